/*
 * Runs a small GUI program that shows a window with a numeric entry field, a button that pops up
 * the absolute value of the entered number, and an Exit button. The constructor builds the
 * working-storage variables and screen controls. main or an outside caller then enters call, which
 * runs perform(1,3) and so starts the MAIN section. MAIN displays the window and loops on accepts
 * until the Exit button's key code arrives or WIN_EVT flags a close. All sections share the same
 * instance fields: VAR holds the number, CRT_STATUS holds the key code, and CLOSE_WIN holds the
 * close flag.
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
import com.iscobol.rts.Functions;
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

public class ABSOLUTE_VALUE implements IscobolClass, IscobolCall {


	/**
	 * Each variable is carved out of its own byte array. EVENT_TYPE (offset 0, 4 bytes) and
	 * EVENT_ACTION (offset 24, 1 byte) overlay EVENT_STATUS's 25 bytes, so event data written into
	 * EVENT_STATUS is read back through them. Likewise ACCEPT_CONTROL is the first byte of
	 * SCREEN_CONTROL.
	 */
	public ABSOLUTE_VALUE() {
		EVENT_STATUS_MEM  = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM  = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		DEFAULT_FONT_MEM  = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM  = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM  = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM  = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM  = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM  = Factory.getMem(1);
		// CLOSE_WIN starts at LIT_0, so the accept loop in MAIN runs until WIN_EVT sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, LIT_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		VAR_MEM  = Factory.getMem(9);
		VAR = Factory.getVarDisplayAcu(VAR_MEM, 0, 9, false, null, null, null, "VAR", false, 9, 0, true, false, false);
		// The program name is registered with the GUI environment before any control is declared.
		ScrFactory.getGUIEnviroment().setProgName("ABSOLUTE_VALUE");

		MASK_MEM  = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK", null, null)
			.setStyle("TEMPORARY")
			.setPrompt(true)
			.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK)
			.setSizesInCell(true)
			.setSizes(LIT_20.theValue.floatValue())
			.setAtColumn(LIT_2.theValue.floatValue())
			.setAtLine(LIT_2.theValue.floatValue())
			.setTitle(TEXT_INPUT_VALUE)
			.setPrompt(true)
			.endDeclaration();
		// The entry field is bound to VAR through setUsing, so what the user types is the value
		// ABSOLUTE reads.
		EF_VAL1 = ScrFactory.getGUIEntryField("EF_VAL1", MASK)
			.setStyle("NUMERIC")
			.setSizes(LIT_18.theValue.floatValue())
			.setAtColumn(LIT_2.theValue.floatValue())
			.setAtLine(LIT_4.theValue.floatValue())
			.setPrompt(true)
			.setUsing(VAR, "NO_TABLE")
			.endDeclaration();
		// Pressing this button ends the accept with CRT_STATUS 11, which MAIN's AcceptException
		// handler turns into a call to ABSOLUTE.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
			.setStyle("SELF-ACT")
			.setSizes(LIT_18.theValue.floatValue())
			.setAtColumn(LIT_2.theValue.floatValue())
			.setAtLine(LIT_6.theValue.floatValue())
			.setTitle(TEXT_SHOW_ABS)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", LIT_11)
			.endDeclaration();
		// Its exception value 27 is the CRT_STATUS that ends MAIN's accept loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
			.setSizesInCell(true)
			.setSizes(LIT_8.theValue.floatValue())
			.setAtColumn(LIT_62.theValue.floatValue())
			.setAtLine(LIT_20.theValue.floatValue())
			.setTitle(TEXT_EXIT)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", LIT_27)
			.endDeclaration();
		RETURN_CODE_MEM  = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, LIT_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM  = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Stores the arguments both here and in the shared Factory so that call sees gArgs already set
	 * and does not rebuild it. It returns null, so call gets no arguments when started from main.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory f = Factory.get();
		this.gArgs = gArgs;
		f.gArgs = gArgs;
		return (Object[]) null;
	}
	/**
	 * The loop only repeats when a NewRunUnitException hands over a new program and arguments. The
	 * previous entry is popped from the active-call stack first. Every other outcome falls through
	 * to stopRun and System.exit with the chosen exit code.
	 */
	static public void main(String args[]) {
		Object[] argv = args;
		int exitCode = 0;
		ScreenUtility.getGuiFactory();
		IscobolCall call = new ABSOLUTE_VALUE();
		Object[] callArgs = ((ABSOLUTE_VALUE)call)._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);
		while (true) {
			try {
				call = Factory.activeCallsPush(call, argv);
				if (log != null)
					log.info("ENTER PROGRAM 'ABSOLUTE_VALUE' {");
				exitCode = ((CobolVar)call.call(callArgs)).toint();
			} catch (NewRunUnitException unit) {
				Factory.activeCallsPop();
				call = unit.call;
				callArgs =  argv = unit.argv;
				continue;
			} catch (StopRunException sre) {
				exitCode = sre.getExitCode();
			} catch (Throwable e) {
				Logger temp = LoggerFactory.getCurrLog();
				if (temp != null) {
					java.io.StringWriter sw = new java.io.StringWriter();
					e.printStackTrace(new java.io.PrintWriter(sw));
					temp.info(sw.toString());
				}
				ErrorBox.show(e);
				exitCode = 255;
			} finally {
				if (log != null)
					log.info("EXIT PROGRAM 'ABSOLUTE_VALUE' }");
			}

			Factory.stopRun(exitCode);
			System.exit(exitCode);
		}
	}
	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	/**
	 * Flags checked by Factory.checkCompileFlags when the class is loaded.
	 */
	public final static String []$comp_flags$ = {
		"ABSOLUTE_VALUE",
		"-oe",
		"-b",
		"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples",
		"-jc",
		"-cghv",
		"-g",
		"-jj",
	};

	/* ---------- CLASS MEMBERS ---------- */
    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
    static final NumericVar LIT_0;
    static final NumericVar LIT_1;
    static final NumericVar LIT_2;
    static final NumericVar LIT_4;
    static final NumericVar LIT_6;
    static final NumericVar LIT_8;
    static final NumericVar LIT_11;
    static final NumericVar LIT_16415;
    static final NumericVar LIT_18;
    static final NumericVar LIT_20;
    static final NumericVar LIT_21;
    static final NumericVar LIT_27;
    static final NumericVar LIT_62;
    static final NumericVar LIT_65;
    static final NumericVar LIT_70;
    static final PicX TITLE_WINDOW;
    static final PicX TITLE_ABSOLUTE_VALUE;
    static final PicX TEXT_EXIT;
    static final PicX TEXT_INPUT_VALUE;
    static final PicX TEXT_SHOW_ABS;
    private byte[] EVENT_STATUS_MEM;
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_ACTION;
    private byte[] SCREEN_CONTROL_MEM;
    private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL;
    private byte[] DEFAULT_FONT_MEM;
    private NumericVar DEFAULT_FONT;
    private byte[] LM_ZOOM_MEM;
    private NumericVar LM_ZOOM;
    private byte[] CLOSE_WIN_MEM;
    private NumericVar CLOSE_WIN;
    private byte[] CONTROL_FONT_MEM;
    private NumericVar CONTROL_FONT;
    private byte[] CRT_STATUS_MEM;
    private NumericVar CRT_STATUS;
    private byte[] HWIN_MEM;
    private NumericVar HWIN;
    private BaseGUIControl LABEL;
    private byte[] MASK_MEM;
    private BaseGUIControl MASK;
    private BaseGUIControl PB_EXIT;
    private BaseGUIControl PUSH_BUTTON;
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    private Throwable EXCEPTION_OBJECT;
    private BaseGUIControl EF_VAL1;
    private byte[] VAR_MEM;
    private NumericVar VAR;

    private static byte $classUID$[] = {115, 112, 115, 119, 118, 114, 115, 113, 118, 115, 115, 116, 115, 120, 115, 121, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};

	static {
		try {
			// A runtime without checkCompileFlags raises NoSuchMethodError, which is swallowed so
			// the class still loads.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}

		LIT_0 = Factory.getNumLiteral(0L,1,0,false);
		LIT_1 = Factory.getNumLiteral(1L,1,0,false);
		LIT_2 = Factory.getNumLiteral(2L,1,0,false);
		LIT_4 = Factory.getNumLiteral(4L,1,0,false);
		LIT_6 = Factory.getNumLiteral(6L,1,0,false);
		LIT_8 = Factory.getNumLiteral(8L,1,0,false);
		// The second argument is the digit count: 11 needs 2 digits, 16415 needs 5.
		LIT_11 = Factory.getNumLiteral(11L,2,0,false);
		LIT_16415 = Factory.getNumLiteral(16415L,5,0,false);
		LIT_18 = Factory.getNumLiteral(18L,2,0,false);
		LIT_20 = Factory.getNumLiteral(20L,2,0,false);
		LIT_21 = Factory.getNumLiteral(21L,2,0,false);
		LIT_27 = Factory.getNumLiteral(27L,2,0,false);
		LIT_62 = Factory.getNumLiteral(62L,2,0,false);
		LIT_65 = Factory.getNumLiteral(65L,2,0,false);
		LIT_70 = Factory.getNumLiteral(70L,2,0,false);
		TITLE_WINDOW = Factory.getStrLiteral("ABSOLUTE-VALUE Function");
		TITLE_ABSOLUTE_VALUE = Factory.getStrLiteral("Absolute value");
		TEXT_EXIT = Factory.getStrLiteral("Exit");
		TEXT_INPUT_VALUE = Factory.getStrLiteral("Input a value:");
		TEXT_SHOW_ABS = Factory.getStrLiteral("Show absolute value");
	}

/* ---------- END CLASS MEMBERS ---------- */


	// Method for class destructor
    @Override
	public void finalize() {
	}

	String[]  gArgs;
	/* ---------- PROCEDURE DIVISION ---------- */
	@Override
	public Object call(Object[] ___args) {
		Version.checkVersion(this);
		if (gArgs == null ) {
			if (___args != null) {
				gArgs = new String[___args.length];
				for (int i = 0; i < ___args.length; i++) {
					if (___args[i] != null) {
						gArgs[i] = ___args[i].toString();
					}
				}
				Factory.get().gArgs = gArgs;
			}
		}

		try {
			perform(1,3);
		} catch (GobackException gbe) {
			if (gbe.getReturnValue() != null) {
				CobolVar ret = gbe.getReturnValue();
				return ret;
			}
		}
		return RETURN_CODE;
	}


	/**
	 * The switch cases fall through on purpose: starting at section 1 runs MAIN, then ABSOLUTE,
	 * then WIN_EVT, until the section equal to par has run. For example, perform(1,3) stops after
	 * case 3. A GotoException restarts the switch at its parNum, and an ExitSectionException ends
	 * the loop. Here MAIN always leaves by throwing GobackException, so the fall-through from it
	 * is not reached.
	 */
	public void perform(int section, int par) {
		boolean loop = true;
		while(loop) {
			try {
				switch(section) {
					case 1: // Section MAIN
						section = MAIN();
						if(par == 1) {
							loop = false;
							continue;
						}
					case 2: // Section ABSOLUTE
						section = ABSOLUTE();
						if(par == 2) {
							loop = false;
							continue;
						}
					case 3: // Section WIN-EVT
						section = WIN_EVT();
						if(par == 3) {
							loop = false;
							continue;
						}
					default: loop = false;
				}
			} catch(GotoException e) {
				section = e.parNum;
			} catch(ExitSectionException e){
				loop = false;
			}
		}
	}

	/* ---------- SECTION MAIN ---------- */
	private final int MAIN() throws GotoException {
		// Asks CUST_FONT to fill CONTROL_FONT by reference. If that program cannot be called,
		// DEFAULT_FONT is copied in instead.
		try {
			String progname = "CUST_FONT";
			CobolVar[] vars = new CobolVar[1];
			vars[0] = CONTROL_FONT.byRef();
			RETURN_CODE.set((Object) Factory.call(progname, null, vars));
		} catch(CallOverflowException e) {
			// CUST_FONT not available: use the default font
			EXCEPTION_OBJECT = e;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// The window is built while holding the GUI environment lock. The pair 3,3 given to
		// setEventProc matches the WIN-EVT case of perform, so window events reach WIN_EVT with
		// EVENT_STATUS filled in. setHandle stores the window in HWIN for the later destroy.
		synchronized(ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD")
				.setGraphical(true)
				.setSize(LIT_21.theValue.floatValue(), LIT_70.theValue.floatValue())
				.setAtColumn(LIT_65.theValue.floatValue())
				.setAtLine(LIT_2.theValue.floatValue())
				.setTitle(TITLE_WINDOW)
				.setTitlePosition(2)
				.setBackLow(true)
				.setEventProc(this,3,3,EVENT_STATUS)
				.setControlFont(CONTROL_FONT)
				.setResizable(true)
				.setMinSize(LIT_70)
				.setMinLines(LIT_21)
				.setLayoutManager(LM_ZOOM)
				.setHandle(HWIN)
				.endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK)
			.endDisplay();
		// Ends when CRT_STATUS is 27 (Exit button) or CLOSE_WIN is 1 (set by WIN_EVT).
		while(!(CRT_STATUS.theValue.lnUnscValue == LIT_27.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == LIT_1.theValue.lnUnscValue)) {
			try {
			CobolRecordAccept rAcc0 = null;
			ScrFactory.getGUIEnviroment()
				.setAcceptTimeout(null);
			do {
			rAcc0= CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, rAcc0, false), true, false);
				// An event action of 2 skips responseAccept and manageAcceptException. Because
				// this is a do-while, continue still evaluates isAcceptTerminated before the next
				// accept.
				if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, rAcc0) == 2)  {
					continue;
				}
				ScrFactory.getGUIEnviroment()
					.responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, rAcc0);
				ScrFactory.getGUIEnviroment()
					.manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, rAcc0, true);
			} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, rAcc0, true));
			} catch(AcceptException e) {
				EXCEPTION_OBJECT = e;
				// Only the button with exception value 11 triggers ABSOLUTE. Other accept
				// exceptions just fall through to the loop test.
				if(CRT_STATUS.theValue.lnUnscValue == LIT_11.theValue.lnUnscValue) {
					ABSOLUTE();
				}
			}
			ACCEPT_CONTROL.set(4L);
		}
		// The mask, the window and the font are released in that order before GOBACK. GOBACK
		// reaches call as a GobackException.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	/* ---------- SECTION ABSOLUTE ---------- */
	private final int ABSOLUTE() throws GotoException {
		// Shows abs(VAR) as the message text. For an entry of -42 the box shows 42 in the text
		// form Functions.abs returns. The box has no accept timeout.
		ScrFactory.getGUIMessageBox()
			.setText(""+Functions.abs(VAR.theValue, false))
			.setTitle(TITLE_ABSOLUTE_VALUE)
			.setAcceptTimeout(null)
			.isCp(false)
			.show(null);
		return 0;
	}

	/* ---------- SECTION WIN-EVT ---------- */
	private final int WIN_EVT() throws GotoException {
		// Event type 1 only raises CLOSE_WIN. Event type 16415 also sets EVENT_ACTION to 7 before
		// raising it. Other event types change nothing.
		if(EVENT_TYPE.num().compareTo(LIT_1.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else {
			if(EVENT_TYPE.num().compareTo(LIT_16415.theValue) == 0) {
				EVENT_ACTION.set(7L);
				CLOSE_WIN.set(1L);
			}
		}
		return 0;
	}

}
