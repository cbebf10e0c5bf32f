/*
 * Runs a graphical demo that shows pop-up notification windows in different screen positions,
 * built on the isCOBOL runtime and GUI classes. MAIN opens a resizable main window, displays a
 * frame of push buttons, and then loops on accept until CRT_STATUS is 27 (the Exit button) or
 * CLOSE_WIN becomes 1. After each accept, EXCEPTION_HANDLING switches on CRT_STATUS to create a
 * notification window in H_NOTIF and fill it, launch a text viewer on the program source, or show
 * a message box. WIN_EVT runs as the main window's event procedure and sets CLOSE_WIN.
 * DISPLAY_SCREEN_NOTIF_BEFORE starts a second thread that counts LB1_TITLE down and redraws its
 * label while the accept loop keeps running.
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
import com.iscobol.rts.ErrorBox;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.Monitor;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

/**
 * Can be run stand-alone through main or called by another program through call(), and both routes
 * end up in perform(1,6), which starts at MAIN.
 */
public class NOTIFICATION implements IscobolClass, IscobolCall
{

  public int iscobolVersion() {return 1131;}
  public int iscobolRequired() {return 1128;}
  /**
   * Receives the results of the CUST_FONT, c$sleep and TEXTVIEWER calls; call() returns it when
   * GOBACK carries no value of its own.
   */
  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;
  private byte[] TRANSACTION_STATUS_MEM;
  private PicX TRANSACTION_STATUS;

  /**
   * Holds the last CallOverflowException or AcceptException caught in MAIN, so a failed call or
   * accept doesn't stop the loop.
   */
  private Throwable EXCEPTION_OBJECT;
  /**
   * A 25-byte event record. EVENT_TYPE (4 bytes at offset 0) and EVENT_ACTION (1 byte at offset
   * 24) overlay this same memory, so any offset or length change must stay inside the 25 bytes.
   */
  private byte[] EVENT_STATUS_MEM;
  private PicX EVENT_STATUS;
  private NumericVar EVENT_TYPE;
  private NumericVar EVENT_ACTION;
  /**
   * A 10-byte record whose first byte is ACCEPT_CONTROL; MAIN sets that byte to 4 after handling
   * each accept.
   */
  private byte[] SCREEN_CONTROL_MEM;
  private PicX SCREEN_CONTROL;
  private NumericVar ACCEPT_CONTROL;
  private byte[] DEFAULT_FONT_MEM;
  private NumericVar DEFAULT_FONT;
  private byte[] LM_ZOOM_MEM;
  private NumericVar LM_ZOOM;
  /**
   * A 5-digit code written by each accept: the EXCEPTION-VALUE of the button pressed, such as 11
   * to 15, 2, 27, 201 or 202, which EXCEPTION_HANDLING switches on.
   */
  private byte[] CRT_STATUS_MEM;
  private NumericVar CRT_STATUS;
  /**
   * Starts at 0 and is set to 1 only by WIN_EVT; a value of 1 ends MAIN's accept loop.
   */
  private byte[] CLOSE_WIN_MEM;
  private NumericVar CLOSE_WIN;
  /**
   * Filled by CUST_FONT, or copied from DEFAULT_FONT when that call overflows; used as the control
   * font of every window and destroyed when MAIN ends.
   */
  private byte[] CONTROL_FONT_MEM;
  private NumericVar CONTROL_FONT;
  private byte[] H_MAIN_MEM;
  private NumericVar H_MAIN;
  /**
   * Every notification case reuses this single handle, so each new notification window replaces
   * the one recorded before it.
   */
  private byte[] H_NOTIF_MEM;
  private NumericVar H_NOTIF;
  /**
   * Read from the home_source environment variable and used as the first part of COMMAND in
   * VIEW_SORG.
   */
  private byte[] BASE_SORG_PATH_MEM;
  private PicX BASE_SORG_PATH;
  private byte[] COMMAND_MEM;
  private PicX COMMAND;
  /**
   * A one-digit countdown shown in the timed notification. The countdown thread lowers it from 5
   * to 0, and LB1 holds the handle of the label that displays it.
   */
  private byte[] LB1_TITLE_MEM;
  private NumericVar LB1_TITLE;
  private byte[] LB1_MEM;
  private NumericVar LB1;
  private byte[] MASK_MEM;
  private BaseGUIControl MASK;
  private BaseGUIControl FRAME;
  private BaseGUIControl PUSH_BUTTON;
  private BaseGUIControl PUSH_BUTTON_1;
  private BaseGUIControl PUSH_BUTTON_2;
  private BaseGUIControl PUSH_BUTTON_3;
  private BaseGUIControl PUSH_BUTTON_4;
  private BaseGUIControl PUSH_BUTTON_5;
  private BaseGUIControl PUSH_BUTTON_6;

  /**
   * Allocates each variable's memory before building any view on it, then declares the main screen
   * controls, and sets RETURN_CODE to 0 last.
   */
  public NOTIFICATION()
  {
    EVENT_STATUS_MEM = Factory.getMem(25);
    EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
    {
      PicX parent_ = EVENT_STATUS;
      // Both fields are views on EVENT_STATUS's memory at fixed byte offsets, not separate
      // storage.
      EVENT_TYPE = Factory.getVarCompX(parent_,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
      EVENT_ACTION = Factory.getVarCompX(parent_,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);

    }
    SCREEN_CONTROL_MEM = Factory.getMem(10);
    SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
    {
      PicX parent_ = SCREEN_CONTROL;
      ACCEPT_CONTROL = Factory.getVarDisplayAcu(parent_,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);

    }
    DEFAULT_FONT_MEM = Factory.getMem(4);
    DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false);
      // Looks up the runtime font named DEFAULT-FONT; MAIN copies it into CONTROL_FONT when
      // CUST_FONT can't be called.
      DEFAULT_FONT.setId(FontCmp.getFont("DEFAULT-FONT"));
    LM_ZOOM_MEM = Factory.getMem(4);
    LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false);
      // The layout object that MAIN attaches to the main window, which is declared resizable.
      LM_ZOOM.setId(LayoutCmp.getLayout("LM-ZOOM"));
    CRT_STATUS_MEM = Factory.getMem(5);
    CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
    CLOSE_WIN_MEM = Factory.getMem(1);
    // NUM_0 is a static literal, so it already exists when this instance initializer uses it as
    // CLOSE_WIN's starting value.
    CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
    CONTROL_FONT_MEM = Factory.getMem(4);
    CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
    H_MAIN_MEM = Factory.getMem(4);
    H_MAIN = Factory.getVarObject(H_MAIN_MEM,0,4,false,null,null,null,"H-MAIN",false,10,0,false,false,false);
    H_NOTIF_MEM = Factory.getMem(4);
    H_NOTIF = Factory.getVarObject(H_NOTIF_MEM,0,4,false,null,null,null,"H-NOTIF",false,10,0,false,false,false);
    BASE_SORG_PATH_MEM = Factory.getMem(100);
    BASE_SORG_PATH = Factory.getVarAlphanumPrv(BASE_SORG_PATH_MEM,0,100,false,null,null,null,"BASE-SORG-PATH",false,false);
    COMMAND_MEM = Factory.getMem(100);
    COMMAND = Factory.getVarAlphanum(COMMAND_MEM,0,100,false,null,null,null,"COMMAND",false,false);
    LB1_TITLE_MEM = Factory.getMem(1);
    LB1_TITLE = Factory.getVarDisplayAcu(LB1_TITLE_MEM,0,1,false,null,null,null,"LB1-TITLE",false,1,0,false,false,false);
    LB1_MEM = Factory.getMem(4);
    LB1 = Factory.getVarObject(LB1_MEM,0,4,false,null,null,null,"LB1",false,10,0,false,false,false);
    ScrFactory.getGUIEnviroment().setProgName("NOTIFICATION");
    MASK_MEM = Factory.getMem(0);
    // MASK is the parent of the frame and all seven buttons below; MAIN displays it as one unit
    // and destroys it at the end.
    MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    FRAME = ScrFactory.getGUIFrame("FRAME",MASK).setStyle("ENGRAVED").setSize(NUM_14.theValue.floatValue(),NUM_40.theValue.floatValue()).setAtColumn(NUM_15.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_TYPES_OF_NOTIF).setPrompt(true).endDeclaration();
    // Each button's EXCEPTION-VALUE is what the accept puts into CRT_STATUS. These five use 11 to
    // 15, matching the notification cases in EXCEPTION_HANDLING.
    PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setSizes(NUM_11.theValue.floatValue()).setAtColumn(NUM_29.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle(STR_TOP_RIGHT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_11).endDeclaration();
    PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1",MASK).setSizes(NUM_11.theValue.floatValue()).setAtColumn(NUM_29.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setTitle(STR_TOP_LEFT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_12).endDeclaration();
    PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2",MASK).setSizes(NUM_11.theValue.floatValue()).setAtColumn(NUM_29.theValue.floatValue()).setAtLine(NUM_11.theValue.floatValue()).setTitle(STR_BOTTOM_RIGHT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_13).endDeclaration();
    PUSH_BUTTON_3 = ScrFactory.getGUIPushButton("PUSH_BUTTON$3",MASK).setSizes(NUM_11.theValue.floatValue()).setAtColumn(NUM_29.theValue.floatValue()).setAtLine(NUM_13.theValue.floatValue()).setTitle(STR_BOTTOM_LEFT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_14).endDeclaration();
    PUSH_BUTTON_4 = ScrFactory.getGUIPushButton("PUSH_BUTTON$4",MASK).setSizes(NUM_11.theValue.floatValue()).setAtColumn(NUM_29.theValue.floatValue()).setAtLine(NUM_15.theValue.floatValue()).setTitle(STR_BEFORE_TIME).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_15).endDeclaration();
    PUSH_BUTTON_5 = ScrFactory.getGUIPushButton("PUSH_BUTTON$5",MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_VIEW_SOURCE).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_2).endDeclaration();
    // Exception value 27 is the code that ends MAIN's while loop.
    PUSH_BUTTON_6 = ScrFactory.getGUIPushButton("PUSH_BUTTON$6",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
    RETURN_CODE_MEM = Factory.getMem(8);
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
    TRANSACTION_STATUS_MEM = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
  }

  String[] gArgs;
  /**
   * Stores the arguments both in this instance and in the runtime Factory. Returning null means
   * main makes the first call with null parameters.
   */
  public Object[] _setCommandLineArgs(String[] args) {
    Factory F = Factory.get();
    gArgs=args;
    F.gArgs=args;
    return null;
  }

  /**
   * Keeps running programs until one finishes. A NewRunUnitException swaps in the new program and
   * its arguments and loops again. A stop run takes its exit code, and any other Throwable is
   * logged, shown in an ErrorBox and gives exit code 255.
   */
  public static void main(String[] args)
  {
    IscobolCall c;
    Object[] params;
    Object[] argv = args;
     ScreenUtility.getGuiFactory();
     c = new NOTIFICATION();
    params = ((NOTIFICATION)c)._setCommandLineArgs(args);
{
      com.iscobol.logger.Logger logger = com.iscobol.logger.LoggerFactory.get(2);
      int ret = 0;
      for (;;) {
        try {
          c = com.iscobol.rts.Factory.activeCallsPush(c, argv);
          if (logger != null) logger.info("ENTER PROGRAM 'NOTIFICATION' {");
          // The program's returned CobolVar, normally RETURN_CODE, becomes the process exit code.
          ret = ((CobolVar) c.call(params)).toint();
          break;
        } catch (com.iscobol.rts.NewRunUnitException snru) {
          com.iscobol.rts.Factory.activeCallsPop();
          c = snru.call;
          params = argv = snru.argv;
        } catch (com.iscobol.rts.StopRunException sre) {
          ret = sre.getExitCode();
          break;
        } catch (Throwable e) {
          com.iscobol.logger.Logger currLog = com.iscobol.logger.LoggerFactory.getCurrLog();
          if (currLog != null) {
               java.io.StringWriter errSw = new java.io.StringWriter();
               e.printStackTrace(new java.io.PrintWriter(errSw));
               currLog.info(errSw.toString());
          }
          com.iscobol.rts.ErrorBox.show(e);
          ret = 255;
          break;
        } finally {
         // Runs on every pass, including ones cut short by a new run unit, so each ENTER log line
         // has a matching EXIT line.
         if (logger != null) logger.info("EXIT PROGRAM 'NOTIFICATION' }");
        }
      }
      // The runtime is stopped before the JVM exits with the same code.
      com.iscobol.rts.Factory.stopRun(ret);
      System.exit(ret);
}
  }

  public void finalize() {
  }

  /**
   * Checks the version, then fills gArgs from argv only if main hasn't set it already. For
   * example, a caller passing {"a", null} leaves gArgs as {"a", null}. MAIN always ends by
   * throwing GobackException, so the method returns that exception's value, or RETURN_CODE if it
   * has none.
   */
  public Object call(Object[] argv)
  {
   com.iscobol.rts.Version.checkVersion(this);
   if (gArgs==null && argv!=null) {
     gArgs=new String[argv.length];
     for (int i = 0; i < argv.length; ++i) {
        if (argv[i] != null) {
           gArgs[i]=argv[i].toString();
        }
     }
     Factory.get().gArgs=gArgs;
   }
    try {
      try {
        perform(1,6);
      } catch (GobackException e) {
        if (e.getReturnValue() != null) {
          CobolVar temp_=e.getReturnValue();
          return temp_;
        }
      }
    } catch (Throwable t) {
      throw t;
    }
    return RETURN_CODE;
  }

  /**
   * Runs paragraphs from number paragraph onward, falling through the cases, and returns once the
   * paragraph whose number equals section has run. For example, perform(5,5) runs only WIN_EVT,
   * while perform(1,6) would run MAIN through VIEW_SORG if MAIN didn't leave by GOBACK. A
   * GotoException restarts the switch at its paragraph number.
   */
  public void perform(int paragraph, int section)
  {
    boolean cont_ = true ;
    while (cont_)
      try {
        cont_ = false ;
        switch (paragraph) {
          case 1 :
            paragraph=MAIN();
            if (section == 1) return;
          case 2 :
            paragraph=EXCEPTION_HANDLING();
            if (section == 2) return;
          case 3 :
            paragraph=DISPLAY_SCREEN_NOTIF();
            if (section == 3) return;
          case 4 :
            paragraph=DISPLAY_SCREEN_NOTIF_BEFORE();
            if (section == 4) return;
          case 5 :
            paragraph=WIN_EVT();
            if (section == 5) return;
          case 6 :
            paragraph=VIEW_SORG();
            if (section == 6) return;
        }
      } catch (GotoException g) {
        cont_ = true ;
        paragraph = g.parNum;
      } catch (ExitSectionException e) {
        // leaving the section ends the perform
      }
  }

    /**
     * Checked by Factory.checkCompileFlags when the class loads.
     */
    public static final String[] $comp_flags$ = {"NOTIFICATION","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
    private static byte[] $classUID$;

    static {
      try {
        Factory.checkCompileFlags($comp_flags$);
      } catch (NoSuchMethodError e) {
        // the check is skipped when the runtime doesn't provide it
      }
      $classUID$ = new byte[] {118,113,118,116,115,121,115,121,115,119,115,112,118,117,118,114,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
    }

    final NumericLiteralAll FIGURATIVE_ZERO=Factory.getFigurativeZero(false);
    /**
     * Shared literals used as screen positions, sizes, texts and exception values. Changing one
     * changes every place that refers to it.
     */
    static final PicX STR_BOTTOM_LEFT=Factory.getStrLiteral("Bottom-Left");
    static final PicX STR_PB_2=Factory.getStrLiteral("Pb 2");
    static final PicX STR_VIEW_SOURCE=Factory.getStrLiteral("View &Source [F2]");
    /**
     * Passed as the NOTIF-TIMEOUT property of the timed notification window in case 15.
     */
    static final NumericVar NUM_550=Factory.getNumLiteral(550L,3,0,false);
    static final PicX STR_BOTTOM_RIGHT=Factory.getStrLiteral("Bottom-Right");
    static final PicX STR_CHOOSE_OPTION=Factory.getStrLiteral("Choose one of available options...");
    static final NumericVar NUM_10=Factory.getNumLiteral(10L,2,0,false);
    static final NumericVar NUM_11=Factory.getNumLiteral(11L,2,0,false);
    static final NumericVar NUM_12=Factory.getNumLiteral(12L,2,0,false);
    static final NumericVar NUM_13=Factory.getNumLiteral(13L,2,0,false);
    static final NumericVar NUM_14=Factory.getNumLiteral(14L,2,0,false);
    static final NumericVar NUM_15=Factory.getNumLiteral(15L,2,0,false);
    static final PicX STR_PROG_PATH=Factory.getStrLiteral("/NOTIFICATION.cbl");
    static final PicX STR_HOME_SOURCE=Factory.getStrLiteral("home_source");
    static final NumericVar NUM_17=Factory.getNumLiteral(17L,2,0,false);
    static final PicX STR_TOP=Factory.getStrLiteral("TOP");
    static final PicX STR_BOTTOM=Factory.getStrLiteral("BOTTOM");
    static final NumericVar NUM_0=Factory.getNumLiteral(0L,1,0,false);
    static final NumericVar NUM_1=Factory.getNumLiteral(1L,1,0,false);
    static final NumericVar NUM_2=Factory.getNumLiteral(2L,1,0,false);
    static final NumericVar NUM_3=Factory.getNumLiteral(3L,1,0,false);
    static final NumericVar NUM_201=Factory.getNumLiteral(201L,3,0,false);
    static final NumericVar NUM_4=Factory.getNumLiteral(4L,1,0,false);
    static final NumericVar NUM_202=Factory.getNumLiteral(202L,3,0,false);
    static final NumericVar NUM_5=Factory.getNumLiteral(5L,1,0,false);
    static final NumericVar NUM_7=Factory.getNumLiteral(7L,1,0,false);
    static final PicX STR_NOTIF_WINDOW=Factory.getStrLiteral("Notification Window");
    static final NumericVar NUM_8=Factory.getNumLiteral(8L,1,0,false);
    static final NumericVar NUM_9=Factory.getNumLiteral(9L,1,0,false);
    static final NumericVar NUM_62=Factory.getNumLiteral(62L,2,0,false);
    static final NumericVar NUM_20=Factory.getNumLiteral(20L,2,0,false);
    static final NumericVar NUM_21=Factory.getNumLiteral(21L,2,0,false);
    static final NumericVar NUM_65=Factory.getNumLiteral(65L,2,0,false);
    static final NumericVar NUM_22=Factory.getNumLiteral(22L,2,0,false);
    static final NumericVar NUM_24=Factory.getNumLiteral(24L,2,0,false);
    static final NumericVar NUM_27=Factory.getNumLiteral(27L,2,0,false);
    static final NumericVar NUM_28=Factory.getNumLiteral(28L,2,0,false);
    static final NumericVar NUM_29=Factory.getNumLiteral(29L,2,0,false);
    static final PicX STR_EXIT=Factory.getStrLiteral("Exit");
    static final PicX STR_LEFT=Factory.getStrLiteral("LEFT");
    static final PicX STR_BEFORE_TIME=Factory.getStrLiteral("Before Time");
    /**
     * WIN_EVT compares EVENT_TYPE against this value.
     */
    static final NumericVar NUM_16415=Factory.getNumLiteral(16415L,5,0,false);
    static final NumericVar NUM_70=Factory.getNumLiteral(70L,2,0,false);
    static final PicX STR_TOP_LEFT=Factory.getStrLiteral("Top-Left");
    static final PicX STR_NOTIF_CLOSE_IN=Factory.getStrLiteral("The notification will close in ");
    static final PicX STR_TYPES_OF_NOTIF=Factory.getStrLiteral("Types of notification");
    static final NumericVar NUM_31=Factory.getNumLiteral(31L,2,0,false);
    static final PicX STR_PB_1=Factory.getStrLiteral("Pb 1");
    static final PicX STR_TOP_RIGHT=Factory.getStrLiteral("Top-Right");
    /**
     * Used as the delimiter for the first two parts of the STRING in VIEW_SORG.
     */
    static final PicX FIGURATIVE_SPACE=Factory.getFigurativeSpace();
    static final PicX STR_RIGHT=Factory.getStrLiteral("RIGHT");
    static final PicX STR_SECONDS=Factory.getStrLiteral("seconds");
    static final PicX STR_S_GUI=Factory.getStrLiteral("s-gui");
    static final NumericVar NUM_40=Factory.getNumLiteral(40L,2,0,false);
  //--------------------PARAGRAPHS & SECTIONS------------------------
  private final int MAIN()
    throws GotoException
  {
    // An unset variable leaves the path blank, so VIEW_SORG then builds COMMAND from the remaining
    // parts only.
    BASE_SORG_PATH.set(Factory.acceptFromEnv(STR_HOME_SOURCE.toString(),false));
    try {
      // Passes CONTROL_FONT by reference so the called program can set it. The
      // CallOverflowException handler below copies DEFAULT_FONT instead, so a font is still set.
      RETURN_CODE .set((Object) Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));
    } catch (CallOverflowException coe) {
      EXCEPTION_OBJECT=coe;
      DEFAULT_FONT.moveTo(CONTROL_FONT);
    }

    synchronized(ScrFactory.getGUIEnviroment()){
    ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_NOTIF_WINDOW).setTitlePosition(2).setBackLow(true).setEventProc(this,5,5,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(H_MAIN).endDisplay();
    }
    ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
    // Loops until Exit sets CRT_STATUS to 27 or WIN_EVT sets CLOSE_WIN to 1. A window event sets
    // CLOSE_WIN during the accept, so the loop ends after that pass's EXCEPTION_HANDLING.
    while (!((CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue) || (CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)))
    {
      try {
        CobolRecordAccept temp_1=null;
        // No timeout, so each accept waits for user input or an event.
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        // Repeats the low-level accept until the runtime reports it finished. Events whose action
        // in EVENT_STATUS is 2 skip the response and exception steps.
        do {
          temp_1=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,temp_1,false),true,false);
          if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,temp_1) != 2) {
            ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,temp_1);
            ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,temp_1,true);
          }
        } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,temp_1,true));
      } catch (AcceptException ae_) {
        // A failed accept is recorded and the pass goes on, so EXCEPTION_HANDLING still runs with
        // whatever CRT_STATUS holds.
        EXCEPTION_OBJECT=ae_;
      }

      EXCEPTION_HANDLING();

      ACCEPT_CONTROL.set(4L);
   }

    // Destroys the screen, then the main window, then the font it used, and leaves through
    // GobackException, which call() catches.
    ScrFactory.getGUIEnviroment().destroy(MASK);

    ScrFactory.getGUIEnviroment().destroy(H_MAIN);
    ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
    throw GobackException.go;
  }

  private final int EXCEPTION_HANDLING()
    throws GotoException
  {
    // Cases 11 to 14 create a hidden 5-line by 28-column notification window in one of four
    // corners, then fill it and make it visible. Case 15 creates a 3-line by 31-column window with
    // a timeout instead. Codes with no case, such as 27, do nothing.
    switch(CRT_STATUS.toint())
    {
      case 2:
      {
        VIEW_SORG();

        break;
      }
      case 11:
      {
        // The window starts invisible so that DISPLAY_SCREEN_NOTIF can add all its controls before
        // showing it.
        ScrFactory.getGUIDisplayWindow("NOTIFICATION").setSize(NUM_5.theValue.floatValue(),NUM_28.theValue.floatValue()).setVisible(false).setControlFont(CONTROL_FONT).setWindowProperty("NOTIF-V-POSITION",STR_TOP).setWindowProperty("NOTIF-H-POSITION",STR_RIGHT).setHandle(H_NOTIF).endDisplay();

        DISPLAY_SCREEN_NOTIF();

        break;
      }
      case 12:
      {
        ScrFactory.getGUIDisplayWindow("NOTIFICATION").setSize(NUM_5.theValue.floatValue(),NUM_28.theValue.floatValue()).setVisible(false).setControlFont(CONTROL_FONT).setWindowProperty("NOTIF-V-POSITION",STR_TOP).setWindowProperty("NOTIF-H-POSITION",STR_LEFT).setHandle(H_NOTIF).endDisplay();

        DISPLAY_SCREEN_NOTIF();

        break;
      }
      case 13:
      {
        ScrFactory.getGUIDisplayWindow("NOTIFICATION").setSize(NUM_5.theValue.floatValue(),NUM_28.theValue.floatValue()).setVisible(false).setControlFont(CONTROL_FONT).setWindowProperty("NOTIF-V-POSITION",STR_BOTTOM).setWindowProperty("NOTIF-H-POSITION",STR_RIGHT).setHandle(H_NOTIF).endDisplay();

        DISPLAY_SCREEN_NOTIF();

        break;
      }
      case 14:
      {
        ScrFactory.getGUIDisplayWindow("NOTIFICATION").setSize(NUM_5.theValue.floatValue(),NUM_28.theValue.floatValue()).setVisible(false).setControlFont(CONTROL_FONT).setWindowProperty("NOTIF-V-POSITION",STR_BOTTOM).setWindowProperty("NOTIF-H-POSITION",STR_LEFT).setHandle(H_NOTIF).endDisplay();

        DISPLAY_SCREEN_NOTIF();

        break;
      }
      case 15:
      {
        // Besides its smaller size, this window differs from the others by the NOTIF-TIMEOUT
        // property set to 550.
        ScrFactory.getGUIDisplayWindow("NOTIFICATION").setSize(NUM_3.theValue.floatValue(),NUM_31.theValue.floatValue()).setVisible(false).setControlFont(CONTROL_FONT).setWindowProperty("NOTIF-V-POSITION",STR_TOP).setWindowProperty("NOTIF-H-POSITION",STR_RIGHT).setWindowProperty("NOTIF-TIMEOUT",NUM_550).setHandle(H_NOTIF).endDisplay();

        DISPLAY_SCREEN_NOTIF_BEFORE();

        break;
      }
      case 201:
      {
        // Codes 201 and 202 come from the two buttons that DISPLAY_SCREEN_NOTIF places in the
        // notification window.
        ScrFactory.getGUIMessageBox().setText("Pressed 'Pb 1' Button").setAcceptTimeout(null).isCp(false).show(null);
        break;
      }
      case 202:
      {
        ScrFactory.getGUIMessageBox().setText("Pressed 'Pb 2' Button").setAcceptTimeout(null).isCp(false).show(null);
        break;
      }
      default:break;
    }

    return 0;
  }

  private final int DISPLAY_SCREEN_NOTIF()
    throws GotoException
  {
    // Each control is displayed into the window held in H_NOTIF, so EXCEPTION_HANDLING must set
    // that handle first.
    ScrFactory.getGUIEnviroment().display(H_NOTIF,ScrFactory.getGUILabel("LABEL",(BaseGUIControl)null).setOperationTime("DISPLAY").setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_CHOOSE_OPTION)).endDisplay();
    ScrFactory.getGUIEnviroment().display(H_NOTIF,ScrFactory.getGUIPushButton("PUSH-BUTTON",(BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("SELF-ACT").setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_PB_1).setProp("EXCEPTION-VALUE",NUM_201)).endDisplay();
    ScrFactory.getGUIEnviroment().display(H_NOTIF,ScrFactory.getGUIPushButton("PUSH-BUTTON",(BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("SELF-ACT").setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_17.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_PB_2).setProp("EXCEPTION-VALUE",NUM_202)).endDisplay();
    // Shown only after all three controls exist, so the window first appears already complete.
    ScrFactory.getGUIEnviroment().modifyWindow(H_NOTIF).modifyVisible(true).endModify();
    return 0;
  }

  private final int DISPLAY_SCREEN_NOTIF_BEFORE()
    throws GotoException
  {
    // Sets the countdown start to 5 before the label that shows it is created.
    LB1_TITLE.set(5L);
    ScrFactory.getGUIEnviroment().display(H_NOTIF,ScrFactory.getGUILabel("LABEL",(BaseGUIControl)null).setOperationTime("DISPLAY").setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_NOTIF_CLOSE_IN)).endDisplay();
    // Stores this label's handle in LB1 so the countdown thread can change its title.
    ScrFactory.getGUIEnviroment().display(ScrFactory.getGUILabel("LABEL",(BaseGUIControl)null).setOperationTime("DISPLAY").setAtColumn(NUM_22.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(LB1_TITLE).setHandle(LB1)).endDisplay();
    ScrFactory.getGUIEnviroment().display(ScrFactory.getGUILabel("LABEL",(BaseGUIControl)null).setOperationTime("DISPLAY").setAtColumn(NUM_24.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_SECONDS)).endDisplay();
    ScrFactory.getGUIEnviroment().modifyWindow(H_NOTIF).modifyVisible(true).endModify();

    // countdown shown in the notification, updated once per second on its own thread
    new Monitor(null,Factory.getCurrentMonitor()) {
      final Object enclosingCall=Factory.peekCall(1);
      final Object[] callerArgs=Factory.peekCallParams();

       public void launch(){
    try {
      Factory.activeCallsPush(enclosingCall,callerArgs);
      // Sleeps one second through c$sleep, lowers LB1_TITLE by 1 and redraws the label, until the
      // value reaches 0. Starting from 5, the label shows 4, 3, 2, 1, 0 after five sleeps.
      while (!(LB1_TITLE.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue)) {
        try {
          RETURN_CODE .set((Object) Factory.call("c$sleep",null,new Object[]{NUM_1.byVal()}));
        } catch (CallOverflowException coe) {
          throw new WrapperException(coe);
        }

        LB1_TITLE.subFromMe(1L);
        ScrFactory.getGUIEnviroment().modifyControl(LB1).modifyTitle(LB1_TITLE).endModify();
      }

      Factory.activeCallsPop();
      return ;
    } catch (StopRunException stre) {
    } catch (Throwable e) {
      ErrorBox.show(e);
    }
      }
    }.start();

    // Returns as soon as the thread starts, so MAIN's accept loop keeps working while the
    // countdown runs.
    return 0;
  }

  private final int WIN_EVT()
    throws GotoException
  {
    // EVENT_TYPE 1 only sets CLOSE_WIN. EVENT_TYPE 16415 also sets EVENT_ACTION to 7 in
    // EVENT_STATUS, which the runtime reads back after the event procedure returns.
    if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
      CLOSE_WIN.set(1L);
    } else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
      EVENT_ACTION.set(7L);
      CLOSE_WIN.set(1L);
    }

    return 0;
  }

  private final int VIEW_SORG()
    throws GotoException
  {
    // Clears COMMAND first, because STRING writes only the characters it produces.
    COMMAND.defaultInitialize();
    // The first two parts stop at their first space and the program path is added in full. For
    // example, a home_source of /opt/src gives /opt/srcs-gui/NOTIFICATION.cbl.
    COMMAND.stringByte(new CobolVar[] {BASE_SORG_PATH,STR_S_GUI,STR_PROG_PATH}
    ,new CobolVar[] {FIGURATIVE_SPACE,FIGURATIVE_SPACE,null},new boolean[] {true,false,false},null,false);
    try {
      // Runs TEXTVIEWER with COMMAND by reference and stores its result in RETURN_CODE. An
      // overflowing call is wrapped and rethrown, so it reaches MAIN's caller.
      Factory.callRun("TEXTVIEWER",null,new CobolVar[]{COMMAND.byRef()},RETURN_CODE);
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }

    return 0;
  }

}
