/*
 * Shows a window in which the user types a value between -1 and 1 and presses a button to see its
 * arccosine in a message box. main records the arguments, pushes an ACOS instance onto the runtime
 * call stack and invokes call, which runs perform(1, 3) starting at MAIN. MAIN builds the window
 * with WIN_EVT registered as its event procedure, displays the MASK screen and loops on accept.
 * The loop ends when the Exit button's value 27 lands in CRT_STATUS or WIN_EVT sets CLOSE_WIN to
 * 1. The instance fields are state shared across these steps: VAR is bound to the entry field, and
 * EVENT_STATUS is filled by the runtime and read by WIN_EVT.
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

public   class ACOS implements IscobolClass,IscobolCall { 
String[] gArgs; 
/**
 * Stores the arguments both on this instance and on the runtime Factory. It returns null, so
 * main's first call receives null, and call then leaves the already-set gArgs alone.
 */
public Object []  _setCommandLineArgs(final String[] args)
{
    final Factory f = Factory.get();
    gArgs = args;
    f.gArgs = args;
    return null;
}
        /**
         * Drives the run unit. A NewRunUnitException replaces the program and its arguments and
         * goes round the loop again. A StopRunException supplies the exit code. Any other
         * Throwable is logged, shown in an error box and turned into exit code 255.
         */
        public static void main(final String[] argv)
        {
                Object[] callArgv = argv;
                ScreenUtility.getGuiFactory();
                IscobolCall c = new ACOS();
                Object[] argvv = ((ACOS)c)._setCommandLineArgs(argv); 
                int exit_code = 0;
                final Logger log = LoggerFactory.get(2);
                int ret = 0;
                for (;;)
                try {
                    // The push happens on every pass, so after a NewRunUnitException the previous
                    // entry is popped first and the new call is pushed here.
                    c = Factory.activeCallsPush(c, callArgv);
                    if (log != null) {
                        log.info("ENTER PROGRAM 'ACOS' {");
                    }
                    // The result is either RETURN_CODE or the value carried by a GobackException,
                    // and its integer value becomes the process exit code.
                    final CobolVar cobret = (CobolVar)c.call(argvv);
                    ret = ((CobolVar)cobret).toint();
                    exit_code = ret;
                    break;
                }
                catch (NewRunUnitException exc) {
                    Factory.activeCallsPop();
                    c = exc.call;
                    argvv = callArgv = exc.argv;
                }
                catch (StopRunException sexc) {
                    exit_code = sexc.getExitCode();
                    break;
                }
                catch (Throwable exc2) {
                    final Logger log2 = LoggerFactory.getCurrLog();
                    if (log2 != null) {
                        final StringWriter sw = new StringWriter();
                        exc2.printStackTrace(new PrintWriter(sw));
                        log2.info(sw.toString());
                    }
                    ErrorBox.show(exc2);
                    exit_code = 255;
                    break;
                }
                finally {
                    // Runs on every pass, including passes that restart for a new run unit, so
                    // each ENTER log line gets a matching EXIT.
                    if (log != null) {
                        log.info("EXIT PROGRAM 'ACOS' }");
                    }
                }
                Factory.stopRun(exit_code);
                System.exit(exit_code);
        }
/**
 * Reports the runtime version number this class declares. iscobolRequired below reports the
 * minimum it needs.
 */
public int iscobolVersion() 
{ 
        return 1131; 
} 
public int iscobolRequired() 
{ 
        return 1128; 
} 
public static final String[] $comp_flags$ = new String[] {"ACOS" ,"-oe" ,"-b" ,"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples" ,"-jc" ,"-cghv" ,"-g" ,"-jj"
}; 
static { 
// The flags are checked when the class loads. NoSuchMethodError is swallowed, so a runtime without
// checkCompileFlags still loads the class.
try { 
Factory.checkCompileFlags(ACOS.$comp_flags$); 
} catch (NoSuchMethodError e) {} 
} 

        private static byte[] CLASS_UID = { 115,112,115,112,115,113,118,117,115,121,115,113,115,120,115,118,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113 };
        /**
         * Each *_MEM byte array is the backing storage, and the variable next to it is a typed
         * view over that storage. Writing through the view changes the bytes.
         */
        private byte[] RETURN_CODE_MEM;
        private NumericVar RETURN_CODE;
        private byte[] TRANSACTION_STATUS_MEM;
        private PicX TRANSACTION_STATUS;
        private Throwable EXCEPTION_OBJECT;
        private byte[] EVENT_STATUS_MEM;
        private PicX EVENT_STATUS;
        private NumericVar EVENT_TYPE;
        private NumericVar EVENT_ACTION;
        private byte[] SCREEN_CONTROL_MEM;
        private PicX SCREEN_CONTROL;
        private NumericVar ACCEPT_CONTROL;
        private byte[] DEFAULT_FONT_MEM;
        private NumericVar DEFAULT_FONT;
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
        private byte[] VAR_MEM;
        private NumericVar VAR;
        private byte[] MASK_MEM;
        private BaseGUIControl MASK;
        private BaseGUIControl LABEL;
        private BaseGUIControl EF_VAL1;
        private BaseGUIControl PUSH_BUTTON;
        private BaseGUIControl PB_EXIT;
        final NumericLiteralAll FIGURATIVE_ZERO;
        /**
         * Shared literals. ELEVEN is the push button's exception value and is also the CRT_STATUS
         * value that MAIN tests. It is set inline here, while the remaining ones are set in the
         * static block at the end of the class.
         */
        final static NumericVar ELEVEN = Factory.getNumLiteral(11L, 2, 0, false);
        final static NumericVar MINUS_ONE;
        final static PicX TITLE;
        final static PicX MESSAGE_TITLE;
        final static NumericVar TWENTY_SEVEN;
        final static NumericVar EIGHTEEN;
        final static PicX PUSH_BUTTON_TITLE;
        final static PicX EXIT_TITLE;
        final static NumericVar ZERO;
        final static NumericVar ONE;
        final static NumericVar TWO;
        final static PicX LABEL_TITLE;
        final static NumericVar FOUR;
        final static NumericVar SIX;
        final static NumericVar EIGHT;
        final static NumericVar CLOSE_EVENT;
        final static NumericVar SEVENTY;
        final static NumericVar SIXTY_TWO;
        final static NumericVar TWENTY;
        final static NumericVar TWENTY_ONE;
        final static NumericVar SIXTY_FIVE;

        public void finalize() {
        }

        /**
         * The order matters. EVENT_TYPE (bytes 0–3) and EVENT_ACTION (byte 24) are views into the
         * 25-byte EVENT_STATUS, and ACCEPT_CONTROL views byte 0 of SCREEN_CONTROL, so each parent
         * must exist first. Static literals such as ZERO are ready because class initialization
         * finishes before any constructor runs.
         */
        public ACOS() {
                this.FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
                this.EVENT_STATUS_MEM = Factory.getMem(25);
                this.EVENT_STATUS = Factory.getVarAlphanum(this.EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
                this.EVENT_TYPE = Factory.getVarCompX(this.EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
                this.EVENT_ACTION = Factory.getVarCompX(this.EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
                this.SCREEN_CONTROL_MEM = Factory.getMem(10);
                this.SCREEN_CONTROL = Factory.getVarAlphanum(this.SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
                this.ACCEPT_CONTROL = Factory.getVarDisplayAcu(this.SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
                this.DEFAULT_FONT_MEM = Factory.getMem(4);
                this.DEFAULT_FONT = (NumericVar)Factory.getVarObject(this.DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
                this.LM_ZOOM_MEM = Factory.getMem(4);
                this.LM_ZOOM = (NumericVar)Factory.getVarObject(this.LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
                this.CRT_STATUS_MEM = Factory.getMem(5);
                this.CRT_STATUS = Factory.getVarDisplayAcu(this.CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
                this.HWIN_MEM = Factory.getMem(4);
                this.HWIN = Factory.getVarObject(this.HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
                this.CONTROL_FONT_MEM = Factory.getMem(4);
                this.CONTROL_FONT = Factory.getVarObject(this.CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
                this.CLOSE_WIN_MEM = Factory.getMem(1);
                this.CLOSE_WIN = Factory.getVarDisplayAcu(this.CLOSE_WIN_MEM, 0, 1, false, ACOS.ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
                this.VAR_MEM = Factory.getMem(10);
                this.VAR = Factory.getVarDisplayAcu(this.VAR_MEM, 0, 10, false, null, null, null, "VAR", false, 10, 9, true, false, false);
                // The program name is set on the GUI environment before any control is created.
                ScrFactory.getGUIEnviroment().setProgName("ACOS");
                this.MASK_MEM = Factory.getMem(0);
                // MASK is the container screen. Every control below passes it as its parent, which
                // is what lets MAIN display, accept and destroy them as a group.
                this.MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
                this.LABEL = ScrFactory.getGUILabel("LABEL", this.MASK).setSizesInCell(true).setSizes(ACOS.TWENTY.theValue.floatValue()).setAtColumn(ACOS.TWO.theValue.floatValue()).setAtLine(ACOS.TWO.theValue.floatValue()).setTitle(ACOS.LABEL_TITLE).setPrompt(true).endDeclaration();
                // The entry field writes into VAR. Its MIN-VAL of -1 and MAX-VAL of 1 match the
                // domain of the arccosine that ACOS computes.
                this.EF_VAL1 = ScrFactory.getGUIEntryField("EF_VAL1", this.MASK).setStyle("NUMERIC").setSizes(ACOS.EIGHTEEN.theValue.floatValue()).setAtColumn(ACOS.TWO.theValue.floatValue()).setAtLine(ACOS.FOUR.theValue.floatValue()).setPrompt(true).setUsing(this.VAR, "NO_TABLE").setProp("MIN-VAL", ACOS.MINUS_ONE).setProp("MAX-VAL", ACOS.ONE).endDeclaration();
                // Pressing this button ends the accept with exception value 11, which MAIN catches
                // to show the result.
                this.PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", this.MASK).setStyle("SELF-ACT").setSizes(ACOS.EIGHTEEN.theValue.floatValue()).setAtColumn(ACOS.TWO.theValue.floatValue()).setAtLine(ACOS.SIX.theValue.floatValue()).setTitle(ACOS.PUSH_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", ACOS.ELEVEN).endDeclaration();
                // The Exit button's exception value 27 is the value that MAIN's accept loop stops
                // on.
                this.PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", this.MASK).setSizesInCell(true).setSizes(ACOS.EIGHT.theValue.floatValue()).setAtColumn(ACOS.SIXTY_TWO.theValue.floatValue()).setAtLine(ACOS.TWENTY.theValue.floatValue()).setTitle(ACOS.EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", ACOS.TWENTY_SEVEN).endDeclaration();
                this.RETURN_CODE_MEM = Factory.getMem(8);
                this.RETURN_CODE = Factory.getVarBinary(this.RETURN_CODE_MEM, 0, 8, false, ACOS.ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
                this.TRANSACTION_STATUS_MEM = Factory.getMem(2);
                this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(this.TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
        }

        /**
         * When another caller invokes this program directly, gArgs is still null, so the arguments
         * are converted to strings and published to the Factory. Null entries stay null.
         */
        public Object call(final Object[] X) {
                Version.checkVersion(this);
                if (gArgs == null && X != null) {
                        gArgs = new String[X.length];
                        for (int i = 0; i < X.length; ++i) {
                                if (X[i] != null) {
                                        gArgs[i] = X[i].toString();
                                }
                        }
                        Factory.get().gArgs = gArgs;
                }
                try {
                        try {
                                // MAIN always finishes by throwing GobackException. If that
                                // exception carries a return value, the value is returned;
                                // otherwise control falls through to return RETURN_CODE.
                                this.perform(1, 3);
                        }
                        catch (GobackException alt) {
                                if (alt.getReturnValue() != null) {
                                        return alt.getReturnValue();
                                }
                        }
                }
                catch (Throwable th) {
                        throw th;
                }
                return this.RETURN_CODE;
        }

        // Runs the paragraphs from PREVIOUS_PAR on, falling through until SPECIFIED_PAR_NUM is done
        public void perform(int PREVIOUS_PAR, final int SPECIFIED_PAR_NUM) {
                // The switch cases fall through on purpose. Starting at paragraph 1 with target 3
                // would run MAIN, ACOS and WIN_EVT in turn, while perform(3, 3) runs only WIN_EVT.
                // A GotoException restarts the loop at the paragraph it names, and an
                // ExitSectionException ends the perform.
                boolean STOP_PERFORM = true;
                while (STOP_PERFORM) {
                        try {
                                switch (PREVIOUS_PAR) {
                                        case 1: {
                                                PREVIOUS_PAR = MAIN();
                                                if (SPECIFIED_PAR_NUM == 1) {
                                                        STOP_PERFORM = false;
                                                        continue;
                                                }
                                        }
                                        case 2: {
                                                PREVIOUS_PAR = ACOS();
                                                if (SPECIFIED_PAR_NUM == 2) {
                                                        STOP_PERFORM = false;
                                                        continue;
                                                }
                                        }
                                        case 3: {
                                                PREVIOUS_PAR = WIN_EVT();
                                                if (SPECIFIED_PAR_NUM == 3) {
                                                        STOP_PERFORM = false;
                                                        continue;
                                                }
                                        }
                                        default:
                                                break;
                                }
                                STOP_PERFORM = false;
                        }
                        catch (GotoException alt) {
                                PREVIOUS_PAR = alt.parNum;
                        }
                        catch (ExitSectionException EXIT_PERFORM) {
                                STOP_PERFORM = false;
                        }
                }
        }

        /**
         * Sets up the font and window, runs the accept loop until Exit or close, frees the GUI
         * handles and leaves the program through GobackException.
         */
        private final int MAIN() throws GotoException {
                try {
                        // CONTROL_FONT is passed by reference so CUST_FONT can fill it, and the
                        // call's result goes into RETURN_CODE. If the call throws
                        // CallOverflowException, DEFAULT_FONT is copied into CONTROL_FONT so the
                        // window still gets a font.
                        RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[]{this.CONTROL_FONT.byRef()}));
                }
                catch (CallOverflowException exc) {
                        this.EXCEPTION_OBJECT = exc;
                        this.DEFAULT_FONT.moveTo(this.CONTROL_FONT);
                }
                // Holds the GUI environment's lock while the window is configured. The event
                // procedure is paragraph 3 through 3, which is WIN_EVT, and it writes into
                // EVENT_STATUS. The window's handle is stored in HWIN so it can be destroyed
                // later.
                synchronized (ScrFactory.getGUIEnviroment()) {
                        ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(ACOS.TWENTY_ONE.theValue.floatValue(), ACOS.SEVENTY.theValue.floatValue()).setAtColumn(ACOS.SIXTY_FIVE.theValue.floatValue()).setAtLine(ACOS.TWO.theValue.floatValue()).setTitle(ACOS.TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 3, 3, this.EVENT_STATUS).setControlFont(this.CONTROL_FONT).setResizable(true).setMinSize(ACOS.SEVENTY).setMinLines(ACOS.TWENTY_ONE).setLayoutManager(this.LM_ZOOM).setHandle(this.HWIN).endDisplay();
                }
                ScrFactory.getGUIEnviroment().display(this.MASK).endDisplay();
                // The test is made before each accept. Pressing Exit puts 27 in CRT_STATUS, and a
                // window event handled by WIN_EVT sets CLOSE_WIN to 1; either one ends the loop.
                while (this.CRT_STATUS.theValue.lnUnscValue != ACOS.TWENTY_SEVEN.theValue.lnUnscValue && this.CLOSE_WIN.theValue.lnUnscValue != ACOS.ONE.theValue.lnUnscValue) {
                        try {
                                CobolRecordAccept recAccept = null;
                                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                                // Repeats one accept until the runtime reports it as terminated.
                                // The response and exception handling step is skipped when the
                                // event action read from EVENT_STATUS is 2.
                                do {
                                        recAccept = CobolGUIEnvironment.manageAccept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, null, this.MASK, true, null, recAccept, false), true, false);
                                        if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(this.EVENT_STATUS, recAccept) != 2) {
                                                ScrFactory.getGUIEnviroment().responseAccept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, recAccept);
                                                ScrFactory.getGUIEnviroment().manageAcceptException(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, recAccept, true);
                                        }
                                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, recAccept, true));
                        }
                        catch (AcceptException exc2) {
                                this.EXCEPTION_OBJECT = exc2;
                                if (this.CRT_STATUS.theValue.lnUnscValue == ACOS.ELEVEN.theValue.lnUnscValue) {
                                        ACOS();
                                }
                        }
                        // Writes 4 into the first byte of SCREEN_CONTROL before the loop condition
                        // is checked again.
                        this.ACCEPT_CONTROL.set(4L);
                }
                // Frees the screen, the window and the font, in that order, once the loop has
                // ended.
                ScrFactory.getGUIEnviroment().destroy(this.MASK);
                ScrFactory.getGUIEnviroment().destroy(this.HWIN);
                ScrFactory.getGUIEnviroment().destroy(this.CONTROL_FONT);
                throw GobackException.go;
        }

        /**
         * Computes the arccosine of VAR's numeric value and shows it as text in a message box. For
         * example, an entry of 0.5 gives about 1.0472 radians. The entry field's -1 to 1 limits
         * keep the input inside the function's domain. The returned 0 does not decide which
         * paragraph runs next.
         */
        private final int ACOS() throws GotoException {
                ScrFactory.getGUIMessageBox().setText(String.valueOf(Functions.acos(this.VAR.num(), false))).setTitle(ACOS.MESSAGE_TITLE).setAcceptTimeout(null).isCp(false).show(null);
                return 0;
        }

        /**
         * EVENT_TYPE is read from the first four bytes of EVENT_STATUS. A type of 1 or the
         * CLOSE_EVENT value sets CLOSE_WIN to 1, which stops MAIN's loop at its next check. For
         * CLOSE_EVENT, 7 is also written into EVENT_ACTION, which sits in byte 24 of the same
         * record.
         */
        private final int WIN_EVT() throws GotoException {
                if (this.EVENT_TYPE.num().compareTo(ACOS.ONE.theValue) == 0) {
                        this.CLOSE_WIN.set(1L);
                }
                else if (this.EVENT_TYPE.num().compareTo(ACOS.CLOSE_EVENT.theValue) == 0) {
                        this.EVENT_ACTION.set(7L);
                        this.CLOSE_WIN.set(1L);
                }
                return 0;
        }

        static {
                // Runs once at class initialization, after the earlier static initializers in
                // textual order and before any constructor. The constructor relies on ZERO, TWO,
                // FOUR and the others being set.
                MINUS_ONE = Factory.getNumLiteral(-1L, 1, 0, false);
                TITLE = Factory.getStrLiteral("ACOS Function");
                MESSAGE_TITLE = Factory.getStrLiteral("Arccosine value");
                TWENTY_SEVEN = Factory.getNumLiteral(27L, 2, 0, false);
                EIGHTEEN = Factory.getNumLiteral(18L, 2, 0, false);
                PUSH_BUTTON_TITLE = Factory.getStrLiteral("Show arccosine");
                EXIT_TITLE = Factory.getStrLiteral("Exit");
                ZERO = Factory.getNumLiteral(0L, 1, 0, false);
                ONE = Factory.getNumLiteral(1L, 1, 0, false);
                TWO = Factory.getNumLiteral(2L, 1, 0, false);
                LABEL_TITLE = Factory.getStrLiteral("Input a value:");
                FOUR = Factory.getNumLiteral(4L, 1, 0, false);
                SIX = Factory.getNumLiteral(6L, 1, 0, false);
                EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
                CLOSE_EVENT = Factory.getNumLiteral(16415L, 5, 0, false);
                SEVENTY = Factory.getNumLiteral(70L, 2, 0, false);
                SIXTY_TWO = Factory.getNumLiteral(62L, 2, 0, false);
                TWENTY = Factory.getNumLiteral(20L, 2, 0, false);
                TWENTY_ONE = Factory.getNumLiteral(21L, 2, 0, false);
                SIXTY_FIVE = Factory.getNumLiteral(65L, 2, 0, false);
        }
}
