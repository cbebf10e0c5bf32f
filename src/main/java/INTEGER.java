/*
 * A small GUI program with one window: a prompt label, a numeric entry field bound to VAR, a "Show
 * integer" button and an "Exit" button; pressing "Show integer" shows the INTEGER function's
 * result for VAR in a message box. The constructor allocates every data item and declares the MASK
 * screen and its child controls. main pushes the instance and runs call, which starts perform at
 * paragraph 1 (MAIN). MAIN opens the window, displays MASK and accepts until CRT_STATUS is 27 or
 * CLOSE_WIN is 1. WIN_EVT is the window's event procedure and talks to MAIN only through
 * EVENT_STATUS and CLOSE_WIN.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.LayoutCmp;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.rts.AcceptException;
import com.iscobol.rts.CallOverflowException;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.Functions;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.Version;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

/**
 * The INTEGER function returns the largest integer less than or equal to 
 * the value of its argument.
 * This sample program opens a window where a number with decimal digits
 * can be entered; the "Show integer" button passes it to the INTEGER
 * function and shows the result in a message box.
 */


public class INTEGER implements IscobolClass, IscobolCall 
{ 
  /**
   * Filled either by _setCommandLineArgs or lazily by call, and mirrored into the Factory's gArgs
   * so the runtime sees the same array.
   */
  String[] gArgs; /* command line arguments */ 
  public INTEGER() 
  { 
    // EVENT_STATUS is a 25-byte record; EVENT_TYPE and EVENT_ACTION below are views on bytes 0-3
    // and byte 24 of the same buffer, so writing EVENT_ACTION changes the record the accept reads
    // back.
    EVENT_STATUS_MEM = Factory.getMem(25);
    EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
    EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
    EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
    SCREEN_CONTROL_MEM = Factory.getMem(10);
    SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
    // ACCEPT_CONTROL overlays the first byte of the 10-byte SCREEN_CONTROL record.
    ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
    DEFAULT_FONT_MEM = Factory.getMem(4);
    // DEFAULT_FONT is bound to the runtime's default font and is copied into CONTROL_FONT by MAIN
    // when CUST_FONT cannot be called.
    DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));

    LM_ZOOM_MEM = Factory.getMem(4);
    LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
    CRT_STATUS_MEM = Factory.getMem(5);
    CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
    HWIN_MEM = Factory.getMem(4);
    HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
    CONTROL_FONT_MEM = Factory.getMem(4);
    CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
    CLOSE_WIN_MEM = Factory.getMem(1);
    // Starts at zero so MAIN's accept loop runs at least once; WIN_EVT sets it to 1 to end that
    // loop.
    CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
    VAR_MEM = Factory.getMem(11);
    // Receives the entry field's value through setUsing below and is the input INT_ROUND passes to
    // the INTEGER function.
    VAR = Factory.getVarDisplayAcu(VAR_MEM,0,11,false,null,null,null,"VAR",false,11,2,true,false,false);
    ScrFactory.getGUIEnviroment().setProgName("INTEGER");
    MASK_MEM = Factory.getMem(0);
    // MASK is the parent screen; each control declared after it names MASK as its parent, and
    // displaying or destroying MASK acts on all of them together.
    MASK = ScrFactory.getControl("MASK",null,null)
      .setStyle("TEMPORARY")
      .setPrompt(true)
      .endDeclaration();
    LABEL = ScrFactory.getGUILabel("LABEL",MASK)
      .setSizesInCell(true)
      .setSizes(TWENTY_FIVE.theValue.floatValue())
      .setAtColumn(TWO.theValue.floatValue())
      .setAtLine(TWO.theValue.floatValue())
      .setTitle(INPUT_MSG)
      .setPrompt(true)
      .endDeclaration();
    // setUsing links the field to VAR, so a number typed here is in VAR when INT_ROUND runs.
    EF_VAL1 = ScrFactory.getGUIEntryField("EF_VAL1",MASK)
      .setStyle("NUMERIC")
      .setSizes(EIGHTEEN.theValue.floatValue())
      .setAtColumn(TWO.theValue.floatValue())
      .setAtLine(FOUR.theValue.floatValue())
      .setPrompt(true)
      .setUsing(VAR,"NO_TABLE")
      .endDeclaration();
    // Exception value 11 is what MAIN compares CRT_STATUS with before calling INT_ROUND.
    PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK)
      .setStyle("SELF-ACT")
      .setSizes(EIGHTEEN.theValue.floatValue())
      .setAtColumn(TWO.theValue.floatValue())
      .setAtLine(SIX.theValue.floatValue())
      .setTitle(SHOW_TITLE)
      .setPrompt(true)
      .setProp("EXCEPTION-VALUE",ELEVEN)
      .endDeclaration();
    // Exception value 27 matches the CRT_STATUS value that ends MAIN's accept loop.
    PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK)
      .setSizesInCell(true)
      .setSizes(EIGHT.theValue.floatValue())
      .setAtColumn(SIXTY_TWO.theValue.floatValue())
      .setAtLine(TWENTY.theValue.floatValue())
      .setTitle(EXIT_TITLE)
      .setPrompt(true)
      .setProp("EXCEPTION-VALUE",TWENTY_SEVEN)
      .endDeclaration();
    RETURN_CODE_MEM = Factory.getMem(8);
    // Starts at zero, takes CUST_FONT's return value, and is what call returns when GOBACK carries
    // no value.
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
    TRANSACTION_STATUS_MEM = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
  } 
  /**
   * Returns null, so main hands null to call; call then keeps this gArgs because it is already
   * non-null.
   */
  public Object[] _setCommandLineArgs(String aArgs[]) { 
    Factory factory = Factory.get(); 
    gArgs = aArgs; 
    factory.gArgs = gArgs; 
    return null; 
  }
  public static void main(String args[])
  {
    Object[] argv = args;
    ScreenUtility.getGuiFactory();
    IscobolCall m = new INTEGER();

    Object[] nargv = ((INTEGER)m)._setCommandLineArgs(args);
    com.iscobol.logger.Logger logger = com.iscobol.logger.LoggerFactory.get(2);
    int exitcode;
    // Repeats only on NewRunUnitException: the current call is popped and the program and
    // arguments carried by the exception are run in its place.
    while (true) {
      try {
        m = Factory.activeCallsPush(m,argv);
        if(logger != null) logger.info("ENTER PROGRAM 'INTEGER' {");
        // The program's result is converted to the process exit code, e.g. RETURN_CODE 0 gives
        // exit code 0.
        exitcode = ((CobolVar)m.call(nargv)).toint();
        break;
      }
      catch (NewRunUnitException ne) {
        Factory.activeCallsPop();
        m = ne.call;
        argv = ne.argv;
        nargv = argv;
      } 
      catch (com.iscobol.rts.StopRunException e) {
        exitcode = e.getExitCode();
        break;
      }
      catch (Throwable throwable) {
        // Any other failure is logged with its stack trace when a current log exists, shown in an
        // error box and mapped to exit code 255.
        com.iscobol.logger.Logger currLog = com.iscobol.logger.LoggerFactory.getCurrLog();
        if (currLog != null) {
          java.io.StringWriter sw = new java.io.StringWriter();
          throwable.printStackTrace(new java.io.PrintWriter(sw));
          currLog.info(sw.toString());
        }
        com.iscobol.rts.ErrorBox.show(throwable);
        exitcode = 255;
        break;
      }
      finally {
        // Runs on every pass, so a switch to a new run unit also logs an exit line.
        if (logger != null) logger.info("EXIT PROGRAM 'INTEGER' }");
      }
    }

    com.iscobol.rts.Factory.stopRun(exitcode);
    System.exit(exitcode);
  }

  public int iscobolVersion() { return 1131; }
  public int iscobolRequired() { return 1128; }
  public static final String[] $comp_flags$ = {
    "INTEGER",
    "-oe",
    "-b",
    "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples",
    "-jc",
    "-cghv",
    "-g",
    "-jj"
  };

  static {
    try {
      // A runtime without checkCompileFlags raises NoSuchMethodError; it is swallowed so class
      // initialization still succeeds.
      Factory.checkCompileFlags($comp_flags$);
    }
    catch (NoSuchMethodError e) {
    }
  }

  private static byte[] $classUID$ = {115,121,118,118,115,120,115,113,115,112,118,116,115,113,118,117,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,
                           114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
  private byte[]         RETURN_CODE_MEM;
  private NumericVar     RETURN_CODE;
  private byte[]         TRANSACTION_STATUS_MEM;
  private PicX           TRANSACTION_STATUS;
  /**
   * Holds the last CallOverflowException or AcceptException caught in MAIN.
   */
  private Throwable      EXCEPTION_OBJECT;
  private byte[]         EVENT_STATUS_MEM;
  private PicX           EVENT_STATUS;
  private NumericVar     EVENT_TYPE;
  private NumericVar     EVENT_ACTION;
  private byte[]         SCREEN_CONTROL_MEM;
  private PicX           SCREEN_CONTROL;
  private NumericVar     ACCEPT_CONTROL;
  private byte[]         DEFAULT_FONT_MEM;
  private NumericVar     DEFAULT_FONT;
  private byte[]         LM_ZOOM_MEM;
  private NumericVar     LM_ZOOM;
  private byte[]         CRT_STATUS_MEM;
  private NumericVar     CRT_STATUS;
  private byte[]         HWIN_MEM;
  private NumericVar     HWIN;
  private byte[]         CONTROL_FONT_MEM;
  private NumericVar     CONTROL_FONT;
  private byte[]         CLOSE_WIN_MEM;
  private NumericVar     CLOSE_WIN;
  private byte[]         VAR_MEM;
  private NumericVar     VAR;
  private byte[]         MASK_MEM;
  private BaseGUIControl MASK;
  private BaseGUIControl LABEL;
  private BaseGUIControl EF_VAL1;
  private BaseGUIControl PUSH_BUTTON;
  private BaseGUIControl PB_EXIT;
  final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false); 
  static final PicX INPUT_MSG         = Factory.getStrLiteral("Input a value with decimals:");
  static final NumericVar ELEVEN         = Factory.getNumLiteral(11l,2,0,false);
  static final NumericVar TWENTY_FIVE    = Factory.getNumLiteral(25l,2,0,false);
  static final NumericVar TWENTY_SEVEN   = Factory.getNumLiteral(27l,2,0,false);
  static final NumericVar EIGHTEEN       = Factory.getNumLiteral(18l,2,0,false);
  static final PicX WINDOW_TITLE      = Factory.getStrLiteral("INTEGER Function");
  static final PicX EXIT_TITLE        = Factory.getStrLiteral("Exit");
  static final NumericVar ZERO            = Factory.getNumLiteral(0l,1,0,false);
  static final NumericVar ONE             = Factory.getNumLiteral(1l,1,0,false);
  static final NumericVar TWO             = Factory.getNumLiteral(2l,1,0,false);
  static final NumericVar FOUR            = Factory.getNumLiteral(4l,1,0,false);
  static final PicX SHOW_TITLE        = Factory.getStrLiteral("Show integer");
  static final NumericVar SIX             = Factory.getNumLiteral(6l,1,0,false);
  static final NumericVar EIGHT           = Factory.getNumLiteral(8l,1,0,false);
  /**
   * Second event type that WIN_EVT treats as a request to close the window.
   */
  static final NumericVar VALUE_16415    = Factory.getNumLiteral(16415l,5,0,false);
  static final NumericVar SEVENTY        = Factory.getNumLiteral(70l,2,0,false);
  static final NumericVar SIXTY_TWO      = Factory.getNumLiteral(62l,2,0,false);
  static final PicX INTEGER_TITLE     = Factory.getStrLiteral("Integer value");
  static final NumericVar TWENTY         = Factory.getNumLiteral(20l,2,0,false);
  static final NumericVar TWENTY_ONE     = Factory.getNumLiteral(21l,2,0,false);
  static final NumericVar SIXTY_FIVE     = Factory.getNumLiteral(65l,2,0,false);

  @Override
public void finalize() { 
  } 
  /**
   * Entry point for the runtime: copies non-null arguments to strings (null entries stay null),
   * then runs paragraphs 1 to 3 starting with MAIN.
   */
  public Object call(Object[] aArgs) { 
    Version.checkVersion(this); 
    if(gArgs == null && aArgs != null) { 
      gArgs = new String[aArgs.length]; 
      for (int i = 0; i < aArgs.length; i++) 
        if (aArgs[i] != null) 
          gArgs[i] = aArgs[i].toString(); 
      Factory.get().gArgs = gArgs;
    } 
    try { 
      try { 
        perform(1,3); 
      } 
      catch (GobackException e) { 
        // MAIN always leaves through GobackException; a value it carries wins, otherwise control
        // falls through to return RETURN_CODE.
        if (e.getReturnValue() != null) { 
          CobolVar ret = e.getReturnValue(); 
          return ret; 
        } 
      } 
    } 
    finally {
    } 
    return RETURN_CODE; 
  } 
  /* runs the paragraphs from number i through number k, following GO TO jumps */
  public void perform(int i, int k) {
    // The cases fall through so paragraphs run in order until the one numbered k finishes; a
    // GotoException restarts the switch at its target paragraph and an ExitSectionException ends
    // the loop.
    boolean loop$ = true; 
    try { 
      while (loop$) {  
        try {  
          switch(i) { 
         case 1: 
      // MAIN never returns normally, so with perform(1,3) the fall-through into INT_ROUND is not
      // reached.
      i = MAIN(); 
      if(k == 1) { 
        loop$ = false; 
        break; 
      } 
         case 2: 
      i = INT_ROUND(); 
      if(k == 2) { 
        loop$ = false; 
        break; 
      } 
         case 3: 
      // The window's event procedure is registered as paragraph 3, so events arrive here through
      // perform(3,3) and stop right after WIN_EVT.
      i = WIN_EVT(); 
      if(k == 3) { 
        loop$ = false; 
        break; 
      } 
         default: 
      loop$ = false; 
      break; 
          } 
        } 
        catch (GotoException ge) { 
          i = ge.parNum; 
        } 
        catch (ExitSectionException ges) { 
          loop$ = false; 
        } 
      } 
    } 
    finally { 
    } 
  } 
private final int MAIN() throws GotoException 
{ 

// Asks CUST_FONT to fill CONTROL_FONT by reference; if the call overflows, the exception is kept
// and the default font is used instead.
try {   RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[] {CONTROL_FONT.byRef()}));   } catch (CallOverflowException ce) {   EXCEPTION_OBJECT = ce;  DEFAULT_FONT.moveTo(CONTROL_FONT);   }    synchronized (ScrFactory.getGUIEnviroment()) {    
  // Builds the 21-line by 70-column window under the GUI environment lock, routes its events to
  // paragraph 3 with EVENT_STATUS, and stores its handle in HWIN for the destroy at the end.
  ScrFactory.getGUIDisplayWindow("STANDARD")
    .setGraphical(true)
    .setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue())
    .setAtColumn(SIXTY_FIVE.theValue.floatValue())
    .setAtLine(TWO.theValue.floatValue())
    .setTitle(WINDOW_TITLE)
    .setTitlePosition(2)
    .setBackLow(true)
    .setEventProc(this,3,3,EVENT_STATUS)
    .setControlFont(CONTROL_FONT)
    .setResizable(true)
    .setMinSize(SEVENTY)
    .setMinLines(TWENTY_ONE)
    .setLayoutManager(LM_ZOOM)
    .setHandle(HWIN)
    .endDisplay();
}
  ScrFactory.getGUIEnviroment().display(MASK)
    .endDisplay();
  // accept the screen until the Exit button is pressed or the window is closed
  while(!(CRT_STATUS.theValue.lnUnscValue == TWENTY_SEVEN.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue))
  { 

// Each round accepts MASK, then responds and handles exceptions until the runtime reports the
// accept as ended. An AcceptException with CRT_STATUS 11 (the "Show integer" button) shows the
// result; the outer while then re-checks 27 or CLOSE_WIN.
try {   CobolRecordAccept acciter_ = null;   ScrFactory.getGUIEnviroment().setAcceptTimeout(null);    do {   acciter_ = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,acciter_,false),true,false);  
  
  // Inside the do-while, continue jumps to the termination test, skipping the response and
  // exception handling for this event.
  if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,acciter_) == 2)  continue;
  
  ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acciter_);
  
  ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acciter_,true);
  
}
 while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acciter_,true));   } catch (AcceptException ae) {   EXCEPTION_OBJECT = ae; 
  if(CRT_STATUS.theValue.lnUnscValue == ELEVEN.theValue.lnUnscValue) { 

INT_ROUND();
  } 
   }  
// Set after every accept, whether it ended normally or through an exception.
ACCEPT_CONTROL.set(4l);
}
  // Releases the screen, then the window through its handle, then the control font obtained at
  // start-up.
  ScrFactory.getGUIEnviroment().destroy(MASK);
  ScrFactory.getGUIEnviroment().destroy(HWIN);
  ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
  // call catches this and returns either its value or RETURN_CODE.
  throw GobackException.go;
}
private final int INT_ROUND() throws GotoException 
{ 
  // The result is turned into text by concatenation, e.g. VAR 3.75 shows "3" and VAR -3.25 shows
  // "-4".
  ScrFactory.getGUIMessageBox().setText("" + Functions.integer(VAR.num(), false)) .setTitle(INTEGER_TITLE)
    .setAcceptTimeout(null)
    .isCp(false)
    .show(null);
  // MAIN calls this paragraph directly and ignores the returned number.
  return 0; 
}
private final int WIN_EVT() throws GotoException 
{ 
    // Event type 1 only raises CLOSE_WIN, which ends MAIN's accept loop at its next test.
    if(EVENT_TYPE.num().compareTo(ONE.theValue) == 0)  { 
CLOSE_WIN.set(1l);
  } 
  else 
  if(EVENT_TYPE.num().compareTo(VALUE_16415.theValue) == 0)  { 
// EVENT_ACTION is byte 24 of EVENT_STATUS, so this 7 is handed back to the runtime together with
// the close request.
EVENT_ACTION.set(7l);
CLOSE_WIN.set(1l);
  } 
  // perform(3,3) ends after this paragraph, so the returned 0 is not used to pick a next
  // paragraph.
  return 0; 
}
}
