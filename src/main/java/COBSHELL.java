/*
 * Shows a graphical window with two push buttons and keeps accepting input until the exit value 27
 * arrives in CRT_STATUS or a window event sets CLOSE_WIN to 1. The execute button raises exception
 * value 100, which runs block "JoeBlock" of ./files/cobshell.joe through CobShell and shows its
 * result or error in a message box. main pushes a COBSHELL on the runtime's active-call stack and
 * invokes call, which performs sections 1 to 3 starting at MAIN. MAIN draws the window, registers
 * section 2 (WIN_EVT) as its event procedure and runs the accept loop, so WIN_EVT and MAIN share
 * CLOSE_WIN and EVENT_STATUS.
 */
import com.iscobol.cobshell.CobShell;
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
 * Dialog with a button that runs the block "JoeBlock" of the JOE script
 * ./files/cobshell.joe through CobShell and shows the result in a message box.
 */
public class COBSHELL implements IscobolClass, IscobolCall {
	/**
	 * Stores the arguments both on this instance and on the runtime factory, then returns null, so
	 * main's first call receives null and call's own argument copy is skipped because gArgs is
	 * already set.
	 */
	public Object [] _setCommandLineArgs (String [] args) {
	Factory factory = Factory.get ();
	gArgs = args;
	factory.gArgs = args;
	return null;
	}
	/**
	 * Retries the call whenever a new run unit is requested and ends the process with the
	 * resulting exit code in every other case.
	 */
	public static void main (String [] args) {
	Object [] argv = args;
	int exitCode = 0;
	ScreenUtility.getGuiFactory ();
	IscobolCall call = new COBSHELL ();
	Object [] cargv = ((COBSHELL) call)._setCommandLineArgs (args);
	Logger log = LoggerFactory.get (2);
	for (;;) {
		try {
			call = Factory.activeCallsPush (call, argv);
			if (log != null)
				log.info ("ENTER PROGRAM 'COBSHELL' {");
			// call normally returns RETURN_CODE, so its integer value, zero unless set otherwise,
			// becomes the exit code.
			exitCode = ((CobolVar)call.call (cargv)).toint ();
			break;
		} catch (NewRunUnitException __ne) {
			// The finished call is popped before the requested program and its arguments replace
			// it, so the stack holds one entry per attempt.
			Factory.activeCallsPop ();
			call = __ne.call;
			cargv = argv = __ne.argv;
			continue;
		} catch (StopRunException stopex) {
			exitCode = stopex.getExitCode ();
			break;
		} catch (Throwable gt) {
			// Any other failure is logged with its full stack trace when a log exists, shown in an
			// error box and mapped to exit code 255.
			Logger currLog = LoggerFactory.getCurrLog ();
			if (currLog != null) {
				StringWriter sw = new StringWriter ();
				gt.printStackTrace (new PrintWriter (sw));
				currLog.info (sw.toString ());
			}
			ErrorBox.show (gt);
			exitCode = 255;
			break;
		} finally {
			// Runs for every attempt, so a restarted run unit logs one exit line per entry.
			if (log != null)
				log.info ("EXIT PROGRAM 'COBSHELL' }");
		}
	}
	// The runtime is shut down with the exit code before the JVM itself exits.
	Factory.stopRun (exitCode);
	System.exit (exitCode);
	}
	public int iscobolVersion () {
	return 1131;
	}
	public int iscobolRequired () {
	return 1128;
	}
	public final static String [] $comp_flags$ = {"COBSHELL", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};
	
	static {
		try {
			// A NoSuchMethodError here is ignored, so the class still initializes when the runtime
			// lacks this check.
			Factory.checkCompileFlags ($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
	}
	
	private static byte [] $classUID$ = {118, 118, 115, 120, 115, 116, 118, 117, 115, 116, 115, 118, 115, 119, 118, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, };
	private byte [] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte [] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	
	private Throwable EXCEPTION_OBJECT;
	
	private byte [] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte [] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte [] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte [] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	private byte [] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	private byte [] HWIN_MEM;
	private NumericVar HWIN;
	private byte [] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte [] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	/**
	 * Replaced with a fresh instance on every execute click.
	 */
	private CobShell JOE;
	private byte [] JOE_RESULT_MEM;
	/**
	 * Any-length text built on zero bytes of storage; it receives the block result as text.
	 */
	private PicX JOE_RESULT;
	private byte [] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
	
	/**
	 * Each view is created after the byte storage it maps onto, and MASK is declared before the
	 * buttons because it is passed to them as their parent.
	 */
	public COBSHELL () {
	DEFAULT_FONT_MEM = Factory.getMem (4);
	DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId (FontCmp.getFont ("DEFAULT-FONT"));
	// EVENT_STATUS is 25 bytes; EVENT_TYPE overlays bytes 0 to 3 and EVENT_ACTION overlays byte
	// 24, so writing either changes EVENT_STATUS.
	EVENT_STATUS_MEM = Factory.getMem (25);
	EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
	EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
	EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
	SCREEN_CONTROL_MEM = Factory.getMem (10);
	SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
	// ACCEPT_CONTROL overlays the first byte of the 10-byte SCREEN_CONTROL.
	ACCEPT_CONTROL = Factory.getVarDisplayAcu (SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
	LM_ZOOM_MEM = Factory.getMem (4);
	LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId (LayoutCmp.getLayout ("LM-ZOOM"));
	CRT_STATUS_MEM = Factory.getMem (5);
	CRT_STATUS = Factory.getVarDisplayAcu (CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
	HWIN_MEM = Factory.getMem (4);
	HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
	CONTROL_FONT_MEM = Factory.getMem (4);
	CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
	CLOSE_WIN_MEM = Factory.getMem (1);
	// Starting at ZERO lets MAIN's accept loop run until WIN_EVT sets it to 1.
	CLOSE_WIN = Factory.getVarDisplayAcu (CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
	JOE_RESULT_MEM = Factory.getMem (0);
	JOE_RESULT = Factory.getVarXAnyLength(JOE_RESULT_MEM, 0, 0, false, null, null, null, "JOE-RESULT", false, false);
	ScrFactory.getGUIEnviroment().setProgName ("COBSHELL");
	MASK_MEM = Factory.getMem (0);
	MASK = ScrFactory.getControl ("MASK", null, null).setStyle ("TEMPORARY").setPrompt (true).endDeclaration();
	PUSH_BUTTON = ScrFactory.getGUIPushButton ("PUSH_BUTTON", MASK).setSizesInCell (true).setSizes (BTN_WIDTH.theValue.floatValue()).setAtColumn (TWO.theValue.floatValue()).setAtLine (FIVE.theValue.floatValue()).setTitle (EXECUTE_TITLE).setPrompt (true).setProp ("EXCEPTION-VALUE", JOE_EXCEPTION).endDeclaration();
	PB_EXIT = ScrFactory.getGUIPushButton ("PB_EXIT", MASK).setSizesInCell (true).setSizes (EIGHT.theValue.floatValue()).setAtColumn (BTN_COLUMN.theValue.floatValue()).setAtLine (BTN_LINE.theValue.floatValue()).setTitle (EXIT_TITLE).setPrompt (true).setProp ("EXCEPTION-VALUE", KEY_ESCAPE).endDeclaration();
	RETURN_CODE_MEM = Factory.getMem (8);
	// Eight-byte binary field of 18 digits starting at zero; call returns it when GOBACK carries
	// no value.
	RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
	TRANSACTION_STATUS_MEM = Factory.getMem (2);
	TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}
	
	public void finalize () {
	}
	public Object call (Object [] __argv) {
	Object [] __args = __argv;
	Version.checkVersion (this);
	// Arguments are copied as strings only when none were stored yet; null elements stay null in
	// the copy.
	if (gArgs == null && __args != null) {
		gArgs = new String [__args.length];
		for (int __ai = 0; __ai < __args.length; ++__ai) {
			if (__args [__ai] != null)
				gArgs [__ai] = __args [__ai].toString ();
		}
		Factory.get ().gArgs = gArgs;
	}
	try {
		try {
			perform (1, 3);
		} catch (GobackException goe) {
			// A GOBACK without a value falls through to returning RETURN_CODE.
			if (goe.getReturnValue () != null) {
				CobolVar ret = goe.getReturnValue ();
				return ret;
			}
		}
	} catch (Throwable th) {
		throw th;
	}
	return RETURN_CODE;
	}
	
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero (false);
	// Runs the sections from perfPara through endPara, falling through like COBOL sections.
	public void perform (int perfPara, int endPara) {
		boolean loop = true;
		while (loop) {
			try {
				// Cases fall through on purpose: perform(1, 3) would run MAIN, WIN_EVT and
				// EXECUTE_JOE in order, while perform(2, 2), used as the window's event procedure,
				// runs WIN_EVT only. A GotoException restarts the switch at the given section and
				// an ExitSectionException ends the loop.
				switch (perfPara) {
				case 1:
					perfPara = MAIN ();
					if (endPara == 1) {
						loop = false;
						break;
					}
				case 2:
					perfPara = WIN_EVT ();
					if (endPara == 2) {
						loop = false;
						break;
					}
				case 3:
					perfPara = EXECUTE_JOE ();
					if (endPara == 3) {
						loop = false;
						break;
					}
					// Past the last section the loop ends whatever endPara was.
					loop = false;
					break;
				default:
					loop = false;
					break;
				}
			} catch (GotoException e) {
				perfPara = e.parNum;
			} catch (ExitSectionException esex) {
				loop = false;
			}
		}
	}
	
	private final int MAIN() throws GotoException {
		try {
		// CUST_FONT fills CONTROL_FONT by reference; if it cannot be called, the overflow is
		// recorded and DEFAULT_FONT is copied in instead.
		RETURN_CODE.set ((Object) Factory.call ("CUST_FONT", null, new CobolVar[] {CONTROL_FONT.byRef ()}));
		} catch (CallOverflowException e) {
			EXCEPTION_OBJECT = e;
			DEFAULT_FONT.moveTo (CONTROL_FONT);
		}
		synchronized (ScrFactory.getGUIEnviroment ()) {
		// Built while holding the GUI environment lock. The window is WIN_LINES by WIN_WIDTH, its
		// minimum size equals that size, WIN_EVT receives its events, and the handle stored in
		// HWIN is destroyed after the loop.
		ScrFactory.getGUIDisplayWindow ("STANDARD").setGraphical (true).setSize (WIN_LINES.theValue.floatValue(), WIN_WIDTH.theValue.floatValue()).setAtColumn (WIN_COLUMN.theValue.floatValue()).setAtLine (TWO.theValue.floatValue()).setTitle (TITLE_JOE).setTitlePosition (2).setBackLow (true).setEventProc (this, 2, 2, EVENT_STATUS).setControlFont (CONTROL_FONT).setResizable (true).setMinSize (WIN_WIDTH).setMinLines (WIN_LINES).setLayoutManager (LM_ZOOM).setHandle (HWIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display (MASK).endDisplay();
		// Checked before each accept, so a close event or the exit value ends the loop only after
		// the current accept has finished.
		while (!(CRT_STATUS.theValue.lnUnscValue == KEY_ESCAPE.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue)) {
			try {
				CobolRecordAccept accRec_0 = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout (null);
				do {
					// Repeats until the runtime reports the accept terminated; replies and
					// exception handling are skipped when the event action read from EVENT_STATUS
					// is 2.
					accRec_0 = CobolGUIEnvironment.manageAccept (CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept (CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, accRec_0, false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus (EVENT_STATUS, accRec_0) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept (CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accRec_0);
						ScrFactory.getGUIEnviroment().manageAcceptException (CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accRec_0, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated (CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accRec_0, true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				// A button press arrives as an AcceptException; value 100 runs the script directly
				// rather than through perform, while other values, such as 27 from the exit
				// button, just return to the loop test.
				if (CRT_STATUS.theValue.lnUnscValue == JOE_EXCEPTION.theValue.lnUnscValue) {
					EXECUTE_JOE ();
				}
			}
			// ACCEPT_CONTROL is set to 4 before every further accept.
			ACCEPT_CONTROL.set (4L);
		}
		// The mask, window and font are released in that order before leaving.
		ScrFactory.getGUIEnviroment().destroy (MASK);
		ScrFactory.getGUIEnviroment().destroy (HWIN);
		ScrFactory.getGUIEnviroment().destroy (CONTROL_FONT);
		// GOBACK is always thrown here, so perform(1, 3) never falls through into WIN_EVT or
		// EXECUTE_JOE, and call returns RETURN_CODE.
		throw GobackException.go;
	}
	private final int WIN_EVT() throws GotoException {
		// EVENT_TYPE 1 or CLOSE_EVENT_TYPE marks the window for closing; the second case also sets
		// EVENT_ACTION to 7 before returning.
		if (EVENT_TYPE.num().compareTo (ONE.theValue) == 0) {
			CLOSE_WIN.set (1L);
		} else if (EVENT_TYPE.num().compareTo (CLOSE_EVENT_TYPE.theValue) == 0) {
			EVENT_ACTION.set (7L);
			CLOSE_WIN.set (1L);
		}
		return 0;
	}
	private final int EXECUTE_JOE() throws GotoException {
		try {
		// A new CobShell is built from the file on every click. If that fails, the error is shown
		// and the block is not run.
		JOE = new CobShell ("./files/cobshell.joe");
		} catch (Exception e) {
			EXCEPTION_OBJECT = e;
			// The message box shows the exception's string form, and 0 is returned at once.
			ScrFactory.getGUIMessageBox().setText ("" + e).setAcceptTimeout (null).isCp (false).show (null);
			return 0;
		}
		try {
		// The block result is stored as text and shown; any exception from running the block is
		// shown in its place.
		JOE_RESULT.set ((Object) JOE.execBlock ("JoeBlock"));
		ScrFactory.getGUIMessageBox().setText ("" + JOE_RESULT).setAcceptTimeout (null).isCp (false).show (null);
		} catch (Exception e) {
			EXCEPTION_OBJECT = e;
			ScrFactory.getGUIMessageBox().setText ("" + e).setAcceptTimeout (null).isCp (false).show (null);
		}
		return 0;
	}
	
	String [] gArgs;
	static final PicX TITLE_JOE = Factory.getStrLiteral ("CobShell Objects");
	/**
	 * Shared by the exit button's exception value and the loop's end test.
	 */
	final static NumericVar KEY_ESCAPE = Factory.getNumLiteral (27L, 2, 0, false);
	final static PicX EXIT_TITLE = Factory.getStrLiteral ("Exit");
	final static NumericVar ZERO = Factory.getNumLiteral (0L, 1, 0, false);
	/**
	 * Shared by the execute button's exception value and the accept loop's check.
	 */
	final static NumericVar JOE_EXCEPTION = Factory.getNumLiteral (100L, 3, 0, false);
	final static NumericVar ONE = Factory.getNumLiteral (1L, 1, 0, false);
	final static NumericVar TWO = Factory.getNumLiteral (2L, 1, 0, false);
	final static PicX EXECUTE_TITLE = Factory.getStrLiteral ("Execute JOE script");
	final static NumericVar FIVE = Factory.getNumLiteral (5L, 1, 0, false);
	final static NumericVar EIGHT = Factory.getNumLiteral (8L, 1, 0, false);
	final static NumericVar CLOSE_EVENT_TYPE = Factory.getNumLiteral (16415L, 5, 0, false);
	/**
	 * Window width and line count also serve as the window's minimum size.
	 */
	final static NumericVar WIN_WIDTH = Factory.getNumLiteral (70L, 2, 0, false);
	final static NumericVar BTN_COLUMN = Factory.getNumLiteral (62L, 2, 0, false);
	final static NumericVar BTN_WIDTH = Factory.getNumLiteral (30L, 2, 0, false);
	final static NumericVar BTN_LINE = Factory.getNumLiteral (20L, 2, 0, false);
	final static NumericVar WIN_LINES = Factory.getNumLiteral (21L, 2, 0, false);
	final static NumericVar WIN_COLUMN = Factory.getNumLiteral (65L, 2, 0, false);
}
