/*
 * Shows a graphical window that displays the value of pi in a label and waits until the user
 * presses Exit or closes the window. main builds an instance, pushes it on the runtime's active
 * call stack and invokes call, which runs perform over sections 1 and 2. MAIN creates the window,
 * moves Functions.pi into VAR_E and loops on accept until CRT_STATUS equals EXIT_EXCEPTION_VALUE
 * or CLOSE_WIN equals 1. WIN_EVT is registered as the window's event procedure and sets CLOSE_WIN,
 * the state it shares with MAIN's loop. The constructor must run first, because it allocates the
 * working variables and declares the screen controls that MAIN displays.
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

public class PI implements IscobolClass,IscobolCall {
    final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);

    /**
     * Stores the arguments both on this instance and on the shared Factory and returns null, so
     * main's first call receives null parameters and call keeps the gArgs already set here.
     */
    public Object[] _setCommandLineArgs(String[] args){
        Factory factory = Factory.get();
        this.gArgs = args;
        factory.gArgs = this.gArgs;
        return null;
    }

    public static void main(String[] args){
        Object[] pushArgs = args;
        int exitCode = 0;
        ScreenUtility.getGuiFactory();
        IscobolCall prog = new PI();
        Object[] callArgs = ((PI)prog)._setCommandLineArgs(args);
        Logger log = LoggerFactory.get(2);
        // Runs the program again whenever a new run unit is requested
        for(;;) {
            try {
                // The object returned by activeCallsPush replaces prog and is the one called, so a
                // new run unit started on a later pass calls its own program.
                prog = Factory.activeCallsPush(prog, pushArgs);
                if(log != null) {
                    log.info("ENTER PROGRAM 'PI' {");
                }
                // call returns RETURN_CODE, or the value carried by GOBACK, so the process exit
                // code is that value as an int; RETURN_CODE starts at zero.
                exitCode = ((CobolVar)prog.call(callArgs)).toint(); 
                break;
            }
            catch (NewRunUnitException nru) {
                // A new run unit pops the current call and swaps in the program and arguments
                // carried by the exception, then the loop runs again with them.
                Factory.activeCallsPop();
                prog = nru.call;
                callArgs = pushArgs = nru.argv;
            }
            catch (StopRunException e) {
                exitCode = e.getExitCode();
                break;
            }
            catch(Throwable e) {
                Logger currLog = LoggerFactory.getCurrLog();
                if(currLog != null) {
                    StringWriter writer = new StringWriter();
                    e.printStackTrace(new PrintWriter(writer));
                    currLog.info(writer.toString());
                }
                ErrorBox.show(e);
                exitCode = 255;
                break;
            }
            finally {
                // Runs on every pass, including one ended by a new run unit, so each ENTER line in
                // the log has a matching EXIT line.
                if(log != null) {
                    log.info("EXIT PROGRAM 'PI' }");
                }
            }
        }
        // The runtime is stopped with the exit code before the JVM exits with that same code.
        Factory.stopRun(exitCode);
        System.exit(exitCode);
    }
    public int iscobolVersion() {return 1131;}
    public int iscobolRequired() {return 1128;}
    public static final String $comp_flags$[] = {"PI", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};
    static {
        try {
            // A runtime that lacks checkCompileFlags throws NoSuchMethodError; it is swallowed so
            // the class still loads.
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {}
    }
    private static byte[] $classUID$ = new byte[] {115,112,115,112,115,112,115,112,115,112,115,121,118,118,115,121,114,'|',115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,'|',115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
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
    /**
     * Starts at zero; WIN_EVT sets it to 1, which ends MAIN's accept loop.
     */
    private NumericVar CLOSE_WIN;
    private byte[] VAR_E_MEM;
    private NumericVar VAR_E;
    private byte[] MASK_MEM;
    private BaseGUIControl MASK;
    private BaseGUIControl LABEL;
    private BaseGUIControl LABEL_VAR_E;
    private BaseGUIControl PB_EXIT;
    static final PicX LABEL_TITLE = Factory.getStrLiteral("The value of PI Greek");
    /**
     * Also set as the Exit button's EXCEPTION-VALUE, so MAIN's loop compares CRT_STATUS against
     * this same value, 27.
     */
    static final NumericVar EXIT_EXCEPTION_VALUE = Factory.getNumLiteral(27L,2,0,false);
    String[] gArgs;
    static final PicX WINDOW_TITLE = Factory.getStrLiteral("PI Function");
    static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
    static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
    static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
    static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
    static final NumericVar FOUR = Factory.getNumLiteral(4L,1,0,false);
    static final NumericVar EIGHT = Factory.getNumLiteral(8L,1,0,false);
    /**
     * WIN_EVT compares EVENT_TYPE with this value, 16415, to pick its second case.
     */
    static final NumericVar WIN_EVENT_TYPE = Factory.getNumLiteral(16415L,5,0,false);
    static final NumericVar WIN_SIZE = Factory.getNumLiteral(70L,2,0,false);
    static final NumericVar PB_EXIT_COLUMN = Factory.getNumLiteral(62L,2,0,false);
    static final NumericVar PB_ROW = Factory.getNumLiteral(20L,2,0,false);
    static final NumericVar SIZE_21 = Factory.getNumLiteral(21L,2,0,false);
    static final NumericVar WIN_COLUMN = Factory.getNumLiteral(65L,2,0,false);
    /**
     * Each variable gets backing bytes from Factory.getMem and a typed view over them; EVENT_TYPE,
     * EVENT_ACTION and ACCEPT_CONTROL are views over their parent's bytes, so a write through one
     * shows in the other.
     */
    public PI() {
        this.DEFAULT_FONT_MEM = Factory.getMem(4);
        // DEFAULT_FONT carries the id of the named font and becomes the control font when the
        // CUST_FONT call in MAIN cannot be made.
        this.DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false)
            .setId(FontCmp.getFont("DEFAULT-FONT"));
        this.EVENT_STATUS_MEM = Factory.getMem(25);
        this.EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
        // EVENT_TYPE reads the first 4 bytes of the 25-byte EVENT_STATUS and EVENT_ACTION reads
        // its last byte at offset 24, so the event procedure sees the fields of the event status
        // filled during accept.
        this.EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
        this.EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
        this.SCREEN_CONTROL_MEM = Factory.getMem(10);
        this.SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
        this.ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
        this.LM_ZOOM_MEM = Factory.getMem(4);
        this.LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false)
            .setId(LayoutCmp.getLayout("LM-ZOOM"));
        this.CRT_STATUS_MEM = Factory.getMem(5);
        this.CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
        this.HWIN_MEM = Factory.getMem(4);
        this.HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
        this.CONTROL_FONT_MEM = Factory.getMem(4);
        this.CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
        this.CLOSE_WIN_MEM = Factory.getMem(1);
        this.CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
        this.VAR_E_MEM = Factory.getMem(17);
        // VAR_E is declared with 17 digits, 16 of them after the point, and holds the value shown
        // by LABEL_VAR_E.
        this.VAR_E = Factory.getVarDisplayAcu(VAR_E_MEM,0,17,false,null,null,null,"VAR-E",false,17,16,false,false,false);

ScrFactory.getGUIEnviroment().setProgName("PI");

        this.MASK_MEM = Factory.getMem(0);
        // The temporary screen MASK is the parent of the two labels and the push button declared
        // below, so displaying, accepting or destroying MASK acts on them together.
        this.MASK = ScrFactory.getControl("MASK",null,null)
            .setStyle("TEMPORARY")
            .setPrompt(true)
        .endDeclaration();
        this.LABEL = ScrFactory.getGUILabel("LABEL",this.MASK)
            .setAtColumn(TWO.theValue.floatValue())
            .setAtLine(TWO.theValue.floatValue())
            .setTitle(LABEL_TITLE)
            .setPrompt(true)
        .endDeclaration();
        // The title is bound to VAR_E itself, so the label shows whatever VAR_E holds when MASK is
        // displayed; MAIN therefore moves pi into VAR_E before the display.
        this.LABEL_VAR_E = ScrFactory.getGUILabel("LABEL$1",this.MASK)
            .setAtColumn(TWO.theValue.floatValue())
            .setAtLine(FOUR.theValue.floatValue())
            .setTitle((CobValue) VAR_E)
            .setPrompt(true)
        .endDeclaration();
        this.PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",this.MASK)
            .setSizesInCell(true)
            .setSizes(EIGHT.theValue.floatValue())
            .setAtColumn(PB_EXIT_COLUMN.theValue.floatValue())
            .setAtLine(PB_ROW.theValue.floatValue())
            .setTitle(EXIT_TITLE)
            .setPrompt(true)
            .setProp("EXCEPTION-VALUE",EXIT_EXCEPTION_VALUE)
        .endDeclaration();
        this.RETURN_CODE_MEM = Factory.getMem(8);
        // RETURN_CODE is an 8-byte binary that starts at ZERO and is what call returns when GOBACK
        // carries no value.
        this.RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
        this.TRANSACTION_STATUS_MEM = Factory.getMem(2);
        this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
    }

    @Override
    public void finalize() {}

    public Object call(Object[] parms) {
        Version.checkVersion(this);
        // Parameters are turned into argument strings only when main did not already set gArgs;
        // null entries stay null in the new array.
        if(gArgs == null && parms != null) {
            gArgs = new String[parms.length];
            for(int idx = 0; idx < parms.length; idx++) {
                if(parms[idx] != null) gArgs[idx] = parms[idx].toString();
            }
            Factory.get().gArgs = this.gArgs;
        }
        try {
            try{
                // MAIN ends by throwing GobackException, so this call always ends in the catch
                // below and WIN_EVT is reached only as the window's event procedure.
                perform(1,2);
            }
            catch(GobackException e) {
                if(e.getReturnValue()!= null) return e.getReturnValue();
            }
        }
        catch(Throwable e) {throw e;}
        return RETURN_CODE;
    }
    // Runs the sections from start up to end, restarting at the target of a GO TO
    public void perform(int start, int end) {
        for(;;) {
            try {
                switch(start) {
                    // Without a break, case 1 falls through into case 2 unless end is 1; the value
                    // MAIN would return is overwritten by WIN_EVT's result.
                    case 1: start = MAIN();if(end == 1) return;
                    case 2: start = WIN_EVT();if(end == 2) return;
                }
                return;
            }
            catch(GotoException goTo) {
                // A GO TO restarts the switch at the target section number, still bounded by end.
                start = goTo.parNum;
            }
            catch(ExitSectionException ese) { return; }
        }
    }
    private final int MAIN() throws GotoException {
try {
    // CUST_FONT receives CONTROL_FONT by reference so it can fill it in, and its result is stored
    // in RETURN_CODE.
    RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));
}
catch(CallOverflowException e) {
    // When the program cannot be called, the error is kept in EXCEPTION_OBJECT and DEFAULT_FONT is
    // copied into CONTROL_FONT, so the window always gets a font.
    EXCEPTION_OBJECT = e;
    DEFAULT_FONT.moveTo(CONTROL_FONT);
}
// The window is built while holding the GUI environment's lock.
synchronized(ScrFactory.getGUIEnviroment()){
    ScrFactory.getGUIDisplayWindow("STANDARD")
        .setGraphical(true)
        .setSize(SIZE_21.theValue.floatValue(),WIN_SIZE.theValue.floatValue())
        .setAtColumn(WIN_COLUMN.theValue.floatValue())
        .setAtLine(TWO.theValue.floatValue())
        .setTitle(WINDOW_TITLE)
        .setTitlePosition(2)
        .setBackLow(true)
        .setEventProc(this,2,2,EVENT_STATUS)
        .setControlFont(CONTROL_FONT)
        .setResizable(true)
        .setMinLines(SIZE_21)
        .setLayoutManager(LM_ZOOM)
        .setHandle(HWIN)
    .endDisplay();
}
// Moving pi into VAR_E before MASK is displayed is what puts the value in LABEL_VAR_E.
Functions.pi(false).moveTo(VAR_E);
ScrFactory.getGUIEnviroment().display(this.MASK)
.endDisplay();
// The loop ends in two ways: the Exit button sets CRT_STATUS to 27, or a close event makes WIN_EVT
// set CLOSE_WIN to 1.
while(
(this.CRT_STATUS.theValue.lnUnscValue!=EXIT_EXCEPTION_VALUE.theValue.lnUnscValue&&this.CLOSE_WIN.theValue.lnUnscValue!=ONE.theValue.lnUnscValue)){
try{CobolRecordAccept accept = null;
// A null timeout leaves the accept waiting until an event or key ends it.
ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
do{
// Each pass hands the previous accept record back in, and the inner loop repeats until the
// environment reports the accept as terminated.
accept = CobolGUIEnvironment.manageAccept(this.CRT_STATUS,this.SCREEN_CONTROL,this.EVENT_STATUS,null,
ScrFactory.getGUIEnviroment(),
ScrFactory.getGUIEnviroment().accept(this.CRT_STATUS,this.SCREEN_CONTROL,this.EVENT_STATUS,null,null,this.MASK
,true,null,accept,false)
,true,false);

// The response and the exception handling run only when the event action in EVENT_STATUS is not 2.
if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept)!=2){
ScrFactory.getGUIEnviroment().responseAccept(this.CRT_STATUS,this.SCREEN_CONTROL,this.EVENT_STATUS,null,accept)
;
ScrFactory.getGUIEnviroment().manageAcceptException(this.CRT_STATUS,this.SCREEN_CONTROL,this.EVENT_STATUS,null,accept,true)
;}
}while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(this.CRT_STATUS,this.SCREEN_CONTROL,this.EVENT_STATUS,null,accept,true));
}
catch(AcceptException e) {
// A failed accept is kept in EXCEPTION_OBJECT and the outer loop tests its condition again instead
// of ending.
EXCEPTION_OBJECT = e;
}
// ACCEPT_CONTROL shares the first byte of SCREEN_CONTROL and is set to 4 after each accept.
ACCEPT_CONTROL.set(4L);
}
// After the loop, the mask, the window through its handle in HWIN and the control font are
// destroyed in that order.
ScrFactory.getGUIEnviroment().destroy(MASK);
ScrFactory.getGUIEnviroment().destroy(HWIN);
ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
// Throwing GOBACK leaves perform and is caught in call, which then returns RETURN_CODE.
throw GobackException.go;
    }
    /**
     * Runs as the window's event procedure: event type 1 sets CLOSE_WIN to 1, and an event type
     * equal to WIN_EVENT_TYPE also sets EVENT_ACTION to 7 first; other types change nothing. For
     * example, EVENT_TYPE 16415 leaves EVENT_ACTION 7 and CLOSE_WIN 1, which ends MAIN's loop. It
     * returns 0, which perform stores in start before returning.
     */
    private final int WIN_EVT() throws GotoException {
if(EVENT_TYPE.num().compareTo(ONE.theValue) == 0
){            CLOSE_WIN.set(1L);}
else {
if(EVENT_TYPE.num().compareTo(WIN_EVENT_TYPE.theValue) == 0
){EVENT_ACTION.set(7L);
CLOSE_WIN.set(1L);}}
        return 0;
    }
}
