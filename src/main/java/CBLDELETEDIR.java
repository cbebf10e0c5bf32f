/*
 * Shows a GUI window that lets the user delete a directory with the CBL_DELETE_DIR routine, either
 * in this process or on the client side of a remote session. main stores the command line and
 * drives call, which runs perform from the MAIN paragraph. MAIN picks the execution mode from
 * terminal information, fills DIR_NAME with the user.home value, displays the window and screen,
 * and loops on ACCEPT until Exit is pressed or the window is closed. Button and radio exception
 * values come back in CRT_STATUS and lead to DELETE_DIR or RETRIVE_USER_HOME_DIR. Both of those
 * choose between Factory.clientCall and Factory.call from EXECUTION_TYPE, and all of this state
 * lives in instance fields created by the constructor.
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
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * CBLDELETEDIR is the isCOBOL class representing the Cobol Program with the same name.
 */
public class CBLDELETEDIR implements IscobolClass, IscobolCall {
     /**
     * Command-line arguments.
     */

    String gArgs[];

  /**
   * Stores the arguments on this instance and on the object from Factory.get(), then returns null.
   * main passes that null to call as its argument array, so call's own argument conversion is
   * skipped because gArgs is already set.
   */
  public Object[] _setCommandLineArgs(String args[]) {

    Factory f = Factory.get();
    this.gArgs = args;
    f.gArgs = gArgs;
   return null;
  }

  /**
   * Run <code>CBLDELETEDIR</code> as a stand-alone application.
   */

  public static  void main(String[] argv) {
    // Tracks the arguments of the program being run; it is replaced when a new run unit takes
    // over.
    Object[] argv_ = argv;
    ScreenUtility.getGuiFactory();
    IscobolCall _c = new CBLDELETEDIR();
    // Must run before the first call so that gArgs is filled; its null result becomes the first
    // callArgs.
    Object[] callArgs = ((CBLDELETEDIR)_c)._setCommandLineArgs(argv);
    int exitVal = 0;
    Logger log = LoggerFactory.get(2);

    // Each pass runs one program. Only a NewRunUnitException continues the loop, swapping in the
    // program and arguments it carries. A normal return, STOP RUN or any other throwable breaks
    // out with an exit value.
    while(true) { /* While for handling the New RunUnit */
      try {
        // Pushes the program onto the active-call stack; the NewRunUnitException handler pops it
        // before switching programs.
        _c = Factory.activeCallsPush(_c, argv_);
	    if (log != null) log.info("ENTER PROGRAM 'CBLDELETEDIR' {");
	    // call returns either the value carried by the GOBACK or RETURN_CODE, and toint turns it
	    // into the process exit value.
	    CobolVar retVal = (CobolVar) _c.call(callArgs);
        exitVal = retVal.toint();
        break;
      } catch (NewRunUnitException ex) {
        Factory.activeCallsPop();
        _c = ex.call;
        argv_ = ex.argv;
        // A new run unit receives its argv array directly as call arguments, unlike the first
        // program, which gets null.
        callArgs = argv_;
      } catch (StopRunException ex) {
        exitVal = ex.getExitCode();
        break;
      } catch (Throwable ex) {
        Logger currLog = LoggerFactory.getCurrLog();
        if (currLog != null) {
          StringWriter sw = new StringWriter();
          PrintWriter pw = new PrintWriter(sw);
          ex.printStackTrace(pw);
          currLog.info(sw.toString());
        }
        ErrorBox.show(ex);
        exitVal = 255;
        break;
      } finally {
        // Runs on every pass, including passes that restart for a new run unit, so the ENTER and
        // EXIT log lines stay paired.
        if (log != null) log.info("EXIT PROGRAM 'CBLDELETEDIR' }");
      }
    }
    // Hands the chosen exit value to the runtime's stop-run handling before the JVM exits with the
    // same value.
    Factory.stopRun(exitVal);
    System.exit(exitVal);
  }

  public int iscobolVersion() {
    return 1131;
  }

  public int iscobolRequired() {
    return 1128;
  }

  /**
   * Flags handed to Factory.checkCompileFlags once, when the class is loaded.
   */
  public static final String[] $comp_flags$ = {
        "CBLDELETEDIR",
        "-oe",
        "-b",
        "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples",
        "-jc",
        "-cghv",
        "-g",
        "-jj"
    };

  static {
    // NoSuchMethodError is swallowed so the class still loads when Factory lacks
    // checkCompileFlags.
    try {
      Factory.checkCompileFlags($comp_flags$);
    } catch (NoSuchMethodError e) {}
  }

   private static byte[] CLASS_UID =
                   {(byte)115, (byte)119, (byte)118,
                    (byte)115, (byte)118, (byte)118,
                    (byte)115, (byte)120, (byte)115,
                    (byte)121, (byte)118, (byte)116,
                    (byte)118, (byte)114, (byte)115,
                    (byte)117, (byte)114, (byte)124,
                    (byte)115, (byte)121, (byte)115,
                    (byte)121, (byte)115, (byte)121,
                    (byte)115, (byte)121, (byte)115,
                    (byte)113, (byte)115, (byte)114,
                    (byte)115, (byte)115, (byte)115,
                    (byte)113, (byte)114, (byte)124,
                    (byte)115, (byte)121, (byte)115,
                    (byte)121, (byte)115, (byte)121,
                    (byte)115, (byte)121, (byte)115,
                    (byte)113, (byte)115, (byte)114,
                    (byte)115, (byte)115, (byte)115,
                    (byte)113};

  /**
   * Each *_MEM array is the byte storage given to the Factory call that builds the variable
   * declared after it. Variables built over another variable share its bytes instead of having
   * their own array.
   */
  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;
  private byte[] TRANSACTION_STATUS_MEM;
  private PicX TRANSACTION_STATUS;
  private Throwable EXCEPTION_OBJECT;
  private byte[] DEFAULT_FONT_MEM;
  private NumericVar DEFAULT_FONT;
  private byte[] EVENT_STATUS_MEM;
  private PicX EVENT_STATUS;
  /**
   * Has no array of its own; the constructor lays it over bytes 0 to 3 of EVENT_STATUS.
   */
  private NumericVar EVENT_TYPE;
  private byte[] SCREEN_CONTROL_MEM;
  private PicX SCREEN_CONTROL;
  /**
   * Has no array of its own; it is a one-digit view of the first byte of SCREEN_CONTROL.
   */
  private NumericVar ACCEPT_CONTROL;
  private byte[] TERMINAL_ABILITIES_MEM;
  private PicX TERMINAL_ABILITIES;
  /**
   * One byte at offset 34 of TERMINAL_ABILITIES, the 35th character, which MAIN compares with "Y".
   */
  private PicX FILLER_2603;
  private byte[] LM_ZOOM_MEM;
  private NumericVar LM_ZOOM;
  private byte[] CRT_STATUS_MEM;
  private NumericVar CRT_STATUS;
  private byte[] HWIN_MEM;
  private NumericVar HWIN;
  private byte[] CONTROL_FONT_MEM;
  private NumericVar CONTROL_FONT;
  private byte[] CLOSE_WIN_MEM;
  private NumericVar CLOSE_WIN;
  private byte[] DELDIR_STATUS_MEM;
  private NumericVar DELDIR_STATUS;
  private byte[] DIR_NAME_MEM;
  private PicX DIR_NAME;
  private byte[] RB_VALUE_MEM;
  private NumericVar RB_VALUE;
  private byte[] EXECUTION_TYPE_MEM;
  private PicX EXECUTION_TYPE;
  private byte[] E_REMOTE_MEM;
  private NumericVar E_REMOTE;
  private byte[] E_STANDALONE_MEM;
  private NumericVar E_STANDALONE;
  private byte[] MASK_MEM;
  /**
   * The screen that holds every control below; each of them is created with MASK as its parent.
   */
  private BaseGUIControl MASK;
  private BaseGUIControl RADIO_BUTTON;
  private BaseGUIControl RADIO_BUTTON_1;
  private BaseGUIControl RADIO_BUTTON_2;
  private BaseGUIControl LABEL;
  private BaseGUIControl EF_DIR;
  private BaseGUIControl PUSH_BUTTON;
  private BaseGUIControl PB_EXIT;
  final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

  public void finalize() {
  }

  /**
   * Entry point used by main and by calling programs; it runs paragraphs 1 through 4 with perform.
   * MAIN ends by throwing GobackException, so control comes back through the catch here rather
   * than by perform returning normally.
   */
  public Object call(Object[] argv) {
    /* Check that the runtime version is compatible with this class. */
    Version.checkVersion(this);
    // Fills gArgs only when no command line was stored earlier. Each non-null argument becomes its
    // toString and null entries stay null; for example, {"x", null} gives gArgs {"x", null}.
    if (gArgs == null && argv != null) {
      gArgs = new String[argv.length];
      for (int ii=0; ii<argv.length; ii++) {
        if (argv[ii] != null)
          gArgs[ii] = argv[ii].toString();
      }
      Factory.get().gArgs = gArgs;
    }
    // Paragraph numbers in perform's switch: 1 is MAIN and 4 is WIN_EVT.
    int para = 1;
    int end = 4;
    try {
      perform(para, end);
    } catch (GobackException g) {
      // A value carried by the GOBACK takes precedence over RETURN_CODE.
      if (g.getReturnValue() != null) {
        return g.getReturnValue();
      }
    }
    // Reached when the GOBACK carries no value. RETURN_CODE starts at 0 and holds whatever the
    // last CUST_FONT or C$GETENV call stored.
    return RETURN_CODE;
  }

   /**
    * Creates every data item and then the screen controls. Base items must exist before their
    * overlays, such as EVENT_STATUS before EVENT_TYPE. RB_VALUE, DIR_NAME, E_REMOTE and
    * E_STANDALONE must exist before the controls that bind to them.
    */
   public CBLDELETEDIR() {
      DEFAULT_FONT_MEM = Factory.getMem(4);
    // A 4-byte handle whose id is the font named DEFAULT-FONT; MAIN copies it into CONTROL_FONT
    // when CUST_FONT cannot be called.
    DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null,
      null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
    EVENT_STATUS_MEM = Factory.getMem(25);
    EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false,
      null, null, null, "EVENT-STATUS", false, false);
    // A 4-byte COMP-X view of the start of EVENT_STATUS, so it changes whenever a new event status
    // is written there; WIN_EVT reads it to detect a close request.
    EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null,
      null, "EVENT-TYPE", false, 9, 0, false, false, false);
    SCREEN_CONTROL_MEM = Factory.getMem(10);
    SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false,
      null, null, null, "SCREEN-CONTROL", false, false);
    // Shares the first byte of SCREEN_CONTROL, the item passed to every accept in MAIN.
    ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false,
      null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
    TERMINAL_ABILITIES_MEM = Factory.getMem(120);
    TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM, 0,
      120, false, null, null, null, "TERMINAL-ABILITIES", false, false);
    // Unnamed one-byte view used only by MAIN's remote-mode test.
    FILLER_2603 = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false,
      null, null, null, null, false, false);
    LM_ZOOM_MEM = Factory.getMem(4);
    LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null,
      "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
    CRT_STATUS_MEM = Factory.getMem(5);
    CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null,
      null, null, "CRT-STATUS", false, 5, 0, false, false, false);
    HWIN_MEM = Factory.getMem(4);
    HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null,
      "HWIN", false, 10, 0, false, false, false);
    CONTROL_FONT_MEM = Factory.getMem(4);
    CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null,
      null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
    CLOSE_WIN_MEM = Factory.getMem(1);
    // CLOSE_WIN starts at 0 through NUM_0; WIN_EVT sets it to 1, which ends MAIN's accept loop.
    CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0,
      null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
    DELDIR_STATUS_MEM = Factory.getMem(5);
    DELDIR_STATUS = Factory.getVarDisplayAcu(DELDIR_STATUS_MEM, 0, 5, false,
      null, null, null, "DELDIR-STATUS", false, 5, 0, false, false, false);
    // 256-byte buffer that receives user.home, is edited through EF_DIR and is passed by reference
    // to CBL_DELETE_DIR.
    DIR_NAME_MEM = Factory.getMem(256);
    DIR_NAME = Factory.getVarAlphanum(DIR_NAME_MEM, 0, 256, false, null, null,
      null, "DIR-NAME", false, false);
    RB_VALUE_MEM = Factory.getMem(1);
    RB_VALUE = Factory.getVarDisplayAcu(RB_VALUE_MEM, 0, 1, false, null,
      null, null, "RB-VALUE", false, 1, 0, false, false, false);
    EXECUTION_TYPE_MEM = Factory.getMem(1);
    EXECUTION_TYPE = Factory.getVarAlphanum(EXECUTION_TYPE_MEM, 0, 1, false,
      null, null, null, "EXECUTION-TYPE", false, false);
    E_REMOTE_MEM = Factory.getMem(1);
    E_REMOTE = Factory.getVarDisplayAcu(E_REMOTE_MEM, 0, 1, false, null, null,
      null, "E-REMOTE", false, 1, 0, false, false, false);
    E_STANDALONE_MEM = Factory.getMem(1);
    E_STANDALONE = Factory.getVarDisplayAcu(E_STANDALONE_MEM, 0, 1, false,
      null, null, null, "E-STANDALONE", false, 1, 0, false, false, false);
    // The program name is set on the GUI environment before any control is created.
    ScrFactory.getGUIEnviroment().setProgName("CBLDELETEDIR");
    MASK_MEM = Factory.getMem(0);
    MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    // The three radio buttons share RB_VALUE and GROUP 1, with GROUP-VALUE 1, 2 or 3. Each raises
    // exception value 103, which MAIN handles. This button's enabled state comes from E_STANDALONE
    // and the other two from E_REMOTE, so MAIN's mode choice decides which buttons can be used.
    RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON", MASK).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_STAND_ALONE).setPrompt(true).setEnabled(E_STANDALONE).setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", NUM_1).setProp("GROUP-VALUE", NUM_1).setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
    RADIO_BUTTON_1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", MASK).setAtColumn(NUM_17.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_RUN_ON_CLIENT).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", NUM_1).setProp("GROUP-VALUE", NUM_2).setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
    RADIO_BUTTON_2 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2", MASK).setAtColumn(NUM_34.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_RUN_ON_SERVER).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", NUM_1).setProp("GROUP-VALUE", NUM_3).setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
    LABEL = ScrFactory.getGUILabel("LABEL", MASK).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_DIRECTORY_LABEL).setPrompt(true).endDeclaration();
    // Entry field 68 cells wide, bound to DIR_NAME. MAIN refreshes it with MODIFY whenever
    // DIR_NAME is re-read after a radio change.
    EF_DIR = ScrFactory.getGUIEntryField("EF_DIR", MASK).setSizesInCell(true).setSizes(NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setPrompt(true).setUsing(DIR_NAME, "NO_TABLE").endDeclaration();
    // SELF-ACT Delete button; its exception value 100 makes MAIN perform DELETE_DIR.
    PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle(STR_DELETE).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_100).endDeclaration();
    // Exit button; it raises 27, the CRT_STATUS value that ends MAIN's loop.
    PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
    RETURN_CODE_MEM = Factory.getMem(8);
    // 8-byte binary field starting at NUM_0. It is overwritten by the CUST_FONT and C$GETENV
    // results and returned from call.
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0,
      null, null, "RETURN-CODE", false, 18, 0, true, false, false);
    TRANSACTION_STATUS_MEM = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2,
      false, null, null, null, "TRANSACTION-STATUS", false, false);
   }
   /**
    * Literals shared by all instances, used for positions, sizes, exception values and
    * comparisons. For example, NUM_21 and NUM_70 size the window at 21 lines by 70 columns, and
    * NUM_65 places it at column 65.
    */
   static final NumericVar NUM_68 = Factory.getNumLiteral(68L, 2, 0, false);
   static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
   static final PicX STR_RUN_ON_SERVER = Factory.getStrLiteral("Run on Server");
   static final PicX STR_EXIT = Factory.getStrLiteral("Exit");
   static final PicX STR_Y = Factory.getStrLiteral("Y");
   static final PicX STR_S = Factory.getStrLiteral("S");
   static final PicX STR_DELETE = Factory.getStrLiteral("&Delete");
   static final PicX STR_USER_HOME = Factory.getStrLiteral("user.home");
   static final PicX STR_DIRECTORY_LABEL = Factory.getStrLiteral("Directory: ");
   static final PicX STR_TITLE = Factory.getStrLiteral("CBL_DELETE_DIR routine");
   static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
   static final NumericVar NUM_34 = Factory.getNumLiteral(34L, 2, 0, false);
   static final PicX STR_C = Factory.getStrLiteral("C");
   static final PicX STR_A = Factory.getStrLiteral("A");
   static final NumericVar NUM_17 = Factory.getNumLiteral(17L, 2, 0, false);
   static final PicX STR_RUN_ON_CLIENT = Factory.getStrLiteral("Run on Client");
   static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
   static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
   static final NumericVar NUM_100 = Factory.getNumLiteral(100L, 3, 0, false);
   static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
   static final NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
   static final NumericVar NUM_103 = Factory.getNumLiteral(103L, 3, 0, false);
   static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
   static final PicX STR_STAND_ALONE = Factory.getStrLiteral("Stand alone");
   static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
   static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
   static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
   static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
   static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
   static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);

  /**
   * Runs paragraphs from para to end by switch fall-through: each case calls one paragraph and
   * stops the loop only when its number equals end. A GotoException restarts the switch at the
   * paragraph it names, and an ExitSectionException ends the loop. For example, perform(4, 4) runs
   * only WIN_EVT.
   */
  public void perform(int para, int end) {
    boolean loop = true;
    while (loop) {
      try {
        switch (para) {
          case 1:
            para = MAIN();
            if (end == 1) { loop = false; break; }
          case 2:
            para = RETRIVE_USER_HOME_DIR();
            if (end == 2) { loop = false; break; }
          case 3:
            para = DELETE_DIR();
            if (end == 3) { loop = false; break; }
          case 4:
            para = WIN_EVT();
            if (end == 4) { loop = false; break; }
          // Reached after passing end, or for a paragraph number above 4; it stops the loop.
          default:
            loop = false;
            break;
        }
      } catch (GotoException e) {
        para = e.parNum;
      } catch (ExitSectionException se) {
        loop = false;
      }
    }
  }

  /**
   * Byte 35 of the terminal information equal to "Y" selects remote mode: E_REMOTE 1, E_STANDALONE
   * 0, RB_VALUE 2 (Run on Client) and EXECUTION_TYPE "C". Any other value selects stand-alone
   * mode: RB_VALUE 1 and type "A". The type must be set before RETRIVE_USER_HOME_DIR runs, because
   * that paragraph dispatches on it. This paragraph never returns normally; it ends by throwing
   * GobackException.go.
   */
  private final int MAIN() throws GotoException {
    /* ACCEPT TERMINAL-ABILITIES FROM TERMINAL-INFO */
    ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
    /* IF TERMINAL-ABILITIES(35:1) = "Y" */
    if (FILLER_2603.compareTo(STR_Y) == 0) {
      /* MOVE 1 TO E-REMOTE */
      E_REMOTE.set(1L);
      /* MOVE 0 TO E-STANDALONE */
      E_STANDALONE.setAllZero();
      /* MOVE 2 TO RB-VALUE */
      RB_VALUE.set(2L);
      /* MOVE "C" TO EXECUTION-TYPE */
      Factory.cp(STR_C.getMemory(), EXECUTION_TYPE.getMemory(), 0);
    } else
    /* ELSE */
    {
      /* MOVE 0 TO E-REMOTE */
      E_REMOTE.setAllZero();
      /* MOVE 1 TO E-STANDALONE */
      E_STANDALONE.set(1L);
      /* MOVE 1 TO RB-VALUE */
      RB_VALUE.set(1L);
      /* MOVE "A" TO EXECUTION-TYPE */
      Factory.cp(STR_A.getMemory(), EXECUTION_TYPE.getMemory(), 0);
      /* END-IF */
    }
    /* PERFORM RETRIVE-USER-HOME-DIR */
    RETRIVE_USER_HOME_DIR();
    /* CALL "CUST_FONT" USING CONTROL-FONT ON EXCEPTION MOVE DEFAULT-FONT TO*/
    /*  CONTROL-FONT END-CALL */
    try {
      // When CUST_FONT can be called, it fills CONTROL_FONT by reference and its result goes to
      // RETURN_CODE.
      RETURN_CODE.set(Factory.call("CUST_FONT",null,new CobolVar[] {(CobolVar)(CONTROL_FONT.byRef() ) }) );
    } catch (CallOverflowException c) {
      // A CallOverflowException means CUST_FONT could not be called; the exception is kept and the
      // font falls back to DEFAULT_FONT.
      EXCEPTION_OBJECT = c;
	  DEFAULT_FONT.moveTo(CONTROL_FONT);
    }
    /* DISPLAY WINDOW  SIZE 21 70 LINE 2 COL 65 TITLE "CBL_DELETE_DIR routine" TITL*/
    /* E-POSITION 2  BACK-LOW LINK EVENT-PROCEDURE WIN-EVT EVENT-STATUS*/
    /*  CONTROL-FONT CONTROL-FONT RESIZABLE SIZE MIN 70 LINES MIN 21 LAYOUT-*/
    /* MANAGER LM-ZOOM HANDLE IN HWIN END-DISPLAY */
    synchronized (ScrFactory.getGUIEnviroment()) {
      ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 4, 4, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
    }
    /* DISPLAY MASK END-DISPLAY */
    ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
    /* PERFORM UNTIL CRT-STATUS = 27 OR CLOSE-WIN = 1 */
    while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
      try {
        /* ACCEPT MASK ON EXCEPTION */
        {
          CobolRecordAccept _cobolRecordAccept1 = null;
          // No timeout is set, so the accept waits for the user.
          ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
          // Repeats the low-level accept until the environment reports it finished.
          // _cobolRecordAccept1 carries the accept state from one pass into the next call.
          do {
            _cobolRecordAccept1=
				CobolGUIEnvironment.manageAccept(CRT_STATUS,
             SCREEN_CONTROL,
             EVENT_STATUS,
             null,
	         ScrFactory.getGUIEnviroment(),
             ScrFactory.getGUIEnviroment().accept(CRT_STATUS,
                 SCREEN_CONTROL,
                 EVENT_STATUS,
                 null,
                 null,
                  MASK,
                 true,
                 null,
                 _cobolRecordAccept1,
                 false),true,
                 false);
				// The response and exception handling run only when the event action for the
				// current EVENT_STATUS differs from 2.
				if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, _cobolRecordAccept1) != 2) {
                 ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,
                 SCREEN_CONTROL,
                 EVENT_STATUS,
                 null,
	             _cobolRecordAccept1);
		                     ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,
                 SCREEN_CONTROL,
                 EVENT_STATUS,
                 null,
                 _cobolRecordAccept1,
                 true);
				}
          } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,
                 SCREEN_CONTROL,
                 EVENT_STATUS,
                 null,
                 _cobolRecordAccept1,
                 true));
        }
      } catch (AcceptException ac1) {
        // An exception ends the accept with CRT_STATUS set: 100 deletes the directory, 103 changes
        // mode, and any other value just loops again. On 103, RB_VALUE 2 gives type "C" and any
        // other value gives "S". user.home is then re-read for that side and written back into
        // EF_DIR, replacing whatever was typed.
        EXCEPTION_OBJECT = ac1;
        /* EVALUATE CRT-STATUS */
        switch (CRT_STATUS.toint()) {
          /* WHEN 100 */
          case 100:
            /* PERFORM DELETE-DIR */
            DELETE_DIR();
            break;
          /* WHEN 103 */
          case 103:
            /* IF RB-VALUE = 2 */
            if (RB_VALUE.theValue.lnUnscValue == NUM_2.theValue.lnUnscValue) {
              /* MOVE "C" TO EXECUTION-TYPE */
              Factory.cp(STR_C.getMemory(), EXECUTION_TYPE.getMemory(), 0);
            } else
            /* ELSE */
            {
              /* MOVE "S" TO EXECUTION-TYPE */
              Factory.cp(STR_S.getMemory(), EXECUTION_TYPE.getMemory(), 0);
              /* END-IF */
            }
            /* PERFORM RETRIVE-USER-HOME-DIR */
            RETRIVE_USER_HOME_DIR();
            /* MODIFY EF-DIR USING DIR-NAME END-MODIFY */
            ScrFactory.getGUIEnviroment().modifyControl(EF_DIR).modifyUsing(DIR_NAME, "NO_TABLE").endModify();
            break;
          default:
            break;
          /* END-EVALUATE */
        }
      }
      /* MOVE 4 TO ACCEPT-CONTROL */
      ACCEPT_CONTROL.set(4L);
      /* END-PERFORM */
    }
    /* DESTROY MASK */
    ScrFactory.getGUIEnviroment().destroy(MASK);
    /* DESTROY HWIN */
    ScrFactory.getGUIEnviroment().destroy(HWIN);
    /* DESTROY CONTROL-FONT */
    ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
    // Runs only after the loop ends. It destroys the screen, window and font in that order, then
    // leaves through call's GobackException handler.
    throw GobackException.go;
  }

  /**
   * Copies user.home into DIR_NAME through C$GETENV. Type "C" calls it on the client with
   * Factory.clientCall; "A" or "S" calls it in this process. Any other type leaves DIR_NAME
   * unchanged, and the call result goes to RETURN_CODE.
   */
  private final int RETRIVE_USER_HOME_DIR() throws GotoException {
    /* IF EXECUTION-TYPE = 'C' */
    if (EXECUTION_TYPE.compareTo(STR_C) == 0) {
      /* CALL CLIENT "C$GETENV" USING "user.home" BY REFERENCE DIR-NAME END-CALL */
      try {
        RETURN_CODE.set(Factory.clientCall("C$GETENV",new Object[] {(Object)(STR_USER_HOME.byVal() ),(Object)(DIR_NAME.byRef() ) }) );
      } catch (CallOverflowException c) {
        // Unlike CUST_FONT, a failed C$GETENV call has no fallback; it is rethrown inside
        // WrapperException and escapes the accept handling.
        throw new WrapperException(c);
      }
    } else
    /* ELSE */
    {
      /* IF EXECUTION-TYPE = 'A' OR EXECUTION-TYPE = 'S' */
      if ((EXECUTION_TYPE.compareTo(STR_A) == 0 ) || (EXECUTION_TYPE.compareTo(STR_S) == 0 )) {
        /* CALL "C$GETENV" USING "user.home" BY REFERENCE DIR-NAME END-CALL */
        try {
          // Same routine and arguments as the client branch, called in this process.
          RETURN_CODE.set(Factory.call("C$GETENV",null,new Object[] {(Object)(STR_USER_HOME.byVal() ),(Object)(DIR_NAME.byRef() ) }) );
        } catch (CallOverflowException c) {
        	throw new WrapperException(c);
        }
        /* END-IF */
      }
      /* END-IF */
    }
    // The returned number is not used as a paragraph jump here.
    return 0;
  }

  /**
   * Calls CBL_DELETE_DIR on DIR_NAME, dispatching on the client or locally in the same way as
   * RETRIVE_USER_HOME_DIR, and stores the result in DELDIR_STATUS. Known codes show a message box:
   * 0 reports success, and 14629 shows "Directory is not empty" with icon 3 instead of 1. Other
   * codes show nothing. A type outside C, A and S leaves DELDIR_STATUS at its previous value, and
   * the message follows that value.
   */
  private final int DELETE_DIR() throws GotoException {
    /* IF EXECUTION-TYPE = 'C' */
    if (EXECUTION_TYPE.compareTo(STR_C) == 0) {
      /* CALL CLIENT "CBL_DELETE_DIR" USING DIR-NAME GIVING DELDIR-STATUS END-CALL */
      try {
        ((CobolVar)(Factory.clientCall("CBL_DELETE_DIR",new CobolVar[] {(CobolVar)(DIR_NAME.byRef() ) }) ) ).moveTo(DELDIR_STATUS);
      } catch (CallOverflowException c) {
        // A failed client call is wrapped and rethrown rather than reported through DELDIR_STATUS.
        throw new WrapperException(c);
      }
    } else
    /* ELSE */
    {
      /* IF EXECUTION-TYPE = 'A' OR EXECUTION-TYPE = 'S' */
      if ((EXECUTION_TYPE.compareTo(STR_A) == 0 ) || (EXECUTION_TYPE.compareTo(STR_S) == 0 )) {
        /* CALL "CBL_DELETE_DIR" USING DIR-NAME GIVING DELDIR-STATUS END-CALL */
        try {
          ((CobolVar)(Factory.call("CBL_DELETE_DIR",null,new CobolVar[] {(CobolVar)(DIR_NAME.byRef() ) }) ) ).moveTo(DELDIR_STATUS);
        } catch (CallOverflowException c) {
          // Same handling for the local call.
          throw new WrapperException(c);
        }
        /* END-IF */
      }
      /* END-IF */
    }
    /* EVALUATE DELDIR-STATUS */
    switch (DELDIR_STATUS.toint()) {
      /* WHEN 0 */
      case 0:
        /* DISPLAY MESSAGE "Directory successfully deleted" ICON 1 END-DISPLAY */
        ScrFactory.getGUIMessageBox().setText("Directory successfully deleted").setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
        break;
      /* WHEN 14605 */
      case 14605:
        /* DISPLAY MESSAGE "Directory does not exist" ICON 1 END-DISPLAY */
        ScrFactory.getGUIMessageBox().setText("Directory does not exist").setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
        break;
      /* WHEN 14613 */
      case 14613:
        /* DISPLAY MESSAGE "You have selected a Directory" ICON 1 END-DISPLAY */
        ScrFactory.getGUIMessageBox().setText("You have selected a Directory").setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
        break;
      /* WHEN 14628 */
      case 14628:
        /* DISPLAY MESSAGE "The Direcotry already exists" ICON 1 END-DISPLAY */
        ScrFactory.getGUIMessageBox().setText("The Direcotry already exists").setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
        break;
      /* WHEN 14629 */
      case 14629:
        /* DISPLAY MESSAGE "Directory is not empty" ICON 3 END-DISPLAY */
        ScrFactory.getGUIMessageBox().setText("Directory is not empty").setIcon(NUM_3).setAcceptTimeout(null).isCp(false).show(null);
        break;
      /* END-EVALUATE */
    }
    return 0;
  }

  /**
   * Runs as the window's event procedure registered in MAIN. EVENT_TYPE 1 sets CLOSE_WIN, so
   * MAIN's loop stops at its next check; any other event changes nothing.
   */
  private final int WIN_EVT() throws GotoException {
    /* IF EVENT-TYPE = 1 (close request) */
    if (EVENT_TYPE.tolong() == NUM_1.theValue.lnUnscValue) {
      /* MOVE 1 TO CLOSE-WIN */
      CLOSE_WIN.set(1L);
    }
    // Returns 0 whatever the event was.
    return 0;
  }

}
