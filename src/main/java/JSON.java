/*
 * Runs a GUI program that keeps member records (first name, name, age) in a file named
 * Members.json under the user's home directory, shows them in a grid and lets the user add records
 * and write the JSON again. The constructor lays every data item over byte buffers and declares
 * the screen, and main or call then enters perform, whose numbered nodes map to the paragraph
 * methods. MAIN finds the file or creates it with four sample members, reads it into the
 * JSON_MEMBERLIST tree through a JSONStream, then loops on accept and dispatches button exception
 * values to ADD_JSON_RECORD, SHOW_JSON or WRITE_JSON_STREAM. Grid and window events come back
 * through perform as GRID_EVENT and WIN_EVT. The three check boxes affect output only when
 * MAKE_SETTING copies them into jsonstream runtime properties just before each write.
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
import com.iscobol.rts.JSONStream;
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
 * Implements both IscobolClass and IscobolCall, so the same instance can be started from main or
 * invoked by another program through call; all program state lives in instance fields built by the
 * constructor.
 */
public class JSON implements IscobolClass, IscobolCall {

	/**
	 * Command-line arguments for this run, set by _setCommandLineArgs or, when still null, by call
	 * from its own argument array.
	 */
	String[] gArgs;

	/**
	 * Builds storage in declaration order: each _MEM array is a buffer, and the Factory.getVar
	 * calls create typed views at byte offsets inside it or inside a parent view, so a parent and
	 * its children share bytes. The screen controls are created last because they bind to fields
	 * that must already exist.
	 */
	public JSON() {
		// DEFAULT_FONT is bound to the runtime's named font and is copied into CONTROL_FONT when
		// the CUST_FONT call fails in MAIN.
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		// One 25-byte buffer backs EVENT_TYPE (bytes 0-4), EVENT_DATA_2 (16-24) and EVENT_ACTION
		// (24), so the runtime fills EVENT_STATUS once and the event handlers read the parts.
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS, 16, 8, false, null, null, null, "EVENT-DATA-2", false, 18, 0, true, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		// ACCEPT_CONTROL is the first byte of the 10-byte SCREEN_CONTROL buffer passed to every
		// accept call.
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at 0 through NUM_0; WIN_EVT sets it to 1, and that value ends the
		// accept loop in MAIN.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		IDX_MEM = Factory.getMem(5);
		IDX = Factory.getVarDisplayAcu(IDX_MEM, 0, 5, false, null, null, null, "IDX", false, 5, 0, false, false, false);
		// GD_RECORD is the 66-byte grid row: first name at 0 (32 bytes), name at 32 (32 bytes),
		// age at 64 (2 bytes); the same offsets feed DATA-COLUMNS on the grid and the Factory.cp
		// targets in CREATE_JSON.
		GD_RECORD_MEM = Factory.getMem(66);
		GD_RECORD = Factory.getVarAlphanum(GD_RECORD_MEM, 0, 66, false, null, null, null, "GD-RECORD", false, false);
		GD_FIRST_NAME = Factory.getVarAlphanum(GD_RECORD, 0, 32, false, null, null, null, "GD-FIRST-NAME", false, false);
		GD_NAME = Factory.getVarAlphanum(GD_RECORD, 32, 32, false, null, null, null, "GD-NAME", false, false);
		GD_AGE = Factory.getVarAlphanum(GD_RECORD, 64, 2, false, null, null, null, "GD-AGE", false, false);
		// The three W_ fields are the entry-field buffers for a new record; ADD_JSON_RECORD copies
		// them into the tree and blanks them.
		W_FIRST_NAME_MEM = Factory.getMem(32);
		W_FIRST_NAME = Factory.getVarAlphanumPrv(W_FIRST_NAME_MEM, 0, 32, false, null, null, null, "W-FIRST-NAME", false, false);
		W_NAME_MEM = Factory.getMem(32);
		W_NAME = Factory.getVarAlphanumPrv(W_NAME_MEM, 0, 32, false, null, null, null, "W-NAME", false, false);
		W_AGE_MEM = Factory.getMem(2);
		W_AGE = Factory.getVarAlphanumPrv(W_AGE_MEM, 0, 2, false, null, null, null, "W-AGE", false, false);
		W_INDENTATION_LEVEL_MEM = Factory.getMem(2);
		// Signed two-digit field, so it can hold the -1 that MAKE_SETTING stores when indentation
		// is off.
		W_INDENTATION_LEVEL = Factory.getVarDisplayAcu(W_INDENTATION_LEVEL_MEM, 0, 2, false, null, null, null, "W-INDENTATION-LEVEL", false, 2, 0, true, false, false);
		E_INDENTATION_LEVEL_MEM = Factory.getMem(1);
		E_INDENTATION_LEVEL = Factory.getVarDisplayAcu(E_INDENTATION_LEVEL_MEM, 0, 1, false, null, null, null, "E-INDENTATION-LEVEL", false, 1, 0, false, false, false);
		W_INDENTATION_MEM = Factory.getMem(1);
		W_INDENTATION = Factory.getVarDisplayAcu(W_INDENTATION_MEM, 0, 1, false, null, null, null, "W-INDENTATION", false, 1, 0, false, false, false);
		W_TRIM_MEM = Factory.getMem(1);
		W_TRIM = Factory.getVarDisplayAcu(W_TRIM_MEM, 0, 1, false, null, null, null, "W-TRIM", false, 1, 0, false, false, false);
		W_OMIT_ELEMENT_MEM = Factory.getMem(1);
		W_OMIT_ELEMENT = Factory.getVarDisplayAcu(W_OMIT_ELEMENT_MEM, 0, 1, false, null, null, null, "W-OMIT-ELEMENT", false, 1, 0, false, false, false);
		// Created with zero length; VERIFY_EXIST_JSON fills it with the home directory plus
		// "/Members.json" before any read or write uses it.
		PATH_JSON_MEM = Factory.getMem(0);
		PATH_JSON = Factory.getVarXAnyLength(PATH_JSON_MEM, 0, 0, false, null, null, null, "PATH-JSON", false, false);
		FILE_INFO_MEM = Factory.getMem(16);
		FILE_INFO = Factory.getVarAlphanum(FILE_INFO_MEM, 0, 16, false, null, null, null, "FILE-INFO", false, false);
		WSTATUS_MEM = Factory.getMem(1);
		WSTATUS = Factory.getVarDisplayAcu(WSTATUS_MEM, 0, 1, false, null, null, null, "WSTATUS", false, 1, 0, true, false, false);
		// Root of the JSON tree; setIdentifier gives each group the member name ("memberlist",
		// "record", "first_name", "name", "age") that the JSONStream uses for it.
		JSON_MEMBERLIST_MEM = Factory.getMem(0);
		JSON_MEMBERLIST = Factory.getVarAlphanum(JSON_MEMBERLIST_MEM, 0, 0, false, null, null, null, "JSON-MEMBERLIST", false, false);
		JSON_MEMBERLIST.setIdentifier(ID_MEMBERLIST, false);
		JSON_RECORD_COUNT_MEM = Factory.getMem(4);
		JSON_RECORD_COUNT = Factory.getVarInt(JSON_RECORD_COUNT_MEM, 0, 4, false, null, null, null, "JSON-RECORD-COUNT", false, 9, 0, false, false, false);
		// JSON_RECORD is the repeating element of the member list; each child group holds an
		// any-length data item, so the values are not bound to the 32-byte grid widths.
		JSON_RECORD = Factory.getVarAlphanum(JSON_MEMBERLIST, 0, 0, false, null, new int[]{0}, new int[]{0}, "JSON-RECORD", false, false);
		JSON_RECORD.setIdentifier(JSON_RECORD_TAG, false);
		JSON_FIRST_NAME = Factory.getVarAlphanum(JSON_RECORD, 0, 0, false, null, new int[]{0}, new int[]{0}, "JSON-FIRST-NAME", false, false);
		JSON_FIRST_NAME.setIdentifier(JSON_FIRST_NAME_TAG, false);
		JSON_FIRST_NAME_DATA = Factory.getVarXAnyLength(JSON_FIRST_NAME, 0, 0, false, null, new int[]{0}, new int[]{0}, "JSON-FIRST-NAME-DATA", false, false);
		JSON_FIRST_NAME_DATA.setInDynamic(null);
		JSON_FIRST_NAME.setInDynamic(null);
		JSON_NAME = Factory.getVarAlphanum(JSON_RECORD, 0, 0, false, null, new int[]{0}, new int[]{0}, "JSON-NAME", false, false);
		JSON_NAME.setIdentifier(JSON_NAME_TAG, false);
		JSON_NAME_DATA = Factory.getVarXAnyLength(JSON_NAME, 0, 0, false, null, new int[]{0}, new int[]{0}, "JSON-NAME-DATA", false, false);
		JSON_NAME_DATA.setInDynamic(null);
		JSON_NAME.setInDynamic(null);
		JSON_AGE = Factory.getVarAlphanum(JSON_RECORD, 0, 0, false, null, new int[]{0}, new int[]{0}, "JSON-AGE", false, false);
		JSON_AGE.setIdentifier(JSON_AGE_TAG, false);
		JSON_AGE_DATA = Factory.getVarXAnyLength(JSON_AGE, 0, 0, false, null, new int[]{0}, new int[]{0}, "JSON-AGE-DATA", false, false);
		JSON_AGE_DATA.setInDynamic(null);
		JSON_AGE.setInDynamic(null);
		// Ties the occurrence count of JSON_RECORD to JSON_RECORD_COUNT, which LOAD_GRID uses as
		// its loop bound and ADD_JSON_RECORD increments before filling the next slot.
		JSON_RECORD.setDynamic(JSON_RECORD_COUNT, 0, false, null);
		ScrFactory.getGUIEnviroment().setProgName("JSON");
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent of every control declared below; MAIN displays it, and
		// ADD_JSON_RECORD displays it again to refresh the bound entry fields.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_1.theValue.floatValue()).setTitle(TITLE_CONTENT).setPrompt(true).endDeclaration();
		// The event procedure pair 9, 9 matches the start and end nodes of perform, where node 9
		// is GRID_EVENT, so grid events run only that paragraph with EVENT_STATUS filled in.
		GDCONTENT = ScrFactory.getGUIGrid("GDCONTENT", MASK).setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("COLUMN-HEADINGS").setLinesInCell(true).setSizesInCell(true).setSize(NUM_7.theValue.floatValue(), NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_3.theValue.floatValue()).setPrompt(true).setEventProc(this, 9, 9, EVENT_STATUS).setProp("HEADING-COLOR", NUM_257).setProp("DISPLAY-COLUMNS", NUM_1).setProp("DISPLAY-COLUMNS", NUM_20).setProp("DISPLAY-COLUMNS", NUM_40).setProp("VIRTUAL-WIDTH", NUM_64).setProp("DATA-COLUMNS", (CobValue) GD_FIRST_NAME.getRecordPosition()).setProp("DATA-COLUMNS", (CobValue) GD_NAME.getRecordPosition()).setProp("DATA-COLUMNS", (CobValue) GD_AGE.getRecordPosition()).setProp("CURSOR-FRAME-WIDTH", NUM_2).setProp("ROW-BACKGROUND-COLOR-PATTERN", NUM_0).setProp("ROW-BACKGROUND-COLOR-PATTERN", NUM_MINUS_14675438).endDeclaration();
		FRAME = ScrFactory.getGUIFrame("FRAME", MASK).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_4.theValue.floatValue(), NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_11.theValue.floatValue()).setTitle(TITLE_INSERT_RECORDS).setPrompt(true).endDeclaration();
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true).setSizes(NUM_11.theValue.floatValue()).setAtColumn(NUM_4.theValue.floatValue()).setAtLine(NUM_13.theValue.floatValue()).setTitle(LABEL_FIRST_NAME).setPrompt(true).endDeclaration();
		// setUsing binds each entry field to its W_ buffer, and MAX-TEXT keeps typed text within
		// that buffer's size (32, 32 and 2 bytes).
		ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_14.theValue.floatValue()).setAtLine(NUM_13.theValue.floatValue()).setPrompt(true).setUsing(W_FIRST_NAME, "NO_TABLE").setProp("MAX-TEXT", NUM_32).endDeclaration();
		LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK).setSizesInCell(true).setSizes(NUM_6.theValue.floatValue()).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_13.theValue.floatValue()).setTitle(NAME_LABEL).setPrompt(true).endDeclaration();
		ENTRY_FIELD_1 = ScrFactory.getGUIEntryField("ENTRY_FIELD$1", MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_32.theValue.floatValue()).setAtLine(NUM_13.theValue.floatValue()).setPrompt(true).setUsing(W_NAME, "NO_TABLE").setProp("MAX-TEXT", NUM_32).endDeclaration();
		LABEL_3 = ScrFactory.getGUILabel("LABEL$3", MASK).setSizesInCell(true).setSizes(NUM_4.theValue.floatValue()).setAtColumn(NUM_44.theValue.floatValue()).setAtLine(NUM_13.theValue.floatValue()).setTitle(LABEL_AGE).setPrompt(true).endDeclaration();
		ENTRY_FIELD_2 = ScrFactory.getGUIEntryField("ENTRY_FIELD$2", MASK).setStyle("NUMERIC").setSizesInCell(true).setSizes(NUM_3.theValue.floatValue()).setAtColumn(NUM_48.theValue.floatValue()).setAtLine(NUM_13.theValue.floatValue()).setPrompt(true).setUsing(W_AGE, "NO_TABLE").setProp("MAX-TEXT", NUM_2).endDeclaration();
		// EXCEPTION-VALUE 100 is the CRT_STATUS that MAIN maps to ADD_JSON_RECORD.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_54.theValue.floatValue()).setAtLine(NUM_13.theValue.floatValue()).setTitle(TITLE_ADD_RECORD).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_100).endDeclaration();
		// The check box writes W_INDENTATION and raises 103 on each click, so MAIN can enable or
		// disable the indentation spin field at once.
		CB_INDENTATION = ScrFactory.getGUICheckBox("CB_INDENTATION", MASK).setSizesInCell(true).setSizes(NUM_33.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle(TITLE_INDENTATION).setPrompt(true).setUsing(W_INDENTATION, "NO_TABLE").setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
		LABEL_4 = ScrFactory.getGUILabel("LABEL$4", MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_40.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle(LABEL_INDENTATION).setPrompt(true).endDeclaration();
		// Enabled state comes from E_INDENTATION_LEVEL, which starts at zero, so the spin field
		// stays disabled until the check box is ticked; MIN-VAL and MAX-VAL keep the level between
		// 0 and 99.
		EF_INDENTATION_LEVEL = ScrFactory.getGUIEntryField("EF_INDENTATION_LEVEL", MASK).setStyle("NUMERIC").setStyle("AUTO-SPIN").setSizesInCell(true).setSizes(NUM_6.theValue.floatValue()).setAtColumn(NUM_51.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setPrompt(true).setEnabled(E_INDENTATION_LEVEL).setUsing(W_INDENTATION_LEVEL, "NO_TABLE").setProp("MIN-VAL", NUM_0).setProp("MAX-VAL", NUM_99).setProp("MAX-TEXT", NUM_2).endDeclaration();
		// The two remaining check boxes have no exception value; their W_ fields are only read
		// when MAKE_SETTING runs.
		CB_TRIM = ScrFactory.getGUICheckBox("CB_TRIM", MASK).setSizesInCell(true).setSizes(NUM_33.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_18.theValue.floatValue()).setTitle(TITLE_LEFT_TRIM).setPrompt(true).setUsing(W_TRIM, "NO_TABLE").endDeclaration();
		CB_OMIT_ELEMENT = ScrFactory.getGUICheckBox("CB_OMIT_ELEMENT", MASK).setSizesInCell(true).setSizes(NUM_33.theValue.floatValue()).setAtColumn(NUM_40.theValue.floatValue()).setAtLine(NUM_18.theValue.floatValue()).setTitle(TITLE_OMIT_ELEMENT).setPrompt(true).setUsing(W_OMIT_ELEMENT, "NO_TABLE").endDeclaration();
		// Values 200 and 201 send MAIN to SHOW_JSON and WRITE_JSON_STREAM respectively.
		PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setStyle("SELF-ACT").setStyle("MULTILINE").setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(TITLE_MEMORY_STREAM).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_200).endDeclaration();
		PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", MASK).setStyle("SELF-ACT").setStyle("MULTILINE").setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_32.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(TITLE_GENERATE_JSON).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_201).endDeclaration();
		// Exception value 27 is the CRT_STATUS that the while condition in MAIN tests, so this
		// button ends the accept loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(TITLE_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN_CODE starts at zero and is what call returns when GobackException carries no
		// value of its own.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Sets gArgs for this program.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		// Stores the arguments both on this instance and on the shared Factory, so runtime
		// routines that read Factory.gArgs see them as well.
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return null;
	}

	/**
	 * Entry point for a standalone run: it calls the program and keeps calling while the program
	 * chains to a new run unit, then ends the process with the last return code.
	 */
	public static void main(final String[] argv) {
		Object[] _argv = argv;
		ScreenUtility.getGuiFactory();
		IscobolCall lastCall = new JSON();
		Object[] _lastArgv = ((JSON)lastCall)._setCommandLineArgs(argv);
		int _retCode = 0;
		Logger log = LoggerFactory.get(2);
		do {
			try {
				// Each pass registers the current program on the runtime's active-call stack
				// before calling it.
				lastCall = Factory.activeCallsPush(lastCall, _argv);
				if (log != null) {
					log.info("ENTER PROGRAM 'JSON' {");
				}
				// A normal return converts the returned CobolVar (RETURN_CODE unless
				// GobackException carried a value) to the exit code.
				_retCode = ((CobolVar)lastCall.call(_lastArgv)).toint();
				break;
			} catch (NewRunUnitException nru) {
				Factory.activeCallsPop();
				lastCall = nru.call;
				_argv = nru.argv;
				_lastArgv = _argv;
			} catch (StopRunException sr){
				_retCode = sr.getExitCode();
				break;
			} catch (Throwable exc) {
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter sw = new StringWriter();
					exc.printStackTrace(new PrintWriter(sw));
					currLog.info(sw.toString());
				}
				ErrorBox.show(exc);
				_retCode = 255;
				break;
			} finally {
				if (log != null) {
					log.info("EXIT PROGRAM 'JSON' }");
				}
			}
		} while(true);
		// Runtime shutdown runs before System.exit so the runtime is stopped before the process
		// ends.
		Factory.stopRun(_retCode);
		System.exit(_retCode);
	}

	/**
	 * iscobolVersion[JSON]: 1131
	 */
	public int iscobolVersion() {
		return 1131;
	}

	/**
	 * iscobolRequired[JSON]: 1128
	 */
	public int iscobolRequired() {
		return 1128;
	}

	/**
	 * Compile options recorded for this class and checked against the runtime when the class
	 * loads.
	 */
	public final static String[] $comp_flags$ = { "JSON","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples","-jc","-cghv","-g","-jj" };

	private static byte[] $classUID$;

	static {
		try {
			// A runtime that lacks checkCompileFlags raises NoSuchMethodError; it is swallowed so
			// the class still loads.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError nsme) {}
		$classUID$ = new byte[]{115, 112, 115, 112, 115, 114, 115, 114, 118, 117, 115, 116, 118, 117, 115, 120, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
	}

	public void finalize() {}

	/**
	 * Runs the whole program: it checks the runtime level, fills gArgs when needed, and performs
	 * nodes 1 to 11, which starts at MAIN.
	 */
	public Object call(Object[] argsOrig) {
		Version.checkVersion(this);

		/*
		 * If the command line arguments have not been passed by using _setCommandLineArgs
		 * we copy them here (this is the way a called program receive them)
		 */
		if (gArgs == null && argsOrig != null) {
			// Each non-null argument is kept as its toString form; null arguments leave a null
			// slot in gArgs.
			gArgs = new String[argsOrig.length];
			for (int i = 0; i < argsOrig.length; i++) {
				if (argsOrig[i] != null) {
					gArgs[i] = argsOrig[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}

		try {
			// MAIN always ends by throwing GobackException, so control returns through the catch
			// below rather than through perform finishing normally.
			perform(1,11);
		} catch (GobackException ge) {
			// A GOBACK with a value returns that value; without one, control falls through to
			// return RETURN_CODE.
			if (ge.getReturnValue() != null) {
				return ge.getReturnValue();
			}
		} catch (Throwable t) {
			throw t;
		}
		// RETURN_CODE is returned as the object itself, which main converts with toint.
		return RETURN_CODE;
	}

	/**
	 * Runs paragraph nodes from start through end: the cases fall through in order, so
	 * perform(1,11) would run every paragraph in sequence and perform(9,9) runs GRID_EVENT alone.
	 * The return values of the paragraphs are stored in node but do not change the fall-through.
	 */
	public void perform(int start, int end) {
		int node = start;
		boolean doLoop = true;
		while (doLoop) {
			try {
				// No case has a break before case 11, so after each paragraph control reaches the
				// next case unless that node equals end.
				switch (node) {
					case 1:
						node = MAIN();
						if (end == 1) {
							doLoop = false;
							continue;
						}
					case 2:
						node = LOAD_GRID();
						if (end == 2) {
							doLoop = false;
							continue;
						}
					case 3:
						node = ADD_JSON_RECORD();
						if (end == 3) {
							doLoop = false;
							continue;
						}
					case 4:
						node = WRITE_JSON_STREAM();
						if (end == 4) {
							doLoop = false;
							continue;
						}
					case 5:
						node = SHOW_JSON();
						if (end == 5) {
							doLoop = false;
							continue;
						}
					case 6:
						node = WIN_EVT();
						if (end == 6) {
							doLoop = false;
							continue;
						}
					case 7:
						node = VERIFY_EXIST_JSON();
						if (end == 7) {
							doLoop = false;
							continue;
						}
					case 8:
						node = CREATE_JSON();
						if (end == 8) {
							doLoop = false;
							continue;
						}
					case 9:
						node = GRID_EVENT();
						if (end == 9) {
							doLoop = false;
							continue;
						}
					case 10:
						node = MAKE_SETTING();
						if (end == 10) {
							doLoop = false;
							continue;
						}
					case 11:
						node = MOVE_FROM_GRID_TO_OCCURS();
						if (end == 11) {
							doLoop = false;
							continue;
						}
						// After node 11 the switch ends; a start outside 1 to 11 matches no case
						// and also reaches doLoop = false.
						break;
				}
				doLoop = false;
			} catch (GotoException go) {
				// A GotoException restarts the loop at the paragraph number it carries, keeping
				// the same end.
				node = go.parNum;
			} catch (ExitSectionException e) {
				doLoop = false;
			}
		}
	}

	/**
	 * Resets the output options, ensures the JSON file exists, loads it, builds the window and
	 * then accepts input until the exit button or a close event; it never returns normally.
	 */
	private final int MAIN() throws GotoException {
		// The options are zeroed before VERIFY_EXIST_JSON because CREATE_JSON writes through
		// MAKE_SETTING, which reads these fields; with W_INDENTATION at zero that first write uses
		// indent level -1.
		E_INDENTATION_LEVEL.setAllZero();
		W_INDENTATION.setAllZero();
		W_INDENTATION_LEVEL.setAllZero();
		W_TRIM.setAllZero();
		W_OMIT_ELEMENT.setAllZero();
		VERIFY_EXIST_JSON();
		// A new stream is built over the member list after VERIFY_EXIST_JSON, so the read below
		// fills JSON_MEMBERLIST from the file that exists at this point, including one CREATE_JSON
		// just wrote.
		MY_STREAM = new JSONStream(JSON_MEMBERLIST);
		MY_STREAM.readFromFile(PATH_JSON.toString().trim());
		try {
			// CUST_FONT receives CONTROL_FONT by reference to fill it in; its return value lands
			// in RETURN_CODE.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef()}));
		} catch (CallOverflowException coe) {
			// CUST_FONT not available: use the default font
			EXCEPTION_OBJECT = coe;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		synchronized (ScrFactory.getGUIEnviroment()) {
			// Built while holding the GUI environment lock; the window event pair 6, 6 matches
			// node 6 of perform, WIN_EVT, and setHandle stores the window in HWIN for destroy at
			// the end.
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TITLE_WINDOW).setTitlePosition(2).setBackLow(true).setEventProc(this, 6, 6, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		// MASK is displayed before LOAD_GRID so the grid control exists when its rows are reset
		// and filled.
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		LOAD_GRID();
		// accept until the exit button is pressed or the window is closed
		while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
			try {
				CobolRecordAccept recordAccept = null;
				// The timeout is cleared on each pass, so the accept waits without a time limit.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					// Inner loop: accept on MASK, let the runtime handle the result, and repeat
					// until the runtime reports the accept as finished; event procedures such as
					// GRID_EVENT run within this loop.
					recordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, recordAccept, false), true, false);
					// Results whose event action is 2 skip the response and exception handling for
					// this round.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, recordAccept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, recordAccept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, recordAccept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, recordAccept, true));
			} catch (AcceptException ae) {
				// The handler expects CRT_STATUS to hold the EXCEPTION-VALUE of the button or
				// check box that ended the accept; for example a click on "Exit" gives 27, which
				// matches no case here and ends the outer while.
				EXCEPTION_OBJECT = ae;
				switch (CRT_STATUS.toint()) {
					case 100:
						ADD_JSON_RECORD();
						break;
					case 103:
						// Reads the check box's current value into W_INDENTATION, then maps any
						// nonzero value to 1 and mirrors it in E_INDENTATION_LEVEL, so the spin
						// field is enabled exactly when the box is ticked.
						ScrFactory.getGUIEnviroment().inquireControl(CB_INDENTATION).getUsing(W_INDENTATION, "NO_TABLE").endInquire();
						if (W_INDENTATION.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
							W_INDENTATION.setAllZero();
							E_INDENTATION_LEVEL.setAllZero();
						} else {
							W_INDENTATION.set(1L);
							E_INDENTATION_LEVEL.set(1L);
						}
						ScrFactory.getGUIEnviroment().modifyControl(EF_INDENTATION_LEVEL).modifyEnabled(E_INDENTATION_LEVEL).endModify();
						break;
					case 200:
						SHOW_JSON();
						break;
					case 201:
						WRITE_JSON_STREAM();
						break;
					default:
						break;
				}
			}
			// ACCEPT_CONTROL is set to 4 before every next accept, whatever ended the previous
			// one.
			ACCEPT_CONTROL.set(4L);
		}
		// The screen, the window handle and the control font are released in that order before
		// GOBACK.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	/**
	 * Rebuilds the grid from the JSON tree: row 1 gets the three headings and each record is
	 * appended from row 2 on.
	 */
	private final int LOAD_GRID() throws GotoException {
		ScrFactory.getGUIEnviroment().modifyControl(GDCONTENT).modifyProp("RESET-GRID", NUM_1).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDCONTENT.at(new int[]{1, 1})).modifyProp("CELL-DATA", HEADING_FIRST_NAME).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDCONTENT.at(new int[]{1, 2})).modifyProp("CELL-DATA", HEADING_NAME).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDCONTENT.at(new int[]{1, 3})).modifyProp("CELL-DATA", HEADING_AGE).endModify();
		// INSERTION-INDEX 2 places the following RECORD-TO-ADD rows after the heading row.
		ScrFactory.getGUIEnviroment().modifyControl(GDCONTENT).modifyProp("INSERTION-INDEX", NUM_2).endModify();
		NUM_1.moveTo(IDX);
		// IDX runs from 1 to JSON_RECORD_COUNT; with four records the loop adds grid rows 2 to 5,
		// and with zero records only the headings remain.
		while (IDX.theValue.lnUnscValue <= JSON_RECORD_COUNT.tolong()) {
			// Each value is moved into its fixed-width GD_ field, so a stored value longer than 32
			// bytes (2 for age) is cut to the field size in the grid.
			JSON_FIRST_NAME_DATA.at((int) IDX.theValue.lnUnscValue).moveTo(GD_FIRST_NAME);
			JSON_NAME_DATA.at((int) IDX.theValue.lnUnscValue).moveTo(GD_NAME);
			JSON_AGE_DATA.at((int) IDX.theValue.lnUnscValue).moveTo(GD_AGE);
			// GD_RECORD is sent whole, and the DATA-COLUMNS set in the constructor split its 66
			// bytes into the three columns.
			ScrFactory.getGUIEnviroment().modifyControl(GDCONTENT).modifyProp("RECORD-TO-ADD", GD_RECORD).endModify();
			IDX.addToMe(1L);
		}
		return 0;
	}

	/**
	 * Appends the entry-field values as a new element at index JSON_RECORD_COUNT + 1, clears the
	 * fields and refreshes the screen and grid; it changes only the in-memory tree, and the file
	 * changes on WRITE_JSON_STREAM.
	 */
	private final int ADD_JSON_RECORD() throws GotoException {
		// The count is raised first so the at() index addresses the new slot; with 4 records the
		// new values go into element 5.
		JSON_RECORD_COUNT.addToMe(1L);
		W_FIRST_NAME.moveTo(JSON_FIRST_NAME_DATA.at((int) JSON_RECORD_COUNT.tolong()));
		W_NAME.moveTo(JSON_NAME_DATA.at((int) JSON_RECORD_COUNT.tolong()));
		W_AGE.moveTo(JSON_AGE_DATA.at((int) JSON_RECORD_COUNT.tolong()));
		// Blanking the W_ buffers and redisplaying MASK clears the bound entry fields for the next
		// record.
		W_FIRST_NAME.setSpace();
		W_NAME.setSpace();
		W_AGE.setSpace();
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		LOAD_GRID();
		return 0;
	}

	/**
	 * Writes the whole tree to PATH_JSON in ISO-8859-1 after MAKE_SETTING has pushed the current
	 * options into the runtime.
	 */
	private final int WRITE_JSON_STREAM() throws GotoException {
		MAKE_SETTING();
		// The encoding is set on each call, before writeToFile, so every write uses it.
		MY_STREAM.setOutputProperty("encoding", "ISO-8859-1");
		MY_STREAM.writeToFile(PATH_JSON.toString().trim());
		return 0;
	}

	/**
	 * Renders the tree to text with the same options as the file write and shows it in a message
	 * box without touching the file.
	 */
	private final int SHOW_JSON() throws GotoException {
		MAKE_SETTING();
		// A separate stream is used so MY_STREAM, which is tied to the file path, is left as it
		// is; both fields are cleared again after display.
		MY_STREAM2 = new JSONStream(JSON_MEMBERLIST);
		BUFFER = new StringBuffer();
		MY_STREAM2.writeToStringBuffer(BUFFER);
		ScrFactory.getGUIMessageBox().setText("" + BUFFER.toString()).setAcceptTimeout(null).isCp(false).show(null);
		BUFFER = null;
		MY_STREAM2 = null;
		return 0;
	}

	/**
	 * Window event handler run as node 6: event type 1 or 16415 sets CLOSE_WIN, which ends the
	 * accept loop in MAIN; for 16415 EVENT_ACTION is also set to 7.
	 */
	private final int WIN_EVT() throws GotoException {
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}

	/**
	 * Builds PATH_JSON from the user.home property and asks C$FILEINFO about it; a status of 1
	 * leads to CREATE_JSON writing the sample file.
	 */
	private final int VERIFY_EXIST_JSON() throws GotoException {
		try {
			// C$GETENV receives PATH_JSON by reference and writes the property value into it; a
			// failing call is rethrown wrapped, which ends the program through the Throwable
			// branch of main.
			RETURN_CODE.set((Object) Factory.call("C$GETENV", null, new Object[]{PROP_USER_HOME.byVal(), PATH_JSON.byRef()}));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		// PATH-JSON = home directory (up to the first space) + "/Members.json"
		PATH_JSON.stringByte(new CobolVar[]{PATH_JSON, PATH_SUFFIX}, new CobolVar[]{FIGURATIVE_SPACE, null}, new boolean[]{true, false}, null, false);
		// The STRING above keeps PATH_JSON up to its first space and appends the suffix, so a home
		// of "/home/u" gives "/home/u/Members.json"; a home path that contains a space would be
		// cut at that space. C$FILEINFO returns a status that is moved into WSTATUS, and its
		// details land in FILE_INFO.
		try {
			((CobolVar) Factory.call("C$FILEINFO", null, new CobolVar[]{PATH_JSON.byRef(), FILE_INFO.byRef()})).moveTo(WSTATUS);
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		// Only status 1 is acted on; every other status leaves the file as it is and MAIN reads
		// it.
		switch (WSTATUS.toint()) {
			case 1:
				CREATE_JSON();
				break;
			default:
				break;
		}
		return 0;
	}

	/**
	 * Fills elements 1 to 4 of the tree with fixed sample members by staging each row in GD_RECORD
	 * and calling MOVE_FROM_GRID_TO_OCCURS, then writes the tree to PATH_JSON.
	 */
	private final int CREATE_JSON() throws GotoException {
		IDX.set(1L);
		// Each Factory.cp copies a literal into GD_RECORD's buffer at the offset of its column (0,
		// 32, 64) for that column's width, the same layout a grid row uses.
		Factory.cp(FIRST_JOHN.getMemory(), GD_FIRST_NAME.getMemory(), 0, 32);
		Factory.cp(NAME_DO.getMemory(), GD_NAME.getMemory(), 32, 32);
		Factory.cp(AGE_58.getMemory(), GD_AGE.getMemory(), 64, 2);
		MOVE_FROM_GRID_TO_OCCURS();
		IDX.addToMe(1L);
		Factory.cp(FIRST_JANE.getMemory(), GD_FIRST_NAME.getMemory(), 0, 32);
		Factory.cp(NAME_SMITH.getMemory(), GD_NAME.getMemory(), 32, 32);
		Factory.cp(AGE_24.getMemory(), GD_AGE.getMemory(), 64, 2);
		MOVE_FROM_GRID_TO_OCCURS();
		IDX.addToMe(1L);
		Factory.cp(FIRST_EDWIN.getMemory(), GD_FIRST_NAME.getMemory(), 0, 32);
		Factory.cp(NAME_BROWN.getMemory(), GD_NAME.getMemory(), 32, 32);
		Factory.cp(AGE_18.getMemory(), GD_AGE.getMemory(), 64, 2);
		MOVE_FROM_GRID_TO_OCCURS();
		IDX.addToMe(1L);
		Factory.cp(FIRST_JACK.getMemory(), GD_FIRST_NAME.getMemory(), 0, 32);
		Factory.cp(NAME_FROST.getMemory(), GD_NAME.getMemory(), 32, 32);
		Factory.cp(AGE_60.getMemory(), GD_AGE.getMemory(), 64, 2);
		MOVE_FROM_GRID_TO_OCCURS();
		// The stream is created here because MAIN has not yet created MY_STREAM when it calls
		// VERIFY_EXIST_JSON, and WRITE_JSON_STREAM writes through it.
		MY_STREAM = new JSONStream(JSON_MEMBERLIST);
		WRITE_JSON_STREAM();
		return 0;
	}

	/**
	 * Grid event handler run as node 9: for event type 16393 it reads the affected row into
	 * GD_RECORD and copies it back into the matching tree element, so grid edits reach the next
	 * write.
	 */
	private final int GRID_EVENT() throws GotoException {
		if (EVENT_TYPE.tolong() == NUM_16393.theValue.lnUnscValue) {
			// RECORD-DATA returns the whole 66-byte row, which fills GD_FIRST_NAME, GD_NAME and
			// GD_AGE together.
			ScrFactory.getGUIEnviroment().inquireControl(GDCONTENT).getProp("RECORD-DATA", GD_RECORD).endInquire();
			// grid row 1 holds the headings
			IDX.set(EVENT_DATA_2.num().subtract(NUM_1.num()), false, false);
			// With EVENT_DATA_2 = 3 (the second data row), IDX becomes 2 and element 2 of the tree
			// is overwritten.
			MOVE_FROM_GRID_TO_OCCURS();
		}
		return 0;
	}

	/**
	 * Copies the three options into the jsonstream.indent_number, jsonstream.rtrim and
	 * jsonstream.omit_empty_elements runtime properties as text; WRITE_JSON_STREAM and SHOW_JSON
	 * call it before writing.
	 */
	private final int MAKE_SETTING() throws GotoException {
		// With indentation off, the level is forced to -1 whatever the spin field holds, and it
		// stays -1 in W_INDENTATION_LEVEL after this call.
		if (W_INDENTATION.theValue.lnUnscValue == FIGURATIVE_ZERO.theValue.lnUnscValue) {
			W_INDENTATION_LEVEL.set(-1L);
		}
		// Values go through toString, so each property receives the display form of its field.
		Factory.setEnv(new String[]{PROP_INDENT_NUMBER.toString()}, new String[]{W_INDENTATION_LEVEL.toString()});
		Factory.setEnv(new String[]{PROP_RTRIM.toString()}, new String[]{W_TRIM.toString()});
		Factory.setEnv(new String[]{PROP_OMIT_EMPTY_ELEMENTS.toString()}, new String[]{W_OMIT_ELEMENT.toString()});
		return 0;
	}

	/**
	 * Copies GD_RECORD's three columns into tree element IDX; callers must set IDX first, and
	 * CREATE_JSON and GRID_EVENT both do.
	 */
	private final int MOVE_FROM_GRID_TO_OCCURS() throws GotoException {
		GD_FIRST_NAME.moveTo(JSON_FIRST_NAME_DATA.at((int) IDX.theValue.lnUnscValue));
		GD_NAME.moveTo(JSON_NAME_DATA.at((int) IDX.theValue.lnUnscValue));
		GD_AGE.moveTo(JSON_AGE_DATA.at((int) IDX.theValue.lnUnscValue));
		return 0;
	}

	/**
	 * MY_STREAM is bound to the file and used for reading in MAIN and writing in
	 * WRITE_JSON_STREAM; MY_STREAM2 exists only during SHOW_JSON.
	 */
	private JSONStream MY_STREAM, MY_STREAM2;
	/**
	 * Receives the in-memory JSON text in SHOW_JSON and is set back to null after the message box.
	 */
	private StringBuffer BUFFER;

	//        77  RETURN-CODE USAGE IS BINARY            PIC S9(018).                             [0-0]
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;

	//        77  TRANSACTION-STATUS                     PIC XX.                                  [0-0]
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;

	/**
	 * Holds the last caught CallOverflowException or AcceptException.
	 */
	private Throwable EXCEPTION_OBJECT;

	//    01  DEFAULT-FONT  OBJECT REFERENCE FONT.                                                [0-0]
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;

	//    01  EVENT-STATUS.                                                                       [0-0]
	//        02 EVENT-TYPE                             PIC X(4) COMP-X.                           [0-4]
	//        02 FILLER                                  PIC X(12).                                 [4-16]
	//        02 EVENT-DATA-2                            PIC S9(18) COMP-N.                         [16-24]
	//        02 EVENT-ACTION                            PIC X COMP-X.                              [24-25]
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	/**
	 * EVENT_TYPE chooses the branch in WIN_EVT and GRID_EVENT; EVENT_DATA_2 gives GRID_EVENT the
	 * row number.
	 */
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_DATA_2;
	private NumericVar EVENT_ACTION;

	//    01  SCREEN-CONTROL.                                                                     [0-0]
	//        02 ACCEPT-CONTROL                         PIC 9 DISPLAY-AU.                          [0-1]
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	/**
	 * Part of the SCREEN_CONTROL block passed to every accept call; MAIN sets it to 4 after each
	 * accept.
	 */
	private NumericVar ACCEPT_CONTROL;

	//    01  LM-ZOOM OBJECT REFERENCE "LM-ZOOM".                                                 [0-0]
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;

	//        77  CRT-STATUS USAGE IS DISPLAY-AU         PIC 9(5).                                [0-0]
	private byte[] CRT_STATUS_MEM;
	/**
	 * Holds the exception value of the last accept, tested by the while in MAIN and by its
	 * dispatch switch.
	 */
	private NumericVar CRT_STATUS;

	//        77  HWIN OBJECT REFERENCE.                                                          [0-0]
	private byte[] HWIN_MEM;
	/**
	 * Handle of the main window, filled by setHandle and destroyed when MAIN ends.
	 */
	private NumericVar HWIN;

	//        77  CLOSE-WIN                              PIC 9 DISPLAY-AU VALUE 0.                [0-0]
	private byte[] CLOSE_WIN_MEM;
	/**
	 * Close flag: 0 while running, 1 once WIN_EVT has seen a close event.
	 */
	private NumericVar CLOSE_WIN;

	//        77  CONTROL-FONT OBJECT REFERENCE FONT.                                             [0-0]
	private byte[] CONTROL_FONT_MEM;
	/**
	 * Font used by all controls of the window, filled by CUST_FONT or copied from DEFAULT_FONT.
	 */
	private NumericVar CONTROL_FONT;

	//        77  IDX USAGE IS DISPLAY-AU                PIC 9(5).                                [0-0]
	private byte[] IDX_MEM;
	/**
	 * Shared cursor into the record table, used by LOAD_GRID, CREATE_JSON, GRID_EVENT and
	 * MOVE_FROM_GRID_TO_OCCURS; each sets it before use.
	 */
	private NumericVar IDX;

	//    01  GD-RECORD.                                                                          [0-0]
	//        03 GD-FIRST-NAME                           PIC X(32).                                 [0-32]
	//        03 GD-NAME                                 PIC X(32).                                 [32-64]
	//        03 GD-AGE                                  PIC X(2).                                  [64-66]
	private byte[] GD_RECORD_MEM;
	private PicX GD_RECORD;
	private PicX GD_FIRST_NAME;
	private PicX GD_NAME;
	private PicX GD_AGE;
	//        77  W-FIRST-NAME                           PIC X(32).                               [0-0]
	private byte[] W_FIRST_NAME_MEM;
	private PicX W_FIRST_NAME;

	//        77  W-NAME                                 PIC X(32).                               [0-0]
	private byte[] W_NAME_MEM;
	private PicX W_NAME;

	//        77  W-AGE                                  PIC X(2).                                [0-0]
	private byte[] W_AGE_MEM;
	private PicX W_AGE;

	//        77  W-INDENTATION-LEVEL USAGE IS DISPLAY-AU                                         [0-0]
	//                                                   PIC S99.                                 [0-2]
	private byte[] W_INDENTATION_LEVEL_MEM;
	/**
	 * Bound to the spin field and sent as jsonstream.indent_number; -1 when indentation is off.
	 */
	private NumericVar W_INDENTATION_LEVEL;

	//        77  E-INDENTATION-LEVEL USAGE IS DISPLAY-AU PIC 9.                                  [0-0]
	private byte[] E_INDENTATION_LEVEL_MEM;
	/**
	 * Enable flag for the spin field, kept equal to W_INDENTATION by the 103 handler in MAIN.
	 */
	private NumericVar E_INDENTATION_LEVEL;

	//        77  W-INDENTATION USAGE IS DISPLAY-AU      PIC 9.                                   [0-0]
	private byte[] W_INDENTATION_MEM;
	/**
	 * Bound to the indentation check box; the 103 handler keeps it at 0 or 1.
	 */
	private NumericVar W_INDENTATION;

	//        77  W-TRIM USAGE IS DISPLAY-AU             PIC 9.                                   [0-0]
	private byte[] W_TRIM_MEM;
	private NumericVar W_TRIM;

	//        77  W-OMIT-ELEMENT USAGE IS DISPLAY-AU     PIC 9.                                   [0-0]
	private byte[] W_OMIT_ELEMENT_MEM;
	private NumericVar W_OMIT_ELEMENT;

	//        77  PATH-JSON                              PIC X ANY LENGTH.                        [0-0]
	private byte[] PATH_JSON_MEM;
	/**
	 * Full path of the JSON file, shared by the read in MAIN and every write.
	 */
	private PicX PATH_JSON;

	//        77  FILE-INFO                              PIC X(16).                               [0-0]
	private byte[] FILE_INFO_MEM;
	private PicX FILE_INFO;

	//        77  WSTATUS USAGE IS DISPLAY-AU            PIC S9.                                  [0-0]
	private byte[] WSTATUS_MEM;
	/**
	 * Status returned by C$FILEINFO; tested only in VERIFY_EXIST_JSON.
	 */
	private NumericVar WSTATUS;

	//        01  JSON-MEMBERLIST.                                                                [0-0]
	private byte[] JSON_MEMBERLIST_MEM;
	private PicX JSON_MEMBERLIST;

	private byte[] JSON_RECORD_COUNT_MEM;
	/**
	 * Number of JSON_RECORD occurrences in use; it bounds the loop in LOAD_GRID and gives the next
	 * index in ADD_JSON_RECORD.
	 */
	private NumericVar JSON_RECORD_COUNT;
	private PicX JSON_RECORD;
	private PicX JSON_FIRST_NAME;
	/**
	 * The _DATA fields hold the values of each member; the groups without _DATA carry the member
	 * names set by setIdentifier.
	 */
	private PicX JSON_FIRST_NAME_DATA;
	private PicX JSON_NAME;
	private PicX JSON_NAME_DATA;
	private PicX JSON_AGE;
	private PicX JSON_AGE_DATA;

	private byte[] MASK_MEM;
	/**
	 * The screen that holds all controls; MAIN displays and destroys it.
	 */
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl GDCONTENT;
	private BaseGUIControl FRAME;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl ENTRY_FIELD_1;
	private BaseGUIControl LABEL_3;
	private BaseGUIControl ENTRY_FIELD_2;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl CB_INDENTATION;
	private BaseGUIControl LABEL_4;
	private BaseGUIControl EF_INDENTATION_LEVEL;
	private BaseGUIControl CB_TRIM;
	private BaseGUIControl CB_OMIT_ELEMENT;
	private BaseGUIControl PUSH_BUTTON_1;
	private BaseGUIControl PUSH_BUTTON_2;
	private BaseGUIControl PB_EXIT;

	/**
	 * Zero constant that MAKE_SETTING compares with W_INDENTATION.
	 */
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false); //NumericLiteralAll
	static final NumericVar NUM_44 = Factory.getNumLiteral(44L, 2, 0, false); //NumericLiteral
	static final PicX NAME_LABEL = Factory.getStrLiteral("Name:"); //StringLiteral
	static final NumericVar NUM_16393 = Factory.getNumLiteral(16393L, 5, 0, false); //NumericLiteral
	static final NumericVar NUM_48 = Factory.getNumLiteral(48L, 2, 0, false); //NumericLiteral
	static final NumericVar NUM_7 = Factory.getNumLiteral(7L, 2, 0, false); //NumericLiteral
	static final PicX HEADING_NAME = Factory.getStrLiteral("Name"); //StringLiteral
	/**
	 * Property name passed to C$GETENV to get the home directory.
	 */
	static final PicX PROP_USER_HOME = Factory.getStrLiteral("user.home"); //StringLiteral
	static final PicX TITLE_CONTENT = Factory.getStrLiteral("Content of Members.json"); //StringLiteral
	static final NumericVar NUM_51 = Factory.getNumLiteral(51L, 2, 0, false); //NumericLiteral
	static final NumericVar NUM_10 = Factory.getNumLiteral(10L, 2, 0, false); //NumericLiteral
	static final NumericVar NUM_54 = Factory.getNumLiteral(54L, 2, 0, false); //NumericLiteral
	static final NumericVar NUM_11 = Factory.getNumLiteral(11L, 2, 0, false); //NumericLiteral
	static final NumericVar NUM_99 = Factory.getNumLiteral(99L, 2, 0, false); //NumericLiteral
	static final PicX NAME_FROST = Factory.getStrLiteral("Frost"); //StringLiteral
	static final NumericVar NUM_13 = Factory.getNumLiteral(13L, 2, 0, false); //NumericLiteral
	static final PicX HEADING_FIRST_NAME = Factory.getStrLiteral("First Name"); //StringLiteral
	static final NumericVar NUM_14 = Factory.getNumLiteral(14L, 2, 0, false); //NumericLiteral
	static final PicX TITLE_ADD_RECORD = Factory.getStrLiteral("&Add new record"); //StringLiteral
	static final NumericVar NUM_15 = Factory.getNumLiteral(15L, 2, 0, false); //NumericLiteral
	static final PicX TITLE_WINDOW = Factory.getStrLiteral("JSONSTREAM Objects"); //StringLiteral
	static final NumericVar NUM_16 = Factory.getNumLiteral(16L, 2, 0, false); //NumericLiteral
	static final PicX TITLE_OMIT_ELEMENT = Factory.getStrLiteral("Omit empty elements"); //StringLiteral
	static final PicX TITLE_GENERATE_JSON = Factory.getStrLiteral("Generate &JSON"); //StringLiteral
	static final PicX NAME_SMITH = Factory.getStrLiteral("Smith"); //StringLiteral
	static final NumericVar NUM_18 = Factory.getNumLiteral(18L, 2, 0, false); //NumericLiteral
	static final PicX JSON_AGE_TAG = Factory.getStrLiteral("age"); //StringLiteral
	static final PicX LABEL_AGE = Factory.getStrLiteral("Age:"); //StringLiteral
	static final PicX FIRST_EDWIN = Factory.getStrLiteral("Edwin"); //StringLiteral
	static final PicX AGE_24 = Factory.getStrLiteral("24"); //StringLiteral
	static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false); //NumericLiteral
	static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false); //NumericLiteral
	/**
	 * This name, PROP_RTRIM and PROP_INDENT_NUMBER are the runtime property keys that MAKE_SETTING
	 * sets before each JSON write.
	 */
	static final PicX PROP_OMIT_EMPTY_ELEMENTS = Factory.getStrLiteral("jsonstream.omit_empty_elements"); //StringLiteral
	static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false); //NumericLiteral
	static final NumericVar NUM_200 = Factory.getNumLiteral(200L, 3, 0, false); //NumericLiteral
	static final NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false); //NumericLiteral
	static final NumericVar NUM_201 = Factory.getNumLiteral(201L, 3, 0, false); //NumericLiteral
	static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false); //NumericLiteral
	static final PicX TITLE_INDENTATION = Factory.getStrLiteral("Generate elements on different lines"); //StringLiteral
	static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, false); //NumericLiteral
	static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false); //NumericLiteral
	static final PicX HEADING_AGE = Factory.getStrLiteral("Age"); //StringLiteral
	static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false); //NumericLiteral
	static final PicX TITLE_MEMORY_STREAM = Factory.getStrLiteral("Generate JSON stream in &memory"); //StringLiteral
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false); //NumericLiteral
	static final NumericVar NUM_64 = Factory.getNumLiteral(64L, 2, 0, false); //NumericLiteral
	static final PicX LABEL_INDENTATION = Factory.getStrLiteral("indentation:"); //StringLiteral
	static final PicX FIRST_JOHN = Factory.getStrLiteral("John"); //StringLiteral
	static final NumericVar NUM_MINUS_14675438 = Factory.getNumLiteral(-14675438L, 8, 0, false); //NumericLiteral
	static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false); //NumericLiteral
	static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false); //NumericLiteral
	static final PicX NAME_BROWN = Factory.getStrLiteral("Brown"); //StringLiteral
	/**
	 * The member name of the root group; with JSON_RECORD_TAG and the three field tags it fixes
	 * the member names used in the JSON the stream reads and writes.
	 */
	static final PicX ID_MEMBERLIST = Factory.getStrLiteral("memberlist"); //StringLiteral
	static final NumericVar NUM_68 = Factory.getNumLiteral(68L, 2, 0, false); //NumericLiteral
	static final PicX TITLE_LEFT_TRIM = Factory.getStrLiteral("Left trim"); //StringLiteral
	static final NumericVar NUM_26 = Factory.getNumLiteral(26L, 2, 0, false); //NumericLiteral
	static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false); //NumericLiteral
	static final PicX TITLE_EXIT = Factory.getStrLiteral("Exit"); //StringLiteral
	/**
	 * Appended to the home directory in VERIFY_EXIST_JSON to form PATH_JSON.
	 */
	static final PicX PATH_SUFFIX = Factory.getStrLiteral("/Members.json"); //StringLiteral
	static final NumericVar NUM_257 = Factory.getNumLiteral(257L, 3, 0, false); //NumericLiteral
	static final PicX JSON_NAME_TAG = Factory.getStrLiteral("name"); //StringLiteral
	static final PicX AGE_60 = Factory.getStrLiteral("60"); //StringLiteral
	static final PicX PROP_RTRIM = Factory.getStrLiteral("jsonstream.rtrim"); //StringLiteral
	static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false); //NumericLiteral
	static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false); //NumericLiteral
	static final NumericVar NUM_30 = Factory.getNumLiteral(30L, 2, 0, false); //NumericLiteral
	static final NumericVar NUM_32 = Factory.getNumLiteral(32L, 2, 0, false); //NumericLiteral
	static final PicX JSON_RECORD_TAG = Factory.getStrLiteral("record"); //StringLiteral
	static final NumericVar NUM_33 = Factory.getNumLiteral(33L, 2, 0, false); //NumericLiteral
	static final PicX JSON_FIRST_NAME_TAG = Factory.getStrLiteral("first_name"); //StringLiteral
	static final PicX FIRST_JACK = Factory.getStrLiteral("Jack"); //StringLiteral
	static final PicX NAME_DO = Factory.getStrLiteral("Do"); //StringLiteral
	static final PicX PROP_INDENT_NUMBER = Factory.getStrLiteral("jsonstream.indent_number"); //StringLiteral
	static final PicX LABEL_FIRST_NAME = Factory.getStrLiteral("First Name:"); //StringLiteral
	static final PicX AGE_18 = Factory.getStrLiteral("18"); //StringLiteral
	static final PicX AGE_58 = Factory.getStrLiteral("58"); //StringLiteral
	/**
	 * Delimiter in the STRING of VERIFY_EXIST_JSON that cuts the home path at its first space.
	 */
	static final PicX FIGURATIVE_SPACE = Factory.getFigurativeSpace(); //FigurativeConstant
	static final NumericVar NUM_100 = Factory.getNumLiteral(100L, 3, 0, false); //NumericLiteral
	static final PicX TITLE_INSERT_RECORDS = Factory.getStrLiteral("Insert new records"); //StringLiteral
	static final NumericVar NUM_103 = Factory.getNumLiteral(103L, 3, 0, false); //NumericLiteral
	static final PicX FIRST_JANE = Factory.getStrLiteral("Jane"); //StringLiteral
	static final NumericVar NUM_40 = Factory.getNumLiteral(40L, 2, 0, false); //NumericLiteral

}
