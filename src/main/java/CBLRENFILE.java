/*
 * Runs a small GUI screen that lets the user pick a file, type a new name for it and rename it,
 * either locally or on the client side of a client/server session. main pushes an instance onto
 * the runtime's active-call stack and invokes call, which runs perform(1,5) and so MAIN. MAIN
 * reads the terminal abilities to pick the initial mode, opens a window, shows MASK and loops on
 * ACCEPT until Escape/Exit (27) or the window event handler sets CLOSE-WIN. Button and radio
 * exception values 101, 102 and 103 dispatch to CHOOSE_FILE, RENAME_FILE or a mode switch.
 * Instance fields carry the shared state: EXECUTION-TYPE selects the rename call path, and
 * FILE-NAME and NEW-NAME are bound to the two entry fields.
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
 * Implements both the runtime class contract (version numbers) and the call contract
 * (call(Object[])), so the program can start from main or be called by another program through the
 * Factory.
 */
public class CBLRENFILE implements IscobolClass, IscobolCall {
	String[] gArgs;
	/**
	 * Stores the arguments on the instance and in the process-wide Factory, so call finds gArgs
	 * already set and skips rebuilding it. Returns null, which main then passes to call as argv.
	 */
	public Object[] _setCommandLineArgs(String[] args){
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = args;
		return null;
	}

	/**
	 * Exit code is the int of call's return value, the StopRunException code, or 255 for any other
	 * throwable after its stack trace is logged and an error box is shown.
	 */
	public static void main(String[] args) {
		{
			// Initialize the ScreenUtility object
			ScreenUtility.getGuiFactory();
		}
		// The screen utility GUI factory is obtained above before the program is constructed,
		// because the constructor already builds screen controls.
		IscobolCall call = new CBLRENFILE();
		Object[] callArgs = args;
		Object[] currArgv = ((CBLRENFILE)call)._setCommandLineArgs(args);
		int exitCode = 0;
		Logger logger = LoggerFactory.get(2);
		// The loop repeats only when NewRunUnitException asks for a different program to run;
		// every other outcome reaches the break after one pass.
		while (true) {
			try {
				// The object returned by the push is the one invoked, so it replaces the local
				// reference.
				call = Factory.activeCallsPush(call, callArgs);
				if (logger != null)
					logger.info("ENTER PROGRAM 'CBLRENFILE' {");
				CobolVar returnValue = (CobolVar)call.call(currArgv);
				exitCode = returnValue.toint();
			} catch (NewRunUnitException nre) {
				// Pops the finished entry before continuing, so the next push starts the new run
				// unit from a clean stack position.
				Factory.activeCallsPop();
				call = nre.call;
				// The new run unit's argv serves both as the pushed arguments and as the call
				// arguments.
				currArgv = callArgs = nre.argv;
				continue;
			} catch (StopRunException sre) {
				exitCode = sre.getExitCode();
			} catch (Throwable e) {
				// Logging uses the current log, which may differ from the level-2 logger fetched
				// at the start; with no current log the trace is not written.
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					currLog.info(sw.toString());
				}
				ErrorBox.show(e);
				exitCode = 255;
			} finally {
				// The finally block also runs on the continue for a new run unit, so each ENTER
				// line is paired with an EXIT line.
				if (logger != null)
					logger.info("EXIT PROGRAM 'CBLRENFILE' }");
			}
			break;
		}

		// Lets the runtime shut down with the exit code before the JVM terminates.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	/**
	 * Version numbers reported to the runtime; call passes this object to Version.checkVersion
	 * before doing any work.
	 */
	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	/**
	 * Build flags checked against the runtime when the class loads.
	 */
	public static final String[] $comp_flags$ = new String[] {
                    "CBLRENFILE","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/builder-samples/../builder-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/builder-samples/../builder-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};

	static {
		// A NoSuchMethodError means the runtime has no flag check, so loading goes on without it.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
			// runtime without compile flag check
		}
	}

	private static byte[] $classUID$ = {115,118,118,114,118,113,115,112,115,112,115,112,115,112,118,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};

	// 01 RETURN-CODE
	private byte[] RETURN_CODE_BYTES;
	/**
	 * Eight-byte binary initialised to 0. MAIN stores the CUST_FONT result here, and call returns
	 * it when GOBACK carries no value.
	 */
	private NumericVar RETURN_CODE;
	// 01 TRANSACTION-STATUS
	private byte[] TRANSACTION_STATUS_BYTES;
	private PicX TRANSACTION_STATUS;

	/**
	 * Holds the last CallOverflowException or AcceptException caught in MAIN, so those failures do
	 * not stop the screen loop.
	 */
	private Throwable EXCEPTION_OBJECT;

	// 01 OPENSAVE-DATA group item
	private byte[] OPENSAVE_DATA_BYTES;
	/**
	 * 1120-byte block passed by reference to C$OPENSAVEBOX. Subfields are views into it at
	 * zero-based offsets 0 (file name, 256), 256 (flags, 2), 350 (filters, 512), 862 (default
	 * filter, 2) and 992 (base name, 128), which ends exactly at 1120.
	 */
	private PicX OPENSAVE_DATA;
	// 05 OPNSAV-FILENAME (01 : 256)
	private PicX OPNSAV_FILENAME;
	// 05 OPNSAV-FLAGS (257 : 02)
	private NumericVar OPNSAV_FLAGS;
	// 05 OPNSAV-FILTERS (351 : 512)
	private PicX OPNSAV_FILTERS;
	// 05 OPNSAV-DEFAULT-FILTER (863 : 02)
	private NumericVar OPNSAV_DEFAULT_FILTER;
	// 05 OPNSAV-BASENAME (993 : 128)
	private PicX OPNSAV_BASENAME;
	// 01 DEFAULT-FONT (1 : 4) 10 handle
	private byte[] DEFAULT_FONT_BYTES;
	/**
	 * Font handle bound to the runtime's DEFAULT-FONT. It is copied into CONTROL-FONT when
	 * CUST_FONT cannot be called.
	 */
	private NumericVar DEFAULT_FONT;
	// 01 EVENT-STATUS (1 : 25)
	private byte[] EVENT_STATUS_BYTES;
	/**
	 * Filled by the runtime for window events and accepts. EVENT-TYPE views its first 4 bytes as
	 * an unsigned binary that WIN_EVT tests.
	 */
	private PicX EVENT_STATUS;
	// 	05 EVENT-TYPE (01 : 04)
	private NumericVar EVENT_TYPE;
	// 01 SCREEN-CONTROL (01 : 10)
	private byte[] SCREEN_CONTROL_BYTES;
	/**
	 * Passed to every accept; ACCEPT-CONTROL, its first byte, is set to 4 after each accept round.
	 */
	private PicX SCREEN_CONTROL;
	// 	05 ACCEPT-CONTROL (01 : 01)
	private NumericVar ACCEPT_CONTROL;
	// 01 TERMINAL-ABILITIES (01 : 120)
	private byte[] TERMINAL_ABILITIES_BYTES;
	/**
	 * Filled from terminal info at the start of MAIN; TERMINAL_FLAG is byte offset 34 (the 35th
	 * byte) and is compared with "Y".
	 */
	private PicX TERMINAL_ABILITIES;
	// 	05 FILLER (035 : 01)
	private PicX TERMINAL_FLAG;
	// 01 LM-ZOOM  (1 : 4) 10 handle
	private byte[] LM_ZOOM_BYTES;
	/**
	 * Layout manager handle resolved by name and attached to the window in MAIN.
	 */
	private NumericVar LM_ZOOM;
	// 77 CRT-STATUS (1 : 5)
	private byte[] CRT_STATUS_BYTES;
	/**
	 * Receives the key or exception value of each accept: 27 ends the loop, and 101, 102 and 103
	 * are dispatched.
	 */
	private NumericVar CRT_STATUS;
	// 77 HWIN (1 : 4) 10 handle
	private byte[] HWIN_BYTES;
	/**
	 * Handle of the window opened in MAIN; it is destroyed after MASK on exit.
	 */
	private NumericVar HWIN;
	// 77 CONTROL-FONT (1 : 4) 10 handle
	private byte[] CONTROL_FONT_BYTES;
	private NumericVar CONTROL_FONT;
	// 77 CLOSE-WIN (1 : 1) 1
	private byte[] CLOSE_WIN_BYTES;
	/**
	 * Starts at 0; WIN_EVT sets it to 1, and MAIN's loop stops at its next test.
	 */
	private NumericVar CLOSE_WIN;
	// 77 OPENSAVE-STATUS (1 : 1)1 
	private byte[] OPENSAVE_STATUS_BYTES;
	/**
	 * Result of C$OPENSAVEBOX; only a value above 0 makes CHOOSE_FILE take over the chosen path.
	 */
	private NumericVar OPENSAVE_STATUS;
	// 77 FILE-NAME (1 : 256)
	private byte[] FILE_NAME_BYTES;
	/**
	 * Bound to the FILE_REN entry field and passed by reference as the source name of
	 * CBL_RENAME_FILE.
	 */
	private PicX FILE_NAME;
	// 77 NEW-NAME (1 : 256)
	private byte[] NEW_NAME_BYTES;
	/**
	 * Bound to the FILE_NEW entry field; GET_NEW_NAME_PATH seeds it with the directory part, and
	 * it is the target name for CBL_RENAME_FILE.
	 */
	private PicX NEW_NAME;
	// 77 WSTATUS (1 : 5)
	private byte[] WSTATUS_BYTES;
	/**
	 * Rename result; 0 shows the success box, and any other value is shown in the error text.
	 */
	private NumericVar WSTATUS;
	// 77 FILE-LEN (1 : 3)1 
	private byte[] FILE_LEN_BYTES;
	/**
	 * Three-digit display counters, so lengths up to 999 fit the 256-byte names without
	 * truncation.
	 */
	private NumericVar FILE_LEN;
	// 77 FULL-LEN (1 : 3)1 
	private byte[] FULL_LEN_BYTES;
	private NumericVar FULL_LEN;
	// 77 RB-VALUE  (1 : 1) 1 
	private byte[] RB_VALUE_BYTES;
	/**
	 * Shared by the three radio buttons, whose GROUP-VALUEs 1, 2 and 3 write stand-alone, client
	 * or server into it.
	 */
	private NumericVar RB_VALUE;
	// 77 EXECUTION-TYPE(01 : 01)
	private byte[] EXECUTION_TYPE_BYTES;
	/**
	 * One of "A", "C" or "S", set in MAIN; RENAME_FILE uses it to pick the call path.
	 */
	private PicX EXECUTION_TYPE;
	// 77 E-REMOTE (1 : 1)1
	private byte[] E_REMOTE_BYTES;
	/**
	 * E-REMOTE enables the client and server radios, E-STANDALONE the stand-alone radio, and
	 * E-CLIENT the file chooser button.
	 */
	private NumericVar E_REMOTE;
	// 77 E-STANDALONE (1 : 1)1
	private byte[] E_STANDALONE_BYTES;
	private NumericVar E_STANDALONE;
	// 77 E-CLIENT (1 : 1)1
	private byte[] E_CLIENT_BYTES;
	private NumericVar E_CLIENT;

	// SCREEN SECTION
	// MASK
	private byte[] MASK_BYTES;
	/**
	 * Temporary screen that owns every control below; displayed once in MAIN and destroyed when
	 * the loop ends.
	 */
	private BaseGUIControl MASK;
	/**
	 * All three radio buttons raise exception 103 when clicked, which MAIN handles by reading
	 * RB-VALUE.
	 */
	private BaseGUIControl RADIO_STANDALONE;
	private BaseGUIControl RADIO_CLIENT;
	private BaseGUIControl RADIO_SERVER;
	private BaseGUIControl LABEL_FILE;
	private BaseGUIControl FILE_REN;
	/**
	 * Self-activating button that raises 101, which runs CHOOSE_FILE.
	 */
	private BaseGUIControl PB_CHOOSE;
	private BaseGUIControl LABEL_NEW_NAME;
	private BaseGUIControl FILE_NEW;
	private BaseGUIControl PB_RENAME;
	/**
	 * Raises 27, the same value as Escape, so either one ends MAIN's loop.
	 */
	private BaseGUIControl PB_EXIT;

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	/**
	 * Escape key code. PB_EXIT uses it as its exception value, and MAIN's loop compares CRT-STATUS
	 * with it.
	 */
	static final NumericVar ESCAPE_KEY = Factory.getNumLiteral(27L,2,0,false);
	static final PicX TXT_NEW_NAME = Factory.getStrLiteral("New name:");
	static final PicX TXT_RUN_ON_SERVER = Factory.getStrLiteral("Run on Server");
	static final PicX TXT_EXIT = Factory.getStrLiteral("Exit");
	static final PicX VAL_Y = Factory.getStrLiteral("Y");
	static final PicX TXT_WINDOW_TITLE = Factory.getStrLiteral("CBL_RENAME_FILE Routine");
	static final PicX VAL_S = Factory.getStrLiteral("S");
	static final NumericVar MAX_TEXT = Factory.getNumLiteral(256L,3,0,false);
	static final PicX TXT_RENAME = Factory.getStrLiteral("&Rename");
	static final NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0,false);
	static final NumericVar NUM_10 = Factory.getNumLiteral(10L,2,0,false);
	static final NumericVar NUM_34 = Factory.getNumLiteral(34L,2,0,false);
	static final NumericVar NUM_12 = Factory.getNumLiteral(12L,2,0,false);
	static final PicX VAL_C = Factory.getStrLiteral("C");
	static final PicX TXT_ELLIPSIS = Factory.getStrLiteral("...");
	static final PicX VAL_A = Factory.getStrLiteral("A");
	static final NumericVar NUM_17 = Factory.getNumLiteral(17L,2,0,false);
	static final PicX TXT_FILE = Factory.getStrLiteral("File:");
	static final PicX TXT_RUN_ON_CLIENT = Factory.getStrLiteral("Run on Client");
	static final PicX TXT_ALL_FILES_FILTER = Factory.getStrLiteral("All Files (*.*)");
	static final PicX SPACE = Factory.getFigurativeSpace();
	static final NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false);
	/**
	 * 101, 102 and 103 are the exception values of PB_CHOOSE, PB_RENAME and the radio group; they
	 * must match the case labels in MAIN.
	 */
	static final NumericVar EXC_CHOOSE_FILE = Factory.getNumLiteral(101L,3,0,false);
	static final NumericVar NUM_3 = Factory.getNumLiteral(3L,1,0,false);
	static final NumericVar EXC_RENAME = Factory.getNumLiteral(102L,3,0,false);
	static final NumericVar EXC_RADIO = Factory.getNumLiteral(103L,3,0,false);
	static final NumericVar NUM_4 = Factory.getNumLiteral(4L,1,0,false);
	static final PicX TXT_STAND_ALONE = Factory.getStrLiteral("Stand alone");
	static final NumericVar NUM_6 = Factory.getNumLiteral(6L,1,0,false);
	static final NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0,false);
	static final NumericVar NUM_61 = Factory.getNumLiteral(61L,2,0,false);
	static final NumericVar NUM_62 = Factory.getNumLiteral(62L,2,0,false);
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,false);
	static final NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0,false);
	static final NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0,false);

	/**
	 * Allocates each data item its own byte buffer, with subfields built as views on their parent.
	 * It then declares the screen controls with positions, bindings and exception values. Nothing
	 * is shown until MAIN displays MASK.
	 */
	public CBLRENFILE() {
		
		RETURN_CODE_BYTES = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_BYTES,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_BYTES = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_BYTES,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		OPENSAVE_DATA_BYTES = Factory.getMem(1120);
		OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_BYTES,0,1120,false,null,null,null,"OPENSAVE-DATA",false,false);
		OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA,0,256,false,null,null,null,"OPNSAV-FILENAME",false,false);
		OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA,256,2,false,NUM_0,null,null,"OPNSAV-FLAGS",false,4,0,false,false,false);
		OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA,350,512,false,null,null,null,"OPNSAV-FILTERS",false,false);
		OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA,862,2,false,NUM_0,null,null,"OPNSAV-DEFAULT-FILTER",false,4,0,false,false,false);
		OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA,992,128,false,null,null,null,"OPNSAV-BASENAME",false,false);
		DEFAULT_FONT_BYTES = Factory.getMem(4);
		// The handle is bound to the runtime font named DEFAULT-FONT at construction, so it can be
		// copied before any window exists.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_BYTES,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_BYTES = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_BYTES,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		SCREEN_CONTROL_BYTES = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_BYTES,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		TERMINAL_ABILITIES_BYTES = Factory.getMem(120);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_BYTES,0,120,false,null,null,null,"TERMINAL-ABILITIES",false,false);
		// Unnamed one-byte view; offset 34 is zero-based, matching position 35 in the declaration
		// comment.
		TERMINAL_FLAG = Factory.getVarAlphanum(TERMINAL_ABILITIES,34,1,false,null,null,null,null,false,false);
		LM_ZOOM_BYTES = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_BYTES,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_BYTES = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_BYTES,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
		HWIN_BYTES = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_BYTES,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
		CONTROL_FONT_BYTES = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_BYTES,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
		CLOSE_WIN_BYTES = Factory.getMem(1);
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_BYTES,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
		OPENSAVE_STATUS_BYTES = Factory.getMem(1);
		OPENSAVE_STATUS = Factory.getVarDisplayAcu(OPENSAVE_STATUS_BYTES,0,1,false,null,null,null,"OPENSAVE-STATUS",false,1,0,true,false,false);
		FILE_NAME_BYTES = Factory.getMem(256);
		FILE_NAME = Factory.getVarAlphanum(FILE_NAME_BYTES,0,256,false,null,null,null,"FILE-NAME",false,false);
		NEW_NAME_BYTES = Factory.getMem(256);
		NEW_NAME = Factory.getVarAlphanum(NEW_NAME_BYTES,0,256,false,null,null,null,"NEW-NAME",false,false);
		WSTATUS_BYTES = Factory.getMem(5);
		WSTATUS = Factory.getVarDisplayAcu(WSTATUS_BYTES,0,5,false,null,null,null,"WSTATUS",false,5,0,true,false,false);
		FILE_LEN_BYTES = Factory.getMem(3);
		FILE_LEN = Factory.getVarDisplayAcu(FILE_LEN_BYTES,0,3,false,NUM_0,null,null,"FILE-LEN",false,3,0,false,false,false);
		FULL_LEN_BYTES = Factory.getMem(3);
		FULL_LEN = Factory.getVarDisplayAcu(FULL_LEN_BYTES,0,3,false,NUM_0,null,null,"FULL-LEN",false,3,0,false,false,false);
		RB_VALUE_BYTES = Factory.getMem(1);
		RB_VALUE = Factory.getVarDisplayAcu(RB_VALUE_BYTES,0,1,false,null,null,null,"RB-VALUE",false,1,0,false,false,false);
		EXECUTION_TYPE_BYTES = Factory.getMem(1);
		EXECUTION_TYPE = Factory.getVarAlphanum(EXECUTION_TYPE_BYTES,0,1,false,null,null,null,"EXECUTION-TYPE",false,false);
		E_REMOTE_BYTES = Factory.getMem(1);
		E_REMOTE = Factory.getVarDisplayAcu(E_REMOTE_BYTES,0,1,false,null,null,null,"E-REMOTE",false,1,0,false,false,false);
		E_STANDALONE_BYTES = Factory.getMem(1);
		E_STANDALONE = Factory.getVarDisplayAcu(E_STANDALONE_BYTES,0,1,false,null,null,null,"E-STANDALONE",false,1,0,false,false,false);
		E_CLIENT_BYTES = Factory.getMem(1);
		E_CLIENT = Factory.getVarDisplayAcu(E_CLIENT_BYTES,0,1,false,null,null,null,"E-CLIENT",false,1,0,false,false,false);
		// The program name is registered with the GUI environment before any control is created.
		ScrFactory.getGUIEnviroment().setProgName("CBLRENFILE");
		MASK_BYTES = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// Enabled state is bound to E-STANDALONE or E-REMOTE, which MAIN sets before MASK is
		// displayed, so the radios for the wrong mode appear disabled.
		RADIO_STANDALONE = ScrFactory.getGUIRadioButton("RADIO_BUTTON",MASK).setAtColumn((NUM_2).theValue.floatValue()).setAtLine((NUM_2).theValue.floatValue()).setTitle((TXT_STAND_ALONE)).setPrompt(true).setEnabled(E_STANDALONE).setUsing(RB_VALUE,"NO_TABLE").setProp("GROUP",NUM_1).setProp("GROUP-VALUE",NUM_1).setProp("EXCEPTION-VALUE",EXC_RADIO).endDeclaration();
		RADIO_CLIENT = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1",MASK).setAtColumn((NUM_17).theValue.floatValue()).setAtLine((NUM_2).theValue.floatValue()).setTitle((TXT_RUN_ON_CLIENT)).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE,"NO_TABLE").setProp("GROUP",NUM_1).setProp("GROUP-VALUE",NUM_2).setProp("EXCEPTION-VALUE",EXC_RADIO).endDeclaration();
		RADIO_SERVER = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2",MASK).setAtColumn((NUM_34).theValue.floatValue()).setAtLine((NUM_2).theValue.floatValue()).setTitle((TXT_RUN_ON_SERVER)).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE,"NO_TABLE").setProp("GROUP",NUM_1).setProp("GROUP-VALUE",NUM_3).setProp("EXCEPTION-VALUE",EXC_RADIO).endDeclaration();
		LABEL_FILE = ScrFactory.getGUILabel("LABEL",MASK).setSizesInCell(true).setSizes((NUM_4).theValue.floatValue()).setAtColumn((NUM_2).theValue.floatValue()).setAtLine((NUM_4).theValue.floatValue()).setTitle((TXT_FILE)).setPrompt(true).endDeclaration();
		// MAX-TEXT 256 limits input to the width of FILE-NAME.
		FILE_REN = ScrFactory.getGUIEntryField("FILE_REN",MASK).setSizes((NUM_61).theValue.floatValue()).setAtColumn((NUM_2).theValue.floatValue()).setAtLine((NUM_6).theValue.floatValue()).setPrompt(true).setUsing(FILE_NAME,"NO_TABLE").setProp("MAX-TEXT",MAX_TEXT).endDeclaration();
		// The column is given through addColumn rather than setAtColumn, unlike the other
		// controls.
		PB_CHOOSE = ScrFactory.getGUIPushButton("PB_CHOOSE",MASK).setStyle("SELF-ACT").setSizes((NUM_3).theValue.floatValue()).addColumn((NUM_2).theValue.floatValue()).setAtLine((NUM_6).theValue.floatValue()).setTitle((TXT_ELLIPSIS)).setPrompt(true).setProp("EXCEPTION-VALUE",EXC_CHOOSE_FILE).endDeclaration();
		LABEL_NEW_NAME = ScrFactory.getGUILabel("LABEL$1",MASK).setSizesInCell(true).setSizes((NUM_10).theValue.floatValue()).setAtColumn((NUM_2).theValue.floatValue()).setAtLine((NUM_8).theValue.floatValue()).setTitle((TXT_NEW_NAME)).setPrompt(true).endDeclaration();
		FILE_NEW = ScrFactory.getGUIEntryField("FILE_NEW",MASK).setSizes((NUM_62).theValue.floatValue()).setAtColumn((NUM_2).theValue.floatValue()).setAtLine((NUM_10).theValue.floatValue()).setPrompt(true).setUsing(NEW_NAME,"NO_TABLE").setProp("MAX-TEXT",MAX_TEXT).endDeclaration();
		PB_RENAME = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setStyle("SELF-ACT").setSizes((NUM_10).theValue.floatValue()).setAtColumn((NUM_2).theValue.floatValue()).setAtLine((NUM_12).theValue.floatValue()).setTitle((TXT_RENAME)).setPrompt(true).setProp("EXCEPTION-VALUE",EXC_RENAME).endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes((NUM_8).theValue.floatValue()).setAtColumn((NUM_62).theValue.floatValue()).setAtLine((NUM_20).theValue.floatValue()).setTitle((TXT_EXIT)).setPrompt(true).setProp("EXCEPTION-VALUE",ESCAPE_KEY).endDeclaration();
	}

	public void finalize() {
	}

	/**
	 * When gArgs is still null, it is built from argv with toString on each non-null entry, and
	 * null entries stay null.
	 */
	public Object call(Object[] argv_) {
		Version.checkVersion(this);
		if (gArgs == null && argv_ != null) {
			gArgs = new String[argv_.length];
			for (int i = 0; i < argv_.length; i++)
				if (argv_[i] != null)
					gArgs[i] = argv_[i].toString();
			Factory.get().gArgs = gArgs;
		}
		try {
			// Runs from paragraph 1 to 5, but MAIN ends by throwing GobackException, so the later
			// paragraphs run here only when MAIN calls them.
			perform(1,5);
		} catch (GobackException g_) {
			// A GOBACK value takes priority; without one, control falls through to return
			// RETURN-CODE.
			if (g_.getReturnValue() != null)
				return g_.getReturnValue();
		} catch (Throwable t_) {
			throw t_;
		}
		return RETURN_CODE;
	}

	/**
	 * Paragraph dispatcher: it enters at startPar_ and falls through the cases until the paragraph
	 * numbered endPar_ has run. For example, perform(5,5) runs only WIN_EVT, which is how the
	 * window's event procedure is invoked. A GotoException restarts the loop at its paragraph, and
	 * ExitSectionException stops it.
	 */
	public void perform(int startPar_, int endPar_) {
		int currPar_ = startPar_;
		boolean running_ = true;
		while (running_) {
			try {
				switch (currPar_) {
					case 1:
						currPar_ = MAIN();
						if (endPar_ == 1) {
							running_ = false;
							break;
						}
					case 2:
						currPar_ = CHOOSE_FILE();
						if (endPar_ == 2) {
							running_ = false;
							break;
						}
					case 3:
						currPar_ = GET_NEW_NAME_PATH();
						if (endPar_ == 3) {
							running_ = false;
							break;
						}
					case 4:
						currPar_ = RENAME_FILE();
						if (endPar_ == 4) {
							running_ = false;
							break;
						}
					case 5:
						currPar_ = WIN_EVT();
						if (endPar_ == 5) {
							running_ = false;
							break;
						}
					default:
						running_ = false;
				}
			} catch (GotoException e_) {
				// The paragraph numbers returned by the cases are used only when a GotoException
				// sends the loop round again.
				currPar_ = e_.parNum;
			} catch (ExitSectionException e_) {
				running_ = false;
			}
		}
	}

	/**
	 * Sets up the mode and font, opens the window and runs the accept loop. On exit it destroys
	 * the GUI resources and throws GOBACK.
	 */
	private final int MAIN() throws GotoException {
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
		// Example: with "Y" the stand-alone radio is disabled and the client radio (2) is selected
		// with type C. Otherwise only stand-alone (1) is enabled, with type A.
		if ((TERMINAL_FLAG).compareTo(VAL_Y) == 0) {
			E_REMOTE.set(1L);
			E_STANDALONE.setAllZero();
			RB_VALUE.set(2L);
			Factory.cp((VAL_C).getMemory(),EXECUTION_TYPE.getMemory(),0);
		} else {
			E_REMOTE.setAllZero();
			E_STANDALONE.set(1L);
			RB_VALUE.set(1L);
			Factory.cp((VAL_A).getMemory(),EXECUTION_TYPE.getMemory(),0);
		}
		// The file chooser starts enabled in both modes; only choosing the server radio disables
		// it.
		E_CLIENT.set(1L);
		try {
				// CUST_FONT fills CONTROL-FONT by reference, and its return value lands in
				// RETURN-CODE.
				RETURN_CODE.set(Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));
		} catch (CallOverflowException coe_) {
			// If CUST_FONT cannot be called, the default font is used so the window still gets a
			// control font.
			EXCEPTION_OBJECT = coe_;
			(DEFAULT_FONT).moveTo(CONTROL_FONT);
		}
		// The window is built while holding the GUI environment's lock. Its event procedure is
		// paragraphs 5 to 5 with EVENT-STATUS, so window events run WIN_EVT.
		synchronized (ScrFactory.getGUIEnviroment()) {
		ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize((NUM_21).theValue.floatValue(),(NUM_70).theValue.floatValue()).setAtColumn((NUM_65).theValue.floatValue()).setAtLine((NUM_2).theValue.floatValue()).setTitle((TXT_WINDOW_TITLE)).setTitlePosition(2).setBackLow(true).setEventProc(this,5,5,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize((NUM_70)).setMinLines((NUM_21)).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Loops until CRT-STATUS is 27 (Escape or the Exit button) or CLOSE-WIN is 1.
		while ((((CRT_STATUS).theValue.lnUnscValue != (ESCAPE_KEY).theValue.lnUnscValue) && ((CLOSE_WIN).theValue.lnUnscValue != (NUM_1).theValue.lnUnscValue))) {
			try {
				{
					CobolRecordAccept globalAccept_ = null;
					// No timeout, so each accept waits for user input.
					ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
					// Repeats until the runtime reports the accept terminated. Unless the event
					// action is 2, the accept is answered and its exception handled first.
					while (true) {
						globalAccept_ = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,globalAccept_,false),true,false);
						if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,globalAccept_) != 2) {
							ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,globalAccept_);
							ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,globalAccept_,true);
						}
						if (ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,globalAccept_,true))
							break;
					}
				}
			} catch (AcceptException e) {
				// The failure is recorded and the switch still runs on whatever CRT-STATUS holds.
				EXCEPTION_OBJECT = e;
			}
			switch ((CRT_STATUS).toint()) {
			case 101:
				CHOOSE_FILE();
				break;
			case 102:
				RENAME_FILE();
				break;
			case 103:
				// The client choice (2) keeps the file chooser enabled and sends renames through
				// the client; stand-alone (1) sets type A and keeps it enabled; server (3) sets
				// type S and disables it.
				if ((RB_VALUE).theValue.lnUnscValue == (NUM_2).theValue.lnUnscValue) {
					Factory.cp((VAL_C).getMemory(),EXECUTION_TYPE.getMemory(),0);
					E_CLIENT.set(1L);
				} else if ((RB_VALUE).theValue.lnUnscValue == (NUM_1).theValue.lnUnscValue) {
					Factory.cp((VAL_A).getMemory(),EXECUTION_TYPE.getMemory(),0);
					E_CLIENT.set(1L);
				} else {
					Factory.cp((VAL_S).getMemory(),EXECUTION_TYPE.getMemory(),0);
					E_CLIENT.setAllZero();
				}
				ScrFactory.getGUIEnviroment().modifyControl(PB_CHOOSE).modifyEnabled(E_CLIENT).endModify();
				break;
			default :
				break;
			}
			// Set after every round, before the next accept starts.
			ACCEPT_CONTROL.set(4L);
		}
		// Teardown order is screen, window, then font. The GOBACK that follows unwinds to call.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	/**
	 * Configures and opens C$OPENSAVEBOX with argument 2, then on a positive status copies the
	 * chosen path into FILE-NAME and derives NEW-NAME, refreshing both entry fields.
	 */
	private final int CHOOSE_FILE() throws GotoException {
		OPNSAV_DEFAULT_FILTER.set(1L);
		// Offset 350 and length 512 are the OPNSAV-FILTERS slice of the shared OPENSAVE-DATA
		// buffer.
		Factory.cp((TXT_ALL_FILES_FILTER).getMemory(),OPNSAV_FILTERS.getMemory(),350,512);
		try {
			((CobolVar)Factory.call("C$OPENSAVEBOX",null,new Object[]{(NUM_2).byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
		} catch (CallOverflowException coe_) {
			// Wrapped so the failure escapes call instead of being ignored; when started from main
			// this gives exit code 255.
			throw new WrapperException(coe_);
		}
		if ((OPENSAVE_STATUS).theValue.lnUnscValue > (NUM_0).theValue.lnUnscValue) {
			// Copies all 256 bytes, trailing spaces included, so FILE-NAME is fully overwritten.
			System.arraycopy(OPNSAV_FILENAME.getMemory(),0,FILE_NAME.getMemory(),0,256);
			ScrFactory.getGUIEnviroment().modifyControl(FILE_REN).modifyUsing(FILE_NAME,"NO_TABLE").endModify();
			// Reads the open-box fields, not FILE-NAME, so it has to run before OPENSAVE-DATA is
			// reused.
			GET_NEW_NAME_PATH();
			ScrFactory.getGUIEnviroment().modifyControl(FILE_NEW).modifyUsing(NEW_NAME,"NO_TABLE").endModify();
		}
		return 0;
	}

	/**
	 * Example: a file name of "/tmp/a.txt" gives FULL-LEN 10, and a base name of "a.txt" gives
	 * FILE-LEN 5. The first 5 characters, "/tmp/", are then moved into NEW-NAME.
	 */
	private final int GET_NEW_NAME_PATH() throws GotoException {
		// Both counters are cleared first; each holds up to 999, above the 256-byte field width.
		FULL_LEN.defaultInitialize();
		FILE_LEN.defaultInitialize();
		// Only trailing spaces are excluded from each length.
		Functions.length(Functions.trimr(OPNSAV_FILENAME)).moveTo(FULL_LEN);
		Functions.length(Functions.trimr(OPNSAV_BASENAME)).moveTo(FILE_LEN);
		// directory part of the chosen file: full length minus base name length
		Factory.subMv((OPNSAV_FILENAME),1,(int)((FULL_LEN).theValue.lnUnscValue - ((FILE_LEN).theValue.lnUnscValue)),false,(NEW_NAME),1,0,true);
		return 0;
	}

	/**
	 * Renames FILE-NAME to NEW-NAME through the client for type C, and through a direct call for
	 * types A and S. It then reports WSTATUS in a message box.
	 */
	private final int RENAME_FILE() throws GotoException {
		int matches;
		// Type C sends the call to the client side of the session.
		matches = ((EXECUTION_TYPE).compareTo(VAL_C) == 0) ? 1 : 0;
		if (1 == matches) {
			try {
				((CobolVar)Factory.clientCall("CBL_RENAME_FILE",new CobolVar[]{FILE_NAME.byRef(),NEW_NAME.byRef()})).moveTo(WSTATUS);
			} catch (CallOverflowException coe_) {
				throw new WrapperException(coe_);
			}
		} else {
		// Types A and S take the same direct call. Any other value makes no call, and WSTATUS
		// keeps its previous value.
		matches = ((EXECUTION_TYPE).compareTo(VAL_A) == 0) ? 1 : 0;
		if (1 == matches || 1 == (((EXECUTION_TYPE).compareTo(VAL_S) == 0) ? 1 : 0)) {
			try {
				((CobolVar)Factory.call("CBL_RENAME_FILE",null,new CobolVar[]{FILE_NAME.byRef(),NEW_NAME.byRef()})).moveTo(WSTATUS);
			} catch (CallOverflowException coe_) {
				throw new WrapperException(coe_);
			}
		}
		}
		// On success a message is shown and both entry fields are blanked, ready for the next
		// rename.
		if ((WSTATUS).theValue.lnUnscValue == (NUM_0).theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText("Your file has been correctly renamed").setAcceptTimeout(null).isCp(false).show(null);
			ScrFactory.getGUIEnviroment().modifyControl(FILE_REN).modifyFrom(SPACE).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(FILE_NEW).modifyFrom(SPACE).endModify();
		} else {
			// The status value is placed in the text through string concatenation, with icon 3.
			ScrFactory.getGUIMessageBox().setText("An error occurred: " + WSTATUS).setIcon((NUM_3)).setAcceptTimeout(null).isCp(false).show(null);
		}
		return 0;
	}

	/**
	 * Runs as the window event procedure. When EVENT-TYPE equals 1 it sets CLOSE-WIN, which stops
	 * MAIN's loop at its next test.
	 */
	private final int WIN_EVT() throws GotoException {
		if (((EVENT_TYPE).tolong() == (NUM_1).theValue.lnUnscValue)) {
			CLOSE_WIN.set(1L);
		}
		return 0;
	}

}
