/*
 * Shows a window with an entry field and six buttons, and for each button press runs the runtime's
 * numval, numval-c or numval-f conversion, or the matching test function, on the typed text and
 * reports the result in a message box. main registers the program as an active call and invokes
 * call, which runs perform(1,9). MAIN builds the window and loops on accept until the Exit button
 * or the window event procedure WIN_EVT ends it. Each accept leaves the pressed button's exception
 * value in CRT_STATUS, and EXCEPTION_HANDLING picks the paragraph from it. All paragraphs share
 * the instance fields built by the instance initializer, chiefly VAR, CRT_STATUS, EVENT_STATUS and
 * CLOSE_WIN.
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

/**
 * Implements both runtime interfaces so it can be called as a program: call is the entry point,
 * and perform maps paragraph numbers 1 to 9 onto the private methods below.
 */
public class NUMVAL implements IscobolClass, IscobolCall {
    /**
     * Stores the arguments on this instance and on the runtime factory, then returns null. As a
     * result, main's first call passes null arguments, and call skips its own argument copy
     * because gArgs is already set.
     */
    public Object[] _setCommandLineArgs(String[] args) {
		Factory f = Factory.get();
		gArgs = args;
		f.gArgs = args;
		return null;
	}
	
    /**
     * Standalone entry point. The loop repeats only when a NewRunUnitException asks to replace
     * this program with another: the current entry is popped and the new program and arguments are
     * pushed on the next pass, while every other outcome breaks out with an exit code.
     */
    public static void main(String[] args){
		ScreenUtility.getGuiFactory(); 
		IscobolCall ret = new NUMVAL();
		Object[] argv = args;
		Object call[] = ((NUMVAL)ret)._setCommandLineArgs(args);
		// Exit code: the int value of the variable call returns, the STOP RUN code, or 255 after
		// any other Throwable.
		int pum = 0;
		Logger log = LoggerFactory.get(2);
		while (true) {
			try {
				ret = Factory.activeCallsPush(ret, argv);
				if (log != null) 
					log.info("ENTER PROGRAM 'NUMVAL' {");
				// The cast relies on call returning a CobolVar; here that is either the GOBACK
				// value or RETURN_CODE.
				pum = ((CobolVar)ret.call(call)).toint();
	            break;
			} catch (NewRunUnitException npe) {
				Factory.activeCallsPop();

				ret = npe.call;
				call = argv = npe.argv;
			} catch (StopRunException spe) {
				pum = spe.getExitCode();
	            break;
			} catch (Throwable spe) {
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter w = new StringWriter();
					spe.printStackTrace(new PrintWriter(w));
					currLog.info(w.toString());
				}
				pum = 255;
				ErrorBox.show(spe);
	            break;
			} finally {
				// Runs on every pass, including one ended by a new run unit, so each ENTER line
				// gets a matching EXIT line when logging is on.
				if (log != null) 
                    log.info("EXIT PROGRAM 'NUMVAL' }");
			}
		}
		// The runtime's stopRun gets the same code before the JVM exits with it.
		Factory.stopRun(pum); 
		System.exit(pum);
	}
	/**
	 * Version numbers reported by this class; call passes this object to Version.checkVersion
	 * before doing any work.
	 */
	public int iscobolVersion() { return 1131; }
	public int iscobolRequired() { return 1128; }

/**
 * Build flags handed to Factory.checkCompileFlags when the class loads.
 */
public static final String[] $comp_flags$ = new String[] {	"NUMVAL",
	"-oe",
	"-b",
	"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples",
	"-jc" ,
	"-cghv",
	"-g",
	"-jj",
} ;
	static {
	// NoSuchMethodError is swallowed so the class still loads on a runtime that lacks
	// checkCompileFlags.
	try { Factory.checkCompileFlags($comp_flags$); } 
	catch (NoSuchMethodError e) {}; }

	private static byte classUid[] = new byte[] { 
   	   115,120,115,121,118,117,118,115,
	   115,113,115,121,118,116,118,114,
	   114,124,115,121,115,121,115,121,
	   115,121,115,113,115,114,115,115,
	   115,113,114,124,115,121,115,121,
	   115,121,115,121,115,113,115,114,
	   115,115,115,113,
  	} ;
   public void finalize() {
	}
    public Object call(Object[] _Args) {
	Version.checkVersion(this);
	
	// When another program is the caller, gArgs is still null, so the arguments are copied as
	// strings and null entries stay null. For example, two arguments with the second null give a
	// two-slot array whose second slot is null.
	if ((gArgs == null)  && (_Args != null)) {
		gArgs = new String[_Args.length]; 
		for (int _Idx =0; _Idx < _Args.length; _Idx++)
			if (_Args[_Idx] != null)
				gArgs[_Idx] = _Args[_Idx].toString();
		Factory.get().gArgs = gArgs;
	}
		try { 
				// perform(1,9) starts at MAIN, whose last step throws GobackException. If that
				// exception carries a value it becomes the result; otherwise RETURN_CODE is
				// returned, holding the CUST_FONT result from MAIN or its initial zero.
				try { perform(1,9); } 
				catch (GobackException e) {
					if (e.getReturnValue() != null) { 
						CobolVar vRet = e.getReturnValue();
						return vRet;
					}
				}
	return RETURN_CODE ; 
		} 
			catch (Throwable e) {
				 throw e;
			} 
		}
		/* Runs the paragraphs from _start on, stopping after paragraph _stop */
		public void perform(int _start, int _stop) 
		{
      // Cases fall through in order, so the value a paragraph returns into _start is never used
      // for dispatch, and a pass ends at _stop or at default. Only a GotoException starts another
      // pass. Example: perform(9,9) runs WIN_EVT alone and stops.
      boolean _end = false;
			for (;!_end;) { 
			try	{
				switch(_start) { 
        			case 1 :
            				_start = MAIN(); 
            				if (_stop == 1) {	_end = true ; continue; } 
	 			case 2 :
	    			 _start = EXCEPTION_HANDLING(); 
	    				if (_stop == 2) {	_end = true ; continue; } 
	 			case 3 :
	    			 _start = NUMVAL(); 
	    				if (_stop == 3) {	_end = true ; continue; } 
	 			case 4 :
	    			 _start = NUMVAL_C(); 
	    				if (_stop == 4) {	_end = true ; continue; } 
	 			case 5 :
	    			 _start = NUMVAL_F(); 
	    				if (_stop == 5) {	_end = true ; continue; } 
	 			case 6 :
	    			 _start = TEST_NUMVAL(); 
	    				if (_stop == 6) {	_end = true ; continue; } 
	 			case 7 :
	    			 _start = TEST_NUMVAL_C(); 
	    				if (_stop == 7) {	_end = true ; continue; } 
	 			case 8 :
	    			 _start = TEST_NUMVAL_F(); 
	    				if (_stop == 8) {	_end = true ; continue; } 
	 			case 9 :
	    			 _start = WIN_EVT(); 
    					if(_stop == 9) {	_end = true ; } 
					default : _end = true ; 
				} 

		} catch (GotoException _gt) {
				// Restart at the paragraph number carried by the jump; _end stays false, so the
				// loop runs again from there.
				_start = _gt.parNum;
			} catch (ExitSectionException _es) {
				_end = true;
			}     
	 }   
}  
/**
 * Layout sizes and positions in cells. Several are reused by value for other placements, such as
 * FIELD_LINE (4) as the column of the left-hand buttons and BUTTON_SIZE (20) as the line of the
 * Exit button.
 */
static final 
	NumericVar FRAME_WIDTH = 
	Factory.getNumLiteral(24L,2,0,false);
static final PicX TEST_NUMVAL_C_TITLE =
	Factory.getStrLiteral("TEST-NUMVAL-C");
/**
 * Exception value of PB_EXIT; MAIN's loop stops once CRT_STATUS equals 27.
 */
static final 
	NumericVar EXIT_VALUE = 
	Factory.getNumLiteral(27L,2,0,false);
static final PicX TEST_NUMVAL_TITLE =
	Factory.getStrLiteral("TEST-NUMVAL");
static final PicX EXIT_TITLE =
	Factory.getStrLiteral("Exit");
static final PicX FRAME2_TITLE =
	Factory.getStrLiteral("Test numbers");
static final PicX WIN_TITLE =
	Factory.getStrLiteral("NUMVAL Function");
/**
 * Compared with EVENT_TYPE in WIN_EVT; a match sets EVENT_ACTION and CLOSE_WIN.
 */
static final 
	NumericVar CLOSE_EVENT = 
	Factory.getNumLiteral(16415L,5,0,false);
static final PicX NUMVAL_C_TITLE =
	Factory.getStrLiteral("NUMVAL-C");
static final 
	NumericVar WIN_SIZE = 
	Factory.getNumLiteral(70L,2,0,false);
static final PicX MESSAGE_TITLE =
	Factory.getStrLiteral("Numbers");
static final 
	NumericVar LABEL_SIZE = 
	Factory.getNumLiteral(50L,2,0,false);
static final 
	NumericVar BUTTON_LINE2 = 
	Factory.getNumLiteral(11L,2,0,false);
static final 
	NumericVar BUTTON_LINE3 = 
	Factory.getNumLiteral(13L,2,0,false);
static final 
	NumericVar FRAME2_COLUMN = 
	Factory.getNumLiteral(37L,2,0,false);
static final 
	NumericVar BUTTON2_COLUMN = 
	Factory.getNumLiteral(38L,2,0,false);
static final 
	NumericVar EF_SIZE = 
	Factory.getNumLiteral(18L,2,0,false);
static final PicX TEST_NUMVAL_F_TITLE =
	Factory.getStrLiteral("TEST-NUMVAL-F");
static final PicX LABEL_TEXT =
	Factory.getStrLiteral("Input a string with letters and numbers:");
static final PicX FRAME_TITLE =
	Factory.getStrLiteral("Extract numbers");
/**
 * Initial value of CLOSE_WIN and RETURN_CODE, and the value the test paragraphs treat as success
 * in RESULT_TEST.
 */
static final 
	NumericVar ZERO = 
	Factory.getNumLiteral(0L,1,0,false);
/**
 * The CLOSE_WIN value that ends MAIN's loop, and the first EVENT_TYPE that WIN_EVT checks for.
 */
static final 
	NumericVar ONE = 
	Factory.getNumLiteral(1L,1,0,false);
static final 
	NumericVar TOP_LINE = 
	Factory.getNumLiteral(2L,1,0,false);
/**
 * Exception values 101 to 103 and 201 to 203 are attached to the six buttons and must match the
 * case labels in EXCEPTION_HANDLING, which switches on CRT_STATUS.
 */
static final 
	NumericVar NUMVAL_EXC = 
	Factory.getNumLiteral(101L,3,0,false);
static final 
	NumericVar LEFT_COLUMN = 
	Factory.getNumLiteral(3L,1,0,false);
static final 
	NumericVar NUMVAL_C_EXC = 
	Factory.getNumLiteral(102L,3,0,false);
static final 
	NumericVar TEST_NUMVAL_C_EXC = 
	Factory.getNumLiteral(202L,3,0,false);
static final 
	NumericVar FIELD_LINE = 
	Factory.getNumLiteral(4L,1,0,false);
static final 
	NumericVar TEST_NUMVAL_F_EXC = 
	Factory.getNumLiteral(203L,3,0,false);
static final 
	NumericVar NUMVAL_F_EXC = 
	Factory.getNumLiteral(103L,3,0,false);
static final 
	NumericVar TEST_NUMVAL_EXC = 
	Factory.getNumLiteral(201L,3,0,false);
static final 
	NumericVar FRAME_LINE = 
	Factory.getNumLiteral(7L,1,0,false);
static final 
	NumericVar EXIT_SIZE = 
	Factory.getNumLiteral(8L,1,0,false);
static final 
	NumericVar FRAME_SIZE_Y = 
	Factory.getNumLiteral(9L,1,0,false);
static final PicX NUMVAL_TITLE =
	Factory.getStrLiteral("NUMVAL");
static final PicX NUMVAL_F_TITLE =
	Factory.getStrLiteral("NUMVAL-F");
static final 
	NumericVar EXIT_COLUMN = 
	Factory.getNumLiteral(62L,2,0,false);
static final 
	NumericVar BUTTON_SIZE = 
	Factory.getNumLiteral(20L,2,0,false);
static final 
	NumericVar WIN_MIN_LINES = 
	Factory.getNumLiteral(21L,2,0,false);
static final 
	NumericVar WIN_COLUMN = 
	Factory.getNumLiteral(65L,2,0,false);
private byte[] RETURN_CODE_MEM;
private NumericVar RETURN_CODE;
private byte[] TRANSACTION_STATUS_MEM;
private PicX TRANSACTION_STATUS;
/**
 * Holds the last CallOverflowException or AcceptException caught in MAIN.
 */
private Throwable EXCEPTION_OBJECT;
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
private byte[] VAR_MEM;
private PicX VAR;
private byte[] RESULT_TEST_MEM;
private NumericVar RESULT_TEST;
private byte[] MASK_MEM;
private BaseGUIControl MASK;
private BaseGUIControl LABEL;
private BaseGUIControl EF_VAL1;
private BaseGUIControl FRAME;
private BaseGUIControl PUSH_BUTTON;
private BaseGUIControl PUSH_BUTTON_1;
private BaseGUIControl PUSH_BUTTON_2;
private BaseGUIControl FRAME_1;
private BaseGUIControl PUSH_BUTTON_3;
private BaseGUIControl PUSH_BUTTON_4;
private BaseGUIControl PUSH_BUTTON_5;
private BaseGUIControl PB_EXIT;
/**
 * Arguments as strings, shared with the runtime factory.
 */
String[] gArgs;
final NumericLiteralAll unusedZero = Factory.getFigurativeZero(false);
{
// EVENT_STATUS is a 25-byte area used as the status area of the window event procedure. EVENT_TYPE
// overlays its first 4 bytes as a binary number and EVENT_ACTION its byte at offset 24, so writing
// EVENT_ACTION changes EVENT_STATUS in place.
EVENT_STATUS_MEM = Factory.getMem(25); 
EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
// ACCEPT_CONTROL is the first byte of the 10-byte SCREEN_CONTROL area passed to every accept call
// in MAIN.
SCREEN_CONTROL_MEM = Factory.getMem(10); 
SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
DEFAULT_FONT_MEM = Factory.getMem(4); 
// DEFAULT_FONT and LM_ZOOM are bound by name to a runtime font and layout manager. CONTROL_FONT
// and HWIN start empty and are filled in MAIN.
DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
LM_ZOOM_MEM = Factory.getMem(4); 
LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
CRT_STATUS_MEM = Factory.getMem(5); 
CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
HWIN_MEM = Factory.getMem(4); 
HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
CONTROL_FONT_MEM = Factory.getMem(4); 
CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
CLOSE_WIN_MEM = Factory.getMem(1); 
// CLOSE_WIN starts at zero; WIN_EVT sets it to 1 to end MAIN's loop.
CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
VAR_MEM = Factory.getMem(0); 
// VAR has no fixed length. The entry field EF_VAL1 is bound to it, and every conversion and test
// paragraph reads it.
VAR = Factory.getVarXAnyLength(VAR_MEM,0,0,false,null,null,null,"VAR",false,false);
RESULT_TEST_MEM = Factory.getMem(9); 
// RESULT_TEST holds up to 9 digits from the test functions.
RESULT_TEST = Factory.getVarDisplayAcu(RESULT_TEST_MEM,0,9,false,null,null,null,"RESULT-TEST",false,9,0,false,false,false);
// Names the program on the shared GUI environment before any control is declared.
ScrFactory .getGUIEnviroment().setProgName("NUMVAL");
MASK_MEM = Factory.getMem(0); 
// MASK is the parent screen of every control declared below. MAIN displays it once, accepts on it
// repeatedly and destroys it at the end, and each push button carries an EXCEPTION-VALUE that is
// matched in EXCEPTION_HANDLING.
MASK = ScrFactory .getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
/* 01  LABEL*/
LABEL = ScrFactory .getGUILabel("LABEL",MASK).
setSizesInCell(true).setSizes(LABEL_SIZE.theValue.floatValue()).
setAtColumn(LEFT_COLUMN.theValue.floatValue()).
setAtLine(TOP_LINE.theValue.floatValue()).
setTitle(LABEL_TEXT).setPrompt(true).endDeclaration();
/* 01  EF_VAL1*/
EF_VAL1 = ScrFactory .getGUIEntryField("EF_VAL1",MASK).
setSizes(EF_SIZE.theValue.floatValue()).
setAtColumn(LEFT_COLUMN.theValue.floatValue()).
setAtLine(FIELD_LINE.theValue.floatValue()).
setPrompt(true).
setUsing(VAR,"NO_TABLE").endDeclaration();
/* 01  FRAME*/
FRAME = ScrFactory .getGUIFrame("FRAME",MASK).setStyle("ENGRAVED").
setSize(FRAME_SIZE_Y.theValue.floatValue(),FRAME_WIDTH.theValue.floatValue()).
setAtColumn(LEFT_COLUMN.theValue.floatValue()).
setAtLine(FRAME_LINE.theValue.floatValue()).
setTitle(FRAME_TITLE).setPrompt(true).endDeclaration();
/* 01  PUSH-BUTTON*/
PUSH_BUTTON = ScrFactory .getGUIPushButton("PUSH_BUTTON",MASK).
setSizes(BUTTON_SIZE.theValue.floatValue()).
setAtColumn(FIELD_LINE.theValue.floatValue()).
setAtLine(FRAME_SIZE_Y.theValue.floatValue()).
setTitle(NUMVAL_TITLE).setPrompt(true).
setProp("EXCEPTION-VALUE",NUMVAL_EXC).endDeclaration();
/* 01  PUSH-BUTTON-1*/
PUSH_BUTTON_1 = ScrFactory .getGUIPushButton("PUSH_BUTTON$1",MASK).
setSizes(BUTTON_SIZE.theValue.floatValue()).
setAtColumn(FIELD_LINE.theValue.floatValue()).
setAtLine(BUTTON_LINE2.theValue.floatValue()).
setTitle(NUMVAL_C_TITLE).setPrompt(true).
setProp("EXCEPTION-VALUE",NUMVAL_C_EXC).endDeclaration();
/* 01  PUSH-BUTTON-2*/
PUSH_BUTTON_2 = ScrFactory .getGUIPushButton("PUSH_BUTTON$2",MASK).
setSizes(BUTTON_SIZE.theValue.floatValue()).
setAtColumn(FIELD_LINE.theValue.floatValue()).
setAtLine(BUTTON_LINE3.theValue.floatValue()).
setTitle(NUMVAL_F_TITLE).setPrompt(true).
setProp("EXCEPTION-VALUE",NUMVAL_F_EXC).endDeclaration();
/* 01  FRAME-1*/
FRAME_1 = ScrFactory .getGUIFrame("FRAME$1",MASK).setStyle("ENGRAVED").
setSize(FRAME_SIZE_Y.theValue.floatValue(),FRAME_WIDTH.theValue.floatValue()).
setAtColumn(FRAME2_COLUMN.theValue.floatValue()).
setAtLine(FRAME_LINE.theValue.floatValue()).
setTitle(FRAME2_TITLE).setPrompt(true).endDeclaration();
/* 01  PUSH-BUTTON-3*/
PUSH_BUTTON_3 = ScrFactory .getGUIPushButton("PUSH_BUTTON$3",MASK).
setSizes(BUTTON_SIZE.theValue.floatValue()).
setAtColumn(BUTTON2_COLUMN.theValue.floatValue()).
setAtLine(FRAME_SIZE_Y.theValue.floatValue()).
setTitle(TEST_NUMVAL_TITLE).setPrompt(true).
setProp("EXCEPTION-VALUE",TEST_NUMVAL_EXC).endDeclaration();
/* 01  PUSH-BUTTON-4*/
PUSH_BUTTON_4 = ScrFactory .getGUIPushButton("PUSH_BUTTON$4",MASK).
setSizes(BUTTON_SIZE.theValue.floatValue()).
setAtColumn(BUTTON2_COLUMN.theValue.floatValue()).
setAtLine(BUTTON_LINE2.theValue.floatValue()).
setTitle(TEST_NUMVAL_C_TITLE).setPrompt(true).
setProp("EXCEPTION-VALUE",TEST_NUMVAL_C_EXC).endDeclaration();
/* 01  PUSH-BUTTON-5*/
PUSH_BUTTON_5 = ScrFactory .getGUIPushButton("PUSH_BUTTON$5",MASK).
setSizes(BUTTON_SIZE.theValue.floatValue()).
setAtColumn(BUTTON2_COLUMN.theValue.floatValue()).
setAtLine(BUTTON_LINE3.theValue.floatValue()).
setTitle(TEST_NUMVAL_F_TITLE).setPrompt(true).
setProp("EXCEPTION-VALUE",TEST_NUMVAL_F_EXC).endDeclaration();
/* 01  PB-EXIT*/
PB_EXIT = ScrFactory .getGUIPushButton("PB_EXIT",MASK).setStyle("SELF-ACT").
setSizesInCell(true).setSizes(EXIT_SIZE.theValue.floatValue()).
setAtColumn(EXIT_COLUMN.theValue.floatValue()).
setAtLine(BUTTON_SIZE.theValue.floatValue()).
setTitle(EXIT_TITLE).setPrompt(true).
setProp("EXCEPTION-VALUE",EXIT_VALUE).endDeclaration();
/* Used as return code for the program */
RETURN_CODE_MEM = Factory.getMem(8); 
// RETURN_CODE is an 18-digit binary field that starts at zero. MAIN stores the CUST_FONT result in
// it, and call returns it when GOBACK gives no value.
RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
TRANSACTION_STATUS_MEM = Factory.getMem(2); 
TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
}
private final int MAIN() throws GotoException {

	// CUST_FONT receives CONTROL_FONT by reference to fill it. If the program cannot be called,
	// the failure is kept in EXCEPTION_OBJECT and the default font is copied in instead, so the
	// window below gets a font either way.
	try {
    RETURN_CODE
      .set((Object)Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));
  } catch (CallOverflowException ex) {
		EXCEPTION_OBJECT = ex;
    DEFAULT_FONT.moveTo(CONTROL_FONT);
	}
	synchronized(ScrFactory .getGUIEnviroment()) {
		ScrFactory .getGUIDisplayWindow("STANDARD").
		setGraphical(true).
		setSize(WIN_MIN_LINES.theValue.floatValue(),WIN_SIZE.theValue.floatValue()).
		setAtColumn(WIN_COLUMN.theValue.floatValue()).
		setAtLine(TOP_LINE.theValue.floatValue()).
		setTitle(WIN_TITLE).
		setTitlePosition(2).
		setBackLow(true).
		setEventProc(this,9,9,EVENT_STATUS).
		setControlFont(CONTROL_FONT).
		setResizable(true).
		setMinSize(WIN_SIZE).
		setMinLines(WIN_MIN_LINES).
		setLayoutManager(LM_ZOOM).
		setHandle(HWIN).endDisplay();
		
	}
	ScrFactory .getGUIEnviroment().display(MASK).endDisplay();
	// Checked before each accept. Example: pressing NUMVAL leaves 101 in CRT_STATUS;
	// EXCEPTION_HANDLING shows the message and ACCEPT_CONTROL becomes 4, and because 101 is not 27
	// and CLOSE_WIN is 0, the accept runs again.
	while (true) {
		if (CRT_STATUS.theValue.lnUnscValue == EXIT_VALUE.theValue.lnUnscValue 
    || CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
			break;
		}
		try {
			CobolRecordAccept accept = null;
				ScrFactory .getGUIEnviroment().setAcceptTimeout(null);
				// One accept may take several runtime steps: each step's record is fed into the
				// next accept call until the runtime reports the accept terminated.
				for (;;) {
					accept = 
					CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, 
					ScrFactory .getGUIEnviroment(),ScrFactory .getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,
					MASK,true,null,accept,false),true,false);
					// The response and exception handling run only when the event action read from
					// EVENT_STATUS is not 2.
					if (ScrFactory .getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept)
					!= 2) {
						ScrFactory .getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
						ScrFactory .getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
					}
					if (ScrFactory .getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true)) {
						break;
					}
				}
		 } 
		catch (AcceptException e) { EXCEPTION_OBJECT = e; }
	// Runs after every accept, including the one that pressed Exit; 27 matches no case, so nothing
	// happens before the loop test ends the loop.
	EXCEPTION_HANDLING(); 
	ACCEPT_CONTROL
 					.set(4L);
}
// Tears down the screen, then the window by its handle, then the font obtained at the start. The
// GobackException then ends perform and is caught in call.
ScrFactory .getGUIEnviroment().destroy(MASK);
ScrFactory .getGUIEnviroment().destroy(HWIN);
ScrFactory .getGUIEnviroment().destroy(CONTROL_FONT);
throw GobackException.go;
}
private final int EXCEPTION_HANDLING() throws GotoException {

	// Maps the pressed button's exception value to its paragraph. Any other status, such as 27
	// from Exit, does nothing, and the called paragraph's return value is ignored.
	switch(CRT_STATUS.toint()) {
		case 101 :
		/*    WHEN 101*/
			NUMVAL(); 
				break;
		case 102 :
			/*    WHEN 102*/
				NUMVAL_C(); 
				break;
		case 103 :
			/*    WHEN 103*/
				NUMVAL_F(); 
				break;
		case 201 :
			/*    WHEN 201*/
				TEST_NUMVAL(); 
				break;
		case 202 :
			/*    WHEN 202*/
				TEST_NUMVAL_C(); 
				break;
		case 203 :
			/*    WHEN 203*/
				TEST_NUMVAL_F(); 
				break;
	}
	
return 0 ;
}
private final int NUMVAL() throws GotoException {

	// The result of numVal on VAR is turned into text by string concatenation and shown in a
	// message box titled Numbers.
	ScrFactory .getGUIMessageBox().
	setText(""+Functions.numVal(VAR)).setTitle(MESSAGE_TITLE).
	setAcceptTimeout(null).isCp(false).show(null);
	
return 0 ;
}
private final int NUMVAL_C() throws GotoException {

	// Same as NUMVAL, but converts with numValC.
	ScrFactory .getGUIMessageBox().
	setText(""+Functions.numValC(VAR)).setTitle(MESSAGE_TITLE).
	setAcceptTimeout(null).isCp(false).show(null);
	
return 0 ;
}
private final int NUMVAL_F() throws GotoException {

	// Same as NUMVAL, but converts with numValF.
	ScrFactory .getGUIMessageBox().
	setText(""+Functions.numValF(VAR)).setTitle(MESSAGE_TITLE).
	setAcceptTimeout(null).isCp(false).show(null);
	
return 0 ;
}
private final int TEST_NUMVAL() throws GotoException {

	// The test result is moved into RESULT_TEST so it can be compared and printed. Zero gives the
	// ok message; any other value is appended to the failure text as it stands.
	Functions.testNumVal(VAR).moveTo(RESULT_TEST);
	
	if (RESULT_TEST.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)
	{
		ScrFactory .getGUIMessageBox().
		setText("test-numval ok").
		setAcceptTimeout(null).isCp(false).show(null);
		
	}
else
	{
		ScrFactory .getGUIMessageBox().
		setText("test-numval failed: " + RESULT_TEST).
		setAcceptTimeout(null).isCp(false).show(null);
		
	}
return 0 ;
}
private final int TEST_NUMVAL_C() throws GotoException {

	// Same check as TEST_NUMVAL, using testNumValC.
	Functions.testNumValC(VAR).moveTo(RESULT_TEST);
	
	if (RESULT_TEST.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)
	{
		ScrFactory .getGUIMessageBox().
		setText("test-numval-c ok").
		setAcceptTimeout(null).isCp(false).show(null);
		
	}
else
	{
		ScrFactory .getGUIMessageBox().
		setText("test-numval-c failed: " + RESULT_TEST).
		setAcceptTimeout(null).isCp(false).show(null);
		
	}
return 0 ;
}
private final int TEST_NUMVAL_F() throws GotoException {

	// Same check as TEST_NUMVAL, using testNumValF.
	Functions.testNumValF(VAR).moveTo(RESULT_TEST);
	
	if (RESULT_TEST.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)
	{
		ScrFactory .getGUIMessageBox().
		setText("test-numval-f ok").
		setAcceptTimeout(null).isCp(false).show(null);
		
	}
else
	{
		ScrFactory .getGUIMessageBox().
		setText("test-numval-f failed: " + RESULT_TEST).
		setAcceptTimeout(null).isCp(false).show(null);
		
	}
return 0 ;
}
private final int WIN_EVT() throws GotoException {

	// Registered in MAIN as the window's event procedure. An EVENT_TYPE of 1 only flags the close,
	// while one equal to CLOSE_EVENT also sets EVENT_ACTION, the last byte of EVENT_STATUS, to 7
	// first. Other event types leave both fields unchanged.
	if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0)
	{
		// The flag takes effect at the next test at the top of MAIN's loop.
		CLOSE_WIN
 					.set(1L);
}
else
	if (EVENT_TYPE.num().compareTo(CLOSE_EVENT.theValue) == 0)
	{
		EVENT_ACTION
 					.set(7L);
		CLOSE_WIN
 					.set(1L);
}
return 0 ;
}
};
