/*
 * Shows a small window with three radio buttons and two push buttons, and on request calls the
 * C$VERSION routine and displays what it returns in a message box. main registers the program with
 * the runtime and drives call, which performs paragraph INI; INI sets flags from terminal
 * information, opens the window and loops on accept until CRT_STATUS is 27 or CLOSE_WIN is 1,
 * running EXCEPTION_HANDLING after each accept. WIN_EVT is registered as the window's event
 * procedure and only sets CLOSE_WIN or EVENT_ACTION. All state lives in instance fields laid over
 * byte buffers by the instance initializer, which must run before any paragraph.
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
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CVERSION implements IscobolClass,IscobolCall{
  /**
   * Command-line arguments, also copied into the shared Factory so the runtime sees the same
   * values.
   */
  String[] gArgs;

  /**
   * Returns null, so on the first run main passes null to call and call leaves gArgs as set here.
   */
  public Object[] _setCommandLineArgs(String[] args){
    Factory factory = Factory.get();
    gArgs = args;
    factory.gArgs = gArgs;
    return null;
  }
  /**
   * The do/while body runs once; only a NewRunUnitException repeats it, with the program and
   * arguments carried by that exception. The exit code comes from the returned CobolVar, a
   * StopRunException, or is 255 for any other Throwable.
   */
  public static void main(String[] args){
    Object[] argv = args;
    int exitCode=0;
    // Called only for its effect; the returned factory is discarded.
    ScreenUtility.getGuiFactory();
    IscobolCall call = new CVERSION();
    Object[] callArgs=((CVERSION)call)._setCommandLineArgs(args);
    Logger log = LoggerFactory.get(2);
    do {
      try{
        // The runtime may hand back a different object than the one pushed, so call is reassigned.
        call = Factory.activeCallsPush(call,argv);
        if( log  != null){
          log.info("ENTER PROGRAM 'CVERSION' {");
        }
        // call returns either a GOBACK value or RETURN_CODE, both CobolVar, so the cast holds for
        // this class.
        exitCode=((CobolVar)call.call(callArgs)).toint();
      } catch(NewRunUnitException ne){
        // The finished program is popped before switching, so the active-call stack holds one
        // entry per loop pass.
        Factory.activeCallsPop();
        call = ne.call;
        callArgs = argv = ne.argv;
        // continue jumps to the while(true) test, skipping the break below; the finally block
        // still logs the exit first.
        continue;
      }catch(StopRunException e){
        exitCode = e.getExitCode(); 
      }catch(Throwable e){
        Logger currLog = LoggerFactory.getCurrLog();
        if( currLog != null ){
          StringWriter w=new StringWriter();
          e.printStackTrace(new PrintWriter(w));
          currLog.info(w.toString());
        }
        // The error is logged with its stack trace when a current logger exists, then shown to the
        // user, and the run ends with 255.
        ErrorBox.show(e);
        exitCode = 255;   
      } finally {
        if( log != null ){
          log.info("EXIT PROGRAM 'CVERSION' }");
        }
      }
      break;
    }while(true);
    // The runtime is stopped before the JVM exits with the same code.
    Factory.stopRun(exitCode);
    System.exit(exitCode);
  }
  public int iscobolVersion(){return 1131;}
  public int iscobolRequired(){return 1128;}
  final @SuppressWarnings("all") public static  String[] $comp_flags$ ={ "CVERSION","-oe","-b","-sp=/home/builder/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
  static {
    try {
      // A runtime without this method still loads the class, because NoSuchMethodError is
      // swallowed.
      Factory.checkCompileFlags($comp_flags$);
    } catch (NoSuchMethodError e) {}
  }
  static private byte[] $classUID$={115,118,118,118,118,113,118,118,115,118,115,119,115,113,115,117,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
  @Override
  public void finalize(){
  } 
  /**
   * Each ...Mem array is the storage that the typed variable declared after it views; writing the
   * variable changes the array.
   */
  private byte[] returnCodeMem ;
  private NumericVar RETURN_CODE;
  private byte[] transactionStatusMem ;
  private PicX TRANSACTION_STATUS;
  private Throwable EXCEPTION_OBJECT;
  private byte[] defaultFontMem ;
  private NumericVar DEFAULT_FONT;
  private byte[] eventStatusMem ;
  private PicX EVENT_STATUS;
  /**
   * EVENT_TYPE and EVENT_ACTION have no storage of their own; they view bytes 0 to 3 and byte 24
   * of EVENT_STATUS.
   */
  private NumericVar EVENT_TYPE;
  private NumericVar EVENT_ACTION;
  private byte[] screenControlMem ;
  private PicX SCREEN_CONTROL;
  /**
   * Views the first byte of SCREEN_CONTROL, so setting it changes what the next accept receives.
   */
  private NumericVar ACCEPT_CONTROL;
  private byte[] terminalAbilitiesMem ;
  private PicX TERMINAL_ABILITIES;
  /**
   * Byte 34 of TERMINAL_ABILITIES; INI compares it with "Y".
   */
  private PicX REMOTE_FLAG;
  private byte[] lmZoomMem ;
  private NumericVar LM_ZOOM;
  private byte[] crtStatusMem ;
  private NumericVar CRT_STATUS;
  private byte[] hwinMem ;
  private NumericVar HWIN;
  private byte[] controlFontMem ;
  private NumericVar CONTROL_FONT;
  private byte[] closeWinMem ;
  private NumericVar CLOSE_WIN;
  private byte[] versionMem ;
  /**
   * 256-byte buffer that C$VERSION fills by reference and the message box prints.
   */
  private PicX VERSION;
  private byte[] rbValueMem ;
  /**
   * Bound to all three radio buttons; holds the GROUP-VALUE of the selected one, 1, 2 or 3.
   */
  private NumericVar RB_VALUE;
  private byte[] executionTypeMem ;
  /**
   * One character: "A", "C" or "S", chosen in INI and EXCEPTION_HANDLING.
   */
  private PicX EXECUTION_TYPE;
  private byte[] eRemoteMem ;
  /**
   * E_REMOTE and E_STANDALONE are 0/1 flags that enable the radio buttons.
   */
  private NumericVar E_REMOTE;
  private byte[] eStandaloneMem ;
  private NumericVar E_STANDALONE;
  private byte[] eClientMem ;
  private NumericVar E_CLIENT;
  private byte[] maskMem ;
  private BaseGUIControl MASK;
  private BaseGUIControl RADIO_BUTTON;
  private BaseGUIControl RADIO_BUTTON_1;
  private BaseGUIControl RADIO_BUTTON_2;
  private BaseGUIControl PUSH_BUTTON;
  private BaseGUIControl PB_EXIT;
  @Override
  public java.lang.Object call(java.lang.Object[] argv){
    com.iscobol.rts.Version.checkVersion(this);
    if( gArgs == null && argv != null){
      gArgs = new String[argv.length];
      for( int q=0; q<argv.length ; q++ ){
        if( argv[q] != null )
          gArgs[q]=argv[q].toString();
      }
      Factory.get().gArgs=gArgs;
    }
    try{
      // INI always ends by throwing GobackException, so paragraphs 2 and 3 are never reached by
      // fall-through from here.
      perform(1,3); 
    } catch(GobackException e){
      // A GOBACK value wins; otherwise RETURN_CODE is returned.
      if(e.getReturnValue() != null){
        CobolVar returnValue =e.getReturnValue();
        return returnValue;       
      }
    }
    return RETURN_CODE;
  }
  /**
   * Runs paragraphs from paragraphNum onward, falling through cases until performTarget has run.
   * Example: perform(3,3) runs WIN_EVT once and stops; perform(1,3) would run all three if INI
   * returned. A GotoException restarts the switch at its paragraph; an ExitSectionException ends
   * the perform; GobackException is not caught here.
   */
  public void perform(int paragraphNum,int performTarget){
      boolean endPerform=false;
      do {
          try {
              // paragraphs fall through until the target paragraph has run
              switch(paragraphNum){ 
              case 1: paragraphNum=INI(); if(performTarget==1){endPerform=true;break;}
              case 2: paragraphNum=EXCEPTION_HANDLING(); if(performTarget==2){endPerform=true;break;}
              case 3: paragraphNum=WIN_EVT(); if(performTarget==3){endPerform=true;break;}
              default:  endPerform=true; break;
              }
          }catch(GotoException gto){  
             paragraphNum = gto.parNum;
          } catch (ExitSectionException es){
              endPerform=true;
          } 
      }while(!endPerform);
  }
  /**
   * Sets execution flags from terminal data, loads a font, opens and displays the window, loops on
   * user input until exit, then frees the window resources and ends with GOBACK.
   */
  final private int INI() throws GotoException {
  // Fills TERMINAL_ABILITIES, and so REMOTE_FLAG at byte 34.
  ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
  // Remote run: both remote buttons enabled, "Stand alone" disabled, "Run on Client" selected
  // (RB_VALUE 2) and type "C"; otherwise the reverse, RB_VALUE 1 and type "A".
  if (REMOTE_FLAG.compareTo(YES_TEXT) == 0) {
    E_REMOTE.set(1L);
    E_STANDALONE.setAllZero();
    RB_VALUE.set(2L);
    Factory.cp(CLIENT_TYPE.getMemory(), EXECUTION_TYPE.getMemory(), 0);
  }
  else {
    E_REMOTE.setAllZero();
    E_STANDALONE.set(1L);
    RB_VALUE.set(1L);
    Factory.cp(ALONE_TYPE.getMemory(), EXECUTION_TYPE.getMemory(), 0);
  }
  // Set in both branches, before any radio change can clear it.
  E_CLIENT.set(1L);
  try {
    // CONTROL_FONT is passed by reference so CUST_FONT can fill it; on CallOverflowException the
    // exception is kept and DEFAULT_FONT is moved into CONTROL_FONT instead.
    RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] {CONTROL_FONT.byRef()}));
  }
  catch (CallOverflowException __coe) {
    EXCEPTION_OBJECT = __coe;
    DEFAULT_FONT.moveTo(CONTROL_FONT);
  }
  // The whole chained window set-up runs while holding the GUI environment lock. The event
  // procedure is paragraph 3 (WIN_EVT) and the new window's handle is stored in HWIN.
  synchronized (ScrFactory.getGUIEnviroment()) {
  ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true)
            .setSize(((NUM_21).theValue).floatValue(), ((NUM_70).theValue).floatValue())
            .setAtColumn(((NUM_65).theValue).floatValue()).setAtLine(((NUM_2).theValue).floatValue())
            .setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true)
            .setEventProc(this, 3, 3, EVENT_STATUS ).setControlFont(CONTROL_FONT)
            .setResizable(true).setMinLines(NUM_21).setLayoutManager(LM_ZOOM )
            .setHandle(HWIN ).endDisplay();
  }
  ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
  // Ends when the Exit button (exception value 27) is pressed or WIN_EVT has set CLOSE_WIN to 1;
  // CLOSE_WIN starts at 0.
  while ((CRT_STATUS.theValue).lnUnscValue != (NUM_27.theValue).lnUnscValue && (CLOSE_WIN.theValue).lnUnscValue != (NUM_1.theValue).lnUnscValue) {
    try {
      CobolRecordAccept __cAcceptRec = null;
      // No timeout, so each accept waits for the user.
      ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
      do {
        __cAcceptRec  = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, 
                              ScrFactory.getGUIEnviroment(), 
                              ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK,true, null, 
                                  __cAcceptRec, false), true, false);
        // In a do/while, continue jumps to the isAcceptTerminated test, so events with action 2
        // skip the response and exception handling.
        if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, __cAcceptRec) == 2)
        continue;
        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, __cAcceptRec );
        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null , __cAcceptRec, true);
      } while ((!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, __cAcceptRec, true))));

    }
    catch (AcceptException __ace) {
      // The accept failure is kept and the loop goes on to EXCEPTION_HANDLING.
      EXCEPTION_OBJECT = __ace;
    }
    // Called directly rather than through perform, so its return value is ignored and it sees the
    // CRT_STATUS of this accept.
    EXCEPTION_HANDLING();
    ACCEPT_CONTROL.set(4L);
  }
  // Resources are destroyed in order: controls, then window, then font; the GOBACK that follows is
  // caught in call.
  ScrFactory.getGUIEnviroment().destroy(MASK);
  ScrFactory.getGUIEnviroment().destroy(HWIN);
  ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
  throw GobackException.go;
}
  /**
   * Acts on CRT_STATUS: 101 fetches and shows the version, 103 updates the execution type from the
   * radio buttons; any other value does nothing. Always returns 0.
   */
  final private int EXCEPTION_HANDLING() throws GotoException {
  switch(CRT_STATUS.toint()) {
    case 101:
      // Type "C" uses clientCall; "A" or "S" uses a local call. If neither matches, no call is
      // made and the box shows VERSION as it stands.
      if(1 == (EXECUTION_TYPE.compareTo(CLIENT_TYPE) == 0 ? 1 : 0) ) {
        try {
          RETURN_CODE.set((Object) Factory.clientCall("C$VERSION", new CobolVar[] {VERSION.byRef()}));
        }
        catch (CallOverflowException __coe) {
          // A call overflow is wrapped and propagates out of this paragraph instead of being kept
          // like the one in INI.
          throw new WrapperException(__coe);
        }
      }
      else if(1 == (EXECUTION_TYPE.compareTo(ALONE_TYPE) == 0 ? 1 : 0)||1 == (EXECUTION_TYPE.compareTo(SERVER_TYPE) == 0 ? 1 : 0) ) {
        try {
          RETURN_CODE.set((Object) Factory.call("C$VERSION", null, new CobolVar[] {VERSION.byRef()}));
        }
        catch (CallOverflowException __coe) {
          throw new WrapperException(__coe);
        }
      }
      // The text is the label, NEWLINE, then VERSION; the box has no timeout.
      ScrFactory.getGUIMessageBox().setText("isCOBOL Framework version:" + NEWLINE + VERSION).
                setTitle(VERSION_TITLE).setAcceptTimeout(null).isCp(false)
      .show(null);
      break;
    case 103:
      // RB_VALUE 2 selects "C" and sets E_CLIENT; any other value, 1 or 3, selects "S" and clears
      // E_CLIENT.
      if((RB_VALUE.theValue).lnUnscValue == (NUM_2.theValue).lnUnscValue) {
        Factory.cp(CLIENT_TYPE.getMemory(), EXECUTION_TYPE.getMemory(), 0);
        E_CLIENT.set(1L);
      }
      else {
        Factory.cp(SERVER_TYPE.getMemory(), EXECUTION_TYPE.getMemory(), 0);
        E_CLIENT.setAllZero();
      }
      break;
    default:
      break;
  }
  return 0;
}
  /**
   * Event type 1 requests close; event type 16415 also sets EVENT_ACTION to 7, written into byte
   * 24 of EVENT_STATUS, before requesting close. Other types change nothing.
   */
  final private int WIN_EVT() throws GotoException {
  if(EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0 ) {
    CLOSE_WIN.set(1L);
  }
  else if(EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0 ) {
    EVENT_ACTION.set(7L);
    CLOSE_WIN.set(1L);
  }
  return 0;
}
  final NumericLiteralAll FIGURATIVE_ZERO= Factory.getFigurativeZero(false);
  /**
   * Shared read-only literals; NUM_27 equals the Exit button's exception value that ends the loop
   * in INI.
   */
  final static NumericVar NUM_27= Factory.getNumLiteral(27L,2,0,false);
  final static PicX GET_VERSION_TEXT= Factory.getStrLiteral("Get isCOBOL version");
  final static PicX RUN_ON_SERVER_TEXT= Factory.getStrLiteral("Run on Server");
  final static PicX EXIT_TEXT= Factory.getStrLiteral("Exit");
  final static PicX YES_TEXT= Factory.getStrLiteral("Y");
  /**
   * Separates the label from VERSION in the message text.
   */
  final static PicX NEWLINE= Factory.getStrLiteral(new byte[] {13,10});
  final static PicX SERVER_TYPE= Factory.getStrLiteral("S");
  final static PicX VERSION_TITLE= Factory.getStrLiteral("Version");
  final static NumericVar NUM_16415= Factory.getNumLiteral(16415L,5,0,false);
  final static NumericVar NUM_70= Factory.getNumLiteral(70L,2,0,false);
  final static NumericVar NUM_34= Factory.getNumLiteral(34L,2,0,false);
  final static PicX CLIENT_TYPE= Factory.getStrLiteral("C");
  final static PicX ALONE_TYPE= Factory.getStrLiteral("A");
  final static NumericVar NUM_17= Factory.getNumLiteral(17L,2,0,false);
  final static PicX RUN_ON_CLIENT_TEXT= Factory.getStrLiteral("Run on Client");
  final static NumericVar NUM_0= Factory.getNumLiteral(0L,1,0,false);
  /**
   * NUM_1, NUM_2 and NUM_3 double as radio GROUP-VALUE numbers and as the loop exit test for
   * CLOSE_WIN.
   */
  final static NumericVar NUM_1= Factory.getNumLiteral(1L,1,0,false);
  final static NumericVar NUM_2= Factory.getNumLiteral(2L,1,0,false);
  final static NumericVar NUM_101= Factory.getNumLiteral(101L,3,0,false);
  final static NumericVar NUM_3= Factory.getNumLiteral(3L,1,0,false);
  final static NumericVar NUM_103= Factory.getNumLiteral(103L,3,0,false);
  final static PicX STAND_ALONE_TEXT= Factory.getStrLiteral("Stand alone");
  final static NumericVar NUM_6= Factory.getNumLiteral(6L,1,0,false);
  final static NumericVar NUM_8= Factory.getNumLiteral(8L,1,0,false);
  final static NumericVar NUM_62= Factory.getNumLiteral(62L,2,0,false);
  final static PicX WINDOW_TITLE= Factory.getStrLiteral("C$VERSION Routine");
  final static NumericVar NUM_20= Factory.getNumLiteral(20L,2,0,false);
  final static NumericVar NUM_21= Factory.getNumLiteral(21L,2,0,false);
  final static NumericVar NUM_65= Factory.getNumLiteral(65L,2,0,false);
{
  defaultFontMem = Factory.getMem(4);
  // The font variable is tied to the named font "DEFAULT-FONT".
  DEFAULT_FONT = (NumericVar)Factory.getVarObject(defaultFontMem,0,4,false,(CobolVar)null,(CobolVar)null,(CobolVar)null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
  eventStatusMem = Factory.getMem(25);
  EVENT_STATUS = (PicX)Factory.getVarAlphanum(eventStatusMem,0,25,false,(CobolVar)null,(CobolVar)null,(CobolVar)null,"EVENT-STATUS",false,false);
  // 4-byte binary view at offset 0 of EVENT_STATUS, 9 digits.
  EVENT_TYPE = (NumericVar)Factory.getVarCompX(EVENT_STATUS,0,4,false,(CobolVar)null,(CobolVar)null,(CobolVar)null,"EVENT-TYPE",false,9,0,false,false,false);
  // 1-byte binary view at offset 24 of EVENT_STATUS.
  EVENT_ACTION = (NumericVar)Factory.getVarCompX(EVENT_STATUS,24,1,false,(CobolVar)null,(CobolVar)null,(CobolVar)null,"EVENT-ACTION",false,2,0,false,false,false);
  screenControlMem = Factory.getMem(10);
  SCREEN_CONTROL = (PicX)Factory.getVarAlphanum(screenControlMem,0,10,false,(CobolVar)null,(CobolVar)null,(CobolVar)null,"SCREEN-CONTROL",false,false);
  ACCEPT_CONTROL = (NumericVar)Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,(CobolVar)null,(CobolVar)null,(CobolVar)null,"ACCEPT-CONTROL",false,1,0,false,false,false);
  terminalAbilitiesMem = Factory.getMem(120);
  TERMINAL_ABILITIES = (PicX)Factory.getVarAlphanum(terminalAbilitiesMem,0,120,false,(CobolVar)null,(CobolVar)null,(CobolVar)null,"TERMINAL-ABILITIES",false,false);
  // Unnamed 1-byte view at offset 34 of TERMINAL_ABILITIES.
  REMOTE_FLAG = (PicX)Factory.getVarAlphanum(TERMINAL_ABILITIES,34,1,false,(CobolVar)null,(CobolVar)null,(CobolVar)null,null,false,false);
  lmZoomMem = Factory.getMem(4);
  LM_ZOOM = (NumericVar)Factory.getVarObject(lmZoomMem,0,4,false,(CobolVar)null,(CobolVar)null,(CobolVar)null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
  crtStatusMem = Factory.getMem(5);
  CRT_STATUS = (NumericVar)Factory.getVarDisplayAcu(crtStatusMem,0,5,false,(CobolVar)null,(CobolVar)null,(CobolVar)null,"CRT-STATUS",false,5,0,false,false,false);
  hwinMem = Factory.getMem(4);
  HWIN = (NumericVar)Factory.getVarObject(hwinMem,0,4,false,(CobolVar)null,(CobolVar)null,(CobolVar)null,"HWIN",false,10,0,false,false,false);
  controlFontMem = Factory.getMem(4);
  CONTROL_FONT = (NumericVar)Factory.getVarObject(controlFontMem,0,4,false,(CobolVar)null,(CobolVar)null,(CobolVar)null,"CONTROL-FONT",false,10,0,false,false,false);
  closeWinMem = Factory.getMem(1);
  // Initial value NUM_0, so the accept loop in INI can start.
  CLOSE_WIN = (NumericVar)Factory.getVarDisplayAcu(closeWinMem,0,1,false,NUM_0,(CobolVar)null,(CobolVar)null,"CLOSE-WIN",false,1,0,false,false,false);
  versionMem = Factory.getMem(256);
  VERSION = (PicX)Factory.getVarAlphanum(versionMem,0,256,false,(CobolVar)null,(CobolVar)null,(CobolVar)null,"VERSION",false,false);
  rbValueMem = Factory.getMem(1);
  RB_VALUE = (NumericVar)Factory.getVarDisplayAcu(rbValueMem,0,1,false,(CobolVar)null,(CobolVar)null,(CobolVar)null,"RB-VALUE",false,1,0,false,false,false);
  executionTypeMem = Factory.getMem(1);
  EXECUTION_TYPE = (PicX)Factory.getVarAlphanum(executionTypeMem,0,1,false,(CobolVar)null,(CobolVar)null,(CobolVar)null,"EXECUTION-TYPE",false,false);
  eRemoteMem = Factory.getMem(1);
  E_REMOTE = (NumericVar)Factory.getVarDisplayAcu(eRemoteMem,0,1,false,(CobolVar)null,(CobolVar)null,(CobolVar)null,"E-REMOTE",false,1,0,false,false,false);
  eStandaloneMem = Factory.getMem(1);
  E_STANDALONE = (NumericVar)Factory.getVarDisplayAcu(eStandaloneMem,0,1,false,(CobolVar)null,(CobolVar)null,(CobolVar)null,"E-STANDALONE",false,1,0,false,false,false);
  eClientMem = Factory.getMem(1);
  E_CLIENT = (NumericVar)Factory.getVarDisplayAcu(eClientMem,0,1,false,(CobolVar)null,(CobolVar)null,(CobolVar)null,"E-CLIENT",false,1,0,false,false,false);
  ScrFactory.getGUIEnviroment().setProgName("CVERSION");
  maskMem = Factory.getMem(0);
  // MASK is the parent of every control below and must exist before them.
  MASK = (BaseGUIControl)ScrFactory.getControl("MASK",null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
  // The three radio buttons share GROUP 1 and RB_VALUE, at columns 2, 17 and 34; each raises 103
  // on change.
  RADIO_BUTTON = (BaseGUIControl)ScrFactory.getGUIRadioButton("RADIO_BUTTON",MASK).setAtColumn(((NUM_2).theValue).floatValue()).setAtLine(((NUM_2).theValue).floatValue()).setTitle(STAND_ALONE_TEXT).setPrompt(true).setEnabled(E_STANDALONE ).setUsing(RB_VALUE , "NO_TABLE").setProp("GROUP",NUM_1).setProp("GROUP-VALUE",NUM_1).setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
  RADIO_BUTTON_1 = (BaseGUIControl)ScrFactory.getGUIRadioButton("RADIO_BUTTON$1",MASK).setAtColumn(((NUM_17).theValue).floatValue()).setAtLine(((NUM_2).theValue).floatValue()).setTitle(RUN_ON_CLIENT_TEXT).setPrompt(true).setEnabled(E_REMOTE ).setUsing(RB_VALUE , "NO_TABLE").setProp("GROUP",NUM_1).setProp("GROUP-VALUE",NUM_2).setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
  RADIO_BUTTON_2 = (BaseGUIControl)ScrFactory.getGUIRadioButton("RADIO_BUTTON$2",MASK).setAtColumn(((NUM_34).theValue).floatValue()).setAtLine(((NUM_2).theValue).floatValue()).setTitle(RUN_ON_SERVER_TEXT).setPrompt(true).setEnabled(E_REMOTE ).setUsing(RB_VALUE , "NO_TABLE").setProp("GROUP",NUM_1).setProp("GROUP-VALUE",NUM_3).setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
  // Raises 101, handled by EXCEPTION_HANDLING to show the version.
  PUSH_BUTTON = (BaseGUIControl)ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setSizesInCell(true).setSizes(((NUM_20).theValue).floatValue()).setAtColumn(((NUM_2).theValue).floatValue()).setAtLine(((NUM_6).theValue).floatValue()).setTitle(GET_VERSION_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
  // Raises 27, which ends the accept loop in INI.
  PB_EXIT = (BaseGUIControl)ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(((NUM_8).theValue).floatValue()).setAtColumn(((NUM_62).theValue).floatValue()).setAtLine(((NUM_20).theValue).floatValue()).setTitle(EXIT_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
  returnCodeMem = Factory.getMem(8);
  // 8-byte binary, 18 digits, initial value 0; call returns it when GOBACK carries no value.
  RETURN_CODE = (NumericVar)Factory.getVarBinary(returnCodeMem,0,8,false,NUM_0,(CobolVar)null,(CobolVar)null,"RETURN-CODE",false,18,0,true,false,false);
  transactionStatusMem = Factory.getMem(2);
  TRANSACTION_STATUS = (PicX)Factory.getVarAlphanumPrv(transactionStatusMem,0,2, false, null, null, null, "TRANSACTION-STATUS", false, false);  
}
}
