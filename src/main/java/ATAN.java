/*
 * Runs a small graphical window where the user types a number, presses a button and sees its
 * arctangent in a message box, until the exit button or a window close ends it. main builds one
 * instance and starts it through the runtime's active-call stack. call() then runs perform(1,3),
 * and MAIN does the whole session. The fields are runtime variables laid over byte buffers. MAIN,
 * the button handling and the window event paragraph WIN_EVT all share them, and WIN_EVT talks to
 * MAIN's loop only through CLOSE_WIN.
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

public class ATAN implements IscobolClass,IscobolCall {
/**
 * Command-line arguments as strings, filled either by _setCommandLineArgs or, when that was never
 * called, by call() from its own argument array.
 */
String []gArgs;

	public ATAN() {
		EVENT_STATUS_MEM=Factory.getMem(25);
		// EVENT_TYPE and EVENT_ACTION below are views into this same 25-byte buffer (bytes 0-3 and
		// byte 24), so writing EVENT_ACTION changes EVENT_STATUS itself.
		EVENT_STATUS=Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE=Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION=Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM=Factory.getMem(10);
		SCREEN_CONTROL=Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL is the first byte of SCREEN_CONTROL, not separate storage.
		ACCEPT_CONTROL=Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		DEFAULT_FONT_MEM=Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM=Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM=Factory.getMem(5);
		CRT_STATUS=Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM=Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM=Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM=Factory.getMem(1);
		CLOSE_WIN=Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		VAR_MEM=Factory.getMem(9);
		// VAR must exist before EF_VAL1 is declared, since the entry field binds to it with
		// setUsing and the typed number lands here.
		VAR=Factory.getVarDisplayAcu(VAR_MEM, 0, 9, false, null, null, null, "VAR", false, 9, 0, true, false, false);
		(ScrFactory.getGUIEnviroment()).setProgName("ATAN");
		MASK_MEM=Factory.getMem(0);
		// MASK is created before the four controls because each of them is declared with MASK as
		// its parent.
		MASK=ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL=ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(TWENTY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(LABEL_TEXT).setPrompt(true).endDeclaration();
		EF_VAL1=ScrFactory.getGUIEntryField("EF_VAL1", MASK).setStyle("NUMERIC").setSizes(EIGHTEEN_WIDE.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setPrompt(true).setUsing(VAR, "NO_TABLE").endDeclaration();
		PUSH_BUTTON=ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setSizes(EIGHTEEN_WIDE.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(PUSH_BUTTON_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", EXC_PUSH_BUTTON).endDeclaration();
		PB_EXIT=ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(SIXTY_TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(PB_EXIT_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", EXC_PB_EXIT).endDeclaration();
		RETURN_CODE_MEM=Factory.getMem(8);
		// RETURN_CODE starts at zero and is what call() returns when the program ends without an
		// explicit return value.
		RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM=Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
		
	}
	/**
	 * Returns null, so main passes a null argument list to call(), whose conversion branch is then
	 * skipped because gArgs is already set.
	 */
	public Object[] _setCommandLineArgs(java.lang.String []args) {
		Factory factory=Factory.get();
		gArgs=args;
factory.gArgs=args;
		return null;
	}
	/**
	 * Loops only so that a NewRunUnitException can swap in another program; every other outcome
	 * leaves through Factory.stopRun and System.exit.
	 */
	public static void main (java.lang.String []args) {
		int exitCode=0;
		IscobolCall currCall=null;
		Object []mainArgs=args;
ScreenUtility.getGuiFactory();
		currCall=new ATAN();
		Object [] argList=((ATAN)currCall)._setCommandLineArgs(args);
		Logger logger=LoggerFactory.get(2);
		// a new run unit restarts the loop with the program it names
		while (true) {
		try {
			// The pushed call returned by the runtime replaces currCall, so it, not the original
			// object, is the one invoked.
			currCall=Factory.activeCallsPush(currCall, mainArgs);
			if (logger != null) {
logger.info("ENTER PROGRAM 'ATAN' {");
			}
			exitCode=((CobolVar) currCall.call(argList)).toint();
		} catch (NewRunUnitException newRunUnitException) {
 // The current call is popped before switching to the new program, and the finally block still
 // logs EXIT for the run unit being left.
 Factory.activeCallsPop();
 currCall=newRunUnitException.call;
argList=newRunUnitException.argv;
mainArgs=argList;
 continue;
		} catch (StopRunException stopRunException) {
			exitCode=stopRunException.getExitCode();
		} catch (java.lang.Throwable throwable) {
				// Any other failure has its stack trace written to the current log when one
				// exists, is shown in an error box and ends the process with code 255.
				Logger log=LoggerFactory.getCurrLog();
				if (log!=null) {
					java.io.StringWriter sw = new java.io.StringWriter();
					throwable.printStackTrace(new java.io.PrintWriter(sw));
					log.info(sw.toString());
				}
				ErrorBox.show(throwable);
				exitCode=255;
		} finally {
			if (logger!=null) {
logger.info("EXIT PROGRAM 'ATAN' }");
			}
		}
		// Reached after a normal end, a stop run or an error, with exitCode set by whichever
		// branch ran.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
		}
	}
	public int iscobolVersion() {
		return 1131;
	}
	public int iscobolRequired() {
		return 1128;
	}
	public static final String []$comp_flags$ = new String[] {"ATAN","-oe","-b",
"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-kit/../sample-kit/src/cobol/copy:"
+ "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-kit/../sample-kit/src/cobol/issamples","-jc",
"-cghv","-g","-jj"};
		static {
		// A runtime lacking checkCompileFlags raises NoSuchMethodError, which is swallowed so the
		// class still loads.
		try {Factory.checkCompileFlags($comp_flags$);}catch (java.lang.NoSuchMethodError ex) { }
		}
 private static byte []CLASS_UID=new byte[] { 115,112,115,112,115,113,118,117,118,115,118,118,118,113,115,112,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
	private byte []RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte []TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private java.lang.Throwable EXCEPTION_OBJECT;
	private byte []EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte []SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte []DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte []LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	private byte []CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	private byte []HWIN_MEM;
	private NumericVar HWIN;
	private byte []CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte []CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	private byte []VAR_MEM;
	private NumericVar VAR;
	final NumericLiteralAll FIGURATIVE_ZERO=Factory.getFigurativeZero(false);
	private byte []MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl EF_VAL1;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
	/**
	 * Value the arctangent button reports. MAIN compares CRT_STATUS with it after an
	 * AcceptException to decide whether to run ATAN.
	 */
	static final NumericVar EXC_PUSH_BUTTON=Factory.getNumLiteral(11L,2,0,false);
	static final PicX PUSH_BUTTON_TEXT=Factory.getStrLiteral("""
Show arctangent""");
	/**
	 * The exit button reports 27, and MAIN's loop stops once CRT_STATUS holds it.
	 */
	static final NumericVar EXC_PB_EXIT=Factory.getNumLiteral(27L,2,0,false);
	static final NumericVar EIGHTEEN_WIDE=Factory.getNumLiteral(18L,2,0,false);
	static final PicX PB_EXIT_TEXT=Factory.getStrLiteral("Exit");
	static final NumericVar ZERO=Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar ONE=Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar TWO=Factory.getNumLiteral(2L,1,0,false);
	static final PicX LABEL_TEXT=Factory.getStrLiteral("Input a value:");
	static final NumericVar FOUR=Factory.getNumLiteral(4L,1,0,false);
	static final NumericVar SIX=Factory.getNumLiteral(6L,1,0,false);
	static final PicX WINDOW_TITLE=Factory.getStrLiteral("ATAN Function");
	static final NumericVar EIGHT=Factory.getNumLiteral(8L,1,0,false);
	static final PicX MSGBOX_TITLE=Factory.getStrLiteral("Arctangent value");
	static final NumericVar WINDOW_CLOSE_EVENT=Factory.getNumLiteral(16415L,5,0,false);
	static final NumericVar SEVENTY=Factory.getNumLiteral(70L,2,0,false);
	static final NumericVar SIXTY_TWO=Factory.getNumLiteral(62L,2,0,false);
	static final NumericVar TWENTY=Factory.getNumLiteral(20L,2,0,false);
	static final NumericVar TWENTY_ONE=Factory.getNumLiteral(21L,2,0,false);
	static final NumericVar SIXTY_FIVE=Factory.getNumLiteral(65L,2,0,false);
	@Override
	public void finalize() {
	}
	/**
	 * Converts arguments only when gArgs is still null, leaving null entries null. For example,
	 * {"5", null} becomes {"5", null}.
	 */
	public java.lang.Object call(java.lang.Object[] args) {
		Version.checkVersion(this);
		if (gArgs==null && args!=null) {
	     gArgs=new String[args.length];
			for (int argsIt=0;argsIt < args.length;argsIt++) {
				if (args[argsIt]!=null) {
					gArgs[argsIt]=args[argsIt].toString();
				}
			}
Factory.get().gArgs=gArgs;
		}
	// The outer catch rethrows unchanged, so only GobackException is handled here. A non-null
	// return value from it wins over RETURN_CODE.
	try {
		try {
		   perform(1,3);
		} catch (GobackException e) {
			if (e.getReturnValue()!=null) {
				CobolVar f=e.getReturnValue();
				return f;
			}
		}
	} catch (java.lang.Throwable t) {
		throw t;
	}
		return RETURN_CODE;
	}
	/**
	 * Runs paragraphs by number from begin up to end. Cases fall through on purpose, so
	 * perform(1,3) runs MAIN, ATAN, then WIN_EVT. A paragraph's return value of 0 reaches default
	 * and stops the loop, and a GotoException restarts the switch at the paragraph it names.
	 */
	public void perform(int begin,int end) {
		int paraNum=begin;
		boolean morePerforms=true;
		while (morePerforms) {
			try {
				switch (paraNum){
				case 1:
paraNum=MAIN();
if (end==1) {
	morePerforms=false;
	 break;
} 
				case 2:
paraNum=ATAN();
if (end==2) {
	morePerforms=false;
	 break;
} 
				case 3:
paraNum=WIN_EVT();
if (end==3) {
	morePerforms=false;
	 break;
}
				default:
					morePerforms=false;
				}
			} catch (GotoException e){
				paraNum=e.parNum;
			} catch (ExitSectionException e){
				morePerforms=false;
			}
		}
	}
	/**
	 * Never returns normally: it ends by throwing GobackException.go, which call() catches, so the
	 * paragraphs that follow in perform(1,3) run only through other paths.
	 */
	private final int MAIN()throws GotoException {
		/*MAIN*/
		try {
			// Asks CUST_FONT to fill CONTROL_FONT by reference; if that call overflows, the
			// default font is copied in instead.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] { 
				CONTROL_FONT.byRef() 
} ));
		} catch (CallOverflowException ex) {
			EXCEPTION_OBJECT=ex;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// Opens the 21-line by 70-column window and registers this object with paragraph range 3
		// to 3, which is WIN_EVT's case in perform. Its handle is stored in HWIN for the later
		// destroy.
		synchronized (ScrFactory.getGUIEnviroment()){
			(ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true)).setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue()).setAtColumn(SIXTY_FIVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 3,3,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(SEVENTY).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Keeps accepting until the exit button's value 27 is in CRT_STATUS or WIN_EVT has set
		// CLOSE_WIN to 1.
		while (!(CRT_STATUS.theValue.lnUnscValue == EXC_PB_EXIT.theValue.lnUnscValue) && !(CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue)) {
			try {
			CobolRecordAccept acceptRec=null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
// Repeats the accept until the runtime reports it terminated. An event whose action is 2 skips the
// response and exception handling below.
acceptRec=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,acceptRec,false),true,false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,acceptRec)== 2 ) {
					} else {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptRec);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptRec,true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptRec,true));
			} catch(AcceptException ex) {
				EXCEPTION_OBJECT=ex;
			// Pressing the arctangent button arrives as an AcceptException with CRT_STATUS 11. Any
			// other exception value just loops again.
			if (CRT_STATUS.theValue.lnUnscValue == EXC_PUSH_BUTTON.theValue.lnUnscValue) {
				ATAN();

			}
			}
			ACCEPT_CONTROL.set(4L);
		}
		// Releases the screen, the window and the font in that order once the loop ends.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}
	/**
	 * Shows Functions.atan of the number held in VAR, turned into text by concatenation with an
	 * empty string. Its return value 0 matters only inside perform, where it ends the run.
	 */
	private final int ATAN()throws GotoException {
		/*ATAN*/
		ScrFactory.getGUIMessageBox().setText(""+ Functions.atan(VAR.theValue,false)).setTitle(MSGBOX_TITLE).setAcceptTimeout(null).isCp(false).show(null);
		return 0;
	}
	/**
	 * Runs as the window's event procedure. Either matching event type sets CLOSE_WIN to 1, which
	 * makes MAIN's loop stop at its next check.
	 */
	private final int WIN_EVT()throws GotoException {
		/*WIN-EVT*/
if (EVENT_TYPE.num().compareTo(ONE.theValue)==0) {
			CLOSE_WIN.set(1L);

} else 		if (EVENT_TYPE.num().compareTo(WINDOW_CLOSE_EVENT.theValue)==0) {
			// For the close event, EVENT_ACTION is also set, and since it is byte 24 of
			// EVENT_STATUS, the runtime reads the change from there.
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);

}
		return 0;
	}
}
