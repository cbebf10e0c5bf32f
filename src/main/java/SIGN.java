/*
 * A small GUI program that reads a signed number from an entry field and, when a button is
 * pressed, shows a message box with the number's sign (-1, 0 or 1) and a sentence that matches it.
 * main sets up the run unit and invokes call(), which runs perform over the paragraph range MAIN
 * through WIN_EVT. MAIN builds the font, window and screen, then loops on accept until the exit
 * key value 27 arrives or WIN_EVT sets CLOSE_WIN to 1. The instance fields act as working storage
 * shared by all paragraphs, and VAR is bound to the entry field, which is how SIGN_FUNCTION gets
 * its input.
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

public class SIGN implements IscobolClass, IscobolCall {

	// paragraph numbers used by perform (start and end index)
	private static final class Paragraphs {
		/**
		 * Order matters: perform falls through its cases in ascending number, so the range MAIN_
		 * to WIN_EVT__ visits all three paragraphs in sequence unless one of them leaves early.
		 */
		static final int MAIN_ = 1;
		static final int MAIN__ = 1;
		static final int SIGN_FUNCTION_ = 2;
		static final int SIGN_FUNCTION__ = 2;
		static final int WIN_EVT_ = 3;
		static final int WIN_EVT__ = 3;
	}

	private final static byte[] CLASS_UID = { 's','p','s','p','s','r','s','v','v','t','s','u','v','r','v','t','r','|','s','y','s','y','s','y','s','y','s','q','s','r','s','s','s','q','r','|','s','y','s','y','s','y','s','y','s','q','s','r','s','s','s','q' };
	String[] gArgs;
	public SIGN() {
		// Each instance allocates its own storage and controls, so separate calls do not share
		// field values.
		initialize();
	}
	/**
	 * Each memory buffer is allocated before the variable that views it, so that the view has a
	 * buffer when it is created.
	 */
	private void initialize() {
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE views bytes 0-3 and EVENT_ACTION views byte 24 of EVENT_STATUS, so writing
		// either one changes EVENT_STATUS itself.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL is the first byte of SCREEN_CONTROL, which every accept in MAIN receives.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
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
		// CLOSE_WIN starts at 0; MAIN's loop ends once WIN_EVT sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		VAR_MEM = Factory.getMem(9);
		// VAR holds nine signed digits, so negative input survives and SIGN_FUNCTION can return
		// -1.
		VAR = Factory.getVarDisplayAcu(VAR_MEM, 0, 9, false, null, null, null, "VAR", false, 9, 0, true, false, false);
		NUMBER_TYPE_MEM = Factory.getMem(1);
		NUMBER_TYPE = Factory.getVarDisplayAcu(NUMBER_TYPE_MEM, 0, 1, false, null, null, null, "NUMBER-TYPE", false, 1, 0, true, false, false);
		WRK_MESSAGE_MEM = Factory.getMem(0);
		// Starts with zero bytes; SIGN_FUNCTION moves one of the three message literals into it.
		WRK_MESSAGE = Factory.getVarXAnyLength(WRK_MESSAGE_MEM, 0, 0, false, null, null, null, "WRK-MESSAGE", false, false);
		ScrFactory.getGUIEnviroment().setProgName("SIGN");
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent passed to the label, the entry field and both buttons, so
		// display(MASK) in MAIN shows them together.
		MASK = ScrFactory.getControl("MASK", null, null)
			.setStyle("TEMPORARY")
			.setPrompt(true)
			.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK)
			.setSizesInCell(true)
			.setSizes(NUM_25.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setTitle(TEXT_INPUT_VALUE)
			.setPrompt(true)
			.endDeclaration();
		// Bound to VAR through setUsing, so a number typed here reaches VAR when the accept
		// completes, and SIGN_FUNCTION reads it from there.
		EF_VAL1 = ScrFactory.getGUIEntryField("EF_VAL1", MASK)
			.setStyle("NUMERIC")
			.setSizes(NUM_18.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_4.theValue.floatValue())
			.setPrompt(true)
			.setUsing(VAR, "NO_TABLE")
			.endDeclaration();
		// Its exception value is 11, and MAIN's AcceptException handler calls SIGN_FUNCTION only
		// when CRT_STATUS equals 11.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
			.setStyle("SELF-ACT")
			.setSizes(NUM_18.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_6.theValue.floatValue())
			.setTitle(TEXT_SHOW_SIGN)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", NUM_11)
			.endDeclaration();
		// Exception value 27 is the value that MAIN's loop condition tests, so pressing this
		// button ends the accept loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
			.setSizesInCell(true)
			.setSizes(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_62.theValue.floatValue())
			.setAtLine(NUM_20.theValue.floatValue())
			.setTitle(TEXT_EXIT)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", NUM_27)
			.endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// Starts at 0 and is what call returns when the goback carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}
	/**
	 * Stores the arguments both here and on the runtime factory; returning null means main's first
	 * call passes no arguments, and call then keeps the gArgs already set.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = args;
		return null;
	}
	public static void main(String[] args) {
		Object[] callArgs = args;
		int res = 0;
		ScreenUtility.getGuiFactory();
		IscobolCall callObj = new SIGN();
		Object[] newArgs = ((SIGN) callObj)._setCommandLineArgs(args);
		Logger logger = LoggerFactory.get(2);
		// The loop repeats only when a NewRunUnitException hands over another program and its
		// arguments; every other path leaves at the break after one pass.
		for (;;) {
			try {
				callObj = Factory.activeCallsPush(callObj, callArgs);
				if (logger != null)
					logger.info("ENTER PROGRAM 'SIGN' {");
				// The program's return value is converted to int and becomes the process exit
				// code.
				res = ((CobolVar)callObj.call(newArgs)).toint();
			} catch (NewRunUnitException e1) {
				// The current entry is popped before the replacement program is pushed on the next
				// pass.
				Factory.activeCallsPop();
				callObj = e1.call;
				newArgs = callArgs = e1.argv;
				continue;
			} catch (StopRunException e) {
				res = e.getExitCode();
			} catch (Throwable e) {
				// Any other failure is logged with its full stack trace if a log exists, shown in
				// an error box, and mapped to exit code 255.
				Logger log = LoggerFactory.getCurrLog();
				if (log != null) {
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					log.info(sw.toString());
				}
				ErrorBox.show(e);
				res = 255;
			} finally {
				if (logger != null)
					logger.info("EXIT PROGRAM 'SIGN' }");
			}
			break;
		}
		// The runtime is stopped before the JVM exits with the same code.
		Factory.stopRun(res);
		System.exit(res);
	}
	public int iscobolVersion() {
		return 1131;
	}
	public int iscobolRequired() {
		return 1128;
	}
	public static final String[] $comp_flags$ = {"SIGN","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
	static {
		// NoSuchMethodError is swallowed so the class still loads on a runtime that lacks
		// checkCompileFlags.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
	}
	private byte[] 		RETURN_CODE_MEM;
	private NumericVar  RETURN_CODE; // s9(18) BINARY
	private byte[] 		TRANSACTION_STATUS_MEM; // XX
	private PicX  		TRANSACTION_STATUS; // X(2)
	/**
	 * Set in MAIN's two exception handlers.
	 */
	private Throwable 	EXCEPTION_OBJECT;
	private byte[] 		EVENT_STATUS_MEM; // X(25)
	private PicX  		EVENT_STATUS; // X(25)
	private NumericVar  EVENT_TYPE; // 9(9) COMP-X
	private NumericVar  EVENT_ACTION; // 9(2) COMP-X
	private byte[] 		SCREEN_CONTROL_MEM; // X(10)
	private PicX  		SCREEN_CONTROL; // X(10)
	private NumericVar  ACCEPT_CONTROL; // 9
	private byte[] 		DEFAULT_FONT_MEM; // font handle
	private NumericVar  DEFAULT_FONT; // font handle
	private byte[] 		LM_ZOOM_MEM; // layout manager handle
	private NumericVar  LM_ZOOM; // layout manager handle
	private byte[] 		CRT_STATUS_MEM; // 9(5)
	private NumericVar  CRT_STATUS; // 9(5)
	private byte[] 		HWIN_MEM; // window handle
	private NumericVar  HWIN; // window handle
	private byte[] 		CONTROL_FONT_MEM; // font handle
	private NumericVar  CONTROL_FONT; // font handle
	private byte[] 		CLOSE_WIN_MEM; // 9
	private NumericVar  CLOSE_WIN; // 9
	private byte[] 		VAR_MEM; // S9(9)
	private NumericVar  VAR; // S9(9)
	private byte[] 		NUMBER_TYPE_MEM; // S9
	private NumericVar  NUMBER_TYPE; // S9
	private byte[] 		WRK_MESSAGE_MEM; // X(*)
	private PicX  		WRK_MESSAGE; // X(*)
	private byte[] 		MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl EF_VAL1;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false); // 0
	final static NumericVar NUM_25 = Factory.getNumLiteral(25L,2,0,false);
	final static NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0,false);
	final static PicX TEXT_SHOW_SIGN = Factory.getStrLiteral("Show the sign");
	final static PicX TEXT_EXIT = Factory.getStrLiteral("Exit");
	final static PicX NEWLINE = Factory.getStrLiteral(new byte[] {0xd,0xa});
	/**
	 * Event type compared in WIN_EVT; on a match the event action is set to 7 and the window
	 * closes.
	 */
	final static NumericVar NUM_16415 = Factory.getNumLiteral(16415L,5,0,false);
	final static NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0,false);
	final static PicX MSG_NEGATIVE = Factory.getStrLiteral("The inputted number is negative");
	final static PicX MSG_POSITIVE = Factory.getStrLiteral("The inputted number is positive");
	final static NumericVar NUM_11 = Factory.getNumLiteral(11L,2,0,false);
	final static PicX MSG_ZERO = Factory.getStrLiteral("The inputted number is '0'");
	final static NumericVar NUM_18 = Factory.getNumLiteral(18L,2,0,false);
	final static NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false);
	final static NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false);
	final static PicX MSG_BOX_TITLE = Factory.getStrLiteral("Sign value");
	final static NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false);
	final static PicX WINDOW_TITLE = Factory.getStrLiteral("SIGN Function");
	final static PicX TEXT_INPUT_VALUE = Factory.getStrLiteral("Input a value:");
	final static NumericVar NUM_4 = Factory.getNumLiteral(4L,1,0,false);
	final static NumericVar NUM_6 = Factory.getNumLiteral(6L,1,0,false);
	final static NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0,false);
	final static NumericVar NUM_62 = Factory.getNumLiteral(62L,2,0,false);
	final static NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,false);
	final static NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0,false);
	final static NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0,false);
	public void finalize() {
	}
	public Object call(Object[] tmpArgs) {
		Version.checkVersion(this);

		// Arguments are converted only when none were set by main; null elements stay null in
		// gArgs.
		if (gArgs == null && tmpArgs != null) {
			gArgs = new String[tmpArgs.length];
			for (int i = 0; i < tmpArgs.length; i++) {
				if (tmpArgs[i] != null)
					gArgs[i] = tmpArgs[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			// MAIN always ends by throwing GobackException, so this perform never falls through
			// into SIGN_FUNCTION or WIN_EVT. Those two run only from MAIN's handler and from the
			// window's event procedure.
			perform(Paragraphs.MAIN_,Paragraphs.WIN_EVT__);

		} catch (GobackException e) {
			// A goback that carries a value returns it; otherwise control falls through to return
			// RETURN_CODE.
			if (e.getReturnValue() != null) {
				CobolVar cb = e.getReturnValue();
				return cb;
			}
		}
		catch (Throwable e) {
			throw e;
		}
		return RETURN_CODE;
	}
	/**
	 * The cases have no breaks between them so that a range runs its paragraphs in order, stopping
	 * only when the end number is reached. Example: perform(3,3) runs WIN_EVT and stops, while
	 * perform(1,3) would run MAIN, SIGN_FUNCTION and then WIN_EVT.
	 */
	public void perform(int start_, int end_) {
		int p = start_;
		boolean run = true;
		while (run) {
			try {
				switch (p) {
				case Paragraphs.MAIN_:
					p = MAIN();
					if (end_ == Paragraphs.MAIN__) {
						run = false;
						break;
					}
				case Paragraphs.SIGN_FUNCTION_:
					p = SIGN_FUNCTION();
					if (end_ == Paragraphs.SIGN_FUNCTION__) {
						run = false;
						break;
					}
				case Paragraphs.WIN_EVT_:
					p = WIN_EVT();
					if (end_ == Paragraphs.WIN_EVT__) {
						run = false;
						break;
					}
				default:
					run = false;
				}
			} catch (GotoException e) {
				// A GotoException restarts the switch at its target paragraph; the loop then runs
				// on from there.
				p = e.parNum;
			} catch (ExitSectionException e) {
				run = false;
			}
		}
	}
	private final int MAIN () throws GotoException {
		try {
			// CUST_FONT receives CONTROL_FONT by reference to fill it, and its result goes into
			// RETURN_CODE.
			this.RETURN_CODE.set( (Object) Factory.call("CUST_FONT",   null, new CobolVar[] { CONTROL_FONT.byRef() }) );
		}catch(CallOverflowException e) {
			// If the program cannot be called, the default font is copied into CONTROL_FONT so the
			// window still gets a control font.
			this.EXCEPTION_OBJECT = e;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// Holding the GUI environment's lock keeps another thread from using it while the window
		// is being built.
		synchronized (ScrFactory.getGUIEnviroment()) {
			// The window is 21 lines by 70 columns, and its minimum equals that size, so it can
			// grow but not shrink below it. Window events run WIN_EVT with EVENT_STATUS filled in,
			// and the handle is kept in HWIN for the destroy after the loop.
			ScrFactory.getGUIDisplayWindow("STANDARD")
			.setGraphical(true)
			.setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue())
			.setAtColumn(NUM_65.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setTitle(WINDOW_TITLE)
			.setTitlePosition(2)
			.setBackLow(true)
			.setEventProc(this, Paragraphs.WIN_EVT_, Paragraphs.WIN_EVT__, EVENT_STATUS)
			.setControlFont(CONTROL_FONT)
			.setResizable(true)
			.setMinSize(NUM_70)
			.setMinLines(NUM_21)
			.setLayoutManager(LM_ZOOM)
			.setHandle(HWIN)
			.endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// The loop runs while CRT_STATUS is not 27 and CLOSE_WIN is not 1. Example: the Exit
		// button sets CRT_STATUS to 27, and closing the window makes WIN_EVT set CLOSE_WIN to 1.
		for (;(this.CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && this.CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue);) {
			try {
				CobolRecordAccept acceptEnv = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// The same accept environment is passed back into each accept until
				// isAcceptTerminated reports that the accept is over.
				for (;;) {
					acceptEnv = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, 
							ScrFactory.getGUIEnviroment(),	
							ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, 
							MASK, true, null, acceptEnv, false), true, false);
					// The response and its exception handling are skipped when the event status
					// reports action 2.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, acceptEnv) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptEnv);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptEnv, true);
					}
					if (ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptEnv, true))
						break;
				}
			}catch(AcceptException e) {
				this.EXCEPTION_OBJECT = e;
				// Only key 11 is handled here; 27 falls through, and the outer loop condition then
				// ends the loop.
				if (this.CRT_STATUS.theValue.lnUnscValue == NUM_11.theValue.lnUnscValue) {
					SIGN_FUNCTION();
				}
			}
			// Writes the first byte of SCREEN_CONTROL before the next accept reads it.
			this.ACCEPT_CONTROL.set(4L);
		}
		// After the loop, the screen, the window and the font are destroyed in that order, and
		// then the goback ends the call.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}
	private final int SIGN_FUNCTION () throws GotoException {
		// Example: VAR = -42 gives -1 and the negative message, 0 gives 0, and 7 gives 1. These
		// three are the only cases the switch handles.
		Functions.sign(this.VAR.theValue, false).moveTo(this.NUMBER_TYPE);
		switch (NUMBER_TYPE.toint()) {
			case -1 : {
				MSG_NEGATIVE.moveTo(this.WRK_MESSAGE);
				break;
			}
			case 0 : {
				MSG_ZERO.moveTo(this.WRK_MESSAGE);
				break;
			}
			case 1 : {
				MSG_POSITIVE.moveTo(this.WRK_MESSAGE);
				break;
			}
		}
		// The sign is computed again for the text and joined by NEWLINE to the message, giving for
		// example "Value of function is -1" followed by the negative sentence; the value returned
		// is not used by MAIN.
		ScrFactory.getGUIMessageBox().setText("Value of function is " + (Functions.sign(this.VAR.theValue, false)) +  NEWLINE + this.WRK_MESSAGE).setTitle(MSG_BOX_TITLE).setAcceptTimeout(null).isCp(false).show(null);
		return 0;
	}
	private final int WIN_EVT () throws GotoException {
		// EVENT_TYPE is read from the first four bytes of the EVENT_STATUS that the window event
		// filled. Type 1 sets CLOSE_WIN so that MAIN's loop ends after the current accept, and
		// event types other than 1 and 16415 change nothing.
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue)==0 ) {
			this.CLOSE_WIN.set(1L);
		}
		else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue)==0 ) {
			// EVENT_ACTION is byte 24 of EVENT_STATUS, so the runtime sees action 7 in the status
			// it passed in.
			this.EVENT_ACTION.set(7L);
			this.CLOSE_WIN.set(1L);
		}
		return 0;
	}
}
