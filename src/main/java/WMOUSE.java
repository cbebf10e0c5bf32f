/*
 * Runs a window whose six buttons switch the mouse pointer shape through the W$MOUSE routine,
 * while a background thread keeps two labels showing the pointer's row and column. main builds the
 * object; the constructor lays out data areas and declares the screen controls; call() then runs
 * perform(1, 9), which enters INI. INI never returns normally. It loads a cursor image, picks a
 * font, opens the window with WIN_EVT as its event procedure and starts a thread running
 * MOUSE_POSITION. It then loops on accepts until Exit or a window close. Afterwards it restores
 * the pointer, destroys the screen objects, stops the thread with a "C" message and ends by
 * throwing GobackException.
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
import com.iscobol.rts.Monitor;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.ThreadException;
import com.iscobol.rts.Version;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Implements IscobolCall so that main and the runtime call stack (Factory.activeCallsPush) can
 * invoke the program through call(Object[]).
 */
public class WMOUSE implements IscobolClass, IscobolCall {
/**
 * Each data item is a byte array with typed views laid over it, so writing a view changes the
 * shared bytes. For example, EVENT-STATUS is 25 bytes: EVENT-TYPE is a 4-byte COMP-X view at
 * offset 0 and EVENT-ACTION is a 1-byte view at offset 24. After the data items, the constructor
 * declares every screen control.
 */
public WMOUSE(){
	if(true){
	EVENT_STATUS_MEM = Factory.getMem(25);
	EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
	EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
	EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
	SCREEN_CONTROL_MEM = Factory.getMem(10);
	SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
	ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
	MOUSE_INFO_MEM = Factory.getMem(23);
	MOUSE_INFO = Factory.getVarAlphanum(MOUSE_INFO_MEM,0,23,false,null,null,null,"MOUSE-INFO",false,false);
	// MOUSE-ROW and MOUSE-COL are 2-byte fields at offsets 0 and 2 of the 23-byte MOUSE-INFO.
	// W$MOUSE fills MOUSE-INFO by reference in MOUSE_POSITION, and the two labels show these
	// views.
	MOUSE_ROW = Factory.getVarCompX(MOUSE_INFO,0,2,false,null,null,null,"MOUSE-ROW",false,4,0,false,false,false);
	MOUSE_COL = Factory.getVarCompX(MOUSE_INFO,2,2,false,null,null,null,"MOUSE-COL",false,4,0,false,false,false);
	DEFAULT_FONT_MEM = Factory.getMem(4);
	DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false);
	// Binds the object handles to the runtime's named font and layout. LM-ZOOM is later handed to
	// the window as its layout manager, and DEFAULT-FONT is the fallback when CUST_FONT cannot be
	// called.
	DEFAULT_FONT.setId(FontCmp.getFont("DEFAULT-FONT"));
	LM_ZOOM_MEM = Factory.getMem(4);
	LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false);
	LM_ZOOM.setId(LayoutCmp.getLayout("LM-ZOOM"));
	CRT_STATUS_MEM = Factory.getMem(5);
	CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
	HWIN_MEM = Factory.getMem(4);
	HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
	CONTROL_FONT_MEM = Factory.getMem(4);
	CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
	CLOSE_WIN_MEM = Factory.getMem(1);
	// CLOSE-WIN starts at 0 from NUM_0, which is usable here because static literals exist before
	// any instance. WIN_EVT sets it to 1, and INI's accept loop stops on that.
	CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
	H_THREAD_MEM = Factory.getMem(4);
	H_THREAD = Factory.getVarObject(H_THREAD_MEM,0,4,false,null,null,null,"H-THREAD",false,10,0,false,false,false);
	CURSOR_HANDLE_MEM = Factory.getMem(4);
	CURSOR_HANDLE = Factory.getVarObject(CURSOR_HANDLE_MEM,0,4,false,null,null,null,"CURSOR-HANDLE",false,10,0,false,false,false);
	TH_MESSAGE_MEM = Factory.getMem(1);
	// A single byte, so the receive in MOUSE_POSITION matches the "C" stop message exactly.
	TH_MESSAGE = Factory.getVarAlphanumPrv(TH_MESSAGE_MEM,0,1,false,null,null,null,"TH-MESSAGE",false,false);
}
	ScrFactory.getGUIEnviroment().setProgName("WMOUSE");
	MASK_MEM = Factory.getMem(0);
	MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
	FRAME = ScrFactory.getGUIFrame("FRAME", MASK).setStyle("ENGRAVED").setSize(NUM_15.theValue.floatValue(), NUM_26.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_CHANGE_POINTER).setPrompt(true).endDeclaration();
	// Each button's EXCEPTION-VALUE is a code from 1 to 6, matching the cases INI's switch reads
	// from CRT-STATUS. F5 carries 5 and maps to RESTORE_ARROW_SHAPE; F6 carries 6 and maps to
	// CHANGE_SHAPE_CUSTOM.
	PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_8.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_F1_WAIT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_1).endDeclaration();
	PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_8.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_F2_BAR).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_2).endDeclaration();
	PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", MASK).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_8.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle(STR_F3_CROSS).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_3).endDeclaration();
	PUSH_BUTTON_3 = ScrFactory.getGUIPushButton("PUSH_BUTTON$3", MASK).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_8.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle(STR_F4_HELP).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_4).endDeclaration();
	PUSH_BUTTON_4 = ScrFactory.getGUIPushButton("PUSH_BUTTON$4", MASK).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_8.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setTitle(STR_F5_ARROW).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_5).endDeclaration();
	PUSH_BUTTON_5 = ScrFactory.getGUIPushButton("PUSH_BUTTON$5", MASK).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_8.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setTitle(STR_F6_CUSTOM).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_6).endDeclaration();
	FRAME_1 = ScrFactory.getGUIFrame("FRAME$1", MASK).setStyle("ENGRAVED").setSize(NUM_7.theValue.floatValue(), NUM_26.theValue.floatValue()).setAtColumn(NUM_40.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_MOUSE_POSITION).setPrompt(true).endDeclaration();
	LABEL = ScrFactory.getGUILabel("LABEL", MASK).setAtColumn(NUM_45.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_ROW).setPrompt(true).endDeclaration();
	// The label's title is bound to MOUSE-ROW when declared. MOUSE_POSITION later refreshes it
	// with modifyTitle.
	LBL_ROW = ScrFactory.getGUILabel("LBL_ROW", MASK).setAtColumn(NUM_50.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle((CobValue)MOUSE_ROW).setPrompt(true).endDeclaration();
	LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).setAtColumn(NUM_45.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_COL).setPrompt(true).endDeclaration();
	LBL_COL = ScrFactory.getGUILabel("LBL_COL", MASK).setAtColumn(NUM_50.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle((CobValue)MOUSE_COL).setPrompt(true).endDeclaration();
	// Exception value 27 is the CRT-STATUS value that INI's while condition tests to leave the
	// accept loop.
	PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
	RETURN_CODE_MEM = Factory.getMem(8);
	// RETURN-CODE is an 8-byte binary starting at 0. Every W$MOUSE, W$BITMAP and CUST_FONT result
	// overwrites it, and call() returns it when GOBACK carries no value.
	RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
	TRANSACTION_STATUS_MEM = Factory.getMem(2);
	TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
}
/**
 * Stores the arguments both on this instance and on the shared Factory. Returning null means
 * main's first call() receives null, so call() does not rebuild gArgs.
 */
public Object[] _setCommandLineArgs(String[] gArgs) {
	Factory factory = Factory.get();
	this.gArgs = gArgs;
	factory.gArgs = gArgs;
	return null;
}
String[] gArgs;
/**
 * Standalone entry point. The GUI factory is created before the program object. The loop repeats
 * only for NewRunUnitException, which swaps in a new program and its arguments; every other
 * outcome breaks out once with an exit code.
 */
public static void main(String[] args) {
	Object[] callArgs = args;
	Object[] runArgs = null;
	int exitCode = 0;
	ScreenUtility.getGuiFactory();
	IscobolCall call = new WMOUSE();
	runArgs = ((WMOUSE)call)._setCommandLineArgs(args);
	Logger logger = LoggerFactory.get(2);
	while (true) {
		try {
			call = Factory.activeCallsPush(call, callArgs);
			if (logger != null) {
				logger.info("ENTER PROGRAM 'WMOUSE' {");
			}
			exitCode = ((CobolVar) call.call(runArgs)).toint();
		} catch(NewRunUnitException _nrue) {
			Factory.activeCallsPop();
			call = _nrue.call;
			runArgs = callArgs = _nrue.argv;
			continue;
		} catch(StopRunException _sre) {
			// For any other throwable, the stack trace is written to the current log if there is
			// one, the error is shown in a box, and the exit code becomes 255.
			exitCode = _sre.getExitCode();
		}  catch(Throwable _e) {
			Logger l = LoggerFactory.getCurrLog();
			if (l != null) {
				StringWriter writer = new StringWriter();
				_e.printStackTrace(new PrintWriter(writer));
				l.info(writer.toString());
			}
			ErrorBox.show(_e);
			exitCode = 255;
		} finally {
			if (logger != null) {
				logger.info("EXIT PROGRAM 'WMOUSE' }");
			}
		}
		break;
	}
	Factory.stopRun(exitCode);
	System.exit(exitCode);
}
public int iscobolVersion() { return 1131; }
	public int iscobolRequired() { return 1128; }
/**
 * Passed to Factory.checkCompileFlags in the static block below; a NoSuchMethodError from that
 * check is ignored, so the class still loads.
 */
static final public String $comp_flags$[] = {
"WMOUSE", "-oe",
"-b",
"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples",
"-jc",
"-cghv",
"-g",
"-jj"};
 static {try {Factory.checkCompileFlags($comp_flags$);} catch (NoSuchMethodError _nsme) {} }
private static byte[] CLASS_UID = new byte[] {115, 121, 115, 120, 118, 116, 115, 119, 118, 117, 115, 114, 115, 120, 118, 117, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
	public void finalize() { }
/**
 * If no command-line arguments were set, the call arguments become strings; null entries stay null
 * in gArgs. A GOBACK carrying a value returns that value. Otherwise the result is RETURN-CODE,
 * which main reads with toint().
 */
public Object call(Object[] vars) {
	Version.checkVersion(this);
 if (gArgs == null && vars != null) {
	 gArgs = new String[vars.length];
	 for (int i = 0; i < vars.length; i++) {
		 if (vars[i] != null) gArgs[i] = vars[i].toString();
	 }
	 Factory.get().gArgs = gArgs;
 }
 try {

     try {
     	perform(1, 9);
     } catch(GobackException _ge) {
     	if (_ge.getReturnValue() != null) {
			CobolVar _retval = _ge.getReturnValue();
    		return _retval;
    	 }
     }

} catch (Throwable _t1) {
	    throw _t1;
 }
 return RETURN_CODE;
}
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
private byte[] MOUSE_INFO_MEM;
private PicX MOUSE_INFO;
private NumericVar MOUSE_ROW;
private NumericVar MOUSE_COL;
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
private byte[] H_THREAD_MEM;
private NumericVar H_THREAD;
private byte[] CURSOR_HANDLE_MEM;
private NumericVar CURSOR_HANDLE;
private byte[] TH_MESSAGE_MEM;
private PicX TH_MESSAGE;
private byte[] MASK_MEM;
private BaseGUIControl MASK;
private BaseGUIControl FRAME;
private BaseGUIControl PUSH_BUTTON;
private BaseGUIControl PUSH_BUTTON_1;
private BaseGUIControl PUSH_BUTTON_2;
private BaseGUIControl PUSH_BUTTON_3;
private BaseGUIControl PUSH_BUTTON_4;
private BaseGUIControl PUSH_BUTTON_5;
private BaseGUIControl FRAME_1;
private BaseGUIControl LABEL;
private BaseGUIControl LBL_ROW;
private BaseGUIControl LABEL_1;
private BaseGUIControl LBL_COL;
private BaseGUIControl PB_EXIT;
/**
 * Runs paragraphs by number. It enters the switch at case i and falls through each later case,
 * returning once paragraph j has run; for example, perform(9, 9) runs only WIN_EVT. A
 * GotoException re-enters the switch at its parNum, and an ExitSectionException ends the loop.
 */
public void perform( int i, int j)
{
	boolean _paragraphLoop = true;
	int _paragraph = i;
	 do {
		 try {
		 switch(_paragraph){
		 case 1:
		 	_paragraph=INI();
		 	if (j == 1) return;
		 case 2:
		 	_paragraph=CHANGE_SHAPE_WAIT();
		 	if (j == 2) return;
		 case 3:
		 	_paragraph=CHANGE_SHAPE_BAR();
		 	if (j == 3) return;
		 case 4:
		 	_paragraph=CHANGE_SHAPE_CROSS();
		 	if (j == 4) return;
		 case 5:
		 	_paragraph=CHANGE_SHAPE_HELP();
		 	if (j == 5) return;
		 case 6:
		 	_paragraph=RESTORE_ARROW_SHAPE();
		 	if (j == 6) return;
		 case 7:
		 	_paragraph=CHANGE_SHAPE_CUSTOM();
		 	if (j == 7) return;
		 case 8:
		 	_paragraph=MOUSE_POSITION();
		 	if (j == 8) return;
		 case 9:
		 	_paragraph=WIN_EVT();
		 	if (j == 9) return;
		 }			
		 _paragraphLoop = false;
		 } catch (GotoException ge) {
		 	_paragraph = ge.parNum;
		 } catch (ExitSectionException ese) {
		 	 _paragraphLoop = false;
		 }
	} while (_paragraphLoop);
}
/**
 * The order of steps matters. CURSOR-HANDLE must be loaded before CHANGE_SHAPE_CUSTOM can use it,
 * and the window and MASK must exist before the thread starts refreshing the labels.
 */
private final int INI() throws GotoException
{
	// Loads the image file through W$BITMAP and keeps the handle in CURSOR-HANDLE. At shutdown the
	// handle goes back to W$BITMAP with 2.
	try {
		((CobolVar) Factory.call("W$BITMAP",null,new Object[] {NUM_3.byVal(),STR_CURSOR_FILE.byVal()})).moveTo(CURSOR_HANDLE);
	}catch(CallOverflowException _coe){
		throw new WrapperException(_coe);
	}
	// If CUST_FONT cannot be called, the exception is kept in EXCEPTION-OBJECT and DEFAULT-FONT is
	// copied into CONTROL-FONT, so the window still receives a font handle.
	try {
		RETURN_CODE.set(Factory.call("CUST_FONT",null,new CobolVar[] {CONTROL_FONT.byRef()}));
	}catch(CallOverflowException _coe){
		EXCEPTION_OBJECT = _coe;
		DEFAULT_FONT.moveTo(CONTROL_FONT);
	}
	
	synchronized(ScrFactory.getGUIEnviroment()) {
		ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_TITLE_MAIN).setTitlePosition(2).setBackLow(true).setEventProc(this, 9, 9, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		
			}
	
	
	ScrFactory.getGUIEnviroment().display((BaseGUIControl)MASK).endDisplay();
	// background thread that keeps the mouse position labels up to date
	new Monitor(H_THREAD,Factory.getCurrentMonitor()) {
		// Captured when the anonymous Monitor is constructed, on the starting thread, so that
		// launch() can push the same caller and parameters on the new thread.
		final Object caller = Factory.peekCall(1);
		final Object[] callArgs = Factory.peekCallParams();
		public void launch() {
			try {
			// The push and pop frame MOUSE_POSITION so runtime calls made inside it see this
			// program as current. StopRunException is dropped silently; any other throwable is
			// shown in an error box.
			Factory.activeCallsPush(caller,callArgs);
			MOUSE_POSITION();
			Factory.activeCallsPop();
			} catch(StopRunException _sre){
			} catch(Throwable t) {
				ErrorBox.show(t);
			}
		}
	}.start();
	// Repeats until CRT-STATUS equals 27 (Exit) or CLOSE-WIN equals 1. Both tests compare the
	// unscaled long values of the fields.
	while(!((CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue))) {
		try{
			CobolRecordAccept accept=null;
			{
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					// The inner loop keeps accepting on MASK until the environment reports the
					// accept terminated. When the event action is not 2, the runtime's response
					// and exception handling run first.
					accept =CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,(BaseGUIControl)MASK,true,null,accept,false),true,false);
					if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept) != 2){
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
					}
				} while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true)));
			}
		} catch(AcceptException _atve){
			EXCEPTION_OBJECT = _atve;
		}
		// Maps button codes to paragraphs; for example, F3 sets 3 and runs CHANGE_SHAPE_CROSS.
		// Code 27 and any other value fall to default, and the while test then decides whether to
		// exit.
		switch(CRT_STATUS.toint()) {
			case 1:
			CHANGE_SHAPE_WAIT();
			break;
			case 2:
			CHANGE_SHAPE_BAR();
			break;
			case 3:
			CHANGE_SHAPE_CROSS();
			break;
			case 4:
			CHANGE_SHAPE_HELP();
			break;
			case 5:
			RESTORE_ARROW_SHAPE();
			break;
			case 6:
			CHANGE_SHAPE_CUSTOM();
			break;
			default:
			break;
		}
		// ACCEPT-CONTROL, the one-digit first byte of SCREEN-CONTROL, is set to 4 after every
		// pass, before the next accept.
		ACCEPT_CONTROL.set(4L);
	}
	// Shutdown runs in this order: restore the arrow, destroy MASK, the window and the font, then
	// hand CURSOR-HANDLE back to W$BITMAP.
	RESTORE_ARROW_SHAPE();
	ScrFactory.getGUIEnviroment().destroy((BaseGUIControl)MASK);
	ScrFactory.getGUIEnviroment().destroy(HWIN);
	ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
	try {
		RETURN_CODE.set(Factory.call("W$BITMAP",null,new Object[] {NUM_2.byVal(),CURSOR_HANDLE.byRef()}));
	}catch(CallOverflowException _coe){
		throw new WrapperException(_coe);
	}
	// tell the polling thread to stop and wait for it
	Factory.send(H_THREAD,STR_C,false);
	// A ThreadException while waiting is ignored, so shutdown continues; H-THREAD is then zeroed.
	try{
		Factory.waitEnd(H_THREAD,false,null,null,null,null);
	} catch(ThreadException _te) {
	}
	H_THREAD.setZero();
	// Ends the run through the GobackException handler in call().
	throw GobackException.go;
}
/**
 * Each shape paragraph calls W$MOUSE with 5 and one second code: wait 4, bar 2, cross 3, help 5,
 * arrow 1. The status goes to RETURN-CODE. A CallOverflowException is wrapped and rethrown
 * unchecked.
 */
private final int CHANGE_SHAPE_WAIT() throws GotoException
{
	try {
		RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[] {NUM_5.byVal(),NUM_4.byVal()}));
	}catch(CallOverflowException _coe){
		throw new WrapperException(_coe);
	}
	return 0;
}
/**
 * Runs for CRT-STATUS 2; passes 5 and 2.
 */
private final int CHANGE_SHAPE_BAR() throws GotoException
{
	try {
		RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[] {NUM_5.byVal(),NUM_2.byVal()}));
	}catch(CallOverflowException _coe){
		throw new WrapperException(_coe);
	}
	return 0;
}
/**
 * Runs for CRT-STATUS 3; passes 5 and 3.
 */
private final int CHANGE_SHAPE_CROSS() throws GotoException
{
	try {
		RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[] {NUM_5.byVal(),NUM_3.byVal()}));
	}catch(CallOverflowException _coe){
		throw new WrapperException(_coe);
	}
	return 0;
}
/**
 * Runs for CRT-STATUS 4; passes 5 and 5.
 */
private final int CHANGE_SHAPE_HELP() throws GotoException
{
	try {
		RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[] {NUM_5.byVal(),NUM_5.byVal()}));
	}catch(CallOverflowException _coe){
		throw new WrapperException(_coe);
	}
	return 0;
}
/**
 * Runs for CRT-STATUS 5 and at shutdown; passes 5 and 1.
 */
private final int RESTORE_ARROW_SHAPE() throws GotoException
{
	try {
		RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[] {NUM_5.byVal(),NUM_1.byVal()}));
	}catch(CallOverflowException _coe){
		throw new WrapperException(_coe);
	}
	return 0;
}
/**
 * Also passes 9, CURSOR-HANDLE by reference, and 10 twice. This depends on INI having loaded the
 * handle first.
 */
private final int CHANGE_SHAPE_CUSTOM() throws GotoException
{
	try {
		RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[] {NUM_5.byVal(),NUM_9.byVal(),CURSOR_HANDLE.byRef(),NUM_10.byVal(),NUM_10.byVal()}));
	}catch(CallOverflowException _coe){
		throw new WrapperException(_coe);
	}
	return 0;
}
/**
 * Runs on the Monitor thread. Each pass receives into TH-MESSAGE with NUM_10 as an argument, then
 * reads the position and updates both labels. Its only normal return is on "C"; a wrapped call
 * failure propagates to launch().
 */
private final int MOUSE_POSITION() throws GotoException
{
	// polls the mouse position until a "C" message is received
	while(!((false))) {
	try{
		// A ThreadException from receive is swallowed, so the loop moves straight on to reading
		// the position.
		Factory.receive(null, TH_MESSAGE, true, NUM_10, null, null, null);
		if (TH_MESSAGE.compareTo(STR_C)==0 ) {
			return 0;
		}
	} catch(ThreadException _te) {
	}
	try {
		// W$MOUSE with 1 fills the 23-byte MOUSE-INFO by reference, which updates the MOUSE-ROW
		// and MOUSE-COL views read just below.
		RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[] {NUM_1.byVal(),MOUSE_INFO.byRef()}));
	}catch(CallOverflowException _coe){
		throw new WrapperException(_coe);
	}
	ScrFactory.getGUIEnviroment().modifyControl((BaseGUIControl)LBL_ROW).modifyTitle(MOUSE_ROW).endModify();
	ScrFactory.getGUIEnviroment().modifyControl((BaseGUIControl)LBL_COL).modifyTitle(MOUSE_COL).endModify();
	}
}
/**
 * Event procedure. Event type 1 sets CLOSE-WIN; type 16415 also sets EVENT-ACTION, the byte at
 * offset 24 of EVENT-STATUS, to 7. Any other type leaves both unchanged, so the accept loop keeps
 * going.
 */
private final int WIN_EVT() throws GotoException
{
	if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0 ) {
		CLOSE_WIN.set(1L);
	}else {
	if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0 ) {
		EVENT_ACTION.set(7L);
		CLOSE_WIN.set(1L);
	}
	}
	return 0;
}
final NumericLiteralAll FIGURATIVE_ZERO =  Factory.getFigurativeZero(false);
/**
 * Static literals carry a value, a digit count and a scale; for example, 16415 has 5 digits and 0
 * decimals. Being static, they are initialized before the constructor reads them.
 */
static final NumericVar NUM_45 = Factory.getNumLiteral(45L,2,0,false);
static final PicX STR_TITLE_MAIN = Factory.getStrLiteral("W$MOUSE Routine");
static final NumericVar NUM_26 = Factory.getNumLiteral(26L,2,0,false);
static final NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0,false);
static final PicX STR_F3_CROSS = Factory.getStrLiteral("F3: cross shape");
static final PicX STR_EXIT = Factory.getStrLiteral("Exit");
static final PicX STR_COL = Factory.getStrLiteral("col: ");
static final PicX STR_F5_ARROW = Factory.getStrLiteral("F5: arrow shape");
static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L,5,0,false);
static final NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0,false);
static final NumericVar NUM_50 = Factory.getNumLiteral(50L,2,0,false);
static final NumericVar NUM_10 = Factory.getNumLiteral(10L,2,0,false);
static final PicX STR_CURSOR_FILE = Factory.getStrLiteral("files/cursor.png");
static final NumericVar NUM_12 = Factory.getNumLiteral(12L,2,0,false);
/**
 * Serves both as the message sent to stop the thread and as the value MOUSE_POSITION compares
 * against.
 */
static final PicX STR_C = Factory.getStrLiteral("C");
static final NumericVar NUM_14 = Factory.getNumLiteral(14L,2,0,false);
static final NumericVar NUM_15 = Factory.getNumLiteral(15L,2,0,false);
static final PicX STR_F6_CUSTOM = Factory.getStrLiteral("F6: custom shape");
static final PicX STR_F4_HELP = Factory.getStrLiteral("F4: help shape");
static final PicX STR_ROW = Factory.getStrLiteral("row: ");
static final PicX STR_F1_WAIT = Factory.getStrLiteral("F1: wait shape ");
static final NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false);
static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false);
static final PicX STR_F2_BAR = Factory.getStrLiteral("F2: bar shape");
static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false);
static final NumericVar NUM_3 = Factory.getNumLiteral(3L,1,0,false);
static final NumericVar NUM_4 = Factory.getNumLiteral(4L,1,0,false);
static final NumericVar NUM_5 = Factory.getNumLiteral(5L,1,0,false);
static final NumericVar NUM_6 = Factory.getNumLiteral(6L,1,0,false);
static final NumericVar NUM_7 = Factory.getNumLiteral(7L,1,0,false);
static final NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0,false);
static final PicX STR_CHANGE_POINTER = Factory.getStrLiteral("Change mouse pointer to...");
static final NumericVar NUM_9 = Factory.getNumLiteral(9L,1,0,false);
static final NumericVar NUM_40 = Factory.getNumLiteral(40L,2,0,false);
static final NumericVar NUM_62 = Factory.getNumLiteral(62L,2,0,false);
static final PicX STR_MOUSE_POSITION = Factory.getStrLiteral("Mouse position");
static final NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,false);
static final NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0,false);
static final NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0,false);
}
