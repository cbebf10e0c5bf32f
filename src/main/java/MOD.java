/*
 * Shows a graphical window holding a label, a three-digit numeric entry field, a Check button and
 * an Exit button. It then accepts input in a loop until Exit is pressed or a window event sets the
 * close flag. On Check it shows a message box saying whether the entered number is even or odd.
 * Control runs from main into call, then perform(1,3) into MAIN, which ends with a GobackException
 * that call catches. The window's event procedure is the WIN_EVT section, which shares the
 * CLOSE_WIN flag with MAIN's loop. NUM is bound to the entry field, and CRT_STATUS receives the
 * pressed button's exception value.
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

public class MOD implements IscobolClass, IscobolCall {

	String[] gArgs;

	public static final String[] $comp_flags$ = { "MOD", "-oe", "-b",
			"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples",
			"-jc", "-cghv", "-g", "-jj" };

	static {
		try {
			// The NoSuchMethodError catch lets the class still load when the runtime lacks this
			// check.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
			// ignored when the runtime does not provide this check
		}
	}

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	private NumericVar RETURN_CODE;
	private byte[] RETURN_CODE_MEM;
	private PicX TRANSACTION_STATUS;
	private byte[] TRANSACTION_STATUS_MEM;
	/**
	 * Receives the CallOverflowException or AcceptException caught in MAIN; this class only
	 * assigns it.
	 */
	private Throwable EXCEPTION_OBJECT;
	private PicX EVENT_STATUS;
	private byte[] EVENT_STATUS_MEM;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private PicX SCREEN_CONTROL;
	private byte[] SCREEN_CONTROL_MEM;
	private NumericVar ACCEPT_CONTROL;
	private NumericVar DEFAULT_FONT;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar LM_ZOOM;
	private byte[] LM_ZOOM_MEM;
	private NumericVar CRT_STATUS;
	private byte[] CRT_STATUS_MEM;
	private NumericVar HWIN;
	private byte[] HWIN_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CLOSE_WIN;
	private byte[] CLOSE_WIN_MEM;
	private NumericVar NUM;
	private byte[] NUM_MEM;
	/**
	 * Exception value of the Check button; MAIN runs CHECK_NUM when CRT_STATUS equals it after an
	 * accept exception.
	 */
	static final NumericVar PUSH_BUTTON_EXCEPTION = Factory.getNumLiteral(11l, 2, 0, false); // [11]  PIC 99
	static final PicX WIN_TITLE = Factory.getStrLiteral("MOD Function"); // "MOD Function"
	/**
	 * Exception value of the Exit button; MAIN's accept loop stops once CRT_STATUS holds it.
	 */
	static final NumericVar PB_EXIT_EXCEPTION = Factory.getNumLiteral(27l, 2, 0, false); // [27]  PIC 99
	static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit"); // "Exit"
	private BaseGUIControl MASK;
	private byte[] MASK_MEM;
	private BaseGUIControl LABEL;
	private BaseGUIControl ENTRY_FIELD;
	static final PicX CHECK_TITLE = Factory.getStrLiteral("&Check"); // "&Check"
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
	static final NumericVar ZERO = Factory.getNumLiteral(0l, 1, 0, false); // [0] PIC 9
	static final NumericVar ONE = Factory.getNumLiteral(1l, 1, 0, false); // [1] PIC 9
	static final NumericVar TWO = Factory.getNumLiteral(2l, 1, 0, false); // [2] PIC 9
	static final NumericVar THREE = Factory.getNumLiteral(3l, 1, 0, false); // [3] PIC 9
	static final NumericVar FOUR = Factory.getNumLiteral(4l, 1, 0, false); // [4] PIC 9
	static final NumericVar SIX = Factory.getNumLiteral(6l, 1, 0, false); // [6] PIC 9
	static final NumericVar EIGHT = Factory.getNumLiteral(8l, 1, 0, false); // [8] PIC 9
	/**
	 * Event type that WIN_EVT answers by setting EVENT_ACTION to 7 as well as CLOSE_WIN.
	 */
	static final NumericVar EVENT_TYPE_CLOSE = Factory.getNumLiteral(16415l, 5, 0, false); // [16415] PIC 99999
	static final NumericVar WIN_SIZE = Factory.getNumLiteral(70l, 2, 0, false); // [70]  PIC 99
	static final NumericVar PB_EXIT_COLUMN = Factory.getNumLiteral(62l, 2, 0, false); // [62]  PIC 99
	static final NumericVar PB_EXIT_LINE = Factory.getNumLiteral(20l, 2, 0, false); // [20]  PIC 99
	static final PicX LABEL_TITLE = Factory.getStrLiteral("Write a number and find out if it's even or odd"); // "Write a number and find out if it's even or odd"
	static final NumericVar WIN_LINES = Factory.getNumLiteral(21l, 2, 0, false); // [21] PIC 99
	static final NumericVar WIN_COLUMN = Factory.getNumLiteral(65l, 2, 0, false); // [65] PIC 99

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	private static byte[] $classUID$ = {115,112,115,112,115,112,115,113,115,114,118,113,118,117,115,114,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};


	public MOD() {
		// EVENT_STATUS is one 25-byte buffer; EVENT_TYPE overlays bytes 0 to 3 and EVENT_ACTION
		// overlays byte 24, so writing either changes this memory.
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		// ACCEPT_CONTROL is the first byte of SCREEN_CONTROL; MAIN sets it to 4 after every pass
		// of its loop.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false)
			.setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false)
			.setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(4);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,4,false,null,null,null,"CRT-STATUS",false,4,0,false,false,false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at ZERO; WIN_EVT sets it to 1, which ends MAIN's loop.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
		NUM_MEM = Factory.getMem(3);
		// NUM holds three display digits; the entry field writes into it through setUsing, and
		// MAX-TEXT 3 keeps typed input within those three digits.
		NUM = Factory.getVarDisplayAcu(NUM_MEM,0,3,false,null,null,null,"NUM",false,3,0,false,false,false);
		ScrFactory.getGUIEnviroment().setProgName("MOD");
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent passed to all four controls below, so displaying or destroying MASK
		// acts on them together.
		MASK = ScrFactory.getControl("MASK",null,null)
			.setStyle("TEMPORARY")
			.setPrompt(true)
			.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL",MASK)
			.setAtColumn(TWO.theValue.floatValue())
			.setAtLine(TWO.theValue.floatValue())
			.setTitle(LABEL_TITLE)
			.setPrompt(true)
			.endDeclaration();
		ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD",MASK)
			.setStyle("NUMERIC")
			.setSizesInCell(true)
			.setSizes(SIX.theValue.floatValue())
			.setAtColumn(TWO.theValue.floatValue())
			.setAtLine(FOUR.theValue.floatValue())
			.setPrompt(true)
			.setUsing(NUM,"NO_TABLE")
			.setProp("MAX-TEXT",THREE)
			.endDeclaration();
		// Self-activating button carrying exception value 11, which MAIN checks in its
		// AcceptException handler.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK)
			.setStyle("SELF-ACT")
			.setAtColumn(TWO.theValue.floatValue())
			.setAtLine(SIX.theValue.floatValue())
			.setTitle(CHECK_TITLE)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE",PUSH_BUTTON_EXCEPTION)
			.endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK)
			.setSizesInCell(true)
			.setSizes(EIGHT.theValue.floatValue())
			.setAtColumn(PB_EXIT_COLUMN.theValue.floatValue())
			.setAtLine(PB_EXIT_LINE.theValue.floatValue())
			.setTitle(EXIT_TITLE)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE",PB_EXIT_EXCEPTION)
			.endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// Eight-byte binary field starting at zero; it receives the CUST_FONT call result, and
		// call returns it when GOBACK carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}

	@Override
	public void finalize() {

	}

	/**
	 * Runs the program as a run unit and exits the JVM with its code. A NewRunUnitException swaps
	 * in another program and arguments and retries. A StopRunException supplies the exit code. Any
	 * other Throwable is logged, shown in an error box and turned into exit code 255.
	 */
	public static void main(String[] argv) {
		int exitCode = 0;
		Object[] pushArgv = argv;
		ScreenUtility.getGuiFactory();
		IscobolCall call = new MOD();
		// Stores argv in gArgs and the factory and returns null, so the first call gets null
		// arguments and call keeps the command-line gArgs.
		Object[] callArgv = ((MOD)call)._setCommandLineArgs(argv);
		Logger logger = LoggerFactory.get(2);
		while (true) {
			try {
				// Each attempt pushes the current call before running it; the NewRunUnitException
				// branch pops it before switching programs.
				call = Factory.activeCallsPush(call, pushArgv);
				if (logger != null) {
					logger.info("ENTER PROGRAM 'MOD' {");
				}
				exitCode = ((CobolVar) call.call(callArgv)).toint();
				break;
			} catch (NewRunUnitException exc) {
				Factory.activeCallsPop();
				call = exc.call;
				pushArgv = exc.argv;
				callArgv = pushArgv;
				continue;
			} catch (StopRunException stopRunException) {
				exitCode = stopRunException.getExitCode();
			} catch (Throwable throwable) {
				Logger log = LoggerFactory.getCurrLog();
				if (log != null) {
					StringWriter sw = new StringWriter();
					throwable.printStackTrace(new PrintWriter(sw));
					log.info(sw.toString());
				}

				ErrorBox.show(throwable);
				exitCode = 255;
			} finally {
				if (logger != null)
					logger.info("EXIT PROGRAM 'MOD' }");
			}
			// Reached after a StopRunException or other error; a normal return already left
			// through the break inside try.
			break;
		}
		// Run-unit shutdown happens before System.exit so the runtime can finish with the same
		// exit code.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}
	public Object [] _setCommandLineArgs(String[] argv) {
		Factory factory = Factory.get();
		gArgs = argv;
		factory.gArgs = argv;
		return null;
	}

	@Override
	public Object call(Object args[]) {
		Version.checkVersion(this);
		// Arguments are copied only when main has not set gArgs already; null elements stay null
		// in the copied array.
		if (gArgs == null) {
			if (args != null) {
				int max2 = args.length;
				gArgs = new String[max2];
				for (int i = 0;i < max2; i++) {
					if (args[i] != null) {
						gArgs[i] = args[i].toString();
					}
				}
				Factory.get().gArgs = gArgs;
			}
		}
		try {
			try {
				// MAIN always ends by throwing GobackException.go, so the catch below is the
				// normal exit; a non-null GOBACK value replaces RETURN_CODE as the result.
				perform(1,3);
			} catch (GobackException gobException) {
				if (gobException.getReturnValue() != null)
					return gobException.getReturnValue();
			}
		} catch (Throwable throwable) {
			throw throwable;
		}
		return RETURN_CODE;
	}

	// Runs the sections from paraNum on, falling through until exitParaNum has run
	public void perform( int paraNum, int exitParaNum ) {
		boolean eodFlag = true;
		while( eodFlag ) {  
			try {
					switch (paraNum) {
		case 1:                //MAIN SECTION.
			paraNum = MAIN();
			if( exitParaNum == 1 ) { eodFlag = false; break; };

		case 2:                //CHECK_NUM SECTION.
			paraNum = CHECK_NUM();
			if( exitParaNum == 2 ) { eodFlag = false; break; };

		case 3:                //WIN_EVT SECTION.
			paraNum = WIN_EVT();
			if( exitParaNum == 3 ) { eodFlag = false; break; };

						}
					    eodFlag = false;
					} catch( GotoException gotoExc ) {
					  paraNum = gotoExc.parNum;
					}
					catch( ExitSectionException exc ) {
					  eodFlag = false;
					}
		}
	}

	//IdentificationDivision
	//PROGRAM-ID.
	//    MOD.

	//MAIN SECTION.
	private final int MAIN() throws GotoException {

		try {
			// CONTROL_FONT is passed by reference so CUST_FONT can fill it. If that program cannot
			// be called, the CallOverflowException handler copies DEFAULT_FONT instead.
			RETURN_CODE.set((Object)
				Factory.call("CUST_FONT", null, new CobolVar[] {
					CONTROL_FONT.byRef()
				}));
		} catch (CallOverflowException cee) {
			EXCEPTION_OBJECT = cee;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// Builds the window while holding the GUI environment's lock.
		synchronized (ScrFactory.getGUIEnviroment()) {
			// The window is 21 lines by 70 columns, resizable with those as its minimum and scaled
			// by LM_ZOOM. setEventProc(this,3,3,EVENT_STATUS) makes section 3, WIN_EVT, the event
			// procedure, and setHandle stores the window in HWIN for destruction later.
			ScrFactory.getGUIDisplayWindow("STANDARD")
				.setGraphical(true)
				.setSize(WIN_LINES.theValue.floatValue(),WIN_SIZE.theValue.floatValue())
				.setAtColumn(WIN_COLUMN.theValue.floatValue())
				.setAtLine(TWO.theValue.floatValue())
				.setTitle(WIN_TITLE)
				.setTitlePosition(2)
				.setBackLow(true)
				.setEventProc(this,3,3,EVENT_STATUS)
				.setControlFont(CONTROL_FONT)
				.setResizable(true)
				.setMinSize(WIN_SIZE)
				.setMinLines(WIN_LINES)
				.setLayoutManager(LM_ZOOM)
				.setHandle(HWIN)
				.endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// The loop runs until the Exit button's value sits in CRT_STATUS or WIN_EVT has set
		// CLOSE_WIN to 1.
		while (CRT_STATUS.theValue.lnUnscValue != PB_EXIT_EXCEPTION.theValue.lnUnscValue &&
		CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {
			try {
				CobolRecordAccept cobolRA = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// Accepts repeat until the environment reports the accept as finished; responses
				// are skipped when the event action in EVENT_STATUS is 2.
				do {
					cobolRA =
							CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,cobolRA,false),true,false);
					if ( 2 != ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cobolRA))
					{
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolRA);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolRA,true);
					}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolRA,true));
			} catch (AcceptException accExc) {

				// Only the Check value triggers CHECK_NUM; any other value, such as Exit's 27,
				// goes back to the loop test.
				EXCEPTION_OBJECT = accExc;
				if (CRT_STATUS.theValue.lnUnscValue == PUSH_BUTTON_EXCEPTION.theValue.lnUnscValue) {

					CHECK_NUM();
				}
			}
			ACCEPT_CONTROL.set(4l);
		}
		// Cleanup runs after the loop in this order: the controls, then the window through HWIN,
		// then the control font.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;

	}


	//CHECK_NUM SECTION.
	private final int CHECK_NUM() throws GotoException {

		// NUM mod 2 decides the message. For 42 it is 0, so EVEN; for 7 it is 1, so ODD. An empty
		// or zero entry also counts as EVEN.
		if (Functions.mod(NUM.theValue,TWO.theValue,false).num().compareTo(ZERO.theValue) == 0) {

			ScrFactory.getGUIMessageBox()
			        .setText("The number is EVEN")
			        .setAcceptTimeout(null)
			        .isCp(false)
			        .show(null);
		}
		else {

			ScrFactory.getGUIMessageBox()
			        .setText("The number is ODD")
			        .setAcceptTimeout(null)
			        .isCp(false)
			        .show(null);
		}
		// Returns 0, which perform stores but which does not affect the fall-through.
		return 0;
	}


	//WIN_EVT SECTION.
	private final int WIN_EVT() throws GotoException {

		// Event type 1 only sets CLOSE_WIN; type 16415 also sets EVENT_ACTION to 7 inside
		// EVENT_STATUS. Every other type changes nothing.
		if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {

			CLOSE_WIN.set(1l);
		}
		else {
			if (EVENT_TYPE.num().compareTo(EVENT_TYPE_CLOSE.theValue) == 0) {

				EVENT_ACTION.set(7l);
				CLOSE_WIN.set(1l);
			}
		}
		return 0;
	}

}
