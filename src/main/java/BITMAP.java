/*
 * Shows an image in a bitmap control inside a window, and lets the user load another image by
 * typing a path or picking one from a file dialog, then switch between three scaling modes. The
 * constructor lays out working storage as byte blocks with named views at fixed offsets. It also
 * declares the screen controls and binds the entry field, radio buttons and bitmap to those
 * variables, so the GUI reads and writes them directly. main starts the run unit, and call enters
 * perform at MAIN, which opens the window, loads the default image and loops on accept until the
 * exit value or a close event. Button and radio presses come back as AcceptException with
 * CRT_STATUS 101, 102 or 103 and are routed to CHOOSE_IMAGE, LOAD_IMAGE or CHANGE_SCALE, while
 * BMP_HANDLE is the single image handle that LOAD_IMAGE frees before reloading and MAIN frees on
 * exit.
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
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Implements both IscobolClass and IscobolCall, so it can be started from main or entered by the
 * runtime through call.
 */
public class BITMAP implements IscobolClass, IscobolCall {
 /**
  * Each top-level item gets its own byte array from Factory.getMem, and each sub-item is a view on
  * its parent's memory at a fixed offset, so writing the parent rewrites its children. For
  * example, OPENSAVE_DATA's 1120 bytes hold the filename at 0 (256 bytes), the flags at 256, the
  * filters at 350 (512 bytes) and the basename at 992 (128 bytes), and 992 + 128 = 1120.
  */
 public BITMAP() {
  DEFAULT_FONT_MEMORY = Factory.getMem(4);
  DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEMORY, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
  EVENT_STATUS_MEMORY = Factory.getMem(25);
  EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEMORY, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
  // EVENT_TYPE reads the first 4 bytes of EVENT_STATUS and EVENT_ACTION reads byte 24; WIN_EVT
  // tests the first and may write the second.
  EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
  EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
  SCREEN_CONTROL_MEMORY = Factory.getMem(10);
  SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEMORY, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
  ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
  OPENSAVE_DATA_MEMORY = Factory.getMem(1120);
  OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEMORY, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
  OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
  OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, ZERO, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
  OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
  OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", false, false);
  OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
  OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, ZERO, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
  OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
  OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);
  TERMINAL_ABILITIES_MEMORY = Factory.getMem(120);
  TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEMORY, 0, 120, false, null, null, null, "TERMINAL-ABILITIES", false, false);
  // A one-byte view at offset 34 of the terminal information; MAIN compares it with "Y" to decide
  // whether the browse button is shown.
  TERMINAL_FLAG = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false, false);
  LM_ZOOM_MEMORY = Factory.getMem(4);
  LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEMORY, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
  CRT_STATUS_MEMORY = Factory.getMem(5);
  CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEMORY, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
  HWIN_MEMORY = Factory.getMem(4);
  HWIN = Factory.getVarObject(HWIN_MEMORY, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
  CLOSE_WIN_MEMORY = Factory.getMem(1);
  CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEMORY, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
  CONTROL_FONT_MEMORY = Factory.getMem(4);
  CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEMORY, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
  BITMAP_PATH_MEMORY = Factory.getMem(256);
  BITMAP_PATH = Factory.getVarAlphanum(BITMAP_PATH_MEMORY, 0, 256, false, null, null, null, "BITMAP-PATH", false, false);
  BMP_HANDLE_MEMORY = Factory.getMem(4);
  BMP_HANDLE = Factory.getVarBinary(BMP_HANDLE_MEMORY, 0, 4, false, null, null, null, "BMP-HANDLE", false, 9, 0, true, false, false, false);
  V_LOCAL_MEMORY = Factory.getMem(1);
  V_LOCAL = Factory.getVarDisplayAcu(V_LOCAL_MEMORY, 0, 1, false, null, null, null, "V-LOCAL", false, 1, 0, false, false, false);
  SCALE_TYPE_MEMORY = Factory.getMem(1);
  SCALE_TYPE = Factory.getVarDisplayAcu(SCALE_TYPE_MEMORY, 0, 1, false, ONE, null, null, "SCALE-TYPE", false, 1, 0, false, false, false);
  WRK_SCALE_MEMORY = Factory.getMem(1);
  WRK_SCALE = Factory.getVarDisplayAcu(WRK_SCALE_MEMORY, 0, 1, false, null, null, null, "WRK-SCALE", false, 1, 0, false, false, false);
  V_BMP1_MEMORY = Factory.getMem(1);
  V_BMP1 = Factory.getVarDisplayAcu(V_BMP1_MEMORY, 0, 1, false, ONE, null, null, "V-BMP1", false, 1, 0, false, false, false);
  ScrFactory.getGUIEnviroment().setProgName("BITMAP");
  MASK_MEMORY = Factory.getMem(0);
  // MASK is created before every control below, since each of them takes it as parent.
  MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
  FRAME = ScrFactory.getGUIFrame("FRAME", MASK).setLinesInCell(true).setSizesInCell(true).setSize(SEVENTEEN.theValue.floatValue(), SIXTY_EIGHT.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(ONE.theValue.floatValue()).setPrompt(true).endDeclaration();
  // BMP1 shows the image whose handle is in BMP_HANDLE and is visible while V_BMP1 is 1; V_BMP1
  // starts at 1 and LOAD_IMAGE sets it to zero when a load fails.
  BMP1 = ScrFactory.getGUIBitmap("BMP1", MASK).setStyle("USE-NOTIFY-MOUSE").setLinesInCell(true).setSizesInCell(true).setSize(FIFTEEN.theValue.floatValue(), SIXTY_SIX.theValue.floatValue()).setAtColumn(THREE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setPrompt(true).setVisible(V_BMP1).setProp("BITMAP-HANDLE", (CobValue) BMP_HANDLE).endDeclaration();
  // EF1 edits BITMAP_PATH in place, with MAX-TEXT 256 matching the field's 256 bytes, so whatever
  // is typed is exactly what LOAD_IMAGE passes to W$BITMAP.
  EF1 = ScrFactory.getGUIEntryField("EF1", MASK).setSizesInCell(true).setSizes(SIXTY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(EIGHTEEN.theValue.floatValue()).setPrompt(true).setUsing(BITMAP_PATH, "NO_TABLE").setProp("MAX-TEXT", MAX_TEXT_LENGTH).endDeclaration();
  // The browse button is visible only while V_LOCAL is 1, and a press ends the accept with
  // exception value 101, which MAIN routes to CHOOSE_IMAGE.
  PB1 = ScrFactory.getGUIPushButton("PB1", MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(SIXTY_TWO.theValue.floatValue()).setAtLine(EIGHTEEN.theValue.floatValue()).setTitle(BROWSE_TITLE).setPrompt(true).setVisible(V_LOCAL).setProp("EXCEPTION-VALUE", CHOOSE_IMAGE_EXCEPTION).endDeclaration();
  // A press ends the accept with 102, which MAIN routes to LOAD_IMAGE, so a path typed into EF1 is
  // loaded only when this button is pressed.
  PB_IMAGE = ScrFactory.getGUIPushButton("PB_IMAGE", MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(TWELVE.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(LOAD_IMAGE_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", LOAD_IMAGE_EXCEPTION).endDeclaration();
  // The three radio buttons share group 1 and all write SCALE_TYPE, storing their group value 1, 2
  // or 3. Any press ends the accept with 103 for CHANGE_SCALE, and SCALE_TYPE starts at 1, the
  // first button's group value.
  ORIGINAL_SIZE_RADIO = ScrFactory.getGUIRadioButton("RADIO_BUTTON", MASK).setStyle("SELF-ACT").setAtColumn(FIFTEEN.theValue.floatValue()).setAtLine(TWENTY_POINT_TWO.num().floatValue()).setTitle(ORIGINAL_SIZE_TITLE).setPrompt(true).setUsing(SCALE_TYPE, "NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", ONE).setProp("EXCEPTION-VALUE", CHANGE_SCALE_EXCEPTION).endDeclaration();
  STRETCH_RADIO = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", MASK).setStyle("SELF-ACT").setAtColumn(THIRTY_TWO.theValue.floatValue()).setAtLine(TWENTY_POINT_TWO.num().floatValue()).setTitle(STRETCH_TITLE).setPrompt(true).setUsing(SCALE_TYPE, "NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", TWO).setProp("EXCEPTION-VALUE", CHANGE_SCALE_EXCEPTION).endDeclaration();
  FIT_RADIO = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2", MASK).setStyle("SELF-ACT").setAtColumn(FORTY_FOUR.theValue.floatValue()).setAtLine(TWENTY_POINT_TWO.num().floatValue()).setTitle(FIT_TITLE).setPrompt(true).setUsing(SCALE_TYPE, "NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", THREE).setProp("EXCEPTION-VALUE", CHANGE_SCALE_EXCEPTION).endDeclaration();
  // Its exception value 27 is the CRT_STATUS value that stops MAIN's accept loop.
  PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(SIXTY_TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", TWENTY_SEVEN).endDeclaration();
  RETURN_CODE_MEMORY = Factory.getMem(8);
  RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEMORY, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
  TRANSACTION_STATUS_MEMORY = Factory.getMem(2);
  TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEMORY, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
 }
 /**
  * Stores the arguments both on this instance and in the shared Factory. Returning null makes
  * main's first call receive no array, so call keeps the gArgs already stored here.
  */
 public Object[] _setCommandLineArgs(String[] args) {
  Factory factory = Factory.get();
  this.gArgs = args;
  factory.gArgs = args;
  return null;
 }
 public static void main(String[] args) {
  Object[] lArgs = args;
  IscobolCall call = null;
  int exitCode = 0;
  Object[] lInternalArgs;
  Logger logger;
  ScreenUtility.getGuiFactory();
  call = new BITMAP();
  lInternalArgs = ((BITMAP)call)._setCommandLineArgs(args);
  logger = LoggerFactory.get(2);
  // Loops only to restart with another program: NewRunUnitException pops the current call and
  // swaps in the new one with its arguments, while a normal return, STOP RUN or any other error
  // breaks out with an exit code.
  for(;;) {
   try {
   call = Factory.activeCallsPush(call, lArgs);
        if (logger != null) {
         logger.info("ENTER PROGRAM 'BITMAP' {");
        }
        // The value returned by call is converted to an int and used as the exit code.
        exitCode = ((CobolVar)call.call(lInternalArgs)).toint();
        break;
   } catch (NewRunUnitException ne) {
        Factory.activeCallsPop();
        call = ne.call;
        lInternalArgs = lArgs = ne.argv;
   } catch (StopRunException es) {
    exitCode = es.getExitCode();
    break;
   } catch (Throwable e) {
    Logger mylog = LoggerFactory.getCurrLog();
    if (mylog != null) {
     StringWriter sw = new StringWriter();
     e.printStackTrace(new PrintWriter(sw));
     mylog.info(sw.toString());
    }
    ErrorBox.show(e);
    exitCode = 255;
    break;
   } finally {
    // Runs on every pass, including a restart, so each entry line in the log gets a matching exit
    // line.
    if (logger != null) {
     logger.info("EXIT PROGRAM 'BITMAP' }");
    }
   }
  }
  // The runtime's stopRun gets the final code before the JVM exits with the same code.
  Factory.stopRun(exitCode);
  System.exit(exitCode);
 }
 public int iscobolVersion() {
  return 1131;
 }
 public int iscobolRequired() {
  return 1128;
 }
 public static final String[] $comp_flags$ = { "BITMAP", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };
 static {
  try {
   // A NoSuchMethodError is swallowed, so a runtime that lacks checkCompileFlags still loads the
   // class.
   Factory.checkCompileFlags($comp_flags$);
  } catch(NoSuchMethodError err) {
  }
 }
 public void finalize() {
 }
 /**
  * Converts the arguments to strings only when none were stored yet, then runs paragraphs 1
  * through 6 starting at MAIN. MAIN's normal end throws GobackException, which is caught here: a
  * non-null return value is returned, otherwise RETURN_CODE is.
  */
 public Object call(Object[] args) {
  Version.checkVersion(this);
  if (gArgs == null && args != null) {
   gArgs = new String[args.length];
   for (int i=0; i<args.length; i++) {
    // Null entries stay null in gArgs.
    if (args[i] != null) {
     gArgs[i] = args[i].toString();
    }
   }
   Factory.get().gArgs = gArgs;
  }
  try {
  try {
   perform(1,6);
  } catch(GobackException g) {
   if(g.getReturnValue() != null) {
    CobolVar result = g.getReturnValue();
    return result;
   }
  }
  } catch(Throwable t) {
    throw t;
  }
  return RETURN_CODE;
 }
 private static byte[] $classUID$ = { 115, 119, 115, 116, 118, 115, 118, 114, 118, 117, 115, 117, 115, 114, 118, 118, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };
 // Runs the paragraphs from par on, falling through until parExit; a GOTO restarts at its target.
 public void perform(int par, int parExit) {
  boolean secAlive = true;
  while(secAlive) {
   try {
    // When parExit matches the paragraph just run, the break leaves the switch with secAlive
    // false, which ends the while; a par outside 1 to 6 ends through default.
    switch(par) {
     case 1:
      par = MAIN();
      if(parExit == 1) { secAlive = false; break;}
     case 2:
      par = LOAD_IMAGE();
      if(parExit == 2) { secAlive = false; break;}
     case 3:
      par = CHANGE_SCALE();
      if(parExit == 3) { secAlive = false; break;}
     case 4:
      par = DESTROY_IMAGE();
      if(parExit == 4) { secAlive = false; break;}
     case 5:
      par = CHOOSE_IMAGE();
      if(parExit == 5) { secAlive = false; break;}
     case 6:
      par = WIN_EVT();
      if(parExit == 6) { secAlive = false; break;}
     default:
      secAlive = false;
    }
   } catch(GotoException g1) {
     // Re-enters the switch at the target paragraph on the next pass of the while loop.
     par = g1.parNum;
   } catch(ExitSectionException e) {
    secAlive = false;
   }
  }
 }
 /**
  * Holds the most recent CallOverflowException or AcceptException caught in MAIN.
  */
 private Throwable EXCEPTION_OBJECT;
 private byte[] RETURN_CODE_MEMORY;
 private NumericVar RETURN_CODE;
 private byte[] TRANSACTION_STATUS_MEMORY;
 private PicX TRANSACTION_STATUS;
 private byte[] DEFAULT_FONT_MEMORY;
 private NumericVar DEFAULT_FONT;
 private byte[] EVENT_STATUS_MEMORY;
 private PicX EVENT_STATUS;
 private NumericVar EVENT_TYPE;
 private NumericVar EVENT_ACTION;
 private byte[] SCREEN_CONTROL_MEMORY;
 private PicX SCREEN_CONTROL;
 private NumericVar ACCEPT_CONTROL;
 private byte[] OPENSAVE_DATA_MEMORY;
 private PicX OPENSAVE_DATA;
 private PicX OPNSAV_FILENAME;
 private NumericVar OPNSAV_FLAGS;
 private PicX OPNSAV_DEFAULT_EXT;
 private PicX OPNSAV_TITLE;
 private PicX OPNSAV_FILTERS;
 private NumericVar OPNSAV_DEFAULT_FILTER;
 private PicX OPNSAV_DEFAULT_DIR;
 private PicX OPNSAV_BASENAME;
 private byte[] TERMINAL_ABILITIES_MEMORY;
 private PicX TERMINAL_ABILITIES;
 private PicX TERMINAL_FLAG;
 private byte[] LM_ZOOM_MEMORY;
 private NumericVar LM_ZOOM;
 private byte[] CRT_STATUS_MEMORY;
 private NumericVar CRT_STATUS;
 private byte[] HWIN_MEMORY;
 private NumericVar HWIN;
 private byte[] CLOSE_WIN_MEMORY;
 private NumericVar CLOSE_WIN;
 private byte[] CONTROL_FONT_MEMORY;
 private NumericVar CONTROL_FONT;
 private byte[] BITMAP_PATH_MEMORY;
 private PicX BITMAP_PATH;
 private byte[] BMP_HANDLE_MEMORY;
 private NumericVar BMP_HANDLE;
 private byte[] V_LOCAL_MEMORY;
 /**
  * Drives the browse button's visibility: 1 shows it, zero hides it.
  */
 private NumericVar V_LOCAL;
 private byte[] SCALE_TYPE_MEMORY;
 /**
  * Bound to all three radio buttons and holds 1, 2 or 3.
  */
 private NumericVar SCALE_TYPE;
 private byte[] WRK_SCALE_MEMORY;
 /**
  * Set to SCALE_TYPE minus 1 and sent to BMP1 as BITMAP-SCALE.
  */
 private NumericVar WRK_SCALE;
 private byte[] V_BMP1_MEMORY;
 private NumericVar V_BMP1;
 private byte[] MASK_MEMORY;
 private BaseGUIControl MASK;
 private BaseGUIControl FRAME;
 private BaseGUIControl BMP1;
 private BaseGUIControl EF1;
 private BaseGUIControl PB1;
 private BaseGUIControl PB_IMAGE;
 private BaseGUIControl ORIGINAL_SIZE_RADIO;
 private BaseGUIControl STRETCH_RADIO;
 private BaseGUIControl FIT_RADIO;
 private BaseGUIControl PB_EXIT;
  String[] gArgs;
 final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
 /**
  * Sets up and runs the whole screen, then tears it down and ends the program by throwing
  * GobackException.
  */
 private final int MAIN() throws GotoException {
  ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
  if(TERMINAL_FLAG.compareTo(YES) == 0) {
   // A terminal flag of "Y" hides the browse button; any other value shows it.
   V_LOCAL.setAllZero();
  } else {
   V_LOCAL.set(1L);
  }
  try {
   // If CUST_FONT cannot be called, the overflow is caught and CONTROL_FONT falls back to
   // DEFAULT_FONT, so the window always gets a font.
   RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT.byRef() }));
  }
  catch (CallOverflowException e) {
   EXCEPTION_OBJECT = e;
   DEFAULT_FONT.moveTo(CONTROL_FONT);
  }
  // Builds the window while holding the GUI environment's lock. setEventProc passes this program
  // with 6 and 6, the same range as a perform of WIN_EVT alone, with EVENT_STATUS receiving the
  // event data, and setHandle stores the window in HWIN for the destroy below.
  synchronized (ScrFactory.getGUIEnviroment()) {
    ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(), SEVENTY.theValue.floatValue()).setAtColumn(SIXTY_FIVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(0x2).setBackLow(true).setEventProc(this,6,6,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(SEVENTY).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
  }
  // Copies 256 bytes of the default image path into BITMAP_PATH, so the first load, and EF1, start
  // from that path.
  Factory.cp(DEFAULT_IMAGE_PATH.getMemory(),BITMAP_PATH.getMemory(),0,256 );
  // BMP_HANDLE is zeroed so the first LOAD_IMAGE starts from an empty handle.
  BMP_HANDLE.setAllZero();
  ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
  LOAD_IMAGE();
  // Either exit condition ends the loop: PB_EXIT sets CRT_STATUS to 27, and WIN_EVT sets CLOSE_WIN
  // to 1.
  while((CRT_STATUS.theValue.lnUnscValue != TWENTY_SEVEN.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue)) {
   try {
    CobolRecordAccept acceptCtx = null;
    ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
    do {
     acceptCtx = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, acceptCtx, false), true, false);
     // When the event action read from EVENT_STATUS is 0x2, the response and exception handling
     // are skipped and only the termination test runs.
     if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, acceptCtx) == 0x2) {
         continue;
     }
     ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptCtx);
     ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptCtx, true);
    } while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptCtx, true));
   }
   catch (AcceptException e) {
    EXCEPTION_OBJECT = e;
    // Buttons with an exception value end the accept by throwing, leaving that value in
    // CRT_STATUS; for example, 102 from PB_IMAGE runs LOAD_IMAGE, and any other status does
    // nothing here.
    switch(CRT_STATUS.toint()) {
    case 101:
     CHOOSE_IMAGE();
     break;
    case 102:
     LOAD_IMAGE();
     break;
    case 103:
     CHANGE_SCALE();
     break;
    }
   }
   // ACCEPT_CONTROL is reset to 4 after each pass, before the next accept.
   ACCEPT_CONTROL.set(4L);
  }
  // Releases the screen, the window and the font, then the image handle last through
  // DESTROY_IMAGE.
  ScrFactory.getGUIEnviroment().destroy(MASK);
  ScrFactory.getGUIEnviroment().destroy(HWIN);
  ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
  DESTROY_IMAGE();
  throw GobackException.go;
 }
 static final NumericVar SIXTY_SIX = Factory.getNumLiteral(66L, 0x2, 0, false);
 static final NumericVar FORTY_FOUR = Factory.getNumLiteral(44L, 0x2, 0, false);
 static final NumericVar SIXTY_EIGHT = Factory.getNumLiteral(68L, 0x2, 0, false);
 /**
  * The initial image path, copied into BITMAP_PATH by MAIN.
  */
 static final PicX DEFAULT_IMAGE_PATH = Factory.getStrLiteral("files/img.png");
 static final PicX LOAD_IMAGE_TITLE = Factory.getStrLiteral("Load image");
 static final NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27L, 0x2, 0, false);
 static final PicX GIF_FILTER = Factory.getStrLiteral("GIF Files (*.gif)|*.gif|");
 static final PicX WINDOW_TITLE = Factory.getStrLiteral("BITMAP Control");
 static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
 static final PicX YES = Factory.getStrLiteral("Y");
 static final NumericVar MAX_TEXT_LENGTH = Factory.getNumLiteral(256L, 0x3, 0, false);
 /**
  * Used as the row of the three radio buttons.
  */
 static final NumericVar TWENTY_POINT_TWO = Factory.getNumLiteral(202L, 0x2, 1, false);
 static final PicX ALL_IMAGES_FILTER = Factory.getStrLiteral("All images (*.bmp;*.jpg;*.gif;*.png)|");
 /**
  * The event type that WIN_EVT treats as a close request, along with type 1.
  */
 static final NumericVar CLOSE_EVENT_TYPE = Factory.getNumLiteral(16415L, 0x5, 0, false);
 static final NumericVar SEVENTY = Factory.getNumLiteral(70L, 0x2, 0, false);
 static final PicX ORIGINAL_SIZE_TITLE = Factory.getStrLiteral("Original size");
 static final PicX ALL_IMAGES_PATTERN = Factory.getStrLiteral("*.bmp;*.jpg;*.gif;*.png");
 static final NumericVar THIRTY_TWO = Factory.getNumLiteral(32L, 0x2, 0, false);
 static final NumericVar TWELVE = Factory.getNumLiteral(12L, 0x2, 0, false);
 static final PicX BROWSE_TITLE = Factory.getStrLiteral("...");
 static final NumericVar FIFTEEN = Factory.getNumLiteral(15L, 0x2, 0, false);
 /**
  * MINUS_ONE through MINUS_FOUR are the failure handles LOAD_IMAGE maps to error messages.
  */
 static final NumericVar MINUS_ONE = Factory.getNumLiteral(-1L, 0x1, 0, false);
 static final NumericVar MINUS_TWO = Factory.getNumLiteral(-2L, 0x1, 0, false);
 static final NumericVar SEVENTEEN = Factory.getNumLiteral(17L, 0x2, 0, false);
 static final NumericVar MINUS_THREE = Factory.getNumLiteral(-3L, 0x1, 0, false);
 static final PicX PNG_FILTER = Factory.getStrLiteral("PNG Files (*.png)|*.png|");
 static final NumericVar EIGHTEEN = Factory.getNumLiteral(18L, 0x2, 0, false);
 static final NumericVar MINUS_FOUR = Factory.getNumLiteral(-4L, 0x1, 0, false);
 static final PicX SPACE_FIGURATIVE = Factory.getFigurativeSpace();
 static final NumericVar ZERO = Factory.getNumLiteral(0L, 0x1, 0, false);
 static final NumericVar ONE = Factory.getNumLiteral(1L, 0x1, 0, false);
 static final NumericVar TWO = Factory.getNumLiteral(2L, 0x1, 0, false);
 /**
  * 101, 102 and 103 are the exception values of the browse button, the load button and the radio
  * buttons, matched in MAIN's switch.
  */
 static final NumericVar CHOOSE_IMAGE_EXCEPTION = Factory.getNumLiteral(101L, 0x3, 0, false);
 static final PicX STRETCH_TITLE = Factory.getStrLiteral("Strech");
 static final NumericVar THREE = Factory.getNumLiteral(3L, 0x1, 0, false);
 static final NumericVar LOAD_IMAGE_EXCEPTION = Factory.getNumLiteral(102L, 0x3, 0, false);
 static final PicX FIT_TITLE = Factory.getStrLiteral("Fit");
 static final NumericVar CHANGE_SCALE_EXCEPTION = Factory.getNumLiteral(103L, 0x3, 0, false);
 static final NumericVar SEVEN = Factory.getNumLiteral(7L, 0x1, 0, false);
 static final NumericVar EIGHT = Factory.getNumLiteral(8L, 0x1, 0, false);
 static final PicX BMP_FILTER = Factory.getStrLiteral("BMP Files (*.bmp)|*.bmp|");
 static final NumericVar SIXTY = Factory.getNumLiteral(60L, 0x2, 0, false);
 static final NumericVar SIXTY_TWO = Factory.getNumLiteral(62L, 0x2, 0, false);
 static final PicX JPG_FILTER = Factory.getStrLiteral("JPG Files (*.jpg)|*.jpg|");
 static final NumericVar TWENTY = Factory.getNumLiteral(20L, 0x2, 0, false);
 static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L, 0x2, 0, false);
 static final NumericVar SIXTY_FIVE = Factory.getNumLiteral(65L, 0x2, 0, false);
 /**
  * Loads the image at BITMAP_PATH into BMP_HANDLE, then updates BMP1's visibility, handle and
  * scale together.
  */
 private final int LOAD_IMAGE() throws GotoException {
  // Frees the current image first, so at most one loaded bitmap is held at a time.
  DESTROY_IMAGE();
  try {
   ((CobolVar)Factory.call("W$BITMAP", null, new Object[] { THREE.byVal(), BITMAP_PATH.byRef() })).moveTo(BMP_HANDLE);
  } catch (CallOverflowException coe) {
          // Unlike CUST_FONT in MAIN, a failed call here is not handled locally and propagates
          // wrapped.
          throw new WrapperException(coe);
  }
  // Each of the four negative handles hides BMP1 and shows its own message; any other value shows
  // BMP1. For example, -3 hides the control and reports "Not a valid bitmap".
  if(BMP_HANDLE.num().compareTo(MINUS_ONE.theValue) == 0) {
   V_BMP1.setZero();
   ScrFactory.getGUIMessageBox().setText("File not found or not readable").setIcon(THREE).setAcceptTimeout(null).isCp(false).show(null);
  } else if(BMP_HANDLE.num().compareTo(MINUS_TWO.theValue) == 0) {
   V_BMP1.setZero();
   ScrFactory.getGUIMessageBox().setText("Out of memory loading the bitmap").setIcon(THREE).setAcceptTimeout(null).isCp(false).show(null);
  } else if(BMP_HANDLE.num().compareTo(MINUS_THREE.theValue) == 0) {
   V_BMP1.setZero();
   ScrFactory.getGUIMessageBox().setText("Not a valid bitmap").setIcon(THREE).setAcceptTimeout(null).isCp(false).show(null);
  } else if(BMP_HANDLE.num().compareTo(MINUS_FOUR.theValue) == 0) {
   V_BMP1.setZero();
   ScrFactory.getGUIMessageBox().setText("Format not supported").setIcon(THREE).setAcceptTimeout(null).isCp(false).show(null);
  } else {
   V_BMP1.set(1L);
  }
  // For example, the Fit button stores 3 in SCALE_TYPE, giving 3 - 1 = 2, while the initial
  // SCALE_TYPE of 1 gives 0.
  WRK_SCALE.set(SCALE_TYPE.num().subtract(ONE.num()),false,false);
  ScrFactory.getGUIEnviroment().modifyControl(BMP1).modifyVisible(V_BMP1).modifyProp("BITMAP-HANDLE", BMP_HANDLE).modifyProp("BITMAP-SCALE", WRK_SCALE).endModify();
  return 0;
 }
 /**
  * Re-sends the current handle with the new scale, without reloading the image or changing
  * visibility.
  */
 private final int CHANGE_SCALE() throws GotoException {
  WRK_SCALE.set(SCALE_TYPE.num().subtract(ONE.num()),false,false);
  ScrFactory.getGUIEnviroment().modifyControl(BMP1).modifyProp("BITMAP-HANDLE", BMP_HANDLE).modifyProp("BITMAP-SCALE", WRK_SCALE).endModify();
  return 0;
 }
 /**
  * Calls W$BITMAP with 2 and the handle only when the handle's type is 7, putting the call's
  * result into RETURN_CODE; otherwise it does nothing.
  */
 private final int DESTROY_IMAGE() throws GotoException {
  if(Functions.handleType(BMP_HANDLE).num().compareTo(SEVEN.theValue) == 0) {
   try {
    RETURN_CODE.set((Object) Factory.call("W$BITMAP", null, new Object[] { TWO.byVal(), BMP_HANDLE.byRef()}));
   } catch (CallOverflowException coe) {
           throw new WrapperException(coe);
   }
  }
  return 0;
 }
 /**
  * Fills the open/save block, shows the dialog and loads the chosen file into BMP1.
  */
 private final int CHOOSE_IMAGE() throws GotoException {
  // Every field of the 1120-byte block is reset before each use, so nothing from an earlier dialog
  // carries over.
  OPNSAV_FILENAME.defaultInitialize();
  OPNSAV_FLAGS.defaultInitialize();
  OPNSAV_DEFAULT_EXT.defaultInitialize();
  OPNSAV_TITLE.defaultInitialize();
  OPNSAV_FILTERS.defaultInitialize();
  OPNSAV_DEFAULT_FILTER.defaultInitialize();
  OPNSAV_DEFAULT_DIR.defaultInitialize();
  OPNSAV_BASENAME.defaultInitialize();
  // Joins the six strings with no delimiters into OPNSAV_FILTERS, in this order: BMP, JPG, GIF,
  // PNG, the all-images label and its pattern.
  OPNSAV_FILTERS.stringByte(new CobolVar[] {BMP_FILTER, JPG_FILTER, GIF_FILTER, PNG_FILTER, ALL_IMAGES_FILTER, ALL_IMAGES_PATTERN}, new CobolVar[] {null,null,null,null,null,null}, new boolean[] {false,false,false,false,false,false}, null, false);
  // Entry 5 in that order is the all-images filter.
  OPNSAV_DEFAULT_FILTER.set(5L);
  try {
   RETURN_CODE.set((Object) Factory.call("C$OPENSAVEBOX", null, new Object[] { TWO.byVal(), OPENSAVE_DATA.byRef()}));
  } catch (CallOverflowException coe) {
          throw new WrapperException(coe);
  }
  // Compares the 128 basename bytes at offset 992 with spaces, and when they are all spaces,
  // BITMAP_PATH and the image are left unchanged.
  if(Factory.cmp(OPNSAV_BASENAME.getMemory(), 992, 128, SPACE_FIGURATIVE.getMemory(), 0, SPACE_FIGURATIVE.length()) != 0) {
   // Copies the full 256-byte filename over the 256-byte path, so no old text remains.
   System.arraycopy(OPNSAV_FILENAME.getMemory(),0,BITMAP_PATH.getMemory(),0,256 );
   // EF1 stays bound to BITMAP_PATH, which now holds the chosen file, so later typed paths load.
   ScrFactory.getGUIEnviroment().modifyControl(EF1).modifyUsing(BITMAP_PATH, "NO_TABLE").endModify();
   LOAD_IMAGE();
  }
  return 0;
 }
 /**
  * Handles window events by setting CLOSE_WIN, which MAIN's loop test reads.
  */
 private final int WIN_EVT() throws GotoException {
  if(EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
   CLOSE_WIN.set(1L);
  } else if(EVENT_TYPE.num().compareTo(CLOSE_EVENT_TYPE.theValue) == 0) {
   // Writes 7 into byte 24 of EVENT_STATUS for the runtime to read back, then marks the window for
   // closing.
   EVENT_ACTION.set(7L);
   CLOSE_WIN.set(1L);
  }
  return 0;
 }
}
