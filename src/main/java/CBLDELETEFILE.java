/*
 * Runs a small GUI dialog where a user picks or types a file name and deletes that file, either
 * locally or through a client call in a remote session. main starts the runtime and runs call in a
 * loop that repeats only when a new run unit is requested, and it turns the result into the
 * process exit code. call performs paragraphs 1 to 5. MAIN sets up shared state, builds the window
 * and screen, then accepts input until Exit (status 27) or a window close event. Control
 * exceptions 101 to 103 are dispatched by EXCEPTION_HANDLING to CHOOSE_FILE, DELETE_FILE or the
 * execution-type update, while window events reach WIN_EVT through perform(5,5). EXECUTION_TYPE,
 * RB_VALUE and the E_ enable flags are the state these paragraphs share.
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

public class CBLDELETEFILE implements IscobolClass, IscobolCall {

    
    /**
     * Stores the arguments both on this instance and on the shared runtime factory, then returns
     * null. main passes that null on to call, which finds gArgs already set and skips its own
     * conversion.
     */
    public Object[] _setCommandLineArgs(String[] args) {
    Factory f = Factory.get();
    gArgs = args;
    f.gArgs = args;
    return null;
}
    
    public static void main(String[] argv) {
        Object[] args = argv;
        int exitcode = 0;
        ScreenUtility.getGuiFactory();
        IscobolCall prog = new CBLDELETEFILE();

        Object[] argv1 = ((CBLDELETEFILE) prog)._setCommandLineArgs(argv);
        
        Logger log = LoggerFactory.get(2);
        while (true) {
            try {
                // Registers the program on the runtime's active call stack before calling it. The
                // first pass uses argv; later passes use the new run unit's arguments.
                prog = Factory.activeCallsPush(prog, args);
                if (log != null)
                    log.info("ENTER PROGRAM 'CBLDELETEFILE' {");
                // The program returns a CobolVar whose integer value becomes the exit code; for
                // this class that is RETURN_CODE.
                exitcode = ((CobolVar) prog.call(argv1)).toint();
            } catch (NewRunUnitException ne) {
                // start the new run unit with its own program and arguments
                Factory.activeCallsPop();
                prog = ne.call;
                args = argv1 = ne.argv;
                continue;
            } catch (StopRunException sre) {
                // STOP RUN carries its own exit code.
                exitcode = sre.getExitCode();
            } catch (Throwable t) {
                // Any other failure is logged with its full stack trace when a current logger
                // exists, then shown in an error box and mapped to exit code 255.
                Logger logger = LoggerFactory.getCurrLog();
                if (logger != null) {
                    StringWriter w = new StringWriter();
                    t.printStackTrace(new PrintWriter(w));
                    logger.info(w.toString());
                }
                ErrorBox.show(t);
                exitcode = 255;
            } finally {
                if (log != null)
                    log.info("EXIT PROGRAM 'CBLDELETEFILE' }");
            }
            // Reached after every outcome except a new run unit, so there is never a second normal
            // pass: the runtime is stopped and the JVM exits with that code.
            Factory.stopRun(exitcode);
            System.exit(exitcode);
        }
    }

    
    public int iscobolVersion() { return 1131; }
    public int iscobolRequired() { return 1128; }
    
    /**
     * Compile options, checked against the runtime when the class loads.
     */
    public static final String[] $comp_flags$ = new String[]{ "CBLDELETEFILE", "-oe", "-b", "-sp=/home/acme/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/acme-samples/../acme-samples/src/cobol/copy:/home/acme/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/acme-samples/../acme-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };
    
    private static byte CLASS_UID[];

    static {
        try {
            // If the runtime lacks checkCompileFlags, the call throws NoSuchMethodError; it is
            // swallowed so that loading the class still succeeds.
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {}
        CLASS_UID = new byte[]{115, 114, 115, 114, 115, 113, 118, 115, 115, 112, 115, 113, 115, 115, 115, 116, 114,
                124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121,
                115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
    }
    
    
    private byte RETURN_CODE_MEM[];
    private NumericVar RETURN_CODE;
    private byte TRANSACTION_STATUS_MEM[];
    private PicX TRANSACTION_STATUS;
    
    private Throwable EXCEPTION_OBJECT;
    /**
     * This 1120-byte block is passed by reference to C$OPENSAVEBOX. The OPNSAV_ fields are views
     * at fixed offsets into it: file name 0-255, flags 256-257, filters 350-861 and default filter
     * 862-863. Writes through them land in the bytes the routine reads, and the routine's output
     * is read back through them.
     */
    private byte OPENSAVE_DATA_MEM[];
    private PicX OPENSAVE_DATA;
    private PicX OPNSAV_FILENAME;
    
    private NumericVar OPNSAV_FLAGS;
    
    private PicX OPNSAV_FILTERS;
    private NumericVar OPNSAV_DEFAULT_FILTER;
    private byte DEFAULT_FONT_MEM[];
    private NumericVar DEFAULT_FONT;
    /**
     * EVENT_TYPE covers the first 4 bytes of this 25-byte status and is read by WIN_EVT.
     */
    private byte EVENT_STATUS_MEM[];
    private PicX EVENT_STATUS;
    
    private NumericVar EVENT_TYPE;
    /**
     * ACCEPT_CONTROL is the first byte of this 10-byte block.
     */
    private byte SCREEN_CONTROL_MEM[];
    private PicX SCREEN_CONTROL;
    
    private NumericVar ACCEPT_CONTROL;
    /**
     * acceptFromTerminalInfo fills this block in MAIN; only the single byte at offset 34,
     * TERMINAL_FILLER, is examined.
     */
    private byte TERMINAL_ABILITIES_MEM[];
    private PicX TERMINAL_ABILITIES;
    private PicX TERMINAL_FILLER;
    private byte LM_ZOOM_MEM[];
    private NumericVar LM_ZOOM;
    
    
    /**
     * Five-digit status of the last accept. MAIN's loop stops on 27, and EXCEPTION_HANDLING
     * dispatches on 101, 102 and 103.
     */
    private byte CRT_STATUS_MEM[];
    private NumericVar CRT_STATUS;
    
    private byte HWIN_MEM[];
    private NumericVar HWIN;
    
    private byte CONTROL_FONT_MEM[];
    private NumericVar CONTROL_FONT;
    
    /**
     * Starts at 0, and only WIN_EVT sets it to 1; that value ends MAIN's accept loop.
     */
    private byte CLOSE_WIN_MEM[];
    private NumericVar CLOSE_WIN;
    private byte OPENSAVE_STATUS_MEM[];
    private NumericVar OPENSAVE_STATUS;
    
    
    /**
     * 256 bytes, the same size as OPNSAV_FILENAME and the entry field's MAX-TEXT, so a picked name
     * or a typed name of maximum length fits exactly.
     */
    private byte FILE_NAME_MEM[];
    private PicX FILE_NAME;
    
    /**
     * Receives the CBL_DELETE_FILE status, which is compared with 0, 14605 and 14613.
     */
    private byte WSTATUS_MEM[];
    private NumericVar WSTATUS;
    
    /**
     * Answer from the confirmation box; only 1 leads to a delete.
     */
    private byte RISP_MEM[];
    private NumericVar RISP;
    
    /**
     * Shared by all three radio buttons, each of which writes its GROUP-VALUE into it: 1 stand
     * alone, 2 client, 3 server.
     */
    private byte RB_VALUE_MEM[];
    private NumericVar RB_VALUE;
    
    /**
     * Holds "C", "A" or "S". DELETE_FILE uses clientCall for "C" and a local call for the other
     * two.
     */
    private byte EXECUTION_TYPE_MEM[];
    private PicX EXECUTION_TYPE;
    
    /**
     * E_STANDALONE enables the first radio button, E_REMOTE the other two, and E_CLIENT the
     * chooser button.
     */
    private byte E_REMOTE_MEM[];
    private NumericVar E_REMOTE;
    private byte E_STANDALONE_MEM[];
    private NumericVar E_STANDALONE;
    private byte E_CLIENT_MEM[];
    private NumericVar E_CLIENT;
    
    
    /**
     * MASK is the parent screen of every control. The controls are declared once in the
     * constructor and destroyed at the end of MAIN.
     */
    private byte MASK_MEM[];
    private BaseGUIControl MASK;
    private BaseGUIControl RADIO_BUTTON;
    private BaseGUIControl RADIO_BUTTON_1;
    private BaseGUIControl RADIO_BUTTON_2;
    private BaseGUIControl LABEL;
    private BaseGUIControl FILE_DEL;
    private BaseGUIControl PB_CHOOSE;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl PB_EXIT;

    
    /**
     * Argument strings shared with the runtime factory; null until _setCommandLineArgs or call
     * fills them.
     */
    String[] gArgs;

    /* Class Constructor */
    public CBLDELETEFILE() {
        // workingstorage variables
            OPENSAVE_DATA_MEM = Factory.getMem(1120);
        OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM, 0, 1120, false, null,null,null, "OPENSAVE-DATA", false, false);
    OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA,0,256, false,null,null,null,"OPNSAV-FILENAME",false,false);
    OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA,256,2, false,NUM_0,null,null,"OPNSAV-FLAGS",false,4,0,false,false,false);
    OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA,350,512, false,null,null,null,"OPNSAV-FILTERS",false,false);
    OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA,862,2, false,NUM_0,null,null,"OPNSAV-DEFAULT-FILTER",false,4,0,false,false,false);
            DEFAULT_FONT_MEM = Factory.getMem(4);
        DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4, false,null,null,null,"DEFAULT-FONT", false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
            EVENT_STATUS_MEM = Factory.getMem(25);
        EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null,null,null, "EVENT-STATUS", false, false);
    EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4, false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
            SCREEN_CONTROL_MEM = Factory.getMem(10);
        SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null,null,null, "SCREEN-CONTROL", false, false);
    ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1, false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
            TERMINAL_ABILITIES_MEM = Factory.getMem(120);
        TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM, 0, 120, false, null,null,null, "TERMINAL-ABILITIES", false, false);
    TERMINAL_FILLER = Factory.getVarAlphanum(TERMINAL_ABILITIES,34,1, false, null,null,null,null,false,false);
            LM_ZOOM_MEM = Factory.getMem(4);
        LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4, false,null,null,null,"LM-ZOOM", false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
            CRT_STATUS_MEM = Factory.getMem(5);
        CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5, false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
            HWIN_MEM = Factory.getMem(4);
        HWIN = Factory.getVarObject(HWIN_MEM,0,4, false,null,null,null,"HWIN", false,10,0,false,false,false);
            CONTROL_FONT_MEM = Factory.getMem(4);
        CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4, false,null,null,null,"CONTROL-FONT", false,10,0,false,false,false);
            CLOSE_WIN_MEM = Factory.getMem(1);
        CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1, false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
            OPENSAVE_STATUS_MEM = Factory.getMem(1);
        OPENSAVE_STATUS = Factory.getVarDisplayAcu(OPENSAVE_STATUS_MEM,0,1, false,null,null,null,"OPENSAVE-STATUS",false,1,0,true,false,false);
            FILE_NAME_MEM = Factory.getMem(256);
        FILE_NAME = Factory.getVarAlphanum(FILE_NAME_MEM, 0, 256, false, null,null,null, "FILE-NAME", false, false);
            WSTATUS_MEM = Factory.getMem(5);
        WSTATUS = Factory.getVarDisplayAcu(WSTATUS_MEM,0,5, false,null,null,null,"WSTATUS",false,5,0,true,false,false);
            RISP_MEM = Factory.getMem(1);
        RISP = Factory.getVarDisplayAcu(RISP_MEM,0,1, false,null,null,null,"RISP",false,1,0,false,false,false);
            RB_VALUE_MEM = Factory.getMem(1);
        RB_VALUE = Factory.getVarDisplayAcu(RB_VALUE_MEM,0,1, false,null,null,null,"RB-VALUE",false,1,0,false,false,false);
            EXECUTION_TYPE_MEM = Factory.getMem(1);
        EXECUTION_TYPE = Factory.getVarAlphanum(EXECUTION_TYPE_MEM, 0, 1, false, null,null,null, "EXECUTION-TYPE", false, false);
            E_REMOTE_MEM = Factory.getMem(1);
        E_REMOTE = Factory.getVarDisplayAcu(E_REMOTE_MEM,0,1, false,null,null,null,"E-REMOTE",false,1,0,false,false,false);
            E_STANDALONE_MEM = Factory.getMem(1);
        E_STANDALONE = Factory.getVarDisplayAcu(E_STANDALONE_MEM,0,1, false,null,null,null,"E-STANDALONE",false,1,0,false,false,false);
            E_CLIENT_MEM = Factory.getMem(1);
        E_CLIENT = Factory.getVarDisplayAcu(E_CLIENT_MEM,0,1, false,null,null,null,"E-CLIENT",false,1,0,false,false,false);
                // The program name is registered with the GUI environment before any control is
                // declared.
                ScrFactory.getGUIEnviroment().setProgName("CBLDELETEFILE");
        
        MASK_MEM = Factory.getMem(0);
        MASK = ScrFactory.getControl("MASK",null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        
        // The three radio buttons share group 1 and RB_VALUE. Their exception value 103 matches
        // the case in EXCEPTION_HANDLING that recomputes the execution type.
        RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON",MASK).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TEXT_STAND_ALONE).setPrompt(true).setEnabled(E_STANDALONE).setUsing(RB_VALUE,"NO_TABLE").setProp("GROUP",NUM_1).setProp("GROUP-VALUE",NUM_1).setProp("EXCEPTION-VALUE",NUM_103).endDeclaration();
        RADIO_BUTTON_1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1",MASK).setAtColumn(NUM_17.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TEXT_RUN_ON_CLIENT).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE,"NO_TABLE").setProp("GROUP",NUM_1).setProp("GROUP-VALUE",NUM_2).setProp("EXCEPTION-VALUE",NUM_103).endDeclaration();
        RADIO_BUTTON_2 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2",MASK).setAtColumn(NUM_34.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TEXT_RUN_ON_SERVER).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE,"NO_TABLE").setProp("GROUP",NUM_1).setProp("GROUP-VALUE",NUM_3).setProp("EXCEPTION-VALUE",NUM_103).endDeclaration();
        LABEL = ScrFactory.getGUILabel("LABEL",MASK).setSizesInCell(true).setSizes(NUM_4.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(TEXT_FILE).setPrompt(true).endDeclaration();
        // Bound to FILE_NAME. CHOOSE_FILE rebinds it to OPNSAV_FILENAME after a successful pick,
        // and DELETE_FILE reads its text back into FILE_NAME.
        FILE_DEL = ScrFactory.getGUIEntryField("FILE_DEL",MASK).setSizesInCell(true).setSizes(NUM_64.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setPrompt(true).setUsing(FILE_NAME,"NO_TABLE").setProp("MAX-TEXT",NUM_256).endDeclaration();
        // Exception value 101 dispatches to CHOOSE_FILE; the enabled state follows E_CLIENT.
        PB_CHOOSE = ScrFactory.getGUIPushButton("PB_CHOOSE",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_4.theValue.floatValue()).addColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(TEXT_ELLIPSIS).setPrompt(true).setEnabled(E_CLIENT).setProp("EXCEPTION-VALUE",NUM_101).endDeclaration();
        // Exception value 102 dispatches to DELETE_FILE.
        PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setStyle("SELF-ACT").setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle(TEXT_DELETE).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_102).endDeclaration();
        // Exception value 27 is the status that ends MAIN's accept loop.
        PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(TEXT_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
        RETURN_CODE_MEM = Factory.getMem(8);
        // Eight-byte binary field with initial value 0. call returns this object, so it supplies
        // main's exit code.
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8, false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
        TRANSACTION_STATUS_MEM = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null,null,null, "TRANSACTION-STATUS", false, false);
    }
    
    @Override
    public void finalize() {
    }
    
    @Override
    public Object call(Object[] args) {
 Version.checkVersion(this);
        // Converts raw arguments only when no string arguments were set earlier. Null entries stay
        // null in gArgs.
        if( gArgs == null && args != null ) {
            gArgs = new String[args.length];
            for( int i=0; i<args.length; i++ ) {
                if( args[i] != null ) {
                    gArgs[i] = args[i].toString();
                }
            }
            Factory.get().gArgs = gArgs;
        }
        
        // Runs paragraphs 1 through 5. MAIN always ends by throwing GobackException, so the later
        // paragraphs are not reached by fall-through from here.
        int paragraph = 1;
        int exitParagraph = 5;
        try {
            perform(paragraph,exitParagraph);
        } catch (GobackException ge) {
            // GobackException.go carries no return value here, so control falls through to
            // returning RETURN_CODE.
            if (ge.getReturnValue() != null)
                return ge.getReturnValue();
        } catch (Throwable tt) {
            throw tt;
        }
        return (Object)(RETURN_CODE);
    }
    
    /**
     * The cases fall through: starting at paragraphNumber, the paragraphs run in order until the
     * one numbered exitParagraphNumber has run. For example, perform(5,5), registered as the
     * window's event procedure, runs only WIN_EVT, while perform(3,5) would run CHOOSE_FILE,
     * DELETE_FILE and then WIN_EVT.
     */
    public void perform(int paragraphNumber, int exitParagraphNumber) {
        int par = paragraphNumber;
        boolean stop = false;
        while ( !stop ) {
            try {
            switch (par) {
                case 1 /* MAIN */:
                    par = MAIN();
                    if (exitParagraphNumber == 1) { stop = true; continue; }
                case 2 /* EXCEPTION-HANDLING */:
                    par = EXCEPTION_HANDLING();
                    if (exitParagraphNumber == 2) { stop = true; continue; }
                case 3 /* CHOOSE-FILE */:
                    par = CHOOSE_FILE();
                    if (exitParagraphNumber == 3) { stop = true; continue; }
                case 4 /* DELETE-FILE */:
                    par = DELETE_FILE();
                    if (exitParagraphNumber == 4) { stop = true; continue; }
                case 5 /* WIN-EVT */:
                    par = WIN_EVT();
                    if (exitParagraphNumber == 5) { stop = true; continue; }
                // Any number outside 1-5 ends the loop.
                default:
                    stop = true;
            }
            } catch (GotoException g) {
                // A GO TO restarts the switch at the target paragraph and still stops at
                // exitParagraphNumber.
                par = g.parNum;
            } catch (ExitSectionException s) {
                stop = true;
            }
        }
    }

    
    /*
    *****************************************************************
    *       P R O C E D U R E    D I V I S I O N                    *
    *****************************************************************
    */

    private final int MAIN() throws GotoException {

        // Fills TERMINAL_ABILITIES so the byte at offset 34 can be tested.
        ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
        // a "Y" in the terminal info means a remote session
        if (TERMINAL_FILLER.compareTo(TEXT_Y) == 0)
        {
            // Remote session: radio buttons 2 and 3 are enabled, 1 is disabled, and Client is
            // preselected with type "C".
            E_REMOTE.set(1L);
            E_STANDALONE.setAllZero();
            RB_VALUE.set(2L);
            Factory.cp(TEXT_C.getMemory(), EXECUTION_TYPE.getMemory(), 0);
        }
        else
        {
            // Otherwise only the first radio button is enabled; it is preselected with type "A".
            E_REMOTE.setAllZero();
            E_STANDALONE.set(1L);
            RB_VALUE.set(1L);
            Factory.cp(TEXT_A.getMemory(), EXECUTION_TYPE.getMemory(), 0);
        }
        // The chooser starts enabled in both branches; only choosing RB_VALUE 3 later disables it.
        E_CLIENT.set(1L);
        try {
            // CUST_FONT fills CONTROL_FONT by reference, and its result becomes RETURN_CODE, which
            // call later returns.
            RETURN_CODE.set(Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));
        } catch (com.iscobol.rts.CallOverflowException e0) { EXCEPTION_OBJECT = e0;
            // If the call raises CallOverflowException, the default font is used instead and
            // RETURN_CODE keeps its initial 0.
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }
        // The window is built while holding the GUI environment's lock.
        // setEventProc(this,5,5,EVENT_STATUS) routes window events to perform(5,5), that is
        // WIN_EVT, with EVENT_STATUS filled in. The window handle lands in HWIN so it can be
        // destroyed at the end.
        synchronized(ScrFactory.getGUIEnviroment()) {
            ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TEXT_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,5,5,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
        }
/* 
*  Display screen and manage acceptance of screen objects */
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        // Repeats until Exit leaves CRT_STATUS at 27 or WIN_EVT sets CLOSE_WIN to 1. For example,
        // status 101 runs CHOOSE_FILE and then loops again.
        while ( !(((CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue))
                || ((CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)))) {
            try {
/* ISCOBOL Automatic Accept for Control Management */
                CobolRecordAccept acceptRec = null;
                // A null timeout means each accept waits without a time limit.
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do
                {
                    acceptRec = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, acceptRec, false), true, false);
                    // When the event action for this accept is 2, the response and exception
                    // handling are skipped for that round.
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, acceptRec) != 2)
                    {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptRec);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptRec, true);
                    }
                }
                while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptRec, true));
            } catch (AcceptException ae) {
                // The exception is kept in EXCEPTION_OBJECT, and EXCEPTION_HANDLING dispatches on
                // the CRT_STATUS the accept left behind.
                this.EXCEPTION_OBJECT = ae;
                EXCEPTION_HANDLING();
            }
            // ACCEPT_CONTROL is set to 4 before the loop condition is checked again.
            ACCEPT_CONTROL.set(4L);

        }
        // Releases the screen, the window and the font created above, then GOBACK returns control
        // to call.
        ScrFactory.getGUIEnviroment().destroy(MASK);
            ScrFactory.getGUIEnviroment().destroy(HWIN);
            ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        throw GobackException.go;
    }


    /**
     * Any status other than 101, 102 or 103 does nothing. The paragraph always returns 0.
     */
    private final int EXCEPTION_HANDLING() throws GotoException {
        switch(CRT_STATUS.toint())
        {
        case 101:
            CHOOSE_FILE();
            break;
        case 102:
            DELETE_FILE();
            break;
        case 103:
            // Client (2) gives execution type "C" and enables the chooser. Stand-alone (1) gives
            // "A" and enables it. Server (3) gives "S" and disables it, because the dialog can
            // only browse client-side files.
            if (RB_VALUE.theValue.lnUnscValue == NUM_2.theValue.lnUnscValue)
            {
                Factory.cp(TEXT_C.getMemory(), EXECUTION_TYPE.getMemory(), 0);
                E_CLIENT.set(1L);
            }
            else if (RB_VALUE.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)
            {
                Factory.cp(TEXT_A.getMemory(), EXECUTION_TYPE.getMemory(), 0);
                E_CLIENT.set(1L);
            }
            else
            {
                Factory.cp(TEXT_S.getMemory(), EXECUTION_TYPE.getMemory(), 0);
                E_CLIENT.setAllZero();
            }
            // Applies the new E_CLIENT to the displayed chooser button, so its enabled state
            // follows the radio choice immediately.
            ScrFactory.getGUIEnviroment().modifyControl(PB_CHOOSE).modifyEnabled(E_CLIENT).endModify();
        }
        return 0;
    }

    private final int CHOOSE_FILE() throws GotoException {
        // Offers one filter, "All Files (*.*)", and marks it as the default. The copy's offset 350
        // and length 512 match OPNSAV_FILTERS' place in OPENSAVE_DATA.
        OPNSAV_DEFAULT_FILTER.set(1L);
        Factory.cp(TEXT_ALL_FILES_FILTER.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
        // Passes 2 by value and OPENSAVE_DATA by reference. Unlike the font call in MAIN, a
        // CallOverflowException here is wrapped and propagates.
        try {
            ((CobolVar) Factory.call("C$OPENSAVEBOX",null,new Object[]{NUM_2.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
        } catch (com.iscobol.rts.CallOverflowException e0) {
            throw new WrapperException(e0);
        }
        // Only a status above 0 rebinds the entry field to the returned name; otherwise the field
        // keeps whatever was typed.
        if (OPENSAVE_STATUS.theValue.lnUnscValue > NUM_0.theValue.lnUnscValue)
        {
            ScrFactory.getGUIEnviroment().modifyControl(FILE_DEL).modifyUsing(OPNSAV_FILENAME,"NO_TABLE").endModify();
        }
        return 0;
    }

    private final int DELETE_FILE() throws GotoException {
        // Reads the current entry text, so a typed name is deleted just like a picked one.
        ScrFactory.getGUIEnviroment().inquireControl(FILE_DEL).getUsing(FILE_NAME,"NO_TABLE").endInquire();
        // For example, "a.txt" in the 256-byte field has 251 trailing spaces, which become NUL
        // bytes only while the confirmation text is built.
        FILE_NAME.inspectByteTrailing(SPACE_ALL,TEXT_NUL,null,null,false);
        ScrFactory.getGUIMessageBox().setText("Are you sure you want delete " + FILE_NAME + " ?").setType(NUM_2).setDefault(NUM_2).setAcceptTimeout(null).isCp(false).show(RISP);
        // Turns those NUL bytes back into spaces, so the name passed to CBL_DELETE_FILE keeps its
        // space padding.
        FILE_NAME.inspectByteTrailing(TEXT_NUL,SPACE_ALL,null,null,false);
        // Any answer other than 1 skips the delete and every status message.
        switch(RISP.toint())
        {
        case 1:
            // "C" deletes through clientCall, while "A" or "S" use a local call. Any other value
            // makes no call, and WSTATUS keeps its previous content.
            if (1 == (EXECUTION_TYPE.compareTo(TEXT_C) == 0 ? 1 : 0))
            {
                try {
                    ((CobolVar) Factory.clientCall("CBL_DELETE_FILE",new CobolVar[]{FILE_NAME.byRef()})).moveTo(WSTATUS);
                } catch (com.iscobol.rts.CallOverflowException e0) {
                    throw new WrapperException(e0);
                }
            }
            else if (1 == (EXECUTION_TYPE.compareTo(TEXT_A) == 0 ? 1 : 0) || 1 == (EXECUTION_TYPE.compareTo(TEXT_S) == 0 ? 1 : 0))
                {
                    try {
                        ((CobolVar) Factory.call("CBL_DELETE_FILE",null,new CobolVar[]{FILE_NAME.byRef()})).moveTo(WSTATUS);
                    } catch (com.iscobol.rts.CallOverflowException e0) {
                        throw new WrapperException(e0);
                    }
                }
            // Only 0, 14605 and 14613 produce a message; any other status is silent.
            switch(WSTATUS.toint())
            {
            case 0:
                ScrFactory.getGUIMessageBox().setText("File deleted").setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
                break;
            case 14605:
                ScrFactory.getGUIMessageBox().setText("File does not exist").setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
                break;
            case 14613:
                ScrFactory.getGUIMessageBox().setText("You have selected a Directory").setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
                break;
            }
            break;
        }
        return 0;
    }

    /**
     * Runs as the window's event procedure. Event type 1 sets CLOSE_WIN, which MAIN's loop tests
     * before its next accept round.
     */
    private final int WIN_EVT() throws GotoException {
        if (EVENT_TYPE.tolong() == NUM_1.theValue.lnUnscValue)
        {
            CLOSE_WIN.set(1L);
        }
        return 0;
    }

    /**
     * The NUM_ literals serve both as screen coordinates, through theValue.floatValue(), and as
     * comparison operands. The TEXT_ literals supply titles and the one-letter execution types.
     */
    static final NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0,false);
    static final PicX TEXT_RUN_ON_SERVER = Factory.getStrLiteral("Run on Server");
    static final PicX TEXT_EXIT = Factory.getStrLiteral("Exit");
    static final PicX TEXT_Y = Factory.getStrLiteral("Y");
    /**
     * A single zero byte, paired with SPACE_ALL in the two inspect calls in DELETE_FILE.
     */
    static final PicX TEXT_NUL = Factory.getStrLiteral(new byte[]{0});
    static final PicX TEXT_S = Factory.getStrLiteral("S");
    static final NumericVar NUM_256 = Factory.getNumLiteral(256L,3,0,false);
    static final PicX TEXT_DELETE = Factory.getStrLiteral("&Delete");
    static final NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0,false);
    static final NumericVar NUM_10 = Factory.getNumLiteral(10L,2,0,false);
    static final NumericVar NUM_34 = Factory.getNumLiteral(34L,2,0,false);
    static final PicX TEXT_C = Factory.getStrLiteral("C");
    static final PicX TEXT_ELLIPSIS = Factory.getStrLiteral("...");
    static final PicX TEXT_A = Factory.getStrLiteral("A");
    static final NumericVar NUM_17 = Factory.getNumLiteral(17L,2,0,false);
    static final PicX TEXT_RUN_ON_CLIENT = Factory.getStrLiteral("Run on Client");
    static final PicX TEXT_TITLE = Factory.getStrLiteral("CBL_DELETE_FILE Routine");
    static final PicX TEXT_ALL_FILES_FILTER = Factory.getStrLiteral("All Files (*.*)");
    static final PicX SPACE_ALL = Factory.getFigurativeSpace();
    /**
     * Unlike the static literals above, these two are created for each instance.
     */
    final LiteralAll NUL_ALL = Factory.getAllLiteral(new byte[]{0});
    final NumericLiteralAll ZERO_ALL = Factory.getFigurativeZero(false);
    static final NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false);
    static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false);
    static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false);
    static final NumericVar NUM_101 = Factory.getNumLiteral(101L,3,0,false);
    static final NumericVar NUM_3 = Factory.getNumLiteral(3L,1,0,false);
    static final NumericVar NUM_102 = Factory.getNumLiteral(102L,3,0,false);
    static final NumericVar NUM_103 = Factory.getNumLiteral(103L,3,0,false);
    static final NumericVar NUM_4 = Factory.getNumLiteral(4L,1,0,false);
    static final PicX TEXT_FILE = Factory.getStrLiteral("File");
    static final PicX TEXT_STAND_ALONE = Factory.getStrLiteral("Stand alone");
    static final NumericVar NUM_6 = Factory.getNumLiteral(6L,1,0,false);
    static final NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0,false);
    static final NumericVar NUM_62 = Factory.getNumLiteral(62L,2,0,false);
    static final NumericVar NUM_64 = Factory.getNumLiteral(64L,2,0,false);
    static final NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,false);
    static final NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0,false);
    static final NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0,false);
}
