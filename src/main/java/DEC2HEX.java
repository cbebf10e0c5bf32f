/*
 * Runs a small GUI program that converts a decimal number typed by the user into hexadecimal and
 * shows the result in a message box. The main method starts the program, which performs paragraphs
 * 1 to 3 through perform. The first paragraph builds the window and screen, then loops on accepts
 * until Exit or a window close is seen. A press of the hex button runs the conversion paragraph.
 * The window's event procedure is wired to paragraph 3, which sets the shared CLOSE-WIN flag that
 * ends the accept loop.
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

public class DEC2HEX implements IscobolClass, IscobolCall
{
 public DEC2HEX() {
  super();
 }

 String[] gArgs;
 /**
  * Stores the arguments both on this instance and on the shared Factory. It returns null, so the
  * first call from main gets null arguments and call leaves gArgs as set here.
  */
 public Object[] _setCommandLineArgs(String[] args) {
  Factory factory = Factory.get();
  gArgs = args;
  factory.gArgs = args;
  return null;
 }

 /**
  * Entry point for the run unit. It loops so that a NewRunUnitException can replace the program
  * being called, and the exit code reaches the JVM only after Factory.stopRun.
  */
 public static void main(String[] args) {
  Object[] argv = args;
  int exitCode=0;
  ScreenUtility.getGuiFactory();
  IscobolCall iscobolCall = new DEC2HEX();
  Object[] loopArgs = ((DEC2HEX)iscobolCall)._setCommandLineArgs(args);
  final Logger log=LoggerFactory.get(2);
  do {
   try {
    // Each pass pushes the current program onto the active-call stack, and the NewRunUnitException
    // handler pops it again before switching.
    iscobolCall = Factory.activeCallsPush(iscobolCall,argv);
    if(log!=null) log.info("ENTER PROGRAM 'DEC2HEX' {");
    CobolVar ret = (CobolVar) iscobolCall.call(loopArgs);
    exitCode=ret.toint();
    break;
   } catch (NewRunUnitException e2) {
    Factory.activeCallsPop();
    // The exception carries the next program and its arguments, so the loop repeats with those
    // instead of ending.
    iscobolCall=e2.call;
    argv=e2.argv;
    loopArgs=e2.argv;
   } catch (StopRunException e) {
    exitCode = e.getExitCode();
    break;
   } catch (Throwable  e2) {
    Throwable t=e2;
    final Logger l=LoggerFactory.getCurrLog();
    if(l!=null){
     final StringWriter w=new StringWriter();
     t.printStackTrace(new PrintWriter(w));
     l.info(w.toString());
    }
    ErrorBox.show(t);
    exitCode=255;
    break;
   } finally {
    if(log!=null) log.info("EXIT PROGRAM 'DEC2HEX' }");
   }
  } while(true);
  Factory.stopRun(exitCode);
  System.exit(exitCode);
 }

public int iscobolVersion() {return 1131;}
public int iscobolRequired() {return 1128;}

 public static final String[] $comp_flags$ = new String[]{
   "DEC2HEX","-oe","-b","-sp=/home/buildsvc/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/buildsvc/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj",
 };

 static {
  // If the runtime lacks checkCompileFlags, the NoSuchMethodError is swallowed so the class still
  // loads.
  try {
  Factory.checkCompileFlags($comp_flags$);
  } catch (NoSuchMethodError e) {}
 }

 private static byte[] CLASS_UID = new byte[]{115,120,115,118,118,113,118,117,115,113,115,120,115,118,118,114,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};

 private byte[] RETURN_CODE_BYTES;
 private NumericVar RETURN_CODE;
 private byte[] TRANSACTION_STATUS_BYTES;
 private PicX TRANSACTION_STATUS;
 private Throwable EXCEPTION_OBJECT;
 private byte[] EVENT_STATUS_BYTES;
 private PicX EVENT_STATUS;
 private NumericVar EVENT_TYPE;
 private NumericVar EVENT_ACTION;
 private byte[] SCREEN_CONTROL_BYTES;
 private PicX SCREEN_CONTROL;
 private NumericVar ACCEPT_CONTROL;
 private byte[] DEFAULT_FONT_BYTES;
 private NumericVar DEFAULT_FONT;
 private byte[] LM_ZOOM_BYTES;
 private NumericVar LM_ZOOM;
 private byte[] CRT_STATUS_BYTES;
 private NumericVar CRT_STATUS;
 private byte[] HWIN_BYTES;
 private NumericVar HWIN;
 private byte[] CONTROL_FONT_BYTES;
 private NumericVar CONTROL_FONT;
 private byte[] CLOSE_WIN_BYTES;
 private NumericVar CLOSE_WIN;
 private byte[] VAL1_BYTES;
 private NumericVar VAL1;
 private byte[] MASK_BYTES;
 private BaseGUIControl MASK;

 private BaseGUIControl LABEL;
 private BaseGUIControl EF_VAL1;
 private BaseGUIControl PUSH_BUTTON;
 private BaseGUIControl PB_EXIT;

 final NumericLiteralAll FIGURATIVE_ZERO=Factory.getFigurativeZero(false);

 static final NumericVar PB_EXCEPTION_VALUE = Factory.getNumLiteral(11L,2,0,false);
 static final NumericVar VAL1_INIT = Factory.getNumLiteral(13L,2,0,false);
 static final NumericVar EXIT_EXCEPTION_VALUE = Factory.getNumLiteral(27L,2,0,false);
 static final NumericVar EF_VAL1_WIDTH = Factory.getNumLiteral(18L,2,0,false);
 static final PicX PUSH_BUTTON_TITLE = Factory.getStrLiteral("Show &hexadecimal value");
 static final PicX PB_EXIT_TITLE = Factory.getStrLiteral("Exit");
 static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
 static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
 static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
 static final PicX LABEL_TITLE = Factory.getStrLiteral("Input a decimal value:");
 static final NumericVar FOUR = Factory.getNumLiteral(4L,1,0,false);
 static final PicX WINDOW_TITLE = Factory.getStrLiteral("DEC2HEX Function");
 static final NumericVar SIX = Factory.getNumLiteral(6L,1,0,false);
 static final NumericVar EIGHT = Factory.getNumLiteral(8L,1,0,false);
 static final NumericVar CLOSE_EVENT_TYPE = Factory.getNumLiteral(16415L,5,0,false);
 static final NumericVar WINDOW_SIZE = Factory.getNumLiteral(70L,2,0,false);
 static final PicX HEX_TITLE = Factory.getStrLiteral("Hex value");
 static final NumericVar PB_EXIT_COLUMN = Factory.getNumLiteral(62L,2,0,false);
 static final NumericVar PUSH_BUTTON_WIDTH = Factory.getNumLiteral(30L,2,0,false);
 static final NumericVar TWENTY = Factory.getNumLiteral(20L,2,0,false);
 static final NumericVar WINDOW_LINES = Factory.getNumLiteral(21L,2,0,false);
 static final NumericVar WINDOW_COLUMN = Factory.getNumLiteral(65L,2,0,false);



 public void finalize() {

 }


 //Constructor code

 {
   // EVENT-STATUS is a 25-byte area that is overlaid. EVENT-TYPE reads bytes 0 to 3 as an unsigned
   // binary number, and EVENT-ACTION reads byte 24. The window's event procedure fills this area,
   // and WIN_EVT reads it.
   EVENT_STATUS_BYTES = Factory.getMem(25);
   EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_BYTES, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
    EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9,  0, false, false, false);
    EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2,  0, false, false, false);
   // ACCEPT-CONTROL is a one-digit view of the first byte of the 10-byte SCREEN-CONTROL that every
   // accept in MAIN passes along.
   SCREEN_CONTROL_BYTES = Factory.getMem(10);
   SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_BYTES, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
    ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1,  0, false, false, false);
   DEFAULT_FONT_BYTES = Factory.getMem(4);
    DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_BYTES, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10,  0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
   LM_ZOOM_BYTES = Factory.getMem(4);
    LM_ZOOM = Factory.getVarObject(LM_ZOOM_BYTES, 0, 4, false, null, null, null, "LM-ZOOM", false, 10,  0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
   CRT_STATUS_BYTES = Factory.getMem(5);
    CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_BYTES, 0, 5, false, null, null, null, "CRT-STATUS", false, 5,  0, false, false, false);
   HWIN_BYTES = Factory.getMem(4);
    HWIN = Factory.getVarObject(HWIN_BYTES, 0, 4, false, null, null, null, "HWIN", false, 10,  0, false, false, false);
   CONTROL_FONT_BYTES = Factory.getMem(4);
    CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_BYTES, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10,  0, false, false, false);
   CLOSE_WIN_BYTES = Factory.getMem(1);
    // CLOSE-WIN starts at 0. It becomes 1 only in WIN_EVT, and that value stops the accept loop in
    // MAIN.
    CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_BYTES, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1,  0, false, false, false);
   VAL1_BYTES = Factory.getMem(4);
    // VAL1 holds four display digits, so 0 to 9999, and starts at 13. EF_VAL1 below is bound to it
    // with a MAX-TEXT of 4, so what the user types lands here for CALCULATION.
    VAL1 = Factory.getVarDisplayAcu(VAL1_BYTES, 0, 4, false, VAL1_INIT, null, null, "VAL1", false, 4,  0, false, false, false);
   // The program name is set on the GUI environment before any control is declared under MASK.
   ScrFactory.getGUIEnviroment().setProgName("DEC2HEX");
   MASK_BYTES = Factory.getMem(0);
    MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
     LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(TWENTY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(LABEL_TITLE).setPrompt(true).endDeclaration();
     // The NUMERIC entry field writes back into VAL1 through setUsing, which is how CALCULATION
     // sees the user's input.
     EF_VAL1 = ScrFactory.getGUIEntryField("EF_VAL1", MASK).setStyle("NUMERIC").setSizes(EF_VAL1_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setPrompt(true).setUsing(VAL1, "NO_TABLE").setProp("MAX-TEXT", FOUR).endDeclaration();
     // Pressing this button ends the accept with CRT-STATUS 11 (PB_EXCEPTION_VALUE), which MAIN
     // catches to run CALCULATION. PB_EXIT below uses 27, which ends the loop instead.
     PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setSizes(PUSH_BUTTON_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(PUSH_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", PB_EXCEPTION_VALUE).endDeclaration();
     PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(PB_EXIT_COLUMN.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(PB_EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", EXIT_EXCEPTION_VALUE).endDeclaration();
   RETURN_CODE_BYTES = Factory.getMem(8);
    // RETURN-CODE is an 8-byte signed binary value starting at zero. It receives the result of the
    // CUST_FONT call and is returned by call when no GOBACK value is given.
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_BYTES, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18,  0, true, false, false);
   TRANSACTION_STATUS_BYTES = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_BYTES, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);

 }


 /**
  * Copies the arguments as strings into gArgs only when none were set by main, then performs
  * paragraphs 1 through 3. MAIN always ends by throwing GobackException, so a non-null GOBACK
  * value is returned directly and otherwise RETURN_CODE is returned.
  */
 public Object call(Object[] args) {
  Version.checkVersion(this);
  if(gArgs==null && args!=null) {
   gArgs=new String[args.length];
   for(int c=0;c<args.length;c++)
    if(args[c]!=null) gArgs[c]=args[c].toString();
   Factory.get().gArgs=gArgs;
  }
  int start=1;
  int end=3;
  try {
   try {
    perform(start, end);
   } catch(GobackException e) {
    if(e.getReturnValue()!=null) {
     return e.getReturnValue();
    }
   }
  } catch (Throwable e) {
   throw e;
  }

  return RETURN_CODE;
 }
 /**
  * Runs paragraphs from start and, by falling through the switch, on to end. For example, (1,3)
  * runs MAIN, then CALCULATION, then WIN_EVT, while (3,3) runs only WIN_EVT. The loop repeats only
  * when a GotoException names another paragraph, and every case otherwise returns.
  */
 public void perform(int start, int end) {
  for(int pp=start;pp!=0;) {
   try {
    switch(pp) {
     case 1:
      pp = MAIN();
      if(end==1) return;
     case 2:
      pp = CALCULATION();
      if(end==2) return;
     case 3:
      pp = WIN_EVT();
      if(end==3) return;
     default:
      return;
    }
   } catch (GotoException gotoException) {
    pp = gotoException.parNum;
   } catch (ExitSectionException e) {
    return;
   }
  }
 }

 // Paragraphs
 private final int MAIN() throws GotoException
 {
  try {
   // CONTROL-FONT is passed by reference so CUST_FONT can fill it. If that call raises
   // CallOverflowException, DEFAULT-FONT is copied into CONTROL-FONT so the window still gets a
   // font.
   RETURN_CODE.set((Object) Factory.call("CUST_FONT", null,new CobolVar[] {CONTROL_FONT.byRef()}));
  } catch (CallOverflowException e) {
   EXCEPTION_OBJECT = e;
   DEFAULT_FONT.moveTo(CONTROL_FONT);
  }
  synchronized (ScrFactory.getGUIEnviroment()) {
   // Creates the graphical window with paragraph 3 as its event procedure, writing events into
   // EVENT-STATUS. Its handle goes into HWIN and its font comes from CONTROL-FONT, so both are
   // destroyed after the loop.
   ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(WINDOW_LINES.theValue.floatValue(), WINDOW_SIZE.theValue.floatValue()).setAtColumn(WINDOW_COLUMN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 3, 3, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WINDOW_SIZE).setMinLines(WINDOW_LINES).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
  }
  ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
  // The loop stops when Exit sets CRT-STATUS to 27, or when WIN_EVT has set CLOSE-WIN to 1.
  while(!(CRT_STATUS.theValue.lnUnscValue == EXIT_EXCEPTION_VALUE.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue)) {
   try {
    CobolRecordAccept accept = null;
    ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
    // A single accept can take several rounds. Each result from manageAccept is fed back as the
    // previous accept until isAcceptTerminated reports it finished, and the response step is
    // skipped when the event action in EVENT-STATUS is 2.
    do {
     accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, accept, false),true,false);
     if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
      ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
      ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
     }
    } while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
   } catch (AcceptException e) {
    EXCEPTION_OBJECT = e;
    if(CRT_STATUS.theValue.lnUnscValue == PB_EXCEPTION_VALUE.theValue.lnUnscValue)  {
     CALCULATION();
    }
   }
   // ACCEPT-CONTROL, the first byte of SCREEN-CONTROL, is set to 4 before the next accept.
   ACCEPT_CONTROL.set(4L);
  }
  // The screen, the window handle and the control font are released in that order before GOBACK
  // ends the program.
  ScrFactory.getGUIEnviroment().destroy(MASK);
  ScrFactory.getGUIEnviroment().destroy(HWIN);
  ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
  throw GobackException.go;
 }

 private final int CALCULATION() throws GotoException
 {
  // Converts the current VAL1 with Functions.dec2Hex and shows the result in a message box titled
  // "Hex value". With the starting value 13, the hexadecimal digit is D. Returning 0 lets perform
  // stop after this paragraph.
  ScrFactory.getGUIMessageBox().setText(""+Functions.dec2Hex(VAL1.theValue,false)).setTitle(HEX_TITLE).setAcceptTimeout(null).isCp(false).show(null);
  return 0;
 }

 private final int WIN_EVT() throws GotoException
 {
  // EVENT-TYPE 1 and the value named CLOSE_EVENT_TYPE both set CLOSE-WIN to 1. The second case
  // also writes 7 into EVENT-ACTION in the shared EVENT-STATUS area. Any other event type changes
  // nothing.
  if(EVENT_TYPE.num().compareTo(ONE.theValue) == 0)
  {
   CLOSE_WIN.set(1L);
  }
  else if(EVENT_TYPE.num().compareTo(CLOSE_EVENT_TYPE.theValue) == 0)
  {
   EVENT_ACTION.set(7L);
   CLOSE_WIN.set(1L);
  }
  return 0;
 }
}
