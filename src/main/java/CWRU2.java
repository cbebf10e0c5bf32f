/*
 * Shows a small window that tells the user which program called this one. Both main and call enter
 * through perform(1, 2). Section INI asks C$WRU for the caller's name, builds the text of
 * LABEL_CALLING, gets a control font, opens a resizable window, displays MASK and accepts on it in
 * a loop. The window names section 2, WIN_EVT, as its event section, and WIN_EVT sets CLOSE_WIN.
 * The loop ends on that flag or when CRT_STATUS is 27; INI then destroys the screen, window and
 * font and leaves by throwing GobackException, which call catches.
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
 *  Shows which program called this one, using the C$WRU routine. 
 * 
 *  At runtime the following sequence of events normally happens: 
 *    o C$WRU is called to get the name of the calling program 
 * 
 *    o CUST_FONT is called to set up the control font 
 *      (DEFAULT-FONT is used when that call overflows) 
 * 
 *    o then we create our window (via the ScrFactory.getGUIDisplayWindow method) 
 * 
 *    o we go into an accept loop presenting the MASK screen 
 *      until the exit button is pressed or the window is closed. 
 */ 
  public class CWRU2 implements IscobolClass,IscobolCall { 
    /* 
     * WORKING-STORAGE SECTION fields 
     */ 
    private byte[] RETURN_CODE$0 = Factory.getMem( 8 ); 
    /**
     * Starts at zero and is overwritten by the result of each CALL in INI. call returns it when
     * the goback carries no value of its own, and main turns it into the process exit code.
     */
    private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
    private byte[] TRANSACTION_STATUS$0 = Factory.getMem( 2 ); 
    private PicX TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    /**
     * Receives a CUST_FONT overflow or an AcceptException caught in INI, so neither ends the
     * program.
     */
    private Throwable EXCEPTION_OBJECT; 
    private byte[] DEFAULT_FONT$0 = Factory.getMem( 4 ); 
    /**
     * Carries the DEFAULT-FONT font id from construction; INI copies it into CONTROL_FONT only
     * when CUST_FONT cannot be called.
     */
    private NumericVar DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT$0, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
    private byte[] EVENT_STATUS$0 = Factory.getMem( 25 ); 
    private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
    /**
     * EVENT_TYPE and EVENT_ACTION are views over the 25-byte EVENT_STATUS record: bytes 0 to 3 are
     * the event type and byte 24 is the action. WIN_EVT reads the first and writes the second.
     */
    private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
    private NumericVar EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
    private byte[] SCREEN_CONTROL$0 = Factory.getMem( 10 ); 
    private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
    /**
     * Overlays the first byte of SCREEN_CONTROL, so setting it after each accept changes the
     * SCREEN_CONTROL record that the next accept receives.
     */
    private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
    private byte[] LM_ZOOM$0 = Factory.getMem( 4 ); 
    private NumericVar LM_ZOOM = Factory.getVarObject(LM_ZOOM$0, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
    private byte[] CRT_STATUS$0 = Factory.getMem( 5 ); 
    /**
     * Receives the terminating value of each accept on MASK; 27 ends INI's accept loop.
     */
    private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
    private byte[] HWIN$0 = Factory.getMem( 4 ); 
    private NumericVar HWIN = Factory.getVarObject(HWIN$0, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
    private byte[] CONTROL_FONT$0 = Factory.getMem( 4 ); 
    private NumericVar CONTROL_FONT = Factory.getVarObject(CONTROL_FONT$0, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
    private byte[] CLOSE_WIN$0 = Factory.getMem( 1 ); 
    /**
     * Starts at 0 and is set to 1 only by WIN_EVT; INI's loop stops as soon as it reads 1.
     */
    private NumericVar CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN$0, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
    private byte[] LABEL_CALLING$0 = Factory.getMem( 256 ); 
    /**
     * Serves as the title source of CALLING_LABEL, so the text INI stores here is what the label
     * shows once MASK is displayed.
     */
    private PicX LABEL_CALLING = Factory.getVarAlphanumPrv(LABEL_CALLING$0, 0, 256, false, SPACE, null, null, "LABEL-CALLING", false, false);
    private byte[] WHO_CALLED_ME$0 = Factory.getMem( 36 ); 
    private PicX WHO_CALLED_ME = Factory.getVarAlphanum(WHO_CALLED_ME$0, 0, 36, false, null, null, null, "WHO-CALLED-ME", false, false);
    /**
     * The first 30 bytes of the 36-byte WHO_CALLED_ME area; it is passed by reference to C$WRU,
     * which writes the caller's name into it.
     */
    private PicX THE_CALLING_PROGRAM = Factory.getVarAlphanum(WHO_CALLED_ME, 0, 30, false, SPACE, null, null, "THE-CALLING-PROGRAM", false, false);
    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);  
    private byte[] MASK$0 = Factory.getMem( 0 ); 
    private BaseGUIControl MASK; 
    private BaseGUIControl TITLE_LABEL; 
    private BaseGUIControl CALLING_LABEL; 
    private BaseGUIControl PB_EXIT; 
 
    static final NumericVar NUM_34 = Factory.getNumLiteral(34L, 2, 0, false);  
    static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);  
    static final PicX EXIT_TEXT = Factory.getStrLiteral("Exit");  
    static final PicX NOT_CALLED_TEXT = Factory.getStrLiteral("I've not been called");  
    static final PicX SPACE = Factory.getFigurativeSpace();  
    static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);  
    static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);  
    static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);  
    static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);  
    static final NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);  
    /**
     * The second event type that WIN_EVT treats as a close, next to type 1.
     */
    static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);  
    static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);  
    static final PicX WHO_CALLED_TEXT = Factory.getStrLiteral("Who called me?");  
    static final PicX RUNCOBOL_NAME = Factory.getStrLiteral("RUNCOBOL");  
    static final PicX WINDOW_TITLE = Factory.getStrLiteral("C$WRU Routine");  
    static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);  
    static final PicX CALLED_BY_TEXT = Factory.getStrLiteral("I've been called by: ");  
    static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);  
    static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);  
    static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);  
 
    @Override
    public void finalize() {
    }

    public int iscobolVersion() {
      return 1131;
    }

    public int iscobolRequired() {
      return 1128;
    }

    /**
     * The static block below checks these flags once, when the class loads.
     */
    public static final String[] $comp_flags$ = new String[]{"CWRU2","-oe","-b","-sp=/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
    static {
        try {
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {
            // runtimes without this method skip the check
        }
    }
    private static byte[] $classUID$ = new byte[]{115,112,115,115,118,116,115,120,118,118,115,113,115,117,118,114,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
    /* 
     * CWRU2 
     */ 
    public CWRU2() { 
        super(); 
        // initialize screen field(s) 
        ScrFactory.getGUIEnviroment().setProgName("CWRU2"); 
        // MASK is declared first because every control below names it as its parent.
        MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration(); 
        TITLE_LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(NUM_34.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WHO_CALLED_TEXT).setPrompt(true).endDeclaration(); 
        CALLING_LABEL = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true).setSizes(NUM_34.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle((CobValue)LABEL_CALLING).setPrompt(true).endDeclaration(); 
        PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(EXIT_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration(); 
 
    } 
 
    public Object call(Object[] args) { 
        Version.checkVersion(this); 
        // Fills gArgs only if nothing has set it yet, so arguments stored earlier by
        // _setCommandLineArgs in main are kept. Null entries stay null, and the array is also
        // published to Factory.get().gArgs.
        if (gArgs == null && args != null) { 
            gArgs = new String[args.length]; 
            for (int i=0; i < args.length; i++) { 
                if (args[i] != null) 
                    gArgs[i] = args[i]. toString(); 
            } 
            Factory.get().gArgs = gArgs; 
        } 
        try { 
            perform( 1 , 2 ); 
        } 
        catch(GobackException goback_e) { 
          // A goback that carries a value returns that value. Otherwise control falls through to
          // the return of RETURN_CODE.
          if (goback_e.getReturnValue() != null) { 
            return goback_e.getReturnValue(); 
          } 
        } 
        catch (Throwable t) { 
            // Every other throwable, including the stop-run and new-run-unit exceptions, goes up
            // unchanged to main.
            throw t; 
        } 
        return RETURN_CODE; 
    } 
 
    /* 
     * 
     * PROGRAM EXECUTION METHODS 
     * 
     */ 
    public void perform(int startAt, int endAt) { 
      // Runs sections by number from startAt until the one equal to endAt. Case 1 falls into case
      // 2 unless endAt is 1, a GotoException restarts the loop at its parNum, and an
      // ExitSectionException stops the loop. For example, perform(2, 2) runs only WIN_EVT, and
      // perform(1, 2) leaves inside INI through its goback.
      int section = startAt; 
      boolean run = true; 
      while (run) { 
        try { 
        switch (section) { 
          case 1: 
            section = INI(); 
            if (endAt == 1) { 
              run = false; 
              break; 
            } 
          case 2: 
            section = WIN_EVT(); 
            if (endAt == 2) { 
              run = false; 
              break; 
            } 
            run = false; 
            break; 
          default: 
            run = false; 
            break; 
        } 
        } 
        catch(GotoException goto_e) { 
          section = goto_e.parNum; 
        } 
        catch(ExitSectionException exit_e) { 
          run = false; 
        } 
      } 
    } 
 
 
   /** 
    * The section that does the work of this source file: does an accept on MASK 
    * and waits for the exit button or a close of the window.
   **/ 
    private final int INI() throws GotoException { 
        //CALL "C$WRU" using THE-CALLING-PROGRAM 
        try { 
            // An overflow here is wrapped and propagated, which ends the program; a CUST_FONT
            // overflow below is absorbed instead.
            RETURN_CODE.set((Object) Factory.call("C$WRU", null, new CobolVar[] { THE_CALLING_PROGRAM.byRef() })); 
        } catch (CallOverflowException e0) { 
            throw new WrapperException(e0); 
        } 
        // Compares the 30-byte name with the RUNCOBOL literal, and equality is treated as having
        // no calling program.
        if (Factory.cmp(THE_CALLING_PROGRAM.getMemory(), 0, 30, RUNCOBOL_NAME.getMemory(), 0, RUNCOBOL_NAME.length())==0) { 
          Factory.cp(NOT_CALLED_TEXT.getMemory(), LABEL_CALLING.getMemory(), 0, 256); 
        } else { 
          // Joins the two fields with no delimiters. For example, the 21-character prefix plus the
          // 30-character name gives 51 characters, well inside LABEL_CALLING's 256.
          LABEL_CALLING.stringByte(new CobolVar[] { CALLED_BY_TEXT, THE_CALLING_PROGRAM }, new CobolVar[] { null, null }, new boolean[] { false, false }, null, false); 
        } 
     
        // Set up the fonts. 
        //---------------------------------------------------------------- 
        //   CALL "CUST_FONT" USING CONTROL-FONT 
        try { 
            // CUST_FONT receives CONTROL_FONT by reference. If the call overflows, the catch
            // records the exception and copies DEFAULT_FONT instead, so the window below always
            // receives a font handle.
            RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT.byRef() })); 
        } catch (CallOverflowException e1) { 
            EXCEPTION_OBJECT = e1; 
            DEFAULT_FONT.moveTo(CONTROL_FONT); 
        } 
 
        // Now show the main screen. 
        //----------------------------------------------------------------
 
        // DISPLAY independent window WITH TITLE WINDOW-TITLE 
        ScrFactory.getGUIDisplayWindow("INDEPENDENT").setGraphical(true).setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 2, 2, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay(); 
 
        // DISPLAY MASK 
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay(); 
 
        // ACCEPT from MASK 
        // until the exit button (27) is pressed or the window is closed 
        while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) { 
 
            try { 
                // Starts null for the first pass of the inner loop; each later pass hands the
                // previous CobolRecordAccept back into accept().
                CobolRecordAccept accept = null; 
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null); 
                do { 
                    accept = CobolGUIEnvironment.manageAccept( 
                                    CRT_STATUS, 
                                    SCREEN_CONTROL, 
                                    EVENT_STATUS, 
                                    null, 
                                    ScrFactory.getGUIEnviroment(), 
                                    ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, accept, false), 
                                    true, false); 
 
                    // When the event action read from EVENT_STATUS is 2, responseAccept and
                    // manageAcceptException are skipped for that pass; any other action gets both.
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) { 
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept); 
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true); 
                    } 
                } while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true)); 
 
            } catch (AcceptException ae) { 
                // Ends only this accept, not the outer loop, which then re-tests CRT_STATUS and
                // CLOSE_WIN.
                EXCEPTION_OBJECT = ae; 
            } 
 
            // Runs after every accept, whether it ended normally or by AcceptException.
            ACCEPT_CONTROL.set(4L); 
 
        } 
 
        // Destroy the screen, the window and the font. 
        //---------------------------------------------------------------- 
        ScrFactory.getGUIEnviroment().destroy(MASK); 
        // Teardown runs once, after the loop: the screen first, then the window that held it, then
        // the font it used.
        ScrFactory.getGUIEnviroment().destroy(HWIN); 
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT); 
 
        // INI never returns normally. The goback skips perform's fall-through into WIN_EVT and
        // reaches call, which returns RETURN_CODE unless the exception carries a value.
        throw GobackException.go; 
 
    } 
 
    /** 
     * Window event procedure: marks the window as closed on event type 1 or 16415. 
     */ 
    private final int WIN_EVT() throws GotoException { 
 
       // Type 1 only sets CLOSE_WIN. Type 16415 first sets EVENT_ACTION (byte 24 of EVENT_STATUS)
       // to 7 and then sets CLOSE_WIN. Any other type leaves both fields unchanged.
       if (EVENT_TYPE.num().compareTo(ONE.theValue)==0) 
       { 
           CLOSE_WIN.set(1L); 
       } 
       else 
       { 
           if (EVENT_TYPE.num().compareTo(NUM_16415.theValue)==0) 
           { 
               EVENT_ACTION.set(7L); 
               CLOSE_WIN.set(1L); 
           } 
       } 
 
        // perform stores this in section, but case 2 has already cleared run, so the value is
        // never used to pick another section.
        return 0;
    } 
 
 
  public static void main(String args[]) { 
      Object[] argv = args;       /* needed for NewRunUnitException */ 
      int exitCode = 0; 
 
      ScreenUtility.getGuiFactory();  
 
      /* 
       * Now the executable program unit invocation 
       */ 
      IscobolCall unitCall = new CWRU2();       /* Initial program - Outmost call */ 
      // Stays null for the first unit, so call receives no arguments and relies on the gArgs that
      // _setCommandLineArgs stored just below.
      Object result = null;       /* Arguments passed to the program unit */ 
      ((CWRU2)unitCall)._setCommandLineArgs(args); 
 
      // May be null; each use below checks for that before logging.
      Logger programCallLogger = LoggerFactory.get(2); 
 
      while (true) { 
        try { 
          // The returned object replaces unitCall, so the unit actually called is whatever
          // activeCallsPush hands back.
          unitCall = Factory.activeCallsPush( unitCall, argv ); 
 
          /* 
           * ENTER PROGRAM CALL LOGGER 
           */ 
          if (programCallLogger != null) { 
            programCallLogger.info("ENTER PROGRAM 'CWRU2' {"); 
          } 
          // Yields RETURN_CODE or the goback value, whose int form becomes the exit code.
          CobolVar exobj = (CobolVar) unitCall.call((Object[])result); 
          exitCode = exobj.toint();  
          break; /* A return break the loop (is equivalent of a goback) */ 
        } catch (NewRunUnitException e) { 
          // we have a new RunUnit: pop the current call and 
          // continue the while loop with the new unit to call (=> unitCall) 
          Factory.activeCallsPop(); 
          // A new run unit replaces the current one: the old call is popped first, then the loop
          // repeats with e.call, and e.argv is used both as argv and as the call arguments.
          unitCall = e.call; 
          argv = e.argv; 
          result = argv; 
          // The finally block still runs on continue, so the old unit's EXIT line is logged before
          // the new unit's ENTER line.
          continue; 
        } catch (StopRunException e1) { 
          /* 
           * Because of this catch, the stop run is interpreted as a normal exit 
           * of the program 
           */ 
          exitCode = e1.getExitCode(); 
        } catch (Throwable t2) { 
          // The stack trace goes to the current log only when one exists. The error box is always
          // shown, and the exit code becomes 255.
          Logger throwLogger = LoggerFactory.getCurrLog(); 
          if (throwLogger != null) { 
            StringWriter stringWriter = new StringWriter(); 
            PrintWriter printWriter2 = new PrintWriter( stringWriter ); 
            t2.printStackTrace( printWriter2 ); 
            throwLogger.info(stringWriter.toString()); 
          } 
          ErrorBox.show(t2); 
          exitCode = 255; 
        } finally { 
          /* 
           * LEAVE PROGRAM CALL LOGGER 
           */ 
          if (programCallLogger != null) { 
            programCallLogger.info("EXIT PROGRAM 'CWRU2' }"); 
          } 
        } 
        // Reached after the stop-run or throwable catch; a normal return has already left through
        // the break after the call.
        break; 
      } 
      // Both the runtime stop and the JVM exit use the same exitCode, which is 0 unless one of the
      // paths above changed it.
      Factory.stopRun( exitCode ); /* host program stops here */ 
      System.exit( exitCode ); 
  } 
 
    String[] gArgs;           /* Command Line Parameters */ 
 
    /**
     * Stores the same array in this object and in the shared Factory, and always returns null.
     */
    public Object[] _setCommandLineArgs(String[] args) { 
          Factory factory = Factory.get(); 
          gArgs = args; 
          factory.gArgs = args; 
          return null; 
      } 
 
  }// end class CWRU2
