/*
 * Shows a resizable graphical window with two engraved frames side by side, each holding a push
 * button and a multi-line label, plus an Exit button, and runs another program when either frame's
 * button is pressed. The constructor allocates each variable over its own byte buffer and declares
 * the screen controls under MASK. main drives call, call runs perform(1, 2), and perform enters
 * MAIN. MAIN loads a font, fills the label texts, opens the window, then accepts MASK in a loop:
 * button 1 runs LIST-STD and button 2 runs LIST-PAGED. WIN_EVT is registered as the window's event
 * procedure and sets CLOSE_WIN. MAIN, WIN_EVT and the accept calls share CRT_STATUS, EVENT_STATUS
 * and CLOSE_WIN, so setting CLOSE_WIN ends the loop once the current accept finishes.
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
import com.iscobol.rts.CobValue;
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

/**
 * Each instance holds its own working storage, so the fields below belong to one run of the
 * program.
 */
public class LIST_BOX implements IscobolClass, IscobolCall  {
  /**
   * Holds the command-line arguments, set by _setCommandLineArgs or copied in call when still
   * null.
   */
  String[] gArgs;
  public LIST_BOX() {
    // A 4-byte handle bound to the runtime's DEFAULT-FONT, used by MAIN as the fallback when
    // CUST_FONT cannot be called.
    DEFAULT_FONT_MEM = Factory.getMem(4);
    DEFAULT_FONT = Factory.getVarObject(
        DEFAULT_FONT_MEM, 
        0,
        4, 
        false, 
        null, 
        null, 
        null, 
        "DEFAULT-FONT", 
        false,
        10, 
        0, 
        false,
        false,
        false)
    .setId(FontCmp.getFont("DEFAULT-FONT"));
    // A 25-byte record handed to accept and to setEventProc. EVENT_TYPE reads its first 4 bytes
    // and EVENT_ACTION its last byte (offset 24), so writing either one changes this record.
    EVENT_STATUS_MEM = Factory.getMem(25);
    EVENT_STATUS = Factory.getVarAlphanum(
        EVENT_STATUS_MEM, 
        0,
        25, 
        false, 
        null, 
        null, 
        null, 
        "EVENT-STATUS", 
        false, 
        false);
    EVENT_TYPE = Factory.getVarCompX(
        EVENT_STATUS, 
        0,
        4, 
        false, 
        null, 
        null, 
        null, 
        "EVENT-TYPE", 
        false,
        9, 
        0, 
        false,
        false,
        false);
    // WIN_EVT writes 7 here on a window-close event, inside the record the runtime reads back.
    EVENT_ACTION = Factory.getVarCompX(
        EVENT_STATUS, 
        24,
        1, 
        false, 
        null, 
        null, 
        null, 
        "EVENT-ACTION", 
        false,
        2, 
        0, 
        false,
        false,
        false);
    // A 10-byte record passed to every accept. ACCEPT_CONTROL overlays its first byte as a
    // one-digit number.
    SCREEN_CONTROL_MEM = Factory.getMem(10);
    SCREEN_CONTROL = Factory.getVarAlphanum(
        SCREEN_CONTROL_MEM, 
        0,
        10, 
        false, 
        null, 
        null, 
        null, 
        "SCREEN-CONTROL", 
        false, 
        false);
    ACCEPT_CONTROL = Factory.getVarDisplayAcu(
        SCREEN_CONTROL, 
        0,
        1, 
        false, 
        null, 
        null, 
        null, 
        "ACCEPT-CONTROL", 
        false,
        1, 
        0, 
        false,
        false,
        false);
    // Bound to the layout named LM-ZOOM and set as the window's layout manager in MAIN.
    LM_ZOOM_MEM = Factory.getMem(4);
    LM_ZOOM = Factory.getVarObject(
        LM_ZOOM_MEM, 
        0,
        4, 
        false, 
        null, 
        null, 
        null, 
        "LM-ZOOM", 
        false,
        10, 
        0, 
        false,
        false,
        false)
    .setId(LayoutCmp.getLayout("LM-ZOOM"));
    // A five-digit status that the accept fills. The loop in MAIN stops on 27, and the switch
    // dispatches on 1 and 2.
    CRT_STATUS_MEM = Factory.getMem(5);
    CRT_STATUS = Factory.getVarDisplayAcu(
        CRT_STATUS_MEM, 
        0,
        5, 
        false, 
        null, 
        null, 
        null, 
        "CRT-STATUS", 
        false,
        5, 
        0, 
        false,
        false,
        false);
    HMAIN_MEM = Factory.getMem(4);
    HMAIN = Factory.getVarObject(
        HMAIN_MEM, 
        0,
        4, 
        false, 
        null, 
        null, 
        null, 
        "HMAIN", 
        false,
        10, 
        0, 
        false,
        false,
        false);
    // Receives the window handle through setHandle in MAIN, and MAIN destroys the window through
    // it before GOBACK.
    HWIN_MEM = Factory.getMem(4);
    HWIN = Factory.getVarObject(
        HWIN_MEM, 
        0,
        4, 
        false, 
        null, 
        null, 
        null, 
        "HWIN", 
        false,
        10, 
        0, 
        false,
        false,
        false);
    // Starts at ZERO and is set to 1 only by WIN_EVT. A value of 1 ends MAIN's accept loop.
    CLOSE_WIN_MEM = Factory.getMem(1);
    CLOSE_WIN = Factory.getVarDisplayAcu(
        CLOSE_WIN_MEM, 
        0,
        1, 
        false, 
        ZERO, 
        null, 
        null, 
        "CLOSE-WIN", 
        false,
        1, 
        0, 
        false,
        false,
        false);
    // Filled in MAIN by concatenating the three standard texts and a newline, 52 + 49 + 1 + 51 =
    // 153 characters, which fits in 170 bytes. LABEL shows it as its title.
    TITLE_LIST_MEM = Factory.getMem(170);
    TITLE_LIST = Factory.getVarAlphanumPrv(
        TITLE_LIST_MEM, 
        0,
        170, 
        false, 
        null, 
        null, 
        null, 
        "TITLE-LIST", 
        false, 
        false);
    // Filled the same way from the paged texts, 49 + 54 + 1 + 43 = 147 characters, and shown by
    // LABEL_2.
    TITLE_PAGED_LIST_MEM = Factory.getMem(170);
    TITLE_PAGED_LIST = Factory.getVarAlphanumPrv(
        TITLE_PAGED_LIST_MEM, 
        0,
        170, 
        false, 
        null, 
        null, 
        null, 
        "TITLE-PAGED-LIST", 
        false, 
        false);
    // Filled by reference from CUST_FONT, or copied from DEFAULT_FONT if that call overflows. It
    // becomes the window's control font and is destroyed at the end of MAIN.
    CONTROL_FONT_MEM = Factory.getMem(4);
    CONTROL_FONT = Factory.getVarObject(
        CONTROL_FONT_MEM, 
        0,
        4, 
        false, 
        null, 
        null, 
        null, 
        "CONTROL-FONT", 
        false,
        10, 
        0, 
        false,
        false,
        false);
    // The program name is set on the GUI environment before any control is declared against it.
    ScrFactory.getGUIEnviroment().setProgName("LIST_BOX");
    // MASK is the parent screen of every control below, and it is what MAIN displays, accepts and
    // destroys.
    MASK_MEM = Factory.getMem(0);
    MASK = ScrFactory.getControl(
        "MASK",
        null,
        null)
    .setStyle("TEMPORARY")
    .setPrompt(true)
    .endDeclaration();
    FRAME = ScrFactory.getGUIFrame(
        "FRAME",
        MASK)
    .setStyle("ENGRAVED")
    .setSize(FRAME_LINES.theValue.floatValue(), FRAME_SIZE.theValue.floatValue())
    .setAtColumn(THREE.theValue.floatValue())
    .setAtLine(TWO.theValue.floatValue())
    .setTitle(STANDARD_TITLE)
    .setPrompt(true)
    .endDeclaration();
    // Exception value 1 ends the accept with CRT_STATUS 1, which MAIN maps to LIST-STD.
    PUSH_BUTTON = ScrFactory.getGUIPushButton(
        "PUSH_BUTTON",
        MASK)
    .setSizes(BUTTON_WIDTH.theValue.floatValue())
    .setAtColumn(FOUR.theValue.floatValue())
    .setAtLine(FOUR.theValue.floatValue())
    .setTitle(STANDARD_BUTTON_TEXT)
    .setPrompt(true)
    .setProp("EXCEPTION-VALUE" ,ONE)
    .endDeclaration();
    // 6 lines by 30 columns inside the first frame. Its title is the TITLE_LIST variable, so MAIN
    // must fill that variable before displaying MASK.
    LABEL = ScrFactory.getGUILabel(
        "LABEL",
        MASK)
    .setSize(SIX.theValue.floatValue(), LABEL_SIZE.theValue.floatValue())
    .setAtColumn(FOUR.theValue.floatValue())
    .setAtLine(SIX.theValue.floatValue())
    .setTitle((CobValue)TITLE_LIST)
    .setPrompt(true)
    .endDeclaration();
    // The same size as FRAME, placed at column 38 and titled with the paged text.
    FRAME_2 = ScrFactory.getGUIFrame(
        "FRAME$1",
        MASK)
    .setStyle("ENGRAVED")
    .setSize(FRAME_LINES.theValue.floatValue(), FRAME_SIZE.theValue.floatValue())
    .setAtColumn(FRAME2_COL.theValue.floatValue())
    .setAtLine(TWO.theValue.floatValue())
    .setTitle(PAGED_TITLE)
    .setPrompt(true)
    .endDeclaration();
    // Exception value 2 makes CRT_STATUS 2, which MAIN maps to LIST-PAGED.
    PUSH_BUTTON_2 = ScrFactory.getGUIPushButton(
        "PUSH_BUTTON$1",
        MASK)
    .setSizes(BUTTON_WIDTH.theValue.floatValue())
    .setAtColumn(PAGED_COL.theValue.floatValue())
    .setAtLine(FOUR.theValue.floatValue())
    .setTitle(PAGED_TITLE)
    .setPrompt(true)
    .setProp("EXCEPTION-VALUE" ,TWO)
    .endDeclaration();
    LABEL_2 = ScrFactory.getGUILabel(
        "LABEL$1",
        MASK)
    .setSize(SIX.theValue.floatValue(), LABEL_SIZE.theValue.floatValue())
    .setAtColumn(PAGED_COL.theValue.floatValue())
    .setAtLine(SIX.theValue.floatValue())
    .setTitle((CobValue)TITLE_PAGED_LIST)
    .setPrompt(true)
    .endDeclaration();
    PB_EXIT = ScrFactory.getGUIPushButton(
        "PB_EXIT",
        MASK)
    .setSizesInCell(true)
    .setSizes(EIGHT.theValue.floatValue())
    .setAtColumn(EXIT_COL.theValue.floatValue())
    .setAtLine(EXIT_LINE.theValue.floatValue())
    .setTitle(EXIT_TEXT)
    .setPrompt(true)
    .setProp("EXCEPTION-VALUE" ,ESC_KEY)
    .endDeclaration();
    // An 18-digit signed binary that starts at ZERO. It receives the results of CUST_FONT and of
    // the called programs, and call returns it when GOBACK carries no value.
    RETURN_CODE_MEM = Factory.getMem(8);
    RETURN_CODE = Factory.getVarBinary(
        RETURN_CODE_MEM, 
        0,
        8, 
        false, 
        ZERO, 
        null, 
        null, 
        "RETURN-CODE", 
        false,
        18, 
        0, 
        true,
        false,
        false);
    TRANSACTION_STATUS_MEM = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(
        TRANSACTION_STATUS_MEM, 
        0,
        2, 
        false, 
        null, 
        null, 
        null, 
        "TRANSACTION-STATUS", 
        false, 
        false);
  }
  /**
   * Stores the arguments both on the instance and on the runtime factory. It returns null, so
   * main's first call gets a null argv.
   */
  public Object[] _setCommandLineArgs(String[] gArgs) {
    Factory factory = Factory.get();
    this.gArgs = gArgs;
    factory.gArgs = gArgs;
    return null;
  }

  /**
   * The loop repeats only after a NewRunUnitException; every other path ends with stopRun and
   * System.exit.
   */
  public static void main(String[] ss) {
    Object[] args = ss;
    int result = 0;
    ScreenUtility.getGuiFactory();
    IscobolCall call = new LIST_BOX();
    Object[] argv = ((LIST_BOX)call)._setCommandLineArgs(ss);
    Logger initialLogger = LoggerFactory.get(2);
    for(;;) {
      int exCode = 0;
      Logger logger;
      try {
        // The program is pushed onto the active-call stack before each call. The push is undone
        // only when the run unit is replaced.
        call = Factory.activeCallsPush(call, args);
        if(initialLogger != null) {
          initialLogger.info("ENTER PROGRAM 'LIST_BOX' {");
        }
        // The result is converted to the process exit code; for example, a RETURN_CODE of 0 exits
        // with 0.
        exCode = ((CobolVar)call.call(argv)).toint();
      } catch(NewRunUnitException nru) {
        // Switches to the new program and arguments it carries and runs the loop again, without
        // exiting.
        Factory.activeCallsPop();
        call = nru.call;
        argv = args = nru.argv;
        continue;
      } catch(StopRunException sre) {
        exCode = sre.getExitCode();
      } catch(Throwable t) {
        // Any other failure, including a WrapperException from a failed callRun, is logged with
        // its stack trace, shown in an error box, and exits with 255.
        logger = LoggerFactory.getCurrLog();
        if(logger != null) {
          StringWriter sw = new StringWriter();
          t.printStackTrace(new PrintWriter(sw));
          logger.info(sw.toString());
        }
        ErrorBox.show(t);
        exCode = 255;
      } finally {
        if(initialLogger != null) {
          initialLogger.info("EXIT PROGRAM 'LIST_BOX' }");
        }
      }
      // The runtime is stopped before the JVM exits, so System.exit runs on every path out of the
      // try.
      Factory.stopRun(exCode);
      System.exit(exCode);
    }
  }
  public int iscobolVersion() {
    return 1131;
  }
  public int iscobolRequired() {
    return 1128;
  }

  /**
   * Checked once when the class loads. A runtime without checkCompileFlags throws
   * NoSuchMethodError, which is ignored so the class still loads.
   */
  public static final String[] $comp_flags$ = { "LIST_BOX", 
  "-oe", "-b", 
  "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", 
  "-jc", "-cghv", "-g", "-jj" };
  static {
    try {
      Factory.checkCompileFlags($comp_flags$);
    } catch(NoSuchMethodError e) {
    }
  }
  private static byte[] CLASS_UID = new byte[] { 115, 119, 118,
  117, 118, 117, 118, 117, 115, 117, 118, 113, 115, 120, 118, 113,
  114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115,
  114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121,
  115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };
  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;
  private byte[] TRANSACTION_STATUS_MEM;
  private PicX TRANSACTION_STATUS;
  /**
   * Keeps the last CallOverflowException or AcceptException caught in MAIN; neither is rethrown.
   */
  private Throwable EXCEPTION_OBJECT;
  private byte[] DEFAULT_FONT_MEM;
  private com.iscobol.types.NumericVar DEFAULT_FONT;
  private byte[] EVENT_STATUS_MEM;
  private com.iscobol.types.PicX EVENT_STATUS;
  private com.iscobol.types.NumericVar EVENT_TYPE;
  private com.iscobol.types.NumericVar EVENT_ACTION;
  private byte[] SCREEN_CONTROL_MEM;
  private com.iscobol.types.PicX SCREEN_CONTROL;
  private com.iscobol.types.NumericVar ACCEPT_CONTROL;
  private byte[] LM_ZOOM_MEM;
  private com.iscobol.types.NumericVar LM_ZOOM;
  private byte[] CRT_STATUS_MEM;
  private com.iscobol.types.NumericVar CRT_STATUS;
  //*****************************************************************
  //* WINDOW HANDLES
  //*****************************************************************
  private byte[] HMAIN_MEM;
  private com.iscobol.types.NumericVar HMAIN;
  private byte[] HWIN_MEM;
  private com.iscobol.types.NumericVar HWIN;
  //*****************************************************************
  //* FLAGS AND SWITCHES
  //*****************************************************************
  private byte[] CLOSE_WIN_MEM;
  private com.iscobol.types.NumericVar CLOSE_WIN;
  //*****************************************************************
  //* CONSTANTS
  //*****************************************************************
  final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
  /**
   * Serves both as the Exit button's exception value and as the CRT_STATUS that stops the accept
   * loop.
   */
  static final NumericVar ESC_KEY = Factory.getNumLiteral(27L, 2, 0, false);
  /**
   * The event type WIN_EVT compares against to treat an event as a window close.
   */
  static final NumericVar WINDOW_CLOSE_EVENT = Factory.getNumLiteral(16415L, 5, 0, false);
  private byte[] TITLE_LIST_MEM;
  private com.iscobol.types.PicX TITLE_LIST;
  private byte[] TITLE_PAGED_LIST_MEM;
  private com.iscobol.types.PicX TITLE_PAGED_LIST;
  private byte[] CONTROL_FONT_MEM;
  private com.iscobol.types.NumericVar CONTROL_FONT;
  static final NumericVar WIN_SIZE = Factory.getNumLiteral(70L, 2, 0, false);
  static final NumericVar FRAME_LINES = Factory.getNumLiteral(11L, 2, 0, false);
  static final NumericVar FRAME_SIZE = Factory.getNumLiteral(32L, 2, 0, false);
  static final NumericVar FRAME2_COL = Factory.getNumLiteral(38L, 2, 0, false);
  static final NumericVar BUTTON_WIDTH = Factory.getNumLiteral(15L, 2, 0, false);
  static final NumericVar LABEL_SIZE = Factory.getNumLiteral(30L, 2, 0, false);
  static final NumericVar PAGED_COL = Factory.getNumLiteral(39L, 2, 0, false);
  static final NumericVar WIN_COL = Factory.getNumLiteral(65L, 2, 0, false);
  static final NumericVar WIN_MIN_LINES = Factory.getNumLiteral(21L, 2, 0, false);
  static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
  static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
  static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
  static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
  static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
  static final NumericVar SIX = Factory.getNumLiteral(6L, 1, 0, false);
  static final NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
  static final NumericVar EXIT_COL = Factory.getNumLiteral(62L, 2, 0, false);
  static final NumericVar EXIT_LINE = Factory.getNumLiteral(20L, 2, 0, false);
  static final PicX STANDARD_BUTTON_TEXT = Factory.getStrLiteral("List-box");
  static final PicX EXIT_TEXT = Factory.getStrLiteral("Exit");
  static final PicX STANDARD_TITLE = Factory.getStrLiteral("Standard List-box");
  static final PicX PAGED_TITLE = Factory.getStrLiteral("Paged List-box");
  static final PicX WINDOW_TITLE = Factory.getStrLiteral("LIST-BOX and PAGED LIST-BOX Controls");
  /**
   * A single line-feed byte placed between the second and third sentences of each label text.
   */
  static final PicX NEWLINE = Factory.getStrLiteral(new byte[] { 10 });
  static final PicX STANDARD_TEXT_1 = Factory.getStrLiteral("This is the standard list-box used to show a list of");
  static final PicX STANDARD_TEXT_2 = Factory.getStrLiteral(" possible choices. The user can pick one of them.");
  static final PicX STANDARD_TEXT_3 = Factory.getStrLiteral("It shows scroll-bars to show more data if required.");
  static final PicX PAGED_TEXT_1 = Factory.getStrLiteral("This paged list-box is suggested when handling a ");
  static final PicX PAGED_TEXT_2 = Factory.getStrLiteral("large amount of data, to save memory and loading time.");
  static final PicX PAGED_TEXT_3 = Factory.getStrLiteral("It only loads one screen of data at a time.");
  private byte[] MASK_MEM;
  private BaseGUIControl MASK;
  private BaseGUIControl FRAME;
  private BaseGUIControl PUSH_BUTTON;
  private BaseGUIControl LABEL;
  private BaseGUIControl FRAME_2;
  private BaseGUIControl PUSH_BUTTON_2;
  private BaseGUIControl LABEL_2;
  private BaseGUIControl PB_EXIT;
  @Override
  public void finalize() {
  }
  /**
   * Copies non-null arguments to strings only when gArgs is unset, leaving null entries null, then
   * runs sections 1 through 2. A GOBACK value, if present, wins over RETURN_CODE.
   */
  @Override
  public Object call(Object[] args) {
    Version.checkVersion(this );
    if(gArgs == null && args != null) {
      gArgs = new String[args.length];
      for(int i = 0 ; i < args.length ; i++) {
        if(args[i] != null) {
          gArgs[ i ] = args[i].toString();
        }
      }
      Factory.get().gArgs = gArgs;
    }
    CobolVar returnObject = null; 
    try {
      try {
        perform(1, 2); 
      } catch(GobackException ex) {
        CobolVar ro = ex.getReturnValue();
        if(ro != null) returnObject = ro;
      }
    } catch(Throwable ex) {
      throw ex;
    }
    return returnObject == null ? RETURN_CODE : returnObject;
  }
  /**
   * Runs sections from initSection up to lastSection by falling through the cases. A GotoException
   * restarts at its section number, and an ExitSectionException stops. MAIN never returns
   * normally, so from perform(1, 2) WIN_EVT runs only when the window invokes it as its event
   * procedure.
   */
  public void perform(int initSection, int lastSection) {
    boolean running = true;
    while(running)
    try {
      switch(initSection) {
        case 1:
        initSection = MAIN();
        if(lastSection == 1) {
          running = false;
          break;
        }
        case 2:
        initSection = WIN_EVT();
        if(lastSection == 2) {
          running = false;
          break;
        }
        default:
        running = false;
      }
    } catch(GotoException ex) {
      initSection = ex.parNum;
    } catch(ExitSectionException ex) {
      running = false;
    }
  }
  //*****************************************************************
  //* MAIN SECTION                                                 
  //*****************************************************************
  private final int MAIN() throws GotoException {
    //* Loading the user font 
    try {
      // CONTROL_FONT is passed by reference so CUST_FONT can fill it. A CallOverflowException
      // means the call did not happen, and the default font is used instead.
      RETURN_CODE.set((Object)   com.iscobol.rts.Factory.call("CUST_FONT", null,
      new CobolVar[] {
        CONTROL_FONT.byRef(),
      }));
    } catch(CallOverflowException ec) {
      EXCEPTION_OBJECT = ec;
      //* if the call fails use the default font      
      DEFAULT_FONT.moveTo(   CONTROL_FONT);
    }
    // Clearing before concatenating keeps no leftover bytes from an earlier value past the 153
    // characters written.
    TITLE_LIST.defaultInitialize();
    TITLE_LIST.stringByte(new CobolVar[]{ STANDARD_TEXT_1, STANDARD_TEXT_2, NEWLINE, STANDARD_TEXT_3},
    new CobolVar[4],
    new boolean[ 4 ],
    null, false);
    TITLE_PAGED_LIST.defaultInitialize();
    TITLE_PAGED_LIST.stringByte(new CobolVar[]{ PAGED_TEXT_1, PAGED_TEXT_2, NEWLINE, PAGED_TEXT_3},
    new CobolVar[4],
    new boolean[ 4 ],
    null, false);
    // The window is built while holding the GUI environment's lock.
    synchronized(ScrFactory.getGUIEnviroment()) {
      // setEventProc(this, 2, 2, ...) routes window events to section 2 (WIN_EVT) with
      // EVENT_STATUS filled, and setHandle stores the new window in HWIN.
      ScrFactory.getGUIDisplayWindow(
        "STANDARD")
      .setGraphical(true)
      .setSize(WIN_MIN_LINES.theValue.floatValue(), WIN_SIZE.theValue.floatValue())
      .setAtColumn(WIN_COL.theValue.floatValue())
      .setAtLine(TWO.theValue.floatValue())
      .setTitle(WINDOW_TITLE)
      .setTitlePosition(2)
      .setBackLow(true)
      .setEventProc(this, 2, 2, EVENT_STATUS)
      .setControlFont(CONTROL_FONT)
      .setResizable(true)
      .setMinSize(WIN_SIZE)
      .setMinLines(WIN_MIN_LINES)
      .setLayoutManager(LM_ZOOM)
      .setHandle(HWIN)
      .endDisplay();
    }
    // MASK is displayed in the window just opened, which is also the window the accepts below use.
    ScrFactory.getGUIEnviroment().display(MASK)
    .endDisplay();
    //* accept the screen until Esc/Exit is pressed or the window is closed
    while(CRT_STATUS.theValue.lnUnscValue != ESC_KEY.theValue.lnUnscValue
        && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {
      try {
        CobolRecordAccept accept = null;
        ScrFactory.getGUIEnviroment()
        .setAcceptTimeout(null);
        // Repeats the accept until the runtime reports it terminated. Events whose action is not 2
        // are answered and their exceptions handled before the next pass.
        do {
          accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
          ScrFactory.getGUIEnviroment(),
          ScrFactory.getGUIEnviroment()
          .accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, accept, 
          false
          ),
          true, false
          );
          if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
            ScrFactory.getGUIEnviroment()
            .responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
            ScrFactory.getGUIEnviroment()
            .manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
          }
        } while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true)));
      } catch (AcceptException ac) {
        // The failure is only recorded, and the dispatch below still reads whatever CRT_STATUS
        // holds.
        EXCEPTION_OBJECT = ac;
      }
      //* run the program of the pressed push-button
      switch(CRT_STATUS.toint()) {
        case 1:
        try {
          Factory.callRun("LIST-STD", null, null,   RETURN_CODE    );
        } catch(CallOverflowException e) { 
          throw new WrapperException(e);
        }
        break;
        case 2:
        try {
          Factory.callRun("LIST-PAGED", null, null,   RETURN_CODE    );
        } catch(CallOverflowException e) { 
          throw new WrapperException(e);
        }
        break;
      }
      // Sets the first byte of SCREEN_CONTROL to 4 before the next accept.
      ACCEPT_CONTROL.set(  4L);
    }
    // Destroys the mask, then the window, then the font, and GOBACK returns to call, which catches
    // it.
    ScrFactory.getGUIEnviroment().destroy(MASK);
    ScrFactory.getGUIEnviroment().destroy(HWIN);
    ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
    throw GobackException.go;
  }
  //*****************************************************************
  //* WIN-EVT SECTION: event procedure of the window
  //*****************************************************************
  private final int WIN_EVT() throws GotoException {
    // EVENT_TYPE comes from the first 4 bytes of EVENT_STATUS. Type 1 only sets CLOSE_WIN, while
    // WINDOW_CLOSE_EVENT also writes 7 to EVENT_ACTION. The returned 0 is ignored, since the event
    // procedure runs only section 2.
    if(EVENT_TYPE.num().compareTo(ONE.theValue)==0) {
      CLOSE_WIN.set(  1L);
    } else if(EVENT_TYPE.num().compareTo(WINDOW_CLOSE_EVENT.theValue)==0) {
      EVENT_ACTION.set(  7L);
      CLOSE_WIN.set(  1L);
    }
    return 0;
  }
}
