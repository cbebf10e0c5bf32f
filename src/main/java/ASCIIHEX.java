/*
 * Shows a graphical window where the user types text into one entry field, presses a button, and
 * sees the result of an external "ASCII2HEX" call in a read-only field below it. The constructor
 * declares the screen MASK (three labels, two entry fields, two push buttons), main runs the
 * program through the runtime's call loop, and call enters perform, which runs MAIN. MAIN opens
 * the window and accepts MASK repeatedly until CRT_STATUS holds the escape value 27 or WIN_EVT,
 * the window's event procedure, has set CLOSE_WIN to 1. It then destroys the screen, window and
 * font in that order and leaves by GOBACK.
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
import com.iscobol.rts.Version;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ASCIIHEX implements IscobolClass, IscobolCall
{
  /**
   * Eight-byte binary return code with 18 digits, starting at ZERO; it receives each Factory.call
   * result, and call returns it when GOBACK carries no value.
   */
  private     final   byte[] RETURN_CODE_MEM = Factory.getMem(8);
  private     final   NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
  private     final   byte[] TRANSACTION_STATUS_MEM = Factory.getMem(2);
  private     final   PicX TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
  private Throwable               EXCEPTION_OBJECT;
  private     final   byte[] DEFAULT_FONT_MEM = Factory.getMem(4);
  /**
   * Fallback font handle, looked up by name; MAIN copies it into CONTROL_FONT only when the
   * CUST_FONT call overflows.
   */
  private     final   NumericVar DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
  private     final   byte[] EVENT_STATUS_MEM = Factory.getMem(25);
  private     final   PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
  /**
   * Four-byte unsigned view over the first bytes of EVENT_STATUS, so it changes whenever the
   * runtime writes an event status; WIN_EVT compares it with 1.
   */
  private     final   NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
  private     final   byte[] SCREEN_CONTROL_MEM = Factory.getMem(10);
  private     final   PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
  /**
   * One-digit view over the first byte of SCREEN_CONTROL; MAIN sets it to 4 after every accept
   * pass.
   */
  private     final   NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
  private     final   byte[] LM_ZOOM_MEM = Factory.getMem(4);
  private     final   NumericVar LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
  private     final   byte[] CRT_STATUS_MEM = Factory.getMem(4);
  /**
   * Four-digit key status filled by each accept; the loop tests it against ESCAPE_KEY (27) and
   * CONVERT_KEY (101).
   */
  private     final   NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 4, false, null, null, null, "CRT-STATUS", false, 4, 0, false, false, false);
  private     final   byte[] HWIN_MEM = Factory.getMem(4);
  private     final   NumericVar HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
  private     final   byte[] CONTROL_FONT_MEM = Factory.getMem(4);
  private     final   NumericVar CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
  private     final   byte[] CLOSE_WIN_MEM = Factory.getMem(1);
  /**
   * Starts at ZERO and is set to 1 only by WIN_EVT, which ends MAIN's loop at its next check.
   */
  private     final   NumericVar CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
  private     final   byte[] ASCII_VALUE_MEM = Factory.getMem(0);
  /**
   * Variable-length field bound to EF_ASCII through setUsing, so each accept fills it; it is then
   * passed by reference to ASCII2HEX together with HEX_VALUE.
   */
  private     final   PicX ASCII_VALUE = Factory.getVarXAnyLength(ASCII_VALUE_MEM, 0, 0, false, null, null, null, "ASCII-VALUE", false, false);
  private     final   byte[] HEX_VALUE_MEM = Factory.getMem(0);
  private     final   PicX HEX_VALUE = Factory.getVarXAnyLength(HEX_VALUE_MEM, 0, 0, false, null, null, null, "HEX-VALUE", false, false);
  private     final   byte[] MASK_MEM = Factory.getMem(0);
  private         BaseGUIControl MASK;
  private         BaseGUIControl LABEL;
  private         BaseGUIControl LABEL$1;
  private         BaseGUIControl EF_ASCII;
  private         BaseGUIControl PUSH_BUTTON;
  private         BaseGUIControl LABEL$2;
  private         BaseGUIControl EF_HEX;
  private         BaseGUIControl PB_EXIT;

  final     NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
  /**
   * Stores the arguments both on this instance and in the runtime Factory and returns null, so
   * main's first call gets a null argv and call skips rebuilding gArgs.
   */
  public Object[]_setCommandLineArgs(String[] args) {Factory factory = Factory.get();gArgs = args;factory.gArgs = gArgs;return null;}
  String[] gArgs;
  // a NewRunUnitException restarts the loop with the program it carries
  public static void main(String[] args) { Object[] gArgs = args; ScreenUtility.getGuiFactory();IscobolCall call = new ASCIIHEX();Object[]    argv = ((ASCIIHEX)call)._setCommandLineArgs(args); Logger l=LoggerFactory.get(2);while (true) {int r;try {call = Factory.activeCallsPush(call, gArgs);if(l!=null) l.info("ENTER PROGRAM 'ASCIIHEX' {");r = ((CobolVar)call.call(argv)).toint();} catch (NewRunUnitException e) {Factory.activeCallsPop();call = e.call;gArgs = e.argv;argv = e.argv;continue;} catch (StopRunException e) {r = e.getExitCode();} catch (Throwable e) {Logger logger = LoggerFactory.getCurrLog();if (logger != null){StringWriter w = new StringWriter();e.printStackTrace(new PrintWriter(w));logger.info(w.toString());}ErrorBox.show(e); r = 255;} finally { if (l!=null) l.info("EXIT PROGRAM 'ASCIIHEX' }");} Factory.stopRun(r);System.exit(r);}}  static  final String $comp_flags$[] = {"ASCIIHEX", "-oe", "-b", "-sp=/home/builder/workspace/project/samples/../samples/src/cobol/copy:/home/builder/workspace/project/samples/../samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};  static {try{Factory.checkCompileFlags($comp_flags$);}catch(NoSuchMethodError e){}} private static byte[]$classUID$ = {118, 118, 118, 116, 115, 116, 118, 116, 115, 116, 115, 118, 115, 114, 118, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
  public int iscobolVersion() {return 1131;}
  public int iscobolRequired() {return 1128;}

  public void finalize()
  {
  }
  public Object call(Object argv[])
  {
    Version.checkVersion(this);
    // Taken only when gArgs was not set by main, for example when another program calls this one;
    // each argument is turned into a string with toString, and null entries stay null.
    if (gArgs == null && argv != null) {
      gArgs = new String[argv.length];
      for (int i1=0; i1<argv.length; i1++) {
        if (argv[i1] != null)
          gArgs[i1] = argv[i1].toString();
      }
      Factory.get().gArgs = gArgs;
    }
    try
    {
      // MAIN never returns normally: it always ends by throwing GobackException, which is caught
      // below.
      perform(1, 2);
    }
    catch (GobackException e)
    {
      // A GOBACK without a value falls through to return RETURN_CODE.
      if (e.getReturnValue() != null)
        {
          CobolVar return_var = e.getReturnValue();
          return return_var;
        }
    }
    catch (Throwable e)
    {
      // Any other failure, such as a WrapperException from MAIN, propagates to the caller; when
      // started from main, that shows an error box and exits with 255.
      throw e;
    }
    return RETURN_CODE;
  }

  /**
   * Every control is attached to MASK and placed by line and column in cells. EF_ASCII is bound to
   * ASCII_VALUE. EF_HEX is read-only and gets its value later through modifyUsing. PUSH_BUTTON is
   * the default, self-activating button with exception value 101. PB_EXIT carries 27, so clicking
   * it ends the loop just as the escape key does.
   */
  public ASCIIHEX()
  {
  	ScrFactory.getGUIEnviroment().setProgName("ASCIIHEX");
    MASK =  ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSize(FIVE.theValue.floatValue(),ENTRY_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(LABEL_TITLE).setPrompt(true).endDeclaration();
    LABEL$1 = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true).setSizes(LABEL_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle(LABEL1_TITLE).setPrompt(true).endDeclaration();
    EF_ASCII = ScrFactory.getGUIEntryField("EF_ASCII", MASK).setSizesInCell(true).setSizes(ENTRY_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setPrompt(true).setUsing(ASCII_VALUE, "NO_TABLE").endDeclaration();
    PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("DEFAULT-BUTTON").setStyle("SELF-ACT").setAtColumn(TWO.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setTitle(CONVERT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",CONVERT_KEY).endDeclaration();
    LABEL$2 = ScrFactory.getGUILabel("LABEL$2", MASK).setSizesInCell(true).setSizes(LABEL_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(LABEL2_LINE.theValue.floatValue()).setTitle(LABEL2_TITLE).setPrompt(true).endDeclaration();
    EF_HEX = ScrFactory.getGUIEntryField("EF_HEX", MASK).setStyle("READ-ONLY").setSizesInCell(true).setSizes(ENTRY_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(EF_HEX_LINE.theValue.floatValue()).setPrompt(true).endDeclaration();
    PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(PB_EXIT_COLUMN.theValue.floatValue()).setAtLine(PB_EXIT_LINE.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",ESCAPE_KEY).endDeclaration();
  }

  /**
   * Runs numbered sections starting at from and stops after section to. The cases fall through, so
   * perform(1,2) would run MAIN and then WIN_EVT, while perform(2,2), the range registered as the
   * event procedure, runs only WIN_EVT. A GotoException restarts at the section number it carries,
   * and an ExitSectionException stops the loop.
   */
  public void perform(int from, int to)
  {
    int     section = from;
    boolean go_on = true;

    while (go_on)
      {
        try
          {
      switch (section)
        {
          case 1:
            section = MAIN();
            if (to == 1)
              {
                go_on = false;
                continue;
              }

          case 2:
            section = WIN_EVT();
            if (to == 2)
              {
                go_on = false;
                continue;
              }

          default:
            go_on = false;
            break;
          }
        }
        catch (GotoException exc)
          {
            section = exc.parNum;
          }
        catch (ExitSectionException exc)
          {
            go_on = false;
          }
      }
  }

  private final int MAIN() throws GotoException
  {
    try
    {
      // CUST_FONT fills CONTROL_FONT by reference; its result becomes the return code.
      RETURN_CODE.set(Factory.call("CUST_FONT",null,new CobolVar[] { CONTROL_FONT.byRef() }));
    }
    catch(CallOverflowException ce)
    {
      // If CUST_FONT cannot be called, the exception is kept and the default font is used, so the
      // window still gets a control font.
      EXCEPTION_OBJECT = ce;
      DEFAULT_FONT.moveTo(CONTROL_FONT);
    }
    // The window is built while holding the GUI environment's lock. It is 21 lines by 70 columns
    // at column 65, resizable down to that size, uses LM_ZOOM, registers section 2 with
    // EVENT_STATUS as its event procedure, and stores its handle in HWIN for the later destroy.
    synchronized(ScrFactory.getGUIEnviroment())
    {
      ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(WIN_LINES.theValue.floatValue(),WIN_SIZE.theValue.floatValue()).setAtColumn(WIN_COLUMN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,2,2,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WIN_SIZE).setMinLines(WIN_LINES).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
    }
    ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
    // Both exit paths are checked before each accept: the escape value 27 from the key or PB_EXIT,
    // and CLOSE_WIN set by WIN_EVT.
    while (!(CRT_STATUS.theValue.lnUnscValue==ESCAPE_KEY.theValue.lnUnscValue||CLOSE_WIN.theValue.lnUnscValue==ONE.theValue.lnUnscValue))
    {
      try
      {
      	// Keeps accepting MASK until the runtime reports the accept terminated, passing each
      	// result back in $savedA so the next round continues from it; results whose event action
      	// is not 2 get a response and exception handling first.
      	CobolRecordAccept $savedA = null; ScrFactory.getGUIEnviroment().setAcceptTimeout(null); do { $savedA = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, $savedA, false), true, false); if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, $savedA) != 2) { ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, $savedA); ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, $savedA, true); } } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, $savedA, true));
      }
      catch(AcceptException ace)
      {
        // A button or exception key ends the accept with AcceptException, and CRT_STATUS then
        // holds that key's value, such as 101 for Convert.
        EXCEPTION_OBJECT = ace;
        if (CRT_STATUS.theValue.lnUnscValue==CONVERT_KEY.theValue.lnUnscValue)
        {
          try
          {
            // Runs only for Convert (101); 27 skips to the loop test, which then ends the loop.
            RETURN_CODE.set(Factory.call("ASCII2HEX",null,new CobolVar[] { ASCII_VALUE.byRef(),HEX_VALUE.byRef() }));
          }
          catch(CallOverflowException ce)
          {
            // Here a failed conversion call is not recovered but wrapped and thrown out of MAIN.
            throw new WrapperException(ce);
          }
          // HEX_VALUE was changed by reference, so EF_HEX has to be rebound to it to show the new
          // text.
          ScrFactory.getGUIEnviroment().modifyControl(EF_HEX).modifyUsing(HEX_VALUE,"NO_TABLE").endModify();
        }
      }
      ACCEPT_CONTROL.set(4L);
    }
    // The screen goes first, then the window through HWIN, then the font that CUST_FONT or the
    // default provided.
    ScrFactory.getGUIEnviroment().destroy(MASK);
    ScrFactory.getGUIEnviroment().destroy(HWIN);
    ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
    throw GobackException.go;
  }

  private final int WIN_EVT() throws GotoException
  {
    // Runs as the window's event procedure; an event type of 1 only raises the flag, and MAIN acts
    // on it at its next loop test.
    if (EVENT_TYPE.tolong()==ONE.theValue.lnUnscValue)
    {
      CLOSE_WIN.set(1L);
    }
    return 0;
  }

  /**
   * Shared literal constants used for positions and sizes in cells, window size, titles and key
   * values.
   */
  final      static  NumericVar     EF_HEX_LINE     = Factory.getNumLiteral(12L,2,0,false);
  final      static  NumericVar     ENTRY_WIDTH     = Factory.getNumLiteral(68L,2,0,false);
  final      static  PicX           LABEL1_TITLE    = Factory.getStrLiteral("Input ASCII string:");
  /**
   * Must match PB_EXIT's exception value and the loop's exit test.
   */
  final      static  NumericVar     ESCAPE_KEY      = Factory.getNumLiteral(27L,2,0,false);
  final      static  PicX           EXIT_TITLE      = Factory.getStrLiteral("Exit");
  final      static  PicX           CONVERT_TITLE   = Factory.getStrLiteral("Convert");
  final      static  PicX           WINDOW_TITLE    = Factory.getStrLiteral("ASCII2HEX Routine");
  final      static  NumericVar     ZERO            = Factory.getNumLiteral(0L,1,0,false);
  final      static  NumericVar     ONE             = Factory.getNumLiteral(1L,1,0,false);
  final      static  NumericVar     TWO             = Factory.getNumLiteral(2L,1,0,false);
  /**
   * Must match PUSH_BUTTON's exception value and the test that starts the conversion.
   */
  final      static  NumericVar     CONVERT_KEY     = Factory.getNumLiteral(101L,3,0,false);
  final      static  NumericVar     FOUR            = Factory.getNumLiteral(4L,1,0,false);
  final      static  NumericVar     FIVE            = Factory.getNumLiteral(5L,1,0,false);
  final      static  NumericVar     SIX             = Factory.getNumLiteral(6L,1,0,false);
  final      static  NumericVar     EIGHT           = Factory.getNumLiteral(8L,1,0,false);
  final      static  NumericVar     WIN_SIZE        = Factory.getNumLiteral(70L,2,0,false);
  final      static  PicX           LABEL2_TITLE    = Factory.getStrLiteral("Hexadecimal output string:");
  final      static  NumericVar     PB_EXIT_COLUMN  = Factory.getNumLiteral(62L,2,0,false);
  final      static  NumericVar     LABEL_WIDTH     = Factory.getNumLiteral(30L,2,0,false);
  final      static  PicX           LABEL_TITLE     = Factory.getStrLiteral("Input a value in the field and click the button to convert it to hexadecimal");
  final      static  NumericVar     PB_EXIT_LINE    = Factory.getNumLiteral(20L,2,0,false);
  final      static  NumericVar     LABEL2_LINE     = Factory.getNumLiteral(10L,2,0,false);
  final      static  NumericVar     WIN_LINES       = Factory.getNumLiteral(21L,2,0,false);
  final      static  NumericVar     WIN_COLUMN      = Factory.getNumLiteral(65L,2,0,false);

}
