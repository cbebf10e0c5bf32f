/*
 * Shows a small graphical window where the user types an integer and presses a button to see it
 * turned by Functions.booleanOfInteger into a six-bit boolean item, which is shown in a message
 * box. The constructor builds each data item as a view over its own byte buffer and declares the
 * screen controls. Then main or call runs perform, which dispatches to the paragraph methods by
 * number. MAIN opens the window and loops on accept until the exit button or a window event ends
 * it, calling CALCULATION when the show button's exception value comes back. The runtime routes
 * window events to perform(3, 3), that is WIN_EVT, which shares CLOSE_WIN with MAIN's loop.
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
import com.iscobol.types.Pic1;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class BOOLEANOFINTEGER implements IscobolClass, IscobolCall {

    String gArgs[];

    public BOOLEANOFINTEGER() {
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null,
				"EVENT-STATUS", false, false);
		// EVENT_TYPE and EVENT_ACTION are views over EVENT_STATUS's 25-byte buffer, at bytes 0-3
		// and byte 24, so a write to EVENT_ACTION lands inside the EVENT_STATUS record handed to
		// the runtime.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null,
				"EVENT-TYPE", false,
				9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null,
				"EVENT-ACTION", false,
				2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null,
				"SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL overlays the first byte of SCREEN_CONTROL, the record passed to every
		// accept in MAIN.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null,
				"ACCEPT-CONTROL", false,
				1, 0, false, false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null,
				"DEFAULT-FONT", false,
				10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null,
				"LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null,
				"CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null,
				"CONTROL-FONT", false,
				10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at zero; MAIN's loop keeps running until WIN_EVT sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null,
				"CLOSE-WIN", false, 1, 0, false, false, false);
		INT_VAL_MEM = Factory.getMem(5);
		// INT_VAL holds five unsigned digits and starts at 544. setUsing binds it to EF_INT_VAL,
		// so whatever is typed there is what CALCULATION converts.
		INT_VAL = Factory.getVarDisplayAcu(INT_VAL_MEM, 0, 5, false, INT_VAL_INITIAL, null, null,
				"INT-VAL", false, 5, 0, false, false, false);
		BIT_ITEM_MEM = Factory.getMem(1);
		// BIT_ITEM is a one-byte boolean item; its last argument, 6, is the same length
		// CALCULATION asks booleanOfInteger for.
		BIT_ITEM = Factory.getVarBooleanBit(BIT_ITEM_MEM, 0, 1, false, null, null, null,
				"BIT-ITEM", false, 0, 6);

		ScrFactory.getGUIEnviroment().setProgName("BOOLEANOFINTEGER");

		MASK_MEM = Factory.getMem(0);
		// MASK is the temporary screen that owns the four controls below; MAIN displays and
		// accepts it as one unit and destroys it after the loop.
		MASK = ScrFactory.getControl("MASK", null, null)
				.setStyle("TEMPORARY")
				.setPrompt(true)
				.endDeclaration();

		LABEL = ScrFactory.getGUILabel("LABEL", MASK)
				.setSizesInCell(true)
				.setSizes(TWENTY.theValue.floatValue())
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(TWO.theValue.floatValue())
				.setTitle(INPUT_PROMPT)
				.setPrompt(true)
				.endDeclaration();

		EF_INT_VAL = ScrFactory.getGUIEntryField("EF_INT_VAL", MASK)
				.setStyle("NUMERIC")
				.setSizes(EIGHTEEN.theValue.floatValue())
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(FOUR.theValue.floatValue())
				.setPrompt(true)
				.setUsing(INT_VAL, "NO_TABLE")
				.endDeclaration();

		// The button is self-acting and carries exception value 11; pressing it ends the accept
		// with CRT_STATUS 11, which MAIN's catch uses to run CALCULATION.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
				.setStyle("SELF-ACT")
				.setSizes(EIGHTEEN.theValue.floatValue())
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(SIX.theValue.floatValue())
				.setTitle(SHOW_BUTTON_TITLE)
				.setPrompt(true)
				.setProp("EXCEPTION-VALUE", ELEVEN)
				.endDeclaration();

		// Exit returns 27 in CRT_STATUS, one of the two conditions that end MAIN's loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
				.setSizesInCell(true)
				.setSizes(EIGHT.theValue.floatValue())
				.setAtColumn(PB_EXIT_COLUMN.theValue.floatValue())
				.setAtLine(TWENTY.theValue.floatValue())
				.setTitle(EXIT_TITLE)
				.setPrompt(true)
				.setProp("EXCEPTION-VALUE", TWENTY_SEVEN)
				.endDeclaration();

		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN_CODE is an 8-byte signed binary of 18 digits starting at zero; it receives
		// CUST_FONT's result and is what call returns when the goback carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);

		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(
			TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null
			, "TRANSACTION-STATUS", false, false);

	}

	/**
	 * Stores the arguments both on this instance and on the shared Factory; returning null means
	 * main passes no call arguments on the first pass.
	 */
	public Object[] _setCommandLineArgs(String gargs[]) {
		Factory myFactory = Factory.get();
		gArgs = gargs;
		myFactory.gArgs = gargs;
		return null;
	}

	public static void main(String argv[]) {
		IscobolCall c;
		Object rtsArgs[] = argv;
		int exitCode = 0;

		ScreenUtility.getGuiFactory();

		IscobolCall main = new BOOLEANOFINTEGER();
		Object[] callArgs = ((BOOLEANOFINTEGER)main)._setCommandLineArgs(argv);
		Logger log = LoggerFactory.get(2);
		// The loop repeats only on NewRunUnitException, where the current entry is popped and the
		// program and arguments it carries become the next run. A normal return uses RETURN_CODE's
		// integer value as exit code and StopRunException supplies its own. Any other Throwable is
		// logged, shown in an error box and mapped to 255.
		for (;;) {
			try {
				c = (IscobolCall)main;
				c = Factory.activeCallsPush(c, rtsArgs);
				if (log != null) {
					log.info("ENTER PROGRAM 'BOOLEANOFINTEGER' {");
				}
				exitCode = ((CobolVar)c.call(callArgs)).toint();
				break;
			} catch (NewRunUnitException e) {
				Factory.activeCallsPop();
				main = e.call;
				rtsArgs = callArgs = e.argv;
			} catch (StopRunException e) {
				exitCode = e.getExitCode();
				break;
			} catch (Throwable t) {
				Logger l = LoggerFactory.getCurrLog();
				if (l != null) {
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					t.printStackTrace(pw);
					l.info(sw.toString());
				}
				ErrorBox.show(t);
				exitCode = 255;
				break;
			} finally {
				// Runs on every pass, so each ENTER line gets a matching EXIT line, including
				// passes that restart for a new run unit.
				if (log != null) {
					log.info("EXIT PROGRAM 'BOOLEANOFINTEGER' }");
				}
			}
		}
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	public static final String $comp_flags$[] = { "BOOLEANOFINTEGER", "-oe", "-b", "-sp=/home/builder/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };

	static {
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
			// the runtime has no compile flag check
		}
	}

	private static byte $classUID$[] = {115,119,118,115,115,114,118,116,115,114,115,116,115,117,118,118,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,
		 };
	private byte EVENT_STATUS_MEM[];
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private PicX SCREEN_CONTROL;
	private byte SCREEN_CONTROL_MEM[];
	private NumericVar ACCEPT_CONTROL;
	private byte DEFAULT_FONT_MEM[];
	private NumericVar DEFAULT_FONT;
	private NumericVar LM_ZOOM;
	private byte LM_ZOOM_MEM[];
	private byte CRT_STATUS_MEM[];
	private NumericVar CRT_STATUS;
	private byte HWIN_MEM[];
	private NumericVar HWIN;
	private NumericVar CONTROL_FONT;
	private byte CONTROL_FONT_MEM[];
	private NumericVar CLOSE_WIN;
	private byte CLOSE_WIN_MEM[];
	private NumericVar INT_VAL;
	private byte INT_VAL_MEM[];
	private Pic1 BIT_ITEM;
	private byte BIT_ITEM_MEM[];
	private byte MASK_MEM[];
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl EF_INT_VAL;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
	private byte RETURN_CODE_MEM[];
	private NumericVar RETURN_CODE;
	final NumericLiteralAll ZERO_ALL = Factory.getFigurativeZero(false);
	private byte TRANSACTION_STATUS_MEM[];
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;

	static final NumericVar ELEVEN = Factory.getNumLiteral(11L, 2, 0, false);
	static final NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("BOOLEAN-OF-INTEGER Function");
	static final NumericVar EIGHTEEN = Factory.getNumLiteral(18L, 2, 0, false);
	static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar INT_VAL_INITIAL = Factory.getNumLiteral(544L, 3, 0, false);
	static final NumericVar SIX = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
	static final NumericVar WINDOW_CLOSE_EVENT = Factory.getNumLiteral(16415L, 5, 0, false);
	static final NumericVar WIN_SIZE = Factory.getNumLiteral(70L, 2, 0, false);
	static final PicX SHOW_BUTTON_TITLE = Factory.getStrLiteral("Show &boolean value");
	static final NumericVar PB_EXIT_COLUMN = Factory.getNumLiteral(62L, 2, 0, false);
	static final PicX INPUT_PROMPT = Factory.getStrLiteral("Input an integer value:");
	static final PicX MSG_TITLE = Factory.getStrLiteral("Integer value");
	static final NumericVar TWENTY = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar WIN_COLUMN = Factory.getNumLiteral(65L, 2, 0, false);

	public void finalize() {
	}

	public Object call(Object[] arg0) {
		Version.checkVersion(this);
		// When entered through call by another program rather than main, gArgs is still null. Each
		// non-null argument's toString is then kept, null entries stay null, and the array is
		// shared with Factory.
		if (gArgs == null && arg0 != null) {
			gArgs = new String[arg0.length];
			for (int gArgsi = 0; gArgsi < arg0.length; gArgsi++)
				if (arg0[gArgsi] != null)
					gArgs[gArgsi] = arg0[gArgsi].toString();
			Factory.get().gArgs = gArgs;
		}
		try {
			try {
				// Runs paragraphs 1 through 3. MAIN always ends by throwing GobackException,
				// caught below, so control leaves perform by that exception.
				perform(1, 3);
		} catch (GobackException pe) {
			// A goback carrying a value returns it; otherwise control falls through to return
			// RETURN_CODE.
			if (pe.getReturnValue() != null)
				/* Exit returning the value carried by the goback */
				return pe.getReturnValue();
		} } catch (Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}

	// Runs the paragraphs from parNumStart through parNumStop, following GO TO jumps
	public void perform(int parNumStart, int parNumStop) {
		// The cases fall through on purpose so a range runs in order, each checking parNumStop
		// after its paragraph. For example, perform(3, 3), as registered by setEventProc, runs
		// only WIN_EVT and stops. A GotoException restarts the switch at its target;
		// ExitSectionException ends the range.
		int parNum = parNumStart;
		boolean doContinue = true;
		while (doContinue) {
			try {
			switch (parNum) {
			case 1:
				parNum = MAIN();
				if (parNumStop == 1) { doContinue = false; break; }
			case 2:
				parNum = CALCULATION();
				if (parNumStop == 2) { doContinue = false; break; }
			case 3:
				parNum = WIN_EVT();
				if (parNumStop == 3) { doContinue = false; break; }
			default: doContinue = false; break; } }
			catch (GotoException gt) { parNum = gt.parNum; }
			catch (ExitSectionException ex) {
				doContinue = false;
		} }
	}

	// MAIN
	private final int MAIN() throws GotoException {
		// CUST_FONT gets CONTROL_FONT by reference to fill it. If the call raises
		// CallOverflowException, DEFAULT_FONT is copied in instead, so the window still gets a
		// font handle.
		try {
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] {
					CONTROL_FONT.byRef() }));
		} catch (CallOverflowException co) {
			EXCEPTION_OBJECT = co;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}

		// The window is built while holding the GUI environment's lock. Window events go to
		// perform(3, 3) with their data in EVENT_STATUS, and the handle is stored in HWIN for
		// destroying later. The minimum size equals the initial 21 lines by 70 columns, so
		// resizing can only enlarge it, with LM_ZOOM laying out the controls.
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD")
			.setGraphical(true)
			.setSize(TWENTY_ONE.theValue.floatValue(), WIN_SIZE.theValue.floatValue())
			.setAtColumn(WIN_COLUMN.theValue.floatValue())
			.setAtLine(TWO.theValue.floatValue())
			.setTitle(WINDOW_TITLE)
			.setTitlePosition(2)
			.setBackLow(true)
			.setEventProc(this, 3, 3, EVENT_STATUS)
			.setControlFont(CONTROL_FONT)
			.setResizable(true)
			.setMinSize(WIN_SIZE)
			.setMinLines(TWENTY_ONE)
			.setLayoutManager(LM_ZOOM)
			.setHandle(HWIN)
			.endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// CRT_STATUS and CLOSE_WIN are checked only between accepts; the loop ends on the exit
		// button's 27 or once WIN_EVT has set CLOSE_WIN to 1.
		while (!(CRT_STATUS.theValue.lnUnscValue == TWENTY_SEVEN.theValue.lnUnscValue
		|| CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue)) {
			try {
				boolean terminate = false;
				CobolRecordAccept crsc = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// Keeps accepting on the same CobolRecordAccept until the runtime reports the
				// accept terminated. When the event action read from EVENT_STATUS is 2, the
				// response and exception handling for that round are skipped.
				do { crsc = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, crsc, false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, crsc) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, crsc);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, crsc, true); }
					terminate = ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, crsc, true);
				} while (!terminate);
			} catch (AcceptException ex) {
				EXCEPTION_OBJECT = ex;
				// An exception value ends the accept by AcceptException. Only 11, the show button,
				// triggers a calculation; for 27 the while condition then ends the loop.
				if (CRT_STATUS.theValue.lnUnscValue == ELEVEN.theValue.lnUnscValue) {
					CALCULATION();
			} }
			// ACCEPT_CONTROL is set to 4 after every accept, before the next pass.
			ACCEPT_CONTROL.set(4L);
		}
		// Releases in reverse order of creation: controls, then the window through HWIN, then the
		// font. Then GobackException ends the program.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	// CALCULATION
	private final int CALCULATION() throws GotoException {
		// Per standard COBOL BOOLEAN-OF-INTEGER, with length 6 an input of 5 gives 000101 in
		// BIT_ITEM, whose string form the message box then shows.
		Functions.booleanOfInteger(INT_VAL.theValue, SIX.theValue).moveTo(BIT_ITEM);
		ScrFactory.getGUIMessageBox()
		.setText("" + BIT_ITEM)
		.setTitle(MSG_TITLE)
		.setAcceptTimeout(null)
		.isCp(false)
		.show(null);
		// The return value matters only inside perform; MAIN calls this directly and ignores it.
		return 0;
	}

	// WIN-EVT
	private final int WIN_EVT() throws GotoException {
		// EVENT_TYPE is read from the first four bytes of EVENT_STATUS, filled by the runtime
		// before perform(3, 3). Type 1 only asks MAIN's loop to stop. WINDOW_CLOSE_EVENT (16415)
		// also writes 7 into EVENT_ACTION, byte 24 of the same record. Any other type changes
		// nothing.
		if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else
		if (EVENT_TYPE.num().compareTo(WINDOW_CLOSE_EVENT.theValue) == 0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
}
