/*
 * Runs a GUI dialog that opens a registry key path named SOFTWARE through DISPLAY_REG_* routines
 * reached with Factory.call, then lets the user list its subkeys, create and delete a fixed test
 * key, and add, query, list and delete values under that key. main builds the object, and call
 * runs perform(1,11), whose first paragraph MAIN shows the window, opens the key via OPEN_KEY and
 * loops on accept, sending each push button's exception value to one paragraph. MAIN ends by
 * throwing GobackException, which call turns into its return value. All paragraphs share the
 * fixed-size fields built in the constructor: OPEN_KEY_HANDLE holds the opened key, and
 * SUBKEY_HANDLE either equals it or holds the created test key, a difference that CLOSE_KEY tests.
 * The value buttons start disabled and are enabled only by SUBKEY_CREATION, so value operations
 * run against the test key's handle.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.ScrFactory;

/**
 * Implements both runtime interfaces so the runtime can load the class and run it through
 * call(Object[]); each instance owns its own working storage and its own screen controls.
 */
public class DISPREGSAMPLE implements com.iscobol.rts.IscobolClass,com.iscobol.rts.IscobolCall {
  /**
   * Flag list handed to Factory.checkCompileFlags by the static initializer when the class is
   * loaded.
   */
  public static final String[] $comp_flags$={"DISPREGSAMPLE","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
  static {
    try {
      // NoSuchMethodError is swallowed so the class still loads on a runtime whose Factory has no
      // checkCompileFlags method.
      com.iscobol.rts.Factory.checkCompileFlags($comp_flags$);
    } catch (NoSuchMethodError e) {}
  }
  /**
   * Version numbers reported to the runtime; call() hands this object to Version.checkVersion
   * before running any paragraph.
   */
  public int iscobolVersion() {return 1131;}
  public int iscobolRequired() {return 1128;}
  /**
   * Standalone entry point: creates the program, runs it inside a retry loop that can switch to a
   * new run unit, and turns the outcome into the process exit code.
   */
  public static void main(final String[] args) {
    Object[] argv=args;
    int ret=0;
    com.iscobol.logger.Logger currLog;
    // The GUI factory is set up before the instance exists, because the constructor builds every
    // control through ScrFactory.
    ScreenUtility.getGuiFactory();
    com.iscobol.rts.IscobolCall call=new DISPREGSAMPLE();
    // _setCommandLineArgs always returns null, so the first call gets null parameters and call()
    // skips rebuilding gArgs, which is already set here.
    Object[] prmArr=((DISPREGSAMPLE)call)._setCommandLineArgs(args);
    com.iscobol.logger.Logger userlog=com.iscobol.logger.LoggerFactory.get(2);
    for(;;) {
     try {
      // activeCallsPush returns the object to run and its result replaces call, so later
      // iterations use whatever the runtime registered.
      call=com.iscobol.rts.Factory.activeCallsPush(call,argv);
      if(userlog!=null) 
        userlog.info("ENTER PROGRAM 'DISPREGSAMPLE' {");
      // The program's result is a CobolVar, normally RETURN_CODE, converted to the int exit code.
      ret=((com.iscobol.types.CobolVar)call.call(prmArr)).toint();
      break;
     } catch (com.iscobol.rts.NewRunUnitException nrue) {
      // A new run unit was requested: the current call is popped and the loop restarts with the
      // call object and arguments carried by the exception, which also become the new parameters.
      com.iscobol.rts.Factory.activeCallsPop();
      call=nrue.call;
      prmArr=argv=nrue.argv;
      continue;
     } catch (com.iscobol.rts.StopRunException stre) {
      // STOP RUN ends the loop with the exit code the exception carries.
      ret=stre.getExitCode();
      break;
     } catch (Throwable t) {
      // Any other failure writes its stack trace to the current log when one exists, shows the
      // error box and exits with 255.
      currLog=com.iscobol.logger.LoggerFactory.getCurrLog();
      if(currLog!=null) {
        java.io.StringWriter sw=new java.io.StringWriter();
        java.io.PrintWriter pw=new java.io.PrintWriter(sw);
        t.printStackTrace(pw);
        currLog.info(sw.toString());
      }
      com.iscobol.rts.ErrorBox.show(t);
      ret=255;
      break;
     } finally {
      // Runs on break and on continue alike, so every restart after a new run unit logs an EXIT
      // line before the next ENTER line.
      if(userlog!=null) 
        userlog.info("EXIT PROGRAM 'DISPREGSAMPLE' }");
     }
    }
    // The runtime is stopped with the same code that is then passed to System.exit.
    com.iscobol.rts.Factory.stopRun(ret);
    System.exit(ret);
  }
  /**
   * Command-line arguments shared with the runtime Factory; set by _setCommandLineArgs or, when
   * still null, rebuilt from the parameters in call().
   */
  String[] gArgs;
  public Object[] _setCommandLineArgs(String[] s) {
    com.iscobol.rts.Factory f=com.iscobol.rts.Factory.get();
    gArgs=s;
    f.gArgs=gArgs;
    return null;
  }

  private static byte[] $classUID$={118,117,115,116,115,118,115,112,118,113,118,118,118,114,118,115,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
  /**
   * Each *_MEM array is the storage behind the variable declared after it; the variable reads and
   * writes those bytes, which is why OPEN_KEY can copy a whole handle with System.arraycopy on
   * getMemory().
   */
  private byte[] RETURN_CODE_MEM;
  private com.iscobol.types.NumericVar RETURN_CODE;
  private byte[] TRANSACTION_STATUS_MEM;
  private com.iscobol.types.PicX TRANSACTION_STATUS;
  /**
   * Holds the last CallOverflowException or AcceptException caught by MAIN or SET_VALUE.
   */
  private Throwable EXCEPTION_OBJECT;
  private byte[] DEFAULT_FONT_MEM;
  private com.iscobol.types.NumericVar DEFAULT_FONT;
  private byte[] EVENT_STATUS_MEM;
  private com.iscobol.types.PicX EVENT_STATUS;
  /**
   * EVENT_TYPE and EVENT_ACTION have no storage of their own: the constructor lays them over bytes
   * 0 to 3 and byte 24 of EVENT_STATUS, which the window's event procedure fills.
   */
  private com.iscobol.types.NumericVar EVENT_TYPE,EVENT_ACTION;
  private byte[] SCREEN_CONTROL_MEM;
  private com.iscobol.types.PicX SCREEN_CONTROL;
  /**
   * ACCEPT_CONTROL is the first byte of SCREEN_CONTROL; MAIN sets it to 4 after each handled
   * accept.
   */
  private com.iscobol.types.NumericVar ACCEPT_CONTROL;
  private byte[] TERMINAL_ABILITIES_MEM;
  /**
   * ABILITY_FLAG is byte 34 of TERMINAL_ABILITIES; MAIN compares it with "Y" to set V_CLIENT.
   */
  private com.iscobol.types.PicX TERMINAL_ABILITIES,ABILITY_FLAG;
  private byte[] LM_ZOOM_MEM;
  private com.iscobol.types.NumericVar LM_ZOOM;
  private byte[] CRT_STATUS_MEM;
  private com.iscobol.types.NumericVar CRT_STATUS;
  private byte[] HWIN_MEM;
  private com.iscobol.types.NumericVar HWIN;
  private byte[] CONTROL_FONT_MEM;
  private com.iscobol.types.NumericVar CONTROL_FONT;
  private byte[] HFLOAT_MEM;
  private com.iscobol.types.NumericVar HFLOAT;
  private byte[] CLOSE_WIN_MEM;
  /**
   * CLOSE_WIN starts at 0, WIN_EVT sets it to 1, and MAIN's accept loop stops once it is 1.
   */
  private com.iscobol.types.NumericVar CLOSE_WIN;
  private byte[] OPEN_KEY_HANDLE_MEM;
  /**
   * OPEN_KEY_HANDLE is the parent for key creation and deletion; SUBKEY_HANDLE is the target of
   * value calls and equals OPEN_KEY_HANDLE byte for byte whenever no test key is open.
   */
  private com.iscobol.types.NumericVar OPEN_KEY_HANDLE;
  private byte[] SUBKEY_HANDLE_MEM;
  private com.iscobol.types.NumericVar SUBKEY_HANDLE;
  private byte[] STATUS_CODE_MEM;
  /**
   * Three-digit result of the latest registry routine; each paragraph treats any nonzero value as
   * failure.
   */
  private com.iscobol.types.NumericVar STATUS_CODE;
  private byte[] SUBKEY_TO_BE_CREATED_MEM;
  private com.iscobol.types.PicX SUBKEY_TO_BE_CREATED;
  private byte[] SUBKEY_TO_BE_DELETED_MEM;
  private com.iscobol.types.PicX SUBKEY_TO_BE_DELETED;
  private byte[] SUBKEY_NAME_MEM;
  private com.iscobol.types.PicX SUBKEY_NAME;
  private byte[] KEY_CLASS_MEM;
  private com.iscobol.types.PicX KEY_CLASS;
  private byte[] KEY_OPTIONS_MEM;
  private com.iscobol.types.NumericVar KEY_OPTIONS;
  private byte[] KEY_SAM_MEM;
  private com.iscobol.types.NumericVar KEY_SAM;
  private byte[] KEY_DISPOSITION_MEM;
  private com.iscobol.types.NumericVar KEY_DISPOSITION;
  private byte[] VALUE_NAME_MEM;
  private com.iscobol.types.PicX VALUE_NAME;
  private byte[] NAME_SIZE_MEM;
  private com.iscobol.types.NumericVar NAME_SIZE;
  private byte[] DATA_TYPE_MEM;
  private com.iscobol.types.NumericVar DATA_TYPE;
  private byte[] VALUE_DATA_MEM;
  private com.iscobol.types.PicX VALUE_DATA;
  private byte[] DATA_SIZE_MEM;
  private com.iscobol.types.NumericVar DATA_SIZE;
  private byte[] NDX_MEM;
  /**
   * NDX is the running enumeration index for GET_SUBKEYS and ENUM_VALUES; IDX receives the list
   * box selection index in QUERY_VALUE and DELETE_VALUE.
   */
  private com.iscobol.types.NumericVar NDX;
  private byte[] IDX_MEM;
  private com.iscobol.types.NumericVar IDX;
  private byte[] V_CLIENT_MEM;
  /**
   * V_CLIENT is bound to LABEL_2's visibility, and E_ADMINITRATOR to PB_CREATE_KEY's enabled
   * state; ADMIN_FLAG only records inside OPEN_KEY whether the first open succeeded.
   */
  private com.iscobol.types.NumericVar V_CLIENT;
  private byte[] E_ADMINITRATOR_MEM;
  private com.iscobol.types.NumericVar E_ADMINITRATOR;
  private byte[] ADMIN_FLAG_MEM;
  private com.iscobol.types.NumericVar ADMIN_FLAG;
  private byte[] MASK_MEM;
  /**
   * MASK is the main screen and the controls down to PB_EXIT are its children; MASKNEWVAL is the
   * small input screen that only SET_VALUE displays.
   */
  private com.iscobol.gui.server.BaseGUIControl MASK;
  private com.iscobol.gui.server.BaseGUIControl FRAME;
  private com.iscobol.gui.server.BaseGUIControl LABEL;
  private com.iscobol.gui.server.BaseGUIControl FRAME_2;
  private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON;
  private com.iscobol.gui.server.BaseGUIControl LS_SUBKEYS;
  private com.iscobol.gui.server.BaseGUIControl FRAME_3;
  private com.iscobol.gui.server.BaseGUIControl PB_CREATE_KEY;
  private com.iscobol.gui.server.BaseGUIControl LS_VALUES;
  private com.iscobol.gui.server.BaseGUIControl PB_ADD_VALUE;
  private com.iscobol.gui.server.BaseGUIControl PB_QUERY_VALUE;
  private com.iscobol.gui.server.BaseGUIControl PB_CLEAR_VALUES;
  private com.iscobol.gui.server.BaseGUIControl PB_DELETE_KEY;
  private com.iscobol.gui.server.BaseGUIControl LABEL_2;
  private com.iscobol.gui.server.BaseGUIControl PB_EXIT;
  private byte[] MASKNEWVAL_MEM;
  private com.iscobol.gui.server.BaseGUIControl MASKNEWVAL;
  private com.iscobol.gui.server.BaseGUIControl LABEL_3;
  private com.iscobol.gui.server.BaseGUIControl ENTRY_FIELD;
  private com.iscobol.gui.server.BaseGUIControl LABEL_4;
  private com.iscobol.gui.server.BaseGUIControl ENTRY_FIELD_2;
  private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON_2;
  
  /**
   * Runs the paragraphs numbered startLabel through endLabel in the switch order 1 to 11, for
   * example perform(2,2) runs only WIN_EVT. A GotoException restarts the switch at the paragraph
   * it names, and an ExitSectionException stops the run; any other exception, including the
   * GobackException that MAIN and OPEN_KEY throw, goes to the caller.
   */
  public void perform(final int startLabel, final int endLabel) {
    int nextLabel=startLabel;
    boolean running=true;
    while (running) {
      try {
        // paragraphs fall through into the next one until endLabel has run
        switch(nextLabel) {
          case 1 : nextLabel=MAIN();
            if(endLabel==1) {
              running=false;
              continue;
            }
          case 2 : nextLabel=WIN_EVT();
            if(endLabel==2) {
              running=false;
              continue;
            }
          case 3 : nextLabel=OPEN_KEY();
            if(endLabel==3) {
              running=false;
              continue;
            }
          case 4 : nextLabel=SUBKEY_CREATION();
            if(endLabel==4) {
              running=false;
              continue;
            }
          case 5 : nextLabel=GET_SUBKEYS();
            if(endLabel==5) {
              running=false;
              continue;
            }
          case 6 : nextLabel=SET_VALUE();
            if(endLabel==6) {
              running=false;
              continue;
            }
          case 7 : nextLabel=QUERY_VALUE();
            if(endLabel==7) {
              running=false;
              continue;
            }
          case 8 : nextLabel=ENUM_VALUES();
            if(endLabel==8) {
              running=false;
              continue;
            }
          case 9 : nextLabel=DELETE_VALUE();
            if(endLabel==9) {
              running=false;
              continue;
            }
          case 10 : nextLabel=SUBKEY_DELETION();
            if(endLabel==10) {
              running=false;
              continue;
            }
          case 11 : nextLabel=CLOSE_KEY();
            if(endLabel==11) {
              running=false;
              continue;
            }
            // After CLOSE_KEY there is no later paragraph, so falling out of case 11 ends the run;
            // a label outside 1 to 11 runs nothing.
            break;
          default : break;
        }
        // Reached when the fall-through passes CLOSE_KEY without meeting endLabel; the loop only
        // repeats after a GotoException.
        running=false;
      } catch (com.iscobol.rts.GotoException ge) {
        nextLabel=ge.parNum;
      } catch (com.iscobol.rts.ExitSectionException ese) {
        running=false;
      }
    }
  }

  @Override
  public void finalize() {}

  /**
   * Checks the runtime version, makes sure gArgs is filled, then runs every paragraph from MAIN to
   * CLOSE_KEY. MAIN finishes by throwing GobackException, so the normal result is the GOBACK value
   * when present, otherwise RETURN_CODE.
   */
  public Object call(Object[] prms) {
    com.iscobol.rts.Version.checkVersion(this);
    // Only rebuilt when main did not already set gArgs and parameters were given; with null
    // parameters gArgs stays null.
    if(gArgs==null && prms!=null) {
      gArgs=new String[prms.length];
      // Each non-null parameter is stored as its toString() text; null entries stay null in the
      // array.
      for(int i = 0;i < prms.length;i++)
        if(prms[i]!=null) 
          gArgs[i]=prms[i].toString();
      com.iscobol.rts.Factory.get().gArgs=gArgs;
    }
    int startPmn=1,endPmn=11;
    try {
      try {
        perform(startPmn,endPmn);
      } catch(com.iscobol.rts.GobackException g) {
        if(g.getReturnValue()!=null) 
          return g.getReturnValue();
        return RETURN_CODE;
      }
    } catch (Throwable t) {
      throw t;
    }
    // Reached only if perform returns without a GobackException.
    return RETURN_CODE;
  }

  /**
   * Figurative constants: an all-low-value literal of one zero byte, and figurative zero.
   */
  final com.iscobol.types.LiteralAll LOW_VALUE_LITERAL=com.iscobol.rts.Factory.getAllLiteral(new byte[] {0});
  final com.iscobol.types.NumericLiteralAll ZERO_FIGURATIVE=com.iscobol.rts.Factory.getFigurativeZero(false);
  /**
   * Fixed text literals used as control titles and message box titles.
   */
  static final com.iscobol.types.PicX NAME_CAPTION=com.iscobol.rts.Factory.getStrLiteral("Name:");
  static final com.iscobol.types.PicX YES_STR=com.iscobol.rts.Factory.getStrLiteral("Y");
  static final com.iscobol.types.PicX VALUE_TITLE=com.iscobol.rts.Factory.getStrLiteral("Registry Value");
  /**
   * A single zero byte; SET_VALUE puts it in place of the trailing spaces of VALUE_DATA, and
   * NULL_STR_2 holds the same byte for the length count that follows.
   */
  static final com.iscobol.types.PicX NULL_STR=com.iscobol.rts.Factory.getStrLiteral(new byte[] {0});
  static final com.iscobol.types.PicX NEW_VALUE_TITLE=com.iscobol.rts.Factory.getStrLiteral("New Registry Value");
  static final com.iscobol.types.PicX CREATE_KEY_TITLE=com.iscobol.rts.Factory.getStrLiteral("Create a test key");
  /**
   * Numeric literals built from a value and a digit count, for example 54 with 2 digits; they give
   * screen positions and sizes, icon numbers and the values compared in conditions.
   */
  static final com.iscobol.types.NumericVar NUM_54=com.iscobol.rts.Factory.getNumLiteral(54,2,0,false);
  static final com.iscobol.types.NumericVar NUM_10=com.iscobol.rts.Factory.getNumLiteral(10,2,0,false);
  static final com.iscobol.types.NumericVar NUM_12=com.iscobol.rts.Factory.getNumLiteral(12,2,0,false);
  static final com.iscobol.types.PicX DELETE_VALUE_TITLE=com.iscobol.rts.Factory.getStrLiteral("Delete this value");
  static final com.iscobol.types.NumericVar NUM_15=com.iscobol.rts.Factory.getNumLiteral(15,2,0,false);
  static final com.iscobol.types.PicX QUERY_VALUE_TITLE=com.iscobol.rts.Factory.getStrLiteral("Query this value");
  static final com.iscobol.types.NumericVar NUM_16=com.iscobol.rts.Factory.getNumLiteral(16,2,0,false);
  static final com.iscobol.types.NumericVar NUM_17=com.iscobol.rts.Factory.getNumLiteral(17,2,0,false);
  static final com.iscobol.types.NumericVar NUM_0=com.iscobol.rts.Factory.getNumLiteral(0,1,0,false);
  static final com.iscobol.types.NumericVar NUM_1=com.iscobol.rts.Factory.getNumLiteral(1,1,0,false);
  static final com.iscobol.types.NumericVar NUM_2=com.iscobol.rts.Factory.getNumLiteral(2,1,0,false);
  static final com.iscobol.types.NumericVar NUM_3=com.iscobol.rts.Factory.getNumLiteral(3,1,0,false);
  static final com.iscobol.types.NumericVar NUM_4=com.iscobol.rts.Factory.getNumLiteral(4,1,0,false);
  static final com.iscobol.types.NumericVar NUM_400=com.iscobol.rts.Factory.getNumLiteral(400,3,0,false);
  static final com.iscobol.types.NumericVar NUM_5=com.iscobol.rts.Factory.getNumLiteral(5,1,0,false);
  static final com.iscobol.types.NumericVar NUM_6=com.iscobol.rts.Factory.getNumLiteral(6,1,0,false);
  static final com.iscobol.types.PicX TEST_KEY_NAME=com.iscobol.rts.Factory.getStrLiteral("iscobol-test-key");
  static final com.iscobol.types.PicX ENUM_SUBKEYS_TITLE=com.iscobol.rts.Factory.getStrLiteral("Enum Subkeys");
  static final com.iscobol.types.NumericVar NUM_7=com.iscobol.rts.Factory.getNumLiteral(7,1,0,false);
  static final com.iscobol.types.NumericVar NUM_8=com.iscobol.rts.Factory.getNumLiteral(8,1,0,false);
  static final com.iscobol.types.PicX NOTE_TEXT=com.iscobol.rts.Factory.getStrLiteral("Note: the data are retrieved from client machine");
  static final com.iscobol.types.NumericVar NUM_62=com.iscobol.rts.Factory.getNumLiteral(62,2,0,false);
  static final com.iscobol.types.NumericVar NUM_20=com.iscobol.rts.Factory.getNumLiteral(20,2,0,false);
  static final com.iscobol.types.PicX DATA_CAPTION=com.iscobol.rts.Factory.getStrLiteral("Data:");
  static final com.iscobol.types.NumericVar NUM_21=com.iscobol.rts.Factory.getNumLiteral(21,2,0,false);
  static final com.iscobol.types.NumericVar NUM_65=com.iscobol.rts.Factory.getNumLiteral(65,2,0,false);
  static final com.iscobol.types.NumericVar NUM_68=com.iscobol.rts.Factory.getNumLiteral(68,2,0,false);
  static final com.iscobol.types.PicX NULL_STR_2=com.iscobol.rts.Factory.getStrLiteral(new byte[] {0});
  static final com.iscobol.types.NumericVar NUM_27=com.iscobol.rts.Factory.getNumLiteral(27,2,0,false);
  static final com.iscobol.types.PicX DELETE_KEY_TITLE=com.iscobol.rts.Factory.getStrLiteral("Delete the key");
  static final com.iscobol.types.PicX EXIT_TITLE=com.iscobol.rts.Factory.getStrLiteral("Exit");
  /**
   * Carriage return plus line feed, placed between the lines of the message boxes.
   */
  static final com.iscobol.types.PicX NEWLINE=com.iscobol.rts.Factory.getStrLiteral(new byte[] {13,10});
  static final com.iscobol.types.PicX ERROR_TITLE=com.iscobol.rts.Factory.getStrLiteral("Registry Error");
  /**
   * Event type that WIN_EVT compares EVENT_TYPE with, alongside 1.
   */
  static final com.iscobol.types.NumericVar NUM_16415=com.iscobol.rts.Factory.getNumLiteral(16415,5,0,false);
  static final com.iscobol.types.PicX SOFTWARE_PATH=com.iscobol.rts.Factory.getStrLiteral("SOFTWARE");
  static final com.iscobol.types.NumericVar NUM_70=com.iscobol.rts.Factory.getNumLiteral(70,2,0,false);
  static final com.iscobol.types.NumericVar NUM_30=com.iscobol.rts.Factory.getNumLiteral(30,2,0,false);
  static final com.iscobol.types.PicX INTRO_TEXT=com.iscobol.rts.Factory.getStrLiteral("We will operate on HKEY_LOCAL_MACHINE / Software");
  static final com.iscobol.types.NumericVar NUM_32=com.iscobol.rts.Factory.getNumLiteral(32,2,0,false);
  static final com.iscobol.types.NumericVar NUM_34=com.iscobol.rts.Factory.getNumLiteral(34,2,0,false);
  static final com.iscobol.types.NumericVar NUM_36=com.iscobol.rts.Factory.getNumLiteral(36,2,0,false);
  static final com.iscobol.types.NumericVar NUM_37=com.iscobol.rts.Factory.getNumLiteral(37,2,0,false);
  /**
   * The figurative space; paragraphs compare a 40-byte field with it through Factory.cmp to tell
   * whether the field is blank.
   */
  static final com.iscobol.types.PicX SPACE_FIG=com.iscobol.rts.Factory.getFigurativeSpace();
  /**
   * Exception values 100 to 105 of the main screen's buttons; MAIN's switch maps each to one
   * paragraph.
   */
  static final com.iscobol.types.NumericVar NUM_100=com.iscobol.rts.Factory.getNumLiteral(100,3,0,false);
  static final com.iscobol.types.NumericVar NUM_101=com.iscobol.rts.Factory.getNumLiteral(101,3,0,false);
  static final com.iscobol.types.PicX INSERT_VALUE_TITLE=com.iscobol.rts.Factory.getStrLiteral("Insert new value");
  static final com.iscobol.types.NumericVar NUM_102=com.iscobol.rts.Factory.getNumLiteral(102,3,0,false);
  static final com.iscobol.types.PicX OK_TITLE=com.iscobol.rts.Factory.getStrLiteral("&OK");
  static final com.iscobol.types.NumericVar NUM_103=com.iscobol.rts.Factory.getNumLiteral(103,3,0,false);
  static final com.iscobol.types.NumericVar NUM_104=com.iscobol.rts.Factory.getNumLiteral(104,3,0,false);
  static final com.iscobol.types.NumericVar NUM_105=com.iscobol.rts.Factory.getNumLiteral(105,3,0,false);
  static final com.iscobol.types.PicX WINDOW_TITLE=com.iscobol.rts.Factory.getStrLiteral("Windows Registry handling sample (Thin client)");
  /**
   * Allocates every working-storage field and declares both screens' controls; nothing is shown
   * here, MAIN displays MASK and SET_VALUE displays MASKNEWVAL.
   */
  public DISPREGSAMPLE() {
    DEFAULT_FONT_MEM=com.iscobol.rts.Factory.getMem(4);
    // The font and layout handles are looked up by name and stored as object ids in their 4-byte
    // fields.
    DEFAULT_FONT=com.iscobol.rts.Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(com.iscobol.gui.server.FontCmp.getFont("DEFAULT-FONT"));
    EVENT_STATUS_MEM=com.iscobol.rts.Factory.getMem(25);
    EVENT_STATUS=com.iscobol.rts.Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
    EVENT_TYPE=com.iscobol.rts.Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
    EVENT_ACTION=com.iscobol.rts.Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
    SCREEN_CONTROL_MEM=com.iscobol.rts.Factory.getMem(10);
    SCREEN_CONTROL=com.iscobol.rts.Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
    ACCEPT_CONTROL=com.iscobol.rts.Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
    TERMINAL_ABILITIES_MEM=com.iscobol.rts.Factory.getMem(120);
    TERMINAL_ABILITIES=com.iscobol.rts.Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM,0,120,false,null,null,null,"TERMINAL-ABILITIES",false,false);
    ABILITY_FLAG=com.iscobol.rts.Factory.getVarAlphanum(TERMINAL_ABILITIES,34,1,false,null,null,null,null,false,false);
    LM_ZOOM_MEM=com.iscobol.rts.Factory.getMem(4);
    LM_ZOOM=com.iscobol.rts.Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(com.iscobol.gui.server.LayoutCmp.getLayout("LM-ZOOM"));
    CRT_STATUS_MEM=com.iscobol.rts.Factory.getMem(5);
    CRT_STATUS=com.iscobol.rts.Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
    HWIN_MEM=com.iscobol.rts.Factory.getMem(4);
    HWIN=com.iscobol.rts.Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
    CONTROL_FONT_MEM=com.iscobol.rts.Factory.getMem(4);
    CONTROL_FONT=com.iscobol.rts.Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
    HFLOAT_MEM=com.iscobol.rts.Factory.getMem(4);
    HFLOAT=com.iscobol.rts.Factory.getVarObject(HFLOAT_MEM,0,4,false,null,null,null,"HFLOAT",false,10,0,false,false,false);
    CLOSE_WIN_MEM=com.iscobol.rts.Factory.getMem(1);
    // CLOSE_WIN starts at NUM_0 so the first test of MAIN's loop lets it run.
    CLOSE_WIN=com.iscobol.rts.Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
    OPEN_KEY_HANDLE_MEM=com.iscobol.rts.Factory.getMem(8);
    // Handles, sizes, options and indexes are 8-byte COMP-N fields of 18 digits, passed by
    // reference so the routines can write back into them.
    OPEN_KEY_HANDLE=com.iscobol.rts.Factory.getVarCompN(OPEN_KEY_HANDLE_MEM,0,8,false,null,null,null,"OPEN-KEY-HANDLE",false,18,0,false,false,false);
    SUBKEY_HANDLE_MEM=com.iscobol.rts.Factory.getMem(8);
    SUBKEY_HANDLE=com.iscobol.rts.Factory.getVarCompN(SUBKEY_HANDLE_MEM,0,8,false,null,null,null,"SUBKEY-HANDLE",false,18,0,false,false,false);
    STATUS_CODE_MEM=com.iscobol.rts.Factory.getMem(3);
    STATUS_CODE=com.iscobol.rts.Factory.getVarDisplayAcu(STATUS_CODE_MEM,0,3,false,null,null,null,"STATUS-CODE",false,3,0,false,false,false);
    SUBKEY_TO_BE_CREATED_MEM=com.iscobol.rts.Factory.getMem(40);
    SUBKEY_TO_BE_CREATED=com.iscobol.rts.Factory.getVarAlphanum(SUBKEY_TO_BE_CREATED_MEM,0,40,false,null,null,null,"SUBKEY-TO-BE-CREATED",false,false);
    SUBKEY_TO_BE_DELETED_MEM=com.iscobol.rts.Factory.getMem(40);
    SUBKEY_TO_BE_DELETED=com.iscobol.rts.Factory.getVarAlphanum(SUBKEY_TO_BE_DELETED_MEM,0,40,false,null,null,null,"SUBKEY-TO-BE-DELETED",false,false);
    SUBKEY_NAME_MEM=com.iscobol.rts.Factory.getMem(40);
    SUBKEY_NAME=com.iscobol.rts.Factory.getVarAlphanum(SUBKEY_NAME_MEM,0,40,false,null,null,null,"SUBKEY-NAME",false,false);
    KEY_CLASS_MEM=com.iscobol.rts.Factory.getMem(10);
    // KEY_CLASS starts as spaces; SUBKEY_CREATION sets it to spaces again before each create.
    KEY_CLASS=com.iscobol.rts.Factory.getVarAlphanum(KEY_CLASS_MEM,0,10,false,SPACE_FIG,null,null,"KEY-CLASS",false,false);
    KEY_OPTIONS_MEM=com.iscobol.rts.Factory.getMem(8);
    KEY_OPTIONS=com.iscobol.rts.Factory.getVarCompN(KEY_OPTIONS_MEM,0,8,false,null,null,null,"KEY-OPTIONS",false,18,0,false,false,false);
    KEY_SAM_MEM=com.iscobol.rts.Factory.getMem(8);
    KEY_SAM=com.iscobol.rts.Factory.getVarCompN(KEY_SAM_MEM,0,8,false,null,null,null,"KEY-SAM",false,18,0,false,false,false);
    KEY_DISPOSITION_MEM=com.iscobol.rts.Factory.getMem(8);
    KEY_DISPOSITION=com.iscobol.rts.Factory.getVarCompN(KEY_DISPOSITION_MEM,0,8,false,null,null,null,"KEY-DISPOSITION",false,18,0,false,false,false);
    VALUE_NAME_MEM=com.iscobol.rts.Factory.getMem(40);
    VALUE_NAME=com.iscobol.rts.Factory.getVarAlphanum(VALUE_NAME_MEM,0,40,false,null,null,null,"VALUE-NAME",false,false);
    NAME_SIZE_MEM=com.iscobol.rts.Factory.getMem(8);
    NAME_SIZE=com.iscobol.rts.Factory.getVarCompN(NAME_SIZE_MEM,0,8,false,null,null,null,"NAME-SIZE",false,18,0,false,false,false);
    DATA_TYPE_MEM=com.iscobol.rts.Factory.getMem(8);
    DATA_TYPE=com.iscobol.rts.Factory.getVarCompN(DATA_TYPE_MEM,0,8,false,null,null,null,"DATA-TYPE",false,18,0,false,false,false);
    VALUE_DATA_MEM=com.iscobol.rts.Factory.getMem(40);
    VALUE_DATA=com.iscobol.rts.Factory.getVarAlphanum(VALUE_DATA_MEM,0,40,false,null,null,null,"VALUE-DATA",false,false);
    DATA_SIZE_MEM=com.iscobol.rts.Factory.getMem(8);
    DATA_SIZE=com.iscobol.rts.Factory.getVarCompN(DATA_SIZE_MEM,0,8,false,null,null,null,"DATA-SIZE",false,18,0,false,false,false);
    NDX_MEM=com.iscobol.rts.Factory.getMem(8);
    NDX=com.iscobol.rts.Factory.getVarCompN(NDX_MEM,0,8,false,null,null,null,"NDX",false,18,0,false,false,false);
    IDX_MEM=com.iscobol.rts.Factory.getMem(3);
    IDX=com.iscobol.rts.Factory.getVarDisplayAcu(IDX_MEM,0,3,false,null,null,null,"IDX",false,3,0,false,false,false);
    V_CLIENT_MEM=com.iscobol.rts.Factory.getMem(1);
    V_CLIENT=com.iscobol.rts.Factory.getVarDisplayAcu(V_CLIENT_MEM,0,1,false,null,null,null,"V-CLIENT",false,1,0,false,false,false);
    E_ADMINITRATOR_MEM=com.iscobol.rts.Factory.getMem(1);
    E_ADMINITRATOR=com.iscobol.rts.Factory.getVarDisplayAcu(E_ADMINITRATOR_MEM,0,1,false,null,null,null,"E-ADMINITRATOR",false,1,0,false,false,false);
    ADMIN_FLAG_MEM=com.iscobol.rts.Factory.getMem(1);
    ADMIN_FLAG=com.iscobol.rts.Factory.getVarDisplayAcu(ADMIN_FLAG_MEM,0,1,false,null,null,null,null,false,1,0,false,false,false);
    // The program name is set on the GUI environment before any control is declared.
    ScrFactory.getGUIEnviroment().setProgName("DISPREGSAMPLE");
    MASK_MEM=com.iscobol.rts.Factory.getMem(0);
    // Declared with no parent; every control up to PB_EXIT passes MASK as its parent so they
    // appear when MASK is displayed.
    MASK=ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    FRAME=ScrFactory.getGUIFrame("FRAME",MASK).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_3.theValue.floatValue(),NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_1.theValue.floatValue()).setPrompt(true).endDeclaration();
    LABEL=ScrFactory.getGUILabel("LABEL",MASK).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(INTRO_TEXT).setPrompt(true).endDeclaration();
    FRAME_2=ScrFactory.getGUIFrame("FRAME$1",MASK).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_16.theValue.floatValue(),NUM_32.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).endDeclaration();
    // Pressing this button ends the accept with CRT_STATUS 100, which MAIN sends to GET_SUBKEYS.
    PUSH_BUTTON=ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setTitle(ENUM_SUBKEYS_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_100).endDeclaration();
    LS_SUBKEYS=ScrFactory.getGUIListBox("LS_SUBKEYS",MASK).setLinesInCell(true).setSizesInCell(true).setSize(NUM_12.theValue.floatValue(),NUM_30.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setPrompt(true).endDeclaration();
    FRAME_3=ScrFactory.getGUIFrame("FRAME$2",MASK).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_16.theValue.floatValue(),NUM_34.theValue.floatValue()).setAtColumn(NUM_36.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).endDeclaration();
    // Its enabled state comes from E_ADMINITRATOR, and its exception value 101 leads MAIN to
    // SUBKEY_CREATION.
    PB_CREATE_KEY=ScrFactory.getGUIPushButton("PB_CREATE_KEY",MASK).setSizesInCell(true).setSizes(NUM_32.theValue.floatValue()).setAtColumn(NUM_37.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setTitle(CREATE_KEY_TITLE).setPrompt(true).setEnabled(E_ADMINITRATOR).setProp("EXCEPTION-VALUE",NUM_101).endDeclaration();
    LS_VALUES=ScrFactory.getGUIListBox("LS_VALUES",MASK).setLinesInCell(true).setSizesInCell(true).setSize(NUM_12.theValue.floatValue(),NUM_15.theValue.floatValue()).setAtColumn(NUM_37.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setPrompt(true).endDeclaration();
    // This and the next three buttons start disabled; SUBKEY_CREATION enables them after a
    // successful create and SUBKEY_DELETION disables them again.
    PB_ADD_VALUE=ScrFactory.getGUIPushButton("PB_ADD_VALUE",MASK).setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_54.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle(INSERT_VALUE_TITLE).setPrompt(true).setEnabled(false).setProp("EXCEPTION-VALUE",NUM_102).endDeclaration();
    PB_QUERY_VALUE=ScrFactory.getGUIPushButton("PB_QUERY_VALUE",MASK).setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_54.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle(QUERY_VALUE_TITLE).setPrompt(true).setEnabled(false).setProp("EXCEPTION-VALUE",NUM_103).endDeclaration();
    PB_CLEAR_VALUES=ScrFactory.getGUIPushButton("PB_CLEAR_VALUES",MASK).setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_54.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setTitle(DELETE_VALUE_TITLE).setPrompt(true).setEnabled(false).setProp("EXCEPTION-VALUE",NUM_104).endDeclaration();
    PB_DELETE_KEY=ScrFactory.getGUIPushButton("PB_DELETE_KEY",MASK).setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_54.theValue.floatValue()).setAtLine(NUM_17.theValue.floatValue()).setTitle(DELETE_KEY_TITLE).setPrompt(true).setEnabled(false).setProp("EXCEPTION-VALUE",NUM_105).endDeclaration();
    // The note line is visible according to V_CLIENT, which MAIN sets from the terminal abilities.
    LABEL_2=ScrFactory.getGUILabel("LABEL$1",MASK).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(NOTE_TEXT).setPrompt(true).setVisible(V_CLIENT).endDeclaration();
    // Exception value 27 is the one MAIN's loop condition tests, so this button ends the program.
    PB_EXIT=ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
    MASKNEWVAL_MEM=com.iscobol.rts.Factory.getMem(0);
    // Input screen for a new value, declared now and shown only inside SET_VALUE.
    MASKNEWVAL=ScrFactory.getControl("MASKNEWVAL",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    LABEL_3=ScrFactory.getGUILabel("LABEL$2",MASKNEWVAL).setSizesInCell(true).setSizes(NUM_6.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(NAME_CAPTION).setPrompt(true).endDeclaration();
    // The entry field is bound to VALUE_NAME with setUsing, so accepted text lands in VALUE_NAME,
    // which SET_VALUE's loop tests.
    ENTRY_FIELD=ScrFactory.getGUIEntryField("ENTRY_FIELD",MASKNEWVAL).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setPrompt(true).setUsing(VALUE_NAME,"NO_TABLE").endDeclaration();
    LABEL_4=ScrFactory.getGUILabel("LABEL$3",MASKNEWVAL).setSizesInCell(true).setSizes(NUM_6.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(DATA_CAPTION).setPrompt(true).endDeclaration();
    // Bound to VALUE_DATA in the same way, giving the value's data.
    ENTRY_FIELD_2=ScrFactory.getGUIEntryField("ENTRY_FIELD$1",MASKNEWVAL).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).setUsing(VALUE_DATA,"NO_TABLE").endDeclaration();
    // The OK button's exception value 400 is not tested anywhere; SET_VALUE's loop ends on the
    // contents of the two fields instead.
    PUSH_BUTTON_2=ScrFactory.getGUIPushButton("PUSH_BUTTON$1",MASKNEWVAL).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(OK_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_400).endDeclaration();
    RETURN_CODE_MEM=com.iscobol.rts.Factory.getMem(8);
    // RETURN_CODE is an 8-byte signed binary field starting at 0; call() returns it.
    RETURN_CODE=com.iscobol.rts.Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
    TRANSACTION_STATUS_MEM=com.iscobol.rts.Factory.getMem(2);
    TRANSACTION_STATUS=com.iscobol.rts.Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
  }
  /**
   * Main paragraph: reads terminal abilities, picks a control font, shows the window and MASK,
   * opens the key, then handles button presses until Exit or a close event, and finally closes the
   * key, frees the GUI resources and throws GobackException.
   */
  private final int MAIN() throws com.iscobol.rts.GotoException {
    // Fills TERMINAL_ABILITIES, whose byte 34 (ABILITY_FLAG) decides V_CLIENT and so whether the
    // note label shows.
    ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
    if(ABILITY_FLAG.compareTo(YES_STR)==0) 
      V_CLIENT.set(1L);
    else 
      V_CLIENT.setAllZero();
    try {
      // CUST_FONT receives CONTROL_FONT by reference and may set it; its result goes to
      // RETURN_CODE.
      RETURN_CODE.set(com.iscobol.rts.Factory.call("CUST_FONT",null,new com.iscobol.types.CobolVar[] {CONTROL_FONT.byRef()}));
    } catch (com.iscobol.rts.CallOverflowException coe) {
      EXCEPTION_OBJECT=coe;
      // If the call raises CallOverflowException, the default font is copied into CONTROL_FONT so
      // the window still gets a font.
      DEFAULT_FONT.moveTo(CONTROL_FONT);
    }
    // The window is declared while holding the GUI environment's lock.
    synchronized(ScrFactory.getGUIEnviroment()) {
      // setEventProc(this,2,2,EVENT_STATUS) names paragraph 2, WIN_EVT, as the window's event
      // procedure; the window can be resized down to 70 columns by 21 lines, uses LM_ZOOM as
      // layout, and its handle is kept in HWIN for later destroy.
      ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,2,2,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
    }
    ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
    // OPEN_KEY runs after the window exists, because on failure it destroys HWIN and throws
    // GobackException.
    OPEN_KEY();
    // Stops when CRT_STATUS is 27, from PB_EXIT, or when WIN_EVT has set CLOSE_WIN to 1.
    while (!(CRT_STATUS.theValue.lnUnscValue==NUM_27.theValue.lnUnscValue||CLOSE_WIN.theValue.lnUnscValue==NUM_1.theValue.lnUnscValue)) {
      try {
        com.iscobol.gui.server.CobolRecordAccept accRet=null;
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        do {
          // One accept on MASK; the inner loop keeps accepting until the environment reports the
          // accept as terminated, which fills CRT_STATUS with the exception value of the pressed
          // button.
          accRet=com.iscobol.gui.server.CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,accRet,false),true,false);
          // When the event action is 2 no response is sent for this round.
          if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accRet)!=2) {
            ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accRet);
            ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accRet,true);
          }
        }
         while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accRet,true)));
      } catch (com.iscobol.rts.AcceptException aexc) {
        // An AcceptException is only recorded; the switch below still runs on whatever CRT_STATUS
        // holds.
        EXCEPTION_OBJECT=aexc;
      }
      // Values not listed, such as 27 or a close event, do nothing here and are handled by the
      // loop condition.
      switch(CRT_STATUS.toint()) {
        case 100 :
          GET_SUBKEYS();
          break;
        case 101 :
          SUBKEY_CREATION();
          break;
        case 102 :
          SET_VALUE();
          break;
        case 103 :
          QUERY_VALUE();
          break;
        case 104 :
          DELETE_VALUE();
          break;
        case 105 :
          SUBKEY_DELETION();
          break;
      }
      // Set before the next accept begins.
      ACCEPT_CONTROL.set(4L);
    }
    // Closes the key handles before the screen, window and font are destroyed.
    CLOSE_KEY();
    ScrFactory.getGUIEnviroment().destroy(MASK);
    ScrFactory.getGUIEnviroment().destroy(HWIN);
    ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
    // Ends the program: call() catches this and returns RETURN_CODE.
    throw com.iscobol.rts.GobackException.go;
  }
  /**
   * Window event procedure run through perform(2,2): event type 1, or 16415 with EVENT_ACTION also
   * set to 7, sets CLOSE_WIN so MAIN's loop ends after the current accept.
   */
  private final int WIN_EVT() throws com.iscobol.rts.GotoException {
    if(EVENT_TYPE.num().compareTo(NUM_1.theValue)==0) 
      CLOSE_WIN.set(1L);
    else if(EVENT_TYPE.num().compareTo(NUM_16415.theValue)==0) {
      EVENT_ACTION.set(7L);
      CLOSE_WIN.set(1L);
    }
    return 0;
  }
  /**
   * Opens SOFTWARE below the starting handle, first with access mask 983103 and, if that fails,
   * again with 131097. Success on the first try keeps E_ADMINITRATOR at 1; success on the second
   * sets it to 0 and warns the user; failure of both shows an error, destroys the window and ends
   * the program.
   */
  private final int OPEN_KEY() throws com.iscobol.rts.GotoException {
    // Both flags assume success of the first open; ADMIN_FLAG is cleared below if it fails.
    E_ADMINITRATOR.set(1L);
    ADMIN_FLAG.set(1L);
    // Starting handle value passed by reference together with the path, access mask and the output
    // handle.
    OPEN_KEY_HANDLE.set(2147483650L);
    KEY_SAM.set(983103L);
    // The routine's result is moved into STATUS_CODE, and a CallOverflowException is wrapped in
    // WrapperException so it leaves the paragraph.
    try {
      ((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("DISPLAY_REG_OPEN_KEY_EX",null,new Object[] {OPEN_KEY_HANDLE.byRef(),SOFTWARE_PATH.byVal(),KEY_SAM.byRef(),SUBKEY_HANDLE.byRef()})).moveTo(STATUS_CODE);
    } catch (com.iscobol.rts.CallOverflowException coe) {
      throw new com.iscobol.rts.WrapperException(coe);
    }
    // On success the 8 bytes of the new handle are copied into OPEN_KEY_HANDLE, leaving both
    // handles equal, which CLOSE_KEY depends on.
    if(STATUS_CODE.theValue.lnUnscValue!=NUM_0.theValue.lnUnscValue) 
      ADMIN_FLAG.set(0L);
    else 
      System.arraycopy(SUBKEY_HANDLE.getMemory(),0,OPEN_KEY_HANDLE.getMemory(),0,8);
    // Reached with ADMIN_FLAG 0 only when the first open failed.
    if(ADMIN_FLAG.tolong()!=NUM_1.theValue.lnUnscValue) {
      // The starting handle is restored before the retry with access mask 131097.
      OPEN_KEY_HANDLE.set(2147483650L);
      KEY_SAM.set(131097L);
      try {
        ((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("DISPLAY_REG_OPEN_KEY_EX",null,new Object[] {OPEN_KEY_HANDLE.byRef(),SOFTWARE_PATH.byVal(),KEY_SAM.byRef(),SUBKEY_HANDLE.byRef()})).moveTo(STATUS_CODE);
      } catch (com.iscobol.rts.CallOverflowException coe) {
        throw new com.iscobol.rts.WrapperException(coe);
      }
      if(STATUS_CODE.theValue.lnUnscValue!=NUM_0.theValue.lnUnscValue) {
        // The message text joins the literal parts with NEWLINE and the three-digit STATUS_CODE.
        ScrFactory.getGUIMessageBox().setText("Error opening HKEY_LOCAL_MACHINE/Software"+NEWLINE+"Error code: "+STATUS_CODE).setAcceptTimeout(null).isCp(false).show(null);
        ScrFactory.getGUIEnviroment().destroy(HWIN);
        // Ends the whole program: the exception passes through perform and call() returns
        // RETURN_CODE.
        throw com.iscobol.rts.GobackException.go;
      }
      else {
        // The key opened only with the second mask, so E_ADMINITRATOR, tied to the create-key
        // button, is set to 0.
        E_ADMINITRATOR.setAllZero();
        System.arraycopy(SUBKEY_HANDLE.getMemory(),0,OPEN_KEY_HANDLE.getMemory(),0,8);
        // Warning box with icon 2; after it the paragraph returns normally and MAIN carries on.
        ScrFactory.getGUIMessageBox().setText("You don't have System Administrator privileges."+NEWLINE+"Some functions can be disabled").setIcon(NUM_2).setAcceptTimeout(null).isCp(false).show(null);
      }
    }
    return 0;
  }
  /**
   * Creates the test key under OPEN_KEY_HANDLE; on success the new key's handle is left in
   * SUBKEY_HANDLE and the button states switch from create to the value and delete operations.
   */
  private final int SUBKEY_CREATION() throws com.iscobol.rts.GotoException {
    // The fixed key name is copied into the 40-byte field passed by reference below.
    com.iscobol.rts.Factory.cp(TEST_KEY_NAME.getMemory(),SUBKEY_TO_BE_CREATED.getMemory(),0,40);
    // Options, access mask and class are set before each create so a failed earlier call cannot
    // leave other values in them.
    KEY_OPTIONS.setZero();
    KEY_SAM.set(983103L);
    KEY_CLASS.setSpace();
    // SUBKEY_HANDLE receives the created key and KEY_DISPOSITION the routine's disposition result;
    // from here SUBKEY_HANDLE differs from OPEN_KEY_HANDLE.
    try {
      ((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("DISPLAY_REG_CREATE_KEY",null,new com.iscobol.types.CobolVar[] {OPEN_KEY_HANDLE.byRef(),SUBKEY_TO_BE_CREATED.byRef(),KEY_CLASS.byRef(),KEY_OPTIONS.byRef(),KEY_SAM.byRef(),SUBKEY_HANDLE.byRef(),KEY_DISPOSITION.byRef()})).moveTo(STATUS_CODE);
    } catch (com.iscobol.rts.CallOverflowException coe) {
      throw new com.iscobol.rts.WrapperException(coe);
    }
    // On failure no button changes, so the value buttons stay disabled.
    if(STATUS_CODE.theValue.lnUnscValue!=NUM_0.theValue.lnUnscValue) 
      ScrFactory.getGUIMessageBox().setText("Error creating a new test key"+NEWLINE+"Error code: "+STATUS_CODE+NEWLINE+"Make sure you have administrator privileges").setAcceptTimeout(null).isCp(false).show(null);
    else {
      // Create is disabled so a second key is not created over the handle now held in
      // SUBKEY_HANDLE.
      ScrFactory.getGUIEnviroment().modifyControl(PB_CREATE_KEY).modifyEnabled(false).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(PB_ADD_VALUE).modifyEnabled(true).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(PB_QUERY_VALUE).modifyEnabled(true).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(PB_CLEAR_VALUES).modifyEnabled(true).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(PB_DELETE_KEY).modifyEnabled(true).endModify();
    }
    return 0;
  }
  /**
   * Fills LS_SUBKEYS with the names of the opened key's subkeys, asking the routine for one name
   * per index starting at 1.
   */
  private final int GET_SUBKEYS() throws com.iscobol.rts.GotoException {
    // The list is emptied first so a repeated press does not append duplicates.
    ScrFactory.getGUIEnviroment().modifyControl(LS_SUBKEYS).modifyProp("RESET-LIST",NUM_1).endModify();
    NUM_1.moveTo(NDX);
    // The condition compares 1 with 2 and is false on every test, so the loop ends only through
    // the break on a nonzero status.
    while (!(NUM_1.theValue.lnUnscValue==NUM_2.theValue.lnUnscValue)) {
      // NAME_SIZE is reset to the 40-byte width of SUBKEY_NAME before every call, because the
      // routine receives it by reference and gives back the name's length in it.
      NAME_SIZE.set(SUBKEY_NAME.length());
      try {
        ((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("DISPLAY_REG_ENUM_KEY",null,new com.iscobol.types.CobolVar[] {OPEN_KEY_HANDLE.byRef(),NDX.byRef(),SUBKEY_NAME.byRef(),NAME_SIZE.byRef()})).moveTo(STATUS_CODE);
      } catch (com.iscobol.rts.CallOverflowException coe) {
        throw new com.iscobol.rts.WrapperException(coe);
      }
      // Any nonzero status, whether the end of the list or an error, ends the listing without a
      // message.
      if(STATUS_CODE.theValue.lnUnscValue!=NUM_0.theValue.lnUnscValue) 
        break;
      // Appends the name the routine wrote into SUBKEY_NAME.
      ScrFactory.getGUIEnviroment().modifyControl(LS_SUBKEYS).modifyProp("ITEM-TO-ADD",SUBKEY_NAME).endModify();
      NDX.addToMe(1L);
    }
    return 0;
  }
  /**
   * Collects a value name and data on the input screen, writes them as a value under the test key
   * through SUBKEY_HANDLE, then reports and, on success, refreshes LS_VALUES.
   */
  private final int SET_VALUE() throws com.iscobol.rts.GotoException {
    // Both fields are blanked so the loop below keeps accepting until the user has filled each
    // one.
    VALUE_NAME.setSpace();
    VALUE_DATA.setSpace();
    // The floating window's handle is kept in HFLOAT so it can be destroyed after input.
    ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize(NUM_17.theValue.floatValue(),NUM_30.theValue.floatValue()).setTitle(NEW_VALUE_TITLE).setTitlePosition(2).setBackLow(true).setControlFont(CONTROL_FONT).setHandle(HFLOAT).endDisplay();
    ScrFactory.getGUIEnviroment().display(MASKNEWVAL).endDisplay();
    // Repeats the accept on MASKNEWVAL until neither VALUE_NAME nor VALUE_DATA compares equal to
    // spaces; pressing OK with one field blank just accepts again.
    while (!(com.iscobol.rts.Factory.cmp(VALUE_NAME.getMemory(),0,40,SPACE_FIG.getMemory(),0,SPACE_FIG.length())!=0&&com.iscobol.rts.Factory.cmp(VALUE_DATA.getMemory(),0,40,SPACE_FIG.getMemory(),0,SPACE_FIG.length())!=0)) {
      try {
        com.iscobol.gui.server.CobolRecordAccept accRet=null;
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        do {
          accRet=com.iscobol.gui.server.CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASKNEWVAL,true,null,accRet,false),true,false);
          if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accRet)!=2) {
            ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accRet);
            ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accRet,true);
          }
        }
         while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accRet,true)));
      } catch (com.iscobol.rts.AcceptException aexc) {
        EXCEPTION_OBJECT=aexc;
      }
    }
    // The input screen and its window are removed before the registry call and message boxes.
    ScrFactory.getGUIEnviroment().destroy(MASKNEWVAL);
    ScrFactory.getGUIEnviroment().destroy(HFLOAT);
    // Data type code 1 is passed by reference to the set routine.
    DATA_TYPE.set(1L);
    // Trailing spaces of the 40-byte VALUE_DATA are replaced by zero bytes, so the text ends with
    // a zero byte unless all 40 bytes are used.
    VALUE_DATA.inspectByteTrailing(SPACE_FIG,NULL_STR,null,null,false);
    // DATA_SIZE starts at 1 and the inspect adds its count taken against the zero byte, so the
    // size is one more than the count; for example a count of 3 for "abc" gives 4.
    DATA_SIZE.set(1L);
    VALUE_DATA.inspectByte(new com.iscobol.types.NumericVar[] {DATA_SIZE},new int[] {4},new com.iscobol.types.CobolVar[] {null},new com.iscobol.types.CobolVar[] {NULL_STR_2},new com.iscobol.types.CobolVar[] {null},new boolean[] {false});
    // Writes into SUBKEY_HANDLE, which holds the test key after SUBKEY_CREATION; the status comes
    // back in STATUS_CODE.
    try {
      ((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("DISPLAY_REG_SET_VALUE_EX",null,new com.iscobol.types.CobolVar[] {SUBKEY_HANDLE.byRef(),DATA_TYPE.byRef(),VALUE_DATA.byRef(),DATA_SIZE.byRef(),VALUE_NAME.byRef()})).moveTo(STATUS_CODE);
    } catch (com.iscobol.rts.CallOverflowException coe) {
      throw new com.iscobol.rts.WrapperException(coe);
    }
    if(STATUS_CODE.theValue.lnUnscValue!=NUM_0.theValue.lnUnscValue) 
      ScrFactory.getGUIMessageBox().setText("Error creating value"+NEWLINE+"Error code: "+STATUS_CODE).setTitle(ERROR_TITLE).setIcon(NUM_3).setAcceptTimeout(null).isCp(false).show(null);
    else {
      ScrFactory.getGUIMessageBox().setText("Value creation successful!").setTitle(VALUE_TITLE).setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
      // ENUM_VALUES reloads LS_VALUES so the new value appears in the list.
      ENUM_VALUES();
    }
    return 0;
  }
  /**
   * Reads the selected name from LS_VALUES, asks the routine for that value's type and data, and
   * shows them in a message box.
   */
  private final int QUERY_VALUE() throws com.iscobol.rts.GotoException {
    // Takes the selection index, makes it the query index, then reads that item's text into
    // VALUE_NAME.
    ScrFactory.getGUIEnviroment().inquireControl(LS_VALUES).getProp("SELECTION-INDEX",IDX).endInquire();
    ScrFactory.getGUIEnviroment().modifyControl(LS_VALUES).modifyProp("QUERY-INDEX",IDX).endModify();
    ScrFactory.getGUIEnviroment().inquireControl(LS_VALUES).getProp("ITEM-VALUE",VALUE_NAME).endInquire();
    // A blank VALUE_NAME, as when nothing is selected, returns without calling the routine.
    if(com.iscobol.rts.Factory.cmp(VALUE_NAME.getMemory(),0,40,SPACE_FIG.getMemory(),0,SPACE_FIG.length())==0) 
      return 0;
    // DATA_SIZE is set to the 40-byte width of VALUE_DATA before the by-reference call.
    DATA_SIZE.set(VALUE_DATA.length());
    try {
      ((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("DISPLAY_REG_QUERY_VALUE_EX",null,new com.iscobol.types.CobolVar[] {SUBKEY_HANDLE.byRef(),VALUE_NAME.byRef(),DATA_TYPE.byRef(),VALUE_DATA.byRef(),DATA_SIZE.byRef()})).moveTo(STATUS_CODE);
    } catch (com.iscobol.rts.CallOverflowException coe) {
      throw new com.iscobol.rts.WrapperException(coe);
    }
    // A nonzero status shows an error box with icon 3; otherwise the name and data are shown with
    // icon 1.
    if(STATUS_CODE.theValue.lnUnscValue!=NUM_0.theValue.lnUnscValue) 
      ScrFactory.getGUIMessageBox().setText("Error getting value information"+NEWLINE+"Error code: "+STATUS_CODE).setTitle(ERROR_TITLE).setIcon(NUM_3).setAcceptTimeout(null).isCp(false).show(null);
    else 
      ScrFactory.getGUIMessageBox().setText("Value name: "+VALUE_NAME+NEWLINE+"Value data: "+VALUE_DATA).setTitle(VALUE_TITLE).setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
    return 0;
  }
  /**
   * Rebuilds LS_VALUES from the value names under SUBKEY_HANDLE, one index per call from 1 upward;
   * run after a successful set or delete.
   */
  private final int ENUM_VALUES() throws com.iscobol.rts.GotoException {
    // Emptying the list first keeps refreshes from duplicating names.
    ScrFactory.getGUIEnviroment().modifyControl(LS_VALUES).modifyProp("RESET-LIST",NUM_1).endModify();
    NUM_1.moveTo(NDX);
    // The condition never holds, so only the break on a nonzero status ends the loop.
    while (!(NUM_1.theValue.lnUnscValue==NUM_2.theValue.lnUnscValue)) {
      // Both sizes are reset to 40 on every pass for the same reason as NAME_SIZE in GET_SUBKEYS,
      // since the routine writes back into both.
      NAME_SIZE.set(VALUE_NAME.length());
      DATA_SIZE.set(VALUE_DATA.length());
      try {
        ((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("DISPLAY_REG_ENUM_VALUE",null,new com.iscobol.types.CobolVar[] {SUBKEY_HANDLE.byRef(),NDX.byRef(),VALUE_NAME.byRef(),NAME_SIZE.byRef(),DATA_TYPE.byRef(),VALUE_DATA.byRef(),DATA_SIZE.byRef()})).moveTo(STATUS_CODE);
      } catch (com.iscobol.rts.CallOverflowException coe) {
        throw new com.iscobol.rts.WrapperException(coe);
      }
      if(STATUS_CODE.theValue.lnUnscValue!=NUM_0.theValue.lnUnscValue) 
        break;
      // Each name is appended; VALUE_NAME and VALUE_DATA keep the last entry read after the loop
      // ends.
      ScrFactory.getGUIEnviroment().modifyControl(LS_VALUES).modifyProp("ITEM-TO-ADD",VALUE_NAME).endModify();
      NDX.addToMe(1L);
    }
    return 0;
  }
  /**
   * Deletes the value selected in LS_VALUES from the test key, reports the result and on success
   * reloads the list.
   */
  private final int DELETE_VALUE() throws com.iscobol.rts.GotoException {
    ScrFactory.getGUIEnviroment().inquireControl(LS_VALUES).getProp("SELECTION-INDEX",IDX).endInquire();
    ScrFactory.getGUIEnviroment().modifyControl(LS_VALUES).modifyProp("QUERY-INDEX",IDX).endModify();
    ScrFactory.getGUIEnviroment().inquireControl(LS_VALUES).getProp("ITEM-VALUE",VALUE_NAME).endInquire();
    // Returns without deleting when the read item is blank.
    if(com.iscobol.rts.Factory.cmp(VALUE_NAME.getMemory(),0,40,SPACE_FIG.getMemory(),0,SPACE_FIG.length())==0) 
      return 0;
    // The value is removed from the key held in SUBKEY_HANDLE; only the handle and name are
    // passed.
    try {
      ((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("DISPLAY_REG_DELETE_VALUE",null,new com.iscobol.types.CobolVar[] {SUBKEY_HANDLE.byRef(),VALUE_NAME.byRef()})).moveTo(STATUS_CODE);
    } catch (com.iscobol.rts.CallOverflowException coe) {
      throw new com.iscobol.rts.WrapperException(coe);
    }
    if(STATUS_CODE.theValue.lnUnscValue!=NUM_0.theValue.lnUnscValue) 
      ScrFactory.getGUIMessageBox().setText("Error deleting value"+NEWLINE+"Error code: "+STATUS_CODE).setTitle(ERROR_TITLE).setIcon(NUM_3).setAcceptTimeout(null).isCp(false).show(null);
    else {
      ScrFactory.getGUIMessageBox().setText("Value successfully deleted!").setTitle(SPACE_FIG).setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
      // Reloads the list so the deleted name disappears.
      ENUM_VALUES();
    }
    return 0;
  }
  /**
   * Deletes the test key below OPEN_KEY_HANDLE; on success closes its handle, makes SUBKEY_HANDLE
   * equal to OPEN_KEY_HANDLE again, resets the buttons to their starting states and empties
   * LS_VALUES.
   */
  private final int SUBKEY_DELETION() throws com.iscobol.rts.GotoException {
    // The same fixed name as SUBKEY_CREATION, copied into the 40-byte field passed by reference.
    com.iscobol.rts.Factory.cp(TEST_KEY_NAME.getMemory(),SUBKEY_TO_BE_DELETED.getMemory(),0,40);
    // Deletion uses the parent handle OPEN_KEY_HANDLE with the key name, not the handle of the key
    // being deleted.
    try {
      ((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("DISPLAY_REG_DELETE_KEY",null,new com.iscobol.types.CobolVar[] {OPEN_KEY_HANDLE.byRef(),SUBKEY_TO_BE_DELETED.byRef()})).moveTo(STATUS_CODE);
    } catch (com.iscobol.rts.CallOverflowException coe) {
      throw new com.iscobol.rts.WrapperException(coe);
    }
    if(STATUS_CODE.theValue.lnUnscValue!=NUM_0.theValue.lnUnscValue) 
      ScrFactory.getGUIMessageBox().setText("Error deleting the test key"+NEWLINE+"Error code: "+STATUS_CODE).setAcceptTimeout(null).isCp(false).show(null);
    else {
      try {
        // The deleted key's own handle is closed; its status is not checked.
        com.iscobol.rts.Factory.call("DISPLAY_REG_CLOSE_KEY",null,new com.iscobol.types.CobolVar[] {SUBKEY_HANDLE.byRef()});
      } catch (com.iscobol.rts.CallOverflowException coe) {
        throw new com.iscobol.rts.WrapperException(coe);
      }
      // Copying the parent handle back restores the equality CLOSE_KEY tests, so the closed handle
      // is not closed a second time at exit.
      System.arraycopy(OPEN_KEY_HANDLE.getMemory(),0,SUBKEY_HANDLE.getMemory(),0,8);
      ScrFactory.getGUIEnviroment().modifyControl(PB_CREATE_KEY).modifyEnabled(true).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(PB_ADD_VALUE).modifyEnabled(false).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(PB_QUERY_VALUE).modifyEnabled(false).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(PB_CLEAR_VALUES).modifyEnabled(false).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(PB_DELETE_KEY).modifyEnabled(false).endModify();
      // The value list is emptied because the values belonged to the deleted key.
      ScrFactory.getGUIEnviroment().modifyControl(LS_VALUES).modifyProp("RESET-LIST",NUM_1).endModify();
    }
    return 0;
  }
  /**
   * Closes the created test key's handle, if still open, and the key held in OPEN_KEY_HANDLE,
   * which after a successful open is the opened key rather than the starting value.
   */
  private final int CLOSE_KEY() throws com.iscobol.rts.GotoException {
    // Unequal handles mean the test key is still open in SUBKEY_HANDLE; when they are equal it is
    // the same key as OPEN_KEY_HANDLE and is closed only once below.
    if(SUBKEY_HANDLE.tolong()!=OPEN_KEY_HANDLE.tolong()) {
      try {
        com.iscobol.rts.Factory.call("DISPLAY_REG_CLOSE_KEY",null,new com.iscobol.types.CobolVar[] {SUBKEY_HANDLE.byRef()});
      } catch (com.iscobol.rts.CallOverflowException coe) {
        throw new com.iscobol.rts.WrapperException(coe);
      }
    }
    // Closing the opened key's handle sets STATUS_CODE, which nothing later reads.
    try {
      ((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("DISPLAY_REG_CLOSE_KEY",null,new com.iscobol.types.CobolVar[] {OPEN_KEY_HANDLE.byRef()})).moveTo(STATUS_CODE);
      // The return value is not used; MAIN goes on to destroy the screen.
      return 0;
    } catch (com.iscobol.rts.CallOverflowException coe) {
      throw new com.iscobol.rts.WrapperException(coe);
    }
  }
}
