/*
 * Runs a small GUI program that passes a font file path to W$CREATEFONT and builds a size-11 font
 * from the returned name with W$FONT. It then shows that font's name and size beside a multiline
 * entry field drawn in it. main hands control to call, which runs perform(1, 3), and INI then does
 * all the work. Every path through INI ends in a thrown exception, so perform never falls through
 * past case 1 from call. WIN_EVT is the window's event paragraph and reaches INI only through
 * CLOSE_WIN, which INI's accept loop polls. Every COBOL data item is a field that views a byte
 * array allocated in the constructor.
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

public class WCREATEFONT implements IscobolClass, IscobolCall {

	/**
	 * Lays out every data item over its own byte buffer: each *_MEM array is allocated first and
	 * the named variables are views at fixed offsets inside it, so a write through a group such as
	 * WFONT_DATA also changes its subfields. The GUI controls are declared afterwards, each with
	 * MASK as parent, so MASK has to be created before them.
	 */
	public WCREATEFONT()
	{
		EVENT_STATUS_MEM = Factory.getMem(25);
		// EVENT_STATUS is a 25-byte record. EVENT_TYPE reads its first four bytes and EVENT_ACTION
		// its last byte at offset 24, and WIN_EVT tests the first and sets the second.
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", 
			false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", 
			false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL overlays the first byte of SCREEN_CONTROL, and INI sets it to 4 after
		// each accept pass.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		// WFONT_DATA is the 62-byte record passed by reference to W$FONT: 45 bytes of face data, 7
		// choose bytes from offset 45, a 2-byte angle at 52 and two 4-byte floats at 54 and 58,
		// ending exactly at 62.
		WFONT_DATA_MEM = Factory.getMem(62);
		WFONT_DATA = Factory.getVarAlphanum(WFONT_DATA_MEM, 0, 62, false, null, null, null, "WFONT-DATA", false, false);
		WFONT_FACE_DATA = Factory.getVarAlphanum(WFONT_DATA, 0, 45, false, null, null, null, "WFONT-FACE-DATA", false, false);
		// WFONT_DEVICE starts from figurative zero; it, WFONT_NAME (33 bytes from offset 4) and
		// the eight one-byte fields at 37 to 44 fill the face data exactly (4 + 33 + 8 = 45).
		WFONT_DEVICE = Factory.getVarObject(WFONT_FACE_DATA, 0, 4, false, ZERO_FIGURATIVE, null, null, "WFONT-DEVICE", false, 10, 0, false, false, false);
		WFONT_NAME = Factory.getVarAlphanum(WFONT_FACE_DATA, 4, 33, false, null, null, null, "WFONT-NAME", false, false);
		WFONT_CHAR_SET = Factory.getVarCompX(WFONT_FACE_DATA, 37, 1, false, null, null, null, "WFONT-CHAR-SET", 
			false, 2, 0, false, false, false);
		WFONT_SIZE = Factory.getVarCompX(WFONT_FACE_DATA, 38, 1, false, null, null, null, "WFONT-SIZE", 
			false, 2, 0, false, false, false);
		WFONT_BOLD_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 39, 1, false, null, null, null, "WFONT-BOLD-STATE", 
			false, 2, 0, false, false, false);
		WFONT_ITALIC_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 40, 1, false, null, null, null, "WFONT-ITALIC-STATE", 
			false, 2, 0, false, false, false);
		WFONT_UNDERLINE_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 41, 1, false, null, null, null, "WFONT-UNDERLINE-STATE", 
			false, 2, 0, false, false, false);
		WFONT_STRIKEOUT_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 42, 1, false, null, null, null, "WFONT-STRIKEOUT-STATE", 
			false, 2, 0, false, false, false);
		WFONT_PITCH_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 43, 1, false, null, null, null, "WFONT-PITCH-STATE", 
			false, 2, 0, false, false, false);
		WFONT_FAMILY = Factory.getVarCompX(WFONT_FACE_DATA, 44, 1, false, null, null, null, "WFONT-FAMILY", 
			false, 2, 0, false, false, false);
		WFONT_CHOOSE_DATA = Factory.getVarAlphanum(WFONT_DATA, 45, 7, false, null, null, null, "WFONT-CHOOSE-DATA", false, false);
		// Each of the seven one-byte choose fields sits inside the 45 to 51 range covered by
		// WFONT_CHOOSE_DATA.
		WFONT_CHOOSE_FLAGS = Factory.getVarCompX(WFONT_CHOOSE_DATA, 45, 1, false, null, null, null, "WFONT-CHOOSE-FLAGS", 
			false, 2, 0, false, false, false);
		WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 46, 1, false, null, null, null, "WFONT-CHOOSE-MIN-SIZE", 
			false, 2, 0, false, false, false);
		WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 47, 1, false, null, null, null, "WFONT-CHOOSE-MAX-SIZE", 
			false, 2, 0, false, false, false);
		WFONT_CHOOSE_RED = Factory.getVarCompX(WFONT_CHOOSE_DATA, 48, 1, false, null, null, null, "WFONT-CHOOSE-RED", 
			false, 2, 0, false, false, false);
		WFONT_CHOOSE_GREEN = Factory.getVarCompX(WFONT_CHOOSE_DATA, 49, 1, false, null, null, null, "WFONT-CHOOSE-GREEN", 
			false, 2, 0, false, false, false);
		WFONT_CHOOSE_BLUE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 50, 1, false, null, null, null, "WFONT-CHOOSE-BLUE", 
			false, 2, 0, false, false, false);
		WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(WFONT_CHOOSE_DATA, 51, 1, false, null, null, null, "WFONT-CHOOSE-COLOR-NUM", 
			false, 2, 0, false, false, false);
		WFONT_ANGLE = Factory.getVarCompX(WFONT_DATA, 52, 2, false, null, null, null, "WFONT-ANGLE", false, 4, 0, false, false, false);
		WFONT_SCALE_X = Factory.getVarFloat(WFONT_DATA, 54, 4, false, ZERO_NUM, null, null, "WFONT-SCALE-X", false, 13, 0, true, false, false);
		WFONT_SCALE_Y = Factory.getVarFloat(WFONT_DATA, 58, 4, false, ZERO_NUM, null, null, "WFONT-SCALE-Y", false, 13, 0, true, false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// DEFAULT_FONT and LM_ZOOM take their ids from the runtime's named font and layout
		// lookups; INI copies DEFAULT_FONT into CONTROL_FONT when CUST_FONT cannot be called, and
		// LM_ZOOM becomes the window's layout manager.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false)
			.setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false)
			.setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at zero; WIN_EVT sets it to 1 and INI's accept loop stops once it reads
		// 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO_NUM, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		CREATEFONT_STATUS_MEM = Factory.getMem(2);
		CREATEFONT_STATUS = Factory.getVarDisplayAcu(CREATEFONT_STATUS_MEM, 0, 2, false, null, null, null, "CREATEFONT-STATUS", false, 2, 0, true, false, false);
		WFONT_STATUS_MEM = Factory.getMem(2);
		// WFONT_STATUS is signed so INI can detect a negative result from the W$FONT create call.
		WFONT_STATUS = Factory.getVarDisplayAcu(WFONT_STATUS_MEM, 0, 2, false, null, null, null, "WFONT-STATUS", false, 2, 0, true, false, false);
		H_FONT_MEM = Factory.getMem(4);
		// H_FONT receives the font handle W$FONT writes back through its by-reference argument,
		// and stays zero until INI's create call.
		H_FONT = Factory.getVarObject(H_FONT_MEM, 0, 4, false, null, null, null, "H-FONT", false, 10, 0, false, false, false);
		WRK_FONT_NAME_MEM = Factory.getMem(0);
		// WRK_FONT_NAME is a zero-length any-length buffer, so its content comes from what
		// W$CREATEFONT stores into it.
		WRK_FONT_NAME = Factory.getVarXAnyLength(WRK_FONT_NAME_MEM, 0, 0, false, null, null, null, "WRK-FONT-NAME", false, false);
		ScrFactory.getGUIEnviroment().setProgName("WCREATEFONT");
		MASK_MEM = Factory.getMem(0);
		// MASK is the TEMPORARY screen that parents every control below; INI displays it once and
		// destroys it on exit.
		MASK = ScrFactory.getControl("MASK", null, null)
				.setStyle("TEMPORARY")
				.setPrompt(true)
				.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK)
				.setAtColumn(TWO_NUM.theValue.floatValue())
				.setAtLine(TWO_NUM.theValue.floatValue())
				.setTitle(FONT_LABEL_TEXT)
				.setPrompt(true)
				.endDeclaration();
		LB_FONTNAME = ScrFactory.getGUILabel("LB_FONTNAME", MASK)
				.addColumn(TWO_NUM.theValue.floatValue())
				.setAtLine(TWO_NUM.theValue.floatValue())
				.setPrompt(true)
				.endDeclaration();
		LABEL$1 = ScrFactory.getGUILabel("LABEL$1", MASK)
				.setAtColumn(TWO_NUM.theValue.floatValue())
				.setAtLine(FIVE_NUM.theValue.floatValue())
				.setTitle(SIZE_LABEL_TEXT)
				.setPrompt(true)
				.endDeclaration();
		LB_FONTSIZE = ScrFactory.getGUILabel("LB_FONTSIZE", MASK)
				.addColumn(TWO_NUM.theValue.floatValue())
				.setAtLine(FIVE_NUM.theValue.floatValue())
				.setPrompt(true)
				.endDeclaration();
		LABEL$2 = ScrFactory.getGUILabel("LABEL$2", MASK)
				.setAtColumn(TWO_NUM.theValue.floatValue())
				.setAtLine(SIX_NUM.theValue.floatValue())
				.setTitle(TEXT_PROMPT_STR)
				.setPrompt(true)
				.endDeclaration();
		// EF_TEST is declared with H_FONT, which INI fills through W$FONT before MASK is
		// displayed; its size is EF_TEST_LINES (11) by EF_TEST_SIZE (68) cells.
		EF_TEST = ScrFactory.getGUIEntryField("EF_TEST", MASK)
				.setStyle("USE-RETURN")
				.setStyle("MULTILINE")
				.setFont(H_FONT)
				.setLinesInCell(true)
				.setSizesInCell(true)
				.setSize(EF_TEST_LINES.theValue.floatValue(), EF_TEST_SIZE.theValue.floatValue())
				.setAtColumn(TWO_NUM.theValue.floatValue())
				.addLine(TWO_NUM.theValue.floatValue())
				.setPrompt(true)
				.endDeclaration();
		// EXCEPTION-VALUE makes the Exit button report ESC_KEY (27), the same value INI's loop
		// ends on when it lands in CRT_STATUS.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
				.setSizesInCell(true)
				.setSizes(EIGHT_NUM.theValue.floatValue())
				.setAtColumn(PB_EXIT_COL.theValue.floatValue())
				.setAtLine(EXIT_LINE.theValue.floatValue())
				.setTitle(EXIT_TITLE)
				.setPrompt(true)
				.setProp("EXCEPTION-VALUE", ESC_KEY)
				.endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN_CODE is an 8-byte signed binary field starting at zero; call returns it when
		// GOBACK supplies no value, and INI and DESCRIBE_FONT overwrite it with the results of
		// CUST_FONT and W$FONT.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO_NUM, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * gArgs stays null until main or the first call sets it; call fills it from its own argv only
	 * while it is still null.
	 */
	String gArgs[];

	/**
	 * Stores the arguments both here and in the shared Factory, and returns null, which main then
	 * passes to call as its argument list.
	 */
	public Object[] _setCommandLineArgs(String[] args)
	{
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = gArgs;
		return null;
	}

	/**
	 * Runs the program as a standalone run unit: a NewRunUnitException swaps in the program and
	 * arguments it carries and loops, while every other outcome ends the process.
	 */
	public static void main(String args[]) {
		Object[] argv = args;
		ScreenUtility.getGuiFactory();
		IscobolCall call = new WCREATEFONT();
		Object[] callArgs = ((WCREATEFONT) call)._setCommandLineArgs(args);
		int exitCode = 0;
		Logger logger = LoggerFactory.get(2);
		while(true) {
			try { 
				// The call is pushed on the active-call stack before running; the
				// NewRunUnitException path pops it again before switching programs.
				call = Factory.activeCallsPush(call, argv);
				if (logger != null) {
					logger.info("ENTER PROGRAM 'WCREATEFONT' {");
				}
				CobolVar ret = (CobolVar)call.call(callArgs);
				// On a normal return the CobolVar result, either a GOBACK value or RETURN_CODE,
				// becomes the exit code.
				exitCode = ret.toint();
			} catch (NewRunUnitException nru) {
				Factory.activeCallsPop();
				call = nru.call;
				callArgs = argv = nru.argv;
				continue;
			} catch (StopRunException sre) {
				exitCode = sre.getExitCode();
			} catch (Throwable ex) {
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter sw = new StringWriter();
					ex.printStackTrace(new PrintWriter(sw));
					currLog.info(sw.toString());
				}
				exitCode = 255;
				ErrorBox.show(ex);
			} finally {
				if (logger != null) {
					logger.info("EXIT PROGRAM 'WCREATEFONT' }");
				}
			} 
			// Reached after every outcome except a new run unit, so the while loop only repeats
			// through continue.
			Factory.stopRun(exitCode);
			
			System.exit(exitCode);
		}
	}

	public int iscobolVersion() { return 1131; }

	public int iscobolRequired() { return 1128; }

	public static final String[] $comp_flags$ = new String[] {
		"WCREATEFONT", "-oe", "-b", "-sp=/home/acme/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/acme-samples/../acme-samples/src/cobol/copy:/home/acme/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/acme-samples/../acme-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj", 
	};

	static {
		// A runtime without checkCompileFlags throws NoSuchMethodError here, and catching it lets
		// the class still load.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {}
	}

	private static byte[] $classUID$ = new byte[] {
		115, 112, 115, 120, 115, 116, 115, 119, 115, 119, 118, 113, 118, 117, 115, 114, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 
		115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 
	};
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * EXCEPTION_OBJECT keeps the last CallOverflowException from CUST_FONT or AcceptException from
	 * INI's accept loop.
	 */
	private Throwable EXCEPTION_OBJECT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] WFONT_DATA_MEM;
	private PicX WFONT_DATA;
	private PicX WFONT_FACE_DATA;
	private NumericVar WFONT_DEVICE;
	private PicX WFONT_NAME;
	private NumericVar WFONT_CHAR_SET;
	private NumericVar WFONT_SIZE;
	private NumericVar WFONT_BOLD_STATE;
	private NumericVar WFONT_ITALIC_STATE;
	private NumericVar WFONT_UNDERLINE_STATE;
	private NumericVar WFONT_STRIKEOUT_STATE;
	private NumericVar WFONT_PITCH_STATE;
	private NumericVar WFONT_FAMILY;
	private PicX WFONT_CHOOSE_DATA;
	private NumericVar WFONT_CHOOSE_FLAGS;
	private NumericVar WFONT_CHOOSE_MIN_SIZE;
	private NumericVar WFONT_CHOOSE_MAX_SIZE;
	private NumericVar WFONT_CHOOSE_RED;
	private NumericVar WFONT_CHOOSE_GREEN;
	private NumericVar WFONT_CHOOSE_BLUE;
	private NumericVar WFONT_CHOOSE_COLOR_NUM;
	private NumericVar WFONT_ANGLE;
	private NumericVar WFONT_SCALE_X;
	private NumericVar WFONT_SCALE_Y;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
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
	private byte[] CREATEFONT_STATUS_MEM;
	private NumericVar CREATEFONT_STATUS;
	private byte[] WFONT_STATUS_MEM;
	private NumericVar WFONT_STATUS;
	private byte[] H_FONT_MEM;
	private NumericVar H_FONT;
	private byte[] WRK_FONT_NAME_MEM;
	private PicX WRK_FONT_NAME;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl LB_FONTNAME;
	private BaseGUIControl LABEL$1;
	private BaseGUIControl LB_FONTSIZE;
	private BaseGUIControl LABEL$2;
	private BaseGUIControl EF_TEST;
	private BaseGUIControl PB_EXIT;
	/**
	 * Instance field initializers run before the constructor body, so this value is ready when
	 * WFONT_DEVICE is built with it.
	 */
	final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
	/**
	 * Static literals are built when the class loads, before any constructor runs, so the
	 * constructor and control declarations can read them.
	 */
	static final NumericVar EF_TEST_SIZE = Factory.getNumLiteral((long)68L, (int)2, (int)0, (boolean)false);
	static final NumericVar ESC_KEY = Factory.getNumLiteral((long)27L, (int)2, (int)0, (boolean)false);
	static final PicX TEXT_PROMPT_STR = Factory.getStrLiteral("type some text below:");
	static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("W$CREATEFONT Routine");
	static final NumericVar CLOSE_EVENT_TYPE = Factory.getNumLiteral((long)16415L, (int)5, (int)0, (boolean)false);
	static final NumericVar WINDOW_COLS = Factory.getNumLiteral((long)70L, (int)2, (int)0, (boolean)false);
	static final PicX SIZE_LABEL_TEXT = Factory.getStrLiteral("Size:");
	static final NumericVar EF_TEST_LINES = Factory.getNumLiteral((long)11L, (int)2, (int)0, (boolean)false);
	static final PicX FONT_FILE_NAME = Factory.getStrLiteral("files/fsex2p00_public.ttf");
	static final PicX FONT_LABEL_TEXT = Factory.getStrLiteral("Font:");
	static final NumericVar ZERO_NUM = Factory.getNumLiteral((long)0L, (int)1, (int)0, (boolean)false);
	static final PicX DEFAULT_FONT_SIZE = Factory.getStrLiteral("11");
	static final NumericVar ONE_NUM = Factory.getNumLiteral((long)1L, (int)1, (int)0, (boolean)false);
	static final NumericVar TWO_NUM = Factory.getNumLiteral((long)2L, (int)1, (int)0, (boolean)false);
	static final NumericVar W_FONT_CREATE_OP = Factory.getNumLiteral((long)101L, (int)3, (int)0, (boolean)false);
	static final NumericVar FIVE_NUM = Factory.getNumLiteral((long)5L, (int)1, (int)0, (boolean)false);
	static final NumericVar SIX_NUM = Factory.getNumLiteral((long)6L, (int)1, (int)0, (boolean)false);
	static final NumericVar W_FONT_DESCRIBE_OP = Factory.getNumLiteral((long)106L, (int)3, (int)0, (boolean)false);
	static final NumericVar EIGHT_NUM = Factory.getNumLiteral((long)8L, (int)1, (int)0, (boolean)false);
	static final NumericVar PB_EXIT_COL = Factory.getNumLiteral((long)62L, (int)2, (int)0, (boolean)false);
	static final NumericVar EXIT_LINE = Factory.getNumLiteral((long)20L, (int)2, (int)0, (boolean)false);
	static final NumericVar WINDOW_ROWS = Factory.getNumLiteral((long)21L, (int)2, (int)0, (boolean)false);
	static final NumericVar WINDOW_COL = Factory.getNumLiteral((long)65L, (int)2, (int)0, (boolean)false);

	public void finalize() {
	}

	/**
	 * When main has not set gArgs, the string forms of argv become gArgs, with null entries left
	 * null; then perform(1, 3) starts at INI.
	 */
	public Object call(Object[] argv)
	{
		Version.checkVersion(this);
		if (gArgs == null && argv != null) {
			gArgs = new String[argv.length] ;
			for (int i = 0; i < argv.length; i++) {
				if (argv[i] != null) gArgs[i] = argv[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			try {
				// INI ends by throwing GobackException, so this call normally leaves through the
				// catch: a GOBACK carrying a value returns that value, otherwise control falls
				// through to returning RETURN_CODE.
				perform(1, 3);
			} catch (GobackException ge) {
				if (ge.getReturnValue() != null) {
					CobolVar returnValue = ge.getReturnValue();
					return returnValue;
				}
			}
		} 
		catch (Throwable ex) {
			throw ex;
		}
		return RETURN_CODE;
	}
	

	/**
	 * Runs paragraphs from paragraph through finalPar using switch fall-through: 1 is INI, 2
	 * DESCRIBE_FONT, 3 WIN_EVT. A case stops the loop only when its number equals finalPar;
	 * otherwise it falls into the next case. For example perform(3, 3) runs WIN_EVT alone,
	 * matching the range given to the window's event procedure. A GotoException restarts the
	 * switch at its parNum, and an ExitSectionException ends the loop.
	 */
	public void perform(int paragraph, int finalPar)
	{
		boolean loop = true;
		while (loop) {
			try {
				switch (paragraph) {
				case 1:
					paragraph = INI();
					if (finalPar == 1) {
						loop = false;
						break;
					}
				
				case 2:
					paragraph = DESCRIBE_FONT();
					if (finalPar == 2) {
						loop = false;
						break;
					}
				
				case 3:
					paragraph = WIN_EVT();
					if (finalPar == 3) {
						loop = false;
						break;
					}
				
				// A paragraph number outside 1 to 3, or falling past WIN_EVT, ends the loop.
				default:
					loop = false;
					break;
				}
			}
			catch (GotoException ge) {
				paragraph = ge.parNum;
			}
			
			catch (ExitSectionException es) {
				break;
			}
		}
	}
	
	/**
	 * Carries the program's whole run and never returns normally: each path ends in a thrown
	 * GobackException or WrapperException.
	 */
	private final int INI() throws GotoException
	{
		// W$CREATEFONT receives the font file path by value and writes the font name into
		// WRK_FONT_NAME; its status goes to CREATEFONT_STATUS.
		try {
			((CobolVar)Factory.call("W$CREATEFONT", null, new Object[] {FONT_FILE_NAME.byVal(), WRK_FONT_NAME.byRef()})).moveTo(CREATEFONT_STATUS);
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		// Every WFONT_DATA field is reset before the create call so that no earlier bytes reach
		// W$FONT; afterwards only the name and size are filled in.
		WFONT_DEVICE.defaultInitialize();
		WFONT_NAME.defaultInitialize();
		WFONT_CHAR_SET.defaultInitialize();
		WFONT_SIZE.defaultInitialize();
		WFONT_BOLD_STATE.defaultInitialize();
		WFONT_ITALIC_STATE.defaultInitialize();
		WFONT_UNDERLINE_STATE.defaultInitialize();
		WFONT_STRIKEOUT_STATE.defaultInitialize();
		WFONT_PITCH_STATE.defaultInitialize();
		WFONT_FAMILY.defaultInitialize();
		WFONT_CHOOSE_FLAGS.defaultInitialize();
		WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
		WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
		WFONT_CHOOSE_RED.defaultInitialize();
		WFONT_CHOOSE_GREEN.defaultInitialize();
		WFONT_CHOOSE_BLUE.defaultInitialize();
		WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
		WFONT_ANGLE.defaultInitialize();
		WFONT_SCALE_X.defaultInitialize();
		WFONT_SCALE_Y.defaultInitialize();
		WRK_FONT_NAME.moveTo(WFONT_NAME);
		// The literal "11" is moved into the one-byte numeric WFONT_SIZE, giving size 11.
		DEFAULT_FONT_SIZE.moveTo(WFONT_SIZE);
		// W$FONT with W_FONT_CREATE_OP (101) builds a font from WFONT_DATA and writes its handle
		// into H_FONT, the variable EF_TEST was declared with.
		try {
			((CobolVar)Factory.call("W$FONT", null, new Object[] {W_FONT_CREATE_OP.byVal(), H_FONT.byRef(), WFONT_DATA.byRef()})).moveTo(WFONT_STATUS);
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		// A negative WFONT_STATUS, such as -1, is treated as an error: the status is shown in a
		// message box and the program ends via GOBACK without drawing the window.
		if(WFONT_STATUS.theValue.lnUnscValue < ZERO_NUM.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox()
				.setText("w$font error: " + WFONT_STATUS)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
			throw GobackException.go;
		}
	    try
	    {
	     // CUST_FONT receives CONTROL_FONT by reference, and its result goes to RETURN_CODE.
	     RETURN_CODE.set((Object)Factory.call("CUST_FONT",null,new CobolVar[] {CONTROL_FONT.byRef()}));
	    }
	    catch (CallOverflowException ep)
	    {
			// no CUST_FONT program: store the exception and fall back to the default font
			EXCEPTION_OBJECT = ep;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
	    }
		// The window is built while holding the GUI environment's monitor. setEventProc(this, 3,
		// 3, EVENT_STATUS) names paragraph range 3 to 3, which perform maps to WIN_EVT alone, with
		// event data in EVENT_STATUS. setHandle stores the window handle in HWIN for the later
		// destroy.
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD")
				.setGraphical(true)
				.setSize(WINDOW_ROWS.theValue.floatValue(), WINDOW_COLS.theValue.floatValue())
				.setAtColumn(WINDOW_COL.theValue.floatValue())
				.setAtLine(TWO_NUM.theValue.floatValue())
				.setTitle(WINDOW_TITLE)
				.setTitlePosition(2)
				.setBackLow(true)
				.setEventProc(this, 3, 3, EVENT_STATUS)
				.setControlFont(CONTROL_FONT)
				.setResizable(true)
				.setMinSize(WINDOW_COLS)
				.setMinLines(WINDOW_ROWS)
				.setLayoutManager(LM_ZOOM)
				.setHandle(HWIN)
				.endDisplay();
		}
		ScrFactory.getGUIEnviroment()
			.display(MASK)
			.endDisplay();
		// Called directly rather than through perform, so its return value is ignored; it fills
		// the two labels with the created font's name and size before the first accept.
		DESCRIBE_FONT();
		// Accepts on MASK until CRT_STATUS holds ESC_KEY (27), which PB_EXIT also reports, or
		// WIN_EVT has set CLOSE_WIN to 1.
		while(!(CRT_STATUS.theValue.lnUnscValue == ESC_KEY.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == ONE_NUM.theValue.lnUnscValue)) {
			try {
				 CobolRecordAccept acceptRec = null; 
				ScrFactory.getGUIEnviroment()
					.setAcceptTimeout(null);
				// Repeats the accept until the runtime reports it terminated; an event whose
				// action in EVENT_STATUS is 2 skips the response and exception-handling steps.
				do {
					acceptRec = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, acceptRec, false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, acceptRec) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptRec);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptRec, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptRec, true));
			} catch(AcceptException et) {
				EXCEPTION_OBJECT = et;
			}
			// Runs after every accept pass, including one ended by an AcceptException.
			ACCEPT_CONTROL.set(4L);
		}
		// Teardown destroys the screen, then the window through HWIN, then both font handles,
		// before GOBACK ends the program.
		ScrFactory.getGUIEnviroment()
			.destroy(MASK);
		ScrFactory.getGUIEnviroment()
			.destroy(HWIN);
		ScrFactory.getGUIEnviroment()
			.destroy(H_FONT);
		ScrFactory.getGUIEnviroment()
			.destroy(CONTROL_FONT);
		throw GobackException.go;
	}
	
	/**
	 * Reads back the font held in H_FONT: all WFONT_DATA fields are reset, W$FONT with
	 * W_FONT_DESCRIBE_OP (106) fills them from the handle, and the name and size become the titles
	 * of LB_FONTNAME and LB_FONTSIZE. Always returns 0.
	 */
	private final int DESCRIBE_FONT() throws GotoException
	{
		WFONT_DEVICE.defaultInitialize();
		WFONT_NAME.defaultInitialize();
		WFONT_CHAR_SET.defaultInitialize();
		WFONT_SIZE.defaultInitialize();
		WFONT_BOLD_STATE.defaultInitialize();
		WFONT_ITALIC_STATE.defaultInitialize();
		WFONT_UNDERLINE_STATE.defaultInitialize();
		WFONT_STRIKEOUT_STATE.defaultInitialize();
		WFONT_PITCH_STATE.defaultInitialize();
		WFONT_FAMILY.defaultInitialize();
		WFONT_CHOOSE_FLAGS.defaultInitialize();
		WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
		WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
		WFONT_CHOOSE_RED.defaultInitialize();
		WFONT_CHOOSE_GREEN.defaultInitialize();
		WFONT_CHOOSE_BLUE.defaultInitialize();
		WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
		WFONT_ANGLE.defaultInitialize();
		WFONT_SCALE_X.defaultInitialize();
		WFONT_SCALE_Y.defaultInitialize();
		try {
			// The result replaces the CUST_FONT result that INI stored in RETURN_CODE.
			RETURN_CODE.set((Object)Factory.call("W$FONT", null, new Object[] {W_FONT_DESCRIBE_OP.byVal(), H_FONT.byRef(), WFONT_DATA.byRef()}));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		ScrFactory.getGUIEnviroment()
			.modifyControl(LB_FONTNAME)
				.modifyTitle(WFONT_NAME)
			.endModify();
		ScrFactory.getGUIEnviroment()
			.modifyControl(LB_FONTSIZE)
				.modifyTitle(WFONT_SIZE)
			.endModify();
		return 0;
	}
	
	/**
	 * Handles window events: an EVENT_TYPE of 1 or of CLOSE_EVENT_TYPE (16415) sets CLOSE_WIN to 1
	 * so INI's accept loop ends, and the latter also sets EVENT_ACTION, the last byte of
	 * EVENT_STATUS, to 7. Other event types change nothing. Returns 0, and perform(3, 3) stops
	 * after it because finalPar is 3.
	 */
	private final int WIN_EVT() throws GotoException
	{
		if (EVENT_TYPE.num().compareTo(ONE_NUM.theValue) == 0) {
			CLOSE_WIN.set(1L);
		}
		else if (EVENT_TYPE.num().compareTo(CLOSE_EVENT_TYPE.theValue) == 0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
	
}
