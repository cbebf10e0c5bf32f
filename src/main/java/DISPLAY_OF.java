/*
 * Runs a small GUI program that opens a window with two entry fields and three buttons. It
 * converts the text typed into a PicX field with NATIONAL-OF, or the text typed into a PicN field
 * with DISPLAY-OF, and shows each result in a label. The static main sets up arguments and a
 * logger, then drives call, which runs perform(1,4). That reaches MAIN, where an accept loop
 * dispatches on CRT-STATUS to the two conversion paragraphs. The loop ends when the Exit button is
 * pressed or the window-event paragraph WIN_EVT sets CLOSE-WIN. The constructor must build every
 * data item and control before call runs, because MAIN, WIN_EVT and the conversion paragraphs all
 * share these fields.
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
import com.iscobol.types.PicN;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class DISPLAY_OF
	 implements IscobolClass, IscobolCall
{

    /**
     * Argument strings for this instance; filled either by _setCommandLineArgs or by call when
     * this class is invoked with parameters.
     */
    String[] gArgs;
    public Object[] _setCommandLineArgs(String[] args) {
	Factory f = Factory.get();
	gArgs = args;
        // Also published on the shared Factory, so the arguments are visible runtime-wide and not
        // only to this instance.
        f.gArgs = args;
	// Returns null, so main's first child.call receives null parameters and call keeps the gArgs
	// already stored here.
	return null;
    }

    public static void main(String args[]) {
	Object rc = null;
	Object[] vars = args;
	// Obtains the GUI factory before any program instance is built; the constructor creates
	// controls through ScrFactory.
	ScreenUtility.getGuiFactory();

	IscobolCall child = new DISPLAY_OF();
	Object[] childVars = ((DISPLAY_OF)child)._setCommandLineArgs(args);
	int status = 0;
	Logger l = LoggerFactory.get(2);
	// Loops only when a NewRunUnitException names a replacement program; every other outcome
	// reaches the break.
	do {
            try {
                // Registers the child on the runtime's active-call stack; the returned object is
                // the one actually called.
                child = Factory.activeCallsPush(child, vars);
                if (l != null) {
                        l.info("ENTER PROGRAM 'DISPLAY_OF' {");
                }
                rc = child.call(childVars);
                // The program's RETURN-CODE value becomes the process exit status.
                status = ((CobolVar)rc).toint();
            } catch (NewRunUnitException e) {
                // Pops the finished program, then restarts the loop with the program and arguments
                // carried by the exception; the finally block still logs the exit first.
                Factory.activeCallsPop();
                vars = childVars = e.argv;
                child = e.call;
                continue;
            } 
            catch (StopRunException e) { status = e.getExitCode(); }
            catch (Throwable e) {
                Logger log = LoggerFactory.getCurrLog();
                if (log != null) {
                    StringWriter  sw = new StringWriter();
                    PrintWriter  pw = new PrintWriter ( sw );
                    e.printStackTrace(pw);
                    log.info(sw.toString());
                }
                ErrorBox.show(e);
                // Any uncaught failure is logged with its stack trace, shown in an ErrorBox, and
                // ends the process with status 255.
                status = 255;
            } finally { 
		if (l != null) {
		    l.info("EXIT PROGRAM 'DISPLAY_OF' }");
		}
	    }
	    break;
	} while (true);
	
	// Lets the runtime finish the run unit before the JVM exits with the same status.
	Factory.stopRun(status); 
        System.exit(status); 
    }

    /**
     * Reports level 1131 for this class and 1128 as the lowest runtime level it requires.
     */
    public int iscobolVersion() { return 1131; }
    public int iscobolRequired() { return 1128; }

    @Override
    public void finalize() {
    }

    /**
     * Flag array that the static block hands to Factory.checkCompileFlags when the class loads.
     */
    public static final String[] $comp_flags$ = {"DISPLAY_OF", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-programs/../sample-programs/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-programs/../sample-programs/src/cobol/issamples", "-jc","-cghv","-g","-jj"};

    static {
        try {
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {
            // runtimes without checkCompileFlags are tolerated
        }
    }
    
    private static byte [] CLASS_UID = { 
    118,117,115,118,115, 118,115,119,118,117, 
    118,117,115,121,115, 116,114,124,115,121, 
    115,121,115,121,115, 121,115,113,115,114, 
    115,115,115,113,114, 124,115,121,115,121, 
    115,121,115,121,115, 113,115,114,115,115, 
    115,113 
    };

    @Override
    public Object call(Object[] par$) {
	Version.checkVersion(this);
	// When another program calls this one, gArgs is still null, so the parameters are converted to
	// strings; a null entry stays null.
	if (gArgs == null && par$ != null) {
	    gArgs = new String[par$.length];
	    for (int i=0; i<par$.length; i++)  if (par$[i] != null) gArgs[i] = par$[i]
	.toString();
        Factory.get().gArgs = gArgs;
	}
          try {
            // Paragraphs 1 through 4; MAIN ends by throwing GobackException, so control returns
            // through the catch below.
            perform(1,4);
          }
          catch(GobackException ge) {
            // A GOBACK carrying a value returns that value; otherwise RETURN-CODE is returned.
            if(ge.getReturnValue() != null)
              return ge.getReturnValue();
          }
	return RETURN_CODE;
    }

    //  CONSTRUCTOR
    public  DISPLAY_OF() {
        // Each data item gets its own byte buffer from Factory.getMem plus a typed view over it;
        // sizes are byte counts, e.g. 8 bytes for RETURN-CODE.
        RETURN_CODE_MEM = Factory.getMem(8);
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, (ZERO), null, null, "RETURN-CODE", false, 18,0,true,false,false);
        TRANSACTION_STATUS_MEM = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
        CONTROL_FONT_MEM = Factory.getMem(4);
        CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, (null), null, null, "CONTROL-FONT", false, 10,0,false,false,false);
        DEFAULT_FONT_MEM = Factory.getMem(4);
        DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, (null), null, null, "DEFAULT-FONT", false, 10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
        EVENT_STATUS_MEM = Factory.getMem(25);
        EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, (null), null, null, "EVENT-STATUS", false, false);
        // EVENT-TYPE and EVENT-ACTION share EVENT-STATUS's 25-byte buffer, at offset 0 (4 bytes)
        // and offset 24 (1 byte), so setting EVENT-ACTION rewrites byte 24 of EVENT-STATUS.
        EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, (null), null, null, "EVENT-TYPE", false, 9,0,false,false,false);
        EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, (null), null, null, "EVENT-ACTION", false, 2,0,false,false,false);
        SCREEN_CONTROL_MEM = Factory.getMem(10);
        SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, (null), null, null, "SCREEN-CONTROL", false, false);
        // ACCEPT-CONTROL is the first byte of SCREEN-CONTROL, not a separate buffer.
        ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, (null), null, null, "ACCEPT-CONTROL", false, 1,0,false,false,false);
        LM_ZOOM_MEM = Factory.getMem(4);
        LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, (null), null, null, "LM-ZOOM", false, 10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
        CRT_STATUS_MEM = Factory.getMem(5);
        CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, (null), null, null, "CRT-STATUS", false, 5,0,false,false,false);
        HWIN_MEM = Factory.getMem(4);
        HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, (null), null, null, "HWIN", false, 10,0,false,false,false);
        CLOSE_WIN_MEM = Factory.getMem(1);
        CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, (ZERO), null, null, "CLOSE-WIN", false, 1,0,false,false,false);
        INPUT_PIC_X_MEM = Factory.getMem(10);
        INPUT_PIC_X = Factory.getVarAlphanumPrv(INPUT_PIC_X_MEM, 0, 10, false, (SPACE), null, null, "INPUT-PIC-X", false, false);
        INPUT_PIC_N_MEM = Factory.getMem(20);
        // The PicN fields take 20 bytes against 10 for their PicX counterparts, matching the pic
        // N(10) and pic X(10) labels.
        INPUT_PIC_N = Factory.getVarNationalPrv(INPUT_PIC_N_MEM, 0, 20, false, (SPACE), null, null, "INPUT-PIC-N", false, false);
        OUTPUT_PIC_X_MEM = Factory.getMem(10);
        OUTPUT_PIC_X = Factory.getVarAlphanumPrv(OUTPUT_PIC_X_MEM, 0, 10, false, (SPACE), null, null, "OUTPUT-PIC-X", false, false);
        OUTPUT_PIC_N_MEM = Factory.getMem(20);
        OUTPUT_PIC_N = Factory.getVarNationalPrv(OUTPUT_PIC_N_MEM, 0, 20, false, (SPACE), null, null, "OUTPUT-PIC-N", false, false);

      // The program name is set on the GUI environment before any control is declared.
      ScrFactory.getGUIEnviroment().setProgName("DISPLAY_OF");

        MASK_MEM = Factory.getMem(0);
        // MASK is the parent of every control below; MAIN displays it, accepts on it and destroys
        // it.
        MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        LABEL = ScrFactory.getGUILabel("LABEL",MASK).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(LABEL_PIC_X_TEXT).setPrompt(true).endDeclaration();
        // The entry field writes into INPUT-PIC-X, which NATIONAL_OF_FUNCTION reads, and MAX-TEXT
        // 10 matches that field's 10 bytes.
        EF_VAL_PIC_X = ScrFactory.getGUIEntryField("EF_VAL_PIC_X",MASK).setSizes(TWELVE.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setPrompt(true).setUsing(INPUT_PIC_X,"NO_TABLE").setProp("MAX-TEXT",TEN).endDeclaration();
        // EXCEPTION-VALUE 11 is the CRT-STATUS value that MAIN's switch routes to
        // NATIONAL_OF_FUNCTION; addColumn is used here instead of setAtColumn.
        PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setStyle("SELF-ACT").setSizes(SIXTEEN.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle(NATIONAL_OF_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",ELEVEN).endDeclaration();
        LBL_PIC_N = ScrFactory.getGUILabel("LBL_PIC_N",MASK).setSizes(FIFTEEN.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle((CobValue)OUTPUT_PIC_N).setPrompt(true).endDeclaration();
        LABEL_2 = ScrFactory.getGUILabel("LABEL$1",MASK).setAtColumn(TWO.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setTitle(LABEL_PIC_N_TEXT).setPrompt(true).endDeclaration();
        EF_VAL_PIC_X_2 = ScrFactory.getGUIEntryField("EF_VAL_PIC_X$1",MASK).setSizes(TWELVE.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TEN.theValue.floatValue()).setPrompt(true).setUsing(INPUT_PIC_N,"NO_TABLE").setProp("MAX-TEXT",TEN).endDeclaration();
        // EXCEPTION-VALUE 12 is the CRT-STATUS value routed to DISPLAY_OF_FUNCTION.
        PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1",MASK).setStyle("SELF-ACT").setSizes(SIXTEEN.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(TEN.theValue.floatValue()).setTitle(DISPLAY_OF_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",TWELVE).endDeclaration();
        LBL_PIC_X = ScrFactory.getGUILabel("LBL_PIC_X",MASK).setSizes(FIFTEEN.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(TEN.theValue.floatValue()).setTitle((CobValue)OUTPUT_PIC_X).setPrompt(true).endDeclaration();
        // EXCEPTION-VALUE 27 matches the value that ends MAIN's accept loop.
        PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(SIXTY_TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",TWENTY_SEVEN).endDeclaration();
  }

    /**
     * Instance initializers run before the constructor body, while the static literals used there
     * already exist from class initialization.
     */
    final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
    private byte [] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte [] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    /**
     * Holds the most recent CallOverflowException or AcceptException caught in MAIN.
     */
    private Throwable EXCEPTION_OBJECT;
    private byte [] CONTROL_FONT_MEM;
    private NumericVar CONTROL_FONT;
    private byte [] DEFAULT_FONT_MEM;
    private NumericVar DEFAULT_FONT;
    private byte [] EVENT_STATUS_MEM;
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_ACTION;
    private byte [] SCREEN_CONTROL_MEM;
    private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL;
    private byte [] LM_ZOOM_MEM;
    private NumericVar LM_ZOOM;
    private byte [] CRT_STATUS_MEM;
    private NumericVar CRT_STATUS;
    private byte [] HWIN_MEM;
    private NumericVar HWIN;
    private byte [] CLOSE_WIN_MEM;
    private NumericVar CLOSE_WIN;
    private byte [] INPUT_PIC_X_MEM;
    private PicX INPUT_PIC_X;
    private byte [] INPUT_PIC_N_MEM;
    private PicN INPUT_PIC_N;
    private byte [] OUTPUT_PIC_X_MEM;
    private PicX OUTPUT_PIC_X;
    private byte [] OUTPUT_PIC_N_MEM;
    private PicN OUTPUT_PIC_N;
    private byte [] MASK_MEM;
    private BaseGUIControl MASK;
    private BaseGUIControl LABEL;
    private BaseGUIControl EF_VAL_PIC_X;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl LBL_PIC_N;
    private BaseGUIControl LABEL_2;
    private BaseGUIControl EF_VAL_PIC_X_2;
    private BaseGUIControl PUSH_BUTTON_2;
    private BaseGUIControl LBL_PIC_X;
    private BaseGUIControl PB_EXIT;
    static final PicX LABEL_PIC_X_TEXT = Factory.getStrLiteral("Input a string in this pic X(10):");
    static final NumericVar ELEVEN = Factory.getNumLiteral(11L,2,0,false);
    static final NumericVar TWELVE = Factory.getNumLiteral(12L,2,0,false);
    static final NumericVar FIFTEEN = Factory.getNumLiteral(15L,2,0,false);
    static final NumericVar SIXTEEN = Factory.getNumLiteral(16L,2,0,false);
    static final NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27L,2,0,false);
    static final PicX DISPLAY_OF_TITLE = Factory.getStrLiteral("DISPLAY-OF");
    static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
    static final PicX LABEL_PIC_N_TEXT = Factory.getStrLiteral("Input a string in this pic N(10):");
    static final PicX WINDOW_TITLE = Factory.getStrLiteral("DISPLAY-OF and NATIONAL-OF Functions");
    static final PicX SPACE = Factory.getFigurativeSpace();
    static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
    static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
    static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
    static final NumericVar FOUR = Factory.getNumLiteral(4L,1,0,false);
    static final PicX NATIONAL_OF_TITLE = Factory.getStrLiteral("NATIONAL-OF");
    static final NumericVar EIGHT = Factory.getNumLiteral(8L,1,0,false);
    static final NumericVar EVENT_TYPE_CLOSE = Factory.getNumLiteral(16415L,5,0,false);
    static final NumericVar SEVENTY = Factory.getNumLiteral(70L,2,0,false);
    static final NumericVar SIXTY_TWO = Factory.getNumLiteral(62L,2,0,false);
    static final NumericVar TWENTY = Factory.getNumLiteral(20L,2,0,false);
    static final NumericVar TEN = Factory.getNumLiteral(10L,2,0,false);
    static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L,2,0,false);
    static final NumericVar SIXTY_FIVE = Factory.getNumLiteral(65L,2,0,false);

  private final int MAIN() throws GotoException {
    {
      try {
        // Calls CUST_FONT, passing CONTROL-FONT by reference, and stores its result in
        // RETURN-CODE.
        RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT.byRef() }));
      }
      catch(CallOverflowException e) {
        EXCEPTION_OBJECT = e;
          // If that call raises CallOverflowException, CONTROL-FONT is filled from DEFAULT-FONT,
          // so the window always gets a font handle.
          DEFAULT_FONT.moveTo(CONTROL_FONT);
      }
    }
    // The window is built while holding the GUI environment's lock.
    synchronized(ScrFactory.getGUIEnviroment()) {
      // The event-procedure range 2,2 matches paragraph 2 in perform, WIN_EVT, and EVENT-STATUS is
      // the record it reads; the window handle is stored in HWIN for later destroy.
      ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue()).setAtColumn(SIXTY_FIVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,2,2,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(SEVENTY).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
    }
    ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
    // Repeats until CRT-STATUS equals 27 (PB_EXIT) or WIN_EVT has set CLOSE-WIN to 1; both start
    // at zero or unset, so the first pass always runs.
    while( !(CRT_STATUS.theValue.lnUnscValue == TWENTY_SEVEN.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue)) {
      try {
        {
          CobolRecordAccept cra = null;
          // No timeout, so each accept waits for user input.
          ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
          do {
            cra = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,cra,false),true,false);
            // Events whose action in EVENT-STATUS is 2 skip the response and exception handling
            // and go straight to the termination check.
            if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,cra) != 2) {
              ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cra);
              ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cra,true);
            }
          } while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cra,true));
        }
      }
      catch(AcceptException e) {
        EXCEPTION_OBJECT = e;
        // A button's exception value arrives in CRT-STATUS, e.g. 11 from the NATIONAL-OF button;
        // values other than 11 and 12, including 27, do nothing here and are left to the loop
        // test.
        switch(CRT_STATUS.toint()) {
          case 11:
          {
            NATIONAL_OF_FUNCTION();
            break;
          }
          case 12:
          {
            DISPLAY_OF_FUNCTION();
            break;
          }
        }
      }
      // Reset after every pass, whether or not an exception was caught.
      ACCEPT_CONTROL.set(4L);
    }
    // Controls, window and font are released in that order before leaving through GOBACK.
    ScrFactory.getGUIEnviroment().destroy(MASK);
    ScrFactory.getGUIEnviroment().destroy(HWIN);
    ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
    throw GobackException.go;
  }

  // Event procedure of the standard window: a close request sets CLOSE-WIN,
  // which ends the accept loop in MAIN.
  private final int WIN_EVT() throws GotoException {
    // EVENT-TYPE is read from the first 4 bytes of the same EVENT-STATUS record given to
    // setEventProc.
    if(EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
      CLOSE_WIN.set(1L);
    }
    else
    if(EVENT_TYPE.num().compareTo(EVENT_TYPE_CLOSE.theValue) == 0) {
      // Writes byte 24 of EVENT-STATUS before closing, which is the only difference from the
      // branch above.
      EVENT_ACTION.set(7L);
      CLOSE_WIN.set(1L);
    }
    return 0;
  }

  private final int NATIONAL_OF_FUNCTION() throws GotoException {
    // Converts the PicX input and moves the result into OUTPUT-PIC-N.
    Functions.nationalOf(INPUT_PIC_X).moveTo(OUTPUT_PIC_N);
    // The label is refreshed explicitly with the new value; otherwise it would still show the
    // value it had when last displayed.
    ScrFactory.getGUIEnviroment().modifyControl(LBL_PIC_N).modifyTitle(OUTPUT_PIC_N).endModify();
    return 0;
  }

  private final int DISPLAY_OF_FUNCTION() throws GotoException {
    Functions.displayOf(INPUT_PIC_N).moveTo(OUTPUT_PIC_X);
    ScrFactory.getGUIEnviroment().modifyControl(LBL_PIC_X).modifyTitle(OUTPUT_PIC_X).endModify();
    return 0;
  }

  //----------------------------------------------------------------
  // PERFORM: runs paragraphs from start through end, falling through
  // like COBOL PERFORM THRU; a GO TO restarts at the target paragraph.
  //----------------------------------------------------------------
  public void perform(int start, int end) {
    while(true) {
        try {
          // Cases deliberately have no break, so perform(1,4) would run MAIN, WIN_EVT and the two
          // conversion paragraphs in sequence until one matches end.
          switch(start) {
            case 1: {
              start = MAIN();
              if(end == 1) return;
            }
            case 2: {
              start = WIN_EVT();
              if(end == 2) return;
            }
            case 3: {
              start = NATIONAL_OF_FUNCTION();
              if(end == 3) return;
            }
            case 4: {
              start = DISPLAY_OF_FUNCTION();
              if(end == 4) return;
            }
            default: {
              return;
            }
          }
        }
        catch (GotoException g) {
          // The exception carries the target paragraph number, and the loop re-enters the switch
          // there; a number outside 1 to 4 reaches default and returns.
          start = g.parNum;
        }
        catch (ExitSectionException g) {
          // An exit-section ends the whole perform, not just the current paragraph.
          return;
        }
    }
  }


  }
