/*
 * A small isCOBOL GUI program that converts an octal value typed into an entry field into decimal
 * and shows the result in a message box. The constructor lays out COBOL working storage as byte
 * buffers and declares a screen with a label, an entry field bound to OCT_VAL, a calculate button
 * and an exit button. main or an outside caller enters call, which runs paragraph 1 (MAIN) through
 * perform. MAIN opens the window and accepts the screen until Exit or a close event, running
 * CALCULATION when the calculate button's exception value comes back. Paragraphs 3 and 4 are
 * registered as event procedures for the window and the entry field, and they reach MAIN only
 * through the shared EVENT_STATUS, CLOSE_WIN and OCT_VAL fields.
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

import java.io.PrintWriter;
import java.io.StringWriter;

public class OCT2DEC implements IscobolClass, IscobolCall {

	/**
	 * Each COBOL data item gets its own byte array from Factory.getMem and a typed view over it.
	 * Subfields such as EVENT_TYPE and ACCEPT_CONTROL are further views inside their group's
	 * array, so writing a subfield changes the group's bytes. The controls come after OCT_VAL
	 * because the entry field binds to it.
	 */
	public OCT2DEC() {
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE is the first 4 bytes of the 25-byte EVENT_STATUS, and EVENT_ACTION is its
		// last byte at offset 24. WIN_EVT and EV_EF_OCT_VAL read the type and write the action
		// here.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL is a one-digit view of the first byte of SCREEN_CONTROL, which MAIN's
		// accept receives and which MAIN sets to 4 after each accept.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// The font and layout handles are looked up by name once. DEFAULT_FONT is the fallback
		// copied into CONTROL_FONT when CUST_FONT cannot be called, and LM_ZOOM is handed to the
		// window in MAIN.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at 0, and MAIN's accept loop ends once WIN_EVT sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO_N, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		OCT_VAL_MEM = Factory.getMem(5);
		// OCT_VAL holds five characters, matching the entry field's MAX-TEXT of 5, and starts from
		// OCT_INIT, so the field first shows 777.
		OCT_VAL = Factory.getVarAlphanum(OCT_VAL_MEM, 0, 5, false, OCT_INIT, null, null, "OCT-VAL", false, false);
		DEC_VAL_MEM = Factory.getMem(5);
		DEC_VAL = Factory.getVarDisplayAcu(DEC_VAL_MEM, 0, 5, false, null, null, null, "DEC-VAL", false, 5, 0, false, false, false);
		C_MEM = Factory.getMem(1);
		C = Factory.getVarDisplayAcu(C_MEM, 0, 1, false, null, null, null, "C", false, 1, 0, false, false, false);
		W_DIGIT_MEM = Factory.getMem(1);
		W_DIGIT = Factory.getVarAlphanum(W_DIGIT_MEM, 0, 1, false, null, null, null, "W-DIGIT", false, false);
		ScrFactory.getGUIEnviroment().setProgName("OCT2DEC");
		MASK_MEM = Factory.getMem(0);
		// MASK is the screen that owns the four controls below; MAIN displays it, accepts it and
		// destroys it at the end.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(TWENTY_N.theValue.floatValue()).setAtColumn(TWO_N.theValue.floatValue()).setAtLine(TWO_N.theValue.floatValue()).setTitle(LABEL_TEXT).setPrompt(true).endDeclaration();
		// The entry field is bound to OCT_VAL, and setEventProc(this, 4, 4, EVENT_STATUS) with the
		// NOTIFY-CHANGE style makes paragraph 4 (EV_EF_OCT_VAL) its event procedure, with event
		// details placed in EVENT_STATUS.
		EF_OCT_VAL = ScrFactory.getGUIEntryField("EF_OCT_VAL", MASK).setStyle("NUMERIC").setStyle("NOTIFY-CHANGE").setSizes(EF_WIDTH.theValue.floatValue()).setAtColumn(TWO_N.theValue.floatValue()).setAtLine(FOUR_N.theValue.floatValue()).setPrompt(true).setUsing(OCT_VAL, "NO_TABLE").setEventProc(this, 4, 4, EVENT_STATUS).setProp("MAX-TEXT", FIVE_N).endDeclaration();
		// This button carries exception value EXC_CALC (11), which MAIN answers by running
		// CALCULATION and then accepting again.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setSizes(PB_WIDTH.theValue.floatValue()).setAtColumn(TWO_N.theValue.floatValue()).setAtLine(SIX_N.theValue.floatValue()).setTitle(PB_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", EXC_CALC).endDeclaration();
		// The exit button's exception value is ESC_KEY (27), the same value that makes MAIN's loop
		// condition false.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(EIGHT_N.theValue.floatValue()).setAtColumn(PB_EXIT_COL.theValue.floatValue()).setAtLine(TWENTY_N.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", ESC_KEY).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN_CODE is an 8-byte binary number starting at 0. MAIN stores the result of the
		// CUST_FONT call in it, and call returns it when GOBACK carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO_N, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Keeps the launcher arguments on this object and on the shared Factory. Because null is
	 * returned, call later receives no arguments, and because gArgs is already set, its own
	 * copying is skipped.
	 */
	public Object[] _setCommandLineArgs(final String[] pArgs) {	
		final Factory factory = Factory.get();
		gArgs = pArgs;
		factory.gArgs = pArgs;
		return null;
	}
	/**
	 * Runs the program as a stand-alone run unit and exits the JVM with a status. That status is
	 * the program's return value on a normal end, the STOP RUN exit code, or 255 (0xFF) after any
	 * other failure.
	 */
	public static void main (String[] pArgs) {
		Object[] pCallArgs = pArgs;
		int runsts = 0;
		ScreenUtility.getGuiFactory();
		IscobolCall cls = new OCT2DEC();
		Object[] pSetArgs = ((OCT2DEC)cls)._setCommandLineArgs(pArgs);
		Logger logger = LoggerFactory.get(2);
		// The loop repeats only for NewRunUnitException, which swaps in the program and arguments
		// the exception carries; every other path leaves through the break.
		while (true) {
			try {
				cls =  Factory.activeCallsPush(cls, pCallArgs);
				if (logger != null) {
					logger.info("ENTER PROGRAM 'OCT2DEC' {");
				}
			runsts = ((CobolVar) cls.call(pSetArgs)).toint();
			} catch (NewRunUnitException e) {
				// Pops the entry pushed for the program being replaced, before the next pass
				// pushes the new one.
				Factory.activeCallsPop();
				cls = e.call;
				pSetArgs = pCallArgs = e.argv;
				continue;
			} catch (StopRunException e) {
				runsts = e.getExitCode();
			} catch (Throwable e) {
				// When a current log exists, the stack trace goes there before the error box is
				// shown.
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					currLog.info(sw.toString());
				}
				ErrorBox.show(e);
				runsts = 0xFF;
				}
				finally {
					if (logger != null) {
						logger.info("EXIT PROGRAM 'OCT2DEC' }");
					}
				}
			break;
		}
		Factory.stopRun(runsts);
		System.exit(runsts);
	}
	@Override
	@SuppressWarnings("deprecation")
	public void finalize () {	
	}
	public int iscobolVersion() {	
		return 1131;
	}
	public int iscobolRequired() {	
		return 1128;
	}
	public static final String[] $comp_flags$ = {
		"OCT2DEC",
		"-oe",
		"-b",
		"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples",
		"-jc",
		"-cghv",
		"-g",
		"-jj"
	};
	private static byte[] CLASS_UID = {118, 115, 118, 113, 115, 113, 115, 120, 115, 119, 115, 115, 115, 119, 115, 112, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
	static {
		// A NoSuchMethodError from checkCompileFlags is ignored, so the class still loads with a
		// runtime Factory that lacks that method.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {}
	}
	final NumericLiteralAll ZERO_FIG = Factory.getFigurativeZero(false);
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT; // used by try/catch/finally Exception object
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
	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	private byte[] OCT_VAL_MEM;
	private PicX OCT_VAL;
	private byte[] DEC_VAL_MEM;
	private NumericVar DEC_VAL;
	private byte[] C_MEM;
	private NumericVar C;
	private byte[] W_DIGIT_MEM;
	private PicX W_DIGIT;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl EF_OCT_VAL;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
	String[] gArgs;
	static final NumericVar ESC_KEY = Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX MAIN_TITLE = Factory.getStrLiteral("OCT2DEC Function");
	static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
	static final PicX DIGIT_6 = Factory.getStrLiteral("6");
	static final PicX DIGIT_4 = Factory.getStrLiteral("4");
	static final PicX DIGIT_2 = Factory.getStrLiteral("2");
	static final PicX DIGIT_0 = Factory.getStrLiteral("0");
	static final NumericVar EVENT_CLOSE = Factory.getNumLiteral(16415L, 5, 0, false);
	static final NumericVar WIN_SIZE = Factory.getNumLiteral(70L, 2, 0, false);
	static final PicX DECIMAL_TITLE = Factory.getStrLiteral("Decimal value");
	static final NumericVar PB_WIDTH = Factory.getNumLiteral(30L, 2, 0, false);
	static final NumericVar EXC_CALC = Factory.getNumLiteral(11L, 2, 0, false);
	static final NumericVar EVENT_ENTRY_CHANGE = Factory.getNumLiteral(4100L, 4, 0, false);
	static final NumericVar EF_WIDTH = Factory.getNumLiteral(18L, 2, 0, false);
	static final PicX LABEL_TEXT = Factory.getStrLiteral("Input an octal value:");
	static final PicX DIGIT_7 = Factory.getStrLiteral("7");
	static final PicX SPACE_LIT = Factory.getFigurativeSpace();
	static final PicX DIGIT_5 = Factory.getStrLiteral("5");
	static final NumericVar ZERO_N = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar ONE_N = Factory.getNumLiteral(1L, 1, 0, false);
	static final PicX DIGIT_3 = Factory.getStrLiteral("3");
	static final NumericVar TWO_N = Factory.getNumLiteral(2L, 1, 0, false);
	static final PicX DIGIT_1 = Factory.getStrLiteral("1");
	static final NumericVar FOUR_N = Factory.getNumLiteral(4L, 1, 0, false);
	static final PicX OCT_INIT = Factory.getStrLiteral("777");
	static final NumericVar FIVE_N = Factory.getNumLiteral(5L, 1, 0, false);
	static final NumericVar SIX_N = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar EIGHT_N = Factory.getNumLiteral(8L, 1, 0, false);
	static final PicX PB_TITLE = Factory.getStrLiteral("Show &decimal value");
	static final NumericVar PB_EXIT_COL = Factory.getNumLiteral(62L, 2, 0, false);
	static final NumericVar TWENTY_N = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar TWENTY_ONE_N = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar WIN_COL = Factory.getNumLiteral(65L, 2, 0, false);
	@Override
	public Object call(Object[] pArgs) {
		Version.checkVersion(this);
		// When the program is called rather than launched, gArgs is still null. Each argument is
		// then turned into a string with toString, null arguments stay null in the copy, and the
		// copy is also stored on the Factory.
		if (gArgs == null && pArgs != null) {
			gArgs = new String[pArgs.length];
			for (int i=0; i < pArgs.length; i++) {
				if (pArgs[i] != null)
					gArgs[i] =  pArgs[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		// Asks for paragraphs 1 through 4, but MAIN only ever leaves by throwing, so control does
		// not fall through from it into the later paragraphs here.
		int paragraph = 1;
		int endParagraph = 4;
		try {
			try {
				perform (paragraph, endParagraph);
			} catch (GobackException e) {
				// A GOBACK that carries a return value returns that value; otherwise execution
				// reaches the final return of RETURN_CODE.
				if (e.getReturnValue() != null)
					return (CobolVar)e.getReturnValue();
			}
		} catch (Throwable e) {
			throw e;
		}
		return RETURN_CODE;
	}
	/**
	 * Runs paragraphs by number using switch fall-through: each case runs one paragraph and stops
	 * only if it is endParagraph, otherwise it falls into the next case. For example, perform(3,
	 * 3) runs WIN_EVT alone, while perform(2, 4) runs CALCULATION, WIN_EVT and EV_EF_OCT_VAL in
	 * turn. A GotoException restarts the loop at its target paragraph, an ExitSectionException
	 * ends it, and any number outside 1 to 4 ends it through default.
	 */
	@SuppressWarnings("fallthrough")
	public void perform (int paragraph, int endParagraph) {
		boolean hasNext = true;
		while (hasNext) {
			try {
				switch (paragraph) {
				case 1:
					paragraph = MAIN ();
					if (1 == endParagraph) {
						hasNext = false;
						break;
					}
				case 2:
					paragraph = CALCULATION ();
					if (2 == endParagraph) {
						hasNext = false;
						break;
					}
				case 3:
					paragraph = WIN_EVT ();
					if (3 == endParagraph) {
						hasNext = false;
						break;
					}
				case 4:
					paragraph = EV_EF_OCT_VAL ();
					if (4 == endParagraph) {
						hasNext = false;
						break;
					}
				default:
					hasNext = false;
					break;
				}
			}
			catch (GotoException e) {
				paragraph = e.parNum;
			}
			catch (ExitSectionException e) {
				hasNext = false;
			}
		}
	}
	/**
	 * Sets up the font, window and screen, runs the accept loop, then releases the GUI resources;
	 * it ends only by throwing GobackException or by an earlier error.
	 */
	private final int MAIN () throws GotoException {
		try {
			// CUST_FONT gets CONTROL_FONT by reference so it can fill it in. If that program
			// cannot be called, the CallOverflowException branch copies DEFAULT_FONT into
			// CONTROL_FONT instead.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] {CONTROL_FONT.byRef()}));
		}
		catch (CallOverflowException e) {
			EXCEPTION_OBJECT = e;
			// MOVE ==> {CONTROL-FONT}
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		synchronized(ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE_N.theValue.floatValue(), WIN_SIZE.theValue.floatValue()).setAtColumn(WIN_COL.theValue.floatValue()).setAtLine(TWO_N.theValue.floatValue()).setTitle(MAIN_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 3, 3, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WIN_SIZE).setMinLines(TWENTY_ONE_N).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		// After MASK is shown, the accept repeats while CRT_STATUS differs from ESC_KEY and
		// CLOSE_WIN is not 1. Both are tested before each accept, so a close set by WIN_EVT takes
		// effect once the current accept returns.
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// PERFORM
		while (CRT_STATUS.theValue.lnUnscValue != ESC_KEY.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE_N.theValue.lnUnscValue) {
			try {
				CobolRecordAccept record = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					// Each pass waits on MASK with no timeout and lets the runtime process the
					// resulting record. When the event action read from EVENT_STATUS is 2, as
					// EV_EF_OCT_VAL sets it, the response and exception handling are skipped for
					// that record. The inner loop runs until the runtime reports the accept as
					// terminated.
					record = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, record, false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, record) != 2) {
					ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, record);
					ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, record, true);
					}
				} while (ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, record, true) == false);
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				// On an AcceptException only CRT_STATUS equal to EXC_CALC (the calculate button)
				// runs CALCULATION. ESC_KEY falls through to the while test, which then ends the
				// loop.
				if (CRT_STATUS.theValue.lnUnscValue == EXC_CALC.theValue.lnUnscValue) {
					// PERFORM CALCULATION
					CALCULATION ();
				}
			}
			ACCEPT_CONTROL.set(4L);
		}
		// The screen, the window (by its HWIN handle) and the control font are destroyed before
		// the GOBACK that call catches.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}
	// CALCULATION
	private final int CALCULATION () throws GotoException {
		// OCT2DEC
		Functions.oct2Dec(OCT_VAL).moveTo(DEC_VAL);
		// DISPLAY MESSAGE
		ScrFactory.getGUIMessageBox().setText(""+DEC_VAL).setTitle(DECIMAL_TITLE).setAcceptTimeout(null).isCp(false).show(null);
		// CALCULATION, called directly from MAIN, converts the text in OCT_VAL with
		// Functions.oct2Dec, moves the result into the five-digit DEC_VAL and shows it in a
		// message box titled "Decimal value". For the starting 777 this gives 7*64 + 7*8 + 7 =
		// 511. MAIN ignores the returned 0.
		return 0;
	}
	// WIN-EVT
	private final int WIN_EVT () throws GotoException {
		// IF
		if (EVENT_TYPE.num().compareTo(ONE_N.theValue) == 0) {
			// MOVE ==> {CLOSE-WIN}
			CLOSE_WIN.set(1L);
		}
		// IF
		else if (EVENT_TYPE.num().compareTo(EVENT_CLOSE.theValue) == 0) {
			// MOVE ==> {EVENT-ACTION}
			EVENT_ACTION.set(7L);
			// MOVE ==> {CLOSE-WIN}
			CLOSE_WIN.set(1L);
		}
		// WIN_EVT, the window's event procedure, sets CLOSE_WIN to 1 for event type 1 or
		// EVENT_CLOSE (16415), which ends MAIN's loop at its next test. For EVENT_CLOSE it also
		// writes 7 into EVENT_ACTION inside EVENT_STATUS. Any other event type leaves both fields
		// unchanged.
		return 0;
	}
	// EF-OCT-VAL
	private final int EV_EF_OCT_VAL () throws GotoException {
		// IF
		if (EVENT_TYPE.tolong() == EVENT_ENTRY_CHANGE.theValue.lnUnscValue) {
			// INQUIRE
			ScrFactory.getGUIEnviroment().inquireControl(EF_OCT_VAL).getUsing(OCT_VAL, "NO_TABLE").endInquire();
			// INITIALIZE {C}
			C.defaultInitialize();
			// INSPECT
			OCT_VAL.inspectByte(new NumericVar[] {C}, new int[] {4}, new CobolVar[] {null}, new CobolVar[] {SPACE_LIT}, new CobolVar[] {null}, new boolean[] {true});
			// MOVE ==> {W-DIGIT}
			Factory.subMv(OCT_VAL, (int)C.theValue.lnUnscValue, 1, false, W_DIGIT, 1, 0, true);
			// IF
			if (W_DIGIT.compareTo(DIGIT_0) != 0 &&
			    W_DIGIT.compareTo(DIGIT_1) != 0 &&
			    W_DIGIT.compareTo(DIGIT_2) != 0 &&
			    W_DIGIT.compareTo(DIGIT_3) != 0 &&
			    W_DIGIT.compareTo(DIGIT_4) != 0 &&
			    W_DIGIT.compareTo(DIGIT_5) != 0 &&
			    W_DIGIT.compareTo(DIGIT_6) != 0 &&
			    W_DIGIT.compareTo(DIGIT_7) != 0) {
				// MOVE ==> {OCT-VAL:C}
				Factory.subMv(Factory.SPACE, OCT_VAL, (int)C.theValue.lnUnscValue, 1, false);
				// MODIFY
				ScrFactory.getGUIEnviroment().modifyControl(EF_OCT_VAL).modifyUsing(OCT_VAL, "NO_TABLE").modifyProp("CURSOR", C).endModify();
			}
			// MOVE ==> {EVENT-ACTION}
			TWO_N.moveTo(EVENT_ACTION);
		}
		// EV_EF_OCT_VAL acts only when the event type is EVENT_ENTRY_CHANGE (4100). It reads the
		// field's current text into OCT_VAL, clears C, sets C by an inspection of OCT_VAL against
		// spaces, and copies the character at position C into W_DIGIT. A character other than 0 to
		// 7 becomes a space, and the field is redrawn with its cursor at C. For example, with C at
		// 4 and text "7778", W_DIGIT is "8" and the field becomes "777". EVENT_ACTION is then set
		// to 2, so MAIN skips responseAccept for that event.
		return 0;
	}
}
