/*
 * Shows a small window in which the user picks a file and deletes it, either through a local call
 * or, in a remote session, on the client side. call() enters perform() at MAIN, which reads the
 * terminal abilities to preset the radio buttons, loads a control font, opens the window and then
 * accepts the screen in a loop until the Exit button's status 27 arrives or a window-close event
 * sets CLOSE_WIN. After each accept, EXCEPTION_HANDLING routes CRT_STATUS to CHOOSE_FILE (open
 * dialog), DELETE_FILE (confirm and delete) or the radio-group handler, while WIN_EVT runs as the
 * window's event procedure. All paragraphs share the fields built in the constructor, several of
 * which are views over a single byte buffer. MAIN ends by throwing GobackException, and call()
 * catches it.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.LayoutCmp;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
import com.iscobol.rts.AcceptException;
import com.iscobol.rts.CallOverflowException;
import com.iscobol.rts.ErrorBox;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.Version;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.LiteralAll;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Implements both runtime interfaces, so the runtime can invoke call() and main() can run the
 * program as its own run unit.
 */
public class CFSDELETE implements IscobolClass, IscobolCall {
   /**
    * Paragraph numbers for perform(). Their order matches the fall-through order of its switch, so
    * starting at one number runs that paragraph and every later one until the exit paragraph has
    * run.
    */
   private final static int MAIN_=1;
   private final static int EXCEPTION_HANDLING_=2;
   private final static int CHOOSE_FILE_=3;
   private final static int DELETE_FILE_=4;
   private final static int WIN_EVT_=5;
   /**
    * Filled once, either by _setCommandLineArgs or by call() when it is still null, and also
    * published to the Factory.
    */
   String[] gArgs;
   private static byte[] CLASS_UID;
   private byte[] RETURN_CODE_MEM;
   private NumericVar RETURN_CODE;
   private byte[] TRANSACTION_STATUS_MEM;
   private PicX TRANSACTION_STATUS;
   private Throwable EXCEPTION_OBJECT;
   /**
    * 1120-byte block passed by reference to C$OPENSAVEBOX. The OPNSAV fields are views at fixed
    * offsets in it: filename 0 to 255, flags 256 to 257, filters 350 to 861 and default filter 862
    * to 863.
    */
   private byte[] OPENSAVE_DATA_MEM;
   private PicX OPENSAVE_DATA;
   private PicX OPNSAV_FILENAME;
   private NumericVar OPNSAV_FLAGS;
   private PicX OPNSAV_FILTERS;
   private NumericVar OPNSAV_DEFAULT_FILTER;
   private byte[] DEFAULT_FONT_MEM;
   private NumericVar DEFAULT_FONT;
   /**
    * 25-byte event record handed to the window's event procedure; EVENT_TYPE views its first 4
    * bytes and EVENT_ACTION its last byte, offset 24.
    */
   private byte[] EVENT_STATUS_MEM;
   private PicX EVENT_STATUS;
   private NumericVar EVENT_TYPE;
   private NumericVar EVENT_ACTION;
   /**
    * Passed to every accept; ACCEPT_CONTROL is a one-digit view of its first byte.
    */
   private byte[] SCREEN_CONTROL_MEM;
   private PicX SCREEN_CONTROL;
   private NumericVar ACCEPT_CONTROL;
   /**
    * Filled by acceptFromTerminalInfo in MAIN; REMOTE_FLAG is the single byte at offset 34,
    * compared with "Y".
    */
   private byte[] TERMINAL_ABILITIES_MEM;
   private PicX TERMINAL_ABILITIES;
   private PicX REMOTE_FLAG;
   private byte[] LM_ZOOM_MEM;
   private NumericVar LM_ZOOM;
   /**
    * Five-digit status written by each accept. A value of 27 ends MAIN's loop, and 101, 102 and
    * 103 are dispatched by EXCEPTION_HANDLING.
    */
   private byte[] CRT_STATUS_MEM;
   private NumericVar CRT_STATUS;
   private byte[] HWIN_MEM;
   private NumericVar HWIN;
   private byte[] CONTROL_FONT_MEM;
   private NumericVar CONTROL_FONT;
   /**
    * Starts at zero; WIN_EVT sets it to 1 to end MAIN's accept loop.
    */
   private byte[] CLOSE_WIN_MEM;
   private NumericVar CLOSE_WIN;
   private byte[] OPENSAVE_STATUS_MEM;
   private NumericVar OPENSAVE_STATUS;
   private byte[] FILE_NAME_MEM;
   private PicX FILE_NAME;
   private byte[] WSTATUS_MEM;
   private NumericVar WSTATUS;
   /**
    * Receives the confirmation box's answer in DELETE_FILE; only 1 leads to a deletion.
    */
   private byte[] RISP_MEM;
   private NumericVar RISP;
   /**
    * Shared by all three radio buttons through USING, so it holds the group value 1, 2 or 3 of the
    * selected button.
    */
   private byte[] RB_VALUE_MEM;
   private NumericVar RB_VALUE;
   /**
    * One character, "A", "C" or "S", that picks the local or client call path in DELETE_FILE.
    */
   private byte[] EXECUTION_TYPE_MEM;
   private PicX EXECUTION_TYPE;
   /**
    * The E flags hold 1 or 0 and are bound as the enabled state of the radio buttons and of the
    * chooser button.
    */
   private byte[] E_REMOTE_MEM;
   private NumericVar E_REMOTE;
   private byte[] E_STANDALONE_MEM;
   private NumericVar E_STANDALONE;
   private byte[] E_CLIENT_MEM;
   private NumericVar E_CLIENT;
   /**
    * Literal constants; each name gives the value or text it holds.
    */
   final LiteralAll NUL_ALL_LIT = Factory.getAllLiteral(new byte[] { (byte)0});
   final NumericLiteralAll ZERO_FIG = Factory.getFigurativeZero(false);
   static final NumericVar TWENTY_SEVEN_LIT = Factory.getNumLiteral(27L, 2, 0, false);
   static final PicX RUN_SERVER_TEXT = Factory.getStrLiteral("Run on Server");
   static final PicX EXIT_TEXT = Factory.getStrLiteral("Exit");
   static final PicX Y_TEXT = Factory.getStrLiteral("Y");
   static final PicX NUL_STR = Factory.getStrLiteral(new byte[] { (byte)0});
   static final PicX S_TEXT = Factory.getStrLiteral("S");
   static final NumericVar TWO_FIVE_SIX_LIT = Factory.getNumLiteral(256L, 3, 0, false);
   static final PicX DELETE_TEXT = Factory.getStrLiteral("&Delete");
   static final NumericVar CLOSE_EVENT_LIT = Factory.getNumLiteral(16415L, 5, 0, false);
   static final NumericVar SEVENTY_LIT = Factory.getNumLiteral(70L, 2, 0, false);
   static final NumericVar TEN_LIT = Factory.getNumLiteral(10L, 2, 0, false);
   static final NumericVar THIRTY_FOUR_LIT = Factory.getNumLiteral(34L, 2, 0, false);
   static final PicX C_TEXT = Factory.getStrLiteral("C");
   static final PicX ELLIPSIS_TEXT = Factory.getStrLiteral("...");
   static final PicX TITLE_TEXT = Factory.getStrLiteral("C$FSDELETE Routine");
   static final PicX A_TEXT = Factory.getStrLiteral("A");
   static final NumericVar SEVENTEEN_LIT = Factory.getNumLiteral(17L, 2, 0, false);
   static final PicX RUN_CLIENT_TEXT = Factory.getStrLiteral("Run on Client");
   static final PicX FILTER_TEXT = Factory.getStrLiteral("All Files (*.*)");
   static final PicX SPACE_FIG_TEXT = Factory.getFigurativeSpace();
   static final NumericVar ZERO_LIT = Factory.getNumLiteral(0L, 1, 0, false);
   static final NumericVar ONE_LIT = Factory.getNumLiteral(1L, 1, 0, false);
   static final NumericVar TWO_LIT = Factory.getNumLiteral(2L, 1, 0, false);
   /**
    * The exception values 101, 102 and 103 are assigned to the chooser button, the Delete button
    * and the radio buttons, and they match the cases in EXCEPTION_HANDLING.
    */
   static final NumericVar PB_CHOOSE_EXC_LIT = Factory.getNumLiteral(101L, 3, 0, false);
   static final NumericVar THREE_LIT = Factory.getNumLiteral(3L, 1, 0, false);
   static final NumericVar PUSH_BUTTON_EXC_LIT = Factory.getNumLiteral(102L, 3, 0, false);
   static final NumericVar RADIO_EXC_LIT = Factory.getNumLiteral(103L, 3, 0, false);
   static final NumericVar FOUR_LIT = Factory.getNumLiteral(4L, 1, 0, false);
   static final PicX FILE_TEXT = Factory.getStrLiteral("File");
   static final PicX STAND_ALONE_TEXT = Factory.getStrLiteral("Stand alone");
   static final NumericVar SIX_LIT = Factory.getNumLiteral(6L, 1, 0, false);
   static final NumericVar EIGHT_LIT = Factory.getNumLiteral(8L, 1, 0, false);
   static final NumericVar SIXTY_TWO_LIT = Factory.getNumLiteral(62L, 2, 0, false);
   static final NumericVar SIXTY_THREE_LIT = Factory.getNumLiteral(63L, 2, 0, false);
   static final NumericVar TWENTY_LIT = Factory.getNumLiteral(20L, 2, 0, false);
   static final NumericVar TWENTY_ONE_LIT = Factory.getNumLiteral(21L, 2, 0, false);
   static final NumericVar SIXTY_FIVE_LIT = Factory.getNumLiteral(65L, 2, 0, false);
   /**
    * Screen and its controls, created in the constructor with MASK as the parent of the others.
    */
   private byte[] MASK_MEM;
   private BaseGUIControl MASK;
   private BaseGUIControl RADIO_BUTTON;
   private BaseGUIControl RADIO_BUTTON_1;
   private BaseGUIControl RADIO_BUTTON_2;
   private BaseGUIControl LABEL;
   private BaseGUIControl FILE_DEL;
   private BaseGUIControl PB_CHOOSE;
   private BaseGUIControl PUSH_BUTTON;
   private BaseGUIControl PB_EXIT;
   public void finalize(){  }
   /**
    * On the first call with non-null arguments, copies each one to a String; null entries stay
    * null. Returns the GobackException value when it carries one, otherwise RETURN_CODE.
    */
   public Object call(Object[] argv) {
      Version.checkVersion(this);
      if (gArgs == null && argv != null) {
         gArgs = new String[argv.length];
         for (int i=0;i<gArgs.length;i++) {
            if (argv[i]!=null) {
               gArgs[i] = argv[i].toString();
            }
         }
         Factory.get().gArgs = gArgs;
      }
      try {
         try {
            // MAIN always ends by throwing GobackException, so the fall-through into the later
            // paragraphs never happens on this path.
            perform(MAIN_,WIN_EVT_);
         }
         catch(GobackException e) {
            if (e.getReturnValue() != null) return e.getReturnValue();
         }
      } finally {
      }
      return RETURN_CODE;
   }
   /**
    * Runs paragraphs from the given one onward by switch fall-through and stops after
    * exitParagraph has run; for example, perform(CHOOSE_FILE_, DELETE_FILE_) runs CHOOSE_FILE and
    * then DELETE_FILE. A GotoException restarts the switch at e.parNum, and an
    * ExitSectionException stops the loop.
    */
   public void perform(int paragraph, int exitParagraph) {
      boolean running = true;
      while (running) {
         try {
            switch (paragraph) {
               case MAIN_:     paragraph = MAIN();
                  if (exitParagraph==MAIN_) { running=false; break;} // this section is done
               case EXCEPTION_HANDLING_:     paragraph = EXCEPTION_HANDLING();
                  if (exitParagraph==EXCEPTION_HANDLING_){ running=false; break; }
               case CHOOSE_FILE_:     paragraph = CHOOSE_FILE();
                  if (exitParagraph==CHOOSE_FILE_){ running=false; break; }
               case DELETE_FILE_:     paragraph = DELETE_FILE();
                  if (exitParagraph==DELETE_FILE_){ running=false; break; }
               case WIN_EVT_:     paragraph = WIN_EVT();
                  if (exitParagraph==WIN_EVT_){ running=false; break; }
               // Reached after WIN_EVT when it was not the exit paragraph, or for an unknown
               // number such as 0; both cases end the loop.
               default:    running = false; break;
            }
         }
         catch(GotoException e) {
            paragraph = e.parNum;
         }
         catch(ExitSectionException e) {
            running = false;
         }
      }
   }
   /**
    * Sets up the window and drives the accept loop. It never returns normally: after tearing down
    * the GUI objects it throws GobackException.
    */
   private final int MAIN() throws GotoException {
      ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(
      TERMINAL_ABILITIES);
      // remote (thin client) session: offer client/server execution
      if ( REMOTE_FLAG.compareTo(Y_TEXT) == 0) {
         // Remote session: enables the client and server buttons, disables Stand alone and
         // preselects value 2 with type "C".
         E_REMOTE.set(1L);
         E_STANDALONE.setAllZero();
         RB_VALUE.set(2L);
         Factory.cp(C_TEXT.getMemory(),
         EXECUTION_TYPE.getMemory(),
         0
         );
      } else {
         // Local session: only Stand alone is enabled; it is preselected as value 1 with type "A".
         E_REMOTE.setAllZero();
         E_STANDALONE.set(1L);
         RB_VALUE.set(1L);
         Factory.cp(A_TEXT.getMemory(),
         EXECUTION_TYPE.getMemory(),
         0
         );
      }
      // Set in both branches, so the chooser button starts enabled.
      E_CLIENT.set(1L);
      // CUST_FONT fills CONTROL_FONT by reference, and its result goes to RETURN_CODE. If the call
      // raises CallOverflowException, the exception is kept and DEFAULT_FONT is used instead.
      try {
         RETURN_CODE.set(Factory.call("CUST_FONT",
         null,
         new CobolVar[]{
            CONTROL_FONT.byRef()})
         );
      }
      catch (CallOverflowException e) {
         EXCEPTION_OBJECT = e;
         DEFAULT_FONT.moveTo(
         CONTROL_FONT
         );
      }
      // Holds the GUI environment's lock while the whole window chain runs. setEventProc makes
      // WIN_EVT (paragraph 5) the event procedure with EVENT_STATUS, and setHandle stores the
      // window in HWIN, which MAIN later destroys.
      synchronized(ScrFactory.getGUIEnviroment()){
      ScrFactory.getGUIDisplayWindow("STANDARD")
      .setGraphical(true)
      .setSize(
      TWENTY_ONE_LIT.theValue.floatValue(),
      SEVENTY_LIT.theValue.floatValue()
      )
      .setAtColumn(
      SIXTY_FIVE_LIT.theValue.floatValue()
      )
      .setAtLine(
      TWO_LIT.theValue.floatValue()
      )
      .setTitle(
      TITLE_TEXT)
      .setTitlePosition(
      2)
      .setBackLow(
      true)
      .setEventProc(
      this,
      WIN_EVT_,
      5,
      EVENT_STATUS
      )
      .setControlFont(
      CONTROL_FONT
      )
      .setResizable(
      true)
      .setMinSize(
      SEVENTY_LIT
      )
      .setMinLines(
      TWENTY_ONE_LIT
      )
      .setLayoutManager(
      LM_ZOOM
      )
      .setHandle(
      HWIN
      )
      .endDisplay()
      ;}
      // Shows the screen with every control declared in the constructor.
      ScrFactory.getGUIEnviroment().display(MASK)
      .endDisplay()
      ;
      // Keeps running until CRT_STATUS is 27, the Exit button's exception value, or CLOSE_WIN is 1
      // after WIN_EVT has handled a closing event.
      while (CRT_STATUS.theValue.lnUnscValue!=TWENTY_SEVEN_LIT.theValue.lnUnscValue
      &&CLOSE_WIN.theValue.lnUnscValue!=ONE_LIT.theValue.lnUnscValue) {
         try {
            CobolRecordAccept accept =null;
            // The do-while repeats the accept until isAcceptTerminated reports it done, feeding
            // the previous CobolRecordAccept back in on each pass. The response and exception
            // steps are skipped when the event action reads 2.
            ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
            do {
               accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, accept, false), true, false);
               if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
                  ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
                  ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept ,true);
               }
            } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
         }
         catch (AcceptException e) {
            // The exception is only recorded, so EXCEPTION_HANDLING still runs with whatever
            // CRT_STATUS holds.
            EXCEPTION_OBJECT = e;
         }
         // Called directly rather than through perform(), so nothing falls through into
         // CHOOSE_FILE or the later paragraphs.
         EXCEPTION_HANDLING();
         // Writes 4 into the first byte of SCREEN_CONTROL before the next accept reads it.
         ACCEPT_CONTROL.set(4L);
      }
      // Tears down the screen, then the window, then the font before unwinding to call().
      ScrFactory.getGUIEnviroment().destroy(MASK);
      ScrFactory.getGUIEnviroment().destroy(HWIN);
      ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
      throw GobackException.go;
   }
   /**
    * Any CRT_STATUS other than 101, 102 or 103, such as 27 from Exit, does nothing here. The
    * returned 0 is never used as a paragraph number, because perform() falls through regardless.
    */
   private final int EXCEPTION_HANDLING() throws GotoException {
      switch (CRT_STATUS.toint()) {
         case 101: CHOOSE_FILE();  break;
         case 102: DELETE_FILE();  break;
         case 103:  {
            // Radio group value 2 ("Run on Client") selects client execution and enables the
            // chooser, value 1 ("Stand alone") sets "A" and enables it. Any other value sets "S"
            // and disables PB_CHOOSE, because the file dialog would run on this side.
            if (RB_VALUE.theValue.lnUnscValue==TWO_LIT.theValue.lnUnscValue ){
               Factory.cp(C_TEXT.getMemory(),
               EXECUTION_TYPE.getMemory(),
               0
               );
               E_CLIENT.set(1L);
            } else if (RB_VALUE.theValue.lnUnscValue==ONE_LIT.theValue.lnUnscValue ){
               Factory.cp(A_TEXT.getMemory(),
               EXECUTION_TYPE.getMemory(),
               0
               );
               E_CLIENT.set(1L);
            } else {
               Factory.cp(S_TEXT.getMemory(),
               EXECUTION_TYPE.getMemory(),
               0
               );
               E_CLIENT.setAllZero();
            }
            // Copies the new E_CLIENT value into the chooser button's enabled state.
            ScrFactory.getGUIEnviroment().modifyControl(PB_CHOOSE)
            .modifyEnabled(E_CLIENT)
            .endModify()
            ;
            break;
         }
      }
      return 0;
   }
   /**
    * Presets the default filter to 1 and copies the filter text into the buffer at offset 350 with
    * length 512, which is exactly the range of OPNSAV_FILTERS in OPENSAVE_DATA.
    */
   private final int CHOOSE_FILE() throws GotoException {
      OPNSAV_DEFAULT_FILTER.set(1L);
      Factory.cp(FILTER_TEXT.getMemory(),
      OPNSAV_FILTERS.getMemory(),
      350,
      512
      );
      // C$OPENSAVEBOX gets 2 by value and the whole OPENSAVE_DATA block by reference, and its
      // result goes to OPENSAVE_STATUS. An overflow is wrapped in WrapperException, which neither
      // perform() nor the accept loop catches.
      try {
         ((CobolVar) Factory.call("C$OPENSAVEBOX",
         null,
         new Object[]{
            TWO_LIT.byVal(),OPENSAVE_DATA.byRef()}
         )).moveTo(OPENSAVE_STATUS);
      }
      catch (CallOverflowException e) {
         throw new WrapperException(e);
      }

      // Only a status above zero copies the chosen name; otherwise FILE_NAME and the entry field
      // stay as they were.
      if (OPENSAVE_STATUS.theValue.lnUnscValue>ZERO_LIT.theValue.lnUnscValue ){
         // Both fields are 256 bytes long, so the whole name, padding included, replaces FILE_NAME
         // before the entry field is refreshed from it.
         System.arraycopy(OPNSAV_FILENAME.getMemory(),0,FILE_NAME.getMemory(),0,256);
         ScrFactory.getGUIEnviroment().modifyControl(FILE_DEL)
         .modifyUsing(FILE_NAME, "NO_TABLE")
         .endModify()
         ;
      }
      return 0;
   }
   /**
    * Reads the entry field first, so a name typed by hand counts as well as one picked in the
    * dialog.
    */
   private final int DELETE_FILE() throws GotoException {
      ScrFactory.getGUIEnviroment().inquireControl(FILE_DEL)
      .getUsing(FILE_NAME, "NO_TABLE")
      .endInquire()
      ;
      // Trailing spaces become NUL bytes only while the confirmation text is built. They are
      // turned back into spaces right after the box closes, so C$FSDELETE receives the
      // space-padded name.
      FILE_NAME.inspectByteTrailing(SPACE_FIG_TEXT, NUL_STR, null, null, false);
      ScrFactory.getGUIMessageBox()
      .setText("Are you sure you want delete " + FILE_NAME + " ?")
      .setType(
      TWO_LIT)
      .setDefault(
      TWO_LIT)
      .setAcceptTimeout(null)
      .isCp(false)
      .show(
      RISP)
      ;
      FILE_NAME.inspectByteTrailing(NUL_STR, SPACE_FIG_TEXT, null, null, false);
      // Any answer other than 1 leaves the file untouched.
      switch (RISP.toint()) {
         case 1:  {
            // "C" runs C$FSDELETE on the client, while "A" or "S" call it locally. With any other
            // type neither call runs and WSTATUS keeps what it held.
            if (1==(EXECUTION_TYPE.compareTo(C_TEXT)==0?1:0)){
               try {
                  ((CobolVar) Factory.clientCall("C$FSDELETE",
                  new CobolVar[]{
                     FILE_NAME.byRef()}
                  )).moveTo(WSTATUS);
               }
               catch (CallOverflowException e) {
                  throw new WrapperException(e);
               }
            }
            else
            if (1==(EXECUTION_TYPE.compareTo(A_TEXT)==0?1:0)||1==(EXECUTION_TYPE.compareTo(S_TEXT)==0?1:0)){
               try {
                  ((CobolVar) Factory.call("C$FSDELETE",
                  null,
                  new CobolVar[]{
                     FILE_NAME.byRef()}
                  )).moveTo(WSTATUS);
               }
               catch (CallOverflowException e) {
                  throw new WrapperException(e);
               }
            }
            // A zero WSTATUS shows the success box with icon 1; any other value shows the error
            // box with icon 3.
            if (WSTATUS.theValue.lnUnscValue==ZERO_LIT.theValue.lnUnscValue ){
               ScrFactory.getGUIMessageBox()
               .setText("File deleted")
               .setIcon(
               ONE_LIT)
               .setAcceptTimeout(null)
               .isCp(false)
               .show(
               null)
               ;
            } else {
               ScrFactory.getGUIMessageBox()
               .setText("Wrong path or invalid file type")
               .setIcon(
               THREE_LIT)
               .setAcceptTimeout(null)
               .isCp(false)
               .show(
               null)
               ;
            }
            break;
         }
      }
      return 0;
   }
   /**
    * Event procedure for the window. EVENT_TYPE 1 or 16415 sets CLOSE_WIN so that MAIN's loop
    * ends, and for 16415 it also writes 7 into EVENT_ACTION.
    */
   private final int WIN_EVT() throws GotoException {
      if (EVENT_TYPE.num().compareTo(ONE_LIT.theValue)==0){
         CLOSE_WIN.set(1L);
      }
      else
      if (EVENT_TYPE.num().compareTo(CLOSE_EVENT_LIT.theValue)==0){
         EVENT_ACTION.set(7L);
         CLOSE_WIN.set(1L);
      }
      return 0;
   }
   /**
    * Each parent buffer is built before the views laid over it, and the E flags, RB_VALUE and
    * FILE_NAME exist before the controls that bind them. MAIN changes the flags before the screen
    * is displayed.
    */
   public CFSDELETE() {
      OPENSAVE_DATA_MEM = Factory.getMem(1120);
      OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM,0,1120,false,null,null,null,"OPENSAVE-DATA",false,false);
      OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA,0,256,false,null,null,null,"OPNSAV-FILENAME",false,false);
      OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA,256,2,false,ZERO_LIT,null,null,"OPNSAV-FLAGS",false,4,0,false,false,false);
      OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA,350,512,false,null,null,null,"OPNSAV-FILTERS",false,false);
      OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA,862,2,false,ZERO_LIT,null,null,"OPNSAV-DEFAULT-FILTER",false,4,0,false,false,false);
      DEFAULT_FONT_MEM = Factory.getMem(4);
      DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(
              FontCmp.getFont("DEFAULT-FONT")
                              );

      EVENT_STATUS_MEM = Factory.getMem(25);
      EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
      EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
      EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
      SCREEN_CONTROL_MEM = Factory.getMem(10);
      SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
      ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
      TERMINAL_ABILITIES_MEM = Factory.getMem(120);
      TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM,0,120,false,null,null,null,"TERMINAL-ABILITIES",false,false);
      // Byte 34 of the terminal abilities record, the flag that MAIN compares with "Y".
      REMOTE_FLAG = Factory.getVarAlphanum(TERMINAL_ABILITIES,34,1,false,null,null,null,null,false,false);
      LM_ZOOM_MEM = Factory.getMem(4);
      LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(
    		  LayoutCmp.getLayout("LM-ZOOM"));
      CRT_STATUS_MEM = Factory.getMem(5);
      CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
      HWIN_MEM = Factory.getMem(4);
      HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
      CONTROL_FONT_MEM = Factory.getMem(4);
      CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
      CLOSE_WIN_MEM = Factory.getMem(1);
      CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO_LIT,null,null,"CLOSE-WIN",false,1,0,false,false,false);
      OPENSAVE_STATUS_MEM = Factory.getMem(1);
      OPENSAVE_STATUS = Factory.getVarDisplayAcu(OPENSAVE_STATUS_MEM,0,1,false,null,null,null,"OPENSAVE-STATUS",false,1,0,true,false,false);
      FILE_NAME_MEM = Factory.getMem(256);
      FILE_NAME = Factory.getVarAlphanum(FILE_NAME_MEM,0,256,false,null,null,null,"FILE-NAME",false,false);
      WSTATUS_MEM = Factory.getMem(1);
      WSTATUS = Factory.getVarDisplayAcu(WSTATUS_MEM,0,1,false,null,null,null,"WSTATUS",false,1,0,true,false,false);
      RISP_MEM = Factory.getMem(1);
      RISP = Factory.getVarDisplayAcu(RISP_MEM,0,1,false,null,null,null,"RISP",false,1,0,false,false,false);
      RB_VALUE_MEM = Factory.getMem(1);
      RB_VALUE = Factory.getVarDisplayAcu(RB_VALUE_MEM,0,1,false,null,null,null,"RB-VALUE",false,1,0,false,false,false);
      EXECUTION_TYPE_MEM = Factory.getMem(1);
      EXECUTION_TYPE = Factory.getVarAlphanum(EXECUTION_TYPE_MEM,0,1,false,null,null,null,"EXECUTION-TYPE",false,false);
      E_REMOTE_MEM = Factory.getMem(1);
      E_REMOTE = Factory.getVarDisplayAcu(E_REMOTE_MEM,0,1,false,null,null,null,"E-REMOTE",false,1,0,false,false,false);
      E_STANDALONE_MEM = Factory.getMem(1);
      E_STANDALONE = Factory.getVarDisplayAcu(E_STANDALONE_MEM,0,1,false,null,null,null,"E-STANDALONE",false,1,0,false,false,false);
      E_CLIENT_MEM = Factory.getMem(1);
      E_CLIENT = Factory.getVarDisplayAcu(E_CLIENT_MEM,0,1,false,null,null,null,"E-CLIENT",false,1,0,false,false,false);
      ScrFactory.getGUIEnviroment().setProgName("CFSDELETE");
      MASK_MEM = Factory.getMem(0);
      // All controls below are declared with MASK as their parent, so one display and one destroy
      // of MASK cover them all.
      MASK = ScrFactory.getControl("MASK",null,null)
      .setStyle("TEMPORARY")
      .setPrompt(true).endDeclaration()
      ;
      // All three buttons share group 1 and RB_VALUE, with group values 1, 2 and 3 and exception
      // value 103. Stand alone is enabled by E_STANDALONE and the other two by E_REMOTE.
      RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON",MASK)
      .setAtColumn(TWO_LIT.theValue.floatValue())
      .setAtLine(TWO_LIT.theValue.floatValue())
      .setTitle(STAND_ALONE_TEXT)
      .setPrompt(true)
      .setEnabled(E_STANDALONE)
      .setUsing(RB_VALUE,"NO_TABLE")
      .setProp("GROUP",ONE_LIT)
      .setProp("GROUP-VALUE",ONE_LIT)
      .setProp("EXCEPTION-VALUE",RADIO_EXC_LIT).endDeclaration()
      ;
      RADIO_BUTTON_1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1",MASK)
      .setAtColumn(SEVENTEEN_LIT.theValue.floatValue())
      .setAtLine(TWO_LIT.theValue.floatValue())
      .setTitle(RUN_CLIENT_TEXT)
      .setPrompt(true)
      .setEnabled(E_REMOTE)
      .setUsing(RB_VALUE,"NO_TABLE")
      .setProp("GROUP",ONE_LIT)
      .setProp("GROUP-VALUE",TWO_LIT)
      .setProp("EXCEPTION-VALUE",RADIO_EXC_LIT).endDeclaration()
      ;
      RADIO_BUTTON_2 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2",MASK)
      .setAtColumn(THIRTY_FOUR_LIT.theValue.floatValue())
      .setAtLine(TWO_LIT.theValue.floatValue())
      .setTitle(RUN_SERVER_TEXT)
      .setPrompt(true)
      .setEnabled(E_REMOTE)
      .setUsing(RB_VALUE,"NO_TABLE")
      .setProp("GROUP",ONE_LIT)
      .setProp("GROUP-VALUE",THREE_LIT)
      .setProp("EXCEPTION-VALUE",RADIO_EXC_LIT).endDeclaration()
      ;
      LABEL = ScrFactory.getGUILabel("LABEL",MASK)
      .setSizesInCell(true)
      .setSizes(FOUR_LIT.theValue.floatValue())
      .setAtColumn(TWO_LIT.theValue.floatValue())
      .setAtLine(FOUR_LIT.theValue.floatValue())
      .setTitle(FILE_TEXT)
      .setPrompt(true).endDeclaration()
      ;
      // Bound to FILE_NAME, with MAX-TEXT 256 matching that field's 256 bytes.
      FILE_DEL = ScrFactory.getGUIEntryField("FILE_DEL",MASK)
      .setSizesInCell(true)
      .setSizes(SIXTY_THREE_LIT.theValue.floatValue())
      .setAtColumn(TWO_LIT.theValue.floatValue())
      .setAtLine(SIX_LIT.theValue.floatValue())
      .setPrompt(true)
      .setUsing(FILE_NAME,"NO_TABLE")
      .setProp("MAX-TEXT",TWO_FIVE_SIX_LIT).endDeclaration()
      ;
      // Enabled by E_CLIENT and raising 101. It sits on the entry field's line, with its column
      // given through addColumn rather than setAtColumn.
      PB_CHOOSE = ScrFactory.getGUIPushButton("PB_CHOOSE",MASK)
      .setStyle("SELF-ACT")
      .setSizesInCell(true)
      .setSizes(FOUR_LIT.theValue.floatValue())
      .addColumn(TWO_LIT.theValue.floatValue())
      .setAtLine(SIX_LIT.theValue.floatValue())
      .setTitle(ELLIPSIS_TEXT)
      .setPrompt(true)
      .setEnabled(E_CLIENT)
      .setProp("EXCEPTION-VALUE",PB_CHOOSE_EXC_LIT).endDeclaration()
      ;
      PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK)
      .setStyle("SELF-ACT")
      .setSizes(TEN_LIT.theValue.floatValue())
      .setAtColumn(TWO_LIT.theValue.floatValue())
      .setAtLine(EIGHT_LIT.theValue.floatValue())
      .setTitle(DELETE_TEXT)
      .setPrompt(true)
      .setProp("EXCEPTION-VALUE",PUSH_BUTTON_EXC_LIT).endDeclaration()
      ;
      // Its exception value 27 is the CRT_STATUS value that ends MAIN's loop.
      PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK)
      .setSizesInCell(true)
      .setSizes(EIGHT_LIT.theValue.floatValue())
      .setAtColumn(SIXTY_TWO_LIT.theValue.floatValue())
      .setAtLine(TWENTY_LIT.theValue.floatValue())
      .setTitle(EXIT_TEXT)
      .setPrompt(true)
      .setProp("EXCEPTION-VALUE",TWENTY_SEVEN_LIT).endDeclaration()
      ;
      // Eight-byte binary starting at zero; CUST_FONT's result is stored here, and call() returns
      // it when the GobackException carries no value.
      RETURN_CODE_MEM = Factory.getMem(8);
      RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO_LIT,null,null,"RETURN-CODE",false,18,0,true,false,false);
      TRANSACTION_STATUS_MEM = Factory.getMem(2);
      TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
   }
   /**
    * Returns null, so main() passes no argv to call(), and call() skips its copy because gArgs is
    * already set.
    */
   public Object[] _setCommandLineArgs(String[] args) {
      Factory f = Factory.get();
      gArgs = args;
      f.gArgs = args;
      return null;
   }
   public int iscobolVersion() {
      return 1131;
   }
   public int iscobolRequired() {
      return 1128;
   }
   public static final String $comp_flags$[] = new String[] {
      "CFSDELETE",
      "-oe",
      "-b",
      "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy"
      + ":/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples",
      "-jc",
      "-cghv",
      "-g",
      "-jj",
   };
   static  {
      // A NoSuchMethodError is ignored, so the class still loads when the Factory has no
      // checkCompileFlags method.
      try { Factory.checkCompileFlags($comp_flags$); } catch (NoSuchMethodError e) {}
      CLASS_UID=new byte[]{118,116,115,116,115,113,118,113,115,112,115,113,118,118,118,114,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
   }
   /**
    * Runs the program as a standalone run unit. The loop repeats only when a NewRunUnitException
    * supplies a new program and arguments; otherwise stopRun and System.exit end the process after
    * one pass.
    */
   public static void main(String[] args) {
      Object[] argv = args;
      int paragraph = 0;
      ScreenUtility.getGuiFactory();
      IscobolCall call= new CFSDELETE();
      Object[] callArgs = ((CFSDELETE)call)._setCommandLineArgs(args);
      Logger log = LoggerFactory.get(2);
      while (true) {
         int error;
         try {
            // Each pass pushes the active call, and a new run unit pops it before switching to
            // e.call and e.argv.
            call = Factory.activeCallsPush(call, argv);
            if (log!=null)
               log.info("ENTER PROGRAM 'CFSDELETE' {");
            // The value returned by call(), either the goback value or RETURN_CODE, becomes the
            // exit code.
            error = ((CobolVar)(call.call(callArgs))).toint();
         }
         catch (NewRunUnitException e) {
            Factory.activeCallsPop();
            call = e.call;
            callArgs = argv = e.argv;
            continue;
         }
         catch (StopRunException e) {
            // STOP RUN supplies its own exit code instead of a return value.
            error=e.getExitCode();
         }
         catch(Throwable e) {
            // Any other failure writes its stack trace to the current log, when there is one,
            // shows an error box and exits with 255.
            Logger loger = LoggerFactory.getCurrLog();
            if (loger!=null)
            {
               StringWriter sw = new StringWriter();
               e.printStackTrace(new PrintWriter(sw));
               loger.info(sw.toString());
            }
            ErrorBox.show(e);
            error = 255;
         }     finally {
            if (log!=null)
               log.info("EXIT PROGRAM 'CFSDELETE' }");
         }
         Factory.stopRun(error);
         System.exit(error);
      }
   }
}
