/*
 * Runs a single-window GUI form: it declares six captioned entry fields and two push buttons,
 * opens a window 21 by 70 in size, and accepts the form over and over until CRT_STATUS equals 27
 * or CLOSE_WIN equals 1. MAIN drives that flow. WIN_EVT is attached to the window as its event
 * procedure and can end the loop through the shared CLOSE_WIN flag. VIEW_SORG joins the
 * home_source environment value, "s-gui" and "/FLOATING.cbl" into COMMAND and passes it to
 * TEXTVIEWER. The fields allocated in the constructor are the state these sections share, and call
 * always enters at section 1, MAIN.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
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

/**
 * Implements both runtime interfaces, so the class can be started as a program through main or
 * invoked by another program through call.
 */
public class FLOATING implements IscobolClass, IscobolCall {

	/**
	 * Each data item is a raw byte buffer with a typed view laid over it. The screen controls are
	 * declared after MASK because each of them takes MASK as its parent.
	 */
	public FLOATING() {
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE and EVENT_ACTION are views into EVENT_STATUS's 25 bytes, at offsets 0-3 and
		// 24, so setting EVENT_ACTION in WIN_EVT writes into the event record the runtime holds.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL overlays only the first byte of SCREEN_CONTROL, which MAIN passes to
		// every accept.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// The default font handle is resolved here, so MAIN can copy it into CONTROL_FONT when the
		// CUST_FONT call cannot be made.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at 0 through LIT_0, so MAIN's loop test is not already satisfied on
		// first entry.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, LIT_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		BASE_SORG_PATH_MEM = Factory.getMem(100);
		BASE_SORG_PATH = Factory.getVarAlphanumPrv(BASE_SORG_PATH_MEM, 0, 100, false, null, null, null, "BASE-SORG-PATH", false, false);
		COMMAND_MEM = Factory.getMem(100);
		COMMAND = Factory.getVarAlphanum(COMMAND_MEM, 0, 100, false, null, null, null, "COMMAND", false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		ScrFactory.getGUIEnviroment().setProgName("FLOATING");
		MASK_MEM = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK", null, null)
		.setStyle("TEMPORARY")
		.setPrompt(true)
		.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK)
		.setSizesInCell(true)
		.setSizes(LIT_8.theValue.floatValue())
		.setAtColumn(LIT_2.theValue.floatValue())
		.setAtLine(LIT_2.theValue.floatValue())
		.setTitle(TEXT_TITLE)
		.setPrompt(true)
		.endDeclaration();
		// The ids 1 to 6 give each entry field of the form a distinct control id.
		EF1 = ScrFactory.getGUIEntryField("EF1", MASK)
		.setSizesInCell(true)
		.setSizes(LIT_54.theValue.floatValue())
		.setAtColumn(LIT_12.theValue.floatValue())
		.setAtLine(LIT_2.theValue.floatValue())
		.setId(1.0f)
		.setPrompt(true)
		.endDeclaration();
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK)
		.setSizesInCell(true)
		.setSizes(LIT_8.theValue.floatValue())
		.setAtColumn(LIT_2.theValue.floatValue())
		.setAtLine(LIT_4.theValue.floatValue())
		.setTitle(TEXT_LENGTH)
		.setPrompt(true)
		.endDeclaration();
		EF2 = ScrFactory.getGUIEntryField("EF2", MASK)
		.setSizesInCell(true)
		.setSizes(LIT_54.theValue.floatValue())
		.setAtColumn(LIT_12.theValue.floatValue())
		.setAtLine(LIT_4.theValue.floatValue())
		.setId(2.0f)
		.setPrompt(true)
		.endDeclaration();
		LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK)
		.setSizesInCell(true)
		.setSizes(LIT_8.theValue.floatValue())
		.setAtColumn(LIT_2.theValue.floatValue())
		.setAtLine(LIT_6.theValue.floatValue())
		.setTitle(TEXT_ARTIST)
		.setPrompt(true)
		.endDeclaration();
		EF3 = ScrFactory.getGUIEntryField("EF3", MASK)
		.setSizesInCell(true)
		.setSizes(LIT_54.theValue.floatValue())
		.setAtColumn(LIT_12.theValue.floatValue())
		.setAtLine(LIT_6.theValue.floatValue())
		.setId(3.0f)
		.setPrompt(true)
		.endDeclaration();
		LABEL_3 = ScrFactory.getGUILabel("LABEL$3", MASK)
		.setSizesInCell(true)
		.setSizes(LIT_8.theValue.floatValue())
		.setAtColumn(LIT_2.theValue.floatValue())
		.setAtLine(LIT_8.theValue.floatValue())
		.setTitle(TEXT_GENRE)
		.setPrompt(true)
		.endDeclaration();
		EF4 = ScrFactory.getGUIEntryField("EF4", MASK)
		.setSizesInCell(true)
		.setSizes(LIT_54.theValue.floatValue())
		.setAtColumn(LIT_12.theValue.floatValue())
		.setAtLine(LIT_8.theValue.floatValue())
		.setId(4.0f)
		.setPrompt(true)
		.endDeclaration();
		LABEL_4 = ScrFactory.getGUILabel("LABEL$4", MASK)
		.setSizesInCell(true)
		.setSizes(LIT_8.theValue.floatValue())
		.setAtColumn(LIT_2.theValue.floatValue())
		.setAtLine(LIT_10.theValue.floatValue())
		.setTitle(TEXT_LABEL)
		.setPrompt(true)
		.endDeclaration();
		EF5 = ScrFactory.getGUIEntryField("EF5", MASK)
		.setSizesInCell(true)
		.setSizes(LIT_54.theValue.floatValue())
		.setAtColumn(LIT_12.theValue.floatValue())
		.setAtLine(LIT_10.theValue.floatValue())
		.setId(5.0f)
		.setPrompt(true)
		.endDeclaration();
		LABEL_5 = ScrFactory.getGUILabel("LABEL$5", MASK)
		.setSizesInCell(true)
		.setSizes(LIT_8.theValue.floatValue())
		.setAtColumn(LIT_2.theValue.floatValue())
		.setAtLine(LIT_12.theValue.floatValue())
		.setTitle(TEXT_YEAR)
		.setPrompt(true)
		.endDeclaration();
		EF6 = ScrFactory.getGUIEntryField("EF6", MASK)
		.setSizesInCell(true)
		.setSizes(LIT_54.theValue.floatValue())
		.setAtColumn(LIT_12.theValue.floatValue())
		.setAtLine(LIT_12.theValue.floatValue())
		.setId(6.0f)
		.setPrompt(true)
		.endDeclaration();
		// Its EXCEPTION-VALUE of 2 is the CRT_STATUS value MAIN tests for F2, so pushing the
		// button and pressing the key both lead to VIEW_SORG.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
		.setSizesInCell(true)
		.setSizes(LIT_20.theValue.floatValue())
		.setAtColumn(LIT_2.theValue.floatValue())
		.setAtLine(LIT_20.theValue.floatValue())
		.setTitle(TEXT_VIEW_SOURCE)
		.setPrompt(true)
		.setProp("EXCEPTION-VALUE", LIT_2)
		.endDeclaration();
		// At column 62 with width 8, the button spans columns 62 through 69 and fits inside the
		// 70-column window. Its EXCEPTION-VALUE of 27 equals the value that ends MAIN's accept
		// loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
		.setSizesInCell(true)
		.setSizes(LIT_8.theValue.floatValue())
		.setAtColumn(LIT_62.theValue.floatValue())
		.setAtLine(LIT_20.theValue.floatValue())
		.setTitle(TEXT_EXIT)
		.setPrompt(true)
		.setProp("EXCEPTION-VALUE", LIT_27)
		.endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN_CODE is an 8-byte signed binary of 18 digits, starting at zero. It receives the
		// results of CUST_FONT and TEXTVIEWER, and call returns it when the goback carries no
		// value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, LIT_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}


	/**
	 * The arguments are stored both on the instance and in the runtime factory. Because gArgs is
	 * then non-null, call skips its own conversion of the argument array.
	 */
	public Object[] _setCommandLineArgs( final String[] pArgs )
	{
		final Factory factory = Factory.get();
		gArgs = pArgs;
		factory.gArgs = pArgs;
		return ( Object[] ) null;
	}

	/**
	 * Entry point for standalone runs: sets up the GUI factory, then runs this program, or the
	 * program a new run unit switches to, until one finishes.
	 */
	public static void main(String[] args) {

		Object callArgs[] = args;
		int exitCode = 0;

		ScreenUtility.getGuiFactory();

		IscobolCall programToCall = new FLOATING();
		Object argv[] = ((FLOATING)programToCall)._setCommandLineArgs( args );
		Logger log = LoggerFactory.get(2);

		// The loop repeats only after a NewRunUnitException. Every other outcome falls through to
		// the break.
		while (true) // NewRunUnit
		{
			try {
				programToCall = Factory.activeCallsPush(programToCall, callArgs);
				if (log != null) log.info("ENTER PROGRAM 'FLOATING' {");

				exitCode = ((CobolVar) programToCall.call(argv)).toint();
			}
			catch (NewRunUnitException ex) {
				// The finished program's frame is popped before the next program and its arguments
				// are pushed at the top of the loop.
				Factory.activeCallsPop();
				programToCall = ex.call;
				callArgs = argv = ex.argv;
				continue;
			}
			catch (StopRunException ex) {
				exitCode = ex.getExitCode();
			}
			catch (Throwable t) {
				Logger logger = LoggerFactory.getCurrLog();
				if (logger != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					logger.info( sw.toString());
				}
				ErrorBox.show(t);
				exitCode = 255;
			}
			finally {
				if (log != null) log.info("EXIT PROGRAM 'FLOATING' }");
			}
			break;
		} // while NewRunUnit

		// The runtime's own stop-run handling runs before the JVM exits with the same code.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	public int iscobolVersion() {
		// Evaluates to 1131, while iscobolRequired below evaluates to 1128. call hands this object
		// to Version.checkVersion before doing anything else.
		return 1000 + 131;
	}

	public int iscobolRequired() {
		return 1000 + 128;
	}

	/**
	 * Option list that the static block passes to Factory.checkCompileFlags when the class loads.
	 */
	public static final String[] $comp_flags$ = {
		"FLOATING",
		"-oe",
		"-b",
		"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-suite/../sample-suite/src/cobol/copy" + ":" + 
		"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-suite/../sample-suite/src/cobol/issamples",
		"-jc",
		"-cghv",
		"-g",
		"-jj"
	};

	static {
		// If the runtime lacks checkCompileFlags, the resulting NoSuchMethodError is ignored and
		// class loading goes on.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
	}

	private static byte[] CLASS_UID = { 118, 113, 115, 118, 115, 119, 115, 117, 118, 118, 115, 120, 115, 112, 115, 118, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };


	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM; private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte[] EVENT_STATUS_MEM; private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM; private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] DEFAULT_FONT_MEM; private NumericVar DEFAULT_FONT;
	private byte[] CRT_STATUS_MEM; private NumericVar CRT_STATUS;
	private byte[] CLOSE_WIN_MEM; private NumericVar CLOSE_WIN;
	private byte[] CONTROL_FONT_MEM; private NumericVar CONTROL_FONT;
	private byte[] BASE_SORG_PATH_MEM; private PicX BASE_SORG_PATH;
	private byte[] COMMAND_MEM; private PicX COMMAND;
	private byte[] HWIN_MEM; private NumericVar HWIN;
	String[] gArgs;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl EF1;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl EF2;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl EF3;
	private BaseGUIControl LABEL_3;
	private BaseGUIControl EF4;
	private BaseGUIControl LABEL_4;
	private BaseGUIControl EF5;
	private BaseGUIControl LABEL_5;
	private BaseGUIControl EF6;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

	/**
	 * STRING appends this literal whole, since its delimiter entry in VIEW_SORG is null.
	 */
	static final PicX SOURCE_PATH = Factory.getStrLiteral("/FLOATING.cbl");
	static final NumericVar LIT_27 = Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX TEXT_LABEL = Factory.getStrLiteral("Label:");
	static final PicX TEXT_ARTIST = Factory.getStrLiteral("Artist:");
	static final PicX TEXT_TITLE = Factory.getStrLiteral("Title:");
	static final PicX TEXT_EXIT = Factory.getStrLiteral("Exit");
	static final PicX TEXT_LENGTH = Factory.getStrLiteral("Length:");
	static final PicX TEXT_VIEW_SOURCE = Factory.getStrLiteral("View &Source [F2]");
	static final PicX TEXT_YEAR = Factory.getStrLiteral("Year:");
	static final NumericVar LIT_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
	static final NumericVar LIT_70 = Factory.getNumLiteral(70L, 2, 0, false);
	static final NumericVar LIT_54 = Factory.getNumLiteral(54L, 2, 0, false);
	static final NumericVar LIT_10 = Factory.getNumLiteral(10L, 2, 0, false);
	static final NumericVar LIT_12 = Factory.getNumLiteral(12L, 2, 0, false);
	static final PicX ENV_HOME_SOURCE = Factory.getStrLiteral("home_source");
	static final PicX SPACE = Factory.getFigurativeSpace();
	static final NumericVar LIT_0 = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar LIT_1 = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar LIT_2 = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar LIT_4 = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar LIT_6 = Factory.getNumLiteral(6L, 1, 0, false);
	static final PicX TEXT_GENRE = Factory.getStrLiteral("Genre:");
	static final NumericVar LIT_8 = Factory.getNumLiteral(8L, 1, 0, false);
	static final PicX TEXT_S_GUI = Factory.getStrLiteral("s-gui");
	static final NumericVar LIT_62 = Factory.getNumLiteral(62L, 2, 0, false);
	static final NumericVar LIT_20 = Factory.getNumLiteral(20L, 2, 0, false);
	static final PicX TEXT_WINDOW_TITLE = Factory.getStrLiteral("Floating Window");
	static final NumericVar LIT_21 = Factory.getNumLiteral(21L, 2, 0, false);

	public void finalize() {
	}

	public Object call(Object[] args) {
		Version.checkVersion(this);
		// When another program calls in, gArgs is still null, so each argument is converted with
		// toString. Null entries stay null in the new array.
		if (gArgs == null && args != null) {
			gArgs = new String[args.length];
			for (int i = 0; i < args.length; i++)
				if (args[i] != null)
					gArgs[i] = args[i].toString();
			Factory.get().gArgs = gArgs;
		}

		try {
			try {
				// Section 1 is MAIN, and MAIN always ends by throwing GobackException. So within
				// this call, MAIN never falls through into WIN_EVT or VIEW_SORG.
				perform(1,3);
			} catch (GobackException gobEx) {
				// A goback without a return value falls through to returning RETURN_CODE.
				if (gobEx.getReturnValue() != null) return gobEx.getReturnValue();
			}
		} catch (StopRunException stopEx) {
			// StopRunException is rethrown unchanged, so main's handler can read its exit code.
			throw stopEx;
		}
		return RETURN_CODE;
	}

	/**
	 * Emulates sections that fall into one another. It runs the starting section and each
	 * following one until endSection is reached. A GotoException restarts the switch at its
	 * parNum, and an ExitSectionException stops it. For example, perform(2,2) runs only WIN_EVT,
	 * and a number outside 1 to 3 stops at once.
	 */
	public void perform(int section, int endSection) {
		boolean looping = true;
		while (looping) {
			try {
				switch (section) {
				case 1:
					section = MAIN();
					if (endSection == 1) {
						looping = false;
						continue;
					}
				case 2:
					section = WIN_EVT();
					if (endSection == 2) {
						looping = false;
						continue;
					}
				case 3:
					section = VIEW_SORG();
					if (endSection == 3) {
						looping = false;
						continue;
					}
					break;
				default:
					looping = false;
					continue;
				}
				// Reached after VIEW_SORG when endSection lies beyond 3. Nothing follows section
				// 3, so the loop ends.
				looping = false;
			}
			catch (GotoException gotoEx) {
				section = gotoEx.parNum;
			}
			catch (ExitSectionException exitSectEx) {
				looping = false;
			}
		}
	}

	/**
	 * Loads the source base path and the control font, opens the window with itself as event
	 * procedure (section numbers 2, 2, matching WIN_EVT in perform), and shows MASK. It then loops
	 * on accepts until CRT_STATUS is 27 or WIN_EVT has set CLOSE_WIN to 1.
	 */
	private final int MAIN() throws GotoException {
		//MAIN
		BASE_SORG_PATH.set(Factory.acceptFromEnv(ENV_HOME_SOURCE.toString(), false));
		// If CUST_FONT cannot be called, the overflow is stored and the default font is used
		// instead, so CONTROL_FONT always holds a font handle before the window is displayed.
		try {
			//CALL "CUST_FONT" USING CONTROL-FONT
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] {CONTROL_FONT.byRef()}));
		} catch (CallOverflowException callEx) {
			EXCEPTION_OBJECT = callEx;
			//MOVE DEFAULT-FONT TO CONTROL-FONT
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}

		//DISPLAY WINDOW
		ScrFactory.getGUIDisplayWindow("FLOATING")
		.setGraphical(true)
		.setSize(LIT_21.theValue.floatValue(),LIT_70.theValue.floatValue())
		.setTitle(TEXT_WINDOW_TITLE)
		.setTitlePosition(2)
		.setEventProc(this, 2, 2, EVENT_STATUS)
		.setControlFont(CONTROL_FONT)
		.setWithSystemMenu(true)
		.setHandle(HWIN)
		.endDisplay();

		//DISPLAY MASK
		ScrFactory.getGUIEnviroment()
		.display(MASK)
		.endDisplay();

		//PERFORM UNTIL CRT-STATUS = COB-SCR-ESC
		//   OR CLOSE-WIN = 1
		while (!(CRT_STATUS.theValue.lnUnscValue == LIT_27.theValue.lnUnscValue
				|| CLOSE_WIN.theValue.lnUnscValue == LIT_1.theValue.lnUnscValue)) {
			// Each pass runs one complete accept, then branches on the CRT_STATUS that the accept
			// left behind.
			try {
				//ACCEPT MASK

				CobolRecordAccept accept = null;

				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// The previous accept object is passed back into each round, and the rounds repeat
				// until the runtime reports the accept as terminated.
				do
				{
					accept = CobolGUIEnvironment.manageAccept(
							CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
							null ,
							ScrFactory.getGUIEnviroment(),
							ScrFactory.getGUIEnviroment()
							.accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, accept, false)
							,true ,false);

					// When the runtime reports event action 2 for this round, the response and
					// exception handling steps are skipped.
					if ( ScrFactory.getGUIEnviroment().getEventActionOfEventStatus( EVENT_STATUS, accept ) != 2 )
					{
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(
								CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept,true);
					}
				} while (ScrFactory.getGUIEnviroment()
						.isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept,true) == false);
			} catch (AcceptException acceptEx) {
				// A failed accept is recorded and not propagated. The loop still tests whatever
				// value CRT_STATUS holds.
				EXCEPTION_OBJECT = acceptEx;
			}
			//EVALUATE CRT-STATUS
			//WHEN COB-SCR-F2
			if (CRT_STATUS.theValue.lnUnscValue == LIT_2.theValue.lnUnscValue) {
				//perform VIEW-SORG
				VIEW_SORG();
			}
			//WHEN OTHER CONTINUE
			//END-EVALUATE
			//SET SF-EDIT-STOP TO TRUE
			ACCEPT_CONTROL.set(4L);
		}
		// Both loop flags persist on the instance, so they are zeroed here. Otherwise a later call
		// would see the exit condition already met and skip the accept loop.
		CRT_STATUS.setZero();
		CLOSE_WIN.setZero();
		// The form is destroyed before the window that displays it.
		ScrFactory.getGUIEnviroment().destroy(MASK);

		ScrFactory.getGUIEnviroment().destroy(HWIN);

		// Always leaves MAIN by goback. call catches this and returns RETURN_CODE.
		throw GobackException.go;
	}

	/**
	 * Runs as the window's event procedure. A close event sets CLOSE_WIN, and event type 16415
	 * also sets event action 7. Both make MAIN's loop test true once the current accept ends, and
	 * any other event type changes nothing.
	 */
	private final int WIN_EVT() throws GotoException {
		//IF EVENT-TYPE = cob-evt-close
		if (EVENT_TYPE.num().compareTo(LIT_1.theValue) == 0) {
			//MOVE 1 TO CLOSE-WIN
			CLOSE_WIN.set(1L);
			//end-if
		} else {
			//IF EVENT-TYPE = cob-key-status
			if (EVENT_TYPE.num().compareTo(LIT_16415.theValue) == 0) {
				//MOVE cob-event-user-func    TO event-action
				EVENT_ACTION.set(7L);
				//MOVE 1 TO CLOSE-WIN
				CLOSE_WIN.set(1L);
				//END-IF
			}
		}
		// Returning 0 leaves perform's switch; when run as perform(2,2), endSection stops the loop
		// right after this section.
		return 0;
	}

	/**
	 * Called directly from MAIN on status 2, not through perform, so it returns straight to the
	 * accept loop.
	 */
	private final int VIEW_SORG() throws GotoException {
		// STRING does not blank the rest of its target, so COMMAND is cleared first. Otherwise the
		// tail of a longer earlier value would remain after the new text.
		COMMAND.defaultInitialize();
		//STRING BASE-SORG-PATH  s-gui "/FLOATING.cbl"
		//   DELIMITED SPACE 
		//   INTO COMMAND
		//END-STRING
		COMMAND.stringByte(new CobolVar[] {BASE_SORG_PATH, TEXT_S_GUI, SOURCE_PATH},
			new CobolVar[] {SPACE, SPACE, null},
			new boolean[] {true, false, false},
			null, false);
		//CALL "TEXTVIEWER" USING COMMAND
		try {
			// COMMAND is passed by reference, and TEXTVIEWER's result goes into RETURN_CODE.
			Factory.callRun("TEXTVIEWER", null, new CobolVar[] {COMMAND.byRef()}, RETURN_CODE);
		} catch (CallOverflowException callEx) {
			// A viewer that cannot be called is rethrown as an unchecked WrapperException. Nothing
			// in MAIN catches it, so it propagates out of call.
			throw new WrapperException(callEx);
		}
		return 0;
	}

}
