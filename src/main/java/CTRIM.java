/*
 * Shows a resizable window with an entry field, a Trim button and an Exit button, and reports the
 * length of the entered text before and after passing it to the C$TRIM routine. The constructor
 * allocates the working storage and declares the screen controls. main runs the program through
 * the runtime call stack, call enters perform, and perform runs MAIN. MAIN opens the window, then
 * repeats an ACCEPT of the form until Exit is pressed or WIN_EVT, run as the window's event
 * procedure, sets CLOSE_WIN to 1. The two procedures share state only through instance fields,
 * mainly CRT_STATUS, EVENT_STATUS and CLOSE_WIN.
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
 * Implements IscobolCall so that main and the runtime can invoke it through call(Object[]); each
 * instance owns its own working storage in the byte arrays ending in _MEM.
 */
public class CTRIM implements IscobolClass, IscobolCall {
    // Programs arguments
    String[] gArgs;
    /**
     * Stores the launch arguments on this instance and on the shared Factory, so call skips
     * rebuilding them from its Object array; the null return becomes the argument array that main
     * passes to call.
     */
    public Object[] _setCommandLineArgs(String[] args) {
  Factory fact = Factory.get();
  this.gArgs = args;
  fact.gArgs = args;
  return null;
    }
    /**
     * Each block allocates a byte array and builds a typed view over it. Fields built on the same
     * array overlay the same bytes, so writing one changes the other. The controls are declared
     * against MASK after setProgName registers the program name.
     */
    public CTRIM() {
  // create memory and variable for global variables
  {
      // DEFAULT_FONT gets its handle from FontCmp here, so MAIN can copy it into CONTROL_FONT when
      // CUST_FONT cannot be called.
      DEFAULT_FONT_MEM = Factory.getMem(4);
      DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, 
    false, null, 
    null, null, 
    "DEFAULT-FONT",
          false, 
    10, 0, 
          false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
  }
  {
      EVENT_STATUS_MEM = Factory.getMem(25);
      EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, 
    false, null, 
    null, null, 
    "EVENT-STATUS",
          false, 
    false);
      // EVENT_TYPE covers bytes 0 to 3 of the 25-byte EVENT_STATUS record, and EVENT_ACTION covers
      // its last byte at offset 24. The runtime fills EVENT_STATUS; WIN_EVT reads the type and
      // writes the action through these views.
      EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, 
    false, null, 
    null, null, 
    "EVENT-TYPE",
          false, 
    9, 0, 
          false, false, false);
      EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, 
    false, null, 
    null, null, 
    "EVENT-ACTION",
          false, 
    2, 0, 
          false, false, false);
  }
  {
      SCREEN_CONTROL_MEM = Factory.getMem(10);
      SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, 
    false, null, 
    null, null, 
    "SCREEN-CONTROL",
          false, 
    false);
      // ACCEPT_CONTROL is the first byte of SCREEN_CONTROL, the record that the ACCEPT loop in
      // MAIN passes to the runtime.
      ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, 
    false, null, 
    null, null, 
    "ACCEPT-CONTROL",
          false, 
    1, 0, 
          false, false, false);
  }
  {
      LM_ZOOM_MEM = Factory.getMem(4);
      LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, 
    false, null, 
    null, null, 
    "LM-ZOOM",
          false, 
    10, 0, 
          false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
  }
  {
      CRT_STATUS_MEM = Factory.getMem(4);
      CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 4, 
    false, null, 
    null, null, 
    "CRT-STATUS",
          false, 
    4, 0, 
          false, false, false);
  }
  {
      HWIN_MEM = Factory.getMem(4);
      HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, 
    false, null, 
    null, null, 
    "HWIN",
          false, 
    10, 0, 
          false, false, false);
  }
  {
      CONTROL_FONT_MEM = Factory.getMem(4);
      CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, 
    false, null, 
    null, null, 
    "CONTROL-FONT",
          false, 
    10, 0, 
          false, false, false);
  }
  {
      CLOSE_WIN_MEM = Factory.getMem(1);
      // Starts at 0 so the ACCEPT loop in MAIN runs at least once; WIN_EVT sets it to 1 so the
      // loop stops at its next test.
      CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, 
    false, NUM_0, 
    null, null, 
    "CLOSE-WIN",
          false, 
    1, 0, 
          false, false, false);
  }
  {
      THE_STRING_MEM = Factory.getMem(0);
      // Declared with length 0 and no fixed size; MAIN reads its current length with
      // Functions.length before and after C$TRIM.
      THE_STRING = Factory.getVarXAnyLength(THE_STRING_MEM, 0, 0, 
    false, null, 
    null, null, 
    "THE-STRING",
          false, 
    false);
  }
  {
      STR_SIZE_MEM = Factory.getMem(9);
      STR_SIZE = Factory.getVarDisplayAcu(STR_SIZE_MEM, 0, 9, 
    false, null, 
    null, null, 
    "STR-SIZE",
          false, 
    9, 0, 
          false, false, false);
  }
  // register the program name with the GUI environment
  ScrFactory.getGUIEnviroment().setProgName("CTRIM");
  // SCREEN SECTION
  // create controls
  MASK_MEM = Factory.getMem(0);
  // MASK is the parent passed to each control below, and MAIN displays, accepts and destroys it as
  // one unit.
  MASK = ScrFactory.getControl("MASK", null, null)
    .setStyle("TEMPORARY")
    .setPrompt(true)
    .endDeclaration();
  LABEL = ScrFactory.getGUILabel("LABEL", MASK)
    .setSizesInCell(true)
    .setSizes(NUM_70.theValue.floatValue())
    .setAtColumn(NUM_2.theValue.floatValue())
    .setAtLine(NUM_2.theValue.floatValue())
    .setTitle(TEXT_PROMPT)
    .setPrompt(true)
    .endDeclaration();
  // Bound to THE_STRING, so the typed text is what MAIN measures and trims, and modifyUsing later
  // shows the trimmed value here again.
  EF_STR = ScrFactory.getGUIEntryField("EF_STR", MASK)
    .setSizesInCell(true)
    .setSizes(NUM_68.theValue.floatValue())
    .setAtColumn(NUM_2.theValue.floatValue())
    .setAtLine(NUM_4.theValue.floatValue())
    .setPrompt(true)
    .setUsing(THE_STRING, "NO_TABLE")
    .endDeclaration();
  // Its exception value 101 is the CRT_STATUS value MAIN tests before running the trim.
  PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
    .setStyle("DEFAULT-BUTTON")
    .setStyle("SELF-ACT")
    .setSizesInCell(true)
    .setSizes(NUM_6.theValue.floatValue())
    .setAtColumn(NUM_2.theValue.floatValue())
    .setAtLine(NUM_6.theValue.floatValue())
    .setTitle(TEXT_TRIM)
    .setPrompt(true)
    .setProp("EXCEPTION-VALUE", NUM_101)
    .endDeclaration();
  LABEL_ORIGINAL = ScrFactory.getGUILabel("LABEL$1", MASK)
    .setSizesInCell(true)
    .setSizes(NUM_23.theValue.floatValue())
    .setAtColumn(NUM_2.theValue.floatValue())
    .setAtLine(NUM_8.theValue.floatValue())
    .setTitle(TEXT_ORIGINAL_SIZE)
    .setPrompt(true)
    .endDeclaration();
  LABEL_AFTER = ScrFactory.getGUILabel("LABEL$2", MASK)
    .setSizesInCell(true)
    .setSizes(NUM_23.theValue.floatValue())
    .setAtColumn(NUM_2.theValue.floatValue())
    .setAtLine(NUM_10.theValue.floatValue())
    .setTitle(TEXT_SIZE_AFTER_TRIM)
    .setPrompt(true)
    .endDeclaration();
  // LB_OSZ and LB_NSZ get no title here; MAIN sets their titles to the lengths before and after
  // trimming.
  LB_OSZ = ScrFactory.getGUILabel("LB_OSZ", MASK)
    .setAtColumn(NUM_20.theValue.floatValue())
    .setAtLine(NUM_8.theValue.floatValue())
    .setPrompt(true)
    .endDeclaration();
  LB_NSZ = ScrFactory.getGUILabel("LB_NSZ", MASK)
    .setAtColumn(NUM_20.theValue.floatValue())
    .setAtLine(NUM_10.theValue.floatValue())
    .setPrompt(true)
    .endDeclaration();
  // Exception value 27 matches the loop test in MAIN, so pressing this button ends the ACCEPT
  // loop.
  PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
    .setSizesInCell(true)
    .setSizes(NUM_8.theValue.floatValue())
    .setAtColumn(NUM_62.theValue.floatValue())
    .setAtLine(NUM_20.theValue.floatValue())
    .setTitle(TEXT_EXIT)
    .setPrompt(true)
    .setProp("EXCEPTION-VALUE", NUM_27)
    .endDeclaration();
  RETURN_CODE_MEM = Factory.getMem(8);
  // Receives the result of each Factory.call; call returns this field when GOBACK carries no
  // return value.
  RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, 
       false, NUM_0, 
       null, null,
       "RETURN-CODE", 
       false,
       18, 0, 
       true, false, false);
  TRANSACTION_STATUS_MEM = Factory.getMem(2);
  TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, 
      false, null, 
      null, null, 
      "TRANSACTION-STATUS",
          false, 
      false);
    }

    public static final String[] $comp_flags$ = new String[] { "CTRIM","-oe","-b","-sp=/home/builder/workspace/samples/src/cobol/copy:/home/builder/workspace/samples/src/cobol/issamples","-jc","-cghv","-g","-jj"  };
    static {
  try {
      // Checks the recorded compile flags against the runtime; a NoSuchMethodError from a runtime
      // without this check is ignored so the class still loads.
      Factory.checkCompileFlags($comp_flags$);
  } catch (NoSuchMethodError e) {
  }
    }
    private static byte[] CLASS_UID = new byte[] { 115,  112, 115, 115, 118, 116, 115, 119, 115, 121, 115, 114, 118, 
              117, 115, 117, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 
              115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 
              115, 115, 113  };
    private byte [] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte [] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    private Throwable EXCEPTION_OBJECT;
    private byte [] DEFAULT_FONT_MEM;
    private NumericVar DEFAULT_FONT;
    private byte [] EVENT_STATUS_MEM;
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_ACTION;
    private byte [] SCREEN_CONTROL_MEM;
    private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL;
    private byte [] LM_ZOOM_MEM;
    private NumericVar LM_ZOOM;
    private byte [] CRT_STATUS_MEM;
    private NumericVar CRT_STATUS;
    private byte [] HWIN_MEM;
    private NumericVar HWIN;
    private byte [] CONTROL_FONT_MEM;
    private NumericVar CONTROL_FONT;
    private byte [] CLOSE_WIN_MEM;
    private NumericVar CLOSE_WIN;
    private byte [] THE_STRING_MEM;
    private PicX THE_STRING;
    private byte [] STR_SIZE_MEM;
    private NumericVar STR_SIZE;
    private byte [] MASK_MEM;
    private BaseGUIControl MASK;
    private BaseGUIControl LABEL;
    private BaseGUIControl EF_STR;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl LABEL_ORIGINAL;
    private BaseGUIControl LABEL_AFTER;
    private BaseGUIControl LB_OSZ;
    private BaseGUIControl LB_NSZ;
    private BaseGUIControl PB_EXIT;

    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);


    public void finalize() {
    }
    /**
     * Pushes the program on the runtime call stack and calls it, repeating whenever a
     * NewRunUnitException names another program and arguments to run. The exit code comes from the
     * call result, from a STOP RUN, or is 255 for any other error, and is passed to
     * Factory.stopRun before the JVM exits.
     */
    public static void main(String[] args) {
  ScreenUtility.getGuiFactory();
  Object[] arg = args;
  IscobolCall ws = new CTRIM();
  Object[] callArg = ((CTRIM)ws)._setCommandLineArgs(args);
  int ret;
  Logger log = LoggerFactory.get(2);
  for (;;) {
      try {
    // The push is repeated on each pass, so a program that replaced this one after a
    // NewRunUnitException is registered before it is called.
    ws = Factory.activeCallsPush(ws, arg);
    if (log != null) {
        log.info("ENTER PROGRAM 'CTRIM' {");
    }
      CobolVar result = (CobolVar) ws.call(callArg);
    ret = result.toint();
    break;
      } catch (NewRunUnitException e) {
    // The replaced program's entry is popped before the new program and its arguments are pushed
    // on the next pass.
    Factory.activeCallsPop();
    ws = e.call;
    callArg = arg = e.argv;
      } catch (StopRunException e) {
    ret = e.getExitCode();
    break;
      } catch (final Throwable e) {
    Logger logger = LoggerFactory.getCurrLog();
    if (logger != null) {
        final StringWriter out = new StringWriter();
        e.printStackTrace(new PrintWriter(out));
        logger.info(out.toString());
    }
    ErrorBox.show(e);
    // Any other failure has already been logged and shown in an error box, and ends the run with
    // code 255.
    ret = 255;
    break;
      } finally{
    if (log != null) {
        // Runs on each pass, including one ended by NewRunUnitException, so every ENTER line gets
        // a matching EXIT line.
        log.info("EXIT PROGRAM 'CTRIM' }");
    }
      }
  }
  Factory.stopRun(ret);
  System.exit(ret);
    }
    public int iscobolVersion(){
  return 1131;
    }
    public int iscobolRequired(){
  return 1128;
    }
    /**
     * Converts the caller's arguments to strings only when no command-line arguments were set,
     * leaving null entries null, then runs the procedure range from paragraph 1 through 2.
     */
    public Object call(Object[] arg) {
  Version.checkVersion(this);
  if (gArgs == null && arg != null) {
      // convert the arguments into strings
      gArgs = new String[arg.length];
      for (int i = 0; i < arg.length; i++) {
    if (arg[i] != null) gArgs[i] = arg[i].toString();
      }
      Factory.get().gArgs = gArgs;
  }
  
  try {
      // MAIN has no normal return and leaves by throwing GobackException or another exception, so
      // the fall-through to WIN_EVT inside perform is not reached from here.
      perform(1, 2);
  } catch (GobackException ex) {
      // A GOBACK that carries a value returns that value; otherwise the current RETURN_CODE is
      // returned.
      if (ex.getReturnValue() != null) {
    return ex.getReturnValue();
      } 
  }
  return RETURN_CODE;
    }
    
    /**
     * Runs numbered paragraphs from par_in through par_fin: case 1 is MAIN and case 2 is WIN_EVT,
     * and without the par_fin check control falls through from one case into the next. A
     * GotoException restarts the switch at its parNum, and an ExitSectionException ends the range.
     * Example: perform(2, 2) runs WIN_EVT, finds par_fin equal to 2, clears cont and stops.
     */
    public void perform(int par_in, int par_fin) {
  boolean cont = true;
  while(cont) {
      try {
    switch(par_in) {
        case 1: 
      par_in = MAIN();
      if (par_fin == 1) {cont = false; break;}
        case 2: 
      par_in = WIN_EVT();
      if (par_fin == 2) {cont = false; break;}
    }
    break;
      }
      catch(GotoException ex) {
    // Re-enters the switch at the paragraph named by the GOTO, since cont is still true.
    par_in = ex.parNum;
      }
      catch(ExitSectionException ex) { break; }
  }
    }
    static final NumericVar NUM_23 = Factory.getNumLiteral(23L, 2, 0, false);
    static final NumericVar NUM_68 = Factory.getNumLiteral(68L, 2, 0, false);
    static final PicX TEXT_SIZE_AFTER_TRIM = Factory.getStrLiteral("String size after trim:");
    static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
    static final PicX TEXT_TRIM = Factory.getStrLiteral("Trim");
    static final PicX TEXT_ORIGINAL_SIZE = Factory.getStrLiteral("Original string size:");
    static final PicX TEXT_EXIT = Factory.getStrLiteral("Exit");
    static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
    static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
    static final NumericVar NUM_101 = Factory.getNumLiteral(101L, 3, 0, false);
    static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
    static final PicX TEXT_TITLE = Factory.getStrLiteral("C$TRIM Routine");
    static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
    static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
    static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
    static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
    static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
    static final PicX TEXT_PROMPT = Factory.getStrLiteral("Type text with leading spaces in the field below");
    static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
    static final NumericVar NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
    static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
    static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
    // PROCEDURE DIVISION
    private final int MAIN() throws GotoException { 
  // CALL "CUST_FONT" USING CONTROL-FONT
  //   ON EXCEPTION
  //     MOVE DEFAULT-FONT TO CONTROL-FONT
  try {
      // MAIN tries the CUST_FONT program to fill CONTROL_FONT by reference. If the call fails with
      // CallOverflowException, the exception is kept in EXCEPTION_OBJECT and DEFAULT_FONT is
      // copied into CONTROL_FONT instead.
      RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[]{ CONTROL_FONT.byRef() }));
  }
  catch (CallOverflowException ex) {
      EXCEPTION_OBJECT = ex;
      DEFAULT_FONT.moveTo(CONTROL_FONT);
  }
  // DISPLAY STANDARD WINDOW
  // SIZE NUM-70
  // LINES NUM-21
  // AT LINE NUM-2 COL NUM-65
  // TITLE TEXT-TITLE
  // TITLE-POSITION 2
  // BACKGROUND-LOW
  // EVENT PROCEDURE IS WIN-EVT
  // CONTROL FONT CONTROL-FONT
  // RESIZABLE
  // MIN-SIZE NUM-70
  // MIN-LINES NUM-21
  // LAYOUT-MANAGER LM-ZOOM
  // HANDLE IN HWIN
  synchronized(ScrFactory.getGUIEnviroment()) {
      // The window is displayed while holding the GUI environment lock. setEventProc passes this
      // instance with paragraphs 2 to 2, the WIN_EVT case of perform, and EVENT_STATUS as the
      // event record. HWIN receives the window handle that is destroyed after the loop.
      ScrFactory.getGUIDisplayWindow("STANDARD")
    .setGraphical(true)
    .setSize(NUM_21.theValue.floatValue(),
        NUM_70.theValue.floatValue())
    .setAtColumn(NUM_65.theValue.floatValue())
    .setAtLine(NUM_2.theValue.floatValue())
    .setTitle(TEXT_TITLE)
    .setTitlePosition(2)
    .setBackLow(true)
    .setEventProc(this, 2, 2, EVENT_STATUS)
    .setControlFont(CONTROL_FONT)
    .setResizable(true)
    .setMinSize(NUM_70)
    .setMinLines(NUM_21)
    .setLayoutManager(LM_ZOOM)
    .setHandle(HWIN)
    .endDisplay();
  }
  // DISPLAY MASK.
  ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
  // PERFORM UNTIL (CRT-STATUS = NUM-27 OR CLOSE-WIN = NUM-1)
  while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue
    && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
      // ACCEPT MASK
      // ON EXCEPTION CONTINUE
      try {
    // guiAccept starts null for each ACCEPT, and each pass feeds the previous result back into
    // accept and manageAccept until the ACCEPT terminates.
    CobolRecordAccept guiAccept = null;
    ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
    do {
        guiAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,  ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, guiAccept, false), true, false);
        // The response and exception handling run only when the event action is not 2; the
        // do-while then repeats until isAcceptTerminated reports that the ACCEPT is over.
        if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, guiAccept) != 2) {
      ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, guiAccept);
      ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, guiAccept, true);
        }
    } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, guiAccept, true));
      } catch (AcceptException ex) {
    // The AcceptException is kept in EXCEPTION_OBJECT and execution goes on to the CRT_STATUS
    // test, as ON EXCEPTION CONTINUE asks.
    EXCEPTION_OBJECT=ex;
      }
      // IF CRT-STATUS = NUM-101 THEN
      if (CRT_STATUS.theValue.lnUnscValue == NUM_101.theValue.lnUnscValue) {
    // MOVE LENGTH OF THE-STRING TO STR-SIZE
    Functions.length(THE_STRING).moveTo(STR_SIZE);
    // DISPLAY LB-OSZ TITLE LENGTH OF THE-STRING
    ScrFactory.getGUIEnviroment().modifyControl(LB_OSZ)
        .modifyTitle(Functions.length(THE_STRING))
        .endModify();
    // CALL "C$TRIM" USING THE-STRING
    try {
        // C$TRIM receives THE_STRING by reference, and its length is read once before this call
        // for LB_OSZ and once after it for LB_NSZ. For example, if the three leading spaces of "
        // abc" are removed, LB_OSZ shows 6 and LB_NSZ shows 3.
        RETURN_CODE.set((Object) Factory.call("C$TRIM", null, new CobolVar[]{ THE_STRING.byRef() }));
    }
    catch (CallOverflowException ex$1) {
        // Unlike CUST_FONT, a failed C$TRIM call has no fallback; it is rethrown wrapped and
        // leaves MAIN and the ACCEPT loop.
        throw new WrapperException(ex$1);
    }
    // DISPLAY LB-NSZ TITLE LENGTH OF THE-STRING
    ScrFactory.getGUIEnviroment().modifyControl(LB_NSZ)
        .modifyTitle(Functions.length(THE_STRING))
        .endModify();
    // DISPLAY EF-STR USING THE-STRING
    ScrFactory.getGUIEnviroment().modifyControl(EF_STR)
        .modifyUsing(THE_STRING, "NO_TABLE")
        .endModify();
      }
      // MOVE 4 TO ACCEPT-CONTROL
      ACCEPT_CONTROL.set(4L);
  }
  // END-PERFORM
  // DESTROY MASK
  ScrFactory.getGUIEnviroment().destroy(MASK);
  // DESTROY HWIN
  ScrFactory.getGUIEnviroment().destroy(HWIN);
  // DESTROY CONTROL-FONT
  ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
  // GOBACK
  throw GobackException.go;
    }
    // PROCEDURE FOR THE EVENTS OF STANDARD WINDOW
    private final int WIN_EVT() throws GotoException { 
  // IF EVENT-TYPE = NUM-1 THEN
  if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
      // MOVE 1 TO CLOSE-WIN
      CLOSE_WIN.set(1L);
  }
  // ELSE IF EVENT-TYPE = NUM-16415 THEN
  else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
      // MOVE 7 TO EVENT-ACTION
      EVENT_ACTION.set(7L);
      // MOVE 1 TO CLOSE-WIN
      CLOSE_WIN.set(1L);
  }
  // WIN_EVT sets CLOSE_WIN when EVENT_TYPE is 1 or 16415, so MAIN's loop stops at its next test;
  // the second case also writes 7 to EVENT_ACTION in the shared EVENT_STATUS record. perform
  // treats the return as the next paragraph number, but 0 matches no case, and perform(2, 2) stops
  // after this paragraph anyway.
  return 0;
    }
    
}
