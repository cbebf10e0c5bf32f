/*
 * Runs a GUI program that opens a graphical window and checks that C$GETRUNENV reports 6, showing
 * a message and leaving otherwise. It then shows the browser's user agent and info, fetched
 * through WD2$CLIENT_INFO, and displays a screen whose entry fields, combo box and buttons are
 * bound to working fields. The button with exception value 101 passes S-FIELD and S-VALUE to
 * WD2$SESSION, and 102 passes G-FIELD and G-VALUE. main registers an instance with the runtime and
 * calls call, which runs perform over the four paragraphs. MAIN accepts the screen until
 * CRT-STATUS is 27 or the window event procedure WIN_EVT sets CLOSE-WIN, then destroys the screen
 * and window and ends with a GOBACK.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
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
 * Implements both runtime interfaces, so the same instance can be started through main or invoked
 * through call by the runtime.
 */
public class WD2HANDLING implements IscobolClass, IscobolCall {

    /**
     * Argument strings shared with the runtime; filled by _setCommandLineArgs, or by call only
     * while still null.
     */
    String[] gArgs;

    /**
     * Stores the arguments in this instance and in the object returned by Factory.get(), and
     * always returns null, so main's first call receives a null argument array.
     */
    public Object[] _setCommandLineArgs(String[] args) {
        Factory f = Factory.get();
        gArgs = args;
        f.gArgs = args;
        return null;
    }

    public static void main(String[] argv) {
        Object[] callArgs = argv;
        // Called only for its effect before the program instance exists; the returned factory is
        // discarded.
        ScreenUtility.getGuiFactory();
        IscobolCall prog = new WD2HANDLING();
        // Because _setCommandLineArgs returns null, args is null here, and call keeps the gArgs
        // already set instead of rebuilding them.
        Object[] args = ((WD2HANDLING)prog)._setCommandLineArgs(argv);
        Logger log = LoggerFactory.get(2);
        // The loop repeats only when a NewRunUnitException is caught; every other path reaches
        // stopRun and System.exit.
        while (true) {
            int exitCode;
            try {
               // The runtime's return value replaces prog, so the program actually called is the
               // one the active-call stack hands back for callArgs.
               prog = Factory.activeCallsPush(prog, callArgs);
               if (log != null) {
                  log.info("ENTER PROGRAM 'WD2HANDLING' {");
               }
               // The result is read as a CobolVar and its int value becomes the exit code; for
               // example, a RETURN-CODE of 0 yields exit code 0.
               exitCode = ((CobolVar)prog.call(args)).toint();
           } catch (NewRunUnitException re) {
               // The pushed entry is popped before the program and arguments carried by the
               // exception replace the current ones, and control restarts the loop without
               // stopping the run.
               Factory.activeCallsPop();
               prog = re.call;
               args = callArgs = re.argv;
               continue;
           } catch (StopRunException e) {
               // A STOP RUN supplies its own exit code instead of the call's result.
               exitCode = e.getExitCode();
          } catch (Throwable e) {
               // Any other failure has its stack trace written to the current log, if one exists,
               // is shown in an error box and ends with exit code 255.
               Logger currLog = LoggerFactory.getCurrLog();
               if (currLog != null) {
                  StringWriter sw = new StringWriter();
                  e.printStackTrace(new PrintWriter(sw));
                  currLog.info(sw.toString());
               }
               ErrorBox.show(e);
               exitCode = 255;
           } finally {
               if (log != null) {
                  log.info("EXIT PROGRAM 'WD2HANDLING' }");
               }
           }
           // The runtime's stopRun runs before the JVM is terminated with the same code.
           Factory.stopRun(exitCode);
           System.exit(exitCode);
        }
    }

    public int iscobolVersion() {
        return 1131;
    }
    public int iscobolRequired() {
        return 1128;
    }
    /**
     * Overrides finalize with an empty body, so nothing is released on collection.
     */
    @Override
    public void finalize() {
    }

    /**
     * Passed to Factory.checkCompileFlags when the class loads.
     */
    static final public String[] $comp_flags$ = new String[] {"WD2HANDLING", "-oe", "-b", "-sp=/home/buildsvc/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/buildsvc-samples/../buildsvc-samples/src/cobol/copy:/home/buildsvc/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/buildsvc-samples/../buildsvc-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};

    private static byte[] CLASS_UID;
    static {
        // NoSuchMethodError is swallowed so the class still loads when the runtime lacks
        // checkCompileFlags.
        try {
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError ex) {
        }
        CLASS_UID = new byte[]{118, 113, 115, 113, 115, 117, 118, 117, 115, 112, 118, 113, 118, 117, 118, 113, 114,
                124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121,
                115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
    }

    /**
     * Checks the version, copies argv into gArgs as strings when no arguments were set yet,
     * leaving null elements null, then runs paragraphs 1 through 4 and returns either a GOBACK's
     * non-null value or RETURN-CODE.
     */
    @Override
    public Object call(Object[] argv) {
        Version.checkVersion(this);
        if (gArgs == null && argv != null) {
            gArgs = new String[argv.length];
            for (int i=0; i<argv.length; i++) {
                if (argv[i] != null) {
                    gArgs[i] = argv[i].toString();
                }
            }
            Factory.get().gArgs = gArgs;
        }

        try {
            // MAIN ends every normal run by throwing GobackException, so this call never falls
            // through into the other paragraphs; they are reached only through MAIN's direct calls
            // and the window event procedure.
            perform(1, 4);
        } catch (GobackException ex) {
            if (ex.getReturnValue() != null) { return ex.getReturnValue(); }
        }
        // RETURN-CODE holds the result of the last WD2$ call, or its initial zero when MAIN left
        // before making one.
        return RETURN_CODE;

    }
    /** Runs the paragraphs from start through end, falling through in order and following GO TOs. */
    public void perform(int start, int end) {
        // Each case runs a paragraph and falls through to the next unless end is reached. The int
        // a paragraph returns is stored in position, but the loop ends before reading it; only a
        // GotoException's parNum restarts the switch elsewhere. With start 4 and end 4, the range
        // MAIN gives to setEventProc, case 4 runs WIN_EVT, sees end == 4 and stops.
        int position = start;
        boolean stop = false;
        while (!stop) {
            try {
                switch (position) {
                    case 1:
                        position = MAIN();
                        if (end == 1) {
                            stop = true;
                            continue;
                        }
                    case 2:
                        position = SET_VALUE();
                        if (end == 2) {
                            stop = true;
                            continue;
                        }
                    case 3:
                        position = GET_VALUE();
                        if (end == 3) {
                            stop = true;
                            continue;
                        }
                    case 4:
                        position = WIN_EVT();
                        if (end == 4) {
                            stop = true;
                            continue;
                        }
                    default:
                        stop = true;
                }
            } catch (GotoException ex) {
                // A GO TO resumes the switch at the target paragraph number, while an exit-section
                // ends the whole range.
                position = ex.parNum;
            } catch (ExitSectionException ex) {
                stop = true;
            }
        }
    }

    /** Raw COBOL data of RETURN-CODE in program WD2HANDLING. */
    private byte[] RETURN_CODE_MEM;
    /** 
     * COBOL variable RETURN-CODE, signed 8-byte binary with 18 digits, initial value zero. 
     */
    private NumericVar RETURN_CODE;
    /** Raw COBOL data of TRANSACTION-STATUS in program WD2HANDLING. */
    private byte[] TRANSACTION_STATUS_MEM;
    /** 
     * COBOL variable TRANSACTION-STATUS, 2 alphanumeric characters. 
     */
    private PicX TRANSACTION_STATUS;
    /** 
     * COBOL variable EXCEPTION-OBJECT, holds the last accept exception. 
     */
    private Throwable EXCEPTION_OBJECT;
    /** Raw COBOL data of EVENT-STATUS in program WD2HANDLING. */
    private byte[] EVENT_STATUS_MEM;
    /** 
     * COBOL variable EVENT-STATUS, 25 alphanumeric characters. 
     */
    private PicX EVENT_STATUS;
    /** 
     * COBOL variable EVENT-TYPE, 4-byte COMP-X at position 1 of EVENT-STATUS. 
     */
    private NumericVar EVENT_TYPE;
    /** 
     * COBOL variable EVENT-ACTION, 1-byte COMP-X at position 25 of EVENT-STATUS. 
     */
    private NumericVar EVENT_ACTION;
    /** Raw COBOL data of SCREEN-CONTROL in program WD2HANDLING. */
    private byte[] SCREEN_CONTROL_MEM;
    /** 
     * COBOL variable SCREEN-CONTROL, 10 alphanumeric characters. 
     */
    private PicX SCREEN_CONTROL;
    /** 
     * COBOL variable ACCEPT-CONTROL, 1-digit display at position 1 of SCREEN-CONTROL. 
     */
    private NumericVar ACCEPT_CONTROL;
    /** Raw COBOL data of CRT-STATUS in program WD2HANDLING. */
    private byte[] CRT_STATUS_MEM;
    /** 
     * COBOL variable CRT-STATUS, 4-digit display (0 decimals). 
     */
    private NumericVar CRT_STATUS;
    /** Raw COBOL data of HWIN in program WD2HANDLING. */
    private byte[] HWIN_MEM;
    /** 
     * COBOL variable HWIN, 4-byte handle of the window. 
     */
    private NumericVar HWIN;
    /** Raw COBOL data of CONTROL-FONT in program WD2HANDLING. */
    private byte[] CONTROL_FONT_MEM;
    /** 
     * COBOL variable CONTROL-FONT, 4-byte font handle. 
     */
    private NumericVar CONTROL_FONT;
    /** Raw COBOL data of CLOSE-WIN in program WD2HANDLING. */
    private byte[] CLOSE_WIN_MEM;
    /** 
     * COBOL variable CLOSE-WIN, 1-digit display, initial value zero; set by the window event procedure. 
     */
    private NumericVar CLOSE_WIN;
    /** Raw COBOL data of GUI-FACTORY-CLASS in program WD2HANDLING. */
    private byte[] GUI_FACTORY_CLASS_MEM;
    /** 
     * COBOL variable GUI-FACTORY-CLASS, 1-digit display receiving the C$GETRUNENV result. 
     */
    private NumericVar GUI_FACTORY_CLASS;
    /** Raw COBOL data of BROWSER-INFO in program WD2HANDLING. */
    private byte[] BROWSER_INFO_MEM;
    /** 
     * COBOL variable BROWSER-INFO, alphanumeric of any length. 
     */
    private PicX BROWSER_INFO;
    /** Raw COBOL data of USER-AGENT in program WD2HANDLING. */
    private byte[] USER_AGENT_MEM;
    /** 
     * COBOL variable USER-AGENT, alphanumeric of any length. 
     */
    private PicX USER_AGENT;
    /** Raw COBOL data of S-FIELD in program WD2HANDLING. */
    private byte[] S_FIELD_MEM;
    /** 
     * COBOL variable S-FIELD, 32 alphanumeric characters: name of the session variable to set. 
     */
    private PicX S_FIELD;
    /** Raw COBOL data of S-VALUE in program WD2HANDLING. */
    private byte[] S_VALUE_MEM;
    /** 
     * COBOL variable S-VALUE, 128 alphanumeric characters. 
     */
    private PicX S_VALUE;
    /** Raw COBOL data of G-FIELD in program WD2HANDLING. */
    private byte[] G_FIELD_MEM;
    /** 
     * COBOL variable G-FIELD, alphanumeric of any length: name of the session variable to inquire. 
     */
    private PicX G_FIELD;
    /** Raw COBOL data of G-VALUE in program WD2HANDLING. */
    private byte[] G_VALUE_MEM;
    /** 
     * COBOL variable G-VALUE, 128 alphanumeric characters. 
     */
    private PicX G_VALUE;

    /** 
    * Raw COBOL data of MASK in program WD2HANDLING. 
    */
    private byte[] MASK_MEM;

    /** 
    * COBOL handle of a temporary screen in program WD2HANDLING. 
    */
    private BaseGUIControl MASK;
    /**
     * Every control below is declared in the instance initializer with MASK as its parent; only
     * CB_SESSION_VALUE is referenced again, when MAIN adds items to it.
     */
    private BaseGUIControl LABEL;
    private BaseGUIControl LABEL_1;
    /**
     * Bound to S-FIELD; its MAX-TEXT of 32 matches the 32-byte field.
     */
    private BaseGUIControl ENTRY_FIELD;
    private BaseGUIControl LABEL_2;
    /**
     * Bound to S-VALUE; its MAX-TEXT of 128 matches the 128-byte field.
     */
    private BaseGUIControl ENTRY_FIELD_1;
    /**
     * Exception value 101, which MAIN's switch routes to SET_VALUE.
     */
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl LABEL_3;
    private BaseGUIControl LABEL_4;
    /**
     * Drop-down bound to the any-length G-FIELD, with no MAX-TEXT set.
     */
    private BaseGUIControl CB_SESSION_VALUE;
    /**
     * Exception value 102, which MAIN's switch routes to GET_VALUE.
     */
    private BaseGUIControl PUSH_BUTTON_1;
    private BaseGUIControl LABEL_5;
    /**
     * Exception value 27, which ends MAIN's accept loop.
     */
    private BaseGUIControl PB_EXIT;
    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
    /**
     * The PROP_ literals are the twelve combo items; MAIN adds them in its own order, desktop
     * width first and HTTP session creation time last.
     */
    static final PicX PROP_HTTPSESSION_ID = Factory.getStrLiteral("iscobol.wd2.httpsession.id");
    static final PicX PROP_SCREEN_HEIGHT = Factory.getStrLiteral("iscobol.wd2.on_client_info.screen.height");
    static final PicX LABEL_NAME_TEXT = Factory.getStrLiteral("Name:");
    /**
     * In each numeric literal the second argument equals the digit count of the value, for example
     * 3 for 101 and 5 for 16415.
     */
    static final NumericVar NUM_46 = Factory.getNumLiteral(46L, 2, 0, false);
    static final PicX PROP_HTTPSESSION_CREATIONTIME = Factory.getStrLiteral("iscobol.wd2.httpsession.creationtime");
    static final PicX TEXT_SET = Factory.getStrLiteral("Set");
    static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
    static final PicX PROP_SCREEN_WIDTH = Factory.getStrLiteral("iscobol.wd2.on_client_info.screen.width");
    static final PicX TITLE_SET_VARIABLE = Factory.getStrLiteral("Set a custom session variable:");
    static final PicX TEXT_EXIT = Factory.getStrLiteral("Exit");
    /**
     * Joins USER-AGENT and BROWSER-INFO in the message MAIN shows.
     */
    static final PicX NEWLINE = Factory.getStrLiteral(new byte[]{13, 10});
    static final PicX TEXT_GET = Factory.getStrLiteral("Get");
    /**
     * Compared with EVENT-TYPE in WIN_EVT.
     */
    static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
    static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
    static final PicX PROP_DESKTOP_HEIGHT = Factory.getStrLiteral("iscobol.wd2.on_client_info.desktop.height");
    static final PicX TITLE_SELECT_SYSTEM_VARIABLE = Factory.getStrLiteral("(Select a system variable to inquire or type a custom session variable)");
    static final NumericVar NUM_30 = Factory.getNumLiteral(30L, 2, 0, false);
    static final PicX PROP_SERVLETCONTEXT_MINORVERSION = Factory.getStrLiteral("iscobol.wd2.servletcontext.minorversion");
    static final NumericVar NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
    static final NumericVar NUM_32 = Factory.getNumLiteral(32L, 2, 0, false);
    static final NumericVar NUM_11 = Factory.getNumLiteral(11L, 2, 0, false);
    static final NumericVar NUM_13 = Factory.getNumLiteral(13L, 2, 0, false);
    static final PicX TITLE_INQUIRE_VARIABLE = Factory.getStrLiteral("Inquire a session variable:");
    static final PicX PROP_SERVLETCONTEXT_NAME = Factory.getStrLiteral("iscobol.wd2.servletcontext.name");
    static final PicX PROP_SERVLETCONTEXT_PATH = Factory.getStrLiteral("iscobol.wd2.servletcontext.path");
    static final PicX TITLE_SESSION_INFO = Factory.getStrLiteral("Web Direct 2 session info");
    static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
    static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
    static final NumericVar NUM_101 = Factory.getNumLiteral(101L, 3, 0, false);
    static final NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
    static final NumericVar NUM_102 = Factory.getNumLiteral(102L, 3, 0, false);
    static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
    static final PicX TITLE_CURRENT_BROWSER = Factory.getStrLiteral("Current browser");
    static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
    static final NumericVar NUM_128 = Factory.getNumLiteral(128L, 3, 0, false);
    static final PicX PROP_SERVLETCONTEXT_SERVERINFO = Factory.getStrLiteral("iscobol.wd2.servletcontext.serverinfo");
    static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
    static final PicX LABEL_VALUE_TEXT = Factory.getStrLiteral("Value:");
    static final NumericVar NUM_9 = Factory.getNumLiteral(9L, 1, 0, false);
    static final PicX PROP_SERVLETCONTEXT_MAJORVERSION = Factory.getStrLiteral("iscobol.wd2.servletcontext.majorversion");
    static final NumericVar NUM_60 = Factory.getNumLiteral(60L, 2, 0, false);
    static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
    static final PicX PROP_SERVLETCONTEXT_REALPATH = Factory.getStrLiteral("iscobol.wd2.servletcontext.realpath");
    static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
    static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
    static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
    static final PicX PROP_DESKTOP_WIDTH = Factory.getStrLiteral("iscobol.wd2.on_client_info.desktop.width");

    {
        // Each field's memory is allocated before any view is built over it; EVENT_TYPE and
        // EVENT_ACTION read EVENT_STATUS, and ACCEPT_CONTROL reads SCREEN_CONTROL, so those
        // parents must exist first.
        RETURN_CODE_MEM = Factory.getMem(8);
        // RETURN-CODE is the one field here given an initial value through NUM_0, alongside
        // CLOSE-WIN.
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
        TRANSACTION_STATUS_MEM = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
        EVENT_STATUS_MEM = Factory.getMem(25);
        EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
        // EVENT_TYPE covers offsets 0 to 3 of EVENT_STATUS; EVENT_ACTION sits at offset 24, the
        // last of its 25 bytes, so setting either one rewrites EVENT_STATUS.
        EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
        EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
        SCREEN_CONTROL_MEM = Factory.getMem(10);
        SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
        // ACCEPT_CONTROL overlays offset 0 of SCREEN_CONTROL, which every accept in MAIN receives.
        ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
        CRT_STATUS_MEM = Factory.getMem(4);
        CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 4, false, null, null, null, "CRT-STATUS", false, 4, 0, false, false, false);
        HWIN_MEM = Factory.getMem(4);
        HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
        CONTROL_FONT_MEM = Factory.getMem(4);
        CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
        CLOSE_WIN_MEM = Factory.getMem(1);
        CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
        GUI_FACTORY_CLASS_MEM = Factory.getMem(1);
        GUI_FACTORY_CLASS = Factory.getVarDisplayAcu(GUI_FACTORY_CLASS_MEM, 0, 1, false, null, null, null, "GUI-FACTORY-CLASS", false, 1, 0, false, false, false);
        // The any-length fields start with zero bytes of memory.
        BROWSER_INFO_MEM = Factory.getMem(0);
        BROWSER_INFO = Factory.getVarXAnyLength(BROWSER_INFO_MEM, 0, 0, false, null, null, null, "BROWSER-INFO", false, false);
        USER_AGENT_MEM = Factory.getMem(0);
        USER_AGENT = Factory.getVarXAnyLength(USER_AGENT_MEM, 0, 0, false, null, null, null, "USER-AGENT", false, false);
        S_FIELD_MEM = Factory.getMem(32);
        S_FIELD = Factory.getVarAlphanum(S_FIELD_MEM, 0, 32, false, null, null, null, "S-FIELD", false, false);
        S_VALUE_MEM = Factory.getMem(128);
        S_VALUE = Factory.getVarAlphanum(S_VALUE_MEM, 0, 128, false, null, null, null, "S-VALUE", false, false);
        G_FIELD_MEM = Factory.getMem(0);
        G_FIELD = Factory.getVarXAnyLength(G_FIELD_MEM, 0, 0, false, null, null, null, "G-FIELD", false, false);
        G_VALUE_MEM = Factory.getMem(128);
        G_VALUE = Factory.getVarAlphanum(G_VALUE_MEM, 0, 128, false, null, null, null, "G-VALUE", false, false);
        // The program name is set on the GUI environment before any control of this program is
        // declared.
        ScrFactory.getGUIEnviroment().setProgName("WD2HANDLING");
        MASK_MEM = Factory.getMem(0);
        // MASK is the parent passed to every control declared after it.
        MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TITLE_SET_VARIABLE).setPrompt(true).endDeclaration();
        LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(LABEL_NAME_TEXT).setPrompt(true).endDeclaration();
        ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK)
           .setSizesInCell(true)
           .setSizes(NUM_46.theValue.floatValue())
           .setAtColumn(NUM_10.theValue.floatValue())
           .setAtLine(NUM_4.theValue.floatValue())
           .setPrompt(true)
           .setUsing(S_FIELD, "NO_TABLE")
           .setProp("MAX-TEXT", NUM_32)
           .endDeclaration();
        LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(LABEL_VALUE_TEXT).setPrompt(true).endDeclaration();
        ENTRY_FIELD_1 = ScrFactory.getGUIEntryField("ENTRY_FIELD$1", MASK)
           .setSizesInCell(true)
           .setSizes(NUM_46.theValue.floatValue())
           .setAtColumn(NUM_10.theValue.floatValue())
           .setAtLine(NUM_6.theValue.floatValue())
           .setPrompt(true)
           .setUsing(S_VALUE, "NO_TABLE")
           .setProp("MAX-TEXT", NUM_128)
           .endDeclaration();
        PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setAtColumn(NUM_60.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(TEXT_SET).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
        LABEL_3 = ScrFactory.getGUILabel("LABEL$3", MASK).setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setTitle(TITLE_INQUIRE_VARIABLE).setPrompt(true).endDeclaration();
        LABEL_4 = ScrFactory.getGUILabel("LABEL$4", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_11.theValue.floatValue()).setTitle(LABEL_NAME_TEXT).setPrompt(true).endDeclaration();
        CB_SESSION_VALUE = ScrFactory.getGUIComboBox("CB_SESSION_VALUE", MASK)
           .setStyle("DROP-DOWN")
           .setSizesInCell(true)
           .setSizes(NUM_46.theValue.floatValue())
           .setAtColumn(NUM_10.theValue.floatValue())
           .setAtLine(NUM_11.theValue.floatValue())
           .setPrompt(true)
           .setUsing(G_FIELD, "NO_TABLE")
           .endDeclaration();
        PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setAtColumn(NUM_60.theValue.floatValue()).setAtLine(NUM_11.theValue.floatValue()).setTitle(TEXT_GET).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_102).endDeclaration();
        LABEL_5 = ScrFactory.getGUILabel("LABEL$5", MASK).setSizesInCell(true).setSizes(NUM_70.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_13.theValue.floatValue()).setTitle(TITLE_SELECT_SYSTEM_VARIABLE).setPrompt(true).endDeclaration();
        PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
           .setSizesInCell(true)
           .setSizes(NUM_8.theValue.floatValue())
           .setAtColumn(NUM_62.theValue.floatValue())
           .setAtLine(NUM_20.theValue.floatValue())
           .setTitle(TEXT_EXIT)
           .setPrompt(true)
           .setProp("EXCEPTION-VALUE", NUM_27)
           .endDeclaration();
    }
    final private int MAIN() throws GotoException {
        // The window is built while holding the GUI environment's lock; the event procedure is
        // bound to this instance with range 4 to 4 and EVENT_STATUS, and the handle is stored in
        // HWIN for the later destroy calls.
        synchronized (ScrFactory.getGUIEnviroment()) {
            ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true)
                .setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue())
                .setAtColumn(NUM_65.theValue.floatValue())
                .setAtLine(NUM_2.theValue.floatValue())
                .setTitle(TITLE_SESSION_INFO)
                .setTitlePosition(2)
                .setBackLow(true)
                .setEventProc(this,4,4,EVENT_STATUS)
                .setHandle(HWIN)
                .endDisplay();
        }

        // Like every Factory.call here, a CallOverflowException is rethrown wrapped in a
        // WrapperException.
        try { ((CobolVar)Factory.call("C$GETRUNENV",null,null)).moveTo(GUI_FACTORY_CLASS); } catch(CallOverflowException ex) { throw new WrapperException(ex); }
        // 6 identifies the Web Direct 2 runtime environment
        if (GUI_FACTORY_CLASS.theValue.lnUnscValue != NUM_6.theValue.lnUnscValue) {
            // Outside that environment, the window is destroyed and GOBACK ends the program before
            // any WD2$ call, so RETURN-CODE still holds zero.
            ScrFactory.getGUIMessageBox().setText("This sample works only in Web Direct 2 environment").setIcon(NUM_2).setAcceptTimeout(null).isCp(false).show(null);
            ScrFactory.getGUIEnviroment().destroy(HWIN);
            throw GobackException.go;
        }
        // BROWSER-INFO and USER-AGENT are filled by reference; each call overwrites RETURN-CODE,
        // which is not checked before the message box.
        try { RETURN_CODE.set((Object)Factory.call("WD2$CLIENT_INFO",null,new Object[]{NUM_2.byVal(),BROWSER_INFO.byRef()})); } catch(CallOverflowException ex) { throw new WrapperException(ex); }
        try { RETURN_CODE.set((Object)Factory.call("WD2$CLIENT_INFO",null,new Object[]{NUM_1.byVal(),USER_AGENT.byRef()})); } catch(CallOverflowException ex) { throw new WrapperException(ex); }
        ScrFactory.getGUIMessageBox().setText("" + USER_AGENT + NEWLINE + BROWSER_INFO).setTitle(TITLE_CURRENT_BROWSER).setAcceptTimeout(null).isCp(false).show(null);
        // MASK is displayed before its combo box receives items.
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        // All twelve names are added in one modify chain, so the drop-down lists them in this
        // order.
        ScrFactory.getGUIEnviroment().modifyControl(CB_SESSION_VALUE).modifyProp("ITEM-TO-ADD", PROP_DESKTOP_WIDTH).modifyProp("ITEM-TO-ADD", PROP_DESKTOP_HEIGHT).modifyProp("ITEM-TO-ADD", PROP_SCREEN_WIDTH).modifyProp("ITEM-TO-ADD", PROP_SCREEN_HEIGHT).modifyProp("ITEM-TO-ADD", PROP_SERVLETCONTEXT_NAME).modifyProp("ITEM-TO-ADD", PROP_SERVLETCONTEXT_REALPATH).modifyProp("ITEM-TO-ADD", PROP_SERVLETCONTEXT_PATH).modifyProp("ITEM-TO-ADD", PROP_SERVLETCONTEXT_SERVERINFO).modifyProp("ITEM-TO-ADD", PROP_SERVLETCONTEXT_MAJORVERSION).modifyProp("ITEM-TO-ADD", PROP_SERVLETCONTEXT_MINORVERSION).modifyProp("ITEM-TO-ADD", PROP_HTTPSESSION_ID).modifyProp("ITEM-TO-ADD", PROP_HTTPSESSION_CREATIONTIME).endModify();
        // accept the screen until the Exit button (exception value 27) is pressed or the window is closed
        while (!(CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue) && CLOSE_WIN.tolong() != 1) {
            try {
                CobolRecordAccept rec=null;
                // The accept timeout is reset before every accept pass.
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                // Accepts MASK and processes the record, running the response and exception
                // handling only when the event action read from EVENT_STATUS is not 2, and repeats
                // until the runtime reports the accept as terminated.
                do { rec=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,rec,false),true,false); if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,rec)!=2) { ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,rec); ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,rec,true);}} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,rec,true));
            } catch (AcceptException acex) {
                // An accept exception is kept in EXCEPTION-OBJECT and the loop carries on, so
                // CRT-STATUS alone decides what happens next.
                EXCEPTION_OBJECT = acex;
            }
            // 101 and 102 call SET_VALUE and GET_VALUE directly and ignore their return. Any
            // status other than 27 just accepts again, unless WIN_EVT set CLOSE-WIN.
            switch(CRT_STATUS.toint()) {
                case 101:
                    SET_VALUE();
                    break;
                case 102:
                    GET_VALUE();
                    break;
                default:
                    break;
            }
        // Writes 4 into the first byte of SCREEN-CONTROL before the next accept reads it.
        ACCEPT_CONTROL.set(4L);
        }
        // Cleanup destroys the screen, then the window, then CONTROL-FONT, and the GOBACK lets
        // call return RETURN-CODE.
        ScrFactory.getGUIEnviroment().destroy(MASK);
        ScrFactory.getGUIEnviroment().destroy(HWIN);
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        throw GobackException.go;
    }
    final private int SET_VALUE() throws GotoException {
        // Passes 2 by value and S-FIELD and S-VALUE by reference, and the result replaces
        // RETURN-CODE.
        try { RETURN_CODE.set((Object)Factory.call("WD2$SESSION",null,new Object[]{NUM_2.byVal(),S_FIELD.byRef(),S_VALUE.byRef()})); } catch(CallOverflowException ex) { throw new WrapperException(ex); }
        // Any result below zero, for example -1, shows the failure message with that code; zero
        // and above show the confirmation instead.
        if (RETURN_CODE.tolong() < NUM_0.theValue.lnUnscValue) {
            ScrFactory.getGUIMessageBox().setText("Operation failed: " + RETURN_CODE).setAcceptTimeout(null).isCp(false).show(null);
        } else {
            ScrFactory.getGUIMessageBox().setText("Field '" + S_FIELD + "' set to '" + S_VALUE + "'").setAcceptTimeout(null).isCp(false).show(null);
        }
        // MAIN ignores this return value.
        return 0;
    }
    final private int GET_VALUE() throws GotoException {
        // Passes 1 by value and G-FIELD and G-VALUE by reference; G-VALUE is displayed only when
        // RETURN-CODE is zero or more.
        try { RETURN_CODE.set((Object)Factory.call("WD2$SESSION",null,new Object[]{NUM_1.byVal(),G_FIELD.byRef(),G_VALUE.byRef()})); } catch(CallOverflowException ex) { throw new WrapperException(ex); }
        if (RETURN_CODE.tolong() < NUM_0.theValue.lnUnscValue) {
            ScrFactory.getGUIMessageBox().setText("Operation failed: " + RETURN_CODE).setAcceptTimeout(null).isCp(false).show(null);
        } else {
            ScrFactory.getGUIMessageBox().setText("Value of '" + G_FIELD + "' is '" + G_VALUE + "'").setAcceptTimeout(null).isCp(false).show(null);
        }
        // MAIN ignores this return value.
        return 0;
    }
    /** Window event procedure: flags CLOSE-WIN for event types 1 and 16415. */
    final private int WIN_EVT() throws GotoException {
        // EVENT-TYPE is read from the first four bytes of EVENT_STATUS; type 1 only flags
        // CLOSE-WIN, which ends MAIN's loop at its next check.
        if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
            CLOSE_WIN.set(1L);
        } else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
            // For 16415, EVENT-ACTION is set to 7 in the last byte of EVENT_STATUS before
            // CLOSE-WIN is flagged; other event types change neither field.
            EVENT_ACTION.set(7L);
            CLOSE_WIN.set(1L);
        }
        return 0;
    }
}
