/*
 * Runs a small GUI program that lists the entries of a directory through the CBL_DIR_SCAN_START,
 * CBL_DIR_SCAN_READ and CBL_DIR_SCAN_END routines, calling each one either in this process or on
 * the client depending on a one-letter execution type. main builds the instance and drives call,
 * which runs perform over paragraphs 1 to 4. INI does the whole job and ends by throwing
 * GobackException, so paragraphs 2 to 4 run only when INI calls them directly or when perform is
 * entered at them, as the window's event procedure does for WIN_EVT. All paragraphs share the
 * COBOL data items held as instance fields, and RETURN_CODE carries each called routine's result.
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

public class CBLDIRSCAN implements IscobolClass, IscobolCall {
	/**
	 * Command-line arguments, set by _setCommandLineArgs or built from the call arguments in call,
	 * and also published to the runtime through Factory.get().gArgs.
	 */
	String gArgs[];

	/**
	 * Each data item owns a *_MEM byte array created in the constructor; items declared right
	 * after it without their own array are views at fixed offsets inside the same storage.
	 */
	private byte RETURN_CODE_MEM[];
	private NumericVar RETURN_CODE;

	private byte TRANSACTION_STATUS_MEM[];
	private PicX TRANSACTION_STATUS;

	private Throwable EXCEPTION_OBJECT;

	private byte DEFAULT_FONT_MEM[];
	private NumericVar DEFAULT_FONT;

	private byte EVENT_STATUS_MEM[];
	private PicX EVENT_STATUS;
	/**
	 * The first 4 bytes of EVENT_STATUS read as a binary number; WIN_EVT tests it after the
	 * runtime fills EVENT_STATUS for a window event.
	 */
	private NumericVar EVENT_TYPE;

	private byte SCREEN_CONTROL_MEM[];
	private PicX SCREEN_CONTROL;
	/**
	 * The first byte of SCREEN_CONTROL, which INI sets to 4 after each pass of its accept loop.
	 */
	private NumericVar ACCEPT_CONTROL;

	private byte TERMINAL_ABILITIES_MEM[];
	private PicX TERMINAL_ABILITIES;
	/**
	 * The single byte at offset 34 of the 120-byte TERMINAL_ABILITIES block; INI chooses remote or
	 * standalone mode by comparing it with "Y".
	 */
	private PicX TERMINAL_ABILITIES_FILLER;

	private byte LM_ZOOM_MEM[];
	private NumericVar LM_ZOOM;

	private byte HWIN_MEM[];
	private NumericVar HWIN;

	private byte CONTROL_FONT_MEM[];
	private NumericVar CONTROL_FONT;

	private byte CRT_STATUS_MEM[];
	private NumericVar CRT_STATUS;

	private byte CLOSE_WIN_MEM[];
	private NumericVar CLOSE_WIN;

	private byte HDIR_MEM[];
	private NumericVar HDIR;

	/**
	 * PATTERN is passed whole to CBL_DIR_SCAN_START: a 2-byte length at offset 0 followed by 128
	 * bytes of content at offset 2, for 130 bytes in all.
	 */
	private byte PATTERN_MEM[];
	private PicX PATTERN;
	private NumericVar PATTERN_LENGTH;
	private PicX PATTERN_CONTENT;

	private byte SEARCH_ATTRIBUTE_MEM[];
	private NumericVar SEARCH_ATTRIBUTE;

	private byte SEARCH_FLAGS_MEM[];
	private NumericVar SEARCH_FLAGS;

	/**
	 * DIR_ENTRY is the 63-byte buffer that CBL_DIR_SCAN_READ fills; the length sits at offset 29
	 * with an initial value of 32, and the 32-byte name occupies offsets 31 to 62, which is what
	 * gets added to the list.
	 */
	private byte DIR_ENTRY_MEM[];
	private PicX DIR_ENTRY;
	private NumericVar DIR_NAME_LEN;
	private PicX DIR_ENTRY_NAME;

	private byte DIRNAME_MEM[];
	private PicX DIRNAME;

	private byte RB_VALUE_MEM[];
	private NumericVar RB_VALUE;

	/**
	 * One of "A" (standalone), "C" (client) or "S" (server); every routine call below branches on
	 * it, and with any other value no routine is called at all.
	 */
	private byte EXECUTION_TYPE_MEM[];
	private PicX EXECUTION_TYPE;

	private byte E_REMOTE_MEM[];
	private NumericVar E_REMOTE;

	private byte E_STANDALONE_MEM[];
	private NumericVar E_STANDALONE;

	private byte MASK_MEM[];
	private BaseGUIControl MASK;

	private BaseGUIControl RADIO_BUTTON;
	private BaseGUIControl RADIO_BUTTON_1;
	private BaseGUIControl RADIO_BUTTON_2;
	private BaseGUIControl LABEL;
	private BaseGUIControl EF_DIR;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl LS_CONTENT;
	private BaseGUIControl PB_EXIT;

	/**
	 * Filling PATTERN_CONTENT with this all-NUL literal in DIR_CONTENT leaves NUL bytes after the
	 * text that the STRING writes.
	 */
	final LiteralAll NULL_ALL_LITERAL = Factory.getAllLiteral(new byte[] {0});
	final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);

	public static final String[] $comp_flags$ = {"CBLDIRSCAN", "-oe", "-b",
			"-sp=/home/builder/workspace/samples/src/cobol/copy:/home/builder/workspace/samples/src/cobol/issamples",
			"-jc", "-cghv", "-g", "-jj"};
	private static byte $classUID$[];

	static {
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
		$classUID$ = new byte[] {115, 120, 118, 117, 115, 113, 118, 113, 115, 117, 115, 115, 118, 118, 118, 116, 114,
				124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121,
				115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
	}

	/**
	 * Width of the list box in cells; the list box is 13 lines by 68 columns.
	 */
	static final NumericVar LIST_SIZE = Factory.getNumLiteral((long) 68, 2, 0, false);
	/**
	 * 27 serves both as the key code that ends INI's loop and as the exception value of the Exit
	 * button, so clicking Exit ends the loop the same way pressing Esc does.
	 */
	static final NumericVar ESC_KEY = Factory.getNumLiteral((long) 27, 2, 0, false);
	static final PicX DIR_LABEL_TEXT = Factory.getStrLiteral("Dir:");
	static final PicX RADIO_SERVER_TEXT = Factory.getStrLiteral("Run on Server");
	static final PicX EXIT_TEXT = Factory.getStrLiteral("Exit");
	static final PicX YES_TEXT = Factory.getStrLiteral("Y");
	static final PicX NULL_CHAR_LITERAL = Factory.getStrLiteral(new byte[] {0});
	static final PicX SERVER_CODE = Factory.getStrLiteral("S");
	static final NumericVar MAX_TEXT_LENGTH = Factory.getNumLiteral((long) 256, 3, 0, false);
	static final PicX USER_HOME_PROPERTY = Factory.getStrLiteral("user.home");
	static final PicX PATTERN_SUFFIX = Factory.getStrLiteral("/*");
	/**
	 * Width of the window, also used as its minimum size, paired with WIN_LINES (21) for the
	 * height.
	 */
	static final NumericVar WIN_SIZE = Factory.getNumLiteral((long) 70, 2, 0, false);
	static final NumericVar EF_DIR_WIDTH = Factory.getNumLiteral((long) 52, 2, 0, false);
	static final NumericVar DIR_NAME_LEN_VALUE = Factory.getNumLiteral((long) 32, 2, 0, false);
	static final NumericVar PUSH_BUTTON_WIDTH = Factory.getNumLiteral((long) 10, 2, 0, false);
	static final NumericVar RADIO_SERVER_COLUMN = Factory.getNumLiteral((long) 34, 2, 0, false);
	static final PicX CLIENT_CODE = Factory.getStrLiteral("C");
	static final NumericVar LIST_LINES = Factory.getNumLiteral((long) 13, 2, 0, false);
	static final PicX STANDALONE_CODE = Factory.getStrLiteral("A");
	static final NumericVar RADIO_CLIENT_COLUMN = Factory.getNumLiteral((long) 17, 2, 0, false);
	static final PicX RADIO_CLIENT_TEXT = Factory.getStrLiteral("Run on Client");
	static final PicX PUSH_BUTTON_TEXT = Factory.getStrLiteral("Content");
	
	static final PicX SPACE_FIGURATIVE = Factory.getFigurativeSpace();
	
	static final NumericVar ZERO_NUM = Factory.getNumLiteral((long) 0, 1, 0, false);
	static final NumericVar ONE_NUM = Factory.getNumLiteral((long) 1, 1, 0, false);
	/**
	 * Exception value raised by the "Content" push button; INI answers it by refilling the list.
	 */
	static final NumericVar PUSH_BUTTON_EXC_VALUE = Factory.getNumLiteral((long) 100, 3, 0, false);
	static final NumericVar TWO_NUM = Factory.getNumLiteral((long) 2, 1, 0, false);
	static final NumericVar THREE_NUM = Factory.getNumLiteral((long) 3, 1, 0, false);
	/**
	 * Exception value shared by all three radio buttons, so any change of mode reaches the same
	 * case in INI.
	 */
	static final NumericVar RADIO_EXC_VALUE = Factory.getNumLiteral((long) 103, 3, 0, false);
	static final NumericVar FOUR_NUM = Factory.getNumLiteral((long) 4, 1, 0, false);
	static final PicX RADIO_STANDALONE_TEXT = Factory.getStrLiteral("Stand alone");
	static final NumericVar SIX_NUM = Factory.getNumLiteral((long) 6, 1, 0, false);
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("CBL_DIR_SCAN Routines");
	static final NumericVar SEVEN_NUM = Factory.getNumLiteral((long) 7, 1, 0, false);
	static final NumericVar EIGHT_NUM = Factory.getNumLiteral((long) 8, 1, 0, false);
	static final NumericVar PUSH_BUTTON_COLUMN = Factory.getNumLiteral((long) 60, 2, 0, false);
	static final PicX INVALID_DIR_TEXT = Factory.getStrLiteral("<<invalid directory>>");
	static final NumericVar PB_EXIT_COLUMN = Factory.getNumLiteral((long) 62, 2, 0, false);
	static final NumericVar PB_EXIT_LINE = Factory.getNumLiteral((long) 20, 2, 0, false);
	static final NumericVar WIN_LINES = Factory.getNumLiteral((long) 21, 2, 0, false);
	static final NumericVar WIN_COLUMN = Factory.getNumLiteral((long) 65, 2, 0, false);

	/**
	 * Allocates every data item and declares every screen control. The controls only bind to these
	 * fields here; the values that control them, such as E_REMOTE and E_STANDALONE, are set later
	 * in INI before the screen is displayed.
	 */
	public CBLDIRSCAN() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(
				DEFAULT_FONT_MEM, 0,
				4, false,
				null, null, null,
				"DEFAULT-FONT", false,
				10, 0,
				false, false, false)
		.setId(FontCmp.getFont("DEFAULT-FONT"));

		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(
				EVENT_STATUS_MEM, 0,
				25, false,
				null, null, null,
				"EVENT-STATUS", false,
				false);
		// Overlays offset 0 of EVENT_STATUS rather than getting memory of its own, so it changes
		// whenever EVENT_STATUS is written.
		EVENT_TYPE = Factory.getVarCompX(
				EVENT_STATUS, 0,
				4, false,
				null, null, null,
				"EVENT-TYPE", false,
				9, 0,
				false, false, false);

		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(
				SCREEN_CONTROL_MEM, 0,
				10, false,
				null, null, null,
				"SCREEN-CONTROL", false,
				false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(
				SCREEN_CONTROL, 0,
				1, false,
				null, null, null,
				"ACCEPT-CONTROL", false,
				1, 0,
				false, false, false);

		TERMINAL_ABILITIES_MEM = Factory.getMem(120);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(
				TERMINAL_ABILITIES_MEM, 0,
				120, false,
				null, null, null,
				"TERMINAL-ABILITIES", false,
				false);
		TERMINAL_ABILITIES_FILLER = Factory.getVarAlphanum(
				TERMINAL_ABILITIES, 34,
				1, false,
				null, null, null,
				null, false,
				false);

		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(
				LM_ZOOM_MEM, 0,
				4, false,
				null, null, null,
				"LM-ZOOM", false,
				10, 0,
				false, false, false)
		.setId(LayoutCmp.getLayout("LM-ZOOM"));

		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(
				HWIN_MEM, 0,
				4, false,
				null, null, null,
				"HWIN", false,
				10, 0,
				false, false, false);

		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(
				CONTROL_FONT_MEM, 0,
				4, false,
				null, null, null,
				"CONTROL-FONT", false,
				10, 0,
				false, false, false);

		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(
				CRT_STATUS_MEM, 0,
				5, false,
				null, null, null,
				"CRT-STATUS", false,
				5, 0,
				false, false, false);

		CLOSE_WIN_MEM = Factory.getMem(1);
		// Starts at zero; only WIN_EVT sets it to 1, and INI's loop stops once it equals 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(
				CLOSE_WIN_MEM, 0,
				1, false,
				ZERO_NUM, null, null,
				"CLOSE-WIN", false,
				1, 0,
				false, false, false);

		HDIR_MEM = Factory.getMem(4);
		HDIR = Factory.getVarObject(
				HDIR_MEM, 0,
				4, false,
				null, null, null,
				"HDIR", false,
				10, 0,
				false, false, false);

		PATTERN_MEM = Factory.getMem(130);
		PATTERN = Factory.getVarAlphanum(
				PATTERN_MEM, 0,
				130, false,
				null, null, null,
				"PATTERN", false,
				false);
		PATTERN_LENGTH = Factory.getVarCompN(
				PATTERN, 0,
				2, false,
				null, null, null,
				"PATTERN-LENGTH", false,
				4, 0,
				false, false, false);
		PATTERN_CONTENT = Factory.getVarAlphanum(
				PATTERN, 2,
				128, false,
				null, null, null,
				"PATTERN-CONTENT", false,
				false);

		SEARCH_ATTRIBUTE_MEM = Factory.getMem(4);
		SEARCH_ATTRIBUTE = Factory.getVarCompN(
				SEARCH_ATTRIBUTE_MEM, 0,
				4, false,
				null, null, null,
				"SEARCH-ATTRIBUTE", false,
				9, 0,
				false, false, false);

		SEARCH_FLAGS_MEM = Factory.getMem(4);
		SEARCH_FLAGS = Factory.getVarCompN(
				SEARCH_FLAGS_MEM, 0,
				4, false,
				null, null, null,
				"SEARCH-FLAGS", false,
				9, 0,
				false, false, false);

		DIR_ENTRY_MEM = Factory.getMem(63);
		DIR_ENTRY = Factory.getVarAlphanum(
				DIR_ENTRY_MEM, 0,
				63, false,
				null, null, null,
				"DIR-ENTRY", false,
				false);
		// The initial value of 32 matches the size of DIR_ENTRY_NAME that follows it.
		DIR_NAME_LEN = Factory.getVarCompN(
				DIR_ENTRY, 29,
				2, false,
				DIR_NAME_LEN_VALUE, null, null,
				"DIR-NAME-LEN", false,
				4, 0,
				false, false, false);
		DIR_ENTRY_NAME = Factory.getVarAlphanum(
				DIR_ENTRY, 31,
				32, false,
				null, null, null,
				"DIR-ENTRY-NAME", false,
				false);

		DIRNAME_MEM = Factory.getMem(128);
		DIRNAME = Factory.getVarAlphanum(
				DIRNAME_MEM, 0,
				128, false,
				null, null, null,
				"DIRNAME", false,
				false);

		RB_VALUE_MEM = Factory.getMem(1);
		RB_VALUE = Factory.getVarDisplayAcu(
				RB_VALUE_MEM, 0,
				1, false,
				null, null, null,
				"RB-VALUE", false,
				1, 0,
				false, false, false);

		EXECUTION_TYPE_MEM = Factory.getMem(1);
		EXECUTION_TYPE = Factory.getVarAlphanum(
				EXECUTION_TYPE_MEM, 0,
				1, false,
				null, null, null,
				"EXECUTION-TYPE", false,
				false);

		E_REMOTE_MEM = Factory.getMem(1);
		E_REMOTE = Factory.getVarDisplayAcu(
				E_REMOTE_MEM, 0,
				1, false,
				null, null, null,
				"E-REMOTE", false,
				1, 0,
				false, false, false);

		E_STANDALONE_MEM = Factory.getMem(1);
		E_STANDALONE = Factory.getVarDisplayAcu(
				E_STANDALONE_MEM, 0,
				1, false,
				null, null, null,
				"E-STANDALONE", false,
				1, 0,
				false, false, false);

		// The program name is registered before the first control is created.
		ScrFactory.getGUIEnviroment().setProgName("CBLDIRSCAN");

		MASK_MEM = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK", null, null)
		.setStyle("TEMPORARY")
		.setPrompt(true)
		.endDeclaration();

		// The three radio buttons share GROUP 1 and the field RB_VALUE, which holds the group
		// value of the selected button: 1 for standalone, 2 for client, 3 for server.
		RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON",  MASK)
		.setAtColumn(TWO_NUM.theValue.floatValue())
		.setAtLine(TWO_NUM.theValue.floatValue())
		.setTitle(RADIO_STANDALONE_TEXT)
		.setPrompt(true)
		.setEnabled(E_STANDALONE)
		.setUsing(RB_VALUE, "NO_TABLE")
		.setProp("GROUP", ONE_NUM)
		.setProp("GROUP-VALUE", ONE_NUM)
		.setProp("EXCEPTION-VALUE", RADIO_EXC_VALUE)
		.endDeclaration();

		RADIO_BUTTON_1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1",  MASK)
		.setAtColumn(RADIO_CLIENT_COLUMN.theValue.floatValue())
		.setAtLine(TWO_NUM.theValue.floatValue())
		.setTitle(RADIO_CLIENT_TEXT)
		.setPrompt(true)
		.setEnabled(E_REMOTE)
		.setUsing(RB_VALUE, "NO_TABLE")
		.setProp("GROUP", ONE_NUM)
		.setProp("GROUP-VALUE", TWO_NUM)
		.setProp("EXCEPTION-VALUE", RADIO_EXC_VALUE)
		.endDeclaration();

		RADIO_BUTTON_2 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2",  MASK)
		.setAtColumn(RADIO_SERVER_COLUMN.theValue.floatValue())
		.setAtLine(TWO_NUM.theValue.floatValue())
		.setTitle(RADIO_SERVER_TEXT)
		.setPrompt(true)
		.setEnabled(E_REMOTE)
		.setUsing(RB_VALUE, "NO_TABLE")
		.setProp("GROUP", ONE_NUM)
		.setProp("GROUP-VALUE", THREE_NUM)
		.setProp("EXCEPTION-VALUE", RADIO_EXC_VALUE)
		.endDeclaration();

		LABEL = ScrFactory.getGUILabel("LABEL",  MASK)
		.setSizesInCell(true)
		.setSizes(FOUR_NUM.theValue.floatValue())
		.setAtColumn(TWO_NUM.theValue.floatValue())
		.setAtLine(FOUR_NUM.theValue.floatValue())
		.setTitle(DIR_LABEL_TEXT)
		.setPrompt(true)
		.endDeclaration();

		// The entry field is bound to DIRNAME, so RETRIVE_USER_HOME_DIR's write into DIRNAME shows
		// up in it, and DIR_CONTENT reads the typed text back with getUsing.
		EF_DIR = ScrFactory.getGUIEntryField("EF_DIR",  MASK)
		.setSizesInCell(true)
		.setSizes(EF_DIR_WIDTH.theValue.floatValue())
		.setAtColumn(SEVEN_NUM.theValue.floatValue())
		.setAtLine(FOUR_NUM.theValue.floatValue())
		.setPrompt(true)
		.setUsing(DIRNAME, "NO_TABLE")
		.setProp("MAX-TEXT", MAX_TEXT_LENGTH)
		.endDeclaration();

		// Self-acting default button, so pressing Enter fires it as well, ending the accept with
		// status 100.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",  MASK)
		.setStyle("DEFAULT-BUTTON")
		.setStyle("SELF-ACT")
		.setSizesInCell(true)
		.setSizes(PUSH_BUTTON_WIDTH.theValue.floatValue())
		.setAtColumn(PUSH_BUTTON_COLUMN.theValue.floatValue())
		.setAtLine(FOUR_NUM.theValue.floatValue())
		.setTitle(PUSH_BUTTON_TEXT)
		.setPrompt(true)
		.setProp("EXCEPTION-VALUE", PUSH_BUTTON_EXC_VALUE)
		.endDeclaration();

		LS_CONTENT = ScrFactory.getGUIListBox("LS_CONTENT",  MASK)
		.setLinesInCell(true)
		.setSizesInCell(true)
		.setSize(LIST_LINES.theValue.floatValue(), LIST_SIZE.theValue.floatValue())
		.setAtColumn(TWO_NUM.theValue.floatValue())
		.setAtLine(SIX_NUM.theValue.floatValue())
		.setPrompt(true)
		.endDeclaration();

		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",  MASK)
		.setSizesInCell(true)
		.setSizes(EIGHT_NUM.theValue.floatValue())
		.setAtColumn(PB_EXIT_COLUMN.theValue.floatValue())
		.setAtLine(PB_EXIT_LINE.theValue.floatValue())
		.setTitle(EXIT_TEXT)
		.setPrompt(true)
		.setProp("EXCEPTION-VALUE", ESC_KEY)
		.endDeclaration();

		RETURN_CODE_MEM = Factory.getMem(8);
		// Signed 8-byte binary initialised to zero; call returns it when the GOBACK carries no
		// value of its own.
		RETURN_CODE = Factory.getVarBinary(
				RETURN_CODE_MEM, 0,
				8, false,
				ZERO_NUM, null, null,
				"RETURN-CODE", false,
				18, 0,
				true, false, false);

		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(
				TRANSACTION_STATUS_MEM, 0,
				2, false,
				null, null, null,
				"TRANSACTION-STATUS", false,
				false);
	}

	@Override
	public void finalize() {
	}

	/**
	 * Returns null, so main's first call passes null arguments and call's own argument copy is
	 * skipped, since gArgs is already set here.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		gArgs = args;
		Factory.get().gArgs = args;
		return null;
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	/**
	 * The for loop repeats only when a NewRunUnitException swaps in a new program and arguments;
	 * every other path reaches stopRun and System.exit with the chosen status.
	 */
	public static void main(String args[]) {
		Object[] argv = args;
		int error_status;
		ScreenUtility.getGuiFactory();
		IscobolCall icall = new CBLDIRSCAN();
		Object[] newArgs = ((CBLDIRSCAN) icall)._setCommandLineArgs(args);
		Logger l = LoggerFactory.get(2);
		for (;;) {
			try {
				icall = Factory.activeCallsPush(icall, argv);
				if (l != null) {
					l.info("ENTER PROGRAM 'CBLDIRSCAN' {");
				}

				// The program's result is converted to an int and used as the exit status.
				error_status = ((CobolVar) icall.call(newArgs)).toint();

			} catch (NewRunUnitException nrex) {
				Factory.activeCallsPop();
				icall = nrex.call;
				newArgs = argv = nrex.argv;
				continue;

			} catch (StopRunException sr) {
				error_status = sr.getExitCode();

			} catch (Throwable th) {
				Logger exl = LoggerFactory.getCurrLog();
				if (exl != null) {
					StringWriter sw = new StringWriter();
					th.printStackTrace(new PrintWriter(sw));
					exl.info(sw.toString());
				}
				ErrorBox.show(th);
				error_status = 255;

			} finally {
				if (l != null) {
					l.info("EXIT PROGRAM 'CBLDIRSCAN' }");
				}
			}

			Factory.stopRun(error_status);
			System.exit(error_status);
		}
	}

	/**
	 * Logic of the program
	 */
	@Override
	public Object call(final Object[] cblargs) {
		Version.checkVersion(this);

		// Copies the arguments only when the command line did not already set them; any null
		// argument stays null in the copy.
		if (gArgs == null && cblargs != null) {
			gArgs = new String[cblargs.length];
			for (int i = 0; i < cblargs.length; ++i) {
				if (cblargs[i] != null) {
					gArgs[i] = cblargs[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}

		try {
			try {
				// Runs the paragraphs from 1 (INI) through 4 (WIN_EVT).
				int mfp = 1;
				int mtp = 4;
				perform(mfp, mtp);

			}
			catch (GobackException exc) {
				if (exc.getReturnValue() != null){
					CobolVar ret = exc.getReturnValue();
					return ret;
				}
			}

		}
		catch (Throwable exc) {
			throw exc;
		}

		return RETURN_CODE;
	}

	/**
	 * Execute all the procedures defined in the source program between the paragraphs pointed by the startPara and endPara parameters.
	 */
	public void perform(int startPara, int endPara) {
		int currPara = 0;

		currPara = startPara;
		for (boolean running = true; running;) {
			try {
				switch(currPara) {
				case 1:
					currPara = INI();

					if (endPara == 1) {
						running = false;
						break;
					}

				case 2:
					currPara = RETRIVE_USER_HOME_DIR();

					if (endPara == 2) {
						running = false;
						break;
					}

				case 3:
					currPara = DIR_CONTENT();

					if (endPara == 3) {
						running = false;
						break;
					}

				case 4:
					currPara = WIN_EVT();

					if (endPara == 4) {
						running = false;
						break;
					}


				default:
					running = false;
					break;
				}
			}
			catch(GotoException gexc) {
				currPara = gexc.parNum;
			}
			catch(ExitSectionException gexc) {
				running = false;
			}
		}
	}


	/**
	 * Sets up the mode, the home directory, the font, the window and the screen, fills the list
	 * once, then handles user actions until the loop ends. It then destroys the screen, the window
	 * and the font, and throws GobackException, so it never returns to perform.
	 */
	private final int INI() throws GotoException {
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);

		// When the terminal abilities byte equals "Y" the client and server radios are enabled
		// with client selected; otherwise only the standalone radio is enabled and selected. Both
		// the radio value and EXECUTION_TYPE are set so the first routine calls go to the right
		// side.
		if (TERMINAL_ABILITIES_FILLER.compareTo(YES_TEXT) == 0) {
			E_REMOTE.set((long) 1);
			E_STANDALONE.setAllZero();
			RB_VALUE.set((long) 2);
			Factory.cp(CLIENT_CODE.getMemory(), EXECUTION_TYPE.getMemory(), 0);
		} else {
			E_REMOTE.setAllZero();
			E_STANDALONE.set((long) 1);
			RB_VALUE.set((long) 1);
			Factory.cp(STANDALONE_CODE.getMemory(), EXECUTION_TYPE.getMemory(), 0);
		}

		// Must run after EXECUTION_TYPE is set, because it picks the local or client call from it.
		RETRIVE_USER_HOME_DIR();

		try {
			// Asks CUST_FONT for a control font; if the call overflows, the default font is copied
			// into CONTROL_FONT instead so the window always gets a font.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] {CONTROL_FONT.byRef()}));
		} catch (CallOverflowException cexc) {
			EXCEPTION_OBJECT = cexc;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}

		// The window is declared with WIN_EVT (paragraph 4 to 4) as its event procedure, sharing
		// EVENT_STATUS, and its handle is stored in HWIN so it can be destroyed at the end.
		synchronized(ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD")
			.setGraphical(true)
			.setSize(WIN_LINES.theValue.floatValue(), WIN_SIZE.theValue.floatValue())
			.setAtColumn(WIN_COLUMN.theValue.floatValue())
			.setAtLine(TWO_NUM.theValue.floatValue())
			.setTitle(WINDOW_TITLE)
			.setTitlePosition(2)
			.setBackLow(true)
			.setEventProc(this, 4, 4, EVENT_STATUS)
			.setControlFont(CONTROL_FONT)
			.setResizable(true)
			.setMinSize(WIN_SIZE)
			.setMinLines(WIN_LINES)
			.setLayoutManager(LM_ZOOM)
			.setHandle(HWIN)
			.endDisplay();
		}

		ScrFactory.getGUIEnviroment().display(MASK)
		.endDisplay();

		// Fills the list for the initial directory before the first accept.
		DIR_CONTENT();

		// The loop ends when CRT_STATUS holds 27 (Esc or the Exit button) or when WIN_EVT has set
		// CLOSE_WIN to 1.
		while (!(CRT_STATUS.theValue.lnUnscValue == ESC_KEY.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == ONE_NUM.theValue.lnUnscValue)) {
			try {
				CobolRecordAccept crta = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// Repeats the accept until the runtime reports it terminated; the response and
				// exception steps are skipped whenever the event action of EVENT_STATUS is 2.
				do {
					crta = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(),
							ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, crta, false),
							true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, crta) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, crta);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, crta, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, crta, true));
			} catch (AcceptException cexc) {
				EXCEPTION_OBJECT = cexc;
				// 100 comes from the "Content" button, 103 from the radio buttons
				switch(CRT_STATUS.toint()) {
				case 100:
					DIR_CONTENT();
					break;

				case 103:
					// Selection 2 means client; any other value, including 1, sets "S", so the
					// following routine calls run in this process.
					if (RB_VALUE.theValue.lnUnscValue == TWO_NUM.theValue.lnUnscValue) {
						Factory.cp(CLIENT_CODE.getMemory(), EXECUTION_TYPE.getMemory(), 0);
					} else {
						Factory.cp(SERVER_CODE.getMemory(), EXECUTION_TYPE.getMemory(), 0);
					}

					// Reloads the home directory from the side just chosen and empties the list,
					// which stays empty until Content is pressed again.
					RETRIVE_USER_HOME_DIR();

					ScrFactory.getGUIEnviroment().modifyControl(LS_CONTENT)
					.modifyProp("RESET-LIST", ONE_NUM)
					.endModify();
					break;

				default:
					break;
				}
			}
			// Writes 4 into ACCEPT_CONTROL, the first byte of SCREEN_CONTROL, before the next
			// accept of the loop.
			ACCEPT_CONTROL.set((long) 4);
		}

		ScrFactory.getGUIEnviroment().destroy(MASK);

		ScrFactory.getGUIEnviroment().destroy(HWIN);

		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);

		throw GobackException.go;
	}

	/**
	 * Fills DIRNAME, and through it the entry field, with the user.home property, read from the
	 * client when EXECUTION_TYPE is "C" and in this process for "A" or "S". A call overflow is
	 * rethrown wrapped in WrapperException; for any other mode DIRNAME and RETURN_CODE are left
	 * unchanged.
	 */
	private final int RETRIVE_USER_HOME_DIR() throws GotoException {
		if (EXECUTION_TYPE.compareTo(CLIENT_CODE) == 0) {
			try {
				RETURN_CODE.set((Object) Factory.clientCall("C$GETENV", new Object[] {USER_HOME_PROPERTY.byVal(), DIRNAME.byRef()}));
			} catch (CallOverflowException cexc) {
				throw new WrapperException(cexc);
			}
		} else if (EXECUTION_TYPE.compareTo(STANDALONE_CODE) == 0 || EXECUTION_TYPE.compareTo(SERVER_CODE) == 0) {
			try {
				RETURN_CODE.set((Object) Factory.call("C$GETENV", null, new Object[] {USER_HOME_PROPERTY.byVal(), DIRNAME.byRef()}));
			} catch (CallOverflowException cexc) {
				throw new WrapperException(cexc);
			}
		}

		return 0;
	}

	/**
	 * Empties the list, then fills it with the entry names of the directory typed in EF_DIR, or
	 * adds a single "<<invalid directory>>" item when the field is blank or the scan cannot start.
	 * The start, read and end routines all go to the side chosen by EXECUTION_TYPE, and the handle
	 * in HDIR links the three.
	 */
	private final int DIR_CONTENT() throws GotoException {
		ScrFactory.getGUIEnviroment().modifyControl(LS_CONTENT)
		.modifyProp("RESET-LIST", ONE_NUM)
		.endModify();

		ScrFactory.getGUIEnviroment().inquireControl(EF_DIR)
		.getUsing(DIRNAME, "NO_TABLE")
		.endInquire();

		// All 128 bytes are compared with spaces, so only an entirely blank field counts as empty.
		if (Factory.cmp(DIRNAME.getMemory(), 0, 128, SPACE_FIGURATIVE.getMemory(), 0, SPACE_FIGURATIVE.length()) == 0) {
			ScrFactory.getGUIEnviroment().modifyControl(LS_CONTENT)
			.modifyProp("ITEM-TO-ADD", INVALID_DIR_TEXT)
			.endModify();

			return 0;
		}

		// The counter is cleared first because the tally below adds to its current value. The
		// content is filled with NUL bytes so that bytes from a longer earlier pattern do not
		// remain after the STRING and the tally stops at the end of the pattern.
		PATTERN_LENGTH.defaultInitialize();

		NULL_ALL_LITERAL.moveTo(PATTERN_CONTENT);

		PATTERN_CONTENT.stringByte(
			new CobolVar[] {DIRNAME, PATTERN_SUFFIX},
			new CobolVar[] {SPACE_FIGURATIVE, null},
			new boolean[] {true, false},
			null, false);

		PATTERN_CONTENT
			.inspectByte(
			new NumericVar[] {PATTERN_LENGTH},
			new int[] {4},
			new CobolVar[] {null},
			new CobolVar[] {NULL_CHAR_LITERAL},
			new CobolVar[] {null},
			new boolean[] {false});

		SEARCH_ATTRIBUTE.set((long) 1);

		SEARCH_FLAGS.set((long) 3);

		if (EXECUTION_TYPE.compareTo(CLIENT_CODE) == 0) {
			try {
				RETURN_CODE.set((Object) Factory.clientCall("CBL_DIR_SCAN_START",
					new CobolVar[] {HDIR.byRef(), PATTERN.byRef(), SEARCH_ATTRIBUTE.byRef(), SEARCH_FLAGS.byRef()}));
			} catch (CallOverflowException cexc) {
				throw new WrapperException(cexc);
			}
		} else if (EXECUTION_TYPE.compareTo(STANDALONE_CODE) == 0 || EXECUTION_TYPE.compareTo(SERVER_CODE) == 0) {
			try {
				RETURN_CODE.set((Object) Factory.call("CBL_DIR_SCAN_START", null,
					new CobolVar[] {HDIR.byRef(), PATTERN.byRef(), SEARCH_ATTRIBUTE.byRef(), SEARCH_FLAGS.byRef()}));
			} catch (CallOverflowException cexc) {
				throw new WrapperException(cexc);
			}
		}

		// If the start fails the function returns before the read loop, so CBL_DIR_SCAN_END is not
		// called for that attempt.
		if (RETURN_CODE.tolong() != ZERO_NUM.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(LS_CONTENT)
			.modifyProp("ITEM-TO-ADD", INVALID_DIR_TEXT)
			.endModify();

			return 0;
		}

		while (true) {
			if (null != null) {
				break;
			}
			// The name field is reset to spaces before each read, so an item never carries
			// characters left over from the previous entry's name.
			DIR_ENTRY_NAME.defaultInitialize();

			if (EXECUTION_TYPE.compareTo(CLIENT_CODE) == 0) {
				try {
					RETURN_CODE.set((Object) Factory.clientCall("CBL_DIR_SCAN_READ",
						new CobolVar[] {HDIR.byRef(), DIR_ENTRY.byRef()}));
				} catch (CallOverflowException cexc) {
					throw new WrapperException(cexc);
				}
			} else if (EXECUTION_TYPE.compareTo(STANDALONE_CODE) == 0 || EXECUTION_TYPE.compareTo(SERVER_CODE) == 0) {
				try {
					RETURN_CODE.set((Object) Factory.call("CBL_DIR_SCAN_READ", null,
						new CobolVar[] {HDIR.byRef(), DIR_ENTRY.byRef()}));
				} catch (CallOverflowException cexc) {
					throw new WrapperException(cexc);
				}
			}

			// a non-zero return code ends the scan
			if (RETURN_CODE.tolong() != ZERO_NUM.theValue.lnUnscValue) {
				break;
			}

			ScrFactory.getGUIEnviroment().modifyControl(LS_CONTENT)
			.modifyProp("ITEM-TO-ADD", DIR_ENTRY_NAME)
			.endModify();
		}

		// Closes the scan opened above, using the same HDIR handle.
		if (EXECUTION_TYPE.compareTo(CLIENT_CODE) == 0) {
			try {
				RETURN_CODE.set((Object) Factory.clientCall("CBL_DIR_SCAN_END",
					new CobolVar[] {HDIR.byRef()}));
			} catch (CallOverflowException cexc) {
				throw new WrapperException(cexc);
			}
		} else if (EXECUTION_TYPE.compareTo(STANDALONE_CODE) == 0 || EXECUTION_TYPE.compareTo(SERVER_CODE) == 0) {
			try {
				RETURN_CODE.set((Object) Factory.call("CBL_DIR_SCAN_END", null,
					new CobolVar[] {HDIR.byRef()}));
			} catch (CallOverflowException cexc) {
				throw new WrapperException(cexc);
			}
		}

		return 0;
	}

	/**
	 * Event procedure of the window, entered through perform(4, 4): when EVENT_TYPE equals 1 it
	 * sets CLOSE_WIN, which makes the accept loop in INI stop after its current accept ends.
	 */
	private final int WIN_EVT() throws GotoException {
		if (EVENT_TYPE.tolong() == ONE_NUM.theValue.lnUnscValue) {
			CLOSE_WIN.set((long) 1);
		}

		return 0;
	}
}
