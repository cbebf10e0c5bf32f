/*
 * Runs a small GUI program that asks for a year and reports whether it is a leap year. main drives
 * the run unit and call enters perform(1,3), which runs MAIN. MAIN picks a control font, opens a
 * window and the MASK screen, and loops on accepts until the exit key or a window-close event. A
 * button press runs CHECK_DATE. WIN_EVT is the window's event procedure and sets CLOSE_WIN, which
 * MAIN's loop reads. All state lives in byte buffers, with typed views laid over them, that the
 * constructor builds.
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

public class BISESTILE implements IscobolClass, IscobolCall  {
/**
 * Each storage view is created right after its byte buffer, and overlays after their parent.
 * EVENT_TYPE and EVENT_ACTION read bytes 0–3 and 24 of EVENT_STATUS, and JULIAN_YEAR, JULIAN_DAYS
 * and JULIAN_DATE split or span the 7 bytes of JULIAN. Reordering these would build a view over an
 * unallocated buffer.
 */
public BISESTILE() {
DEFAULT_FONT_MEM = Factory.getMem(4);
DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10 , 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
EVENT_STATUS_MEM = Factory.getMem(25);
EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
SCREEN_CONTROL_MEM = Factory.getMem(10);
SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
LM_ZOOM_MEM = Factory.getMem(4);
LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10 , 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
CRT_STATUS_MEM = Factory.getMem(2);
CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 2, false, null, null, null, "CRT-STATUS", false, 2, 0, false, false, false);
HWIN_MEM = Factory.getMem(4);
HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10 , 0, false, false, false);
CONTROL_FONT_MEM = Factory.getMem(4);
CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10 , 0, false, false, false);
CLOSE_WIN_MEM = Factory.getMem(1);
CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
JULIAN_MEM = Factory.getMem(7);
JULIAN = Factory.getVarAlphanum(JULIAN_MEM, 0, 7, false, null, null, null, "JULIAN", false, false);
JULIAN_YEAR = Factory.getVarDisplayAcu(JULIAN, 0, 4, false, null, null, null, "JULIAN-YEAR", false, 4, 0, false, false, false);
// JULIAN_DAYS is given 366 as its value and never changes, so JULIAN_DATE always holds the typed
// year followed by 366, for example 2024366.
JULIAN_DAYS = Factory.getVarDisplayAcu(JULIAN, 4, 3, false, NUM_366, null, null, "JULIAN-DAYS", false, 3, 0, false, false, false);
JULIAN_DATE = Factory.getVarDisplayAcu(JULIAN, 0, 7, false, null, null, null, "JULIAN-DATE", false, 7, 0, false, false, false);
JULIAN_DATE.setAsRedefines();
GREGORIAN_MEM = Factory.getMem(4);
GREGORIAN = Factory.getVarCompN(GREGORIAN_MEM, 0, 4, false, null, null, null, "GREGORIAN", false, 10, 0, false, false, false);
NEW_DATE_MEM = Factory.getMem(7);
NEW_DATE = Factory.getVarDisplayAcu(NEW_DATE_MEM, 0, 7, false, null, null, null, "NEW-DATE", false, 7, 0, false, false, false);
// The program name is set on the GUI environment before any screen control is declared, so the
// controls below are created under it.
ScrFactory.getGUIEnviroment().setProgName("BISESTILE");
MASK_MEM = Factory.getMem(0);
MASK = ScrFactory.getControl("MASK" , null, null)
.setStyle("TEMPORARY")
.setPrompt(true)
.endDeclaration();
LABEL = ScrFactory.getGUILabel("LABEL" , MASK)
.setSizesInCell(true)
.setSizes(NUM_6.theValue.floatValue())
.setAtColumn(NUM_2.theValue.floatValue())
.setAtLine(NUM_2.theValue.floatValue())
.setTitle(STR_YEAR)
.setPrompt(true)
.endDeclaration();
// The entry field writes straight into JULIAN_YEAR, the first four digits of JULIAN_DATE, and
// MAX-TEXT 4 limits input to those four digits.
ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD" , MASK)
.setStyle("NUMERIC")
.setAtColumn(NUM_10.theValue.floatValue())
.setAtLine(NUM_2.theValue.floatValue())
.setPrompt(true)
.setUsing(JULIAN_YEAR, "NO_TABLE")
.setProp("MAX-TEXT", NUM_4)
.endDeclaration();
// Exception value 11 is what MAIN's accept loop tests in CRT_STATUS to decide to run CHECK_DATE.
PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON" , MASK)
.setStyle("DEFAULT-BUTTON")
.setStyle("SELF-ACT")
.setSizes(NUM_10.theValue.floatValue())
.setAtColumn(NUM_2.theValue.floatValue())
.setAtLine(NUM_4.theValue.floatValue())
.setTitle(STR_CHECK_YEAR)
.setPrompt(true)
.setProp("EXCEPTION-VALUE", NUM_11)
.endDeclaration();
// Exception value 27 matches the first exit condition of MAIN's loop, so pressing this button ends
// the program.
PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT" , MASK)
.setSizesInCell(true)
.setSizes(NUM_8.theValue.floatValue())
.setAtColumn(NUM_62.theValue.floatValue())
.setAtLine(NUM_20.theValue.floatValue())
.setTitle(STR_EXIT)
.setPrompt(true)
.setProp("EXCEPTION-VALUE", NUM_27)
.endDeclaration();
RETURN_CODE_MEM = Factory.getMem(8);
RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
TRANSACTION_STATUS_MEM = Factory.getMem(2);
TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
}
/**
 * Returns null, so main's first call receives null arguments. The command-line strings reach the
 * runtime through gArgs instead, which also makes call skip its own argument copy.
 */
public Object[] _setCommandLineArgs(String[] gArgs)
{
     Factory factory = Factory.get();
     this.gArgs = gArgs;
     factory.gArgs = gArgs;
     return null;
}
public static void main(String[] args)
{
     // The loop repeats only when a NewRunUnitException swaps in a new program and arguments.
     // Every other path reaches stopRun and System.exit.
     Object[] callArgs = args;
     int exitCode = 0;
     ScreenUtility.getGuiFactory();
     IscobolCall call = new BISESTILE();
     Object[] entryArgs = ((BISESTILE)call)._setCommandLineArgs(args);
     Logger logger = LoggerFactory.get(2);
     while (true) {
          try {
               call = Factory.activeCallsPush(call, callArgs);
               if (logger != null) {
                    logger.info("ENTER PROGRAM 'BISESTILE' {");
               }
               exitCode = ((CobolVar)call.call(entryArgs)).toint();
          } catch (NewRunUnitException nr) {
               Factory.activeCallsPop();
               call = nr.call;
               callArgs = nr.argv;
               entryArgs = nr.argv;
               continue;
          } catch (StopRunException ex) {
               exitCode = ex.getExitCode();
          } catch (Throwable t) {
               Logger log = LoggerFactory.getCurrLog();
               if (log  != null) {
                    StringWriter errors = new StringWriter();
                    t.printStackTrace(new PrintWriter(errors));
                    log.info(errors.toString());
               }
               ErrorBox.show(t);
               exitCode = 255;
          } finally {
               if (logger != null) {
                    logger.info("EXIT PROGRAM 'BISESTILE' }");
               }
          }          
          Factory.stopRun(exitCode);
          System.exit(exitCode);
     }
}
public int iscobolVersion()
{
    return 1131;
}
public int iscobolRequired()
{
    return 1128;
}
	/**
	 * These flags are checked once when the class loads. NoSuchMethodError is swallowed so the
	 * class still loads on a runtime without checkCompileFlags.
	 */
	public static final String $comp_flags$[] = { "BISESTILE" ,"-oe" ,"-b" ,"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples" ,"-jc" ,"-cghv" ,"-g" ,"-jj" };
	static {
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {}
	}
private static byte[] CLASS_UID = {115,119,115,121,118,118,115,118,118,117,118,115,115,116,115,120,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
private byte[] RETURN_CODE_MEM;
private NumericVar RETURN_CODE;
private byte[] TRANSACTION_STATUS_MEM;
private PicX TRANSACTION_STATUS;
private Throwable EXCEPTION_OBJECT;
private byte[] DEFAULT_FONT_MEM;
private NumericVar DEFAULT_FONT;
private byte[] EVENT_STATUS_MEM;
private PicX EVENT_STATUS;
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
private byte[] CONTROL_FONT_MEM;
private NumericVar CONTROL_FONT;
private byte[] CLOSE_WIN_MEM;
private NumericVar CLOSE_WIN;
private byte[] JULIAN_MEM;
private PicX JULIAN;
private NumericVar JULIAN_YEAR;
private NumericVar JULIAN_DAYS;
private NumericVar JULIAN_DATE;
private byte[] GREGORIAN_MEM;
private NumericVar GREGORIAN;
private byte[] NEW_DATE_MEM;
private NumericVar NEW_DATE;
private byte[] MASK_MEM;
private BaseGUIControl MASK;
private BaseGUIControl LABEL;
private BaseGUIControl ENTRY_FIELD;
private BaseGUIControl PUSH_BUTTON;
private BaseGUIControl PB_EXIT;
/**
 * Shared figurative ZERO value for this instance.
 */
final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
String[] gArgs;
public void finalize()
{
}

public Object call(Object[] args)
{
	     Version.checkVersion(this);
		  // When no arguments were recorded yet, each argument is stored as its toString() value.
		  // Null entries stay null in gArgs, and the array is shared with the runtime Factory.
		  if (gArgs == null && args != null) {
			     gArgs = new String[args.length];
				for (int i=0; i < args.length; i++) {
					if (args[i] != null) {
						gArgs[i] = args[i].toString();
					}
				}
	            Factory.get().gArgs = gArgs;
		  }
  // MAIN always ends by throwing GobackException, so the result comes from that exception. If it
  // carries no return value, RETURN_CODE (initially 0) is returned.
  try {
            perform(1,3);
} catch (GobackException e) {
        if (e.getReturnValue() != null) {
	        	CobolVar returnValue = e.getReturnValue();
            return returnValue;
        }
}
    return RETURN_CODE;
}

// Runs the sections starting at section, stopping after exitSection.
public void perform(int section, int exitSection)
{
boolean continueCalled = true;
while(continueCalled) {
   try {
			      switch (section) {
			      case 1 : section = MAIN(); if (exitSection == 1) { continueCalled = false; continue; }
			      case 2 : section = CHECK_DATE(); if (exitSection == 2) { continueCalled = false; continue; }
			      case 3 : section = WIN_EVT(); if (exitSection == 3) { continueCalled = false; continue; }
			      }
			  continueCalled = false;
	} catch (GotoException g) {
		section = g.parNum;
    } catch (ExitSectionException ex) {
        continueCalled = false;
    }
}
}
final static NumericVar NUM_11 = Factory.getNumLiteral(11L,2,0, false);
final static NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0, false);
final static PicX STR_CHECK_YEAR = Factory.getStrLiteral("check year");
final static PicX STR_EXIT = Factory.getStrLiteral("Exit");
final static NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0, false);
final static NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0, false);
final static NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0, false);
final static NumericVar NUM_366 = Factory.getNumLiteral(366L,3,0, false);
final static NumericVar NUM_4 = Factory.getNumLiteral(4L,1,0, false);
final static NumericVar NUM_6 = Factory.getNumLiteral(6L,1,0, false);
final static PicX STR_YEAR = Factory.getStrLiteral("Year:");
final static NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0, false);
final static NumericVar NUM_16415 = Factory.getNumLiteral(16415L,5,0, false);
final static NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0, false);
final static NumericVar NUM_62 = Factory.getNumLiteral(62L,2,0, false);
final static NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0, false);
final static NumericVar NUM_10 = Factory.getNumLiteral(10L,2,0, false);
final static NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0, false);
final static NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0, false);
final static PicX STR_FUNCTIONS = Factory.getStrLiteral("INTEGER/DAY DAY/INTEGER Functions");
private final int MAIN()
throws GotoException{
   try { 
	      // CUST_FONT receives CONTROL_FONT by reference and may fill it. If the call cannot be
	      // made, the overflow exception is kept in EXCEPTION_OBJECT and the default font is
	      // copied in, so the window always gets a font.
	      RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[] {
        CONTROL_FONT.byRef()
      }));
    } catch (CallOverflowException callOverflowException){
      EXCEPTION_OBJECT = callOverflowException;
      DEFAULT_FONT.moveTo(CONTROL_FONT);
    }
  // The window is built while holding the GUI environment's lock. Its event procedure runs section
  // 3 (WIN_EVT) with EVENT_STATUS, and its handle is stored in HWIN for the later destroy.
  synchronized (ScrFactory.getGUIEnviroment()) {
	      ScrFactory.getGUIDisplayWindow("STANDARD")
.setGraphical(true)
.setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue())
.setAtColumn(NUM_65.theValue.floatValue())
.setAtLine(NUM_2.theValue.floatValue())
.setTitle(STR_FUNCTIONS)
.setTitlePosition(2)
        .setBackLow(true)
        .setEventProc(this, 3, 3,EVENT_STATUS)
        .setControlFont(CONTROL_FONT)
        .setResizable(true)
        .setMinSize(NUM_70)
        .setMinLines(NUM_21)
        .setLayoutManager(LM_ZOOM)
        .setHandle(HWIN)
.endDisplay();
	  };
	  ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
	  // Stops when the last accept ended with key 27 (PB_EXIT) or when WIN_EVT has set CLOSE_WIN
	  // to 1. CLOSE_WIN starts at 0, so the loop runs at least once.
	  while(!(CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)){
	      try {
	              CobolRecordAccept accept = null;
	  // Each pass waits with no timeout, and repeats the accept, response and exception handling
	  // until the runtime reports the accept terminated.
	  ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
	              do {
	      accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL,
	                 EVENT_STATUS, null,
	                 ScrFactory.getGUIEnviroment(),
	                 ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL,
	                                EVENT_STATUS, null,
	                                null, MASK,
	                                true,
	                                null, accept, false), true, false);
	              // The response and exception handling are skipped when the event action in
	              // EVENT_STATUS equals 2.
	              if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
	                  ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL,
	                       EVENT_STATUS, null, accept);
	                  ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL,
	                            EVENT_STATUS, null, accept, true);
	              }
	          } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL,
	                                EVENT_STATUS, null, accept, true));
	      } catch (AcceptException acceptException) {
	        EXCEPTION_OBJECT = acceptException;
	        // A button exception arrives as an AcceptException. Only status 11 (PUSH_BUTTON) runs
	        // the check, while 27 falls through to the loop test and ends the loop.
	        if (CRT_STATUS.theValue.lnUnscValue == NUM_11.theValue.lnUnscValue) {
	CHECK_DATE();
	        }
	    }  ACCEPT_CONTROL.set(4L);
	  }  ScrFactory.getGUIEnviroment().destroy(MASK);
	  ScrFactory.getGUIEnviroment().destroy(HWIN);
          ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
throw GobackException.go;
}

// Day 366 of the year survives the round trip through the date functions only in a leap year.
private final int CHECK_DATE()
throws GotoException{
  Functions.integerOfDay(JULIAN_DATE.num(),false).moveTo(GREGORIAN);
  Functions.dayOfInteger(GREGORIAN.theValue,false).moveTo(NEW_DATE);
  if (
  NEW_DATE.theValue.lnUnscValue == JULIAN_DATE.tolong()
  ){ScrFactory.getGUIMessageBox()
.setText("Leap year")
.setAcceptTimeout(null)
.isCp(false)
.show(null);
  }
 else
{ScrFactory.getGUIMessageBox()
.setText("Not a leap year")
.setAcceptTimeout(null)
.isCp(false)
.show(null);
  }
// Returns 0 to perform, and the message box has already been shown with no timeout.
return 0;}

/**
 * Runs as the window's event procedure with EVENT_STATUS filled in. Event type 1 sets CLOSE_WIN.
 * Event type 16415 also sets EVENT_ACTION to 7 in byte 24 of EVENT_STATUS. Any other type leaves
 * both unchanged, and MAIN's loop sees CLOSE_WIN after the current accept ends.
 */
private final int WIN_EVT()
throws GotoException{
  if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
    CLOSE_WIN.set(1L);
   }
  else {  if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
    EVENT_ACTION.set(7L);
    CLOSE_WIN.set(1L);
       }
   }
return 0;}

}
