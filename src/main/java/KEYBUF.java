/*
 * Runs a small GUI window whose keypad buttons and F5 key pass a digit or a fixed text to the
 * W$KEYBUF routine. The constructor builds every data item and screen control as instance fields.
 * main, or a calling program, enters through call, which runs perform(1,4) and so starts MAIN.
 * MAIN opens the window, displays MASK and accepts input in a loop. WIN_EVT runs as the window's
 * event procedure. The accept loop and WIN_EVT coordinate only through the shared fields
 * CRT_STATUS and CLOSE_WIN.
 */
import com.iscobol.gui.ScreenUtility;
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

/**
 * One instance holds one program run's state, because MAIN and the other paragraphs read the
 * fields directly. The constructor must therefore finish before call is made.
 */
public class KEYBUF implements IscobolClass,IscobolCall {
	/**
	 * Arguments as strings. _setCommandLineArgs sets them when the program starts from main;
	 * otherwise call fills them in on first use.
	 */
	String[] gArgs;
public KEYBUF() { 
// Each item gets its own byte buffer from Factory.getMem plus a typed view over it, so the size
// given to getMem must cover the view's offset plus length. setId binds this item to the font
// named DEFAULT-FONT, which MAIN uses as the fallback for CONTROL_FONT.
DEFAULT_FONT_MEM=Factory.getMem(4);
DEFAULT_FONT=Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
;
// WIN_EVT reads the 25-byte EVENT_STATUS record through two overlays: EVENT_TYPE on bytes 0 to 3
// and EVENT_ACTION on byte 24. Writing EVENT_ACTION therefore changes the record passed along with
// the event.
EVENT_STATUS_MEM=Factory.getMem(25);
EVENT_STATUS=Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
EVENT_TYPE=Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
EVENT_ACTION=Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
;
// ACCEPT_CONTROL overlays the first byte of SCREEN_CONTROL, which every accept in MAIN receives,
// so a value MAIN stores there reaches the next accept.
SCREEN_CONTROL_MEM=Factory.getMem(10);
SCREEN_CONTROL=Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
ACCEPT_CONTROL=Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
;
LM_ZOOM_MEM=Factory.getMem(4);
// Bound to the layout named LM-ZOOM and handed to the window through setLayoutManager in MAIN.
LM_ZOOM=Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
;
// Five-digit item that each accept fills with the value of the key or button that ended it. Both
// MAIN's loop test and its switch read it.
CRT_STATUS_MEM=Factory.getMem(5);
CRT_STATUS=Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
;
HWIN_MEM=Factory.getMem(4);
// Receives the window handle from setHandle in MAIN and is destroyed when MAIN ends.
HWIN=Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
CONTROL_FONT_MEM=Factory.getMem(4);
CONTROL_FONT=Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
// CLOSE_WIN starts at 0 (NUM_0) and WIN_EVT sets it to 1 to stop MAIN's loop. Using NUM_0 here
// works because static literals are initialized before any instance is built.
CLOSE_WIN_MEM=Factory.getMem(1);
CLOSE_WIN=Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
// One-digit item that SEND_NUM_PAD fills and passes by reference.
NUM_PAD_MEM=Factory.getMem(1);
NUM_PAD=Factory.getVarDisplayAcu(NUM_PAD_MEM,0,1,false,null,null,null,"NUM-PAD",false,1,0,false,false,false);
;
ScrFactory.getGUIEnviroment().setProgName("KEYBUF");
MASK_MEM=Factory.getMem(0);
// MASK is the parent of every control below: each control names MASK in its factory call and ends
// with endDeclaration. MAIN displays and destroys the controls together through MASK.
MASK=ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
LABEL=ScrFactory.getGUILabel("LABEL",MASK).setSizesInCell(true).setSizes(NUM_68.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(LABEL_TEXT).setPrompt(true).endDeclaration();
ENTRY_FIELD=ScrFactory.getGUIEntryField("ENTRY_FIELD",MASK).setStyle("MULTILINE").setLinesInCell(true).setSizesInCell(true).setSize(NUM_10.theValue.floatValue(),NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setPrompt(true).endDeclaration();
PUSH_BUTTON=ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setStyle("NO-TAB").setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_5.theValue.floatValue()).setAtColumn(NUM_11.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle(TEXT_1).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_101).endDeclaration();
PUSH_BUTTON$1=ScrFactory.getGUIPushButton("PUSH_BUTTON$1",MASK).setStyle("NO-TAB").setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_5.theValue.floatValue()).addColumn(NUM_1.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle(TEXT_2).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_102).endDeclaration();
PUSH_BUTTON$2=ScrFactory.getGUIPushButton("PUSH_BUTTON$2",MASK).setStyle("NO-TAB").setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_5.theValue.floatValue()).addColumn(NUM_1.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle(TEXT_3).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_103).endDeclaration();
PUSH_BUTTON$3=ScrFactory.getGUIPushButton("PUSH_BUTTON$3",MASK).setStyle("NO-TAB").setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_5.theValue.floatValue()).addColumn(NUM_1.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle(TEXT_4).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_104).endDeclaration();
PUSH_BUTTON$4=ScrFactory.getGUIPushButton("PUSH_BUTTON$4",MASK).setStyle("NO-TAB").setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_5.theValue.floatValue()).addColumn(NUM_1.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle(TEXT_5).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_105).endDeclaration();
PUSH_BUTTON$5=ScrFactory.getGUIPushButton("PUSH_BUTTON$5",MASK).setStyle("NO-TAB").setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_5.theValue.floatValue()).addColumn(NUM_1.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle(TEXT_6).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_106).endDeclaration();
PUSH_BUTTON$6=ScrFactory.getGUIPushButton("PUSH_BUTTON$6",MASK).setStyle("NO-TAB").setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_5.theValue.floatValue()).addColumn(NUM_1.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle(TEXT_7).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_107).endDeclaration();
PUSH_BUTTON$7=ScrFactory.getGUIPushButton("PUSH_BUTTON$7",MASK).setStyle("NO-TAB").setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_5.theValue.floatValue()).addColumn(NUM_1.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle(TEXT_8).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_108).endDeclaration();
PUSH_BUTTON$8=ScrFactory.getGUIPushButton("PUSH_BUTTON$8",MASK).setStyle("NO-TAB").setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_5.theValue.floatValue()).addColumn(NUM_1.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle(TEXT_9).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_109).endDeclaration();
// The button titled 0 uses 100, so SEND_NUM_PAD's subtraction yields 0, just as 101 to 109 yield 1
// to 9.
PUSH_BUTTON$9=ScrFactory.getGUIPushButton("PUSH_BUTTON$9",MASK).setStyle("NO-TAB").setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_5.theValue.floatValue()).addColumn(NUM_1.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle(TEXT_0).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_100).endDeclaration();
// Exit button with value 27, the value that ends MAIN's accept loop.
PB_EXIT=ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(EXIT_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
RETURN_CODE_MEM=Factory.getMem(8);
// Eight-byte signed binary item with initial value 0. Each external call's result is stored here,
// and call returns it when the run ends without a goback value.
RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
;
TRANSACTION_STATUS_MEM=Factory.getMem(2);
TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
 }
/**
 * Stores args on this instance and on the shared Factory object. Returning null means main passes
 * null to call, so call skips its own argument conversion.
 */
public Object[] _setCommandLineArgs(String[] args) {
Factory f = Factory.get();
	this.gArgs=args;
	f.gArgs=args;
return null;
}
/**
 * Runs the program as a standalone run unit. The loop repeats only when a NewRunUnitException asks
 * for another program to replace the current one. Every other outcome breaks out with an exit
 * code, which goes to Factory.stopRun and then System.exit.
 */
public static void main(String[] args) { 
Object argv[]=args;
int retValue=0;
ScreenUtility.getGuiFactory();
IscobolCall call=new KEYBUF();
Object pars[]=((KEYBUF)call)._setCommandLineArgs(args);
Logger logger=LoggerFactory.get(2);
for(;;) {
try {
	// Pushes the current program onto the runtime's active-call stack; the NewRunUnitException
	// handler pops it again before switching programs.
	call=Factory.activeCallsPush(call,argv);
	if(logger!=null)
	logger.info("ENTER PROGRAM '"+"KEYBUF"+"'"+" {");
	CobolVar r=(CobolVar)call.call(pars);
// The CobolVar that call returns becomes the process exit code.
retValue=r.toint();
break;
}
catch(NewRunUnitException nru ) {
	// Swaps in the program and arguments carried by the exception and loops. The finally block
	// still logs the exit of the previous entry before the loop restarts.
	Factory.activeCallsPop();
	call=nru.call;
	pars=argv=nru.argv;
	continue;
}
catch(StopRunException srun) { retValue=srun.getExitCode(); }
catch(Throwable e) { 
// Any other failure is logged with its full stack trace when a current log exists, then shown in
// an error box, and gives exit code 255.
Logger l=LoggerFactory.getCurrLog();
if(l!=null) { java.io.StringWriter sw=new java.io.StringWriter(); e.printStackTrace(new java.io.PrintWriter(sw)); l.info(sw.toString()); }
ErrorBox.show(e);  retValue=255; }
finally {
if(logger!=null)
logger.info("EXIT PROGRAM '"+"KEYBUF"+"'"+" }");
}
// Reached after StopRunException or another Throwable; the normal path has already left through
// the break after retValue is set.
break;
}
// Lets the runtime finish the run before the JVM exits with the same code.
Factory.stopRun(retValue);
System.exit(retValue);
}
public int iscobolVersion() {
return 1131;
}
public int iscobolRequired() {
return 1128;
}
public static final String[] $comp_flags$= new String[]{"KEYBUF","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-programs/../demo-programs/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-programs/../demo-programs/src/cobol/issamples","-jc","-cghv","-g","-jj"};
static {
// NoSuchMethodError is ignored, so the class still loads on a runtime that lacks
// checkCompileFlags.
try { Factory.checkCompileFlags($comp_flags$); } catch(NoSuchMethodError e) { }
}
private static byte CLASS_UID[] = {115,120,115,115,118,118,115,113,115,116,115,115,118,114,115,116,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
private byte[] RETURN_CODE_MEM;
private NumericVar RETURN_CODE;
private byte[] TRANSACTION_STATUS_MEM;
private PicX TRANSACTION_STATUS;
/**
 * Holds the last exception that MAIN caught and absorbed, from either the CUST_FONT call or an
 * accept.
 */
private java.lang.Throwable EXCEPTION_OBJECT;
private byte[] DEFAULT_FONT_MEM;
private NumericVar DEFAULT_FONT;
private byte[] EVENT_STATUS_MEM;
private PicX EVENT_STATUS;
private NumericVar EVENT_TYPE;
private NumericVar EVENT_ACTION;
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
private byte[] NUM_PAD_MEM;
private NumericVar NUM_PAD;
private byte[] MASK_MEM;
private com.iscobol.gui.server.BaseGUIControl MASK;
private com.iscobol.gui.server.BaseGUIControl LABEL;
private com.iscobol.gui.server.BaseGUIControl ENTRY_FIELD;
private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON;
private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON$1;
private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON$2;
private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON$3;
private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON$4;
private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON$5;
private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON$6;
private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON$7;
private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON$8;
private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON$9;
private com.iscobol.gui.server.BaseGUIControl PB_EXIT;
final NumericLiteralAll ZERO_LITERAL=Factory.getFigurativeZero(false);
static final PicX LABEL_TEXT=Factory.getStrLiteral("Press F5 to send some text to the field below");
static final NumericVar NUM_68=Factory.getNumLiteral(68L,2,0,false);
static final NumericVar NUM_27=Factory.getNumLiteral(27L,2,0,false);
static final PicX EXIT_TEXT=Factory.getStrLiteral("Exit");
static final PicX TEXT_7=Factory.getStrLiteral("7");
static final PicX TEXT_6=Factory.getStrLiteral("6");
static final PicX TEXT_4=Factory.getStrLiteral("4");
static final PicX TEXT_2=Factory.getStrLiteral("2");
static final PicX TEXT_0=Factory.getStrLiteral("0");
static final NumericVar NUM_16415=Factory.getNumLiteral(16415L,5,0,false);
static final NumericVar NUM_70=Factory.getNumLiteral(70L,2,0,false);
static final NumericVar NUM_10=Factory.getNumLiteral(10L,2,0,false);
static final NumericVar NUM_11=Factory.getNumLiteral(11L,2,0,false);
static final NumericVar NUM_16=Factory.getNumLiteral(16L,2,0,false);
static final PicX TEXT_9=Factory.getStrLiteral("9");
static final PicX TEXT_3=Factory.getStrLiteral("3");
static final PicX TEXT_5=Factory.getStrLiteral("5");
static final NumericVar NUM_0=Factory.getNumLiteral(0L,1,0,false);
static final NumericVar NUM_1=Factory.getNumLiteral(1L,1,0,false);
static final PicX TEXT_8=Factory.getStrLiteral("8");
static final NumericVar NUM_100=Factory.getNumLiteral(100L,3,0,false);
static final NumericVar NUM_2=Factory.getNumLiteral(2L,1,0,false);
static final NumericVar NUM_101=Factory.getNumLiteral(101L,3,0,false);
static final NumericVar NUM_3=Factory.getNumLiteral(3L,1,0,false);
static final PicX TEXT_1=Factory.getStrLiteral("1");
static final NumericVar NUM_102=Factory.getNumLiteral(102L,3,0,false);
static final NumericVar NUM_103=Factory.getNumLiteral(103L,3,0,false);
static final NumericVar NUM_5=Factory.getNumLiteral(5L,1,0,false);
static final NumericVar NUM_104=Factory.getNumLiteral(104L,3,0,false);
static final NumericVar NUM_105=Factory.getNumLiteral(105L,3,0,false);
static final PicX TITLE_TEXT=Factory.getStrLiteral("W$KEYBUF routine");
static final NumericVar NUM_106=Factory.getNumLiteral(106L,3,0,false);
static final NumericVar NUM_107=Factory.getNumLiteral(107L,3,0,false);
static final NumericVar NUM_8=Factory.getNumLiteral(8L,1,0,false);
static final NumericVar NUM_108=Factory.getNumLiteral(108L,3,0,false);
static final PicX SEND_TEXT=Factory.getStrLiteral("Hello world by Example Corp!");
static final NumericVar NUM_109=Factory.getNumLiteral(109L,3,0,false);
static final NumericVar NUM_62=Factory.getNumLiteral(62L,2,0,false);
static final NumericVar NUM_20=Factory.getNumLiteral(20L,2,0,false);
static final NumericVar NUM_21=Factory.getNumLiteral(21L,2,0,false);
static final NumericVar NUM_65=Factory.getNumLiteral(65L,2,0,false);
public void finalize() { 
}
/**
 * Shared entry point for main and for calling programs. MAIN never returns normally and ends by
 * throwing GobackException. The result is therefore that exception's return value when it has one,
 * otherwise RETURN_CODE.
 */
public Object call(Object[] args) {
Version.checkVersion(this);
// Runs only when no arguments are stored yet. Each non-null argument is kept as its toString text,
// null ones stay null, and the array is also published on the shared Factory.
if(gArgs==null && args!=null) {
 gArgs=new String[args.length];
 for(int iii=0;iii<args.length;iii++) {
if(args[iii]!=null) gArgs[iii]=args[iii].toString();
 }
 Factory.get().gArgs=gArgs;
}
try { 
try { perform(1,4); } catch (GobackException go_) { if(go_.getReturnValue()!=null) { CobolVar ret=go_.getReturnValue(); return ret; } }
} 
catch(Throwable ex_) { throw ex_; }
return RETURN_CODE;
}
/**
 * Runs the numbered paragraphs from par_ through exitPar_ by switch fall-through: after paragraph
 * n returns, control drops into n+1 unless n equals exitPar_. The value returned into par_ does
 * not choose the next case. Example: perform(4,4), matching the numbers given to setEventProc in
 * MAIN, runs WIN_EVT alone. A GotoException restarts the switch at its target paragraph, and
 * ExitSectionException ends the loop.
 */
public void perform(int par_,int exitPar_) {
boolean go_=true; while(go_) { try { switch(par_) {
case 1: par_=MAIN(); if(exitPar_==1) {go_=false;break;}
case 2: par_=SEND_KEYS(); if(exitPar_==2) {go_=false;break;}
case 3: par_=SEND_NUM_PAD(); if(exitPar_==3) {go_=false;break;}
case 4: par_=WIN_EVT(); if(exitPar_==4) {go_=false;break;}
default: go_=false;
}
}
catch(GotoException goex_) { par_=goex_.parNum; }
catch(ExitSectionException exitSectionException) { go_=false; } }
}
/**
 * Loads the control font, opens the window, shows MASK and serves input until the exit button or
 * WIN_EVT ends the loop. It then destroys the screen objects and goes back.
 */
private final int MAIN() throws GotoException { 
try{ 
// Asks CUST_FONT to fill CONTROL_FONT by reference. If that call overflows, DEFAULT_FONT is copied
// in instead, so the window still receives a font.
RETURN_CODE.set((Object)Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()})); 
}
catch(CallOverflowException he) { 
EXCEPTION_OBJECT=he;
DEFAULT_FONT.moveTo(CONTROL_FONT);
}
synchronized(ScrFactory.getGUIEnviroment()) { 
ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TITLE_TEXT).setTitlePosition(2).setBackLow(true).setEventProc(this,4,4,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay(); 
}
ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
// The loop test compares raw unscaled values: it stops when CRT_STATUS is 27 or CLOSE_WIN is 1.
// Example: pressing Exit leaves 27 in CRT_STATUS, the switch below ignores it, and the next test
// ends the loop.
while(CRT_STATUS.theValue.lnUnscValue!=NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue!=NUM_1.theValue.lnUnscValue) { 
try { 
CobolRecordAccept accept= null;
// Clears any accept timeout before every accept.
ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
// Repeats the accept until the GUI environment reports it terminated, handing each pass's
// CobolRecordAccept back into the next. The response and exception-handling steps are skipped when
// the event status reports an action of 2.
do { 
accept=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,accept,false),true,false);
if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept)!=2) { 
ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
}
}
while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true));
}
catch( AcceptException ae ) { EXCEPTION_OBJECT=ae; }
// Dispatches on the value that ended the accept. 100 to 109 are the keypad buttons, and 5 is the
// value the label pairs with F5. Any other value, such as 27, falls through with no action.
switch(CRT_STATUS.toint()) {
case 100: 
case 101: 
case 102: 
case 103: 
case 104: 
case 105: 
case 106: 
case 107: 
case 108: 
case 109: SEND_NUM_PAD(); break;
case 5: SEND_KEYS(); break;
}
// Stores 4 in ACCEPT_CONTROL after every pass, through the SCREEN_CONTROL record that the next
// accept receives.
ACCEPT_CONTROL.set(4L);
}
// Destroys the mask, then the window handle, then the font, once the loop has ended.
ScrFactory.getGUIEnviroment().destroy(MASK);
ScrFactory.getGUIEnviroment().destroy(HWIN);
ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
// Because MAIN always ends by throwing, perform's fall-through into SEND_KEYS is never reached
// from MAIN.
throw GobackException.go;
}
/**
 * Passes 1 and the fixed greeting text, both by value, to W$KEYBUF and keeps the result in
 * RETURN_CODE. A CallOverflowException is wrapped and rethrown, and it passes through perform and
 * call. When the program was started from main, main's handler turns it into exit code 255.
 */
private final int SEND_KEYS() throws GotoException {
try {
RETURN_CODE.set((Object)Factory.call("W$KEYBUF",null,new Object[]{NUM_1.byVal(),SEND_TEXT.byVal()})); 
return 0;
}
catch(CallOverflowException he) { 
throw new WrapperException(he);
}
}
/**
 * Example: the button titled 7 has exception value 107, so NUM_PAD becomes 107 - 100 = 7 and is
 * passed by reference after the literal 1. An overflow is wrapped and rethrown as in SEND_KEYS.
 */
private final int SEND_NUM_PAD() throws GotoException {
// button exception values 100..109 map to the digits 0..9
NUM_PAD.set(CRT_STATUS.theValue.lnUnscValue-NUM_100.theValue.lnUnscValue,0,false,false);
try {
RETURN_CODE.set((Object)Factory.call("W$KEYBUF",null,new Object[]{NUM_1.byVal(),NUM_PAD.byRef()})); 
return 0;
}
catch(CallOverflowException he) { 
throw new WrapperException(he);
}
}
/**
 * Runs as the window's event procedure and only changes shared state. Event type 1 or 16415 sets
 * CLOSE_WIN to 1, which MAIN tests at the top of its loop; any other type changes nothing. For
 * 16415 it also writes 7 into EVENT_ACTION, byte 24 of EVENT_STATUS.
 */
private final int WIN_EVT() throws GotoException {
if(EVENT_TYPE.num().compareTo(NUM_1.theValue)==0) { 
CLOSE_WIN.set(1L);
}
else if(EVENT_TYPE.num().compareTo(NUM_16415.theValue)==0) { 
EVENT_ACTION.set(7L);
CLOSE_WIN.set(1L);
}
return 0;
}
}
