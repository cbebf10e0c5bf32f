/*
 * Runs a small GUI program that reads a number from an entry field and shows its absolute value in
 * a message box. main pushes the program on the runtime call stack and keeps running, restarting
 * with another program whenever a run unit switch is raised. call enters perform at MAIN, which
 * opens a window, displays the MASK screen and loops on accept until the exit button is pressed or
 * WIN_EVT sets CLOSE_WIN. Each variable is a runtime view over a byte buffer built in the instance
 * initializer.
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

@SuppressWarnings("all")
public class ABS implements IscobolClass, IscobolCall {

	String[] gArgs;

	/**
	 * Stores the arguments on this instance and on the shared Factory, so call later finds gArgs
	 * set and skips its own conversion; the null it returns is what main hands to the first call.
	 */
	public Object[] _setCommandLineArgs(String[] argsv) {
		Factory factory = Factory.get();
		gArgs = argsv;
		factory.gArgs = argsv;
		return null;
	}

	public static void main(String[] argsv) {
		// init gui factory
		ScreenUtility.getGuiFactory();

		IscobolCall iscobolcall = new ABS();
		Object[] pushArgs = argsv;
		Object[] args = ((ABS) iscobolcall)._setCommandLineArgs(argsv);

		Logger logger = LoggerFactory.get(2);
		// Stays 255 unless the program returns a value or stops with an exit code, so an
		// unexpected Throwable exits with 255.
		int runReturnValue = 255;
		while (true) {
			try {
				// Each pass pushes the current program on the active call stack; after a
				// NewRunUnitException the entry is popped and replaced by the program and
				// arguments carried in the exception, and the loop runs again.
				iscobolcall = Factory.activeCallsPush(iscobolcall, pushArgs);
				if (logger != null)
					logger.info("ENTER PROGRAM 'ABS' {");
				CobolVar returnedItem = (CobolVar) iscobolcall.call(args);
				runReturnValue = returnedItem.toint();
				break;
			} catch (NewRunUnitException runException) {
				Factory.activeCallsPop();
				iscobolcall = runException.call;
				args = pushArgs = runException.argv;
			} catch (StopRunException runException) {
				runReturnValue = runException.getExitCode();
				break;
			} catch (Throwable exc) {
				// Any other failure is logged with its full stack trace when a current log exists,
				// shown to the user, and ends the loop.
				Logger log = LoggerFactory.getCurrLog();
				if (log != null) {
					StringWriter out = new StringWriter();
					exc.printStackTrace(new PrintWriter(out));
					log.info(out.toString());
				}
				ErrorBox.show(exc);
				break;
			} finally {
				// Runs on every pass, so a run unit switch logs an EXIT before the next ENTER.
				if (logger != null)
					logger.info("EXIT PROGRAM 'ABS' }");
			}
		}
		// Runtime shutdown happens before the JVM exits with the same code.
		Factory.stopRun(runReturnValue);

		System.exit(runReturnValue);
	}

	@Override
	public int iscobolVersion() {
		return 1131;
	}

	@Override
	public int iscobolRequired() {
		return 1128;
	}

	static public final String[] $comp_flags$ = { "ABS", "-oe", "-b",
			"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-apps/../sample-apps/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-apps/../sample-apps/src/cobol/issamples",
			"-jc", "-cghv", "-g", "-jj" };

	static {
		// A runtime without checkCompileFlags throws NoSuchMethodError, which is ignored so the
		// class still loads.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
	}

	private static byte[] CLASS_UID = { 115, 112, 115, 112, 115, 112, 115, 112, 118, 118, 118, 115, 115, 117, 115, 114,
			114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115,
			121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };
	/**
	 * Each $0 byte array is the storage behind the variable of the same name, allocated in the
	 * instance initializer.
	 */
	private byte[] RETURN_CODE$0, TRANSACTION_STATUS$0;
	private NumericVar RETURN_CODE;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte[] EVENT_STATUS$0;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL$0;
	private PicX SCREEN_CONTROL;
	private byte[] DEFAULT_FONT$0, LM_ZOOM$0, CRT_STATUS$0, HWIN$0, CONTROL_FONT$0, CLOSE_WIN$0, VAR$0, MASK$0;
	private NumericVar ACCEPT_CONTROL, DEFAULT_FONT, LM_ZOOM, CRT_STATUS, HWIN, CONTROL_FONT, CLOSE_WIN, VAR;

	private BaseGUIControl MASK, LABEL, EF_VAL1, PUSH_BUTTON, PB_EXIT;
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

	public void finalize() {
	}

	public Object call(Object[] tmpArgs) {
		Version.checkVersion(this);
		// Only when no arguments came through _setCommandLineArgs are the call arguments turned
		// into strings; null entries stay null in gArgs.
		if (gArgs == null && tmpArgs != null) {
			gArgs = new String[tmpArgs.length];
			for (int i = 0; i < tmpArgs.length; i++) {
				if (tmpArgs[i] != null) {
					gArgs[i] = tmpArgs[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			try {
				// Runs paragraphs 1 to 3; MAIN ends by throwing GobackException, so control
				// normally leaves through the catch.
				perform(1, 3);
			} catch (GobackException ge) {
				// A return value carried by the GOBACK wins; otherwise RETURN_CODE is returned,
				// which the CUST_FONT call result may have set.
				if (ge.getReturnValue() != null)
					return ge.getReturnValue();
			}
		} finally {
		}
		return RETURN_CODE;
	}

	public void perform(int startLabel, int endLabel) {
		// Paragraphs fall through in order, each storing its result in paragraph, until the one
		// matching endLabel has run. A GotoException restarts the switch at its parNum, and
		// ExitSectionException stops. Example: perform(3, 3) runs only WIN_EVT, while perform(2,
		// 3) runs ABSOLUTE, finds endLabel is not 2, and falls into WIN_EVT.
		int paragraph = startLabel;
		boolean running = true;
		while (running) {
			try {
				switch (paragraph) {
				case 1:
					paragraph = MAIN();
					if (endLabel == 1) {
						running = false;
						break;
					}
				case 2:
					paragraph = ABSOLUTE();
					if (endLabel == 2) {
						running = false;
						break;
					}
				case 3:
					paragraph = WIN_EVT();
					if (endLabel == 3) {
						running = false;
						break;
					}
					// Reached when endLabel is none of 1 to 3, stopping after the last paragraph.
					running = false;
					break;
				// A start label outside 1 to 3 runs nothing.
				default:
					running = false;
					break;
				}
			} catch (GotoException ge) {
				paragraph = ge.parNum;
			} catch (ExitSectionException ee) {
				running = false;
			}
		}
	}

	private final int MAIN() throws GotoException {
		try {
			// CONTROL_FONT is passed by reference so CUST_FONT can fill it; if the call cannot be
			// made, the overflow is kept in EXCEPTION_OBJECT and DEFAULT_FONT is copied into
			// CONTROL_FONT instead.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT.byRef() }));
		} catch (CallOverflowException ce) {
			EXCEPTION_OBJECT = ce;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}

		// Builds the STANDARD window while holding the GUI environment lock; the event procedure
		// is registered with labels 3, 3, the WIN_EVT paragraph in perform, and EVENT_STATUS
		// receives event data. HWIN receives the handle destroyed at the end.
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD")
					.setGraphical(true).setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()) // sizes
					.setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()) // at
					.setTitle(STR_ABS_FUNCTION).setTitlePosition(2).setBackLow(true)
					.setEventProc(this, 3, 3, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true)
					.setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Repeats until CRT_STATUS is 27, the exception value of PB_EXIT, or WIN_EVT has set
		// CLOSE_WIN to 1.
		while (!(CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue
				|| CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)) {
			try {
				CobolRecordAccept acceptAttrs = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// Keeps accepting on MASK, reusing the previous acceptAttrs, until the runtime
				// reports the accept finished; the response steps are skipped when the event
				// action read from EVENT_STATUS is 2.
				do {
					acceptAttrs = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
							ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS,
									SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, acceptAttrs, false),
							true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,
							acceptAttrs) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
								null, acceptAttrs);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
								null, acceptAttrs, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
						null, acceptAttrs, true));
			} catch (AcceptException ae) {
				EXCEPTION_OBJECT = ae;
				// Exception value 11 belongs to PUSH_BUTTON, so pressing it shows the absolute
				// value; any other exception just returns to the outer loop test.
				if (CRT_STATUS.theValue.lnUnscValue == NUM_11.theValue.lnUnscValue) {
					ABSOLUTE();
				}
			}
			// ACCEPT_CONTROL overlays the first byte of SCREEN_CONTROL, so this sets part of the
			// value handed to the next accept.
			ACCEPT_CONTROL.set(4L);
		}
		// Releases the screen, the window and the font before leaving through GOBACK.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	private final int ABSOLUTE() throws GotoException {
		// VAR holds what was typed into EF_VAL1; its absolute value is joined to an empty string
		// for the message text, so an entry of -42 shows 42. The 0 returned does not steer
		// perform, whose switch falls through by case, and MAIN drops it.
		ScrFactory.getGUIMessageBox()
				.setText("" + Functions.abs(VAR.theValue, false)).setTitle(STR_ABSOLUTE_VALUE)
				.setAcceptTimeout(null)
				.isCp(false).show(null);
		return 0;
	}

	private final int WIN_EVT() throws GotoException {
		// Event type 1 only sets CLOSE_WIN; event type 16415 also sets EVENT_ACTION, byte 24 of
		// EVENT_STATUS, to 7. Any other event changes neither. MAIN's next loop test then sees
		// CLOSE_WIN at 1 and ends.
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}

	{
		// EVENT_STATUS must exist before EVENT_TYPE and EVENT_ACTION, which view offsets 0 (4
		// bytes) and 24 (1 byte) of its 25-byte buffer, so writing either changes EVENT_STATUS.
		EVENT_STATUS$0 = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false,
				false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false,
				false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0,
				false, false, false);
		// ACCEPT_CONTROL is the one-byte view at the start of the 10-byte SCREEN_CONTROL.
		SCREEN_CONTROL$0 = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null, "SCREEN-CONTROL",
				false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL",
				false, 1, 0, false, false, false);
		DEFAULT_FONT$0 = Factory.getMem(4);
		// Font and layout objects get ids from named lookups; HWIN and CONTROL_FONT start without
		// one and are filled at run time.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT$0, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0,
				false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM$0 = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM$0, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false,
				false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS$0 = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0,
				false, false, false);
		HWIN$0 = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN$0, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT$0 = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT$0, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0,
				false, false, false);
		CLOSE_WIN$0 = Factory.getMem(1);
		// CLOSE_WIN starts at NUM_0, so the MAIN loop runs until an event sets it.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN$0, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0,
				false, false, false);
		VAR$0 = Factory.getMem(9);
		VAR = Factory.getVarDisplayAcu(VAR$0, 0, 9, false, null, null, null, "VAR", false, 9, 0, true, false, false);

		ScrFactory.getGUIEnviroment().setProgName("ABS");

		// BEGIN SCREEN SECTION
		MASK$0 = Factory.getMem(0);
		// MASK is the parent of the four controls below, each attached by passing MASK at
		// creation.
		MASK = ScrFactory.getControl("MASK", null, null)
				.setStyle("TEMPORARY").setPrompt(true) // style - modes
				.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK)
				.setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue()) // sizes - at
				.setTitle(STR_INPUT_VALUE).setPrompt(true) // label text - modes
				.endDeclaration();
		// setUsing binds the entry field to VAR, which is how the typed value reaches ABSOLUTE.
		EF_VAL1 = ScrFactory.getGUIEntryField("EF_VAL1", MASK) // style
				.setStyle("NUMERIC").setSizes(NUM_18.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_4.theValue.floatValue()) // sizes - at
				.setPrompt(true).setUsing(VAR, "NO_TABLE") // modes - data
				.endDeclaration();
		// The exception values 11 here and 27 on PB_EXIT match the CRT_STATUS values that MAIN
		// tests.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK) // style
				.setStyle("SELF-ACT").setSizes(NUM_18.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue()) // sizes - at
				.setTitle(STR_SHOW_ABSOLUTE_VALUE).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_11) // label text -
																										// modes -
																										// exception
																										// value
				.endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
				.setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue())
				.setAtLine(NUM_20.theValue.floatValue()) // sizes - at
				.setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27) // label text - modes -
																						// exception value
				.endDeclaration();
		// END SCREEN SECTION

		RETURN_CODE$0 = Factory.getMem(8);
		// RETURN_CODE starts at NUM_0 and is what call returns without a GOBACK value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0,
				true, false, false);

		TRANSACTION_STATUS$0 = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);

	} // end init

	/**
	 * Static literals are set when the class initializes, before any instance exists, so the
	 * instance initializer above can use them though they come later in the text.
	 */
	static final NumericVar NUM_11 = Factory.getNumLiteral(11l, 2, 0, false);
	static final NumericVar NUM_27 = Factory.getNumLiteral(27l, 2, 0, false);
	static final NumericVar NUM_18 = Factory.getNumLiteral(18l, 2, 0, false);
	static final PicX STR_ABSOLUTE_VALUE = Factory.getStrLiteral("Absolute value");
	static final PicX STR_SHOW_ABSOLUTE_VALUE = Factory.getStrLiteral("Show absolute value");
	static final PicX STR_EXIT = Factory.getStrLiteral("Exit");
	static final NumericVar NUM_0 = Factory.getNumLiteral(0l, 1, 0, false);
	static final PicX STR_ABS_FUNCTION = Factory.getStrLiteral("ABS Function");
	static final NumericVar NUM_1 = Factory.getNumLiteral(1l, 1, 0, false);
	static final NumericVar NUM_2 = Factory.getNumLiteral(2l, 1, 0, false);
	static final PicX STR_INPUT_VALUE = Factory.getStrLiteral("Input a value:");
	static final NumericVar NUM_4 = Factory.getNumLiteral(4l, 1, 0, false);
	static final NumericVar NUM_6 = Factory.getNumLiteral(6l, 1, 0, false);
	static final NumericVar NUM_8 = Factory.getNumLiteral(8l, 1, 0, false);
	static final NumericVar NUM_16415 = Factory.getNumLiteral(16415l, 5, 0, false);
	static final NumericVar NUM_70 = Factory.getNumLiteral(70l, 2, 0, false);
	static final NumericVar NUM_62 = Factory.getNumLiteral(62l, 2, 0, false);
	static final NumericVar NUM_20 = Factory.getNumLiteral(20l, 2, 0, false);
	static final NumericVar NUM_21 = Factory.getNumLiteral(21l, 2, 0, false);
	static final NumericVar NUM_65 = Factory.getNumLiteral(65l, 2, 0, false);

}
