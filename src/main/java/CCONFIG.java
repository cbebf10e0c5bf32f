/*
 * A small configuration tool: the constructor builds the data items and a screen of entry fields
 * and buttons, and main or call() runs perform(1,9), which starts at INI. INI fills in defaults,
 * picks a control font, opens a resizable window whose event procedure is paragraph 9 (WIN_EVT),
 * shows the screen and keeps accepting input until Escape (27) is returned or CLOSE_WIN becomes 1.
 * Each button ends an accept with its own exception value in CRT_STATUS, and EXCEPTION_HANDLING
 * routes that value to one handler. The handlers set or read an environment variable, pick a file
 * with C$OPENSAVEBOX, or call c$config to reset, load or append configuration. The handlers share
 * state only through the instance fields, chiefly VARNAME, VARVALUE, CONFIG_PATH, CRT_STATUS and
 * CLOSE_WIN.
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
 * Implements IscobolCall so the runtime can run it through call(), whether it is started from main
 * or called by another program.
 */
public class CCONFIG implements IscobolClass, IscobolCall {
	/**
	 * Each *_MEM array is the storage behind the variable of the same name; subordinate items such
	 * as EVENT_TYPE or OPNSAV_FILENAME are built on their parent variable and share its bytes
	 * instead of having their own array.
	 */
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Holds the last exception caught from a failed CUST_FONT call or an AcceptException in INI or
	 * ACCEPT_VAR.
	 */
	private Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	/**
	 * Overlays the first 4 bytes of EVENT_STATUS as an unsigned binary; WIN_EVT compares it with
	 * 1.
	 */
	private NumericVar EVENT_TYPE;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	/**
	 * First byte of SCREEN_CONTROL; INI sets it to 4 after each handled accept.
	 */
	private NumericVar ACCEPT_CONTROL;
	private byte[] TERMINAL_ABILITIES_MEM;
	private PicX TERMINAL_ABILITIES;
	/**
	 * The single byte at offset 34 of TERMINAL_ABILITIES; INI compares it with "Y" to set
	 * E_STANDALONE.
	 */
	private PicX FILLER_34;
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	private byte[] OPENSAVE_DATA_MEM;
	/**
	 * 1120-byte block passed by reference to C$OPENSAVEBOX: file name at offset 0 (256 bytes),
	 * flags at 256 (2 bytes), filters at 350 (512 bytes), default filter index at 862 (2 bytes).
	 */
	private PicX OPENSAVE_DATA;
	private PicX OPNSAV_FILENAME;
	private NumericVar OPNSAV_FLAGS;
	private PicX OPNSAV_FILTERS;
	private NumericVar OPNSAV_DEFAULT_FILTER;
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_MEM;
	/**
	 * Starts at zero; WIN_EVT sets it to 1, which ends INI's accept loop.
	 */
	private NumericVar CLOSE_WIN;
	private byte[] VARNAME_MEM;
	/**
	 * VARNAME, VARVALUE and CONFIG_PATH are built on zero-length storage through getVarXAnyLength;
	 * their contents come from literals moved in INI, from control inquiries, or from the file
	 * dialog.
	 */
	private PicX VARNAME;
	private byte[] VARVALUE_MEM;
	private PicX VARVALUE;
	private byte[] E_STANDALONE_MEM;
	/**
	 * Drives the enabled state of PB_CHOOSE; INI sets it to 0 when the terminal byte is "Y" and to
	 * 1 otherwise.
	 */
	private NumericVar E_STANDALONE;
	private byte[] CONFIG_PATH_MEM;
	private PicX CONFIG_PATH;
	private byte[] OPENSAVE_STATUS_MEM;
	private NumericVar OPENSAVE_STATUS;
	private byte[] WSTATUS_MEM;
	/**
	 * Receives each c$config result; any nonzero value makes the calling paragraph show an error
	 * box.
	 */
	private NumericVar WSTATUS;
	private byte[] MASK_MEM;
	/**
	 * Parent screen of every control below; each push button carries an EXCEPTION-VALUE, so
	 * pressing it ends the accept with that code in CRT_STATUS.
	 */
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl EF_VAR;
	private BaseGUIControl EF_VAL;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PUSH_BUTTON_1;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl FILE_CONF;
	private BaseGUIControl PB_CHOOSE;
	private BaseGUIControl PUSH_BUTTON_2;
	private BaseGUIControl PUSH_BUTTON_3;
	private BaseGUIControl PUSH_BUTTON_4;
	private BaseGUIControl PB_EXIT;

	/**
	 * Data items are created before the controls because controls are declared with references to
	 * VARNAME, CONFIG_PATH and E_STANDALONE, which would still be null if the order were reversed.
	 */
	public CCONFIG() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// Takes the id of the runtime's DEFAULT-FONT; INI copies it into CONTROL_FONT when
		// CUST_FONT cannot be called.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// Built on the EVENT_STATUS variable at offset 0 for 4 bytes, so window events written
		// into EVENT_STATUS are read here without copying.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		TERMINAL_ABILITIES_MEM = Factory.getMem(120);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM, 0, 120, false, null, null, null, "TERMINAL-ABILITIES", false, false);
		FILLER_34 = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		OPENSAVE_DATA_MEM = Factory.getMem(1120);
		OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
		OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
		// OPNSAV_FLAGS and OPNSAV_DEFAULT_FILTER start from ZERO; CHOOSE_FILE later sets the
		// default filter to 1.
		OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, ZERO, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
		OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
		OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, ZERO, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		VARNAME_MEM = Factory.getMem(0);
		VARNAME = Factory.getVarXAnyLength(VARNAME_MEM, 0, 0, false, null, null, null, "VARNAME", false, false);
		VARVALUE_MEM = Factory.getMem(0);
		VARVALUE = Factory.getVarXAnyLength(VARVALUE_MEM, 0, 0, false, null, null, null, "VARVALUE", false, false);
		E_STANDALONE_MEM = Factory.getMem(1);
		E_STANDALONE = Factory.getVarDisplayAcu(E_STANDALONE_MEM, 0, 1, false, null, null, null, "E-STANDALONE", false, 1, 0, false, false, false);
		CONFIG_PATH_MEM = Factory.getMem(0);
		CONFIG_PATH = Factory.getVarXAnyLength(CONFIG_PATH_MEM, 0, 0, false, null, null, null, "CONFIG-PATH", false, false);
		OPENSAVE_STATUS_MEM = Factory.getMem(1);
		OPENSAVE_STATUS = Factory.getVarDisplayAcu(OPENSAVE_STATUS_MEM, 0, 1, false, null, null, null, "OPENSAVE-STATUS", false, 1, 0, true, false, false);
		WSTATUS_MEM = Factory.getMem(1);
		WSTATUS = Factory.getVarDisplayAcu(WSTATUS_MEM, 0, 1, false, null, null, null, "WSTATUS", false, 1, 0, true, false, false);
		// The program name is registered with the GUI environment before any control is declared.
		ScrFactory.getGUIEnviroment().setProgName("CCONFIG");
		MASK_MEM = Factory.getMem(0);
		// MASK has no parent and TEMPORARY style; INI displays it once and destroys it when the
		// loop ends.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(THIRTY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle(LABEL_TEXT).setPrompt(true).endDeclaration();
		// Bound to VARNAME; INI moves the NEW_VAR_NAME literal into VARNAME before displaying
		// MASK, so the field opens with that default name.
		EF_VAR = ScrFactory.getGUIEntryField("EF_VAR", MASK).setSizesInCell(true).setSizes(TWENTY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setPrompt(true).setUsing(VARNAME, "NO_TABLE").endDeclaration();
		EF_VAL = ScrFactory.getGUIEntryField("EF_VAL", MASK).setSizesInCell(true).setSizes(TWENTY.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setPrompt(true).endDeclaration();
		// Exception value 101, which EXCEPTION_HANDLING sends to SET_VAR.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true).setSizes(TEN.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(SET_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", SET_VAR_CODE).endDeclaration();
		// Exception value 102, routed to ACCEPT_VAR.
		PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setSizesInCell(true).setSizes(TEN.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(ACCEPT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", ACCEPT_VAR_CODE).endDeclaration();
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true).setSizes(FOUR.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setTitle(FILE_TITLE).setPrompt(true).endDeclaration();
		// Shows CONFIG_PATH; MAX-TEXT 256 matches the 256-byte OPNSAV_FILENAME that CHOOSE_FILE
		// copies into CONFIG_PATH.
		FILE_CONF = ScrFactory.getGUIEntryField("FILE_CONF", MASK).setSizesInCell(true).setSizes(SIXTY_THREE.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TEN.theValue.floatValue()).setPrompt(true).setUsing(CONFIG_PATH, "NO_TABLE").setProp("MAX-TEXT", MAX_TEXT_LENGTH).endDeclaration();
		// SELF-ACT button whose enabled state is tied to E_STANDALONE; exception value 103 routes
		// to CHOOSE_FILE.
		PB_CHOOSE = ScrFactory.getGUIPushButton("PB_CHOOSE", MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(FOUR.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(TEN.theValue.floatValue()).setTitle(BROWSE_TITLE).setPrompt(true).setEnabled(E_STANDALONE).setProp("EXCEPTION-VALUE", CHOOSE_FILE_CODE).endDeclaration();
		// Values 104, 105 and 106 on this and the next two buttons route to reset, reset-and-load
		// and append of the configuration.
		PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", MASK).setSizesInCell(true).setSizes(THIRTY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOURTEEN.theValue.floatValue()).setTitle(RESET_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", RESET_CONF_CODE).endDeclaration();
		PUSH_BUTTON_3 = ScrFactory.getGUIPushButton("PUSH_BUTTON$3", MASK).setSizesInCell(true).setSizes(THIRTY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(SIXTEEN.theValue.floatValue()).setTitle(SET_CONF_FROM_FILE_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", LOAD_CONF_CODE).endDeclaration();
		PUSH_BUTTON_4 = ScrFactory.getGUIPushButton("PUSH_BUTTON$4", MASK).setSizesInCell(true).setSizes(THIRTY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(EIGHTEEN_LINE.theValue.floatValue()).setTitle(APPEND_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", APPEND_CONF_CODE).endDeclaration();
		// Uses 27, the same value as ESCAPE_KEY, so pressing Exit ends INI's loop exactly as the
		// Escape key does.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(SIXTY_TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", ESCAPE_KEY).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// 8-byte binary, initially zero; INI stores CUST_FONT's result here, and call() returns it
		// when the goback carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	String[] gArgs;

	/**
	 * Stores the arguments on both the instance and the shared Factory; the null return becomes
	 * callParms in main, and because gArgs is already set, call() skips rebuilding it.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory fact = Factory.get();
		this.gArgs = gArgs;
		fact.gArgs = gArgs;
		return null;
	}

	/**
	 * Runs the program as a standalone run unit and turns its outcome into the process exit code.
	 */
	public static void main(String[] _args) {
		Object[] callArgs = _args;
		int returnValue = 0;
		// The GUI factory is obtained before construction because the constructor declares windows
		// and controls.
		ScreenUtility.getGuiFactory();
		IscobolCall call = new CCONFIG();
		Object[] callParms = ((CCONFIG)call)._setCommandLineArgs(_args);
		Logger log = LoggerFactory.get(2);
		// Repeats only when a NewRunUnitException replaces the program to run; a normal return,
		// StopRunException or any other Throwable ends the loop.
		while (true) {
			try {
				call = Factory.activeCallsPush(call, callArgs);
				if (log != null) log.info("ENTER PROGRAM 'CCONFIG' {");
				// call() returns a CobolVar (RETURN_CODE or the goback value), converted here to
				// the exit code.
				returnValue = ((CobolVar)call.call(callParms)).toint();
				break;
			} catch(NewRunUnitException nru) {
				// Pops the current call before switching to the program and arguments carried by
				// the exception.
				Factory.activeCallsPop();
				call = nru.call;
				callParms = callArgs = nru.argv;
			} catch(StopRunException ex) {
				returnValue = ex.getExitCode();
				break;
			} catch(Throwable t) {
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter sw=new StringWriter();
					PrintWriter pw=new PrintWriter(sw);
					t.printStackTrace(pw);
					currLog.info(sw.toString());
				}
				// Any other failure is written to the current log, shown in an error box, and maps
				// to exit code 255.
				ErrorBox.show(t);
				returnValue = 255;
				break;
			} finally {
				// Runs for every attempt, including those cut short by a new run unit, so each
				// ENTER line in the log has a matching EXIT line.
				if (log != null) log.info("EXIT PROGRAM 'CCONFIG' }");
			}
		}
		// The runtime is stopped with the same code before the JVM exits with it.
		Factory.stopRun(returnValue);
		System.exit(returnValue);
	}

	/**
	 * These two fixed numbers report the runtime level this class targets and the lowest level it
	 * requires.
	 */
	public int iscobolVersion() {
		return 1131;
	}
	public int iscobolRequired() {
		return 1128;
	}

	public static final String[] $comp_flags$ = { "CCONFIG", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };
	static {
		// A NoSuchMethodError from an older Factory is ignored so the class still loads.
		try { Factory.checkCompileFlags($comp_flags$); } catch ( NoSuchMethodError ex) {}
	}

	private static byte[] CLASS_UID = { 115, 116, 118, 118, 115, 113, 115, 115, 118, 118, 115, 121, 115, 116, 115, 117, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

	static final com.iscobol.types.PicX SET_TITLE = Factory.getStrLiteral("Set");

	/**
	 * 27 serves both as the loop-ending CRT_STATUS value and as PB_EXIT's exception value.
	 */
	static final com.iscobol.types.NumericVar ESCAPE_KEY = Factory.getNumLiteral(27L, 2, 0, false);

	static final com.iscobol.types.PicX LABEL_TEXT = Factory.getStrLiteral("Set environment variable:");

	static final com.iscobol.types.PicX EXIT_TITLE = Factory.getStrLiteral("Exit");

	static final com.iscobol.types.PicX YES_TEXT = Factory.getStrLiteral("Y");

	/**
	 * Inserted between the two sentences of ACCEPT_VAR's message so the value shows on its own
	 * line.
	 */
	static final com.iscobol.types.PicX NEWLINE = Factory.getStrLiteral(new byte[]{(byte)13, (byte)10});

	static final com.iscobol.types.PicX SET_CONF_FROM_FILE_TITLE = Factory.getStrLiteral("Set configuration from file");

	static final com.iscobol.types.NumericVar MAX_TEXT_LENGTH = Factory.getNumLiteral(256L, 3, 0, false);

	static final com.iscobol.types.NumericVar SEVENTY = Factory.getNumLiteral(70L, 2, 0, false);

	static final com.iscobol.types.NumericVar THIRTY = Factory.getNumLiteral(30L, 2, 0, false);

	static final com.iscobol.types.PicX WINDOW_TITLE = Factory.getStrLiteral("C$CONFIG Routine");

	static final com.iscobol.types.NumericVar TEN = Factory.getNumLiteral(10L, 2, 0, false);

	static final com.iscobol.types.PicX BROWSE_TITLE = Factory.getStrLiteral("...");

	static final com.iscobol.types.NumericVar FOURTEEN = Factory.getNumLiteral(14L, 2, 0, false);

	/**
	 * Default configuration path moved into CONFIG_PATH by INI; the file dialog may replace it.
	 */
	static final com.iscobol.types.PicX CONFIG_FILE_PATH = Factory.getStrLiteral("files\\cconfig.properties");

	static final com.iscobol.types.NumericVar SIXTEEN = Factory.getNumLiteral(16L, 2, 0, false);

	static final com.iscobol.types.NumericVar EIGHTEEN_LINE = Factory.getNumLiteral(18L, 2, 0, false);

	static final com.iscobol.types.PicX NEW_VAR_NAME = Factory.getStrLiteral("newconfvar");

	static final com.iscobol.types.PicX ALL_FILES_FILTER = Factory.getStrLiteral("All Files (*.*)");

	static final com.iscobol.types.NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);

	static final com.iscobol.types.NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);

	static final com.iscobol.types.NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);

	/**
	 * The codes 101 to 106 here and below are the button exception values matched case by case in
	 * EXCEPTION_HANDLING.
	 */
	static final com.iscobol.types.NumericVar SET_VAR_CODE = Factory.getNumLiteral(101L, 3, 0, false);

	static final com.iscobol.types.PicX RESET_TITLE = Factory.getStrLiteral("Reset configuration");

	static final com.iscobol.types.NumericVar ACCEPT_VAR_CODE = Factory.getNumLiteral(102L, 3, 0, false);

	static final com.iscobol.types.NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);

	static final com.iscobol.types.PicX FILE_TITLE = Factory.getStrLiteral("File");

	static final com.iscobol.types.NumericVar CHOOSE_FILE_CODE = Factory.getNumLiteral(103L, 3, 0, false);

	static final com.iscobol.types.NumericVar RESET_CONF_CODE = Factory.getNumLiteral(104L, 3, 0, false);

	static final com.iscobol.types.PicX APPEND_TITLE = Factory.getStrLiteral("Append to configuration from file");

	static final com.iscobol.types.NumericVar SIX = Factory.getNumLiteral(6L, 1, 0, false);

	static final com.iscobol.types.NumericVar LOAD_CONF_CODE = Factory.getNumLiteral(105L, 3, 0, false);

	static final com.iscobol.types.PicX ACCEPT_TITLE = Factory.getStrLiteral("Accept");

	static final com.iscobol.types.NumericVar APPEND_CONF_CODE = Factory.getNumLiteral(106L, 3, 0, false);

	static final com.iscobol.types.NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);

	/**
	 * First argument of c$config in APPEND_CONFIGURATION, where reset and load pass ONE.
	 */
	static final com.iscobol.types.NumericVar NINE = Factory.getNumLiteral(9L, 1, 0, false);

	static final com.iscobol.types.NumericVar SIXTY_TWO = Factory.getNumLiteral(62L, 2, 0, false);

	static final com.iscobol.types.NumericVar SIXTY_THREE = Factory.getNumLiteral(63L, 2, 0, false);

	static final com.iscobol.types.NumericVar TWENTY = Factory.getNumLiteral(20L, 2, 0, false);

	static final com.iscobol.types.NumericVar TWENTY_ONE = Factory.getNumLiteral(21L, 2, 0, false);

	static final com.iscobol.types.NumericVar SIXTY_FIVE = Factory.getNumLiteral(65L, 2, 0, false);

	@Override
	public void finalize() {
	}

	@Override
	public Object call(Object[] parms) {
		Version.checkVersion(this);
		if(gArgs == null && parms != null) {
			gArgs = new String[parms.length];
			for(int i=0; i<parms.length; i++)
			{ if (parms[i] != null) { gArgs[i] = parms[i].toString(); } }
			Factory.get().gArgs = gArgs;
		}
		try {
			try {
				// INI never returns normally; it ends by throwing GobackException, so the value
				// after this block is decided by the goback's return value or, when that is null,
				// by RETURN_CODE.
				perform(1,9);
			} catch (GobackException ex) {
				if (ex.getReturnValue() != null) return ex.getReturnValue();
			}
		} catch (Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}

	/**
	 * Paragraph dispatcher: it enters the switch at startFrom and falls through to later
	 * paragraphs until the one numbered endTo has run, so perform(6,6) runs only SET_VAR. The
	 * switch is entered again only after a GotoException, at ex.parNum; an ExitSectionException
	 * stops the loop, and a start number outside 1 to 9 does nothing.
	 */
	public void perform(int startFrom , int endTo) {
		int nextToPerform = startFrom;
		boolean keepGoing = true;
		while(keepGoing) {
			try {
				switch (nextToPerform) {
				case 1:
					nextToPerform = INI();
					if( endTo == 1 ) { keepGoing = false ; break; }
				case 2:
					nextToPerform = EXCEPTION_HANDLING();
					if( endTo == 2 ) { keepGoing = false ; break; }
				case 3:
					nextToPerform = REST_CONFIGURATION();
					if( endTo == 3 ) { keepGoing = false ; break; }
				case 4:
					nextToPerform = REST_CONFIGURATION_AND_LOAD_CONF();
					if( endTo == 4 ) { keepGoing = false ; break; }
				case 5:
					nextToPerform = APPEND_CONFIGURATION();
					if( endTo == 5 ) { keepGoing = false ; break; }
				case 6:
					nextToPerform = SET_VAR();
					if( endTo == 6 ) { keepGoing = false ; break; }
				case 7:
					nextToPerform = ACCEPT_VAR();
					if( endTo == 7 ) { keepGoing = false ; break; }
				case 8:
					nextToPerform = CHOOSE_FILE();
					if( endTo == 8 ) { keepGoing = false ; break; }
				case 9:
					nextToPerform = WIN_EVT();
					if( endTo == 9 ) { keepGoing = false ; break; }
					keepGoing = false;
					break;
				default:
					keepGoing = false;
					break;
				}
			} catch (GotoException ex) {
				nextToPerform = ex.parNum;
			} catch (ExitSectionException ex) {
				keepGoing = false;
			}
		}
	}

	private final int INI() throws GotoException {
		// Defaults are set before anything is displayed, so EF_VAR and FILE_CONF open already
		// filled.
		NEW_VAR_NAME.moveTo(VARNAME);
		CONFIG_FILE_PATH.moveTo(CONFIG_PATH);
		try {
			// CONTROL_FONT is passed by reference for CUST_FONT to fill; if that program cannot be
			// called, the CallOverflowException path falls back to DEFAULT_FONT so the window
			// still has a font.
			RETURN_CODE.set( Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef()}));
		} catch (CallOverflowException ex) {
			EXCEPTION_OBJECT = ex;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// Fills TERMINAL_ABILITIES, whose byte 34 chooses E_STANDALONE: "Y" gives 0, any other
		// value gives 1.
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
		if (FILLER_34.compareTo(YES_TEXT) == 0) {
			E_STANDALONE.setAllZero();
		}
		else {
			E_STANDALONE.set(1L);
		}
		// The window is built while holding the GUI environment's lock.
		synchronized(ScrFactory.getGUIEnviroment())
		{
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue()).setAtColumn(SIXTY_FIVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,9,9,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(SEVENTY).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Compares unscaled values: the loop stops once CRT_STATUS is 27 or CLOSE_WIN is 1. For
		// example, pressing Set leaves 101 in CRT_STATUS, EXCEPTION_HANDLING runs SET_VAR, and the
		// loop accepts again.
		while (CRT_STATUS.theValue.lnUnscValue != ESCAPE_KEY.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {
			try {
			CobolRecordAccept localDummyRecordAccept = null;
			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			// Repeats the accept until the environment reports it terminated; response and
			// exception handling run only when the event action for EVENT_STATUS is not 2.
			do {
				localDummyRecordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,localDummyRecordAccept,false),true,false);
				if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,localDummyRecordAccept) != 2) {
					ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,localDummyRecordAccept);
					ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,localDummyRecordAccept,true);
				}
			} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,localDummyRecordAccept,true));
			} catch (AcceptException ex) {
				EXCEPTION_OBJECT = ex;
			}
			EXCEPTION_HANDLING();
			ACCEPT_CONTROL.set(4L);
		}
		// MASK is destroyed first, then the window and the font; the goback then ends the program,
		// so INI's int result is never produced.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	private final int EXCEPTION_HANDLING() throws GotoException {
		// CRT_STATUS values without a case, such as 27 or 0, do nothing and return to the accept
		// loop.
		switch(CRT_STATUS.toint()) {
			case 101:
				SET_VAR();
				break;
			case 102:
				ACCEPT_VAR();
				break;
			case 103:
				CHOOSE_FILE();
				break;
			case 104:
				REST_CONFIGURATION();
				break;
			case 105:
				REST_CONFIGURATION_AND_LOAD_CONF();
				break;
			case 106:
				APPEND_CONFIGURATION();
				break;
		}
		return 0;
	}

	private final int REST_CONFIGURATION() throws GotoException {
		// Calls c$config with 1 by value; a CallOverflowException is wrapped and propagates out of
		// call(), where main reports it and exits with 255.
		try {
			((CobolVar)Factory.call("c$config",null, new Object[]{ONE.byVal()})).moveTo(WSTATUS);
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		// WSTATUS holds one digit; any nonzero result shows the reset error box.
		if (WSTATUS.theValue.lnUnscValue != ZERO.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText("Error resetting configuration").setAcceptTimeout(null).isCp(false).show(null);
		}
		return 0;
	}

	private final int REST_CONFIGURATION_AND_LOAD_CONF() throws GotoException {
		try {
			((CobolVar)Factory.call("c$config",null, new Object[]{ONE.byVal(),CONFIG_PATH.byRef()})).moveTo(WSTATUS);
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		if (WSTATUS.theValue.lnUnscValue != ZERO.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText("Error loading").setAcceptTimeout(null).isCp(false).show(null);
		}
		return 0;
	}

	private final int APPEND_CONFIGURATION() throws GotoException {
		try {
			((CobolVar)Factory.call("c$config",null, new Object[]{NINE.byVal(),CONFIG_PATH.byRef()})).moveTo(WSTATUS);
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		if (WSTATUS.theValue.lnUnscValue != ZERO.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText("Error append configuration").setAcceptTimeout(null).isCp(false).show(null);
		}
		return 0;
	}

	private final int SET_VAR() throws GotoException {
		// Both values are read from the entry fields at press time, so unsaved edits in either
		// field are what get set.
		ScrFactory.getGUIEnviroment().inquireControl(EF_VAR).getUsing(VARNAME,"NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(EF_VAL).getUsing(VARVALUE,"NO_TABLE").endInquire();
		// Sets one variable, passing one-element name and value arrays built from the fields'
		// text.
		Factory.setEnv(new String[]{VARNAME.toString()},new String[]{VARVALUE.toString()});

		return 0;
	}

	private final int ACCEPT_VAR() throws GotoException {
		// Only the name field is read; the value comes from the environment, not from EF_VAL.
		ScrFactory.getGUIEnviroment().inquireControl(EF_VAR).getUsing(VARNAME,"NO_TABLE").endInquire();
		try {
			// The true flag makes a missing variable raise AcceptException, which shows the "not
			// set" box and resets VARVALUE.
			VARVALUE.set(Factory.acceptFromEnv(VARNAME.toString(),true));
			// Builds the text by string concatenation of the variables' toString forms, with
			// NEWLINE splitting it into two lines.
			ScrFactory.getGUIMessageBox().setText("The value of the variable '"+VARNAME+"'"+NEWLINE+"is '"+VARVALUE+"'").setAcceptTimeout(null).isCp(false).show(null);
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
			ScrFactory.getGUIMessageBox().setText("Environment variable not set").setAcceptTimeout(null).isCp(false).show(null);
			VARVALUE.defaultInitialize();
		}
		return 0;
	}

	private final int CHOOSE_FILE() throws GotoException {
		// Prepares the dialog block: default filter 1 and the filter text copied into the 512
		// bytes at offset 350 of OPENSAVE_DATA, the storage OPNSAV_FILTERS views.
		OPNSAV_DEFAULT_FILTER.set(1L);
		Factory.cp(ALL_FILES_FILTER.getMemory(),OPNSAV_FILTERS.getMemory(),350,512);
		try {
			((CobolVar)Factory.call("C$OPENSAVEBOX",null, new Object[]{TWO.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		// Only a positive status updates CONFIG_PATH and refreshes FILE_CONF; zero or less keeps
		// the previous path.
		if (OPENSAVE_STATUS.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
			OPNSAV_FILENAME.moveTo(CONFIG_PATH);
			ScrFactory.getGUIEnviroment().modifyControl(FILE_CONF).modifyUsing(CONFIG_PATH,"NO_TABLE").endModify();
		}
		return 0;
	}

	private final int WIN_EVT() throws GotoException {
		// Runs as the window's event procedure; EVENT_TYPE 1 sets CLOSE_WIN, which INI's loop
		// checks before the next accept.
		if (EVENT_TYPE.tolong() == ONE.theValue.lnUnscValue) {
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
}
