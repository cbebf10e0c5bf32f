/*
 * Runs a graphical window with a URL field, an embedded web browser and buttons that show the
 * page's HTML file, the program's COBOL source, or a list of deploy steps. main hands control to
 * call, which runs MAIN through perform. MAIN builds the window and its screen, then loops on
 * accept until CRT_STATUS is 27 or CLOSE_WIN is 1. When an accept ends with an AcceptException,
 * MAIN branches on CRT_STATUS to refresh the browser, to VIEW_HTML, to VIEW_SOURCE or to DEPLOY.
 * WIN_EVT is the event procedure of both windows and shares CLOSE_WIN, CRT_STATUS and EVENT_STATUS
 * with the loops in MAIN and DEPLOY.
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
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Program object that the runtime starts through call. Its fields are the working storage: each
 * data item is a byte array plus a typed view over it, and each screen item is a BaseGUIControl
 * whose parent is MASK or MASK_DEPLOY.
 */
public class HTTPHANDLER  implements IscobolClass,IscobolCall {
	/**
	 * Holds the command-line arguments as strings. _setCommandLineArgs fills it, or call fills it
	 * from its own arguments when it is still null.
	 */
	String[] gArgs;

    /**
     * Builds each data item before the screen controls that use it, since EF1 binds URL and
     * EF1_DEPLOY binds HOW_TO_DEPLOY. Items with a _MEM array own their bytes, while EVENT_TYPE,
     * EVENT_ACTION and ACCEPT_CONTROL are views into bytes owned by other items.
     */
    public HTTPHANDLER() {
        DEFAULT_FONT_MEM = Factory.getMem(4);
        DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
        EVENT_STATUS_MEM = Factory.getMem(25);
        EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
        // EVENT_TYPE covers bytes 0 to 3 of EVENT_STATUS, so each event written into EVENT_STATUS
        // is read through this field by WIN_EVT.
        EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
        // EVENT_ACTION is the single byte at offset 24 of EVENT_STATUS. When WIN_EVT sets it, that
        // byte of EVENT_STATUS changes too.
        EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
        SCREEN_CONTROL_MEM = Factory.getMem(10);
        SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
        // ACCEPT_CONTROL is the first byte of SCREEN_CONTROL. Both accept loops set it to 4 after
        // each pass.
        ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
        LM_ZOOM_MEM = Factory.getMem(4);
        LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
        CRT_STATUS_MEM = Factory.getMem(5);
        CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
        HWIN_MEM = Factory.getMem(4);
        HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
        CONTROL_FONT_MEM = Factory.getMem(4);
        CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
        CLOSE_WIN_MEM = Factory.getMem(1);
        // CLOSE_WIN starts at ZERO, so the first pass of MAIN's loop always runs unless CRT_STATUS
        // already holds 27.
        CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
        URL_MEM = Factory.getMem(256);
        // URL is 256 bytes and starts with DEFAULT_URL. EF1 limits input to URL_MAX_LENGTH, also
        // 256, so typed text always fits.
        URL = Factory.getVarAlphanumPrv(URL_MEM, 0, 256, false, DEFAULT_URL, null, null, "URL", false, false);
        HWIN_DEPLOY_MEM = Factory.getMem(4);
        HWIN_DEPLOY = Factory.getVarObject(HWIN_DEPLOY_MEM, 0, 4, false, null, null, null, "HWIN-DEPLOY", false, 10, 0, false, false, false);
        BASE_SORG_PATH_MEM = Factory.getMem(100);
        BASE_SORG_PATH = Factory.getVarAlphanumPrv(BASE_SORG_PATH_MEM, 0, 100, false, null, null, null, "BASE-SORG-PATH", false, false);
        COMMAND_MEM = Factory.getMem(100);
        COMMAND = Factory.getVarAlphanum(COMMAND_MEM, 0, 100, false, null, null, null, "COMMAND", false, false);
        HOW_TO_DEPLOY_MEM = Factory.getMem(0);
        // HOW_TO_DEPLOY is created with zero bytes. DEPLOY builds its text into it, and EF1_DEPLOY
        // displays it.
        HOW_TO_DEPLOY = Factory.getVarXAnyLength(HOW_TO_DEPLOY_MEM, 0, 0, false, null, null, null, "HOW-TO-DEPLOY", false, false);
        ScrFactory.getGUIEnviroment().setProgName("HTTPHANDLER");
        MASK_MEM = Factory.getMem(0);
        // Main screen. Every control declared below with MASK as its parent belongs to it, and
        // MAIN displays and destroys it as one unit.
        MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        LB1 = ScrFactory.getGUILabel("LB1", MASK).setSizesInCell(true).setSizes(SIX.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(LABEL_URL).setPrompt(true).endDeclaration();
        // EF1 is bound to URL, so what the user types is stored in URL. Case 100 in MAIN then
        // passes that value to the browser.
        EF1 = ScrFactory.getGUIEntryField("EF1", MASK).setSizesInCell(true).setSizes(EF1_WIDTH.theValue.floatValue()).setAtColumn(EIGHT.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setPrompt(true).setUsing(URL, "NO_TABLE").setProp("MAX-TEXT", URL_MAX_LENGTH).endDeclaration();
        // PB1 ends the accept with exception value 100 (CRT_NAVIGATE). Its column 59 plus width 11
        // ends at column 70, the window width.
        PB1 = ScrFactory.getGUIPushButton("PB1", MASK).setStyle("DEFAULT-BUTTON").setStyle("SELF-ACT").setSizesInCell(true).setSizes(PB1_WIDTH.theValue.floatValue()).setAtColumn(PB1_COLUMN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(TITLE_NAVIGATE).setPrompt(true).setProp("EXCEPTION-VALUE", CRT_NAVIGATE).endDeclaration();
        WB1 = ScrFactory.getGUIWebBrowser("WB1", MASK).setStyle("NO-MSG-BEFORE-NAVIGATE").setLinesInCell(true).setSizesInCell(true).setSize(WB1_LINES.theValue.floatValue(), CONTENT_SIZE.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setPrompt(true).endDeclaration();
        PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(TWENTY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(TITLE_HTML_SOURCE).setPrompt(true).setProp("EXCEPTION-VALUE", CRT_VIEW_HTML).endDeclaration();
        PUSH_BUTTON$1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(TWENTY.theValue.floatValue()).setAtColumn(TWENTY_TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(TITLE_COBOL_SOURCE).setPrompt(true).setProp("EXCEPTION-VALUE", CRT_VIEW_SOURCE).endDeclaration();
        PUSH_BUTTON$2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(TWENTY.theValue.floatValue()).setAtColumn(PUSH_BUTTON_2_COLUMN.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(TITLE_DEPLOY_STEPS).setPrompt(true).setProp("EXCEPTION-VALUE", CRT_DEPLOY).endDeclaration();
        // PB_EXIT returns 27 (ESC_KEY), the same value both accept loops test to stop, so it ends
        // MAIN's loop.
        PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(PB_EXIT_COLUMN.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(TEXT_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", ESC_KEY).endDeclaration();
        MASK_DEPLOY_MEM = Factory.getMem(0);
        // Second screen, shown only inside DEPLOY in the floating window, and destroyed before
        // DEPLOY returns.
        MASK_DEPLOY = ScrFactory.getControl("MASK_DEPLOY", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        LB1$1 = ScrFactory.getGUILabel("LB1$1", MASK_DEPLOY).setSizesInCell(true).setSizes(SIX.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(LABEL_URL).setPrompt(true).endDeclaration();
        // Read-only, multiline field of 17 lines by 68 columns, bound to HOW_TO_DEPLOY. It shows
        // the text DEPLOY builds just before displaying this screen.
        EF1_DEPLOY = ScrFactory.getGUIEntryField("EF1_DEPLOY", MASK_DEPLOY).setStyle("READ-ONLY").setStyle("MULTILINE").setSizesInCell(true).setSize(EF1_DEPLOY_LINES.theValue.floatValue(), CONTENT_SIZE.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setPrompt(true).setUsing(HOW_TO_DEPLOY, "NO_TABLE").endDeclaration();
        // Returns 27 like PB_EXIT, which ends DEPLOY's loop rather than MAIN's, because DEPLOY
        // clears CRT_STATUS before it returns.
        PB_EXIT$1 = ScrFactory.getGUIPushButton("PB_EXIT$1", MASK_DEPLOY).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(PB_EXIT_COLUMN.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(TEXT_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", ESC_KEY).endDeclaration();
        RETURN_CODE_MEM = Factory.getMem(8);
        // RETURN_CODE is an 8-byte binary item that starts at zero. It receives the results of
        // CUST_FONT and TEXTVIEWER and is what call returns when GOBACK carries no value.
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
        TRANSACTION_STATUS_MEM = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    }

    /**
     * Stores the arguments both here and on the runtime Factory. It returns null, so main then
     * passes null to call, and call keeps the gArgs stored here.
     */
    public Object[] _setCommandLineArgs(String[] args)
    {
        Factory factory = Factory.get(); 
        gArgs = args;
        factory.gArgs = args;
        return null;
    }
    /**
     * Standalone entry point. It prepares the GUI factory, creates the program, records argv, then
     * runs it once, or again for each new run unit requested.
     */
    public static void main(String[] argv) {
        Object[] callArgs = argv;
    	ScreenUtility.getGuiFactory();
        IscobolCall call = new HTTPHANDLER();
        Object[] argv2 = ((HTTPHANDLER) call)._setCommandLineArgs(argv);
        int exit = 0;
        Logger logger = null;
        logger = LoggerFactory.get(2);
        // The loop runs one pass. Only NewRunUnitException sends it round again, with the program
        // and arguments carried by the exception.
        for (;;) {
            try {
                // Pushes the program onto the runtime's active-calls stack. The result replaces
                // call, and that result is what gets invoked.
                call = Factory.activeCallsPush(call, callArgs);
                if (logger != null)
                    logger.info("ENTER PROGRAM 'HTTPHANDLER' {");
                // ret is whatever call returns: a GOBACK value, or RETURN_CODE. Its int value
                // becomes the exit code.
                CobolVar ret = (CobolVar)call.call(argv2);
                exit = ret.toint();
            } catch (NewRunUnitException e) {
                // Pops the finished entry, then switches to the program and arguments that the
                // exception carries before looping again.
                Factory.activeCallsPop();
                call = e.call;
                argv2 = callArgs = e.argv;
                continue;
            } catch (StopRunException e) {
                // A stop-run uses the exit code carried by the exception in place of a return
                // value.
                exit = e.getExitCode();
            } catch (Throwable th) {
                // Any other failure is written to the current log, when there is one, as a full
                // stack trace. It is then shown in an error box and the process ends with code
                // 255.
                Logger gbLog = LoggerFactory.getCurrLog();
                if (gbLog != null) {
                    StringWriter sw = new StringWriter();
                    th.printStackTrace(new PrintWriter(sw));
                    gbLog.info(sw.toString());
                }
                ErrorBox.show(th);
                exit = 255;
            } finally {
                if (logger != null)
                    logger.info("EXIT PROGRAM 'HTTPHANDLER' }");
            }
            // Reached after a normal return, a stop-run or a failure. Each of these leaves the
            // loop with exit set.
            break;
        }
        // The runtime's stop-run handling runs first, then the JVM exits with the same code.
        Factory.stopRun(exit);
        System.exit(exit);
    }

    /**
     * Runtime version reported through IscobolClass. call passes this object to
     * Version.checkVersion before any work.
     */
    public int iscobolVersion() {
        return 1131;
    }
    /**
     * Lowest runtime version this class declares that it needs.
     */
    public int iscobolRequired() {
        return 1128;
    }
    /**
     * Flags checked against the runtime once, when the class loads, in the static block below.
     */
    public static final String[] $comp_flags$ = {
        "HTTPHANDLER", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"
    };
    static {
        try {
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {
            // older runtimes have no compile flag check
        }
    }
    private static byte[] CLASS_UID = {
        (byte)0x73, (byte)0x77, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x75, (byte)0x73, (byte)0x74, (byte)0x76, (byte)0x72, (byte)0x73, (byte)0x79, (byte)0x76, (byte)0x71, (byte)0x73, (byte)0x72, (byte)0x72, (byte)0x7c, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x71, (byte)0x73, (byte)0x72, (byte)0x73, (byte)0x73, (byte)0x73, (byte)0x71, (byte)0x72, (byte)0x7c, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x71, (byte)0x73, (byte)0x72, (byte)0x73, (byte)0x73, (byte)0x73, (byte)0x71};
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    /**
     * Keeps the last CallOverflowException or AcceptException caught in MAIN or DEPLOY.
     */
    private Throwable EXCEPTION_OBJECT;
    private byte[] DEFAULT_FONT_MEM;
    private NumericVar DEFAULT_FONT;
    private byte[] EVENT_STATUS_MEM;
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_ACTION;
    private byte[] SCREEN_CONTROL_MEM;
    private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL;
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
    private byte[] URL_MEM;
    private PicX URL;
    private byte[] HWIN_DEPLOY_MEM;
    private NumericVar HWIN_DEPLOY;
    private byte[] BASE_SORG_PATH_MEM;
    private PicX BASE_SORG_PATH;
    private byte[] COMMAND_MEM;
    private PicX COMMAND;
    private byte[] HOW_TO_DEPLOY_MEM;
    private PicX HOW_TO_DEPLOY;
    final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
    static final PicX STEP_5 = Factory.getStrLiteral("5. Copy the file 'web.xml' ");
    static final PicX INDEX_PATH = Factory.getStrLiteral("/index.html");
    static final PicX S_OBJECTS_FOLDER = Factory.getStrLiteral("s-objects");
    static final PicX STEP_3_CONT = Factory.getStrLiteral("from 'files' folder to 'httphandler' folder");
    static final PicX LABEL_URL = Factory.getStrLiteral("URL:");
    static final PicX WINDOW_TITLE = Factory.getStrLiteral("HTTPHandler Objects");
    static final PicX TITLE_COBOL_SOURCE = Factory.getStrLiteral("COBOL source code");
    static final PicX STEP_12_COMMAND = Factory.getStrLiteral("      jar -cfv httphandler.war *");
    static final PicX STEP_7 = Factory.getStrLiteral("7. Create a subfolder named 'lib'");
    static final NumericVar EF1_WIDTH = Factory.getNumLiteral(50L, 2, 0, false);
    static final NumericVar PB1_WIDTH = Factory.getNumLiteral(11L, 2, 0, false);
    static final PicX STEP_3 = Factory.getStrLiteral("3. Copy the files 'index.html' and 'jquery*' ");
    static final PicX TITLE_DEPLOY_STEPS = Factory.getStrLiteral("Deploy steps");
    static final PicX STEP_12 = Factory.getStrLiteral("12. Create the 'httphandler.war' with the ");
    /**
     * EF1 spans columns 8 to 57 (8 + 50 − 1), so PB1 starting at column 59 leaves one blank column
     * after the field.
     */
    static final NumericVar PB1_COLUMN = Factory.getNumLiteral(59L, 2, 0, false);
    static final NumericVar WB1_LINES = Factory.getNumLiteral(15L, 2, 0, false);
    static final PicX ENV_HOME_SOURCE = Factory.getStrLiteral("home_source");
    static final NumericVar EF1_DEPLOY_LINES = Factory.getNumLiteral(17L, 2, 0, false);
    static final PicX STEP_6 = Factory.getStrLiteral("6. Go into the WEB-INF folder");
    /**
     * Initial value of URL, so the browser opens this address when MAIN first binds URL to WB1.
     */
    static final PicX DEFAULT_URL = Factory.getStrLiteral("127.0.0.1:8080/httphandler");
    static final PicX STEP_8 = Factory.getStrLiteral("8. Copy the file 'iscobol.jar' from 'lib' folder of ");
    static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
    static final PicX FILES_FOLDER = Factory.getStrLiteral("files");
    static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
    static final PicX STEP_10_CONT = Factory.getStrLiteral("from 'prg' folder to 'classes' folder");
    static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
    static final NumericVar SIX = Factory.getNumLiteral(6L, 1, 0, false);
    static final NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
    /**
     * PB_EXIT starts at column 62 and is 8 wide, so its last column is 69, inside the 70-column
     * window.
     */
    static final NumericVar PB_EXIT_COLUMN = Factory.getNumLiteral(62L, 2, 0, false);
    static final NumericVar TWENTY = Factory.getNumLiteral(20L, 2, 0, false);
    static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L, 2, 0, false);
    static final NumericVar WINDOW_COLUMN = Factory.getNumLiteral(65L, 2, 0, false);
    static final NumericVar TWENTY_TWO = Factory.getNumLiteral(22L, 2, 0, false);
    static final NumericVar TWENTY_THREE = Factory.getNumLiteral(23L, 2, 0, false);
    /**
     * Width shared by WB1 and EF1_DEPLOY. Starting at column 2, 68 columns end at column 69.
     */
    static final NumericVar CONTENT_SIZE = Factory.getNumLiteral(68L, 2, 0, false);
    static final PicX STEP_2 = Factory.getStrLiteral("2. Create new folder 'httphandler' and go into it");
    static final PicX STEP_1 = Factory.getStrLiteral("1. Using a command prompt window go to the ");
    /**
     * Both the exit buttons' exception value and the stop value in MAIN's and DEPLOY's loops, so a
     * change here has to hold for both.
     */
    static final NumericVar ESC_KEY = Factory.getNumLiteral(27L, 2, 0, false);
    static final PicX STEP_5_CONT = Factory.getStrLiteral("from 'files' folder to 'WEB-INF' folder");
    static final PicX STEP_8_CONT = Factory.getStrLiteral("your isCobol installation to 'lib' folder");
    static final PicX TEXT_EXIT = Factory.getStrLiteral("Exit");
    /**
     * Carriage return and line feed. DEPLOY puts it between the lines of the deploy text.
     */
    static final PicX NEW_LINE = Factory.getStrLiteral(new byte[] {(byte)0x0d, (byte)0x0a});
    static final PicX SOURCE_PATH = Factory.getStrLiteral("/HTTPHANDLER2.cbl");
    static final NumericVar URL_MAX_LENGTH = Factory.getNumLiteral(256L, 3, 0, false);
    static final PicX STEP_13 = Factory.getStrLiteral("13. Deploy the webapp in your servlet container");
    /**
     * Second value of EVENT_TYPE that WIN_EVT acts on. Besides setting CLOSE_WIN, it also writes 7
     * into EVENT_ACTION.
     */
    static final NumericVar CLOSE_EVENT = Factory.getNumLiteral(16415L, 5, 0, false);
    /**
     * Width in columns of both windows, also passed as their minimum size, so a resized window
     * never gets narrower than it starts.
     */
    static final NumericVar WINDOW_SIZE = Factory.getNumLiteral(70L, 2, 0, false);
    static final PicX STEP_9 = Factory.getStrLiteral("9. Create a subfolder named 'classes'");
    static final PicX TITLE_HTML_SOURCE = Factory.getStrLiteral("HTML source code");
    static final PicX STEP_4 = Factory.getStrLiteral("4. Create a subfolder named 'WEB-INF'");
    static final PicX DEPLOY_HEADER = Factory.getStrLiteral("How to deploy the webapp");
    static final PicX STEP_10 = Factory.getStrLiteral("10. Copy the files 'HTTPHANDLER2.class' ");
    /**
     * Delimiter in VIEW_HTML and VIEW_SOURCE. The base path and the folder name are each taken
     * only up to their first space.
     */
    static final PicX SPACE = Factory.getFigurativeSpace();
    static final PicX STEP_1_CONT = Factory.getStrLiteral("sample\\issample folder");
    static final PicX STEP_12_CONT = Factory.getStrLiteral("following command");
    static final PicX STEP_11 = Factory.getStrLiteral("11. Return to 'httphandler' folder");
    private byte[] MASK_MEM;
    private BaseGUIControl MASK;
    private BaseGUIControl LB1;
    private BaseGUIControl EF1;
    private BaseGUIControl PB1;
    private BaseGUIControl WB1;
    /**
     * The four button exception values. They must match the case labels 100 to 103 in MAIN's
     * switch.
     */
    static final NumericVar CRT_NAVIGATE = Factory.getNumLiteral(100L, 3, 0, false);
    static final NumericVar CRT_VIEW_HTML = Factory.getNumLiteral(101L, 3, 0, false);
    static final NumericVar CRT_VIEW_SOURCE = Factory.getNumLiteral(102L, 3, 0, false);
    static final NumericVar CRT_DEPLOY = Factory.getNumLiteral(103L, 3, 0, false);
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl PUSH_BUTTON$1;
    private BaseGUIControl PUSH_BUTTON$2;
    private BaseGUIControl PB_EXIT;
    static final PicX TITLE_NAVIGATE = Factory.getStrLiteral("&Navigate");
    static final NumericVar PUSH_BUTTON_2_COLUMN = Factory.getNumLiteral(42L, 2, 0, false);
    private byte[] MASK_DEPLOY_MEM;
    private BaseGUIControl MASK_DEPLOY;
    private BaseGUIControl LB1$1;
    private BaseGUIControl EF1_DEPLOY;
    private BaseGUIControl PB_EXIT$1;



    /**
     * Does nothing, so no GUI resources are released when the object is collected. MAIN destroys
     * them itself.
     */
    @Override
	public void finalize() {

    }

    /**
     * Runs the program: it checks the version, fills gArgs if needed, then performs from paragraph
     * 1. MAIN always ends with GobackException.go, so the result normally comes from the catch
     * below. A null return value there falls back to RETURN_CODE.
     */
    @Override
    public Object call(Object[] args) {
        Version.checkVersion(this);
		// Only runs when main did not already store arguments. A null element stays null in gArgs
		// rather than becoming a string.
		if (gArgs == null && args != null) {
			gArgs = new String[args.length];
			for (int i = 0; i < args.length; i++)
				if (args[i] != null)
					gArgs[i] = args[i].toString();
	        Factory.get().gArgs = gArgs;
		}
        try {
            // Starts at MAIN (1) with exit level 5. MAIN ends by throwing GobackException, which
            // perform does not catch, so the later paragraphs are not reached this way.
            perform(1, 5);
        } catch (GobackException e) {
            if (e.getReturnValue() != null)
                return e.getReturnValue();
        }
        return RETURN_CODE;
    }

	/**
	 * Runs numbered paragraphs in order, starting at parNum and stopping after the one whose
	 * number equals exitLevel. For example, perform(2, 2) runs only WIN_EVT, the pair passed to
	 * setEventProc. perform(3, 4) runs VIEW_HTML and then VIEW_SOURCE.
	 */
	public void perform(int parNum, int exitLevel) {
        for (boolean cont = true; cont;) {
    		try {
		    	switch (parNum) {
		    	case 1 :
		   			parNum = MAIN();
                    if (exitLevel == 1) {
                        cont = false;
			   			break;
                    }
                    //$FALL-THROUGH$
		    	case 2:
		   			parNum = WIN_EVT();
                    if (exitLevel == 2) {
                        cont = false;
			   			break;
                    }
                    //$FALL-THROUGH$
		    	case 3:
		   			parNum = VIEW_HTML();
                    if (exitLevel == 3) {
                        cont = false;
			   			break;
                    }
                    //$FALL-THROUGH$
		    	case 4:
		   			parNum = VIEW_SOURCE();
                    if (exitLevel == 4) {
                        cont = false;
			   			break;
                    }
                    //$FALL-THROUGH$
		    	case 5:
		   			parNum = DEPLOY();
                    if (exitLevel == 5) {
                        cont = false;
			   			break;
                    }
                    //$FALL-THROUGH$
                    default :
                    // Reached when parNum is not 1 to 5 or when DEPLOY finishes below its exit
                    // level, so control never runs past the last paragraph.
                    cont = false;
		    	}
    		} catch(GotoException e) {
    			// A GotoException restarts the switch at the paragraph number it carries, and cont
    			// stays true.
    			parNum = e.parNum;
    		} catch(ExitSectionException e) {
    			// Leaving the section ends the loop without running any further paragraph.
    			cont = false;
    		}
    	}
    }

    private final int MAIN() throws GotoException {
		// BASE_SORG_PATH is 100 bytes, the same size as COMMAND, so a longer home_source value is
		// cut to fit. The file paths built later must fit in COMMAND.
		BASE_SORG_PATH.set(Factory.acceptFromEnv(ENV_HOME_SOURCE.toString(), false));
        try {
            // CUST_FONT receives CONTROL_FONT by reference and may fill it. When the call
            // overflows, CONTROL_FONT takes DEFAULT_FONT instead, so the window always gets a
            // font.
            RETURN_CODE.set((Object)Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT.byRef()}));
                } 
        catch( com.iscobol.rts.CallOverflowException e ) 
        {
            EXCEPTION_OBJECT = e;
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }
        synchronized (ScrFactory.getGUIEnviroment()) {
            ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(),WINDOW_SIZE.theValue.floatValue()).setAtColumn(WINDOW_COLUMN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,2,2,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WINDOW_SIZE).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
        }
        // The screen is displayed before WB1 is bound to URL, so the browser control exists when
        // its value is set.
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        ScrFactory.getGUIEnviroment().modifyControl(WB1).modifyUsing(URL, "NO_TABLE").endModify();
        // The loop ends on Exit/Escape (27) or when WIN_EVT sets CLOSE_WIN. DEPLOY resets
        // CLOSE_WIN, so closing the deploy window leaves this loop running.
        while ((CRT_STATUS.theValue.lnUnscValue != ESC_KEY.theValue.lnUnscValue)
         && (CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue)) 
        {
            try {
            	 CobolRecordAccept ca = null;
                 // No timeout, so each accept waits for user input or an event with no time limit.
                 ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                 do {
                     // The accept works on MASK only. The event action is read from EVENT_STATUS
                     // for this accept. When it is not 2, the response is sent and exception
                     // handling runs, and the do-while repeats until the runtime reports the
                     // accept finished.
                     ca = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, ca, false), true, false);
                     if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, ca) != 2)
                     {
                         ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ca);
                         ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ca, true);
                      }
                 } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ca, true));
            }
            catch(com.iscobol.rts.AcceptException e) { 
                EXCEPTION_OBJECT = e;
                // CRT_STATUS holds the exception value of the button pressed. 27, or any value
                // without a case, does nothing here, and the while condition decides whether to go
                // on.
                switch (CRT_STATUS.toint()){
                    case 100:
                        // Passes the current URL to WB1 again, so the browser loads whatever the
                        // user typed into EF1.
                        ScrFactory.getGUIEnviroment().modifyControl(WB1).modifyUsing(URL, "NO_TABLE").endModify();
                        break;
                    case 101:
                        // VIEW_HTML, VIEW_SOURCE and DEPLOY are called directly rather than
                        // through perform, and their return values are not used.
                        VIEW_HTML();
                        break;
                    case 102:
                        VIEW_SOURCE();
                        break;
                    case 103:
                        // DEPLOY runs its own accept loop on the floating window and returns only
                        // after that window is closed.
                        DEPLOY();
                        break;
                }
            }
            // Sets the first byte of SCREEN_CONTROL before the while condition is tested again and
            // the next accept starts.
            ACCEPT_CONTROL.set(4L);
        }
        // Destroys the screen first, then the window through HWIN, then the font held in
        // CONTROL_FONT.
        ScrFactory.getGUIEnviroment().destroy(MASK);
        ScrFactory.getGUIEnviroment().destroy(HWIN);
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        // Ends the program. call catches this exception and returns either its value or
        // RETURN_CODE.
        throw GobackException.go;
	}

    /**
     * Event procedure for both windows. For EVENT_TYPE 1, or CLOSE_EVENT, it sets CLOSE_WIN to 1
     * so the running accept loop stops. Any other event leaves all state as it was.
     */
    private final int WIN_EVT() throws GotoException {
        if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
            CLOSE_WIN.set(1L);
        }
        else if(EVENT_TYPE.num().compareTo(CLOSE_EVENT.theValue) == 0) {
            // Written into byte 24 of EVENT_STATUS, so the value is part of the event status that
            // the runtime receives back from this procedure.
            EVENT_ACTION.set(7L);
            CLOSE_WIN.set(1L);
        }
        // The return value of 0 is not a paragraph number. Under perform(2, 2) the loop stops
        // here, and with a higher exit level control falls through into VIEW_HTML.
        return 0;
    }

    /**
     * Builds the path of the HTML page and opens it in TEXTVIEWER. The parts are joined with no
     * separator, so home_source must end with one. For example, "/src/" gives
     * "/src/files/index.html".
     */
    private final int VIEW_HTML() throws GotoException {
        // Resets COMMAND first, because the join below only writes as many bytes as it builds and
        // would leave the tail of an earlier, longer path.
        COMMAND.defaultInitialize();
        COMMAND.stringByte(new CobolVar[] { BASE_SORG_PATH,FILES_FOLDER,INDEX_PATH},new CobolVar[] { SPACE,SPACE,null}, new boolean[] {true,false,false}, null, false);
        try {
            // TEXTVIEWER gets COMMAND by reference and its result goes into RETURN_CODE,
            // overwriting the value CUST_FONT left there.
            Factory.callRun("TEXTVIEWER", null, new CobolVar[] { COMMAND.byRef()},RETURN_CODE);
        }
        catch (com.iscobol.rts.CallOverflowException e) {
            // A call that overflows is wrapped and rethrown, leaving this paragraph rather than
            // being ignored like the CUST_FONT failure.
            throw new com.iscobol.rts.WrapperException(e);
        }
        return 0;
	}

    /**
     * Same steps as VIEW_HTML, but builds home_source + "s-objects" + "/HTTPHANDLER2.cbl". With
     * "/src/" that gives "/src/s-objects/HTTPHANDLER2.cbl".
     */
    private final int VIEW_SOURCE() throws GotoException {
        COMMAND.defaultInitialize();
        COMMAND.stringByte(new CobolVar[] { BASE_SORG_PATH,S_OBJECTS_FOLDER,SOURCE_PATH},new CobolVar[] { SPACE,SPACE,null}, new boolean[] {true,false,false}, null, false);
        try {
            Factory.callRun("TEXTVIEWER", null, new CobolVar[] { COMMAND.byRef()},RETURN_CODE);
        }
        catch (com.iscobol.rts.CallOverflowException e) {
            throw new com.iscobol.rts.WrapperException(e);
        }
        return 0;
	}

    /**
     * Shows the deploy steps in a second window until that window is closed or its Exit is
     * pressed, then restores the state MAIN's loop depends on.
     */
    private final int DEPLOY() throws GotoException {
        // Joins 35 parts, each taken whole since every delimiter is null. A step and its _CONT
        // part share one line. For example, STEP_1 ends with "the " and STEP_1_CONT follows
        // directly. The 14 NEW_LINE parts make 15 lines: the header, 13 steps and the jar command.
        HOW_TO_DEPLOY.stringByte(new CobolVar[] { DEPLOY_HEADER,NEW_LINE,STEP_1,STEP_1_CONT,NEW_LINE,STEP_2,NEW_LINE,STEP_3,STEP_3_CONT,NEW_LINE,STEP_4,NEW_LINE,STEP_5,STEP_5_CONT,NEW_LINE,STEP_6,NEW_LINE,STEP_7,NEW_LINE,STEP_8,STEP_8_CONT,NEW_LINE,STEP_9,NEW_LINE,STEP_10,STEP_10_CONT,NEW_LINE,STEP_11,NEW_LINE,STEP_12,STEP_12_CONT,NEW_LINE,STEP_12_COMMAND,NEW_LINE,STEP_13},new CobolVar[] { null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null}, new boolean[] {false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false}, null, false);
        // A second window with its own handle and the same event procedure. Closing it sets
        // CLOSE_WIN just as closing the main window does, until the end of this paragraph.
        ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(),WINDOW_SIZE.theValue.floatValue()).setAtLine(TWENTY_THREE.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,2,2,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WINDOW_SIZE).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN_DEPLOY).endDisplay();
        // Only MASK_DEPLOY is shown in the floating window, and EF1_DEPLOY displays the text just
        // built.
        ScrFactory.getGUIEnviroment().display(MASK_DEPLOY).endDisplay();
        // On entry CRT_STATUS usually holds 103 from MAIN's button and CLOSE_WIN is 0, so the loop
        // runs until 27 or a close sets CLOSE_WIN.
        while ((CRT_STATUS.theValue.lnUnscValue != ESC_KEY.theValue.lnUnscValue)
         && (CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue)) 
        {
            try {
            	 CobolRecordAccept ca = null;
                 ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                 do {
                     // The accept covers MASK_DEPLOY only, so the main window's buttons are not
                     // handled while this loop runs.
                     ca = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK_DEPLOY, true, null, ca, false), true, false);
                     if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, ca) != 2)
                     {
                         ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ca);
                         ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ca, true);
                      }
                 } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ca, true));
            }
            catch(com.iscobol.rts.AcceptException e) { 
                // Unlike MAIN, exception values are not dispatched here. Only the 27 from
                // PB_EXIT$1 or a close event ends the loop.
                EXCEPTION_OBJECT = e;
            }
            // Same reset of the first byte of SCREEN_CONTROL as in MAIN's loop.
            ACCEPT_CONTROL.set(4L);
        }
        // Destroys the deploy screen and then the floating window. HWIN stays open for MAIN.
        ScrFactory.getGUIEnviroment().destroy(MASK_DEPLOY);
        ScrFactory.getGUIEnviroment().destroy(HWIN_DEPLOY);
        // Clears the 27 left by this window's Exit button and the CLOSE_WIN of its close box.
        // Without this, MAIN's loop would end as soon as DEPLOY returns.
        CRT_STATUS.setAllZero();
        CLOSE_WIN.setAllZero();
        // MAIN calls this paragraph directly and does not use the 0 it returns.
        return 0;
	}

}
