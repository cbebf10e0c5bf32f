/*
 * Shows a window that reports the machine's monitors through the C$MONITOR routine: how many there
 * are, which one is main, and, in a grid, each monitor's usable and physical sizes and start
 * coordinates. main builds the program object, whose constructor lays out the data buffers and
 * declares the screen controls, then runs call, which performs paragraph 1 (INI). INI creates the
 * window and calls GET_INFO for the count and the main monitor. It then displays the screen and
 * runs LOAD_MONITOR_DETAIL, which sets up the grid columns through GRID_HEADER, queries each
 * monitor and adds one row per monitor through SHOW_MONITOR. An accept loop in INI runs until the
 * Exit button or WIN_EVT, run as the window's event procedure, ends it; INI then destroys the
 * screen and leaves through GobackException. All paragraphs share the instance fields, so IDX,
 * CMONITOR_DATA and MAIN_MONITOR must be set before SHOW_MONITOR runs.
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
import com.iscobol.types.PicNumEdit;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Each instance owns its own buffers and controls; the literal constants at the bottom are static
 * and shared by all instances.
 */
public class CMONITOR implements IscobolClass, IscobolCall
{
    /**
     * Command-line arguments, set by _setCommandLineArgs or, when still null, copied from argv in
     * call; both paths also store them in Factory.get().gArgs.
     */
    String[] gArgs;

    public CMONITOR()
    {
        // Each data item is a typed view over a byte array from Factory.getMem; items built on
        // another item with an offset and length are laid over that item's bytes, so writing a
        // subfield changes its group.
        DEFAULT_FONT_MEM = Factory.getMem(4);
        DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
        // EVENT_STATUS is 25 bytes: EVENT_TYPE is the 4-byte binary at offset 0 and EVENT_ACTION
        // the single byte at offset 24, the last one.
        EVENT_STATUS_MEM = Factory.getMem(25);
        EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
        EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
        EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
        SCREEN_CONTROL_MEM = Factory.getMem(10);
        SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
        ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
        // CMONITOR_DATA is the 16-byte block that C$MONITOR fills for one monitor: four 2-byte
        // binary sizes at offsets 0, 2, 4 and 6, then two 4-byte start coordinates at 8 and 12,
        // the only two built with that flag set to true.
        CMONITOR_DATA_MEM = Factory.getMem(16);
        CMONITOR_DATA = Factory.getVarAlphanum(CMONITOR_DATA_MEM, 0, 16, false, null, null, null, "CMONITOR-DATA", false, false);
        CMONITOR_USABLE_SCREEN_HEIGHT = Factory.getVarCompX(CMONITOR_DATA, 0, 2, false, null, null, null, "CMONITOR-USABLE-SCREEN-HEIGHT", false, 4, 0, false, false, false);
        CMONITOR_USABLE_SCREEN_WIDTH = Factory.getVarCompX(CMONITOR_DATA, 2, 2, false, null, null, null, "CMONITOR-USABLE-SCREEN-WIDTH", false, 4, 0, false, false, false);
        CMONITOR_PHYSICAL_SCREEN_HEIGHT = Factory.getVarCompX(CMONITOR_DATA, 4, 2, false, null, null, null, "CMONITOR-PHYSICAL-SCREEN-HEIGHT", false, 4, 0, false, false, false);
        CMONITOR_PHYSICAL_SCREEN_WIDTH = Factory.getVarCompX(CMONITOR_DATA, 6, 2, false, null, null, null, "CMONITOR-PHYSICAL-SCREEN-WIDTH", false, 4, 0, false, false, false);
        CMONITOR_START_Y = Factory.getVarCompN(CMONITOR_DATA, 8, 4, false, null, null, null, "CMONITOR-START-Y", false, 10, 0, true, false, false);
        CMONITOR_START_X = Factory.getVarCompN(CMONITOR_DATA, 12, 4, false, null, null, null, "CMONITOR-START-X", false, 10, 0, true, false, false);
        LM_ZOOM_MEM = Factory.getMem(4);
        LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
        HWIN_MEM = Factory.getMem(4);
        HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
        CONTROL_FONT_MEM = Factory.getMem(4);
        CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
        CRT_STATUS_MEM = Factory.getMem(5);
        CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
        CLOSE_WIN_MEM = Factory.getMem(1);
        // CLOSE_WIN starts at zero; WIN_EVT sets it to 1, and the accept loop in INI stops on that
        // value.
        CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
        // Both title items are any-length text starting with zero bytes; GET_INFO moves either the
        // monitor numbers or the not-supported message into them.
        TITLE_LBL_MONITOR_MEM = Factory.getMem(0);
        TITLE_LBL_MONITOR = Factory.getVarXAnyLength(TITLE_LBL_MONITOR_MEM, 0, 0, false, null, null, null, "TITLE-LBL-MONITOR", false, false);
        TITLE_LBL_MAIN_MONITOR_MEM = Factory.getMem(0);
        TITLE_LBL_MAIN_MONITOR = Factory.getVarXAnyLength(TITLE_LBL_MAIN_MONITOR_MEM, 0, 0, false, null, null, null, "TITLE-LBL-MAIN-MONITOR", false, false);
        NUMBER_OF_MONITOR_MEM = Factory.getMem(2);
        NUMBER_OF_MONITOR = Factory.getVarDisplayAcu(NUMBER_OF_MONITOR_MEM, 0, 2, false, null, null, null, "NUMBER-OF-MONITOR", false, 2, 0, false, false, false);
        MAIN_MONITOR_MEM = Factory.getMem(2);
        MAIN_MONITOR = Factory.getVarDisplayAcu(MAIN_MONITOR_MEM, 0, 2, false, null, null, null, "MAIN-MONITOR", false, 2, 0, false, false, false);
        IDX_MEM = Factory.getMem(2);
        IDX = Factory.getVarDisplayAcu(IDX_MEM, 0, 2, false, null, null, null, "IDX", false, 2, 0, false, false, false);
        // REC_GRID_MONITOR is one 28-byte grid row: the 2-byte number (Z9), four 4-byte sizes
        // (Z(3)9) at 2, 6, 10 and 14, and two 5-byte coordinates (-(4)9) at 18 and 23. For
        // example, a width of 768 edits to " 768" and a start X of -1920 to "-1920".
        REC_GRID_MONITOR_MEM = Factory.getMem(28);
        REC_GRID_MONITOR = Factory.getVarAlphanum(REC_GRID_MONITOR_MEM, 0, 28, false, null, null, null, "REC-GRID-MONITOR", false, false);
        GF_NUMBER = Factory.getVarNumEdit(REC_GRID_MONITOR, 0, 2, false, null, null, null, "GF-NUMBER", false, "Z9", false, '$');
        GF_USABLE_SCREEN_HEIGHT = Factory.getVarNumEdit(REC_GRID_MONITOR, 2, 4, false, null, null, null, "GF-USABLE-SCREEN-HEIGHT", false, "Z(3)9", false, '$');
        GF_USABLE_SCREEN_WIDTH = Factory.getVarNumEdit(REC_GRID_MONITOR, 6, 4, false, null, null, null, "GF-USABLE-SCREEN-WIDTH", false, "Z(3)9", false, '$');
        GF_PHYSICAL_SCREEN_HEIGHT = Factory.getVarNumEdit(REC_GRID_MONITOR, 10, 4, false, null, null, null, "GF-PHYSICAL-SCREEN-HEIGHT", false, "Z(3)9", false, '$');
        GF_PHYSICAL_SCREEN_WIDTH = Factory.getVarNumEdit(REC_GRID_MONITOR, 14, 4, false, null, null, null, "GF-PHYSICAL-SCREEN-WIDTH", false, "Z(3)9", false, '$');
        GF_START_Y = Factory.getVarNumEdit(REC_GRID_MONITOR, 18, 5, false, null, null, null, "GF-START-Y", false, "-(4)9", false, '$');
        GF_START_X = Factory.getVarNumEdit(REC_GRID_MONITOR, 23, 5, false, null, null, null, "GF-START-X", false, "-(4)9", false, '$');
        // The program name is set before any control is declared.
        ScrFactory.getGUIEnviroment().setProgName("CMONITOR");
        MASK_MEM = Factory.getMem(0);
        // MASK is the screen that owns the labels, grid and button declared below, and it is what
        // INI displays, accepts and finally destroys.
        MASK = ScrFactory.getControl("MASK", null, null)
                .setStyle("TEMPORARY")
                .setPrompt(true)
                .endDeclaration();
        LABEL_NUMBER_TITLE = ScrFactory.getGUILabel("LABEL", MASK)
                .setAtColumn(TWO.theValue.floatValue())
                .setAtLine(TWO.theValue.floatValue())
                .setTitle(NUMBER_OF_MONITORS_TITLE)
                .setPrompt(true)
                .endDeclaration();
        // The two value labels take their titles from TITLE_LBL_MONITOR and
        // TITLE_LBL_MAIN_MONITOR, which GET_INFO fills before INI displays MASK.
        LABEL_NUMBER_VALUE = ScrFactory.getGUILabel("LABEL$1", MASK)
                .setAtColumn(LABEL_COLUMN.theValue.floatValue())
                .setAtLine(TWO.theValue.floatValue())
                .setTitle((CobValue) TITLE_LBL_MONITOR)
                .setPrompt(true)
                .endDeclaration();
        LABEL_MAIN_TITLE = ScrFactory.getGUILabel("LABEL$2", MASK)
                .setAtColumn(TWO.theValue.floatValue())
                .setAtLine(FOUR.theValue.floatValue())
                .setTitle(MAIN_MONITOR_TITLE)
                .setPrompt(true)
                .endDeclaration();
        LABEL_MAIN_VALUE = ScrFactory.getGUILabel("LABEL$3", MASK)
                .setAtColumn(LABEL_COLUMN.theValue.floatValue())
                .setAtLine(FOUR.theValue.floatValue())
                .setTitle((CobValue) TITLE_LBL_MAIN_MONITOR)
                .setPrompt(true)
                .endDeclaration();
        GD_MONITOR = ScrFactory.getGUIGrid("GD_MONITOR", MASK)
                .setStyle("CENTERED-HEADINGS")
                .setStyle("VSCROLL")
                .setStyle("COLUMN-HEADINGS")
                .setStyle("ADJUSTABLE-COLUMNS")
                .setStyle("REORDERING-COLUMNS")
                .setStyle("SORTABLE-COLUMNS")
                .setLinesInCell(true)
                .setSizesInCell(true)
                .setSize(GRID_HEIGHT.theValue.floatValue(), GRID_WIDTH.theValue.floatValue())
                .setAtColumn(TWO.theValue.floatValue())
                .setAtLine(SIX.theValue.floatValue())
                .setPrompt(true)
                .setProp("HEADING-COLOR", HEADING_COLOR)
                .setProp("PROTECTION", ONE)
                .endDeclaration();
        // PB_EXIT is declared with EXCEPTION-VALUE ESC_KEY (27), the same value that the accept
        // loop in INI compares with CRT_STATUS to stop.
        PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
                .setSizesInCell(true)
                .setSizes(EIGHT.theValue.floatValue())
                .setAtColumn(PB_EXIT_COLUMN.theValue.floatValue())
                .setAtLine(PB_EXIT_LINE.theValue.floatValue())
                .setTitle(EXIT_TITLE)
                .setPrompt(true)
                .setProp("EXCEPTION-VALUE", ESC_KEY)
                .endDeclaration();
        // RETURN_CODE is an 8-byte signed binary starting at zero; the CUST_FONT and C$MONITOR
        // calls overwrite it, and call returns it.
        RETURN_CODE_MEM = Factory.getMem(8);
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
        TRANSACTION_STATUS_MEM = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    }

    /**
     * Stores the arguments for this instance and for the shared Factory. It returns null, so
     * main's first call passes a null argv and call keeps these arguments.
     */
    public Object[] _setCommandLineArgs(String[] gArgs)
    {
        Factory factory = Factory.get();

        this.gArgs = gArgs;
        factory.gArgs = gArgs;
        return null;
    }

    /**
     * Runs the program as a standalone run unit and exits with its code: the value returned by
     * call, a STOP RUN exit code, or 255 after an uncaught error.
     */
    public static void main(String[] args)
    {
        Object[] argv = args;
        int ec = 0;
        // The GUI factory is fetched ahead of the constructor, which declares screen controls.
        ScreenUtility.getGuiFactory();
        IscobolCall prog = new CMONITOR();
        Object[] args1 = ((CMONITOR) prog)._setCommandLineArgs(args);
        Logger log = LoggerFactory.get(2);

        // Loops only when a NewRunUnitException hands over another program; every other path
        // breaks out.
        do
        {
            try
            {
                prog = Factory.activeCallsPush(prog, argv);
                if(log != null)
                    log.info("ENTER PROGRAM 'CMONITOR' {");
                ec = ((CobolVar)prog.call(args1)).toint();
                break;
            }
            catch(NewRunUnitException e)
            {
                // Pops the finished program and retries with the new program and the arguments
                // carried by the exception.
                Factory.activeCallsPop();
                argv = e.argv;
                prog = e.call;
                args1 = argv;
            }
            catch(StopRunException sre)
            {
                ec = sre.getExitCode();
                break;
            }
            catch(Throwable t)
            {
                // The stack trace goes to the current log when one exists; then an error box is
                // shown and the exit code becomes 255.
                Logger currLog = LoggerFactory.getCurrLog();
                if(currLog != null)
                {
                    StringWriter sw = new StringWriter();
                    t.printStackTrace(new PrintWriter(sw));
                    currLog.info(sw.toString());
                }
                ErrorBox.show(t);
                ec = 255;
                break;
            }
            finally
            {
                // Logged on every path out of the try, including each hand-over to a new run unit.
                if(log != null)
                    log.info("EXIT PROGRAM 'CMONITOR' }");
            }
        }
        while(true);
        // The run unit is stopped with the exit code before the JVM exits.
        Factory.stopRun(ec);
        System.exit(ec);
    }

    /**
     * Read through the IscobolClass interface; call hands this object to Version.checkVersion
     * before running.
     */
    public int iscobolVersion()
    {
        return 1131;
    }

    public int iscobolRequired()
    {
        return 1128;
    }

    public void finalize()
    {
    }

    /**
     * Factory.checkCompileFlags checks these in the static initializer and ignores a
     * NoSuchMethodError from that call; the first entry is the program name.
     */
    public static final String $comp_flags$[] = {
        "CMONITOR", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"
    };

    /**
     * Entry point for the run unit: copies argv into gArgs if no arguments were set, then performs
     * paragraphs 1 to 6, which in practice ends inside INI.
     */
    public Object call(Object argv[])
    {
        Version.checkVersion(this);
        // gArgs is filled only when nothing set it before; null elements of argv stay null.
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
            // INI always ends by throwing GobackException, so this call never falls through to the
            // later paragraphs.
            perform(1, 6);
        }
        catch(GobackException e)
        {
            // A GobackException with no return value falls through to return RETURN_CODE, which
            // then holds the last C$MONITOR result; if the last monitor query returned 1, main
            // exits with code 1.
            if(e.getReturnValue() != null)
            {
                CobolVar returnValue = e.getReturnValue();
                return returnValue;
            }
        }
        catch(Throwable t)
        {
            throw t;
        }
        return RETURN_CODE;
    }

    private static byte CLASS_UID[] = {
        118, 113, 115, 116, 115, 118, 118, 114, 115, 112, 
        115, 119, 115, 121, 115, 119, 114, 124, 115, 121, 
        115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 
        115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 
        115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 
        115, 113
    };
    /**
     * Each *_MEM array holds the bytes, and the matching typed item reads and writes them.
     */
    private byte RETURN_CODE_MEM[];
    private NumericVar RETURN_CODE;
    private byte TRANSACTION_STATUS_MEM[];
    private PicX TRANSACTION_STATUS;
    /**
     * Receives the CallOverflowException from INI's CUST_FONT call or an AcceptException from its
     * accept loop.
     */
    private Throwable EXCEPTION_OBJECT;
    private byte DEFAULT_FONT_MEM[];
    private NumericVar DEFAULT_FONT;
    private byte EVENT_STATUS_MEM[];
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_ACTION;
    private byte SCREEN_CONTROL_MEM[];
    private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL;
    private byte CMONITOR_DATA_MEM[];
    private PicX CMONITOR_DATA;
    private NumericVar CMONITOR_USABLE_SCREEN_HEIGHT;
    private NumericVar CMONITOR_USABLE_SCREEN_WIDTH;
    private NumericVar CMONITOR_PHYSICAL_SCREEN_HEIGHT;
    private NumericVar CMONITOR_PHYSICAL_SCREEN_WIDTH;
    private NumericVar CMONITOR_START_Y;
    private NumericVar CMONITOR_START_X;
    private byte LM_ZOOM_MEM[];
    private NumericVar LM_ZOOM;
    private byte HWIN_MEM[];
    private NumericVar HWIN;
    private byte CONTROL_FONT_MEM[];
    private NumericVar CONTROL_FONT;
    private byte CRT_STATUS_MEM[];
    private NumericVar CRT_STATUS;
    private byte CLOSE_WIN_MEM[];
    private NumericVar CLOSE_WIN;
    private byte TITLE_LBL_MONITOR_MEM[];
    private PicX TITLE_LBL_MONITOR;
    private byte TITLE_LBL_MAIN_MONITOR_MEM[];
    private PicX TITLE_LBL_MAIN_MONITOR;
    private byte NUMBER_OF_MONITOR_MEM[];
    private NumericVar NUMBER_OF_MONITOR;
    private byte MAIN_MONITOR_MEM[];
    private NumericVar MAIN_MONITOR;
    private byte IDX_MEM[];
    private NumericVar IDX;
    private byte REC_GRID_MONITOR_MEM[];
    private PicX REC_GRID_MONITOR;
    private PicNumEdit GF_NUMBER;
    private PicNumEdit GF_USABLE_SCREEN_HEIGHT;
    private PicNumEdit GF_USABLE_SCREEN_WIDTH;
    private PicNumEdit GF_PHYSICAL_SCREEN_HEIGHT;
    private PicNumEdit GF_PHYSICAL_SCREEN_WIDTH;
    private PicNumEdit GF_START_Y;
    private PicNumEdit GF_START_X;
    private byte MASK_MEM[];
    private BaseGUIControl MASK;
    private BaseGUIControl LABEL_NUMBER_TITLE;
    private BaseGUIControl LABEL_NUMBER_VALUE;
    private BaseGUIControl LABEL_MAIN_TITLE;
    private BaseGUIControl LABEL_MAIN_VALUE;
    private BaseGUIControl GD_MONITOR;
    private BaseGUIControl PB_EXIT;
    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

    /**
     * Runs paragraphs from start through end by falling through the switch. A GotoException
     * restarts at its paragraph number, and an ExitSectionException stops. perform(6, 6) runs
     * WIN_EVT alone, which is the range registered as the window's event procedure.
     */
    public void perform(int start, int end)
    {
        boolean cont = true;
        while(cont)
        {
            try
            {
                // each paragraph falls through to the next one until the end paragraph has run
                switch(start)
                {
                // INI always ends with GobackException, which perform does not catch, so the cases
                // below are reached only when start is 2 or higher.
                case 1:
                    start = INI();
                    if(end == 1)
                    {
                        cont = false;
                        continue;
                    }

                case 2:
                    start = GET_INFO();
                    if(end == 2)
                    {
                        cont = false;
                        continue;
                    }

                case 3:
                    start = LOAD_MONITOR_DETAIL();
                    if(end == 3)
                    {
                        cont = false;
                        continue;
                    }

                case 4:
                    start = GRID_HEADER();
                    if(end == 4)
                    {
                        cont = false;
                        continue;
                    }

                case 5:
                    start = SHOW_MONITOR();
                    if(end == 5)
                    {
                        cont = false;
                        continue;
                    }

                case 6:
                    start = WIN_EVT();
                    if(end == 6)
                    {
                        cont = false;
                        continue;
                    }
                    break;

                default:
                    break;
                }
                // Reached after paragraph 6 or an unknown start value, and ends the loop.
                cont = false;
            }
            catch(GotoException e)
            {
                // Re-enters the switch at the paragraph that the GotoException names.
                start = e.parNum;
            }
            catch(ExitSectionException e)
            {
                cont = false;
            }
        }
    }

    /**
     * Sets up the font and window, loads the monitor data, runs the accept loop and then destroys
     * what it created; it has no normal return and always ends with GobackException.
     */
    private final int INI()
        throws GotoException
    {
        try
        {
            // CUST_FONT receives CONTROL_FONT by reference and may set it; its return goes to
            // RETURN_CODE, which GET_INFO later overwrites.
            RETURN_CODE.set((Object)Factory.call("CUST_FONT", null, new CobolVar[] {
                CONTROL_FONT.byRef()
            }));
        }
        catch(CallOverflowException e)
        {
            // If the call raises CallOverflowException, CONTROL_FONT becomes a copy of
            // DEFAULT_FONT instead.
            EXCEPTION_OBJECT = e;
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }
        // The window is declared while holding the GUI environment lock. setEventProc passes this
        // object, the range 6 to 6 (WIN_EVT) and EVENT_STATUS, and setHandle stores the window
        // handle in HWIN for the destroy at the end.
        synchronized(ScrFactory.getGUIEnviroment())
        {
            ScrFactory.getGUIDisplayWindow("STANDARD")
            .setGraphical(true)
            .setSize(WIN_HEIGHT.theValue.floatValue(), WIN_WIDTH.theValue.floatValue())
            .setAtColumn(WIN_COLUMN.theValue.floatValue())
            .setAtLine(TWO.theValue.floatValue())
            .setTitle(WINDOW_TITLE)
            .setTitlePosition(2)
            .setBackLow(true)
            .setEventProc(this, 6, 6, EVENT_STATUS)
            .setControlFont(CONTROL_FONT)
            .setResizable(true)
            .setMinSize(WIN_WIDTH)
            .setMinLines(WIN_HEIGHT)
            .setLayoutManager(LM_ZOOM)
            .setHandle(HWIN)
            .endDisplay();
        }
        // GET_INFO runs before MASK is displayed, so the two value labels show the count and the
        // main monitor.
        GET_INFO();
        ScrFactory.getGUIEnviroment()
        .display(MASK)
        .endDisplay();
        // LOAD_MONITOR_DETAIL modifies GD_MONITOR, which by now has been displayed as part of
        // MASK.
        LOAD_MONITOR_DETAIL();
        // accept the screen until Exit is pressed or the window is closed
        while(CRT_STATUS.theValue.lnUnscValue != ESC_KEY.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) 
        {
            // Each pass accepts MASK with no timeout and repeats until the runtime reports the
            // accept as finished.
            try
            {
                CobolRecordAccept record = null;
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do
                {
                    record = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, record, false), true, false);
                    // When the event action read from EVENT_STATUS is 2, the response and
                    // exception handling for this record are skipped.
                    if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, record) != 2)
                    {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, record);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, record, true);
                    }
                } while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, record, true));
            }
            catch(AcceptException e)
            {
                // The AcceptException is kept, and the outer loop tests CRT_STATUS and CLOSE_WIN
                // again.
                EXCEPTION_OBJECT = e;
            }
            // ACCEPT_CONTROL, the first digit of SCREEN_CONTROL, is set to 4 after every accept
            // round.
            ACCEPT_CONTROL.set(4L);
        }
        
        // Teardown order: the screen first, then the window through HWIN, then the font in
        // CONTROL_FONT.
        ScrFactory.getGUIEnviroment()
        .destroy(MASK);
        ScrFactory.getGUIEnviroment()
        .destroy(HWIN);
        ScrFactory.getGUIEnviroment()
        .destroy(CONTROL_FONT);
        // Leaves the program; call catches this and returns RETURN_CODE unless a return value is
        // attached.
        throw GobackException.go;
    }

    /**
     * Asks C$MONITOR, with a first argument of 0 by value, for the monitor count and the main
     * monitor number, both by reference, then fills the label texts; a return of 0 is treated as
     * not supported.
     */
    private final int GET_INFO()
        throws GotoException
    {
        try
        {
            ((CobolVar)Factory.call("C$MONITOR", null, new Object[] {
                ZERO.byVal(), NUMBER_OF_MONITOR.byRef(), MAIN_MONITOR.byRef()
            })).moveTo(RETURN_CODE);
        }
        catch(CallOverflowException e)
        {
            throw new WrapperException(e);
        }
        // On 0, NUMBER_OF_MONITOR is zeroed, so the loop in LOAD_MONITOR_DETAIL (IDX from 1 while
        // IDX <= 0) adds no rows, and the main-monitor label is blanked.
        if(RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue)
        {
            NOT_SUPPORTED_MSG.moveTo(TITLE_LBL_MONITOR);
            NUMBER_OF_MONITOR.setAllZero();
            TITLE_LBL_MAIN_MONITOR.setSpace();
        } else
        {
            // The two-digit display values move as text, so a count of 2 shows as 02.
            NUMBER_OF_MONITOR.moveTo(TITLE_LBL_MONITOR);
            MAIN_MONITOR.moveTo(TITLE_LBL_MAIN_MONITOR);
        }
        return 0;
    }

    /**
     * Sets up the grid headings, then asks C$MONITOR, with a first argument of 1 by value, about
     * each monitor from 1 to NUMBER_OF_MONITOR. IDX is passed by reference along with the 16-byte
     * CMONITOR_DATA to fill, and a return of 1 adds that monitor's row.
     */
    private final int LOAD_MONITOR_DETAIL()
        throws GotoException
    {
        GRID_HEADER();
        ONE.moveTo(IDX);
        while(IDX.tolong() <= NUMBER_OF_MONITOR.tolong()) 
        {
            try
            {
                ((CobolVar)Factory.call("C$MONITOR", null, new Object[] {
                    ONE.byVal(), IDX.byRef(), CMONITOR_DATA.byRef()
                })).moveTo(RETURN_CODE);
            }
            catch(CallOverflowException e)
            {
                throw new WrapperException(e);
            }
            // Any other return skips the monitor, but IDX still advances: with 3 monitors where
            // the second returns 0, the grid gets rows for monitors 1 and 3.
            if(RETURN_CODE.tolong() == ONE.theValue.lnUnscValue)
                SHOW_MONITOR();
            IDX.addToMe(1L);
        }
        return 0;
    }

    /**
     * Lays out GD_MONITOR's columns, then writes the heading texts into row 1, cells 1 to 7. Each
     * column property is given seven values, as many as the edited fields in REC_GRID_MONITOR.
     */
    private final int GRID_HEADER()
        throws GotoException
    {
        // DATA-COLUMNS takes each edited field's position in REC_GRID_MONITOR, so a change to that
        // record layout must be mirrored here. DISPLAY-COLUMNS places the columns at 1, 5, 17, 29,
        // 41, 53 and 59.
        ScrFactory.getGUIEnviroment().modifyControl(GD_MONITOR)
        .modifyProp("COLUMN-DIVIDERS", ONE)
        .modifyProp("COLUMN-DIVIDERS", ONE)
        .modifyProp("COLUMN-DIVIDERS", ONE)
        .modifyProp("COLUMN-DIVIDERS", ONE)
        .modifyProp("COLUMN-DIVIDERS", ONE)
        .modifyProp("COLUMN-DIVIDERS", ONE)
        .modifyProp("COLUMN-DIVIDERS", ONE)
        .modifyProp("DATA-COLUMNS", GF_NUMBER.getRecordPosition())
        .modifyProp("DATA-COLUMNS", GF_USABLE_SCREEN_HEIGHT.getRecordPosition())
        .modifyProp("DATA-COLUMNS", GF_USABLE_SCREEN_WIDTH.getRecordPosition())
        .modifyProp("DATA-COLUMNS", GF_PHYSICAL_SCREEN_HEIGHT.getRecordPosition())
        .modifyProp("DATA-COLUMNS", GF_PHYSICAL_SCREEN_WIDTH.getRecordPosition())
        .modifyProp("DATA-COLUMNS", GF_START_Y.getRecordPosition())
        .modifyProp("DATA-COLUMNS", GF_START_X.getRecordPosition())
        .modifyProp("DISPLAY-COLUMNS", ONE)
        .modifyProp("DISPLAY-COLUMNS", FIVE)
        .modifyProp("DISPLAY-COLUMNS", NUM_17)
        .modifyProp("DISPLAY-COLUMNS", NUM_29)
        .modifyProp("DISPLAY-COLUMNS", NUM_41)
        .modifyProp("DISPLAY-COLUMNS", NUM_53)
        .modifyProp("DISPLAY-COLUMNS", NUM_59)
        .modifyProp("SEPARATION", FIVE)
        .modifyProp("SEPARATION", FIVE)
        .modifyProp("SEPARATION", FIVE)
        .modifyProp("SEPARATION", FIVE)
        .modifyProp("SEPARATION", FIVE)
        .modifyProp("SEPARATION", FIVE)
        .modifyProp("SEPARATION", FIVE)
        .modifyProp("ALIGNMENT", ALIGN_RIGHT)
        .modifyProp("ALIGNMENT", ALIGN_RIGHT)
        .modifyProp("ALIGNMENT", ALIGN_RIGHT)
        .modifyProp("ALIGNMENT", ALIGN_RIGHT)
        .modifyProp("ALIGNMENT", ALIGN_RIGHT)
        .modifyProp("ALIGNMENT", ALIGN_RIGHT)
        .modifyProp("ALIGNMENT", ALIGN_RIGHT)
        .modifyProp("DATA-TYPES", NUMERIC_TYPE)
        .modifyProp("DATA-TYPES", NUMERIC_TYPE)
        .modifyProp("DATA-TYPES", NUMERIC_TYPE)
        .modifyProp("DATA-TYPES", NUMERIC_TYPE)
        .modifyProp("DATA-TYPES", NUMERIC_TYPE)
        .modifyProp("DATA-TYPES", NUMERIC_TYPE)
        .modifyProp("DATA-TYPES", NUMERIC_TYPE)
        .endModify();
        // Headings go in row 1, one cell per column, in the same order as the data columns above.
        ScrFactory.getGUIEnviroment().modifyControl(GD_MONITOR.at(new int[] {
            1, 1
        }))
        .modifyProp("CELL-DATA", CELL_NO_TEXT)
        .endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GD_MONITOR.at(new int[] {
            1, 2
        }))
        .modifyProp("CELL-DATA", USABLE_HEIGHT_TITLE)
        .endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GD_MONITOR.at(new int[] {
            1, 3
        }))
        .modifyProp("CELL-DATA", USABLE_WIDTH_TITLE)
        .endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GD_MONITOR.at(new int[] {
            1, 4
        }))
        .modifyProp("CELL-DATA", PHYSICAL_HEIGHT_TITLE)
        .endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GD_MONITOR.at(new int[] {
            1, 5
        }))
        .modifyProp("CELL-DATA", PHYSICAL_WIDTH_TITLE)
        .endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GD_MONITOR.at(new int[] {
            1, 6
        }))
        .modifyProp("CELL-DATA", START_Y_TITLE)
        .endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GD_MONITOR.at(new int[] {
            1, 7
        }))
        .modifyProp("CELL-DATA", START_X_TITLE)
        .endModify();
        return 0;
    }

    /**
     * Builds one grid row from IDX and the CMONITOR_DATA that the preceding C$MONITOR call filled,
     * appends it, and colours the row when IDX is the main monitor.
     */
    private final int SHOW_MONITOR()
        throws GotoException
    {
        // Each edited field is reset before its value is moved in.
        GF_NUMBER.defaultInitialize();
        GF_USABLE_SCREEN_HEIGHT.defaultInitialize();
        GF_USABLE_SCREEN_WIDTH.defaultInitialize();
        GF_PHYSICAL_SCREEN_HEIGHT.defaultInitialize();
        GF_PHYSICAL_SCREEN_WIDTH.defaultInitialize();
        GF_START_Y.defaultInitialize();
        GF_START_X.defaultInitialize();
        // Moves edit by picture: IDX 3 becomes " 3", a height of 1080 stays "1080", and a start Y
        // of -1080 becomes "-1080".
        IDX.moveTo(GF_NUMBER);
        CMONITOR_USABLE_SCREEN_HEIGHT.moveTo(GF_USABLE_SCREEN_HEIGHT);
        CMONITOR_USABLE_SCREEN_WIDTH.moveTo(GF_USABLE_SCREEN_WIDTH);
        CMONITOR_PHYSICAL_SCREEN_HEIGHT.moveTo(GF_PHYSICAL_SCREEN_HEIGHT);
        CMONITOR_PHYSICAL_SCREEN_WIDTH.moveTo(GF_PHYSICAL_SCREEN_WIDTH);
        CMONITOR_START_Y.moveTo(GF_START_Y);
        CMONITOR_START_X.moveTo(GF_START_X);
        // RECORD-TO-ADD appends the 28-byte record as a new grid row. If MAIN_MONITOR is 2, the
        // row for IDX 2 is grid row 3, and that row gets ACTIVE_ROW_COLOR.
        ScrFactory.getGUIEnviroment().modifyControl(GD_MONITOR)
        .modifyProp("RECORD-TO-ADD", REC_GRID_MONITOR)
        .endModify();
        // row 1 holds the headings, so the monitor row is one below its index
        if(IDX.tolong() == MAIN_MONITOR.tolong())
            ScrFactory.getGUIEnviroment().modifyControl(GD_MONITOR.at(new int[] {
                (int)(IDX.tolong() + ONE.theValue.lnUnscValue), 1
            }))
                .modifyProp("ROW-COLOR", ACTIVE_ROW_COLOR)
                .endModify();
        return 0;
    }

    /**
     * Runs as the window's event procedure through perform(6, 6), reading EVENT_TYPE from
     * EVENT_STATUS. Event type 1 sets CLOSE_WIN, so INI's accept loop ends; KEY_EVENT_TYPE does
     * the same and also sets EVENT_ACTION to 7. Other event types change nothing.
     */
    private final int WIN_EVT()
        throws GotoException
    {
        if(EVENT_TYPE.num().compareTo(ONE.theValue) == 0)
        {
            CLOSE_WIN.set(1L);
        } else
        if(EVENT_TYPE.num().compareTo(KEY_EVENT_TYPE.theValue) == 0)
        {
            EVENT_ACTION.set(7L);
            CLOSE_WIN.set(1L);
        }
        return 0;
    }

    /**
     * Static literals shared by all instances, each created once in the static initializer below.
     */
    static final NumericVar GRID_WIDTH;
    static final PicX NOT_SUPPORTED_MSG;
    static final NumericVar LABEL_COLUMN;
    static final NumericVar ESC_KEY;
    static final PicX START_Y_TITLE;
    static final NumericVar NUM_29;
    static final PicX EXIT_TITLE;
    static final PicX USABLE_WIDTH_TITLE;
    static final PicX USABLE_HEIGHT_TITLE;
    static final NumericVar HEADING_COLOR;
    static final PicX MAIN_MONITOR_TITLE;
    static final NumericVar KEY_EVENT_TYPE;
    static final NumericVar WIN_WIDTH;
    static final PicX NUMBER_OF_MONITORS_TITLE;
    static final NumericVar NUM_53;
    static final PicX CELL_NO_TEXT;
    static final PicX WINDOW_TITLE;
    static final NumericVar GRID_HEIGHT;
    static final NumericVar NUM_59;
    static final NumericVar NUM_17;
    static final PicX START_X_TITLE;
    static final PicX NUMERIC_TYPE;
    static final PicX PHYSICAL_HEIGHT_TITLE;
    static final NumericVar ACTIVE_ROW_COLOR;
    static final NumericVar ZERO;
    static final NumericVar ONE;
    static final NumericVar TWO;
    static final PicX ALIGN_RIGHT;
    static final NumericVar FOUR;
    static final NumericVar FIVE;
    static final NumericVar SIX;
    static final PicX PHYSICAL_WIDTH_TITLE;
    static final NumericVar EIGHT;
    static final NumericVar PB_EXIT_COLUMN;
    static final NumericVar NUM_41;
    static final NumericVar PB_EXIT_LINE;
    static final NumericVar WIN_HEIGHT;
    static final NumericVar WIN_COLUMN;

    /**
     * Factory.checkCompileFlags runs first, and a NoSuchMethodError from it is ignored; then every
     * literal is created.
     */
    static 
    {
        try
        {
            Factory.checkCompileFlags($comp_flags$);
        }
        catch(NoSuchMethodError e) { }
        GRID_WIDTH = Factory.getNumLiteral(68L, 2, 0, false);
        NOT_SUPPORTED_MSG = Factory.getStrLiteral("C$MONITOR not supported");
        LABEL_COLUMN = Factory.getNumLiteral(25L, 2, 0, false);
        ESC_KEY = Factory.getNumLiteral(27L, 2, 0, false);
        START_Y_TITLE = Factory.getStrLiteral("Start Y");
        NUM_29 = Factory.getNumLiteral(29L, 2, 0, false);
        EXIT_TITLE = Factory.getStrLiteral("Exit");
        USABLE_WIDTH_TITLE = Factory.getStrLiteral("Usable width");
        USABLE_HEIGHT_TITLE = Factory.getStrLiteral("Usable height");
        HEADING_COLOR = Factory.getNumLiteral(257L, 3, 0, false);
        MAIN_MONITOR_TITLE = Factory.getStrLiteral("Main monitor:");
        KEY_EVENT_TYPE = Factory.getNumLiteral(16415L, 5, 0, false);
        WIN_WIDTH = Factory.getNumLiteral(70L, 2, 0, false);
        NUMBER_OF_MONITORS_TITLE = Factory.getStrLiteral("Number of intalled monitors:");
        NUM_53 = Factory.getNumLiteral(53L, 2, 0, false);
        CELL_NO_TEXT = Factory.getStrLiteral("N\uFFFD");
        WINDOW_TITLE = Factory.getStrLiteral("C$MONITOR Routine");
        GRID_HEIGHT = Factory.getNumLiteral(13L, 2, 0, false);
        NUM_59 = Factory.getNumLiteral(59L, 2, 0, false);
        NUM_17 = Factory.getNumLiteral(17L, 2, 0, false);
        START_X_TITLE = Factory.getStrLiteral("Start X");
        NUMERIC_TYPE = Factory.getStrLiteral("9");
        PHYSICAL_HEIGHT_TITLE = Factory.getStrLiteral("Physical height");
        ACTIVE_ROW_COLOR = Factory.getNumLiteral(481L, 3, 0, false);
        ZERO = Factory.getNumLiteral(0L, 1, 0, false);
        ONE = Factory.getNumLiteral(1L, 1, 0, false);
        TWO = Factory.getNumLiteral(2L, 1, 0, false);
        ALIGN_RIGHT = Factory.getStrLiteral("R");
        FOUR = Factory.getNumLiteral(4L, 1, 0, false);
        FIVE = Factory.getNumLiteral(5L, 1, 0, false);
        SIX = Factory.getNumLiteral(6L, 1, 0, false);
        PHYSICAL_WIDTH_TITLE = Factory.getStrLiteral("Physical width");
        EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
        PB_EXIT_COLUMN = Factory.getNumLiteral(62L, 2, 0, false);
        NUM_41 = Factory.getNumLiteral(41L, 2, 0, false);
        PB_EXIT_LINE = Factory.getNumLiteral(20L, 2, 0, false);
        WIN_HEIGHT = Factory.getNumLiteral(21L, 2, 0, false);
        WIN_COLUMN = Factory.getNumLiteral(65L, 2, 0, false);
    }
}
