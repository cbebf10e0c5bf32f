/*
 * Runs a small GUI launcher program: main starts the runtime and repeatedly calls the program,
 * restarting when a new run unit is requested, then exits with the resulting code. The constructor
 * lays out working storage as typed views over byte buffers and declares a screen with a frame and
 * five push buttons, each carrying an exception value. call hands control to perform, which runs
 * the numbered paragraphs MAIN and WIN_EVT as a fall-through range. MAIN opens a resizable window
 * whose event procedure is paragraph 2, then accepts the screen until CRT_STATUS equals 27 or
 * CLOSE_WIN becomes 1, running the sub-program that matches each button's exception value. WIN_EVT
 * reads the shared EVENT_STATUS record and sets CLOSE_WIN, which is how window events end MAIN's
 * loop.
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

public class TAB_CONTROL implements IscobolClass, IscobolCall {

	public void finalize() { }

	/**
	 * Per-instance copy of the command-line arguments; call builds it from its own arguments only
	 * while it is still null.
	 */
	String[] gArgs;

	/**
	 * Stores the arguments both here and in the shared Factory, and returns null, so main's first
	 * call passes null as the call arguments.
	 */
	public Object[] _setCommandLineArgs(String [] args) {
	    Factory f = Factory.get();
	    gArgs = args;
	    f.gArgs = args;
	    return null;
	}

	public static void main(String args[]) {
		Object[] gArgs = args;
		ScreenUtility.getGuiFactory();
		IscobolCall iscobolCall = new TAB_CONTROL();
		Object[] callArgs = ((TAB_CONTROL)iscobolCall)._setCommandLineArgs(args);
		int exitCode = 0;
		Logger logger = LoggerFactory.get(2);
		boolean __loop = true;
		// Each pass pushes the current program and calls it; a NewRunUnitException swaps in a new
		// program and argument array and loops again, while a normal return, a stop run or any
		// other Throwable ends the loop.
		while(__loop) {
			try {
				/* call the program */
				iscobolCall = Factory.activeCallsPush(iscobolCall, gArgs);
				if (logger != null) {
					logger.info("ENTER PROGRAM 'TAB_CONTROL' {");
				}
				// The result is a CobolVar: either the value carried by a goback or RETURN_CODE,
				// whose integer value becomes the exit code.
				CobolVar retArg = (CobolVar) iscobolCall.call(callArgs);
				exitCode = retArg.toint();
				__loop = false;
			} catch (NewRunUnitException newRunUnitException) {
				// Pops the entry pushed at the start of this pass, since the next pass pushes the
				// replacement program.
				Factory.activeCallsPop();
				iscobolCall = newRunUnitException.call;
				// The new run unit's argv replaces both the call arguments and gArgs for the next
				// pass.
				callArgs = gArgs = newRunUnitException.argv;
			} catch (StopRunException stopRunException) {
				exitCode = stopRunException.getExitCode();
				__loop = false;
			} catch (Throwable t) {
				// For any other failure the stack trace goes to the current log when one exists,
				// an error box is shown, and the exit code is forced to 255.
				Logger log = LoggerFactory.getCurrLog();
				if (log != null) {
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					t.printStackTrace(pw);
					log.info(sw.toString());
				}
				ErrorBox.show(t);
				exitCode = 255;
				__loop = false;
			} finally {
				// Runs on every pass, including restarts, so each ENTER log line gets a matching
				// EXIT line.
				if (logger != null) {
					logger.info("EXIT PROGRAM 'TAB_CONTROL' }");
				}
			}
		}
		// The runtime is stopped with the exit code before the JVM exits with that same code.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	public int iscobolVersion() {
		return 1131;
	}

    public int iscobolRequired() {
        return 1128;
    }

	public static final String[] $comp_flags$ = {"TAB_CONTROL", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};

	static {
		// The flags are checked once at class load; NoSuchMethodError is swallowed so the class
		// still loads when the Factory lacks this check.
		try { Factory.checkCompileFlags($comp_flags$); } catch (NoSuchMethodError thr) {}
	}

	private static byte[] $classUID$ = new byte[] { (byte)0x73, (byte)0x70, (byte)0x76, (byte)0x72, (byte)0x73, (byte)0x76, (byte)0x73, (byte)0x77, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x76, (byte)0x73, (byte)0x77, (byte)0x73, (byte)0x73, (byte)0x72, (byte)0x7C, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x71, (byte)0x73, (byte)0x72, (byte)0x73, (byte)0x73, (byte)0x73, (byte)0x71, (byte)0x72, (byte)0x7C, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x71, (byte)0x73, (byte)0x72, (byte)0x73, (byte)0x73, (byte)0x73, (byte)0x71 };
	/**
	 * Each *_MEM array is the backing storage for the variable declared after it; the variable
	 * reads and writes those bytes.
	 */
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	private byte[] MASK_MEM;
	/**
	 * The screen that owns the frame and all push buttons; destroying it in MAIN removes them
	 * together.
	 */
	private BaseGUIControl MASK;
	private BaseGUIControl FRAME;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PUSH_BUTTON_1;
	private BaseGUIControl PUSH_BUTTON_2;
	private BaseGUIControl PUSH_BUTTON_3;
	private BaseGUIControl PB_EXIT;

	/**
	 * Shared literals whose numeric values supply control sizes, positions, exception values and
	 * the comparisons in MAIN and WIN_EVT.
	 */
	static final PicX ACCORDION_TITLE = Factory.getStrLiteral("Accordion");
	static final NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27L, 2, 0, false);
	static final NumericVar TWENTY_EIGHT = Factory.getNumLiteral(28L, 2, 0, false);
	static final PicX TAB_FLAT_TITLE = Factory.getStrLiteral("Tab-flat");
	static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
	/**
	 * Only compared against EVENT_TYPE in WIN_EVT.
	 */
	static final NumericVar VALUE_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
	static final NumericVar SEVENTY = Factory.getNumLiteral(70L, 2, 0, false);
	static final PicX STANDARD_TITLE = Factory.getStrLiteral("Standard");
	static final NumericVar ELEVEN = Factory.getNumLiteral(11L, 2, 0, false);
	static final NumericVar TWELVE = Factory.getNumLiteral(12L, 2, 0, false);
	static final NumericVar THIRTEEN = Factory.getNumLiteral(13L, 2, 0, false);
	static final NumericVar FIFTEEN = Factory.getNumLiteral(15L, 2, 0, false);
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
	static final PicX ALLOW_CONTAINER_TITLE = Factory.getStrLiteral("Allow Container");
	static final NumericVar SEVEN = Factory.getNumLiteral(7L, 1, 0, false);
	static final NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
	static final NumericVar NINE = Factory.getNumLiteral(9L, 1, 0, false);
	static final NumericVar FORTY = Factory.getNumLiteral(40L, 2, 0, false);
	static final NumericVar SIXTY_TWO = Factory.getNumLiteral(62L, 2, 0, false);
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("TAB Control");
	static final PicX FRAME_TITLE = Factory.getStrLiteral("Types of Tab-control");
	static final NumericVar TWENTY = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar SIXTY_FIVE = Factory.getNumLiteral(65L, 2, 0, false);
	public TAB_CONTROL() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE overlays bytes 0–3 and EVENT_ACTION byte 24 of the 25-byte EVENT_STATUS
		// record, so setting EVENT_ACTION changes EVENT_STATUS itself.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL is a one-digit view of the first byte of SCREEN_CONTROL.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at ZERO so MAIN's accept loop can begin; only WIN_EVT sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		// The program name is registered before any control is declared.
		ScrFactory.getGUIEnviroment().setProgName("TAB_CONTROL");
		MASK_MEM = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		FRAME = ScrFactory.getGUIFrame("FRAME", MASK).setStyle("ENGRAVED").setSize(TWELVE.theValue.floatValue(), FORTY.theValue.floatValue()).setAtColumn(FIFTEEN.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle(FRAME_TITLE).setPrompt(true).endDeclaration();
		// The exception values 1 to 4 on these buttons match the cases of MAIN's switch; for
		// example, pressing "Allow Container" yields 2 and runs TAB-ALLOW-CONTAINER.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizes(THIRTEEN.theValue.floatValue()).setAtColumn(TWENTY_EIGHT.theValue.floatValue()).setAtLine(SEVEN.theValue.floatValue()).setTitle(STANDARD_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", ONE).endDeclaration();
		PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setSizes(THIRTEEN.theValue.floatValue()).setAtColumn(TWENTY_EIGHT.theValue.floatValue()).setAtLine(NINE.theValue.floatValue()).setTitle(ALLOW_CONTAINER_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", TWO).endDeclaration();
		PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", MASK).setSizes(THIRTEEN.theValue.floatValue()).setAtColumn(TWENTY_EIGHT.theValue.floatValue()).setAtLine(ELEVEN.theValue.floatValue()).setTitle(TAB_FLAT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", THREE).endDeclaration();
		PUSH_BUTTON_3 = ScrFactory.getGUIPushButton("PUSH_BUTTON$3", MASK).setSizes(THIRTEEN.theValue.floatValue()).setAtColumn(TWENTY_EIGHT.theValue.floatValue()).setAtLine(THIRTEEN.theValue.floatValue()).setTitle(ACCORDION_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", FOUR).endDeclaration();
		// The Exit button's exception value 27 is the CRT_STATUS value that ends MAIN's accept
		// loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(SIXTY_TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", TWENTY_SEVEN).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// An 8-byte binary with 18 digits starting at ZERO; it receives sub-program results and is
		// what call returns when a goback carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	public Object call(Object _args[]) {
		Version.checkVersion(this);
		// Arguments are converted to strings only when none were set yet; null elements stay null
		// in gArgs.
		if (gArgs == null && _args != null) {
			gArgs = new String[_args.length];
			for (int _argIdx = 0; _argIdx < _args.length; _argIdx++) {
				if (_args[_argIdx] != null)
					gArgs[_argIdx] = _args[_argIdx].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			try {
				// Runs paragraphs 1 through 2; a goback that carries a value returns it at once,
				// otherwise control falls to returning RETURN_CODE.
				perform(1, 2);
			} catch (GobackException gobackException) {
				if (gobackException.getReturnValue() != null) {
					CobolVar retVal = gobackException.getReturnValue();
					return retVal;
				}
			}
		} catch (Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}

	/**
	 * from is the paragraph to start at and to the last one to run; a GotoException restarts the
	 * switch at its target paragraph, and an ExitSectionException stops the loop.
	 */
	public void perform(int from, int to) {

		boolean con = true;
		while (con) {
			try {
				switch (from) {
				case 1:
					from = MAIN();
					// When to is 1 only MAIN runs; otherwise control falls into case 2, so
					// perform(1, 2) runs MAIN then WIN_EVT and perform(2, 2) runs only WIN_EVT.
					if (to == 1) {
						con = false;
						break;
					}
				case 2:
					from = WIN_EVT();
					if (to == 2) {
						con = false;
						break;
					}
				}
				// After one pass through the switch the loop ends unless a GotoException set a new
				// start.
				con = false;
			} catch (GotoException g) {
				from = g.parNum;
			} catch (ExitSectionException e) {
				con = false;
			}
		}
	}

	private final int MAIN() throws GotoException
	{
		// load the custom font, falling back to the default font
		try {
			// CONTROL_FONT is passed by reference so CUST_FONT can fill it; when that call raises
			// CallOverflowException, DEFAULT_FONT is copied in instead.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef()}));
		} catch (CallOverflowException e) {
			EXCEPTION_OBJECT = e;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// The window is declared while holding the GUI environment's lock: 21 lines by 70 columns,
		// with that size also as its minimum, paragraph 2 as its event procedure fed through
		// EVENT_STATUS, and its handle stored in HWIN.
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(), SEVENTY.theValue.floatValue()).setAtColumn(SIXTY_FIVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 2, 2, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(SEVENTY).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		// The screen is displayed only after the window exists, so it is drawn inside it.
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// accept until Exit is pressed or the window is closed
		while (
		( CRT_STATUS.theValue.lnUnscValue != TWENTY_SEVEN.theValue.lnUnscValue ) &&
		( CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue )
		) {
			// One accept per pass of the outer loop; the CRT_STATUS and CLOSE_WIN test runs before
			// every pass.
			try {
				CobolRecordAccept acceptRecord = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// Accepts are repeated until the environment reports the accept finished; when the
				// event action is 2, the response and exception handling calls are skipped for
				// that round.
				do {
					acceptRecord = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, 
					ScrFactory.getGUIEnviroment(), 
					ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, acceptRecord, false),
					true, false);
					int eventType = ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, acceptRecord);
					if (eventType != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
						null, acceptRecord);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, 
						null, acceptRecord, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, 
				null, acceptRecord, true));
			} catch (AcceptException acceptException) {
				// The switch relies on CRT_STATUS holding the pressed button's exception value; 27
				// from Exit falls to default, and the loop test then ends the loop.
				EXCEPTION_OBJECT = acceptException;
				// run the sample that belongs to the pressed button
				switch (CRT_STATUS.toint()) {
					case 1:
					try {
						// Runs the named sub-program with its result in RETURN_CODE; a
						// CallOverflowException is wrapped in the unchecked WrapperException,
						// which leaves through perform and call.
						Factory.callRun("TAB-STD", null,  null,  RETURN_CODE);
					} catch (CallOverflowException e) {
						throw new WrapperException(e);
					}
					break;
					case 2:
					try {
						Factory.callRun("TAB-ALLOW-CONTAINER", null,  null,  RETURN_CODE);
					} catch (CallOverflowException e) {
						throw new WrapperException(e);
					}
					break;
					case 3:
					try {
						Factory.callRun("TAB-FLAT", null,  null,  RETURN_CODE);
					} catch (CallOverflowException e) {
						throw new WrapperException(e);
					}
					break;
					case 4:
					try {
						Factory.callRun("TAB-ACCORDION", null,  null,  RETURN_CODE);
					} catch (CallOverflowException e) {
						throw new WrapperException(e);
					}
					break;
					default:
				}
			}
			// ACCEPT_CONTROL is set to 4 after every pass, whether or not an exception was
			// handled.
			ACCEPT_CONTROL.set(4L);
		}
		// After the loop the screen, the window handle and the control font are destroyed in that
		// order.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		// MAIN never returns normally; call catches this goback.
		throw GobackException.go;
	}

	// window event procedure: these events request closing the window
	private final int WIN_EVT() throws GotoException
	{
		// Event type 1 sets CLOSE_WIN to 1, so MAIN's loop stops at its next test.
		if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else
		if (EVENT_TYPE.num().compareTo(VALUE_16415.theValue) == 0) {
			// For event type 16415 the action byte of EVENT_STATUS is also set to 7 before the
			// close flag is raised.
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		// In perform this 0 becomes from; since no case matches 0, the loop ends after this pass.
		return 0;
	}
}
