/*
 * Runs a one-window GUI program that shows the current working directory, lets the user type a new
 * one and switches to it through the C$CHDIR routine. main builds the object, hands it the
 * command-line arguments and drives call, which runs paragraph MAIN through perform. MAIN fills
 * the fields, displays the window and screen, then loops on accept until the Exit button or the
 * window event procedure ends it. A button exception value of 13 routes to CHANGE_DIR, which
 * changes directory, writes a one-line file there and refreshes the displayed path, while WIN_EVT
 * sets CLOSE_WIN from window events. Before returning, MAIN destroys the screen, window and font
 * and calls C$CHDIR again with ORIGINAL_DIR_NAME.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.LayoutCmp;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.io.CobolFile;
import com.iscobol.io.CobolIOException;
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
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

// Sample program showing how to change the working directory with C$CHDIR.
public class CHANGEDIR implements IscobolClass, IscobolCall {

  /**
   * Builds each working-storage item over its own byte array (the $0 fields) or over another
   * item's memory; FILE1_MEM and the static literals are already set here because field and static
   * initializers run before this body.
   */
  public CHANGEDIR() {
    FILE1 = Factory.getVarAlphanum(FILE1_MEM, 0, 50, false, null, null, null, "FILE1", false, false);
    // FILE1_REC views the same 50 bytes as FILE1 from offset 0, so text moved into the record
    // lands in FILE1_MEM, and FILE1_REC is the record handed to FILE1_FILE at the end of this
    // constructor.
    FILE1_REC = Factory.getVarAlphanum(FILE1, 0, 50, false, null, null, null, "FILE1-REC", false, false);
    DEFAULT_FONT$0 = Factory.getMem(4);
    DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT$0, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
    EVENT_STATUS$0 = Factory.getMem(25);
    EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
    // EVENT_TYPE reads bytes 0 to 3 and EVENT_ACTION byte 24 of the 25-byte EVENT_STATUS, the area
    // given to the window's event procedure, so WIN_EVT sees each event through these views.
    EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
    EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
    SCREEN_CONTROL$0 = Factory.getMem(10);
    SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
    // ACCEPT_CONTROL is the first byte of SCREEN_CONTROL, which every accept in MAIN receives.
    ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
    LM_ZOOM$0 = Factory.getMem(4);
    LM_ZOOM = Factory.getVarObject(LM_ZOOM$0, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
    CRT_STATUS$0 = Factory.getMem(5);
    CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
    HWIN$0 = Factory.getMem(4);
    HWIN = Factory.getVarObject(HWIN$0, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
    CONTROL_FONT$0 = Factory.getMem(4);
    CONTROL_FONT = Factory.getVarObject(CONTROL_FONT$0, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
    CLOSE_WIN$0 = Factory.getMem(1);
    // CLOSE_WIN starts at zero from NUM_0, so MAIN's accept loop is entered at least once.
    CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN$0, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
    WSTATUS$0 = Factory.getMem(4);
    WSTATUS = Factory.getVarBinary(WSTATUS$0, 0, 4, false, null, null, null, "WSTATUS", false, 9, 0, false, false, false, false);
    CURRENT_DIR_NAME$0 = Factory.getMem(0);
    // The three directory names use any-length items over zero-byte arrays, so no fixed width is
    // reserved for a path.
    CURRENT_DIR_NAME = Factory.getVarXAnyLength(CURRENT_DIR_NAME$0, 0, 0, false, null, null, null, "CURRENT-DIR-NAME", false, false);
    NEW_DIR_NAME$0 = Factory.getMem(0);
    NEW_DIR_NAME = Factory.getVarXAnyLength(NEW_DIR_NAME$0, 0, 0, false, null, null, null, "NEW-DIR-NAME", false, false);
    ORIGINAL_DIR_NAME$0 = Factory.getMem(0);
    ORIGINAL_DIR_NAME = Factory.getVarXAnyLength(ORIGINAL_DIR_NAME$0, 0, 0, false, null, null, null, "ORIGINAL-DIR-NAME", false, false);
    FILE_STATUS$0 = Factory.getMem(2);
    FILE_STATUS = Factory.getVarAlphanumPrv(FILE_STATUS$0, 0, 2, false, null, null, null, "FILE-STATUS", false, false);
    // Sets the program name on the shared GUI environment before the controls below are declared
    // against it.
    ScrFactory.getGUIEnviroment().setProgName("CHANGEDIR");
    MASK$0 = Factory.getMem(0);
    // MASK is the screen that owns every control declared below; MAIN displays, accepts and
    // destroys it as one unit.
    MASK = ScrFactory.getControl("MASK", null, null)
                .setStyle("TEMPORARY")
                .setPrompt(true)
                .endDeclaration();
    LABEL = ScrFactory.getGUILabel("LABEL", MASK)
                .setAtColumn(COL_LEFT.theValue.floatValue())
                .setAtLine(COL_LEFT.theValue.floatValue())
                .setTitle(TEXT_CURRENT_DIR_LABEL)
                .setPrompt(true)
                .endDeclaration();
    // Bound to CURRENT_DIR_NAME and read-only; it changes only when CHANGE_DIR moves a new name in
    // and calls modifyControl.
    EF_CURRENT_DIR = ScrFactory.getGUIEntryField("EF_CURRENT_DIR", MASK)
                .setStyle("READ-ONLY")
                .setSizesInCell(true)
                .setSizes(SIZE_50.theValue.floatValue())
                .setAtColumn(COL_LEFT.theValue.floatValue())
                .setAtLine(LINE_CURRENT_DIR.theValue.floatValue())
                .setPrompt(true)
                .setUsing(CURRENT_DIR_NAME, "NO_TABLE")
                .endDeclaration();
    LABEL$1 = ScrFactory.getGUILabel("LABEL$1", MASK)
                .setAtColumn(COL_LEFT.theValue.floatValue())
                .setAtLine(LINE_NEW_DIR_LABEL.theValue.floatValue())
                .setTitle(TEXT_NEW_DIR_LABEL)
                .setPrompt(true)
                .endDeclaration();
    // Bound to NEW_DIR_NAME, which MAIN fills from C$GETENV before display; CHANGE_DIR inquires
    // this field to read what the user typed.
    EF_NEW_DIR = ScrFactory.getGUIEntryField("EF_NEW_DIR", MASK)
                .setSizesInCell(true)
                .setSizes(SIZE_50.theValue.floatValue())
                .setAtColumn(COL_LEFT.theValue.floatValue())
                .setAtLine(LINE_NEW_DIR.theValue.floatValue())
                .setPrompt(true)
                .setUsing(NEW_DIR_NAME, "NO_TABLE")
                .endDeclaration();
    // Its exception value 13 is the CRT_STATUS case in MAIN's switch that calls CHANGE_DIR.
    PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
                .setStyle("SELF-ACT")
                .setSizes(SIZE_PUSH_BUTTON.theValue.floatValue())
                .setAtColumn(COL_PUSH_BUTTON.theValue.floatValue())
                .setAtLine(LINE_PUSH_BUTTON.theValue.floatValue())
                .setTitle(TITLE_CHANGE_DIR_BUTTON)
                .setPrompt(true)
                .setProp("EXCEPTION-VALUE", EXC_PUSH_BUTTON)
                .endDeclaration();
    // Exception value 27 matches the NUM_27 test in MAIN's loop condition, so pressing this button
    // ends the accept loop.
    PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
                .setSizesInCell(true)
                .setSizes(SIZE_PB_EXIT.theValue.floatValue())
                .setAtColumn(COL_PB_EXIT.theValue.floatValue())
                .setAtLine(LINE_PB_EXIT.theValue.floatValue())
                .setTitle(TITLE_EXIT_BUTTON)
                .setPrompt(true)
                .setProp("EXCEPTION-VALUE", NUM_27)
                .endDeclaration();
    // Line-sequential file with 50-byte records taken from FILE1_REC; CHANGE_DIR opens it with the
    // string -F changedir.txt.
    FILE1_FILE = Factory.getFileLineSeq8bit("FILE1", 50, FILE1_REC, 0, false);
    RETURN_CODE$0 = Factory.getMem(8);
    // RETURN_CODE starts at zero and takes the result of each routine call in MAIN; call returns
    // it when GOBACK carries no value.
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
    TRANSACTION_STATUS$0 = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
  }
  
  String[] gArgs;
  /**
   * Stores the arguments both here and on the shared Factory and returns null, so main passes null
   * as params and call then skips rebuilding gArgs.
   */
  public Object[] _setCommandLineArgs(String[] argv) {
    Factory factory = Factory.get();
    gArgs = argv;
    factory.gArgs = argv;
    return null;
  }
  /**
   * Runs the program as a run unit: a NewRunUnitException replaces the program and arguments and
   * loops again, a STOP RUN supplies the exit code, and any other Throwable is logged with its
   * stack trace, shown in an error box and mapped to code 255.
   */
  public static void main(String argv[]){
    Object[] args = argv;
    ScreenUtility.getGuiFactory();
    IscobolCall iscprog = new CHANGEDIR();
    Object[] params = ((CHANGEDIR)iscprog)._setCommandLineArgs(argv);
    int ret_code = 0;
    Logger traceLogger = LoggerFactory.get(2);
    while(true) {
      try {
        // Pushes the program onto the active-call stack; the only pop here happens on a new run
        // unit, before the replacement is pushed.
        iscprog = Factory.activeCallsPush(iscprog, args);
        {if(traceLogger != null) {traceLogger.info("ENTER PROGRAM 'CHANGEDIR' {");}}
        CobolVar ret = (CobolVar) iscprog.call(params);
        // The item returned by call, converted with toint, becomes the process exit code.
        ret_code = ret.toint();
      } catch(NewRunUnitException e) {
        // Pops the finished program so the replacement taken from the exception is pushed on the
        // next pass; params and args both become its argument array.
        Factory.activeCallsPop();
        iscprog = e.call;
        params = args = e.argv;
        continue;
      } catch(StopRunException e) {
        ret_code = e.getExitCode();
      } catch(Throwable ex){
        Logger logger = LoggerFactory.getCurrLog();
        if (logger != null) {
          StringWriter w = new StringWriter();
          ex.printStackTrace(new PrintWriter(w));
          logger.info(w.toString());
        }
        ErrorBox.show(ex);
        ret_code = 255;
      } finally {
        {if(traceLogger != null) {traceLogger.info("EXIT PROGRAM 'CHANGEDIR' }");}}
      }
     // Every path except a new run unit leaves the loop after one pass.
     break;
    }
    // stopRun is given the final code before the JVM exits with the same value.
    Factory.stopRun(ret_code);            
    System.exit(ret_code);
  }
  /**
   * Version numbers reported to the runtime; call passes this object to Version.checkVersion
   * before anything else.
   */
  public int iscobolVersion(){
    return 1131;
  }
  public int iscobolRequired(){
    return 1128;
  }
  /**
   * The static block below checks these flags and ignores NoSuchMethodError, so a runtime lacking
   * that check still loads the class.
   */
  public static final String[] $comp_flags$ = {"CHANGEDIR","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
  static { try {Factory.checkCompileFlags($comp_flags$);} catch (NoSuchMethodError e) {} } 
  private static byte[] CLASS_UID = new byte[] {
     118,118,118,115,118,116,115,117,118,113,115,114,118,114,118,116,114,124,115,121,115,121,115,121
    ,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114
    ,115,115,115,113
    };
  /**
   * Each $0 array is the storage behind the typed item declared after it.
   */
  private byte[] RETURN_CODE$0;
  private NumericVar RETURN_CODE;
  private byte[] TRANSACTION_STATUS$0;
  private PicX TRANSACTION_STATUS;
  /**
   * Holds the last exception caught and not rethrown: a CUST_FONT call overflow or an
   * AcceptException.
   */
  private Throwable EXCEPTION_OBJECT;
  byte[] FILE1_MEM = Factory.getMem(50);
  private PicX FILE1;
  private PicX FILE1_REC;
  private byte[] DEFAULT_FONT$0;
  private NumericVar DEFAULT_FONT;
  private byte[] EVENT_STATUS$0;
  private PicX EVENT_STATUS;
  private NumericVar EVENT_TYPE;
  private NumericVar EVENT_ACTION;
  private byte[] SCREEN_CONTROL$0;
  private PicX SCREEN_CONTROL;
  private NumericVar ACCEPT_CONTROL;
  private byte[] LM_ZOOM$0;
  private NumericVar LM_ZOOM;
  private byte[] CRT_STATUS$0;
  private NumericVar CRT_STATUS;
  private byte[] HWIN$0;
  private NumericVar HWIN;
  private byte[] CONTROL_FONT$0;
  private NumericVar CONTROL_FONT;
  private byte[] CLOSE_WIN$0;
  private NumericVar CLOSE_WIN;
  private byte[] WSTATUS$0;
  private NumericVar WSTATUS;
  private byte[] CURRENT_DIR_NAME$0;
  private PicX CURRENT_DIR_NAME;
  private byte[] NEW_DIR_NAME$0;
  private PicX NEW_DIR_NAME;
  private byte[] ORIGINAL_DIR_NAME$0;
  private PicX ORIGINAL_DIR_NAME;
  private byte[] FILE_STATUS$0;
  private PicX FILE_STATUS;
  private byte[] MASK$0;
  private BaseGUIControl MASK;
  private BaseGUIControl LABEL;
  private BaseGUIControl EF_CURRENT_DIR;
  private BaseGUIControl LABEL$1;
  private BaseGUIControl EF_NEW_DIR;
  private BaseGUIControl PUSH_BUTTON;
  private BaseGUIControl PB_EXIT;
  /**
   * FILE1_FILE shares this line and is assigned at the end of the constructor; finalize calls into
   * it.
   */
  final NumericLiteralAll ZERO_LITERAL = Factory.getFigurativeZero(false);  CobolFile FILE1_FILE;
  /**
   * Screen positions and sizes are kept as numeric literals and converted with floatValue where a
   * control or window needs them.
   */
  static final NumericVar COL_LEFT = Factory.getNumLiteral(3L, 2, 0, false);
  static final NumericVar LINE_CURRENT_DIR = Factory.getNumLiteral(5L, 2, 0, false);
  static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
  static final NumericVar LINE_NEW_DIR_LABEL = Factory.getNumLiteral(7L, 2, 0, false);
  static final PicX TITLE_CHANGE_DIR_BUTTON = Factory.getStrLiteral("&Change Directory");
  static final PicX TITLE_EXIT_BUTTON = Factory.getStrLiteral("Exit");
  static final PicX TEXT_CURRENT_DIR_LABEL = Factory.getStrLiteral("Current working directory:");
  static final PicX PROP_USER_HOME = Factory.getStrLiteral("user.home");
  static final PicX TITLE_WORKING_DIR = Factory.getStrLiteral("Working Directory");
  static final PicX TEXT_CHDIR_NOTE = Factory.getStrLiteral("This file was written after changing the directory with C$CHDIR");
  /**
   * Event type compared in WIN_EVT; on a match the event action is also set before closing.
   */
  static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
  static final NumericVar SIZE_70 = Factory.getNumLiteral(70L, 2, 0, false);
  static final NumericVar SIZE_50 = Factory.getNumLiteral(50L, 2, 0, false);
  /**
   * Passed to open in CHANGE_DIR; the file name inside carries no directory, and the success
   * message tells the user to look for it in the new working directory.
   */
  static final PicX ARGS_CHDIR_FILE = Factory.getStrLiteral("-F changedir.txt");
  static final PicX TEXT_NEW_DIR_LABEL = Factory.getStrLiteral("New working directory:");
  static final NumericVar LINE_PUSH_BUTTON = Factory.getNumLiteral(11L, 2, 0, false);
  static final NumericVar EXC_PUSH_BUTTON = Factory.getNumLiteral(13L, 2, 0, false);
  static final NumericVar SIZE_PUSH_BUTTON = Factory.getNumLiteral(15L, 2, 0, false);
  static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
  static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
  static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
  static final NumericVar COL_PUSH_BUTTON = Factory.getNumLiteral(3L, 1, 0, false);
  static final NumericVar SIZE_PB_EXIT = Factory.getNumLiteral(8L, 1, 0, false);
  static final NumericVar LINE_NEW_DIR = Factory.getNumLiteral(9L, 1, 0, false);
  /**
   * Single line-feed byte placed between the two sentences of the success message.
   */
  static final PicX STR_NEWLINE = Factory.getStrLiteral(new byte[] {
     10});
  static final NumericVar COL_PB_EXIT = Factory.getNumLiteral(62L, 2, 0, false);
  static final NumericVar LINE_PB_EXIT = Factory.getNumLiteral(20L, 2, 0, false);
  static final PicX TITLE_WINDOW = Factory.getStrLiteral("C$CHDIR Routine");
  static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
  static final NumericVar COL_WINDOW = Factory.getNumLiteral(65L, 2, 0, false);
  /**
   * Finalization only passes on to the file object.
   */
  public void finalize() {
    FILE1_FILE.finalize();
  }
  
  //* ---- PROCEDURE DIVISION 
  public Object call(Object[] $_param){
    Version.checkVersion(this);
    if (gArgs == null && $_param != null) {
      gArgs = new String[$_param.length];
      for (int $_i = 0; $_i < $_param.length; $_i ++) {
        if ($_param[$_i] != null) {
          gArgs[$_i] = $_param[$_i].toString();
        }
      }
      Factory.get().gArgs = gArgs;
    }
    try {
    try {
      // Runs paragraphs 1 through 3; MAIN always ends by throwing GobackException, so the
      // fall-through into CHANGE_DIR and WIN_EVT never happens on this path.
      perform(1, 3);
    } catch(GobackException $_e) {
      // A GOBACK with a value returns that value; otherwise control falls out to return
      // RETURN_CODE.
      if ($_e.getReturnValue() != null) {
      return $_e.getReturnValue();
      }
    }
    } finally {
    }
    return RETURN_CODE;
  }
  /**
   * Executes numbered paragraphs from $_to_para to $_thru_para by falling through the switch
   * cases; a GotoException restarts the loop at its paragraph and an ExitSectionException ends it.
   * For example perform(2, 2) runs CHANGE_DIR, matches the thru number and stops, while perform(3,
   * 3) runs WIN_EVT alone.
   */
  public void perform(int $_to_para,int $_thru_para) {
    boolean $_end_perform = false;
    while (!$_end_perform) {
      try {
        switch($_to_para) {
        case 1:
          $_to_para = MAIN();
          if ($_thru_para == 1) {
            $_end_perform = true;
            break;
          }
        case 2:
          $_to_para = CHANGE_DIR();
          if ($_thru_para == 2) {
            $_end_perform = true;
            break;
          }
        case 3:
          $_to_para = WIN_EVT();
          if ($_thru_para == 3) {
            $_end_perform = true;
            break;
          }
        
        }
        // Reached after the thru paragraph breaks out or the last case falls through, so one pass
        // ends the perform unless a GotoException restarts it.
        $_end_perform = true;
      } catch(GotoException $_e) {
        $_to_para = $_e.parNum;
      } catch(ExitSectionException $_e) {
        $_end_perform = true;
      }
    }
  }
  private final int MAIN() throws GotoException{
    try {
    // C$CHDIR receives ORIGINAL_DIR_NAME by reference; whatever it leaves there is shown as the
    // current directory and passed again at exit.
    RETURN_CODE.set(Factory.call("C$CHDIR", null, new CobolVar[] {
      ORIGINAL_DIR_NAME.byRef()
      }));
    } catch(CallOverflowException $_q) {
    // A routine that cannot be called is rethrown wrapped, unlike CUST_FONT below.
    throw new WrapperException($_q);
    }
    ORIGINAL_DIR_NAME.moveTo(CURRENT_DIR_NAME);
    try {
    // Looks up user.home into NEW_DIR_NAME, so the new-directory field opens prefilled with that
    // value.
    RETURN_CODE.set(Factory.call("C$GETENV", null, new Object[] {
      PROP_USER_HOME.byVal(), 
      NEW_DIR_NAME.byRef()
      }));
    } catch(CallOverflowException $_q) {
    throw new WrapperException($_q);
    }
    try {
    RETURN_CODE.set(Factory.call("CUST_FONT", null, new CobolVar[] {
      CONTROL_FONT.byRef()
      }));
    } catch(CallOverflowException $_r) {
    // If CUST_FONT cannot be called, the exception is kept and DEFAULT_FONT becomes the control
    // font instead of failing.
    EXCEPTION_OBJECT = $_r;
    DEFAULT_FONT.moveTo(CONTROL_FONT);
    }
    // The window is built while holding the GUI environment's lock.
    synchronized(ScrFactory.getGUIEnviroment()) { 
    // setEventProc pairs this object with paragraphs 3 through 3 and EVENT_STATUS, the numbers
    // perform uses to run WIN_EVT alone; setHandle stores the window in HWIN so it can be
    // destroyed at exit.
    ScrFactory.getGUIDisplayWindow("STANDARD")
        .setGraphical(true)
        .setSize(NUM_21.theValue.floatValue(), SIZE_70.theValue.floatValue())
        .setAtColumn(COL_WINDOW.theValue.floatValue())
        .setAtLine(NUM_2.theValue.floatValue())
        .setTitle(TITLE_WINDOW)
        .setTitlePosition(2)
        .setBackLow(true)
        .setEventProc(this, 3, 3, EVENT_STATUS)
        .setControlFont(CONTROL_FONT)
        .setResizable(true)
        .setMinSize(SIZE_70)
        .setMinLines(NUM_21)
        .setLayoutManager(LM_ZOOM)
        .setHandle(HWIN)
        .endDisplay();
    }
    ScrFactory.getGUIEnviroment().display(MASK)
        .endDisplay();
    // Repeats until the Exit button sets CRT_STATUS to 27 or WIN_EVT sets CLOSE_WIN to 1; the test
    // runs before each accept, so a close flagged during an accept ends the loop after that pass.
    while( !(CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue
      || CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)
    ) {
      try {
      {
      CobolRecordAccept $_accept = null;
      ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
      // Repeats the accept until the environment reports it terminated; responseAccept and
      // manageAcceptException are skipped when the event action read from EVENT_STATUS equals 2.
      do {
      $_accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, $_accept, false), true, false);
      if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, $_accept) != 2) {
      ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, $_accept);
      ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, $_accept, true);
      }
      } while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, $_accept, true)));
      }
      } catch(AcceptException $_r) {
      // An AcceptException is kept, and the CRT_STATUS switch still runs with whatever status was
      // left.
      EXCEPTION_OBJECT = $_r;
      }
      // Only status 13, the Change Directory button's exception value, has work here; 27 and other
      // values do nothing in this switch.
      switch (CRT_STATUS.toint()) {
      case 13:
        CHANGE_DIR();
        break;
      }
      // Writes 4 into the first byte of SCREEN_CONTROL before the next accept reads it.
      ACCEPT_CONTROL.set(4L);
    }
    // The screen, window and font are destroyed in that order once the loop ends, then C$CHDIR is
    // called again with ORIGINAL_DIR_NAME before GOBACK.
    ScrFactory.getGUIEnviroment().destroy(MASK);
    ScrFactory.getGUIEnviroment().destroy(HWIN);
    ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
    try {
    RETURN_CODE.set(Factory.call("C$CHDIR", null, new CobolVar[] {
      ORIGINAL_DIR_NAME.byRef()
      }));
    } catch(CallOverflowException $_q) {
    throw new WrapperException($_q);
    }
    throw GobackException.go;
  }
  /**
   * Called directly from MAIN when CRT_STATUS is 13; MAIN ignores the returned 0.
   */
  private final int CHANGE_DIR() throws GotoException{
    // Reads the current text of EF_NEW_DIR into NEW_DIR_NAME, so C$CHDIR gets what the user typed,
    // not the value loaded at startup.
    ScrFactory.getGUIEnviroment().inquireControl(EF_NEW_DIR)
        .getUsing(NEW_DIR_NAME, "NO_TABLE")
        .endInquire();
    try {
    ((CobolVar) Factory.call("C$CHDIR", null, new CobolVar[] {
      NEW_DIR_NAME.byRef()
      })).moveTo(WSTATUS);
    } catch(CallOverflowException $_s) {
    throw new WrapperException($_s);
    }
    // A zero status from C$CHDIR takes the success path; any other value shows a failure box and
    // leaves CURRENT_DIR_NAME and its field unchanged.
    if(WSTATUS.theValue.compareTo(NUM_0.theValue) == 0) {
      try {
      // Each file step records FILE_STATUS on success and on failure; a failed step rethrows
      // unless isErrorsOk lets processing continue to the next step.
      FILE1_FILE.open(ARGS_CHDIR_FILE, 2, 128);
      FILE_STATUS.set(FILE1_FILE.getFileStatus());
      } catch(CobolIOException $_q) {
      FILE_STATUS.set(FILE1_FILE.getFileStatus());
      if (!CobolIOException.isErrorsOk(true)) { throw new CobolIOException($_q);};
      }
      // The note is moved into FILE1_REC, the record buffer that write sends out with length 50.
      TEXT_CHDIR_NOTE.moveTo(FILE1_REC);
      try {
      FILE1_FILE.write(false, 50);
      FILE_STATUS.set(FILE1_FILE.getFileStatus());
      } catch(CobolIOException $_q) {
      FILE_STATUS.set(FILE1_FILE.getFileStatus());
      if (!CobolIOException.isErrorsOk(true)) { throw new CobolIOException($_q);};
      }
      try {
      FILE1_FILE.close();
      FILE_STATUS.set(FILE1_FILE.getFileStatus());
      } catch(CobolIOException $_q) {
      FILE_STATUS.set(FILE1_FILE.getFileStatus());
      if (!CobolIOException.isErrorsOk(true)) { throw new CobolIOException($_q);};
      }
      // Shows the new path on the first line and the reminder on the second, split by STR_NEWLINE.
      ScrFactory.getGUIMessageBox()
            .setText("Current working directory: "+NEW_DIR_NAME+STR_NEWLINE+"Check the file changedir.txt in the new working directory.")
            .setTitle(TITLE_WORKING_DIR)
            .setAcceptTimeout(null)
            .isCp(false)
            .show(null);
      // Copies the new name into CURRENT_DIR_NAME only after the file steps, then pushes it to the
      // read-only field with modifyControl.
      NEW_DIR_NAME.moveTo(CURRENT_DIR_NAME);
      ScrFactory.getGUIEnviroment().modifyControl(EF_CURRENT_DIR)
            .modifyUsing(CURRENT_DIR_NAME, "NO_TABLE")
            .endModify();
    } else {
      ScrFactory.getGUIMessageBox()
            .setText("C$CHDIR failed")
            .setTitle(TITLE_WORKING_DIR)
            .setAcceptTimeout(null)
            .isCp(false)
            .show(null);
    }
    return 0;
  }
  // Window event procedure: marks the window to be closed on the handled event types.
  private final int WIN_EVT() throws GotoException{
    // Type 1 only flags the close, while type 16415 also writes 7 into EVENT_ACTION; any other
    // type leaves CLOSE_WIN as it was.
    if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
      CLOSE_WIN.set(1L);
    } else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
      EVENT_ACTION.set(7L);
      CLOSE_WIN.set(1L);
    } 
    return 0;
  }
}
