/*
 * Asks the runtime routine C$GETRUNENV for a numeric environment code and turns it into a text
 * description. It then shows that text in a graphical window that has a label and an Exit button,
 * and keeps the window open until Esc, the button or a window event ends it. Both main and call
 * enter through perform(1,2), which runs MAIN. MAIN builds the window with paragraph 2 (WIN_EVT)
 * as its event procedure, then loops on accepts. The two paragraphs share state through
 * CRT_STATUS, EVENT_STATUS and CLOSE_WIN: WIN_EVT sets CLOSE_WIN to 1, and that ends MAIN's loop.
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

public class CGETRUNENV implements IscobolClass,	IscobolCall {

	/**
	 * Each buffer is allocated before the variables that view it. EVENT_TYPE and EVENT_ACTION
	 * overlay EVENT_STATUS at offsets 0 (4 bytes) and 24 (1 byte), so WIN_EVT reads and writes
	 * that record directly. ACCEPT_CONTROL overlays the first byte of SCREEN_CONTROL.
	 */
	public CGETRUNENV() {
		DEFAULT_FONT_STORAGE = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_STORAGE, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_STORAGE = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_STORAGE, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_STORAGE = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_STORAGE, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		LM_ZOOM_STORAGE = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_STORAGE, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_STORAGE = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_STORAGE, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_STORAGE = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_STORAGE, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_STORAGE = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_STORAGE, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_STORAGE = Factory.getMem(1);
		// CLOSE_WIN starts at ZERO, so MAIN's accept loop condition holds on its first test.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_STORAGE, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		ENV_CODE_STORAGE = Factory.getMem(2);
		ENV_CODE = Factory.getVarDisplayAcu(ENV_CODE_STORAGE, 0, 2, false, null, null, null, "ENV-CODE", false, 2, 0, false, false, false);
		ENV_DESCRIPTION_STORAGE = Factory.getMem(0);
		// Created with length 0 and filled only by the EVALUATE in MAIN.
		ENV_DESCRIPTION = Factory.getVarXAnyLength(ENV_DESCRIPTION_STORAGE, 0, 0, false, null, null, null, "ENV-DESCRIPTION", false, false);
		ScrFactory.getGUIEnviroment().setProgName("CGETRUNENV");
		MASK_STORAGE = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setAtColumn(LABEL_COLUMN.theValue.floatValue()).setAtLine(LABEL_LINE.theValue.floatValue()).setTitle(RUNNING_IN_PREFIX).setPrompt(true).endDeclaration();
		// Takes the ENV_DESCRIPTION field itself as its title, not a literal. MAIN fills that
		// field before it displays MASK.
		ENV_LABEL = ScrFactory.getGUILabel("LABEL$1", MASK).setAtColumn(POS_20.theValue.floatValue()).setAtLine(LABEL_LINE.theValue.floatValue()).setTitle((CobValue)ENV_DESCRIPTION).setPrompt(true).endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(PB_SIZE.theValue.floatValue()).setAtColumn(PB_COLUMN.theValue.floatValue()).setAtLine(POS_20.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", ESC_KEY).endDeclaration();
		RETURN_CODE_STORAGE = Factory.getMem(8);
		// An 8-byte signed binary field of 18 digits that starts at zero. call returns it when the
		// goback carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_STORAGE, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_STORAGE = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_STORAGE, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	} 

	/**
	 * Stores the arguments both on this object and on the Factory. It returns null, so main's
	 * first call passes null params.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = args;
		return null;
	}
	/**
	 * The loop repeats only on NewRunUnitException, which swaps in another program and its
	 * arguments. Every other outcome ends the process with an exit code: the program's result, the
	 * stop-run code, or 255 after the stack trace is logged and an error box is shown.
	 */
	public static void main(String[] argv) {
		Object[] callArgs = argv;
		ScreenUtility.getGuiFactory();
		IscobolCall prg = new CGETRUNENV();
		Object[] params = ((CGETRUNENV)prg)._setCommandLineArgs(argv);
		Logger log = LoggerFactory.get(2);
		for (;;) {
			int ret = 0;
			try {
				prg = Factory.activeCallsPush(prg, callArgs);
				if (log != null) {
					log.info("ENTER PROGRAM 'CGETRUNENV' {");
                                }
				// The result is the CobolVar that call returns, either the goback value or
				// RETURN_CODE.
				ret = ((CobolVar) prg.call(params)).toint();
			} catch (NewRunUnitException e) {
				Factory.activeCallsPop();
				prg = e.call;
				params = callArgs = e.argv;
				continue;
			} catch (StopRunException e) {
				ret = e.getExitCode();
			} catch (Throwable t) {
				Logger l = LoggerFactory.getCurrLog();
				if (l != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					l.info(sw.toString());
				}
				ErrorBox.show(t);
				ret	= 255;
			} finally {
				if (log != null) {
					log.info("EXIT PROGRAM 'CGETRUNENV' }");
                                }
			}
			// The run unit is stopped through the Factory before the JVM exits with the same code.
			Factory.stopRun(ret);
			System.exit(ret);
		}
	}

	/**
	 * This and iscobolRequired report fixed version numbers through IscobolClass. call passes this
	 * object to Version.checkVersion first.
	 */
	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}
	public static final String[] $comp_flags$ = {"CGETRUNENV", "-oe", "-b", "-sp=/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g","-jj"};
	static {
		// NoSuchMethodError is swallowed, so a runtime that lacks checkCompileFlags still loads
		// the class.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
	}
	private static byte[] CLASS_UID = {118, 118, 118, 113, 115, 114, 118, 118, 118, 113, 115, 112, 115, 117, 115, 117, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};

	private byte[] RETURN_CODE_STORAGE;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_STORAGE;
	private PicX TRANSACTION_STATUS;
	/**
	 * Holds the last CallOverflowException or AcceptException that MAIN caught; the shown code
	 * only writes it.
	 */
	private Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_STORAGE;
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_STORAGE;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_STORAGE;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] LM_ZOOM_STORAGE;
	private NumericVar LM_ZOOM;
	private byte[] CRT_STATUS_STORAGE;
	private NumericVar CRT_STATUS;
	private byte[] HWIN_STORAGE;
	private NumericVar HWIN;
	private byte[] CONTROL_FONT_STORAGE;
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_STORAGE;
	private NumericVar CLOSE_WIN;
	private byte[] ENV_CODE_STORAGE;
	private NumericVar ENV_CODE;
	private byte[] ENV_DESCRIPTION_STORAGE;
	private PicX ENV_DESCRIPTION;
	private byte[] MASK_STORAGE;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl ENV_LABEL;
	private BaseGUIControl PB_EXIT;
	/**
	 * Set by _setCommandLineArgs, or on the first call built from argv.
	 */
	String[] gArgs;

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

	static final NumericVar LABEL_COLUMN =  Factory.getNumLiteral(2L, 2, 0, false);
	static final NumericVar LABEL_LINE =  Factory.getNumLiteral(3L, 2, 0, false);
	static final PicX TITLE =  Factory.getStrLiteral("C$GETRUNENV Routine");
	static final NumericVar ESC_KEY =  Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX EXIT_TITLE =  Factory.getStrLiteral("Exit");
	static final PicX TURBORUN_TEXT =  Factory.getStrLiteral("TurboRun");
	static final PicX INTO_THIN_CLIENT =  Factory.getStrLiteral("Into call client from Thin client");
	static final PicX EIS_J2EE =  Factory.getStrLiteral("EIS J2EE");
	static final PicX MOBILE =  Factory.getStrLiteral("Mobile");
	/**
	 * WIN_EVT compares EVENT_TYPE with this value.
	 */
	static final NumericVar CLOSE_EVENT_TYPE =  Factory.getNumLiteral(16415L, 5, 0, false);
	/**
	 * Used as the window's column size and its minimum size.
	 */
	static final NumericVar WINDOW_SIZE =  Factory.getNumLiteral(70L, 2, 0, false);
	static final PicX UNKNOWN_TEXT =  Factory.getStrLiteral("Unknow");
	static final PicX THIN_CLIENT =  Factory.getStrLiteral("Thin client");
	static final PicX TERMINAL_MODE =  Factory.getStrLiteral("Terminal mode (Charva)");
	static final PicX INTO_WEB_CLIENT =  Factory.getStrLiteral("Into call client from Web client");
	static final PicX RUNNING_IN_PREFIX =  Factory.getStrLiteral("Running in: ");
	static final PicX WEB_CLIENT =  Factory.getStrLiteral("Web Client");
	static final NumericVar ZERO =  Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar ONE =  Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO =  Factory.getNumLiteral(2L, 1, 0, false);
	static final PicX STANDALONE =  Factory.getStrLiteral("Stand-alone");
	static final NumericVar PB_SIZE =  Factory.getNumLiteral(8L, 1, 0, false);
	static final NumericVar PB_COLUMN =  Factory.getNumLiteral(62L, 2, 0, false);
	static final PicX EIS_WEB_DIRECT =  Factory.getStrLiteral("EIS Web Direct");
	static final NumericVar POS_20 =  Factory.getNumLiteral(20L, 2, 0, false);
	static final PicX REMOTE_CALL =  Factory.getStrLiteral("Remote call");
	/**
	 * Used as the window's line count and its minimum line count.
	 */
	static final NumericVar WINDOW_LINES =  Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar WINDOW_COLUMN =  Factory.getNumLiteral(65L, 2, 0, false);

	public void finalize() {
	}

	/**
	 * gArgs is built only when it is still null. Null entries in argv stay null and the others
	 * become their toString text. MAIN always ends by throwing GobackException, so the method
	 * returns the goback value if it is non-null and RETURN_CODE otherwise.
	 */
	public Object call(Object[] argv) {
		Version.checkVersion(this);
		if (gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for (int i = 0; i < argv.length; i++)
				if (argv[i] != null)
					gArgs[i] = argv[i].toString();
			Factory.get().gArgs = gArgs;
		}
		try {
			perform(1,2); 	// MAIN => WIN-EVT
		} catch (GobackException gbe) {
			if (gbe.getReturnValue() != null) 
				return gbe.getReturnValue();
		}
	return RETURN_CODE;
	}

	/**
	 * Dispatches paragraph numbers. Case 1 falls through into case 2 unless to is 1, and a
	 * GotoException restarts the switch at its parNum. With perform(2,2), the range the window's
	 * event procedure is registered with, from=2 runs WIN_EVT, which returns 0; to equals 2, so
	 * next becomes false and the loop stops.
	 */
	public void perform(int from, int to) {
		boolean next = true;
		while (next) {
			try {
				switch (from) {
				case 1: from = MAIN();
					if (to == 1) {
						next = false;
						break;
					}
				case 2: from = WIN_EVT();
					if (to == 2) {
						next = false;
						break;
					}
					next = false;
					break;
				default:
					next = false;
					break;
				}
			} catch (GotoException e) {
				from = e.parNum;
			} catch (ExitSectionException e) {
				next = false;
			}
		} // while (next)
	} // perform()

	/**
	 * Fetches the environment code, picks a description and a font, and opens the window. It then
	 * loops on accepts until exit and destroys the GUI objects, leaving through GobackException
	 * instead of a return.
	 */
	private final int MAIN() throws GotoException {
		try {
			((CobolVar)Factory.call("C$GETRUNENV", null, null)).moveTo(ENV_CODE);
		} catch (CallOverflowException e) {
			// The wrapped exception is unchecked, so it reaches main's Throwable handler and the
			// run ends with exit code 255.
			throw new WrapperException(e);
		} 
		// Codes 1 to 11 each get a description. Any other value, 0 included, gets UNKNOWN_TEXT.
		switch (ENV_CODE.toint()) {
		case 1:
			STANDALONE.moveTo(ENV_DESCRIPTION);
			break;
		case 2:
			TERMINAL_MODE.moveTo(ENV_DESCRIPTION);
			break;
		case 3:
			REMOTE_CALL.moveTo(ENV_DESCRIPTION);
			break;
		case 4:
			THIN_CLIENT.moveTo(ENV_DESCRIPTION);
			break;
		case 5:
			WEB_CLIENT.moveTo(ENV_DESCRIPTION);
			break;
		case 6:
			EIS_WEB_DIRECT.moveTo(ENV_DESCRIPTION);
			break;
		case 7:
			EIS_J2EE.moveTo(ENV_DESCRIPTION);
			break;
		case 8:
			MOBILE.moveTo(ENV_DESCRIPTION);
			break;
		case 9:
			INTO_THIN_CLIENT.moveTo(ENV_DESCRIPTION);
			break;
		case 10:
			INTO_WEB_CLIENT.moveTo(ENV_DESCRIPTION);
			break;
		case 11:
			TURBORUN_TEXT.moveTo(ENV_DESCRIPTION);
			break;
		default:
			UNKNOWN_TEXT.moveTo(ENV_DESCRIPTION);
			break;
		} // EVALUATE (ENV-CODE)
		try {
			// CUST_FONT receives CONTROL_FONT by reference, and its result goes into RETURN_CODE.
			RETURN_CODE.set((Object)Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef()}));
		} 
		catch (CallOverflowException e) {
			EXCEPTION_OBJECT = e;
			// custom font routine not available: use the default font
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}  
		synchronized (ScrFactory.getGUIEnviroment()) {
		
			ScrFactory.getGUIDisplayWindow("STANDARD")
				.setGraphical(true)
				.setSize(WINDOW_LINES.theValue.floatValue(), WINDOW_SIZE.theValue.floatValue())
		.setAtColumn(WINDOW_COLUMN.theValue.floatValue())
		.setAtLine(TWO.theValue.floatValue())
				.setTitle(TITLE)
				.setTitlePosition(2)
				.setBackLow(true)
				.setEventProc(this, 2, 2, EVENT_STATUS )
		.setControlFont(CONTROL_FONT)
		.setResizable( true)
				.setMinSize(WINDOW_SIZE)
				.setMinLines(WINDOW_LINES)
				.setLayoutManager(LM_ZOOM)
				.setHandle(HWIN)
		
			.endDisplay();
		}
		ScrFactory.getGUIEnviroment().display( MASK)
		.endDisplay();
	// Compares the raw unscaled values. The loop ends once CRT_STATUS is 27 or CLOSE_WIN is 1.
	while ( 
			CRT_STATUS.theValue.lnUnscValue != ESC_KEY.theValue.lnUnscValue &&
			CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue 
		) {
			try {
			CobolRecordAccept recAcceptInvocation = null;
			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			// Repeats the accept on MASK until the environment reports it terminated. The response
			// and exception handling run only when the event action taken from EVENT_STATUS is not
			// 2.
			do {
				recAcceptInvocation = CobolGUIEnvironment.manageAccept(
				CRT_STATUS, SCREEN_CONTROL, 
				EVENT_STATUS, null, 
				ScrFactory.getGUIEnviroment(), 
				ScrFactory.getGUIEnviroment().accept(
					CRT_STATUS, 
					SCREEN_CONTROL, 
						EVENT_STATUS, null, 
					null,
					MASK,
					true, 
					null,
					recAcceptInvocation,
					false
				), 
				true, 
				false);
			if (ScrFactory.getGUIEnviroment()
					.getEventActionOfEventStatus(EVENT_STATUS, recAcceptInvocation) != 2) {
				ScrFactory.getGUIEnviroment()
					.responseAccept(CRT_STATUS,	SCREEN_CONTROL, 
							EVENT_STATUS, null, recAcceptInvocation);
				ScrFactory.getGUIEnviroment()
					.manageAcceptException(CRT_STATUS,	SCREEN_CONTROL, EVENT_STATUS, null, recAcceptInvocation, true);
			}
			} while (!ScrFactory.getGUIEnviroment()
					.isAcceptTerminated(CRT_STATUS,	SCREEN_CONTROL, EVENT_STATUS, null, recAcceptInvocation, true));
			}
			catch (AcceptException e) {
				// The failure is recorded and the outer loop tests its exit condition again.
				EXCEPTION_OBJECT = e;
			}
		// Sets the SCREEN_CONTROL overlay after each accept round.
		ACCEPT_CONTROL.set(4L);
	} // while CRT-STATUS NOT = ESC-KEY AND CLOSE-WIN NOT = 1
	// Destroys the mask, then the window through HWIN, then the font. The goback that follows
	// means perform never falls through from MAIN into WIN_EVT.
	ScrFactory.getGUIEnviroment().destroy( MASK)
		;
	ScrFactory.getGUIEnviroment().destroy( HWIN)
		;
	ScrFactory.getGUIEnviroment().destroy( CONTROL_FONT)
		;
		throw GobackException.go;

	} // MAIN

	/**
	 * Runs as the window's event procedure and reads the type from the EVENT_STATUS overlay. Type
	 * 1 sets CLOSE_WIN. Type CLOSE_EVENT_TYPE also writes 7 into EVENT_ACTION. Any other type
	 * changes nothing. It returns 0, which perform ignores when to is 2.
	 */
	private final int WIN_EVT() throws GotoException {
		if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
			CLOSE_WIN.set(1L);
		}
		else if (EVENT_TYPE.num().compareTo(CLOSE_EVENT_TYPE.theValue) == 0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;

	} // WIN-EVT
} // CGETRUNENV
