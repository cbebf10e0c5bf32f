/*
 * Shows a resizable window with a horizontal slider, a frame used as a fill bar, a titled frame
 * holding a centered label, and an Exit button; moving the slider copies its value into the label
 * and into the fill bar's FILL-PERCENT. main sets up the run unit and calls call, which runs
 * perform(1, 3); the MAIN section builds the window, runs the accept loop and ends the program by
 * throwing GobackException. Slider events reach SL_EVT and window events reach WIN_EVT, which
 * match section numbers 2 and 3 in perform's switch. Both handlers read EVENT-TYPE, a view into
 * the shared EVENT-STATUS buffer. WIN_EVT sets CLOSE-WIN, which together with CRT-STATUS decides
 * when MAIN's loop stops.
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
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * <h1>SLIDER</h1>
 * used iscobol version 2024R2-b1131 */
public class SLIDER implements IscobolClass, IscobolCall {

	/**
	 * Allocates the working-storage buffers and then declares the screen MASK and its controls.
	 * Each buffer must exist before a control that refers to it, such as EVENT_STATUS before SL1's
	 * event procedure and SEL_BG_COLOR before FR1's FILL-COLOR.
	 */
	public SLIDER() {

		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT-TYPE and EVENT-ACTION share EVENT-STATUS's 25 bytes: a 4-byte COMP-X field at
		// offset 0 and a 1-byte COMP-X field at offset 24. A write to either one changes the
		// buffer that accept fills in.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT-CONTROL is a one-digit view on the first byte of the 10-byte SCREEN-CONTROL
		// record.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// DEFAULT_FONT and LM_ZOOM get their handle ids from the named font and layout at
		// construction time, so MAIN can use them without creating them.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE-WIN starts at 0; MAIN's loop runs while it is not 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		SL_VALUE_MEM = Factory.getMem(5);
		// SL-VALUE holds up to five digits and receives the slider value in SL_EVT.
		SL_VALUE = Factory.getVarDisplayAcu(SL_VALUE_MEM, 0, 5, false, NUM_0, null, null, "SL-VALUE", false, 5, 0, false, false, false);
		SEL_BG_COLOR_MEM = Factory.getMem(9);
		SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR_MEM, 0, 9, false, null, null, null, "SEL-BG-COLOR", false, 9, 0, true, false, false);
		ScrFactory.getGUIEnviroment().setProgName("SLIDER");
		MASK_MEM = Factory.getMem(0);
		// MASK is the screen that owns all five controls below; MAIN displays it, accepts on it
		// and destroys it.
		MASK = ScrFactory.getControl("MASK", null, null).
				setStyle("TEMPORARY").
				setPrompt(true).
				endDeclaration();
		SL1 = ScrFactory.getGUISlider("SL1", MASK).
				setStyle("SHOW-LABELS").
				setStyle("SHOW-TICKS").
				setStyle("HORIZONTAL").
				setLinesInCell(true).
				setSizesInCell(true).
				setSize(NUM_3.theValue.floatValue(), NUM_68.theValue.floatValue()).
				setAtColumn(NUM_2.theValue.floatValue()).
				setAtLine(NUM_2.theValue.floatValue()).
				setPrompt(true).
				setEventProc(this, 2, 2, EVENT_STATUS).
				endDeclaration();
		// FR1 sits just below the slider and serves as the fill bar. FILL-PERCENT starts at 0 and
		// SL_EVT later sets it to the slider value; FILL-COLOR is bound to SEL_BG_COLOR, which
		// MAIN fills from the look and feel.
		FR1 = ScrFactory.getGUIFrame("FR1", MASK).
				setLinesInCell(true).
				setSizesInCell(true).
				setSize(NUM_2.theValue.floatValue(), NUM_68.theValue.floatValue()).
				setAtColumn(NUM_2.theValue.floatValue()).
				setAtLine(NUM_5.theValue.floatValue()).
				setPrompt(true).
				setProp("FILL-COLOR", (CobValue) SEL_BG_COLOR).
				setProp("FILL-PERCENT", NUM_0).
				endDeclaration();
		FRAME = ScrFactory.getGUIFrame("FRAME", MASK).
				setStyle("ENGRAVED").
				setLinesInCell(true).
				setSizesInCell(true).
				setSize(NUM_4.theValue.floatValue(), NUM_68.theValue.floatValue()).
				setAtColumn(NUM_2.theValue.floatValue()).
				setAtLine(NUM_9.theValue.floatValue()).
				setTitle(FRAME_TITLE).
				setPrompt(true).
				endDeclaration();
		// Centered label 66 columns wide starting at column 3, so it ends at column 68, one column
		// inside the frame's right edge.
		LB1 = ScrFactory.getGUILabel("LB1", MASK).
				setStyle("CENTERED").
				setSizesInCell(true).
				setSizes(NUM_66.theValue.floatValue()).
				setAtColumn(NUM_3.theValue.floatValue()).
				setAtLine(NUM_11.theValue.floatValue()).
				setPrompt(true).
				endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).
				setSizesInCell(true).
				setSizes(NUM_8.theValue.floatValue()).
				setAtColumn(NUM_62.theValue.floatValue()).
				setAtLine(NUM_20.theValue.floatValue()).
				setTitle(PB_EXIT_TITLE).
				setPrompt(true).
				setProp("EXCEPTION-VALUE", NUM_27).
				endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN-CODE is an 8-byte binary of up to 18 digits, starting at 0. The two CALLs in MAIN
		// overwrite it, and call returns it when GOBACK gives no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	@Override
	public void finalize() {
	}

	@Override
	public Object call(Object[] p) {
		// Runs the version check before any program logic.
		Version.checkVersion(this);
		// Command-line arguments are copied only when none have been stored yet, for example when
		// main has not already set them through _setCommandLineArgs. A null element stays null in
		// gArgs.
		if(gArgs == null && p != null) {
			gArgs = new String[p.length];
			for (int i = 0; i < p.length; i++) {
				if (p[i] != null) {
					gArgs[i] = p[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			try {
				perform(1, 3);
			} catch (GobackException ge) {
				if (ge.getReturnValue() != null) {
					CobolVar rr = ge.getReturnValue();
					return rr;
				}
			}
		} catch (Throwable t) {
			throw t;
		}
		// Reached when GobackException carries no return value, which is the case for MAIN's plain
		// GOBACK.
		return RETURN_CODE;
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	public static final String[] $comp_flags$ = new String[] { "SLIDER", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };

	static {
		try {
			// A NoSuchMethodError from checkCompileFlags is swallowed, so class loading continues
			// when the runtime lacks that method.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
	}

	private static byte[] $classUID$ = new byte[] { 115, 121, 115, 113, 118, 118, 115, 115, 115, 118, 118, 115, 118, 117, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };

	/**
	 * Stores the arguments both on this instance and on the shared Factory and returns null, so
	 * the first call from main receives null arguments.
	 */
	public Object[] _setCommandLineArgs(String[] p) {
		Factory f = Factory.get();
		gArgs = p;
		f.gArgs = p;
		return null;
	}

	/**
	 * Runs the program as a run unit. A NewRunUnitException swaps in another program and its
	 * arguments and loops again; a StopRunException supplies the exit code; any other Throwable is
	 * logged, shown in an error box and ends with code 255.
	 */
	public static void main(String[] p) {

		Object[] p_ = p;
		int exitCode = 0;

		ScreenUtility.getGuiFactory();
		IscobolCall startJC = new SLIDER();
		Object[] args = ((SLIDER) startJC)._setCommandLineArgs(p);
		Logger log = LoggerFactory.get(2);

		// The finally block logs the exit line on every pass, including passes that continue after
		// a NewRunUnitException.
		for (;;) {
			try {
				startJC = Factory.activeCallsPush(startJC, p_);
				if (log != null)
					log.info("ENTER PROGRAM 'SLIDER' {");
				exitCode = ((CobolVar) startJC.call(args)).toint();
				break;
			} catch (NewRunUnitException e) {
				Factory.activeCallsPop();
				startJC = e.call;
				args = p_ = e.argv;
				continue;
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
				if (log != null) {
					log.info("EXIT PROGRAM 'SLIDER' }");
				}
			}
		}
		// Factory.stopRun runs before System.exit with the same code, which is 0 after a normal
		// return of RETURN-CODE 0.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	/**
	 * Runs sections from fromSection and falls through the switch cases in order until the section
	 * numbered exitSection finishes. For example, perform(2, 2) runs only SL_EVT, while perform(2,
	 * 3) runs SL_EVT and then WIN_EVT. The loop starts again only when a GotoException names a new
	 * section; an ExitSectionException or an unmatched number ends it.
	 */
	public void perform(int fromSection, int exitSection) {
		boolean doing = true;
		for (int section = fromSection; doing;) {
			try {
				switch (section) {
				case 1:
					section = MAIN();
					if (exitSection == 1) {
						doing = false;
						break;
					}
				case 2:
					section = SL_EVT();
					if (exitSection == 2) {
						doing = false;
						break;
					}
				case 3:
					section = WIN_EVT();
					if (exitSection == 3) {
						doing = false;
						break;
					}
				default:
					doing = false;
					break;
				}
			} catch (GotoException ge) {
				section = ge.parNum;
				continue;
			} catch (ExitSectionException e) {
				doing = false;
			}
		}
	}

	/**
	 * Always ends with GobackException, so perform never falls through from MAIN into SL_EVT or
	 * WIN_EVT.
	 */
	private final int MAIN() throws GotoException {

		/****************************************************************
		*                                                               *
		* Read the list selection background color from the current    *
		* look and feel into SEL-BG-COLOR                               *
		*                                                               *
		*****************************************************************/
		try {
			RETURN_CODE.set((Object) Factory.call("J$GETFROMLAF",
					null,

					new Object[] { NUM_2.byVal(),
					SEL_BG_PROP_NAME.byVal(),
					SEL_BG_COLOR.byRef() }));
		} catch (com.iscobol.rts.CallOverflowException e) {
			throw new WrapperException(e);
		}

		/********************************************
		*                                           *
		* Let CUST_FONT supply the control font;    *
		* fall back to the default font             *
		*                                           *
		*********************************************/
		try {
			RETURN_CODE.set((Object) Factory.call("CUST_FONT",
					null,

					new CobolVar[] { CONTROL_FONT.byRef() }));
		} catch (com.iscobol.rts.CallOverflowException e) {
			// Unlike the J$GETFROMLAF call above, which wraps the exception and propagates it, an
			// overflow here is recorded in EXCEPTION_OBJECT and processing continues.
			EXCEPTION_OBJECT = e;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}

		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").
					setGraphical(true).
					setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).
					setAtColumn(NUM_65.theValue.floatValue()).
					setAtLine(NUM_2.theValue.floatValue()).
					setTitle(WINDOW_TITLE).
					setTitlePosition(2).
					setBackLow(true).
					setEventProc(this, 3, 3, EVENT_STATUS).
					setControlFont(CONTROL_FONT).
					setResizable(true).
					setMinSize(NUM_70).
					setMinLines(NUM_21).
					setLayoutManager(LM_ZOOM).
					setHandle(HWIN).
					endDisplay();
		}
		// The MASK controls are displayed only after the window exists, so they appear inside it.
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();

		// The loop stops once CRT-STATUS is 27, the Exit button's value, or CLOSE-WIN is 1, as set
		// by WIN_EVT.
		while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.
				theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
try {
        CobolRecordAccept ra = null;
        	ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        	// Each pass reuses the previous CobolRecordAccept. The response and exception handling
        	// runs only when the event action in EVENT-STATUS is not 2, and the inner loop repeats
        	// until the runtime reports the accept as terminated.
        	do {
        		ra = ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, ra, false);
        		ra = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, 
        		    ScrFactory.getGUIEnviroment(), ra, true, false);
        		if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, ra) != 2) {
        			ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ra);
        			ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ra, true);
        		}      		    
        	       
        	} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ra, true));
} catch (AcceptException ex) {
	EXCEPTION_OBJECT = ex;
}
			// Set after every accept, including one that ended with an AcceptException stored in
			// EXCEPTION_OBJECT.
			ACCEPT_CONTROL.set(4L);
		}

		// Destroys the screen controls first, then the window, then the control font. The font
		// loaded through CUST_FONT or copied from DEFAULT_FONT is also destroyed here.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	/**
	 * Acts only on EVENT-TYPE 17001; every other slider event returns without changes.
	 */
	private final int SL_EVT() throws GotoException {
		if (EVENT_TYPE.num().compareTo(NUM_17001.theValue) == 0) {
			// Reads the slider's current value into SL-VALUE. Both updates below use that same
			// value, so the label and the fill bar stay in step; for example, value 40 puts 40 in
			// the label and sets FILL-PERCENT to 40.
			ScrFactory.getGUIEnviroment().inquireControl(SL1).getUsing(SL_VALUE, "NO_TABLE").endInquire();
			ScrFactory.getGUIEnviroment().modifyControl(LB1).modifyTitle(SL_VALUE).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(FR1).modifyProp("FILL-PERCENT", SL_VALUE).endModify();
		}
		return 0;
	}

	/**
	 * EVENT-TYPE 1 only raises CLOSE-WIN. EVENT-TYPE 16415 also writes 7 into EVENT-ACTION inside
	 * EVENT-STATUS before raising it. MAIN's loop then ends after the current accept returns.
	 */
	private final int WIN_EVT() throws GotoException {
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else {
			if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
				EVENT_ACTION.set(7L);
				CLOSE_WIN.set(1L);
			}
		}
		return 0;
	}

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Holds the last accept or CALL overflow exception caught in MAIN; the code only writes it.
	 */
	private Throwable EXCEPTION_OBJECT;
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	static final NumericVar NUM_66 = Factory.getNumLiteral(66L, 2, 0, false);
	static final NumericVar NUM_11 = Factory.getNumLiteral(11L, 2, 0, false);
	static final NumericVar NUM_68 = Factory.getNumLiteral(68L, 2, 0, false);
	static final PicX FRAME_TITLE = Factory.getStrLiteral("value:");
	static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
	static final NumericVar NUM_17001 = Factory.getNumLiteral(17001L, 5, 0, false);
	static final PicX PB_EXIT_TITLE = Factory.getStrLiteral("Exit");
	/**
	 * Look-and-feel key passed with selector 2 to J$GETFROMLAF. The result goes into SEL-BG-COLOR
	 * and from there into FR1's FILL-COLOR.
	 */
	static final PicX SEL_BG_PROP_NAME = Factory.getStrLiteral("List.selectionBackground");
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("SLIDER Control");
	static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar NUM_5 = Factory.getNumLiteral(5L, 1, 0, false);
	static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
	static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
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
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] SL_VALUE_MEM;
	private NumericVar SL_VALUE;
	private byte[] SEL_BG_COLOR_MEM;
	private NumericVar SEL_BG_COLOR;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl SL1;
	private BaseGUIControl FR1;
	private BaseGUIControl FRAME;
	private BaseGUIControl LB1;
	static final NumericVar NUM_9 = Factory.getNumLiteral(9L, 1, 0, false);
	static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
	private BaseGUIControl PB_EXIT;
	static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
	/**
	 * Shared with Factory.get().gArgs, set either by _setCommandLineArgs or on the first call with
	 * non-null parameters.
	 */
	String[] gArgs;
}
