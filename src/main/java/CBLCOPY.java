/*
 * Runs a small GUI dialog that copies a chosen file to a backup whose name is the file name plus "
 * -Bk", on top of the isCOBOL runtime. main, or any caller, enters through call, which uses
 * perform to run five numbered paragraphs in order. MAIN builds the window and repeats accepts
 * until Exit, Escape or a close event. Button presses come back as accept exceptions, and
 * EXCEPTION_HANDLING routes them by CRT_STATUS to CHOOSE_FILE, COPY_FILE or the radio-button
 * logic. All state lives in instance fields that the constructor builds, and the screen controls
 * are tied to those fields through setUsing and setEnabled, so the constructor must run before
 * call.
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
 * CBL_COPY_FILE Routine
 */
public class CBLCOPY implements IscobolClass,IscobolCall{

/**
 * Holds the command-line arguments. _setCommandLineArgs sets it, or call rebuilds it from its own
 * arguments when it is still null.
 */
String[] gArgs;

/**
 * Allocates each working-storage buffer and lays typed views over it by byte offset, so views
 * sharing a buffer alias the same bytes. OPENSAVE_DATA's 1120 bytes are split exactly: 256 name +
 * 2 flags + 12 extension + 80 title + 512 filters + 2 default filter + 128 directory + 128 base
 * name, so the last view ends at 992 + 128 = 1120.
 */
public CBLCOPY() {
OPENSAVE_DATA_MEM = Factory.getMem(1120);
OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM,0,1120,false,null,null,null,"OPENSAVE-DATA",false,false);
OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA,0,256,false,null,null,null,"OPNSAV-FILENAME",false,false);
OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA,256,2,false,ZERO,null,null,"OPNSAV-FLAGS",false,4,0,false,false,false);
OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA,258,12,false,null,null,null,"OPNSAV-DEFAULT-EXT",false,false);
OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA,270,80,false,null,null,null,"OPNSAV-TITLE",false,false);
OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA,350,512,false,null,null,null,"OPNSAV-FILTERS",false,false);
OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA,862,2,false,ZERO,null,null,"OPNSAV-DEFAULT-FILTER",false,4,0,false,false,false);
OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA,864,128,false,null,null,null,"OPNSAV-DEFAULT-DIR",false,false);
OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA,992,128,false,null,null,null,"OPNSAV-BASENAME",false,false);
DEFAULT_FONT_MEM = Factory.getMem(4);
DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
EVENT_STATUS_MEM = Factory.getMem(25);
EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
// EVENT_TYPE overlays the first 4 bytes of EVENT_STATUS, the record passed to the window's event
// procedure, so WIN_EVT reads the event type straight from it.
EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
SCREEN_CONTROL_MEM = Factory.getMem(10);
SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
// ACCEPT_CONTROL is the first byte of SCREEN_CONTROL; MAIN sets it to 4 after each accept round.
ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
TERMINAL_ABILITIES_MEM = Factory.getMem(120);
TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM,0,120,false,null,null,null,"TERMINAL-ABILITIES",false,false);
// This one byte sits at offset 34 of TERMINAL_ABILITIES; acceptFromTerminalInfo fills the record
// in MAIN, which then compares the byte with "Y".
FILLER = Factory.getVarAlphanum(TERMINAL_ABILITIES,34,1,false,null,null,null,null,false,false);
LM_ZOOM_MEM = Factory.getMem(4);
LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
CRT_STATUS_MEM = Factory.getMem(5);
CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
HWIN_MEM = Factory.getMem(4);
HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
CONTROL_FONT_MEM = Factory.getMem(4);
CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
CLOSE_WIN_MEM = Factory.getMem(1);
// Starts at zero; only WIN_EVT sets it to 1, which ends MAIN's accept loop.
CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
OPENSAVE_STATUS_MEM = Factory.getMem(1);
OPENSAVE_STATUS = Factory.getVarDisplayAcu(OPENSAVE_STATUS_MEM,0,1,false,null,null,null,"OPENSAVE-STATUS",false,1,0,true,false,false);
FILE_NAME_MEM = Factory.getMem(256);
FILE_NAME = Factory.getVarAlphanum(FILE_NAME_MEM,0,256,false,null,null,null,"FILE-NAME",false,false);
DEST_FILE_MEM = Factory.getMem(256);
DEST_FILE = Factory.getVarAlphanum(DEST_FILE_MEM,0,256,false,null,null,null,"DEST-FILE",false,false);
WSTATUS_MEM = Factory.getMem(5);
WSTATUS = Factory.getVarDisplayAcu(WSTATUS_MEM,0,5,false,null,null,null,"WSTATUS",false,5,0,true,false,false);
RB_VALUE_MEM = Factory.getMem(1);
RB_VALUE = Factory.getVarDisplayAcu(RB_VALUE_MEM,0,1,false,null,null,null,"RB-VALUE",false,1,0,false,false,false);
EXECUTION_TYPE_MEM = Factory.getMem(1);
EXECUTION_TYPE = Factory.getVarAlphanum(EXECUTION_TYPE_MEM,0,1,false,null,null,null,"EXECUTION-TYPE",false,false);
E_REMOTE_MEM = Factory.getMem(1);
E_REMOTE = Factory.getVarDisplayAcu(E_REMOTE_MEM,0,1,false,null,null,null,"E-REMOTE",false,1,0,false,false,false);
E_STANDALONE_MEM = Factory.getMem(1);
E_STANDALONE = Factory.getVarDisplayAcu(E_STANDALONE_MEM,0,1,false,null,null,null,"E-STANDALONE",false,1,0,false,false,false);
E_CLIENT_MEM = Factory.getMem(1);
E_CLIENT = Factory.getVarDisplayAcu(E_CLIENT_MEM,0,1,false,null,null,null,"E-CLIENT",false,1,0,false,false,false);
ScrFactory.getGUIEnviroment().setProgName("CBLCOPY");
MASK_MEM = Factory.getMem(0);
// Every control below is created with MASK as its parent, so MAIN displays, accepts and destroys
// them as one unit.
MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
// The three radio buttons share RB_VALUE and group 1, so picking one writes its group value 1, 2
// or 3 into RB_VALUE. Each raises exception value 103, which makes EXCEPTION_HANDLING recompute
// EXECUTION_TYPE. Stand alone is enabled by E_STANDALONE and the other two by E_REMOTE, so MAIN's
// terminal check leaves only one side clickable.
RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON",MASK).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(STAND_ALONE_TEXT).setPrompt(true).setEnabled(E_STANDALONE).setUsing(RB_VALUE,"NO_TABLE").setProp("GROUP",ONE).setProp("GROUP-VALUE",ONE).setProp("EXCEPTION-VALUE",EXECUTION_TYPE_EXCEPTION).endDeclaration();
RADIO_BUTTON_1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1",MASK).setAtColumn(RADIO_COLUMN_2.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(RUN_ON_CLIENT_TEXT).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE,"NO_TABLE").setProp("GROUP",ONE).setProp("GROUP-VALUE",TWO).setProp("EXCEPTION-VALUE",EXECUTION_TYPE_EXCEPTION).endDeclaration();
RADIO_BUTTON_2 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2",MASK).setAtColumn(RADIO_COLUMN_3.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(RUN_ON_SERVER_TEXT).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE,"NO_TABLE").setProp("GROUP",ONE).setProp("GROUP-VALUE",THREE).setProp("EXCEPTION-VALUE",EXECUTION_TYPE_EXCEPTION).endDeclaration();
LABEL = ScrFactory.getGUILabel("LABEL",MASK).setSizesInCell(true).setSizes(TWENTY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle(LABEL_TEXT).setPrompt(true).endDeclaration();
// The entry field is bound to FILE_NAME, and its MAX-TEXT of 256 matches FILE_NAME's 256-byte
// buffer.
FILE_COPY = ScrFactory.getGUIEntryField("FILE_COPY",MASK).setSizesInCell(true).setSizes(ENTRY_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setPrompt(true).setUsing(FILE_NAME,"NO_TABLE").setProp("MAX-TEXT",MAX_TEXT_LENGTH).endDeclaration();
// The Browse button raises 101, which leads to CHOOSE_FILE, and is enabled only while E_CLIENT is
// nonzero.
PB_CHOOSE = ScrFactory.getGUIPushButton("PB_CHOOSE",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(FOUR.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(BROWSE_TEXT).setPrompt(true).setEnabled(E_CLIENT).setProp("EXCEPTION-VALUE",CHOOSE_FILE_EXCEPTION).endDeclaration();
// Raises 102, which EXCEPTION_HANDLING sends to COPY_FILE.
PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(BUTTON_WIDTH_SIZE.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setTitle(CREATE_BACKUP_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",COPY_FILE_EXCEPTION).endDeclaration();
// PB_EXIT's exception value is ESCAPE_KEY, 27, the same value MAIN's loop tests in CRT_STATUS, so
// Exit ends the dialog the same way Escape does.
PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(EXIT_COLUMN.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",ESCAPE_KEY).endDeclaration();
RETURN_CODE_MEM = Factory.getMem(8);
// call returns this when the GobackException carries no value. MAIN stores the CUST_FONT result
// here and CHOOSE_FILE the C$GETENV result.
RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
TRANSACTION_STATUS_MEM = Factory.getMem(2);
TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
}

/**
 * Stores the arguments both here and in the shared Factory. It returns null, so main's first call
 * receives a null argument array.
 */
public Object[] _setCommandLineArgs(String[] args){
Factory factory=Factory.get();
gArgs = args;
factory.gArgs = args;
return null;
}


/**
 * Stand-alone entry point. It runs the program once inside a loop that repeats only when a
 * NewRunUnitException swaps in a new program and arguments. A StopRunException supplies the exit
 * code; any other Throwable is logged with its stack trace, shown in an error box and turned into
 * exit code 255. The code then goes to Factory.stopRun and System.exit.
 */
public static void main(String[] args){
Object[] argv = args;
int ret = 0;
ScreenUtility.getGuiFactory();
IscobolCall program = new CBLCOPY();
Object[] aArgs = ((CBLCOPY)program)._setCommandLineArgs(args);
Logger log = LoggerFactory.get(2);
while(true){
try{
program = Factory.activeCallsPush(program,argv);
if(log != null)
log.info("ENTER PROGRAM 'CBLCOPY' {");
ret = ((CobolVar)program.call(aArgs)).toint();
} catch (NewRunUnitException n){
// Pops the entry pushed for the program being replaced before the loop pushes the new one.
Factory.activeCallsPop();
program = n.call;
aArgs = argv = n.argv;
continue;
} catch (StopRunException s){
ret = s.getExitCode();
} catch (Throwable e){
Logger l = LoggerFactory.getCurrLog();
if (l != null){
StringWriter sw = new StringWriter();
e.printStackTrace(new PrintWriter(sw));
l.info(sw.toString());
}
ErrorBox.show(e);
ret = 255;
}finally{
if(log != null)
log.info("EXIT PROGRAM 'CBLCOPY' }");
}
// The body always ends here unless a new run unit restarted it through continue.
break;}
Factory.stopRun(ret);
System.exit(ret);
}

/**
 * These two methods report fixed numbers to the runtime; call passes this object to
 * Version.checkVersion before anything else.
 */
public int iscobolVersion(){
	return 1131;}

public int iscobolRequired(){
	return 1128;}

/**
 * Factory.checkCompileFlags checks these when the class loads; a runtime lacking that method is
 * tolerated because NoSuchMethodError is caught.
 */
public static final String[] $comp_flags$={"CBLCOPY","-oe","-b","-sp=/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
private static byte[] $classUID$;

private byte[] RETURN_CODE_MEM;
private NumericVar RETURN_CODE;

private byte[] TRANSACTION_STATUS_MEM;
private PicX TRANSACTION_STATUS;

/**
 * Holds the last CallOverflowException or AcceptException caught in MAIN.
 */
private Throwable EXCEPTION_OBJECT;

private byte[] OPENSAVE_DATA_MEM;
private PicX OPENSAVE_DATA;
private PicX OPNSAV_FILENAME;
private NumericVar OPNSAV_FLAGS;
private PicX OPNSAV_DEFAULT_EXT;
private PicX OPNSAV_TITLE;
private PicX OPNSAV_FILTERS;
private NumericVar OPNSAV_DEFAULT_FILTER;
private PicX OPNSAV_DEFAULT_DIR;
private PicX OPNSAV_BASENAME;

private byte[] DEFAULT_FONT_MEM;
private NumericVar DEFAULT_FONT;

private byte[] EVENT_STATUS_MEM;
private PicX EVENT_STATUS;
private NumericVar EVENT_TYPE;

private byte[] SCREEN_CONTROL_MEM;
private PicX SCREEN_CONTROL;
private NumericVar ACCEPT_CONTROL;

private byte[] TERMINAL_ABILITIES_MEM;
private PicX TERMINAL_ABILITIES;
private PicX FILLER;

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

private byte[] OPENSAVE_STATUS_MEM;
private NumericVar OPENSAVE_STATUS;

private byte[] FILE_NAME_MEM;
private PicX FILE_NAME;

private byte[] DEST_FILE_MEM;
private PicX DEST_FILE;

private byte[] WSTATUS_MEM;
private NumericVar WSTATUS;

private byte[] RB_VALUE_MEM;
private NumericVar RB_VALUE;

private byte[] EXECUTION_TYPE_MEM;
private PicX EXECUTION_TYPE;

private byte[] E_REMOTE_MEM;
private NumericVar E_REMOTE;

private byte[] E_STANDALONE_MEM;
private NumericVar E_STANDALONE;

private byte[] E_CLIENT_MEM;
private NumericVar E_CLIENT;

private byte[] MASK_MEM;
private BaseGUIControl MASK;

private BaseGUIControl RADIO_BUTTON;

private BaseGUIControl RADIO_BUTTON_1;

private BaseGUIControl RADIO_BUTTON_2;

private BaseGUIControl LABEL;

private BaseGUIControl FILE_COPY;

private BaseGUIControl PB_CHOOSE;

private BaseGUIControl PUSH_BUTTON;

private BaseGUIControl PB_EXIT;

@Override
public void finalize(){
}

/**
 * Runs paragraphs 1 through 5 through perform. MAIN always ends by throwing GobackException.go, so
 * call returns that exception's value when it has one and RETURN_CODE when it does not. Any other
 * Throwable is rethrown unchanged.
 */
public Object call(Object[] args){
Version.checkVersion(this);
if(gArgs == null && args != null){
// Null arguments leave null slots in the rebuilt array.
gArgs = new String[args.length]; for(int i = 0; i < args.length; i++) if(args[i] != null) gArgs[i] = args[i].toString();
Factory.get().gArgs = gArgs;
}
try{
perform(1,5);
} catch (GobackException g){
if (g.getReturnValue() != null)
return g.getReturnValue();
} catch (Throwable e){
throw e;
}
return RETURN_CODE;
}

/**
 * Starts at startPos and falls through the switch into each later paragraph until the one numbered
 * exitPos finishes. Each paragraph's return value becomes the next position, and all of them
 * return 0. So when exitPos is not 5, the loop hits default after paragraph 5 and stops. For
 * example, perform(5,5) runs WIN_EVT alone. A GotoException restarts at its parNum; an
 * ExitSectionException stops the loop.
 */
public void perform(int startPos, int exitPos){
boolean cblc_isForward = true;
int cblc_parNum = startPos;
while(cblc_isForward){
try{
switch(cblc_parNum){
case 1: cblc_parNum = MAIN();
if (exitPos == 1){cblc_isForward = false; break;}
case 2: cblc_parNum = EXCEPTION_HANDLING();
if (exitPos == 2){cblc_isForward = false; break;}
case 3: cblc_parNum = CHOOSE_FILE();
if (exitPos == 3){cblc_isForward = false; break;}
case 4: cblc_parNum = COPY_FILE();
if (exitPos == 4){cblc_isForward = false; break;}
case 5: cblc_parNum = WIN_EVT();
if (exitPos == 5){cblc_isForward = false; break;}
else { break; }
default: cblc_isForward = false; }
} catch(GotoException g){
cblc_parNum = g.parNum;
} catch(ExitSectionException s){
cblc_isForward = false;
}
}
}

private final int MAIN() throws GotoException{
ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
// 'Y' in this terminal ability byte marks a remote session
if (FILLER.compareTo(YES_VALUE)==0){
// Remote session: Run on Client and Run on Server are enabled and Stand alone is not. RB_VALUE 2
// preselects Run on Client, and EXECUTION_TYPE becomes "C".
E_REMOTE.set(1L);
E_STANDALONE.setAllZero();
RB_VALUE.set(2L);
Factory.cp(CLIENT_CODE.getMemory(),EXECUTION_TYPE.getMemory(),0);
}else{
// Local session: only Stand alone is enabled, preselected with RB_VALUE 1, and EXECUTION_TYPE
// becomes "A".
E_REMOTE.setAllZero();
E_STANDALONE.set(1L);
RB_VALUE.set(1L);
Factory.cp(ALONE_CODE.getMemory(),EXECUTION_TYPE.getMemory(),0);
}
// Browse starts enabled in both cases; only choosing Run on Server later disables it.
E_CLIENT.set(1L);
try{
// CUST_FONT fills CONTROL_FONT by reference. If the call raises CallOverflowException, the window
// uses DEFAULT-FONT instead.
RETURN_CODE.set((Object)Factory.call("CUST_FONT",null,new CobolVar[]
{CONTROL_FONT.byRef()}));
} catch (CallOverflowException callOverflowException){
EXCEPTION_OBJECT = callOverflowException;
DEFAULT_FONT.moveTo(CONTROL_FONT);
}
synchronized(ScrFactory.getGUIEnviroment()){
// setEventProc registers this object with paragraph range 5 to 5, the position perform gives
// WIN_EVT, together with EVENT_STATUS. HWIN receives the window handle that is destroyed at the
// end.
ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(),WINDOW_SIZE.theValue.floatValue()).setAtColumn(WINDOW_COLUMN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,5,5,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WINDOW_SIZE).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
}
ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
// Ends when CRT_STATUS equals 27 (Exit or Escape) or CLOSE_WIN is 1; each pass runs one full
// accept of MASK.
while (CRT_STATUS.theValue.lnUnscValue!=ESCAPE_KEY.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue!=ONE.theValue.lnUnscValue){
try{
CobolRecordAccept lastAcceptAcceptedFields = null;
// With a null timeout the accept waits for the user.
ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
do{
lastAcceptAcceptedFields = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,lastAcceptAcceptedFields,false),true,false);
// Skips the response and exception steps when the event action is 2; the inner loop repeats until
// the runtime reports the accept terminated.
if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,lastAcceptAcceptedFields)!=2){
ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,lastAcceptAcceptedFields);
ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,lastAcceptAcceptedFields,true);
}
}while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,lastAcceptAcceptedFields,true)));
} catch (AcceptException acceptException){
// Button exception values arrive as an AcceptException with the value in CRT_STATUS (101, 102 or
// 103), which EXCEPTION_HANDLING switches on.
EXCEPTION_OBJECT = acceptException;
EXCEPTION_HANDLING();
}
ACCEPT_CONTROL.set(4L);
}
// Reached only after the loop ends. It destroys the mask, then the window and the font, and the
// GobackException then ends the program.
ScrFactory.getGUIEnviroment().destroy(MASK);
ScrFactory.getGUIEnviroment().destroy(HWIN);
ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
throw GobackException.go;
}

/**
 * CRT_STATUS values other than 101, 102 and 103 do nothing. The method always returns 0, so
 * perform's fall-through moves on to the next paragraph.
 */
private final int EXCEPTION_HANDLING() throws GotoException{
switch(CRT_STATUS.toint()){
case 101:
CHOOSE_FILE();
break;
case 102:
COPY_FILE();
break;
case 103:
// 1 selects "A" and keeps Browse enabled; any value other than 1 and 2 selects "S" and disables
// Browse. COPY_FILE treats "A" and "S" alike as a local call.
if ((RB_VALUE.theValue.lnUnscValue==TWO.theValue.lnUnscValue)){
// RB_VALUE 2 (Run on Client) selects "C" and keeps Browse enabled.
Factory.cp(CLIENT_CODE.getMemory(),EXECUTION_TYPE.getMemory(),0);
E_CLIENT.set(1L);
}else if ((RB_VALUE.theValue.lnUnscValue==ONE.theValue.lnUnscValue)){
Factory.cp(ALONE_CODE.getMemory(),EXECUTION_TYPE.getMemory(),0);
E_CLIENT.set(1L);
}else{
Factory.cp(SERVER_CODE.getMemory(),EXECUTION_TYPE.getMemory(),0);
E_CLIENT.setAllZero();
}
// Pushes the new E_CLIENT to the Browse button, so its state follows the radio choice at once.
ScrFactory.getGUIEnviroment().modifyControl(PB_CHOOSE).modifyEnabled(E_CLIENT).endModify();
break;
}
return 0;
}

private final int CHOOSE_FILE() throws GotoException{
// Each field of the open-save record is reset, so nothing from a previous dialog carries over.
OPNSAV_FILENAME.defaultInitialize();
OPNSAV_FLAGS.defaultInitialize();
OPNSAV_DEFAULT_EXT.defaultInitialize();
OPNSAV_TITLE.defaultInitialize();
OPNSAV_FILTERS.defaultInitialize();
OPNSAV_DEFAULT_FILTER.defaultInitialize();
OPNSAV_DEFAULT_DIR.defaultInitialize();
OPNSAV_BASENAME.defaultInitialize();
try{
// clientCall runs C$GETENV for user.home and writes the result into OPNSAV_DEFAULT_DIR, the folder
// the dialog starts in. Any CallOverflowException is wrapped and propagates out of CHOOSE_FILE.
RETURN_CODE.set((Object)Factory.clientCall("C$GETENV",new Object[]
{USER_HOME_PROPERTY.byVal(),OPNSAV_DEFAULT_DIR.byRef()}));
} catch (CallOverflowException callOverflowException){
throw new WrapperException(callOverflowException);
}
// Default filter 1 selects the first entry of the filter string set on the next line.
OPNSAV_DEFAULT_FILTER.set(1L);
// Offset 350 and length 512 are exactly where OPNSAV_FILTERS sits inside OPENSAVE_DATA.
Factory.cp(ALL_FILES_FILTER.getMemory(),OPNSAV_FILTERS.getMemory(),350,512);
// Passes 2 by value and the whole 1120-byte record by reference; the returned status lands in
// OPENSAVE_STATUS.
try{
((CobolVar)Factory.call("C$OPENSAVEBOX",null,new Object[]
{TWO.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
} catch (CallOverflowException callOverflowException){
throw new WrapperException(callOverflowException);
}
// A positive status copies all 256 bytes of the chosen name into FILE_NAME; zero or a negative
// status leaves FILE_NAME and the entry field unchanged.
if (OPENSAVE_STATUS.theValue.lnUnscValue>ZERO.theValue.lnUnscValue){
System.arraycopy(OPNSAV_FILENAME.getMemory(),0,FILE_NAME.getMemory(),0,256);
// modifyUsing redisplays the entry field from the new FILE_NAME.
ScrFactory.getGUIEnviroment().modifyControl(FILE_COPY).modifyUsing(FILE_NAME,"NO_TABLE").endModify();
}
return 0;
}

private final int COPY_FILE() throws GotoException{
DEST_FILE.defaultInitialize();
// Builds DEST_FILE as FILE_NAME up to its first space, followed by the whole suffix. For example,
// "data.txt" padded with spaces gives "data.txt -Bk", while "my file.txt" gives "my -Bk".
DEST_FILE.stringByte(new CobolVar[]
{FILE_NAME,BACKUP_SUFFIX},new CobolVar[]
{SPACE_FIGURATIVE,null},new boolean[]
{false,false},null,false);
// The entry field's current text becomes FILE_NAME, the copy source passed below.
ScrFactory.getGUIEnviroment().inquireControl(FILE_COPY).getUsing(FILE_NAME,"NO_TABLE").endInquire();
// "C" runs CBL_COPY_FILE through clientCall; "A" and "S" run it through a local Factory.call. Any
// other EXECUTION_TYPE makes no call, and WSTATUS keeps its previous value.
if (1==(EXECUTION_TYPE.compareTo(CLIENT_CODE)==0?1:0)){
try{
((CobolVar)Factory.clientCall("CBL_COPY_FILE",new CobolVar[]
{FILE_NAME.byRef(),DEST_FILE.byRef()})).moveTo(WSTATUS);
} catch (CallOverflowException callOverflowException){
throw new WrapperException(callOverflowException);
}
}else
if (1==(EXECUTION_TYPE.compareTo(ALONE_CODE)==0?1:0) || 1==(EXECUTION_TYPE.compareTo(SERVER_CODE)==0?1:0)){
try{
((CobolVar)Factory.call("CBL_COPY_FILE",null,new CobolVar[]
{FILE_NAME.byRef(),DEST_FILE.byRef()})).moveTo(WSTATUS);
} catch (CallOverflowException callOverflowException){
throw new WrapperException(callOverflowException);
}
}
// 0 reports success; the four listed status codes show messages with icon 1; any other status
// shows nothing.
switch(WSTATUS.toint()){
case 0:
ScrFactory.getGUIMessageBox().setText("Copy successful").setAcceptTimeout(null).isCp(false).show(null);
break;
case 14605:
ScrFactory.getGUIMessageBox().setText("File not found").setIcon(ONE).setAcceptTimeout(null).isCp(false).show(null);
break;
case 14613:
ScrFactory.getGUIMessageBox().setText("You have selected a Directory").setIcon(ONE).setAcceptTimeout(null).isCp(false).show(null);
break;
case 14628:
ScrFactory.getGUIMessageBox().setText("Exists").setIcon(ONE).setAcceptTimeout(null).isCp(false).show(null);
break;
case 14629:
ScrFactory.getGUIMessageBox().setText("No permission").setIcon(ONE).setAcceptTimeout(null).isCp(false).show(null);
break;
}
return 0;
}

/**
 * Reached through the window's event procedure. Event type 1 sets CLOSE_WIN, so MAIN's loop ends
 * once the current accept returns.
 */
private final int WIN_EVT() throws GotoException{
if (EVENT_TYPE.tolong()==ONE.theValue.lnUnscValue)
CLOSE_WIN.set(1L);
return 0;
}

static{try{Factory.checkCompileFlags($comp_flags$);}catch(NoSuchMethodError e){}$classUID$=new byte[]{115,116,118,116,115,114,118,118,118,118,118,115,118,115,115,114,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};}

final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
/**
 * 27 serves both as PB_EXIT's exception value and as the CRT_STATUS value that stops MAIN's loop.
 */
static final NumericVar ESCAPE_KEY=Factory.getNumLiteral(27l,2,0,false);
static final PicX RUN_ON_SERVER_TEXT=Factory.getStrLiteral("Run on Server");
static final PicX EXIT_TEXT=Factory.getStrLiteral("Exit");
/**
 * Compared with the terminal-abilities byte in MAIN; any other value counts as a local session.
 */
static final PicX YES_VALUE=Factory.getStrLiteral("Y");
static final PicX CREATE_BACKUP_TEXT=Factory.getStrLiteral("Create &Backup");
/**
 * "S", "C" and "A" are the three EXECUTION_TYPE codes, chosen by RB_VALUE 3, 2 and 1 respectively.
 */
static final PicX SERVER_CODE=Factory.getStrLiteral("S");
/**
 * Matches the 256-byte FILE_NAME buffer the entry field writes into.
 */
static final NumericVar MAX_TEXT_LENGTH=Factory.getNumLiteral(256l,3,0,false);
static final PicX WINDOW_TITLE=Factory.getStrLiteral("CBL_COPY_FILE Routine");
static final PicX USER_HOME_PROPERTY=Factory.getStrLiteral("user.home");
/**
 * The leading space makes the backup name read as the file name, a space, then "-Bk".
 */
static final PicX BACKUP_SUFFIX=Factory.getStrLiteral(" -Bk");
/**
 * 70 is both the window's width and its minimum size.
 */
static final NumericVar WINDOW_SIZE=Factory.getNumLiteral(70l,2,0,false);
static final NumericVar RADIO_COLUMN_3=Factory.getNumLiteral(34l,2,0,false);
static final PicX CLIENT_CODE=Factory.getStrLiteral("C");
static final PicX BROWSE_TEXT=Factory.getStrLiteral("...");
static final PicX ALONE_CODE=Factory.getStrLiteral("A");
static final NumericVar BUTTON_WIDTH_SIZE=Factory.getNumLiteral(15l,2,0,false);
static final NumericVar RADIO_COLUMN_2=Factory.getNumLiteral(17l,2,0,false);
static final PicX RUN_ON_CLIENT_TEXT=Factory.getStrLiteral("Run on Client");
static final PicX ALL_FILES_FILTER=Factory.getStrLiteral("All Files (*.*)");
static final PicX LABEL_TEXT=Factory.getStrLiteral("Select a file:");
static final PicX SPACE_FIGURATIVE=Factory.getFigurativeSpace();
static final NumericVar ZERO=Factory.getNumLiteral(0l,1,0,false);
static final NumericVar ONE=Factory.getNumLiteral(1l,1,0,false);
static final NumericVar TWO=Factory.getNumLiteral(2l,1,0,false);
/**
 * 101, 102 and 103 are the exception values of Browse, Create Backup and the radio buttons, and
 * the cases EXCEPTION_HANDLING switches on.
 */
static final NumericVar CHOOSE_FILE_EXCEPTION=Factory.getNumLiteral(101l,3,0,false);
static final NumericVar THREE=Factory.getNumLiteral(3l,1,0,false);
static final NumericVar COPY_FILE_EXCEPTION=Factory.getNumLiteral(102l,3,0,false);
static final NumericVar EXECUTION_TYPE_EXCEPTION=Factory.getNumLiteral(103l,3,0,false);
static final NumericVar FOUR=Factory.getNumLiteral(4l,1,0,false);
static final PicX STAND_ALONE_TEXT=Factory.getStrLiteral("Stand alone");
static final NumericVar SIX=Factory.getNumLiteral(6l,1,0,false);
static final NumericVar EIGHT=Factory.getNumLiteral(8l,1,0,false);
static final NumericVar EXIT_COLUMN=Factory.getNumLiteral(62l,2,0,false);
static final NumericVar TWENTY=Factory.getNumLiteral(20l,2,0,false);
static final NumericVar ENTRY_WIDTH=Factory.getNumLiteral(64l,2,0,false);
static final NumericVar TWENTY_ONE=Factory.getNumLiteral(21l,2,0,false);
static final NumericVar WINDOW_COLUMN=Factory.getNumLiteral(65l,2,0,false);

}
