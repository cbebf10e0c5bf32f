/*
 * Shows a window that loads an image into a bitmap control, lets the user pick an output format
 * and options, and writes the image again through the w$save-image routine. The constructor maps
 * every data item onto fixed offsets in byte arrays and declares the MASK screen, whose controls
 * are bound to those items. main, or an outside caller, enters call(), which runs perform(1, 10);
 * MAIN then shows the window and loops on accept until Exit or a close event. Push buttons end the
 * accept with exception values 101 to 104, and EXCEPTION_HANDLING routes these to CHOOSE_IMAGE,
 * SHOW_IMAGE, ENABLE_RGB and SAVE_IMAGE. The window and combo box events are registered with the
 * numbers that perform uses for WIN_EVT and CB_FORMAT_EVT, and both share EVENT_STATUS.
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

/**
 * Implements IscobolClass and IscobolCall, so the runtime can create it and enter it through
 * call(Object[]). All working data lives in instance fields; only literals and the flag list are
 * static.
 */
public class WSAVEIMAGE implements IscobolClass, IscobolCall {
	/**
	 * The finalizer is empty; the screen, window, font and bitmap are released at the end of MAIN
	 * instead.
	 */
	@Override
	public void finalize() {
	}

	/**
	 * Flag list that the static block below passes to Factory.checkCompileFlags when the class
	 * loads.
	 */
	public static final String[] $comp_flags$ = {
	"WSAVEIMAGE",
	"-oe",
	"-b",
	"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/builder-samples/../builder-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/builder-samples/../builder-samples/src/cobol/issamples",
	"-jc",
	"-cghv",
	"-g",
	"-jj"
	};

	static {
		// If the runtime has no checkCompileFlags method, the resulting NoSuchMethodError is
		// swallowed so the class still loads.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
	}

	private static byte[] $classUID$ = { 
       118, 114, 115, 118, 115,
       121, 115, 112, 118, 115,
       118, 118, 115, 118, 115,
       119, 114, 124, 115, 121,
       115, 121, 115, 121, 115,
       121, 115, 113, 115, 114,
       115, 115, 115, 113, 114,
       124, 115, 121, 115, 121,
       115, 121, 115, 121, 115,
       113, 115, 114, 115, 115,
       115, 113
    };

	/**
	 * Backing bytes for RETURN-CODE, an 8-byte signed binary that starts at 0. Every CALL made
	 * here stores its result in RETURN-CODE, and call() returns it when the GOBACK carries no
	 * value.
	 */
	private byte[] RETURN_CODE_MEM;

/*01*/private NumericVar RETURN_CODE; 
   // RETURN-CODE PIC S9(18) BINARY VALUE ZERO

	private byte[] TRANSACTION_STATUS_MEM;

/*01*/private PicX TRANSACTION_STATUS; 
   // TRANSACTION-STATUS PIC XX

	private Throwable EXCEPTION_OBJECT;

	/**
	 * EVENT-STATUS is a 25-byte block. EVENT-TYPE is the 4-byte COMP-X at offset 0 and
	 * EVENT-ACTION is the single byte at offset 24. WIN_EVT and CB_FORMAT_EVT read the type, and
	 * WIN_EVT also writes the action.
	 */
	private byte[] EVENT_STATUS_MEM;

/*01*/private PicX EVENT_STATUS; 
   // EVENT-STATUS.

	private NumericVar EVENT_TYPE; 
   // 10 EVENT-TYPE PIC 9(9) COMP-X

	private NumericVar EVENT_ACTION; 
   // 10 EVENT-ACTION PIC 99 COMP-X

	private byte[] SCREEN_CONTROL_MEM;

/*01*/private PicX SCREEN_CONTROL; 
   // SCREEN-CONTROL.

	private NumericVar ACCEPT_CONTROL; 
   // 10 ACCEPT-CONTROL PIC 9

	private byte[] DEFAULT_FONT_MEM;

	/**
	 * Bound to the runtime font named DEFAULT-FONT. MAIN copies it into CONTROL-FONT only when
	 * calling CUST_FONT raises CallOverflowException.
	 */
	private NumericVar DEFAULT_FONT; 
   // DEFAULT-FONT HANDLE OF FONT

	private byte[] OPENSAVE_DATA_MEM;

/*01*/private PicX OPENSAVE_DATA; 
   // OPENSAVE-DATA.

	private PicX OPNSAV_FILENAME; 
   // 10 OPNSAV-FILENAME PIC X(256).

	private NumericVar OPNSAV_FLAGS; 
   // 10 OPNSAV-FLAGS PIC 9(4) COMP-X VALUE ZERO

	private PicX OPNSAV_DEFAULT_EXT; 
   // 10 OPNSAV-DEFAULT-EXT PIC X(12).

	private PicX OPNSAV_TITLE; 
   // 10 OPNSAV-TITLE PIC X(80).

	private PicX OPNSAV_FILTERS; 
   // 10 OPNSAV-FILTERS PIC X(512).

	private NumericVar OPNSAV_DEFAULT_FILTER; 
   // 10 OPNSAV-DEFAULT-FILTER PIC 9(4) COMP-X VALUE ZERO

	private PicX OPNSAV_DEFAULT_DIR; 
   // 10 OPNSAV-DEFAULT-DIR PIC X(128).

	private PicX OPNSAV_BASENAME; 
   // 10 OPNSAV-BASENAME PIC X(128).

	private byte[] TERMINAL_ABILITIES_MEM;

/*01*/private PicX TERMINAL_ABILITIES; 
   // TERMINAL-ABILITIES PIC X(120).

	private PicX TERMINAL_REMOTE; 
   // FILLER PIC X at offset 34 of TERMINAL-ABILITIES, "Y" when the terminal is remote

	private byte[] WSAVE_OPTIONS_MEM;

/*01*/private PicX WSAVE_OPTIONS; 
   // WSAVE-OPTIONS.

	private PicX WSAVE_FORMAT; 
   // 10 WSAVE-FORMAT PIC X.

	private PicX WSAVE_OTHER; 
   // 10 WSAVE-OTHER PIC X(5).

	private NumericVar WSAVE_QUALITY; 
   // 10 WSAVE-QUALITY, 10-digit COMP-X over WSAVE-OTHER

	private PicX WSAVE_TRANSPARENCY; 
   // 10 WSAVE-TRANSPARENCY REDEFINES WSAVE-QUALITY PIC X(5).

	private NumericVar TRANSPARENCY_FLAG; 
   // 15 FILLER PIC 9 COMP-X.

	private NumericVar WSAVE_TRANSPARENT_COLOR; 
   // 15 WSAVE-TRANSPARENT-COLOR PIC 9(9) COMP-X.

	private PicX WSAVE_CLIENT_SERVER; 
   // 10 WSAVE-CLIENT-SERVER PIC X.

	private byte[] LM_ZOOM_MEM;

/*01*/private NumericVar LM_ZOOM; 
   // LM-ZOOM HANDLE OF LAYOUT

	private byte[] CRT_STATUS_MEM;

/*01*/private NumericVar CRT_STATUS; 
   // CRT-STATUS PIC 9(4)

	private byte[] HWIN_MEM;

/*01*/private NumericVar HWIN; 
   // HWIN HANDLE OF WINDOW

	private byte[] CONTROL_FONT_MEM;

/*01*/private NumericVar CONTROL_FONT; 
   // CONTROL-FONT HANDLE OF FONT

	private byte[] CLOSE_WIN_MEM;

/*01*/private NumericVar CLOSE_WIN; 
   // CLOSE-WIN PIC 9 VALUE ZERO

	private byte[] BITMAP_PATH_MEM;

/*01*/private PicX BITMAP_PATH; 
   // BITMAP-PATH PIC X(256)

	private byte[] H_BITMAP_MEM;

/*01*/private NumericVar H_BITMAP; 
   // H-BITMAP PIC S9(9) BINARY

	private byte[] CB_FORMAT_VALUE_MEM;

/*01*/private PicX CB_FORMAT_VALUE; 
   // CB-FORMAT-VALUE PIC X(10).

	private byte[] CB_TRANSPARENT_VALUE_MEM;

/*01*/private NumericVar CB_TRANSPARENT_VALUE; 
   // CB-TRANSPARENT-VALUE PIC 9

	private byte[] E_JPG_QUALITY_MEM;

/*01*/private NumericVar E_JPG_QUALITY; 
   // E-JPG-QUALITY PIC 9

	private byte[] JPG_QUALITY_MEM;

/*01*/private NumericVar JPG_QUALITY; 
   // JPG-QUALITY PIC 999

	private byte[] PATH_NEW_FILE_MEM;

/*01*/private PicX PATH_NEW_FILE; 
   // PATH-NEW-FILE PIC X ANY LENGTH

	private byte[] WSTATUS_MEM;

/*01*/private NumericVar WSTATUS; 
   // WSTATUS PIC S9

	private byte[] E_REMOTE_MEM;

/*01*/private NumericVar E_REMOTE; 
   // E-REMOTE PIC 9

	private byte[] E_CLIENT_MEM;

/*01*/private NumericVar E_CLIENT; 
   // E-CLIENT PIC 9

	private byte[] E_TRANSPARENT_MEM;

/*01*/private NumericVar E_TRANSPARENT; 
   // E-TRANSPARENT PIC 9

	private byte[] E_RGB_MEM;

/*01*/private NumericVar E_RGB; 
   // E-RGB PIC 9

	private byte[] SAVE_ON_CLIENT_MEM;

/*01*/private NumericVar SAVE_ON_CLIENT; 
   // SAVE-ON-CLIENT PIC 9

	private byte[] RED_VALUE_MEM;

/*01*/private NumericVar RED_VALUE; 
   // RED-VALUE PIC 999

	private byte[] GREEN_VALUE_MEM;

/*01*/private NumericVar GREEN_VALUE; 
   // GREEN-VALUE PIC 999

	private byte[] BLUE_VALUE_MEM;

/*01*/private NumericVar BLUE_VALUE; 
   // BLUE-VALUE PIC 999

	private byte[] RGB_VALUE_MEM;

/*01*/private NumericVar RGB_VALUE; 
   // RGB-VALUE PIC 9(7) COMP-X

	private PicX RGB_BYTES; 
   // FILLER REDEFINES RGB-VALUE PIC X(3).

	private NumericVar R; 
   // 10 R PIC 99 COMP-X

	private NumericVar G; 
   // 10 G PIC 99 COMP-X

	private NumericVar B; 
   // 10 B PIC 99 COMP-X

	private byte[] FILE_MESSAGE_MEM;	

/*01*/private PicX FILE_MESSAGE; 
   // FILE-MESSAGE PIC X ANY LENGTH

	private byte[] V_BMP1_MEM;

/*01*/private NumericVar V_BMP1; 
   // V-BMP1 PIC 9 VALUE 1

	final NumericLiteralAll ZERO_VALUE = Factory.getFigurativeZero(false); 



 	/**
 	 * Stores the arguments both on this instance and in the shared Factory, so call() does not
 	 * rebuild them. It returns null, so main's first call receives a null argument array.
 	 */
 	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return null;
	}

	/**
	 * Standalone entry point. It runs this program and any run unit it hands over to, then stops
	 * the runtime and exits the JVM with the final status.
	 */
	public static void main(String[] args) {
		Object[] argv = args;
		Logger logger = null;
		int status;
		// The GUI factory is obtained before the program is constructed, because the constructor
		// declares its controls through ScrFactory.
		ScreenUtility.getGuiFactory();
		IscobolCall currCall = new WSAVEIMAGE();
		Object[] nargv = ((WSAVEIMAGE)currCall)
				._setCommandLineArgs(args);
		logger = LoggerFactory.get(2);
		// The loop repeats only when a NewRunUnitException replaces the current program; every
		// other outcome leaves it with a status.
		for (;;) {
			try {
				currCall = Factory.activeCallsPush(currCall, argv);
				if (logger != null) {
					logger.info("ENTER PROGRAM 'WSAVEIMAGE' {");
				}
				// The value returned by call(), RETURN-CODE unless a GOBACK supplies another,
				// becomes the exit status.
				status = ((CobolVar)currCall.call(nargv)).toint();
				break;
			} catch (NewRunUnitException newRunUnit) {
				// The finished call is popped, and the new program and its arguments are pushed on
				// the next pass.
				Factory.activeCallsPop();
				currCall = newRunUnit.call;
				argv = nargv = newRunUnit.argv;
			} catch (StopRunException stopRun) {
				status = stopRun.getExitCode();
				break;
			} catch (Throwable e) {
				// Any other failure is logged with its stack trace when a log is active, shown in
				// an error box, and mapped to status 255.
				Logger stdLogger = LoggerFactory.getCurrLog();
				if (stdLogger != null) {
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					stdLogger.info(sw.toString());
				}
				ErrorBox.show(e);
				status = 255;
				break;
			} finally {
				// The finally block runs on every pass, so each ENTER log line, including those
				// after a run-unit switch, gets a matching EXIT.
				if (logger != null) {
					logger.info("EXIT PROGRAM 'WSAVEIMAGE' }");
				}
			}
		}
		// The runtime is stopped with the final status before System.exit ends the JVM.
		Factory.stopRun(status);
		System.exit(status);
	}

	/**
	 * Version.checkVersion(this), at the start of call(), checks the level this class reports
	 * against the level it requires.
	 */
	public int iscobolVersion() { return 1131; }	public int iscobolRequired() { return 1128; }

	/**
	 * Argument strings. main sets them through _setCommandLineArgs; otherwise call() builds them
	 * once from its own arguments.
	 */
	String[] gArgs;

	/**
	 * Allocates a byte block for each top-level item and places named views over it at byte
	 * offsets within that block. It then declares MASK and its child controls, each bound to one
	 * of those items, so the offsets must match the record layouts.
	 */
	public WSAVEIMAGE() {

		EVENT_STATUS_MEM = Factory.getMem(25);

		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);

		SCREEN_CONTROL_MEM = Factory.getMem(10);

		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT-CONTROL is the first byte of the 10-byte SCREEN-CONTROL block; MAIN sets it to 4
		// after each exception it handles.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);

		DEFAULT_FONT_MEM = Factory.getMem(4);

		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));

		// The 1120 bytes are 256 filename + 2 flags + 12 extension + 80 title + 512 filters + 2
		// default filter + 128 directory + 128 basename. Each view starts at the running sum; for
		// example, the filters start at 256+2+12+80 = 350.
		OPENSAVE_DATA_MEM = Factory.getMem(1120);

		OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
		OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
		OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, NUM_0, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
		OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
		OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", false, false);
		OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
		OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, NUM_0, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
		OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
		OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);

		TERMINAL_ABILITIES_MEM = Factory.getMem(120);

		TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM, 0, 120, false, null, null, null, "TERMINAL-ABILITIES", false, false);
		TERMINAL_REMOTE = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false, false);

		// Offsets below count from the start of the 7-byte block: the format letter is at 0, and
		// bytes 1 to 5 hold either the quality number or a transparency flag at 1 followed by a
		// 4-byte colour at 2 to 5. The client/server letter is at 6, and SAVE_IMAGE copies into
		// that byte directly.
		WSAVE_OPTIONS_MEM = Factory.getMem(7);

		WSAVE_OPTIONS = Factory.getVarAlphanum(WSAVE_OPTIONS_MEM, 0, 7, false, null, null, null, "WSAVE-OPTIONS", false, false);
		WSAVE_FORMAT = Factory.getVarAlphanum(WSAVE_OPTIONS, 0, 1, false, null, null, null, "WSAVE-FORMAT", false, false);
		WSAVE_OTHER = Factory.getVarAlphanum(WSAVE_OPTIONS, 1, 5, false, null, null, null, "WSAVE-OTHER", false, false);
		WSAVE_QUALITY = Factory.getVarCompX(WSAVE_OTHER, 1, 5, false, null, null, null, "WSAVE-QUALITY", false, 10, 0, false, false, false);
		WSAVE_TRANSPARENCY = Factory.getVarAlphanum(WSAVE_QUALITY, 1, 5, false, null, null, null, "WSAVE-TRANSPARENCY", false, false);
		// The transparency view shares WSAVE-QUALITY's bytes, so writing either one changes the
		// other.
		WSAVE_TRANSPARENCY.setAsRedefines();
		TRANSPARENCY_FLAG = Factory.getVarCompX(WSAVE_TRANSPARENCY, 1, 1, false, null, null, null, null, false, 1, 0, false, false, false);
		WSAVE_TRANSPARENT_COLOR = Factory.getVarCompX(WSAVE_TRANSPARENCY, 2, 4, false, null, null, null, "WSAVE-TRANSPARENT-COLOR", false, 9, 0, false, false, false);
		WSAVE_CLIENT_SERVER = Factory.getVarAlphanum(WSAVE_OPTIONS, 6, 1, false, null, null, null, "WSAVE-CLIENT-SERVER", false, false);

		LM_ZOOM_MEM = Factory.getMem(4);

		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));

		CRT_STATUS_MEM = Factory.getMem(4);

		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 4, false, null, null, null, "CRT-STATUS", false, 4, 0, false, false, false);

		HWIN_MEM = Factory.getMem(4);

		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);

		CONTROL_FONT_MEM = Factory.getMem(4);

		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);

		CLOSE_WIN_MEM = Factory.getMem(1);

		// CLOSE-WIN starts at 0, and only WIN_EVT sets it to 1, which ends MAIN's accept loop.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);

		BITMAP_PATH_MEM = Factory.getMem(256);

		BITMAP_PATH = Factory.getVarAlphanum(BITMAP_PATH_MEM, 0, 256, false, null, null, null, "BITMAP-PATH", false, false);

		H_BITMAP_MEM = Factory.getMem(4);

		// H-BITMAP is a 4-byte signed binary that holds either the loaded bitmap handle or the
		// negative code returned by W$BITMAP on a failed load.
		H_BITMAP = Factory.getVarBinary(H_BITMAP_MEM, 0, 4, false, null, null, null, "H-BITMAP", false, 9, 0, true, false, false, false);

		CB_FORMAT_VALUE_MEM = Factory.getMem(10);

		CB_FORMAT_VALUE = Factory.getVarAlphanumPrv(CB_FORMAT_VALUE_MEM, 0, 10, false, null, null, null, "CB-FORMAT-VALUE", false, false);

		CB_TRANSPARENT_VALUE_MEM = Factory.getMem(1);

		CB_TRANSPARENT_VALUE = Factory.getVarDisplayAcu(CB_TRANSPARENT_VALUE_MEM, 0, 1, false, null, null, null, "CB-TRANSPARENT-VALUE", false, 1, 0, false, false, false);

		E_JPG_QUALITY_MEM = Factory.getMem(1);

		E_JPG_QUALITY = Factory.getVarDisplayAcu(E_JPG_QUALITY_MEM, 0, 1, false, null, null, null, "E-JPG-QUALITY", false, 1, 0, false, false, false);

		JPG_QUALITY_MEM = Factory.getMem(3);

		JPG_QUALITY = Factory.getVarDisplayAcu(JPG_QUALITY_MEM, 0, 3, false, null, null, null, "JPG-QUALITY", false, 3, 0, false, false, false);

		PATH_NEW_FILE_MEM = Factory.getMem(0);

		// Declared ANY LENGTH with an empty initial buffer. Its content comes only from C$GETENV
		// and the STRING in SAVE_IMAGE.
		PATH_NEW_FILE = Factory.getVarXAnyLength(PATH_NEW_FILE_MEM, 0, 0, false, null, null, null, "PATH-NEW-FILE", false, false);

		WSTATUS_MEM = Factory.getMem(1);

		// Signed one-digit result of w$save-image; SAVE_IMAGE treats only the value 1 as success.
		WSTATUS = Factory.getVarDisplayAcu(WSTATUS_MEM, 0, 1, false, null, null, null, "WSTATUS", false, 1, 0, true, false, false);

		E_REMOTE_MEM = Factory.getMem(1);

		E_REMOTE = Factory.getVarDisplayAcu(E_REMOTE_MEM, 0, 1, false, null, null, null, "E-REMOTE", false, 1, 0, false, false, false);

		E_CLIENT_MEM = Factory.getMem(1);

		E_CLIENT = Factory.getVarDisplayAcu(E_CLIENT_MEM, 0, 1, false, null, null, null, "E-CLIENT", false, 1, 0, false, false, false);

		E_TRANSPARENT_MEM = Factory.getMem(1);

		E_TRANSPARENT = Factory.getVarDisplayAcu(E_TRANSPARENT_MEM, 0, 1, false, null, null, null, "E-TRANSPARENT", false, 1, 0, false, false, false);

		E_RGB_MEM = Factory.getMem(1);

		E_RGB = Factory.getVarDisplayAcu(E_RGB_MEM, 0, 1, false, null, null, null, "E-RGB", false, 1, 0, false, false, false);

		SAVE_ON_CLIENT_MEM = Factory.getMem(1);

		SAVE_ON_CLIENT = Factory.getVarDisplayAcu(SAVE_ON_CLIENT_MEM, 0, 1, false, null, null, null, "SAVE-ON-CLIENT", false, 1, 0, false, false, false);

		RED_VALUE_MEM = Factory.getMem(3);

		RED_VALUE = Factory.getVarDisplayAcu(RED_VALUE_MEM, 0, 3, false, null, null, null, "RED-VALUE", false, 3, 0, false, false, false);

		GREEN_VALUE_MEM = Factory.getMem(3);

		GREEN_VALUE = Factory.getVarDisplayAcu(GREEN_VALUE_MEM, 0, 3, false, null, null, null, "GREEN-VALUE", false, 3, 0, false, false, false);

		BLUE_VALUE_MEM = Factory.getMem(3);

		BLUE_VALUE = Factory.getVarDisplayAcu(BLUE_VALUE_MEM, 0, 3, false, null, null, null, "BLUE-VALUE", false, 3, 0, false, false, false);

		RGB_VALUE_MEM = Factory.getMem(3);

		// RGB-VALUE is a 3-byte COMP-X, and R, G and B below are its single bytes, so SAVE_IMAGE
		// builds the colour number by moving the three colour fields into them. For example, 255,
		// 0, 128 gives 255·65536 + 0·256 + 128 = 16711808.
		RGB_VALUE = Factory.getVarCompX(RGB_VALUE_MEM, 0, 3, false, null, null, null, "RGB-VALUE", false, 7, 0, false, false, false);
		RGB_BYTES = Factory.getVarAlphanum(RGB_VALUE, 0, 3, false, null, null, null, null, false, false);
		// Marks the 3-byte view as sharing RGB-VALUE's storage, which lets the byte fields R, G
		// and B alter the number.
		RGB_BYTES.setAsRedefines();
		R = Factory.getVarCompX(RGB_BYTES, 0, 1, false, null, null, null, "R", false, 2, 0, false, false, false);
		G = Factory.getVarCompX(RGB_BYTES, 1, 1, false, null, null, null, "G", false, 2, 0, false, false, false);
		B = Factory.getVarCompX(RGB_BYTES, 2, 1, false, null, null, null, "B", false, 2, 0, false, false, false);

		FILE_MESSAGE_MEM = Factory.getMem(0);

		FILE_MESSAGE = Factory.getVarXAnyLength(FILE_MESSAGE_MEM, 0, 0, false, null, null, null, "FILE-MESSAGE", false, false);

		V_BMP1_MEM = Factory.getMem(1);

		// V-BMP1 starts at 1, so the bitmap control is visible until SHOW_IMAGE reports a failed
		// load.
		V_BMP1 = Factory.getVarDisplayAcu(V_BMP1_MEM, 0, 1, false, NUM_1, null, null, "V-BMP1", false, 1, 0, false, false, false);

		// The program name is registered with the GUI environment before any control is declared.
		ScrFactory.getGUIEnviroment().setProgName("WSAVEIMAGE");
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent passed to every control below, and MAIN destroys it before leaving.
		MASK = ScrFactory.getControl("MASK", null, null)
				.setStyle("TEMPORARY").setPrompt(true)
				.endDeclaration();
		// The bitmap control's visibility follows V-BMP1, which SHOW_IMAGE resets after every
		// load.
		BMP1 = ScrFactory.getGUIBitmap("BMP1", MASK)
				.setStyle("USE-NOTIFY-MOUSE")
				.setLinesInCell(true)
				.setSizesInCell(true)
				.setSize(NUM_5.theValue.floatValue(), NUM_66.theValue.floatValue())
				.setAtColumn(NUM_3.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue())
				.setPrompt(true)
				.setVisible(V_BMP1)
				.setProp("BITMAP-SCALE", NUM_2)
				.setProp("LAYOUT-DATA", NUM_17)
				.endDeclaration();
		// The path field is bound to BITMAP-PATH, so a typed path is what SHOW_IMAGE loads when
		// Load image is pressed.
		EF1 = ScrFactory.getGUIEntryField("EF1", MASK)
				.setSizesInCell(true)
				.setSizes(NUM_51.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_8.theValue.floatValue())
				.setPrompt(true)
				.setUsing(BITMAP_PATH, "NO_TABLE")
				.endDeclaration();
		// The browse button is visible only while E-CLIENT is 1, which MAIN sets for a local
		// terminal. Its exception value 101 leads to CHOOSE_IMAGE.
		PB_CHOOSE = ScrFactory.getGUIPushButton("PB_CHOOSE", MASK)
				.setStyle("SELF-ACT")
				.setSizesInCell(true)
				.setSizes(NUM_5.theValue.floatValue())
				.setAtColumn(NUM_53.theValue.floatValue())
				.setAtLine(NUM_8.theValue.floatValue())
				.setTitle(BROWSE_TITLE)
				.setPrompt(true)
				.setVisible(E_CLIENT)
				.setProp("EXCEPTION-VALUE", NUM_101)
				.endDeclaration();
		// Exception value 102 leads to SHOW_IMAGE, which reloads whatever path the field currently
		// holds.
		PB_IMAGE = ScrFactory.getGUIPushButton("PB_IMAGE", MASK)
				.setStyle("SELF-ACT")
				.setSizesInCell(true)
				.setSizes(NUM_12.theValue.floatValue())
				.setAtColumn(NUM_58.theValue.floatValue())
				.setAtLine(NUM_8.theValue.floatValue())
				.setTitle(LOAD_IMAGE_TITLE)
				.setPrompt(true)
				.setProp("EXCEPTION-VALUE", NUM_102)
				.endDeclaration();
		FRAME = ScrFactory.getGUIFrame("FRAME", MASK)
				.setStyle("ENGRAVED")
				.setSize(NUM_9.theValue.floatValue(), NUM_68.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_10.theValue.floatValue())
				.setTitle(SAVE_OPTION_TITLE)
				.setPrompt(true)
				.endDeclaration();
		// The save-on-client box is enabled only while E-REMOTE is 1, that is, when
		// TERMINAL-ABILITIES reports a remote terminal.
		CHECK_BOX = ScrFactory.getGUICheckBox("CHECK_BOX", MASK)
				.setAtColumn(NUM_4.theValue.floatValue())
				.setAtLine(NUM_12.theValue.floatValue())
				.setTitle(SAVE_ON_CLIENT_TITLE)
				.setPrompt(true)
				.setEnabled(E_REMOTE)
				.setUsing(SAVE_ON_CLIENT, "NO_TABLE")
				.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK)
				.setAtColumn(NUM_25.theValue.floatValue())
				.setAtLine(NUM_12.theValue.floatValue())
				.setTitle(IMAGE_FORMAT_LABEL)
				.setPrompt(true)
				.endDeclaration();
		// Combo events are registered with number 9, which perform maps to CB_FORMAT_EVT. Its
		// items are added by MAIN after the first display.
		CB_FORMAT = ScrFactory.getGUIComboBox("CB_FORMAT", MASK)
				.setStyle("DROP-LIST")
				.setStyle("NOTIFY-SELCHANGE")
				.setStyle("UNSORTED")
				.setLinesInCell(true)
				.setSizesInCell(true)
				.setSize(NUM_5.theValue.floatValue(), NUM_15.theValue.floatValue())
				.setAtColumn(NUM_39.theValue.floatValue())
				.setAtLine(NUM_12.theValue.floatValue())
				.setPrompt(true)
				.setUsing(CB_FORMAT_VALUE, "NO_TABLE")
				.setEventProc(this, 9, 9, EVENT_STATUS)
				.endDeclaration();
		LABEL$1 = ScrFactory.getGUILabel("LABEL$1", MASK)
				.setAtColumn(NUM_4.theValue.floatValue())
				.setAtLine(NUM_14.theValue.floatValue())
				.setTitle(JPEG_QUALITY_LABEL)
				.setPrompt(true)
				.endDeclaration();
		// The quality spinner is limited to 1 to 100 and is enabled by E-JPG-QUALITY, which only a
		// jpg selection turns on.
		EF_JPG_QUALITY = ScrFactory.getGUIEntryField("EF_JPG_QUALITY", MASK)
				.setStyle("AUTO-SPIN")
				.setSizesInCell(true)
				.setSizes(NUM_7.theValue.floatValue())
				.setAtColumn(NUM_27.theValue.floatValue())
				.setAtLine(NUM_14.theValue.floatValue())
				.setPrompt(true)
				.setEnabled(E_JPG_QUALITY)
				.setUsing(JPG_QUALITY, "NO_TABLE")
				.setProp("MIN-VAL", NUM_1)
				.setProp("MAX-VAL", NUM_100)
				.endDeclaration();
		CB_TRASPARENT = ScrFactory.getGUICheckBox("CB_TRASPARENT", MASK)
				.setAtColumn(NUM_4.theValue.floatValue())
				.setAtLine(NUM_16_2.num().floatValue())
				.setTitle(TRANSPARENT_COLOR_TITLE)
				.setPrompt(true)
				.setEnabled(E_TRANSPARENT)
				.setUsing(CB_TRANSPARENT_VALUE, "NO_TABLE")
				.setProp("EXCEPTION-VALUE", NUM_103)
				.endDeclaration();
		LABEL$2 = ScrFactory.getGUILabel("LABEL$2", MASK)
				.setAtColumn(NUM_25.theValue.floatValue())
				.setAtLine(NUM_16.theValue.floatValue())
				.setTitle(RED_CODE)
				.setPrompt(true)
				.endDeclaration();
		// Each colour spinner tops out at 255, so its value fits the single byte it is later moved
		// into.
		EF_RED = ScrFactory.getGUIEntryField("EF_RED", MASK)
				.setStyle("AUTO-SPIN")
				.setSizesInCell(true)
				.setSizes(NUM_7.theValue.floatValue())
				.setAtColumn(NUM_27.theValue.floatValue())
				.setAtLine(NUM_16.theValue.floatValue())
				.setPrompt(true)
				.setEnabled(E_RGB)
				.setUsing(RED_VALUE, "NO_TABLE")
				.setProp("MAX-VAL", NUM_255)
				.endDeclaration();
		LABEL$3 = ScrFactory.getGUILabel("LABEL$3", MASK)
				.setAtColumn(NUM_37.theValue.floatValue())
				.setAtLine(NUM_16.theValue.floatValue())
				.setTitle(GREEN_CODE)
				.setPrompt(true)
				.endDeclaration();
		EF_GREEN = ScrFactory.getGUIEntryField("EF_GREEN", MASK)
				.setStyle("AUTO-SPIN")
				.setSizesInCell(true)
				.setSizes(NUM_7.theValue.floatValue())
				.setAtColumn(NUM_39.theValue.floatValue())
				.setAtLine(NUM_16.theValue.floatValue())
				.setPrompt(true)
				.setEnabled(E_RGB)
				.setUsing(GREEN_VALUE, "NO_TABLE")
				.setProp("MAX-VAL", NUM_255)
				.endDeclaration();
		LABEL$4 = ScrFactory.getGUILabel("LABEL$4", MASK)
				.setAtColumn(NUM_49.theValue.floatValue())
				.setAtLine(NUM_16.theValue.floatValue())
				.setTitle(BLUE_CODE)
				.setPrompt(true)
				.endDeclaration();
		EF_BLUE = ScrFactory.getGUIEntryField("EF_BLUE", MASK)
				.setStyle("AUTO-SPIN")
				.setSizesInCell(true)
				.setSizes(NUM_7.theValue.floatValue())
				.setAtColumn(NUM_51.theValue.floatValue())
				.setAtLine(NUM_16.theValue.floatValue())
				.setPrompt(true)
				.setEnabled(E_RGB)
				.setUsing(BLUE_VALUE, "NO_TABLE")
				.setProp("MAX-VAL", NUM_255)
				.endDeclaration();
		// Exception value 104 leads to SAVE_IMAGE.
		PB_SAVE = ScrFactory.getGUIPushButton("PB_SAVE", MASK)
				.setSizesInCell(true)
				.setSizes(NUM_8.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_20.theValue.floatValue())
				.setTitle(SAVE_TITLE)
				.setPrompt(true)
				.setProp("EXCEPTION-VALUE", NUM_104)
				.endDeclaration();
		// Exit ends the accept with 27, the status that stops MAIN's loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
				.setSizesInCell(true)
				.setSizes(NUM_8.theValue.floatValue())
				.setAtColumn(NUM_62.theValue.floatValue())
				.setAtLine(NUM_20.theValue.floatValue())
				.setTitle(EXIT_TITLE)
				.setPrompt(true)
				.setProp("EXCEPTION-VALUE", NUM_27)
				.endDeclaration();

		// RETURN-CODE is allocated after the screen declarations and starts at 0.
		RETURN_CODE_MEM = Factory.getMem(8);

		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false, false);

		TRANSACTION_STATUS_MEM = Factory.getMem(2);

		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	@SuppressWarnings("cast")
	public Object call(Object[] args) {
		Version.checkVersion(this);

		// Null argument elements stay null in gArgs.
		if (gArgs == null && args != null) {
		    gArgs = new String[args.length];
		    for (int i = 0; i < args.length; i++) {
		        if (args[i] != null) {
		            gArgs[i] = args[i].toString();
		        }
		    }
		    Factory.get().gArgs = gArgs;
		}

		try {
			try {
				// MAIN finishes by throwing GobackException, so the later paragraphs are not run
				// in sequence from here.
				perform(1, 10);
			} catch (GobackException g) {
				// A GOBACK that carries a value returns it. Otherwise control falls through to
				// returning RETURN-CODE.
				if (g.getReturnValue() != null) {
					CobolVar RetVal = (CobolVar) g.getReturnValue();
					return RetVal;
				}
			}
		} catch (Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}

	// Runs the paragraphs from start through end in order, following GO TO jumps.
	public void perform(int start, int end) {
		// The cases have no break, so after paragraph n runs, control drops into n+1 unless n
		// equals end. A GotoException restarts the switch at its target, and ExitSectionException
		// stops the loop.
		boolean cont = true;
		int nextPar = start;
		while (cont) {
			try {
				switch (nextPar) {
				case 1:
					nextPar = MAIN();
					if (end == 1) {
						cont = false;
						continue;
					}
				case 2:
					nextPar = EXCEPTION_HANDLING();
					if (end == 2) {
						cont = false;
						continue;
					}
				case 3:
					nextPar = DESTROY_BITMAP();
					if (end == 3) {
						cont = false;
						continue;
					}
				case 4:
					nextPar = SAVE_IMAGE();
					if (end == 4) {
						cont = false;
						continue;
					}
				case 5:
					nextPar = CHOOSE_IMAGE();
					if (end == 5) {
						cont = false;
						continue;
					}
				case 6:
					nextPar = SHOW_IMAGE();
					if (end == 6) {
						cont = false;
						continue;
					}
				case 7:
					nextPar = INITIAL_SETTINGS();
					if (end == 7) {
						cont = false;
						continue;
					}
				case 8:
					nextPar = WIN_EVT();
					if (end == 8) {
						cont = false;
						continue;
					}
				case 9:
					nextPar = CB_FORMAT_EVT();
					if (end == 9) {
						cont = false;
						continue;
					}
				case 10:
					nextPar = ENABLE_RGB();
					if (end == 10) {
						cont = false;
						continue;
					}
					break;

				}
				// Reached after running through paragraph 10, or for a start number outside 1 to
				// 10; it ends the loop.
				cont = false;
			} catch (GotoException g) {
				nextPar = g.parNum;
			} catch (ExitSectionException e) {
				cont = false;
			}
		}
	}

// 1 MAIN *****************************************************************/
	private final int MAIN() throws GotoException {
		// Byte 34 of TERMINAL-ABILITIES is "Y" on a remote terminal. In that case the
		// save-on-client box is enabled and the browse button hidden; on a local terminal it is
		// the reverse.
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
		if (TERMINAL_REMOTE.compareTo(YES_FLAG)  == 0) {
			E_REMOTE.set(1);
			E_CLIENT.setZero();
		} else {
			E_REMOTE.setAllZero();
			E_CLIENT.set(1);
		}

		try {
			// CUST_FONT fills CONTROL-FONT by reference. If it cannot be called,
			// CallOverflowException is caught and DEFAULT-FONT is used instead.
			RETURN_CODE.set(Factory.call("CUST_FONT", null, new CobolVar[] {CONTROL_FONT.byRef()}));
		} catch (com.iscobol.rts.CallOverflowException e) {
			EXCEPTION_OBJECT = e;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		synchronized (ScrFactory.getGUIEnviroment()) {
			// The window is built while holding the GUI environment's lock. Its events are
			// registered with number 8 (WIN_EVT), and its handle is kept in HWIN so it can be
			// destroyed on exit.
			ScrFactory.getGUIDisplayWindow("STANDARD")
				.setGraphical(true)
				.setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue())
				.setAtColumn(NUM_65.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue())
				.setTitle(WINDOW_TITLE)
				.setTitlePosition(2)
				.setBackLow(true)
				.setEventProc(this, 8, 8, EVENT_STATUS)
				.setControlFont(CONTROL_FONT)
				.setResizable(true)
				.setMinSize(NUM_70)
				.setMinLines(NUM_21)
				.setLayoutManager(LM_ZOOM)
				.setHandle(HWIN)
				.endDisplay();
		}
		// Defaults are placed in the bound items before MASK is displayed, so the controls show
		// them on first display.
		INITIAL_SETTINGS();
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Because the combo box is UNSORTED, its list keeps this order: png, gif, bmp, jpg.
		ScrFactory.getGUIEnviroment().modifyControl(CB_FORMAT).modifyProp("ITEM-TO-ADD", PNG_ITEM).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_FORMAT).modifyProp("ITEM-TO-ADD", GIF_ITEM).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_FORMAT).modifyProp("ITEM-TO-ADD", BMP_ITEM).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_FORMAT).modifyProp("ITEM-TO-ADD", JPG_ITEM).endModify();
		// Loads the default image path set by INITIAL_SETTINGS.
		SHOW_IMAGE();
		// The loop ends on status 27 from Exit, or when WIN_EVT has set CLOSE-WIN to 1.
		while (  !(CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue)
		&&      !(CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)) {
			try {
				CobolRecordAccept accOut = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
				// Repeats until the runtime reports the accept as finished. The response steps are
				// skipped when the event action reported for EVENT-STATUS is 2.
				accOut = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, accOut, false), true, false);
				if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accOut) != 2) {
					ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accOut);
					ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accOut, true);
				}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accOut, true));
			} catch (AcceptException e) {
				// An AcceptException is stored, and the code below still dispatches on CRT-STATUS.
				EXCEPTION_OBJECT = e;
			}
			EXCEPTION_HANDLING();
			ACCEPT_CONTROL.set(4);
		}
		// Cleanup destroys the screen, the window, the font and then the bitmap; the
		// GobackException then returns control to call().
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		DESTROY_BITMAP();
		throw GobackException.go;
	}

//** 2 EXCEPTION-HANDLING *****************************************************************
	private final int EXCEPTION_HANDLING() throws GotoException {
		// Any other status, such as 27 from Exit, matches no case and returns 0.
		switch (CRT_STATUS.toint()) {
			case 101:
			CHOOSE_IMAGE();
			break;
			case 102:
			SHOW_IMAGE();
			break;
			case 103:
			ENABLE_RGB();
			break;
			case 104:
			SAVE_IMAGE();
			break;
		}
		return 0;
	}

//** 3 DESTROY-BITMAP *****************************************************************
	private final int DESTROY_BITMAP() throws GotoException {
		// A release is attempted only when Functions.handleType reports 7 for H-BITMAP; otherwise
		// nothing is called.
		if (Functions.handleType(H_BITMAP).num().compareTo(NUM_7.theValue) == 0) {
			try {
				// A CallOverflowException is wrapped and propagates out through perform and
				// call(). Under main it ends up in the error box with exit status 255.
				RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[] {NUM_2.byVal(), H_BITMAP.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		return 0;
	}

//** 4 SAVE-IMAGE *****************************************************************
	private final int SAVE_IMAGE() throws GotoException {
		// Initializing WSAVE-QUALITY clears bytes 1 to 5, so the transparency flag and colour that
		// share those bytes are cleared as well.
		WSAVE_FORMAT.defaultInitialize();
		WSAVE_QUALITY.defaultInitialize();
		WSAVE_CLIENT_SERVER.defaultInitialize();
		// Reads the combo box's current text, so the save uses what is shown rather than the value
		// left by the last event.
		ScrFactory.getGUIEnviroment().inquireControl(CB_FORMAT).getUsing(CB_FORMAT_VALUE, "NO_TABLE").endInquire();
		// The letter copied into byte 0 is "P" for png, "B" for bmp, "G" for gif and "J" for jpg.
		// Any other text leaves the byte as initialized.
		if (CB_FORMAT_VALUE.compareTo(PNG_ITEM) == 0) {
			Factory.cp(PNG_CODE.getMemory(), WSAVE_FORMAT.getMemory(), 0);
			// With the check box off only the transparency flag is cleared. With it on, the flag is
			// set and the three RGB fields supply the colour.
			if (CB_TRANSPARENT_VALUE.theValue.lnUnscValue == ZERO_VALUE.theValue.lnUnscValue) {
				TRANSPARENCY_FLAG.set(0);
			} else {
				TRANSPARENCY_FLAG.set(1);
				// These moves fill the three bytes of RGB-VALUE, and the resulting number is then
				// copied into the 4-byte colour field that starts at offset 2.
				RED_VALUE.moveTo(R);
				GREEN_VALUE.moveTo(G);
				BLUE_VALUE.moveTo(B);
				RGB_VALUE.moveTo(WSAVE_TRANSPARENT_COLOR);
			}

		} else {
			if (CB_FORMAT_VALUE.compareTo(BMP_ITEM) == 0) {
				Factory.cp(BLUE_CODE.getMemory(), WSAVE_FORMAT.getMemory(), 0);

			} else {
				if (CB_FORMAT_VALUE.compareTo(GIF_ITEM) == 0) {
					Factory.cp(GREEN_CODE.getMemory(), WSAVE_FORMAT.getMemory(), 0);
					if (CB_TRANSPARENT_VALUE.theValue.lnUnscValue == ZERO_VALUE.theValue.lnUnscValue) {
						TRANSPARENCY_FLAG.set(0);
					} else {
						TRANSPARENCY_FLAG.set(1);
						RED_VALUE.moveTo(R);
						GREEN_VALUE.moveTo(G);
						BLUE_VALUE.moveTo(B);
						RGB_VALUE.moveTo(WSAVE_TRANSPARENT_COLOR);
					}

				} else {
					if (CB_FORMAT_VALUE.compareTo(JPG_ITEM) == 0) {
						Factory.cp(JPG_CODE.getMemory(), WSAVE_FORMAT.getMemory(), 0);
						// The quality value from the spinner goes into bytes 1 to 5; only the jpg
						// branch sets it.
						JPG_QUALITY.moveTo(WSAVE_QUALITY);
					}
				}
			}
		}
		if (SAVE_ON_CLIENT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
			// "C" is written when SAVE-ON-CLIENT is 1, "S" otherwise. The home directory is read
			// from the same side the file will be written to: by a client call here, by a local
			// call below.
			Factory.cp(SAVE_CLIENT_CODE.getMemory(), WSAVE_CLIENT_SERVER.getMemory(), 6);
			try {
				RETURN_CODE.set(Factory.clientCall("C$GETENV", new Object[] {USER_HOME_NAME.byVal(), PATH_NEW_FILE.byRef()}));
			} catch (com.iscobol.rts.CallOverflowException e) {
				throw new WrapperException(e);
			}
		} else {
			Factory.cp(SAVE_SERVER_CODE.getMemory(), WSAVE_CLIENT_SERVER.getMemory(), 6);
			try {
				RETURN_CODE.set(Factory.call("C$GETENV", null, new Object[] {USER_HOME_NAME.byVal(), PATH_NEW_FILE.byRef()}));
			} catch (com.iscobol.rts.CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		// Builds the target path from the home directory up to its first space, then "/NewImage.",
		// then the format up to its first space. For example, "/home/u" and "png" give
		// "/home/u/NewImage.png".
		PATH_NEW_FILE.stringByte(new CobolVar[] {PATH_NEW_FILE, NEW_IMAGE_NAME, CB_FORMAT_VALUE }, new CobolVar[] {SPACES, null, SPACES }, new boolean[] {true, false, true }, null, false);
		// w$save-image receives the bitmap handle, the path and the 7-byte options block, all by
		// reference, and its result is moved into WSTATUS.
		try {
			((CobolVar) Factory.call("w$save-image", null, new CobolVar[] {H_BITMAP.byRef(), PATH_NEW_FILE.byRef(), WSAVE_OPTIONS.byRef()})).moveTo(WSTATUS);
		} catch (com.iscobol.rts.CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Only 1 counts as success. The message says which side holds the file only when the
		// terminal is remote.
		if (WSTATUS.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
			if (TERMINAL_REMOTE.compareTo(YES_FLAG) == 0) {
				if (SAVE_ON_CLIENT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
					FILE_MESSAGE.stringByte(new CobolVar[] {NEW_FILE_MESSAGE, PATH_NEW_FILE, ON_CLIENT_SUFFIX }, new CobolVar[] {null, SPACES, null }, new boolean[] {false, true, false }, null, false);
				} else {
					FILE_MESSAGE.stringByte(new CobolVar[] {NEW_FILE_MESSAGE, PATH_NEW_FILE, ON_SERVER_SUFFIX }, new CobolVar[] {null, SPACES, null }, new boolean[] {false, true, false }, null, false);
				}
			} else {
				FILE_MESSAGE.stringByte(new CobolVar[] {NEW_FILE_MESSAGE, PATH_NEW_FILE }, new CobolVar[] {null, SPACES }, new boolean[] {false, true }, null, false);
			}
			// FILE-MESSAGE is turned into a Java string by concatenation before the message box
			// shows it.
			ScrFactory.getGUIMessageBox().setText(""+FILE_MESSAGE).setAcceptTimeout(null).isCp(false).show(null);
		} else {
			ScrFactory.getGUIMessageBox().setText("Error!").setIcon(NUM_3).setAcceptTimeout(null).isCp(false).show(null);
		}
		return 0;
	}

//** 5 CHOOSE-IMAGE *****************************************************************
	private final int CHOOSE_IMAGE() throws GotoException {
		// Every OPENSAVE-DATA field is reset before each dialog, so values from an earlier pick do
		// not carry over.
		OPNSAV_FILENAME.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();
		// Concatenates five description|pattern pairs into the 512-byte filter field, ending with
		// the combined all-images pair.
		OPNSAV_FILTERS.stringByte(new CobolVar[] {BMP_FILTER, JPG_FILTER, GIF_FILTER, PNG_FILTER, ALL_IMAGES_FILTER, ALL_IMAGES_PATTERN }, new CobolVar[] {null, null, null, null, null, null }, new boolean[] {false, false, false, false, false, false }, null, false);
		// The default filter is set to 5, which equals the number of pairs in the filter string.
		OPNSAV_DEFAULT_FILTER.set(5);
		try {
			RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[] {NUM_2.byVal(), OPENSAVE_DATA.byRef()}));
		} catch (com.iscobol.rts.CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Zero or a negative return leaves BITMAP-PATH and the shown image unchanged.
		if (RETURN_CODE.tolong() > NUM_0.theValue.lnUnscValue) {
			// Copies 256 bytes, the length of both fields, so the chosen name fully replaces the
			// old path, trailing spaces included.
			System.arraycopy((byte[])OPNSAV_FILENAME.getMemory(),0,(byte[])BITMAP_PATH.getMemory(),0,(int)256);
			ScrFactory.getGUIEnviroment().modifyControl(EF1).modifyUsing(BITMAP_PATH, "NO_TABLE").endModify();
			SHOW_IMAGE();
		}
		return 0;
	}

//** 6 SHOW-IMAGE *****************************************************************
	private final int SHOW_IMAGE() throws GotoException {
		// The previous bitmap is released first, so each reload replaces the handle held in
		// H-BITMAP.
		DESTROY_BITMAP();
		// W$BITMAP loads the file named in BITMAP-PATH; its result, either a handle or one of -1
		// to -4, goes into H-BITMAP.
		try {
			((CobolVar) Factory.call("W$BITMAP", null, new Object[] {NUM_3.byVal(), BITMAP_PATH.byRef()})).moveTo(H_BITMAP);
		} catch (com.iscobol.rts.CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Each negative result listed here hides the bitmap control and shows its own message; any
		// other value makes the control visible.
		if (H_BITMAP.num().compareTo(NUM_MINUS_1.theValue) == 0) {
			V_BMP1.setZero();
			ScrFactory.getGUIMessageBox().setText("File not found or not readable").setIcon(NUM_3).setAcceptTimeout(null).isCp(false).show(null);
		} else {
			if (H_BITMAP.num().compareTo(NUM_MINUS_2.theValue) == 0) {
				V_BMP1.setZero();
				ScrFactory.getGUIMessageBox().setText("Out of memory loading the bitmap").setIcon(NUM_3).setAcceptTimeout(null).isCp(false).show(null);
			} else {
				if (H_BITMAP.num().compareTo(NUM_MINUS_3.theValue) == 0) {
					V_BMP1.setZero();
					ScrFactory.getGUIMessageBox().setText("Not a valid bitmap").setIcon(NUM_3).setAcceptTimeout(null).isCp(false).show(null);
				} else {
					if (H_BITMAP.num().compareTo(NUM_MINUS_4.theValue) == 0) {
						V_BMP1.setZero();
						ScrFactory.getGUIMessageBox().setText("Format not supported").setIcon(NUM_3).setAcceptTimeout(null).isCp(false).show(null);
					} else {
						V_BMP1.set(1);
					}
				}
			}
		}
		// Visibility and handle are pushed to BMP1 together. After a failure, the error code is
		// passed as the handle while the control is hidden.
		ScrFactory.getGUIEnviroment().modifyControl(BMP1).modifyVisible(V_BMP1).modifyProp("BITMAP-HANDLE", H_BITMAP).endModify();
		return 0;
	}

//** 7 INITIAL-SETTINGS *****************************************************************
	private final int INITIAL_SETTINGS() throws GotoException {
		// Defaults match the png selection: the quality spinner is disabled at 50, the
		// transparency box enabled, the RGB fields disabled at white (255, 255, 255), and the save
		// goes to the server side.
		Factory.cp(DEFAULT_IMAGE_PATH.getMemory(), BITMAP_PATH.getMemory(), 0, 256);
		Factory.cp(PNG_ITEM.getMemory(), CB_FORMAT_VALUE.getMemory(), 0, 10);
		E_JPG_QUALITY.setZero();
		JPG_QUALITY.set(50);
		E_TRANSPARENT.set(1);
		E_RGB.setZero();
		SAVE_ON_CLIENT.setZero();
		RED_VALUE.set(255);
		GREEN_VALUE.set(255);
		BLUE_VALUE.set(255);
		return 0;
	}

//** 8 WIN-EVT *****************************************************************
	private final int WIN_EVT() throws GotoException {
		// Event type 1 and event type 16415 both set CLOSE-WIN, which ends MAIN's loop after the
		// current accept. For 16415, EVENT-ACTION is also set to 7 before control returns to the
		// runtime.
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
			CLOSE_WIN.set(1);
		} else {
			if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
				EVENT_ACTION.set(7);
				CLOSE_WIN.set(1);
			}
		}
		return 0;
	}

//** 9 CB-FORMAT-EVT *****************************************************************
	private final int CB_FORMAT_EVT() throws GotoException {
		// Acts only on event type 4099; other combo events change nothing.
		if (EVENT_TYPE.num().compareTo(NUM_4099.theValue) == 0) {
			ScrFactory.getGUIEnviroment().inquireControl(CB_FORMAT).getUsing(CB_FORMAT_VALUE, "NO_TABLE").endInquire();
			// gif and png enable the transparency box and let the RGB fields follow its state. jpg
			// enables only the quality spinner, and bmp disables all three. Any other text leaves
			// the flags as they were.
			if (  !(CB_FORMAT_VALUE.compareTo(GIF_ITEM) == 0)
			&&      !(CB_FORMAT_VALUE.compareTo(PNG_ITEM) == 0)) {
				if (CB_FORMAT_VALUE.compareTo(JPG_ITEM) == 0) {
					E_JPG_QUALITY.set(1);
					E_TRANSPARENT.setZero();
					E_RGB.setZero();
				} else {
					if (CB_FORMAT_VALUE.compareTo(BMP_ITEM) == 0) {
						E_JPG_QUALITY.setZero();
						E_JPG_QUALITY.setZero();
						E_TRANSPARENT.setZero();
						E_RGB.setZero();
					}
				}
			} else {
				E_JPG_QUALITY.setZero();
				E_TRANSPARENT.set(1);
				if (CB_TRANSPARENT_VALUE.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
					E_RGB.set(1);
				} else {
					E_RGB.setZero();
				}
			}
			// Redisplaying MASK applies the new enable flags to the controls bound to them.
			ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		}
		return 0;
	}

//** 10 ENABLE-RGB *****************************************************************
	private final int ENABLE_RGB() throws GotoException {
		// Reads the check box state, then changes only the three colour fields' enabled state,
		// without redisplaying the whole MASK.
		ScrFactory.getGUIEnviroment().inquireControl(CB_TRASPARENT).getUsing(CB_TRANSPARENT_VALUE, "NO_TABLE").endInquire();
		if (CB_TRANSPARENT_VALUE.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
			E_RGB.set(1);
		} else {
			E_RGB.setZero();
		}
		ScrFactory.getGUIEnviroment().modifyControl(EF_RED).modifyEnabled(E_RGB).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_GREEN).modifyEnabled(E_RGB).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_BLUE).modifyEnabled(E_RGB).endModify();
		return 0;
	}

	/**
	 * Control handles created in the constructor. MASK is the parent of all the others and is
	 * destroyed at the end of MAIN.
	 */
	private BaseGUIControl MASK;

	private byte[] MASK_MEM;
	private BaseGUIControl BMP1;
	private BaseGUIControl EF1;
	private BaseGUIControl PB_CHOOSE;
	private BaseGUIControl PB_IMAGE;
	private BaseGUIControl FRAME;
	private BaseGUIControl CHECK_BOX;
	private BaseGUIControl LABEL;
	private BaseGUIControl CB_FORMAT;
	private BaseGUIControl LABEL$1;
	private BaseGUIControl EF_JPG_QUALITY;
	private BaseGUIControl CB_TRASPARENT;
	private BaseGUIControl LABEL$2;
	private BaseGUIControl EF_RED;
	private BaseGUIControl LABEL$3;
	private BaseGUIControl EF_GREEN;
	private BaseGUIControl LABEL$4;
	private BaseGUIControl EF_BLUE;
	private BaseGUIControl PB_SAVE;
	private BaseGUIControl PB_EXIT;
	final static NumericVar NUM_4099 = Factory.getNumLiteral(4099, 4, 0, false);
	final static NumericVar NUM_49 = Factory.getNumLiteral(49, 2, 0, false);
	final static PicX SAVE_TITLE = Factory.getStrLiteral("Save");
	/**
	 * Compared with TERMINAL-REMOTE in MAIN and in SAVE_IMAGE.
	 */
	final static PicX YES_FLAG = Factory.getStrLiteral("Y");
	final static PicX GIF_ITEM = Factory.getStrLiteral("gif");
	final static PicX WINDOW_TITLE = Factory.getStrLiteral("W$SAVE-IMAGE Routine");
	final static PicX JPG_ITEM = Factory.getStrLiteral("jpg");
	/**
	 * Name passed to C$GETENV to look up the home directory on the client or server side.
	 */
	final static PicX USER_HOME_NAME = Factory.getStrLiteral("user.home");
	final static PicX ALL_IMAGES_FILTER = Factory.getStrLiteral("All images (*.bmp;*.jpg;*.gif;*.png)|");
	final static NumericVar NUM_51 = Factory.getNumLiteral(51, 2, 0, false);
	final static NumericVar NUM_53 = Factory.getNumLiteral(53, 2, 0, false);
	final static PicX ALL_IMAGES_PATTERN = Factory.getStrLiteral("*.bmp;*.jpg;*.gif;*.png");
	final static NumericVar NUM_10 = Factory.getNumLiteral(10, 2, 0, false);
	final static NumericVar NUM_12 = Factory.getNumLiteral(12, 2, 0, false);
	final static NumericVar NUM_58 = Factory.getNumLiteral(58, 2, 0, false);
	final static NumericVar NUM_14 = Factory.getNumLiteral(14, 2, 0, false);
	final static PicX JPEG_QUALITY_LABEL = Factory.getStrLiteral("Jpeg Quality:");
	final static NumericVar NUM_15 = Factory.getNumLiteral(15, 2, 0, false);
	final static NumericVar NUM_MINUS_1 = Factory.getNumLiteral(-1, 1, 0, false);
	final static NumericVar NUM_16 = Factory.getNumLiteral(16, 2, 0, false);
	final static NumericVar NUM_MINUS_2 = Factory.getNumLiteral(-2, 1, 0, false);
	final static NumericVar NUM_17 = Factory.getNumLiteral(17, 2, 0, false);
	final static PicX PNG_FILTER = Factory.getStrLiteral("PNG Files (*.png)|*.png|");
	final static NumericVar NUM_MINUS_3 = Factory.getNumLiteral(-3, 1, 0, false);
	final static NumericVar NUM_MINUS_4 = Factory.getNumLiteral(-4, 1, 0, false);
	final static PicX PNG_ITEM = Factory.getStrLiteral("png");
	final static PicX TRANSPARENT_COLOR_TITLE = Factory.getStrLiteral("Transparent Color");
	final static NumericVar NUM_0 = Factory.getNumLiteral(0, 1, 0, false);
	final static NumericVar NUM_1 = Factory.getNumLiteral(1, 1, 0, false);
	final static NumericVar NUM_2 = Factory.getNumLiteral(2, 1, 0, false);
	final static PicX RED_CODE = Factory.getStrLiteral("R");
	final static NumericVar NUM_3 = Factory.getNumLiteral(3, 1, 0, false);
	final static NumericVar NUM_4 = Factory.getNumLiteral(4, 1, 0, false);
	final static NumericVar NUM_5 = Factory.getNumLiteral(5, 1, 0, false);
	final static NumericVar NUM_7 = Factory.getNumLiteral(7, 1, 0, false);
	final static NumericVar NUM_8 = Factory.getNumLiteral(8, 1, 0, false);
	final static NumericVar NUM_9 = Factory.getNumLiteral(9, 1, 0, false);
	final static PicX JPG_CODE = Factory.getStrLiteral("J");
	final static NumericVar NUM_62 = Factory.getNumLiteral(62, 2, 0, false);
	final static PicX JPG_FILTER = Factory.getStrLiteral("JPG Files (*.jpg)|*.jpg|");
	/**
	 * 162 with one decimal place, that is 16.2, the line of the transparency check box.
	 */
	final static NumericVar NUM_16_2 = Factory.getNumLiteral(162, 2, 1, false);
	final static NumericVar NUM_20 = Factory.getNumLiteral(20, 2, 0, false);
	final static NumericVar NUM_21 = Factory.getNumLiteral(21, 2, 0, false);
	final static NumericVar NUM_65 = Factory.getNumLiteral(65, 2, 0, false);
	final static NumericVar NUM_66 = Factory.getNumLiteral(66, 2, 0, false);
	final static PicX SAVE_OPTION_TITLE = Factory.getStrLiteral("Save option");
	final static NumericVar NUM_68 = Factory.getNumLiteral(68, 2, 0, false);
	final static PicX BLUE_CODE = Factory.getStrLiteral("B");
	final static NumericVar NUM_25 = Factory.getNumLiteral(25, 2, 0, false);
	/**
	 * Default path that SHOW_IMAGE loads when the window first opens.
	 */
	final static PicX DEFAULT_IMAGE_PATH = Factory.getStrLiteral("files/img.png");
	final static PicX LOAD_IMAGE_TITLE = Factory.getStrLiteral("Load image");
	final static PicX IMAGE_FORMAT_LABEL = Factory.getStrLiteral("Image Format:");
	final static NumericVar NUM_27 = Factory.getNumLiteral(27, 2, 0, false);
	final static PicX GIF_FILTER = Factory.getStrLiteral("GIF Files (*.gif)|*.gif|");
	final static PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
	final static PicX SAVE_ON_CLIENT_TITLE = Factory.getStrLiteral("Save on Client");
	final static PicX SAVE_CLIENT_CODE = Factory.getStrLiteral("C");
	final static NumericVar NUM_255 = Factory.getNumLiteral(255, 3, 0, false);
	final static PicX BMP_ITEM = Factory.getStrLiteral("bmp");
	final static PicX ON_SERVER_SUFFIX = Factory.getStrLiteral(" on the server");
	final static NumericVar NUM_70 = Factory.getNumLiteral(70, 2, 0, false);
	final static PicX GREEN_CODE = Factory.getStrLiteral("G");
	final static PicX SAVE_SERVER_CODE = Factory.getStrLiteral("S");
	final static PicX BROWSE_TITLE = Factory.getStrLiteral("...");
	final static NumericVar NUM_37 = Factory.getNumLiteral(37, 2, 0, false);
	final static PicX ON_CLIENT_SUFFIX = Factory.getStrLiteral(" on the client");
	final static NumericVar NUM_39 = Factory.getNumLiteral(39, 2, 0, false);
	final static PicX SPACES = Factory.getFigurativeSpace();
	final static NumericVar NUM_100 = Factory.getNumLiteral(100, 3, 0, false);
	final static NumericVar NUM_101 = Factory.getNumLiteral(101, 3, 0, false);
	final static NumericVar NUM_102 = Factory.getNumLiteral(102, 3, 0, false);
	/**
	 * Placed between the home directory and the format name when SAVE_IMAGE builds the path.
	 */
	final static PicX NEW_IMAGE_NAME = Factory.getStrLiteral("/NewImage.");
	final static NumericVar NUM_103 = Factory.getNumLiteral(103, 3, 0, false);
	final static PicX PNG_CODE = Factory.getStrLiteral("P");
	final static NumericVar NUM_104 = Factory.getNumLiteral(104, 3, 0, false);
	final static PicX BMP_FILTER = Factory.getStrLiteral("BMP Files (*.bmp)|*.bmp|");
	final static PicX NEW_FILE_MESSAGE = Factory.getStrLiteral("The name of the new file is: ");
	/**
	 * One of the two event types that WIN_EVT treats as a request to close the window.
	 */
	final static NumericVar NUM_16415 = Factory.getNumLiteral(16415, 5, 0, false);
}
