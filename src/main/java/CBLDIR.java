/*
 * A directory-changing demo screen: MAIN reads the initial and current working directories into
 * fixed 256-byte fields, pre-fills the new-directory field, builds a graphical window and a screen
 * of labels, entry fields and two push buttons, then accepts input in a loop. The Change Directory
 * button yields status 13, which runs CHANGE_DIR. On success it opens and closes a line-sequential
 * file in the new directory, reports it and refreshes the current-directory field. Exit (27) or a
 * window event of type 1 handled by WIN_EVT ends the loop, after which the screen is destroyed and
 * the original directory is restored. main and call reach these sections through perform, and
 * every field is a runtime view over its own or a shared byte buffer.
 */
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.io.CobolFile;
import com.iscobol.io.CobolIOException;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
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
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Program class run either standalone through main or as a called program through call; all
 * working storage lives in instance fields, so each instance keeps its own directory names and
 * screen handles.
 */
public class CBLDIR implements IscobolClass, IscobolCall {
/**
 * Command-line arguments as strings; null until set by _setCommandLineArgs or by the first call
 * with arguments.
 */
String[] gArgs;

/**
 * Builds each data item as a typed view over a byte buffer, then the screen controls and the file;
 * the order matters because later views and controls take earlier ones as their storage or parent.
 */
public CBLDIR() {
	FILE1 = (PicX) Factory.getVarAlphanum(FILE1_MEM, 0, 10, false, null, null, null, "FILE1", false, false);
	// FILE1_REC overlays FILE1, which overlays the 10-byte FILE1_MEM, so both names share the same
	// 10 bytes used as the file record.
	FILE1_REC = (PicX) Factory.getVarAlphanum(FILE1, 0, 10, false, null, null, null, "FILE1-REC", false, false);
	DEFAULT_FONT_MEM = (byte[]) Factory.getMem(4);
	// The object handle is tagged with the runtime's DEFAULT-FONT id; MAIN copies it into
	// CONTROL_FONT when CUST_FONT cannot be called.
	DEFAULT_FONT = (NumericVar) Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(com.iscobol.gui.server.FontCmp.getFont("DEFAULT-FONT"));
	EVENT_STATUS_MEM = (byte[]) Factory.getMem(25);
	EVENT_STATUS = (PicX) Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
	// EVENT_TYPE overlays the first 4 bytes of the 25-byte EVENT_STATUS as an unsigned binary
	// number, so WIN_EVT reads the event type straight from the event data the window writes.
	EVENT_TYPE = (NumericVar) Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
	SCREEN_CONTROL_MEM = (byte[]) Factory.getMem(10);
	SCREEN_CONTROL = (PicX) Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
	// ACCEPT_CONTROL is a one-digit view on the first byte of SCREEN_CONTROL, so setting it
	// changes what the next accept receives.
	ACCEPT_CONTROL = (NumericVar) Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
	LM_ZOOM_MEM = (byte[]) Factory.getMem(4);
	LM_ZOOM = (NumericVar) Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(com.iscobol.gui.server.LayoutCmp.getLayout("LM-ZOOM"));
	CRT_STATUS_MEM = (byte[]) Factory.getMem(5);
	CRT_STATUS = (NumericVar) Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
	HWIN_MEM = (byte[]) Factory.getMem(4);
	HWIN = (NumericVar) Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
	CONTROL_FONT_MEM = (byte[]) Factory.getMem(4);
	CONTROL_FONT = (NumericVar) Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
	CLOSE_WIN_MEM = (byte[]) Factory.getMem(1);
	// CLOSE_WIN starts at 0 so the accept loop in MAIN can run; only WIN_EVT sets it to 1.
	CLOSE_WIN = (NumericVar) Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
	WSTATUS_MEM = (byte[]) Factory.getMem(1);
	// Single-digit status that receives the results of CBL_GET_CURRENT_DIR and CBL_CHANGE_DIR;
	// CHANGE_DIR branches on it.
	WSTATUS = (NumericVar) Factory.getVarDisplayAcu(WSTATUS_MEM, 0, 1, false, null, null, null, "WSTATUS", false, 1, 0, true, false, false);
	INITIAL_DIR_NAME_MEM = (byte[]) Factory.getMem(256);
	INITIAL_DIR_NAME = (PicX) Factory.getVarAlphanum(INITIAL_DIR_NAME_MEM, 0, 256, false, null, null, null, "INITIAL-DIR-NAME", false, false);
	CURRENT_DIR_NAME_MEM = (byte[]) Factory.getMem(256);
	// CURRENT_DIR_NAME is filled by 256-byte array copies from ORIGINAL_DIR_NAME and NEW_DIR_NAME,
	// so all three must keep the same 256-byte length.
	CURRENT_DIR_NAME = (PicX) Factory.getVarAlphanumPrv(CURRENT_DIR_NAME_MEM, 0, 256, false, null, null, null, "CURRENT-DIR-NAME", false, false);
	NEW_DIR_NAME_MEM = (byte[]) Factory.getMem(256);
	NEW_DIR_NAME = (PicX) Factory.getVarAlphanum(NEW_DIR_NAME_MEM, 0, 256, false, null, null, null, "NEW-DIR-NAME", false, false);
	ORIGINAL_DIR_NAME_MEM = (byte[]) Factory.getMem(256);
	ORIGINAL_DIR_NAME = (PicX) Factory.getVarAlphanum(ORIGINAL_DIR_NAME_MEM, 0, 256, false, null, null, null, "ORIGINAL-DIR-NAME", false, false);
	FLAGS_MEM = (byte[]) Factory.getMem(4);
	FLAGS = (NumericVar) Factory.getVarCompN(FLAGS_MEM, 0, 4, false, null, null, null, "FLAGS", false, 9, 0, false, false, false);
	DIRECTORY_SIZE_MEM = (byte[]) Factory.getMem(4);
	DIRECTORY_SIZE = (NumericVar) Factory.getVarCompN(DIRECTORY_SIZE_MEM, 0, 4, false, null, null, null, "DIRECTORY-SIZE", false, 9, 0, false, false, false);
	FILE_STATUS_MEM = (byte[]) Factory.getMem(2);
	FILE_STATUS = (PicX) Factory.getVarAlphanumPrv(FILE_STATUS_MEM, 0, 2, false, null, null, null, "FILE-STATUS", false, false);
	// The program name is set on the GUI environment before any control is declared.
	com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setProgName("CBLDIR");
	MASK_MEM = (byte[]) Factory.getMem(0);
	// MASK is the container screen; every control below names it as parent, so displaying or
	// destroying MASK acts on all of them.
	MASK = (BaseGUIControl) com.iscobol.gui.server.ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
	LABEL = (BaseGUIControl) com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL", MASK).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_3.theValue.floatValue()).setTitle(LABEL_INITIAL_DIR_TEXT).setPrompt(true).endDeclaration();
	// The read-only field is bound to INITIAL_DIR_NAME, so it shows whatever MAIN stored there
	// before the screen was displayed.
	ENTRY_FIELD = (BaseGUIControl) com.iscobol.gui.server.ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK).setStyle("READ-ONLY").setSizesInCell(true).setSizes(NUM_50.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setPrompt(true).setUsing(INITIAL_DIR_NAME, "NO_TABLE").endDeclaration();
	LABEL$1 = (BaseGUIControl) com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL$1", MASK).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle(LABEL_CURRENT_DIR_TEXT).setPrompt(true).endDeclaration();
	EF_CURRENT_DIR = (BaseGUIControl) com.iscobol.gui.server.ScrFactory.getGUIEntryField("EF_CURRENT_DIR", MASK).setStyle("READ-ONLY").setSizesInCell(true).setSizes(NUM_50.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setPrompt(true).setUsing(CURRENT_DIR_NAME, "NO_TABLE").endDeclaration();
	LABEL$2 = (BaseGUIControl) com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL$2", MASK).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_11.theValue.floatValue()).setTitle(LABEL_NEW_DIR_TEXT).setPrompt(true).endDeclaration();
	// The only editable field, bound to NEW_DIR_NAME; CHANGE_DIR reads its current text back
	// before using it.
	EF_NEW_DIR = (BaseGUIControl) com.iscobol.gui.server.ScrFactory.getGUIEntryField("EF_NEW_DIR", MASK).setSizesInCell(true).setSizes(NUM_50.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_13.theValue.floatValue()).setPrompt(true).setUsing(NEW_DIR_NAME, "NO_TABLE").endDeclaration();
	// Pressing this button ends the accept with exception value 13, which MAIN's switch maps to
	// CHANGE_DIR.
	PUSH_BUTTON = (BaseGUIControl) com.iscobol.gui.server.ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_3_B.theValue.floatValue()).setAtLine(NUM_15.theValue.floatValue()).setTitle(TITLE_CHANGE_DIR).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_13).endDeclaration();
	// Exception value 27 ends the accept and also ends MAIN's loop, because the loop test compares
	// CRT_STATUS with 27.
	PB_EXIT = (BaseGUIControl) com.iscobol.gui.server.ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(TITLE_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
	// Line-sequential file whose records are the 10 bytes of FILE1_REC; CHANGE_DIR only opens and
	// closes it.
	FILE1_FILE = Factory.getFileLineSeq8bit("FILE1",10,FILE1_REC,0, false);
	RETURN_CODE_MEM = (byte[]) Factory.getMem(8);
	// Eight-byte binary return code starting at 0; each external call stores its result here, and
	// call returns it when GOBACK carries no value.
	RETURN_CODE = (NumericVar) Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
	TRANSACTION_STATUS_MEM = (byte[]) Factory.getMem(2);
	TRANSACTION_STATUS = (PicX) Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
}

/**
 * <p>Stores the command line arguments; always returns null.</p>
 */
public java.lang.Object[] _setCommandLineArgs(java.lang.String[] gArgs) {
Factory factory = Factory.get();
this.gArgs = gArgs;
// Also stored on the shared Factory so other runtime code sees the same arguments.
factory.gArgs = gArgs;
return null;
}
public static void main(String[] args) {
Object[] argv = args;
int exitCode = 0;
// The GUI factory is obtained before the program is constructed, because the constructor already
// creates screen controls.
com.iscobol.gui.ScreenUtility.getGuiFactory();
IscobolCall current = new CBLDIR();
Object[] callArgs = ((CBLDIR) current)._setCommandLineArgs(args);
Logger logger = LoggerFactory.get(2);
do{
try {
// The program is pushed on the runtime's active-call stack before it runs.
current = Factory.activeCallsPush(current, argv);
if (logger != null)
	logger.info("ENTER PROGRAM 'CBLDIR' {");
// The value call returns, normally RETURN_CODE, becomes the process exit code.
exitCode = ((CobolVar) (current.call(callArgs))).toint();
} catch(NewRunUnitException nEx) {
Factory.activeCallsPop();
current = nEx.call;
callArgs = argv = nEx.argv;
continue;
} catch (StopRunException sEx) {
exitCode = sEx.getExitCode();
} catch (Throwable t) {
Logger currLog = LoggerFactory.getCurrLog();
if ( currLog != null ) {
	StringWriter sw = new StringWriter();
	t.printStackTrace(new PrintWriter(sw));
	currLog.info(sw.toString());
}
ErrorBox.show(t);
exitCode = 255;
} finally {
if (logger != null)
	logger.info("EXIT PROGRAM 'CBLDIR' }");
}

// Without a new run unit the loop runs exactly once.
break;
}while( true );
// The runtime is shut down with the exit code before the JVM exits with the same code.
Factory.stopRun(exitCode);
java.lang.System.exit(exitCode);
}
/**
 * Fixed numbers reported through the IscobolClass interface.
 */
public int iscobolVersion() {return 1131;}
public int  iscobolRequired() {return 1128;}
/**
 * Option list passed to Factory.checkCompileFlags when the class loads.
 */
public static final String[]	$comp_flags$ = {"CBLDIR","-oe","-b","-sp="+"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
static{
try {
// NoSuchMethodError is swallowed, so a runtime without checkCompileFlags still loads the class.
Factory.checkCompileFlags($comp_flags$);
} catch(NoSuchMethodError nsmErr) {}
}
private static byte[] $classUID$ = new byte[]{115,119,115,118,115,113,118,113,115,117,115,117,115,120,115,112,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
private byte[] RETURN_CODE_MEM;
private NumericVar RETURN_CODE;
private byte[] TRANSACTION_STATUS_MEM;
private PicX TRANSACTION_STATUS;
private Throwable EXCEPTION_OBJECT;
/**
 * Allocated in a field initializer, which runs before the constructor body, so the constructor can
 * overlay FILE1 on it.
 */
byte[] FILE1_MEM = (byte[]) Factory.getMem(10);
private PicX FILE1;
private PicX FILE1_REC;
private byte[] DEFAULT_FONT_MEM;
private NumericVar DEFAULT_FONT;
private byte[] EVENT_STATUS_MEM;
private PicX EVENT_STATUS;
private NumericVar EVENT_TYPE;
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
private byte[] WSTATUS_MEM;
private NumericVar WSTATUS;
private byte[] INITIAL_DIR_NAME_MEM;
private PicX INITIAL_DIR_NAME;
private byte[] CURRENT_DIR_NAME_MEM;
private PicX CURRENT_DIR_NAME;
private byte[] NEW_DIR_NAME_MEM;
private PicX NEW_DIR_NAME;
private byte[] ORIGINAL_DIR_NAME_MEM;
private PicX ORIGINAL_DIR_NAME;
private byte[] FLAGS_MEM;
private NumericVar FLAGS;
private byte[] DIRECTORY_SIZE_MEM;
private NumericVar DIRECTORY_SIZE;
private byte[] FILE_STATUS_MEM;
private PicX FILE_STATUS;
private byte[] MASK_MEM;
private BaseGUIControl MASK;
private BaseGUIControl LABEL;
private BaseGUIControl ENTRY_FIELD;
private BaseGUIControl LABEL$1;
private BaseGUIControl EF_CURRENT_DIR;
private BaseGUIControl LABEL$2;
private BaseGUIControl EF_NEW_DIR;
private BaseGUIControl PUSH_BUTTON;
private BaseGUIControl PB_EXIT;
final com.iscobol.types.NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
CobolFile FILE1_FILE;
/**
 * Delegates to the file object so it can release its resources.
 */
public void finalize()
{
	FILE1_FILE.finalize();
}

public java.lang.Object call(java.lang.Object[] args) {
// The version check runs on every call, before any argument handling.
com.iscobol.rts.Version.checkVersion(this);
// When entered through call rather than main, the arguments are converted once to strings; null
// entries stay null.
if (gArgs == null && args != null) {
	gArgs = new String[args.length];
	for (int i = 0;i < args.length;i++)
		if (args[i] != null)
			gArgs[i] = args[i].toString();
Factory.get().gArgs = gArgs;
}
try {
try {
// Sections 1 to 3 are run; MAIN ends by throwing a GOBACK, which is caught here.
perform(1, 3);
} catch(GobackException goEx) {
// A GOBACK that carries a value returns it in place of RETURN_CODE.
if (goEx.getReturnValue() != null) {
CobolVar returnValue = goEx.getReturnValue();
return returnValue;
}
}
} finally {
}
return this.RETURN_CODE;
}
// Runs the sections from section up to endSection, following GO TO jumps.
public void perform(int section, int endSection) {
boolean _exit = false;
while (!_exit) {
try {
switch(section) {
case 1:
section = MAIN();
if (endSection == 1) {
_exit = true;
continue;
}
/* fall through */
case 2:
section = CHANGE_DIR();
if (endSection == 2) {
_exit = true;
continue;
}
/* fall through */
case 3:
section = WIN_EVT();
if (endSection == 3) {
_exit = true;
continue;
}
break;
default:
break;
}
// Reached after section 3 or an unknown section number, ending the loop.
_exit = true;
} catch(GotoException gEx) {
section = gEx.parNum;
} catch(ExitSectionException eEx) {
_exit = true;
}
}
}
/**
 * Main flow: gather directories, build the window, accept until exit, then tear down and restore
 * the directory.
 */
private final int MAIN() throws GotoException
{
// NEW_DIR_NAME is reset before C$GETENV fills it below.
NEW_DIR_NAME.defaultInitialize();
// The length of the 256-byte INITIAL_DIR_NAME is passed by reference with the field itself, for
// the routine to fill the field.
DIRECTORY_SIZE.set(INITIAL_DIR_NAME.length());
try {
RETURN_CODE.set(Factory.call("cbl_read_dir",null,new CobolVar[]{INITIAL_DIR_NAME.byRef(),DIRECTORY_SIZE.byRef()}));
} catch(CallOverflowException coEx) {
// A call overflow is rethrown as an unchecked WrapperException, which is not caught in this class.
throw new WrapperException(coEx);
}
// Flags 0 and a size of 256 go by value, while ORIGINAL_DIR_NAME goes by reference to receive the
// current directory; the result lands in WSTATUS.
FLAGS.setZero();
DIRECTORY_SIZE.set(ORIGINAL_DIR_NAME.length());
try {
((CobolVar) Factory.call("CBL_GET_CURRENT_DIR",null,new CobolVar[]{FLAGS.byVal(),DIRECTORY_SIZE.byVal(),ORIGINAL_DIR_NAME.byRef()})).moveTo(WSTATUS);
} catch(CallOverflowException coEx) {
throw new WrapperException(coEx);
}
// The starting directory is copied byte for byte into the field shown as the current directory.
java.lang.System.arraycopy(ORIGINAL_DIR_NAME.getMemory(),0,CURRENT_DIR_NAME.getMemory(),0 ,256);
try {
// The "user.home" value is requested into NEW_DIR_NAME, pre-filling the editable field.
RETURN_CODE.set(Factory.call("C$GETENV",null,new Object[]{STR_USER_HOME.byVal(),NEW_DIR_NAME.byRef()}));
} catch(CallOverflowException coEx) {
throw new WrapperException(coEx);
}
try {
// Unlike the other calls, an overflow here is not fatal: it is recorded and the default font is
// used instead.
RETURN_CODE.set(Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()} ));
} catch(CallOverflowException coEx) {
EXCEPTION_OBJECT = coEx;
DEFAULT_FONT.moveTo(CONTROL_FONT);
}
synchronized(com.iscobol.gui.server.ScrFactory.getGUIEnviroment()) {
// Window of 21 lines by 70 columns with the same minimum size and the zoom layout manager. Events
// go to section 3 of this program (WIN_EVT) with their data in EVENT_STATUS, and the window handle
// is kept in HWIN for the later destroy.
com.iscobol.gui.server.ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TITLE_WINDOW).setTitlePosition(2).setBackLow(true).setEventProc(this,3,3,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
} // End synchronized
com.iscobol.gui.server.ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
// Runs until Exit sets CRT_STATUS to 27 or WIN_EVT sets CLOSE_WIN to 1; a status of 13 runs
// CHANGE_DIR and the loop accepts again.
while ( CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue ) {
try {
// A null timeout leaves the accept waiting for user input.
com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
CobolRecordAccept res;
res = null;
// Repeats the accept until the runtime reports it finished; the response and exception handling
// are skipped when the event action is 2.
do {
res = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,com.iscobol.gui.server.ScrFactory.getGUIEnviroment(),com.iscobol.gui.server.ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,res,false),true,false);
if (com.iscobol.gui.server.ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,res) != 2) {
com.iscobol.gui.server.ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,res);
com.iscobol.gui.server.ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,res,true);
}
} while(!com.iscobol.gui.server.ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,res,true));
} catch(com.iscobol.rts.AcceptException acEx) {
EXCEPTION_OBJECT = acEx;
}
switch(CRT_STATUS.toint()) {
case 13:
// The section number CHANGE_DIR returns is not used here.
CHANGE_DIR();
break;
default:
break;
}
// Sets the first byte of SCREEN_CONTROL before the next accept.
ACCEPT_CONTROL.set(4L);
}
// The screen, window and font are released in that order once the loop ends.
com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(MASK);
com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(HWIN);
com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
try {
// The directory found at start is restored, so the caller continues in its original directory.
RETURN_CODE.set(Factory.call("CBL_CHANGE_DIR",null,new CobolVar[]{ORIGINAL_DIR_NAME.byRef()}));
} catch(CallOverflowException coEx) {
throw new WrapperException(coEx);
}
// GOBACK leaves the program; call catches it and returns RETURN_CODE, so the fall-through sections
// in perform are not reached from here.
throw GobackException.go;
}
private final int CHANGE_DIR() throws GotoException
{
// The text typed in EF_NEW_DIR is copied back into NEW_DIR_NAME first; without this the call would
// use the stale pre-filled value.
com.iscobol.gui.server.ScrFactory.getGUIEnviroment().inquireControl(EF_NEW_DIR).getUsing(NEW_DIR_NAME,"NO_TABLE").endInquire();
try {
((CobolVar) Factory.call("CBL_CHANGE_DIR",null,new CobolVar[]{NEW_DIR_NAME.byRef()})).moveTo(WSTATUS);
} catch(CallOverflowException coEx) {
throw new WrapperException(coEx);
}
// A status of 0 means the directory changed; any other value shows a failure message and leaves
// CURRENT_DIR_NAME unchanged.
switch(WSTATUS.toint()) {
case 0:
try {
// The file name is relative, so the file is opened in the directory just made current; the message
// below asks the user to look for cbldir.txt there.
FILE1_FILE.open(FILE1_OPEN_NAME,2,128);
FILE_STATUS.set(FILE1_FILE.getFileStatus());
} catch(CobolIOException ioEx) {
FILE_STATUS.set(FILE1_FILE.getFileStatus());
// The file status is recorded either way, and the error is rethrown unless the runtime allows I/O
// errors to pass.
if (!CobolIOException.isErrorsOk(true))
	throw new CobolIOException(ioEx);
}
try {
FILE1_FILE.close();
FILE_STATUS.set(FILE1_FILE.getFileStatus());
} catch(CobolIOException ioEx) {
FILE_STATUS.set(FILE1_FILE.getFileStatus());
if (!CobolIOException.isErrorsOk(true))
	throw new CobolIOException(ioEx);
}
// The typed directory is trimmed before being joined with a line-feed byte and the second line of
// text.
com.iscobol.gui.server.ScrFactory.getGUIMessageBox().setText("Current working directory: "+Functions.trim(NEW_DIR_NAME)+NEWLINE+"Check the file cbldir.txt into the new working directory.")
	.setTitle(TITLE_WORKING_DIR)
	.setAcceptTimeout(null)
	.isCp(false).show(null);
// The new name is copied over all 256 bytes of CURRENT_DIR_NAME, and the control is then refreshed
// so the screen matches.
java.lang.System.arraycopy(NEW_DIR_NAME.getMemory(),0,CURRENT_DIR_NAME.getMemory(),0 ,256);
com.iscobol.gui.server.ScrFactory.getGUIEnviroment().modifyControl(EF_CURRENT_DIR).modifyUsing(CURRENT_DIR_NAME,"NO_TABLE").endModify();
break;
default:
com.iscobol.gui.server.ScrFactory.getGUIMessageBox().setText("CBL_CHANGE_DIR failed")
	.setTitle(TITLE_WORKING_DIR)
	.setAcceptTimeout(null)
	.isCp(false).show(null);
break;
}
return 0;
}
/**
 * Event procedure for the window: an event of type 1 sets CLOSE_WIN, which MAIN's loop test checks
 * after the current accept returns.
 */
private final int WIN_EVT() throws GotoException
{
if (EVENT_TYPE.tolong() == NUM_1.theValue.lnUnscValue )
	CLOSE_WIN.set(1L);
return 0;
}
/**
 * Numeric literals used for screen positions, sizes and status comparisons; NUM_3 and NUM_3_B
 * share the value 3 but differ in digit count.
 */
static final NumericVar NUM_3 = Factory.getNumLiteral(3L,2,0,false);
static final NumericVar NUM_5 = Factory.getNumLiteral(5L,2,0,false);
static final NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0,false);
static final NumericVar NUM_7 = Factory.getNumLiteral(7L,2,0,false);
static final com.iscobol.types.PicX TITLE_CHANGE_DIR = Factory.getStrLiteral("&Change Directory");
static final NumericVar NUM_9 = Factory.getNumLiteral(9L,2,0,false);
static final com.iscobol.types.PicX TITLE_EXIT = Factory.getStrLiteral("Exit");
static final com.iscobol.types.PicX LABEL_CURRENT_DIR_TEXT = Factory.getStrLiteral("Current working directory:");
static final com.iscobol.types.PicX STR_USER_HOME = Factory.getStrLiteral("user.home");
static final com.iscobol.types.PicX TITLE_WORKING_DIR = Factory.getStrLiteral("Working Directory");
static final com.iscobol.types.PicX TITLE_WINDOW = Factory.getStrLiteral("CBL_GET_CURRENT_DIR, CBL_READ_DIR and CBL_CHANGE_DIR Routines");
static final NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0,false);
/**
 * Open name passed to FILE1_FILE.open in CHANGE_DIR.
 */
static final com.iscobol.types.PicX FILE1_OPEN_NAME = Factory.getStrLiteral("-F cbldir.txt");
static final NumericVar NUM_50 = Factory.getNumLiteral(50L,2,0,false);
static final NumericVar NUM_11 = Factory.getNumLiteral(11L,2,0,false);
static final com.iscobol.types.PicX LABEL_NEW_DIR_TEXT = Factory.getStrLiteral("New working directory:");
static final NumericVar NUM_13 = Factory.getNumLiteral(13L,2,0,false);
static final NumericVar NUM_15 = Factory.getNumLiteral(15L,2,0,false);
static final com.iscobol.types.PicX LABEL_INITIAL_DIR_TEXT = Factory.getStrLiteral("Initial working directory (CBL_READ_DIR):");
static final NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false);
static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false);
static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false);
static final NumericVar NUM_3_B = Factory.getNumLiteral(3L,1,0,false);
static final NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0,false);
/**
 * A single line-feed byte (10) that splits the success message into two lines.
 */
static final com.iscobol.types.PicX NEWLINE = Factory.getStrLiteral(new byte[]{10});
static final NumericVar NUM_62 = Factory.getNumLiteral(62L,2,0,false);
static final NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,false);
static final NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0,false);
static final NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0,false);
}
