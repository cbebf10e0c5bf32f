/*
 * Runs a GUI demo window whose controls collect message-box settings: title, multi-line text,
 * button set, default button, icon, timeout, centering, custom colors and a custom font. It then
 * shows that box and displays the button code it returns. main wraps the program in the runtime's
 * call stack, and call enters perform, which runs MAIN. MAIN opens the window, fills it through
 * INTIAL_SETTINGS and the combo lists, then repeats accept until Exit or a close event. After each
 * accept, EXCEPTION_HANDLING routes the exit code in CRT_STATUS to the paragraph that reads
 * controls, enables or disables them, picks a font, shows the box or opens the source viewer. The
 * paragraphs share state only through instance fields: the P_ fields bound to controls, the WRK_
 * scratch fields, the E_ enable flags and the WFONT_DATA record exchanged with W$FONT.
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
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Implements both the class and the call interface of the runtime, so the program can start
 * through main or be invoked by another program through call; each instance owns its own working
 * storage and its own screen controls, all created in the constructor.
 */
public class MESSAGE_BOX implements IscobolClass, IscobolCall {
  /**
   * Arguments as strings; set by _setCommandLineArgs on the main path, or filled from call's argv
   * while still null.
   */
  String[] gArgs;
  /**
   * Records the command line on this instance and on the shared Factory object; it returns null,
   * and main passes that null as the argument list of the first call.
   */
  public Object[] _setCommandLineArgs(String[] s) {
    Factory f = Factory.get();
    this.gArgs = s;
    f.gArgs = s;
    return null;
  }
  
  /**
   * Standalone start: pushes the program on the runtime's active-call stack and calls it,
   * repeating for each new run unit requested, then hands the last status to Factory.stopRun and
   * uses it as the process exit code.
   */
  public static void main(String arg[]) {
    ScreenUtility.getGuiFactory();
    IscobolCall call = new MESSAGE_BOX();
    Object[] argv = arg;
    int _savedRc = 0;
    Logger _logger;
    Object[] _cArgs = ((MESSAGE_BOX) call)._setCommandLineArgs(arg);
    // Logger at level 2; when it is null the ENTER and EXIT lines are simply not written.
    _logger = LoggerFactory.get(2);
    boolean finished = false;
    // Repeats only when a NewRunUnitException asks to replace the running program; every other
    // outcome sets finished.
    while (!finished) {
      try {
        // The object returned by activeCallsPush becomes the one called in this pass.
        call = Factory.activeCallsPush(call, argv);
        if (_logger != null) _logger.info("ENTER PROGRAM 'MESSAGE_BOX' {");
        // call returns a CobolVar, either RETURN_CODE or a value carried by GOBACK, which becomes
        // the exit status as an int.
        _savedRc = ((CobolVar) call.call(_cArgs)).toint();
        finished = true;
      } catch (NewRunUnitException nru) {
        // New run unit: this program is popped from the active-call stack and the next pass calls
        // the program and arguments carried by the exception.
        Factory.activeCallsPop();
        finished = false;
        call = nru.call;
        _cArgs = argv = nru.argv;
      } catch (StopRunException se) {
        // STOP RUN ends the loop with the exit code carried by the exception.
        _savedRc = se.getExitCode();
        finished = true;
      } catch (Throwable th) {
        Logger log = LoggerFactory.getCurrLog();
        if (log != null) {
          StringWriter sw = new StringWriter();
          th.printStackTrace(new PrintWriter(sw));
          log.info(sw.toString());
        }
        ErrorBox.show(th);
        _savedRc = 0xFF;
        finished = true;
      } finally {
        // Runs on every pass, so each pass of the loop writes its own EXIT line, including passes
        // left through a new run unit.
        if (_logger != null) _logger.info("EXIT PROGRAM 'MESSAGE_BOX' }");
      }
    }
    // Factory.stopRun receives the final status before System.exit ends the JVM with the same
    // value.
    Factory.stopRun(_savedRc);
    System.exit(_savedRc);
  }
  
  /**
   * Version numbers reported to the runtime; call hands this object to Version.checkVersion before
   * doing anything else.
   */
  public int iscobolVersion() {
    return 1131;
  }

  public int iscobolRequired() {
    return 1128;
  }

  /**
   * Flag list passed to Factory.checkCompileFlags by the static initializer.
   */
  public static final String [] $comp_flags$ = { "MESSAGE_BOX", "-oe","-b","-sp=/home/builder/workspace/samples/src/cobol/copy:/home/builder/workspace/samples/src/cobol/issamples","-jc","-cghv","-g","-jj" };
  private static byte[] $classUID$ = {115,116,118,115,115,117,118,115,115,119,115,113,115,117,115,115,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};

  /**
   * Numeric constants shared by all instances and created once in the static initializer; each
   * name states its value, for example NUM_27 is both the Exit button's exception value and the
   * CRT_STATUS that stops MAIN's accept loop.
   */
  static final NumericVar NUM_0;
  static final NumericVar NUM_1;
  static final NumericVar NUM_2;
  static final NumericVar NUM_3;
  static final NumericVar NUM_4;
  static final NumericVar NUM_5;
  static final NumericVar NUM_6;
  static final NumericVar NUM_7;
  static final NumericVar NUM_8;
  static final NumericVar NUM_9;
  static final NumericVar NUM_10;
  static final NumericVar NUM_12;
  static final NumericVar NUM_13;
  static final NumericVar NUM_14;
  static final NumericVar NUM_15;
  static final NumericVar NUM_16;
  static final NumericVar NUM_20;
  static final NumericVar NUM_21;
  static final NumericVar NUM_22;
  static final NumericVar NUM_23;
  static final NumericVar NUM_24;
  static final NumericVar NUM_27;
  static final NumericVar NUM_30;
  static final NumericVar NUM_33;
  static final NumericVar NUM_34;
  static final NumericVar NUM_42;
  static final NumericVar NUM_50;
  static final NumericVar NUM_53;
  static final NumericVar NUM_59;
  static final NumericVar NUM_62;
  static final NumericVar NUM_65;
  static final NumericVar NUM_68;
  static final NumericVar NUM_70;
  static final NumericVar NUM_101;
  static final NumericVar NUM_102;
  static final NumericVar NUM_103;
  static final NumericVar NUM_104;
  static final NumericVar NUM_105;
  static final NumericVar NUM_227;
  static final NumericVar NUM_256;
  static final NumericVar NUM_65536;
  static final NumericVar NUM_16415;
  static final NumericVar NUM_MINUS_1;
  static final NumericVar NUM_11_5;
  static final NumericVar NUM_14_15;
  static final NumericVar NUM_16_3;
  static final NumericVar NUM_17_3;
  static final NumericVar NUM_17_45;
  /**
   * The MB- texts serve twice: MAIN adds them as combo box items and DISPLAY_MESSAGE compares the
   * chosen item against the same literals, so an item label and its comparison can never drift
   * apart.
   */
  static final PicX MB_OK;
  static final PicX MB_YES_NO;
  static final PicX MB_OK_CANCEL;
  static final PicX MB_YES_NO_CANCEL;
  static final PicX MB_RETRY_CANCEL;
  static final PicX MB_ABORT_RETRY_IGNORE;
  static final PicX MB_CANCEL_RETRY_CONTINUE;
  static final PicX MB_DEFAULT_ICON;
  static final PicX MB_WARNING_ICON;
  static final PicX MB_ERROR_ICON;
  static final PicX MB_YES;
  static final PicX MB_NO;
  static final PicX MB_CANCEL;
  static final PicX MB_ABORT;
  static final PicX MB_RETRY;
  static final PicX MB_IGNORE;
  static final PicX MB_CONTINUE;
  static final PicX TITLE_LABEL;
  static final PicX TEXT_LABEL;
  static final PicX TYPE_LABEL;
  static final PicX DEFAULT_LABEL;
  static final PicX ICON_LABEL;
  static final PicX BEFORE_TIME_LABEL;
  static final PicX CENTERED_LABEL;
  static final PicX MESSAGE_BOX_TITLE;
  static final PicX CUSTOM_MESSAGE_BOX_TITLE;
  static final PicX COLOR_LABEL;
  static final PicX CUSTOM_COLOR_LABEL;
  static final PicX FOREGROUND_LABEL;
  /**
   * Format for the two color entry fields, which also cap input at 6 characters; CALCULATE_COLOR
   * reads those characters as three two-character hex pairs.
   */
  static final PicX HEX_FORMAT_STRING;
  static final PicX BACKGROUND_LABEL;
  static final PicX FONT_FRAME_TITLE;
  static final PicX CUSTOM_FONT_LABEL;
  static final PicX CHANGE_FONT_TEXT;
  static final PicX DISPLAY_MESSAGE_TEXT;
  static final PicX GIVING_LABEL;
  static final PicX VIEW_SOURCE_TEXT;
  static final PicX EXIT_TEXT;
  /**
   * Name of the environment setting that MAIN reads into BASE_SORG_PATH.
   */
  static final PicX HOME_SOURCE_NAME;
  /**
   * Setting name that EXCEPTION_HANDLING sets to MESSAGE-BOX-CUSTOM when the custom radio button
   * reports 102, and removes through C$UNSET when the standard one reports 101.
   */
  static final PicX CUSTOM_PROG_KEY;
  static final PicX MESSAGE_BOX_CUSTOM;
  static final PicX SPACES;
  static final PicX SEPARATOR_TEXT;
  static final PicX CUSTOM_TITLE_TEXT;
  static final PicX SAMPLE_MESSAGE_TEXT;
  /**
   * A single line-feed byte, placed between the two sentences of the default message so the
   * multi-line EF_TEXT opens with two lines.
   */
  static final PicX NEWLINE_LITERAL;
  static final PicX MULTILINE_HINT;
  /**
   * Default colors loaded by INTIAL_SETTINGS: FFFFFF for the foreground and 3399FF for the
   * background.
   */
  static final PicX WHITE_HEX;
  static final PicX BLUE_HEX;
  static final PicX ARIAL_FONT_NAME;
  /**
   * Path parts that VIEW_SORG appends after the home_source prefix.
   */
  static final PicX S_GUI_NAME;
  static final PicX CUSTOM_SOURCE_PATH;

  static {
    try {
      // A runtime lacking checkCompileFlags throws NoSuchMethodError here; it is ignored so the
      // class still loads.
      Factory.checkCompileFlags($comp_flags$);
    } catch (NoSuchMethodError e) {}
    // Arguments are the value, its digit count, its decimal places and a flag; the digit count
    // grows with the value, so 65536 and 16415 take 5.
    NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
    NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
    NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
    NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
    NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
    NUM_5 = Factory.getNumLiteral(5L, 1, 0, false);
    NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
    NUM_7 = Factory.getNumLiteral(7L, 1, 0, false);
    NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
    NUM_9 = Factory.getNumLiteral(9L, 1, 0, false);
    NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
    NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
    NUM_13 = Factory.getNumLiteral(13L, 2, 0, false);
    NUM_14 = Factory.getNumLiteral(14L, 2, 0, false);
    NUM_15 = Factory.getNumLiteral(15L, 2, 0, false);
    NUM_16 = Factory.getNumLiteral(16L, 2, 0, false);
    NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
    NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
    NUM_22 = Factory.getNumLiteral(22L, 2, 0, false);
    NUM_23 = Factory.getNumLiteral(23L, 2, 0, false);
    NUM_24 = Factory.getNumLiteral(24L, 2, 0, false);
    NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
    NUM_30 = Factory.getNumLiteral(30L, 2, 0, false);
    NUM_33 = Factory.getNumLiteral(33L, 2, 0, false);
    NUM_34 = Factory.getNumLiteral(34L, 2, 0, false);
    NUM_42 = Factory.getNumLiteral(42L, 2, 0, false);
    NUM_50 = Factory.getNumLiteral(50L, 2, 0, false);
    NUM_53 = Factory.getNumLiteral(53L, 2, 0, false);
    NUM_59 = Factory.getNumLiteral(59L, 2, 0, false);
    NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
    NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
    NUM_68 = Factory.getNumLiteral(68L, 2, 0, false);
    NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
    NUM_101 = Factory.getNumLiteral(101L, 3, 0, false);
    NUM_102 = Factory.getNumLiteral(102L, 3, 0, false);
    NUM_103 = Factory.getNumLiteral(103L, 3, 0, false);
    NUM_104 = Factory.getNumLiteral(104L, 3, 0, false);
    NUM_105 = Factory.getNumLiteral(105L, 3, 0, false);
    NUM_227 = Factory.getNumLiteral(227L, 3, 0, false);
    NUM_256 = Factory.getNumLiteral(256L, 3, 0, false);
    NUM_65536 = Factory.getNumLiteral(65536L, 5, 0, false);
    NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
    NUM_MINUS_1 = Factory.getNumLiteral(-1L, 1, 0, false);
    // Values with decimals pass their digits unscaled together with the number of decimal places:
    // 115 with 1 is 11.5 and 1415 with 2 is 14.15, used to place controls between whole lines.
    NUM_11_5 = Factory.getNumLiteral(115L, 2, 1, false);
    NUM_14_15 = Factory.getNumLiteral(1415L, 2, 2, false);
    NUM_16_3 = Factory.getNumLiteral(163L, 2, 1, false);
    NUM_17_3 = Factory.getNumLiteral(173L, 2, 1, false);
    NUM_17_45 = Factory.getNumLiteral(1745L, 2, 2, false);
    MB_OK = Factory.getStrLiteral("MB-OK");
    MB_YES_NO = Factory.getStrLiteral("MB-YES-NO");
    MB_OK_CANCEL = Factory.getStrLiteral("MB-OK-CANCEL");
    MB_YES_NO_CANCEL = Factory.getStrLiteral("MB-YES-NO-CANCEL");
    MB_RETRY_CANCEL = Factory.getStrLiteral("MB-RETRY-CANCEL");
    MB_ABORT_RETRY_IGNORE = Factory.getStrLiteral("MB-ABORT-RETRY-IGNORE");
    MB_CANCEL_RETRY_CONTINUE = Factory.getStrLiteral("MB-CANCEL-RETRY-CONTINUE");
    MB_DEFAULT_ICON = Factory.getStrLiteral("MB-DEFAULT-ICON");
    MB_WARNING_ICON = Factory.getStrLiteral("MB-WARNING-ICON");
    MB_ERROR_ICON = Factory.getStrLiteral("MB-ERROR-ICON");
    MB_YES = Factory.getStrLiteral("MB-YES");
    MB_NO = Factory.getStrLiteral("MB-NO");
    MB_CANCEL = Factory.getStrLiteral("MB-CANCEL");
    MB_ABORT = Factory.getStrLiteral("MB-ABORT");
    MB_RETRY = Factory.getStrLiteral("MB-RETRY");
    MB_IGNORE = Factory.getStrLiteral("MB-IGNORE");
    MB_CONTINUE = Factory.getStrLiteral("MB-CONTINUE");
    TITLE_LABEL = Factory.getStrLiteral("Title:");
    TEXT_LABEL = Factory.getStrLiteral("Text:");
    TYPE_LABEL = Factory.getStrLiteral("Type:");
    DEFAULT_LABEL = Factory.getStrLiteral("Default:");
    ICON_LABEL = Factory.getStrLiteral("Icon:");
    BEFORE_TIME_LABEL = Factory.getStrLiteral("Before time:");
    CENTERED_LABEL = Factory.getStrLiteral("Centered");
    MESSAGE_BOX_TITLE = Factory.getStrLiteral("Message Box");
    CUSTOM_MESSAGE_BOX_TITLE = Factory.getStrLiteral("Custom Message Box");
    COLOR_LABEL = Factory.getStrLiteral("Color:");
    CUSTOM_COLOR_LABEL = Factory.getStrLiteral("Custom color:");
    FOREGROUND_LABEL = Factory.getStrLiteral("Foreground:");
    HEX_FORMAT_STRING = Factory.getStrLiteral("HHHHHH");
    BACKGROUND_LABEL = Factory.getStrLiteral("Background:");
    FONT_FRAME_TITLE = Factory.getStrLiteral("Font:");
    CUSTOM_FONT_LABEL = Factory.getStrLiteral("Custom font:");
    CHANGE_FONT_TEXT = Factory.getStrLiteral("Change font");
    DISPLAY_MESSAGE_TEXT = Factory.getStrLiteral("Display message");
    GIVING_LABEL = Factory.getStrLiteral("Giving:");
    VIEW_SOURCE_TEXT = Factory.getStrLiteral("View custom message source code");
    EXIT_TEXT = Factory.getStrLiteral("Exit");
    HOME_SOURCE_NAME = Factory.getStrLiteral("home_source");
    CUSTOM_PROG_KEY = Factory.getStrLiteral("gui.messagebox.custom_prog");
    MESSAGE_BOX_CUSTOM = Factory.getStrLiteral("MESSAGE-BOX-CUSTOM");
    // Figurative SPACES, used as the delimiter when space-padded fields are strung together in
    // CHANGE_FONT, INTIAL_SETTINGS and VIEW_SORG.
    SPACES = Factory.getFigurativeSpace();
    SEPARATOR_TEXT = Factory.getStrLiteral(" - ");
    CUSTOM_TITLE_TEXT = Factory.getStrLiteral("Custom message Box Title");
    SAMPLE_MESSAGE_TEXT = Factory.getStrLiteral("This is the text of the message box.");
    NEWLINE_LITERAL = Factory.getStrLiteral(new byte[]{10});
    MULTILINE_HINT = Factory.getStrLiteral("You can use more than 1 line.");
    WHITE_HEX = Factory.getStrLiteral("FFFFFF");
    BLUE_HEX = Factory.getStrLiteral("3399FF");
    ARIAL_FONT_NAME = Factory.getStrLiteral("Arial");
    S_GUI_NAME = Factory.getStrLiteral("s-gui");
    CUSTOM_SOURCE_PATH = Factory.getStrLiteral("/MESSAGE-BOX-CUSTOM.cbl");
  }

  /**
   * Initial value given to WFONT_DEVICE in the constructor.
   */
  final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
  /**
   * Literal of repeated zero bytes, created at the end of the constructor; LOAD_FONT and
   * CHANGE_FONT move it into WFONT_DEVICE before each W$FONT call.
   */
  final LiteralAll NULL_BYTE_LITERAL;
               
  /**
   * Working storage follows one pattern: a byte array owns the storage and one or more typed views
   * read and write it, so views over the same array, such as EVENT_TYPE and EVENT_ACTION inside
   * EVENT_STATUS, share bytes.
   */
  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;
  private byte[] TRANSACTION_STATUS_MEM;
  private PicX TRANSACTION_STATUS;
  /**
   * Receives the exception caught by MAIN when the CUST_FONT call overflows or an accept fails.
   */
  private Throwable EXCEPTION_OBJECT;
  private byte[] LM_ZOOM_MEM;
  private NumericVar LM_ZOOM;
  /**
   * Event record handed to the window's event procedure; WIN_EVT reads EVENT_TYPE from it and may
   * write EVENT_ACTION.
   */
  private byte[] EVENT_STATUS_MEM;
  private PicX EVENT_STATUS;
  private NumericVar EVENT_TYPE;
  private NumericVar EVENT_ACTION;
  /**
   * Passed to every accept; its first digit, ACCEPT_CONTROL, is set to 4 by MAIN after each
   * handled accept.
   */
  private byte[] SCREEN_CONTROL_MEM;
  private PicX SCREEN_CONTROL;
  private NumericVar ACCEPT_CONTROL;
  /**
   * 62-byte record passed by reference to W$FONT; the WFONT_ fields below are views at fixed
   * offsets inside it.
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
  /**
   * Font handle bound to the name DEFAULT-FONT; MAIN copies it into CONTROL_FONT when the
   * CUST_FONT call cannot be made.
   */
  private byte[] DEFAULT_FONT_MEM;
  private NumericVar DEFAULT_FONT;
  /**
   * Five-digit status written by each accept; EXCEPTION_HANDLING matches it against the
   * EXCEPTION-VALUE numbers set on the controls, and 27 ends the accept loop.
   */
  private byte[] CRT_STATUS_MEM;
  private NumericVar CRT_STATUS;
  /**
   * Handle of the main window, stored by setHandle in MAIN and destroyed when the loop ends.
   */
  private byte[] HWIN_MEM;
  private NumericVar HWIN;
  /**
   * Starts at 0; WIN_EVT sets it to 1, which stops MAIN's accept loop at its next check.
   */
  private byte[] CLOSE_WIN_MEM;
  private NumericVar CLOSE_WIN;
  /**
   * Font used for the window's controls: whatever CUST_FONT stores through its by-reference
   * argument, or DEFAULT_FONT when that call overflows.
   */
  private byte[] CONTROL_FONT_MEM;
  private NumericVar CONTROL_FONT;
  private byte[] BASE_SORG_PATH_MEM;
  private PicX BASE_SORG_PATH;
  /**
   * Argument for TEXTVIEWER, built by VIEW_SORG; it holds 100 bytes, so a longer path is cut off
   * there.
   */
  private byte[] COMMAND_MEM;
  private PicX COMMAND;
  /**
   * Fields created with no starting storage through getVarXAnyLength and bound to EF_TITLE,
   * EF_TEXT and the three combo boxes.
   */
  private byte[] P_TITLE_MEM;
  private PicX P_TITLE;
  private byte[] P_TEXT_MEM;
  private PicX P_TEXT;
  private byte[] P_TYPE_MEM;
  private PicX P_TYPE;
  private byte[] P_ICON_MEM;
  private PicX P_ICON;
  private byte[] P_DEFAULT_MEM;
  private PicX P_DEFAULT;
  /**
   * Timeout shown in EF_BEFORE_TIME; 0 means the box gets a null accept timeout, any other value
   * is passed to setAcceptTimeout.
   */
  private byte[] P_BEFORE_TIME_MEM;
  private NumericVar P_BEFORE_TIME;
  /**
   * 0 or 1 from CK_CENTERED; together with P_BEFORE_TIME it selects one of the four
   * DISPLAY_MESSAGE_ paragraphs.
   */
  private byte[] P_CENTERED_MEM;
  private NumericVar P_CENTERED;
  /**
   * Check box value read by ENABLED_COLOR; when 1, DISPLAY_MESSAGE computes colors and the show
   * paragraphs take their color branches. P_FONT plays the same role for the font.
   */
  private byte[] P_COLOR_MEM;
  private NumericVar P_COLOR;
  /**
   * Six hex characters shown in EF_FOREGROUND; P_BACKGROUND_COLOR does the same for EF_BACKGROUND.
   */
  private byte[] P_FOREGROUND_COLOR_MEM;
  private PicX P_FOREGROUND_COLOR;
  private byte[] P_BACKGROUND_COLOR_MEM;
  private PicX P_BACKGROUND_COLOR;
  private byte[] P_FONT_MEM;
  private NumericVar P_FONT;
  /**
   * Title of LBL_FONT, such as Arial - 10.
   */
  private byte[] P_FONT_DESCRIPTION_MEM;
  private PicX P_FONT_DESCRIPTION;
  /**
   * Shared by both radio buttons: 1 for the standard box, 2 for the custom one.
   */
  private byte[] P_MESSAGE_TYPE_MEM;
  private NumericVar P_MESSAGE_TYPE;
  /**
   * One digit written by every message-box show call and then placed in LB_RESULT.
   */
  private byte[] P_RESULT_MEM;
  private NumericVar P_RESULT;
  /**
   * Enable flags bound to controls: E_ISCOBOL_MESSAGE for both check boxes, E_COLOR for both color
   * fields and E_FONT for the Change font button; 1 enables, 0 disables.
   */
  private byte[] E_ISCOBOL_MESSAGE_MEM;
  private NumericVar E_ISCOBOL_MESSAGE;
  private byte[] E_COLOR_MEM;
  private NumericVar E_COLOR;
  private byte[] E_FONT_MEM;
  private NumericVar E_FONT;
  /**
   * Font handle built by LOAD_FONT and passed to setFont in the show paragraphs.
   */
  private byte[] WRK_FONT_MEM;
  private NumericVar WRK_FONT;
  /**
   * Numeric codes that DISPLAY_MESSAGE derives from the combo box texts and passes to setType,
   * setDefault and setIcon.
   */
  private byte[] WRK_TYPE_MEM;
  private NumericVar WRK_TYPE;
  private byte[] WRK_DEFAULT_MEM;
  private NumericVar WRK_DEFAULT;
  private byte[] WRK_ICON_MEM;
  private NumericVar WRK_ICON;
  /**
   * Signed nine-digit colors written by CALCULATE_COLORS; they hold negated RGB values.
   */
  private byte[] WRK_FOREGROUND_COLOR_MEM;
  private NumericVar WRK_FOREGROUND_COLOR;
  private byte[] WRK_BACKGROUND_COLOR_MEM;
  private NumericVar WRK_BACKGROUND_COLOR;
  /**
   * 33 bytes, the same width as WFONT_NAME, so the font name can be copied between them byte for
   * byte.
   */
  private byte[] WRK_FONT_NAME_MEM;
  private PicX WRK_FONT_NAME;
  /**
   * Two digits, moved into and out of the one-byte WFONT_SIZE.
   */
  private byte[] WRK_FONT_SIZE_MEM;
  private NumericVar WRK_FONT_SIZE;
  /**
   * Six characters split into the two-character R, G and B views below.
   */
  private byte[] WRK_COLOR_HEX_MEM;
  private PicX WRK_COLOR_HEX;
  private PicX WRK_HEX_R;
  private PicX WRK_HEX_G;
  private PicX WRK_HEX_B;
  private byte[] WRK_COLOR_MEM;
  private NumericVar WRK_COLOR;
  /**
   * Nine digits split into three 3-digit parts, each holding one channel's decimal value from 0 to
   * 255.
   */
  private byte[] WRK_BUFFER_RGB_MEM;
  private PicX WRK_BUFFER_RGB;
  private NumericVar WRK_R;
  private NumericVar WRK_G;
  private NumericVar WRK_B;
  private byte[] MASK_MEM;
  /**
   * Screen that owns every control declared in the constructor; each control names it as parent.
   */
  private BaseGUIControl MASK;
  private BaseGUIControl LABEL;
  private BaseGUIControl EF_TITLE;
  private BaseGUIControl LABEL_1;
  private BaseGUIControl EF_TEXT;
  private BaseGUIControl LABEL_2;
  private BaseGUIControl CB_TYPE;
  private BaseGUIControl LABEL_3;
  private BaseGUIControl CB_DEFAULT;
  private BaseGUIControl LABEL_4;
  private BaseGUIControl CB_ICON;
  private BaseGUIControl LABEL_5;
  private byte[] EF_BEFORE_TIME_MEM;
  private BaseGUIControl EF_BEFORE_TIME;
  private BaseGUIControl CK_CENTERED;
  private BaseGUIControl RB_ISCOBOL_MESSAGE;
  private BaseGUIControl RB_CUSTOM_MESSAGE;
  private BaseGUIControl FRAME;
  private BaseGUIControl CK_COLOR;
  private BaseGUIControl LABEL_6;
  private BaseGUIControl EF_FOREGROUND;
  private BaseGUIControl LABEL_7;
  private BaseGUIControl EF_BACKGROUND;
  private BaseGUIControl FRAME_1;
  private BaseGUIControl CK_FONT;
  private BaseGUIControl LBL_FONT;
  private BaseGUIControl PB_FONT;
  private BaseGUIControl PUSH_BUTTON;
  private BaseGUIControl LABEL_8;
  private BaseGUIControl LB_RESULT;
  private BaseGUIControl PUSH_BUTTON_1;
  private BaseGUIControl PB_EXIT;
  
  /**
   * Allocates working storage and declares the screen controls; nothing appears until MAIN
   * displays the window and MASK.
   */
  public MESSAGE_BOX () {
    LM_ZOOM_MEM = Factory.getMem(4);
    // Handle tied to the layout named LM-ZOOM, later given to the window as its layout manager.
    LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
    EVENT_STATUS_MEM = Factory.getMem(25);
    EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
    // First 4 bytes of EVENT_STATUS as a binary number; EVENT_ACTION is the last byte, at offset
    // 24.
    EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
    EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
    SCREEN_CONTROL_MEM = Factory.getMem(10);
    SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
    ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
    WFONT_DATA_MEM = Factory.getMem(62);
    WFONT_DATA = Factory.getVarAlphanum(WFONT_DATA_MEM, 0, 62, false, null, null, null, "WFONT-DATA", false, false);
    // Offsets in this record count from the start of WFONT_DATA: face data 0-44 (device 0-3, name
    // 4-36, then one byte each from char set to family), choose data 45-51, angle 52-53 and the
    // two float scale factors 54-61.
    WFONT_FACE_DATA = Factory.getVarAlphanum(WFONT_DATA, 0, 45, false, null, null, null, "WFONT-FACE-DATA", false, false);
    WFONT_DEVICE = Factory.getVarObject(WFONT_FACE_DATA, 0, 4, false, FIGURATIVE_ZERO, null, null, "WFONT-DEVICE", false, 10, 0, false, false, false);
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
    DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
    CRT_STATUS_MEM = Factory.getMem(5);
    CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
    HWIN_MEM = Factory.getMem(4);
    HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
    CLOSE_WIN_MEM = Factory.getMem(1);
    CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
    CONTROL_FONT_MEM = Factory.getMem(4);
    CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
    BASE_SORG_PATH_MEM = Factory.getMem(100);
    BASE_SORG_PATH = Factory.getVarAlphanumPrv(BASE_SORG_PATH_MEM, 0, 100, false, null, null, null, "BASE-SORG-PATH", false, false);
    COMMAND_MEM = Factory.getMem(100);
    COMMAND = Factory.getVarAlphanum(COMMAND_MEM, 0, 100, false, null, null, null, "COMMAND", false, false);
    P_TITLE_MEM = Factory.getMem(0);
    P_TITLE = Factory.getVarXAnyLength(P_TITLE_MEM, 0, 0, false, null, null, null, "P-TITLE", false, false);
    P_TEXT_MEM = Factory.getMem(0);
    P_TEXT = Factory.getVarXAnyLength(P_TEXT_MEM, 0, 0, false, null, null, null, "P-TEXT", false, false);
    P_TYPE_MEM = Factory.getMem(0);
    P_TYPE = Factory.getVarXAnyLength(P_TYPE_MEM, 0, 0, false, null, null, null, "P-TYPE", false, false);
    P_ICON_MEM = Factory.getMem(0);
    P_ICON = Factory.getVarXAnyLength(P_ICON_MEM, 0, 0, false, null, null, null, "P-ICON", false, false);
    P_DEFAULT_MEM = Factory.getMem(0);
    P_DEFAULT = Factory.getVarXAnyLength(P_DEFAULT_MEM, 0, 0, false, null, null, null, "P-DEFAULT", false, false);
    P_BEFORE_TIME_MEM = Factory.getMem(5);
    P_BEFORE_TIME = Factory.getVarDisplayAcu(P_BEFORE_TIME_MEM, 0, 5, false, null, null, null, "P-BEFORE-TIME", false, 5, 0, false, false, false);
    P_CENTERED_MEM = Factory.getMem(1);
    P_CENTERED = Factory.getVarDisplayAcu(P_CENTERED_MEM, 0, 1, false, null, null, null, "P-CENTERED", false, 1, 0, false, false, false);
    P_COLOR_MEM = Factory.getMem(1);
    P_COLOR = Factory.getVarDisplayAcu(P_COLOR_MEM, 0, 1, false, null, null, null, "P-COLOR", false, 1, 0, false, false, false);
    P_FOREGROUND_COLOR_MEM = Factory.getMem(6);
    P_FOREGROUND_COLOR = Factory.getVarAlphanumPrv(P_FOREGROUND_COLOR_MEM, 0, 6, false, null, null, null, "P-FOREGROUND-COLOR", false, false);
    P_BACKGROUND_COLOR_MEM = Factory.getMem(6);
    P_BACKGROUND_COLOR = Factory.getVarAlphanumPrv(P_BACKGROUND_COLOR_MEM, 0, 6, false, null, null, null, "P-BACKGROUND-COLOR", false, false);
    P_FONT_MEM = Factory.getMem(1);
    P_FONT = Factory.getVarDisplayAcu(P_FONT_MEM, 0, 1, false, null, null, null, "P-FONT", false, 1, 0, false, false, false);
    P_FONT_DESCRIPTION_MEM = Factory.getMem(0);
    P_FONT_DESCRIPTION = Factory.getVarXAnyLength(P_FONT_DESCRIPTION_MEM, 0, 0, false, null, null, null, "P-FONT-DESCRIPTION", false, false);
    P_MESSAGE_TYPE_MEM = Factory.getMem(1);
    P_MESSAGE_TYPE = Factory.getVarDisplayAcu(P_MESSAGE_TYPE_MEM, 0, 1, false, null, null, null, "P-MESSAGE-TYPE", false, 1, 0, false, false, false);
    P_RESULT_MEM = Factory.getMem(1);
    P_RESULT = Factory.getVarDisplayAcu(P_RESULT_MEM, 0, 1, false, null, null, null, "P-RESULT", false, 1, 0, false, false, false);
    E_ISCOBOL_MESSAGE_MEM = Factory.getMem(1);
    E_ISCOBOL_MESSAGE = Factory.getVarDisplayAcu(E_ISCOBOL_MESSAGE_MEM, 0, 1, false, null, null, null, "E-ISCOBOL-MESSAGE", false, 1, 0, false, false, false);
    E_COLOR_MEM = Factory.getMem(1);
    E_COLOR = Factory.getVarDisplayAcu(E_COLOR_MEM, 0, 1, false, null, null, null, "E-COLOR", false, 1, 0, false, false, false);
    E_FONT_MEM = Factory.getMem(1);
    E_FONT = Factory.getVarDisplayAcu(E_FONT_MEM, 0, 1, false, null, null, null, "E-FONT", false, 1, 0, false, false, false);
    WRK_FONT_MEM = Factory.getMem(4);
    WRK_FONT = Factory.getVarObject(WRK_FONT_MEM, 0, 4, false, null, null, null, "WRK-FONT", false, 10, 0, false, false, false);
    WRK_TYPE_MEM = Factory.getMem(1);
    WRK_TYPE = Factory.getVarDisplayAcu(WRK_TYPE_MEM, 0, 1, false, null, null, null, "WRK-TYPE", false, 1, 0, false, false, false);
    WRK_DEFAULT_MEM = Factory.getMem(1);
    WRK_DEFAULT = Factory.getVarDisplayAcu(WRK_DEFAULT_MEM, 0, 1, false, null, null, null, "WRK-DEFAULT", false, 1, 0, false, false, false);
    WRK_ICON_MEM = Factory.getMem(1);
    WRK_ICON = Factory.getVarDisplayAcu(WRK_ICON_MEM, 0, 1, false, null, null, null, "WRK-ICON", false, 1, 0, false, false, false);
    WRK_FOREGROUND_COLOR_MEM = Factory.getMem(9);
    WRK_FOREGROUND_COLOR = Factory.getVarDisplayAcu(WRK_FOREGROUND_COLOR_MEM, 0, 9, false, null, null, null, "WRK-FOREGROUND-COLOR", false, 9, 0, true, false, false);
    WRK_BACKGROUND_COLOR_MEM = Factory.getMem(9);
    WRK_BACKGROUND_COLOR = Factory.getVarDisplayAcu(WRK_BACKGROUND_COLOR_MEM, 0, 9, false, null, null, null, "WRK-BACKGROUND-COLOR", false, 9, 0, true, false, false);
    WRK_FONT_NAME_MEM = Factory.getMem(33);
    WRK_FONT_NAME = Factory.getVarAlphanumPrv(WRK_FONT_NAME_MEM, 0, 33, false, null, null, null, "WRK-FONT-NAME", false, false);
    WRK_FONT_SIZE_MEM = Factory.getMem(2);
    WRK_FONT_SIZE = Factory.getVarDisplayAcu(WRK_FONT_SIZE_MEM, 0, 2, false, null, null, null, "WRK-FONT-SIZE", false, 2, 0, false, false, false);
    WRK_COLOR_HEX_MEM = Factory.getMem(6);
    WRK_COLOR_HEX = Factory.getVarAlphanum(WRK_COLOR_HEX_MEM, 0, 6, false, null, null, null, "WRK-COLOR-HEX", false, false);
    // Offsets 0, 2 and 4: with the default 3399FF they hold 33, 99 and FF.
    WRK_HEX_R = Factory.getVarAlphanum(WRK_COLOR_HEX, 0, 2, false, null, null, null, "WRK-HEX-R", false, false);
    WRK_HEX_G = Factory.getVarAlphanum(WRK_COLOR_HEX, 2, 2, false, null, null, null, "WRK-HEX-G", false, false);
    WRK_HEX_B = Factory.getVarAlphanum(WRK_COLOR_HEX, 4, 2, false, null, null, null, "WRK-HEX-B", false, false);
    WRK_COLOR_MEM = Factory.getMem(9);
    WRK_COLOR = Factory.getVarDisplayAcu(WRK_COLOR_MEM, 0, 9, false, null, null, null, "WRK-COLOR", false, 9, 0, true, false, false);
    WRK_BUFFER_RGB_MEM = Factory.getMem(9);
    WRK_BUFFER_RGB = Factory.getVarAlphanum(WRK_BUFFER_RGB_MEM, 0, 9, false, null, null, null, "WRK-BUFFER-RGB", false, false);
    // Three-digit display numbers at offsets 0, 3 and 6 of WRK_BUFFER_RGB.
    WRK_R = Factory.getVarDisplayAcu(WRK_BUFFER_RGB, 0, 3, false, null, null, null, "WRK-R", false, 3, 0, false, false, false);
    WRK_G = Factory.getVarDisplayAcu(WRK_BUFFER_RGB, 3, 3, false, null, null, null, "WRK-G", false, 3, 0, false, false, false);
    WRK_B = Factory.getVarDisplayAcu(WRK_BUFFER_RGB, 6, 3, false, null, null, null, "WRK-B", false, 3, 0, false, false, false);
    ScrFactory.getGUIEnviroment().setProgName("MESSAGE_BOX");
    MASK_MEM = Factory.getMem(5);
    // TEMPORARY screen; the controls below are placed in cell units, captions at column 3 (or 42
    // for the right-hand column) on the line of the field they label.
    MASK = ScrFactory.getControl("MASK", null, null)
      .setStyle("TEMPORARY")
      .setPrompt(true)
      .endDeclaration();
    LABEL = ScrFactory.getGUILabel("LABEL", MASK)
      .setStyle("TRANSPARENT")
      .setSizesInCell(true)
      .setSizes(NUM_10.theValue.floatValue())
      .setAtColumn(NUM_3.theValue.floatValue())
      .setAtLine(NUM_2.theValue.floatValue())
      .setTitle(TITLE_LABEL)
      .setPrompt(true)
      .endDeclaration();
    // Title field bound to P_TITLE.
    EF_TITLE = ScrFactory.getGUIEntryField("EF_TITLE", MASK)
      .setSizesInCell(true)
      .setSizes(NUM_42.theValue.floatValue())
      .setAtColumn(NUM_10.theValue.floatValue())
      .setAtLine(NUM_2.theValue.floatValue())
      .setPrompt(true)
      .setUsing(P_TITLE,"NO_TABLE")
      .endDeclaration();
    LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK)
      .setStyle("TRANSPARENT")
      .setSizesInCell(true)
      .setSizes(NUM_10.theValue.floatValue())
      .setAtColumn(NUM_3.theValue.floatValue())
      .setAtLine(NUM_4.theValue.floatValue())
      .setTitle(TEXT_LABEL)
      .setPrompt(true)
      .endDeclaration();
    // Multi-line field, 2 lines by 59 columns, bound to P_TEXT.
    EF_TEXT = ScrFactory.getGUIEntryField("EF_TEXT", MASK)
      .setStyle("VSCROLL-BAR")
      .setStyle("USE-RETURN")
      .setStyle("MULTILINE")
      .setSizesInCell(true)
      .setSize(NUM_2.theValue.floatValue(),NUM_59.theValue.floatValue())
      .setAtColumn(NUM_10.theValue.floatValue())
      .setAtLine(NUM_4.theValue.floatValue())
      .setPrompt(true)
      .setUsing(P_TEXT,"NO_TABLE")
      .endDeclaration();
    LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK)
      .setStyle("TRANSPARENT")
      .setSizesInCell(true)
      .setSizes(NUM_10.theValue.floatValue())
      .setAtColumn(NUM_3.theValue.floatValue())
      .setAtLine(NUM_7.theValue.floatValue())
      .setTitle(TYPE_LABEL)
      .setPrompt(true)
      .endDeclaration();
    // Drop-down list bound to P_TYPE; MAIN adds its items after the screen is shown, in the order
    // DISPLAY_MESSAGE maps to codes 1 to 7.
    CB_TYPE = ScrFactory.getGUIComboBox("CB_TYPE", MASK)
      .setStyle("DROP-LIST")
      .setStyle("UNSORTED")
      .setSizesInCell(true)
      .setSizes(NUM_30.theValue.floatValue())
      .setAtColumn(NUM_10.theValue.floatValue())
      .setAtLine(NUM_7.theValue.floatValue())
      .setPrompt(true)
      .setUsing(P_TYPE,"NO_TABLE")
      .endDeclaration();
    LABEL_3 = ScrFactory.getGUILabel("LABEL$3", MASK)
      .setStyle("TRANSPARENT")
      .setSizesInCell(true)
      .setSizes(NUM_10.theValue.floatValue())
      .setAtColumn(NUM_42.theValue.floatValue())
      .setAtLine(NUM_7.theValue.floatValue())
      .setTitle(DEFAULT_LABEL)
      .setPrompt(true)
      .endDeclaration();
    // MAIN adds eight items to this list, and DISPLAY_MESSAGE maps both MB-OK and MB-YES to
    // default 1.
    CB_DEFAULT = ScrFactory.getGUIComboBox("CB_DEFAULT", MASK)
      .setStyle("DROP-LIST")
      .setStyle("UNSORTED")
      .setSizesInCell(true)
      .setSizes(NUM_16.theValue.floatValue())
      .setAtColumn(NUM_53.theValue.floatValue())
      .setAtLine(NUM_7.theValue.floatValue())
      .setPrompt(true)
      .setUsing(P_DEFAULT,"NO_TABLE")
      .endDeclaration();
    LABEL_4 = ScrFactory.getGUILabel("LABEL$4", MASK)
      .setStyle("TRANSPARENT")
      .setSizesInCell(true)
      .setSizes(NUM_10.theValue.floatValue())
      .setAtColumn(NUM_3.theValue.floatValue())
      .setAtLine(NUM_9.theValue.floatValue())
      .setTitle(ICON_LABEL)
      .setPrompt(true)
      .endDeclaration();
    // Three icon items, mapped to codes 1 to 3 by DISPLAY_MESSAGE.
    CB_ICON = ScrFactory.getGUIComboBox("CB_ICON", MASK)
      .setStyle("DROP-LIST")
      .setStyle("UNSORTED")
      .setSizesInCell(true)
      .setSizes(NUM_30.theValue.floatValue())
      .setAtColumn(NUM_10.theValue.floatValue())
      .setAtLine(NUM_9.theValue.floatValue())
      .setPrompt(true)
      .setUsing(P_ICON,"NO_TABLE")
      .endDeclaration();
    LABEL_5 = ScrFactory.getGUILabel("LABEL$5", MASK)
      .setSizesInCell(true)
      .setSizes(NUM_10.theValue.floatValue())
      .setAtColumn(NUM_42.theValue.floatValue())
      .setAtLine(NUM_9.theValue.floatValue())
      .setTitle(BEFORE_TIME_LABEL)
      .setPrompt(true)
      .endDeclaration();
    EF_BEFORE_TIME_MEM = Factory.getMem(5);
    // Numeric field with its own five-byte edited view in pattern Z(5), so a zero timeout shows as
    // blanks; bound to P_BEFORE_TIME.
    EF_BEFORE_TIME = ScrFactory.getGUIEntryField("EF_BEFORE_TIME", MASK, Factory.getVarNumEdit(EF_BEFORE_TIME_MEM, 0, 5, false, null, null, null, "EF-BEFORE-TIME", false, "Z(5)", false, '$'))
      .setStyle("NUMERIC")
      .setStyle("RIGHT")
      .setStyle("USE-RETURN")
      .setSizesInCell(true)
      .setSizes(NUM_7.theValue.floatValue())
      .setAtColumn(NUM_53.theValue.floatValue())
      .setAtLine(NUM_9.theValue.floatValue())
      .setPrompt(true)
      .setUsing(P_BEFORE_TIME,"NO_TABLE")
      .endDeclaration();
    // Bound to P_CENTERED; it has no EXCEPTION-VALUE, so EXCEPTION_HANDLING has no case for it and
    // its value only matters when a message is shown.
    CK_CENTERED = ScrFactory.getGUICheckBox("CK_CENTERED", MASK)
      .setSizesInCell(true)
      .setSizes(NUM_15.theValue.floatValue())
      .setAtColumn(NUM_10.theValue.floatValue())
      .setAtLine(NUM_11_5.num().floatValue())
      .setTitle(CENTERED_LABEL)
      .setPrompt(true)
      .setUsing(P_CENTERED,"NO_TABLE")
      .endDeclaration();
    // Both radio buttons belong to group 1 and write their GROUP-VALUE, 1 or 2, into
    // P_MESSAGE_TYPE; their exception values 101 and 102 reach the EXCEPTION_HANDLING cases that
    // switch the custom-program setting.
    RB_ISCOBOL_MESSAGE = ScrFactory.getGUIRadioButton("RB_ISCOBOL_MESSAGE", MASK)
      .setAtColumn(NUM_30.theValue.floatValue())
      .setAtLine(NUM_11_5.num().floatValue())
      .setTitle(MESSAGE_BOX_TITLE)
      .setPrompt(true)
      .setUsing(P_MESSAGE_TYPE,"NO_TABLE")
      .setProp("GROUP",NUM_1)
      .setProp("GROUP-VALUE",NUM_1)
      .setProp("EXCEPTION-VALUE",NUM_101)
      .endDeclaration();
    RB_CUSTOM_MESSAGE = ScrFactory.getGUIRadioButton("RB_CUSTOM_MESSAGE", MASK)
      .setAtColumn(NUM_50.theValue.floatValue())
      .setAtLine(NUM_11_5.num().floatValue())
      .setTitle(CUSTOM_MESSAGE_BOX_TITLE)
      .setPrompt(true)
      .setUsing(P_MESSAGE_TYPE,"NO_TABLE")
      .setProp("GROUP",NUM_1)
      .setProp("GROUP-VALUE",NUM_2)
      .setProp("EXCEPTION-VALUE",NUM_102)
      .endDeclaration();
    FRAME = ScrFactory.getGUIFrame("FRAME", MASK)
      .setStyle("ENGRAVED")
      .setSize(NUM_3.theValue.floatValue(),NUM_68.theValue.floatValue())
      .setAtColumn(NUM_2.theValue.floatValue())
      .setAtLine(NUM_13.theValue.floatValue())
      .setTitle(COLOR_LABEL)
      .setPrompt(true)
      .endDeclaration();
    // Enabled only while E_ISCOBOL_MESSAGE is 1; exception value 103 makes EXCEPTION_HANDLING run
    // ENABLED_COLOR.
    CK_COLOR = ScrFactory.getGUICheckBox("CK_COLOR", MASK)
      .setStyle("LEFT-TEXT")
      .setSizesInCell(true)
      .setSizes(NUM_16.theValue.floatValue())
      .setAtColumn(NUM_5.theValue.floatValue())
      .setAtLine(NUM_14_15.num().floatValue())
      .setTitle(CUSTOM_COLOR_LABEL)
      .setPrompt(true)
      .setEnabled(E_ISCOBOL_MESSAGE)
      .setUsing(P_COLOR,"NO_TABLE")
      .setProp("LEFT-TEXT-ALIGNMENT",NUM_1)
      .setProp("EXCEPTION-VALUE",NUM_103)
      .endDeclaration();
    LABEL_6 = ScrFactory.getGUILabel("LABEL$6", MASK)
      .setSizesInCell(true)
      .setSizes(NUM_10.theValue.floatValue())
      .setAtColumn(NUM_22.theValue.floatValue())
      .setAtLine(NUM_14.theValue.floatValue())
      .setTitle(FOREGROUND_LABEL)
      .setPrompt(true)
      .endDeclaration();
    // At most six characters in HHHHHH format, enabled by E_COLOR; EF_BACKGROUND below is built
    // the same way.
    EF_FOREGROUND = ScrFactory.getGUIEntryField("EF_FOREGROUND", MASK)
      .setSizesInCell(true)
      .setSizes(NUM_8.theValue.floatValue())
      .setAtColumn(NUM_33.theValue.floatValue())
      .setAtLine(NUM_14.theValue.floatValue())
      .setPrompt(true)
      .setEnabled(E_COLOR)
      .setUsing(P_FOREGROUND_COLOR,"NO_TABLE")
      .setProp("MAX-TEXT",NUM_6)
      .setProp("FORMAT-STRING",HEX_FORMAT_STRING)
      .endDeclaration();
    LABEL_7 = ScrFactory.getGUILabel("LABEL$7", MASK)
      .setSizesInCell(true)
      .setSizes(NUM_10.theValue.floatValue())
      .setAtColumn(NUM_42.theValue.floatValue())
      .setAtLine(NUM_14.theValue.floatValue())
      .setTitle(BACKGROUND_LABEL)
      .setPrompt(true)
      .endDeclaration();
    EF_BACKGROUND = ScrFactory.getGUIEntryField("EF_BACKGROUND", MASK)
      .setSizesInCell(true)
      .setSizes(NUM_8.theValue.floatValue())
      .setAtColumn(NUM_53.theValue.floatValue())
      .setAtLine(NUM_14.theValue.floatValue())
      .setPrompt(true)
      .setEnabled(E_COLOR)
      .setUsing(P_BACKGROUND_COLOR,"NO_TABLE")
      .setProp("MAX-TEXT",NUM_6)
      .setProp("FORMAT-STRING",HEX_FORMAT_STRING)
      .endDeclaration();
    FRAME_1 = ScrFactory.getGUIFrame("FRAME$1", MASK)
      .setStyle("ENGRAVED")
      .setSize(NUM_3.theValue.floatValue(),NUM_68.theValue.floatValue())
      .setAtColumn(NUM_2.theValue.floatValue())
      .setAtLine(NUM_16_3.num().floatValue())
      .setTitle(FONT_FRAME_TITLE)
      .setPrompt(true)
      .endDeclaration();
    // Enabled only while E_ISCOBOL_MESSAGE is 1; exception value 104 makes EXCEPTION_HANDLING run
    // ENABLED_FONT.
    CK_FONT = ScrFactory.getGUICheckBox("CK_FONT", MASK)
      .setStyle("LEFT-TEXT")
      .setSizesInCell(true)
      .setSizes(NUM_16.theValue.floatValue())
      .setAtColumn(NUM_5.theValue.floatValue())
      .setAtLine(NUM_17_45.num().floatValue())
      .setTitle(CUSTOM_FONT_LABEL)
      .setPrompt(true)
      .setEnabled(E_ISCOBOL_MESSAGE)
      .setUsing(P_FONT,"NO_TABLE")
      .setProp("LEFT-TEXT-ALIGNMENT",NUM_1)
      .setProp("EXCEPTION-VALUE",NUM_104)
      .endDeclaration();
    // Shows P_FONT_DESCRIPTION; CHANGE_FONT rewrites this title after a new font is chosen.
    LBL_FONT = ScrFactory.getGUILabel("LBL_FONT", MASK)
      .setSizesInCell(true)
      .setSizes(NUM_20.theValue.floatValue())
      .setAtColumn(NUM_23.theValue.floatValue())
      .setAtLine(NUM_17_3.num().floatValue())
      .setTitle((CobValue) P_FONT_DESCRIPTION)
      .setPrompt(true)
      .endDeclaration();
    // SELF-ACT button enabled by E_FONT; exception value 105 runs CHANGE_FONT.
    PB_FONT = ScrFactory.getGUIPushButton("PB_FONT", MASK)
      .setStyle("SELF-ACT")
      .setSizesInCell(true)
      .setSizes(NUM_15.theValue.floatValue())
      .setAtColumn(NUM_53.theValue.floatValue())
      .setAtLine(NUM_17_3.num().floatValue())
      .setTitle(CHANGE_FONT_TEXT)
      .setPrompt(true)
      .setEnabled(E_FONT)
      .setProp("EXCEPTION-VALUE",NUM_105)
      .endDeclaration();
    // Display message button; exception value 1 runs DISPLAY_MESSAGE.
    PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
      .setSizesInCell(true)
      .setSizes(NUM_16.theValue.floatValue())
      .setAtColumn(NUM_53.theValue.floatValue())
      .setAtLine(NUM_2.theValue.floatValue())
      .setTitle(DISPLAY_MESSAGE_TEXT)
      .setPrompt(true)
      .setProp("EXCEPTION-VALUE",NUM_1)
      .endDeclaration();
    LABEL_8 = ScrFactory.getGUILabel("LABEL$8", MASK)
      .setAtColumn(NUM_5.theValue.floatValue())
      .setAtLine(NUM_20.theValue.floatValue())
      .setTitle(GIVING_LABEL)
      .setPrompt(true)
      .endDeclaration();
    // Shows P_RESULT; DISPLAY_MESSAGE refreshes this title after each display.
    LB_RESULT = ScrFactory.getGUILabel("LB_RESULT", MASK)
      .setAtColumn(NUM_12.theValue.floatValue())
      .setAtLine(NUM_20.theValue.floatValue())
      .setTitle((CobValue) P_RESULT)
      .setColorForeRGB(NUM_227.theValue.intValue())
      .setPrompt(true)
      .endDeclaration();
    // View source button; exception value 2 runs VIEW_SORG.
    PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK)
      .setSizesInCell(true)
      .setSizes(NUM_34.theValue.floatValue())
      .setAtColumn(NUM_24.theValue.floatValue())
      .setAtLine(NUM_20.theValue.floatValue())
      .setTitle(VIEW_SOURCE_TEXT)
      .setPrompt(true)
      .setProp("EXCEPTION-VALUE",NUM_2)
      .endDeclaration();
    // Exception value 27 stops MAIN's accept loop; EXCEPTION_HANDLING has no case for it.
    PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
      .setSizesInCell(true)
      .setSizes(NUM_8.theValue.floatValue())
      .setAtColumn(NUM_62.theValue.floatValue())
      .setAtLine(NUM_20.theValue.floatValue())
      .setTitle(EXIT_TEXT)
      .setPrompt(true)
      .setProp("EXCEPTION-VALUE",NUM_27)
      .endDeclaration();
    // Eight-byte signed binary starting at 0; it receives the results of the CUST_FONT, C$UNSET
    // and W$FONT calls and of the TEXTVIEWER run, and call returns it when GOBACK carries no
    // value.
    RETURN_CODE_MEM = Factory.getMem(8);
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
    TRANSACTION_STATUS_MEM = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    NULL_BYTE_LITERAL = Factory.getAllLiteral(new byte[]{0x00});
  }

  @Override
  public void finalize() {}

  /**
   * Entry point for main and for calling programs: after the version check it fills gArgs from
   * argv only when no command line was recorded, then runs the paragraphs, and MAIN always leaves
   * through GOBACK, which the catch below handles.
   */
  public Object call(Object[] argv) {
    Version.checkVersion(this);
    // On the main path _setCommandLineArgs has already set gArgs, so this conversion runs only
    // when another program calls this one; null entries stay null.
    if (gArgs == null) {
    	if (argv != null) {
    		gArgs = new String[argv.length];
    		for (int i =0;i < argv.length;i++) {
    			if (argv[i] != null) gArgs[i] = argv[i].toString();
    		}
    		Factory.get().gArgs = gArgs;
    	}
    }  
    try {
      // Starts at paragraph 1, MAIN; because MAIN ends by throwing GOBACK, the later paragraphs
      // are never reached by falling through from it.
      perform(1,17);
    } catch (GobackException e) {
      // A GOBACK that carries a value returns that value; otherwise RETURN_CODE is returned.
      if (e.getReturnValue() != null) {
        return e.getReturnValue();
      }
    }
    return RETURN_CODE;
  }

  // Runs the paragraphs from fromPar on, falling through in order, until toPar has run.
  public void perform(int fromPar, int toPar) {
    boolean exit = false;
    // Paragraph numbers: 1 MAIN, 2 EXCEPTION_HANDLING, 3 to 7 the display paragraphs, 8 and 9 the
    // color paragraphs, 10 and 11 the font paragraphs, 12 INTIAL_SETTINGS, 13 to 15 the enable
    // paragraphs, 16 WIN_EVT, 17 VIEW_SORG.
    int p = fromPar;
    while (!exit) {
      try {
        // Cases fall through: from fromPar each following paragraph runs until the one numbered
        // toPar has finished; the number a paragraph returns is stored in p but does not change
        // that order.
        switch(p) {
        case 1:
          p = MAIN();
          if (toPar == 1) {
            exit = true;
            continue;
          }
        case 2:
          p = EXCEPTION_HANDLING();
          if (toPar == 2) {
            exit = true;
            continue;
          }
        case 3:
          p = DISPLAY_MESSAGE();
          if (toPar == 3) {
            exit = true;
            continue;
          }
        case 4:
          p = DISPLAY_MESSAGE_PLAIN();
          if (toPar == 4) {
            exit = true;
            continue;
          }
        case 5:
          p = DISPLAY_MESSAGE_CENTERED();
          if (toPar == 5) {
            exit = true;
            continue;
          }
        case 6:
          p = DISPLAY_MESSAGE_BEFORE_TIME();
          if (toPar == 6) {
            exit = true;
            continue;
          }
        case 7:
          p = DISPLAY_MESSAGE_CENTERED_BEFORE_TIME();
          if (toPar == 7) {
            exit = true;
            continue;
          }
        case 8:
          p = CALCULATE_COLORS();
          if (toPar == 8) {
            exit = true;
            continue;
          }
        case 9:
          p = CALCULATE_COLOR();
          if (toPar == 9) {
            exit = true;
            continue;
          }
        case 10:
          p = LOAD_FONT();
          if (toPar == 10) {
            exit = true;
            continue;
          }
        case 11:
          p = CHANGE_FONT();
          if (toPar == 11) {
            exit = true;
            continue;
          }
        case 12:
          p = INTIAL_SETTINGS();
          if (toPar == 12) {
            exit = true;
            continue;
          }
        case 13:
          p = ENABLED_COLOR_FONT();
          if (toPar == 13) {
            exit = true;
            continue;
          }
        case 14:
          p = ENABLED_COLOR();
          if (toPar == 14) {
            exit = true;
            continue;
          }
        case 15:
          p = ENABLED_FONT();
          if (toPar == 15) {
            exit = true;
            continue;
          }
        case 16:
          p = WIN_EVT();
          if (toPar == 16) {
            exit = true;
            continue;
          }
        case 17:
          p = VIEW_SORG();
          if (toPar == 17) {
            exit = true;
            continue;
          }
          // The walk ends after paragraph 17, and a fromPar outside 1 to 17 runs nothing.
          break;
        default:
          break;
        }
        exit = true;
      } catch (GotoException e) {
        // A GotoException restarts the switch at the paragraph it names; an ExitSectionException
        // below ends the whole perform.
        p = e.parNum; 
      } catch (ExitSectionException e) {
        exit = true;
      }
    }
  }

/**
 * Sets up the control font and the window, shows MASK with its defaults and list items, then
 * handles one accept per pass until Exit or a close event, and finally destroys the screen, window
 * and control font before returning through GOBACK.
 */
private final int MAIN() throws GotoException {
    // The value of the "home_source" setting is later placed, up to its first space, at the front
    // of the source path in VIEW_SORG. The field holds 100 bytes.
    BASE_SORG_PATH.set(Factory.acceptFromEnv(HOME_SOURCE_NAME.toString(),false));
     try {
      // CUST_FONT gets CONTROL_FONT by reference; when it cannot be called the exception is kept
      // and DEFAULT_FONT is copied in, so the window always receives a control font.
      RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] {CONTROL_FONT.byRef()}));
    } catch (CallOverflowException e) {
      EXCEPTION_OBJECT = e;
      DEFAULT_FONT.moveTo(CONTROL_FONT);
    }
    // The window is declared while holding the GUI environment's lock: 21 lines by 70 columns,
    // resizable but never smaller than that, laid out by LM_ZOOM, with paragraph 16 (WIN_EVT) as
    // its event procedure receiving EVENT_STATUS and its handle stored in HWIN.
    synchronized (ScrFactory.getGUIEnviroment()) {
      ScrFactory.getGUIDisplayWindow("STANDARD")
        .setGraphical(true)
        .setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue())
        .setAtColumn(NUM_65.theValue.floatValue())
        .setAtLine(NUM_2.theValue.floatValue())
        .setTitle(MESSAGE_BOX_TITLE)
        .setTitlePosition(2)
        .setBackLow(true)
        .setEventProc (this, 16,16, EVENT_STATUS)
        .setControlFont(CONTROL_FONT)
        .setResizable(true)
        .setMinSize(NUM_70)
        .setMinLines(NUM_21)
        .setLayoutManager (LM_ZOOM)
        .setHandle(HWIN)
        .endDisplay();
    }
    // Defaults must be in the bound fields before MASK is displayed so the controls show them.
    INTIAL_SETTINGS();
    ScrFactory.getGUIEnviroment().display(MASK)
      .endDisplay();
    // List items are added after MASK is displayed; their texts are the same literals
    // DISPLAY_MESSAGE compares against, so adding an item here needs a matching branch there.
    ScrFactory.getGUIEnviroment().modifyControl(CB_TYPE)
      .modifyProp("ITEM-TO-ADD", MB_OK)
      .modifyProp("ITEM-TO-ADD", MB_YES_NO)
      .modifyProp("ITEM-TO-ADD", MB_OK_CANCEL)
      .modifyProp("ITEM-TO-ADD", MB_YES_NO_CANCEL)
      .modifyProp("ITEM-TO-ADD", MB_RETRY_CANCEL)
      .modifyProp("ITEM-TO-ADD", MB_ABORT_RETRY_IGNORE)
      .modifyProp("ITEM-TO-ADD", MB_CANCEL_RETRY_CONTINUE)
      .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(CB_ICON)
      .modifyProp("ITEM-TO-ADD", MB_DEFAULT_ICON)
      .modifyProp("ITEM-TO-ADD", MB_WARNING_ICON)
      .modifyProp("ITEM-TO-ADD", MB_ERROR_ICON)
      .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(CB_DEFAULT)
      .modifyProp("ITEM-TO-ADD", MB_OK)
      .modifyProp("ITEM-TO-ADD", MB_YES)
      .modifyProp("ITEM-TO-ADD", MB_NO)
      .modifyProp("ITEM-TO-ADD", MB_CANCEL)
      .modifyProp("ITEM-TO-ADD", MB_ABORT)
      .modifyProp("ITEM-TO-ADD", MB_RETRY)
      .modifyProp("ITEM-TO-ADD", MB_IGNORE)
      .modifyProp("ITEM-TO-ADD", MB_CONTINUE)
      .endModify();
    // Accept loop: runs until Exit is pressed or the window is closed
    while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue
        && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
      // Each pass waits on MASK with no timeout; the inner loop repeats until the runtime reports
      // the accept terminated, passing each event through manageAccept and, unless the event
      // action reported is 2, through responseAccept and manageAcceptException.
      try {
        CobolRecordAccept _arG = null;
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        do {
          _arG = CobolGUIEnvironment.manageAccept(
              CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(),
              ScrFactory.getGUIEnviroment().accept(
                  CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, 
                  null, MASK, true, null, _arG, false)
              , true, false);
          if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,_arG) != 2) {
            ScrFactory.getGUIEnviroment().responseAccept(
                CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _arG);
            
              ScrFactory.getGUIEnviroment().manageAcceptException(
                  CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, 
                  _arG, true);
          }
        } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(
            CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _arG, true));
      } catch (AcceptException e) {
        // A failed accept is stored and the pass continues, so EXCEPTION_HANDLING still runs with
        // whatever CRT_STATUS holds.
        EXCEPTION_OBJECT = e;
      }
      // Routes this accept's CRT_STATUS; a status of 27 or a CLOSE_WIN of 1 then stops the loop at
      // its next check.
      EXCEPTION_HANDLING();
      // ACCEPT_CONTROL is the first digit of SCREEN_CONTROL, which the next accept receives.
      ACCEPT_CONTROL.set(4L);
    }
    // Cleanup runs in the order screen, window, control font handle; the GobackException thrown
    // next is caught in call.
    ScrFactory.getGUIEnviroment().destroy(MASK);
    ScrFactory.getGUIEnviroment().destroy(HWIN);
    ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
    throw (GobackException.go);
  }

/**
 * Maps the exit code of the last accept to its handler: 1 display, 2 view source, 101 and 102 the
 * radio buttons, 103 and 104 the check boxes, 105 Change font; any other code, such as 0 or 27,
 * does nothing.
 */
private final int EXCEPTION_HANDLING() throws GotoException {
      switch(CRT_STATUS.toint()) {
      case 1:
        DISPLAY_MESSAGE();
        break;
      case 2:
        VIEW_SORG();
        break;
      case 101:
          {
            // C$UNSET takes the setting name by value; an overflow is wrapped and propagates out
            // through perform and call to main, which shows it in an error box and exits with 255.
            try {RETURN_CODE.set((Object) Factory.call("C$UNSET", null, new Object[] {CUSTOM_PROG_KEY.byVal()}));}
            catch (CallOverflowException e)
            {throw new WrapperException(e);}
          }
        // Both radio cases then recompute which color and font controls are enabled from
        // P_MESSAGE_TYPE.
        ENABLED_COLOR_FONT();
        break;
      case 102:
          // Sets the setting named by CUST_PROG_KEY's text to MESSAGE-BOX-CUSTOM for the custom
          // radio button.
          Factory.setEnv(new String[] {CUSTOM_PROG_KEY.toString()}, new String[] {MESSAGE_BOX_CUSTOM.toString()});
        ENABLED_COLOR_FONT();
        break;
      case 103:
        ENABLED_COLOR();
        break;
      case 104:
        ENABLED_FONT();
        break;
      case 105:
        CHANGE_FONT();
        break;
      default:
        break;
      }
    return 0;
  }

/**
 * Reads the current title, text and three list choices from their controls, converts the list
 * texts to codes, prepares colors and font when their boxes are ticked, shows the box through the
 * paragraph for the centered/timeout pair, then puts the returned code in LB_RESULT; P_COLOR,
 * P_FONT, P_CENTERED and P_BEFORE_TIME are not inquired here, their current values are used.
 */
private final int DISPLAY_MESSAGE() throws GotoException {
    ScrFactory.getGUIEnviroment().inquireControl(EF_TITLE)
      .getUsing(P_TITLE,"NO_TABLE")
      .endInquire();
    ScrFactory.getGUIEnviroment().inquireControl(EF_TEXT)
      .getUsing(P_TEXT,"NO_TABLE")
      .endInquire();
    ScrFactory.getGUIEnviroment().inquireControl(CB_TYPE)
      .getUsing(P_TYPE,"NO_TABLE")
      .endInquire();
    // Type texts map in list order: MB-OK 1, MB-YES-NO 2, MB-OK-CANCEL 3, MB-YES-NO-CANCEL 4,
    // MB-RETRY-CANCEL 5, MB-ABORT-RETRY-IGNORE 6, MB-CANCEL-RETRY-CONTINUE 7; a text matching none
    // leaves WRK_TYPE at its previous value.
    if (P_TYPE.compareTo(MB_OK) == 0)
      {
        WRK_TYPE.set(1L);
      }
    else
      {
        if (P_TYPE.compareTo(MB_YES_NO) == 0)
          {
            WRK_TYPE.set(2L);
          }
        else
          {
            if (P_TYPE.compareTo(MB_OK_CANCEL) == 0)
              {
                WRK_TYPE.set(3L);
              }
            else
              {
                if (P_TYPE.compareTo(MB_YES_NO_CANCEL) == 0)
                  {
                    WRK_TYPE.set(4L);
                  }
                else
                  {
                    if (P_TYPE.compareTo(MB_RETRY_CANCEL) == 0)
                      {
                        WRK_TYPE.set(5L);
                      }
                    else
                      {
                        if (P_TYPE.compareTo(MB_ABORT_RETRY_IGNORE) == 0)
                          {
                            WRK_TYPE.set(6L);
                          }
                        else
                          {
                            if (P_TYPE.compareTo(MB_CANCEL_RETRY_CONTINUE) == 0)
                              {
                                WRK_TYPE.set(7L);
                              }
                          }
                      }
                  }
              }
          }
      }
    ScrFactory.getGUIEnviroment().inquireControl(CB_DEFAULT)
      .getUsing(P_DEFAULT,"NO_TABLE")
      .endInquire();
    // Default texts: MB-OK and MB-YES both give 1, then MB-NO 2, MB-CANCEL 3, MB-ABORT 4, MB-RETRY
    // 5, MB-IGNORE 6, MB-CONTINUE 7; an unmatched text keeps the previous WRK_DEFAULT.
    if (P_DEFAULT.compareTo(MB_OK) == 0)
      {
        WRK_DEFAULT.set(1L);
      }
    else
      {
        if (P_DEFAULT.compareTo(MB_YES) == 0)
          {
            WRK_DEFAULT.set(1L);
          }
        else
          {
            if (P_DEFAULT.compareTo(MB_NO) == 0)
              {
                WRK_DEFAULT.set(2L);
              }
            else
              {
                if (P_DEFAULT.compareTo(MB_CANCEL) == 0)
                  {
                    WRK_DEFAULT.set(3L);
                  }
                else
                  {
                    if (P_DEFAULT.compareTo(MB_ABORT) == 0)
                      {
                        WRK_DEFAULT.set(4L);
                      }
                    else
                      {
                        if (P_DEFAULT.compareTo(MB_RETRY) == 0)
                          {
                            WRK_DEFAULT.set(5L);
                          }
                        else
                          {
                            if (P_DEFAULT.compareTo(MB_IGNORE) == 0)
                              {
                                WRK_DEFAULT.set(6L);
                              }
                            else
                              {
                                if (P_DEFAULT.compareTo(MB_CONTINUE) == 0)
                                  {
                                    WRK_DEFAULT.set(7L);
                                  }
                              }
                          }
                      }
                  }
              }
          }
      }
    ScrFactory.getGUIEnviroment().inquireControl(CB_ICON)
      .getUsing(P_ICON,"NO_TABLE")
      .endInquire();
    // Icons map to 1, 2 and 3 in list order; an unmatched text keeps the previous WRK_ICON.
    if (P_ICON.compareTo(MB_DEFAULT_ICON) == 0)
      {
        WRK_ICON.set(1L);
      }
    else
      {
        if (P_ICON.compareTo(MB_WARNING_ICON) == 0)
          {
            WRK_ICON.set(2L);
          }
        else
          {
            if (P_ICON.compareTo(MB_ERROR_ICON) == 0)
              {
                WRK_ICON.set(3L);
              }
          }
      }
    // Colors and font are prepared before any show paragraph runs, because the show paragraphs
    // only read WRK_FOREGROUND_COLOR, WRK_BACKGROUND_COLOR and WRK_FONT.
    if (P_COLOR.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)
      {
        CALCULATE_COLORS();
      }
    if (P_FONT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)
      {
        LOAD_FONT();
      }
    // Exactly one show paragraph runs when P_CENTERED is 0 or 1; for example centered 1 with a
    // timeout of 5 takes the last branch, while any other P_CENTERED value shows nothing and
    // P_RESULT keeps its last value.
    if (P_CENTERED.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue
        && P_BEFORE_TIME.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue)
      {
        DISPLAY_MESSAGE_PLAIN();
      }
    else
      {
        if (P_CENTERED.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue
            && P_BEFORE_TIME.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue)
          {
            DISPLAY_MESSAGE_CENTERED();
          }
        else
          {
            if (P_CENTERED.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue
                && P_BEFORE_TIME.theValue.lnUnscValue != NUM_0.theValue.lnUnscValue)
              {
                DISPLAY_MESSAGE_BEFORE_TIME();
              }
            else
              {
                if (P_CENTERED.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue
                    && P_BEFORE_TIME.theValue.lnUnscValue != NUM_0.theValue.lnUnscValue)
                  {
                    DISPLAY_MESSAGE_CENTERED_BEFORE_TIME();
                  }
              }
          }
      }
    // LB_RESULT is refreshed even when no box was shown.
    ScrFactory.getGUIEnviroment().modifyControl(LB_RESULT)
      .modifyTitle(P_RESULT)
      .endModify();
    return 0;
  }

/**
 * Shows the box with no timeout and no CENTERED attribute; the four branches differ only in
 * whether colors and a font are set, chosen by P_COLOR and P_FONT. The text is passed as a Java
 * String and the other settings as fields, and show stores the pressed button's code in P_RESULT.
 * A flag outside 0 and 1 matches no branch, so nothing is shown.
 */
private final int DISPLAY_MESSAGE_PLAIN() throws GotoException {
    if (P_COLOR.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue
        && P_FONT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue)
      {
        ScrFactory.getGUIMessageBox().setText("" + P_TEXT).setTitle(P_TITLE).setType(WRK_TYPE).setIcon(WRK_ICON).setDefault(WRK_DEFAULT)
          .setAcceptTimeout(null)
          .isCp(false)
          .show(P_RESULT);
      }
    else
      {
        if (P_COLOR.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue
            && P_FONT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue)
          {
            // Colors are the negated RGB numbers from CALCULATE_COLORS, narrowed to int.
            ScrFactory.getGUIMessageBox().setText("" + P_TEXT).setTitle(P_TITLE).setType(WRK_TYPE).setIcon(WRK_ICON).setDefault(WRK_DEFAULT)
              .setColorForeground(WRK_FOREGROUND_COLOR.theValue.intValue())
              .setColorBackground(WRK_BACKGROUND_COLOR.theValue.intValue())
              .setAcceptTimeout(null)
              .isCp(false)
              .show(P_RESULT);
          }
        else
          {
            if (P_COLOR.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue
                && P_FONT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)
              {
                ScrFactory.getGUIMessageBox().setText("" + P_TEXT).setTitle(P_TITLE).setType(WRK_TYPE).setIcon(WRK_ICON).setDefault(WRK_DEFAULT)
                  .setFont(WRK_FONT)
                  .setAcceptTimeout(null)
                  .isCp(false)
                  .show(P_RESULT);
              }
            else
              {
                if (P_COLOR.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue
                    && P_FONT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)
                  {
                    ScrFactory.getGUIMessageBox().setText("" + P_TEXT).setTitle(P_TITLE).setType(WRK_TYPE).setIcon(WRK_ICON).setDefault(WRK_DEFAULT)
                      .setFont(WRK_FONT)
                      .setColorForeground(WRK_FOREGROUND_COLOR.theValue.intValue())
                      .setColorBackground(WRK_BACKGROUND_COLOR.theValue.intValue())
                      .setAcceptTimeout(null)
                      .isCp(false)
                      .show(P_RESULT);
                  }
              }
          }
      }
    return 0;
  }

/**
 * Same four branches as DISPLAY_MESSAGE_PLAIN, each adding the CENTERED attribute.
 */
private final int DISPLAY_MESSAGE_CENTERED() throws GotoException {
    if (P_COLOR.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue
        && P_FONT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue)
      {
        ScrFactory.getGUIMessageBox().setText("" + P_TEXT).setTitle(P_TITLE).setType(WRK_TYPE).setIcon(WRK_ICON).setDefault(WRK_DEFAULT)
          .setAcceptTimeout(null)
          .setAttributes("CENTERED")
          .isCp(false)
          .show(P_RESULT);
      }
    else
      {
        if (P_COLOR.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue
            && P_FONT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue)
          {
            ScrFactory.getGUIMessageBox().setText("" + P_TEXT).setTitle(P_TITLE).setType(WRK_TYPE).setIcon(WRK_ICON).setDefault(WRK_DEFAULT)
              .setColorForeground(WRK_FOREGROUND_COLOR.theValue.intValue())
              .setColorBackground(WRK_BACKGROUND_COLOR.theValue.intValue())
              .setAcceptTimeout(null)
              .setAttributes("CENTERED")
              .isCp(false)
              .show(P_RESULT);
          }
        else
          {
            if (P_COLOR.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue
                && P_FONT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)
              {
                ScrFactory.getGUIMessageBox().setText("" + P_TEXT).setTitle(P_TITLE).setType(WRK_TYPE).setIcon(WRK_ICON).setDefault(WRK_DEFAULT)
                  .setFont(WRK_FONT)
                  .setAcceptTimeout(null)
                  .setAttributes("CENTERED")
                  .isCp(false)
                  .show(P_RESULT);
              }
            else
              {
                if (P_COLOR.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue
                    && P_FONT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)
                  {
                    ScrFactory.getGUIMessageBox().setText("" + P_TEXT).setTitle(P_TITLE).setType(WRK_TYPE).setIcon(WRK_ICON).setDefault(WRK_DEFAULT)
                      .setFont(WRK_FONT)
                      .setColorForeground(WRK_FOREGROUND_COLOR.theValue.intValue())
                      .setColorBackground(WRK_BACKGROUND_COLOR.theValue.intValue())
                      .setAcceptTimeout(null)
                      .setAttributes("CENTERED")
                      .isCp(false)
                      .show(P_RESULT);
                  }
              }
          }
      }
    return 0;
  }

/**
 * Same four branches as DISPLAY_MESSAGE_PLAIN, but P_BEFORE_TIME is the accept timeout instead of
 * null; DISPLAY_MESSAGE calls this only when that value is not 0.
 */
private final int DISPLAY_MESSAGE_BEFORE_TIME() throws GotoException {
    if (P_COLOR.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue
        && P_FONT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue)
      {
        ScrFactory.getGUIMessageBox().setText("" + P_TEXT).setTitle(P_TITLE).setType(WRK_TYPE).setIcon(WRK_ICON).setDefault(WRK_DEFAULT)
          .setAcceptTimeout(P_BEFORE_TIME)
          .isCp(false)
          .show(P_RESULT);
      }
    else
      {
        if (P_COLOR.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue
            && P_FONT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue)
          {
            ScrFactory.getGUIMessageBox().setText("" + P_TEXT).setTitle(P_TITLE).setType(WRK_TYPE).setIcon(WRK_ICON).setDefault(WRK_DEFAULT)
              .setColorForeground(WRK_FOREGROUND_COLOR.theValue.intValue())
              .setColorBackground(WRK_BACKGROUND_COLOR.theValue.intValue())
              .setAcceptTimeout(P_BEFORE_TIME)
              .isCp(false)
              .show(P_RESULT);
          }
        else
          {
            if (P_COLOR.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue
                && P_FONT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)
              {
                ScrFactory.getGUIMessageBox().setText("" + P_TEXT).setTitle(P_TITLE).setType(WRK_TYPE).setIcon(WRK_ICON).setDefault(WRK_DEFAULT)
                  .setFont(WRK_FONT)
                  .setAcceptTimeout(P_BEFORE_TIME)
                  .isCp(false)
                  .show(P_RESULT);
              }
            else
              {
                if (P_COLOR.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue
                    && P_FONT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)
                  {
                    ScrFactory.getGUIMessageBox().setText("" + P_TEXT).setTitle(P_TITLE).setType(WRK_TYPE).setIcon(WRK_ICON).setDefault(WRK_DEFAULT)
                      .setFont(WRK_FONT)
                      .setColorForeground(WRK_FOREGROUND_COLOR.theValue.intValue())
                      .setColorBackground(WRK_BACKGROUND_COLOR.theValue.intValue())
                      .setAcceptTimeout(P_BEFORE_TIME)
                      .isCp(false)
                      .show(P_RESULT);
                  }
              }
          }
      }
    return 0;
  }

/**
 * Same four branches again, with both the CENTERED attribute and P_BEFORE_TIME as timeout; used
 * when centering is on and a timeout is set.
 */
private final int DISPLAY_MESSAGE_CENTERED_BEFORE_TIME() throws GotoException {
    if (P_COLOR.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue
        && P_FONT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue)
      {
        ScrFactory.getGUIMessageBox().setText("" + P_TEXT).setTitle(P_TITLE).setType(WRK_TYPE).setIcon(WRK_ICON).setDefault(WRK_DEFAULT)
          .setAcceptTimeout(P_BEFORE_TIME)
          .setAttributes("CENTERED")
          .isCp(false)
          .show(P_RESULT);
      }
    else
      {
        if (P_COLOR.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue
            && P_FONT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue)
          {
            ScrFactory.getGUIMessageBox().setText("" + P_TEXT).setTitle(P_TITLE).setType(WRK_TYPE).setIcon(WRK_ICON).setDefault(WRK_DEFAULT)
              .setColorForeground(WRK_FOREGROUND_COLOR.theValue.intValue())
              .setColorBackground(WRK_BACKGROUND_COLOR.theValue.intValue())
              .setAcceptTimeout(P_BEFORE_TIME)
              .setAttributes("CENTERED")
              .isCp(false)
              .show(P_RESULT);
          }
        else
          {
            if (P_COLOR.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue
                && P_FONT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)
              {
                ScrFactory.getGUIMessageBox().setText("" + P_TEXT).setTitle(P_TITLE).setType(WRK_TYPE).setIcon(WRK_ICON).setDefault(WRK_DEFAULT)
                  .setFont(WRK_FONT)
                  .setAcceptTimeout(P_BEFORE_TIME)
                  .setAttributes("CENTERED")
                  .isCp(false)
                  .show(P_RESULT);
              }
            else
              {
                if (P_COLOR.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue
                    && P_FONT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)
                  {
                    ScrFactory.getGUIMessageBox().setText("" + P_TEXT).setTitle(P_TITLE).setType(WRK_TYPE).setIcon(WRK_ICON).setDefault(WRK_DEFAULT)
                      .setFont(WRK_FONT)
                      .setColorForeground(WRK_FOREGROUND_COLOR.theValue.intValue())
                      .setColorBackground(WRK_BACKGROUND_COLOR.theValue.intValue())
                      .setAcceptTimeout(P_BEFORE_TIME)
                      .setAttributes("CENTERED")
                      .isCp(false)
                      .show(P_RESULT);
                  }
              }
          }
      }
    return 0;
  }

/**
 * Reads each color field into the shared WRK_COLOR_HEX and converts it; the move to
 * WRK_FOREGROUND_COLOR must come before the background is read, because both conversions write
 * WRK_COLOR. With the defaults FFFFFF and 3399FF the results are -16777215 and -3381759.
 */
private final int CALCULATE_COLORS() throws GotoException {
    ScrFactory.getGUIEnviroment().inquireControl(EF_FOREGROUND)
      .getUsing(WRK_COLOR_HEX,"NO_TABLE")
      .endInquire();
    CALCULATE_COLOR();
    WRK_COLOR.moveTo(WRK_FOREGROUND_COLOR);
    ScrFactory.getGUIEnviroment().inquireControl(EF_BACKGROUND)
      .getUsing(WRK_COLOR_HEX,"NO_TABLE")
      .endInquire();
    CALCULATE_COLOR();
    WRK_COLOR.moveTo(WRK_BACKGROUND_COLOR);
    return 0;
  }

  // Combines the hex R, G and B parts into one RGB value, stored negated.
private final int CALCULATE_COLOR() throws GotoException {
    // Each hex pair becomes a decimal from 0 to 255 in its three-digit part: 3399FF gives 51, 153
    // and 255.
    Functions.hex2Dec(WRK_HEX_R).moveTo(WRK_R);
    Functions.hex2Dec(WRK_HEX_G).moveTo(WRK_G);
    Functions.hex2Dec(WRK_HEX_B).moveTo(WRK_B);
    // R*65536 + G*256 + B, then times -1: 51*65536 + 153*256 + 255 = 3381759, stored as -3381759;
    // the largest value, 16777215, fits the nine signed digits of WRK_COLOR.
    WRK_COLOR.set(
        ((WRK_R.tolong() * NUM_65536.theValue.lnUnscValue)
         + (WRK_G.tolong() * NUM_256.theValue.lnUnscValue)
         + WRK_B.tolong()) * NUM_MINUS_1.theValue.lnUnscValue, 0, false, false
     );
    return 0;
  }

/**
 * Builds WRK_FONT from WRK_FONT_NAME and WRK_FONT_SIZE by calling W$FONT with operation 101 and
 * the WFONT_DATA record. A handle already in WRK_FONT whose handle type is 3 is destroyed first,
 * so each display with a custom font replaces the font made by the previous one.
 */
private final int LOAD_FONT() throws GotoException {
    if (Functions.handleType(WRK_FONT).num().compareTo(NUM_3.theValue) == 0)
      {
        ScrFactory.getGUIEnviroment().destroy(WRK_FONT);
      }
    // Every WFONT_ field is reset so nothing from an earlier W$FONT call carries over; only
    // device, name and size are filled in afterwards.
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
    // Device gets zero bytes, the 33 name bytes go to offset 4 of the record where WFONT_NAME
    // starts, and the size into its single byte.
    NULL_BYTE_LITERAL.moveTo(WFONT_DEVICE);
    System.arraycopy(WRK_FONT_NAME.getMemory(), 0, WFONT_NAME.getMemory(), 4, 33);
    WRK_FONT_SIZE.moveTo(WFONT_SIZE);
      // W$FONT writes WRK_FONT by reference and its status goes to RETURN_CODE; an overflow is
      // wrapped and reaches main's error box.
      try {RETURN_CODE.set((Object) Factory.call("W$FONT", null, new Object[] {NUM_101.byVal(), WRK_FONT.byRef(), WFONT_DATA.byRef()}));}
      catch (CallOverflowException e)
      {throw new WrapperException(e);}
    return 0;
  }

/**
 * Calls W$FONT with operation 2, starting from the current name and size prepared as in LOAD_FONT.
 * Only a return code of 1 copies the resulting name and size back and updates LBL_FONT; any other
 * code leaves the working font settings as they were. The new name and size are used at the next
 * display, when LOAD_FONT builds a font from them.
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
    NULL_BYTE_LITERAL.moveTo(WFONT_DEVICE);
    System.arraycopy(WRK_FONT_NAME.getMemory(), 0, WFONT_NAME.getMemory(), 4, 33);
    WRK_FONT_SIZE.moveTo(WFONT_SIZE);
      try {RETURN_CODE.set((Object) Factory.call("W$FONT", null, new Object[] {NUM_2.byVal(), WRK_FONT.byRef(), WFONT_DATA.byRef()}));}
      catch (CallOverflowException e)
      {throw new WrapperException(e);}
    if (RETURN_CODE.tolong() == NUM_1.theValue.lnUnscValue)
      {
        // Copies the 33 name bytes back from offset 4 of the record; WFONT_SIZE is one binary byte
        // and WRK_FONT_SIZE two digits.
        System.arraycopy(WFONT_NAME.getMemory(), 4, WRK_FONT_NAME.getMemory(), 0, 33);
        WFONT_SIZE.moveTo(WRK_FONT_SIZE);
        // Cleared before rebuilding so no tail of a longer earlier description remains; the new
        // text is the name up to its first space, " - " and the two-digit size, so Arial at 10
        // gives Arial - 10 and size 8 gives Arial - 08.
        P_FONT_DESCRIPTION.defaultInitialize();
            P_FONT_DESCRIPTION.stringByte(new CobolVar[] {WRK_FONT_NAME,SEPARATOR_TEXT,WRK_FONT_SIZE},new CobolVar[] {SPACES,null,null},new boolean[] {true,false,false},null,false);
            ScrFactory.getGUIEnviroment().modifyControl(LBL_FONT)
                  .modifyTitle(P_FONT_DESCRIPTION)
                  .endModify();
      }
    return 0;
  }

/**
 * Puts defaults into every field bound to MASK and into the working font name and size; MAIN runs
 * it before displaying MASK. The flags start with the standard box selected, both check boxes
 * usable, and the color fields and font button disabled.
 */
private final int INTIAL_SETTINGS() throws GotoException {
    CUSTOM_TITLE_TEXT.moveTo(P_TITLE);
    // Message text is the sample sentence, a line feed and the hint, so the multi-line field opens
    // with two lines.
    P_TEXT.stringByte(new CobolVar[] {SAMPLE_MESSAGE_TEXT,NEWLINE_LITERAL,MULTILINE_HINT},new CobolVar[] {null,null,null},new boolean[] {false,false,false},null,false);
    MB_OK.moveTo(P_TYPE);
    MB_DEFAULT_ICON.moveTo(P_ICON);
    MB_OK.moveTo(P_DEFAULT);
      // Six hex characters copied byte for byte into the six-byte color fields: FFFFFF foreground
      // on a 3399FF background.
      Factory.cp(WHITE_HEX.getMemory(), P_FOREGROUND_COLOR.getMemory(), 0, 6);
      Factory.cp(BLUE_HEX.getMemory(), P_BACKGROUND_COLOR.getMemory(), 0, 6);
    P_BEFORE_TIME.setZero();
    P_CENTERED.setZero();
    P_FONT.setZero();
    P_COLOR.setZero();
    E_COLOR.setZero();
    E_FONT.setZero();
    E_ISCOBOL_MESSAGE.set(1L);
    // Selects the first radio button, matching E_ISCOBOL_MESSAGE set just above.
    P_MESSAGE_TYPE.set(1L);
    // Starting font is Arial at size 10, which makes the label text Arial - 10.
    Factory.cp(ARIAL_FONT_NAME.getMemory(), WRK_FONT_NAME.getMemory(), 0, 33);
    WRK_FONT_SIZE.set(10L);
    P_FONT_DESCRIPTION.defaultInitialize();
    P_FONT_DESCRIPTION.stringByte(new CobolVar[] {WRK_FONT_NAME,SEPARATOR_TEXT,WRK_FONT_SIZE},new CobolVar[] {SPACES,null,null},new boolean[] {true,false,false},null,false);
    return 0;
  }

/**
 * Recomputes all three enable flags from P_MESSAGE_TYPE, P_COLOR and P_FONT and applies them to
 * the five dependent controls. With the standard box (1) the check boxes stay enabled and each
 * dependent control follows its check box; with any other value, such as 2 for the custom box,
 * everything is disabled while P_COLOR and P_FONT keep their values.
 */
private final int ENABLED_COLOR_FONT() throws GotoException {
    if (P_MESSAGE_TYPE.tolong() == NUM_1.theValue.lnUnscValue)
      {
        E_ISCOBOL_MESSAGE.set(1L);
        if (P_COLOR.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)
          {
            E_COLOR.set(1L);
          }
        else
          {
            E_COLOR.setZero();
          }
        if (P_FONT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)
          {
            E_FONT.set(1L);
          }
        else
          {
            E_FONT.setZero();
          }
      }
    else
      {
        E_ISCOBOL_MESSAGE.setZero();
        E_FONT.setZero();
        E_COLOR.setZero();
      }
    // All five controls are updated on every call, so the screen always reflects the flags just
    // computed.
    ScrFactory.getGUIEnviroment().modifyControl(CK_COLOR)
      .modifyEnabled(E_ISCOBOL_MESSAGE)
      .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(CK_FONT)
      .modifyEnabled(E_ISCOBOL_MESSAGE)
      .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(EF_FOREGROUND)
      .modifyEnabled(E_COLOR)
      .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(EF_BACKGROUND)
      .modifyEnabled(E_COLOR)
      .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(PB_FONT)
      .modifyEnabled(E_FONT)
      .endModify();
    return 0;
  }

/**
 * Runs when CK_COLOR reports 103: reads its current state into P_COLOR, then enables both color
 * fields only when it is 1.
 */
private final int ENABLED_COLOR() throws GotoException {
    ScrFactory.getGUIEnviroment().inquireControl(CK_COLOR)
      .getUsing(P_COLOR,"NO_TABLE")
      .endInquire();
    if (P_COLOR.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)
      {
        E_COLOR.set(1L);
      }
    else
      {
        E_COLOR.setZero();
      }
    ScrFactory.getGUIEnviroment().modifyControl(EF_FOREGROUND)
      .modifyEnabled(E_COLOR)
      .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(EF_BACKGROUND)
      .modifyEnabled(E_COLOR)
      .endModify();
    return 0;
  }

/**
 * Runs when CK_FONT reports 104: reads its state into P_FONT, then enables the Change font button
 * only when it is 1.
 */
private final int ENABLED_FONT() throws GotoException {
    ScrFactory.getGUIEnviroment().inquireControl(CK_FONT)
      .getUsing(P_FONT,"NO_TABLE")
      .endInquire();
    if (P_FONT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)
      {
        E_FONT.set(1L);
      }
    else
      {
        E_FONT.setZero();
      }
    ScrFactory.getGUIEnviroment().modifyControl(PB_FONT)
      .modifyEnabled(E_FONT)
      .endModify();
    return 0;
  }

/**
 * Window event procedure (paragraph 16): event type 1 sets CLOSE_WIN, and type 16415 also sets
 * EVENT_ACTION to 7 before setting CLOSE_WIN; other events change nothing, and MAIN's loop reads
 * CLOSE_WIN once the current accept has ended.
 */
private final int WIN_EVT() throws GotoException {
    if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0)
      {
        CLOSE_WIN.set(1L);
      }
    else
      {
        if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0)
          {
            EVENT_ACTION.set(7L);
            CLOSE_WIN.set(1L);
          }
      }
    return 0;
  }

/**
 * Builds the path of the custom message source and opens it with TEXTVIEWER. COMMAND is cleared
 * first, then receives BASE_SORG_PATH up to its first space, s-gui and /MESSAGE-BOX-CUSTOM.cbl;
 * with home_source set to src/ the result is src/s-gui/MESSAGE-BOX-CUSTOM.cbl, and with a blank
 * setting the path starts at s-gui.
 */
private final int VIEW_SORG() throws GotoException {
    COMMAND.defaultInitialize();
    COMMAND.stringByte(new CobolVar[] {BASE_SORG_PATH,S_GUI_NAME,CUSTOM_SOURCE_PATH},new CobolVar[] {SPACES,SPACES,null},new boolean[] {true,false,false},null,false);
      // TEXTVIEWER receives COMMAND by reference and reports its status in RETURN_CODE; an
      // overflow is wrapped and ends in main's error box.
      try {Factory.callRun("TEXTVIEWER", null, new CobolVar[] {COMMAND.byRef()}, RETURN_CODE);}
      catch (CallOverflowException e)
      {throw new WrapperException(e);}
    return 0;
  }

}
