/**
 * A small windowed program that lets the user pick a control type and a column and line, adds that
 * control to a "new control area" at run time, and lists each added control in a grid by type,
 * handle and visibility. main starts the run unit and call runs the paragraphs through perform,
 * where MAIN opens the window, builds the screen and loops on ACCEPT until the Exit key value or a
 * close event. Each button press comes back as a CRT_STATUS value that EXCPETION_HANDLE dispatches
 * to the add, remove, show or hide paragraph. The remove, show and hide paragraphs first run
 * VALORIZE_HANDLE_DYNAMIC_CONTROL, which reads the selected grid row back into W_ROW_CONTROL and
 * DYNAMIC_CONTROL, so those two fields carry the selection between paragraphs.
 */
public class DYNAMIC_SCREEN implements com.iscobol.rts.IscobolClass, com.iscobol.rts.IscobolCall
{

   public DYNAMIC_SCREEN()
   {
      // Each working-storage item gets its own byte buffer, and typed views are laid over it;
      // views built on another view (such as EVENT_TYPE on EVENT_STATUS) share the parent's bytes
      // rather than owning memory.
      EVENT_STATUS_MEM = com.iscobol.rts.Factory.getMem(25);
      EVENT_STATUS = com.iscobol.rts.Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
      // EVENT_TYPE covers bytes 0–3 of the 25-byte EVENT_STATUS and EVENT_ACTION covers its last
      // byte, offset 24, so WIN_EVT reads and writes parts of the block the runtime fills on each
      // event.
      EVENT_TYPE = com.iscobol.rts.Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
      EVENT_ACTION = com.iscobol.rts.Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
      SCREEN_CONTROL_MEM = com.iscobol.rts.Factory.getMem(10);
      SCREEN_CONTROL = com.iscobol.rts.Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
      // ACCEPT_CONTROL is the first byte of SCREEN_CONTROL, the block passed to every ACCEPT in
      // MAIN.
      ACCEPT_CONTROL = com.iscobol.rts.Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
      DEFAULT_FONT_MEM = com.iscobol.rts.Factory.getMem(4);
      // The default font and the zoom layout manager are looked up by name once here; DEFAULT_FONT
      // is the fallback MAIN copies into CONTROL_FONT when the CUST_FONT call fails.
      DEFAULT_FONT = com.iscobol.rts.Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(com.iscobol.gui.server.FontCmp.getFont("DEFAULT-FONT"));
      LM_ZOOM_MEM = com.iscobol.rts.Factory.getMem(4);
      LM_ZOOM = com.iscobol.rts.Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(com.iscobol.gui.server.LayoutCmp.getLayout("LM-ZOOM"));
      CRT_STATUS_MEM = com.iscobol.rts.Factory.getMem(5);
      CRT_STATUS = com.iscobol.rts.Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
      HWIN_MEM = com.iscobol.rts.Factory.getMem(4);
      HWIN = com.iscobol.rts.Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
      CLOSE_WIN_MEM = com.iscobol.rts.Factory.getMem(1);
      // CLOSE_WIN starts at 0; the main ACCEPT loop runs only while it differs from 1.
      CLOSE_WIN = com.iscobol.rts.Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
      CONTROL_FONT_MEM = com.iscobol.rts.Factory.getMem(4);
      CONTROL_FONT = com.iscobol.rts.Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
      W_C_CONTROL_TYPE_MEM = com.iscobol.rts.Factory.getMem(15);
      // Starting W_C_CONTROL_TYPE at "Push-button" matches the combo box's initial selection,
      // which is set from the same literal.
      W_C_CONTROL_TYPE = com.iscobol.rts.Factory.getVarAlphanumPrv(W_C_CONTROL_TYPE_MEM,0,15,false,PUSH_BUTTON_TYPE,null,null,"W-C-CONTROL-TYPE",false,false);
      W_D_COL_MEM = com.iscobol.rts.Factory.getMem(3);
      W_D_COL = com.iscobol.rts.Factory.getVarDisplayAcu(W_D_COL_MEM,0,3,false,null,null,null,"W-D-COL",false,3,0,false,false,false);
      W_D_LINE_MEM = com.iscobol.rts.Factory.getMem(3);
      W_D_LINE = com.iscobol.rts.Factory.getVarDisplayAcu(W_D_LINE_MEM,0,3,false,null,null,null,"W-D-LINE",false,3,0,false,false,false);
      W_D_COL_2_MEM = com.iscobol.rts.Factory.getMem(3);
      W_D_COL_2 = com.iscobol.rts.Factory.getVarDisplayAcu(W_D_COL_2_MEM,0,3,false,null,null,null,"W-D-COL-2",false,3,0,false,false,false);
      W_D_LINE_2_MEM = com.iscobol.rts.Factory.getMem(3);
      W_D_LINE_2 = com.iscobol.rts.Factory.getVarDisplayAcu(W_D_LINE_2_MEM,0,3,false,null,null,null,"W-D-LINE-2",false,3,0,false,false,false);
      DYNAMIC_CONTROL_MEM = com.iscobol.rts.Factory.getMem(4);
      DYNAMIC_CONTROL = com.iscobol.rts.Factory.getVarObject(DYNAMIC_CONTROL_MEM,0,4,false,null,null,null,"DYNAMIC-CONTROL",false,10,0,false,false,false);
      W_ROW_CONTROL_MEM = com.iscobol.rts.Factory.getMem(2);
      W_ROW_CONTROL = com.iscobol.rts.Factory.getVarDisplayAcu(W_ROW_CONTROL_MEM,0,2,false,null,null,null,"W-ROW-CONTROL",false,2,0,false,false,false);
      WRK_LAST_ROW_MEM = com.iscobol.rts.Factory.getMem(3);
      WRK_LAST_ROW = com.iscobol.rts.Factory.getVarDisplayAcu(WRK_LAST_ROW_MEM,0,3,false,null,null,null,"WRK-LAST-ROW",false,3,0,false,false,false);
      // REC_GRID_CONTROL is one 24-byte grid record: type in bytes 0–14, handle as Z(8) edited
      // digits in bytes 15–22, and the visibility flag at byte 23, matching the grid's data
      // columns 1, 16 and 24.
      REC_GRID_CONTROL_MEM = com.iscobol.rts.Factory.getMem(24);
      REC_GRID_CONTROL = com.iscobol.rts.Factory.getVarAlphanum(REC_GRID_CONTROL_MEM,0,24,false,null,null,null,"REC-GRID-CONTROL",false,false);
      RGC_TYPE = com.iscobol.rts.Factory.getVarAlphanum(REC_GRID_CONTROL,0,15,false,null,null,null,"RGC-TYPE",false,false);
      RGC_HANDLE = com.iscobol.rts.Factory.getVarNumEdit(REC_GRID_CONTROL,15,8,false,null,null,null,"RGC-HANDLE",false,"Z(8)",false,'$');
      RCG_VISIBLE = com.iscobol.rts.Factory.getVarAlphanum(REC_GRID_CONTROL,23,1,false,null,null,null,"RCG-VISIBLE",false,false);
      E_DYNAMIC_CONTROL_BUTTON_MEM = com.iscobol.rts.Factory.getMem(1);
      // Initial zero keeps the Remove, Visible and Invisible buttons disabled until
      // ADD_DYNAMIC_CONTROL adds the first control.
      E_DYNAMIC_CONTROL_BUTTON = com.iscobol.rts.Factory.getVarDisplayAcu(E_DYNAMIC_CONTROL_BUTTON_MEM,0,1,false,ZERO_LITERAL,null,null,"E-DYNAMIC-CONTROL-BUTTON",false,1,0,false,false,false);
      // The program name is set on the GUI environment before any control below is declared
      // against MASK.
      com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setProgName("DYNAMIC_SCREEN");
      MASK_MEM = com.iscobol.rts.Factory.getMem(0);
      // MASK is the screen that holds every static control declared here; each following control
      // names it as parent.
      MASK = com.iscobol.gui.server.ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
      FRAME = com.iscobol.gui.server.ScrFactory.getGUIFrame("FRAME",MASK).setStyle("HEIGHT-IN-CELLS").setStyle("ENGRAVED").setStyle("WIDTH-IN-CELLS").setSize(NUM_8.theValue.floatValue(),NUM_28.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_1.theValue.floatValue()).setTitle(CONTROL_TO_ADD_TEXT).setPrompt(true).endDeclaration();
      LABEL = com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL",MASK).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_25_DEC1.num().floatValue()).setTitle(TYPE_TEXT).setPrompt(true).endDeclaration();
      // The drop list offers the four type literals in this order, and ADD_DYNAMIC_CONTROL
      // compares the selected text against the same four literals.
      C_CONTROL_TYPE = com.iscobol.gui.server.ScrFactory.getGUIComboBox("C_CONTROL_TYPE",MASK).setStyle("DROP-LIST").setStyle("UNSORTED").setSize(NUM_4.theValue.floatValue(),NUM_14.theValue.floatValue()).setAtColumn(NUM_11.theValue.floatValue()).setAtLine(NUM_25_DEC1.num().floatValue()).setPrompt(true).setFrom(PUSH_BUTTON_TYPE).setProp("ITEM-TO-ADD",PUSH_BUTTON_TYPE).setProp("ITEM-TO-ADD",ENTRY_FIELD_TYPE).setProp("ITEM-TO-ADD",LABEL_TYPE).setProp("ITEM-TO-ADD",CHECK_BOX_TYPE).endDeclaration();
      LABEL$1 = com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL$1",MASK).setSizes(NUM_14.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_45_DEC1.num().floatValue()).setTitle(POS_COL_TEXT).setPrompt(true).endDeclaration();
      // The two numeric entry fields are bound to W_D_COL and W_D_LINE, so the typed column and
      // line land there when the ACCEPT ends and are checked by ADD_DYNAMIC_CONTROL.
      ENTRY_FIELD = com.iscobol.gui.server.ScrFactory.getGUIEntryField("ENTRY_FIELD",MASK).setStyle("NUMERIC").setStyle("RIGHT").setSizes(NUM_4.theValue.floatValue()).setAtColumn(NUM_11.theValue.floatValue()).setAtLine(NUM_45_DEC1.num().floatValue()).setPrompt(true).setUsing(W_D_COL,"NO_TABLE").endDeclaration();
      LABEL$2 = com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL$2",MASK).setSizes(NUM_4.theValue.floatValue()).setAtColumn(NUM_19.theValue.floatValue()).setAtLine(NUM_45_DEC1.num().floatValue()).setTitle(LINE_TEXT).setPrompt(true).endDeclaration();
      ENTRY_FIELD$1 = com.iscobol.gui.server.ScrFactory.getGUIEntryField("ENTRY_FIELD$1",MASK).setStyle("NUMERIC").setStyle("RIGHT").setSizes(NUM_4.theValue.floatValue()).setAtColumn(NUM_23.theValue.floatValue()).setAtLine(NUM_45_DEC1.num().floatValue()).setPrompt(true).setUsing(W_D_LINE,"NO_TABLE").endDeclaration();
      // Pressing Add ends the ACCEPT with exception value 101, which EXCPETION_HANDLE routes to
      // ADD_DYNAMIC_CONTROL.
      PUSH_BUTTON = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_18.theValue.floatValue()).setAtColumn(NUM_11.theValue.floatValue()).setAtLine(NUM_65_DEC1.num().floatValue()).setTitle(ADD_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_101).endDeclaration();
      FRAME$1 = com.iscobol.gui.server.ScrFactory.getGUIFrame("FRAME$1",MASK).setStyle("HEIGHT-IN-CELLS").setStyle("ENGRAVED").setStyle("WIDTH-IN-CELLS").setSize(NUM_8.theValue.floatValue(),NUM_39.theValue.floatValue()).setAtColumn(NUM_31.theValue.floatValue()).setAtLine(NUM_1.theValue.floatValue()).setTitle(LIST_TITLE_TEXT).setPrompt(true).endDeclaration();
      // The grid holds one REC_GRID_CONTROL per added control: data columns start at bytes 1, 16
      // and 24 of the record, columns are left, right and centre aligned, and the middle column
      // has data type Z to suit the edited handle. Row 1 is filled with headings by MAIN, so data
      // rows begin at 2.
      GR_LIST_CONTROL = com.iscobol.gui.server.ScrFactory.getGUIGrid("GR_LIST_CONTROL",MASK).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("COLUMN-HEADINGS").setStyle("USE-TAB").setStyle("BOXED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_55_DEC1.num().floatValue(),NUM_26.theValue.floatValue()).setAtColumn(NUM_32.theValue.floatValue()).setAtLine(NUM_25_DEC1.num().floatValue()).setColor(GRID_COLOR.theValue.intValue()).setPrompt(true).setProp("VPADDING",NUM_60).setProp("DATA-COLUMNS",NUM_1).setProp("DATA-COLUMNS",NUM_16).setProp("DATA-COLUMNS",NUM_24).setProp("DISPLAY-COLUMNS",NUM_1).setProp("DISPLAY-COLUMNS",NUM_12).setProp("DISPLAY-COLUMNS",NUM_18).setProp("ALIGNMENT",L_TEXT).setProp("ALIGNMENT",R_TEXT).setProp("ALIGNMENT",C_TEXT).setProp("DATA-TYPES",X_TEXT).setProp("DATA-TYPES",Z_TEXT).setProp("DATA-TYPES",X_TEXT).setProp("CURSOR-FRAME-WIDTH",NUM_MINUS_1).setProp("HEADING-COLOR",HEADING_COLOR).setProp("HEADING-FONT",(com.iscobol.rts.CobValue)CONTROL_FONT).setProp("BORDER-COLOR-RGB",BORDER_COLOR_RGB).setProp("PROTECTION",NUM_1).setProp("ROW-BACKGROUND-COLOR-PATTERN",NUM_0).setProp("ROW-BACKGROUND-COLOR-PATTERN-RGB",ROW_BACKGROUND_RGB).endDeclaration();
      // Remove, Visible and Invisible share E_DYNAMIC_CONTROL_BUTTON as their enabled flag and
      // return 102, 103 and 104, so one flag change followed by a modify of each button switches
      // all three together.
      PB_DYNAMIC_REMOVE = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PB_DYNAMIC_REMOVE",MASK).setStyle("SELF-ACT").setSize(NUM_1.theValue.floatValue(),NUM_9.theValue.floatValue()).setAtColumn(NUM_59.theValue.floatValue()).setAtLine(NUM_25_DEC1.num().floatValue()).setTitle(REMOVE_TEXT).setPrompt(true).setEnabled(E_DYNAMIC_CONTROL_BUTTON).setProp("EXCEPTION-VALUE",NUM_102).endDeclaration();
      PB_DYNAMIC_VISIBLE = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PB_DYNAMIC_VISIBLE",MASK).setStyle("SELF-ACT").setSize(NUM_1.theValue.floatValue(),NUM_9.theValue.floatValue()).setAtColumn(NUM_59.theValue.floatValue()).setAtLine(NUM_45_DEC1.num().floatValue()).setTitle(VISIBLE_TEXT).setPrompt(true).setEnabled(E_DYNAMIC_CONTROL_BUTTON).setProp("EXCEPTION-VALUE",NUM_103).endDeclaration();
      PB_DYNAMIC_INVISIBLE = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PB_DYNAMIC_INVISIBLE",MASK).setStyle("SELF-ACT").setSize(NUM_1.theValue.floatValue(),NUM_9.theValue.floatValue()).setAtColumn(NUM_59.theValue.floatValue()).setAtLine(NUM_65_DEC1.num().floatValue()).setTitle(INVISIBLE_TEXT).setPrompt(true).setEnabled(E_DYNAMIC_CONTROL_BUTTON).setProp("EXCEPTION-VALUE",NUM_104).endDeclaration();
      FRAME$2 = com.iscobol.gui.server.ScrFactory.getGUIFrame("FRAME$2",MASK).setStyle("ENGRAVED").setSize(NUM_10.theValue.floatValue(),NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_95_DEC1.num().floatValue()).setTitle(NEW_AREA_TEXT).setPrompt(true).endDeclaration();
      // Exit returns 27, the CRT_STATUS value that ends MAIN's ACCEPT loop.
      PB_EXIT = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(EXIT_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
      RETURN_CODE_MEM = com.iscobol.rts.Factory.getMem(8);
      // RETURN_CODE is the value call returns when the paragraph run ends by GOBACK with no return
      // value, and it also receives the result of the CUST_FONT call.
      RETURN_CODE = com.iscobol.rts.Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
      TRANSACTION_STATUS_MEM = com.iscobol.rts.Factory.getMem(2);
      TRANSACTION_STATUS = com.iscobol.rts.Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
   }

   public Object[] _setCommandLineArgs(String[] gArgs)
   {
      // Stores the arguments both on this instance and on the shared runtime factory; the null
      // result becomes the argument array passed to call.
      com.iscobol.rts.Factory factory = com.iscobol.rts.Factory.get();
      this.gArgs = gArgs;
      factory.gArgs = gArgs;
      return null;
   }

   public static void main(String[] args)
   {
      Object[] argv = args;
      int exitCode = 0;
      // The GUI factory is obtained before the program object is built, because the constructor
      // declares screen controls through it.
      com.iscobol.gui.ScreenUtility.getGuiFactory();
      com.iscobol.rts.IscobolCall call = new DYNAMIC_SCREEN();
      Object[] callArgs = ((DYNAMIC_SCREEN)call)._setCommandLineArgs(args);
      com.iscobol.logger.Logger logger = com.iscobol.logger.LoggerFactory.get(2);
      // The loop repeats only when the program asks for a new run unit; every other outcome breaks
      // out with an exit code.
      for(;;) {
         try
         {
            call = com.iscobol.rts.Factory.activeCallsPush(call,argv);
            if (logger != null) logger.info("ENTER PROGRAM 'DYNAMIC_SCREEN' {");
            // The value call returns is RETURN_CODE or the GOBACK value, converted to an int for
            // the process exit code.
            exitCode = ((com.iscobol.types.CobolVar)call.call(callArgs)).toint();
            break;
         }
         catch(com.iscobol.rts.NewRunUnitException e)
         {
            // On a new run unit the current entry is popped and the loop restarts with the program
            // and arguments carried by the exception.
            com.iscobol.rts.Factory.activeCallsPop();
            call = e.call;
            argv = e.argv;
            callArgs = argv;
         }
         catch(com.iscobol.rts.StopRunException e)
         {
            exitCode = e.getExitCode();
            break;
         }
         catch(Throwable e)
         {
            // Any other failure is written with its stack trace to the current log when one
            // exists, shown in an error box, and ends the run with exit code 255.
            com.iscobol.logger.Logger currLog = com.iscobol.logger.LoggerFactory.getCurrLog();
            if (currLog != null) {
               java.io.StringWriter writer = new java.io.StringWriter();
               e.printStackTrace(new java.io.PrintWriter(writer));
               currLog.info(writer.toString());
            }
            com.iscobol.rts.ErrorBox.show(e);
            exitCode = 255;
            break;
         }
         finally
         {
            // The exit line is logged on every pass, including the passes that restart for a new
            // run unit.
            if (logger != null) logger.info("EXIT PROGRAM 'DYNAMIC_SCREEN' }");
         }
      }
      // The runtime is stopped before the JVM exits, with the same code.
      com.iscobol.rts.Factory.stopRun(exitCode);
      System.exit(exitCode);
   }

   public int iscobolVersion() {
      return 1131;
   }

   public int iscobolRequired() {
      return 1128;
   }

   /**
    * Flag list checked against the runtime by the static block below when the class loads.
    */
   public static final java.lang.String[] $comp_flags$ = { "DYNAMIC_SCREEN", "-oe", "-b", "-sp=/home/builduser/ci/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builduser/ci/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };

   // Older runtimes lack the compile flags check
   static {
      try {
         // A NoSuchMethodError is swallowed so the class still loads when the runtime has no such
         // check.
         com.iscobol.rts.Factory.checkCompileFlags($comp_flags$);
      } catch (java.lang.NoSuchMethodError e) {
      }
   }

   public void finalize() {
   }

   public java.lang.Object call(java.lang.Object[] argv) {
      // The version check runs on every call, before any paragraph.
      com.iscobol.rts.Version.checkVersion(this);
      // Arguments are converted only when none were set through _setCommandLineArgs; each entry
      // becomes its toString text, and null entries stay null.
      if (gArgs == null && argv != null) {
         gArgs = new java.lang.String[argv.length];
         for(int i = 0; i < argv.length; i++) {
            if (argv[i] != null) gArgs[i] = argv[i].toString();
         }
         com.iscobol.rts.Factory.get().gArgs = gArgs;
      }
      try {
         try {
            // Performs paragraphs 1 through 8, but MAIN always ends by throwing GobackException,
            // so in practice only MAIN and what it calls run.
            perform(1,8);
         } catch (com.iscobol.rts.GobackException e) {
            if (e.getReturnValue() != null) {
               return e.getReturnValue();
            }
         }
      } finally {
      }
      // Reached when GOBACK carries no return value.
      return RETURN_CODE;
   }

   // Runs the paragraphs from start through end in order; a GotoException jumps to another paragraph
   public void perform(int start, int end)
   {
      // Cases have no break unless the end paragraph is reached, so control falls into the next
      // paragraph as in a COBOL PERFORM THRU; for example perform(3,3) runs WIN_EVT only.
      int paragraph = start;
      boolean running = true;
      while (running) {
         try {
            switch (paragraph) {
case 1:
   paragraph = MAIN();
   if (end == 1) {
      running = false;
      break;
   }

case 2:
   paragraph = EXCPETION_HANDLE();
   if (end == 2) {
      running = false;
      break;
   }

case 3:
   paragraph = WIN_EVT();
   if (end == 3) {
      running = false;
      break;
   }

case 4:
   paragraph = ADD_DYNAMIC_CONTROL();
   if (end == 4) {
      running = false;
      break;
   }

case 5:
   paragraph = REMOVE_DYNAMIC_CONTROL();
   if (end == 5) {
      running = false;
      break;
   }

case 6:
   paragraph = MAKE_VISIBLE_DYNAMIC_CONTROL();
   if (end == 6) {
      running = false;
      break;
   }

case 7:
   paragraph = MAKE_INVISIBLE_DYNAMIC_CONTROL();
   if (end == 7) {
      running = false;
      break;
   }

case 8:
   paragraph = VALORIZE_HANDLE_DYNAMIC_CONTROL();
   if (end == 8) {
      running = false;
      break;
   }

            }
            // Reached once the end paragraph has run or the last case has fallen through.
            running = false;
         } catch (com.iscobol.rts.GotoException ge) {
            // A GOTO restarts the switch at the target paragraph without checking it against end.
            paragraph = ge.parNum;
         } catch (com.iscobol.rts.ExitSectionException ese) {
            running = false;
         }
      }
   }

   private final int MAIN()
      throws com.iscobol.rts.GotoException
   {
      try {
         // Asks CUST_FONT to fill CONTROL_FONT by reference; if that call overflows, the exception
         // is kept and DEFAULT_FONT is copied in, so CONTROL_FONT always holds a font before the
         // window opens.
         RETURN_CODE.set((java.lang.Object)com.iscobol.rts.Factory.call("CUST_FONT",null,new com.iscobol.types.CobolVar[]{CONTROL_FONT.byRef()}));
      } catch(com.iscobol.rts.CallOverflowException e) {
         EXCEPTION_OBJECT = e;
         DEFAULT_FONT.moveTo(CONTROL_FONT);
      }
      synchronized(com.iscobol.gui.server.ScrFactory.getGUIEnviroment()) {
         // Opens the resizable graphical window, registers paragraph 3 (WIN_EVT) as its event
         // procedure writing into EVENT_STATUS, and stores the window handle in HWIN for destroy
         // at the end. The block is synchronized on the GUI environment.
         com.iscobol.gui.server.ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(WINDOW_TITLE_TEXT).setTitlePosition(2).setBackLow(true).setEventProc(this,3,3,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
      }
      com.iscobol.gui.server.ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
      // Writes the three column headings into row 1 of the grid; the action paragraphs skip row 1
      // because of this.
      com.iscobol.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GR_LIST_CONTROL.at(new int[] {1,1})).modifyProp("CELL-DATA",TYPE_TEXT).endModify();
      com.iscobol.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GR_LIST_CONTROL.at(new int[] {1,2})).modifyProp("CELL-DATA",HANDLE_TEXT).endModify();
      com.iscobol.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GR_LIST_CONTROL.at(new int[] {1,3})).modifyProp("CELL-DATA",VIS_TEXT).endModify();
      // Runs until Exit yields CRT_STATUS 27 or WIN_EVT sets CLOSE_WIN to 1; both are compared as
      // unsigned values.
      while ((CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue)) {
         try {
            com.iscobol.gui.server.CobolRecordAccept accept = null;
            com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
            // One ACCEPT of MASK: when the event action in EVENT_STATUS is not 2 the runtime's
            // response and exception handling run, and the loop repeats until the runtime reports
            // the accept terminated.
            do {
               accept = com.iscobol.gui.server.CobolGUIEnvironment.manageAccept(
               CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
               null, com.iscobol.gui.server.ScrFactory.getGUIEnviroment(), com.iscobol.gui.server.ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
               null, MASK, true, null, accept, false),true,false);
               if (com.iscobol.gui.server.ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept) != 2) {
                  com.iscobol.gui.server.ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
                  accept);
                  com.iscobol.gui.server.ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
                  accept,true);
               }
            } while(!com.iscobol.gui.server.ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS, null,
             accept,true));
         } catch(com.iscobol.rts.AcceptException e) {
            // An accept exception is only recorded; the handler below still runs with whatever
            // CRT_STATUS holds.
            EXCEPTION_OBJECT = e;
         }
         // Dispatches on the CRT_STATUS left by this ACCEPT.
         EXCPETION_HANDLE();
         // Puts 4 in the first byte of SCREEN_CONTROL, which the next ACCEPT receives.
         ACCEPT_CONTROL.set(4L);
      }
      // Screen, window and font are destroyed in that order before GOBACK ends the program.
      com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(MASK);
      com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(HWIN);
      com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
      throw com.iscobol.rts.GobackException.go;
   }

   private final int EXCPETION_HANDLE()
      throws com.iscobol.rts.GotoException
   {
      // The cases are the four EXCEPTION-VALUE settings of the Add, Remove, Visible and Invisible
      // buttons; any other status, such as 27 from Exit, does nothing here.
      switch(CRT_STATUS.toint()) {
      case 101:
         ADD_DYNAMIC_CONTROL();
         break;
      case 102:
         REMOVE_DYNAMIC_CONTROL();
         break;
      case 103:
         MAKE_VISIBLE_DYNAMIC_CONTROL();
         break;
      case 104:
         MAKE_INVISIBLE_DYNAMIC_CONTROL();
         break;
      }
      return 0;
   }

   private final int WIN_EVT()
      throws com.iscobol.rts.GotoException
   {
      // Both event types set CLOSE_WIN, which ends MAIN's loop after the current ACCEPT; the
      // second also writes 7 into EVENT_ACTION, the last byte of EVENT_STATUS.
      if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
         CLOSE_WIN.set(1L);
      }
      else
      if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
         EVENT_ACTION.set(7L);
         CLOSE_WIN.set(1L);
      }
      return 0;
   }

   private final int ADD_DYNAMIC_CONTROL()
      throws com.iscobol.rts.GotoException
   {
      // Adds only when the column is at most 52 and the line at most 6; otherwise a message box is
      // shown and nothing changes. Both are compared unsigned.
      if (!((!(W_D_COL.theValue.lnUnscValue <= MAX_COL.theValue.lnUnscValue)) || (!(W_D_LINE.theValue.lnUnscValue <= NUM_6.theValue.lnUnscValue)))) {
         // Reads the combo's current selection into W_C_CONTROL_TYPE.
         com.iscobol.gui.server.ScrFactory.getGUIEnviroment().inquireControl(C_CONTROL_TYPE).getUsing(W_C_CONTROL_TYPE,"NO_TABLE").endInquire();
         W_D_COL_2.set(W_D_COL.num().add(NUM_3.num()), false,false);
         W_D_LINE_2.set(W_D_LINE.num().add(NUM_11.num()), false,false);
         if (W_C_CONTROL_TYPE.compareTo(PUSH_BUTTON_TYPE) == 0) {
            // addToScreen returns the updated MASK, and storing it back means later
            // removeFromScreen and destroy calls work on the screen that includes the new control;
            // the new handle lands in DYNAMIC_CONTROL.
            MASK = com.iscobol.gui.server.ScrFactory.getGUIEnviroment().addToScreen(MASK,com.iscobol.gui.server.ScrFactory.getGUIPushButton("PUSH-BUTTON",(com.iscobol.gui.server.BaseGUIControl)null).setOperationTime("DISPLAY").setSizes(NUM_12.theValue.floatValue()).setAtColumn(W_D_COL_2).setAtLine(W_D_LINE_2).setTitle(NEW_BUTTON_TEXT).setHandle(DYNAMIC_CONTROL)).endDisplay();
            // Copies the 15-byte type name into the first field of the grid record.
            com.iscobol.rts.Factory.cp(PUSH_BUTTON_TYPE.getMemory(), RGC_TYPE.getMemory(), 0, 15);
         }
         else
         if (W_C_CONTROL_TYPE.compareTo(ENTRY_FIELD_TYPE) == 0) {
            MASK = com.iscobol.gui.server.ScrFactory.getGUIEnviroment().addToScreen(MASK,com.iscobol.gui.server.ScrFactory.getGUIEntryField("ENTRY-FIELD",(com.iscobol.gui.server.BaseGUIControl)null).setOperationTime("DISPLAY").setSizes(NUM_12.theValue.floatValue()).setAtColumn(W_D_COL_2).setAtLine(W_D_LINE_2).setHandle(DYNAMIC_CONTROL)).endDisplay();
            com.iscobol.rts.Factory.cp(ENTRY_FIELD_TYPE.getMemory(), RGC_TYPE.getMemory(), 0, 15);
         }
         else
         if (W_C_CONTROL_TYPE.compareTo(LABEL_TYPE) == 0) {
            MASK = com.iscobol.gui.server.ScrFactory.getGUIEnviroment().addToScreen(MASK,com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL",(com.iscobol.gui.server.BaseGUIControl)null).setOperationTime("DISPLAY").setSizes(NUM_12.theValue.floatValue()).setAtColumn(W_D_COL_2).setAtLine(W_D_LINE_2).setTitle(NEW_LABEL_TEXT).setHandle(DYNAMIC_CONTROL)).endDisplay();
            com.iscobol.rts.Factory.cp(LABEL_TYPE.getMemory(), RGC_TYPE.getMemory(), 0, 15);
         }
         else
         if (W_C_CONTROL_TYPE.compareTo(CHECK_BOX_TYPE) == 0) {
            MASK = com.iscobol.gui.server.ScrFactory.getGUIEnviroment().addToScreen(MASK,com.iscobol.gui.server.ScrFactory.getGUICheckBox("CHECK-BOX",(com.iscobol.gui.server.BaseGUIControl)null).setOperationTime("DISPLAY").setSizes(NUM_12.theValue.floatValue()).setAtColumn(W_D_COL_2).setAtLine(W_D_LINE_2).setTitle(NEW_CHECK_TEXT).setHandle(DYNAMIC_CONTROL)).endDisplay();
            com.iscobol.rts.Factory.cp(CHECK_BOX_TYPE.getMemory(), RGC_TYPE.getMemory(), 0, 15);
         }
         // New controls start visible
         com.iscobol.rts.Factory.cp(Y_TEXT.getMemory(), RCG_VISIBLE.getMemory(), 23);
         // The handle is moved into the Z(8) edited field, so the grid's handle column shows it as
         // digits with leading blanks and VALORIZE_HANDLE_DYNAMIC_CONTROL can read it back.
         DYNAMIC_CONTROL.moveTo(RGC_HANDLE);
         // Appends the filled record as a new grid row.
         com.iscobol.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GR_LIST_CONTROL).modifyProp("RECORD-TO-ADD",REC_GRID_CONTROL).endModify();
         // Enables the three row buttons only on the change from zero, that is when the first
         // control is added.
         if (E_DYNAMIC_CONTROL_BUTTON.theValue.lnUnscValue == ZERO_LITERAL.theValue.lnUnscValue) {
            E_DYNAMIC_CONTROL_BUTTON.set(1L);
            com.iscobol.gui.server.ScrFactory.getGUIEnviroment().modifyControl(PB_DYNAMIC_REMOVE).modifyEnabled(E_DYNAMIC_CONTROL_BUTTON).endModify();
            com.iscobol.gui.server.ScrFactory.getGUIEnviroment().modifyControl(PB_DYNAMIC_VISIBLE).modifyEnabled(E_DYNAMIC_CONTROL_BUTTON).endModify();
            com.iscobol.gui.server.ScrFactory.getGUIEnviroment().modifyControl(PB_DYNAMIC_INVISIBLE).modifyEnabled(E_DYNAMIC_CONTROL_BUTTON).endModify();
         }
      }
      else {
         // Shown when the column exceeds 52 or the line exceeds 6.
         com.iscobol.gui.server.ScrFactory.getGUIMessageBox().setText("The new control is outside the visible area").setAcceptTimeout(null).isCp(false).show(null);
      }
      return 0;
   }

   private final int REMOVE_DYNAMIC_CONTROL()
      throws com.iscobol.rts.GotoException
   {
      // Loads the selected row and its control handle before acting on them.
      VALORIZE_HANDLE_DYNAMIC_CONTROL();
      // Row 1 holds headings, so a selection there removes nothing.
      if (W_ROW_CONTROL.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
         // The control is removed from MASK before its row is deleted, while DYNAMIC_CONTROL still
         // holds its handle.
         com.iscobol.gui.server.ScrFactory.getGUIEnviroment().removeFromScreen(MASK,DYNAMIC_CONTROL);
         com.iscobol.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GR_LIST_CONTROL).modifyProp("RECORD-TO-DELETE",W_ROW_CONTROL).endModify();
         // The cursor moves to row 2, the first data row, so a later action reads a defined row.
         com.iscobol.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GR_LIST_CONTROL).modifyProp("CURSOR-Y",NUM_2).endModify();
         com.iscobol.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GR_LIST_CONTROL).getProp("LAST-ROW",WRK_LAST_ROW).endInquire();
         // LAST-ROW equal to 1 means only the heading row remains, so the three buttons are
         // disabled again by zeroing their shared flag.
         if (WRK_LAST_ROW.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
            E_DYNAMIC_CONTROL_BUTTON.setZero();
            com.iscobol.gui.server.ScrFactory.getGUIEnviroment().modifyControl(PB_DYNAMIC_REMOVE).modifyEnabled(E_DYNAMIC_CONTROL_BUTTON).endModify();
            com.iscobol.gui.server.ScrFactory.getGUIEnviroment().modifyControl(PB_DYNAMIC_VISIBLE).modifyEnabled(E_DYNAMIC_CONTROL_BUTTON).endModify();
            com.iscobol.gui.server.ScrFactory.getGUIEnviroment().modifyControl(PB_DYNAMIC_INVISIBLE).modifyEnabled(E_DYNAMIC_CONTROL_BUTTON).endModify();
         }
      }
      return 0;
   }

   private final int MAKE_VISIBLE_DYNAMIC_CONTROL()
      throws com.iscobol.rts.GotoException
   {
      // Uses the handle stored in the selected row; heading row 1 is ignored.
      VALORIZE_HANDLE_DYNAMIC_CONTROL();
      if (W_ROW_CONTROL.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
         com.iscobol.gui.server.ScrFactory.getGUIEnviroment().modifyControl(DYNAMIC_CONTROL).modifyVisible(true).endModify();
         // Column 3 is set to "Y" so the grid matches the control's state.
         com.iscobol.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GR_LIST_CONTROL.at(new int[] {(int)W_ROW_CONTROL.theValue.lnUnscValue,3})).modifyProp("CELL-DATA",Y_TEXT).endModify();
      }
      return 0;
   }

   private final int MAKE_INVISIBLE_DYNAMIC_CONTROL()
      throws com.iscobol.rts.GotoException
   {
      // Same row rules as the Visible action, with the opposite state.
      VALORIZE_HANDLE_DYNAMIC_CONTROL();
      if (W_ROW_CONTROL.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
         com.iscobol.gui.server.ScrFactory.getGUIEnviroment().modifyControl(DYNAMIC_CONTROL).modifyVisible(false).endModify();
         // Column 3 is set to "N" to record the hidden state.
         com.iscobol.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GR_LIST_CONTROL.at(new int[] {(int)W_ROW_CONTROL.theValue.lnUnscValue,3})).modifyProp("CELL-DATA",N_TEXT).endModify();
      }
      return 0;
   }

   private final int VALORIZE_HANDLE_DYNAMIC_CONTROL()
      throws com.iscobol.rts.GotoException
   {
      // The grid's cursor row becomes W_ROW_CONTROL, which the calling paragraphs compare with 1
      // and use as the row for later updates.
      com.iscobol.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GR_LIST_CONTROL).getProp("CURSOR-Y",W_ROW_CONTROL).endInquire();
      // The edited handle text in column 2 of that row is read into the record's handle field and
      // moved to DYNAMIC_CONTROL, so the next modify or remove targets that control.
      com.iscobol.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GR_LIST_CONTROL.at(new int[] {(int)W_ROW_CONTROL.theValue.lnUnscValue,2})).getProp("CELL-DATA",RGC_HANDLE).endInquire();
      RGC_HANDLE.moveTo(DYNAMIC_CONTROL);
      return 0;
   }
   private byte[] RETURN_CODE_MEM;
   private com.iscobol.types.NumericVar RETURN_CODE;
   private byte[] TRANSACTION_STATUS_MEM;
   private com.iscobol.types.PicX TRANSACTION_STATUS;
   /**
    * Holds the last overflow or accept exception caught in MAIN; nothing in this class reads it
    * back.
    */
   private java.lang.Throwable EXCEPTION_OBJECT;
   private byte[] EVENT_STATUS_MEM;
   private com.iscobol.types.PicX EVENT_STATUS;
   private com.iscobol.types.NumericVar EVENT_TYPE;
   private com.iscobol.types.NumericVar EVENT_ACTION;
   private byte[] SCREEN_CONTROL_MEM;
   private com.iscobol.types.PicX SCREEN_CONTROL;
   private com.iscobol.types.NumericVar ACCEPT_CONTROL;
   private byte[] DEFAULT_FONT_MEM;
   private com.iscobol.types.NumericVar DEFAULT_FONT;
   private byte[] LM_ZOOM_MEM;
   private com.iscobol.types.NumericVar LM_ZOOM;
   private byte[] CRT_STATUS_MEM;
   /**
    * Five-digit status set by each ACCEPT; holds a button's exception value or 27 for Exit.
    */
   private com.iscobol.types.NumericVar CRT_STATUS;
   private byte[] HWIN_MEM;
   private com.iscobol.types.NumericVar HWIN;
   private byte[] CLOSE_WIN_MEM;
   /**
    * Set to 1 only by WIN_EVT; ends MAIN's loop.
    */
   private com.iscobol.types.NumericVar CLOSE_WIN;
   private byte[] CONTROL_FONT_MEM;
   private com.iscobol.types.NumericVar CONTROL_FONT;
   private byte[] W_C_CONTROL_TYPE_MEM;
   private com.iscobol.types.PicX W_C_CONTROL_TYPE;
   private byte[] W_D_COL_MEM;
   private com.iscobol.types.NumericVar W_D_COL;
   private byte[] W_D_LINE_MEM;
   private com.iscobol.types.NumericVar W_D_LINE;
   private byte[] W_D_COL_2_MEM;
   private com.iscobol.types.NumericVar W_D_COL_2;
   private byte[] W_D_LINE_2_MEM;
   private com.iscobol.types.NumericVar W_D_LINE_2;
   private byte[] DYNAMIC_CONTROL_MEM;
   /**
    * Handle of the control being added or acted on; set by addToScreen in ADD_DYNAMIC_CONTROL and
    * from the selected grid row in VALORIZE_HANDLE_DYNAMIC_CONTROL.
    */
   private com.iscobol.types.NumericVar DYNAMIC_CONTROL;
   private byte[] W_ROW_CONTROL_MEM;
   /**
    * Two-digit grid row read from CURSOR-Y; row 1 is the headings.
    */
   private com.iscobol.types.NumericVar W_ROW_CONTROL;
   private byte[] WRK_LAST_ROW_MEM;
   private com.iscobol.types.NumericVar WRK_LAST_ROW;
   private byte[] REC_GRID_CONTROL_MEM;
   private com.iscobol.types.PicX REC_GRID_CONTROL;
   private com.iscobol.types.PicX RGC_TYPE;
   /**
    * Z(8) edited, so handles up to eight digits fit the column.
    */
   private com.iscobol.types.PicNumEdit RGC_HANDLE;
   /**
    * Visibility byte at offset 23 of the grid record, set to "Y" for each new control.
    */
   private com.iscobol.types.PicX RCG_VISIBLE;
   private byte[] E_DYNAMIC_CONTROL_BUTTON_MEM;
   /**
    * Shared enabled flag of the three row buttons: zero disables them, 1 enables them.
    */
   private com.iscobol.types.NumericVar E_DYNAMIC_CONTROL_BUTTON;
   private byte[] MASK_MEM;
   /**
    * Reassigned by ADD_DYNAMIC_CONTROL with the screen returned from addToScreen.
    */
   private com.iscobol.gui.server.BaseGUIControl MASK;
   private com.iscobol.gui.server.BaseGUIControl FRAME;
   private com.iscobol.gui.server.BaseGUIControl LABEL;
   private com.iscobol.gui.server.BaseGUIControl C_CONTROL_TYPE;
   private com.iscobol.gui.server.BaseGUIControl LABEL$1;
   private com.iscobol.gui.server.BaseGUIControl ENTRY_FIELD;
   private com.iscobol.gui.server.BaseGUIControl LABEL$2;
   private com.iscobol.gui.server.BaseGUIControl ENTRY_FIELD$1;
   private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON;
   private com.iscobol.gui.server.BaseGUIControl FRAME$1;
   private com.iscobol.gui.server.BaseGUIControl GR_LIST_CONTROL;
   private com.iscobol.gui.server.BaseGUIControl PB_DYNAMIC_REMOVE;
   private com.iscobol.gui.server.BaseGUIControl PB_DYNAMIC_VISIBLE;
   private com.iscobol.gui.server.BaseGUIControl PB_DYNAMIC_INVISIBLE;
   private com.iscobol.gui.server.BaseGUIControl FRAME$2;
   private com.iscobol.gui.server.BaseGUIControl PB_EXIT;
   /**
    * Figurative ZERO, compared with E_DYNAMIC_CONTROL_BUTTON to detect the first added control.
    */
   final com.iscobol.types.NumericLiteralAll ZERO_LITERAL = com.iscobol.rts.Factory.getFigurativeZero(false);
   static final com.iscobol.types.PicX POS_COL_TEXT = com.iscobol.rts.Factory.getStrLiteral("Pos: col");
   /**
    * Written to the visibility byte and to grid column 3 for shown controls; N_TEXT marks hidden
    * ones.
    */
   static final com.iscobol.types.PicX Y_TEXT = com.iscobol.rts.Factory.getStrLiteral("Y");
   static final com.iscobol.types.PicX WINDOW_TITLE_TEXT = com.iscobol.rts.Factory.getStrLiteral("Dynamic Screen");
   /**
    * The four type literals fill the combo box, are matched in ADD_DYNAMIC_CONTROL and are copied
    * into the grid record.
    */
   static final com.iscobol.types.PicX PUSH_BUTTON_TYPE = com.iscobol.rts.Factory.getStrLiteral("Push-button");
   static final com.iscobol.types.PicX LIST_TITLE_TEXT = com.iscobol.rts.Factory.getStrLiteral("List of Controls");
   static final com.iscobol.types.PicX HANDLE_TEXT = com.iscobol.rts.Factory.getStrLiteral("Handle");
   static final com.iscobol.types.NumericVar GRID_COLOR = com.iscobol.rts.Factory.getNumLiteral(513L,3,0,false);
   static final com.iscobol.types.PicX CHECK_BOX_TYPE = com.iscobol.rts.Factory.getStrLiteral("Check-box");
   static final com.iscobol.types.PicX ADD_TEXT = com.iscobol.rts.Factory.getStrLiteral("Add");
   /**
    * Largest column accepted for a new control.
    */
   static final com.iscobol.types.NumericVar MAX_COL = com.iscobol.rts.Factory.getNumLiteral(52L,2,0,false);
   static final com.iscobol.types.NumericVar NUM_10 = com.iscobol.rts.Factory.getNumLiteral(10L,2,0,false);
   static final com.iscobol.types.NumericVar NUM_11 = com.iscobol.rts.Factory.getNumLiteral(11L,2,0,false);
   static final com.iscobol.types.PicX VIS_TEXT = com.iscobol.rts.Factory.getStrLiteral("Vis.");
   static final com.iscobol.types.NumericVar NUM_12 = com.iscobol.rts.Factory.getNumLiteral(12L,2,0,false);
   static final com.iscobol.types.NumericVar NUM_14 = com.iscobol.rts.Factory.getNumLiteral(14L,2,0,false);
   static final com.iscobol.types.NumericVar NUM_MINUS_1 = com.iscobol.rts.Factory.getNumLiteral(-1L,1,0,false);
   static final com.iscobol.types.NumericVar NUM_59 = com.iscobol.rts.Factory.getNumLiteral(59L,2,0,false);
   static final com.iscobol.types.NumericVar NUM_16 = com.iscobol.rts.Factory.getNumLiteral(16L,2,0,false);
   static final com.iscobol.types.NumericVar NUM_18 = com.iscobol.rts.Factory.getNumLiteral(18L,2,0,false);
   static final com.iscobol.types.NumericVar NUM_19 = com.iscobol.rts.Factory.getNumLiteral(19L,2,0,false);
   static final com.iscobol.types.PicX REMOVE_TEXT = com.iscobol.rts.Factory.getStrLiteral("Remove");
   static final com.iscobol.types.PicX Z_TEXT = com.iscobol.rts.Factory.getStrLiteral("Z");
   static final com.iscobol.types.NumericVar NUM_0 = com.iscobol.rts.Factory.getNumLiteral(0L,1,0,false);
   static final com.iscobol.types.NumericVar NUM_1 = com.iscobol.rts.Factory.getNumLiteral(1L,1,0,false);
   static final com.iscobol.types.NumericVar NUM_2 = com.iscobol.rts.Factory.getNumLiteral(2L,1,0,false);
   static final com.iscobol.types.PicX R_TEXT = com.iscobol.rts.Factory.getStrLiteral("R");
   static final com.iscobol.types.NumericVar NUM_3 = com.iscobol.rts.Factory.getNumLiteral(3L,1,0,false);
   static final com.iscobol.types.NumericVar NUM_4 = com.iscobol.rts.Factory.getNumLiteral(4L,1,0,false);
   /**
    * Largest line accepted for a new control.
    */
   static final com.iscobol.types.NumericVar NUM_6 = com.iscobol.rts.Factory.getNumLiteral(6L,1,0,false);
   static final com.iscobol.types.PicX N_TEXT = com.iscobol.rts.Factory.getStrLiteral("N");
   static final com.iscobol.types.NumericVar NUM_8 = com.iscobol.rts.Factory.getNumLiteral(8L,1,0,false);
   static final com.iscobol.types.PicX NEW_AREA_TEXT = com.iscobol.rts.Factory.getStrLiteral("New control area");
   static final com.iscobol.types.PicX LABEL_TYPE = com.iscobol.rts.Factory.getStrLiteral("Label");
   static final com.iscobol.types.NumericVar NUM_9 = com.iscobol.rts.Factory.getNumLiteral(9L,1,0,false);
   static final com.iscobol.types.NumericVar NUM_60 = com.iscobol.rts.Factory.getNumLiteral(60L,2,0,false);
   static final com.iscobol.types.NumericVar NUM_55_DEC1 = com.iscobol.rts.Factory.getNumLiteral(55L,1,1,false);
   static final com.iscobol.types.NumericVar NUM_62 = com.iscobol.rts.Factory.getNumLiteral(62L,2,0,false);
   static final com.iscobol.types.NumericVar NUM_20 = com.iscobol.rts.Factory.getNumLiteral(20L,2,0,false);
   static final com.iscobol.types.NumericVar NUM_21 = com.iscobol.rts.Factory.getNumLiteral(21L,2,0,false);
   static final com.iscobol.types.NumericVar NUM_65 = com.iscobol.rts.Factory.getNumLiteral(65L,2,0,false);
   static final com.iscobol.types.NumericVar NUM_95_DEC1 = com.iscobol.rts.Factory.getNumLiteral(95L,1,1,false);
   static final com.iscobol.types.NumericVar NUM_23 = com.iscobol.rts.Factory.getNumLiteral(23L,2,0,false);
   static final com.iscobol.types.PicX CONTROL_TO_ADD_TEXT = com.iscobol.rts.Factory.getStrLiteral("Control to add");
   static final com.iscobol.types.NumericVar NUM_24 = com.iscobol.rts.Factory.getNumLiteral(24L,2,0,false);
   static final com.iscobol.types.NumericVar NUM_68 = com.iscobol.rts.Factory.getNumLiteral(68L,2,0,false);
   static final com.iscobol.types.PicX NEW_CHECK_TEXT = com.iscobol.rts.Factory.getStrLiteral("new Check");
   static final com.iscobol.types.NumericVar NUM_26 = com.iscobol.rts.Factory.getNumLiteral(26L,2,0,false);
   /**
    * Exception value of Exit and the CRT_STATUS that stops MAIN's loop.
    */
   static final com.iscobol.types.NumericVar NUM_27 = com.iscobol.rts.Factory.getNumLiteral(27L,2,0,false);
   static final com.iscobol.types.NumericVar NUM_28 = com.iscobol.rts.Factory.getNumLiteral(28L,2,0,false);
   static final com.iscobol.types.NumericVar BORDER_COLOR_RGB = com.iscobol.rts.Factory.getNumLiteral(11316396L,8,0,false);
   static final com.iscobol.types.PicX EXIT_TEXT = com.iscobol.rts.Factory.getStrLiteral("Exit");
   static final com.iscobol.types.NumericVar HEADING_COLOR = com.iscobol.rts.Factory.getNumLiteral(257L,3,0,false);
   /**
    * Event type that makes WIN_EVT set EVENT_ACTION and close the window.
    */
   static final com.iscobol.types.NumericVar NUM_16415 = com.iscobol.rts.Factory.getNumLiteral(16415L,5,0,false);
   static final com.iscobol.types.NumericVar NUM_70 = com.iscobol.rts.Factory.getNumLiteral(70L,2,0,false);
   static final com.iscobol.types.NumericVar NUM_31 = com.iscobol.rts.Factory.getNumLiteral(31L,2,0,false);
   static final com.iscobol.types.PicX ENTRY_FIELD_TYPE = com.iscobol.rts.Factory.getStrLiteral("Entry-field");
   static final com.iscobol.types.NumericVar NUM_32 = com.iscobol.rts.Factory.getNumLiteral(32L,2,0,false);
   static final com.iscobol.types.PicX NEW_BUTTON_TEXT = com.iscobol.rts.Factory.getStrLiteral("new button");
   static final com.iscobol.types.PicX C_TEXT = com.iscobol.rts.Factory.getStrLiteral("C");
   static final com.iscobol.types.PicX NEW_LABEL_TEXT = com.iscobol.rts.Factory.getStrLiteral("new label");
   static final com.iscobol.types.PicX LINE_TEXT = com.iscobol.rts.Factory.getStrLiteral("line");
   static final com.iscobol.types.NumericVar ROW_BACKGROUND_RGB = com.iscobol.rts.Factory.getNumLiteral(14675438L,8,0,false);
   static final com.iscobol.types.NumericVar NUM_39 = com.iscobol.rts.Factory.getNumLiteral(39L,2,0,false);
   static final com.iscobol.types.PicX X_TEXT = com.iscobol.rts.Factory.getStrLiteral("X");
   static final com.iscobol.types.PicX VISIBLE_TEXT = com.iscobol.rts.Factory.getStrLiteral("Visible");
   /**
    * The four values 101 to 104 tie each button to its case in EXCPETION_HANDLE.
    */
   static final com.iscobol.types.NumericVar NUM_101 = com.iscobol.rts.Factory.getNumLiteral(101L,3,0,false);
   static final com.iscobol.types.NumericVar NUM_102 = com.iscobol.rts.Factory.getNumLiteral(102L,3,0,false);
   static final com.iscobol.types.PicX INVISIBLE_TEXT = com.iscobol.rts.Factory.getStrLiteral("Invisible");
   static final com.iscobol.types.NumericVar NUM_103 = com.iscobol.rts.Factory.getNumLiteral(103L,3,0,false);
   static final com.iscobol.types.NumericVar NUM_104 = com.iscobol.rts.Factory.getNumLiteral(104L,3,0,false);
   static final com.iscobol.types.PicX L_TEXT = com.iscobol.rts.Factory.getStrLiteral("L");
   static final com.iscobol.types.NumericVar NUM_25_DEC1 = com.iscobol.rts.Factory.getNumLiteral(25L,1,1,false);
   static final com.iscobol.types.PicX TYPE_TEXT = com.iscobol.rts.Factory.getStrLiteral("Type");
   static final com.iscobol.types.NumericVar NUM_45_DEC1 = com.iscobol.rts.Factory.getNumLiteral(45L,1,1,false);
   static final com.iscobol.types.NumericVar NUM_65_DEC1 = com.iscobol.rts.Factory.getNumLiteral(65L,1,1,false);
   /**
    * Argument strings shared with the runtime factory; set by _setCommandLineArgs or on the first
    * call.
    */
   String[] gArgs;
   private static byte[] $classUID$ = new byte[]{0x73,0x73,0x73,0x75,0x73,0x71,0x76,0x71,0x76,0x72,0x73,0x74,0x73,0x78,0x76,0x73,0x72,0x7C,0x73,0x79,0x73,0x79,0x73,0x79,0x73,0x79,0x73,0x71,0x73,0x72,0x73,0x73,0x73,0x71,0x72,0x7C,0x73,0x79,0x73,0x79,0x73,0x79,0x73,0x79,0x73,0x71,0x73,0x72,0x73,0x73,0x73,0x71};
}
