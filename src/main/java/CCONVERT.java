/*
 * Runs a one-window GUI demo around a 34-byte record: a 30-byte name followed by a 4-byte binary
 * date, held in a variable-length buffer. The user applies C$LCONVERT or C$RCONVERT to that
 * buffer. main pushes the program onto the runtime's active-call stack and invokes call, which
 * runs paragraphs 1 through 4 through perform. MAIN builds the window and screen, then loops on
 * accepts until CRT_STATUS equals ESC_KEY (27) or CLOSE_WIN becomes 1. Button exception values 101
 * and 102 lead to CLOSE_WIN's siblings CLCONVERT and CRCONVERT, which share WRK_DATE, WRK_BUFFER
 * and RETURN_CODE; WIN_EVT, the window's event procedure, sets CLOSE_WIN.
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
 * Each instance holds its own working storage and screen controls, built in the constructor; the
 * runtime drives it through call.
 */
public class CCONVERT implements IscobolCall, IscobolClass {
   /**
    * Arguments as strings: set by _setCommandLineArgs, or built by call from its argv if still
    * null.
    */
   String[] gArgs;
   /**
    * Stores the arguments both on this instance and on the shared Factory, so anything reading
    * Factory.gArgs sees them. It returns null, and main passes that null as the argv of the first
    * call.
    */
   public Object[] _setCommandLineArgs(String[] args) {
      Factory factory = Factory.get(); 
      gArgs = args;
      factory.gArgs = args;
      return null;
   }

   /**
    * Entry point: runs this program, or whatever program a NewRunUnitException hands over, then
    * ends the JVM with the resulting exit code.
    */
   public static void main(String[] args) {
      Object argv[] = args;

      // Obtains the GUI factory before the program object exists; the constructor then creates its
      // controls through ScrFactory.
      ScreenUtility.getGuiFactory();
      

      IscobolCall iscl = new CCONVERT();
      Object[] unknown = ((CCONVERT)iscl)._setCommandLineArgs(args);
      // The logger may be null, so every log call below checks it first.
      Logger logger = LoggerFactory.get(2);
      int exit_code = 0;
      // Loops again only after a NewRunUnitException; every other outcome breaks out with an exit
      // code.
      while (true) {
         try {
            // activeCallsPush returns the object to call, so iscl is replaced by that result
            // before calling.
            iscl = Factory.activeCallsPush(iscl, argv);
            if (logger != null) {
               logger.info("ENTER PROGRAM 'CCONVERT' {");
            }
            // The returned CobolVar becomes the exit code, e.g. a RETURN_CODE of 0 gives exit code
            // 0.
            exit_code = ((CobolVar)iscl.call(unknown)).toint();
            break;
         }
         catch (NewRunUnitException e) {
            // The finished program is popped before switching to e.call. Its argv also becomes the
            // next call's arguments, unlike the first pass, which got null.
            Factory.activeCallsPop();
            iscl = e.call;
            argv = e.argv;
            unknown = argv;
         }
         catch (StopRunException e) {
            exit_code = e.getExitCode();
            break;
         }
         catch (Throwable e) {
            // Any other failure writes its stack trace to the current log if there is one, shows
            // an error box and exits with 255 (0xFF).
            Logger currLog = LoggerFactory.getCurrLog();
            if (currLog != null) {
                 StringWriter sout = new StringWriter();
                 e.printStackTrace(new PrintWriter(sout));
                 currLog.info(sout.toString());
            }
            ErrorBox.show(e);
            exit_code = 0xFF;
            break;
         }
         finally {
            // Runs on every pass, including a run-unit handover, so each handover logs its own
            // EXIT line.
            if (logger != null) {
               logger.info("EXIT PROGRAM 'CCONVERT' }");
            }
         }
      }
      // The runtime's stop-run step gets the same code before the JVM ends.
      Factory.stopRun(exit_code);
      System.exit(exit_code);
   }
   public int iscobolVersion() { return 1131; }
   public int iscobolRequired() { return 1128; }
  
	/**
	 * Passed to Factory.checkCompileFlags when the class loads.
	 */
	public static final String[] $comp_flags$ = new String[]{"CCONVERT", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};
	
	static private byte[] CLASS_UID;

    static {
        try {
            // If the runtime has no checkCompileFlags, the NoSuchMethodError is swallowed, so the
            // class still loads.
            Factory.checkCompileFlags($comp_flags$);
        }
        catch (NoSuchMethodError e) {
        }
        CLASS_UID = new byte[]{115, 121, 115, 115, 115, 119, 115, 114, 115, 118, 115, 119, 118, 118, 115, 112, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
    }

   /**
    * Each *_MEM array is the storage behind the variable of the same name; variables without one,
    * such as EVENT_TYPE or MR_NAME, view a slice of a parent's storage.
    */
   private byte[] RETURN_CODE_MEM;
   private NumericVar RETURN_CODE;
   private byte[] TRANSACTION_STATUS_MEM;
   private PicX TRANSACTION_STATUS;

   /**
    * Holds the last CallOverflowException from MAIN's font call or AcceptException from the accept
    * loop.
    */
   private Throwable EXCEPTION_OBJECT;
   private byte[] DEFAULT_FONT_MEM;
   private NumericVar DEFAULT_FONT;
   private byte[] EVENT_STATUS_MEM;
   private PicX EVENT_STATUS;
   /**
    * First 4 bytes of EVENT_STATUS, read as an unsigned binary number by WIN_EVT.
    */
   private NumericVar EVENT_TYPE;
   private byte[] SCREEN_CONTROL_MEM;
   private PicX SCREEN_CONTROL;
   /**
    * First byte of SCREEN_CONTROL; MAIN sets it to 4 after each accept pass.
    */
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
   /**
    * Set to 1 by WIN_EVT; MAIN's accept loop ends when it equals 1.
    */
   private NumericVar CLOSE_WIN;
   private byte[] WRK_DATE_MEM;
   private PicX WRK_DATE;
   private byte[] WRK_BUFFER_MEM;
   /**
    * Buffer with no fixed length that both conversion routines receive by reference.
    */
   private PicX WRK_BUFFER;
   private byte[] MY_REC_DATA_MEM;
   /**
    * 34-byte record: MR_NAME in bytes 0-29, MR_BIRTHDAY_DATE in bytes 30-33.
    */
   private PicX MY_REC_DATA;
   private PicX MR_NAME;
   private NumericVar MR_BIRTHDAY_DATE;
   private byte[] MASK_MEM;
   /**
    * Screen whose children are all the labels and buttons below; MAIN displays it and destroys it
    * at the end.
    */
   private BaseGUIControl MASK;
   private BaseGUIControl LABEL;
   private BaseGUIControl LBL_BUFFER;
   private BaseGUIControl LABEL$1;
   private BaseGUIControl PUSH_BUTTON;
   private BaseGUIControl LABEL$2;
   private BaseGUIControl LBL_CL_RESULT;
   private BaseGUIControl LABEL$3;
   private BaseGUIControl PUSH_BUTTON$1;
   private BaseGUIControl LABEL$4;
   private BaseGUIControl LBL_CR_RESULT;
   private BaseGUIControl PB_EXIT;
   final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

   /**
    * Builds storage and controls in order: variables first, then the program name, the MASK screen
    * and its children, which refer to WRK_BUFFER and the static constants, and finally RETURN_CODE
    * and TRANSACTION_STATUS.
    */
   public CCONVERT() {
      DEFAULT_FONT_MEM = Factory.getMem(4);
      // The font handle comes from FontCmp; MAIN copies it into CONTROL_FONT when CUST_FONT cannot
      // be called.
      DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false)
            .setId(FontCmp.getFont("DEFAULT-FONT"));
      EVENT_STATUS_MEM = Factory.getMem(25);
      EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
      // Overlays EVENT_STATUS at offset 0 for 4 bytes, so it reads whatever the event procedure
      // receives there.
      EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
      SCREEN_CONTROL_MEM = Factory.getMem(10);
      SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
      // Overlays the first byte of SCREEN_CONTROL.
      ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
      LM_ZOOM_MEM = Factory.getMem(4);
      LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false)
            .setId(LayoutCmp.getLayout("LM-ZOOM"));
      CRT_STATUS_MEM = Factory.getMem(4);
      CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 4, false, null, null, null, "CRT-STATUS", false, 4, 0, false, false, false);
      HWIN_MEM = Factory.getMem(4);
      HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
      CONTROL_FONT_MEM = Factory.getMem(4);
      CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
      CLOSE_WIN_MEM = Factory.getMem(1);
      // Starts at ZERO, so MAIN's loop condition is false on entry.
      CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
      WRK_DATE_MEM = Factory.getMem(8);
      WRK_DATE = Factory.getVarAlphanum(WRK_DATE_MEM, 0, 8, false, null, null, null, "WRK-DATE", false, false);
      WRK_BUFFER_MEM = Factory.getMem(0);
      // Starts with no storage; MAIN later moves the 34-byte MY_REC_DATA into it.
      WRK_BUFFER = Factory.getVarXAnyLength(WRK_BUFFER_MEM, 0, 0, false, null, null, null, "WRK-BUFFER", false, false);
      MY_REC_DATA_MEM = Factory.getMem(34);
      MY_REC_DATA = Factory.getVarAlphanum(MY_REC_DATA_MEM, 0, 34, false, null, null, null, "MY-REC-DATA", false, false);
      MR_NAME = Factory.getVarAlphanum(MY_REC_DATA, 0, 30, false, null, null, null, "MR-NAME", false, false);
      // Offset 30 plus length 4 ends at byte 34, the record's full size. These are the same 30 and
      // 4 (BUFFER_LENGTH, FOUR) passed to both conversion calls.
      MR_BIRTHDAY_DATE = Factory.getVarBinary(MY_REC_DATA, 30, 4, false, null, null, null, "MR-BIRTHDAY-DATE", false, 8, 0, false, false, false, false);
      // The program name is set before any control is declared.
      ScrFactory.getGUIEnviroment().setProgName("CCONVERT");
      MASK_MEM = Factory.getMem(0);
      // Parent of every control declared below.
      MASK = ScrFactory.getControl("MASK", null, null)
            .setStyle("TEMPORARY")
            
            .setPrompt(true)
            .endDeclaration();
      LABEL = ScrFactory.getGUILabel("LABEL", MASK)
            .setSizesInCell(true)
            
            .setSize((float) LABEL_HEIGHT.theValue.floatValue(), (float) LABEL_WIDTH.theValue.floatValue())
            .setAtColumn((float) TWO.theValue.floatValue())
            .setAtLine((float) TWO.theValue.floatValue())
            .setTitle(LABEL_TEXT)
            .setPrompt(true)
            .endDeclaration();
      LBL_BUFFER = ScrFactory.getGUILabel("LBL_BUFFER", MASK)
            .setSizesInCell(true)
            
            .setSizes((float) BUFFER_LENGTH.theValue.floatValue())
            .setAtColumn((float) TWO.theValue.floatValue())
            .setAtLine((float) SIX.theValue.floatValue())
            .setTitle((CobValue) WRK_BUFFER)
            .setPrompt(true)
            .endDeclaration();
      LABEL$1 = ScrFactory.getGUILabel("LABEL$1", MASK)
            
            .setAtColumn((float) TWO.theValue.floatValue())
            .setAtLine((float) NINE.theValue.floatValue())
            .setTitle(LABEL_1_TEXT)
            .setPrompt(true)
            .endDeclaration();
      // Pressing it ends the accept with CRT_STATUS 101, which MAIN routes to CLCONVERT.
      PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
            .setStyle("DEFAULT-BUTTON")
            .setStyle("SELF-ACT")
            
            .setSizes((float) BUTTON_SIZE.theValue.floatValue())
            .setAtColumn((float) BUTTON_COL.theValue.floatValue())
            .setAtLine((float) NINE.theValue.floatValue())
            .setTitle(CLCONVERT_BUTTON_TITLE)
            .setPrompt(true)
            .setProp("EXCEPTION-VALUE", CL_EXCEPTION_VALUE)
            
            .endDeclaration();
      LABEL$2 = ScrFactory.getGUILabel("LABEL$2", MASK)
            
            .setAtColumn((float) TWO.theValue.floatValue())
            .setAtLine((float) CL_ROW.theValue.floatValue())
            .setTitle(CLCONVERT_RESULT_TEXT)
            .setPrompt(true)
            .endDeclaration();
      // Declared without a title; CLCONVERT fills it with WRK_DATE on success.
      LBL_CL_RESULT = ScrFactory.getGUILabel("LBL_CL_RESULT", MASK)
            
            .setAtColumn((float) RESULT_COL.theValue.floatValue())
            .setAtLine((float) CL_ROW.theValue.floatValue())
            .setPrompt(true)
            .endDeclaration();
      LABEL$3 = ScrFactory.getGUILabel("LABEL$3", MASK)
            
            .setAtColumn((float) TWO.theValue.floatValue())
            .setAtLine((float) CR_ROW.theValue.floatValue())
            .setTitle(LABEL_3_TEXT)
            .setPrompt(true)
            .endDeclaration();
      PUSH_BUTTON$1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK)
            .setStyle("DEFAULT-BUTTON")
            .setStyle("SELF-ACT")
            
            .setSizes((float) BUTTON_SIZE.theValue.floatValue())
            .setAtColumn((float) BUTTON_COL.theValue.floatValue())
            .setAtLine((float) CR_ROW.theValue.floatValue())
            .setTitle(CRCONVERT_BUTTON_TITLE)
            .setPrompt(true)
            .setProp("EXCEPTION-VALUE", CR_EXCEPTION_VALUE)
            
            .endDeclaration();
      LABEL$4 = ScrFactory.getGUILabel("LABEL$4", MASK)
            
            .setAtColumn((float) TWO.theValue.floatValue())
            .setAtLine((float) CR_RESULT_ROW.theValue.floatValue())
            .setTitle(CRCONVERT_RESULT_TEXT)
            .setPrompt(true)
            .endDeclaration();
      // Declared without a title; CRCONVERT fills it with WRK_BUFFER on success.
      LBL_CR_RESULT = ScrFactory.getGUILabel("LBL_CR_RESULT", MASK)
            
            .setAtColumn((float) RESULT_COL.theValue.floatValue())
            .setAtLine((float) CR_RESULT_ROW.theValue.floatValue())
            .setPrompt(true)
            .endDeclaration();
      PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
            .setSizesInCell(true)
            
            .setSizes((float) EIGHT.theValue.floatValue())
            .setAtColumn((float) EXIT_COL.theValue.floatValue())
            .setAtLine((float) RESULT_COL.theValue.floatValue())
            .setTitle(EXIT_TITLE)
            .setPrompt(true)
            .setProp("EXCEPTION-VALUE", ESC_KEY)
            
            .endDeclaration();
      RETURN_CODE_MEM = Factory.getMem(8);
      // 8-byte binary starting at ZERO; call returns it unless a GobackException carries a value.
      RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
      TRANSACTION_STATUS_MEM = Factory.getMem(2);
      TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
   }

   @Override
   public void finalize() {
   }

   /**
    * Static, so they are set when the class loads, before any constructor uses them for sizes,
    * positions and titles.
    */
   static final NumericVar BUTTON_COL = Factory.getNumLiteral(45L, 2, 0, false);
   static final NumericVar LABEL_WIDTH = Factory.getNumLiteral(68L, 2, 0, false);
   static final PicX CRCONVERT_RESULT_TEXT = Factory.getStrLiteral("C$RCONVERT result:");
   static final PicX LABEL_1_TEXT = Factory.getStrLiteral("Extract the last part of the buffer (Pic 9(8) comp-4)");
   static final NumericVar ESC_KEY = Factory.getNumLiteral(27L, 2, 0, false);
   static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
   static final PicX WINDOW_TITLE = Factory.getStrLiteral("C$LCONVERT and C$RCONVERT Routines");
   static final PicX LABEL_TEXT = Factory.getStrLiteral("This buffer string simulates a variable length linkage with a comp-4 data item at the end. C$LCONVERT will extract the comp-4 variable and convert it to readable text. C$RCONVERT will take readable text and convert it to comp-4.");
   static final NumericVar WINDOW_SIZE = Factory.getNumLiteral(70L, 2, 0, false);
   static final NumericVar BUFFER_LENGTH = Factory.getNumLiteral(30L, 2, 0, false);
   static final PicX CRCONVERT_BUTTON_TITLE = Factory.getStrLiteral("C$RCONVERT");
   static final NumericVar CL_ROW = Factory.getNumLiteral(11L, 2, 0, false);
   static final NumericVar BUTTON_SIZE = Factory.getNumLiteral(12L, 2, 0, false);
   static final NumericVar CR_ROW = Factory.getNumLiteral(14L, 2, 0, false);
   static final NumericVar CR_RESULT_ROW = Factory.getNumLiteral(16L, 2, 0, false);
   static final PicX DEFAULT_BIRTHDAY = Factory.getStrLiteral("20000101");
   static final PicX LABEL_3_TEXT = Factory.getStrLiteral("Update the last part of the buffer  (Pic 9(8) comp-4)");
   static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
   static final PicX CLCONVERT_BUTTON_TITLE = Factory.getStrLiteral("C$LCONVERT");
   static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
   static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
   static final NumericVar CL_EXCEPTION_VALUE = Factory.getNumLiteral(101L, 3, 0, false);
   static final PicX CLCONVERT_RESULT_TEXT = Factory.getStrLiteral("C$LCONVERT result:");
   static final NumericVar CR_EXCEPTION_VALUE = Factory.getNumLiteral(102L, 3, 0, false);
   static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
   static final NumericVar LABEL_HEIGHT = Factory.getNumLiteral(5L, 1, 0, false);
   static final NumericVar SIX = Factory.getNumLiteral(6L, 1, 0, false);
   static final PicX DEFAULT_NAME = Factory.getStrLiteral("John Doe");
   static final NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
   static final NumericVar NINE = Factory.getNumLiteral(9L, 1, 0, false);
   static final NumericVar EXIT_COL = Factory.getNumLiteral(62L, 2, 0, false);
   static final NumericVar RESULT_COL = Factory.getNumLiteral(20L, 2, 0, false);
   static final NumericVar WINDOW_LINES = Factory.getNumLiteral(21L, 2, 0, false);
   static final NumericVar WINDOW_COL = Factory.getNumLiteral(65L, 2, 0, false);

   @Override
   public Object call(Object[] argv) {
      Version.checkVersion(this);
   // Only fills gArgs if _setCommandLineArgs has not already done so; null entries in argv stay
   // null.
   if (gArgs == null && argv != null) {
      gArgs = new String[argv.length];
      for (int i = 0; i < argv.length; i++) {
         if (argv[i] != null) {
            gArgs[i] = argv[i].toString();
         }
         }
      Factory.get().gArgs = gArgs;
   }

      try {
         try {
            // MAIN never returns normally: it ends by throwing GobackException, which perform does
            // not catch, so the exception lands here.
            perform(1, 4);
         }
         catch (GobackException __ge) {
            // With no value in the exception, control falls through to return RETURN_CODE.
            if (__ge.getReturnValue() != null) {
               CobolVar retVal = __ge.getReturnValue(); 
               return retVal;
            }
         }
      }
      catch (Throwable __e) {
         throw __e;
      }
      return RETURN_CODE;
   }

   // Runs the paragraphs from fromPar through thruPar, following GO TO jumps
   public void perform(int fromPar, int thruPar) {
      int par = fromPar;
      boolean doLoop = true;
      while (doLoop) {
         try {
            // Cases fall through: after each paragraph the next one runs unless thruPar has been
            // reached. The int a paragraph returns is stored in par, but only a GotoException
            // picks where execution resumes. E.g. perform(2,2) runs WIN_EVT once and stops.
            switch (par) {
               case 1:
                  par = MAIN();
                  if (thruPar == 1) {
                     doLoop = false;
                     break;
                  }
               case 2:
                  par = WIN_EVT();
                  if (thruPar == 2) {
                     doLoop = false;
                     break;
                  }
               case 3:
                  par = CLCONVERT();
                  if (thruPar == 3) {
                     doLoop = false;
                     break;
                  }
               case 4:
                  par = CRCONVERT();
                  if (thruPar == 4) {
                     doLoop = false;
                     break;
                  }
               // Any par outside 1-4 ends the loop.
               default:
                  doLoop = false;
            }
         }
         catch (GotoException e) {
            // Restarts the switch at the target paragraph with the same thruPar.
            par = e.parNum;
         }
         catch (ExitSectionException e) {
            doLoop = false;
         }
      }
   }

// paragraph: MAIN
   private final int MAIN() throws GotoException {
      try {
         // Asks CUST_FONT to fill CONTROL_FONT by reference; its result goes to RETURN_CODE.
         RETURN_CODE. set ((Object) Factory.call("CUST_FONT", null, new CobolVar [] { 
         	CONTROL_FONT.byRef()}
         ));
      }
      catch (CallOverflowException __coe) {
         // When the call cannot be made, the default font is used instead.
         EXCEPTION_OBJECT = __coe;
         DEFAULT_FONT.moveTo(CONTROL_FONT);
      }
      synchronized (ScrFactory.getGUIEnviroment()) { 
         ScrFactory.getGUIDisplayWindow("STANDARD")
            .setGraphical(true)
            .setSize((float) WINDOW_LINES.theValue.floatValue(), (float) WINDOW_SIZE.theValue.floatValue())
            .setAtColumn((float) WINDOW_COL.theValue.floatValue())
            .setAtLine((float) TWO.theValue.floatValue())
            .setTitle(WINDOW_TITLE)
            .setTitlePosition(2)
            .setBackLow(true)
            .setEventProc(this, 2, 2, EVENT_STATUS)
            .setControlFont(CONTROL_FONT)
            .setResizable(true)
            .setMinSize(WINDOW_SIZE)
            .setMinLines(WINDOW_LINES)
            .setLayoutManager(LM_ZOOM)
            .setHandle(HWIN)
            .endDisplay();
      }
      // Fills MR_NAME from DEFAULT_NAME, then moves "20000101" into the binary date. Copying the
      // whole record into WRK_BUFFER makes the buffer start as the name followed by that 4-byte
      // value.
      Factory.cp (DEFAULT_NAME.getMemory(), MR_NAME.getMemory(), 0, 30 );
      DEFAULT_BIRTHDAY.moveTo(MR_BIRTHDAY_DATE);
      MY_REC_DATA.moveTo((CobolVar) WRK_BUFFER);
      ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
      // Runs until CRT_STATUS equals 27 (ESC_KEY, also PB_EXIT's exception value) or CLOSE_WIN
      // equals 1.
      while (!(((CRT_STATUS.theValue.lnUnscValue == ESC_KEY.theValue.lnUnscValue) || (CLOSE_WIN.tolong() == ONE.theValue.lnUnscValue)))) {
         try {
            CobolRecordAccept acceptRat = null;
            ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
            // Repeats the accept until the runtime reports it terminated. When the event action of
            // EVENT_STATUS is not 2, the accept is answered and its exception handled first.
            do {
               acceptRat = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
                  ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, acceptRat, false), true, false);
               if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, acceptRat) != 2) {
                  ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptRat);
                  ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptRat, true);
               }
               } while (!( ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptRat, true)));
            }
         catch (AcceptException __e) {
            // The exception is stored and the dispatch below still runs on whatever CRT_STATUS
            // holds.
            EXCEPTION_OBJECT = __e;
         }
         // 101 and 102 are the exception values of the two conversion buttons; any other status
         // just loops back to accept.
         switch (CRT_STATUS.toint()) {
            case 101:
               CLCONVERT();
               break;
            case 102:
               CRCONVERT();
               break;
         }
         ACCEPT_CONTROL.set(4L);
      }

      // Destroys the screen, then the window, then the font, before ending the program with a
      // GOBACK.
      ScrFactory.getGUIEnviroment().destroy(MASK);
      ScrFactory.getGUIEnviroment().destroy(HWIN);
      ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
      throw GobackException.go; 
   }

// paragraph: WIN-EVT
   private final int WIN_EVT() throws GotoException {
      // Event type 1 sets CLOSE_WIN, which stops MAIN's loop at its next test.
      if (EVENT_TYPE.tolong() == ONE.theValue.lnUnscValue) {
         CLOSE_WIN.set(1L);
      }

      return 0;
   }

// paragraph: CLCONVERT
   private final int CLCONVERT() throws GotoException {
      try {
         // Reads from WRK_BUFFER into WRK_DATE. The values 30 and 4 match the offset and size of
         // MR_BIRTHDAY_DATE in the record. The same eight arguments are passed by CRCONVERT.
         RETURN_CODE. set ((Object) Factory.call("C$LCONVERT", null, new Object [] { 
         	WRK_DATE.byRef(), WRK_BUFFER.byRef(), BUFFER_LENGTH.byVal(), FOUR.byVal(), 
         	BUTTON_SIZE.byVal(), EIGHT.byVal(), ZERO.byVal(), ZERO.byVal()} 
         ));
      }
      catch (CallOverflowException __cove) {
         // The overflow is rethrown unchecked, so it leaves perform and call instead of being
         // handled here.
         throw new WrapperException(__cove);
      }
      // 0 shows WRK_DATE in LBL_CL_RESULT, 1 and 2 show message boxes, and any other code gives no
      // feedback.
      if (RETURN_CODE.num().compareTo(ZERO.theValue) == 0) {
         ScrFactory.getGUIEnviroment().modifyControl(LBL_CL_RESULT)
            .modifyTitle(WRK_DATE)
            .endModify();
      }
      else if (RETURN_CODE.num().compareTo(ONE.theValue) == 0) {
         ScrFactory.getGUIMessageBox().setText("Error").setAcceptTimeout(null).isCp(false).show(null);
      }
      else if (RETURN_CODE.num().compareTo(TWO.theValue) == 0) {
         ScrFactory.getGUIMessageBox().setText("Error: Invalid parameter").setAcceptTimeout(null).isCp(false).show(null);
      }
      return 0;
   }

// paragraph: CRCONVERT
   private final int CRCONVERT() throws GotoException {
      // ACCEPT FROM CENTURY-DATE yields the current date as YYYYMMDD, 8 characters, filling
      // WRK_DATE.
      Factory.acceptFromCenturyDate().moveTo(WRK_DATE);
      try {
         RETURN_CODE. set ((Object) Factory.call("C$RCONVERT", null, new Object [] { 
         	WRK_DATE.byRef(), WRK_BUFFER.byRef(), BUFFER_LENGTH.byVal(), FOUR.byVal(), 
         	BUTTON_SIZE.byVal(), EIGHT.byVal(), ZERO.byVal(), ZERO.byVal()} 
         ));
      }
      catch (CallOverflowException __cove) {
         throw new WrapperException(__cove);
      }
      // The buffer is copied back into MY_REC_DATA before the return code is checked, so the
      // record follows the buffer even when the routine reports an error.
      WRK_BUFFER.moveTo((CobolVar) MY_REC_DATA);
      if (RETURN_CODE.num().compareTo(ZERO.theValue) == 0) {
         // On success both the buffer label and the result label show the updated buffer.
         ScrFactory.getGUIEnviroment().modifyControl(LBL_BUFFER)
            .modifyTitle(WRK_BUFFER)
            .endModify();
         ScrFactory.getGUIEnviroment().modifyControl(LBL_CR_RESULT)
            .modifyTitle(WRK_BUFFER)
            .endModify();
      }
      else if (RETURN_CODE.num().compareTo(ONE.theValue) == 0) {
         ScrFactory.getGUIMessageBox().setText("Error").setAcceptTimeout(null).isCp(false).show(null);
      }
      else if (RETURN_CODE.num().compareTo(TWO.theValue) == 0) {
         ScrFactory.getGUIMessageBox().setText("Error: Invalid parameter").setAcceptTimeout(null).isCp(false).show(null);
      }
      return 0;
   }
}
