/*
 * Runs a small interactive demo that opens a 24-by-80 window, draws a boxed set of prompts, and
 * repeatedly calls the runtime routine w$getc to read one character into WCHARACTER, echoing each
 * result in reverse video. The main method drives call through the runtime's active-call stack.
 * call runs the paragraph dispatcher perform from MAIN through WIN_EVT. MAIN loops until the
 * character matches ESC_KEY or the window event paragraph WIN_EVT sets CLOSE_WIN to 1. MAIN and
 * WIN_EVT share the CLOSE_WIN flag and the EVENT_STATUS buffer through instance fields.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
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

public class WGETC implements IscobolClass, IscobolCall {

	/**
	 * Each variable gets its own byte array plus a typed view over it. EVENT_TYPE and EVENT_ACTION
	 * are not separate storage: they overlay EVENT_STATUS at offsets 0 (4 bytes) and 24 (1 byte),
	 * so writing either one changes that buffer. CLOSE_WIN and RETURN_CODE start at ZERO.
	 */
	public WGETC() {
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		FIXED_FONT_MEM = Factory.getMem(4);
		// The font handle is resolved by name through FontCmp, and MAIN applies it to the window.
		FIXED_FONT = Factory.getVarObject(FIXED_FONT_MEM, 0, 4, false, null, null, null, "FIXED-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("FIXED-FONT"));
		CLOSE_WIN_MEM = Factory.getMem(1);
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		WCHARACTER_MEM = Factory.getMem(2);
		WCHARACTER = Factory.getVarAlphanum(WCHARACTER_MEM, 0, 2, false, null, null, null, "WCHARACTER", false, false);
		ScrFactory.getGUIEnviroment().setProgName("WGETC");
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	public Object[] _setCommandLineArgs(String[] argv) {
		gArgs = argv;
		Factory.get().gArgs = gArgs;
		return null;
	}

	String[] gArgs;

	/**
	 * Entry point when run standalone; the loop lets a NewRunUnitException swap in a different
	 * program and arguments without leaving main.
	 */
	public static void main(String[] args) {
		Object[] argv = args;
		int exit_code = 0;
		ScreenUtility.getGuiFactory();

		IscobolCall pcall = new WGETC();
		Object[] pstorage = ((WGETC) pcall)._setCommandLineArgs(args);
		Logger logger = LoggerFactory.get(2);

		while (true) {
			try {
				// The program is pushed on the runtime's active-call stack on every pass, so the
				// NewRunUnitException branch pops it before switching to the new call.
				pcall = Factory.activeCallsPush(pcall, argv);
				if (logger != null)
					logger.info("ENTER PROGRAM 'WGETC' {");
				exit_code = ((CobolVar) pcall.call(pstorage)).toint();
				break;
			} catch (NewRunUnitException _new) {
				Factory.activeCallsPop();
				pcall = _new.call;
				pstorage = argv = _new.argv;
			} catch (StopRunException stop) {
				exit_code = stop.getExitCode();
				break;
			} catch (Throwable exc) {
				Logger _log = LoggerFactory.getCurrLog();
				if (_log != null) {
					StringWriter stringWriter = new StringWriter();
					PrintWriter printWriter = new PrintWriter(stringWriter);
					exc.printStackTrace(printWriter);
					_log.info(stringWriter.toString());
				}
				ErrorBox.show(exc);
				exit_code = 255;
				break;
			} finally {
				if (logger != null)
					logger.info("EXIT PROGRAM 'WGETC' }");
			}
		}
		// The runtime is shut down with the same code that System.exit then returns to the
		// operating system.
		Factory.stopRun(exit_code);
		System.exit(exit_code);
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	public static final String[] $comp_flags$ = new String[] { "WGETC", "-oe", "-b", "-sp=/home/exampleco/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/exampleco-samples/../exampleco-samples/src/cobol/copy:/home/exampleco/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/exampleco-samples/../exampleco-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };

	static {
		// A NoSuchMethodError is swallowed so the class still loads on a runtime that lacks
		// checkCompileFlags.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e_checkCompileFlags) {
		}
	}
	private static byte[] CLASS_UID = new byte[] { (byte) 0x73, (byte) 0x70, (byte) 0x73, (byte) 0x74, (byte) 0x76, (byte) 0x75, (byte) 0x76, (byte) 0x72, (byte) 0x73, (byte) 0x75, (byte) 0x73, (byte) 0x70, (byte) 0x76, (byte) 0x71, (byte) 0x73, (byte) 0x74, (byte) 0x72, (byte) 0x7c, (byte) 0x73, (byte) 0x79, (byte) 0x73, (byte) 0x79, (byte) 0x73, (byte) 0x79, (byte) 0x73, (byte) 0x79, (byte) 0x73, (byte) 0x71, (byte) 0x73, (byte) 0x72, (byte) 0x73, (byte) 0x73, (byte) 0x73, (byte) 0x71, (byte) 0x72, (byte) 0x7c, (byte) 0x73, (byte) 0x79, (byte) 0x73, (byte) 0x79, (byte) 0x73, (byte) 0x79, (byte) 0x73, (byte) 0x79, (byte) 0x73, (byte) 0x71, (byte) 0x73, (byte) 0x72, (byte) 0x73, (byte) 0x73, (byte) 0x73, (byte) 0x71 };

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	@SuppressWarnings("unused")
	private Throwable EXCEPTION_OBJECT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	private byte[] FIXED_FONT_MEM;
	private NumericVar FIXED_FONT;
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	private byte[] WCHARACTER_MEM;
	private PicX WCHARACTER;

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

	@Override
	public void finalize() {
	}

	/**
	 * Returns RETURN_CODE, which MAIN last set from w$getc, unless the goback carries its own
	 * return value.
	 */
	public Object call(Object[] pstorage) {
		Version.checkVersion(this);
		// When called from another program rather than main, gArgs is empty, so it is rebuilt from
		// the call arguments via toString. Null entries stay null.
		if (gArgs == null && pstorage != null) {
			gArgs = new String[pstorage.length];
			for (int i = 0; i < pstorage.length; i++) {
				if (pstorage[i] != null)
					gArgs[i] = pstorage[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			try {
				perform(1, 4);
			} catch (GobackException _goback) {
				if (_goback.getReturnValue() != null) {
					return _goback.getReturnValue();
				}
			}
		} catch (Throwable e) {
			throw e;
		}
		return RETURN_CODE;
	}

	/**
	 * The switch cases fall through on purpose, so perform(a, b) runs paragraph a and then every
	 * following paragraph until the one numbered b. For example, perform(1, 4) starts with MAIN,
	 * and perform(4, 4) runs only WIN_EVT. A GotoException restarts the loop at its paragraph
	 * number, and an ExitSectionException ends it.
	 */
	public void perform(int startParNum, int endParNum) {
		boolean paragraphMainLoop = true;
		while (paragraphMainLoop) {
			try {
				switch (startParNum) {
				case 1:
					// MAIN never returns normally because it always throws a goback, so the
					// fall-through into DRAW_MASK does not happen from call.
					startParNum = MAIN();
					if (endParNum == 1) {
						paragraphMainLoop = false;
						break;
					}
				case 2:
					startParNum = DRAW_MASK();
					if (endParNum == 2) {
						paragraphMainLoop = false;
						break;
					}
				case 3:
					startParNum = SHOW_RESULT();
					if (endParNum == 3) {
						paragraphMainLoop = false;
						break;
					}
				case 4:
					startParNum = WIN_EVT();
					if (endParNum == 4) {
						paragraphMainLoop = false;
						break;
					}
				default:
					paragraphMainLoop = false;
					break;
				}
			} catch (GotoException _goto) {
				startParNum = _goto.parNum;
			} catch (ExitSectionException _exit) {
				paragraphMainLoop = false;
			}
		}
	}

	private final int MAIN() throws GotoException {
		ScrFactory.getGUISubWindow().setSize(WIN_ROWS.theValue.floatValue(), WIN_COLS.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).check().setFont(FIXED_FONT).setTitle(WINDOW_TITLE).setTitlePosition(2).setEventProc(this, 4, 4, EVENT_STATUS).setHandle(HWIN).endDisplay();
		DRAW_MASK();
		// The loop ends when the two bytes of WCHARACTER equal the literal ESC_KEY, or when
		// WIN_EVT has set CLOSE_WIN to 1. The test comes before the read, so a close event seen
		// between reads stops the loop without another call.
		while (!(Factory.cmp(WCHARACTER.getMemory(), 0, 2, ESC_KEY.getMemory(), 0, ESC_KEY.length()) == 0 || CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue)) {
			try {
				// WCHARACTER is passed by reference so w$getc can fill it, and the routine's
				// result goes into RETURN_CODE.
				RETURN_CODE.set((Object) Factory.call("w$getc", null, new CobolVar[] { WCHARACTER.byRef() }));
			} catch (CallOverflowException e_call) {
				// A CallOverflowException is rewrapped unchecked so it propagates out of perform
				// and call.
				throw new WrapperException(e_call);
			}
			SHOW_RESULT();
		}
		// The window is destroyed before the goback, so it does not outlive the program.
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		throw GobackException.go;
	}

	private final int DRAW_MASK() throws GotoException {
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIFrame("BOX", (BaseGUIControl) null).setStyle("BOX").setSize(BOX_HEIGHT.theValue.floatValue(), BOX_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(ONE.theValue.floatValue())).endDisplay();
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(TITLE_TEXT).setAtColumn(TITLE_COL.theValue.floatValue()).setAtLine(TITLE_LINE.theValue.floatValue()));
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(ANY_KEY_TEXT).setAtColumn(MARGIN_COL.theValue.floatValue()).setAtLine(MARGIN_COL.theValue.floatValue()));
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(ESC_TEXT).setAtColumn(MARGIN_COL.theValue.floatValue()).setAtLine(ESC_LINE.theValue.floatValue()));
		// This label shares RESULT_LINE with SHOW_RESULT. The label starts at column 4 and the
		// echoed character at column 19, so the value appears to the right of the text.
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(PRESSED_KEY_TEXT).setAtColumn(MARGIN_COL.theValue.floatValue()).setAtLine(RESULT_LINE.theValue.floatValue()));
		return 0;
	}

	private final int SHOW_RESULT() throws GotoException {
		// Reverse video marks the echoed value. It is redrawn at the same spot on every read, so
		// the newest character overwrites the previous one.
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(WCHARACTER).setAtColumn(RESULT_COL.theValue.floatValue()).setAtLine(RESULT_LINE.theValue.floatValue()).setReverse(true));
		return 0;
	}

	/**
	 * This is the event paragraph registered in MAIN. An EVENT_TYPE of 1 only raises CLOSE_WIN. An
	 * EVENT_TYPE equal to EVENT_CLOSE_TYPE also writes 7 into EVENT_ACTION inside the shared
	 * EVENT_STATUS buffer before raising CLOSE_WIN. Any other event type changes nothing.
	 */
	private final int WIN_EVT() throws GotoException {
		if ((EVENT_TYPE.num().compareTo((ONE.theValue))) == 0) {
			CLOSE_WIN.set(1L);
		} else if ((EVENT_TYPE.num().compareTo((EVENT_CLOSE_TYPE.theValue))) == 0) {
			EVENT_ACTION.set((long) 7);
			CLOSE_WIN.set(1L);
		}
		// The return value of 0 is ignored because the window calls this paragraph as the range 4
		// to 4, so perform stops right after it.
		return 0;
	}

	// --- TEMP & LITERALS DEFINITIONS
	static final NumericVar BOX_WIDTH = Factory.getNumLiteral((long) 78, 0x2, 0, false);
	static final NumericVar TITLE_LINE = Factory.getNumLiteral((long) 1, 0x2, 0, false);
	/**
	 * WIN_ROWS and WIN_COLS size the window in MAIN. BOX_HEIGHT and BOX_WIDTH size the frame in
	 * DRAW_MASK.
	 */
	static final NumericVar WIN_ROWS = Factory.getNumLiteral((long) 24, 0x2, 0, false);
	static final NumericVar MARGIN_COL = Factory.getNumLiteral((long) 4, 0x2, 0, false);
	static final NumericVar ESC_LINE = Factory.getNumLiteral((long) 5, 0x2, 0, false);
	static final NumericVar RESULT_COL = Factory.getNumLiteral((long) 19, 0x2, 0, false);
	static final PicX PRESSED_KEY_TEXT = Factory.getStrLiteral("Pressed key");
	static final NumericVar ZERO = Factory.getNumLiteral((long) 0, 0x1, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral((long) 1, 0x1, 0, false);
	static final NumericVar TWO = Factory.getNumLiteral((long) 2, 0x1, 0, false);
	/**
	 * MAIN compares the first two bytes of WCHARACTER against this literal to end its read loop.
	 */
	static final PicX ESC_KEY = Factory.getStrLiteral("^[");
	static final NumericVar TITLE_COL = Factory.getNumLiteral((long) 4, 0x1, 0, false);
	static final PicX ANY_KEY_TEXT = Factory.getStrLiteral("Press any key...");
	static final NumericVar WIN_COLS = Factory.getNumLiteral((long) 80, 0x2, 0, false);
	static final PicX ESC_TEXT = Factory.getStrLiteral("Press ESC to close");
	static final NumericVar RESULT_LINE = Factory.getNumLiteral((long) 8, 0x1, 0, false);
	/**
	 * WIN_EVT compares this value with EVENT_TYPE to choose the branch that also sets
	 * EVENT_ACTION.
	 */
	static final NumericVar EVENT_CLOSE_TYPE = Factory.getNumLiteral((long) 16415, 0x5, 0, false);
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("W$GETC Routine");
	static final PicX TITLE_TEXT = Factory.getStrLiteral("W$GETC routine");
	static final NumericVar BOX_HEIGHT = Factory.getNumLiteral((long) 10, 0x2, 0, false);
	// --- END OF TEMP & LITERALS DEFINITIONS
}
