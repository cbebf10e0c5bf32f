/*
 * Runs a small graphical screen that takes a decimal value and, when the user asks, shows that
 * value's integer part in a message box. main drives the program through the runtime's stack of
 * active calls, and starts again with a new program when a new run unit is requested. The
 * constructor allocates the working variables and declares the screen controls. call runs perform
 * over paragraphs 1 to 3, where MAIN opens the window, loops on accepts and passes button 11 to
 * INT_PART. WIN_EVT, registered as the window's event procedure, sets CLOSE_WIN so that MAIN's
 * loop ends. VAR is shared by the entry field and INT_PART.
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
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * A single instance holds all program state, so the event procedure and MAIN read and write the
 * same variables.
 */
public class INTEGER_PART implements IscobolClass, IscobolCall {
  /**
   * Holds the run's arguments as strings, set either by _setCommandLineArgs or, on the first call,
   * from the call arguments.
   */
  String[] gArgs;

  public static final String[] $comp_flags$ = { "INTEGER_PART", "-oe", "-b", "-sp=/home/sampleuser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-programs/../sample-programs/src/cobol/copy:/home/sampleuser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-programs/../sample-programs/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };
  static{try{Factory.checkCompileFlags($comp_flags$);}catch(NoSuchMethodError nsme){}}
  private static byte[] $classUID$ = {115,117,115,112,118,114,
    115,112,115,120,118,113,115,119,115,116,
    114,124,115,121,115,121,115,121,115,121,
    115,113,115,114,115,115,115,113,114,124,
    115,121,115,121,115,121,115,121,115,113,
    115,114,115,115,115,113};
  /**
   * Stores the arguments both on the instance and in the shared Factory slot, then returns null.
   * main passes that null to call, so call skips its own copying because gArgs is already set.
   */
  public Object[] _setCommandLineArgs(String args[]) {
    Factory factory = Factory.get();
    gArgs = args;
    factory.gArgs = args;
    return null;
  }

  public static void main(String[] argv) {
    // Kept apart from callArgs, which starts as null; after a new run unit both take the new
    // unit's arguments.
    Object[] args = argv;
    int i = 0;
    ScreenUtility.getGuiFactory();
    IscobolCall call = new INTEGER_PART();
    Object[] callArgs = ((INTEGER_PART) call)._setCommandLineArgs(argv);
    Logger logger = LoggerFactory.get(2);
    // Repeats only when a NewRunUnitException arrives; every other path reaches System.exit at the
    // end of the first pass.
    while (true) {
      int exitCode;
      try {
        // Pushes the program onto the active-call stack; the NewRunUnitException handler pops it
        // before it switches to the new program.
        call = Factory.activeCallsPush(call, args);
        if (logger != null) {
          logger.info("ENTER PROGRAM 'INTEGER_PART' {");
        }
        // The result is RETURN_CODE or the value carried by GOBACK, and its integer form becomes
        // the process exit code.
        exitCode = ((CobolVar) call.call(callArgs)).toint();
      }
      catch (NewRunUnitException e) {
        // restart with the program of the new run unit
        Factory.activeCallsPop();
        call = e.call;
        callArgs = args = e.argv;
        continue;
      }
      catch (StopRunException e) {
        // Any other Throwable is logged with its stack trace when a log is active, shown in an
        // error box, and mapped to exit code 255.
        exitCode = e.getExitCode();
      }
      catch (Throwable e) {
        Logger currLog = LoggerFactory.getCurrLog();
        if (currLog != null) {
          StringWriter writer = new StringWriter();
          e.printStackTrace(new PrintWriter(writer));
          currLog.info(writer.toString());
        }
        ErrorBox.show(e);
        exitCode = 255;
      }
      finally {
        // Also runs before the continue for a new run unit, so each run unit logs its own ENTER
        // and EXIT pair.
        if (logger != null) {
          logger.info("EXIT PROGRAM 'INTEGER_PART' }");
        }
      }
      // The runtime's stopRun comes before System.exit so that the runtime gets the exit code
      // first.
      Factory.stopRun(exitCode);
      System.exit(exitCode);
    }
  } // end main

  public int iscobolVersion() {
    return 1131;
  }

  public int iscobolRequired() {
    return 1128;
  }
  
  /**
   * Eight-byte binary return code with 18 digits, starting at 0; call returns it unless GOBACK
   * carries a value.
   */
  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;
  private byte[] TRANSACTION_STATUS_MEM;
  private PicX TRANSACTION_STATUS;
  private Throwable EXCEPTION_OBJECT;
  final NumericLiteralAll ZERO = Factory.getFigurativeZero(false);

  /**
   * EVENT_TYPE views bytes 0 to 3 and EVENT_ACTION views byte 24 of this 25-byte buffer, so
   * setting either one changes EVENT_STATUS in place.
   */
  private byte[] EVENT_STATUS_MEM;
  private PicX EVENT_STATUS;
  private NumericVar EVENT_TYPE;
  private NumericVar EVENT_ACTION;

  /**
   * ACCEPT_CONTROL is the first byte of SCREEN_CONTROL, and MAIN sets it to 4 after every accept
   * pass.
   */
  private byte[] SCREEN_CONTROL_MEM;
  private PicX SCREEN_CONTROL;
  private NumericVar ACCEPT_CONTROL;

  private byte[] DEFAULT_FONT_MEM;
  private NumericVar DEFAULT_FONT;

  private byte[] LM_ZOOM_MEM;
  private NumericVar LM_ZOOM;

  /**
   * Holds the status of the last accept, and MAIN tests it against 27 (exit button) and 11 (show
   * button).
   */
  private byte[] CRT_STATUS_MEM;
  private NumericVar CRT_STATUS;
  private byte[] HWIN_MEM;
  private NumericVar HWIN;
  private byte[] CONTROL_FONT_MEM;
  private NumericVar CONTROL_FONT;

  /**
   * Starts at 0; WIN_EVT sets it to 1, which stops the accept loop.
   */
  private byte[] CLOSE_WIN_MEM;
  private NumericVar CLOSE_WIN;
  /**
   * Declared with 11 digits and scale 2; the entry field writes into it and INT_PART reads it.
   */
  private byte[] VAR_MEM;
  private NumericVar VAR;

  final static PicX LABEL_TEXT = Factory.getStrLiteral("Input a value with decimals:");
  final static NumericVar NUM_11 = Factory.getNumLiteral(11L,2,0,false);
  final static NumericVar NUM_25 = Factory.getNumLiteral(25L,2,0,false);
  final static NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0,false);
  final static NumericVar NUM_18 = Factory.getNumLiteral(18L,2,0,false);
  final static PicX TITLE_TEXT = Factory.getStrLiteral("INTEGER-PART Function");
  final static PicX EXIT_TEXT = Factory.getStrLiteral("Exit");
  final static NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false);
  final static NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false);
  final static NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false);
  final static NumericVar NUM_4 = Factory.getNumLiteral(4L,1,0,false);
  final static PicX SHOW_TEXT = Factory.getStrLiteral("Show integer");
  final static NumericVar NUM_6 = Factory.getNumLiteral(6L,1,0,false);
  final static NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0,false);
  /**
   * Compared with EVENT_TYPE in WIN_EVT as the second event that closes the window.
   */
  final static NumericVar NUM_16415 = Factory.getNumLiteral(16415L,5,0,false);
  final static NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0,false);
  final static NumericVar NUM_62 = Factory.getNumLiteral(62L,2,0,false);
  final static PicX MESSAGE_TITLE = Factory.getStrLiteral("Integer value");
  final static NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,false);
  final static NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0,false);
  final static NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0,false);
  private byte[] MASK_MEM;
  private BaseGUIControl MASK;
  private BaseGUIControl LABEL;
  private BaseGUIControl EF_VAL1;
  private BaseGUIControl PUSH_BUTTON;
  private BaseGUIControl PB_EXIT;


  /**
   * The variables are built before the screens because EF_VAL1 binds VAR through setUsing, and the
   * program name is set on the GUI environment before any control is declared.
   */
  public INTEGER_PART() {
    //MEMORY ALLOCATION:
    //----------------------------------------------------------------------------
    EVENT_STATUS_MEM = Factory.getMem(25);
    EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
    EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
    EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);

    SCREEN_CONTROL_MEM = Factory.getMem(10);
    SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
    ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);

    DEFAULT_FONT_MEM = Factory.getMem(4);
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
    // The initial value NUM_0 makes the loop condition in MAIN true on the first check.
    CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
    VAR_MEM = Factory.getMem(11);
    VAR = Factory.getVarDisplayAcu(VAR_MEM,0,11,false,null,null,null,"VAR",false,11,2,true,false,false);

    ScrFactory.getGUIEnviroment().setProgName("INTEGER_PART");

    //SCREENS
    //----------------------------------------------------------------------------
    MASK_MEM = Factory.getMem(0);
    MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY")
    .setPrompt(true)
    .endDeclaration();
    LABEL = ScrFactory.getGUILabel("LABEL",MASK).setSizesInCell(true).setSizes(NUM_25.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue())
    .setTitle(LABEL_TEXT)
    .setPrompt(true)
    .endDeclaration();
    // A numeric entry field bound to VAR, so accepted input lands in VAR, where INT_PART reads it.
    EF_VAL1 = ScrFactory.getGUIEntryField("EF_VAL1",MASK).setStyle("NUMERIC").setSizes(NUM_18.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue())
    .setPrompt(true)
    .setUsing(VAR,"NO_TABLE")
    .endDeclaration();
    // A self-acting button whose exception value 11 ends the accept with CRT_STATUS 11, which MAIN
    // answers by calling INT_PART.
    PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setStyle("SELF-ACT").setSizes(NUM_18.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue())
    .setTitle(SHOW_TEXT)
    .setPrompt(true)
    .setProp("EXCEPTION-VALUE",NUM_11)
    .endDeclaration();
    // Exception value 27 matches the exit test in MAIN's loop condition.
    PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue())
    .setTitle(EXIT_TEXT)
    .setPrompt(true)
    .setProp("EXCEPTION-VALUE",NUM_27)
    .endDeclaration();

    RETURN_CODE_MEM = Factory.getMem(8);
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
    TRANSACTION_STATUS_MEM = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);

  } // end constructor

  public void finalize() {
  } // end finalize

  public Object call(Object[] args) {
    Version.checkVersion(this);
    // Copies the arguments only when none are stored yet; null entries stay null and the others
    // become their toString text.
    if(gArgs == null && args!=null)
    {
      gArgs = new String[args.length];
      for(int i=0;i<args.length;i++)
      {
        if(args[i] != null)
          gArgs[i] = args[i].toString();
      }
      Factory.get().gArgs = gArgs;
    }
    try {
      // Starts at MAIN, which ends by throwing GobackException, so in practice this call runs only
      // MAIN.
      perform(1,3);
    } catch (GobackException g) {
      // A GOBACK with a value returns that value; otherwise RETURN_CODE is returned.
      if (g.getReturnValue() != null) {
        CobolVar ret = g.getReturnValue();
        return ret;
      }
    }
    return RETURN_CODE;
  } // end call

  /**
   * Cases fall through, so a range runs each paragraph in turn until paraNumEnd; for example
   * perform(2,3) runs INT_PART and then WIN_EVT. The loop repeats only after a GotoException,
   * which restarts at its paragraph number, and an ExitSectionException leaves the loop.
   */
  public void perform(int paraNumStart, int paraNumEnd) {
    PERFORM_LOOP: 
    do {
      try {
        switch (paraNumStart) {
          case 1:
            paraNumStart = MAIN();
            if (paraNumEnd == 1) {
              break PERFORM_LOOP;
            }
          case 2:
            paraNumStart = INT_PART();
            if (paraNumEnd == 2) {
              break PERFORM_LOOP;
            }
          case 3:
            paraNumStart = WIN_EVT();
            if (paraNumEnd == 3) {
              break PERFORM_LOOP;
            }
          default:
            break PERFORM_LOOP;
        }
      }
      catch (GotoException e) {
        paraNumStart = e.parNum;
      }
      catch (ExitSectionException e) {
        break PERFORM_LOOP;
      }
    } while (true);
  } // end pfm sections

  private final int MAIN() throws GotoException {
    try {
      // Passes CONTROL_FONT by reference so CUST_FONT can fill it, and stores the call's result in
      // RETURN_CODE.
      RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));
    }
    catch (CallOverflowException e) {
      EXCEPTION_OBJECT = e;
      // fall back to the default font when CUST_FONT is not available
      DEFAULT_FONT.moveTo(CONTROL_FONT);
    }
    // Locks the GUI environment while the window is declared. The window registers paragraph range
    // 3 to 3 with EVENT_STATUS for events, uses CONTROL_FONT and the LM-ZOOM layout, and stores
    // its handle in HWIN for the destroy at the end.
    synchronized(ScrFactory.getGUIEnviroment()) {
      ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue())
      .setTitle(TITLE_TEXT)
      .setTitlePosition(2) 
      .setBackLow(true) 
      .setEventProc(this,3,3,EVENT_STATUS) 
      .setControlFont(CONTROL_FONT)
      .setResizable(true)
      .setMinSize(NUM_70)
      .setMinLines(NUM_21)
      .setLayoutManager(LM_ZOOM)
      .setHandle(HWIN)
      .endDisplay();
    }

    ScrFactory.getGUIEnviroment().display(MASK)
    .endDisplay();

    // accept until the exit button is pressed or the window is closed
    while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
      try {
        CobolRecordAccept cobolRecordAccept = null;
        // Clears any accept timeout so the accept waits for user action.
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        do {
          cobolRecordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,cobolRecordAccept,false),true,false);

          // Response and exception handling run only when the event action is not 2; the inner
          // loop repeats until the environment reports the accept as terminated.
          if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,cobolRecordAccept) != 2) {
            ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolRecordAccept);
            ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolRecordAccept,true);
          }
        } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolRecordAccept,true));
      }
      catch (AcceptException e) {
        EXCEPTION_OBJECT = e;
        if (CRT_STATUS.theValue.lnUnscValue == NUM_11.theValue.lnUnscValue) {
          INT_PART();
        }
      }
      ACCEPT_CONTROL.set(4L);
    }

    // Releases the mask, then the window through its handle, then the font, before GOBACK hands
    // control to call's handler.
    ScrFactory.getGUIEnviroment().destroy(MASK);
    ScrFactory.getGUIEnviroment().destroy(HWIN);
    ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
    throw GobackException.go;
  } // end MAIN

  private final int INT_PART() throws GotoException {
    // Shows the integer part of VAR as text; for example, 12.75 shows 12.
    ScrFactory.getGUIMessageBox().setText(""+Functions.integerPart(VAR.num(),false))
    .setTitle(MESSAGE_TITLE)
    .setAcceptTimeout(null) 
    .isCp(false) 
    .show(null);
    // The return value 0 matches no case, so within perform the default branch ends the range.
    return 0;
  } // end INT_PART

  /**
   * EVENT_TYPE 1 sets CLOSE_WIN only, and EVENT_TYPE 16415 also sets EVENT_ACTION to 7 inside
   * EVENT_STATUS. In both cases MAIN's loop stops at its next check.
   */
  private final int WIN_EVT() throws GotoException {
    if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0 ) {
      CLOSE_WIN.set(1L);
    } else {
      if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0 ) {
        EVENT_ACTION.set(7L);
        CLOSE_WIN.set(1L);
      }
    }
    return 0;
  } // end WIN-EVT
}
