/*
 * Shows a window where the user enters a path, base name and extension, and joins them into one
 * file name with the CBL_JOIN_FILENAME routine. main builds the program and runs it through call,
 * which starts perform at MAIN. MAIN opens the window, shows the MASK panel and runs accept
 * cycles. After each accept it runs EXCEPTION_HANDLING, which opens the C$OPENSAVEBOX file dialog
 * for CRT_STATUS 101 or joins the name and shows the result for 102. WIN_EVT is the window's event
 * procedure and sets CLOSE_WIN, which together with CRT_STATUS 27 ends MAIN's loop.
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

public class CBLJOINFILE implements IscobolClass, IscobolCall {
  /**
   * The static block below passes these flags to Factory.checkCompileFlags when the class loads.
   */
  public static final String[] COMP_FLAGS = {
    "CBLJOINFILE"
    ,"-oe"
    ,"-b"
    ,"-sp=/home/builder/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples"
    ,"-jc"
    ,"-cghv"
    ,"-g"
    ,"-jj"
  };
  static {
    try {
      Factory.checkCompileFlags(COMP_FLAGS);
    } catch (NoSuchMethodError e) {
      // Ignore, runtime does not support the check
    }
  }
  private static byte[] CLASS_UID = { 118, 116, 115, 114, 115, 115, 118, 115, 115
      , 112, 115, 116, 115, 119, 115, 115, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115
      , 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };
  /**
   * Used twice: as PB_EXIT's exception value and as the CRT_STATUS value that ends MAIN's accept
   * loop.
   */
  static final NumericVar ESCAPE_KEY = Factory.getNumLiteral(27L, 2, 0, false);
  static final PicX JOIN_NAME_TITLE = Factory.getStrLiteral("&Join Name");
  static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
  static final PicX EXTENSION_TITLE = Factory.getStrLiteral("Extension:");
  static final NumericVar MAX_PATH_LEN = Factory.getNumLiteral(256L, 3, 0, false);
  static final NumericVar WINDOW_SIZE = Factory.getNumLiteral(70L, 2, 0, false);
  static final PicX BASE_NAME_TITLE = Factory.getStrLiteral("Base name:");
  static final NumericVar ENTRY_WIDTH = Factory.getNumLiteral(52L, 2, 0, false);
  static final NumericVar MAX_BASE_NAME_LEN = Factory.getNumLiteral(30L, 2, 0, false);
  static final NumericVar TEN = Factory.getNumLiteral(10L, 2, 0, false);
  static final NumericVar EXT_FIELD_WIDTH = Factory.getNumLiteral(11L, 2, 0, false);
  static final PicX BROWSE_TITLE = Factory.getStrLiteral("...");
  static final NumericVar BUTTON_COLUMN = Factory.getNumLiteral(13L, 2, 0, false);
  static final PicX WINDOW_TITLE = Factory.getStrLiteral("CBL_JOIN_FILENAME Routine");
  static final PicX PATH_TITLE = Factory.getStrLiteral("Path:");
  static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
  static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
  static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
  /**
   * Exception value of the "..." button; EXCEPTION_HANDLING opens the file dialog when CRT_STATUS
   * holds 101.
   */
  static final NumericVar BROWSE_EXCEPTION_VALUE = Factory.getNumLiteral(101L, 3, 0, false);
  /**
   * Exception value of the Join Name button; EXCEPTION_HANDLING builds and shows the joined name
   * when CRT_STATUS holds 102.
   */
  static final NumericVar JOIN_EXCEPTION_VALUE = Factory.getNumLiteral(102L, 3, 0, false);
  static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
  static final NumericVar SIX = Factory.getNumLiteral(6L, 1, 0, false);
  static final NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
  static final PicX MESSAGE_TITLE = Factory.getStrLiteral("Joined file name");
  static final NumericVar EXIT_COLUMN = Factory.getNumLiteral(62L, 2, 0, false);
  static final NumericVar TWENTY = Factory.getNumLiteral(20L, 2, 0, false);
  static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L, 2, 0, false);
  static final NumericVar WINDOW_COLUMN = Factory.getNumLiteral(65L, 2, 0, false);
  public int iscobolVersion() { return 1131; }
  public int iscobolRequired() { return 1128; }
  final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
  /**
   * A 1120-byte block passed by reference to C$OPENSAVEBOX; the fields below overlay it at fixed
   * offsets, ending with OPNSAV_BASENAME at 992 + 128 = 1120.
   */
  private PicX OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM = Factory.getMem(1120), 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false); 
  private PicX OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false); 
  /**
   * Two-byte COMP-X at bytes 256–257, right after the 256-byte file name, with ZERO as its initial
   * value.
   */
  private NumericVar OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, ZERO, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false); 
  private PicX OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false); 
  private PicX OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", false, false); 
  private PicX OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false); 
  private NumericVar OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, ZERO, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false); 
  private PicX OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false); 
  private PicX OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false); 
  private NumericVar DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM = Factory.getMem(4), 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT")); 
  private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM = Factory.getMem(25), 0, 25, false, null, null, null, "EVENT-STATUS", false, false); 
  /**
   * Overlays the first 4 bytes of EVENT_STATUS; WIN_EVT compares it with 1.
   */
  private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false); 
  private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM = Factory.getMem(10), 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false); 
  /**
   * One-digit overlay on the first byte of SCREEN_CONTROL; MAIN sets it to 4 after every accept
   * pass.
   */
  private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false); 
  private NumericVar LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM = Factory.getMem(4), 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM")); 
  private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM = Factory.getMem(5), 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false); 
  private NumericVar HWIN = Factory.getVarObject(HWIN_MEM = Factory.getMem(4), 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false); 
  private NumericVar CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM = Factory.getMem(4), 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false); 
  /**
   * Set to 1 only by WIN_EVT; MAIN's loop exits once it equals 1.
   */
  private NumericVar CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM = Factory.getMem(1), 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false); 
  /**
   * One signed digit that receives the C$OPENSAVEBOX result; only a value above zero changes
   * F_PATH's binding.
   */
  private NumericVar OPENSAVE_STATUS = Factory.getVarDisplayAcu(OPENSAVE_STATUS_MEM = Factory.getMem(1), 0, 1, false, null, null, null, "OPENSAVE-STATUS", false, 1, 0, true, false, false); 
  private PicX FI_BASE_NAME = Factory.getVarAlphanum(FI_BASE_NAME_MEM = Factory.getMem(30), 0, 30, false, null, null, null, "FI-BASE-NAME", false, false); 
  private PicX FI_EXTENSION = Factory.getVarAlphanum(FI_EXTENSION_MEM = Factory.getMem(10), 0, 10, false, null, null, null, "FI-EXTENSION", false, false); 
  private PicX FI_PATH = Factory.getVarAlphanum(FI_PATH_MEM = Factory.getMem(256), 0, 256, false, null, null, null, "FI-PATH", false, false); 
  private PicX JOIN_BUFFER = Factory.getVarAlphanum(JOIN_BUFFER_MEM = Factory.getMem(256), 0, 256, false, null, null, null, "JOIN-BUFFER", false, false); 
  /**
   * The 24-byte parameter block for CBL_JOIN_FILENAME; the named fields below cover bytes 0–2,
   * 4–15 and 20–21 and leave the other bytes without a name.
   */
  private PicX CBLT_SPLITJOIN_BUF = Factory.getVarAlphanum(CBLT_SPLITJOIN_BUF_MEM = Factory.getMem(24), 0, 24, false, null, null, null, "CBLT-SPLITJOIN-BUF", false, false); 
  private NumericVar CBLTE_SJ_PARAM_LENGTH = Factory.getVarCompX(CBLT_SPLITJOIN_BUF, 0, 2, false, null, null, null, "CBLTE-SJ-PARAM-LENGTH", false, 4, 0, false, false, false); 
  private NumericVar CBLTE_SJ_SPLIT_JOIN_FLAG1 = Factory.getVarCompX(CBLT_SPLITJOIN_BUF, 2, 1, false, null, null, null, "CBLTE-SJ-SPLIT-JOIN-FLAG1", false, 2, 0, false, false, false); 
  private NumericVar CBLTE_SJ_DEVICE_OFFSET = Factory.getVarCompX(CBLT_SPLITJOIN_BUF, 4, 2, false, null, null, null, "CBLTE-SJ-DEVICE-OFFSET", false, 4, 0, false, false, false); 
  private NumericVar CBLTE_SJ_DEVICE_LENGTH = Factory.getVarCompX(CBLT_SPLITJOIN_BUF, 6, 2, false, null, null, null, "CBLTE-SJ-DEVICE-LENGTH", false, 4, 0, false, false, false); 
  private NumericVar CBLTE_SJ_BASENAME_OFFSET = Factory.getVarCompX(CBLT_SPLITJOIN_BUF, 8, 2, false, null, null, null, "CBLTE-SJ-BASENAME-OFFSET", false, 4, 0, false, false, false); 
  private NumericVar CBLTE_SJ_BASENAME_LENGTH = Factory.getVarCompX(CBLT_SPLITJOIN_BUF, 10, 2, false, null, null, null, "CBLTE-SJ-BASENAME-LENGTH", false, 4, 0, false, false, false); 
  private NumericVar CBLTE_SJ_EXTENSION_OFFSET = Factory.getVarCompX(CBLT_SPLITJOIN_BUF, 12, 2, false, null, null, null, "CBLTE-SJ-EXTENSION-OFFSET", false, 4, 0, false, false, false); 
  private NumericVar CBLTE_SJ_EXTENSION_LENGTH = Factory.getVarCompX(CBLT_SPLITJOIN_BUF, 14, 2, false, null, null, null, "CBLTE-SJ-EXTENSION-LENGTH", false, 4, 0, false, false, false); 
  /**
   * Sits at bytes 20–21; EXCEPTION_HANDLING fills it with the declared length of JOIN_BUFFER, 256.
   */
  private NumericVar CBLTE_SJ_JOIN_BUF_LEN = Factory.getVarCompX(CBLT_SPLITJOIN_BUF, 20, 2, false, null, null, null, "CBLTE-SJ-JOIN-BUF-LEN", false, 4, 0, false, false, false); 
  {
    // Java runs instance initializers in text order, so the program name is set before the MASK
    // controls below are declared.
    ScrFactory.getGUIEnviroment().setProgName("CBLJOINFILE");
  }
  private byte[] MASK_MEM = Factory.getMem(0);
  /**
   * Parent of every label, field and button below; MAIN displays it and destroys it after the loop
   * ends.
   */
  private BaseGUIControl MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration(); 
  private BaseGUIControl LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(10.0f).setAtColumn(2.0f).setAtLine(4.0f).setTitle(PATH_TITLE).setPrompt(true).endDeclaration(); 
  /**
   * Bound to FI_PATH; MAX-TEXT 256 equals FI_PATH's size, so typed text fits the buffer. The
   * column is given with addColumn(2) instead of setAtColumn.
   */
  private BaseGUIControl F_PATH = ScrFactory.getGUIEntryField("F_PATH", MASK).setStyle("BOXED").setSizesInCell(true).setSizes(ENTRY_WIDTH.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setPrompt(true).setUsing(FI_PATH, "NO_TABLE").setProp("MAX-TEXT", MAX_PATH_LEN).endDeclaration(); 
  /**
   * Carries exception value 101 for EXCEPTION_HANDLING's file-dialog branch.
   */
  private BaseGUIControl PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(FOUR.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle(BROWSE_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", BROWSE_EXCEPTION_VALUE).endDeclaration(); 
  private BaseGUIControl LABEL_2 = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true).setSizes(10.0f).setAtColumn(2.0f).setAtLine(6.0f).setTitle(BASE_NAME_TITLE).setPrompt(true).endDeclaration(); 
  /**
   * MAX-TEXT 30 equals the 30-byte FI_BASE_NAME it is bound to.
   */
  private BaseGUIControl F_BASE_NAME = ScrFactory.getGUIEntryField("F_BASE_NAME", MASK).setStyle("BOXED").setSizesInCell(true).setSizes(ENTRY_WIDTH.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setPrompt(true).setUsing(FI_BASE_NAME, "NO_TABLE").setProp("MAX-TEXT", MAX_BASE_NAME_LEN).endDeclaration(); 
  private BaseGUIControl LABEL_3 = ScrFactory.getGUILabel("LABEL$2", MASK).setSizesInCell(true).setSizes(10.0f).setAtColumn(2.0f).setAtLine(8.0f).setTitle(EXTENSION_TITLE).setPrompt(true).endDeclaration(); 
  /**
   * MAX-TEXT 10 equals the 10-byte FI_EXTENSION it is bound to.
   */
  private BaseGUIControl F_EXTENSION = ScrFactory.getGUIEntryField("F_EXTENSION", MASK).setStyle("BOXED").setSizesInCell(true).setSizes(EXT_FIELD_WIDTH.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setPrompt(true).setUsing(FI_EXTENSION, "NO_TABLE").setProp("MAX-TEXT", TEN).endDeclaration(); 
  /**
   * Carries exception value 102 for the join branch. Unlike the other controls, its size is not
   * set in cells.
   */
  private BaseGUIControl PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setStyle("SELF-ACT").setSizes(TEN.theValue.floatValue()).setAtColumn(BUTTON_COLUMN.theValue.floatValue()).setAtLine(TEN.theValue.floatValue()).setTitle(JOIN_NAME_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", JOIN_EXCEPTION_VALUE).endDeclaration(); 
  /**
   * Its exception value is ESCAPE_KEY (27), the value MAIN's loop condition stops on.
   */
  private BaseGUIControl PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(EXIT_COLUMN.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", ESCAPE_KEY).endDeclaration(); 
  /**
   * Overwritten by the CUST_FONT call and by each CBL_JOIN_FILENAME call, so call returns the
   * result of the latest of these unless the goback carries its own value.
   */
  private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM = Factory.getMem(8), 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false); 
  private PicX TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM = Factory.getMem(2), 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false); 
  /**
   * These arrays have no initializers, so the buffers assigned to them inside the earlier field
   * initializers stay in place. Giving them an initializer would replace those references after
   * the variables were built on them.
   */
  private byte[] TRANSACTION_STATUS_MEM; 
  private byte[] EVENT_STATUS_MEM; 
  private byte[] SCREEN_CONTROL_MEM; 
  private byte[] CONTROL_FONT_MEM; 
  private byte[] CRT_STATUS_MEM; 
  private byte[] HWIN_MEM; 
  private byte[] RETURN_CODE_MEM; 
  private byte[] OPENSAVE_DATA_MEM; 
  private byte[] DEFAULT_FONT_MEM; 
  private byte[] CLOSE_WIN_MEM; 
  private byte[] OPENSAVE_STATUS_MEM; 
  private byte[] JOIN_BUFFER_MEM; 
  private byte[] LM_ZOOM_MEM; 
  private byte[] FI_BASE_NAME_MEM; 
  private byte[] FI_PATH_MEM; 
  private byte[] CBLT_SPLITJOIN_BUF_MEM; 
  private byte[] FI_EXTENSION_MEM; 
  private Throwable EXCEPTION_OBJECT; 
  String[] gArgs;
  /**
   * Stores the arguments both on this object and in the shared Factory pool. The null it returns
   * becomes the argument array main passes to call.
   */
  public Object[] _setCommandLineArgs(String[] args) {
    Factory pool = Factory.get();
    pool.gArgs = gArgs = args;
    return null;
  }
  /**
   * Runs the program as a standalone run unit. The loop repeats only when a NewRunUnitException
   * hands over a different program; every other path ends in System.exit.
   */
  public static void main(String[] args) {
    Object[] argv = args;
    // Called before the program object is built, because its field initializers create GUI
    // controls.
    ScreenUtility.getGuiFactory();
    IscobolCall prg = new CBLJOINFILE();
    Object[] callArgs = ((CBLJOINFILE)prg)._setCommandLineArgs(args);
    Logger l = LoggerFactory.get(2);
    while (true) {
      int stopCode;
      try {
        prg = Factory.activeCallsPush(prg, argv);
        if (l != null) l.info("ENTER PROGRAM 'CBLJOINFILE' {");
        stopCode = ((CobolVar)prg.call(callArgs)).toint();
      } catch(NewRunUnitException nru) {
        Factory.activeCallsPop();
        prg = nru.call;
        callArgs = argv = nru.argv;
        continue;
      } catch(StopRunException stop) {
        stopCode = stop.getExitCode();
      } catch(Throwable exc) {
        Logger li = LoggerFactory.getCurrLog();
        if (li != null) {
          StringWriter sw = new StringWriter();
          exc.printStackTrace(new PrintWriter(sw));
          li.info(sw.toString());
        }
        ErrorBox.show(exc);
        stopCode = 255;
      } finally {
        if (l != null) l.info("EXIT PROGRAM 'CBLJOINFILE' }");
      }
      // Reached after a normal return, a stop run or an error, but not after a
      // NewRunUnitException.
      Factory.stopRun(stopCode);
      System.exit(stopCode);
    }
  }
  public void finalize() {
  }
  /**
   * Runs sections from 1 with guard 3. MAIN always ends by throwing GobackException, which is
   * caught here; its return value is used if present, otherwise RETURN_CODE.
   */
  public Object call(Object[] callArgs) {
    Version.checkVersion(this);
    // When main did not set arguments, they are rebuilt from the call arguments' string forms;
    // null entries stay null in gArgs.
    if (gArgs == null && callArgs != null) {
      gArgs = new String[callArgs.length];
      for (int i = 0; i < callArgs.length; i++) {
        if (callArgs[i] != null) {
          gArgs[i] = callArgs[i].toString();
        }
      }
      Factory.get().gArgs = gArgs;
    }
    try {
      perform(1, 3);
    } catch (GobackException jgoe) {
      if (jgoe.getReturnValue() != null) {
        return jgoe.getReturnValue();
      }
    }

    return RETURN_CODE;
  }
  /**
   * Starts at the given section and falls through the cases to later sections until it reaches
   * evalGuard. For example, perform(1, 3) would run MAIN, then EXCEPTION_HANDLING, then WIN_EVT. A
   * GotoException restarts the switch at the section it names, and an ExitSectionException ends
   * the loop. The values 3, 3 passed to setEventProc match WIN_EVT's case here.
   */
  public void perform(int section, int evalGuard) {
    boolean loop = true;
    while (loop) try {
      switch(section) {
      case 1: section = MAIN(); if (evalGuard == 1) { loop = false; break; }
      case 2: section = EXCEPTION_HANDLING(); if (evalGuard == 2) { loop = false; break; }
      case 3: section = WIN_EVT(); if (evalGuard == 3) loop = false;
      default: loop = false;
      } } catch(GotoException go) {
        section = go.parNum;
      } catch(ExitSectionException re) {
        loop = false;
      }
  }
  /**
   * Dispatches on the CRT_STATUS left by the last accept; any value other than 101 or 102 does
   * nothing. It always returns 0.
   */
  private int EXCEPTION_HANDLING() throws GotoException { 
    switch(CRT_STATUS.toint()) { 
    // Every OPNSAV field is reset so values from an earlier dialog do not carry into this call.
    case 101: OPNSAV_FILENAME.defaultInitialize(); 
    OPNSAV_FLAGS.defaultInitialize(); 
    OPNSAV_DEFAULT_EXT.defaultInitialize(); 
    OPNSAV_TITLE.defaultInitialize(); 
    OPNSAV_FILTERS.defaultInitialize(); 
    OPNSAV_DEFAULT_FILTER.defaultInitialize(); 
    OPNSAV_DEFAULT_DIR.defaultInitialize(); 
    OPNSAV_BASENAME.defaultInitialize();
    // The method declares only GotoException, so a failed call is wrapped in the unchecked
    // WrapperException to pass out of it.
    try {
      ((CobolVar)Factory.call("C$OPENSAVEBOX", null, new Object[]{FOUR.byVal(), OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
    } catch(CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    // With a status of zero the field keeps its current binding. With a positive status F_PATH is
    // rebound from FI_PATH to OPNSAV_FILENAME.
    if (OPENSAVE_STATUS.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) { 
      ScrFactory.getGUIEnviroment().modifyControl(F_PATH).modifyUsing(OPNSAV_FILENAME, "NO_TABLE").endModify(); 
    } // close if
     break; 
    // The three offsets are all set to 1, and each length is the declared size of its buffer: 256
    // for the path, 30 for the base name, 10 for the extension and 256 for the result.
    case 102: CBLTE_SJ_DEVICE_OFFSET.set(1L); 
    CBLTE_SJ_BASENAME_OFFSET.set(1L); 
    CBLTE_SJ_EXTENSION_OFFSET.set(1L); 
    Functions.length(FI_PATH).moveTo(CBLTE_SJ_DEVICE_LENGTH); 
    Functions.length(FI_BASE_NAME).moveTo(CBLTE_SJ_BASENAME_LENGTH); 
    Functions.length(FI_EXTENSION).moveTo(CBLTE_SJ_EXTENSION_LENGTH); 
    Functions.length(JOIN_BUFFER).moveTo(CBLTE_SJ_JOIN_BUF_LEN); 
    CBLTE_SJ_SPLIT_JOIN_FLAG1.setZero(); 
    // 24 matches the size of CBLT_SPLITJOIN_BUF.
    CBLTE_SJ_PARAM_LENGTH.set(24L); 
    // Call CBL_JOIN_FILENAME
    try {
      // Arguments go in this order: parameter block, result buffer, path, base name, extension.
      // The result is stored in RETURN_CODE.
      RETURN_CODE.set((Object)Factory.call("CBL_JOIN_FILENAME", null, new CobolVar[]{CBLT_SPLITJOIN_BUF.byRef(), JOIN_BUFFER.byRef(), FI_PATH.byRef(), FI_BASE_NAME.byRef(), FI_EXTENSION.byRef()}));
    } catch(CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    // Shows whatever JOIN_BUFFER holds after the call, with icon 1 and no accept timeout.
    ScrFactory.getGUIMessageBox().setText(""+JOIN_BUFFER).setTitle(MESSAGE_TITLE).setIcon(ONE).setAcceptTimeout(null).isCp(false).show(null);
     break; 
    default: ; } 
    return 0; 
  } // End EXCEPTION-HANDLING 
  /**
   * Event procedure registered for the window. It only sets CLOSE_WIN when the event type is 1 and
   * never resets it.
   */
  private int WIN_EVT() throws GotoException { 
    if (EVENT_TYPE.tolong()==ONE.theValue.lnUnscValue) { 
      CLOSE_WIN.set(1L); 
    } // close if
    return 0; 
  } // End WIN-EVT 
  /**
   * Loads a control font, opens the window, runs the accept loop and cleans up. It never returns
   * normally; it always ends by throwing GobackException.
   */
  private int MAIN() throws GotoException { 
    try {
      // If CUST_FONT cannot be called, the exception is kept in EXCEPTION_OBJECT and DEFAULT_FONT
      // is used instead.
      RETURN_CODE.set((Object)Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef()}));
    } catch(CallOverflowException coe) {
      EXCEPTION_OBJECT = coe;
      DEFAULT_FONT.moveTo(CONTROL_FONT);
    }
    synchronized (ScrFactory.getGUIEnviroment()) {
    // Window display
    ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(), WINDOW_SIZE.theValue.floatValue()).setAtColumn(WINDOW_COLUMN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 3, 3, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WINDOW_SIZE).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
    } // synchronized gui
    // Display of a panel
    ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
    // The loop continues until CRT_STATUS is 27 or CLOSE_WIN is 1.
    while (CRT_STATUS.theValue.lnUnscValue != ESCAPE_KEY.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) { 
      try {
        CobolRecordAccept cra = null;
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        do {
            // Accepts on MASK repeatedly until the runtime reports the accept terminated. Events
            // whose action is 2 skip the response and exception handling steps.
            cra = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, cra, false), true, false);
            if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cra) != 2) {
                ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cra);
                ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cra, true);
            }
        } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cra, true));
      } catch(AcceptException ae) {
        // A failed accept is only recorded; EXCEPTION_HANDLING still runs on whatever CRT_STATUS
        // holds.
        EXCEPTION_OBJECT = ae;
      }
      // Runs on every pass, including the pass that ends the loop; CRT_STATUS 27 falls into its
      // default case.
      EXCEPTION_HANDLING();
      ACCEPT_CONTROL.set(4L); 
    } // close while
    // Destroy of a panel
    ScrFactory.getGUIEnviroment().destroy(MASK);
    // The panel, the window handle and the font are destroyed in that order after the loop.
    ScrFactory.getGUIEnviroment().destroy(HWIN);
    ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
    // Thrown to leave the program; call catches it and returns a value.
    throw GobackException.go;
  } // End MAIN 
} // End PROGRAM-ID
