/*
 * Shows a window whose grid is filled with generated sample rows a page at a time, with buttons to
 * fetch another page, fetch everything, move the grid cursor, view a source file and exit. The
 * constructor lays out working storage as typed views over byte buffers and declares the screen
 * controls. main or call runs perform(1, 9), which enters MAIN. MAIN builds fonts, the icon strip
 * and the window, loads the first page, and then accepts input until CRT-STATUS is 27 or CLOSE-WIN
 * is 1, passing each key to EXCEPTION_HANDLING. WRK-COD, LOAD-DONE and NUM-ROW are shared by the
 * loading paragraphs and carry the next code, the end flag and the visible row count between
 * calls.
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
import com.iscobol.types.LiteralAll;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicN;
import com.iscobol.types.PicNumEdit;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

@SuppressWarnings("all")
public class GRID_ON_DEMAND implements IscobolClass, IscobolCall {

  public static final String[] $comp_flags$ = {"GRID_ON_DEMAND", "-oe", "-b",
      "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples",
      "-jc", "-cghv", "-g", "-jj"};

  static {
    // A NoSuchMethodError is swallowed, so the class still loads on a runtime whose Factory has no
    // checkCompileFlags.
    try {Factory.checkCompileFlags ($comp_flags$);}catch (NoSuchMethodError e) {}
  }

  private static final byte[] CLASS_UID = new byte[] {118, 118, 115, 113, 115, 116, 115, 119, 115, 118, 115, 118, 118, 118, 115, 114, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};

  /**
   * Each *_MEM array is the storage behind the typed view declared next to it. Child views such as
   * WFONT-NAME or GD-COD are windows onto a parent's bytes at a fixed offset, so writing a child
   * changes the parent record.
   */
  private byte[] RETURN_CODE_MEM;
  /**
   * Receives the result of most Factory.call invocations in MAIN, and the result of the TEXTVIEWER
   * run. call() returns this field unless the goback carries its own value.
   */
  private NumericVar RETURN_CODE;
  private byte[] TRANSACTION_STATUS_MEM;
  private PicX TRANSACTION_STATUS;
  /**
   * Holds the last AcceptException from the accept loop, or the CallOverflowException from the
   * CUST_FONT call in MAIN.
   */
  @SuppressWarnings("unused") 
  private Throwable EXCEPTION_OBJECT;
  /**
   * 62-byte block passed by reference to W$FONT: face data at bytes 0 to 44, choose data at 45 to
   * 51, a 2-byte angle at 52, and two 4-byte float scales at 54 and 58.
   */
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
  /**
   * Bound by name to DEFAULT-FONT. It is copied into CONTROL-FONT only when the CUST_FONT call
   * overflows.
   */
  private NumericVar DEFAULT_FONT;
  private byte[] EVENT_STATUS_MEM;
  /**
   * 25-byte status filled by the accept and read by the event paragraphs. EVENT-TYPE is its first
   * 4 bytes and EVENT-ACTION its last byte, at offset 24.
   */
  private PicX EVENT_STATUS;
  private NumericVar EVENT_TYPE;
  private NumericVar EVENT_ACTION;
  private byte[] SCREEN_CONTROL_MEM;
  /**
   * ACCEPT-CONTROL is the first byte of this 10-byte area. MAIN sets it after each handled key,
   * before the next accept.
   */
  private PicX SCREEN_CONTROL;
  private NumericVar ACCEPT_CONTROL;
  private byte[] LM_ZOOM_MEM;
  private NumericVar LM_ZOOM;
  private byte[] CRT_STATUS_MEM;
  /**
   * Five-digit key or exception value of the last accept. The button EXCEPTION-VALUEs make 2 the
   * source viewer, 27 the exit, and 101 to 106 the fetch and cursor buttons.
   */
  private NumericVar CRT_STATUS;
  private byte[] HMAIN_MEM;
  private NumericVar HMAIN;
  private byte[] HWIN_MEM;
  private NumericVar HWIN;
  private byte[] CLOSE_WIN_MEM;
  /**
   * Starts at 0. WIN_EVT sets it to 1, which ends MAIN's accept loop once the current accept
   * returns.
   */
  private NumericVar CLOSE_WIN;
  private byte[] GD_REC_MEM;
  /**
   * 74-byte grid row: code at bytes 0 to 4 (Z(4)9), name at 5 to 44, zip at 45 to 49, date at 50
   * to 59, and amount at 60 to 73 (ZZZ,ZZZ,ZZ9.99). The whole record is handed to the grid as one
   * row.
   */
  private PicX GD_REC;
  private PicNumEdit GD_COD;
  private PicX GD_NAME;
  private PicX GD_ZIP;
  private PicNumEdit GD_DATE;
  private PicNumEdit GD_AMOUNT;
  private byte[] CONTROL_FONT_MEM;
  private NumericVar CONTROL_FONT;
  private byte[] WRK_COD_MEM;
  /**
   * Last generated record code. LOAD_RECORD continues from it, and LOAD_ALL_RECORDS restarts it at
   * 0. Five digits hold up to 99999, so the value 10001 that stops loading still fits.
   */
  private NumericVar WRK_COD;
  private byte[] FETCH_SIZE_MEM;
  /**
   * Rows added per page; starts at 100. Three digits give 0 to 999, and a value of 0 makes
   * LOAD_RECORD add nothing. EF-FETCH is declared USING this field.
   */
  private NumericVar FETCH_SIZE;
  private byte[] NUM_ROW_MEM;
  /**
   * Visible data rows, which UPDATE_NUM_ROWS derives from the grid's LAST-ROW. LBL-TOT-ROW takes
   * its initial title from this field.
   */
  private NumericVar NUM_ROW;
  private byte[] NUM_ROW_ED_MEM;
  private PicNumEdit NUM_ROW_ED;
  private byte[] FONT_NAME_MEM;
  /**
   * Any-length name that w$createfont fills by reference. MAIN then moves it into WFONT-NAME so
   * W$FONT can look the font up.
   */
  private PicX FONT_NAME;
  private byte[] ICON_CHARACTERS_MEM;
  /**
   * Any-length national string that MAIN builds from ICON_0 to ICON_5 in that order. Its position
   * order matches BITMAP-NUMBER 1 to 6 on the buttons.
   */
  private PicN ICON_CHARACTERS;
  private byte[] H_FONT_MEM;
  private NumericVar H_FONT;
  private byte[] ICON_COLOR_MEM;
  /**
   * Signed colour value, default -4804695, passed by reference to W$BITMAP when the icon strip is
   * built.
   */
  private NumericVar ICON_COLOR;
  private byte[] H_FONT_ICON_MEM;
  /**
   * Bitmap handle built by W$BITMAP in MAIN. The six icon buttons are bound to it at construction
   * but are displayed only after MAIN has filled it. MAIN releases it with a second W$BITMAP call
   * at the end.
   */
  private NumericVar H_FONT_ICON;
  private byte[] WRK_CURSOR_Y_MEM;
  /**
   * Scratch row number for the First, Previous, Next and Last buttons, read from and written back
   * to the grid's CURSOR-Y.
   */
  private NumericVar WRK_CURSOR_Y;
  private byte[] LOAD_DONE_MEM;
  /**
   * Set to 1 once WRK-COD passes 10000. UPDATE_NUM_ROWS then adds the " AT END" suffix to the row
   * count.
   */
  private NumericVar LOAD_DONE;
  private byte[] CHOICE_MEM;
  /**
   * Answer from the fetch-all message box; 1 starts LOAD_ALL_RECORDS.
   */
  private NumericVar CHOICE;
  private byte[] WRK_TITLE_NUM_ROW_MEM;
  private PicX WRK_TITLE_NUM_ROW;
  private byte[] BASE_SORG_PATH_MEM;
  /**
   * 100 characters read from the home_source environment variable. VIEW_SORG uses it as the start
   * of the viewer path, up to its first space.
   */
  private PicX BASE_SORG_PATH;
  private byte[] COMMAND_MEM;
  /**
   * Argument built by VIEW_SORG for TEXTVIEWER. It has the same 100-character size as
   * BASE-SORG-PATH, so suffixes added to a long base path can be cut off.
   */
  private PicX COMMAND;
  private byte[] MASK_MEM;
  /**
   * Screen that parents every control below. MAIN displays it once into the window and destroys it
   * before the window.
   */
  private BaseGUIControl MASK;
  private BaseGUIControl GD;
  private BaseGUIControl LABEL;
  private BaseGUIControl EF_FETCH;
  private BaseGUIControl BAR;
  private BaseGUIControl PB_ADD_PAGE;
  private BaseGUIControl PB_LOAD_ALL;
  private BaseGUIControl BAR_1;
  private BaseGUIControl PB_FIRST;
  private BaseGUIControl PB_PREVIOUS;
  private BaseGUIControl PB_NEXT;
  private BaseGUIControl PB_LAST;
  private BaseGUIControl LABEL_1;
  private BaseGUIControl LBL_TOT_ROW;
  private BaseGUIControl PUSH_BUTTON;
  private BaseGUIControl PUSH_BUTTON_1;

  final NumericLiteralAll FIG_ZERO = Factory.getFigurativeZero(false);
  /**
   * All-literal of a single zero byte, assigned last in the constructor. MAIN moves it into
   * WFONT-DEVICE before W$FONT.
   */
  final LiteralAll FIG_NULL;

  @SuppressWarnings("unchecked") 
  public GRID_ON_DEMAND () {
    super();
    // Storage for the font request record; the child views below are carved out of it by offset
    // and length.
    WFONT_DATA_MEM = Factory.getMem (62);
    WFONT_DATA = Factory.getVarAlphanum (WFONT_DATA_MEM, 0, 62, false, null, null, null, "WFONT-DATA", false, false);
    WFONT_FACE_DATA = Factory.getVarAlphanum (WFONT_DATA, 0, 45, false, null, null, null, "WFONT-FACE-DATA", false, false);
    WFONT_DEVICE = Factory.getVarObject (WFONT_FACE_DATA, 0, 4, false, FIG_ZERO, null, null, "WFONT-DEVICE", false, 10, 0, false, false, false);
    WFONT_NAME = Factory.getVarAlphanum (WFONT_FACE_DATA, 4, 33, false, null, null, null, "WFONT-NAME", false, false);
    WFONT_CHAR_SET = Factory.getVarCompX (WFONT_FACE_DATA, 37, 1, false, null, null, null, "WFONT-CHAR-SET", false, 2, 0, false, false, false);
    WFONT_SIZE = Factory.getVarCompX (WFONT_FACE_DATA, 38, 1, false, null, null, null, "WFONT-SIZE", false, 2, 0, false, false, false);
    WFONT_BOLD_STATE = Factory.getVarCompX (WFONT_FACE_DATA, 39, 1, false, null, null, null, "WFONT-BOLD-STATE", false, 2, 0, false, false, false);
    WFONT_ITALIC_STATE = Factory.getVarCompX (WFONT_FACE_DATA, 40, 1, false, null, null, null, "WFONT-ITALIC-STATE", false, 2, 0, false, false, false);
    WFONT_UNDERLINE_STATE = Factory.getVarCompX (WFONT_FACE_DATA, 41, 1, false, null, null, null, "WFONT-UNDERLINE-STATE", false, 2, 0, false, false, false);
    WFONT_STRIKEOUT_STATE = Factory.getVarCompX (WFONT_FACE_DATA, 42, 1, false, null, null, null, "WFONT-STRIKEOUT-STATE", false, 2, 0, false, false, false);
    WFONT_PITCH_STATE = Factory.getVarCompX (WFONT_FACE_DATA, 43, 1, false, null, null, null, "WFONT-PITCH-STATE", false, 2, 0, false, false, false);
    WFONT_FAMILY = Factory.getVarCompX (WFONT_FACE_DATA, 44, 1, false, null, null, null, "WFONT-FAMILY", false, 2, 0, false, false, false);
    WFONT_CHOOSE_DATA = Factory.getVarAlphanum (WFONT_DATA, 45, 7, false, null, null, null, "WFONT-CHOOSE-DATA", false, false);
    WFONT_CHOOSE_FLAGS = Factory.getVarCompX (WFONT_CHOOSE_DATA, 45, 1, false, null, null, null, "WFONT-CHOOSE-FLAGS", false, 2, 0, false, false, false);
    WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX (WFONT_CHOOSE_DATA, 46, 1, false, null, null, null, "WFONT-CHOOSE-MIN-SIZE", false, 2, 0, false, false, false);
    WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX (WFONT_CHOOSE_DATA, 47, 1, false, null, null, null, "WFONT-CHOOSE-MAX-SIZE", false, 2, 0, false, false, false);
    WFONT_CHOOSE_RED = Factory.getVarCompX (WFONT_CHOOSE_DATA, 48, 1, false, null, null, null, "WFONT-CHOOSE-RED", false, 2, 0, false, false, false);
    WFONT_CHOOSE_GREEN = Factory.getVarCompX (WFONT_CHOOSE_DATA, 49, 1, false, null, null, null, "WFONT-CHOOSE-GREEN", false, 2, 0, false, false, false);
    WFONT_CHOOSE_BLUE = Factory.getVarCompX (WFONT_CHOOSE_DATA, 50, 1, false, null, null, null, "WFONT-CHOOSE-BLUE", false, 2, 0, false, false, false);
    WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX (WFONT_CHOOSE_DATA, 51, 1, false, null, null, null, "WFONT-CHOOSE-COLOR-NUM", false, 2, 0, false, false, false);
    WFONT_ANGLE = Factory.getVarCompX (WFONT_DATA, 52, 2, false, null, null, null, "WFONT-ANGLE", false, 4, 0, false, false, false);
    WFONT_SCALE_X = Factory.getVarFloat (WFONT_DATA, 54, 4, false, GRID_ON_DEMAND.N_0, null, null, "WFONT-SCALE-X", false, 13, 0, true, false, false);
    WFONT_SCALE_Y = Factory.getVarFloat (WFONT_DATA, 58, 4, false, GRID_ON_DEMAND.N_0, null, null, "WFONT-SCALE-Y", false, 13, 0, true, false, false);
    DEFAULT_FONT_MEM = Factory.getMem (4);
    // setId attaches the runtime's font of that name to the handle field, so DEFAULT-FONT is
    // usable without a create call.
    DEFAULT_FONT = Factory.getVarObject (DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false)
    .setId (FontCmp.getFont ("DEFAULT-FONT"));
    EVENT_STATUS_MEM = Factory.getMem (25);
    EVENT_STATUS = Factory.getVarAlphanum (EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
    EVENT_TYPE = Factory.getVarCompX (EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
    EVENT_ACTION = Factory.getVarCompX (EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
    SCREEN_CONTROL_MEM = Factory.getMem (10);
    SCREEN_CONTROL = Factory.getVarAlphanum (SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
    ACCEPT_CONTROL = Factory.getVarDisplayAcu (SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
    LM_ZOOM_MEM = Factory.getMem (4);
    LM_ZOOM = Factory.getVarObject (LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false)
    .setId (LayoutCmp.getLayout ("LM-ZOOM"));
    CRT_STATUS_MEM = Factory.getMem (5);
    CRT_STATUS = Factory.getVarDisplayAcu (CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
    HMAIN_MEM = Factory.getMem (4);
    HMAIN = Factory.getVarObject (HMAIN_MEM, 0, 4, false, null, null, null, "HMAIN", false, 10, 0, false, false, false);
    HWIN_MEM = Factory.getMem (4);
    HWIN = Factory.getVarObject (HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
    CLOSE_WIN_MEM = Factory.getMem (1);
    CLOSE_WIN = Factory.getVarDisplayAcu (CLOSE_WIN_MEM, 0, 1, false, GRID_ON_DEMAND.N_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
    GD_REC_MEM = Factory.getMem (74);
    GD_REC = Factory.getVarAlphanum (GD_REC_MEM, 0, 74, false, null, null, null, "GD-REC", false, false);
    GD_COD = Factory.getVarNumEdit (GD_REC, 0, 5, false, null, null, null, "GD-COD", false, "Z(4)9", false, '$');
    GD_NAME = Factory.getVarAlphanum (GD_REC, 5, 40, false, null, null, null, "GD-NAME", false, false);
    GD_ZIP = Factory.getVarAlphanum (GD_REC, 45, 5, false, null, null, null, "GD-ZIP", false, false);
    GD_DATE = Factory.getVarNumEdit (GD_REC, 50, 10, false, null, null, null, "GD-DATE", false, "99/99/9999", false, '$');
    GD_AMOUNT = Factory.getVarNumEdit (GD_REC, 60, 14, false, null, null, null, "GD-AMOUNT", false, "ZZZ,ZZZ,ZZ9.99", false, '$');
    CONTROL_FONT_MEM = Factory.getMem (4);
    CONTROL_FONT = Factory.getVarObject (CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
    WRK_COD_MEM = Factory.getMem (5);
    WRK_COD = Factory.getVarDisplayAcu (WRK_COD_MEM, 0, 5, false, null, null, null, "WRK-COD", false, 5, 0, false, false, false);
    FETCH_SIZE_MEM = Factory.getMem (3);
    // Initial page size of 100, which MAIN's first LOAD_RECORD uses unless something changes it
    // beforehand.
    FETCH_SIZE = Factory.getVarDisplayAcu (FETCH_SIZE_MEM, 0, 3, false, GRID_ON_DEMAND.N_100, null, null, "FETCH-SIZE", false, 3, 0, false, false, false);
    NUM_ROW_MEM = Factory.getMem (5);
    NUM_ROW = Factory.getVarDisplayAcu (NUM_ROW_MEM, 0, 5, false, null, null, null, "NUM-ROW", false, 5, 0, false, false, false);
    NUM_ROW_ED_MEM = Factory.getMem (5);
    NUM_ROW_ED = Factory.getVarNumEdit (NUM_ROW_ED_MEM, 0, 5, false, null, null, null, "NUM-ROW-ED", false, "Z(4)9", false, '$');
    FONT_NAME_MEM = Factory.getMem (0);
    FONT_NAME = Factory.getVarXAnyLength (FONT_NAME_MEM, 0, 0, false, null, null, null, "FONT-NAME", false, false);
    ICON_CHARACTERS_MEM = Factory.getMem (0);
    ICON_CHARACTERS = Factory.getVarNAnyLength (ICON_CHARACTERS_MEM, 0, 0, false, null, null, null, "ICON-CHARACTERS", false, false);
    H_FONT_MEM = Factory.getMem (4);
    H_FONT = Factory.getVarObject (H_FONT_MEM, 0, 4, false, null, null, null, "H-FONT", false, 10, 0, false, false, false);
    ICON_COLOR_MEM = Factory.getMem (9);
    ICON_COLOR = Factory.getVarDisplayAcu (ICON_COLOR_MEM, 0, 9, false, GRID_ON_DEMAND.N_M4804695, null, null, "ICON-COLOR", false, 9, 0, true, false, false);
    H_FONT_ICON_MEM = Factory.getMem (4);
    H_FONT_ICON = Factory.getVarBinary (H_FONT_ICON_MEM, 0, 4, false, null, null, null, "H-FONT-ICON", false, 9, 0, true, false, false, false);
    WRK_CURSOR_Y_MEM = Factory.getMem (5);
    WRK_CURSOR_Y = Factory.getVarDisplayAcu (WRK_CURSOR_Y_MEM, 0, 5, false, null, null, null, "WRK-CURSOR-Y", false, 5, 0, false, false, false);
    LOAD_DONE_MEM = Factory.getMem (1);
    LOAD_DONE = Factory.getVarDisplayAcu (LOAD_DONE_MEM, 0, 1, false, GRID_ON_DEMAND.N_0, null, null, null, false, 1, 0, false, false, false);
    CHOICE_MEM = Factory.getMem (1);
    CHOICE = Factory.getVarDisplayAcu (CHOICE_MEM, 0, 1, false, null, null, null, "CHOICE", false, 1, 0, false, false, false);
    WRK_TITLE_NUM_ROW_MEM = Factory.getMem (0);
    WRK_TITLE_NUM_ROW = Factory.getVarXAnyLength (WRK_TITLE_NUM_ROW_MEM, 0, 0, false, null, null, null, "WRK-TITLE-NUM-ROW", false, false);
    BASE_SORG_PATH_MEM = Factory.getMem (100);
    BASE_SORG_PATH = Factory.getVarAlphanumPrv (BASE_SORG_PATH_MEM, 0, 100, false, null, null, null, "BASE-SORG-PATH", false, false);
    COMMAND_MEM = Factory.getMem (100);
    COMMAND = Factory.getVarAlphanum (COMMAND_MEM, 0, 100, false, null, null, null, "COMMAND", false, false);
    // Names the program in the GUI environment before any control is declared against it.
    ScrFactory.getGUIEnviroment().setProgName ("GRID_ON_DEMAND");
    MASK_MEM = Factory.getMem (0);
    MASK = ScrFactory.getControl ("MASK", null, null)
    .setStyle ("TEMPORARY")
    .setPrompt (true)
    .endDeclaration();
    // Grid of 9 lines by 68 cells whose events run paragraph 3 (GD_EVT). Repeated setProp calls
    // with the same name add one value per column, in order. The five DISPLAY-COLUMNS starts 1,
    // 11, 31, 37 and 50 give widths of 10, 20, 6 and 13 before the last column. DATA-COLUMNS
    // splits each 74-byte GD-REC at its fields' record positions. Four SEPARATION values sit
    // between the five columns, and two ROW-BACKGROUND-COLOR-PATTERN values alternate row colours.
    GD = ScrFactory.getGUIGrid ("GD", MASK)
    .setStyle ("CENTERED-HEADINGS")
    .setStyle ("ROW-HEADINGS")
    .setStyle ("VSCROLL")
    .setStyle ("TILED-HEADINGS")
    .setStyle ("COLUMN-HEADINGS")
    .setStyle ("ADJUSTABLE-COLUMNS")
    .setStyle ("BOXED")
    .setSizesInCell (true)
    .setSize (GRID_ON_DEMAND.N_9.theValue.floatValue(),GRID_ON_DEMAND.N_68.theValue.floatValue())
    .setAtColumn (GRID_ON_DEMAND.N_2.theValue.floatValue())
    .setAtLine (GRID_ON_DEMAND.N_2.theValue.floatValue())
    .setPrompt (true)
    .setEventProc (this, 3, 3, EVENT_STATUS)
    .setProp ("LOD-THRESHOLD", GRID_ON_DEMAND.N_80)
    .setProp ("HEADING-COLOR", GRID_ON_DEMAND.N_257)
    .setProp ("BORDER-COLOR-RGB", GRID_ON_DEMAND.N_11316396)
    .setProp ("DISPLAY-COLUMNS", GRID_ON_DEMAND.N_1)
    .setProp ("DISPLAY-COLUMNS", GRID_ON_DEMAND.N_11)
    .setProp ("DISPLAY-COLUMNS", GRID_ON_DEMAND.N_31)
    .setProp ("DISPLAY-COLUMNS", GRID_ON_DEMAND.N_37)
    .setProp ("DISPLAY-COLUMNS", GRID_ON_DEMAND.N_50)
    .setProp ("DATA-COLUMNS", (CobValue)GD_COD.getRecordPosition())
    .setProp ("DATA-COLUMNS", (CobValue)GD_NAME.getRecordPosition())
    .setProp ("DATA-COLUMNS", (CobValue)GD_ZIP.getRecordPosition())
    .setProp ("DATA-COLUMNS", (CobValue)GD_DATE.getRecordPosition())
    .setProp ("DATA-COLUMNS", (CobValue)GD_AMOUNT.getRecordPosition())
    .setProp ("ALIGNMENT", GRID_ON_DEMAND.ALIGN_CENTER)
    .setProp ("ALIGNMENT", GRID_ON_DEMAND.ALIGN_LEFT)
    .setProp ("ALIGNMENT", GRID_ON_DEMAND.ALIGN_LEFT)
    .setProp ("ALIGNMENT", GRID_ON_DEMAND.ALIGN_CENTER)
    .setProp ("ALIGNMENT", GRID_ON_DEMAND.ALIGN_CENTER)
    .setProp ("SEPARATION", GRID_ON_DEMAND.N_0)
    .setProp ("SEPARATION", GRID_ON_DEMAND.N_0)
    .setProp ("SEPARATION", GRID_ON_DEMAND.N_0)
    .setProp ("SEPARATION", GRID_ON_DEMAND.N_0)
    .setProp ("PROTECTION", GRID_ON_DEMAND.N_1)
    .setProp ("ROW-BACKGROUND-COLOR-PATTERN", GRID_ON_DEMAND.N_M16777215)
    .setProp ("ROW-BACKGROUND-COLOR-PATTERN", GRID_ON_DEMAND.N_M14675438)
    .endDeclaration();
    LABEL = ScrFactory.getGUILabel ("LABEL", MASK)
    .setAtColumn (GRID_ON_DEMAND.N_2.theValue.floatValue())
    .setAtLine (GRID_ON_DEMAND.N_18.theValue.floatValue())
    .setTitle (GRID_ON_DEMAND.TITLE_FETCH_SIZE)
    .setPrompt (true)
    .endDeclaration();
    // Numeric entry field declared USING FETCH-SIZE, with NO_TABLE.
    EF_FETCH = ScrFactory.getGUIEntryField ("EF_FETCH", MASK)
    .setStyle ("NUMERIC")
    .setAtColumn (GRID_ON_DEMAND.N_11.theValue.floatValue())
    .setAtLine (GRID_ON_DEMAND.N_18.theValue.floatValue())
    .setPrompt (true)
    .setUsing (FETCH_SIZE, "NO_TABLE")
    .endDeclaration();
    BAR = ScrFactory.getGUIBar ("BAR", MASK)
    .setLinesInCell (true)
    .setLines (GRID_ON_DEMAND.N_2.theValue.floatValue())
    .addColumn (GRID_ON_DEMAND.N_2.theValue.floatValue())
    .setAtLine (GRID_ON_DEMAND.N_17_6.num().floatValue())
    .setColor (GRID_ON_DEMAND.N_16.theValue.intValue())
    .setPrompt (true)
    .setProp ("WIDTH", GRID_ON_DEMAND.N_2)
    .setProp ("SHADING", GRID_ON_DEMAND.N_M1)
    .setProp ("SHADING", GRID_ON_DEMAND.N_1)
    .endDeclaration();
    // Fetch more: SELF-ACT with EXCEPTION-VALUE 101, so pressing it ends the accept with
    // CRT-STATUS 101 and EXCEPTION_HANDLING runs LOAD_RECORD. BITMAP-NUMBER 5 picks the fifth
    // 16-pixel image of H-FONT-ICON.
    PB_ADD_PAGE = ScrFactory.getGUIPushButton ("PB_ADD_PAGE", MASK)
    .setStyle ("BITMAP")
    .setStyle ("SELF-ACT")
    .setLinesInCell (true)
    .setSizesInCell (true)
    .setSize (GRID_ON_DEMAND.N_2.theValue.floatValue(),GRID_ON_DEMAND.N_14.theValue.floatValue())
    .addColumn (GRID_ON_DEMAND.N_2.theValue.floatValue())
    .setAtLine (GRID_ON_DEMAND.N_17_6.num().floatValue())
    .setTitle ((CobValue)H_FONT_ICON)
    .setTitle (GRID_ON_DEMAND.TITLE_FETCH_MORE)
    .setPrompt (true)
    .setProp ("BITMAP-WIDTH", GRID_ON_DEMAND.N_16)
    .setProp ("BITMAP-NUMBER", GRID_ON_DEMAND.N_5)
    .setProp ("TITLE-POSITION", GRID_ON_DEMAND.N_2)
    .setProp ("EXCEPTION-VALUE", GRID_ON_DEMAND.N_101)
    .endDeclaration();
    // Fetch all: exception value 102 leads to the confirmation box and, on answer 1, to
    // LOAD_ALL_RECORDS. It shows image 6 of the strip.
    PB_LOAD_ALL = ScrFactory.getGUIPushButton ("PB_LOAD_ALL", MASK)
    .setStyle ("BITMAP")
    .setStyle ("SELF-ACT")
    .setLinesInCell (true)
    .setSizesInCell (true)
    .setSize (GRID_ON_DEMAND.N_2.theValue.floatValue(),GRID_ON_DEMAND.N_14.theValue.floatValue())
    .addColumn (GRID_ON_DEMAND.N_2.theValue.floatValue())
    .setAtLine (GRID_ON_DEMAND.N_17_6.num().floatValue())
    .setTitle ((CobValue)H_FONT_ICON)
    .setTitle (GRID_ON_DEMAND.TITLE_FETCH_ALL)
    .setPrompt (true)
    .setProp ("BITMAP-WIDTH", GRID_ON_DEMAND.N_16)
    .setProp ("BITMAP-NUMBER", GRID_ON_DEMAND.N_6)
    .setProp ("TITLE-POSITION", GRID_ON_DEMAND.N_2)
    .setProp ("EXCEPTION-VALUE", GRID_ON_DEMAND.N_102)
    .endDeclaration();
    // Second separator. It has no setAtLine, so its line comes from the runtime's placement rules.
    BAR_1 = ScrFactory.getGUIBar ("BAR$1", MASK)
    .setLinesInCell (true)
    .setLines (GRID_ON_DEMAND.N_2.theValue.floatValue())
    .addColumn (GRID_ON_DEMAND.N_2.theValue.floatValue())
    .setColor (GRID_ON_DEMAND.N_16.theValue.intValue())
    .setPrompt (true)
    .setProp ("WIDTH", GRID_ON_DEMAND.N_2)
    .setProp ("SHADING", GRID_ON_DEMAND.N_M1)
    .setProp ("SHADING", GRID_ON_DEMAND.N_1)
    .endDeclaration();
    // First: exception value 103 moves the grid cursor to row 2, the first data row. It shows
    // image 1.
    PB_FIRST = ScrFactory.getGUIPushButton ("PB_FIRST", MASK)
    .setStyle ("BITMAP")
    .setStyle ("SELF-ACT")
    .setLinesInCell (true)
    .setSize (GRID_ON_DEMAND.N_2.theValue.floatValue(),GRID_ON_DEMAND.N_16.theValue.floatValue())
    .addColumn (GRID_ON_DEMAND.N_2.theValue.floatValue())
    .setAtLine (GRID_ON_DEMAND.N_17_6.num().floatValue())
    .setTitle ((CobValue)H_FONT_ICON)
    .setTitle (GRID_ON_DEMAND.TITLE_FIRST)
    .setPrompt (true)
    .setProp ("BITMAP-WIDTH", GRID_ON_DEMAND.N_16)
    .setProp ("BITMAP-NUMBER", GRID_ON_DEMAND.N_1)
    .setProp ("EXCEPTION-VALUE", GRID_ON_DEMAND.N_103)
    .endDeclaration();
    // Previous: exception value 104 moves the cursor up one row, but not above row 2. It shows
    // image 2.
    PB_PREVIOUS = ScrFactory.getGUIPushButton ("PB_PREVIOUS", MASK)
    .setStyle ("BITMAP")
    .setStyle ("SELF-ACT")
    .setLinesInCell (true)
    .setSize (GRID_ON_DEMAND.N_2.theValue.floatValue(),GRID_ON_DEMAND.N_16.theValue.floatValue())
    .addColumn (GRID_ON_DEMAND.N_2.theValue.floatValue())
    .setAtLine (GRID_ON_DEMAND.N_17_6.num().floatValue())
    .setTitle ((CobValue)H_FONT_ICON)
    .setTitle (GRID_ON_DEMAND.TITLE_PREVIOUS)
    .setPrompt (true)
    .setProp ("BITMAP-WIDTH", GRID_ON_DEMAND.N_16)
    .setProp ("BITMAP-NUMBER", GRID_ON_DEMAND.N_2)
    .setProp ("EXCEPTION-VALUE", GRID_ON_DEMAND.N_104)
    .endDeclaration();
    // Next: exception value 105 moves the cursor down one row with no upper bound applied here. It
    // shows image 3.
    PB_NEXT = ScrFactory.getGUIPushButton ("PB_NEXT", MASK)
    .setStyle ("BITMAP")
    .setStyle ("SELF-ACT")
    .setLinesInCell (true)
    .setSize (GRID_ON_DEMAND.N_2.theValue.floatValue(),GRID_ON_DEMAND.N_16.theValue.floatValue())
    .addColumn (GRID_ON_DEMAND.N_2.theValue.floatValue())
    .setAtLine (GRID_ON_DEMAND.N_17_6.num().floatValue())
    .setTitle ((CobValue)H_FONT_ICON)
    .setTitle (GRID_ON_DEMAND.TITLE_NEXT)
    .setPrompt (true)
    .setProp ("BITMAP-WIDTH", GRID_ON_DEMAND.N_16)
    .setProp ("BITMAP-NUMBER", GRID_ON_DEMAND.N_3)
    .setProp ("EXCEPTION-VALUE", GRID_ON_DEMAND.N_105)
    .endDeclaration();
    // Last: exception value 106 moves the cursor to the grid's LAST-ROW. It shows image 4.
    PB_LAST = ScrFactory.getGUIPushButton ("PB_LAST", MASK)
    .setStyle ("BITMAP")
    .setStyle ("SELF-ACT")
    .setLinesInCell (true)
    .setSize (GRID_ON_DEMAND.N_2.theValue.floatValue(),GRID_ON_DEMAND.N_16.theValue.floatValue())
    .addColumn (GRID_ON_DEMAND.N_2.theValue.floatValue())
    .setAtLine (GRID_ON_DEMAND.N_17_6.num().floatValue())
    .setTitle ((CobValue)H_FONT_ICON)
    .setTitle (GRID_ON_DEMAND.TITLE_LAST)
    .setPrompt (true)
    .setProp ("BITMAP-WIDTH", GRID_ON_DEMAND.N_16)
    .setProp ("BITMAP-NUMBER", GRID_ON_DEMAND.N_4)
    .setProp ("EXCEPTION-VALUE", GRID_ON_DEMAND.N_106)
    .endDeclaration();
    LABEL_1 = ScrFactory.getGUILabel ("LABEL$1", MASK)
    .setAtColumn (GRID_ON_DEMAND.N_2.theValue.floatValue())
    .setAtLine (GRID_ON_DEMAND.N_20.theValue.floatValue())
    .setTitle (GRID_ON_DEMAND.TITLE_LOADED_ROWS)
    .setPrompt (true)
    .endDeclaration();
    // Row-count label at column 15. UPDATE_NUM_ROWS replaces its title after each load.
    LBL_TOT_ROW = ScrFactory.getGUILabel ("LBL_TOT_ROW", MASK)
    .setAtColumn (GRID_ON_DEMAND.N_15.theValue.floatValue())
    .setAtLine (GRID_ON_DEMAND.N_20.theValue.floatValue())
    .setTitle ((CobValue)NUM_ROW)
    .setPrompt (true)
    .endDeclaration();
    // Exception value 2 runs VIEW_SORG through EXCEPTION_HANDLING.
    PUSH_BUTTON = ScrFactory.getGUIPushButton ("PUSH_BUTTON", MASK)
    .setSizesInCell (true)
    .setSizes (GRID_ON_DEMAND.N_20.theValue.floatValue())
    .setAtColumn (GRID_ON_DEMAND.N_39.theValue.floatValue())
    .setAtLine (GRID_ON_DEMAND.N_20.theValue.floatValue())
    .setTitle (GRID_ON_DEMAND.TITLE_VIEW_SOURCE)
    .setPrompt (true)
    .setProp ("EXCEPTION-VALUE", GRID_ON_DEMAND.N_2)
    .endDeclaration();
    // Exception value 27 stops MAIN's accept loop, because EXCEPTION_HANDLING has no case for 27.
    PUSH_BUTTON_1 = ScrFactory.getGUIPushButton ("PUSH_BUTTON$1", MASK)
    .setSizesInCell (true)
    .setSizes (GRID_ON_DEMAND.N_8.theValue.floatValue())
    .setAtColumn (GRID_ON_DEMAND.N_62.theValue.floatValue())
    .setAtLine (GRID_ON_DEMAND.N_20.theValue.floatValue())
    .setTitle (GRID_ON_DEMAND.TITLE_EXIT)
    .setPrompt (true)
    .setProp ("EXCEPTION-VALUE", GRID_ON_DEMAND.N_27)
    .endDeclaration();
    RETURN_CODE_MEM = Factory.getMem (8);
    // Signed 8-byte binary with 18 digits, starting at 0.
    RETURN_CODE = Factory.getVarBinary (RETURN_CODE_MEM, 0, 8, false, GRID_ON_DEMAND.N_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
    TRANSACTION_STATUS_MEM = Factory.getMem (2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv (TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    FIG_NULL = Factory.getAllLiteral (new byte[]{0});
  }

  String[] gArgs;

  /**
   * Stores the arguments here and in the Factory's shared gArgs. It returns null, so main calls
   * call(null), and call() then skips its own argument copy.
   */
  public Object[] _setCommandLineArgs (String[] args)
  {
    Factory factory = Factory.get();
    gArgs = args;
    factory.gArgs = gArgs;
    return null;
  }

  public int iscobolVersion () {
    return 1131;
  }

  public int iscobolRequired () {
    return 1128;
  }

  @Override
  @SuppressWarnings("unchecked") 
  public void finalize() {
  }

  /**
   * Repeats the call while a NewRunUnitException asks for another program: the current entry is
   * popped, and that program and its arguments replace the current ones. A StopRunException
   * supplies the exit code. Any other Throwable is logged with its stack trace if a logger exists,
   * shown in an error box, and gives exit code 255.
   */
  public static void main (String[] cmdArgs) {
    int exitCode = 0;
    Object[] args = cmdArgs;
    int mainEntry_ = 0;
    // Runs before the constructor, which declares every screen control through ScrFactory.
    ScreenUtility.getGuiFactory();
    IscobolCall _mainRoutine1 = new GRID_ON_DEMAND ();
    Object[]  params = ((GRID_ON_DEMAND)_mainRoutine1)._setCommandLineArgs(cmdArgs);
    Logger log = LoggerFactory.get (2);    
    while (true) try {
        _mainRoutine1 = Factory.activeCallsPush (_mainRoutine1, args);
        if (log != null) log.info ("ENTER PROGRAM 'GRID_ON_DEMAND' {");
        // call() returns RETURN-CODE or the goback value, which is cast to CobolVar to obtain the
        // exit code.
        exitCode = ((CobolVar)_mainRoutine1.call (params)).toint();
        break;
    } catch (NewRunUnitException newRunUnitException) {
         Factory.activeCallsPop();
         _mainRoutine1 = (IscobolCall)newRunUnitException.call;
         params = args = newRunUnitException.argv;
    } catch (StopRunException stopRunException) {
         exitCode = stopRunException.getExitCode ();
         break;
    } catch (Throwable throwable) {
        Logger messageLogger = LoggerFactory.getCurrLog ();
        if (messageLogger != null) {
            StringWriter errorData = new StringWriter ();
            throwable.printStackTrace (new PrintWriter (errorData));
            messageLogger.info (errorData.toString ());
        }    
        ErrorBox.show (throwable);
        exitCode = 255;
        break;
    } 
    finally {
      // Runs on every pass through the loop, so a new run unit logs an exit line before its own
      // enter line.
      if (log != null) log.info ("EXIT PROGRAM 'GRID_ON_DEMAND' }");
    }
    Factory.stopRun (exitCode);
    System.exit (exitCode);
  }

  @Override
  public Object call (Object[] argv) {
    // Checks this class's version numbers against the runtime before any work is done.
    Version.checkVersion (this);
    // Copies the arguments as strings only when none were stored yet. Null entries stay null in
    // gArgs.
    if (gArgs == null && argv != null) {
      gArgs = new String[argv.length];
      for (int i = 0; i < argv.length; i++) {
        if (argv[i] != null) gArgs[i] = argv[i].toString();
      }
      Factory.get().gArgs = gArgs;
    }
    try {
      // MAIN ends by throwing GobackException, so control comes back through the catch and not by
      // falling through into paragraphs 2 to 9.
      perform (1, 9);
    } catch (GobackException gobackException) {
      if (gobackException.getReturnValue() != null) return gobackException.getReturnValue();
    }
    return RETURN_CODE;
  }

  // Runs the paragraphs from start on, falling through until stop is done.
  public void perform (int start, int stop) {
    // Each case falls into the next until the paragraph numbered stop has run. For example,
    // perform(3, 3) runs only GD_EVT, and perform(1, 9) would run MAIN to VIEW_SORG in order. A
    // GotoException restarts the switch at its paragraph number, and a start outside 1 to 9 runs
    // nothing.
    boolean run_ = true;
    while (run_) {
      try {
        switch (start) {
          case 1:
            start = MAIN ();
            if (stop == 1) return;
          case 2:
            start = EXCEPTION_HANDLING ();
            if (stop == 2) return;
          case 3:
            start = GD_EVT ();
            if (stop == 3) return;
          case 4:
            start = LOAD_RECORD ();
            if (stop == 4) return;
          case 5:
            start = LOAD_ALL_RECORDS ();
            if (stop == 5) return;
          case 6:
            start = ADD_RECORD ();
            if (stop == 6) return;
          case 7:
            start = UPDATE_NUM_ROWS ();
            if (stop == 7) return;
          case 8:
            start = WIN_EVT ();
            if (stop == 8) return;
          case 9:
            start = VIEW_SORG ();
            if (stop == 9) return;
            break;
          default:
            break;
        }
        run_ = false;
      }
      catch (GotoException _ge) { start = _ge.parNum; }
      catch (ExitSectionException _ege) { run_ = false; }
    }
  }

  @SuppressWarnings("unchecked")
  private final int MAIN () throws GotoException {
    // BASE-SORG-PATH holds 100 characters, the size of COMMAND, so a longer home_source value does
    // not fit whole.
    BASE_SORG_PATH.set (Factory.acceptFromEnv (ENV_HOME_SOURCE.toString(), false));

    // Load the icon font and obtain a font handle for it.
    try {RETURN_CODE.set ((Object)Factory.call ("w$createfont", null, new Object[] {FONT_FILE.byVal(), FONT_NAME.byRef()}));}catch (CallOverflowException callOverflowException) {throw new WrapperException (callOverflowException);}
    // Resets every W$FONT field, so the request carries only the name from w$createfont and size
    // 10.
    WFONT_DEVICE.defaultInitialize ();
    WFONT_NAME.defaultInitialize ();
    WFONT_CHAR_SET.defaultInitialize ();
    WFONT_SIZE.defaultInitialize ();
    WFONT_BOLD_STATE.defaultInitialize ();
    WFONT_ITALIC_STATE.defaultInitialize ();
    WFONT_UNDERLINE_STATE.defaultInitialize ();
    WFONT_STRIKEOUT_STATE.defaultInitialize ();
    WFONT_PITCH_STATE.defaultInitialize ();
    WFONT_FAMILY.defaultInitialize ();
    WFONT_CHOOSE_FLAGS.defaultInitialize ();
    WFONT_CHOOSE_MIN_SIZE.defaultInitialize ();
    WFONT_CHOOSE_MAX_SIZE.defaultInitialize ();
    WFONT_CHOOSE_RED.defaultInitialize ();
    WFONT_CHOOSE_GREEN.defaultInitialize ();
    WFONT_CHOOSE_BLUE.defaultInitialize ();
    WFONT_CHOOSE_COLOR_NUM.defaultInitialize ();
    WFONT_ANGLE.defaultInitialize ();
    WFONT_SCALE_X.defaultInitialize ();
    WFONT_SCALE_Y.defaultInitialize ();
    FIG_NULL.moveTo (WFONT_DEVICE);
    FONT_NAME.moveTo (WFONT_NAME);
    WFONT_SIZE.set (10L);
    // Called with 101 as its first argument. H-FONT is passed by reference and is the handle later
    // given to W$BITMAP.
    try {RETURN_CODE.set ((Object)Factory.call ("W$FONT", null, new Object[] {N_101.byVal(), H_FONT.byRef(), WFONT_DATA.byRef()}));}catch (CallOverflowException callOverflowException) {throw new WrapperException (callOverflowException);}
    // Clears the end flag before the first page is loaded.
    LOAD_DONE.set (0L);

    // Build the button icon strip from the icon font glyphs.
    ICON_CHARACTERS.string (new CobolVar[] {ICON_0, ICON_1, ICON_2, ICON_3, ICON_4, ICON_5}, new CobolVar[] {null, null, null, null, null, null}, new boolean[] {false, false, false, false, false, false}, null, false);
    // Renders the six glyphs with H-FONT at width 16 in ICON-COLOR. The result handle goes into
    // H-FONT-ICON, which the buttons split into images by BITMAP-WIDTH 16.
    try {((CobolVar)Factory.call ("W$BITMAP", null, new Object[] {N_21.byVal(), H_FONT.byRef(), ICON_CHARACTERS.byRef(), N_16.byVal(), ICON_COLOR.byRef()})).moveTo (H_FONT_ICON);}catch (CallOverflowException callOverflowException) {throw new WrapperException (callOverflowException);}

    // Obtain a font handle that will be used by all the controls.
    try {RETURN_CODE.set ((Object)Factory.call ("CUST_FONT", null, new CobolVar[] {CONTROL_FONT.byRef()}));}catch (CallOverflowException callOverflowException) {EXCEPTION_OBJECT = callOverflowException;
       DEFAULT_FONT.moveTo (CONTROL_FONT);
    }
    // Builds the window while holding the GUI environment's lock. Its minimum size of 70 by 21
    // equals its initial size, so it can grow but not shrink. Events go to paragraph 8 (WIN_EVT),
    // and HWIN receives the handle destroyed at the end.
    synchronized (ScrFactory.getGUIEnviroment())
    {
       ScrFactory.getGUIDisplayWindow ("STANDARD")
       .setGraphical (true)
       .setSize (N_21.theValue.floatValue(),N_70.theValue.floatValue())
       .setAtColumn (N_65.theValue.floatValue())
       .setAtLine (N_2.theValue.floatValue())
       .setTitle (GRID_ON_DEMAND.TITLE_WINDOW)
       .setTitlePosition (2)
       .setBackLow (true)
       .setEventProc (this, 8, 8, EVENT_STATUS)
       .setControlFont (CONTROL_FONT)
       .setResizable (true)
       .setMinSize (N_70)
       .setMinLines (N_21)
       .setLayoutManager (LM_ZOOM)
       .setHandle (HWIN)
       .endDisplay ();
    }
    // The mask is displayed after the window, so its controls appear inside it.
    ScrFactory.getGUIEnviroment().display(MASK)
        .endDisplay();

    // Column headings
    ScrFactory.getGUIEnviroment().modifyControl(GD
        .at (new int[] {1, 1}))
        .modifyProp ("CELL-DATA", GRID_ON_DEMAND.TITLE_CODE)
        .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GD
        .at (new int[] {1, 2}))
        .modifyProp ("CELL-DATA", GRID_ON_DEMAND.TITLE_NAME)
        .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GD
        .at (new int[] {1, 3}))
        .modifyProp ("CELL-DATA", GRID_ON_DEMAND.TITLE_ZIP)
        .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GD
        .at (new int[] {1, 4}))
        .modifyProp ("CELL-DATA", GRID_ON_DEMAND.TITLE_DATE)
        .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GD
        .at (new int[] {1, 5}))
        .modifyProp ("CELL-DATA", GRID_ON_DEMAND.TITLE_PRICE)
        .endModify();

    // Starting from 0 makes the first page carry codes 1 to FETCH-SIZE, which is 1 to 100 by
    // default.
    WRK_COD.setZero();
    this.LOAD_RECORD();
    // Ends on the Exit button (CRT-STATUS 27) or when WIN_EVT has set CLOSE-WIN.
    while (!(CRT_STATUS.theValue.lnUnscValue == GRID_ON_DEMAND.N_27.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == GRID_ON_DEMAND.N_1.theValue.lnUnscValue))
    {
      try {
        CobolRecordAccept recordToReturn = null;
        // A null timeout leaves the accept waiting with no time limit.
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        // Repeats the accept until the environment reports it terminated. Events whose action
        // reads 2 skip the response and exception steps.
        do 
        {
          recordToReturn = CobolGUIEnvironment.manageAccept(
             CRT_STATUS,SCREEN_CONTROL,
             EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),
             ScrFactory.getGUIEnviroment().accept(
                CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,
                true,null, recordToReturn,false),true,false
          );
          if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,recordToReturn) != 2) {
            ScrFactory.getGUIEnviroment().responseAccept(
                  CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,recordToReturn);
            ScrFactory.getGUIEnviroment().manageAcceptException(
                  CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,recordToReturn,true);
          }
        } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(
                CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,recordToReturn,true));
      } 
      catch (AcceptException acceptionException){EXCEPTION_OBJECT = acceptionException;}
      this.EXCEPTION_HANDLING();
      // Set after every handled key, before the next accept starts.
      ACCEPT_CONTROL.set(4L);
    }
    // Tears down in reverse order of creation: mask, window, control font, and then the icon
    // bitmap through W$BITMAP with 2 as its first argument.
    ScrFactory.getGUIEnviroment().destroy(MASK);
    ScrFactory.getGUIEnviroment().destroy(HWIN);
    ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
    try {RETURN_CODE.set ((Object)Factory.call ("W$BITMAP", null, new Object[] {N_2.byVal(), H_FONT_ICON.byRef()}));}catch (CallOverflowException callOverflowException) {throw new WrapperException (callOverflowException);}
    // Ends the program; call() catches this and returns RETURN-CODE.
    throw GobackException.go;
  }

  private final int EXCEPTION_HANDLING () throws GotoException {
      // Maps the button exception values to actions. CRT-STATUS 27 and ordinary keys reach default
      // and do nothing, which leaves the loop test in MAIN to decide.
      switch (CRT_STATUS.toint()) {
  case 2:
         this.VIEW_SORG();
            break;
  case 101:
        this.LOAD_RECORD();
            break;
  case 102:
         ScrFactory.getGUIMessageBox()
         .setText("Would you like to fetch all records?" + NEWLINE + "This could take a while...")
         .setType(GRID_ON_DEMAND.N_2).setAcceptTimeout(null).isCp(false).show(CHOICE);
        if (CHOICE.theValue.lnUnscValue == GRID_ON_DEMAND.N_1.theValue.lnUnscValue) LOAD_ALL_RECORDS();
            break;
  case 103:
        ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("CURSOR-Y", GRID_ON_DEMAND.N_2).endModify();
            break;
  case 104:
        // row 1 holds the headings, so the cursor stops at row 2
        ScrFactory.getGUIEnviroment().inquireControl(GD).getProp("CURSOR-Y",WRK_CURSOR_Y).endInquire();
        // From row 2, the cursor becomes 1 here and is raised back to 2 on the next line, so
        // Previous stops on the first data row.
        WRK_CURSOR_Y.subFromMe(1L);
        if(WRK_CURSOR_Y.tolong() < GRID_ON_DEMAND.N_2.theValue.lnUnscValue) WRK_CURSOR_Y.set(2L);
        ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("CURSOR-Y",WRK_CURSOR_Y).endModify();
            break;
  case 105:
        ScrFactory.getGUIEnviroment().inquireControl(GD).getProp("CURSOR-Y",WRK_CURSOR_Y).endInquire();
        // From row 5 the cursor goes to 6. A value beyond LAST-ROW is passed to the grid as is.
        WRK_CURSOR_Y.addToMe(1L);
        ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("CURSOR-Y",WRK_CURSOR_Y).endModify();
            break;
  case 106:
         // LAST-ROW counts the heading row, so for 100 data rows the cursor moves to row 101, the
         // last data row.
         ScrFactory.getGUIEnviroment().inquireControl(GD).getProp("LAST-ROW",WRK_CURSOR_Y).endInquire();
        ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("CURSOR-Y",WRK_CURSOR_Y).endModify();
            break;
  default:
        break;
        }
    return 0;

  }

  private final int GD_EVT () throws GotoException {
    // An EVENT-TYPE of 17044 from the grid adds another FETCH-SIZE rows. Once WRK-COD is past
    // 10000, LOAD_RECORD stops on its first step and adds nothing.
    if (EVENT_TYPE.num().compareTo(GRID_ON_DEMAND.N_17044.theValue) == 0)
        LOAD_RECORD();
    return 0;

  }

  private final int LOAD_RECORD () throws GotoException {
    // MASS-UPDATE is 1 while rows are added and 0 again afterwards, so the whole page is added as
    // one batch.
    ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("MASS-UPDATE",GRID_ON_DEMAND.N_1).endModify();
  // FETCH-SIZE is read once, before the loop. With WRK-COD at 9950 and a size of 100, codes 9951
  // to 10000 are added (50 rows), and then 10001 sets LOAD-DONE and ends the loop. WRK-COD stays
  // at 10001.
  for (long count = FETCH_SIZE.num().longValue(); count > 0L; count -= 1L)
  {
        WRK_COD.addToMe(1L);
        // stop once all the sample records have been added
        if (WRK_COD.theValue.lnUnscValue > GRID_ON_DEMAND.N_10000.theValue.lnUnscValue)
        {
          LOAD_DONE.set (1L);
            break;
        }
        ADD_RECORD();
  }
    UPDATE_NUM_ROWS();
    ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("MASS-UPDATE",GRID_ON_DEMAND.N_0).endModify();
    return 0;

  }

  private final int LOAD_ALL_RECORDS () throws GotoException {
    ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("MASS-UPDATE",GRID_ON_DEMAND.N_1).endModify();
    // Resets the grid and restarts the codes at 1, so a full load does not duplicate rows already
    // fetched.
    ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("RESET-GRID",GRID_ON_DEMAND.N_3).endModify();
    LOAD_DONE.set (0L);
    WRK_COD.setZero();
  // The loop ends only through the break below, after 10000 rows with codes 1 to 10000 have been
  // added.
  while (!(LOAD_DONE.tolong() == GRID_ON_DEMAND.N_1.theValue.lnUnscValue))
  {
        WRK_COD.addToMe(1L);
        if (WRK_COD.theValue.lnUnscValue > GRID_ON_DEMAND.N_10000.theValue.lnUnscValue)
        {
          LOAD_DONE.set (1L);
            break;
        }
        ADD_RECORD();
  }
    UPDATE_NUM_ROWS();
    ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("MASS-UPDATE",GRID_ON_DEMAND.N_0).endModify();
    return 0;

  }

  private final int ADD_RECORD () throws GotoException {
        // Code 42 becomes "   42" under the Z(4)9 picture.
        WRK_COD.moveTo (GD_COD);
        // name column: "name" followed by the code
        Factory.cp (STR_NAME_LC.getMemory(),GD_NAME.getMemory(),5 ,40);
        // The five-character edited code goes into GD-NAME from its sixth character onward, after
        // the copied text.
        GD_COD.moveTo (GD_NAME.sub(6));
        // Every row gets the same date and amount; only the code and name differ.
        GD_DATE.set (1012014L);
        // 2500 under ZZZ,ZZZ,ZZ9.99 shows as 2,500.00.
        GD_AMOUNT.set (2500L);
        // Adds the full 74-byte record as one new grid row, split into columns by DATA-COLUMNS.
        ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("RECORD-TO-ADD",GD_REC).endModify();
    return 0;

  }

  private final int UPDATE_NUM_ROWS () throws GotoException {
    // the heading row is not counted
    ScrFactory.getGUIEnviroment().inquireControl(GD).getProp("LAST-ROW",NUM_ROW).endInquire();
    // For a LAST-ROW of 101, NUM-ROW becomes 100 and NUM-ROW-ED becomes "  100".
    NUM_ROW.subFromMe (1L);
    NUM_ROW.moveTo (NUM_ROW_ED);
    if (LOAD_DONE.tolong() == GRID_ON_DEMAND.N_1.theValue.lnUnscValue)
    {
      // Cleared first because STRING writes only the characters it appends and does not blank the
      // rest of its target.
      WRK_TITLE_NUM_ROW.defaultInitialize ();
      // With 10000 rows loaded and LOAD-DONE at 1, the label reads "10000 AT END". Otherwise it
      // shows just the trimmed count, for example "100".
      WRK_TITLE_NUM_ROW.stringByte (new CobolVar[] {Functions.triml (NUM_ROW_ED), TEXT_AT_END}, new CobolVar[] {null, null}, new boolean[] {false, false}, null, false);
    }
    else
        Functions.triml (NUM_ROW_ED).moveTo (WRK_TITLE_NUM_ROW);
    ScrFactory.getGUIEnviroment().modifyControl(LBL_TOT_ROW).modifyTitle(WRK_TITLE_NUM_ROW).endModify();
    return 0;

  }

  private final int WIN_EVT () throws GotoException {
    // EVENT-TYPE 1 only sets CLOSE-WIN, and 16415 also sets EVENT-ACTION to 7. The loop in MAIN
    // exits once the current accept returns.
    if (EVENT_TYPE.num().compareTo(GRID_ON_DEMAND.N_1.theValue) == 0)
    {
      CLOSE_WIN.set (1L);
    }
    else if (EVENT_TYPE.num().compareTo(GRID_ON_DEMAND.N_16415.theValue) == 0)
    {
      EVENT_ACTION.set (7L);
      CLOSE_WIN.set (1L);
    }
    return 0;

  }

  private final int VIEW_SORG () throws GotoException {
        // COMMAND is rebuilt from scratch on every press, so text from an earlier longer path does
        // not remain.
        COMMAND.defaultInitialize ();
        // The base path is cut at its first space, then "s-gui" and "/GRID-ON-DEMAND.cbl" follow.
        // A base of "/opt/demo/ " gives "/opt/demo/s-gui/GRID-ON-DEMAND.cbl".
        COMMAND.stringByte (new CobolVar[] {BASE_SORG_PATH, STR_S_GUI, SOURCE_FILE_NAME}, new CobolVar[] {FIG_SPACE, FIG_SPACE, null}, new boolean[] {true, false, false}, null, false);
        // Runs TEXTVIEWER with COMMAND by reference, and its return code lands in RETURN-CODE. An
        // overflow is rethrown wrapped.
        try {Factory.callRun ("TEXTVIEWER", null, new CobolVar[] {COMMAND.byRef()}, RETURN_CODE);}catch (CallOverflowException callOverflowException) {throw new WrapperException (callOverflowException);}
    return 0;

  }

  /**
   * Static literals shared by all instances. Numeric literals carry their value, digit count and
   * decimal places. A name with N_M marks a negative value, for example N_M1 is -1.
   */
  static final PicX TITLE_FETCH_SIZE = Factory.getStrLiteral ("Fetch size");
  static final NumericVar N_17044 = Factory.getNumLiteral (17044L, 5, 0, false);
  static final PicX TITLE_NAME = Factory.getStrLiteral ("Name");
  static final PicX TITLE_FETCH_MORE = Factory.getStrLiteral ("Fetch more");
  static final PicX TITLE_VIEW_SOURCE = Factory.getStrLiteral ("View &Source [F2]");
  /**
   * ICON_0 to ICON_5 are two-byte national literals joined in numeric order into ICON-CHARACTERS.
   * Reordering them changes which image each BITMAP-NUMBER selects.
   */
  static final PicN ICON_2 = Factory.getStrLiteralN (new byte[] {-15, 5});
  static final PicN ICON_3 = Factory.getStrLiteralN (new byte[] {-15, 1});
  static final NumericVar N_50 = Factory.getNumLiteral (50L, 2, 0, false);
  static final NumericVar N_M16777215 = Factory.getNumLiteral (-16777215L, 8, 0, false);
  static final PicX TITLE_PREVIOUS = Factory.getStrLiteral ("Previous");
  static final NumericVar N_11 = Factory.getNumLiteral (11L, 2, 0, false);
  static final NumericVar N_14 = Factory.getNumLiteral (14L, 2, 0, false);
  static final NumericVar N_M1 = Factory.getNumLiteral (-1L, 1, 0, false);
  static final NumericVar N_15 = Factory.getNumLiteral (15L, 2, 0, false);
  static final NumericVar N_16 = Factory.getNumLiteral (16L, 2, 0, false);
  /**
   * Environment variable name read by MAIN into BASE-SORG-PATH.
   */
  static final PicX ENV_HOME_SOURCE = Factory.getStrLiteral ("home_source");
  static final NumericVar N_18 = Factory.getNumLiteral (18L, 2, 0, false);
  /**
   * Final segment of the viewer path; its leading slash joins it to "s-gui".
   */
  static final PicX SOURCE_FILE_NAME = Factory.getStrLiteral ("/GRID-ON-DEMAND.cbl");
  static final PicX TITLE_LAST = Factory.getStrLiteral ("Last");
  static final NumericVar N_0 = Factory.getNumLiteral (0L, 1, 0, false);
  static final PicX TITLE_FIRST = Factory.getStrLiteral ("First");
  static final NumericVar N_1 = Factory.getNumLiteral (1L, 1, 0, false);
  static final PicX TITLE_WINDOW = Factory.getStrLiteral ("GRID Load on demand feature");
  static final NumericVar N_2 = Factory.getNumLiteral (2L, 1, 0, false);
  static final NumericVar N_3 = Factory.getNumLiteral (3L, 1, 0, false);
  static final NumericVar N_4 = Factory.getNumLiteral (4L, 1, 0, false);
  static final PicX TITLE_PRICE = Factory.getStrLiteral ("Price");
  static final NumericVar N_5 = Factory.getNumLiteral (5L, 1, 0, false);
  static final NumericVar N_6 = Factory.getNumLiteral (6L, 1, 0, false);
  static final NumericVar N_8 = Factory.getNumLiteral (8L, 1, 0, false);
  static final NumericVar N_9 = Factory.getNumLiteral (9L, 1, 0, false);
  static final PicX TITLE_CODE = Factory.getStrLiteral ("Code");
  static final NumericVar N_62 = Factory.getNumLiteral (62L, 2, 0, false);
  static final NumericVar N_20 = Factory.getNumLiteral (20L, 2, 0, false);
  /**
   * Relative font file path passed by value to w$createfont.
   */
  static final PicX FONT_FILE = Factory.getStrLiteral ("files/Font Awesome 6 Free-Solid-900.otf");
  static final NumericVar N_M14675438 = Factory.getNumLiteral (-14675438L, 8, 0, false);
  static final NumericVar N_21 = Factory.getNumLiteral (21L, 2, 0, false);
  static final NumericVar N_65 = Factory.getNumLiteral (65L, 2, 0, false);
  static final NumericVar N_68 = Factory.getNumLiteral (68L, 2, 0, false);
  static final PicX TITLE_DATE = Factory.getStrLiteral ("Date");
  /**
   * Exit button value and the CRT-STATUS that ends MAIN's loop.
   */
  static final NumericVar N_27 = Factory.getNumLiteral (27L, 2, 0, false);
  static final PicN ICON_4 = Factory.getStrLiteralN (new byte[] {0, 43});
  static final PicX TITLE_EXIT = Factory.getStrLiteral ("Exit");
  static final PicX NEWLINE = Factory.getStrLiteral (new byte[] {13, 10});
  static final NumericVar N_257 = Factory.getNumLiteral (257L, 3, 0, false);
  /**
   * Text copied to the front of each GD-NAME before the code.
   */
  static final PicX STR_NAME_LC = Factory.getStrLiteral ("name");
  static final NumericVar N_M4804695 = Factory.getNumLiteral (-4804695L, 7, 0, false);
  static final NumericVar N_16415 = Factory.getNumLiteral (16415L, 5, 0, false);
  static final NumericVar N_70 = Factory.getNumLiteral (70L, 2, 0, false);
  static final PicN ICON_5 = Factory.getStrLiteralN (new byte[] {-15, -38});
  static final NumericVar N_31 = Factory.getNumLiteral (31L, 2, 0, false);
  /**
   * Alignment values: C for the code, date and amount columns, and L (declared later) for the name
   * and zip columns.
   */
  static final PicX ALIGN_CENTER = Factory.getStrLiteral ("C");
  static final NumericVar N_37 = Factory.getNumLiteral (37L, 2, 0, false);
  static final NumericVar N_11316396 = Factory.getNumLiteral (11316396L, 8, 0, false);
  static final NumericVar N_39 = Factory.getNumLiteral (39L, 2, 0, false);
  static final PicX TITLE_FETCH_ALL = Factory.getStrLiteral ("Fetch all");
  static final PicX TITLE_LOADED_ROWS = Factory.getStrLiteral ("Loaded rows:");
  static final PicX TITLE_ZIP = Factory.getStrLiteral ("Zip");
  /**
   * Delimiter for the base path and "s-gui" in VIEW_SORG's STRING.
   */
  static final PicX FIG_SPACE = Factory.getFigurativeSpace ();
  /**
   * Default FETCH-SIZE and the page size when the user changes nothing.
   */
  static final NumericVar N_100 = Factory.getNumLiteral (100L, 3, 0, false);
  static final NumericVar N_101 = Factory.getNumLiteral (101L, 3, 0, false);
  static final PicX TITLE_NEXT = Factory.getStrLiteral ("Next");
  static final NumericVar N_102 = Factory.getNumLiteral (102L, 3, 0, false);
  static final PicN ICON_1 = Factory.getStrLiteralN (new byte[] {-15, 4});
  static final NumericVar N_103 = Factory.getNumLiteral (103L, 3, 0, false);
  static final NumericVar N_104 = Factory.getNumLiteral (104L, 3, 0, false);
  static final NumericVar N_105 = Factory.getNumLiteral (105L, 3, 0, false);
  static final NumericVar N_106 = Factory.getNumLiteral (106L, 3, 0, false);
  static final PicN ICON_0 = Factory.getStrLiteralN (new byte[] {-15, 0});
  static final NumericVar N_80 = Factory.getNumLiteral (80L, 2, 0, false);
  static final PicX ALIGN_LEFT = Factory.getStrLiteral ("L");
  /**
   * Highest code generated; passing it sets LOAD-DONE.
   */
  static final NumericVar N_10000 = Factory.getNumLiteral (10000L, 5, 0, false);
  static final PicX STR_S_GUI = Factory.getStrLiteral ("s-gui");
  /**
   * 176 with one decimal place is 17.6, the line used for the separator and the icon buttons.
   */
  static final NumericVar N_17_6 = Factory.getNumLiteral (176L, 2, 1, false);
  /**
   * Suffix shown after the row count once every sample row is loaded.
   */
  static final PicX TEXT_AT_END = Factory.getStrLiteral (" AT END");
}
