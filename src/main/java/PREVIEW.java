/*
 * Runs a GUI sample screen where the user sets options for the SpoolPrinter print preview and then
 * prints a three-page sample job through it. The constructor lays out all working storage as views
 * over shared byte arrays and declares the MASK screen, whose controls are bound to those views.
 * main and call start the program, and perform dispatches the numbered paragraphs. MAIN shows the
 * window and loops on accept, routing the exception value in CRT_STATUS to a paragraph that
 * changes which controls are enabled, opens a file dialog, or runs PRINT_PREVIEW. PRINT_PREVIEW
 * sends the screen values to the preview class through static setters, loads the fonts and a
 * bitmap, opens PRINT_JOB_FILE, draws three pages with PRINT_PAGE and its helpers, then closes the
 * job and frees the fonts and the bitmap.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolGUIJavaBean;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.LayoutCmp;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.io.CobolFile;
import com.iscobol.io.CobolIOException;
import com.iscobol.io.DeviceFile;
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

import java.awt.Color;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.ImageIcon;

/**
 * Implements both IscobolClass and IscobolCall, so the runtime can start it through main or
 * another program can call it. One instance holds all program state, and the paragraphs
 * communicate through its fields rather than through parameters or return values.
 */
public class  PREVIEW
      implements IscobolClass,IscobolCall
{
    /**
     * Arguments as strings. _setCommandLineArgs sets this when the program starts from main;
     * otherwise call builds it from its own argv the first time. In both cases the array is also
     * stored on the Factory singleton.
     */
    String[] gArgs;
    /**
     * Builds every data item in dependency order: each root byte array comes from Factory.getMem
     * before the views placed on it, and each group view comes before its children. Child offsets
     * count from the start of the root buffer, not from the parent group. For example,
     * WFONT_CHOOSE_FLAGS sits at 45 inside WFONT_CHOOSE_DATA, which itself starts at 45. The
     * hard-coded offsets in later Factory.cp and Factory.cmp calls depend on this.
     */
    public  PREVIEW(){
        // PRINT_JOB_FILE_MEM comes from a field initializer, which Java runs before this
        // constructor body, so the buffer already exists here. PRINT_RECORD over it is the 80-byte
        // record that every print write sends.
        PRINT_JOB            = Factory.getVarAlphanum(PRINT_JOB_FILE_MEM,0,80,false,null,null,null,"PRINT-JOB",false,false);
        PRINT_RECORD         = Factory.getVarAlphanum(PRINT_JOB,0,80,false,null,null,null,"PRINT-RECORD",false,false);
        // The 120-byte block is filled by acceptFromTerminalInfo in MAIN.
        TERMINAL_ABILITIES_MEM = Factory.getMem(120);
        TERMINAL_ABILITIES   = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM,0,120,false,null,null,null,"TERMINAL-ABILITIES",false,false);
        // One-byte view at offset 34 of the terminal info block. MAIN compares it with "Y" to
        // decide whether the icon browse button is visible.
        TERMINAL_FILLER      = Factory.getVarAlphanum(TERMINAL_ABILITIES,34,1,false,null,null,null,null,false,false);
        LM_ZOOM_MEM            = Factory.getMem(4);
        // The layout manager id is looked up by name, so the display window in MAIN can attach it
        // through setLayoutManager.
        LM_ZOOM              = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
        EVENT_STATUS_MEM       = Factory.getMem(25);
        EVENT_STATUS         = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
        // EVENT_TYPE is the first 4 bytes and EVENT_ACTION the last byte (offset 24) of the
        // 25-byte EVENT_STATUS block that the window passes to its event procedure. WIN_EVT reads
        // the first and may write the second.
        EVENT_TYPE           = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
        EVENT_ACTION         = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
        SCREEN_CONTROL_MEM     = Factory.getMem(10);
        SCREEN_CONTROL       = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
        // First byte of SCREEN_CONTROL, which is passed to every accept. MAIN writes it after
        // handling each exception and before the next accept.
        ACCEPT_CONTROL       = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
        // 1120-byte parameter block passed by reference to C$OPENSAVEBOX. The sub-fields tile it
        // with no gaps: 256 + 2 + 12 + 80 + 512 + 2 + 128 + 128 = 1120. The offset 992 used in
        // SEARCH_IMG's direct compare is where OPNSAV_BASENAME starts.
        OPENSAVE_DATA_MEM      = Factory.getMem(1120);
        OPENSAVE_DATA        = Factory.getVarAlphanum(OPENSAVE_DATA_MEM,0,1120,false,null,null,null,"OPENSAVE-DATA",false,false);
        OPNSAV_FILENAME      = Factory.getVarAlphanum(OPENSAVE_DATA,0,256,false,null,null,null,"OPNSAV-FILENAME",false,false);
        // The two-byte flag and default-filter fields start at NUM_0, and SEARCH_IMG and
        // SEARCH_PATH reinitialize them before each dialog.
        OPNSAV_FLAGS         = Factory.getVarCompX(OPENSAVE_DATA,256,2,false,NUM_0,null,null,"OPNSAV-FLAGS",false,4,0,false,false,false);
        OPNSAV_DEFAULT_EXT   = Factory.getVarAlphanum(OPENSAVE_DATA,258,12,false,null,null,null,"OPNSAV-DEFAULT-EXT",false,false);
        OPNSAV_TITLE         = Factory.getVarAlphanum(OPENSAVE_DATA,270,80,false,null,null,null,"OPNSAV-TITLE",false,false);
        OPNSAV_FILTERS       = Factory.getVarAlphanum(OPENSAVE_DATA,350,512,false,null,null,null,"OPNSAV-FILTERS",false,false);
        OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA,862,2,false,NUM_0,null,null,"OPNSAV-DEFAULT-FILTER",false,4,0,false,false,false);
        OPNSAV_DEFAULT_DIR   = Factory.getVarAlphanum(OPENSAVE_DATA,864,128,false,null,null,null,"OPNSAV-DEFAULT-DIR",false,false);
        OPNSAV_BASENAME      = Factory.getVarAlphanum(OPENSAVE_DATA,992,128,false,null,null,null,"OPNSAV-BASENAME",false,false);
        // 22-byte block passed to WIN$PRINTER by reference. WPRTDATA_SET_STD_FONT spans all of it,
        // and the bitmap, margins, draw and text-color groups are redefines starting at the same
        // offset 0. Filling one group overwrites the others, which is why every paragraph that
        // uses a group reinitializes its fields first.
        WINPRINT_DATA_MEM      = Factory.getMem(22);
        WINPRINT_DATA        = Factory.getVarAlphanum(WINPRINT_DATA_MEM,0,22,false,null,null,null,"WINPRINT-DATA",false,false);
        WPRTDATA_SET_STD_FONT = Factory.getVarAlphanum(WINPRINT_DATA,0,22,false,null,null,null,"WPRTDATA-SET-STD-FONT",false,false);
        WPRTDATA_PRINT_BITMAP = Factory.getVarAlphanum(WPRTDATA_SET_STD_FONT,0,22,false,null,null,null,"WPRTDATA-PRINT-BITMAP",false,false);
        WPRTDATA_PRINT_BITMAP.setAsRedefines();
        // Bitmap layout: a 4-byte handle at 0; row, column, height and width as 4-byte native
        // binary at 4, 8, 12 and 16; a 2-byte flags field at 20. Together they fill all 22 bytes,
        // so a bitmap request leaves no byte of the other overlays intact.
        WPRTDATA_BITMAP      = Factory.getVarCompN(WPRTDATA_PRINT_BITMAP,0,4,false,null,null,null,"WPRTDATA-BITMAP",false,9,0,false,false,false);
        WPRTDATA_BITMAP_ROW  = Factory.getVarNativeBinary(WPRTDATA_PRINT_BITMAP,4,4,false,null,null,null,"WPRTDATA-BITMAP-ROW",false,9,2,false,false,false,false);
        WPRTDATA_BITMAP_COL  = Factory.getVarNativeBinary(WPRTDATA_PRINT_BITMAP,8,4,false,null,null,null,"WPRTDATA-BITMAP-COL",false,9,2,false,false,false,false);
        WPRTDATA_BITMAP_HEIGHT = Factory.getVarNativeBinary(WPRTDATA_PRINT_BITMAP,12,4,false,null,null,null,"WPRTDATA-BITMAP-HEIGHT",false,9,2,false,false,false,false);
        WPRTDATA_BITMAP_WIDTH = Factory.getVarNativeBinary(WPRTDATA_PRINT_BITMAP,16,4,false,null,null,null,"WPRTDATA-BITMAP-WIDTH",false,9,2,false,false,false,false);
        WPRTDATA_BITMAP_FLAGS = Factory.getVarCompN(WPRTDATA_PRINT_BITMAP,20,2,false,null,null,null,"WPRTDATA-BITMAP-FLAGS",false,5,0,false,false,false);
        // Margins group of 18 bytes: four 4-byte values, then a 2-byte units field at 16.
        // PRINT_PREVIEW sets the units and copies one literal into all four margins before its
        // WIN$PRINTER call.
        WPRTDATA_MARGINS     = Factory.getVarAlphanum(WPRTDATA_SET_STD_FONT,0,18,false,null,null,null,"WPRTDATA-MARGINS",false,false);
        WPRTDATA_MARGINS.setAsRedefines();
        WPRTDATA_TOP_MARGIN  = Factory.getVarNativeBinary(WPRTDATA_MARGINS,0,4,false,null,null,null,"WPRTDATA-TOP-MARGIN",false,9,2,false,false,false,false);
        WPRTDATA_BOTTOM_MARGIN = Factory.getVarNativeBinary(WPRTDATA_MARGINS,4,4,false,null,null,null,"WPRTDATA-BOTTOM-MARGIN",false,9,2,false,false,false,false);
        WPRTDATA_LEFT_MARGIN = Factory.getVarNativeBinary(WPRTDATA_MARGINS,8,4,false,null,null,null,"WPRTDATA-LEFT-MARGIN",false,9,2,false,false,false,false);
        WPRTDATA_RIGHT_MARGIN = Factory.getVarNativeBinary(WPRTDATA_MARGINS,12,4,false,null,null,null,"WPRTDATA-RIGHT-MARGIN",false,9,2,false,false,false,false);
        WPRTDATA_MARGIN_UNITS = Factory.getVarCompN(WPRTDATA_MARGINS,16,2,false,null,null,null,"WPRTDATA-MARGIN-UNITS",false,5,0,false,false,false);
        // Draw group of 20 bytes: start X/Y and stop X/Y, then a 2-byte units field at 16 and a
        // shape field at 18. SET_CURSOR_POSITION reuses only the start coordinates and units of
        // this same group, so a cursor move clears any shape left from drawing.
        WPRTDATA_DRAW        = Factory.getVarAlphanum(WPRTDATA_SET_STD_FONT,0,20,false,null,null,null,"WPRTDATA-DRAW",false,false);
        WPRTDATA_DRAW.setAsRedefines();
        WPRTDATA_DRAW_START_X = Factory.getVarNativeBinary(WPRTDATA_DRAW,0,4,false,null,null,null,"WPRTDATA-DRAW-START-X",false,9,2,false,false,false,false);
        WPRTDATA_DRAW_START_Y = Factory.getVarNativeBinary(WPRTDATA_DRAW,4,4,false,null,null,null,"WPRTDATA-DRAW-START-Y",false,9,2,false,false,false,false);
        WPRTDATA_DRAW_STOP_X = Factory.getVarNativeBinary(WPRTDATA_DRAW,8,4,false,null,null,null,"WPRTDATA-DRAW-STOP-X",false,9,2,false,false,false,false);
        WPRTDATA_DRAW_STOP_Y = Factory.getVarNativeBinary(WPRTDATA_DRAW,12,4,false,null,null,null,"WPRTDATA-DRAW-STOP-Y",false,9,2,false,false,false,false);
        WPRTDATA_DRAW_UNITS  = Factory.getVarCompN(WPRTDATA_DRAW,16,2,false,null,null,null,"WPRTDATA-DRAW-UNITS",false,5,0,false,false,false);
        WPRTDATA_DRAW_SHAPE  = Factory.getVarCompN(WPRTDATA_DRAW,18,2,false,null,null,null,"WPRTDATA-DRAW-SHAPE",false,5,0,false,false,false);
        // 4-byte redefine holding one packed color integer. PRINT_PAGE stores values of the form a
        // + b*256 + c*65536 here, so a is in the lowest byte.
        WPRTDATA_TEXT_COLOR  = Factory.getVarNativeBinary(WPRTDATA_SET_STD_FONT,0,4,false,null,null,null,"WPRTDATA-TEXT-COLOR",false,9,0,false,false,false,false);
        WPRTDATA_TEXT_COLOR.setAsRedefines();
        // 19-byte column descriptor: start, indent and separation at 0, 4 and 8; a 4-byte font
        // handle at 12; one-byte units at 16, alignment at 17 and transparency at 18. SET_COLUMN
        // copies its alignment letter straight to offset 17, which must stay in step with
        // WINPRINT_COL_ALIGNMENT.
        WINPRINT_COLUMN_MEM    = Factory.getMem(19);
        WINPRINT_COLUMN      = Factory.getVarAlphanum(WINPRINT_COLUMN_MEM,0,19,false,null,null,null,"WINPRINT-COLUMN",false,false);
        WINPRINT_COL_START   = Factory.getVarNativeBinary(WINPRINT_COLUMN,0,4,false,null,null,null,"WINPRINT-COL-START",false,9,2,false,false,false,false);
        WINPRINT_COL_INDENT  = Factory.getVarNativeBinary(WINPRINT_COLUMN,4,4,false,null,null,null,"WINPRINT-COL-INDENT",false,9,2,false,false,false,false);
        WINPRINT_COL_SEPARATION = Factory.getVarNativeBinary(WINPRINT_COLUMN,8,4,false,null,null,null,"WINPRINT-COL-SEPARATION",false,9,2,false,false,false,false);
        WINPRINT_COL_FONT    = Factory.getVarObject(WINPRINT_COLUMN,12,4,false,null,null,null,"WINPRINT-COL-FONT",false,10,0,false,false,false);
        WINPRINT_COL_UNITS   = Factory.getVarCompX(WINPRINT_COLUMN,16,1,false,null,null,null,"WINPRINT-COL-UNITS",false,2,0,false,false,false);
        WINPRINT_COL_ALIGNMENT = Factory.getVarAlphanum(WINPRINT_COLUMN,17,1,false,null,null,null,"WINPRINT-COL-ALIGNMENT",false,false);
        WINPRINT_TRANSPARENCY = Factory.getVarCompX(WINPRINT_COLUMN,18,1,false,null,null,null,"WINPRINT-TRANSPARENCY",false,2,0,false,false,false);
        // 62-byte font description for W$FONT. It holds a 45-byte face part (device, then a
        // 33-byte name at offset 4, then one-byte attributes at 37 to 44), a 7-byte choose part at
        // 45 to 51, a 2-byte angle at 52, and two 4-byte floats at 54 and 58. LOAD_FONTS copies
        // each font name straight to offset 4.
        WFONT_DATA_MEM         = Factory.getMem(62);
        WFONT_DATA           = Factory.getVarAlphanum(WFONT_DATA_MEM,0,62,false,null,null,null,"WFONT-DATA",false,false);
        WFONT_FACE_DATA      = Factory.getVarAlphanum(WFONT_DATA,0,45,false,null,null,null,"WFONT-FACE-DATA",false,false);
        // The device handle starts at FIG_ZERO, which is why FIG_ZERO must be initialized at its
        // declaration rather than later in this body.
        WFONT_DEVICE         = Factory.getVarObject(WFONT_FACE_DATA,0,4,false,FIG_ZERO,null,null,"WFONT-DEVICE",false,10,0,false,false,false);
        WFONT_NAME           = Factory.getVarAlphanum(WFONT_FACE_DATA,4,33,false,null,null,null,"WFONT-NAME",false,false);
        WFONT_CHAR_SET       = Factory.getVarCompX(WFONT_FACE_DATA,37,1,false,null,null,null,"WFONT-CHAR-SET",false,2,0,false,false,false);
        WFONT_SIZE           = Factory.getVarCompX(WFONT_FACE_DATA,38,1,false,null,null,null,"WFONT-SIZE",false,2,0,false,false,false);
        WFONT_BOLD_STATE     = Factory.getVarCompX(WFONT_FACE_DATA,39,1,false,null,null,null,"WFONT-BOLD-STATE",false,2,0,false,false,false);
        WFONT_ITALIC_STATE   = Factory.getVarCompX(WFONT_FACE_DATA,40,1,false,null,null,null,"WFONT-ITALIC-STATE",false,2,0,false,false,false);
        WFONT_UNDERLINE_STATE = Factory.getVarCompX(WFONT_FACE_DATA,41,1,false,null,null,null,"WFONT-UNDERLINE-STATE",false,2,0,false,false,false);
        WFONT_STRIKEOUT_STATE = Factory.getVarCompX(WFONT_FACE_DATA,42,1,false,null,null,null,"WFONT-STRIKEOUT-STATE",false,2,0,false,false,false);
        WFONT_PITCH_STATE    = Factory.getVarCompX(WFONT_FACE_DATA,43,1,false,null,null,null,"WFONT-PITCH-STATE",false,2,0,false,false,false);
        WFONT_FAMILY         = Factory.getVarCompX(WFONT_FACE_DATA,44,1,false,null,null,null,"WFONT-FAMILY",false,2,0,false,false,false);
        WFONT_CHOOSE_DATA    = Factory.getVarAlphanum(WFONT_DATA,45,7,false,null,null,null,"WFONT-CHOOSE-DATA",false,false);
        WFONT_CHOOSE_FLAGS   = Factory.getVarCompX(WFONT_CHOOSE_DATA,45,1,false,null,null,null,"WFONT-CHOOSE-FLAGS",false,2,0,false,false,false);
        WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA,46,1,false,null,null,null,"WFONT-CHOOSE-MIN-SIZE",false,2,0,false,false,false);
        WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA,47,1,false,null,null,null,"WFONT-CHOOSE-MAX-SIZE",false,2,0,false,false,false);
        WFONT_CHOOSE_RED     = Factory.getVarCompX(WFONT_CHOOSE_DATA,48,1,false,null,null,null,"WFONT-CHOOSE-RED",false,2,0,false,false,false);
        WFONT_CHOOSE_GREEN   = Factory.getVarCompX(WFONT_CHOOSE_DATA,49,1,false,null,null,null,"WFONT-CHOOSE-GREEN",false,2,0,false,false,false);
        WFONT_CHOOSE_BLUE    = Factory.getVarCompX(WFONT_CHOOSE_DATA,50,1,false,null,null,null,"WFONT-CHOOSE-BLUE",false,2,0,false,false,false);
        WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(WFONT_CHOOSE_DATA,51,1,false,null,null,null,"WFONT-CHOOSE-COLOR-NUM",false,2,0,false,false,false);
        WFONT_ANGLE          = Factory.getVarCompX(WFONT_DATA,52,2,false,null,null,null,"WFONT-ANGLE",false,4,0,false,false,false);
        // Both scale floats start at NUM_0 and are cleared again before every font LOAD_FONTS
        // requests.
        WFONT_SCALE_X        = Factory.getVarFloat(WFONT_DATA,54,4,false,NUM_0,null,null,"WFONT-SCALE-X",false,13,0,true,false,false);
        WFONT_SCALE_Y        = Factory.getVarFloat(WFONT_DATA,58,4,false,NUM_0,null,null,"WFONT-SCALE-Y",false,13,0,true,false,false);
        DEFAULT_FONT_MEM       = Factory.getMem(4);
        // Resolved by name through FontCmp. MAIN copies it into CONTROL_FONT when the CUST_FONT
        // call overflows.
        DEFAULT_FONT         = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
        CRT_STATUS_MEM         = Factory.getMem(5);
        // Five-digit number that accept fills with the exception value of the control that ended
        // it, for example 101 from the Preview button or 27 from Exit. Both MAIN's loop test and
        // its dispatch switch read it.
        CRT_STATUS           = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
        HWIN_MEM               = Factory.getMem(4);
        HWIN                 = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
        CLOSE_WIN_MEM          = Factory.getMem(1);
        // Starts at 0. Only WIN_EVT sets it to 1, which ends MAIN's accept loop at the next check.
        CLOSE_WIN            = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
        CONTROL_FONT_MEM       = Factory.getMem(4);
        CONTROL_FONT         = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
        SPOOLER_NAME_MEM       = Factory.getMem(128);
        // 128 bytes that receive the printer string in PRINT_PREVIEW. PRINT_JOB_FILE is then
        // opened with this item as its name.
        SPOOLER_NAME         = Factory.getVarAlphanumPrv(SPOOLER_NAME_MEM,0,128,false,null,null,null,"SPOOLER-NAME",false,false);
        WINPRINT_STATUS_MEM    = Factory.getMem(2);
        // Receives the return value of the WIN$PRINTER and W$FONT calls that move their result
        // here. Each such call overwrites it, so it holds only the latest status.
        WINPRINT_STATUS      = Factory.getVarDisplayAcu(WINPRINT_STATUS_MEM,0,2,false,null,null,null,"WINPRINT-STATUS",false,2,0,true,false,false);
        P_TITLE_MEM            = Factory.getMem(0);
        // Any-length items start on zero-byte arrays. They get their content from moves such as
        // those in INTIAL_SETTINGS and from the entry fields bound to them.
        P_TITLE              = Factory.getVarXAnyLength(P_TITLE_MEM,0,0,false,null,null,null,"P-TITLE",false,false);
        P_ICON_MEM             = Factory.getMem(0);
        P_ICON               = Factory.getVarXAnyLength(P_ICON_MEM,0,0,false,null,null,null,"P-ICON",false,false);
        P_ZOOM_MEM             = Factory.getMem(5);
        // Five-digit zoom percentage. INTIAL_SETTINGS sets 50 and PREVIEW_SETTINGS converts it to
        // a Double for setPreviewScale, so 50 becomes 50.0.
        P_ZOOM               = Factory.getVarDisplayAcu(P_ZOOM_MEM,0,5,false,null,null,null,"P-ZOOM",false,5,0,false,false,false);
        P_PRINTBUTTON_MEM      = Factory.getMem(1);
        // One-digit check box flags where 1 means checked. PREVIEW_SETTINGS turns each into
        // Boolean.TRUE only when it equals 1, so any other digit counts as unchecked.
        P_PRINTBUTTON        = Factory.getVarDisplayAcu(P_PRINTBUTTON_MEM,0,1,false,null,null,null,"P-PRINTBUTTON",false,1,0,false,false,false);
        P_THUMBNAILSBUTTON_MEM = Factory.getMem(1);
        P_THUMBNAILSBUTTON   = Factory.getVarDisplayAcu(P_THUMBNAILSBUTTON_MEM,0,1,false,null,null,null,"P-THUMBNAILSBUTTON",false,1,0,false,false,false);
        P_THUMBNAILS_MEM       = Factory.getMem(1);
        P_THUMBNAILS         = Factory.getVarDisplayAcu(P_THUMBNAILS_MEM,0,1,false,null,null,null,"P-THUMBNAILS",false,1,0,false,false,false);
        P_PRINTBUTTON_TYPE_MEM = Factory.getMem(1);
        // Shared by the two radio buttons of group 1. Value 1 is Choose Printer and 2 is Use
        // Default Printer, as their GROUP-VALUE properties show.
        P_PRINTBUTTON_TYPE   = Factory.getVarDisplayAcu(P_PRINTBUTTON_TYPE_MEM,0,1,false,null,null,null,"P-PRINTBUTTON-TYPE",false,1,0,false,false,false);
        P_PRINTSETUPBUTTON_MEM = Factory.getMem(1);
        P_PRINTSETUPBUTTON   = Factory.getVarDisplayAcu(P_PRINTSETUPBUTTON_MEM,0,1,false,null,null,null,"P-PRINTSETUPBUTTON",false,1,0,false,false,false);
        P_SAVEBUTTON_MEM       = Factory.getMem(1);
        P_SAVEBUTTON         = Factory.getVarDisplayAcu(P_SAVEBUTTON_MEM,0,1,false,null,null,null,"P-SAVEBUTTON",false,1,0,false,false,false);
        P_ALIASING_MEM         = Factory.getMem(1);
        P_ALIASING           = Factory.getVarDisplayAcu(P_ALIASING_MEM,0,1,false,null,null,null,"P-ALIASING",false,1,0,false,false,false);
        P_MAXIMIZE_MEM         = Factory.getMem(1);
        P_MAXIMIZE           = Factory.getVarDisplayAcu(P_MAXIMIZE_MEM,0,1,false,null,null,null,"P-MAXIMIZE",false,1,0,false,false,false);
        P_SIZE_W_MEM           = Factory.getMem(5);
        // Width, height, column and row are sent to the preview class only while E_MAXIMIZE is 1.
        // INTIAL_SETTINGS sets all four to zero.
        P_SIZE_W             = Factory.getVarDisplayAcu(P_SIZE_W_MEM,0,5,false,null,null,null,"P-SIZE-W",false,5,0,false,false,false);
        P_SIZE_H_MEM           = Factory.getMem(5);
        P_SIZE_H             = Factory.getVarDisplayAcu(P_SIZE_H_MEM,0,5,false,null,null,null,"P-SIZE-H",false,5,0,false,false,false);
        P_POS_COL_MEM          = Factory.getMem(5);
        P_POS_COL            = Factory.getVarDisplayAcu(P_POS_COL_MEM,0,5,false,null,null,null,"P-POS-COL",false,5,0,false,false,false);
        P_POS_ROW_MEM          = Factory.getMem(5);
        P_POS_ROW            = Factory.getVarDisplayAcu(P_POS_ROW_MEM,0,5,false,null,null,null,"P-POS-ROW",false,5,0,false,false,false);
        P_DEFAULT_PATH_MEM     = Factory.getMem(0);
        P_DEFAULT_PATH       = Factory.getVarXAnyLength(P_DEFAULT_PATH_MEM,0,0,false,null,null,null,"P-DEFAULT-PATH",false,false);
        P_DEFAULT_NAME_MEM     = Factory.getMem(0);
        P_DEFAULT_NAME       = Factory.getVarXAnyLength(P_DEFAULT_NAME_MEM,0,0,false,null,null,null,"P-DEFAULT-NAME",false,false);
        E_MAXIMIZE_MEM         = Factory.getMem(1);
        // The E_ items drive the enabled state of the controls declared with setEnabled. The
        // ENABLED_ paragraphs recompute them and push them with modifyEnabled.
        E_MAXIMIZE           = Factory.getVarDisplayAcu(E_MAXIMIZE_MEM,0,1,false,null,null,null,"E-MAXIMIZE",false,1,0,false,false,false);
        E_PRINTBUTTON_TYPE_MEM = Factory.getMem(1);
        E_PRINTBUTTON_TYPE   = Factory.getVarDisplayAcu(E_PRINTBUTTON_TYPE_MEM,0,1,false,null,null,null,"E-PRINTBUTTON-TYPE",false,1,0,false,false,false);
        E_SAVEBUTTON_MEM       = Factory.getMem(1);
        E_SAVEBUTTON         = Factory.getVarDisplayAcu(E_SAVEBUTTON_MEM,0,1,false,null,null,null,"E-SAVEBUTTON",false,1,0,false,false,false);
        CLASS_NAME_MEM         = Factory.getMem(0);
        // Holds the fully qualified name of the preview class. PREVIEW_SETTINGS trims it on every
        // static setter call, so trailing spaces never reach the lookup.
        CLASS_NAME           = Factory.getVarXAnyLength(CLASS_NAME_MEM,0,0,false,null,null,null,"CLASS-NAME",false,false);
        V_LOCAL_MEM            = Factory.getMem(1);
        // Drives the visibility of PB_ICON_BROWSE. MAIN sets it before MASK is first displayed.
        V_LOCAL              = Factory.getVarDisplayAcu(V_LOCAL_MEM,0,1,false,null,null,null,"V-LOCAL",false,1,0,false,false,false);
        RGB_RED_MEM            = Factory.getMem(3);
        // Three-digit color components bound to EF_RED, EF_GREEN and EF_BLUE, whose MIN-VAL and
        // MAX-VAL limit input to 0 through 255. java.awt.Color throws IllegalArgumentException if
        // a component falls outside that range.
        RGB_RED              = Factory.getVarDisplayAcu(RGB_RED_MEM,0,3,false,null,null,null,"RGB-RED",false,3,0,false,false,false);
        RGB_BLUE_MEM           = Factory.getMem(3);
        RGB_BLUE             = Factory.getVarDisplayAcu(RGB_BLUE_MEM,0,3,false,null,null,null,"RGB-BLUE",false,3,0,false,false,false);
        RGB_GREEN_MEM          = Factory.getMem(3);
        RGB_GREEN            = Factory.getVarDisplayAcu(RGB_GREEN_MEM,0,3,false,null,null,null,"RGB-GREEN",false,3,0,false,false,false);
        FILE_INFO_MEM          = Factory.getMem(16);
        // 16-byte buffer that C$FILEINFO fills in PREVIEW_SETTINGS. Only the call's status, moved
        // to WSTATUS, decides whether the icon is loaded.
        FILE_INFO            = Factory.getVarAlphanum(FILE_INFO_MEM,0,16,false,null,null,null,"FILE-INFO",false,false);
        WSTATUS_MEM            = Factory.getMem(1);
        WSTATUS              = Factory.getVarDisplayAcu(WSTATUS_MEM,0,1,false,null,null,null,"WSTATUS",false,1,0,true,false,false);
        ARIAL_12_MEM           = Factory.getMem(4);
        // Four font handles that W$FONT fills in LOAD_FONTS and DESTROY_FONTS releases. WRK_FONT
        // carries whichever handle SET_COLUMN should place in the column descriptor.
        ARIAL_12             = Factory.getVarObject(ARIAL_12_MEM,0,4,false,null,null,null,"ARIAL-12",false,10,0,false,false,false);
        CALIBRI_12_MEM         = Factory.getMem(4);
        CALIBRI_12           = Factory.getVarObject(CALIBRI_12_MEM,0,4,false,null,null,null,"CALIBRI-12",false,10,0,false,false,false);
        COURIER_NEW_12_MEM     = Factory.getMem(4);
        COURIER_NEW_12       = Factory.getVarObject(COURIER_NEW_12_MEM,0,4,false,null,null,null,"COURIER-NEW-12",false,10,0,false,false,false);
        TIMES_NEW_ROMAN_12_MEM = Factory.getMem(4);
        TIMES_NEW_ROMAN_12   = Factory.getVarObject(TIMES_NEW_ROMAN_12_MEM,0,4,false,null,null,null,"TIMES-NEW-ROMAN-12",false,10,0,false,false,false);
        WRK_FONT_MEM           = Factory.getMem(4);
        WRK_FONT             = Factory.getVarObject(WRK_FONT_MEM,0,4,false,null,null,null,"WRK-FONT",false,10,0,false,false,false);
        WRK_X_MEM              = Factory.getMem(9);
        // Cursor coordinates that callers set just before SET_CURSOR_POSITION copies them into the
        // draw group.
        WRK_X                = Factory.getVarDisplayAcu(WRK_X_MEM,0,9,false,null,null,null,"WRK-X",false,9,2,false,false,false);
        WRK_Y_MEM              = Factory.getMem(9);
        WRK_Y                = Factory.getVarDisplayAcu(WRK_Y_MEM,0,9,false,null,null,null,"WRK-Y",false,9,2,false,false,false);
        PRINT_ROW_MEM          = Factory.getMem(120);
        // 120-byte row: a 20-byte font-name column, then a 100-byte text column. It is moved into
        // the 80-byte PRINT_RECORD, and an alphanumeric move keeps only the leftmost 80 bytes, so
        // at most 60 characters of PR_TEXT reach the printer.
        PRINT_ROW            = Factory.getVarAlphanum(PRINT_ROW_MEM,0,120,false,null,null,null,"PRINT-ROW",false,false);
        PR_FONT_NAME         = Factory.getVarAlphanum(PRINT_ROW,0,20,false,null,null,null,"PR-FONT-NAME",false,false);
        PR_TEXT              = Factory.getVarAlphanum(PRINT_ROW,20,100,false,null,null,null,"PR-TEXT",false,false);
        HBMP_MEM               = Factory.getMem(4);
        // Bitmap handle returned by w$bitmap in PRINT_PREVIEW. PRINT_PAGE copies it into each
        // page's bitmap block, and PRINT_PREVIEW's Done block releases it.
        HBMP                 = Factory.getVarBinary(HBMP_MEM,0,4,false,null,null,null,"HBMP",false,9,0,true,false,false,false);
        // The program name is set on the GUI environment before any control is declared.
        ScrFactory.getGUIEnviroment().setProgName("PREVIEW");
        MASK_MEM               = Factory.getMem(0);
        // Screen container. Every control below names MASK as its parent, and setUsing binds each
        // input control to the data item that INTIAL_SETTINGS seeds and the paragraphs later
        // inquire into.
        MASK                 = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        LBL_TITLE            = ScrFactory.getGUILabel("LABEL",MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_TITLE).setPrompt(true).endDeclaration();
        EF_TITLE             = ScrFactory.getGUIEntryField("EF_TITLE",MASK).setSizesInCell(true).setSizes(NUM_51.theValue.floatValue()).setAtColumn(NUM_10.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setPrompt(true).setUsing(P_TITLE,"NO_TABLE").endDeclaration();
        LBL_ICON             = ScrFactory.getGUILabel("LABEL$1",MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_ICON).setPrompt(true).endDeclaration();
        EF_ICON              = ScrFactory.getGUIEntryField("EF_ICON",MASK).setSizesInCell(true).setSizes(NUM_51.theValue.floatValue()).setAtColumn(NUM_10.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).setUsing(P_ICON,"NO_TABLE").endDeclaration();
        // Visibility follows V_LOCAL. Pressing the button ends the accept with exception value
        // 201, which MAIN routes to SEARCH_IMG.
        PB_ICON_BROWSE       = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSize(NUM_9_1.num().floatValue(),NUM_3.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_ELLIPSIS).setPrompt(true).setVisible(V_LOCAL).setProp("EXCEPTION-VALUE",NUM_201).endDeclaration();
        FRAME_BUTTONS        = ScrFactory.getGUIFrame("FRAME",MASK).setStyle("ENGRAVED").setSize(NUM_7.theValue.floatValue(),NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_SHOW_BUTTONS).setPrompt(true).endDeclaration();
        // Toggling ends the accept with 104, which MAIN routes to ENABLED_CHOOSE_PDF_NAME to
        // enable or disable the path and name controls.
        CB_SAVE_BUTTON       = ScrFactory.getGUICheckBox("CB_SAVE_BUTTON",MASK).setStyle("LEFT-TEXT").setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_25_1.num().floatValue()).setAtLine(NUM_72_1.num().floatValue()).setTitle(STR_SAVE).setPrompt(true).setUsing(P_SAVEBUTTON,"NO_TABLE").setProp("LEFT-TEXT-ALIGNMENT",NUM_1).setProp("EXCEPTION-VALUE",NUM_104).endDeclaration();
        // Has no EXCEPTION-VALUE, so MAIN's switch has no case for it. Its state is read only when
        // PREVIEW_SETTINGS inquires it.
        CB_THUMBNAILS_BUTTON = ScrFactory.getGUICheckBox("CB_THUMBNAILS_BUTTON",MASK).setStyle("LEFT-TEXT").setSizesInCell(true).setSizes(NUM_13.theValue.floatValue()).setAtColumn(NUM_15.theValue.floatValue()).setAtLine(NUM_72_1.num().floatValue()).setTitle(STR_THUMBNAILS).setPrompt(true).setUsing(P_THUMBNAILSBUTTON,"NO_TABLE").setProp("LEFT-TEXT-ALIGNMENT",NUM_1).endDeclaration();
        CB_PRINT_SETUP_BUTTON = ScrFactory.getGUICheckBox("CB_PRINT_SETUP_BUTTON",MASK).setStyle("LEFT-TEXT").setSizesInCell(true).setSizes(NUM_140_1.num().floatValue()).setAtColumn(NUM_300_1.num().floatValue()).setAtLine(NUM_72_1.num().floatValue()).setTitle(STR_PRINT_SETUP).setPrompt(true).setUsing(P_PRINTSETUPBUTTON,"NO_TABLE").setProp("LEFT-TEXT-ALIGNMENT",NUM_1).endDeclaration();
        // Toggling ends the accept with 103, which MAIN routes to ENABLED_CHOOSE_PRINTER_TYPE to
        // enable or disable the two radio buttons.
        CB_PRINT_BUTTON      = ScrFactory.getGUICheckBox("CB_PRINT_BUTTON",MASK).setStyle("LEFT-TEXT").setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_50.theValue.floatValue()).setAtLine(NUM_72_1.num().floatValue()).setTitle(STR_PRINT).setPrompt(true).setUsing(P_PRINTBUTTON,"NO_TABLE").setProp("LEFT-TEXT-ALIGNMENT",NUM_1).setProp("EXCEPTION-VALUE",NUM_103).endDeclaration();
        LBL_PATH             = ScrFactory.getGUILabel("LABEL$2",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setTitle(STR_PATH).setPrompt(true).endDeclaration();
        // The path entry, its browse button and the name entry all follow E_SAVEBUTTON, so they
        // start enabled because INTIAL_SETTINGS sets it to 1.
        EF_DEFAULT_PATH      = ScrFactory.getGUIEntryField("EF_DEFAULT_PATH",MASK).setSizesInCell(true).setSizes(NUM_34.theValue.floatValue()).setAtColumn(NUM_10.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setPrompt(true).setEnabled(E_SAVEBUTTON).setUsing(P_DEFAULT_PATH,"NO_TABLE").endDeclaration();
        // Ends the accept with 202, which MAIN routes to SEARCH_PATH.
        PB_DEFAULT_PATH      = ScrFactory.getGUIPushButton("PB_DEFAULT_PATH",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSize(NUM_9_1.num().floatValue(),NUM_3.theValue.floatValue()).setAtColumn(NUM_45.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setTitle(STR_ELLIPSIS).setPrompt(true).setEnabled(E_SAVEBUTTON).setProp("EXCEPTION-VALUE",NUM_202).endDeclaration();
        LBL_NAME             = ScrFactory.getGUILabel("LABEL$3",MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_11.theValue.floatValue()).setTitle(STR_NAME).setPrompt(true).endDeclaration();
        EF_DEFAULT_NAME      = ScrFactory.getGUIEntryField("EF_DEFAULT_NAME",MASK).setSizesInCell(true).setSizes(NUM_34.theValue.floatValue()).setAtColumn(NUM_10.theValue.floatValue()).setAtLine(NUM_11.theValue.floatValue()).setPrompt(true).setEnabled(E_SAVEBUTTON).setUsing(P_DEFAULT_NAME,"NO_TABLE").endDeclaration();
        // Both radio buttons share P_PRINTBUTTON_TYPE and group 1. Selecting one stores its
        // GROUP-VALUE (1 or 2), and both follow E_PRINTBUTTON_TYPE for enablement.
        RB_CHOOSE_PRINTER    = ScrFactory.getGUIRadioButton("RB_CHOOSE_PRINTER",MASK).setAtColumn(NUM_50.theValue.floatValue()).setAtLine(NUM_92_1.num().floatValue()).setTitle(STR_CHOOSE_PRINTER).setPrompt(true).setEnabled(E_PRINTBUTTON_TYPE).setUsing(P_PRINTBUTTON_TYPE,"NO_TABLE").setProp("GROUP",NUM_1).setProp("GROUP-VALUE",NUM_1).endDeclaration();
        RB_DEFAULT_PRINTER   = ScrFactory.getGUIRadioButton("RB_DEFAULT_PRINTER",MASK).setAtColumn(NUM_50.theValue.floatValue()).setAtLine(NUM_112_1.num().floatValue()).setTitle(STR_USE_DEFAULT_PRINTER).setPrompt(true).setEnabled(E_PRINTBUTTON_TYPE).setUsing(P_PRINTBUTTON_TYPE,"NO_TABLE").setProp("GROUP",NUM_1).setProp("GROUP-VALUE",NUM_2).endDeclaration();
        CB_ALIASING          = ScrFactory.getGUICheckBox("CB_ALIASING",MASK).setStyle("LEFT-TEXT").setSizesInCell(true).setSizes(NUM_105_1.num().floatValue()).setAtColumn(NUM_25_1.num().floatValue()).setAtLine(NUM_137_1.num().floatValue()).setTitle(STR_ALIASING).setPrompt(true).setUsing(P_ALIASING,"NO_TABLE").setProp("LEFT-TEXT-ALIGNMENT",NUM_1).endDeclaration();
        LBL_ZOOM             = ScrFactory.getGUILabel("LABEL$4",MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_20.theValue.floatValue()).setAtLine(NUM_135_1.num().floatValue()).setTitle(STR_ZOOM).setPrompt(true).endDeclaration();
        // Numeric, with MAX-TEXT 5 to match the five digits of P_ZOOM.
        EF_ZOOM              = ScrFactory.getGUIEntryField("EF_ZOOM",MASK).setStyle("NUMERIC").setStyle("RIGHT").setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_28.theValue.floatValue()).setAtLine(NUM_135_1.num().floatValue()).setPrompt(true).setUsing(P_ZOOM,"NO_TABLE").setProp("MAX-TEXT",NUM_5).endDeclaration();
        // Toggling ends the accept with 102, which MAIN routes to ENABLED_SIZE.
        CB_MAXIMIZE          = ScrFactory.getGUICheckBox("CB_MAXIMIZE",MASK).setStyle("LEFT-TEXT").setSizesInCell(true).setSizes(NUM_13.theValue.floatValue()).setAtColumn(NUM_40.theValue.floatValue()).setAtLine(NUM_137_1.num().floatValue()).setTitle(STR_MAXIMIZED).setPrompt(true).setUsing(P_MAXIMIZE,"NO_TABLE").setProp("LEFT-TEXT-ALIGNMENT",NUM_1).setProp("EXCEPTION-VALUE",NUM_102).endDeclaration();
        CB_THUMBNAILS        = ScrFactory.getGUICheckBox("CB_THUMBNAILS",MASK).setStyle("LEFT-TEXT").setSizesInCell(true).setSizes(NUM_14.theValue.floatValue()).setAtColumn(NUM_55.theValue.floatValue()).setAtLine(NUM_137_1.num().floatValue()).setTitle(STR_THUMBNAILS).setPrompt(true).setUsing(P_THUMBNAILS,"NO_TABLE").setProp("LEFT-TEXT-ALIGNMENT",NUM_1).endDeclaration();
        FRAME_SIZE           = ScrFactory.getGUIFrame("FRAME$1",MASK).setStyle("ENGRAVED").setSize(NUM_3.theValue.floatValue(),NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_153_1.num().floatValue()).setTitle(STR_SIZE_POS_PIXEL).setPrompt(true).endDeclaration();
        LBL_WIDTH            = ScrFactory.getGUILabel("LABEL$5",MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_163_1.num().floatValue()).setTitle(STR_WIDTH).setPrompt(true).endDeclaration();
        // The four size and position fields are all numeric with five characters and follow
        // E_MAXIMIZE, so they lock while maximize is checked.
        EF_SIZE_WIDTH        = ScrFactory.getGUIEntryField("EF_SIZE_WIDTH",MASK).setStyle("NUMERIC").setStyle("RIGHT").setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_10.theValue.floatValue()).setAtLine(NUM_163_1.num().floatValue()).setPrompt(true).setEnabled(E_MAXIMIZE).setUsing(P_SIZE_W,"NO_TABLE").setProp("MAX-TEXT",NUM_5).endDeclaration();
        LBL_HEIGHT           = ScrFactory.getGUILabel("LABEL$6",MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_20.theValue.floatValue()).setAtLine(NUM_163_1.num().floatValue()).setTitle(STR_HEIGHT).setPrompt(true).endDeclaration();
        EF_SIZE_HEIGHT       = ScrFactory.getGUIEntryField("EF_SIZE_HEIGHT",MASK).setStyle("NUMERIC").setStyle("RIGHT").setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_28.theValue.floatValue()).setAtLine(NUM_163_1.num().floatValue()).setPrompt(true).setEnabled(E_MAXIMIZE).setUsing(P_SIZE_H,"NO_TABLE").setProp("MAX-TEXT",NUM_5).endDeclaration();
        LBL_COLUMN           = ScrFactory.getGUILabel("LABEL$7",MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_38.theValue.floatValue()).setAtLine(NUM_163_1.num().floatValue()).setTitle(STR_COLUMN).setPrompt(true).endDeclaration();
        EF_POS_COL           = ScrFactory.getGUIEntryField("EF_POS_COL",MASK).setStyle("NUMERIC").setStyle("RIGHT").setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_45.theValue.floatValue()).setAtLine(NUM_163_1.num().floatValue()).setPrompt(true).setEnabled(E_MAXIMIZE).setUsing(P_POS_COL,"NO_TABLE").setProp("MAX-TEXT",NUM_5).endDeclaration();
        LBL_ROW              = ScrFactory.getGUILabel("LABEL$8",MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_55.theValue.floatValue()).setAtLine(NUM_163_1.num().floatValue()).setTitle(STR_ROW).setPrompt(true).endDeclaration();
        EF_POS_ROW           = ScrFactory.getGUIEntryField("EF_POS_ROW",MASK).setStyle("NUMERIC").setStyle("RIGHT").setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_61.theValue.floatValue()).setAtLine(NUM_163_1.num().floatValue()).setPrompt(true).setEnabled(E_MAXIMIZE).setUsing(P_POS_ROW,"NO_TABLE").setProp("MAX-TEXT",NUM_5).endDeclaration();
        FRAME_RGB            = ScrFactory.getGUIFrame("FRAME$2",MASK).setStyle("ENGRAVED").setSize(NUM_3.theValue.floatValue(),NUM_53.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_185_1.num().floatValue()).setTitle(STR_MARGINS_COLOR).setPrompt(true).endDeclaration();
        LBL_RED              = ScrFactory.getGUILabel("LABEL$9",MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_195_1.num().floatValue()).setTitle(STR_RED).setPrompt(true).endDeclaration();
        // MIN-VAL 0 and MAX-VAL 255 keep each component inside the range java.awt.Color accepts in
        // PREVIEW_SETTINGS.
        EF_RED               = ScrFactory.getGUIEntryField("EF_RED",MASK).setStyle("NUMERIC").setStyle("RIGHT").setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_10.theValue.floatValue()).setAtLine(NUM_195_1.num().floatValue()).setPrompt(true).setUsing(RGB_RED,"NO_TABLE").setProp("MAX-TEXT",NUM_3).setProp("MIN-VAL",NUM_0).setProp("MAX-VAL",NUM_255).endDeclaration();
        LBL_GREEN            = ScrFactory.getGUILabel("LABEL$10",MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_20.theValue.floatValue()).setAtLine(NUM_195_1.num().floatValue()).setTitle(STR_GREEN).setPrompt(true).endDeclaration();
        EF_GREEN             = ScrFactory.getGUIEntryField("EF_GREEN",MASK).setStyle("NUMERIC").setStyle("RIGHT").setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_28.theValue.floatValue()).setAtLine(NUM_195_1.num().floatValue()).setPrompt(true).setUsing(RGB_GREEN,"NO_TABLE").setProp("MAX-TEXT",NUM_3).setProp("MIN-VAL",NUM_0).setProp("MAX-VAL",NUM_255).endDeclaration();
        LBL_BLUE             = ScrFactory.getGUILabel("LABEL$11",MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_38.theValue.floatValue()).setAtLine(NUM_195_1.num().floatValue()).setTitle(STR_BLUE).setPrompt(true).endDeclaration();
        EF_BLUE              = ScrFactory.getGUIEntryField("EF_BLUE",MASK).setStyle("NUMERIC").setStyle("RIGHT").setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_45.theValue.floatValue()).setAtLine(NUM_195_1.num().floatValue()).setPrompt(true).setUsing(RGB_BLUE,"NO_TABLE").setProp("MAX-TEXT",NUM_3).setProp("MIN-VAL",NUM_0).setProp("MAX-VAL",NUM_255).endDeclaration();
        // Ends the accept with 101, which MAIN routes to PRINT_PREVIEW.
        PB_PREVIEW           = ScrFactory.getGUIPushButton("PUSH_BUTTON$1",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSize(NUM_9_1.num().floatValue(),NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_PREVIEW).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_101).endDeclaration();
        // Its exception value 27 is the value MAIN's loop tests to stop accepting.
        PB_EXIT              = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
        // Printer file named PRINT-JOB with 80-byte records written from PRINT_RECORD. It is
        // created after PRINT_RECORD because it takes that item as its record.
        PRINT_JOB_FILE       = Factory.getFilePrinter("PRINT-JOB",80,PRINT_RECORD,0,false);
        RETURN_CODE_MEM        = Factory.getMem(8);
        // Eight-byte signed binary starting at NUM_0. Several external calls store their results
        // here, and call returns it when GOBACK carries no value.
        RETURN_CODE          = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
        TRANSACTION_STATUS_MEM = Factory.getMem(2);
        TRANSACTION_STATUS   = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
    }
    /**
     * Stores the arguments on this instance and on the Factory singleton. The null it returns
     * becomes the first pList that main passes to call.
     */
    public Object[] _setCommandLineArgs(String [] gArgs){
      Factory factory = Factory.get();
      this.gArgs       = gArgs;
      factory.gArgs    = gArgs;
      return null;
    }
    /**
     * Starts the program as a run unit. The loop repeats when a NewRunUnitException names another
     * program and argument list. It ends with the exit code of a StopRunException, with 255 after
     * logging and showing any other Throwable, or with call's CobolVar result converted to int.
     */
    public static void main(String argv[])
    { 
      Object[] args = argv;
      // Runs before the constructor, which declares screen controls through ScrFactory.
      ScreenUtility.getGuiFactory();
      IscobolCall proc = new  PREVIEW();
      Object[] pList = ((PREVIEW) proc)._setCommandLineArgs(argv);
          int ret = 0;
          Logger log = LoggerFactory.get(2);
          while (true) {
            try {
              // Registers the program on the active call stack. The returned object is the one
              // whose call runs next.
              proc = Factory.activeCallsPush(proc, args);
              if (log != null)
                log.info("ENTER PROGRAM '" + "PREVIEW" + "' {");
              ret = ((CobolVar)proc.call(pList)).toint();
              break;
            } catch (NewRunUnitException ex) {
              // The current entry is popped before switching, so the push at the top of the loop
              // does not stack the old program under the new one.
              Factory.activeCallsPop();
              proc = ex.call;
              // pList and args both take the new run unit's arguments, so the next push and call
              // use them.
              pList = args = ex.argv;
            } catch (StopRunException ex) {
              ret = ex.getExitCode();
                break;
            } catch (Throwable th) {
              Logger logg = LoggerFactory.getCurrLog();
              // The stack trace goes to the current logger only when one exists; the error box
              // below is shown either way.
              if (logg != null) {
                StringWriter sw = new StringWriter();
                th.printStackTrace(new PrintWriter(sw));
                logg.info(sw.toString());
              }
              ErrorBox.show(th);
              // Any unexpected Throwable maps to exit code 255.
              ret = 255;
              break;
            } finally {
                // The finally runs on every path, including the new-run-unit restart, so each
                // attempt logs its own exit line.
                if (log != null)
              log.info("EXIT PROGRAM '" + "PREVIEW" + "' }");
            }
          }
      // Factory.stopRun gets the final code before the JVM exits with that same code.
      Factory.stopRun(ret);
      System.exit(ret);
    }
    /**
     * These two methods return fixed integers that the runtime can query through IscobolClass.
     */
    public int iscobolVersion() { return 1131; }
    public int iscobolRequired() { return 1128; }
    /**
     * Passed to Factory.checkCompileFlags by the static block below when the class loads.
     */
    public static final String[] $comp_flags$ = { "PREVIEW", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };
    static {
            // Runs once at class load, before any instance exists.
            try {
                Factory.checkCompileFlags($comp_flags$);
            } catch (NoSuchMethodError ncer) {
              // older runtimes lack this check
            }
        }
    private static byte[] $classUID$ = { 115, 113, 115, 119, 118, 116, 115, 116, 115, 118, 118, 118, 118, 113, 115, 120, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };
    @Override
    public void finalize()
        {
        // The print file is the only resource this finalizer releases.
        PRINT_JOB_FILE.finalize();
        }
        /**
         * Entry point for main and for other callers. gArgs is built from argv only if nothing has
         * set it yet: each non-null element becomes its toString, and null elements stay null.
         * perform(1,16) starts at MAIN.
         */
        public Object call(Object[] argv)
        {
          Version.checkVersion(this);
          // When started through main, _setCommandLineArgs has already set gArgs, so this copy is
          // skipped and the null pList passed in is never read.
          if (gArgs == null && argv != null) {
          gArgs = new String[ argv.length ];
          for ( int i = 0; i < argv.length; i++ ) {
            if ( argv[i] != null )
              gArgs[i] = argv[i].toString();
          }
          Factory.get().gArgs = gArgs;
          }
          try {
            try {
              perform(1,16);
            } catch ( GobackException g ){
                // A GobackException that reaches this catch returns its value when it carries one.
                // Otherwise control goes on to return RETURN_CODE.
                if ( g.getReturnValue() != null ){
                  CobolVar ret = (CobolVar)g.getReturnValue();
                  return ret ; 
                } 
            }
          } catch ( Throwable e ) {
            // Any other Throwable propagates unchanged. From main, it reaches the Throwable
            // handler, which shows it and exits with 255.
            throw e; 
          }
          return RETURN_CODE; 
        }
        /**
        * Runs the paragraphs numbered from..to, falling through like PERFORM THRU.
        */
        public void perform(int from, int to)
        {
          // running keeps the loop alive only while a GotoException or a new from value sends
          // control back into the switch.
          boolean running = true;
          while (running) {
            try {
              // Cases fall into each other, so entering at from runs every paragraph up to and
              // including to. For example, perform(3,5) runs ENABLED_SIZE, ENABLED_CHOOSE_PDF_NAME
              // and ENABLED_CHOOSE_PRINTER_TYPE. Each paragraph returns 0 into from, which does
              // not affect the fall-through.
              switch (from) {
              case 1:
                from = MAIN();
                // continue re-enters the while with running false, so the loop ends here instead
                // of falling into the next case.
                if (to == 1) { running = false; continue; }
              case 2:
                from = INTIAL_SETTINGS();
                if (to == 2) { running = false; continue; }
              case 3:
                from = ENABLED_SIZE();
                if (to == 3) { running = false; continue; }
              case 4:
                from = ENABLED_CHOOSE_PDF_NAME();
                if (to == 4) { running = false; continue; }
              case 5:
                from = ENABLED_CHOOSE_PRINTER_TYPE();
                if (to == 5) { running = false; continue; }
              case 6:
                from = PRINT_PREVIEW();
                if (to == 6) { running = false; continue; }
              case 7:
                from = PREVIEW_SETTINGS();
                if (to == 7) { running = false; continue; }
              case 8:
                from = SEARCH_IMG();
                if (to == 8) { running = false; continue; }
              case 9:
                from = SEARCH_PATH();
                if (to == 9) { running = false; continue; }
              case 10:
                from = WIN_EVT();
                if (to == 10) { running = false; continue; }
              case 11:
                from = PRINT_PAGE();
                if (to == 11) { running = false; continue; }
              case 12:
                from = LOAD_FONTS();
                if (to == 12) { running = false; continue; }
              case 13:
                from = DESTROY_FONTS();
                if (to == 13) { running = false; continue; }
              case 14:
                from = SET_CURSOR_POSITION();
                if (to == 14) { running = false; continue; }
              case 15:
                from = RESET_COLUMN();
                if (to == 15) { running = false; continue; }
              case 16:
                from = SET_COLUMN();
                if (to == 16) { running = false; continue; }
                // After paragraph 16 there is nothing left to fall into.
                break;
              // A from value outside 1 to 16 runs no paragraph.
              default:
                break;
              }
              // Reached when the switch finishes without a jump, which ends the loop.
              running = false;
            } catch (GotoException e) {
              // A GotoException restarts dispatch at its paragraph number and keeps the original
              // to limit.
              from = e.parNum;
            } catch (ExitSectionException e) {
              // An ExitSectionException leaves the remaining paragraphs unrun.
              running = false;
            }
          }
        }
        /**
         * Literal pool shared by all instances. In numeric names, the part after the second
         * underscore repeats the third argument passed to getNumLiteral, as in NUM_135_2.
         */
        static final PicX STR_MAXIMIZED = Factory.getStrLiteral("Maximized:");
        static final PicX STR_CUSTOM_TITLE = Factory.getStrLiteral("Custom Print Preview Title");
        /**
         * Moved into CLASS_NAME and used as the target of every static setter in PREVIEW_SETTINGS.
         */
        static final PicX STR_SPOOL_PRINTER_CLASS = Factory.getStrLiteral("com.iscobol.rts.print.SpoolPrinter");
        static final PicX STR_SIZE_POS_PIXEL = Factory.getStrLiteral("Size and Position in pixel:");
        static final PicX STR_SAMPLE_TEXT = Factory.getStrLiteral("SAMPLE TEXT");
        static final PicX STR_ZOOM = Factory.getStrLiteral("Zoom %:");
        static final NumericVar NUM_232 = Factory.getNumLiteral(232,3,0,false);
        static final NumericVar NUM_96 = Factory.getNumLiteral(96,2,0,false);
        static final PicX STR_TIMES_NEW_ROMAN = Factory.getStrLiteral("Times New Roman");
        static final NumericVar NUM_10 = Factory.getNumLiteral(10,2,0,false);
        static final NumericVar NUM_11 = Factory.getNumLiteral(11,2,0,false);
        static final NumericVar NUM_12 = Factory.getNumLiteral(12,2,0,false);
        static final NumericVar NUM_13 = Factory.getNumLiteral(13,2,0,false);
        static final NumericVar NUM_14 = Factory.getNumLiteral(14,2,0,false);
        static final NumericVar NUM_15 = Factory.getNumLiteral(15,2,0,false);
        static final NumericVar NUM_18 = Factory.getNumLiteral(18,2,0,false);
        static final NumericVar NUM_19 = Factory.getNumLiteral(19,2,0,false);
        static final NumericVar NUM_65536 = Factory.getNumLiteral(65536,5,0,false);
        static final NumericVar NUM_135_2 = Factory.getNumLiteral(135,1,2,false);
        static final PicX STR_TEXT_RED_ARIAL = Factory.getStrLiteral("This is red Arial text");
        static final NumericVar NUM_0 = Factory.getNumLiteral(0,1,0,false);
        static final NumericVar NUM_1 = Factory.getNumLiteral(1,1,0,false);
        static final NumericVar NUM_105_1 = Factory.getNumLiteral(105,2,1,false);
        static final NumericVar NUM_2 = Factory.getNumLiteral(2,1,0,false);
        static final NumericVar NUM_140_1 = Factory.getNumLiteral(140,2,1,false);
        static final NumericVar NUM_3 = Factory.getNumLiteral(3,1,0,false);
        static final NumericVar NUM_4 = Factory.getNumLiteral(4,1,0,false);
        static final NumericVar NUM_5 = Factory.getNumLiteral(5,1,0,false);
        static final NumericVar NUM_30_1 = Factory.getNumLiteral(30,1,1,false);
        static final NumericVar NUM_6 = Factory.getNumLiteral(6,1,0,false);
        static final NumericVar NUM_31_1 = Factory.getNumLiteral(31,1,1,false);
        static final PicX STR_FONT_NAME = Factory.getStrLiteral("FONT NAME");
        static final NumericVar NUM_127 = Factory.getNumLiteral(127,3,0,false);
        static final NumericVar NUM_7 = Factory.getNumLiteral(7,1,0,false);
        static final PicX STR_ARIAL = Factory.getStrLiteral("Arial");
        static final NumericVar NUM_8 = Factory.getNumLiteral(8,1,0,false);
        static final NumericVar NUM_9 = Factory.getNumLiteral(9,1,0,false);
        static final NumericVar NUM_185_1 = Factory.getNumLiteral(185,2,1,false);
        static final NumericVar NUM_70_1 = Factory.getNumLiteral(70,1,1,false);
        static final NumericVar NUM_72_1 = Factory.getNumLiteral(72,1,1,false);
        static final PicX STR_ROW = Factory.getStrLiteral("Row:");
        static final NumericVar NUM_20 = Factory.getNumLiteral(20,2,0,false);
        static final NumericVar NUM_21 = Factory.getNumLiteral(21,2,0,false);
        /**
         * Relative path of the bitmap loaded once per preview in PRINT_PREVIEW.
         */
        static final PicX STR_IMG_PATH = Factory.getStrLiteral("files/img.png");
        static final NumericVar NUM_25 = Factory.getNumLiteral(25,2,0,false);
        static final NumericVar NUM_26 = Factory.getNumLiteral(26,2,0,false);
        static final NumericVar NUM_27 = Factory.getNumLiteral(27,2,0,false);
        static final NumericVar NUM_28 = Factory.getNumLiteral(28,2,0,false);
        /**
         * One of four filter strings that SEARCH_IMG appends in the order BMP, JPG, GIF, PNG. Each
         * ends with a bar except the PNG one, which is last.
         */
        static final PicX STR_GIF_FILTER = Factory.getStrLiteral("GIF Files (*.gif)|*.gif|");
        static final PicX STR_ALIASING = Factory.getStrLiteral("Aliasing:");
        static final PicX STR_PRINT = Factory.getStrLiteral("Print:");
        static final PicX STR_PRINT_SETUP = Factory.getStrLiteral("Print Setup:");
        static final NumericVar NUM_585_2 = Factory.getNumLiteral(585,1,2,false);
        static final PicX STR_COURIER_NEW = Factory.getStrLiteral("Courier New");
        static final NumericVar NUM_255 = Factory.getNumLiteral(255,3,0,false);
        static final NumericVar NUM_256 = Factory.getNumLiteral(256,3,0,false);
        static final NumericVar NUM_31 = Factory.getNumLiteral(31,2,0,false);
        static final PicX STR_THUMBNAILS = Factory.getStrLiteral("Thumbnails:");
        static final NumericVar NUM_34 = Factory.getNumLiteral(34,2,0,false);
        static final PicX STR_ELLIPSIS = Factory.getStrLiteral("...");
        static final NumericVar NUM_38 = Factory.getNumLiteral(38,2,0,false);
        static final PicX STR_SHOW_BUTTONS = Factory.getStrLiteral("Show Buttons");
        static final PicX STR_PATH = Factory.getStrLiteral("Path:");
        static final PicX FIG_SPACE = Factory.getFigurativeSpace();
        static final NumericVar NUM_60_1 = Factory.getNumLiteral(60,1,1,false);
        static final NumericVar NUM_24_1 = Factory.getNumLiteral(24,1,1,false);
        static final NumericVar NUM_25_1 = Factory.getNumLiteral(25,1,1,false);
        static final PicX STR_COMPANY = Factory.getStrLiteral("Sample Company Inc.");
        static final NumericVar NUM_137_1 = Factory.getNumLiteral(137,2,1,false);
        static final NumericVar NUM_40 = Factory.getNumLiteral(40,2,0,false);
        static final NumericVar NUM_135_1 = Factory.getNumLiteral(135,2,1,false);
        static final NumericVar NUM_815_2 = Factory.getNumLiteral(815,1,2,false);
        static final NumericVar NUM_45 = Factory.getNumLiteral(45,2,0,false);
        static final PicX STR_NAME = Factory.getStrLiteral("Name:");
        static final PicX STR_TEXT_BROWN_TNR = Factory.getStrLiteral("This is brown Times New Roman text");
        static final PicX STR_COLUMN = Factory.getStrLiteral("Column:");
        /**
         * MAIN compares this with TERMINAL_FILLER.
         */
        static final PicX STR_Y = Factory.getStrLiteral("Y");
        static final PicX STR_BLUE = Factory.getStrLiteral("Blue:");
        static final PicX STR_CHOOSE_PRINTER = Factory.getStrLiteral("Choose Printer");
        static final NumericVar NUM_50 = Factory.getNumLiteral(50,2,0,false);
        static final PicX STR_HEIGHT = Factory.getStrLiteral("Height:");
        static final PicX STR_PNG_FILTER = Factory.getStrLiteral("PNG Files (*.png)|*.png");
        static final NumericVar NUM_51 = Factory.getNumLiteral(51,2,0,false);
        static final PicX STR_SPOOL_OBJECTS = Factory.getStrLiteral("SpoolPrinter Objects");
        static final NumericVar NUM_53 = Factory.getNumLiteral(53,2,0,false);
        static final NumericVar NUM_55 = Factory.getNumLiteral(55,2,0,false);
        static final NumericVar NUM_245_2 = Factory.getNumLiteral(245,1,2,false);
        static final NumericVar NUM_201 = Factory.getNumLiteral(201,3,0,false);
        static final NumericVar NUM_202 = Factory.getNumLiteral(202,3,0,false);
        static final NumericVar NUM_61 = Factory.getNumLiteral(61,2,0,false);
        static final NumericVar NUM_1025_2 = Factory.getNumLiteral(1025,2,2,false);
        static final NumericVar NUM_62 = Factory.getNumLiteral(62,2,0,false);
        static final PicX STR_MARGINS_COLOR = Factory.getStrLiteral("Margins color:");
        static final PicX STR_JPG_FILTER = Factory.getStrLiteral("JPG Files (*.jpg)|*.jpg|");
        static final NumericVar NUM_92_1 = Factory.getNumLiteral(92,1,1,false);
        static final NumericVar NUM_163_1 = Factory.getNumLiteral(163,2,1,false);
        static final NumericVar NUM_65 = Factory.getNumLiteral(65,2,0,false);
        static final PicX STR_RED = Factory.getStrLiteral("Red:");
        static final NumericVar NUM_68 = Factory.getNumLiteral(68,2,0,false);
        static final PicX STR_CALIBRI = Factory.getStrLiteral("Calibri");
        static final NumericVar NUM_300_1 = Factory.getNumLiteral(300,2,1,false);
        static final PicX STR_USE_DEFAULT_PRINTER = Factory.getStrLiteral("Use Default Printer");
        static final PicX STR_TITLE = Factory.getStrLiteral("Title:");
        static final PicX STR_EXIT = Factory.getStrLiteral("Exit");
        /**
         * Copied into SPOOLER_NAME before PRINT_JOB_FILE is opened.
         */
        static final PicX STR_PRINTER_OPTS = Factory.getStrLiteral("-P PREVIEW");
        /**
         * WIN_EVT compares EVENT_TYPE with this value.
         */
        static final NumericVar NUM_16415 = Factory.getNumLiteral(16415,5,0,false);
        static final NumericVar NUM_70 = Factory.getNumLiteral(70,2,0,false);
        static final PicX STR_WIDTH = Factory.getStrLiteral("width:");
        static final PicX STR_PREVIEW = Factory.getStrLiteral("Pre&view");
        static final PicX STR_GREEN = Factory.getStrLiteral("Green:");
        static final PicX STR_SAVE = Factory.getStrLiteral("Save:");
        static final PicX STR_ICON = Factory.getStrLiteral("Icon:");
        static final NumericVar NUM_70_3 = Factory.getNumLiteral(70,1,3,false);
        static final NumericVar NUM_101 = Factory.getNumLiteral(101,3,0,false);
        static final NumericVar NUM_112_1 = Factory.getNumLiteral(112,2,1,false);
        static final NumericVar NUM_102 = Factory.getNumLiteral(102,3,0,false);
        /**
         * INTIAL_SETTINGS moves this default icon path into P_ICON.
         */
        static final PicX STR_PREVIEW_ICON_PATH = Factory.getStrLiteral("files/preview.png");
        static final NumericVar NUM_103 = Factory.getNumLiteral(103,3,0,false);
        static final NumericVar NUM_104 = Factory.getNumLiteral(104,3,0,false);
        static final NumericVar NUM_3_1 = Factory.getNumLiteral(3,1,1,false);
        static final NumericVar NUM_106 = Factory.getNumLiteral(106,3,0,false);
        static final NumericVar NUM_195_1 = Factory.getNumLiteral(195,2,1,false);
        /**
         * SET_COLUMN copies this letter into the alignment byte of each column.
         */
        static final PicX STR_L = Factory.getStrLiteral("L");
        static final PicX STR_BMP_FILTER = Factory.getStrLiteral("BMP Files (*.bmp)|*.bmp|");
        static final NumericVar NUM_8_1 = Factory.getNumLiteral(8,1,1,false);
        static final NumericVar NUM_9_1 = Factory.getNumLiteral(9,1,1,false);
        static final NumericVar NUM_153_1 = Factory.getNumLiteral(153,2,1,false);
        static final PicX STR_TEXT_DARK_CYAN = Factory.getStrLiteral("This is Dark cyan Courier New text");
        private byte[] RETURN_CODE_MEM;
        private NumericVar RETURN_CODE;
        private byte[] TRANSACTION_STATUS_MEM;
        private PicX TRANSACTION_STATUS;
        /**
         * Receives a caught CallOverflowException or AcceptException. It is only stored, so
         * execution continues after the catch.
         */
        private Throwable EXCEPTION_OBJECT;
        /**
         * Initialized at its declaration because the constructor body builds PRINT_JOB on it in
         * its first statement.
         */
        byte[] PRINT_JOB_FILE_MEM = Factory.getMem(80);
        private PicX PRINT_JOB;
        private PicX PRINT_RECORD;
        /**
         * Initialized at its declaration because the constructor passes it as WFONT_DEVICE's
         * initial value.
         */
        final NumericLiteralAll FIG_ZERO = Factory.getFigurativeZero(false);
        private byte[] TERMINAL_ABILITIES_MEM;
        private PicX TERMINAL_ABILITIES;
        private PicX TERMINAL_FILLER;
        private byte[] LM_ZOOM_MEM;
        final private NumericVar LM_ZOOM;
        private byte[] EVENT_STATUS_MEM;
        private PicX EVENT_STATUS;
        private NumericVar EVENT_TYPE;
        private NumericVar EVENT_ACTION;
        private byte[] SCREEN_CONTROL_MEM;
        private PicX SCREEN_CONTROL;
        private NumericVar ACCEPT_CONTROL;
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
        private byte[] WINPRINT_DATA_MEM;
        private PicX WINPRINT_DATA;
        private PicX WPRTDATA_SET_STD_FONT;
        private PicX WPRTDATA_PRINT_BITMAP;
        private NumericVar WPRTDATA_BITMAP;
        private NumericVar WPRTDATA_BITMAP_ROW;
        private NumericVar WPRTDATA_BITMAP_COL;
        private NumericVar WPRTDATA_BITMAP_HEIGHT;
        private NumericVar WPRTDATA_BITMAP_WIDTH;
        private NumericVar WPRTDATA_BITMAP_FLAGS;
        private PicX WPRTDATA_MARGINS;
        private NumericVar WPRTDATA_TOP_MARGIN;
        private NumericVar WPRTDATA_BOTTOM_MARGIN;
        private NumericVar WPRTDATA_LEFT_MARGIN;
        private NumericVar WPRTDATA_RIGHT_MARGIN;
        private NumericVar WPRTDATA_MARGIN_UNITS;
        private PicX WPRTDATA_DRAW;
        private NumericVar WPRTDATA_DRAW_START_X;
        private NumericVar WPRTDATA_DRAW_START_Y;
        private NumericVar WPRTDATA_DRAW_STOP_X;
        private NumericVar WPRTDATA_DRAW_STOP_Y;
        private NumericVar WPRTDATA_DRAW_UNITS;
        private NumericVar WPRTDATA_DRAW_SHAPE;
        private NumericVar WPRTDATA_TEXT_COLOR;
        private byte[] WINPRINT_COLUMN_MEM;
        private PicX WINPRINT_COLUMN;
        private NumericVar WINPRINT_COL_START;
        private NumericVar WINPRINT_COL_INDENT;
        private NumericVar WINPRINT_COL_SEPARATION;
        private NumericVar WINPRINT_COL_FONT;
        private NumericVar WINPRINT_COL_UNITS;
        private PicX WINPRINT_COL_ALIGNMENT;
        private NumericVar WINPRINT_TRANSPARENCY;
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
        final private NumericVar DEFAULT_FONT;
        /**
         * Java-side values for the preview class's static setters. BOOL is reused by every Boolean
         * setter, so it keeps its last value whenever a branch assigns nothing.
         */
        private Double ZOOM;
        private Boolean BOOL;
        private ImageIcon IMG_ICON;
        private Color MARGIN_COLOR;
        private byte[] CRT_STATUS_MEM;
        final private NumericVar CRT_STATUS;
        private byte[] HWIN_MEM;
        private NumericVar HWIN;
        private byte[] CLOSE_WIN_MEM;
        private NumericVar CLOSE_WIN;
        private byte[] CONTROL_FONT_MEM;
        private NumericVar CONTROL_FONT;
        private byte[] SPOOLER_NAME_MEM;
        private PicX SPOOLER_NAME;
        private byte[] WINPRINT_STATUS_MEM;
        final private NumericVar WINPRINT_STATUS;
        private byte[] P_TITLE_MEM;
        private PicX P_TITLE;
        private byte[] P_ICON_MEM;
        private PicX P_ICON;
        private byte[] P_ZOOM_MEM;
        private NumericVar P_ZOOM;
        private byte[] P_PRINTBUTTON_MEM;
        private NumericVar P_PRINTBUTTON;
        private byte[] P_THUMBNAILSBUTTON_MEM;
        private NumericVar P_THUMBNAILSBUTTON;
        private byte[] P_THUMBNAILS_MEM;
        private NumericVar P_THUMBNAILS;
        private byte[] P_PRINTBUTTON_TYPE_MEM;
        private NumericVar P_PRINTBUTTON_TYPE;
        private byte[] P_PRINTSETUPBUTTON_MEM;
        private NumericVar P_PRINTSETUPBUTTON;
        private byte[] P_SAVEBUTTON_MEM;
        private NumericVar P_SAVEBUTTON;
        private byte[] P_ALIASING_MEM;
        private NumericVar P_ALIASING;
        private byte[] P_MAXIMIZE_MEM;
        private NumericVar P_MAXIMIZE;
        private byte[] P_SIZE_W_MEM;
        private NumericVar P_SIZE_W;
        private byte[] P_SIZE_H_MEM;
        private NumericVar P_SIZE_H;
        private byte[] P_POS_COL_MEM;
        private NumericVar P_POS_COL;
        private byte[] P_POS_ROW_MEM;
        private NumericVar P_POS_ROW;
        private byte[] P_DEFAULT_PATH_MEM;
        private PicX P_DEFAULT_PATH;
        private byte[] P_DEFAULT_NAME_MEM;
        private PicX P_DEFAULT_NAME;
        private byte[] E_MAXIMIZE_MEM;
        private NumericVar E_MAXIMIZE;
        private byte[] E_PRINTBUTTON_TYPE_MEM;
        private NumericVar E_PRINTBUTTON_TYPE;
        private byte[] E_SAVEBUTTON_MEM;
        private NumericVar E_SAVEBUTTON;
        private byte[] CLASS_NAME_MEM;
        private PicX CLASS_NAME;
        private byte[] V_LOCAL_MEM;
        private NumericVar V_LOCAL;
        private byte[] RGB_RED_MEM;
        private NumericVar RGB_RED;
        private byte[] RGB_BLUE_MEM;
        private NumericVar RGB_BLUE;
        private byte[] RGB_GREEN_MEM;
        private NumericVar RGB_GREEN;
        private byte[] FILE_INFO_MEM;
        private PicX FILE_INFO;
        private byte[] WSTATUS_MEM;
        private NumericVar WSTATUS;
        private byte[] ARIAL_12_MEM;
        final private NumericVar ARIAL_12;
        private byte[] CALIBRI_12_MEM;
        final private NumericVar CALIBRI_12;
        private byte[] COURIER_NEW_12_MEM;
        final private NumericVar COURIER_NEW_12;
        private byte[] TIMES_NEW_ROMAN_12_MEM;
        final private NumericVar TIMES_NEW_ROMAN_12;
        private byte[] WRK_FONT_MEM;
        final private NumericVar WRK_FONT;
        private byte[] WRK_X_MEM;
        private NumericVar WRK_X;
        private byte[] WRK_Y_MEM;
        private NumericVar WRK_Y;
        private byte[] PRINT_ROW_MEM;
        private PicX PRINT_ROW;
        private PicX PR_FONT_NAME;
        private PicX PR_TEXT;
        private byte[] HBMP_MEM;
        private NumericVar HBMP;
        private byte[] MASK_MEM;
        /**
         * Screen holding every control below. MAIN displays and finally destroys it, and the
         * paragraphs reach its controls through inquire and modify calls.
         */
        private BaseGUIControl MASK;
        private BaseGUIControl LBL_TITLE;
        private BaseGUIControl EF_TITLE;
        private BaseGUIControl LBL_ICON;
        private BaseGUIControl EF_ICON;
        private BaseGUIControl PB_ICON_BROWSE;
        private BaseGUIControl FRAME_BUTTONS;
        private BaseGUIControl CB_SAVE_BUTTON;
        private BaseGUIControl CB_THUMBNAILS_BUTTON;
        private BaseGUIControl CB_PRINT_SETUP_BUTTON;
        private BaseGUIControl CB_PRINT_BUTTON;
        private BaseGUIControl LBL_PATH;
        private BaseGUIControl EF_DEFAULT_PATH;
        private BaseGUIControl PB_DEFAULT_PATH;
        private BaseGUIControl LBL_NAME;
        private BaseGUIControl EF_DEFAULT_NAME;
        private BaseGUIControl RB_CHOOSE_PRINTER;
        private BaseGUIControl RB_DEFAULT_PRINTER;
        private BaseGUIControl CB_ALIASING;
        private BaseGUIControl LBL_ZOOM;
        private BaseGUIControl EF_ZOOM;
        private BaseGUIControl CB_MAXIMIZE;
        private BaseGUIControl CB_THUMBNAILS;
        private BaseGUIControl FRAME_SIZE;
        private BaseGUIControl LBL_WIDTH;
        private BaseGUIControl EF_SIZE_WIDTH;
        private BaseGUIControl LBL_HEIGHT;
        private BaseGUIControl EF_SIZE_HEIGHT;
        private BaseGUIControl LBL_COLUMN;
        private BaseGUIControl EF_POS_COL;
        private BaseGUIControl LBL_ROW;
        private BaseGUIControl EF_POS_ROW;
        private BaseGUIControl FRAME_RGB;
        private BaseGUIControl LBL_RED;
        private BaseGUIControl EF_RED;
        private BaseGUIControl LBL_GREEN;
        private BaseGUIControl EF_GREEN;
        private BaseGUIControl LBL_BLUE;
        private BaseGUIControl EF_BLUE;
        private BaseGUIControl PB_PREVIEW;
        private BaseGUIControl PB_EXIT;
        /**
         * Assigned in the constructor. PRINT_PREVIEW opens and closes it for each preview, and
         * finalize delegates to it.
         */
        CobolFile PRINT_JOB_FILE;
        /**
        * MAIN
        */
        private final int MAIN()throws GotoException
        {
          // Hides the icon browse button when the terminal info byte equals "Y" and shows it
          // otherwise. This runs before MASK is displayed, so the setVisible binding sees the
          // chosen value.
          MainLayout: {
            ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
            if (TERMINAL_FILLER.compareTo(STR_Y) == 0) {
              V_LOCAL.setAllZero();
            } else {
              V_LOCAL.set(1);
            }
          }
          MainFont: {
            // Calls the CUST_FONT program, which can fill CONTROL_FONT by reference. If that call
            // raises CallOverflowException, DEFAULT_FONT is copied in instead, so the window still
            // gets a control font.
            try{RETURN_CODE.set(Factory.call("CUST_FONT", null, 
            new CobolVar[]{CONTROL_FONT.byRef()}));}catch(CallOverflowException e){
            EXCEPTION_OBJECT = e;
            DEFAULT_FONT.moveTo(CONTROL_FONT);
            }
          }
          DisplayWindow: {
            // The window is built under the GUI environment's lock. setSize gets 21 and 70, the
            // same values passed to setMinLines and setMinSize, so resizing cannot shrink it below
            // its opening size. It uses CONTROL_FONT and the LM_ZOOM layout and stores its handle
            // in HWIN for the destroy at the end.
            synchronized(ScrFactory.getGUIEnviroment()){
              // window events are handled by paragraph 10 (WIN_EVT)
              ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_SPOOL_OBJECTS).setTitlePosition(2).setBackLow(true).setEventProc(this, 10, 10, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
            }
          }
          AcceptLoop: {
            // Seeds every bound data item before MASK is displayed, so the controls open showing
            // those defaults.
            INTIAL_SETTINGS();
            ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
            while (true)
            {
              // Tested before each accept. 27 is PB_EXIT's exception value, and CLOSE_WIN becomes
              // 1 only in WIN_EVT, so either one ends the loop. Both sides are compared through
              // their raw unscaled values.
              if(CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
                break;
              }
              try{
                CobolRecordAccept accept = null;
                // The accept timeout is reset before every accept.
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                // Repeats the accept until isAcceptTerminated reports it finished. For an event
                // whose action, as read from EVENT_STATUS, is not 2, responseAccept and
                // manageAcceptException run before that check.
                do{
                  accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL,
                  EVENT_STATUS, null ,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL,
                  EVENT_STATUS, null ,null,MASK,true,null,accept,false),true,false);
                  if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept) != 2){
                    ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null ,accept);
                    ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,accept,true);
                  }
                }while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL,
                EVENT_STATUS, null,accept,true));
              }catch(AcceptException e){
              // An AcceptException is only recorded, so the CRT_STATUS switch below still runs
              // with whatever value accept left.
              EXCEPTION_OBJECT = e;
              }
              ExceptionTrap: {
                // Dispatches on the exception value set by the control that ended the accept: 101
                // is the Preview button, 102 the Maximized box, 103 the Print box, 104 the Save
                // box, 201 the icon browse button and 202 the path browse button. Any other value,
                // including 27 from Exit, does nothing here and is left to the loop test.
                switch(CRT_STATUS.toint()){
                case 101:
                  PRINT_PREVIEW();
                  break ExceptionTrap;
                case 102:
                  ENABLED_SIZE();
                  break ExceptionTrap;
                case 103:
                  ENABLED_CHOOSE_PRINTER_TYPE();
                  break ExceptionTrap;
                case 104:
                  ENABLED_CHOOSE_PDF_NAME();
                  break ExceptionTrap;
                case 201:
                  SEARCH_IMG();
                  break ExceptionTrap;
                case 202:
                  SEARCH_PATH();
                  break ExceptionTrap;
                default:
                  break ExceptionTrap;
                }
              }
              // SCREEN_CONTROL carries this value into the next accept call.
              ACCEPT_CONTROL.set(4);
            }
            // After the loop, the screen, the window and the control font are destroyed in that
            // order. The GobackException then ends the program, so no code after this block ever
            // runs.
            ScrFactory.getGUIEnviroment().destroy(MASK);
            ScrFactory.getGUIEnviroment().destroy(HWIN);
            ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
          }
          throw GobackException.go;
        }
        /**
        * INTIAL SETTINGS
        */
        private final int INTIAL_SETTINGS()throws GotoException
        {
          // Sets the defaults: title and icon from literals, zoom 50, every button flag and
          // thumbnails on, and radio selection 1. Size and position stay editable (E_MAXIMIZE 1)
          // because maximize starts off; aliasing, size and position start at zero, and the margin
          // color is 104/131/174. P_DEFAULT_PATH and P_DEFAULT_NAME are left untouched.
          Initialization: {
            STR_CUSTOM_TITLE.moveTo(P_TITLE);
            STR_PREVIEW_ICON_PATH.moveTo(P_ICON);
            P_ZOOM.set(50);
            P_PRINTBUTTON.set(1);
            P_PRINTSETUPBUTTON.set(1);
            P_SAVEBUTTON.set(1);
            P_THUMBNAILSBUTTON.set(1);
            P_THUMBNAILS.set(1);
            E_MAXIMIZE.set(1);
            E_PRINTBUTTON_TYPE.set(1);
            E_SAVEBUTTON.set(1);
            P_PRINTBUTTON_TYPE.set(1);
            P_ALIASING.setZero();
            P_SIZE_W.setZero();
            P_SIZE_H.setZero();
            P_POS_COL.setZero();
            P_POS_ROW.setZero();
            P_MAXIMIZE.setZero();
            RGB_RED.set(104);
            RGB_GREEN.set(131);
            RGB_BLUE.set(174);
          }
          // Every paragraph returns 0. The value only matters to perform, which stores it in from
          // while falling through.
          return 0;
        }
        /**
        * ENABLED SIZE
        */
        private final int ENABLED_SIZE()throws GotoException
        {
          // Reads CB_MAXIMIZE into P_MAXIMIZE and inverts it into E_MAXIMIZE: unchecked (0) gives
          // 1, and any other value gives 0. So width, height, column and row are editable only
          // while maximize is off.
          EnabledSize: {
            ScrFactory.getGUIEnviroment().inquireControl(CB_MAXIMIZE).getUsing(P_MAXIMIZE,"NO_TABLE").endInquire();
            if(P_MAXIMIZE.theValue.lnUnscValue == FIG_ZERO.theValue.lnUnscValue){
              E_MAXIMIZE.set(1);
            }else{
              E_MAXIMIZE.setZero();
            }
            // All four fields share E_MAXIMIZE, and PREVIEW_SETTINGS uses the same flag to decide
            // whether to send size and location.
            ScrFactory.getGUIEnviroment().modifyControl(EF_SIZE_WIDTH).modifyEnabled(E_MAXIMIZE).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(EF_SIZE_HEIGHT).modifyEnabled(E_MAXIMIZE).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(EF_POS_COL).modifyEnabled(E_MAXIMIZE).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(EF_POS_ROW).modifyEnabled(E_MAXIMIZE).endModify();
          }
          return 0;
        }
        /**
        * ENABLED CHOOSE PDF NAME
        */
        private final int ENABLED_CHOOSE_PDF_NAME()throws GotoException
        {
          // Reads CB_SAVE_BUTTON. Only the value 1 enables the path entry, the path button and the
          // name entry; any other value disables all three together.
          Enabledpdfbutton: {
            ScrFactory.getGUIEnviroment().inquireControl(CB_SAVE_BUTTON).getUsing(P_SAVEBUTTON,"NO_TABLE").endInquire();
            if(P_SAVEBUTTON.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue){
              E_SAVEBUTTON.set(1);
            }else{
              E_SAVEBUTTON.setZero();
            }
            ScrFactory.getGUIEnviroment().modifyControl(EF_DEFAULT_PATH).modifyEnabled(E_SAVEBUTTON).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(PB_DEFAULT_PATH).modifyEnabled(E_SAVEBUTTON).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(EF_DEFAULT_NAME).modifyEnabled(E_SAVEBUTTON).endModify();
          }
          return 0;
        }
        /**
        * ENABLED CHOOSE PRINTER TYPE
        */
        private final int ENABLED_CHOOSE_PRINTER_TYPE()throws GotoException
        {
          // Reads CB_PRINT_BUTTON. Only the value 1 enables both printer radio buttons; any other
          // value disables both.
          EnabledPrintbutton: {
            ScrFactory.getGUIEnviroment().inquireControl(CB_PRINT_BUTTON).getUsing(P_PRINTBUTTON,"NO_TABLE").endInquire();
            if(P_PRINTBUTTON.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue){
              E_PRINTBUTTON_TYPE.set(1);
            }else{
              E_PRINTBUTTON_TYPE.setZero();
            }
            ScrFactory.getGUIEnviroment().modifyControl(RB_CHOOSE_PRINTER).modifyEnabled(E_PRINTBUTTON_TYPE).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(RB_DEFAULT_PRINTER).modifyEnabled(E_PRINTBUTTON_TYPE).endModify();
          }
          return 0;
        }
        /**
        * PRINT PREVIEW
        */
        private final int PRINT_PREVIEW()throws GotoException
        {
          // Order matters here. The settings go to the preview class before the job opens. The
          // four fonts and the bitmap handle must exist before PRINT_PAGE uses them. SPOOLER_NAME
          // must be filled before open reads it.
          INIT_PREVIEW: {
            PREVIEW_SETTINGS();
            LOAD_FONTS();
            // w$bitmap receives 3 and the image path by value, and its result becomes the handle
            // in HBMP. A CallOverflowException is wrapped and rethrown, so the preview stops here.
            try{((CobolVar)Factory.call("w$bitmap", null, 
            new Object[]{NUM_3.byVal(),STR_IMG_PATH.byVal()})).moveTo(HBMP);
            }catch(CallOverflowException e){
            throw new WrapperException(e);
            }
            // Copies the printer string into all 128 bytes of SPOOLER_NAME.
            Factory.cp(STR_PRINTER_OPTS.getMemory(), SPOOLER_NAME.getMemory(), 0, 128);
            // Opens the print file under the name in SPOOLER_NAME. Here and in every write and
            // close below, an I/O error is rethrown only when CobolIOException.isErrorsOk(false)
            // returns false.
            try{PRINT_JOB_FILE.open(SPOOLER_NAME, 2,128);
            }catch(CobolIOException e){
            if(!CobolIOException.isErrorsOk(false))
              throw new CobolIOException(e);}
          }
          SET_PAGE_UNITS_AND_MARGINS: {
            // The chained moveTo leaves the same literal in all four margins. The units field
            // completes the 18-byte margins overlay that the following WIN$PRINTER call reads.
            WPRTDATA_MARGIN_UNITS.set(2);
            NUM_3_1.moveTo(WPRTDATA_TOP_MARGIN).moveTo(WPRTDATA_BOTTOM_MARGIN).moveTo(WPRTDATA_LEFT_MARGIN).moveTo(WPRTDATA_RIGHT_MARGIN);
            try{RETURN_CODE.set(Factory.call("WIN$PRINTER", null, 
            new Object[]{NUM_12.byVal(),WINPRINT_DATA.byRef()}));}catch(CallOverflowException e){
            throw new WrapperException(e);
            }
          }
          PRINTPAGE_1: {
            // Each page first draws its content through PRINT_PAGE. A blank record with different
            // advancing arguments from the text rows follows pages 1 and 2 but not page 3.
            PRINT_PAGE();
            FIG_SPACE.moveTo(PRINT_RECORD);
            try{PRINT_JOB_FILE.writeAdvancing(3,0,false,80, 0);
            }catch(CobolIOException e){
            if(!CobolIOException.isErrorsOk(false))
              throw new CobolIOException(e);}
          }
          PRINTPAGE_2: {
            PRINT_PAGE();
            FIG_SPACE.moveTo(PRINT_RECORD);
            try{PRINT_JOB_FILE.writeAdvancing(3,0,false,80, 0);
            }catch(CobolIOException e){
            if(!CobolIOException.isErrorsOk(false))
              throw new CobolIOException(e);}
          }
          PRINTPAGE_3: {
            PRINT_PAGE();
            // If PRINT_JOB_FILE is a DeviceFile and its closeDeferred accepts the callback,
            // printing happens inside that callback, and any error there goes to an ErrorBox
            // instead of propagating. Otherwise the file is closed directly here.
            if((!(PRINT_JOB_FILE instanceof DeviceFile)) || 
            !((DeviceFile)PRINT_JOB_FILE).closeDeferred(() -> {
            try{
            try{((DeviceFile)PRINT_JOB_FILE).print();
            }catch(CobolIOException e){
            if(!CobolIOException.isErrorsOk(false))
              throw new CobolIOException(e);}
            }catch(Throwable ex){
            ErrorBox.show(ex);
            }
            }) ){
            try{PRINT_JOB_FILE.close();
            }catch(CobolIOException e){
            if(!CobolIOException.isErrorsOk(false))
              throw new CobolIOException(e);}
            }
          }
          Done: {
            // The fonts are destroyed and the bitmap handle is released with w$bitmap and 2,
            // passing HBMP by reference, after the close or deferred-close request above.
            DESTROY_FONTS();
            try{RETURN_CODE.set(Factory.call("w$bitmap", null, 
            new Object[]{NUM_2.byVal(),HBMP.byRef()}));}catch(CallOverflowException e){
            throw new WrapperException(e);
            }
          }
          return 0;
        }
        /**
        * PREVIEW SETTINGS
        */
        private final int PREVIEW_SETTINGS()throws GotoException
        {
          // Each setting follows the same pattern: inquire the control's current value into its
          // data item, map 1 to Boolean.TRUE and anything else to FALSE, then call the named
          // static method on the class in CLASS_NAME through CobolGUIJavaBean.
          PreviewSettings: {
            STR_SPOOL_PRINTER_CLASS.moveTo(CLASS_NAME);
            ScrFactory.getGUIEnviroment().inquireControl(EF_TITLE).getUsing(P_TITLE,"NO_TABLE").endInquire();
            
            // The title goes over as the P_TITLE item itself, not as a Java String.
            CobolGUIJavaBean.callStaticMethod(CLASS_NAME.toString().trim(), "setDialogTitle", P_TITLE);
            ScrFactory.getGUIEnviroment().inquireControl(EF_ICON).getUsing(P_ICON,"NO_TABLE").endInquire();
            // A blank icon path skips the icon entirely. Otherwise C$FILEINFO checks the path, and
            // only a status of 0 loads an ImageIcon from the trimmed path and sends it.
            if(P_ICON.compareTo(FIG_SPACE) != 0){
              try{((CobolVar)Factory.call("C$FILEINFO", null, 
              new CobolVar[]{P_ICON.byRef(),FILE_INFO.byRef()})).moveTo(WSTATUS);
              }catch(CallOverflowException e){
              throw new WrapperException(e);
              }
              if(WSTATUS.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue){
                IMG_ICON = new ImageIcon(P_ICON.toString().trim());
                
                CobolGUIJavaBean.callStaticMethod(CLASS_NAME.toString().trim(), "setImageIcon", IMG_ICON);
              }
            }
            ScrFactory.getGUIEnviroment().inquireControl(CB_THUMBNAILS_BUTTON).getUsing(P_THUMBNAILSBUTTON,"NO_TABLE").endInquire();
            if(P_THUMBNAILSBUTTON.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue){
              BOOL = Boolean.TRUE;
            }else{
              BOOL = Boolean.FALSE;
            }
            
            CobolGUIJavaBean.callStaticMethod(CLASS_NAME.toString().trim(), "setShowThumbnailsButton", BOOL);
            ScrFactory.getGUIEnviroment().inquireControl(CB_PRINT_BUTTON).getUsing(P_PRINTBUTTON,"NO_TABLE").endInquire();
            if(P_PRINTBUTTON.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue){
              BOOL = Boolean.TRUE;
            }else{
              BOOL = Boolean.FALSE;
            }
            
            CobolGUIJavaBean.callStaticMethod(CLASS_NAME.toString().trim(), "setShowPrintButton", BOOL);
            ScrFactory.getGUIEnviroment().inquireControl(RB_CHOOSE_PRINTER).getUsing(P_PRINTBUTTON_TYPE,"NO_TABLE").endInquire();
            // Value 1 means Choose Printer (TRUE) and 2 means default printer (FALSE). Any other
            // value leaves BOOL as the print-button check above set it, and that value is what
            // setShowPrintDialog receives.
            switch(P_PRINTBUTTON_TYPE.toint()){
            case 1:
              BOOL = Boolean.TRUE;
              break;
            case 2:
              BOOL = Boolean.FALSE;
              break;
            default:
              break;
            }
            
            CobolGUIJavaBean.callStaticMethod(CLASS_NAME.toString().trim(), "setShowPrintDialog", BOOL);
            ScrFactory.getGUIEnviroment().inquireControl(CB_PRINT_SETUP_BUTTON).getUsing(P_PRINTSETUPBUTTON,"NO_TABLE").endInquire();
            if(P_PRINTSETUPBUTTON.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue){
              BOOL = Boolean.TRUE;
            }else{
              BOOL = Boolean.FALSE;
            }
            
            CobolGUIJavaBean.callStaticMethod(CLASS_NAME.toString().trim(), "setShowPrintSetupButton", BOOL);
            ScrFactory.getGUIEnviroment().inquireControl(CB_SAVE_BUTTON).getUsing(P_SAVEBUTTON,"NO_TABLE").endInquire();
            if(P_SAVEBUTTON.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue){
              BOOL = Boolean.TRUE;
            }else{
              BOOL = Boolean.FALSE;
            }
            
            CobolGUIJavaBean.callStaticMethod(CLASS_NAME.toString().trim(), "setShowSaveButton", BOOL);
            // The default directory and file name are sent only when saving is on, and each only
            // when it is non-blank. They are not re-inquired from their entry fields here, so the
            // variables' current contents are used as they are.
            if(P_SAVEBUTTON.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue){
              if(P_DEFAULT_PATH.compareTo(FIG_SPACE) != 0){
                
                CobolGUIJavaBean.callStaticMethod(CLASS_NAME.toString().trim(), "setSaveDefaultDirectory", P_DEFAULT_PATH);
              }
              if(P_DEFAULT_NAME.compareTo(FIG_SPACE) != 0){
                
                CobolGUIJavaBean.callStaticMethod(CLASS_NAME.toString().trim(), "setSaveDefaultFilename", P_DEFAULT_NAME);
              }
            }
            ScrFactory.getGUIEnviroment().inquireControl(CB_ALIASING).getUsing(P_ALIASING,"NO_TABLE").endInquire();
            if(P_ALIASING.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue){
              BOOL = Boolean.TRUE;
            }else{
              BOOL = Boolean.FALSE;
            }
            
            CobolGUIJavaBean.callStaticMethod(CLASS_NAME.toString().trim(), "setPreviewAliasing", BOOL);
            ScrFactory.getGUIEnviroment().inquireControl(EF_ZOOM).getUsing(P_ZOOM,"NO_TABLE").endInquire();
            // The five-digit percentage becomes a Double. For example, the default 50 is sent as
            // 50.0.
            ZOOM = P_ZOOM.todouble();
            
            CobolGUIJavaBean.callStaticMethod(CLASS_NAME.toString().trim(), "setPreviewScale", ZOOM);
            ScrFactory.getGUIEnviroment().inquireControl(CB_MAXIMIZE).getUsing(P_MAXIMIZE,"NO_TABLE").endInquire();
            if(P_MAXIMIZE.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue){
              BOOL = Boolean.TRUE;
            }else{
              BOOL = Boolean.FALSE;
            }
            
            CobolGUIJavaBean.callStaticMethod(CLASS_NAME.toString().trim(), "setPreviewMaximized", BOOL);
            // E_MAXIMIZE is not recomputed here. It reflects the maximize box as of
            // INTIAL_SETTINGS or the last 102 event, even though CB_MAXIMIZE was just inquired.
            // When it is 1, the four numbers are re-read and sent as size (width, height) and
            // location (column, row).
            if(E_MAXIMIZE.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue){
              ScrFactory.getGUIEnviroment().inquireControl(EF_SIZE_WIDTH).getUsing(P_SIZE_W,"NO_TABLE").endInquire();
              ScrFactory.getGUIEnviroment().inquireControl(EF_SIZE_HEIGHT).getUsing(P_SIZE_H,"NO_TABLE").endInquire();
              ScrFactory.getGUIEnviroment().inquireControl(EF_POS_COL).getUsing(P_POS_COL,"NO_TABLE").endInquire();
              ScrFactory.getGUIEnviroment().inquireControl(EF_POS_ROW).getUsing(P_POS_ROW,"NO_TABLE").endInquire();
            }
            if(E_MAXIMIZE.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue){
              
              CobolGUIJavaBean.callStaticMethod(CLASS_NAME.toString().trim(), "setPreviewSize", P_SIZE_W, P_SIZE_H);
              
              CobolGUIJavaBean.callStaticMethod(CLASS_NAME.toString().trim(), "setPreviewLocation", P_POS_COL, P_POS_ROW);
            }
            ScrFactory.getGUIEnviroment().inquireControl(CB_THUMBNAILS).getUsing(P_THUMBNAILS,"NO_TABLE").endInquire();
            if(P_THUMBNAILS.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue){
              BOOL = Boolean.TRUE;
            }else{
              BOOL = Boolean.FALSE;
            }
            
            CobolGUIJavaBean.callStaticMethod(CLASS_NAME.toString().trim(), "setShowThumbnails", BOOL);
            ScrFactory.getGUIEnviroment().inquireControl(EF_RED).getUsing(RGB_RED,"NO_TABLE").endInquire();
            ScrFactory.getGUIEnviroment().inquireControl(EF_GREEN).getUsing(RGB_GREEN,"NO_TABLE").endInquire();
            ScrFactory.getGUIEnviroment().inquireControl(EF_BLUE).getUsing(RGB_BLUE,"NO_TABLE").endInquire();
            // Built from the three inquired components. With the defaults this is Color(104, 131,
            // 174).
            MARGIN_COLOR = new Color(RGB_RED.toint(),RGB_GREEN.toint(),RGB_BLUE.toint());
            
            CobolGUIJavaBean.callStaticMethod(CLASS_NAME.toString().trim(), "setPrintableAreaBoxColor", MARGIN_COLOR);
          }
          return 0;
        }
        /**
        * SEARCH IMG
        */
        private final int SEARCH_IMG()throws GotoException
        {
          // Clears every open/save field so no earlier dialog result carries over, builds the
          // filter list, and calls C$OPENSAVEBOX with 2. A selection is detected by a non-blank
          // OPNSAV_BASENAME; OPNSAV_FILENAME is then copied to P_ICON and shown in EF_ICON.
          SearchImg: {
            OPNSAV_FILENAME.defaultInitialize();
            OPNSAV_FLAGS.defaultInitialize();
            OPNSAV_DEFAULT_EXT.defaultInitialize();
            OPNSAV_TITLE.defaultInitialize();
            OPNSAV_FILTERS.defaultInitialize();
            OPNSAV_DEFAULT_FILTER.defaultInitialize();
            OPNSAV_DEFAULT_DIR.defaultInitialize();
            OPNSAV_BASENAME.defaultInitialize();
            // Appends the four filter literals whole, with no delimiter items, into OPNSAV_FILTERS
            // in the order BMP, JPG, GIF, PNG.
            OPNSAV_FILTERS.stringByte(
            new CobolVar[]{STR_BMP_FILTER, 
            STR_JPG_FILTER, 
            STR_GIF_FILTER, 
            STR_PNG_FILTER},
            new CobolVar[]{null, 
            null, 
            null, 
            null},
            new boolean[]{false, 
            false, 
            false, 
            false}
            ,null,false);
            try{RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, 
            new Object[]{NUM_2.byVal(),OPENSAVE_DATA.byRef()}));}catch(CallOverflowException e){
            throw new WrapperException(e);
            }
            // Compares the 128 bytes at offset 992 of the block, which is OPNSAV_BASENAME, against
            // spaces. The offset must match the constructor's layout.
            if(Factory.cmp(OPNSAV_BASENAME.getMemory(), 992, 128, FIG_SPACE.getMemory(), 0, FIG_SPACE.length()) != 0){
              OPNSAV_FILENAME.moveTo(P_ICON);
              // modifyUsing pushes the new path into the entry field so the screen shows it at
              // once.
              ScrFactory.getGUIEnviroment().modifyControl(EF_ICON).modifyUsing(P_ICON,"NO_TABLE").endModify();
            }
          }
          return 0;
        }
        /**
        * SEARCH PATH
        */
        private final int SEARCH_PATH()throws GotoException
        {
          // Same dialog block as SEARCH_IMG but with no filters and 4 as the first argument. Here
          // a selection is detected by a non-blank OPNSAV_FILENAME (256 bytes at offset 0), which
          // is then copied to P_DEFAULT_PATH and shown in EF_DEFAULT_PATH.
          SearchPath: {
            OPNSAV_FILENAME.defaultInitialize();
            OPNSAV_FLAGS.defaultInitialize();
            OPNSAV_DEFAULT_EXT.defaultInitialize();
            OPNSAV_TITLE.defaultInitialize();
            OPNSAV_FILTERS.defaultInitialize();
            OPNSAV_DEFAULT_FILTER.defaultInitialize();
            OPNSAV_DEFAULT_DIR.defaultInitialize();
            OPNSAV_BASENAME.defaultInitialize();
            try{RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, 
            new Object[]{NUM_4.byVal(),OPENSAVE_DATA.byRef()}));}catch(CallOverflowException e){
            throw new WrapperException(e);
            }
            if(Factory.cmp(OPNSAV_FILENAME.getMemory(), 0, 256, FIG_SPACE.getMemory(), 0, FIG_SPACE.length()) != 0){
              OPNSAV_FILENAME.moveTo(P_DEFAULT_PATH);
              ScrFactory.getGUIEnviroment().modifyControl(EF_DEFAULT_PATH).modifyUsing(P_DEFAULT_PATH,"NO_TABLE").endModify();
            }
          }
          return 0;
        }
        /**
        * WIN EVT
        */
        private final int WIN_EVT()throws GotoException
        {
          // Called as the window's event procedure with EVENT_STATUS already filled. Event type 1
          // only sets CLOSE_WIN. Type 16415 also writes 7 into EVENT_ACTION before setting
          // CLOSE_WIN. Any other type leaves both unchanged.
          OnWinEvt: {
            if(EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0){
              CLOSE_WIN.set(1);
            }
            else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0){
              EVENT_ACTION.set(7);
              CLOSE_WIN.set(1);
            }
          }
          return 0;
        }
        /**
        * PRINT PAGE
        */
        private final int PRINT_PAGE()throws GotoException
        {
          // Draws one page: RESET_COLUMN and a WIN$PRINTER call with 19 and no data block, then
          // the bitmap, five shapes, a colored header, a column heading row and three sample rows.
          // Every drawing block reinitializes its fields first because they overlay the bitmap and
          // margin data in WINPRINT_DATA.
          NEW_PAGE: {
            RESET_COLUMN();
            try{((CobolVar)Factory.call("WIN$PRINTER", null, 
            new Object[]{NUM_19.byVal()})).moveTo(WINPRINT_STATUS);
            }catch(CallOverflowException e){
            throw new WrapperException(e);
            }
          }
          PrintPage_1: {
            WPRTDATA_BITMAP.defaultInitialize();
            WPRTDATA_BITMAP_ROW.defaultInitialize();
            WPRTDATA_BITMAP_COL.defaultInitialize();
            WPRTDATA_BITMAP_HEIGHT.defaultInitialize();
            WPRTDATA_BITMAP_WIDTH.defaultInitialize();
            WPRTDATA_BITMAP_FLAGS.defaultInitialize();
            // The bitmap handle from PRINT_PREVIEW goes into the first four bytes of the bitmap
            // overlay. Row and column are 2, and width is 6.
            HBMP.moveTo(WPRTDATA_BITMAP);
            WPRTDATA_BITMAP_ROW.set(2);
            WPRTDATA_BITMAP_COL.set(2);
            NUM_25_1.moveTo(WPRTDATA_BITMAP_HEIGHT);
            WPRTDATA_BITMAP_WIDTH.set(6);
            WPRTDATA_BITMAP_FLAGS.set(8);
            // The flags end up as 8 + 64 = 72 before the bitmap request.
            WPRTDATA_BITMAP_FLAGS.addToMe(64);
            try{RETURN_CODE.set(Factory.call("win$printer", null, 
            new Object[]{NUM_11.byVal(),WINPRINT_DATA.byRef()}));}catch(CallOverflowException e){
            throw new WrapperException(e);
            }
          }
          PrintPage_2: {
            WPRTDATA_DRAW_START_X.defaultInitialize();
            WPRTDATA_DRAW_START_Y.defaultInitialize();
            WPRTDATA_DRAW_STOP_X.defaultInitialize();
            WPRTDATA_DRAW_STOP_Y.defaultInitialize();
            WPRTDATA_DRAW_UNITS.defaultInitialize();
            WPRTDATA_DRAW_SHAPE.defaultInitialize();
            // Shape 2 spans from X 2 to X 18 between the two Y literals used again by the next
            // block, with draw units 2.
            WPRTDATA_DRAW_START_X.set(2);
            NUM_585_2.moveTo(WPRTDATA_DRAW_START_Y);
            WPRTDATA_DRAW_STOP_X.set(18);
            NUM_1025_2.moveTo(WPRTDATA_DRAW_STOP_Y);
            WPRTDATA_DRAW_UNITS.set(2);
            WPRTDATA_DRAW_SHAPE.set(2);
            try{RETURN_CODE.set(Factory.call("win$printer", null,new Object[]{NUM_25.byVal(),
            WINPRINT_DATA.byRef()}));}catch(CallOverflowException e){throw new WrapperException(e);}
          }
          PrintPage_3: {
            WPRTDATA_DRAW_START_X.defaultInitialize();
            WPRTDATA_DRAW_START_Y.defaultInitialize();
            WPRTDATA_DRAW_STOP_X.defaultInitialize();
            WPRTDATA_DRAW_STOP_Y.defaultInitialize();
            WPRTDATA_DRAW_UNITS.defaultInitialize();
            WPRTDATA_DRAW_SHAPE.defaultInitialize();
            // Start and stop X are the same literal, so this shape 3 runs straight between the two
            // Y values.
            NUM_60_1.moveTo(WPRTDATA_DRAW_START_X);
            NUM_585_2.moveTo(WPRTDATA_DRAW_START_Y);
            NUM_60_1.moveTo(WPRTDATA_DRAW_STOP_X);
            NUM_1025_2.moveTo(WPRTDATA_DRAW_STOP_Y);
            WPRTDATA_DRAW_UNITS.set(2);
            WPRTDATA_DRAW_SHAPE.set(3);
            try{RETURN_CODE.set(Factory.call("win$printer", null,new Object[]{NUM_25.byVal(),
            WINPRINT_DATA.byRef()}));}catch(CallOverflowException e){throw new WrapperException(e);}
          }
          PrintPage_4: {
            WPRTDATA_DRAW_START_X.defaultInitialize();
            WPRTDATA_DRAW_START_Y.defaultInitialize();
            WPRTDATA_DRAW_STOP_X.defaultInitialize();
            WPRTDATA_DRAW_STOP_Y.defaultInitialize();
            WPRTDATA_DRAW_UNITS.defaultInitialize();
            WPRTDATA_DRAW_SHAPE.defaultInitialize();
            WPRTDATA_DRAW_START_X.set(2);
            // Start and stop Y are the same literal here and in the next two blocks, so each shape
            // 3 runs straight across from X 2 to X 18 at one Y.
            NUM_70_1.moveTo(WPRTDATA_DRAW_START_Y);
            WPRTDATA_DRAW_STOP_X.set(18);
            NUM_70_1.moveTo(WPRTDATA_DRAW_STOP_Y);
            WPRTDATA_DRAW_UNITS.set(2);
            WPRTDATA_DRAW_SHAPE.set(3);
            try{RETURN_CODE.set(Factory.call("win$printer", null,
            new Object[]{NUM_25.byVal(),WINPRINT_DATA.byRef()}));}catch(CallOverflowException e){
            throw new WrapperException(e);
            }
          }
          PrintPage_5: {
            WPRTDATA_DRAW_START_X.defaultInitialize();
            WPRTDATA_DRAW_START_Y.defaultInitialize();
            WPRTDATA_DRAW_STOP_X.defaultInitialize();
            WPRTDATA_DRAW_STOP_Y.defaultInitialize();
            WPRTDATA_DRAW_UNITS.defaultInitialize();
            WPRTDATA_DRAW_SHAPE.defaultInitialize();
            WPRTDATA_DRAW_START_X.set(2);
            NUM_815_2.moveTo(WPRTDATA_DRAW_START_Y);
            WPRTDATA_DRAW_STOP_X.set(18);
            NUM_815_2.moveTo(WPRTDATA_DRAW_STOP_Y);
            WPRTDATA_DRAW_UNITS.set(2);
            WPRTDATA_DRAW_SHAPE.set(3);
            try{RETURN_CODE.set(Factory.call("win$printer", null,new Object[]{NUM_25.byVal(),
            WINPRINT_DATA.byRef()}));}catch(CallOverflowException e){throw new WrapperException(e);}
          }
          PrintPage_6: {
            WPRTDATA_DRAW_START_X.defaultInitialize();
            WPRTDATA_DRAW_START_Y.defaultInitialize();
            WPRTDATA_DRAW_STOP_X.defaultInitialize();
            WPRTDATA_DRAW_STOP_Y.defaultInitialize();
            WPRTDATA_DRAW_UNITS.defaultInitialize();
            WPRTDATA_DRAW_SHAPE.defaultInitialize();
            WPRTDATA_DRAW_START_X.set(2);
            NUM_92_1.moveTo(WPRTDATA_DRAW_START_Y);
            WPRTDATA_DRAW_STOP_X.set(18);
            NUM_92_1.moveTo(WPRTDATA_DRAW_STOP_Y);
            WPRTDATA_DRAW_UNITS.set(2);
            WPRTDATA_DRAW_SHAPE.set(3);
            try{RETURN_CODE.set(Factory.call("win$printer", null,
            new Object[]{NUM_25.byVal(),WINPRINT_DATA.byRef()}));}catch(CallOverflowException e){
            throw new WrapperException(e);
            }
          }
          PRINT_HEADER_TEXT: {
            // Places the cursor with WRK_X and WRK_Y before setting the header color.
            NUM_31_1.moveTo(WRK_X);
            NUM_135_2.moveTo(WRK_Y);
            SET_CURSOR_POSITION();
            WPRTDATA_TEXT_COLOR.defaultInitialize();
            // Packs three components with the first in the lowest byte: 96 + 106*256 + 232*65536 =
            // 96 + 27136 + 15204352 = 15231584.
            WPRTDATA_TEXT_COLOR.set(NUM_96.theValue.lnUnscValue+NUM_106.theValue.lnUnscValue*NUM_256.theValue.lnUnscValue+NUM_232.theValue.lnUnscValue*NUM_65536.theValue.lnUnscValue,0,false,false);
            try{RETURN_CODE.set(Factory.call("win$printer", null, 
            new Object[]{NUM_31.byVal(),WPRTDATA_TEXT_COLOR.byRef()}));}catch(CallOverflowException e){
            throw new WrapperException(e);
            }
            // The company literal is written as an 80-byte record in the color set above.
            STR_COMPANY.moveTo(PRINT_RECORD);
            try{PRINT_JOB_FILE.writeAdvancing(1,0,false,80, 1);
            }catch(CobolIOException e){
            if(!CobolIOException.isErrorsOk(false))
              throw new CobolIOException(e);}
          }
          RESET_TEXT_COLOR: {
            WPRTDATA_TEXT_COLOR.defaultInitialize();
            // Sets the color back to 0 so the column heading is not printed in the header color.
            WPRTDATA_TEXT_COLOR.set(NUM_0.theValue.lnUnscValue,0,false,false);
            try{RETURN_CODE.set(Factory.call("win$printer", null, 
            new Object[]{NUM_31.byVal(),WPRTDATA_TEXT_COLOR.byRef()}));}catch(CallOverflowException e){
            throw new WrapperException(e);
            }
          }
          PRINT_COLUMNS: {
            NUM_30_1.moveTo(WRK_X);
            NUM_245_2.moveTo(WRK_Y);
            SET_CURSOR_POSITION();
            // Fills the font-name column (bytes 0 to 20) and the text column (bytes 20 to 120) of
            // PRINT_ROW with the heading strings.
            Factory.cp(STR_FONT_NAME.getMemory(), PR_FONT_NAME.getMemory(), 0, 20);
            Factory.cp(STR_SAMPLE_TEXT.getMemory(), PR_TEXT.getMemory(), 20, 100);
            WINPRINT_COL_START.defaultInitialize();
            WINPRINT_COL_INDENT.defaultInitialize();
            WINPRINT_COL_SEPARATION.defaultInitialize();
            WINPRINT_COL_FONT.defaultInitialize();
            WINPRINT_COL_UNITS.defaultInitialize();
            WINPRINT_COL_ALIGNMENT.defaultInitialize();
            WINPRINT_TRANSPARENCY.defaultInitialize();
            // The WIN$PRINTER call with 18 gets the record positions of both PRINT_ROW columns by
            // reference, right after the column descriptor fields are cleared.
            try{RETURN_CODE.set(Factory.call("WIN$PRINTER", null, 
            new Object[]{NUM_18.byVal(),PR_FONT_NAME.getRecordPosition().byRef(),PR_TEXT.getRecordPosition().byRef()}));
            }catch(CallOverflowException e){throw new WrapperException(e);}
            // The heading row uses Calibri. WRK_FONT must be set before SET_COLUMN copies it into
            // the descriptor.
            CALIBRI_12.moveTo(WRK_FONT);
            SET_COLUMN();
            // The 120-byte PRINT_ROW is moved into the 80-byte record, so only its leftmost 80
            // bytes are written.
            PRINT_ROW.moveTo(PRINT_RECORD);
            try{PRINT_JOB_FILE.writeAdvancing(1,0,false,80, 1);
            }catch(CobolIOException e){if(!CobolIOException.isErrorsOk(false))throw new CobolIOException(e);}
          }
          SAMPLETEST: {
            RESET_COLUMN();
            // 255 + 0*256 + 0*65536 = 255, which goes with the row labeled red Arial.
            WPRTDATA_TEXT_COLOR.set(NUM_255.theValue.lnUnscValue+NUM_0.theValue.lnUnscValue*NUM_256.theValue.lnUnscValue+NUM_0.theValue.lnUnscValue*NUM_65536.theValue.lnUnscValue,0,false,false);
            try{RETURN_CODE.set(Factory.call("win$printer", null, 
            new Object[]{NUM_31.byVal(),WPRTDATA_TEXT_COLOR.byRef()}));}catch(CallOverflowException e){
            throw new WrapperException(e);
            }
            ARIAL_12.moveTo(WRK_FONT);
            SET_COLUMN();
            Factory.cp(STR_ARIAL.getMemory(), PR_FONT_NAME.getMemory(), 0, 20);
            Factory.cp(STR_TEXT_RED_ARIAL.getMemory(), PR_TEXT.getMemory(), 20, 100);
            PRINT_ROW.moveTo(PRINT_RECORD);
            // Sample rows use different writeAdvancing arguments than the header and heading rows.
            try{PRINT_JOB_FILE.writeAdvancing(1,2,false,80, 0);
            }catch(CobolIOException e){if(!CobolIOException.isErrorsOk(false))throw new CobolIOException(e);}
            RESET_COLUMN();
            // 0 + 127*256 + 127*65536 = 32512 + 8323072 = 8355584, which goes with the row labeled
            // dark cyan Courier New.
            WPRTDATA_TEXT_COLOR.set(NUM_0.theValue.lnUnscValue+NUM_127.theValue.lnUnscValue*NUM_256.theValue.lnUnscValue+NUM_127.theValue.lnUnscValue*NUM_65536.theValue.lnUnscValue,0,false,false);
            try{RETURN_CODE.set(Factory.call("win$printer", null, 
            new Object[]{NUM_31.byVal(),WPRTDATA_TEXT_COLOR.byRef()}));}catch(CallOverflowException e){
            throw new WrapperException(e);
            }
            COURIER_NEW_12.moveTo(WRK_FONT);
            SET_COLUMN();
            Factory.cp(STR_COURIER_NEW.getMemory(), PR_FONT_NAME.getMemory(), 0, 20);
            Factory.cp(STR_TEXT_DARK_CYAN.getMemory(), PR_TEXT.getMemory(), 20, 100);
            PRINT_ROW.moveTo(PRINT_RECORD);
            try{PRINT_JOB_FILE.writeAdvancing(1,2,false,80, 0);
            }catch(CobolIOException e){if(!CobolIOException.isErrorsOk(false))throw new CobolIOException(e);}
            RESET_COLUMN();
            // 127 + 127*256 + 0*65536 = 127 + 32512 = 32639, which goes with the row labeled brown
            // Times New Roman. This color is still set when the page ends; the next page's header
            // sets its own color before writing.
            WPRTDATA_TEXT_COLOR.set(NUM_127.theValue.lnUnscValue+NUM_127.theValue.lnUnscValue*NUM_256.theValue.lnUnscValue+NUM_0.theValue.lnUnscValue*NUM_65536.theValue.lnUnscValue,0,false,false);
            try{RETURN_CODE.set(Factory.call("win$printer", null, 
            new Object[]{NUM_31.byVal(),WPRTDATA_TEXT_COLOR.byRef()}));}catch(CallOverflowException e){
            throw new WrapperException(e);
            }
            TIMES_NEW_ROMAN_12.moveTo(WRK_FONT);
            SET_COLUMN();
            Factory.cp(STR_TIMES_NEW_ROMAN.getMemory(), PR_FONT_NAME.getMemory(), 0, 20);
            Factory.cp(STR_TEXT_BROWN_TNR.getMemory(), PR_TEXT.getMemory(), 20, 100);
            PRINT_ROW.moveTo(PRINT_RECORD);
            try{PRINT_JOB_FILE.writeAdvancing(1,2,false,80, 0);
            }catch(CobolIOException e){if(!CobolIOException.isErrorsOk(false))throw new CobolIOException(e);}
          }
          return 0;
        }
        /**
        * LOAD FONTS
        */
        private final int LOAD_FONTS()throws GotoException
        {
          // Loads four 12-point fonts in two repeated steps. First, every WFONT field is cleared
          // so nothing from the previous font carries over. Then device 1, the name and size 12
          // are set, and W$FONT is called with 101, the target handle by reference and WFONT_DATA.
          // Each call overwrites WINPRINT_STATUS, so only the last status remains.
          WFONTINIT: {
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
          }
          Loadfont1: {
            WFONT_DEVICE.set(1);
            // Copies the name straight into offset 4 of WFONT_DATA, 33 bytes long, which is where
            // WFONT_NAME sits.
            Factory.cp(STR_ARIAL.getMemory(), WFONT_NAME.getMemory(), 4, 33);
            WFONT_SIZE.set(12);
            try{((CobolVar)Factory.call("W$FONT", null, 
            new Object[]{NUM_101.byVal(),ARIAL_12.byRef(),WFONT_DATA.byRef()})).moveTo(WINPRINT_STATUS);
            }catch(CallOverflowException e){
            throw new WrapperException(e);
            }
          }
          WFONTINIT_2: {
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
          }
          LOADfont2: {
            WFONT_DEVICE.set(1);
            Factory.cp(STR_CALIBRI.getMemory(), WFONT_NAME.getMemory(), 4, 33);
            WFONT_SIZE.set(12);
            try{((CobolVar)Factory.call("W$FONT", null, 
            new Object[]{NUM_101.byVal(),CALIBRI_12.byRef(),WFONT_DATA.byRef()})).moveTo(WINPRINT_STATUS);
            }catch(CallOverflowException e){
            throw new WrapperException(e);
            }
          }
          INIT_WFONT_AS_NULL_3: {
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
          }
          LOAD_FONT3: {
            WFONT_DEVICE.set(1);
            Factory.cp(STR_COURIER_NEW.getMemory(), WFONT_NAME.getMemory(), 4, 33);
            WFONT_SIZE.set(12);
            try{((CobolVar)Factory.call("W$FONT", null, 
            new Object[]{NUM_101.byVal(),COURIER_NEW_12.byRef(),WFONT_DATA.byRef()})).moveTo(WINPRINT_STATUS);
            }catch(CallOverflowException e){
            throw new WrapperException(e);
            }
          }
          INIT_WFONT_AS_NULL_4: {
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
          }
          LOAD_FONT4: {
            WFONT_DEVICE.set(1);
            Factory.cp(STR_TIMES_NEW_ROMAN.getMemory(), WFONT_NAME.getMemory(), 4, 33);
            WFONT_SIZE.set(12);
            try{((CobolVar)Factory.call("W$FONT", null, 
            new Object[]{NUM_101.byVal(),TIMES_NEW_ROMAN_12.byRef(),WFONT_DATA.byRef()})).moveTo(WINPRINT_STATUS);
            }catch(CallOverflowException e){
            throw new WrapperException(e);
            }
          }
          return 0;
        }
        /**
        * DESTROY FONTS
        */
        private final int DESTROY_FONTS()throws GotoException
        {
          // Releases the four handles filled by LOAD_FONTS. PRINT_PREVIEW calls it once per
          // preview, after the close or deferred-close request.
          DestroyFonts: {
            ScrFactory.getGUIEnviroment().destroy(ARIAL_12);
            ScrFactory.getGUIEnviroment().destroy(CALIBRI_12);
            ScrFactory.getGUIEnviroment().destroy(COURIER_NEW_12);
            ScrFactory.getGUIEnviroment().destroy(TIMES_NEW_ROMAN_12);
          }
          return 0;
        }
        /**
        * SET CURSOR POSITION
        */
        private final int SET_CURSOR_POSITION()throws GotoException
        {
          // Uses the draw overlay with units 1, where the shape blocks use 2. Only the start
          // coordinates are copied, from WRK_X and WRK_Y, which callers must set first. The
          // WIN$PRINTER call with 26 gets the block by reference.
          SetCursorPosition: {
            WPRTDATA_DRAW_START_X.defaultInitialize();
            WPRTDATA_DRAW_START_Y.defaultInitialize();
            WPRTDATA_DRAW_STOP_X.defaultInitialize();
            WPRTDATA_DRAW_STOP_Y.defaultInitialize();
            WPRTDATA_DRAW_UNITS.defaultInitialize();
            WPRTDATA_DRAW_SHAPE.defaultInitialize();
            WRK_X.moveTo(WPRTDATA_DRAW_START_X);
            WRK_Y.moveTo(WPRTDATA_DRAW_START_Y);
            WPRTDATA_DRAW_UNITS.set(1);
            try{((CobolVar)Factory.call("WIN$PRINTER", null, 
            new Object[]{NUM_26.byVal(),WINPRINT_DATA.byRef()})).moveTo(WINPRINT_STATUS);
            }catch(CallOverflowException e){
            throw new WrapperException(e);
            }
          }
          return 0;
        }
        /**
        * RESET COLUMN
        */
        private final int RESET_COLUMN()throws GotoException
        {
          // Sends 21 to WIN$PRINTER with no data block. PRINT_PAGE calls it at the start of each
          // page and before each sample row's SET_COLUMN.
          ResetColumn: {
            try{((CobolVar)Factory.call("WIN$PRINTER", null, 
            new Object[]{NUM_21.byVal()})).moveTo(WINPRINT_STATUS);
            }catch(CallOverflowException e){
            throw new WrapperException(e);
            }
          }
          return 0;
        }
        /**
        * SET COLUMN
        */
        private final int SET_COLUMN()throws GotoException
        {
          // Defines two columns through WIN$PRINTER with 20. The first uses units 1, start
          // NUM_8_1, indent NUM_70_3, font WRK_FONT and alignment "L". The second changes only the
          // start to NUM_24_1, so it inherits every other field of the first.
          SetColumn: {
            WINPRINT_COL_START.defaultInitialize();
            WINPRINT_COL_INDENT.defaultInitialize();
            WINPRINT_COL_SEPARATION.defaultInitialize();
            WINPRINT_COL_FONT.defaultInitialize();
            WINPRINT_COL_UNITS.defaultInitialize();
            WINPRINT_COL_ALIGNMENT.defaultInitialize();
            WINPRINT_TRANSPARENCY.defaultInitialize();
            WINPRINT_COL_UNITS.set(1);
            NUM_8_1.moveTo(WINPRINT_COL_START);
            NUM_70_3.moveTo(WINPRINT_COL_INDENT);
            WRK_FONT.moveTo(WINPRINT_COL_FONT);
            // Writes the letter straight to offset 17 of WINPRINT_COLUMN, which is where
            // WINPRINT_COL_ALIGNMENT sits.
            Factory.cp(STR_L.getMemory(), WINPRINT_COL_ALIGNMENT.getMemory(), 17);
            try{((CobolVar)Factory.call("WIN$PRINTER", null, 
            new Object[]{NUM_20.byVal(),WINPRINT_COLUMN.byRef()})).moveTo(WINPRINT_STATUS);
            }catch(CallOverflowException e){
            throw new WrapperException(e);
            }
          }
          SetColumn2: {
            // Only the start moves, and the descriptor is sent again as the second column.
            NUM_24_1.moveTo(WINPRINT_COL_START);
            try{((CobolVar)Factory.call("WIN$PRINTER", null, 
            new Object[]{NUM_20.byVal(),WINPRINT_COLUMN.byRef()})).moveTo(WINPRINT_STATUS);
            }catch(CallOverflowException e){
            throw new WrapperException(e);
            }
          }
          return 0;
        }
}
