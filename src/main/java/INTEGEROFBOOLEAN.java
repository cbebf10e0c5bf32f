/*
 * Runs a small GUI program that turns a string of 0/1 bits typed by the user into an integer. The
 * constructor lays out the working-storage byte buffers and the screen: a label, an entry field
 * bound to BOOL_VAL, a "Show Integer value" button and an Exit button. main drives call(), which
 * runs perform(1,3). That starts MAIN, which opens the window and loops on accept. MAIN runs
 * CALCULATION when the show button fires, and ends when the Exit key status appears or WIN_EVT
 * sets CLOSE_WIN. All sections share state only through the instance fields, so CALCULATION reads
 * whatever the entry field last stored into BOOL_VAL.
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
import com.iscobol.types.Pic1;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class INTEGEROFBOOLEAN
implements IscobolClass, IscobolCall {

	String[] gArgs;

	/**
	 * Builds the working storage items and the screen controls.
	 */
	public INTEGEROFBOOLEAN() {
		EVENT_STATUS_MEM = Factory.getMem(25);
		// EVENT_TYPE (bytes 0–3) and EVENT_ACTION (byte 24) are views over EVENT_STATUS's own
		// buffer. Writing EVENT_ACTION therefore changes the record that is passed back through
		// accept and the event procedure.
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		// ACCEPT_CONTROL overlays the first byte of SCREEN_CONTROL, so setting it changes the
		// record that accept receives.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false)
			.setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false)
			.setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at zero so the accept loop in MAIN runs at least once; only WIN_EVT
		// sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
		BOOL_VAL_MEM = Factory.getMem(6);
		// BOOL_VAL is a 6-position boolean item starting as 000011, so the entry field shows that
		// value and CALCULATION yields 3 if the user changes nothing.
		BOOL_VAL = Factory.getVarBoolean(BOOL_VAL_MEM,0,6,false,BOOL_VAL_INITIAL,null,null,"BOOL-VAL",false);
		INT_VAL_MEM = Factory.getMem(5);
		INT_VAL = Factory.getVarDisplayAcu(INT_VAL_MEM,0,5,false,null,null,null,"INT-VAL",false,5,0,false,false,false);
		ScrFactory.getGUIEnviroment().setProgName("INTEGEROFBOOLEAN");
		MASK_MEM = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK",null,null)
			.setStyle("TEMPORARY")
			.setPrompt(true)
			.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL",MASK)
			.setSizesInCell(true)
			.setSizes(TWENTY.theValue.floatValue())
			.setAtColumn(TWO.theValue.floatValue())
			.setAtLine(TWO.theValue.floatValue())
			.setTitle(LABEL_TITLE)
			.setPrompt(true)
			.endDeclaration();
		// The input filter ^[01]+$ accepts only one or more 0/1 characters, which keeps BOOL_VAL a
		// pure bit string for integerOfBoolean.
		EF_BIN_VAL = ScrFactory.getGUIEntryField("EF_BIN_VAL",MASK)
			.setSizes(CONTROL_WIDTH.theValue.floatValue())
			.setAtColumn(TWO.theValue.floatValue())
			.setAtLine(FOUR.theValue.floatValue())
			.setPrompt(true)
			.setUsing(BOOL_VAL,"NO_TABLE")
			.setProp("INPUT-FILTER",INPUT_FILTER_PATTERN)
			.endDeclaration();
		// Pressing this button ends the accept with exception value 11, which MAIN's
		// AcceptException handler checks to run CALCULATION.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK)
			.setStyle("SELF-ACT")
			.setSizes(CONTROL_WIDTH.theValue.floatValue())
			.setAtColumn(TWO.theValue.floatValue())
			.setAtLine(SIX.theValue.floatValue())
			.setTitle(PUSH_BUTTON_TITLE)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE",PUSH_BUTTON_EXCEPTION_VALUE)
			.endDeclaration();
		// The Exit button reports ESCAPE_KEY (27) as its exception value, the same value that
		// stops MAIN's accept loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK)
			.setSizesInCell(true)
			.setSizes(EIGHT.theValue.floatValue())
			.setAtColumn(PB_EXIT_COLUMN.theValue.floatValue())
			.setAtLine(TWENTY.theValue.floatValue())
			.setTitle(PB_EXIT_TITLE)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE",ESCAPE_KEY)
			.endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}


	/**
	 * Stores the arguments both on this instance and on the shared Factory. It returns null, so
	 * main's first call(os1) receives null and relies on gArgs already being set.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return null;
	}


	/**
	 * Standalone entry point; restarts with a new program on NewRunUnitException.
	 */
	public static void main(String[] ss) {
		// os holds the arguments pushed with the active call; os1 is what call() receives, and
		// both are replaced when a new run unit takes over.
		Object[] os = ss;
		int i = 0;
		ScreenUtility.getGuiFactory();
		IscobolCall call = new INTEGEROFBOOLEAN();
		Object[] os1 = ((INTEGEROFBOOLEAN) call)._setCommandLineArgs(ss);
		Logger logger = LoggerFactory.get(2);
		while(true) {
			int toint;
			try {
				call = Factory.activeCallsPush(call,os);
				if(logger!=null) {
					logger.info("ENTER PROGRAM 'INTEGEROFBOOLEAN' {");
				}
				// call() returns a CobolVar (RETURN_CODE or a goback value), whose integer form
				// becomes the process exit code.
				toint = ((CobolVar) call.call(os1)).toint();
			} catch(NewRunUnitException nrue) {
				// A NewRunUnitException swaps in another program and its argv and loops again.
				// This is the only way the while loop repeats, since every other path reaches
				// System.exit.
				Factory.activeCallsPop();
				call = nrue.call;
				os1 = os = nrue.argv;
				continue;
			} catch(StopRunException sre) {
				toint = sre.getExitCode();
			} catch(Throwable t) {
				Logger currLog = LoggerFactory.getCurrLog();
				if(currLog!=null) {
					StringWriter writer = new StringWriter();
					t.printStackTrace(new PrintWriter(writer));
					currLog.info(writer.toString());
				}
				ErrorBox.show(t);
				// Any unexpected throwable is logged with its stack trace when a current log
				// exists, then shown in an error box, and the process exits with 255.
				toint = 255;
			} finally {
				if(logger!=null) {
					logger.info("EXIT PROGRAM 'INTEGEROFBOOLEAN' }");
				}
			}
			Factory.stopRun(toint);
			System.exit(toint);
		}
	}


	public int iscobolVersion() {
		return 1131;
	}


	public int iscobolRequired() {
		return 1128;
	}


	public static final String[] COMP_FLAGS = {"INTEGEROFBOOLEAN","-oe","-b",
		"-sp=/home/builder/workspace/samples/src/cobol/copy:/home/builder/workspace/samples/src/cobol/issamples",
		"-jc","-cghv","-g","-jj"};
	/**
	 * Unique id for this program sources.
	 */
	private static byte[] CLASS_UID;
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private java.lang.Throwable EXCEPTION_OBJECT;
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
	private byte[] BOOL_VAL_MEM;
	private Pic1 BOOL_VAL;
	private byte[] INT_VAL_MEM;
	private NumericVar INT_VAL;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl EF_BIN_VAL;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	static final NumericVar PUSH_BUTTON_EXCEPTION_VALUE;
	static final NumericVar ESCAPE_KEY;
	static final NumericVar CONTROL_WIDTH;
	static final PicX PB_EXIT_TITLE;
	static final PicX WINDOW_TITLE;
	static final PicX INPUT_FILTER_PATTERN;
	static final NumericVar ZERO;
	static final PicX PUSH_BUTTON_TITLE;
	static final NumericVar ONE;
	static final NumericVar TWO;
	static final NumericVar FOUR;
	static final NumericVar SIX;
	static final NumericVar EIGHT;
	static final NumericVar EVENT_CODE_16415;
	static final NumericVar WINDOW_SIZE;
	static final Pic1 BOOL_VAL_INITIAL;
	static final PicX LABEL_TITLE;
	static final NumericVar PB_EXIT_COLUMN;
	static final PicX MESSAGE_TITLE;
	static final NumericVar TWENTY;
	static final NumericVar WINDOW_LINES;
	static final NumericVar WINDOW_AT_COLUMN;

	static {
		try {
			// A NoSuchMethodError from the flag check is swallowed, so a runtime that lacks this
			// method still loads the class.
			Factory.checkCompileFlags(COMP_FLAGS);
		} catch(java.lang.NoSuchMethodError ae) {
		}
		CLASS_UID = new byte[] {118,118,115,116,115,117,115,112,115,117,115,114,118,118,115,115,114,124,
		115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,
		113,115,114,115,115,115,113};
		PUSH_BUTTON_EXCEPTION_VALUE = Factory.getNumLiteral(11l,2,0,false);
		ESCAPE_KEY = Factory.getNumLiteral(27l,2,0,false);
		CONTROL_WIDTH = Factory.getNumLiteral(18l,2,0,false);
		PB_EXIT_TITLE = Factory.getStrLiteral("Exit");
		WINDOW_TITLE = Factory.getStrLiteral("INTEGER-OF-BOOLEAN Function");
		INPUT_FILTER_PATTERN = Factory.getStrLiteral("^[01]+$");
		ZERO = Factory.getNumLiteral(0l,1,0,false);
		PUSH_BUTTON_TITLE = Factory.getStrLiteral("Show &Integer value");
		ONE = Factory.getNumLiteral(1l,1,0,false);
		TWO = Factory.getNumLiteral(2l,1,0,false);
		FOUR = Factory.getNumLiteral(4l,1,0,false);
		SIX = Factory.getNumLiteral(6l,1,0,false);
		EIGHT = Factory.getNumLiteral(8l,1,0,false);
		// Compared with EVENT_TYPE in WIN_EVT; either this code or 1 makes the window close.
		EVENT_CODE_16415 = Factory.getNumLiteral(16415l,5,0,false);
		WINDOW_SIZE = Factory.getNumLiteral(70l,2,0,false);
		BOOL_VAL_INITIAL = Factory.getBooleanLiteral("000011");
		LABEL_TITLE = Factory.getStrLiteral("Input a boolean value:");
		PB_EXIT_COLUMN = Factory.getNumLiteral(62l,2,0,false);
		MESSAGE_TITLE = Factory.getStrLiteral("Integer value");
		TWENTY = Factory.getNumLiteral(20l,2,0,false);
		WINDOW_LINES = Factory.getNumLiteral(21l,2,0,false);
		WINDOW_AT_COLUMN = Factory.getNumLiteral(65l,2,0,false);
	}


	public void finalize() {
	}


	/**
	 * Method use to emulate a program call with call/goback.
	 * @return the value returned by the goback, otherwise RETURN-CODE.
	 */
	public Object call(Object[] parm0) {
		Version.checkVersion(this);
		// Arguments are taken from parm0 only when none were set before. Null entries stay null in
		// gArgs, and others become their toString().
		if(gArgs==null&&parm0!=null) {
			gArgs = new String[parm0.length];
			for(int i=0; i<parm0.length; i++) {
				if(parm0[i]!=null) { gArgs[i] = parm0[i].toString(); }
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			try {
				perform(1,3);
			} catch(GobackException ge) {
				// MAIN always ends by throwing GobackException, so the normal result is
				// RETURN_CODE unless the goback carries a value.
				if(ge.getReturnValue()!=null) {
					CobolVar toBeReturned = ge.getReturnValue();
					return toBeReturned;
				}
			}
		} finally {
		}
		return RETURN_CODE;
	}


	/**
	 * Runs the sections from mlabel0 through mlabel1.
	 */
	public void perform(int mlabel0, int mlabel1) {
		// Starts at section mlabel0 and falls through the cases in order until the section
		// numbered mlabel1 has run. For example, perform(2,3) runs CALCULATION then WIN_EVT and
		// stops. A GotoException restarts the loop at its target section, and an
		// ExitSectionException ends the whole perform.
		boolean boolReturned0 = true;
		while(boolReturned0) {
			try {
				switch(mlabel0) {
				case 1 :
					mlabel0 = MAIN();
					if(mlabel1==1) {
						boolReturned0=false;
						break;
					}
				case 2 :
					mlabel0 = CALCULATION();
					if(mlabel1==2) {
						boolReturned0=false;
						break;
					}
				case 3 :
					mlabel0 = WIN_EVT();
					if(mlabel1==3) {
						boolReturned0=false;
						break;
					}
					boolReturned0 = false;
					break;
				default :
					boolReturned0 = false;
					break;
				}
			} catch(GotoException ge) {
				mlabel0 = ge.parNum;
			} catch(ExitSectionException ese) { boolReturned0=false; }
		}
	}


	private final int MAIN() throws GotoException {
		try {
			// CONTROL_FONT is passed by reference so the called program can fill it. If the call
			// raises CallOverflowException, DEFAULT_FONT is copied in instead, so the window
			// always gets a control font.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[] {CONTROL_FONT.byRef()}));
		} catch(CallOverflowException coe) {
			EXCEPTION_OBJECT = coe;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		synchronized(ScrFactory.getGUIEnviroment()){
			// The window is 21 lines by 70 columns, and the same values are its minimum size when
			// resized. setEventProc(this,3,3,...) names section 3, which perform maps to WIN_EVT.
			ScrFactory.getGUIDisplayWindow("STANDARD")
			.setGraphical(true)
			.setSize(WINDOW_LINES.theValue.floatValue(),WINDOW_SIZE.theValue.floatValue())
			.setAtColumn(WINDOW_AT_COLUMN.theValue.floatValue())
			.setAtLine(TWO.theValue.floatValue())
			.setTitle(WINDOW_TITLE)
			.setTitlePosition(2)
			.setBackLow(true)
			.setEventProc(this,3,3,EVENT_STATUS)
			.setControlFont(CONTROL_FONT)
			.setResizable(true)
			.setMinSize(WINDOW_SIZE)
			.setMinLines(WINDOW_LINES)
			.setLayoutManager(LM_ZOOM)
			.setHandle(HWIN)
			.endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK)
		.endDisplay();
		// Loops until the last accept reported the Exit value 27 in CRT_STATUS or an event set
		// CLOSE_WIN to 1; either condition is checked only between accepts.
		while(!(CRT_STATUS.theValue.lnUnscValue==ESCAPE_KEY.theValue.lnUnscValue||CLOSE_WIN.theValue.lnUnscValue==ONE.theValue.lnUnscValue)) {
			try {
				CobolRecordAccept rs = null;
				ScrFactory.getGUIEnviroment()
				.setAcceptTimeout(null);
				do {
					// Keeps accepting on MASK until the environment reports the accept as
					// terminated. Events whose action in EVENT_STATUS is 2 skip the response and
					// exception handling.
					rs = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,rs,false),true,false);
					if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,rs)!=2) {
						ScrFactory.getGUIEnviroment()
						.responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,rs);
						ScrFactory.getGUIEnviroment()
						.manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,rs,true);
					}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,rs,true));
			} catch(AcceptException ae) {
				EXCEPTION_OBJECT = ae;
				// Only the show button's exception value 11 triggers the calculation; other
				// exceptions, including Exit's 27, just fall through to the loop test.
				if(CRT_STATUS.theValue.lnUnscValue==PUSH_BUTTON_EXCEPTION_VALUE.theValue.lnUnscValue) {
					CALCULATION();
				}
			}
			// ACCEPT_CONTROL is set to 4 before the next accept in the loop.
			ACCEPT_CONTROL.set(4l);
		}
		// The screen, window handle and font are released in that order before the goback, whose
		// exception carries control back to call().
		ScrFactory.getGUIEnviroment()
		.destroy(MASK);
		ScrFactory.getGUIEnviroment()
		.destroy(HWIN);
		ScrFactory.getGUIEnviroment()
		.destroy(CONTROL_FONT);
		throw GobackException.go;
	}


	private final int CALCULATION() throws GotoException {
		// Reads BOOL_VAL's bits as a binary number into INT_VAL. For example, 000011 gives 3 and
		// 111111 gives 63, which fits the 5-digit INT_VAL since the entry is at most 6 positions.
		Functions.integerOfBoolean(BOOL_VAL,false).moveTo(INT_VAL);
		ScrFactory.getGUIMessageBox()
		.setText("" + INT_VAL)
		.setTitle(MESSAGE_TITLE)
		.setAcceptTimeout(null)
		.isCp(false)
		.show(null);
		return 0;
	}


	private final int WIN_EVT() throws GotoException {
		// An event type of 1 only requests closing. Event code 16415 also sets EVENT_ACTION to 7
		// inside EVENT_STATUS before requesting the close, and MAIN's loop test then sees
		// CLOSE_WIN = 1.
		if(EVENT_TYPE.num().compareTo(ONE.theValue)==0) {
			CLOSE_WIN.set(1l);
		} else if(EVENT_TYPE.num().compareTo(EVENT_CODE_16415.theValue)==0) {
			EVENT_ACTION.set(7l);
			CLOSE_WIN.set(1l);
		}
		return 0;
	}
}
