/*
 * Runs a small GUI program that opens a window with an input text field, a length field, a convert
 * button, a result label and an exit button, and shows the result of the CBL_TOUPPER routine on a
 * copy of the typed text. main pushes an instance onto the runtime's active-call stack and invokes
 * call, which runs the paragraph dispatcher perform starting at MAIN. MAIN sets up the font and
 * window, then loops over screen accepts until the exit button is pressed or the window-close
 * event sets CLOSE_WIN. All data items are instance fields, each viewing a byte array from
 * Factory.getMem, and the screen controls are bound directly to those items.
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

/**
 * Implements both runtime interfaces so it can be started by main or invoked through call; the
 * constructor must run before call because it builds every data item and control.
 */
public class CBLTOUPPER implements IscobolClass, IscobolCall
{
  /**
   * Command-line arguments as strings, set by _setCommandLineArgs or filled by call when the
   * program is invoked without them.
   */
  String[] gArgs;

  /**
   * Stores argv on the instance and on the runtime Factory and returns null, so main ends up
   * passing null to call.
   */
  public Object[] _setCommandLineArgs(String[] argv)
  {
    Factory factory = Factory.get();
    gArgs = argv;
    factory.gArgs = argv;
    return null;
  }

  public static void main(String argv[])
  {
    // Each path that reaches the break below assigns this first: normal return, STOP RUN code, or
    // 255 on any other throwable.
    int proc_exit_status = -999;

    Object[] saveArgv = argv;
    // Called before the instance is built, since the constructor creates screen controls through
    // ScrFactory.
    ScreenUtility.getGuiFactory();

    IscobolCall programCall = new CBLTOUPPER();
    Object args[] = ((CBLTOUPPER)programCall)._setCommandLineArgs(argv);

    Logger __logger = LoggerFactory.get(2);

    // Repeats only when a NewRunUnitException hands over a new program; every other outcome breaks
    // out.
    while (true) {

      try {

        // The pushed result may differ from the argument, so the returned object is the one
        // called.
        programCall = Factory.activeCallsPush(programCall, saveArgv);

        if (__logger != null) {
          __logger.info("ENTER PROGRAM 'CBLTOUPPER' {");
        }

        // call returns either the GOBACK value or RETURN_CODE, so the exit status is that item as
        // an int.
        CobolVar returnValue = (CobolVar)programCall.call(args);
        proc_exit_status = returnValue.toint();

      } catch (NewRunUnitException _newRu) {

        // Pops the finished entry first so the next iteration pushes the new program with its own
        // argv.
        Factory.activeCallsPop();
        programCall = _newRu.call;
        args = saveArgv = _newRu.argv;
        continue;

      } catch (StopRunException _cStop) {

        proc_exit_status = _cStop.getExitCode();

      } catch (Throwable _t) {

        // The stack trace is captured as text for the current log, then shown in an error box, and
        // the exit status becomes 255.
        Logger currLog = LoggerFactory.getCurrLog();
        if (currLog != null) {

          StringWriter sw = new StringWriter();
          PrintWriter pw = new PrintWriter(sw);
          _t.printStackTrace(pw);
          currLog.info(sw.toString());

        }

        ErrorBox.show(_t);
        proc_exit_status = 255;

      } finally {

        // Runs on the continue path too, so each run unit logs a matching ENTER/EXIT pair.
        if (__logger != null) {
          __logger.info("EXIT PROGRAM 'CBLTOUPPER' }");
        }

      }

      break;

    }

    // Lets the runtime shut down with the status before the JVM exits with the same value.
    Factory.stopRun(proc_exit_status);
    System.exit(proc_exit_status);

  }

  public int iscobolVersion()  { return 1131;}
  public int iscobolRequired() { return 1128;}

  /**
   * Passed to Factory.checkCompileFlags in the static block; NoSuchMethodError is swallowed so the
   * class still loads on a runtime without that method.
   */
  public static final String[] $comp_flags$ = { "CBLTOUPPER","-oe","-b","-sp\u003d/home/builder/workspace/build/samples/src/cobol/copy:/home/builder/workspace/build/samples/src/cobol/issamples","-jc","-cghv","-g","-jj" };

  static {
    try {
      Factory.checkCompileFlags($comp_flags$);
    } catch (NoSuchMethodError _e) {}
  }

  public void finalize()
  {}

  /**
   * Static NUM_ literals already exist here, so they can serve as initial values and control
   * positions.
   */
  public CBLTOUPPER()
  {
    DEFAULT_FONT_MEM = Factory.getMem(4);
    DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
    EVENT_STATUS_MEM = Factory.getMem(25);
    EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
    // EVENT_TYPE is laid over the first 4 bytes of EVENT_STATUS, so it reads the event type the
    // runtime writes there; WIN_EVT tests it.
    EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
    SCREEN_CONTROL_MEM = Factory.getMem(10);
    SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
    // ACCEPT_CONTROL shares byte 0 of SCREEN_CONTROL; setting it in MAIN changes SCREEN_CONTROL
    // for the next accept.
    ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
    LM_ZOOM_MEM = Factory.getMem(4);
    LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
    CRT_STATUS_MEM = Factory.getMem(5);
    CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
    HWIN_MEM = Factory.getMem(4);
    HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
    CONTROL_FONT_MEM = Factory.getMem(4);
    CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
    CLOSE_WIN_MEM = Factory.getMem(1);
    // Starts at 0 from NUM_0; WIN_EVT sets it to 1, which ends MAIN's accept loop.
    CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
    TEXT_LEN_MEM = Factory.getMem(4);
    TEXT_LEN = Factory.getVarCompN(TEXT_LEN_MEM,0,4,false,null,null,null,"TEXT-LEN",false,9,0,false,false,false);
    TEXT_DATA_MEM = Factory.getMem(25);
    // TEXT_DATA and TEXT_RESULT_DATA are both 25 bytes; MAIN copies between them with a fixed
    // length of 25, so both sizes must stay equal.
    TEXT_DATA = Factory.getVarAlphanumPrv(TEXT_DATA_MEM,0,25,false,null,null,null,"TEXT-DATA",false,false);
    TEXT_RESULT_DATA_MEM = Factory.getMem(25);
    TEXT_RESULT_DATA = Factory.getVarAlphanum(TEXT_RESULT_DATA_MEM,0,25,false,null,null,null,"TEXT-RESULT-DATA",false,false);
    WSTATUS_MEM = Factory.getMem(2);
    WSTATUS = Factory.getVarCompN(WSTATUS_MEM,0,2,false,null,null,null,"WSTATUS",false,4,0,false,false,false);
    // Sets the program name before any control is declared.
    ScrFactory.getGUIEnviroment().setProgName("CBLTOUPPER");
    MASK_MEM = Factory.getMem(0);
    // MASK is the screen every following control names as its parent, so displaying or destroying
    // MASK covers them all.
    MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    LABEL = ScrFactory.getGUILabel("LABEL",MASK).setSizesInCell(true).setSizes(NUM_13.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_3.theValue.floatValue()).setTitle(INPUT_TEXT_TITLE).setPrompt(true).endDeclaration();
    ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD",MASK).setAtColumn(NUM_28.theValue.floatValue()).setAtLine(NUM_3.theValue.floatValue()).setPrompt(true).setUsing(TEXT_DATA,"NO_TABLE").endDeclaration();
    LABEL_1 = ScrFactory.getGUILabel("LABEL$1",MASK).setSizesInCell(true).setSizes(NUM_23.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setTitle(LEN_TITLE).setPrompt(true).endDeclaration();
    ENTRY_FIELD_1 = ScrFactory.getGUIEntryField("ENTRY_FIELD$1",MASK).setAtColumn(NUM_28.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setPrompt(true).setUsing(TEXT_LEN,"NO_TABLE").endDeclaration();
    // Pressing this button yields exception value 102, which is the value MAIN checks to run the
    // conversion.
    PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle(PUSH_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_102).endDeclaration();
    LABEL_2 = ScrFactory.getGUILabel("LABEL$2",MASK).setSizesInCell(true).setSizes(NUM_23.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle(RESULT_LABEL_TITLE).setPrompt(true).endDeclaration();
    // The title is bound to TEXT_RESULT_DATA; MAIN refreshes it with modifyTitle after each
    // conversion.
    RESULT = ScrFactory.getGUILabel("RESULT",MASK).setAtColumn(NUM_28.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle((CobValue)TEXT_RESULT_DATA).setPrompt(true).endDeclaration();
    // Exception value 27 matches the CRT_STATUS value that ends MAIN's loop.
    PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(PB_EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
    RETURN_CODE_MEM = Factory.getMem(8);
    // Eight-byte binary starting at 0; returned by call when GOBACK carries no value.
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
    TRANSACTION_STATUS_MEM = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
  }

  /**
   * Copies argv into gArgs via toString when none were set, leaving null entries null, then runs
   * paragraphs 1 through 2.
   */
  public Object call(Object argv[])
  {
    Version.checkVersion(this);
    if (gArgs == null && argv != null) {
      gArgs = new String[argv.length];
      for(int i=0; i<argv.length; i++) {
        if (argv[i] != null) gArgs[i] = argv[i].toString();
      }
      Factory.get().gArgs = gArgs;
    }

    try {
      try {
        // MAIN always ends by throwing GobackException, so control reaches the catch rather than
        // returning from perform.
        perform(1, 2);
      } catch (GobackException _g) {
        if (_g.getReturnValue() != null) {
          CobolVar returnValue = _g.getReturnValue();
          return returnValue;
        }
      }
    } catch (Throwable _t) {
      throw _t;
    }

    {
      return RETURN_CODE;
    }
  }

  /**
   * Dispatches paragraphs by number from startPar up to endPar; the window's event procedure is
   * registered with range 2..2, which matches WIN_EVT's case.
   */
  public void perform(int startPar, int endPar)
  {
    boolean evaluatePerformUntil = true;
    int par = startPar;

    while(evaluatePerformUntil) {

      try {

        // paragraphs fall through to the next one until endPar is reached
        switch(par) {
          case 1 : par = MAIN();
                   if (endPar == 1) {
                     evaluatePerformUntil = false;
                     break;
                   }
          case 2 : par = WIN_EVT();
                   if (endPar == 2) {
                     evaluatePerformUntil = false;
                     break;
                   }
            break;
        }
        // After a normal pass the loop ends regardless of the paragraph number returned.
        evaluatePerformUntil = false;

      } catch (GotoException _gotoEx) {
        // A GO TO restarts dispatch at the target paragraph on the next iteration.
        par = _gotoEx.parNum;
      } catch (ExitSectionException _exit) {
        evaluatePerformUntil = false;
      }
    }

  }

  private final int MAIN()
    throws GotoException
    {
      try {
        // CONTROL_FONT is passed by reference for CUST_FONT to fill, and its return value lands in
        // RETURN_CODE; if the call overflows, DEFAULT_FONT is copied in instead.
        RETURN_CODE.set((Object)Factory.call("CUST_FONT",null,new CobolVar[] { CONTROL_FONT.byRef() }));
      } catch (CallOverflowException _callEx) {
        EXCEPTION_OBJECT = _callEx;
        DEFAULT_FONT.moveTo(CONTROL_FONT);
      }
      // Window creation is synchronized on the GUI environment object.
      synchronized(ScrFactory.getGUIEnviroment()) {
        ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,2,2,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
      }
      // The length field starts at 0 because TEXT_LEN is bound to ENTRY_FIELD_1.
      TEXT_LEN.setZero();
      ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
      // Ends when the exit button sets CRT_STATUS to 27 or the close event sets CLOSE_WIN to 1.
      while(!(((CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue)) || ((CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)))) {
        try {
        {
          CobolRecordAccept acceptRecord = null;
          ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
          // Repeats the accept until the runtime reports it terminated; response and exception
          // handling are skipped when the event action equals 2.
          do {
            acceptRecord = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,acceptRecord,false),true,false);
            if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,acceptRecord) != 2) {
              ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptRecord);
              ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptRecord,true);
            }
          } while(!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptRecord,true)));
        }
        } catch (AcceptException _accex) {
          // The accept exception is kept and the loop goes on to test CRT_STATUS.
          EXCEPTION_OBJECT = _accex;
        }
        if (CRT_STATUS.theValue.lnUnscValue == NUM_102.theValue.lnUnscValue) {
          // Copies all 25 input bytes whatever TEXT_LEN holds; the routine then gets the copy by
          // reference and TEXT_LEN by value, and its return goes to WSTATUS.
          System.arraycopy(TEXT_DATA.getMemory(),0,TEXT_RESULT_DATA.getMemory(),0,25);
          try {
            ((CobolVar)Factory.call("CBL_TOUPPER",null,new CobolVar[] { TEXT_RESULT_DATA.byRef(),TEXT_LEN.byVal() })).moveTo(WSTATUS);
          } catch (CallOverflowException _callEx) {
            // Wrapped unchecked, so it propagates through perform and call to main, which shows it
            // and exits with 255.
            throw new WrapperException(_callEx);
          }
          ScrFactory.getGUIEnviroment().modifyControl(RESULT).modifyTitle(TEXT_RESULT_DATA).endModify();
        }
        // Stores 4 in the first byte of SCREEN_CONTROL before the next accept.
        ACCEPT_CONTROL.set(4L);
      }
      // Tears down the screen, window and font after the loop, then leaves via GOBACK.
      ScrFactory.getGUIEnviroment().destroy(MASK);
      ScrFactory.getGUIEnviroment().destroy(HWIN);
      ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
      throw GobackException.go;

      }

    /**
     * Event procedure: an event type of 1 sets CLOSE_WIN so MAIN's loop stops after its current
     * accept; the returned 0 is ignored by perform.
     */
    private final int WIN_EVT()
      throws GotoException
      {
        if (EVENT_TYPE.tolong() == NUM_1.theValue.lnUnscValue) {
          CLOSE_WIN.set(1L);
        }
        return 0;


        }

    /**
     * Holds the last CallOverflowException or AcceptException caught in MAIN.
     */
    private Throwable EXCEPTION_OBJECT;

    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

    private byte[] DEFAULT_FONT_MEM;
    private NumericVar DEFAULT_FONT;

    private byte[] EVENT_STATUS_MEM;
    private PicX EVENT_STATUS;

    private NumericVar EVENT_TYPE;

    private byte[] SCREEN_CONTROL_MEM;
    private PicX SCREEN_CONTROL;

    private NumericVar ACCEPT_CONTROL;

    private byte[] LM_ZOOM_MEM;
    private NumericVar LM_ZOOM;

    private byte[] CRT_STATUS_MEM;
    private NumericVar CRT_STATUS;

    private byte[] HWIN_MEM;
    private NumericVar HWIN;

    private byte[] CONTROL_FONT_MEM;
    private NumericVar CONTROL_FONT;

    private byte[] CLOSE_WIN_MEM;
    private NumericVar CLOSE_WIN;

    private byte[] TEXT_LEN_MEM;
    private NumericVar TEXT_LEN;

    private byte[] TEXT_DATA_MEM;
    private PicX TEXT_DATA;

    private byte[] TEXT_RESULT_DATA_MEM;
    private PicX TEXT_RESULT_DATA;

    private byte[] WSTATUS_MEM;
    private NumericVar WSTATUS;

    private byte[] MASK_MEM;
    private BaseGUIControl MASK;

    private BaseGUIControl LABEL;

    private BaseGUIControl ENTRY_FIELD;

    private BaseGUIControl LABEL_1;

    private BaseGUIControl ENTRY_FIELD_1;

    private BaseGUIControl PUSH_BUTTON;

    private BaseGUIControl LABEL_2;

    private BaseGUIControl RESULT;

    private BaseGUIControl PB_EXIT;

    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;

    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;

    private static byte[] CLASS_UID = new byte[]{118,117,115,118,118,117,115,116,115,115,115,118,115,119,118,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};

    /**
     * Numeric literals: the second argument matches each value's digit count; positions read
     * theValue.floatValue and comparisons read lnUnscValue.
     */
    static final NumericVar NUM_23 = Factory.getNumLiteral(23L,2,0,false); // 23

    static final NumericVar NUM_13 = Factory.getNumLiteral(13L,2,0,false); // 13

    static final NumericVar NUM_3 = Factory.getNumLiteral(3L,2,0,false); // 3

    static final PicX RESULT_LABEL_TITLE = Factory.getStrLiteral("Result: ");

    static final NumericVar NUM_15 = Factory.getNumLiteral(15L,2,0,false); // 15

    static final NumericVar NUM_5 = Factory.getNumLiteral(5L,2,0,false); // 5

    static final NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0,false); // 27

    static final NumericVar NUM_28 = Factory.getNumLiteral(28L,2,0,false); // 28

    static final PicX PB_EXIT_TITLE = Factory.getStrLiteral("Exit");

    static final PicX WINDOW_TITLE = Factory.getStrLiteral("CBL_TOUPPER Routine");

    static final NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false); // 0

    static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false); // 1

    static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false); // 2

    /**
     * Shared by PUSH_BUTTON's exception value and MAIN's conversion check, so both must change
     * together.
     */
    static final NumericVar NUM_102 = Factory.getNumLiteral(102L,3,0,false); // 102

    static final NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0,false); // 8

    static final NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0,false); // 70

    static final PicX PUSH_BUTTON_TITLE = Factory.getStrLiteral("CBL_TOUPPER");

    static final NumericVar NUM_62 = Factory.getNumLiteral(62L,2,0,false); // 62

    static final PicX INPUT_TEXT_TITLE = Factory.getStrLiteral("Input text: ");

    static final NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,false); // 20

    static final PicX LEN_TITLE = Factory.getStrLiteral("Number of chars to convert: ");

    static final NumericVar NUM_10 = Factory.getNumLiteral(10L,2,0,false); // 10

    static final NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0,false); // 21

    static final NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0,false); // 65
  }
