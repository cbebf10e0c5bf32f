/*
 * Runs a GUI screen with five date-entry controls (normal, allow-empty, numeric, show-none and
 * time), each with a label beside it that mirrors its value. main sets up the run unit and invokes
 * call, which runs perform from paragraph 1 to 4. MAIN opens the window, displays the MASK screen
 * and seeds the labels. It then loops on accept until CRT_STATUS reaches 27, the exception value
 * of PB_EXIT, or CLOSE_WIN becomes 1. Control and window events are tied to EVENT_DATE and WIN_EVT
 * by the paragraph numbers given to setEventProc, and these paragraphs talk to MAIN only through
 * shared fields such as EVENT_STATUS and CLOSE_WIN.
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
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.Version;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicNumEdit;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Implements both runtime interfaces, so the instance main creates is also the program that call
 * runs. All working storage lives in instance fields, so one instance holds the state of one
 * screen.
 */
public class DATE_ENTRY implements IscobolClass, IscobolCall {

	/**
	 * Command-line arguments as strings. _setCommandLineArgs sets them when the program is
	 * launched from main; otherwise call builds them from argv on the first call.
	 */
	String[] gArgs;

	/**
	 * Stores the arguments here and in the shared Factory and returns null. main then passes that
	 * null to call, so call's conversion branch is skipped.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = gArgs;
		return null;
	}

	public static void main(String[] args) {
		Object[] argv = args;
		int exitCode = 0;
		ScreenUtility.getGuiFactory();
		IscobolCall iscobolCall = new DATE_ENTRY();
		Object[] argsCall = ((DATE_ENTRY) iscobolCall)._setCommandLineArgs(args);
		Logger lg = LoggerFactory.get(2);
		// The loop repeats only when a NewRunUnitException names another program. Every other
		// outcome reaches the break after one pass.
		while (true) {
			try {
				// The program is pushed onto the runtime's active-call stack before it is called.
				// The NewRunUnitException handler pops it again before switching programs.
				iscobolCall = Factory.activeCallsPush(iscobolCall, argv);
				if (lg != null) {
					lg.info("ENTER PROGRAM 'DATE_ENTRY' {");
				}
				// The value call returns, RETURN_CODE unless a GOBACK carried a value, becomes the
				// exit code through toint.
				exitCode = ((CobolVar) iscobolCall.call(argsCall)).toint();
			} catch (NewRunUnitException np) {
				// Swaps in the program and arguments carried by the exception and restarts the
				// loop. The finally block still logs an EXIT line for the program being replaced.
				Factory.activeCallsPop();
				iscobolCall = np.call;
				argv = np.argv;
				argsCall = np.argv;
				continue;
			} catch (StopRunException se) {
				exitCode = se.getExitCode();
			} catch (Throwable ex) {
				// Any other failure is logged with its full stack trace when a current logger
				// exists, then shown in an error box and turned into exit code 255.
				Logger l = LoggerFactory.getCurrLog();
				if (l != null) {
					StringWriter sw = new StringWriter();
					ex.printStackTrace(new PrintWriter(sw));
					l.info(sw.toString());
				}
				ErrorBox.show(ex);
				exitCode = 255;
			} finally {
				if (lg != null) {
					lg.info("EXIT PROGRAM 'DATE_ENTRY' }");
				}
			}
			break;
		}
		// Factory.stopRun gets the final code before the JVM exits with the same value, for
		// example 255 after an unexpected exception.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	public int iscobolVersion() {
		// Returns a fixed level. call passes this object to Version.checkVersion before running
		// any paragraph.
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	/**
	 * The program name followed by option strings. The static initializer hands this array to
	 * Factory.checkCompileFlags.
	 */
	public static final String[] $comp_flags$ = {"DATE_ENTRY", "-oe", "-b",
			"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/issamples",
			"-jc", "-cghv", "-g", "-jj"};

	static {
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
			// runtime without compile-flag checking
		}
	}

	private static byte[] CLASS_UID = {115, 120, 115, 118, 118, 117, 115, 112, 115, 118,
			115, 112, 115, 120, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121,
			115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121,
			115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
	/**
	 * Each *_MEM array is the backing buffer for the typed variable declared after it. The
	 * variable reads and writes that buffer, so the two must stay paired.
	 */
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_MEM;
	/**
	 * A 25-byte record overlaid by EVENT_TYPE (bytes 0-3), EVENT_CONTROL_ID (bytes 12-13) and
	 * EVENT_ACTION (byte 24). Writing a subfield changes EVENT_STATUS itself, and EVENT_STATUS is
	 * what the accept calls and event registrations receive.
	 */
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_CONTROL_ID;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	/**
	 * Overlays the first byte of SCREEN_CONTROL. MAIN sets it to 4 after every accept round.
	 */
	private NumericVar ACCEPT_CONTROL;
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	private byte[] CRT_STATUS_MEM;
	/**
	 * A five-digit status filled in during accept. MAIN's loop stops when it equals 27, and MAIN
	 * calls CHOSEN_DATE when an AcceptException leaves it at 100.
	 */
	private NumericVar CRT_STATUS;
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	private byte[] CLOSE_WIN_MEM;
	/**
	 * Starts at 0 from its initial value. WIN_EVT sets it to 1, which ends MAIN's loop at the next
	 * test.
	 */
	private NumericVar CLOSE_WIN;
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] CHOSEN_DATE1_MEM;
	/**
	 * Each CHOSEN_DATEn holds the 8 raw digits read from a date entry. CHOSEN_DATEn_ED shows them
	 * through the picture 9999/99/99, so 12345678 becomes 1234/56/78.
	 */
	private NumericVar CHOSEN_DATE1;
	private byte[] CHOSEN_DATE1_ED_MEM;
	private PicNumEdit CHOSEN_DATE1_ED;
	private byte[] CHOSEN_DATE2_MEM;
	private NumericVar CHOSEN_DATE2;
	private byte[] CHOSEN_DATE2_ED_MEM;
	private PicNumEdit CHOSEN_DATE2_ED;
	private byte[] CHOSEN_DATE3_MEM;
	private NumericVar CHOSEN_DATE3;
	private byte[] CHOSEN_DATE3_ED_MEM;
	private PicNumEdit CHOSEN_DATE3_ED;
	private byte[] CHOSEN_DATE4_MEM;
	private NumericVar CHOSEN_DATE4;
	private byte[] CHOSEN_DATE4_ED_MEM;
	private PicNumEdit CHOSEN_DATE4_ED;
	private byte[] CHOSEN_TIME_MEM;
	/**
	 * Four digits read from DE5. CHOSEN_TIME_ED receives the first two, a colon and the last two,
	 * so 1430 becomes 14:30.
	 */
	private NumericVar CHOSEN_TIME;
	private byte[] CHOSEN_TIME_ED_MEM;
	private PicX CHOSEN_TIME_ED;
	private byte[] MASK_MEM;
	/**
	 * The parent of every label, date entry and push button below. MAIN displays it, accepts on it
	 * and destroys it.
	 */
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl DE1;
	private BaseGUIControl LB1;
	private BaseGUIControl LABEL_3;
	private BaseGUIControl DE2;
	private BaseGUIControl LB2;
	private BaseGUIControl LABEL_4;
	private BaseGUIControl DE3;
	private BaseGUIControl LB3;
	private BaseGUIControl LABEL_5;
	private BaseGUIControl DE4;
	private BaseGUIControl LB4;
	private BaseGUIControl LABEL_6;
	private BaseGUIControl DE5;
	private BaseGUIControl LB5;
	private BaseGUIControl PB1;
	private BaseGUIControl PB_EXIT;

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	/**
	 * Shared literals, built once per class. Numeric ones record their digit count, for example
	 * 16415 with 5 digits. The constructor and MAIN convert them to float for sizes and positions.
	 */
	static final PicX SHOW_NONE_TITLE = Factory.getStrLiteral("Show-None:");
	static final PicX CHOOSE_DATE_TITLE = Factory.getStrLiteral("choose a date:");
	static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX COLON = Factory.getStrLiteral(":");
	static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
	static final PicX CHOSEN_DATE_TITLE = Factory.getStrLiteral("Chosen date:");
	static final PicX DOUBLE_NEWLINE = Factory.getStrLiteral(new byte[] {10, 10});
	static final PicX TIME_TITLE = Factory.getStrLiteral("Time:");
	static final PicX CHOSEN_DATE_BUTTON_TITLE = Factory.getStrLiteral("&Chosen date");
	static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
	static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
	static final PicX ALLOW_EMPTY_TITLE = Factory.getStrLiteral("Allow-Empty:");
	static final NumericVar NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
	static final NumericVar NUM_11 = Factory.getNumLiteral(11L, 2, 0, false);
	static final NumericVar NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
	static final NumericVar NUM_14 = Factory.getNumLiteral(14L, 2, 0, false);
	static final NumericVar NUM_15 = Factory.getNumLiteral(15L, 2, 0, false);
	static final NumericVar NUM_4100 = Factory.getNumLiteral(4100L, 4, 0, false);
	static final NumericVar NUM_17 = Factory.getNumLiteral(17L, 2, 0, false);
	static final PicX NORMAL_TITLE = Factory.getStrLiteral("Normal:");
	static final PicX NUMERIC_TITLE = Factory.getStrLiteral("Numeric:");
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar NUM_100 = Factory.getNumLiteral(100L, 3, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
	static final PicX NEWLINE = Factory.getStrLiteral(new byte[] {10});
	static final NumericVar NUM_40 = Factory.getNumLiteral(40L, 2, 0, false);
	static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("DATE-ENTRY Control");
	static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);

	/**
	 * Allocates every working-storage buffer and declares the screen controls under MASK. MAIN
	 * later displays MASK as a whole.
	 */
	public DATE_ENTRY() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// Gets its id from the DEFAULT-FONT font. MAIN copies it into CONTROL_FONT when CUST_FONT
		// cannot be called.
		DEFAULT_FONT = Factory
				.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null,
						"DEFAULT-FONT", false, 10, 0, false, false, false)
				.setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null,
				null, null, "EVENT-STATUS", false, false);
		// These offsets are relative to EVENT_STATUS. They must stay inside its 25 bytes if any
		// length changes.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null,
				"EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_CONTROL_ID = Factory.getVarCompX(EVENT_STATUS, 12, 2, false, null,
				null, null, "EVENT-CONTROL-ID", false, 4, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null,
				null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false,
				null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null,
				null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		// Gets its id from the LM-ZOOM layout. MAIN gives it to the window as its layout manager.
		LM_ZOOM = Factory
				.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null,
						"LM-ZOOM", false, 10, 0, false, false, false)
				.setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null,
				null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		// MAIN fills this through setHandle when it opens the window, and later uses it to destroy
		// that window.
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null,
				null, "HWIN", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// The initial ZERO makes MAIN's loop test pass on its first check.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null,
				null, "CLOSE-WIN", false, 1, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4,
				false, null, null, null,
				"CONTROL-FONT", false, 10, 0, false, false, false);
		CHOSEN_DATE1_MEM = Factory.getMem(8);
		CHOSEN_DATE1 = Factory.getVarDisplayAcu(CHOSEN_DATE1_MEM, 0, 8, false, null,
				null, null, "CHOSEN-DATE1", false, 8, 0, false, false, false);
		CHOSEN_DATE1_ED_MEM = Factory.getMem(10);
		CHOSEN_DATE1_ED = Factory.getVarNumEdit(CHOSEN_DATE1_ED_MEM, 0,
				10, false, null, null, null,
				"CHOSEN-DATE1-ED", false, "9999/99/99", false, (char) 36);
		CHOSEN_DATE2_MEM = Factory.getMem(8);
		CHOSEN_DATE2 = Factory.getVarDisplayAcu(CHOSEN_DATE2_MEM, 0, 8, false, null,
				null, null, "CHOSEN-DATE2", false, 8, 0, false, false, false);
		CHOSEN_DATE2_ED_MEM = Factory.getMem(10);
		CHOSEN_DATE2_ED = Factory.getVarNumEdit(CHOSEN_DATE2_ED_MEM, 0,
				10, false, null, null, null,
				"CHOSEN-DATE2-ED", false, "9999/99/99", false, (char) 36);
		CHOSEN_DATE3_MEM = Factory.getMem(8);
		CHOSEN_DATE3 = Factory.getVarDisplayAcu(CHOSEN_DATE3_MEM, 0, 8, false, null,
				null, null, "CHOSEN-DATE3", false, 8, 0, false, false, false);
		CHOSEN_DATE3_ED_MEM = Factory.getMem(10);
		CHOSEN_DATE3_ED = Factory.getVarNumEdit(CHOSEN_DATE3_ED_MEM, 0,
				10, false, null, null, null,
				"CHOSEN-DATE3-ED", false, "9999/99/99", false, (char) 36);
		CHOSEN_DATE4_MEM = Factory.getMem(8);
		CHOSEN_DATE4 = Factory.getVarDisplayAcu(CHOSEN_DATE4_MEM, 0, 8, false, null,
				null, null, "CHOSEN-DATE4", false, 8, 0, false, false, false);
		CHOSEN_DATE4_ED_MEM = Factory.getMem(10);
		CHOSEN_DATE4_ED = Factory.getVarNumEdit(CHOSEN_DATE4_ED_MEM, 0,
				10, false, null, null, null,
				"CHOSEN-DATE4-ED", false, "9999/99/99", false, (char) 36);
		CHOSEN_TIME_MEM = Factory.getMem(4);
		CHOSEN_TIME = Factory.getVarDisplayAcu(CHOSEN_TIME_MEM, 0, 4, false, null,
				null, null, "CHOSEN-TIME", false, 4, 0, false, false, false);
		CHOSEN_TIME_ED_MEM = Factory.getMem(5);
		// Five bytes hold exactly two digits, a colon and two digits.
		CHOSEN_TIME_ED = Factory.getVarAlphanumPrv(CHOSEN_TIME_ED_MEM, 0, 5, false,
				null, null, null, "CHOSEN-TIME-ED", false, false);
		// The program name is set on the GUI environment before any control below is declared.
		ScrFactory.getGUIEnviroment().setProgName("DATE_ENTRY");
		MASK_MEM = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY")
				.setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true)
				.setSizes(NUM_20.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue()).setTitle(CHOOSE_DATE_TITLE)
				.setPrompt(true).endDeclaration();
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true)
				.setSizes(NUM_20.theValue.floatValue())
				.setAtColumn(NUM_40.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue()).setTitle(CHOSEN_DATE_TITLE)
				.setPrompt(true).endDeclaration();
		LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK).setSizesInCell(true)
				.setSizes(NUM_10.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_4.theValue.floatValue()).setTitle(NORMAL_TITLE)
				.setPrompt(true).endDeclaration();
		// Each date entry gets a distinct id from 1 to 5, and EVENT_DATE switches on that id. Each
		// is bound to its variable with setUsing and registers the paragraph range 3..3, which in
		// perform's numbering is EVENT_DATE alone. NOTIFY-CHANGE is set on all five.
		DE1 = ScrFactory.getGUIDateEntry("DE1", MASK).setStyle("NOTIFY-CHANGE")
				.setSizesInCell(true).setSizes(NUM_20.theValue.floatValue())
				.setAtColumn(NUM_14.theValue.floatValue())
				.setAtLine(NUM_4.theValue.floatValue()).setId(1.0f).setPrompt(true)
				.setUsing(CHOSEN_DATE1, "NO_TABLE").setEventProc(this, 3, 3, EVENT_STATUS)
				.setProp("VALUE-FORMAT", ZERO).endDeclaration();
		// The title starts as the current content of CHOSEN_DATE1_ED. MAIN overwrites it with the
		// control's real value right after MASK is displayed.
		LB1 = ScrFactory.getGUILabel("LB1", MASK).setSizesInCell(true)
				.setSizes(NUM_20.theValue.floatValue())
				.setAtColumn(NUM_40.theValue.floatValue())
				.setAtLine(NUM_4.theValue.floatValue()).setTitle((CobValue) CHOSEN_DATE1_ED)
				.setPrompt(true).endDeclaration();
		LABEL_3 = ScrFactory.getGUILabel("LABEL$3", MASK).setSizesInCell(true)
				.setSizes(NUM_10.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue()).setTitle(ALLOW_EMPTY_TITLE)
				.setPrompt(true).endDeclaration();
		DE2 = ScrFactory.getGUIDateEntry("DE2", MASK).setStyle("ALLOW-EMPTY")
				.setStyle("NOTIFY-CHANGE").setSizesInCell(true)
				.setSizes(NUM_20.theValue.floatValue())
				.setAtColumn(NUM_14.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue()).setId(2.0f).setPrompt(true)
				.setUsing(CHOSEN_DATE2, "NO_TABLE").setEventProc(this, 3, 3, EVENT_STATUS)
				.setProp("VALUE-FORMAT", ZERO).endDeclaration();
		LB2 = ScrFactory.getGUILabel("LB2", MASK).setSizesInCell(true)
				.setSizes(NUM_20.theValue.floatValue())
				.setAtColumn(NUM_40.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue()).setTitle((CobValue) CHOSEN_DATE2_ED)
				.setPrompt(true).endDeclaration();
		LABEL_4 = ScrFactory.getGUILabel("LABEL$4", MASK).setSizesInCell(true)
				.setSizes(NUM_10.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_8.theValue.floatValue()).setTitle(NUMERIC_TITLE)
				.setPrompt(true).endDeclaration();
		DE3 = ScrFactory.getGUIDateEntry("DE3", MASK).setStyle("NUMERIC")
				.setStyle("NOTIFY-CHANGE").setSizesInCell(true)
				.setSizes(NUM_20.theValue.floatValue())
				.setAtColumn(NUM_14.theValue.floatValue())
				.setAtLine(NUM_8.theValue.floatValue()).setId(3.0f).setPrompt(true)
				.setUsing(CHOSEN_DATE3, "NO_TABLE").setEventProc(this, 3, 3, EVENT_STATUS)
				.setProp("VALUE-FORMAT", ZERO).endDeclaration();
		LB3 = ScrFactory.getGUILabel("LB3", MASK).setSizesInCell(true)
				.setSizes(NUM_20.theValue.floatValue())
				.setAtColumn(NUM_40.theValue.floatValue())
				.setAtLine(NUM_8.theValue.floatValue()).setTitle((CobValue) CHOSEN_DATE3_ED)
				.setPrompt(true).endDeclaration();
		LABEL_5 = ScrFactory.getGUILabel("LABEL$5", MASK).setSizesInCell(true)
				.setSizes(NUM_10.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_10.theValue.floatValue()).setTitle(SHOW_NONE_TITLE)
				.setPrompt(true).endDeclaration();
		DE4 = ScrFactory.getGUIDateEntry("DE4", MASK).setStyle("SHOW-NONE")
				.setStyle("NOTIFY-CHANGE").setSizesInCell(true)
				.setSizes(NUM_20.theValue.floatValue())
				.setAtColumn(NUM_14.theValue.floatValue())
				.setAtLine(NUM_10.theValue.floatValue()).setId(4.0f).setPrompt(true)
				.setUsing(CHOSEN_DATE4_ED, "NO_TABLE").setEventProc(this, 3, 3, EVENT_STATUS)
				.setProp("VALUE-FORMAT", ZERO).endDeclaration();
		LB4 = ScrFactory.getGUILabel("LB4", MASK).setSizesInCell(true)
				.setSizes(NUM_20.theValue.floatValue())
				.setAtColumn(NUM_40.theValue.floatValue())
				.setAtLine(NUM_10.theValue.floatValue()).setTitle((CobValue) CHOSEN_DATE4_ED)
				.setPrompt(true).endDeclaration();
		LABEL_6 = ScrFactory.getGUILabel("LABEL$6", MASK).setSizesInCell(true)
				.setSizes(NUM_10.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_12.theValue.floatValue()).setTitle(TIME_TITLE)
				.setPrompt(true).endDeclaration();
		// Unlike the date entries, this one is 17 cells wide, binds the 4-digit CHOSEN_TIME and
		// sets VALUE-FORMAT to 11 instead of 0.
		DE5 = ScrFactory.getGUIDateEntry("DE5", MASK).setStyle("TIME")
				.setStyle("NOTIFY-CHANGE").setSizesInCell(true)
				.setSizes(NUM_17.theValue.floatValue())
				.setAtColumn(NUM_14.theValue.floatValue())
				.setAtLine(NUM_12.theValue.floatValue()).setId(5.0f).setPrompt(true)
				.setUsing(CHOSEN_TIME, "NO_TABLE").setEventProc(this, 3, 3, EVENT_STATUS)
				.setProp("VALUE-FORMAT", NUM_11).endDeclaration();
		LB5 = ScrFactory.getGUILabel("LB5", MASK).setSizesInCell(true)
				.setSizes(NUM_20.theValue.floatValue())
				.setAtColumn(NUM_40.theValue.floatValue())
				.setAtLine(NUM_12.theValue.floatValue()).setTitle((CobValue) CHOSEN_TIME_ED)
				.setPrompt(true).endDeclaration();
		// Unlike the other controls, PB1 has no setSizesInCell. MAIN's AcceptException handler
		// tests CRT_STATUS against its exception value, 100, before calling CHOSEN_DATE.
		PB1 = ScrFactory.getGUIPushButton("PB1", MASK)
				.setSizes(NUM_12.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_15.theValue.floatValue())
				.setTitle(CHOSEN_DATE_BUTTON_TITLE).setPrompt(true)
				.setProp("EXCEPTION-VALUE", NUM_100).endDeclaration();
		// Its exception value, 27, is the CRT_STATUS value that ends MAIN's accept loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true)
				.setSizes(NUM_8.theValue.floatValue())
				.setAtColumn(NUM_62.theValue.floatValue())
				.setAtLine(NUM_20.theValue.floatValue()).setTitle(EXIT_TITLE)
				.setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// An 8-byte signed binary of 18 digits, starting at zero. It receives the result of
		// CUST_FONT, and call returns it when a GOBACK carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null,
				"RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2,
				false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	public void finalize() {
		return;
	}

	public Object call(Object[] argv) {
		// Checks the version, builds gArgs from argv if it is still absent, and runs paragraphs 1
		// through 4.
		Version.checkVersion(this);
		// Non-null argv elements become strings through toString, and null elements leave null
		// slots, so {"A", null} gives {"A", null}.
		if ((gArgs == null) && (argv != null)) {
			gArgs = new String[argv.length];
			for (int i = 0; i < argv.length; i++) {
				if (argv[i] != null) {
					gArgs[i] = argv[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			try {
				// MAIN's normal end throws GobackException, so the later paragraphs in this range
				// are not reached from here.
				perform(1, 4);
			} catch (GobackException ge) {
				// A null return value falls through to returning RETURN_CODE.
				if (ge.getReturnValue() != null) {
					return ((ge.getReturnValue()));
				}
			}
		} catch (Throwable te) {
			throw te;
		}
		return (RETURN_CODE);
	}

	/**
	 * Runs the paragraphs numbered 1 MAIN, 2 CHOSEN_DATE, 3 EVENT_DATE and 4 WIN_EVT, starting at
	 * paragraph and stopping after toParagraph. The cases have no break, so perform(2, 3) runs
	 * CHOSEN_DATE and then EVENT_DATE. Each paragraph's return value is stored but does not choose
	 * the next case.
	 */
	public void perform(int paragraph, int toParagraph) {
		boolean running = true;
		while (running)
			try {
				switch (paragraph) {
					case 1 :
						paragraph = MAIN();
						if (toParagraph == 1) {
							running = false;
							// continue skips the running = false below and ends the loop, because
							// running is now false.
							continue;
					}
					case 2 :
						paragraph = CHOSEN_DATE();
						if (toParagraph == 2) {
							running = false;
							continue;
					}
					case 3 :
						paragraph = EVENT_DATE();
						if (toParagraph == 3) {
							running = false;
							continue;
					}
					case 4 :
						paragraph = WIN_EVT();
						if (toParagraph == 4) {
							running = false;
							continue;
					}
				}
				// Reached when the range passes paragraph 4 without meeting toParagraph, or when
				// paragraph matches no case, for example 0 or 5.
				running = false;
			} catch (GotoException ge) {
				// Restarts the switch at the target paragraph and keeps the same toParagraph.
				paragraph = ge.parNum;
			} catch (ExitSectionException ese) {
				running = false;
			}
	}

	private final int MAIN() throws GotoException {
		try {
			// Passes CONTROL_FONT by reference so CUST_FONT can fill it in. The result goes to
			// RETURN_CODE.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null,
					new CobolVar[] {CONTROL_FONT.byRef()}));

		} catch (CallOverflowException coe) {
			// If CUST_FONT cannot be called, the exception is kept in EXCEPTION_OBJECT and
			// DEFAULT_FONT is copied into CONTROL_FONT, so the window still gets a font.
			EXCEPTION_OBJECT = coe;
			DEFAULT_FONT.moveTo(CONTROL_FONT);

		}
		// Holds the GUI environment's monitor while the window is declared and displayed, so no
		// other thread synchronizing on it can interleave.
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true)
					.setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue())
					.setAtColumn(NUM_65.theValue.floatValue())
					.setAtLine(NUM_2.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2)
					.setBackLow(true).setEventProc(this, 4, 4, EVENT_STATUS)
					.setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70)
					.setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Seeds each result label from its control's current value before the first accept. These
		// are the same inquire, move and modify steps that EVENT_DATE repeats after each change.
		ScrFactory.getGUIEnviroment().inquireControl(DE1)
				.getUsing(CHOSEN_DATE1, "NO_TABLE").endInquire();
		CHOSEN_DATE1.moveTo(CHOSEN_DATE1_ED);
		ScrFactory.getGUIEnviroment().modifyControl(LB1).modifyTitle(CHOSEN_DATE1_ED)
				.endModify();
		ScrFactory.getGUIEnviroment().inquireControl(DE2)
				.getUsing(CHOSEN_DATE2, "NO_TABLE").endInquire();
		CHOSEN_DATE2.moveTo(CHOSEN_DATE2_ED);
		ScrFactory.getGUIEnviroment().modifyControl(LB2).modifyTitle(CHOSEN_DATE2_ED)
				.endModify();
		ScrFactory.getGUIEnviroment().inquireControl(DE3)
				.getUsing(CHOSEN_DATE3, "NO_TABLE").endInquire();
		CHOSEN_DATE3.moveTo(CHOSEN_DATE3_ED);
		ScrFactory.getGUIEnviroment().modifyControl(LB3).modifyTitle(CHOSEN_DATE3_ED)
				.endModify();
		ScrFactory.getGUIEnviroment().inquireControl(DE4)
				.getUsing(CHOSEN_DATE4, "NO_TABLE").endInquire();
		CHOSEN_DATE4.moveTo(CHOSEN_DATE4_ED);
		ScrFactory.getGUIEnviroment().modifyControl(LB4).modifyTitle(CHOSEN_DATE4_ED)
				.endModify();
		ScrFactory.getGUIEnviroment().inquireControl(DE5)
				.getUsing(CHOSEN_TIME, "NO_TABLE").endInquire();
		// The null delimiters take each source whole. Positions 1-2 of CHOSEN_TIME, a colon, then
		// positions 3-4 are strung into CHOSEN_TIME_ED.
		CHOSEN_TIME_ED
				.stringByte(new CobolVar[] {CHOSEN_TIME.sub(1, 2), COLON, CHOSEN_TIME.sub(3,
						2)}, new CobolVar[] {null, null, null}, new boolean[] {false, false,
						false}, null, false);
		ScrFactory.getGUIEnviroment().modifyControl(LB5).modifyTitle(CHOSEN_TIME_ED)
				.endModify();
		// The loop continues while neither exit condition holds: CRT_STATUS 27 from PB_EXIT, or
		// CLOSE_WIN 1 from WIN_EVT.
		while ((CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue)
				&& (CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue)) {
			try {
				CobolRecordAccept accept = null;
				// Clears any accept timeout, so each accept waits without a time limit.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				{
					// Accepts on MASK and passes the result through manageAccept. When the event
					// action in EVENT_STATUS is not 2, it answers the accept and handles accept
					// exceptions. This repeats until the environment reports the accept as
					// terminated.
					do {
						accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,
								SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory
										.getGUIEnviroment(), ScrFactory
										.getGUIEnviroment()
										.accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
												null, null, MASK, true, null, accept, false), true,
								false);
						if (ScrFactory.getGUIEnviroment()
								.getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
							ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,
									SCREEN_CONTROL, EVENT_STATUS, null, accept);
							ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,
									SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
						}
					} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,
							SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
				}
			} catch (AcceptException ae) {
				// The exception is kept in EXCEPTION_OBJECT. Only status 100, from PB1, triggers
				// the summary box; other statuses just lead to the loop test.
				EXCEPTION_OBJECT = ae;
				if (CRT_STATUS.theValue.lnUnscValue == NUM_100.theValue.lnUnscValue) {
					CHOSEN_DATE();
				}
			}
			// This runs inside the while but outside the try, so it runs after every round,
			// including rounds that threw.
			ACCEPT_CONTROL.set(4L);
		}
		// Destroys MASK before the window HWIN that holds it, then leaves through GobackException,
		// which call catches.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		throw GobackException.go;
	}

	private final int CHOSEN_DATE() throws GotoException {
		// Builds the summary from the raw variables, not the edited ones. A date of 12345678
		// appears as 12345678 rather than 1234/56/78, and the time appears as four digits without
		// a colon.
		ScrFactory.getGUIMessageBox().setText(
				"" + NEWLINE + "Chosen date: " + DOUBLE_NEWLINE + "Normal: " + CHOSEN_DATE1
						+ DOUBLE_NEWLINE + "Allow-Empty: " + CHOSEN_DATE2 + DOUBLE_NEWLINE
						+ "Numeric: " + CHOSEN_DATE3 + DOUBLE_NEWLINE + "Show-None: "
						+ CHOSEN_DATE4 + DOUBLE_NEWLINE + "Time: " + CHOSEN_TIME)
				.setAcceptTimeout(null).isCp(false).show(null);

		// perform stores this 0 but does not use it to pick the next paragraph.
		return 0;
	}

	private final int EVENT_DATE() throws GotoException {
		// Acts only on event type 4100, comparing the long value of EVENT_TYPE with the literal's
		// unscaled value. Other event types leave every label unchanged.
		if (EVENT_TYPE.tolong() == NUM_4100.theValue.lnUnscValue) {
			// Matches the setId values from the constructor, 1 for DE1 through 5 for DE5. Any
			// other id falls to the empty default.
			switch (EVENT_CONTROL_ID.toint()) {
				case 1 :
					ScrFactory.getGUIEnviroment().inquireControl(DE1)
							.getUsing(CHOSEN_DATE1, "NO_TABLE").endInquire();
					CHOSEN_DATE1.moveTo(CHOSEN_DATE1_ED);
					ScrFactory.getGUIEnviroment().modifyControl(LB1)
							.modifyTitle(CHOSEN_DATE1_ED).endModify();
					break;
				case 2 :
					ScrFactory.getGUIEnviroment().inquireControl(DE2)
							.getUsing(CHOSEN_DATE2, "NO_TABLE").endInquire();
					CHOSEN_DATE2.moveTo(CHOSEN_DATE2_ED);
					ScrFactory.getGUIEnviroment().modifyControl(LB2)
							.modifyTitle(CHOSEN_DATE2_ED).endModify();
					break;
				case 3 :
					ScrFactory.getGUIEnviroment().inquireControl(DE3)
							.getUsing(CHOSEN_DATE3, "NO_TABLE").endInquire();
					CHOSEN_DATE3.moveTo(CHOSEN_DATE3_ED);
					ScrFactory.getGUIEnviroment().modifyControl(LB3)
							.modifyTitle(CHOSEN_DATE3_ED).endModify();
					break;
				case 4 :
					ScrFactory.getGUIEnviroment().inquireControl(DE4)
							.getUsing(CHOSEN_DATE4, "NO_TABLE").endInquire();
					CHOSEN_DATE4.moveTo(CHOSEN_DATE4_ED);
					ScrFactory.getGUIEnviroment().modifyControl(LB4)
							.modifyTitle(CHOSEN_DATE4_ED).endModify();
					break;
				case 5 :
					ScrFactory.getGUIEnviroment().inquireControl(DE5)
							.getUsing(CHOSEN_TIME, "NO_TABLE").endInquire();
					CHOSEN_TIME_ED.stringByte(new CobolVar[] {CHOSEN_TIME.sub(1, 2), COLON,
							CHOSEN_TIME.sub(3, 2)}, new CobolVar[] {null, null, null},
							new boolean[] {false, false, false}, null, false);
					ScrFactory.getGUIEnviroment().modifyControl(LB5)
							.modifyTitle(CHOSEN_TIME_ED).endModify();
					break;
				default :
			}
		}
		return 0;
	}

	private final int WIN_EVT() throws GotoException {
		// Event type 1 only sets CLOSE_WIN. Type 16415 also writes 7 into EVENT_ACTION, byte 24 of
		// EVENT_STATUS. Other types change nothing, and the loop goes on.
		if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
			// CLOSE_WIN 1 fails MAIN's loop test after the current accept round, so MAIN tears
			// down the screen.
			CLOSE_WIN.set(1L);
		} else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
}
