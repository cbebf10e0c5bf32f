/*
 * A one-screen GUI program reads a number in an entry field and shows its factorial in a message
 * box. main sets the command-line arguments, then pushes the program on the runtime's active-call
 * stack and runs it through call. call starts perform at paragraph 1, which is MAIN. MAIN opens
 * the window, displays the MASK screen and loops on accept. It ends when the Exit button sets
 * CRT_STATUS to 27 or the WIN_EVT event procedure sets CLOSE_WIN to 1. The Show button's exception
 * value 11 runs FACTORIAL, which reads VAR, the variable bound to the entry field.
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

public class FACTORIAL
    implements IscobolClass
    ,IscobolCall {
    /**
     * Stores the arguments both on this instance and on the shared Factory object and returns
     * null, so main's first call receives a null array and the arguments reach the program only
     * through gArgs.
     */
    public Object[] _setCommandLineArgs(String[] args) { 
        Factory factory = Factory.get();
        gArgs = args;
        factory.gArgs = gArgs;
        return null;
    }
    
    /**
     * The exit code comes from the program's returned CobolVar, from a StopRunException, or is 255
     * for any other Throwable, and is passed to Factory.stopRun before the JVM exits.
     */
    public static void main(String args[]) {
        Object[] argv = args;
        int exitCode = 0;   
        ScreenUtility.getGuiFactory();
        IscobolCall program = new FACTORIAL();
        Object[] argv1 = ((FACTORIAL)program)._setCommandLineArgs(args);
        Logger log = LoggerFactory.get(2);
        // The loop repeats only when a NewRunUnitException hands over another program and its
        // arguments; every other outcome breaks out.
        while (true) {
            try {
                // Each attempt pushes the current program on the active-call stack, and the
                // NewRunUnitException branch pops it again before replacing it, so the stack holds
                // one entry per run unit.
                program = Factory.activeCallsPush(
                    program, argv);
                if (log != null) {
                    log.info("ENTER PROGRAM 'FACTORIAL' {");
                }
                // call returns either the value carried by GOBACK or RETURN_CODE, and both are
                // read here as an int exit code.
                exitCode = ((CobolVar)
                    program.call(argv1)).toint(); 
                break;
            } catch (NewRunUnitException e) {
                Factory.activeCallsPop(); 
                program = e.call;
                argv = e.argv;
                argv1 = e.argv;
            } catch (StopRunException e) {
                exitCode = e.getExitCode(); 
                break;
            } catch (Throwable th) {
                // The full stack trace goes to the current log, when one exists, before the error
                // box is shown.
                Logger l = LoggerFactory.getCurrLog();
                if (l != null) {
                    StringWriter sw = new StringWriter();
                    PrintWriter pw = new PrintWriter(sw);
                    th.printStackTrace(pw);
                    l.info(sw.toString());
                }
                ErrorBox.show(th);
                exitCode = 255;
                break;
            } finally {
                // This runs on every iteration, including a switch to a new run unit, so each
                // ENTER log line is paired with an EXIT line.
                if (log != null) {
                    log.info("EXIT PROGRAM 'FACTORIAL' }");
                }
            }
        } 
        Factory.stopRun(exitCode);
        System.exit(exitCode);
    }
    
    public int iscobolVersion() { 
        return 1131;
    }
    public int iscobolRequired() { 
        return 1128;
    }
    
    /**
     * The static initializer below hands this array to Factory.checkCompileFlags when the class
     * loads; its first element is the program name.
     */
    public static final String[] $comp_flags$ = {"FACTORIAL", "-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-apps/../sample-apps/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-apps/../sample-apps/src/cobol/issamples","-jc","-cghv","-g","-jj"};
    
    static {
        try {
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {
            // runtimes without this check are accepted as they are
        }
    }
    
    private static byte[] CLASS_UID =
        { 115,117,115,118,118,118,118,113,118,
          118,115,118,115,120,115,117,114,124,
          115,121,115,121,115,121,115,121,115,
          113,115,114,115,115,115,113,114,124,
          115,121,115,121,115,121,115,121,115,
          113,115,114,115,115,115,113 };
    
private byte[] RETURN_CODE_STORAGE;
/**
 * Receives the result of the CUST_FONT call in MAIN and is what call returns when GOBACK carries
 * no value.
 */
private NumericVar RETURN_CODE;
private byte[] TRANSACTION_STATUS_STORAGE;
private PicX TRANSACTION_STATUS;
/**
 * Holds the last CallOverflowException or AcceptException caught in MAIN.
 */
private Throwable EXCEPTION_OBJECT;
private  byte[] EVENT_STATUS_STORAGE;
private PicX EVENT_STATUS;
private NumericVar EVENT_TYPE;
private NumericVar EVENT_ACTION;
private byte[] SCREEN_CONTROL_STORAGE;
private PicX SCREEN_CONTROL;
/**
 * One-digit field at offset 0 of SCREEN_CONTROL; MAIN sets it to 4 before each new accept.
 */
private NumericVar ACCEPT_CONTROL;
private byte[] DEFAULT_FONT_STORAGE;
private NumericVar DEFAULT_FONT;
private byte[] LM_ZOOM_STORAGE;
private NumericVar LM_ZOOM;
private byte[] CRT_STATUS_STORAGE;
/**
 * Five-digit status set by accept; MAIN compares it with 11 for the Show button and 27 for the
 * Exit button.
 */
private NumericVar CRT_STATUS;
private byte[] HWIN_STORAGE;
private NumericVar HWIN;
private byte[] CONTROL_FONT_STORAGE;
private NumericVar CONTROL_FONT;
private byte[] CLOSE_WIN_STORAGE;
/**
 * Flag that ends MAIN's accept loop when it equals 1; only WIN_EVT sets it.
 */
private NumericVar CLOSE_WIN;
private byte[] VAR_STORAGE;
/**
 * Nine-digit value bound to the entry field EF_VAL1 and used as the factorial's argument.
 */
private NumericVar VAR;
private byte[] MASK_STORAGE;
private BaseGUIControl MASK;
private BaseGUIControl LABEL;
private BaseGUIControl EF_VAL1;
private BaseGUIControl PUSH_BUTTON;
private BaseGUIControl PB_EXIT;

    
    /**
     * <p>Program constructor. Builds the working storage variables and
     * declares the controls of the MASK screen.</p>
     */
    public FACTORIAL() {
        // EVENT_TYPE and EVENT_ACTION below are views into these 25 bytes rather than separate
        // storage, so writing one of them changes EVENT_STATUS too.
        EVENT_STATUS_STORAGE = Factory.getMem(25);
        EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_STORAGE, 0, EVENT_STATUS_STORAGE.length, false,
                    null, null, null, "EVENT-STATUS", false
                    , false);
        
        // Bytes 0 to 3 of EVENT_STATUS, read as a binary number that WIN_EVT compares with 1 and
        // 16415.
        EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false,
                    null, null, null, "EVENT-TYPE", false
                    , 9, 0, false, false, false);
        
        // Byte 24, the last byte of EVENT_STATUS, so a value WIN_EVT writes here travels back
        // inside the event status record.
        EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false,
                    null, null, null, "EVENT-ACTION", false
                    , 2, 0, false, false, false);
        
        SCREEN_CONTROL_STORAGE = Factory.getMem(10);
        SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_STORAGE, 0, SCREEN_CONTROL_STORAGE.length, false,
                    null, null, null, "SCREEN-CONTROL", false
                    , false);
        
        // ACCEPT_CONTROL overlays the first byte of the 10-byte SCREEN_CONTROL record passed to
        // every accept call.
        ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false,
                    null, null, null, "ACCEPT-CONTROL", false
                    , 1, 0, false, false, false);
        
        DEFAULT_FONT_STORAGE = Factory.getMem(4);
        // Carries the id of the font named DEFAULT-FONT; MAIN copies it into CONTROL_FONT when
        // CUST_FONT cannot be called.
        DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_STORAGE, 0, DEFAULT_FONT_STORAGE.length, false,
                    null, null, null, "DEFAULT-FONT", false
                    , 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
        
        LM_ZOOM_STORAGE = Factory.getMem(4);
        // Carries the id of the layout manager named LM-ZOOM, which MAIN attaches to the window.
        LM_ZOOM = Factory.getVarObject(LM_ZOOM_STORAGE, 0, LM_ZOOM_STORAGE.length, false,
                    null, null, null, "LM-ZOOM", false
                    , 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
        
        CRT_STATUS_STORAGE = Factory.getMem(5);
        CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_STORAGE, 0, 5, false,
                    null, null, null, "CRT-STATUS", false
                    , 5, 0, false, false, false);
        
        HWIN_STORAGE = Factory.getMem(4);
        HWIN = Factory.getVarObject(HWIN_STORAGE, 0, HWIN_STORAGE.length, false,
                    null, null, null, "HWIN", false
                    , 10, 0, false, false, false);
        
        CONTROL_FONT_STORAGE = Factory.getMem(4);
        CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_STORAGE, 0, CONTROL_FONT_STORAGE.length, false,
                    null, null, null, "CONTROL-FONT", false
                    , 10, 0, false, false, false);
        
        CLOSE_WIN_STORAGE = Factory.getMem(1);
        // Starts at ZERO, so MAIN's loop condition CLOSE_WIN != 1 holds on first entry.
        CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_STORAGE, 0, 1, false,
                    ZERO, null, null, "CLOSE-WIN", false
                    , 1, 0, false, false, false);
        
        VAR_STORAGE = Factory.getMem(9);
        VAR = Factory.getVarDisplayAcu(VAR_STORAGE, 0, 9, false,
                    null, null, null, "VAR", false
                    , 9, 0, true, false, false);
        
        ScrFactory.getGUIEnviroment().setProgName("FACTORIAL");
        
        MASK_STORAGE = Factory.getMem(0);
        // The root screen; every control below passes MASK as its parent, and MAIN displays and
        // destroys it as one unit.
        MASK = ScrFactory.getControl("MASK", null, null).
            setStyle("TEMPORARY").
            setPrompt(true).
            endDeclaration();
        
        LABEL = ScrFactory.getGUILabel("LABEL", MASK).
            setSizesInCell(true).
            setSizes(LIT_20.theValue.floatValue()).
            setAtColumn(LIT_2.theValue.floatValue()).
            setAtLine(LIT_2.theValue.floatValue()).
            setTitle(LABEL_TEXT).
            setPrompt(true).
            endDeclaration();
        
        // setUsing ties the field to VAR, so the number typed here is what FACTORIAL later reads
        // from VAR.
        EF_VAL1 = ScrFactory.getGUIEntryField("EF_VAL1", MASK).
            setStyle("NUMERIC").
            setSizes(LIT_18.theValue.floatValue()).
            setAtColumn(LIT_2.theValue.floatValue()).
            setAtLine(LIT_4.theValue.floatValue()).
            setPrompt(true).
            setUsing(VAR, "NO_TABLE").
            endDeclaration();
        
        // Pressing this button ends an accept with CRT_STATUS 11, the value MAIN checks to run
        // FACTORIAL.
        PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).
            setStyle("SELF-ACT").
            setSizes(LIT_18.theValue.floatValue()).
            setAtColumn(LIT_2.theValue.floatValue()).
            setAtLine(LIT_6.theValue.floatValue()).
            setTitle(SHOW_TITLE).
            setPrompt(true).
            setProp("EXCEPTION-VALUE", LIT_11).
            endDeclaration();
        
        PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).
            setSizesInCell(true).
            setSizes(LIT_8.theValue.floatValue()).
            setAtColumn(LIT_62.theValue.floatValue()).
            setAtLine(LIT_20.theValue.floatValue()).
            setTitle(EXIT_TITLE).
            setPrompt(true).
            setProp("EXCEPTION-VALUE", LIT_27).
            endDeclaration();
        
        RETURN_CODE_STORAGE = Factory.getMem(8);
        // Eight-byte binary field of 18 digits starting at ZERO.
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_STORAGE, 0, 8, false,
                    ZERO, null, null, "RETURN-CODE", false
                    , 18, 0, true, false, false);
        
        TRANSACTION_STATUS_STORAGE = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_STORAGE, 0, 2, false,
                    null, null, null, "TRANSACTION-STATUS", false
                    , false);
        
    }
    
    @Override
    public void finalize() {
        
    }
    
    @Override
    public Object call(Object[] args) {
        Version.checkVersion(this);
        // Fallback for calls that do not come through main: the argument objects are turned into
        // strings and published on Factory, and null elements stay null, so {"5", null} becomes
        // {"5", null}.
        if (gArgs == null && args != null) {
            gArgs = new String[args.length];
            for (int i = 0; i < args.length; i++) 
                if (args[i] != null) 
                    gArgs[i] = args[i].toString();
            Factory.get().gArgs = gArgs;
        }
        try {
            try {
                // Starts at MAIN; MAIN leaves only by throwing GobackException, so a normal return
                // never falls through to the later paragraphs.
                perform(1, 3);
            } catch (GobackException e) { 
                // A GOBACK without a value falls out of this block, and call then returns
                // RETURN_CODE.
                if (e.getReturnValue() != null) {
                    CobolVar returnValue = e.getReturnValue();
                    return returnValue;
                }
            }
        } catch (Throwable err) {
            throw err;
        }
        return RETURN_CODE;
    }
    
    
    
    
/**
 * <p>Runs the paragraphs from number <code>stat1</code> through number
 * <code>stat2</code>, following GO TO jumps.</p>
 */
    
    public void perform(int stat1, int stat2) {
        // stat stays 1 until a paragraph range ends, so the loop re-enters the switch only after a
        // GotoException changes stat1.
        int stat = 1;
        while (stat != 0) {
            try {
                // Cases fall through on purpose, so a range runs paragraphs in order: perform(2,
                // 3) runs FACTORIAL, then WIN_EVT, then stops because stat2 equals 3, while
                // perform(3, 3) runs only WIN_EVT.
                switch (stat1) {
                    case 1:
                        stat1 = MAIN();
                        if (stat2 == 1) {
                            stat = 0;
                            break;
                        }
                    case 2:
                        stat1 = FACTORIAL();
                        if (stat2 == 2) {
                            stat = 0;
                            break;
                        }
                    case 3:
                        stat1 = WIN_EVT();
                        if (stat2 == 3) {
                            stat = 0;
                            break;
                        }
                    default:
                        stat = 0;
                        break;
                }
            } catch (GotoException e) {
                // A GO TO restarts the switch at the target paragraph while keeping the same end
                // paragraph stat2.
                stat1 = e.parNum;
            } catch (ExitSectionException e) {
                // EXIT SECTION ends the whole perform at once.
                stat = 0;
            }
        }
    }
    
    /**
     * <p><b>MAIN</b> paragraph: loads the control font, opens the window,
     * displays MASK and accepts it until the Exit button is pressed or the
     * window is closed, then destroys the screen objects and goes back.</p>
     */
    private final int MAIN() throws GotoException
    {
        try {
        // CONTROL_FONT is passed by reference so CUST_FONT can store a font handle in it.
        RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] {CONTROL_FONT.byRef()}));
        } catch (CallOverflowException e) {
            // When CUST_FONT cannot be called, the window falls back to the default font handle.
            EXCEPTION_OBJECT = e;
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }
        
        synchronized(ScrFactory.getGUIEnviroment()) {
            // Opens a 21 by 70 graphical window that records its handle in HWIN, uses CONTROL_FONT
            // and LM_ZOOM, and registers paragraphs 3 to 3, which perform maps to WIN_EVT, as its
            // event procedure over EVENT_STATUS.
            ScrFactory.getGUIDisplayWindow("STANDARD").
                setGraphical(true).
                setSize(LIT_21.theValue.floatValue(), LIT_70.theValue.floatValue()).
                setAtColumn(LIT_65.theValue.floatValue()).
                setAtLine(LIT_2.theValue.floatValue()).
                setTitle(WINDOW_TITLE).
                setTitlePosition(2).
                setBackLow(true).
                setEventProc(this, 3, 3, EVENT_STATUS).
                setControlFont(CONTROL_FONT).
                setResizable(true).
                setMinLines(LIT_21).
                setLayoutManager(LM_ZOOM).
                setHandle(HWIN).
                endDisplay();
        }
        
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        
        // Repeats accept until the Exit button has set CRT_STATUS to 27 or WIN_EVT has set
        // CLOSE_WIN to 1; either one is enough.
        while (CRT_STATUS.theValue.lnUnscValue != LIT_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != LIT_1.theValue.lnUnscValue) {
            try {
            CobolRecordAccept acceptRecord = null;
            // A null timeout is set before each accept.
            ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
            do {
                // The inner loop feeds each accept record back into the next accept until the
                // environment reports the accept as terminated.
                acceptRecord = CobolGUIEnvironment.manageAccept(CRT_STATUS, 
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
                        acceptRecord, 
                        false), 
                        true, 
                        false);
                // When the event action read from the event status is 2, the response and
                // exception handling for that record are skipped.
                if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,acceptRecord) != 2) {
                    ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, 
                        SCREEN_CONTROL, 
                        EVENT_STATUS, 
                        null, 
                        acceptRecord);
                    ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, 
                        SCREEN_CONTROL, 
                        EVENT_STATUS, 
                        null, 
                        acceptRecord, 
                        true);
                }
            } while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, 
                    SCREEN_CONTROL, 
                    EVENT_STATUS, 
                    null, 
                    acceptRecord, 
                    true)));
                    
            } catch (AcceptException e) {
                // A button with an exception value ends the accept with an AcceptException, and
                // CRT_STATUS then tells which button it was.
                EXCEPTION_OBJECT = e;
                // "Show factorial" button pressed
                if (CRT_STATUS.theValue.lnUnscValue == LIT_11.theValue.lnUnscValue ) {
                // Called directly rather than through perform, so its return value is ignored and
                // no GO TO handling applies.
                FACTORIAL();
                }
            }
            
            // Runs after each accept, whether it ended normally or by exception.
            ACCEPT_CONTROL.set(4L);
        }
        
        // MASK is destroyed before the window through HWIN and the control font after both, so the
        // screen's objects are gone before goback.
        ScrFactory.getGUIEnviroment().destroy(MASK); 
        ScrFactory.getGUIEnviroment().destroy(HWIN); 
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT); 
        // GobackException ends the program and is caught in call.
        throw GobackException.go;
        
    }
        
    /**
     * <p><b>FACTORIAL</b> paragraph: shows the factorial of VAR in a
     * message box.</p>
     */
    private final int FACTORIAL() throws GotoException
    {
        // Functions.factorial works on VAR's current value, and the result is turned into text for
        // a message box without timeout; for example, typing 5 shows 120.
        ScrFactory.getGUIMessageBox().
            setText( ""+Functions.factorial(VAR.theValue, false)).
            setTitle(MESSAGE_TITLE).
            setAcceptTimeout(null).
            isCp(false).
            show(null);

        // perform ignores this return value and uses only GotoException for jumps.
        return 0;
    }
    
    /**
     * <p><b>WIN-EVT</b> paragraph. Statements:</p>
     * <ul>
     *   <li>
     *       <code>if EVENT-TYPE = 1
     * move 1
     * to CLOSE-WIN
     * else
     * if EVENT-TYPE = 16415
     * move 7
     * to EVENT-ACTION
     * move 1
     * to CLOSE-WIN
     * end-if
     * end-if</code> 
     *   </li>
     * </ul>
     */
    
    
    private final int WIN_EVT() throws GotoException
    {
        // EVENT_TYPE is compared by numeric value, so only the first four bytes of EVENT_STATUS
        // decide the branch.
        if ((EVENT_TYPE.num().compareTo(LIT_1.theValue) == 0)) {
            CLOSE_WIN.set(1L);
        } else {
            if ((EVENT_TYPE.num().compareTo(LIT_16415.theValue) == 0)) {
                // EVENT_ACTION is written into byte 24 of EVENT_STATUS, and CLOSE_WIN=1 ends
                // MAIN's loop at its next check.
                EVENT_ACTION.set(7L);
                CLOSE_WIN.set(1L);
            }
        }
        
        return 0;
    } 
    
    /**
     * Each literal carries its value and digit count; the ones used for layout are converted to
     * floats for sizes, lines and columns, and the others are compared with status fields.
     */
    static final NumericVar LIT_11 = Factory.getNumLiteral(11L, 2, 0, false);
    static final PicX WINDOW_TITLE = Factory.getStrLiteral("FACTORIAL Function");
    static final NumericVar LIT_27 = Factory.getNumLiteral(27L, 2, 0, false);
    static final NumericVar LIT_18 = Factory.getNumLiteral(18L, 2, 0, false);
    static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
    static final PicX SHOW_TITLE = Factory.getStrLiteral("Show factorial");
    static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar LIT_1 = Factory.getNumLiteral(1L, 1, 0, false);
    static final NumericVar LIT_2 = Factory.getNumLiteral(2L, 1, 0, false);
    static final PicX LABEL_TEXT = Factory.getStrLiteral("Input a value:");
    static final NumericVar LIT_4 = Factory.getNumLiteral(4L, 1, 0, false);
    static final NumericVar LIT_6 = Factory.getNumLiteral(6L, 1, 0, false);
    static final NumericVar LIT_8 = Factory.getNumLiteral(8L, 1, 0, false);
    static final NumericVar LIT_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
    static final NumericVar LIT_70 = Factory.getNumLiteral(70L, 2, 0, false);
    static final NumericVar LIT_62 = Factory.getNumLiteral(62L, 2, 0, false);
    static final NumericVar LIT_20 = Factory.getNumLiteral(20L, 2, 0, false);
    static final NumericVar LIT_21 = Factory.getNumLiteral(21L, 2, 0, false);
    static final NumericVar LIT_65 = Factory.getNumLiteral(65L, 2, 0, false);
    static final PicX MESSAGE_TITLE = Factory.getStrLiteral("Factorial value");
    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
    
    /**
     * Argument strings set by _setCommandLineArgs or by call, and mirrored on Factory.get().gArgs.
     */
    String[] gArgs;
    
}
