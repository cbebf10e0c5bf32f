/*
 * Resolves two file names with the C$FULLNAME and C$FSFULLNAME routines and shows both results in
 * a GUI window until the user leaves. main, or call when another program invokes it, hands control
 * to perform, which runs MAIN. MAIN sets file settings from the user home directory, opens and
 * closes the indexed ARC_FILE, calls both routines, displays the window and MASK screen, and loops
 * on accept until CRT_STATUS holds ESCAPE_KEY_VALUE or CLOSE_WIN is 1. WIN_EVT is registered as
 * the window's event paragraph and sets CLOSE_WIN from EVENT_TYPE, which is how window events stop
 * that loop. Group items and their subfields share byte arrays, so a write to one changes the
 * other.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.LayoutCmp;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.io.CobolFile;
import com.iscobol.io.CobolIOException;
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
 * A sample COBOL program showing the C$FULLNAME and C$FSFULLNAME routines.
 */
public class FULLNAME implements IscobolClass, IscobolCall {
	/**
	 * Arguments as strings, filled by _setCommandLineArgs or, when still null, by call, and copied
	 * into the shared Factory as well.
	 */
	String[] gArgs;

	/**
	 * Builds the data items as views over byte arrays, then declares the screen. Instance
	 * initializers such as ARC_FILE_STORAGE run before this body, and static literals such as
	 * LABEL_OFFSET run at class load, so both are ready here. A group such as EVENT_STATUS must
	 * exist before its subfields are laid over it.
	 */
	public FULLNAME() {
		// ARC, ARC_REC and ARC_KEY all start at offset 0 of the same 105-byte array, so the key is
		// the first 5 bytes of the record ARC_FILE uses.
		ARC = Factory.getVarAlphanum(ARC_FILE_STORAGE, 0, 105, false, null,
				null, null, "ARC", false, false);
		ARC_REC = Factory.getVarAlphanum(ARC, 0, 105, false, null, null, null,
				"ARC-REC", false, false);
		ARC_KEY = Factory.getVarDisplayAcu(ARC_REC, 0, 5, false, null, null,
				null, "ARC-KEY", false, 5, 0, false, false, false);
		DEFAULT_FONT_STORAGE = Factory.getMem(4);
		// This font handle is the fallback that MAIN copies into CONTROL_FONT when CUST_FONT
		// cannot be called.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_STORAGE, 0, 4, false,
				null, null, null, "DEFAULT-FONT", false, 10, 0, false, false,
				false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_STORAGE = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_STORAGE, 0, 25,
				false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE overlays bytes 0 to 3 and EVENT_ACTION overlays byte 24 of the 25-byte
		// EVENT_STATUS, so WIN_EVT's writes land in the block that accept and the event procedure
		// receive.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null,
				null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null,
				null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_STORAGE = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_STORAGE, 0, 10,
				false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL is the first byte of SCREEN_CONTROL; MAIN sets it to 4 after each accept
		// pass.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false,
				null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false,
				false);
		LM_ZOOM_STORAGE = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_STORAGE, 0, 4, false, null,
				null, null, "LM-ZOOM", false, 10, 0, false, false, false)
				.setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_STORAGE = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_STORAGE, 0, 5, false,
				null, null, null, "CRT-STATUS", false, 5, 0, false, false,
				false);
		HWIN_STORAGE = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_STORAGE, 0, 4, false, null, null,
				null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_STORAGE = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_STORAGE, 0, 4, false,
				null, null, null, "CONTROL-FONT", false, 10, 0, false, false,
				false);
		CLOSE_WIN_STORAGE = Factory.getMem(1);
		// Starts at ZERO; the accept loop in MAIN keeps running until WIN_EVT sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_STORAGE, 0, 1, false,
				ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false,
				false);
		FULLNAME_STORAGE = Factory.getMem(256);
		FULLNAME = Factory.getVarAlphanum(FULLNAME_STORAGE, 0, 256, false,
				null, null, null, "FULLNAME", false, false);
		FSFULLNAME_STORAGE = Factory.getMem(256);
		FSFULLNAME = Factory.getVarAlphanum(FSFULLNAME_STORAGE, 0, 256, false,
				null, null, null, "FSFULLNAME", false, false);
		// Zero-byte storage with an any-length variable, so its content follows whatever C$GETENV
		// and the STRING step put into it.
		FILEPREFIX_STORAGE = Factory.getMem(0);
		FILEPREFIX = Factory.getVarXAnyLength(FILEPREFIX_STORAGE, 0, 0, false,
				null, null, null, "FILEPREFIX", false, false);
		ScrFactory.getGUIEnviroment().setProgName("FULLNAME");
		MASK_STORAGE = Factory.getMem(0);
		// Every control below passes MASK as its parent, so MAIN displays and destroys them all as
		// one unit.
		MASK = ScrFactory.getControl("MASK", null, null)
				.setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK)
				.setAtColumn(LABEL_OFFSET.theValue.floatValue())
				.setAtLine(LABEL_OFFSET.theValue.floatValue())
				.setTitle(FILE_CONTROL_LABEL_TEXT).setPrompt(true)
				.endDeclaration();
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK)
				.setAtColumn(COLUMN_19.theValue.floatValue())
				.setAtLine(LABEL_OFFSET.theValue.floatValue())
				.setTitle(ISS_FULLNAME_NAME).setPrompt(true).endDeclaration();
		FRAME = ScrFactory.getGUIFrame("FRAME", MASK)
				.setStyle("ENGRAVED")
				.setSize(FRAME_LINES.theValue.floatValue(),
						FRAME_SIZE.theValue.floatValue())
				.setAtColumn(FRAME_COLUMN.theValue.floatValue())
				.setAtLine(FRAME_ROW.theValue.floatValue())
				.setTitle(FULLNAME_ROUTINE_TEXT).setPrompt(true)
				.endDeclaration();
		LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK)
				.setAtColumn(LABEL_OFFSET.theValue.floatValue())
				.setAtLine(ROW_6.theValue.floatValue())
				.setTitle(PARAMETER_LABEL_TEXT).setPrompt(true)
				.endDeclaration();
		LABEL_3 = ScrFactory.getGUILabel("LABEL$3", MASK)
				.setAtColumn(COLUMN_19.theValue.floatValue())
				.setAtLine(ROW_6.theValue.floatValue())
				.setTitle(FULLNAME_DAT_NAME).setPrompt(true).endDeclaration();
		LABEL_4 = ScrFactory.getGUILabel("LABEL$4", MASK)
				.setAtColumn(LABEL_OFFSET.theValue.floatValue())
				.setAtLine(ROW_8.theValue.floatValue())
				.setTitle(RESULT_LABEL_TEXT).setPrompt(true).endDeclaration();
		ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK)
				.setStyle("READ-ONLY")
				.setStyle("MULTILINE").setLinesInCell(true)
				.setSizesInCell(true)
				.setSize(LABEL_OFFSET.theValue.floatValue(),
						ENTRY_SIZE.theValue.floatValue())
				.setAtColumn(COLUMN_19.theValue.floatValue())
				.setAtLine(ROW_8.theValue.floatValue()).setPrompt(true)
				.setUsing(FULLNAME, "NO_TABLE").endDeclaration();
		FRAME_1 = ScrFactory.getGUIFrame("FRAME$1", MASK)
				.setStyle("ENGRAVED")
				.setSize(FRAME_LINES.theValue.floatValue(),
						FRAME_SIZE.theValue.floatValue())
				.setAtColumn(FRAME_COLUMN.theValue.floatValue())
				.setAtLine(ROW_12.theValue.floatValue())
				.setTitle(FSFULLNAME_ROUTINE_TEXT).setPrompt(true)
				.endDeclaration();
		LABEL_5 = ScrFactory.getGUILabel("LABEL$5", MASK)
				.setAtColumn(LABEL_OFFSET.theValue.floatValue())
				.setAtLine(ROW_13.theValue.floatValue())
				.setTitle(PARAMETER_LABEL_TEXT).setPrompt(true)
				.endDeclaration();
		LABEL_6 = ScrFactory.getGUILabel("LABEL$6", MASK)
				.setAtColumn(COLUMN_19.theValue.floatValue())
				.setAtLine(ROW_13.theValue.floatValue())
				.setTitle(ISS_FULLNAME_NAME).setPrompt(true).endDeclaration();
		LABEL_7 = ScrFactory.getGUILabel("LABEL$7", MASK)
				.setAtColumn(LABEL_OFFSET.theValue.floatValue())
				.setAtLine(ROW_15.theValue.floatValue())
				.setTitle(FSFULLNAME_LABEL_TEXT).setPrompt(true).endDeclaration();
		ENTRY_FIELD_1 = ScrFactory.getGUIEntryField("ENTRY_FIELD$1", MASK)
				.setStyle("READ-ONLY")
				.setStyle("MULTILINE").setLinesInCell(true)
				.setSizesInCell(true)
				.setSize(LABEL_OFFSET.theValue.floatValue(),
						ENTRY_SIZE.theValue.floatValue())
				.setAtColumn(COLUMN_19.theValue.floatValue())
				.setAtLine(ROW_15.theValue.floatValue()).setPrompt(true)
				.setUsing(FSFULLNAME, "NO_TABLE").endDeclaration();
		// Its exception value 27 is ESCAPE_KEY_VALUE, the same value the accept loop compares
		// against CRT_STATUS, so a press that reports it ends that loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
				.setSizesInCell(true)
				.setSizes(BUTTON_SIZE.theValue.floatValue())
				.setAtColumn(EXIT_BUTTON_COLUMN.theValue.floatValue())
				.setAtLine(EXIT_BUTTON_ROW.theValue.floatValue())
				.setTitle(EXIT_TEXT).setPrompt(true)
				.setProp("EXCEPTION-VALUE", ESCAPE_KEY_VALUE).endDeclaration();
		// Indexed file with 105-byte records read into ARC_REC and a single key, ARC_KEY. MAIN
		// opens, closes and deletes it under ISS_FULLNAME_NAME.
		ARC_FILE = Factory
				.getFileIndexed("ARC", 105, ARC_REC, 0, false, 3)
				.key(new CobolVar[] { ARC_KEY }, false);
		RETURN_CODE_STORAGE = Factory.getMem(8);
		// An 8-byte binary of 18 digits starting at ZERO. Each routine call in MAIN overwrites it,
		// and call returns it when goback carries no value.
		RETURN_CODE = Factory
				.getVarBinary(RETURN_CODE_STORAGE, 0, 8, false, ZERO, null,
						null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_STORAGE = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(
				TRANSACTION_STATUS_STORAGE, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);
	}

	/**
	 * Returns null, which main then passes to call as the parameter array.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = args;
		return null;
	}

	/**
	 * Runs the program as a run unit and exits the JVM with the resulting code.
	 */
	public static void main(String[] args) {
		int exitCode;
		Object[] argv = args;
		// Called only for its effect before the constructor declares screen controls; the return
		// value is unused.
		ScreenUtility.getGuiFactory();
		IscobolCall call = new FULLNAME();
		Object[] parms = ((FULLNAME) call)._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);
		do {
			try {
				// Each pass pushes the current program. On NewRunUnitException the loop pops it
				// and repeats with the program and arguments carried by the exception, so chained
				// run units execute in one process.
				call = Factory.activeCallsPush(call, argv);
				if (log != null) {
					log.info("ENTER PROGRAM 'FULLNAME' {");
				}
				// The result's integer value becomes the exit code; for example, RETURN_CODE 0
				// gives exit 0.
				CobolVar ret = (CobolVar) call.call(parms);
				exitCode = ret.toint();
				break;
			} catch (NewRunUnitException newRun) {
				Factory.activeCallsPop();
				call = newRun.call;
				parms = newRun.argv;
				argv = newRun.argv;
				continue;
			} catch (StopRunException stop) {
				exitCode = stop.getExitCode();
				break;
			} catch (Throwable t) {
				// Any other failure is logged with its stack trace when a current logger exists,
				// then shown in an error box, and gives exit code 255.
				Logger l = LoggerFactory.getCurrLog();
				if (l != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					l.info(sw.toString());
				}
				ErrorBox.show(t);
				exitCode = 255;
				break;
			} finally {
				// The finally block runs on every pass, including the continue after a new run
				// unit, so each ENTER line gets a matching EXIT line.
				if (log != null) {
					log.info("EXIT PROGRAM 'FULLNAME' }");
				}
			}
		} while (true);
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	/**
	 * returns the isCOBOL version with which the class was generated
	 */
	public int iscobolVersion() {
		return 1131;
	}

	/**
	 * returns the minimum isCOBOL version required to execute this class
	 */
	public int iscobolRequired() {
		return 1128;
	}

	public static final String[] $comp_flags$ = { "FULLNAME", "-oe", "-b",
			"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples",
			"-jc", "-cghv", "-g", "-jj" };
	static {
		// A NoSuchMethodError is swallowed so the class still loads on a runtime that lacks
		// checkCompileFlags.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError nsm) {
		}
	}

	private static byte[] CLASS_UID = new byte[] { 0x73, 0x77, 0x76, 0x75, 0x73,
			0x70, 0x73, 0x77, 0x76, 0x71, 0x76, 0x74, 0x73, 0x79, 0x76, 0x71,
			0x72, 0x7c, 0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73,
			0x71, 0x73, 0x72, 0x73, 0x73, 0x73, 0x71, 0x72, 0x7c, 0x73, 0x79,
			0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73, 0x71, 0x73, 0x72, 0x73,
			0x73, 0x73, 0x71 };

	private byte[] RETURN_CODE_STORAGE;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_STORAGE;
	private PicX TRANSACTION_STATUS;
	/**
	 * Keeps the latest CallOverflowException from CUST_FONT or AcceptException from the accept
	 * loop; nothing here reads it.
	 */
	@SuppressWarnings("unused")
	private Throwable EXCEPTION_OBJECT;
	byte[] ARC_FILE_STORAGE = Factory.getMem(105);
	private PicX ARC;
	private PicX ARC_REC;
	private NumericVar ARC_KEY;
	private byte[] DEFAULT_FONT_STORAGE;
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_STORAGE;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_STORAGE;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] LM_ZOOM_STORAGE;
	private NumericVar LM_ZOOM;
	private byte[] CRT_STATUS_STORAGE;
	private NumericVar CRT_STATUS;
	private byte[] HWIN_STORAGE;
	private NumericVar HWIN;
	private byte[] CONTROL_FONT_STORAGE;
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_STORAGE;
	private NumericVar CLOSE_WIN;
	private byte[] FULLNAME_STORAGE;
	private PicX FULLNAME;
	private byte[] FSFULLNAME_STORAGE;
	private PicX FSFULLNAME;
	private byte[] FILEPREFIX_STORAGE;
	private PicX FILEPREFIX;
	private byte[] MASK_STORAGE;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl FRAME;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl LABEL_3;
	private BaseGUIControl LABEL_4;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl FRAME_1;
	private BaseGUIControl LABEL_5;
	private BaseGUIControl LABEL_6;
	private BaseGUIControl LABEL_7;
	private BaseGUIControl ENTRY_FIELD_1;
	private BaseGUIControl PB_EXIT;
	final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
	CobolFile ARC_FILE;
	/**
	 * The static literals fix the layout in cells. For example, FRAME_COLUMN 2 with FRAME_SIZE 68
	 * spans columns 2 to 69, inside WINDOW_COLUMNS 70.
	 */
	static final NumericVar FRAME_SIZE = Factory.getNumLiteral(68L, 2, 0,
			false);
	static final NumericVar FRAME_COLUMN = Factory.getNumLiteral(2L, 2, 0,
			false);
	static final NumericVar LABEL_OFFSET = Factory.getNumLiteral(3L, 2, 0,
			false);
	static final PicX RESULT_LABEL_TEXT = Factory.getStrLiteral("Result: ");
	static final NumericVar FRAME_ROW = Factory.getNumLiteral(5L, 2, 0, false);
	static final NumericVar ENTRY_SIZE = Factory
			.getNumLiteral(49L, 2, 0, false);
	static final NumericVar ESCAPE_KEY_VALUE = Factory.getNumLiteral(27L, 2, 0,
			false);
	static final NumericVar ROW_6 = Factory.getNumLiteral(6L, 2, 0, false);
	static final NumericVar FRAME_LINES = Factory.getNumLiteral(7L, 2, 0, false);
	static final NumericVar ROW_8 = Factory.getNumLiteral(8L, 2, 0, false);
	static final PicX FSFULLNAME_LABEL_TEXT = Factory
			.getStrLiteral("FSFullname: ");
	static final PicX EXIT_TEXT = Factory.getStrLiteral("Exit");
	static final PicX FILE_ERRORS_OK_PROPERTY = Factory
			.getStrLiteral("file.errors_ok");
	static final PicX FULLNAME_DAT_NAME = Factory
			.getStrLiteral("iss-fullname.dat");
	static final PicX ZERO_TEXT = Factory.getStrLiteral("0");
	static final PicX PARAMETER_LABEL_TEXT = Factory
			.getStrLiteral("Parameter: ");
	static final PicX USER_HOME_PROPERTY = Factory.getStrLiteral("user.home");
	static final PicX DOT_TEXT = Factory.getStrLiteral(".");
	static final PicX WINDOW_TITLE = Factory
			.getStrLiteral("C$FULLNAME and C$FSFULLNAME Routines");
	static final PicX ISS_FULLNAME_NAME = Factory
			.getStrLiteral("iss-fullname");
	static final NumericVar WIN_CLOSE_EVENT_TYPE = Factory.getNumLiteral(
			16415L, 5, 0, false);
	static final PicX FSFULLNAME_ROUTINE_TEXT = Factory
			.getStrLiteral("C$FSFULLNAME");
	static final NumericVar WINDOW_COLUMNS = Factory
			.getNumLiteral(70L, 2, 0, false);
	static final NumericVar ROW_12 = Factory.getNumLiteral(12L, 2, 0, false);
	static final NumericVar ROW_13 = Factory.getNumLiteral(13L, 2, 0, false);
	static final NumericVar ROW_15 = Factory.getNumLiteral(15L, 2, 0, false);
	static final NumericVar COLUMN_19 = Factory.getNumLiteral(19L, 2, 0, false);
	static final PicX SPACE_FIGURATIVE = Factory.getFigurativeSpace();
	static final PicX FILE_PREFIX_PROPERTY = Factory
			.getStrLiteral("file.prefix");
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final PicX FULLNAME_ROUTINE_TEXT = Factory
			.getStrLiteral("C$FULLNAME");
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar WINDOW_AT_LINE = Factory.getNumLiteral(2L, 1, 0,
			false);
	static final PicX ONE_TEXT = Factory.getStrLiteral("1");
	static final PicX FILE_INDEX_PROPERTY = Factory
			.getStrLiteral("file.index");
	static final PicX JISAM_TEXT = Factory.getStrLiteral("jisam");
	static final NumericVar BUTTON_SIZE = Factory.getNumLiteral(8L, 1, 0, false);
	/**
	 * A single newline byte, used as the middle piece when MAIN builds FILEPREFIX.
	 */
	static final PicX NEWLINE_TEXT = Factory.getStrLiteral(new byte[] { 0x0a });
	static final NumericVar EXIT_BUTTON_COLUMN = Factory.getNumLiteral(62L, 2,
			0, false);
	static final NumericVar EXIT_BUTTON_ROW = Factory.getNumLiteral(20L, 2, 0,
			false);
	static final PicX FILE_CONTROL_LABEL_TEXT = Factory
			.getStrLiteral("File-Control name: ");
	static final NumericVar WINDOW_ROWS = Factory.getNumLiteral(21L, 2, 0,
			false);
	static final NumericVar WINDOW_AT_COLUMN = Factory.getNumLiteral(65L, 2, 0,
			false);

	@Override
	public void finalize() {
		// Depends on the constructor having assigned ARC_FILE.
		ARC_FILE.finalize();
	}

	@Override
	public Object call(Object[] ls_arguments) {
		Version.checkVersion(this);
		// Filled only when main did not already set gArgs. Each non-null argument goes through
		// toString, and null entries stay null.
		if (gArgs == null && ls_arguments != null) {
			gArgs = new String[ls_arguments.length];
			for (int i = 0; i < ls_arguments.length; i++) {
				if (ls_arguments[i] != null)
					gArgs[i] = ls_arguments[i].toString();
			}
			Factory factory = Factory.get();
			factory.gArgs = gArgs;
		}

		try {
			// MAIN always ends by throwing GobackException, which perform does not catch, so
			// control lands here. A null return value falls through to RETURN_CODE.
			perform(1, 2);
		} catch (GobackException ex) {
			if (ex.getReturnValue() != null)
				return ex.getReturnValue();
		}
		return RETURN_CODE;
	}

	/**
	 * Dispatches numbered paragraphs: 1 is MAIN and 2 is WIN_EVT, with case 1 falling into case 2
	 * unless endPar is 1. A GotoException restarts the loop at its target paragraph, while
	 * ExitSectionException or an unknown number stops it. For example, perform(2, 2) runs WIN_EVT
	 * alone and stops because endPar is 2.
	 */
	public void perform(int startPar, int endPar) {
		boolean running = true;
		while (running) {
			try {
				switch (startPar) {
				case 1:
					startPar = MAIN();
					if (endPar == 1) {
						running = false;
						continue;
					}
					// falls through to the next paragraph
				case 2:
					startPar = WIN_EVT();
					if (endPar == 2) {
						running = false;
						continue;
					}
					break;
				default:
					break;
				}
				running = false;
			} catch (GotoException ex) {
				startPar = ex.parNum;
			} catch (ExitSectionException ex) {
				running = false;
			}
		}
	}

	/*
	 * MAIN SECTION.
	 */
	private final int MAIN() throws GotoException {

		/*
		 * Build the file prefix from the user home directory
		 */
		try {
			// MAIN begins here. C$GETENV writes the user.home value into FILEPREFIX by reference,
			// and a CallOverflowException is rethrown wrapped.
			RETURN_CODE.set(Factory.call("C$GETENV", null, new Object[] {
					USER_HOME_PROPERTY.byVal(), FILEPREFIX.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}

		// STRING takes FILEPREFIX up to its first space, then the newline and "." whole, and
		// writes them back into FILEPREFIX. For example, a home of "/h" followed by spaces becomes
		// "/h", a newline byte, then ".".
		FILEPREFIX.stringByte(
				new CobolVar[] { FILEPREFIX, NEWLINE_TEXT, DOT_TEXT },
				new CobolVar[] { SPACE_FIGURATIVE, null, null }, new boolean[] {
						true, false, false }, null, false);
		// Sets file.prefix, then selects jisam for file.index and sets file.errors_ok to 1 before
		// the open and close below.
		Factory.setEnv(new String[] { FILE_PREFIX_PROPERTY.toString() },
				new String[] { FILEPREFIX.toString() });
		Factory.setEnv(new String[] { FILE_INDEX_PROPERTY.toString() },
				new String[] { JISAM_TEXT.toString() });
		Factory.setEnv(new String[] { FILE_ERRORS_OK_PROPERTY.toString() },
				new String[] { ONE_TEXT.toString() });
		try {
			// The file is opened and closed with no record I/O. A failure is rethrown only when
			// CobolIOException.isErrorsOk(false) returns false.
			ARC_FILE.open(ISS_FULLNAME_NAME, 2, 128);
		} catch (CobolIOException ex) {
			if (!CobolIOException.isErrorsOk(false))
				throw new CobolIOException(ex);
		}
		try {
			ARC_FILE.close();
		} catch (CobolIOException ex) {
			if (!CobolIOException.isErrorsOk(false))
				throw new CobolIOException(ex);
		}
		// file.errors_ok goes back to 0 once the open and close are done.
		Factory.setEnv(new String[] { FILE_ERRORS_OK_PROPERTY.toString() },
				new String[] { ZERO_TEXT.toString() });
		/*
		 * Call C$FULLNAME using FULLNAME-DAT-NAME FULLNAME return RETURN-CODE
		 */
		try {
			// FULLNAME_DAT_NAME is passed by value and FULLNAME receives the result by reference;
			// ENTRY_FIELD shows that result.
			RETURN_CODE.set(Factory.call("C$FULLNAME", null, new Object[] {
					FULLNAME_DAT_NAME.byVal(), FULLNAME.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		/*
		 * Call C$FSFULLNAME using ISS-FULLNAME-NAME FSFULLNAME return
		 * RETURN-CODE
		 */
		try {
			// Passed the File-Control name "iss-fullname" rather than the data file name; the
			// result goes to FSFULLNAME, which ENTRY_FIELD_1 shows.
			RETURN_CODE.set(Factory.call("C$FSFULLNAME", null, new Object[] {
					ISS_FULLNAME_NAME.byVal(), FSFULLNAME.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}

		/*
		 * Display Window
		 */
		try {
			// If CUST_FONT cannot be called, the overflow is recorded and DEFAULT_FONT is copied
			// into CONTROL_FONT, so the window always gets a font.
			RETURN_CODE.set(Factory.call("CUST_FONT", null,
					new CobolVar[] { CONTROL_FONT.byRef() }));
		} catch (CallOverflowException ex) {
			EXCEPTION_OBJECT = ex;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// setEventProc(this, 2, 2, EVENT_STATUS) makes paragraph 2 (WIN_EVT) the window's event
		// procedure. The handle goes into HWIN for the later destroy. The minimum size equals the
		// initial 21 by 70, so the window can grow but not shrink.
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory
					.getGUIDisplayWindow("STANDARD")
					.setGraphical(true)
					.setSize(WINDOW_ROWS.theValue.floatValue(),
							WINDOW_COLUMNS.theValue.floatValue())
					.setAtColumn(WINDOW_AT_COLUMN.theValue.floatValue())
					.setAtLine(WINDOW_AT_LINE.theValue.floatValue())
					.setTitle(WINDOW_TITLE)
					.setTitlePosition(2)
					.setBackLow(true)
					.setEventProc(this, 2, 2,
							EVENT_STATUS).setControlFont(CONTROL_FONT)
					.setResizable(true).setMinSize(WINDOW_COLUMNS)
					.setMinLines(WINDOW_ROWS).setLayoutManager(LM_ZOOM)
					.setHandle(HWIN).endDisplay();
		}
		// FULLNAME and FSFULLNAME are already filled at this point, so the bound entry fields show
		// both results on first display.
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();

		/*
		 * Accept until CRT-STATUS = ESCAPE-KEY-VALUE or CLOSE-WIN = 1
		 */
		while (!((CRT_STATUS.theValue.lnUnscValue == ESCAPE_KEY_VALUE.theValue.lnUnscValue) || (CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue))) {
			// Each outer pass runs one accept cycle; the condition is rechecked after every cycle.
			try {
				CobolRecordAccept recordAccept = null;
				// A null timeout means the accept has no time limit.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do
				{
					// The accept result is fed through manageAccept, and the inner loop repeats
					// until isAcceptTerminated reports the accept is over.
					recordAccept = CobolGUIEnvironment.manageAccept(
							CRT_STATUS,
							SCREEN_CONTROL,
							EVENT_STATUS,
							null,
							ScrFactory.getGUIEnviroment(),
							ScrFactory.getGUIEnviroment().accept(
									CRT_STATUS,
									SCREEN_CONTROL,
									EVENT_STATUS,
									null,
									null,
									MASK,
									true,
									null,
									recordAccept,
									false),
							true, false);

					// Only an event action other than 2 gets a response and special-case handling.
					if (ScrFactory.getGUIEnviroment()
							.getEventActionOfEventStatus(EVENT_STATUS,
									recordAccept) != 2)
					{
						ScrFactory.getGUIEnviroment().responseAccept(
								CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
								recordAccept);
						// Management of special cases
						ScrFactory.getGUIEnviroment().manageAcceptException(
								CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
								recordAccept, true);
					}
				} while (!ScrFactory.getGUIEnviroment()
						.isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL,
								EVENT_STATUS, null, recordAccept, true));
			} catch (AcceptException ex) {
				// A failed accept is recorded, and the loop continues to its exit test.
				EXCEPTION_OBJECT = ex;
			}
			// ACCEPT_CONTROL is set to 4 after every accept cycle, whether or not it ended in an
			// exception.
			ACCEPT_CONTROL.set(4L);
		}
		/*
		 * Destroy MASK HWIN CONTROL-FONT
		 */
		ScrFactory.getGUIEnviroment().destroy(MASK);
		// MASK is destroyed first, then the window through HWIN, then the font through
		// CONTROL_FONT.
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		/*
		 * Delete file ARC_FILE
		 */
		try {
			// Deletes the file opened earlier. file.errors_ok is 0 again by now, but a failure is
			// still rethrown only when isErrorsOk(false) returns false.
			ARC_FILE.deleteFile(ISS_FULLNAME_NAME);
		} catch (CobolIOException ex) {
			if (!CobolIOException.isErrorsOk(false))
				throw new CobolIOException(ex);
		}

		// MAIN has no return statement, so it never falls through to WIN_EVT inside perform; this
		// goback always ends the run through call.
		throw GobackException.go;
	}

	/*
	 * WIN-EVT SECTION.
	 */
	private final int WIN_EVT() throws GotoException {

		/*
		 * Evaluate EVENT-TYPE
		 */
		if ((EVENT_TYPE.num().compareTo(ONE.theValue) == 0)) {
			/*
			 * Set CLOSE-WIN to 1
			 */
			CLOSE_WIN.set(1L);
		} else {
			// Reached only when EVENT_TYPE is not ONE; that case sets CLOSE_WIN alone. A match
			// with WIN_CLOSE_EVENT_TYPE also writes 7 into byte 24 of EVENT_STATUS.
			if ((EVENT_TYPE.num().compareTo(WIN_CLOSE_EVENT_TYPE.theValue) == 0)) {
				/*
				 * Set EVENT-ACTION and CLOSE-WIN
				 */
				EVENT_ACTION.set(7L);
				// With CLOSE_WIN at 1, the accept loop in MAIN exits at its next test.
				CLOSE_WIN.set(1L);
			}
		}

		// Any other event type changes nothing. The 0 is ignored because perform stops when endPar
		// is 2.
		return 0;
	}
}
