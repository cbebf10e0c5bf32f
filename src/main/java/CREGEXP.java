/*
 * Runs a small GUI sample that finds every match of a regular expression in a piece of text and
 * lists each match in a grid. The constructor lays out the COBOL data items and declares the
 * screen controls. call then runs MAIN, which shows the window and the form, then loops on ACCEPT
 * until Exit is pressed or the window is closed. Pressing Search runs REGEXP, which compiles the
 * pattern through the c$regexp library routine. CHECK-TEXT then repeatedly asks for the next
 * match, and SHOW-RESULT adds one grid row per match. CHECK-ERROR turns the library's last error
 * into a message box, and WIN-EVT handles window events by setting CLOSE-WIN, which ends the
 * ACCEPT loop.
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
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

/**
 * One instance holds all working storage and controls, so a single object serves both as the entry
 * point for main and as a callable program.
 */
public class CREGEXP implements IscobolClass, IscobolCall {

	/**
	 * Fields are built in dependency order: each item that redefines part of a record, such as
	 * EVENT-TYPE in EVENT-STATUS, is created after the record whose memory it shares.
	 */
	public CREGEXP() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT-TYPE is a 4-byte COMP-X view over bytes 0–3 of EVENT-STATUS, and EVENT-ACTION is a
		// 1-byte view at offset 24. Writing either one changes the shared 25-byte record that the
		// runtime fills on each event.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		// ACCEPT-CONTROL occupies the first byte of the 10-byte SCREEN-CONTROL record.
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE-WIN starts at zero, so the ACCEPT loop in MAIN keeps running until WIN-EVT sets it
		// to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		SOURCE_STR_MEM = Factory.getMem(0);
		// SOURCE-STR and EXPRESSION are any-length items with no fixed memory. They are bound to
		// the two entry fields, so their content is whatever the user typed.
		SOURCE_STR = Factory.getVarXAnyLength(SOURCE_STR_MEM, 0, 0, false, null, null, null, "SOURCE-STR", false, false);
		EXPRESSION_MEM = Factory.getMem(0);
		EXPRESSION = Factory.getVarXAnyLength(EXPRESSION_MEM, 0, 0, false, null, null, null, "EXPRESSION", false, false);
		H_REGEX_MEM = Factory.getMem(4);
		H_REGEX = Factory.getVarObject(H_REGEX_MEM, 0, 4, false, null, null, null, "H-REGEX", false, 10, 0, false, false, false);
		H_MATCH_MEM = Factory.getMem(4);
		H_MATCH = Factory.getVarObject(H_MATCH_MEM, 0, 4, false, null, null, null, "H-MATCH", false, 10, 0, false, false, false);
		REG_EXPR_MEM = Factory.getMem(300);
		// REG-EXPR and TEXT-TO-PARSE are fixed at 300 characters. Moving a longer source or
		// pattern into them drops the excess, and a shorter one is padded with spaces.
		REG_EXPR = Factory.getVarAlphanum(REG_EXPR_MEM, 0, 300, false, null, null, null, "REG-EXPR", false, false);
		TEXT_TO_PARSE_MEM = Factory.getMem(300);
		TEXT_TO_PARSE = Factory.getVarAlphanum(TEXT_TO_PARSE_MEM, 0, 300, false, null, null, null, "TEXT-TO-PARSE", false, false);
		W_ERROR_MEM = Factory.getMem(0);
		W_ERROR = Factory.getVarXAnyLength(W_ERROR_MEM, 0, 0, false, null, null, null, "W-ERROR", false, false);
		MATCH_START_MEM = Factory.getMem(3);
		// MATCH-START and MATCH-END are 3-digit display numbers, so they can hold offsets 0 to
		// 999, which covers the 300-character TEXT-TO-PARSE.
		MATCH_START = Factory.getVarDisplayAcu(MATCH_START_MEM, 0, 3, false, null, null, null, "MATCH-START", false, 3, 0, false, false, false);
		MATCH_END_MEM = Factory.getMem(3);
		MATCH_END = Factory.getVarDisplayAcu(MATCH_END_MEM, 0, 3, false, null, null, null, "MATCH-END", false, 3, 0, false, false, false);
		// GD-REC is the 56-byte row added to the grid. GD-START takes bytes 0–2, GD-END bytes 3–5
		// and GD-VALUE bytes 6–55, which is why the grid's data columns start at 1, 4 and 7.
		GD_REC_MEM = Factory.getMem(56);
		GD_REC = Factory.getVarAlphanum(GD_REC_MEM, 0, 56, false, null, null, null, "GD-REC", false, false);
		GD_START = Factory.getVarDisplayAcu(GD_REC, 0, 3, false, null, null, null, "GD-START", false, 3, 0, false, false, false);
		GD_END = Factory.getVarDisplayAcu(GD_REC, 3, 3, false, null, null, null, "GD-END", false, 3, 0, false, false, false);
		GD_VALUE = Factory.getVarAlphanum(GD_REC, 6, 50, false, null, null, null, "GD-VALUE", false, false);
		MATCH_DONE_MEM = Factory.getMem(1);
		MATCH_DONE = Factory.getVarDisplayAcu(MATCH_DONE_MEM, 0, 1, false, null, null, null, null, false, 1, 0, false, false, false);
		MATCH_FOUND_MEM = Factory.getMem(1);
		MATCH_FOUND = Factory.getVarDisplayAcu(MATCH_FOUND_MEM, 0, 1, false, null, null, null, null, false, 1, 0, false, false, false);
		RB_CASE_MEM = Factory.getMem(1);
		// RB-CASE starts at 1, so the case-sensitive radio button, whose group value is 1, is
		// selected when the form first appears.
		RB_CASE = Factory.getVarDisplayAcu(RB_CASE_MEM, 0, 1, false, ONE, null, null, "RB-CASE", false, 1, 0, false, false, false);
		REG_EXP_FLAG_MEM = Factory.getMem(1);
		REG_EXP_FLAG = Factory.getVarDisplayAcu(REG_EXP_FLAG_MEM, 0, 1, false, null, null, null, "REG-EXP-FLAG", false, 1, 0, false, false, false);

		// The program name must be set on the GUI environment before any control is declared
		// below.
		ScrFactory.getGUIEnviroment().setProgName("CREGEXP");
		MASK_MEM = Factory.getMem(0);
		// MASK is the form that holds every control below. Each control passes MASK as its parent,
		// and MAIN displays and destroys the form as one unit.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL_PARSE_TEXT = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(TWENTY_TWO.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(STRING_TO_PARSE_TEXT).setPrompt(true).endDeclaration();
		// The parse-text field is multiline, three lines by fifty columns, and its content is tied
		// to SOURCE-STR through setUsing.
		ENTRY_PARSE_TEXT = ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK).setStyle("MULTILINE").setSizesInCell(true).setSize(THREE.theValue.floatValue(),FIFTY.theValue.floatValue()).setAtColumn(TWENTY.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setPrompt(true).setUsing(SOURCE_STR, "NO_TABLE").endDeclaration();
		LABEL_REGEX = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true).setSizes(TWENTY_TWO.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(REGEX_TEXT).setPrompt(true).endDeclaration();
		ENTRY_REGEX = ScrFactory.getGUIEntryField("ENTRY_FIELD$1", MASK).setSizesInCell(true).setSizes(FIFTY.theValue.floatValue()).setAtColumn(TWENTY.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setPrompt(true).setUsing(EXPRESSION, "NO_TABLE").endDeclaration();
		LABEL_SEARCH_TYPE = ScrFactory.getGUILabel("LABEL$2", MASK).setSizesInCell(true).setSizes(TWENTY_TWO.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setTitle(SEARCH_TYPE_TEXT).setPrompt(true).endDeclaration();
		// Both radio buttons share group 1 and bind to RB-CASE. Selecting one stores its
		// GROUP-VALUE, 1 or 2, in RB-CASE, which REGEXP turns into the flag passed to c$regexp.
		RADIO_CASE_SENSITIVE = ScrFactory.getGUIRadioButton("RADIO_BUTTON", MASK).setAtColumn(TWENTY.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setTitle(CASE_SENSITIVE_TEXT).setPrompt(true).setUsing(RB_CASE, "NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", ONE).endDeclaration();
		RADIO_CASE_INSENSITIVE = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", MASK).setAtColumn(THIRTY_EIGHT.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setTitle(CASE_INSENSITIVE_TEXT).setPrompt(true).setUsing(RB_CASE, "NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", TWO).endDeclaration();
		// Pressing Search ends the ACCEPT with exception value 101 in CRT-STATUS, and that value
		// is the one MAIN's switch sends to REGEXP.
		SEARCH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true).setSizes(TEN.theValue.floatValue()).setAtColumn(SIXTY.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setTitle(SEARCH_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", KEY_101).endDeclaration();
		RESULT_FRAME = ScrFactory.getGUIFrame("FRAME", MASK).setStyle("ENGRAVED").setSize(TEN.theValue.floatValue(),SIXTY_EIGHT.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TEN.theValue.floatValue()).setTitle(RESULT_TITLE).setPrompt(true).endDeclaration();
		RESULT_GRID = ScrFactory.getGUIGrid("GD", MASK).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("COLUMN-HEADINGS").setStyle("BOXED").setSizesInCell(true).setSize(FIVE.theValue.floatValue(),SIXTY_SIX.theValue.floatValue()).setAtColumn(THREE.theValue.floatValue()).setAtLine(ELEVEN_POINT_FIVE.num().floatValue()).setPrompt(true).setProp("DISPLAY-COLUMNS", ONE).setProp("DISPLAY-COLUMNS", TEN).setProp("DISPLAY-COLUMNS", TWENTY).setProp("DATA-COLUMNS", ONE).setProp("DATA-COLUMNS", FOUR).setProp("DATA-COLUMNS", SEVEN).setProp("ALIGNMENT", ALIGN_CENTER).setProp("ALIGNMENT", ALIGN_CENTER).setProp("ALIGNMENT", ALIGN_LEFT).setProp("DATA-TYPES", DATA_TYPE_NUMERIC).setProp("DATA-TYPES", DATA_TYPE_NUMERIC).setProp("DATA-TYPES", DATA_TYPE_ALPHA).setProp("PROTECTION", ONE).setProp("ROW-BACKGROUND-COLOR-PATTERN", ZERO).setProp("ROW-BACKGROUND-COLOR-PATTERN", BG_COLOR).setProp("BORDER-COLOR-RGB", BORDER_COLOR).endDeclaration();
		// Exit sets CRT-STATUS to 27, which is one of the two conditions that end MAIN's ACCEPT
		// loop.
		EXIT_BUTTON = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(SIXTY_TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", TWENTY_SEVEN).endDeclaration();

		// RETURN-CODE is an 8-byte signed binary item of up to 18 digits. It receives the status
		// of most c$regexp calls and is what call returns.
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}
	/**
	 * gArgs holds the command-line arguments as strings. main fills it before call runs, and call
	 * fills it only when it is still null.
	 */
	String[] gArgs;
	/**
	 * The method returns null, so the first call made from main receives no COBOL parameters, only
	 * the saved command-line strings.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory gfact = Factory.get();
		gArgs = args;
		gfact.gArgs = args;
		return null;
	}
	/**
	 * main stays in a loop so that a NewRunUnitException can replace the running program with
	 * another one. The exit code starts at 255 and is kept whenever an unexpected Throwable ends
	 * the run.
	 */
	public static void main(String[] args) {
		int retCode = 255;
		Object[] argv = args;
		ScreenUtility.getGuiFactory();
		IscobolCall call = new CREGEXP();
		Object[] objArgs = ((CREGEXP)call)._setCommandLineArgs(args);
		final Logger loggerF = LoggerFactory.get(2);
		while (true) {
			try { // enter
				// The program is pushed onto the runtime's active-call stack before it runs. The
				// NewRunUnitException branch pops it before switching to the new program.
				call = Factory.activeCallsPush(call, argv);
				if (loggerF != null) {
					loggerF.info("ENTER PROGRAM 'CREGEXP' {");
				}
				retCode = ((CobolVar)call.call(objArgs)).toint();
				break;
			} catch(NewRunUnitException e) { 
				Factory.activeCallsPop();
				call = e.call;
				objArgs = argv =  e.argv;
				continue;
			} catch(StopRunException e) {
				retCode = e.getExitCode();
				break;
			} catch (Throwable e) {
				final com.iscobol.logger.Logger loggerC = com.iscobol.logger.LoggerFactory.getCurrLog();
				if (loggerC != null) {
					java.io.StringWriter _cobwr = new java.io.StringWriter();
					e.printStackTrace(new java.io.PrintWriter(_cobwr));
					loggerC.info(_cobwr.toString());
				}
				com.iscobol.rts.ErrorBox.show(e);
				break;
			} finally {
				if (loggerF != null) {
					loggerF.info("EXIT PROGRAM 'CREGEXP' }");
				}
			}
		} // leave
		// stopRun lets the runtime end the run unit with the final code before System.exit
		// terminates the JVM with the same value.
		com.iscobol.rts.Factory.stopRun(retCode);
		System.exit(retCode);
	}

	public int iscobolVersion() {
		return 1131;
	}
	public int iscobolRequired() {
		return 1128;
	}
	/**
	 * These compile options are stored with the class, and the static block passes them to
	 * Factory.checkCompileFlags when the class loads.
	 */
	public static final String[] $comp_flags$ = 
		{"CREGEXP", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};

	static {
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
			// runtime without this check: go on
		}
	}

	// Start GlobalVariables
	private static byte[] CLASS_UID = { 115, 118, 115, 120, 115, 113, 118, 115, 115, 120, 118, 118, 115, 112, 118, 115, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	// End GlobalVariables

	// Start CompilerVariables
	private Throwable EXCEPTION_OBJECT;
	// End CompilerVariables

	// Start SpecialRegisters
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	// End SpecialRegisters

	// Start SpecialRegisters
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	// End SpecialRegisters

	// Start SpecialRegisters
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	// End SpecialRegisters

	// Start SpecialRegisters
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	// End SpecialRegisters

	// Start SpecialRegisters
	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	// End SpecialRegisters

	// Start SpecialRegisters
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	// End SpecialRegisters

	// Start ProgramVariables
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	private byte[] SOURCE_STR_MEM;
	private PicX SOURCE_STR;
	private byte[] EXPRESSION_MEM;
	private PicX EXPRESSION;
	private byte[] H_REGEX_MEM;
	/**
	 * H-REGEX holds the handle that c$regexp op 2 returns for the compiled pattern. Zero means
	 * compilation failed.
	 */
	private NumericVar H_REGEX;
	private byte[] H_MATCH_MEM;
	/**
	 * H-MATCH holds the handle returned by each op 3 search. Zero ends the search loop in
	 * CHECK-TEXT.
	 */
	private NumericVar H_MATCH;
	private byte[] REG_EXPR_MEM;
	private PicX REG_EXPR;
	private byte[] TEXT_TO_PARSE_MEM;
	private PicX TEXT_TO_PARSE;
	private byte[] W_ERROR_MEM;
	private PicX W_ERROR;
	private byte[] MATCH_START_MEM;
	private NumericVar MATCH_START;
	private byte[] MATCH_END_MEM;
	private NumericVar MATCH_END;
	private byte[] GD_REC_MEM;
	private PicX GD_REC;
	private NumericVar GD_START;
	private NumericVar GD_END;
	private PicX GD_VALUE;
	private byte[] MATCH_DONE_MEM;
	/**
	 * MATCH-DONE and MATCH-FOUND are unnamed one-digit flags. MATCH-DONE stops the search loop,
	 * and MATCH-FOUND records whether at least one row was added.
	 */
	private NumericVar MATCH_DONE;
	private byte[] MATCH_FOUND_MEM;
	private NumericVar MATCH_FOUND;
	private byte[] RB_CASE_MEM;
	private NumericVar RB_CASE;
	private byte[] REG_EXP_FLAG_MEM;
	/**
	 * REG-EXP-FLAG is the option passed with op 2: 0 when RB-CASE is 1 and 1 when RB-CASE is 2. It
	 * is left unchanged for any other RB-CASE value.
	 */
	private NumericVar REG_EXP_FLAG;
	// End ProgramVariables

	// Start GUIDeclare
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL_PARSE_TEXT;
	private BaseGUIControl ENTRY_PARSE_TEXT;
	private BaseGUIControl LABEL_REGEX;
	private BaseGUIControl ENTRY_REGEX;
	private BaseGUIControl LABEL_SEARCH_TYPE;
	private BaseGUIControl RADIO_CASE_SENSITIVE;
	private BaseGUIControl RADIO_CASE_INSENSITIVE;
	private BaseGUIControl SEARCH_BUTTON;
	private BaseGUIControl RESULT_FRAME;
	private BaseGUIControl RESULT_GRID;
	private BaseGUIControl EXIT_BUTTON;
	// End GUIDeclare

	// Literals
	final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
	static final PicX START_HEADER = Factory.getStrLiteral("Start");
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("C$REGEXPL Routine");
	static final PicX STRING_TO_PARSE_TEXT = Factory.getStrLiteral("String to parse:");
	static final PicX REGEX_TEXT = Factory.getStrLiteral("Regular Expression:");
	static final PicX SEARCH_TEXT = Factory.getStrLiteral("&Search");
	static final NumericVar FIFTY = Factory.getNumLiteral(50L, 2, 0, false);
	static final NumericVar TEN = Factory.getNumLiteral(10L, 2, 0, false);
	static final NumericVar ELEVEN = Factory.getNumLiteral(11L, 2, 0, false);
	static final NumericVar FOURTEEN = Factory.getNumLiteral(14L, 2, 0, false);
	static final PicX SAMPLE_SOURCE = Factory.getStrLiteral("Using Regexp is cool. I'm a regexp's Master");
	static final PicX RESULT_TITLE = Factory.getStrLiteral("Result");
	static final PicX DATA_TYPE_NUMERIC = Factory.getStrLiteral("9");
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final PicX SEARCH_TYPE_TEXT = Factory.getStrLiteral("Search type:");
	static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar FIVE = Factory.getNumLiteral(5L, 1, 0, false);
	static final NumericVar SIX = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar SEVEN = Factory.getNumLiteral(7L, 1, 0, false);
	static final NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
	static final NumericVar SIXTY = Factory.getNumLiteral(60L, 2, 0, false);
	static final NumericVar SIXTY_TWO = Factory.getNumLiteral(62L, 2, 0, false);
	static final NumericVar TWENTY = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar BG_COLOR = Factory.getNumLiteral(-14675438L, 8, 0, false);
	static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar SIXTY_FIVE = Factory.getNumLiteral(65L, 2, 0, false);
	static final NumericVar TWENTY_TWO = Factory.getNumLiteral(22L, 2, 0, false);
	static final NumericVar SIXTY_SIX = Factory.getNumLiteral(66L, 2, 0, false);
	static final NumericVar SIXTY_EIGHT = Factory.getNumLiteral(68L, 2, 0, false);
	/**
	 * NUL_STRING is a single zero byte. REGEXP appends it to the pattern so REG-EXPR holds a
	 * NUL-terminated string.
	 */
	static final PicX NUL_STRING = Factory.getStrLiteral(new byte[] { 0 });
	static final NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX CASE_SENSITIVE_TEXT = Factory.getStrLiteral("Case Sensitive");
	static final PicX EXIT_TEXT = Factory.getStrLiteral("Exit");
	/**
	 * CRLF puts a line break between the fixed message and the library's error text in
	 * CHECK-ERROR's message boxes.
	 */
	static final PicX CRLF = Factory.getStrLiteral(new byte[] { 13, 10 });
	static final PicX VALUE_HEADER = Factory.getStrLiteral("Value");
	static final NumericVar EVENT_CLOSE_WINDOW = Factory.getNumLiteral(16415L, 5, 0, false);
	static final NumericVar SEVENTY = Factory.getNumLiteral(70L, 2, 0, false);
	static final PicX CASE_INSENSITIVE_TEXT = Factory.getStrLiteral("Case Insensitive");
	static final PicX ALIGN_CENTER = Factory.getStrLiteral("C");
	static final NumericVar THIRTY_EIGHT = Factory.getNumLiteral(38L, 2, 0, false);
	static final NumericVar BORDER_COLOR = Factory.getNumLiteral(11316396L, 8, 0, false);
	static final PicX END_HEADER = Factory.getStrLiteral("End");
	static final PicX DATA_TYPE_ALPHA = Factory.getStrLiteral("X");
	static final PicX SPACE_FIGURATIVE = Factory.getFigurativeSpace();
	/**
	 * The literal is 115 scaled by one decimal place, so its value is 11.5.
	 */
	static final NumericVar ELEVEN_POINT_FIVE = Factory.getNumLiteral(115L, 2, 1, false);
	static final NumericVar KEY_101 = Factory.getNumLiteral(101L, 3, 0, false);
	static final PicX DEFAULT_REGEXP = Factory.getStrLiteral("regexp");
	static final PicX ALIGN_LEFT = Factory.getStrLiteral("L");
	// End Literals

	public void finalize() {
	}

	/**
	 * Returns either the value carried by GOBACK or, when it carries none, RETURN-CODE. MAIN
	 * leaves only through GOBACK, so the catch below is the normal way out.
	 */
	public Object call(Object[] argv) {
		com.iscobol.rts.Version.checkVersion(this);
		// This branch runs only when the program is called without main having set gArgs. Each
		// argument is turned into a string, and null entries stay null in the array.
		if (gArgs == null && argv != null) { /*uso interno*/
			gArgs = new String[argv.length];
			for(int _argi = 0; _argi < argv.length; _argi++) 
				if (argv[_argi] != null) 
					gArgs[_argi] = argv[_argi].toString();
			com.iscobol.rts.Factory gfact = com.iscobol.rts.Factory.get();
			gfact.gArgs = gArgs;
		}
		try {
			// Paragraphs 1 to 6 are MAIN, REGEXP, CHECK-TEXT, SHOW-RESULT, CHECK-ERROR and
			// WIN-EVT. The run starts at MAIN, which throws GOBACK before the switch can fall
			// through to the rest.
			perform(1, 6);
		} // end-perform
		catch(GobackException _ge_) 
		{
			if (_ge_.getReturnValue() != null) 
				return _ge_.getReturnValue();
		} //end-exit
		return RETURN_CODE;
	}

	/**
	 *  Runs the paragraphs from paraToStart through lastParaToExecute in order;
	 *  a GotoException restarts at the paragraph it names.
	 */
	public void perform(int paraToStart, int lastParaToExecute) {
		boolean toexecute = true;
		while (toexecute) {
			try {
				// Cases fall through on purpose. For example, perform(6, 6) runs only WIN-EVT, and
				// perform(2, 3) would run REGEXP and then CHECK-TEXT. The int each paragraph
				// returns is overwritten by the next case or ignored when the range ends.
				switch(paraToStart) {
				case 1:
					paraToStart = MAIN();
					// Fall-through
					if (lastParaToExecute == 1) break;
				case 2:
					paraToStart = REGEXP();
					// Fall-through
					if (lastParaToExecute == 2) break;
				case 3:
					paraToStart = CHECK_TEXT();
					// Fall-through
					if (lastParaToExecute == 3) break;
				case 4:
					paraToStart = SHOW_RESULT();
					// Fall-through
					if (lastParaToExecute == 4) break;
				case 5:
					paraToStart = CHECK_ERROR();
					// Fall-through
					if (lastParaToExecute == 5) break;
				case 6:
					paraToStart = WIN_EVT();
					// Fall-through
					if (lastParaToExecute == 6) break;
				} // end-switch
				toexecute = false;
			} // end-perform
			catch(GotoException _ge_) {
				// A GO TO restarts the switch at the paragraph number the exception names, and the
				// loop keeps going until a range completes or a section exits.
				paraToStart = _ge_.parNum;
			}
			catch(ExitSectionException _ece_) {
				toexecute = false;
			}
		} // end-while
	} // end-perform

	// id: MAIN
	private final int MAIN() throws GotoException {
		// CONTROL-FONT is first requested from the CUST_FONT program. If that program cannot be
		// called, CONTROL-FONT falls back to the default font, so the window always gets a font.
		try {
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new com.iscobol.types.CobolVar[] { CONTROL_FONT.byRef() }));
		} catch (CallOverflowException _cex)  {
			// Calling-convention handlers
			EXCEPTION_OBJECT = _cex;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// The window is declared while holding the GUI environment's lock. It is registered with
		// paragraph 6, WIN-EVT, as its event procedure, with EVENT-STATUS as the event record, and
		// its handle is stored in HWIN.
		synchronized (ScrFactory.getGUIEnviroment()) {

			// --- mostro la finestra ---
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue()).setAtColumn(SIXTY_FIVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 6, 6, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(SEVENTY).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}

		// --- verifico se regexp è supportato ---
		com.iscobol.types.NumericVar _par_typ0 = ONE.byVal();
		// c$regexp op 1 reports whether regular expressions are available, and a zero return means
		// they are not. A failed call to the routine is rethrown wrapped in WrapperException, as
		// every other c$regexp call in the program does.
		try {
			RETURN_CODE.set((Object) Factory.call("c$regexp", null, new Object[] { _par_typ0 }));
		}
		catch (CallOverflowException _cex)  {
			throw new WrapperException (_cex);
		}
		if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {

			// DISPLAY "Regular expressions not supported."
			//     ICON 2
			ScrFactory.getGUIMessageBox().setText("Regular expressions not supported.").setIcon(TWO).setAcceptTimeout(null).isCp(false).show(null);

			// DESTROY HWIN
			ScrFactory.getGUIEnviroment().destroy(HWIN);
			// When regular expressions are unavailable, the program leaves after destroying the
			// window and never shows the form.
			throw GobackException.go;
		}

		// ---- preparo la sorgente e l'espressione regolare per la prima esecuzione ---
		SAMPLE_SOURCE.moveTo(SOURCE_STR);
		DEFAULT_REGEXP.moveTo(EXPRESSION);

		// --- mostro la maschera e preparo la griglia ---
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Row 1 of the grid becomes the heading row, with Start, End and Value in columns 1 to 3,
		// selected by X, on row Y = 1.
		ScrFactory.getGUIEnviroment().modifyControl(RESULT_GRID).modifyProp("X", ONE).modifyProp("Y", ONE).modifyProp("CELL-DATA", START_HEADER).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(RESULT_GRID).modifyProp("X", TWO).modifyProp("Y", ONE).modifyProp("CELL-DATA", END_HEADER).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(RESULT_GRID).modifyProp("X", THREE).modifyProp("Y", ONE).modifyProp("CELL-DATA", VALUE_HEADER).endModify();

		// --- loop principale ---
		while ((CRT_STATUS.theValue.lnUnscValue != TWENTY_SEVEN.theValue.lnUnscValue) && (CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue)) {
			// The loop repeats while CRT-STATUS is not 27 and CLOSE-WIN is not 1. Exit ends it
			// through the first test, and WIN-EVT ends it through the second.
			try {
				CobolRecordAccept _acc = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// One ACCEPT can take several rounds. Each round returns a record, and unless its
				// event action is 2, the record is answered and its exception handled, until the
				// environment reports the ACCEPT terminated.
				do {
					_acc = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), 
						ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null,MASK, true, null, _acc, false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, _acc) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _acc);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _acc, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _acc, true));
			} catch(AcceptException _acc_ex)
			{
				// A failed ACCEPT is only recorded. The switch below then acts on whatever
				// CRT-STATUS holds.
				EXCEPTION_OBJECT = _acc_ex;
			} //end-accept
			// Only status 101 (Search) triggers work, and every other key is ignored. After the
			// switch, ACCEPT-CONTROL is set to 4 before the next pass.
			switch(CRT_STATUS.toint()) {
			case 101:{
				// PERFORM REGEXP
				REGEXP();
				break;
			}
			default:
			} // end-switch

			// MOVE 4 TO ACCEPT-CONTROL
			ACCEPT_CONTROL.set(4L);
		} // end-while

		// --- distruggo maschera, finestra e font ---
		ScrFactory.getGUIEnviroment().destroy(MASK);
		// Teardown runs in this order: the form first, then the window that contains it, then the
		// font, which was obtained in the step before the window was shown.
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	} // end-main

	// id: REGEXP
	private final int REGEXP() throws GotoException {
		// The grid is reset so rows from an earlier search are not mixed with new ones. REG-EXPR
		// is then initialized before the STRING because STRING leaves untouched positions as they
		// were. Without it, a shorter pattern could leave parts of a longer earlier one after the
		// NUL.
		ScrFactory.getGUIEnviroment().modifyControl(RESULT_GRID).modifyProp("RESET-GRID", TWO).endModify();

		// ---- preparo la stringa per regexp ---- 
		REG_EXPR.defaultInitialize();
		// This builds a NUL-terminated pattern from the whole of EXPRESSION (spaces included).
		REG_EXPR.stringByte(new com.iscobol.types.CobolVar[] { 
			EXPRESSION, NUL_STRING}, 
			new com.iscobol.types.CobolVar[] { null, null}, 
			new boolean[] { true, false}, null, false);

		// ---- preparo il flag del case sensitive ----
		switch(RB_CASE.toint()) {
		// RB-CASE value 1, the case-sensitive button, maps to flag 0, and value 2, the
		// case-insensitive button, maps to flag 1.
		case 1:

			// MOVE 0 TO REG-EXP-FLAG
			REG_EXP_FLAG.setZero();
			break;
		case 2:

			// MOVE 1 TO REG-EXP-FLAG
			REG_EXP_FLAG.set(1L);
			break;
		default:
		} // end-switch

		// ---- preparo l'espressione regolare ----
		com.iscobol.types.NumericVar _par_typ1 = TWO.byVal();
		com.iscobol.types.CobolVar _par_typ7 = REG_EXPR.byRef();
		com.iscobol.types.NumericVar _par_typ8 = REG_EXP_FLAG.byRef();
		// Op 2 compiles REG-EXPR with REG-EXP-FLAG, and the returned handle is stored in H-REGEX.
		try {
			((CobolVar) Factory.call("c$regexp", null, new Object[] { _par_typ1, _par_typ7, _par_typ8 })).moveTo(H_REGEX);
		}
		catch (CallOverflowException _cex)  {
			throw new WrapperException (_cex);
		}
		// A zero handle means the pattern did not compile, so CHECK-ERROR shows why and no search
		// is run.
		if (H_REGEX.tolong() == ZERO.theValue.lnUnscValue) {

			// PERFORM CHECK-ERROR
			CHECK_ERROR();
		}
		else {

			// MOVE SOURCE-STR TO TEXT-TO-PARSE
			SOURCE_STR.moveTo(TEXT_TO_PARSE);

			// PERFORM CHECK-TEXT
			CHECK_TEXT();

			// CALL "c$regexp" USING 5 H-REGEX
			com.iscobol.types.NumericVar _par_typ10 = FIVE.byVal();
			com.iscobol.types.NumericVar _par_typ11 = H_REGEX.byRef();
			try {
				// Op 5 receives the compiled-pattern handle only after CHECK-TEXT has finished
				// every search that uses it.
				RETURN_CODE.set((Object) Factory.call("c$regexp", null, new Object[] { _par_typ10, _par_typ11 }));
			}
			catch (CallOverflowException _cex)  {
				throw new WrapperException (_cex);
			}
		}
		return 0;
	} // end-regexp

	// id: CHECK-TEXT
	private final int CHECK_TEXT() throws GotoException {

		// ---- reset dei valori interessati ----
		MATCH_START.setZero();
		// Both offsets are zeroed so each new search of the text starts from a clean state. The
		// flags are cleared so an earlier run's result cannot suppress the no-match message.
		MATCH_END.setZero();
		MATCH_DONE.set(0L);
		MATCH_FOUND.set(0L);
		// The loop ends when a search returns a zero match handle. CHECK-ERROR reports the outcome
		// (return code 14 means no further match), and MATCH-DONE is then set. A nonzero handle
		// adds a row, and the loop calls the search again.
		while (MATCH_DONE.tolong() != ONE.theValue.lnUnscValue) {

			// CALL "c$regexp" USING 3
			//                       H-REGEX
			//                       TEXT-TO-PARSE
			//                       0
			//                       MATCH-START
			//                       MATCH-END
			//                 RETURNING H-MATCH
			com.iscobol.types.NumericVar _par_typ12 = THREE.byVal();
			// H-REGEX and TEXT-TO-PARSE are passed by reference along with MATCH-START and
			// MATCH-END, so the call can fill in the offsets of the match it finds.
			com.iscobol.types.NumericVar _par_typ13 = H_REGEX.byRef();
			com.iscobol.types.CobolVar _par_typ14 = TEXT_TO_PARSE.byRef();
			com.iscobol.types.NumericVar _par_typ15 = ZERO.byVal();
			com.iscobol.types.NumericVar _par_typ16 = MATCH_START.byRef();
			com.iscobol.types.NumericVar _par_typ17 = MATCH_END.byRef();
			try {
				((CobolVar) Factory.call("c$regexp", null, new Object[] { _par_typ12, _par_typ13, _par_typ14, _par_typ15, _par_typ16, _par_typ17 })).moveTo(H_MATCH);
			}
			catch (CallOverflowException _cex)  {
				throw new WrapperException (_cex);
			}
			// For a nonzero match handle, the row is added first, while MATCH-START and MATCH-END
			// still describe this match. Op 4 is then given the handle, and MATCH-END's three
			// digit bytes are copied straight into MATCH-START. Both share the same 3-digit
			// display layout, so the next op 3 call receives the previous end in MATCH-START.
			if (H_MATCH.tolong() != ZERO.theValue.lnUnscValue) {

				// PERFORM SHOW-RESULT
				SHOW_RESULT();

				// CALL "c$regexp" USING 4 H-MATCH
				com.iscobol.types.NumericVar _par_typ18 = FOUR.byVal();
				com.iscobol.types.NumericVar _par_typ19 = H_MATCH.byRef();
				try {
					RETURN_CODE.set((Object) Factory.call("c$regexp", null, new Object[] { _par_typ18, _par_typ19 }));
				}
				catch (CallOverflowException _cex)  {
					throw new WrapperException (_cex);
				}

				// MOVE MATCH-END TO MATCH-START
				System.arraycopy(MATCH_END.getMemory(), 0, MATCH_START.getMemory(), 0, 3);

				// MOVE 1 TO MATCH-FOUND
				MATCH_FOUND.set(1L);
			}
			else {

				// PERFORM CHECK-ERROR
				CHECK_ERROR();
				// MATCH-DONE is forced to 1 after CHECK-ERROR even when the error code is not 14.
				// The loop therefore always stops on a zero handle, and the test below always
				// leaves through break.
				MATCH_DONE.set(1L);
				if (MATCH_DONE.tolong() == ONE.theValue.lnUnscValue) {
					break;
				}
			}
		} //END-PERFORM

		// --- Display error if the given REGEXP was not found ---
		if (MATCH_FOUND.tolong() != ONE.theValue.lnUnscValue) {

			// DISPLAY "The regular expression did not find a match in the given string"
			ScrFactory.getGUIMessageBox().setText("The regular expression did not find a match in the given string").setAcceptTimeout(null).isCp(false).show(null);
		}
		// If the very first search fails with a real error, the user sees the CHECK-ERROR message
		// and then the no-match message, because MATCH-FOUND is still 0.
		return 0;
	} // end-check-text

	// id: SHOW-RESULT
	private final int SHOW_RESULT() throws GotoException {

		// stampo i dati relativi all'elemento trovato dal match
		// reperisco la stringa trovata
		System.arraycopy(MATCH_START.getMemory(), 0, GD_START.getMemory(), 0, 3);
		// GD-START receives MATCH-START's three digits at the start of GD-REC's memory.
		// MATCH-END's digits are written into GD-END's memory at offset 3.
		System.arraycopy(MATCH_END.getMemory(), 0, GD_END.getMemory(), 3, 3);
		// The value column gets MATCH-END minus MATCH-START characters of TEXT-TO-PARSE, taken
		// from position MATCH-START. For example, a start of 6 and an end of 12 copy a 6-character
		// slice into the 50-character GD-VALUE.
		Factory.subMv(TEXT_TO_PARSE, (int)MATCH_START.tolong(), (int)(MATCH_END.tolong() - MATCH_START.tolong()), false, GD_VALUE, 1, 0, true);

		// MODIFY GD

		// RECORD-TO-ADD = GD-REC
		ScrFactory.getGUIEnviroment().modifyControl(RESULT_GRID).modifyProp("RECORD-TO-ADD", GD_REC).endModify();
		// The whole 56-byte GD-REC is added as one row, and the grid splits it at data columns 1,
		// 4 and 7 into Start, End and Value.
		return 0;
	} // end-show-result

	// id: CHECK-ERROR
	private final int CHECK_ERROR() throws GotoException {

		// stampo i dati relativi all'errore
		com.iscobol.types.NumericVar _par_typ20 = TWENTY.byVal();
		com.iscobol.types.CobolVar _par_typ21 = W_ERROR.byRef();
		try {
			// Op 20 fills W-ERROR with the library's error text and returns the error code in
			// RETURN-CODE. Code 14 only sets MATCH-DONE and shows nothing. Codes 5, 8 and 11 get
			// their own messages, and any other code is shown as "Error" followed by the code.
			RETURN_CODE.set((Object) Factory.call("c$regexp", null, new Object[] { _par_typ20, _par_typ21 }));
		}
		catch (CallOverflowException _cex)  {
			throw new WrapperException (_cex);
		}

		// EVALUATE TRUE
		if (RETURN_CODE.num().compareTo(FIVE.theValue) == 0) {

			// WHEN RETURN-CODE IS EQUAL TO 5

			// DISPLAY "An unknown error occurred" CRLF W-ERROR
			ScrFactory.getGUIMessageBox().setText("An unknown error occurred"+CRLF+W_ERROR).setAcceptTimeout(null).isCp(false).show(null);
		}
		else
		if (RETURN_CODE.num().compareTo(EIGHT.theValue) == 0) {

			// WHEN RETURN-CODE IS EQUAL TO 8

			// DISPLAY "An invalid range was given" CRLF W-ERROR
			ScrFactory.getGUIMessageBox().setText("An invalid range was given"+CRLF+W_ERROR).setAcceptTimeout(null).isCp(false).show(null);
		}
		else
		if (RETURN_CODE.num().compareTo(ELEVEN.theValue) == 0) {

			// WHEN RETURN-CODE IS EQUAL TO 11

			// DISPLAY "The handle is not a regular expression handle or a match handle"
			//         CRLF W-ERROR
			ScrFactory.getGUIMessageBox().setText("The handle is not a regular expression handle or a match handle"+CRLF+W_ERROR).setAcceptTimeout(null).isCp(false).show(null);
		}
		else
		if (RETURN_CODE.num().compareTo(FOURTEEN.theValue) == 0) {

			// WHEN RETURN-CODE IS EQUAL TO 14

			// MOVE 1 TO MATCH-DONE
			MATCH_DONE.set(1L);
		}
		else {

			// WHEN OTHER
			// DISPLAY "Error " RETURN-CODE CRLF W-ERROR
			ScrFactory.getGUIMessageBox().setText("Error "+RETURN_CODE+CRLF+W_ERROR).setAcceptTimeout(null).isCp(false).show(null);
		}
		// Every branch returns 0. The caller learns the outcome only through MATCH-DONE or through
		// the message the user has already seen.
		return 0;
	} // end-check-error

	// id: WIN-EVT
	private final int WIN_EVT() throws GotoException {
		// EVENT-TYPE 1 only sets CLOSE-WIN. The close-window event, EVT-CLOSE-WINDOW (16415), also
		// sets EVENT-ACTION to 7 in the shared EVENT-STATUS record before setting CLOSE-WIN. Other
		// event types change nothing.
		if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {

			// WHEN EVENT-TYPE = 1
			// MOVE 1 TO CLOSE-WIN
			CLOSE_WIN.set(1L);
		}
		else
		if (EVENT_TYPE.num().compareTo(EVENT_CLOSE_WINDOW.theValue) == 0) {

			// WHEN EVENT-TYPE = EVT-CLOSE-WINDOW
			// MOVE 7 TO EVENT-ACTION
			EVENT_ACTION.set(7L);

			// MOVE 1 TO CLOSE-WIN
			CLOSE_WIN.set(1L);
		}
		// CLOSE-WIN does not take effect here: it is checked when the current ACCEPT in MAIN
		// returns and the while test runs again.
		return 0;
	} // end-paragraph-win-evt

} // end-program-CREGEXP
