/*
 * Runs one GUI window that turns the window's mass-update mode on around each batch of screen
 * changes. It loads a bitmap strip and a control font, opens a resizable window, and shows a form
 * of check boxes and push buttons; it can also build or remove a menu bar and a toolbar. Control
 * enters through main or call, which run paragraph 1 (MAIN) via perform. MAIN accepts input in a
 * loop and sends push-button exception values 10 to 13 to the paragraphs that sync the menu and
 * toolbar with their check boxes, or add, change or remove a grid of entry fields. Each of those
 * four paragraphs wraps its work in ACTIVATE_MASSUPDATE and DEACTIVATE_MASSUPDATE. The paragraphs
 * share state only through fields: the handles, the shown flags, the button-enable flags and the
 * entry-field table.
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

import java.io.PrintWriter;
import java.io.StringWriter;

public class WINDOW_MASSUPDATE implements IscobolClass, IscobolCall {

	String[] gArgs;

	/**
	 * Eight-byte binary, 18 digits, starting at zero. Each external call's result lands here, so
	 * it holds only the latest one. call() returns it when GOBACK carries no value of its own.
	 */
	private byte RETURN_CODE_MEM [] = null;
	private NumericVar RETURN_CODE;

	private byte TRANSACTION_STATUS_MEM [] = null;
	private PicX TRANSACTION_STATUS;

	private Throwable EXCEPTION_OBJECT = null;

	/**
	 * 25-byte event record that the window's event procedure fills. EVENT_TYPE overlays its first
	 * four bytes and EVENT_ACTION overlays byte 24.
	 */
	private byte EVENT_STATUS_MEM [] = null;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;

	/**
	 * 10-byte record passed to every accept. ACCEPT_CONTROL overlays byte 0 and CONTROL_HANDLE
	 * overlays bytes 4 to 7. After an accept ends by exception, MAIN copies CONTROL_HANDLE into
	 * HEF.
	 */
	private byte SCREEN_CONTROL_MEM [] = null;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private NumericVar CONTROL_HANDLE;

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	static final NumericVar NUM_47 = Factory.getNumLiteral(47L, 2, 0, false);
	static final PicX SHOW_TITLE = Factory.getStrLiteral("Show");
	static final PicX EXECUTE_YOUR_FUNCTION_HINT = Factory.getStrLiteral("Execute Your Function");
	static final PicX ESC_HINT = Factory.getStrLiteral("Esc");
	static final PicX EDIT_MENU = Factory.getStrLiteral("&Edit");
	static final PicX PASTE_TITLE = Factory.getStrLiteral("Paste");
	static final PicX TOOL_BAR_TITLE = Factory.getStrLiteral("Tool-bar");
	static final PicX CUT_TITLE = Factory.getStrLiteral("Cut");
	/**
	 * Values 10 to 13 are the EXCEPTION-VALUE of the Show, Add, Modify and Destroy push buttons.
	 * MAIN's switch on CRT_STATUS uses the same numbers, so a button and its case must change
	 * together.
	 */
	static final NumericVar NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
	static final NumericVar NUM_11 = Factory.getNumLiteral(11L, 2, 0, false);
	static final NumericVar NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
	static final NumericVar NUM_13 = Factory.getNumLiteral(13L, 2, 0, false);
	static final PicX COPY_TITLE = Factory.getStrLiteral("Copy");
	static final PicX EXIT_MENU = Factory.getStrLiteral("E&xit");
	static final NumericVar NUM_MINUS_1 = Factory.getNumLiteral(-1L, 1, 0, false);
	static final NumericVar NUM_16 = Factory.getNumLiteral(16L, 2, 0, false);
	static final PicX W_DISABLED_STYLE = Factory.getStrLiteral(" w-disabled");
	static final NumericVar NUM_18 = Factory.getNumLiteral(18L, 2, 0, false);
	static final PicX NEW_MENU = Factory.getStrLiteral("&New");
	static final PicX TOOLS_BITMAP_FILE = Factory.getStrLiteral("files/tools.gif");
	/**
	 * Bitmap handle filled by MAIN's first W$BITMAP call. The toolbar buttons and the menu item
	 * images take their pictures from it, so it must be loaded before DISPLAY_TOOLBAR_MENU first
	 * runs.
	 */
	private byte HBMPTB_MEM [] = null;
	private NumericVar HBMPTB;
	static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
	static final PicX DESTROY_CONTROLS_TITLE = Factory.getStrLiteral("Destroy controls");
	static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
	private byte CONTROL_FONT_MEM [] = null;
	private NumericVar CONTROL_FONT;
	private byte DEFAULT_FONT_MEM [] = null;
	private NumericVar DEFAULT_FONT;
	private byte LM_ZOOM_MEM [] = null;
	private NumericVar LM_ZOOM;
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("WINDOW MASS-UPDATE");
	private byte HWIN_MEM [] = null;
	private NumericVar HWIN;
	static final NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
	/**
	 * Five-digit status of the latest accept. The accept loop stops when it holds 27, the
	 * exception value of both Exit buttons.
	 */
	private byte CRT_STATUS_MEM [] = null;
	private NumericVar CRT_STATUS;
	/**
	 * Starts at 0. WIN_EVT sets it to 1, which is the second way out of MAIN's accept loop.
	 */
	private byte CLOSE_WIN_MEM [] = null;
	private NumericVar CLOSE_WIN;
	private byte HTOOLBAR_MEM [] = null;
	private NumericVar HTOOLBAR;
	private byte MENU_HANDLE_MEM [] = null;
	private NumericVar MENU_HANDLE;
	private byte SUB_HANDLE_2_MEM [] = null;
	private NumericVar SUB_HANDLE_2;
	static final NumericVar NUM_5 = Factory.getNumLiteral(5L, 1, 0, false);
	private byte HEF_MEM [] = null;
	private NumericVar HEF;
	static final PicX FILE_MENU = Factory.getStrLiteral("&File");
	static final PicX MASS_UPDATE_TITLE = Factory.getStrLiteral("Mass-update");
	static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
	/**
	 * The three check-box variables below each start at 1, so on the first display mass update is
	 * on and the menu bar and toolbar are built. The boxes bind them with setUsing.
	 */
	private byte VAR_MASS_UPDATE_MEM [] = null;
	private NumericVar VAR_MASS_UPDATE;
	static final PicX CUT_MENU = Factory.getStrLiteral("&Cut");
	static final NumericVar NUM_9 = Factory.getNumLiteral(9L, 1, 0, false);
	static final PicX COPY_MENU = Factory.getStrLiteral("&Copy");
	private byte VAR_TOOL_BAR_MEM [] = null;
	private NumericVar VAR_TOOL_BAR;
	private byte VAR_MENU_MEM [] = null;
	private NumericVar VAR_MENU;
	static final PicX MENU_BAR_TITLE = Factory.getStrLiteral("Menu bar");
	static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
	static final NumericVar NUM_25 = Factory.getNumLiteral(25L, 2, 0, false);
	static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
	static final NumericVar NUM_28 = Factory.getNumLiteral(28L, 2, 0, false);
	static final PicX SAVE_MENU = Factory.getStrLiteral("&Save");
	static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
	static final PicX OPEN_MENU = Factory.getStrLiteral("&Open");
	static final NumericVar NUM_256 = Factory.getNumLiteral(256L, 3, 0, false);
	static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
	static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
	static final PicX W_CHECKED_STYLE = Factory.getStrLiteral(" w-checked");
	static final NumericVar NUM_37 = Factory.getNumLiteral(37L, 2, 0, false);
	/**
	 * Records whether the toolbar and menu currently exist; both start at 0. DISPLAY_TOOLBAR_MENU
	 * compares them with the check-box variables so it builds or destroys each item only once per
	 * change.
	 */
	private byte TOOL_BAR_SHOWN_MEM [] = null;
	private NumericVar TOOL_BAR_SHOWN;
	private byte MENU_SHOWN_MEM [] = null;
	private NumericVar MENU_SHOWN;
	static final PicX YOUR_FUNCTION_TITLE = Factory.getStrLiteral("Your Function");
	static final NumericVar NUM_101 = Factory.getNumLiteral(101L, 3, 0, false);
	static final NumericVar NUM_102 = Factory.getNumLiteral(102L, 3, 0, false);
	static final NumericVar NUM_103 = Factory.getNumLiteral(103L, 3, 0, false);
	static final NumericVar NUM_104 = Factory.getNumLiteral(104L, 3, 0, false);
	/**
	 * Zero-length storage that EF_HANDLE overlays. setDynamic in the constructor ties the table's
	 * size to NUM_EF, which the modify and remove loops use as their upper bound.
	 */
	private byte EF_HANDLE_OCCURS_MEM [] = null;
	private PicX EF_HANDLE_OCCURS;
	private byte NUM_EF_MEM [] = null;
	private NumericVar NUM_EF;
	private NumericVar EF_HANDLE;
	/**
	 * IDX is the three-digit subscript into EF_HANDLE. IDX_VALUE is the number shown in every
	 * entry field; it starts at 0 and is raised before each use, so the first value shown is 1.
	 */
	private byte IDX_MEM [] = null;
	private NumericVar IDX;
	private byte IDX_VALUE_MEM [] = null;
	private NumericVar IDX_VALUE;
	/**
	 * Screen position of the next entry field that ADD_DYNAMIC_CONTROL creates. Both are
	 * three-digit display numbers.
	 */
	private byte W_D_COL_MEM [] = null;
	private NumericVar W_D_COL;
	private byte W_D_LINE_MEM [] = null;
	private NumericVar W_D_LINE;
	/**
	 * Enable flags bound to the Add, Modify and Destroy buttons. They start at 1, 0 and 0, so
	 * Modify and Destroy can be pressed only after Add has run.
	 */
	private byte E_PB_ADD_CONTROL_MEM [] = null;
	private NumericVar E_PB_ADD_CONTROL;
	private byte E_PB_MODIFY_CONTROL_MEM [] = null;
	private NumericVar E_PB_MODIFY_CONTROL;
	private byte E_PB_DESTROY_CONTROL_MEM [] = null;
	private NumericVar E_PB_DESTROY_CONTROL;
	static final PicX PASTE_MENU = Factory.getStrLiteral("&Paste");
	static final NumericVar NUM_105 = Factory.getNumLiteral(105L, 3, 0, false);
	static final NumericVar NUM_106 = Factory.getNumLiteral(106L, 3, 0, false);
	private byte SUB_HANDLE_1_MEM [] = null;
	private NumericVar SUB_HANDLE_1;
	static final NumericVar NUM_4_2 = Factory.getNumLiteral(42L, 1, 1, false);
	static final PicX MODIFY_VALUE_CONTROLS_TITLE = Factory.getStrLiteral("Modify value controls");
	static final NumericVar NUM_80 = Factory.getNumLiteral(80L, 2, 0, false);
	static final PicX ADD_CONTROLS_TITLE = Factory.getStrLiteral("Add controls");
	/**
	 * MASK is the main form: the check boxes and the Show, Add, Modify, Destroy and Exit buttons.
	 */
	private byte MASK_MEM [] = null;
	private BaseGUIControl MASK;
	/**
	 * MASK_TOOL holds the bitmap buttons and separator bars. It is never shown in the window
	 * itself; DISPLAY_TOOLBAR shows it inside the toolbar whose handle is HTOOLBAR.
	 */
	private byte MASK_TOOL_MEM [] = null;
	private BaseGUIControl MASK_TOOL;
	private BaseGUIControl PB_EXIT;
	private BaseGUIControl PB_DESTROY_CONTROL;
	private BaseGUIControl PB_MODIFY_CONTROL;
	private BaseGUIControl PB_ADD_CONTROL;
	private BaseGUIControl CB_MENU;
	private BaseGUIControl CB_TOLL_BAR;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl CB_MASS_UPDATE;
	private BaseGUIControl PUSH_BUTTON_1;
	private BaseGUIControl BAR;
	private BaseGUIControl PUSH_BUTTON_2;
	private BaseGUIControl PUSH_BUTTON_3;
	private BaseGUIControl PUSH_BUTTON_4;
	private BaseGUIControl BAR_1;
	private BaseGUIControl PUSH_BUTTON_5;

	/**
	 * Allocates every working-storage field with its byte size and starting value, then declares
	 * the two screens and their controls. Nothing is displayed here; MAIN does that.
	 */
	public WINDOW_MASSUPDATE() {
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false,
				false);
		// Four-byte unsigned binary at offset 0 of EVENT_STATUS. WIN_EVT compares it with 1 and
		// with 16415.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false,
				false, false);
		// One-byte field at offset 24 of EVENT_STATUS. WIN_EVT writes 7 here for one event type.
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0,
				false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL",
				false, false);
		// One-digit display field at byte 0 of SCREEN_CONTROL. MAIN writes 4 into it after every
		// pass of the accept loop.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL",
				false, 1, 0, false, false, false);
		// Object handle at bytes 4 to 7 of SCREEN_CONTROL. After an exception, the accept leaves
		// here the handle of the control involved.
		CONTROL_HANDLE = Factory.getVarObject(SCREEN_CONTROL, 4, 4, false, null, null, null, "CONTROL-HANDLE", false,
				10, 0, false, false, false);
		MENU_HANDLE_MEM = Factory.getMem(4);
		MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE_MEM, 0, 4, false, null, null, null, "MENU-HANDLE", false, 9, 0,
				true, false, false, false);
		SUB_HANDLE_1_MEM = Factory.getMem(4);
		SUB_HANDLE_1 = Factory.getVarBinary(SUB_HANDLE_1_MEM, 0, 4, false, null, null, null, "SUB-HANDLE-1", false, 9, 0,
				true, false, false, false);
		SUB_HANDLE_2_MEM = Factory.getMem(4);
		SUB_HANDLE_2 = Factory.getVarBinary(SUB_HANDLE_2_MEM, 0, 4, false, null, null, null, "SUB-HANDLE-2", false, 9, 0,
				true, false, false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// Bound to the runtime font registered as DEFAULT-FONT. MAIN copies it into CONTROL_FONT
		// when the CUST_FONT program cannot be called.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0,
				false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false,
				false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0,
				false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false,
				false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0,
				false, false, false);
		HTOOLBAR_MEM = Factory.getMem(4);
		HTOOLBAR = Factory.getVarObject(HTOOLBAR_MEM, 0, 4, false, null, null, null, "HTOOLBAR", false, 10, 0, false,
				false, false);
		HBMPTB_MEM = Factory.getMem(4);
		HBMPTB = Factory.getVarBinary(HBMPTB_MEM, 0, 4, false, null, null, null, "HBMPTB", false, 9, 0, true, false,
				false, false);
		HEF_MEM = Factory.getMem(4);
		HEF = Factory.getVarObject(HEF_MEM, 0, 4, false, null, null, null, "HEF", false, 10, 0, false, false, false);
		VAR_MASS_UPDATE_MEM = Factory.getMem(1);
		VAR_MASS_UPDATE = Factory.getVarDisplayAcu(VAR_MASS_UPDATE_MEM, 0, 1, false, NUM_1, null, null, "VAR-MASS-UPDATE",
				false, 1, 0, false, false, false);
		VAR_TOOL_BAR_MEM = Factory.getMem(1);
		VAR_TOOL_BAR = Factory.getVarDisplayAcu(VAR_TOOL_BAR_MEM, 0, 1, false, NUM_1, null, null, "VAR-TOOL-BAR", false, 1,
				0, false, false, false);
		VAR_MENU_MEM = Factory.getMem(1);
		VAR_MENU = Factory.getVarDisplayAcu(VAR_MENU_MEM, 0, 1, false, NUM_1, null, null, "VAR-MENU", false, 1, 0, false,
				false, false);
		TOOL_BAR_SHOWN_MEM = Factory.getMem(1);
		TOOL_BAR_SHOWN = Factory.getVarDisplayAcu(TOOL_BAR_SHOWN_MEM, 0, 1, false, NUM_0, null, null, null, false, 1, 0, false,
				false, false);
		MENU_SHOWN_MEM = Factory.getMem(1);
		MENU_SHOWN = Factory.getVarDisplayAcu(MENU_SHOWN_MEM, 0, 1, false, NUM_0, null, null, null, false, 1, 0, false,
				false, false);
		// The entry-field handle table. Each element is a four-byte handle taken from one-based
		// position IDX. Its memory starts empty and the table grows dynamically with NUM_EF as the
		// count.
		EF_HANDLE_OCCURS_MEM = Factory.getMem(0);
		EF_HANDLE_OCCURS = Factory.getVarAlphanum(EF_HANDLE_OCCURS_MEM, 0, 0, false, null, null, null, "EF-HANDLE-OCCURS",
				false, false);
		NUM_EF_MEM = Factory.getMem(4);
		NUM_EF = Factory.getVarInt(NUM_EF_MEM, 0, 4, false, null, null, null, "NUM-EF", false, 9, 0, false, false, false);
		EF_HANDLE = Factory.getVarObject(EF_HANDLE_OCCURS, 0, 4, false, null, new int[]{0}, new int[]{0}, "EF-HANDLE",
				false, 10, 0, false, false, false);
		EF_HANDLE.setDynamic(NUM_EF, 0, false, null);
		IDX_MEM = Factory.getMem(3);
		IDX = Factory.getVarDisplayAcu(IDX_MEM, 0, 3, false, null, null, null, "IDX", false, 3, 0, false, false, false);
		IDX_VALUE_MEM = Factory.getMem(3);
		IDX_VALUE = Factory.getVarDisplayAcu(IDX_VALUE_MEM, 0, 3, false, NUM_0, null, null, "IDX-VALUE", false, 3, 0, false,
				false, false);
		W_D_COL_MEM = Factory.getMem(3);
		W_D_COL = Factory.getVarDisplayAcu(W_D_COL_MEM, 0, 3, false, null, null, null, "W-D-COL", false, 3, 0, false,
				false, false);
		W_D_LINE_MEM = Factory.getMem(3);
		W_D_LINE = Factory.getVarDisplayAcu(W_D_LINE_MEM, 0, 3, false, null, null, null, "W-D-LINE", false, 3, 0, false,
				false, false);
		E_PB_ADD_CONTROL_MEM = Factory.getMem(1);
		E_PB_ADD_CONTROL = Factory.getVarDisplayAcu(E_PB_ADD_CONTROL_MEM, 0, 1, false, NUM_1, null, null,
				"E-PB-ADD-CONTROL", false, 1, 0, false, false, false);
		E_PB_MODIFY_CONTROL_MEM = Factory.getMem(1);
		E_PB_MODIFY_CONTROL = Factory.getVarDisplayAcu(E_PB_MODIFY_CONTROL_MEM, 0, 1, false, NUM_0, null, null,
				"E-PB-MODIFY-CONTROL", false, 1, 0, false, false, false);
		E_PB_DESTROY_CONTROL_MEM = Factory.getMem(1);
		E_PB_DESTROY_CONTROL = Factory.getVarDisplayAcu(E_PB_DESTROY_CONTROL_MEM, 0, 1, false, NUM_0, null, null,
				"E-PB-DESTROY-CONTROL", false, 1, 0, false, false, false);
		// Sets the program name in the GUI environment before any control is declared.
		ScrFactory.getGUIEnviroment().setProgName("WINDOW_MASSUPDATE");
		MASK_MEM = Factory.getMem(0);
		// Both MASK and MASK_TOOL are declared with the TEMPORARY style. MAIN destroys them
		// explicitly before it returns.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// Each check box writes its state into its USING variable. Only the Show button rereads
		// those variables, so changing a box has no effect until Show is pressed.
		CB_MASS_UPDATE = ScrFactory.getGUICheckBox("CB_MASS_UPDATE", MASK).setAtColumn(NUM_3.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue()).setTitle(MASS_UPDATE_TITLE).setPrompt(true)
				.setUsing(VAR_MASS_UPDATE, "NO_TABLE").endDeclaration();
		// Pressing Show ends the accept with CRT_STATUS 10, which reruns DISPLAY_TOOLBAR_MENU so
		// the menu and toolbar follow their check boxes.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true)
				.setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue())
				.setAtLine(NUM_4.theValue.floatValue()).setTitle(SHOW_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_10)
				.endDeclaration();
		CB_TOLL_BAR = ScrFactory.getGUICheckBox("CB_TOLL_BAR", MASK).setAtColumn(NUM_25.theValue.floatValue())
				.setAtLine(NUM_4_2.num().floatValue()).setTitle(TOOL_BAR_TITLE).setPrompt(true).setUsing(VAR_TOOL_BAR, "NO_TABLE")
				.endDeclaration();
		CB_MENU = ScrFactory.getGUICheckBox("CB_MENU", MASK).setAtColumn(NUM_37.theValue.floatValue())
				.setAtLine(NUM_4_2.num().floatValue()).setTitle(MENU_BAR_TITLE).setPrompt(true).setUsing(VAR_MENU, "NO_TABLE")
				.endDeclaration();
		// setEnabled takes the E_PB variables, but later changes to them take effect only through
		// the modifyEnabled calls in ADD_DYNAMIC_CONTROL and REMOVE_DYNAMIC_CONTROL.
		PB_ADD_CONTROL = ScrFactory.getGUIPushButton("PB_ADD_CONTROL", MASK).setSizesInCell(true)
				.setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue()).setTitle(ADD_CONTROLS_TITLE).setPrompt(true).setEnabled(E_PB_ADD_CONTROL)
				.setProp("EXCEPTION-VALUE", NUM_11).endDeclaration();
		PB_MODIFY_CONTROL = ScrFactory.getGUIPushButton("PB_MODIFY_CONTROL", MASK).setSizesInCell(true)
				.setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_25.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue()).setTitle(MODIFY_VALUE_CONTROLS_TITLE).setPrompt(true).setEnabled(E_PB_MODIFY_CONTROL)
				.setProp("EXCEPTION-VALUE", NUM_12).endDeclaration();
		PB_DESTROY_CONTROL = ScrFactory.getGUIPushButton("PB_DESTROY_CONTROL", MASK).setSizesInCell(true)
				.setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_47.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue()).setTitle(DESTROY_CONTROLS_TITLE).setPrompt(true).setEnabled(E_PB_DESTROY_CONTROL)
				.setProp("EXCEPTION-VALUE", NUM_13).endDeclaration();
		// Exception value 27 matches the loop's exit test on CRT_STATUS. The toolbar Exit button
		// and the Exit menu item use the same value.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue())
				.setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(EXIT_TITLE)
				.setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
		MASK_TOOL_MEM = Factory.getMem(0);
		MASK_TOOL = ScrFactory.getControl("MASK_TOOL", null, null).setStyle("TEMPORARY").setPrompt(true)
				.endDeclaration();
		// The Exit toolbar button uses image 1 of HBMPTB at a width of 16 and also ends the loop
		// with 27. HBMPTB is passed as the variable itself and is loaded only in MAIN.
		PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK_TOOL).setStyle("BITMAP").setStyle("SELF-ACT")
				.setSizesInCell(true).setSize(NUM_16.theValue.floatValue(), NUM_10.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(EXIT_TITLE)
				.setPrompt(true).setProp("TITLE-POSITION", NUM_1).setProp("HINT", ESC_HINT)
				.setProp("BITMAP-HANDLE", (CobValue) HBMPTB).setProp("BITMAP-NUMBER", NUM_1).setProp("BITMAP-WIDTH", NUM_16)
				.setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
		// The two bars in MASK_TOOL separate the Exit button from the Cut, Copy and Paste group
		// and that group from Your Function.
		BAR = ScrFactory.getGUIBar("BAR", MASK_TOOL).setLinesInCell(true).setLines(NUM_2.theValue.floatValue())
				.addColumn(NUM_1.theValue.floatValue()).setColor(NUM_16.theValue.intValue()).setPrompt(true)
				.setProp("WIDTH", NUM_2).setProp("SHADING", NUM_MINUS_1).setProp("SHADING", NUM_1).endDeclaration();
		// The Cut, Copy, Paste and Your Function buttons use images 2 to 5 and exception values
		// 101 to 104. MAIN's switch has no case for these values, so pressing them only ends that
		// accept.
		PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", MASK_TOOL).setStyle("BITMAP").setStyle("SELF-ACT")
				.setSize(NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue()).addColumn(NUM_1.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue()).setTitle(CUT_TITLE).setPrompt(true)
				.setProp("BITMAP-HANDLE", (CobValue) HBMPTB).setProp("BITMAP-NUMBER", NUM_2).setProp("BITMAP-WIDTH", NUM_16)
				.setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
		PUSH_BUTTON_3 = ScrFactory.getGUIPushButton("PUSH_BUTTON$3", MASK_TOOL).setStyle("BITMAP").setStyle("SELF-ACT")
				.setSize(NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue()).addColumn(NUM_1.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue()).setTitle(COPY_TITLE).setPrompt(true)
				.setProp("BITMAP-HANDLE", (CobValue) HBMPTB).setProp("BITMAP-NUMBER", NUM_3).setProp("BITMAP-WIDTH", NUM_16)
				.setProp("EXCEPTION-VALUE", NUM_102).endDeclaration();
		PUSH_BUTTON_4 = ScrFactory.getGUIPushButton("PUSH_BUTTON$4", MASK_TOOL).setStyle("BITMAP").setStyle("SELF-ACT")
				.setSize(NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue()).addColumn(NUM_1.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue()).setTitle(PASTE_TITLE).setPrompt(true)
				.setProp("BITMAP-HANDLE", (CobValue) HBMPTB).setProp("BITMAP-NUMBER", NUM_4).setProp("BITMAP-WIDTH", NUM_16)
				.setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
		BAR_1 = ScrFactory.getGUIBar("BAR$1", MASK_TOOL).setLinesInCell(true).setLines(NUM_2.theValue.floatValue())
				.addColumn(NUM_1.theValue.floatValue()).setColor(NUM_16.theValue.intValue()).setPrompt(true)
				.setProp("WIDTH", NUM_2).setProp("SHADING", NUM_MINUS_1).setProp("SHADING", NUM_1).endDeclaration();
		PUSH_BUTTON_5 = ScrFactory.getGUIPushButton("PUSH_BUTTON$5", MASK_TOOL).setStyle("BITMAP").setStyle("SELF-ACT")
				.setSizesInCell(true).setSize(NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue())
				.addColumn(NUM_1.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(YOUR_FUNCTION_TITLE)
				.setPrompt(true).setProp("TITLE-POSITION", NUM_2).setProp("HINT", EXECUTE_YOUR_FUNCTION_HINT)
				.setProp("BITMAP-HANDLE", (CobValue) HBMPTB).setProp("BITMAP-NUMBER", NUM_5).setProp("BITMAP-WIDTH", NUM_16)
				.setProp("EXCEPTION-VALUE", NUM_104).endDeclaration();
		// RETURN_CODE and TRANSACTION_STATUS are set up last but are not read by any paragraph
		// before MAIN's first call stores a result in RETURN_CODE.
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0,
				true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);
	}

	@Override
	public void finalize() {
	}

	/**
	 * Stores the command-line arguments both on this instance and in the runtime factory, so
	 * call() sees them as already set. Returns null, so main's first call gets no argument array.
	 */
	public Object[] _setCommandLineArgs( String gArgs[] ) {
		Factory factory =  Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return null;
	}

	/**
	 * Runs the program as a run unit. The loop repeats only when a NewRunUnitException supplies
	 * another program and argument list; every other path ends in stopRun and System.exit.
	 */
	public static void main( String args[] ) {
		Object[] argv = args;
		int index = 0;
		ScreenUtility.getGuiFactory();
		IscobolCall call = new WINDOW_MASSUPDATE();
		Object [] callArgs = ((WINDOW_MASSUPDATE)call)._setCommandLineArgs( args );
		Logger currentLogger = LoggerFactory.get(2);	
		while ( true ) {
			int exitCode;
			try {
				// Pushes the program onto the runtime's active-call stack before calling it. The
				// NewRunUnitException branch pops it again before switching programs.
				call = Factory.activeCallsPush( call, argv );
				if (currentLogger != null) {
					currentLogger.info("ENTER PROGRAM 'WINDOW_MASSUPDATE' {");
				}
				// The result of call, either RETURN_CODE or a GOBACK value, becomes the process
				// exit code.
				exitCode =  ((CobolVar)call.call( callArgs  )).toint();
			} catch( NewRunUnitException nrex ) {
				Factory.activeCallsPop( );				
				call = nrex.call;
				argv = nrex.argv;
				callArgs = nrex.argv;
				continue;
			} catch( StopRunException srex ) {
				exitCode = srex.getExitCode();
			} catch( Throwable ex ){
				Logger logger = LoggerFactory.getCurrLog();
				if (logger != null) {
					StringWriter stringWriter = new StringWriter();	
					ex.printStackTrace(new PrintWriter(stringWriter));
					logger.info(stringWriter.toString());
				}
				ErrorBox.show(ex);
				exitCode = 255;
			} finally {
				if (currentLogger != null) {
					currentLogger.info("EXIT PROGRAM 'WINDOW_MASSUPDATE' }");
				}
			}
			Factory.stopRun( exitCode );
			System.exit( exitCode );
		}
	}

	public static final String[] $comp_flags$ =
		new String[] {"WINDOW_MASSUPDATE","-oe","-b","-sp=/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};

	private static byte[] $classUID$;

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	static {
		// A runtime without checkCompileFlags raises NoSuchMethodError, which is ignored so the
		// class still loads.
		try { Factory.checkCompileFlags($comp_flags$); } catch(NoSuchMethodError e) {} 
		$classUID$ = new byte[] {
			115, 113, 
			118, 117,
			115, 119,
			115, 116,
			115, 117,
			115, 116,
			115, 118,
			118, 115,
			114, 124,
			115, 121,
			115, 121,
			115, 121,
			115, 121,
			115, 113,
			115, 114,
			115, 115,
			115, 113,
			114, 124,
			115, 121,
			115, 121,
			115, 121,
			115, 121,
			115, 113,
			115, 114,
			115, 115,
			115, 113
		}
		;
	}

	@Override
	public Object call( Object args[]) {
		Version.checkVersion( this );
		if (gArgs == null && args != null) {
			gArgs = new String[args.length];
			for (int i = 0; i < args.length; i++) {
				if (args[i] != null)
					gArgs[i] = args[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			try {
				// Runs paragraphs 1 to 13 in fall-through order. MAIN always ends by throwing
				// GOBACK, so in practice only MAIN runs here and the other paragraphs are reached
				// only by direct calls or by WIN_EVT being registered as the event procedure.
				perform(1, 13);
			} catch (GobackException gex) {
				// A GOBACK with a value returns that value. A GOBACK without one falls through to
				// return RETURN_CODE.
				if (gex.getReturnValue() != null) {
					CobolVar returnValue = gex.getReturnValue();
					return returnValue;
				}
			}
		} catch (Throwable ex) {
			throw ex;
		}
		return RETURN_CODE;
	}

	/**
	 * Paragraph dispatcher. It starts at fromPara and falls through the cases until toPara has
	 * run. The int returned by each paragraph is stored in currentPar but never read on the way
	 * through, since each shown paragraph returns 0.
	 */
	public void perform(final int fromPara, final int toPara) {
		boolean cobolContinue = true;
		int currentPar = fromPara;
		while (cobolContinue) {
			try {
				// each paragraph falls through to the next one until toPara has run
				switch (currentPar) {
					case 1 : 
						currentPar = MAIN();
						if (toPara == 1) {
							cobolContinue = false;
							continue;
						}
					case 2 : 
						currentPar = ACTIVATE_MASSUPDATE();
						if (toPara == 2) {
							cobolContinue = false;
							continue;
						}
					case 3 : 
						currentPar = DEACTIVATE_MASSUPDATE();
						if (toPara == 3) {
							cobolContinue = false;
							continue;
						}
					case 4 : 
						currentPar = DISPLAY_TOOLBAR_MENU();
						if (toPara == 4) {
							cobolContinue = false;
							continue;
						}
					case 5 : 
						currentPar = ADD_DYNAMIC_CONTROL();
						if (toPara == 5) {
							cobolContinue = false;
							continue;
						}
					case 6 : 
						currentPar = MODIFY_VALUE_DYNAMIC_CONTROL();
						if (toPara == 6) {
							cobolContinue = false;
							continue;
						}
					case 7 : 
						currentPar = REMOVE_DYNAMIC_CONTROL();
						if (toPara == 7) {
							cobolContinue = false;
							continue;
						}
					case 8 : 
						currentPar = DISPLAY_TOOLBAR();
						if (toPara == 8) {
							cobolContinue = false;
							continue;
						}
					case 9 : 
						currentPar = DESTROY_TOOLBAR();
						if (toPara == 9) {
							cobolContinue = false;
							continue;
						}
					case 10 : 
						currentPar = SHOW_MENU();
						if (toPara == 10) {
							cobolContinue = false;
							continue;
						}
					case 11 : 
						currentPar = DESTROY_MENU();
						if (toPara == 11) {
							cobolContinue = false;
							continue;
						}
					case 12 : 
						currentPar = BUILD_MENU();
						if (toPara == 12) {
							cobolContinue = false;
							continue;
						}
					case 13 : 
						currentPar = WIN_EVT();
						if (toPara == 13) {
							cobolContinue = false;
							continue;
						}
						break;
					default :
						break;
				}
				cobolContinue = false;
			} catch (GotoException exToRun) {
				currentPar = exToRun.parNum;
			} catch (ExitSectionException ex) {
				cobolContinue = false;
			} 
		}
	}

	/**
	 * Main paragraph. The steps are: load the bitmap, pick a font, open the window, show MASK,
	 * build the menu and toolbar, run the accept loop, then release everything and GOBACK. It
	 * never returns normally.
	 */
	private final int MAIN() throws GotoException {
		// Loads the toolbar image file through W$BITMAP and keeps the handle in HBMPTB. A call
		// overflow here is fatal and is rethrown wrapped.
		try {
			((CobolVar)Factory.call("W$BITMAP", null, 
				new Object[]{NUM_3.byVal(), TOOLS_BITMAP_FILE.byVal()})).
				moveTo(HBMPTB);
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		// CUST_FONT fills CONTROL_FONT by reference. If it cannot be called, the overflow is kept
		// in EXCEPTION_OBJECT and DEFAULT_FONT is used instead, so the window always gets a font.
		try {
			RETURN_CODE.set((Object)Factory.call("CUST_FONT", null, 
				new CobolVar[]{CONTROL_FONT.byRef()}));
		} catch ( CallOverflowException cex ) {
			EXCEPTION_OBJECT = cex;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// The window is built while holding the GUI environment's lock, so the chain of setters
		// reaches endDisplay as one unit.
		synchronized( ScrFactory.getGUIEnviroment() ) {
			ScrFactory.getGUIDisplayWindow( "STANDARD" )
				.setGraphical(true)
				.setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue())
				.setAtColumn(NUM_65.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue())
				.setTitle(WINDOW_TITLE)
				.setTitlePosition(2)
				.setBackLow(true)
				.setEventProc(this, 13, 13, EVENT_STATUS)
				.setControlFont(CONTROL_FONT)
				.setResizable(true)
				.setMinSize(NUM_70)
				.setMinLines(NUM_21)
				.setLayoutManager(LM_ZOOM)
				.setHandle(HWIN)
				.endDisplay();
		}
		// MASK must be shown before DISPLAY_TOOLBAR_MENU, because the accept below names MASK as
		// the screen to accept.
		ScrFactory.getGUIEnviroment().display((BaseGUIControl)MASK).endDisplay();
		// VAR_MENU and VAR_TOOL_BAR start at 1 and the shown flags at 0, so this first call builds
		// both the menu bar and the toolbar.
		DISPLAY_TOOLBAR_MENU();
		// Repeats until an Exit control sets CRT_STATUS to 27 or WIN_EVT sets CLOSE_WIN to 1. For
		// example, CRT_STATUS 11 from Add runs ADD_DYNAMIC_CONTROL and the loop accepts again.
		while (  CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue ){
			try {
				CobolRecordAccept serverAccept = 
					null;
				// A null timeout means the accept waits with no time limit.
				ScrFactory.getGUIEnviroment()
					.setAcceptTimeout(null);
				// The inner loop repeats the server accept until the environment reports it
				// terminated. Each non-terminating event is answered and its exception handled
				// inside this loop.
				do {
					serverAccept = 
						CobolGUIEnvironment.manageAccept(
						CRT_STATUS,
						SCREEN_CONTROL,
						EVENT_STATUS,
						null,
						ScrFactory.getGUIEnviroment(),
						ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, (BaseGUIControl)MASK, true, null, serverAccept, false),
						true,
						false);
					// The response and exception handling are skipped when the event's action is
					// 2.
					if( ScrFactory.getGUIEnviroment().getEventActionOfEventStatus( EVENT_STATUS, serverAccept ) != 2) {
						ScrFactory.getGUIEnviroment()
							.responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, serverAccept);
						ScrFactory.getGUIEnviroment()
							.manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, serverAccept, true);
					}
				} while ( !ScrFactory.getGUIEnviroment().
					isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, serverAccept, true) );
			} catch ( AcceptException aex ) {
				// Each key or button that ends the accept arrives here. HEF receives the handle of
				// the control involved, and CRT_STATUS picks the paragraph to run; any other
				// value, such as 27, does nothing here and is then caught by the loop test.
				EXCEPTION_OBJECT = aex;
				CONTROL_HANDLE.moveTo(HEF);
				switch( CRT_STATUS.toint() ){
					case 10 :
						DISPLAY_TOOLBAR_MENU();
						break;
					case 11 :
						ADD_DYNAMIC_CONTROL();
						break;
					case 12 :
						MODIFY_VALUE_DYNAMIC_CONTROL();
						break;
					case 13 :
						REMOVE_DYNAMIC_CONTROL();
						break;
					default :
						break;
				}
			} 
			// Writes 4 into ACCEPT_CONTROL before the next accept reads SCREEN_CONTROL.
			ACCEPT_CONTROL.set( 4L );
		}
		// Releases the forms, the toolbar, the window and the font in this order, then frees the
		// bitmap. This happens whether or not the toolbar is currently shown.
		ScrFactory.getGUIEnviroment().destroy((BaseGUIControl)MASK);
		ScrFactory.getGUIEnviroment().destroy((BaseGUIControl)MASK_TOOL);
		ScrFactory.getGUIEnviroment().destroy(HTOOLBAR);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		// This W$BITMAP call passes HBMPTB by reference and is the last to set RETURN_CODE before
		// GOBACK.
		try {
			RETURN_CODE.set((Object)Factory.call("W$BITMAP", null, 
				new Object[]{NUM_2.byVal(), HBMPTB.byRef()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		// Ends the program. call() catches this GOBACK and returns RETURN_CODE, because no return
		// value is attached.
		throw GobackException.go;
	}

	/**
	 * Turns on the window's mass-update mode, but only while the mass-update check box is set.
	 */
	private final int ACTIVATE_MASSUPDATE() throws GotoException {
		if( VAR_MASS_UPDATE.tolong() == NUM_1.theValue.lnUnscValue ) {
			ScrFactory.getGUIEnviroment()
				.modifyWindow(HWIN)
				.modifyMassUpdate( NUM_1 )
				.endModify();
		}
		return 0;
	}

	/**
	 * Turns mass-update mode off under the same check-box condition as ACTIVATE_MASSUPDATE. If the
	 * box stays unchanged between the two calls, each activation is matched by one deactivation.
	 */
	private final int DEACTIVATE_MASSUPDATE() throws GotoException {
		if( VAR_MASS_UPDATE.tolong() == NUM_1.theValue.lnUnscValue ) {
			ScrFactory.getGUIEnviroment()
				.modifyWindow(HWIN)
				.modifyMassUpdate( NUM_0 )
				.endModify();
		}
		return 0;
	}

	/**
	 * Brings the menu bar and toolbar in line with their check boxes. Removals run before
	 * additions. For example, with the menu shown and the Menu box cleared, the first test
	 * destroys it and sets MENU_SHOWN to 0, and the third test is then skipped because VAR_MENU is
	 * 0.
	 */
	private final int DISPLAY_TOOLBAR_MENU() throws GotoException {
		ACTIVATE_MASSUPDATE();
		if( MENU_SHOWN.tolong() == NUM_1.theValue.lnUnscValue && VAR_MENU.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue ) {
			DESTROY_MENU();
			MENU_SHOWN.set(0L);
		}
		if( TOOL_BAR_SHOWN.tolong() == NUM_1.theValue.lnUnscValue && VAR_TOOL_BAR.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue ) {
			DESTROY_TOOLBAR();
			TOOL_BAR_SHOWN.set(0L);
		}
		// Building happens only when the item is not already shown, so pressing Show twice in a
		// row creates no duplicate menu or toolbar.
		if( MENU_SHOWN.tolong() != NUM_1.theValue.lnUnscValue && VAR_MENU.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue ) {
			SHOW_MENU();
			MENU_SHOWN.set(1L);
		}
		if( TOOL_BAR_SHOWN.tolong() != NUM_1.theValue.lnUnscValue && VAR_TOOL_BAR.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue ) {
			DISPLAY_TOOLBAR();
			TOOL_BAR_SHOWN.set(1L);
		}
		DEACTIVATE_MASSUPDATE();
		return 0;
	}

	/**
	 * Fills the window with a grid of three-cell entry fields and stores each handle in EF_HANDLE.
	 * It then disables Add and enables Modify and Destroy, so a second Add cannot overwrite
	 * handles of fields still on screen.
	 */
	private final int ADD_DYNAMIC_CONTROL() throws GotoException {
		ACTIVATE_MASSUPDATE();
		// Empties the handle table before the grid is rebuilt from index 1.
		EF_HANDLE.dynInitialize(null);
		W_D_LINE.set(6L);
		W_D_COL.set(72L);
		IDX.setZero();
		// The condition never changes, so the loop ends only through the break on line overflow.
		while (  NUM_1.theValue.lnUnscValue != NUM_2.theValue.lnUnscValue ){
			if( W_D_COL.theValue.lnUnscValue > NUM_65.theValue.lnUnscValue ) {
				W_D_LINE.addToMe(2L);
				W_D_COL.set(3L);
			} else {
				W_D_COL.addToMe(4L);
			}
			if( W_D_LINE.theValue.lnUnscValue > NUM_18.theValue.lnUnscValue ) {
				break;
			}
			IDX.addToMe(1L);
			// Each field is displayed with no parent control, and its handle goes into EF_HANDLE
			// at the new IDX.
			ScrFactory.getGUIEnviroment()
				.display(ScrFactory.getGUIEntryField("ENTRY-FIELD", (BaseGUIControl) null)
				.setOperationTime("DISPLAY")
				.setSizesInCell(true)
				.setSizes(NUM_3.theValue.floatValue())
				.setAtColumn(W_D_COL)
				.setAtLine(W_D_LINE)
				.setHandle(EF_HANDLE.at((int)IDX.theValue.lnUnscValue)))
				.endDisplay();
		}
		// The new enable flags reach the buttons only through these modifyEnabled calls. Setting
		// the variables alone does not change the screen.
		E_PB_ADD_CONTROL.setZero();
		ScrFactory.getGUIEnviroment()
			.modifyControl((BaseGUIControl)PB_ADD_CONTROL)
			.modifyEnabled(E_PB_ADD_CONTROL)
			.endModify();
		E_PB_MODIFY_CONTROL.set(1L);
		E_PB_DESTROY_CONTROL.set(1L);
		ScrFactory.getGUIEnviroment()
			.modifyControl((BaseGUIControl)PB_MODIFY_CONTROL)
			.modifyEnabled(E_PB_MODIFY_CONTROL)
			.endModify();
		ScrFactory.getGUIEnviroment()
			.modifyControl((BaseGUIControl)PB_DESTROY_CONTROL)
			.modifyEnabled(E_PB_DESTROY_CONTROL)
			.endModify();
		DEACTIVATE_MASSUPDATE();
		return 0;
	}

	/**
	 * Writes the same number into every entry field, one higher on each press. On the third press
	 * after an Add, all fields show 3.
	 */
	private final int MODIFY_VALUE_DYNAMIC_CONTROL() throws GotoException {
		ACTIVATE_MASSUPDATE();
		IDX_VALUE.addToMe(1L);
		NUM_1.moveTo(IDX);
		// Walks indexes 1 to NUM_EF, the count tied to the dynamic handle table.
		while (  IDX.theValue.lnUnscValue <= NUM_EF.tolong() ){
			ScrFactory.getGUIEnviroment()
				.modifyControl((BaseGUIControl)EF_HANDLE.at((int)IDX.theValue.lnUnscValue).getId())
				.modifyUsing(IDX_VALUE,"NO_TABLE")
				.endModify();
			IDX.addToMe(1L);
		}
		DEACTIVATE_MASSUPDATE();
		return 0;
	}

	/**
	 * Destroys every entry field, empties the handle table, and resets IDX_VALUE so the next
	 * Modify starts again at 1. It then re-enables Add and disables Modify and Destroy, the same
	 * states the constructor sets.
	 */
	private final int REMOVE_DYNAMIC_CONTROL() throws GotoException {
		ACTIVATE_MASSUPDATE();
		NUM_1.moveTo(IDX);
		while (  IDX.theValue.lnUnscValue <= NUM_EF.tolong() ){
			ScrFactory.getGUIEnviroment()
				.destroy(EF_HANDLE.at((int)IDX.theValue.lnUnscValue));
			IDX.addToMe(1L);
		}
		// Must follow the destroy loop: once the table is emptied, the loop would have no handles
		// left to destroy.
		EF_HANDLE.dynInitialize(null);
		IDX_VALUE.setZero();
		E_PB_ADD_CONTROL.set(1L);
		ScrFactory.getGUIEnviroment()
			.modifyControl((BaseGUIControl)PB_ADD_CONTROL)
			.modifyEnabled(E_PB_ADD_CONTROL)
			.endModify();
		E_PB_MODIFY_CONTROL.setZero();
		E_PB_DESTROY_CONTROL.setZero();
		ScrFactory.getGUIEnviroment()
			.modifyControl((BaseGUIControl)PB_MODIFY_CONTROL)
			.modifyEnabled(E_PB_MODIFY_CONTROL)
			.endModify();
		ScrFactory.getGUIEnviroment()
			.modifyControl((BaseGUIControl)PB_DESTROY_CONTROL)
			.modifyEnabled(E_PB_DESTROY_CONTROL)
			.endModify();
		DEACTIVATE_MASSUPDATE();
		return 0;
	}

	/**
	 * Creates the toolbar, stores its handle in HTOOLBAR, and then shows the controls of MASK_TOOL
	 * inside it. The toolbar must exist before the display, because the display targets HTOOLBAR.
	 */
	private final int DISPLAY_TOOLBAR() throws GotoException {
		ScrFactory.getGUIDisplayToolBar()
			.setControlFont(CONTROL_FONT)
			.setHandle(HTOOLBAR)
			.endDisplay();
		ScrFactory.getGUIEnviroment()
			.display(ScrFactory.getGUIEnviroment().getControl((BaseGUIControl)MASK_TOOL, HTOOLBAR), HTOOLBAR)
			.endDisplay();
		return 0;
	}

	/**
	 * Destroys MASK_TOOL first and then the toolbar that holds it.
	 */
	private final int DESTROY_TOOLBAR() throws GotoException {
		ScrFactory.getGUIEnviroment()
			.destroy((BaseGUIControl)MASK_TOOL);
		ScrFactory.getGUIEnviroment()
			.destroy(HTOOLBAR);
		return 0;
	}

	/**
	 * Builds a new menu through BUILD_MENU and then calls w$menu with MENU_HANDLE to show it.
	 */
	private final int SHOW_MENU() throws GotoException {
		BUILD_MENU();
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_10.byVal(), MENU_HANDLE.byRef()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		return 0;
	}

	/**
	 * Calls w$menu with MENU_HANDLE to remove the menu; it runs only when MENU_SHOWN is 1.
	 */
	private final int DESTROY_MENU() throws GotoException {
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_2.byVal(), MENU_HANDLE.byRef()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		return 0;
	}

	/**
	 * Builds the menu tree through a series of w$menu calls. Each fails hard, rethrowing a call
	 * overflow wrapped. MENU_HANDLE and SUB_HANDLE_1 come first, and then File is added to
	 * MENU_HANDLE with SUB_HANDLE_1 as its submenu.
	 */
	private final int BUILD_MENU() throws GotoException {
		// Each call that passes only the number 1 returns a new handle, which is moved into
		// MENU_HANDLE, SUB_HANDLE_1 or SUB_HANDLE_2.
		try {
			((CobolVar)Factory.call("w$menu", null, 
				new Object[]{NUM_1.byVal()})).
				moveTo(MENU_HANDLE);
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			((CobolVar)Factory.call("w$menu", null, 
				new Object[]{NUM_1.byVal()})).
				moveTo(SUB_HANDLE_1);
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_3.byVal(), MENU_HANDLE.byRef(), NUM_0.byVal(), NUM_0.byVal(), FILE_MENU.byVal(), NUM_0.byVal(), SUB_HANDLE_1.byRef()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_3.byVal(), SUB_HANDLE_1.byRef(), NUM_0.byVal(), NUM_0.byVal(), NEW_MENU.byVal(), NUM_101.byVal()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		// Calls that start with 28 pair an item ID in MENU_HANDLE with an image number from HBMPTB
		// at width 16. New gets image 3 here. HBMPTB must already hold the loaded bitmap.
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_28.byVal(), MENU_HANDLE.byRef(), NUM_101.byVal(), HBMPTB.byRef(), NUM_3.byVal(), NUM_16.byVal()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_3.byVal(), SUB_HANDLE_1.byRef(), NUM_0.byVal(), NUM_0.byVal(), OPEN_MENU.byVal(), NUM_102.byVal()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_28.byVal(), MENU_HANDLE.byRef(), NUM_102.byVal(), HBMPTB.byRef(), NUM_9.byVal(), NUM_16.byVal()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_3.byVal(), SUB_HANDLE_1.byRef(), NUM_0.byVal(), NUM_0.byVal(), SAVE_MENU.byVal(), NUM_103.byVal()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_28.byVal(), MENU_HANDLE.byRef(), NUM_103.byVal(), HBMPTB.byRef(), NUM_10.byVal(), NUM_16.byVal()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_3.byVal(), SUB_HANDLE_1.byRef(), NUM_0.byVal(), NUM_256.byVal()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			// Exit uses ID 27, the same value the accept loop tests in CRT_STATUS, as the Exit
			// buttons do.
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_3.byVal(), SUB_HANDLE_1.byRef(), NUM_0.byVal(), NUM_0.byVal(), EXIT_MENU.byVal(), NUM_27.byVal()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_28.byVal(), MENU_HANDLE.byRef(), NUM_27.byVal(), HBMPTB.byRef(), NUM_1.byVal(), NUM_16.byVal()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			((CobolVar)Factory.call("w$menu", null, 
				new Object[]{NUM_1.byVal()})).
				moveTo(SUB_HANDLE_2);
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		// The Edit submenu is built the same way on SUB_HANDLE_2. Its items have IDs 104 to 106,
		// 70 and 80, and none of these is handled by MAIN's switch.
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_3.byVal(), MENU_HANDLE.byRef(), NUM_0.byVal(), NUM_0.byVal(), EDIT_MENU.byVal(), NUM_0.byVal(), SUB_HANDLE_2.byRef()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_3.byVal(), SUB_HANDLE_2.byRef(), NUM_0.byVal(), NUM_0.byVal(), CUT_MENU.byVal(), NUM_104.byVal()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_28.byVal(), MENU_HANDLE.byRef(), NUM_104.byVal(), HBMPTB.byRef(), NUM_2.byVal(), NUM_16.byVal()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_3.byVal(), SUB_HANDLE_2.byRef(), NUM_0.byVal(), NUM_0.byVal(), COPY_MENU.byVal(), NUM_105.byVal()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_28.byVal(), MENU_HANDLE.byRef(), NUM_105.byVal(), HBMPTB.byRef(), NUM_3.byVal(), NUM_16.byVal()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_3.byVal(), SUB_HANDLE_2.byRef(), NUM_0.byVal(), NUM_0.byVal(), PASTE_MENU.byVal(), NUM_106.byVal()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_28.byVal(), MENU_HANDLE.byRef(), NUM_106.byVal(), HBMPTB.byRef(), NUM_4.byVal(), NUM_16.byVal()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_3.byVal(), SUB_HANDLE_2.byRef(), NUM_0.byVal(), NUM_256.byVal()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_3.byVal(), SUB_HANDLE_2.byRef(), NUM_0.byVal(), NUM_16.byVal(), W_DISABLED_STYLE.byVal(), NUM_70.byVal()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_28.byVal(), MENU_HANDLE.byRef(), NUM_70.byVal(), HBMPTB.byRef(), NUM_5.byVal(), NUM_16.byVal()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_3.byVal(), SUB_HANDLE_2.byRef(), NUM_0.byVal(), NUM_1.byVal(), W_CHECKED_STYLE.byVal(), NUM_80.byVal()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		try {
			RETURN_CODE.set((Object)Factory.call("w$menu", null, 
				new Object[]{NUM_28.byVal(), MENU_HANDLE.byRef(), NUM_80.byVal(), HBMPTB.byRef(), NUM_8.byVal(), NUM_16.byVal()}));
		} catch ( CallOverflowException cex ) {
			throw new WrapperException(cex);
		}
		return 0;
	}

	/**
	 * Window event procedure, registered with the window as paragraph 13. It reads EVENT_TYPE from
	 * EVENT_STATUS, and for type 1 or 16415 it sets CLOSE_WIN so MAIN's loop stops after the
	 * current accept.
	 */
	private final int WIN_EVT() throws GotoException {
		if( EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0 ) {
			CLOSE_WIN.set(1L);
		} else if( EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0 ) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}

}
