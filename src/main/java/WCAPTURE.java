/*
 * Shows a graphical window with Capture Window, Capture Desktop and Exit buttons. A capture button
 * opens a Save As dialog preset to PNG files in the user's home directory; if a name comes back,
 * the program calls W$CAPTURE with that name, passing the window handle HWIN or, for the desktop
 * button, 0 in its place. main pushes an instance on the active-call stack and runs call(), which
 * performs paragraphs 1 to 3 starting at MAIN. MAIN builds the font, window and screen, then loops
 * on accept until CRT_STATUS is 27 or WIN_EVT, the window's event procedure, sets CLOSE_WIN to 1.
 * All data lives in instance fields viewed over byte buffers, and MAIN always ends by throwing
 * GobackException, which call() turns into its result.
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
 * One instance holds all working storage; it implements IscobolCall so main and the runtime can
 * push it on the active-call stack and invoke call() on it.
 */
public class WCAPTURE implements IscobolClass, IscobolCall {
    /**
     * Set by _setCommandLineArgs, or by call() from its own arguments when still null.
     */
    String[] gArgs;
    /**
     * Stores the arguments both here and on the shared Factory object, and returns null, which
     * main passes as call()'s argument array, so call() keeps these strings rather than rebuilding
     * them.
     */
    public Object[] _setCommandLineArgs(final String[] gArgs) {
        final Factory factory = Factory.get();
        this.gArgs = gArgs;
        factory.gArgs = gArgs;
        return null;
    }
    /**
     * The loop body normally runs once: every path except a new run unit reaches System.exit; only
     * NewRunUnitException uses continue to run a different program with new arguments.
     */
    public static void main(final String[] array) {
        Object[] args = array;
        int i = 0;
        // Called only for its side effect; the returned GUI factory is not kept.
        ScreenUtility.getGuiFactory();
        IscobolCall callBySection = new WCAPTURE();
        Object[] setCommandLineArgs = ((WCAPTURE) callBySection)._setCommandLineArgs(array);
        // This logger may be null, so each use below is guarded.
        final Logger value = LoggerFactory.get(2);
        while (true) {
            int intValue;
            try {
                // The pushed call object is the one run, so callBySection is replaced by what
                // activeCallsPush returns.
                callBySection = Factory.activeCallsPush(callBySection, args);
                if (value != null) {
                    value.info("ENTER PROGRAM 'WCAPTURE' {");
                }
                // A normal return yields RETURN_CODE, so its value becomes the exit code; for
                // example RETURN_CODE 0 gives exit status 0.
                intValue = ((CobolVar) callBySection.call(setCommandLineArgs)).toint();
            } catch (NewRunUnitException ex2) {
                // a new run unit replaces the current program and its arguments
                Factory.activeCallsPop();
                callBySection = ex2.call;
                // The new run unit's argv serves both as the push arguments and as the argument
                // array for its call().
                setCommandLineArgs = args = ex2.argv;
                continue;
            } catch (StopRunException ex3) {
                // STOP RUN supplies its own exit code, bypassing RETURN_CODE.
                intValue = ex3.getExitCode();
            } catch (Throwable t) {
                final Logger currLog2 = LoggerFactory.getCurrLog();
                if (currLog2 != null) {
                    final StringWriter stringWriter = new StringWriter();
                    t.printStackTrace(new PrintWriter(stringWriter));
                    currLog2.info(stringWriter.toString());
                }
                ErrorBox.show(t);
                intValue = 255;
            } finally {
                if (value != null) {
                    value.info("EXIT PROGRAM 'WCAPTURE' }");
                }
            }
            // The runtime is stopped before the JVM exits with the same code.
            Factory.stopRun(intValue);
            System.exit(intValue);
        }
    }
    public int iscobolVersion() {
        return 1131;
    }
    public int iscobolRequired() {
        return 1128;
    }
    /**
     * Checked by the static initializer through Factory.checkCompileFlags.
     */
    public static final String[] $comp_flags$ = { "WCAPTURE", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-suite/../demo-suite/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-suite/../demo-suite/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };
    private static byte[] classUid = new byte[] { 's', 'y', 's', 'y', 's', 't', 's', 'q', 's', 'y', 's', 'r', 'v', 'u', 'v', 'v', 'r', '|', 's', 'y', 's', 'y', 's', 'y', 's', 'y', 's', 'q', 's', 'r', 's', 's', 's', 'q', 'r', '|', 's', 'y', 's', 'y', 's', 'y', 's', 'y', 's', 'q', 's', 'r', 's', 's', 's', 'q', };
    /**
     * Each field ending in $0 is the raw storage from Factory.getMem; the matching typed field,
     * and any subfields, are views over that memory at fixed offsets.
     */
    private byte[] RETURN_CODE$0;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS$0;
    private PicX TRANSACTION_STATUS;
    /**
     * Receives the last CallOverflowException or AcceptException caught in MAIN.
     */
    private Throwable EXCEPTION_OBJECT;
    private byte[] DEFAULT_FONT$0;
    private NumericVar DEFAULT_FONT;
    private byte[] EVENT_STATUS$0;
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_ACTION;
    private byte[] SCREEN_CONTROL$0;
    private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL;
    private byte[] OPENSAVE_DATA$0;
    private PicX OPENSAVE_DATA;
    private PicX OPNSAV_FILENAME;
    private NumericVar OPNSAV_FLAGS;
    private PicX OPNSAV_DEFAULT_EXT;
    private PicX OPNSAV_TITLE;
    private PicX OPNSAV_FILTERS;
    private NumericVar OPNSAV_DEFAULT_FILTER;
    private PicX OPNSAV_DEFAULT_DIR;
    private PicX OPNSAV_BASENAME;
    private byte[] LM_ZOOM$0;
    private NumericVar LM_ZOOM;
    private byte[] CRT_STATUS$0;
    private NumericVar CRT_STATUS;
    private byte[] HWIN$0;
    private NumericVar HWIN;
    private byte[] CONTROL_FONT$0;
    private NumericVar CONTROL_FONT;
    private byte[] CLOSE_WIN$0;
    private NumericVar CLOSE_WIN;
    private byte[] MASK$0;
    private BaseGUIControl MASK;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl PUSH_BUTTON$1;
    private BaseGUIControl PB_EXIT;
    {
        this.DEFAULT_FONT$0 = Factory.getMem(4);
        this.DEFAULT_FONT = Factory.getVarObject(this.DEFAULT_FONT$0, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
        this.EVENT_STATUS$0 = Factory.getMem(25);
        this.EVENT_STATUS = Factory.getVarAlphanum(this.EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
        // EVENT_TYPE covers bytes 0 to 3 and EVENT_ACTION byte 24 of the 25-byte EVENT_STATUS, so
        // WIN_EVT reads and writes exactly what the accept stores in the event status.
        this.EVENT_TYPE = Factory.getVarCompX(this.EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
        this.EVENT_ACTION = Factory.getVarCompX(this.EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
        this.SCREEN_CONTROL$0 = Factory.getMem(10);
        this.SCREEN_CONTROL = Factory.getVarAlphanum(this.SCREEN_CONTROL$0, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
        // ACCEPT_CONTROL is the first byte of SCREEN_CONTROL; MAIN sets it to 4 after each pass.
        this.ACCEPT_CONTROL = Factory.getVarDisplayAcu(this.SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
        this.OPENSAVE_DATA$0 = Factory.getMem(1120);
        // The 1120-byte block is the parameter passed whole to C$OPENSAVEBOX; its subfields tile
        // it exactly: 256+2+12+80+512+2+128+128 = 1120, ending at offset 992+128.
        this.OPENSAVE_DATA = Factory.getVarAlphanum(this.OPENSAVE_DATA$0, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
        this.OPNSAV_FILENAME = Factory.getVarAlphanum(this.OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
        this.OPNSAV_FLAGS = Factory.getVarCompX(this.OPENSAVE_DATA, 256, 2, false, WCAPTURE.NUM_0, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
        this.OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(this.OPENSAVE_DATA, 258, 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
        this.OPNSAV_TITLE = Factory.getVarAlphanum(this.OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", false, false);
        this.OPNSAV_FILTERS = Factory.getVarAlphanum(this.OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
        this.OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(this.OPENSAVE_DATA, 862, 2, false, WCAPTURE.NUM_0, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
        this.OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(this.OPENSAVE_DATA, 864, 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
        this.OPNSAV_BASENAME = Factory.getVarAlphanum(this.OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);
        this.LM_ZOOM$0 = Factory.getMem(4);
        this.LM_ZOOM = Factory.getVarObject(this.LM_ZOOM$0, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
        this.CRT_STATUS$0 = Factory.getMem(5);
        this.CRT_STATUS = Factory.getVarDisplayAcu(this.CRT_STATUS$0, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
        this.HWIN$0 = Factory.getMem(4);
        this.HWIN = Factory.getVarObject(this.HWIN$0, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
        this.CONTROL_FONT$0 = Factory.getMem(4);
        this.CONTROL_FONT = Factory.getVarObject(this.CONTROL_FONT$0, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
        this.CLOSE_WIN$0 = Factory.getMem(1);
        // Starts at 0; WIN_EVT sets 1, which ends MAIN's loop.
        this.CLOSE_WIN = Factory.getVarDisplayAcu(this.CLOSE_WIN$0, 0, 1, false, WCAPTURE.NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
        // The program name is set on the GUI environment before any screen control is declared.
        ScrFactory.getGUIEnviroment().setProgName("WCAPTURE");
        this.MASK$0 = Factory.getMem(0);
        // MASK is the parent of the three buttons below, so displaying, accepting or destroying it
        // covers them all.
        this.MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        // Each button's EXCEPTION-VALUE becomes CRT_STATUS when it is pressed: 102 here, 104 for
        // the desktop button, 27 for Exit; MAIN's switch and loop test depend on these exact
        // numbers.
        this.PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", this.MASK).setSizesInCell(true).setSizes(WCAPTURE.NUM_15.theValue.floatValue()).setAtColumn(WCAPTURE.NUM_2.theValue.floatValue()).setAtLine(WCAPTURE.NUM_2.theValue.floatValue()).setTitle(WCAPTURE.TEXT_CAPTURE_WINDOW).setPrompt(true).setProp("EXCEPTION-VALUE", WCAPTURE.NUM_102).endDeclaration();
        this.PUSH_BUTTON$1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", this.MASK).setSizesInCell(true).setSizes(WCAPTURE.NUM_15.theValue.floatValue()).setAtColumn(WCAPTURE.NUM_2.theValue.floatValue()).setAtLine(WCAPTURE.NUM_4.theValue.floatValue()).setTitle(WCAPTURE.TEXT_CAPTURE_DESKTOP).setPrompt(true).setProp("EXCEPTION-VALUE", WCAPTURE.NUM_104).endDeclaration();
        this.PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", this.MASK).setSizesInCell(true).setSizes(WCAPTURE.NUM_8.theValue.floatValue()).setAtColumn(WCAPTURE.NUM_62.theValue.floatValue()).setAtLine(WCAPTURE.NUM_20.theValue.floatValue()).setTitle(WCAPTURE.TEXT_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", WCAPTURE.NUM_27).endDeclaration();
        this.RETURN_CODE$0 = Factory.getMem(8);
        // RETURN_CODE is an 8-byte signed binary item starting at 0; it takes each called
        // routine's result and is what call() returns.
        this.RETURN_CODE = Factory.getVarBinary(this.RETURN_CODE$0, 0, 8, false, WCAPTURE.NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
        this.TRANSACTION_STATUS$0 = Factory.getMem(2);
        this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(this.TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    }
    final NumericLiteralAll FIGURATIVE_ZERO;
    public WCAPTURE() {
        this.FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
    }
    public void finalize() {
    }
    /**
     * Checks versions first, then copies the arguments to strings only if none were set earlier,
     * leaving null entries as null.
     */
    public Object call(final Object[] array) {
        Version.checkVersion(this);
        if (this.gArgs == null && array != null) {
            this.gArgs = new String[array.length];
            for (int i = 0; i < array.length; ++i) {
                if (array[i] != null) {
                    this.gArgs[i] = array[i].toString();
                }
            }
            Factory.get().gArgs = this.gArgs;
        }
        try {
            try {
                // MAIN always ends with GobackException, so the fall-through into GET_FILE_NAME
                // and WIN_EVT inside perform does not happen on this path.
                this.perform(1, 3);
            }
            catch (GobackException ex) {
                // A GOBACK that carries a value returns that value instead of RETURN_CODE.
                if (ex.getReturnValue() != null) {
                    return ex.getReturnValue();
                }
            }
        }
        catch (Throwable t) {
            // Rethrown unchanged, so main's handlers see the original failure.
            throw t;
        }
        return this.RETURN_CODE;
    }
    // runs the paragraphs from number i through number n, following GO TO jumps
    public void perform(int i, final int n) {
        int parNum = 1;
        while (parNum != 0) {
            try {
                switch (i) {
                    case 1: {
                        i = this.MAIN();
                        if (n == 1) {
                            parNum = 0;
                            continue;
                        }
                    }
                    case 2: {
                        i = this.GET_FILE_NAME();
                        if (n == 2) {
                            parNum = 0;
                            continue;
                        }
                    }
                    case 3: {
                        i = this.WIN_EVT();
                        if (n == 3) {
                            parNum = 0;
                            continue;
                        }
                    }
                    default: {
                        parNum = 0;
                        continue;
                    }
                }
            }
            catch (GotoException ex) {
                i = ex.parNum;
                continue;
            }
            catch (ExitSectionException ex2) {
                parNum = 0;
                continue;
            }
        }
    }
    /**
     * Always leaves through GobackException after the loop; its int return type is never reached.
     */
    private final int MAIN() throws GotoException {
        try {
            // CUST_FONT fills CONTROL_FONT by reference; if that program cannot be called,
            // DEFAULT-FONT is moved in instead, so the window always gets a font handle.
            final CobolVar[] array = { this.CONTROL_FONT.byRef() };
            this.RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, array));
        }
        catch (CallOverflowException ex) {
            this.EXCEPTION_OBJECT = ex;
            this.DEFAULT_FONT.moveTo(this.CONTROL_FONT);
        }
        // Window setup is done while holding the GUI environment's lock. setEventProc registers
        // paragraphs 3 through 3, WIN_EVT, to handle events through EVENT_STATUS; the minimum of
        // 70 columns and 21 lines equals the initial size, so resizing only grows it. The handle
        // stored in HWIN is later passed to W$CAPTURE and destroyed on exit.
        synchronized (ScrFactory.getGUIEnviroment()) {
            ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(WCAPTURE.NUM_21.theValue.floatValue(), WCAPTURE.NUM_70.theValue.floatValue()).setAtColumn(WCAPTURE.NUM_65.theValue.floatValue()).setAtLine(WCAPTURE.NUM_2.theValue.floatValue()).setTitle(WCAPTURE.TITLE_ROUTINE).setTitlePosition(2).setBackLow(true).setEventProc(this, 3, 3, this.EVENT_STATUS).setControlFont(this.CONTROL_FONT).setResizable(true).setMinSize(WCAPTURE.NUM_70).setMinLines(WCAPTURE.NUM_21).setLayoutManager(this.LM_ZOOM).setHandle(this.HWIN).endDisplay();
        }
        ScrFactory.getGUIEnviroment().display(this.MASK).endDisplay();
        // loop until Exit (27) is pressed or the window is closed
        while (this.CRT_STATUS.theValue.lnUnscValue != WCAPTURE.NUM_27.theValue.lnUnscValue && this.CLOSE_WIN.theValue.lnUnscValue != WCAPTURE.NUM_1.theValue.lnUnscValue) {
            try {
                CobolRecordAccept acceptRecord = null;
                // The accept timeout is cleared on every pass, so each accept waits without limit.
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                // Accepts on MASK until the runtime reports the accept terminated; response and
                // exception handling run for every event whose action is not 2.
                do {
                    acceptRecord = CobolGUIEnvironment.manageAccept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, null, this.MASK, true, null, acceptRecord, false), true, false);
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(this.EVENT_STATUS, acceptRecord) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, acceptRecord);
                        ScrFactory.getGUIEnviroment().manageAcceptException(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, acceptRecord, true);
                    }
                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, acceptRecord, true));
            }
            catch (AcceptException ex2) {
                this.EXCEPTION_OBJECT = ex2;
            }
            switch (this.CRT_STATUS.toint()) {
                case 102: {
                    this.GET_FILE_NAME();
                    // The capture runs only when the 256-byte file name is not all spaces;
                    // GET_FILE_NAME initializes it, so it stays spaces unless the dialog fills it.
                    if (Factory.cmp(this.OPNSAV_FILENAME.getMemory(), 0, 256, WCAPTURE.SPACE.getMemory(), 0, WCAPTURE.SPACE.length()) != 0) {
                        try {
                            // Window capture: HWIN and the file name by reference, the literal png
                            // by value.
                            final Object[] array2 = { this.HWIN.byRef(), this.OPNSAV_FILENAME.byRef(), WCAPTURE.EXT_PNG.byVal() };
                            this.RETURN_CODE.set((Object) Factory.call("W$CAPTURE", null, array2));
                        }
                        catch (CallOverflowException ex3) {
                            // A W$CAPTURE that cannot be called becomes an unchecked
                            // WrapperException, which passes through call() to main and ends the
                            // run with code 255.
                            throw new WrapperException(ex3);
                        }
                    }
                    break;
                }
                case 104: {
                    this.GET_FILE_NAME();
                    if (Factory.cmp(this.OPNSAV_FILENAME.getMemory(), 0, 256, WCAPTURE.SPACE.getMemory(), 0, WCAPTURE.SPACE.length()) != 0) {
                        try {
                            // Same call as for the window, but with 0 by value where the window
                            // handle goes.
                            final Object[] array3 = { WCAPTURE.NUM_0.byVal(), this.OPNSAV_FILENAME.byRef(), WCAPTURE.EXT_PNG.byVal() };
                            this.RETURN_CODE.set((Object) Factory.call("W$CAPTURE", null, array3));
                        }
                        catch (CallOverflowException ex4) {
                            throw new WrapperException(ex4);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            // Set before the next accept on every pass, whatever key ended the previous one.
            this.ACCEPT_CONTROL.set(4L);
        }
        // Releases the screen, then the window, then the font, before returning to the caller.
        ScrFactory.getGUIEnviroment().destroy(this.MASK);
        ScrFactory.getGUIEnviroment().destroy(this.HWIN);
        ScrFactory.getGUIEnviroment().destroy(this.CONTROL_FONT);
        throw GobackException.go;
    }
    /**
     * Resets all eight dialog fields each time so a previous choice never carries over, fills the
     * default directory, extension, filter and title, then calls C$OPENSAVEBOX with 3 and the
     * whole block; the caller then reads OPNSAV_FILENAME.
     */
    private final int GET_FILE_NAME() throws GotoException {
        this.OPNSAV_FILENAME.defaultInitialize();
        this.OPNSAV_FLAGS.defaultInitialize();
        this.OPNSAV_DEFAULT_EXT.defaultInitialize();
        this.OPNSAV_TITLE.defaultInitialize();
        this.OPNSAV_FILTERS.defaultInitialize();
        this.OPNSAV_DEFAULT_FILTER.defaultInitialize();
        this.OPNSAV_DEFAULT_DIR.defaultInitialize();
        this.OPNSAV_BASENAME.defaultInitialize();
        try {
            final Object[] array = { WCAPTURE.PROP_USER_HOME.byVal(), this.OPNSAV_DEFAULT_DIR.byRef() };
            // Asks for the user.home value through a client call and stores it in the default
            // directory field.
            this.RETURN_CODE.set((Object) Factory.clientCall("C$GETENV", array));
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        // The offsets 258, 350 and 270 with lengths 12, 512 and 80 match the subfield positions
        // inside OPENSAVE_DATA, so each literal lands in its own subfield.
        Factory.cp(WCAPTURE.EXT_PNG.getMemory(), this.OPNSAV_DEFAULT_EXT.getMemory(), 258, 12);
        Factory.cp(WCAPTURE.FILTER_PNG.getMemory(), this.OPNSAV_FILTERS.getMemory(), 350, 512);
        Factory.cp(WCAPTURE.TITLE_SAVE_AS.getMemory(), this.OPNSAV_TITLE.getMemory(), 270, 80);
        try {
            final Object[] array2 = { WCAPTURE.NUM_3.byVal(), this.OPENSAVE_DATA.byRef() };
            this.RETURN_CODE.set((Object) Factory.call("C$OPENSAVEBOX", null, array2));
            return 0;
        }
        catch (CallOverflowException ex2) {
            throw new WrapperException(ex2);
        }
    }
    /**
     * EVENT_TYPE 1 only sets CLOSE_WIN; 16415 also sets EVENT_ACTION to 7 before doing the same.
     * Any other event changes nothing, and MAIN's loop then ends after its current pass.
     */
    private final int WIN_EVT() throws GotoException {
        if (this.EVENT_TYPE.num().compareTo(WCAPTURE.NUM_1.theValue) == 0) {
            this.CLOSE_WIN.set(1L);
        }
        else if (this.EVENT_TYPE.num().compareTo(WCAPTURE.NUM_16415.theValue) == 0) {
            this.EVENT_ACTION.set(7L);
            this.CLOSE_WIN.set(1L);
        }
        return 0;
    }

    /**
     * Shared constants, filled once by the static initializer before any instance exists.
     */
    static final NumericVar NUM_27;
    static final PicX TITLE_SAVE_AS;
    static final PicX TITLE_ROUTINE;
    static final PicX TEXT_EXIT;
    static final PicX TEXT_CAPTURE_DESKTOP;
    static final PicX PROP_USER_HOME;
    static final NumericVar NUM_16415;
    static final PicX TEXT_CAPTURE_WINDOW;
    static final NumericVar NUM_70;
    static final PicX FILTER_PNG;
    static final NumericVar NUM_15;
    static final PicX EXT_PNG;
    static final PicX SPACE;
    static final NumericVar NUM_0;
    static final NumericVar NUM_1;
    static final NumericVar NUM_2;
    static final NumericVar NUM_102;
    static final NumericVar NUM_3;
    static final NumericVar NUM_4;
    static final NumericVar NUM_104;
    static final NumericVar NUM_8;
    static final NumericVar NUM_62;
    static final NumericVar NUM_20;
    static final NumericVar NUM_21;
    static final NumericVar NUM_65;
    static {
        try {
            // A runtime without this check method throws NoSuchMethodError, which is ignored so
            // the class still loads.
            Factory.checkCompileFlags(WCAPTURE.$comp_flags$);
        }
        catch (NoSuchMethodError noSuchMethodError) {}
        // The second argument matches the digit count of each value: 27 takes 2, 16415 takes 5,
        // 102 takes 3.
        NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
        TITLE_SAVE_AS = Factory.getStrLiteral("Save capture as");
        TITLE_ROUTINE = Factory.getStrLiteral("W$CAPTURE Routine");
        TEXT_EXIT = Factory.getStrLiteral("Exit");
        TEXT_CAPTURE_DESKTOP = Factory.getStrLiteral("Capture Desktop");
        PROP_USER_HOME = Factory.getStrLiteral("user.home");
        NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
        TEXT_CAPTURE_WINDOW = Factory.getStrLiteral("Capture Window");
        NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
        FILTER_PNG = Factory.getStrLiteral("PNG Files (*.png)|*.png");
        NUM_15 = Factory.getNumLiteral(15L, 2, 0, false);
        EXT_PNG = Factory.getStrLiteral("png");
        // SPACE is the comparison pattern MAIN uses to detect an empty file name.
        SPACE = Factory.getFigurativeSpace();
        NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
        NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
        NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
        NUM_102 = Factory.getNumLiteral(102L, 3, 0, false);
        NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
        NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
        NUM_104 = Factory.getNumLiteral(104L, 3, 0, false);
        NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
        NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
        NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
        NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
        NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
    }
}
