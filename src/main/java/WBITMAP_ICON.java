/*
 * Shows a bitmap loaded from an image file and an icon drawn from up to three characters of a font
 * loaded from a file, and lets the user change the image, the font, the character codes and, in
 * one mode, each character's color. The constructor lays every data item over byte arrays and
 * declares the screen controls, binding entry fields to the hex-code items and giving buttons the
 * exception values that EXCEPTION_HANDLING dispatches on. main and call enter the sections through
 * perform, whose section numbers are also what setAfterProc (11, AFT_EF_CHARACTER) and
 * setEventProc (12, WIN_EVT) receive. MAIN loads the font and both pictures, opens the window and
 * loops on accept until PB_EXIT or WIN_EVT sets the exit condition, then releases the handles and
 * ends with a GobackException. Each icon rebuild needs H_FONT from LOAD_FONT_FROM_NAME first, and
 * every rebuild after the window is shown is followed by rebinding H_FONT_ICON on EF_FONT and
 * PB_FONT.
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
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Keeps all program data, handles and controls as instance fields, so one instance is one run of
 * the program. Every section is a private method that returns the next section number for perform,
 * and sections share state only through these fields.
 */
public class WBITMAP_ICON implements IscobolClass, IscobolCall {

    /**
     * Command-line arguments; set by _setCommandLineArgs from main, or, when still null, built by
     * call from the Object arguments through toString, with null arguments left as null entries.
     */
    String gArgs[];

    /**
     * Each data item either gets its own byte array or is laid over another item's bytes at the
     * given offset and length. Offsets count from the start of the outer record, not from the
     * direct parent: WFONT_CHOOSE_FLAGS sits at 45 under WFONT_CHOOSE_DATA, which itself starts at
     * 45. The controls declared at the end refer to these items, so the item setup has to stay
     * above them.
     */
    public WBITMAP_ICON()
    {
        // EVENT_STATUS is a 25-byte record with EVENT_TYPE over its first 4 bytes and EVENT_ACTION
        // over the last byte at offset 24. Each accept in MAIN and the window event procedure
        // receive the record, and WIN_EVT reads the type and writes the action.
        EVENT_STATUS_MEM = Factory.getMem(25);
        EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
        EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
        EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
        // ACCEPT_CONTROL is the first byte of the 10-byte SCREEN_CONTROL record, which each accept
        // in MAIN receives, so a value written here reaches the next accept.
        SCREEN_CONTROL_MEM = Factory.getMem(10);
        SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
        ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
        // The LSF table starts with zero bytes of memory, and its element items are marked
        // dynamic, so the table grows when LOAD_ICON_FROM_FONT fills items 1 to 3. Each item has a
        // 4-byte font handle at offset 0, a national characters item at offset 4 and a signed
        // 8-byte color.
        WBITMAP_LSF_DATA_MEM = Factory.getMem(0);
        WBITMAP_LSF_DATA = Factory.getVarAlphanum(WBITMAP_LSF_DATA_MEM, 0, 0, false, null, null, null, "WBITMAP-LSF-DATA", false, false);
        WBITMAP_LSF_ELEMENT = Factory.getVarAlphanum(WBITMAP_LSF_DATA, 0, 12, false, null, new int[] { 0 }, new int[] { 0 }, "WBITMAP-LSF-ELEMENT", false, false);
        WBITMAP_LSF_FONT = Factory.getVarObject(WBITMAP_LSF_ELEMENT, 0, 4, false, null, new int[] { 0 }, new int[] { 0 }, "WBITMAP-LSF-FONT", false, 10, 0, false, false, false);
        WBITMAP_LSF_FONT.setInDynamic(null);
        WBITMAP_LSF_CHARACTERS = Factory.getVarNAnyLength(WBITMAP_LSF_ELEMENT, 4, 0, false, null, new int[] { 0 }, new int[] { 0 }, "WBITMAP-LSF-CHARACTERS", false, false);
        WBITMAP_LSF_CHARACTERS.setInDynamic(null);
        WBITMAP_LSF_COLOR = Factory.getVarBinary(WBITMAP_LSF_ELEMENT, 4, 8, false, null, new int[] { 0 }, new int[] { 0 }, "WBITMAP-LSF-COLOR", false, 18, 0, true, false, false, false);
        WBITMAP_LSF_COLOR.setInDynamic(null);
        WBITMAP_LSF_ELEMENT.setDynamic(null, 0, false, null);
        // The 1120 bytes are the sum 256+2+12+80+512+2+128+128, and each offset is the previous
        // offset plus its length, for example the title at 258+12 = 270. CHANGE_IMAGE passes the
        // whole record by reference.
        OPENSAVE_DATA_MEM = Factory.getMem(1120);
        OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
        OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
        OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, NUM_0, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
        OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
        OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", false, false);
        OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
        OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, NUM_0, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
        OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
        OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);
        LM_ZOOM_MEM = Factory.getMem(4);
        // The layout manager is looked up by name and handed to the window through
        // setLayoutManager in MAIN.
        LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
        // WFONT_DATA is 62 bytes: face data at 0 to 44, choose data at 45 to 51, angle at 52 to 53
        // and the two 4-byte scale floats at 54 and 58. LOAD_FONT_FROM_NAME and CHANGE_FONT reset
        // every subitem before passing the whole record.
        WFONT_DATA_MEM = Factory.getMem(62);
        WFONT_DATA = Factory.getVarAlphanum(WFONT_DATA_MEM, 0, 62, false, null, null, null, "WFONT-DATA", false, false);
        WFONT_FACE_DATA = Factory.getVarAlphanum(WFONT_DATA, 0, 45, false, null, null, null, "WFONT-FACE-DATA", false, false);
        WFONT_DEVICE = Factory.getVarObject(WFONT_FACE_DATA, 0, 4, false, ZERO_FIGURATIVE, null, null, "WFONT-DEVICE", false, 10, 0, false, false, false);
        WFONT_NAME = Factory.getVarAlphanum(WFONT_FACE_DATA, 4, 33, false, null, null, null, "WFONT-NAME", false, false);
        WFONT_CHAR_SET = Factory.getVarCompX(WFONT_FACE_DATA, 37, 1, false, null, null, null, "WFONT-CHAR-SET", false, 2, 0, false, false, false);
        WFONT_SIZE = Factory.getVarCompX(WFONT_FACE_DATA, 38, 1, false, null, null, null, "WFONT-SIZE", false, 2, 0, false, false, false);
        WFONT_BOLD_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 39, 1, false, null, null, null, "WFONT-BOLD-STATE", false, 2, 0, false, false, false);
        WFONT_ITALIC_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 40, 1, false, null, null, null, "WFONT-ITALIC-STATE", false, 2, 0, false, false, false);
        WFONT_UNDERLINE_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 41, 1, false, null, null, null, "WFONT-UNDERLINE-STATE", false, 2, 0, false, false, false);
        WFONT_STRIKEOUT_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 42, 1, false, null, null, null, "WFONT-STRIKEOUT-STATE", false, 2, 0, false, false, false);
        WFONT_PITCH_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 43, 1, false, null, null, null, "WFONT-PITCH-STATE", false, 2, 0, false, false, false);
        WFONT_FAMILY = Factory.getVarCompX(WFONT_FACE_DATA, 44, 1, false, null, null, null, "WFONT-FAMILY", false, 2, 0, false, false, false);
        WFONT_CHOOSE_DATA = Factory.getVarAlphanum(WFONT_DATA, 45, 7, false, null, null, null, "WFONT-CHOOSE-DATA", false, false);
        WFONT_CHOOSE_FLAGS = Factory.getVarCompX(WFONT_CHOOSE_DATA, 45, 1, false, null, null, null, "WFONT-CHOOSE-FLAGS", false, 2, 0, false, false, false);
        WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 46, 1, false, null, null, null, "WFONT-CHOOSE-MIN-SIZE", false, 2, 0, false, false, false);
        WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 47, 1, false, null, null, null, "WFONT-CHOOSE-MAX-SIZE", false, 2, 0, false, false, false);
        WFONT_CHOOSE_RED = Factory.getVarCompX(WFONT_CHOOSE_DATA, 48, 1, false, null, null, null, "WFONT-CHOOSE-RED", false, 2, 0, false, false, false);
        WFONT_CHOOSE_GREEN = Factory.getVarCompX(WFONT_CHOOSE_DATA, 49, 1, false, null, null, null, "WFONT-CHOOSE-GREEN", false, 2, 0, false, false, false);
        WFONT_CHOOSE_BLUE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 50, 1, false, null, null, null, "WFONT-CHOOSE-BLUE", false, 2, 0, false, false, false);
        WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(WFONT_CHOOSE_DATA, 51, 1, false, null, null, null, "WFONT-CHOOSE-COLOR-NUM", false, 2, 0, false, false, false);
        WFONT_ANGLE = Factory.getVarCompX(WFONT_DATA, 52, 2, false, null, null, null, "WFONT-ANGLE", false, 4, 0, false, false, false);
        WFONT_SCALE_X = Factory.getVarFloat(WFONT_DATA, 54, 4, false, NUM_0, null, null, "WFONT-SCALE-X", false, 13, 0, true, false, false);
        WFONT_SCALE_Y = Factory.getVarFloat(WFONT_DATA, 58, 4, false, NUM_0, null, null, "WFONT-SCALE-Y", false, 13, 0, true, false, false);
        DEFAULT_FONT_MEM = Factory.getMem(4);
        // Font to fall back on when the CUST_FONT call in MAIN raises CallOverflowException.
        DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
        CRT_STATUS_MEM = Factory.getMem(4);
        // Four-digit item into which each accept stores its status; the button and radio exception
        // values 2, 27, 101, 102 and 105 arrive here.
        CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 4, false, null, null, null, "CRT-STATUS", false, 4, 0, false, false, false);
        HWIN_MEM = Factory.getMem(4);
        // Receives the window handle through setHandle in MAIN and is destroyed after the accept
        // loop.
        HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
        CONTROL_FONT_MEM = Factory.getMem(4);
        CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
        CLOSE_WIN_MEM = Factory.getMem(1);
        // Starts at 0; WIN_EVT sets it to 1, which ends MAIN's accept loop after the current
        // accept returns.
        CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
        BITMAP_PATH_MEM = Factory.getMem(256);
        // Same 256-byte length as OPNSAV_FILENAME, so the 256-byte copy in CHANGE_IMAGE fills it
        // exactly.
        BITMAP_PATH = Factory.getVarAlphanum(BITMAP_PATH_MEM, 0, 256, false, null, null, null, "BITMAP-PATH", false, false);
        H_IMAGE_ICON_MEM = Factory.getMem(4);
        // Signed binary that holds either a bitmap handle or a negative load code from -1 to -4
        // that SHOW_IMAGE reports; EF_IMAGE and PB_IMAGE both show it.
        H_IMAGE_ICON = Factory.getVarBinary(H_IMAGE_ICON_MEM, 0, 4, false, null, null, null, "H-IMAGE-ICON", false, 9, 0, true, false, false, false);
        H_FONT_ICON_MEM = Factory.getMem(4);
        // Icon rendered from the font characters; EF_FONT and PB_FONT show it, and
        // LOAD_ICON_FROM_FONT replaces it on each rebuild.
        H_FONT_ICON = Factory.getVarBinary(H_FONT_ICON_MEM, 0, 4, false, null, null, null, "H-FONT-ICON", false, 9, 0, true, false, false, false);
        H_FONT_MEM = Factory.getMem(4);
        // Font handle that W$FONT fills in LOAD_FONT_FROM_NAME; LOAD_ICON_FROM_FONT draws every
        // character with it.
        H_FONT = Factory.getVarObject(H_FONT_MEM, 0, 4, false, null, null, null, "H-FONT", false, 10, 0, false, false, false);
        FONT_NAME_MEM = Factory.getMem(0);
        // Any-length name filled by w$createfont at start and by CHANGE_FONT; moving it into the
        // 33-byte WFONT_NAME keeps only its first 33 characters.
        FONT_NAME = Factory.getVarXAnyLength(FONT_NAME_MEM, 0, 0, false, null, null, null, "FONT-NAME", false, false);
        ICON_CHARACTERS_MEM = Factory.getMem(0);
        // National any-length string that LOAD_ICON_FROM_FONT rebuilds from the three single
        // characters before the standard-mode render.
        ICON_CHARACTERS = Factory.getVarNAnyLength(ICON_CHARACTERS_MEM, 0, 0, false, null, null, null, "ICON-CHARACTERS", false, false);
        CHARACTER_1_HEX_MEM = Factory.getMem(4);
        // Each CHARACTER_n_HEX holds four hex digits bound to an entry field with format HHHH, and
        // the matching OLD_ item keeps the last value rendered so AFT_EF_CHARACTER can detect a
        // change.
        CHARACTER_1_HEX = Factory.getVarAlphanumPrv(CHARACTER_1_HEX_MEM, 0, 4, false, null, null, null, "CHARACTER-1-HEX", false, false);
        CHARACTER_2_HEX_MEM = Factory.getMem(4);
        CHARACTER_2_HEX = Factory.getVarAlphanumPrv(CHARACTER_2_HEX_MEM, 0, 4, false, null, null, null, "CHARACTER-2-HEX", false, false);
        CHARACTER_3_HEX_MEM = Factory.getMem(4);
        CHARACTER_3_HEX = Factory.getVarAlphanumPrv(CHARACTER_3_HEX_MEM, 0, 4, false, null, null, null, "CHARACTER-3-HEX", false, false);
        OLD_CHARACTER_1_HEX_MEM = Factory.getMem(4);
        OLD_CHARACTER_1_HEX = Factory.getVarAlphanumPrv(OLD_CHARACTER_1_HEX_MEM, 0, 4, false, null, null, null, "OLD-CHARACTER-1-HEX", false, false);
        OLD_CHARACTER_2_HEX_MEM = Factory.getMem(4);
        OLD_CHARACTER_2_HEX = Factory.getVarAlphanumPrv(OLD_CHARACTER_2_HEX_MEM, 0, 4, false, null, null, null, "OLD-CHARACTER-2-HEX", false, false);
        OLD_CHARACTER_3_HEX_MEM = Factory.getMem(4);
        OLD_CHARACTER_3_HEX = Factory.getVarAlphanumPrv(OLD_CHARACTER_3_HEX_MEM, 0, 4, false, null, null, null, "OLD-CHARACTER-3-HEX", false, false);
        COLOR_1_HEX_MEM = Factory.getMem(6);
        // Each COLOR_n_HEX holds six hex digits; CALCULATE_COLOR weights the first pair by 65536,
        // the second by 256 and the third by 1. The OLD_ items keep the last values rendered.
        COLOR_1_HEX = Factory.getVarAlphanumPrv(COLOR_1_HEX_MEM, 0, 6, false, null, null, null, "COLOR-1-HEX", false, false);
        COLOR_2_HEX_MEM = Factory.getMem(6);
        COLOR_2_HEX = Factory.getVarAlphanumPrv(COLOR_2_HEX_MEM, 0, 6, false, null, null, null, "COLOR-2-HEX", false, false);
        COLOR_3_HEX_MEM = Factory.getMem(6);
        COLOR_3_HEX = Factory.getVarAlphanumPrv(COLOR_3_HEX_MEM, 0, 6, false, null, null, null, "COLOR-3-HEX", false, false);
        OLD_COLOR_1_HEX_MEM = Factory.getMem(6);
        OLD_COLOR_1_HEX = Factory.getVarAlphanumPrv(OLD_COLOR_1_HEX_MEM, 0, 6, false, null, null, null, "OLD-COLOR-1-HEX", false, false);
        OLD_COLOR_2_HEX_MEM = Factory.getMem(6);
        OLD_COLOR_2_HEX = Factory.getVarAlphanumPrv(OLD_COLOR_2_HEX_MEM, 0, 6, false, null, null, null, "OLD-COLOR-2-HEX", false, false);
        OLD_COLOR_3_HEX_MEM = Factory.getMem(6);
        OLD_COLOR_3_HEX = Factory.getVarAlphanumPrv(OLD_COLOR_3_HEX_MEM, 0, 6, false, null, null, null, "OLD-COLOR-3-HEX", false, false);
        CHARACTER_1_N_MEM = Factory.getMem(2);
        // CHARACTER_n_RED redefines the same 2 bytes as CHARACTER_n_N as an unsigned binary
        // number, so moving a decoded hex number into RED sets the character read through N;
        // "f002" decodes to 61442 in those shared bytes.
        CHARACTER_1_N = Factory.getVarNational(CHARACTER_1_N_MEM, 0, 2, false, null, null, null, "CHARACTER-1-N", false, false);
        CHARACTER_1_RED = Factory.getVarCompX(CHARACTER_1_N, 0, 2, false, null, null, null, "CHARACTER-1-RED", false, 4, 0, false, false, false);
        CHARACTER_1_RED.setAsRedefines();
        CHARACTER_2_N_MEM = Factory.getMem(2);
        CHARACTER_2_N = Factory.getVarNational(CHARACTER_2_N_MEM, 0, 2, false, null, null, null, "CHARACTER-2-N", false, false);
        CHARACTER_2_RED = Factory.getVarCompX(CHARACTER_2_N, 0, 2, false, null, null, null, "CHARACTER-2-RED", false, 4, 0, false, false, false);
        CHARACTER_2_RED.setAsRedefines();
        CHARACTER_3_N_MEM = Factory.getMem(2);
        CHARACTER_3_N = Factory.getVarNational(CHARACTER_3_N_MEM, 0, 2, false, null, null, null, "CHARACTER-3-N", false, false);
        CHARACTER_3_RED = Factory.getVarCompX(CHARACTER_3_N, 0, 2, false, null, null, null, "CHARACTER-3-RED", false, 4, 0, false, false, false);
        CHARACTER_3_RED.setAsRedefines();
        BASE_SORG_PATH_MEM = Factory.getMem(100);
        // Both are 100 bytes, so a longer environment value or assembled command is cut to 100
        // characters.
        BASE_SORG_PATH = Factory.getVarAlphanumPrv(BASE_SORG_PATH_MEM, 0, 100, false, null, null, null, "BASE-SORG-PATH", false, false);
        COMMAND_MEM = Factory.getMem(100);
        COMMAND = Factory.getVarAlphanum(COMMAND_MEM, 0, 100, false, null, null, null, "COMMAND", false, false);
        ICON_COLOR_MEM = Factory.getMem(9);
        // Signed nine-digit color given to every character in the standard render (RB_TYPE 1),
        // where the three COLOR_n_HEX values take no part.
        ICON_COLOR = Factory.getVarDisplayAcu(ICON_COLOR_MEM, 0, 9, false, NUM_NEG4804695, null, null, "ICON-COLOR", false, 9, 0, true, false, false);
        RB_TYPE_MEM = Factory.getMem(1);
        // Starts at 1 and is bound to both radio buttons, whose group values are 1 and 2;
        // LOAD_ICON_FROM_FONT and SWITCH_TYPE branch on it.
        RB_TYPE = Factory.getVarDisplayAcu(RB_TYPE_MEM, 0, 1, false, NUM_1, null, null, "RB-TYPE", false, 1, 0, false, false, false);
        E_COLOR_MEM = Factory.getMem(1);
        // Starts at 0 to match RB_TYPE 1, so the three color entry fields begin disabled;
        // SWITCH_TYPE keeps the two items in step.
        E_COLOR = Factory.getVarDisplayAcu(E_COLOR_MEM, 0, 1, false, NUM_0, null, null, "E-COLOR", false, 1, 0, false, false, false);
        WRK_COLOR_HEX_MEM = Factory.getMem(6);
        // Six-character work copy of one COLOR_n_HEX, split into three two-character parts for
        // CALCULATE_COLOR.
        WRK_COLOR_HEX = Factory.getVarAlphanum(WRK_COLOR_HEX_MEM, 0, 6, false, null, null, null, "WRK-COLOR-HEX", false, false);
        WRK_HEX_R = Factory.getVarAlphanum(WRK_COLOR_HEX, 0, 2, false, null, null, null, "WRK-HEX-R", false, false);
        WRK_HEX_G = Factory.getVarAlphanum(WRK_COLOR_HEX, 2, 2, false, null, null, null, "WRK-HEX-G", false, false);
        WRK_HEX_B = Factory.getVarAlphanum(WRK_COLOR_HEX, 4, 2, false, null, null, null, "WRK-HEX-B", false, false);
        WRK_COLOR_MEM = Factory.getMem(9);
        // Signed nine digits; the largest sum CALCULATE_COLOR can form from FFFFFF is 16777215,
        // which fits with its sign.
        WRK_COLOR = Factory.getVarDisplayAcu(WRK_COLOR_MEM, 0, 9, false, null, null, null, "WRK-COLOR", false, 9, 0, true, false, false);
        WRK_BUFFER_RGB_MEM = Factory.getMem(9);
        // Three-digit display parts; each holds one decoded hex pair, at most 255.
        WRK_BUFFER_RGB = Factory.getVarAlphanum(WRK_BUFFER_RGB_MEM, 0, 9, false, null, null, null, "WRK-BUFFER-RGB", false, false);
        WRK_R = Factory.getVarDisplayAcu(WRK_BUFFER_RGB, 0, 3, false, null, null, null, "WRK-R", false, 3, 0, false, false, false);
        WRK_G = Factory.getVarDisplayAcu(WRK_BUFFER_RGB, 3, 3, false, null, null, null, "WRK-G", false, 3, 0, false, false, false);
        WRK_B = Factory.getVarDisplayAcu(WRK_BUFFER_RGB, 6, 3, false, null, null, null, "WRK-B", false, 3, 0, false, false, false);
        // Program name is set on the GUI environment before any control is declared.
        ScrFactory.getGUIEnviroment().setProgName("WBITMAP_ICON");
        MASK_MEM = Factory.getMem(0);
        // MASK is the screen that holds every control below; MAIN displays and later destroys it.
        MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        // Fractional sizes and positions such as NUM_4_5 and NUM_1_2 are read through num(), while
        // whole-number literals are read through theValue.
        FRAME = ScrFactory.getGUIFrame("FRAME", MASK).setStyle("ENGRAVED").setSize(NUM_4_5.num().floatValue(), NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_1.theValue.floatValue()).setTitle(STR_ICON_FROM_STRIP).setPrompt(true).endDeclaration();
        // EF_IMAGE and PB_IMAGE both take their picture from H_IMAGE_ICON, with different
        // BITMAP-NUMBER values, so SHOW_IMAGE has to rebind both.
        EF_IMAGE = ScrFactory.getGUIEntryField("EF_IMAGE", MASK).setLinesInCell(true).setSizesInCell(true).setSize(NUM_1_8.num().floatValue(), NUM_19.theValue.floatValue()).setAtColumn(NUM_4.theValue.floatValue()).setAtLine(NUM_3.theValue.floatValue()).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue)H_IMAGE_ICON).setProp("BITMAP-WIDTH", NUM_16).setProp("BITMAP-NUMBER", NUM_1).setProp("BITMAP-TRAILING-NUMBER", NUM_2).endDeclaration();
        // Exception value 101 makes EXCEPTION_HANDLING run CHANGE_IMAGE.
        PB_IMAGE = ScrFactory.getGUIPushButton("PB_IMAGE", MASK).setLinesInCell(true).setSizesInCell(true).setSize(NUM_1_8.num().floatValue(), NUM_19.theValue.floatValue()).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_3.theValue.floatValue()).setTitle(STR_CHANGE_IMAGE).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue)H_IMAGE_ICON).setProp("BITMAP-WIDTH", NUM_16).setProp("TITLE-POSITION", NUM_2).setProp("BITMAP-NUMBER", NUM_3).setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
        LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSize(NUM_2.theValue.floatValue(), NUM_20.theValue.floatValue()).setAtColumn(NUM_47.theValue.floatValue()).setAtLine(NUM_2_7.num().floatValue()).setTitle(STR_STRIP_HINT).setPrompt(true).endDeclaration();
        FRAME_1 = ScrFactory.getGUIFrame("FRAME$1", MASK).setStyle("ENGRAVED").setSize(NUM_13_5.num().floatValue(), NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_ICON_FROM_FONT_FILE).setPrompt(true).endDeclaration();
        // Both radio buttons write their group value into RB_TYPE and raise exception value 105,
        // which runs SWITCH_TYPE.
        RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON", MASK).setAtColumn(NUM_4.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle(STR_LOAD_SYMBOL_FONT).setPrompt(true).setUsing(RB_TYPE, "NO_TABLE").setProp("GROUP", NUM_1).setProp("GROUP-VALUE", NUM_1).setProp("EXCEPTION-VALUE", NUM_105).endDeclaration();
        RADIO_BUTTON_1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", MASK).setAtColumn(NUM_37.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle(STR_LOAD_SYMBOL_FONT_EX).setPrompt(true).setUsing(RB_TYPE, "NO_TABLE").setProp("GROUP", NUM_1).setProp("GROUP-VALUE", NUM_2).setProp("EXCEPTION-VALUE", NUM_105).endDeclaration();
        LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).setStyle("TRANSPARENT").setSizesInCell(true).setSize(NUM_1_2.num().floatValue(), NUM_30.theValue.floatValue()).setAtColumn(NUM_4.theValue.floatValue()).setAtLine(NUM_9_5.num().floatValue()).setTitle(STR_HEX_CHARS_HINT).setPrompt(true).endDeclaration();
        LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK).setLines(NUM_1_2.num().floatValue()).setAtColumn(NUM_4.theValue.floatValue()).setAtLine(NUM_11.theValue.floatValue()).setTitle(STR_ICON_1).setPrompt(true).endDeclaration();
        // Every character and color entry field names section 11, AFT_EF_CHARACTER, as its
        // after-procedure and is bound to its hex item, so leaving any of the six fields goes
        // through the same change check.
        EF_CHARCTER_1 = ScrFactory.getGUIEntryField("EF_CHARCTER_1", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_10.theValue.floatValue()).setAtLine(NUM_11.theValue.floatValue()).setPrompt(true).setAfterProc(this, 11, 11).setUsing(CHARACTER_1_HEX, "NO_TABLE").setProp("FORMAT-STRING", STR_HHHH).endDeclaration();
        LABEL_3 = ScrFactory.getGUILabel("LABEL$3", MASK).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_11.theValue.floatValue()).setTitle(STR_ICON_2).setPrompt(true).endDeclaration();
        EF_CHARCTER_2 = ScrFactory.getGUIEntryField("EF_CHARCTER_2", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_31.theValue.floatValue()).setAtLine(NUM_11.theValue.floatValue()).setPrompt(true).setAfterProc(this, 11, 11).setUsing(CHARACTER_2_HEX, "NO_TABLE").setProp("FORMAT-STRING", STR_HHHH).endDeclaration();
        LABEL_4 = ScrFactory.getGUILabel("LABEL$4", MASK).setAtColumn(NUM_45_LIT.theValue.floatValue()).setAtLine(NUM_11.theValue.floatValue()).setTitle(STR_ICON_3).setPrompt(true).endDeclaration();
        EF_CHARCTER_3 = ScrFactory.getGUIEntryField("EF_CHARCTER_3", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_51.theValue.floatValue()).setAtLine(NUM_11.theValue.floatValue()).setPrompt(true).setAfterProc(this, 11, 11).setUsing(CHARACTER_3_HEX, "NO_TABLE").setProp("FORMAT-STRING", STR_HHHH).endDeclaration();
        LABEL_5 = ScrFactory.getGUILabel("LABEL$5", MASK).setStyle("TRANSPARENT").setSizesInCell(true).setSize(NUM_1_2.num().floatValue(), NUM_30.theValue.floatValue()).setAtColumn(NUM_4.theValue.floatValue()).setAtLine(NUM_13.theValue.floatValue()).setTitle(STR_HEX_COLOR_HINT).setPrompt(true).endDeclaration();
        LABEL_6 = ScrFactory.getGUILabel("LABEL$6", MASK).setLines(NUM_1_2.num().floatValue()).setAtColumn(NUM_4.theValue.floatValue()).setAtLine(NUM_14_5.num().floatValue()).setTitle(STR_COLOR_1).setPrompt(true).endDeclaration();
        // setEnabled(E_COLOR) ties the color fields to E_COLOR; SWITCH_TYPE changes E_COLOR and
        // then pushes the new state to each field.
        EF_COLOR_1 = ScrFactory.getGUIEntryField("EF_COLOR_1", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_10.theValue.floatValue()).setAtLine(NUM_14_5.num().floatValue()).setPrompt(true).setEnabled(E_COLOR).setAfterProc(this, 11, 11).setUsing(COLOR_1_HEX, "NO_TABLE").setProp("FORMAT-STRING", STR_HHHHHH).endDeclaration();
        LABEL_7 = ScrFactory.getGUILabel("LABEL$7", MASK).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_14_5.num().floatValue()).setTitle(STR_COLOR_2).setPrompt(true).endDeclaration();
        EF_COLOR_2 = ScrFactory.getGUIEntryField("EF_COLOR_2", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_31.theValue.floatValue()).setAtLine(NUM_14_5.num().floatValue()).setPrompt(true).setEnabled(E_COLOR).setAfterProc(this, 11, 11).setUsing(COLOR_2_HEX, "NO_TABLE").setProp("FORMAT-STRING", STR_HHHHHH).endDeclaration();
        LABEL_8 = ScrFactory.getGUILabel("LABEL$8", MASK).setAtColumn(NUM_45_LIT.theValue.floatValue()).setAtLine(NUM_14_5.num().floatValue()).setTitle(STR_COLOR_3).setPrompt(true).endDeclaration();
        EF_COLOR_3 = ScrFactory.getGUIEntryField("EF_COLOR_3", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_51.theValue.floatValue()).setAtLine(NUM_14_5.num().floatValue()).setPrompt(true).setEnabled(E_COLOR).setAfterProc(this, 11, 11).setUsing(COLOR_3_HEX, "NO_TABLE").setProp("FORMAT-STRING", STR_HHHHHH).endDeclaration();
        LABEL_9 = ScrFactory.getGUILabel("LABEL$9", MASK).setLines(NUM_1_2.num().floatValue()).setAtColumn(NUM_47.theValue.floatValue()).setAtLine(NUM_16_8.num().floatValue()).setTitle(STR_USED_FONT).setPrompt(true).endDeclaration();
        // The title comes from FONT_NAME, and CHANGE_FONT sets the title again through modifyTitle
        // once the font changes.
        LBL_FONT_NAME = ScrFactory.getGUILabel("LBL_FONT_NAME", MASK).setLines(NUM_1_2.num().floatValue()).setAtColumn(NUM_47.theValue.floatValue()).setAtLine(NUM_17_8.num().floatValue()).setTitle((CobValue)FONT_NAME).setPrompt(true).endDeclaration();
        // EF_FONT and PB_FONT both show H_FONT_ICON, so every icon rebuild after display rebinds
        // both.
        EF_FONT = ScrFactory.getGUIEntryField("EF_FONT", MASK).setLinesInCell(true).setSizesInCell(true).setSize(NUM_1_8.num().floatValue(), NUM_19.theValue.floatValue()).setAtColumn(NUM_4.theValue.floatValue()).setAtLine(NUM_17.theValue.floatValue()).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue)H_FONT_ICON).setProp("BITMAP-WIDTH", NUM_16).setProp("BITMAP-NUMBER", NUM_1).setProp("BITMAP-TRAILING-NUMBER", NUM_2).endDeclaration();
        // Exception value 102 runs CHANGE_FONT.
        PB_FONT = ScrFactory.getGUIPushButton("PB_FONT", MASK).setLinesInCell(true).setSizesInCell(true).setSize(NUM_1_8.num().floatValue(), NUM_19.theValue.floatValue()).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_17.theValue.floatValue()).setTitle(STR_CHANGE_FONT).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue)H_FONT_ICON).setProp("BITMAP-WIDTH", NUM_16).setProp("TITLE-POSITION", NUM_2).setProp("BITMAP-NUMBER", NUM_3).setProp("EXCEPTION-VALUE", NUM_102).endDeclaration();
        // Exception value 2 runs VIEW_SORG.
        PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_VIEW_SOURCE).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_2).endDeclaration();
        // Exception value 27 is not handled in EXCEPTION_HANDLING; it ends MAIN's accept loop
        // through the CRT_STATUS test.
        PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
        RETURN_CODE_MEM = Factory.getMem(8);
        // Each external call overwrites RETURN_CODE, and call returns it when the GobackException
        // carries no value.
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
        TRANSACTION_STATUS_MEM = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
        // The ALL literal of byte 0 repeats to the length of its target; LOAD_FONT_FROM_NAME and
        // CHANGE_FONT fill WFONT_DEVICE with it.
        ZERO_ALL_LITERAL = Factory.getAllLiteral(new byte[]{ 0 });
    }


    /**
     * The static block below passes this array, headed by the program name, to
     * Factory.checkCompileFlags.
     */
    public static final String[] $comp_flags$ = { "WBITMAP_ICON", 
										"-oe", 
										"-b", 
										"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", 
										"-jc", 
										"-cghv", 
										"-g", 
										"-jj" };

    private static byte[] CLASS_UID = new byte[]{115,120,118,113,118,115,118,114,115,114,115,112,118,116,115,114,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};

    static {
        // Runs once when the class loads, before any instance exists.
        try {
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError nsme) {
            // runtime without this check: ignore
        }
    }

    //Main program constant and literal
    static final NumericVar NUM_45_LIT = Factory.getNumLiteral(45, 2, 0, false);
    static final NumericVar NUM_47 = Factory.getNumLiteral(47, 2, 0, false);

    //Main program variable declaration fields
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    /**
     * Records the AcceptException or CallOverflowException that MAIN catches.
     */
    private Throwable EXCEPTION_OBJECT;
    private byte[] EVENT_STATUS_MEM;
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_ACTION;
    private byte[] SCREEN_CONTROL_MEM;
    private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL;
    private byte[] WBITMAP_LSF_DATA_MEM;
    private PicX WBITMAP_LSF_DATA;
    private PicX WBITMAP_LSF_ELEMENT;
    private NumericVar WBITMAP_LSF_FONT;
    private PicN WBITMAP_LSF_CHARACTERS;
    private NumericVar WBITMAP_LSF_COLOR;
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
    private byte[] LM_ZOOM_MEM;
    private NumericVar LM_ZOOM;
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
    private byte[] CRT_STATUS_MEM;
    private NumericVar CRT_STATUS;
    private byte[] HWIN_MEM;
    private NumericVar HWIN;
    private byte[] CONTROL_FONT_MEM;
    private NumericVar CONTROL_FONT;
    private byte[] CLOSE_WIN_MEM;
    private NumericVar CLOSE_WIN;
    private byte[] BITMAP_PATH_MEM;
    private PicX BITMAP_PATH;
    private byte[] H_IMAGE_ICON_MEM;
    private NumericVar H_IMAGE_ICON;
    private byte[] H_FONT_ICON_MEM;
    private NumericVar H_FONT_ICON;
    private byte[] H_FONT_MEM;
    private NumericVar H_FONT;
    private byte[] FONT_NAME_MEM;
    private PicX FONT_NAME;
    private byte[] ICON_CHARACTERS_MEM;
    private PicN ICON_CHARACTERS;
    private byte[] CHARACTER_1_HEX_MEM;
    private PicX CHARACTER_1_HEX;
    private byte[] CHARACTER_2_HEX_MEM;
    private PicX CHARACTER_2_HEX;
    private byte[] CHARACTER_3_HEX_MEM;
    private PicX CHARACTER_3_HEX;
    private byte[] OLD_CHARACTER_1_HEX_MEM;
    private PicX OLD_CHARACTER_1_HEX;
    private byte[] OLD_CHARACTER_2_HEX_MEM;
    private PicX OLD_CHARACTER_2_HEX;
    private byte[] OLD_CHARACTER_3_HEX_MEM;
    private PicX OLD_CHARACTER_3_HEX;
    private byte[] COLOR_1_HEX_MEM;
    private PicX COLOR_1_HEX;
    private byte[] COLOR_2_HEX_MEM;
    private PicX COLOR_2_HEX;
    private byte[] COLOR_3_HEX_MEM;
    private PicX COLOR_3_HEX;
    private byte[] OLD_COLOR_1_HEX_MEM;
    private PicX OLD_COLOR_1_HEX;
    private byte[] OLD_COLOR_2_HEX_MEM;
    private PicX OLD_COLOR_2_HEX;
    private byte[] OLD_COLOR_3_HEX_MEM;
    private PicX OLD_COLOR_3_HEX;
    private byte[] CHARACTER_1_N_MEM;
    private PicN CHARACTER_1_N;
    private NumericVar CHARACTER_1_RED;
    private byte[] CHARACTER_2_N_MEM;
    private PicN CHARACTER_2_N;
    private NumericVar CHARACTER_2_RED;
    private byte[] CHARACTER_3_N_MEM;
    private PicN CHARACTER_3_N;
    private NumericVar CHARACTER_3_RED;
    private byte[] BASE_SORG_PATH_MEM;
    private PicX BASE_SORG_PATH;
    private byte[] COMMAND_MEM;
    private PicX COMMAND;
    private byte[] ICON_COLOR_MEM;
    private NumericVar ICON_COLOR;
    private byte[] RB_TYPE_MEM;
    private NumericVar RB_TYPE;
    private byte[] E_COLOR_MEM;
    private NumericVar E_COLOR;
    private byte[] WRK_COLOR_HEX_MEM;
    private PicX WRK_COLOR_HEX;
    private PicX WRK_HEX_R;
    private PicX WRK_HEX_G;
    private PicX WRK_HEX_B;
    private byte[] WRK_COLOR_MEM;
    private NumericVar WRK_COLOR;
    private byte[] WRK_BUFFER_RGB_MEM;
    private PicX WRK_BUFFER_RGB;
    private NumericVar WRK_R;
    private NumericVar WRK_G;
    private NumericVar WRK_B;
    private byte[] MASK_MEM;
    private BaseGUIControl MASK;
    private BaseGUIControl FRAME;
    private BaseGUIControl EF_IMAGE;
    private BaseGUIControl PB_IMAGE;
    private BaseGUIControl LABEL;
    private BaseGUIControl FRAME_1;
    private BaseGUIControl RADIO_BUTTON;
    private BaseGUIControl RADIO_BUTTON_1;
    private BaseGUIControl LABEL_1;
    private BaseGUIControl LABEL_2;
    private BaseGUIControl EF_CHARCTER_1;
    private BaseGUIControl LABEL_3;
    private BaseGUIControl EF_CHARCTER_2;
    private BaseGUIControl LABEL_4;
    private BaseGUIControl EF_CHARCTER_3;
    private BaseGUIControl LABEL_5;
    private BaseGUIControl LABEL_6;
    private BaseGUIControl EF_COLOR_1;
    private BaseGUIControl LABEL_7;
    private BaseGUIControl EF_COLOR_2;
    private BaseGUIControl LABEL_8;
    private BaseGUIControl EF_COLOR_3;
    private BaseGUIControl LABEL_9;
    private BaseGUIControl LBL_FONT_NAME;
    private BaseGUIControl EF_FONT;
    private BaseGUIControl PB_FONT;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl PB_EXIT;

    // Main program literals
    final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
    /**
     * Final but set only at the end of the constructor.
     */
    final LiteralAll ZERO_ALL_LITERAL;
    /**
     * STR_F002, STR_F891 and STR_F031 are the starting character codes, and STR_495057, STR_D05057
     * and STR_D0A116 the starting colors, that MAIN copies in.
     */
    static final PicX STR_F002 = Factory.getStrLiteral("f002");
    static final PicX STR_USED_FONT = Factory.getStrLiteral("Used font: ");
    static final PicX STR_VIEW_SOURCE = Factory.getStrLiteral("View &Source [F2]");
    static final PicX STR_D05057 = Factory.getStrLiteral("D05057");
    static final PicX STR_495057 = Factory.getStrLiteral("495057");
    static final PicX STR_HEX_CHARS_HINT = Factory.getStrLiteral("Hex value of charactres to render");
    /**
     * The filter strings are concatenated in CHANGE_IMAGE into one text of label and pattern pairs
     * separated by '|'.
     */
    static final PicX STR_ALL_IMAGES = Factory.getStrLiteral("All images (*.bmp;*.jpg;*.gif;*.png)|");
    static final PicX STR_ICON_3 = Factory.getStrLiteral("Icon 3");
    static final PicX STR_LOAD_SYMBOL_FONT_EX = Factory.getStrLiteral("WBITMAP-LOAD-SYMBOL-FONT-EX");
    static final PicX STR_COLOR_3 = Factory.getStrLiteral("Color 3");
    static final NumericVar NUM_51 = Factory.getNumLiteral(51, 2, 0, false);
    static final PicX STR_D0A116 = Factory.getStrLiteral("D0A116");
    static final PicX STR_ICON_FROM_FONT_FILE = Factory.getStrLiteral("Icon from font file");
    static final PicX STR_IMAGE_FILTER_PATTERN = Factory.getStrLiteral("*.bmp;*.jpg;*.gif;*.png");
    static final NumericVar NUM_10 = Factory.getNumLiteral(10, 2, 0, false);
    static final NumericVar NUM_11 = Factory.getNumLiteral(11, 2, 0, false);
    static final PicX STR_ICON_FROM_STRIP = Factory.getStrLiteral("Icon from strip image file");
    static final NumericVar NUM_13 = Factory.getNumLiteral(13, 2, 0, false);
    static final PicX STR_HEX_COLOR_HINT = Factory.getStrLiteral("Hex value of color to render");
    static final NumericVar NUM_NEG1 = Factory.getNumLiteral(-1, 1, 0, false);
    static final NumericVar NUM_16 = Factory.getNumLiteral(16, 2, 0, false);
    static final PicX STR_HOME_SOURCE = Factory.getStrLiteral("home_source");
    static final NumericVar NUM_NEG2 = Factory.getNumLiteral(-2, 1, 0, false);
    static final NumericVar NUM_17 = Factory.getNumLiteral(17, 2, 0, false);
    static final PicX STR_PNG_FILTER = Factory.getStrLiteral("PNG Files (*.png)|*.png|");
    static final NumericVar NUM_NEG3 = Factory.getNumLiteral(-3, 1, 0, false);
    static final NumericVar NUM_NEG4 = Factory.getNumLiteral(-4, 1, 0, false);
    static final NumericVar NUM_19 = Factory.getNumLiteral(19, 2, 0, false);
    static final NumericVar NUM_65536 = Factory.getNumLiteral(65536, 5, 0, false);
    static final PicX STR_TOOLS_GIF = Factory.getStrLiteral("files/tools.gif");
    static final NumericVar NUM_0 = Factory.getNumLiteral(0, 1, 0, false);
    static final NumericVar NUM_1 = Factory.getNumLiteral(1, 1, 0, false);
    static final NumericVar NUM_2 = Factory.getNumLiteral(2, 1, 0, false);
    static final NumericVar NUM_3 = Factory.getNumLiteral(3, 1, 0, false);
    static final NumericVar NUM_4 = Factory.getNumLiteral(4, 1, 0, false);
    static final NumericVar NUM_1_2 = Factory.getNumLiteral(12, 1, 1, false);
    static final NumericVar NUM_6 = Factory.getNumLiteral(6, 1, 0, false);
    static final PicX STR_CHANGE_IMAGE = Factory.getStrLiteral("Change image");
    static final NumericVar NUM_7 = Factory.getNumLiteral(7, 1, 0, false);
    static final NumericVar NUM_8 = Factory.getNumLiteral(8, 1, 0, false);
    static final NumericVar NUM_16_8 = Factory.getNumLiteral(168, 2, 1, false);
    static final PicX STR_COLOR_2 = Factory.getStrLiteral("Color 2");
    static final NumericVar NUM_1_8 = Factory.getNumLiteral(18, 1, 1, false);
    static final NumericVar NUM_62 = Factory.getNumLiteral(62, 2, 0, false);
    static final PicX STR_WBITMAP_ROUTINE = Factory.getStrLiteral("W$BITMAP Routine");
    static final PicX STR_JPG_FILTER = Factory.getStrLiteral("JPG Files (*.jpg)|*.jpg|");
    static final NumericVar NUM_14_5 = Factory.getNumLiteral(145, 2, 1, false);
    static final NumericVar NUM_20 = Factory.getNumLiteral(20, 2, 0, false);
    /**
     * Path of the font file that MAIN passes by value to w$createfont.
     */
    static final PicX STR_FONT_FILE = Factory.getStrLiteral("files/Font Awesome 6 Free-Solid-900.otf");
    static final NumericVar NUM_21 = Factory.getNumLiteral(21, 2, 0, false);
    static final NumericVar NUM_65 = Factory.getNumLiteral(65, 2, 0, false);
    static final NumericVar NUM_9_5 = Factory.getNumLiteral(95, 1, 1, false);
    static final NumericVar NUM_22 = Factory.getNumLiteral(22, 2, 0, false);
    static final NumericVar NUM_68 = Factory.getNumLiteral(68, 2, 0, false);
    static final NumericVar NUM_25 = Factory.getNumLiteral(25, 2, 0, false);
    static final NumericVar NUM_26 = Factory.getNumLiteral(26, 2, 0, false);
    static final PicX STR_COLOR_1 = Factory.getStrLiteral("Color 1");
    static final NumericVar NUM_27 = Factory.getNumLiteral(27, 2, 0, false);
    static final PicX STR_GIF_FILTER = Factory.getStrLiteral("GIF Files (*.gif)|*.gif|");
    static final PicX STR_STRIP_HINT = Factory.getStrLiteral("Works best with strip images with 16x16 frame");
    static final PicX STR_EXIT = Factory.getStrLiteral("Exit");
    static final NumericVar NUM_256 = Factory.getNumLiteral(256, 3, 0, false);
    static final NumericVar NUM_NEG4804695 = Factory.getNumLiteral(-4804695, 7, 0, false);
    static final NumericVar NUM_16415 = Factory.getNumLiteral(16415, 5, 0, false);
    static final NumericVar NUM_70 = Factory.getNumLiteral(70, 2, 0, false);
    static final PicX STR_ICON_1 = Factory.getStrLiteral("Icon 1");
    static final PicX STR_LOAD_SYMBOL_FONT = Factory.getStrLiteral("WBITMAP-LOAD-SYMBOL-FONT");
    static final NumericVar NUM_30 = Factory.getNumLiteral(30, 2, 0, false);
    static final PicX STR_HHHH = Factory.getStrLiteral("HHHH");
    static final PicX STR_HHHHHH = Factory.getStrLiteral("HHHHHH");
    static final NumericVar NUM_31 = Factory.getNumLiteral(31, 2, 0, false);
    static final PicX STR_F031 = Factory.getStrLiteral("f031");
    static final PicX STR_CHANGE_FONT = Factory.getStrLiteral("Change font");
    static final NumericVar NUM_37 = Factory.getNumLiteral(37, 2, 0, false);
    static final NumericVar NUM_17_8 = Factory.getNumLiteral(178, 2, 1, false);
    static final PicX STR_S_ROUTINES = Factory.getStrLiteral("s-routines");
    static final PicX STR_F891 = Factory.getStrLiteral("f891");
    static final PicX SPACE_FIGURATIVE = Factory.getFigurativeSpace();
    static final NumericVar NUM_101 = Factory.getNumLiteral(101, 3, 0, false);
    static final NumericVar NUM_102 = Factory.getNumLiteral(102, 3, 0, false);
    static final NumericVar NUM_105 = Factory.getNumLiteral(105, 3, 0, false);
    static final PicX STR_ICON_2 = Factory.getStrLiteral("Icon 2");
    static final PicX STR_BMP_FILTER = Factory.getStrLiteral("BMP Files (*.bmp)|*.bmp|");
    static final NumericVar NUM_4_5 = Factory.getNumLiteral(45, 1, 1, false);
    static final NumericVar NUM_2_7 = Factory.getNumLiteral(27, 1, 1, false);
    /**
     * Tail that VIEW_SORG appends after BASE_SORG_PATH and "s-routines" to form the command.
     */
    static final PicX STR_SOURCE_PATH = Factory.getStrLiteral("/WBITMAP-ICON.cbl");
    static final NumericVar NUM_13_5 = Factory.getNumLiteral(135, 2, 1, false);

    public void finalize() {}

    public int iscobolVersion() { return 1131; }

    public int iscobolRequired() { return 1128; }

    /**
     * Stores the arguments on this instance and on the shared Factory, and returns null, so main's
     * first call passes null; call then sees gArgs already set and does not rebuild it.
     */
    public Object[] _setCommandLineArgs(String[] commandLineArgs) {
        Factory factory = Factory.get();
        gArgs = commandLineArgs;
        factory.gArgs = commandLineArgs;
        return null;
    }

    /**
     * Runs the program as a run unit, restarting with a new target whenever a NewRunUnitException
     * arrives, and exits with the resulting code.
     */
    public static void main(String[] startArgs) {
        Object[] argv = startArgs;
        IscobolCall activeClass = null;
        ScreenUtility.getGuiFactory();
        activeClass = new WBITMAP_ICON();
        Object[] programArgs = ((WBITMAP_ICON) activeClass)._setCommandLineArgs(startArgs);
        int returnCode = 0;
        Logger calllog = LoggerFactory.get(2);

        while (true) {
            try {
                // Pushes the current target on the runtime's call stack; the NewRunUnitException
                // branch pops it before switching targets.
                activeClass = Factory.activeCallsPush(activeClass, argv);
                if (calllog != null) {
                    calllog.info("ENTER PROGRAM 'WBITMAP_ICON' {");
                }
                // The returned CobolVar, normally RETURN_CODE, becomes the process exit code.
                returnCode = ((CobolVar) activeClass.call(programArgs)).toint();
                break;
            } catch (NewRunUnitException newRunUnit) {
                Factory.activeCallsPop();
                argv = newRunUnit.argv;
                activeClass = newRunUnit.call;
                programArgs = newRunUnit.argv;
            } catch (StopRunException stopExc) {
                // STOP RUN supplies its own exit code.
                returnCode = stopExc.getExitCode();
                break;
            } catch (Throwable t) {
                Logger currLog = LoggerFactory.getCurrLog();
                if (currLog != null) {
                    StringWriter sw = new StringWriter();
                    t.printStackTrace(new PrintWriter(sw));
                    currLog.info(sw.toString());
                }
                ErrorBox.show(t);
                returnCode = 255;
                break;
            } finally {
                if (calllog != null) {
                    calllog.info("EXIT PROGRAM 'WBITMAP_ICON' }");
                }
            }
        }

        // Factory.stopRun runs before System.exit ends the JVM with the same code.
        Factory.stopRun(returnCode);
        System.exit(returnCode);
    }

    /**
     * Entry point for the runtime and for main; it fills gArgs when still empty, then runs the
     * sections from 1 to 13.
     */
    public Object call(Object[] startArgs) {
        Version.checkVersion(this);
        if (gArgs == null && startArgs != null) {
            gArgs = new String[startArgs.length];
            for (int i = 0; i < startArgs.length; i++) {
                if (startArgs[i] != null) {
                    gArgs[i] = startArgs[i].toString();
                }
            }
            Factory.get().gArgs = gArgs;
        }

        // MAIN
        try {
            // MAIN ends by throwing GobackException, so in practice only MAIN runs here, and
            // sections 2 to 13 are reached through MAIN's own calls and the GUI callbacks.
            perform(1, 13);
        } catch (GobackException e) {
            // A non-null value carried by the GOBACK wins over RETURN_CODE.
            if (e.getReturnValue() != null) {
                return e.getReturnValue();
            }
        }
        return RETURN_CODE;
    }

    /**
     * Runs sections fromSection through toSection in number order; a GotoException restarts at its
     * target, and an ExitSectionException stops the whole range.
     */
    public void perform(int fromSection, int toSection) {
        boolean flag = true;

        while (flag) {
            try {
                // The cases fall through on purpose: each section runs in turn until the one equal
                // to toSection clears flag. For perform(11,11), AFT_EF_CHARACTER runs, toSection
                // matches, and the loop ends.
                switch (fromSection) {
                    case 1:
                        fromSection = MAIN();
                        if (toSection == 1) { flag = false; break; }
                    case 2:
                        fromSection = EXCEPTION_HANDLING();
                        if (toSection == 2) { flag = false; break; }
                    case 3:
                        fromSection = LOAD_FONT_FROM_NAME();
                        if (toSection == 3) { flag = false; break; }
                    case 4:
                        fromSection = CHANGE_FONT();
                        if (toSection == 4) { flag = false; break; }
                    case 5:
                        fromSection = LOAD_ICON_FROM_FONT();
                        if (toSection == 5) { flag = false; break; }
                    case 6:
                        fromSection = CALCULATE_COLOR();
                        if (toSection == 6) { flag = false; break; }
                    case 7:
                        fromSection = SWITCH_TYPE();
                        if (toSection == 7) { flag = false; break; }
                    case 8:
                        fromSection = DESTROY_BITMAP();
                        if (toSection == 8) { flag = false; break; }
                    case 9:
                        fromSection = CHANGE_IMAGE();
                        if (toSection == 9) { flag = false; break; }
                    case 10:
                        fromSection = SHOW_IMAGE();
                        if (toSection == 10) { flag = false; break; }
                    case 11:
                        fromSection = AFT_EF_CHARACTER();
                        if (toSection == 11) { flag = false; break; }
                    case 12:
                        fromSection = WIN_EVT();
                        if (toSection == 12) { flag = false; break; }
                    case 13:
                        fromSection = VIEW_SORG();
                        if (toSection == 13) { flag = false; break; }
                        // After section 13 flag stays true, so the loop runs again with the 0 that
                        // VIEW_SORG returned and ends in default.
                        break;
                    default:
                        flag = false;
                }
            } catch (GotoException e) {
                // Continues at the section number carried by the exception, still bounded by
                // toSection.
                fromSection = e.parNum;
            } catch (ExitSectionException e) {
                flag = false;
            }
        }
    }

    //Main program PROCEDURE DIVISION
private final int MAIN() throws GotoException {

        // BASE_SORG_PATH holds at most 100 characters of the environment value.
        BASE_SORG_PATH.set(Factory.acceptFromEnv(STR_HOME_SOURCE.toString(), false));
        // Throughout the procedure code a CallOverflowException from an external call is rethrown
        // wrapped, except for CUST_FONT below, which falls back instead.
        try {
            // Loads the font file and receives its name in FONT_NAME, which LOAD_FONT_FROM_NAME
            // needs; the result code is not checked here.
            RETURN_CODE.set(Factory.call("w$createfont", null, new Object[]{ STR_FONT_FILE.byVal(), FONT_NAME.byRef() }));
        } catch (CallOverflowException COE) {
            throw new com.iscobol.rts.WrapperException(COE);
        }
        // The first picture comes from the tools image file into H_IMAGE_ICON; unlike SHOW_IMAGE,
        // a negative code from this load gets no message box.
        try {
            ((CobolVar) Factory.call("W$BITMAP", null, new Object[]{ NUM_3.byVal(), STR_TOOLS_GIF.byVal() })).moveTo(H_IMAGE_ICON);
        } catch (CallOverflowException COE) {
            throw new com.iscobol.rts.WrapperException(COE);
        }
        // Each character code is copied into both the current and the OLD_ item, so the first
        // AFT_EF_CHARACTER check finds the characters unchanged.
        Factory.cp(STR_F002.getMemory(), CHARACTER_1_HEX.getMemory(), 0, 4);
        Factory.cp(STR_F002.getMemory(), OLD_CHARACTER_1_HEX.getMemory(), 0, 4);
        Factory.cp(STR_F891.getMemory(), CHARACTER_2_HEX.getMemory(), 0, 4);
        Factory.cp(STR_F891.getMemory(), OLD_CHARACTER_2_HEX.getMemory(), 0, 4);
        Factory.cp(STR_F031.getMemory(), CHARACTER_3_HEX.getMemory(), 0, 4);
        Factory.cp(STR_F031.getMemory(), OLD_CHARACTER_3_HEX.getMemory(), 0, 4);
        // Only the current color items are seeded; the OLD_COLOR items keep their initial bytes,
        // so the first AFT_EF_CHARACTER check finds the colors changed and rebuilds the icon once.
        Factory.cp(STR_495057.getMemory(), COLOR_1_HEX.getMemory(), 0, 6);
        Factory.cp(STR_D05057.getMemory(), COLOR_2_HEX.getMemory(), 0, 6);
        Factory.cp(STR_D0A116.getMemory(), COLOR_3_HEX.getMemory(), 0, 6);

        // The font has to be loaded before the icon, because LOAD_ICON_FROM_FONT draws with
        // H_FONT; both run before the window opens, so no rebind is needed yet.
        LOAD_FONT_FROM_NAME();
        LOAD_ICON_FROM_FONT();
        /* custom font */

        try {
            // Asks CUST_FONT for the control font; if the call raises CallOverflowException,
            // DEFAULT_FONT is used instead.
            RETURN_CODE.set(Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT.byRef() }));
        } catch (CallOverflowException coe) {
            EXCEPTION_OBJECT = coe;
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }
        // The window is built while holding the GUI environment's monitor.
        synchronized (ScrFactory.getGUIEnviroment()) {
            // Opens the 21-line by 70-column resizable window with section 12, WIN_EVT, as its
            // event procedure and EVENT_STATUS as its event record, and stores its handle in HWIN.
            ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_WBITMAP_ROUTINE).setTitlePosition(2).setBackLow(true).setEventProc(this, 12, 12, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
        }

        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        // Runs until an accept stores 27 in CRT_STATUS (PB_EXIT) or WIN_EVT sets CLOSE_WIN to 1.
        while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
            try {
                CobolRecordAccept ra = null;
                // A null timeout keeps each accept waiting for the user.
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);

                do {
                    // The same record-accept object ra is passed back in on each pass until the
                    // accept reports itself terminated.
                    ra = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, ra, false), true, false);
                    // The response and exception handling are skipped when the event action in
                    // EVENT_STATUS is 2.
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, ra) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ra);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ra, true);
                    }
                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ra, true));
            } catch (AcceptException ae) {
                // A failed accept is recorded, and EXCEPTION_HANDLING still runs with whatever
                // CRT_STATUS holds.
                EXCEPTION_OBJECT = ae;
            }
            // Dispatches the button or radio that ended the accept.
            EXCEPTION_HANDLING();
            // Written into SCREEN_CONTROL before the next accept receives it.
            ACCEPT_CONTROL.set(4L);
        }
        // Teardown order: the screen, then the window, then the control font, then both bitmaps.
        ScrFactory.getGUIEnviroment().destroy(MASK);
        ScrFactory.getGUIEnviroment().destroy(HWIN);
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        DESTROY_BITMAP();
        try {
            // The font icon is released without the handle-type check that DESTROY_BITMAP and
            // LOAD_ICON_FROM_FONT make.
            RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[]{ NUM_2.byVal(), H_FONT_ICON.byRef() }));
        } catch (CallOverflowException COE) {
            throw new com.iscobol.rts.WrapperException(COE);
        }

        // Ends the program; call catches this and returns RETURN_CODE or the carried value.
        throw com.iscobol.rts.GobackException.go;
    }

/**
 * Maps the CRT_STATUS of the last accept to an action: 2 views the source, 101 changes the image,
 * 102 changes the font and 105 switches the render mode. Any other value, including 27, does
 * nothing here.
 */
private final int EXCEPTION_HANDLING() throws GotoException {
        switch (CRT_STATUS.toint()) {
            case 2:
                /* view source: */
                VIEW_SORG();
                break;
            case 101:
                /* change image */
                CHANGE_IMAGE();
                break;
            case 102:
                /* change font */
                CHANGE_FONT();
                break;
            case 105:
                /* switch type */
                SWITCH_TYPE();
                break;
        }

        return 0;
    }

/**
 * Builds H_FONT from FONT_NAME at size 10, first destroying any previous font handle whose handle
 * type is 3.
 */
private final int LOAD_FONT_FROM_NAME() throws GotoException {

            /* Destroy old font */
        if (Functions.handleType(H_FONT).num().compareTo(NUM_3.theValue) == 0) {
            ScrFactory.getGUIEnviroment().destroy(H_FONT);
        }

        /* Load font to get handle */

        WFONT_DEVICE.defaultInitialize();
        // Every WFONT subitem is reset one by one, so no value from an earlier W$FONT call carries
        // over; then the device is filled with zero bytes, the name is copied in and the size is
        // set.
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
        ZERO_ALL_LITERAL.moveTo(WFONT_DEVICE);
        FONT_NAME.moveTo(WFONT_NAME);
        WFONT_SIZE.set((long)10);

        try {
            // W$FONT with 101 fills H_FONT from the record; its result is stored but not tested.
            RETURN_CODE.set(Factory.call("W$FONT", null, new Object[]{ NUM_101.byVal(), H_FONT.byRef(), WFONT_DATA.byRef() }));
        } catch (CallOverflowException COE) {
            throw new com.iscobol.rts.WrapperException(COE);
        }

        return 0;
    }

/**
 * Prepares the same WFONT record as LOAD_FONT_FROM_NAME, passes it to W$FONT with 2, and acts only
 * when the result is 1 and the returned name differs from the current one.
 */
private final int CHANGE_FONT() throws GotoException {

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
        ZERO_ALL_LITERAL.moveTo(WFONT_DEVICE);
        FONT_NAME.moveTo(WFONT_NAME);
        WFONT_SIZE.set((long)10);

        try {
            // Because WFONT_NAME was primed with the current FONT_NAME, an unchanged name after
            // this call means nothing is reloaded.
            RETURN_CODE.set(Factory.call("W$FONT", null, new Object[]{ NUM_2.byVal(), H_FONT.byRef(), WFONT_DATA.byRef() }));
        } catch (CallOverflowException COE) {
            throw new com.iscobol.rts.WrapperException(COE);
        }
        // Either a result other than 1 or the same name leaves the font, label and icon as they
        // were.
        if ((RETURN_CODE.tolong() == NUM_1.theValue.lnUnscValue) && (WFONT_NAME.compareTo(FONT_NAME) != 0)) {
            // The new name must be in FONT_NAME before LOAD_FONT_FROM_NAME runs, because that
            // section reads it.
            WFONT_NAME.moveTo(FONT_NAME);
            ScrFactory.getGUIEnviroment().modifyControl(LBL_FONT_NAME).modifyTitle(FONT_NAME).endModify();
            // Reload order matters: the font first, then the icon drawn with it, then the rebind
            // of both controls.
            LOAD_FONT_FROM_NAME();
            LOAD_ICON_FROM_FONT();
            ScrFactory.getGUIEnviroment().modifyControl(EF_FONT).modifyProp("BITMAP-HANDLE", H_FONT_ICON).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(PB_FONT).modifyProp("BITMAP-HANDLE", H_FONT_ICON).endModify();
        }

        return 0;
    }

/**
 * Rebuilds H_FONT_ICON from the three hex codes: it releases the old icon, decodes the codes into
 * national characters, then renders them either all in ICON_COLOR (RB_TYPE 1) or each in its own
 * color (RB_TYPE 2).
 */
private final int LOAD_ICON_FROM_FONT() throws GotoException {

        /* Create image from UNICODE */

        if (Functions.handleType(H_FONT_ICON).num().compareTo(NUM_7.theValue) == 0) {
            // The old icon is released only when its handle type is 7, so a handle that isn't a
            // bitmap is never passed to the release.
            try {
                RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[]{ NUM_2.byVal(), H_FONT_ICON.byRef() }));
            } catch (CallOverflowException COE) {
                throw new com.iscobol.rts.WrapperException(COE);
            }
        }

        /* Convert hex value to dec value */
        /* (for UNICODE) */

        Functions.hex2Dec(CHARACTER_1_HEX).moveTo(CHARACTER_1_RED);
        // Each hex code becomes a number written through the RED redefinition; "f891" gives 63633
        // and "f031" gives 61489.
        Functions.hex2Dec(CHARACTER_2_HEX).moveTo(CHARACTER_2_RED);
        Functions.hex2Dec(CHARACTER_3_HEX).moveTo(CHARACTER_3_RED);


        /* make icon_characters as national */

        ICON_CHARACTERS.defaultInitialize();
        // Each piece is delimited by space, so a character whose code is the space delimiter
        // contributes nothing to ICON_CHARACTERS.
        ICON_CHARACTERS.string(new CobolVar[]{CHARACTER_1_N, CHARACTER_2_N, CHARACTER_3_N}, new CobolVar[]{SPACE_FIGURATIVE, SPACE_FIGURATIVE, SPACE_FIGURATIVE}, new boolean[]{false, false, false}, null, false);

        /* Standard colors      */

        switch (RB_TYPE.toint()) {
            // The radio buttons give RB_TYPE only 1 or 2; with any other value no render call runs
            // and H_FONT_ICON keeps the handle released above.
            case 1:

                /* colors are taken from icon_color  */

                try {
                    ((CobolVar) Factory.call("W$BITMAP", null, new Object[]{ NUM_21.byVal(), H_FONT.byRef(), ICON_CHARACTERS.byRef(), NUM_16.byVal(), ICON_COLOR.byRef() })).moveTo(H_FONT_ICON);
                } catch (CallOverflowException COE) {
                    throw new com.iscobol.rts.WrapperException(COE);
                }
                break;
            /* LSF: with 3 different colors */

            case 2:
                // Clears the dynamic table so each rebuild starts empty before items 1 to 3 are
                // filled.
                WBITMAP_LSF_ELEMENT.dynInitialize(null);
                // Each item gets the same font handle, one character and its own color.
                H_FONT.moveTo(WBITMAP_LSF_FONT.at(1));
                CHARACTER_1_N.moveTo(WBITMAP_LSF_CHARACTERS.at(1));
                // The six bytes are copied raw, so WRK_HEX_R, WRK_HEX_G and WRK_HEX_B take the
                // first, second and third pairs of the color.
                System.arraycopy(COLOR_1_HEX.getMemory(), 0, WRK_COLOR_HEX.getMemory(), 0, 6);
                CALCULATE_COLOR();
                // CALCULATE_COLOR must run between the copy and this move, since it leaves its
                // result in WRK_COLOR.
                WRK_COLOR.moveTo(WBITMAP_LSF_COLOR.at(1));
                H_FONT.moveTo(WBITMAP_LSF_FONT.at(2));
                CHARACTER_2_N.moveTo(WBITMAP_LSF_CHARACTERS.at(2));
                System.arraycopy(COLOR_2_HEX.getMemory(), 0, WRK_COLOR_HEX.getMemory(), 0, 6);
                CALCULATE_COLOR();
                WRK_COLOR.moveTo(WBITMAP_LSF_COLOR.at(2));
                H_FONT.moveTo(WBITMAP_LSF_FONT.at(3));
                CHARACTER_3_N.moveTo(WBITMAP_LSF_CHARACTERS.at(3));
                System.arraycopy(COLOR_3_HEX.getMemory(), 0, WRK_COLOR_HEX.getMemory(), 0, 6);
                CALCULATE_COLOR();
                WRK_COLOR.moveTo(WBITMAP_LSF_COLOR.at(3));
                // W$BITMAP with 22 renders the filled table, and its result replaces H_FONT_ICON.
                try {
                    ((CobolVar) Factory.call("W$BITMAP", null, new Object[]{ NUM_22.byVal(), NUM_16.byVal(), WBITMAP_LSF_DATA.byRef() })).moveTo(H_FONT_ICON);
                } catch (CallOverflowException COE) {
                    throw new com.iscobol.rts.WrapperException(COE);
                }
        }

        return 0;
    }

/**
 * Turns the six hex digits in WRK_COLOR_HEX into one signed number in WRK_COLOR. For "495057": R =
 * 0x49 = 73, G = 0x50 = 80, B = 0x57 = 87; 73*65536 + 80*256 + 87 = 4804695, stored as -4804695.
 */
private final int CALCULATE_COLOR() throws GotoException {
        Functions.hex2Dec(WRK_HEX_R).moveTo(WRK_R);
        Functions.hex2Dec(WRK_HEX_G).moveTo(WRK_G);
        Functions.hex2Dec(WRK_HEX_B).moveTo(WRK_B);
        // The sum is multiplied by NUM_NEG1, so every result is zero or negative; "000000" gives
        // 0.
        WRK_COLOR.set(((((long)WRK_R.tolong() * (long)NUM_65536.theValue.lnUnscValue) + ((long)WRK_G.tolong() * (long)NUM_256.theValue.lnUnscValue)) + (long)WRK_B.tolong()) * (long)NUM_NEG1.theValue.lnUnscValue, 0, false, false);

        return 0;
    }


/**
 * Applies the radio choice: RB_TYPE 1 disables the color fields and 2 enables them; then it
 * rebuilds the icon and rebinds it.
 */
private final int SWITCH_TYPE() throws GotoException {
        switch (RB_TYPE.toint()) {
            case 1:
                /* standard */
                E_COLOR.setZero();
                break;
            case 2:
                /* lsf      */
                E_COLOR.set((long)1);
                break;
        }
        // E_COLOR changes alone don't reach fields already on screen; each field needs its own
        // modifyEnabled.
        ScrFactory.getGUIEnviroment().modifyControl(EF_COLOR_1).modifyEnabled(E_COLOR).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(EF_COLOR_2).modifyEnabled(E_COLOR).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(EF_COLOR_3).modifyEnabled(E_COLOR).endModify();
        // Only the icon needs rebuilding here, since the font is unchanged.
        LOAD_ICON_FROM_FONT();
        /* is enough load icon   */
        ScrFactory.getGUIEnviroment().modifyControl(EF_FONT).modifyProp("BITMAP-HANDLE", H_FONT_ICON).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(PB_FONT).modifyProp("BITMAP-HANDLE", H_FONT_ICON).endModify();

        return 0;
    }

/**
 * Releases H_IMAGE_ICON only when its handle type is 7, so negative load codes from a failed
 * SHOW_IMAGE are skipped.
 */
private final int DESTROY_BITMAP() throws GotoException {
        /* Destroy old image */

        if (Functions.handleType(H_IMAGE_ICON).num().compareTo(NUM_7.theValue) == 0) {
            try {
                RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[]{ NUM_2.byVal(), H_IMAGE_ICON.byRef() }));
            } catch (CallOverflowException COE) {
                throw new com.iscobol.rts.WrapperException(COE);
            }
        }

        return 0;
    }

/**
 * Opens a file dialog limited to image types and, when a file is chosen, loads and shows it
 * through SHOW_IMAGE.
 */
private final int CHANGE_IMAGE() throws GotoException {

        /* Select file name by dialog */


        OPNSAV_FILENAME.defaultInitialize();
        // Every dialog subitem is reset first so no earlier result or setting leaks into the new
        // dialog.
        OPNSAV_FLAGS.defaultInitialize();
        OPNSAV_DEFAULT_EXT.defaultInitialize();
        OPNSAV_TITLE.defaultInitialize();
        OPNSAV_FILTERS.defaultInitialize();
        OPNSAV_DEFAULT_FILTER.defaultInitialize();
        OPNSAV_DEFAULT_DIR.defaultInitialize();
        OPNSAV_BASENAME.defaultInitialize();
        // With no delimiters, each literal is copied whole, giving "BMP Files (*.bmp)|*.bmp|JPG
        // ...|All images (*.bmp;*.jpg;*.gif;*.png)|*.bmp;*.jpg;*.gif;*.png", far below the
        // 512-byte limit.
        OPNSAV_FILTERS.stringByte(new CobolVar[]{STR_BMP_FILTER, STR_JPG_FILTER, STR_GIF_FILTER, STR_PNG_FILTER, STR_ALL_IMAGES, STR_IMAGE_FILTER_PATTERN}, new CobolVar[]{null, null, null, null, null, null}, new boolean[]{false, false, false, false, false, false}, null, false);
        // The All images pair is the fifth in the filter string.
        OPNSAV_DEFAULT_FILTER.set((long)5);

        try {
            // The dialog works on OPENSAVE_DATA in place, so OPNSAV_FILENAME holds the chosen name
            // afterwards.
            RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[]{ NUM_2.byVal(), OPENSAVE_DATA.byRef() }));
        } catch (CallOverflowException COE) {
            throw new com.iscobol.rts.WrapperException(COE);
        }

        // Only a positive result copies the selected name. All 256 bytes are copied, which
        // matches both fields' length.
        if (RETURN_CODE.tolong() > NUM_0.theValue.lnUnscValue) {
            System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, BITMAP_PATH.getMemory(), 0, 256);
            // SHOW_IMAGE reads BITMAP_PATH, so the copy above must come first.
            SHOW_IMAGE();
        }

        return 0;
    }

/**
 * Replaces the picture with the file named by BITMAP_PATH, shows a message box for each known
 * negative load code, and rebinds both image controls.
 */
private final int SHOW_IMAGE() throws GotoException {

            /* Destroy old image */

        DESTROY_BITMAP();

        /* Load image from file */

        try {
            ((CobolVar) Factory.call("W$BITMAP", null, new Object[]{ NUM_3.byVal(), BITMAP_PATH.byRef() })).moveTo(H_IMAGE_ICON);
        } catch (CallOverflowException COE) {
            throw new com.iscobol.rts.WrapperException(COE);
        }
        // Each code from -1 to -4 has its own message; any other value is treated as a handle.
        if (H_IMAGE_ICON.num().compareTo(NUM_NEG1.theValue) == 0) {
            ScrFactory.getGUIMessageBox().setText("File not found or not readable").setIcon(NUM_3).setAcceptTimeout(null).isCp(false).show(null);
        } else if (H_IMAGE_ICON.num().compareTo(NUM_NEG2.theValue) == 0) {
            ScrFactory.getGUIMessageBox().setText("Out of memory loading the bitmap").setIcon(NUM_3).setAcceptTimeout(null).isCp(false).show(null);
        } else if (H_IMAGE_ICON.num().compareTo(NUM_NEG3.theValue) == 0) {
            ScrFactory.getGUIMessageBox().setText("Not a valid bitmap").setIcon(NUM_3).setAcceptTimeout(null).isCp(false).show(null);
        } else if (H_IMAGE_ICON.num().compareTo(NUM_NEG4.theValue) == 0) {
            ScrFactory.getGUIMessageBox().setText("Format not supported").setIcon(NUM_3).setAcceptTimeout(null).isCp(false).show(null);
        }
        // The controls are rebound even after a failed load, so they then hold the negative code
        // instead of the previous picture, which DESTROY_BITMAP has already released.
        ScrFactory.getGUIEnviroment().modifyControl(EF_IMAGE).modifyProp("BITMAP-HANDLE", H_IMAGE_ICON).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(PB_IMAGE).modifyProp("BITMAP-HANDLE", H_IMAGE_ICON).endModify();

        return 0;
    }

/**
 * After-procedure for all six character and color fields: it rebuilds the icon only when at least
 * one of them differs from its OLD_ copy.
 */
private final int AFT_EF_CHARACTER() throws GotoException {

        /* Check if anything has */
        /* been changed          */

        if (Factory.cmp(CHARACTER_1_HEX.getMemory(), 0, OLD_CHARACTER_1_HEX.getMemory(), 0, 4) != 0 || Factory.cmp(CHARACTER_2_HEX.getMemory(), 0, OLD_CHARACTER_2_HEX.getMemory(), 0, 4) != 0 || Factory.cmp(CHARACTER_3_HEX.getMemory(), 0, OLD_CHARACTER_3_HEX.getMemory(), 0, 4) != 0 || Factory.cmp(COLOR_1_HEX.getMemory(), 0, OLD_COLOR_1_HEX.getMemory(), 0, 6) != 0 || Factory.cmp(COLOR_2_HEX.getMemory(), 0, OLD_COLOR_2_HEX.getMemory(), 0, 6) != 0 || Factory.cmp(COLOR_3_HEX.getMemory(), 0, OLD_COLOR_3_HEX.getMemory(), 0, 6) != 0) {
            // All six OLD_ copies are refreshed together before the rebuild, so the next check
            // compares against what is now rendered.
            System.arraycopy(CHARACTER_1_HEX.getMemory(), 0, OLD_CHARACTER_1_HEX.getMemory(), 0, 4);
            System.arraycopy(CHARACTER_2_HEX.getMemory(), 0, OLD_CHARACTER_2_HEX.getMemory(), 0, 4);
            System.arraycopy(CHARACTER_3_HEX.getMemory(), 0, OLD_CHARACTER_3_HEX.getMemory(), 0, 4);
            System.arraycopy(COLOR_1_HEX.getMemory(), 0, OLD_COLOR_1_HEX.getMemory(), 0, 6);
            System.arraycopy(COLOR_2_HEX.getMemory(), 0, OLD_COLOR_2_HEX.getMemory(), 0, 6);
            System.arraycopy(COLOR_3_HEX.getMemory(), 0, OLD_COLOR_3_HEX.getMemory(), 0, 6);
            // The icon is rebuilt from the current values in the mode RB_TYPE selects, then both
            // controls are rebound.
            LOAD_ICON_FROM_FONT();
            ScrFactory.getGUIEnviroment().modifyControl(EF_FONT).modifyProp("BITMAP-HANDLE", H_FONT_ICON).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(PB_FONT).modifyProp("BITMAP-HANDLE", H_FONT_ICON).endModify();
        }

        return 0;
    }

/**
 * Event procedure registered on the window; it turns two event types into a request to leave
 * MAIN's loop.
 */
private final int WIN_EVT() throws GotoException {
        /* transform event into   */
        /* window-close push      */

        if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
            // Setting CLOSE_WIN makes MAIN's loop stop after the current accept returns.
            CLOSE_WIN.set((long)1);
        } else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
            // For this event type the action byte in EVENT_STATUS is also set to 7 before the loop
            // is told to close.
            EVENT_ACTION.set((long)7);
            CLOSE_WIN.set((long)1);
        }

        return 0;
    }


    /* View source */

private final int VIEW_SORG() throws GotoException {
        // Builds a command from BASE_SORG_PATH up to its first space, then "s-routines", then the
        // file tail, with no separator added; a base of "/opt/demo/" gives
        // "/opt/demo/s-routines/WBITMAP-ICON.cbl". A path containing a space is cut at that space,
        // and the result is cut to 100 characters.
        COMMAND.defaultInitialize();
        COMMAND.stringByte(new CobolVar[]{BASE_SORG_PATH, STR_S_ROUTINES, STR_SOURCE_PATH}, new CobolVar[]{SPACE_FIGURATIVE, SPACE_FIGURATIVE, null}, new boolean[]{true, false, false}, null, false);
        try {
            // Runs TEXTVIEWER with the command, storing its result in RETURN_CODE.
            Factory.callRun("TEXTVIEWER", null, new CobolVar[]{COMMAND.byRef()}, RETURN_CODE);
        } catch (CallOverflowException COE) {
            throw new com.iscobol.rts.WrapperException(COE);
        }

        return 0;
    }
}
