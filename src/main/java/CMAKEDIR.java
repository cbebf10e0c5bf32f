/*
 * Shows a small window in which the user types a directory path and creates that directory through
 * the C$MAKEDIR routine, called either locally or on the client. The constructor lays out every
 * working-storage item over its own byte array and declares the screen controls. `main` (or
 * another caller) enters through `call`, which runs `perform(1,4)` from `MAIN`. `MAIN` picks an
 * execution type ("A", "C" or "S") into `EXECUTION_TYPE`, which `RETRIVE_USER_HOME_DIR` and
 * `MAKE_DIR` read to choose a client or local call. It then loops on accepts until the Exit button
 * or the close flag that `WIN_EVT` sets ends it.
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
 * Implements both `IscobolClass` and `IscobolCall`, so it can be started from `main` or reached
 * through `call` with an argument array; all program storage lives in instance fields.
 */
public class CMAKEDIR implements IscobolClass, IscobolCall {
    
    /**
     * Set either by `_setCommandLineArgs` from `main` or by `call` when still null, and in both
     * cases copied into the shared `Factory` instance.
     */
    String[] gArgs;

    /**
     * Each `*_MEM` array is allocated before the variable that views it, because the view is built
     * on that array; the static literals used here (e.g. `NUM_0`, `NUM_2`) are already initialized
     * when an instance is constructed.
     */
    public CMAKEDIR(){
        DEFAULT_FONT_MEM = Factory.getMem(4);
        DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
        EVENT_STATUS_MEM = Factory.getMem(25);
        EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0, 25, false, null, null, null, "EVENT-STATUS", false, false);
        // `EVENT_TYPE` views bytes 0–3 of the 25-byte `EVENT_STATUS` record and `EVENT_ACTION`
        // views byte 24, its last byte, so writing either one changes `EVENT_STATUS` itself.
        EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
        EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
        SCREEN_CONTROL_MEM = Factory.getMem(10);
        SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
        // `ACCEPT_CONTROL` views the first byte of the 10-byte `SCREEN_CONTROL` record.
        ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
        TERMINAL_ABILITIES_MEM = Factory.getMem(120);
        TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM,0, 120, false, null, null, null, "TERMINAL-ABILITIES", false, false);
        // The single byte at offset 34 of the 120-byte terminal record; `MAIN` compares it with
        // "Y" to choose between remote and stand-alone mode.
        TERMINAL_FLAG = Factory.getVarAlphanum(TERMINAL_ABILITIES,34, 1, false, null, null, null, null, false, false);
        LM_ZOOM_MEM = Factory.getMem(4);
        LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
        CRT_STATUS_MEM = Factory.getMem(5);
        CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
        HWIN_MEM = Factory.getMem(4);
        HWIN = Factory.getVarObject(HWIN_MEM,0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
        CONTROL_FONT_MEM = Factory.getMem(4);
        CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
        CLOSE_WIN_MEM = Factory.getMem(1);
        // Starts at 0 from `NUM_0`, so the accept loop in `MAIN` keeps running until `WIN_EVT`
        // stores 1 here.
        CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
        WSTATUS_MEM = Factory.getMem(1);
        WSTATUS = Factory.getVarDisplayAcu(WSTATUS_MEM,0, 1, false, null, null, null, "WSTATUS", false, 1, 0, true, false, false);
        DIR_NAME_MEM = Factory.getMem(256);
        DIR_NAME = Factory.getVarAlphanum(DIR_NAME_MEM,0, 256, false, null, null, null, "DIR-NAME", false, false);
        RB_VALUE_MEM = Factory.getMem(1);
        RB_VALUE = Factory.getVarDisplayAcu(RB_VALUE_MEM,0, 1, false, null, null, null, "RB-VALUE", false, 1, 0, false, false, false);
        EXECUTION_TYPE_MEM = Factory.getMem(1);
        EXECUTION_TYPE = Factory.getVarAlphanum(EXECUTION_TYPE_MEM,0, 1, false, null, null, null, "EXECUTION-TYPE", false, false);
        E_REMOTE_MEM = Factory.getMem(1);
        E_REMOTE = Factory.getVarDisplayAcu(E_REMOTE_MEM,0, 1, false, null, null, null, "E-REMOTE", false, 1, 0, false, false, false);
        E_STANDALONE_MEM = Factory.getMem(1);
        E_STANDALONE = Factory.getVarDisplayAcu(E_STANDALONE_MEM,0, 1, false, null, null, null, "E-STANDALONE", false, 1, 0, false, false, false);
        ScrFactory.getGUIEnviroment().setProgName("CMAKEDIR");
        MASK_MEM = Factory.getMem(0);
        MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        // The three radio buttons share group 1 and the field `RB_VALUE`, so selecting one stores
        // its group value (1, 2 or 3) there and raises exception value 103, which `MAIN` handles.
        // The stand-alone button is enabled by `E_STANDALONE`, the other two by `E_REMOTE`.
        RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON", MASK).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TITLE_STAND_ALONE).setPrompt(true).setEnabled(E_STANDALONE).setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", NUM_1).setProp("GROUP-VALUE", NUM_1).setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
        RADIO_BUTTON_CLIENT = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", MASK).setAtColumn(COLUMN_17.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TITLE_RUN_ON_CLIENT).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", NUM_1).setProp("GROUP-VALUE", NUM_2).setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
        RADIO_BUTTON_SERVER = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2", MASK).setAtColumn(COLUMN_34.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TITLE_RUN_ON_SERVER).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", NUM_1).setProp("GROUP-VALUE", NUM_3).setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
        LABEL = ScrFactory.getGUILabel("LABEL", MASK).setAtColumn(COLUMN_2.theValue.floatValue()).setAtLine(LINE_4.theValue.floatValue()).setTitle(TITLE_DIR_TO_CREATE).setPrompt(true).endDeclaration();
        // The entry field is bound to `DIR_NAME`, 68 cells wide, so the path typed here is what
        // `MAKE_DIR` passes by reference.
        EF_DIR = ScrFactory.getGUIEntryField("EF_DIR", MASK).setSizesInCell(true).setSizes(SIZE_68.theValue.floatValue()).setAtColumn(COLUMN_2.theValue.floatValue()).setAtLine(LINE_6.theValue.floatValue()).setPrompt(true).setUsing(DIR_NAME, "NO_TABLE").endDeclaration();
        // Self-activating button whose exception value 101 makes `MAIN` run `MAKE_DIR`;
        // `PB_EXIT`'s value 27 ends the accept loop.
        PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle(TITLE_CREATE).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
        PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(TITLE_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
        RETURN_CODE_MEM = Factory.getMem(8);
        // An 8-byte binary item starting at 0; `call` returns it unless a goback supplies its own
        // value.
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
        TRANSACTION_STATUS_MEM = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    }
    
    /**
     * Returns null, so `main` calls the program with a null argument array; `call` then keeps this
     * `gArgs`, because it only rebuilds it when `gArgs` is null.
     */
    public Object[] _setCommandLineArgs(String[] args) {
        Factory factory = Factory.get();
        gArgs = args;
        factory.gArgs = gArgs;
        return null;
    }
    
    public static void main(String[] args) {
        Object[] argv = args;
        int exitCode = 0;
        ScreenUtility.getGuiFactory();
        IscobolCall currentBase = new CMAKEDIR();
        Object[] newArgv = ((CMAKEDIR)currentBase)._setCommandLineArgs(args);
        Logger log = LoggerFactory.get(2);
        // A normal return, STOP RUN or any other failure leaves after one pass; only
        // `NewRunUnitException` loops to start a different program.
        while (true) {
            try {
                currentBase = Factory.activeCallsPush(currentBase, argv);
                if (log != null) {
                    log.info("ENTER PROGRAM 'CMAKEDIR' {");
                }
                // The value returned by `call` (`RETURN_CODE` or a goback value) is converted to
                // an int and becomes the process exit code.
                exitCode = ((CobolVar)currentBase.call(newArgv)).toint();
                break;
            } catch (NewRunUnitException nru) {
                // restart with the program of the new run unit
                Factory.activeCallsPop();
                // The exception carries the next program and its arguments; those arguments serve
                // both for the call-stack push and for the next `call`.
                currentBase = nru.call;
                argv = nru.argv;
                newArgv = argv;
            } catch (StopRunException sre) {
                exitCode = sre.getExitCode();
                break;
            } catch (Throwable t) {
                // Any other failure writes its stack trace to the current log when one exists,
                // shows an error box and ends with exit code 255.
                Logger logAt = LoggerFactory.getCurrLog();
                if (logAt != null) {
                    StringWriter exLog = new StringWriter();
                    t.printStackTrace(new PrintWriter(exLog));
                    logAt.info(exLog.toString());
                }
                ErrorBox.show(t);
                exitCode = 255;
                break;
            } finally {
                // Runs on every pass, restarts included, so each entry log line has a matching
                // exit line.
                if (log != null) {
                    log.info("EXIT PROGRAM 'CMAKEDIR' }");
                }
            }
        }
        // The runtime is stopped with the exit code before the JVM exits with that same code.
        Factory.stopRun(exitCode);
        System.exit(exitCode);
    }

    /**
     * Returns the version of isCOBOL with which the source code has been compiled.
     * 
     * @return the isCOBOL version
     */
    public int iscobolVersion() {
        return 1131;
    }

    /**
     * Returns the minimum required version to run the source code.
     * 
     * @return the minimum isCOBOL version required
     */
    public int iscobolRequired(){
        return 1128;
    }
    public static final String[] $comp_flags$ = new String[] { "CMAKEDIR","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-suite/../sample-suite/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-suite/../sample-suite/src/cobol/issamples","-jc","-cghv","-g","-jj" };
    static {
        try {
            // `NoSuchMethodError` is swallowed, so the class still loads on a runtime that lacks
            // `checkCompileFlags`.
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {}
    }
    private static byte[] CLASS_UID = { 115,120,118,115,115,117,118,113,118,116,118,113,115,113,118,115,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113 };
    // class data
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    // constants
    final NumericLiteralAll ZERO = Factory.getFigurativeZero(false);
    /**
     * Holds the last `CallOverflowException` from the `CUST_FONT` call or the last
     * `AcceptException` from the accept loop.
     */
    private Throwable EXCEPTION_OBJECT;
    // Variables
    private byte[] DEFAULT_FONT_MEM;
    private NumericVar DEFAULT_FONT;
    private byte[] EVENT_STATUS_MEM;
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_ACTION;
    private byte[] SCREEN_CONTROL_MEM;
    private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL;
    private byte[] TERMINAL_ABILITIES_MEM;
    private PicX TERMINAL_ABILITIES;
    private PicX TERMINAL_FLAG;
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
    private byte[] WSTATUS_MEM;
    private NumericVar WSTATUS;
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
    // Screen Section
    private byte[] MASK_MEM;
    /**
     * Parent screen for the controls below; `MAIN` displays it and destroys it when the loop ends.
     */
    private BaseGUIControl MASK;
    private BaseGUIControl RADIO_BUTTON;
    private BaseGUIControl RADIO_BUTTON_CLIENT;
    private BaseGUIControl RADIO_BUTTON_SERVER;
    private BaseGUIControl LABEL;
    private BaseGUIControl EF_DIR;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl PB_EXIT;
    // class data & literals
    static final NumericVar COLUMN_2 = Factory.getNumLiteral(2L,2,0,false); // 9(02) 
    static final NumericVar SIZE_68 = Factory.getNumLiteral(68L,2,0,false); // 9(02) 
    static final NumericVar LINE_4 = Factory.getNumLiteral(4L,2,0,false); // 9(02) 
    static final NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0,false); // 9(02) 
    static final NumericVar LINE_6 = Factory.getNumLiteral(6L,2,0,false); // 9(02) 
    static final PicX TITLE_RUN_ON_SERVER = Factory.getStrLiteral("Run on Server"); // X(13) 
    static final PicX TITLE_CREATE = Factory.getStrLiteral("&Create"); // X(07) 
    static final PicX TITLE_EXIT = Factory.getStrLiteral("Exit"); // X(04) 
    static final PicX VALUE_Y = Factory.getStrLiteral("Y"); // X(01) 
    static final PicX TYPE_S = Factory.getStrLiteral("S"); // X(01) 
    static final PicX PROP_USER_HOME = Factory.getStrLiteral("user.home"); // X(09) 
    static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L,5,0,false); // 9(05) 
    static final NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0,false); // 9(02) 
    static final PicX TITLE_DIR_TO_CREATE = Factory.getStrLiteral("Directory to be created"); // X(23) 
    static final PicX TITLE_ROUTINE = Factory.getStrLiteral("C$MAKEDIR Routine"); // X(17) 
    static final NumericVar COLUMN_34 = Factory.getNumLiteral(34L,2,0,false); // 9(02) 
    static final PicX TYPE_C = Factory.getStrLiteral("C"); // X(01) 
    static final PicX TYPE_A = Factory.getStrLiteral("A"); // X(01) 
    static final NumericVar COLUMN_17 = Factory.getNumLiteral(17L,2,0,false); // 9(02) 
    static final PicX TITLE_RUN_ON_CLIENT = Factory.getStrLiteral("Run on Client"); // X(13) 
    static final NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false); // 9(01) 
    static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false); // 9(01) 
    static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false); // 9(01) 
    static final NumericVar NUM_101 = Factory.getNumLiteral(101L,3,0,false); // 9(03) 
    static final NumericVar NUM_3 = Factory.getNumLiteral(3L,1,0,false); // 9(01) 
    static final NumericVar NUM_103 = Factory.getNumLiteral(103L,3,0,false); // 9(03) 
    static final PicX TITLE_STAND_ALONE = Factory.getStrLiteral("Stand alone"); // X(11) 
    static final NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0,false); // 9(01) 
    static final NumericVar NUM_62 = Factory.getNumLiteral(62L,2,0,false); // 9(02) 
    static final NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,false); // 9(02) 
    static final NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0,false); // 9(02) 
    static final NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0,false); // 9(02) 
    
    @Override
    public void finalize() {
    }

    /**
     * Main entry point of execution COBOL sources.
     * 
     * @param argv the call arguments
     * @return the program's return value
     */
    @Override
    public Object call(Object[] argv) {
        Version.checkVersion(this);
        // `gArgs` is null only when the program was not started through `main`; each argument is
        // converted with `toString`, and null entries stay null in the new array.
        if (gArgs == null && argv != null) {
            gArgs = new String[argv.length];
            for (int i=0; i<argv.length; i++){
                if (argv[i] != null) {
                    gArgs[i] = argv[i].toString();
                }
            }
            Factory.get().gArgs = gArgs;
        }
        try {
            try {
                // Runs the sections from `MAIN` on; `MAIN` ends by throwing `GobackException`, so
                // the later sections are not reached through this call.
                perform(1,4);
            } catch (GobackException ge) {
                // A goback with a value returns that value; otherwise control falls through to
                // return `RETURN_CODE`.
                if (ge.getReturnValue() != null) {
                    return ge.getReturnValue();
                }
            }
        } catch (Throwable t) {
            throw t;
        }
        // By this point `RETURN_CODE` holds whatever the last `CUST_FONT` or `C$GETENV` call
        // stored.
        return RETURN_CODE;
    }
    
    /**
     * Runs a range of sections the way COBOL paragraphs fall through: control enters at
     * `fromSection`, and each case drops into the next unless its number equals `toSection`. For
     * example, `perform(4,4)`, the range `MAIN` registers for window events, runs only `WIN_EVT`.
     */
    public void perform(int fromSection, int toSection) {
        boolean goon = true;
        while (goon) {
            try {
                switch (fromSection) {
                case 1:
                      fromSection = MAIN();
                      if (toSection == 1) { goon = false; break; }
                case 2:
                      fromSection = MAKE_DIR();
                      if (toSection == 2) { goon = false; break; }
                case 3:
                      fromSection = RETRIVE_USER_HOME_DIR();
                      if (toSection == 3) { goon = false; break; }
                case 4:
                      fromSection = WIN_EVT();
                      if (toSection == 4) { goon = false; break; }
                    // Section 4 is the last one, so the range stops here even when `toSection` is
                    // larger.
                    goon = false; break;
                default:
                    goon = false;
                }
            } catch (GotoException ge) {
                // A goto restarts the switch at the target section, and the loop keeps running
                // through the range.
                fromSection = ge.parNum;
            } catch (ExitSectionException ese) {
                // An exit-section ends the whole range, not just the current section.
                goon = false;
            }
        }
    }

 private final int MAIN() throws GotoException {
// Fills `TERMINAL_ABILITIES` so that `TERMINAL_FLAG` can be tested on the next line.
ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
 // When the flag is "Y", the client and server buttons are enabled, the stand-alone button is
 // disabled, the client button is preselected (`RB_VALUE` 2) and the type is "C". Otherwise the
 // stand-alone button is enabled and selected (`RB_VALUE` 1) and the type is "A".
 if (1 == (TERMINAL_FLAG.compareTo(VALUE_Y) == 0 ? 1 : 0)) {
E_REMOTE.set(1L);
E_STANDALONE.setAllZero();
RB_VALUE.set(2L);
 Factory.cp(TYPE_C.getMemory(), EXECUTION_TYPE.getMemory(), 0);
 } else {
E_REMOTE.setAllZero();
E_STANDALONE.set(1L);
RB_VALUE.set(1L);
 Factory.cp(TYPE_A.getMemory(), EXECUTION_TYPE.getMemory(), 0);
 }
 // Prefills `DIR_NAME` with the home directory before the window opens; it must come after
 // `EXECUTION_TYPE` is set, because that value chooses between a client call and a local call.
 RETRIVE_USER_HOME_DIR();
 // `CUST_FONT` fills `CONTROL_FONT` by reference; if the call raises `CallOverflowException`, the
 // default font is moved into `CONTROL_FONT` instead.
 try { RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[] { CONTROL_FONT.byRef() })); } catch(CallOverflowException c) { EXCEPTION_OBJECT = c; 
DEFAULT_FONT.moveTo(CONTROL_FONT);
 }
 synchronized(ScrFactory.getGUIEnviroment()) {
 ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TITLE_ROUTINE).setTitlePosition(2).setBackLow(true).setEventProc(this,4,4,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay(); }
 ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
// Loops until `CRT_STATUS` is 27 (the Exit button) or `CLOSE_WIN` is 1 (set by `WIN_EVT`).
while (!((CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue) || ((CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)))) {
 try {
CobolRecordAccept cra = null;
ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
 // Each pass accepts `MASK` into `CRT_STATUS`, `SCREEN_CONTROL` and `EVENT_STATUS` with no
 // timeout; response and exception handling run only when the event action read from
 // `EVENT_STATUS` is not 2, and the do-loop repeats until the accept counts as terminated.
 do { cra = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,cra,false),true,false);
if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,cra) != 2) {
ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cra);
ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cra,true);
}
}while (ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cra,true) == false);
} catch (AcceptException ae) { EXCEPTION_OBJECT = ae; 
}
// Only 101 and 103 have actions; any other status, 27 included, goes straight to the loop test.
switch (CRT_STATUS.toint()) {
case 101 :
 MAKE_DIR();
break ;
case 103 :
// `RB_VALUE` 2 selects "C"; any other value selects "S". For example, clicking "Run on Server"
// stores 3, so the type becomes "S" and the home directory is read again through a local call.
if (RB_VALUE.theValue.lnUnscValue == NUM_2.theValue.lnUnscValue) {
 Factory.cp(TYPE_C.getMemory(), EXECUTION_TYPE.getMemory(), 0);
} else {
 Factory.cp(TYPE_S.getMemory(), EXECUTION_TYPE.getMemory(), 0);
}
 RETRIVE_USER_HOME_DIR();
// Re-binds `EF_DIR` to `DIR_NAME` so that the re-read home directory appears in the entry field.
ScrFactory.getGUIEnviroment().modifyControl(EF_DIR).modifyUsing(DIR_NAME,"NO_TABLE").endModify();
break ;
default:break;
}
ACCEPT_CONTROL.set(4L);
}
// The mask, the window handle and the font are destroyed before the goback, which `call` catches.
ScrFactory.getGUIEnviroment().destroy(MASK);
ScrFactory.getGUIEnviroment().destroy(HWIN);
ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
 throw GobackException.go;
 }
 private final int MAKE_DIR() throws GotoException {
// "C" sends the call through `clientCall`; "A" and "S" call locally. With any other type no call
// is made, and `WSTATUS` keeps its previous value.
if (1 == (EXECUTION_TYPE.compareTo(TYPE_C) == 0 ? 1 : 0)) {
 try {

((CobolVar)Factory.clientCall("C$MAKEDIR",new CobolVar[] { DIR_NAME.byRef() })).moveTo(WSTATUS);
 } catch(CallOverflowException c) { throw new WrapperException(c); }
} else if ((1 == (EXECUTION_TYPE.compareTo(TYPE_A) == 0 ? 1 : 0)) || 
(1 == (EXECUTION_TYPE.compareTo(TYPE_S) == 0 ? 1 : 0))) {
 try {

((CobolVar)Factory.call("C$MAKEDIR",null,new CobolVar[] { DIR_NAME.byRef() })).moveTo(WSTATUS);
 } catch(CallOverflowException c) { throw new WrapperException(c); }
}
// Status 0 shows the success box with icon 1 and status 1 shows "Wrong path" with icon 3; any
// other status shows nothing.
switch (WSTATUS.toint()) {
case 0 :
 ScrFactory.getGUIMessageBox().setText("Directory successfully created").setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
break ;
case 1 :
 ScrFactory.getGUIMessageBox().setText("Wrong path").setIcon(NUM_3).setAcceptTimeout(null).isCp(false).show(null);
break ;
default:break;
}
 // `MAIN` calls this section directly and ignores the 0; under `perform` it would only overwrite
 // `fromSection`.
 return 0;
 }
 private final int RETRIVE_USER_HOME_DIR() throws GotoException {
if (1 == (EXECUTION_TYPE.compareTo(TYPE_C) == 0 ? 1 : 0)) {
 try {
 // `C$GETENV` receives "user.home" by value and writes the result into `DIR_NAME` by reference;
 // its return value goes to `RETURN_CODE`. The dispatch on `EXECUTION_TYPE` is the same as in
 // `MAKE_DIR`.
 RETURN_CODE.set((Object) Factory.clientCall("C$GETENV",new Object[] { PROP_USER_HOME.byVal(), DIR_NAME.byRef() }));
 } catch(CallOverflowException c) { throw new WrapperException(c); }
} else if ((1 == (EXECUTION_TYPE.compareTo(TYPE_A) == 0 ? 1 : 0)) || 
(1 == (EXECUTION_TYPE.compareTo(TYPE_S) == 0 ? 1 : 0))) {
 try {
 RETURN_CODE.set((Object) Factory.call("C$GETENV",null,new Object[] { PROP_USER_HOME.byVal(), DIR_NAME.byRef() }));
 } catch(CallOverflowException c) { throw new WrapperException(c); }
}
 return 0;
 }
 private final int WIN_EVT() throws GotoException {
// Runs as the window's event procedure. An event type of 1 sets the close flag; 16415 also writes
// 7 into `EVENT_ACTION` (byte 24 of `EVENT_STATUS`) first. Other events leave everything
// unchanged.
if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
CLOSE_WIN.set(1L);
} else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
EVENT_ACTION.set(7L);
CLOSE_WIN.set(1L);
}
 return 0;
 }
}
