/*
 * A small GUI program: a window holds a label, an entry field bound to VAR, a Reverse button and
 * an Exit button, and pressing Reverse shows a message box with the entered text reversed. The
 * constructor allocates the byte buffers, binds the variables to them and declares the screen
 * controls. main pushes the program onto the runtime's call stack and invokes call, which runs the
 * paragraphs through perform. MAIN opens the window and accepts MASK in a loop until CRT_STATUS
 * holds the Exit exception value or CLOSE_WIN is 1. WIN_EVT runs as the window's event procedure,
 * and shares EVENT_STATUS and CLOSE_WIN with that loop.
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

public class REVERSE_STRING implements IscobolClass,IscobolCall
{
  public REVERSE_STRING()
  {
    // EVENT_TYPE and EVENT_ACTION are views into the same 25-byte buffer, at offset 0 (4 bytes)
    // and offset 24 (1 byte), so setting either one rewrites part of EVENT_STATUS.
    EVENT_STATUS_MEM=Factory.getMem(25);
    EVENT_STATUS=Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
    EVENT_TYPE=Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
    EVENT_ACTION=Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
    // ACCEPT_CONTROL is a one-digit display field over the first byte of the 10-byte
    // SCREEN_CONTROL buffer.
    SCREEN_CONTROL_MEM=Factory.getMem(10);
    SCREEN_CONTROL=Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
    ACCEPT_CONTROL=Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
    DEFAULT_FONT_MEM=Factory.getMem(4);
    // The font and layout handles are looked up by name when the object is built; MAIN copies
    // DEFAULT_FONT into CONTROL_FONT when CUST_FONT cannot be called, and gives LM_ZOOM to the
    // window as its layout manager.
    DEFAULT_FONT=Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false)
      .setId(FontCmp.getFont("DEFAULT-FONT"));
    LM_ZOOM_MEM=Factory.getMem(4);
    LM_ZOOM=Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false)
      .setId(LayoutCmp.getLayout("LM-ZOOM"));
    CRT_STATUS_MEM=Factory.getMem(5);
    CRT_STATUS=Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
    HWIN_MEM=Factory.getMem(4);
    HWIN=Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
    CONTROL_FONT_MEM=Factory.getMem(4);
    CONTROL_FONT=Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
    CLOSE_WIN_MEM=Factory.getMem(1);
    // Starts at zero; MAIN's accept loop keeps running until WIN_EVT sets this to 1.
    CLOSE_WIN=Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
    VAR_MEM=Factory.getMem(0);
    // VAR has a zero-length buffer; the entry field fills it through setUsing, and REVERSE_VAR
    // reads it.
    VAR=Factory.getVarXAnyLength(VAR_MEM,0,0,false,null,null,null,"VAR",false,false);
    ScrFactory.getGUIEnviroment().setProgName("REVERSE_STRING");
    MASK_MEM=Factory.getMem(0);
    MASK=ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY")
    .setPrompt(true).endDeclaration();

    LABEL=ScrFactory.getGUILabel("LABEL",MASK).setSizesInCell(true).setSizes(LABEL_SIZE.theValue.floatValue())
    .setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue())
    .setTitle(LABEL_TITLE).setPrompt(true).endDeclaration();

    EF_VAL1=ScrFactory.getGUIEntryField("EF_VAL1",MASK).setSizes(CONTROL_WIDTH.theValue.floatValue())
    .setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setPrompt(true).setUsing(VAR,"NO_TABLE")
    .endDeclaration();

    // Pressing Reverse ends the accept with exception value 11 in CRT_STATUS, which MAIN's
    // AcceptException handler checks; Exit uses 27, which ends MAIN's loop.
    PUSH_BUTTON=ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setStyle("SELF-ACT")
    .setSizes(CONTROL_WIDTH.theValue.floatValue())
    .setAtColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue())
    .setTitle(PUSH_BUTTON_TITLE).setPrompt(true)
    .setProp("EXCEPTION-VALUE",PUSH_BUTTON_EXCEPTION).endDeclaration();

    PB_EXIT=ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true)
    .setSizes(EIGHT.theValue.floatValue())
    .setAtColumn(TWO.theValue.floatValue()).setAtLine(PB_EXIT_LINE.theValue.floatValue())
    .setTitle(PB_EXIT_TITLE).setPrompt(true)
    .setProp("EXCEPTION-VALUE",PB_EXIT_EXCEPTION).endDeclaration();

    // Starts at zero, takes the result of the CUST_FONT call in MAIN, and is what call returns
    // when GOBACK carries no value of its own.
    RETURN_CODE_MEM=Factory.getMem(8);
    RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
    TRANSACTION_STATUS_MEM=Factory.getMem(2);
    TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
  }
  /**
   * Stores the arguments in this instance and in the shared Factory, and returns null, so the
   * first call from main receives no arguments and call skips its own copying because gArgs is
   * already set.
   */
  public Object[] _setCommandLineArgs(String[] argv) {
    Factory factory = Factory.get(); gArgs = argv; factory.gArgs = argv; return null;
  }

  public static void main(String args[])
  {
    int res = 0;
    boolean bExecute = true;
    ScreenUtility.getGuiFactory();

    REVERSE_STRING gp=new REVERSE_STRING();
    Object[] callArgv = gp._setCommandLineArgs(args);
    IscobolCall cc = gp;
    Object[] argv = args;

    Logger jal = LoggerFactory.get(2);
    // Repeats only when a NewRunUnitException asks for a new run unit; the current entry is popped
    // and its program and arguments replace cc and argv for the next pass.
    while (bExecute) {
      try {
        cc=Factory.activeCallsPush(cc, argv);
        if (jal!=null) {
          jal.info("ENTER PROGRAM 'REVERSE_STRING' {");
        }
        res=((CobolVar) cc.call(callArgv)).toint();
        bExecute = false;
      } catch (NewRunUnitException nru) {
        Factory.activeCallsPop();
        cc=nru.call;
        callArgv=argv=nru.argv;
      } catch (StopRunException sr) {
        // A STOP RUN supplies the exit code; any other throwable is logged with its stack trace,
        // shown in an error box and turned into exit code 255.
        res=sr.getExitCode();
        bExecute = false;
      } catch (Throwable t) {
        bExecute = false;
        Logger log=LoggerFactory.getCurrLog();
        if (log!=null) {
          StringWriter sw=new StringWriter(); t.printStackTrace(new PrintWriter(sw)); log.info(sw.toString());
        }
        ErrorBox.show(t);
        res=255;
      } finally {
        // Runs on every pass, so one EXIT line is logged for each ENTER line.
        if (jal!=null) {
          jal.info("EXIT PROGRAM 'REVERSE_STRING' }");
        }
      }
    }

    // Both the runtime's stopRun and the JVM exit receive the same code chosen in the loop above.
    Factory.stopRun(res);
    System.exit(res);
  }
  public int iscobolVersion() { return 1131; }
  public int iscobolRequired() { return 1128; }

  /**
   * Handed to Factory.checkCompileFlags in the static block when the class loads; a
   * NoSuchMethodError from that call is ignored so loading still succeeds.
   */
  public static final String $comp_flags$[] = {"REVERSE_STRING","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/vendor-samples/../vendor-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/vendor-samples/../vendor-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
  static { try { Factory.checkCompileFlags($comp_flags$); } catch (java.lang.NoSuchMethodError ncme) {} }
  private static byte [] CLASS_UID = new byte [] { 118,116,118,117,118,117,118,115,118,114,115,116,115,114,118,117,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113 };
  private byte [] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;
  private byte [] TRANSACTION_STATUS_MEM;
  private PicX TRANSACTION_STATUS;
  /**
   * Holds the last CallOverflowException or AcceptException caught in MAIN.
   */
  private Throwable EXCEPTION_OBJECT;
  private byte [] EVENT_STATUS_MEM;
  private PicX EVENT_STATUS;
  private NumericVar EVENT_TYPE;
  private NumericVar EVENT_ACTION;

  private byte [] SCREEN_CONTROL_MEM;
  private PicX SCREEN_CONTROL;
  private NumericVar ACCEPT_CONTROL;
  private byte [] DEFAULT_FONT_MEM;
  private NumericVar DEFAULT_FONT;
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
  private byte [] VAR_MEM;
  private PicX VAR;
  private byte [] MASK_MEM;
  private BaseGUIControl MASK;
  private BaseGUIControl LABEL;
  private BaseGUIControl EF_VAL1;
  private BaseGUIControl PUSH_BUTTON;
  private BaseGUIControl PB_EXIT;

  public void finalize() {
  }

  /**
   * Program entry, called by other isCOBOL programs.
   *
   * @param    		argv	dynamically passed arguments, may be null.
   * @return           	the GOBACK return value, or RETURN-CODE.
   */
  public Object call(Object[] argv) {
    // Arguments are turned into strings only when gArgs is still null; null elements stay null in
    // the copy, and the copy is also published to the Factory.
    Version.checkVersion(this);
    if (gArgs == null && argv != null) {
      gArgs = new String[argv.length];
      for(int i = 0; i < argv.length; i++) {
        if (argv[i] != null) {
          gArgs[i] = argv[i].toString();
        }
      }
      Factory.get().gArgs = gArgs;
    }
    try {
      // MAIN ends by throwing GobackException, so control leaves this range without falling
      // through into REVERSE_VAR or WIN_EVT.
      perform(1,3);
    } catch (GobackException ge) {
      if (ge.getReturnValue()!=null) return ge.getReturnValue();
    } catch (Throwable t) {
      throw t;
    }
    return RETURN_CODE;
  }

  /**
   * Cases have no breaks: each case runs its paragraph and falls into the next one until the
   * paragraph numbered end has run. For example, perform(3,3), which the window's event procedure
   * registration requests, runs only WIN_EVT and returns. A GotoException restarts the loop at the
   * paragraph it names, and an ExitSectionException leaves at once.
   */
  public void perform(int start, int end)
  {
    for(boolean caret=true;caret;) {
      try {
      switch(start) {
        case 1:
          start=MAIN();
          if (end==1) { return; }
        case 2:
          start=REVERSE_VAR();
          if (end==2) { return; }
        case 3:
          start=WIN_EVT();
          if (end==3) { return; }
        default: return;
      }
      } catch(GotoException go) {
        start=go.parNum;
      } catch(ExitSectionException ee) {
        return;
      }
    }
  }
  final NumericLiteralAll FIG_ZERO = Factory.getFigurativeZero(false);
  static final PicX LABEL_TITLE = Factory.getStrLiteral("Input a string");
  /**
   * 11 and 27 are the exception values of the Reverse and Exit buttons, compared with CRT_STATUS
   * in MAIN.
   */
  static final NumericVar PUSH_BUTTON_EXCEPTION = Factory.getNumLiteral(11L,2,0,false);
  static final PicX WINDOW_TITLE = Factory.getStrLiteral("REVERSE Function");
  static final NumericVar PB_EXIT_EXCEPTION = Factory.getNumLiteral(27L,2,0,false);
  static final NumericVar CONTROL_WIDTH = Factory.getNumLiteral(18L,2,0,false);
  static final PicX PB_EXIT_TITLE = Factory.getStrLiteral("Exit");
  static final PicX BLANK_SPACE = Factory.getFigurativeSpace();
  static final PicX PUSH_BUTTON_TITLE = Factory.getStrLiteral("Reverse");
  static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
  static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
  static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
  static final NumericVar FOUR = Factory.getNumLiteral(4L,1,0,false);
  static final NumericVar SIX = Factory.getNumLiteral(6L,1,0,false);
  static final NumericVar EIGHT = Factory.getNumLiteral(8L,1,0,false);
  /**
   * WIN_EVT compares EVENT_TYPE with this value and with ONE to decide that the window is closing.
   */
  static final NumericVar CLOSE_EVENT_TYPE = Factory.getNumLiteral(16415L,5,0,false);
  /**
   * 70 is both the window's starting width and its minimum width, and 21 is both its starting and
   * minimum line count, so resizing can only enlarge it.
   */
  static final NumericVar WINDOW_SIZE = Factory.getNumLiteral(70L,2,0,false);
  static final NumericVar LABEL_SIZE = Factory.getNumLiteral(50L,2,0,false);
  static final NumericVar PB_EXIT_LINE = Factory.getNumLiteral(20L,2,0,false);
  static final NumericVar WINDOW_LINES = Factory.getNumLiteral(21L,2,0,false);
  static final NumericVar WINDOW_COLUMN = Factory.getNumLiteral(65L,2,0,false);
  String[] gArgs;
  private final int MAIN() throws GotoException
  {
        try{
              // CONTROL_FONT is passed by reference so that CUST_FONT can fill it in.
              RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[] {CONTROL_FONT.byRef()}));
        }catch(CallOverflowException ex){EXCEPTION_OBJECT=ex;
              // CUST_FONT not available: use the default font
              DEFAULT_FONT.moveTo(CONTROL_FONT);
        }
        // Events from this window are routed to perform(3,3), i.e. WIN_EVT, with EVENT_STATUS
        // filled in; the window handle goes into HWIN so it can be destroyed after the loop.
        synchronized(ScrFactory.getGUIEnviroment()) {
              ScrFactory.getGUIDisplayWindow("STANDARD")
                    .setGraphical(true)
                    .setSize(WINDOW_LINES.theValue.floatValue(),WINDOW_SIZE.theValue.floatValue())
                    .setAtColumn(WINDOW_COLUMN.theValue.floatValue())
                    .setAtLine(TWO.theValue.floatValue())
                    .setTitle(WINDOW_TITLE)
                    .setTitlePosition(2)
                    .setBackLow(true)
                    .setEventProc(this,3,3,EVENT_STATUS)
                    .setControlFont(CONTROL_FONT)
                    .setResizable(true)
                    .setMinSize(WINDOW_SIZE)
                    .setMinLines(WINDOW_LINES)
                    .setLayoutManager(LM_ZOOM)
                    .setHandle(HWIN)
                    .endDisplay();
        }
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
              // Loop test: stop when CRT_STATUS equals 27 (Exit) or CLOSE_WIN equals 1. For
              // example, after a Reverse press CRT_STATUS is 11, so the message box is shown and
              // the screen is accepted again.
              while(!(
                    (CRT_STATUS.theValue.lnUnscValue==PB_EXIT_EXCEPTION.theValue.lnUnscValue)||
                    (CLOSE_WIN.theValue.lnUnscValue==ONE.theValue.lnUnscValue)
              )) {try{{
                    CobolRecordAccept restartAccept=null;
                    // Inner accept loop: when the event action in EVENT_STATUS is 2, continue
                    // skips the response and exception handling and goes straight to the
                    // termination test, so the same accept is restarted through restartAccept.
                    ScrFactory.getGUIEnviroment().setAcceptTimeout(null);do{
                          restartAccept=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),
                            ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,restartAccept,false),
                            true,false);
                    if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,restartAccept)==2) {
                          continue;
                    }else {
                          ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,restartAccept);
                          ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,restartAccept,true);
                    }}while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,restartAccept,true));
              }}catch(AcceptException ex){EXCEPTION_OBJECT=ex;
                    // Only exception value 11 triggers the reversal; any other value, such as 27,
                    // falls through to the loop test.
                    if(CRT_STATUS.theValue.lnUnscValue==PUSH_BUTTON_EXCEPTION.theValue.lnUnscValue){
                          REVERSE_VAR();
                    }
              }
                    // Runs after every pass of the outer loop, whether or not an accept exception
                    // was caught.
                    ACCEPT_CONTROL.set(4L);
              }
              // The screen, the window and the font are destroyed in that order, and
              // GobackException then ends the program, which call turns into its return value.
              ScrFactory.getGUIEnviroment().destroy(MASK);
        ScrFactory.getGUIEnviroment().destroy(HWIN);
              ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
              throw GobackException.go;
  }

  private final int REVERSE_VAR() throws GotoException
  {
        // The entry text is reversed by Functions.reverse and shown in a message box with a blank
        // title, e.g. "abc" is shown as "cba". The returned 0 is overwritten when perform falls
        // into the next case.
        ScrFactory.getGUIMessageBox()
              .setText("" + Functions.reverse(VAR))
              .setTitle(BLANK_SPACE)
              .setAcceptTimeout(null)
              .isCp(false)
              .show(null);
        return 0;
  }

  private final int WIN_EVT() throws GotoException
  {
        // Type 1 only sets CLOSE_WIN. CLOSE_EVENT_TYPE also writes 7 into EVENT_ACTION, which is
        // byte 24 of the EVENT_STATUS buffer the window was registered with. Any other event type
        // changes nothing.
        if(EVENT_TYPE.num().compareTo(ONE.theValue)==0) {
              CLOSE_WIN.set(1L);
        }else if(EVENT_TYPE.num().compareTo(CLOSE_EVENT_TYPE.theValue)==0) {
              EVENT_ACTION.set(7L);
              CLOSE_WIN.set(1L);
        }
        return 0;
  }

}
