/*
 * Runs a small GUI tool that renames one file at a time. It opens a window showing three radio
 * buttons, two entry fields and three push buttons, then loops on accepts until CRT_STATUS reaches
 * 27 (the Exit button's exception value) or a window event sets CLOSE_WIN. Choose opens a file
 * dialog, copies the chosen path into the old-name field and fills the new-name field with the
 * path's leading part. Rename calls RENAME either locally or on the client, depending on the
 * one-letter execution type that the radio buttons set. main drives a run through the runtime's
 * active-call stack, call enters perform at paragraph 1, and perform dispatches the numbered
 * paragraphs MAIN through WIN_EVT. Working data lives in byte buffers built by the instance
 * initializer, which reads literals that the static block has already set.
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
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class RENFILE
implements IscobolClass, IscobolCall {
    /**
     * Command-line arguments as strings; main fills it through _setCommandLineArgs, and call fills
     * it from its own arguments only while it is still null.
     */
    String[] gArgs;

    /**
     * Stores args both here and in the shared Factory so the runtime sees the same arguments; it
     * returns null, and main passes that null as the first call's argument array.
     */
    public Object[] _setCommandLineArgs(String[] args) {
        Factory factory = Factory.get();
        this.gArgs = args;
        factory.gArgs = args;
        return null;
    }

    /**
     * Runs the program as a run unit: the instance is pushed on the runtime's active-call stack
     * and its call result becomes the exit status. The loop repeats only when a
     * NewRunUnitException names a different program, whose call object and arguments replace the
     * current ones; every other outcome leaves after one pass. The status then goes to
     * Factory.stopRun and becomes the JVM exit code.
     */
    public static void main(String[] args) {
        int _status;
        Object[] argv = args;
        ScreenUtility.getGuiFactory();
        IscobolCall iscobolcall = new RENFILE();
        Object[] a = ((RENFILE) iscobolcall)._setCommandLineArgs(args);
        Logger logger = LoggerFactory.get(2);
        do {
            try {
                iscobolcall = Factory.activeCallsPush(iscobolcall, argv);
                if (logger != null) {
                    logger.info("ENTER PROGRAM 'RENFILE' {");
                }
                // call returns either RETURN_CODE or a GOBACK value, and toint turns it into the
                // process status.
                _status = ((CobolVar)iscobolcall.call(a)).toint();
            }
            catch (NewRunUnitException e) {
                // Removes this program's entry from the active-call stack before the next program
                // is pushed at the top of the loop.
                Factory.activeCallsPop();
                iscobolcall = e.call;
                a = argv = e.argv;
                continue;
            }
            catch (StopRunException e) {
                // STOP RUN supplies its own exit code, so the generic 255 error status is not used
                // on this path.
                _status = e.getExitCode();
                break;
            }
            catch (Throwable e) {
                // Any other failure is logged with its full stack trace when a current log exists,
                // shown in an error box, and ends the run with status 255.
                Logger currLog = LoggerFactory.getCurrLog();
                if (currLog != null) {
                    StringWriter sw = new StringWriter();
                    e.printStackTrace(new PrintWriter(sw));
                    currLog.info(sw.toString());
                }
                ErrorBox.show(e);
                _status = 255;
            }
            finally {
                // Runs on success and on every failure path, so each ENTER line in the log gets a
                // matching EXIT line.
                if (logger != null) {
                    logger.info("EXIT PROGRAM 'RENFILE' }");
                }
            }
            // Reached after a normal call, a STOP RUN or an error; only the NewRunUnitException
            // path uses continue to loop again.
            break;
        } while (true);
        Factory.stopRun(_status);
        System.exit(_status);
    }

    public int iscobolVersion() {
        return 1131;
    }

    public int iscobolRequired() {
        return 1128;
    }

    /**
     * Program name and options handed to Factory.checkCompileFlags in the static block.
     */
    public static final String[] $comp_flags$ = new String[]{"RENFILE", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};
    private static byte[] $classUID$;
    /**
     * Each *_MEM byte array is the storage behind the typed view declared after it; sub-fields
     * such as OPNSAV_FILENAME or EVENT_TYPE have no buffer of their own and view slices of their
     * parent's memory.
     */
    private byte[] RETURN_CODE_MEM;
    /**
     * Eight-byte binary return value; call returns it when GOBACK carries no value, and MAIN loads
     * it with the CUST_FONT result.
     */
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    private Throwable EXCEPTION_OBJECT;
    /**
     * 1120-byte block passed by reference to C$OPENSAVEBOX: filename at 0-255, flags at 256-257,
     * filters at 350-861, default filter index at 862-863 and base name at 992-1119.
     */
    private byte[] OPENSAVE_DATA_MEM;
    private PicX OPENSAVE_DATA;
    private PicX OPNSAV_FILENAME;
    private NumericVar OPNSAV_FLAGS;
    private PicX OPNSAV_FILTERS;
    private NumericVar OPNSAV_DEFAULT_FILTER;
    private PicX OPNSAV_BASENAME;
    private byte[] DEFAULT_FONT_MEM;
    private NumericVar DEFAULT_FONT;
    /**
     * 25-byte event record that is filled for the window's event procedure; WIN_EVT reads
     * EVENT_TYPE from its first four bytes and writes EVENT_ACTION into its last byte.
     */
    private byte[] EVENT_STATUS_MEM;
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_ACTION;
    /**
     * Passed to every accept; ACCEPT_CONTROL is a one-digit view of its first byte.
     */
    private byte[] SCREEN_CONTROL_MEM;
    private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL;
    /**
     * 120-byte terminal information buffer; TERMINAL_FILLER is the single byte at offset 34 that
     * MAIN compares with "Y".
     */
    private byte[] TERMINAL_ABILITIES_MEM;
    private PicX TERMINAL_ABILITIES;
    private PicX TERMINAL_FILLER;
    private byte[] LM_ZOOM_MEM;
    private NumericVar LM_ZOOM;
    /**
     * Five-digit code left by each accept; 101, 102 and 103 come from the Choose, Rename and radio
     * controls, and 27 comes from the Exit button.
     */
    private byte[] CRT_STATUS_MEM;
    private NumericVar CRT_STATUS;
    /**
     * Handle stored by the window display through setHandle and destroyed when MAIN ends.
     */
    private byte[] HWIN_MEM;
    private NumericVar HWIN;
    private byte[] CONTROL_FONT_MEM;
    private NumericVar CONTROL_FONT;
    /**
     * Set to 1 by WIN_EVT; MAIN's loop ends once it reads 1.
     */
    private byte[] CLOSE_WIN_MEM;
    private NumericVar CLOSE_WIN;
    private byte[] OPENSAVE_STATUS_MEM;
    private NumericVar OPENSAVE_STATUS;
    /**
     * 256-byte old and new paths, bound to the FILE_REN and FILE_NEW entry fields and passed by
     * reference to RENAME.
     */
    private byte[] FILE_NAME_MEM;
    private PicX FILE_NAME;
    private byte[] NEW_NAME_MEM;
    private PicX NEW_NAME;
    /**
     * One-digit status from RENAME; zero means success, and any other value is shown in the error
     * message.
     */
    private byte[] WSTATUS_MEM;
    private NumericVar WSTATUS;
    private byte[] FILE_LEN_MEM;
    private NumericVar FILE_LEN;
    private byte[] FULL_LEN_MEM;
    private NumericVar FULL_LEN;
    /**
     * Shared value of the three radio buttons, set through their GROUP-VALUE properties: 1 is
     * stand alone, 2 is client and 3 is server.
     */
    private byte[] RB_VALUE_MEM;
    private NumericVar RB_VALUE;
    /**
     * One letter, "A", "C" or "S", set by MAIN from the terminal check or from RB_VALUE;
     * RENAME_FILE branches on it.
     */
    private byte[] EXECUTION_TYPE_MEM;
    private PicX EXECUTION_TYPE;
    /**
     * Enable flags bound to controls: E_REMOTE enables the client and server radios, E_STANDALONE
     * enables the stand-alone radio, and E_CLIENT enables the Choose button.
     */
    private byte[] E_REMOTE_MEM;
    private NumericVar E_REMOTE;
    private byte[] E_STANDALONE_MEM;
    private NumericVar E_STANDALONE;
    private byte[] E_CLIENT_MEM;
    private NumericVar E_CLIENT;
    private byte[] MASK_MEM;
    /**
     * Screen that is the parent of every control below; MAIN displays it, accepts on it and
     * destroys it.
     */
    private BaseGUIControl MASK;
    private BaseGUIControl RADIO_BUTTON;
    private BaseGUIControl RADIO_BUTTON_CLIENT;
    private BaseGUIControl RADIO_BUTTON_SERVER;
    private BaseGUIControl LABEL;
    private BaseGUIControl FILE_REN;
    private BaseGUIControl PB_CHOOSE;
    private BaseGUIControl LABEL_NEW;
    private BaseGUIControl FILE_NEW;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl PB_EXIT;
    final NumericLiteralAll ZERO_FIGURATIVE;
    /**
     * Literals and figurative constants set once in the static block; names such as TWO or
     * COLUMN_62 stand for the numbers assigned there, and the *_KEY values double as control
     * exception values.
     */
    static final NumericVar ESC_KEY;
    static final PicX NEW_NAME_LABEL;
    static final PicX RUN_ON_SERVER_TEXT;
    static final PicX EXIT_TEXT;
    static final PicX YES_TEXT;
    static final PicX SERVER_CODE;
    static final NumericVar MAX_NAME_LEN;
    static final PicX RENAME_TEXT;
    static final NumericVar CLOSE_EVENT;
    static final NumericVar SEVENTY;
    static final NumericVar TEN;
    static final NumericVar THIRTY_FOUR;
    static final NumericVar TWELVE;
    static final PicX CLIENT_CODE;
    static final PicX ELLIPSIS_TEXT;
    static final PicX ALONE_CODE;
    static final NumericVar SEVENTEEN;
    static final PicX FILE_LABEL_TEXT;
    static final PicX RUN_ON_CLIENT_TEXT;
    static final PicX ALL_FILES_FILTER;
    static final PicX SPACE_FIGURATIVE;
    static final NumericVar ZERO;
    static final NumericVar ONE;
    static final NumericVar TWO;
    static final NumericVar CHOOSE_KEY;
    static final NumericVar THREE;
    static final NumericVar RENAME_KEY;
    static final NumericVar RADIO_KEY;
    static final NumericVar FOUR;
    static final PicX STAND_ALONE_TEXT;
    static final NumericVar SIX;
    static final PicX WINDOW_TITLE;
    static final NumericVar EIGHT;
    static final NumericVar COLUMN_62;
    static final NumericVar TWENTY;
    static final NumericVar TWENTY_ONE;
    static final NumericVar COLUMN_65;

    @Override
    public void finalize() {
    }

    /**
     * Entry point for main and for other callers: it copies the arguments when needed and runs the
     * paragraphs, then returns the GOBACK value or RETURN_CODE.
     */
    @Override
    public Object call(Object[] args) {
        Version.checkVersion(this);
        // Arguments from a direct call become strings, with null entries left null, and are copied
        // to the Factory only when main has not already set gArgs.
        if (this.gArgs == null && args != null) {
            this.gArgs = new String[args.length];
            for (int i = 0; i < args.length; ++i) {
                if (args[i] == null) continue;
                this.gArgs[i] = args[i].toString();
            }
            Factory.get().gArgs = this.gArgs;
        }
        try {
            try {
                // Runs paragraphs 1 through 5; MAIN always ends by throwing GobackException, so
                // the normal result comes from the catch below.
                this.perform(1, 5);
            }
            catch (GobackException e) {
                // A GOBACK with a value returns that value; without one, control falls through to
                // the return of RETURN_CODE.
                if (e.getReturnValue() != null) {
                    CobolVar object = e.getReturnValue();
                    return object;
                }
            }
        }
        catch (Throwable th) {
            // Other exceptions pass unchanged to the caller, which is main when the program runs
            // on its own.
            throw th;
        }
        return this.RETURN_CODE;
    }

    /**
     * Dispatches paragraphs by number: the switch starts at PROC and falls through each case,
     * stopping after the paragraph numbered lastPar. A GotoException restarts the switch at its
     * target paragraph, and an ExitSectionException ends the perform. For example, perform(5, 5),
     * as registered for window events in MAIN, runs only WIN_EVT.
     */
    public void perform(int PROC, int lastPar) {
        boolean exiting = false;
        while (!exiting) {
            try {
                // paragraphs run in order from PROC through lastPar
                switch (PROC) {
                    case 1:
                        PROC = this.MAIN();
                        if (lastPar == 1) {
                            exiting = true;
                            continue;
                        }
                    case 2:
                        PROC = this.CHOOSE_FILE();
                        if (lastPar == 2) {
                            exiting = true;
                            continue;
                        }
                    case 3:
                        PROC = this.GET_NEW_NAME_PATH();
                        if (lastPar == 3) {
                            exiting = true;
                            continue;
                        }
                    case 4:
                        PROC = this.RENAME_FILE();
                        if (lastPar == 4) {
                            exiting = true;
                            continue;
                        }
                    case 5:
                        PROC = this.WIN_EVT();
                        if (lastPar == 5) {
                            exiting = true;
                            continue;
                        }
                        break;
                    default:
                        break;
                }
                // Reached when PROC is outside 1-5 or when the fall-through has run past paragraph
                // 5.
                exiting = true;
            }
            catch (GotoException e) {
                // Resumes at the target paragraph; lastPar stays as given.
                PROC = e.parNum;
            }
            catch (ExitSectionException e) {
                exiting = true;
            }
        }
    }

    /**
     * Main paragraph: picks the execution mode, sets the font, shows the window and screen, then
     * accepts input and dispatches button events until exit.
     */
    private final int MAIN() throws GotoException {
        // Fills TERMINAL_ABILITIES before its byte at offset 34 is tested.
        ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(this.TERMINAL_ABILITIES);
        // "Y" enables the client and server radios, disables stand alone, preselects the client
        // radio (value 2) and sets execution type "C". Any other value enables only stand alone,
        // preselected as value 1 with type "A".
        if (this.TERMINAL_FILLER.compareTo(YES_TEXT) == 0) {
            this.E_REMOTE.set(1L);
            this.E_STANDALONE.setAllZero();
            this.RB_VALUE.set(2L);
            Factory.cp(CLIENT_CODE.getMemory(), this.EXECUTION_TYPE.getMemory(), 0);
        } else {
            this.E_REMOTE.setAllZero();
            this.E_STANDALONE.set(1L);
            this.RB_VALUE.set(1L);
            Factory.cp(ALONE_CODE.getMemory(), this.EXECUTION_TYPE.getMemory(), 0);
        }
        // The Choose button starts enabled in both modes.
        this.E_CLIENT.set(1L);
        try {
            // CUST_FONT receives CONTROL_FONT by reference and its result becomes RETURN_CODE; if
            // the call overflows, the default font is copied into CONTROL_FONT instead.
            this.RETURN_CODE.set(Factory.call("CUST_FONT", null, new CobolVar[]{this.CONTROL_FONT.byRef()}));
        }
        catch (CallOverflowException e) {
            this.EXCEPTION_OBJECT = e;
            this.DEFAULT_FONT.moveTo(this.CONTROL_FONT);
        }
        // The window is set up while holding the GUI environment lock. setEventProc registers
        // paragraphs 5 to 5, so window events run WIN_EVT with EVENT_STATUS filled. The 21 and 70
        // size values are also the minimums, and the LM_ZOOM layout manager is attached.
        synchronized (ScrFactory.getGUIEnviroment()) {
            ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(), SEVENTY.theValue.floatValue()).setAtColumn(COLUMN_65.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 5, 5, this.EVENT_STATUS).setControlFont(this.CONTROL_FONT).setResizable(true).setMinSize(SEVENTY).setMinLines(TWENTY_ONE).setLayoutManager(this.LM_ZOOM).setHandle(this.HWIN).endDisplay();
        }
        ScrFactory.getGUIEnviroment().display(this.MASK).endDisplay();
        // Loops until the Exit button returns 27 or WIN_EVT sets CLOSE_WIN to 1; both are tested
        // only after an accept has finished and been dispatched.
        while (this.CRT_STATUS.theValue.lnUnscValue != ESC_KEY.theValue.lnUnscValue && this.CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {
            CobolRecordAccept acceptEvent;
            try {
                acceptEvent = null;
                // With no timeout, accept waits for user input.
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                while (true) {
                    // Repeats the accept until the runtime reports it terminated; events whose
                    // action reads 2 skip the response and exception-handling steps.
                    acceptEvent = CobolGUIEnvironment.manageAccept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, null, this.MASK, true, null, acceptEvent, false), true, false);
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(this.EVENT_STATUS, acceptEvent) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, acceptEvent);
                        ScrFactory.getGUIEnviroment().manageAcceptException(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, acceptEvent, true);
                    }
                    if (ScrFactory.getGUIEnviroment().isAcceptTerminated(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, acceptEvent, true)) break;
                }
            }
            catch (AcceptException e) {
                // An accept exception is kept, and the switch below still runs on whatever
                // CRT_STATUS holds.
                this.EXCEPTION_OBJECT = e;
            }
            // Dispatches on the exception value of the control that ended the accept; 27 or any
            // other code does nothing here.
            switch (this.CRT_STATUS.toint()) {
                case 101: {
                    this.CHOOSE_FILE();
                    break;
                }
                case 102: {
                    this.RENAME_FILE();
                    break;
                }
                case 103: {
                    // The client radio (value 2) keeps the chooser enabled and sends the rename
                    // to the client side. Value 1 sets "A" and keeps the chooser enabled. Value 3
                    // sets "S" and disables the chooser. RENAME_FILE treats "S" like "A", as a
                    // local call.
                    if (this.RB_VALUE.theValue.lnUnscValue == TWO.theValue.lnUnscValue) {
                        Factory.cp(CLIENT_CODE.getMemory(), this.EXECUTION_TYPE.getMemory(), 0);
                        this.E_CLIENT.set(1L);
                    } else if (this.RB_VALUE.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
                        Factory.cp(ALONE_CODE.getMemory(), this.EXECUTION_TYPE.getMemory(), 0);
                        this.E_CLIENT.set(1L);
                    } else {
                        Factory.cp(SERVER_CODE.getMemory(), this.EXECUTION_TYPE.getMemory(), 0);
                        this.E_CLIENT.setAllZero();
                    }
                    ScrFactory.getGUIEnviroment().modifyControl(this.PB_CHOOSE).modifyEnabled(this.E_CLIENT).endModify();
                    break;
                }
                default:
                    break;
            }
            // Writes 4 into the first byte of SCREEN_CONTROL before the next accept.
            this.ACCEPT_CONTROL.set(4L);
        }
        // After the loop, the screen, window and font are released, then GOBACK ends the program
        // through call.
        ScrFactory.getGUIEnviroment().destroy(this.MASK);
        ScrFactory.getGUIEnviroment().destroy(this.HWIN);
        ScrFactory.getGUIEnviroment().destroy(this.CONTROL_FONT);
        throw GobackException.go;
    }

    /**
     * Opens the file dialog with one all-files filter. If a file is chosen, it copies the path
     * into FILE_NAME, derives the default new name and refreshes both entry fields.
     */
    private final int CHOOSE_FILE() throws GotoException {
        this.OPNSAV_DEFAULT_FILTER.set(1L);
        // Copies the all-files filter text into the 512-byte filter area at offset 350; default
        // filter index 1 was set just before.
        Factory.cp(ALL_FILES_FILTER.getMemory(), this.OPNSAV_FILTERS.getMemory(), 350, 512);
        // C$OPENSAVEBOX gets 2 by value and the whole data block by reference; its result goes
        // into OPENSAVE_STATUS, and a call overflow is rethrown wrapped.
        try {
            ((CobolVar) Factory.call("C$OPENSAVEBOX", null, new Object[]{TWO.byVal(), this.OPENSAVE_DATA.byRef()})).moveTo(this.OPENSAVE_STATUS);
        }
        catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // Only a positive status counts as a chosen file; zero or below leaves both fields
        // untouched.
        if (this.OPENSAVE_STATUS.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
            // Both fields are 256 bytes, so the whole filename area is copied without truncation.
            System.arraycopy(this.OPNSAV_FILENAME.getMemory(), 0, this.FILE_NAME.getMemory(), 0, 256);
            ScrFactory.getGUIEnviroment().modifyControl(this.FILE_REN).modifyUsing(this.FILE_NAME, "NO_TABLE").endModify();
            // Must run after the dialog, since it reads OPNSAV_FILENAME and OPNSAV_BASENAME from
            // the same block.
            this.GET_NEW_NAME_PATH();
            ScrFactory.getGUIEnviroment().modifyControl(this.FILE_NEW).modifyUsing(this.NEW_NAME, "NO_TABLE").endModify();
        }
        return 0;
    }

    /**
     * Reads the dialog block and writes NEW_NAME, so it runs from CHOOSE_FILE right after the
     * dialog has filled OPENSAVE_DATA.
     */
    private final int GET_NEW_NAME_PATH() throws GotoException {
        // Both counters are cleared first.
        this.FULL_LEN.defaultInitialize();
        this.FILE_LEN.defaultInitialize();
        // FULL_LEN and FILE_LEN hold three digits, which is enough for the 256- and 128-byte
        // fields. Only trailing spaces are left out of each length, so names with spaces count
        // whole.
        Functions.length(Functions.trimr(this.OPNSAV_FILENAME)).moveTo(this.FULL_LEN);
        Functions.length(Functions.trimr(this.OPNSAV_BASENAME)).moveTo(this.FILE_LEN);
        // the new name starts as the directory part of the chosen file
        Factory.subMv(this.OPNSAV_FILENAME, 1, (int)(this.FULL_LEN.theValue.lnUnscValue - this.FILE_LEN.theValue.lnUnscValue), false, this.NEW_NAME, 1, 0, true);
        return 0;
    }

    private final int RENAME_FILE() throws GotoException {
        // "C" sends the rename to the client through Factory.clientCall, while "A" and "S" run it
        // here through Factory.call. Either way a call overflow is rethrown wrapped, and the
        // result goes into WSTATUS.
        if (1 == (this.EXECUTION_TYPE.compareTo(CLIENT_CODE) == 0 ? 1 : 0)) {
            try {
                ((CobolVar) Factory.clientCall("RENAME", new CobolVar[]{this.FILE_NAME.byRef(), this.NEW_NAME.byRef()})).moveTo(this.WSTATUS);
            }
            catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
        } else if (1 == (this.EXECUTION_TYPE.compareTo(ALONE_CODE) == 0 ? 1 : 0) || 1 == (this.EXECUTION_TYPE.compareTo(SERVER_CODE) == 0 ? 1 : 0)) {
            try {
                ((CobolVar) Factory.call("RENAME", null, new CobolVar[]{this.FILE_NAME.byRef(), this.NEW_NAME.byRef()})).moveTo(this.WSTATUS);
            }
            catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
        }
        // Success shows a confirmation box and blanks both entry fields so the next rename starts
        // empty; any other status is shown, with icon 4, as part of an error text.
        if (this.WSTATUS.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
            ScrFactory.getGUIMessageBox().setText("Your file has been correctly renamed").setAcceptTimeout(null).isCp(false).show(null);
            ScrFactory.getGUIEnviroment().modifyControl(this.FILE_REN).modifyFrom(SPACE_FIGURATIVE).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(this.FILE_NEW).modifyFrom(SPACE_FIGURATIVE).endModify();
        } else {
            ScrFactory.getGUIMessageBox().setText("An error occurred: " + this.WSTATUS).setIcon(FOUR).setAcceptTimeout(null).isCp(false).show(null);
        }
        return 0;
    }

    /**
     * Window event paragraph: EVENT_TYPE 1 sets CLOSE_WIN, and EVENT_TYPE 16415 sets EVENT_ACTION
     * to 7 and then CLOSE_WIN. Other event types change nothing.
     */
    private final int WIN_EVT() throws GotoException {
        if (this.EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
            this.CLOSE_WIN.set(1L);
        } else if (this.EVENT_TYPE.num().compareTo(CLOSE_EVENT.theValue) == 0) {
            this.EVENT_ACTION.set(7L);
            this.CLOSE_WIN.set(1L);
        }
        return 0;
    }

    {
        // Builds working storage: parent buffers come from Factory.getMem and child views are
        // taken at fixed offsets, so writing a child changes its parent's bytes. It reads static
        // literals such as ZERO, which the static block has already set.
        this.ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
        this.OPENSAVE_DATA_MEM = Factory.getMem(1120);
        this.OPENSAVE_DATA = Factory.getVarAlphanum(this.OPENSAVE_DATA_MEM, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
        this.OPNSAV_FILENAME = Factory.getVarAlphanum(this.OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
        this.OPNSAV_FLAGS = Factory.getVarCompX(this.OPENSAVE_DATA, 256, 2, false, ZERO, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
        this.OPNSAV_FILTERS = Factory.getVarAlphanum(this.OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
        this.OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(this.OPENSAVE_DATA, 862, 2, false, ZERO, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
        this.OPNSAV_BASENAME = Factory.getVarAlphanum(this.OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);
        this.DEFAULT_FONT_MEM = Factory.getMem(4);
        this.DEFAULT_FONT = Factory.getVarObject(this.DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
        this.EVENT_STATUS_MEM = Factory.getMem(25);
        this.EVENT_STATUS = Factory.getVarAlphanum(this.EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
        this.EVENT_TYPE = Factory.getVarCompX(this.EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
        this.EVENT_ACTION = Factory.getVarCompX(this.EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
        this.SCREEN_CONTROL_MEM = Factory.getMem(10);
        this.SCREEN_CONTROL = Factory.getVarAlphanum(this.SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
        this.ACCEPT_CONTROL = Factory.getVarDisplayAcu(this.SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
        this.TERMINAL_ABILITIES_MEM = Factory.getMem(120);
        this.TERMINAL_ABILITIES = Factory.getVarAlphanum(this.TERMINAL_ABILITIES_MEM, 0, 120, false, null, null, null, "TERMINAL-ABILITIES", false, false);
        // A nameless one-byte view at offset 34 of the terminal info.
        this.TERMINAL_FILLER = Factory.getVarAlphanum(this.TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false, false);
        this.LM_ZOOM_MEM = Factory.getMem(4);
        this.LM_ZOOM = Factory.getVarObject(this.LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
        this.CRT_STATUS_MEM = Factory.getMem(5);
        this.CRT_STATUS = Factory.getVarDisplayAcu(this.CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
        this.HWIN_MEM = Factory.getMem(4);
        this.HWIN = Factory.getVarObject(this.HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
        this.CONTROL_FONT_MEM = Factory.getMem(4);
        this.CONTROL_FONT = Factory.getVarObject(this.CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
        this.CLOSE_WIN_MEM = Factory.getMem(1);
        this.CLOSE_WIN = Factory.getVarDisplayAcu(this.CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
        this.OPENSAVE_STATUS_MEM = Factory.getMem(1);
        this.OPENSAVE_STATUS = Factory.getVarDisplayAcu(this.OPENSAVE_STATUS_MEM, 0, 1, false, null, null, null, "OPENSAVE-STATUS", false, 1, 0, true, false, false);
        this.FILE_NAME_MEM = Factory.getMem(256);
        this.FILE_NAME = Factory.getVarAlphanum(this.FILE_NAME_MEM, 0, 256, false, null, null, null, "FILE-NAME", false, false);
        this.NEW_NAME_MEM = Factory.getMem(256);
        this.NEW_NAME = Factory.getVarAlphanum(this.NEW_NAME_MEM, 0, 256, false, null, null, null, "NEW-NAME", false, false);
        this.WSTATUS_MEM = Factory.getMem(1);
        this.WSTATUS = Factory.getVarDisplayAcu(this.WSTATUS_MEM, 0, 1, false, null, null, null, "WSTATUS", false, 1, 0, true, false, false);
        this.FILE_LEN_MEM = Factory.getMem(3);
        this.FILE_LEN = Factory.getVarDisplayAcu(this.FILE_LEN_MEM, 0, 3, false, ZERO, null, null, "FILE-LEN", false, 3, 0, false, false, false);
        this.FULL_LEN_MEM = Factory.getMem(3);
        this.FULL_LEN = Factory.getVarDisplayAcu(this.FULL_LEN_MEM, 0, 3, false, ZERO, null, null, "FULL-LEN", false, 3, 0, false, false, false);
        this.RB_VALUE_MEM = Factory.getMem(1);
        this.RB_VALUE = Factory.getVarDisplayAcu(this.RB_VALUE_MEM, 0, 1, false, null, null, null, "RB-VALUE", false, 1, 0, false, false, false);
        this.EXECUTION_TYPE_MEM = Factory.getMem(1);
        this.EXECUTION_TYPE = Factory.getVarAlphanum(this.EXECUTION_TYPE_MEM, 0, 1, false, null, null, null, "EXECUTION-TYPE", false, false);
        this.E_REMOTE_MEM = Factory.getMem(1);
        this.E_REMOTE = Factory.getVarDisplayAcu(this.E_REMOTE_MEM, 0, 1, false, null, null, null, "E-REMOTE", false, 1, 0, false, false, false);
        this.E_STANDALONE_MEM = Factory.getMem(1);
        this.E_STANDALONE = Factory.getVarDisplayAcu(this.E_STANDALONE_MEM, 0, 1, false, null, null, null, "E-STANDALONE", false, 1, 0, false, false, false);
        this.E_CLIENT_MEM = Factory.getMem(1);
        this.E_CLIENT = Factory.getVarDisplayAcu(this.E_CLIENT_MEM, 0, 1, false, null, null, null, "E-CLIENT", false, 1, 0, false, false, false);
        // The program name is set on the GUI environment before any control is declared.
        ScrFactory.getGUIEnviroment().setProgName("RENFILE");
        this.MASK_MEM = Factory.getMem(0);
        // MASK is declared first because each control below names it as its parent.
        this.MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        // The three radios share RB_VALUE and group 1, and all report exception value 103; they
        // differ only in GROUP-VALUE (1, 2 or 3), position and enable flag.
        this.RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON", this.MASK).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(STAND_ALONE_TEXT).setPrompt(true).setEnabled(this.E_STANDALONE).setUsing(this.RB_VALUE, "NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", ONE).setProp("EXCEPTION-VALUE", RADIO_KEY).endDeclaration();
        this.RADIO_BUTTON_CLIENT = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", this.MASK).setAtColumn(SEVENTEEN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(RUN_ON_CLIENT_TEXT).setPrompt(true).setEnabled(this.E_REMOTE).setUsing(this.RB_VALUE, "NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", TWO).setProp("EXCEPTION-VALUE", RADIO_KEY).endDeclaration();
        this.RADIO_BUTTON_SERVER = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2", this.MASK).setAtColumn(THIRTY_FOUR.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(RUN_ON_SERVER_TEXT).setPrompt(true).setEnabled(this.E_REMOTE).setUsing(this.RB_VALUE, "NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", THREE).setProp("EXCEPTION-VALUE", RADIO_KEY).endDeclaration();
        this.LABEL = ScrFactory.getGUILabel("LABEL", this.MASK).setSizesInCell(true).setSizes(FOUR.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle(FILE_LABEL_TEXT).setPrompt(true).endDeclaration();
        // MAX-TEXT 256 matches the 256-byte FILE_NAME and NEW_NAME buffers.
        this.FILE_REN = ScrFactory.getGUIEntryField("FILE_REN", this.MASK).setSizes(COLUMN_62.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setPrompt(true).setUsing(this.FILE_NAME, "NO_TABLE").setProp("MAX-TEXT", MAX_NAME_LEN).endDeclaration();
        // Placed with addColumn rather than setAtColumn; its enabled state follows E_CLIENT, which
        // case 103 in MAIN changes.
        this.PB_CHOOSE = ScrFactory.getGUIPushButton("PB_CHOOSE", this.MASK).setStyle("SELF-ACT").setSizes(THREE.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(ELLIPSIS_TEXT).setPrompt(true).setEnabled(this.E_CLIENT).setProp("EXCEPTION-VALUE", CHOOSE_KEY).endDeclaration();
        this.LABEL_NEW = ScrFactory.getGUILabel("LABEL$1", this.MASK).setSizesInCell(true).setSizes(TEN.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setTitle(NEW_NAME_LABEL).setPrompt(true).endDeclaration();
        this.FILE_NEW = ScrFactory.getGUIEntryField("FILE_NEW", this.MASK).setSizes(COLUMN_62.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TEN.theValue.floatValue()).setPrompt(true).setUsing(this.NEW_NAME, "NO_TABLE").setProp("MAX-TEXT", MAX_NAME_LEN).endDeclaration();
        this.PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", this.MASK).setStyle("SELF-ACT").setSizes(TEN.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWELVE.theValue.floatValue()).setTitle(RENAME_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", RENAME_KEY).endDeclaration();
        // The Exit button reports 27, the same value that ends MAIN's loop.
        this.PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", this.MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(COLUMN_62.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", ESC_KEY).endDeclaration();
        this.RETURN_CODE_MEM = Factory.getMem(8);
        this.RETURN_CODE = Factory.getVarBinary(this.RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
        this.TRANSACTION_STATUS_MEM = Factory.getMem(2);
        this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(this.TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    }

    static {
        // Compile flags are checked when the class loads; a runtime without that method is
        // tolerated by the empty catch.
        try {
            Factory.checkCompileFlags($comp_flags$);
        }
        catch (NoSuchMethodError noSuchMethodError) {
            // empty catch block
        }
        $classUID$ = new byte[]{115, 118, 118, 114, 118, 117, 115, 121, 115, 119, 115, 116, 115, 119, 115, 119, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
        // Literals are created once per class load and shared by every instance; the instance
        // initializer depends on them being set first.
        ESC_KEY = Factory.getNumLiteral(27L, 2, 0, false);
        NEW_NAME_LABEL = Factory.getStrLiteral("New name:");
        RUN_ON_SERVER_TEXT = Factory.getStrLiteral("Run on Server");
        EXIT_TEXT = Factory.getStrLiteral("Exit");
        YES_TEXT = Factory.getStrLiteral("Y");
        SERVER_CODE = Factory.getStrLiteral("S");
        MAX_NAME_LEN = Factory.getNumLiteral(256L, 3, 0, false);
        RENAME_TEXT = Factory.getStrLiteral("&Rename");
        CLOSE_EVENT = Factory.getNumLiteral(16415L, 5, 0, false);
        SEVENTY = Factory.getNumLiteral(70L, 2, 0, false);
        TEN = Factory.getNumLiteral(10L, 2, 0, false);
        THIRTY_FOUR = Factory.getNumLiteral(34L, 2, 0, false);
        TWELVE = Factory.getNumLiteral(12L, 2, 0, false);
        CLIENT_CODE = Factory.getStrLiteral("C");
        ELLIPSIS_TEXT = Factory.getStrLiteral("...");
        ALONE_CODE = Factory.getStrLiteral("A");
        SEVENTEEN = Factory.getNumLiteral(17L, 2, 0, false);
        FILE_LABEL_TEXT = Factory.getStrLiteral("File:");
        RUN_ON_CLIENT_TEXT = Factory.getStrLiteral("Run on Client");
        ALL_FILES_FILTER = Factory.getStrLiteral("All Files (*.*)");
        SPACE_FIGURATIVE = Factory.getFigurativeSpace();
        ZERO = Factory.getNumLiteral(0L, 1, 0, false);
        ONE = Factory.getNumLiteral(1L, 1, 0, false);
        TWO = Factory.getNumLiteral(2L, 1, 0, false);
        CHOOSE_KEY = Factory.getNumLiteral(101L, 3, 0, false);
        THREE = Factory.getNumLiteral(3L, 1, 0, false);
        RENAME_KEY = Factory.getNumLiteral(102L, 3, 0, false);
        RADIO_KEY = Factory.getNumLiteral(103L, 3, 0, false);
        FOUR = Factory.getNumLiteral(4L, 1, 0, false);
        STAND_ALONE_TEXT = Factory.getStrLiteral("Stand alone");
        SIX = Factory.getNumLiteral(6L, 1, 0, false);
        WINDOW_TITLE = Factory.getStrLiteral("RENAME Routine");
        EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
        COLUMN_62 = Factory.getNumLiteral(62L, 2, 0, false);
        TWENTY = Factory.getNumLiteral(20L, 2, 0, false);
        TWENTY_ONE = Factory.getNumLiteral(21L, 2, 0, false);
        COLUMN_65 = Factory.getNumLiteral(65L, 2, 0, false);
    }
}
