/*
 * Runs a small windowed calculator: a window with a period-count field and a rate field, plus
 * buttons that show an annuity ratio or a present value in a message box. The constructor
 * allocates byte buffers, lays typed views over them and declares the screen controls, with both
 * entry fields bound to W-PERIODS and W-RATE. main pushes the program onto the runtime call stack,
 * call runs perform(1,4), and MAIN displays the window and loops on accept until the exit button
 * or a close event. WIN_EVT runs as the window's event procedure and reports closing through the
 * shared CLOSE-WIN flag, which MAIN's loop tests.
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
import com.iscobol.rts.CallOverflowException;
import com.iscobol.rts.ErrorBox;
import com.iscobol.rts.Factory;
import com.iscobol.rts.Functions;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.Version;
import com.iscobol.types.CobolNum;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

public class PERIODS implements IscobolClass, IscobolCall {

	public PERIODS() {

		// EVENT-STATUS is one 25-byte buffer; EVENT-TYPE overlays bytes 0–3 and EVENT-ACTION byte
		// 24, so the runtime writes the whole record and WIN_EVT reads or sets the parts.
		this.EVENT_STATUS_MEM = Factory.getMem(25);
		this.EVENT_STATUS = Factory.getVarAlphanum(this.EVENT_STATUS_MEM, 0,
				25, false, null, null, null, "EVENT-STATUS", false, false);
		this.EVENT_TYPE = Factory.getVarCompX(this.EVENT_STATUS, 0, 4, false,
				null, null, null, "EVENT-TYPE", false, 9, 0, false, false,
				false);
		this.EVENT_ACTION = Factory.getVarCompX(this.EVENT_STATUS, 24, 1,
				false, null, null, null, "EVENT-ACTION", false, 2, 0, false,
				false, false);
		this.SCREEN_CONTROL_MEM = Factory.getMem(10);
		this.SCREEN_CONTROL = Factory.getVarAlphanum(this.SCREEN_CONTROL_MEM,
				0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT-CONTROL is a one-byte view at offset 0 of the ten-byte SCREEN-CONTROL buffer, so
		// setting it changes what the next accept reads from SCREEN-CONTROL.
		this.ACCEPT_CONTROL = Factory.getVarDisplayAcu(this.SCREEN_CONTROL, 0,
				1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0,
				false, false, false);
		this.DEFAULT_FONT_MEM = Factory.getMem(4);
		// The font and layout handles are resolved by name here, so DEFAULT-FONT can stand in for
		// CONTROL-FONT in MAIN and LM-ZOOM is ready before the window is displayed.
		this.DEFAULT_FONT = Factory.getVarObject(this.DEFAULT_FONT_MEM, 0, 4,
				false, null, null, null, "DEFAULT-FONT", false, 10, 0, false,
				false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		this.LM_ZOOM_MEM = Factory.getMem(4);
		this.LM_ZOOM = Factory.getVarObject(this.LM_ZOOM_MEM, 0, 4, false,
				null, null, null, "LM-ZOOM", false, 10, 0, false, false, false)
				.setId(LayoutCmp.getLayout("LM-ZOOM"));
		this.CRT_STATUS_MEM = Factory.getMem(5);
		this.CRT_STATUS = Factory.getVarDisplayAcu(this.CRT_STATUS_MEM, 0, 5,
				false, null, null, null, "CRT-STATUS", false, 5, 0, false,
				false, false);
		this.HWIN_MEM = Factory.getMem(4);
		this.HWIN = Factory.getVarObject(this.HWIN_MEM, 0, 4, false, null,
				null, null, "HWIN", false, 10, 0, false, false, false);
		this.CONTROL_FONT_MEM = Factory.getMem(4);
		this.CONTROL_FONT = Factory.getVarObject(this.CONTROL_FONT_MEM, 0, 4,
				false, null, null, null, "CONTROL-FONT", false, 10, 0, false,
				false, false);
		this.CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE-WIN starts at ZERO, so MAIN's loop runs until WIN_EVT sets it to 1.
		this.CLOSE_WIN = Factory.getVarDisplayAcu(this.CLOSE_WIN_MEM, 0, 1,
				false, PERIODS.ZERO, null, null, "CLOSE-WIN", false, 1, 0,
				false, false, false);
		this.W_PERIODS_MEM = Factory.getMem(3);
		this.W_PERIODS = Factory.getVarDisplayAcu(this.W_PERIODS_MEM, 0, 3,
				false, null, null, null, "W-PERIODS", false, 3, 0, false,
				false, false);
		this.W_RATE_MEM = Factory.getMem(4);
		this.W_RATE = Factory.getVarDisplayAcu(this.W_RATE_MEM, 0, 4, false,
				null, null, null, "W-RATE", false, 4, 2, false, false, false);

		/* Initialize Environment */
		ScrFactory.getGUIEnviroment().setProgName("PERIODS");

		/* Screen section declaration */
		MASK_MEM = Factory.getMem(0);
		// Every control below passes MASK as its parent, so displaying or destroying MASK acts on
		// the whole form.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY")
				.setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true)
				.setSizes(PERIODS.TWENTY.theValue.floatValue())
				.setAtColumn(PERIODS.TWO.theValue.floatValue())
				.setAtLine(PERIODS.TWO.theValue.floatValue())
				.setTitle(PERIODS.PERIODS_LABEL_TEXT).setPrompt(true)
				.endDeclaration();
		ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK)
				.setStyle("NUMERIC")
				.addColumn(PERIODS.TWO.theValue.floatValue())
				.setAtLine(PERIODS.TWO.theValue.floatValue()).setPrompt(true)
				.setUsing(this.W_PERIODS, "NO_TABLE").endDeclaration();
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true)
				.setSizes(PERIODS.TWENTY.theValue.floatValue())
				.setAtColumn(PERIODS.TWO.theValue.floatValue())
				.setAtLine(PERIODS.FOUR.theValue.floatValue())
				.setTitle(PERIODS.RATE_LABEL_TEXT).setPrompt(true)
				.endDeclaration();
		ENTRY_FIELD_1 = ScrFactory.getGUIEntryField("ENTRY_FIELD$1", MASK)
				.addColumn(PERIODS.TWO.theValue.floatValue())
				.setAtLine(PERIODS.FOUR.theValue.floatValue()).setPrompt(true)
				.setUsing(this.W_RATE, "NO_TABLE").endDeclaration();
		// Each SELF-ACT button carries an exception value (11, 12 and 27) that MAIN reads back
		// from CRT-STATUS to pick its action.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
				.setStyle("SELF-ACT")
				.setSizes(PERIODS.EIGHTEEN.theValue.floatValue())
				.setAtColumn(PERIODS.TWO.theValue.floatValue())
				.setAtLine(PERIODS.SIX.theValue.floatValue())
				.setTitle(PERIODS.ANNUITY_BUTTON_TEXT).setPrompt(true)
				.setProp("EXCEPTION-VALUE", PERIODS.ELEVEN).endDeclaration();
		PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK)
				.setStyle("SELF-ACT")
				.setSizes(PERIODS.EIGHTEEN.theValue.floatValue())
				.setAtColumn(PERIODS.TWO.theValue.floatValue())
				.setAtLine(PERIODS.EIGHT.theValue.floatValue())
				.setTitle(PERIODS.PV_BUTTON_TEXT).setPrompt(true)
				.setProp("EXCEPTION-VALUE", PERIODS.TWELVE).endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
				.setSizesInCell(true)
				.setSizes(PERIODS.EIGHT.theValue.floatValue())
				.setAtColumn(PERIODS.SIXTY_TWO.theValue.floatValue())
				.setAtLine(PERIODS.TWENTY.theValue.floatValue())
				.setTitle(PERIODS.EXIT_TITLE).setPrompt(true)
				.setProp("EXCEPTION-VALUE", PERIODS.TWENTY_SEVEN)
				.endDeclaration();

		this.RETURN_CODE_MEM = Factory.getMem(8);
		this.RETURN_CODE = Factory.getVarBinary(this.RETURN_CODE_MEM, 0, 8,
				false, PERIODS.ZERO, null, null, "RETURN-CODE", false, 18, 0,
				true, false, false);
		this.TRANSACTION_STATUS_MEM = Factory.getMem(2);
		this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(
				this.TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);
	}

	String gArgs[];

	/**
	 * Returns null, so main's first call passes null arguments and call() leaves the gArgs stored
	 * here in place.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = args;
		return null;
	}

	public static void main(String[] args) {
		Logger logger = null;
		int exitCode = 0;
		Object[] argv = args;
		ScreenUtility.getGuiFactory();
		com.iscobol.rts.IscobolCall call = new PERIODS();
		Object[] callArgs = ((PERIODS) call)._setCommandLineArgs(args);
		logger = LoggerFactory.get(2);
		boolean repeat = true;
		do {
			try {
				call = Factory.activeCallsPush(call, argv);
				if (logger != null)
					logger.info("ENTER PROGRAM 'PERIODS' {");
				// A normal return yields RETURN-CODE or a GOBACK value; its integer becomes the
				// exit code.
				exitCode = ((CobolVar) call.call(callArgs)).toint();
				break;
			} catch (NewRunUnitException newRun) {
				// A new run unit pops the current program and loops with the call object and
				// arguments carried by the exception.
				com.iscobol.rts.Factory.activeCallsPop();
				call = newRun.call;
				callArgs = argv = newRun.argv;
				continue;
			} catch (StopRunException sre) {
				exitCode = sre.getExitCode();
				break;
			} catch (Throwable th) {
				com.iscobol.logger.Logger logger2 = com.iscobol.logger.LoggerFactory
						.getCurrLog();
				if (logger2 != null) {
					java.io.StringWriter buffer = new java.io.StringWriter();
					th.printStackTrace(new java.io.PrintWriter(buffer));
					logger2.info(buffer.toString());
				}
				ErrorBox.show(th);
				exitCode = 255;
				break;
			} finally {
				// The finally block runs once per pass, so a restarted run unit logs a separate
				// EXIT line.
				if (logger != null)
					logger.info("EXIT PROGRAM 'PERIODS' }");
			}
		} while (repeat);
		// The runtime is stopped before System.exit so it can finish its own shutdown with the
		// same exit code.
		com.iscobol.rts.Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	/**
	 * Option strings handed to Factory.checkCompileFlags when the class loads.
	 */
	public static final String[] $comp_flags$ = { "PERIODS",
			"-oe",
			"-b",
			"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/builder-samples/../builder-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/builder-samples/../builder-samples/src/cobol/issamples",
			"-jc", "-cghv", "-g", "-jj" };

	static {
		try {
			// NoSuchMethodError is swallowed so the class still loads on a runtime whose Factory
			// lacks this check.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
			// runtime without compile flag checking
		}
	}

	public void finalize() {
	}

	private static byte[] $classUID$ = { 115, 112, 115, 114, 115, 117, 115,
			118, 118, 115, 118, 117, 118, 114, 115, 114, 114, 124, 115, 121,
			115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115,
			113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113,
			115, 114, 115, 115, 115, 113 };

	private byte[] RETURN_CODE_MEM;

	private NumericVar RETURN_CODE;

	private byte[] TRANSACTION_STATUS_MEM;

	private PicX TRANSACTION_STATUS;

	/**
	 * Holds the last caught call or accept exception.
	 */
	private Throwable EXCEPTION_OBJECT;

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

	private byte[] W_PERIODS_MEM;

	private NumericVar W_PERIODS;

	private byte[] W_RATE_MEM;

	private NumericVar W_RATE;

	private byte[] MASK_MEM;

	private BaseGUIControl MASK;

	private BaseGUIControl LABEL;

	private BaseGUIControl ENTRY_FIELD;

	private BaseGUIControl LABEL_1;

	private BaseGUIControl ENTRY_FIELD_1;

	private BaseGUIControl PUSH_BUTTON;

	private BaseGUIControl PUSH_BUTTON_1;

	private BaseGUIControl PB_EXIT;

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

	public Object call(Object[] args) {

		Version.checkVersion(this);

		// When started by another program rather than main, arguments are copied as strings for
		// Factory; null elements stay null in the array.
		if (gArgs == null && args != null) {
			gArgs = new String[args.length];
			for (int i = 0; i < args.length; i++) {
				if (args[i] != null)
					gArgs[i] = args[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			try {
				// Runs from MAIN through WIN_EVT; MAIN always ends by throwing GobackException,
				// which is handled just below.
				perform(1, 4);
			} catch (com.iscobol.rts.GobackException e_) {
				// A GOBACK with a value returns that value; a GOBACK without one falls through to
				// return RETURN-CODE.
				if (e_.getReturnValue() != null) {
					com.iscobol.types.CobolVar _rv = e_.getReturnValue();
					return _rv;
				}
			}
		} catch (Throwable _e) {
			throw _e;
		}
		return this.RETURN_CODE;
	}

	/**
	 * Runs paragraphs by number from procName up to exitName: each case calls its paragraph and,
	 * unless it is the exit paragraph, falls into the next case, so perform(2,4) would run
	 * ANNUITY, PV and WIN_EVT in turn; the window's event procedure perform(4,4) runs WIN_EVT
	 * alone.
	 */
	public void perform(int procName, int exitName) {
		boolean boolRet = true;
		while (boolRet) {
			try {
				switch (procName) {
				case 1:
					procName = MAIN();
					if (exitName == 1) {
						boolRet = false;
						break;
					}

				case 2:
					procName = ANNUITY();
					if (exitName == 2) {
						boolRet = false;
						break;
					}

				case 3:
					procName = PV();
					if (exitName == 3) {
						boolRet = false;
						break;
					}

				case 4:
					procName = WIN_EVT();
					if (exitName == 4) {
						boolRet = false;
						break;
					}
					break;

				default:
					break;
				}
				boolRet = false;
			} catch (com.iscobol.rts.GotoException ex) {
				// A GotoException restarts the switch at the target paragraph instead of leaving
				// the loop.
				procName = ex.parNum;
			} catch (com.iscobol.rts.ExitSectionException ex) {
				boolRet = false;
			}
		}
	}

	static final NumericVar ELEVEN = Factory.getNumLiteral(11L, 2, 0, false);

	static final PicX PERIODS_LABEL_TEXT = Factory
			.getStrLiteral("Periods:");

	static final NumericVar TWELVE = Factory.getNumLiteral(12L, 2, 0, false);

	static final PicX PV_TITLE = Factory
			.getStrLiteral("Present Value");

	static final NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27L, 2, 0,
			false);

	static final NumericVar EIGHTEEN = Factory.getNumLiteral(18L, 2, 0,
			false);

	static final PicX WINDOW_TITLE = Factory.getStrLiteral("ANNUITY/" +
	"P.V."
			+ " Functions");

	static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");

	static final PicX ANNUITY_TITLE = Factory.getStrLiteral("Annuity");

	static final PicX ANNUITY_BUTTON_TEXT = Factory
			.getStrLiteral("Show ratio of annuity");

	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);

	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);

	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);

	static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);

	static final NumericVar SIX = Factory.getNumLiteral(6L, 1, 0, false);

	static final NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);

	static final NumericVar WIN_EVENT_CODE = Factory.getNumLiteral(16415L, 5,
			0, false);

	static final NumericVar SEVENTY = Factory.getNumLiteral(70L, 2, 0,
			false);

	static final PicX PV_BUTTON_TEXT = Factory
			.getStrLiteral("Show present value");

	static final PicX RATE_LABEL_TEXT = Factory
			.getStrLiteral("Interest rate:");

	static final NumericVar SIXTY_TWO = Factory.getNumLiteral(62L, 2, 0,
			false);

	static final NumericVar TWENTY = Factory.getNumLiteral(20L, 2, 0,
			false);

	static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L, 2, 0,
			false);

	static final NumericVar SIXTY_FIVE = Factory.getNumLiteral(65L, 2, 0,
			false);

	private final int MAIN()

	throws com.iscobol.rts.GotoException {

		try {

			// RETURN-CODE takes the result of CUST_FONT, which receives CONTROL-FONT by reference
			// and can fill it in.
			this.RETURN_CODE.set((Object) Factory.call("CUST_FONT", null,
					new CobolVar[] { this.CONTROL_FONT.byRef() }));
		} catch (CallOverflowException ex_) {
			// If CUST_FONT cannot be called, CONTROL-FONT gets DEFAULT-FONT so the window still
			// has a control font.
			this.EXCEPTION_OBJECT = ex_;
			this.DEFAULT_FONT.moveTo(this.CONTROL_FONT);
		}

		// The window is built while holding the GUI environment's lock, so its properties are set
		// together.
		synchronized (ScrFactory.getGUIEnviroment()) {
			// setEventProc registers paragraph range 4 to 4, which perform dispatches to WIN_EVT,
			// with EVENT-STATUS as the record it fills in.
			ScrFactory
					.getGUIDisplayWindow("STANDARD")
					.setGraphical(true)
					.setSize(PERIODS.TWENTY_ONE.theValue.floatValue(),
							PERIODS.SEVENTY.theValue.floatValue())
					.setAtColumn(PERIODS.SIXTY_FIVE.theValue.floatValue())
					.setAtLine(PERIODS.TWO.theValue.floatValue())
					.setTitle(PERIODS.WINDOW_TITLE).setTitlePosition(2)
					.setBackLow(true)
					.setEventProc(this, 4, 4, this.EVENT_STATUS)
					.setControlFont(this.CONTROL_FONT).setResizable(true)
					.setMinSize(PERIODS.SEVENTY)
					.setMinLines(PERIODS.TWENTY_ONE)
					.setLayoutManager(this.LM_ZOOM).setHandle(this.HWIN)
					.endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// The loop ends when the exit button sets CRT-STATUS to 27 or WIN_EVT sets CLOSE-WIN to 1.
		while (this.CRT_STATUS.theValue.lnUnscValue != PERIODS.TWENTY_SEVEN.theValue.lnUnscValue
				&& this.CLOSE_WIN.theValue.lnUnscValue != PERIODS.ONE.theValue.lnUnscValue) {
			try {
				CobolRecordAccept cobolRecordAccept = null;

				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// The inner loop keeps accepting until the runtime reports the accept terminated,
				// passing the previous CobolRecordAccept back each time.
				do {
					cobolRecordAccept = CobolGUIEnvironment
							.manageAccept(
									this.CRT_STATUS,
									this.SCREEN_CONTROL,
									this.EVENT_STATUS,
									null,
									ScrFactory.getGUIEnviroment(),
									ScrFactory.getGUIEnviroment().accept(
											this.CRT_STATUS,
											this.SCREEN_CONTROL,
											this.EVENT_STATUS, null, null,
											MASK, true, null, cobolRecordAccept, false),
									true, false);

					// When the event action is not 2, the accept's response and any exception are
					// processed by the runtime.
					if (ScrFactory.getGUIEnviroment()
							.getEventActionOfEventStatus(this.EVENT_STATUS,
									cobolRecordAccept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(
								this.CRT_STATUS, this.SCREEN_CONTROL,
								this.EVENT_STATUS, null, cobolRecordAccept);

						ScrFactory.getGUIEnviroment().manageAcceptException(
								this.CRT_STATUS, this.SCREEN_CONTROL,
								this.EVENT_STATUS, null, cobolRecordAccept,
								true);
					}
				} while (!ScrFactory.getGUIEnviroment()
						.isAcceptTerminated(this.CRT_STATUS,
								this.SCREEN_CONTROL,
								this.EVENT_STATUS,
								null,
								cobolRecordAccept,
								true));
			} catch (com.iscobol.rts.AcceptException ex) {
				EXCEPTION_OBJECT = ex;
				// For a button, CRT-STATUS holds its exception value: 11 runs ANNUITY and 12 runs
				// PV; 27 has no case and ends the outer loop.
				switch (this.CRT_STATUS.toint()) {

				case 11:
					ANNUITY();
					break;

				case 12:
					PV();
					break;

				}
			}

			// ACCEPT-CONTROL is reset to 4 after every accept, so the next pass starts from the
			// same SCREEN-CONTROL setting.
			this.ACCEPT_CONTROL.set(4L);
		}
		// The form, the window and the control font are released in that order before GOBACK.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw com.iscobol.rts.GobackException.go;
	}

	private final int ANNUITY()

	throws com.iscobol.rts.GotoException {
		// The annuity ratio is converted to text by string concatenation; under the standard
		// ANNUITY definition, rate 0.05 and 10 periods give 0.05 / (1 − 1.05^−10) ≈ 0.1295.
		ScrFactory
				.getGUIMessageBox()
				.setText(
						"" + Functions.annuity(this.W_RATE.num(),
								this.W_PERIODS.theValue, false))
				.setTitle(PERIODS.ANNUITY_TITLE).setAcceptTimeout(null)
				.isCp(false).show(null);

		return 0;
	}

	private final int PV()

	throws com.iscobol.rts.GotoException {
		// The rate is the first argument and the period count the only amount, so under the
		// standard PRESENT-VALUE definition rate 0.05 and 10 periods give 10 / 1.05 ≈ 9.52.
		ScrFactory
				.getGUIMessageBox()
				.setText(
						"" + Functions.presentValue(new CobolNum[] {
								this.W_RATE.num(),
								this.W_PERIODS.theValue }, false))
				.setTitle(PERIODS.PV_TITLE).setAcceptTimeout(null).isCp(false)
				.show(null);

		return 0;
	}

	private final int WIN_EVT()

	throws com.iscobol.rts.GotoException {

		// Event type 1 only sets CLOSE-WIN; type 16415 also sets EVENT-ACTION to 7 in the
		// EVENT-STATUS record before setting CLOSE-WIN.
		if (this.EVENT_TYPE.num().compareTo(PERIODS.ONE.theValue) == 0) {
			this.CLOSE_WIN.set(1L);
		} else if (this.EVENT_TYPE.num().compareTo(
				PERIODS.WIN_EVENT_CODE.theValue) == 0) {
			this.EVENT_ACTION.set(7L);

			this.CLOSE_WIN.set(1L);
		}

		// The return value is ignored by perform, which stops because 4 is the exit paragraph.
		return 0;
	}

}
