/*
 * Shows a graphical window with a hex entry field, a button that converts the field's text to
 * decimal and shows it in a message box, and an exit button. main drives the program through
 * Factory's active-call stack and exits with the resulting code. call runs perform(1, 4), whose
 * fall-through switch maps paragraph numbers 1 to 4 onto MAIN, CALCULATION, WIN_EVT and
 * EV_EF_HEX_VAL. MAIN builds the window and loops on accepts until CRT-STATUS reaches 27 or
 * CLOSE-WIN becomes 1. The window registers paragraph pair 3, 3 and the entry field 4, 4 as event
 * procedures, and all paragraphs share the fields set up in the constructor.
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

/**
 * Converts a hex value typed in an entry field to its decimal value.
 */
public class HEX2DEC implements IscobolClass, IscobolCall
{
	/**
	 * Command-line arguments as strings, set by main through _setCommandLineArgs or filled from
	 * call's arguments when still null, and mirrored in Factory's gArgs.
	 */
	String[] gArgs;

	/**
	 * Returns null, so main hands call a null argument array; call then skips its own conversion
	 * because gArgs is already set.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory f = Factory.get();
		this.gArgs = gArgs;
		f.gArgs = gArgs;
		return null;
	}

	/**
	 * Runs the program as a run unit: each pass pushes the current call onto Factory's active
	 * calls and invokes it. The loop repeats only when a NewRunUnitException hands over another
	 * program; otherwise the run ends with Factory.stopRun and System.exit.
	 */
	public static void main(String[] wrappedArgs) {
		Object[] argv = wrappedArgs;
		ScreenUtility.getGuiFactory();
		IscobolCall call = new HEX2DEC();
		Object[] args = ((HEX2DEC) call)
				._setCommandLineArgs(wrappedArgs);
		Logger info = LoggerFactory.get(2);
		while (true) {
			int r;
			try {
				call = Factory.activeCallsPush(call, argv);
				if (info != null)
					info.info("ENTER PROGRAM 'HEX2DEC' {");
				// The exit code is the integer value of what call returns, which is RETURN-CODE
				// unless a GOBACK carried its own value.
				r = ((CobolVar) call.call(args)).toint();
			/** This is used to be able to handle the go to another program
			 * and the return back of a program transparently.
			 */
			}catch(NewRunUnitException pe) {
				// Pops the finished entry before switching, so the next pass pushes the
				// replacement program onto a stack without the old one.
				Factory.activeCallsPop();
				call = pe.call;
				args = pe.argv;
				argv = pe.argv;
				continue;
			} catch (StopRunException e) {
				r = e.getExitCode();
			} catch (Throwable t) {
				// Any other failure is logged with its stack trace when a current log exists,
				// shown in an error box, and ends the run with code 255.
				Logger l = LoggerFactory.getCurrLog();
				if (l != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					l.info(sw.toString());
				}
				ErrorBox.show(t);
				r = 255;
			} finally {
				if (info != null)
					info.info("EXIT PROGRAM 'HEX2DEC' }");
			}
			Factory.stopRun(r);
			System.exit(r);
		}
	}


	public int iscobolVersion() {
		return 1131;
	}

	@Override
	public int iscobolRequired() {
		return 1128;
	}

	public static final String[] $comp_flags$ = { "HEX2DEC", "-oe", "-b", 
		"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", 
		"-jc", "-cghv",
		"-g",
		"-jj",
		};

	static {
		try {
			// A runtime lacking checkCompileFlags throws NoSuchMethodError here; it is swallowed
			// so the class still loads.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {}
	}

	private static byte[] CLASS_UID = { 115, 117, 118, 114, 115, 118, 118, 117,
			118, 117, 115, 115, 118, 117, 118, 114, 114, 124, 115, 121, 115,
			121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113,
			114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115,
			114, 115, 115, 115, 113 };

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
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
	private byte[] HEX_VAL_MEM;
	private PicX HEX_VAL;
	private byte[] DEC_VAL_MEM;
	private NumericVar DEC_VAL;
	private byte[] C_MEM;
	private NumericVar C;
	private byte[] W_DIGIT_MEM;
	private PicX W_DIGIT;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;

	private BaseGUIControl LABEL;

	private BaseGUIControl EF_HEX_VAL;

	private BaseGUIControl PUSH_BUTTON;

	private BaseGUIControl PB_EXIT;
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	static final PicX UPPER_D = Factory.getStrLiteral("D");
	static final PicX LOWER_C = Factory.getStrLiteral("c");
	static final PicX UPPER_B = Factory.getStrLiteral("B");
	static final PicX LOWER_A = Factory.getStrLiteral("a");
	/**
	 * 27 is also PB_EXIT's exception value, and MAIN's loop stops when CRT-STATUS equals it.
	 */
	static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
	static final PicX DIGIT_8 = Factory.getStrLiteral("8");
	static final PicX DIGIT_6 = Factory.getStrLiteral("6");
	static final PicX DIGIT_4 = Factory.getStrLiteral("4");
	static final PicX DIGIT_2 = Factory.getStrLiteral("2");
	static final PicX DIGIT_0 = Factory.getStrLiteral("0");
	static final PicX LABEL_TITLE = Factory.getStrLiteral("Input a hex value:");
	static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
	static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
	/**
	 * Initial text of HEX-VAL, so the entry field starts out showing A215.
	 */
	static final PicX HEX_VAL_INITIAL = Factory.getStrLiteral("A215");
	static final PicX DEC_VAL_TITLE = Factory.getStrLiteral("Decimal value");
	static final NumericVar NUM_30 = Factory.getNumLiteral(30L, 2, 0, false);
	static final PicX LOWER_F = Factory.getStrLiteral("f");
	static final PicX UPPER_E = Factory.getStrLiteral("E");
	/**
	 * 11 is PUSH_BUTTON's exception value; MAIN runs CALCULATION when CRT-STATUS equals it.
	 */
	static final NumericVar NUM_11 = Factory.getNumLiteral(11L, 2, 0, false);
	static final PicX LOWER_D = Factory.getStrLiteral("d");
	static final PicX UPPER_C = Factory.getStrLiteral("C");
	static final PicX LOWER_B = Factory.getStrLiteral("b");
	static final PicX UPPER_A = Factory.getStrLiteral("A");
	static final NumericVar NUM_16 = Factory.getNumLiteral(16L, 2, 0, false);
	static final NumericVar NUM_4100 = Factory.getNumLiteral(4100L, 4, 0, false);
	static final NumericVar NUM_18 = Factory.getNumLiteral(18L, 2, 0, false);
	static final PicX DIGIT_9 = Factory.getStrLiteral("9");
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("HEX2DEC Function");
	static final PicX DIGIT_7 = Factory.getStrLiteral("7");
	static final PicX SPACE_FIGURATIVE = Factory.getFigurativeSpace();
	static final PicX DIGIT_5 = Factory.getStrLiteral("5");
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final PicX DIGIT_3 = Factory.getStrLiteral("3");
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final PicX DIGIT_1 = Factory.getStrLiteral("1");
	static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar SIX = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
	static final PicX PUSH_BUTTON_TITLE = Factory
			.getStrLiteral("Show &decimal value");
	static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
	static final PicX UPPER_F = Factory.getStrLiteral("F");
	static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
	static final PicX LOWER_E = Factory.getStrLiteral("e");

	public HEX2DEC() {
		// EVENT-STATUS is a 25-byte area that both event procedures receive. EVENT-TYPE (4 bytes
		// at offset 0) and EVENT-ACTION (1 byte at offset 24) are views into it, so setting
		// EVENT-ACTION changes EVENT-STATUS itself.
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null,
				null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null,
				null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null,
				null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false,
				null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT-CONTROL is the first byte of SCREEN-CONTROL, which every accept call in MAIN
		// receives.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false,
				null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null,
				null, null, "DEFAULT-FONT", false, 10, 0, false, false, false)
				.setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null,
				"LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null,
				null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN",
				false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null,
				null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE-WIN starts at zero; WIN_EVT sets it to 1, which ends MAIN's accept loop.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null,
				null, "CLOSE-WIN", false, 1, 0, false, false, false);
		HEX_VAL_MEM = Factory.getMem(16);
		// HEX-VAL is sixteen bytes, matching the entry field's MAX-TEXT of 16.
		HEX_VAL = Factory.getVarAlphanum(HEX_VAL_MEM, 0, 16, false,
				HEX_VAL_INITIAL, null, null, "HEX-VAL", false, false);
		// DEC_VAL holds up to twenty digits, enough for any sixteen-digit hex value.
		DEC_VAL_MEM = Factory.getMem(20);
		DEC_VAL = Factory.getVarDisplayAcu(DEC_VAL_MEM, 0, 20, false, null, null, null,
				"DEC-VAL", false, 20, 0, false, false, false);
		C_MEM = Factory.getMem(2);
		// C holds two digits, enough for the sixteen-character field.
		C = Factory.getVarDisplayAcu(C_MEM, 0, 2, false, null, null, null, "C", false,
				2, 0, false, false, false);
		W_DIGIT_MEM = Factory.getMem(1);
		W_DIGIT = Factory.getVarAlphanum(W_DIGIT_MEM, 0, 1, false, null, null, null,
				"W-DIGIT", false, false);
		// Init global declarations...
		ScrFactory.getGUIEnviroment().setProgName("HEX2DEC");
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent of the four controls declared below; MAIN displays it and destroys it
		// when the loop ends.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY")
				.setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true)
				.setSizes(NUM_20.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue())
				.setAtLine(TWO.theValue.floatValue()).setTitle(LABEL_TITLE).setPrompt(true)
				.endDeclaration();
		// The entry field is bound to HEX-VAL and registers perform range 4 to 4 (EV_EF_HEX_VAL)
		// as its event procedure, with EVENT-STATUS as the status area.
		EF_HEX_VAL = ScrFactory.getGUIEntryField("EF_HEX_VAL", MASK)
				.setStyle("NOTIFY-CHANGE").setSizes(NUM_18.theValue.floatValue())
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(FOUR.theValue.floatValue()).setPrompt(true)
				.setUsing(HEX_VAL, "NO_TABLE").setEventProc(this, 4, 4, EVENT_STATUS)
				.setProp("MAX-TEXT", NUM_16).endDeclaration();
		// EXCEPTION-VALUE 11 is the CRT-STATUS value for which MAIN calls CALCULATION.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
				.setStyle("SELF-ACT").setSizes(NUM_30.theValue.floatValue())
				.setAtColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue())
				.setTitle(PUSH_BUTTON_TITLE).setPrompt(true)
				.setProp("EXCEPTION-VALUE", NUM_11).endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true)
				.setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue())
				.setAtLine(NUM_20.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true)
				.setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN-CODE is an eight-byte binary field starting at zero; MAIN stores CUST_FONT's
		// result in it, and call returns it.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null,
				null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2,
				false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	@Override
	public void finalize() {
                
        }

	@Override
	public Object call(Object[] wrappedArgs) {
		Version.checkVersion(this);
		if (gArgs == null && wrappedArgs != null) {
			gArgs = new String[wrappedArgs.length];
			for (int i = 0; i < wrappedArgs.length; i++)
				if (wrappedArgs[i] != null)
					gArgs[i] = wrappedArgs[i].toString();
			Factory.get().gArgs = gArgs;
		}
		try {
			try {
				perform(1, 4);
			} catch (GobackException e) {
				// MAIN has no return statement and ends by throwing GobackException.go; when no
				// value is carried, execution goes on to return RETURN-CODE.
				if (e.getReturnValue() != null)
					return e.getReturnValue();
			}
		} catch (Throwable e) {
			throw e;
		}
		return RETURN_CODE;
	}

	/**
	 * Runs paragraphs startPar through endPar by falling through the switch. For example,
	 * perform(3, 3) enters at case 3, runs WIN_EVT and stops because endPar is 3, while perform(2,
	 * 4) would run CALCULATION, WIN_EVT and EV_EF_HEX_VAL in order. A GotoException restarts the
	 * loop at its paragraph number, and an ExitSectionException ends it.
	 */
	public void perform(int startPar, int endPar) {
		int par = startPar;
		boolean cont = true;
		while (cont) {
			try {
				switch (par) {
				case 1:
					// MAIN never returns normally, so from call its GobackException leaves perform
					// and the later cases are not reached.
					par = MAIN();
					if (endPar == 1) {
						cont = false;
						continue;
					}
				case 2:
					par = CALCULATION();
					if (endPar == 2) {
						cont = false;
						continue;
					}
				case 3:
					par = WIN_EVT();
					if (endPar == 3) {
						cont = false;
						continue;
					}
				case 4:
					par = EV_EF_HEX_VAL();
					if (endPar == 4) {
						cont = false;
						continue;
					}
					break;
				}
				cont = false;
			} catch (GotoException ge) {
				par = ge.parNum;
			} catch (ExitSectionException ese) {
				cont = false;
			}
		}
	}

	private final int MAIN() throws GotoException {
		/* Call to program CUST_FONT */
		try {
			// Lets CUST_FONT fill CONTROL-FONT by reference; if the call overflows, DEFAULT-FONT
			// is copied in instead, so the window still gets a font.
			RETURN_CODE
					.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT.byRef() }));
		} catch (CallOverflowException ce) {
                        EXCEPTION_OBJECT=ce;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		synchronized (ScrFactory.getGUIEnviroment()) {
			// The window is 21 lines by 70 columns, which is also its minimum size, with LM-ZOOM
			// as layout manager. Its handle goes to HWIN, and perform range 3 to 3 (WIN_EVT) is
			// registered as its event procedure.
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true)
					.setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue())
					.setAtColumn(NUM_65.theValue.floatValue()).setAtLine(TWO.theValue.floatValue())
					.setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true)
					.setEventProc(this, 3, 3, EVENT_STATUS)
					.setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70)
					.setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Repeats accepts until CRT-STATUS holds 27 or WIN_EVT has set CLOSE-WIN to 1.
		while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue
				&& CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {
			try {
				CobolRecordAccept ra = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					ra = CobolGUIEnvironment.manageAccept(
							CRT_STATUS,
							SCREEN_CONTROL,
							EVENT_STATUS,
							null,
							ScrFactory.getGUIEnviroment(),
							ScrFactory.getGUIEnviroment().accept(CRT_STATUS,
									SCREEN_CONTROL, EVENT_STATUS, null, null,
									MASK, true, null, ra, false), true, false);
					// An event action of 2, the value EV_EF_HEX_VAL leaves in EVENT-ACTION, skips
					// the response and exception handling for that event. The do-while then asks
					// the environment whether the accept has ended.
					if (ScrFactory.getGUIEnviroment()
							.getEventActionOfEventStatus(EVENT_STATUS, ra) == 2) {
					} else {
						ScrFactory.getGUIEnviroment().responseAccept(
								CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
								ra);
						ScrFactory.getGUIEnviroment().manageAcceptException(
								CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
								ra, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(
						CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ra,
						true));
			} catch (AcceptException ae) {
                                EXCEPTION_OBJECT=ae;
				// 11 is PUSH_BUTTON's exception value, so the conversion runs here directly,
				// outside perform.
				if (CRT_STATUS.theValue.lnUnscValue == NUM_11.theValue.lnUnscValue) {
					CALCULATION();
				}
			}
			// Reset after each accept round, whether or not it ended in an exception, before the
			// loop condition is checked again.
			ACCEPT_CONTROL.set(4L);
		}
		// Frees the mask, the window handle and the font before ending with GOBACK.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	/**
	 * Trims HEX-VAL, converts it with Functions.hex2Dec into DEC-VAL and shows DEC-VAL in a
	 * message box titled Decimal value. For the starting text A215, read as hex, the value is
	 * 10*4096 + 2*256 + 1*16 + 5 = 41493.
	 */
	private final int CALCULATION() throws GotoException {
		/* Call to function HEX2DEC */
		Functions.hex2Dec(Functions.trim(HEX_VAL)).moveTo(DEC_VAL);
		ScrFactory.getGUIMessageBox().setText("" + DEC_VAL)
				.setTitle(DEC_VAL_TITLE).setAcceptTimeout(null).isCp(false)
				.show(null);
		return 0;
	}

	private final int WIN_EVT() throws GotoException {
		// EVENT-TYPE 1 closes the window, and 16415 first sets EVENT-ACTION to 7 and then closes
		// it; other types leave both fields unchanged.
		if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}

	private final int EV_EF_HEX_VAL() throws GotoException {
		// Handles only event type 4100. It first copies the field's current text into HEX-VAL so
		// the check sees what was just typed.
		if (EVENT_TYPE.tolong() == NUM_4100.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(EF_HEX_VAL)
					.getUsing(HEX_VAL, "NO_TABLE").endInquire();
			// C is reset before tallying so the count does not add onto the previous event's.
			C.defaultInitialize();
			// tally HEX_VAL against spaces into C, then check the character at that position
			HEX_VAL.inspectByte(new NumericVar[] { C },
					new int[] { 4 }, new CobolVar[] { null },
					new CobolVar[] { SPACE_FIGURATIVE },
					new CobolVar[] { null },
					new boolean[] { true });
			// Copies the single character at position C of HEX-VAL into W-DIGIT.
			Factory.subMv(HEX_VAL, (int) C.theValue.lnUnscValue, 1, false, W_DIGIT, 1, 0, true);
			// True only when W-DIGIT matches none of 0-9, A-F or a-f. For example, if C is 4 and
			// the field reads A21G, W-DIGIT is G; position 4 is then set to a space, the field is
			// refreshed from HEX-VAL, and its cursor is placed at 4.
			if (W_DIGIT.compareTo(DIGIT_0) != 0 && W_DIGIT.compareTo(DIGIT_1) != 0
					&& W_DIGIT.compareTo(DIGIT_2) != 0 && W_DIGIT.compareTo(DIGIT_3) != 0
					&& W_DIGIT.compareTo(DIGIT_4) != 0 && W_DIGIT.compareTo(DIGIT_5) != 0
					&& W_DIGIT.compareTo(DIGIT_6) != 0 && W_DIGIT.compareTo(DIGIT_7) != 0
					&& W_DIGIT.compareTo(DIGIT_8) != 0 && W_DIGIT.compareTo(DIGIT_9) != 0
					&& W_DIGIT.compareTo(UPPER_A) != 0 && W_DIGIT.compareTo(UPPER_B) != 0
					&& W_DIGIT.compareTo(UPPER_C) != 0 && W_DIGIT.compareTo(UPPER_D) != 0
					&& W_DIGIT.compareTo(UPPER_E) != 0 && W_DIGIT.compareTo(UPPER_F) != 0
					&& W_DIGIT.compareTo(LOWER_A) != 0 && W_DIGIT.compareTo(LOWER_B) != 0
					&& W_DIGIT.compareTo(LOWER_C) != 0 && W_DIGIT.compareTo(LOWER_D) != 0
					&& W_DIGIT.compareTo(LOWER_E) != 0 && W_DIGIT.compareTo(LOWER_F) != 0) {
				Factory.subMv(Factory.SPACE, HEX_VAL, (int) C.theValue.lnUnscValue, 1, false);
				ScrFactory.getGUIEnviroment().modifyControl(EF_HEX_VAL)
						.modifyUsing(HEX_VAL, "NO_TABLE")
						.modifyProp("CURSOR", C).endModify();
			}
			// EVENT-ACTION 2 is set for every 4100 event, valid character or not, and MAIN's
			// accept loop tests for this value.
			TWO.moveTo(EVENT_ACTION);
		}
		return 0;
	}

}
