/*
 * Loads a bitmap from a file path, shows it in a window and lets the user rotate it in 45-degree
 * steps, all through the isCOBOL runtime. main pushes a WROTATE instance on the runtime's
 * active-call stack and invokes call(), which performs paragraph 1, INI. INI builds the window and
 * screen, then loops on accept and sends button exception values to CHOOSE_IMAGE, SHOW_IMAGE and
 * ROTATE, while window events reach WIN_EVT through perform(6, 6). The paragraphs share instance
 * fields: H_BITMAP holds the loaded image, H_BITMAP_ROTATE the current rotated copy, BUFFER the
 * angle in degrees and FLAG_DESTROY whether an image was loaded before. INI always ends by
 * throwing GobackException, which call() catches to return a value.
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
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicNumEdit;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class WROTATE implements IscobolClass, IscobolCall
{

    /**
     * Allocates each data item's byte buffer and binds typed views onto it. Views on the same
     * buffer share bytes, so writing EVENT_ACTION changes EVENT_STATUS. The screen controls come
     * last because they read V_BMP1, V_LOCAL and BITMAP_PATH, which must already exist when the
     * controls are declared.
     */
    public WROTATE()
    {
        DEFAULT_FONT_MEM = Factory.getMem(4);
        DEFAULT_FONT     = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 0xa, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));

        EVENT_STATUS_MEM = Factory.getMem(25);
        EVENT_STATUS     = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
        // EVENT_TYPE reads bytes 0-3 and EVENT_ACTION reads byte 24 of the 25-byte EVENT_STATUS.
        // The accept and the window event procedure both fill EVENT_STATUS.
        EVENT_TYPE       = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
        EVENT_ACTION     = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);

        SCREEN_CONTROL_MEM = Factory.getMem(10);
        SCREEN_CONTROL     = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
        // ACCEPT_CONTROL is the first byte of SCREEN_CONTROL; INI sets it to 4 after each accept.
        ACCEPT_CONTROL     = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 0x1, 0, false, false, false);

        // The whole 1120-byte block is passed to C$OPENSAVEBOX, and its fields sit back to back:
        // filename 0-255, flags 256-257, extension 258-269, title 270-349, filters 350-861,
        // default filter 862-863, directory 864-991 and basename 992-1119. So 992 + 128 ends
        // exactly at 1120.
        OPENSAVE_DATA_MEM     = Factory.getMem(1120);
        OPENSAVE_DATA         = Factory.getVarAlphanum(OPENSAVE_DATA_MEM, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
        OPNSAV_FILENAME       = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
        OPNSAV_FLAGS          = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, ZERO_VALUE, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
        OPNSAV_DEFAULT_EXT    = Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
        OPNSAV_TITLE          = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", false, false);
        OPNSAV_FILTERS        = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
        OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, ZERO_VALUE, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
        OPNSAV_DEFAULT_DIR    = Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
        OPNSAV_BASENAME       = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);

        TERMINAL_ABILITIES_MEM = Factory.getMem(120);
        TERMINAL_ABILITIES     = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM, 0, 120, false, null, null, null, "TERMINAL-ABILITIES", false, false);
        // Single byte at offset 34 of the terminal abilities. INI compares it with "Y" to set
        // V_LOCAL, which controls whether PB1 is visible.
        FILLER_ABILITIES       = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false, false);

        LM_ZOOM_MEM = Factory.getMem(4);
        LM_ZOOM     = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 0xa, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));

        CRT_STATUS_MEM = Factory.getMem(5);
        CRT_STATUS     = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 0x5, 0, false, false, false);

        HWIN_MEM = Factory.getMem(4);
        HWIN     = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 0xa, 0, false, false, false);

        CONTROL_FONT_MEM = Factory.getMem(4);
        CONTROL_FONT     = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 0xa, 0, false, false, false);

        CLOSE_WIN_MEM = Factory.getMem(1);
        // Starts at 0. INI's accept loop runs while it is not 1, and WIN_EVT sets it to 1.
        CLOSE_WIN     = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO_VALUE, null, null, "CLOSE-WIN", false, 0x1, 0, false, false, false);

        FLAG_DESTROY_MEM = Factory.getMem(1);
        // Starts at 0, so the first SHOW_IMAGE enables the rotate buttons instead of freeing
        // earlier bitmaps.
        FLAG_DESTROY     = Factory.getVarDisplayAcu(FLAG_DESTROY_MEM, 0, 1, false, ZERO_VALUE, null, null, "FLAG-DESTROY", false, 0x1, 0, false, false, false);

        H_BITMAP_MEM = Factory.getMem(4);
        // Signed 4-byte binary that receives the W$BITMAP result. It holds a handle on success, or
        // one of the codes -1 to -4 that SHOW_IMAGE checks.
        H_BITMAP     = Factory.getVarBinary(H_BITMAP_MEM, 0, 4, false, null, null, null, "H-BITMAP", false, 9, 0, true, false, false, false);

        H_BITMAP_ROTATE_MEM = Factory.getMem(4);
        // Holds the rotated copy now shown in BMP1; ROTATE replaces it on each step.
        H_BITMAP_ROTATE     = Factory.getVarBinary(H_BITMAP_ROTATE_MEM, 0, 4, false, null, null, null, "H-BITMAP-ROTATE", false, 9, 0, true, false, false, false);

        H_BITMAP_OLD_MEM = Factory.getMem(4);
        // Holds the previous rotated handle only long enough for ROTATE to free it after BMP1 has
        // switched.
        H_BITMAP_OLD     = Factory.getVarBinary(H_BITMAP_OLD_MEM, 0, 4, false, null, null, null, "H-BITMAP-OLD", false, 9, 0, true, false, false, false);

        BUFFER_MEM = Factory.getMem(3);
        // Three-digit rotation in degrees, starting at 0. INI keeps it between 0 and 360 in steps
        // of 45.
        BUFFER     = Factory.getVarDisplayAcu(BUFFER_MEM, 0, 3, false, ZERO_VALUE, null, null, "BUFFER", false, 0x3, 0, false, false, false);

        ANGLE_MEM = Factory.getMem(4);
        // ANGLE has the edited picture 9.99, so it holds radians with two decimals, for example
        // 0.78 for 45 degrees. It is passed to w$rotate.
        ANGLE     = Factory.getVarNumEdit(ANGLE_MEM, 0, 4, false, null, null, null, "ANGLE", false, "9.99", false, '$');

        RX_MEM = Factory.getMem(4);
        // RX and RY are set to 0.5 by SHOW_IMAGE and passed to w$rotate next to ANGLE.
        RX     = Factory.getVarNumEdit(RX_MEM, 0, 4, false, null, null, null, "RX", false, "9.99", false, '$');

        RY_MEM = Factory.getMem(4);
        RY     = Factory.getVarNumEdit(RY_MEM, 0, 4, false, null, null, null, "RY", false, "9.99", false, '$');

        V_LOCAL_MEM = Factory.getMem(1);
        V_LOCAL     = Factory.getVarDisplayAcu(V_LOCAL_MEM, 0, 1, false, null, null, null, "V-LOCAL", false, 0x1, 0, false, false, false);

        BITMAP_PATH_MEM = Factory.getMem(256);
        BITMAP_PATH     = Factory.getVarAlphanum(BITMAP_PATH_MEM, 0, 256, false, null, null, null, "BITMAP-PATH", false, false);

        V_BMP1_MEM = Factory.getMem(1);
        // Starts at 1, so BMP1 is visible. SHOW_IMAGE sets it to 0 when a load fails.
        V_BMP1     = Factory.getVarDisplayAcu(V_BMP1_MEM, 0, 1, false, ONE_VALUE, null, null, "V-BMP1", false, 0x1, 0, false, false, false);

        // The program name is set on the GUI environment before any control of this program is
        // declared.
        ScrFactory.getGUIEnviroment().setProgName("WROTATE");
        MASK_MEM = Factory.getMem(0);
        // MASK is the parent of every control below. INI displays it once and destroys it before
        // returning.
        MASK     = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();

        BMP1 = ScrFactory.getGUIBitmap("BMP1", MASK).setStyle("USE-NOTIFY-MOUSE").setLinesInCell(true).setSizesInCell(true).setSize(BMP1_WIDTH.theValue.floatValue(), BMP1_SIZE.theValue.floatValue()).setAtColumn(THREE_VALUE.theValue.floatValue()).setAtLine(TWO_VALUE.theValue.floatValue()).setPrompt(true).setVisible(V_BMP1).setProp("LAYOUT-DATA", BMP1_LAYOUT_DATA).endDeclaration();

        // EF1 is bound to BITMAP_PATH. Typed text changes the path that SHOW_IMAGE loads, and
        // CHOOSE_IMAGE pushes a chosen path back with modifyUsing.
        EF1 = ScrFactory.getGUIEntryField("EF1", MASK).setSizesInCell(true).setSizes(EF1_WIDTH.theValue.floatValue()).setAtColumn(TWO_VALUE.theValue.floatValue()).setAtLine(FIELD_LINE.theValue.floatValue()).setPrompt(true).setUsing(BITMAP_PATH, "NO_TABLE").endDeclaration();

        // Pressing PB1 ends the accept with CRT_STATUS 101, which INI sends to CHOOSE_IMAGE.
        // V_LOCAL decides whether PB1 is shown.
        PB1 = ScrFactory.getGUIPushButton("PB1", MASK).setSizesInCell(true).setSizes(PB1_WIDTH.theValue.floatValue()).setAtColumn(PB_COLUMN.theValue.floatValue()).setAtLine(FIELD_LINE.theValue.floatValue()).setTitle(BROWSE_TITLE).setPrompt(true).setVisible(V_LOCAL).setProp("EXCEPTION-VALUE", PB1_EXCEPTION_VALUE).endDeclaration();

        PB_IMAGE = ScrFactory.getGUIPushButton("PB_IMAGE", MASK).setSizesInCell(true).setSizes(PB_IMAGE_WIDTH.theValue.floatValue()).setAtColumn(TWO_VALUE.theValue.floatValue()).setAtLine(VALUE_20.theValue.floatValue()).setTitle(LOAD_IMAGE_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", PB_IMAGE_EXCEPTION_VALUE).endDeclaration();

        // PB2 and PB3 start disabled. The first SHOW_IMAGE enables them, so rotation cannot run
        // before a load has been attempted.
        PB2 = ScrFactory.getGUIPushButton("PB2", MASK).setSizesInCell(true).setSizes(SIX_VALUE.theValue.floatValue()).setAtColumn(BMP1_WIDTH.theValue.floatValue()).setAtLine(VALUE_20.theValue.floatValue()).setTitle(PB2_TITLE).setPrompt(true).setEnabled(false).setProp("EXCEPTION-VALUE", PB2_EXCEPTION_VALUE).endDeclaration();

        PB3 = ScrFactory.getGUIPushButton("PB3", MASK).setSizesInCell(true).setSizes(SIX_VALUE.theValue.floatValue()).setAtColumn(VALUE_21.theValue.floatValue()).setAtLine(VALUE_20.theValue.floatValue()).setTitle(PB3_TITLE).setPrompt(true).setEnabled(false).setProp("EXCEPTION-VALUE", PB3_EXCEPTION_VALUE).endDeclaration();

        // PB_EXIT's exception value is 27, the same ESC_KEY value that ends INI's loop.
        PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(PB1_WIDTH.theValue.floatValue()).setAtColumn(PB_COLUMN.theValue.floatValue()).setAtLine(VALUE_20.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", ESC_KEY).endDeclaration();

        RETURN_CODE_MEM = Factory.getMem(8);
        // 8-byte signed binary that starts at zero. call() returns it when the GobackException
        // carries no value.
        RETURN_CODE     = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO_VALUE, null, null, "RETURN-CODE", false, 0x12, 0, true, false, false);

        TRANSACTION_STATUS_MEM = Factory.getMem(2);
        TRANSACTION_STATUS     = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    }

    /**
     * Stores the arguments on the instance and on the runtime factory. It returns null, so main's
     * first call() gets null arguments and finds gArgs already set.
     */
    public Object[] _setCommandLineArgs(String args[])
    {
        Factory factory = Factory.get();
        gArgs       = args;
        factory.gArgs = args;
        return null;
    }

    public static void main(String args[])
    {
        Object argv[] = args;
        int i = 0;
        ScreenUtility.getGuiFactory();
        IscobolCall call = new WROTATE();
        Object callArgs[] = ((WROTATE)call)._setCommandLineArgs(args);
        Logger log = LoggerFactory.get(2);
        // Restarts with the new program whenever a new run unit is requested
        while(true)
        {
            int stopCode;
            try
            {
                // Registers the call with the runtime before running it; the NewRunUnitException
                // path pops it again.
                call = Factory.activeCallsPush(call, argv);
                if(log != null)
                    log.info("ENTER PROGRAM 'WROTATE' {");
                // The program's result, a CobolVar, becomes the process exit code.
                stopCode = ((CobolVar)call.call(callArgs)).toint();
            }
            catch(NewRunUnitException e)
            {
                // Pops the finished call so the new program can be pushed on the next pass.
                Factory.activeCallsPop();
                call = e.call;
                callArgs = argv = e.argv;
                continue;
            }
            catch(StopRunException e)
            {
                stopCode = e.getExitCode();
            }
            catch(Throwable e)
            {
                Logger cLog = LoggerFactory.getCurrLog();
                if(cLog != null)
                {
                    StringWriter sw = new StringWriter();
                    e.printStackTrace(new PrintWriter(sw));
                    cLog.info(sw.toString());
                }
                ErrorBox.show(e);
                // Any unexpected throwable is logged, shown in an error box and ends the process
                // with 255.
                stopCode = 255;
            }
            finally
            {
                if(log != null)
                    log.info("EXIT PROGRAM 'WROTATE' }");
            }
            // Every path except NewRunUnitException reaches this exit, so the loop repeats only
            // through continue.
            Factory.stopRun(stopCode);
            System.exit(stopCode);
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
     * The static block below passes these flags to Factory.checkCompileFlags.
     */
    public static final String $comp_flags$[] = {
        "WROTATE", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", 
        "-jc", "-cghv", "-g", 
        "-jj"
    };
    static
    {
        try
        {
            // NoSuchMethodError is ignored, so the class still loads on a runtime whose Factory
            // lacks checkCompileFlags.
            Factory.checkCompileFlags($comp_flags$);
        }
        catch(NoSuchMethodError e)
        {
        }
    }
    private static byte $classUID$[] = {
        115, 120, 118, 113, 118, 113, 118, 114, 118, 118, 115, 116, 115, 119, 115, 114, 114, 124, 115, 121, 
        115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 
        115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113
    };
    private byte RETURN_CODE_MEM[];
    private NumericVar RETURN_CODE;
    private byte TRANSACTION_STATUS_MEM[];
    private PicX TRANSACTION_STATUS;
    /**
     * Keeps the last CallOverflowException or AcceptException caught in INI.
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
    private byte OPENSAVE_DATA_MEM[];
    private PicX OPENSAVE_DATA;
    private PicX OPNSAV_FILENAME;
    private NumericVar OPNSAV_FLAGS;
    private PicX OPNSAV_DEFAULT_EXT;
    private PicX OPNSAV_TITLE;
    private PicX OPNSAV_FILTERS;
    private NumericVar OPNSAV_DEFAULT_FILTER;
    private PicX OPNSAV_DEFAULT_DIR;
    private PicX OPNSAV_BASENAME;
    private byte TERMINAL_ABILITIES_MEM[];
    private PicX TERMINAL_ABILITIES;
    private PicX FILLER_ABILITIES;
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
    private byte FLAG_DESTROY_MEM[];
    private NumericVar FLAG_DESTROY;
    private byte H_BITMAP_MEM[];
    private NumericVar H_BITMAP;
    private byte H_BITMAP_ROTATE_MEM[];
    private NumericVar H_BITMAP_ROTATE;
    private byte H_BITMAP_OLD_MEM[];
    private NumericVar H_BITMAP_OLD;
    private byte BUFFER_MEM[];
    private NumericVar BUFFER;
    private byte ANGLE_MEM[];
    private PicNumEdit ANGLE;
    private byte RX_MEM[];
    private PicNumEdit RX;
    private byte RY_MEM[];
    private PicNumEdit RY;
    private byte V_LOCAL_MEM[];
    private NumericVar V_LOCAL;
    private byte BITMAP_PATH_MEM[];
    private PicX BITMAP_PATH;
    private byte V_BMP1_MEM[];
    private NumericVar V_BMP1;
    private byte MASK_MEM[];
    private BaseGUIControl MASK;
    private BaseGUIControl BMP1;
    private BaseGUIControl EF1;
    private BaseGUIControl PB1;
    private BaseGUIControl PB_IMAGE;
    private BaseGUIControl PB2;
    private BaseGUIControl PB3;
    private BaseGUIControl PB_EXIT;
    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
    static final NumericVar BMP1_SIZE = Factory.getNumLiteral(66L, 2, 0, false);
    /**
     * INI copies this path into BITMAP_PATH before the first SHOW_IMAGE.
     */
    static final PicX DEFAULT_BITMAP_PATH = Factory.getStrLiteral("files/img.png");
    static final PicX LOAD_IMAGE_TITLE = Factory.getStrLiteral("Load image");
    /**
     * 27 ends INI's loop when CRT_STATUS equals it. It is also PB_EXIT's exception value.
     */
    static final NumericVar ESC_KEY = Factory.getNumLiteral(27L, 2, 0, false);
    static final PicX GIF_FILTER = Factory.getStrLiteral("GIF Files (*.gif)|*.gif|");
    static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
    static final PicX FLAG_YES = Factory.getStrLiteral("Y");
    static final PicX PB2_TITLE = Factory.getStrLiteral("+45\u00B0");
    static final PicX ALL_IMAGES_FILTER = Factory.getStrLiteral("All images (*.bmp;*.jpg;*.gif;*.png)|");
    /**
     * WIN_EVT compares EVENT_TYPE with 16415. On a match it sets EVENT_ACTION to 7 and ends the
     * loop.
     */
    static final NumericVar EVENT_CLOSE_WINDOW = Factory.getNumLiteral(16415L, 5, 0, false);
    static final NumericVar WIN_SIZE = Factory.getNumLiteral(70L, 2, 0, false);
    static final PicX IMAGE_FILTER_PATTERN = Factory.getStrLiteral("*.bmp;*.jpg;*.gif;*.png");
    static final NumericVar PB_IMAGE_WIDTH = Factory.getNumLiteral(12L, 2, 0, false);
    static final PicX BROWSE_TITLE = Factory.getStrLiteral("...");
    static final NumericVar BMP1_WIDTH = Factory.getNumLiteral(15L, 2, 0, false);
    /**
     * SHOW_IMAGE compares H_BITMAP with -1 to -4, each with its own message box; any other value
     * is treated as a loaded bitmap.
     */
    static final NumericVar NOT_FOUND = Factory.getNumLiteral(-1L, 1, 0, false);
    static final NumericVar OUT_OF_MEMORY = Factory.getNumLiteral(-2L, 1, 0, false);
    static final NumericVar BMP1_LAYOUT_DATA = Factory.getNumLiteral(17L, 2, 0, false);
    static final PicX PNG_FILTER = Factory.getStrLiteral("PNG Files (*.png)|*.png|");
    static final NumericVar NOT_VALID_BITMAP = Factory.getNumLiteral(-3L, 1, 0, false);
    static final NumericVar FIELD_LINE = Factory.getNumLiteral(18L, 2, 0, false);
    static final PicX PB3_TITLE = Factory.getStrLiteral("-45\u00B0");
    static final NumericVar FORMAT_NOT_SUPPORTED = Factory.getNumLiteral(-4L, 1, 0, false);
    /**
     * 360 is the upper end for BUFFER. A +45 step from 360 wraps to 45.
     */
    static final NumericVar ANGLE_FULL_TURN = Factory.getNumLiteral(360L, 3, 0, false);
    static final PicX SPACES = Factory.getFigurativeSpace();
    static final NumericVar ZERO_VALUE = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar ONE_VALUE = Factory.getNumLiteral(1L, 1, 0, false);
    static final NumericVar TWO_VALUE = Factory.getNumLiteral(2L, 1, 0, false);
    /**
     * INI's switch matches the exception values 101 to 104 of PB1, PB2, PB3 and PB_IMAGE.
     */
    static final NumericVar PB1_EXCEPTION_VALUE = Factory.getNumLiteral(101L, 3, 0, false);
    static final NumericVar THREE_VALUE = Factory.getNumLiteral(3L, 1, 0, false);
    static final NumericVar PB2_EXCEPTION_VALUE = Factory.getNumLiteral(102L, 3, 0, false);
    static final NumericVar PB3_EXCEPTION_VALUE = Factory.getNumLiteral(103L, 3, 0, false);
    static final NumericVar PB_IMAGE_EXCEPTION_VALUE = Factory.getNumLiteral(104L, 3, 0, false);
    static final NumericVar SIX_VALUE = Factory.getNumLiteral(6L, 1, 0, false);
    static final PicX WINDOW_TITLE = Factory.getStrLiteral("W$ROTATE Routine");
    /**
     * 5 with one decimal place, that is 0.5, moved into RX and RY.
     */
    static final NumericVar HALF_VALUE = Factory.getNumLiteral(5L, 1, 1, false);
    /**
     * DESTROY_IMAGE and ROTATE free a handle only when Functions.handleType returns 7.
     */
    static final NumericVar BITMAP_HANDLE_TYPE = Factory.getNumLiteral(7L, 1, 0, false);
    static final NumericVar PB1_WIDTH = Factory.getNumLiteral(8L, 1, 0, false);
    static final PicX BMP_FILTER = Factory.getStrLiteral("BMP Files (*.bmp)|*.bmp|");
    static final NumericVar EF1_WIDTH = Factory.getNumLiteral(60L, 2, 0, false);
    static final NumericVar PB_COLUMN = Factory.getNumLiteral(62L, 2, 0, false);
    static final PicX JPG_FILTER = Factory.getStrLiteral("JPG Files (*.jpg)|*.jpg|");
    /**
     * 1745 with five decimals is 0.01745, about π/180. ROTATE multiplies degrees by it.
     */
    static final NumericVar RADIAN_FACTOR = Factory.getNumLiteral(1745L, 1, 5, false);
    static final NumericVar VALUE_20 = Factory.getNumLiteral(20L, 2, 0, false);
    static final NumericVar VALUE_21 = Factory.getNumLiteral(21L, 2, 0, false);
    static final NumericVar WIN_COLUMN = Factory.getNumLiteral(65L, 2, 0, false);
    /**
     * Command-line arguments as strings, set by _setCommandLineArgs or copied from call()'s
     * arguments.
     */
    String gArgs[];

    public void finalize()
    {
    }

    /**
     * Checks the version, then performs paragraph 1 through 6. INI never returns normally; it
     * throws GobackException, so on this path the later paragraphs run only when INI calls them
     * directly or through the event procedure.
     */
    public Object call(Object argv[])
    {
        Version.checkVersion(this);
        // Copies the arguments only when no caller set gArgs first. Null entries stay null in the
        // copy.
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
            perform(1, 6);
        }
        catch(GobackException goe)
        {
            if(goe.getReturnValue() != null)
            {
                CobolVar retValue = goe.getReturnValue();
                // A value carried by the GobackException takes priority over RETURN_CODE.
                return retValue;
            }
        }
        // RETURN_CODE holds whatever the last runtime call that set it returned, for example the
        // final W$BITMAP call in DESTROY_IMAGE.
        return RETURN_CODE;
    }

    // Runs the paragraphs from paragraphNo through thruParagraphNo
    public void perform(int paragraphNo, int thruParagraphNo)
    {
        boolean performLoop = true;
        while(performLoop) 
            try
            {
                // Cases fall through, so each paragraph runs in turn until the one numbered
                // thruParagraphNo. For example, perform(2, 3) runs CHOOSE_IMAGE, then SHOW_IMAGE,
                // and stops; perform(6, 6) runs only WIN_EVT. The value a paragraph returns is
                // stored, but the switch is not re-entered, so only a GotoException changes which
                // paragraph runs next.
                switch(paragraphNo)
                {
                case 1:
                    paragraphNo = INI();
                    if(1 == thruParagraphNo)
                    {
                        performLoop = false; continue;
                    }
                  
                case 2:
                    paragraphNo = CHOOSE_IMAGE();
                    if(2 == thruParagraphNo)
                    {
                        performLoop = false; continue;
                    }
                   
                case 3:
                    paragraphNo = SHOW_IMAGE();
                    if(3 == thruParagraphNo)
                    {
                        performLoop = false; continue;
                    }
                   
                case 4:
                    paragraphNo = DESTROY_IMAGE();
                    if(4 == thruParagraphNo)
                    {
                        performLoop = false; continue;
                    }
                   
                case 5:
                    paragraphNo = ROTATE();
                    if(5 == thruParagraphNo)
                    {
                        performLoop = false; continue;
                    }
                    
                case 6:
                    paragraphNo = WIN_EVT();
                    if(6 == thruParagraphNo)
                    {
                        performLoop = false; continue;
                    }
                    break;

                default:
                    break;
                }
                performLoop = false;
            }
            catch(GotoException g)
            {
                // A GotoException restarts the loop at the target paragraph, keeping the same thru
                // limit.
                paragraphNo = g.parNum;
            }
            catch(ExitSectionException e)
            {
                // ExitSectionException ends the perform without running the remaining paragraphs.
                performLoop = false;
            }
    }

    /**
     * Main paragraph: builds the UI, runs the event loop, then tears everything down and throws
     * GobackException. It never returns a value.
     */
    private final int INI() throws GotoException
    {
        // Fills TERMINAL_ABILITIES so FILLER_ABILITIES can be tested. "Y" hides PB1 through
        // V_LOCAL = 0; any other value shows it.
        ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
        if(FILLER_ABILITIES.compareTo(FLAG_YES) == 0)
            V_LOCAL.setAllZero();
        else
            V_LOCAL.set(1L);
        try
        {
            // CUST_FONT fills CONTROL_FONT by reference. If the call raises CallOverflowException,
            // DEFAULT_FONT is used instead, so the window always gets a control font.
            RETURN_CODE.set(Factory.call("CUST_FONT", null, new CobolVar[] {
                CONTROL_FONT.byRef()
            }));
        }
        catch(CallOverflowException e)
        {
            EXCEPTION_OBJECT = e;
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }
        // Declares the window while holding the GUI environment's lock. It registers this object
        // with paragraphs 6 through 6 and EVENT_STATUS, so window events run WIN_EVT, and it
        // stores the window handle in HWIN for destruction later.
        synchronized(ScrFactory.getGUIEnviroment())
        {
            ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(VALUE_21.theValue.floatValue(), WIN_SIZE.theValue.floatValue()).setAtColumn(WIN_COLUMN.theValue.floatValue()).setAtLine(TWO_VALUE.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 6, 6, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WIN_SIZE).setMinLines(VALUE_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
        }
        // Copies the default path into the 256-byte BITMAP_PATH, so EF1 and the first load start
        // from it.
        Factory.cp(DEFAULT_BITMAP_PATH.getMemory(), BITMAP_PATH.getMemory(), 0, 256);
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        // Loads the default image before the first accept, which also enables PB2 and PB3.
        SHOW_IMAGE();
        // Loops until a button or key returns 27 in CRT_STATUS, or until WIN_EVT sets CLOSE_WIN to
        // 1.
        while(CRT_STATUS.theValue.lnUnscValue != ESC_KEY.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE_VALUE.theValue.lnUnscValue) 
        {
            try
            {
                CobolRecordAccept rec = null;
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do
                {
                    // The inner loop repeats until the environment reports the accept terminated.
                    // Events whose event action is 2 skip the response and exception handling.
                    rec = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, rec, false), true, false);
                    if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, rec) != 2)
                    {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, rec);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, rec, true);
                    }
                } while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, rec, true));
            }
            catch(AcceptException e)
            {
                EXCEPTION_OBJECT = e;
            }
            // Sends the exception value to a paragraph: 101 chooses a file, 102 and 103 rotate by
            // plus or minus 45 degrees, and 104 reloads the path typed in EF1. Other values do
            // nothing.
            switch(CRT_STATUS.toint())
            {
            case 101:
                CHOOSE_IMAGE();
                break;

            case 102:
                // Steps go 0, 45, …, 360, then wrap to 45. ROTATE always starts from the original
                // H_BITMAP, so BUFFER is an absolute angle.
                if(BUFFER.theValue.lnUnscValue != ANGLE_FULL_TURN.theValue.lnUnscValue)
                    BUFFER.addToMe(45L);
                else
                    BUFFER.set(45L);
                ROTATE();
                break;

            case 103:
                // From 0, a -45 step gives 315. From 360, it gives 315 as well.
                if(BUFFER.theValue.lnUnscValue != ZERO_VALUE.theValue.lnUnscValue)
                    BUFFER.subFromMe(45L);
                else
                    BUFFER.set(315L);
                ROTATE();
                break;

            case 104:
                SHOW_IMAGE();
                break;
            }
            // ACCEPT_CONTROL is set to 4 after every accept, whatever CRT_STATUS was.
            ACCEPT_CONTROL.set(4L);
        }
        // Destroys the screen, the window and the font, then frees both bitmaps before handing
        // control back to call().
        ScrFactory.getGUIEnviroment().destroy(MASK);
        ScrFactory.getGUIEnviroment().destroy(HWIN);
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        DESTROY_IMAGE();
        throw GobackException.go;
    }

    private final int CHOOSE_IMAGE() throws GotoException
    {
        // Clears every field of the dialog block so values from a previous dialog do not carry
        // over.
        OPNSAV_FILENAME.defaultInitialize();
        OPNSAV_FLAGS.defaultInitialize();
        OPNSAV_DEFAULT_EXT.defaultInitialize();
        OPNSAV_TITLE.defaultInitialize();
        OPNSAV_FILTERS.defaultInitialize();
        OPNSAV_DEFAULT_FILTER.defaultInitialize();
        OPNSAV_DEFAULT_DIR.defaultInitialize();
        OPNSAV_BASENAME.defaultInitialize(); 
        // Concatenates the six literals in full: four 24-character pairs, the 37-character
        // all-images label and the 23-character pattern. That makes 156 characters, which fits the
        // 512-byte filter field.
        OPNSAV_FILTERS.stringByte(new CobolVar[] {
                BMP_FILTER, JPG_FILTER, GIF_FILTER, PNG_FILTER, ALL_IMAGES_FILTER, IMAGE_FILTER_PATTERN
            }, new CobolVar[] {
                null, null, null, null, null, null
            }, new boolean[] { false, false, false, false, false, false }, 
            null, false);
        // Selects 5; the fifth label and pattern pair in the string above is the all-images one.
        OPNSAV_DEFAULT_FILTER.set(5L);

        try
        {
            // Opens the dialog with 2 by value and the whole block by reference. Unlike CUST_FONT
            // in INI, a CallOverflowException here is rethrown as WrapperException.
            RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[] {
                TWO_VALUE.byVal(),
                OPENSAVE_DATA.byRef()
            }));
        }
        catch(CallOverflowException e)
        {
            throw new WrapperException(e);
        }
        // Compares the 128 basename bytes at offset 992 of the shared buffer with spaces. A blank
        // basename leaves the path and image unchanged.
        if(Factory.cmp(OPNSAV_BASENAME.getMemory(), 992, 128, SPACES.getMemory(), 0, SPACES.length()) != 0)
        {
            // Copies all 256 filename bytes into BITMAP_PATH, which has the same length, then
            // refreshes EF1 and loads the file.
            System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, BITMAP_PATH.getMemory(), 0, 256);
            ScrFactory.getGUIEnviroment().modifyControl(EF1).modifyUsing(BITMAP_PATH, "NO_TABLE").endModify();
            SHOW_IMAGE();
        }
        return 0;
    }

    private final int SHOW_IMAGE() throws GotoException
    {
        // On the first call, enables PB2 and PB3 and sets the flag. Later calls first free the
        // bitmaps from the previous load.
        if(FLAG_DESTROY.theValue.lnUnscValue == ZERO_VALUE.theValue.lnUnscValue)
        {
            ScrFactory.getGUIEnviroment().modifyControl(PB3).modifyEnabled(true).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(PB2).modifyEnabled(true).endModify();
            FLAG_DESTROY.set(1L);
        } else
        {
            DESTROY_IMAGE();
        }
        // W$BITMAP with 3 and the path returns either a handle or a negative code into H_BITMAP.
        try
        {
            ((CobolVar)Factory.call("W$BITMAP", null, new Object[] {
                THREE_VALUE.byVal(),
                BITMAP_PATH.byRef()
            })).moveTo(H_BITMAP);
        }
        catch(CallOverflowException e)
        {
            throw new WrapperException(e);
        }
        // Each of the codes -1 to -4 hides BMP1 and shows a message box. H_BITMAP keeps the code,
        // and DESTROY_IMAGE's handle-type test later skips it.
        if(H_BITMAP.num().compareTo(NOT_FOUND.theValue) == 0)
        {
            V_BMP1.setZero();
            ScrFactory.getGUIMessageBox().setText("W$BITMAP Error: File not found or not readable").setIcon(THREE_VALUE).setAcceptTimeout(null).isCp(false).show(null);
        } else
        if(H_BITMAP.num().compareTo(OUT_OF_MEMORY.theValue) == 0)
        {
            V_BMP1.setZero();
            ScrFactory.getGUIMessageBox().setText("W$BITMAP Error: Out of memory loading the bitmap").setIcon(THREE_VALUE).setAcceptTimeout(null).isCp(false).show(null);
        } else
        if(H_BITMAP.num().compareTo(NOT_VALID_BITMAP.theValue) == 0)
        {
            V_BMP1.setZero();
            ScrFactory.getGUIMessageBox().setText("W$BITMAP Error: Not a valid bitmap").setIcon(THREE_VALUE).setAcceptTimeout(null).isCp(false).show(null);
        } else
        if(H_BITMAP.num().compareTo(FORMAT_NOT_SUPPORTED.theValue) == 0)
        {
            V_BMP1.setZero();
            ScrFactory.getGUIMessageBox().setText("W$BITMAP Error: Format not supported").setIcon(THREE_VALUE).setAcceptTimeout(null).isCp(false).show(null);
        } else
        {
            // On success, BMP1 becomes visible, ANGLE resets to 0 and RX and RY become 0.5. BUFFER
            // keeps its last value.
            V_BMP1.set(1L);
            ANGLE.setZero();
            HALF_VALUE.moveTo(RX);
            HALF_VALUE.moveTo(RY);
            ScrFactory.getGUIEnviroment().modifyControl(BMP1).modifyProp("BITMAP-HANDLE", H_BITMAP).endModify();
        }
        // Applies V_BMP1 after every branch, so a failed load hides any earlier image.
        ScrFactory.getGUIEnviroment().modifyControl(BMP1).modifyVisible(V_BMP1).endModify();
        return 0;
    }

    /**
     * Frees H_BITMAP and H_BITMAP_ROTATE through W$BITMAP with 2, each only when its handle type
     * is 7. Values that are not bitmap handles, such as the error codes, are left alone.
     */
    private final int DESTROY_IMAGE() throws GotoException
    {
        if(Functions.handleType(H_BITMAP).num().compareTo(BITMAP_HANDLE_TYPE.theValue) == 0)
            try
            {
                RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[] {
                    TWO_VALUE.byVal(),
                    H_BITMAP.byRef()
                }));
            }
            catch(CallOverflowException e)
            {
                throw new WrapperException(e);
            }
        if(Functions.handleType(H_BITMAP_ROTATE).num().compareTo(BITMAP_HANDLE_TYPE.theValue) == 0)
            try
            {
                RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[] {
                    TWO_VALUE.byVal(),
                    H_BITMAP_ROTATE.byRef()
                }));
            }
            catch(CallOverflowException e)
            {
                throw new WrapperException(e);
            }
        return 0;
    }

    /**
     * Converts BUFFER to radians and rotates the original bitmap. For example, 90 × 0.01745 =
     * 1.5705, which ANGLE holds as 1.57; 315 gives 5.49675, which still fits 9.99.
     */
    private final int ROTATE() throws GotoException
    {
        // Degrees to radians
        ANGLE.set(BUFFER.theValue.multiply(RADIAN_FACTOR.num()), false, false);
        // Saves the previous rotated handle before H_BITMAP_ROTATE is overwritten by the new
        // result.
        H_BITMAP_ROTATE.moveTo(H_BITMAP_OLD);
        // w$rotate receives the unrotated H_BITMAP each time, so rotations never build on earlier
        // rotated copies.
        try
        {
            ((CobolVar)Factory.call("w$rotate", null, new CobolVar[] {
                H_BITMAP.byRef(), ANGLE.byRef(), RX.byRef(), RY.byRef()
            })).moveTo(H_BITMAP_ROTATE);
        }
        catch(CallOverflowException e)
        {
            throw new WrapperException(e);
        }
        ScrFactory.getGUIEnviroment().modifyControl(BMP1).modifyProp("BITMAP-HANDLE", H_BITMAP_ROTATE).endModify();
        // The previous rotated bitmap is freed only now that BMP1 shows the new one.
        if(Functions.handleType(H_BITMAP_OLD).num().compareTo(BITMAP_HANDLE_TYPE.theValue) == 0)
            try
            {
                RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[] {
                    TWO_VALUE.byVal(),
                    H_BITMAP_OLD.byRef()
                }));
            }
            catch(CallOverflowException e)
            {
                throw new WrapperException(e);
            }
        return 0;
    }

    /**
     * Event procedure called through perform(6, 6). It only sets flags; INI's loop ends after the
     * current accept returns.
     */
    private final int WIN_EVT() throws GotoException
    {
        if(EVENT_TYPE.num().compareTo(ONE_VALUE.theValue) == 0)
            CLOSE_WIN.set(1L);
        else
        if(EVENT_TYPE.num().compareTo(EVENT_CLOSE_WINDOW.theValue) == 0)
        {
            // For event type 16415, writes 7 into byte 24 of EVENT_STATUS before flagging the
            // close. Event type 1 only sets CLOSE_WIN.
            EVENT_ACTION.set(7L);
            CLOSE_WIN.set(1L);
        }
        return 0;
    }

}
