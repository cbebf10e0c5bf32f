/*
 * Runs a GUI sample that calls a native function and then unloads its library with
 * C$UNLOAD_NATIVE, on the client or on the server depending on the run environment. The static
 * main method runs the program through the runtime call stack, and call starts perform at
 * paragraph 1, MAIN. MAIN reads the operating system and run environment, then opens the window
 * and MASK screen, and loops on ACCEPT until PB_EXIT or a close event. Button exception values 101
 * and 102 route to CALL_FUNCTION and UNLOAD_LIBRARY. Both read the OPERATING_SYSTEM and ENV_CODE
 * values that MAIN stored in shared fields, so MAIN must run first.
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
import com.iscobol.rts.ErrorBox;
import com.iscobol.rts.Factory;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.Version;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Implements IscobolCall so the runtime can start the program through call(Object[]), either from
 * main or from another program.
 */
public class CUNLOADNATIVE
	implements IscobolClass, IscobolCall {
	/**
	 * Command-line arguments, kept both here and on the Factory singleton; call fills it from its
	 * own arguments only while it is still null.
	 */
	String[] gArgs;
	/**
	 * Always returns null, so main's first call receives no argument array and the program relies
	 * on gArgs instead.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return null;
	}
	/**
	 * Entry point when the class is started from the command line; runs one or more run units in
	 * turn and then ends the JVM with the final return code.
	 */
	public static void main(String[] IsOrigOsArgv) {
	Object[] IsOrigArgs = IsOrigOsArgv;
	ScreenUtility.getGuiFactory();
     	IscobolCall IsCall = new CUNLOADNATIVE();
		// IsArgs starts as null because _setCommandLineArgs returns null; only a
		// NewRunUnitException replaces it with real arguments.
		Object[] IsArgs = ((CUNLOADNATIVE) IsCall)._setCommandLineArgs(IsOrigOsArgv);
	int IsRetCode = 0;
		boolean IsMain = true;
	// Logger for the enter and exit trace lines; when it is null, no trace lines are written.
	Logger IsLog = LoggerFactory.get(2);
		// Repeats only while a caught NewRunUnitException asks for another program to run; a
		// normal return, a STOP RUN or any other throwable ends the loop.
		while (IsMain) {
			try {
				// Pushes the program onto the runtime's active call stack before calling it; the
				// NewRunUnitException handler pops it again before it switches programs.
				IsCall = Factory.activeCallsPush(IsCall, IsOrigArgs);
				if(IsLog != null)
					IsLog.info("ENTER PROGRAM 'CUNLOADNATIVE' {");
				// The program's result (RETURN_CODE, or a GOBACK value) is converted to an int and
				// used as the process exit code.
				IsRetCode = ((CobolVar) IsCall.call(IsArgs)).toint();
				IsMain = false;
			} catch (com.iscobol.rts.NewRunUnitException ex) {
				// Replaces the current program and its arguments with the ones carried by the
				// exception, then loops to run them as a new run unit.
				IsMain = true;
				Factory.activeCallsPop();
				IsCall = ex.call;
				IsArgs = IsOrigArgs = ex.argv;
			} catch (com.iscobol.rts.StopRunException ex) {
				IsMain = false;
				// A STOP RUN supplies its own exit code, which overrides any earlier value.
				IsRetCode = ex.getExitCode();
			} catch (Throwable ex) {
				// Any other failure writes the stack trace to the current log when one is set,
				// shows it in an error box and sets exit code 255.
				IsMain = false;
				Logger IsLog2 = LoggerFactory.getCurrLog();
				if (IsLog2 != null) {
					StringWriter IsSw = new StringWriter();
					ex.printStackTrace(new PrintWriter(IsSw));
					IsLog2.info(IsSw.toString());
				}
				ErrorBox.show(ex);
				IsRetCode = 255;
			} finally {
				// Runs once for each pass of the loop, so each run unit gets its own exit trace
				// line.
				if(IsLog != null)
					IsLog.info("EXIT PROGRAM 'CUNLOADNATIVE' }");
			}
		}
		// Lets the runtime finish the run before System.exit ends the JVM with the same code.
		Factory.stopRun(IsRetCode);
		System.exit(IsRetCode);
	}
	/**
	 * Fixed runtime numbers this class reports; iscobolRequired returns 1128.
	 */
	public int iscobolVersion() {
		return 1131;
	}
	public int iscobolRequired() {
		return 1128;
	}
	/**
	 * Option list passed to Factory.checkCompileFlags when the class is loaded.
	 */
	public static final String[] $comp_flags$ = {"CUNLOADNATIVE", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};
	static {
		// A NoSuchMethodError from checkCompileFlags is swallowed, so the class still loads when
		// the runtime's Factory lacks that method.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {}
	}
	private static byte[] CLASS_UID = {115, 121, 115, 117, 115, 112, 118, 113, 115, 116, 118, 118, 115, 121, 115, 121, (byte)114, (byte)124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, (byte)114, 115, 115, 115, 113, (byte)114, (byte)124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, (byte)114, 115, 115, 115, 113};
	/** 01 RETURN_CODE BINARY - Result of call functions */
	private byte[] RETURN_CODE_MEM;
	/**
	 * Receives the result of each native or runtime call and is what call returns when no GOBACK
	 * value is given.
	 */
	private NumericVar RETURN_CODE;
	/** 01 TRANSACTION-STATUS PRIVATE */
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/** EXCEPTION-OBJECT - Last exception caught */
	private java.lang.Throwable EXCEPTION_OBJECT;
	/** 01 DEFAULT-FONT OBJECT REFERENCE FONT-CMP DEFAULT */
	private byte[] DEFAULT_FONT_MEM;
	/**
	 * Object handle that the constructor ties to the font named DEFAULT-FONT; MAIN copies it into
	 * CONTROL_FONT when CUST_FONT cannot be called.
	 */
	private NumericVar DEFAULT_FONT;
	/** 01 EVENT-STATUS. */
	private byte[] EVENT_STATUS_MEM;
	/**
	 * 25-byte event record filled by the window's event procedure; EVENT_TYPE and EVENT_ACTION are
	 * views over parts of the same bytes.
	 */
	private PicX EVENT_STATUS;
	/** 05 EVENT-TYPE COMP-X - Event type */
	private NumericVar EVENT_TYPE;
	/** 05 EVENT-ACTION COMP-X - Type of action to be performed on the event */
	private NumericVar EVENT_ACTION;
	/** 01 SCREEN-CONTROL. */
	private byte[] SCREEN_CONTROL_MEM;
	/**
	 * Passed to every ACCEPT call; ACCEPT_CONTROL is its first byte.
	 */
	private PicX SCREEN_CONTROL;
	/** 05 ACCEPT-CONTROL PIC 9 DISPLAY-ACU - Controls ACCEPT properties */
	private NumericVar ACCEPT_CONTROL;
	/** 01 SYSTEM-INFORMATION. */
	private byte[] SYSTEM_INFORMATION_MEM;
	/**
	 * 68-byte record that C$SYSINFO fills; only its first ten bytes (OPERATING_SYSTEM) are read by
	 * this program.
	 */
	private PicX SYSTEM_INFORMATION;
	/** 05 OPERATING-SYSTEM PIC X(10) - Name of the operating system */
	private PicX OPERATING_SYSTEM;
	/** 01 LM-ZOOM OBJECT REFERENCE LAYOUT-CMP ZOOM */
	private byte[] LM_ZOOM_MEM;
	/**
	 * Layout manager handle named LM-ZOOM, attached to the main window in MAIN.
	 */
	private NumericVar LM_ZOOM;
	/** 01 CRT-STATUS PIC 9(5) DISPLAY-ACU - Termination key */
	private byte[] CRT_STATUS_MEM;
	/**
	 * Holds the exception value of the control that ended an ACCEPT, for example 101, 102 or 27
	 * from the three push buttons.
	 */
	private NumericVar CRT_STATUS;
	/** 01 HWIN OBJECT REFERENCE WINDOW-HANDLE - Handle of the main window */
	private byte[] HWIN_MEM;
	/**
	 * Receives the main window handle through setHandle, so MAIN can destroy the window at exit.
	 */
	private NumericVar HWIN;
	/** 01 CONTROL-FONT OBJECT REFERENCE FONT-CMP - User defined font */
	private byte[] CONTROL_FONT_MEM;
	/**
	 * Font given to the window's controls; it is filled either by CUST_FONT or with DEFAULT_FONT
	 * when that call fails.
	 */
	private NumericVar CONTROL_FONT;
	/** 01 CLOSE-WIN PIC 9 - Set to 1 when the GUI frame is closed */
	private byte[] CLOSE_WIN_MEM;
	/**
	 * Second exit condition of MAIN's accept loop; WIN_EVT sets it to 1 on closing events.
	 */
	private NumericVar CLOSE_WIN;
	/** 01 VAR PIC X(80) - Data passed to the foo function */
	private byte[] VAR_MEM;
	/**
	 * 80-byte buffer passed by reference to foo, starting as HELLO_MSG padded to 80 characters.
	 */
	private PicX VAR;
	/** 01 PATHNAME PIC X(256) - Buffer for the path returned by GetTempPathA */
	private byte[] PATHNAME_MEM;
	/**
	 * 256-byte buffer that GetTempPathA fills by reference.
	 */
	private PicX PATHNAME;
	/** 01 BUFLEN PIC 999 DISPLAY-ACU - Length of PATHNAME */
	private byte[] BUFLEN_MEM;
	/**
	 * Three-digit size passed by value to GetTempPathA; it is set from PATHNAME.length(), 256,
	 * which fits in three digits.
	 */
	private NumericVar BUFLEN;
	/** 01 V-LINUX PIC 9 DISPLAY-ACU - Set to 1 when running Linux */
	private byte[] V_LINUX_MEM;
	/**
	 * Set to 1 in MAIN when the OS name equals LINUX; the two instruction labels are only visible
	 * while it is 1.
	 */
	private NumericVar V_LINUX;
	/** 01 ENV-CODE PIC 9 DISPLAY-ACU - Run environment code */
	private byte[] ENV_CODE_MEM;
	/**
	 * Run-environment code read from C$GETRUNENV; 4 and 5 select client-side calls and 7 ends the
	 * program in MAIN.
	 */
	private NumericVar ENV_CODE;
	/** 01 ENV-DESCRIPTION PIC X ANY LENGTH - Run environment description */
	private byte[] ENV_DESCRIPTION_MEM;
	/**
	 * Any-length text set from THIN_CLIENT, WEB_CLIENT or EIS_J2EE and embedded in MSG; it is left
	 * unset for other codes.
	 */
	private PicX ENV_DESCRIPTION;
	/** 01 MSG PIC X ANY LENGTH - Message text */
	private byte[] MSG_MEM;
	/**
	 * Any-length message that is built with stringByte in MAIN and shown in a message box.
	 */
	private PicX MSG;
	/** 01 MASK. */
	private byte[] MASK_MEM;
	/**
	 * Temporary screen that holds the three push buttons and the two Linux instruction labels;
	 * MAIN displays it, accepts on it and destroys it.
	 */
	private BaseGUIControl MASK;
	/**
	 * Button whose exception value 101 makes MAIN call CALL_FUNCTION.
	 */
	private BaseGUIControl PUSH_BUTTON;
	/**
	 * Button whose exception value 102 makes MAIN call UNLOAD_LIBRARY.
	 */
	private BaseGUIControl PUSH_BUTTON_1;
	private BaseGUIControl LABEL;
	private BaseGUIControl LABEL_1;
	/**
	 * Button whose exception value 27 ends MAIN's accept loop.
	 */
	private BaseGUIControl PB_EXIT;
	/** Figurative constant ZERO */
	final NumericLiteralAll FIGURATIVE_ZERO = ((NumericLiteralAll)(Factory.getFigurativeZero(false)));
	/**
	 * Each Windows name literal below is one of the fourteen values that the Windows checks in
	 * CALL_FUNCTION and UNLOAD_LIBRARY compare with OPERATING_SYSTEM; a match on any one of them
	 * selects the Windows branch.
	 */
	static final PicX WINDOWS_NT_LIST_0 = Factory.getStrLiteral("WINDOWS");
	static final PicX WINDOWS_95_LIST_0 = Factory.getStrLiteral("Windows Vi");
	/**
	 * Title of LABEL, shown only when V_LINUX is 1.
	 */
	static final PicX README_MSG = Factory.getStrLiteral("Before running this program, follow steps 1,2,3 explained in the README file in the $iscobol/sample/is-c/iscobol-call-c/dynamic folder.");
	static final PicX WINDOWS_98 = Factory.getStrLiteral("Windows 7");
	static final PicX ENVIRONMENT_SUFFIX = Factory.getStrLiteral("' environment.");
	static final PicX WINDOWS_20 = Factory.getStrLiteral("Windows 20");
	/** 01 EIS-J2EE PIC X(8) - LIT */
	static final PicX EIS_J2EE = Factory.getStrLiteral("EIS J2EE");
	static final PicX LD_LIBRARY_MSG = Factory.getStrLiteral("Modify the LD_LIBRARY_PATH variable to include the libraries created in the steps described above.");
	/** 01 WINDOWS-XP PIC X(10) - Windows XP */
	static final PicX WINDOWS_XP = Factory.getStrLiteral("Windows XP");
	/** 01 ELEVEN PIC 99 - LIT */
	static final NumericVar ELEVEN = ((NumericVar)(Factory.getNumLiteral(11, 2, 0, false)));
	/** 01 FIFTEEN PIC 99 - LIT */
	static final NumericVar FIFTEEN = ((NumericVar)(Factory.getNumLiteral(15, 2, 0, false)));
	/**
	 * Last line of the message shown for environment code 7, before the program exits.
	 */
	static final PicX FAIL_STATUS_MSG = Factory.getStrLiteral("It will always return a fail status.");
	/** 01 CALL-FUNCTION-TITLE PIC X(13) - Call Function */
	static final PicX CALL_FUNCTION_TITLE = Factory.getStrLiteral("Call Function");
	/** 01 WINDOWS-8 PIC X(9) - Windows 8 */
	static final PicX WINDOWS_8 = Factory.getStrLiteral("Windows 8");
	static final PicX UNLOAD_NATIVE_ROUTINE_TITLE = Factory.getStrLiteral("C$UNLOAD_NATIVE Routine");
	/** 01 ZERO PIC 9 - LIT */
	static final NumericVar ZERO = ((NumericVar)(Factory.getNumLiteral(0, 1, 0, false)));
	/** 01 ONE PIC 9 - LIT */
	static final NumericVar ONE = ((NumericVar)(Factory.getNumLiteral(1, 1, 0, false)));
	/** 01 TWO PIC 9 - LIT */
	static final NumericVar TWO = ((NumericVar)(Factory.getNumLiteral(2, 1, 0, false)));
	/** 01 THREE PIC 9 - LIT */
	static final NumericVar THREE = ((NumericVar)(Factory.getNumLiteral(3, 1, 0, false)));
	/**
	 * Together with USING_CALL_CLIENT, forms the last line of the message for environment codes 4
	 * and 5.
	 */
	static final PicX CLIENT_ONLY_MSG = Factory.getStrLiteral("It will only work when executed on the client ");
	/** 01 ONE-STR PIC X - LIT */
	static final PicX ONE_STR = Factory.getStrLiteral("1");
	/**
	 * Library name passed by value to C$UNLOAD_NATIVE in the Windows branches; the call paths also
	 * use the same name as a literal string.
	 */
	static final PicX KERNEL32_DLL = Factory.getStrLiteral("Kernel32.dll");
	/** 01 FIVE PIC 9 - LIT */
	static final NumericVar FIVE = ((NumericVar)(Factory.getNumLiteral(5, 1, 0, false)));
	/** 01 EIGHT PIC 9 - LIT */
	static final NumericVar EIGHT = ((NumericVar)(Factory.getNumLiteral(8, 1, 0, false)));
	/** 01 SIXTY-TWO PIC 99 - LIT */
	static final NumericVar SIXTY_TWO = ((NumericVar)(Factory.getNumLiteral(62, 2, 0, false)));
	/** 01 TWENTY PIC 99 - LIT */
	static final NumericVar TWENTY = ((NumericVar)(Factory.getNumLiteral(20, 2, 0, false)));
	/** 01 TWENTY-ONE PIC 99 - LIT */
	static final NumericVar TWENTY_ONE = ((NumericVar)(Factory.getNumLiteral(21, 2, 0, false)));
	/** 01 SIXTY-FIVE PIC 99 - LIT */
	static final NumericVar SIXTY_FIVE = ((NumericVar)(Factory.getNumLiteral(65, 2, 0, false)));
	/** 01 SIXTY-EIGHT PIC 99 - LIT */
	static final NumericVar SIXTY_EIGHT = ((NumericVar)(Factory.getNumLiteral(68, 2, 0, false)));
	/** 01 TWENTY-SEVEN PIC 99 - LIT */
	static final NumericVar TWENTY_SEVEN = ((NumericVar)(Factory.getNumLiteral(27, 2, 0, false)));
	/** 01 WINDOWS-SE PIC X(10) - Windows Server */
	static final PicX WINDOWS_SE = Factory.getStrLiteral("Windows Se");
	static final PicX SERVER_SUFFIX = Factory.getStrLiteral("' environment when executed on the server.");
	/** 01 EXIT-TITLE PIC X(4) - Exit */
	static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
	/**
	 * Placed between the lines of MSG in both stringByte calls in MAIN.
	 */
	static final PicX NEWLINE = Factory.getStrLiteral(new byte[] {13, 10});
	/** 01 LINUX PIC X(5) - Linux */
	static final PicX LINUX = Factory.getStrLiteral("Linux");
	/** 01 WINDOWS-98-LIST-0 PIC X(10) - Windows 98 */
	static final PicX WINDOWS_98_LIST_0 = Factory.getStrLiteral("Windows 98");
	/** 01 WINDOWS-10 PIC X(10) - Windows 10 */
	static final PicX WINDOWS_10 = Factory.getStrLiteral("Windows 10");
	/** 01 UNLOAD-LIBRARY-TITLE PIC X(14) - Unload Library */
	static final PicX UNLOAD_LIBRARY_TITLE = Factory.getStrLiteral("Unload Library");
	/** 01 VALUE-16415 PIC 9(5) - LIT */
	static final NumericVar VALUE_16415 = ((NumericVar)(Factory.getNumLiteral(16415, 5, 0, false)));
	/**
	 * Another Windows name matched in the Windows checks.
	 */
	static final PicX WINDOWS_8_DOT = Factory.getStrLiteral("Windows 8.");
	/** 01 SEVENTY PIC 99 - LIT */
	static final NumericVar SEVENTY = ((NumericVar)(Factory.getNumLiteral(70, 2, 0, false)));
	/** 01 WINDOWS-ME PIC X(10) - Windows Millennium edition */
	static final PicX WINDOWS_ME = Factory.getStrLiteral("Windows Me");
	/** 01 THIN-CLIENT PIC X(11) - Thin client */
	static final PicX THIN_CLIENT = Factory.getStrLiteral("Thin client");
	/**
	 * ROUTINE_PREFIX, UNSUPPORTED_MSG and the suffix literals are joined in MAIN. For code 4 the
	 * result is "The C$UNLOAD_NATIVE Routine ", a line break, "is unsupported in the 'Thin client'
	 * environment when executed on the server.", a line break, then "It will only work when
	 * executed on the client using 'Call client'".
	 */
	static final PicX ROUTINE_PREFIX = Factory.getStrLiteral("The C$UNLOAD_NATIVE Routine ");
	/**
	 * Environment variable set to ONE_STR ("1") before each GetTempPathA call.
	 */
	static final PicX DLL_CONVENTION = Factory.getStrLiteral("dll_convention");
	static final PicX UNSUPPORTED_MSG = Factory.getStrLiteral("is unsupported in the '");
	/** 01 WINDOWS-NT PIC X(10) - Windows NT */
	static final PicX WINDOWS_NT = Factory.getStrLiteral("Windows NT");
	/**
	 * Initial content of VAR, handed to foo.
	 */
	static final PicX HELLO_MSG = Factory.getStrLiteral("hello isCOBOL from C!");
	/** 01 WEB-CLIENT PIC X(10) - Web Client */
	static final PicX WEB_CLIENT = Factory.getStrLiteral("Web Client");
	static final PicX USING_CALL_CLIENT = Factory.getStrLiteral("using 'Call client'");
	/** 01 VALUE-101 PIC 9(3) - LIT */
	static final NumericVar VALUE_101 = ((NumericVar)(Factory.getNumLiteral(101, 3, 0, false)));
	/** 01 WINDOWS-95 PIC X(10) - Windows 95 */
	static final PicX WINDOWS_95 = Factory.getStrLiteral("Windows 95");
	/** 01 VALUE-102 PIC 9(3) - LIT */
	static final NumericVar VALUE_102 = ((NumericVar)(Factory.getNumLiteral(102, 3, 0, false)));
	/**
	 * Library name passed to C$UNLOAD_NATIVE in the Linux branches.
	 */
	static final PicX LIBTEST_SO = Factory.getStrLiteral("libtest.so");
	/** 01 WINDOWS-11 PIC X(10) - Windows 11 */
	static final PicX WINDOWS_11 = Factory.getStrLiteral("Windows 11");
	/**
	 * Allocates the memory for each data item, builds the typed views over it, and declares the
	 * MASK controls. Sub-items such as EVENT_TYPE or OPERATING_SYSTEM are built over their parent
	 * variable, so they share its bytes instead of having their own.
	 */
	public CUNLOADNATIVE() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// Links the object variable to the font registered under the name DEFAULT-FONT.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// Bytes 0 to 3 of EVENT_STATUS, read as an unsigned binary of up to 9 digits.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		// Last byte of the 25-byte EVENT_STATUS (offset 24), which WIN_EVT writes.
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		SYSTEM_INFORMATION_MEM = Factory.getMem(68);
		SYSTEM_INFORMATION = Factory.getVarAlphanum(SYSTEM_INFORMATION_MEM, 0, 68, false, null, null, null, "SYSTEM-INFORMATION", false, false);
		// First ten bytes of SYSTEM_INFORMATION, so the Windows and Linux literals are compared
		// with a ten-byte name.
		OPERATING_SYSTEM = Factory.getVarAlphanum(SYSTEM_INFORMATION, 0, 10, false, null, null, null, "OPERATING-SYSTEM", false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// Starts at ZERO, so the accept loop runs until an event or PB_EXIT changes the state.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		VAR_MEM = Factory.getMem(80);
		VAR = Factory.getVarAlphanum(VAR_MEM, 0, 80, false, HELLO_MSG, null, null, "VAR", false, false);
		PATHNAME_MEM = Factory.getMem(256);
		PATHNAME = Factory.getVarAlphanum(PATHNAME_MEM, 0, 256, false, null, null, null, "PATHNAME", false, false);
		BUFLEN_MEM = Factory.getMem(3);
		BUFLEN = Factory.getVarDisplayAcu(BUFLEN_MEM, 0, 3, false, null, null, null, "BUFLEN", false, 3, 0, false, false, false);
		V_LINUX_MEM = Factory.getMem(1);
		V_LINUX = Factory.getVarDisplayAcu(V_LINUX_MEM, 0, 1, false, ZERO, null, null, "V-LINUX", false, 1, 0, false, false, false);
		ENV_CODE_MEM = Factory.getMem(1);
		ENV_CODE = Factory.getVarDisplayAcu(ENV_CODE_MEM, 0, 1, false, null, null, null, "ENV-CODE", false, 1, 0, false, false, false);
		// Zero-byte any-length buffers; they get their content only when a value is moved or
		// strung into them.
		ENV_DESCRIPTION_MEM = Factory.getMem(0);
		ENV_DESCRIPTION = Factory.getVarXAnyLength(ENV_DESCRIPTION_MEM, 0, 0, false, null, null, null, "ENV-DESCRIPTION", false, false);
		MSG_MEM = Factory.getMem(0);
		MSG = Factory.getVarXAnyLength(MSG_MEM, 0, 0, false, null, null, null, "MSG", false, false);
		// Sets the program name in the GUI environment before any control is declared.
		ScrFactory.getGUIEnviroment().setProgName("CUNLOADNATIVE");
		MASK_MEM = Factory.getMem(0);
		// Screen section with no position of its own; each child control gives its line and column
		// in cells.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true).setSizes(FIFTEEN.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(THREE.theValue.floatValue()).setTitle(CALL_FUNCTION_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", VALUE_101).endDeclaration();
		PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setSizesInCell(true).setSizes(FIFTEEN.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FIVE.theValue.floatValue()).setTitle(UNLOAD_LIBRARY_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", VALUE_102).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setLinesInCell(true).setSizesInCell(true).setSize(TWO.theValue.floatValue(), SIXTY_EIGHT.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setTitle(README_MSG).setPrompt(true).setVisible(V_LINUX).endDeclaration();
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).setLinesInCell(true).setSizesInCell(true).setSize(THREE.theValue.floatValue(), SIXTY_EIGHT.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(ELEVEN.theValue.floatValue()).setTitle(LD_LIBRARY_MSG).setPrompt(true).setVisible(V_LINUX).endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(SIXTY_TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", TWENTY_SEVEN).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// Signed 8-byte binary of up to 18 digits, starting at zero.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}
	public void finalize() {
	}
	/**
	 * Runtime entry point. It checks the version, copies the call arguments into gArgs when no
	 * command line was set, and runs paragraphs 1 through 4.
	 */
	public Object call(Object[] IsOrigArgs) {
		Version.checkVersion(this);
		// Use the call arguments as command line arguments when none are set
		if(gArgs == null && IsOrigArgs != null) {
			// Each argument is stored as its toString value; a null argument stays null in the
			// same position.
			String gArgsMain[] = new String[IsOrigArgs.length];
			for(int gCnt=0; gCnt<IsOrigArgs.length; gCnt++){
				if(IsOrigArgs[gCnt] != null) {
					gArgsMain[gCnt] = IsOrigArgs[gCnt].toString();
				}
			}
			gArgs = gArgsMain;
			Factory gFactory = Factory.get();
			gFactory.gArgs = gArgsMain;
		}
		try {
			try {
				// MAIN always ends with a GobackException, so the paragraphs after it run only
				// when perform is entered at them directly.
				perform(1, 4);
			} catch(com.iscobol.rts.GobackException gbe) {
				// A GOBACK that carries a value returns that value; otherwise execution falls
				// through and returns RETURN_CODE.
				if(gbe.getReturnValue() != null)
					return gbe.getReturnValue();
			}
		} catch(Throwable th) {
			throw th;
		}
		// Returned as the live CobolVar, which main converts with toint.
		return RETURN_CODE;
	}
	/**
	 * Runs paragraphs from paragraph up to target by falling through the switch cases. For
	 * example, perform(2, 2) runs only WIN_EVT, and perform(1, 4) would run MAIN through
	 * UNLOAD_LIBRARY in order.
	 */
	public void perform(int paragraph, int target) {
		int nextPar = paragraph;
		boolean cont = true;
		while(cont) {
			try {
				switch(nextPar) {
				// Each paragraph returns 0, so nextPar only steers control after a GotoException.
				case 1: nextPar = MAIN();
					if (target == 1) {
						cont = false;
						break;
					}
				case 2: nextPar = WIN_EVT();
					if (target == 2) {
						cont = false;
						break;
					}
				case 3: nextPar = CALL_FUNCTION();
					if (target == 3) {
						cont = false;
						break;
					}
				case 4: nextPar = UNLOAD_LIBRARY();
					if (target == 4) {
						cont = false;
						break;
					}
					// Paragraph 4 is the last one, so the loop stops here even when target is
					// larger.
					cont = false;
					break;
				// Any paragraph number outside 1 to 4 ends the loop without running anything.
				default:
					cont = false;
				}
			} catch(com.iscobol.rts.GotoException exp) {
				// A GO TO restarts the switch at the named paragraph but keeps the same target.
				nextPar = exp.parNum;
			} catch(com.iscobol.rts.ExitSectionException be) {
				// EXIT SECTION ends the whole perform.
				cont = false;
			}
		}
	}
	/**
	 * Reads the system and environment information, handles unsupported environments, sets up the
	 * font and window, and then runs the accept loop until exit. It always ends with a
	 * GobackException, either early for environment code 7 or after the screens are destroyed.
	 */
	private int MAIN() throws com.iscobol.rts.GotoException {
		/*    * GET SYSTEM INFORMATION */
		try {
			// C$SYSINFO is called on the client side and fills SYSTEM_INFORMATION by reference, so
			// OPERATING_SYSTEM describes the client machine.
			RETURN_CODE.set(
			Factory.clientCall("C$SYSINFO",
			new CobolVar[] {SYSTEM_INFORMATION.byRef()}));
		} catch(com.iscobol.rts.CallOverflowException e) {
			throw new com.iscobol.rts.WrapperException(e);
		}
		/*    * CHECK FOR LINUX AND GET THE RUN ENVIRONMENT. */
		if (OPERATING_SYSTEM.compareTo(LINUX) == 0) {
			// Must be set before MASK is displayed, because the two labels take their visibility
			// from V_LINUX.
			V_LINUX.set(1L);
		}
		// The run environment comes from a server-side call, unlike the client-side C$SYSINFO
		// call.
		try {
			((CobolVar) Factory.call("C$GETRUNENV", null, 
				null)).moveTo(ENV_CODE);
		} catch(com.iscobol.rts.CallOverflowException e) {
			throw new com.iscobol.rts.WrapperException(e);
		}
		// Maps code 4 to "Thin client", 5 to "Web client" and 7 to "EIS J2EE"; other codes leave
		// ENV_DESCRIPTION unset.
		switch(ENV_CODE.toint()) {
		
		case 4: THIN_CLIENT.moveTo(ENV_DESCRIPTION);
		break;
		case 5: WEB_CLIENT.moveTo(ENV_DESCRIPTION);
		break;
		case 7: EIS_J2EE.moveTo(ENV_DESCRIPTION);
		}
		// Code 4 falls into the code 5 branch. Both show the client-only warning and then continue
		// to the screen; code 7 shows its warning and returns; other codes show nothing.
		switch(ENV_CODE.toint()) {
		case 4:;
		/*        * MESSAGE DISPLAYED WHEN PROGRAM IS EXECUTED FROM A THIN OR A WEB */
		/*        * CLIENT */
		case 5: MSG.stringByte(new CobolVar[] { ROUTINE_PREFIX, NEWLINE, UNSUPPORTED_MSG, ENV_DESCRIPTION,
			SERVER_SUFFIX, NEWLINE, CLIENT_ONLY_MSG, USING_CALL_CLIENT},
			new CobolVar[] { null, null, null, null, null, null, null, null }, new boolean[] { false, false, false, false,
			 false, false, false, false }, null, false);
		// Shows MSG in a modal message box with no timeout before the main window is built.
		ScrFactory.getGUIMessageBox().setText(""+MSG).setAcceptTimeout(null).isCp(false).show(null);
		break;
		/*    * MESSAGE DISPLAYED WHEN PROGRAM IS EXECUTED FROM A J2EE */
		case 7:MSG.stringByte(new CobolVar[] { ROUTINE_PREFIX, NEWLINE, UNSUPPORTED_MSG, ENV_DESCRIPTION,
			ENVIRONMENT_SUFFIX, NEWLINE, FAIL_STATUS_MSG},
			new CobolVar[] { null, null, null, null, null, null, null }, new boolean[] { false, false, false, false,
			 false, false, false }, null, false);
		// For code 7 the program leaves right after this box, so CALL_FUNCTION and UNLOAD_LIBRARY
		// never run with ENV_CODE 7.
		ScrFactory.getGUIMessageBox().setText(""+MSG).setAcceptTimeout(null).isCp(false).show(null);
		/*    * EXIT THE PROGRAM */
		throw com.iscobol.rts.GobackException.go;
		}
		// Asks the CUST_FONT program for a user font by reference; its result overwrites
		// RETURN_CODE.
		try {
			RETURN_CODE.set(
			Factory.call("CUST_FONT", null, 
				new CobolVar[] {CONTROL_FONT.byRef()}));
		} catch(com.iscobol.rts.CallOverflowException e) {
			// When CUST_FONT cannot be called, the exception is kept and DEFAULT_FONT is used, so
			// the window always gets a font handle.
			EXCEPTION_OBJECT = e;
		/*    * If an error occurs then use the default font. */
		DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		/*    * MAIN SCREEN. */
		synchronized(ScrFactory.getGUIEnviroment()) {
		// Builds the 21-line by 70-column main window while holding the GUI environment lock. Its
		// event procedure is paragraph 2 (WIN_EVT) of this object, so window events write
		// EVENT_STATUS and may set CLOSE_WIN. The zoom layout manager is attached, and the handle
		// goes into HWIN.
		ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(), SEVENTY.theValue.floatValue()).setAtColumn(SIXTY_FIVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(UNLOAD_NATIVE_ROUTINE_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 2, 2, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(SEVENTY).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();}
		// MASK must be displayed before the accept loop, which accepts on it.
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Ends when CRT_STATUS equals 27 (PB_EXIT) or CLOSE_WIN equals 1, whichever happens first.
		while (!(CRT_STATUS.theValue.lnUnscValue == TWENTY_SEVEN.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue)) {
			try {
				CobolRecordAccept acceptRec = null;
				// No accept timeout, so each ACCEPT waits for user input or an event.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// Repeats the accept step until the runtime reports the ACCEPT as terminated, so
				// events that do not end the ACCEPT are handled inside this inner loop.
				do {
					acceptRec = ScrFactory.getGUIEnviroment().accept(CRT_STATUS,
					SCREEN_CONTROL, 
					EVENT_STATUS,
					 null, null, MASK, true, null, acceptRec, false);
					acceptRec = CobolGUIEnvironment.manageAccept(CRT_STATUS,
					SCREEN_CONTROL, 
					EVENT_STATUS,
					 null,
					ScrFactory.getGUIEnviroment(), acceptRec, true, false);
					// The response and exception handling run only when the event action in
					// EVENT_STATUS is not 2.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(
					EVENT_STATUS, acceptRec) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,
						SCREEN_CONTROL, 
						EVENT_STATUS,
						 null, acceptRec);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,
								SCREEN_CONTROL, 
								EVENT_STATUS,
								 null, acceptRec, true);
					}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,
					SCREEN_CONTROL, 
					EVENT_STATUS,
					 null, acceptRec, true));
			} catch(com.iscobol.rts.AcceptException e) {
				// A failed ACCEPT is recorded, and the CRT_STATUS check below still runs with
				// whatever value it holds.
				EXCEPTION_OBJECT = e;
			}
			// Only 101 and 102 trigger work; any other status, including 27, goes straight to the
			// loop test.
			switch(CRT_STATUS.toint()) {
			case 101: CALL_FUNCTION();
			break;
			case 102: UNLOAD_LIBRARY();
			}
			// Sets ACCEPT_CONTROL to 4 before the next ACCEPT.
			ACCEPT_CONTROL.set(4L);
		}
		// Destroys the screen, the window and the font only after the loop ends, in that order.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw com.iscobol.rts.GobackException.go;
	}
	/**
	 * Window event procedure. Event type 1 sets CLOSE_WIN to 1. Event type 16415 also sets
	 * EVENT_ACTION to 7, then sets CLOSE_WIN. Any other event changes nothing, and the paragraph
	 * always returns 0.
	 */
	private int WIN_EVT() throws com.iscobol.rts.GotoException {
		/*    * SET CLOSE-WIN ON THE EVENTS THAT CLOSE THE MAIN MASK. */
		if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else if (EVENT_TYPE.num().compareTo(VALUE_16415.theValue) == 0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
	/**
	 * Calls a native function once, choosing client or server by ENV_CODE and Windows or Linux by
	 * OPERATING_SYSTEM. After a CallOverflowException it loads the library by name and retries
	 * once; a second failure is wrapped in a WrapperException.
	 */
	private int CALL_FUNCTION() throws com.iscobol.rts.GotoException {
		// Codes 4 and 5 use Factory.clientCall, which runs on the client; every other code uses
		// Factory.call in this process.
		switch(ENV_CODE.toint()) {
		case 4:;
		/*        The following code is used to test clientcall on Thin/Web Client */
		case 5: boolean CNDVAR_IFSTMT_2 = !(OPERATING_SYSTEM.compareTo(WINDOWS_NT) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_95) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_98_LIST_0) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_ME) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_20) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_XP) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_95_LIST_0) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_NT_LIST_0) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_98) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_SE) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_8) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_8_DOT) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_10) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_11) != 0);
		// True when OPERATING_SYSTEM equals any one of the fourteen Windows names; for example,
		// "Windows 10" makes it true and "Linux" makes it false.
		if (CNDVAR_IFSTMT_2) {
			// Sets dll_convention to "1" before the Windows API call.
			Factory.setEnv(new String[] { DLL_CONVENTION.toString()}, 
				new String[] { ONE_STR.toString()});
			// Tells GetTempPathA the buffer size, 256, so the path it writes stays within
			// PATHNAME.
			BUFLEN.set(PATHNAME.length());
			try {
				// BUFLEN is passed by value and PATHNAME by reference, so only PATHNAME receives
				// data back.
				RETURN_CODE.set(
				Factory.clientCall("GetTempPathA",
				new CobolVar[] {BUFLEN.byVal(),PATHNAME.byRef()}));
			} catch(com.iscobol.rts.CallOverflowException e) {
				EXCEPTION_OBJECT = e;
				// Reaching this handler means the first call raised CallOverflowException; the box
				// tells the user that the library is being loaded before the retry.
				ScrFactory.getGUIMessageBox().setText("Library not loaded, so loading...").setAcceptTimeout(null).isCp(false).show(null);
				/*                Load Kernel32.dll on the client and call GetTempPathA again */
				try {
					// Calling the library name itself loads it on the client, so the retry below
					// can find GetTempPathA.
					RETURN_CODE.set(
					Factory.clientCall("Kernel32.dll", null));
				} catch(com.iscobol.rts.CallOverflowException e1) {
					throw new com.iscobol.rts.WrapperException(e1);
				}
				try {
					RETURN_CODE.set(
					Factory.clientCall("GetTempPathA",
					new CobolVar[] {BUFLEN.byVal(),PATHNAME.byRef()}));
				} catch(com.iscobol.rts.CallOverflowException e1) {
					throw new com.iscobol.rts.WrapperException(e1);
				}
			}
			// Shown after either the first call or the retry succeeds; the break skips the Linux
			// check.
			ScrFactory.getGUIMessageBox().setText("Function executed").setAcceptTimeout(null).isCp(false).show(null);
			break;
		}
		// Reached only when the OS is none of the Windows names; if it is not LINUX either,
		// nothing is called and no box is shown.
		boolean CNDVAR_IFSTMT_3 = OPERATING_SYSTEM.compareTo(LINUX) == 0;
		if (CNDVAR_IFSTMT_3) {
			/*        The foo function is executed on the client side */
			try {
				// foo receives VAR by reference, so it may change the 80-byte buffer.
				RETURN_CODE.set(
				Factory.clientCall("foo",
				new CobolVar[] {VAR.byRef()}));
			} catch(com.iscobol.rts.CallOverflowException e) {
				EXCEPTION_OBJECT = e;
				ScrFactory.getGUIMessageBox().setText("Library not loaded, so loading...").setAcceptTimeout(null).isCp(false).show(null);
				/*                Load libtest.so on the client and call foo again */
				try {
					RETURN_CODE.set(
					Factory.clientCall("libtest.so", null));
				} catch(com.iscobol.rts.CallOverflowException e1) {
					throw new com.iscobol.rts.WrapperException(e1);
				}
				try {
					RETURN_CODE.set(
					Factory.clientCall("foo",
					new CobolVar[] {VAR.byRef()}));
				} catch(com.iscobol.rts.CallOverflowException e1) {
					throw new com.iscobol.rts.WrapperException(e1);
				}
			}
			ScrFactory.getGUIMessageBox().setText("Function executed").setAcceptTimeout(null).isCp(false).show(null);
		}
		// Ends the client-side branch so the server-side default branch does not run.
		break;
		/*     The Windows/Linux functions are run in the server */
		default: boolean CNDVAR_IFSTMT_4 = !(OPERATING_SYSTEM.compareTo(WINDOWS_NT) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_95) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_98_LIST_0) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_ME) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_20) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_XP) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_95_LIST_0) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_NT_LIST_0) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_98) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_SE) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_8) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_8_DOT) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_10) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_11) != 0);
		// Same fourteen-name Windows test, but the calls below run in this process instead of on
		// the client.
		if (CNDVAR_IFSTMT_4) {
			/*        Call GetTempPathA on Windows */
			Factory.setEnv(new String[] { DLL_CONVENTION.toString()}, 
				new String[] { ONE_STR.toString()});
			BUFLEN.set(PATHNAME.length());
			try {
				// Server-side GetTempPathA with the same by-value size and by-reference buffer as
				// the client branch.
				RETURN_CODE.set(
				Factory.call("GetTempPathA", null,
				new CobolVar[] {BUFLEN.byVal(),PATHNAME.byRef()}));
			} catch(com.iscobol.rts.CallOverflowException e) {
				EXCEPTION_OBJECT = e;
				ScrFactory.getGUIMessageBox().setText("Library not loaded, so loading...").setAcceptTimeout(null).isCp(false).show(null);
				/*                Load Kernel32.dll and call GetTempPathA again */
				try {
					RETURN_CODE.set(
					Factory.call("Kernel32.dll", null, 
						null));
				} catch(com.iscobol.rts.CallOverflowException e1) {
					throw new com.iscobol.rts.WrapperException(e1);
				}
				try {
					RETURN_CODE.set(
					Factory.call("GetTempPathA", null,
					new CobolVar[] {BUFLEN.byVal(),PATHNAME.byRef()}));
				} catch(com.iscobol.rts.CallOverflowException e1) {
					throw new com.iscobol.rts.WrapperException(e1);
				}
			}
			// Shown after a successful call or retry; the break skips the Linux check.
			ScrFactory.getGUIMessageBox().setText("Function executed").setAcceptTimeout(null).isCp(false).show(null);
			break;
		}
		// On an OS matching neither Windows nor LINUX, this path ends silently.
		boolean CNDVAR_IFSTMT_5 = OPERATING_SYSTEM.compareTo(LINUX) == 0;
		if (CNDVAR_IFSTMT_5) {
			/*        The foo function is executed on the server side */
			try {
				RETURN_CODE.set(
				Factory.call("foo", null,
				new CobolVar[] {VAR.byRef()}));
			} catch(com.iscobol.rts.CallOverflowException e) {
				EXCEPTION_OBJECT = e;
				ScrFactory.getGUIMessageBox().setText("Library not loaded, so loading...").setAcceptTimeout(null).isCp(false).show(null);
				/*                Load libtest.so and call foo again */
				try {
					RETURN_CODE.set(
					Factory.call("libtest.so", null, 
						null));
				} catch(com.iscobol.rts.CallOverflowException e1) {
					throw new com.iscobol.rts.WrapperException(e1);
				}
				try {
					RETURN_CODE.set(
					Factory.call("foo", null,
					new CobolVar[] {VAR.byRef()}));
				} catch(com.iscobol.rts.CallOverflowException e1) {
					throw new com.iscobol.rts.WrapperException(e1);
				}
			}
			ScrFactory.getGUIMessageBox().setText("Function executed").setAcceptTimeout(null).isCp(false).show(null);
		}
		}
		return 0;
	}
	/**
	 * Asks C$UNLOAD_NATIVE to unload the library that CALL_FUNCTION loaded: Kernel32.dll on
	 * Windows, libtest.so on Linux. It runs on the client for environment codes 4 and 5 and in
	 * this process otherwise, and reports the result in a message box.
	 */
	private int UNLOAD_LIBRARY() throws com.iscobol.rts.GotoException {
		switch(ENV_CODE.toint()) {
		case 4:;
		/*        The following code is used to unload the library on Thin/Web Client */
		case 5: boolean CNDVAR_IFSTMT_6 = !(OPERATING_SYSTEM.compareTo(WINDOWS_NT) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_95) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_98_LIST_0) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_ME) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_20) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_XP) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_95_LIST_0) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_NT_LIST_0) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_98) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_SE) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_8) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_8_DOT) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_10) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_11) != 0);
		if (CNDVAR_IFSTMT_6) {
			// The library name is passed by value, and the routine's result is moved into
			// RETURN_CODE for the zero test below.
			try {
				((CobolVar) Factory.clientCall("C$UNLOAD_NATIVE",
				new Object[] {KERNEL32_DLL.byVal()})).moveTo(RETURN_CODE);
			} catch(com.iscobol.rts.CallOverflowException e) {
				throw new com.iscobol.rts.WrapperException(e);
			}
			/*        A return code of zero means the library was unloaded */
			if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
				// A zero result means success; any other value shows "Library not unloaded".
				ScrFactory.getGUIMessageBox().setText("Library unloaded correctly").setAcceptTimeout(null).isCp(false).show(null);
			} else {
				ScrFactory.getGUIMessageBox().setText("Library not unloaded").setAcceptTimeout(null).isCp(false).show(null);
			}
			break;
		}
		// The condition variable is reused for the Linux test; an OS matching neither Windows nor
		// LINUX shows nothing.
		CNDVAR_IFSTMT_6 = OPERATING_SYSTEM.compareTo(LINUX) == 0;
		if (CNDVAR_IFSTMT_6) {
			try {
				((CobolVar) Factory.clientCall("C$UNLOAD_NATIVE",
				new Object[] {LIBTEST_SO.byVal()})).moveTo(RETURN_CODE);
			} catch(com.iscobol.rts.CallOverflowException e) {
				throw new com.iscobol.rts.WrapperException(e);
			}
			/*        The return code is zero if the library is unloaded correctly */
			if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
				ScrFactory.getGUIMessageBox().setText("Library unloaded correctly").setAcceptTimeout(null).isCp(false).show(null);
			} else {
				ScrFactory.getGUIMessageBox().setText("Library not unloaded").setAcceptTimeout(null).isCp(false).show(null);
			}
		}
		// Ends the client-side branch so the server-side default branch does not run.
		break;
		/*     The Windows/Linux libraries are unloaded in the server */
		default: boolean CNDVAR_IFSTMT_7 = !(OPERATING_SYSTEM.compareTo(WINDOWS_NT) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_95) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_98_LIST_0) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_ME) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_20) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_XP) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_95_LIST_0) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_NT_LIST_0) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_98) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_SE) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_8) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_8_DOT) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_10) != 0&& 
				OPERATING_SYSTEM.compareTo(WINDOWS_11) != 0);
		// Server-side unload of Kernel32.dll when the OS is one of the Windows names; the break
		// after the message skips the Linux check.
		if (CNDVAR_IFSTMT_7) {
			try {
				((CobolVar) Factory.call("C$UNLOAD_NATIVE", null,
				new Object[] {KERNEL32_DLL.byVal()})).moveTo(RETURN_CODE);
			} catch(com.iscobol.rts.CallOverflowException e) {
				throw new com.iscobol.rts.WrapperException(e);
			}
			/*        A return code of zero means the library was unloaded */
			if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
				ScrFactory.getGUIMessageBox().setText("Library unloaded correctly").setAcceptTimeout(null).isCp(false).show(null);
			} else {
				ScrFactory.getGUIMessageBox().setText("Library not unloaded").setAcceptTimeout(null).isCp(false).show(null);
			}
			break;
		}
		// Server-side Linux test that unloads libtest.so; another OS name leaves RETURN_CODE
		// unchanged and shows no message.
		CNDVAR_IFSTMT_7 = OPERATING_SYSTEM.compareTo(LINUX) == 0;
		if (CNDVAR_IFSTMT_7) {
			try {
				((CobolVar) Factory.call("C$UNLOAD_NATIVE", null,
				new Object[] {LIBTEST_SO.byVal()})).moveTo(RETURN_CODE);
			} catch(com.iscobol.rts.CallOverflowException e) {
				throw new com.iscobol.rts.WrapperException(e);
			}
			/*        The return code is zero if the library is unloaded correctly */
			if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
				ScrFactory.getGUIMessageBox().setText("Library unloaded correctly").setAcceptTimeout(null).isCp(false).show(null);
			} else {
				ScrFactory.getGUIMessageBox().setText("Library not unloaded").setAcceptTimeout(null).isCp(false).show(null);
			}
		}
		}
		// Always returns 0, so perform keeps its current paragraph sequence.
		return 0;
	}
}
