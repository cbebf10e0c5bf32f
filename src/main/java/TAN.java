/*
 * Runs a graphical program that opens a window with an input field, a "Show tangent" button and an
 * "Exit" button, and shows the tangent of the entered number in a message box. main pushes a TAN
 * instance onto the runtime's active-call stack and invokes call(), which runs paragraphs through
 * perform starting at MAIN. MAIN sets up the window and shows the screen MASK built in the
 * constructor. It then accepts input in a loop until CRT_STATUS equals 27 or CLOSE_WIN equals 1,
 * and an accept ending with status 11 runs TAN(). WIN_EVT is registered as the window's event
 * procedure and sets CLOSE_WIN, after which MAIN destroys the GUI objects and ends with a GOBACK.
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

public class TAN implements IscobolClass,IscobolCall {

    public static void main(String[] args) {
        // argv keeps the current argument array separately from arg, because a NewRunUnitException
        // replaces both with the new run unit's arguments before the loop retries.
        Object[] argv = args;
        int ec;
        ScreenUtility.getGuiFactory();
        IscobolCall call = new TAN();
        // _setCommandLineArgs always returns null, so the first call receives a null argument
        // array and call() keeps the gArgs stored here.
        Object[] arg = ((TAN)call)._setCommandLineArgs(args);
        Logger _log = LoggerFactory.get(2);
        // The loop repeats only when a NewRunUnitException hands over another program; every other
        // outcome sets ec and reaches the break.
        for(;;) {
            try {
                call = (IscobolCall)Factory.activeCallsPush(call, argv);
                if(_log != null) _log.info("ENTER PROGRAM 'TAN' {");
                ec = ((CobolVar)call.call(arg)).toint();
            }catch(NewRunUnitException e) {
                // The current entry is popped from the active-call stack before the loop pushes
                // the replacement program, so the stack does not grow with each chained run unit.
                call = (IscobolCall)e.call;
                argv = e.argv;
                arg  = argv;
                Factory.activeCallsPop();
                continue;
            }catch(StopRunException e) {
                ec = e.getExitCode();
            }catch(Throwable e) {
                Logger log = LoggerFactory.getCurrLog();
                if(log != null) {
                    StringWriter w = new StringWriter();
                    e.printStackTrace(new PrintWriter(w));
                    log.info(w.toString());
                }
                ErrorBox.show(e);
                ec = 255;
            }finally{
                if(_log != null) _log.info("EXIT PROGRAM 'TAN' }");
            }
            break;
        }
        // The runtime's stop-run handling gets the exit code first, and then the JVM exits with
        // that same code.
        Factory.stopRun(ec);
        System.exit (ec);
    }

    public int iscobolVersion() { return 1131; }

    public int iscobolRequired() { return 1128; }

    public static final String[] $comp_flags$ = {"TAN", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};

    static {
        // A runtime that lacks checkCompileFlags throws NoSuchMethodError, which is swallowed so
        // the class still loads.
        try{ com.iscobol.rts.Factory.checkCompileFlags($comp_flags$); }catch(NoSuchMethodError e) { }
    }

    String[] gArgs;
    public Object[] _setCommandLineArgs(String[] args) {
        Factory factory = Factory.get();
        gArgs = args;
        factory.gArgs = args;
        return null;
    }
    private static byte[] CLASS_UID;
    static {
        CLASS_UID = new byte[]
        {115,112,115,112,115,112,115,113,115,116,115,115,115,120,115,113,
        114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,
        115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,
        115,115,115,113};
    }

    /**
     * Each data item gets its own byte buffer from Factory.getMem, and typed views are laid over
     * that buffer. EVENT_TYPE is the 4-byte binary field at offset 0 of the 25-byte EVENT_STATUS,
     * and EVENT_ACTION is the 1-byte field at offset 24. ACCEPT_CONTROL is the first byte of
     * SCREEN_CONTROL. Writes through one view are therefore seen by the others.
     */
    public TAN() {
        EVENT_STATUS_BYTES = com.iscobol.rts.Factory.getMem(25);
        EVENT_STATUS = com.iscobol.rts.Factory.getVarAlphanum(EVENT_STATUS_BYTES, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
        EVENT_TYPE = com.iscobol.rts.Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
        EVENT_ACTION = com.iscobol.rts.Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
        SCREEN_CONTROL_BYTES = com.iscobol.rts.Factory.getMem(10);
        SCREEN_CONTROL = com.iscobol.rts.Factory.getVarAlphanum(SCREEN_CONTROL_BYTES, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
        ACCEPT_CONTROL = com.iscobol.rts.Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
        DEFAULT_FONT_BYTES = com.iscobol.rts.Factory.getMem(4);
        DEFAULT_FONT = com.iscobol.rts.Factory.getVarObject(DEFAULT_FONT_BYTES, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
        LM_ZOOM_BYTES = com.iscobol.rts.Factory.getMem(4);
        LM_ZOOM = com.iscobol.rts.Factory.getVarObject(LM_ZOOM_BYTES, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
        CRT_STATUS_BYTES = com.iscobol.rts.Factory.getMem(5);
        CRT_STATUS = com.iscobol.rts.Factory.getVarDisplayAcu(CRT_STATUS_BYTES, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
        HWIN_BYTES = com.iscobol.rts.Factory.getMem(4);
        HWIN = com.iscobol.rts.Factory.getVarObject(HWIN_BYTES, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
        CONTROL_FONT_BYTES = com.iscobol.rts.Factory.getMem(4);
        CONTROL_FONT = com.iscobol.rts.Factory.getVarObject(CONTROL_FONT_BYTES, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
        CLOSE_WIN_BYTES = com.iscobol.rts.Factory.getMem(1);
        // CLOSE_WIN starts at ZERO, and MAIN's loop relies on that until WIN_EVT sets it to 1.
        CLOSE_WIN = com.iscobol.rts.Factory.getVarDisplayAcu(CLOSE_WIN_BYTES, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
        VAR_BYTES = com.iscobol.rts.Factory.getMem(9);
        VAR = com.iscobol.rts.Factory.getVarDisplayAcu(VAR_BYTES, 0, 9, false, null, null, null, "VAR", false, 9, 0, true, false, false);

        // The program name is set on the GUI environment before the controls below are declared.
        ScrFactory.getGUIEnviroment().setProgName("TAN");
        MASK_BYTES = com.iscobol.rts.Factory.getMem(0);
        MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(LABEL_TEXT).setPrompt(true).endDeclaration();
        // setUsing binds the numeric entry field to VAR, so the value typed in the field is the
        // one TAN() reads.
        EF_VAL1 = ScrFactory.getGUIEntryField("EF_VAL1", MASK).setStyle("NUMERIC").setSizes(NUM_18.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).setUsing(VAR,"NO_TABLE").endDeclaration();
        // The exception value 11 matches the CRT_STATUS test in MAIN that runs TAN(), and the Exit
        // button's value 27 matches the status that ends MAIN's loop.
        PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setSizes(NUM_18.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_11).endDeclaration();
        PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_24.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
        RETURN_CODE_BYTES = com.iscobol.rts.Factory.getMem(8);
        RETURN_CODE = com.iscobol.rts.Factory.getVarBinary(RETURN_CODE_BYTES, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
        TRANSACTION_STATUS_BYTES = com.iscobol.rts.Factory.getMem(2);
        TRANSACTION_STATUS = com.iscobol.rts.Factory.getVarAlphanumPrv(TRANSACTION_STATUS_BYTES, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    }

    public void finalize() { }

    // Runs paragraphs from proc, falling through in order, until end_proc has run; GO TO restarts at the target paragraph.
    public void perform(int proc, int end_proc) {
        outer:
        for(;;) {
            try {
            switch (proc) {
            case 1: proc = MAIN(); if(end_proc == 1) break outer;
            case 2: proc = TAN(); if(end_proc == 2) break outer;
            case 3: proc = WIN_EVT(); if(end_proc == 3) break outer;
            }
            break;
            }catch(GotoException e) {
                // A GOTO restarts the switch at the target paragraph number, while end_proc keeps
                // its value.
                proc = e.parNum;
            }catch(ExitSectionException e) {
                break outer;
            }
        }
    }

    public Object call(Object[] arg) {
        Version.checkVersion(this);
        // gArgs is filled from arg only when the program was invoked without _setCommandLineArgs.
        // Null entries stay null and the others are converted with toString.
        if (gArgs == null && arg != null) {
            gArgs = new String[arg.length];
            for (int i = 0; i < arg.length; i++) {
                if (arg[i] != null)
                    gArgs[i] = arg[i].toString();
            }
            Factory f = Factory.get();
            f.gArgs = gArgs;
        }

        try{
            try{
                perform(1, 3);
            }catch (GobackException e) {
                // A GOBACK that carries a value returns that value. Otherwise control falls
                // through to return RETURN_CODE.
                if(e.getReturnValue() != null){
                    CobolVar returnVal = e.getReturnValue();
                    return returnVal;
                }
            }
        }finally{}
        return RETURN_CODE;
    }
    /**
     * Each *_BYTES array is the storage behind the typed view declared next to it, and the view
     * keeps pointing at that array.
     */
    private byte[] RETURN_CODE_BYTES;private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_BYTES;private PicX TRANSACTION_STATUS;
    /**
     * EXCEPTION_OBJECT holds the most recent exception caught in MAIN, either a failed call to
     * CUST_FONT or an accept exception.
     */
    private Throwable EXCEPTION_OBJECT;
    private byte[] EVENT_STATUS_BYTES;private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;private NumericVar EVENT_ACTION;
    private byte[] SCREEN_CONTROL_BYTES;private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL;
    private byte[] DEFAULT_FONT_BYTES;private NumericVar DEFAULT_FONT;
    private byte[] LM_ZOOM_BYTES;private NumericVar LM_ZOOM;
    private byte[] CRT_STATUS_BYTES;private NumericVar CRT_STATUS;
    private byte[] HWIN_BYTES;private NumericVar HWIN;
    private byte[] CONTROL_FONT_BYTES;private NumericVar CONTROL_FONT;
    private byte[] CLOSE_WIN_BYTES;private NumericVar CLOSE_WIN;
    private byte[] VAR_BYTES;private NumericVar VAR;
    private byte[] MASK_BYTES;private BaseGUIControl MASK;
    private BaseGUIControl LABEL;
    private BaseGUIControl EF_VAL1;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl PB_EXIT;final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

    /**
     * These shared literals supply control positions and sizes and the status codes that MAIN and
     * WIN_EVT compare against.
     */
    static final NumericVar NUM_11 = Factory.getNumLiteral(11L,2,0,false);
    static final NumericVar NUM_24 = Factory.getNumLiteral(24L,2,0,false);
    static final NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0,false);
    static final NumericVar NUM_18 = Factory.getNumLiteral(18L,2,0,false);
    static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
    static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
    static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false);
    static final PicX MESSAGE_TITLE = Factory.getStrLiteral("Tangent value");
    static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false);
    static final PicX WINDOW_TITLE = Factory.getStrLiteral("TAN Function");
    static final PicX LABEL_TEXT = Factory.getStrLiteral("Input a value:");
    static final NumericVar NUM_4 = Factory.getNumLiteral(4L,1,0,false);
    static final PicX BUTTON_TITLE = Factory.getStrLiteral("Show tangent");
    static final NumericVar NUM_6 = Factory.getNumLiteral(6L,1,0,false);
    static final NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0,false);
    static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L,5,0,false);
    static final NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0,false);
    static final NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,false);
    static final NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0,false);
    static final NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0,false);
    private final int MAIN() throws GotoException {
        // CUST_FONT receives CONTROL_FONT by reference so it can set the font. If the call cannot
        // be made (CallOverflowException), DEFAULT_FONT is copied into CONTROL_FONT instead.
        try{
        RETURN_CODE.set((Object)Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));
        }catch(CallOverflowException e) {
            EXCEPTION_OBJECT = e;
        DEFAULT_FONT.moveTo(CONTROL_FONT);
        } //on exception
        synchronized (ScrFactory.getGUIEnviroment()) {
            ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,3,3,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
        }
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        // The loop ends as soon as either condition holds: CRT_STATUS is 27, or WIN_EVT has set
        // CLOSE_WIN to 1.
        while(!(CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue 
        || CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)) {
        try{
        // manage_acc_state starts as null for each new accept, and each pass of the inner do-while
        // hands the previous state back to accept until isAcceptTerminated reports the accept
        // finished.
        CobolRecordAccept manage_acc_state = null;
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        do {
            manage_acc_state = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,((BaseGUIControl)MASK),true,null,manage_acc_state,false),true,false);
            if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,manage_acc_state) != 2)
            { ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,manage_acc_state); ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,manage_acc_state,true);}
        } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL, EVENT_STATUS, null, manage_acc_state, true));
        }catch(AcceptException e) {
            EXCEPTION_OBJECT = e;
        //on exception
        if(CRT_STATUS.theValue.lnUnscValue == NUM_11.theValue.lnUnscValue) {
            this.TAN();
        }
        } //on exception
        ACCEPT_CONTROL.set(4L);
        }
        // The screen, the window handle and the control font are destroyed in that order before
        // the GOBACK, which is thrown rather than returned so call() can handle it.
        ScrFactory.getGUIEnviroment().destroy(MASK);
        ScrFactory.getGUIEnviroment().destroy(HWIN);
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        throw GobackException.go;
    }
    private final int TAN() throws GotoException {
        // The COBOL intrinsic TAN takes its argument in radians, so an entry of 1 shows about
        // 1.557 and an entry of 0 shows 0. The result is converted to text and shown in a message
        // box titled "Tangent value" with no timeout.
        ScrFactory.getGUIMessageBox().setText((new StringBuilder().append(Functions.tan(VAR.theValue, false)).append("")).toString()).setTitle(MESSAGE_TITLE).setAcceptTimeout(null).isCp(false).show(null);
        return 0;
    }
    private final int WIN_EVT() throws GotoException {
        // Event type 1 only marks the window for closing. Event type 16415 also sets EVENT_ACTION
        // to 7 in the shared EVENT_STATUS record before marking it. Any other event leaves both
        // fields unchanged.
        if(EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
            CLOSE_WIN.set(1L);
        } else
        if(EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
            EVENT_ACTION.set(7L);
            CLOSE_WIN.set(1L);
        }
        return 0;
    }
}
