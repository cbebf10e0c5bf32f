/*
 * Runs a small graphical program that computes the square root of a number the user types in. main
 * drives a run-unit loop that calls call, and call runs perform(1, 3). perform starts at MAIN,
 * which builds the window, shows the MASK screen and repeats accepts until the exit button or a
 * window close ends the loop. A push-button exception of 11 makes MAIN call RADICE, which shows
 * the result in a message box. WIN_EVT is registered as the window's event procedure and sets
 * CLOSE_WIN, so the accept loop can end. All working data lives in fields created by the
 * constructor, each backed by its own byte array.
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
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SQRT implements IscobolClass, IscobolCall {
    /**
     * Checked by the static block below when the class loads.
     */
    public static final String[] $comp_flags$ = new String[]{"SQRT","-oe","-b","-sp=/home/builder/ci/workspace/samples_build/dev/project/branches/release/samples/../samples/src/cobol/copy:/home/builder/ci/workspace/samples_build/dev/project/branches/release/samples/../samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
    public int iscobolVersion() {
        return 1131;
}
public int iscobolRequired() {
        return 1128;
    }

        static {
        try {
            // A NoSuchMethodError is swallowed, so the class still loads on a runtime that lacks
            // checkCompileFlags.
            Factory.checkCompileFlags($comp_flags$);
        } catch(NoSuchMethodError e) {}
    }
    
    /**
     * Holds the command-line arguments. main fills it through _setCommandLineArgs; otherwise call
     * fills it from its own arguments the first time it runs.
     */
    String[] gArgs;

    /**
     * Returns null, so main passes a null argument array to call. Because gArgs is already set by
     * then, call skips its own conversion.
     */
    public Object[] _setCommandLineArgs(String[] args) {
        Factory factory = Factory.get();
        gArgs = args;
        factory.gArgs = args;
        
        return null;
    }
        
    public void finalize() {
        
    }
    
    /**
     * Runs the program as a run unit. Only a NewRunUnitException loops back, swapping in the new
     * program and arguments after popping the current active call. A stop run takes its exit code
     * from the exception, and any other Throwable is logged, shown in an error box and exits with
     * 255.
     */
    public static void main(String[] argv) {
        
        Object[] args = argv;
        ScreenUtility.getGuiFactory();
        IscobolCall program = new SQRT();
        Object[] pargv = ((SQRT)program)._setCommandLineArgs(argv);
        int exitCode = 0;
        Logger log = LoggerFactory.get(2);
        do {
            try {
                program = Factory.activeCallsPush(program, args);
                if(log != null) {
                    log.info("ENTER PROGRAM 'SQRT' {");
                }
                // The result is RETURN_CODE or the value carried by a goback, so it is always a
                // CobolVar when the call returns normally.
                exitCode = ((CobolVar) (program.call(pargv))).toint();
            } catch(NewRunUnitException e) {
                program = e.call;
                args = e.argv;
                pargv = args;
                Factory.activeCallsPop();
                continue;
            } catch(StopRunException e) {
                exitCode = e.getExitCode();
            } catch(Throwable e) {
                Logger lg = LoggerFactory.getCurrLog();
                if(lg != null) {
                    StringWriter err = new StringWriter();
                    e.printStackTrace(new PrintWriter(err));
                    lg.info(err.toString());
                }
                ErrorBox.show(e);
                exitCode = 255;
            } finally {
                if(log != null) {
                    log.info("EXIT PROGRAM 'SQRT' }");
                }
            }
            // Every path except a new run unit leaves the loop after one pass.
            break;
        } while ( true );
        Factory.stopRun(exitCode);
        System.exit(exitCode);
    }

    /**
    * Call program
    *
     */
    public Object call(Object[] argv) {
        try
        {
        Version.checkVersion(this);
        {
        
            // When another program calls this one, each non-null argument is turned into its
            // string form; null entries stay null in gArgs.
            if(gArgs == null && argv != null) {
            gArgs = new String[argv.length];
            for(int i=0; i< argv.length; i++) {
                if(argv[i] != null) {
                    gArgs[i] = argv[i].toString();
                }
            }
            Factory.get().gArgs = gArgs;
            }
                
        }
            try {
            perform(1, 3);
            } catch(GobackException e) {
            // A goback without a return value falls through to returning RETURN_CODE.
            if(e.getReturnValue() != null) {
                CobolVar ret=e.getReturnValue();
                return ret;
            }
            }
        }catch(Throwable e) {
            throw e;
        }
        return RETURN_CODE;
    }

    /**
     * Runs the numbered paragraphs 1 MAIN, 2 RADICE and 3 WIN_EVT from start to end. The switch
     * cases fall through, so perform(1, 3) would run all three in order, while perform(3, 3) runs
     * only WIN_EVT. A GotoException restarts the switch at its parNum, and an ExitSectionException
     * stops the run.
     */
    public void perform(int start, int  end)
    {
        boolean execute = true;
        int next = start;
        while (execute)
        try
        {
            switch (next)
            {
                case 1:
                    next = MAIN();
                    if (1 == end)
                    {
                        execute = false;
                        continue;
                    }
                case 2:
                    next = RADICE();
                    if (2 == end)
                    {
                        execute = false;
                        continue;
                    }
                case 3:
                    next = WIN_EVT();
                    if (3 == end)
                    {
                        execute = false;
                        continue;
                    }
            }
            // Reached when next matches no case or the last case ran without hitting end; either
            // way the run stops.
            execute = false;
        }
        catch (GotoException ge) { next = ge.parNum; }
        catch (ExitSectionException ese) { execute = false; }
    }

    private final static byte[] $classUID$ = new byte[] {115,112,115,112,115,114,115,118,118,118,115,117,115,114,115,112,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
    /**
     * EVENT_TYPE and EVENT_ACTION are views into EVENT_STATUS at byte offsets 0 (4 bytes) and 24
     * (1 byte), so writing EVENT_ACTION changes the EVENT_STATUS record. ACCEPT_CONTROL is
     * likewise the first byte of SCREEN_CONTROL.
     */
    public SQRT()
    {
        EVENT_STATUS_MEM = Factory.getMem(25);
        EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
        EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
        EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
        SCREEN_CONTROL_MEM = Factory.getMem(10);
        SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
        ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
        DEFAULT_FONT_MEM = Factory.getMem(4);
        DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
        LM_ZOOM_MEM = Factory.getMem(4);
        LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
        CRT_STATUS_MEM = Factory.getMem(5);
        CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
        HWIN_MEM = Factory.getMem(4);
        HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
        CONTROL_FONT_MEM = Factory.getMem(4);
        CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
        CLOSE_WIN_MEM = Factory.getMem(1);
        CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
        VAR_MEM = Factory.getMem(9);
        VAR = Factory.getVarDisplayAcu(VAR_MEM, 0, 9, false, null, null, null, "VAR", false, 9, 0, false, false, false);
        // The program name is set on the GUI environment before any control below is declared.
        ScrFactory.getGUIEnviroment().setProgName("SQRT");
        MASK_MEM = Factory.getMem(0);
        // MASK is the parent screen; LABEL, EF_VAL1 and both buttons are attached to it, so
        // displaying or destroying MASK acts on all of them.
        MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        LABEL = ScrFactory.getGUILabel("LABEL",MASK).setSizesInCell(true).setSizes(TWENTY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(LABEL_TITLE).setPrompt(true).endDeclaration();
        // The numeric entry field uses VAR, so the number typed by the user lands in VAR, which
        // RADICE reads.
        EF_VAL1 = ScrFactory.getGUIEntryField("EF_VAL1",MASK).setStyle("NUMERIC").setSizes(EIGHTEEN.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setPrompt(true).setUsing(VAR,"NO_TABLE").endDeclaration();
        // The exception value 11 is what MAIN checks in its AcceptException handler to decide
        // whether to call RADICE.
        PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setStyle("SELF-ACT").setSizes(EIGHTEEN.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(PUSH_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",ELEVEN).endDeclaration();
        // The exception value 27 matches the CRT_STATUS value that ends MAIN's outer accept loop.
        PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(SIXTY_TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(PB_EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",TWENTY_SEVEN).endDeclaration();
        RETURN_CODE_MEM = Factory.getMem(8);
        // An 8-byte binary field that starts at zero and is what call returns when there is no
        // goback value.
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
        TRANSACTION_STATUS_MEM = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
        
    }

    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    private Throwable EXCEPTION_OBJECT;
    private byte[] EVENT_STATUS_MEM;
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_ACTION;
    private byte[] SCREEN_CONTROL_MEM;
    private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL;
    private byte[] DEFAULT_FONT_MEM;
    private NumericVar DEFAULT_FONT;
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
    private byte[] VAR_MEM;
    private NumericVar VAR;
    private byte[] MASK_MEM;
    private BaseGUIControl MASK;
    private BaseGUIControl LABEL;
    private BaseGUIControl EF_VAL1;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl PB_EXIT;

    private final int MAIN() throws GotoException
    {
        try
        {
            // Calls CUST_FONT with CONTROL_FONT passed by reference. If the call fails with a
            // CallOverflowException, DEFAULT_FONT is copied into CONTROL_FONT instead. This must
            // happen before the window is built, because the window takes CONTROL_FONT as its
            // control font.
            RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef()}));
        }
        catch ( com.iscobol.rts.CallOverflowException e )
        {
            EXCEPTION_OBJECT = e;
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }
        synchronized(ScrFactory.getGUIEnviroment()) {ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(), SEVENTY.theValue.floatValue()).setAtColumn(SIXTY_FIVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WIN_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 3, 3, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(SEVENTY).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();}
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        // Repeats until the exit button sets CRT_STATUS to 27 or WIN_EVT sets CLOSE_WIN to 1.
        // CLOSE_WIN starts at zero from its declaration.
        while(CRT_STATUS.theValue.lnUnscValue != TWENTY_SEVEN.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue)
        {
            try
            {
CobolRecordAccept lastAccept = null;
ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
do {
    // Accepts repeat until the environment reports the accept terminated. Each pass feeds the
    // previous CobolRecordAccept back in, and the response and exception handling steps run only
    // when the event action is not 2.
    lastAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,(String)null,lastAccept,false),true,false);
    if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, lastAccept) != 2) {
        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,lastAccept);
        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,lastAccept,true);
    }
} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,lastAccept,true));
            }
            catch ( com.iscobol.rts.AcceptException e )
            {
                EXCEPTION_OBJECT = e;
                // Only the push button's exception value leads to a square root. Any other accept
                // exception simply goes round the loop again.
                if(CRT_STATUS.theValue.lnUnscValue == ELEVEN.theValue.lnUnscValue)
                {
                    // RADICE is called directly rather than through perform, and its return value
                    // is ignored.
                    RADICE();
                }
            }
            // Written after every pass, whether or not an AcceptException was thrown.
            ACCEPT_CONTROL.set(4L);
        }
        // Tears down the screen, then the window, then the font handle, and ends with a goback
        // that call catches. Because of this, perform never falls through from MAIN into RADICE.
        ScrFactory.getGUIEnviroment().destroy(MASK);
        ScrFactory.getGUIEnviroment().destroy(HWIN);
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        throw GobackException.go;
    }

    private final int RADICE() throws GotoException
    {
        // Shows the square root of VAR as text in a message box titled SQRT. For example, typing
        // 16 gives the square root 4, in whatever form the result of Functions.sqrt prints.
        ScrFactory.getGUIMessageBox().setText("" + Functions.sqrt(VAR.theValue, false)).setTitle(SQRT_TITLE).setAcceptTimeout(null).isCp(false).show(null);
        return 0;
    }

    private final int WIN_EVT() throws GotoException
    {
        // Either event type 1 or an event type equal to EVENT_TYPE_CLOSE_WIN sets CLOSE_WIN, which
        // stops MAIN's accept loop on its next test. Only the second case also writes 7 into
        // EVENT_ACTION, which is byte 24 of EVENT_STATUS.
        if ( EVENT_TYPE.num().compareTo(ONE.theValue)==0 )
        {
            CLOSE_WIN.set(1L);
        }
        else if ( EVENT_TYPE.num().compareTo(EVENT_TYPE_CLOSE_WIN.theValue)==0 )
        {
            EVENT_ACTION.set(7L);
            CLOSE_WIN.set(1L);
        }
        return 0;
    }

    final com.iscobol.types.NumericLiteralAll FIGURATIVE_ZERO = com.iscobol.rts.Factory.getFigurativeZero(false);
    /**
     * Shared literals used for sizes, positions and titles. ELEVEN and TWENTY_SEVEN equal the
     * exception values given to the two buttons in the constructor, which is what ties MAIN's
     * accept handling to those buttons.
     */
    static final NumericVar ELEVEN = Factory.getNumLiteral(11l, 2, 0, false);
    static final NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27l, 2, 0, false);
    static final NumericVar EIGHTEEN = Factory.getNumLiteral(18l, 2, 0, false);
    static final PicX PB_EXIT_TITLE = Factory.getStrLiteral("Exit");
    static final NumericVar ZERO = Factory.getNumLiteral(0l, 1, 0, false);
    static final NumericVar ONE = Factory.getNumLiteral(1l, 1, 0, false);
    static final NumericVar TWO = Factory.getNumLiteral(2l, 1, 0, false);
    static final PicX LABEL_TITLE = Factory.getStrLiteral("Input a value:");
    static final NumericVar FOUR = Factory.getNumLiteral(4l, 1, 0, false);
    static final NumericVar SIX = Factory.getNumLiteral(6l, 1, 0, false);
    static final PicX PUSH_BUTTON_TITLE = Factory.getStrLiteral("Show SQRT");
    static final NumericVar EIGHT = Factory.getNumLiteral(8l, 1, 0, false);
    static final NumericVar EVENT_TYPE_CLOSE_WIN = Factory.getNumLiteral(16415l, 5, 0, false);
    static final NumericVar SEVENTY = Factory.getNumLiteral(70l, 2, 0, false);
    static final NumericVar SIXTY_TWO = Factory.getNumLiteral(62l, 2, 0, false);
    static final PicX SQRT_TITLE = Factory.getStrLiteral("SQRT");
    static final NumericVar TWENTY = Factory.getNumLiteral(20l, 2, 0, false);
    static final PicX WIN_TITLE = Factory.getStrLiteral("SQRT Function");
    static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21l, 2, 0, false);
    static final NumericVar SIXTY_FIVE = Factory.getNumLiteral(65l, 2, 0, false);
}
