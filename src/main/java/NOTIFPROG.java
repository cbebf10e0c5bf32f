/*
 * Shows a small notification window built from a 15-byte parameter record and a multi-line text
 * argument. main, or any caller, invokes call, which links the two arguments onto the record
 * fields and runs MAIN through perform. MAIN may first wait, then splits the text on line feeds
 * into up to five 50-byte label slots and counts the non-blank ones to size the window. It opens a
 * hidden window in one of four corners, with or without a timeout, then displays the screen mask
 * declared in the constructor into it and makes it visible. The detail labels are declared on the
 * NOTIF-LABEL and NOTIF-V entries, and MAIN fills those before the mask is displayed.
 */
import com.iscobol.debugger.Debugger;
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.Version;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Working storage lives in the instance fields below. The constructor declares the screen, call is
 * the entry point, and MAIN is the only paragraph that perform dispatches to.
 */
public class NOTIFPROG implements com.iscobol.rts.IscobolClass, com.iscobol.rts.IscobolCall, com.iscobol.rts.IsInitial, com.iscobol.debugger.IscobolDebugger, com.iscobol.debugger.IscobolDebuggerExtension {

  public int iscobolVersion() {
    return 1131;
  }
  
  public int iscobolRequired() {
    return 1128;
  }
  
  /**
   * Java runs the field initializers before this body, so NOTIF_LABEL, NOTIF_V and
   * NOTIF_BMP_HANDLE, though declared further down, already exist when the controls below refer to
   * them. RETURN_CODE and TRANSACTION_STATUS are created last, after every control.
   */
  public NOTIFPROG () {
    ScrFactory.getGUIEnviroment().setProgName("NOTIFPROG");

    // The mask gets a zero-length buffer. The screen holds no data items of its own; every control
    // points at working or linkage storage.
    MASK_NOTIFICATION_MEM = Factory.getMem( 0 );
    MASK_NOTIFICATION = ScrFactory.getControl("MASK_NOTIFICATION", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();

    // A 32 by 32 image sized in pixels. Its handle comes from NOTIF-BMP-HANDLE in the caller's
    // record, and it selects image number 2 within that handle.
    BITMAP = ScrFactory.getGUIBitmap("BITMAP", MASK_NOTIFICATION).setStyle("USE-NOTIFY-MOUSE").setLinesInPixel(true).setSizesInPixel(true).setSize(Factory.getNumLiteral(32L, 2, 0, false).theValue.floatValue(), Factory.getNumLiteral(32L, 2, 0, false).theValue.floatValue()).setAtColumn(Factory.getNumLiteral(2L, 1, 0, false).theValue.floatValue()).setAtLine(Factory.getNumLiteral(22L, 1, 1, false).num().floatValue()).setPrompt(true).setProp("BITMAP-HANDLE", NOTIF_BMP_HANDLE).setProp("BITMAP-NUMBER", (CobolVar) Factory.getNumLiteral(2L, 1, 0, false)).endDeclaration();

    // Fixed, transparent header label whose HTML title is a literal string. Unlike the five detail
    // labels, it has no visibility flag.
    LABEL = ScrFactory.getGUILabel("LABEL", MASK_NOTIFICATION).setStyle("TRANSPARENT").setSizes(Factory.getNumLiteral(35L, 2, 0, false).theValue.floatValue()).setAtColumn(Factory.getNumLiteral(72L, 1, 1, false).num().floatValue()).setAtLine(Factory.getNumLiteral(18L, 1, 1, false).num().floatValue()).setTitle((CobolVar) Factory.getStrLiteral("<HTML><b>isCOBOL ControlSet - 2024R1</b></HTML>")).setColorForeRGB(Factory.getNumLiteral(13619151L, 8, 0, false).theValue.intValue()).setPrompt(true).endDeclaration();

    // First of five detail labels that differ only in their index and line. Label n takes its
    // title from NOTIF-LABEL(n) and its visibility from NOTIF-V(n), and the literal line value
    // grows by 10 from one label to the next (28, 38, ... 68).
    LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK_NOTIFICATION).setSizes(Factory.getNumLiteral(50L, 2, 0, false).theValue.floatValue()).setAtColumn(Factory.getNumLiteral(72L, 1, 1, false).num().floatValue()).setAtLine(Factory.getNumLiteral(28L, 1, 1, false).num().floatValue()).setTitle(NOTIF_LABEL.at(1)).setColorForeRGB(Factory.getNumLiteral(9671570L, 7, 0, false).theValue.intValue()).setPrompt(true).setVisible(NOTIF_V.at(1)).endDeclaration();

    LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK_NOTIFICATION).setSizes(Factory.getNumLiteral(50L, 2, 0, false).theValue.floatValue()).setAtColumn(Factory.getNumLiteral(72L, 1, 1, false).num().floatValue()).setAtLine(Factory.getNumLiteral(38L, 1, 1, false).num().floatValue()).setTitle(NOTIF_LABEL.at(2)).setColorForeRGB(Factory.getNumLiteral(9671570L, 7, 0, false).theValue.intValue()).setPrompt(true).setVisible(NOTIF_V.at(2)).endDeclaration();

    LABEL_3 = ScrFactory.getGUILabel("LABEL$3", MASK_NOTIFICATION).setSizes(Factory.getNumLiteral(50L, 2, 0, false).theValue.floatValue()).setAtColumn(Factory.getNumLiteral(72L, 1, 1, false).num().floatValue()).setAtLine(Factory.getNumLiteral(48L, 1, 1, false).num().floatValue()).setTitle(NOTIF_LABEL.at(3)).setColorForeRGB(Factory.getNumLiteral(9671570L, 7, 0, false).theValue.intValue()).setPrompt(true).setVisible(NOTIF_V.at(3)).endDeclaration();

    LABEL_4 = ScrFactory.getGUILabel("LABEL$4", MASK_NOTIFICATION).setSizes(Factory.getNumLiteral(50L, 2, 0, false).theValue.floatValue()).setAtColumn(Factory.getNumLiteral(72L, 1, 1, false).num().floatValue()).setAtLine(Factory.getNumLiteral(58L, 1, 1, false).num().floatValue()).setTitle(NOTIF_LABEL.at(4)).setColorForeRGB(Factory.getNumLiteral(9671570L, 7, 0, false).theValue.intValue()).setPrompt(true).setVisible(NOTIF_V.at(4)).endDeclaration();

    LABEL_5 = ScrFactory.getGUILabel("LABEL$5", MASK_NOTIFICATION).setSizes(Factory.getNumLiteral(50L, 2, 0, false).theValue.floatValue()).setAtColumn(Factory.getNumLiteral(72L, 1, 1, false).num().floatValue()).setAtLine(Factory.getNumLiteral(68L, 1, 1, false).num().floatValue()).setTitle(NOTIF_LABEL.at(5)).setColorForeRGB(Factory.getNumLiteral(9671570L, 7, 0, false).theValue.intValue()).setPrompt(true).setVisible(NOTIF_V.at(5)).endDeclaration();

    {
      // Eight-byte binary return code. MAIN stores the C$SLEEP result here, and call returns it
      // whenever the GOBACK carries no value of its own.
      RETURN_CODE_MEM = Factory.getMem( 8 );
      RETURN_CODE = Factory.getVarBinary (RETURN_CODE_MEM, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false), null, null, "RETURN-CODE", false, 18, 0, true, false, false);
    }
    {
      // Shares the same 8 bytes as RETURN-CODE through setAsRedefines. Its only differing argument
      // is the flag that follows the 18, 0 digit and scale pair.
      RETURN_UNSIGNED = Factory.getVarBinary (RETURN_CODE, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false), null, null, "RETURN-UNSIGNED", false, 18, 0, false, false, false);
      RETURN_UNSIGNED.setAsRedefines ();
    }
    {
      TRANSACTION_STATUS_MEM = Factory.getMem( 2 );
      TRANSACTION_STATUS = Factory.getVarAlphanumPrv (TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    }
  }

  /**
   * Keeps the command-line arguments both on this instance and on the shared Factory. It returns
   * null, so main's first call receives a null argument array and takes the zero-argument path in
   * call.
   */
  public Object[] _setCommandLineArgs (String[] argv) {
    com.iscobol.rts.Factory f = com.iscobol.rts.Factory.get();
    gArgs = argv;
    f.gArgs = argv;
    return null;
  }
  
  /**
   * Drives the program as a standalone run unit. It retries the loop only when a new run unit is
   * requested, and every other outcome ends in stopRun with an exit code.
   */
  public static void main (String[] argv) {
    Object[]		call_args = argv;
    ScreenUtility.getGuiFactory();
    int r;
    IscobolCall i = new NOTIFPROG();
    Object[] call_argv = ((NOTIFPROG)i)._setCommandLineArgs(argv);
    Logger l = LoggerFactory.get(0x02);
    while (true) {
	    try {
	      // Pushes the program onto the runtime's active-call stack before each call. This is why
	      // the NewRunUnitException handler pops it before switching.
	      i = Factory.activeCallsPush(i, call_args);
              if (l != null)
                l.info("ENTER PROGRAM 'NOTIFPROG' {");        
	      r = ((CobolVar) i.call(call_argv)).toint();
	    } catch (NewRunUnitException e) {
              Factory.activeCallsPop();
              i = e.call;
              call_args = call_argv = e.argv;
              continue;
	    } catch (StopRunException e) {
	      // STOP RUN supplies its own exit code instead of the value returned by call.
	      r = e.getExitCode();		// stop run encountered
	    } catch (Throwable e) {
        // Any other failure is written to the current log as a full stack trace when a log exists.
        // It is then reported to the debugger and shown in an error box, and the exit code becomes
        // 255.
        Logger logger = LoggerFactory.getCurrLog();
        if (logger != null) {
          StringWriter sw = new StringWriter();
          e.printStackTrace(new PrintWriter(sw));
          logger.info(sw.toString());
        }
        Debugger.unexpectedException(e);
	      com.iscobol.rts.ErrorBox.show(e);
	      r = 255;
      } finally {
          if (l != null)
              l.info("EXIT PROGRAM 'NOTIFPROG' }");        
	      }
	    // Reached after a normal return, STOP RUN or a failure, with r set by whichever path ran.
	    Factory.stopRun(r);
	    Debugger.exit(r);
    }
  }
  
  
  private byte[] RETURN_CODE_MEM;
  private com.iscobol.types.NumericVar RETURN_CODE;
  private com.iscobol.types.NumericVar RETURN_UNSIGNED;
  private byte[] TRANSACTION_STATUS_MEM;
  private com.iscobol.types.PicX TRANSACTION_STATUS;
  
  /**
   * Handle of the notification window. It is filled by setHandle when MAIN opens the window, then
   * used to display the mask into that window and to make it visible.
   */
  private byte[] H_NOTIFICATION_MEM = Factory.getMem( 4 );
  private com.iscobol.types.NumericVar H_NOTIFICATION = Factory.getVarObject (H_NOTIFICATION_MEM, 0, 4, false, Factory.getNumLiteral(0L, 1, 0, false), null, null, "H-NOTIFICATION", false, 10, 0, false, false, false);
  /**
   * Pause length derived from NOTIF-DELAY by dividing it by 100. It is passed by reference to
   * C$SLEEP.
   */
  private byte[] WRK_DELAY_MEM = Factory.getMem( 6 );
  private com.iscobol.types.NumericVar WRK_DELAY = Factory.getVarDisplayAcu (WRK_DELAY_MEM, 0, 6, false, Factory.getNumLiteral(0L, 1, 0, false), null, null, "WRK-DELAY", false, 6, 3, false, false, false);
  /**
   * Window height. MAIN starts it at 3 and adds 1 for each non-blank label slot, so it ranges from
   * 3 to 8.
   */
  private byte[] NOTIF_LINES_MEM = Factory.getMem( 2 );
  private com.iscobol.types.NumericVar NOTIF_LINES = Factory.getVarDisplayAcu (NOTIF_LINES_MEM, 0, 2, false, Factory.getNumLiteral(0L, 1, 0, false), null, null, "NOTIF-LINES", false, 2, 0, false, false, false);
  private byte[] NOTIF_SIZE_MEM = Factory.getMem( 2 );
  private com.iscobol.types.NumericVar NOTIF_SIZE = Factory.getVarDisplayAcu (NOTIF_SIZE_MEM, 0, 2, false, Factory.getNumLiteral(0L, 1, 0, false), null, null, "NOTIF-SIZE", false, 2, 0, false, false, false);
  /**
   * Five 50-byte text slots in one 250-byte buffer, filled by the line-feed split in MAIN.
   */
  private byte[] NOTIF_LABEL_MEM = Factory.getMem( 250 );
  private com.iscobol.types.PicX NOTIF_LABEL = Factory.getVarAlphanum (NOTIF_LABEL_MEM, 0, 50, false, null, new int[] { 50 }, new int[] {5}, "NOTIF-LABEL", false, false);
  /**
   * Five one-digit visibility flags, one per label slot. MAIN sets a flag to 1 only when its slot
   * holds something other than spaces.
   */
  private byte[] NOTIF_V_MEM = Factory.getMem( 5 );
  private com.iscobol.types.NumericVar NOTIF_V = Factory.getVarDisplayAcu (NOTIF_V_MEM, 0, 1, false, Factory.getNumLiteral(0L, 1, 0, false), new int[] { 1 }, new int[] {5}, "NOTIF-V", false, 1, 0, false, false, false);
  /**
   * One-digit loop index. It reaches 6 at most, because the loop stops as soon as it passes 5.
   */
  private byte[] IDX_MEM = Factory.getMem( 1 );
  private com.iscobol.types.NumericVar IDX = Factory.getVarDisplayAcu (IDX_MEM, 0, 1, false, Factory.getNumLiteral(0L, 1, 0, false), null, null, "IDX", false, 1, 0, false, false, false);
  /**
   * Backed by memory obtained under the name H_NOTIFICON through getSharedMem rather than getMem.
   */
  private byte[] H_NOTIFICON_MEM = Factory.getSharedMem( "H_NOTIFICON", 4 );
  private com.iscobol.types.NumericVar H_NOTIFICON = Factory.getVarBinary (H_NOTIFICON_MEM, 0, 4, true, null, null, null, "H-NOTIFICON", false, 9, 0, true, false, false, false);
  
  /**
   * Caller's 15-byte record with no storage of its own until call links it to argv[0]. Layout:
   * byte 0 is the position digit, bytes 1-5 the timeout, bytes 6-10 the delay, and bytes 11-14 the
   * binary bitmap handle (1+5+5+4 = 15).
   */
  public byte[] NOTIFPROG_LNK_MEM = null;
  public com.iscobol.types.PicX NOTIFPROG_LNK = Factory.getVarAlphanum (NOTIFPROG_LNK_MEM, 0, 15, false, null, null, null, "NOTIFPROG-LNK", false, false);
  
  public com.iscobol.types.NumericVar NOTIF_POSITION = Factory.getVarDisplayAcu (NOTIFPROG_LNK, 0, 1, false, null, null, null, "NOTIF-POSITION", false, 1, 0, false, false, false);
  /**
   * Condition names for the position digit: 1 top right, 2 bottom right, 3 top left, 4 bottom
   * left. MAIN switches on the same values 1 to 4.
   */
  public com.iscobol.debugger.Level88 NOTIF_TOP_RIGHT = new com.iscobol.debugger.Level88("NOTIF-TOP-RIGHT",NOTIF_POSITION).addInterval(Factory.getNumLiteral(1L, 1, 0, false), null);
  public com.iscobol.debugger.Level88 NOTIF_BOTTOM_RIGHT = new com.iscobol.debugger.Level88("NOTIF-BOTTOM-RIGHT",NOTIF_POSITION).addInterval(Factory.getNumLiteral(2L, 1, 0, false), null);
  public com.iscobol.debugger.Level88 NOTIF_TOP_LEFT = new com.iscobol.debugger.Level88("NOTIF-TOP-LEFT",NOTIF_POSITION).addInterval(Factory.getNumLiteral(3L, 1, 0, false), null);
  public com.iscobol.debugger.Level88 NOTIF_BOTTOM_LEFT = new com.iscobol.debugger.Level88("NOTIF-BOTTOM-LEFT",NOTIF_POSITION).addInterval(Factory.getNumLiteral(4L, 1, 0, false), null);
  /**
   * Zero means no timeout property is set on the window. Any other value is passed unchanged as
   * NOTIF-TIMEOUT.
   */
  public com.iscobol.types.NumericVar NOTIF_BEFORE_TIME = Factory.getVarDisplayAcu (NOTIFPROG_LNK, 1, 5, false, null, null, null, "NOTIF-BEFORE-TIME", false, 5, 0, false, false, false);
  /**
   * Zero skips the pause. For example, 250 becomes a WRK-DELAY of 2.5 before C$SLEEP is called.
   */
  public com.iscobol.types.NumericVar NOTIF_DELAY = Factory.getVarDisplayAcu (NOTIFPROG_LNK, 6, 5, false, null, null, null, "NOTIF-DELAY", false, 5, 0, false, false, false);
  public com.iscobol.types.NumericVar NOTIF_BMP_HANDLE = Factory.getVarBinary (NOTIFPROG_LNK, 11, 4, false, null, null, null, "NOTIF-BMP-HANDLE", false, 9, 0, true, false, false, false);
  
  
  
  /**
   * Any-length text linked to argv[1]. Its line feeds separate the lines shown in the five detail
   * labels.
   */
  public byte[] NOTIF_TEXT_MEM = null;
  public com.iscobol.types.PicX NOTIF_TEXT = Factory.getVarXAnyLength (NOTIF_TEXT_MEM, 0, 0, false, null, null, null, "NOTIF-TEXT", false, false);
  
  private byte[] MASK_NOTIFICATION_MEM;
  private BaseGUIControl MASK_NOTIFICATION;
  private BaseGUIControl BITMAP;
  private BaseGUIControl LABEL;
  private BaseGUIControl LABEL_1;
  private BaseGUIControl LABEL_2;
  private BaseGUIControl LABEL_3;
  private BaseGUIControl LABEL_4;
  private BaseGUIControl LABEL_5;

  	private Throwable EXCEPTION_OBJECT;
  
  public void finalize() {
  }
  
  
  /**
   * This flag list is handed to Factory.checkCompileFlags when the class loads.
   */
  public static final String $comp_flags$[] = {
    "NOTIFPROG",
    "-dx",
    "-di",
    "-oe",
    "-b",
    "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/iscontrolset:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/iscontrolset/copylib",
    "-jc",
    "-cghv",
    "-d",
    "-g",
    "-jj"
  };

  static {
    try {
      // A NoSuchMethodError is ignored, so the class still loads on a runtime that lacks
      // checkCompileFlags.
      Factory.checkCompileFlags($comp_flags$);
    } catch (NoSuchMethodError e) {
    }
  }



    String[] gArgs;
  
  /**
   * Runs one notification per call. It returns the GOBACK value when there is one, and RETURN-CODE
   * otherwise.
   */
  public Object call (Object[] argv) {
  	Version.checkVersion(this);
  	// The cases fall through on purpose. Two or more arguments link NOTIF-TEXT to argv[1] and then
  	// the record to argv[0], one argument links only the record, and a null or empty array links
  	// nothing. Arguments beyond the second are ignored.
  	switch (argv == null ? 0 : argv.length) {
  		default: NOTIF_TEXT.link (((CobolVar) argv[1])); case 1: NOTIFPROG_LNK.link (((CobolVar) argv[0])); case 0: break;
  	}
    try {
      Debugger.enterProgram("/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",this);
      // Paragraph 1 is MAIN. Level 1 makes perform return right after MAIN instead of continuing.
      perform(1,1);
    } catch (com.iscobol.rts.GobackException g) {
      if (g.getReturnValue() != null) return g.getReturnValue();
    } finally {
      // Runs on every exit path, including exceptions that escape MAIN, so the debugger's program
      // entry and exit stay paired.
      Debugger.exitProgram();
      finalize();
    }
    return RETURN_CODE;
  }

  private static byte[] $classUID$ = {
    's','q','s','w','s','w','s','s','v','u','v','q','s','v','v','q','r','|','s','y','s','y','s','y','s','y','s','q','s','r','s','s','s','q','r','|','s','y','s','y','s','y','s','y','s','q','s','r','s','s','s','q'
  };
  
  static final com.iscobol.rts.IDebuggerHelper debugger$helper = new com.iscobol.rts.DebuggerHelper();

  static {
    Debugger.activeRemoteDebugging();
  }

  public static final String $debugInfos$ = "eJzN0T9LxDAYBvAU3PwEgl/h+tp6OLj5B+XgvEpxEy1tjF5smpSkd72bHB1vcJFbXQUnd8WP4hex9ajP6iQGEn4kT5KXhHnEvF3G2EbTz1nbvHa4AC/ZT0vADAEJ5qBCtgA1aJGtwAkCNXgH3oML8BFcgk/gM/gKvuHid/ADbIe1k73BiHXP004taGwKQVNh56mu6FboXGpHtbG5K1MuSLqDaD8aJuFW2I/DZKefDKWezOhKTJs1bjKjKLOp5mPhKAuC7eA7msRhd2jPpUWpmlVnOa02tBt1ZY1yoqJRdDY4Oo2jY59n3VN7/7GwTfbyh0X5/m/r5KacK5mRNpW8Lq256Smpc7+2+eqPvYf1w8/ZF5Yzt/o=";

  public static com.iscobol.rts.IDebuggerHelper get$DebuggerHelper() {return debugger$helper;}
  
  /**
   * Dispatches paragraphs by number. A GotoException replaces the paragraph number and loops
   * again, while an ExitSectionException or any completed paragraph returns. Only paragraph 1
   * exists, so any other number returns at once.
   */
  public void perform (int paragraph, int level) {
    boolean run = true;
    for (;run;) {
      try {
      	switch (paragraph) {
          case 1:
            paragraph = MAIN ();
            if (level == 1) return;
        }
        return;
      } catch (GotoException g) {
	      paragraph = g.parNum;
      } catch (ExitSectionException e) {
	      return;
      }
    }
  }



  
  /**
   * Each statement is guarded by Debugger.statementExt, and a false result skips just that
   * statement. The order matters: the label slots and line count must be ready before the window
   * is opened, and the window must exist before the mask is displayed into it.
   */
  private final int MAIN () throws com.iscobol.rts.GotoException {
  
    Debugger.enterParExt(91,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0,"MAIN",1,NOTIFPROG.class, this,null,null,false);
    if (Debugger.statementExt(93,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0)) {
      // The pause happens before any text is processed or any window is opened, so a non-zero
      // delay postpones the whole notification.
      if (NOTIF_DELAY.tolong() != com.iscobol.rts.Factory.getFigurativeZero(false).theValue.lnUnscValue) {
        if (Debugger.statementExt(94,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0))WRK_DELAY.set(NOTIF_DELAY.num().divide(true,Factory.getNumLiteral(100L, 3, 0, false).theValue), false, false);
        
        if (Debugger.statementExt(95,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0)) {
        
          Debugger.isIscobolDebugger("C$SLEEP");
          // The sleep routine's result goes to RETURN-CODE. A CallOverflowException is rethrown
          // wrapped in a WrapperException instead of being handled here.
          try {RETURN_CODE.set(Factory.call("C$SLEEP", null, new CobolVar[] {WRK_DELAY.byRef()}));} catch (com.iscobol.rts.CallOverflowException e) {throw new com.iscobol.rts.WrapperException (e);}
        }
      }
    }
    
    // Splits NOTIF-TEXT at each byte 10 (line feed) into slots 1 to 5. Text after a fifth line
    // feed has no receiving slot. For example, "Saved\nDone" fills slot 1 with "Saved" and slot 2
    // with "Done".
    if (Debugger.statementExt(98,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0))NOTIF_TEXT.unstringByte(new CobolVar [] {Factory.getStrLiteral(new byte[] {10})}, new boolean [] {false}, new CobolVar[] {NOTIF_LABEL.at(1),NOTIF_LABEL.at(2),NOTIF_LABEL.at(3),NOTIF_LABEL.at(4),NOTIF_LABEL.at(5)}, new CobolVar[] {null,null,null,null,null}, new NumericVar[] {null,null,null,null,null}, null, null, false);
    
    // The base height of 3 leaves room for the header and bitmap before any detail lines are
    // counted.
    if (Debugger.statementExt(105,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0))NOTIF_LINES.set(3L);
    
    if (Debugger.statementExt(107,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0)) {
      // Checks each slot from 1 to 5. In the "Saved\nDone" example only slots 1 and 2 are
      // non-blank, so NOTIF-V(1) and NOTIF-V(2) become 1 and NOTIF-LINES ends at 5.
      Factory.getNumLiteral(1L, 1, 0, false).moveTo(IDX);
      for (;;) {
        if (IDX.theValue.lnUnscValue > Factory.getNumLiteral(5L, 1, 0, false).theValue.lnUnscValue) break;
        // Compares all 50 bytes of slot IDX against spaces, so a slot counts only if it holds at
        // least one non-space byte.
        if (Debugger.statementExt(108,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0)) if (Factory.cmp(NOTIF_LABEL.getMemory(), NOTIF_LABEL.getOffset((int)IDX.theValue.lnUnscValue), 50, Factory.getFigurativeSpace().getMemory(), 0, Factory.getFigurativeSpace().length()) != 0) {
          if (Debugger.statementExt(109,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0))NOTIF_V.atNC((int)IDX.theValue.lnUnscValue).set(1L);
          if (Debugger.statementExt(110,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0))NOTIF_LINES.addToMe(1L);
        }
        IDX.addToMe(1L);
      }
    }
    
    // Fixed width of 40, whatever the text length.
    if (Debugger.statementExt(114,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0))NOTIF_SIZE.set(40L);
    
    if (Debugger.statementExt(116,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0)) {
      // Both branches open the same hidden window with the same width, height and background
      // color. The only difference is that the else branch adds NOTIF-TIMEOUT from
      // NOTIF-BEFORE-TIME.
      if (NOTIF_BEFORE_TIME.tolong() == com.iscobol.rts.Factory.getFigurativeZero(false).theValue.lnUnscValue) {
        if (Debugger.statementExt(117,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0)) {
          // The position digit chooses the vertical and horizontal window properties. For example,
          // 4 gives BOTTOM and LEFT.
          switch (NOTIF_POSITION.toint()) {
            case 1 /* WHEN */:
              if (Debugger.statementExt(119,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0))ScrFactory.getGUIDisplayWindow("NOTIFICATION").setSizes(NOTIF_SIZE).setLines(NOTIF_LINES).setColorBackRGB(Factory.getNumLiteral(3420978L, 7, 0, false).theValue.intValue()).setVisible(false).setWindowProperty("NOTIF-V-POSITION", Factory.getStrLiteral("TOP")).setWindowProperty("NOTIF-H-POSITION", Factory.getStrLiteral("RIGHT")).setHandle(H_NOTIFICATION).endDisplay();
              break;
            case 2 /* WHEN */:
              if (Debugger.statementExt(127,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0))ScrFactory.getGUIDisplayWindow("NOTIFICATION").setSizes(NOTIF_SIZE).setLines(NOTIF_LINES).setColorBackRGB(Factory.getNumLiteral(3420978L, 7, 0, false).theValue.intValue()).setVisible(false).setWindowProperty("NOTIF-V-POSITION", Factory.getStrLiteral("BOTTOM")).setWindowProperty("NOTIF-H-POSITION", Factory.getStrLiteral("RIGHT")).setHandle(H_NOTIFICATION).endDisplay();
              break;
            case 3 /* WHEN */:
              if (Debugger.statementExt(135,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0))ScrFactory.getGUIDisplayWindow("NOTIFICATION").setSizes(NOTIF_SIZE).setLines(NOTIF_LINES).setColorBackRGB(Factory.getNumLiteral(3420978L, 7, 0, false).theValue.intValue()).setVisible(false).setWindowProperty("NOTIF-V-POSITION", Factory.getStrLiteral("TOP")).setWindowProperty("NOTIF-H-POSITION", Factory.getStrLiteral("LEFT")).setHandle(H_NOTIFICATION).endDisplay();
              break;
            case 4 /* WHEN */:
              if (Debugger.statementExt(143,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0))ScrFactory.getGUIDisplayWindow("NOTIFICATION").setSizes(NOTIF_SIZE).setLines(NOTIF_LINES).setColorBackRGB(Factory.getNumLiteral(3420978L, 7, 0, false).theValue.intValue()).setVisible(false).setWindowProperty("NOTIF-V-POSITION", Factory.getStrLiteral("BOTTOM")).setWindowProperty("NOTIF-H-POSITION", Factory.getStrLiteral("LEFT")).setHandle(H_NOTIFICATION).endDisplay();
              break;
            // Any position other than 1 to 4 opens no window, and H-NOTIFICATION keeps whatever
            // value it held before.
            default:
              // WHEN OTHER
              break;
          }
        }
      } else {
        if (Debugger.statementExt(152,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0)) {
          switch (NOTIF_POSITION.toint()) {
            case 1 /* WHEN */:
              // Same four corners as the branch without a timeout. Here NOTIF-BEFORE-TIME is also
              // passed as the window's timeout property.
              if (Debugger.statementExt(154,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0))ScrFactory.getGUIDisplayWindow("NOTIFICATION").setSizes(NOTIF_SIZE).setLines(NOTIF_LINES).setColorBackRGB(Factory.getNumLiteral(3420978L, 7, 0, false).theValue.intValue()).setVisible(false).setWindowProperty("NOTIF-V-POSITION", Factory.getStrLiteral("TOP")).setWindowProperty("NOTIF-H-POSITION", Factory.getStrLiteral("RIGHT")).setWindowProperty("NOTIF-TIMEOUT", NOTIF_BEFORE_TIME).setHandle(H_NOTIFICATION).endDisplay();
              break;
            case 2 /* WHEN */:
              if (Debugger.statementExt(163,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0))ScrFactory.getGUIDisplayWindow("NOTIFICATION").setSizes(NOTIF_SIZE).setLines(NOTIF_LINES).setColorBackRGB(Factory.getNumLiteral(3420978L, 7, 0, false).theValue.intValue()).setVisible(false).setWindowProperty("NOTIF-V-POSITION", Factory.getStrLiteral("BOTTOM")).setWindowProperty("NOTIF-H-POSITION", Factory.getStrLiteral("RIGHT")).setWindowProperty("NOTIF-TIMEOUT", NOTIF_BEFORE_TIME).setHandle(H_NOTIFICATION).endDisplay();
              break;
            case 3 /* WHEN */:
              if (Debugger.statementExt(172,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0))ScrFactory.getGUIDisplayWindow("NOTIFICATION").setSizes(NOTIF_SIZE).setLines(NOTIF_LINES).setColorBackRGB(Factory.getNumLiteral(3420978L, 7, 0, false).theValue.intValue()).setVisible(false).setWindowProperty("NOTIF-V-POSITION", Factory.getStrLiteral("TOP")).setWindowProperty("NOTIF-H-POSITION", Factory.getStrLiteral("LEFT")).setWindowProperty("NOTIF-TIMEOUT", NOTIF_BEFORE_TIME).setHandle(H_NOTIFICATION).endDisplay();
              break;
            case 4 /* WHEN */:
              if (Debugger.statementExt(181,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0))ScrFactory.getGUIDisplayWindow("NOTIFICATION").setSizes(NOTIF_SIZE).setLines(NOTIF_LINES).setColorBackRGB(Factory.getNumLiteral(3420978L, 7, 0, false).theValue.intValue()).setVisible(false).setWindowProperty("NOTIF-V-POSITION", Factory.getStrLiteral("BOTTOM")).setWindowProperty("NOTIF-H-POSITION", Factory.getStrLiteral("LEFT")).setWindowProperty("NOTIF-TIMEOUT", NOTIF_BEFORE_TIME).setHandle(H_NOTIFICATION).endDisplay();
              break;
            default:
              // WHEN OTHER
              break;
          }
        }
      }
    }
    
    // Paints the screen mask, with its bitmap, header and detail labels, into the window
    // identified by H-NOTIFICATION. This happens while the window is still hidden.
    if (Debugger.statementExt(192,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0))ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIEnviroment().getControl(MASK_NOTIFICATION, H_NOTIFICATION), H_NOTIFICATION).endDisplay();
    
    // The window is made visible only after its contents are displayed, because every branch above
    // created it with setVisible(false).
    if (Debugger.statementExt(193,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0))ScrFactory.getGUIEnviroment().modifyWindow(H_NOTIFICATION).modifyVisible(true).endModify();
    
    // Ends the program through a GobackException, which call catches and turns into its return
    // value.
    if (Debugger.statementExt(195,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl",0))throw com.iscobol.rts.GobackException.go;
    Debugger.exitPar();
    return 0;
  }

  
}
