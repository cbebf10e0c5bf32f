/*
 * Runs a GUI demo: it opens a resizable window and shows a form with two check boxes, two entry
 * fields and three buttons. Pressing the first button calls the program n-size with none, one or
 * both of the entry texts, depending on which boxes are checked. main builds one instance, pushes
 * it as the active call and invokes call, which runs perform over section numbers 1 to 3. MAIN
 * drives the accept loop, WIN-EVT serves as the window's event procedure, and VIEW-SOURCE hands a
 * source path to TEXTVIEWER. The sections share state only through instance fields: WIN-EVT sets
 * CLOSE-WIN and EVENT-ACTION, which MAIN's loop and the accept calls then read.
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

//===========================================================================
// TYPE   : Main
//===========================================================================

public class NARG_MAIN implements IscobolClass, IscobolCall {

    /**
     * Gives every WORKING-STORAGE item a byte buffer of its declared size and a typed view over
     * it, then declares the MASK screen and its controls. All of this happens before call runs
     * MAIN, so the controls can bind to items that must already exist, such as E-PARAM-1 and
     * W-PARA-1.
     */
    public NARG_MAIN() {
        // WORKING-STORAGE
        DEFAULT_FONT_MEM = Factory.getMem(4);
        // DEFAULT-FONT is the fallback that MAIN copies into CONTROL-FONT when CUST_FONT cannot be
        // called.
        DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT")); // maxDigits = 10
        EVENT_STATUS_MEM = Factory.getMem(25);
        // EVENT-STATUS is the 25-byte record that MAIN's accept calls fill in and that is handed
        // to the window as its event record.
        EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
        // EVENT-TYPE reads bytes 0 to 3 of EVENT-STATUS's storage, so WIN-EVT sees whatever event
        // the accept just stored there.
        EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
        // EVENT-ACTION is byte 24, the last of the 25, of the same storage. WIN-EVT writes 7 here,
        // and the accept loop's event-action check reads this record.
        EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
        SCREEN_CONTROL_MEM = Factory.getMem(10);
        SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
        // ACCEPT-CONTROL is the first byte of SCREEN-CONTROL. MAIN sets it to 4 after handling
        // each exception value.
        ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false); // maxDigits = 01
        LM_ZOOM_MEM = Factory.getMem(4);
        LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM")); // maxDigits = 10
        CRT_STATUS_MEM = Factory.getMem(5);
        // CRT-STATUS receives the exception value of whatever ended the accept: 27, 101, 102, 103
        // or 200 from the controls below. MAIN's loop stops once it equals 27.
        CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false); // maxDigits = 05
        HWIN_MEM = Factory.getMem(4);
        // HWIN receives the window handle through setHandle in MAIN and is destroyed after the
        // loop.
        HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false); // maxDigits = 10
        CONTROL_FONT_MEM = Factory.getMem(4);
        // CONTROL-FONT is filled either by CUST_FONT or from DEFAULT-FONT before the window is
        // displayed with it.
        CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false); // maxDigits = 10
        CLOSE_WIN_MEM = Factory.getMem(1);
        // CLOSE-WIN starts at 0 and is set to 1 only in WIN-EVT. MAIN's loop stops as soon as it
        // is 1.
        CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false); // maxDigits = 01 -- Value=0
        W_PARA_1_MEM = Factory.getMem(30);
        // W-PARA-1 is 30 bytes starting as "abc" padded with spaces. EF_PARAM1 is bound to it, so
        // text typed in the field is what gets passed to n-size.
        W_PARA_1 = Factory.getVarAlphanum(W_PARA_1_MEM, 0, 30, false, PARA_1_VALUE, null, null, "W-PARA-1", false, false); // Value=abc
        W_PARA_2_MEM = Factory.getMem(30);
        W_PARA_2 = Factory.getVarAlphanum(W_PARA_2_MEM, 0, 30, false, PARA_2_VALUE, null, null, "W-PARA-2", false, false); // Value=def
        NUM1_MEM = Factory.getMem(2);
        // A tally of at most 30 characters from W-PARA-1 fits in the two digits of NUM1. NUM2
        // works the same way for W-PARA-2.
        NUM1 = Factory.getVarDisplayAcu(NUM1_MEM, 0, 2, false, null, null, null, "NUM1", false, 2, 0, false, false, false); // maxDigits = 02
        NUM2_MEM = Factory.getMem(2);
        NUM2 = Factory.getVarDisplayAcu(NUM2_MEM, 0, 2, false, null, null, null, "NUM2", false, 2, 0, false, false, false); // maxDigits = 02
        BASE_SORG_PATH_MEM = Factory.getMem(100);
        // BASE-SORG-PATH holds up to 100 bytes from the home_source environment variable and is
        // the first piece of VIEW-SOURCE's path.
        BASE_SORG_PATH = Factory.getVarAlphanumPrv(BASE_SORG_PATH_MEM, 0, 100, false, null, null, null, "BASE-SORG-PATH", false, false);
        COMMAND_MEM = Factory.getMem(100);
        COMMAND = Factory.getVarAlphanum(COMMAND_MEM, 0, 100, false, null, null, null, "COMMAND", false, false);
        E_PARAM_1_MEM = Factory.getMem(1);
        // Both E-PARAM items start at 1. Pressing the call button before touching a box therefore
        // takes the last branch of case 200 and passes both parameters.
        E_PARAM_1 = Factory.getVarDisplayAcu(E_PARAM_1_MEM, 0, 1, false, ONE, null, null, "E-PARAM-1", false, 1, 0, false, false, false); // maxDigits = 01 -- Value=1
        E_PARAM_2_MEM = Factory.getMem(1);
        E_PARAM_2 = Factory.getVarDisplayAcu(E_PARAM_2_MEM, 0, 1, false, ONE, null, null, "E-PARAM-2", false, 1, 0, false, false, false); // maxDigits = 01 -- Value=1
        // Sets the program name before the controls below are declared.
        ScrFactory.getGUIEnviroment().setProgName("NARG_MAIN");
        // Screens
        MASK_MEM = Factory.getMem(0);
        // MASK is passed as the parent of each of the eight controls declared next. Displaying or
        // destroying MASK in MAIN therefore covers them all.
        MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        // Toggling this box ends the accept with 102, and MAIN then re-reads E-PARAM-1 from the
        // box and re-enables or disables EF_PARAM1 to match.
        CB_PARAM1 = ScrFactory.getGUICheckBox("CB_PARAM1", MASK).setSizes(FOURTEEN.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(CB_PARAM1_TITLE).setPrompt(true).setUsing(E_PARAM_1, "NO_TABLE").setProp("EXCEPTION-VALUE", ONE_HUNDRED_TWO).endDeclaration();
        // The field's enabled state is given E-PARAM-1 and its value is bound to W-PARA-1, so it
        // starts enabled and showing "abc".
        EF_PARAM1 = ScrFactory.getGUIEntryField("EF_PARAM1", MASK).setSizes(FIFTEEN.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setId(100.0F).setPrompt(true).setEnabled(E_PARAM_1).setUsing(W_PARA_1, "NO_TABLE").endDeclaration();
        // The same pattern as CB_PARAM1, but with exception value 103 and E-PARAM-2, which drive
        // EF_PARAM2.
        CB_PARAM2 = ScrFactory.getGUICheckBox("CB_PARAM2", MASK).setSizes(FOURTEEN.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle(CB_PARAM2_TITLE).setPrompt(true).setUsing(E_PARAM_2, "NO_TABLE").setProp("EXCEPTION-VALUE", ONE_HUNDRED_THREE).endDeclaration();
        EF_PARAM2 = ScrFactory.getGUIEntryField("EF_PARAM2", MASK).setSizes(FIFTEEN.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setPrompt(true).setEnabled(E_PARAM_2).setUsing(W_PARA_2, "NO_TABLE").endDeclaration();
        LABEL = ScrFactory.getGUILabel("LABEL", MASK).setLinesInCell(true).setSizesInCell(true).setSize(THREE.theValue.floatValue(), SIXTY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(LABEL_TITLE).setPrompt(true).endDeclaration();
        // Exception value 200 selects the n-size branch of MAIN's evaluate.
        PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizes(FIFTEEN.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(ELEVEN.theValue.floatValue()).setTitle(PUSH_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", TWO_HUNDRED).endDeclaration();
        // Exception value 101 makes MAIN run VIEW-SOURCE directly.
        PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setSizesInCell(true).setSizes(TWENTY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(PUSH_BUTTON_1_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", ONE_HUNDRED_ONE).endDeclaration();
        // Exception value 27 is the one MAIN's loop condition tests, so pressing Exit ends the
        // loop.
        PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(SIXTY_TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(PB_EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", TWENTY_SEVEN).endDeclaration();
        RETURN_CODE_MEM = Factory.getMem(8);
        // RETURN-CODE receives the result of each Factory.call and Factory.callRun, and call()
        // returns it when the go-back carries no value.
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false); // maxDigits = 18 -- Value=0
        TRANSACTION_STATUS_MEM = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    }

    /**
     * Stores the arguments on the instance and on the shared Factory and returns null. main's
     * first call therefore passes null entry arguments, and call() leaves gArgs alone because it
     * is already set.
     */
    public Object[] _setCommandLineArgs(String[] gArgs) { // store command line arguments
        Factory factory = Factory.get();
        this.gArgs = gArgs;
        factory.gArgs = gArgs;
        return null;
    }

    /**
     * Runs one program per pass of the loop. Only a NewRunUnitException starts another pass; every
     * other outcome leaves with an exit code that is passed to Factory.stopRun and then
     * System.exit.
     */
    public static void main(String[] args) { // program entry point
        Object[] callArgs = args;
        int exitCode = 0;
        IscobolCall call = null;
        // Obtains the GUI factory before the constructor runs, because the constructor declares
        // screen controls through ScrFactory.
        ScreenUtility.getGuiFactory();
        call = new NARG_MAIN();
        Object[] entryArgs = ((NARG_MAIN) call)._setCommandLineArgs(args);
        // The logger can be null, so every log line below is guarded.
        Logger logger = LoggerFactory.get(2);
        while (true) {
            try {
                // activeCallsPush returns the object to invoke, so call is reassigned from its
                // result.
                call = Factory.activeCallsPush(call, callArgs);
                if (logger != null) {
                    logger.info("ENTER PROGRAM 'NARG_MAIN' {");
                }
                // The value returned by call, normally RETURN-CODE, is cast to CobolVar and
                // converted to an int exit code.
                exitCode = (int) ((CobolVar) call.call(entryArgs)).toint();
            } catch (NewRunUnitException e) {
                // Pops the current program and switches to the one carried by the exception, using
                // its argv both for the push and as entry arguments. The finally block still logs
                // EXIT before the loop continues.
                Factory.activeCallsPop();
                call = e.call;
                callArgs = e.argv;
                entryArgs = callArgs;
                continue;
            } catch (StopRunException e) {
                // A STOP RUN inside the program supplies its own exit code.
                exitCode = e.getExitCode();
            } catch (Throwable e) {
                Logger currLog = LoggerFactory.getCurrLog();
                if (currLog != null) {
                    StringWriter sw = new StringWriter();
                    PrintWriter pw = new PrintWriter(sw);
                    e.printStackTrace(pw);
                    currLog.info(sw.toString());
                }
                // Any other throwable, including the WrapperException raised when n-size or
                // TEXTVIEWER cannot be called, gives exit code 255 after its stack trace is logged
                // and the error box is shown.
                exitCode = 255;
                ErrorBox.show(e);
            } finally {
                if (logger != null) {
                    logger.info("EXIT PROGRAM 'NARG_MAIN' }");
                }
            }
            // Reached after every catch except NewRunUnitException, so the loop runs a single pass
            // unless a new run unit is requested.
            break;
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

    //===========================================================================
    // STATIC
    //===========================================================================

    public static final String[] $comp_flags$ = { "NARG_MAIN", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-programs/../sample-programs/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-programs/../sample-programs/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };
    static {
        try {
            // A Factory without checkCompileFlags throws NoSuchMethodError, which is swallowed so
            // that class loading continues.
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {
        }
    }
    private static byte[] CLASS_UID = {118,118,118,116,115,116,118,114,118,118,118,
                                       115,115,119,115,112,114,124,115,121,115,121,
                                       115,121,115,121,115,113,115,114,115,115,115,
                                       113,114,124,115,121,115,121,115,121,115,121,
                                       115,113,115,114,115,115,115,113};


    /**
     * Set by _setCommandLineArgs when started from main, or built from argv in call() when another
     * program calls this one.
     */
    String[] gArgs;

    /**
     * Compared against the NUM1 and NUM2 tallies in case 200.
     */
    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

    //===========================================================================
    // WORKING STORAGE
    //===========================================================================

    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE; // maxDigits = 18 -- Value=0

    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;

    /**
     * Holds the last CallOverflowException or AcceptException caught in MAIN.
     */
    private Throwable EXCEPTION_OBJECT;

    private byte[] DEFAULT_FONT_MEM;
    private NumericVar DEFAULT_FONT; // maxDigits = 10
    private byte[] EVENT_STATUS_MEM;
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_ACTION;
    private byte[] SCREEN_CONTROL_MEM;
    private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL; // maxDigits = 01
    private byte[] LM_ZOOM_MEM;
    private NumericVar LM_ZOOM; // maxDigits = 10
    private byte[] CRT_STATUS_MEM;
    private NumericVar CRT_STATUS; // maxDigits = 05
    private byte[] HWIN_MEM;
    private NumericVar HWIN; // maxDigits = 10
    private byte[] CONTROL_FONT_MEM;
    private NumericVar CONTROL_FONT; // maxDigits = 10
    private byte[] CLOSE_WIN_MEM;
    private NumericVar CLOSE_WIN; // maxDigits = 01 -- Value=0
    private byte[] W_PARA_1_MEM;
    private PicX W_PARA_1; // Value=abc
    private byte[] W_PARA_2_MEM;
    private PicX W_PARA_2; // Value=def
    private byte[] NUM1_MEM;
    private NumericVar NUM1; // maxDigits = 02
    private byte[] NUM2_MEM;
    private NumericVar NUM2; // maxDigits = 02
    private byte[] BASE_SORG_PATH_MEM;
    private PicX BASE_SORG_PATH;
    private byte[] COMMAND_MEM;
    private PicX COMMAND;
    private byte[] E_PARAM_1_MEM;
    private NumericVar E_PARAM_1; // maxDigits = 01 -- Value=1
    private byte[] E_PARAM_2_MEM;
    private NumericVar E_PARAM_2; // maxDigits = 01 -- Value=1
    // Screens
    private byte[] MASK_MEM;
    /**
     * Parent of CB_PARAM1, EF_PARAM1, CB_PARAM2, EF_PARAM2, LABEL, PUSH_BUTTON, PUSH_BUTTON_1 and
     * PB_EXIT.
     */
    private BaseGUIControl MASK;
    private BaseGUIControl CB_PARAM1;
    private BaseGUIControl EF_PARAM1;
    private BaseGUIControl CB_PARAM2;
    private BaseGUIControl EF_PARAM2;
    private BaseGUIControl LABEL;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl PUSH_BUTTON_1;
    private BaseGUIControl PB_EXIT;
 
    //===========================================================================
    // LITERALS
    //===========================================================================

    final static PicX LABEL_TITLE = Factory.getStrLiteral("Click the button below to call a program passing the checked parameters. The called program will display the nu number and the size of the received parameters.");
    final static PicX PUSH_BUTTON_TITLE = Factory.getStrLiteral("&Call Program");
    final static NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27L, 2, 0, false);
    final static PicX PB_EXIT_TITLE = Factory.getStrLiteral("Exit");
    final static PicX PUSH_BUTTON_1_TITLE = Factory.getStrLiteral("COBOL source code");
    final static PicX PARA_2_VALUE = Factory.getStrLiteral("def");
    /**
     * Last piece of the path that VIEW-SOURCE builds, after BASE-SORG-PATH and SOURCE_DIR.
     */
    final static PicX SIZE_SOURCE_FILE = Factory.getStrLiteral("/N-SIZE.cbl");
    /**
     * WIN-EVT compares EVENT-TYPE with this value and with ONE. Either match closes the window.
     */
    final static NumericVar SIXTEEN_THOUSAND_FOUR_HUNDRED_FIFTEEN = Factory.getNumLiteral(16415L, 5, 0, false);
    final static NumericVar SEVENTY = Factory.getNumLiteral(70L, 2, 0, false);
    final static NumericVar ELEVEN = Factory.getNumLiteral(11L, 2, 0, false);
    final static NumericVar FOURTEEN = Factory.getNumLiteral(14L, 2, 0, false);
    final static NumericVar FIFTEEN = Factory.getNumLiteral(15L, 2, 0, false);
    /**
     * Name of the environment variable that MAIN reads into BASE-SORG-PATH.
     */
    final static PicX HOME_SOURCE_ENV = Factory.getStrLiteral("home_source");
    final static PicX CB_PARAM2_TITLE = Factory.getStrLiteral("2\ufffd parameter");
    final static PicX WINDOW_TITLE = Factory.getStrLiteral("C$NARG, C$PARAMNAME and C$PARAMSIZE Routines");
    final static PicX SOURCE_DIR = Factory.getStrLiteral("s-routines");
    final static PicX CB_PARAM1_TITLE = Factory.getStrLiteral("1\ufffd parameter");
    final static PicX PARA_1_VALUE = Factory.getStrLiteral("abc");
    final static PicX FIGURATIVE_SPACE = Factory.getFigurativeSpace();

    //===========================================================================
    // NUMBERS
    //===========================================================================

    final static NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
    final static NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
    final static NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
    final static NumericVar TWO_HUNDRED = Factory.getNumLiteral(200L, 3, 0, false);
    final static NumericVar ONE_HUNDRED_ONE = Factory.getNumLiteral(101L, 3, 0, false);
    final static NumericVar ONE_HUNDRED_TWO = Factory.getNumLiteral(102L, 3, 0, false);
    final static NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
    final static NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
    final static NumericVar ONE_HUNDRED_THREE = Factory.getNumLiteral(103L, 3, 0, false);
    final static NumericVar SIX = Factory.getNumLiteral(6L, 1, 0, false);
    final static NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
    final static NumericVar SIXTY = Factory.getNumLiteral(60L, 2, 0, false);
    final static NumericVar SIXTY_TWO = Factory.getNumLiteral(62L, 2, 0, false);
    final static NumericVar TWENTY = Factory.getNumLiteral(20L, 2, 0, false);
    final static NumericVar TWENTY_ONE = Factory.getNumLiteral(21L, 2, 0, false);
    final static NumericVar SIXTY_FIVE = Factory.getNumLiteral(65L, 2, 0, false);

    //===========================================================================
    // ABSTRACT METHODS
    //===========================================================================

    public void finalize() {
    }

    /**
     * Copies non-null argv entries into gArgs as strings when no command-line arguments were
     * stored, then runs sections 1 to 3. MAIN only leaves by throwing, so the GobackException it
     * throws at the end is what normally ends perform.
     */
    public Object call(Object[] argv) {
        Version.checkVersion(this);
        int pno = 1;
        int pcount = 3;
        // gArgs is null only when this program is called without going through main. Null argv
        // entries stay null in the new array.
        if (gArgs == null && argv != null) {
            gArgs = new String[argv.length];
            for (int i = 0; i < argv.length; i++) {
                if (argv[i] != null) {
                    gArgs[i] = argv[i].toString();
                }
            }
            Factory.get().gArgs = gArgs;
        }
        try {
            // pno 1 and pcount 3 ask perform to start at MAIN and allow falling through to
            // VIEW-SOURCE.
            perform(pno, pcount);
        } catch (GobackException exc) {
            // A go-back that carries a value returns it. Otherwise control drops through to return
            // RETURN-CODE.
            if (exc.getReturnValue() != null) {
                return (CobolVar)exc.getReturnValue();
            }
        }
        return RETURN_CODE;
    }

    //===========================================================================
    // PROCEDURE DIVISION
    //===========================================================================

    public void perform(int startPno, int endPno) {
        // Each case runs its section and then, unless endPno names that section, falls through to
        // the next case and finally to default. The while loop therefore repeats only after a
        // GotoException resets pno. For example, perform(2, 2) runs WIN-EVT alone and stops.
        int pno = startPno;
        boolean run = true;
        while (run) {
            try {
                switch (pno) {
                case 1: // SEC: MAIN
                    pno = MAIN();
                    if (endPno == 1) { run = false; break; }
                case 2: // SEC: WIN-EVT
                    pno = WIN_EVT();
                    if (endPno == 2) { run = false; break; }
                case 3: // SEC: VIEW-SOURCE
                    pno = VIEW_SOURCE();
                    if (endPno == 3) { run = false; break; }
                default:
                    run = false;
                }
            } catch (GotoException exc) {
                // A GotoException restarts the switch at the section number it carries.
                pno = exc.parNum;
            } catch (ExitSectionException exc) {
                // An ExitSectionException ends the perform without running later sections.
                run = false;
            }
        }
    }
    
    // 1
    // SEC: MAIN
    private final int MAIN() throws GotoException {
        // SEC MAIN
        BASE_SORG_PATH.set(Factory.acceptFromEnv(HOME_SOURCE_ENV.toString(), false));
        // CUST_FONT receives CONTROL-FONT by reference and is expected to fill it. If it cannot be
        // called, the handler copies DEFAULT-FONT in instead, so the window always gets a font
        // value.
        try {
            // CALL CUST_FONT USING CONTROL-FONT
            RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] {CONTROL_FONT.byRef()})); 
        } catch (CallOverflowException e) {
            // exception handler
            EXCEPTION_OBJECT = e;
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        } 
        // DISPLAY 
        synchronized (ScrFactory.getGUIEnviroment()) { 
            // Registers this instance as the event procedure with section numbers 2 and 2, which
            // match WIN-EVT's case in perform, and EVENT-STATUS as the event record. setHandle
            // stores the window handle in HWIN for the destroy at the end.
            ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(), SEVENTY.theValue.floatValue()).setAtColumn(SIXTY_FIVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 2, 2, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(SEVENTY).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
        } // end synchronized 
        // DISPLAY 
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        // Keeps accepting until Exit sets CRT-STATUS to 27 or WIN-EVT sets CLOSE-WIN to 1. Each
        // pass handles one exception value.
        while (CRT_STATUS.theValue.lnUnscValue != TWENTY_SEVEN.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {
            // ACCEPT 
            try { // Accept with exception clause
            // rec starts null and is handed back to each accept inside the inner loop, so one
            // accept can span several events until isAcceptTerminated reports it finished.
            CobolRecordAccept rec = null;
            // A null timeout is set before each accept.
            ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
            while (true) {
                // The accept fills CRT-STATUS, SCREEN-CONTROL and EVENT-STATUS, and manageAccept
                // turns the raw result into the record that the calls below inspect.
                rec = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, rec, false), true, false); 
                // event action 2 leaves the accept response pending
                if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, rec) != 2) {
                    // The response and the exception handling are skipped for event action 2, so
                    // that accept keeps waiting.
                    ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, rec);
                    ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, rec, true);
                }
                // Only a terminated accept leaves the inner loop and reaches the evaluate below.
                if (ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, rec, true)) break;
            }
            } catch (AcceptException exc) {
                // exception handler
                EXCEPTION_OBJECT = exc;
            } 
            // Exception values without a case, including 27, skip the evaluate and go on to set
            // ACCEPT-CONTROL.
            switch (CRT_STATUS.toint()) {
            case 200: // Key Exception Value
                // NUM1 and NUM2 are cleared first because INSPECT TALLYING adds to the existing
                // count, and a stale count from an earlier press would grow the substring length.
                // A zero tally is then raised to 1, so the reference modifications (1:NUM1) and
                // (1:NUM2) never have length zero.
                NUM1.defaultInitialize();
                NUM2.defaultInitialize();
                // INSPECT W-PARA-1 TALLYING NUM1
                W_PARA_1.inspectByte(new NumericVar[] {NUM1}, new int[] {4}, new CobolVar[] {null}, new CobolVar[] {FIGURATIVE_SPACE}, new CobolVar[] {null}, new boolean[] {true});
                // IF NUM1 = FIGURATIVE-ZERO 
                if (NUM1.theValue.lnUnscValue == FIGURATIVE_ZERO.theValue.lnUnscValue) {
                    // MOVE 1 TO NUM1
                    NUM1.set(1L);
                } // end-if
                // INSPECT W-PARA-2 TALLYING NUM2
                W_PARA_2.inspectByte(new NumericVar[] {NUM2}, new int[] {4}, new CobolVar[] {null}, new CobolVar[] {FIGURATIVE_SPACE}, new CobolVar[] {null}, new boolean[] {true});
                // IF NUM2 = FIGURATIVE-ZERO 
                if (NUM2.theValue.lnUnscValue == FIGURATIVE_ZERO.theValue.lnUnscValue) {
                    // MOVE 1 TO NUM2
                    NUM2.set(1L);
                } // end-if
                // IF E-PARAM-1 = ZERO AND E-PARAM-2 = ZERO
                if (1 == (((E_PARAM_1.theValue.lnUnscValue == ZERO.theValue.lnUnscValue && E_PARAM_2.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) ? 1 : 0))) {
                    // CALL "N-SIZE" 
                    try {
                        // Both boxes unchecked calls n-size with no arguments. A call failure is
                        // wrapped and rethrown, ending MAIN and reaching main's catch-all with
                        // exit code 255.
                        RETURN_CODE.set((Object) Factory.call("n-size", null, null));
                    } catch (CallOverflowException e) {
                        // exception handler
                        throw new WrapperException(e);
                    }
                } else 
                if (1 == (((E_PARAM_1.theValue.lnUnscValue == ONE.theValue.lnUnscValue && E_PARAM_2.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) ? 1 : 0))) {
                    // CALL "N-SIZE" USING W-PARA-1(1:NUM1)
                    try {
                        // Only the first box checked passes the first NUM1 bytes of W-PARA-1 by
                        // reference, so n-size sees a length of NUM1, not 30.
                        RETURN_CODE.set((Object) Factory.call("n-size", null, new CobolVar[] {W_PARA_1.sub(1, (int)NUM1.theValue.lnUnscValue).byRef()}));
                    } catch (CallOverflowException e) {
                        // exception handler
                        throw new WrapperException(e);
                    }
                } else 
                if (1 == (((E_PARAM_1.theValue.lnUnscValue == ZERO.theValue.lnUnscValue && E_PARAM_2.theValue.lnUnscValue == ONE.theValue.lnUnscValue) ? 1 : 0))) {
                    // CALL "N-SIZE" USING W-PARA-2(1:NUM2)
                    try {
                        // Only the second box checked passes W-PARA-2(1:NUM2) as the single
                        // argument.
                        RETURN_CODE.set((Object) Factory.call("n-size", null, new CobolVar[] {W_PARA_2.sub(1, (int)NUM2.theValue.lnUnscValue).byRef()}));
                    } catch (CallOverflowException e) {
                        // exception handler
                        throw new WrapperException(e);
                    }
                } else 
                if (1 == (((E_PARAM_1.theValue.lnUnscValue == ONE.theValue.lnUnscValue && E_PARAM_2.theValue.lnUnscValue == ONE.theValue.lnUnscValue) ? 1 : 0))) {
                    // CALL "N-SIZE" USING W-PARA-1(1:NUM1)
                    //     W-PARA-2(1:NUM2)
                    try {
                        // Both boxes checked passes two arguments, W-PARA-1(1:NUM1) and
                        // W-PARA-2(1:NUM2), in that order.
                        RETURN_CODE.set((Object) Factory.call("n-size", null, new CobolVar[] {W_PARA_1.sub(1, (int)NUM1.theValue.lnUnscValue).byRef(), W_PARA_2.sub(1, (int)NUM2.theValue.lnUnscValue).byRef()}));
                    } catch (CallOverflowException e) {
                        // exception handler
                        throw new WrapperException(e);
                    }
                } // end-if
                // Whatever n-size returned stays in RETURN-CODE until the next call overwrites it.
                break;
            case 101: // Key Exception Value
                // Called as a plain method, so its return value is ignored and the loop continues
                // after TEXTVIEWER returns.
                VIEW_SOURCE();
                break;
            case 102: // Key Exception Value
                // INQUIRE CB-PARAM1 USING E-PARAM-1
                ScrFactory.getGUIEnviroment().inquireControl(CB_PARAM1).getUsing(E_PARAM_1, "NO_TABLE").endInquire();
                // MODIFY EF-PARAM1 MODE E-PARAM-1
                ScrFactory.getGUIEnviroment().modifyControl(EF_PARAM1).modifyEnabled(E_PARAM_1).endModify();
                break;
            case 103: // Key Exception Value
                // INQUIRE CB-PARAM2 USING E-PARAM-2
                ScrFactory.getGUIEnviroment().inquireControl(CB_PARAM2).getUsing(E_PARAM_2, "NO_TABLE").endInquire();
                // MODIFY EF-PARAM2 MODE E-PARAM-2
                ScrFactory.getGUIEnviroment().modifyControl(EF_PARAM2).modifyEnabled(E_PARAM_2).endModify();
                // Both check-box cases leave W-PARA-1 and W-PARA-2 untouched; only the enabled
                // state of the entry fields changes.
                break;
            } // end-evaluate
            // MOVE 4 TO ACCEPT-CONTROL
            ACCEPT_CONTROL.set(4L);
        } // end-perform
        // DESTROY MASK
        ScrFactory.getGUIEnviroment().destroy(MASK);
        // DESTROY HWIN
        ScrFactory.getGUIEnviroment().destroy(HWIN);
        // DESTROY CONTROL-FONT
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        // Reached after the loop ends and MASK, HWIN and CONTROL-FONT have been destroyed. The
        // throw replaces a return, and call() catches it to return RETURN-CODE.
        throw GobackException.go;
    }

    // 2
    // SEC: WIN-EVT
    private final int WIN_EVT() throws GotoException {
        // SEC WIN-EVT SECTION.
        // evaluate true
        if ((EVENT_TYPE.num().compareTo(ONE.theValue)==0)) {
            // MOVE 1 TO CLOSE-WIN
            CLOSE_WIN.set(1L);
        } else 
        if ((EVENT_TYPE.num().compareTo(SIXTEEN_THOUSAND_FOUR_HUNDRED_FIFTEEN.theValue)==0)) {
            // MOVE 7 TO EVENT-ACTION
            EVENT_ACTION.set(7L);
            // MOVE 1 TO CLOSE-WIN
            CLOSE_WIN.set(1L);
        } // end-evaluate
        // Returning 0 makes perform's switch reach default if it falls through, but the event
        // procedure's range 2 to 2 already stops after this section.
        return 0;
    }

    // 3
    // SEC: VIEW-SOURCE
    private final int VIEW_SOURCE() throws GotoException {
        // SEC VIEW-SOURCE SECTION.
        // MOVE SPACES TO COMMAND
        COMMAND.defaultInitialize();
        // STRING BASE-SORG-PATH SOURCE-DIR SIZE-SOURCE-FILE INTO COMMAND
        COMMAND.stringByte(new CobolVar[] {BASE_SORG_PATH, SOURCE_DIR, SIZE_SOURCE_FILE}, new CobolVar[] {FIGURATIVE_SPACE, FIGURATIVE_SPACE, null}, new boolean[] {true, false, false}, null, false);
        // COMMAND is cleared first so no text from an earlier build survives past the new end. The
        // path is BASE-SORG-PATH (at most 100 bytes from the home_source variable), then
        // "s-routines", then "/N-SIZE.cbl". For example, "/opt/src/" yields
        // "/opt/src/s-routines/N-SIZE.cbl", which is 30 of the 100 bytes.
        try {
            // TEXTVIEWER receives COMMAND by reference, and its result is stored in RETURN-CODE.
            // If it cannot be called, the wrapped exception ends the program through main's
            // catch-all.
            Factory.callRun("TEXTVIEWER", null, new CobolVar[] {COMMAND.byRef()}, RETURN_CODE);
        } catch (CallOverflowException e) {
            // exception handler
            throw new WrapperException(e);
        }
        // MAIN ignores this value when it calls the section directly. Under perform(1, 3) it is
        // overwritten before the switch reaches default.
        return 0;
    }


}
