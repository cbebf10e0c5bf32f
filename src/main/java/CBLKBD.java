/*
 * Runs a keyboard demo in a GUI subwindow. The window draws a labelled box, then polls
 * CBL_GET_KBD_STATUS and, whenever KEY_STATUS is 1, reads the key with CBL_READ_KBD_CHAR into
 * WCHARACTER and redraws it. The loop ends when WCHARACTER matches ESC_SPACE_BYTES, or when
 * WIN_EVT (the window's event procedure) sets CLOSE_WIN to 1. The COBOL data items are views over
 * byte buffers that the constructor allocates; the sections share them through instance fields.
 * main starts the run unit, call enters through perform, and perform dispatches the sections by
 * number.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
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

public class CBLKBD implements IscobolClass , IscobolCall
{
    /**
     * Holds the command-line strings; call only fills it from its parameters while it is still
     * null.
     */
    String[] gArgs;    
	/**
	 * Stores the arguments both here and in the shared Factory. It returns null, so main's first
	 * call passes no parameters.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs)
{
	Factory f = Factory.get();
	this.gArgs = gArgs;
	f.gArgs    = gArgs;
	return null;
}

	/**
	 * Runs the program until it stops, then exits with its return code. A NewRunUnitException
	 * swaps in another program and argument set and loops again.
	 */
	public static void main(String args[]) 
	{
		Object[] argv = args;
		int      rc   = 0;
		
        ScreenUtility.getGuiFactory();
		IscobolCall call = new CBLKBD();
  		
  		// runArgs starts as null; the arguments reach the program only through gArgs.
  		Object[] runArgs = ((CBLKBD)call)._setCommandLineArgs(args);
		
		Logger currLog = LoggerFactory.get(2);
		// The finally block logs EXIT on every pass, so a new run unit logs an EXIT before its
		// next ENTER.
		for (;;) {
		  try {
			call = Factory.activeCallsPush(call, argv);
			if (currLog != null) {
				currLog.info("ENTER PROGRAM 'CBLKBD' {");
			}
			// Normal completion uses the value returned by call, which is RETURN_CODE unless
			// GOBACK carried another value.
			rc = ((CobolVar)call.call(runArgs)).toint();
			break;
		  } catch (StopRunException e) {
			rc = e.getExitCode();
			break;		
		  } catch (NewRunUnitException e) {
			// The finished call is popped before the replacement is pushed at the top of the loop,
			// so the active-call stack does not grow across run units.
			Factory.activeCallsPop();
				call = e.call;
				runArgs = argv = e.argv;
				continue;
		  } catch (Throwable e) {
				Logger log=LoggerFactory.getCurrLog();
				if (log != null) {
				    StringWriter sw = new StringWriter();
				    e.printStackTrace(new PrintWriter(sw));
				    log.info(sw.toString());		   
				}
			  	ErrorBox.show(e);
			  	rc = 255;
			  	break;
		  } finally {
			if (currLog != null) {
				currLog.info("EXIT PROGRAM 'CBLKBD' }");
			}
		  }
		}
		// The runtime's stop-run handling runs before the JVM exits with the same code.
		Factory.stopRun(rc);
		System.exit(rc);
	}
	/**
	 * Get the isCOBOL version this class was compiled for.
	 * 
	 * @see com.iscobol.rts.IscobolClass#iscobolVersion()
	 */
	public int iscobolVersion() {
		return 1131;
	}

	/**
	 * Get the lowest isCOBOL version required.
	 *
	 * @see com.iscobol.rts.IscobolClass#iscobolRequired()
	 */
	public int iscobolRequired() {
		return 1128;
	}

public static final String[] $comp_flags$ = new String[] {"CBLKBD","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
static private byte[] $classUID$={'s','w','s','v','s','q','v','q','s','v','v','u','v','u','s','p','r','|','s','y','s','y','s','y','s','y','s','q','s','r','s','s','s','q','r','|','s','y','s','y','s','y','s','y','s','q','s','r','s','s','s','q'};
final NumericLiteralAll FIGURATIVE_ZERO=Factory.getFigurativeZero(false); // figurative constant ZERO
/**
 * Each data item pairs a raw buffer (the $0 field) with a typed view over it; the constructor
 * creates both.
 */
private byte[] RETURN_CODE$0 = null;
private NumericVar RETURN_CODE;
private byte[] TRANSACTION_STATUS$0 = null;
private PicX TRANSACTION_STATUS;
private Throwable EXCEPTION_OBJECT = null; 
private byte[] EVENT_STATUS$0=null;
private PicX EVENT_STATUS=null;
private NumericVar EVENT_TYPE;
private NumericVar EVENT_ACTION;
private byte[] SCREEN_CONTROL$0=null;
private PicX SCREEN_CONTROL=null;
private byte[] CRT_STATUS$0=null;
private NumericVar CRT_STATUS;
private byte[] HWIN$0=null;
private NumericVar HWIN;
private byte[] FIXED_FONT$0=null;
private NumericVar FIXED_FONT;
private byte[] CLOSE_WIN$0=null;
private NumericVar CLOSE_WIN;
private byte[] WCHARACTER$0=null;
private PicX WCHARACTER=null;
private byte[] KEY_STATUS$0=null;
private NumericVar KEY_STATUS;
public CBLKBD() {

super();

// EVENT_STATUS is 25 bytes. EVENT_TYPE overlays bytes 0 to 3 and EVENT_ACTION overlays byte 24, so
// writing either one changes EVENT_STATUS.
EVENT_STATUS$0=Factory.getMem(25);
EVENT_STATUS=Factory.getVarAlphanum(EVENT_STATUS$0,0,25,false,null,null,null,"EVENT-STATUS",false,false);

// EVENT-TYPE In EVENT-STATUS USAGE COMP-X
EVENT_TYPE=Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);

// EVENT-ACTION In EVENT-STATUS USAGE COMP-X
EVENT_ACTION=Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);

SCREEN_CONTROL$0=Factory.getMem(10);
SCREEN_CONTROL=Factory.getVarAlphanum(SCREEN_CONTROL$0,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);

CRT_STATUS$0=Factory.getMem(5);
CRT_STATUS=Factory.getVarDisplayAcu(CRT_STATUS$0,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);

HWIN$0=Factory.getMem(4);
HWIN=Factory.getVarObject(HWIN$0,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);

FIXED_FONT$0=Factory.getMem(4);
// FIXED_FONT gets the runtime's font id for that name, so MAIN can pass it to setFont without
// loading a font itself.
FIXED_FONT=Factory.getVarObject(FIXED_FONT$0,0,4,false,null,null,null,"FIXED-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("FIXED-FONT"));

CLOSE_WIN$0=Factory.getMem(1);
// CLOSE_WIN starts at ZERO, which lets MAIN's loop run until WIN_EVT stores 1.
CLOSE_WIN=Factory.getVarDisplayAcu(CLOSE_WIN$0,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);

// WCHARACTER is two bytes, matching the width of the ESC_SPACE_BYTES comparison in MAIN.
WCHARACTER$0=Factory.getMem(2);
WCHARACTER=Factory.getVarAlphanum(WCHARACTER$0,0,2,false,null,null,null,"WCHARACTER",false,false);

KEY_STATUS$0=Factory.getMem(1);
KEY_STATUS=Factory.getVarCompX(KEY_STATUS$0,0,1,false,null,null,null,"KEY-STATUS",false,2,0,false,false,false);
// The program name is registered with the GUI environment before any window is displayed.
ScrFactory.getGUIEnviroment().setProgName("CBLKBD");

RETURN_CODE$0=Factory.getMem(8);
RETURN_CODE=Factory.getVarBinary(RETURN_CODE$0,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);

TRANSACTION_STATUS$0=Factory.getMem(2);
TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
}
@Override
public void finalize() {
}

/**
 * Checks the runtime version, takes parameters as gArgs when none were set (null entries stay
 * null), then runs sections 1 through 4.
 */
@Override
public Object call(Object[] parms) {
 Version.checkVersion(this);
if (gArgs==null && parms!=null) {
	gArgs = new String[parms.length];
    for (int i=0;i<parms.length;i++) {
        if (parms[i] != null)
        	gArgs[i]=parms[i].toString();
    }
	Factory f = Factory.get();
	f.gArgs = gArgs;
}
try{
// MAIN always ends with GOBACK, so this call exits through the catch below rather than by
// returning normally.
perform(1,4);
}catch(GobackException e) {
if(e.getReturnValue()!=null)return e.getReturnValue();
}
return RETURN_CODE;
}
// Section Table
public void perform(int startPar,int stopPar) {
boolean doNext=true;
int par=startPar;
while(doNext) {
try {
// A section's return value only matters after a GotoException, which restarts the switch at
// e.parNum. Otherwise the next case or the stop test decides what runs.
switch(par) {
case 1:
par=MAIN();
if(stopPar==1) {doNext=false;break;}
case 2:
par=DRAW_MASK();
if(stopPar==2) {doNext=false;break;}
case 3:
par=SHOW_RESULT();
if(stopPar==3) {doNext=false;break;}
case 4:
par=WIN_EVT();
if(stopPar==4) {doNext=false;break;}
// Any par outside 1 to 4, such as the 0 that sections return, ends the loop.
default: doNext=false;break;
}
}catch(GotoException e) {par=e.parNum;}
 catch(ExitSectionException e) {doNext=false;}
}
} // method perform

//// SECTION=MAIN
private final int MAIN() throws GotoException
{

// DISPLAY
ScrFactory.getGUISubWindow()
.setSize(WINDOW_ROWS.theValue.floatValue(),WINDOW_COLS.theValue.floatValue())
.setAtLine(TWO.theValue.floatValue())
.check()
.setFont(FIXED_FONT)
.setTitle(TITLE_TEXT)
.setTitlePosition(2)
.setEventProc(this,4,4,EVENT_STATUS)
.setHandle(HWIN)
.endDisplay();

// PERFORM
DRAW_MASK();

// PERFORM until ESC is read or the window is closed
while (Factory.cmp(WCHARACTER.getMemory(),0,2,ESC_SPACE_BYTES.getMemory(),0,ESC_SPACE_BYTES.length())!=0&&
CLOSE_WIN.theValue.lnUnscValue!=ONE.theValue.lnUnscValue){

// CALL
try{
// CALL overflow is rethrown unchecked because these section methods only declare GotoException.
RETURN_CODE.set((Object)Factory.call("CBL_GET_KBD_STATUS",null,new CobolVar[] {KEY_STATUS.byRef()}));
}catch(CallOverflowException e){
throw new WrapperException(e);
}

// IF
if (KEY_STATUS.tolong()==ONE.theValue.lnUnscValue){
{

// CALL
try{
// The key is written into WCHARACTER by reference. SHOW_RESULT then displays it, and the loop
// condition compares it with ESC_SPACE_BYTES.
RETURN_CODE.set((Object)Factory.call("CBL_READ_KBD_CHAR",null,new CobolVar[] {WCHARACTER.byRef()}));
}catch(CallOverflowException e){
throw new WrapperException(e);
}

// PERFORM
SHOW_RESULT();
}
}
}

// DESTROY
ScrFactory.getGUIEnviroment().
destroy(HWIN)
;
// The window is destroyed before GOBACK, so an ESC key and a window close both tear it down the
// same way.
throw GobackException.go;
}

//// SECTION=DRAW_MASK
private final int DRAW_MASK() throws GotoException
{

// DISPLAY
ScrFactory.getGUIEnviroment()
.display(ScrFactory.getGUIFrame("BOX", (BaseGUIControl) null)
.setStyle("BOX")
.setSize(BOX_HEIGHT.theValue.floatValue(),ONE_ROW_LINE.theValue.floatValue())
.setAtColumn(TWO.theValue.floatValue())
.setAtLine(ONE.theValue.floatValue()))
.endDisplay();

// DISPLAY
ScrFactory.getGUIEnviroment()
.display(ScrFactory.getGUITerminalDisplay(TITLE_TEXT_WCBL)
.setAtColumn(TITLE_COL.theValue.floatValue())
.setAtLine(TITLE_ROW.theValue.floatValue()));

// DISPLAY
ScrFactory.getGUIEnviroment()
.display(ScrFactory.getGUITerminalDisplay(PRESS_ANY_KEY_TEXT)
.setAtColumn(COL_FOUR_MASK.theValue.floatValue())
.setAtLine(COL_FOUR_MASK.theValue.floatValue()));

// DISPLAY
ScrFactory.getGUIEnviroment()
.display(ScrFactory.getGUITerminalDisplay(PRESS_ESC_TEXT)
.setAtColumn(COL_FOUR_MASK.theValue.floatValue())
.setAtLine(PRESS_ESC_ROW.theValue.floatValue()));

// DISPLAY
ScrFactory.getGUIEnviroment()
.display(ScrFactory.getGUITerminalDisplay(PRESSED_KEY_TEXT)
.setAtColumn(COL_FOUR_MASK.theValue.floatValue())
.setAtLine(RESULT_ROW.theValue.floatValue()));
return 0;
}

//// SECTION=SHOW_RESULT
private final int SHOW_RESULT() throws GotoException
{

// DISPLAY
ScrFactory.getGUIEnviroment()
.display(ScrFactory.getGUITerminalDisplay(WCHARACTER)
.setAtColumn(RESULT_COL.theValue.floatValue())
.setAtLine(RESULT_ROW.theValue.floatValue())
.setReverse(true));
// Shows WCHARACTER in reverse video at row 8, column 19, to the right of the "Pressed key" label.
// Each new key overwrites the previous one.
return 0;
}

//// SECTION=WIN_EVT
private final int WIN_EVT() throws GotoException
{

// IF
if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0){
{

// MOVE
CLOSE_WIN.set(1L);
}
}else
{

// IF
if (EVENT_TYPE.num().compareTo(CLOSE_EVENT_TYPE.theValue) == 0){
{

// MOVE
EVENT_ACTION.set(7L);

// MOVE
CLOSE_WIN.set(1L);
}
}
}
// Runs as the window's event procedure, registered in MAIN for section 4. EVENT_TYPE 1 only sets
// CLOSE_WIN. EVENT_TYPE equal to CLOSE_EVENT_TYPE also stores 7 in EVENT_ACTION before setting
// CLOSE_WIN. Any other type changes nothing.
return 0;
}

static final NumericVar ONE_ROW_LINE;
static final NumericVar TITLE_ROW;
static final NumericVar WINDOW_ROWS;
static final NumericVar COL_FOUR_MASK;
static final NumericVar PRESS_ESC_ROW;
static final NumericVar RESULT_COL;
static final PicX PRESSED_KEY_TEXT;
static final NumericVar ZERO;
static final NumericVar ONE;
static final NumericVar TWO;
static final PicX ESC_SPACE_BYTES;
static final NumericVar TITLE_COL;
static final PicX PRESS_ANY_KEY_TEXT;
static final NumericVar WINDOW_COLS;
static final PicX PRESS_ESC_TEXT;
static final NumericVar RESULT_ROW;
static final NumericVar CLOSE_EVENT_TYPE;
static final PicX TITLE_TEXT_WCBL;
static final PicX TITLE_TEXT;
static final NumericVar BOX_HEIGHT;
static {
try {
// A runtime without this method throws NoSuchMethodError, which is ignored so the class still
// loads.
Factory.checkCompileFlags($comp_flags$);
} catch (NoSuchMethodError e) {}
ONE_ROW_LINE=Factory.getNumLiteral(78L,2,0,false);
TITLE_ROW=Factory.getNumLiteral(1L,2,0,false);
WINDOW_ROWS=Factory.getNumLiteral(24L,2,0,false);
COL_FOUR_MASK=Factory.getNumLiteral(4L,2,0,false);
PRESS_ESC_ROW=Factory.getNumLiteral(5L,2,0,false);
RESULT_COL=Factory.getNumLiteral(19L,2,0,false);
PRESSED_KEY_TEXT=Factory.getStrLiteral("Pressed key");
// These literals are shared by every instance; ZERO also seeds RETURN_CODE and CLOSE_WIN.
ZERO=Factory.getNumLiteral(0L,1,0,false);
ONE=Factory.getNumLiteral(1L,1,0,false);
TWO=Factory.getNumLiteral(2L,1,0,false);
// Two raw bytes, compared byte for byte with WCHARACTER to end the key loop.
ESC_SPACE_BYTES=Factory.getStrLiteral(new byte[] {(byte)27,(byte)32});
TITLE_COL=Factory.getNumLiteral(4L,1,0,false);
PRESS_ANY_KEY_TEXT=Factory.getStrLiteral("Press any key...");
WINDOW_COLS=Factory.getNumLiteral(80L,2,0,false);
PRESS_ESC_TEXT=Factory.getStrLiteral("Press ESC to close");
RESULT_ROW=Factory.getNumLiteral(8L,1,0,false);
// The event-type value that WIN_EVT compares with EVENT_TYPE.
CLOSE_EVENT_TYPE=Factory.getNumLiteral(16415L,5,0,false);
TITLE_TEXT_WCBL=Factory.getStrLiteral("WCBL_GET_KBD_STATUS and CBL_READ_KBD_CHAR Routines");
TITLE_TEXT=Factory.getStrLiteral("CBL_GET_KBD_STATUS and CBL_READ_KBD_CHAR Routines");
BOX_HEIGHT=Factory.getNumLiteral(10L,2,0,false);
}
}
