/*
 * Runs a small GUI program: it opens a resizable graphical window with three push buttons and
 * loops on user input until the exit button or the window's close flag ends it. main drives one
 * run unit and restarts when the runtime swaps in a new program. The constructor builds the
 * working fields and the screen controls, and call enters perform, which dispatches to the MAIN
 * and WIN_EVT sections. MAIN runs the accept loop and acts on the button pressed, while WIN_EVT
 * runs as the window's event procedure. The two sections share state through EVENT_STATUS,
 * CRT_STATUS and CLOSE_WIN.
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

public class CNCALLRUN implements IscobolClass,IscobolCall {
	String []gArgs;
	/**
	 * Stores the arguments both here and on the shared Factory. It returns null, so the first call
	 * from main gets no parameters.
	 */
	public Object[] _setCommandLineArgs (String[] pArgs) {
		Factory gFactory = Factory.get();
		gArgs = pArgs;
		gFactory.gArgs = pArgs;
		return null;
	}
	public static void main(String[] pArgs) {
		final Object[] _progArgs_ = pArgs;
		ScreenUtility.getGuiFactory();
		IscobolCall call = new CNCALLRUN();
		Object[] protoArgs = ((CNCALLRUN)call)._setCommandLineArgs(pArgs);
		int exit_code = 0;
		Logger logger = LoggerFactory.get(2);
		Object[] program_object_array = _progArgs_;
		while(true) {
			try {
				// On a NewRunUnitException this loops again with the replacement program and its
				// argv, which then also serve as its parameters. Any other outcome falls through
				// to stopRun and exits the loop.
				call = Factory.activeCallsPush(call,program_object_array);
				if (logger != null) {
					logger.info("ENTER PROGRAM 'CNCALLRUN' {");
				}
				// call returns either the GOBACK value or RETURN_CODE, and its integer value
				// becomes the process exit code.
				exit_code = ((CobolVar)call.call(protoArgs)).toint();
			} catch (NewRunUnitException nru) {
				Factory.activeCallsPop();
				call = nru.call;
				program_object_array = nru.argv;
				protoArgs = program_object_array;
				continue;
			} catch (StopRunException srx) {
				exit_code = srx.getExitCode();
			} catch (Throwable exception) {
				Logger currLogger = LoggerFactory.getCurrLog();
				if (currLogger != null) {
					java.io.StringWriter sw = new java.io.StringWriter();
					exception.printStackTrace(new java.io.PrintWriter(sw));
					currLogger.info(sw.toString());
				}
				ErrorBox.show(exception);
				exit_code = 255;
			} finally {
				if (logger != null) {
					logger.info("EXIT PROGRAM 'CNCALLRUN' }");
				}
			}
			Factory.stopRun(exit_code);
			break;
		}
		System.exit(exit_code);
	}
	public int iscobolVersion() {
		return 1131;
	}
	public int iscobolRequired() {
		return 1128;
	}
	public static final String[] $comp_flags$ = {
		"CNCALLRUN", /* program name */
		"-oe",
		"-b",
		"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", /* copy path */
		"-jc",
		"-cghv",
		"-g",
		"-jj"
	};
	static {
		try {
			// A runtime that lacks this method throws NoSuchMethodError, which is swallowed so
			// that class loading still succeeds.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
	}
	private static byte[] $classUID$ = new byte[]{118, 115, 115, 112, 115, 112, 115, 116, 115, 112, 115, 112, 115, 120, 115, 114, 114,
			124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121,
			115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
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
	private byte[] NUM_OF_CALL_MEM;
	private NumericVar NUM_OF_CALL;
	public CNCALLRUN() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = (NumericVar)Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = (PicX)Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		// EVENT_TYPE is a 4-byte binary view over the first bytes of EVENT_STATUS and holds no
		// memory of its own, so WIN_EVT reads whatever the runtime writes into EVENT_STATUS.
		EVENT_TYPE = (NumericVar)Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = (PicX)Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		// ACCEPT_CONTROL overlays the first byte of SCREEN_CONTROL as a 1-digit display number.
		ACCEPT_CONTROL = (NumericVar)Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = (NumericVar)Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = (NumericVar)Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = (NumericVar)Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = (NumericVar)Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at ZERO, so the accept loop is entered until WIN_EVT sets it to 1.
		CLOSE_WIN = (NumericVar)Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
		NUM_OF_CALL_MEM = Factory.getMem(3);
		NUM_OF_CALL = (NumericVar)Factory.getVarDisplayAcu(NUM_OF_CALL_MEM,0,3,false,null,null,null,"NUM-OF-CALL",false,3,0,false,false,false);
		/* protoprogram CNCALLRUN*/
		{
			ScrFactory.getGUIEnviroment().setProgName("CNCALLRUN");
			MASK_MEM = Factory.getMem(0);
			// Every button below is created with MASK as its parent, so displaying or destroying
			// MASK acts on all of them.
			MASK = (BaseGUIControl)((BaseGUIControl)((BaseGUIControl)ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration()));
			PUSH_BUTTON = (BaseGUIControl)((BaseGUIControl)((BaseGUIControl)((BaseGUIControl)((BaseGUIControl)((BaseGUIControl)((BaseGUIControl)ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setSizes(BUTTON_WIDTH.theValue.floatValue())).setAtColumn(TWO.theValue.floatValue())).setAtLine(BUTTON_LINE.theValue.floatValue())).setTitle(PUSH_BUTTON_TITLE).setPrompt(true)).setProp("EXCEPTION-VALUE",PUSH_BUTTON_EXC_VALUE).endDeclaration()));
			PUSH_BUTTON_1 = (BaseGUIControl)((BaseGUIControl)((BaseGUIControl)((BaseGUIControl)((BaseGUIControl)((BaseGUIControl)((BaseGUIControl)ScrFactory.getGUIPushButton("PUSH_BUTTON$1",MASK).setSizes(BUTTON_WIDTH.theValue.floatValue())).setAtColumn(TWO.theValue.floatValue())).setAtLine(BUTTON_1_LINE.theValue.floatValue())).setTitle(PUSH_BUTTON_1_TITLE).setPrompt(true)).setProp("EXCEPTION-VALUE",PUSH_BUTTON_1_EXC_VALUE).endDeclaration()));
			// The Exit button uses ESC_KEY (27) as its exception value, the same literal the
			// accept loop tests to stop.
			PB_EXIT = (BaseGUIControl)((BaseGUIControl)((BaseGUIControl)((BaseGUIControl)((BaseGUIControl)((BaseGUIControl)((BaseGUIControl)ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(PB_EXIT_SIZE.theValue.floatValue())).setAtColumn(PB_EXIT_COLUMN.theValue.floatValue())).setAtLine(PB_EXIT_LINE.theValue.floatValue())).setTitle(PB_EXIT_TITLE).setPrompt(true)).setProp("EXCEPTION-VALUE",ESC_KEY).endDeclaration()));
		}
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = (NumericVar)Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = (PicX)Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}
	public void finalize() { 
	}
	public Object call(Object[] parms) {
		Version.checkVersion(this);
		// When another program calls this one and no command line was set, its parameters are
		// turned into strings. Null entries stay null in gArgs.
		if (gArgs == null && parms != null) {
			gArgs = new String[parms.length];
			for (int argsIdx = 0; argsIdx < parms.length; ++argsIdx) {
				if (parms[argsIdx] != null) {
					gArgs[argsIdx] = parms[argsIdx].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			int section = 1;
			int endSection = 2;
			try {
				perform(section,endSection);
			} catch (GobackException e) {
				if (e.getReturnValue() != null) {
					CobolVar ret = e.getReturnValue();
					return ret;
				}
			}
		} finally {
		}
		return RETURN_CODE;
	}
	/**
	 * Runs sections from section through endSection by falling through the switch cases. For
	 * example, perform(2,2) runs only WIN_EVT and stops, and perform(1,2) starts at MAIN.
	 */
	public void perform(int section,int endSection) {
		int sect = section;
		boolean perform = true;
		while(perform) {
			try {
				switch(sect) {
					case 1:
					{
						sect = MAIN();
						if (endSection == 1) {
							perform = false;
							break;
						}
					}
					case 2:
					{
						sect = WIN_EVT();
						if (endSection == 2) {
							perform = false;
							break;
						}
					}
					// Reached only when endSection is neither 1 nor 2, and it stops after WIN_EVT.
					perform = false;
					break;
					default:
					perform = false;
					break;
				}
			} catch (GotoException gx) {
				// A GOTO restarts the switch at the target section number instead of leaving the
				// loop.
				sect = gx.parNum;
			} catch (ExitSectionException exs) {
				perform = false;
			}
		}
	}

	final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
	static final PicX PUSH_BUTTON_TITLE = Factory.getStrLiteral("&Call run Program");
	static final NumericVar BUTTON_WIDTH = Factory.getNumLiteral(15L, 2, 0, false);
	static final NumericVar ESC_KEY = Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX PUSH_BUTTON_1_TITLE = Factory.getStrLiteral("&C$NCALLRUN");
	static final PicX PB_EXIT_TITLE = Factory.getStrLiteral("Exit");
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("C$NCALLRUN Routine");
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar PUSH_BUTTON_EXC_VALUE = Factory.getNumLiteral(100L, 3, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar PUSH_BUTTON_1_EXC_VALUE = Factory.getNumLiteral(101L, 3, 0, false);
	static final NumericVar BUTTON_LINE = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar BUTTON_1_LINE = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar PB_EXIT_SIZE = Factory.getNumLiteral(8L, 1, 0, false);
	static final NumericVar WINDOW_SIZE = Factory.getNumLiteral(70L, 2, 0, false);
	static final NumericVar PB_EXIT_COLUMN = Factory.getNumLiteral(62L, 2, 0, false);
	static final NumericVar PB_EXIT_LINE = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar WINDOW_ROWS = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar WINDOW_COLUMN = Factory.getNumLiteral(65L, 2, 0, false);
	private BaseGUIControl MASK;
	private byte[] MASK_MEM;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PUSH_BUTTON_1;
	private BaseGUIControl PB_EXIT;

	private final int MAIN() throws GotoException {
		try {
			// CONTROL_FONT is passed by reference so CUST_FONT can fill it. If the call raises
			// CallOverflowException, DEFAULT_FONT is copied in instead.
			RETURN_CODE.set(Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));
		} catch (CallOverflowException coe) {
			EXCEPTION_OBJECT = coe;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		/* display standard graphical window*/
		synchronized(ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(WINDOW_ROWS.theValue.floatValue(),WINDOW_SIZE.theValue.floatValue()).setAtColumn(WINDOW_COLUMN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,2,2,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WINDOW_SIZE).setMinLines(WINDOW_ROWS).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		/* display in handshake*/
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		/* accepting loop*/
		while (CRT_STATUS.theValue.lnUnscValue != ESC_KEY.theValue.lnUnscValue&&CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {
			try {
				CobolRecordAccept pull = null;
				// Clears any accept timeout before each pass, so the accept waits for user input.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				/*accept in handshake*/
				do {
					pull = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,pull,false),true,false);
					// When the event action is 2, the response and exception handling are skipped.
					// In a do-while, continue goes straight to the termination test.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,pull) == 2) {
						continue;
					}
					ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,pull);
					ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,pull,true);
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,pull,true));
			} catch (AcceptException ae) {
				// An AcceptException is only recorded, and CRT_STATUS is still evaluated below
				// with whatever value it holds.
				EXCEPTION_OBJECT = ae;
			}
			switch (CRT_STATUS.toint()) {
				case 100:
					{
						try {
							// CVERSION is started through callRun, and its result is written into
							// RETURN_CODE.
							Factory.callRun("CVERSION",null,null,RETURN_CODE);
						} catch (CallOverflowException coe) {
							// Call failures here are wrapped and rethrown, so they escape MAIN and
							// reach the Throwable handler in main.
							throw new WrapperException(coe);
						}
					}
					break;
				case 101:
					{
						// C$NCALLRUN takes no arguments, and its result is moved into the 3-digit
						// NUM_OF_CALL, which the message box then shows.
						try {
							((CobolVar)Factory.call("C$NCALLRUN",null,null)).moveTo(NUM_OF_CALL);
						} catch (CallOverflowException coe) {
							throw new WrapperException(coe);
						}
						/* display N found 'call run' in execution */
						ScrFactory.getGUIMessageBox().setText("There are " + NUM_OF_CALL + " instances of call run in execution").setAcceptTimeout(null).isCp(false).show(null);
					}
					break;
				// Other statuses, including 27 from the Exit button, do nothing here and are
				// tested by the loop condition.
				default :
					break;
			}
			// Writes 4 into the first byte of SCREEN_CONTROL, which the next accept call receives.
			ACCEPT_CONTROL.set(4L);
		}
		/* destroy mask [end]*/
		ScrFactory.getGUIEnviroment().destroy(MASK);
		/* destroy display window [end]*/
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		// The controls and the window are destroyed before the font, in this order: the mask, then
		// the window, then CONTROL_FONT.
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		// The shared GobackException instance unwinds perform and is caught in call, so MAIN never
		// returns a section number.
		throw GobackException.go;
	}

	private final int WIN_EVT() throws GotoException {
		// EVENT_TYPE reads the first 4 bytes of EVENT_STATUS as binary. A value of 1 raises
		// CLOSE_WIN, and the accept loop then ends.
		if ((EVENT_TYPE.tolong()) == ONE.theValue.lnUnscValue) {
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
}
