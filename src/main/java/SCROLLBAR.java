/*
 * Runs a GUI program that opens a resizable window holding a horizontal scroll bar, a coloured
 * frame used as a fill gauge, a label showing the current value, and an Exit button. main builds
 * an instance and calls it through Factory, restarting with another program whenever a
 * NewRunUnitException asks for one. call runs perform, which starts at MAIN. MAIN reads the
 * look-and-feel colour and the control font, shows the screen, then accepts events until Exit or a
 * window close. Scroll-bar and window events come back through the section numbers given to
 * setEventProc, which run SB_EVT and WIN_EVT. Those sections share SB_VALUE, CLOSE_WIN and the
 * EVENT_STATUS buffer with MAIN.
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

public class SCROLLBAR implements IscobolClass, IscobolCall
      {
  /**
   * Command-line strings, kept both here and in Factory.get().gArgs; call rebuilds them from its
   * parameters only while this is still null.
   */
  String gArgs[];
  /**
   * Always returns null, so the first call from main receives null parameters and call skips
   * rebuilding gArgs.
   */
  public Object[] _setCommandLineArgs(String args[]) {
    Factory obj=Factory.get();
    gArgs=args;
    obj.gArgs= args;
    return null;
  }
  public static void main(final String [] iscobol_args_)
   {
    // args and callArgs are reassigned when a new run unit is requested, so the next pass calls a
    // different program with that program's own arguments.
    Object args []=iscobol_args_;
    int exitCode = 0;
    ScreenUtility.getGuiFactory();
    IscobolCall k = new SCROLLBAR();
    Object callArgs[] = ((SCROLLBAR)k)._setCommandLineArgs(iscobol_args_);
    Logger log = LoggerFactory.get(2);
    // The body runs once and reaches the break, unless a NewRunUnitException continues the loop
    // with a new program.
    for ( ; ; )
      {
       try {

	      // The program is pushed on the active-call stack before it is called; the new-run-unit
	      // handler pops it before switching programs.
	      k = Factory.activeCallsPush(k,args);
	      if (log != null) {
	        log.info("ENTER PROGRAM 'SCROLLBAR' {");
	      }

	      // The exit code comes from the CobolVar that call returns: either the goback value or
	      // RETURN_CODE.
	      final CobolVar rc=(CobolVar)k.call(callArgs);
  	      exitCode= rc.toint();

	    }  catch (final NewRunUnitException nruExc)  {
	      // The current program is replaced: its stack entry is popped, and both the call target
	      // and the arguments are taken from the exception.
	      Factory.activeCallsPop();
	      k = nruExc.call;
		    callArgs=args=nruExc.argv;
		   continue;
	    } catch (StopRunException e) {
	      // STOP RUN carries its own exit code, which replaces any value from call.
	      exitCode= e.getExitCode();
	    } catch (final Throwable t) {
	      // Any other failure has its stack trace written to the current log, if there is one, is
	      // shown in an error box, and ends the program with exit code 255.
	      final Logger logger = LoggerFactory.getCurrLog();
	      if (logger != null) {
	        StringWriter sw = new StringWriter();
	        PrintWriter pw = new PrintWriter(sw);
	        t.printStackTrace(pw);
	        logger.info(sw.toString());
	      }
	      ErrorBox.show(t);
	      exitCode = 255;
	    } finally {
	      // Runs on every pass, including passes that end by switching to a new run unit.
	      if (log != null) {
	        log.info("EXIT PROGRAM 'SCROLLBAR' }");
	      }
	    }
      
      break;
       }
     


    // The runtime is told to stop with the same code before the JVM exits.
    Factory.stopRun(exitCode);
    System.exit(exitCode);
   }
  public int iscobolVersion() { return 1131; }
  public int iscobolRequired() { return 1128; }
  /**
   * Checked once, at class load, by the static block below.
   */
  public static final String[] $comp_flags$ = { "SCROLLBAR", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };

  // Beginning of local memories declarations
  private byte[] RETURN_CODE_MEM;  // len=8 usage=NATIVE decimals=0 signed
  final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false); 
  private NumericVar RETURN_CODE;  // len=8 usage=NATIVE decimals=0 signed
  private byte[] TRANSACTION_STATUS_MEM;  // len=2 usage=DISPLAY 
  private PicX TRANSACTION_STATUS;  // len=2 usage=DISPLAY 
  private Throwable EXCEPTION_OBJECT;
  /**
   * 25-byte event record; EVENT_TYPE and EVENT_ACTION are views into its storage, so writing
   * either one changes bytes of EVENT_STATUS.
   */
  private byte[] EVENT_STATUS_MEM;  // len=25 usage=DISPLAY group_level=01 
  private PicX EVENT_STATUS;  // len=25 usage=DISPLAY group_level=01 
  /**
   * The first 4 bytes, read as unsigned binary; WIN_EVT branches on this value.
   */
  private NumericVar EVENT_TYPE;  // len=4 usage=COMP_X decimals=0 unsigned _redefines=EVENT-STATUS 
  /**
   * The last byte, at offset 24; WIN_EVT writes into it.
   */
  private NumericVar EVENT_ACTION;  // len=1 usage=COMP_X decimals=0 unsigned _redefines=EVENT-STATUS 
  private byte[] SCREEN_CONTROL_MEM;  // len=10 usage=DISPLAY group_level=01 
  private PicX SCREEN_CONTROL;  // len=10 usage=DISPLAY group_level=01 
  /**
   * One digit held in the first byte of SCREEN_CONTROL; MAIN sets it after every accept.
   */
  private NumericVar ACCEPT_CONTROL;  // len=1 usage=DISPLAY decimals=0 unsigned _redefines=SCREEN-CONTROL 
  private byte[] DEFAULT_FONT_MEM;  // len=4 usage=OBJECT 
  private NumericVar DEFAULT_FONT;  // len=4 usage=OBJECT 
  private byte[] LM_ZOOM_MEM;  // len=4 usage=OBJECT 
  private NumericVar LM_ZOOM;  // len=4 usage=OBJECT 
  private byte[] CRT_STATUS_MEM;  // len=5 usage=DISPLAY decimals=0 unsigned 
  /**
   * Receives the status of each accept; the event loop stops once it holds 27, the EXCEPTION-VALUE
   * given to PB_EXIT.
   */
  private NumericVar CRT_STATUS;  // len=5 usage=DISPLAY decimals=0 unsigned 
  private byte[] HWIN_MEM;  // len=4 usage=OBJECT 
  private NumericVar HWIN;  // len=4 usage=OBJECT 
  private byte[] CLOSE_WIN_MEM;  // len=1 usage=DISPLAY decimals=0 unsigned 
  /**
   * Starts at 0; WIN_EVT sets it to 1, which ends the event loop at its next check.
   */
  private NumericVar CLOSE_WIN;  // len=1 usage=DISPLAY decimals=0 unsigned 
  private byte[] CONTROL_FONT_MEM;  // len=4 usage=OBJECT 
  private NumericVar CONTROL_FONT;  // len=4 usage=OBJECT 
  private byte[] SB_VALUE_MEM;  // len=5 usage=DISPLAY decimals=0 unsigned 
  /**
   * Bound to SB1 through setUsing, and copied into LB1's title and FR1's FILL-PERCENT.
   */
  private NumericVar SB_VALUE;  // len=5 usage=DISPLAY decimals=0 unsigned 
  private byte[] SEL_BG_COLOR_MEM;  // len=9 usage=DISPLAY decimals=0
  /**
   * Filled in MAIN by J$GETFROMLAF before the screen is displayed; it is FR1's FILL-COLOR.
   */
  private NumericVar SEL_BG_COLOR;  // len=9 usage=DISPLAY decimals=0
  private byte[] MASK_MEM;  // len=0 usage=OBJECT 
  /**
   * Parent screen of the five controls below; displayed and destroyed as a unit.
   */
  private BaseGUIControl MASK;  // len=0 usage=OBJECT 
  private BaseGUIControl SB1;  // len=0 usage=OBJECT 
  private BaseGUIControl FR1;  // len=0 usage=OBJECT 
  private BaseGUIControl FRAME;  // len=0 usage=OBJECT 
  private BaseGUIControl LB1;  // len=0 usage=OBJECT 
  private BaseGUIControl PB_EXIT;  // len=0 usage=OBJECT 

  // Beginning of class static memories declarations
  static private byte[]
   CLASS_UID={118,114
            ,118,117
            ,118,118
            ,118,118
            ,115,113
            ,115,118
            ,115,112
            ,115,118
            ,114,124
            ,115,121
            ,115,121
            ,115,121
            ,115,121
            ,115,113
            ,115,114
            ,115,115
            ,115,113
            ,114,124
            ,115,121
            ,115,121
            ,115,121
            ,115,121
            ,115,113
            ,115,114
            ,115,115
            ,115,113
            };
  /**
   * Each literal is built from a value, a digit count and a decimal count; NUM_1_5 stores 15 with
   * one decimal, so it is 1.5, the scroll bar's height.
   */
  static final NumericVar
  NUM_66=Factory.getNumLiteral(66L,2,0,false)
  ,NUM_11=Factory.getNumLiteral(11L,2,0,false)
  ,NUM_68=Factory.getNumLiteral(68L,2,0,false)
  ,NUM_27=Factory.getNumLiteral(27L,2,0,false)
  ,NUM_0=Factory.getNumLiteral(0L,1,0,false)
  ,NUM_1=Factory.getNumLiteral(1L,1,0,false)
  ,NUM_2=Factory.getNumLiteral(2L,1,0,false)
  ,NUM_101=Factory.getNumLiteral(101L,3,0,false)
  ,NUM_3=Factory.getNumLiteral(3L,1,0,false)
  ,NUM_4=Factory.getNumLiteral(4L,1,0,false)
  ,NUM_5=Factory.getNumLiteral(5L,1,0,false)
  ,NUM_1_5=Factory.getNumLiteral(15L,1,1,false)
  ,NUM_8=Factory.getNumLiteral(8L,1,0,false)
  ,NUM_16415=Factory.getNumLiteral(16415L,5,0,false)
  ,NUM_9=Factory.getNumLiteral(9L,1,0,false)
  ,NUM_70=Factory.getNumLiteral(70L,2,0,false)
  ,NUM_62=Factory.getNumLiteral(62L,2,0,false)
  ,NUM_20=Factory.getNumLiteral(20L,2,0,false)
  ,NUM_21=Factory.getNumLiteral(21L,2,0,false)
  ,NUM_65=Factory.getNumLiteral(65L,2,0,false)
  ;
  // USAGE DISPLAY
  static final PicX
  STR_VALUE_LABEL=Factory.getStrLiteral("value:")
  ,STR_EXIT=Factory.getStrLiteral("Exit")
  ,STR_SEL_BG_COLOR=Factory.getStrLiteral("List.selectionBackground")
  ,STR_SCROLLBAR_CONTROL=Factory.getStrLiteral("SCROLL-BAR Control")
  ;

  static
   {
    // If the runtime Factory has no checkCompileFlags method, the NoSuchMethodError is ignored and
    // the class still loads.
    try {
         Factory.checkCompileFlags($comp_flags$);
    } catch (NoSuchMethodError e) {
    }
   };

  public SCROLLBAR()
   {
    // Each buffer is allocated before the variables built over it, and EVENT_STATUS must exist
    // before the two views at offsets 0 and 24.
    EVENT_STATUS_MEM=Factory.getMem(25);
    EVENT_STATUS=Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
    EVENT_TYPE=Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false, false,false);
    EVENT_ACTION=Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false, false,false);
    SCREEN_CONTROL_MEM=Factory.getMem(10);
    SCREEN_CONTROL=Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
    ACCEPT_CONTROL=Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false, false,false);
    DEFAULT_FONT_MEM=Factory.getMem(4);
    DEFAULT_FONT=Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
    LM_ZOOM_MEM=Factory.getMem(4);
    LM_ZOOM=Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
    CRT_STATUS_MEM=Factory.getMem(5);
    CRT_STATUS=Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false, false,false);
    HWIN_MEM=Factory.getMem(4);
    HWIN=Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
    CLOSE_WIN_MEM=Factory.getMem(1);
    // CLOSE_WIN and SB_VALUE (below) both start at zero.
    CLOSE_WIN=Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false, false,false);
    CONTROL_FONT_MEM=Factory.getMem(4);
    CONTROL_FONT=Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
    SB_VALUE_MEM=Factory.getMem(5);
    SB_VALUE=Factory.getVarDisplayAcu(SB_VALUE_MEM,0,5,false,NUM_0,null,null,"SB-VALUE",false,5,0,false, false,false);
    SEL_BG_COLOR_MEM=Factory.getMem(9);
    SEL_BG_COLOR=Factory.getVarDisplayAcu(SEL_BG_COLOR_MEM,0,9,false,null,null,null,"SEL-BG-COLOR",false,9,0,true,false,false);
    // The program name is set on the GUI environment before any control is created.
    ScrFactory.getGUIEnviroment().setProgName("SCROLLBAR");
    MASK_MEM=Factory.getMem(0);
    MASK=ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    SB1=ScrFactory.getGUIScrollBar("SB1",MASK).setStyle("HORIZONTAL").setLinesInCell(true).setSizesInCell(true).setSize(NUM_1_5.num().floatValue(),NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setPrompt(true).setUsing(SB_VALUE,"NO_TABLE").setEventProc(this,2,2,EVENT_STATUS).setProp("MIN-VAL",NUM_1).setProp("MAX-VAL",NUM_101).setProp("PAGE-SIZE",NUM_1).endDeclaration();
    FR1=ScrFactory.getGUIFrame("FR1",MASK).setLinesInCell(true).setSizesInCell(true).setSize(NUM_2.theValue.floatValue(),NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setPrompt(true).setProp("FILL-COLOR",(CobValue)SEL_BG_COLOR).setProp("FILL-PERCENT",NUM_0).endDeclaration();
    FRAME=ScrFactory.getGUIFrame("FRAME",MASK).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_4.theValue.floatValue(),NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setTitle(STR_VALUE_LABEL).setPrompt(true).endDeclaration();
    // Centered label 66 columns wide; MAIN and SB_EVT set its title from SB_VALUE.
    LB1=ScrFactory.getGUILabel("LB1",MASK).setStyle("CENTERED").setSizesInCell(true).setSizes(NUM_66.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_11.theValue.floatValue()).setPrompt(true).endDeclaration();
    // Pressing Exit yields exception value 27, which is the value the event loop in MAIN stops on.
    PB_EXIT=ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
    RETURN_CODE_MEM=Factory.getMem(8);
    // 8-byte signed binary starting at zero; call returns it when goback carries no value.
    RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
    TRANSACTION_STATUS_MEM=Factory.getMem(2);
    TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
   }

  public void finalize()
   {
   }

  // Method called on CALL
  public Object call(Object p[])
   {
    Version.checkVersion(this);
    // Builds gArgs from the call parameters only if none were set; null parameters stay null in
    // the array.
    if (gArgs==null && p!=null) { gArgs= new String[p.length]; for(int i=0;i<p.length;i++) { if (p[i]!=null) gArgs[i]= p[i].toString(); } Factory.get().gArgs= gArgs; }
    try
     {
      try
       {
        // MAIN ends by throwing GobackException, caught below, so on the normal path the
        // fall-through into SB_EVT and WIN_EVT never runs from here.
        perform(MAIN_,WIN_EVT_);
       }
      catch(GobackException gExc)
       {
        // A goback value, when present, takes precedence over RETURN_CODE.
        if (gExc.getReturnValue()!=null)
          return gExc.getReturnValue();
       }
      return RETURN_CODE;
     }
    catch(Throwable t)
     {
      // Rethrows unchanged; in a standalone run, main's handlers deal with it.
      throw t;
     }
   }
  /**
   * Section ids for perform; 2 and 3 are the numbers passed to setEventProc for SB1 and for the
   * window.
   */
  private static final int /*section-names*/
    MAIN_=1
   ,SB_EVT_=2
   ,WIN_EVT_=3
   ;
  /**
   * Starts at section start and falls through the cases in order, stopping after finish. For
   * example, perform(2,2) runs SB_EVT only, and perform(1,3) runs all three. A GotoException
   * restarts the switch at its target, and an ExitSectionException stops the loop. The section
   * values returned by each case are overwritten by the fall-through.
   */
  public void perform(int start, int finish)
   {
    int section=start;
    boolean cont=true;
    while (cont)
     {
      try
       {
        switch(section)
         {
          case MAIN_ :
                       section=MAIN();
                       if (finish==MAIN_)
                        {
                         cont=false;
                         break;
                        }
          case SB_EVT_ :
                       section=SB_EVT();
                       if (finish==SB_EVT_)
                        {
                         cont=false;
                         break;
                        }
          case WIN_EVT_ :
                       section=WIN_EVT();
                       if (finish==WIN_EVT_)
                        {
                         cont=false;
                         break;
                        }
                       cont=false;
                       break;
          // An unknown section number returns without running anything.
          default :
          return;
         }
       }
      catch(GotoException gExc)
       {
        // Jumps to the section named by the exception on the next loop pass.
        section=gExc.parNum;
       }
      catch(ExitSectionException eExc)
       {
        cont=false;
       }
     }
   }

  // Paragraph 'MAIN BEGIN'
  private final int MAIN() throws GotoException
   {
    try
     {
      // Asks for the look-and-feel value "List.selectionBackground" into SEL_BG_COLOR; a call
      // overflow here is wrapped and propagates, unlike the font call below.
      RETURN_CODE.set((Object)Factory.call("J$GETFROMLAF",null, new Object[]{NUM_2.byVal(),STR_SEL_BG_COLOR.byVal(),SEL_BG_COLOR.byRef()}));
     }
    catch(CallOverflowException overExc)
     {
      throw new WrapperException(overExc);
     }
    try
     {
      // CUST_FONT is expected to fill CONTROL_FONT by reference.
      RETURN_CODE.set((Object)Factory.call("CUST_FONT",null, new CobolVar[]{CONTROL_FONT.byRef()}));
     }
    catch(CallOverflowException overExc)
     {
      // If CUST_FONT overflows, the exception is kept and DEFAULT_FONT is copied into
      // CONTROL_FONT, so the window still receives a font.
      EXCEPTION_OBJECT=overExc;
      DEFAULT_FONT.moveTo(CONTROL_FONT);
     }
    // 1 matches SB1's MIN-VAL, so the label, the frame and the bar all start at the bar's lowest
    // value.
    SB_VALUE.set(1L);
    // Beginning of SCREEN SECTION code
    synchronized(ScrFactory.getGUIEnviroment())
     {
      ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_SCROLLBAR_CONTROL).setTitlePosition(2).setBackLow(true).setEventProc(this,3,3,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
     }
    // MASK is displayed after the window exists, so its controls appear inside it.
    ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
    // End of SCREEN SECTION code
    ScrFactory.getGUIEnviroment().modifyControl(LB1).modifyTitle(SB_VALUE).endModify();
    // Together with the title update above, this makes the initial screen show 1 in the label and
    // a frame fill of 1.
    ScrFactory.getGUIEnviroment().modifyControl(FR1).modifyProp("FILL-PERCENT",SB_VALUE).endModify();
    // Runs until Exit sets CRT_STATUS to 27 or WIN_EVT sets CLOSE_WIN to 1.
    while (CRT_STATUS.theValue.lnUnscValue!=NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue!=NUM_1.theValue.lnUnscValue)
     {
      try
       {
        CobolRecordAccept accept=null;
        // Clears any accept timeout before each accept.
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        do
         {
          // Accepts on MASK and lets the environment post-process the result; accept is passed
          // back in so later iterations continue the same accept.
          accept=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,accept,false),true,false);
          // Only when the event action is not 2 does the environment respond to the accept and
          // handle its exception status.
          if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept)!=2)
           {
            ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
            ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
           }
         }
        while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true));
       }
      catch(AcceptException overExc)
       {
        // An AcceptException is stored, and the outer loop rechecks its exit conditions.
        EXCEPTION_OBJECT=overExc;
       }
      // Writes 4 into the first byte of SCREEN_CONTROL before the next accept.
      ACCEPT_CONTROL.set(4L);
     }
    // Releases the screen, the window handle and the control font before leaving through goback.
    ScrFactory.getGUIEnviroment().destroy(MASK);
    ScrFactory.getGUIEnviroment().destroy(HWIN);
    ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
    throw GobackException.go;
   }

  // Paragraph 'SB_EVT BEGIN'
  private final int SB_EVT() throws GotoException
   {
    // Reads the bar's current value into SB_VALUE, writes it back to the bar, and then shows it in
    // the label and as the frame's fill.
    ScrFactory.getGUIEnviroment().inquireControl(SB1).getUsing(SB_VALUE,"NO_TABLE").endInquire();
    ScrFactory.getGUIEnviroment().modifyControl(SB1).modifyUsing(SB_VALUE,"NO_TABLE").endModify();
    ScrFactory.getGUIEnviroment().modifyControl(LB1).modifyTitle(SB_VALUE).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(FR1).modifyProp("FILL-PERCENT",SB_VALUE).endModify();
    // The returned value is discarded by perform's fall-through.
    return 0;
   }

  // Paragraph 'WIN_EVT BEGIN'
  private final int WIN_EVT() throws GotoException
   {
    // EVENT_TYPE 1 only sets CLOSE_WIN; 16415 also sets EVENT_ACTION to 7; any other type changes
    // nothing.
    if (EVENT_TYPE.num().compareTo(NUM_1.theValue)==0)
     {
      CLOSE_WIN.set(1L);
     }
    else
    if (EVENT_TYPE.num().compareTo(NUM_16415.theValue)==0)
     {
      EVENT_ACTION.set(7L);
      CLOSE_WIN.set(1L);
     }
    return 0;
   }
 }
