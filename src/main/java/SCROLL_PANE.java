/*
 * Runs a single-window GUI program. It shows a shop-name entry field, a scroll pane holding six
 * labelled entry fields, and an Exit button, then accepts input until CRT_STATUS reaches 27 or
 * CLOSE_WIN becomes 1. main registers an instance with Factory.activeCallsPush and invokes call,
 * which runs paragraph 1 (MAIN) through perform. MAIN leaves by throwing GobackException, which
 * call turns into the return value. MAIN registers this object as the window's event procedure
 * with the pair 2, 2, which perform maps to WIN_EVT; WIN_EVT writes CLOSE_WIN and bytes of the
 * shared EVENT_STATUS record that MAIN's accept loop tests.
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
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Implements both IscobolClass and IscobolCall, so one instance can be started from main or
 * invoked through call(Object[]).
 */
public class SCROLL_PANE 
	implements IscobolClass, IscobolCall
{
	/**
	 * Arguments as strings; each assignment is mirrored into Factory.get().gArgs so the runtime
	 * sees the same array.
	 */
	String[] gArgs;

	/**
	 * Stores the arguments here and in the shared Factory and returns null, so main's first call
	 * receives a null argument array.
	 */
	public Object[] _setCommandLineArgs(String[] aArgs)
	{
		Factory factory = Factory.get();
		gArgs = aArgs;
		factory.gArgs = gArgs;
		return (null);
	}

	public void finalize()
	{
	}

	/**
	 * Arguments are converted only when none were stored yet; null entries stay null, e.g. {"a",
	 * null} gives gArgs {"a", null}. perform(1, 2) starts at MAIN, which ends by throwing
	 * GobackException; a non-null value it carries is returned instead of RETURN_CODE.
	 */
	public Object call(Object[] argv)
	{
		Version.checkVersion(this);
		if (gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for (int i = 0; i < argv.length; i++) {
				if (argv[i] != null)
					gArgs[i] = argv[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			try {
				perform(1, 2);
			} catch (GobackException goBackEx) {
				final CobolVar returning = goBackEx.getReturnValue();
				if (returning != null)
					return returning;
			}
		} catch (Throwable t) {
			throw t;
		}
		// Reached when GOBACK carries no value; RETURN_CODE then holds what the CUST_FONT call
		// stored, or its initial zero if that call threw.
		return RETURN_CODE;
	}

	/**
	 * Starts a stand-alone run unit; the GUI factory is obtained before the instance is
	 * constructed.
	 */
	public static void main(String[] argv)
	{
		int iscobEXITCode = 0;
		ScreenUtility.getGuiFactory();
		IscobolCall main = new SCROLL_PANE();
		Object[] newArgv = argv;
		Object[] startArgv = ((SCROLL_PANE)main)._setCommandLineArgs(argv);
		Logger log = LoggerFactory.get(2);
		// Loops only to switch run units: a NewRunUnitException pops the current call, takes the
		// program and arguments it carries and starts over, while every other outcome breaks out
		// after one pass.
		do {
			try {
				main = Factory.activeCallsPush(main, newArgv);
				if (log != null)
					log.info("ENTER PROGRAM 'SCROLL_PANE' {");
				// The result is cast to CobolVar, and its int value becomes the exit code.
				iscobEXITCode = ((CobolVar)main.call(startArgv)).toint();
			} catch (NewRunUnitException nruEx) {
				Factory.activeCallsPop();
				main = nruEx.call;
				startArgv = newArgv = nruEx.argv;
				continue;
			} catch (StopRunException stopEx) {
				iscobEXITCode = stopEx.getExitCode();
			} catch (Throwable t) {
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					currLog.info(sw.toString());
				}
				ErrorBox.show(t);
				iscobEXITCode = 255;
			} finally {
				if (log != null)
					log.info("EXIT PROGRAM 'SCROLL_PANE' }");
			}
			break;
		} while (true);
		// Factory.stopRun receives the exit code before the JVM exits with that same value.
		Factory.stopRun(iscobEXITCode);
		System.exit(iscobEXITCode);
	}

	public int iscobolVersion()
	{
		return 1131;
	}

	public int iscobolRequired()
	{
		return 1128;
	}

	/**
	 * Program name and switches checked by Factory.checkCompileFlags when the class loads.
	 */
	public static final String[] $comp_flags$ = {
		"SCROLL_PANE",
		"-oe",
		"-b",
		"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-suite/../sample-suite/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-suite/../sample-suite/src/cobol/issamples",
		"-jc",
		"-cghv",
		"-g",
		"-jj"
	};
	static {
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
			// older runtimes have no flag check
		}
	}
	private static byte[] classUid = {
		118, 118, 118, 116, 115,
		115, 115, 112, 118, 118,
		115, 113, 115, 121, 118,
		113, 114, 124, 115, 121,
		115, 121, 115, 121, 115,
		121, 115, 113, 115, 114,
		115, 115, 115, 113, 114,
		124, 115, 121, 115, 121,
		115, 121, 115, 121, 115,
		113, 115, 114, 115, 115,
		115, 113
	};

	/**
	 * Each *_MEM array is the storage that the matching variable is built over in the constructor;
	 * its size comes from the getMem call there.
	 */
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Holds the last CallOverflowException or AcceptException caught in MAIN.
	 */
	private Throwable exceptionObject;
	private byte[] EVENT_STATUS_MEM;
	/**
	 * A 25-byte record filled during accept and event handling; EVENT_TYPE and EVENT_ACTION are
	 * views over bytes 0-3 and byte 24 of it.
	 */
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	/**
	 * A 10-byte record passed to every accept call; ACCEPT_CONTROL is its first byte.
	 */
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] CRT_STATUS_MEM;
	/**
	 * A five-digit status that MAIN compares with EXIT_KEY_VALUE (27) to end the accept loop.
	 */
	private NumericVar CRT_STATUS;
	private byte[] HWIN_MEM;
	/**
	 * Window handle filled through setHandle and later passed to destroy.
	 */
	private NumericVar HWIN;
	private byte[] CLOSE_WIN_MEM;
	/**
	 * Starts at 0; WIN_EVT sets it to 1, which stops MAIN's accept loop.
	 */
	private NumericVar CLOSE_WIN;
	private byte[] CONTROL_FONT_MEM;
	/**
	 * Font handle passed to CUST_FONT by reference, or copied from DEFAULT_FONT when that call
	 * throws.
	 */
	private NumericVar CONTROL_FONT;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl SCROLL_PANE_1;
	private byte[] SCROLL_PANE_PAGE_MEM;
	private BaseGUIControl SCROLL_PANE_PAGE;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl ENTRY_FIELD_1;
	private BaseGUIControl LABEL_3;
	private BaseGUIControl ENTRY_FIELD_2;
	private BaseGUIControl LABEL_4;
	private BaseGUIControl ENTRY_FIELD_3;
	private BaseGUIControl LABEL_5;
	private BaseGUIControl ENTRY_FIELD_4;
	private BaseGUIControl LABEL_6;
	private BaseGUIControl ENTRY_FIELD_5;
	private BaseGUIControl LABEL_7;
	private BaseGUIControl ENTRY_FIELD_6;
	private BaseGUIControl PB_EXIT;
	final NumericLiteralAll FIG_ZERO = Factory.getFigurativeZero(false);
	static final NumericVar SCROLL_PANE_SIZE = Factory.getNumLiteral(68L,2,0,false);
	/**
	 * Shared by PB_EXIT's EXCEPTION-VALUE and the CRT_STATUS test in MAIN's loop.
	 */
	static final NumericVar EXIT_KEY_VALUE = Factory.getNumLiteral(27L,2,0,false);
	static final PicX LABEL_6_TITLE = Factory.getStrLiteral("Label:");
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("SCROLL-PANE Control");
	static final PicX LABEL_4_TITLE = Factory.getStrLiteral("Artist:");
	static final PicX LABEL_2_TITLE = Factory.getStrLiteral("Title:");
	static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
	static final PicX LABEL_3_TITLE = Factory.getStrLiteral("Length:");
	static final PicX LABEL_TITLE_SHOP = Factory.getStrLiteral("Shop name:");
	static final PicX LABEL_1_TITLE = Factory.getStrLiteral("Songs data:");
	static final PicX LABEL_7_TITLE = Factory.getStrLiteral("Year:");
	/**
	 * Event type for which WIN_EVT also sets EVENT_ACTION to 7.
	 */
	static final NumericVar VALUE_16415 = Factory.getNumLiteral(16415L,5,0,false);
	static final NumericVar WINDOW_SIZE = Factory.getNumLiteral(70L,2,0,false);
	static final NumericVar ENTRY_WIDTH = Factory.getNumLiteral(52L,2,0,false);
	/**
	 * Also used as the line (10) of LABEL_6 and ENTRY_FIELD_5, just as ENTRY_COLUMN (12) gives the
	 * line of LABEL_7 and ENTRY_FIELD_6.
	 */
	static final NumericVar SCROLL_PANE_WIDTH = Factory.getNumLiteral(10L,2,0,false);
	static final NumericVar ENTRY_COLUMN = Factory.getNumLiteral(12L,2,0,false);
	static final NumericVar BORDER_COLOR_RGB = Factory.getNumLiteral(11316396L,8,0,false);
	static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar THREE = Factory.getNumLiteral(3L,1,0,false);
	static final NumericVar FOUR = Factory.getNumLiteral(4L,1,0,false);
	static final NumericVar SIX = Factory.getNumLiteral(6L,1,0,false);
	static final PicX LABEL_5_TITLE = Factory.getStrLiteral("Genre:");
	static final NumericVar EIGHT = Factory.getNumLiteral(8L,1,0,false);
	static final NumericVar PB_EXIT_COLUMN = Factory.getNumLiteral(62L,2,0,false);
	static final NumericVar PB_EXIT_LINE = Factory.getNumLiteral(20L,2,0,false);
	static final NumericVar WINDOW_LINES = Factory.getNumLiteral(21L,2,0,false);
	static final NumericVar WINDOW_COLUMN = Factory.getNumLiteral(65L,2,0,false);
	/**
	 * Allocates every working field and declares controls parent-first; a control can only name a
	 * parent or scroll group already assigned, otherwise it would receive null.
	 */
	public SCROLL_PANE()
	{
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS =
			Factory.getVarAlphanum(
				EVENT_STATUS_MEM,
				0,
				25,
				false,
				null,
				null,
				null,
				"EVENT-STATUS",
				false,
				false);
		// Four-byte COMP-X view at offset 0 of EVENT_STATUS with 9 digits; it shares that storage
		// rather than owning any.
		EVENT_TYPE =
			Factory.getVarCompX(
				EVENT_STATUS,
				0,
				4,
				false,
				null,
				null,
				null,
				"EVENT-TYPE",
				false,
				9,
				0,
				false,
				false,
				false);
		// One byte at offset 24, the last of the 25, so setting EVENT_ACTION changes EVENT_STATUS
		// itself.
		EVENT_ACTION =
			Factory.getVarCompX(
				EVENT_STATUS,
				24,
				1,
				false,
				null,
				null,
				null,
				"EVENT-ACTION",
				false,
				2,
				0,
				false,
				false,
				false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL =
			Factory.getVarAlphanum(
				SCREEN_CONTROL_MEM,
				0,
				10,
				false,
				null,
				null,
				null,
				"SCREEN-CONTROL",
				false,
				false);
		// One-digit display view over byte 0 of SCREEN_CONTROL.
		ACCEPT_CONTROL =
			Factory.getVarDisplayAcu(
				SCREEN_CONTROL,
				0,
				1,
				false,
				null,
				null,
				null,
				"ACCEPT-CONTROL",
				false,
				1,
				0,
				false,
				false,
				false);
		LM_ZOOM_MEM = Factory.getMem(4);
		// Object handle bound to the layout registered as LM-ZOOM; MAIN gives it to the window as
		// its layout manager.
		LM_ZOOM =
			Factory.getVarObject(
				LM_ZOOM_MEM,
				0,
				4,
				false,
				null,
				null,
				null,
				"LM-ZOOM",
				false,
				10,
				0,
				false,
				false,
				false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT =
			Factory.getVarObject(
				DEFAULT_FONT_MEM,
				0,
				4,
				false,
				null,
				null,
				null,
				"DEFAULT-FONT",
				false,
				10,
				0,
				false,
				false,
				false).setId(FontCmp.getFont("DEFAULT-FONT"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS =
			Factory.getVarDisplayAcu(
				CRT_STATUS_MEM,
				0,
				5,
				false,
				null,
				null,
				null,
				"CRT-STATUS",
				false,
				5,
				0,
				false,
				false,
				false);
		HWIN_MEM = Factory.getMem(4);
		HWIN =
			Factory.getVarObject(
				HWIN_MEM,
				0,
				4,
				false,
				null,
				null,
				null,
				"HWIN",
				false,
				10,
				0,
				false,
				false,
				false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// ZERO as the initial value keeps the CLOSE_WIN half of MAIN's loop test true at the
		// start.
		CLOSE_WIN =
			Factory.getVarDisplayAcu(
				CLOSE_WIN_MEM,
				0,
				1,
				false,
				ZERO,
				null,
				null,
				"CLOSE-WIN",
				false,
				1,
				0,
				false,
				false,
				false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT =
			Factory.getVarObject(
				CONTROL_FONT_MEM,
				0,
				4,
				false,
				null,
				null,
				null,
				"CONTROL-FONT",
				false,
				10,
				0,
				false,
				false,
				false);
		// The program name is set on the GUI environment before any control is declared.
		ScrFactory.getGUIEnviroment().setProgName("SCROLL_PANE");
		MASK_MEM = Factory.getMem(0);
		// Screen root: the other top-level controls name MASK as their parent, and MAIN displays
		// and later destroys it.
		MASK =
			ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL =
			ScrFactory
				.getGUILabel("LABEL", MASK)
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(THREE.theValue.floatValue())
				.setTitle(LABEL_TITLE_SHOP)
				.setPrompt(true)
				.endDeclaration();
		ENTRY_FIELD =
			ScrFactory
				.getGUIEntryField("ENTRY_FIELD", MASK)
				.setSizesInCell(true)
				.setSizes(ENTRY_WIDTH.theValue.floatValue())
				.setAtColumn(ENTRY_COLUMN.theValue.floatValue())
				.setAtLine(THREE.theValue.floatValue())
				.setId(1.0F)
				.setPrompt(true)
				.endDeclaration();
		LABEL_1 =
			ScrFactory
				.getGUILabel("LABEL$1", MASK)
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(SIX.theValue.floatValue())
				.setTitle(LABEL_1_TITLE)
				.setPrompt(true)
				.endDeclaration();
		SCROLL_PANE_1 =
			ScrFactory
				.getGUIScrollPane("SCROLL_PANE_1", MASK)
				.setStyle("TRANSPARENT")
				.setSize(SCROLL_PANE_WIDTH.theValue.floatValue(),SCROLL_PANE_SIZE.theValue.floatValue())
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(EIGHT.theValue.floatValue())
				.setPrompt(true)
				.setProp("BORDER-COLOR-RGB", BORDER_COLOR_RGB)
				.endDeclaration();
		SCROLL_PANE_PAGE_MEM = Factory.getMem(0);
		// Temporary group holding the pane's content; SCROLL-GROUP links it, and each control
		// declared under it, to SCROLL_PANE_1.
		SCROLL_PANE_PAGE =
			ScrFactory
				.getControl("SCROLL_PANE_PAGE", MASK, null)
				.setStyle("TEMPORARY")
				.setPrompt(true)
				.setProp("SCROLL-GROUP", SCROLL_PANE_1)
				.endDeclaration();
		LABEL_2 =
			ScrFactory
				.getGUILabel("LABEL$2", SCROLL_PANE_PAGE)
				.setSizesInCell(true)
				.setSizes(EIGHT.theValue.floatValue())
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(TWO.theValue.floatValue())
				.setTitle(LABEL_2_TITLE)
				.setPrompt(true)
				.setProp("SCROLL-GROUP", SCROLL_PANE_1)
				.endDeclaration();
		ENTRY_FIELD_1 =
			ScrFactory
				.getGUIEntryField("ENTRY_FIELD$1", SCROLL_PANE_PAGE)
				.setSizesInCell(true)
				.setSizes(ENTRY_WIDTH.theValue.floatValue())
				.setAtColumn(ENTRY_COLUMN.theValue.floatValue())
				.setAtLine(TWO.theValue.floatValue())
				.setId(1.0F)
				.setPrompt(true)
				.setProp("SCROLL-GROUP", SCROLL_PANE_1)
				.endDeclaration();
		LABEL_3 =
			ScrFactory
				.getGUILabel("LABEL$3", SCROLL_PANE_PAGE)
				.setSizesInCell(true)
				.setSizes(EIGHT.theValue.floatValue())
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(FOUR.theValue.floatValue())
				.setTitle(LABEL_3_TITLE)
				.setPrompt(true)
				.setProp("SCROLL-GROUP", SCROLL_PANE_1)
				.endDeclaration();
		ENTRY_FIELD_2 =
			ScrFactory
				.getGUIEntryField("ENTRY_FIELD$2", SCROLL_PANE_PAGE)
				.setSizesInCell(true)
				.setSizes(ENTRY_WIDTH.theValue.floatValue())
				.setAtColumn(ENTRY_COLUMN.theValue.floatValue())
				.setAtLine(FOUR.theValue.floatValue())
				.setId(2.0F)
				.setPrompt(true)
				.setProp("SCROLL-GROUP", SCROLL_PANE_1)
				.endDeclaration();
		LABEL_4 =
			ScrFactory
				.getGUILabel("LABEL$4", SCROLL_PANE_PAGE)
				.setSizesInCell(true)
				.setSizes(EIGHT.theValue.floatValue())
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(SIX.theValue.floatValue())
				.setTitle(LABEL_4_TITLE)
				.setPrompt(true)
				.setProp("SCROLL-GROUP", SCROLL_PANE_1)
				.endDeclaration();
		ENTRY_FIELD_3 =
			ScrFactory
				.getGUIEntryField("ENTRY_FIELD$3", SCROLL_PANE_PAGE)
				.setSizesInCell(true)
				.setSizes(ENTRY_WIDTH.theValue.floatValue())
				.setAtColumn(ENTRY_COLUMN.theValue.floatValue())
				.setAtLine(SIX.theValue.floatValue())
				.setId(3.0F)
				.setPrompt(true)
				.setProp("SCROLL-GROUP", SCROLL_PANE_1)
				.endDeclaration();
		LABEL_5 =
			ScrFactory
				.getGUILabel("LABEL$5", SCROLL_PANE_PAGE)
				.setSizesInCell(true)
				.setSizes(EIGHT.theValue.floatValue())
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(EIGHT.theValue.floatValue())
				.setTitle(LABEL_5_TITLE)
				.setPrompt(true)
				.setProp("SCROLL-GROUP", SCROLL_PANE_1)
				.endDeclaration();
		ENTRY_FIELD_4 =
			ScrFactory
				.getGUIEntryField("ENTRY_FIELD$4", SCROLL_PANE_PAGE)
				.setSizesInCell(true)
				.setSizes(ENTRY_WIDTH.theValue.floatValue())
				.setAtColumn(ENTRY_COLUMN.theValue.floatValue())
				.setAtLine(EIGHT.theValue.floatValue())
				.setId(4.0F)
				.setPrompt(true)
				.setProp("SCROLL-GROUP", SCROLL_PANE_1)
				.endDeclaration();
		LABEL_6 =
			ScrFactory
				.getGUILabel("LABEL$6", SCROLL_PANE_PAGE)
				.setSizesInCell(true)
				.setSizes(EIGHT.theValue.floatValue())
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(SCROLL_PANE_WIDTH.theValue.floatValue())
				.setTitle(LABEL_6_TITLE)
				.setPrompt(true)
				.setProp("SCROLL-GROUP", SCROLL_PANE_1)
				.endDeclaration();
		ENTRY_FIELD_5 =
			ScrFactory
				.getGUIEntryField("ENTRY_FIELD$5", SCROLL_PANE_PAGE)
				.setSizesInCell(true)
				.setSizes(ENTRY_WIDTH.theValue.floatValue())
				.setAtColumn(ENTRY_COLUMN.theValue.floatValue())
				.setAtLine(SCROLL_PANE_WIDTH.theValue.floatValue())
				.setId(5.0F)
				.setPrompt(true)
				.setProp("SCROLL-GROUP", SCROLL_PANE_1)
				.endDeclaration();
		LABEL_7 =
			ScrFactory
				.getGUILabel("LABEL$7", SCROLL_PANE_PAGE)
				.setSizesInCell(true)
				.setSizes(EIGHT.theValue.floatValue())
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(ENTRY_COLUMN.theValue.floatValue())
				.setTitle(LABEL_7_TITLE)
				.setPrompt(true)
				.setProp("SCROLL-GROUP", SCROLL_PANE_1)
				.endDeclaration();
		ENTRY_FIELD_6 =
			ScrFactory
				.getGUIEntryField("ENTRY_FIELD$6", SCROLL_PANE_PAGE)
				.setSizesInCell(true)
				.setSizes(ENTRY_WIDTH.theValue.floatValue())
				.setAtColumn(ENTRY_COLUMN.theValue.floatValue())
				.setAtLine(ENTRY_COLUMN.theValue.floatValue())
				.setId(6.0F)
				.setPrompt(true)
				.setProp("SCROLL-GROUP", SCROLL_PANE_1)
				.endDeclaration();
		PB_EXIT =
			ScrFactory
				.getGUIPushButton("PB_EXIT", MASK)
				.setSizesInCell(true)
				.setSizes(EIGHT.theValue.floatValue())
				.setAtColumn(PB_EXIT_COLUMN.theValue.floatValue())
				.setAtLine(PB_EXIT_LINE.theValue.floatValue())
				.setTitle(EXIT_TITLE)
				.setPrompt(true)
				.setProp("EXCEPTION-VALUE", EXIT_KEY_VALUE)
				.endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// Eight-byte binary of 18 digits, initialised to ZERO; call returns it when GOBACK carries
		// no value.
		RETURN_CODE =
			Factory.getVarBinary(
				RETURN_CODE_MEM,
				0,
				8,
				false,
				ZERO,
				null,
				null,
				"RETURN-CODE",
				false,
				18,
				0,
				true,
				false,
				false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS =
			Factory.getVarAlphanumPrv(
				TRANSACTION_STATUS_MEM,
				0,
				2,
				false,
				null,
				null,
				null,
				"TRANSACTION-STATUS",
				false,
				false);
	}

	/**
	 * Sets up the font, opens the window, runs the accept loop on MASK, then releases everything
	 * and leaves through GobackException, so it never returns normally.
	 */
	private final int MAIN()
		throws GotoException
	{
		try {
			// Calls CUST_FONT with CONTROL_FONT by reference and stores its result in RETURN_CODE.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] {CONTROL_FONT.byRef()}));
		} catch (CallOverflowException except) {
			// On CallOverflowException the exception is kept and DEFAULT_FONT is moved into
			// CONTROL_FONT, so the window still gets a font; RETURN_CODE keeps its previous value.
			exceptionObject = except;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// Holds the environment's monitor while the window is built, so other code that
		// synchronizes on the same object cannot interleave with it.
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory
				.getGUIDisplayWindow("STANDARD")
				.setGraphical(true)
				.setSize(WINDOW_LINES.theValue.floatValue(),WINDOW_SIZE.theValue.floatValue())
				.setAtColumn(WINDOW_COLUMN.theValue.floatValue())
				.setAtLine(TWO.theValue.floatValue())
				.setTitle(WINDOW_TITLE)
				.setTitlePosition(2)
				.setBackLow(true)
				.setEventProc(this, 2, 2, EVENT_STATUS)
				.setControlFont(CONTROL_FONT)
				.setResizable(true)
				.setMinSize(WINDOW_SIZE)
				.setMinLines(WINDOW_LINES)
				.setLayoutManager(LM_ZOOM)
				.setHandle(HWIN)
				.endDisplay();
		}
		// Displays MASK and the controls declared under it in the current window.
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Repeats until CRT_STATUS equals 27 or CLOSE_WIN equals 1; for example, after WIN_EVT
		// sets CLOSE_WIN to 1, the current accept finishes and this test fails.
		while ((CRT_STATUS.theValue.lnUnscValue != EXIT_KEY_VALUE.theValue.lnUnscValue
		&& CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue)) {
			try {
				CobolRecordAccept cur_item = null;
				// Clears any accept timeout before each accept starts.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					// One accept step on MASK; the item from the previous step is passed back in
					// as cur_item.
					cur_item = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, cur_item, false), true, false);
					// Response and exception handling run only when the event action in
					// EVENT_STATUS is not 2; the inner loop repeats until isAcceptTerminated
					// reports true.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cur_item) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cur_item);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cur_item, true);
					}
				} while (ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cur_item, true) == false);
			} catch (AcceptException except) {
				// An AcceptException ends this accept; it is kept, and the outer loop test is
				// checked again.
				exceptionObject = except;
			}
			// Writes 4 into the first byte of SCREEN_CONTROL, which the next accept receives.
			ACCEPT_CONTROL.set(4L);
		}
		// Releases the screen, the window and the font in that order before leaving through
		// GobackException, which call catches.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	/**
	 * Reads EVENT_TYPE from bytes 0-3 of EVENT_STATUS. Type 1 only sets CLOSE_WIN, type 16415 also
	 * puts 7 into EVENT_ACTION (byte 24 of the same record), and any other type changes nothing.
	 * Returning 0 selects no further paragraph.
	 */
	private final int WIN_EVT()
		throws GotoException
	{
		if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else if (EVENT_TYPE.num().compareTo(VALUE_16415.theValue) == 0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}

	/**
	 * Runs paragraphs from startPar to endPar, where 1 is MAIN and 2 is WIN_EVT; case 1 falls into
	 * case 2 unless endPar is 1. For example, perform(2, 2) runs WIN_EVT, sees endPar 2 and stops,
	 * while perform(1, 2) is left by MAIN's GobackException. A GotoException restarts at its
	 * parNum, and ExitSectionException stops the loop.
	 */
	public void perform(int startPar, int endPar)
	{
		for(boolean goOn = true; goOn; ) {
			try {
				switch(startPar) {
					case 1:
						startPar = MAIN();
						if (endPar == 1) {
							goOn = false;
							break;
						}
					// fall-through
					case 2:
						startPar = WIN_EVT();
						if (endPar == 2) {
							goOn = false;
							break;
						}
						// Reached only when endPar is not 2; WIN_EVT's result becomes the next
						// switch value, so its 0 ends the loop through default.
						break;
					default:	goOn = false; break;
				}
			} catch (GotoException go) {
				startPar = go.parNum;
			} catch (ExitSectionException ese) {
				goOn = false;
			}
		}
	}

}
