/*
 * Runs a GUI demo: a main window holds two push buttons, and one of them opens a second window
 * that steps through a series of runtime memory routine calls, showing one label per step and a
 * message box for each failed check. main drives the program as a run unit; call enters
 * perform(1,4); MAIN shows the window and mask, then loops on ACCEPT until CRT_STATUS equals
 * KEY_ESCAPE or CLOSE_WIN equals 1. WIN_EVT is registered as the window's event procedure and sets
 * CLOSE_WIN, so it shares that flag and the EVENT_STATUS buffer with the MAIN loop.
 */
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.LayoutCmp;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

/**
 * Program object whose paragraphs MAIN, MTEST, MERROR and WIN_EVT are numbered 1 to 4 for perform;
 * all working data lives in instance fields set up by the constructor.
 */
public class MROUTINES implements IscobolClass, com.iscobol.rts.IscobolCall {
/**
 * Command-line arguments; set either by _setCommandLineArgs from main or, when still null, built
 * from the argv passed to call.
 */
String[] gArgs;

/**
 * Stores the arguments both here and in the shared Factory so runtime code can read them; it
 * returns null, so main's first call receives a null argument array.
 */
public Object[] _setCommandLineArgs(String[] args) {
        Factory f=Factory.get();
        gArgs = args;
        f.gArgs = args;
        return null;
  }

/**
 * Entry point that runs this program and any program that replaces it through a new run unit, then
 * ends the JVM with the final return code.
 */
public static void main(String[] gArgs) {
Object[] argv = gArgs;
Object[] callArgs;
IscobolCall call;
Logger log;
Logger currLog;
int ret=0;
 com.iscobol.gui.ScreenUtility.getGuiFactory();
 call = new MROUTINES();
 // callArgs is null here, so call() keeps the gArgs just stored instead of rebuilding them from
 // argv.
 callArgs = ((MROUTINES)call)._setCommandLineArgs(gArgs);
 log=LoggerFactory.get(2);
 while (true) {
  try {
   // Pushes the current program on the runtime's active-call stack and gets back the object to
   // invoke.
   call=Factory.activeCallsPush(call, argv);
   if(log != null)
    log.info("ENTER PROGRAM 'MROUTINES' {");
   // The program's result is a COBOL value, either RETURN_CODE or a GOBACK value, converted to the
   // int exit code.
   ret = ((CobolVar)call.call(callArgs)).toint();
   break;
  } catch (NewRunUnitException nruE) {
   Factory.activeCallsPop();
   call = nruE.call;
   argv = callArgs = nruE.argv;
  } catch (com.iscobol.rts.StopRunException srE) {
   ret = srE.getExitCode();
   break;
  } catch (Throwable T) {
   currLog = LoggerFactory.getCurrLog();
   if(currLog != null) {
    java.io.StringWriter sw =new java.io.StringWriter();
    T.printStackTrace(new java.io.PrintWriter(sw));
    currLog.info(sw.toString());
   }
   com.iscobol.rts.ErrorBox.show(T);
   ret=255;
   break;
  } finally {
   if(log != null)
    log.info("EXIT PROGRAM 'MROUTINES' }");
  }
 }
 // The runtime is stopped with the same code before System.exit, so both see one exit status.
 Factory.stopRun(ret);
 System.exit(ret);
}

public int iscobolVersion() {return 1131;}
public int iscobolRequired() {return 1128;}
/**
 * Flag list that the static initializer passes to Factory.checkCompileFlags; a NoSuchMethodError
 * from that check is swallowed, so a runtime without the method still loads the class.
 */
public static final String $comp_flags$[]=new String[]{"MROUTINES","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
static {try {Factory.checkCompileFlags($comp_flags$);} catch (NoSuchMethodError nme) {}}
static private byte[] CLASS_UID = {118, 115, 115, 119, 115, 121, 115, 112, 115, 112, 118, 114, 115, 119, 118, 115, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
/**
 * Each COBOL item below pairs a private byte array with a typed view built over it in the
 * constructor; some views overlay part of another item instead of owning memory.
 */
private byte[] RETURN_CODE_MEM;
private NumericVar RETURN_CODE;
private byte[] TRANSACTION_STATUS_MEM;
private PicX TRANSACTION_STATUS;
/**
 * Holds the last exception caught by MAIN, from the font call or from an ACCEPT, so it is recorded
 * rather than propagated.
 */
private Throwable EXCEPTION_OBJECT;
private byte[] DEFAULT_FONT_MEM;
private NumericVar DEFAULT_FONT;
private byte[] EVENT_STATUS_MEM;
private PicX EVENT_STATUS;
/**
 * View of the first 4 bytes of EVENT_STATUS; WIN_EVT tests it to decide whether to close.
 */
private NumericVar EVENT_TYPE;
/**
 * View of the last byte (offset 24) of the 25-byte EVENT_STATUS; writing it changes EVENT_STATUS
 * itself.
 */
private NumericVar EVENT_ACTION;
private byte[] SCREEN_CONTROL_MEM;
private PicX SCREEN_CONTROL;
/**
 * First byte of SCREEN_CONTROL, set to 4 after each pass of MAIN's accept loop.
 */
private NumericVar ACCEPT_CONTROL;
private byte[] LM_ZOOM_MEM;
private NumericVar LM_ZOOM;
private byte[] CRT_STATUS_MEM;
/**
 * Filled by each ACCEPT; MAIN compares it with KEY_ESCAPE (27) to leave the loop and with 102 to
 * run MTEST.
 */
private NumericVar CRT_STATUS;
private byte[] HWIN_MEM;
private NumericVar HWIN;
private byte[] CONTROL_FONT_MEM;
private NumericVar CONTROL_FONT;
private byte[] CLOSE_WIN_MEM;
/**
 * Loop flag shared with WIN_EVT: it starts at ZERO and becomes 1 when a qualifying window event
 * arrives.
 */
private NumericVar CLOSE_WIN;
private byte[] M1_MEM;
/**
 * Passed by reference to M$ALLOC and then to the other M$ routines; a value below 1 after M$ALLOC
 * is treated as an error.
 */
private NumericVar M1;
private byte[] M2_MEM;
private NumericVar M2;
private byte[] MSIZE_MEM;
/**
 * Nine-digit display field that takes the result of each M$SIZE call, compared against EIGHT.
 */
private NumericVar MSIZE;
private byte[] MVALUE_MEM;
/**
 * Eight-byte receiving field for M$GET; only its first five bytes are compared with HELLO_TEXT.
 */
private PicX MVALUE;
private byte[] H_FLOAT_MEM;
private NumericVar H_FLOAT;
private byte[] PBOK_MEM;
private NumericVar PBOK;
private byte[] MASK_MEM;
/**
 * Screen that groups PUSH_BUTTON and PB_EXIT; MAIN displays it once and accepts it repeatedly.
 */
private BaseGUIControl MASK;
private BaseGUIControl PUSH_BUTTON;
private BaseGUIControl PB_EXIT;
final NumericLiteralAll ZERO_FIGURATIVE =Factory.getFigurativeZero(false);
static final NumericVar PUSH_BUTTON_POS;
static final NumericVar KEY_ESCAPE;
static final PicX PB_EXIT_TITLE;
static final PicX PUSH_BUTTON_TITLE;
static final PicX MSG_PUT_HELLO;
static final PicX MSG_FILL_FIRST;
static final PicX MSG_FREE;
static final PicX MSG_SIZE;
static final NumericVar EVENT_CODE_16415;
static final NumericVar WIN_SIZE;
static final PicX MSG_ALLOC;
static final NumericVar LABEL_WIDTH;
static final NumericVar COPY_LINE;
static final NumericVar WIN_SIZE_INDEP;
static final PicX HELLO_TEXT;
static final NumericVar TWELVE;
static final NumericVar FREE_LINE;
static final NumericVar PBOK_LINE;
static final NumericVar INDEP_LINES;
static final PicX FILL_CHAR;
static final NumericVar ZERO;
static final PicX MSG_COPY;
static final NumericVar ONE;
static final NumericVar TWO;
static final NumericVar EXCEPTION_VALUE;
static final NumericVar FOUR;
static final PicX PBOK_TITLE;
static final PicX MSG_QUERY;
static final NumericVar SIX;
static final NumericVar EIGHT;
static final NumericVar PB_EXIT_COLUMN;
static final NumericVar PB_EXIT_LINE;
static final NumericVar WIN_LINES;
static final NumericVar WIN_COLUMN;
static {
 /* Literals */
 PUSH_BUTTON_POS= Factory.getNumLiteral(2l,(short)2,0,false);
 // Value 27, used both as PB_EXIT's exception value and as the CRT_STATUS that ends MAIN's loop.
 KEY_ESCAPE= Factory.getNumLiteral(27l,(short)2,0,false);
 PB_EXIT_TITLE= Factory.getStrLiteral("Exit");
 PUSH_BUTTON_TITLE= Factory.getStrLiteral("M$ Routines");
 MSG_PUT_HELLO= Factory.getStrLiteral("Fill second memory area with the word 'Hello'");
 MSG_FILL_FIRST= Factory.getStrLiteral("Fill first memory area with 'X' characters");
 MSG_FREE= Factory.getStrLiteral("Free memory areas, end of test");
 MSG_SIZE= Factory.getStrLiteral("Verify the size of memory areas");
 // Event type that WIN_EVT also treats as a close request, besides type 1.
 EVENT_CODE_16415= Factory.getNumLiteral(16415l,(short)5,0,false);
 WIN_SIZE= Factory.getNumLiteral(70l,(short)2,0,false);
 MSG_ALLOC= Factory.getStrLiteral("Allocate two 8 bytes memory areas");
 LABEL_WIDTH= Factory.getNumLiteral(75l,(short)2,0,false);
 COPY_LINE= Factory.getNumLiteral(10l,(short)2,0,false);
 WIN_SIZE_INDEP= Factory.getNumLiteral(55l,(short)2,0,false);
 HELLO_TEXT= Factory.getStrLiteral("Hello");
 TWELVE= Factory.getNumLiteral(12l,(short)2,0,false);
 FREE_LINE= Factory.getNumLiteral(14l,(short)2,0,false);
 PBOK_LINE= Factory.getNumLiteral(16l,(short)2,0,false);
 INDEP_LINES= Factory.getNumLiteral(17l,(short)2,0,false);
 FILL_CHAR= Factory.getStrLiteral("X");
 // Initial value given to RETURN_CODE and CLOSE_WIN in the constructor.
 ZERO= Factory.getNumLiteral(0l,(short)1,0,false);
 MSG_COPY= Factory.getStrLiteral("Copy content of first memory area to the second memory area");
 ONE= Factory.getNumLiteral(1l,(short)1,0,false);
 TWO= Factory.getNumLiteral(2l,(short)1,0,false);
 // Value 102, PUSH_BUTTON's exception value and the case label in MAIN that runs MTEST.
 EXCEPTION_VALUE= Factory.getNumLiteral(102l,(short)3,0,false);
 FOUR= Factory.getNumLiteral(4l,(short)1,0,false);
 PBOK_TITLE= Factory.getStrLiteral("OK");
 MSG_QUERY= Factory.getStrLiteral("Query the value of the second memory area");
 SIX= Factory.getNumLiteral(6l,(short)1,0,false);
 EIGHT= Factory.getNumLiteral(8l,(short)1,0,false);
 PB_EXIT_COLUMN= Factory.getNumLiteral(62l,(short)2,0,false);
 PB_EXIT_LINE= Factory.getNumLiteral(20l,(short)2,0,false);
 WIN_LINES= Factory.getNumLiteral(21l,(short)2,0,false);
 WIN_COLUMN= Factory.getNumLiteral(65l,(short)2,0,false);
}

public void finalize () {}

/* Constructor */
public MROUTINES() {
 // Builds every data item before any paragraph runs; overlay views such as EVENT_TYPE and
 // ACCEPT_CONTROL must come after the item they sit on.
 RETURN_CODE_MEM = Factory.getMem((int)8);
 RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,(int)8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
 TRANSACTION_STATUS_MEM = Factory.getMem((int)2);
 TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,(int)2,false,null,null,null,"TRANSACTION-STATUS",false,false);
 DEFAULT_FONT_MEM = Factory.getMem((int)4);
 // Binds the item to the runtime font named DEFAULT-FONT, the fallback MAIN copies into
 // CONTROL_FONT.
 DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
 EVENT_STATUS_MEM = Factory.getMem((int)25);
 EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,(int)25,false,null,null,null,"EVENT-STATUS",false,false);
 EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,(int)4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
 EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,(int)1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
 SCREEN_CONTROL_MEM = Factory.getMem((int)10);
 SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,(int)10,false,null,null,null,"SCREEN-CONTROL",false,false);
 ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,(int)1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
 LM_ZOOM_MEM = Factory.getMem((int)4);
 // Binds the layout manager named LM-ZOOM, later attached to the main window.
 LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
 CRT_STATUS_MEM = Factory.getMem((int)5);
 CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,(int)5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
 HWIN_MEM = Factory.getMem((int)4);
 HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
 CONTROL_FONT_MEM = Factory.getMem((int)4);
 CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
 CLOSE_WIN_MEM = Factory.getMem((int)1);
 CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,(int)1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
 M1_MEM = Factory.getMem((int)4);
 M1 = Factory.getVarObject(M1_MEM,0,4,false,null,null,null,"M1",false,10,0,false,false,false);
 M2_MEM = Factory.getMem((int)4);
 M2 = Factory.getVarObject(M2_MEM,0,4,false,null,null,null,"M2",false,10,0,false,false,false);
 MSIZE_MEM = Factory.getMem((int)9);
 MSIZE = Factory.getVarDisplayAcu(MSIZE_MEM,0,(int)9,false,null,null,null,"MSIZE",false,9,0,true,false,false);
 MVALUE_MEM = Factory.getMem((int)8);
 MVALUE = Factory.getVarAlphanum(MVALUE_MEM,0,(int)8,false,null,null,null,"MVALUE",false,false);
 H_FLOAT_MEM = Factory.getMem((int)4);
 H_FLOAT = Factory.getVarObject(H_FLOAT_MEM,0,4,false,null,null,null,"H-FLOAT",false,10,0,false,false,false);
 PBOK_MEM = Factory.getMem((int)4);
 PBOK = Factory.getVarObject(PBOK_MEM,0,4,false,null,null,null,"PBOK",false,10,0,false,false,false);
 // Program name is set on the GUI environment before the screen controls below are declared.
 ScrFactory.getGUIEnviroment().setProgName("MROUTINES");
 /* Screens */
 MASK_MEM=Factory.getMem((int)0);
 MASK=(BaseGUIControl)ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
 PUSH_BUTTON=(BaseGUIControl)ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setSizes(TWELVE.theValue.floatValue()).setAtColumn(PUSH_BUTTON_POS.theValue.floatValue()).setAtLine(PUSH_BUTTON_POS.theValue.floatValue()).setTitle(PUSH_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",EXCEPTION_VALUE).endDeclaration();
 PB_EXIT=(BaseGUIControl)ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(PB_EXIT_COLUMN.theValue.floatValue()).setAtLine(PB_EXIT_LINE.theValue.floatValue()).setTitle(PB_EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",KEY_ESCAPE).endDeclaration();

};
/**
 * Runs paragraphs numbered from through to; the cases fall through, so perform(1,3) runs MAIN,
 * MTEST and MERROR in that order and stops after the one numbered to. A GotoException restarts the
 * switch at its target paragraph; an ExitSectionException ends the loop at once; a from value
 * outside 1 to 4 falls to default and ends it.
 */
public void perform(int from, int to) {
 boolean pflag = true;
 while(pflag) try {
  switch(from) {
  case 1:
    from = MAIN ();
    if(to == 1) {
     pflag = false; break;
    }
  case 2:
    from = MTEST ();
    if(to == 2) {
     pflag = false; break;
    }
  case 3:
    from = MERROR ();
    if(to == 3) {
     pflag = false; break;
    }
  case 4:
    from = WIN_EVT ();
    if(to == 4) {
     pflag = false; break;
    }
  default: pflag = false;
  }
 } catch (GotoException gotoE) {from = gotoE.parNum;
 } catch (ExitSectionException efsE) { pflag = false;
 }
}
/**
 * Checks the runtime version, copies argv into gArgs only when main has not already set them, and
 * runs the whole procedure with perform(1,4).
 */
public Object call(Object[] argv) {
 com.iscobol.rts.Version.checkVersion(this);
 if(gArgs == null && argv != null) {
  gArgs = new String[argv.length];
  // Null arguments leave their slot null instead of becoming the text "null".
  for(int i=0;i<argv.length;i++) if(argv[i] != null) gArgs[i] = argv[i].toString();
  Factory f = Factory.get();
  f.gArgs=gArgs;
 }
 try {
  // MAIN always ends by throwing GobackException, so control never falls through into MTEST,
  // MERROR or WIN_EVT from here.
  perform(1,4);
 } catch (GobackException repE) {
  // A GOBACK carrying a value returns that value; otherwise control reaches the RETURN_CODE return
  // below.
  if(repE.getReturnValue() != null) return repE.getReturnValue();
 } catch (Throwable T) {
  throw T;
 }
 return RETURN_CODE;
}
/**
 * Shows the main window and mask, handles button presses until exit, destroys the GUI objects,
 * then ends the program with GOBACK.
 */
private final int MAIN() throws GotoException {
// CALL CUST_FONT USING CONTROL-FONT, ON OVERFLOW MOVE DEFAULT-FONT TO CONTROL-FONT
try{RETURN_CODE.set(Factory.call("CUST_FONT",null,new CobolVar[]{
	CONTROL_FONT.byRef()}));}
catch (com.iscobol.rts.CallOverflowException ofE) {
// If CUST_FONT cannot be called, the overflow is kept in EXCEPTION_OBJECT and CONTROL_FONT falls
// back to the default font, so the window below always gets a font.
EXCEPTION_OBJECT=ofE;
DEFAULT_FONT.moveTo(CONTROL_FONT);
}


	// DISPLAY STANDARD WINDOW
synchronized(ScrFactory.getGUIEnviroment()){
ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(WIN_LINES.theValue.floatValue(),WIN_SIZE.theValue.floatValue()).setAtColumn(WIN_COLUMN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(PUSH_BUTTON_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,4,4,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WIN_SIZE).setMinLines(WIN_LINES).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();}
	// DISPLAY MASK
ScrFactory.getGUIEnviroment().display(MASK).endDisplay();


	// LOOP UNTIL CRT-STATUS EQUAL KEY-ESCAPE OR CLOSE-WIN EQUAL 1
while (CRT_STATUS.theValue.lnUnscValue != KEY_ESCAPE.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {
	// ACCEPT MASK
	CobolRecordAccept acu_obj = null;
	// No accept timeout, so each ACCEPT waits for user input or an event.
	try{ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
	// One ACCEPT may take several rounds; the response and exception handling are skipped when the
	// event action read from EVENT_STATUS is 2, and the loop repeats until the runtime reports the
	// accept as finished.
	do {
	acu_obj=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),
	ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,acu_obj,false),true,false);
	if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, acu_obj) != 2 ) {
		ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acu_obj);
		ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acu_obj,true);
	}
	} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acu_obj, true));
	}catch(com.iscobol.rts.AcceptException acE){
// A failed ACCEPT is stored and the loop goes on to check CRT_STATUS as usual.
EXCEPTION_OBJECT=acE;
	
}


	// 	SWITCH CRT-STATUS CASE
	// 		WHEN EXCEPTION-VALUE PERFORM MTEST
	switch(CRT_STATUS.toint()) {
		// 102 is PUSH_BUTTON's exception value; any other status, including 27 from PB_EXIT, does
		// nothing here, and 27 then ends the while loop.
		case 102 :
			MTEST();
			break;
	}


	// MOVE 4 TO ACCEPT-CONTROL
ACCEPT_CONTROL.set(
	4L  );
}

	// DESTROY MASK
ScrFactory.getGUIEnviroment().destroy(MASK);

	// DESTROY HWIN
ScrFactory.getGUIEnviroment().destroy(HWIN);


	// DESTROY CONTROL-FONT
ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);


// Ends the program through the GOBACK exception, which call() catches; the value 0 is never
// returned.
throw GobackException.go;
}

private final int MTEST() throws GotoException {
	// DISPLAY INDEPENDENT WINDOW
ScrFactory.getGUIDisplayWindow("INDEPENDENT").setSize(INDEP_LINES.theValue.floatValue(),WIN_SIZE_INDEP.theValue.floatValue()).setTitle(PUSH_BUTTON_TITLE).setTitlePosition(2).setHandle(H_FLOAT).endDisplay();
	// DISPLAY LABEL MSG-ALLOC
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUILabel("LABEL",(BaseGUIControl )null).setOperationTime("DISPLAY").setSizesInCell(true).setSizes(LABEL_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(MSG_ALLOC)).endDisplay();


	// CALL M$ALLOC USING BY VALUE EIGHT BY REFERENCE M1
try{RETURN_CODE.set(Factory.call("M$ALLOC",null,new Object[]{
	EIGHT.byVal(),
	M1.byRef()}));}
catch (com.iscobol.rts.CallOverflowException ofE) {
// Here, unlike in MAIN, a failed routine call is not tolerated: it is wrapped and propagates out
// of MTEST.
throw new WrapperException(ofE);
}


	// IF M1 < 1 PERFORM MERROR
if((M1.tolong() < ONE.theValue.lnUnscValue)){
	// M1 must be at least 1 after M$ALLOC; zero or a negative value shows the error box and
	// continues.
	MERROR();
}


	// CALL M$ALLOC USING BY VALUE EIGHT BY REFERENCE M2
try{RETURN_CODE.set(Factory.call("M$ALLOC",null,new Object[]{
	EIGHT.byVal(),
	M2.byRef()}));}
catch (com.iscobol.rts.CallOverflowException ofE) {
throw new WrapperException(ofE);
}


	// IF M2 < 1 PERFORM MERROR
if((M2.tolong() < ONE.theValue.lnUnscValue)){
	MERROR();
}


	// DISPLAY LABEL MSG-SIZE
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUILabel("LABEL",(BaseGUIControl )null).setOperationTime("DISPLAY").setSizesInCell(true).setSizes(LABEL_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle(MSG_SIZE)).endDisplay();


	// CALL M$SIZE USING REFERENCE M1 GIVING MSIZE
try{((CobolVar)Factory.call("M$SIZE",null,new CobolVar[]{
	M1.byRef()})).moveTo(MSIZE);}
catch (com.iscobol.rts.CallOverflowException ofE) {
throw new WrapperException(ofE);
}


	// IF MSIZE NOT EQUAL EIGHT PERFORM MERROR
if((MSIZE.theValue.lnUnscValue != EIGHT.theValue.lnUnscValue)){
	MERROR();
}


	// CALL M$SIZE USING REFERENCE M2 GIVING MSIZE
try{((CobolVar)Factory.call("M$SIZE",null,new CobolVar[]{
	M2.byRef()})).moveTo(MSIZE);}
catch (com.iscobol.rts.CallOverflowException ofE) {
throw new WrapperException(ofE);
}


	// IF MSIZE NOT EQUAL EIGHT PERFORM MERROR
if((MSIZE.theValue.lnUnscValue != EIGHT.theValue.lnUnscValue)){
	MERROR();
}


	// DISPLAY LABEL MSG-FILL-FIRST
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUILabel("LABEL",(BaseGUIControl )null).setOperationTime("DISPLAY").setSizesInCell(true).setSizes(LABEL_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(MSG_FILL_FIRST)).endDisplay();


	// CALL M$FILL USING REFERENCE M1 BY VALUE FILL-CHAR BY VALUE EIGHT
try{RETURN_CODE.set(Factory.call("M$FILL",null,new Object[]{
	M1.byRef(),
	FILL_CHAR.byVal(),
	EIGHT.byVal()}));}
catch (com.iscobol.rts.CallOverflowException ofE) {
throw new WrapperException(ofE);
}


	// DISPLAY LABEL MSG-PUT-HELLO
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUILabel("LABEL",(BaseGUIControl )null).setOperationTime("DISPLAY").setSizesInCell(true).setSizes(LABEL_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setTitle(MSG_PUT_HELLO)).endDisplay();


	// CALL M$PUT USING REFERENCE M2 BY VALUE HELLO-TEXT EIGHT ONE
try{RETURN_CODE.set(Factory.call("M$PUT",null,new Object[]{
	M2.byRef(),
	HELLO_TEXT.byVal(),
	EIGHT.byVal(),
	ONE.byVal()}));}
catch (com.iscobol.rts.CallOverflowException ofE) {
throw new WrapperException(ofE);
}


	// DISPLAY LABEL MSG-COPY
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUILabel("LABEL",(BaseGUIControl )null).setOperationTime("DISPLAY").setSizesInCell(true).setSizes(LABEL_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(COPY_LINE.theValue.floatValue()).setTitle(MSG_COPY)).endDisplay();


	// CALL M$COPY USING REFERENCE M1 REFERENCE M2 BY VALUE EIGHT
try{RETURN_CODE.set(Factory.call("M$COPY",null,new Object[]{
	M1.byRef(),
	M2.byRef(),
	EIGHT.byVal()}));}
catch (com.iscobol.rts.CallOverflowException ofE) {
throw new WrapperException(ofE);
}


	// DISPLAY LABEL MSG-QUERY
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUILabel("LABEL",(BaseGUIControl )null).setOperationTime("DISPLAY").setSizesInCell(true).setSizes(LABEL_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWELVE.theValue.floatValue()).setTitle(MSG_QUERY)).endDisplay();


	// CALL M$GET USING REFERENCE M2 REFERENCE MVALUE BY VALUE EIGHT ONE
try{RETURN_CODE.set(Factory.call("M$GET",null,new Object[]{
	M2.byRef(),
	MVALUE.byRef(),
	EIGHT.byVal(),
	ONE.byVal()}));}
catch (com.iscobol.rts.CallOverflowException ofE) {
throw new WrapperException(ofE);
}


	// IF MVALUE NOT EQUAL HELLO-TEXT PERFORM MERROR
if((Factory.cmp(MVALUE.getMemory(), 0, 5, HELLO_TEXT.getMemory (), 0, HELLO_TEXT.length()) != 0)){
	MERROR();
}


	// DISPLAY LABEL MSG-FREE
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUILabel("LABEL",(BaseGUIControl )null).setOperationTime("DISPLAY").setSizesInCell(true).setSizes(LABEL_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FREE_LINE.theValue.floatValue()).setTitle(MSG_FREE)).endDisplay();


	// CALL M$FREE USING REFERENCE M1
try{RETURN_CODE.set(Factory.call("M$FREE",null,new CobolVar[]{
	M1.byRef()}));}
catch (com.iscobol.rts.CallOverflowException ofE) {
throw new WrapperException(ofE);
}

	// CALL M$FREE USING REFERENCE M2
try{RETURN_CODE.set(Factory.call("M$FREE",null,new CobolVar[]{
	M2.byRef()}));}
catch (com.iscobol.rts.CallOverflowException ofE) {
throw new WrapperException(ofE);
}


	// DISPLAY PUSH-BUTTON LINE=PBOK-LINE HANDLE=PBOK TITLE=PBOK-TITLE
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIPushButton("PUSH-BUTTON",(BaseGUIControl )null).setOperationTime("DISPLAY").setAtColumn(TWO.theValue.floatValue()).setAtLine(PBOK_LINE.theValue.floatValue()).setTitle(PBOK_TITLE).setHandle(PBOK)).endDisplay();
	// ACCEPT PBOK
	CobolRecordAccept acu_obj = null;
	// Waits with no timeout for the OK button; if PBOK has no control id, a temporary control
	// stands in so the accept still has a target.
	ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
	do {
	acu_obj=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),
	ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,(PBOK.getId()!=null)?(BaseGUIControl )PBOK.getId():(BaseGUIControl )ScrFactory.getControl("FOO",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration(),false,null,acu_obj,true),false,true);
	if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, acu_obj) != 2 ) {
		ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acu_obj);
		ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acu_obj,false);
	}
	} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acu_obj, false));


	// DESTROY H-FLOAT
ScrFactory.getGUIEnviroment().destroy(H_FLOAT);


return 0;
}

/**
 * Shows a modal message box with icon 2 and returns 0, so the caller continues with its next step.
 */
private final int MERROR() throws GotoException {
	// DISPLAY MESSAGE BOX "An error occurred!" ICON 2
ScrFactory.getGUIMessageBox().setText("An error occurred!").setIcon(TWO).setAcceptTimeout(null).isCp(false).show(null);


return 0;
}

/**
 * Event procedure that reads EVENT_TYPE from EVENT_STATUS. Type 1 sets CLOSE_WIN to 1; type 16415
 * also sets EVENT_ACTION to 7, a write into the same EVENT_STATUS buffer. Any other type leaves
 * everything unchanged, so MAIN's loop goes on.
 */
private final int WIN_EVT() throws GotoException {
	// IF EVENT-TYPE EQUAL 1
if(EVENT_TYPE.num().compareTo(ONE.theValue) == (int) 0 ) {
	// MOVE 1 TO CLOSE-WIN
CLOSE_WIN.set(
	1L  );

}
else {
	// ELSE IF EVENT-TYPE EQUAL EVENT-CODE-16415
if(EVENT_TYPE.num().compareTo(EVENT_CODE_16415.theValue) == (int) 0 ) {
	// MOVE 7 TO EVENT-ACTION
EVENT_ACTION.set(
	7L  );

	// MOVE 1 TO CLOSE-WIN
CLOSE_WIN.set(
	1L  );

}
}


return 0;
}

}
