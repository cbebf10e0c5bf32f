/*
 * Runs a GUI sample on the COBOL runtime. The user picks output formats for the C$PROFILER and
 * C$COVERAGE routines, runs a fixed chain of I$IO file calls a chosen number of times, then opens
 * the reports or this program's source. main builds the instance, pushes it on the runtime's call
 * stack and invokes call. call copies an optional first argument into KIND_OF_EXECUTION and
 * performs MAIN. MAIN shows the window and the MASK screen built in the constructor, then loops on
 * accept and dispatches on CRT_STATUS (the exception value each control raises) to the other
 * paragraphs. The paragraphs share state only through working-storage fields, chiefly RETURN_CODE,
 * PROCESS_STATUS and the handle F, so the order in which they set and read them matters.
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
import com.iscobol.types.LiteralAll;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Implements IscobolCall so the runtime can invoke call. All program state lives in instance
 * fields, so each instance is one separate copy of working storage and of the screen controls.
 */
public class CCOVPROF_ELABORATION implements IscobolClass, IscobolCall {

	/**
	 * Each group item gets one byte array from Factory.getMem, and its sub-fields are views at
	 * fixed offsets into that array. Writing a sub-field such as MAX_REC_SIZE therefore changes
	 * the bytes the group LOGICAL_INFO passes to I$IO. Instance initializers such as LOW_VALUES
	 * run before this body, so they are ready when used here.
	 */
	public CCOVPROF_ELABORATION() {
		/* Inizializzazioni WORKING-STORAGE */
		EVENT_STATUS_MEM = Factory.getMem(25);
		// The runtime fills EVENT_STATUS for window events, because MAIN names it in setEventProc.
		// WIN_EVT then reads it through EVENT_TYPE.
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25,
				false,
				null,
				null,
				null,
				"EVENT-STATUS",
				false,
				false);

		// EVENT_TYPE is a 4-byte binary view over the first bytes of EVENT_STATUS rather than a
		// separate field. An event written into EVENT_STATUS is therefore visible to WIN_EVT with
		// no move.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10,
				false,
				null,
				null,
				null,
				"SCREEN-CONTROL",
				false,
				false);

		// ACCEPT_CONTROL is the first byte of SCREEN_CONTROL, the control area passed to every
		// accept in MAIN's loop. MAIN sets it to 4 after each handled event.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// Holds the handle of the font named "DEFAULT-FONT". MAIN copies it into CONTROL_FONT only
		// when CUST_FONT cannot be called.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null,
				"DEFAULT-FONT",
				false,
				10,
				0,
				false,
				false,
				false).setId(
				FontCmp.getFont(
						"DEFAULT-FONT")
				);

		IO_FUNCTION_MEM = Factory.getMem(1);
		// One-byte function code set before every I$IO call. DISPLAY_OK also resets it to 1, so
		// after a step it no longer holds the code that step used.
		IO_FUNCTION = Factory.getVarCompX(IO_FUNCTION_MEM, 0, 1, false, null, null, null,
				"IO-FUNCTION",
				false,
				2,
				0,
				false,
				false,
				false);

		KEY_NUM_MEM = Factory.getMem(2);
		// KEY_NUM, OPEN_MODE, START_MODE and INFO_MODE are 2-byte fields passed by reference to
		// I$IO. INFO_MODE is the only one given negative values (-4, -6, -1 in IIO_QUERY).
		KEY_NUM = Factory.getVarCompN(KEY_NUM_MEM, 0, 2, false, null, null, null,
				"KEY-NUM",
				false,
				5,
				0,
				true,
				false,
				false);

		OPEN_MODE_MEM = Factory.getMem(2);
		OPEN_MODE = Factory.getVarCompN(OPEN_MODE_MEM, 0, 2, false, null, null, null,
				"OPEN-MODE",
				false,
				5,
				0,
				true,
				false,
				false);

		START_MODE_MEM = Factory.getMem(2);
		START_MODE = Factory.getVarCompN(START_MODE_MEM, 0, 2, false, null, null, null,
				"START-MODE",
				false,
				5,
				0,
				true,
				false,
				false);

		INFO_MODE_MEM = Factory.getMem(2);
		INFO_MODE = Factory.getVarCompN(INFO_MODE_MEM, 0, 2, false, null, null, null,
				"INFO-MODE",
				false,
				5,
				0,
				true,
				false,
				false);

		LOGICAL_INFO_MEM = Factory.getMem(26);
		// LOGICAL_INFO is 26 bytes: MAX_REC_SIZE at 0-9, a comma at 10, MIN_REC_SIZE at 11-20, a
		// comma at 21, NUM_KEYS at 22-24 and a low-value byte at 25. After PROCESSING sets 22, 22
		// and 1, the bytes read "0000000022,0000000022,001" followed by one NUL byte. The group
		// must not be shortened without moving these offsets, because I$IO receives the whole 26
		// bytes.
		LOGICAL_INFO = Factory.getVarAlphanum(LOGICAL_INFO_MEM, 0, 26, false, null, null, null,
				"LOGICAL-INFO",
				false,
				false);

		MAX_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 0, 10, false, null, null, null, "MAX-REC-SIZE", false, 10, 0, false, false, false);
		L_COMMA_1 = Factory.getVarAlphanum(LOGICAL_INFO, 10, 1, false, COMMA, null, null,
				"L-COMMA-1",
				false,
				false);

		MIN_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 11, 10, false, null, null, null, "MIN-REC-SIZE", false, 10, 0, false, false, false);
		L_COMMA_2 = Factory.getVarAlphanum(LOGICAL_INFO, 21, 1, false, COMMA, null, null,
				"L-COMMA-2",
				false,
				false);

		NUM_KEYS = Factory.getVarDisplayAcu(LOGICAL_INFO, 22, 3, false, null, null, null, "NUM-KEYS", false, 3, 0, false, false, false);
		// The trailing low-value byte ends the text, so the inspect in PROCESSING that turns
		// trailing spaces into NUL finds no spaces to change here.
		L_END = Factory.getVarAlphanum(LOGICAL_INFO, 25, 1, false, LOW_VALUES, null, null,
				"L-END",
				false,
				false);

		PHYSICAL_INFO_MEM = Factory.getMem(25);
		// PHYSICAL_INFO is 25 bytes: BLOCK_MULTIPLE at 0-1, PRE_ALLOCATION_AMOUNT at 3-9,
		// EXTENSION_AMOUNT at 11-17, COMPRESSION_FACTOR at 19-21, ENCRYPTED_FLAG at 23, with
		// commas between them and a low-value byte at 24. Once PROCESSING zeroes the numbers it
		// reads "00,0000000,0000000,000,0" plus NUL.
		PHYSICAL_INFO = Factory.getVarAlphanum(PHYSICAL_INFO_MEM, 0, 25,
				false,
				null,
				null,
				null,
				"PHYSICAL-INFO",
				false,
				false);

		BLOCK_MULTIPLE = Factory.getVarDisplayAcu(PHYSICAL_INFO, 0, 2, false, null, null, null, "BLOCK-MULTIPLE", false, 2, 0, false, false, false);
		P_COMMA_1 = Factory.getVarAlphanum(PHYSICAL_INFO, 2, 1, false, COMMA, null, null,
				"P-COMMA-1",
				false,
				false);

		PRE_ALLOCATION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 3, 7, false, null, null, null, "PRE-ALLOCATION-AMOUNT", false, 7, 0, false, false, false);
		P_COMMA_2 = Factory.getVarAlphanum(PHYSICAL_INFO, 10, 1, false, COMMA, null, null,
				"P-COMMA-2",
				false,
				false);

		EXTENSION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 11, 7, false, null, null, null, "EXTENSION-AMOUNT", false, 7, 0, false, false, false);
		P_COMMA_3 = Factory.getVarAlphanum(PHYSICAL_INFO, 18, 1, false, COMMA, null, null,
				"P-COMMA-3",
				false,
				false);

		COMPRESSION_FACTOR = Factory.getVarDisplayAcu(PHYSICAL_INFO, 19, 3, false, null, null, null, "COMPRESSION-FACTOR", false, 3, 0, false, false, false);
		P_COMMA_4 = Factory.getVarAlphanum(PHYSICAL_INFO, 22, 1, false, COMMA, null, null,
				"P-COMMA-4",
				false,
				false);

		ENCRYPTED_FLAG = Factory.getVarDisplayAcu(PHYSICAL_INFO, 23, 1, false, null, null, null, "ENCRYPTED-FLAG", false, 1, 0, false, false, false);
		P_END = Factory.getVarAlphanum(PHYSICAL_INFO, 24, 1, false, LOW_VALUES, null, null,
				"P-END",
				false,
				false);

		RECORD_COUNT_INFO_MEM = Factory.getMem(11);
		// Filled by the first I$IO query in IIO_QUERY. Nothing else in this class reads it.
		RECORD_COUNT_INFO = Factory.getVarAlphanum(RECORD_COUNT_INFO_MEM, 0, 11,
				false,
				null,
				null,
				null,
				"RECORD-COUNT-INFO",
				false,
				false);

		LM_ZOOM_MEM = Factory.getMem(4);
		// Handle of the layout named "LM-ZOOM". MAIN attaches it to the window so the controls
		// follow the window when it is resized.
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null,
				"LM-ZOOM",
				false,
				10,
				0,
				false,
				false,
				false).setId(
				LayoutCmp.getLayout(
						"LM-ZOOM")
				);

		CRT_STATUS_MEM = Factory.getMem(5);
		// Five-digit status that each accept sets to the exception value of the control that ended
		// it. MAIN's loop stops when it reaches 27, the value of PB_EXIT.
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		// HWIN receives the window handle from setHandle in MAIN. MAIN destroys it, together with
		// MASK and CONTROL_FONT, when the loop ends.
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// Starts at 0. Only WIN_EVT sets it to 1, and that is the second way out of MAIN's accept
		// loop.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		BASE_SORG_PATH_MEM = Factory.getMem(100);
		// Filled in MAIN from the environment value home_source. VIEW_SORG builds the source path
		// from it.
		BASE_SORG_PATH = Factory.getVarAlphanumPrv(BASE_SORG_PATH_MEM, 0, 100, false, null, null, null,
				"BASE-SORG-PATH",
				false,
				false);

		COMMAND_MEM = Factory.getMem(100);
		// 100-byte path handed to TEXTVIEWER. VIEW_SORG clears and rebuilds it on every call.
		COMMAND = Factory.getVarAlphanum(COMMAND_MEM, 0, 100, false, null, null, null,
				"COMMAND",
				false,
				false);

		F_MEM = Factory.getMem(4);
		// Holds the nonzero result of the last successful OPEN_IO. Every later I$IO call uses it
		// to name the open file.
		F = Factory.getVarObject(F_MEM, 0, 4, false, null, null, null, "F", false, 10, 0, false, false, false);
		LOCKS_MEM = Factory.getMem(3);
		// Three-digit field filled by the second I$IO query in IIO_QUERY.
		LOCKS = Factory.getVarDisplayAcu(LOCKS_MEM, 0, 3, false, null, null, null, "LOCKS", false, 3, 0, false, false, false);
		FILE_IO_MEM = Factory.getMem(128);
		// 128 bytes holding the name of the file PROCESSING creates and opens. It is rebuilt at
		// the start of every PROCESSING run.
		FILE_IO = Factory.getVarAlphanum(FILE_IO_MEM, 0, 128, false, null, null, null,
				"FILE-IO",
				false,
				false);

		KEY_IO_MEM = Factory.getMem(10);
		// Ten-byte key description copied from KEY_IO_TEMPLATE and passed to the first i$io call.
		KEY_IO = Factory.getVarAlphanum(KEY_IO_MEM, 0, 10, false, null, null, null,
				"KEY-IO",
				false,
				false);

		REC_BUFFER_MEM = Factory.getMem(22);
		// 22-byte record area, matching the 22 given as both MAX_REC_SIZE and MIN_REC_SIZE. Each
		// PROCESSING step copies its literal into it before calling I$IO.
		REC_BUFFER = Factory.getVarAlphanum(REC_BUFFER_MEM, 0, 22, false, null, null, null,
				"REC-BUFFER",
				false,
				false);

		PROCESS_STATUS_MEM = Factory.getMem(1);
		// One-byte flag that starts as "0". DISPLAY_ERROR sets it to "1", and PROCESSING skips
		// each later step once it equals ONE.
		PROCESS_STATUS = Factory.getVarAlphaEdit(PROCESS_STATUS_MEM, 0, 1, false, null, null, null,
				null,
				false,
				"0");

		E_PROFILE_MEM = Factory.getMem(1);
		// E_PROFILE and E_COVERAGE start at 0, which leaves the controls bound to them disabled.
		// MAIN sets one of them to 1, chosen by KIND_OF_EXECUTION.
		E_PROFILE = Factory.getVarDisplayAcu(E_PROFILE_MEM, 0, 1, false, ZERO, null, null, "E-PROFILE", false, 1, 0, false, false, false);
		E_COVERAGE_MEM = Factory.getMem(1);
		E_COVERAGE = Factory.getVarDisplayAcu(E_COVERAGE_MEM, 0, 1, false, ZERO, null, null, "E-COVERAGE", false, 1, 0, false, false, false);
		PROFILER_FILE_NAME_MEM = Factory.getMem(0);
		// The four name and path fields, plus USER_HOME_PATH, start with no bytes and take the
		// length of whatever is strung into them. Their contents therefore never carry padding
		// from a fixed size.
		PROFILER_FILE_NAME = Factory.getVarXAnyLength(PROFILER_FILE_NAME_MEM, 0, 0, false, null, null, null,
				"PROFILER-FILE-NAME",
				false,
				false);

		PROFILER_PATH_MEM = Factory.getMem(0);
		PROFILER_PATH = Factory.getVarXAnyLength(PROFILER_PATH_MEM, 0, 0, false, null, null, null,
				"PROFILER-PATH",
				false,
				false);

		COVERAGE_FILE_NAME_MEM = Factory.getMem(0);
		COVERAGE_FILE_NAME = Factory.getVarXAnyLength(COVERAGE_FILE_NAME_MEM, 0, 0, false, null, null, null,
				"COVERAGE-FILE-NAME",
				false,
				false);

		COVERAGE_PATH_MEM = Factory.getMem(0);
		COVERAGE_PATH = Factory.getVarXAnyLength(COVERAGE_PATH_MEM, 0, 0, false, null, null, null,
				"COVERAGE-PATH",
				false,
				false);

		USER_HOME_PATH_MEM = Factory.getMem(0);
		USER_HOME_PATH = Factory.getVarXAnyLength(USER_HOME_PATH_MEM, 0, 0, false, null, null, null,
				"USER-HOME-PATH",
				false,
				false);

		NUMBER_ITERATIONS_MEM = Factory.getMem(3);
		// Three digits with a default of 1, so the entry field can ask for 0 to 999 runs of
		// PROCESSING. Zero runs none.
		NUMBER_ITERATIONS = Factory.getVarDisplayAcu(NUMBER_ITERATIONS_MEM, 0, 3, false, ONE, null, null, "NUMBER-ITERATIONS", false, 3, 0, false, false, false);
		PROFILE_TYPE_MEM = Factory.getMem(1);
		PROFILE_TYPE = Factory.getVarDisplayAcu(PROFILE_TYPE_MEM, 0, 1, false, ONE, null, null, "PROFILE-TYPE", false, 1, 0, false, false, false);
		COVERAGE_TYPE_MEM = Factory.getMem(1);
		COVERAGE_TYPE = Factory.getVarDisplayAcu(COVERAGE_TYPE_MEM, 0, 1, false, ONE, null, null, "COVERAGE-TYPE", false, 1, 0, false, false, false);
		KIND_OF_EXECUTION_MEM = Factory.getMem(1);
		// Defaults to 3, which matches neither case in MAIN's switch. With no argument, both the
		// profile and the coverage controls stay disabled.
		KIND_OF_EXECUTION = Factory.getVarDisplayAcu(KIND_OF_EXECUTION_MEM, 0, 1, false, THREE, null, null, "KIND-OF-EXECUTION", false, 1, 0, false, false, false);
		// The program name is set on the GUI environment before any control is created.
		ScrFactory.getGUIEnviroment().setProgName("CCOVPROF_ELABORATION");
		MASK_MEM = Factory.getMem(0);
		// MASK is the screen that owns every control below. Each control names it as parent, and
		// MAIN displays and destroys all of them at once through it.
		MASK = (BaseGUIControl) ScrFactory.getControl("MASK", null, null).
				setStyle("TEMPORARY").
				setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).
				setAtColumn(TWO.theValue.floatValue()).
				setAtLine(THREE.theValue.floatValue()).
				setTitle(PROFILE_FORMAT_LABEL).
				setPrompt(true).endDeclaration();
		// The three profile buttons form group 1, and the group's selected GROUP-VALUE (1, 2 or 3)
		// is kept in PROFILE_TYPE. Each raises 105, so choosing one makes MAIN call
		// SET_PROFILER_NAME with the new type.
		RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON", MASK).
				setAtColumn(TWENTY_TWO.theValue.floatValue()).
				setAtLine(THREE.theValue.floatValue()).
				setTitle(HTML_LABEL).
				setPrompt(true).
				setEnabled(E_PROFILE).
				setUsing(PROFILE_TYPE, "NO_TABLE").
				setProp("GROUP", ONE).
				setProp("GROUP-VALUE", ONE).
				setProp("EXCEPTION-VALUE", EXCEPTION_105).endDeclaration();
		RADIO_BUTTON$1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", MASK).
				setAtColumn(THIRTY_TWO.theValue.floatValue()).
				setAtLine(THREE.theValue.floatValue()).
				setTitle(XML_LABEL).
				setPrompt(true).
				setEnabled(E_PROFILE).
				setUsing(PROFILE_TYPE, "NO_TABLE").
				setProp("GROUP", ONE).
				setProp("GROUP-VALUE", TWO).
				setProp("EXCEPTION-VALUE", EXCEPTION_105).endDeclaration();
		RADIO_BUTTON$2 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2", MASK).
				setAtColumn(FORTY_TWO.theValue.floatValue()).
				setAtLine(THREE.theValue.floatValue()).
				setTitle(TXT_LABEL).
				setPrompt(true).
				setEnabled(E_PROFILE).
				setUsing(PROFILE_TYPE, "NO_TABLE").
				setProp("GROUP", ONE).
				setProp("GROUP-VALUE", THREE).
				setProp("EXCEPTION-VALUE", EXCEPTION_105).endDeclaration();
		LABEL$1 = ScrFactory.getGUILabel("LABEL$1", MASK).
				setAtColumn(TWO.theValue.floatValue()).
				setAtLine(FIVE.theValue.floatValue()).
				setTitle(COVERAGE_FORMAT_LABEL).
				setPrompt(true).endDeclaration();
		// The two coverage buttons form group 2 over COVERAGE_TYPE with values 1 and 2. They raise
		// 106, which leads MAIN to SET_COVERAGE_NAME.
		RADIO_BUTTON$3 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$3", MASK).
				setAtColumn(TWENTY_TWO.theValue.floatValue()).
				setAtLine(FIVE.theValue.floatValue()).
				setTitle(HTML_LABEL).
				setPrompt(true).
				setEnabled(E_COVERAGE).
				setUsing(COVERAGE_TYPE, "NO_TABLE").
				setProp("GROUP", TWO).
				setProp("GROUP-VALUE", ONE).
				setProp("EXCEPTION-VALUE", EXCEPTION_106).endDeclaration();
		RADIO_BUTTON$4 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$4", MASK).
				setAtColumn(THIRTY_TWO.theValue.floatValue()).
				setAtLine(FIVE.theValue.floatValue()).
				setTitle(XML_LABEL).
				setPrompt(true).
				setEnabled(E_COVERAGE).
				setUsing(COVERAGE_TYPE, "NO_TABLE").
				setProp("GROUP", TWO).
				setProp("GROUP-VALUE", TWO).
				setProp("EXCEPTION-VALUE", EXCEPTION_106).endDeclaration();
		LABEL$2 = ScrFactory.getGUILabel("LABEL$2", MASK).
				setAtColumn(TWO.theValue.floatValue()).
				setAtLine(EIGHT.theValue.floatValue()).
				setTitle(ITERATIONS_LABEL).
				setPrompt(true).endDeclaration();
		ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK).
				setStyle("NUMERIC").
				setStyle("RIGHT").
				setAtColumn(TWENTY.theValue.floatValue()).
				setAtLine(EIGHT.theValue.floatValue()).
				setPrompt(true).
				setUsing(NUMBER_ITERATIONS, "NO_TABLE").endDeclaration();
		// PUSH_BUTTON raises 102 (run), PUSH_BUTTON$1 103 (open profiler output) and PUSH_BUTTON$2
		// 104 (open coverage output). The last two take their enabled state from E_PROFILE and
		// E_COVERAGE.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).
				setSizes(TWENTY.theValue.floatValue()).
				setAtColumn(TWO_WIDE.theValue.floatValue()).
				setAtLine(ELEVEN.theValue.floatValue()).
				setTitle(START_TITLE).
				setPrompt(true).
				setProp("EXCEPTION-VALUE", EXCEPTION_102).endDeclaration();
		PUSH_BUTTON$1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).
				setSizes(TWENTY.theValue.floatValue()).
				setAtColumn(TWO_WIDE.theValue.floatValue()).
				setAtLine(THIRTEEN.theValue.floatValue()).
				setTitle(SHOW_PROFILER_TITLE).
				setPrompt(true).
				setEnabled(E_PROFILE).
				setProp("EXCEPTION-VALUE", EXCEPTION_103).endDeclaration();
		PUSH_BUTTON$2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", MASK).
				setSizes(TWENTY.theValue.floatValue()).
				setAtColumn(TWO_WIDE.theValue.floatValue()).
				setAtLine(FIFTEEN.theValue.floatValue()).
				setTitle(SHOW_COVERAGE_TITLE).
				setPrompt(true).
				setEnabled(E_COVERAGE).
				setProp("EXCEPTION-VALUE", EXCEPTION_104).endDeclaration();
		// Raises 2, the same value MAIN's switch sends to VIEW_SORG.
		PUSH_BUTTON$3 = ScrFactory.getGUIPushButton("PUSH_BUTTON$3", MASK).
				setSizesInCell(true).
				setSizes(TWENTY.theValue.floatValue()).
				setAtColumn(TWO.theValue.floatValue()).
				setAtLine(TWENTY.theValue.floatValue()).
				setTitle(VIEW_SOURCE_TITLE).
				setPrompt(true).
				setProp("EXCEPTION-VALUE", TWO).endDeclaration();
		// Raises 27, which ends MAIN's accept loop by the first half of its condition.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).
				setSizesInCell(true).
				setSizes(EIGHT.theValue.floatValue()).
				setAtColumn(SIXTY_TWO.theValue.floatValue()).
				setAtLine(TWENTY.theValue.floatValue()).
				setTitle(EXIT_TITLE).
				setPrompt(true).
				setProp("EXCEPTION-VALUE", TWENTY_SEVEN).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// Eight-byte binary field of 18 digits, starting at zero.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS",
				false,
				false);

	}

	/**
	 * Keeps the arguments both on this instance and in the runtime factory. The same array becomes
	 * the argument list of call, so a first command-line argument of 1 or 2 ends up in
	 * KIND_OF_EXECUTION.
	 */
	public Object[] _setCommandLineArgs(String[] argv) {
		gArgs = argv;
		Factory.get().gArgs = argv;
		return argv;
	}

	/**
	 * Entry point for running the program on its own. The GUI factory is obtained before the
	 * program is constructed, because the constructor already creates screen controls through
	 * ScrFactory.
	 */
	public static void main(String[] argv) {
		Object[] restartArgs = argv;
		// initialize the GUI factory
		ScreenUtility.getGuiFactory();
		IscobolCall program = new CCOVPROF_ELABORATION();
		Object[] callArgs = ((CCOVPROF_ELABORATION) program)._setCommandLineArgs(argv);
		Logger callLog = LoggerFactory.get(2);
		// The loop repeats only when a NewRunUnitException asks for another program. Every other
		// path reaches System.exit at the bottom.
		for (;;) {
			int exitCode;
			try {
				program = Factory.activeCallsPush(program,restartArgs);
				if (callLog != null)
					callLog.info("ENTER PROGRAM 'CCOVPROF_ELABORATION' {");
				CobolVar ret = (CobolVar)program.call(callArgs);
				exitCode = ret.toint();
			} catch (NewRunUnitException nre) {
				Factory.activeCallsPop();
				program = nre.call;
				restartArgs = nre.argv;
				callArgs = nre.argv;
				continue;
			} catch (StopRunException sre) {
				exitCode = sre.getExitCode();
			} catch (Throwable t) {
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter writer = new StringWriter();
					t.printStackTrace(new PrintWriter(writer));
					currLog.info(writer.toString());
				}						
				ErrorBox.show(t);
				exitCode = 255;
			} finally {
				if (callLog != null)
					callLog.info("EXIT PROGRAM 'CCOVPROF_ELABORATION' }");
			}
			// The runtime's run unit is stopped before the JVM exits with the same code.
			Factory.stopRun(exitCode);
			System.exit(exitCode);
		}
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	public void finalize() {
	}

	String[] gArgs;

	/**
	 * Passed once, when the class loads, to Factory.checkCompileFlags in the static block below.
	 */
	public static final String[] $comp_flags$ = new String[]
			{"CCOVPROF_ELABORATION",							// program
			"-oe",
			"-b",
			"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-suite/../sample-suite/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-suite/../sample-suite/src/cobol/issamples",
			"-jc",
			"-cghv",
			"-g",
			"-jj"
			};

	static {
		// tolerate runtimes without checkCompileFlags
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {}
	}

	private static byte[] CLASS_UID = new byte[] {115, 115, 115, 120, 118, 113, 118, 114, 115, 115, 118, 114, 115, 114, 118, 114, 114,
			124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121,
			115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
			
	/* PARAGRAPH-NAMES */

	private static final int WK_MAIN = 1;	
	/**
	 * Paragraph numbers, in source order. perform falls through them in this order, and the 10
	 * given to setEventProc in MAIN is WK_WIN_EVT.
	 */
	private static final int WK_SET_PROFILER_NAME = 2;	
	private static final int WK_SET_COVERAGE_NAME = 3;	
	private static final int WK_PROCESSING = 4;	
	private static final int WK_IIO_QUERY = 5;	
	private static final int WK_IIO_CLOSE = 6;	
	private static final int WK_OPEN_IO = 7;	
	private static final int WK_DISPLAY_ERROR = 8;	
	private static final int WK_DISPLAY_OK = 9;	
	private static final int WK_WIN_EVT = 10;	
	private static final int WK_VIEW_SORG = 11;	

	/* Variabili WORKING-STORAGE */
	private byte[] RETURN_CODE_MEM;
	/**
	 * Shared result slot: every Factory.call stores its result here, and the paragraphs compare it
	 * with zero right after. Any call placed between a call and its test would change which branch
	 * runs.
	 */
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte[] EVENT_STATUS_MEM; private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private byte[] SCREEN_CONTROL_MEM; private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] DEFAULT_FONT_MEM; private NumericVar DEFAULT_FONT;
	private byte[] IO_FUNCTION_MEM; private NumericVar IO_FUNCTION;
	private byte[] KEY_NUM_MEM; private NumericVar KEY_NUM;
	private byte[] OPEN_MODE_MEM; private NumericVar OPEN_MODE;
	private byte[] START_MODE_MEM; private NumericVar START_MODE;
	private byte[] INFO_MODE_MEM; private NumericVar INFO_MODE;
	private byte[] LOGICAL_INFO_MEM; private PicX LOGICAL_INFO;
	private NumericVar MAX_REC_SIZE;
	private PicX L_COMMA_1;
	private NumericVar MIN_REC_SIZE;
	private PicX L_COMMA_2;
	private NumericVar NUM_KEYS;
	private PicX L_END;
	private byte[] PHYSICAL_INFO_MEM; private PicX PHYSICAL_INFO;
	private NumericVar BLOCK_MULTIPLE;
	private PicX P_COMMA_1;
	private NumericVar PRE_ALLOCATION_AMOUNT;
	private PicX P_COMMA_2;
	private NumericVar EXTENSION_AMOUNT;
	private PicX P_COMMA_3;
	private NumericVar COMPRESSION_FACTOR;
	private PicX P_COMMA_4;
	private NumericVar ENCRYPTED_FLAG;
	private PicX P_END;
	private byte[] RECORD_COUNT_INFO_MEM; private PicX RECORD_COUNT_INFO;
	private byte[] LM_ZOOM_MEM; private NumericVar LM_ZOOM;
	private byte[] CRT_STATUS_MEM; private NumericVar CRT_STATUS;
	private byte[] HWIN_MEM; private NumericVar HWIN;
	private byte[] CONTROL_FONT_MEM; private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_MEM; private NumericVar CLOSE_WIN;
	private byte[] BASE_SORG_PATH_MEM; private PicX BASE_SORG_PATH;
	private byte[] COMMAND_MEM; private PicX COMMAND;
	private byte[] F_MEM; private NumericVar F;
	private byte[] LOCKS_MEM; private NumericVar LOCKS;
	private byte[] FILE_IO_MEM; private PicX FILE_IO;
	private byte[] KEY_IO_MEM; private PicX KEY_IO;
	private byte[] REC_BUFFER_MEM; private PicX REC_BUFFER;
	private byte[] PROCESS_STATUS_MEM; private PicX PROCESS_STATUS;
	private byte[] E_PROFILE_MEM; private NumericVar E_PROFILE;
	private byte[] E_COVERAGE_MEM; private NumericVar E_COVERAGE;
	private byte[] PROFILER_FILE_NAME_MEM; private PicX PROFILER_FILE_NAME;
	private byte[] PROFILER_PATH_MEM; private PicX PROFILER_PATH;
	private byte[] COVERAGE_FILE_NAME_MEM; private PicX COVERAGE_FILE_NAME;
	private byte[] COVERAGE_PATH_MEM; private PicX COVERAGE_PATH;
	private byte[] USER_HOME_PATH_MEM; private PicX USER_HOME_PATH;
	private byte[] NUMBER_ITERATIONS_MEM; private NumericVar NUMBER_ITERATIONS;
	private byte[] PROFILE_TYPE_MEM; private NumericVar PROFILE_TYPE;
	private byte[] COVERAGE_TYPE_MEM; private NumericVar COVERAGE_TYPE;
	private byte[] KIND_OF_EXECUTION_MEM; private NumericVar KIND_OF_EXECUTION;
	private byte[] MASK_MEM; private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl RADIO_BUTTON;
	private BaseGUIControl RADIO_BUTTON$1;
	private BaseGUIControl RADIO_BUTTON$2;
	private BaseGUIControl LABEL$1;
	private BaseGUIControl RADIO_BUTTON$3;
	private BaseGUIControl RADIO_BUTTON$4;
	private BaseGUIControl LABEL$2;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PUSH_BUTTON$1;
	private BaseGUIControl PUSH_BUTTON$2;
	private BaseGUIControl PUSH_BUTTON$3;
	private BaseGUIControl PB_EXIT;

	/* Literals */
	final LiteralAll LOW_VALUES = (LiteralAll)Factory.getAllLiteral(new byte[] {(byte)0});
	/**
	 * ZEROS is moved into PROCESS_STATUS at the start of each PROCESSING run, clearing a "1" left
	 * by an earlier run.
	 */
	final NumericLiteralAll ZEROS = (NumericLiteralAll)Factory.getFigurativeZero(false);


	static final PicX HTML_EXT = (PicX)Factory.getStrLiteral("html");
	static final NumericVar TWO_WIDE = (NumericVar)Factory.getNumLiteral(2L,2,0,false);
	static final PicX INDEX_HTML_PATH = (PicX)Factory.getStrLiteral("/index.html");
	/**
	 * Copied into KEY_IO by PROCESSING before the first i$io call.
	 */
	static final PicX KEY_IO_TEMPLATE = (PicX)Factory.getStrLiteral("1,0,2,0");
	static final PicX REC_BUFFER_03 = (PicX)Factory.getStrLiteral("03");
	static final PicX VIEW_SOURCE_TITLE = (PicX)Factory.getStrLiteral("View &Source [F2]");
	/**
	 * A single zero byte. PROCESSING uses it to replace trailing spaces.
	 */
	static final PicX NUL_STRING = (PicX)Factory.getStrLiteral(new byte[] {(byte)0});
	static final PicX REC_BUFFER_02BBB = (PicX)Factory.getStrLiteral("02bbb");
	static final PicX USER_HOME_PROPERTY = (PicX)Factory.getStrLiteral("user.home");
	static final PicX COMMA = (PicX)Factory.getStrLiteral(",");
	static final PicX PROFILE_XML_PATH = (PicX)Factory.getStrLiteral("/profile.xml");
	static final PicX XML_EXT = (PicX)Factory.getStrLiteral("xml");
	static final NumericVar ELEVEN = (NumericVar)Factory.getNumLiteral(11L,2,0,false);
	static final NumericVar THIRTEEN = (NumericVar)Factory.getNumLiteral(13L,2,0,false);
	static final NumericVar FIFTEEN = (NumericVar)Factory.getNumLiteral(15L,2,0,false);
	static final PicX XML_LABEL = (PicX)Factory.getStrLiteral("XML");
	static final PicX HOME_SOURCE_ENV = (PicX)Factory.getStrLiteral("home_source");
	static final PicX WINDOW_TITLE = (PicX)Factory.getStrLiteral("C$COVERAGE and C$PROFILER Routines");
	static final PicX ITERATIONS_LABEL = (PicX)Factory.getStrLiteral("Number of iterations");
	static final NumericVar ZERO = (NumericVar)Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar ONE = (NumericVar)Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar TWO = (NumericVar)Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar THREE = (NumericVar)Factory.getNumLiteral(3L,1,0,false);
	static final NumericVar FOUR = (NumericVar)Factory.getNumLiteral(4L,1,0,false);
	static final NumericVar FIVE = (NumericVar)Factory.getNumLiteral(5L,1,0,false);
	static final NumericVar EIGHT = (NumericVar)Factory.getNumLiteral(8L,1,0,false);
	static final NumericVar SIXTY_TWO = (NumericVar)Factory.getNumLiteral(62L,2,0,false);
	static final NumericVar TWENTY = (NumericVar)Factory.getNumLiteral(20L,2,0,false);
	static final NumericVar TWENTY_ONE = (NumericVar)Factory.getNumLiteral(21L,2,0,false);
	static final NumericVar SIXTY_FIVE = (NumericVar)Factory.getNumLiteral(65L,2,0,false);
	static final NumericVar TWENTY_TWO = (NumericVar)Factory.getNumLiteral(22L,2,0,false);
	static final PicX TXT_EXT = (PicX)Factory.getStrLiteral("txt");
	static final PicX PROFILER_DIR = (PicX)Factory.getStrLiteral("/profiler");
	static final PicX FILE_IO_SUFFIX = (PicX)Factory.getStrLiteral("/iss-file-io");
	static final NumericVar TWENTY_SEVEN = (NumericVar)Factory.getNumLiteral(27L,2,0,false);
	static final PicX SHOW_COVERAGE_TITLE = (PicX)Factory.getStrLiteral("Show coverage report");
	static final PicX START_TITLE = (PicX)Factory.getStrLiteral("&Start processing");
	static final PicX EXIT_TITLE = (PicX)Factory.getStrLiteral("Exit");
	static final PicX REC_BUFFER_02AAA = (PicX)Factory.getStrLiteral("02aaa");
	static final PicX COVERAGE_FORMAT_LABEL = (PicX)Factory.getStrLiteral("Coverage output format");
	static final PicX HTML_LABEL = (PicX)Factory.getStrLiteral("HTML");
	static final NumericVar SEVENTY = (NumericVar)Factory.getNumLiteral(70L,2,0,false);
	static final PicX REC_BUFFER_03AAA = (PicX)Factory.getStrLiteral("03aaa");
	static final NumericVar THIRTY_TWO = (NumericVar)Factory.getNumLiteral(32L,2,0,false);
	static final PicX SHOW_PROFILER_TITLE = (PicX)Factory.getStrLiteral("Show profiler report");
	static final PicX PROFILE_TXT_PATH = (PicX)Factory.getStrLiteral("/profile.txt");
	static final PicX BACKSLASH = (PicX)Factory.getStrLiteral("\\");
	static final PicX S_ROUTINES_DIR = (PicX)Factory.getStrLiteral("s-routines");
	static final PicX COVERAGE_DIR = (PicX)Factory.getStrLiteral("/coverage");
	static final PicX SOURCE_PATH = (PicX)Factory.getStrLiteral("/CCOVPROF-ELABORATION.cbl");
	static final PicX SPACES = (PicX)Factory.getFigurativeSpace();
	static final PicX PROFILE_FORMAT_LABEL = (PicX)Factory.getStrLiteral("Profile output format");
	static final PicX TXT_LABEL = (PicX)Factory.getStrLiteral("TXT");
	static final NumericVar EXCEPTION_102 = (NumericVar)Factory.getNumLiteral(102L,3,0,false);
	static final NumericVar EXCEPTION_103 = (NumericVar)Factory.getNumLiteral(103L,3,0,false);
	static final NumericVar EXCEPTION_104 = (NumericVar)Factory.getNumLiteral(104L,3,0,false);
	static final PicX SLASH = (PicX)Factory.getStrLiteral("/");
	static final NumericVar EXCEPTION_105 = (NumericVar)Factory.getNumLiteral(105L,3,0,false);
	static final NumericVar EXCEPTION_106 = (NumericVar)Factory.getNumLiteral(106L,3,0,false);
	static final PicX COVERAGE_XML_PATH = (PicX)Factory.getStrLiteral("/coverage.xml");
	static final NumericVar FORTY_TWO = (NumericVar)Factory.getNumLiteral(42L,2,0,false);

	/* Funzione call */
	public Object call(Object argv[]) {
		// The version check runs on every call, before any argument is read.
		Version.checkVersion(this);
		// A null array skips the switch, and an empty one hits case -1. Otherwise only argv[0] is
		// used, copied into KIND_OF_EXECUTION as a CobolVar or as a plain object; further
		// arguments are ignored.
		if (argv != null)
			switch (argv.length-1) {
				case -1: break;
				default: {
					if(argv[0] instanceof CobolVar)
						KIND_OF_EXECUTION.set((CobolVar)argv[0]);
					else
						KIND_OF_EXECUTION.set(argv[0]);
					break;
				}
			}
		try {
			// The range covers every paragraph. MAIN always ends by throwing GobackException, so
			// the fall-through to SET_PROFILER_NAME and the later paragraphs does not happen on
			// this path.
			perform(WK_MAIN,WK_VIEW_SORG);
		} catch(GobackException e) {
			// A return value carried by the goback is returned as is. Otherwise call returns
			// RETURN_CODE, which holds whatever the last runtime call stored.
			if(e.getReturnValue() != null) {
				final CobolVar gobackRetVal = e.getReturnValue(); 
				return gobackRetVal;
			}
		}
		return RETURN_CODE;
	}

	/** Verbo PERFORM */

	public void perform(int startParagraph,int endParagraph) {

		// Modalità rilettura
		boolean rilettura = true;

		// The loop runs once unless a GotoException arrives, in which case it restarts at the
		// paragraph number that exception carries.
		while(rilettura) {
			rilettura = false;
			try {
				// The cases have no break between paragraphs, so execution starts at
				// startParagraph and runs each following paragraph until the one equal to
				// endParagraph. For example perform(10,10) runs WIN_EVT alone, while perform(4,10)
				// would run PROCESSING through WIN_EVT. The value each paragraph returns is stored
				// but does not stop the fall-through.
				switch(startParagraph) {
					case WK_MAIN:
						/* MAIN */
						startParagraph = MAIN();
						if (endParagraph==WK_MAIN)
							break;
					case WK_SET_PROFILER_NAME:
						/* SET-PROFILER-NAME */
						startParagraph = SET_PROFILER_NAME();
						if (endParagraph==WK_SET_PROFILER_NAME)
							break;
					case WK_SET_COVERAGE_NAME:
						/* SET-COVERAGE-NAME */
						startParagraph = SET_COVERAGE_NAME();
						if (endParagraph==WK_SET_COVERAGE_NAME)
							break;
					case WK_PROCESSING:
						/* PROCESSING */
						startParagraph = PROCESSING();
						if (endParagraph==WK_PROCESSING)
							break;
					case WK_IIO_QUERY:
						/* IIO-QUERY */
						startParagraph = IIO_QUERY();
						if (endParagraph==WK_IIO_QUERY)
							break;
					case WK_IIO_CLOSE:
						/* IIO-CLOSE */
						startParagraph = IIO_CLOSE();
						if (endParagraph==WK_IIO_CLOSE)
							break;
					case WK_OPEN_IO:
						/* OPEN-IO */
						startParagraph = OPEN_IO();
						if (endParagraph==WK_OPEN_IO)
							break;
					case WK_DISPLAY_ERROR:
						/* DISPLAY-ERROR */
						startParagraph = DISPLAY_ERROR();
						if (endParagraph==WK_DISPLAY_ERROR)
							break;
					case WK_DISPLAY_OK:
						/* DISPLAY-OK */
						startParagraph = DISPLAY_OK();
						if (endParagraph==WK_DISPLAY_OK)
							break;
					case WK_WIN_EVT:
						/* WIN-EVT */
						startParagraph = WIN_EVT();
						if (endParagraph==WK_WIN_EVT)
							break;
					case WK_VIEW_SORG:
						/* VIEW-SORG */
						startParagraph = VIEW_SORG();
						if (endParagraph==WK_VIEW_SORG)
							break;
						break;
				} // switch
			}
			catch (GotoException e) {
				// A GotoException makes its parNum the new start, and the switch runs again from
				// there.
				startParagraph = e.parNum;
				rilettura = true;
			}
			catch (ExitSectionException e) {}
		} // while
	}

	/** Funzioni di servizio */

	private final int MAIN()
			throws GotoException 
	{

		// Case 1 enables the profile controls and case 2 the coverage controls. Any other value,
		// including the default 3, enables neither.
		switch (KIND_OF_EXECUTION.toint()) {
			case 1 :
				E_PROFILE.set(1l);
				break;
			case 2 :
				E_COVERAGE.set(1l);
				break;
			default :
				break;
		} 

		/*   ---- SET HOME PATH --------*/
		try {
			// Stores the value named "user.home" in USER_HOME_PATH. Both SET_ paragraphs and
			// PROCESSING build their paths from it, so it must be read before they run.
			RETURN_CODE.set((Object) Factory.call("C$GETENV", null, new Object[]{USER_HOME_PROPERTY.byVal(),USER_HOME_PATH.byRef()}));
		} catch (CallOverflowException ce) 
		{  throw new WrapperException(ce); }

		try {
			// C$PROFILER is called with 3 once before the window appears. The same code is sent
			// again after every run triggered by 102.
			RETURN_CODE.set((Object) Factory.call("C$PROFILER", null, new Object[]{THREE.byVal()}));
		} catch (CallOverflowException ce) 
		{  throw new WrapperException(ce); }

		// BASE_SORG_PATH is filled from home_source here, so VIEW_SORG depends on MAIN having run
		// first.
		BASE_SORG_PATH.set(Factory.acceptFromEnv(HOME_SOURCE_ENV.toString(),false));
		/*  ----- FETCH DEFAULT FONT ------------*/
		try {
			// If CUST_FONT cannot be called, the overflow is kept in EXCEPTION_OBJECT and the
			// DEFAULT_FONT handle is copied into CONTROL_FONT. The window therefore always gets
			// some font.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef()}));
		} catch (CallOverflowException ce) 
		{ EXCEPTION_OBJECT = ce;
		DEFAULT_FONT.moveTo(CONTROL_FONT); }

		// Both types start at 1 to match the first radio button of each group. The output names
		// are computed, and passed to C$PROFILER and C$COVERAGE, before the window is shown, so
		// the report buttons have a file to open even if no radio button is touched.
		PROFILE_TYPE.set(1l);
		SET_PROFILER_NAME();
		COVERAGE_TYPE.set(1l);
		SET_COVERAGE_NAME();

		synchronized(ScrFactory.getGUIEnviroment()) {
			// The window is built while holding the GUI environment's lock. Its minimum size
			// equals the size it opens with (SEVENTY and TWENTY_ONE), so it can grow but not
			// shrink below its first layout. Events for it run paragraph 10, WIN_EVT, through
			// perform.
			ScrFactory.getGUIDisplayWindow(
					"STANDARD").
					setGraphical(true).
					setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue()).
					setAtColumn(SIXTY_FIVE.theValue.floatValue()).
					setAtLine(TWO.theValue.floatValue()).
					setTitle(WINDOW_TITLE).
					setTitlePosition(2).
					setBackLow(true).
					setEventProc(this,10,10,EVENT_STATUS).
					setControlFont(CONTROL_FONT).
					setResizable(true).
					setMinSize(SEVENTY).
					setMinLines(TWENTY_ONE).
					setLayoutManager(LM_ZOOM).
					setHandle(HWIN).
					endDisplay();
		}

		/* DISPLAY WINDOW MASK */ 
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();

		// The loop ends either when an accept leaves 27 in CRT_STATUS (PB_EXIT) or when WIN_EVT
		// has set CLOSE_WIN to 1. Both are checked only between accepts.
		while(CRT_STATUS.theValue.lnUnscValue != TWENTY_SEVEN.theValue.lnUnscValue &&
				CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {
			/* ACCEPT AFTER WINDOW  */ 
			try {
				CobolRecordAccept acceptRec = null;
				// The timeout is cleared before each accept, so the accept waits for user input
				// without a time limit.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// One accept can take several passes; the do-while repeats until the runtime
				// reports the accept as terminated. acceptRec is carried from pass to pass.
				do {
					acceptRec = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
							ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,null,null,MASK,true,null, acceptRec, false), true, false);
					// When the event action is 2, responseAccept and manageAcceptException are
					// skipped for this event, and control goes straight to the termination test.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, acceptRec)==2) {
						continue;
					}
					ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptRec);
					ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptRec,true);
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, acceptRec, true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
			}
			// Values with no case here, such as those from plain field exits, change nothing and
			// simply lead to the next accept.
			switch (CRT_STATUS.toint()) { 
				case 2 :
					VIEW_SORG();
					break;
				// Order matters: C$PROFILER 4 runs before the workload, then C$PROFILER 3 and 2,
				// then C$COVERAGE 2. The message box appears only after all these calls return.
				case 102 :

					// CHIAMATE ALLA ROUTINE C$PROFILER
					try {
						RETURN_CODE.set((Object) Factory.call("C$PROFILER", null, new Object[]{FOUR.byVal()}));
					} catch (CallOverflowException ce) 
					{  throw new WrapperException(ce); }
					
					// PROCESSING
					long remainingIterations = NUMBER_ITERATIONS.num().longValue();
					// The count is read once before the loop, so edits made during processing do
					// not change it. With NUMBER_ITERATIONS at 3 the counter goes 3, 2, 1 and
					// PROCESSING runs three times; with 0 it never runs.
					while ( !(( remainingIterations ) <= 0) ) {
						PROCESSING();
						remainingIterations -= 1L;
					}
					
					try {
						RETURN_CODE.set((Object) Factory.call("C$PROFILER", null, new Object[]{THREE.byVal()}));
					} catch (CallOverflowException ce) 
					{  throw new WrapperException(ce); }

					try {
						RETURN_CODE.set((Object) Factory.call("C$PROFILER", null, new Object[]{TWO.byVal()}));
					} catch (CallOverflowException ce) 
					{  throw new WrapperException(ce); }

					try {
						RETURN_CODE.set((Object) Factory.call("C$COVERAGE", null, new Object[]{TWO.byVal()}));
					} catch (CallOverflowException ce) 
					{  throw new WrapperException(ce); }

					// The message box has no timeout, so it stays until the user closes it.
					ScrFactory.getGUIMessageBox().setText("Processing done").setAcceptTimeout(null).isCp(false).show(null);
					break;
				case 103 :
					
					// VIEW PROFILER FILE
					try {
						// Opens PROFILER_FILE_NAME as last built by SET_PROFILER_NAME. For HTML
						// this is index.html under the profiler directory.
						RETURN_CODE.set((Object) Factory.call("C$EASYOPEN", null, new CobolVar[]{PROFILER_FILE_NAME.byRef()}));
					} catch (CallOverflowException ce) 
					{  throw new WrapperException(ce); }
					
					break;
				case 104 :
					
					// COVERAGE OUTPUT
					try {
						// Opens COVERAGE_FILE_NAME as last built by SET_COVERAGE_NAME.
						RETURN_CODE.set((Object) Factory.call("C$EASYOPEN", null, new CobolVar[]{COVERAGE_FILE_NAME.byRef()}));
					} catch (CallOverflowException ce) 
					{  throw new WrapperException(ce); }
					
					break;
				// Raised by any profile radio button, after PROFILE_TYPE already holds the newly
				// selected value.
				case 105 :
					SET_PROFILER_NAME();
					break;
				case 106 :
					SET_COVERAGE_NAME();
					break;
			}
			// ACCEPT_CONTROL is set to 4 after every pass, whichever case ran.
			ACCEPT_CONTROL.set(4l);

		}

		// The screen, the window and the font are destroyed before the goback, so they are
		// released even when the window was closed through WIN_EVT.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		// MAIN never returns normally. The goback goes through perform, which does not catch it,
		// and reaches call.
		throw GobackException.go;
	}

	private final int SET_PROFILER_NAME()
			throws GotoException 
	{

		// Both any-length fields are emptied first, so a shorter new name leaves no trace of the
		// previous one.
		PROFILER_FILE_NAME.defaultInitialize();
		PROFILER_PATH.defaultInitialize();

		// USER_HOME_PATH is cut at its first space before "/profiler" is appended. "/home/u" gives
		// "/home/u/profiler", but a home containing a space keeps only the part before it.
		PROFILER_PATH.stringByte(new  CobolVar[]{USER_HOME_PATH, PROFILER_DIR},new  CobolVar[]{SPACES, null},new boolean[]{true, false},null,false);
		  

		// PROFILE_TYPE comes from the radio group, with values 1 to 3. Any other value leaves
		// PROFILER_FILE_NAME empty and calls C$PROFILER with nothing.
		switch (PROFILE_TYPE.toint()) {        
			case 1 :

				// HTML output is named index.html in the profiler directory. Unlike the XML and
				// TXT cases, the call below receives PROFILER_PATH, the directory, rather than the
				// file name.
				PROFILER_FILE_NAME.stringByte(new  CobolVar[]{PROFILER_PATH, INDEX_HTML_PATH},new  CobolVar[]{null, null},new boolean[]{false, false},null,false);
				
				try {
					RETURN_CODE.set((Object) Factory.call("C$PROFILER", null, new Object[]{ONE.byVal(),HTML_EXT.byVal(),PROFILER_PATH.byRef()}));
				} catch (CallOverflowException ce) 
				{  throw new WrapperException(ce); }
				
				break;
			case 2 :
				PROFILER_FILE_NAME.stringByte(new  CobolVar[]{PROFILER_PATH, PROFILE_XML_PATH},new  CobolVar[]{null, null},new boolean[]{false, false},null,false);
				
				try {
					// The file name passed here has not yet been through the slash conversion at
					// the end of this paragraph, so C$PROFILER receives it with any backslashes
					// still in it.
					RETURN_CODE.set((Object) Factory.call("C$PROFILER", null, new Object[]{ONE.byVal(),XML_EXT.byVal(),PROFILER_FILE_NAME.byRef()}));
				} catch (CallOverflowException ce) 
				{  throw new WrapperException(ce); }
				
				break;
			case 3 :
				PROFILER_FILE_NAME.stringByte(new  CobolVar[]{PROFILER_PATH, PROFILE_TXT_PATH},new  CobolVar[]{null, null},new boolean[]{false, false},null,false);
				
				try {
					RETURN_CODE.set((Object) Factory.call("C$PROFILER", null, new Object[]{ONE.byVal(),TXT_EXT.byVal(),PROFILER_FILE_NAME.byRef()}));
				} catch (CallOverflowException ce) 
				{  throw new WrapperException(ce); }
				
				break;
		 
		}   // switch

		PROFILER_FILE_NAME.inspectByteOpt(1,BACKSLASH,SLASH);
		return 0;
	}

	private final int SET_COVERAGE_NAME()
			throws GotoException 
	{
		// Same pattern as SET_PROFILER_NAME, under "/coverage", with only HTML (1) and XML (2).
		// Any other COVERAGE_TYPE leaves the name empty and makes no C$COVERAGE call.
		COVERAGE_FILE_NAME.defaultInitialize();
		COVERAGE_PATH.defaultInitialize();
		
		COVERAGE_PATH.stringByte(new  CobolVar[]{USER_HOME_PATH, COVERAGE_DIR},new  CobolVar[]{SPACES, null},new boolean[]{true, false},null,false);
		
		switch (COVERAGE_TYPE.toint()) {
		 
			case 1 :
				COVERAGE_FILE_NAME.stringByte(new  CobolVar[]{COVERAGE_PATH, INDEX_HTML_PATH},new  CobolVar[]{null, null},new boolean[]{false, false},null,false);
				
				try {
					// As for the profiler, HTML passes the directory COVERAGE_PATH while XML
					// passes the full file name.
					RETURN_CODE.set((Object) Factory.call("C$COVERAGE", null, new Object[]{ONE.byVal(),HTML_EXT.byVal(),COVERAGE_PATH.byRef()}));
				} catch (CallOverflowException ce) 
				{  throw new WrapperException(ce); }
				
				break;
			case 2 :
				COVERAGE_FILE_NAME.stringByte(new  CobolVar[]{COVERAGE_PATH, COVERAGE_XML_PATH},new  CobolVar[]{null, null},new boolean[]{false, false},null,false);
				
				try {
					RETURN_CODE.set((Object) Factory.call("C$COVERAGE", null, new Object[]{ONE.byVal(),XML_EXT.byVal(),COVERAGE_FILE_NAME.byRef()}));
				} catch (CallOverflowException ce) 
				{  throw new WrapperException(ce); }
				
				break;
		 
		}   // switch

		// Only COVERAGE_FILE_NAME is converted to forward slashes, after C$COVERAGE has already
		// been called.
		COVERAGE_FILE_NAME.inspectByteOpt(1,BACKSLASH,SLASH);
		return 0;
	}

	/**
	 * Runs a fixed chain of file calls. PROCESS_STATUS starts at '0', and the first DISPLAY_ERROR
	 * sets it to '1', after which every remaining step is skipped, except closing a file left open.
	 */
	private final int PROCESSING()
			throws GotoException 
	{
		// The flag is reset at the start of each run, so one failing iteration of MAIN's loop does
		// not make the next iteration skip its steps.
		ZEROS.moveTo(PROCESS_STATUS);
		
		try {
			// FILE_IO first receives the home directory value, then the string below extends it.
			RETURN_CODE.set((Object) Factory.call("C$GETENV", null, new Object[]{USER_HOME_PROPERTY.byVal(),FILE_IO.byRef()}));
		} catch (CallOverflowException ce) 
		{  throw new WrapperException(ce); }
		
		// FILE_IO is both the source and the target of this string, so the source is a copy taken
		// before the target is overwritten. The home part is cut at its first space, so "/home/u"
		// becomes "/home/u/iss-file-io".
		FILE_IO.stringByte(new  CobolVar[]{FILE_IO.copy(), FILE_IO_SUFFIX},new  CobolVar[]{SPACES, null},new boolean[]{true, false},null,false);
		
		
		// All physical sizes are zeroed and the record is described as fixed at 22 bytes with one
		// key. The groups keep their comma and low-value separators from the constructor.
		BLOCK_MULTIPLE.setAllZero();
		PRE_ALLOCATION_AMOUNT.setAllZero();
		EXTENSION_AMOUNT.setAllZero();
		COMPRESSION_FACTOR.setAllZero();
		ENCRYPTED_FLAG.setAllZero();
		MAX_REC_SIZE.set(22L);
		MIN_REC_SIZE.set(22L);
		NUM_KEYS.set(1L);
		Factory.cp(KEY_IO_TEMPLATE.getMemory(), KEY_IO.getMemory(), 0, 10);
		
		
		
		// Trailing blanks in the three text arguments become NUL bytes. For "/home/u/iss-file-io"
		// that is 19 characters followed by 109 NULs in the 128-byte FILE_IO.
		FILE_IO.inspectByteTrailing(SPACES,NUL_STRING,null,null,false);
		
		KEY_IO.inspectByteTrailing(SPACES,NUL_STRING,null,null,false);
		LOGICAL_INFO.inspectByteTrailing(SPACES,NUL_STRING,null,null,false);
		IO_FUNCTION.set(3l);
		
		
		try {
			// Function 3 receives the file name, 0, the physical and logical descriptions and the
			// key description.
			RETURN_CODE.set((Object) Factory.call("i$io", null, new Object[]{IO_FUNCTION.byRef(),FILE_IO.byRef(),ZERO.byVal(),PHYSICAL_INFO.byRef(),LOGICAL_INFO.byRef(),KEY_IO.byRef()}));
		} catch (CallOverflowException ce) 
		{  throw new WrapperException(ce); }
		
		// Every step in this paragraph uses the same test: a zero result goes to DISPLAY_ERROR and
		// any other result to DISPLAY_OK.
		if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
			DISPLAY_ERROR();
		}
		else {
			DISPLAY_OK();
		}
		
		
		
		// The first open happens only when the function 3 call succeeded. OPEN_IO runs its own
		// result test, and on success it stores the handle in F.
		if (!(PROCESS_STATUS.compareTo(ONE) == 0)) {
			OPEN_IO();
		}
		// Captured right after the first open: true only if the open left PROCESS_STATUS unset. It
		// tells the final step whether F still needs closing when a later step fails.
		boolean fileOpen = !(PROCESS_STATUS.compareTo(ONE) == 0);

		
		// Each following step copies a literal into REC_BUFFER and calls I$IO on F with its own
		// function code (9, 9, 8, 6, 10, 11 in turn). A step runs only while no earlier step has
		// failed.
		if (!(PROCESS_STATUS.compareTo(ONE) == 0)) {
			
			Factory.cp(REC_BUFFER_02AAA.getMemory(), REC_BUFFER.getMemory(), 0, 22);
			IO_FUNCTION.set(9l);
			
			try {
				RETURN_CODE.set((Object) Factory.call("I$IO", null, new Object[]{IO_FUNCTION.byRef(),F.byRef(),REC_BUFFER.byRef(),ZERO.byVal()}));
			} catch (CallOverflowException ce) 
			{  throw new WrapperException(ce); }

			if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
				DISPLAY_ERROR();
			}
			else {
				DISPLAY_OK();
			}
		}

		
		
		if (!(PROCESS_STATUS.compareTo(ONE) == 0)) {
			
			Factory.cp(REC_BUFFER_03AAA.getMemory(), REC_BUFFER.getMemory(), 0, 22);
			IO_FUNCTION.set(9l);
			
			try {
				RETURN_CODE.set((Object) Factory.call("I$IO", null, new Object[]{IO_FUNCTION.byRef(),F.byRef(),REC_BUFFER.byRef(),ZERO.byVal()}));
			} catch (CallOverflowException ce) 
			{  throw new WrapperException(ce); }

			if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
				DISPLAY_ERROR();
			}
			else {
				DISPLAY_OK();
			}
		}

		
		if (!(PROCESS_STATUS.compareTo(ONE) == 0)) {
			
			// Before function 8, REC_BUFFER's 22 bytes go through Factory.lvl. The call also
			// passes KEY_NUM 0, the value 2 and START_MODE 1.
			Factory.lvl(REC_BUFFER.getMemory(), REC_BUFFER.getOffset(), 22);
			IO_FUNCTION.set(8l);
			START_MODE.set(1l);
			KEY_NUM.setZero();
			
			
			try {
				RETURN_CODE.set((Object) Factory.call("I$IO", null, new Object[]{IO_FUNCTION.byRef(),F.byRef(),REC_BUFFER.byRef(),KEY_NUM.byRef(),TWO.byVal(),START_MODE.byRef()}));
			} catch (CallOverflowException ce) 
			{  throw new WrapperException(ce); }

			if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
				DISPLAY_ERROR();
			}
			else {
				DISPLAY_OK();
			}
		}

		// Function 6 reuses the REC_BUFFER left by the previous step, with KEY_NUM 0.
		if (!(PROCESS_STATUS.compareTo(ONE) == 0)) {
			IO_FUNCTION.set(6l);
			KEY_NUM.setZero();
			
			
			try {
				RETURN_CODE.set((Object) Factory.call("I$IO", null, new  CobolVar[]{IO_FUNCTION.byRef(),F.byRef(),REC_BUFFER.byRef(),KEY_NUM.byRef()}));
			} catch (CallOverflowException ce) 
			{  throw new WrapperException(ce); }

			if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
				DISPLAY_ERROR();
			}
			else {
				DISPLAY_OK();
			}
		}

		if (!(PROCESS_STATUS.compareTo(ONE) == 0)) {
			
			Factory.cp(REC_BUFFER_02BBB.getMemory(), REC_BUFFER.getMemory(), 0, 22);
			IO_FUNCTION.set(10l);
			
			try {
				RETURN_CODE.set((Object) Factory.call("I$IO", null, new Object[]{IO_FUNCTION.byRef(),F.byRef(),REC_BUFFER.byRef(),ZERO.byVal()}));
			} catch (CallOverflowException ce) 
			{  throw new WrapperException(ce); }

			if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
				DISPLAY_ERROR();
			}
			else {
				DISPLAY_OK();
			}
		}

		if (!(PROCESS_STATUS.compareTo(ONE) == 0)) {
			
			Factory.cp(REC_BUFFER_03.getMemory(), REC_BUFFER.getMemory(), 0, 22);
			IO_FUNCTION.set(11l);
			
			
			try {
				RETURN_CODE.set((Object) Factory.call("I$IO", null, new  CobolVar[]{IO_FUNCTION.byRef(),F.byRef(),REC_BUFFER.byRef()}));
			} catch (CallOverflowException ce) 
			{  throw new WrapperException(ce); }

			if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
				DISPLAY_ERROR();
			}
			else {
				DISPLAY_OK();
			}
		}

		// F is closed here and fileOpen cleared before the result is tested, so the final close is
		// not repeated even when this close reports zero.
		if (!(PROCESS_STATUS.compareTo(ONE) == 0)) {
			IIO_CLOSE();
			fileOpen = false;
			if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
				DISPLAY_ERROR();
			}
			else {
				DISPLAY_OK();
			}
		}

		// The file is reopened, and only a nonzero open result leads to the three queries and a
		// second close. A zero result marks the run failed.
		if (!(PROCESS_STATUS.compareTo(ONE) == 0)) {
			
			OPEN_IO();
			if (!(RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue)) {
				IIO_QUERY();
				IIO_CLOSE();
			}
			else 
				DISPLAY_ERROR();
		}

		// Reached with fileOpen still true only when a step between the first open and the close
		// step failed. F is then closed once here.
		if (fileOpen) {
			IIO_CLOSE();
		}

		return 0;
	}

	private final int IIO_QUERY()
			throws GotoException 
	{
		

		// All three queries use function 4 on F and differ only in INFO_MODE and the destination.
		// RETURN_CODE keeps only the result of the third query, and the caller does not test it.
		IO_FUNCTION.set(4l);
		INFO_MODE.set(-4l);
		
		
		try {
			RETURN_CODE.set((Object) Factory.call("I$IO", null, new  CobolVar[]{IO_FUNCTION.byRef(),F.byRef(),INFO_MODE.byRef(),RECORD_COUNT_INFO.byRef()}));
		} catch (CallOverflowException ce) 
		{  throw new WrapperException(ce); }

		

		INFO_MODE.set(-6l);
		
		
		try {
			RETURN_CODE.set((Object) Factory.call("I$IO", null, new  CobolVar[]{IO_FUNCTION.byRef(),F.byRef(),INFO_MODE.byRef(),LOCKS.byRef()}));
		} catch (CallOverflowException ce) 
		{  throw new WrapperException(ce); }

		INFO_MODE.set(-1l);
		
		
		try {
			// The last query writes into LOGICAL_INFO, overwriting the description PROCESSING
			// built. The next PROCESSING run rebuilds the numeric fields before using it.
			RETURN_CODE.set((Object) Factory.call("I$IO", null, new  CobolVar[]{IO_FUNCTION.byRef(),F.byRef(),INFO_MODE.byRef(),LOGICAL_INFO.byRef()}));
		} catch (CallOverflowException ce) 
		{  throw new WrapperException(ce); }

		return 0;
	}

	private final int IIO_CLOSE()
			throws GotoException 
	{
		// Function 2 with F alone. The result stays in RETURN_CODE for the caller to test.
		IO_FUNCTION.set(2l);
		
		
		try {
			RETURN_CODE.set((Object) Factory.call("I$IO", null, new  CobolVar[]{IO_FUNCTION.byRef(),F.byRef()}));
		} catch (CallOverflowException ce) 
		{  throw new WrapperException(ce); }

		return 0;
	}

	private final int OPEN_IO()
			throws GotoException 
	{
		// Opens FILE_IO with OPEN_MODE 2 and the LOGICAL_INFO description.
		IO_FUNCTION.set(1l);
		OPEN_MODE.set(2l);
		
		try {
			RETURN_CODE.set((Object) Factory.call("i$io", null, new  CobolVar[]{IO_FUNCTION.byRef(),FILE_IO.byRef(),OPEN_MODE.byRef(),LOGICAL_INFO.byRef()}));
		} catch (CallOverflowException ce) 
		{  throw new WrapperException(ce); }

		// On zero, PROCESS_STATUS is set and F is left unchanged. Otherwise the nonzero result is
		// copied into F, and every later I$IO call uses it as the file.
		if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
			DISPLAY_ERROR();
		}
		else {
			DISPLAY_OK();
			RETURN_CODE.moveTo(F);
		}
		return 0;
	}

	private final int DISPLAY_ERROR()
			throws GotoException 
	{
		// Shows nothing: puts ONE's digit into PROCESS_STATUS, which is what makes PROCESSING skip
		// its remaining steps.
		Factory.cp(ONE.getMemory(), PROCESS_STATUS.getMemory(), 0);
		return 0;
	}

	private final int DISPLAY_OK()
			throws GotoException 
	{
		// Shows nothing and leaves PROCESS_STATUS alone; its only effect is setting IO_FUNCTION to
		// 1.
		IO_FUNCTION.set(1l);
		return 0;
	}

	private final int WIN_EVT()
			throws GotoException 
	{
		// Runs as the window's event procedure. An event type of 1 sets CLOSE_WIN, and MAIN's loop
		// then ends at its next check; any other type changes nothing.
		if (EVENT_TYPE.tolong() == ONE.theValue.lnUnscValue) {
			CLOSE_WIN.set(1l);
		}
		return 0;
	}

	private final int VIEW_SORG()
			throws GotoException 
	{
		COMMAND.defaultInitialize();

		// COMMAND is home_source up to its first space, then "s-routines", then
		// "/CCOVPROF-ELABORATION.cbl", with no separator added after home_source. "/src/" gives
		// "/src/s-routines/CCOVPROF-ELABORATION.cbl". BASE_SORG_PATH and COMMAND
		// each hold 100 bytes.
		COMMAND.stringByte(new  CobolVar[]{BASE_SORG_PATH, S_ROUTINES_DIR, SOURCE_PATH},new  CobolVar[]{SPACES, SPACES, null},new boolean[]{true, false, false},null,false);
		  
		/*            --------- CALL TextViewer  */
		try {
			// Runs TEXTVIEWER with the built path, and its result replaces RETURN_CODE. This
			// paragraph is reached from CRT_STATUS 2 in MAIN and is also the last paragraph of
			// perform's range.
			Factory.callRun("TEXTVIEWER", null, new CobolVar[]{COMMAND.byRef()}, RETURN_CODE);
		} catch (CallOverflowException ce) {
			throw new WrapperException(ce);
		} 
		return 0;
	}

}
