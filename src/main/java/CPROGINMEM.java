/*
 * A runnable program that opens a graphical window with four push buttons and loops on accepts
 * until the Exit button or a window close event ends it. The buttons report exception values 101,
 * 102, 103 and 27, which MAIN maps to asking C$PROGINMEM whether PROGCHILD is in memory, calling
 * PROGCHILD, cancelling it, or leaving the loop. main pushes an instance on the runtime's
 * active-call stack and invokes call, which runs perform(1, 3) and enters MAIN. MAIN registers
 * WIN_EVT as the window's event procedure, and both share CLOSE_WIN, which WIN_EVT sets to stop
 * the loop. MAIN ends by throwing GobackException, which call catches.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.LayoutCmp;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.rts.AcceptException;
import com.iscobol.rts.CallOverflowException;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

public  class CPROGINMEM implements IscobolClass,IscobolCall {

	String[] gArgs;
	/**
	 * Stores the arguments both here and in the runtime Factory, so call later skips rebuilding
	 * gArgs. It always returns null, so the first call receives null arguments.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = args;
		return null;
	}
	public static void main (String[] args) {
		ScreenUtility.getGuiFactory();
		IscobolCall call = new CPROGINMEM ();
		Object[] callArgs = ((CPROGINMEM) call)._setCommandLineArgs(args);
		Object[] argv = args;
		int exitCode = 0;
		var logger = com.iscobol.logger.LoggerFactory.get(2);
		// The loop repeats only on NewRunUnitException, which swaps in a new program and argument
		// array. Every other outcome breaks out with an exit code.
		do {
			try {
				call = Factory.activeCallsPush(call, argv);
				if (logger != null) logger.info("ENTER PROGRAM 'CPROGINMEM' {");
				// The result of call is either RETURN_CODE or a GOBACK return value, and its
				// integer value becomes the process exit code.
				exitCode = ((com.iscobol.types.CobolVar)call.call(callArgs)).toint();
				break;
			} catch (com.iscobol.rts.NewRunUnitException ex) {
				// The finished program is popped off the active-call stack before the replacement
				// program from the exception is pushed on the next pass.
				Factory.activeCallsPop();
				callArgs = argv = ex.argv;
				call = ex.call;
			} catch (com.iscobol.rts.StopRunException ste) {
				exitCode = ste.getExitCode();
				break;
			} catch (Throwable te) {
				com.iscobol.logger.Logger currLog = com.iscobol.logger.LoggerFactory.getCurrLog();
				if (currLog != null) {
					java.io.StringWriter sw = new java.io.StringWriter();
					te.printStackTrace(new java.io.PrintWriter(sw));
					currLog.info(sw.toString());
				}
				com.iscobol.rts.ErrorBox.show(te);
				exitCode = 255;
				break;
			} finally {
				// Runs on every pass, so a run-unit switch logs one EXIT for each ENTER.
				if (logger != null) logger.info("EXIT PROGRAM 'CPROGINMEM' }");
			}
		} while (true);
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}
	public int iscobolVersion() {
		return 1131;
	}
	public int iscobolRequired() {
		return 1128;
	}
	//internal compiler info
	public static final String[] $comp_flags$ = new String[] {
		"CPROGINMEM", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-project/../sample-project/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-project/../sample-project/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"
	};
	static {
		// A NoSuchMethodError from this check is swallowed, so the class still loads on a runtime
		// that lacks the method.
		try {
			com.iscobol.rts.Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError ntmnre) {}
	}
	private static byte[] $classUID$ = new byte[]{
	  115,117,118,114,115,113,115,121,115,117,118,
	  113,115,119,115,115,114,124,115,121,115,121,115,
	  121,115,121,115,113,115,114,115,115,115,113,114,
	  124,115,121,115,121,115,121,115,121,115,113,115,
	  114,115,115,115,113
	};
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
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PUSH_BUTTON_1;
	private BaseGUIControl PUSH_BUTTON_2;
	private BaseGUIControl PB_EXIT;
	/**
	 * Allocates a byte buffer for each data item and builds typed views over it, then declares the
	 * screen MASK and its buttons. Fields such as EVENT_TYPE and ACCEPT_CONTROL are views into a
	 * shared buffer, not separate storage.
	 */
	public CPROGINMEM() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE covers bytes 0 to 3 of the 25-byte EVENT_STATUS, and EVENT_ACTION covers byte
		// 24, so writing either one changes EVENT_STATUS.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(4);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 4, false, null, null, null, "CRT-STATUS", false, 4, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at ZERO, and MAIN's loop stops once it equals 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		ScrFactory.getGUIEnviroment().setProgName("CPROGINMEM");
		MASK_MEM = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// All three upper buttons are 20 cells wide. The second one starts at column 23, which is
		// 2 + 20 + 1, leaving a one-cell gap after the first. Each button's EXCEPTION-VALUE is the
		// CRT_STATUS that MAIN switches on.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(CALL_CHILD_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", EXC_CALL_PROGCHILD).endDeclaration();
		PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_23.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(CANCEL_CHILD_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", EXC_CANCEL_PROGCHILD).endDeclaration();
		PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setTitle(C_PROGINMEM_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", EXC_PERFORM_CPROGINMEM).endDeclaration();
		// The value 27 given here matches the NUM_27 test in MAIN's loop condition, so pressing
		// this button ends the loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	static final NumericVar NUM_23 = Factory.getNumLiteral(23L, 2, 0, false);
	static final PicX PROG_CHILD_NAME = Factory.getStrLiteral("PROGCHILD");
	static final PicX CALL_CHILD_TITLE = Factory.getStrLiteral("Call child program");
	static final PicX CANCEL_CHILD_TITLE = Factory.getStrLiteral("Cancel child program");
	static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX C_PROGINMEM_TITLE = Factory.getStrLiteral("C$PROGINMEM");
	static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar EXC_PERFORM_CPROGINMEM = Factory.getNumLiteral(101L, 3, 0, false);
	static final NumericVar EXC_CALL_PROGCHILD = Factory.getNumLiteral(102L, 3, 0, false);
	static final NumericVar EXC_CANCEL_PROGCHILD = Factory.getNumLiteral(103L, 3, 0, false);
	static final NumericVar NUM_5 = Factory.getNumLiteral(5L, 1, 0, false);
	static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
	static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
	static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
	static final PicX ROUTINE_TITLE = Factory.getStrLiteral("C$PROGINMEM Routine");
	static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
	public void finalize(){}
	/**
	 * gArgs is filled from args only when main has not already set it, and null entries stay null.
	 * A GOBACK without a return value falls through to RETURN_CODE.
	 */
	public Object call(Object[] args) {
		com.iscobol.rts.Version.checkVersion(this);
		if (gArgs == null && args != null) {
			gArgs = new String[args.length];
			for (int i = 0; i < args.length; i++) {
				if (args[i] != null) gArgs[i] = args[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			try {
				perform(1, 3);
			} catch (GobackException goback) {
				if (goback.getReturnValue() != null) {
					CobolVar returnValue = goback.getReturnValue();
					return returnValue;
				}
			}
		} catch (Throwable error) {
			throw error;
		}
		return RETURN_CODE;
	}
	// runs the paragraphs from counter through lastCounter, following GO TO jumps
	public void perform(int counter, int lastCounter) {
		boolean exec = true;
		while (exec) {
			try {
				switch (counter) {
				case 1: counter = MAIN();
				if (lastCounter == 1) {
					exec = false;
					continue;
				}
				case 2: counter = WIN_EVT();
				if (lastCounter == 2) {
					exec = false;
					continue;
				}
				case 3: counter = PERFORM_CPROGINMEM();
				if (lastCounter == 3) {
					exec = false;
					continue;
				}
				break;
				default:
				break;
				}
				exec = false;
			} catch(GotoException gotoException) {
				counter = gotoException.parNum;
			} catch(ExitSectionException exitSection) {
				exec = false;
			}
		}
	}
	private final int MAIN() throws GotoException {
		try {
			// CUST_FONT receives CONTROL_FONT by reference. If it cannot be called,
			// CallOverflowException is raised and the default font is copied into CONTROL_FONT
			// instead, so the window always has a font.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef()}));
		} catch (CallOverflowException overflow) {
			EXCEPTION_OBJECT = overflow;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		synchronized(ScrFactory.getGUIEnviroment()) {
			// The window is 21 lines by 70 columns, and its minimum size is the same 70 by 21.
			// setEventProc(this, 2, 2, ...) routes window events to paragraph 2 only, which is
			// WIN_EVT. The window handle is stored into HWIN so it can be destroyed later.
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(ROUTINE_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 2, 2, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// The loop ends when CRT_STATUS is 27, set by the Exit button, or when CLOSE_WIN is 1, set
		// by WIN_EVT. Both values are checked before each accept.
		while (!(CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)) {
			try {
				CobolRecordAccept recordAccept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// The accept is retried until the runtime reports it terminated. The response and
				// exception handling run only when the event action of the record is not 2.
				do {
					recordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, recordAccept, false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, recordAccept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, recordAccept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, recordAccept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, recordAccept, true));
			} catch (AcceptException acceptException) {
				// An AcceptException is only recorded, and the switch below still runs on whatever
				// CRT_STATUS holds.
				EXCEPTION_OBJECT = acceptException;
			}
			switch (CRT_STATUS.toint()) {
			// For example, pressing the third button sets CRT_STATUS to 101 and shows the message
			// box from PERFORM_CPROGINMEM. Values other than 101, 102 and 103, such as 27, do
			// nothing here.
			case 101: PERFORM_CPROGINMEM();
			break;
			case 102: try {
				RETURN_CODE.set((Object) Factory.call("PROGCHILD", null, null));
			} catch (CallOverflowException overflow) {
				// A failed call to PROGCHILD is rethrown wrapped, which ends MAIN and propagates
				// through perform and call.
				throw new WrapperException(overflow);
			}
			   break;
			case 103: Factory.cancel("PROGCHILD");
			break;
			}
			// Sets the first byte of SCREEN_CONTROL to 4 after each pass, before the next accept
			// reads it.
			ACCEPT_CONTROL.set(4L);
		}
		// The screen is destroyed first, then the window through HWIN, then the font, because all
		// three were created before the loop.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}
	private final int WIN_EVT() throws GotoException {
		// Runs as the window's event procedure with EVENT_STATUS filled in. Event type 1 and event
		// type 16415 both set CLOSE_WIN to 1. For 16415, EVENT_ACTION is also set to 7, which
		// changes byte 24 of EVENT_STATUS.
		if ((EVENT_TYPE.num().compareTo(NUM_1.theValue)) == 0) {
			CLOSE_WIN.set(1L);
		} else if ((EVENT_TYPE.num().compareTo(NUM_16415.theValue)) == 0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
	private final int PERFORM_CPROGINMEM() throws GotoException {
		try {
			// "PROGCHILD" is passed by value. The routine's result lands in RETURN_CODE, which is
			// also what call returns if the program ends without a GOBACK value.
			RETURN_CODE.set((Object) Factory.call("C$PROGINMEM", null, new Object[]{PROG_CHILD_NAME.byVal()}));
		} catch (CallOverflowException overflow) {
			throw new WrapperException(overflow);
		}
		// A result of exactly 1 selects the "loaded" message with icon 1. Any other value,
		// including 0, selects the "not loaded" message with icon 2.
		if (RETURN_CODE.tolong() == NUM_1.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText("The program 'PROGCHILD' is loaded in memory").setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
		} else {
			ScrFactory.getGUIMessageBox().setText("The program 'PROGCHILD' is not loaded in memory").setIcon(NUM_2).setAcceptTimeout(null).isCp(false).show(null);
		}
		return 0;
	}
}
