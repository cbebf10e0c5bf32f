/*
 * Runs a small window that asks for a number of up to three digits and shows a message box saying
 * whether it is even or odd. main sets up the run unit and calls call, which runs the paragraphs
 * through perform. MAIN opens the window, shows a screen with a label, a numeric entry field and
 * two buttons, then loops on accept. Check's exception value 11 sends control to CHECK_NUM, and
 * Exit's value 27 ends the loop. Window events reach WIN_EVT through the window's event procedure,
 * and it sets CLOSE_WIN to stop the loop.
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
import com.iscobol.rts.Functions;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.Version;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class REM implements IscobolClass, IscobolCall {


   private byte[] RETURN_CODE_BUF;
   private NumericVar RETURN_CODE;
   private byte[] TRANSACTION_STATUS_BUF;
   private PicX TRANSACTION_STATUS;
   private Throwable EXCEPTION_OBJECT; 
   /**
    * A 25-byte record filled by the runtime on window events; EVENT_TYPE overlays its first four
    * bytes and EVENT_ACTION its last byte, so writing either one changes this buffer.
    */
   private byte[] EVENT_STATUS_BUF;
   private PicX EVENT_STATUS;
   private NumericVar EVENT_TYPE;
   private NumericVar EVENT_ACTION;
   /**
    * A 10-byte record passed to every accept; ACCEPT_CONTROL is a one-digit view of its first
    * byte.
    */
   private byte[] SCREEN_CONTROL_BUF;
   private PicX SCREEN_CONTROL;
   private NumericVar ACCEPT_CONTROL;
   private byte[] DEFAULT_FONT_BUF;
   private NumericVar DEFAULT_FONT;
   private byte[] LM_ZOOM_BUF;
   private NumericVar LM_ZOOM;
   private byte[] CRT_STATUS_BUF;
   private NumericVar CRT_STATUS;
   private byte[] HWIN_BUF;
   private NumericVar HWIN;
   private byte[] CONTROL_FONT_BUF;
   private NumericVar CONTROL_FONT;
   /**
    * Starts at zero and is set to 1 only by WIN_EVT; the accept loop in MAIN stops once it reads
    * 1.
    */
   private byte[] CLOSE_WIN_BUF;
   private NumericVar CLOSE_WIN;
   /**
    * Three display digits, matching the entry field's MAX-TEXT of 3, so the largest value the
    * field can hold is 999.
    */
   private byte[] NUM_BUF;
   private NumericVar NUM;
   private byte[] MASK_BUF;
   private BaseGUIControl MASK;
   private BaseGUIControl LABEL;
   private BaseGUIControl ENTRY_FIELD;
   private BaseGUIControl PUSH_BUTTON;
   private BaseGUIControl PB_EXIT;


   final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(  false);

   /**
    * These flags are handed to the runtime in the static block below when the class loads.
    */
   public static final String $comp_flags$[] = new String[] {"REM","-oe","-b","-sp=/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-project/../sample-project/src/cobol/copy:/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-project/../sample-project/src/cobol/issamples","-jc","-cghv","-g","-jj"};

   static {
      // A NoSuchMethodError is ignored, so the class still loads on a runtime that has no
      // checkCompileFlags method.
      try {
         Factory.checkCompileFlags($comp_flags$);
      } catch (NoSuchMethodError e) {
      }
   }

   /**
    * Exception value of the Check button; after an accept, CRT_STATUS equal to 11 routes to
    * CHECK_NUM.
    */
   static final NumericVar CHECK_EXCEPTION = Factory.getNumLiteral( 11L,  2, 0, false);
   /**
    * Exception value of the Exit button; CRT_STATUS equal to 27 ends the accept loop in MAIN.
    */
   static final NumericVar ESC_EXCEPTION = Factory.getNumLiteral( 27L,  2, 0, false);
   static final PicX EXIT_BUTTON_TITLE = Factory.getStrLiteral( "Exit");
   static final PicX CHECK_BUTTON_TITLE = Factory.getStrLiteral( "&Check");
   static final NumericVar ZERO = Factory.getNumLiteral( 0L,  1, 0, false);
   static final NumericVar ONE = Factory.getNumLiteral( 1L,  1, 0, false);
   static final NumericVar TWO = Factory.getNumLiteral( 2L,  1, 0, false);
   static final NumericVar THREE = Factory.getNumLiteral( 3L,  1, 0, false);
   static final NumericVar FOUR = Factory.getNumLiteral( 4L,  1, 0, false);
   static final PicX WIN_TITLE = Factory.getStrLiteral( "REM Function");
   static final NumericVar SIX = Factory.getNumLiteral( 6L,  1, 0, false);
   static final NumericVar EIGHT = Factory.getNumLiteral( 8L,  1, 0, false);
   /**
    * An event type that WIN_EVT handles like type 1, but it also writes EVENT_ACTION.
    */
   static final NumericVar WIN_CLOSE_EVENT = Factory.getNumLiteral( 16415L,  5, 0, false);
   static final NumericVar WIN_SIZE = Factory.getNumLiteral( 70L,  2, 0, false);
   static final NumericVar PB_EXIT_COLUMN = Factory.getNumLiteral( 62L,  2, 0, false);
   static final NumericVar TWENTY = Factory.getNumLiteral( 20L,  2, 0, false);
   static final PicX LABEL_TITLE = Factory.getStrLiteral( "Write a number and find out if it's even or odd");
   static final NumericVar TWENTY_ONE = Factory.getNumLiteral( 21L,  2, 0, false);
   static final NumericVar WIN_COLUMN = Factory.getNumLiteral( 65L,  2, 0, false);


   private static byte[] $classUID$ = { 115,112,115,112,115,112,115,113,115,115,118,115,115,119,118,
                       113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,
                       115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,
                       113,115,114,115,115,115,113 };


   public void finalize() {
   }

   /**
    * Runs the program once and turns the outcome into the process exit code. A StopRunException
    * supplies its own code, and any other Throwable is logged with its stack trace, shown in an
    * error box and gives 255.
    */
   public static void main(String[] srcArgs) {
      Object[] argv = srcArgs;
      ScreenUtility.getGuiFactory();
      IscobolCall caller = new REM();
      // Stores the arguments on the instance and returns null, so call receives null and does not
      // copy them a second time.
      Object[] gArgs = ((REM)caller)._setCommandLineArgs(srcArgs);
      int runVal;
      Logger log = LoggerFactory.get(2);
      while(true) {
      try { 
           caller = Factory.activeCallsPush(caller, argv);
           if(log != null) {
              log.info("ENTER PROGRAM 'REM' {");
           }
           runVal = ((CobolVar)caller.call(gArgs)).toint();
      } catch(NewRunUnitException nr) {
        Factory.activeCallsPop(); 
        caller = nr.call;
        argv = nr.argv;
        gArgs = argv;
        continue;
      } catch(StopRunException sr) {
        runVal = sr.getExitCode();
      } catch(Throwable th) {
         Logger logger = LoggerFactory.getCurrLog();
         if(logger != null) {
            StringWriter sw = new StringWriter();
            th.printStackTrace(new PrintWriter(sw));
            logger.info(sw.toString());
         }
         ErrorBox.show(th);
           runVal = 255;
      } finally {
            if(log != null) {
               log.info("EXIT PROGRAM 'REM' }");
            }
      }
       // Reached after every outcome except a new run unit, so the program runs at most once per
       // run unit.
       break;
      }
      Factory.stopRun(runVal);
      System.exit(runVal);
   }

   /**
    * Puts the raw arguments both on this instance and on the shared Factory, where other code in
    * the run unit can read them.
    */
   public Object[]  _setCommandLineArgs(String[] srcArgs) {
      final Factory _f = Factory.get();
      gArgs = srcArgs;
      _f.gArgs = gArgs;
      return null;
   }
   String[] gArgs;

   public int iscobolVersion() {
      return 1131;
   }

   public int iscobolRequired() {
      return 1128;
   }

   /**
    * Binds every data item to a byte buffer. EVENT_STATUS and SCREEN_CONTROL must be created
    * before their overlay fields, because those fields are built on top of them.
    */
   public REM() {
      EVENT_STATUS_BUF = Factory.getMem( 25);
      EVENT_STATUS = Factory.getVarAlphanum( EVENT_STATUS_BUF, 0, 25, false, null, null, null, "EVENT-STATUS",  false, false);
      EVENT_TYPE = Factory.getVarCompX( EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
      EVENT_ACTION = Factory.getVarCompX( EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
      SCREEN_CONTROL_BUF = Factory.getMem( 10);
      SCREEN_CONTROL = Factory.getVarAlphanum( SCREEN_CONTROL_BUF, 0, 10, false, null, null, null, "SCREEN-CONTROL",  false, false);
      ACCEPT_CONTROL = Factory.getVarDisplayAcu( SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
      DEFAULT_FONT_BUF = Factory.getMem( 4);
      // DEFAULT_FONT and LM_ZOOM are handles whose ids come from the runtime's named font and
      // layout manager.
      DEFAULT_FONT = Factory.getVarObject( DEFAULT_FONT_BUF, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
      LM_ZOOM_BUF = Factory.getMem( 4);
      LM_ZOOM = Factory.getVarObject( LM_ZOOM_BUF, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
      CRT_STATUS_BUF = Factory.getMem( 4);
      CRT_STATUS = Factory.getVarDisplayAcu( CRT_STATUS_BUF, 0, 4, false, null, null, null, "CRT-STATUS", false, 4, 0, false, false, false);
      HWIN_BUF = Factory.getMem( 4);
      HWIN = Factory.getVarObject( HWIN_BUF, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
      CONTROL_FONT_BUF = Factory.getMem( 4);
      CONTROL_FONT = Factory.getVarObject( CONTROL_FONT_BUF, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
      CLOSE_WIN_BUF = Factory.getMem( 1);
      CLOSE_WIN = Factory.getVarDisplayAcu( CLOSE_WIN_BUF, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
      NUM_BUF = Factory.getMem( 3);
      NUM = Factory.getVarDisplayAcu( NUM_BUF, 0, 3, false, null, null, null, "NUM", false, 3, 0, false, false, false);

      // <Screen>
      ScrFactory.getGUIEnviroment().setProgName("REM");
      // MASK is the parent screen; the four controls below name it as their parent, so displaying
      // or destroying MASK acts on all of them.
      MASK_BUF = Factory.getMem( 0);
      MASK = ScrFactory.getControl("MASK", null, null )
      .setStyle("TEMPORARY")
      .setPrompt(true)
      .endDeclaration();
      
      LABEL = ScrFactory.getGUILabel("LABEL", MASK )
      .setAtColumn(TWO.theValue.floatValue())
      .setAtLine(TWO.theValue.floatValue())
      .setTitle(LABEL_TITLE)
      .setPrompt(true)
      .endDeclaration();
      
      ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK )
      .setStyle("NUMERIC")
      .setSizesInCell(true)
      .setSizes(SIX.theValue.floatValue())
      .setAtColumn(TWO.theValue.floatValue())
      .setAtLine(FOUR.theValue.floatValue())
      .setPrompt(true)
      .setUsing(NUM,"NO_TABLE")
      .setProp("MAX-TEXT",THREE)
      .endDeclaration();
      
      // Self-act button whose press ends the accept with exception value 11 in CRT_STATUS.
      PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK )
      .setStyle("SELF-ACT")
      .setAtColumn(TWO.theValue.floatValue())
      .setAtLine(SIX.theValue.floatValue())
      .setTitle(CHECK_BUTTON_TITLE)
      .setPrompt(true)
      .setProp("EXCEPTION-VALUE", CHECK_EXCEPTION)
      .endDeclaration();
      
      PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK )
      .setSizesInCell(true)
      .setSizes(EIGHT.theValue.floatValue())
      .setAtColumn(PB_EXIT_COLUMN.theValue.floatValue())
      .setAtLine(TWENTY.theValue.floatValue())
      .setTitle(EXIT_BUTTON_TITLE)
      .setPrompt(true)
      .setProp("EXCEPTION-VALUE", ESC_EXCEPTION)
      .endDeclaration();
      // </Screen>
      
      RETURN_CODE_BUF = Factory.getMem( 8);
      // An 8-byte signed binary of 18 digits starting at zero; call returns it when a goback
      // carries no value.
      RETURN_CODE = Factory.getVarBinary( RETURN_CODE_BUF, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
      TRANSACTION_STATUS_BUF = Factory.getMem( 2);
      TRANSACTION_STATUS = Factory.getVarAlphanumPrv( TRANSACTION_STATUS_BUF, 0, 2, false, null, null, null, "TRANSACTION-STATUS",  false, false);
   }


   /**
    * Checks the runtime version, copies non-null arguments to strings if none are stored yet, and
    * runs paragraphs 1 to 3.
    */
   public Object call(Object[] gArgs) {

      Version.checkVersion(this);
      if (this.gArgs == null && gArgs != null ) {
         this.gArgs = new String[gArgs.length];
         for (int jj=0; jj<gArgs.length;jj++) {
            if(gArgs[jj]!=null)
               this.gArgs[jj] = gArgs[jj].toString();
         }
         Factory.get().gArgs = this.gArgs;
      }
      try {
         try  {
            // MAIN always finishes by throwing GobackException. If the goback carries a return
            // value, that value is returned; otherwise execution reaches the final return of
            // RETURN_CODE.
            perform(1, 3);
           }
           catch (GobackException goEx) {
              if( goEx.getReturnValue() != null ) {
                 CobolVar retVal = (CobolVar)goEx.getReturnValue();
                 return retVal;
              }
           }
         }catch (Throwable e) {
         throw e;
         }
          return RETURN_CODE;
   }

   /**
    * The switch falls through, so paragraphs run in order from first until the one numbered last.
    * For example, perform(3, 3) runs only WIN_EVT, which is the range MAIN registers as the
    * window's event procedure. A GotoException restarts the switch at its paragraph number.
    */
   public void perform(int first, int last) {
      boolean _executed = true;

      while(_executed) {
        try {
          switch (first) {
             case 1:
                      first = MAIN();
                      if (last == 1) { _executed = false; break; }
             case 2:
                      first = CHECK_NUM();
                      if (last == 2) { _executed = false; break; }
             case 3:
                      first = WIN_EVT();
                      if (last == 3) { _executed = false; break; }
             default:
                      _executed = false;
                      break;
          }
          // After a normal pass the loop stops, so only a GotoException causes another round.
          _executed = false;
        } catch(GotoException ge) {
           first = ge.parNum;
        } catch(ExitSectionException ese) {
           _executed = false;
         }
      } 
   }
 
   private final int MAIN() throws GotoException {

      // fall back to the default font when CUST_FONT cannot be called
      try {
         // Asks CUST_FONT to fill CONTROL_FONT by reference and stores its result in RETURN_CODE.
         RETURN_CODE.set( (Object)  Factory.call("CUST_FONT",  null, new CobolVar[] {CONTROL_FONT.byRef()}));
      } catch (CallOverflowException ovEx) {
         EXCEPTION_OBJECT = ovEx;
         DEFAULT_FONT.moveTo(CONTROL_FONT);
      }
      // Builds the window while holding the GUI environment's lock. The window is 21 lines by 70
      // columns, and its minimum size is the same. Its events run perform(3, 3) with data in
      // EVENT_STATUS, and its handle is stored in HWIN.
      synchronized (ScrFactory.getGUIEnviroment()) {
      ScrFactory.getGUIDisplayWindow("STANDARD")
      .setGraphical(  true)
      .setSize(TWENTY_ONE.theValue.floatValue(), WIN_SIZE.theValue.floatValue())
      .setAtColumn(WIN_COLUMN.theValue.floatValue())
      .setAtLine(TWO.theValue.floatValue())
      .setTitle(WIN_TITLE)
      .setTitlePosition(  2)
      .setBackLow(  true)
      .setEventProc(this , 3, 3, EVENT_STATUS)
      .setControlFont(CONTROL_FONT)
      .setResizable(  true)
      .setMinSize(WIN_SIZE)
      .setMinLines(TWENTY_ONE)
      .setLayoutManager( LM_ZOOM)
      .setHandle(HWIN)
      .endDisplay();
      }

      // <Display>
      ScrFactory.getGUIEnviroment().display(MASK)
      .endDisplay();
      // </Display>

      while ( (!(CRT_STATUS.theValue.lnUnscValue == ESC_EXCEPTION.theValue.lnUnscValue) && (CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue)) ) {
         // The surrounding loop repeats until CRT_STATUS is 27 or CLOSE_WIN is 1, so a Check press
         // or an ordinary event leads to another accept.
         try {
             // <Accept> 
             CobolRecordAccept recordAccept = null;
             // No timeout is set, so the accept waits for the user.
             ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
             // Repeats the accept on the same record until the runtime reports it as terminated.
             while(true) {
                recordAccept = 
                    CobolGUIEnvironment.manageAccept(  CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), 
                                 ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null,    
                                                                MASK, true, null,recordAccept,  false), 
                                           true, false);
                // An event whose action is 2 skips the response and exception handling for this
                // round.
                if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, recordAccept) != 2) {
                   ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS, null,recordAccept);
                   ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,recordAccept,    true);
                }
                if( ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,recordAccept,  true)) {
                   break;
                }
              }
            // </Accept>     
         } catch (AcceptException _eas1) {
            // Only value 11 needs work here; 27 is handled by the loop condition on the next test.
            EXCEPTION_OBJECT = _eas1;
            if ( CRT_STATUS.theValue.lnUnscValue == CHECK_EXCEPTION.theValue.lnUnscValue )
               CHECK_NUM();
         }
         // Set on every pass, including after an exception, before the loop condition is tested
         // again.
         ACCEPT_CONTROL.set(  4L);
      } //EndWhile

      // <Destroy>
      ScrFactory.getGUIEnviroment().destroy(MASK);
      // The screen is destroyed first, then the window and the font handle it used.
      ScrFactory.getGUIEnviroment().destroy(HWIN);
      ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
      // </Destroy>

      throw GobackException.go;

   }   
 
   /**
    * Takes the remainder of NUM divided by 2 and compares it with zero. For example, 7 gives 1 and
    * shows ODD, while 0 or 12 gives 0 and shows EVEN. The message box waits with no timeout.
    */
   private final int CHECK_NUM() throws GotoException {
      
      if(Functions.rem( NUM.theValue, TWO.theValue , false).num().compareTo(ZERO.theValue) ==  0)  {
         ScrFactory.getGUIMessageBox()
         .setText("The number is EVEN")
         .setAcceptTimeout(null)
         .isCp(false)
         .show(null);
      }
      else  {
         ScrFactory.getGUIMessageBox()
         .setText("The number is ODD")
         .setAcceptTimeout(null)
         .isCp(false)
         .show(null);
      }

   return 0;
   }   
 
   /**
    * Runs as the window's event procedure with EVENT_STATUS already filled. Event types other than
    * the two tested here change nothing.
    */
   private final int WIN_EVT() throws GotoException {

      // both event types end the accept loop
      if(EVENT_TYPE.num().compareTo(ONE.theValue)==0 )  {
         CLOSE_WIN.set(  1L);
      }
      else if(EVENT_TYPE.num().compareTo(WIN_CLOSE_EVENT.theValue)==0)  {
              // Writes 7 into the last byte of EVENT_STATUS before CLOSE_WIN is set.
              EVENT_ACTION.set(  7L);
              CLOSE_WIN.set(  1L);
      }

   return 0;
   }   

}
