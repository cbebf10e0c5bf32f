/*
 * Runs a small GUI demo: a graphical window with a wide push button that recenters the window on
 * the screen, plus an Exit button. main, or any other caller, goes through call(), which runs
 * perform(1,2). Section 1 is MAIN and section 2 is WIN_EVT, the window's event procedure. MAIN
 * builds the window and screen, then accepts events until CRT_STATUS equals the Esc key value or
 * WIN_EVT has set CLOSE_WIN to 1. The data items are instance fields, each a typed view over its
 * own byte buffer, and the event procedure and the accept loop communicate through CLOSE_WIN,
 * CRT_STATUS and EVENT_STATUS.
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

/**
 * <p>How to use the W$CENTER-WINDOW routine. It manages the 
 * event for the push button that centers the window in the screen.</p> 
 */
public class WCENTERWINDOW implements IscobolClass, IscobolCall {

	/**
	 * Command-line arguments, set by _setCommandLineArgs from main or filled by call() from its
	 * argv while still null, and copied into the runtime's shared gArgs.
	 */
	String[] gArgs;

	/**
	 * Allocates each data item's byte buffer and builds its typed view. EVENT_TYPE (bytes 0-3) and
	 * EVENT_ACTION (byte 24) overlay EVENT_STATUS, and ACCEPT_CONTROL overlays the first byte of
	 * SCREEN_CONTROL, so those buffers must exist first. The program name is set before MASK and
	 * its two buttons are declared, and the buttons take their positions and sizes from static
	 * literals that the static initializer has already built.
	 */
	public WCENTERWINDOW() {
		DEFAULT_FONT_BYTES = Factory.getMem(4);
		DEFAULT_FONT = (com.iscobol.types.NumericVar)Factory.getVarObject(DEFAULT_FONT_BYTES, 0, 4, false,null, null, null,  "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_BYTES = Factory.getMem(25);
		EVENT_STATUS = (com.iscobol.types.PicX)Factory.getVarAlphanum(EVENT_STATUS_BYTES, 0, 25, false, null, null, null,  "EVENT-STATUS", false, false);
		EVENT_TYPE = (com.iscobol.types.NumericVar)Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null,  "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = (com.iscobol.types.NumericVar)Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null,  "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_BYTES = Factory.getMem(10);
		SCREEN_CONTROL = (com.iscobol.types.PicX)Factory.getVarAlphanum(SCREEN_CONTROL_BYTES, 0, 10, false, null, null, null,  "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = (com.iscobol.types.NumericVar)Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null,  "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		LM_ZOOM_BYTES = Factory.getMem(4);
		LM_ZOOM = (com.iscobol.types.NumericVar)Factory.getVarObject(LM_ZOOM_BYTES, 0, 4, false,null, null, null,  "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_BYTES = Factory.getMem(5);
		CRT_STATUS = (com.iscobol.types.NumericVar)Factory.getVarDisplayAcu(CRT_STATUS_BYTES, 0, 5, false, null, null, null,  "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_BYTES = Factory.getMem(4);
		HWIN = (com.iscobol.types.NumericVar)Factory.getVarObject(HWIN_BYTES, 0, 4, false,null, null, null,  "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_BYTES = Factory.getMem(4);
		CONTROL_FONT = (com.iscobol.types.NumericVar)Factory.getVarObject(CONTROL_FONT_BYTES, 0, 4, false,null, null, null,  "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_BYTES = Factory.getMem(1);
		CLOSE_WIN = (com.iscobol.types.NumericVar)Factory.getVarDisplayAcu(CLOSE_WIN_BYTES, 0, 1, false, ZERO, null, null,  "CLOSE-WIN", false, 1, 0, false, false, false);
		ScrFactory.getGUIEnviroment().setProgName("WCENTERWINDOW");
		MASK_BYTES = Factory.getMem(0);
		MASK = ((BaseGUIControl)ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true)).endDeclaration();
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true).setSizes((float)(PUSH_BUTTON_SIZE.theValue.floatValue())).setAtColumn((float)(THREE.theValue.floatValue())).setAtLine((float)(TWO.theValue.floatValue())).setTitle(PUSH_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",PUSH_BUTTON_EXCEPTION_VALUE).endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes((float)(PB_EXIT_SIZE.theValue.floatValue())).setAtColumn((float)(PB_EXIT_COLUMN.theValue.floatValue())).setAtLine((float)(PB_EXIT_LINE.theValue.floatValue())).setTitle(PB_EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",ESC_KEY).endDeclaration();
		RETURN_CODE_BYTES = Factory.getMem(8);
		RETURN_CODE = (com.iscobol.types.NumericVar)Factory.getVarBinary(RETURN_CODE_BYTES, 0, 8, false, ZERO, null, null,  "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_BYTES = Factory.getMem(2);
		TRANSACTION_STATUS = (com.iscobol.types.PicX)Factory.getVarAlphanumPrv(TRANSACTION_STATUS_BYTES, 0, 2, false, null, null, null,  "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Stores the arguments both here and in the runtime and returns null, which main passes to
	 * call() as argv, so call() keeps this gArgs.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		gArgs = args;
		Factory.get().gArgs=args;
		return null;
	}

	/**
	 * Runs the program as a standalone run unit and exits the JVM with its code: the int value of
	 * call()'s result, the StopRunException exit code, or 255 after any other throwable is logged
	 * with its stack trace and shown in an error box.
	 */
	static public void main(String argv[]) {
		int _ec=0;
		Object[] args=argv;
		ScreenUtility.getGuiFactory();
		IscobolCall v=new WCENTERWINDOW();
		Object[] argv2=((WCENTERWINDOW)v)._setCommandLineArgs(argv);
		Logger logger_ = LoggerFactory.get(2);
		// A NewRunUnitException swaps in another program and its arguments and repeats the loop;
		// every other outcome reaches the break, so the loop runs once per run unit.
		while (true) {
			try {
				v=(IscobolCall)Factory.activeCallsPush(v,args);
				if(logger_!=null) logger_.info("ENTER PROGRAM 'WCENTERWINDOW' {");
				CobolVar reti=((CobolVar)v.call(argv2));
				_ec=reti.toint();
			} catch (NewRunUnitException newRui) {
				// Pops the entry pushed for the finished program before switching to the one
				// carried by the exception.
				Factory.activeCallsPop();
				v=newRui.call;
				argv2=args=newRui.argv;
				continue;
			} catch (StopRunException stopRun) {
				_ec=stopRun.getExitCode();
			} catch (Throwable throwable_) {
				Logger _l = LoggerFactory.getCurrLog();
				if(_l!=null){
					StringWriter _w = new StringWriter();
					throwable_.printStackTrace(new PrintWriter(_w));
					_l.info(_w.toString());
				}
				ErrorBox.show(throwable_);
				_ec = 0xFF;
			} finally {
				if(logger_!=null) logger_.info("EXIT PROGRAM 'WCENTERWINDOW' }");
			}
			break;
		}
		// Lets the runtime finish the run unit before the process exits with the same code.
		Factory.stopRun(_ec);
		System.exit(_ec);
	}

	public int iscobolVersion() {return 1131;}
	
	public int iscobolRequired() {return 1128;}

	public final static String[] $comp_flags$ = new String[]{"WCENTERWINDOW","-oe","-b","-sp=/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
	final NumericLiteralAll ZERO_LITERAL = Factory.getFigurativeZero(false);
	private static byte[] $classUID$ = new byte[]{118,116,115,114,115,120,118,116,115,119,115,114,115,117,118,115,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};

	private byte[] RETURN_CODE_BYTES;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_BYTES;
	private PicX TRANSACTION_STATUS;
	/**
	 * Set when the CUST_FONT call or an accept fails.
	 */
	private Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_BYTES;
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_BYTES;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_BYTES;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] LM_ZOOM_BYTES;
	private NumericVar LM_ZOOM;
	private byte[] CRT_STATUS_BYTES;
	/**
	 * Five-digit status of the last accept: 1000 from the push button, 27 from Esc or Exit.
	 */
	private NumericVar CRT_STATUS;
	private byte[] HWIN_BYTES;
	/**
	 * Window handle filled by setHandle, then passed by reference to W$CENTER-WINDOW and destroyed
	 * at the end.
	 */
	private NumericVar HWIN;
	private byte[] CONTROL_FONT_BYTES;
	/**
	 * Font returned by CUST_FONT or copied from DEFAULT_FONT; it becomes the window's control font
	 * and is destroyed at the end.
	 */
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_BYTES;
	/**
	 * Starts at 0; WIN_EVT sets it to 1 to stop MAIN's loop.
	 */
	private NumericVar CLOSE_WIN;
	private byte[] MASK_BYTES;
	private BaseGUIControl MASK;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
	static final PicX PUSH_BUTTON_TITLE; 
	static final NumericVar ESC_KEY; 
	static final NumericVar PUSH_BUTTON_EXCEPTION_VALUE; 
	static final PicX PB_EXIT_TITLE; 
	static final NumericVar ZERO; 
	static final NumericVar ONE; 
	static final NumericVar TWO; 
	static final NumericVar THREE; 
	static final PicX WINDOW_TITLE; 
	static final NumericVar PB_EXIT_SIZE; 
	static final NumericVar CLOSE_EVENT_TYPE; 
	static final NumericVar WINDOW_SIZE; 
	static final NumericVar PUSH_BUTTON_SIZE; 
	static final NumericVar PB_EXIT_COLUMN; 
	static final NumericVar PB_EXIT_LINE; 
	static final NumericVar WINDOW_LINES; 
	static final NumericVar WINDOW_COLUMN; 
	static {
			// A runtime without checkCompileFlags throws NoSuchMethodError, which is ignored so
			// the class still loads.
			try{Factory.checkCompileFlags($comp_flags$);}catch(NoSuchMethodError e){}
		PUSH_BUTTON_TITLE = Factory.getStrLiteral("Press to center this window in the screeen");
		ESC_KEY = Factory.getNumLiteral(27L, 2, 0, false);
		PUSH_BUTTON_EXCEPTION_VALUE = Factory.getNumLiteral(1000L, 4, 0, false);
		PB_EXIT_TITLE = Factory.getStrLiteral("Exit");
		ZERO = Factory.getNumLiteral(0L, 1, 0, false);
		ONE = Factory.getNumLiteral(1L, 1, 0, false);
		TWO = Factory.getNumLiteral(2L, 1, 0, false);
		THREE = Factory.getNumLiteral(3L, 1, 0, false);
		WINDOW_TITLE = Factory.getStrLiteral("W$CENTER-WINDOW routine");
		PB_EXIT_SIZE = Factory.getNumLiteral(8L, 1, 0, false);
		CLOSE_EVENT_TYPE = Factory.getNumLiteral(16415L, 5, 0, false);
		WINDOW_SIZE = Factory.getNumLiteral(70L, 2, 0, false);
		PUSH_BUTTON_SIZE = Factory.getNumLiteral(40L, 2, 0, false);
		PB_EXIT_COLUMN = Factory.getNumLiteral(62L, 2, 0, false);
		PB_EXIT_LINE = Factory.getNumLiteral(20L, 2, 0, false);
		WINDOW_LINES = Factory.getNumLiteral(21L, 2, 0, false);
		WINDOW_COLUMN = Factory.getNumLiteral(65L, 2, 0, false);
	}

	public void finalize() {}

	/**
	 * Checks the runtime version, copies argv as strings into gArgs when none were set (null
	 * entries stay null), then runs sections 1 to 2. MAIN ends with GobackException, whose return
	 * value is returned when present; otherwise RETURN_CODE, holding the last called routine's
	 * result, is returned.
	 */
	public Object call(Object[] argv) {
		com.iscobol.rts.Version.checkVersion(this);
		if (gArgs==null && argv != null) {
			gArgs = new String[argv.length];
			for(int i_=0; i_ < argv.length; i_++)
				if(argv[i_]!=null) gArgs[i_]=argv[i_].toString();
			Factory.get().gArgs = gArgs;
		}
		try {
			perform(1,2);
		} catch (GobackException goback) {
			if (goback.getReturnValue() != null) {
				CobolVar retVal = goback.getReturnValue();
				return retVal;
			}
		}
		return RETURN_CODE;
	}

	/**
	 * Dispatches sections by number with fall-through: starting at 1 runs MAIN and, unless
	 * END_SECTION is 1, continues into WIN_EVT, and any other number ends the loop. A
	 * GotoException restarts the switch at its target section, and an ExitSectionException stops
	 * it.
	 */
	public void perform(int SECTION,int END_SECTION) {
		boolean _exe=true;
		while (_exe) {
			try {
				switch(SECTION) {
					case 1:
						SECTION=MAIN();
						if (END_SECTION==1) {_exe=false;continue;}
					case 2:
						SECTION=WIN_EVT();
						if (END_SECTION==2) {_exe=false;continue;}
					default:
						_exe=false;continue;
				}
			} catch (GotoException goto_) {
				SECTION = goto_.parNum;
			} catch (ExitSectionException exs) {
				_exe = false;
			}
		}
	}

	/**
	 * Builds the window and screen, runs the event loop and tears everything down, then leaves
	 * through GobackException instead of returning its int.
	 */
	private final int MAIN() throws GotoException {
		// Load the custom font; fall back to the default font when the library is missing.
		try{RETURN_CODE.set((Object)Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));}
		catch (CallOverflowException ex_) {
			// Records the failed call instead of letting it propagate.
			EXCEPTION_OBJECT = ex_;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		synchronized(ScrFactory.getGUIEnviroment()){
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize((float)(WINDOW_LINES.theValue.floatValue()),(float)(WINDOW_SIZE.theValue.floatValue())).setAtColumn((float)(WINDOW_COLUMN.theValue.floatValue())).setAtLine((float)(TWO.theValue.floatValue())).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,2,2,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WINDOW_SIZE).setMinLines(WINDOW_LINES).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		// MASK holds both buttons, so displaying it shows them in the new window.
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Accept events until Esc is pressed or the window is closed.
		while((CRT_STATUS.theValue.lnUnscValue != ESC_KEY.theValue.lnUnscValue&&CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue)){
			// acceptRec_ is reset on each outer pass but reused across the inner do-while, which
			// repeats until the runtime reports the accept terminated.
			CobolRecordAccept acceptRec_=null;
			try{
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do{
					acceptRec_=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,acceptRec_,false),true,false);
					// Events whose action is 2 skip the response and exception-handling steps.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,acceptRec_)!=2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptRec_);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptRec_,true);
					}
				}while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptRec_,true));
			}catch(AcceptException ex){
				// An accept failure is recorded, and the loop re-tests CRT_STATUS and CLOSE_WIN.
				EXCEPTION_OBJECT=ex;
			}
			// Example: the push button sets CRT_STATUS to 1000 and the window is centered; Exit or
			// Esc sets 27, no case matches, and the while test then ends the loop.
			switch(CRT_STATUS.toint()){case 1000:
		            // The push button was pressed: center the window.
		            {
		            	try {RETURN_CODE.set((Object)Factory.call("W$CENTER-WINDOW",null,new CobolVar[]{HWIN.byRef()}));}
		            	catch (CallOverflowException ex) {
		            		// A failed W$CENTER-WINDOW call is not recovered here; the wrapped
		            		// exception propagates through perform and call, and main reports it
		            		// and exits with 255.
		            		throw new WrapperException(ex);
		            	}
		            }
// After each pass, ACCEPT_CONTROL, the first byte of SCREEN_CONTROL, is set to 4.
break;}			ACCEPT_CONTROL.set(4L);
		}
		// Destroys the screen, then the window through its handle, then the control font, before
		// leaving.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		// call() catches this shared GobackException, which ends the program.
		throw GobackException.go;
	}

	// Window event procedure: flags the window as closed.
	private final int WIN_EVT() throws GotoException {
		// EVENT_TYPE is read from the first four bytes of the EVENT_STATUS filled for this event.
		// Type 1 only sets CLOSE_WIN, while CLOSE_EVENT_TYPE also sets EVENT_ACTION (byte 24) to
		// 7; either way MAIN's while test then sees CLOSE_WIN equal to 1 and stops.
		if(EVENT_TYPE.num().compareTo(ONE.theValue)==0){
		    	CLOSE_WIN.set(1L);
		}else if(EVENT_TYPE.num().compareTo(CLOSE_EVENT_TYPE.theValue)==0){
		    	EVENT_ACTION.set(7L);
		    	CLOSE_WIN.set(1L);
		}
 		// perform(2,2) stops after this section whatever it returns.
 		return 0;
	}
}
