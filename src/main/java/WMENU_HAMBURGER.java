/*
 * Runs a GUI window whose menu bar is built entirely through w$menu calls and rebuilt whenever the
 * user changes one of the menu attributes offered on screen. main hands control to call, which
 * runs perform(1, 8); MAIN then prepares a font and a bitmap, sets the attributes with
 * SET_MENU_ATTRIBUTE, builds the menu with BUILD_MENU, opens the window, status bar and MASK
 * screen, and loops on accept. Each accept ends with CRT_STATUS holding a control's exception
 * value or a menu item id, which EXCEPTION_HANDLING dispatches on. The control and window event
 * procedures re-enter through perform with paragraph numbers 6, 7 and 8. All of these share the
 * private fields as one working storage, and MENU_HANDLE is replaced on every rebuild.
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
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Acts both as a standalone program through main and as a callable unit through call(Object[]);
 * its paragraphs are private methods numbered 1 to 8 and are reached only through perform.
 */
public class WMENU_HAMBURGER implements IscobolClass, IscobolCall {
	/**
	 * Holds the command-line arguments as strings; set by _setCommandLineArgs, or by call the
	 * first time call gets arguments while this is still null.
	 */
	String[] 	gArgs;

	/**
	 * Lays out every data item over its own byte array and declares every control of MASK.
	 * Instance field initializers such as FIGURATIVE_ZERO, and the static literals, are already
	 * set before this body runs.
	 */
	public WMENU_HAMBURGER() {
		// EVENT-STATUS is 25 bytes, and the three event paragraphs read or write it. The window,
		// EF_HEIGTH and CB_LAYOUT_MANAGER are each given it as their event status.
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// Sub-fields are views over the same EVENT_STATUS_MEM bytes: EVENT-TYPE is bytes 0–3 and
		// EVENT-ACTION is byte 24, so writing one changes the group.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT-CONTROL is the first byte of the 10-byte SCREEN-CONTROL group that every accept
		// call in MAIN receives; MAIN sets it to 4 after each handled accept.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		MENU_HANDLE_MEM = Factory.getMem(4);
		// MENU-HANDLE gets a new value from each BUILD_MENU. Every later w$menu call that takes it
		// by reference works on the menu most recently built.
		MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE_MEM, 0, 4, false, null, null, null, "MENU-HANDLE", false, 9, 0, true, false, false, false);
		SUB_HANDLE_1_MEM = Factory.getMem(4);
		SUB_HANDLE_1 = Factory.getVarBinary(SUB_HANDLE_1_MEM, 0, 4, false, null, null, null, "SUB-HANDLE-1", false, 9, 0, true, false, false, false);
		SUB_HANDLE_2_MEM = Factory.getMem(4);
		SUB_HANDLE_2 = Factory.getVarBinary(SUB_HANDLE_2_MEM, 0, 4, false, null, null, null, "SUB-HANDLE-2", false, 9, 0, true, false, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		// Attaches the registered layout "LM-ZOOM" to this object field; MAIN passes it to the
		// window as its layout manager.
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		// WFONT-DATA is a 62-byte block handed by reference to W$FONT: 45 bytes of face data, 7 of
		// choose data, 2 for the angle and 4 each for the two scales (45 + 7 + 2 + 4 + 4 = 62).
		WFONT_DATA_MEM = Factory.getMem(62);
		WFONT_DATA = Factory.getVarAlphanum(WFONT_DATA_MEM, 0, 62, false, null, null, null, "WFONT-DATA", false, false);
		// Offsets of nested fields count from the start of WFONT_DATA_MEM, not from the enclosing
		// group. The choose fields, for example, sit at 45–51 inside the 7-byte group that starts
		// at 45.
		WFONT_FACE_DATA = Factory.getVarAlphanum(WFONT_DATA, 0, 45, false, null, null, null, "WFONT-FACE-DATA", false, false);
		// WFONT-DEVICE starts at figurative zero; MAIN resets it again with defaultInitialize
		// before filling the block.
		WFONT_DEVICE = Factory.getVarObject(WFONT_FACE_DATA, 0, 4, false, FIGURATIVE_ZERO, null, null, "WFONT-DEVICE", false, 10, 0, false, false, false);
		// Bytes 4–36 hold the 33-byte face name; MAIN copies "Arial" into exactly this range.
		WFONT_NAME = Factory.getVarAlphanum(WFONT_FACE_DATA, 4, 33, false, null, null, null, "WFONT-NAME", false, false);
		WFONT_CHAR_SET = Factory.getVarCompX(WFONT_FACE_DATA, 37, 1, false, null, null, null, "WFONT-CHAR-SET", false, 2, 0, false, false, false);
		WFONT_SIZE = Factory.getVarCompX(WFONT_FACE_DATA, 38, 1, false, null, null, null, "WFONT-SIZE", false, 2, 0, false, false, false);
		WFONT_BOLD_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 39, 1, false, null, null, null, "WFONT-BOLD-STATE", false, 2, 0, false, false, false);
		WFONT_ITALIC_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 40, 1, false, null, null, null, "WFONT-ITALIC-STATE", false, 2, 0, false, false, false);
		WFONT_UNDERLINE_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 41, 1, false, null, null, null, "WFONT-UNDERLINE-STATE", false, 2, 0, false, false, false);
		WFONT_STRIKEOUT_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 42, 1, false, null, null, null, "WFONT-STRIKEOUT-STATE", false, 2, 0, false, false, false);
		WFONT_PITCH_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 43, 1, false, null, null, null, "WFONT-PITCH-STATE", false, 2, 0, false, false, false);
		WFONT_FAMILY = Factory.getVarCompX(WFONT_FACE_DATA, 44, 1, false, null, null, null, "WFONT-FAMILY", false, 2, 0, false, false, false);
		// The choose group covers bytes 45–51 of WFONT_DATA_MEM, one byte each for flags, min
		// size, max size, red, green, blue and colour number.
		WFONT_CHOOSE_DATA = Factory.getVarAlphanum(WFONT_DATA, 45, 7, false, null, null, null, "WFONT-CHOOSE-DATA", false, false);
		WFONT_CHOOSE_FLAGS = Factory.getVarCompX(WFONT_CHOOSE_DATA, 45, 1, false, null, null, null, "WFONT-CHOOSE-FLAGS", false, 2, 0, false, false, false);
		WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 46, 1, false, null, null, null, "WFONT-CHOOSE-MIN-SIZE", false, 2, 0, false, false, false);
		WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 47, 1, false, null, null, null, "WFONT-CHOOSE-MAX-SIZE", false, 2, 0, false, false, false);
		WFONT_CHOOSE_RED = Factory.getVarCompX(WFONT_CHOOSE_DATA, 48, 1, false, null, null, null, "WFONT-CHOOSE-RED", false, 2, 0, false, false, false);
		WFONT_CHOOSE_GREEN = Factory.getVarCompX(WFONT_CHOOSE_DATA, 49, 1, false, null, null, null, "WFONT-CHOOSE-GREEN", false, 2, 0, false, false, false);
		WFONT_CHOOSE_BLUE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 50, 1, false, null, null, null, "WFONT-CHOOSE-BLUE", false, 2, 0, false, false, false);
		WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(WFONT_CHOOSE_DATA, 51, 1, false, null, null, null, "WFONT-CHOOSE-COLOR-NUM", false, 2, 0, false, false, false);
		// Bytes 52–53 hold the angle, followed by two 4-byte floats at 54 and 58 that both start
		// at zero.
		WFONT_ANGLE = Factory.getVarCompX(WFONT_DATA, 52, 2, false, null, null, null, "WFONT-ANGLE", false, 4, 0, false, false, false);
		WFONT_SCALE_X = Factory.getVarFloat(WFONT_DATA, 54, 4, false, N_0, null, null, "WFONT-SCALE-X", false, 13, 0, true, false, false);
		WFONT_SCALE_Y = Factory.getVarFloat(WFONT_DATA, 58, 4, false, N_0, null, null, "WFONT-SCALE-Y", false, 13, 0, true, false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// Bound by id to the registered font "DEFAULT-FONT"; MAIN copies it into CONTROL_FONT when
		// CUST_FONT cannot be called.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		HWIN_MEM = Factory.getMem(4);
		// Receives the window handle through setHandle when MAIN displays the window, and is
		// destroyed at shutdown.
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// Starts at 0; WIN_EVT sets it to 1, which ends the accept loop in MAIN.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, N_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		CRT_STATUS_MEM = Factory.getMem(5);
		// Five-digit status filled by each accept. MAIN's loop stops on 27, and EXCEPTION_HANDLING
		// switches on its value.
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		W_CHECK_MEM = Factory.getMem(1);
		// Starts at 1 and is bound to check box CB; EXCEPTION_HANDLING re-reads it before choosing
		// the w$menu call for item 80.
		W_CHECK = Factory.getVarDisplayAcu(W_CHECK_MEM, 0, 1, false, N_1, null, null, "W-CHECK", false, 1, 0, false, false, false);
		H_IMG_MEM = Factory.getMem(4);
		H_IMG = Factory.getVarBinary(H_IMG_MEM, 0, 4, false, null, null, null, "H-IMG", false, 9, 0, true, false, false, false);
		H_MENU_FONT_MEM = Factory.getMem(4);
		H_MENU_FONT = Factory.getVarObject(H_MENU_FONT_MEM, 0, 4, false, null, null, null, "H-MENU-FONT", false, 10, 0, false, false, false);
		P_SEARCH_PANEL_MEM = Factory.getMem(1);
		P_SEARCH_PANEL = Factory.getVarDisplayAcu(P_SEARCH_PANEL_MEM, 0, 1, false, N_0, null, null, "P-SEARCH-PANEL", false, 1, 0, false, false, false);
		P_STATUS_BAR_COVERING_MEM = Factory.getMem(1);
		P_STATUS_BAR_COVERING = Factory.getVarDisplayAcu(P_STATUS_BAR_COVERING_MEM, 0, 1, false, N_0, null, null, "P-STATUS-BAR-COVERING", false, 1, 0, false, false, false);
		P_EXPANDED_MEM = Factory.getMem(1);
		// Starts at 1, so the first SET_MENU_ATTRIBUTE passes "yes" for expanded; P_SEARCH_PANEL,
		// P_STATUS_BAR_COVERING and P_HEIGHT start at 0 and pass "no", "no" and -1.
		P_EXPANDED = Factory.getVarDisplayAcu(P_EXPANDED_MEM, 0, 1, false, N_1, null, null, "P-EXPANDED", false, 1, 0, false, false, false);
		P_HEIGHT_MEM = Factory.getMem(1);
		P_HEIGHT = Factory.getVarDisplayAcu(P_HEIGHT_MEM, 0, 1, false, N_0, null, null, "P-HEIGHT", false, 1, 0, false, false, false);
		HEIGTH_VALUE_MEM = Factory.getMem(3);
		// Three-digit value starting at 210, bound to EF_HEIGTH, whose MAX-TEXT of 3 matches the
		// width. It is sent as the height only while P_HEIGHT is 1.
		HEIGTH_VALUE = Factory.getVarDisplayAcu(HEIGTH_VALUE_MEM, 0, 3, false, N_210, null, null, "HEIGTH-VALUE", false, 3, 0, false, false, false);
		P_LAYOUT_MANAGER_MEM = Factory.getMem(10);
		// Starts as "none", the first item MAIN adds to the combo box. SET_MENU_ATTRIBUTE treats
		// that value as no layout manager.
		P_LAYOUT_MANAGER = Factory.getVarAlphanumPrv(P_LAYOUT_MANAGER_MEM, 0, 10, false, STR_NONE, null, null, "P-LAYOUT-MANAGER", false, false);
		WRK_ATTRIBUTE_VALUE_MEM = Factory.getMem(0);
		// Starts with zero bytes of storage. SET_MENU_ATTRIBUTE moves "yes", "no" or a trimmed
		// layout name into it, or initializes it, just before each w$menu call that takes it by
		// reference.
		WRK_ATTRIBUTE_VALUE = Factory.getVarXAnyLength(WRK_ATTRIBUTE_VALUE_MEM, 0, 0, false, null, null, null, "WRK-ATTRIBUTE-VALUE", false, false);
		// Registers the program name on the GUI environment before any control of MASK is
		// declared.
		ScrFactory.getGUIEnviroment().setProgName("WMENU_HAMBURGER");
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent screen for every control that follows; MAIN displays it once and
		// passes it to each accept.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// Clicking CB ends the accept with CRT_STATUS 101, which EXCEPTION_HANDLING uses to toggle
		// menu item 80.
		CB = ScrFactory.getGUICheckBox("CB", MASK)
			.setAtColumn(N_4.theValue.floatValue()).setAtLine(N_3.theValue.floatValue())
			.setTitle(STR_CHECK_MENUITEM).setPrompt(true)
			.setUsing(W_CHECK, "NO_TABLE")
			.setProp("EXCEPTION-VALUE", N_101)
			.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK)
			.setSizesInCell(true).setSizes(N_18.theValue.floatValue())
			.setAtColumn(N_2.theValue.floatValue()).setAtLine(N_6.theValue.floatValue())
			.setTitle(STR_LAST_MENU_CHOICE).setPrompt(true)
			.endDeclaration();
		// LB_CHOICE has no title at first; EXCEPTION_HANDLING retitles it with the name of the
		// last File or Edit item chosen.
		LB_CHOICE = ScrFactory.getGUILabel("LB_CHOICE", MASK)
			.setSizes(N_30.theValue.floatValue())
			.setAtColumn(N_21.theValue.floatValue()).setAtLine(N_6.theValue.floatValue())
			.setPrompt(true)
			.endDeclaration();
		FRAME = ScrFactory.getGUIFrame("FRAME", MASK)
			.setStyle("ENGRAVED")
			.setSize(N_10.theValue.floatValue(), N_68.theValue.floatValue())
			.setAtColumn(N_2.theValue.floatValue()).setAtLine(N_8.theValue.floatValue())
			.setTitle(STR_TITLE_FEATURES).setPrompt(true)
			.endDeclaration();
		// The four attribute check boxes end the accept with 102 to 105, the values
		// EXCEPTION_HANDLING sends to RELOAD_MENU.
		CB_EXPANDED = ScrFactory.getGUICheckBox("CB_EXPANDED", MASK)
			.setStyle("LEFT-TEXT")
			.setSizesInCell(true).setSizes(N_20.theValue.floatValue())
			.setAtColumn(N_4.theValue.floatValue()).setAtLine(N_10.theValue.floatValue())
			.setTitle(STR_EXPANDED_LABEL).setPrompt(true)
			.setUsing(P_EXPANDED, "NO_TABLE")
			.setProp("LEFT-TEXT-ALIGNMENT", N_1)
			.setProp("EXCEPTION-VALUE", N_102)
			.endDeclaration();
		CB_SEARCH_PANEL = ScrFactory.getGUICheckBox("CB_SEARCH_PANEL", MASK)
			.setStyle("LEFT-TEXT")
			.setSizesInCell(true).setSizes(N_20.theValue.floatValue())
			.setAtColumn(N_4.theValue.floatValue()).setAtLine(N_12.theValue.floatValue())
			.setTitle(STR_SEARCH_PANEL_LABEL).setPrompt(true)
			.setUsing(P_SEARCH_PANEL, "NO_TABLE")
			.setProp("LEFT-TEXT-ALIGNMENT", N_1)
			.setProp("EXCEPTION-VALUE", N_103)
			.endDeclaration();
		CB_STATUS_BAR_COVERING = ScrFactory.getGUICheckBox("CB_STATUS_BAR_COVERING", MASK)
			.setStyle("LEFT-TEXT")
			.setSizesInCell(true).setSizes(N_20.theValue.floatValue())
			.setAtColumn(N_4.theValue.floatValue()).setAtLine(N_14.theValue.floatValue())
			.setTitle(STR_STATUS_BAR_COVERING_LABEL).setPrompt(true)
			.setUsing(P_STATUS_BAR_COVERING, "NO_TABLE")
			.setProp("LEFT-TEXT-ALIGNMENT", N_1)
			.setProp("EXCEPTION-VALUE", N_104)
			.endDeclaration();
		// Unlike 102–104, value 105 also makes EXCEPTION_HANDLING re-read this box and enable or
		// disable EF_HEIGTH.
		CB_HEIGTH = ScrFactory.getGUICheckBox("CB_HEIGTH", MASK)
			.setStyle("LEFT-TEXT")
			.setSizesInCell(true).setSizes(N_20.theValue.floatValue())
			.setAtColumn(N_4.theValue.floatValue()).setAtLine(N_16.theValue.floatValue())
			.setTitle(STR_HEIGHT).setPrompt(true)
			.setUsing(P_HEIGHT, "NO_TABLE")
			.setProp("LEFT-TEXT-ALIGNMENT", N_1)
			.setProp("EXCEPTION-VALUE", N_105)
			.endDeclaration();
		// Enabled only while P_HEIGHT is nonzero, so it starts disabled. Its events run perform(6,
		// 6), that is EF_HEIGTH_EVENT, with the event written to EVENT_STATUS.
		EF_HEIGTH = ScrFactory.getGUIEntryField("EF_HEIGTH", MASK)
			.setStyle("NUMERIC")
			.setStyle("NOTIFY-CHANGE")
			.setSizesInCell(true).setSizes(N_5.theValue.floatValue())
			.setAtColumn(N_25.theValue.floatValue()).setAtLine(N_15_8.num().floatValue())
			.setPrompt(true)
			.setEnabled(P_HEIGHT)
			.setUsing(HEIGTH_VALUE, "NO_TABLE")
			.setEventProc(this, 6, 6, EVENT_STATUS)
			.setProp("MAX-TEXT", N_3)
			.setProp("NOTIFY-CHANGE-DELAY", N_500)
			.endDeclaration();
		LABEL$1 = ScrFactory.getGUILabel("LABEL$1", MASK)
			.setSizesInCell(true).setSizes(N_20.theValue.floatValue())
			.setAtColumn(N_35.theValue.floatValue()).setAtLine(N_10.theValue.floatValue())
			.setTitle(STR_LAYOUT_MANAGER_LABEL).setPrompt(true)
			.endDeclaration();
		// Its events run perform(7, 7), CB_LAYOUT_MANAGER_EVENT. The items are added only after
		// MASK is displayed, in MAIN.
		CB_LAYOUT_MANAGER = ScrFactory.getGUIComboBox("CB_LAYOUT_MANAGER", MASK)
			.setStyle("DROP-LIST")
			.setStyle("NOTIFY-SELCHANGE")
			.setStyle("UNSORTED")
			.setSizesInCell(true).setSizes(N_15.theValue.floatValue())
			.setAtColumn(N_50.theValue.floatValue()).setAtLine(N_10.theValue.floatValue())
			.setPrompt(true)
			.setUsing(P_LAYOUT_MANAGER, "NO_TABLE")
			.setEventProc(this, 7, 7, EVENT_STATUS)
			.setProp("MAX-TEXT", N_3)
			.endDeclaration();
		// Exception value 27 matches both the loop-ending status in MAIN and the E&xit menu item
		// id, so the button and the menu item end the program the same way.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
			.setSizesInCell(true).setSizes(N_8.theValue.floatValue())
			.setAtColumn(N_62.theValue.floatValue()).setAtLine(N_18_5.num().floatValue())
			.setTitle(STR_EXIT).setPrompt(true)
			.setProp("EXCEPTION-VALUE", N_27)
			.endDeclaration();
		// Eight-byte signed value that starts at 0 and takes the result of each runtime call; call
		// returns it when GOBACK carries no value.
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, N_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Stores the arguments both here and on the shared Factory. Returning null means main's first
	 * call receives no arguments, and call skips its own conversion because gArgs is already set.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = args;
		return null;
	}

	/**
	 * Runs the program as a run unit. It loops only when a NewRunUnitException asks to start
	 * another program, and always ends the JVM with the collected exit code.
	 */
	public static void main(String[] args) {
		Object[] argv = args;
		int signed_exit_code_ = 0;
		ScreenUtility.getGuiFactory();
		IscobolCall call = new WMENU_HAMBURGER();
		// callArgs is null here, as _setCommandLineArgs always returns null.
		Object[] callArgs = ((WMENU_HAMBURGER)call)._setCommandLineArgs(args);
		Logger logger = LoggerFactory.get(2);
		do {
			try {
				// Pushes the program on the active-call stack before each attempt; a new run unit
				// pops it again before switching.
				call = Factory.activeCallsPush(call,argv);
				if (logger != null) logger.info("ENTER PROGRAM 'WMENU_HAMBURGER' {");
				// A normal return ends the loop with the returned value as exit code; any
				// exception is handled by the catch blocks below.
				signed_exit_code_ = ((CobolVar)call.call(callArgs)).toint();
				break;
			} catch (NewRunUnitException e) {
				Factory.activeCallsPop();
				call = e.call;
				callArgs = argv = e.argv;
				continue;
			} catch (StopRunException e) {
				signed_exit_code_ = e.getExitCode();
				break;
			} catch (Throwable e) {
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter writer = new StringWriter();
					e.printStackTrace(new PrintWriter(writer));
					currLog.info(writer.toString());
				}
				ErrorBox.show(e);
				signed_exit_code_ = 255;
				break;
			} finally {
				// Runs on every pass, including the one that continues to a new run unit, so each
				// ENTER line in the log has a matching EXIT line.
				if (logger != null) logger.info("EXIT PROGRAM 'WMENU_HAMBURGER' }");
			}
		} while (true);
		// Lets the runtime shut down the run unit before the JVM exits with the same code.
		Factory.stopRun(signed_exit_code_);
		System.exit(signed_exit_code_);
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	public static final String[] $comp_flags$ = new String[] {"WMENU_HAMBURGER", "-oe", "-b", "-sp=/home/acmesoft/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/acmesoft-samples/../acmesoft-samples/src/cobol/copy:/home/acmesoft/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/acmesoft-samples/../acmesoft-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};

	static {
		// The NoSuchMethodError is swallowed, so the class still loads on a runtime whose Factory
		// lacks checkCompileFlags.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {}
	}

	private static byte[] $classUID$ = new byte[] {118, 113, 115, 116, 115, 112, 115, 119, 118, 113, 115, 121, 115, 114, 115, 112, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};

	 private byte[] RETURN_CODE_MEM; private NumericVar RETURN_CODE; 
	 private byte[] TRANSACTION_STATUS_MEM; private PicX TRANSACTION_STATUS; 
	 private Throwable EXCEPTION_OBJECT; 
	 private byte[] EVENT_STATUS_MEM; private PicX EVENT_STATUS; 
	 private NumericVar EVENT_TYPE; 
	 private NumericVar EVENT_ACTION; 
	 private byte[] SCREEN_CONTROL_MEM; private PicX SCREEN_CONTROL; 
	 private NumericVar ACCEPT_CONTROL; 
	 private byte[] MENU_HANDLE_MEM; private NumericVar MENU_HANDLE; 
	 private byte[] SUB_HANDLE_1_MEM; private NumericVar SUB_HANDLE_1; 
	 private byte[] SUB_HANDLE_2_MEM; private NumericVar SUB_HANDLE_2; 
	 private byte[] LM_ZOOM_MEM; private NumericVar LM_ZOOM; 
	 private byte[] WFONT_DATA_MEM; private PicX WFONT_DATA; 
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
	 private byte[] DEFAULT_FONT_MEM; private NumericVar DEFAULT_FONT; 
	 private byte[] HWIN_MEM; private NumericVar HWIN; 
	 private byte[] CONTROL_FONT_MEM; private NumericVar CONTROL_FONT; 
	 private byte[] CLOSE_WIN_MEM; private NumericVar CLOSE_WIN; 
	 private byte[] CRT_STATUS_MEM; private NumericVar CRT_STATUS; 
	 private byte[] W_CHECK_MEM; private NumericVar W_CHECK; 
	 private byte[] H_IMG_MEM; private NumericVar H_IMG; 
	 private byte[] H_MENU_FONT_MEM; private NumericVar H_MENU_FONT; 
	 private byte[] P_SEARCH_PANEL_MEM; private NumericVar P_SEARCH_PANEL; 
	 private byte[] P_STATUS_BAR_COVERING_MEM; private NumericVar P_STATUS_BAR_COVERING; 
	 private byte[] P_EXPANDED_MEM; private NumericVar P_EXPANDED; 
	 private byte[] P_HEIGHT_MEM; private NumericVar P_HEIGHT; 
	 private byte[] HEIGTH_VALUE_MEM; private NumericVar HEIGTH_VALUE; 
	 private byte[] P_LAYOUT_MANAGER_MEM; private PicX P_LAYOUT_MANAGER; 
	 private byte[] WRK_ATTRIBUTE_VALUE_MEM; private PicX WRK_ATTRIBUTE_VALUE; 
	 private byte[] MASK_MEM; private BaseGUIControl MASK; 
	 private BaseGUIControl CB; 
	 private BaseGUIControl LABEL; 
	 private BaseGUIControl LB_CHOICE; 
	 private BaseGUIControl FRAME; 
	 private BaseGUIControl CB_EXPANDED; 
	 private BaseGUIControl CB_SEARCH_PANEL; 
	 private BaseGUIControl CB_STATUS_BAR_COVERING; 
	 private BaseGUIControl CB_HEIGTH; 
	 private BaseGUIControl EF_HEIGTH; 
	 private BaseGUIControl LABEL$1; 
	 private BaseGUIControl CB_LAYOUT_MANAGER; 
	 private BaseGUIControl PB_EXIT; 

	/**
	 * Instance field initializers run before the constructor body, so this is already set when the
	 * constructor passes it as WFONT-DEVICE's initial value.
	 */
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false); 

	static final PicX STR_OPEN = Factory.getStrLiteral("Open");
	static final NumericVar N_4099 = Factory.getNumLiteral(4099L, 4, 0, false);
	static final PicX STR_SAVE = Factory.getStrLiteral("Save");
	static final NumericVar N_150 = Factory.getNumLiteral(150L, 3, 0, false);
	static final PicX STR_NO = Factory.getStrLiteral("no");
	static final PicX STR_EDIT_MENU = Factory.getStrLiteral("&Edit");
	static final PicX STR_PASTE = Factory.getStrLiteral("Paste");
	static final NumericVar N_50 = Factory.getNumLiteral(50L, 2, 0, false);
	static final PicX STR_CUT = Factory.getStrLiteral("Cut");
	static final NumericVar N_10 = Factory.getNumLiteral(10L, 2, 0, false);
	static final NumericVar N_12 = Factory.getNumLiteral(12L, 2, 0, false);
	static final PicX STR_COPY = Factory.getStrLiteral("Copy");
	static final NumericVar N_14 = Factory.getNumLiteral(14L, 2, 0, false);
	static final PicX STR_EXIT_MENU = Factory.getStrLiteral("E&xit");
	static final NumericVar N_15 = Factory.getNumLiteral(15L, 2, 0, false);
	static final NumericVar N_MINUS_1 = Factory.getNumLiteral(-1L, 1, 0, false);
	static final NumericVar N_16 = Factory.getNumLiteral(16L, 2, 0, false);
	static final PicX STR_DEFAULT_FONT = Factory.getStrLiteral("default-font");
	static final PicX STR_WIDTH = Factory.getStrLiteral("width");
	static final NumericVar N_4100 = Factory.getNumLiteral(4100L, 4, 0, false);
	static final PicX STR_W_DISABLED = Factory.getStrLiteral(" w-disabled");
	static final NumericVar N_18 = Factory.getNumLiteral(18L, 2, 0, false);
	static final PicX STR_NEW_MENU = Factory.getStrLiteral("&New");
	static final PicX STR_CHECK_MENUITEM = Factory.getStrLiteral("Check/Uncheck MenuItem");
	static final NumericVar N_2001 = Factory.getNumLiteral(2001L, 4, 0, false);
	static final PicX STR_LAST_MENU_CHOICE = Factory.getStrLiteral("Last menu choice: ");
	static final PicX STR_YES = Factory.getStrLiteral("yes");
	static final PicX STR_TOOLS_GIF = Factory.getStrLiteral("files/tools.gif");
	static final PicX STR_TITLE_FEATURES = Factory.getStrLiteral("2022R1 new features");
	static final NumericVar N_0 = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar N_1 = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar N_2 = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar N_3 = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar N_4 = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar N_5 = Factory.getNumLiteral(5L, 1, 0, false);
	static final PicX STR_FILE_MENU = Factory.getStrLiteral("&File");
	static final NumericVar N_6 = Factory.getNumLiteral(6L, 1, 0, false);
	static final PicX STR_ARIAL = Factory.getStrLiteral("Arial");
	static final NumericVar N_7 = Factory.getNumLiteral(7L, 1, 0, false);
	static final NumericVar N_8 = Factory.getNumLiteral(8L, 1, 0, false);
	static final PicX STR_HEIGHT = Factory.getStrLiteral("height");
	static final PicX STR_CUT_MENU = Factory.getStrLiteral("&Cut");
	/**
	 * The literal 185 with one decimal place is 18.5, the line of PB_EXIT; N_15_8 likewise gives
	 * 15.8, the line of EF_HEIGTH.
	 */
	static final NumericVar N_18_5 = Factory.getNumLiteral(185L, 2, 1, false);
	static final NumericVar N_9 = Factory.getNumLiteral(9L, 1, 0, false);
	static final PicX STR_COPY_MENU = Factory.getStrLiteral("&Copy");
	static final PicX STR_EXPANDED_LABEL = Factory.getStrLiteral("Expanded");
	static final NumericVar N_62 = Factory.getNumLiteral(62L, 2, 0, false);
	static final NumericVar N_20 = Factory.getNumLiteral(20L, 2, 0, false);
	static final PicX STR_HAMBURGER_MENU = Factory.getStrLiteral("HAMBURGER MENU");
	static final NumericVar N_21 = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar N_65 = Factory.getNumLiteral(65L, 2, 0, false);
	static final PicX STR_EMPTY = Factory.getStrLiteral("");
	static final PicX STR_NEW = Factory.getStrLiteral("New");
	static final NumericVar N_68 = Factory.getNumLiteral(68L, 2, 0, false);
	static final NumericVar N_25 = Factory.getNumLiteral(25L, 2, 0, false);
	static final NumericVar N_27 = Factory.getNumLiteral(27L, 2, 0, false);
	static final NumericVar N_28 = Factory.getNumLiteral(28L, 2, 0, false);
	static final PicX STR_SAVE_MENU = Factory.getStrLiteral("&Save");
	static final PicX STR_EXIT = Factory.getStrLiteral("Exit");
	static final PicX STR_OPEN_MENU = Factory.getStrLiteral("&Open");
	static final PicX STR_NONE = Factory.getStrLiteral("none");
	static final PicX STR_SEARCH_PANEL_LABEL = Factory.getStrLiteral("Search panel");
	static final NumericVar N_210 = Factory.getNumLiteral(210L, 3, 0, false);
	static final NumericVar N_256 = Factory.getNumLiteral(256L, 3, 0, false);
	static final PicX STR_LM_SCALE = Factory.getStrLiteral("lm-scale");
	static final PicX STR_SEARCH_PANEL = Factory.getStrLiteral("search-panel");
	static final NumericVar N_2003 = Factory.getNumLiteral(2003L, 4, 0, false);
	static final PicX STR_LM_ZOOM = Factory.getStrLiteral("lm-zoom");
	static final NumericVar N_2002 = Factory.getNumLiteral(2002L, 4, 0, false);
	static final NumericVar N_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
	static final NumericVar N_70 = Factory.getNumLiteral(70L, 2, 0, false);
	static final PicX STR_W_CHECKED = Factory.getStrLiteral(" w-checked");
	static final NumericVar N_30 = Factory.getNumLiteral(30L, 2, 0, false);
	static final NumericVar N_33 = Factory.getNumLiteral(33L, 2, 0, false);
	static final NumericVar N_34 = Factory.getNumLiteral(34L, 2, 0, false);
	static final NumericVar N_35 = Factory.getNumLiteral(35L, 2, 0, false);
	static final PicX STR_STATUS_BAR_COVERING_LABEL = Factory.getStrLiteral("Status-bar covering");
	static final PicX STR_EXPANDED = Factory.getStrLiteral("expanded");
	static final PicX STR_LAYOUT_MANAGER = Factory.getStrLiteral("layout-manager");
	static final NumericVar N_101 = Factory.getNumLiteral(101L, 3, 0, false);
	static final NumericVar N_102 = Factory.getNumLiteral(102L, 3, 0, false);
	static final NumericVar N_103 = Factory.getNumLiteral(103L, 3, 0, false);
	static final NumericVar N_104 = Factory.getNumLiteral(104L, 3, 0, false);
	static final NumericVar N_500 = Factory.getNumLiteral(500L, 3, 0, false);
	static final PicX STR_STATUS_BAR_COVERING = Factory.getStrLiteral("status-bar-covering");
	static final NumericVar N_1003 = Factory.getNumLiteral(1003L, 4, 0, false);
	static final NumericVar N_105 = Factory.getNumLiteral(105L, 3, 0, false);
	static final NumericVar N_1002 = Factory.getNumLiteral(1002L, 4, 0, false);
	static final PicX STR_PASTE_MENU = Factory.getStrLiteral("&Paste");
	static final NumericVar N_1001 = Factory.getNumLiteral(1001L, 4, 0, false);
	static final NumericVar N_80 = Factory.getNumLiteral(80L, 2, 0, false);
	static final NumericVar N_15_8 = Factory.getNumLiteral(158L, 2, 1, false);
	static final NumericVar N_40 = Factory.getNumLiteral(40L, 2, 0, false);
	static final PicX STR_LAYOUT_MANAGER_LABEL = Factory.getStrLiteral("Layout manager");

	@Override
	public void finalize() {}

	/**
	 * Converts the first non-null argument array to strings when no arguments are stored yet,
	 * leaving null entries null, and then runs paragraphs 1 through 8. MAIN always ends with
	 * GobackException, so the later paragraphs are never fallen into from here. A value carried by
	 * the GOBACK is returned; otherwise RETURN_CODE is returned.
	 */
	@Override
	public Object call(Object[] callArgs) {
		Version.checkVersion(this);
		if (gArgs == null && callArgs != null) {
			gArgs = new String[callArgs.length];
			for (int i = 0; i < callArgs.length; i++)
			{
			if (callArgs[i] != null) gArgs[i] = callArgs[i].toString();
			}
			Factory.get().gArgs=gArgs;
		}
		CobolVar paragraph = null;
		try {
			try {
				perform(1, 8);
			} catch (GobackException e) {
				paragraph = e.getReturnValue();
				if (paragraph != null) return paragraph;
			}
		} catch (Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}

	// Runs the paragraphs from startPar up to endPar, falling through in order
	public void perform(int startPar, int endPar) {
		// Cases have no break between them, so after a paragraph returns the switch runs the next
		// case. The returned startPar only matters when a GotoException restarts the loop. For
		// example, perform(6, 6) jumps to case 6, runs EF_HEIGTH_EVENT, hits endPar and stops;
		// perform(2, 3) runs SET_MENU_ATTRIBUTE and then BUILD_MENU.
		boolean fallThrough = true;
		while (fallThrough) {
			try {
				switch (startPar) {
				case 1:
					startPar = MAIN();
					if (endPar == 1) {
						fallThrough = false;
						break;
					}
				case 2:
					startPar = SET_MENU_ATTRIBUTE();
					if (endPar == 2) {
						fallThrough = false;
						break;
					}
				case 3:
					startPar = BUILD_MENU();
					if (endPar == 3) {
						fallThrough = false;
						break;
					}
				case 4:
					startPar = RELOAD_MENU();
					if (endPar == 4) {
						fallThrough = false;
						break;
					}
				case 5:
					startPar = EXCEPTION_HANDLING();
					if (endPar == 5) {
						fallThrough = false;
						break;
					}
				case 6:
					startPar = EF_HEIGTH_EVENT();
					if (endPar == 6) {
						fallThrough = false;
						break;
					}
				case 7:
					startPar = CB_LAYOUT_MANAGER_EVENT();
					if (endPar == 7) {
						fallThrough = false;
						break;
					}
				case 8:
					startPar = WIN_EVT();
					if (endPar == 8) {
						fallThrough = false;
						break;
					}
				default:
					fallThrough = false;
					break;
				}
			} catch (GotoException e) {
				// A GO TO restarts the switch at the target paragraph, still bounded by the same
				// endPar.
				startPar = e.parNum;
			} catch (ExitSectionException e) {
				// EXIT SECTION ends the whole perform, whatever endPar was.
				fallThrough = false;
			}
		}
	}

	// PROCEDURE DIVISION
	private final int MAIN() throws GotoException {
		// Resets every WFONT field before the font is requested, so values left by an earlier call
		// cannot leak into the new font.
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
		// Copies "Arial" into bytes 4–36 of WFONT_DATA_MEM, the exact range of WFONT-NAME, padded
		// to 33 bytes.
		Factory.cp(STR_ARIAL.getMemory(), WFONT_NAME.getMemory(), 4, 33);
		WFONT_SIZE.set((long)11);

		try {
			// H_MENU_FONT and H_IMG must be filled here before SET_MENU_ATTRIBUTE and BUILD_MENU
			// run, since those pass them as the menu default font and as each item's image. A
			// CallOverflowException from either call is rethrown wrapped.
			RETURN_CODE.set( Factory.call("W$FONT",null,new Object[]{N_101.byVal(),H_MENU_FONT.byRef(),WFONT_DATA.byRef()}));
			((CobolVar)Factory.call("w$bitmap",null,new Object[]{N_3.byVal(),STR_TOOLS_GIF.byVal()})).moveTo(H_IMG);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}

		// Attributes are set before the menu is built; RELOAD_MENU keeps the same order.
		SET_MENU_ATTRIBUTE();
		BUILD_MENU();
		// Falls back to the default font when CUST_FONT cannot be called
		try {
			// A successful call leaves in CONTROL_FONT whatever CUST_FONT returned by reference.
			// Only a CallOverflowException takes the fallback path.
			RETURN_CODE.set( Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));
		} catch (CallOverflowException ec) {
			EXCEPTION_OBJECT = ec;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}

		// Window events run perform(8, 8), WIN_EVT. The window gets CONTROL_FONT, LM_ZOOM as
		// layout manager, a minimum of 70 by 21 matching its initial size, and stores its handle
		// in HWIN.
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD")
				.setGraphical(true)
				.setSize(N_21.theValue.floatValue(), N_70.theValue.floatValue())
				.setAtColumn(N_65.theValue.floatValue()).setAtLine(N_2.theValue.floatValue())
				.setTitle(STR_HAMBURGER_MENU)
				.setTitlePosition(2).setBackLow(true)
				.setEventProc(this, 8, 8, EVENT_STATUS)
				.setControlFont(CONTROL_FONT)
				.setResizable(true)
				.setMinSize(N_70).setMinLines(N_21)
				.setLayoutManager(LM_ZOOM)
				.setHandle(HWIN)
				.endDisplay();
		};
		// The three PANEL-WIDTHS values 10, 40 and -1 pair in order with three PANEL-STYLE and
		// three empty PANEL-TEXT settings, giving a status bar of three panels.
		ScrFactory.getGUIEnviroment().display(
			ScrFactory.getGUIStatusBar("STATUS-BAR", (BaseGUIControl)null)
				.setOperationTime("DISPLAY")
				.setProp("PANEL-WIDTHS", N_10)
				.setProp("PANEL-WIDTHS", N_40)
				.setProp("PANEL-WIDTHS", N_MINUS_1)
				.setProp("PANEL-STYLE", N_1)
				.setProp("PANEL-STYLE", N_1)
				.setProp("PANEL-STYLE", N_1)
				.setProp("PANEL-TEXT", STR_EMPTY)
				.setProp("PANEL-TEXT", STR_EMPTY)
				.setProp("PANEL-TEXT", STR_EMPTY)
			).endDisplay();
		try {
			// Uses code 10 on the freshly built MENU_HANDLE; RELOAD_MENU repeats the same call
			// after each rebuild.
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_10.byVal(),MENU_HANDLE.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// The combo items are added in the order none, lm-scale, lm-zoom after MASK is on screen.
		// Their text is what CB_LAYOUT_MANAGER_EVENT reads back into P_LAYOUT_MANAGER.
		ScrFactory.getGUIEnviroment().modifyControl(CB_LAYOUT_MANAGER).modifyProp("ITEM-TO-ADD", STR_NONE).modifyProp("ITEM-TO-ADD", STR_LM_SCALE).modifyProp("ITEM-TO-ADD", STR_LM_ZOOM).endModify();
		// Repeats accept and dispatch until CRT_STATUS is 27 (PB_EXIT or E&xit) or WIN_EVT has set
		// CLOSE_WIN to 1.
		while (CRT_STATUS.theValue.lnUnscValue != N_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != N_1.theValue.lnUnscValue) {
			try {
				CobolRecordAccept curr_rec = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					// Each pass waits for an event on MASK and passes it through manageAccept.
					// When the event action is not 2, the response and any exception handling are
					// applied. The inner loop ends once the runtime reports the accept as
					// terminated.
					curr_rec = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, curr_rec,false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,curr_rec) != 2)
					{
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, curr_rec);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, curr_rec, true);
					}
				} while(!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, curr_rec, true)));
			} catch (AcceptException ecp) {
				// An AcceptException only ends the inner loop; CRT_STATUS is still dispatched
				// below.
				EXCEPTION_OBJECT = ecp;
			}
			// Runs after every accept, including one ended by 27, where no case matches and
			// nothing changes before the loop test stops.
			EXCEPTION_HANDLING();
			ACCEPT_CONTROL.set((long)4);
		}

		// Teardown order: screen, window, control font, then the menu via code 21, and last the
		// menu font it was given as default-font.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		try {
			RETURN_CODE.set( Factory.call("W$MENU",null,new Object[]{N_21.byVal(),MENU_HANDLE.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		ScrFactory.getGUIEnviroment().destroy(H_MENU_FONT);

		// Always leaves by GOBACK, so perform never falls through into paragraph 2 from here.
		throw GobackException.go;
	}

	private final int SET_MENU_ATTRIBUTE() throws GotoException {
		try {
			// Every attribute is set with code 34 and a name string, without a menu handle.
			// BUILD_MENU must run afterwards to create the menu these settings are meant for.
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_34.byVal(),STR_DEFAULT_FONT.byVal(),H_MENU_FONT.byRef()}));
			// The width is fixed at 150 on every rebuild; only the attributes below follow the
			// screen controls.
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_34.byVal(),STR_WIDTH.byVal(),N_150.byVal()}));

			// Each flag is turned into the string "yes" or "no" in WRK_ATTRIBUTE_VALUE. For
			// example, P_EXPANDED = 1 sends "yes" and P_SEARCH_PANEL = 0 sends "no".
			if (P_EXPANDED.theValue.lnUnscValue == N_1.theValue.lnUnscValue) {
				STR_YES.moveTo(WRK_ATTRIBUTE_VALUE);
			} else {
				STR_NO.moveTo(WRK_ATTRIBUTE_VALUE);
			};
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_34.byVal(),STR_EXPANDED.byVal(),WRK_ATTRIBUTE_VALUE.byRef()}));

			if (P_SEARCH_PANEL.theValue.lnUnscValue == N_1.theValue.lnUnscValue) {
				STR_YES.moveTo(WRK_ATTRIBUTE_VALUE);
			} else {
				STR_NO.moveTo(WRK_ATTRIBUTE_VALUE);
			};
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_34.byVal(),STR_SEARCH_PANEL.byVal(),WRK_ATTRIBUTE_VALUE.byRef()}));

			if (P_STATUS_BAR_COVERING.theValue.lnUnscValue == N_1.theValue.lnUnscValue) {
				STR_YES.moveTo(WRK_ATTRIBUTE_VALUE);
			} else {
				STR_NO.moveTo(WRK_ATTRIBUTE_VALUE);
			};
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_34.byVal(),STR_STATUS_BAR_COVERING.byVal(),WRK_ATTRIBUTE_VALUE.byRef()}));

			if (P_HEIGHT.theValue.lnUnscValue == N_1.theValue.lnUnscValue) {
				// Reads the current field text into HEIGTH_VALUE first, so a value typed but not
				// yet accepted is used. For example, typing 150 sends 150 instead of the default
				// 210.
				ScrFactory.getGUIEnviroment().inquireControl(EF_HEIGTH).getUsing(HEIGTH_VALUE, "NO_TABLE").endInquire();
				RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_34.byVal(),STR_HEIGHT.byVal(),HEIGTH_VALUE.byRef()}));
			} else {
				// With the height box unchecked, -1 is sent in place of a height value.
				RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_34.byVal(),STR_HEIGHT.byVal(),N_MINUS_1.byVal()}));
			};

			// Compares all 10 bytes of P_LAYOUT_MANAGER against "none". A match sends an
			// initialized value; otherwise the trimmed name, such as "lm-zoom", is sent.
			if(((Factory.cmp(P_LAYOUT_MANAGER.getMemory(), 0, 10, STR_NONE.getMemory(), 0, STR_NONE.length())) == 0)) {
				WRK_ATTRIBUTE_VALUE.defaultInitialize();
			} else {
				Functions.trim(P_LAYOUT_MANAGER).moveTo(WRK_ATTRIBUTE_VALUE);
			};
			RETURN_CODE.set( Factory.call("W$MENU",null,new Object[]{N_34.byVal(),STR_LAYOUT_MANAGER.byVal(),WRK_ATTRIBUTE_VALUE.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		return 0;
	}

	private final int BUILD_MENU() throws GotoException {
		try {
			((CobolVar)Factory.call("w$menu",null,new Object[]{N_33.byVal()})).moveTo(MENU_HANDLE);
			((CobolVar)Factory.call("w$menu",null,new Object[]{N_1.byVal()})).moveTo(SUB_HANDLE_1);

			// Attaches "&File" to the menu with SUB_HANDLE_1 as its popup, then adds items to that
			// popup by id.
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_3.byVal(),MENU_HANDLE.byRef(),N_0.byVal(),N_0.byVal(),STR_FILE_MENU.byVal(),N_0.byVal(),SUB_HANDLE_1.byRef()}));
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_3.byVal(),SUB_HANDLE_1.byRef(),N_0.byVal(),N_0.byVal(),STR_NEW_MENU.byVal(),N_1001.byVal()}));
			// Each item added with code 3 is followed by a code 28 call on MENU_HANDLE with the
			// item id, H_IMG, an image index and 16; the &New item takes image index 3.
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_28.byVal(),MENU_HANDLE.byRef(),N_1001.byVal(),H_IMG.byRef(),N_3.byVal(),N_16.byVal()}));
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_3.byVal(),SUB_HANDLE_1.byRef(),N_0.byVal(),N_0.byVal(),STR_OPEN_MENU.byVal(),N_1002.byVal()}));
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_28.byVal(),MENU_HANDLE.byRef(),N_1002.byVal(),H_IMG.byRef(),N_9.byVal(),N_16.byVal()}));
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_3.byVal(),SUB_HANDLE_1.byRef(),N_0.byVal(),N_0.byVal(),STR_SAVE_MENU.byVal(),N_1003.byVal()}));
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_28.byVal(),MENU_HANDLE.byRef(),N_1003.byVal(),H_IMG.byRef(),N_10.byVal(),N_16.byVal()}));
			// An entry with flag 256 and no text or id, placed before E&xit.
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_3.byVal(),SUB_HANDLE_1.byRef(),N_0.byVal(),N_256.byVal()}));
			// Id 27 is the same value PB_EXIT raises, so choosing E&xit ends MAIN's accept loop.
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_3.byVal(),SUB_HANDLE_1.byRef(),N_0.byVal(),N_0.byVal(),STR_EXIT_MENU.byVal(),N_27.byVal()}));
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_28.byVal(),MENU_HANDLE.byRef(),N_27.byVal(),H_IMG.byRef(),N_1.byVal(),N_16.byVal()}));

			((CobolVar)Factory.call("w$menu",null,new Object[]{N_1.byVal()})).moveTo(SUB_HANDLE_2);

			// The Edit popup mirrors File: Cut, Copy and Paste get ids 2001–2003 with image
			// indexes 2–4, which EXCEPTION_HANDLING maps to LB_CHOICE titles.
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_3.byVal(),MENU_HANDLE.byRef(),N_0.byVal(),N_0.byVal(),STR_EDIT_MENU.byVal(),N_0.byVal(),SUB_HANDLE_2.byRef()}));
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_3.byVal(),SUB_HANDLE_2.byRef(),N_0.byVal(),N_0.byVal(),STR_CUT_MENU.byVal(),N_2001.byVal()}));
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_28.byVal(),MENU_HANDLE.byRef(),N_2001.byVal(),H_IMG.byRef(),N_2.byVal(),N_16.byVal()}));
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_3.byVal(),SUB_HANDLE_2.byRef(),N_0.byVal(),N_0.byVal(),STR_COPY_MENU.byVal(),N_2002.byVal()}));
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_28.byVal(),MENU_HANDLE.byRef(),N_2002.byVal(),H_IMG.byRef(),N_3.byVal(),N_16.byVal()}));
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_3.byVal(),SUB_HANDLE_2.byRef(),N_0.byVal(),N_0.byVal(),STR_PASTE_MENU.byVal(),N_2003.byVal()}));
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_28.byVal(),MENU_HANDLE.byRef(),N_2003.byVal(),H_IMG.byRef(),N_4.byVal(),N_16.byVal()}));
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_3.byVal(),SUB_HANDLE_2.byRef(),N_0.byVal(),N_256.byVal()}));
			// Item 70 is added with flag 16 and item 80 with flag 1. Neither id has a case in
			// EXCEPTION_HANDLING, so choosing them leaves LB_CHOICE unchanged.
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_3.byVal(),SUB_HANDLE_2.byRef(),N_0.byVal(),N_16.byVal(),STR_W_DISABLED.byVal(),N_70.byVal()}));
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_28.byVal(),MENU_HANDLE.byRef(),N_70.byVal(),H_IMG.byRef(),N_5.byVal(),N_16.byVal()}));
			// Item 80 is the entry that check box CB toggles through codes 6 and 7.
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_3.byVal(),SUB_HANDLE_2.byRef(),N_0.byVal(),N_1.byVal(),STR_W_CHECKED.byVal(),N_80.byVal()}));
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_28.byVal(),MENU_HANDLE.byRef(),N_80.byVal(),H_IMG.byRef(),N_8.byVal(),N_16.byVal()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}

		return 0;
	}

	private final int RELOAD_MENU() throws GotoException {
		try {
			// Releases the current menu with code 21 before the rebuild, because BUILD_MENU
			// overwrites MENU_HANDLE with a new handle.
			RETURN_CODE.set( Factory.call("W$MENU",null,new Object[]{N_21.byVal(),MENU_HANDLE.byRef()}));

			// Re-reads all attribute fields, so a change in any check box, the height field or the
			// layout combo takes effect in the new menu.
			SET_MENU_ATTRIBUTE();
			BUILD_MENU();

			// Applies code 10 to the new handle, as MAIN does after the first build.
			RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_10.byVal(),MENU_HANDLE.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		return 0;
	}

	private final int EXCEPTION_HANDLING() throws GotoException {
		// Dispatches on the status left by the last accept: 101–105 come from the check boxes, and
		// the 1000s and 2000s from File and Edit items. Any other value, such as 27, 70 or 80,
		// does nothing.
		switch(CRT_STATUS.toint()) {
		case 101:
			// Re-reads CB first, so W_CHECK holds the state just clicked. A value of 0 sends code
			// 7 for item 80; any other value sends code 6.
			ScrFactory.getGUIEnviroment().inquireControl(CB).getUsing(W_CHECK, "NO_TABLE").endInquire();

			try {
				if (W_CHECK.theValue.lnUnscValue == N_0.theValue.lnUnscValue) {
					RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_7.byVal(),MENU_HANDLE.byRef(),N_80.byVal()}));
				} else {
					RETURN_CODE.set( Factory.call("w$menu",null,new Object[]{N_6.byVal(),MENU_HANDLE.byRef(),N_80.byVal()}));
				};
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			break;

		// Re-reads CB_HEIGTH and enables or disables EF_HEIGTH to match. There is no break, so it
		// falls into the shared RELOAD_MENU path below.
		case 105:
			ScrFactory.getGUIEnviroment().inquireControl(CB_HEIGTH).getUsing(P_HEIGHT, "NO_TABLE").endInquire();
			ScrFactory.getGUIEnviroment().modifyControl(EF_HEIGTH).modifyEnabled(P_HEIGHT).endModify();
		// Values 102–104 map to CB_EXPANDED, CB_SEARCH_PANEL and CB_STATUS_BAR_COVERING, whose
		// bound fields are read again inside SET_MENU_ATTRIBUTE.
		case 104:
		case 103:
		case 102:
			RELOAD_MENU();
			break;

		// Each File or Edit item id sets LB_CHOICE to its plain name. For example, 1002 shows
		// "Open".
		case 1002:
			ScrFactory.getGUIEnviroment().modifyControl(LB_CHOICE).modifyTitle(STR_OPEN).endModify();
			break;

		case 1003:
			ScrFactory.getGUIEnviroment().modifyControl(LB_CHOICE).modifyTitle(STR_SAVE).endModify();
			break;

		case 1001:
			ScrFactory.getGUIEnviroment().modifyControl(LB_CHOICE).modifyTitle(STR_NEW).endModify();
			break;

		case 2001:
			ScrFactory.getGUIEnviroment().modifyControl(LB_CHOICE).modifyTitle(STR_CUT).endModify();
			break;

		case 2002:
			ScrFactory.getGUIEnviroment().modifyControl(LB_CHOICE).modifyTitle(STR_COPY).endModify();
			break;

		case 2003:
			ScrFactory.getGUIEnviroment().modifyControl(LB_CHOICE).modifyTitle(STR_PASTE).endModify();
			break;

		}
		return 0;
	}

	private final int EF_HEIGTH_EVENT() throws GotoException {
		// Rebuilds the menu only for event type 4100. Other events on EF_HEIGTH are ignored, and
		// HEIGTH_VALUE is read again from the field during the rebuild.
		if (EVENT_TYPE.tolong() == N_4100.theValue.lnUnscValue) {
			RELOAD_MENU();
		};
		return 0;
	}

	private final int CB_LAYOUT_MANAGER_EVENT() throws GotoException {
		// Only for event type 4099: the combo's current text is copied into P_LAYOUT_MANAGER
		// before the rebuild, since SET_MENU_ATTRIBUTE decides from that field.
		if (EVENT_TYPE.tolong() == N_4099.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CB_LAYOUT_MANAGER).getUsing(P_LAYOUT_MANAGER, "NO_TABLE").endInquire();
			RELOAD_MENU();
		};
		return 0;
	}

	private final int WIN_EVT() throws GotoException {
		// Event type 1 sets CLOSE_WIN, so MAIN's loop ends after the current accept; other types
		// leave it unchanged.
		if(((EVENT_TYPE.num().compareTo(N_1.theValue)) == 0)) {
			CLOSE_WIN.set((long)1);
		} else {
			if(((EVENT_TYPE.num().compareTo(N_16415.theValue)) == 0)) {
				// For event type 16415 the action byte, which is byte 24 of EVENT_STATUS, is set
				// to 7 before CLOSE_WIN is set.
				EVENT_ACTION.set((long)7);
				CLOSE_WIN.set((long)1);
			}
		};
		return 0;
	}

}
