/*
 * Shows a small window where the user picks Profile or Coverage, then starts a separate Java
 * process that runs the Isrun launcher with the matching -profile or -coverage option on the
 * program CCOVPROF-ELABORATION. main drives call, which runs perform over paragraphs 1 to 3. MAIN
 * builds the window and loops on ACCEPT; when Run is pressed it calls CREATE_RUNTIME_COMMAND and
 * then C$SYSTEM. WIN_EVT runs as the window's event procedure and sets CLOSE_WIN, which ends that
 * loop. All paragraphs share state through instance fields whose storage the constructor
 * allocates, and the screen controls are bound to those fields, so the constructor must run before
 * call. Under the Application Server it shows a message and returns without displaying the screen.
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
 * Implements IscobolCall so the runtime or main can start the program through call(Object[]); each
 * instance owns its own working storage.
 */
public class CCOVPROF implements IscobolClass,IscobolCall {
	/**
	 * Command-line arguments as strings, filled either by _setCommandLineArgs or on the first call
	 * with non-null argv, and mirrored into Factory.get().gArgs.
	 */
	String[] gArgs;
	public CCOVPROF() {
		// Each variable gets a backing byte array, and sub-fields are views over a parent's bytes
		// at an offset, so writing the parent changes the child.
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		// EVENT_TYPE reads the first 4 bytes of EVENT_STATUS, which the window's event handling
		// fills before WIN_EVT runs.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		// ACCEPT_CONTROL overlays byte 0 of SCREEN_CONTROL, so MAIN's set(4L) changes
		// SCREEN_CONTROL as passed to the next accept.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
		TERMINAL_ABILITIES_MEM = Factory.getMem(120);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM,0,120,false,null,null,null,"TERMINAL-ABILITIES",false,false);
		// A one-byte view at offset 34 of TERMINAL_ABILITIES; MAIN compares it with "Y" to detect
		// the Application Server.
		APP_SERVER_FLAG = Factory.getVarAlphanum(TERMINAL_ABILITIES,34,1,false,null,null,null,null,false,false);
		SYSTEM_INFORMATION_MEM = Factory.getMem(68);
		SYSTEM_INFORMATION = Factory.getVarAlphanum(SYSTEM_INFORMATION_MEM,0,68,false,null,null,null,"SYSTEM-INFORMATION",false,false);
		// The first 10 bytes of SYSTEM_INFORMATION; CREATE_RUNTIME_COMMAND matches them against
		// the 10-character Windows literals.
		OPERATING_SYSTEM = Factory.getVarAlphanum(SYSTEM_INFORMATION,0,10,false,null,null,null,"OPERATING-SYSTEM",false,false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// Starts at 0; only WIN_EVT sets it to 1, and that ends MAIN's accept loop.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
		ISRUN_COMMAND_MEM = Factory.getMem(0);
		// A length of 0 with an any-length variable means the text grows to whatever is moved or
		// concatenated into it.
		ISRUN_COMMAND = Factory.getVarXAnyLength(ISRUN_COMMAND_MEM,0,0,false,null,null,null,"ISRUN-COMMAND",false,false);
		WRK_COMMAND_OPTION_MEM = Factory.getMem(0);
		WRK_COMMAND_OPTION = Factory.getVarXAnyLength(WRK_COMMAND_OPTION_MEM,0,0,false,null,null,null,"WRK-COMMAND-OPTION",false,false);
		JAVA_CLASS_PATH_MEM = Factory.getMem(0);
		JAVA_CLASS_PATH = Factory.getVarXAnyLength(JAVA_CLASS_PATH_MEM,0,0,false,null,null,null,"JAVA-CLASS-PATH",false,false);
		JAVA_HOME_MEM = Factory.getMem(0);
		JAVA_HOME = Factory.getVarXAnyLength(JAVA_HOME_MEM,0,0,false,null,null,null,"JAVA-HOME",false,false);
		JAVA_NAME_MEM = Factory.getMem(0);
		JAVA_NAME = Factory.getVarXAnyLength(JAVA_NAME_MEM,0,0,false,null,null,null,"JAVA-NAME",false,false);
		FILE_SEPARATOR_MEM = Factory.getMem(0);
		FILE_SEPARATOR = Factory.getVarXAnyLength(FILE_SEPARATOR_MEM,0,0,false,null,null,null,"FILE-SEPARATOR",false,false);
		KIND_OF_EXECUTION_MEM = Factory.getMem(1);
		// Starts at 1, so the Profile radio button (group value 1) is selected when the screen
		// first appears.
		KIND_OF_EXECUTION = Factory.getVarDisplayAcu(KIND_OF_EXECUTION_MEM,0,1,false,ONE,null,null,"KIND-OF-EXECUTION",false,1,0,false,false,false);
		// The program name is registered with the GUI environment before any control is declared.
		ScrFactory.getGUIEnviroment().setProgName("CCOVPROF");
		MASK_MEM = Factory.getMem(0);
		// MASK is the screen that owns every label and button below; MAIN displays, accepts and
		// finally destroys it as one unit.
		MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL",MASK).setSize(TWO.theValue.floatValue(),SIXTY_FIVE.theValue.floatValue()).setAtColumn(THREE.theValue.floatValue()).setAtLine(THREE.theValue.floatValue()).setTitle(PROFILE_MESSAGE).setPrompt(true).endDeclaration();
		LABEL$1 = ScrFactory.getGUILabel("LABEL$1",MASK).setSize(TWO.theValue.floatValue(),SIXTY_FIVE.theValue.floatValue()).setAtColumn(THREE.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(COVERAGE_MESSAGE).setPrompt(true).endDeclaration();
		LABEL$2 = ScrFactory.getGUILabel("LABEL$2",MASK).setLines(TWO.theValue.floatValue()).setAtColumn(THREE.theValue.floatValue()).setAtLine(TEN.theValue.floatValue()).setTitle(ENABLE_TITLE).setPrompt(true).endDeclaration();
		// Both radio buttons are in group 1 and bound to KIND_OF_EXECUTION, so choosing one stores
		// its group value, 1 for Profile or 2 for Coverage.
		RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON",MASK).setAtColumn(TWELVE.theValue.floatValue()).setAtLine(TEN.theValue.floatValue()).setTitle(PROFILE_TITLE).setPrompt(true).setUsing(KIND_OF_EXECUTION,"NO_TABLE").setProp("GROUP",ONE).setProp("GROUP-VALUE",ONE).endDeclaration();
		RADIO_BUTTON$1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1",MASK).setAtColumn(TWENTY_FIVE.theValue.floatValue()).setAtLine(TEN.theValue.floatValue()).setTitle(COVERAGE_WORD).setPrompt(true).setUsing(KIND_OF_EXECUTION,"NO_TABLE").setProp("GROUP",ONE).setProp("GROUP-VALUE",TWO).endDeclaration();
		// Pressing Run ends the accept with CRT_STATUS 102, the value MAIN tests with
		// ACCEPT_RUN_VALUE.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setSizes(THIRTY.theValue.floatValue()).setAtColumn(TWENTY.theValue.floatValue()).setAtLine(THIRTEEN.theValue.floatValue()).setTitle(RUN_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",ACCEPT_RUN_VALUE).endDeclaration();
		// Pressing Exit ends the accept with CRT_STATUS 27, one of the two conditions that stop
		// MAIN's loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(EXIT_BUTTON_COLUMN.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",TWENTY_SEVEN).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}
	/**
	 * Stores the arguments for the runtime and returns null, so main's first call passes a null
	 * argument array.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = gArgs;
		return null;
	}
	/**
	 * Standalone entry point: constructs the program, runs it, and always ends the JVM through
	 * Factory.stopRun and System.exit.
	 */
	public static void main(String args[]) {
		Object[] argv = args;

		int psi = 0;
		// The GUI factory is obtained before the constructor, which declares windows and controls.
		ScreenUtility.getGuiFactory();

		IscobolCall program = new CCOVPROF();
		Object[] argv1 = ((CCOVPROF)program)._setCommandLineArgs(args);
		int ec = 0;

		Logger log = LoggerFactory.get(2);
		// The loop repeats only when a NewRunUnitException switches to another program; every
		// other outcome falls through to exit.
		for ( ;; ) {
			try {
				// The program is pushed on the runtime's active-call stack; a new run unit pops it
				// before moving to the replacement.
				program=Factory.activeCallsPush(program,argv);
				if (log != null) log.info("ENTER PROGRAM 'CCOVPROF' {");
				CobolVar rc = (CobolVar)program.call(argv1);
				ec = rc.toint();

			} catch (NewRunUnitException nrue) {
				// Replaces both the program and its arguments with those carried by the exception,
				// then restarts the loop.
				Factory.activeCallsPop();
				program = nrue.call;
				argv1 = argv = nrue.argv;
				continue;
			} catch (StopRunException sre) {
				// A STOP RUN supplies its own exit code instead of the return value of call.
				ec = sre.getExitCode();

			} catch (Throwable ex) {
				// Any other failure has its stack trace logged when a current logger exists, is
				// shown in an error box, and makes the exit code 255.
				Logger myLog = LoggerFactory.getCurrLog();
				if (myLog != null) {
					StringWriter sw = new StringWriter(); 
					PrintWriter pw = new PrintWriter(sw);
					ex.printStackTrace(pw); 
					myLog.info(sw.toString());
				}
				ErrorBox.show(ex);
				ec = 255;
			} finally {
				if (log != null) log.info("EXIT PROGRAM 'CCOVPROF' }");
			}

			// Runtime shutdown runs with the final code before the JVM exits with the same code.
			Factory.stopRun(ec);
			System.exit(ec);
			return;
		}
	}
	public int iscobolVersion() { return 1131; }
	public int iscobolRequired() { return 1128; }
	public static final String[] $comp_flags$ = {"CCOVPROF", "-oe", "-b", "-sp=/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/copy:/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};
	  static {
	    // A runtime that lacks checkCompileFlags throws NoSuchMethodError, which is swallowed so
	    // the class still loads.
	    try {
	      Factory.checkCompileFlags($comp_flags$);
	    } catch (NoSuchMethodError _e) {
	    }
	  }	
	private static byte[] CLASS_UID = new byte[] {115, 121, 115, 115, 118, 117, 115, 112, 115, 121, 118, 113, 115, 114, 115, 112, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Holds the last CallOverflowException or AcceptException caught in MAIN so the program can
	 * continue past it.
	 */
	private Throwable EXCEPTION_OBJECT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] TERMINAL_ABILITIES_MEM;
	private PicX TERMINAL_ABILITIES;
	private PicX APP_SERVER_FLAG;
	private byte[] SYSTEM_INFORMATION_MEM;
	private PicX SYSTEM_INFORMATION;
	private PicX OPERATING_SYSTEM;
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
	private byte[] ISRUN_COMMAND_MEM;
	private PicX ISRUN_COMMAND;
	private byte[] WRK_COMMAND_OPTION_MEM;
	private PicX WRK_COMMAND_OPTION;
	private byte[] JAVA_CLASS_PATH_MEM;
	private PicX JAVA_CLASS_PATH;
	private byte[] JAVA_HOME_MEM;
	private PicX JAVA_HOME;
	private byte[] JAVA_NAME_MEM;
	private PicX JAVA_NAME;
	private byte[] FILE_SEPARATOR_MEM;
	private PicX FILE_SEPARATOR;
	private byte[] KIND_OF_EXECUTION_MEM;
	private NumericVar KIND_OF_EXECUTION;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl LABEL$1;
	private BaseGUIControl LABEL$2;
	private BaseGUIControl RADIO_BUTTON;
	private BaseGUIControl RADIO_BUTTON$1;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
	public  void finalize() {
	}
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	/**
	 * Runs paragraphs 1 to 3 and returns the GOBACK value when there is one, otherwise
	 * RETURN_CODE.
	 */
	public Object call(Object[] argv) {
		Version.checkVersion(this);
		// Only the first call without prior arguments converts argv to strings; null entries stay
		// null in gArgs.
		if(gArgs == null && argv != null){
			gArgs = new String[argv.length];
			for(int i=0; i < argv.length; i++) {
				if(argv[i] != null)
					gArgs[i] = argv[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try{
			try{
				// MAIN always leaves through GobackException, so CREATE_RUNTIME_COMMAND and
				// WIN_EVT run here only when called directly from MAIN or through the event
				// procedure.
				perform(1, 3);
			} catch (GobackException gex) {
				// A GOBACK with no value falls through to returning RETURN_CODE.
				if (gex.getReturnValue() != null)
					return gex.getReturnValue();
			}
		} catch (Throwable th) {
			throw th;
		}
		return RETURN_CODE;
	}
	// runs the paragraphs from in_ln_in through in_ln_out, restarting on GO TO
	public void perform(int in_ln_in, int in_ln_out) {
		boolean ln_more = true;
		int ln_gotonum = in_ln_in;
		while(ln_more) {
			try {
				switch(ln_gotonum) {
				case 1:	{
					MAIN();
					if (in_ln_out == 1) {
						ln_more = false;
						break;
					}
				}

				case 2:	{
					CREATE_RUNTIME_COMMAND();
					if (in_ln_out == 2) {
						ln_more = false;
						break;
					}
				}

				case 3:	{
					WIN_EVT();
					if (in_ln_out == 3) {
						ln_more = false;
						break;
					}
				}

				// A start number above 3, or an end not reached by case 3, ends the loop.
				default:
					ln_more = false;
					break;
				}
			} catch (GotoException exGoto) {
				ln_gotonum = exGoto.parNum;
			} catch (ExitSectionException exExitSection) {
				ln_more = false;
			}
		}
	}
	/**
	 * Numeric literals take the value and its digit count; their lnUnscValue is compared directly
	 * with field values in MAIN and WIN_EVT.
	 */
	final static NumericVar ZERO = Factory.getNumLiteral(0,1,0,false);
	final static NumericVar ONE = Factory.getNumLiteral(1,1,0,false);
	final static NumericVar TWO = Factory.getNumLiteral(2,1,0,false);
	final static NumericVar THREE = Factory.getNumLiteral(3,1,0,false);
	final static NumericVar SIX = Factory.getNumLiteral(6,1,0,false);
	final static NumericVar EIGHT = Factory.getNumLiteral(8,1,0,false);
	final static NumericVar TEN = Factory.getNumLiteral(10,2,0,false);
	final static NumericVar TWELVE = Factory.getNumLiteral(12,2,0,false);
	final static NumericVar TWENTY_ONE = Factory.getNumLiteral(21,2,0,false);
	final static NumericVar TWENTY_FIVE = Factory.getNumLiteral(25,2,0,false);
	final static NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27,2,0,false);
	final static NumericVar EXIT_BUTTON_COLUMN = Factory.getNumLiteral(62,2,0,false);
	final static NumericVar SIXTY_FIVE = Factory.getNumLiteral(65,2,0,false);
	/**
	 * Must equal the EXCEPTION-VALUE given to PUSH_BUTTON, or pressing Run would never build and
	 * run the command.
	 */
	final static NumericVar ACCEPT_RUN_VALUE = Factory.getNumLiteral(102,3,0,false);
	final static PicX PROFILE_MESSAGE = Factory.getStrLiteral("The profiling feature is enabled only if the program is started with the -profile option or with the -J-javaagent:isprofiler.jar");
	final static PicX COVERAGE_MESSAGE = Factory.getStrLiteral("The code coverage feature is enabled only if the program is started with the -coverage option or with the -J-javaagent:isprofiler.jar=coverage");
	final static PicX ENABLE_TITLE = Factory.getStrLiteral("Enable");
	final static PicX PROFILE_TITLE = Factory.getStrLiteral("Profile");
	final static PicX COVERAGE_WORD = Factory.getStrLiteral("Coverage");
	final static PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
	final static PicX YES = Factory.getStrLiteral("Y");
	/**
	 * Carriage return plus line feed, joining the two lines of the Application Server message.
	 */
	final static PicX NEWLINE = Factory.getStrLiteral(new byte[] {13, 10});
	/**
	 * The Windows literals are at most 10 characters to match the 10-byte OPERATING_SYSTEM field;
	 * "Windows Vi" stands for any name beginning with those 10 characters.
	 */
	final static PicX WINDOWS_VISTA = Factory.getStrLiteral("Windows Vi");
	final static PicX WINDOWS_OS = Factory.getStrLiteral("WINDOWS");
	final static PicX WINDOWS_NT = Factory.getStrLiteral("Windows NT");
	final static PicX WINDOWS_95 = Factory.getStrLiteral("Windows 95");
	final static PicX WINDOWS_98 = Factory.getStrLiteral("Windows 98");
	final static PicX WINDOWS_ME = Factory.getStrLiteral("Windows Me");
	final static PicX WINDOWS_XP = Factory.getStrLiteral("Windows XP");
	final static PicX WINDOWS_20XX = Factory.getStrLiteral("Windows 20");
	final static PicX WINDOWS_SERVER = Factory.getStrLiteral("Windows Se");
	final static PicX WINDOWS_7 = Factory.getStrLiteral("Windows 7");
	final static PicX WINDOWS_8 = Factory.getStrLiteral("Windows 8");
	final static PicX WINDOWS_8_1 = Factory.getStrLiteral("Windows 8.");
	final static PicX WINDOWS_10 = Factory.getStrLiteral("Windows 10");
	final static PicX WINDOWS_11 = Factory.getStrLiteral("Windows 11");
	/**
	 * Shows the window and screen, handles Run and Exit until the loop ends, then destroys the GUI
	 * resources and always leaves through GOBACK.
	 */
	private final int MAIN() throws GotoException {
		try {
		// CUST_FONT fills CONTROL_FONT by reference; if the call overflows, DEFAULT_FONT is used
		// instead.
		RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[] {CONTROL_FONT.byRef()}));
		} catch (CallOverflowException _e) {
			EXCEPTION_OBJECT = _e;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// The window is built while holding the GUI environment's lock so its chained settings
		// finish as one display.
		synchronized(ScrFactory.getGUIEnviroment()) {
		// The window is 21 lines by 70 columns, may not shrink below that, and registers
		// paragraphs 3 to 3 as its event procedure with EVENT_STATUS; its handle goes to HWIN for
		// later destruction.
		ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue()).setAtColumn(SIXTY_FIVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,3,3,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(SEVENTY).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		// Fills TERMINAL_ABILITIES so APP_SERVER_FLAG can be tested.
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
		// the sample cannot run under the Application Server
		if (APP_SERVER_FLAG.compareTo(YES) == 0) {
			ScrFactory.getGUIMessageBox().setText(
		"This sample shows the usage of 'Isrun -profile option', so it's not available in the execution under Application Server environment." + NEWLINE + 
		"To use the Profiler in Application Server environment use the '-javaagent' option, see details on documentation").setIcon(TWO).setAcceptTimeout(null).isCp(false).show(null);
		
		// The window already shown is destroyed before returning, since the main loop that would
		// destroy it is skipped.
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		throw GobackException.go;
		}
	
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Repeats until Exit sets CRT_STATUS to 27 or WIN_EVT sets CLOSE_WIN to 1.
		while(!(CRT_STATUS.theValue.lnUnscValue == TWENTY_SEVEN.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue)) {
			CobolRecordAccept _e = null;
			try {
			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			// The inner loop keeps accepting on MASK until the environment reports the accept
			// finished, filling CRT_STATUS, SCREEN_CONTROL and EVENT_STATUS.
			do {_e = CobolGUIEnvironment.manageAccept(
				CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),
				ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,_e,false),true,false);
			if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,_e) != 2) {
				ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,_e);
				ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,_e,true);
			}
			} while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,_e,true)));
			} catch (AcceptException _ae) {
				// A failed accept is recorded and the outer loop tests CRT_STATUS and CLOSE_WIN as
				// usual.
				EXCEPTION_OBJECT = _ae;
			}
			// Run was pressed: rebuild the command from the current radio choice and run it,
			// storing the C$SYSTEM result in RETURN_CODE.
			if (CRT_STATUS.theValue.lnUnscValue == ACCEPT_RUN_VALUE.theValue.lnUnscValue) {
				CREATE_RUNTIME_COMMAND();
				try {
				((CobolVar) Factory.call("C$SYSTEM",null,new CobolVar[] {ISRUN_COMMAND.byRef()})).moveTo(RETURN_CODE);
				} catch (CallOverflowException _ce) {
					// An overflow here is rethrown wrapped and is not handled like the CUST_FONT
					// one.
					throw new WrapperException(_ce);
				}
			}
			ACCEPT_CONTROL.set(4L);
		}
		// The screen goes first, then the window holding it, then the font it used.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}
	final static NumericVar THIRTEEN = Factory.getNumLiteral(13,2,0,false);
	final static PicX JAVA_HOME_PROP = Factory.getStrLiteral("java.home");
	final static PicX JAVA_CLASS_PATH_PROP = Factory.getStrLiteral("java.class.path");
	final static PicX JAVA = Factory.getStrLiteral("java");
	final static PicX JAVAW = Factory.getStrLiteral("javaw");
	final static PicX QUOTE = Factory.getStrLiteral("\"");
	final static PicX PROFILE_OPTION = Factory.getStrLiteral("-profile");
	final static PicX COVERAGE_OPTION = Factory.getStrLiteral("-coverage");
	final static PicX FILE_SEPARATOR_PROP = Factory.getStrLiteral("file.separator");
	final static PicX SPACE = Factory.getStrLiteral(" ");
	final static PicX BIN_DIR = Factory.getStrLiteral("bin");
	final static PicX CLASSPATH_OPTION = Factory.getStrLiteral(" -cp ");
	final static PicX ISRUN_CLASS = Factory.getStrLiteral(" com.iscobol.invoke.Isrun ");
	final static PicX ELABORATION_NAME = Factory.getStrLiteral("CCOVPROF-ELABORATION");
	/**
	 * Builds ISRUN_COMMAND from JVM properties, the operating system and KIND_OF_EXECUTION; it
	 * always returns 0 and leaves RETURN_CODE holding the last C$GETENV result.
	 */
	private final int CREATE_RUNTIME_COMMAND() throws GotoException {
		// Refreshes SYSTEM_INFORMATION so OPERATING_SYSTEM reflects the current host.
		Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
		try {
		// Reads the java.class.path property into JAVA_CLASS_PATH, replacing any quoted value from
		// an earlier run.
		RETURN_CODE.set((Object) Factory.call("C$GETENV",null,new Object[] {JAVA_CLASS_PATH_PROP.byVal(),JAVA_CLASS_PATH.byRef()}));
		} catch (CallOverflowException _e) {
			throw new WrapperException(_e);
		}
		// Any listed Windows name selects javaw and quotes the class path; every other system uses
		// java with the class path as read.
		if (OPERATING_SYSTEM.compareTo(WINDOWS_NT) == 0 || 
		 OPERATING_SYSTEM.compareTo(WINDOWS_95) == 0 || 
		 OPERATING_SYSTEM.compareTo(WINDOWS_98) == 0 || 
		 OPERATING_SYSTEM.compareTo(WINDOWS_ME) == 0 || 
		 OPERATING_SYSTEM.compareTo(WINDOWS_20XX) == 0 || 
		 OPERATING_SYSTEM.compareTo(WINDOWS_XP) == 0 || 
		 OPERATING_SYSTEM.compareTo(WINDOWS_VISTA) == 0 || 
		 OPERATING_SYSTEM.compareTo(WINDOWS_OS) == 0 || 
		 OPERATING_SYSTEM.compareTo(WINDOWS_7) == 0 || 
		 OPERATING_SYSTEM.compareTo(WINDOWS_SERVER) == 0 || 
		 OPERATING_SYSTEM.compareTo(WINDOWS_8) == 0 || 
		 OPERATING_SYSTEM.compareTo(WINDOWS_8_1) == 0 || 
		 OPERATING_SYSTEM.compareTo(WINDOWS_10) == 0 || 
		 OPERATING_SYSTEM.compareTo(WINDOWS_11) == 0) {
			JAVAW.moveTo(JAVA_NAME);
			// Wraps the class path in double quotes, so a path containing spaces stays one
			// argument on the command line.
			JAVA_CLASS_PATH.stringByte(new CobolVar[] {QUOTE,JAVA_CLASS_PATH,QUOTE},new CobolVar[] {null,null,null},new boolean[] {false,false,false},null,false);
		} else {
			JAVA.moveTo(JAVA_NAME);
		}
		try {
		// java.home gives the directory whose bin folder holds the java or javaw executable.
		RETURN_CODE.set((Object) Factory.call("C$GETENV",null,new Object[] {JAVA_HOME_PROP.byVal(),JAVA_HOME.byRef()}));
		} catch (CallOverflowException _e) {
			throw new WrapperException(_e);
		}
		try {
		RETURN_CODE.set((Object) Factory.call("C$GETENV",null,new Object[] {FILE_SEPARATOR_PROP.byVal(),FILE_SEPARATOR.byRef()}));
		} catch (CallOverflowException _e) {
			throw new WrapperException(_e);
		}
		// 1 selects -profile and 2 selects -coverage; any other value leaves WRK_COMMAND_OPTION as
		// it was.
		switch(KIND_OF_EXECUTION.toint()) {
		case 1:	{
			PROFILE_OPTION.moveTo(WRK_COMMAND_OPTION);
		}
		break;
		case 2:	{
			COVERAGE_OPTION.moveTo(WRK_COMMAND_OPTION);
		}
		break;
		}
		// Resets the command so each press of Run starts from empty text.
		ISRUN_COMMAND.defaultInitialize();
		// With java.home /opt/jre, separator "/", and Profile chosen on a non-Windows host, the
		// result is "/opt/jre/bin/java -cp <classpath> com.iscobol.invoke.Isrun -profile
		// CCOVPROF-ELABORATION 1", the last item being KIND_OF_EXECUTION.
		ISRUN_COMMAND.stringByte(new CobolVar[] {JAVA_HOME,FILE_SEPARATOR,BIN_DIR,FILE_SEPARATOR,JAVA_NAME,CLASSPATH_OPTION,JAVA_CLASS_PATH,ISRUN_CLASS,WRK_COMMAND_OPTION,SPACE,ELABORATION_NAME,SPACE,KIND_OF_EXECUTION},
			new CobolVar[] {null,null,null,null,null,null,null,null,null,null,null,null,null},
			new boolean[] {false,false,false,false,false,false,false,false,false,false,false,false,false},
			null,false);
		return 0;
	}
	/**
	 * Event procedure run through perform(3,3) for window events; it only flags closing and leaves
	 * the accept loop to do the cleanup.
	 */
	private final int WIN_EVT() throws GotoException {
		// EVENT_TYPE 1 sets CLOSE_WIN, so MAIN's loop ends after the current accept returns.
		if (EVENT_TYPE.tolong() == ONE.theValue.lnUnscValue) {
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
	final static NumericVar TWENTY = Factory.getNumLiteral(20,2,0,false);
	final static NumericVar SEVENTY = Factory.getNumLiteral(70,2,0,false);
	/**
	 * Title shown centred-left by setTitlePosition(2) on the window built in MAIN.
	 */
	final static PicX WINDOW_TITLE = Factory.getStrLiteral("C$COVERAGE and C$PROFILER Routines");
	final static NumericVar THIRTY = Factory.getNumLiteral(30,2,0,false);
	final static PicX RUN_BUTTON_TITLE = Factory.getStrLiteral("&Run program");
}
