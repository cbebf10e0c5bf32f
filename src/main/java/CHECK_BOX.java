/*
 * Runs a demo window of check boxes and reports or totals what the user picks. The constructor
 * allocates the data fields and declares every control of the MASK screen, binding each check box
 * to its own field. call() runs perform(1,4), which enters MAIN. MAIN loads a bitmap, picks a
 * font, opens the window and shows MASK, then loops on accept until the exit status or the close
 * flag is seen. Inside that loop, SELECTED_CONTROLS or RECALCULATE_TOTAL runs depending on
 * CRT_STATUS, and WIN_EVT handles window events by setting the close flag.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.LayoutCmp;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
import com.iscobol.rts.AcceptException;
import com.iscobol.rts.CallOverflowException;
import com.iscobol.rts.CobValue;
import com.iscobol.rts.ErrorBox;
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
import com.iscobol.types.PicNumEdit;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Implements both runtime interfaces, so it can be started from main or called as a subprogram
 * through call(argv).
 */
public class CHECK_BOX implements IscobolClass, IscobolCall
{
   /**
    * Holds the command-line strings; set by _setCommandLineArgs, or built by call() from argv when
    * still null.
    */
   String[] gArgs;
   public CHECK_BOX()
   {
      // Each field gets its own byte buffer from Factory.getMem, and the variable object views
      // that buffer at the given offset and length.
      DEFAULT_FONT_MEM = Factory.getMem(4);
      DEFAULT_FONT = (NumericVar)Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
      EVENT_STATUS_MEM = Factory.getMem(25);
      EVENT_STATUS = (PicX)Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
      // EVENT_TYPE overlays the first 4 bytes of EVENT_STATUS and EVENT_ACTION its last byte
      // (offset 24 of 25), so writes through either one change the shared EVENT_STATUS record that
      // the event procedure reads.
      EVENT_TYPE = (NumericVar)Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
      EVENT_ACTION = (NumericVar)Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
      SCREEN_CONTROL_MEM = Factory.getMem(10);
      SCREEN_CONTROL = (PicX)Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
      // ACCEPT_CONTROL overlays the first byte of SCREEN_CONTROL, which the accept calls in MAIN
      // receive.
      ACCEPT_CONTROL = (NumericVar)Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
      LM_ZOOM_MEM = Factory.getMem(4);
      LM_ZOOM = (NumericVar)Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
      CRT_STATUS_MEM = Factory.getMem(5);
      CRT_STATUS = (NumericVar)Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
      HWIN_MEM = Factory.getMem(4);
      HWIN = (NumericVar)Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
      CLOSE_WIN_MEM = Factory.getMem(1);
      // CLOSE_WIN starts at NUM_0, so MAIN's loop condition is false on entry and the first accept
      // always happens.
      CLOSE_WIN = (NumericVar)Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
      BMP_HANDLE_MEM = Factory.getMem(4);
      BMP_HANDLE = (NumericVar)Factory.getVarBinary(BMP_HANDLE_MEM,0,4,false,null,null,null,"BMP-HANDLE",false,9,0,true,false,false,false);
      VAR1_MEM = Factory.getMem(1);
      VAR1 = (NumericVar)Factory.getVarDisplayAcu(VAR1_MEM,0,1,false,null,null,null,"VAR1",false,1,0,false,false,false);
      VAR2_MEM = Factory.getMem(1);
      VAR2 = (NumericVar)Factory.getVarDisplayAcu(VAR2_MEM,0,1,false,null,null,null,"VAR2",false,1,0,false,false,false);
      VAR3_MEM = Factory.getMem(1);
      VAR3 = (NumericVar)Factory.getVarDisplayAcu(VAR3_MEM,0,1,false,null,null,null,"VAR3",false,1,0,false,false,false);
      VARA_MEM = Factory.getMem(1);
      VARA = (NumericVar)Factory.getVarDisplayAcu(VARA_MEM,0,1,false,null,null,null,"VARA",false,1,0,false,false,false);
      VARB_MEM = Factory.getMem(1);
      VARB = (NumericVar)Factory.getVarDisplayAcu(VARB_MEM,0,1,false,null,null,null,"VARB",false,1,0,false,false,false);
      VARL1_MEM = Factory.getMem(1);
      VARL1 = (NumericVar)Factory.getVarDisplayAcu(VARL1_MEM,0,1,false,null,null,null,"VARL1",false,1,0,false,false,false);
      VARL2_MEM = Factory.getMem(1);
      VARL2 = (NumericVar)Factory.getVarDisplayAcu(VARL2_MEM,0,1,false,null,null,null,"VARL2",false,1,0,false,false,false);
      VARL3_MEM = Factory.getMem(1);
      VARL3 = (NumericVar)Factory.getVarDisplayAcu(VARL3_MEM,0,1,false,null,null,null,"VARL3",false,1,0,false,false,false);
      VAR_ALPHA_1_MEM = Factory.getMem(0);
      // The three alphanumeric check-box targets are created with length 0 and the any-length
      // factory, so their size follows the CHECK-ON-VALUE or CHECK-OFF-VALUE strings the controls
      // store.
      VAR_ALPHA_1 = (PicX)Factory.getVarXAnyLength(VAR_ALPHA_1_MEM,0,0,false,null,null,null,"VAR-ALPHA-1",false,false);
      VAR_ALPHA_2_MEM = Factory.getMem(0);
      VAR_ALPHA_2 = (PicX)Factory.getVarXAnyLength(VAR_ALPHA_2_MEM,0,0,false,null,null,null,"VAR-ALPHA-2",false,false);
      VAR_ALPHA_3_MEM = Factory.getMem(0);
      VAR_ALPHA_3 = (PicX)Factory.getVarXAnyLength(VAR_ALPHA_3_MEM,0,0,false,null,null,null,"VAR-ALPHA-3",false,false);
      TOTAL_ED_MEM = Factory.getMem(10);
      TOTAL_ED = (PicX)Factory.getVarAlphanumPrv(TOTAL_ED_MEM,0,10,false,null,null,null,"TOTAL-ED",false,false);
      TOTAL_MEM = Factory.getMem(4);
      TOTAL = (NumericVar)Factory.getVarDisplayAcu(TOTAL_MEM,0,4,false,null,null,null,"TOTAL",false,4,0,false,false,false);
      TOTALZ_MEM = Factory.getMem(4);
      // TOTALZ uses picture Z(4), so the total is shown right-aligned with leading zeros blanked,
      // e.g. 125 becomes " 125".
      TOTALZ = (PicNumEdit)Factory.getVarNumEdit(TOTALZ_MEM,0,4,false,null,null,null,"TOTALZ",false,"Z(4)",false,'$');
      CONTROL_FONT_MEM = Factory.getMem(4);
      CONTROL_FONT = (NumericVar)Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);

      // The program name is set on the GUI environment before any control is declared, so the
      // controls below are registered under CHECK_BOX.
      ScrFactory.getGUIEnviroment().setProgName("CHECK_BOX");
      MASK_MEM = Factory.getMem(0);
      // MASK is the parent screen passed to every control below; displaying or destroying it in
      // MAIN acts on all of them.
      MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();

      FRAME = ScrFactory.getGUIFrame("FRAME",MASK).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_11.theValue.floatValue(),NUM_21.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_OPTIONS).setPrompt(true).endDeclaration();

      CB1 = ScrFactory.getGUICheckBox("CB1",MASK).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setTitle(STR_OPTION_1).setPrompt(true).setUsing(VAR1,"NO_TABLE").endDeclaration();

      CB2 = ScrFactory.getGUICheckBox("CB2",MASK).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle(STR_OPTION_2).setPrompt(true).setUsing(VAR2,"NO_TABLE").endDeclaration();

      CB3 = ScrFactory.getGUICheckBox("CB3",MASK).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setTitle(STR_OPTION_3).setPrompt(true).setUsing(VAR3,"NO_TABLE").endDeclaration();

      FRAME_1 = ScrFactory.getGUIFrame("FRAME$1",MASK).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_11.theValue.floatValue(),NUM_21.theValue.floatValue()).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_ALPHANUMERIC_CHECK).setPrompt(true).endDeclaration();

      // Each of CBA1 to CBA3 writes one of two strings into its alphanumeric field instead of a
      // number, e.g. CBA1 stores "yes" when checked and "no" when not.
      CBA1 = ScrFactory.getGUICheckBox("CBA1",MASK).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setTitle(STR_HYBRID).setPrompt(true).setUsing(VAR_ALPHA_1,"NO_TABLE").setProp("CHECK-ON-VALUE",STR_YES_LOWER).setProp("CHECK-OFF-VALUE",STR_NO).endDeclaration();

      CBA2 = ScrFactory.getGUICheckBox("CBA2",MASK).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle(STR_SUPERCHARGED).setPrompt(true).setUsing(VAR_ALPHA_2,"NO_TABLE").setProp("CHECK-ON-VALUE",STR_SUPERCHARGED).setProp("CHECK-OFF-VALUE",STR_NOT_SUPERCHARGED).endDeclaration();

      CBA3 = ScrFactory.getGUICheckBox("CBA3",MASK).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setTitle(STR_POWER_STEERING).setPrompt(true).setUsing(VAR_ALPHA_3,"NO_TABLE").setProp("CHECK-ON-VALUE",STR_YES_UPPER).setProp("CHECK-OFF-VALUE",STR_NO_UPPER).endDeclaration();

      FRAME_2 = ScrFactory.getGUIFrame("FRAME$2",MASK).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_11.theValue.floatValue(),NUM_21.theValue.floatValue()).setAtColumn(NUM_49.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_OPTIONAL).setPrompt(true).endDeclaration();

      // Checking or unchecking CBL1 to CBL3 ends the accept with exception values 101, 102 and
      // 103, which MAIN routes to RECALCULATE_TOTAL; their prices appear in the labels beside
      // them.
      CBL1 = ScrFactory.getGUICheckBox("CBL1",MASK).setStyle("LEFT-TEXT").setAtColumn(NUM_51.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setTitle(STR_OPTIONAL_1).setPrompt(true).setUsing(VARL1,"NO_TABLE").setProp("EXCEPTION-VALUE",NUM_101).endDeclaration();

      // The prices shown in LABEL, LABEL_1 and LABEL_2 (550, 125, 130) are repeated as constants
      // in RECALCULATE_TOTAL, so a price change must be made in both places.
      LABEL = ScrFactory.getGUILabel("LABEL",MASK).setAtColumn(NUM_64.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setTitle(STR_DOLLAR_550).setPrompt(true).endDeclaration();

      CBL2 = ScrFactory.getGUICheckBox("CBL2",MASK).setStyle("LEFT-TEXT").setAtColumn(NUM_51.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle(STR_OPTIONAL_2).setPrompt(true).setUsing(VARL2,"NO_TABLE").setProp("EXCEPTION-VALUE",NUM_102).endDeclaration();

      LABEL_1 = ScrFactory.getGUILabel("LABEL$1",MASK).setAtColumn(NUM_64.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle(STR_DOLLAR_125).setPrompt(true).endDeclaration();

      CBL3 = ScrFactory.getGUICheckBox("CBL3",MASK).setStyle("LEFT-TEXT").setAtColumn(NUM_51.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setTitle(STR_OPTIONAL_3).setPrompt(true).setUsing(VARL3,"NO_TABLE").setProp("EXCEPTION-VALUE",NUM_103).endDeclaration();

      LABEL_2 = ScrFactory.getGUILabel("LABEL$2",MASK).setAtColumn(NUM_64.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setTitle(STR_DOLLAR_130).setPrompt(true).endDeclaration();

      LABEL_3 = ScrFactory.getGUILabel("LABEL$3",MASK).setAtColumn(NUM_51.theValue.floatValue()).setAtLine(NUM_11.theValue.floatValue()).setTitle(STR_TOTAL).setPrompt(true).endDeclaration();

      // LB_TOTAL is titled from TOTAL_ED, whose text RECALCULATE_TOTAL rebuilds and then pushes to
      // this label with modifyControl.
      LB_TOTAL = ScrFactory.getGUILabel("LB_TOTAL",MASK).setStyle("TRANSPARENT").setAtColumn(NUM_64.theValue.floatValue()).setAtLine(NUM_11.theValue.floatValue()).setTitle((CobValue) TOTAL_ED).setPrompt(true).endDeclaration();

      FRAME_3 = ScrFactory.getGUIFrame("FRAME$3",MASK).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_7.theValue.floatValue(),NUM_21.theValue.floatValue()).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setTitle(STR_GRAPHICAL_OPTIONS).setPrompt(true).endDeclaration();

      // CBA draws its faces from the bitmap strip in BMP_HANDLE, choosing a separate image number
      // for each state: normal 6, selected 7, rollover 8, rollover-selected 9, pressed 10.
      CBA = ScrFactory.getGUICheckBox("CBA",MASK).setStyle("BITMAP").setSize(NUM_19.theValue.floatValue(),NUM_19.theValue.floatValue()).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle(STR_BITMAP_ONLY).setPrompt(true).setUsing(VARA,"NO_TABLE").setProp("BITMAP-WIDTH",NUM_19).setProp("BITMAP-HANDLE",(CobValue) BMP_HANDLE).setProp("BITMAP-NUMBER",NUM_6).setProp("BITMAP-PRESSED",NUM_10).setProp("BITMAP-ROLLOVER",NUM_8).setProp("BITMAP-ROLLOVER-SELECTED",NUM_9).setProp("BITMAP-SELECTED",NUM_7).setProp("BITMAP-SCALE",NUM_2).endDeclaration();

      // CBB uses the same bitmap images as CBA but also shows its title, placed according to
      // TITLE-POSITION 2, with a size given in cells.
      CBB = ScrFactory.getGUICheckBox("CBB",MASK).setStyle("BITMAP").setStyle("FLAT").setLinesInCell(true).setSizesInCell(true).setSize(NUM_2.theValue.floatValue(),NUM_18.theValue.floatValue()).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_18.theValue.floatValue()).setTitle(STR_BITMAP_AND_TEXT).setPrompt(true).setUsing(VARB,"NO_TABLE").setProp("BITMAP-WIDTH",NUM_19).setProp("BITMAP-HANDLE",(CobValue) BMP_HANDLE).setProp("BITMAP-NUMBER",NUM_6).setProp("BITMAP-PRESSED",NUM_10).setProp("BITMAP-ROLLOVER",NUM_8).setProp("BITMAP-ROLLOVER-SELECTED",NUM_9).setProp("BITMAP-SELECTED",NUM_7).setProp("BITMAP-SCALE",NUM_2).setProp("TITLE-POSITION",NUM_2).endDeclaration();

      // PB1 ends the accept with exception value 100, which MAIN answers with SELECTED_CONTROLS.
      PB1 = ScrFactory.getGUIPushButton("PB1",MASK).setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setTitle(STR_CONFIRM).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_100).endDeclaration();

      // PB_EXIT ends the accept with value 27, the same value MAIN's loop tests in CRT_STATUS to
      // stop.
      PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
      RETURN_CODE_MEM = Factory.getMem(8);
      // RETURN_CODE starts at zero and is what call() returns when no goback value is given; MAIN
      // stores the CUST_FONT and final W$BITMAP results in it.
      RETURN_CODE = (NumericVar)Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
      TRANSACTION_STATUS_MEM = Factory.getMem(2);
      TRANSACTION_STATUS = (PicX)Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
   }

   /**
    * Copies the arguments both to this object and to the shared Factory, and returns null, so main
    * passes null to call() and call() keeps the strings already stored.
    */
   public Object[] _setCommandLineArgs(String[] gArgs) {
      Factory factory = Factory.get();
      this.gArgs = gArgs;
      factory.gArgs = gArgs;
      return null;
   }

   /**
    * Receives the last exception caught by MAIN, from either the CUST_FONT call or an accept.
    */
   private Throwable EXCEPTION_OBJECT;

           private byte[] DEFAULT_FONT_MEM;
           private NumericVar DEFAULT_FONT;
     
           private byte[] EVENT_STATUS_MEM;
           private PicX EVENT_STATUS;
     
           /**
            * Window event type, compared by WIN_EVT against 1 and 16415.
            */
           private NumericVar EVENT_TYPE;
      
           private NumericVar EVENT_ACTION;
     
           private byte[] SCREEN_CONTROL_MEM;
           private PicX SCREEN_CONTROL;
     
           private NumericVar ACCEPT_CONTROL;
     
           private byte[] LM_ZOOM_MEM;
           private NumericVar LM_ZOOM;
     
           private byte[] CRT_STATUS_MEM;
           private NumericVar CRT_STATUS;
     
           private byte[] HWIN_MEM;
           private NumericVar HWIN;
     
           private byte[] CLOSE_WIN_MEM;
           /**
            * Set to 1 by WIN_EVT; MAIN's accept loop stops when it equals 1.
            */
           private NumericVar CLOSE_WIN;
     
           private byte[] BMP_HANDLE_MEM;
           /**
            * Set from the W$BITMAP load result in MAIN and read by the bitmap controls CBA and
            * CBB, then passed by reference to the final W$BITMAP call.
            */
           private NumericVar BMP_HANDLE;
     
           private byte[] VAR1_MEM;
           private NumericVar VAR1;
     
           private byte[] VAR2_MEM;
           private NumericVar VAR2;
     
           private byte[] VAR3_MEM;
           private NumericVar VAR3;
     
           private byte[] VARA_MEM;
           private NumericVar VARA;
     
           private byte[] VARB_MEM;
           private NumericVar VARB;
     
           private byte[] VARL1_MEM;
           private NumericVar VARL1;
     
           private byte[] VARL2_MEM;
           private NumericVar VARL2;
     
           private byte[] VARL3_MEM;
           private NumericVar VARL3;
     
           private byte[] VAR_ALPHA_1_MEM;
           private PicX VAR_ALPHA_1;
     
           private byte[] VAR_ALPHA_2_MEM;
           private PicX VAR_ALPHA_2;
     
           private byte[] VAR_ALPHA_3_MEM;
           private PicX VAR_ALPHA_3;
     
           private byte[] TOTAL_ED_MEM;
           private PicX TOTAL_ED;
     
           private byte[] TOTAL_MEM;
           /**
            * Sum of the checked optional prices, at most 550 + 125 + 130 = 805, which fits its 4
            * digits.
            */
           private NumericVar TOTAL;
     
           private byte[] TOTALZ_MEM;
           private PicNumEdit TOTALZ;
     
           private byte[] CONTROL_FONT_MEM;
           private NumericVar CONTROL_FONT;
     
           private byte[] MASK_MEM;
           private BaseGUIControl MASK;
     
           private BaseGUIControl FRAME;
     
           private BaseGUIControl CB1;
      
           private BaseGUIControl CB2;
      
           private BaseGUIControl CB3;
      
           private BaseGUIControl FRAME_1;
      
           private BaseGUIControl CBA1;
      
           private BaseGUIControl CBA2;
      
           private BaseGUIControl CBA3;
      
           private BaseGUIControl FRAME_2;
      
           private BaseGUIControl CBL1;
      
           private BaseGUIControl LABEL;
      
           private BaseGUIControl CBL2;
      
           private BaseGUIControl LABEL_1;
      
           private BaseGUIControl CBL3;
      
           private BaseGUIControl LABEL_2;
      
           private BaseGUIControl LABEL_3;
      
           private BaseGUIControl LB_TOTAL;
      
           private BaseGUIControl FRAME_3;
      
           private BaseGUIControl CBA;
      
           private BaseGUIControl CBB;
      
           private BaseGUIControl PB1;
      
           private BaseGUIControl PB_EXIT;
      
           public final static String[] $comp_flags$ = {"CHECK_BOX","-oe","-b","-sp=/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
           /**
            * Entry point when run standalone: it creates the program, runs it under the runtime's
            * call stack and exits with its status.
            */
           public static void main(String[] args) {
              Object[] argv = args;
              {
                 int ret = 0;
                 // Starts the GUI factory before the program is built, because the constructor
                 // declares screen controls.
                 ScreenUtility.getGuiFactory();
                 IscobolCall currcall = new CHECK_BOX();
                 Object[] currargv = ((CHECK_BOX)currcall)._setCommandLineArgs(args);
                 Logger logger = LoggerFactory.get(2);
                 // Repeats only when a NewRunUnitException asks for another program to be run;
                 // every other outcome breaks out with an exit code.
                 while (true) {
                    try {
                       currcall = Factory.activeCallsPush(currcall,argv);
                       if ( logger != null ) {
                          logger.info("ENTER PROGRAM 'CHECK_BOX' {");
                       }
                       // The program's result is converted to int and used as the process exit
                       // code.
                       ret = ((CobolVar) currcall.call(currargv)).toint();
                       break;
                    } catch (NewRunUnitException nr) {
                       // Pops the current call and switches to the program and arguments carried
                       // by the exception, so the next iteration runs the new run unit.
                       Factory.activeCallsPop();
                       currcall = nr.call;
                       currargv = argv = nr.argv;
                    } catch (StopRunException e) {
                       ret = e.getExitCode();
                       break;
                    } catch (Throwable e) {
                       Logger currLog = LoggerFactory.getCurrLog();
                       if (currLog != null) {
                          StringWriter sw = new StringWriter();
                          e.printStackTrace(new PrintWriter(sw));
                          currLog.info(sw.toString());
                       }
                       ErrorBox.show(e);
                       ret = 255;
                       break;
                    } finally {
                       // Runs on every pass, so each run unit started here logs its own exit line.
                       if ( logger != null ) {
                          logger.info("EXIT PROGRAM 'CHECK_BOX' }");
                       }
                    }
                 }
                 // Lets the runtime run its stop-run handling before the JVM ends with the same
                 // code.
                 Factory.stopRun(ret);
                 System.exit(ret);
              }
           }

   public int iscobolVersion() { return 1131; }
   public int iscobolRequired() { return 1128; }
   private static byte[]   $classUID$;
   static {
      try { 
         // A NoSuchMethodError from this check is ignored, so the class still loads on a runtime
         // that lacks the flag check.
         Factory.checkCompileFlags($comp_flags$);
      } catch (NoSuchMethodError nsm) {} 
      $classUID$ = new byte[]{118,114,118,116,118,117,118,116,115,118,115,121,118,116,115,116,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
   }
   private byte[]   RETURN_CODE_MEM;
   private NumericVar   RETURN_CODE;
   private byte[]   TRANSACTION_STATUS_MEM;
   private PicX   TRANSACTION_STATUS;
   public void finalize() {
   }
   /**
    * Runs the program body and returns either the goback value or RETURN_CODE.
    */
   public Object call(Object[] argv) {
      Version.checkVersion(this);
      // When called without prior command-line setup, each argument is converted with toString;
      // null arguments leave null entries.
      if ( gArgs == null && argv != null ) {
         gArgs = new String[argv.length];
         for (int i = 0; i < argv.length; ++i) {
            if ( argv[i] != null ) {
               gArgs[i] = argv[i].toString();
            }
         }
         Factory.get().gArgs = gArgs;
      }
      try {
         // Starts at paragraph 1 (MAIN) with paragraph 4 as the end; MAIN always ends by throwing
         // GobackException, so the later cases are not reached from here.
         perform(1,4);
      } catch (GobackException gobackExcp) {
         // A goback without a return value falls through to return RETURN_CODE.
         if (gobackExcp.getReturnValue() != null) {
            CobolVar gobackRetValue = gobackExcp.getReturnValue();
            return gobackRetValue;
         }
      } catch (Throwable throwable) {
         throw throwable;
      }

      return RETURN_CODE;
   }

   /**
    * Runs paragraphs fromPerf through thruPerf in order: the switch falls through case by case and
    * breaks once the case equal to thruPerf has run; e.g. perform(4,4) runs only WIN_EVT.
    */
   public void perform(int fromPerf, int thruPerf) {
      int nextPar = fromPerf;
      boolean gotoExec = true;
      while (gotoExec) {
         gotoExec = false;
         try {

      switch (nextPar) {
         case 1:
            nextPar = MAIN();
            if (thruPerf == 1) break;
         case 2:
            nextPar = SELECTED_CONTROLS();
            if (thruPerf == 2) break;
         case 3:
            nextPar = RECALCULATE_TOTAL();
            if (thruPerf == 3) break;
         case 4:
            nextPar = WIN_EVT();
            if (thruPerf == 4) break;
      }
      // Ends the while loop after one pass unless a GotoException set gotoExec.
      break;

   } catch(GotoException ge) {
      // A GotoException restarts the switch at the target paragraph number while keeping the same
      // thruPerf.
      nextPar = ge.parNum;
      gotoExec = true;
   } catch (com.iscobol.rts.ExitSectionException ex) {
   }
}
}

   /**
    * Shared literals: numeric ones give control positions and sizes through theValue.floatValue()
    * and are compared through theValue in conditions.
    */
   final static PicX STR_OPTION_1 = (PicX)Factory.getStrLiteral("option 1");
   final static NumericVar NUM_49 = (NumericVar)Factory.getNumLiteral(49,2,0,false);
   final static PicX STR_OPTIONS = (PicX)Factory.getStrLiteral("options");
   final static PicX STR_CHOICE = (PicX)Factory.getStrLiteral("choice");
   final static PicX STR_NO = (PicX)Factory.getStrLiteral("no");
   final static PicX STR_GRAPHICAL_OPTIONS = (PicX)Factory.getStrLiteral("graphical options");
   final static PicX STR_HYBRID = (PicX)Factory.getStrLiteral("Hybrid");
   final static NumericVar NUM_51 = (NumericVar)Factory.getNumLiteral(51,2,0,false);
   final static PicX STR_TOTAL = (PicX)Factory.getStrLiteral("Total");
   final static NumericVar NUM_10 = (NumericVar)Factory.getNumLiteral(10,2,0,false);
   final static NumericVar NUM_11 = (NumericVar)Factory.getNumLiteral(11,2,0,false);
   final static NumericVar NUM_14 = (NumericVar)Factory.getNumLiteral(14,2,0,false);
   final static NumericVar NUM_15 = (NumericVar)Factory.getNumLiteral(15,2,0,false);
   final static NumericVar NUM_16 = (NumericVar)Factory.getNumLiteral(16,2,0,false);
   final static NumericVar NUM_18 = (NumericVar)Factory.getNumLiteral(18,2,0,false);
   final static NumericVar NUM_19 = (NumericVar)Factory.getNumLiteral(19,2,0,false);
   final static PicX STR_YES_LOWER = (PicX)Factory.getStrLiteral("yes");
   final static PicX STR_POWER_STEERING = (PicX)Factory.getStrLiteral("Power Steering");
   final static PicX STR_ROLL_GIF = (PicX)Factory.getStrLiteral("files/roll.gif");
   final static NumericVar NUM_0 = (NumericVar)Factory.getNumLiteral(0,1,0,false);
   final static NumericVar NUM_1 = (NumericVar)Factory.getNumLiteral(1,1,0,false);
   final static NumericVar NUM_2 = (NumericVar)Factory.getNumLiteral(2,1,0,false);
   final static NumericVar NUM_3 = (NumericVar)Factory.getNumLiteral(3,1,0,false);
   final static NumericVar NUM_5 = (NumericVar)Factory.getNumLiteral(5,1,0,false);
   final static PicX STR_OPTIONAL_3 = (PicX)Factory.getStrLiteral("Optional 3");
   final static NumericVar NUM_6 = (NumericVar)Factory.getNumLiteral(6,1,0,false);
   final static NumericVar NUM_7 = (NumericVar)Factory.getNumLiteral(7,1,0,false);
   final static NumericVar NUM_8 = (NumericVar)Factory.getNumLiteral(8,1,0,false);
   final static NumericVar NUM_9 = (NumericVar)Factory.getNumLiteral(9,1,0,false);
   final static NumericVar NUM_62 = (NumericVar)Factory.getNumLiteral(62,2,0,false);
   final static NumericVar NUM_64 = (NumericVar)Factory.getNumLiteral(64,2,0,false);
   final static NumericVar NUM_20 = (NumericVar)Factory.getNumLiteral(20,2,0,false);
   final static NumericVar NUM_21 = (NumericVar)Factory.getNumLiteral(21,2,0,false);
   final static NumericVar NUM_65 = (NumericVar)Factory.getNumLiteral(65,2,0,false);
   final static NumericVar NUM_25 = (NumericVar)Factory.getNumLiteral(25,2,0,false);
   final static NumericVar NUM_26 = (NumericVar)Factory.getNumLiteral(26,2,0,false);
   final static NumericVar NUM_27 = (NumericVar)Factory.getNumLiteral(27,2,0,false);
   final static PicX STR_OPTION_3 = (PicX)Factory.getStrLiteral("option 3");
   final static PicX STR_EXIT = (PicX)Factory.getStrLiteral("Exit");
   final static PicX STR_DOLLAR_SPACE = (PicX)Factory.getStrLiteral("$ ");
   /**
    * Two-byte CR LF literal used to split lines in SELECTED_CONTROLS' message.
    */
   final static PicX STR_CRLF = (PicX)Factory.getStrLiteral(new byte[]{13,10});
   final static PicX STR_SUPERCHARGED = (PicX)Factory.getStrLiteral("Supercharged");
   final static PicX STR_DOLLAR_125 = (PicX)Factory.getStrLiteral("$ 125");
   final static PicX STR_WINDOW_TITLE = (PicX)Factory.getStrLiteral("CHECK-BOX Control");
   final static PicX STR_YES_UPPER = (PicX)Factory.getStrLiteral("Yes");
   final static PicX STR_OPTIONAL_2 = (PicX)Factory.getStrLiteral("Optional 2");
   final static NumericVar NUM_16415 = (NumericVar)Factory.getNumLiteral(16415,5,0,false);
   final static NumericVar NUM_70 = (NumericVar)Factory.getNumLiteral(70,2,0,false);
   final static PicX STR_OPTION_2 = (PicX)Factory.getStrLiteral("option 2");
   final static PicX STR_ALPHANUMERIC_CHECK = (PicX)Factory.getStrLiteral("Alphanumeric Check");
   final static PicX STR_CONFIRM = (PicX)Factory.getStrLiteral("&Confirm");
   final static PicX STR_DOLLAR_550 = (PicX)Factory.getStrLiteral("$ 550");
   final static PicX STR_DOLLAR_130 = (PicX)Factory.getStrLiteral("$ 130");
   final static PicX STR_NO_UPPER = (PicX)Factory.getStrLiteral("No");
   final static PicX STR_BITMAP_ONLY = (PicX)Factory.getStrLiteral("bitmap only");
   final static NumericVar NUM_100 = (NumericVar)Factory.getNumLiteral(100,3,0,false);
   final static PicX STR_NOT_SUPERCHARGED = (PicX)Factory.getStrLiteral("Not Supercharged");
   final static PicX STR_OPTIONAL = (PicX)Factory.getStrLiteral("Optional");
   final static NumericVar NUM_101 = (NumericVar)Factory.getNumLiteral(101,3,0,false);
   final static NumericVar NUM_102 = (NumericVar)Factory.getNumLiteral(102,3,0,false);
   final static PicX STR_OPTIONAL_1 = (PicX)Factory.getStrLiteral("Optional 1");
   final static NumericVar NUM_103 = (NumericVar)Factory.getNumLiteral(103,3,0,false);
   final static PicX STR_BITMAP_AND_TEXT = (PicX)Factory.getStrLiteral("bitmap and text");
   /**
    * Per-instance figurative ZERO.
    */
   final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

      /**
       * Program body: sets up resources, shows the window and screen, runs the event loop, then
       * releases what it created and ends with goback.
       */
      private int MAIN() throws GotoException{

            // W$BITMAP is called by value with 3 and the gif path; its result becomes BMP_HANDLE,
            // and a call overflow is rethrown wrapped.
            Object[]  $W$BITMAP$args = new Object[]{NUM_3.byVal(),STR_ROLL_GIF.byVal()};
            try { ((CobolVar)Factory.call("W$BITMAP",null,$W$BITMAP$args)).moveTo(BMP_HANDLE); } catch (CallOverflowException e) { throw new WrapperException(e); }

	    	try {
	    		// CUST_FONT fills CONTROL_FONT by reference; if that call overflows, DEFAULT_FONT
	    		// is copied into CONTROL_FONT so the window still gets a font.
	    		RETURN_CODE.set((Object)Factory.call("CUST_FONT",null, new CobolVar[]{CONTROL_FONT.byRef()}));
	    	} catch (CallOverflowException e) {EXCEPTION_OBJECT=e; 
        DEFAULT_FONT.moveTo(CONTROL_FONT);
	   	}

		      // Builds and displays the window while holding the GUI environment's lock.
		      synchronized(ScrFactory.getGUIEnviroment()) {
          // Opens a resizable window of 21 lines by 70 columns that cannot shrink below that size.
          // It uses LM_ZOOM as layout manager and registers this object as event procedure for
          // paragraphs 4 to 4, which perform maps to WIN_EVT. The window's handle is saved in HWIN
          // for the destroy at the end.
          ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,4,4,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
      }

	                // TOTAL starts at zero; LB_TOTAL keeps the initial TOTAL_ED text until
	                // RECALCULATE_TOTAL runs.
	                TOTAL.setAllZero();

	                ScrFactory.getGUIEnviroment().display(MASK).endDisplay();

		  // Loops until CRT_STATUS is 27 (PB_EXIT) or CLOSE_WIN is 1 (set by WIN_EVT), whichever
		  // happens first.
		  while(! 
	                (CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)
            ) {
	    	try {
	    		com.iscobol.gui.server.CobolRecordAccept __RA__ = null;
                // A null timeout lets the accept wait with no time limit.
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do {
                    // Keeps accepting on MASK until the runtime reports the accept finished; when
                    // the event action read from EVENT_STATUS is not 2, the accept is answered and
                    // its exception handled before the next test.
                    __RA__ = com.iscobol.gui.server.CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,__RA__,false),true,false);
                                if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,__RA__) != 2) {
                                         ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,__RA__);
                                         ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,__RA__, true);
                                }
   	          } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,__RA__, true));
        } catch (AcceptException acc) {EXCEPTION_OBJECT=acc;

  	     // Runs only when the accept ends in AcceptException: 100 (PB1) shows the selections, 101
  	     // to 103 (CBL1 to CBL3) redo the total, and any other status, 27 included, does nothing
  	     // here.
  	     switch ((int)CRT_STATUS.toint()) {
   	         case 100: SELECTED_CONTROLS(); break;
   	         case 101:  case 102:  case 103: RECALCULATE_TOTAL(); break;
  	         default: break;
   	     }

       } 

	      //  ACCEPT-CONTROL SET 4 . 
	                ACCEPT_CONTROL.set(4L);

       }

	                // Resources are freed in this order: the screen, then the window through HWIN,
	                // then the font the window used.
	                ScrFactory.getGUIEnviroment().destroy(MASK);

	                ScrFactory.getGUIEnviroment().destroy(HWIN);

	                ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);

	      //  CALL "W$BITMAP" USING WBITMAP-DESTROY BMP-HANDLE     RETURNING RETURN-CODE . 
           	Object[]  $W$BITMAP$1$args = new Object[]{NUM_2.byVal(),BMP_HANDLE.byRef()};
           	try { RETURN_CODE.set((Object)Factory.call("W$BITMAP",null,$W$BITMAP$1$args)); } catch (CallOverflowException e) { throw new WrapperException(e); }

	      // GobackException ends MAIN and is caught in call(), so control never returns to
	      // perform's switch.
	      throw GobackException.go;
      }

      /**
       * Shows one message box listing the current value of every check-box field, one per line,
       * titled "choice", and waits with no timeout.
       */
      private int SELECTED_CONTROLS() throws GotoException{
          ScrFactory.getGUIMessageBox().setText("option1: " + VAR1 + STR_CRLF + "option2: " + VAR2 + STR_CRLF + "option3: " + VAR3 + STR_CRLF + "Hybrid: " + VAR_ALPHA_1 + STR_CRLF + "Supercharged: " + VAR_ALPHA_2 + STR_CRLF + "Power steering: " + VAR_ALPHA_3 + STR_CRLF + "optional1: " + VARL1 + STR_CRLF + "optional2: " + VARL2 + STR_CRLF + "optional3: " + VARL3 + STR_CRLF + "bitmap only option: " + VARA + STR_CRLF + "bitmap-text option: " + VARB).setTitle(STR_CHOICE).setAcceptTimeout(null).isCp(false).show(null);
          return 0;
      }

      /**
       * Recomputes the price total from the three optional check boxes and shows it in LB_TOTAL.
       */
      private int RECALCULATE_TOTAL() throws GotoException{
          TOTAL.setAllZero();
          // A field counts only when it equals 1; e.g. VARL1 = 1, VARL2 = 0, VARL3 = 1 gives 550 +
          // 130 = 680.
          if (VARL1.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
             TOTAL.addToMe(550L);
          }
          if (VARL2.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
             TOTAL.addToMe(125L);
          }
          if (VARL3.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
             TOTAL.addToMe(130L);
          }
          // Moving 680 into TOTALZ (Z(4)) gives " 680".
          TOTAL.moveTo(TOTALZ);
          // TOTAL_ED is blanked first so characters from an earlier, longer text cannot remain
          // after the new one.
          TOTAL_ED.defaultInitialize();
          // Joins "$ " and TOTALZ into TOTAL_ED; for 680 the result is "$  680" followed by
          // spaces.
          TOTAL_ED.stringByte(new CobolVar[]{STR_DOLLAR_SPACE,TOTALZ},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
          // The label's title is changed explicitly, since editing TOTAL_ED alone is not shown to
          // refresh the label.
          ScrFactory.getGUIEnviroment().modifyControl(LB_TOTAL).modifyTitle(TOTAL_ED).endModify();
          return 0;
      }

      // Window event procedure: both recognized event types end the accept loop.
      private int WIN_EVT() throws GotoException{
          // EVENT_TYPE is read from the EVENT_STATUS record that the runtime fills before
          // performing this paragraph.
          if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
             CLOSE_WIN.set(1L);
          } else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
             // For event type 16415, EVENT_ACTION is set to 7 in the shared EVENT_STATUS record
             // before the close flag is raised; any other event type leaves both fields unchanged.
             EVENT_ACTION.set(7L);
             CLOSE_WIN.set(1L);
          }
          return 0;
      }
}
