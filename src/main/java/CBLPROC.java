/*
 * Runs a GUI window from which the user installs or removes the handler programs ERRORPROC and
 * EXITPROC through the CBL_ERROR_PROC and CBL_EXIT_PROC routines, triggers a runtime error on
 * purpose, and opens either handler's source in TEXTVIEWER. main builds the instance, hands the
 * command line to the runtime and invokes call, which runs perform from paragraph 1 through 10.
 * MAIN shows the window and repeats an accept until the Exit button or the window event handled by
 * WIN_EVT ends the loop. Each button's exception value arrives in CRT_STATUS, and
 * EXCEPTION_HANDLING routes it to one paragraph. MAIN finishes by throwing a goback, so the later
 * paragraphs run only when EXCEPTION_HANDLING calls them.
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

public class CBLPROC implements IscobolClass, IscobolCall {

/**
 * Command-line arguments for this run unit, filled by _setCommandLineArgs from main, or by call
 * from argv when the program is invoked without them.
 */
String[] gArgs;

/**
 * Allocates each data item's backing byte array and binds a typed view over it, then declares the
 * screen controls; some views overlay another item's memory, so writing one changes the other.
 */
public CBLPROC() {
	DEFAULT_FONT_MEM = Factory.getMem(4);
	DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
	EVENT_STATUS_MEM = Factory.getMem(25);
	EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
	// EVENT_TYPE reads the first four bytes of EVENT_STATUS as a binary number, so WIN_EVT sees
	// the event code the runtime writes into EVENT_STATUS.
	EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
	SCREEN_CONTROL_MEM = Factory.getMem(10);
	SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
	// ACCEPT_CONTROL is the first byte of SCREEN_CONTROL, which MAIN passes to every accept, so
	// setting it changes what that accept receives.
	ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
	LM_ZOOM_MEM = Factory.getMem(4);
	LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
	CRT_STATUS_MEM = Factory.getMem(5);
	CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
	HWIN_MEM = Factory.getMem(4);
	HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
	CONTROL_FONT_MEM = Factory.getMem(4);
	CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
	CLOSE_WIN_MEM = Factory.getMem(1);
	// Starts at 0; MAIN's loop keeps running until WIN_EVT sets it to 1.
	CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
	TABE_MEM = Factory.getMem(2);
	// Two bytes of memory with one-byte entries give a table of two elements, the table MAKE_ERROR
	// indexes past.
	TABE = Factory.getVarAlphanum(TABE_MEM, 0, 1, false, null, new int[]{1}, new int[]{2}, "TABE", false, false);
	IDX_MEM = Factory.getMem(1);
	IDX = Factory.getVarDisplayAcu(IDX_MEM, 0, 1, false, null, null, null, "IDX", false, 1, 0, false, false, false);
	BASE_SORG_PATH_MEM = Factory.getMem(100);
	BASE_SORG_PATH = Factory.getVarAlphanumPrv(BASE_SORG_PATH_MEM, 0, 100, false, null, null, null, "BASE-SORG-PATH", false, false);
	COMMAND_MEM = Factory.getMem(100);
	COMMAND = Factory.getVarAlphanum(COMMAND_MEM, 0, 100, false, null, null, null, "COMMAND", false, false);
	ScrFactory.getGUIEnviroment().setProgName("CBLPROC");
	MASK_MEM = Factory.getMem(0);
	// MASK is the parent screen: every frame and button below names it as parent, so displaying
	// MASK in MAIN shows all of them.
	MASK = (BaseGUIControl)ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
	FRAME = (BaseGUIControl)ScrFactory.getGUIFrame("FRAME", MASK).setStyle("ENGRAVED").setSize(NUM_4.theValue.floatValue(), NUM_55.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(ERROR_PROC_FRAME_TITLE).setPrompt(true).endDeclaration();
	// Each button's EXCEPTION-VALUE is what the accept leaves in CRT_STATUS; 1xx installs, 2xx
	// removes and 3xx views source, with a last digit of 1 for the error handler and 2 for the
	// exit handler, while 103 is Make error.
	PUSH_BUTTON = (BaseGUIControl)ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(INSTALL_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
	PUSH_BUTTON_1 = (BaseGUIControl)ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(REMOVE_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_201).endDeclaration();
	FRAME_1 = (BaseGUIControl)ScrFactory.getGUIFrame("FRAME$1", MASK).setStyle("ENGRAVED").setSize(NUM_4.theValue.floatValue(), NUM_55.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle(EXIT_PROC_FRAME_TITLE).setPrompt(true).endDeclaration();
	PUSH_BUTTON_2 = (BaseGUIControl)ScrFactory.getGUIPushButton("PUSH_BUTTON$2", MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setTitle(INSTALL_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_102).endDeclaration();
	PUSH_BUTTON_3 = (BaseGUIControl)ScrFactory.getGUIPushButton("PUSH_BUTTON$3", MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setTitle(REMOVE_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_202).endDeclaration();
	PUSH_BUTTON_4 = (BaseGUIControl)ScrFactory.getGUIPushButton("PUSH_BUTTON$4", MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_13.theValue.floatValue()).setTitle(MAKE_ERROR_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
	PUSH_BUTTON_5 = (BaseGUIControl)ScrFactory.getGUIPushButton("PUSH_BUTTON$5", MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(ERRORPROC_SOURCE_LABEL).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_301).endDeclaration();
	PUSH_BUTTON_6 = (BaseGUIControl)ScrFactory.getGUIPushButton("PUSH_BUTTON$6", MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_32.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(EXITPROC_SOURCE_LABEL).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_302).endDeclaration();
	// Value 27 matches the end test of MAIN's accept loop, so pressing Exit closes the program.
	PB_EXIT = (BaseGUIControl)ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(EXIT_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
	RETURN_CODE_MEM = Factory.getMem(8);
	// Signed 8-byte binary starting at 0; it receives each CALL result and is what call returns
	// when the goback carries no value.
	RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
	TRANSACTION_STATUS_MEM = Factory.getMem(2);
	TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
}

/**
 * Stores the arguments both here and on the runtime's current Factory, so that programs called
 * later see the same list; it always returns null, so main's first call passes null and call skips
 * rebuilding gArgs.
 */
public Object[] _setCommandLineArgs(String[] gArgs) {
	Factory parent$ = Factory.get();
	this.gArgs = gArgs;
	parent$.gArgs = gArgs;
	return null;
}
public static void main(String args[]) {
	Object[] argsObj = args;
	int exitCode = 0;
	IscobolCall tmpClass;
	// Obtained before the constructor runs, because the constructor already declares screen
	// controls.
	ScreenUtility.getGuiFactory();

	tmpClass = new CBLPROC();
	Object[] inArgs = ((CBLPROC)tmpClass)._setCommandLineArgs(args);

	Logger log = LoggerFactory.get(2);
	// The loop repeats only after a NewRunUnitException; every other outcome reaches the break
	// once.
	while (true) {
		try {
			// The call pushed onto the active-call stack is the one invoked, so its return
			// replaces tmpClass.
			tmpClass = Factory.activeCallsPush(tmpClass, argsObj);
			if (log != null)
				log.info("ENTER PROGRAM 'CBLPROC' {");
			// call returns RETURN_CODE or a goback value as a CobolVar; its integer value becomes
			// the process exit code.
			exitCode = ((CobolVar)tmpClass.call(inArgs)).toint();
		}
		catch (NewRunUnitException nru)	{
			Factory.activeCallsPop();
			// start over with the call carried by the new run unit
			tmpClass = nru.call;
			// The new run unit's arguments serve both as call arguments and as the arguments
			// pushed on the next pass.
			inArgs = argsObj = nru.argv;
			continue;
		}
		catch (StopRunException sre) {
			exitCode = sre.getExitCode();
		}
		catch (Throwable ex) {
			// Any other failure has its stack trace written to the current log when one exists and
			// is then shown to the user, and the exit code becomes 255.
			Logger l = LoggerFactory.getCurrLog();
			if (l != null)
			{
				StringWriter sw = new StringWriter();
				ex.printStackTrace(new PrintWriter(sw));
				l.info(sw.toString());
			}	//show exception in error box
			ErrorBox.show(ex);
			exitCode = 255;
		}
		finally	{
			// Runs on every pass, including the one restarted by a new run unit, so each entry log
			// line gets a matching exit line.
			if (log != null) log.info("EXIT PROGRAM 'CBLPROC' }");
		}
		break;
	}
	// The runtime is stopped with the chosen code before the JVM exits with the same code.
	Factory.stopRun(exitCode);
	System.exit(exitCode);
}
public int iscobolVersion() {
	return 1131;
}		//genversion
public int iscobolRequired() {
	return 1128;
}	//minversion
public static final String[] $comp_flags$ = {"CBLPROC", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};
static {
	// A runtime without checkCompileFlags raises NoSuchMethodError, which is ignored so the class
	// still loads.
	try { Factory.checkCompileFlags($comp_flags$); } catch (NoSuchMethodError nsme) { }
}
@Override
public void finalize() {
}
@Override
public Object call(Object[] argv) {
	Version.checkVersion(this);
	// Only when no arguments were stored yet: each argv entry becomes its string form and null
	// entries stay null, e.g. {"x", null} gives gArgs {"x", null}.
	if (gArgs == null && argv != null) {
		gArgs = new String[argv.length];
		for (int i = 0; i < argv.length; i++)
			if (argv[i] != null)
				gArgs[i] = argv[i].toString();
		Factory.get().gArgs = gArgs;
	}
	try {
		// Runs from MAIN to the last paragraph; MAIN's goback ends this early, and a goback
		// carrying a value returns that value instead of RETURN_CODE.
		try
		{perform(1, 10);}
		catch (GobackException goback)
		{if (goback.getReturnValue() != null) return goback.getReturnValue();}
	}
	catch (Throwable anyEx) {
		throw anyEx;
	}
	return RETURN_CODE;
}
private static byte[] CLASS_UID = new byte[] {115, 116, 118, 116, 115, 115, 115, 117, 118, 118, 115, 112, 118, 113, 115, 115, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
// paragraphs fall through one after another until the exit point is reached
public void perform(int parNum, int exitPoint) {
	boolean run$ = true;
	// Switch cases fall through, so starting at parNum runs every following paragraph until the
	// one numbered exitPoint finishes; perform(4, 4) would run only CBLERRORPROC. A GotoException
	// restarts the loop at its target paragraph, and an ExitSectionException ends it.
	while (run$) {
		try {
			switch (parNum) {
				case (1):
				parNum = MAIN();
				if (exitPoint == 1) { run$ = false; continue; }
				case (2):
				parNum = EXCEPTION_HANDLING();
				if (exitPoint == 2) { run$ = false; continue; }
				case (3):
				parNum = WIN_EVT();
				if (exitPoint == 3) { run$ = false; continue; }
				case (4):
				parNum = CBLERRORPROC();
				if (exitPoint == 4) { run$ = false; continue; }
				case (5):
				parNum = REMOVE_CBLERRORPROC();
				if (exitPoint == 5) { run$ = false; continue; }
				case (6):
				parNum = CBLEXITPROC();
				if (exitPoint == 6) { run$ = false; continue; }
				case (7):
				parNum = REMOVE_CBLEXITPROC();
				if (exitPoint == 7) { run$ = false; continue; }
				case (8):
				parNum = MAKE_ERROR();
				if (exitPoint == 8) { run$ = false; continue; }
				case (9):
				parNum = VIEW_CBLERRORPROC();
				if (exitPoint == 9) { run$ = false; continue; }
				case (10):
				parNum = VIEW_CBLEXITPROC();
				if (exitPoint == 10) { run$ = false; continue; }
				default:
				run$ = false;
			} //goto
		} //goto
		catch (GotoException g2) { parNum = g2.parNum; }
		catch (ExitSectionException ese) { run$ = false; }
	} //while
}
private final byte[] DEFAULT_FONT_MEM;
private final NumericVar DEFAULT_FONT;
private final byte[] EVENT_STATUS_MEM;
private final PicX EVENT_STATUS;
private final NumericVar EVENT_TYPE;
private final byte[] SCREEN_CONTROL_MEM;
private final PicX SCREEN_CONTROL;
private final NumericVar ACCEPT_CONTROL;
private final byte[] LM_ZOOM_MEM;
private final NumericVar LM_ZOOM;
private final byte[] CRT_STATUS_MEM;
private final NumericVar CRT_STATUS;
private final byte[] HWIN_MEM;
private final NumericVar HWIN;
private final byte[] CONTROL_FONT_MEM;
private final NumericVar CONTROL_FONT;
private final byte[] CLOSE_WIN_MEM;
private final NumericVar CLOSE_WIN;
private final byte[] TABE_MEM;
private final PicX TABE;
private final byte[] IDX_MEM;
private final NumericVar IDX;
private final byte[] BASE_SORG_PATH_MEM;
private final PicX BASE_SORG_PATH;
private final byte[] COMMAND_MEM;
private final PicX COMMAND;
private final byte[] MASK_MEM;
private final BaseGUIControl MASK;
private final BaseGUIControl FRAME;
private final BaseGUIControl PUSH_BUTTON;
private final BaseGUIControl PUSH_BUTTON_1;
private final BaseGUIControl FRAME_1;
private final BaseGUIControl PUSH_BUTTON_2;
private final BaseGUIControl PUSH_BUTTON_3;
private final BaseGUIControl PUSH_BUTTON_4;
private final BaseGUIControl PUSH_BUTTON_5;
private final BaseGUIControl PUSH_BUTTON_6;
private final BaseGUIControl PB_EXIT;
private final byte[] RETURN_CODE_MEM;
private final NumericVar RETURN_CODE;
private final byte[] TRANSACTION_STATUS_MEM;
private final PicX TRANSACTION_STATUS;
/**
 * Holds the last call-overflow or accept exception caught in MAIN; nothing in this class reads it
 * back.
 */
private Throwable EXCEPTION_OBJECT;
final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
/**
 * Numeric literals used as control sizes, positions, exception values and comparison constants.
 */
static final NumericVar NUM_25 = Factory.getNumLiteral(25L,2,0,false);
/**
 * The one-byte value MAKE_ERROR copies into the table.
 */
static final PicX ERROR_SOURCE_TEXT = Factory.getStrLiteral("a");
static final NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0,false);
static final PicX MAKE_ERROR_TITLE = Factory.getStrLiteral("Make error");
static final PicX MAIN_WINDOW_TITLE = Factory.getStrLiteral("CBL_ERROR_PROC and CBL_EXIT_PROC routines");
static final PicX EXITPROC_SOURCE_PATH = Factory.getStrLiteral("/EXITPROC.cbl");
static final PicX ERRORPROC_SOURCE_LABEL = Factory.getStrLiteral("CBL_ERROR_PROC source code");
static final PicX EXIT_BUTTON_TITLE = Factory.getStrLiteral("Exit");
static final PicX ERRORPROC_SOURCE_PATH = Factory.getStrLiteral("/ERRORPROC.cbl");
static final NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0,false);
static final NumericVar NUM_30 = Factory.getNumLiteral(30L,2,0,false);
static final NumericVar NUM_32 = Factory.getNumLiteral(32L,2,0,false);
static final NumericVar NUM_55 = Factory.getNumLiteral(55L,2,0,false);
static final NumericVar NUM_13 = Factory.getNumLiteral(13L,2,0,false);
static final PicX REMOVE_BUTTON_TITLE = Factory.getStrLiteral("Remove");
static final PicX EXITPROC_SOURCE_LABEL = Factory.getStrLiteral("CBL_EXIT_PROC source code");
/**
 * Middle part of the source path that VIEW_CBLERRORPROC and VIEW_CBLEXITPROC build for TEXTVIEWER.
 */
static final PicX ROUTINES_DIR = Factory.getStrLiteral("s-routines");
static final PicX ERROR_PROC_FRAME_TITLE = Factory.getStrLiteral("CBL_ERROR_PROC");
static final PicX EXITPROC_NAME = Factory.getStrLiteral("EXITPROC");
static final PicX INSTALL_BUTTON_TITLE = Factory.getStrLiteral("Install");
static final PicX SPACE_FIGURATIVE = Factory.getFigurativeSpace();
static final PicX EXIT_PROC_FRAME_TITLE = Factory.getStrLiteral("CBL_EXIT_PROC");
static final NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false);
static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false);
static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false);
static final NumericVar NUM_101 = Factory.getNumLiteral(101L,3,0,false);
static final NumericVar NUM_3 = Factory.getNumLiteral(3L,1,0,false);
static final NumericVar NUM_201 = Factory.getNumLiteral(201L,3,0,false);
static final NumericVar NUM_102 = Factory.getNumLiteral(102L,3,0,false);
static final NumericVar NUM_4 = Factory.getNumLiteral(4L,1,0,false);
static final NumericVar NUM_202 = Factory.getNumLiteral(202L,3,0,false);
static final NumericVar NUM_103 = Factory.getNumLiteral(103L,3,0,false);
static final NumericVar NUM_301 = Factory.getNumLiteral(301L,3,0,false);
static final NumericVar NUM_302 = Factory.getNumLiteral(302L,3,0,false);
static final NumericVar NUM_7 = Factory.getNumLiteral(7L,1,0,false);
static final NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0,false);
static final PicX ERRORPROC_NAME = Factory.getStrLiteral("ERRORPROC");
static final NumericVar NUM_9 = Factory.getNumLiteral(9L,1,0,false);
static final NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,false);
static final NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0,false);
static final NumericVar NUM_62 = Factory.getNumLiteral(62L,2,0,false);
static final NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0,false);
//EXCEPTION_HANDLING
private final int EXCEPTION_HANDLING()
throws GotoException {
// Dispatches on the status of the last accept; any other value, such as 27 from Exit or the status
// left after the window event, does nothing here and the loop test in MAIN decides what follows.
// Each handler is called directly, so control returns here and then back to MAIN.
switch (CRT_STATUS.toint()) {
case (101) :{
CBLERRORPROC();
	break;
}
case (102) :{
CBLEXITPROC();
	break;
}
case (103) :{
MAKE_ERROR();
	break;
}
case (201) :{
REMOVE_CBLERRORPROC();
	break;
}
case (202) :{
REMOVE_CBLEXITPROC();
	break;
}
case (301) :{
VIEW_CBLERRORPROC();
	break;
}
case (302) :{
VIEW_CBLEXITPROC();
	break;
}
default :{
	break;
}/*EVALUATE*/
}
return 0;
} //END SECTION/PARAGRAPH/
//MAIN
private final int MAIN()
throws GotoException {
	try {
		// CUST_FONT fills CONTROL_FONT by reference; if that call cannot be made, the default font
		// is moved in instead, so the window always gets a control font.
		RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] {CONTROL_FONT.byRef()}));
	} catch (CallOverflowException callOvfEx) {
		EXCEPTION_OBJECT = callOvfEx;
		DEFAULT_FONT.moveTo(CONTROL_FONT);
		//MOVE DEFAULT_FONT(NUMERIC) TO CONTROL_FONT(NUMERIC)
	}
	synchronized (ScrFactory.getGUIEnviroment()) {
		// Opens a 21-line by 70-column window whose minimum size is the same, so it can only grow;
		// its event procedure is paragraph 3, WIN_EVT, and its handle goes to HWIN for the destroy
		// at the end.
		ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(MAIN_WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 3, 3, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
	}
	ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
	// Ends on the Exit button (27) or when WIN_EVT has set CLOSE_WIN to 1, e.g. the window event
	// with type 1 stops the loop after the current pass.
	while (!(CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)) {
		try {
			CobolRecordAccept iscobolRecordAccept$ = null;
			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			// Repeats the accept on MASK until the runtime reports the accept as terminated.
			do {iscobolRecordAccept$ = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment()
				.accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, iscobolRecordAccept$, false),
				true, false);
			if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, iscobolRecordAccept$) != 2) {
				ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, iscobolRecordAccept$);
				ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, iscobolRecordAccept$, true);
			}
			}while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, iscobolRecordAccept$, true)));
		} catch (AcceptException acceptEx) {
			// A failed accept is only recorded; the pass still dispatches on whatever CRT_STATUS
			// holds.
			EXCEPTION_OBJECT = acceptEx;
		}
		EXCEPTION_HANDLING();
		// Written after each pass, so the next accept receives this value in SCREEN_CONTROL.
		ACCEPT_CONTROL.set(4L);
		//MOVE 4L(LITERAL) TO ACCEPT_CONTROL(NUMERIC-DISPLAY)
	}
	// Removes the screen, the window by its handle and the font before leaving.
	ScrFactory.getGUIEnviroment().destroy(MASK);
	ScrFactory.getGUIEnviroment().destroy(HWIN);
	ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
	// Thrown rather than returned, so perform stops before falling into paragraph 2; call catches
	// it.
	throw GobackException.go;
} //END SECTION/PARAGRAPH/
//CBLERRORPROC
private final int CBLERRORPROC()
throws GotoException {
	try {
		// Option 0 with the name ERRORPROC installs it as the error handler, while
		// REMOVE_CBLERRORPROC passes 1 for the same name. A call that cannot be made is wrapped
		// and escapes through call to main, which shows it and exits with 255; otherwise the
		// message appears whatever RETURN_CODE holds.
		RETURN_CODE.set((Object) Factory.call("CBL_ERROR_PROC", null, new Object[] {NUM_0.byVal(), ERRORPROC_NAME.byVal()}));
	} catch (CallOverflowException callOvfEx) {
		throw new WrapperException(callOvfEx);
	}
	ScrFactory.getGUIMessageBox().setText("The program 'ERRORPROC' has been loaded to handle errors").setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
	return 0;
} //END SECTION/PARAGRAPH/
//REMOVE_CBLERRORPROC
private final int REMOVE_CBLERRORPROC()
throws GotoException {
	try {
		RETURN_CODE.set((Object) Factory.call("CBL_ERROR_PROC", null, new Object[] {NUM_1.byVal(), ERRORPROC_NAME.byVal()}));
	} catch (CallOverflowException callOvfEx) {
		throw new WrapperException(callOvfEx);
	}
	ScrFactory.getGUIMessageBox().setText("The program 'ERRORPROC' has been removed").setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
	return 0;
} //END SECTION/PARAGRAPH/
//CBLEXITPROC
private final int CBLEXITPROC()
throws GotoException {
	try {
		// Same pattern as CBLERRORPROC, installing EXITPROC through CBL_EXIT_PROC with option 0.
		RETURN_CODE.set((Object) Factory.call("CBL_EXIT_PROC", null, new Object[] {NUM_0.byVal(), EXITPROC_NAME.byVal()}));
	} catch (CallOverflowException callOvfEx) {
		throw new WrapperException(callOvfEx);
	}
	ScrFactory.getGUIMessageBox().setText("The program 'EXITPROC' has been loaded to handle program termination").setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
	return 0;
} //END SECTION/PARAGRAPH/
//REMOVE_CBLEXITPROC
private final int REMOVE_CBLEXITPROC()
throws GotoException {
	try {
		// Option 1 removes EXITPROC, mirroring the install above.
		RETURN_CODE.set((Object) Factory.call("CBL_EXIT_PROC", null, new Object[] {NUM_1.byVal(), EXITPROC_NAME.byVal()}));
	} catch (CallOverflowException callOvfEx) {
		throw new WrapperException(callOvfEx);
	}
	ScrFactory.getGUIMessageBox().setText("The program 'EXITPROC' has been removed").setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
	return 0;
} //END SECTION/PARAGRAPH/
//MAKE_ERROR
private final int MAKE_ERROR()
throws GotoException {
	// IDX is one digit, so 5 fits; with two one-byte entries in TABE, subscript 5 points three
	// entries past the end.
	IDX.set(5L);
	//MOVE 5L(LITERAL) TO IDX(NUMERIC-DISPLAY)
	// the index lies beyond the two-element table, which raises a runtime error
	Factory.cp(ERROR_SOURCE_TEXT.getMemory(), TABE.atNC((int)IDX.theValue.lnUnscValue));
	return 0;
} //END SECTION/PARAGRAPH/
//VIEW_CBLERRORPROC
private final int VIEW_CBLERRORPROC()
throws GotoException {
	// The STRING below does not clear unused bytes of COMMAND, so initializing first keeps no
	// leftover characters from an earlier, longer path. The base path is cut at its first space
	// and joined directly to s-routines and the file name, e.g. "/demo" gives
	// "/demos-routines/ERRORPROC.cbl".
	COMMAND.defaultInitialize();
	//INITIALIZE COMMAND
	COMMAND.stringByte(new CobolVar[] {BASE_SORG_PATH, ROUTINES_DIR, ERRORPROC_SOURCE_PATH}, new CobolVar[] {SPACE_FIGURATIVE, SPACE_FIGURATIVE, null}, new boolean[] {true, false, false}, null, false);
	try {
		// TEXTVIEWER receives the path by reference and its result goes into RETURN_CODE; a call
		// that cannot be made is wrapped and ends the program through main.
		Factory.callRun("TEXTVIEWER", null, new CobolVar[] {COMMAND.byRef()}, RETURN_CODE/*GIVING*/);
	} catch (CallOverflowException callOvfEx) {
		throw new WrapperException(callOvfEx);
	}
	return 0;
} //END SECTION/PARAGRAPH/
//VIEW_CBLEXITPROC
private final int VIEW_CBLEXITPROC()
throws GotoException {
	// Builds the same path as VIEW_CBLERRORPROC, ending in the EXITPROC source file instead.
	COMMAND.defaultInitialize();
	//INITIALIZE COMMAND
	COMMAND.stringByte(new CobolVar[] {BASE_SORG_PATH, ROUTINES_DIR, EXITPROC_SOURCE_PATH}, new CobolVar[] {SPACE_FIGURATIVE, SPACE_FIGURATIVE, null}, new boolean[] {true, false, false}, null, false);
	try {
		Factory.callRun("TEXTVIEWER", null, new CobolVar[] {COMMAND.byRef()}, RETURN_CODE/*GIVING*/);
	} catch (CallOverflowException callOvfEx) {
		throw new WrapperException(callOvfEx);
	}
	return 0;
} //END SECTION/PARAGRAPH/
//WIN_EVT
private final int WIN_EVT()
throws GotoException {
	// Runs as the window's event procedure; an event type of 1 in EVENT_STATUS sets CLOSE_WIN,
	// which MAIN's loop tests after the current pass.
	if (EVENT_TYPE.tolong() == NUM_1.theValue.lnUnscValue) {
		CLOSE_WIN.set(1L);
		//MOVE 1L(LITERAL) TO CLOSE_WIN(NUMERIC-DISPLAY)
	}
	return 0;
} //END SECTION/PARAGRAPH/

}
