/*
 * Builds and runs a single GUI screen of BAR controls. Labeled horizontal bars in several widths,
 * shadings and line styles sit on the left, more bars sit from column 40 onward, and an Exit push
 * button closes the screen. The constructor allocates every data item and declares every control
 * inside the MASK screen. Then main or call runs perform from MAIN to WIN_EVT. MAIN opens a
 * graphical window, shows MASK and accepts until CRT_STATUS reaches 27 or CLOSE_WIN becomes 1,
 * which WIN_EVT sets from the event type in EVENT_STATUS. It then destroys the screen, the window
 * and the font, and leaves by throwing GobackException.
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
 * Screen showing BAR controls in several widths, shadings, styles and colors.
 */
public class BARS implements IscobolClass, IscobolCall {
   /**
    * Flag array that the static initializer passes to Factory.checkCompileFlags when the class is
    * loaded.
    */
   public static final String[] COMP_FLAGS = {"BARS", "-oe", "-b", "-sp=/home/builder/ci/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-programs/../sample-programs/src/cobol/copy:/home/builder/ci/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-programs/../sample-programs/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};

   private static byte[] CLASS_UID = new byte[] {115, 112, 115, 112, 115, 113, 118, 117, 118, 118, 118, 117, 118, 115, 115, 112, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};

   /**
    * Returns the isCOBOL version that was used to generate this class.
    *
    * @return the isCOBOL version that was used to generate this class.
    */
   public int iscobolVersion() {
      return 1131;
   }

   /**
    * Returns the minimal isCOBOL version that is required by this class.
    *
    * @return the minimal isCOBOL version that is required by this class.
    */
   public int iscobolRequired() {
      return 1128;
   }


   final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
   /**
    * Each *_MEM array is the raw storage behind the variable object declared next to it, which
    * views it at a fixed offset and length. Keep each pair together when resizing either one.
    */
   private byte[] RETURN_CODE_MEM;
   private NumericVar RETURN_CODE;
   private byte[] TRANSACTION_STATUS_MEM;
   private PicX TRANSACTION_STATUS;
   /**
    * Holds the last CallOverflowException from the CUST_FONT call or the last AcceptException from
    * the accept loop. Code here only writes it, never reads it.
    */
   private Throwable EXCEPTION_OBJECT;
   private byte[] DEFAULT_FONT_MEM;
   private NumericVar DEFAULT_FONT;
   private byte[] EVENT_STATUS_MEM;
   /**
    * 25-byte event record passed to setEventProc and to every accept call; EVENT_TYPE and
    * EVENT_ACTION are views into it, not separate storage.
    */
   private PicX EVENT_STATUS;
   private NumericVar EVENT_TYPE;
   private NumericVar EVENT_ACTION;
   private byte[] SCREEN_CONTROL_MEM;
   /**
    * 10-byte accept control record; ACCEPT_CONTROL overlays its first byte.
    */
   private PicX SCREEN_CONTROL;
   private NumericVar ACCEPT_CONTROL;
   private byte[] LM_ZOOM_MEM;
   private NumericVar LM_ZOOM;
   private byte[] CRT_STATUS_MEM;
   /**
    * Five-digit status that each accept fills in; the MAIN loop ends once it equals 27.
    */
   private NumericVar CRT_STATUS;
   private byte[] HWIN_MEM;
   private NumericVar HWIN;
   private byte[] CLOSE_WIN_MEM;
   /**
    * One-digit flag that starts at 0 and is set to 1 only by WIN_EVT, which makes the MAIN loop
    * end.
    */
   private NumericVar CLOSE_WIN;
   private byte[] CONTROL_FONT_MEM;
   private NumericVar CONTROL_FONT;
   private byte[] SEL_BG_COLOR_MEM;
   /**
    * Nine-digit color filled by the J$GETFROMLAF call at the start of MAIN; BAR_9, BAR_10 and
    * BAR_15 to BAR_20 name it among their COLORS.
    */
   private NumericVar SEL_BG_COLOR;
   /**
    * MASK is the parent screen of every label, bar and button below; its memory array has length
    * 0.
    */
   private byte[] MASK_MEM; private BaseGUIControl MASK;
   private BaseGUIControl LABEL;
   private BaseGUIControl BAR;
   private BaseGUIControl LABEL_1;
   private BaseGUIControl BAR_1;
   private BaseGUIControl LABEL_2;
   private BaseGUIControl BAR_2;
   private BaseGUIControl LABEL_3;
   private BaseGUIControl BAR_3;
   private BaseGUIControl LABEL_4;
   private BaseGUIControl BAR_4;
   private BaseGUIControl LABEL_5;
   private BaseGUIControl BAR_5;
   private BaseGUIControl LABEL_6;
   private BaseGUIControl BAR_6;
   private BaseGUIControl LABEL_7;
   private BaseGUIControl BAR_7;
   private BaseGUIControl LABEL_8;
   private BaseGUIControl BAR_8;
   private BaseGUIControl BAR_9;
   private BaseGUIControl BAR_10;
   private BaseGUIControl BAR_11;
   private BaseGUIControl BAR_12;
   private BaseGUIControl BAR_13;
   private BaseGUIControl BAR_14;
   private BaseGUIControl BAR_15;
   private BaseGUIControl BAR_16;
   private BaseGUIControl BAR_17;
   private BaseGUIControl BAR_18;
   private BaseGUIControl BAR_19;
   private BaseGUIControl BAR_20;
   private BaseGUIControl PB_EXIT;
   /**
    * Argument strings shared with Factory; set either by _setCommandLineArgs or by the first call
    * that receives non-null arguments.
    */
   String[] gArgs;


   /**
    * Creates a new BARS instance.
    */
   public BARS() {
      // Binds DEFAULT_FONT to the font the runtime registers under that name. MAIN copies it into
      // CONTROL_FONT when CUST_FONT cannot be called.
      DEFAULT_FONT_MEM = Factory.getMem(4);
      DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));

      EVENT_STATUS_MEM = Factory.getMem(25);
      EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
      // EVENT_TYPE reads bytes 0 to 3 of EVENT_STATUS and EVENT_ACTION reads byte 24, so setting
      // EVENT_ACTION rewrites the last byte of the event record.
      EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
      EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
      SCREEN_CONTROL_MEM = Factory.getMem(10);
      SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
      ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
      LM_ZOOM_MEM = Factory.getMem(4);
      // LM_ZOOM gets the id of the layout manager registered as LM-ZOOM; MAIN attaches it to the
      // window.
      LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
      CRT_STATUS_MEM = Factory.getMem(5);
      CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
      HWIN_MEM = Factory.getMem(4);
      HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
      CLOSE_WIN_MEM = Factory.getMem(1);
      // The initial value NUM_0 makes CLOSE_WIN start at 0, so the MAIN loop condition holds on
      // the first pass.
      CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
      CONTROL_FONT_MEM = Factory.getMem(4);
      CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
      SEL_BG_COLOR_MEM = Factory.getMem(9);
      SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR_MEM, 0, 9, false, null, null, null, "SEL-BG-COLOR", false, 9, 0, true, false, false);

      // The program name is set before any control is declared, so the controls below are created
      // under BARS.
      ScrFactory.getGUIEnviroment().setProgName("BARS");
      // MASK is declared first because every later control names it as parent.
      MASK_MEM = Factory.getMem(0); MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
      // Labels sit at column 3 on even lines from 2 to 18. Each bar is 20 cells wide at column 12,
      // six tenths of a line lower. For example NUM_2_6 is 26 with one decimal digit, so 2.6.
      LABEL = ScrFactory.getGUILabel("LABEL", MASK).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TITLE_WIDTH_1).setPrompt(true).endDeclaration();
      BAR = ScrFactory.getGUIBar("BAR", MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_2_6.num().floatValue()).setPrompt(true).endDeclaration();
      LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(TITLE_WIDTH_2).setPrompt(true).endDeclaration();
      BAR_1 = ScrFactory.getGUIBar("BAR$1", MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_4_6.num().floatValue()).setPrompt(true).setProp("WIDTH", NUM_2).endDeclaration();
      LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(TITLE_SHADED).setPrompt(true).endDeclaration();
      // BAR_2, BAR_4, BAR_6, BAR_13 and BAR_14 share color 8 with lowlight, and each sets its own
      // SHADING values in order.
      BAR_2 = ScrFactory.getGUIBar("BAR$2", MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_6_6.num().floatValue()).setColor(NUM_8.theValue.intValue()).setLowlight(true).setPrompt(true).setProp("WIDTH", NUM_2).setProp("SHADING", NUM_MINUS_1).setProp("SHADING", NUM_1).endDeclaration();
      LABEL_3 = ScrFactory.getGUILabel("LABEL$3", MASK).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle(TITLE_WIDTH_3).setPrompt(true).endDeclaration();
      BAR_3 = ScrFactory.getGUIBar("BAR$3", MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_8_6.num().floatValue()).setPrompt(true).setProp("WIDTH", NUM_3).endDeclaration();
      LABEL_4 = ScrFactory.getGUILabel("LABEL$4", MASK).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle(TITLE_SHADED).setPrompt(true).endDeclaration();
      BAR_4 = ScrFactory.getGUIBar("BAR$4", MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_10_6.num().floatValue()).setColor(NUM_8.theValue.intValue()).setLowlight(true).setPrompt(true).setProp("WIDTH", NUM_2).setProp("SHADING", NUM_MINUS_1).setProp("SHADING", NUM_MINUS_2).setProp("SHADING", NUM_1).endDeclaration();
      LABEL_5 = ScrFactory.getGUILabel("LABEL$5", MASK).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setTitle(TITLE_WIDTH_4).setPrompt(true).endDeclaration();
      BAR_5 = ScrFactory.getGUIBar("BAR$5", MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_12_6.num().floatValue()).setPrompt(true).setProp("WIDTH", NUM_4).endDeclaration();
      LABEL_6 = ScrFactory.getGUILabel("LABEL$6", MASK).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setTitle(TITLE_PIPE_4).setPrompt(true).endDeclaration();
      BAR_6 = ScrFactory.getGUIBar("BAR$6", MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_14_6.num().floatValue()).setColor(NUM_8.theValue.intValue()).setLowlight(true).setPrompt(true).setProp("WIDTH", NUM_4).setProp("SHADING", NUM_MINUS_1).setProp("SHADING", NUM_2).setProp("SHADING", NUM_0).setProp("SHADING", NUM_MINUS_1).setProp("SHADING", NUM_MINUS_2).endDeclaration();
      LABEL_7 = ScrFactory.getGUILabel("LABEL$7", MASK).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle(TITLE_DOTTED).setPrompt(true).endDeclaration();
      // BAR_7 and BAR_8 differ only in style, DOTTED or DASHED, and in their row; both have width
      // 1.
      BAR_7 = ScrFactory.getGUIBar("BAR$7", MASK).setStyle("DOTTED").setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_16_6.num().floatValue()).setPrompt(true).setProp("WIDTH", NUM_1).endDeclaration();
      LABEL_8 = ScrFactory.getGUILabel("LABEL$8", MASK).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_18.theValue.floatValue()).setTitle(TITLE_DASHED).setPrompt(true).endDeclaration();
      BAR_8 = ScrFactory.getGUIBar("BAR$8", MASK).setStyle("DASHED").setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_18_6.num().floatValue()).setPrompt(true).setProp("WIDTH", NUM_1).endDeclaration();
      BAR_9 = ScrFactory.getGUIBar("BAR$9", MASK).setLinesInCell(true).setLines(NUM_8.theValue.floatValue()).setAtColumn(NUM_40.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setPrompt(true).setProp("WIDTH", NUM_4).setProp("COLORS", NUM_1).setProp("COLORS", (CobValue) SEL_BG_COLOR).setProp("COLORS", (CobValue) SEL_BG_COLOR).setProp("COLORS", NUM_1).setProp("POSITION-SHIFT", NUM_MINUS_1).endDeclaration();
      BAR_10 = ScrFactory.getGUIBar("BAR$10", MASK).setSizesInCell(true).setSizes(NUM_5.theValue.floatValue()).setAtColumn(NUM_40.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setPrompt(true).setProp("WIDTH", NUM_4).setProp("COLORS", NUM_1).setProp("COLORS", (CobValue) SEL_BG_COLOR).setProp("COLORS", (CobValue) SEL_BG_COLOR).setProp("COLORS", NUM_1).setProp("POSITION-SHIFT", NUM_10).endDeclaration();
      BAR_11 = ScrFactory.getGUIBar("BAR$11", MASK).setLinesInCell(true).setSizesInCell(true).setSize(NUM_8.theValue.floatValue(), NUM_7.theValue.floatValue()).setAtColumn(NUM_50.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setPrompt(true).setProp("WIDTH", NUM_3).setProp("COLORS", NUM_1).setProp("COLORS", NUM_16).setProp("COLORS", NUM_1).setProp("LEADING-SHIFT", NUM_0).setProp("LEADING-SHIFT", NUM_1).setProp("LEADING-SHIFT", NUM_2).endDeclaration();
      BAR_12 = ScrFactory.getGUIBar("BAR$12", MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_50.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setPrompt(true).setProp("WIDTH", NUM_3).setProp("COLORS", NUM_1).setProp("COLORS", NUM_16).setProp("COLORS", NUM_1).setProp("LEADING-SHIFT", NUM_0).setProp("LEADING-SHIFT", NUM_1).setProp("LEADING-SHIFT", NUM_2).endDeclaration();
      BAR_13 = ScrFactory.getGUIBar("BAR$13", MASK).setLinesInCell(true).setSizesInCell(true).setSize(NUM_8.theValue.floatValue(), NUM_7.theValue.floatValue()).setAtColumn(NUM_61.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setColor(NUM_8.theValue.intValue()).setLowlight(true).setPrompt(true).setProp("WIDTH", NUM_5).setProp("SHADING", NUM_MINUS_1).setProp("SHADING", NUM_2).setProp("SHADING", NUM_0).setProp("SHADING", NUM_MINUS_1).setProp("SHADING", NUM_MINUS_2).endDeclaration();
      BAR_14 = ScrFactory.getGUIBar("BAR$14", MASK).setSizesInCell(true).setSizes(NUM_9.theValue.floatValue()).setAtColumn(NUM_52.theValue.floatValue()).setAtLine(NUM_9_7.num().floatValue()).setColor(NUM_8.theValue.intValue()).setLowlight(true).setPrompt(true).setProp("WIDTH", NUM_5).setProp("SHADING", NUM_MINUS_1).setProp("SHADING", NUM_2).setProp("SHADING", NUM_0).setProp("SHADING", NUM_MINUS_1).setProp("SHADING", NUM_MINUS_2).setProp("TRAILING-SHIFT", NUM_1).setProp("TRAILING-SHIFT", NUM_2).setProp("TRAILING-SHIFT", NUM_3).setProp("TRAILING-SHIFT", NUM_4).setProp("TRAILING-SHIFT", NUM_5).endDeclaration();
      // BAR_15 to BAR_20 form a staircase. Line count and width both step from 1 to 6, the column
      // moves from 45 to 50, and the start line moves from 18 up to 13. All six therefore end at
      // the same line: 18+1, 17+2, … 13+6 each give 19.
      BAR_15 = ScrFactory.getGUIBar("BAR$15", MASK).setLinesInCell(true).setLines(NUM_1.theValue.floatValue()).setAtColumn(NUM_45.theValue.floatValue()).setAtLine(NUM_18.theValue.floatValue()).setPrompt(true).setProp("WIDTH", NUM_1).setProp("COLORS", (CobValue) SEL_BG_COLOR).endDeclaration();
      BAR_16 = ScrFactory.getGUIBar("BAR$16", MASK).setLinesInCell(true).setLines(NUM_2.theValue.floatValue()).setAtColumn(NUM_46.theValue.floatValue()).setAtLine(NUM_17.theValue.floatValue()).setPrompt(true).setProp("WIDTH", NUM_2).setProp("COLORS", (CobValue) SEL_BG_COLOR).endDeclaration();
      BAR_17 = ScrFactory.getGUIBar("BAR$17", MASK).setLinesInCell(true).setLines(NUM_3.theValue.floatValue()).setAtColumn(NUM_47.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setPrompt(true).setProp("WIDTH", NUM_3).setProp("COLORS", (CobValue) SEL_BG_COLOR).endDeclaration();
      BAR_18 = ScrFactory.getGUIBar("BAR$18", MASK).setLinesInCell(true).setLines(NUM_4.theValue.floatValue()).setAtColumn(NUM_48.theValue.floatValue()).setAtLine(NUM_15.theValue.floatValue()).setPrompt(true).setProp("WIDTH", NUM_4).setProp("COLORS", (CobValue) SEL_BG_COLOR).endDeclaration();
      BAR_19 = ScrFactory.getGUIBar("BAR$19", MASK).setLinesInCell(true).setLines(NUM_5.theValue.floatValue()).setAtColumn(NUM_49.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setPrompt(true).setProp("WIDTH", NUM_5).setProp("COLORS", (CobValue) SEL_BG_COLOR).endDeclaration();
      BAR_20 = ScrFactory.getGUIBar("BAR$20", MASK).setLinesInCell(true).setLines(NUM_6.theValue.floatValue()).setAtColumn(NUM_50.theValue.floatValue()).setAtLine(NUM_13.theValue.floatValue()).setPrompt(true).setProp("WIDTH", NUM_6).setProp("COLORS", (CobValue) SEL_BG_COLOR).endDeclaration();
      // EXCEPTION-VALUE 27 equals the CRT_STATUS value that ends the MAIN accept loop.
      PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(TITLE_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();

      // RETURN_CODE is an 8-byte binary of 18 digits starting at 0. MAIN overwrites it with the
      // result of each external call, and call returns it.
      RETURN_CODE_MEM = Factory.getMem(8);
      RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
      TRANSACTION_STATUS_MEM = Factory.getMem(2);
      TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
   }

   /**
    * Define also this as a callable program.
    *
    * @see com.iscobol.rts.IscobolCall#call(Object[])
    *
    * @param args a call argument
    * @return the return status code
    */
   public Object call(Object[] args) {
      // Checks this class against the running runtime before any argument or paragraph handling.
      Version.checkVersion(this);
      // Arguments are copied only on the first call that brings any; null elements stay null, and
      // later calls keep the first set.
      if (gArgs==null && args != null) { gArgs = new String[args.length]; for (int i = 0; i < args.length; i++) { if (args[i] != null) gArgs[i] = args[i].toString(); } Factory.get().gArgs = gArgs; }
      try {
         // MAIN always ends by throwing GobackException. A return value carried by it is returned
         // at once; otherwise execution falls through to return RETURN_CODE.
         try { this.perform(BARS.PARS.MAIN, BARS.PARS.WIN_EVT); } catch (GobackException e) {if (e.getReturnValue() != null) return e.getReturnValue();}
      } catch (Throwable t) {
         throw t;
      }
      // Without a goback value this returns RETURN_CODE. It then holds the CUST_FONT result, or
      // the J$GETFROMLAF result if CUST_FONT overflowed.
      return RETURN_CODE;
   }

   /**
    * Paragraph numbers used by perform and by the 2, 2 range given to setEventProc; the order 1
    * then 2 matches the fall-through order in perform.
    */
   private static interface PARS {
    int MAIN = 1;
    int WIN_EVT = 2;
   }

   /**
    * Perform-like execution.
    *
    * @param fromPar from paragraph
    * @param toPar to paragraph
    */
   public void perform(int fromPar, int toPar) {
     // Runs paragraphs from fromPar onward until the one numbered toPar has run.
     boolean exit = false;
     while (!exit) {
     try {
     // The cases lack break on purpose. After MAIN, control falls into WIN_EVT unless toPar is
     // MAIN. Any unknown number hits default and stops.
     switch (fromPar) {
       case PARS.MAIN :
         fromPar = MAIN();
         if (toPar == PARS.MAIN) {
            exit = true; break;
         }
       case PARS.WIN_EVT :
         fromPar = WIN_EVT();
         if (toPar == PARS.WIN_EVT) {
            exit = true; break;
         }
       default :
         exit = true;
     } } catch (GotoException g) { fromPar = g.parNum; }
     catch (ExitSectionException e) {exit = true;}
     }
    }

   /**
    * Shows the window and the controls, then accepts until Exit is pressed or the window is closed.
    */
   private final int MAIN() throws GotoException {

      // Asks J$GETFROMLAF for the look-and-feel value under LAF_SELECTION_BACKGROUND and writes it
      // into SEL_BG_COLOR by reference. A call overflow here is wrapped and propagates, so the
      // screen is never shown.
      try {RETURN_CODE.set((Object) Factory.call("J$GETFROMLAF", null, new Object[] {NUM_2.byVal(), LAF_SELECTION_BACKGROUND.byVal(), SEL_BG_COLOR.byRef()}));} catch (CallOverflowException _cOverEx2) {throw new WrapperException(_cOverEx2);}
      // CUST_FONT fills CONTROL_FONT by reference. If that call overflows, the exception is kept
      // and DEFAULT_FONT is copied in instead, so CONTROL_FONT always holds a font before the
      // window uses it.
      try {RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));} catch (CallOverflowException _cOverEx4) {EXCEPTION_OBJECT = _cOverEx4; DEFAULT_FONT.moveTo(CONTROL_FONT);}
      // The window is declared while holding the GUI environment's lock, so no other thread
      // changes the environment mid-declaration.
      synchronized (ScrFactory.getGUIEnviroment()) {
         // Graphical, resizable window of 21 lines by 70 columns that cannot shrink below that
         // size. It has the LM_ZOOM layout and CONTROL_FONT, and sends events through EVENT_STATUS
         // to paragraphs 2 to 2, that is WIN_EVT. Its handle is stored in HWIN for destruction
         // later.
         ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TITLE_BAR_CONTROL).setTitlePosition(2).setBackLow(true).setEventProc(this, 2, 2, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
      }
      // Every control declared in the constructor is shown at once by displaying their parent
      // MASK.
      ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
      // Loops until the Exit button's 27 reaches CRT_STATUS or WIN_EVT has set CLOSE_WIN to 1,
      // whichever comes first.
      while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
         try {
            CobolRecordAccept _rec = null;
            // A null timeout is set before each accept.
            ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
            do {
// Each pass feeds the previous record _rec back into accept and manageAccept. The loop runs until
// isAcceptTerminated reports that the accept is finished.
_rec = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, _rec, false),true,false);
// Only events whose action is not 2 get responseAccept and manageAcceptException; events with
// action 2 skip both and go straight to the termination test.
if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,_rec) != 2) {
ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _rec);
ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _rec, true);
              }
} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _rec, true));
} catch (AcceptException _acc) {
// A failed accept is recorded and the outer loop goes on, so the exit conditions are tested again
// rather than the screen closing.
EXCEPTION_OBJECT = _acc;
            }
         // ACCEPT_CONTROL is reset to 4 after every accept, whether it ended normally or with an
         // exception.
         ACCEPT_CONTROL.set(4L);
      }
      // Teardown runs in order: screen, then window through HWIN, then the font. The font goes
      // last because the window was set to use it.
      ScrFactory.getGUIEnviroment().destroy(MASK);
      ScrFactory.getGUIEnviroment().destroy(HWIN);
      ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
      // MAIN never returns normally; the goback is caught in call, so the int return type is never
      // used.
      throw GobackException.go;
   }

   /**
    * Runs when the window reports an event. It reads EVENT_TYPE from the shared EVENT_STATUS and
    * may set CLOSE_WIN, which the MAIN loop tests.
    */
   private final int WIN_EVT() throws GotoException {
// Event type 1 only raises CLOSE_WIN; event type 16415 also writes 7 into EVENT_ACTION, that is
// into byte 24 of EVENT_STATUS. Any other type changes nothing.
if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
            CLOSE_WIN.set(1L);
         } else {
if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
            EVENT_ACTION.set(7L);
            CLOSE_WIN.set(1L);
         }}
      // Returns 0, which perform then takes as the next paragraph number and handles through its
      // default case.
      return 0;
   }

   /**
    * Stores the command line arguments here and in the Factory.
    */
   public Object[] _setCommandLineArgs(String[] args) {
      com.iscobol.rts.Factory _factory_ = com.iscobol.rts.Factory.get();
      // Sets the arguments both locally and in Factory. Unlike call, this always overwrites any
      // earlier array, and it returns null as the argument list for the first call.
      gArgs = args;
      _factory_.gArgs = args;
      return null;
   }

   static {
      // Checks the flag array once at class load. A NoSuchMethodError is ignored so the class can
      // still load when Factory lacks that method.
      try {Factory.checkCompileFlags(COMP_FLAGS);} catch (java.lang.NoSuchMethodError nsm) {}
   }

   // Literals used by the screen and the procedure.
   static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
   /**
    * Each literal is built from its digits, the number of integer digits and the number of decimal
    * digits. NUM_MINUS_1 and NUM_MINUS_2 carry negative values for SHADING and POSITION-SHIFT.
    */
   static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
   static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
   static final NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
   static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
   static final NumericVar NUM_5 = Factory.getNumLiteral(5L, 1, 0, false);
   static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
   static final NumericVar NUM_7 = Factory.getNumLiteral(7L, 1, 0, false);
   static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
   static final NumericVar NUM_9 = Factory.getNumLiteral(9L, 1, 0, false);
   static final NumericVar NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
   static final NumericVar NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
   static final NumericVar NUM_13 = Factory.getNumLiteral(13L, 2, 0, false);
   static final NumericVar NUM_14 = Factory.getNumLiteral(14L, 2, 0, false);
   static final NumericVar NUM_15 = Factory.getNumLiteral(15L, 2, 0, false);
   static final NumericVar NUM_16 = Factory.getNumLiteral(16L, 2, 0, false);
   static final NumericVar NUM_17 = Factory.getNumLiteral(17L, 2, 0, false);
   static final NumericVar NUM_18 = Factory.getNumLiteral(18L, 2, 0, false);
   static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
   static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
   static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
   static final NumericVar NUM_40 = Factory.getNumLiteral(40L, 2, 0, false);
   static final NumericVar NUM_45 = Factory.getNumLiteral(45L, 2, 0, false);
   static final NumericVar NUM_46 = Factory.getNumLiteral(46L, 2, 0, false);
   static final NumericVar NUM_47 = Factory.getNumLiteral(47L, 2, 0, false);
   static final NumericVar NUM_48 = Factory.getNumLiteral(48L, 2, 0, false);
   static final NumericVar NUM_49 = Factory.getNumLiteral(49L, 2, 0, false);
   static final NumericVar NUM_50 = Factory.getNumLiteral(50L, 2, 0, false);
   static final NumericVar NUM_52 = Factory.getNumLiteral(52L, 2, 0, false);
   static final NumericVar NUM_61 = Factory.getNumLiteral(61L, 2, 0, false);
   static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
   static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
   static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
   static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
   static final NumericVar NUM_MINUS_1 = Factory.getNumLiteral(-1L, 1, 0, false);
   static final NumericVar NUM_MINUS_2 = Factory.getNumLiteral(-2L, 1, 0, false);
   /**
    * With one decimal digit, 26 becomes 2.6 and 186 becomes 18.6. These are the fractional line
    * positions of the bars below their labels.
    */
   static final NumericVar NUM_2_6 = Factory.getNumLiteral(26L, 1, 1, false);
   static final NumericVar NUM_4_6 = Factory.getNumLiteral(46L, 1, 1, false);
   static final NumericVar NUM_6_6 = Factory.getNumLiteral(66L, 1, 1, false);
   static final NumericVar NUM_8_6 = Factory.getNumLiteral(86L, 1, 1, false);
   static final NumericVar NUM_9_7 = Factory.getNumLiteral(97L, 1, 1, false);
   static final NumericVar NUM_10_6 = Factory.getNumLiteral(106L, 2, 1, false);
   static final NumericVar NUM_12_6 = Factory.getNumLiteral(126L, 2, 1, false);
   static final NumericVar NUM_14_6 = Factory.getNumLiteral(146L, 2, 1, false);
   static final NumericVar NUM_16_6 = Factory.getNumLiteral(166L, 2, 1, false);
   static final NumericVar NUM_18_6 = Factory.getNumLiteral(186L, 2, 1, false);
   /**
    * Label and window titles. TITLE_SHADED is shared by LABEL_2 and LABEL_4.
    */
   static final PicX TITLE_WIDTH_1 = Factory.getStrLiteral("Width 1:");
   static final PicX TITLE_WIDTH_2 = Factory.getStrLiteral("Width 2:");
   static final PicX TITLE_WIDTH_3 = Factory.getStrLiteral("Width 3:");
   static final PicX TITLE_WIDTH_4 = Factory.getStrLiteral("Width 4:");
   static final PicX TITLE_SHADED = Factory.getStrLiteral("Shaded:");
   static final PicX TITLE_PIPE_4 = Factory.getStrLiteral("Pipe 4:");
   static final PicX TITLE_DOTTED = Factory.getStrLiteral("Dotted:");
   static final PicX TITLE_DASHED = Factory.getStrLiteral("Dashed:");
   static final PicX TITLE_EXIT = Factory.getStrLiteral("Exit");
   static final PicX TITLE_BAR_CONTROL = Factory.getStrLiteral("BAR Control");
   /**
    * Look-and-feel key that MAIN passes to J$GETFROMLAF to fill SEL_BG_COLOR.
    */
   static final PicX LAF_SELECTION_BACKGROUND = Factory.getStrLiteral("List.selectionBackground");

   /**
    * isCOBOL Entry point.
    *
    * @param argv a call argument
    */
   public static void main(String[] argv) {
      Object[] user_argv = argv;
      // The GUI factory is obtained before the program object is created, whose constructor
      // declares controls through ScrFactory.
      ScreenUtility.getGuiFactory();
      IscobolCall main = new BARS();
      Object[] main_argv = ((BARS) main)._setCommandLineArgs(argv);
      // May return null, so every log call below is guarded.
      Logger log = LoggerFactory.get(2);
      // Loops only when a NewRunUnitException hands over another program; every other outcome
      // stops the run and exits the JVM.
      while (true) {
         int rc_Cancel;
         try {
            // Registers the program as the active call before running it; the NewRunUnitException
            // branch pops it again.
            main = com.iscobol.rts.Factory.activeCallsPush(main, user_argv);
if(log != null) {
                  log.info("ENTER PROGRAM 'BARS' {");
               }
            // The result of call is read as a CobolVar and turned into the exit code, normally
            // RETURN_CODE.
            rc_Cancel = ((CobolVar)(main.call(main_argv))).toint();
         } catch (NewRunUnitException _nru) {
            Factory.activeCallsPop();
            // Switches to the program and arguments carried by the exception and runs it on the
            // next pass.
            main = _nru.call;
            main_argv = user_argv = _nru.argv;
            continue;
         } catch (StopRunException _sre) {
            rc_Cancel = _sre.getExitCode();
         } catch (Throwable _th) {
            Logger _logger_ = LoggerFactory.getCurrLog();
            if (_logger_ != null) {
               StringWriter _sw_ = new StringWriter();
               _th.printStackTrace(new PrintWriter(_sw_));
               _logger_.info(_sw_.toString());
            }
            ErrorBox.show(_th);
            rc_Cancel = 255;
         } finally {
            // The finally block also runs on the continue path, so the EXIT line is logged before
            // the next program starts.
            if (log != null) log.info("EXIT PROGRAM 'BARS' }");
         }
         // Lets the runtime stop the run with the chosen code, then the JVM exits with the same
         // code.
         com.iscobol.rts.Factory.stopRun(rc_Cancel);
         System.exit(rc_Cancel);
       }
    }

   /**
    * Finalizer.
    */
   public void finalize() {}
}
