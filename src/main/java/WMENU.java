/*
 * Runs a windowed demo of the runtime's menu routines: it builds a top menu whose style the user
 * can switch, a tray-area icon menu and a window pop-up menu, then accepts events on one screen
 * until Exit is chosen or the window is closed. main() drives call(), which runs perform(1, 6).
 * MAIN sets up the font, image, menus and window, then passes each accepted event's CRT_STATUS to
 * EXCEPTION_HANDLING. WIN_EVT, registered as the window's event procedure, only raises CLOSE_WIN.
 * All state lives in instance fields over byte arrays that the constructor lays out; most routine
 * calls store their status in RETURN_CODE, and the rest move a new handle into a field. BUILD_MENU
 * reads MENU_TYPE and W_CHECK, so the radio buttons and check box must have written those fields
 * before the menu is rebuilt.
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
 * One instance holds the whole program state; as an IscobolCall it is run through call(Object[])
 * by main() and by the runtime's active-call stack.
 */
public class WMENU implements IscobolClass, IscobolCall {

	/**
	 * Argument strings, set either by _setCommandLineArgs before the first call or by call() from
	 * its argv while still null; both paths also store them in Factory.get().gArgs.
	 */
	String[] gArgs;

	/**
	 * Each parent item, such as EVENT_STATUS or WFONT_DATA, is created before the items placed at
	 * offsets inside it, because the children are built over the parent's storage. Static literals
	 * such as NUM_0 are already set from class loading, and FIG_ZERO from field initialisation,
	 * before this body runs.
	 */
	public WMENU() {
		// EVENT_STATUS is 25 bytes: EVENT_TYPE covers bytes 0–3 and EVENT_ACTION byte 24. That is
		// how WIN_EVT reads the type and writes the action within the same block that is handed to
		// setEventProc and to every accept.
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false,
				null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null,
				null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null,
				null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		// SCREEN_CONTROL is 10 bytes with ACCEPT_CONTROL as its first byte. MAIN sets that byte to
		// 4 after each event and passes SCREEN_CONTROL to every accept.
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10,
				false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false,
				null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false,
				false);
		// MENU_HANDLE and the two sub handles are 4-byte binary items. BUILD_MENU fills them from
		// w$menu results, and later calls pass them by reference.
		MENU_HANDLE_MEM = Factory.getMem(4);
		MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE_MEM, 0, 4, false, null,
				null, null, "MENU-HANDLE", false, 9, 0, true, false, false,
				false);
		SUB_HANDLE_1_MEM = Factory.getMem(4);
		SUB_HANDLE_1 = Factory.getVarBinary(SUB_HANDLE_1_MEM, 0, 4, false,
				null, null, null, "SUB-HANDLE-1", false, 9, 0, true, false,
				false, false);
		SUB_HANDLE_2_MEM = Factory.getMem(4);
		SUB_HANDLE_2 = Factory.getVarBinary(SUB_HANDLE_2_MEM, 0, 4, false,
				null, null, null, "SUB-HANDLE-2", false, 9, 0, true, false,
				false, false);
		// WFONT_DATA is 62 bytes. Worked layout: face data 0–44 (device 0–3, name 4–36 since
		// 4+33=37, char set 37, size 38, style bytes 39–44), choose data 45–51, angle 52–53, scale
		// X 54–57, scale Y 58–61.
		WFONT_DATA_MEM = Factory.getMem(62);
		WFONT_DATA = Factory.getVarAlphanum(WFONT_DATA_MEM, 0, 62, false, null,
				null, null, "WFONT-DATA", false, false);
		WFONT_FACE_DATA = Factory.getVarAlphanum(WFONT_DATA, 0, 45, false,
				null, null, null, "WFONT-FACE-DATA", false, false);
		WFONT_DEVICE = Factory.getVarObject(WFONT_FACE_DATA, 0, 4, false,
				FIG_ZERO, null, null, "WFONT-DEVICE", false, 10, 0, false,
				false, false);
		WFONT_NAME = Factory.getVarAlphanum(WFONT_FACE_DATA, 4, 33, false,
				null, null, null, "WFONT-NAME", false, false);
		WFONT_CHAR_SET = Factory.getVarCompX(WFONT_FACE_DATA, 37, 1, false,
				null, null, null, "WFONT-CHAR-SET", false, 2, 0, false, false,
				false);
		WFONT_SIZE = Factory.getVarCompX(WFONT_FACE_DATA, 38, 1, false, null,
				null, null, "WFONT-SIZE", false, 2, 0, false, false, false);
		WFONT_BOLD_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 39, 1, false,
				null, null, null, "WFONT-BOLD-STATE", false, 2, 0, false,
				false, false);
		WFONT_ITALIC_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 40, 1, false,
				null, null, null, "WFONT-ITALIC-STATE", false, 2, 0, false,
				false, false);
		WFONT_UNDERLINE_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 41, 1,
				false, null, null, null, "WFONT-UNDERLINE-STATE", false, 2, 0,
				false, false, false);
		WFONT_STRIKEOUT_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 42, 1,
				false, null, null, null, "WFONT-STRIKEOUT-STATE", false, 2, 0,
				false, false, false);
		WFONT_PITCH_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 43, 1, false,
				null, null, null, "WFONT-PITCH-STATE", false, 2, 0, false,
				false, false);
		WFONT_FAMILY = Factory.getVarCompX(WFONT_FACE_DATA, 44, 1, false,
				null, null, null, "WFONT-FAMILY", false, 2, 0, false, false,
				false);
		WFONT_CHOOSE_DATA = Factory.getVarAlphanum(WFONT_DATA, 45, 7, false,
				null, null, null, "WFONT-CHOOSE-DATA", false, false);
		// These offsets (45–51) fall outside a 7-byte group if counted from the group's start, but
		// they match the group's own span 45–51 in WFONT_DATA. They are therefore positions in the
		// whole 62-byte record.
		WFONT_CHOOSE_FLAGS = Factory.getVarCompX(WFONT_CHOOSE_DATA, 45, 1,
				false, null, null, null, "WFONT-CHOOSE-FLAGS", false, 2, 0,
				false, false, false);
		WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 46, 1,
				false, null, null, null, "WFONT-CHOOSE-MIN-SIZE", false, 2, 0,
				false, false, false);
		WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 47, 1,
				false, null, null, null, "WFONT-CHOOSE-MAX-SIZE", false, 2, 0,
				false, false, false);
		WFONT_CHOOSE_RED = Factory.getVarCompX(WFONT_CHOOSE_DATA, 48, 1, false,
				null, null, null, "WFONT-CHOOSE-RED", false, 2, 0, false,
				false, false);
		WFONT_CHOOSE_GREEN = Factory.getVarCompX(WFONT_CHOOSE_DATA, 49, 1,
				false, null, null, null, "WFONT-CHOOSE-GREEN", false, 2, 0,
				false, false, false);
		WFONT_CHOOSE_BLUE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 50, 1,
				false, null, null, null, "WFONT-CHOOSE-BLUE", false, 2, 0,
				false, false, false);
		WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(WFONT_CHOOSE_DATA, 51, 1,
				false, null, null, null, "WFONT-CHOOSE-COLOR-NUM", false, 2, 0,
				false, false, false);
		WFONT_ANGLE = Factory.getVarCompX(WFONT_DATA, 52, 2, false, null, null,
				null, "WFONT-ANGLE", false, 4, 0, false, false, false);
		WFONT_SCALE_X = Factory.getVarFloat(WFONT_DATA, 54, 4, false, NUM_0,
				null, null, "WFONT-SCALE-X", false, 13, 0, true, false, false);
		WFONT_SCALE_Y = Factory.getVarFloat(WFONT_DATA, 58, 4, false, NUM_0,
				null, null, "WFONT-SCALE-Y", false, 13, 0, true, false, false);
		// DEFAULT_FONT is bound by id to the named font. MAIN copies it into CONTROL_FONT when the
		// CUST_FONT call fails.
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false,
				null, null, null, "DEFAULT-FONT", false, 10, 0, false, false,
				false).setId(FontCmp.getFont("DEFAULT-FONT"));
		// LM_ZOOM is bound to the named layout and later becomes the window's layout manager.
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null,
				null, "LM-ZOOM", false, 10, 0, false, false, false).setId(
				LayoutCmp.getLayout("LM-ZOOM"));
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null,
				"HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false,
				null, null, null, "CONTROL-FONT", false, 10, 0, false, false,
				false);
		// CLOSE_WIN starts at 0, and only WIN_EVT sets it to 1. MAIN's accept loop stops as soon
		// as it reads 1.
		CLOSE_WIN_MEM = Factory.getMem(1);
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false,
				NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false,
				false);
		// CRT_STATUS receives the exception value of the control or menu item behind each accept.
		// The value 27 ends MAIN's loop, and EXCEPTION_HANDLING switches on the other values.
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false,
				null, null, null, "CRT-STATUS", false, 5, 0, false, false,
				false);
		// W_CHECK starts at 1, so the first BUILD_MENU takes the non-zero branch (code 6 on item
		// 80). The check box shows this value through USING.
		W_CHECK_MEM = Factory.getMem(1);
		W_CHECK = Factory.getVarDisplayAcu(W_CHECK_MEM, 0, 1, false, NUM_1,
				null, null, "W-CHECK", false, 1, 0, false, false, false);
		H_IMG_MEM = Factory.getMem(4);
		H_IMG = Factory.getVarBinary(H_IMG_MEM, 0, 4, false, null, null, null,
				"H-IMG", false, 9, 0, true, false, false, false);
		H_MENU_FONT_MEM = Factory.getMem(4);
		H_MENU_FONT = Factory.getVarObject(H_MENU_FONT_MEM, 0, 4, false, null,
				null, null, "H-MENU-FONT", false, 10, 0, false, false, false);
		// VERSION is a zero-length, any-length item. C$VERSION fills it by reference in
		// EXCEPTION_HANDLING before it is shown in a message box.
		VERSION_MEM = Factory.getMem(0);
		VERSION = Factory.getVarXAnyLength(VERSION_MEM, 0, 0, false, null,
				null, null, "VERSION", false, false);
		H_POPUP_MEM = Factory.getMem(4);
		H_POPUP = Factory.getVarObject(H_POPUP_MEM, 0, 4, false, null, null,
				null, "H-POPUP", false, 10, 0, false, false, false);
		H_TRAY_MENU_MEM = Factory.getMem(4);
		H_TRAY_MENU = Factory.getVarObject(H_TRAY_MENU_MEM, 0, 4, false, null,
				null, null, "H-TRAY-MENU", false, 10, 0, false, false, false);
		// MENU_TYPE starts at 1, so the first BUILD_MENU takes the code-1 case. The radio group
		// later writes 1 or 2 here.
		MENU_TYPE_MEM = Factory.getMem(1);
		MENU_TYPE = Factory.getVarDisplayAcu(MENU_TYPE_MEM, 0, 1, false,
				NUM_1, null, null, "MENU-TYPE", false, 1, 0, false, false,
				false);
		// The program name is set on the GUI environment before any control is declared.
		ScrFactory.getGUIEnviroment().setProgName("WMENU");
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent passed to every control below. MAIN displays it once, accepts on it
		// and destroys it at the end.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY")
				.setPrompt(true).endDeclaration();
		LABEL = ScrFactory
				.getGUILabel("LABEL", MASK)
				.setAtColumn(NUM_3.theValue.floatValue())
				.setAtLine(NUM_3.theValue.floatValue()).setTitle(STR_MENU_STYLE)
				.setPrompt(true).endDeclaration();
		// Both radio buttons share GROUP 1 and are bound to MENU_TYPE. Their group values 1 and 2
		// are exactly the two cases BUILD_MENU handles. Both raise 101, which makes
		// EXCEPTION_HANDLING rebuild the menu.
		RADIO_BUTTON = ScrFactory
				.getGUIRadioButton("RADIO_BUTTON", MASK)
				.setStyle("SELF-ACT")
				.setAtColumn(NUM_15.theValue.floatValue())
				.setAtLine(NUM_310.num().floatValue())
				.setTitle(STR_MENU_BAR)
				.setPrompt(true).setUsing(MENU_TYPE, "NO_TABLE")
				.setProp("GROUP", NUM_1).setProp("GROUP-VALUE", NUM_1)
				.setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
		RADIO_BUTTON$1 = ScrFactory
				.getGUIRadioButton("RADIO_BUTTON$1", MASK)
				.setStyle("SELF-ACT")
				.setAtColumn(NUM_32.theValue.floatValue())
				.setAtLine(NUM_310.num().floatValue())
				.setTitle(STR_HAMBURGER)
				.setPrompt(true).setUsing(MENU_TYPE, "NO_TABLE")
				.setProp("GROUP", NUM_1).setProp("GROUP-VALUE", NUM_2)
				.setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
		// CB is bound to W_CHECK and raises 102. On 102 EXCEPTION_HANDLING re-reads the box and
		// sets the state of menu item 80.
		CB = ScrFactory
				.getGUICheckBox("CB", MASK)
				.setAtColumn(NUM_3.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue())
				.setTitle(STR_CHECK_TITLE)
				.setPrompt(true).setUsing(W_CHECK, "NO_TABLE")
				.setProp("EXCEPTION-VALUE", NUM_102).endDeclaration();
		LABEL$1 = ScrFactory.getGUILabel("LABEL$1", MASK)
				.setAtColumn(NUM_3.theValue.floatValue())
				.setAtLine(NUM_8.theValue.floatValue())
				.setTitle(STR_ENSURE_VISIBLE)
				.setPrompt(true).endDeclaration();
		// PUSH_BUTTON raises 103 and PUSH_BUTTON$1 raises 104. EXCEPTION_HANDLING answers these
		// with code 31 on SUB_HANDLE_1 and SUB_HANDLE_2.
		PUSH_BUTTON = ScrFactory
				.getGUIPushButton("PUSH_BUTTON", MASK)
				.setSizes(NUM_11.theValue.floatValue())
				.setAtColumn(NUM_16.theValue.floatValue())
				.setAtLine(NUM_8.theValue.floatValue())
				.setTitle(STR_FILE_ELEMENT)
				.setPrompt(true).setProp("EXCEPTION-VALUE", NUM_103)
				.endDeclaration();
		PUSH_BUTTON$1 = ScrFactory
				.getGUIPushButton("PUSH_BUTTON$1", MASK)
				.setSizes(NUM_11.theValue.floatValue())
				.setAtColumn(NUM_30.theValue.floatValue())
				.setAtLine(NUM_8.theValue.floatValue())
				.setTitle(STR_EDIT_ELEMENT)
				.setPrompt(true).setProp("EXCEPTION-VALUE", NUM_104)
				.endDeclaration();
		LABEL$2 = ScrFactory.getGUILabel("LABEL$2", MASK).setSizesInCell(true)
				.setSizes(NUM_18.theValue.floatValue())
				.setAtColumn(NUM_3.theValue.floatValue())
				.setAtLine(NUM_10.theValue.floatValue())
				.setTitle(STR_LAST_CHOICE)
				.setPrompt(true).endDeclaration();
		// LB_CHOICE is declared without a title. EXCEPTION_HANDLING retitles it with the name of
		// the chosen File or Edit item.
		LB_CHOICE = ScrFactory
				.getGUILabel("LB_CHOICE", MASK)
				.setSizes(NUM_30.theValue.floatValue())
				.setAtColumn(NUM_21.theValue.floatValue())
				.setAtLine(NUM_10.theValue.floatValue())
				.setPrompt(true)
				.endDeclaration();
		LABEL$3 = ScrFactory
				.getGUILabel("LABEL$3", MASK)
				.setAtColumn(NUM_3.theValue.floatValue())
				.setAtLine(NUM_13.theValue.floatValue())
				.setTitle(STR_POPUP_HINT)
				.setPrompt(true).endDeclaration();
		LABEL$4 = ScrFactory.getGUILabel("LABEL$4", MASK)
				.setAtColumn(NUM_3.theValue.floatValue())
				.setAtLine(NUM_16.theValue.floatValue())
				.setTitle(STR_TRAY_NOTE)
				.setPrompt(true).endDeclaration();
		LABEL$5 = ScrFactory.getGUILabel("LABEL$5", MASK)
				.setAtColumn(NUM_3.theValue.floatValue())
				.setAtLine(NUM_17.theValue.floatValue())
				.setTitle(STR_TRAY_HINT)
				.setPrompt(true).endDeclaration();
		// The exception value 27 is the same value that stops MAIN's loop, and the File and tray
		// Exit items use it as their id.
		PB_EXIT = ScrFactory
				.getGUIPushButton("PB_EXIT", MASK)
				.setSizesInCell(true)
				.setSizes(NUM_8.theValue.floatValue())
				.setAtColumn(NUM_62.theValue.floatValue())
				.setAtLine(NUM_20.theValue.floatValue())
				.setTitle(STR_EXIT)
				.setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27)
				.endDeclaration();
		// RETURN_CODE is an 8-byte, 18-digit binary item starting at 0. Each routine call
		// overwrites it, so it keeps only the latest status, and call() returns it when no GOBACK
		// value is given.
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0,
				null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,
				0, 2, false, null, null, null, "TRANSACTION-STATUS", false,
				false);
	}

	/**
	 * Stores args both here and in the Factory, then returns null, so main()'s first call()
	 * receives a null argv.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		factory.gArgs = gArgs = args;
		return null;
	}

	/**
	 * Returns an exit code to the OS from one of three paths: the program's returned CobolVar, a
	 * STOP RUN exit code, or 255 for any other Throwable.
	 */
	public static void main(String[] args) {
		Object[] argv = args;
		int argc = 0;
		ScreenUtility.getGuiFactory();
		IscobolCall icall = new WMENU();
		// argv1 is null here, so on entry call() finds gArgs already set and skips its own
		// argument copy.
		Object[] argv1 = ((WMENU) icall)._setCommandLineArgs(args);
		Logger logger = LoggerFactory.get(2);
		// The loop repeats only on NewRunUnitException; every other outcome reaches break after
		// the finally block.
		do {
			try {
				icall = Factory.activeCallsPush(icall, argv);
				if (logger != null)
					logger.info("ENTER PROGRAM 'WMENU' {");
				argc = ((CobolVar) icall.call(argv1)).toint();
			} catch (NewRunUnitException e) {
				Factory.activeCallsPop();
				icall = e.call;
				argv1 = argv = e.argv;
				continue;
			} catch (StopRunException e) {
				// A STOP RUN from the program sets the exit code directly.
				argc = e.getExitCode();
			} catch (Throwable th) {
				// The stack trace is written to the current log if there is one. The error box is
				// shown either way, and the exit code becomes 255.
				Logger log = LoggerFactory.getCurrLog();
				if (log != null) {
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					th.printStackTrace(pw);
					log.info(sw.toString());
				}
				ErrorBox.show(th);
				argc = 255;
			} finally {
				// This also runs before a NewRunUnitException continue, so every ENTER line gets a
				// matching EXIT line.
				if (logger != null)
					logger.info("EXIT PROGRAM 'WMENU' }");
			}
			break;
		} while (true);
		// The runtime is shut down with the chosen code before the JVM exits with that same code.
		Factory.stopRun(argc);
		System.exit(argc);
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	public static final String[] $comp_flags$ = new String[] { "WMENU", "-oe",
			"-b",
			"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/issamples",
			"-jc", "-cghv", "-g", "-jj" };

	static {
		// Passes $comp_flags$ to Factory.checkCompileFlags at class load. A NoSuchMethodError from
		// a runtime without that method is swallowed, so loading still completes.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
	}

	public void finalize() {
	}

	/**
	 * Entry point from main() or the active-call stack. It checks the runtime version, fills gArgs
	 * if none is set yet, and runs all six sections.
	 */
	public Object call(Object[] argv) {
		Version.checkVersion(this);
		// Each non-null argument is turned into a string, and null entries stay null. Example:
		// argv {"a", null} gives gArgs {"a", null}.
		if (gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for (int i = 0; i < argv.length; i++) {
				if (argv[i] != null)
					gArgs[i] = argv[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}

		try {
			// MAIN never returns normally: it ends by throwing GobackException.go. So this call
			// runs MAIN, and sections 2–6 are not reached by fall-through from here.
			perform(1, 6);
		} catch (GobackException gbe) {
			// A GOBACK carrying a value returns that value. Otherwise execution falls through to
			// returning RETURN_CODE.
			if (gbe.getReturnValue() != null)
				return gbe.getReturnValue();
		}

		return RETURN_CODE;
	}

	/**
	 * Runs sections from startSection and falls through the cases until endSection finishes.
	 * Example: perform(3, 4) runs BUILD_MENU, falls into case 4 and runs BUILD_TRAY_MENU, then
	 * stops. perform(6, 6) runs only WIN_EVT.
	 */
	public void perform(int startSection, int endSection) {
		int sectionTmp = startSection;
		boolean cobolExit = false;
		while (!cobolExit) {
			try {
				// The value each section returns is stored but ignored until the next loop pass.
				// Fall-through between case labels, not that value, decides which section runs
				// next.
				switch (sectionTmp) {
				case 1:
					sectionTmp = MAIN();
					if (endSection == 1) {
						cobolExit = true;
						break;
					}
				case 2:
					sectionTmp = EXCEPTION_HANDLING();
					if (endSection == 2) {
						cobolExit = true;
						break;
					}
				case 3:
					sectionTmp = BUILD_MENU();
					if (endSection == 3) {
						cobolExit = true;
						break;
					}
				case 4:
					sectionTmp = BUILD_TRAY_MENU();
					if (endSection == 4) {
						cobolExit = true;
						break;
					}
				case 5:
					sectionTmp = BUILD_POPUP_MENU();
					if (endSection == 5) {
						cobolExit = true;
						break;
					}
				case 6:
					sectionTmp = WIN_EVT();
					if (endSection == 6) {
						cobolExit = true;
						break;
					}
				// This is reached when endSection lies past the last section reached, or when
				// sectionTmp matches no case.
				default:
					cobolExit = true;
					break;
				}
			} catch (GotoException ge) {
				// A GotoException restarts the switch at the requested section, with cobolExit
				// still false.
				sectionTmp = ge.parNum;
			} catch (ExitSectionException ese) {
				// An EXIT SECTION leaves perform() entirely.
				break;
			}
		}
	}

	private static byte[] CLASS_UID = new byte[] { 115, 112, 115, 116, 118, 117, 118,
			117, 115, 112, 118, 113, 115, 115, 115, 118, 114, 124, 115, 121,
			115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115,
			113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113,
			115, 114, 115, 115, 115, 113 };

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

	private byte[] MENU_HANDLE_MEM;

	private NumericVar MENU_HANDLE;

	private byte[] SUB_HANDLE_1_MEM;

	private NumericVar SUB_HANDLE_1;

	private byte[] SUB_HANDLE_2_MEM;

	private NumericVar SUB_HANDLE_2;

	private byte[] WFONT_DATA_MEM;

	private PicX WFONT_DATA;

	private PicX WFONT_FACE_DATA;

	private NumericVar WFONT_DEVICE;

	private PicX WFONT_NAME;

	private NumericVar WFONT_CHAR_SET;

	private NumericVar WFONT_SIZE;

	private NumericVar WFONT_BOLD_STATE;

	private NumericVar WFONT_ITALIC_STATE;

	private NumericVar WFONT_UNDERLINE_STATE;

	private NumericVar WFONT_STRIKEOUT_STATE;

	private NumericVar WFONT_PITCH_STATE;

	private NumericVar WFONT_FAMILY;

	private PicX WFONT_CHOOSE_DATA;

	private NumericVar WFONT_CHOOSE_FLAGS;

	private NumericVar WFONT_CHOOSE_MIN_SIZE;

	private NumericVar WFONT_CHOOSE_MAX_SIZE;

	private NumericVar WFONT_CHOOSE_RED;

	private NumericVar WFONT_CHOOSE_GREEN;

	private NumericVar WFONT_CHOOSE_BLUE;

	private NumericVar WFONT_CHOOSE_COLOR_NUM;

	private NumericVar WFONT_ANGLE;

	private NumericVar WFONT_SCALE_X;

	private NumericVar WFONT_SCALE_Y;

	private byte[] DEFAULT_FONT_MEM;

	private NumericVar DEFAULT_FONT;

	private byte[] LM_ZOOM_MEM;

	private NumericVar LM_ZOOM;

	private byte[] HWIN_MEM;

	private NumericVar HWIN;

	private byte[] CONTROL_FONT_MEM;

	private NumericVar CONTROL_FONT;

	private byte[] CLOSE_WIN_MEM;

	private NumericVar CLOSE_WIN;

	private byte[] CRT_STATUS_MEM;

	private NumericVar CRT_STATUS;

	private byte[] W_CHECK_MEM;

	private NumericVar W_CHECK;

	private byte[] H_IMG_MEM;

	private NumericVar H_IMG;

	private byte[] H_MENU_FONT_MEM;

	private NumericVar H_MENU_FONT;

	private byte[] VERSION_MEM;

	private PicX VERSION;

	private byte[] H_POPUP_MEM;

	private NumericVar H_POPUP;

	private byte[] H_TRAY_MENU_MEM;

	private NumericVar H_TRAY_MENU;

	private byte[] MENU_TYPE_MEM;

	private NumericVar MENU_TYPE;

	private byte[] MASK_MEM;

	private BaseGUIControl MASK;

	private BaseGUIControl LABEL;

	private BaseGUIControl RADIO_BUTTON;

	private BaseGUIControl RADIO_BUTTON$1;

	private BaseGUIControl CB;

	private BaseGUIControl LABEL$1;

	private BaseGUIControl PUSH_BUTTON;

	private BaseGUIControl PUSH_BUTTON$1;

	private BaseGUIControl LABEL$2;

	private BaseGUIControl LB_CHOICE;

	private BaseGUIControl LABEL$3;

	private BaseGUIControl LABEL$4;

	private BaseGUIControl LABEL$5;

	private BaseGUIControl PB_EXIT;

	/**
	 * FIG_ZERO is an instance field initialiser, so it runs before the constructor body, which
	 * uses it as WFONT_DEVICE's initial value.
	 */
	final NumericLiteralAll FIG_ZERO = Factory.getFigurativeZero(false);

	/**
	 * Sets up the font, menus and window, and runs the event loop until exit. It then destroys
	 * what it created, in the order shown, and leaves through GOBACK.
	 */
	private int MAIN() throws GotoException {
		// Every font field is reset before the name and size are filled in, so all other bytes of
		// WFONT_DATA hold their defaults when W$FONT reads the record.
		WFONT_DEVICE.defaultInitialize();
		WFONT_NAME.defaultInitialize();
		WFONT_CHAR_SET.defaultInitialize();
		WFONT_SIZE.defaultInitialize();
		WFONT_BOLD_STATE.defaultInitialize();
		WFONT_ITALIC_STATE.defaultInitialize();
		WFONT_UNDERLINE_STATE.defaultInitialize();
		WFONT_STRIKEOUT_STATE.defaultInitialize();
		WFONT_PITCH_STATE.defaultInitialize();
		WFONT_FAMILY.defaultInitialize();
		WFONT_CHOOSE_FLAGS.defaultInitialize();
		WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
		WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
		WFONT_CHOOSE_RED.defaultInitialize();
		WFONT_CHOOSE_GREEN.defaultInitialize();
		WFONT_CHOOSE_BLUE.defaultInitialize();
		WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
		WFONT_ANGLE.defaultInitialize();
		WFONT_SCALE_X.defaultInitialize();
		WFONT_SCALE_Y.defaultInitialize();
		// Offset 4 and length 33 are WFONT_NAME's place in WFONT_DATA, so "Arial" lands in the
		// name field.
		Factory.cp(STR_ARIAL.getMemory(), WFONT_NAME.getMemory(), (int) 4, 33);
		WFONT_SIZE.set((long) 11);
		// W$FONT is called with 101 and the filled WFONT_DATA, and returns the font handle in
		// H_MENU_FONT. The next call needs that handle.
		try {
			RETURN_CODE
					.set((Object) Factory.call("W$FONT", null,
							new Object[] { NUM_101.byVal(), H_MENU_FONT.byRef(),
									WFONT_DATA.byRef() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			// Code 34 sends property-name and value pairs: the menu font handle here, then width
			// 150, height 210 and the "lm-zoom" layout manager.
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_34.byVal(), STR_DEFAULT_FONT_PROP.byVal(),
					H_MENU_FONT.byRef() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_34.byVal(), STR_WIDTH.byVal(), NUM_150.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_34.byVal(), STR_HEIGHT.byVal(), NUM_210.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_34.byVal(), STR_LAYOUT_MANAGER_PROP.byVal(),
					STR_LM_ZOOM_PROP.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		// The bitmap must be loaded before BUILD_MENU, because every code-28 call there passes
		// H_IMG.
		try {
			((CobolVar) Factory.call("w$bitmap", null, new Object[] {
					NUM_3.byVal(), STR_IMAGE_FILE.byVal() })).moveTo(H_IMG);
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		// All three menus are built before the window is declared, because the window takes
		// H_POPUP through setPopupMenu.
		BUILD_MENU();
		BUILD_TRAY_MENU();
		BUILD_POPUP_MENU();
		try {
			// This is the only routine call whose failure is tolerated. The failure is recorded in
			// EXCEPTION_OBJECT, and CONTROL_FONT falls back to DEFAULT_FONT, so the window always
			// receives a font value.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null,
					new CobolVar[] { CONTROL_FONT.byRef() }));
		} catch (CallOverflowException coe) {
			EXCEPTION_OBJECT = coe;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		synchronized (ScrFactory.getGUIEnviroment()) {
			// The window is declared while holding the GUI environment's lock. setEventProc(this,
			// 6, 6, EVENT_STATUS) names section range 6–6, which in perform() is WIN_EVT.
			// setHandle stores the window in HWIN for the later destroy.
			ScrFactory
					.getGUIDisplayWindow("STANDARD")
					.setGraphical(true)
					.setSize(NUM_21.theValue.floatValue(),
							NUM_70.theValue.floatValue())
					.setAtColumn(NUM_65.theValue.floatValue())
					.setAtLine(NUM_2.theValue.floatValue())
					.setTitle(STR_WINDOW_TITLE).setTitlePosition((int) 2)
					.setBackLow(true).setEventProc(this, 6, 6, EVENT_STATUS)
					.setControlFont(CONTROL_FONT).setResizable(true)
					.setMinSize(NUM_70).setMinLines(NUM_21)
					.setLayoutManager(LM_ZOOM).setPopupMenu(H_POPUP)
					.setHandle(HWIN).endDisplay();
		}
		try {
			// Code 10 is applied to MENU_HANDLE and then H_TRAY_MENU once the window exists. Case
			// 101 repeats code 10 after every menu rebuild.
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_10.byVal(), MENU_HANDLE.byRef() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_10.byVal(), H_TRAY_MENU.byRef() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		// MASK is displayed once, and each accept below works on that same screen.
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Compares raw unscaled values. The loop ends when CRT_STATUS is 27 (Exit button, File
		// Exit or tray Exit) or when WIN_EVT has set CLOSE_WIN to 1.
		while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue
				&& CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
			try {
				CobolRecordAccept cobolRecordAccept = null;
				// The accept timeout is cleared before each accept round.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// A single logical accept can take several passes. cobolRecordAccept is fed back
				// into the next accept until the environment reports the accept terminated.
				while (true) {
					cobolRecordAccept = CobolGUIEnvironment.manageAccept(
							CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
							ScrFactory.getGUIEnviroment(),
							ScrFactory.getGUIEnviroment().accept(CRT_STATUS,
									SCREEN_CONTROL, EVENT_STATUS, null, null,
									MASK, true, null, cobolRecordAccept, false),
							true, false);
					// The response and exception handling run unless the event action in
					// EVENT_STATUS is 2.
					if (ScrFactory.getGUIEnviroment()
							.getEventActionOfEventStatus(EVENT_STATUS,
									cobolRecordAccept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(
								CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
								cobolRecordAccept);
						ScrFactory.getGUIEnviroment().manageAcceptException(
								CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
								cobolRecordAccept, true);
					}
					if (ScrFactory.getGUIEnviroment().isAcceptTerminated(
							CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
							cobolRecordAccept, true))
						break;
				}
			} catch (AcceptException acce) {
				// An AcceptException is kept in EXCEPTION_OBJECT, and EXCEPTION_HANDLING still
				// runs with whatever CRT_STATUS holds.
				EXCEPTION_OBJECT = acce;
			}
			// This runs after every accept, including the one that returns 27. EXCEPTION_HANDLING
			// has no case for 27, so that pass does nothing before the loop test ends it.
			EXCEPTION_HANDLING();
			// ACCEPT_CONTROL is set to 4 before the next accept reads SCREEN_CONTROL.
			ACCEPT_CONTROL.set((long) 4);
		}
		// Teardown order: the screen, the window and the control font are destroyed first, then
		// code 21 is applied to the top, pop-up and tray menu handles, and the menu font goes
		// last.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[] {
					NUM_21.byVal(), MENU_HANDLE.byRef() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[] {
					NUM_21.byVal(), H_POPUP.byRef() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[] {
					NUM_21.byVal(), H_TRAY_MENU.byRef() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		ScrFactory.getGUIEnviroment().destroy(H_MENU_FONT);
		// GOBACK is the only way MAIN ends. call() catches it and returns RETURN_CODE unless the
		// exception carries a value.
		throw GobackException.go;
	}

	/**
	 * Acts on the exception value left in CRT_STATUS by the last accept. Values that match no
	 * case, such as 27, do nothing, and the method always returns 0.
	 */
	private int EXCEPTION_HANDLING() throws GotoException {
		switch (CRT_STATUS.toint()) {
		// Case 101 comes from either radio button. The old top menu goes through code 21,
		// BUILD_MENU creates a new one of the newly chosen MENU_TYPE, and code 10 applies it.
		case 101:
			try {
				RETURN_CODE.set((Object) Factory.call("W$MENU", null,
						new Object[] { NUM_21.byVal(), MENU_HANDLE.byRef() }));
			} catch (CallOverflowException coe) {
				throw new WrapperException(coe);
			}
			BUILD_MENU();
			try {
				RETURN_CODE.set((Object) Factory.call("w$menu", null,
						new Object[] { NUM_10.byVal(), MENU_HANDLE.byRef() }));
			} catch (CallOverflowException coe) {
				throw new WrapperException(coe);
			}
			break;
		case 102:
			// Reads the check box's current value into W_CHECK before testing it. The rule is the
			// same as at the end of BUILD_MENU (0 gives code 7 on item 80, anything else gives
			// code 6), so a later rebuild shows the same state.
			ScrFactory.getGUIEnviroment().inquireControl(CB)
					.getUsing(W_CHECK, "NO_TABLE").endInquire();
			if (W_CHECK.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue)
				try {
					RETURN_CODE.set((Object) Factory.call("w$menu", null,
							new Object[] { NUM_7.byVal(), MENU_HANDLE.byRef(),
									NUM_80.byVal() }));
				} catch (CallOverflowException coe) {
					throw new WrapperException(coe);
				}
			else
				try {
					RETURN_CODE.set((Object) Factory.call("w$menu", null,
							new Object[] { NUM_6.byVal(), MENU_HANDLE.byRef(),
									NUM_80.byVal() }));
				} catch (CallOverflowException coe) {
					throw new WrapperException(coe);
				}
			break;
		case 103:
			// The 'File' and 'Edit' buttons pass their submenu handle with 0 to code 31.
			try {
				RETURN_CODE.set((Object) Factory
						.call("w$menu", null, new Object[] { NUM_31.byVal(),
								SUB_HANDLE_1.byRef(), NUM_0.byVal() }));
			} catch (CallOverflowException coe) {
				throw new WrapperException(coe);
			}
			break;
		case 104:
			try {
				RETURN_CODE.set((Object) Factory
						.call("w$menu", null, new Object[] { NUM_31.byVal(),
								SUB_HANDLE_2.byRef(), NUM_0.byVal() }));
			} catch (CallOverflowException coe) {
				throw new WrapperException(coe);
			}
			break;
		case 1001:
			// Ids 1001–1003 (File items) and 2001–2003 (Edit items) only retitle LB_CHOICE with
			// the matching word.
			ScrFactory.getGUIEnviroment().modifyControl(LB_CHOICE)
					.modifyTitle(STR_NEW).endModify();
			break;
		case 1002:
			ScrFactory.getGUIEnviroment().modifyControl(LB_CHOICE)
					.modifyTitle(STR_OPEN).endModify();
			break;
		case 1003:
			ScrFactory.getGUIEnviroment().modifyControl(LB_CHOICE)
					.modifyTitle(STR_SAVE).endModify();
			break;
		case 2001:
			ScrFactory.getGUIEnviroment().modifyControl(LB_CHOICE)
					.modifyTitle(STR_CUT).endModify();
			break;
		case 2002:
			ScrFactory.getGUIEnviroment().modifyControl(LB_CHOICE)
					.modifyTitle(STR_COPY).endModify();
			break;
		case 2003:
			ScrFactory.getGUIEnviroment().modifyControl(LB_CHOICE)
					.modifyTitle(STR_PASTE).endModify();
			break;
		case 3001:
			// Cases 3001 and 3002 are the click and double-click event ids given to the tray icon
			// in BUILD_TRAY_MENU.
			ScrFactory.getGUIMessageBox().setText("Click on tray")
					.setAcceptTimeout(null).isCp(false).show(null);
			break;
		case 3002:
			ScrFactory.getGUIMessageBox().setText("Double Click on tray")
					.setAcceptTimeout(null).isCp(false).show(null);
			break;
		case 4001:
		// Id 4001 comes from the pop-up menu item and id 3003 from the tray menu item. Both fetch
		// the runtime version and show it after a CR LF line break.
		case 3003:
			try {
				RETURN_CODE.set((Object) Factory.call("C$VERSION", null,
						new CobolVar[] { VERSION.byRef() }));
			} catch (CallOverflowException coe) {
				throw new WrapperException(coe);
			}
			ScrFactory
					.getGUIMessageBox()
					.setText(
							"isCOBOL Framework version:" + STR_CRLF
									+ VERSION.toString()).setAcceptTimeout(null)
					.isCp(false).show(null);
			break;
		}
		return 0;
	}

	/**
	 * Creates a fresh top menu and two submenus, overwriting MENU_HANDLE, SUB_HANDLE_1 and
	 * SUB_HANDLE_2. Case 101 passes the old MENU_HANDLE to code 21 before calling this.
	 */
	private int BUILD_MENU() throws GotoException {
		// MENU_TYPE 1 uses code 1 and MENU_TYPE 2 uses code 33. Any other value leaves MENU_HANDLE
		// as it was before the call.
		switch (MENU_TYPE.toint()) {
		case 1:
			try {
				((CobolVar) Factory.call("w$menu", null, new Object[] { NUM_1
						.byVal() })).moveTo(MENU_HANDLE);
			} catch (CallOverflowException coe) {
				throw new WrapperException(coe);
			}
			break;
		case 2:
			try {
				((CobolVar) Factory.call("w$menu", null, new Object[] { NUM_33
						.byVal() })).moveTo(MENU_HANDLE);
			} catch (CallOverflowException coe) {
				throw new WrapperException(coe);
			}
			break;
		}
		// A submenu is created with code 1 and then hung under MENU_HANDLE by a code-3 call: text
		// "&File", id 0, and the submenu handle as the last argument.
		try {
			((CobolVar) Factory.call("w$menu", null, new Object[] { NUM_1
					.byVal() })).moveTo(SUB_HANDLE_1);
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_3.byVal(), MENU_HANDLE.byRef(), NUM_0.byVal(),
					NUM_0.byVal(), STR_MENU_FILE.byVal(), NUM_0.byVal(),
					SUB_HANDLE_1.byRef() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		// Each item follows the same pattern: a code-3 call adds text and an event id to the
		// submenu, then a code-28 call on MENU_HANDLE (not the submenu) names the same id with
		// H_IMG, an image index and 16. For New, these are id 1001 and index 3.
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_3.byVal(), SUB_HANDLE_1.byRef(), NUM_0.byVal(),
					NUM_0.byVal(), STR_MENU_NEW.byVal(), EVT_NEW.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_28.byVal(), MENU_HANDLE.byRef(), EVT_NEW.byVal(),
					H_IMG.byRef(), NUM_3.byVal(), NUM_16.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_3.byVal(), SUB_HANDLE_1.byRef(), NUM_0.byVal(),
					NUM_0.byVal(), STR_MENU_OPEN.byVal(), EVT_OPEN.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_28.byVal(), MENU_HANDLE.byRef(), EVT_OPEN.byVal(),
					H_IMG.byRef(), NUM_9.byVal(), NUM_16.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_3.byVal(), SUB_HANDLE_1.byRef(), NUM_0.byVal(),
					NUM_0.byVal(), STR_MENU_SAVE.byVal(), EVT_SAVE.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_28.byVal(), MENU_HANDLE.byRef(), EVT_SAVE.byVal(),
					H_IMG.byRef(), NUM_10.byVal(), NUM_16.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			// This code-3 call passes 256 with no text or id, between Save and Exit.
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_3.byVal(), SUB_HANDLE_1.byRef(), NUM_0.byVal(),
					NUM_256.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			// Exit uses id 27, so choosing it stops MAIN's loop just like PB_EXIT.
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_3.byVal(), SUB_HANDLE_1.byRef(), NUM_0.byVal(),
					NUM_0.byVal(), STR_MENU_EXIT.byVal(), NUM_27.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_28.byVal(), MENU_HANDLE.byRef(), NUM_27.byVal(),
					H_IMG.byRef(), NUM_1.byVal(), NUM_16.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			((CobolVar) Factory.call("w$menu", null, new Object[] { NUM_1
					.byVal() })).moveTo(SUB_HANDLE_2);
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_3.byVal(), MENU_HANDLE.byRef(), NUM_0.byVal(),
					NUM_0.byVal(), STR_MENU_EDIT.byVal(), NUM_0.byVal(),
					SUB_HANDLE_2.byRef() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_3.byVal(), SUB_HANDLE_2.byRef(), NUM_0.byVal(),
					NUM_0.byVal(), STR_MENU_CUT.byVal(), EVT_CUT.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_28.byVal(), MENU_HANDLE.byRef(), EVT_CUT.byVal(),
					H_IMG.byRef(), NUM_2.byVal(), NUM_16.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_3.byVal(), SUB_HANDLE_2.byRef(), NUM_0.byVal(),
					NUM_0.byVal(), STR_MENU_COPY.byVal(), EVT_COPY.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_28.byVal(), MENU_HANDLE.byRef(), EVT_COPY.byVal(),
					H_IMG.byRef(), NUM_3.byVal(), NUM_16.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_3.byVal(), SUB_HANDLE_2.byRef(), NUM_0.byVal(),
					NUM_0.byVal(), STR_MENU_PASTE.byVal(), EVT_PASTE.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_28.byVal(), MENU_HANDLE.byRef(), EVT_PASTE.byVal(),
					H_IMG.byRef(), NUM_4.byVal(), NUM_16.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_3.byVal(), SUB_HANDLE_2.byRef(), NUM_0.byVal(),
					NUM_256.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			// Item id 70 is added with 16 in the fourth argument, and item id 80 with 1. Item 80
			// is the one whose state W_CHECK drives.
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_3.byVal(), SUB_HANDLE_2.byRef(), NUM_0.byVal(),
					NUM_16.byVal(), STR_W_DISABLED.byVal(), NUM_70.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_28.byVal(), MENU_HANDLE.byRef(), NUM_70.byVal(),
					H_IMG.byRef(), NUM_5.byVal(), NUM_16.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_3.byVal(), SUB_HANDLE_2.byRef(), NUM_0.byVal(),
					NUM_1.byVal(), STR_W_CHECKED.byVal(), NUM_80.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
					NUM_28.byVal(), MENU_HANDLE.byRef(), NUM_80.byVal(),
					H_IMG.byRef(), NUM_8.byVal(), NUM_16.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		// Applies W_CHECK to item 80 on every build, so the new menu matches the check box.
		if (W_CHECK.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set((Object) Factory.call("w$menu", null,
						new Object[] { NUM_7.byVal(), MENU_HANDLE.byRef(),
								NUM_80.byVal() }));
			} catch (CallOverflowException coe) {
				throw new WrapperException(coe);
			}
		} else {
			try {
				RETURN_CODE.set((Object) Factory.call("w$menu", null,
						new Object[] { NUM_6.byVal(), MENU_HANDLE.byRef(),
								NUM_80.byVal() }));
			} catch (CallOverflowException coe) {
				throw new WrapperException(coe);
			}
		}
		return 0;
	}

	/**
	 * Creates the tray icon with its title and the click and double-click ids 3001 and 3002, which
	 * EXCEPTION_HANDLING answers. The icon's menu gets a version item (3003) and an Exit item
	 * (27).
	 */
	private int BUILD_TRAY_MENU() throws GotoException {
		try {
			((CobolVar) Factory.call("w$menu", null, new Object[] { NUM_32
					.byVal(), STR_TRAY_ICON_TITLE.byVal(),
					TRAY_CLICK_EVENT.byVal(), TRAY_DBL_CLICK_EVENT.byVal() }))
					.moveTo(H_TRAY_MENU);
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[] {
					NUM_3.byVal(), H_TRAY_MENU.byRef(), NUM_0.byVal(),
					NUM_0.byVal(), STR_VERSION_ITEM.byVal(),
					EVT_VERSION.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[] {
					NUM_3.byVal(), H_TRAY_MENU.byRef(), NUM_0.byVal(),
					NUM_0.byVal(), STR_MENU_EXIT.byVal(), NUM_27.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		return 0;
	}

	/**
	 * Creates the pop-up menu with code 26 and adds one version item with id 4001. MAIN attaches
	 * H_POPUP to the window.
	 */
	private int BUILD_POPUP_MENU() throws GotoException {
		try {
			((CobolVar) Factory.call("W$MENU", null,
					new Object[] { NUM_26.byVal() })).moveTo(H_POPUP);
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[] {
					NUM_3.byVal(), H_POPUP.byRef(), NUM_0.byVal(),
					NUM_0.byVal(), STR_VERSION_ITEM.byVal(),
					EVT_ABOUT.byVal() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		return 0;
	}

	/**
	 * Window event procedure, run as section 6. It only sets CLOSE_WIN, which MAIN checks between
	 * accepts. Any other event type leaves all fields untouched.
	 */
	private int WIN_EVT() throws GotoException {
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0)
			CLOSE_WIN.set((long) 1);
		else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
			// EVENT_ACTION is byte 24 of EVENT_STATUS, so the 7 goes back through the block
			// registered with setEventProc.
			EVENT_ACTION.set((long) 7);
			CLOSE_WIN.set((long) 1);
		}
		return 0;
	}

	final static PicX STR_OPEN = Factory.getStrLiteral("Open");

	final static PicX STR_SAVE = Factory.getStrLiteral("Save");

	final static NumericVar TRAY_DBL_CLICK_EVENT = Factory.getNumLiteral(
			(long) 3002, 4, 0, false);

	final static PicX STR_WINDOW_TITLE = Factory.getStrLiteral("W$MENU Routine");

	final static NumericVar TRAY_CLICK_EVENT = Factory.getNumLiteral(
			(long) 3001, 4, (int) 0, false);

	final static PicX STR_ENSURE_VISIBLE = Factory
			.getStrLiteral("Ensure visible: ");

	final static NumericVar NUM_150 = Factory.getNumLiteral((long) 150, 3,
			(int) 0, false);

	final static PicX STR_TRAY_HINT = Factory
			.getStrLiteral("Left or Right click on the tray area icon to interact");

	final static PicX STR_MENU_EDIT = Factory.getStrLiteral("&Edit");

	final static PicX STR_PASTE = Factory.getStrLiteral("Paste");

	final static PicX STR_CUT = Factory.getStrLiteral("Cut");

	final static NumericVar NUM_10 = Factory.getNumLiteral((long) 10, 2,
			(int) 0, false);

	final static NumericVar NUM_11 = Factory.getNumLiteral((long) 11, 2,
			(int) 0, false);

	final static NumericVar NUM_13 = Factory.getNumLiteral((long) 13, 2,
			(int) 0, false);

	final static PicX STR_COPY = Factory.getStrLiteral("Copy");

	final static PicX STR_MENU_EXIT = Factory.getStrLiteral("E&xit");

	final static NumericVar NUM_15 = Factory.getNumLiteral((long) 15, 2,
			(int) 0, false);

	final static NumericVar NUM_16 = Factory.getNumLiteral((long) 16, 2,
			(int) 0, false);

	final static PicX STR_DEFAULT_FONT_PROP = Factory
			.getStrLiteral("default-font");

	final static PicX STR_WIDTH = Factory.getStrLiteral("width");

	final static PicX STR_TRAY_ICON_TITLE = Factory
			.getStrLiteral("isCOBOL Tray Icon");

	final static NumericVar NUM_17 = Factory.getNumLiteral((long) 17, 2,
			(int) 0, false);

	final static PicX STR_W_DISABLED = Factory.getStrLiteral(" w-disabled");

	final static NumericVar NUM_18 = Factory.getNumLiteral((long) 18, 2,
			(int) 0, false);

	final static PicX STR_MENU_NEW = Factory.getStrLiteral("&New");

	final static PicX STR_CHECK_TITLE = Factory
			.getStrLiteral("Check/Uncheck MenuItem");

	final static NumericVar EVT_CUT = Factory.getNumLiteral((long) 2001, 4,
			(int) 0, false);

	final static PicX STR_LAST_CHOICE = Factory
			.getStrLiteral("Last menu choice: ");

	final static NumericVar NUM_310 = Factory.getNumLiteral((long) 310, 1,
			(int) 2, false);

	final static PicX STR_IMAGE_FILE = Factory
			.getStrLiteral("files/tools.gif");

	final static NumericVar NUM_0 = Factory
			.getNumLiteral((long) 0, 1, 0, false);

	final static PicX STR_VERSION_ITEM = Factory
			.getStrLiteral("isCOBOL Version");

	final static NumericVar NUM_1 = Factory
			.getNumLiteral((long) 1, 1, 0, false);

	final static NumericVar NUM_2 = Factory
			.getNumLiteral((long) 2, 1, 0, false);

	final static NumericVar NUM_3 = Factory
			.getNumLiteral((long) 3, 1, 0, false);

	final static NumericVar NUM_4 = Factory
			.getNumLiteral((long) 4, 1, 0, false);

	final static PicX STR_MENU_FILE = Factory.getStrLiteral("&File");

	final static NumericVar NUM_5 = Factory
			.getNumLiteral((long) 5, 1, 0, false);

	final static NumericVar NUM_6 = Factory
			.getNumLiteral((long) 6, 1, 0, false);

	final static PicX STR_ARIAL = Factory.getStrLiteral("Arial");

	final static NumericVar NUM_7 = Factory
			.getNumLiteral((long) 7, 1, 0, false);

	final static NumericVar EVT_VERSION = Factory.getNumLiteral((long) 3003, 4,
			(int) 0, false);

	final static NumericVar NUM_8 = Factory
			.getNumLiteral((long) 8, 1, 0, false);

	final static PicX STR_HEIGHT = Factory.getStrLiteral("height");

	final static PicX STR_MENU_CUT = Factory.getStrLiteral("&Cut");

	final static NumericVar NUM_9 = Factory
			.getNumLiteral((long) 9, 1, 0, false);

	final static PicX STR_MENU_COPY = Factory.getStrLiteral("&Copy");

	final static PicX STR_FILE_ELEMENT = Factory.getStrLiteral("'File' element");

	final static PicX STR_TRAY_NOTE = Factory
			.getStrLiteral("A tray area icon has been created by the application");

	final static NumericVar NUM_62 = Factory.getNumLiteral((long) 62, 2,
			(int) 0, false);

	final static NumericVar NUM_20 = Factory.getNumLiteral((long) 20, 2,
			(int) 0, false);

	final static NumericVar NUM_21 = Factory.getNumLiteral((long) 21, 2,
			(int) 0, false);

	final static NumericVar NUM_65 = Factory.getNumLiteral((long) 65, 2,
			(int) 0, false);

	final static PicX STR_NEW = Factory.getStrLiteral("New");

	final static NumericVar NUM_26 = Factory.getNumLiteral((long) 26, 2,
			(int) 0, false);

	/**
	 * NUM_27 serves as PB_EXIT's exception value, as the id of both Exit menu items and as the
	 * loop's stop value. Changing it changes all four.
	 */
	final static NumericVar NUM_27 = Factory.getNumLiteral((long) 27, 2,
			(int) 0, false);

	final static NumericVar NUM_28 = Factory.getNumLiteral((long) 28, 2,
			(int) 0, false);

	final static PicX STR_MENU_SAVE = Factory.getStrLiteral("&Save");

	final static PicX STR_EXIT = Factory.getStrLiteral("Exit");

	/**
	 * STR_CRLF holds the two bytes carriage return and line feed, which split the version message
	 * box text into two lines.
	 */
	final static PicX STR_CRLF = Factory.getStrLiteral(new byte[] {
			(byte) 13, (byte) 10 });

	final static PicX STR_MENU_OPEN = Factory.getStrLiteral("&Open");

	final static PicX STR_EDIT_ELEMENT = Factory.getStrLiteral("'Edit' element");

	final static NumericVar NUM_210 = Factory.getNumLiteral((long) 210, 3,
			(int) 0, false);

	final static NumericVar NUM_256 = Factory.getNumLiteral((long) 256, 3,
			(int) 0, false);

	final static NumericVar EVT_PASTE = Factory.getNumLiteral((long) 2003, 4,
			(int) 0, false);

	final static PicX STR_LM_ZOOM_PROP = Factory.getStrLiteral("lm-zoom");

	final static NumericVar EVT_COPY = Factory.getNumLiteral((long) 2002, 4,
			(int) 0, false);

	final static NumericVar NUM_16415 = Factory.getNumLiteral((long) 16415, 5,
			(int) 0, false);

	/**
	 * NUM_70 is both the window's minimum size and the id of the disabled Edit item, so the two
	 * cannot be changed independently through this literal.
	 */
	final static NumericVar NUM_70 = Factory.getNumLiteral((long) 70, 2,
			(int) 0, false);

	final static PicX STR_POPUP_HINT = Factory
			.getStrLiteral("Right click on the screen to open pop-up menu");

	final static PicX STR_W_CHECKED = Factory.getStrLiteral(" w-checked");

	final static NumericVar NUM_30 = Factory.getNumLiteral((long) 30, 2,
			(int) 0, false);

	final static NumericVar NUM_31 = Factory.getNumLiteral((long) 31, 2,
			(int) 0, false);

	final static NumericVar NUM_32 = Factory.getNumLiteral((long) 32, 2,
			(int) 0, false);

	final static NumericVar NUM_33 = Factory.getNumLiteral((long) 33, 2,
			(int) 0, false);

	final static NumericVar NUM_34 = Factory.getNumLiteral((long) 34, 2,
			(int) 0, false);

	final static NumericVar EVT_ABOUT = Factory.getNumLiteral((long) 4001, 4,
			(int) 0, false);

	final static PicX STR_MENU_STYLE = Factory.getStrLiteral("Menu style: ");

	final static PicX STR_HAMBURGER = Factory.getStrLiteral("Hamburger");

	final static PicX STR_LAYOUT_MANAGER_PROP = Factory
			.getStrLiteral("layout-manager");

	final static PicX STR_MENU_BAR = Factory.getStrLiteral("Menu-bar");

	/**
	 * NUM_101 is both the radio buttons' exception value and the first argument to W$FONT in MAIN.
	 */
	final static NumericVar NUM_101 = Factory.getNumLiteral((long) 101, 3,
			(int) 0, false);

	final static NumericVar NUM_102 = Factory.getNumLiteral((long) 102, 3,
			(int) 0, false);

	final static NumericVar NUM_103 = Factory.getNumLiteral((long) 103, 3,
			(int) 0, false);

	final static NumericVar NUM_104 = Factory.getNumLiteral((long) 104, 3,
			(int) 0, false);

	final static NumericVar EVT_SAVE = Factory.getNumLiteral((long) 1003, 4,
			(int) 0, false);

	final static NumericVar EVT_OPEN = Factory.getNumLiteral((long) 1002, 4,
			(int) 0, false);

	final static PicX STR_MENU_PASTE = Factory.getStrLiteral("&Paste");

	final static NumericVar EVT_NEW = Factory.getNumLiteral((long) 1001, 4,
			(int) 0, false);

	/**
	 * NUM_80 is the id of the checkable Edit item, used in BUILD_MENU and in case 102.
	 */
	final static NumericVar NUM_80 = Factory.getNumLiteral((long) 80, 2,
			(int) 0, false);
}
