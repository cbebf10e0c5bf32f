/*
 * Builds and runs a data-entry window with six labelled entry fields, an Exit button and a tool
 * bar of bitmap buttons whose clicks cut, copy or paste text in an entry field. The constructor
 * lays out every storage area and declares both screens; call then runs MAIN through perform. MAIN
 * loads the bitmap, picks a font, shows the window, the screen and the tool bar, and loops on
 * ACCEPT until CRT-STATUS is 27 or CLOSE-WIN is 1. Button exception values come back in CRT-STATUS
 * and are routed to the cut, copy and paste paragraphs, which act on the control handle saved in
 * HEF, while WIN-EVT is registered as the window's event procedure and raises CLOSE-WIN.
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
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.Version;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

/**
 * Can run as a standalone program through main or be invoked through call; all working data lives
 * in instance fields built by the constructor.
 */
public  class TOOL_BAR implements IscobolClass,IscobolCall {


/**
 * Command-line arguments as strings; call fills this from its own arguments only while it is still
 * null, so arguments already set by _setCommandLineArgs take precedence.
 */
String[] gArgs;

/**
 * Allocates each data item over its own byte array, or as a view into a parent's bytes, and then
 * declares the two screens; items a control refers to, such as HBMPTB, are created before that
 * control is declared.
 */
public 
TOOL_BAR() {

// EVENT-STATUS is a 25-byte record; the two items built after it are views onto these same bytes,
// not separate storage.
EVENT_STATUS_MEM = Factory.getMem(25);
EVENT_STATUS = Factory.getVarAlphanum(
EVENT_STATUS_MEM,
0,
25,
false,
null,
null,
null,
"EVENT-STATUS",
false,
false);
// EVENT-TYPE reads bytes 0 to 3 of EVENT-STATUS as a binary number, which WIN-EVT compares against
// 1 and 16415.
EVENT_TYPE = Factory.getVarCompX(
EVENT_STATUS,
0,
4,
false,
null,
null,
null,
"EVENT-TYPE",
false,
9,
0,
false,
false,
false);
// EVENT-ACTION is the last byte, offset 24, of EVENT-STATUS, so writing it in WIN-EVT changes the
// same record that was passed when the event procedure was registered.
EVENT_ACTION = Factory.getVarCompX(
EVENT_STATUS,
24,
1,
false,
null,
null,
null,
"EVENT-ACTION",
false,
2,
0,
false,
false,
false);
// SCREEN-CONTROL is 10 bytes holding ACCEPT-CONTROL in byte 0 and CONTROL-HANDLE in bytes 4 to 7;
// the accept loop hands the whole record to the runtime and later reads CONTROL-HANDLE back.
SCREEN_CONTROL_MEM = Factory.getMem(10);
SCREEN_CONTROL = Factory.getVarAlphanum(
SCREEN_CONTROL_MEM,
0,
10,
false,
null,
null,
null,
"SCREEN-CONTROL",
false,
false);
ACCEPT_CONTROL = Factory.getVarDisplayAcu(
SCREEN_CONTROL,
0,
1,
false,
null,
null,
null,
"ACCEPT-CONTROL",
false,
1,
0,
false,
false,
false);
CONTROL_HANDLE = Factory.getVarObject(
SCREEN_CONTROL,
4,
4,
false,
null,
null,
null,
"CONTROL-HANDLE",
false,
10,
0,
false,
false,
false);
DEFAULT_FONT_MEM = Factory.getMem(4);
// Resolved by name at construction and used as the fallback when CUST_FONT cannot be called.
DEFAULT_FONT = Factory.getVarObject(
DEFAULT_FONT_MEM,
0,
4,
false,
null,
null,
null,
"DEFAULT-FONT",
false,
10,
0,
false,
false,
false).
setId(FontCmp.getFont("DEFAULT-FONT"));
LM_ZOOM_MEM = Factory.getMem(4);
// Bound by name to a layout manager and later attached to the window.
LM_ZOOM = Factory.getVarObject(
LM_ZOOM_MEM,
0,
4,
false,
null,
null,
null,
"LM-ZOOM",
false,
10,
0,
false,
false,
false).
setId(LayoutCmp.getLayout("LM-ZOOM"));
// A five-digit display number; the accept loop ends when it equals 27, and the exception handler
// dispatches on 101 to 104.
CRT_STATUS_MEM = Factory.getMem(5);
CRT_STATUS = Factory.getVarDisplayAcu(
CRT_STATUS_MEM,
0,
5,
false,
null,
null,
null,
"CRT-STATUS",
false,
5,
0,
false,
false,
false);
HWIN_MEM = Factory.getMem(4);
// Set when the window is displayed and passed to destroy after the loop.
HWIN = Factory.getVarObject(
HWIN_MEM,
0,
4,
false,
null,
null,
null,
"HWIN",
false,
10,
0,
false,
false,
false);
CLOSE_WIN_MEM = Factory.getMem(1);
// Starts at 0 so the accept loop runs at least once; only WIN-EVT sets it to 1.
CLOSE_WIN = Factory.getVarDisplayAcu(
CLOSE_WIN_MEM,
0,
1,
false,
TOOL_BAR.NUM_0,
null,
null,
"CLOSE-WIN",
false,
1,
0,
false,
false,
false);
CONTROL_FONT_MEM = Factory.getMem(4);
CONTROL_FONT = Factory.getVarObject(
CONTROL_FONT_MEM,
0,
4,
false,
null,
null,
null,
"CONTROL-FONT",
false,
10,
0,
false,
false,
false);
HTOOLBAR_MEM = Factory.getMem(4);
// Receives the tool bar's handle when it is displayed; MASK-TOOL is then shown upon it, and it is
// destroyed before the window.
HTOOLBAR = Factory.getVarObject(
HTOOLBAR_MEM,
0,
4,
false,
null,
null,
null,
"HTOOLBAR",
false,
10,
0,
false,
false,
false);
HBMPTB_MEM = Factory.getMem(4);
// Signed four-byte binary holding the bitmap handle returned by W$BITMAP, given to all five tool
// bar buttons and passed by reference to the final W$BITMAP call.
HBMPTB = Factory.getVarBinary(
HBMPTB_MEM,
0,
4,
false,
null,
null,
null,
"HBMPTB",
false,
9,
0,
true,
false,
false,
false);
HEF_MEM = Factory.getMem(4);
// Holds a copy of CONTROL-HANDLE taken when an accept ends with an exception; COPY-TEXT, CUT-TEXT
// and PASTE-TEXT modify whichever control it names.
HEF = Factory.getVarObject(
HEF_MEM,
0,
4,
false,
null,
null,
null,
"HEF",
false,
10,
0,
false,
false,
false);
// The program name is set on the GUI environment before any control is declared.
ScrFactory.getGUIEnviroment().
setProgName(
"TOOL_BAR");
MASK_MEM = Factory.getMem(0);
MASK  = ScrFactory.getControl("MASK",null,null).

setStyle("TEMPORARY").

setPrompt(true).
endDeclaration();
LABEL  = ScrFactory.getGUILabel("LABEL",MASK).

setSizesInCell(true).

setSizes(NUM_8.theValue.floatValue()).

setAtColumn(NUM_2.theValue.floatValue()).

setAtLine(NUM_2.theValue.floatValue()).

setTitle(TEXT_TITLE).

setPrompt(true).
endDeclaration();
EF1  = ScrFactory.getGUIEntryField("EF1",MASK).

setSizesInCell(true).

setSizes(NUM_54.theValue.floatValue()).

setAtColumn(NUM_12.theValue.floatValue()).

setAtLine(NUM_2.theValue.floatValue()).

setId(1.0f).

setPrompt(true).
endDeclaration();
LABEL_1  = ScrFactory.getGUILabel("LABEL$1",MASK).

setSizesInCell(true).

setSizes(NUM_8.theValue.floatValue()).

setAtColumn(NUM_2.theValue.floatValue()).

setAtLine(NUM_4.theValue.floatValue()).

setTitle(TEXT_LENGTH).

setPrompt(true).
endDeclaration();
EF2  = ScrFactory.getGUIEntryField("EF2",MASK).

setSizesInCell(true).

setSizes(NUM_54.theValue.floatValue()).

setAtColumn(NUM_12.theValue.floatValue()).

setAtLine(NUM_4.theValue.floatValue()).

setId(2.0f).

setPrompt(true).
endDeclaration();
LABEL_2  = ScrFactory.getGUILabel("LABEL$2",MASK).

setSizesInCell(true).

setSizes(NUM_8.theValue.floatValue()).

setAtColumn(NUM_2.theValue.floatValue()).

setAtLine(NUM_6.theValue.floatValue()).

setTitle(TEXT_ARTIST).

setPrompt(true).
endDeclaration();
EF3  = ScrFactory.getGUIEntryField("EF3",MASK).

setSizesInCell(true).

setSizes(NUM_54.theValue.floatValue()).

setAtColumn(NUM_12.theValue.floatValue()).

setAtLine(NUM_6.theValue.floatValue()).

setId(3.0f).

setPrompt(true).
endDeclaration();
LABEL_3  = ScrFactory.getGUILabel("LABEL$3",MASK).

setSizesInCell(true).

setSizes(NUM_8.theValue.floatValue()).

setAtColumn(NUM_2.theValue.floatValue()).

setAtLine(NUM_8.theValue.floatValue()).

setTitle(TEXT_GENRE).

setPrompt(true).
endDeclaration();
EF4  = ScrFactory.getGUIEntryField("EF4",MASK).

setSizesInCell(true).

setSizes(NUM_54.theValue.floatValue()).

setAtColumn(NUM_12.theValue.floatValue()).

setAtLine(NUM_8.theValue.floatValue()).

setId(4.0f).

setPrompt(true).
endDeclaration();
LABEL_4  = ScrFactory.getGUILabel("LABEL$4",MASK).

setSizesInCell(true).

setSizes(NUM_8.theValue.floatValue()).

setAtColumn(NUM_2.theValue.floatValue()).

setAtLine(NUM_10.theValue.floatValue()).

setTitle(TEXT_LABEL).

setPrompt(true).
endDeclaration();
EF5  = ScrFactory.getGUIEntryField("EF5",MASK).

setSizesInCell(true).

setSizes(NUM_54.theValue.floatValue()).

setAtColumn(NUM_12.theValue.floatValue()).

setAtLine(NUM_10.theValue.floatValue()).

setId(5.0f).

setPrompt(true).
endDeclaration();
LABEL_5  = ScrFactory.getGUILabel("LABEL$5",MASK).

setSizesInCell(true).

setSizes(NUM_8.theValue.floatValue()).

setAtColumn(NUM_2.theValue.floatValue()).

setAtLine(NUM_12.theValue.floatValue()).

setTitle(TEXT_YEAR).

setPrompt(true).
endDeclaration();
EF6  = ScrFactory.getGUIEntryField("EF6",MASK).

setSizesInCell(true).

setSizes(NUM_54.theValue.floatValue()).

setAtColumn(NUM_12.theValue.floatValue()).

setAtLine(NUM_12.theValue.floatValue()).

setId(6.0f).

setPrompt(true).
endDeclaration();
// Returns exception value 27, the same value that stops the accept loop in MAIN.
PB_EXIT  = ScrFactory.getGUIPushButton("PB_EXIT",MASK).

setSizesInCell(true).

setSizes(NUM_8.theValue.floatValue()).

setAtColumn(NUM_62.theValue.floatValue()).

setAtLine(NUM_20.theValue.floatValue()).

setTitle(TEXT_EXIT).

setPrompt(true).
setProp("EXCEPTION-VALUE", 
TOOL_BAR.NUM_27).

endDeclaration();
MASK_TOOL_MEM = Factory.getMem(0);
// Shown upon HTOOLBAR rather than in the window body; its buttons share HBMPTB and differ in
// BITMAP-NUMBER, 1 to 5, and in the exception value they return.
MASK_TOOL  = ScrFactory.getControl("MASK_TOOL",null,null).

setStyle("TEMPORARY").

setPrompt(true).
endDeclaration();
// This first tool bar button also returns 27, so it ends the accept loop as PB-EXIT does; its hint
// text is "Esc".
PUSH_BUTTON  = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK_TOOL).

setStyle("BITMAP").

setStyle("SELF-ACT").

setSizesInCell(true).

setSize(NUM_16.theValue.floatValue(),NUM_10.theValue.floatValue()).

setAtColumn(NUM_2.theValue.floatValue()).

setAtLine(NUM_2.theValue.floatValue()).

setTitle(TEXT_EXIT).

setPrompt(true).
setProp("TITLE-POSITION", 
TOOL_BAR.NUM_1).

setProp("HINT", 
TOOL_BAR.HINT_ESC).

setProp("BITMAP-HANDLE", 
(CobValue) HBMPTB).

setProp("BITMAP-NUMBER", 
TOOL_BAR.NUM_1).

setProp("BITMAP-WIDTH", 
TOOL_BAR.NUM_16).

setProp("EXCEPTION-VALUE", 
TOOL_BAR.NUM_27).

endDeclaration();
// A two-line bar of width 2 placed after the first button; BAR$1 is declared the same way before
// PUSH-BUTTON$4.
BAR  = ScrFactory.getGUIBar("BAR",MASK_TOOL).

setLinesInCell(true).

setLines(NUM_2.theValue.floatValue()).

addColumn(NUM_1.theValue.floatValue()).

setColor(NUM_16.theValue.intValue()).

setPrompt(true).
setProp("WIDTH", 
TOOL_BAR.NUM_2).

setProp("SHADING", 
TOOL_BAR.NUM_MINUS_1).
setProp("SHADING", 
TOOL_BAR.NUM_1).

endDeclaration();
// Cut, Copy and Paste return 101, 102 and 103; MAIN's exception handler maps these to CUT-TEXT,
// COPY-TEXT and PASTE-TEXT.
PUSH_BUTTON_1  = ScrFactory.getGUIPushButton("PUSH_BUTTON$1",MASK_TOOL).

setStyle("BITMAP").

setStyle("SELF-ACT").

setSize(NUM_16.theValue.floatValue(),NUM_16.theValue.floatValue()).

addColumn(NUM_1.theValue.floatValue()).

setAtLine(NUM_2.theValue.floatValue()).

setTitle(TEXT_CUT).

setPrompt(true).
setProp("BITMAP-HANDLE", 
(CobValue) HBMPTB).

setProp("BITMAP-NUMBER", 
TOOL_BAR.NUM_2).

setProp("BITMAP-WIDTH", 
TOOL_BAR.NUM_16).

setProp("EXCEPTION-VALUE", 
TOOL_BAR.NUM_101).

endDeclaration();
PUSH_BUTTON_2  = ScrFactory.getGUIPushButton("PUSH_BUTTON$2",MASK_TOOL).

setStyle("BITMAP").

setStyle("SELF-ACT").

setSize(NUM_16.theValue.floatValue(),NUM_16.theValue.floatValue()).

addColumn(NUM_1.theValue.floatValue()).

setAtLine(NUM_2.theValue.floatValue()).

setTitle(TEXT_COPY).

setPrompt(true).
setProp("BITMAP-HANDLE", 
(CobValue) HBMPTB).

setProp("BITMAP-NUMBER", 
TOOL_BAR.NUM_3).

setProp("BITMAP-WIDTH", 
TOOL_BAR.NUM_16).

setProp("EXCEPTION-VALUE", 
TOOL_BAR.NUM_102).

endDeclaration();
PUSH_BUTTON_3  = ScrFactory.getGUIPushButton("PUSH_BUTTON$3",MASK_TOOL).

setStyle("BITMAP").

setStyle("SELF-ACT").

setSize(NUM_16.theValue.floatValue(),NUM_16.theValue.floatValue()).

addColumn(NUM_1.theValue.floatValue()).

setAtLine(NUM_2.theValue.floatValue()).

setTitle(TEXT_PASTE).

setPrompt(true).
setProp("BITMAP-HANDLE", 
(CobValue) HBMPTB).

setProp("BITMAP-NUMBER", 
TOOL_BAR.NUM_4).

setProp("BITMAP-WIDTH", 
TOOL_BAR.NUM_16).

setProp("EXCEPTION-VALUE", 
TOOL_BAR.NUM_103).

endDeclaration();
BAR_1  = ScrFactory.getGUIBar("BAR$1",MASK_TOOL).

setLinesInCell(true).

setLines(NUM_2.theValue.floatValue()).

addColumn(NUM_1.theValue.floatValue()).

setColor(NUM_16.theValue.intValue()).

setPrompt(true).
setProp("WIDTH", 
TOOL_BAR.NUM_2).

setProp("SHADING", 
TOOL_BAR.NUM_MINUS_1).
setProp("SHADING", 
TOOL_BAR.NUM_1).

endDeclaration();
// Returns 104, which MAIN answers only with a message box reading "Your function".
PUSH_BUTTON_4  = ScrFactory.getGUIPushButton("PUSH_BUTTON$4",MASK_TOOL).

setStyle("BITMAP").

setStyle("SELF-ACT").

setSizesInCell(true).

setSize(NUM_16.theValue.floatValue(),NUM_16.theValue.floatValue()).

addColumn(NUM_1.theValue.floatValue()).

setAtLine(NUM_2.theValue.floatValue()).

setTitle(TEXT_YOUR_FUNCTION).

setPrompt(true).
setProp("TITLE-POSITION", 
TOOL_BAR.NUM_2).

setProp("HINT", 
TOOL_BAR.HINT_EXECUTE).

setProp("BITMAP-HANDLE", 
(CobValue) HBMPTB).

setProp("BITMAP-NUMBER", 
TOOL_BAR.NUM_5).

setProp("BITMAP-WIDTH", 
TOOL_BAR.NUM_16).

setProp("EXCEPTION-VALUE", 
TOOL_BAR.NUM_104).

endDeclaration();
RETURN_CODE_MEM = Factory.getMem(8);
// An eight-byte signed binary of 18 digits starting at 0; it takes CUST_FONT's result and then the
// final W$BITMAP result, and call returns it when GOBACK carries no value.
RETURN_CODE = Factory.getVarBinary(
RETURN_CODE_MEM,
0,
8,
false,
TOOL_BAR.NUM_0,
null,
null,
"RETURN-CODE",
false,
18,
0,
true,
false,
false);
TRANSACTION_STATUS_MEM = Factory.getMem(2);
TRANSACTION_STATUS = Factory.getVarAlphanumPrv( 
TRANSACTION_STATUS_MEM,
0,
2,
false,
null,
null,
null,
"TRANSACTION-STATUS",
false,
false);
}

/**
 * Stores the arguments here and in the runtime Factory; the null result becomes the argument array
 * for the first call from main.
 */
public Object[] 
_setCommandLineArgs(
String[] aGArgs) {
Factory _f = Factory.get();
gArgs = aGArgs;
_f.gArgs = aGArgs;
return null;
}

/**
 * Runs the program as an application; the loop repeats only when a NewRunUnitException hands over
 * another program to run, and the process exits with the last run's code.
 */
public static void
main(String[] gArgs) {

Object[] callGArgs = gArgs;
boolean runLoop = true;
ScreenUtility.getGuiFactory();
IscobolCall iscobolCall = (IscobolCall) new TOOL_BAR();
// cArgs is null here, so call skips its own argument conversion, since gArgs is already set.
Object[] cArgs = ((TOOL_BAR)iscobolCall)._setCommandLineArgs(gArgs);
Logger log = LoggerFactory.get(2);
CobolVar _retValue = null;
int _exitCode = 0;
while(runLoop) {
  try {
    // Pushes the program onto the runtime's active-call stack before each run; a new run unit pops
    // it before replacing it.
    iscobolCall = Factory.activeCallsPush(iscobolCall,callGArgs);
    if (log != null)
        log.info("ENTER PROGRAM 'TOOL_BAR' {");
    _retValue = (CobolVar) iscobolCall.call(cArgs);
    _exitCode = _retValue.toint();
  } catch(NewRunUnitException ex) {
      Factory.activeCallsPop();
      iscobolCall = ex.call;
      // The new program and its arguments replace the current ones, and the loop restarts without
      // reaching runLoop = false.
      callGArgs = cArgs = ex.argv;
      continue;
  } catch(StopRunException ex) {
      // STOP RUN supplies its own exit code in place of the return value of call.
      _exitCode = ex.getExitCode();
  } catch(Throwable ex) {
      Logger _log = LoggerFactory.getCurrLog();
      if (_log != null) {
          java.io.StringWriter _wr = new java.io.StringWriter();
          ex.printStackTrace(new java.io.PrintWriter(_wr));
          _log.info(_wr.toString());
      }
      ErrorBox.show(ex);
      // Any other failure is logged with its stack trace when a current log exists, shown in an
      // error box, and ends the process with code 255.
      _exitCode = 255;
  } finally {
      if (log != null)
          log.info("EXIT PROGRAM 'TOOL_BAR' }");
  }
  runLoop = false;
}
// The runtime is stopped with the same code the JVM then exits with.
Factory.stopRun(_exitCode);
System.exit(_exitCode);
return;
} // main

public int 
iscobolVersion() {
return 1131;
}

public int 
iscobolRequired() {
return 1128;
}

/**
 * Split on spaces into an argument array that the static initializer passes to
 * Factory.checkCompileFlags.
 */
public final static String[] 
$comp_flags$ = ("TOOL_BAR -oe -b -sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples " +
"-jc -cghv -g -jj").split(" ");

private static byte[] CLASS_UID = new byte[] {118,118,115,116,115,113,115,121,115,112,115,
116,118,115,118,115,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,
113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};

static {
try {
// A runtime lacking checkCompileFlags throws NoSuchMethodError, which is swallowed so the class
// still loads.
Factory.checkCompileFlags($comp_flags$);
} catch(NoSuchMethodError e) { }
}

public void 
finalize() {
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
private NumericVar CONTROL_HANDLE;
private byte[] DEFAULT_FONT_MEM;
private NumericVar DEFAULT_FONT;
private byte[] LM_ZOOM_MEM;
private NumericVar LM_ZOOM;
private byte[] CRT_STATUS_MEM;
private NumericVar CRT_STATUS;
private byte[] HWIN_MEM;
private NumericVar HWIN;
private byte[] CLOSE_WIN_MEM;
private NumericVar CLOSE_WIN;
private byte[] CONTROL_FONT_MEM;
private NumericVar CONTROL_FONT;
private byte[] HTOOLBAR_MEM;
private NumericVar HTOOLBAR;
private byte[] HBMPTB_MEM;
private NumericVar HBMPTB;
private byte[] HEF_MEM;
private NumericVar HEF;
private byte[] MASK_MEM;
private BaseGUIControl MASK;
private BaseGUIControl LABEL;
private BaseGUIControl EF1;
private BaseGUIControl LABEL_1;
private BaseGUIControl EF2;
private BaseGUIControl LABEL_2;
private BaseGUIControl EF3;
private BaseGUIControl LABEL_3;
private BaseGUIControl EF4;
private BaseGUIControl LABEL_4;
private BaseGUIControl EF5;
private BaseGUIControl LABEL_5;
private BaseGUIControl EF6;
private BaseGUIControl PB_EXIT;
private byte[] MASK_TOOL_MEM;
private BaseGUIControl MASK_TOOL;
private BaseGUIControl PUSH_BUTTON;
private BaseGUIControl BAR;
private BaseGUIControl PUSH_BUTTON_1;
private BaseGUIControl PUSH_BUTTON_2;
private BaseGUIControl PUSH_BUTTON_3;
private BaseGUIControl BAR_1;
private BaseGUIControl PUSH_BUTTON_4;

final NumericLiteralAll ZERO = Factory.getFigurativeZero(false);

static final NumericVar NUM_27 = Factory.getNumLiteral(27,2,0,false);
static final PicX TEXT_LABEL = Factory.getStrLiteral("Label:");
static final PicX TEXT_ARTIST = Factory.getStrLiteral("Artist:");
static final PicX HINT_EXECUTE = Factory.getStrLiteral("Execute Your Function");
static final PicX TEXT_TITLE = Factory.getStrLiteral("Title:");
static final PicX TEXT_EXIT = Factory.getStrLiteral("Exit");
static final PicX TEXT_LENGTH = Factory.getStrLiteral("Length:");
static final PicX HINT_ESC = Factory.getStrLiteral("Esc");
static final PicX TEXT_PASTE = Factory.getStrLiteral("Paste");
static final PicX TEXT_YEAR = Factory.getStrLiteral("Year:");
static final NumericVar NUM_16415 = Factory.getNumLiteral(16415,5,0,false);
static final NumericVar NUM_70 = Factory.getNumLiteral(70,2,0,false);
static final PicX TEXT_CUT = Factory.getStrLiteral("Cut");
static final NumericVar NUM_54 = Factory.getNumLiteral(54,2,0,false);
static final NumericVar NUM_10 = Factory.getNumLiteral(10,2,0,false);
static final NumericVar NUM_12 = Factory.getNumLiteral(12,2,0,false);
static final PicX TEXT_COPY = Factory.getStrLiteral("Copy");
static final NumericVar NUM_MINUS_1 = Factory.getNumLiteral(-1,1,0,false);
static final NumericVar NUM_16 = Factory.getNumLiteral(16,2,0,false);
static final PicX TEXT_YOUR_FUNCTION = Factory.getStrLiteral("Your Function");

/**
 * Shared entry for main and other callers: checks the runtime version, fills gArgs from the call
 * arguments when needed, then runs paragraphs 1 to 5 through perform.
 */
public Object call(Object[] _cArgs) {
Version.checkVersion(this);

if (gArgs == null && _cArgs != null) {
gArgs = new String[_cArgs.length];
for (int i = 0; i < _cArgs.length; i++) {
    // A null argument leaves a null slot, so gArgs keeps the same length as _cArgs.
    if (_cArgs[i] != null)
    gArgs[i] = _cArgs[i].toString();
}
Factory.get().gArgs = gArgs;
}

try {

try {
perform(1,5);
} 
catch (GobackException _exc) {
 // GOBACK with a value returns that value; without one, control falls through to return
 // RETURN-CODE.
 if (_exc.getReturnValue() != null) 
     return _exc.getReturnValue();
 }

return RETURN_CODE;
}
catch(Throwable t) {
throw t;
}
}
/**
 * Runs paragraphs from startPar through exitPar by falling through the switch cases in order,
 * returning as soon as a case's number equals exitPar; a paragraph's result is stored in startPar
 * but does not change which case runs next. A GotoException restarts the switch at its target
 * paragraph, and an ExitSectionException stops the loop. For example, perform(5, 5) runs only
 * WIN-EVT.
 */
public void
perform(
 int startPar, int exitPar) {
boolean done = false;
while (!done) 
try { 
switch(startPar) {
 case 1: 
 startPar = MAIN();
 if (exitPar == 1) return;
 case 2: 
 startPar = COPY_TEXT();
 if (exitPar == 2) return;
 case 3: 
 startPar = CUT_TEXT();
 if (exitPar == 3) return;
 case 4: 
 startPar = PASTE_TEXT();
 if (exitPar == 4) return;
 case 5: 
 startPar = WIN_EVT();
 if (exitPar == 5) return;
 break;
 default:
 break;
}
// Reached when no case matched exitPar, for example when startPar is outside 1 to 5.
done = true;
}
catch(GotoException _exc) {
startPar = _exc.parNum;
}
catch(ExitSectionException _exc) {
done=true;
}
}     // perform

/**
 * Never returns normally, because it ends by throwing GobackException, so perform(1, 5) never
 * falls through into the later paragraphs; the three text paragraphs run only as direct calls from
 * the accept handler.
 */
private final int MAIN() throws GotoException{
//   CALL "W$BITMAP" to load "files/tools.gif" into HBMPTB
try {
((CobolVar)
Factory.call(
 "W$BITMAP",null,
 new Object[] {
 NUM_3.byVal(),
 BITMAP_FILE.byVal()}
)).moveTo(HBMPTB);
}
catch(CallOverflowException _ex) {
// A failed W$BITMAP call is wrapped and propagates out of call, unlike the font call below.
throw new WrapperException(_ex);
}
//   CALL "CUST_FONT" USING CONTROL-FONT
//   ON EXCEPTION MOVE DEFAULT-FONT TO CONTROL-FONT
try {
RETURN_CODE.set(
(Object)Factory.call("CUST_FONT",null,
new CobolVar[] {
(CONTROL_FONT.byRef())}));
}
catch(CallOverflowException _ex) {
// When CUST_FONT cannot be called, the exception is kept in EXCEPTION-OBJECT and CONTROL-FONT is
// set from DEFAULT-FONT before the window is displayed.
EXCEPTION_OBJECT = _ex;
DEFAULT_FONT.moveTo(CONTROL_FONT);
}
// The window is built while holding the GUI environment's lock; its minimum size and lines repeat
// the initial 70 by 21, and the event procedure is registered with paragraphs 5 to 5, the case
// perform maps to WIN-EVT.
synchronized (ScrFactory.getGUIEnviroment()) {
//   DISPLAY STANDARD GRAPHICAL WINDOW "TOOL-BAR Control", EVENT PROCEDURE WIN-EVT, HANDLE HWIN
ScrFactory.getGUIDisplayWindow("STANDARD")
.setGraphical(true)
.setSize((NUM_21).theValue.floatValue(),(NUM_70).theValue.floatValue())
.setAtColumn((NUM_65).theValue.floatValue())
.setAtLine((NUM_2).theValue.floatValue())
.setTitle(TEXT_WINDOW_TITLE)
.setTitlePosition(2)
.setBackLow(true)
.setEventProc(this,5,5,EVENT_STATUS)
.setControlFont(CONTROL_FONT)
.setResizable(true)
.setMinSize((NUM_70))
.setMinLines((NUM_21))
.setLayoutManager(LM_ZOOM)
.setHandle(HWIN)

.endDisplay();
} // sync

//     DISPLAY MASK
ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
//     DISPLAY TOOL-BAR HANDLE HTOOLBAR, CONTROL FONT CONTROL-FONT
ScrFactory.getGUIDisplayToolBar()
.setControlFont(CONTROL_FONT)
.setHandle(HTOOLBAR)
.endDisplay();
//     DISPLAY MASK-TOOL UPON HTOOLBAR
ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIEnviroment().getControl(MASK_TOOL,HTOOLBAR),HTOOLBAR).endDisplay();

//   PERFORM UNTIL CRT-STATUS = 27 (Esc) OR CLOSE-WIN = 1
while (!((((CRT_STATUS.theValue.lnUnscValue == TOOL_BAR.NUM_27.theValue.lnUnscValue))) || (((CLOSE_WIN.theValue.lnUnscValue == TOOL_BAR.NUM_1.theValue.lnUnscValue))))) {
//     ACCEPT MASK
try {
ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
CobolRecordAccept _p = null;
// Repeats the accept until the runtime reports it terminated; the response and exception steps are
// skipped whenever the event action read from EVENT-STATUS is 2.
do {
    _p = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL,
        EVENT_STATUS, null, ScrFactory.getGUIEnviroment(),
        ScrFactory.getGUIEnviroment().accept(
            CRT_STATUS,
            SCREEN_CONTROL,
            EVENT_STATUS,
            null,
            null,
            MASK, true,null,
            _p ,
            false),
        true, false);
    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, _p) != 2) {
        ScrFactory.getGUIEnviroment().responseAccept(
            CRT_STATUS, SCREEN_CONTROL,
            EVENT_STATUS, null, _p);
        ScrFactory.getGUIEnviroment().manageAcceptException(
            CRT_STATUS, SCREEN_CONTROL,
            EVENT_STATUS, null, _p, true);
    }
} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(
    CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
    null,
    _p, true));
}
catch(AcceptException _exc_) {
// A button click ends the accept with an AcceptException and leaves that button's exception value
// in CRT-STATUS; for example, Copy gives 102 and runs COPY-TEXT.
EXCEPTION_OBJECT = _exc_;
// Remember the control that raised the exception
 CONTROL_HANDLE.moveTo(HEF);

// Values not listed here, such as 27 from Exit, do nothing in this switch and instead end the
// outer loop at its next test.
switch(CRT_STATUS.toint()) {
case 101: 
 CUT_TEXT();
break;
case 102: 
 COPY_TEXT();
break;
case 103: 
 PASTE_TEXT();
break;
case 104: 
ScrFactory.getGUIMessageBox().setText("Your function")
.setAcceptTimeout(null)
.isCp(false)
.show(null);
break;
default:
break;
}

}

// Sets byte 0 of SCREEN-CONTROL to 4 after every pass, whether the accept ended normally or by
// exception, before the loop condition is tested again.
ACCEPT_CONTROL.set(4L);
}

// Release the screens, the tool bar, the window and the font
ScrFactory.getGUIEnviroment().destroy(MASK);
// Both screens are released before the tool bar, and the tool bar before the window; the font goes
// after the window that used it.
ScrFactory.getGUIEnviroment().destroy(MASK_TOOL);
ScrFactory.getGUIEnviroment().destroy(HTOOLBAR);
ScrFactory.getGUIEnviroment().destroy(HWIN);
ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);

//   CALL "W$BITMAP" to free HBMPTB
try {
// Unlike the load, this call passes HBMPTB by reference, and its result overwrites CUST_FONT's
// result in RETURN-CODE.
RETURN_CODE.set(
(Object)Factory.call(
 "W$BITMAP",null,
 new Object[] {
 NUM_2.byVal(),
 HBMPTB.byRef()}
));
}
catch(CallOverflowException _ex) {
throw new WrapperException(_ex);
}
// Ends MAIN by GOBACK, which call turns into its return value.
throw GobackException.go;

}



/**
 * Sends ACTION 2 to the control in HEF, passing the same status records that ACCEPT uses; it is
 * reached for exception value 102, after HEF has been set.
 */
private final int COPY_TEXT() throws GotoException{
//   MODIFY HEF, ACTION = 2

 ScrFactory.getGUIEnviroment()
            .modifyControl(HEF)
                       .modifyProp(
                           CRT_STATUS,
                           SCREEN_CONTROL, 
                           EVENT_STATUS, 
                           null,
                       "ACTION",NUM_2)
               .endModify();
return 0;
}



/**
 * Same MODIFY as COPY-TEXT but with ACTION 1, reached for exception value 101.
 */
private final int CUT_TEXT() throws GotoException{
//   MODIFY HEF, ACTION = 1

 ScrFactory.getGUIEnviroment()
            .modifyControl(HEF)
                       .modifyProp(
                           CRT_STATUS,
                           SCREEN_CONTROL, 
                           EVENT_STATUS, 
                           null,
                       "ACTION",NUM_1)
               .endModify();
return 0;
}



/**
 * Same MODIFY again with ACTION 3, reached for exception value 103.
 */
private final int PASTE_TEXT() throws GotoException{
//   MODIFY HEF, ACTION = 3

 ScrFactory.getGUIEnviroment()
            .modifyControl(HEF)
                       .modifyProp(
                           CRT_STATUS,
                           SCREEN_CONTROL, 
                           EVENT_STATUS, 
                           null,
                       "ACTION",NUM_3)
               .endModify();
return 0;
}


static final PicX TEXT_WINDOW_TITLE = Factory.getStrLiteral("TOOL-BAR Control");
static final NumericVar NUM_0 = Factory.getNumLiteral(0,1,0,false);
static final NumericVar NUM_1 = Factory.getNumLiteral(1,1,0,false);
static final NumericVar NUM_2 = Factory.getNumLiteral(2,1,0,false);
static final PicX BITMAP_FILE = Factory.getStrLiteral("files/tools.gif");
static final NumericVar NUM_101 = Factory.getNumLiteral(101,3,0,false);
static final NumericVar NUM_3 = Factory.getNumLiteral(3,1,0,false);
static final NumericVar NUM_102 = Factory.getNumLiteral(102,3,0,false);
static final NumericVar NUM_4 = Factory.getNumLiteral(4,1,0,false);
static final NumericVar NUM_103 = Factory.getNumLiteral(103,3,0,false);
static final NumericVar NUM_5 = Factory.getNumLiteral(5,1,0,false);
static final NumericVar NUM_104 = Factory.getNumLiteral(104,3,0,false);
static final NumericVar NUM_6 = Factory.getNumLiteral(6,1,0,false);
static final PicX TEXT_GENRE = Factory.getStrLiteral("Genre:");
static final NumericVar NUM_8 = Factory.getNumLiteral(8,1,0,false);
static final NumericVar NUM_62 = Factory.getNumLiteral(62,2,0,false);
static final NumericVar NUM_20 = Factory.getNumLiteral(20,2,0,false);
static final NumericVar NUM_21 = Factory.getNumLiteral(21,2,0,false);
static final NumericVar NUM_65 = Factory.getNumLiteral(65,2,0,false);

/**
 * Only event types 1 and 16415 change anything; any other type returns 0 with CLOSE-WIN untouched.
 */
private final int WIN_EVT() throws GotoException{
// Event type 1 or 16415 marks the window as closing
if (EVENT_TYPE.num().compareTo(TOOL_BAR.NUM_1.theValue)==0) {
CLOSE_WIN.set(1L);
}
else {
if (EVENT_TYPE.num().compareTo(TOOL_BAR.NUM_16415.theValue)==0) {
// For type 16415 it also writes 7 into EVENT-ACTION, the last byte of EVENT-STATUS, before setting
// CLOSE-WIN.
EVENT_ACTION.set(7L);
CLOSE_WIN.set(1L);
}
}
return 0;
}

}
