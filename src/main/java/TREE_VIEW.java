/*
 * Builds a screen holding a titled frame with two launcher buttons and an Exit button, opens a
 * resizable graphical window, and loops accepting input on that screen, running one of two other
 * programs for each launcher press. main creates the instance, stores the command-line arguments
 * and invokes call, which runs perform over sections 1 to 2. MAIN does all the screen work and
 * ends by throwing GobackException, which call catches. WIN_EVT is registered as the window's
 * event procedure (section 2) and shares CLOSE_WIN and EVENT_STATUS with MAIN's loop. The
 * constructor has to run first because it creates the controls MAIN displays.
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

public class TREE_VIEW implements IscobolClass, IscobolCall {

	public TREE_VIEW() {
		// The program name is set on the shared GUI environment before any control is declared.
		ScrFactory.getGUIEnviroment().setProgName("TREE_VIEW");
		MASK_MEM = Factory.getMem(0);
		// Every later control names MASK as its parent, so MASK has to exist before them; MASK_MEM
		// is zero-length because the screen holds no data items.
		MASK = ScrFactory.getControl("MASK", null, null).
			setStyle("TEMPORARY").
			setPrompt(true).
			endDeclaration();
		FRAME = ScrFactory.getGUIFrame("FRAME", MASK).
			setStyle("ENGRAVED").
			setSize(EIGHT.theValue.floatValue(),FORTY.theValue.floatValue()).
			setAtColumn(FIFTEEN.theValue.floatValue()).
			setAtLine(SIX.theValue.floatValue()).
			setTitle(TITLE_TYPES).
			setPrompt(true).
			endDeclaration();
		// The EXCEPTION-VALUE given to each button (1, 2, 27) is what CRT_STATUS holds after an
		// accept ends on that button; MAIN's switch and loop test read exactly these values.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).
			setSizes(THIRTEEN.theValue.floatValue()).
			setAtColumn(TWENTY_EIGHT.theValue.floatValue()).
			setAtLine(NINE.theValue.floatValue()).
			setTitle(STANDARD_TEXT).
			setPrompt(true).
			setProp("EXCEPTION-VALUE", ONE).
			endDeclaration();
		PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).
			setSizes(THIRTEEN.theValue.floatValue()).
			setAtColumn(TWENTY_EIGHT.theValue.floatValue()).
			setAtLine(ELEVEN.theValue.floatValue()).
			setTitle(TABLE_VIEW_TEXT).
			setPrompt(true).
			setProp("EXCEPTION-VALUE", TWO).
			endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).
			setSizesInCell(true).
			setSizes(EIGHT.theValue.floatValue()).
			setAtColumn(SIXTY_TWO.theValue.floatValue()).
			setAtLine(TWENTY.theValue.floatValue()).
			setTitle(EXIT_TEXT).
			setPrompt(true).
			setProp("EXCEPTION-VALUE", TWENTY_SEVEN).
			endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN_CODE starts at ZERO; it receives the results of called programs and is what call
		// returns when no goback value is supplied, which main then turns into the process exit
		// code.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}

	/**
	 * Arguments are kept both on this instance and on the shared Factory so that called programs
	 * can read them; returning null means main's first call passes null, and call then keeps these
	 * stored arguments.
	 */
	public Object[] _setCommandLineArgs(String[] argv) {
		Factory f = Factory.get();
		gArgs = argv;
		f.gArgs = gArgs;
		return null;
	}

	public static void main(String[] args) {
		Object[] gargv = args;

		ScreenUtility.getGuiFactory();

		IscobolCall obj = new TREE_VIEW();
		Object[] margs = ((TREE_VIEW)obj)._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);

		// The loop repeats only on NewRunUnitException, where the popped program is replaced by
		// the one carried in the exception along with its arguments; every other path ends in
		// System.exit.
		while (true) {
			// 255 remains the exit code when an error other than StopRunException escapes the
			// call.
			int stopRunCode = 255;

			try {
				obj = Factory.activeCallsPush(obj, gargv);
				if (log != null)
					log.info("ENTER PROGRAM 'TREE_VIEW' {");
				stopRunCode = ((CobolVar)obj.call(margs)).toint();
			} catch (NewRunUnitException rce) {
				Factory.activeCallsPop();
				obj = rce.call;
				margs = gargv = rce.argv;
				continue;
			} catch (StopRunException sre) {
				// A STOP RUN supplies its own exit code instead of the call's return value.
				stopRunCode = sre.getExitCode();
			} catch (Throwable t) {
				Logger l = LoggerFactory.getCurrLog();
				if (l != null) {
					StringWriter s = new StringWriter();
					t.printStackTrace(new PrintWriter(s));
					l.info(s.toString());
				}

				// The error is also shown in a message box after the stack trace is logged.
				ErrorBox.show(t);
			} finally {
				if (log != null)
					log.info("EXIT PROGRAM 'TREE_VIEW' }");
			}

			// Runtime shutdown happens before the JVM exits with the same code.
			Factory.stopRun(stopRunCode);

			System.exit(stopRunCode);
		}
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	public static final String[] $comp_flags$ = new String[] {"TREE_VIEW","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};

	static {
		try {
			// NoSuchMethodError is swallowed so that a runtime lacking this check still loads the
			// class.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
	}

	public void finalize() {
	}

	public Object call(Object[] argv) {
		Version.checkVersion(this);
		// When called by another program rather than from main, gArgs is still null, so each
		// non-null argument is converted with toString and null entries stay null.
		if (gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for (int i = 0; i < argv.length; i++) {
				if (argv[i] != null)
					gArgs[i] = argv[i].toString();
			} 
			Factory.get().gArgs = gArgs; 
		} 
		try {
			try {
				// MAIN always ends by throwing GobackException, so the value returned normally
				// comes from ge when it is non-null and otherwise from RETURN_CODE.
				perform(1,2);
			} catch (GobackException ge) {
				if (ge.getReturnValue() != null)
					return ge.getReturnValue();
			};
		} finally {
		};
		return RETURN_CODE;
	}

	/**
	 * Cases fall through, so a range starting at 1 runs MAIN and then WIN_EVT unless lastSection
	 * stops it first; for example, perform(1,2) runs MAIN, then WIN_EVT, then stops because
	 * lastSection is 2, and perform(2,2) runs only WIN_EVT. A GotoException restarts the switch at
	 * the section it names, and an ExitSectionException ends the run.
	 */
	public void perform(int actSection, int lastSection) {
		boolean bContinue = true;
		while (bContinue) try {
			switch(actSection) {
			case 1:
				actSection = MAIN();
				if (lastSection == 1) {
					bContinue = false;
					break;
				}
			case 2:
				actSection = WIN_EVT();
				if (lastSection == 2) {
					bContinue = false;
					break;
				}
			default:
				bContinue = false;
				break;
			}
		} catch (GotoException e) {
			actSection = e.parNum;
		} catch (ExitSectionException ese) {
			bContinue = false;
		};
	}

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

	private static byte[] CLASS_UID = new byte[]{118, 113, 115, 121, 118, 115, 115, 116, 115, 113, 115, 114, 118, 113, 115, 118, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_MEM = Factory.getMem(4);
	private NumericVar DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
	/**
	 * EVENT_TYPE and EVENT_ACTION overlay this 25-byte area: the type occupies bytes 0 to 3 and
	 * the action byte 24, so setting EVENT_ACTION rewrites the last byte of EVENT_STATUS.
	 */
	private byte[] EVENT_STATUS_MEM = Factory.getMem(25);
	private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
	private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
	private NumericVar EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
	private byte[] SCREEN_CONTROL_MEM = Factory.getMem(10);
	private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
	/**
	 * ACCEPT_CONTROL is the first byte of SCREEN_CONTROL; MAIN resets it to 4 after every pass of
	 * its loop.
	 */
	private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
	private byte[] LM_ZOOM_MEM = Factory.getMem(4);
	private NumericVar LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
	private byte[] CRT_STATUS_MEM = Factory.getMem(5);
	/**
	 * After each accept this holds the exception value of the button that ended it, for example 2
	 * for the table-view button.
	 */
	private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
	private byte[] HWIN_MEM = Factory.getMem(4);
	private NumericVar HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
	private byte[] CLOSE_WIN_MEM = Factory.getMem(1);
	/**
	 * Starts at ZERO; only WIN_EVT sets it to 1, and that ends MAIN's loop.
	 */
	private NumericVar CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
	private byte[] CONTROL_FONT_MEM = Factory.getMem(4);
	private NumericVar CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl FRAME;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PUSH_BUTTON_1;
	private BaseGUIControl PB_EXIT;

	static final NumericVar ELEVEN = Factory.getNumLiteral(11L,2,0,false);
	static final NumericVar THIRTEEN = Factory.getNumLiteral(13L,2,0,false);
	static final NumericVar FIFTEEN = Factory.getNumLiteral(15L,2,0,false);
	static final NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27L,2,0,false);
	static final PicX TITLE_TYPES = Factory.getStrLiteral("Types of Tree-view");
	static final NumericVar TWENTY_EIGHT = Factory.getNumLiteral(28L,2,0,false);
	static final PicX EXIT_TEXT = Factory.getStrLiteral("Exit");
	static final PicX TITLE_TEXT = Factory.getStrLiteral("TREE-VIEW Control");
	static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
	static final PicX TABLE_VIEW_TEXT = Factory.getStrLiteral("table-view");
	static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar SIX = Factory.getNumLiteral(6L,1,0,false);
	static final NumericVar EIGHT = Factory.getNumLiteral(8L,1,0,false);
	/**
	 * Compared against EVENT_TYPE in WIN_EVT as the second event type that closes the window.
	 */
	static final NumericVar SIXTEEN_THOUSAND_FOUR_HUNDRED_FIFTEEN = Factory.getNumLiteral(16415L,5,0,false);
	static final NumericVar NINE = Factory.getNumLiteral(9L,1,0,false);
	static final NumericVar SEVENTY = Factory.getNumLiteral(70L,2,0,false);
	static final PicX STANDARD_TEXT = Factory.getStrLiteral("Standard");
	static final NumericVar FORTY = Factory.getNumLiteral(40L,2,0,false);
	static final NumericVar SIXTY_TWO = Factory.getNumLiteral(62L,2,0,false);
	static final NumericVar TWENTY = Factory.getNumLiteral(20L,2,0,false);
	static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L,2,0,false);
	static final NumericVar SIXTY_FIVE = Factory.getNumLiteral(65L,2,0,false);
	String[] gArgs;

	private final int MAIN() throws GotoException {
		try {
			// CUST_FONT fills CONTROL_FONT by reference; if that program cannot be called,
			// DEFAULT-FONT is copied in so the window still gets a font.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[] {CONTROL_FONT.byRef()} ));
		} catch (CallOverflowException cge) {
			EXCEPTION_OBJECT = cge;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		};
		// The window is 21 lines by 70 columns and cannot shrink below that size, uses the LM-ZOOM
		// layout, and sends events to section 2 with EVENT_STATUS; its handle goes into HWIN so it
		// can be destroyed later.
		synchronized(ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").
				setGraphical(true).
				setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue()).
				setAtColumn(SIXTY_FIVE.theValue.floatValue()).
				setAtLine(TWO.theValue.floatValue()).
				setTitle(TITLE_TEXT).
				setTitlePosition(2).
				setBackLow(true).
				setEventProc(this, 2, 2, EVENT_STATUS).
				setControlFont(CONTROL_FONT).
				setResizable(true).
				setMinSize(SEVENTY).
				setMinLines(TWENTY_ONE).
				setLayoutManager(LM_ZOOM).
				setHandle(HWIN).
				endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// The loop exits when the Exit button sets CRT_STATUS to 27 or WIN_EVT sets CLOSE_WIN to
		// 1; pressing Exit takes the switch's default branch and then ends the loop.
		while (!(((CRT_STATUS.theValue.lnUnscValue == TWENTY_SEVEN.theValue.lnUnscValue)) || ((CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue)))) {
			try {
				CobolRecordAccept acceptId = null;
				ScrFactory.getGUIEnviroment().
					setAcceptTimeout(null);
				// Accepts repeat until the environment reports the accept terminated; any event
				// whose action is not 2 is answered and passed to exception handling before the
				// next attempt.
				do {
					acceptId=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().
					accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,acceptId,false),true,false);
					if (ScrFactory.getGUIEnviroment().
						getEventActionOfEventStatus(EVENT_STATUS,acceptId)!=2) {
						ScrFactory.getGUIEnviroment().
							responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptId);
						ScrFactory.getGUIEnviroment().
							manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptId,true);
					};
				} while (!ScrFactory.getGUIEnviroment().
					isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptId,true));
			} catch (AcceptException ae) {
				// The exception is only recorded, and the switch below still acts on whatever
				// CRT_STATUS holds.
				EXCEPTION_OBJECT = ae;
			};
			// Button 1 runs TREE-VIEW-STD and button 2 runs TREE-TABLE, with the result stored in
			// RETURN_CODE; a failed call is wrapped and propagates out of MAIN, call and perform,
			// so when started from main it reaches main's error box.
			switch(CRT_STATUS.toint()) {
			case 1:
				try {
					Factory.callRun("TREE-VIEW-STD",null,null,RETURN_CODE);
				} catch (CallOverflowException cge) {
					throw new WrapperException(cge);
				};
				break;
			case 2:
				try {
					Factory.callRun("TREE-TABLE",null,null,RETURN_CODE);
				} catch (CallOverflowException cge) {
					throw new WrapperException(cge);
				};
				break;
			default:
			};
			ACCEPT_CONTROL.set(4L);
		};
		// Teardown frees the screen, the window through its saved handle, and the control font,
		// and only happens after the loop ends.
		ScrFactory.getGUIEnviroment().
			destroy(MASK);
		ScrFactory.getGUIEnviroment().
			destroy(HWIN);
		ScrFactory.getGUIEnviroment().
			destroy(CONTROL_FONT);
		// Ends the program through call, which catches this exception and returns.
		throw GobackException.go;
	}
	// Either event sets CLOSE-WIN, which ends the accept loop in MAIN
	private final int WIN_EVT() throws GotoException {
		// Event type 1 only sets CLOSE_WIN; type 16415 also stores 7 in EVENT_ACTION before
		// setting it; any other type changes nothing, and 0 is returned in every case.
		if (EVENT_TYPE.num().compareTo(ONE.theValue)==0) {
			CLOSE_WIN.set(1L);
		} else if (EVENT_TYPE.num().compareTo(SIXTEEN_THOUSAND_FOUR_HUNDRED_FIFTEEN.theValue)==0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		};
		return 0;
	}
}
