/*
 * Runs a small GUI demo of the r$io file calls. main starts the program through Factory's call
 * stack, call runs perform(1, 5), and MAIN's last statement throws a GobackException that call
 * catches. MAIN shows a resizable window with the MASK screen and accepts it in a loop: the File
 * handling button (exception value 102) runs FILE_HANDLING, while the Exit button (27) or a close
 * event seen by WIN_EVT ends the loop. FILE_HANDLING sends create, open, write, start, read,
 * rewrite, delete and close to r$io in that order, and after each call it shows OK through
 * DISPLAY_OK or FAILED with the error texts through DISPLAY_ERROR. All paragraphs share the
 * working-storage fields built in the constructor, chiefly RETURN-CODE, WRK-LINE and FILLER-FLAG.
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
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.LiteralAll;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicNumEdit;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The constructor allocates each data item and screen control, so every field below is in place
 * once the object exists. F-ERRNO and F-ERRMSG are the exception: they are obtained by name
 * through getSharedMem rather than through getMem.
 */
public class RIO implements IscobolClass, IscobolCall {

    // Command line arguments
    String[] gArgs;
    /**
     * Stores the arguments both on this instance and on the shared Factory. Because gArgs is then
     * non-null, call does not rebuild it from its own arguments. Returns null, and main passes
     * that null as the argument array of the first call.
     */
    public Object[] _setCommandLineArgs(String[] args) {
        Factory factory = Factory.get();
        // store the command line arguments
        gArgs = args;
        factory.gArgs = gArgs;
        return null;
    }

    /**
     * Entry point. It runs this program as the first run unit and loops again only when
     * NewRunUnitException asks for another program, which it switches to along with the arguments
     * the exception carries. The process exit code is the int from call, the StopRunException exit
     * code, or 255 after any other Throwable.
     */
    public static void main(String[] args) {
        Logger log;
        Object[] cobol_args = args;
        IscobolCall currProg = null;

        // initialize the GUI factory
        ScreenUtility.getGuiFactory();
        currProg = new RIO();

        // call_args is null at this point because _setCommandLineArgs always returns null; call
        // then finds gArgs already set and leaves it alone.
        Object[] call_args = ((RIO) currProg)._setCommandLineArgs(args);

        int return_code = 0;
        // log may be null, so every use of it below is guarded.
        log = LoggerFactory.get(2);

        while (true) {
            try {
                // The program is pushed onto Factory's active-call stack, and the object returned
                // from the push becomes the one that is called.
                currProg = Factory.activeCallsPush(currProg, cobol_args);

                if (log != null)
                    log.info("ENTER PROGRAM 'RIO' {");
                // The result of call is cast to CobolVar: it is either RETURN-CODE or the value
                // carried by a GOBACK. Its int value becomes the exit code.
                return_code = ((CobolVar) currProg.call(call_args)).toint();

            } catch (NewRunUnitException arun) {
                // The finished run unit is popped here because the next pass of the loop pushes
                // the new program with its own arguments.
                Factory.activeCallsPop();

                currProg = arun.call;
                cobol_args = arun.argv;
                call_args = arun.argv;
                // continue still passes through the finally block, so an EXIT line is logged for
                // each run unit before the next ENTER line.
                continue;
            } catch (StopRunException ex) {
                return_code = ex.getExitCode();
            } catch (Throwable e) {
                // When there is a current log, the full stack trace goes to it; ErrorBox then
                // shows the error whether or not a log exists.
                Logger currLog = LoggerFactory.getCurrLog();
                if (currLog != null) {
                    StringWriter sw = new StringWriter();
                    e.printStackTrace(new PrintWriter(sw));
                    currLog.info(sw.toString());
                }

                ErrorBox.show(e);
                return_code = 255;
            } finally {
                if (log != null)
                    log.info("EXIT PROGRAM 'RIO' }");
            }
            // Every outcome other than a new run unit leaves the loop after a single pass.
            break;
        }

        // Factory.stopRun is given the exit code first, then System.exit ends the JVM with the
        // same code.
        Factory.stopRun(return_code);
        System.exit(return_code);
    }

    /**
     * Constant build number exposed through IscobolClass. call passes this object to
     * Version.checkVersion before doing any work.
     */
    public int iscobolVersion() {
        return 1131;
    }

    /**
     * Constant lower bound exposed through IscobolClass, next to iscobolVersion.
     */
    public int iscobolRequired() {
        return 1128;
    }

    public void finalize() {
    }

    /* Copy of the iscc compile flags */
    public static final String[] $comp_flags$ = new String[] { "RIO", "-oe", "-b",
            "-sp=/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples",
            "-jc", "-cghv", "-g", "-jj" };

    static {
        try {
            // The compile flags are handed to the runtime when the class loads. A runtime library
            // that lacks checkCompileFlags raises NoSuchMethodError, which is swallowed so the
            // class still loads.
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {
        }
        ;
    }

    /**
     * Runs the program once and returns either the GOBACK value or RETURN-CODE. Any Throwable,
     * including WrapperException raised from a failed CALL, is rethrown to the caller; from main
     * that caller leads to the error box and exit code 255.
     */
    public Object call(Object[] cobol_args) {
        try {
            // Check that the runtime version is compatible with this program
            Version.checkVersion(this);

            // When the program was started without _setCommandLineArgs, the call arguments become
            // gArgs as strings, and a null argument stays a null entry. For example, {"a", null}
            // becomes {"a", null}, and the result is also published on Factory.
            if (gArgs == null && cobol_args != null) {

                gArgs = new String[cobol_args.length];
                for (int a = 0; a < cobol_args.length; a++) {
                    if (cobol_args[a] != null)
                        gArgs[a] = cobol_args[a].toString();
                }
                Factory.get().gArgs = gArgs;
            }

            try {
                // Starts at MAIN. Since MAIN ends by throwing, the later paragraphs are not
                // reached by fall-through on this path; MAIN and FILE_HANDLING invoke them
                // directly instead.
                perform(1, 5);
            } catch (GobackException e) {
                // A GOBACK that carries a value returns that value. Otherwise execution drops to
                // returning RETURN-CODE.
                if (e.getReturnValue() != null) {
                    CobolVar ret = e.getReturnValue();
                    return ret;
                }
            }
            // Reached when GOBACK carries no value, or if perform ever returns normally.
            return RETURN_CODE;
        } catch (Throwable mythrowable) {
            throw mythrowable;
        }
    }

    /**
     * Runs the numbered paragraphs from state through end_state: 1 MAIN, 2 FILE_HANDLING, 3
     * DISPLAY_ERROR, 4 DISPLAY_OK, 5 WIN_EVT. MAIN registers the window event procedure with the
     * pair 5, 5, which matches the WIN_EVT case alone.
     */
    public void perform(int state, int end_state) {
        boolean runAgain = true;
        while (runAgain) {
            try {
                // Each case falls into the next paragraph unless end_state names the one just run.
                // For example, perform(3, 4) runs DISPLAY_ERROR, then DISPLAY_OK, and stops. A
                // state outside 1 to 5 runs nothing.
                switch (state) {
                    case 1:
                        state = MAIN();
                        if (end_state == 1) {
                            runAgain = false;
                            break;
                        }
                        // no break: fall through
                    case 2:
                        state = FILE_HANDLING();
                        if (end_state == 2) {
                            runAgain = false;
                            break;
                        }
                        // no break: fall through
                    case 3:
                        state = DISPLAY_ERROR();
                        if (end_state == 3) {
                            runAgain = false;
                            break;
                        }
                        // no break: fall through
                    case 4:
                        state = DISPLAY_OK();
                        if (end_state == 4) {
                            runAgain = false;
                            break;
                        }
                        // no break: fall through
                    case 5:
                        state = WIN_EVT();
                        if (end_state == 5) {
                            runAgain = false;
                            break;
                        }
                        // After WIN_EVT there is no further paragraph, so the switch ends here
                        // even when end_state is larger than 5.
                        break;
                    default:
                        runAgain = false;
                }
                // Reached after any switch that completes, so only a GotoException makes the while
                // loop run again. It restarts at the paragraph number the exception carries.
                runAgain = false;

            } catch (GotoException r) {
                // parNum becomes the new starting case, and end_state stays as given. For example,
                // a jump to 4 inside perform(1, 5) continues with DISPLAY_OK and WIN_EVT.
                state = r.parNum;
            } catch (ExitSectionException e) {
                // Leaving the section ends the whole perform, including any paragraphs still left
                // before end_state.
                runAgain = false;
            }

        }
    }

    private static byte[] CLASS_UID = { 115, 112, 115, 112, 115, 112, 115, 113, 115, 115, 118, 115, 118, 118, 115, 120,
            114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115,
            121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };

    // 01 RETURN-CODE
    private byte[] RETURN_CODE_BYTES;
    /**
     * Each CALL below stores its result here. FILE_HANDLING treats a 0 result from r$io as
     * failure; for the open, any value not greater than 0 counts as failure.
     */
    private NumericVar RETURN_CODE;

    // 01 TRANSACTION-STATUS
    private byte[] TRANSACTION_STATUS_BYTES;
    private PicX TRANSACTION_STATUS;

    // Exception Objects
    private Throwable EXCEPTION_OBJECT;

    // 01 EVENT-STATUS
    private byte[] EVENT_STATUS_BYTES;
    /**
     * EVENT-TYPE is a view of the first 4 bytes and EVENT-ACTION a view of byte 24, so writing
     * either one changes EVENT-STATUS itself. MAIN hands EVENT-STATUS to the window event
     * procedure and to every accept, and WIN_EVT reads and writes it through these views.
     */
    private PicX EVENT_STATUS;
    // 02 EVENT-TYPE
    private NumericVar EVENT_TYPE;
    // 02 EVENT-ACTION
    private NumericVar EVENT_ACTION;

    // 01 SCREEN-CONTROL
    private byte[] SCREEN_CONTROL_BYTES;
    /**
     * ACCEPT-CONTROL is a one-digit view of the first byte. MAIN sets it to 4 after each pass of
     * its accept loop.
     */
    private PicX SCREEN_CONTROL;
    // 03 ACCEPT-CONTROL
    private NumericVar ACCEPT_CONTROL;

    // 01 DEFAULT-FONT
    private byte[] DEFAULT_FONT_BYTES;
    private NumericVar DEFAULT_FONT;

    // 01 RIO-FUNCTION
    private byte[] RIO_FUNCTION_BYTES;
    /**
     * Selects the r$io operation. The values paired here with the captions shown before each call
     * are 3 create, 1 open, 8 write, 7 start, 5 read next, 9 rewrite, 10 delete and 2 close.
     */
    private NumericVar RIO_FUNCTION;

    // 01 F-ERRNO IS EXTERNAL
    private byte[] F_ERRNO_BYTES;
    /**
     * No code in this class writes F-ERRNO. DISPLAY_ERROR reads it after a failed r$io call, both
     * to print the number and to choose a description.
     */
    private NumericVar F_ERRNO;

    // 01 F-ERRMSG
    private byte[] F_ERRMSG_BYTES;
    /**
     * Printed as-is by DISPLAY_ERROR; like F-ERRNO, no code in this class writes it.
     */
    private PicX F_ERRMSG;

    // 01 OPEN-MODE
    private byte[] OPEN_MODE_BYTES;
    /**
     * The open passes 2 here.
     */
    private NumericVar OPEN_MODE;

    // 01 START-MODE
    private byte[] START_MODE_BYTES;
    /**
     * The start passes 0 here, together with key 1.
     */
    private NumericVar START_MODE;

    // 01 LOGICAL-INFO
    private byte[] LOGICAL_INFO_BYTES;
    /**
     * MAX-REC-SIZE covers bytes 0 to 9 and MIN-REC-SIZE covers bytes 11 to 20, each as 10 display
     * digits; byte 10 and bytes 21 to 25 belong to no named item. The open passes both sizes, and
     * the writes and the rewrite pass MAX-REC-SIZE, set to 22, as the record length.
     */
    private PicX LOGICAL_INFO;
    // 03 MAX-REC-SIZE
    private NumericVar MAX_REC_SIZE;
    // 03 MIN-REC-SIZE
    private NumericVar MIN_REC_SIZE;

    // 01 LM-ZOOM
    private byte[] LM_ZOOM_BYTES;
    /**
     * Its id comes from LayoutCmp under the name LM-ZOOM, and it is given to the main window as
     * its layout manager.
     */
    private NumericVar LM_ZOOM;

    // 01 CRT-STATUS
    private byte[] CRT_STATUS_BYTES;
    /**
     * MAIN compares it with the EXCEPTION-VALUE of the two buttons: 27 ends the accept loop and
     * 102 runs FILE_HANDLING.
     */
    private NumericVar CRT_STATUS;

    // 01 HWIN
    private byte[] HWIN_BYTES;
    /**
     * Handle of the main window. The window fills it through setHandle, and the end of MAIN
     * destroys it.
     */
    private NumericVar HWIN;

    // 01 CONTROL-FONT
    private byte[] CONTROL_FONT_BYTES;
    /**
     * Filled by the CUST_FONT call, or from DEFAULT-FONT when that call cannot be made. It is used
     * as the control font of both windows and destroyed at the end of MAIN.
     */
    private NumericVar CONTROL_FONT;

    // 01 CLOSE-WIN PIC 9
    private byte[] CLOSE_WIN_BYTES;
    /**
     * Starts at 0. WIN_EVT sets it to 1, which ends MAIN's accept loop; no code in this class puts
     * it back to 0.
     */
    private NumericVar CLOSE_WIN;

    // 01 H-FLOAT
    private byte[] H_FLOAT_BYTES;
    /**
     * Handle of the i-o operations window. FILE_HANDLING opens it and destroys it on every run.
     */
    private NumericVar H_FLOAT;

    // 01 PBOK
    private byte[] PBOK_BYTES;
    /**
     * Handle of the OK push button that FILE_HANDLING builds for each run; the accept waits on the
     * control it refers to.
     */
    private NumericVar PBOK;

    // 01 F
    private byte[] F_BYTES;
    /**
     * Receives the positive RETURN-CODE of the open and is passed to every later r$io call: write,
     * start, read, rewrite, delete and close.
     */
    private NumericVar F;

    // 01 FILE-IO
    private byte[] FILE_IO_BYTES;
    /**
     * Path of the records file: the C$GETENV result followed by /iss-file-rio.
     */
    private PicX FILE_IO;

    // 01 REC-BUFFER
    private byte[] REC_BUFFER_BYTES;
    /**
     * Its 22 bytes match the record size of 22 given at create and open.
     */
    private PicX REC_BUFFER;

    // 01 FREL
    private byte[] FREL_BYTES;
    /**
     * Set from the environment by MAIN and shown on the screen through LABEL-FREL, whose title is
     * bound to this field.
     */
    private PicX FREL;

    // 01 WRK-LINE
    private byte[] WRK_LINE_BYTES;
    /**
     * Screen line of the next caption in the i-o operations window. FILE_HANDLING starts it at 2,
     * and each step and each error text adds 2.
     */
    private NumericVar WRK_LINE;

    // 01 RIO-LPARMS
    private byte[] RIO_LPARMS_BYTES;
    /**
     * Create-call parameters: 3 digits of MAX-REC-SZ, a comma filler, and 3 digits of MIN-REC-SZ.
     * With both sizes set to 22 the field reads "022,022".
     */
    private PicX RIO_LPARMS;
    // 05 MAX-REC-SZ
    private NumericVar MAX_REC_SZ;
    // 05 FILLER
    private PicX FILLER_COMMA;
    // 05 MIN-REC-SZ
    private NumericVar MIN_REC_SZ;

    // 77 KEY-VAL
    private byte[] KEY_VAL_BYTES;
    /**
     * Relative record number passed to write, start, rewrite and delete. It starts at 0 and holds
     * up to 5 digits.
     */
    private NumericVar KEY_VAL;

    // 77 EDIT-9
    private byte[] EDIT_9_BYTES;
    /**
     * Numeric-edited field, 16 wide, that turns F-ERRNO into text. EDIT-X views the same 16 bytes
     * as alphanumeric so that C$JUSTIFY can shift them.
     */
    private PicNumEdit EDIT_9;

    // 77 EDIT-X REDEFINES EDIT-9
    private PicX EDIT_X;

    // 77 ERROR-DESC
    private byte[] ERROR_DESC_BYTES;
    /**
     * Holds first the "f-errno: n" line and then the description chosen for F-ERRNO, limited to 50
     * bytes.
     */
    private PicX ERROR_DESC;

    // 77 FILLER
    private byte[] FILLER_FLAG_BYTES;
    /**
     * Error flag: ZERO-ALL clears it at the start of FILE_HANDLING, and DISPLAY_ERROR sets it to
     * 1. Every later step runs only while it is not 1.
     */
    private PicX FILLER_FLAG;

    // Screen section
    private byte[] MASK_BYTES;
    /**
     * Screen MASK owns the two labels and the two buttons declared in the constructor. MAIN
     * displays and accepts it, then destroys it.
     */
    private BaseGUIControl MASK;
    private BaseGUIControl LABEL;
    private BaseGUIControl LABEL_FREL;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl PB_EXIT;

    /**
     * Figurative ALL LOW-VALUE built from a single zero byte.
     */
    final LiteralAll NUL_ALL = Factory.getAllLiteral(new byte[] { 0 });
    /**
     * Figurative ZERO; moving it into FILLER-FLAG clears the error flag.
     */
    final NumericLiteralAll ZERO_ALL = Factory.getFigurativeZero(false);

    // Literals
    static final PicX TITLE_RIO_ROUTINE = Factory.getStrLiteral("R$IO Routine");
    /**
     * Numeric literals take a value, a digit count, a scale of 0 and are unsigned; the numbers
     * give screen positions, sizes, exception values and comparison operands.
     */
    static final NumericVar NUM_2_WIDE = Factory.getNumLiteral(2L, 2, 0, false);
    static final NumericVar NUM_6_WIDE = Factory.getNumLiteral(6L, 2, 0, false);
    static final PicX MSG_FILE_NOT_FOUND = Factory.getStrLiteral("file not found or unrecognized");
    static final PicX MSG_UNKNOWN_ERROR = Factory.getStrLiteral("unknown error");
    static final PicX MSG_UNSUPPORTED_OPERATION = Factory.getStrLiteral("unsupported operation");
    static final PicX MSG_GETTING_FIRST_RECORD = Factory.getStrLiteral("Getting the first record...");
    /**
     * Record images moved into REC-BUFFER: "00xxx" for each of the three writes and "00zzz" for
     * the rewrite.
     */
    static final PicX REC_INIT_ZZZ = Factory.getStrLiteral("00zzz");
    static final PicX MSG_RECORD_LOCKED = Factory.getStrLiteral("record locked");
    static final PicX MSG_NO_MORE_LOCKS = Factory.getStrLiteral("no more locks available");
    static final PicX MSG_INTERFACE_ERROR = Factory.getStrLiteral("interface error (9D)");
    static final PicX PROP_USER_HOME = Factory.getStrLiteral("user.home");
    static final PicX REC_INIT_XXX = Factory.getStrLiteral("00xxx");
    static final PicX COMMA = Factory.getStrLiteral(",");
    static final PicX MSG_REWRITING = Factory.getStrLiteral("Rewriting into file...");
    static final PicX LABEL_CURRENT_FILE = Factory.getStrLiteral("current file.relative:");
    static final PicX MSG_CLOSING = Factory.getStrLiteral("Closing file...");
    static final PicX MSG_FILE_LOCKED = Factory.getStrLiteral("file locked");
    static final PicX PB_TITLE_FILE_HANDLING = Factory.getStrLiteral("&File handling");
    static final PicX PATH_ISS_FILE_RIO = Factory.getStrLiteral("/iss-file-rio");
    static final PicX MSG_DISK_FULL = Factory.getStrLiteral("disk full");
    static final NumericVar NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
    static final PicX MSG_UNDEFINED_RECORD = Factory.getStrLiteral("undefined record");
    static final PicX TITLE_IO_OPERATIONS = Factory.getStrLiteral("i-o operations");
    static final NumericVar NUM_19 = Factory.getNumLiteral(19L, 2, 0, false);
    static final PicX MSG_MODE_CLASH = Factory.getStrLiteral("mode clash");
    static final PicX FILE_RELATIVE_NAME = Factory.getStrLiteral("file.relative");
    static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
    static final PicX RELATIVE_PREFIX = Factory.getStrLiteral("relative ");
    static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
    static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
    static final NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
    static final PicX MSG_TOO_MANY_FILES = Factory.getStrLiteral("too many files opened");
    static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
    static final PicX MSG_WRONG_DATA = Factory.getStrLiteral("wrong data for r$io");
    static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
    static final PicX MSG_DELETING = Factory.getStrLiteral("Deleting record...");
    static final PicX MSG_DUPLICATED_RECORD = Factory.getStrLiteral("duplicated record");
    static final PicX MSG_LICENSE_EXPIRED = Factory.getStrLiteral("license expired");
    static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
    static final PicX MSG_WRITING = Factory.getStrLiteral("Writing into file...");
    static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
    static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
    static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
    static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
    static final PicX PB_EXIT_TITLE = Factory.getStrLiteral("Exit");
    static final PicX MSG_OPENING = Factory.getStrLiteral("Opening file...");
    static final PicX MSG_READING_NEXT = Factory.getStrLiteral("Reading next record...");
    static final PicX MSG_FAILED = Factory.getStrLiteral("FAILED");
    static final PicX MSG_RECORD_NOT_FOUND = Factory.getStrLiteral("record not found");
    static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
    static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
    static final PicX MSG_CREATING = Factory.getStrLiteral("Creating file...");
    static final NumericVar NUM_34 = Factory.getNumLiteral(34L, 2, 0, false);
    static final PicX MSG_RECORD_MISMATCH = Factory.getStrLiteral("record mismatch");
    static final PicX SPACES = Factory.getFigurativeSpace();
    static final PicX PREFIX_F_ERRNO = Factory.getStrLiteral("f-errno: ");
    static final PicX MSG_RECORD_SIZE_CHANGED = Factory.getStrLiteral("record size changed");
    static final NumericVar NUM_102 = Factory.getNumLiteral(102L, 3, 0, false);
    static final PicX MSG_SYSTEM_ERROR = Factory.getStrLiteral("system or interface error");
    static final PicX MSG_OK = Factory.getStrLiteral("OK");
    static final PicX JUSTIFY_LEFT = Factory.getStrLiteral("L");
    static final NumericVar NUM_40 = Factory.getNumLiteral(40L, 2, 0, false);
    static final PicX MSG_FILE_BROKEN = Factory.getStrLiteral("file broken");
    static final PicX MSG_NO_MEMORY = Factory.getStrLiteral("no more memory");
    static final PicX MSG_NO_PERMISSION = Factory.getStrLiteral("no permission");

    // Constructor
    public RIO() {
        // 01 RETURN-CODE
        RETURN_CODE_BYTES = Factory.getMem(8);
        // 8-byte binary with 18 signed digits and initial value 0, so the return value is 0 until
        // the first CALL.
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_BYTES, 0, 8, false, NUM_0, null, null, "RETURN-CODE",
                false,
                18, 0, true, false, false);

        // 01 TRANSACTION-STATUS
        TRANSACTION_STATUS_BYTES = Factory.getMem(2);
        // Two-byte alphanumeric item.
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_BYTES, 0, 2, false, null,
                null, null, "TRANSACTION-STATUS", false, false);

        // 01 EVENT-STATUS
        EVENT_STATUS_BYTES = Factory.getMem(25);
        // EVENT-STATUS owns 25 fresh bytes; EVENT-TYPE and EVENT-ACTION below are built on
        // EVENT-STATUS rather than on memory of their own.
        EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_BYTES, 0, 25, false, null,
                null, null, "EVENT-STATUS", false, false);
        // 02 EVENT-TYPE
        EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE",
                false,
                9, 0, false, false, false);
        // 02 EVENT-ACTION
        EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null,
                null, "EVENT-ACTION",
                false, 2, 0, false, false, false);

        // 01 SCREEN-CONTROL
        SCREEN_CONTROL_BYTES = Factory.getMem(10);
        // The 10 bytes of SCREEN-CONTROL are passed to every accept along with CRT-STATUS and
        // EVENT-STATUS.
        SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_BYTES, 0, 10, false, null,
                null, null, "SCREEN-CONTROL", false, false);
        // 03 ACCEPT-CONTROL
        ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null,
                null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);

        // 01 DEFAULT-FONT
        DEFAULT_FONT_BYTES = Factory.getMem(4);
        // The font id is looked up by name and attached here. MAIN copies this field into
        // CONTROL-FONT when CUST_FONT cannot be called.
        DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_BYTES, 0, 4, false, null, null, null,
                "DEFAULT-FONT",
                false, 10, 0, false, false, false)
                .setId(FontCmp.getFont("DEFAULT-FONT"));

        // 01 RIO-FUNCTION
        RIO_FUNCTION_BYTES = Factory.getMem(1);
        // One-byte COMP-X, enough for the operation codes 1 to 10 used here.
        RIO_FUNCTION = Factory.getVarCompX(RIO_FUNCTION_BYTES, 0, 1, false, null, null,
                null, "RIO-FUNCTION",
                false, 2, 0, false, false, false);

        // 01 F-ERRNO IS EXTERNAL
        F_ERRNO_BYTES = Factory.getSharedMem("F_ERRNO", 2);
        // 2-byte COMP-N requested by the name F_ERRNO from shared memory; 5 digits.
        F_ERRNO = Factory.getVarCompN(F_ERRNO_BYTES, 0, 2, true, null, null, null, "F-ERRNO",
                false, 5,
                0, true, false, false);

        // 01 F-ERRMSG IS EXTERNAL
        F_ERRMSG_BYTES = Factory.getSharedMem("F_ERRMSG", 256);
        // 256 bytes requested by the name F_ERRMSG from shared memory.
        F_ERRMSG = Factory.getVarAlphanumPrv(F_ERRMSG_BYTES, 0, 256, true, null, null,
                null,
                "F-ERRMSG", false, false);

        // 01 OPEN-MODE
        OPEN_MODE_BYTES = Factory.getMem(2);
        OPEN_MODE = Factory.getVarCompN(OPEN_MODE_BYTES, 0, 2, false, null, null, null, "OPEN-MODE",
                false, 5,
                0, true, false, false);

        // 01 START-MODE
        START_MODE_BYTES = Factory.getMem(2);
        START_MODE = Factory.getVarCompN(START_MODE_BYTES, 0, 2, false, null, null, null, "START-MODE",
                false, 5,
                0, true, false, false);

        // 01 LOGICAL-INFO
        LOGICAL_INFO_BYTES = Factory.getMem(26);
        // The two size items are built as views at offsets 0 and 11 of these 26 bytes.
        LOGICAL_INFO = Factory.getVarAlphanum(LOGICAL_INFO_BYTES, 0, 26, false, null,
                null, null, "LOGICAL-INFO",
                false, false);
        // 03 MAX-REC-SIZE
        MAX_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 0, 10, false, null, null, null,
                "MAX-REC-SIZE",
                false, 10, 0, false, false, false);
        // 03 MIN-REC-SIZE
        MIN_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 11, 10, false, null, null, null,
                "MIN-REC-SIZE",
                false, 10, 0, false, false, false);

        // 01 LM-ZOOM
        LM_ZOOM_BYTES = Factory.getMem(4);
        LM_ZOOM = Factory.getVarObject(LM_ZOOM_BYTES, 0, 4, false, null, null, null, "LM-ZOOM",
                false, 10,
                0, false, false, false)
                .setId(LayoutCmp.getLayout("LM-ZOOM"));

        // 01 CRT-STATUS
        CRT_STATUS_BYTES = Factory.getMem(5);
        CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_BYTES, 0, 5, false, null, null, null, "CRT-STATUS",
                false, 5,
                0, false, false, false);

        // 01 HWIN
        HWIN_BYTES = Factory.getMem(4);
        HWIN = Factory.getVarObject(HWIN_BYTES, 0, 4, false, null, null, null, "HWIN", false, 10, 0,
                false,
                false, false);

        // 01 CONTROL-FONT
        CONTROL_FONT_BYTES = Factory.getMem(4);
        CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_BYTES, 0, 4, false, null, null, null,
                "CONTROL-FONT",
                false, 10, 0, false, false, false);

        // 01 CLOSE-WIN PIC 9
        CLOSE_WIN_BYTES = Factory.getMem(1);
        // Initial value 0, so MAIN's loop runs at least until an event sets it.
        CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_BYTES, 0, 1, false, NUM_0, null, null,
                "CLOSE-WIN",
                false, 1, 0, false, false, false);

        // 01 H-FLOAT
        H_FLOAT_BYTES = Factory.getMem(4);
        H_FLOAT = Factory.getVarObject(H_FLOAT_BYTES, 0, 4, false, null, null, null, "H-FLOAT",
                false, 10, 0,
                false, false, false);

        // 01 PBOK
        PBOK_BYTES = Factory.getMem(4);
        PBOK = Factory.getVarObject(PBOK_BYTES, 0, 4, false, null, null, null, "PBOK", false, 10, 0,
                false, false,
                false);

        // 01 F
        F_BYTES = Factory.getMem(4);
        F = Factory.getVarObject(F_BYTES, 0, 4, false, null, null, null, "F", false, 10, 0, false, false,
                false);

        // 01 FILE-IO
        FILE_IO_BYTES = Factory.getMem(128);
        FILE_IO = Factory.getVarAlphanum(FILE_IO_BYTES, 0, 128, false, null, null,
                null, "FILE-IO", false,
                false);

        // 01 REC-BUFFER
        REC_BUFFER_BYTES = Factory.getMem(22);
        REC_BUFFER = Factory.getVarAlphanum(REC_BUFFER_BYTES, 0, 22, false, null, null,
                null, "REC-BUFFER",
                false, false);

        // 01 FREL
        FREL_BYTES = Factory.getMem(32);
        FREL = Factory.getVarAlphanumPrv(FREL_BYTES, 0, 32, false, null, null, null, "FREL", false,
                false);

        // 01 WRK-LINE
        WRK_LINE_BYTES = Factory.getMem(2);
        WRK_LINE = Factory.getVarDisplayAcu(WRK_LINE_BYTES, 0, 2, false, null, null, null, "WRK-LINE",
                false, 2,
                0, false, false, false);

        // 01 RIO-LPARMS
        RIO_LPARMS_BYTES = Factory.getMem(7);
        // The FILLER at offset 3 gets the comma literal as its initial value; MAX-REC-SZ and
        // MIN-REC-SZ fill the 3 bytes on either side of it.
        RIO_LPARMS = Factory.getVarAlphanum(RIO_LPARMS_BYTES, 0, 7, false, null, null,
                null,
                "RIO-LPARMS", false, false);
        // 05 MAX-REC-SZ
        MAX_REC_SZ = Factory.getVarDisplayAcu(RIO_LPARMS, 0, 3, false, null, null, null, "MAX-REC-SZ",
                false, 3,
                0, false, false, false);
        // 05 FILLER
        FILLER_COMMA = Factory.getVarAlphanum(RIO_LPARMS, 3, 1, false, COMMA, null,
                null, null, false,
                false);
        // 05 MIN-REC-SZ
        MIN_REC_SZ = Factory.getVarDisplayAcu(RIO_LPARMS, 4, 3, false, null, null, null, "MIN-REC-SZ",
                false, 3,
                0, false, false, false);

        // 77 KEY-VAL
        KEY_VAL_BYTES = Factory.getMem(5);
        // Initial value 0; the write loop adds 1 before each write.
        KEY_VAL = Factory.getVarDisplayAcu(KEY_VAL_BYTES, 0, 5, false, NUM_0, null, null, "KEY-VAL",
                false, 5,
                0, false, false, false);

        // 77 EDIT-9
        EDIT_9_BYTES = Factory.getMem(16);
        // Picture Z(15)9 suppresses leading zeros and keeps the last digit. F-ERRNO 15 therefore
        // becomes 14 spaces followed by "15", and 0 becomes 15 spaces followed by "0".
        EDIT_9 = Factory.getVarNumEdit(EDIT_9_BYTES, 0, 16, false, null, null, null, "EDIT-9", false,
                "Z(15)9",
                false, '$');

        // 77 EDIT-X REDEFINES EDIT-9
        EDIT_X = Factory.getVarAlphanum(EDIT_9, 0, 16, false, null, null, null, "EDIT-X", false,
                false);
        // Marks EDIT-X as a second view of EDIT-9's memory, not a separate item.
        EDIT_X.setAsRedefines();

        // 77 ERROR-DESC
        ERROR_DESC_BYTES = Factory.getMem(50);
        ERROR_DESC = Factory.getVarAlphanumPrv(ERROR_DESC_BYTES, 0, 50, false, null, null,
                null,
                "ERROR-DESC", false, false);

        // 77 FILLER
        FILLER_FLAG_BYTES = Factory.getMem(1);
        // One-byte alphanumeric-edited item with picture "0".
        FILLER_FLAG = Factory.getVarAlphaEdit(FILLER_FLAG_BYTES, 0, 1, false, null, null, null, null, false,
                "0");

        // GUI
        {
            // Registers the program name with the GUI environment before any control is declared.
            ScrFactory.getGUIEnviroment().setProgName("RIO");

            // Screen MASK
            MASK_BYTES = Factory.getMem(0);
            MASK = ScrFactory.getControl("MASK", null, null)
                    .setStyle("TEMPORARY")
                    .setPrompt(true)
                    .endDeclaration();

            // Label with the caption
            LABEL = ScrFactory.getGUILabel("LABEL", MASK)
                    .setAtColumn(NUM_3.theValue.floatValue())
                    .setAtLine(NUM_4.theValue.floatValue())
                    .setTitle(LABEL_CURRENT_FILE)
                    .setPrompt(true)
                    .endDeclaration();

            // Label showing FREL
            LABEL_FREL = ScrFactory.getGUILabel("LABEL$1", MASK)
                    .setAtColumn(NUM_20.theValue.floatValue())
                    .setTitle((CobValue) FREL)
                    .setPrompt(true)
                    .endDeclaration();

            // PUSH-BUTTON
            PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
                    .setSizes(NUM_12.theValue.floatValue())
                    .setAtColumn(NUM_2_WIDE.theValue.floatValue())
                    .setAtLine(NUM_6_WIDE.theValue.floatValue())
                    .setTitle(PB_TITLE_FILE_HANDLING)
                    .setPrompt(true)
                    .setProp("EXCEPTION-VALUE", NUM_102)
                    .endDeclaration();

            // PB-EXIT
            PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
                    .setSizesInCell(true)
                    .setSizes(NUM_8.theValue.floatValue())
                    .setAtColumn(NUM_62.theValue.floatValue())
                    .setAtLine(NUM_20.theValue.floatValue())
                    .setTitle(PB_EXIT_TITLE)
                    .setPrompt(true)
                    .setProp("EXCEPTION-VALUE", NUM_27)
                    .endDeclaration();

        }
    }

    /**
     * Runs the whole session and never returns normally: it sets FREL and the control font, shows
     * the window and MASK, runs the accept loop, releases the GUI objects, and throws
     * GobackException.
     */
    private final int MAIN() throws GotoException {
        try {
            /*****************************************************/
            // Accept the relative file name from the environment
            /*****************************************************/
            FREL.set(Factory.acceptFromEnv(FILE_RELATIVE_NAME.toString(), true));
        } catch (AcceptException eex) {
            // When the file.relative value cannot be accepted from the environment, the exception
            // is kept in EXCEPTION-OBJECT and FREL is filled from "relative " instead.
            EXCEPTION_OBJECT = eex;
            // fall back to a default value
            Factory.cp(RELATIVE_PREFIX.getMemory(), FREL.getMemory(), 0, 32);
        }

        try {
            // CUST_FONT receives CONTROL-FONT by reference and stores its result in RETURN-CODE.
            RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT.byRef() }));
        } catch (CallOverflowException j) {
            // When CUST_FONT cannot be called, the exception is kept and CONTROL-FONT becomes
            // DEFAULT-FONT, so the windows always receive a font field.
            EXCEPTION_OBJECT = j;
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }

        // The window is declared while holding the GUI environment's lock. It is 21 lines by 70
        // columns, cannot shrink below that size, resizes through LM-ZOOM, and sends its events
        // through EVENT-STATUS to paragraph 5.
        synchronized (ScrFactory.getGUIEnviroment()) {

            // Display Standard Window at Line 2 Column 65
            ScrFactory.getGUIDisplayWindow("STANDARD")
                    .setGraphical(true)
                    .setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue())
                    .setAtColumn(NUM_65.theValue.floatValue())
                    .setAtLine(NUM_2.theValue.floatValue())
                    .setTitle(TITLE_RIO_ROUTINE)
                    .setTitlePosition(2)
                    .setBackLow(true)
                    .setEventProc(this, 5, 5, EVENT_STATUS)
                    .setControlFont(CONTROL_FONT)
                    .setResizable(true)
                    .setMinSize(NUM_70)
                    .setMinLines(NUM_21)
                    .setLayoutManager(LM_ZOOM)
                    .setHandle(HWIN)
                    .endDisplay();
        }

        // Display MASK
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        // Accept MASK until Exit is pressed or the window is closed
        while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue
                && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
            // A single accept of MASK. The inner loop repeats until the GUI environment reports
            // the accept as terminated.
            try {
                CobolRecordAccept aceptInfo = null;
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do {
                    // The raw accept result goes through manageAccept, which updates CRT-STATUS,
                    // SCREEN-CONTROL and EVENT-STATUS; the result is fed into the next pass.
                    aceptInfo = CobolGUIEnvironment.manageAccept(CRT_STATUS,
                            SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(),
                            ScrFactory.getGUIEnviroment()
                                    .accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true,
                                            null,
                                            aceptInfo, false),
                            true, false);
                    // responseAccept and manageAcceptException are skipped when the event action
                    // read from EVENT-STATUS is 2.
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,
                            aceptInfo) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL,
                                EVENT_STATUS, null, aceptInfo);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL,
                                EVENT_STATUS, null, aceptInfo, true);
                    }
                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL,
                        EVENT_STATUS, null, aceptInfo, true));
            } catch (AcceptException eex) {
                // A failed accept is stored, and the CRT-STATUS switch below still runs with
                // whatever value CRT-STATUS holds.
                EXCEPTION_OBJECT = eex;
            }

            // Exception value 102: "File handling" push button
            switch (CRT_STATUS.toint()) {
                // 102 is the EXCEPTION-VALUE of the File handling button. The run of FILE_HANDLING
                // ends when its OK button is accepted, and then this loop accepts MASK again.
                case 102:
                    FILE_HANDLING();
                    break;
                // Any other status, including 27 from Exit, does nothing here; the while condition
                // decides whether to continue.
                default:
                    break;
            }
            // Set after every pass, before the loop condition is tested again.
            ACCEPT_CONTROL.set(4L);
        }

        // Release the GUI resources and go back
        ScrFactory.getGUIEnviroment().destroy(MASK);
        // Destroyed in order: MASK, then the window handle, then the font.
        ScrFactory.getGUIEnviroment().destroy(HWIN);
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        // The shared GOBACK instance carries control back through perform to call, which returns
        // RETURN-CODE when the GOBACK has no value.
        throw GobackException.go;
    }

    /**
     * This runs create, open, three writes, start, read next, rewrite, delete and close, each
     * captioned two lines below the previous one. FILLER-FLAG and WRK-LINE are reset first because
     * MAIN calls this again on every press of the file handling button. When every step succeeds,
     * the captions sit on lines 2 to 16 and the OK button on line 18 of the 19-line window. A
     * failure adds the 6 lines of DISPLAY-ERROR, and the steps after it are skipped, but a file
     * already opened is still closed and the OK button is still shown.
     */
    private final int FILE_HANDLING() throws GotoException {
        // display a window for output
        ScrFactory.getGUIDisplayWindow("INDEPENDENT")
                .setFont(CONTROL_FONT)
                .setSize(NUM_19.theValue.floatValue(), NUM_40.theValue.floatValue())
                .setTitle(TITLE_IO_OPERATIONS)
                .setTitlePosition(2)
                .setControlFont(CONTROL_FONT)
                .setWithSystemMenu(true)
                .setHandle(H_FLOAT)
                .endDisplay();

        /*****************************************************/
        // copy ZERO into FILLER-FLAG (generic error flag)
        /*****************************************************/
        ZERO_ALL.moveTo(FILLER_FLAG);
        // move 2 into WRK-LINE
        WRK_LINE.set(2L);
        // display "Creating file..." at line WRK-LINE column 02
        ScrFactory.getGUIEnviroment()
                .display(ScrFactory.getGUITerminalDisplay(MSG_CREATING)
                        .setAtColumn(NUM_2.theValue.floatValue())
                        .setAtLine(WRK_LINE));
        // call "C$GETENV" using 'user.home' FILE-IO
        try {
            // C$GETENV writes the value of user.home into FILE-IO, and the STRING that follows
            // builds the file name from it.
            RETURN_CODE.set((Object) Factory.call("C$GETENV", null, new Object[] { PROP_USER_HOME.byVal(),
                    FILE_IO.byRef() }));
        } catch (CallOverflowException j) {
            // Unlike CUST_FONT in MAIN, a failed call here has no fallback. The wrapped exception
            // leaves call and reaches main's Throwable handler, which shows the error box and uses
            // exit code 255.
            throw new WrapperException(j);
        }

        /****************************************/
        // concatenate /iss-file-rio to FILE-IO
        /****************************************/
        // string FILE-IO delimited spaces '/iss-file-rio' delimited size into FILE-IO
        FILE_IO.stringByte(new CobolVar[] { FILE_IO.copy(), PATH_ISS_FILE_RIO },
                new CobolVar[] { SPACES, null },
                new boolean[] { true, false }, null, false);

        /****************************************/
        // create the records file
        /****************************************/
        // move 22 to MAX-REC-SZ
        MAX_REC_SZ.set(22L);
        // move 22 to MIN-REC-SZ
        MIN_REC_SZ.set(22L);
        // move 3 to RIO-FUNCTION
        RIO_FUNCTION.set(3L);
        // call "r$io" using RIO-FUNCTION FILE-IO RIO-LPARMS
        try {
            // Create call with RIO-LPARMS set to "022,022". A 0 result marks FAILED and sets
            // FILLER-FLAG, and every later step is skipped.
            RETURN_CODE.set((Object) Factory.call("r$io", null,
                    new CobolVar[] { RIO_FUNCTION.byRef(), FILE_IO.byRef(), RIO_LPARMS.byRef() }));
        } catch (CallOverflowException j) {
            throw new WrapperException(j);
        }

        // IF return-code EQUAL 0
        if (RETURN_CODE.tolong() == NUM_0.theValue.lnUnscValue) {
            DISPLAY_ERROR();
        } else {
            DISPLAY_OK();
        }
        // END-IF

        // IF FILLER-FLAG NOT EQUAL 1
        if (FILLER_FLAG.compareTo(NUM_1) != 0) {
            // ADD 2 to WRK-LINE
            WRK_LINE.addToMe(2L);
            // DISPLAY MSG-OPENING AT LINE WRK-LINE COLUMN 02
            ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(MSG_OPENING)
                    .setAtColumn(NUM_2.theValue.floatValue())
                    .setAtLine(WRK_LINE));
            // MOVE 1 TO RIO-FUNCTION
            RIO_FUNCTION.set(1L);
            // MOVE 2 TO OPEN-MODE
            OPEN_MODE.set(2L);
            // MOVE 22 TO MAX-REC-SIZE MIN-REC-SIZE
            MAX_REC_SIZE.set(22L);
            // Both sizes are 22, matching the create parameters and the 22-byte REC-BUFFER.
            MIN_REC_SIZE.set(22L);
            // CALL "r$io" USING RIO-FUNCTION FILE-IO OPEN-MODE MAX-REC-SIZE MIN-REC-SIZE
            try {
                // Opens FILE-IO with mode 2 and the two sizes. A result greater than 0 is kept in
                // F. When the create and this open both succeed, FILLER-FLAG is still not 1, so
                // fileOpen is true and the file gets closed even if a later step fails.
                RETURN_CODE.set((Object) Factory.call("r$io", null, new CobolVar[] { RIO_FUNCTION.byRef(),
                        FILE_IO.byRef(), OPEN_MODE.byRef(), MAX_REC_SIZE.byRef(), MIN_REC_SIZE.byRef() }));
            } catch (CallOverflowException j) {
                throw new WrapperException(j);
            }

            // IF RETURN-CODE GREATER 0
            if (RETURN_CODE.tolong() > NUM_0.theValue.lnUnscValue) {
                // MOVE RETURN-CODE TO F
                RETURN_CODE.moveTo(F);
                DISPLAY_OK();
            } else {
                DISPLAY_ERROR();
            }
            // END-IF
        }
        // END-IF
        boolean fileOpen = FILLER_FLAG.compareTo(NUM_1) != 0;

        // IF FILLER-FLAG NOT EQUAL 1
        if (FILLER_FLAG.compareTo(NUM_1) != 0) {
            // MOVE 0 TO KEY-VAL
            KEY_VAL.setZero();
            // ADD 2 TO WRK-LINE
            WRK_LINE.addToMe(2L);
            // DISPLAY MSG-WRITING AT LINE WRK-LINE COLUMN 02
            ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(MSG_WRITING)
                    .setAtColumn(NUM_2.theValue.floatValue())
                    .setAtLine(WRK_LINE));
            // MOVE 8 TO RIO-FUNCTION
            RIO_FUNCTION.set(8L);
            // PERFORM 3 TIMES
            {
                // Runs three times, so the keys written are 1, 2 and 3. All three results go on
                // the same caption line, because WRK-LINE does not change inside the loop.
                for (long cnt8 = 3L; cnt8 > 0; cnt8 -= 1L)
                {
                    // ADD 1 TO KEY-VAL
                    KEY_VAL.addToMe(1L);
                    // MOVE "00xxx" TO REC-BUFFER
                    Factory.cp(REC_INIT_XXX.getMemory(), REC_BUFFER.getMemory(), 0, 22);
                    // CALL "r$io" USING RIO-FUNCTION F REC-BUFFER MAX-REC-SIZE KEY-VAL
                    try {
                        // Writes the 22-byte REC-BUFFER as record KEY-VAL, with MAX-REC-SIZE as
                        // the length.
                        RETURN_CODE.set((Object) Factory.call("r$io", null, new CobolVar[] {
                                RIO_FUNCTION.byRef(), F.byRef(), REC_BUFFER.byRef(), MAX_REC_SIZE.byRef(),
                                KEY_VAL.byRef() }));
                    } catch (CallOverflowException j) {
                        throw new WrapperException(j);
                    }

                    // IF RETURN-CODE EQUAL 0
                    if (RETURN_CODE.tolong() == NUM_0.theValue.lnUnscValue) {
                        // PERFORM DISPLAY-ERROR and stop writing
                        DISPLAY_ERROR();
                        // Stops the writes at the first failure. For example, when key 2 fails,
                        // key 3 is never written and FILLER-FLAG skips every step after this one.
                        break;
                    } else {
                        // PERFORM DISPLAY-OK
                        DISPLAY_OK();
                    }
                    // END-IF
                }
            }
            // END-PERFORM
        }
        // END-IF

        // IF FILLER-FLAG NOT EQUAL 1
        if (FILLER_FLAG.compareTo(NUM_1) != 0) {
            // ADD 2 TO WRK-LINE
            WRK_LINE.addToMe(2L);
            // DISPLAY MSG-GETTING-FIRST-RECORD AT LINE WRK-LINE COLUMN 02 WITH TITLE-POSITION 2
            ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(null)
                    .setAtColumn(NUM_2.theValue.floatValue())
                    .setAtLine(WRK_LINE)
                    .setTitle(MSG_GETTING_FIRST_RECORD)
                    .setTitlePosition(2));
            // MOVE 7 TO RIO-FUNCTION
            RIO_FUNCTION.set(7L);
            // MOVE 0 TO START-MODE
            START_MODE.set(0L);
            // MOVE 1 TO KEY-VAL
            KEY_VAL.set(1L);
            // CALL "r$io" USING RIO-FUNCTION F KEY-VAL START-MODE
            try {
                // Start mode 0 at key 1 sets the position for the read next that follows.
                RETURN_CODE.set((Object) Factory.call("r$io", null, new CobolVar[] { RIO_FUNCTION.byRef(),
                        F.byRef(), KEY_VAL.byRef(), START_MODE.byRef() }));
            } catch (CallOverflowException j) {
                throw new WrapperException(j);
            }

            // IF RETURN-CODE EQUAL 0
            if (RETURN_CODE.tolong() == NUM_0.theValue.lnUnscValue) {
                // PERFORM DISPLAY-ERROR
                DISPLAY_ERROR();
            } else {
                DISPLAY_OK();
            }
            // END-IF
        }
        // END-IF

        // IF FILLER-FLAG NOT EQUAL 1
        if (FILLER_FLAG.compareTo(NUM_1) != 0) {
            // ADD 2 TO WRK-LINE
            WRK_LINE.addToMe(2L);
            // DISPLAY MSG-READING-NEXT AT LINE WRK-LINE COLUMN 02
            ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(MSG_READING_NEXT)
                    .setAtColumn(NUM_2.theValue.floatValue())
                    .setAtLine(WRK_LINE));
            // MOVE 5 TO RIO-FUNCTION
            RIO_FUNCTION.set(5L);
            // CALL "r$io" USING RIO-FUNCTION F REC-BUFFER
            try {
                // Read next fills REC-BUFFER.
                RETURN_CODE.set((Object) Factory.call("r$io", null,
                        new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), REC_BUFFER.byRef() }));
            } catch (CallOverflowException j) {
                throw new WrapperException(j);
            }

            // IF RETURN-CODE EQUAL 0
            if (RETURN_CODE.tolong() == NUM_0.theValue.lnUnscValue) {
                // PERFORM DISPLAY-ERROR
                DISPLAY_ERROR();
            } else {
                DISPLAY_OK();
            }
            // END-IF
        }
        // END-IF

        // IF FILLER-FLAG NOT EQUAL 1
        if (FILLER_FLAG.compareTo(NUM_1) != 0) {
            // ADD 2 TO WRK-LINE
            WRK_LINE.addToMe(2L);
            // DISPLAY MSG-REWRITING AT LINE WRK-LINE COLUMN 02
            ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(MSG_REWRITING)
                    .setAtColumn(NUM_2.theValue.floatValue())
                    .setAtLine(WRK_LINE));
            // MOVE 9 TO RIO-FUNCTION
            RIO_FUNCTION.set(9L);
            // MOVE "00zzz" TO REC-BUFFER
            Factory.cp(REC_INIT_ZZZ.getMemory(), REC_BUFFER.getMemory(), 0, 22);
            // CALL "r$io" USING RIO-FUNCTION F REC-BUFFER MAX-REC-SIZE KEY-VAL
            try {
                // Rewrites key 1, which the start set, with the "00zzz" image.
                RETURN_CODE.set((Object) Factory.call("r$io", null, new CobolVar[] { RIO_FUNCTION.byRef(),
                        F.byRef(), REC_BUFFER.byRef(), MAX_REC_SIZE.byRef(), KEY_VAL.byRef() }));
            } catch (CallOverflowException j) {
                throw new WrapperException(j);
            }

            // IF RETURN-CODE EQUAL 0
            if (RETURN_CODE.tolong() == NUM_0.theValue.lnUnscValue) {
                // PERFORM DISPLAY-ERROR
                DISPLAY_ERROR();
            } else {
                DISPLAY_OK();
            }
            // END-IF
        }
        // END-IF

        // IF FILLER-FLAG NOT EQUAL 1
        if (FILLER_FLAG.compareTo(NUM_1) != 0) {
            // ADD 1 TO KEY-VAL
            KEY_VAL.addToMe(1L);
            // ADD 2 TO WRK-LINE
            WRK_LINE.addToMe(2L);
            // DISPLAY MSG-DELETING AT LINE WRK-LINE COLUMN 02
            ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(MSG_DELETING)
                    .setAtColumn(NUM_2.theValue.floatValue())
                    .setAtLine(WRK_LINE));
            // MOVE 10 TO RIO-FUNCTION
            RIO_FUNCTION.set(10L);
            // CALL "r$io" USING RIO-FUNCTION F KEY-VAL
            try {
                // KEY-VAL went from 1 to 2 just above, so this deletes record 2 of the three
                // written.
                RETURN_CODE.set((Object) Factory.call("r$io", null,
                        new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), KEY_VAL.byRef() }));
            } catch (CallOverflowException j) {
                throw new WrapperException(j);
            }

            // IF RETURN-CODE EQUAL 0
            if (RETURN_CODE.tolong() == NUM_0.theValue.lnUnscValue) {
                // PERFORM DISPLAY-ERROR
                DISPLAY_ERROR();
            } else {
                DISPLAY_OK();
            }
            // END-IF
        }
        // END-IF

        // IF FILLER-FLAG NOT EQUAL 1
        if (FILLER_FLAG.compareTo(NUM_1) != 0) {
            // ADD 2 TO WRK-LINE
            WRK_LINE.addToMe(2L);
            // DISPLAY MSG-CLOSING AT LINE WRK-LINE COLUMN 02
            ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(MSG_CLOSING)
                    .setAtColumn(NUM_2.theValue.floatValue())
                    .setAtLine(WRK_LINE));
            // MOVE 2 TO RIO-FUNCTION
            RIO_FUNCTION.set(2L);
            // CALL "r$io" USING RIO-FUNCTION F
            try {
                // Normal close, shown on its own caption line with OK or FAILED like the other
                // steps.
                RETURN_CODE.set((Object) Factory.call("r$io", null,
                        new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef() }));
            } catch (CallOverflowException j) {
                throw new WrapperException(j);
            }

            // IF RETURN-CODE EQUAL 0
            if (RETURN_CODE.tolong() == NUM_0.theValue.lnUnscValue) {
                // PERFORM DISPLAY-ERROR
                DISPLAY_ERROR();
            } else {
                DISPLAY_OK();
            }
            // END-IF
        } else if (fileOpen) {
            // a step failed after the open: the file is closed all the same
            RIO_FUNCTION.set(2L);
            try {
                Factory.call("r$io", null, new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef() });
            } catch (CallOverflowException j) {
                throw new WrapperException(j);
            }
        }
        // END-IF

        // ADD 2 TO WRK-LINE
        WRK_LINE.addToMe(2L);

        /*****************************************************/
        // display an OK push button and wait for the user
        // to close the operations box
        /*****************************************************/
        // DISPLAY PUSH-BUTTON "OK" AT LINE WRK-LINE COLUMN 02
        ScrFactory.getGUIEnviroment()
                .display(ScrFactory.getGUIPushButton("PUSH-BUTTON", (BaseGUIControl) null)
                        .setOperationTime("DISPLAY")
                        .setAtColumn(NUM_2.theValue.floatValue())
                        .setAtLine(WRK_LINE)
                        .setTitle(MSG_OK)
                        .setHandle(PBOK))
                .endDisplay();
        // ACCEPT the OK push button
        CobolRecordAccept aceptInfo = null;
        // Accepts only the OK button, which ends the run of FILE_HANDLING.
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        do {
            // When PBOK has no control id, a TEMPORARY control named FOO is declared on the spot,
            // so accept always receives a control.
            aceptInfo = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL,
                    EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment()
                            .accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
                                    PBOK.getId() != null ? (BaseGUIControl) PBOK.getId()
                                            : ScrFactory.getControl("FOO", null, null)
                                                    .setStyle("TEMPORARY")
                                                    .setPrompt(true)
                                                    .endDeclaration(),
                                    false, null, aceptInfo, true),
                    false, true);
            // As in MAIN, the response and exception handling are skipped when the event action is
            // 2.
            if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,
                    aceptInfo) != 2) {
                ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
                        null, aceptInfo);
                ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL,
                        EVENT_STATUS, null, aceptInfo, false);
            }
        } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
                null, aceptInfo, false));

        /*****************************************************/
        // close the i-o operations window
        /*****************************************************/
        ScrFactory.getGUIEnviroment().destroy(H_FLOAT);
        // Destroying H-FLOAT above closes the operations window before control returns to MAIN's
        // accept loop.
        return 0;
    }

    /**
     * Sets FILLER-FLAG to 1 and shows FAILED. It then shows three lines, each 2 below the last:
     * "f-errno: n", then F-ERRMSG, then a description chosen from F-ERRNO, so WRK-LINE grows by 6.
     */
    private final int DISPLAY_ERROR() throws GotoException {
        /*****************************************************/
        // flag the error
        /*****************************************************/
        // MOVE 1 TO FILLER-FLAG
        Factory.cp(NUM_1.getMemory(), FILLER_FLAG.getMemory(), 0);
        // DISPLAY "FAILED" AT COLUMN 34
        ScrFactory.getGUIEnviroment()
                .display(ScrFactory.getGUITerminalDisplay(MSG_FAILED)
                        .setAtColumn(NUM_34.theValue.floatValue()));
        // MOVE F-ERRNO TO EDIT-9
        F_ERRNO.moveTo(EDIT_9);
        // CALL "C$JUSTIFY" USING EDIT-X, "L"
        try {
            // EDIT-X shares EDIT-9's bytes, so left-justifying it changes "              15" into
            // "15" followed by spaces. The STRING below can then stop at the first space.
            RETURN_CODE.set((Object) Factory.call("C$JUSTIFY", null,
                    new Object[] { EDIT_X.byRef(), JUSTIFY_LEFT.byVal() }));
        } catch (CallOverflowException j) {
            throw new WrapperException(j);
        }

        // INITIALIZE ERROR-DESC
        ERROR_DESC.defaultInitialize();
        // STRING "f-errno: " DELIM SIZE EDIT-X DELIM SPACES INTO ERROR-DESC
        ERROR_DESC.stringByte(new CobolVar[] { PREFIX_F_ERRNO, EDIT_X },
                new CobolVar[] { null, SPACES }, new boolean[] { false, true }, null, false);

        // ADD 2 TO WRK-LINE
        WRK_LINE.addToMe(2L);
        // DISPLAY ERROR-DESC AT LINE WRK-LINE COLUMN 02
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(ERROR_DESC)
                .setAtColumn(NUM_2.theValue.floatValue())
                .setAtLine(WRK_LINE));

        // ADD 2 TO WRK-LINE
        WRK_LINE.addToMe(2L);
        // DISPLAY F-ERRMSG AT LINE WRK-LINE COLUMN 02
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(F_ERRMSG)
                .setAtColumn(NUM_2.theValue.floatValue())
                .setAtLine(WRK_LINE));

        /*****************************************************/
        // translate the error number into a description
        /*****************************************************/
        // EVALUATE F-ERRNO
        switch (F_ERRNO.toint()) {
            case 1:
                // WHEN 1 MOVE MSG-SYSTEM-ERROR TO ERROR-DESC
                Factory.cp(MSG_SYSTEM_ERROR.getMemory(), ERROR_DESC.getMemory(), 0, 50);
                break;
            case 2:
                // WHEN 2 MOVE MSG-WRONG-DATA TO ERROR-DESC
                Factory.cp(MSG_WRONG_DATA.getMemory(), ERROR_DESC.getMemory(), 0, 50);
                break;
            case 3:
                // WHEN 3 MOVE MSG-TOO-MANY-FILES TO ERROR-DESC
                Factory.cp(MSG_TOO_MANY_FILES.getMemory(), ERROR_DESC.getMemory(), 0, 50);
                break;
            case 4:
                // WHEN 4 MOVE MSG-MODE-CLASH TO ERROR-DESC
                Factory.cp(MSG_MODE_CLASH.getMemory(), ERROR_DESC.getMemory(), 0, 50);
                break;
            case 5:
                // WHEN 5 MOVE MSG-RECORD-LOCKED TO ERROR-DESC
                Factory.cp(MSG_RECORD_LOCKED.getMemory(), ERROR_DESC.getMemory(), 0, 50);
                break;
            case 6:
                // WHEN 6 MOVE MSG-FILE-BROKEN TO ERROR-DESC
                Factory.cp(MSG_FILE_BROKEN.getMemory(), ERROR_DESC.getMemory(), 0, 50);
                break;
            case 7:
                // WHEN 7 MOVE MSG-DUPLICATED-RECORD TO ERROR-DESC
                Factory.cp(MSG_DUPLICATED_RECORD.getMemory(), ERROR_DESC.getMemory(), 0, 50);
                break;
            case 8:
                // WHEN 8 MOVE MSG-RECORD-NOT-FOUND TO ERROR-DESC
                Factory.cp(MSG_RECORD_NOT_FOUND.getMemory(), ERROR_DESC.getMemory(), 0, 50);
                break;
            case 9:
                // WHEN 9 MOVE MSG-UNDEFINED-RECORD TO ERROR-DESC
                Factory.cp(MSG_UNDEFINED_RECORD.getMemory(), ERROR_DESC.getMemory(), 0, 50);
                break;
            case 10:
                // WHEN 10 MOVE MSG-DISK-FULL TO ERROR-DESC
                Factory.cp(MSG_DISK_FULL.getMemory(), ERROR_DESC.getMemory(), 0, 50);
                break;
            case 11:
                // WHEN 11 MOVE MSG-FILE-LOCKED TO ERROR-DESC
                Factory.cp(MSG_FILE_LOCKED.getMemory(), ERROR_DESC.getMemory(), 0, 50);
                break;
            case 12:
                // WHEN 12 MOVE MSG-RECORD-SIZE-CHANGED TO ERROR-DESC
                Factory.cp(MSG_RECORD_SIZE_CHANGED.getMemory(), ERROR_DESC.getMemory(), 0, 50);
                break;
            case 13:
                // WHEN 13 MOVE MSG-RECORD-MISMATCH TO ERROR-DESC
                Factory.cp(MSG_RECORD_MISMATCH.getMemory(), ERROR_DESC.getMemory(), 0, 50);
                break;
            case 14:
                // WHEN 14 MOVE MSG-NO-MEMORY TO ERROR-DESC
                Factory.cp(MSG_NO_MEMORY.getMemory(), ERROR_DESC.getMemory(), 0, 50);
                break;
            case 15:
                // WHEN 15 MOVE MSG-FILE-NOT-FOUND TO ERROR-DESC
                Factory.cp(MSG_FILE_NOT_FOUND.getMemory(), ERROR_DESC.getMemory(), 0, 50);
                break;
            case 16:
                // WHEN 16 MOVE MSG-NO-PERMISSION TO ERROR-DESC
                Factory.cp(MSG_NO_PERMISSION.getMemory(), ERROR_DESC.getMemory(), 0, 50);
                break;
            case 17:
                // WHEN 17 MOVE MSG-UNSUPPORTED-OPERATION TO ERROR-DESC
                Factory.cp(MSG_UNSUPPORTED_OPERATION.getMemory(), ERROR_DESC.getMemory(), 0, 50);
                break;
            case 18:
                // WHEN 18 MOVE MSG-NO-MORE-LOCKS TO ERROR-DESC
                Factory.cp(MSG_NO_MORE_LOCKS.getMemory(), ERROR_DESC.getMemory(), 0, 50);
                break;
            case 19:
                // WHEN 19 MOVE MSG-INTERFACE-ERROR TO ERROR-DESC
                Factory.cp(MSG_INTERFACE_ERROR.getMemory(), ERROR_DESC.getMemory(), 0, 50);
                break;
            case 20:
                // WHEN 20 MOVE MSG-LICENSE-EXPIRED TO ERROR-DESC
                Factory.cp(MSG_LICENSE_EXPIRED.getMemory(), ERROR_DESC.getMemory(), 0, 50);
                break;
            // F-ERRNO 0, or any value above 20, gets "unknown error".
            default:
                // WHEN OTHER MOVE MSG-UNKNOWN-ERROR TO ERROR-DESC
                Factory.cp(MSG_UNKNOWN_ERROR.getMemory(), ERROR_DESC.getMemory(), 0, 50);
                break;
        }
        // END-EVALUATE

        // ADD 2 TO WRK-LINE
        WRK_LINE.addToMe(2L);
        // DISPLAY ERROR-DESC AT LINE WRK-LINE COLUMN 02
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(ERROR_DESC)
                .setAtColumn(NUM_2.theValue.floatValue())
                .setAtLine(WRK_LINE));
        // The return value does not affect the caller: FILE_HANDLING calls this directly, and
        // perform does not use the value it assigns to state.
        return 0;
    }

    /**
     * Shows OK at column 34 and changes no field; WRK-LINE stays the same, so the next caption
     * moves down only by FILE_HANDLING's own step of 2.
     */
    private final int DISPLAY_OK() throws GotoException {

        // display "OK" at column 34
        ScrFactory.getGUIEnviroment()
                .display(ScrFactory.getGUITerminalDisplay(MSG_OK)
                        .setAtColumn(NUM_34.theValue.floatValue()));
        return 0;
    }

    /**
     * Runs as the window's event procedure. EVENT-TYPE 1 sets CLOSE-WIN. EVENT-TYPE 16415 also
     * sets EVENT-ACTION to 7 through the byte it shares with EVENT-STATUS. Any other event leaves
     * everything as it is. Once CLOSE-WIN is 1, MAIN's loop ends after the accept in progress and
     * the switch that follows it.
     */
    private final int WIN_EVT() throws GotoException {
        /******************************************************/
        // handle the window events
        /******************************************************/
        // IF EVENT-TYPE = 1
        if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
            // MOVE 1 TO CLOSE-WIN
            CLOSE_WIN.set(1L);
        } else
            // ELSE
            // IF EVENT-TYPE = 16415
            if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
                // MOVE 7 TO EVENT-ACTION
                EVENT_ACTION.set(7L);
                // MOVE 1 TO CLOSE-WIN
                CLOSE_WIN.set(1L);
            }
        // END-IF
        // END-IF
        return 0;
    }

}
