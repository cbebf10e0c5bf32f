/*
 * Runs a small GUI program that shows custom normal, rollover and disabled colors on a set of
 * controls. main starts the program through the runtime's active-call stack. call then reaches
 * MAIN through perform. MAIN opens a resizable graphical window and shows MASK, which holds two
 * grouped radio buttons, a check box, a flat push button, PB_ENABLE and PB_EXIT. It then loops
 * accepting input until CRT_STATUS is 27, the exception value of PB_EXIT, or CLOSE_WIN is 1, which
 * WIN_EVT sets on certain window events. A press of PB_ENABLE (value 100) flips E_CONTROLS between
 * 1 and 0, swaps that button's title and redisplays MASK, so the four controls bound to E_CONTROLS
 * turn enabled or disabled. All storage and controls are built in the instance initializer, so
 * they exist before call runs.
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

public class ROLLOVER_DISABLED_COLOR implements IscobolClass, IscobolCall {

    /**
     * Argument strings for this run. _setCommandLineArgs fills this from main, and call fills it
     * only when it is still null and call gets a non-null array.
     */
    String[] gArgs;
    /**
     * Stores the arguments both here and on the shared Factory instance. It returns null, so
     * main's first call passes a null argument array, and call then skips its own copy because
     * gArgs is already set.
     */
    public Object[] _setCommandLineArgs(String[] args)
    {
        Factory factory = Factory.get();
        gArgs = args;
        factory.gArgs= args;
        return null;
    }


/**
 * Entry point: builds the program object, then runs it in a loop that restarts only when a new run
 * unit is requested. Every other outcome breaks out with an exit code handed to Factory.stopRun
 * and then System.exit.
 */
public static void main(String[] param) {
    Object[] params = param;

    ScreenUtility.getGuiFactory();
    IscobolCall _p = (IscobolCall)new ROLLOVER_DISABLED_COLOR();
    Object[] _p$args = ((ROLLOVER_DISABLED_COLOR)_p)._setCommandLineArgs(param);
    Logger _log = LoggerFactory.get(2);
    int exitCode;
    while(true) {
        try {
            // Pushes the current program and its parameters onto the runtime's active-call stack
            // before each run, including a restart with a new program.
            _p = Factory.activeCallsPush(_p, params);
            if(_log != null) _log.info("ENTER PROGRAM 'ROLLOVER_DISABLED_COLOR' {");
            // call returns RETURN_CODE, or the value carried by a goback, and either one is read
            // as an int exit code.
            exitCode = ((CobolVar)(_p.call(_p$args))).toint();
        } catch(NewRunUnitException v) {
            // The finished entry is popped, and the program and arguments carried by the exception
            // replace the current ones. The continue then starts that new run unit from the top of
            // the loop.
            Factory.activeCallsPop();
            _p = v.call;
            _p$args = params = v.argv;
            continue;
        } catch(StopRunException e) {
            // A stop-run supplies its own exit code instead of a return value.
            exitCode = e.getExitCode();
        } catch(Throwable e) {
            // Any other failure is written with its full stack trace to the current log when one
            // exists, shown in an error box, and mapped to exit code 255.
            Logger _currLog = LoggerFactory.getCurrLog();
            if(_currLog != null) {
                java.io.StringWriter sw = new java.io.StringWriter();
                e.printStackTrace(new java.io.PrintWriter(sw));
                _currLog.info(sw.toString());
            }
            ErrorBox.show(e);
            exitCode = 255;
        } finally {
            // Runs on every pass, so a restart through a new run unit logs one EXIT line for each
            // ENTER line.
            if(_log != null) _log.info("EXIT PROGRAM 'ROLLOVER_DISABLED_COLOR' }");
        }
        break;
    }
    // The runtime's stop-run handling runs before the JVM exits with the same code.
    Factory.stopRun(exitCode);
    System.exit(exitCode);
}

public int iscobolVersion() {
    // Paired with iscobolRequired; call passes this object to Version.checkVersion before doing
    // any work.
    return 1131;
}

public int iscobolRequired() {
    return 1128;
}

/**
 * Option list passed to Factory.checkCompileFlags when the class loads. The first entry is the
 * program name.
 */
public static final String[] $comp_flags$ = {
    "ROLLOVER_DISABLED_COLOR",
    "-oe",
    "-b",
    "-sp=/home/builder/workspace/samples/src/cobol/copy:/home/builder/workspace/samples/src/cobol/issamples",
    "-jc",
    "-cghv",
    "-g",
    "-jj"
};
static {
    try {
        Factory.checkCompileFlags($comp_flags$);
    } catch( NoSuchMethodError e) {}
}
    @Override
    public void finalize() {
    }
    private static byte[] 
	  CLASS_UID = new byte[] {118, 113, 115, 113, 115, 113, 118, 114, 118, 113, 115, 114, 118, 117, 118, 117, 114, 124, 115, 121
		, 115, 121, 115, 121, 115, 121, 115, 113,115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121
		, 115, 113,115, 114, 115, 115, 115, 113};


    /**
     * Each array ending in $0 is the backing storage of the variable declared after it. Both are
     * assigned in the instance initializer.
     */
    private byte[] RETURN_CODE$0;
    private NumericVar RETURN_CODE;

    private byte[] TRANSACTION_STATUS$0;
    private PicX TRANSACTION_STATUS;

    private Throwable EXCEPTION_OBJECT;

    /**
     * Twenty-five bytes filled by the accept and by window events; EVENT_TYPE and EVENT_ACTION are
     * views into it, not separate storage.
     */
    private byte[] EVENT_STATUS$0;
    private PicX EVENT_STATUS;

    private NumericVar EVENT_TYPE;

    private NumericVar EVENT_ACTION;

    /**
     * Ten-byte buffer passed to each accept; ACCEPT_CONTROL overlays its first byte.
     */
    private byte[] SCREEN_CONTROL$0;
    private PicX SCREEN_CONTROL;

    private NumericVar ACCEPT_CONTROL;

    private byte[] DEFAULT_FONT$0;
    private NumericVar DEFAULT_FONT;

    private byte[] LM_ZOOM$0;
    private NumericVar LM_ZOOM;

    /**
     * Key status of the last accept: 100 comes from PB_ENABLE and 27 from PB_EXIT, through their
     * EXCEPTION-VALUE properties.
     */
    private byte[] CRT_STATUS$0;
    private NumericVar CRT_STATUS;

    private byte[] HWIN$0;
    private NumericVar HWIN;

    /**
     * Starts at 0; WIN_EVT sets it to 1, and MAIN's loop checks it before each accept.
     */
    private byte[] CLOSE_WIN$0;
    private NumericVar CLOSE_WIN;

    private byte[] CONTROL_FONT$0;
    private NumericVar CONTROL_FONT;

    /**
     * Starts at 1 and is bound through setEnabled to the two radio buttons, the check box and
     * PUSH_BUTTON, so its value decides whether they are enabled at each display of MASK.
     */
    private byte[] E_CONTROLS$0;
    private NumericVar E_CONTROLS;

    /**
     * Any-length title of PB_ENABLE, kept in step with E_CONTROLS: "Disable Controls" while the
     * controls are enabled, "Enable Controls" while they are not.
     */
    private byte[] TITLE_PB_ENABLED$0;
    private PicX TITLE_PB_ENABLED;

    private byte[] MASK$0;
    /**
     * Screen that owns all six controls; it is displayed, accepted and finally destroyed as one
     * unit.
     */
    private BaseGUIControl MASK;

    private BaseGUIControl RADIO_BUTTON; // radio

    private BaseGUIControl RADIO_BUTTON$1; // radio

    private BaseGUIControl CHECK_BOX;

    private BaseGUIControl PUSH_BUTTON; // button

    /**
     * Toggle button; the only control whose title changes at run time.
     */
    private BaseGUIControl PB_ENABLE; // button

    private BaseGUIControl PB_EXIT; // button


    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
    static final PicX WINDOW_TITLE = Factory.getStrLiteral("ROLLOVER and DISABLED colors");
    /**
     * Literals are built from value, digit count and scale. For example, 10942942 takes 8 digits
     * and 27 takes 2, matching the digit counts passed.
     */
    static final NumericVar ROLLOVER_BACK_RGB = Factory.getNumLiteral(10942942L, 8, 0, false);
    static final NumericVar DISABLED_FORE_RGB = Factory.getNumLiteral(4942979L, 7, 0, false);
    static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
    static final PicX DISABLE_TITLE = Factory.getStrLiteral("Disable Controls");
    static final PicX RADIO1_TITLE = Factory.getStrLiteral("Radio 1");
    static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
    static final PicX CHECK_TITLE = Factory.getStrLiteral("Check");
    static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
    static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
    static final NumericVar NUM_30 = Factory.getNumLiteral(30L, 2, 0, false);
    static final NumericVar NUM_13 = Factory.getNumLiteral(13L, 2, 0, false);
    static final NumericVar NUM_15 = Factory.getNumLiteral(15L, 2, 0, false);
    static final PicX RADIO2_TITLE = Factory.getStrLiteral("Radio 2");
    static final PicX ENABLE_TITLE = Factory.getStrLiteral("Enable Controls");
    static final PicX BUTTON_TITLE = Factory.getStrLiteral("Button");
    static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
    static final NumericVar NUM_100 = Factory.getNumLiteral(100L, 3, 0, false);
    static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
    static final NumericVar COLOR_BACK_RGB = Factory.getNumLiteral(12967146L, 8, 0, false);
    static final NumericVar ROLLOVER_FORE_RGB = Factory.getNumLiteral(13964565L, 8, 0, false);
    static final NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
    static final NumericVar COLOR_FORE_RGB = Factory.getNumLiteral(3492956L, 7, 0, false);
    static final NumericVar NUM_5 = Factory.getNumLiteral(5L, 1, 0, false);
    static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
    static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
    static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
    static final NumericVar DISABLED_BACK_RGB = Factory.getNumLiteral(14542063L, 8, 0, false);
    static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
    static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);

{
    // RETURN-CODE
    RETURN_CODE$0 = Factory.getMem(8); 
    // Eight-byte binary field of 18 digits with initial value NUM_0. call returns it unless a
    // goback carries its own value, and MAIN's font call stores its result here.
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 
            0, 
            8, 
            false, 
            NUM_0, 
            null, 
            null, 
            "RETURN-CODE", 
            false, 
            18, 
            0, 
            true, 
            false, 
            false);

    // TRANSACTION-STATUS
    TRANSACTION_STATUS$0 = Factory.getMem(2); 
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);

    // EVENT-STATUS
    EVENT_STATUS$0 = Factory.getMem(25); 
    // EVENT_TYPE reads the first 4 bytes of this buffer as an unsigned binary number, and
    // EVENT_ACTION is its last byte, offset 24 of 25. Writing either one changes EVENT_STATUS in
    // place.
    EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 
            0, 
            25, 
            false, 
            null, 
            null, 
            null,
            "EVENT-STATUS",
            false,
            false);

    // EVENT-TYPE
    EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);

    // EVENT-ACTION
    EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);

    // SCREEN-CONTROL
    SCREEN_CONTROL$0 = Factory.getMem(10); 
    // ACCEPT_CONTROL is a 1-digit display field over byte 0 of this buffer; MAIN moves 4 into it
    // after each pass of its loop.
    SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0,
            0, 
            10, 
            false, 
            null, 
            null, 
            null, 
            "SCREEN-CONTROL", 
            false, 
            false);

    // ACCEPT-CONTROL
    ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);

    // DEFAULT-FONT
    DEFAULT_FONT$0 = Factory.getMem(4); 
    // Object variable tied to the runtime font named DEFAULT-FONT; MAIN copies it into
    // CONTROL_FONT when the custom font program cannot be called.
    DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT$0, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT")); 

    // LM-ZOOM
    LM_ZOOM$0 = Factory.getMem(4); 
    // Tied to the ZOOM layout manager that MAIN attaches to the window, so the controls scale when
    // the window is resized.
    LM_ZOOM = Factory.getVarObject(LM_ZOOM$0, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM")); 

    // CRT-STATUS
    CRT_STATUS$0 = Factory.getMem(5); 
    CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);

    // HWIN
    HWIN$0 = Factory.getMem(4); 
    // Receives the window handle through setHandle; MAIN destroys the window through it once the
    // loop ends.
    HWIN = Factory.getVarObject(HWIN$0, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);

    // CLOSE-WIN
    CLOSE_WIN$0 = Factory.getMem(1); 
    CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN$0, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);

    // CONTROL-FONT
    CONTROL_FONT$0 = Factory.getMem(4); 
    // Set either by CUST_FONT through a by-reference argument or by the DEFAULT_FONT fallback,
    // then used as the window's control font.
    CONTROL_FONT = Factory.getVarObject(CONTROL_FONT$0, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);

    // E-CONTROLS
    E_CONTROLS$0 = Factory.getMem(1); 
    // Initial value 1 means every bound control starts enabled, which agrees with the initial
    // title of PB_ENABLE.
    E_CONTROLS = Factory.getVarDisplayAcu(E_CONTROLS$0, 0, 1, false, NUM_1, null, null, "E-CONTROLS", false, 1, 0, false, false, false);

    // TITLE-PB-ENABLED
    TITLE_PB_ENABLED$0 = Factory.getMem(0); 
    // Zero bytes are allocated because the field grows to fit; its initial value is DISABLE_TITLE.
    TITLE_PB_ENABLED = Factory.getVarXAnyLength(TITLE_PB_ENABLED$0, 
            0, 
            0, 
            false, 
            DISABLE_TITLE, 
            null, 
            null, 
            "TITLE-PB-ENABLED", 
            false, 
            false); 
    // Set before any control is created, so the controls below are registered under this program.
    ScrFactory.getGUIEnviroment().setProgName("ROLLOVER_DISABLED_COLOR");

    MASK$0 = Factory.getMem(0); 
    // MASK has no parent; the TEMPORARY style and prompt flag are set before endDeclaration
    // completes it.
    MASK = ScrFactory.getControl("MASK", 
            null, null).
        setStyle("TEMPORARY").
        setPrompt(true).endDeclaration();

    RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON", 
            MASK).
        setSizesInCell(true).
        setSize(NUM_2.theValue.floatValue(), NUM_15.theValue.floatValue()).
        setAtColumn(NUM_3.theValue.floatValue()).
        setAtLine(NUM_2.theValue.floatValue()).
        setTitle(RADIO1_TITLE).
        setColorBackRGB(COLOR_BACK_RGB.theValue.intValue()).
        setColorForeRGB(COLOR_FORE_RGB.theValue.intValue()).
        setPrompt(true).
        setEnabled(E_CONTROLS).
        setProp("GROUP", NUM_1).
        setProp("GROUP-VALUE", NUM_1).
        setProp("DISABLED-BACKGROUND-COLOR-RGB", DISABLED_BACK_RGB).
        setProp("DISABLED-FOREGROUND-COLOR-RGB", DISABLED_FORE_RGB).
        setProp("ROLLOVER-BACKGROUND-COLOR-RGB", ROLLOVER_BACK_RGB).
        setProp("ROLLOVER-FOREGROUND-COLOR-RGB", ROLLOVER_FORE_RGB).endDeclaration();

    // Same as the first radio button but at column 30 and with GROUP-VALUE 2. Because both share
    // GROUP 1, they act as one choice.
    RADIO_BUTTON$1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", 
            MASK).
        setSizesInCell(true).
        setSize(NUM_2.theValue.floatValue(), NUM_15.theValue.floatValue()).
        setAtColumn(NUM_30.theValue.floatValue()).
        setAtLine(NUM_2.theValue.floatValue()).
        setTitle(RADIO2_TITLE).
        setColorBackRGB(COLOR_BACK_RGB.theValue.intValue()).
        setColorForeRGB(COLOR_FORE_RGB.theValue.intValue()).
        setPrompt(true).
        setEnabled(E_CONTROLS).
        setProp("GROUP", NUM_1).
        setProp("GROUP-VALUE", NUM_2).
        setProp("DISABLED-BACKGROUND-COLOR-RGB", DISABLED_BACK_RGB).
        setProp("DISABLED-FOREGROUND-COLOR-RGB", DISABLED_FORE_RGB).
        setProp("ROLLOVER-BACKGROUND-COLOR-RGB", ROLLOVER_BACK_RGB).
        setProp("ROLLOVER-FOREGROUND-COLOR-RGB", ROLLOVER_FORE_RGB).endDeclaration();

    CHECK_BOX = ScrFactory.getGUICheckBox("CHECK_BOX", 
            MASK).
        setSizesInCell(true).
        setSize(NUM_2.theValue.floatValue(), NUM_15.theValue.floatValue()).
        setAtColumn(NUM_3.theValue.floatValue()).
        setAtLine(NUM_5.theValue.floatValue()).
        setTitle(CHECK_TITLE).
        setColorBackRGB(COLOR_BACK_RGB.theValue.intValue()).
        setColorForeRGB(COLOR_FORE_RGB.theValue.intValue()).
        setPrompt(true).
        setEnabled(E_CONTROLS).
        setProp("DISABLED-BACKGROUND-COLOR-RGB", DISABLED_BACK_RGB).
        setProp("DISABLED-FOREGROUND-COLOR-RGB", DISABLED_FORE_RGB).
        setProp("ROLLOVER-BACKGROUND-COLOR-RGB", ROLLOVER_BACK_RGB).
        setProp("ROLLOVER-FOREGROUND-COLOR-RGB", ROLLOVER_FORE_RGB).endDeclaration();

    // FLAT and SELF-ACT styles are applied in sequence on the same builder before the shared size,
    // colors and E_CONTROLS binding.
    PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", 
            MASK).
        setStyle("FLAT").
        setStyle("SELF-ACT").
        setSizesInCell(true).
        setSize(NUM_2.theValue.floatValue(), NUM_15.theValue.floatValue()).
        setAtColumn(NUM_3.theValue.floatValue()).
        setAtLine(NUM_8.theValue.floatValue()).
        setTitle(BUTTON_TITLE).
        setColorBackRGB(COLOR_BACK_RGB.theValue.intValue()).
        setColorForeRGB(COLOR_FORE_RGB.theValue.intValue()).
        setPrompt(true).
        setEnabled(E_CONTROLS).
        setProp("DISABLED-BACKGROUND-COLOR-RGB", DISABLED_BACK_RGB).
        setProp("DISABLED-FOREGROUND-COLOR-RGB", DISABLED_FORE_RGB).
        setProp("ROLLOVER-BACKGROUND-COLOR-RGB", ROLLOVER_BACK_RGB).
        setProp("ROLLOVER-FOREGROUND-COLOR-RGB", ROLLOVER_FORE_RGB).endDeclaration();

    // Not bound to E_CONTROLS, so it stays usable while the other controls are disabled. Its
    // EXCEPTION-VALUE of 100 is what MAIN tests in CRT_STATUS, and setSizes(30) gives only a
    // width. Its title comes from TITLE_PB_ENABLED, so redisplaying MASK shows the new text.
    PB_ENABLE = ScrFactory.getGUIPushButton("PB_ENABLE", 
            MASK).
        setStyle("SELF-ACT").
        setSizesInCell(true).
        setSizes(NUM_30.theValue.floatValue()).
        setAtColumn(NUM_3.theValue.floatValue()).
        setAtLine(NUM_13.theValue.floatValue()).
        setTitle((CobValue)TITLE_PB_ENABLED).
        setPrompt(true).
        setProp("EXCEPTION-VALUE", NUM_100).
        setProp("ROLLOVER-FOREGROUND-COLOR-RGB", ROLLOVER_FORE_RGB).endDeclaration();

    PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", 
            MASK).
        setSizesInCell(true).
        setSizes(NUM_8.theValue.floatValue()).
        setAtColumn(NUM_62.theValue.floatValue()).
        setAtLine(NUM_20.theValue.floatValue()).
        setTitle(EXIT_TITLE).
        setPrompt(true).
        setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
}

    @Override
	public Object call(Object[] param) {
        // Checks this program against the running runtime before any section runs.
        Version.checkVersion(this);
        int i;

        // Converts the caller's arguments to strings only when main has not already supplied them.
        // Null entries stay null in gArgs.
        if (gArgs == null && param != null) {
            gArgs = new String[param.length];
            for (i = 0; i < param.length; i++) {
                if (param[i] != null) gArgs[i] = param[i].toString();
            }
            Factory.get().gArgs = gArgs;
        }

        try {
            try {
                 // Starts at section 1 with end 2. MAIN always leaves by throwing GobackException,
                 // so control arrives at the catch below, not at WIN_EVT.
                 perform(1, 2);
            } catch(GobackException v) {
                 // A goback with no value falls through to return RETURN_CODE.
                 if(v.getReturnValue() != null) {
                     CobolVar _rvGE = v.getReturnValue();
                     return _rvGE;
                }
            }
        } catch(Throwable v) {throw v;
        }
        return RETURN_CODE; 
    }

    /**
     * Runs sections from i up to e by falling through the switch cases. For example, perform(2, 2)
     * enters at case 2, runs WIN_EVT and stops because e is 2, while perform(1, 1) runs only MAIN.
     * A GotoException restarts the loop at the section it names, and an ExitSectionException ends
     * the perform.
     */
    public void perform(int i, int e)
    {
        int _sec = i;
        boolean _brk = true;
        while(_brk) {
            try {
                switch(_sec) {
                    case 1: _sec = MAIN(); if(e == 1) {_brk = false; continue;}
                    case 2: _sec = WIN_EVT(); if(e == 2) {_brk = false; continue;}
                    default: _brk = false;continue;
                }
            } catch(GotoException gx) {
                _sec = gx.parNum;
            } catch(ExitSectionException sex) {
                _brk = false;
            }
        }
    }

    // MAIN
    private final int MAIN() throws GotoException {
        // call cust_font(control-font) giving return-code
        try {
            // CONTROL_FONT is passed by reference so CUST_FONT can set it, and the call's result
            // goes into RETURN_CODE.
            RETURN_CODE.set((Object)Factory.call("CUST_FONT", null, new CobolVar[] {CONTROL_FONT.byRef()}));
        } catch(CallOverflowException e) {
                // When CUST_FONT cannot be called, the exception is kept in EXCEPTION_OBJECT and
                // DEFAULT_FONT is used instead, so the window always gets a font.
                EXCEPTION_OBJECT = e;

            // move default-font to control-font
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }

        //   display standard GRAPHICAL window 
        //        size       is 70
        //        lines      is 21
        //        column     is 65
        //        line       is 2
        //        title      is WINDOW-TITLE
        //        title-position is 2
        //        background-low
        //        event procedure is win-evt
        //        control-font is control-font
        //        resizable 
        //        minimum-size    is 70
        //        minimum-lines   is 21
        //        layout-manager zoom
        //        handle HWIN.
        synchronized(ScrFactory.getGUIEnviroment()) {
        // Building the window inside the block synchronized on the GUI environment keeps the
        // chained settings together. setEventProc ties window events to this program with section
        // numbers 2 and 2, which name WIN_EVT in perform, and to EVENT_STATUS. The minimum size
        // and lines equal the initial 70 by 21, and setHandle stores the window in HWIN.
        ScrFactory.getGUIDisplayWindow("STANDARD").
            setGraphical(true).
            setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).
            setAtColumn(NUM_65.theValue.floatValue()).
            setAtLine(NUM_2.theValue.floatValue()).
            setTitle(WINDOW_TITLE).
            setTitlePosition(2).
            setBackLow(true).
            setEventProc(this, 2, 2,
                EVENT_STATUS).
            setControlFont(CONTROL_FONT).
                    setResizable(true).
                    setMinSize(NUM_70).
                    setMinLines(NUM_21).
                    setLayoutManager(LM_ZOOM).
                    setHandle(HWIN).endDisplay();
        }

        //   display mask.
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();

        // perform
        //     until CRT-STATUS = 27 or CLOSE-WIN = 1
        while(!(CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)) {
            //       accept mask
            //          on exception
            //             continue
            try {
                // Clearing check and the accept timeout before each accept starts every pass of
                // the loop from a fresh state.
                CobolRecordAccept check = null;
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do {
                    // Accepts MASK and passes the previous check result back in. manageAccept then
                    // turns the outcome into CRT_STATUS, SCREEN_CONTROL and EVENT_STATUS values.
                    check = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, check, false), true, false);
                    // When the event action is 2, continue in this do-while jumps straight to the
                    // termination test below. That skips responseAccept and manageAcceptException
                    // for that event.
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, check) == 2) {
                        continue;
                    }
                    ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, check);
                    // Handles an exception key raised by the accept, such as 27 or 100 from the
                    // exit and toggle buttons, before the termination check.
                    ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, check, true);
                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, check, true));
            } catch(AcceptException e) {
                // A failed accept is stored, and the loop goes on as its on-exception continue
                // requires. After each accept, a CRT_STATUS of 100 flips E_CONTROLS from 1 to 0 or
                // back, moves the matching title into TITLE_PB_ENABLED and redisplays MASK. Then 4
                // goes into ACCEPT_CONTROL, and after the loop MASK, HWIN and CONTROL_FONT are
                // destroyed in that order before the goback.
                EXCEPTION_OBJECT = e;
            }
        //           if CRT-STATUS = 100 (press enable-disable push-button)
            if(CRT_STATUS.theValue.lnUnscValue == NUM_100.theValue.lnUnscValue) {

        //              if E-CONTROLS = 1
                if(E_CONTROLS.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {

        //                 move 0 to E-CONTROLS
                    E_CONTROLS.setZero();

        //                 move enable-title to title-pb-enabled
                    ENABLE_TITLE.moveTo(TITLE_PB_ENABLED);
        //              else  
                }
                else {

        //                 move 1 to E-CONTROLS
                    E_CONTROLS.set(1L);

        //                 move disable-title to title-pb-enabled
                    DISABLE_TITLE.moveTo(TITLE_PB_ENABLED);
        //              end-if
                }

        //              display mask
                ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        //           end-if
            }
        //           move 4 to ACCEPT-CONTROL
            ACCEPT_CONTROL.set(4L);
            // end-perform.
        }


        //  destroy mask
        ScrFactory.getGUIEnviroment().destroy(MASK);

        //  destroy HWIN
        ScrFactory.getGUIEnviroment().destroy(HWIN);

        //  destroy control-font.
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        // goback.
        throw GobackException.go;
    }

    // WIN_EVT
    private final int WIN_EVT() throws GotoException {
        // if EVENT-TYPE = 1
        if(EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {

        //     move 1 to close-win
            CLOSE_WIN.set(1L);
            // Event type 1 only sets CLOSE_WIN. MAIN's loop sees it at its next condition check
            // and skips further accepts.
            return 0;
        }

        // if EVENT-TYPE = 16415
        if(EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {

        //     move 7 to EVENT-ACTION
            EVENT_ACTION.set(7L);

        //     move 1 to close-win
            CLOSE_WIN.set(1L);
            // Event type 16415 also sets EVENT_ACTION, the last byte of EVENT_STATUS, to 7 before
            // raising CLOSE_WIN. Any other event type leaves all state unchanged and returns 0.
            return 0;
        }
        // exit.
return 0;}
}
