/*
 * Runs a small GUI program that exercises one data file through a low-level I/O routine. A main
 * window offers a "File handling" button and an Exit button. The handling window reports each step
 * as OK or FAILED: create, open, write, start, read, rewrite, delete, close, then reopen and
 * query. Control enters through main or call, both reaching perform, whose switch maps section
 * numbers 1 to 8 onto the private methods. The steps share instance fields built in the
 * constructor, chiefly RETURN_CODE, F, WRK_LINE and OK_FLAG. OPEN_IO must store the handle in F
 * before any record call, and DISPLAY_ERROR sets OK_FLAG so later steps are skipped.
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
 * Serves both as a standalone program through main and as a callable program through call; both
 * paths run the sections via perform.
 */
public class IIO implements IscobolClass, IscobolCall {

	/**
	 * Drives the program as a run unit and ends the JVM with the run unit's exit code, so nothing
	 * after this method returns.
	 */
	public static void main(String[] args) {
		Object[] callArgs = args;
		int return_code = 0;
		ScreenUtility.getGuiFactory();
		IscobolCall i = (IscobolCall) new IIO();
		// _setCommandLineArgs returns null, so the first call receives a null list; because gArgs
		// is already set here, call skips its own argument conversion.
		Object[] factoryArgs = ((IIO) i)._setCommandLineArgs(args);
		Logger callsLog = LoggerFactory.get(2);
		// The loop repeats only when a NewRunUnitException hands over a new program; every other
		// outcome reaches the break.
		for (;;) {
			try {
				// Registers the program on the runtime's active-call stack and uses whatever
				// object that push returns for the call.
				i = (IscobolCall) Factory.activeCallsPush(i, callArgs);
				if (callsLog != null) {
					callsLog.info("ENTER PROGRAM 'IIO' {");
				}
				// The returned CobolVar is either the value carried by a goback or RETURN_CODE,
				// converted here to the process exit code.
				CobolVar ret = (CobolVar) i.call(factoryArgs);
				return_code = ret.toint();
			} catch (NewRunUnitException e) {
				// Pops the entry pushed for the finished program before the new program and its
				// arguments replace it on the next pass.
				Factory.activeCallsPop();
				i = e.call;
				// The new arguments serve both as the push arguments and as the call list, unlike
				// the first pass where the call list was null.
				factoryArgs = callArgs = e.argv;
				continue;
			} catch (StopRunException e) {
				return_code = e.getExitCode();
			} catch (Throwable t) {
				Logger l = LoggerFactory.getCurrLog();
				if (l != null) {
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					t.printStackTrace(pw);
					l.info(sw.toString());
				}
				ErrorBox.show(t);
				return_code = 255;
			} finally {
				if (callsLog != null) {
					callsLog.info("EXIT PROGRAM 'IIO' }");
				}
			}
			break;
		}
		// The runtime is told to stop before System.exit, with the code from a normal return, a
		// stop run, or 255.
		Factory.stopRun(return_code);
		System.exit(return_code);
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	/**
	 * Compiler option list handed to Factory.checkCompileFlags when the class loads.
	 */
	public static final String[] $comp_flags$ = new String[] {"IIO", "-oe", "-b",								 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
"-sp=/home/builder/workspace/product/samples/src/cobol/copy:/home/builder/workspace/product/samples/src/cobol/issamples", //$NON-NLS-1$
"-jc",									 //$NON-NLS-1$
"-cghv", "-g", "-jj"					 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	};
	private static byte[] $classUID$;

// 01 RETURN-CODE PIC S9(18) COMP-5.
private byte[] RETURN_CODE_MEM;
/**
 * Eight-byte signed binary field that receives the result of each routine call. After the i$io
 * calls, zero is treated as failure. OPEN_IO copies a nonzero result into F as the file handle.
 */
private NumericVar RETURN_CODE;
// 01 TRANSACTION-STATUS PIC XX.
private byte[] TRANSACTION_STATUS_MEM;
private PicX TRANSACTION_STATUS;
private Throwable EXCEPTION_OBJECT;
// 01 EVENT-STATUS.
private byte[] EVENT_STATUS_MEM;
/**
 * Twenty-five-byte event record filled by the GUI runtime. EVENT_TYPE is a four-byte binary view
 * at offset 0 and EVENT_ACTION a one-byte view at offset 24, both over these same bytes.
 */
private PicX EVENT_STATUS;
//     10 EVENT-TYPE PIC 9(9)
private NumericVar EVENT_TYPE;
//     10 EVENT-ACTION PIC X
private NumericVar EVENT_ACTION;
// 01 SCREEN-CONTROL.
private byte[] SCREEN_CONTROL_MEM;
/**
 * Ten-byte record passed to every accept. ACCEPT_CONTROL is a one-digit display view over its
 * first byte.
 */
private PicX SCREEN_CONTROL;
//     10 ACCEPT-CONTROL PIC 9(1)
private NumericVar ACCEPT_CONTROL;
// 01 DEFAULT-FONT  OBJECT IDENTIFIER.
private byte[] DEFAULT_FONT_MEM;
/**
 * Bound to the font named DEFAULT-FONT in the constructor. MAIN copies it into CONTROL_FONT only
 * when the CUST_FONT call overflows.
 */
private NumericVar DEFAULT_FONT;
// 01 IO-FUNCTION PIC X.
private byte[] IO_FUNCTION_MEM;
/**
 * One-byte binary selector set immediately before each I$IO call. The comment above each call
 * names the operation its value requests.
 */
private NumericVar IO_FUNCTION;
// 01 F-ERRNO PIC 9(2) COMP-N.
private byte[] F_ERRNO_MEM;
private static final int F_ERRNO_LEN = 2;
/**
 * Lives in memory shared under the name F_ERRNO. This class only reads it, in DISPLAY_ERROR after
 * a failed call, to pick the message to show.
 */
private NumericVar F_ERRNO;
// 01 F-ERRMSG PIC X(256) EXTERNAL.
private byte[] F_ERRMSG_MEM;
private static final int F_ERRMSG_LEN = 256;
/**
 * 256-byte text in memory shared under the name F_ERRMSG. DISPLAY_ERROR displays it as-is on its
 * own row.
 */
private PicX F_ERRMSG;
// 01 KEY-NUM PIC 99 COMP-N.
private byte[] KEY_NUM_MEM;
/**
 * Key number passed by reference to the start and read-next calls. Both steps zero it first.
 */
private NumericVar KEY_NUM;
// 01 OPEN-MODE PIC 99 COMP-N.
private byte[] OPEN_MODE_MEM;
private NumericVar OPEN_MODE;
// 01 START-MODE PIC 99 COMP-N.
private byte[] START_MODE_MEM;
private NumericVar START_MODE;
// 01 INFO-MODE PIC 99 COMP-N.
private byte[] INFO_MODE_MEM;
private static final int INFO_MODE_LEN = 2;
private NumericVar INFO_MODE;
// 01 LOGICAL-INFO.
private byte[] LOGICAL_INFO_MEM;
/**
 * Twenty-six-byte text record passed to create, open and the file-info query. With the values set
 * in FILE_HANDLING it reads "0000000022,0000000022,001" followed by one NUL byte: ten digits,
 * comma, ten digits, comma, three digits, NUL.
 */
private PicX LOGICAL_INFO;
//     10 MAX-REC-SIZE PIC 9(10)
private NumericVar MAX_REC_SIZE;
//     10 PIC X VALUE ","
private PicX L_COMMA_1;
//     10 MIN-REC-SIZE PIC 9(10)
private NumericVar MIN_REC_SIZE;
//     10 PIC X VALUE ","
private PicX L_COMMA_2;
//     10 NUM-KEYS PIC 9(3)
private NumericVar NUM_KEYS;
//     10 PIC X VALUE X"00"
private PicX L_END;
// 01 PHYSICAL-INFO.
private byte[] PHYSICAL_INFO_MEM;
/**
 * Twenty-five-byte record passed to the create call. After FILE_HANDLING zeroes every numeric part
 * it reads "00,0000000,0000000,000,0" followed by a NUL byte, which is 2+1+7+1+7+1+3+1+1+1 bytes.
 */
private PicX PHYSICAL_INFO;
//     10 BLOCK-MULTIPLE PIC 99
private NumericVar BLOCK_MULTIPLE;
//     10 PIC X VALUE ","
private PicX P_COMMA_1;
//     10 PRE-ALLOCATION-AMOUNT PIC 9(7)
private NumericVar PRE_ALLOCATION_AMOUNT;
//     10 PIC X VALUE ","
private PicX P_COMMA_2;
//     10 EXTENSION-AMOUNT PIC 9(7)
private NumericVar EXTENSION_AMOUNT;
//     10 PIC X VALUE ","
private PicX P_COMMA_3;
//     10 COMPRESSION-FACTOR PIC 9(3)
private NumericVar COMPRESSION_FACTOR;
//     10 PIC X VALUE ","
private PicX P_COMMA_4;
//     10 ENCRYPTED-FLAG PIC 9.
private NumericVar ENCRYPTED_FLAG;
//     10 PIC X VALUE X"00"
private PicX P_END;
// 01 RECORD-COUNT-INFO.
private byte[] RECORD_COUNT_INFO_MEM;
/**
 * Eleven-byte buffer for the record-count query. NUMBER_OF_RECORDS views its first ten digits, and
 * the last byte is not mapped by any field here.
 */
private PicX RECORD_COUNT_INFO;
//     10 NUMBER-OF-RECORDS PIC 9(10)
private NumericVar NUMBER_OF_RECORDS;
// 01 LM-ZOOM OBJECT IDENTIFIER.
private byte[] LM_ZOOM_MEM;
/**
 * Layout object looked up by name in the constructor and attached to the main window.
 */
private NumericVar LM_ZOOM;
// 01 CRT-STATUS PIC 9(5).
private byte[] CRT_STATUS_MEM;
/**
 * Five-digit status set by each accept. MAIN tests it for 102, the File handling button, and for
 * 27, the Exit button.
 */
private NumericVar CRT_STATUS;
// 01 HWIN OBJECT IDENTIFIER.
private byte[] HWIN_MEM;
/**
 * Handle of the main window, filled by setHandle when MAIN opens it and destroyed when MAIN
 * finishes.
 */
private NumericVar HWIN;
// 01 CONTROL-FONT OBJECT IDENTIFIER.
private byte[] CONTROL_FONT_MEM;
/**
 * Font used for the controls of both windows. It is filled by the CUST_FONT call or copied from
 * DEFAULT_FONT, and destroyed at the end of MAIN.
 */
private NumericVar CONTROL_FONT;
// 01 CLOSE-WIN PIC 9 VALUE 0.
private byte[] CLOSE_WIN_MEM;
/**
 * Stays 0 until WIN_EVT sets it to 1. MAIN's accept loop then ends at its next condition check.
 */
private NumericVar CLOSE_WIN;
// 01 H-FLOAT OBJECT IDENTIFIER.
private byte[] H_FLOAT_MEM;
/**
 * Handle of the handling window, filled when FILE_HANDLING opens it and destroyed after the OK
 * button is accepted.
 */
private NumericVar H_FLOAT;
// 01 PBOK OBJECT IDENTIFIER.
private byte[] PBOK_MEM;
/**
 * Handle of the OK push button shown at the end of FILE_HANDLING. The final accept waits on this
 * control.
 */
private NumericVar PBOK;
// 01 F OBJECT IDENTIFIER.
private byte[] F_MEM;
/**
 * File handle. It is set only by OPEN_IO from RETURN_CODE after a successful open, and passed to
 * every I$IO call after that.
 */
private NumericVar F;
// 01 LOCKS PIC 999.
private byte[] LOCKS_MEM;
/**
 * Three-digit display field for the lock-count query. IIO_QUERY shows it in parentheses after the
 * record count.
 */
private NumericVar LOCKS;
// 01 FILE-IO PIC X(128).
private byte[] FILE_IO_MEM;
private static final int FILE_IO_LEN = 128;
/**
 * 128-byte file name. FILE_HANDLING builds it from the user's home directory plus "/iss-file-io"
 * and replaces its trailing spaces with NUL bytes before create and open.
 */
private PicX FILE_IO;
// 01 KEY-IO PIC X(10).
private byte[] KEY_IO_MEM;
private static final int KEY_IO_LEN = 10;
/**
 * Ten-byte key description copied from KEY_SPEC for the create call, with its trailing spaces
 * turned into NUL bytes.
 */
private PicX KEY_IO;
// 01 REC-BUFFER PIC X(22).
private byte[] REC_BUFFER_MEM;
private static final int REC_BUFFER_LEN = 22;
/**
 * Twenty-two-byte record area, matching the 22 set as both MAX_REC_SIZE and MIN_REC_SIZE. Its
 * contents are reloaded before every write, start, rewrite and delete.
 */
private PicX REC_BUFFER;
// 01 FINDEX PIC X(32).
private byte[] FINDEX_MEM;
private static final int FINDEX_LEN = 32;
/**
 * Holds the value read from the file.index environment entry, or the jisam literal copied into it
 * instead. FINDEX_LABEL displays this field.
 */
private PicX FINDEX;
// 01 ERROR-DESC PIC X(50).
private byte[] ERROR_DESC_MEM;
private static final int ERROR_DESC_LEN = 50;
/**
 * Fifty-byte message line reused by DISPLAY_ERROR. It is first filled with the "f-errno: n" text
 * and then overwritten with the description chosen from F_ERRNO.
 */
private PicX ERROR_DESC;
// 01 WRK-TITLE PIC X(40).
private byte[] WRK_TITLE_MEM;
private static final int WRK_TITLE_LEN = 40;
/**
 * Forty-byte line that IIO_QUERY assembles for each figure it displays.
 */
private PicX WRK_TITLE;
// 01 WRK-LINE PIC 99.
private byte[] WRK_LINE_MEM;
/**
 * Two-digit row counter for the handling window. Each step adds 2 before displaying its text, so
 * the value only grows during one FILE_HANDLING run.
 */
private NumericVar WRK_LINE;
// 01 EDIT-9 PIC Z(15)9.
private byte[] EDIT_9_MEM;
/**
 * Sixteen-position zero-suppressed numeric edit field. A value of 22 becomes 14 spaces followed by
 * "22", and 0 becomes 15 spaces followed by "0", because the last position is a 9.
 */
private PicNumEdit EDIT_9;
// 01 EDIT-X REDEFINES EDIT-9 PIC X(16).
private PicX EDIT_X;
// 01 EDIT-9-2 PIC Z(15)9.
private byte[] EDIT_9_2_MEM;
/**
 * Second edit field, so that IIO_QUERY can hold the record count here while EDIT_9 holds the lock
 * count for the same output line.
 */
private PicNumEdit EDIT_9_2;
// 01 EDIT-X-2 REDEFINES EDIT-9-2 PIC X(16).
private PicX EDIT_X_2;
// Set to 1 once an operation has failed
private byte[] OK_FLAG_MEM;
/**
 * Reset to zero at the start of FILE_HANDLING. DISPLAY_ERROR copies the bytes of ONE into it, and
 * each step compares it with ONE.
 */
private PicX OK_FLAG;

	// MAIN SCREEN
	private byte[] MASK_MEM;
	/**
	 * Temporary screen that owns the label, FINDEX label, File handling button and Exit button.
	 * MAIN displays and accepts it, then destroys it.
	 */
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl FINDEX_LABEL;
	/**
	 * Accepting this button leaves 102 in CRT_STATUS, which MAIN answers by calling FILE_HANDLING.
	 */
	private BaseGUIControl PUSH_BUTTON;
	/**
	 * Accepting this button leaves 27 in CRT_STATUS, which ends MAIN's accept loop.
	 */
	private BaseGUIControl PB_EXIT;

	// Literals
	final LiteralAll NUL_ALL = Factory.getAllLiteral(new byte[]{0x0});
	/**
	 * Figurative zero moved into OK_FLAG to clear any failure left from a previous FILE_HANDLING
	 * run.
	 */
	final NumericLiteralAll ZERO_FIG = Factory.getFigurativeZero(false);
	/**
	 * Literals are built once in the static block below. DISPLAY_ERROR maps F_ERRNO values 1 to 20
	 * onto the MSG_ texts and uses MSG_UNKNOWN for anything else.
	 */
	static final PicX LABEL_TEXT;
	static final NumericVar PB_COL;
	static final PicX NUM_KEYS_TEXT;
	static final NumericVar PB_LINE;
	static final PicX MSG_NOT_FOUND_FILE;
	static final PicX MSG_UNKNOWN;
	static final PicX KEY_SPEC;
	static final PicX MSG_UNSUPPORTED;
	static final PicX CMD_DELETE;
	static final PicX NUL_STR;
	static final PicX CMD_REWRITE;
	static final PicX MSG_FIRST;
	static final PicX MSG_LOCKED;
	static final PicX WIN_TITLE;
	static final PicX MSG_NO_LOCKS;
	static final PicX MSG_IFACE;
	static final PicX ENV_USER_HOME;
	static final PicX MSG_REWRITE;
	static final PicX MAX_REC_TEXT;
	static final PicX MSG_CLOSE;
	static final PicX MSG_FILE_LOCKED;
	static final PicX MIN_REC_TEXT;
	static final PicX PB_TEXT;
	static final PicX MSG_DISK_FULL;
	static final NumericVar PB_WIDTH;
	static final PicX MSG_UNDEF_REC;
	static final PicX WIN2_TITLE;
	static final PicX MSG_MODE_CLASH;
	static final PicX MSG_WRONG_DATA;
	static final NumericVar ZERO_NUM;
	static final NumericVar ONE;
	static final NumericVar TWO;
	static final NumericVar THREE;
	static final PicX MSG_TOO_MANY;
	static final NumericVar FOUR;
	static final PicX ENV_FILE_INDEX;
	static final PicX OPEN_PAREN;
	static final NumericVar EIGHT;
	static final PicX MSG_DELETE;
	static final PicX MSG_DUP;
	static final PicX MSG_LICENSE;
	static final NumericVar PB_EXIT_COL;
	static final PicX MSG_WRITE;
	static final NumericVar TWENTY;
	static final NumericVar TWENTY_ONE;
	static final NumericVar WIN_COL;
	static final PicX PATH_SUFFIX;
	/**
	 * Same value as PB_EXIT's exception value, compared against CRT_STATUS to end the main loop.
	 */
	static final NumericVar EXC_27;
	static final PicX LOCKED_CLOSE;
	static final NumericVar TWENTY_NINE;
	static final PicX EXIT_TEXT;
	static final PicX MSG_OPEN;
	static final PicX MSG_READ;
	static final PicX MSG_FAILED;
	static final PicX CMD_READ;
	static final PicX MSG_NOT_FOUND_REC;
	/**
	 * Second event type that WIN_EVT treats as a request to close the main window.
	 */
	static final NumericVar EVENT_CLOSE;
	static final NumericVar WIN_SIZE;
	static final PicX CMD_DELETE_REC;
	static final PicX MSG_CREATE;
	static final NumericVar STATUS_COL;
	static final PicX MSG_INFO;
	static final PicX MSG_MISMATCH;
	static final PicX SPACE_FIG;
	static final PicX ERRNO_TEXT;
	static final PicX MSG_SIZE_CHG;
	/**
	 * Exception value given to PUSH_BUTTON, which MAIN's switch matches as 102.
	 */
	static final NumericVar EXC_102;
	static final PicX MSG_SYS_ERR;
	static final PicX MSG_OK;
	static final PicX ENV_JISAM;
	static final PicX JUSTIFY_L;
	static final PicX REC_COUNT_TEXT;
	static final NumericVar WIN2_SIZE;
	static final PicX MSG_BROKEN;
	static final PicX MSG_NO_MEM;
	static final PicX MSG_NO_PERM;
	static final PicX COMMA;
	static {
		try {
			// Checks this class's compile options against the runtime. A NoSuchMethodError is
			// ignored, so the class still loads when the runtime does not provide that check.
			Factory.checkCompileFlags(IIO.$comp_flags$);
		} catch (NoSuchMethodError e) {
		}
		$classUID$ = new byte[] {
115,112,115,112,115,112,115,113,115,113,118,114,115,114,118,118,
114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,
115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,
115,115,115,113
};
		LABEL_TEXT = Factory.getStrLiteral("current file.index:"	//$NON-NLS-1$
);
		PB_COL = Factory.getNumLiteral(2L, 2, 0, false);
		NUM_KEYS_TEXT = Factory.getStrLiteral("Number of keys: "	//$NON-NLS-1$
);
		PB_LINE = Factory.getNumLiteral(6L, 2, 0, false);
		MSG_NOT_FOUND_FILE = Factory.getStrLiteral("file not found or unrecognized"	//$NON-NLS-1$
);
		MSG_UNKNOWN = Factory.getStrLiteral("unknown error"	//$NON-NLS-1$
);
		// Key description copied byte for byte into KEY_IO for the create call.
		KEY_SPEC = Factory.getStrLiteral("1,0,2,0"	//$NON-NLS-1$
);
		MSG_UNSUPPORTED = Factory.getStrLiteral("unsupported operation"	//$NON-NLS-1$
);
		CMD_DELETE = Factory.getStrLiteral("03"	//$NON-NLS-1$
);
		// One NUL byte, used as the replacement when trailing spaces are converted before the i$io
		// calls.
		NUL_STR = Factory.getStrLiteral(new byte[]{0x0});
		CMD_REWRITE = Factory.getStrLiteral("02bbb"	//$NON-NLS-1$
);
		MSG_FIRST = Factory.getStrLiteral("Getting the first record..."	//$NON-NLS-1$
);
		MSG_LOCKED = Factory.getStrLiteral("record locked"	//$NON-NLS-1$
);
		WIN_TITLE = Factory.getStrLiteral("I$IO Routine"	//$NON-NLS-1$
);
		MSG_NO_LOCKS = Factory.getStrLiteral("no more locks available"	//$NON-NLS-1$
);
		MSG_IFACE = Factory.getStrLiteral("interface error (9D)"	//$NON-NLS-1$
);
		ENV_USER_HOME = Factory.getStrLiteral("user.home"	//$NON-NLS-1$
);
		COMMA = Factory.getStrLiteral(",");
		MSG_REWRITE = Factory.getStrLiteral("Rewriting into file..."	//$NON-NLS-1$
);
		MAX_REC_TEXT = Factory.getStrLiteral("Max Rec Size: "	//$NON-NLS-1$
);
		MSG_CLOSE = Factory.getStrLiteral("Closing file..."	//$NON-NLS-1$
);
		MSG_FILE_LOCKED = Factory.getStrLiteral("file locked"	//$NON-NLS-1$
);
		MIN_REC_TEXT = Factory.getStrLiteral("Min Rec Size: "	//$NON-NLS-1$
);
		PB_TEXT = Factory.getStrLiteral("&File handling"	//$NON-NLS-1$
);
		MSG_DISK_FULL = Factory.getStrLiteral("disk full"	//$NON-NLS-1$
);
		PB_WIDTH = Factory.getNumLiteral(12L, 2, 0, false);
		MSG_UNDEF_REC = Factory.getStrLiteral("undefined record"	//$NON-NLS-1$
);
		WIN2_TITLE = Factory.getStrLiteral("i-o operations"	//$NON-NLS-1$
);
		MSG_MODE_CLASH = Factory.getStrLiteral("mode clash"	//$NON-NLS-1$
);
		MSG_WRONG_DATA = Factory.getStrLiteral("wrong data for i$io"	//$NON-NLS-1$
);
		ZERO_NUM = Factory.getNumLiteral(0L, 1, 0, false);
		ONE = Factory.getNumLiteral(1L, 1, 0, false);
		TWO = Factory.getNumLiteral(2L, 1, 0, false);
		THREE = Factory.getNumLiteral(3L, 1, 0, false);
		MSG_TOO_MANY = Factory.getStrLiteral("too many files opened"	//$NON-NLS-1$
);
		FOUR = Factory.getNumLiteral(4L, 1, 0, false);
		ENV_FILE_INDEX = Factory.getStrLiteral("file.index"	//$NON-NLS-1$
);
		OPEN_PAREN = Factory.getStrLiteral(" ("	//$NON-NLS-1$
);
		EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
		MSG_DELETE = Factory.getStrLiteral("Deleting record..."	//$NON-NLS-1$
);
		MSG_DUP = Factory.getStrLiteral("duplicated record"	//$NON-NLS-1$
);
		MSG_LICENSE = Factory.getStrLiteral("license expired"	//$NON-NLS-1$
);
		PB_EXIT_COL = Factory.getNumLiteral(62L, 2, 0, false);
		MSG_WRITE = Factory.getStrLiteral("Writing into file..."	//$NON-NLS-1$
);
		TWENTY = Factory.getNumLiteral(20L, 2, 0, false);
		TWENTY_ONE = Factory.getNumLiteral(21L, 2, 0, false);
		WIN_COL = Factory.getNumLiteral(65L, 2, 0, false);
		PATH_SUFFIX = Factory.getStrLiteral("/iss-file-io"	//$NON-NLS-1$
);
		EXC_27 = Factory.getNumLiteral(27L, 2, 0, false);
		LOCKED_CLOSE = Factory.getStrLiteral(" locked)"	//$NON-NLS-1$
);
		TWENTY_NINE = Factory.getNumLiteral(29L, 2, 0, false);
		EXIT_TEXT = Factory.getStrLiteral("Exit"	//$NON-NLS-1$
);
		MSG_OPEN = Factory.getStrLiteral("Opening file..."	//$NON-NLS-1$
);
		MSG_READ = Factory.getStrLiteral("Reading next record..."	//$NON-NLS-1$
);
		MSG_FAILED = Factory.getStrLiteral("FAILED"	//$NON-NLS-1$
);
		CMD_READ = Factory.getStrLiteral("02aaa"	//$NON-NLS-1$
);
		MSG_NOT_FOUND_REC = Factory.getStrLiteral("record not found"	//$NON-NLS-1$
);
		EVENT_CLOSE = Factory.getNumLiteral(16415L, 5, 0, false);
		WIN_SIZE = Factory.getNumLiteral(70L, 2, 0, false);
		CMD_DELETE_REC = Factory.getStrLiteral("03aaa"	//$NON-NLS-1$
);
		MSG_CREATE = Factory.getStrLiteral("Creating file..."	//$NON-NLS-1$
);
		STATUS_COL = Factory.getNumLiteral(34L, 2, 0, false);
		MSG_INFO = Factory.getStrLiteral("Info file..."	//$NON-NLS-1$
);
		MSG_MISMATCH = Factory.getStrLiteral("record mismatch"	//$NON-NLS-1$
);
		SPACE_FIG = Factory.getFigurativeSpace();
		ERRNO_TEXT = Factory.getStrLiteral("f-errno: "	//$NON-NLS-1$
);
		MSG_SIZE_CHG = Factory.getStrLiteral("record size changed"	//$NON-NLS-1$
);
		EXC_102 = Factory.getNumLiteral(102L, 3, 0, false);
		MSG_SYS_ERR = Factory.getStrLiteral("system or interface error"	//$NON-NLS-1$
);
		MSG_OK = Factory.getStrLiteral("OK"	//$NON-NLS-1$
);
		ENV_JISAM = Factory.getStrLiteral("jisam"	//$NON-NLS-1$
);
		JUSTIFY_L = Factory.getStrLiteral("L"	//$NON-NLS-1$
);
		REC_COUNT_TEXT = Factory.getStrLiteral("Record count: "	//$NON-NLS-1$
);
		WIN2_SIZE = Factory.getNumLiteral(40L, 2, 0, false);
		MSG_BROKEN = Factory.getStrLiteral("file broken"	//$NON-NLS-1$
);
		MSG_NO_MEM = Factory.getStrLiteral("no more memory"	//$NON-NLS-1$
);
		MSG_NO_PERM = Factory.getStrLiteral("no permission"	//$NON-NLS-1$
);
	}

	/**
	 * Builds every working-storage field as a view over its own byte array. Each group field is
	 * created before the subfields that take it as parent and an offset, so reordering these lines
	 * could break the views. The screen controls come after FINDEX because FINDEX_LABEL binds to
	 * it.
	 */
	public IIO() {
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, (CobolVar)null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, (CobolVar)null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, (CobolVar)null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, (CobolVar)null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, (CobolVar)null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, (CobolVar)null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false)
			.setId(FontCmp.getFont("DEFAULT-FONT"));
		IO_FUNCTION_MEM = Factory.getMem(1);
		IO_FUNCTION = Factory.getVarCompX(IO_FUNCTION_MEM, 0, 1, false, (CobolVar)null, null, null, "IO-FUNCTION", false, 2, 0, false, false, false);
		// The shared-memory lookup by name replaces a private array, so the bytes are not owned by
		// this instance alone.
		F_ERRNO_MEM = Factory.getSharedMem("F_ERRNO", F_ERRNO_LEN);
		F_ERRNO = Factory.getVarCompN(F_ERRNO_MEM, 0, 2, true, (CobolVar)null, null, null, "F-ERRNO", false, 5, 0, true, false, false);
		F_ERRMSG_MEM = Factory.getSharedMem("F_ERRMSG", F_ERRMSG_LEN);
		F_ERRMSG = Factory.getVarAlphanumPrv(F_ERRMSG_MEM, 0, 256, true, (CobolVar)null, null, null, "F-ERRMSG", false, false);
		KEY_NUM_MEM = Factory.getMem(2);
		KEY_NUM = Factory.getVarCompN(KEY_NUM_MEM, 0, 2, false, (CobolVar)null, null, null, "KEY-NUM", false, 5, 0, true, false, false);
		OPEN_MODE_MEM = Factory.getMem(2);
		OPEN_MODE = Factory.getVarCompN(OPEN_MODE_MEM, 0, 2, false, (CobolVar)null, null, null, "OPEN-MODE", false, 5, 0, true, false, false);
		START_MODE_MEM = Factory.getMem(2);
		START_MODE = Factory.getVarCompN(START_MODE_MEM, 0, 2, false, (CobolVar)null, null, null, "START-MODE", false, 5, 0, true, false, false);
		INFO_MODE_MEM = Factory.getMem(INFO_MODE_LEN);
		INFO_MODE = Factory.getVarCompN(INFO_MODE_MEM, 0, 2, false, (CobolVar)null, null, null, "INFO-MODE", false, 5, 0, true, false, false);
		LOGICAL_INFO_MEM = Factory.getMem(26);
		LOGICAL_INFO = Factory.getVarAlphanum(LOGICAL_INFO_MEM, 0, 26, false, (CobolVar)null, null, null, "LOGICAL-INFO", false, false);
		MAX_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 0, 10, false, (CobolVar)null, null, null, "MAX-REC-SIZE", false, 10, 0, false, false, false);
		// The separator commas and terminating NUL of both info records get their contents from
		// initial values here, not from later code.
		L_COMMA_1 = Factory.getVarAlphanum(LOGICAL_INFO, 10, 1, false, COMMA, null, null, "L-COMMA-1", false, false);
		MIN_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 11, 10, false, (CobolVar)null, null, null, "MIN-REC-SIZE", false, 10, 0, false, false, false);
		L_COMMA_2 = Factory.getVarAlphanum(LOGICAL_INFO, 21, 1, false, COMMA, null, null, "L-COMMA-2", false, false);
		NUM_KEYS = Factory.getVarDisplayAcu(LOGICAL_INFO, 22, 3, false, (CobolVar)null, null, null, "NUM-KEYS", false, 3, 0, false, false, false);
		L_END = Factory.getVarAlphanum(LOGICAL_INFO, 25, 1, false, NUL_ALL, null, null, "L-END", false, false);
		PHYSICAL_INFO_MEM = Factory.getMem(25);
		PHYSICAL_INFO = Factory.getVarAlphanum(PHYSICAL_INFO_MEM, 0, 25, false, (CobolVar)null, null, null, "PHYSICAL-INFO", false, false);
		BLOCK_MULTIPLE = Factory.getVarDisplayAcu(PHYSICAL_INFO, 0, 2, false, (CobolVar)null, null, null, "BLOCK-MULTIPLE", false, 2, 0, false, false, false);
		P_COMMA_1 = Factory.getVarAlphanum(PHYSICAL_INFO, 2, 1, false, COMMA, null, null, "P-COMMA-1", false, false);
		PRE_ALLOCATION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 3, 7, false, (CobolVar)null, null, null, "PRE-ALLOCATION-AMOUNT", false, 7, 0, false, false, false);
		P_COMMA_2 = Factory.getVarAlphanum(PHYSICAL_INFO, 10, 1, false, COMMA, null, null, "P-COMMA-2", false, false);
		EXTENSION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 11, 7, false, (CobolVar)null, null, null, "EXTENSION-AMOUNT", false, 7, 0, false, false, false);
		P_COMMA_3 = Factory.getVarAlphanum(PHYSICAL_INFO, 18, 1, false, COMMA, null, null, "P-COMMA-3", false, false);
		COMPRESSION_FACTOR = Factory.getVarDisplayAcu(PHYSICAL_INFO, 19, 3, false, (CobolVar)null, null, null, "COMPRESSION-FACTOR", false, 3, 0, false, false, false);
		P_COMMA_4 = Factory.getVarAlphanum(PHYSICAL_INFO, 22, 1, false, COMMA, null, null, "P-COMMA-4", false, false);
		ENCRYPTED_FLAG = Factory.getVarDisplayAcu(PHYSICAL_INFO, 23, 1, false, (CobolVar)null, null, null, "ENCRYPTED-FLAG", false, 1, 0, false, false, false);
		P_END = Factory.getVarAlphanum(PHYSICAL_INFO, 24, 1, false, NUL_ALL, null, null, "P-END", false, false);
		RECORD_COUNT_INFO_MEM = Factory.getMem(11);
		RECORD_COUNT_INFO = Factory.getVarAlphanum(RECORD_COUNT_INFO_MEM, 0, 11, false, (CobolVar)null, null, null, "RECORD-COUNT-INFO", false, false);
		NUMBER_OF_RECORDS = Factory.getVarDisplayAcu(RECORD_COUNT_INFO, 0, 10, false, (CobolVar)null, null, null, "NUMBER-OF-RECORDS", false, 10, 0, false, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, (CobolVar)null, null, null, "LM-ZOOM", false, 10, 0, false, false, false)
			.setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, (CobolVar)null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, (CobolVar)null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, (CobolVar)null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// Starts at ZERO_NUM so MAIN's loop condition is false on entry unless CRT_STATUS already
		// holds 27.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO_NUM, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		H_FLOAT_MEM = Factory.getMem(4);
		H_FLOAT = Factory.getVarObject(H_FLOAT_MEM, 0, 4, false, (CobolVar)null, null, null, "H-FLOAT", false, 10, 0, false, false, false);
		PBOK_MEM = Factory.getMem(4);
		PBOK = Factory.getVarObject(PBOK_MEM, 0, 4, false, (CobolVar)null, null, null, "PBOK", false, 10, 0, false, false, false);
		F_MEM = Factory.getMem(4);
		F = Factory.getVarObject(F_MEM, 0, 4, false, (CobolVar)null, null, null, "F", false, 10, 0, false, false, false);
		LOCKS_MEM = Factory.getMem(3);
		LOCKS = Factory.getVarDisplayAcu(LOCKS_MEM, 0, 3, false, (CobolVar)null, null, null, "LOCKS", false, 3, 0, false, false, false);
		FILE_IO_MEM = Factory.getMem(FILE_IO_LEN);
		FILE_IO = Factory.getVarAlphanum(FILE_IO_MEM, 0, 128, false, (CobolVar)null, null, null, "FILE-IO", false, false);
		KEY_IO_MEM = Factory.getMem(KEY_IO_LEN);
		KEY_IO = Factory.getVarAlphanum(KEY_IO_MEM, 0, 10, false, (CobolVar)null, null, null, "KEY-IO", false, false);
		REC_BUFFER_MEM = Factory.getMem(REC_BUFFER_LEN);
		REC_BUFFER = Factory.getVarAlphanum(REC_BUFFER_MEM, 0, 22, false, (CobolVar)null, null, null, "REC-BUFFER", false, false);
		FINDEX_MEM = Factory.getMem(FINDEX_LEN);
		FINDEX = Factory.getVarAlphanumPrv(FINDEX_MEM, 0, 32, false, (CobolVar)null, null, null, "FINDEX", false, false);
		ERROR_DESC_MEM = Factory.getMem(ERROR_DESC_LEN);
		ERROR_DESC = Factory.getVarAlphanumPrv(ERROR_DESC_MEM, 0, 50, false, (CobolVar)null, null, null, "ERROR-DESC", false, false);
		WRK_TITLE_MEM = Factory.getMem(WRK_TITLE_LEN);
		WRK_TITLE = Factory.getVarAlphanumPrv(WRK_TITLE_MEM, 0, 40, false, (CobolVar)null, null, null, "WRK-TITLE", false, false);
		WRK_LINE_MEM = Factory.getMem(2);
		WRK_LINE = Factory.getVarDisplayAcu(WRK_LINE_MEM, 0, 2, false, (CobolVar)null, null, null, "WRK-LINE", false, 2, 0, false, false, false);
		EDIT_9_MEM = Factory.getMem(16);
		EDIT_9 = Factory.getVarNumEdit(EDIT_9_MEM, 0, 16, false, (CobolVar)null, null, null, "EDIT-9", false, "Z(15)9", false, '$');
		// A redefine over EDIT_9's bytes, letting C$JUSTIFY and the string steps treat the edited
		// number as plain text.
		EDIT_X = Factory.getVarAlphanum(EDIT_9, 0, 16, false, (CobolVar)null, null, null, "EDIT-X", false, false);
		EDIT_X.setAsRedefines();
		EDIT_9_2_MEM = Factory.getMem(16);
		EDIT_9_2 = Factory.getVarNumEdit(EDIT_9_2_MEM, 0, 16, false, (CobolVar)null, null, null, "EDIT-9-2", false, "Z(15)9", false, '$');
		EDIT_X_2 = Factory.getVarAlphanum(EDIT_9_2, 0, 16, false, (CobolVar)null, null, null, "EDIT-X-2", false, false);
		EDIT_X_2.setAsRedefines();
		OK_FLAG_MEM = Factory.getMem(1);
		// One-byte alphanumeric-edited field with no name; only FILE_HANDLING and DISPLAY_ERROR
		// touch it.
		OK_FLAG = Factory.getVarAlphaEdit(OK_FLAG_MEM, 0, 1, false, (CobolVar)null, null, null, null, false, "0");

		// Tells the GUI environment which program owns the controls declared below.
		ScrFactory.getGUIEnviroment().setProgName("IIO"	//$NON-NLS-1$
);
		MASK_MEM = Factory.getMem(0);
		// TEMPORARY style screen; the controls below are attached to it by passing MASK as their
		// parent.
		MASK = (BaseGUIControl) ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setAtColumn(THREE.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle(LABEL_TEXT).setPrompt(true).endDeclaration();
		// The title is the FINDEX field itself rather than a literal, so the label shows what MAIN
		// stored in FINDEX before displaying the screen.
		FINDEX_LABEL = ScrFactory.getGUILabel("LABEL$1", MASK).setAtColumn(TWENTY.theValue.floatValue()).setTitle((CobValue) FINDEX ).setPrompt(true).endDeclaration();
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizes(PB_WIDTH.theValue.floatValue()).setAtColumn(PB_COL.theValue.floatValue()).setAtLine(PB_LINE.theValue.floatValue()).setTitle(PB_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", EXC_102).endDeclaration();

		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(PB_EXIT_COL.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", EXC_27).endDeclaration();

		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN_CODE starts at zero and is what call returns when a goback carries no value of
		// its own.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO_NUM, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, (CobolVar)null, null, null, "TRANSACTION-STATUS", false, false);

	}

	String[]	gArgs;

	/**
	 * Stores the command-line arguments both here and in the runtime Factory, and returns null for
	 * use as main's first call list.
	 */
	public Object[] _setCommandLineArgs(String[] arg) {
		Factory factory = Factory.get();
		gArgs = arg;
		factory.gArgs = arg;
		return null;
	}

	public void finalize() {
	}

	/**
	 * Entry point for both main and callers. It runs all sections from 1 through 8 and returns the
	 * goback value when there is one, otherwise RETURN_CODE.
	 */
	public Object call(Object[] list) {
		Version.checkVersion(this);
		// Only a caller that did not go through main reaches this branch. Each list element
		// becomes its string form, and null elements stay null in gArgs.
		if (gArgs == null && list != null) {
			gArgs = new String[list.length];
			for (int i = 0; i < list.length; ++i) {
				if (list[i]!=null) {
					gArgs[i] = list[i].toString();
				}
			}
				Factory.get().gArgs = gArgs;
		}
try {
	try {
	// MAIN ends by throwing GobackException, so this perform in practice runs only MAIN and
	// whatever MAIN calls.
	perform(1,8);
	} catch (GobackException e) {
	// A goback without a value falls through to return RETURN_CODE, which then holds the result of
	// the last routine call.
	if (e.getReturnValue() != null) {
	CobolVar ret = e.getReturnValue(); 
		return ret; 
		}
	}
} finally {
}
	return RETURN_CODE;
	}


	/**
	 * Dispatches section numbers: entering at sctn runs that method and falls through to the
	 * following cases until the case equal to stopAt. For example, perform(8,8) runs only WIN_EVT.
	 */
	public void perform(int sctn, int stopAt) {
		boolean active = true;
		while (active) {
			try {
				switch (sctn) {
				case 1:
					sctn = MAIN();
					// Each case lacks a break unless stopAt matches, so without these tests a call
					// for one section would also run every later section.
					if (stopAt == 1) { active = false; break; }
				case 2:
					sctn = FILE_HANDLING();
					if (stopAt == 2) { active = false; break; }
				case 3:
					sctn = IIO_QUERY();
					if (stopAt == 3) { active = false; break; }
				case 4:
					sctn = IIO_CLOSE();
					if (stopAt == 4) { active = false; break; }
				case 5:
					sctn = OPEN_IO();
					if (stopAt == 5) { active = false; break; }
				case 6:
					sctn = DISPLAY_ERROR();
					if (stopAt == 6) { active = false; break; }
				case 7:
					sctn = DISPLAY_OK();
					if (stopAt == 7) { active = false; break; }
				case 8:
					sctn = WIN_EVT();
					if (stopAt == 8) { active = false; break; }
				default:
					active = false;
				}
			} 
			catch (GotoException e) {
				sctn = e.parNum;
			} 
			catch (ExitSectionException e) {
				active = false;
			} 
		}
	}
	

/**
 * Sets up the main window and runs the accept loop until Exit or a window close. It calls
 * FILE_HANDLING for each File handling click, releases the window, screen and font, and returns by
 * throwing GobackException.
 */
private final int MAIN() throws GotoException {
try {
FINDEX.set(Factory.acceptFromEnv(ENV_FILE_INDEX.toString(), true));
} catch (AcceptException e) {
EXCEPTION_OBJECT = e;
// When the file.index entry cannot be read, the jisam literal's bytes are copied over FINDEX
// instead.
Factory.cp(ENV_JISAM.getMemory(),FINDEX.getMemory(),FINDEX.getOffset(),FINDEX.length());
}

try { 
// CUST_FONT fills CONTROL_FONT by reference. If the call overflows, DEFAULT_FONT is copied into it
// so that the windows still get a font.
RETURN_CODE.set((Object) Factory.call("CUST_FONT",null, new CobolVar[]{CONTROL_FONT.byRef()})); ;
} catch (CallOverflowException e) { 		// CALL OVERFLOW 
EXCEPTION_OBJECT = e; 
DEFAULT_FONT.moveTo(CONTROL_FONT);
}
// The window is built and displayed while holding the GUI environment's lock.
synchronized(ScrFactory.getGUIEnviroment()) {
ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(
TWENTY_ONE.theValue.floatValue(),
WIN_SIZE.theValue.floatValue()).setAtColumn(WIN_COL.theValue.floatValue())
.setAtLine(TWO.theValue.floatValue())
.setTitle(WIN_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,8, 8, EVENT_STATUS).setControlFont(CONTROL_FONT)
.setResizable(true).setMinSize(WIN_SIZE)
.setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();;}
ScrFactory.getGUIEnviroment().display(MASK).endDisplay();;
// Loops until the Exit button leaves 27 in CRT_STATUS or WIN_EVT has set CLOSE_WIN to 1. Either
// test alone is enough to stop.
while (!((CRT_STATUS.theValue.lnUnscValue == EXC_27.theValue.lnUnscValue) || (CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue))) {
try {
CobolRecordAccept __r = null;
// Clears any accept timeout, so the accept below waits for the user.
ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
	do {
// Each pass accepts MASK. When the event action is not 2, the response and exception handling run;
// the inner loop repeats until the runtime reports the accept as terminated.
__r = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, __r, false), true, false);
if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, __r) != 2) { 
ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, __r);
ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, __r, true);
}	
} while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, __r, true)));
} catch (AcceptException e) {
EXCEPTION_OBJECT = e;
}


// Only 102, the File handling button, triggers work here. Other statuses just go around the loop.
switch(CRT_STATUS.toint()) {
case 102:
FILE_HANDLING();
break;
}
// Sets ACCEPT_CONTROL to 4 after every accept, before the loop condition is checked again.
ACCEPT_CONTROL.set(4L);
}

// Releases the screen, the window by its handle and the font, in that order, before the goback.
ScrFactory.getGUIEnviroment().destroy(MASK);
ScrFactory.getGUIEnviroment().destroy(HWIN);
ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
// Ends the program through the goback path that call catches.
throw GobackException.go;
}

private final int FILE_HANDLING() throws GotoException {
try {
ScrFactory.getGUIDisplayWindow("INDEPENDENT").setFont(CONTROL_FONT).setSize(
TWENTY_NINE.theValue.floatValue(),
WIN2_SIZE.theValue.floatValue()).setTitle(WIN2_TITLE).setTitlePosition(2).setControlFont(CONTROL_FONT)
.setWithSystemMenu(true).setHandle(H_FLOAT).endDisplay();
// Clearing OK_FLAG makes a second click start with every step enabled again.
ZERO_FIG.moveTo(OK_FLAG);
WRK_LINE.set(2L);
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(MSG_CREATE).setAtColumn(
TWO.theValue.floatValue()
).setAtLine(WRK_LINE));
try { 
// Puts the value of the user.home entry into FILE_IO. An overflow here aborts FILE_HANDLING
// through a WrapperException.
RETURN_CODE.set((Object) Factory.call("C$GETENV",null, new Object[]{((Object) ENV_USER_HOME.byVal()),((Object) FILE_IO.byRef())})); ;
} catch (CallOverflowException e) { 		// CALL OVERFLOW 
throw new WrapperException(e); 
}

// Appends "/iss-file-io" to the part of FILE_IO before its first space. If FILE_IO held H followed
// by spaces, it becomes H/iss-file-io followed by spaces.
FILE_IO.stringByte(new CobolVar[]{FILE_IO.copy(),PATH_SUFFIX}, new CobolVar[]{SPACE_FIG,null},
 new boolean[]{true,false},null, false);
// Zeroing these fields turns PHYSICAL_INFO into digits and commas only, ready for the create call.
BLOCK_MULTIPLE.setAllZero();
PRE_ALLOCATION_AMOUNT.setAllZero();
EXTENSION_AMOUNT.setAllZero();
COMPRESSION_FACTOR.setAllZero();
ENCRYPTED_FLAG.setAllZero();
// Minimum and maximum record size are both 22, the length of REC_BUFFER, so every record written
// here has that fixed size.
MAX_REC_SIZE.set(22L);
MIN_REC_SIZE.set(22L);
NUM_KEYS.set(1L);
Factory.cp(KEY_SPEC.getMemory(),KEY_IO.getMemory(),KEY_IO.getOffset(),KEY_IO.length());
// Trailing spaces in the name, key and logical info become NUL bytes, so each string ends with NUL
// bytes instead of blanks.
FILE_IO.inspectByteTrailing(SPACE_FIG, NUL_STR, null, (CobolVar) null, false);
KEY_IO.inspectByteTrailing(SPACE_FIG, NUL_STR, null, (CobolVar) null, false);
LOGICAL_INFO.inspectByteTrailing(SPACE_FIG, NUL_STR, null, (CobolVar) null, false);
// Three selects create, as the following comment says. Create receives the name, a by-value zero,
// both info records and the key description.
IO_FUNCTION.set(3L);
// Create the file
try { 
RETURN_CODE.set((Object) Factory.call("i$io",null, new Object[]{((Object) IO_FUNCTION.byRef()),((Object) FILE_IO.byRef()),((Object) ZERO_NUM.byVal()),((Object) PHYSICAL_INFO.byRef()),((Object) LOGICAL_INFO.byRef()),((Object) KEY_IO.byRef())})); ;
} catch (CallOverflowException e) { 		// CALL OVERFLOW 
throw new WrapperException(e); 
}

// A zero result counts as failure here and in every later step, while any nonzero result counts as
// success.
if (RETURN_CODE.tolong() == ZERO_NUM.theValue.lnUnscValue) {
DISPLAY_ERROR();
}
else {
DISPLAY_OK();
}

// Each later step runs only while OK-FLAG is not 1. The first DISPLAY_ERROR sets it, so one
// failure skips every remaining step except closing an opened file and the final OK button.
if (OK_FLAG.compareTo(ONE) != 0) {
// The first of many guarded steps. A skipped step adds no row, so the rows of the steps that do
// run stay consecutive.
WRK_LINE.addToMe(2L);
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(MSG_OPEN).setAtColumn(
TWO.theValue.floatValue()
).setAtLine(WRK_LINE));

// OPEN_IO both reports the result and, on success, stores the file handle in F for the record
// calls below.
OPEN_IO();

}
// True only when create and open both succeeded. It decides whether the file still needs closing
// after a later step fails.
boolean fileOpen = OK_FLAG.compareTo(ONE) != 0;

if (OK_FLAG.compareTo(ONE) != 0) {
WRK_LINE.addToMe(2L);
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(MSG_WRITE).setAtColumn(
TWO.theValue.floatValue()
).setAtLine(WRK_LINE));
// The record written is the CMD_READ literal's bytes; the read and start steps below work on the
// record written here.
Factory.cp(CMD_READ.getMemory(),REC_BUFFER.getMemory(),REC_BUFFER.getOffset(),REC_BUFFER.length());

// Write a record
IO_FUNCTION.set(9L);
try { 
// A write passes the function, handle, record and a by-value zero.
RETURN_CODE.set((Object) Factory.call("I$IO",null, new Object[]{((Object) IO_FUNCTION.byRef()),((Object) F.byRef()),((Object) REC_BUFFER.byRef()),((Object) ZERO_NUM.byVal())})); ;
} catch (CallOverflowException e) { 		// CALL OVERFLOW 
throw new WrapperException(e); 
}

if (RETURN_CODE.tolong() == ZERO_NUM.theValue.lnUnscValue) {
DISPLAY_ERROR();
}
else {
DISPLAY_OK();
}
}
if (OK_FLAG.compareTo(ONE) != 0) {
// A second record using the CMD_DELETE_REC bytes. WRK_LINE is not advanced here, so no new row is
// started for this write.
Factory.cp(CMD_DELETE_REC.getMemory(),REC_BUFFER.getMemory(),REC_BUFFER.getOffset(),REC_BUFFER.length());

// Write a record
IO_FUNCTION.set(9L);
try { 
RETURN_CODE.set((Object) Factory.call("I$IO",null, new Object[]{((Object) IO_FUNCTION.byRef()),((Object) F.byRef()),((Object) REC_BUFFER.byRef()),((Object) ZERO_NUM.byVal())})); ;
} catch (CallOverflowException e) { 		// CALL OVERFLOW 
throw new WrapperException(e); 
}

if (RETURN_CODE.tolong() == ZERO_NUM.theValue.lnUnscValue) {
DISPLAY_ERROR();
}
else {
DISPLAY_OK();
}
}
if (OK_FLAG.compareTo(ONE) != 0) {

WRK_LINE.addToMe(2L);
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(MSG_FIRST).setAtColumn(
TWO.theValue.floatValue()
).setAtLine(WRK_LINE));

// REC_BUFFER goes through Factory.lvl before the start call, so no bytes from the last written
// record remain in it.
Factory.lvl(REC_BUFFER.getMemory(),REC_BUFFER.getOffset(),REC_BUFFER.length());

// Start at the first record
IO_FUNCTION.set(8L);
// A start takes the key number, a by-value two and the start mode as extra arguments.
START_MODE.set(1L);
KEY_NUM.setZero();
try { 
RETURN_CODE.set((Object) Factory.call("I$IO",null, new Object[]{((Object) IO_FUNCTION.byRef()),((Object) F.byRef()),((Object) REC_BUFFER.byRef()),((Object) KEY_NUM.byRef()),((Object) TWO.byVal()),((Object) START_MODE.byRef())})); ;
} catch (CallOverflowException e) { 		// CALL OVERFLOW 
throw new WrapperException(e); 
}

if (RETURN_CODE.tolong() == ZERO_NUM.theValue.lnUnscValue) {
DISPLAY_ERROR();
}
else {
DISPLAY_OK();
}
}
if (OK_FLAG.compareTo(ONE) != 0) {
WRK_LINE.addToMe(2L);
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(MSG_READ).setAtColumn(
TWO.theValue.floatValue()
).setAtLine(WRK_LINE));

// Six selects the read-next operation; KEY_NUM is zeroed again before the call.
IO_FUNCTION.set(6L);

KEY_NUM.setZero();
// Read next record
try { 
RETURN_CODE.set((Object) Factory.call("I$IO",null, new CobolVar[]{((CobolVar) IO_FUNCTION.byRef()),((CobolVar) F.byRef()),((CobolVar) REC_BUFFER.byRef()),((CobolVar) KEY_NUM.byRef())})); ;
} catch (CallOverflowException e) { 		// CALL OVERFLOW 
throw new WrapperException(e); 
}

if (RETURN_CODE.tolong() == ZERO_NUM.theValue.lnUnscValue) {
DISPLAY_ERROR();
}
else {
DISPLAY_OK();
}
}
if (OK_FLAG.compareTo(ONE) != 0) {
WRK_LINE.addToMe(2L);
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(MSG_REWRITE).setAtColumn(
TWO.theValue.floatValue()
).setAtLine(WRK_LINE));
// The rewrite sends the CMD_REWRITE bytes through the same handle, after the read above has made a
// record current.
Factory.cp(CMD_REWRITE.getMemory(),REC_BUFFER.getMemory(),REC_BUFFER.getOffset(),REC_BUFFER.length());
IO_FUNCTION.set(10L);
// Rewrite current record
try { 
RETURN_CODE.set((Object) Factory.call("I$IO",null, new Object[]{((Object) IO_FUNCTION.byRef()),((Object) F.byRef()),((Object) REC_BUFFER.byRef()),((Object) ZERO_NUM.byVal())})); ;
} catch (CallOverflowException e) { 		// CALL OVERFLOW 
throw new WrapperException(e); 
}

if (RETURN_CODE.tolong() == ZERO_NUM.theValue.lnUnscValue) {
DISPLAY_ERROR();
}
else {
DISPLAY_OK();
}
}
if (OK_FLAG.compareTo(ONE) != 0) {
WRK_LINE.addToMe(2L);
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(MSG_DELETE).setAtColumn(
TWO.theValue.floatValue()
).setAtLine(WRK_LINE));
// The CMD_DELETE bytes go into REC_BUFFER before the delete call.
Factory.cp(CMD_DELETE.getMemory(),REC_BUFFER.getMemory(),REC_BUFFER.getOffset(),REC_BUFFER.length());

IO_FUNCTION.set(11L);
// Delete current record
try { 
// The delete call passes only three arguments, with no trailing by-value zero.
RETURN_CODE.set((Object) Factory.call("I$IO",null, new CobolVar[]{((CobolVar) IO_FUNCTION.byRef()),((CobolVar) F.byRef()),((CobolVar) REC_BUFFER.byRef())})); ;
} catch (CallOverflowException e) { 		// CALL OVERFLOW 
throw new WrapperException(e); 
}

if (RETURN_CODE.tolong() == ZERO_NUM.theValue.lnUnscValue) {
DISPLAY_ERROR();
}
else {
DISPLAY_OK();
}
}
if (OK_FLAG.compareTo(ONE) != 0) {
WRK_LINE.addToMe(2L);
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(MSG_CLOSE).setAtColumn(
TWO.theValue.floatValue()
).setAtLine(WRK_LINE));

// Closing here reports OK or FAILED like the other steps, using the RETURN_CODE that IIO_CLOSE
// leaves behind.
IIO_CLOSE();
if (RETURN_CODE.tolong() == ZERO_NUM.theValue.lnUnscValue) {
DISPLAY_ERROR();
}
else {
DISPLAY_OK();
}
} else if (fileOpen) {
IIO_CLOSE();
}
if (OK_FLAG.compareTo(ONE) != 0) {
WRK_LINE.addToMe(2L);
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(MSG_INFO).setAtColumn(
TWO.theValue.floatValue()
).setAtLine(WRK_LINE));
// Reopens the file, so the query reads the state left by the steps above, with the handle that
// OPEN_IO just stored in F.
OPEN_IO();
// On failure OPEN_IO has already run DISPLAY_ERROR, which sets OK-FLAG.
if (OK_FLAG.compareTo(ONE) != 0) {
IIO_QUERY();
IIO_CLOSE();
}
}
// Places the OK button two rows below the last message. When create fails at row 2, DISPLAY_ERROR
// uses rows 4, 6 and 8, so the button lands on row 10.
WRK_LINE.addToMe(2L);
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIPushButton("PUSH-BUTTON", (BaseGUIControl) null).setOperationTime("DISPLAY").setAtColumn(
TWO.theValue.floatValue()
).setAtLine(WRK_LINE).setTitle(MSG_OK).setHandle(PBOK)).endDisplay();;
CobolRecordAccept __r = null;
ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
	do {
// Waits on the OK button through its handle. If PBOK has no control id, a TEMPORARY control named
// FOO is accepted instead.
__r = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ((PBOK.getId() != null) ? (BaseGUIControl) PBOK.getId() : ((BaseGUIControl) ScrFactory.getControl("FOO", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration())), false, null, __r, true), false, true);
if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, __r) != 2) { 
ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, __r);
ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, __r, false);
}	
} while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, __r, false)));
// Only the handling window is destroyed; MAIN's window and screen stay up for the next click.
ScrFactory.getGUIEnviroment().destroy(H_FLOAT);



} finally {
}
	return 0;
}

/**
 * Runs three info queries on the open handle F. It then formats min size, max size, key count, and
 * record count with lock count into four display lines. It needs OPEN_IO to have succeeded first,
 * and none of its RETURN_CODE values are tested.
 */
private final int IIO_QUERY() throws GotoException {
try {

IO_FUNCTION.set(4L);
// The negative INFO_MODE selects which information the query returns, as labeled above each call;
// IO_FUNCTION stays 4 for all three.
INFO_MODE.set(-4L);
// Get number of records
try { 
RETURN_CODE.set((Object) Factory.call("I$IO",null, new CobolVar[]{((CobolVar) IO_FUNCTION.byRef()),((CobolVar) F.byRef()),((CobolVar) INFO_MODE.byRef()),((CobolVar) RECORD_COUNT_INFO.byRef())})); ;
} catch (CallOverflowException e) { 		// CALL OVERFLOW 
throw new WrapperException(e); 
}

INFO_MODE.set(-6L);
// Get number of locks
try { 
RETURN_CODE.set((Object) Factory.call("I$IO",null, new CobolVar[]{((CobolVar) IO_FUNCTION.byRef()),((CobolVar) F.byRef()),((CobolVar) INFO_MODE.byRef()),((CobolVar) LOCKS.byRef())})); ;
} catch (CallOverflowException e) { 		// CALL OVERFLOW 
throw new WrapperException(e); 
}

INFO_MODE.set(-1L);
// Get file info
try { 
// The file-info query refills LOGICAL_INFO, so the sizes and key count shown below come from the
// file rather than from the values used at create.
RETURN_CODE.set((Object) Factory.call("I$IO",null, new CobolVar[]{((CobolVar) IO_FUNCTION.byRef()),((CobolVar) F.byRef()),((CobolVar) INFO_MODE.byRef()),((CobolVar) LOGICAL_INFO.byRef())})); ;
} catch (CallOverflowException e) { 		// CALL OVERFLOW 
throw new WrapperException(e); 
}

// WRK_TITLE is reset before each line, because the string step writes only the bytes it assembles;
// without the reset, a shorter line would keep the tail of the previous one.
WRK_TITLE.defaultInitialize();
MIN_REC_SIZE.moveTo(EDIT_9);
try { 
// Left-justifies the edited number. For MIN_REC_SIZE 22, EDIT_X goes from 14 spaces plus "22" to
// "22" followed by spaces, and the string step then gives "Min Rec Size: 22".
RETURN_CODE.set((Object) Factory.call("C$JUSTIFY",null, new Object[]{((Object) EDIT_X.byRef()),((Object) JUSTIFY_L.byVal())})); ;
} catch (CallOverflowException e) { 		// CALL OVERFLOW 
throw new WrapperException(e); 
}


WRK_TITLE.stringByte(new CobolVar[]{MIN_REC_TEXT,EDIT_X}, new CobolVar[]{null,SPACE_FIG}, 
new boolean[]{false,true},null, false);
WRK_LINE.addToMe(2L);
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(WRK_TITLE).setAtColumn(
TWO.theValue.floatValue()
).setAtLine(WRK_LINE));
WRK_TITLE.defaultInitialize();
MAX_REC_SIZE.moveTo(EDIT_9);

try { 
RETURN_CODE.set((Object) Factory.call("C$JUSTIFY",null, new Object[]{((Object) EDIT_X.byRef()),((Object) JUSTIFY_L.byVal())})); ;
} catch (CallOverflowException e) { 		// CALL OVERFLOW 
throw new WrapperException(e); 
}


WRK_TITLE.stringByte(new CobolVar[]{MAX_REC_TEXT,EDIT_X}, new CobolVar[]{null,SPACE_FIG}, 
new boolean[]{false,true},null, false);
WRK_LINE.addToMe(2L);
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(WRK_TITLE).setAtColumn(
TWO.theValue.floatValue()
).setAtLine(WRK_LINE));
WRK_TITLE.defaultInitialize();
NUM_KEYS.moveTo(EDIT_9);
try { 
RETURN_CODE.set((Object) Factory.call("C$JUSTIFY",null, new Object[]{((Object) EDIT_X.byRef()),((Object) JUSTIFY_L.byVal())})); ;
} catch (CallOverflowException e) { 		// CALL OVERFLOW 
throw new WrapperException(e); 
}


WRK_TITLE.stringByte(new CobolVar[]{NUM_KEYS_TEXT,EDIT_X}, new CobolVar[]{null,SPACE_FIG}, 
new boolean[]{false,true},null, false);
WRK_LINE.addToMe(2L);
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(WRK_TITLE).setAtColumn(
TWO.theValue.floatValue()
).setAtLine(WRK_LINE));
WRK_TITLE.defaultInitialize();
// The lock count goes into EDIT_9 while the record count uses EDIT_9_2, so both justified numbers
// exist at once for the combined line.
LOCKS.moveTo(EDIT_9);
try { 
RETURN_CODE.set((Object) Factory.call("C$JUSTIFY",null, new Object[]{((Object) EDIT_X.byRef()),((Object) JUSTIFY_L.byVal())})); ;
} catch (CallOverflowException e) { 		// CALL OVERFLOW 
throw new WrapperException(e); 
}

NUMBER_OF_RECORDS.moveTo(EDIT_9_2);
try { 
RETURN_CODE.set((Object) Factory.call("C$JUSTIFY",null, new Object[]{((Object) EDIT_X_2.byRef()),((Object) JUSTIFY_L.byVal())})); ;
} catch (CallOverflowException e) { 		// CALL OVERFLOW 
throw new WrapperException(e); 
}


// Builds the combined line. With 5 records and no locks it reads "Record count: 5 (0 locked)",
// because each justified number is cut at its first space.
WRK_TITLE.stringByte(new CobolVar[]{REC_COUNT_TEXT,EDIT_X_2,OPEN_PAREN,EDIT_X,LOCKED_CLOSE}, new CobolVar[]{null,SPACE_FIG,null,SPACE_FIG,null}, 
new boolean[]{false,true,false,true,false},null, false);
WRK_LINE.addToMe(2L);
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(WRK_TITLE).setAtColumn(
TWO.theValue.floatValue()
).setAtLine(WRK_LINE));

} finally {
}
	return 0;
}

/**
 * Sends function 2 with the handle in F and leaves the routine's result in RETURN_CODE for the
 * caller to test.
 */
private final int IIO_CLOSE() throws GotoException {
try {

IO_FUNCTION.set(2L);
try { 
RETURN_CODE.set((Object) Factory.call("I$IO",null, new CobolVar[]{((CobolVar) IO_FUNCTION.byRef()),((CobolVar) F.byRef())})); ;
} catch (CallOverflowException e) { 		// CALL OVERFLOW 
throw new WrapperException(e); 
}


} finally {
}
	return 0;
}

/**
 * Opens FILE_IO with open mode 2, passing LOGICAL_INFO, then reports OK or FAILED. On success the
 * result becomes the handle F that every later I$IO call uses.
 */
private final int OPEN_IO() throws GotoException {
try {

IO_FUNCTION.set(1L);
OPEN_MODE.set(2L);
try { 
RETURN_CODE.set((Object) Factory.call("i$io",null, new CobolVar[]{((CobolVar) IO_FUNCTION.byRef()),((CobolVar) FILE_IO.byRef()),((CobolVar) OPEN_MODE.byRef()),((CobolVar) LOGICAL_INFO.byRef())})); ;
} catch (CallOverflowException e) { 		// CALL OVERFLOW 
throw new WrapperException(e); 
}

if (RETURN_CODE.tolong() == ZERO_NUM.theValue.lnUnscValue) {
DISPLAY_ERROR();
}
else {
DISPLAY_OK();
// The handle is copied only after DISPLAY_OK, so a failed open leaves F unchanged.
RETURN_CODE.moveTo(F);
}

} finally {
}
	return 0;
}

/**
 * Marks the run as failed and writes FAILED at column 34. It then prints three rows, each 2 below
 * the last: "f-errno: n", the shared F_ERRMSG text, and a description chosen from F_ERRNO.
 * WRK_LINE ends 6 rows further down.
 */
private final int DISPLAY_ERROR() throws GotoException {
try {

// Copies ONE's bytes into OK_FLAG, the value every later step in FILE_HANDLING compares against.
Factory.cp(ONE.getMemory(),OK_FLAG.getMemory(),OK_FLAG.getOffset());
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(MSG_FAILED).setAtColumn(
STATUS_COL.theValue.floatValue()
));
// Formats the error number the same way as the query figures. For example, 15 becomes "15" after
// left justification, giving "f-errno: 15".
F_ERRNO.moveTo(EDIT_9);
try { 
RETURN_CODE.set((Object) Factory.call("C$JUSTIFY",null, new Object[]{((Object) EDIT_X.byRef()),((Object) JUSTIFY_L.byVal())})); ;
} catch (CallOverflowException e) { 		// CALL OVERFLOW 
throw new WrapperException(e); 
}

// Clears the line so no text from an earlier error remains after the shorter string.
ERROR_DESC.defaultInitialize();
ERROR_DESC.stringByte(new CobolVar[]{ERRNO_TEXT,EDIT_X}, new CobolVar[]{null,SPACE_FIG}, 
new boolean[]{false,true},null, false);
WRK_LINE.addToMe(2L);
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(ERROR_DESC).setAtColumn(
TWO.theValue.floatValue()
).setAtLine(WRK_LINE));
WRK_LINE.addToMe(2L);
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(F_ERRMSG).setAtColumn(
TWO.theValue.floatValue()
).setAtLine(WRK_LINE));
// Numbers 1 to 20 each select one fixed description copied over ERROR_DESC at its full 50-byte
// length. Any other value selects MSG_UNKNOWN.
switch (F_ERRNO.toint()) {
case 1:
Factory.cp(MSG_SYS_ERR.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),ERROR_DESC.length());
break;
case 2:
Factory.cp(MSG_WRONG_DATA.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),ERROR_DESC.length());
break;
case 3:
Factory.cp(MSG_TOO_MANY.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),ERROR_DESC.length());
break;
case 4:
Factory.cp(MSG_MODE_CLASH.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),ERROR_DESC.length());
break;
case 5:
Factory.cp(MSG_LOCKED.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),ERROR_DESC.length());
break;
case 6:
Factory.cp(MSG_BROKEN.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),ERROR_DESC.length());
break;
case 7:
Factory.cp(MSG_DUP.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),ERROR_DESC.length());
break;
case 8:
Factory.cp(MSG_NOT_FOUND_REC.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),ERROR_DESC.length());
break;
case 9:
Factory.cp(MSG_UNDEF_REC.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),ERROR_DESC.length());
break;
case 10:
Factory.cp(MSG_DISK_FULL.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),ERROR_DESC.length());
break;
case 11:
Factory.cp(MSG_FILE_LOCKED.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),ERROR_DESC.length());
break;
case 12:
Factory.cp(MSG_SIZE_CHG.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),ERROR_DESC.length());
break;
case 13:
Factory.cp(MSG_MISMATCH.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),ERROR_DESC.length());
break;
case 14:
Factory.cp(MSG_NO_MEM.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),ERROR_DESC.length());
break;
case 15:
Factory.cp(MSG_NOT_FOUND_FILE.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),ERROR_DESC.length());
break;
case 16:
Factory.cp(MSG_NO_PERM.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),ERROR_DESC.length());
break;
case 17:
Factory.cp(MSG_UNSUPPORTED.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),ERROR_DESC.length());
break;
case 18:
Factory.cp(MSG_NO_LOCKS.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),ERROR_DESC.length());
break;
case 19:
Factory.cp(MSG_IFACE.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),ERROR_DESC.length());
break;
case 20:
Factory.cp(MSG_LICENSE.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),ERROR_DESC.length());
break;
default:
Factory.cp(MSG_UNKNOWN.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),ERROR_DESC.length());
}
WRK_LINE.addToMe(2L);
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(ERROR_DESC).setAtColumn(
TWO.theValue.floatValue()
).setAtLine(WRK_LINE));
		
} finally {
}
	return 0;
}

/**
 * Writes OK at column 34 without touching WRK_LINE or OK_FLAG.
 */
private final int DISPLAY_OK() throws GotoException {
try {

ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(MSG_OK).setAtColumn(
STATUS_COL.theValue.floatValue()
));

} finally {
}
	return 0;
}

/**
 * Event procedure registered by MAIN for its window. Either of two event types sets CLOSE_WIN,
 * which stops MAIN's accept loop on its next check.
 */
private final int WIN_EVT() throws GotoException {
try {

// Event type 1 only raises CLOSE_WIN and leaves EVENT_ACTION as it is.
if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
CLOSE_WIN.set(1L);
} else if (EVENT_TYPE.num().compareTo(EVENT_CLOSE.theValue) == 0) {
EVENT_ACTION.set(7L);
CLOSE_WIN.set(1L);
}

} finally {
}
	return 0;
}

}
