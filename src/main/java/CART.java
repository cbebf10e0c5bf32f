/*
 * Runs a drag-and-drop screen: three shirt bitmaps, each with a stock count starting at 5, can be
 * dragged into a framed box, where each drop is drawn as a small bitmap in rows of eight. main
 * sets up a run unit and calls call(), which runs the paragraph methods through perform(1,8). MAIN
 * opens the window, loads the bitmaps through LOAD_RES, then loops on ACCEPT and dispatches on
 * KEYSTATUS to GET_SHIRT, DRAG_SHIRT and PUT_SHIRT; PUT_SHIRT in turn uses DROP_SHIRT. The
 * paragraphs share state through instance fields: MOUSE_INFO filled by W$MOUSE, CURR naming the
 * picked shirt, IMGX and IMGY holding the grab offset, and COUNTER, NEXTBREAK, CARTROW and CARTCOL
 * placing each drop. CLOSE_WIN is attached to the window as its event procedure and raises
 * CLOSE_WINDOW, which ends the ACCEPT loop, as does a KEYSTATUS of 27.
 */
import com.iscobol.debugger.Debugger;
import com.iscobol.debugger.IscobolDebugger;
import com.iscobol.debugger.IscobolDebuggerExtension;
import com.iscobol.debugger.Level88;
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
import com.iscobol.rts.AcceptException;
import com.iscobol.rts.DebuggerHelper;
import com.iscobol.rts.ErrorBox;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IDebuggerHelper;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.Version;
import com.iscobol.types.CobolVar;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * main treats the instance as an IscobolCall, pushing it through Factory.activeCallsPush and
 * invoking call(Object[]), and each paragraph passes it as this to the Debugger hooks.
 */
public class CART implements IscobolClass,IscobolCall  ,IscobolDebugger,IscobolDebuggerExtension
{
	/**
	 * Command-line arguments as strings; set by _setCommandLineArgs from main, or filled once by
	 * call() from its Object arguments while still null, and mirrored into Factory.get().gArgs in
	 * both cases.
	 */
	String[] gArgs;
	/**
	 * Builds every working-storage item and screen control before any paragraph runs. Each group
	 * item is created over a byte array from Factory.getMem, and its subfields are views into the
	 * parent at fixed offsets, so a parent must be built before its children.
	 */
	public CART() {
		// WBITMAP_LSF_FONT can be used on the first line because it is built by a field
		// initializer, and Java runs those before the constructor body.
		WBITMAP_LSF_FONT.setInDynamic(null);
		// CHARACTERS sits at offset 4 of the 12-byte element with an any-length size of 0, so
		// COLOR also starts at offset 4 and takes bytes 4 to 11; 4 bytes of font plus 8 of color
		// make the 12.
		WBITMAP_LSF_CHARACTERS = Factory.getVarNAnyLength(WBITMAP_LSF_ELEMENT,4,0,false,Factory.getStrLiteral(""),new int[]{0},new int[]{0},"WBITMAP-LSF-CHARACTERS",false,false);
		WBITMAP_LSF_CHARACTERS.setInDynamic(null);
		WBITMAP_LSF_COLOR = Factory.getVarBinary(WBITMAP_LSF_ELEMENT,4,8,false,Factory.getNumLiteral(0,1,0,false),new int[]{0},new int[]{0},"WBITMAP-LSF-COLOR",false,18,0,true,false,false,false);
		WBITMAP_LSF_COLOR.setInDynamic(null);
		WBITMAP_LSF_ELEMENT.setDynamic(null,0,false,null);
		// WBITMAP-TB-DATA is 35 bytes, and its fields tile it without gaps: shape 1 byte at 0,
		// font 4 at 1, width 4 at 5, text color 8 at 9, background 8 at 17, GRD-OR 2 at 25 and the
		// second background 8 at 27, ending at 27 + 8 = 35.
		WBITMAP_TB_DATA_MEM = Factory.getMem(35);
		WBITMAP_TB_DATA = Factory.getVarAlphanum(WBITMAP_TB_DATA_MEM,0,35,false,null,null,null,"WBITMAP-TB-DATA",false,false);
		WBITMAP_TB_SHAPE = Factory.getVarDisplayAcu(WBITMAP_TB_DATA,0,1,false,Factory.getNumLiteral(0,1,0,false),null,null,"WBITMAP-TB-SHAPE",false,1,0,false,false,false);
		// The two Level88 conditions test the shape byte: CIRCLE holds when it is 0 and SQUARE
		// when it is 1. Because the shape starts at 0, CIRCLE holds on a fresh instance.
		WBITMAP_TB_CIRCLE = new Level88("WBITMAP-TB-CIRCLE",WBITMAP_TB_SHAPE).addInterval(Factory.getNumLiteral(0,1,0,false),null);
		WBITMAP_TB_SQUARE = new Level88("WBITMAP-TB-SQUARE",WBITMAP_TB_SHAPE).addInterval(Factory.getNumLiteral(1,1,0,false),null);
		WBITMAP_TB_FONT = Factory.getVarObject(WBITMAP_TB_DATA,1,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"WBITMAP-TB-FONT",false,10,0,false,false,false);
		WBITMAP_TB_WIDTH = Factory.getVarBinary(WBITMAP_TB_DATA,5,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"WBITMAP-TB-WIDTH",false,9,0,true,false,false,false);
		WBITMAP_TB_TEXT_COLOR = Factory.getVarBinary(WBITMAP_TB_DATA,9,8,false,Factory.getNumLiteral(0,1,0,false),null,null,"WBITMAP-TB-TEXT-COLOR",false,18,0,true,false,false,false);
		WBITMAP_TB_BG_COLOR = Factory.getVarBinary(WBITMAP_TB_DATA,17,8,false,Factory.getNumLiteral(0,1,0,false),null,null,"WBITMAP-TB-BG-COLOR",false,18,0,true,false,false,false);
		// GRD-OR is the one field in this group whose initial value is -1 rather than 0, which the
		// signed 2-byte binary can hold.
		WBITMAP_TB_GRD_OR = Factory.getVarBinary(WBITMAP_TB_DATA,25,2,false,Factory.getNumLiteral(-1,1,0,false),null,null,"WBITMAP-TB-GRD-OR",false,1,0,true,false,false,false);
		WBITMAP_TB_BG_COLOR_2 = Factory.getVarBinary(WBITMAP_TB_DATA,27,8,false,Factory.getNumLiteral(0,1,0,false),null,null,"WBITMAP-TB-BG-COLOR-2",false,18,0,true,false,false,false);
		// Each standalone item gets its own byte array sized to it and a typed view at offset 0;
		// the menu and submenu handles are 4-byte signed binaries starting at 0.
		MENU_HANDLE_MEM = Factory.getMem(4);
		MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"MENU-HANDLE",false,9,0,true,false,false,false);
		SUB_HANDLE_1_MEM = Factory.getMem(4);
		SUB_HANDLE_1 = Factory.getVarBinary(SUB_HANDLE_1_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"SUB-HANDLE-1",false,9,0,true,false,false,false);
		SUB_HANDLE_2_MEM = Factory.getMem(4);
		SUB_HANDLE_2 = Factory.getVarBinary(SUB_HANDLE_2_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"SUB-HANDLE-2",false,9,0,true,false,false,false);
		SUB_HANDLE_3_MEM = Factory.getMem(4);
		SUB_HANDLE_3 = Factory.getVarBinary(SUB_HANDLE_3_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"SUB-HANDLE-3",false,9,0,true,false,false,false);
		SUB_HANDLE_4_MEM = Factory.getMem(4);
		SUB_HANDLE_4 = Factory.getVarBinary(SUB_HANDLE_4_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"SUB-HANDLE-4",false,9,0,true,false,false,false);
		// TEXTSIZE-DATA is 27 bytes: font and window handles at 0 and 4, the three X values as
		// 4-byte binaries at 8, 12 and 16, the three Y values as 2-byte binaries at 20, 22 and 24,
		// and one flag byte at 26. SIZE and CELLS carry 2 decimal places, while BASE has none.
		TEXTSIZE_DATA_MEM = Factory.getMem(27);
		TEXTSIZE_DATA = Factory.getVarAlphanum(TEXTSIZE_DATA_MEM,0,27,false,null,null,null,"TEXTSIZE-DATA",false,false);
		TEXTSIZE_FONT = Factory.getVarObject(TEXTSIZE_DATA,0,4,false,Factory.getFigurativeZero(false),null,null,"TEXTSIZE-FONT",false,10,0,false,false,false);
		TEXTSIZE_WINDOW = Factory.getVarObject(TEXTSIZE_DATA,4,4,false,Factory.getFigurativeZero(false),null,null,"TEXTSIZE-WINDOW",false,10,0,false,false,false);
		TEXTSIZE_SIZE_X = Factory.getVarBinary(TEXTSIZE_DATA,8,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"TEXTSIZE-SIZE-X",false,9,2,false,false,false,false);
		TEXTSIZE_CELLS_X = Factory.getVarBinary(TEXTSIZE_DATA,12,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"TEXTSIZE-CELLS-X",false,9,2,false,false,false,false);
		TEXTSIZE_BASE_X = Factory.getVarBinary(TEXTSIZE_DATA,16,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"TEXTSIZE-BASE-X",false,9,0,false,false,false,false);
		TEXTSIZE_SIZE_Y = Factory.getVarBinary(TEXTSIZE_DATA,20,2,false,Factory.getNumLiteral(0,1,0,false),null,null,"TEXTSIZE-SIZE-Y",false,4,2,false,false,false,false);
		TEXTSIZE_CELLS_Y = Factory.getVarBinary(TEXTSIZE_DATA,22,2,false,Factory.getNumLiteral(0,1,0,false),null,null,"TEXTSIZE-CELLS-Y",false,4,2,false,false,false,false);
		TEXTSIZE_BASE_Y = Factory.getVarBinary(TEXTSIZE_DATA,24,2,false,Factory.getNumLiteral(0,1,0,false),null,null,"TEXTSIZE-BASE-Y",false,4,0,false,false,false,false);
		TEXTSIZE_FLAGS = Factory.getVarCompX(TEXTSIZE_DATA,26,1,false,Factory.getFigurativeZero(false),null,null,"TEXTSIZE-FLAGS",false,2,0,false,false,false);
		// STRIP-SPACES is true when the flag byte is 1, and setting it false writes zero, its
		// declared false value.
		TEXTSIZE_STRIP_SPACES = new Level88("TEXTSIZE-STRIP-SPACES",TEXTSIZE_FLAGS).addInterval(Factory.getNumLiteral(1,1,0,false),null).setFalseValue(Factory.getFigurativeZero(false));
		// GRID-SEARCH-OPTIONS is 12 bytes and starts as figurative zero: seven one-digit flags at
		// offsets 0 to 6 and a five-digit column at 7, so 7 + 5 = 12.
		GRID_SEARCH_OPTIONS_MEM = Factory.getMem(12);
		GRID_SEARCH_OPTIONS = Factory.getVarAlphanum(GRID_SEARCH_OPTIONS_MEM,0,12,false,Factory.getFigurativeZero(false),null,null,"GRID-SEARCH-OPTIONS",false,false);
		GRID_SEARCH_DIRECTION = Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS,0,1,false,null,null,null,"GRID-SEARCH-DIRECTION",false,1,0,false,false,false);
		// For the flags that have a false value, true is 0 and false writes 1; for example,
		// setting GRID-SEARCH-FORWARDS false stores 1 in the direction byte. MATCH and LOCATION
		// instead name three values each, 0, 1 and 2, with no false value.
		GRID_SEARCH_FORWARDS = new Level88("GRID-SEARCH-FORWARDS",GRID_SEARCH_DIRECTION).addInterval(Factory.getFigurativeZero(false),null).setFalseValue(Factory.getNumLiteral(1,1,0,false));
		GRID_SEARCH_WRAP_FLAG = Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS,1,1,false,null,null,null,"GRID-SEARCH-WRAP-FLAG",false,1,0,false,false,false);
		GRID_SEARCH_WRAP = new Level88("GRID-SEARCH-WRAP",GRID_SEARCH_WRAP_FLAG).addInterval(Factory.getFigurativeZero(false),null).setFalseValue(Factory.getNumLiteral(1,1,0,false));
		GRID_SEARCH_CASE_FLAG = Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS,2,1,false,null,null,null,"GRID-SEARCH-CASE-FLAG",false,1,0,false,false,false);
		GRID_SEARCH_IGNORE_CASE = new Level88("GRID-SEARCH-IGNORE-CASE",GRID_SEARCH_CASE_FLAG).addInterval(Factory.getFigurativeZero(false),null).setFalseValue(Factory.getNumLiteral(1,1,0,false));
		GRID_SEARCH_MATCH_FLAG = Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS,3,1,false,null,null,null,"GRID-SEARCH-MATCH-FLAG",false,1,0,false,false,false);
		GRID_SEARCH_MATCH_ANY = new Level88("GRID-SEARCH-MATCH-ANY",GRID_SEARCH_MATCH_FLAG).addInterval(Factory.getFigurativeZero(false),null);
		GRID_SEARCH_MATCH_LEADING = new Level88("GRID-SEARCH-MATCH-LEADING",GRID_SEARCH_MATCH_FLAG).addInterval(Factory.getNumLiteral(1,1,0,false),null);
		GRID_SEARCH_MATCH_ALL = new Level88("GRID-SEARCH-MATCH-ALL",GRID_SEARCH_MATCH_FLAG).addInterval(Factory.getNumLiteral(2,1,0,false),null);
		GRID_SEARCH_LOCATION_FLAG = Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS,4,1,false,null,null,null,"GRID-SEARCH-LOCATION-FLAG",false,1,0,false,false,false);
		GRID_SEARCH_VISIBLE = new Level88("GRID-SEARCH-VISIBLE",GRID_SEARCH_LOCATION_FLAG).addInterval(Factory.getFigurativeZero(false),null);
		GRID_SEARCH_HIDDEN = new Level88("GRID-SEARCH-HIDDEN",GRID_SEARCH_LOCATION_FLAG).addInterval(Factory.getNumLiteral(1,1,0,false),null);
		GRID_SEARCH_ALL_DATA = new Level88("GRID-SEARCH-ALL-DATA",GRID_SEARCH_LOCATION_FLAG).addInterval(Factory.getNumLiteral(2,1,0,false),null);
		GRID_SEARCH_SKIP_FLAG = Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS,5,1,false,null,null,null,"GRID-SEARCH-SKIP-FLAG",false,1,0,false,false,false);
		GRID_SEARCH_SKIP_CURRENT = new Level88("GRID-SEARCH-SKIP-CURRENT",GRID_SEARCH_SKIP_FLAG).addInterval(Factory.getFigurativeZero(false),null).setFalseValue(Factory.getNumLiteral(1,1,0,false));
		GRID_SEARCH_CURSOR_FLAG = Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS,6,1,false,null,null,null,"GRID-SEARCH-CURSOR-FLAG",false,1,0,false,false,false);
		GRID_SEARCH_MOVES_CURSOR = new Level88("GRID-SEARCH-MOVES-CURSOR",GRID_SEARCH_CURSOR_FLAG).addInterval(Factory.getFigurativeZero(false),null).setFalseValue(Factory.getNumLiteral(1,1,0,false));
		GRID_SEARCH_COLUMN = Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS,7,5,false,null,null,null,"GRID-SEARCH-COLUMN",false,5,0,false,false,false);
		// A column of 0 means ALL-COLUMNS, which is also the starting state because the whole
		// block begins as zero.
		GRID_SEARCH_ALL_COLUMNS = new Level88("GRID-SEARCH-ALL-COLUMNS",GRID_SEARCH_COLUMN).addInterval(Factory.getFigurativeZero(false),null);
		// MOUSE-INFO is 23 bytes: MOUSE-ROW and MOUSE-COL are 2-byte unsigned binaries at offsets
		// 0 and 2, the three button bytes follow at 4, 5 and 6, then four 4-byte binaries at 7,
		// 11, 15 and 19, ending at 19 + 4 = 23.
		MOUSE_INFO_MEM = Factory.getMem(23);
		MOUSE_INFO = Factory.getVarAlphanum(MOUSE_INFO_MEM,0,23,false,null,null,null,"MOUSE-INFO",false,false);
		MOUSE_ROW = Factory.getVarCompX(MOUSE_INFO,0,2,false,Factory.getNumLiteral(0,1,0,false),null,null,"MOUSE-ROW",false,4,0,false,false,false);
		// OFF-SCREEN holds when MOUSE-ROW is zero.
		MOUSE_OFF_SCREEN = new Level88("MOUSE-OFF-SCREEN",MOUSE_ROW).addInterval(Factory.getFigurativeZero(false),null);
		MOUSE_COL = Factory.getVarCompX(MOUSE_INFO,2,2,false,Factory.getNumLiteral(0,1,0,false),null,null,"MOUSE-COL",false,4,0,false,false,false);
		LBUTTON_STATUS = Factory.getVarDisplayAcu(MOUSE_INFO,4,1,false,Factory.getNumLiteral(0,1,0,false),null,null,"LBUTTON-STATUS",false,1,0,false,false,false);
		LBUTTON_DOWN = new Level88("LBUTTON-DOWN",LBUTTON_STATUS).addInterval(Factory.getNumLiteral(1,1,0,false),null);
		MBUTTON_STATUS = Factory.getVarDisplayAcu(MOUSE_INFO,5,1,false,Factory.getNumLiteral(0,1,0,false),null,null,"MBUTTON-STATUS",false,1,0,false,false,false);
		MBUTTON_DOWN = new Level88("MBUTTON-DOWN",MBUTTON_STATUS).addInterval(Factory.getNumLiteral(1,1,0,false),null);
		RBUTTON_STATUS = Factory.getVarDisplayAcu(MOUSE_INFO,6,1,false,Factory.getNumLiteral(0,1,0,false),null,null,"RBUTTON-STATUS",false,1,0,false,false,false);
		RBUTTON_DOWN = new Level88("RBUTTON-DOWN",RBUTTON_STATUS).addInterval(Factory.getNumLiteral(1,1,0,false),null);
		MOUSE_ROW_EX = Factory.getVarBinary(MOUSE_INFO,7,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"MOUSE-ROW-EX",false,8,2,false,false,false,false);
		MOUSE_COL_EX = Factory.getVarBinary(MOUSE_INFO,11,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"MOUSE-COL-EX",false,8,2,false,false,false,false);
		MOUSE_ROW_PIXEL = Factory.getVarBinary(MOUSE_INFO,15,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"MOUSE-ROW-PIXEL",false,8,0,false,false,false,false);
		MOUSE_COL_PIXEL = Factory.getVarBinary(MOUSE_INFO,19,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"MOUSE-COL-PIXEL",false,8,0,false,false,false,false);
		// EVENT-STATUS is 25 bytes: event type 4 at 0, window and control handles 4 each at 4 and
		// 8, control id 2 at 12, data 2 at 14 and 8 at 16, and the one-byte action at 24.
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"EVENT-TYPE",false,9,0,false,false,false);
		EVENT_WINDOW_HANDLE = Factory.getVarObject(EVENT_STATUS,4,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"EVENT-WINDOW-HANDLE",false,10,0,false,false,false);
		EVENT_CONTROL_HANDLE = Factory.getVarObject(EVENT_STATUS,8,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"EVENT-CONTROL-HANDLE",false,10,0,false,false,false);
		EVENT_CONTROL_ID = Factory.getVarCompX(EVENT_STATUS,12,2,false,Factory.getNumLiteral(0,1,0,false),null,null,"EVENT-CONTROL-ID",false,4,0,false,false,false);
		EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS,14,2,false,Factory.getNumLiteral(0,1,0,false),null,null,"EVENT-DATA-1",false,5,0,true,false,false);
		EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS,16,8,false,Factory.getNumLiteral(0,1,0,false),null,null,"EVENT-DATA-2",false,18,0,true,false,false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,Factory.getNumLiteral(0,1,0,false),null,null,"EVENT-ACTION",false,2,0,false,false,false);
		// SCREEN-CONTROL, 10 bytes, holds a one-digit accept control at 0, a three-digit value at
		// 1, a handle at 4 and a two-byte id at 8; it goes to every ACCEPT together with KEYSTATUS
		// and EVENT-STATUS.
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,Factory.getNumLiteral(0,1,0,false),null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		CONTROL_VALUE = Factory.getVarDisplayAcu(SCREEN_CONTROL,1,3,false,Factory.getNumLiteral(0,1,0,false),null,null,"CONTROL-VALUE",false,3,0,false,false,false);
		CONTROL_HANDLE = Factory.getVarObject(SCREEN_CONTROL,4,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"CONTROL-HANDLE",false,10,0,false,false,false);
		CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL,8,2,false,Factory.getNumLiteral(0,1,0,false),null,null,"CONTROL-ID",false,4,0,false,false,false);
		// KEYSTATUS is a five-digit unsigned display number written by each ACCEPT in MAIN.
		KEYSTATUS_MEM = Factory.getMem(5);
		KEYSTATUS = Factory.getVarDisplayAcu(KEYSTATUS_MEM,0,5,false,Factory.getNumLiteral(0,1,0,false),null,null,"KEYSTATUS",false,5,0,false,false,false);
		// MOUSE-FLAGS is a five-digit display number that MAIN fills before its loop and hands to
		// setMouseFlags ahead of every ACCEPT.
		MOUSE_FLAGS_MEM = Factory.getMem(5);
		MOUSE_FLAGS = Factory.getVarDisplayAcu(MOUSE_FLAGS_MEM,0,5,false,Factory.getNumLiteral(0,1,0,false),null,null,"MOUSE-FLAGS",false,5,0,false,false,false);
		// H-WIN receives the window handle from setHandle when MAIN displays the window; the
		// W$SCALE calls and the final destroy both take it.
		H_WIN_MEM = Factory.getMem(4);
		H_WIN = Factory.getVarObject(H_WIN_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"H-WIN",false,10,0,false,false,false);
		// There are four bitmap handles per shirt, each a 4-byte signed binary starting at 0 and
		// filled by LOAD_RES: HIMGn from itemN.png, HGIMGn from gitemN.png, HSIMGn scaled from
		// HIMGn, and HRIMGn rotated from HIMGn.
		HIMG1_MEM = Factory.getMem(4);
		HIMG1 = Factory.getVarBinary(HIMG1_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"HIMG1",false,9,0,true,false,false,false);
		HGIMG1_MEM = Factory.getMem(4);
		HGIMG1 = Factory.getVarBinary(HGIMG1_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"HGIMG1",false,9,0,true,false,false,false);
		HSIMG1_MEM = Factory.getMem(4);
		HSIMG1 = Factory.getVarBinary(HSIMG1_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"HSIMG1",false,9,0,true,false,false,false);
		HRIMG1_MEM = Factory.getMem(4);
		HRIMG1 = Factory.getVarBinary(HRIMG1_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"HRIMG1",false,9,0,true,false,false,false);
		HIMG2_MEM = Factory.getMem(4);
		HIMG2 = Factory.getVarBinary(HIMG2_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"HIMG2",false,9,0,true,false,false,false);
		HGIMG2_MEM = Factory.getMem(4);
		HGIMG2 = Factory.getVarBinary(HGIMG2_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"HGIMG2",false,9,0,true,false,false,false);
		HSIMG2_MEM = Factory.getMem(4);
		HSIMG2 = Factory.getVarBinary(HSIMG2_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"HSIMG2",false,9,0,true,false,false,false);
		HRIMG2_MEM = Factory.getMem(4);
		HRIMG2 = Factory.getVarBinary(HRIMG2_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"HRIMG2",false,9,0,true,false,false,false);
		HIMG3_MEM = Factory.getMem(4);
		HIMG3 = Factory.getVarBinary(HIMG3_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"HIMG3",false,9,0,true,false,false,false);
		HGIMG3_MEM = Factory.getMem(4);
		HGIMG3 = Factory.getVarBinary(HGIMG3_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"HGIMG3",false,9,0,true,false,false,false);
		HSIMG3_MEM = Factory.getMem(4);
		HSIMG3 = Factory.getVarBinary(HSIMG3_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"HSIMG3",false,9,0,true,false,false,false);
		HRIMG3_MEM = Factory.getMem(4);
		HRIMG3 = Factory.getVarBinary(HRIMG3_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"HRIMG3",false,9,0,true,false,false,false);
		// TODROP receives the scaled handle of the picked shirt in DROP_SHIRT and is the picture
		// given to each dropped bitmap.
		TODROP_MEM = Factory.getMem(4);
		TODROP = Factory.getVarBinary(TODROP_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"TODROP",false,9,0,true,false,false,false);
		// IMGX and IMGY are signed four-digit display numbers holding where the mouse grabbed the
		// preview, relative to its top-left corner. The sign matters: SH1 starts at column 20 but
		// its preview is placed at 30, so a press at column 25 gives IMGX = 25 - 30 = -5.
		IMGX_MEM = Factory.getMem(4);
		IMGX = Factory.getVarDisplayAcu(IMGX_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"IMGX",false,4,0,true,false,false);
		IMGY_MEM = Factory.getMem(4);
		IMGY = Factory.getVarDisplayAcu(IMGY_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"IMGY",false,4,0,true,false,false);
		// SCRX and SCRY are signed four-digit positions: DRAG_SHIRT sets them to the preview's new
		// corner, and DROP_SHIRT reuses them for the corner of the dropped bitmap.
		SCRX_MEM = Factory.getMem(4);
		SCRX = Factory.getVarDisplayAcu(SCRX_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"SCRX",false,4,0,true,false,false);
		SCRY_MEM = Factory.getMem(4);
		SCRY = Factory.getVarDisplayAcu(SCRY_MEM,0,4,false,Factory.getNumLiteral(0,1,0,false),null,null,"SCRY",false,4,0,true,false,false);
		// VALUE1 to VALUE3 are the two-digit stock counts for the three shirts: MAIN sets each to
		// 5, PUT_SHIRT lowers one by 1 per drop, and GET_SHIRT ignores a shirt whose count is 0.
		VALUE1_MEM = Factory.getMem(2);
		VALUE1 = Factory.getVarDisplayAcu(VALUE1_MEM,0,2,false,Factory.getNumLiteral(0,1,0,false),null,null,"VALUE1",false,2,0,false,false,false);
		VALUE2_MEM = Factory.getMem(2);
		VALUE2 = Factory.getVarDisplayAcu(VALUE2_MEM,0,2,false,Factory.getNumLiteral(0,1,0,false),null,null,"VALUE2",false,2,0,false,false,false);
		VALUE3_MEM = Factory.getMem(2);
		VALUE3 = Factory.getVarDisplayAcu(VALUE3_MEM,0,2,false,Factory.getNumLiteral(0,1,0,false),null,null,"VALUE3",false,2,0,false,false,false);
		// BUFF is an any-length item that starts over a zero-byte array; PUT_SHIRT fills it with
		// STRING to build a new label title.
		BUFF_MEM = Factory.getMem(0);
		BUFF = Factory.getVarXAnyLength(BUFF_MEM,0,0,false,null,null,null,"BUFF",false,false);
		// CURR names the shirt being dragged: 0 for none, or 1 to 3 as set by GET_SHIRT. PUT_SHIRT
		// puts it back to 0 after every release.
		CURR_MEM = Factory.getMem(1);
		CURR = Factory.getVarDisplayAcu(CURR_MEM,0,1,false,Factory.getNumLiteral(0,1,0,false),null,null,"CURR",false,1,0,false,false,false);
		// COUNTER (two digits) counts drops, and NEXTBREAK (three digits) is the COUNTER value at
		// which DROP_SHIRT opens a new row. With 5 units of each of three shirts, at most 15 drops
		// can happen, well inside two digits.
		COUNTER_MEM = Factory.getMem(2);
		COUNTER = Factory.getVarDisplayAcu(COUNTER_MEM,0,2,false,Factory.getNumLiteral(0,1,0,false),null,null,"COUNTER",false,2,0,false,false,false);
		NEXTBREAK_MEM = Factory.getMem(3);
		NEXTBREAK = Factory.getVarDisplayAcu(NEXTBREAK_MEM,0,3,false,Factory.getNumLiteral(0,1,0,false),null,null,"NEXTBREAK",false,3,0,false,false,false);
		// CARTROW and CARTCOL are the 1-based row and column of the latest dropped bitmap in the
		// box.
		CARTROW_MEM = Factory.getMem(3);
		CARTROW = Factory.getVarDisplayAcu(CARTROW_MEM,0,3,false,Factory.getNumLiteral(0,1,0,false),null,null,"CARTROW",false,3,0,false,false,false);
		CARTCOL_MEM = Factory.getMem(3);
		CARTCOL = Factory.getVarDisplayAcu(CARTCOL_MEM,0,3,false,Factory.getNumLiteral(0,1,0,false),null,null,"CARTCOL",false,3,0,false,false,false);
		// CLOSE-WINDOW is set to 1 by CLOSE_WIN, and MAIN tests and resets it after each ACCEPT.
		CLOSE_WINDOW_MEM = Factory.getMem(1);
		CLOSE_WINDOW = Factory.getVarDisplayAcu(CLOSE_WINDOW_MEM,0,1,false,Factory.getNumLiteral(0,1,0,false),null,null,"CLOSE-WINDOW",false,1,0,false,false,false);
		{// screen controls
			// The program name is set on the GUI environment before any of the controls below are
			// declared.
			ScrFactory.getGUIEnviroment().setProgName("CART");
			MASK_MEM = Factory.getMem(0);
			// MASK is the screen that owns every control below; MAIN displays it after the bitmaps
			// are loaded and destroys it on the way out.
			MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
			SH1 = ScrFactory.getGUIBitmap("SH1",MASK).setStyle("USE-NOTIFY-MOUSE").setSize(Factory.getNumLiteral(132,3,0,false).theValue.floatValue(),Factory.getNumLiteral(132,3,0,false).theValue.floatValue()).setAtColumn(Factory.getNumLiteral(20,2,0,false).theValue.floatValue()).setAtLine(Factory.getNumLiteral(20,2,0,false).theValue.floatValue()).setPrompt(true).setProp("BITMAP-HANDLE",HIMG1).endDeclaration();
			// LB1 lies exactly over SH1 with a transparent style and shows the stock count. Its
			// starting title "05" matches VALUE1 once MAIN sets it to 5, and PUT_SHIRT rebuilds
			// the title on each drop.
			LB1 = ScrFactory.getGUILabel("LB1",MASK).setStyle("TRANSPARENT").setLinesInPixel(true).setSizesInPixel(true).setSize(Factory.getNumLiteral(132,3,0,false).theValue.floatValue(),Factory.getNumLiteral(132,3,0,false).theValue.floatValue()).setAtColumn(Factory.getNumLiteral(20,2,0,false).theValue.floatValue()).setAtLine(Factory.getNumLiteral(20,2,0,false).theValue.floatValue()).setTitle(Factory.getStrLiteral("<html><h2 style='margin:3px'>05</h2></html>")).setColorForeRGB(Factory.getNumLiteral(13684944,8,0,false).theValue.intValue()).setPrompt(true).endDeclaration();
			// SH2 and SH3 repeat SH1's size at columns 170 and 320, giving the column ranges 170
			// to 302 and 320 to 452 that GET_SHIRT tests.
			SH2 = ScrFactory.getGUIBitmap("SH2",MASK).setStyle("USE-NOTIFY-MOUSE").setSize(Factory.getNumLiteral(132,3,0,false).theValue.floatValue(),Factory.getNumLiteral(132,3,0,false).theValue.floatValue()).setAtColumn(Factory.getNumLiteral(170,3,0,false).theValue.floatValue()).setAtLine(Factory.getNumLiteral(20,2,0,false).theValue.floatValue()).setPrompt(true).setProp("BITMAP-HANDLE",HIMG2).endDeclaration();
			// LB2 and LB3 overlay SH2 and SH3 in the same way that LB1 overlays SH1.
			LB2 = ScrFactory.getGUILabel("LB2",MASK).setStyle("TRANSPARENT").setLinesInPixel(true).setSizesInPixel(true).setSize(Factory.getNumLiteral(132,3,0,false).theValue.floatValue(),Factory.getNumLiteral(132,3,0,false).theValue.floatValue()).setAtColumn(Factory.getNumLiteral(170,3,0,false).theValue.floatValue()).setAtLine(Factory.getNumLiteral(20,2,0,false).theValue.floatValue()).setTitle(Factory.getStrLiteral("<html><h2 style='margin:3px'>05</h2></html>")).setColorForeRGB(Factory.getNumLiteral(13684944,8,0,false).theValue.intValue()).setPrompt(true).endDeclaration();
			SH3 = ScrFactory.getGUIBitmap("SH3",MASK).setStyle("USE-NOTIFY-MOUSE").setSize(Factory.getNumLiteral(132,3,0,false).theValue.floatValue(),Factory.getNumLiteral(132,3,0,false).theValue.floatValue()).setAtColumn(Factory.getNumLiteral(320,3,0,false).theValue.floatValue()).setAtLine(Factory.getNumLiteral(20,2,0,false).theValue.floatValue()).setPrompt(true).setProp("BITMAP-HANDLE",HIMG3).endDeclaration();
			LB3 = ScrFactory.getGUILabel("LB3",MASK).setStyle("TRANSPARENT").setLinesInPixel(true).setSizesInPixel(true).setSize(Factory.getNumLiteral(132,3,0,false).theValue.floatValue(),Factory.getNumLiteral(132,3,0,false).theValue.floatValue()).setAtColumn(Factory.getNumLiteral(320,3,0,false).theValue.floatValue()).setAtLine(Factory.getNumLiteral(20,2,0,false).theValue.floatValue()).setTitle(Factory.getStrLiteral("<html><h2 style='margin:3px'>05</h2></html>")).setColorForeRGB(Factory.getNumLiteral(13684944,8,0,false).theValue.intValue()).setPrompt(true).endDeclaration();
			LABEL = ScrFactory.getGUILabel("LABEL",MASK).setStyle("TRANSPARENT").setLinesInPixel(true).setSizesInPixel(true).setSize(Factory.getNumLiteral(50,2,0,false).theValue.floatValue(),Factory.getNumLiteral(435,3,0,false).theValue.floatValue()).setAtColumn(Factory.getNumLiteral(20,2,0,false).theValue.floatValue()).setAtLine(Factory.getNumLiteral(230,3,0,false).theValue.floatValue()).setTitle(Factory.getStrLiteral("<html><h1 style='margin:3px'>Drag the shirts into the box below</h1></html>")).setColorForeRGB(Factory.getNumLiteral(13684944,8,0,false).theValue.intValue()).setPrompt(true).endDeclaration();
			FRAME = ScrFactory.getGUIFrame("FRAME",MASK).setStyle("FULL-HEIGHT").setLinesInPixel(true).setSizesInPixel(true).setSize(Factory.getNumLiteral(280,3,0,false).theValue.floatValue(),Factory.getNumLiteral(666,3,0,false).theValue.floatValue()).setAtColumn(Factory.getNumLiteral(20,2,0,false).theValue.floatValue()).setAtLine(Factory.getNumLiteral(280,3,0,false).theValue.floatValue()).setColor(Factory.getNumLiteral(8,1,0,false).theValue.intValue()).setPrompt(true).endDeclaration();
			// PRW is the hidden 132 by 132 preview that follows the mouse during a drag: GET_SHIRT
			// places and shows it with the chosen shirt's gitem image, DRAG_SHIRT moves it, and
			// PUT_SHIRT hides it.
			PRW = ScrFactory.getGUIBitmap("PRW",MASK).setStyle("USE-NOTIFY-MOUSE").setSize(Factory.getNumLiteral(132,3,0,false).theValue.floatValue(),Factory.getNumLiteral(132,3,0,false).theValue.floatValue()).setPrompt(true).setVisible(false).endDeclaration();
		}
		// RETURN-CODE is an 8-byte signed binary that call() returns when GOBACK carries no value;
		// DESTROY_RES overwrites it with the result of each W$BITMAP call.
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,Factory.getNumLiteral(0,1,0,false),null,null,"RETURN-CODE",false,18,0,true,false,false);
		// RETURN-UNSIGNED redefines the same 8 bytes as an unsigned value, so writing either one
		// changes the other.
		RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE,0,8,false,Factory.getNumLiteral(0,1,0,false),null,null,"RETURN-UNSIGNED",false,18,0,false,false,false);
		RETURN_UNSIGNED.setAsRedefines();
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}
    /**
     * Stores the arguments on the instance and on the shared Factory, then returns null. main
     * passes that null to call(), whose own argument copy is skipped anyway because gArgs is
     * already set.
     */
    public Object[] _setCommandLineArgs(String[] args)
	{
		Factory f = Factory.get();
		gArgs = args;
		f.gArgs = args;
		return null;
	}
	/**
	 * Runs the program as a run unit. Each pass pushes the current call and runs it. A
	 * NewRunUnitException pops it and loops with the call and arguments the exception carries; a
	 * StopRunException ends with its exit code; any other throwable is logged, reported through
	 * Debugger and ErrorBox, and ends with 255. A normal return converts the result of call() to
	 * an int exit code, which goes to Factory.stopRun and then Debugger.exit.
	 */
	public static void main(String[] args)
	{
		Object[] argv = args;
		int exitCode;
		// The GUI factory is obtained before new CART(), whose constructor declares screen
		// controls through ScrFactory.
		ScreenUtility.getGuiFactory();
		IscobolCall call = new CART();
		Object[] argsObj = ((CART)call)._setCommandLineArgs(args);
		// LoggerFactory.get(2) can yield null, so each use of log below is guarded.
		Logger log = LoggerFactory.get(2);
		for (;;) {
			try {
				call = Factory.activeCallsPush(call, argv);
				if (log!=null) log.info("ENTER PROGRAM 'CART' {");
				// call() returns either RETURN-CODE or a GOBACK value, and either one is read here
				// as a CobolVar to get the exit code.
				exitCode = ((CobolVar)call.call(argsObj)).toint();
				break;
			} catch (NewRunUnitException nru) {
				Factory.activeCallsPop();
				call = nru.call;
				// argv and argsObj both take the new run unit's arguments before the next pass
				// pushes nru.call.
				argsObj = argv = nru.argv;
			} catch(StopRunException stopRun) {
				exitCode = stopRun.getExitCode();
				break;
			} catch (Throwable th) {
				// Uses the current log rather than the startup one. If there is no current log,
				// the stack trace is not logged, but the Debugger report and the error box still
				// happen.
				Logger l = LoggerFactory.getCurrLog();
				if (l!=null) {
					StringWriter s = new StringWriter();
					th.printStackTrace(new PrintWriter(s));
					l.info(s.toString());
				}
				Debugger.unexpectedException(th);
				ErrorBox.show(th);
				exitCode = 255;
				break;
			} finally {
				// The exit line is logged on every pass, including passes that end in
				// NewRunUnitException and loop again.
				if (log!=null) log.info("EXIT PROGRAM 'CART' }");
			}
		}
		// Reached for every outcome, since each catch either sets exitCode and breaks or loops
		// again.
		Factory.stopRun(exitCode);
		Debugger.exit(exitCode);
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}
	/**
	 * This flag list is checked by Factory.checkCompileFlags in the static initializer when the
	 * class loads.
	 */
	public static final String[] $comp_flags$ = {"CART","-dx","-di","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/iscontrolset:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/iscontrolset/copylib","-jc","-cghv","-d","-g","-jj"};
	private static byte[] $classUID$;
	static {
		// A runtime whose Factory lacks checkCompileFlags raises NoSuchMethodError, which is
		// swallowed so that the class still loads.
		try {Factory.checkCompileFlags($comp_flags$);} catch (NoSuchMethodError e1) {}
		$classUID$ = new byte[]{115, 112, 115, 112, 115, 113, 118, 118, 115, 119, 115, 115, 115, 114, 115, 112, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
	}
	/**
	 * The override is empty, so collecting the instance releases no GUI resources; MAIN's exit
	 * path frees the bitmaps, screen and window.
	 */
	@Override
	public void finalize() {
	}

	/**
	 * Entry point used by the runtime. After the version check and the optional argument copy, it
	 * runs the paragraphs starting at MAIN. A GOBACK that carries a value returns that value;
	 * otherwise RETURN-CODE is returned, which after a normal MAIN run holds the result of the
	 * last W$BITMAP call in DESTROY_RES. Debugger.exitProgram runs in the finally block on every
	 * path.
	 */
	public Object call( Object[] args)
	{
		Version.checkVersion(this);
		// This runs only when main has not already supplied arguments: each non-null argument is
		// turned into its string form, and null entries stay null in gArgs.
		if (gArgs == null && args != null)
		{
			gArgs = new String[args.length];
			for (int i = 0; i < args.length; i++)
			{
				if (args[i] != null)
					gArgs[i] = args[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try
		{
			Debugger.enterProgram("/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", this);
			{
				// Paragraph numbers follow the switch in perform, where 1 is MAIN and 8 is
				// CLOSE_WIN, so this asks for the whole range starting at MAIN.
				perform(1,8);
			}
		}
		catch (GobackException e)
		{
			if (e.getReturnValue() != null)
				return e.getReturnValue();
		}
		finally
		{
			Debugger.exitProgram();
		}
		return RETURN_CODE;
	}

	/* runs the paragraphs from perform through paruntil, following GO TO jumps */
	public void perform(int perform,int paruntil)
	{
		// The cases have no breaks, so control falls from one paragraph into the next until the
		// paragraph numbered paruntil finishes; for example, perform(4,4) runs GET_SHIRT and
		// stops. A GotoException restarts the loop at its paragraph number, and an
		// ExitSectionException ends the loop.
		boolean dowhile = true;while(dowhile) {try {switch (perform) {
		case 1: perform = MAIN(); if (paruntil==1) {dowhile=false;break;}
		case 2: perform = LOAD_RES(); if (paruntil==2) {dowhile=false;break;}
		case 3: perform = DESTROY_RES(); if (paruntil==3) {dowhile=false;break;}
		case 4: perform = GET_SHIRT(); if (paruntil==4) {dowhile=false;break;}
		case 5: perform = PUT_SHIRT(); if (paruntil==5) {dowhile=false;break;}
		case 6: perform = DRAG_SHIRT(); if (paruntil==6) {dowhile=false;break;}
		case 7: perform = DROP_SHIRT(); if (paruntil==7) {dowhile=false;break;}
		case 8: perform = CLOSE_WIN(); if (paruntil==8) {dowhile=false;break;}
		}
		// Reached after a break or after the last case, so the loop makes one pass unless a
		// GotoException sets a new starting paragraph.
		dowhile = false;
		} 
		catch (GotoException e) { perform = e.parNum;} 
		catch (ExitSectionException e) { dowhile = false; } 
		}
	}

	/* working-storage items */
	private byte[] RETURN_CODE_MEM;
	private com.iscobol.types.NumericVar RETURN_CODE;
	private com.iscobol.types.NumericVar RETURN_UNSIGNED;
	private byte[] TRANSACTION_STATUS_MEM;
	private com.iscobol.types.PicX TRANSACTION_STATUS;
	/**
	 * EXCEPTION_OBJECT receives the AcceptException caught around ACCEPT in MAIN; it starts as
	 * null.
	 */
	private java.lang.Throwable EXCEPTION_OBJECT;
	/**
	 * These four are field initializers and run in textual order: the zero-length data item first,
	 * then the 12-byte element inside it, then the font at offset 0 of the element.
	 */
	private byte[] WBITMAP_LSF_DATA_MEM = Factory.getMem(0);;
	private com.iscobol.types.PicX WBITMAP_LSF_DATA = Factory.getVarAlphanum(WBITMAP_LSF_DATA_MEM,0,0,false,null,null,null,"WBITMAP-LSF-DATA",false,false);;
	private com.iscobol.types.PicX WBITMAP_LSF_ELEMENT = Factory.getVarAlphanum(WBITMAP_LSF_DATA,0,12,false,null,new int[]{0},new int[]{0},"WBITMAP-LSF-ELEMENT",false,false);;
	private com.iscobol.types.NumericVar WBITMAP_LSF_FONT = Factory.getVarObject(WBITMAP_LSF_ELEMENT,0,4,false,Factory.getNumLiteral(0,1,0,false),new int[]{0},new int[]{0},"WBITMAP-LSF-FONT",false,10,0,false,false,false);;
	private com.iscobol.types.PicN WBITMAP_LSF_CHARACTERS;
	private com.iscobol.types.NumericVar WBITMAP_LSF_COLOR;
	/**
	 * The remaining items are declared without initializers and are each assigned in the
	 * constructor, so they are null until the constructor has run.
	 */
	private byte[] WBITMAP_TB_DATA_MEM;
	private com.iscobol.types.PicX WBITMAP_TB_DATA;
	private com.iscobol.types.NumericVar WBITMAP_TB_SHAPE;
	private com.iscobol.debugger.Level88 WBITMAP_TB_CIRCLE;
	private com.iscobol.debugger.Level88 WBITMAP_TB_SQUARE;
	private com.iscobol.types.NumericVar WBITMAP_TB_FONT;
	private com.iscobol.types.NumericVar WBITMAP_TB_WIDTH;
	private com.iscobol.types.NumericVar WBITMAP_TB_TEXT_COLOR;
	private com.iscobol.types.NumericVar WBITMAP_TB_BG_COLOR;
	private com.iscobol.types.NumericVar WBITMAP_TB_GRD_OR;
	private com.iscobol.types.NumericVar WBITMAP_TB_BG_COLOR_2;
	private byte[] MENU_HANDLE_MEM;
	private com.iscobol.types.NumericVar MENU_HANDLE;
	private byte[] SUB_HANDLE_1_MEM;
	private com.iscobol.types.NumericVar SUB_HANDLE_1;
	private byte[] SUB_HANDLE_2_MEM;
	private com.iscobol.types.NumericVar SUB_HANDLE_2;
	private byte[] SUB_HANDLE_3_MEM;
	private com.iscobol.types.NumericVar SUB_HANDLE_3;
	private byte[] SUB_HANDLE_4_MEM;
	private com.iscobol.types.NumericVar SUB_HANDLE_4;
	private byte[] TEXTSIZE_DATA_MEM;
	private com.iscobol.types.PicX TEXTSIZE_DATA;
	private com.iscobol.types.NumericVar TEXTSIZE_FONT;
	private com.iscobol.types.NumericVar TEXTSIZE_WINDOW;
	private com.iscobol.types.NumericVar TEXTSIZE_SIZE_X;
	private com.iscobol.types.NumericVar TEXTSIZE_CELLS_X;
	private com.iscobol.types.NumericVar TEXTSIZE_BASE_X;
	private com.iscobol.types.NumericVar TEXTSIZE_SIZE_Y;
	private com.iscobol.types.NumericVar TEXTSIZE_CELLS_Y;
	private com.iscobol.types.NumericVar TEXTSIZE_BASE_Y;
	private com.iscobol.types.NumericVar TEXTSIZE_FLAGS;
	private com.iscobol.debugger.Level88 TEXTSIZE_STRIP_SPACES;
	private byte[] GRID_SEARCH_OPTIONS_MEM;
	private com.iscobol.types.PicX GRID_SEARCH_OPTIONS;
	private com.iscobol.types.NumericVar GRID_SEARCH_DIRECTION;
	private com.iscobol.debugger.Level88 GRID_SEARCH_FORWARDS;
	private com.iscobol.types.NumericVar GRID_SEARCH_WRAP_FLAG;
	private com.iscobol.debugger.Level88 GRID_SEARCH_WRAP;
	private com.iscobol.types.NumericVar GRID_SEARCH_CASE_FLAG;
	private com.iscobol.debugger.Level88 GRID_SEARCH_IGNORE_CASE;
	private com.iscobol.types.NumericVar GRID_SEARCH_MATCH_FLAG;
	private com.iscobol.debugger.Level88 GRID_SEARCH_MATCH_ANY;
	private com.iscobol.debugger.Level88 GRID_SEARCH_MATCH_LEADING;
	private com.iscobol.debugger.Level88 GRID_SEARCH_MATCH_ALL;
	private com.iscobol.types.NumericVar GRID_SEARCH_LOCATION_FLAG;
	private com.iscobol.debugger.Level88 GRID_SEARCH_VISIBLE;
	private com.iscobol.debugger.Level88 GRID_SEARCH_HIDDEN;
	private com.iscobol.debugger.Level88 GRID_SEARCH_ALL_DATA;
	private com.iscobol.types.NumericVar GRID_SEARCH_SKIP_FLAG;
	private com.iscobol.debugger.Level88 GRID_SEARCH_SKIP_CURRENT;
	private com.iscobol.types.NumericVar GRID_SEARCH_CURSOR_FLAG;
	private com.iscobol.debugger.Level88 GRID_SEARCH_MOVES_CURSOR;
	private com.iscobol.types.NumericVar GRID_SEARCH_COLUMN;
	private com.iscobol.debugger.Level88 GRID_SEARCH_ALL_COLUMNS;
	private byte[] MOUSE_INFO_MEM;
	/**
	 * GET_SHIRT, PUT_SHIRT and DRAG_SHIRT each read this block right after their own W$MOUSE call,
	 * so each decision uses the position at that moment rather than one saved earlier.
	 */
	private com.iscobol.types.PicX MOUSE_INFO;
	private com.iscobol.types.NumericVar MOUSE_ROW;
	private com.iscobol.debugger.Level88 MOUSE_OFF_SCREEN;
	private com.iscobol.types.NumericVar MOUSE_COL;
	private com.iscobol.types.NumericVar LBUTTON_STATUS;
	private com.iscobol.debugger.Level88 LBUTTON_DOWN;
	private com.iscobol.types.NumericVar MBUTTON_STATUS;
	private com.iscobol.debugger.Level88 MBUTTON_DOWN;
	private com.iscobol.types.NumericVar RBUTTON_STATUS;
	private com.iscobol.debugger.Level88 RBUTTON_DOWN;
	private com.iscobol.types.NumericVar MOUSE_ROW_EX;
	private com.iscobol.types.NumericVar MOUSE_COL_EX;
	private com.iscobol.types.NumericVar MOUSE_ROW_PIXEL;
	private com.iscobol.types.NumericVar MOUSE_COL_PIXEL;
	private byte[] EVENT_STATUS_MEM;
	/**
	 * The window's event procedure and each ACCEPT in MAIN are given this same instance, so
	 * CLOSE_WIN's writes land in the block the loop passes on.
	 */
	private com.iscobol.types.PicX EVENT_STATUS;
	private com.iscobol.types.NumericVar EVENT_TYPE;
	private com.iscobol.types.NumericVar EVENT_WINDOW_HANDLE;
	private com.iscobol.types.NumericVar EVENT_CONTROL_HANDLE;
	private com.iscobol.types.NumericVar EVENT_CONTROL_ID;
	private com.iscobol.types.NumericVar EVENT_DATA_1;
	private com.iscobol.types.NumericVar EVENT_DATA_2;
	private com.iscobol.types.NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private com.iscobol.types.PicX SCREEN_CONTROL;
	private com.iscobol.types.NumericVar ACCEPT_CONTROL;
	private com.iscobol.types.NumericVar CONTROL_VALUE;
	private com.iscobol.types.NumericVar CONTROL_HANDLE;
	private com.iscobol.types.NumericVar CONTROL_ID;
	private byte[] KEYSTATUS_MEM;
	/**
	 * MAIN's loop ends when this equals 27 and dispatches to GET_SHIRT on 81, PUT_SHIRT on 82 and
	 * DRAG_SHIRT on 80.
	 */
	private com.iscobol.types.NumericVar KEYSTATUS;
	private byte[] MOUSE_FLAGS_MEM;
	private com.iscobol.types.NumericVar MOUSE_FLAGS;
	private byte[] H_WIN_MEM;
	private com.iscobol.types.NumericVar H_WIN;
	private byte[] HIMG1_MEM;
	private com.iscobol.types.NumericVar HIMG1;
	private byte[] HGIMG1_MEM;
	private com.iscobol.types.NumericVar HGIMG1;
	private byte[] HSIMG1_MEM;
	private com.iscobol.types.NumericVar HSIMG1;
	private byte[] HRIMG1_MEM;
	private com.iscobol.types.NumericVar HRIMG1;
	private byte[] HIMG2_MEM;
	private com.iscobol.types.NumericVar HIMG2;
	private byte[] HGIMG2_MEM;
	private com.iscobol.types.NumericVar HGIMG2;
	private byte[] HSIMG2_MEM;
	private com.iscobol.types.NumericVar HSIMG2;
	private byte[] HRIMG2_MEM;
	private com.iscobol.types.NumericVar HRIMG2;
	private byte[] HIMG3_MEM;
	private com.iscobol.types.NumericVar HIMG3;
	private byte[] HGIMG3_MEM;
	private com.iscobol.types.NumericVar HGIMG3;
	private byte[] HSIMG3_MEM;
	private com.iscobol.types.NumericVar HSIMG3;
	private byte[] HRIMG3_MEM;
	private com.iscobol.types.NumericVar HRIMG3;
	private byte[] TODROP_MEM;
	private com.iscobol.types.NumericVar TODROP;
	private byte[] IMGX_MEM;
	private com.iscobol.types.NumericVar IMGX;
	private byte[] IMGY_MEM;
	private com.iscobol.types.NumericVar IMGY;
	private byte[] SCRX_MEM;
	private com.iscobol.types.NumericVar SCRX;
	private byte[] SCRY_MEM;
	private com.iscobol.types.NumericVar SCRY;
	private byte[] VALUE1_MEM;
	private com.iscobol.types.NumericVar VALUE1;
	private byte[] VALUE2_MEM;
	private com.iscobol.types.NumericVar VALUE2;
	private byte[] VALUE3_MEM;
	private com.iscobol.types.NumericVar VALUE3;
	private byte[] BUFF_MEM;
	private com.iscobol.types.PicX BUFF;
	private byte[] CURR_MEM;
	private com.iscobol.types.NumericVar CURR;
	private byte[] COUNTER_MEM;
	private com.iscobol.types.NumericVar COUNTER;
	private byte[] NEXTBREAK_MEM;
	private com.iscobol.types.NumericVar NEXTBREAK;
	private byte[] CARTROW_MEM;
	private com.iscobol.types.NumericVar CARTROW;
	private byte[] CARTCOL_MEM;
	private com.iscobol.types.NumericVar CARTCOL;
	private byte[] CLOSE_WINDOW_MEM;
	private com.iscobol.types.NumericVar CLOSE_WINDOW;
	private byte[] MASK_MEM;
	private com.iscobol.gui.server.BaseGUIControl MASK;
	private com.iscobol.gui.server.BaseGUIControl SH1;
	private com.iscobol.gui.server.BaseGUIControl LB1;
	private com.iscobol.gui.server.BaseGUIControl SH2;
	private com.iscobol.gui.server.BaseGUIControl LB2;
	private com.iscobol.gui.server.BaseGUIControl SH3;
	private com.iscobol.gui.server.BaseGUIControl LB3;
	private com.iscobol.gui.server.BaseGUIControl LABEL;
	private com.iscobol.gui.server.BaseGUIControl FRAME;
	private com.iscobol.gui.server.BaseGUIControl PRW;

	/**
	 * Drives the whole session. It sets the stock counts, zeroes the drag and layout state, opens
	 * the window, loads the bitmaps, shows the screen, then runs the ACCEPT loop until KEYSTATUS
	 * is 27 or CLOSE-WINDOW is raised. After the loop it releases the bitmaps, then the screen,
	 * then the window, and ends with GOBACK.
	 */
	private final int MAIN() throws com.iscobol.rts.GotoException
	{
		// Paragraph number 1 passed here matches case 1 in perform.
		Debugger.enterParExt(103, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0, "MAIN", 1, CART.class, this, null, null,false);
		if (Debugger.statementExt(104, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) { {
		VALUE1.set(5);
		;
		VALUE2.set(5);
		;
		VALUE3.set(5);
		;
	}}
		// These zeroes matter on entry: KEYSTATUS must not be 27 for the loop to start, and
		// COUNTER and NEXTBREAK must start equal for DROP_SHIRT to open the first row.
		if (Debugger.statementExt(105, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) { {
		CLOSE_WINDOW.setZero();
		;
		COUNTER.setZero();
		;
		CURR.setZero();
		;
		NEXTBREAK.setZero();
		;
		CARTROW.setZero();
		;
		CARTCOL.setZero();
		;
		KEYSTATUS.setZero();
		;
	}}
		// The window is sized 577 by 703 in the same height-then-width order used by the controls,
		// so the box's far edges, row 560 and column 686, fit inside it. Window events go to
		// paragraph 8, CLOSE_WIN, through setEventProc with EVENT-STATUS as their data, and
		// setHandle stores the handle in H-WIN.
		if (Debugger.statementExt(107, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setCellHeight(Factory.getNumLiteral(1,1,0,false)).setCellWidth(Factory.getNumLiteral(1,1,0,false)).setSize(Factory.getNumLiteral(577,3,0,false).theValue.floatValue(),Factory.getNumLiteral(703,3,0,false).theValue.floatValue()).setTitle(Factory.getStrLiteral("Drag 'n Drop")).setTitlePosition(2).setEventProc(this,8,8,EVENT_STATUS).setColor(Factory.getNumLiteral(513,3,0,false).theValue.intValue()).setWithSystemMenu(true).setHandle(H_WIN).endDisplay();
		// LOAD_RES has to run after the window exists, because its W$SCALE calls receive H-WIN,
		// which holds a handle only once the window is displayed; it also runs before MASK is
		// displayed.
		if (Debugger.outlinePerformExt(115, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0, 2)) {
			perform(2,2);
		}
		if (Debugger.statementExt(117, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) { {
		// The flags are added from literals, 2 + 4 + 1024 = 1030, and that sum is what
		// setMouseFlags receives before each ACCEPT.
		MOUSE_FLAGS.set(Factory.getNumLiteral(2,1,0,false).theValue.lnUnscValue + Factory.getNumLiteral(4,1,0,false).theValue.lnUnscValue + Factory.getNumLiteral(1024,4,0,false).theValue.lnUnscValue,0,false,false);
	}}
		if (Debugger.statementExt(120, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// The loop tests KEYSTATUS only at the top, so after an ACCEPT that returns 27 the three
		// dispatch checks below still run once, though none of them matches 27.
		if (Debugger.statementExt(122, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	while((KEYSTATUS.theValue.lnUnscValue != Factory.getNumLiteral(27,2,0,false).theValue.lnUnscValue)) {
			if (Debugger.statementExt(123, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	try {
		// accRec carries state between passes of the inner do-while and starts as null on each
		// outer iteration.
		CobolRecordAccept accRec = null;
		ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
		ScrFactory.getGUIEnviroment().setMouseFlags(MOUSE_FLAGS);
		do {
		// The do-while repeats the ACCEPT, passing the previous accRec back in, until
		// isAcceptTerminated returns true for the current accRec.
		accRec = CobolGUIEnvironment.manageAccept(KEYSTATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(KEYSTATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,(BaseGUIControl)null,true,null,accRec,false),true,false);
		int eventAction = ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accRec);
		// When the event action read from EVENT-STATUS is 2, the response and exception handling
		// are skipped for that pass; any other value lets the runtime respond and handle the
		// accept's exception state.
		if (eventAction != 2) {
			ScrFactory.getGUIEnviroment().responseAccept(KEYSTATUS,SCREEN_CONTROL,EVENT_STATUS,null,accRec);
			ScrFactory.getGUIEnviroment().manageAcceptException(KEYSTATUS,SCREEN_CONTROL,EVENT_STATUS,null,accRec,true);
		}
		}while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(KEYSTATUS,SCREEN_CONTROL,EVENT_STATUS,null,accRec,true));
	} catch (AcceptException acceptEx) {
		// An AcceptException is kept in EXCEPTION_OBJECT, and the outer loop carries on to the
		// checks below with whatever KEYSTATUS holds.
		EXCEPTION_OBJECT = acceptEx;
		if (Debugger.statementExt(124, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) {}
	}
		// CLOSE-WINDOW is raised inside CLOSE_WIN. Resetting it before the break leaves the flag
		// at 0, and the break leaves the while loop, going straight to DESTROY_RES.
		if (Debugger.statementExt(126, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0) && CLOSE_WINDOW.tolong() == Factory.getNumLiteral(1,1,0,false).theValue.lnUnscValue) {
				if (Debugger.statementExt(127, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	CLOSE_WINDOW.setZero();
				if (Debugger.statementExt(128, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	break;
			}
			// A 81 runs GET_SHIRT, an 82 runs PUT_SHIRT, and an 80 runs DRAG_SHIRT only while CURR
			// is above 0, that is, after GET_SHIRT has picked a shirt and before PUT_SHIRT clears
			// CURR.
			if (Debugger.statementExt(130, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0) && (KEYSTATUS.theValue.lnUnscValue == Factory.getNumLiteral(81,2,0,false).theValue.lnUnscValue)) {
				if (Debugger.outlinePerformExt(131, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0, 4)) {
			perform(4,4);
		}
			}
			if (Debugger.statementExt(133, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0) && (KEYSTATUS.theValue.lnUnscValue == Factory.getNumLiteral(82,2,0,false).theValue.lnUnscValue)) {
				if (Debugger.outlinePerformExt(134, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0, 5)) {
			perform(5,5);
		}
			}
			// The CURR test keeps DRAG_SHIRT from moving the preview when no shirt is held, since
			// IMGX and IMGY would then hold an old or zero offset.
			if (Debugger.statementExt(136, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0) && ((KEYSTATUS.theValue.lnUnscValue == Factory.getNumLiteral(80,2,0,false).theValue.lnUnscValue)) && (CURR.theValue.lnUnscValue > Factory.getNumLiteral(0,1,0,false).theValue.lnUnscValue)) {
				if (Debugger.outlinePerformExt(137, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0, 6)) {
			perform(6,6);
		}
			}
		}
		// Runs once the loop ends for either reason; the W$BITMAP handles are released before the
		// screen and the window are destroyed.
		if (Debugger.outlinePerformExt(141, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0, 3)) {
			perform(3,3);
		}
		if (Debugger.statementExt(143, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	ScrFactory.getGUIEnviroment().destroy(MASK);
		if (Debugger.statementExt(144, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	ScrFactory.getGUIEnviroment().destroy(H_WIN);
		// GOBACK is thrown as GobackException and caught in call(); it unwinds perform(1,8) before
		// control could fall through into LOAD_RES and the later paragraphs.
		if (Debugger.statementExt(146, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	throw com.iscobol.rts.GobackException.go;
		Debugger.exitPar();
		return 0;
	}

	/**
	 * Loads the three shirts' images and derives two more from each. For shirt n it loads
	 * itemN.png into HIMGn and gitemN.png into HGIMGn, scales HIMGn into HSIMGn and rotates HIMGn
	 * into HRIMGn, moving each result into its handle with moveTo. The scale and rotate steps read
	 * HIMGn by reference, so each load must come before them.
	 */
	private final int LOAD_RES() throws com.iscobol.rts.GotoException
	{
		Debugger.enterParExt(148, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0, "LOAD-RES", 2, CART.class, this, null, null,false);
		// W$BITMAP is called with op 3 and the file name by value. A CallOverflowException from
		// Factory.call is rethrown wrapped in WrapperException, the same as for every call in this
		// paragraph.
		if (Debugger.statementExt(150, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$BITMAP");
		try {
			((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("W$BITMAP",null,new Object[] {Factory.getNumLiteral(3,1,0,false).byVal(),Factory.getStrLiteral("item1.png").byVal()})).moveTo(HIMG1);
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		if (Debugger.statementExt(153, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$BITMAP");
		try {
			((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("W$BITMAP",null,new Object[] {Factory.getNumLiteral(3,1,0,false).byVal(),Factory.getStrLiteral("gitem1.png").byVal()})).moveTo(HGIMG1);
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		if (Debugger.statementExt(155, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		// Scales to 70 by 70, the size DROP_SHIRT gives each dropped bitmap, and passes H-WIN by
		// reference, so the window must already be displayed; the last two arguments, 1 and 5, are
		// passed by value as they stand.
		Debugger.isIscobolDebugger("W$SCALE");
		try {
			((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("W$SCALE",null,new Object[] {HIMG1.byRef(),Factory.getNumLiteral(70,2,0,false).byVal(),Factory.getNumLiteral(70,2,0,false).byVal(),H_WIN.byRef(),Factory.getNumLiteral(1,1,0,false).byVal(),Factory.getNumLiteral(5,1,0,false).byVal()})).moveTo(HSIMG1);
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		if (Debugger.statementExt(156, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		// W$ROTATE receives HIMG1 and the literal 314159265358979323 with 17 decimal places, that
		// is 3.14159265358979323. The rotated copy is what PUT_SHIRT shows on SH1 once VALUE1
		// reaches 0.
		Debugger.isIscobolDebugger("W$ROTATE");
		try {
			((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("W$ROTATE",null,new Object[] {HIMG1.byRef(),Factory.getNumLiteral(314159265358979323L,1,17,false).byVal()})).moveTo(HRIMG1);
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		// Shirt 2 repeats shirt 1's four steps with item2.png and gitem2.png, filling HIMG2,
		// HGIMG2, HSIMG2 and HRIMG2.
		if (Debugger.statementExt(158, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$BITMAP");
		try {
			((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("W$BITMAP",null,new Object[] {Factory.getNumLiteral(3,1,0,false).byVal(),Factory.getStrLiteral("item2.png").byVal()})).moveTo(HIMG2);
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		if (Debugger.statementExt(161, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$BITMAP");
		try {
			((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("W$BITMAP",null,new Object[] {Factory.getNumLiteral(3,1,0,false).byVal(),Factory.getStrLiteral("gitem2.png").byVal()})).moveTo(HGIMG2);
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		if (Debugger.statementExt(163, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$SCALE");
		try {
			((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("W$SCALE",null,new Object[] {HIMG2.byRef(),Factory.getNumLiteral(70,2,0,false).byVal(),Factory.getNumLiteral(70,2,0,false).byVal(),H_WIN.byRef(),Factory.getNumLiteral(1,1,0,false).byVal(),Factory.getNumLiteral(5,1,0,false).byVal()})).moveTo(HSIMG2);
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		if (Debugger.statementExt(164, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$ROTATE");
		try {
			((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("W$ROTATE",null,new Object[] {HIMG2.byRef(),Factory.getNumLiteral(314159265358979323L,1,17,false).byVal()})).moveTo(HRIMG2);
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		// Shirt 3 repeats the same four steps with item3.png and gitem3.png, filling HIMG3,
		// HGIMG3, HSIMG3 and HRIMG3.
		if (Debugger.statementExt(166, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$BITMAP");
		try {
			((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("W$BITMAP",null,new Object[] {Factory.getNumLiteral(3,1,0,false).byVal(),Factory.getStrLiteral("item3.png").byVal()})).moveTo(HIMG3);
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		if (Debugger.statementExt(169, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$BITMAP");
		try {
			((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("W$BITMAP",null,new Object[] {Factory.getNumLiteral(3,1,0,false).byVal(),Factory.getStrLiteral("gitem3.png").byVal()})).moveTo(HGIMG3);
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		if (Debugger.statementExt(171, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$SCALE");
		try {
			((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("W$SCALE",null,new Object[] {HIMG3.byRef(),Factory.getNumLiteral(70,2,0,false).byVal(),Factory.getNumLiteral(70,2,0,false).byVal(),H_WIN.byRef(),Factory.getNumLiteral(1,1,0,false).byVal(),Factory.getNumLiteral(5,1,0,false).byVal()})).moveTo(HSIMG3);
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		if (Debugger.statementExt(172, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$ROTATE");
		try {
			((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("W$ROTATE",null,new Object[] {HIMG3.byRef(),Factory.getNumLiteral(314159265358979323L,1,17,false).byVal()})).moveTo(HRIMG3);
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		Debugger.exitPar();
		return 0;
	}

	/**
	 * Hands the loaded, gitem and scaled handle of each shirt back to W$BITMAP with op 2, one call
	 * per handle passed by reference. Each result is stored in RETURN-CODE, so only the last one
	 * remains when the paragraph ends.
	 */
	private final int DESTROY_RES() throws com.iscobol.rts.GotoException
	{
		Debugger.enterParExt(175, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0, "DESTROY-RES", 3, CART.class, this, null, null,false);
		if (Debugger.statementExt(176, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$BITMAP");
		try {
			RETURN_CODE.set(com.iscobol.rts.Factory.call("W$BITMAP",null,new Object[] {Factory.getNumLiteral(2,1,0,false).byVal(),HIMG1.byRef()}));
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		if (Debugger.statementExt(177, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$BITMAP");
		try {
			RETURN_CODE.set(com.iscobol.rts.Factory.call("W$BITMAP",null,new Object[] {Factory.getNumLiteral(2,1,0,false).byVal(),HGIMG1.byRef()}));
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		if (Debugger.statementExt(178, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$BITMAP");
		try {
			RETURN_CODE.set(com.iscobol.rts.Factory.call("W$BITMAP",null,new Object[] {Factory.getNumLiteral(2,1,0,false).byVal(),HSIMG1.byRef()}));
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		if (Debugger.statementExt(179, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$BITMAP");
		try {
			RETURN_CODE.set(com.iscobol.rts.Factory.call("W$BITMAP",null,new Object[] {Factory.getNumLiteral(2,1,0,false).byVal(),HIMG2.byRef()}));
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		if (Debugger.statementExt(180, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$BITMAP");
		try {
			RETURN_CODE.set(com.iscobol.rts.Factory.call("W$BITMAP",null,new Object[] {Factory.getNumLiteral(2,1,0,false).byVal(),HGIMG2.byRef()}));
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		if (Debugger.statementExt(181, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$BITMAP");
		try {
			RETURN_CODE.set(com.iscobol.rts.Factory.call("W$BITMAP",null,new Object[] {Factory.getNumLiteral(2,1,0,false).byVal(),HSIMG2.byRef()}));
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		if (Debugger.statementExt(182, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$BITMAP");
		try {
			RETURN_CODE.set(com.iscobol.rts.Factory.call("W$BITMAP",null,new Object[] {Factory.getNumLiteral(2,1,0,false).byVal(),HIMG3.byRef()}));
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		if (Debugger.statementExt(183, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$BITMAP");
		try {
			RETURN_CODE.set(com.iscobol.rts.Factory.call("W$BITMAP",null,new Object[] {Factory.getNumLiteral(2,1,0,false).byVal(),HGIMG3.byRef()}));
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		if (Debugger.statementExt(184, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$BITMAP");
		try {
			RETURN_CODE.set(com.iscobol.rts.Factory.call("W$BITMAP",null,new Object[] {Factory.getNumLiteral(2,1,0,false).byVal(),HSIMG3.byRef()}));
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		Debugger.exitPar();
		return 0;
	}

	/**
	 * Decides which shirt the mouse is on. It reads the mouse position, then tests three column
	 * ranges within rows 20 to 152; the ranges do not overlap, so at most one branch runs. A match
	 * that still has stock records the grab offset in IMGX and IMGY, sets CURR and shows PRW over
	 * the shirt; with no match, CURR and PRW stay as they were.
	 */
	private final int GET_SHIRT() throws com.iscobol.rts.GotoException
	{
		Debugger.enterParExt(187, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0, "GET-SHIRT", 4, CART.class, this, null, null,false);
		if (Debugger.statementExt(188, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$MOUSE");
		try {
			// W$MOUSE with op 1 fills MOUSE-INFO by reference, and its return code goes to
			// RETURN-CODE.
			RETURN_CODE.set(com.iscobol.rts.Factory.call("W$MOUSE",null,new Object[] {Factory.getNumLiteral(1,1,0,false).byVal(),MOUSE_INFO.byRef()}));
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		// Shirt 1's box is rows and columns 20 to 152, the 132 by 132 area of SH1; a count of 0 in
		// VALUE1 skips it.
		if (Debugger.statementExt(189, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0) && (MOUSE_ROW.tolong() >= Factory.getNumLiteral(20,2,0,false).theValue.lnUnscValue && MOUSE_ROW.tolong() <= Factory.getNumLiteral(152,3,0,false).theValue.lnUnscValue && MOUSE_COL.tolong() >= Factory.getNumLiteral(20,2,0,false).theValue.lnUnscValue && MOUSE_COL.tolong() <= Factory.getNumLiteral(152,3,0,false).theValue.lnUnscValue && VALUE1.theValue.lnUnscValue > Factory.getNumLiteral(0,1,0,false).theValue.lnUnscValue)) {
				if (Debugger.statementExt(191, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		IMGX.set(MOUSE_COL.tolong() - (Factory.getNumLiteral(30,2,0,false).theValue.lnUnscValue),0,false,false);
	}
				if (Debugger.statementExt(192, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		IMGY.set(MOUSE_ROW.tolong() - (Factory.getNumLiteral(30,2,0,false).theValue.lnUnscValue),0,false,false);
	}
				if (Debugger.statementExt(193, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		CURR.set(1);
	}
				if (Debugger.statementExt(194, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	ScrFactory.getGUIEnviroment().modifyControl(PRW).modifyAtColumn(Factory.getNumLiteral(30,2,0,false).theValue.floatValue()).modifyAtLine(Factory.getNumLiteral(30,2,0,false).theValue.floatValue()).modifyVisible(true).modifyProp("BITMAP-HANDLE",HGIMG1).endModify();
			}
			// Shirt 2 covers columns 170 to 302; its preview goes to column 180, so IMGX =
			// MOUSE-COL - 180, for example 200 - 180 = 20.
			if (Debugger.statementExt(196, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0) && (MOUSE_ROW.tolong() >= Factory.getNumLiteral(20,2,0,false).theValue.lnUnscValue && MOUSE_ROW.tolong() <= Factory.getNumLiteral(152,3,0,false).theValue.lnUnscValue && MOUSE_COL.tolong() >= Factory.getNumLiteral(170,3,0,false).theValue.lnUnscValue && MOUSE_COL.tolong() <= Factory.getNumLiteral(302,3,0,false).theValue.lnUnscValue && VALUE2.theValue.lnUnscValue > Factory.getNumLiteral(0,1,0,false).theValue.lnUnscValue)) {
				if (Debugger.statementExt(198, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		IMGX.set(MOUSE_COL.tolong() - (Factory.getNumLiteral(180,3,0,false).theValue.lnUnscValue),0,false,false);
	}
				if (Debugger.statementExt(199, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		IMGY.set(MOUSE_ROW.tolong() - (Factory.getNumLiteral(30,2,0,false).theValue.lnUnscValue),0,false,false);
	}
				if (Debugger.statementExt(200, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		CURR.set(2);
	}
				if (Debugger.statementExt(201, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	ScrFactory.getGUIEnviroment().modifyControl(PRW).modifyAtColumn(Factory.getNumLiteral(180,3,0,false).theValue.floatValue()).modifyAtLine(Factory.getNumLiteral(30,2,0,false).theValue.floatValue()).modifyVisible(true).modifyProp("BITMAP-HANDLE",HGIMG2).endModify();
			}
			// This is the third shirt: SH3 spans columns 320 to 452 (320 + 132). Its preview goes to
			// column 330, and IMGX subtracts the same 330.
			if (Debugger.statementExt(203, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0) && (MOUSE_ROW.tolong() >= Factory.getNumLiteral(20,2,0,false).theValue.lnUnscValue && MOUSE_ROW.tolong() <= Factory.getNumLiteral(152,3,0,false).theValue.lnUnscValue && MOUSE_COL.tolong() >= Factory.getNumLiteral(320,3,0,false).theValue.lnUnscValue && MOUSE_COL.tolong() <= Factory.getNumLiteral(452,3,0,false).theValue.lnUnscValue && VALUE3.theValue.lnUnscValue > Factory.getNumLiteral(0,1,0,false).theValue.lnUnscValue)) {
				if (Debugger.statementExt(205, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		IMGX.set(MOUSE_COL.tolong() - (Factory.getNumLiteral(330,3,0,false).theValue.lnUnscValue),0,false,false);
	}
				if (Debugger.statementExt(206, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		IMGY.set(MOUSE_ROW.tolong() - (Factory.getNumLiteral(30,2,0,false).theValue.lnUnscValue),0,false,false);
	}
				if (Debugger.statementExt(207, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		CURR.set(3);
	}
				if (Debugger.statementExt(208, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	ScrFactory.getGUIEnviroment().modifyControl(PRW).modifyAtColumn(Factory.getNumLiteral(330,3,0,false).theValue.floatValue()).modifyAtLine(Factory.getNumLiteral(30,2,0,false).theValue.floatValue()).modifyVisible(true).modifyProp("BITMAP-HANDLE",HGIMG3).endModify();
			}
		Debugger.exitPar();
		return 0;
	}

	/**
	 * Handles the release of the mouse. It hides PRW, reads the mouse again and, when the release
	 * point lies in the box, takes one unit of the picked shirt: the count drops by 1, its label
	 * is rebuilt, DROP_SHIRT draws the new bitmap, and a count that reaches 0 swaps the shirt's
	 * picture for its rotated copy. CURR is cleared at the end whether or not anything was
	 * dropped.
	 */
	private final int PUT_SHIRT() throws com.iscobol.rts.GotoException
	{
		Debugger.enterParExt(212, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0, "PUT-SHIRT", 5, CART.class, this, null, null,false);
		if (Debugger.statementExt(213, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		// The preview is hidden first, so it disappears even when the drop is rejected.
		ScrFactory.getGUIEnviroment().modifyControl(PRW).modifyVisible(false).endModify();
		;
	}
		if (Debugger.statementExt(214, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$MOUSE");
		try {
			RETURN_CODE.set(com.iscobol.rts.Factory.call("W$MOUSE",null,new Object[] {Factory.getNumLiteral(1,1,0,false).byVal(),MOUSE_INFO.byRef()}));
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		// Rows 280 to 560 and columns 20 to 686 are the edges of FRAME. A release outside them
		// skips the switch entirely, and a CURR of 0 matches no case.
		if (Debugger.statementExt(215, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0) && (MOUSE_ROW.tolong() >= Factory.getNumLiteral(280,3,0,false).theValue.lnUnscValue && MOUSE_ROW.tolong() <= Factory.getNumLiteral(560,3,0,false).theValue.lnUnscValue && MOUSE_COL.tolong() >= Factory.getNumLiteral(20,2,0,false).theValue.lnUnscValue && MOUSE_COL.tolong() <= Factory.getNumLiteral(686,3,0,false).theValue.lnUnscValue) && Debugger.statementExt(216, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	switch (CURR.toint()) {
	// The count test repeats GET_SHIRT's guard, so a count never goes below 0 here.
	case 1:
					if (Debugger.statementExt(218, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	if ((VALUE1.theValue.lnUnscValue > Factory.getNumLiteral(0,1,0,false).theValue.lnUnscValue)) {
						if (Debugger.statementExt(219, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	VALUE1.subFromMe(1);
						// STRING builds the title from the two-digit count, so after the first
						// drop of shirt 1 it reads <html><h2 style='margin:3px'>04</h2></html>,
						// following the 05 that LB1 started with.
						if (Debugger.statementExt(220, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	BUFF.stringByte(new CobolVar[] { Factory.getStrLiteral("<html><h2 style='margin:3px'>"),VALUE1,Factory.getStrLiteral("</h2></html>")}, new CobolVar[] { null,null,null},new boolean[] { false,false,false},null,false);

						if (Debugger.statementExt(222, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	ScrFactory.getGUIEnviroment().modifyControl(LB1).modifyTitle(BUFF).endModify();

						// DROP_SHIRT runs after the count is lowered and reads CURR, which is
						// still 1 here, to choose HSIMG1.
						if (Debugger.outlinePerformExt(223, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0, 7)) {
			perform(7,7);
		}
						// When the last unit is taken and VALUE1 is now 0, SH1 shows HRIMG1, and
						// GET_SHIRT's count test stops new drags from SH1.
						if (Debugger.statementExt(224, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0) && (VALUE1.theValue.lnUnscValue == Factory.getNumLiteral(0,1,0,false).theValue.lnUnscValue)) {
							if (Debugger.statementExt(225, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	ScrFactory.getGUIEnviroment().modifyControl(SH1).modifyProp("BITMAP-HANDLE",HRIMG1).endModify();
						}
					}
	break;
	// Cases 2 and 3 repeat case 1, using VALUE2, LB2, SH2 and HRIMG2, and VALUE3, LB3, SH3 and
	// HRIMG3.
	case 2:
					if (Debugger.statementExt(229, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	if ((VALUE2.theValue.lnUnscValue > Factory.getNumLiteral(0,1,0,false).theValue.lnUnscValue)) {
						if (Debugger.statementExt(230, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	VALUE2.subFromMe(1);
						if (Debugger.statementExt(231, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	BUFF.stringByte(new CobolVar[] { Factory.getStrLiteral("<html><h2 style='margin:3px'>"),VALUE2,Factory.getStrLiteral("</h2></html>")}, new CobolVar[] { null,null,null},new boolean[] { false,false,false},null,false);

						if (Debugger.statementExt(233, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	ScrFactory.getGUIEnviroment().modifyControl(LB2).modifyTitle(BUFF).endModify();

						if (Debugger.outlinePerformExt(234, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0, 7)) {
			perform(7,7);
		}
						if (Debugger.statementExt(235, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0) && (VALUE2.theValue.lnUnscValue == Factory.getNumLiteral(0,1,0,false).theValue.lnUnscValue)) {
							if (Debugger.statementExt(236, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	ScrFactory.getGUIEnviroment().modifyControl(SH2).modifyProp("BITMAP-HANDLE",HRIMG2).endModify();
						}
					}
	break;
	case 3:
					if (Debugger.statementExt(240, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	if ((VALUE3.theValue.lnUnscValue > Factory.getNumLiteral(0,1,0,false).theValue.lnUnscValue)) {
						if (Debugger.statementExt(241, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	VALUE3.subFromMe(1);
						if (Debugger.statementExt(242, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	BUFF.stringByte(new CobolVar[] { Factory.getStrLiteral("<html><h2 style='margin:3px'>"),VALUE3,Factory.getStrLiteral("</h2></html>")}, new CobolVar[] { null,null,null},new boolean[] { false,false,false},null,false);

						if (Debugger.statementExt(244, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	ScrFactory.getGUIEnviroment().modifyControl(LB3).modifyTitle(BUFF).endModify();

						if (Debugger.outlinePerformExt(245, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0, 7)) {
			perform(7,7);
		}
						if (Debugger.statementExt(246, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0) && (VALUE3.theValue.lnUnscValue == Factory.getNumLiteral(0,1,0,false).theValue.lnUnscValue)) {
							if (Debugger.statementExt(247, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	ScrFactory.getGUIEnviroment().modifyControl(SH3).modifyProp("BITMAP-HANDLE",HRIMG3).endModify();
						}
					}
		}
		// Clearing CURR stops DRAG_SHIRT until the next GET_SHIRT picks a shirt.
		if (Debugger.statementExt(252, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	CURR.setZero();
		Debugger.exitPar();
		return 0;
	}

	private final int DRAG_SHIRT() throws com.iscobol.rts.GotoException
	{
		Debugger.enterParExt(255, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0, "DRAG-SHIRT", 6, CART.class, this, null, null,false);
		if (Debugger.statementExt(256, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		Debugger.isIscobolDebugger("W$MOUSE");
		try {
			RETURN_CODE.set(com.iscobol.rts.Factory.call("W$MOUSE",null,new Object[] {Factory.getNumLiteral(1,1,0,false).byVal(),MOUSE_INFO.byRef()}));
		} catch(com.iscobol.rts.CallOverflowException coe) { throw new com.iscobol.rts.WrapperException(coe); }
		;
	}
		if (Debugger.statementExt(257, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		SCRX.set(MOUSE_COL.tolong() - IMGX.theValue.lnUnscValue,0,false,false);
	}
		if (Debugger.statementExt(258, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		SCRY.set(MOUSE_ROW.tolong() - IMGY.theValue.lnUnscValue,0,false,false);
	}
		if (Debugger.statementExt(259, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	ScrFactory.getGUIEnviroment().modifyControl(PRW).modifyAtColumn(SCRX).modifyAtLine(SCRY).endModify();
		Debugger.exitPar();
		return 0;
	}

	/**
	 * Places a new 70 by 70 bitmap of the picked shirt in the box, filling rows of eight from the
	 * top left. COUNTER counts drops, NEXTBREAK is the count at which a row is full, CARTROW and
	 * CARTCOL give the slot, and SCRX and SCRY turn the slot into a position with 10-unit gaps
	 * between 70-unit cells.
	 */
	private final int DROP_SHIRT() throws com.iscobol.rts.GotoException
	{
		Debugger.enterParExt(262, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0, "DROP-SHIRT", 7, CART.class, this, null, null,false);
		// On the first drop both counters are 0, so the first row is opened here: NEXTBREAK
		// becomes 8 and CARTROW 1. On drop 9, COUNTER is 8 before the increment and equal to
		// NEXTBREAK, so NEXTBREAK becomes 16 and CARTROW 2.
		if (Debugger.statementExt(263, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0) && (NEXTBREAK.theValue.lnUnscValue == COUNTER.theValue.lnUnscValue)) {
				if (Debugger.statementExt(264, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	NEXTBREAK.set(COUNTER.theValue.lnUnscValue + (Factory.getNumLiteral(8,1,0,false).theValue.lnUnscValue),0,false,false);
				if (Debugger.statementExt(265, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		CARTROW.addToMe(1);
	}
			}
		if (Debugger.statementExt(267, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		// COUNTER is raised after the row check, so that check sees the number of earlier drops.
		COUNTER.addToMe(1);
	}
		if (Debugger.statementExt(268, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		// The column within the row is COUNTER - 8 × (CARTROW - 1): drop 9 gives 9 - 8 × 1 = 1,
		// and drop 8 gives 8 - 0 = 8.
		CARTCOL.set((COUNTER.theValue.lnUnscValue) - ((Factory.getNumLiteral(8,1,0,false).theValue.lnUnscValue) * (CARTROW.theValue.lnUnscValue - ((Factory.getNumLiteral(1,1,0,false).theValue.lnUnscValue))))  ,0,false,false);
	}
		if (Debugger.statementExt(269, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		// Left edge = 20 + 10 × CARTCOL + 70 × (CARTCOL - 1). Column 1 gives 30; column 8 gives 20
		// + 80 + 490 = 590, whose right edge at 660 stays inside the box's 686.
		SCRX.set(Factory.getNumLiteral(20,2,0,false).theValue.lnUnscValue + ((Factory.getNumLiteral(10,2,0,false).theValue.lnUnscValue) * CARTCOL.theValue.lnUnscValue) + ((Factory.getNumLiteral(70,2,0,false).theValue.lnUnscValue) * (CARTCOL.theValue.lnUnscValue - ((Factory.getNumLiteral(1,1,0,false).theValue.lnUnscValue)))) ,0,false,false);
	}
		if (Debugger.statementExt(270, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	{
		// Top edge = 280 + 10 × CARTROW + 70 × (CARTROW - 1). Row 1 gives 290 and row 2 gives 280
		// + 20 + 70 = 370; at most 15 drops need only these two rows.
		SCRY.set(Factory.getNumLiteral(280,3,0,false).theValue.lnUnscValue + ((Factory.getNumLiteral(10,2,0,false).theValue.lnUnscValue) * CARTROW.theValue.lnUnscValue) + ((Factory.getNumLiteral(70,2,0,false).theValue.lnUnscValue) * (CARTROW.theValue.lnUnscValue - ((Factory.getNumLiteral(1,1,0,false).theValue.lnUnscValue)))),0,false,false);
	}
		// The scaled handle of the picked shirt is copied to TODROP. CURR is still set here
		// because PUT_SHIRT clears it only after this paragraph returns.
		if (Debugger.statementExt(271, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	switch (CURR.toint()) {
	case 1:
					if (Debugger.statementExt(272, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	HSIMG1.moveTo(TODROP);
				break;
	case 2:
					if (Debugger.statementExt(273, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	HSIMG2.moveTo(TODROP);
				break;
	case 3:
					if (Debugger.statementExt(274, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	HSIMG3.moveTo(TODROP);
		}
		// The bitmap is created at display time and is not kept in any field. It sits at SCRX,
		// SCRY and is 70 by 70, matching the W$SCALE size.
		if (Debugger.statementExt(276, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIBitmap("BITMAP", (BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("USE-NOTIFY-MOUSE").setSize(Factory.getNumLiteral(70,2,0,false).theValue.floatValue(),Factory.getNumLiteral(70,2,0,false).theValue.floatValue()).setAtColumn(SCRX).setAtLine(SCRY).setProp("BITMAP-HANDLE", TODROP)).endDisplay();
		if (Debugger.statementExt(279, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	ScrFactory.getGUIEnviroment().destroy(PRW);
		if (Debugger.statementExt(280, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	ScrFactory.getGUIEnviroment().display(PRW).endDisplay();
		Debugger.exitPar();
		return 0;
	}

	/**
	 * Event procedure for the window, reached through setEventProc rather than from the ACCEPT
	 * loop. When EVENT-TYPE is 16415, it raises CLOSE-WINDOW for MAIN to see and moves 1 into
	 * EVENT-ACTION at offset 24 of EVENT-STATUS, the block MAIN's loop passes to
	 * getEventActionOfEventStatus. Any other event type leaves both untouched.
	 */
	private final int CLOSE_WIN() throws com.iscobol.rts.GotoException
	{
		Debugger.enterParExt(283, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0, "CLOSE-WIN", 8, CART.class, this, null, null,false);
		if (Debugger.statementExt(284, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0) && (EVENT_TYPE.tolong() == Factory.getNumLiteral(16415,5,0,false).theValue.lnUnscValue)) {
				if (Debugger.statementExt(285, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	CLOSE_WINDOW.set(1);
				if (Debugger.statementExt(286, "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CART.cbl", 0)) 
	(Factory.getNumLiteral(1,1,0,false)).moveTo(EVENT_ACTION);
			}
		Debugger.exitPar();
		return 0;
	}

	/**
	 * Gives static access to the single DebuggerHelper created when the class loads.
	 */
	public static IDebuggerHelper get$DebuggerHelper() {return debugger$helper;}
	final static IDebuggerHelper debugger$helper = new DebuggerHelper(); 
	static {
		// Runs once at class load, after the static initializers above it in the file, and calls
		// Debugger.activeRemoteDebugging.
		Debugger.activeRemoteDebugging();
	}
	public static final String $debugInfos$ = 
	new StringBuilder()
		.append("eJzNWluMXMlZLjuOdzzj8dgej+29JPDE29mZvsz0dN6q+1R3n/jcOOd0tycvq13HyTq7sVf2bi4QLgKBAAmBAEVCICQEQkKJlHBNJIgSEOIiBMkDJFFACTwkUS4PCeLyggT/par+Ot3jzVu0Xm3rP9/311+3v/76q2rUmX115m1KqYfw/7sV/juDPy+KeE/El0R8JOJrIn5AxB8R8UeV//chEX9cxJ8Q8SdF/CkRf1rEnxHxZ0X8ORF/XsRflDb8koi/LOKviPhrJJ7Fnw+L+Osi/oaIvynib4n42yL+joi/K+Lvifj7In5ExI+K+DES34Q/HxfxD0T8QxH/SMQ/FvFPRPxTET8h4idF/DMSz+HPn4v4KRE/rfy/z4j4FyL+pYh/JcX+WtC/EfFvRfw7Ef9eiv2DoP8o4mdF/JyI/0S/b8affxbx8yJ+QcQvSrEvifgvIv6riF8W8Ssi/puI/y7iV0X8mohfF/EbIn5TxG+J+G0RvyPid0X8DxH/U8T/EvG/RfwfEf+Xfqnz/0fieWX93YpnRDwr4ptEPE/iEyg+IeKGr+HMBRG3ROGiiNsiXhJxR8TLYuGKiFdFvCa6N0S8KeLTJGKjzjwj4lvEwltlSJA6l+kkVy7i8YBspIWOo8rUygUDXolbsambqjixFC9MXjYXpqaJ6llSNcqtIXbgC+VcCPZQnoTNuNJTz/CU0DgjU5SOsaNOnVMXxmlRm2iJLbY9xU78wv6LD957d/99dx9+8Pn7r+6/5+79l+7df7T//gcPX3r0yvN37u7fezQuRkX6XPeg26+6zx31n0vv3X/tA/vvvPs+4O48eOHBy/svPHz+/p0X7z7af6HT6XVI9bmq64xGj55/7ysvA/vo4Z19LoAF77/68MHLj+6+uj/WVfPsnRdehnb9mHpzNoqKW+psr6MugHhi6igv4LOrLhITjXU+NikgPXXZKwjaVzuAVqapTgQ8VHsA6lFRNZZKpnlRGaCO1E2gWNMV")
		.append("K/ImyefIDtR5roMahG2zjbngC1FLNpx5asGGawFVjapBdVtYMqwB2xubiZ6nTZQAQ1UhuNRVnuRTB3bVNoCmqorKQT21sxwlTabLKE7qMtUnXNiD7HM8fA5EB6Wy10MkSjI9NWlSN9ToJ1dMtGgYs1bRSVVk0ThNTN6oc71u72CFr08y8KBoUli+o55+HB+Z26TSVZedSmNuN9GoYDzoMcz6JElT6vFuAMbFMrd97KpLy3qsUxNBJ0wzngF2AJYZg5WYvMNEt92gtVEqvgKe0LhdbYN5kRua9j2L6xSa2zQwJqmZNGT8xho1hsEyFVVyfY2skumsoboCm1kSxyBZm/3QpqW8zcPQpiWdzSPffuAaCBbW4EBda+Pe2jEMb4txpobqynIEDhnN83peluD+JrYjTDBMj2GHVee6MTsm4jBJmckKWB8Id516XsA80zQS3kMvIjNFlemmVQnyfVd7ltQ1rpMYnAEJWHLLzOTzKDdLGv1t/gxXg9XQMS+Fi/w5nul8ypN50ZVJTWNoSLecjhnfonG0Zue5gwaulMn1KDU0dK7upLbQUG0yVM+KJfh0B8brEiO4D6BAaMdVmOSwDRDUddAoLaBChHrSCgEhBopBgQ8dXLdg35EK+qprQ+BAwAn4+cyu673WSOLo6BOcDlrU16VSS0STVE/ter4uda+xPdcymLGoLMp5SfCR669AA3AWN3PeWQBHHw2mMKSGjuK5FKoHHbrmJqyeVyZaJHWCs4Rcx80KtqmpILQi2nXGEJ3pbDSvprBIkOo5Cruom6ZKRvOGbfWhI85P7BK5sIzks4Of7DTMbi6dx8R2jsBAbUpd6QZW03no1iGAuw1MRJQVc9jYS5gmAxsSL0ByJcLrRjdz3r9uBOi4MiYXsquu1p4sizppErvDPFmvFgpo8LSAnumSl8qNcJbb5JHama6VAG8b67LBKSCCV471Rw8N1UUeI4vYtSMNmJm0JHSotjWEHfSlxAYxWE4jXQUA")
		.append("bKfjqqjrAMI4oJMmQCAOoNEAOVSXxvMag7Rg4GF63hSuFTqPU4hHvKvoNIV2YIyljYkrDkDwa6zmSktv7qKHhW0IJwPsDjstYl4651zRn7M3H0ENl5mi2M2WzmNIgUouhQyYct51tV2CbJ0HBgORtcY9zoqFURs4G1Cyj41Y6pM64ikYz6saXHYD40evD9Xd5KLw6xxKj9GdarWJXYN+HKMRs4D9x1KwNcAWkJJrX28RMAFZkmsK0R211+KCLKu7Ys/nYz11pUVMdMJZ5KqprPQbwdNrJVrNGOBaFeBcb8jrOzN1DTkUAYfqCVjwC06Yhry8KZ8xaVwTNIBtGnuwMFWN1dhtFJhjNNYkmSnmXHoIuX0WR5Tf0zBs4Oe0aArq4BaTiY014NIIxKOUMOoRIdifBXfhCJwckEaPOJzG1C0yS2sMXfOS+wpWI6y7vJlAoErtTroBM35ATdxCwllDGL3lgOEyhXB6u/Fwx8MQ1BYehnQs0C61tY9Uz1NYokVBfy01SapaKjn0laQ6gI+4CwDXRleQMTpiwPqc9Lku4F5L+slybOcTnXhArt6BI0sNx7RR1Mzm2Shw76Fl0oDBMgeuzEKnSYxz4coM6UwAzMhME/CGHE8XQsKCRHKS5Ek9W2N7zNpDzioLPUAW/QVyPsihhDpUuy3KTrUogKOgQpCnCDdgu9Akm9UIdcy9NHm8ygzVVeolZ/POa5nvk8fsBrx3YlHosMLM6BhzwnULXXUtVDjFRI/bIL3G03bA99tVIDttVXHIo8JTtVL4SLq+wgzUdSkVGg90jrnxWPoxGkM46uJcw3lqmcTNzK85p4J7JvWvWfiFiruV8B12l4A3Adv1rLldwlbXLttjL/Vsq+I+nIWxbRSoBIaVSKuhhH7D9iPEEXsQEbRjCTXgIcaVHnPwEG4YchRBHNd1fZdyFCuE74S8jyXCd7l/zHNAEbIXVkxRRbg+z8u0SuKogsSwKVb6hOnu7ppKMB5duivg")
		.append("wV3zWtzHyX2WI/AgODHBuVQvkqnEkD6lwjetjiNlZ3NamBXvWS13lGanDFQ63pBXOcVQ1zeprIopRM46WnEnzJqftDqci/Jxf03NrjlQa5IGj7qrCoe8rvTtIAwzcxSuxhrvaISzaw7zlJmhPGd1ufTcwEo4gH237VYQuE7TabklrE3uabis1k3hrnG62oq1rnpmPVoEhyXR7HHbXlenz6P39tHKJobB4ApFeEr0wmg6oGzPrhemW17JvF0vzPOFgpB2vVjydtIEXJ8LwvFmzSq6H28tkB8lkDPFAWUrjM1ppI1Odpv0vsCkrXEan1bjIQ+DLTlJ0rAn6GMbVKuLxZwAdB1alAFqtxdaNBgETAZxMuD7atNlnXO+PdryWWhp7/IsUEKM4Sx22yL+vqLvS83zuOALDAtUhoAjOF0wAI5mxg1m5HwW8zAlQHwOsckuRjwKcPb0ddkSGO0Eh03Yd6GqMFn2VNcXmSWx4RHji4wd1ylYDwm4hL3KuLYCi6lDbwrXhuBHvqe0Zvg6ww0ZZz98+Hdq5Ah8gHJ9h93LgdIyyOiTDLI/exniYX1b4A4cp9wwwzGxMvb648kVZTxFN2WR29sTWAq8begGAyFUfQ2NgTsMaE87pmQTDqheC3KAU3Vg4lnHZGVzcqoKOPO0imuYXLpzmxTgInS22nawgyDpdNCy0mVp+FZ1E4J5ZZfz2YMYy8G3HCkODtQGQ3g/fgAHM1egOolGJ7wd6EydnUzU7rSaVNEo1fkt8mfqGF8XXibKHaUw0eD7wiuEU5x1EYkvDNmW3dtwtG+ZE3tXuEOUqce6NB6GRI1h7IlHIUXjivXIY3AcIwzP+cHZDphj20wcdNiufYmhLUE47pLEnMeOYRZCXD1L4Lzv6mGuY7vHp2drkKmu7SBTKzZ7LZIuEoSEZRSQfKIX9hA7PMv4XhbScXSFpwmBNHKe5TXGKS7kzowddX1VgTMW8o+niOM1tF62j+7Q4n3RY3XTmi1P")
		.append("Vgvy0t5t8bYgr10uCiE6Xi+KNyC7Ld4WdZcgMOg1jQAHQ77eOsCWAozXy/iIEFAd9daQoqsgOLW1dLrqB0knm6dNUj5Oq4/OAFo4MyF+bCvnIQ4oPxBI4iIIKRyIvbR+bKND6nGNJp3v1ei9ZvHYSkLqcZWQzveqBJbWeJZGs6JK3lHkjb0C2mV0YaomGUMZ/8xybYVwDxVdHGJk4Fg9zeVlw1fAuLVDziAoG7HXbiHRFO7arWWd33Csz203izLVY2PPCtc4DYffIWVXA1CCI79TojMD9tAjtDWdVqqnNptFnkC+mqQcqa/SN+/Q7iKbnjoIp62Q7rv8Z6AFmwbBpcbdmrKFbQbcZoz5wl4LCooPbCVVUfAA7jQLvNxH3011aa+lti3IJ0Nq25UWZDMQ2Ast7PcJHhLC3G1wx1cCgWxU6Iotukr8jWEHu0bQqEhZB0ytRjtCXi/arSoE0W4HL4swktlXXG6uA+3zIOQFHoG9acFz81Qbs/eS0VjX9nKSLpMBr2GF0KUQX+9buJjgez5sBPwIKmg9H3miqy4JQW+w9HYuWDOrjOarwUDTjs2hbwNgeKNaFSk5Q2DAvqigHwQNnue3cr7xHqpNmF6T4oMPj842f6fF0lT2BeQiQ5VOaptlwNrEMzg+2eu4yFN+p73o0LfPs5KnPNaLSXQC/7Is5gHaspAFOlZnNsuyup7NqNhWAPFba8tOoNu3xRFGmrPpAOLV0dIJig9s8TjOMlv82BZniIZor6Xji3OafcG31ebXOyP0xiqHtAWcsqjUZTrLDei/LsWqjTrHp/V8zO9N+KXtZ4fJtCj4LncTv3JISIvSBrrrS3dkjxOdFrCSYRLsLfuNVS58WH1mlcTnGQfRMK9p/PDchH+s0Vc3T7ORJrm9fl9l8eGroRvxiiZive3u5DRY54KXhb1VLitiG0LWWkR5INSo+AF/zajl+uqpdc4fI3Do37LOO2CkK7ftjGGIb+HT+wiyBBdOPWji")
		.append("pLEvWg7K+B2jF0BFaXhTveShskpstL8BcTbGP+DAAWlmsLdBXJo3/AcTP9AmDWbpTmFpat5797yS4y3VDcpTEceTMavUC1pASl6BmrxiAQt5BaPt36xICxxvqaPVHjjeN4d8YxNCZugP2/gt1wj8dyaJHOFizks4v2gTmIFwatfGITeYUYPOlon6IUgdDB3OIAXHS3xYwId414AvBLCMh5hbwMjgX5C9of5MSz2hPvx9bM+zz75OE+88eOWDYPDdr9179p1330V/hffGGquNN9xY3Xn4qh2rszBcv7oVf+kz/w8s5L6b")
		.toString();
}
