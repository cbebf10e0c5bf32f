/*
 * Runs a GUI program with one parent window that holds two child windows, a toolbar and a
 * pull-down menu, and turns key, button, menu and window events into actions. The constructor lays
 * each working field over its own byte buffer and declares three screens. main starts the run unit
 * and invokes call, which runs MAIN through perform. MAIN loads a bitmap and a font, builds the
 * menu, and shows the parent, its toolbar and both children. It then loops, accepting the current
 * child's screen and dispatching on CRT_STATUS, until Esc or WIN_EVT's CLOSE_WIN flag ends it.
 * Paragraphs share state only through instance fields, chiefly EVENT_STATUS, CRT_STATUS and the
 * window handles.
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
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * As an IscobolCall, the one instance built by main is both the first entry pushed on the
 * active-call stack and the target of call(Object[]), so its fields keep their values for the
 * whole run.
 */
public class MDI implements IscobolClass, IscobolCall {

	/**
	 * Command-line arguments as strings. They are set by _setCommandLineArgs, or built by call
	 * from its Object arguments when still null, and are copied into Factory.get().gArgs in both
	 * cases.
	 */
	String[] gArgs;

	/**
	 * Builds every field before any paragraph runs: a buffer from Factory.getMem for each data
	 * item, typed views over it, then the three screens and their controls, declared but not yet
	 * shown. The static literals used here (TWO, ZERO, ESC_KEY and the rest) are already set,
	 * because static initializers finish before the first constructor runs.
	 */
	public MDI() {
		// GLOBAL storage
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = (PicX) Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25,
				false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE, EVENT_WINDOW_HANDLE and EVENT_ACTION are views into EVENT_STATUS's 25-byte
		// buffer at offsets 0 (4 bytes), 4 (4 bytes) and 24 (1 byte). EVENT_STATUS is the record
		// handed to every accept and to the event procedure, and WIN_EVT's write to EVENT_ACTION
		// changes byte 24 of that same record.
		EVENT_TYPE = (NumericVar) Factory.getVarCompX(EVENT_STATUS, 0, 4,
				false, null, null, null, "EVENT-TYPE", false, 9, 0, false,
				false, false);
		EVENT_WINDOW_HANDLE = (NumericVar) Factory.getVarObject(EVENT_STATUS,
				4, 4, false, null, null, null, "EVENT-WINDOW-HANDLE", false, 10,
				0, false, false, false);
		EVENT_ACTION = (NumericVar) Factory.getVarCompX(EVENT_STATUS, 24, 1,
				false, null, null, null, "EVENT-ACTION", false, 2, 0, false,
				false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = (PicX) Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0,
				10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL is the first byte of SCREEN_CONTROL, read as one display digit. MAIN's
		// MOVE 4 at the end of each loop pass therefore changes the SCREEN_CONTROL that the next
		// accept receives.
		ACCEPT_CONTROL = (NumericVar) Factory.getVarDisplayAcu(
				SCREEN_CONTROL, 0, 1, false, null, null, null,
				"ACCEPT-CONTROL", false, 1, 0, false, false, false);
		MENU_HANDLE_MEM = Factory.getMem(4);
		MENU_HANDLE = (NumericVar) Factory.getVarBinary(MENU_HANDLE_MEM, 0, 4,
				false, null, null, null, "MENU-HANDLE", false, 9, 0, true,
				false, false, false);
		SUB_HANDLE_1_MEM = Factory.getMem(4);
		SUB_HANDLE_1 = (NumericVar) Factory.getVarBinary(SUB_HANDLE_1_MEM, 0,
				4, false, null, null, null, "SUB-HANDLE-1", false, 9, 0, true,
				false, false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// Bound to the runtime font named DEFAULT-FONT, so it holds a font before MAIN runs; MAIN
		// copies it into CONTROL_FONT when CUST_FONT cannot be called.
		DEFAULT_FONT = ((NumericVar) Factory.getVarObject(DEFAULT_FONT_MEM, 0,
				4, false, null, null, null, "DEFAULT-FONT", false, 10, 0,
				false, false, false)).setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM = Factory.getMem(4);
		// Bound to the layout named LM-ZOOM; both CREATE_CHILD paragraphs pass it as the
		// children's layout manager.
		LM_ZOOM = ((NumericVar) Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false,
				null, null, null, "LM-ZOOM", false, 10, 0, false, false, false))
				.setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = (NumericVar) Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0,
				5, false, null, null, null, "CRT-STATUS", false, 5, 0, false,
				false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// Starts at ZERO. WIN_EVT sets it to 1, and MAIN's loop test stops on 1; no shown code
		// resets it.
		CLOSE_WIN = (NumericVar) Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1,
				false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false,
				false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = (NumericVar) Factory.getVarObject(CONTROL_FONT_MEM, 0,
				4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false,
				false, false);
		H_MDI_PARENT_MEM = Factory.getMem(4);
		// Window handles read zero until a DISPLAY with setHandle fills them. MAIN's no-screen
		// accept branch runs only while both child handles are zero.
		H_MDI_PARENT = (NumericVar) Factory.getVarObject(H_MDI_PARENT_MEM, 0,
				4, false, null, null, null, "H-MDI-PARENT", false, 10, 0, false,
				false, false);
		H_MDI_CHILD_1_MEM = Factory.getMem(4);
		H_MDI_CHILD_1 = (NumericVar) Factory.getVarObject(H_MDI_CHILD_1_MEM,
				0, 4, false, null, null, null, "H-MDI-CHILD-1", false, 10, 0,
				false, false, false);
		H_MDI_CHILD_2_MEM = Factory.getMem(4);
		H_MDI_CHILD_2 = (NumericVar) Factory.getVarObject(H_MDI_CHILD_2_MEM,
				0, 4, false, null, null, null, "H-MDI-CHILD-2", false, 10, 0,
				false, false, false);
		CURR_WIN_HANDLE_MEM = Factory.getMem(4);
		// Chooses which screen the loop accepts: equal to H_MDI_CHILD_1 means S_MDI_1, equal to
		// H_MDI_CHILD_2 means S_MDI_2. WINDOW_FOCUS, WINDOW_CLOSE and the child cases of MAIN's
		// switch move a handle into it.
		CURR_WIN_HANDLE = (NumericVar) Factory.getVarObject(
				CURR_WIN_HANDLE_MEM, 0, 4, false, null, null, null,
				"CURR-WIN-HANDLE", false, 10, 0, false, false, false);
		BASE_SORG_PATH_MEM = Factory.getMem(100);
		// Filled from the environment variable home_source at the start of MAIN, and used as the
		// leading part of VIEW_SORG's command.
		BASE_SORG_PATH = (PicX) Factory.getVarAlphanumPrv(BASE_SORG_PATH_MEM,
				0, 100, false, null, null, null, "BASE-SORG-PATH", false, false);
		COMMAND_MEM = Factory.getMem(100);
		COMMAND = (PicX) Factory.getVarAlphanum(COMMAND_MEM, 0, 100, false,
				null, null, null, "COMMAND", false, false);
		H_TOOL_MDI_PARENT_MEM = Factory.getMem(4);
		H_TOOL_MDI_PARENT = (NumericVar) Factory.getVarObject(
				H_TOOL_MDI_PARENT_MEM, 0, 4, false, null, null, null,
				"H-TOOL-MDI-PARENT", false, 10, 0, false, false, false);
		HBMPTB_MEM = Factory.getMem(4);
		// The toolbar buttons below are given this variable as BITMAP-HANDLE when declared. MAIN
		// stores the W$BITMAP result in it before the toolbar screen is displayed.
		HBMPTB = (NumericVar) Factory.getVarBinary(HBMPTB_MEM, 0, 4, false,
				null, null, null, "HBMPTB", false, 9, 0, true, false, false,
				false);

		// The program name is set on the GUI environment before any control of this program is
		// declared.
		ScrFactory.getGUIEnviroment().setProgName("MDI");
		// SCREEN: S-MDI-1
		S_MDI_1_MEM = Factory.getMem(0);
		// S_MDI_1 holds a "Code:" label, a 25-column entry field and an Exit button. The button's
		// EXCEPTION-VALUE equals ESC_KEY (27), so pressing it reaches MAIN's case 27 just as Esc
		// does.
		S_MDI_1 = (BaseGUIControl) ScrFactory.getControl("S_MDI_1", null, null)
				.setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// LABEL
		LABEL = (BaseGUIControl) ScrFactory.getGUILabel("LABEL", S_MDI_1)
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(TWO.theValue.floatValue()).setTitle(TEXT_CODE)
				.setPrompt(true).endDeclaration();
		// ENTRY-FIELD
		ENTRY_FIELD = (BaseGUIControl) ScrFactory.getGUIEntryField(
				"ENTRY_FIELD", S_MDI_1)
				.setSizes(ENTRY_WIDTH.theValue.floatValue())
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(FOUR.theValue.floatValue()).setPrompt(true)
				.endDeclaration();
		// PUSH-BUTTON
		PUSH_BUTTON = (BaseGUIControl) ScrFactory.getGUIPushButton(
				"PUSH_BUTTON", S_MDI_1)
				.setSizesInCell(true)
				.setSizes(EIGHT.theValue.floatValue())
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(EIGHT.theValue.floatValue()).setTitle(TEXT_EXIT)
				.setPrompt(true).setProp("EXCEPTION-VALUE", ESC_KEY)
				.endDeclaration();
		// SCREEN: S-MDI-2
		S_MDI_2_MEM = Factory.getMem(0);
		// Same layout as S_MDI_1 but with a "Name:" label; the "$1" suffixes keep these control
		// names distinct from the first screen's.
		S_MDI_2 = (BaseGUIControl) ScrFactory.getControl("S_MDI_2", null, null)
				.setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// LABEL-1
		LABEL_1 = (BaseGUIControl) ScrFactory.getGUILabel("LABEL$1", S_MDI_2)
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(TWO.theValue.floatValue()).setTitle(TEXT_NAME)
				.setPrompt(true).endDeclaration();
		// ENTRY-FIELD-1
		ENTRY_FIELD_1 = (BaseGUIControl) ScrFactory.getGUIEntryField(
				"ENTRY_FIELD$1", S_MDI_2)
				.setSizes(ENTRY_WIDTH.theValue.floatValue())
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(FOUR.theValue.floatValue()).setPrompt(true)
				.endDeclaration();
		// PUSH-BUTTON-1
		PUSH_BUTTON_1 = (BaseGUIControl) ScrFactory.getGUIPushButton(
				"PUSH_BUTTON$1", S_MDI_2)
				.setSizesInCell(true)
				.setSizes(EIGHT.theValue.floatValue())
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(EIGHT.theValue.floatValue()).setTitle(TEXT_EXIT)
				.setPrompt(true).setProp("EXCEPTION-VALUE", ESC_KEY)
				.endDeclaration();
		// SCREEN: S-TOOL-MDI-PARENT
		S_TOOL_MDI_PARENT_MEM = Factory.getMem(0);
		// Toolbar screen. The buttons' exception values 11, 12, 2 and 27 match MAIN's cases for
		// child 1, child 2, view source and close. PUSH_BUTTON_3, _4 and _5 and both bars use
		// addColumn rather than a fixed column like PUSH_BUTTON_2's.
		S_TOOL_MDI_PARENT = (BaseGUIControl) ScrFactory.getControl(
				"S_TOOL_MDI_PARENT", null, null).setStyle("TEMPORARY")
				.setPrompt(true).endDeclaration();
		// PUSH-BUTTON-2
		PUSH_BUTTON_2 = (BaseGUIControl) ScrFactory.getGUIPushButton(
				"PUSH_BUTTON$2", S_TOOL_MDI_PARENT).setStyle("BITMAP")
				.setStyle("SELF-ACT").setSizesInCell(true)
				.setSize(SIZE_16.theValue.floatValue(),
						SIZE_10.theValue.floatValue())
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(TWO.theValue.floatValue()).setTitle(TEXT_CHILD_1)
				.setPrompt(true).setProp("TITLE-POSITION", TWO)
				.setProp("HINT", HINT_CHILD_1)
				.setProp("BITMAP-HANDLE", (CobValue) HBMPTB).setProp("BITMAP-NUMBER", ONE)
				.setProp("BITMAP-WIDTH", SIZE_16)
				.setProp("EXCEPTION-VALUE", EXC_CHILD_1).endDeclaration();
		// PUSH-BUTTON-3
		PUSH_BUTTON_3 = (BaseGUIControl) ScrFactory.getGUIPushButton(
				"PUSH_BUTTON$3", S_TOOL_MDI_PARENT).setStyle("BITMAP")
				.setStyle("SELF-ACT").setSizesInCell(true)
				.setSize(SIZE_16.theValue.floatValue(),
						SIZE_10.theValue.floatValue())
				.addColumn(ONE.theValue.floatValue())
				.setAtLine(TWO.theValue.floatValue()).setTitle(TEXT_CHILD_2)
				.setPrompt(true).setProp("TITLE-POSITION", TWO)
				.setProp("HINT", HINT_CHILD_2)
				.setProp("BITMAP-HANDLE", (CobValue) HBMPTB).setProp("BITMAP-NUMBER", ONE)
				.setProp("BITMAP-WIDTH", SIZE_16)
				.setProp("EXCEPTION-VALUE", EXC_CHILD_2).endDeclaration();
		// BAR
		BAR = (BaseGUIControl) ScrFactory
				.getGUIBar("BAR", S_TOOL_MDI_PARENT)
				.setLinesInCell(true)
				.setLines(TWO.theValue.floatValue())
				.addColumn(ONE.theValue.floatValue())
				.setColor(SIZE_16.theValue.intValue()).setPrompt(true)
				.setProp("WIDTH", TWO).setProp("SHADING", MINUS_ONE)
				.setProp("SHADING", ONE).endDeclaration();
		// PUSH-BUTTON-4
		PUSH_BUTTON_4 = (BaseGUIControl) ScrFactory.getGUIPushButton(
				"PUSH_BUTTON$4", S_TOOL_MDI_PARENT).setStyle("SELF-ACT")
				.setSizesInCell(true).setSizes(SIZE_16.theValue.floatValue())
				.addColumn(ONE.theValue.floatValue())
				.setAtLine(TWO.theValue.floatValue())
				.setTitle(TEXT_VIEW_SOURCE).setPrompt(true)
				.setProp("EXCEPTION-VALUE", TWO).endDeclaration();
		// BAR-1
		BAR_1 = (BaseGUIControl) ScrFactory
				.getGUIBar("BAR$1", S_TOOL_MDI_PARENT)
				.setLinesInCell(true)
				.setLines(TWO.theValue.floatValue())
				.addColumn(ONE.theValue.floatValue())
				.setColor(SIZE_16.theValue.intValue()).setPrompt(true)
				.setProp("WIDTH", TWO).setProp("SHADING", MINUS_ONE)
				.setProp("SHADING", ONE).endDeclaration();
		// PUSH-BUTTON-5
		PUSH_BUTTON_5 = (BaseGUIControl) ScrFactory.getGUIPushButton(
				"PUSH_BUTTON$5", S_TOOL_MDI_PARENT).setStyle("BITMAP")
				.setStyle("SELF-ACT").setSizesInCell(true)
				.setSize(SIZE_16.theValue.floatValue(),
						SIZE_10.theValue.floatValue())
				.addColumn(ONE.theValue.floatValue())
				.setAtLine(TWO.theValue.floatValue()).setTitle(TEXT_EXIT)
				.setPrompt(true).setProp("TITLE-POSITION", ONE)
				.setProp("HINT", HINT_ESC).setProp("BITMAP-HANDLE", (CobValue) HBMPTB)
				.setProp("BITMAP-NUMBER", TWO).setProp("BITMAP-WIDTH", SIZE_16)
				.setProp("EXCEPTION-VALUE", ESC_KEY).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// Eight-byte binary of 18 digits that starts at zero. Most CALLs in MAIN, MDI_PARENT_MENU
		// and VIEW_SORG store their result here, and call returns it when GOBACK brings no value.
		RETURN_CODE = (NumericVar) Factory.getVarBinary(RETURN_CODE_MEM, 0, 8,
				false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true,
				false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = (PicX) Factory.getVarAlphanumPrv(
				TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);
	}

	/**
	 * Stores argv both here and on the Factory, then returns null. main's first call therefore
	 * passes null args, and call skips its own copy because gArgs is already set.
	 */
	public Object[] _setCommandLineArgs(String[] argv) {
		Factory factory = Factory.get();
		gArgs = argv;
		factory.gArgs = argv;
		return null;
	}

	public static void main(String argv[]) {
		MDI mdi;
		Object[] args, gArgv;
		int exitCode;
		// The GUI factory is fetched before the constructor runs, and the constructor declares the
		// screens through ScrFactory.
		ScreenUtility.getGuiFactory();
		mdi = new MDI();
		args = mdi._setCommandLineArgs(argv);
		IscobolCall call = mdi;
		gArgv = argv;
		// The logger may be null, so each log line below is guarded.
		Logger logger = LoggerFactory.get(2);
		// Each pass pushes the current call onto the active-call stack and runs it. A
		// NewRunUnitException pops it and repeats with the new call and argv, while a normal
		// return, stop run or any other Throwable ends the loop with an exit code.
		while (true) {
			try {
				call = Factory.activeCallsPush(call, gArgv);
				if (logger != null)
					logger.info("ENTER PROGRAM 'MDI' {");
				CobolVar returnVar = (CobolVar) call.call(args);
				// Exit code is the integer value of what call returned: RETURN_CODE, or the value
				// carried by GOBACK.
				exitCode = returnVar.toint();
				break;
			} catch (NewRunUnitException nru) {
				// The new run unit's argv is used both as the pushed argument list and as the call
				// arguments of the next pass.
				Factory.activeCallsPop();
				call = nru.call;
				gArgv = nru.argv;
				args = nru.argv;
			} catch (StopRunException stopRunException) {
				exitCode = stopRunException.getExitCode();
				break;
			} catch (Throwable throwable) {
				// Unexpected java exception.
				Logger l = LoggerFactory.getCurrLog();
				// The stack trace goes to the current log only when one exists; the error box is
				// shown either way, and the exit code is 255.
				if (l != null) {
					StringWriter writer = new StringWriter();
					throwable.printStackTrace(new PrintWriter(writer));
					l.info(writer.toString());
				}
				ErrorBox.show(throwable);
				exitCode = 255;
				break;
			} finally {
				// Runs after every pass, including passes that loop for a new run unit, so each
				// ENTER line is paired with an EXIT line.
				if (logger != null)
					logger.info("EXIT PROGRAM 'MDI' }");
			}
		}
		// The runtime is stopped with the same code that System.exit then gives the JVM.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	public static final String[] $comp_flags$ = { "MDI", "-oe", "-b",
		"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-programs/../"
		+ "sample-programs/src/cobol/copy:/home/builder/jenkins/workspace/"
		+ "isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/"
		+ "sample-programs/../sample-programs/src/cobol/issamples",
		"-jc", "-cghv", "-g", "-jj", };

	static {
		// Passes $comp_flags$ to Factory.checkCompileFlags when the class loads. A
		// NoSuchMethodError from a runtime without that method is ignored, so loading goes on.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
	}

	// static data
	private static byte[] $classUID$ = new byte[] { (byte) 0x73, (byte) 0x70,
		(byte) 0x73, (byte) 0x70, (byte) 0x73, (byte) 0x70, (byte) 0x73,
		(byte) 0x71, (byte) 0x73, (byte) 0x72, (byte) 0x73, (byte) 0x79,
		(byte) 0x73, (byte) 0x79, (byte) 0x73, (byte) 0x72, (byte) 0x72,
		(byte) 0x7c, (byte) 0x73, (byte) 0x79, (byte) 0x73, (byte) 0x79,
		(byte) 0x73, (byte) 0x79, (byte) 0x73, (byte) 0x79, (byte) 0x73,
		(byte) 0x71, (byte) 0x73, (byte) 0x72, (byte) 0x73, (byte) 0x73,
		(byte) 0x73, (byte) 0x71, (byte) 0x72, (byte) 0x7c, (byte) 0x73,
		(byte) 0x79, (byte) 0x73, (byte) 0x79, (byte) 0x73, (byte) 0x79,
		(byte) 0x73, (byte) 0x79, (byte) 0x73, (byte) 0x71, (byte) 0x73,
		(byte) 0x72, (byte) 0x73, (byte) 0x73, (byte) 0x73, (byte) 0x71 };
	// storages
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS; // X,2
	/**
	 * Holds the last AcceptException from an accept in MAIN, or the CallOverflowException from the
	 * CUST_FONT call.
	 */
	private Throwable EXCEPTION_OBJECT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS; // X,25
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_WINDOW_HANDLE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL; // X,10
	private NumericVar ACCEPT_CONTROL;
	private byte[] MENU_HANDLE_MEM;
	private NumericVar MENU_HANDLE; // 9(9) B-BINARY(9,0)
	private byte[] SUB_HANDLE_1_MEM;
	private NumericVar SUB_HANDLE_1; // 9(9) B-BINARY(9,0)
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT; // HANDLE U, 4
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM; // HANDLE U, 4
	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS; // 9(5) DISPLAY-ACU(5,0)
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN; // DISPLAY-ACU(1,0)
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT; // HANDLE U, 4
	private byte[] H_MDI_PARENT_MEM;
	private NumericVar H_MDI_PARENT; // HANDLE U, 4
	private byte[] H_MDI_CHILD_1_MEM;
	private NumericVar H_MDI_CHILD_1; // HANDLE U, 4
	private byte[] H_MDI_CHILD_2_MEM;
	private NumericVar H_MDI_CHILD_2; // HANDLE U, 4
	private byte[] CURR_WIN_HANDLE_MEM;
	private NumericVar CURR_WIN_HANDLE; // HANDLE U, 4
	private byte[] BASE_SORG_PATH_MEM;
	private PicX BASE_SORG_PATH; // X,100
	private byte[] COMMAND_MEM;
	private PicX COMMAND; // X,100
	private byte[] H_TOOL_MDI_PARENT_MEM;
	private NumericVar H_TOOL_MDI_PARENT; // HANDLE U, 4
	private byte[] HBMPTB_MEM;
	private NumericVar HBMPTB; // 9(9) B-BINARY(9,0)
	private byte[] S_MDI_1_MEM;
	private BaseGUIControl S_MDI_1;
	private BaseGUIControl LABEL;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl PUSH_BUTTON;
	private byte[] S_MDI_2_MEM;
	private BaseGUIControl S_MDI_2;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl ENTRY_FIELD_1;
	private BaseGUIControl PUSH_BUTTON_1;
	private byte[] S_TOOL_MDI_PARENT_MEM;
	private BaseGUIControl S_TOOL_MDI_PARENT;
	private BaseGUIControl PUSH_BUTTON_2;
	private BaseGUIControl PUSH_BUTTON_3;
	private BaseGUIControl BAR;
	private BaseGUIControl PUSH_BUTTON_4;
	private BaseGUIControl BAR_1;
	private BaseGUIControl PUSH_BUTTON_5;
	// constants
	final NumericLiteralAll ZERO_FIG = Factory.getFigurativeZero(false);
	static final PicX TEXT_NAME = Factory.getStrLiteral("Name:");
	static final PicX SOURCE_FILE_NAME = Factory.getStrLiteral("/MDI.cbl");
	/**
	 * Width given to the entry fields on both child screens.
	 */
	static final NumericVar ENTRY_WIDTH = Factory.getNumLiteral(25L, 2, 0,
		false);
	/**
	 * The value 27 serves as the Esc status, the Exit buttons' exception value, the Exit menu item
	 * id, and the value that ends MAIN's loop.
	 */
	static final NumericVar ESC_KEY = Factory.getNumLiteral(27L, 2, 0, false);
	/**
	 * Id of the top "Menu" item; MAIN's switch has no case for 1000, so that value alone causes no
	 * action.
	 */
	static final NumericVar MENU_POPUP_ID = Factory.getNumLiteral(1000L, 4, 0,
		false);
	static final PicX TEXT_EXIT = Factory.getStrLiteral("Exit");
	static final PicX HINT_CHILD_1 = Factory
		.getStrLiteral("Show MDI child 1");
	static final PicX TEXT_CHILD_1 = Factory.getStrLiteral("Child 1");
	static final PicX TEXT_VIEW_SOURCE = Factory
		.getStrLiteral("View &Source [F2]");
	static final PicX HINT_ESC = Factory.getStrLiteral("Esc");
	static final PicX TEXT_MENU = Factory.getStrLiteral("Menu");
	static final PicX TEXT_MENU_CHILD_2 = Factory.getStrLiteral("CHILD 2");
	static final PicX TITLE_CHILD_2 = Factory.getStrLiteral("MDI Child 2");
	/**
	 * Compared with EVENT_TYPE in WIN_EVT to decide whether to set CLOSE_WIN.
	 */
	static final NumericVar EVENT_CLOSE = Factory.getNumLiteral(16415L, 5, 0,
		false);
	static final NumericVar PARENT_COLUMN = Factory.getNumLiteral(50L, 2, 0,
		false);
	/**
	 * Child windows are CHILD_SIZE (30) wide and NINE lines high.
	 */
	static final NumericVar CHILD_SIZE = Factory.getNumLiteral(30L, 2, 0,
		false);
	static final NumericVar SIZE_10 = Factory.getNumLiteral(10L, 2, 0, false);
	/**
	 * Toolbar exception values 11 and 12 share MAIN's switch cases with menu ids 1001 and 1002.
	 */
	static final NumericVar EXC_CHILD_1 = Factory.getNumLiteral(11L, 2, 0,
		false);
	static final PicX TEXT_MENU_PARENT = Factory.getStrLiteral("Menu Parent");
	static final NumericVar EXC_CHILD_2 = Factory.getNumLiteral(12L, 2, 0,
		false);
	static final PicX TITLE_PARENT = Factory.getStrLiteral("MDI Parent Window");
	static final PicX TEXT_CODE = Factory.getStrLiteral("Code:");
	static final NumericVar MINUS_ONE = Factory.getNumLiteral(-1L, 1, 0, false);
	/**
	 * SIZE_15 and SIZE_60 set the parent window's size and also its minimum lines and size, so it
	 * cannot be resized smaller than it opens.
	 */
	static final NumericVar SIZE_15 = Factory.getNumLiteral(15L, 2, 0, false);
	static final NumericVar SIZE_16 = Factory.getNumLiteral(16L, 2, 0, false);
	static final PicX ENV_HOME_SOURCE = Factory.getStrLiteral("home_source");
	static final PicX BITMAP_FILE = Factory
		.getStrLiteral("files/mditool.png");
	static final PicX HINT_CHILD_2 = Factory
		.getStrLiteral("Show MDI child 2");
	static final PicX TEXT_CHILD_2 = Factory.getStrLiteral("Child 2");
	static final PicX SPACE = Factory.getFigurativeSpace();
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final PicX TEXT_MENU_CHILD_1 = Factory.getStrLiteral("CHILD 1");
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final PicX TITLE_CHILD_1 = Factory.getStrLiteral("MDI Child 1");
	static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
	/**
	 * Menu ids 1001, 1002 and 1003, added by MDI_PARENT_MENU, match the cases of MAIN's switch.
	 */
	static final NumericVar MENU_ID_PARENT = Factory.getNumLiteral(1003L, 4, 0,
		false);
	static final NumericVar SIX = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar MENU_ID_CHILD_2 = Factory.getNumLiteral(1002L, 4,
		0, false);
	static final NumericVar MENU_ID_CHILD_1 = Factory.getNumLiteral(1001L, 4,
		0, false);
	static final NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
	/**
	 * Middle part of the path that VIEW_SORG builds, between BASE_SORG_PATH and SOURCE_FILE_NAME.
	 */
	static final PicX S_GUI_NAME = Factory.getStrLiteral("s-gui");
	static final NumericVar NINE = Factory.getNumLiteral(9L, 1, 0, false);
	static final NumericVar SIZE_60 = Factory.getNumLiteral(60L, 2, 0, false);

	public void finalize() {
	}

	// PROCEDURE DIVISION
	public Object call(Object[] args) {
		Version.checkVersion(this);
		// get program command line arguments
		if (gArgs == null && args != null) {
			// Runs only when no command line is stored yet and arguments were passed. Each
			// argument becomes its toString in a new array, a null argument stays a null entry,
			// and the result is also stored on the Factory.
			gArgs = new String[args.length];
			for (int i = 0; i < args.length; i++) {
				if (args[i] != null)
					gArgs[i] = args[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			// PERFORM MAIN THRU VIEW-SORG
			try {
				// Starts at MAIN (case 1) with end 8. MAIN always ends by throwing
				// GobackException, so perform's fall-through into the later paragraphs does not
				// happen on this path.
				perform(1, 8);
			} catch (GobackException srp) {
				// When GOBACK carries no value, control falls through to return RETURN_CODE below.
				if (srp.getReturnValue() != null) {
					CobolVar retVal = srp.getReturnValue();
					return retVal;
				}
			}
		} finally {
		}
		return RETURN_CODE;
	}

	/**
	 * Works like PERFORM start THRU end. It enters the switch at case start, falls through each
	 * following case and returns after the paragraph numbered end; for example, perform(3, 4) runs
	 * WINDOW_FOCUS and then WINDOW_CLOSE. A paragraph's return value goes into i but does not pick
	 * the next case. Only GotoException re-enters at its parNum, and ExitSectionException ends at
	 * once. An i outside 1 to 8 matches no case and returns.
	 */
	public void perform(int start, int end) {
		int i = start;
		do {
			try {
				switch (i) {
				case 1:
					i = MAIN();
					if (end == 1)
						return;
				case 2:
					i = WIN_EVT();
					if (end == 2)
						return;
				case 3:
					i = WINDOW_FOCUS();
					if (end == 3)
						return;
				case 4:
					i = WINDOW_CLOSE();
					if (end == 4)
						return;
				case 5:
					i = CREATE_CHILD_1();
					if (end == 5)
						return;
				case 6:
					i = CREATE_CHILD_2();
					if (end == 6)
						return;
				case 7:
					i = MDI_PARENT_MENU();
					if (end == 7)
						return;
				case 8:
					i = VIEW_SORG();
					if (end == 8)
						return;
				}
				return;
			} catch (GotoException ge) {
				// end is unchanged by a jump. A target past end falls through to case 8 and
				// returns at the bottom of the switch.
				i = ge.parNum;
			} catch (ExitSectionException pe) {
				return;
			}
		} while (true);
	}

	// PROCEDURE: MAIN
	private final int MAIN() throws GotoException {
		// ACCEPT BASE-SORG-PATH
		// FROM ENVIRONMENT "home_source"
		BASE_SORG_PATH.set(Factory.acceptFromEnv(ENV_HOME_SOURCE.toString(),
			false));
		// CALL "W$BITMAP"
		// USING 3, "files/mditool.png" GIVING hbmptb
		try {
			((CobolVar) Factory.call("W$BITMAP", null, new Object[] {
				THREE.byVal(), BITMAP_FILE.byVal() })).moveTo(HBMPTB);
		} catch (CallOverflowException co) {
			// W$BITMAP with 3 and the file name gives the handle stored in HBMPTB, which must be
			// set before the toolbar screen is shown. Here, as for each CALL in this class except
			// CUST_FONT, a CallOverflowException is rethrown inside WrapperException, which no
			// method of this class catches.
			throw new com.iscobol.rts.WrapperException(co);
		}
		// CALL "CUST_FONT"
		// USING BY REFERENCE control-font
		try {
			// CUST_FONT receives CONTROL_FONT by reference, so it can fill the font that the
			// parent, the toolbar and both children use; its result overwrites RETURN_CODE.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null,
				new CobolVar[] { CONTROL_FONT.byRef() }));
		} catch (CallOverflowException co) {
			// ON EXCEPTION: fall back to the default font
			EXCEPTION_OBJECT = co;
			// When CUST_FONT cannot be called, the windows displayed below get DEFAULT_FONT
			// instead.
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// PERFORM MDI-PARENT-MENU
		MDI_PARENT_MENU();
		// DISPLAY the MDI parent window
		// AT COLUMN 50, LINE 2
		// TITLE "MDI Parent Window"
		// TITLE-POSITION 2
		// SYSTEM MENU
		// BACKGROUND-LOW
		// EVENT PROCEDURE WIN-EVT
		// CONTROL-FONT control-font
		// RESIZABLE
		// HANDLE H-MDI-PARENT
		ScrFactory
			.getGUIDisplayWindow("MDI-PARENT")
			.setSize(SIZE_15.theValue.floatValue(),
				SIZE_60.theValue.floatValue())
			.setAtColumn(PARENT_COLUMN.theValue.floatValue())
			.setAtLine(TWO.theValue.floatValue()).setTitle(TITLE_PARENT)
			.setTitlePosition(2).setBackLow(true)
			.setEventProc(this, 2, 2, EVENT_STATUS)
			.setControlFont(CONTROL_FONT).setWithSystemMenu(true)
			.setResizable(true).setMinSize(SIZE_60).setMinLines(SIZE_15)
			.setHandle(H_MDI_PARENT).endDisplay();
		// CALL "w$menu"
		// USING 10, menu-handle
		try {
			// Runs after MDI_PARENT_MENU has filled MENU_HANDLE and after the parent window
			// exists. That window's setEventProc(this, 2, 2, EVENT_STATUS) names case 2 of
			// perform, which is WIN_EVT, as its event procedure, with EVENT_STATUS as the event
			// record.
			RETURN_CODE.set((Object) Factory.call("w$menu", null,
				new Object[] { SIZE_10.byVal(), MENU_HANDLE.byRef() }));
		} catch (CallOverflowException co) {
			throw new com.iscobol.rts.WrapperException(co);
		}
		// DISPLAY TOOL-BAR OF H-MDI-PARENT
		// CONTROL-FONT control-font
		// HANDLE H-TOOL-MDI-PARENT
		ScrFactory.getGUIDisplayToolBar(H_MDI_PARENT)
			.setControlFont(CONTROL_FONT).setHandle(H_TOOL_MDI_PARENT)
			.endDisplay();
		// DISPLAY S-TOOL-MDI-PARENT UPON H-TOOL-MDI-PARENT
		ScrFactory
			.getGUIEnviroment()
			.display(
				ScrFactory.getGUIEnviroment().getControl(S_TOOL_MDI_PARENT,
					H_TOOL_MDI_PARENT), H_TOOL_MDI_PARENT).endDisplay();
		// CALL "w$flush"
		// USING 1, H-MDI-PARENT
		try {
			// The toolbar screen is displayed upon H_TOOL_MDI_PARENT, which is filled by the
			// toolbar DISPLAY just before it. The flush on the parent comes before the children
			// are created.
			RETURN_CODE.set((Object) Factory.call("w$flush", null,
				new Object[] { ONE.byVal(), H_MDI_PARENT.byRef() }));
		} catch (CallOverflowException co) {
			throw new com.iscobol.rts.WrapperException(co);
		}
		// PERFORM CREATE-CHILD-1
		CREATE_CHILD_1();
		// PERFORM CREATE-CHILD-2
		CREATE_CHILD_2();
		// MOVE H-MDI-CHILD-2 TO CURR-WIN-HANDLE
		H_MDI_CHILD_2.moveTo(CURR_WIN_HANDLE);
		// PERFORM UNTIL CRT-STATUS = 27 or CLOSE-WIN = 1
		while (CRT_STATUS.theValue.lnUnscValue != ESC_KEY.theValue.lnUnscValue
			&& CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {
			// IF h-mdi-child-1 = 0 and h-mdi-child-1 = h-mdi-child-2
			if (H_MDI_CHILD_1.theValue.lnUnscValue == ZERO.theValue.lnUnscValue
				&& H_MDI_CHILD_1.theValue.lnUnscValue == H_MDI_CHILD_2.theValue.lnUnscValue) {
				// ACCEPT with no screen, waiting for events
				try {
					// CURR_WIN_HANDLE was set to child 2 after both children were created, so the
					// first pass accepts S_MDI_2. This branch runs only when both child handles
					// are zero, and it accepts with no screen so the loop can go on waiting with
					// no child open.
					CobolRecordAccept recordAccept = null;
					ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
					// Each accept cycle first clears the accept timeout. The accept's result goes
					// through manageAccept; when the event action of EVENT_STATUS is not 2,
					// responseAccept and manageAcceptException also run. The cycle repeats until
					// isAcceptTerminated reports true.
					do { // accept cycle
						recordAccept = CobolGUIEnvironment.manageAccept(
							CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
							ScrFactory.getGUIEnviroment(), ScrFactory
								.getGUIEnviroment().accept(CRT_STATUS,
									SCREEN_CONTROL, EVENT_STATUS, null, null,
									(BaseGUIControl) null, true, null,
									recordAccept, false), true, false);
						if (ScrFactory.getGUIEnviroment()
							.getEventActionOfEventStatus(EVENT_STATUS,
								recordAccept) != 2) {
							ScrFactory.getGUIEnviroment().responseAccept(
								CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
								null, recordAccept);
							ScrFactory.getGUIEnviroment().manageAcceptException(
								CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
								recordAccept, true);
						}
					} while (!ScrFactory
						.getGUIEnviroment()
						.isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL,
							EVENT_STATUS, null, recordAccept, true));
				} catch (AcceptException ex) {
					// The exception is stored, and the loop goes on to the switch with whatever
					// CRT_STATUS then holds.
					EXCEPTION_OBJECT = ex;
				}
			} else if (CURR_WIN_HANDLE.theValue.compareTo(H_MDI_CHILD_1.theValue) == 0) {
				// ACCEPT S-MDI-1
				try {
					// If CURR_WIN_HANDLE matches neither child and the handles are not both zero,
					// no accept runs this pass, and the switch sees CRT_STATUS unchanged from the
					// previous pass.
					CobolRecordAccept recordAccept = null;
					ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
					do { // accept cycle
						recordAccept = CobolGUIEnvironment.manageAccept(
							CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
							ScrFactory.getGUIEnviroment(), ScrFactory
								.getGUIEnviroment().accept(CRT_STATUS,
									SCREEN_CONTROL, EVENT_STATUS, null, null,
									S_MDI_1, true, null, recordAccept, false),
							true, false);
						if (ScrFactory.getGUIEnviroment()
							.getEventActionOfEventStatus(EVENT_STATUS,
								recordAccept) != 2) {
							ScrFactory.getGUIEnviroment().responseAccept(
								CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
								null, recordAccept);
							ScrFactory.getGUIEnviroment().manageAcceptException(
								CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
								recordAccept, true);
						}
					} while (!ScrFactory
						.getGUIEnviroment()
						.isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL,
							EVENT_STATUS, null, recordAccept, true));
				} catch (AcceptException ex) {
					EXCEPTION_OBJECT = ex;
				}
			} else if (CURR_WIN_HANDLE.theValue.compareTo(H_MDI_CHILD_2.theValue) == 0) {
				// ACCEPT S-MDI-2
				try {
					// Same cycle as the child 1 branch, but on S_MDI_2.
					CobolRecordAccept recordAccept = null;
					ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
					do { // accept cycle
						recordAccept = CobolGUIEnvironment.manageAccept(
							CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
							ScrFactory.getGUIEnviroment(), ScrFactory
								.getGUIEnviroment().accept(CRT_STATUS,
									SCREEN_CONTROL, EVENT_STATUS, null, null,
									S_MDI_2, true, null, recordAccept, false),
							true, false);
						if (ScrFactory.getGUIEnviroment()
							.getEventActionOfEventStatus(EVENT_STATUS,
								recordAccept) != 2) {
							ScrFactory.getGUIEnviroment().responseAccept(
								CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
								null, recordAccept);
							ScrFactory.getGUIEnviroment().manageAcceptException(
								CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
								recordAccept, true);
						}
					} while (!ScrFactory
						.getGUIEnviroment()
						.isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL,
							EVENT_STATUS, null, recordAccept, true));
				} catch (AcceptException ex) {
					EXCEPTION_OBJECT = ex;
				}
			}
			// EVALUATE CRT-STATUS
			switch (CRT_STATUS.toint()) {
			case 2:
				VIEW_SORG();
				break;
			case 27:
				// WINDOW_CLOSE zeroes CRT_STATUS only when EVENT_WINDOW_HANDLE names a child. In
				// that case the loop continues. Otherwise 27 remains, the loop test fails, and
				// MAIN tears everything down.
				WINDOW_CLOSE();
				break;
			case 96:
				if (EVENT_TYPE.num().compareTo(SIX.theValue) == 0) {
					WINDOW_FOCUS();
				} else if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
					WINDOW_CLOSE();
				}
				break;
			case 11:
			case 1001: {
				// A child is created again only when its handle reads zero. Either way it becomes
				// current, so the next pass accepts S_MDI_1.
				if (H_MDI_CHILD_1.theValue.lnUnscValue == ZERO_FIG.theValue.lnUnscValue) {
					CREATE_CHILD_1();
				}
				H_MDI_CHILD_1.moveTo(CURR_WIN_HANDLE);
				break;
			}
			case 12:
			case 1002: {
				if (H_MDI_CHILD_2.theValue.lnUnscValue == ZERO_FIG.theValue.lnUnscValue) {
					CREATE_CHILD_2();
				}
				H_MDI_CHILD_2.moveTo(CURR_WIN_HANDLE);
				break;
			}
			case 1003:
				// Menu id 1003 only shows a message box; the loop then goes on.
				ScrFactory.getGUIMessageBox().setText("MDI Parent menu")
					.setAcceptTimeout(null).isCp(false).show(null);
				break;
			}
			// MOVE 4 TO ACCEPT-CONTROL
			ACCEPT_CONTROL.set(4L);
		}
		// MOVE 0 TO CRT-STATUS
		CRT_STATUS.setZero();
		// DESTROY h-mdi-child-1
		ScrFactory.getGUIEnviroment().destroy(H_MDI_CHILD_1);
		// DESTROY h-mdi-child-2
		ScrFactory.getGUIEnviroment().destroy(H_MDI_CHILD_2);
		// DESTROY h-mdi-parent
		ScrFactory.getGUIEnviroment().destroy(H_MDI_PARENT);
		// CALL "W$BITMAP"
		// USING 2, hbmptb
		try {
			// After the loop, CRT_STATUS is zeroed and both children are destroyed before the
			// parent. Only then is HBMPTB passed back to W$BITMAP with 2, once no toolbar button
			// still shows it.
			RETURN_CODE.set((Object) Factory.call("W$BITMAP", null,
				new Object[] { TWO.byVal(), HBMPTB.byRef() }));
		} catch (CallOverflowException co) {
			throw new com.iscobol.rts.WrapperException(co);
		}

		// call catches this and returns its value when present, otherwise RETURN_CODE.
		throw GobackException.go;
	}

	// PROCEDURE: WIN-EVT
	private final int WIN_EVT() throws GotoException {
		// IF EVENT-STATUS.EVENT-TYPE = 16415
		if (EVENT_TYPE.num().compareTo(EVENT_CLOSE.theValue) == 0) {
			// MOVE 7 TO EVENT-STATUS.EVENT-ACTION
			EVENT_ACTION.set(7L);
			// MOVE 1 TO CLOSE-WIN
			CLOSE_WIN.set(1L);
		}

		// Runs as the parent window's event procedure, not from MAIN's loop. When EVENT_TYPE
		// equals EVENT_CLOSE, it sets EVENT_ACTION (byte 24 of EVENT_STATUS) to 7 and CLOSE_WIN to
		// 1, so MAIN's loop test fails on its next check. Other events leave both fields
		// unchanged.
		return 0;
	}

	// PROCEDURE: WINDOW-FOCUS
	private final int WINDOW_FOCUS() throws GotoException {
		// IF EVENT-STATUS.EVENT-WINDOW-HANDLE = H-MDI-CHILD-1 OR
		// EVENT-STATUS.EVENT-WINDOW-HANDLE = H-MDI-CHILD-2
		if (EVENT_WINDOW_HANDLE.tolong() == H_MDI_CHILD_1.theValue.lnUnscValue
			|| EVENT_WINDOW_HANDLE.tolong() == H_MDI_CHILD_2.theValue.lnUnscValue) {
			// SET CURRENT WINDOW TO EVENT-STATUS.EVENT-WINDOW-HANDLE
			ScrFactory.getGUIEnviroment().setCurrentWindow(EVENT_WINDOW_HANDLE);
			// SET ACTIVE WINDOW TO EVENT-STATUS.EVENT-WINDOW-HANDLE
			ScrFactory.getGUIEnviroment().setActiveWindow(EVENT_WINDOW_HANDLE);
			// MOVE EVENT-STATUS.EVENT-WINDOW-HANDLE TO CURR-WIN-HANDLE
			EVENT_WINDOW_HANDLE.moveTo(CURR_WIN_HANDLE);
		}

		// Reached through CRT_STATUS 96 with EVENT_TYPE 6. When the event window is either child,
		// it becomes the current and active window and goes into CURR_WIN_HANDLE, so the next loop
		// pass accepts that child's screen. Any other window leaves everything unchanged.
		return 0;
	}

	// PROCEDURE: WINDOW-CLOSE
	private final int WINDOW_CLOSE() throws GotoException {
		// IF EVENT-STATUS.EVENT-WINDOW-HANDLE = H-MDI-CHILD-1
		if (EVENT_WINDOW_HANDLE.num().compareTo(H_MDI_CHILD_1.theValue) == 0) {
			// DESTROY H-MDI-CHILD-1
			ScrFactory.getGUIEnviroment().destroy(H_MDI_CHILD_1);
			// MOVE H-MDI-CHILD-2 TO CURR-WIN-HANDLE
			H_MDI_CHILD_2.moveTo(CURR_WIN_HANDLE);
			// MOVE 0 TO CRT-STATUS
			CRT_STATUS.setZero();
			// ELSE
		} else if (EVENT_WINDOW_HANDLE.num().compareTo(H_MDI_CHILD_2.theValue) == 0) {
			// DESTROY H-MDI-CHILD-2
			ScrFactory.getGUIEnviroment().destroy(H_MDI_CHILD_2);
			// MOVE H-MDI-CHILD-1 TO CURR-WIN-HANDLE
			H_MDI_CHILD_1.moveTo(CURR_WIN_HANDLE);
			// MOVE 0 TO CRT-STATUS
			CRT_STATUS.setZero();
		}

		// Destroys the child named by EVENT_WINDOW_HANDLE, points CURR_WIN_HANDLE at the other
		// child, and zeroes CRT_STATUS so a 27 does not end MAIN's loop. Closing child 1, for
		// example, makes the next pass accept S_MDI_2. When the event window matches neither
		// child, nothing changes.
		return 0;
	}

	// PROCEDURE: CREATE-CHILD-1
	private final int CREATE_CHILD_1() throws GotoException {
		// DISPLAY WINDOW
		// AT COLUMN 2, LINE 2
		// TITLE "MDI Child 1"
		// TITLE-POSITION 2
		// SYSTEM MENU
		// PARENT H-MDI-PARENT
		// CONTROL-FONT control-font
		// RESIZABLE
		// LAYOUT-MANAGER LM-ZOOM
		// HANDLE H-MDI-CHILD-1
		ScrFactory.getGUIDisplayWindow("MDI-CHILD", H_MDI_PARENT)
			.setSize(NINE.theValue.floatValue(), CHILD_SIZE.theValue.floatValue())
			.setAtColumn(TWO.theValue.floatValue())
			.setAtLine(TWO.theValue.floatValue())
			.setTitle(TITLE_CHILD_1).setTitlePosition(2)
			.setControlFont(CONTROL_FONT).setWithSystemMenu(true)
			.setResizable(true).setLayoutManager(LM_ZOOM)
			.setHandle(H_MDI_CHILD_1).endDisplay();
		// DISPLAY S-MDI-1 UPON H-MDI-CHILD-1
		ScrFactory
			.getGUIEnviroment()
			.display(
				ScrFactory.getGUIEnviroment().getControl(S_MDI_1,
					H_MDI_CHILD_1), H_MDI_CHILD_1).endDisplay();

		return 0;
	}

	// PROCEDURE: CREATE-CHILD-2
	private final int CREATE_CHILD_2() throws GotoException {
		// DISPLAY WINDOW
		// AT COLUMN 6, LINE 4
		// TITLE "MDI Child 2"
		// TITLE-POSITION 2
		// SYSTEM MENU
		// PARENT H-MDI-PARENT
		// CONTROL-FONT control-font
		// RESIZABLE
		// LAYOUT-MANAGER LM-ZOOM
		// HANDLE H-MDI-CHILD-2
		ScrFactory.getGUIDisplayWindow("MDI-CHILD", H_MDI_PARENT)
			.setSize(NINE.theValue.floatValue(), CHILD_SIZE.theValue.floatValue())
			.setAtColumn(SIX.theValue.floatValue())
			.setAtLine(FOUR.theValue.floatValue())
			.setTitle(TITLE_CHILD_2).setTitlePosition(2)
			.setControlFont(CONTROL_FONT).setWithSystemMenu(true)
			.setResizable(true).setLayoutManager(LM_ZOOM)
			.setHandle(H_MDI_CHILD_2).endDisplay();
		// DISPLAY S-MDI-2 UPON H-MDI-CHILD-2
		ScrFactory
			.getGUIEnviroment()
			.display(
				ScrFactory.getGUIEnviroment().getControl(S_MDI_2,
					H_MDI_CHILD_2), H_MDI_CHILD_2).endDisplay();

		return 0;
	}

	// PROCEDURE: MDI-PARENT-MENU
	private final int MDI_PARENT_MENU() throws GotoException {
		// CALL "w$menu"
		// USING 1
		// GIVING menu-handle
		try {
			((CobolVar) Factory.call("w$menu", null, new Object[] { ONE
				.byVal() })).moveTo(MENU_HANDLE);
		} catch (CallOverflowException co) {
			// Two w$menu calls with 1 give two new handles, MENU_HANDLE and SUB_HANDLE_1. Both
			// must exist before the calls with 3 below pass them.
			throw new com.iscobol.rts.WrapperException(co);
		}
		// CALL "w$menu"
		// USING 1
		// GIVING sub-handle-1
		try {
			((CobolVar) Factory.call("w$menu", null, new Object[] { ONE
				.byVal() })).moveTo(SUB_HANDLE_1);
		} catch (CallOverflowException co) {
			throw new com.iscobol.rts.WrapperException(co);
		}
		// CALL "w$menu"
		// USING 3
		// menu-handle
		// 0, 0, "Menu", 1000, sub-handle-1
		try {
			// Adds "Menu" with id 1000 to MENU_HANDLE and passes SUB_HANDLE_1 as its last
			// argument; the next four items are added to SUB_HANDLE_1.
			RETURN_CODE
				.set((Object) Factory.call("w$menu", null, new Object[] {
					THREE.byVal(), MENU_HANDLE.byRef(), ZERO.byVal(),
					ZERO.byVal(), TEXT_MENU.byVal(),
					MENU_POPUP_ID.byVal(), SUB_HANDLE_1.byRef() }));
		} catch (CallOverflowException co) {
			throw new com.iscobol.rts.WrapperException(co);
		}
		// CALL "w$menu"
		// USING 3
		// sub-handle-1
		// 0, 0, "CHILD 1", 1001
		try {
			// Item ids 1001, 1002 and 1003 reach MAIN's switch as CRT_STATUS values.
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
				THREE.byVal(), SUB_HANDLE_1.byRef(), ZERO.byVal(),
				ZERO.byVal(), TEXT_MENU_CHILD_1.byVal(),
				MENU_ID_CHILD_1.byVal() }));
		} catch (CallOverflowException co) {
			throw new com.iscobol.rts.WrapperException(co);
		}
		// CALL "w$menu"
		// USING 3
		// sub-handle-1
		// 0, 0, "CHILD 2", 1002
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
				THREE.byVal(), SUB_HANDLE_1.byRef(), ZERO.byVal(),
				ZERO.byVal(), TEXT_MENU_CHILD_2.byVal(),
				MENU_ID_CHILD_2.byVal() }));
		} catch (CallOverflowException co) {
			throw new com.iscobol.rts.WrapperException(co);
		}
		// CALL "w$menu"
		// USING 3
		// sub-handle-1
		// 0, 0, "Menu Parent", 1003
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
				THREE.byVal(), SUB_HANDLE_1.byRef(), ZERO.byVal(),
				ZERO.byVal(), TEXT_MENU_PARENT.byVal(),
				MENU_ID_PARENT.byVal() }));
		} catch (CallOverflowException co) {
			throw new com.iscobol.rts.WrapperException(co);
		}
		// CALL "w$menu"
		// USING 3
		// sub-handle-1
		// 0, 0, "Exit", 27
		try {
			// The Exit item's id is ESC_KEY (27), so choosing it goes through MAIN's case 27 just
			// as Esc does.
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
				THREE.byVal(), SUB_HANDLE_1.byRef(), ZERO.byVal(),
				ZERO.byVal(), TEXT_EXIT.byVal(), ESC_KEY.byVal() }));
		} catch (CallOverflowException co) {
			throw new com.iscobol.rts.WrapperException(co);
		}

		// MAIN calls this once before the parent window is displayed; it is case 7 in perform.
		return 0;
	}

	// PROCEDURE: VIEW-SORG
	private final int VIEW_SORG() throws GotoException {
		// INITIALIZE COMMAND
		COMMAND.defaultInitialize();
		// STRING BASE-SORG-PATH "s-gui" "/MDI.cbl"
		// INTO COMMAND
		COMMAND.stringByte(new CobolVar[] { BASE_SORG_PATH, S_GUI_NAME,
			SOURCE_FILE_NAME }, new CobolVar[] { SPACE, SPACE, null },
			new boolean[] { true, false, false }, null, false);
		// CALL RUN "TEXTVIEWER"
		// USING COMMAND
		try {
			// COMMAND is first cleared, then built by STRING. BASE_SORG_PATH and "s-gui" are taken
			// up to their SPACE delimiter, and "/MDI.cbl" has none, so it goes in whole. For
			// example, a BASE_SORG_PATH of "src/" padded with spaces gives "src/s-gui/MDI.cbl".
			// TEXTVIEWER is then run with COMMAND by reference, and its status goes into
			// RETURN_CODE.
			Factory.callRun("TEXTVIEWER", null,
				new CobolVar[] { COMMAND.byRef() }, RETURN_CODE);
		} catch (CallOverflowException co) {
			throw new com.iscobol.rts.WrapperException(co);
		}

		// Control returns to MAIN's switch, after which the loop sets ACCEPT_CONTROL and accepts
		// again.
		return 0;
	}
}
