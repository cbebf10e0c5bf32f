/*
 * Runs a small windowed program that lowercases text through the CBL_TOLOWER routine. main starts
 * a run unit, call enters perform(1, 2), and MAIN builds the window and the MASK screen, whose
 * entry fields write straight into TEXT_DATA and TEXT_LEN. MAIN then loops on accepts: the convert
 * button copies the input into TEXT_RESULT_DATA, converts it in place and shows it in the RESULT
 * label. The loop ends when CRT_STATUS gets the exit button's value 27, or when the window's event
 * procedure WIN_EVT sets CLOSE_WIN to 1. MAIN ends by throwing GobackException, which call turns
 * into the program's return value.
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

public class CBLTOLOWER
    implements IscobolClass, IscobolCall
{

    /**
     * Data items are created before the screen controls because the controls bind to TEXT_DATA,
     * TEXT_LEN and TEXT_RESULT_DATA. The static literals used for positions and sizes are already
     * set when this constructor runs.
     */
    public CBLTOLOWER()
    {
        DEFAULT_FONT_MEM = Factory.getMem(4);
        // The font handle is not loaded from memory but given the id of the font named
        // DEFAULT-FONT; MAIN copies it into CONTROL_FONT if the custom font call cannot be made.
        DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
        EVENT_STATUS_MEM = Factory.getMem(25);
        EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
        // EVENT_TYPE is not separate storage: it reads the first 4 bytes of EVENT_STATUS as an
        // unsigned binary number, so each event written into EVENT_STATUS changes it.
        EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
        SCREEN_CONTROL_MEM = Factory.getMem(10);
        SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
        // ACCEPT_CONTROL overlays the first byte of SCREEN_CONTROL, so setting it changes what
        // SCREEN_CONTROL passes to the next accept.
        ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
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
        TEXT_LEN_MEM = Factory.getMem(4);
        TEXT_LEN = Factory.getVarCompN(TEXT_LEN_MEM, 0, 4, false, null, null, null, "TEXT-LEN", false, 9, 0, false, false, false);
        TEXT_DATA_MEM = Factory.getMem(25);
        TEXT_DATA = Factory.getVarAlphanumPrv(TEXT_DATA_MEM, 0, 25, false, null, null, null, "TEXT-DATA", false, false);
        TEXT_RESULT_DATA_MEM = Factory.getMem(25);
        TEXT_RESULT_DATA = Factory.getVarAlphanum(TEXT_RESULT_DATA_MEM, 0, 25, false, null, null, null, "TEXT-RESULT-DATA", false, false);
        WSTATUS_MEM = Factory.getMem(2);
        WSTATUS = Factory.getVarCompN(WSTATUS_MEM, 0, 2, false, null, null, null, "WSTATUS", false, 4, 0, false, false, false);
        // The program name is registered with the GUI environment before any control is declared
        // under MASK.
        ScrFactory.getGUIEnviroment().setProgName("CBLTOLOWER");
        MASK_MEM = Factory.getMem(0);
        MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        INPUT_LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(INPUT_LABEL_WIDTH.theValue.floatValue()).setAtColumn(FIRST_POSITION.theValue.floatValue()).setAtLine(FIRST_POSITION.theValue.floatValue()).setTitle(INPUT_LABEL_TEXT).setPrompt(true).endDeclaration();
        TEXT_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK).setAtColumn(ENTRY_COLUMN.theValue.floatValue()).setAtLine(FIRST_POSITION.theValue.floatValue()).setPrompt(true).setUsing(TEXT_DATA, "NO_TABLE").endDeclaration();
        LENGTH_LABEL = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true).setSizes(CAPTION_WIDTH.theValue.floatValue()).setAtColumn(FIRST_POSITION.theValue.floatValue()).setAtLine(SECOND_ROW_LINE.theValue.floatValue()).setTitle(LENGTH_LABEL_TEXT).setPrompt(true).endDeclaration();
        LENGTH_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD$1", MASK).setAtColumn(ENTRY_COLUMN.theValue.floatValue()).setAtLine(SECOND_ROW_LINE.theValue.floatValue()).setPrompt(true).setUsing(TEXT_LEN, "NO_TABLE").endDeclaration();
        PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true).setSizes(PUSH_BUTTON_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setTitle(PUSH_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", PUSH_BUTTON_KEY_VALUE).endDeclaration();
        RESULT_CAPTION = ScrFactory.getGUILabel("LABEL$2", MASK).setSizesInCell(true).setSizes(CAPTION_WIDTH.theValue.floatValue()).setAtColumn(FIRST_POSITION.theValue.floatValue()).setAtLine(RESULT_LINE.theValue.floatValue()).setTitle(RESULT_CAPTION_TEXT).setPrompt(true).endDeclaration();
        // The RESULT label's title is TEXT_RESULT_DATA itself, but MAIN still modifies the control
        // after each conversion so the window shows the new text.
        RESULT = ScrFactory.getGUILabel("RESULT", MASK).setAtColumn(ENTRY_COLUMN.theValue.floatValue()).setAtLine(RESULT_LINE.theValue.floatValue()).setTitle((CobValue) TEXT_RESULT_DATA).setPrompt(true).endDeclaration();
        PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(EXIT_BUTTON_COLUMN.theValue.floatValue()).setAtLine(EXIT_BUTTON_LINE.theValue.floatValue()).setTitle(EXIT_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", EXIT_KEY_VALUE).endDeclaration();
        RETURN_CODE_MEM = Factory.getMem(8);
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
        TRANSACTION_STATUS_MEM = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    }
    /**
     * Stores the arguments both here and in the shared Factory. It returns null, so main's first
     * call passes null, and call then skips its own argument copying.
     */
    public Object[] _setCommandLineArgs(String args[]) {
        final Factory factory = Factory.get();
        gArgs = args;
        factory.gArgs = args;
        return null;
    }
    public static void main(String args[])
    {
        IscobolCall theProgram = null;
        Object argv[] = args;
        int ret = 255;
        ScreenUtility.getGuiFactory();
        theProgram = new CBLTOLOWER();

        Object runArgs[] = ((CBLTOLOWER) theProgram)._setCommandLineArgs(args);
        Logger logger = LoggerFactory.get(2);
        // The loop body runs more than once only when a NewRunUnitException hands over another
        // program. Every other path reaches stopRun and System.exit.
        while(true)
        {
            try
            {
                theProgram = Factory.activeCallsPush(theProgram, argv);
                if(logger != null)
                    logger.info("ENTER PROGRAM 'CBLTOLOWER' {");
                ret = ((CobolVar)theProgram.call(runArgs)).toint();
            }
            catch(NewRunUnitException e)
            {
                // The finished program is popped before the next one is pushed. The finally block
                // still runs on continue, so each run unit logs its own EXIT line.
                Factory.activeCallsPop();
                theProgram = e.call;
                argv = e.argv;
                runArgs = e.argv;
                continue;
            }
            catch(StopRunException e)
            {
                ret = e.getExitCode();
            }
            catch (final Throwable e)
            {
                // Any other failure is logged as a full stack trace when a current log exists,
                // shown in an error box, and ends the process with 255.
                final Logger currLog = LoggerFactory.getCurrLog();
                if (currLog != null)
                {
                    final StringWriter sw = new StringWriter();
                    e.printStackTrace(new PrintWriter(sw));
                    currLog.info(sw.toString());
                }
                ErrorBox.show(e);
                ret = 255;
            }
            finally
            {
                if(logger != null)
                    logger.info("EXIT PROGRAM 'CBLTOLOWER' }");
            }
            Factory.stopRun(ret);
            System.exit(ret);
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
     * These flags are checked against the runtime when the class loads, in the static block below.
     */
    public static final String $comp_flags$[] = {
        "CBLTOLOWER", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-suite/../sample-suite/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-suite/../sample-suite/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"
    };

    static 
    {
        try
        {
            Factory.checkCompileFlags($comp_flags$);
        }
        // runtime without compile flag checking
        catch(NoSuchMethodError e) { }
    }

    private static byte CLASS_UID[] = {
        118, 117, 115, 118, 115, 118, 115, 117, 115, 112, 
        115, 120, 118, 116, 115, 121, 114, 124, 115, 121, 
        115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 
        115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 
        115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 
        115, 113
    };
    private byte RETURN_CODE_MEM[];
    private NumericVar RETURN_CODE;
    private byte TRANSACTION_STATUS_MEM[];
    private PicX TRANSACTION_STATUS;
    private Throwable EXCEPTION_OBJECT;
    private byte DEFAULT_FONT_MEM[];
    private NumericVar DEFAULT_FONT;
    private byte EVENT_STATUS_MEM[];
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
    private byte SCREEN_CONTROL_MEM[];
    private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL;
    private byte LM_ZOOM_MEM[];
    private NumericVar LM_ZOOM;
    private byte CRT_STATUS_MEM[];
    private NumericVar CRT_STATUS;
    private byte HWIN_MEM[];
    private NumericVar HWIN;
    private byte CONTROL_FONT_MEM[];
    private NumericVar CONTROL_FONT;
    private byte CLOSE_WIN_MEM[];
    private NumericVar CLOSE_WIN;
    private byte TEXT_LEN_MEM[];
    private NumericVar TEXT_LEN;
    private byte TEXT_DATA_MEM[];
    private PicX TEXT_DATA;
    private byte TEXT_RESULT_DATA_MEM[];
    private PicX TEXT_RESULT_DATA;
    private byte WSTATUS_MEM[];
    private NumericVar WSTATUS;
    private byte MASK_MEM[];
    private BaseGUIControl MASK;
    private BaseGUIControl INPUT_LABEL;
    private BaseGUIControl TEXT_FIELD;
    private BaseGUIControl LENGTH_LABEL;
    private BaseGUIControl LENGTH_FIELD;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl RESULT_CAPTION;
    private BaseGUIControl RESULT;
    private BaseGUIControl PB_EXIT;
    final NumericLiteralAll ZERO_LITERAL = Factory.getFigurativeZero(false);
    String gArgs[];
    static final NumericVar CAPTION_WIDTH = Factory.getNumLiteral(23L, 2, 0, false);
    static final NumericVar INPUT_LABEL_WIDTH = Factory.getNumLiteral(13L, 2, 0, false);
    static final NumericVar FIRST_POSITION = Factory.getNumLiteral(3L, 2, 0, false);
    static final PicX RESULT_CAPTION_TEXT = Factory.getStrLiteral("Result: ");
    static final NumericVar PUSH_BUTTON_WIDTH = Factory.getNumLiteral(15L, 2, 0, false);
    static final NumericVar SECOND_ROW_LINE = Factory.getNumLiteral(5L, 2, 0, false);
    static final NumericVar EXIT_KEY_VALUE = Factory.getNumLiteral(27L, 2, 0, false);
    static final NumericVar ENTRY_COLUMN = Factory.getNumLiteral(28L, 2, 0, false);
    static final PicX EXIT_BUTTON_TITLE = Factory.getStrLiteral("Exit");
    static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
    static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
    static final NumericVar PUSH_BUTTON_KEY_VALUE = Factory.getNumLiteral(102L, 3, 0, false);
    static final NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
    static final NumericVar WINDOW_SIZE = Factory.getNumLiteral(70L, 2, 0, false);
    static final NumericVar EXIT_BUTTON_COLUMN = Factory.getNumLiteral(62L, 2, 0, false);
    static final PicX INPUT_LABEL_TEXT = Factory.getStrLiteral("Input text: ");
    static final PicX WINDOW_TITLE = Factory.getStrLiteral("CBL_TOLOWER Routine");
    static final NumericVar EXIT_BUTTON_LINE = Factory.getNumLiteral(20L, 2, 0, false);
    static final PicX LENGTH_LABEL_TEXT = Factory.getStrLiteral("Number of chars to convert: ");
    static final PicX PUSH_BUTTON_TITLE = Factory.getStrLiteral("CBL_TOLOWER");
    static final NumericVar RESULT_LINE = Factory.getNumLiteral(10L, 2, 0, false);
    static final NumericVar WINDOW_LINES = Factory.getNumLiteral(21L, 2, 0, false);
    static final NumericVar WINDOW_COLUMN = Factory.getNumLiteral(65L, 2, 0, false);

    public void finalize()
    {
    }

    /**
     * Returns the item carried by a GobackException if it has one, or else RETURN_CODE, which MAIN
     * last set from the CUST_FONT call.
     */
    @Override
	public Object call(Object argv[])
    {
        Version.checkVersion(this);
        // Only when the program is called without command-line setup: each argument is turned into
        // its string form, null entries stay null, and the array is shared through the Factory.
        if(gArgs == null && argv != null)
        {
            gArgs = new String[argv.length];
            for(int i = 0; i < argv.length; i++)
                if(argv[i] != null)
                    gArgs[i] = argv[i].toString();

            Factory.get().gArgs = gArgs;
        }
        try
        {
            try
            {
                perform(1, 2);
            }
            catch(GobackException e)
            {
                if(e.getReturnValue() != null)
                {
                    CobolVar __returningItem = e.getReturnValue();
                    return __returningItem;
                }
            }
            Object returnCode = RETURN_CODE;
            Object result = returnCode;
            return result;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    /**
     * Paragraph 1 is MAIN and 2 is WIN_EVT. The switch starts at paragraph and falls through until
     * it has run lastParagraph. For example, perform(2, 2) runs only WIN_EVT. A GotoException
     * restarts the loop at its paragraph number, and an ExitSectionException ends it.
     * GobackException is not caught here and passes to the caller.
     */
    public void perform(int paragraph, int lastParagraph)
    {
        for(boolean gotPerform = true; gotPerform;)
            try
            {
                gotPerform = false;
                switch(paragraph)
                {
                case 1:
                    paragraph = MAIN();
                    if(lastParagraph == 1)
                    {
                        gotPerform = false;
                        continue;
                    }
                    // fall through

                case 2:
                    paragraph = WIN_EVT();
                    if(lastParagraph == 2)
                    {
                        gotPerform = false;
                        continue;
                    }
                    break;
                }
                gotPerform = false;
            }
            catch(GotoException e)
            {
                gotPerform = true;
                paragraph = e.parNum;
            }
            catch(ExitSectionException e)
            {
                gotPerform = false;
            }

    }

    private final int MAIN()
        throws GotoException
    {
        try
        {
            // The custom font handle is returned by reference into CONTROL_FONT, and the call's
            // result becomes RETURN_CODE.
            RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] {
                CONTROL_FONT.byRef()
            }));
        }
        catch(CallOverflowException e)
        {
            // If the call cannot be made, the program goes on with the default font instead of
            // failing.
            EXCEPTION_OBJECT = e;
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }
        synchronized(ScrFactory.getGUIEnviroment())
        {
            ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(WINDOW_LINES.theValue.floatValue(), WINDOW_SIZE.theValue.floatValue()).setAtColumn(WINDOW_COLUMN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 2, 2, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WINDOW_SIZE).setMinLines(WINDOW_LINES).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
        }
        // The length field starts at zero, so a conversion done before the user types a count
        // passes a length of 0.
        TEXT_LEN.setZero();
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        // The exit test compares CRT_STATUS with 27, the exit button's exception value. The close
        // test depends on WIN_EVT having set CLOSE_WIN during an accept.
        while(CRT_STATUS.theValue.lnUnscValue != EXIT_KEY_VALUE.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) 
        {
            try
            {
                CobolRecordAccept cra = null;
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                // A single accept can take several rounds. Events whose action is not 2 get a
                // response and exception handling, and the loop repeats until the environment
                // reports the accept as terminated.
                do
                {
                    cra = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, cra, false), true, false);
                    if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cra) != 2)
                    {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cra);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cra, true);
                    }
                } while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cra, true));
            }
            catch(AcceptException e)
            {
                // A failed accept is recorded and the loop goes on, so the CRT_STATUS tests below
                // see whatever value it holds then.
                EXCEPTION_OBJECT = e;
            }
            if(CRT_STATUS.theValue.lnUnscValue == PUSH_BUTTON_KEY_VALUE.theValue.lnUnscValue)
            {
                // Both buffers are 25 bytes, so the whole input is copied and the conversion works
                // on the copy. TEXT_DATA, and so the entry field, keeps the user's original text.
                System.arraycopy(TEXT_DATA.getMemory(), 0, TEXT_RESULT_DATA.getMemory(), 0, 25);
                try
                {
                    ((CobolVar)Factory.call("CBL_TOLOWER", null, new CobolVar[] {
                        TEXT_RESULT_DATA.byRef(), TEXT_LEN.byVal()
                    })).moveTo(WSTATUS);
                }
                catch(CallOverflowException e)
                {
                    // Unlike the font call, failing to reach this routine stops the program by
                    // throwing a wrapped exception.
                    throw new WrapperException(e);
                }
                ScrFactory.getGUIEnviroment().modifyControl(RESULT).modifyTitle(TEXT_RESULT_DATA).endModify();
            }
            // Before the next accept, the digit 4 is put into the first byte of SCREEN_CONTROL
            // through ACCEPT_CONTROL.
            ACCEPT_CONTROL.set(4L);
        }
        // The screen, the window through its HWIN handle and the control font are destroyed in
        // that order before the program returns.
        ScrFactory.getGUIEnviroment().destroy(MASK);
        ScrFactory.getGUIEnviroment().destroy(HWIN);
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        throw(GobackException) GobackException.go;
    }

    /**
     * Runs as the window's event procedure after EVENT_STATUS has been filled. When EVENT_TYPE is
     * 1 it sets CLOSE_WIN, and MAIN's loop stops at its next test. The returned 0 becomes
     * perform's next paragraph number, but perform never runs it.
     */
    private final int WIN_EVT()
        throws GotoException
    {
        if(EVENT_TYPE.tolong() == ONE.theValue.lnUnscValue)
            CLOSE_WIN.set(1L);
        return 0;
    }

}
