/*
 * Runs a windowed demo in which the user picks whether an alphanumeric value, a numeric value,
 * both or neither are passed when calling the program CCARG-CALLED. main builds the object, whose
 * constructor lays out working storage and declares the MASK screen controls, then drives call(),
 * which runs perform(1,3). MAIN opens the window, shows MASK and loops on accept, branching on
 * CRT_STATUS, which carries the EXCEPTION-VALUE of the control that ended the accept. WIN_EVT is
 * the window's event procedure and sets CLOSE_WIN, which together with status 27 ends the loop.
 * VIEW_SOURCE opens TEXTVIEWER on a path built from the home_source environment value.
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

/**
 * Implements both the class and call contracts of the COBOL runtime, so main and Factory.call can
 * run it like any other program.
 */
public class CCARG_MAIN implements IscobolClass,IscobolCall
{ 
  /**
   * Command-line arguments shared with Factory; call() fills this from its own argv only when
   * nothing was set before, as happens when another program calls this one.
   */
  String[] gArgs;

  /**
   * Every data item is a typed view over a byte array from Factory.getMem, and some views share
   * another item's memory, so the creation order here matters for the overlays below.
   */
  public CCARG_MAIN() 
  { 
    DEFAULT_FONT_MEM=Factory.getMem(4);
    // Resolves the id of the runtime's DEFAULT-FONT now, so MAIN can fall back to it when
    // CUST_FONT cannot be called.
    DEFAULT_FONT=
      Factory.getVarObject(
                           DEFAULT_FONT_MEM,
                           0,
                           4,
                           false,
                           null,
                           null,
                           null,
                           "DEFAULT-FONT",
                           false,
                           10,
                           0,
                           false,
                           false,
                           false).setId(FontCmp.getFont("DEFAULT-FONT"));;
    EVENT_STATUS_MEM=Factory.getMem(25);
    EVENT_STATUS=
      Factory.getVarAlphanum(
                             EVENT_STATUS_MEM,
                             0,
                             25,
                             false,
                             null,
                             null,
                             null,
                             "EVENT-STATUS",
                             false,
                             false);
    // EVENT_TYPE has no memory of its own: it is built on EVENT_STATUS at offset 0 for 4 bytes, so
    // it reads whatever the runtime writes at the head of EVENT_STATUS when an event arrives;
    // WIN_EVT tests it.
    EVENT_TYPE=
      Factory.getVarCompX(
                          EVENT_STATUS,
                          0,
                          4,
                          false,
                          null,
                          null,
                          null,
                          "EVENT-TYPE",
                          false,
                          9,
                          0,
                          false,
                          false,
                          false);
    SCREEN_CONTROL_MEM=Factory.getMem(10);
    SCREEN_CONTROL=
      Factory.getVarAlphanum(
                             SCREEN_CONTROL_MEM,
                             0,
                             10,
                             false,
                             null,
                             null,
                             null,
                             "SCREEN-CONTROL",
                             false,
                             false);
    // ACCEPT_CONTROL takes byte 0 and CONTROL_ID bytes 8 and 9 of SCREEN_CONTROL, so the values
    // MAIN sets in them land in the record that accept() is given.
    ACCEPT_CONTROL=
      Factory.getVarDisplayAcu(
                               SCREEN_CONTROL,
                               0,
                               1,
                               false,
                               null,
                               null,
                               null,
                               "ACCEPT-CONTROL",
                               false,
                               1,
                               0,
                               false,
                               false,
                               false);
    CONTROL_ID=
      Factory.getVarCompX(
                          SCREEN_CONTROL,
                          8,
                          2,
                          false,
                          null,
                          null,
                          null,
                          "CONTROL-ID",
                          false,
                          4,
                          0,
                          false,
                          false,
                          false);
    LM_ZOOM_MEM=Factory.getMem(4);
    // Looks up the layout registered as LM-ZOOM; MAIN installs it as the layout manager of the
    // resizable window.
    LM_ZOOM=
      Factory.getVarObject(
                           LM_ZOOM_MEM,
                           0,
                           4,
                           false,
                           null,
                           null,
                           null,
                           "LM-ZOOM",
                           false,
                           10,
                           0,
                           false,
                           false,
                           false).setId(LayoutCmp.getLayout("LM-ZOOM"));;
    CRT_STATUS_MEM=Factory.getMem(5);
    // Set by each accept; the switch in MAIN compares it with the EXCEPTION-VALUE given to each
    // control (101, 102, 103, 200, 27).
    CRT_STATUS=
      Factory.getVarDisplayAcu(
                               CRT_STATUS_MEM,
                               0,
                               5,
                               false,
                               null,
                               null,
                               null,
                               "CRT-STATUS",
                               false,
                               5,
                               0,
                               false,
                               false,
                               false);
    HWIN_MEM=Factory.getMem(4);
    // Receives the window handle through setHandle in MAIN, so the window can be destroyed at the
    // end.
    HWIN=
      Factory.getVarObject(
                           HWIN_MEM,
                           0,
                           4,
                           false,
                           null,
                           null,
                           null,
                           "HWIN",
                           false,
                           10,
                           0,
                           false,
                           false,
                           false);
    CONTROL_FONT_MEM=Factory.getMem(4);
    CONTROL_FONT=
      Factory.getVarObject(
                           CONTROL_FONT_MEM,
                           0,
                           4,
                           false,
                           null,
                           null,
                           null,
                           "CONTROL-FONT",
                           false,
                           10,
                           0,
                           false,
                           false,
                           false);
    CLOSE_WIN_MEM=Factory.getMem(1);
    // Starts at ZERO; WIN_EVT sets it to 1, and the accept loop stops once it equals ONE.
    CLOSE_WIN=
      Factory.getVarDisplayAcu(
                               CLOSE_WIN_MEM,
                               0,
                               1,
                               false,
                               ZERO,
                               null,
                               null,
                               "CLOSE-WIN",
                               false,
                               1,
                               0,
                               false,
                               false,
                               false);
    W_PARA_1_MEM=Factory.getMem(30);
    // 30-byte text for the alphanumeric parameter, starting as "abc"; EF_PARAM1 edits it, and only
    // a leading part NUM1 bytes long is passed.
    W_PARA_1=
      Factory.getVarAlphanum(
                             W_PARA_1_MEM,
                             0,
                             30,
                             false,
                             VALUE_ABC,
                             null,
                             null,
                             "W-PARA-1",
                             false,
                             false);
    W_PARA_2_MEM=Factory.getMem(7);
    // Numeric parameter, starting at 123, bound to EF_PARAM2 and passed by reference as a whole.
    W_PARA_2=
      Factory.getVarDisplayAcu(
                               W_PARA_2_MEM,
                               0,
                               7,
                               false,
                               LIT_123,
                               null,
                               null,
                               "W-PARA-2",
                               false,
                               7,
                               2,
                               false,
                               false,
                               false);
    NUM1_MEM=Factory.getMem(2);
    // Two-digit counter for the length of the W_PARA_1 part that is passed; it is recomputed on
    // every click of the call button.
    NUM1=
      Factory.getVarDisplayAcu(
                               NUM1_MEM,
                               0,
                               2,
                               false,
                               null,
                               null,
                               null,
                               "NUM1",
                               false,
                               2,
                               0,
                               false,
                               false,
                               false);
    E_PARAM_1_MEM=Factory.getMem(1);
    // Both flags start at ONE, so both check boxes start checked and both entry fields start
    // enabled; each flag gates its entry field through setEnabled.
    E_PARAM_1=
      Factory.getVarDisplayAcu(
                               E_PARAM_1_MEM,
                               0,
                               1,
                               false,
                               ONE,
                               null,
                               null,
                               "E-PARAM-1",
                               false,
                               1,
                               0,
                               false,
                               false,
                               false);
    E_PARAM_2_MEM=Factory.getMem(1);
    E_PARAM_2=
      Factory.getVarDisplayAcu(
                               E_PARAM_2_MEM,
                               0,
                               1,
                               false,
                               ONE,
                               null,
                               null,
                               "E-PARAM-2",
                               false,
                               1,
                               0,
                               false,
                               false,
                               false);
    BASE_SORG_PATH_MEM=Factory.getMem(100);
    // Receives the home_source environment value in MAIN and is the first piece of the path that
    // VIEW_SOURCE builds.
    BASE_SORG_PATH=
      Factory.getVarAlphanumPrv(
                                BASE_SORG_PATH_MEM,
                                0,
                                100,
                                false,
                                null,
                                null,
                                null,
                                "BASE-SORG-PATH",
                                false,
                                false);
    COMMAND_MEM=Factory.getMem(100);
    COMMAND=
      Factory.getVarAlphanum(
                             COMMAND_MEM,
                             0,
                             100,
                             false,
                             null,
                             null,
                             null,
                             "COMMAND",
                             false,
                             false);
    // Names the program for the GUI environment before any control below is declared.
    ScrFactory.getGUIEnviroment().setProgName("CCARG_MAIN");
    MASK_MEM=Factory.getMem(0);
    // The screen that holds all the controls below, each of which passes MASK as parent; MAIN
    // displays and accepts it as one unit.
    MASK=
      ScrFactory.getControl(
        "MASK",
        null,
        null)
      .setStyle("TEMPORARY")
      .setPrompt(true)
      .
      endDeclaration();
    // Clicking the box ends the accept with 102, and MAIN then reads the new state into E_PARAM_1.
    CB_PARAM1=
      ScrFactory.getGUICheckBox(
        "CB_PARAM1",
        MASK)
      .setSizes((float)(LIT_22.theValue.floatValue()))
      .setAtColumn((float)(TWO.theValue.floatValue()))
      .setAtLine((float)(TWO.theValue.floatValue()))
      .setTitle(TITLE_ALPHANUMERIC_PARAM)
      .setPrompt(true)
      .setUsing(E_PARAM_1,"NO_TABLE")
      .setProp("EXCEPTION-VALUE",LIT_102)
      .
      endDeclaration();
    // Gets id 100, the value MAIN puts in CONTROL_ID before the first accept, and stays enabled
    // only while E_PARAM_1 is 1.
    EF_PARAM1=
      ScrFactory.getGUIEntryField(
        "EF_PARAM1",
        MASK)
      .setSizes((float)(LIT_15.theValue.floatValue()))
      .addColumn((float)(TWO.theValue.floatValue()))
      .setAtLine((float)(TWO.theValue.floatValue()))
      .setId((float)100)
      .setPrompt(true)
      .setEnabled(E_PARAM_1)
      .setUsing(W_PARA_1,"NO_TABLE")
      .
      endDeclaration();
    // Same as CB_PARAM1, but ends the accept with 103 and drives E_PARAM_2 and EF_PARAM2.
    CB_PARAM2=
      ScrFactory.getGUICheckBox(
        "CB_PARAM2",
        MASK)
      .setSizes((float)(LIT_22.theValue.floatValue()))
      .setAtColumn((float)(TWO.theValue.floatValue()))
      .setAtLine((float)(FOUR.theValue.floatValue()))
      .setTitle(TITLE_NUMERIC_PARAM)
      .setPrompt(true)
      .setUsing(E_PARAM_2,"NO_TABLE")
      .setProp("EXCEPTION-VALUE",LIT_103)
      .
      endDeclaration();
    // Right-aligned numeric entry that takes at most five characters through MAX-TEXT.
    EF_PARAM2=
      ScrFactory.getGUIEntryField(
        "EF_PARAM2",
        MASK)
      .setStyle("NUMERIC")
      .setStyle("RIGHT")
      .setSizes((float)(LIT_15.theValue.floatValue()))
      .addColumn((float)(TWO.theValue.floatValue()))
      .setAtLine((float)(FOUR.theValue.floatValue()))
      .setPrompt(true)
      .setEnabled(E_PARAM_2)
      .setUsing(W_PARA_2,"NO_TABLE")
      .setProp("MAX-TEXT",FIVE)
      .
      endDeclaration();
    LABEL=
      ScrFactory.getGUILabel(
        "LABEL",
        MASK)
      .setLinesInCell(true)
      .setSizesInCell(true)
      .setSize((float)(THREE.theValue.floatValue()),(float)(LIT_60.theValue.floatValue()))
      .setAtColumn((float)(TWO.theValue.floatValue()))
      .setAtLine((float)(SIX.theValue.floatValue()))
      .setTitle(LABEL_TEXT)
      .setPrompt(true)
      .
      endDeclaration();
    // Ends the accept with 200, which makes MAIN call CCARG-CALLED with the checked parameters.
    PUSH_BUTTON=
      ScrFactory.getGUIPushButton(
        "PUSH_BUTTON",
        MASK)
      .setSizes((float)(LIT_15.theValue.floatValue()))
      .setAtColumn((float)(TWO.theValue.floatValue()))
      .setAtLine((float)(LIT_11.theValue.floatValue()))
      .setTitle(TITLE_CALL_PROGRAM)
      .setPrompt(true)
      .setProp("EXCEPTION-VALUE",LIT_200)
      .
      endDeclaration();
    // Ends the accept with 101, which opens the source viewer through VIEW_SOURCE.
    PUSH_BUTTON_1=
      ScrFactory.getGUIPushButton(
        "PUSH_BUTTON$1",
        MASK)
      .setSizesInCell(true)
      .setSizes((float)(LIT_20.theValue.floatValue()))
      .setAtColumn((float)(TWO.theValue.floatValue()))
      .setAtLine((float)(LIT_20.theValue.floatValue()))
      .setTitle(TITLE_COBOL_SOURCE)
      .setPrompt(true)
      .setProp("EXCEPTION-VALUE",LIT_101)
      .
      endDeclaration();
    // Ends the accept with 27, one of the two values that end the accept loop in MAIN.
    PB_EXIT=
      ScrFactory.getGUIPushButton(
        "PB_EXIT",
        MASK)
      .setSizesInCell(true)
      .setSizes((float)(EIGHT.theValue.floatValue()))
      .setAtColumn((float)(LIT_62.theValue.floatValue()))
      .setAtLine((float)(LIT_20.theValue.floatValue()))
      .setTitle(TITLE_EXIT)
      .setPrompt(true)
      .setProp("EXCEPTION-VALUE",LIT_27)
      .
      endDeclaration();
    RETURN_CODE_MEM=Factory.getMem(8);
    // Holds the result of the last program called from MAIN or VIEW_SOURCE, and call() returns it
    // when GOBACK carries no value of its own.
    RETURN_CODE=
      Factory.getVarBinary(
                           RETURN_CODE_MEM,
                           0,
                           8,
                           false,
                           ZERO,
                           null,
                           null,
                           "RETURN-CODE",
                           false,
                           18,
                           0,
                           true,
                           false,
                           false);
    TRANSACTION_STATUS_MEM=Factory.getMem(2);
    TRANSACTION_STATUS=
      Factory.getVarAlphanumPrv(
                                TRANSACTION_STATUS_MEM,
                                0,
                                2,
                                false,
                                null,
                                null,
                                null,
                                "TRANSACTION-STATUS",
                                false,
                                false);
     
  }
  /**
   * Stores the arguments both here and on Factory; main passes the null it returns on to call(),
   * so call() leaves gArgs unchanged.
   */
  public Object[] _setCommandLineArgs(String[] gArgs) {
      
    Factory factory = Factory.get();
    this.gArgs = gArgs;
    factory.gArgs = gArgs;
    return null;
  }
 
  public static void main(String[] argv) 
  {
    // Kept apart from args so the raw argv is what goes on the active-call stack, while call()
    // receives what _setCommandLineArgs returned.
    Object[] callArgv=argv;
    ScreenUtility.getGuiFactory();
    IscobolCall iscobolCall = new CCARG_MAIN();
    Object[] args = ((CCARG_MAIN)iscobolCall)._setCommandLineArgs(argv);
    Logger runTimeLog=LoggerFactory.get(2);
    int exitCode=0;
    // Loops only to start a new run unit; every other outcome reaches the break after the try.
    for (;;) {
      try {
        exitCode=0;
        iscobolCall=Factory.activeCallsPush(iscobolCall,callArgv);
        if (runTimeLog!=null) {
          runTimeLog.info("ENTER PROGRAM 'CCARG_MAIN' {");
        }
         /* invoke the main program */
        exitCode=((CobolVar)iscobolCall.call(args)).toint();
      } catch (NewRunUnitException newRunUnit) {
        // A program asked for a new run unit: the current entry is popped from the call stack and
        // the loop starts over with the new program and its arguments.
        Factory.activeCallsPop();
        iscobolCall=newRunUnit.call;
        callArgv=args=newRunUnit.argv;
        continue;
      } catch (StopRunException stopRun) {
        // STOP RUN ends the loop normally with the exit code it carries.
        exitCode=stopRun.getExitCode();
      } catch (Throwable e) {
        // Any other failure, including a WrapperException from a failed call in MAIN or
        // VIEW_SOURCE, is logged with its stack trace, shown in an error box and ends with exit
        // code 255.
        Logger logger=LoggerFactory.getCurrLog();
        if (logger!=null) {
          StringWriter sw=new StringWriter();
          e.printStackTrace(new PrintWriter(sw));
          logger.info(sw.toString());
        }
        ErrorBox.show(e);
        exitCode=255;
      } finally {
        if (runTimeLog!=null) {
          runTimeLog.info("EXIT PROGRAM 'CCARG_MAIN' }");
        }
      }
      break;
    }
    // Lets the runtime close down its run unit before the JVM exits with the same code.
    Factory.stopRun(exitCode);
    System.exit(exitCode); 
  };
  /**
   * Runtime version this class reports and the lowest one it requires; call() hands this object to
   * Version.checkVersion.
   */
  public int iscobolVersion() { return 1131; }   
  public int iscobolRequired() { return 1128; }   
  public static final String[] $comp_flags$=new String[] 
  {
    "CCARG_MAIN","-oe","-b","-sp=/home/builder/ci/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-sources/../sample-sources/src/cobol/copy:/home/builder/ci/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-sources/../sample-sources/src/cobol/issamples","-jc","-cghv","-g","-jj"
  };
  private static byte[] $classUID$=new byte[] {115,120,118,116,115,121,115,115,118,116,115,114,115,120,115,114,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
  static {
    try {
      // Checks the build options listed in $comp_flags$ against the running runtime before first
      // use.
      Factory.checkCompileFlags($comp_flags$);
    } catch (NoSuchMethodError e) {
      // runtimes without this check are accepted as they are
    }
  }
  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;
  private byte[] TRANSACTION_STATUS_MEM;
  private PicX TRANSACTION_STATUS;
  /**
   * Keeps the last caught exception (a failed CUST_FONT call or an AcceptException) without
   * rethrowing it.
   */
  private Throwable EXCEPTION_OBJECT;
  private byte[] DEFAULT_FONT_MEM;
  private NumericVar DEFAULT_FONT;
  private byte[] EVENT_STATUS_MEM;
  private PicX EVENT_STATUS;
  private NumericVar EVENT_TYPE;
  private byte[] SCREEN_CONTROL_MEM;
  private PicX SCREEN_CONTROL;
  private NumericVar ACCEPT_CONTROL;
  private NumericVar CONTROL_ID;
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
  private byte[] W_PARA_1_MEM;
  private PicX W_PARA_1;
  private byte[] W_PARA_2_MEM;
  private NumericVar W_PARA_2;
  private byte[] NUM1_MEM;
  private NumericVar NUM1;
  private byte[] E_PARAM_1_MEM;
  private NumericVar E_PARAM_1;
  private byte[] E_PARAM_2_MEM;
  private NumericVar E_PARAM_2;
  private byte[] BASE_SORG_PATH_MEM;
  private PicX BASE_SORG_PATH;
  private byte[] COMMAND_MEM;
  private PicX COMMAND;
  private byte[] MASK_MEM;
  private BaseGUIControl MASK;
  private BaseGUIControl CB_PARAM1;
  private BaseGUIControl EF_PARAM1;
  private BaseGUIControl CB_PARAM2;
  private BaseGUIControl EF_PARAM2;
  private BaseGUIControl LABEL;
  private BaseGUIControl PUSH_BUTTON;
  private BaseGUIControl PUSH_BUTTON_1;
  private BaseGUIControl PB_EXIT;
  /**
   * Figurative ZERO, compared with NUM1 to catch a zero count.
   */
  final NumericLiteralAll ZEROS=Factory.getFigurativeZero(false);

@Override
public void finalize() {}

@Override
public Object call(Object[] argv) 
{ 
  Version.checkVersion(this);
  
  // Only a caller that did not go through main reaches this copy; null arguments stay null in
  // gArgs.
  if (gArgs == null && argv != null)
	{
	  gArgs = new String[argv.length]; 
	  for (int _ia = 0; _ia < argv.length; _ia++)
		{
		  if (argv[_ia] != null)
			{
			  gArgs[_ia] = argv[_ia].toString();
			}
		}  
	  
	  Factory.get().gArgs = gArgs;
	}
  
try { try { 
  
  perform(1,3); 
  
                  } catch (GobackException __cexc) { 
                    // A GOBACK with no value falls through to return RETURN_CODE.
                    if (__cexc.getReturnValue()!=null) 
                    return __cexc.getReturnValue(); 
                } } catch (Throwable __evx) { 
                throw __evx; 
              }
 
                return RETURN_CODE;
}
final static NumericVar LIT_22=Factory.getNumLiteral(22L,2,0,false);
final static PicX TITLE_CALL_PROGRAM=Factory.getStrLiteral("&Call Program");
final static NumericVar LIT_27=Factory.getNumLiteral(27L,2,0,false);
final static PicX TITLE_NUMERIC_PARAM=Factory.getStrLiteral("Numeric parameter");
final static PicX TITLE_EXIT=Factory.getStrLiteral("Exit");
final static PicX TITLE_COBOL_SOURCE=Factory.getStrLiteral("COBOL source code");
final static PicX PATH_CCARG_CALLED=Factory.getStrLiteral("/CCARG-CALLED.cbl");
final static PicX TITLE_WINDOW=Factory.getStrLiteral("C$CARG Routine");
final static NumericVar LIT_70=Factory.getNumLiteral(70L,2,0,false);
final static PicX LABEL_TEXT=Factory.getStrLiteral("Click the button below to call a program passing the checked parameters. The called program will display information about the received parameters.");
final static NumericVar LIT_11=Factory.getNumLiteral(11L,2,0,false);
final static NumericVar LIT_15=Factory.getNumLiteral(15L,2,0,false);
/**
 * Procedure section
 */
public void perform(int para,int to) { 
// Runs paragraphs from para to to in order: cases fall through, and the break after each case
// stops once the paragraph numbered to has run.
int nextPara=1;boolean moreCalls=true;
while(moreCalls) {
  moreCalls=false;
  try {
  // 1 is MAIN, 2 WIN_EVT and 3 VIEW_SOURCE; a number outside 1 to 3 runs nothing.
  switch (para) {
    case 1: 
       nextPara=MAIN(); 
      if (to==1) break; 
    case 2: 
       nextPara=WIN_EVT(); 
      if (to==2) break; 
    case 3: 
       nextPara=VIEW_SOURCE(); 
      if (to==3) break; 
    default:
  }
} catch (GotoException e) {
  // A GotoException restarts the switch at the target paragraph, so a jump acts as a new perform
  // from there.
  para=e.parNum;
  moreCalls=true;
} catch (ExitSectionException e) {
  moreCalls=false;
}}}
final static PicX ENV_HOME_SOURCE=Factory.getStrLiteral("home_source");
final static PicX DIR_S_ROUTINES=Factory.getStrLiteral("s-routines");
final static PicX VALUE_ABC=Factory.getStrLiteral("abc");
final static PicX SPACES=Factory.getFigurativeSpace();
final static NumericVar ZERO=Factory.getNumLiteral(0L,1,0,false);
/**
 * Sets the font, opens the window, shows MASK and repeats accepts until the exit button or a close
 * event, then destroys the screen, window and font in that order and ends with GOBACK.
 */
final private int MAIN() throws GotoException {
  // BASE_SORG_PATH holds 100 bytes, the size of COMMAND, so a longer home_source value is cut to
  // fit before it is used in VIEW_SOURCE.
  BASE_SORG_PATH.set(Factory.acceptFromEnv(ENV_HOME_SOURCE.toString(), false));;  
  
  
try {
  // CUST_FONT fills CONTROL_FONT by reference; if it cannot be called, the default font is copied
  // in instead, so setControlFont below always gets a font.
  RETURN_CODE.set((Object)Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));;
} catch(CallOverflowException e) {
  EXCEPTION_OBJECT=e;
  DEFAULT_FONT.moveTo(CONTROL_FONT);;
}
 
  
synchronized(ScrFactory.getGUIEnviroment()){ScrFactory.getGUIDisplayWindow("STANDARD")
   .setGraphical(true)
   .setSize((float)(LIT_21.theValue.floatValue()),(float)(LIT_70.theValue.floatValue()))
   .setAtColumn((float)(LIT_65.theValue.floatValue()))
   .setAtLine((float)(TWO.theValue.floatValue()))
   .setTitle(TITLE_WINDOW)
   .setTitlePosition(2)
   .setBackLow(true)
   .setEventProc(this, 2, 2, EVENT_STATUS)
   .setControlFont(CONTROL_FONT)
   .setResizable(true)
   .setMinSize(LIT_70)
   .setMinLines(LIT_21)
   .setLayoutManager(LM_ZOOM)
   .setHandle(HWIN)
   .endDisplay();}
   
 
  
ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
   
  
  // Puts the focus hint into SCREEN_CONTROL before the first accept; 100 is the id given to
  // EF_PARAM1.
  CONTROL_ID.set(100L);;
  ACCEPT_CONTROL.set(4L);;
  // Stops on status 27 (PB_EXIT) or once WIN_EVT has set CLOSE_WIN to 1; any other status runs one
  // more accept.
  while(CRT_STATUS.theValue.lnUnscValue!=LIT_27.theValue.lnUnscValue&&CLOSE_WIN.theValue.lnUnscValue!=ONE.theValue.lnUnscValue) {
  try {
    // A null timeout makes each accept wait for the user.
    ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
    CobolRecordAccept cra=null;
    // A single accept can take several rounds: cra carries state from one round to the next until
    // the environment reports the accept as ended.
    do { 
      cra = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),
              ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,cra,false),true,false);
      // action 2 ends the accept without a response
      if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,cra)!=2) {
        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cra);
        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cra,true);
      }

    } while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cra,true));
 } catch (AcceptException __catchedException) {
  // A failed accept is recorded, and the switch below still runs on whatever CRT_STATUS holds.
  EXCEPTION_OBJECT=__catchedException;
}

    // The cases match the EXCEPTION-VALUEs declared in the constructor; 0 and any other status
    // change nothing and just lead to the next accept.
    switch(CRT_STATUS.toint()) {
      case 101:
          VIEW_SOURCE();
         break;
      case 102:
         
// Reads the box's new checked state into E_PARAM_1, then enables or disables EF_PARAM1 to match,
// so the entry field follows the box.
ScrFactory.getGUIEnviroment().inquireControl(CB_PARAM1).getUsing(E_PARAM_1,"NO_TABLE")
.endInquire();
         
ScrFactory.getGUIEnviroment().modifyControl(EF_PARAM1).modifyEnabled(E_PARAM_1)
.endModify();
         break;
      case 103:
         
ScrFactory.getGUIEnviroment().inquireControl(CB_PARAM2).getUsing(E_PARAM_2,"NO_TABLE")
.endInquire();
         
ScrFactory.getGUIEnviroment().modifyControl(EF_PARAM2).modifyEnabled(E_PARAM_2)
.endModify();
         break;
      case 200:
          // Clears NUM1 before the tally, since the inspect adds to its current value instead of
          // replacing it.
          NUM1.defaultInitialize();;  
           
          W_PARA_1.inspectByte(new NumericVar[]{NUM1},new int[]{4},new CobolVar[]{null},new CobolVar[]{SPACES},new CobolVar[]{null},new boolean[]{true});;  
           
           
          // A tally of zero becomes 1, so W_PARA_1.sub(1, NUM1) below always takes at least one
          // character.
          if(NUM1.theValue.lnUnscValue==ZEROS.theValue.lnUnscValue) 
          NUM1.set(1L);;  
         
          // Four mutually exclusive cases on the flags: neither checked calls with no arguments,
          // only the first passes the W_PARA_1 part, only the second passes W_PARA_2, and both
          // pass the two in that order.
          if(E_PARAM_1.theValue.lnUnscValue==ZERO.theValue.lnUnscValue
          &&E_PARAM_2.theValue.lnUnscValue==ZERO.theValue.lnUnscValue){
          try {
            RETURN_CODE.set((Object)Factory.call("CCARG-CALLED",null,null));
          } catch(CallOverflowException e) {
            // A program that cannot be called is wrapped and rethrown, so it ends the run with the
            // error box in main instead of going back to the loop.
            throw new WrapperException(e);
          }} else {
          if(E_PARAM_1.theValue.lnUnscValue==ONE.theValue.lnUnscValue
          &&E_PARAM_2.theValue.lnUnscValue==ZERO.theValue.lnUnscValue){
          try {
            RETURN_CODE.set((Object)Factory.call("CCARG-CALLED",null,new CobolVar[]{W_PARA_1.sub(1,(int)NUM1.theValue.lnUnscValue).byRef()}));
          } catch(CallOverflowException e) {
            throw new WrapperException(e);
          }} else {
          if(E_PARAM_1.theValue.lnUnscValue==ZERO.theValue.lnUnscValue
          &&E_PARAM_2.theValue.lnUnscValue==ONE.theValue.lnUnscValue){
          try {
            RETURN_CODE.set((Object)Factory.call("CCARG-CALLED",null,new CobolVar[]{W_PARA_2.byRef()}));
          } catch(CallOverflowException e) {
            throw new WrapperException(e);
          }} else {
          if(E_PARAM_1.theValue.lnUnscValue==ONE.theValue.lnUnscValue
          &&E_PARAM_2.theValue.lnUnscValue==ONE.theValue.lnUnscValue)
          try {
            RETURN_CODE.set((Object)Factory.call("CCARG-CALLED",null,new CobolVar[]{W_PARA_1.sub(1,(int)NUM1.theValue.lnUnscValue).byRef(),W_PARA_2.byRef()}));
          } catch(CallOverflowException e) {
            throw new WrapperException(e);
          }}}}
        break;
      case 0:break;
      default:break;
    }
   
  
     
    // Restored after every event, since SCREEN_CONTROL may have been rewritten by the accept.
    ACCEPT_CONTROL.set(4L);;
  }
  // Screen first, then the window through its handle, then the font the window used.
  ScrFactory.getGUIEnviroment().destroy(MASK);
 
  
ScrFactory.getGUIEnviroment().destroy(HWIN);
 
  
ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
 
   // Always ends MAIN by GOBACK; this is why perform(1,3) never goes on to WIN_EVT or VIEW_SOURCE.
   throw GobackException.go; } 
final static NumericVar LIT_21=Factory.getNumLiteral(21L,2,0,false);
final static NumericVar LIT_65=Factory.getNumLiteral(65L,2,0,false);
/**
 * Runs on window events via setEventProc; the only effect is setting CLOSE_WIN when EVENT_TYPE is
 * 1, which the accept loop in MAIN then sees.
 */
final private int WIN_EVT() throws GotoException {
   if(EVENT_TYPE.tolong()==ONE.theValue.lnUnscValue) 
   { 
      CLOSE_WIN.set(1L);;
   } 
  
  return 0; 
}
final private int VIEW_SOURCE() throws GotoException {
  // Cleared first, because the string operation only writes as many bytes as it produces and would
  // leave old text after them.
  COMMAND.defaultInitialize();;  
   
  // BASE_SORG_PATH is taken up to its first space, then "s-routines" and "/CCARG-CALLED.cbl"
  // follow with no separator added; for example a base of "/opt/src/" gives
  // "/opt/src/s-routines/CCARG-CALLED.cbl".
  COMMAND.stringByte(new CobolVar[]{BASE_SORG_PATH,DIR_S_ROUTINES,PATH_CCARG_CALLED},new CobolVar[]{SPACES,SPACES,null},new boolean[]{true,false,false},null,false);;  
  
  try {
    // TEXTVIEWER gets the path by reference, and its result goes to RETURN_CODE; a failed call
    // ends the run like the calls in MAIN.
    Factory.callRun("TEXTVIEWER",null,new CobolVar[]{COMMAND.byRef()},RETURN_CODE);
    
  } catch(CallOverflowException e) {
    throw new WrapperException(e);
  }  
  
  return 0; 
}
/**
 * Numeric literals used for sizes, positions, initial values and EXCEPTION-VALUEs; ONE is also
 * what the CLOSE_WIN and E_PARAM flags are compared with.
 */
final static NumericVar ONE=Factory.getNumLiteral(1L,1,0,false);
final static NumericVar LIT_123=Factory.getNumLiteral(123L,3,0,false);
final static NumericVar TWO=Factory.getNumLiteral(2L,1,0,false);
final static NumericVar LIT_200=Factory.getNumLiteral(200L,3,0,false);
final static NumericVar LIT_101=Factory.getNumLiteral(101L,3,0,false);
final static NumericVar LIT_102=Factory.getNumLiteral(102L,3,0,false);
final static NumericVar FOUR=Factory.getNumLiteral(4L,1,0,false);
final static NumericVar THREE=Factory.getNumLiteral(3L,1,0,false);
final static NumericVar LIT_103=Factory.getNumLiteral(103L,3,0,false);
final static NumericVar FIVE=Factory.getNumLiteral(5L,1,0,false);
final static NumericVar SIX=Factory.getNumLiteral(6L,1,0,false);
final static NumericVar EIGHT=Factory.getNumLiteral(8L,1,0,false);
final static PicX TITLE_ALPHANUMERIC_PARAM=Factory.getStrLiteral("Alphanumeric parameter");
final static NumericVar LIT_60=Factory.getNumLiteral(60L,2,0,false);
final static NumericVar LIT_62=Factory.getNumLiteral(62L,2,0,false);
final static NumericVar LIT_20=Factory.getNumLiteral(20L,2,0,false);
} /* end class CCARG_MAIN */
