/*
 * Runs a small GUI program that shows the RGB values of palette entry 3, lets the user change them
 * through the w$palette dialog or restore them, and writes the saved values back on exit. main
 * drives the run unit by creating the object and calling call(), which runs perform from paragraph
 * 1, so INI does all the work and ends with a goback. INI opens the window, backs up colour 3 and
 * shows both screens. It then loops on accept, dispatching to CHANGE_COLOR or RESTORE_COLOR by
 * CRT_STATUS and refreshing with SHOW_RGB. Every paragraph that calls w$palette shares the
 * four-byte WPALETTE_DATA record and clears it first, while WIN_EVT, registered as the window's
 * event procedure, sets CLOSE_WIN so the loop can end.
 */
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.LayoutCmp;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.Version;
import com.iscobol.types.CobolVar;

import java.io.PrintWriter;
import java.io.StringWriter;

public class WPALETTE implements IscobolClass, IscobolCall {

    /**
     * Stores argv on this object and on the shared Factory so both see the same arguments; it
     * returns null, so main's first call passes null args, and call() then keeps gArgs as set here
     * instead of rebuilding it.
     */
    public Object[] _setCommandLineArgs(java.lang.String[] argv) {
        Factory factory = Factory.get();
        gArgs = argv;
        factory.gArgs = argv;
        return null;
    }

    /**
     * Entry point for a stand-alone run: it pushes the program onto the active-call stack and
     * calls it, looping only when a NewRunUnitException hands over a new program and arguments.
     * The exit code comes from the call's result, from a StopRunException, or is 0xff (255) for
     * any other Throwable, and it is passed both to Factory.stopRun and to System.exit.
     */
    public static void main(String[] argv) {
        {
            com.iscobol.gui.ScreenUtility.getGuiFactory();
            Object[] usingArgv = argv;
            IscobolCall prg = new WPALETTE();
            Object[] argvn = ((WPALETTE)prg)._setCommandLineArgs(argv);
            int exitCode = 0;
            Logger logger = LoggerFactory.get(2);
            do {
                try {
                    // activeCallsPush returns the object to call, so prg is reassigned and the
                    // returned one is the one whose call runs.
                    prg = Factory.activeCallsPush(prg, usingArgv);
                    if (logger != null) {
                        logger.info("ENTER PROGRAM 'WPALETTE' {");
                    }
                    // The value returned by call is either the goback's own value or RETURN_CODE,
                    // converted to an int for the exit code.
                    exitCode = ((CobolVar)prg.call(argvn)).toint();
                    break;
                } catch (com.iscobol.rts.NewRunUnitException newRunUnitException) {
                    // A new run unit replaces the current program: the current entry is popped,
                    // then the loop pushes and calls the program and arguments carried by the
                    // exception.
                    Factory.activeCallsPop();
                    prg = newRunUnitException.call;
                    argvn = usingArgv = newRunUnitException.argv;
                    continue;
                } catch (com.iscobol.rts.StopRunException stopRunException) {
                    exitCode = stopRunException.getExitCode();
                    break;
                }
                catch (final Throwable exc) {
                    // Logs the full stack trace only when a current logger exists, then always
                    // shows the error box and ends the loop with exit code 255.
                    Logger loggerL = LoggerFactory.getCurrLog();
                    if (loggerL != null) {
                        StringWriter sw = new StringWriter();
                        exc.printStackTrace(new PrintWriter(sw));
                        loggerL.info(sw.toString());
                    }
                    com.iscobol.rts.ErrorBox.show(exc);
                    exitCode = 0xff;
                    break;
                }
                finally {
                    // Runs on every pass, including the continue after a new run unit, so each
                    // ENTER line gets a matching EXIT line.
                    if (logger != null) {
                        logger.info("EXIT PROGRAM 'WPALETTE' }");
                    }
                }            
            } while (true);
            Factory.stopRun(exitCode);
            System.exit(exitCode);
        }
    }
    
    /**
     * Constant level this class reports, next to the minimum below; call() passes this object to
     * Version.checkVersion before doing any work.
     */
    public int iscobolVersion() {
        return 1131;
    }

    public int iscobolRequired() {
        return 1128;
    }

    /**
     * Option list handed to Factory.checkCompileFlags when the class is loaded.
     */
    public static final String[] $comp_flags$ = {
    "WPALETTE",
    "-oe",
    "-b",
    "-sp=/home/vendorco/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/vendorco-samples/../vendorco-samples/src/cobol/copy:/home/vendorco/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/vendorco-samples/../vendorco-samples/src/cobol/issamples",
    "-jc",
    "-cghv",
    "-g",
    "-jj",
    };

    static {
        try {
            // NoSuchMethodError is ignored so the class still loads on a runtime whose Factory
            // lacks checkCompileFlags.
            Factory.checkCompileFlags($comp_flags$);
        } catch(NoSuchMethodError ign) { }
    }

    /**
     * Argument strings, set by _setCommandLineArgs or built once by call() from its args.
     */
    String[] gArgs;
    private static byte[] CLASS_UID = new byte[] {
        115,116,115,120,118,114,115,115,115,118,115,114,115,114,115,116,114,124,115,121,115,121,115,121,115,121,
        115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113
    };
    private byte[/* 8 */] RETURN_CODE_STORAGE;
    private com.iscobol.types.NumericVar RETURN_CODE;
    private byte[/* 2 */] TRANSACTION_STATUS_STORAGE;
    private com.iscobol.types.PicX TRANSACTION_STATUS;
    private java.lang.Throwable EXCEPTION_OBJECT;
    /**
     * DEFAULT_FONT and LM_ZOOM are four-byte handle fields whose ids come from FontCmp and
     * LayoutCmp at construction; DEFAULT_FONT is the fallback copied into CONTROL_FONT when
     * CUST_FONT cannot be called.
     */
    private com.iscobol.types.NumericVar DEFAULT_FONT;
    private byte[/* 4 */] DEFAULT_FONT_STORAGE;
    /**
     * 25-byte event record filled during accept and event handling: EVENT_TYPE reads bytes 0-3 as
     * an unsigned binary number and EVENT_ACTION reads byte 24, both of which WIN_EVT uses.
     */
    private com.iscobol.types.PicX EVENT_STATUS;
    private byte[/* 25 */] EVENT_STATUS_STORAGE;
    private com.iscobol.types.NumericVar EVENT_TYPE;
    private com.iscobol.types.NumericVar EVENT_ACTION;
    /**
     * Ten-byte block passed to every accept; ACCEPT_CONTROL is its first byte, one display digit.
     */
    private com.iscobol.types.PicX SCREEN_CONTROL;
    private byte[/* 10 */] SCREEN_CONTROL_STORAGE;
    private com.iscobol.types.NumericVar ACCEPT_CONTROL;
    /**
     * Four-byte record passed to w$palette by reference: byte 0 is the colour id and bytes 1-3 are
     * red, green and blue, each one unsigned byte from 0 to 255. For example, id 3 with red 0,
     * green 128 and blue 0 is stored as the bytes 3, 0, 128, 0.
     */
    private com.iscobol.types.PicX WPALETTE_DATA;
    private byte[/* 4 */] WPALETTE_DATA_STORAGE;
        private com.iscobol.types.NumericVar WPAL_COLOR_ID;
            /**
             * WPAL_FLAGS is marked as redefining WPAL_COLOR_ID, and WPAL_USER_COLOR_ID as
             * redefining WPAL_RED; the paragraphs here use only the colour id and RGB names.
             */
            private com.iscobol.types.NumericVar WPAL_FLAGS;
        private com.iscobol.types.NumericVar WPAL_RED;
            private com.iscobol.types.NumericVar WPAL_USER_COLOR_ID;
        private com.iscobol.types.NumericVar WPAL_GREEN;
        private com.iscobol.types.NumericVar WPAL_BLUE;
    private com.iscobol.types.NumericVar LM_ZOOM;
    private byte[/* 4 */] LM_ZOOM_STORAGE;
    /**
     * Holds the key or exception value of the last accept as four display digits; 27, 101 and 102
     * are the values INI acts on.
     */
    private com.iscobol.types.NumericVar CRT_STATUS;
    private byte[/* 4 */] CRT_STATUS_STORAGE;
    private com.iscobol.types.NumericVar HWIN;
    private byte[/* 4 */] HWIN_STORAGE;
    private com.iscobol.types.NumericVar CONTROL_FONT;
    private byte[/* 4 */] CONTROL_FONT_STORAGE;
    /**
     * Starts at 0 and is set to 1 only by WIN_EVT; INI's accept loop stops once it is 1.
     */
    private com.iscobol.types.NumericVar CLOSE_WIN;
    private byte[/* 1 */] CLOSE_WIN_STORAGE;
    /**
     * Receives the return value of each w$palette call; only CHANGE_COLOR reads it, to choose its
     * second operation.
     */
    private com.iscobol.types.NumericVar RESULT;
    private byte[/* 2 */] RESULT_STORAGE;
    /**
     * Handle of the label built by DISPLAY_LABEL_NEW_COLOR; zero means no such label exists yet.
     */
    private com.iscobol.types.NumericVar HANDLE_LABEL;
    private byte[/* 4 */] HANDLE_LABEL_STORAGE;
    /**
     * Nine display digits behind the three entry fields: RED_DISP is bytes 0-2, GREEN_DISP bytes
     * 3-5 and BLUE_DISP bytes 6-8, so red 255, green 128 and blue 0 read as "255128000".
     */
    private com.iscobol.types.PicX RGB_DISP;
    private byte[/* 9 */] RGB_DISP_STORAGE;
        private com.iscobol.types.NumericVar RED_DISP;
        private com.iscobol.types.NumericVar GREEN_DISP;
        private com.iscobol.types.NumericVar BLUE_DISP;
    /**
     * Copy of colour 3's RGB, taken once by BACKUP_COLOR at start; RESTORE_COLOR writes it back on
     * request and again when INI ends.
     */
    private com.iscobol.types.NumericVar BACKUP_RED;
    private byte[/* 1 */] BACKUP_RED_STORAGE;
    private com.iscobol.types.NumericVar BACKUP_GREEN;
    private byte[/* 1 */] BACKUP_GREEN_STORAGE;
    private com.iscobol.types.NumericVar BACKUP_BLUE;
    private byte[/* 1 */] BACKUP_BLUE_STORAGE;
    /**
     * MASK holds the static label and the three push buttons, and MASKRGB holds the three entry
     * fields; INI accepts on MASK, while SHOW_RGB redisplays MASKRGB alone.
     */
    private com.iscobol.gui.server.BaseGUIControl MASK;
    private byte[/* 0 */] MASK_STORAGE;
        private com.iscobol.gui.server.BaseGUIControl TEST_LABEL;
        private com.iscobol.gui.server.BaseGUIControl PB_CHOOSE;
        private com.iscobol.gui.server.BaseGUIControl PB_RESTORE;
        private com.iscobol.gui.server.BaseGUIControl PB_EXIT;
    private com.iscobol.gui.server.BaseGUIControl MASKRGB;
    private byte[/* 0 */] MASKRGB_STORAGE;
        private com.iscobol.gui.server.BaseGUIControl EF_RED;
        private com.iscobol.gui.server.BaseGUIControl EF_GREEN;
        private com.iscobol.gui.server.BaseGUIControl EF_BLUE;
    /**
     * Figurative zero that DISPLAY_LABEL_NEW_COLOR compares HANDLE_LABEL against.
     */
    final com.iscobol.types.NumericLiteralAll ZERO = Factory.getFigurativeZero(false);
    
    public void finalize() {
    }
    /** Constructor: Initializes the Object. */
    public WPALETTE() {
        // Each storage array is allocated before the variable built on it, and each group before
        // its sub-fields, because sub-fields such as EVENT_TYPE or WPAL_RED take their parent
        // variable as their base.
        DEFAULT_FONT_STORAGE = Factory.getMem(4);
        DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_STORAGE,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
        EVENT_STATUS_STORAGE = Factory.getMem(25);
        EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_STORAGE,0,25,false,null,null,null,"EVENT-STATUS",false,false);
        EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
        EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
        SCREEN_CONTROL_STORAGE = Factory.getMem(10);
        SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_STORAGE,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
        ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
        WPALETTE_DATA_STORAGE = Factory.getMem(4);
        WPALETTE_DATA = Factory.getVarAlphanum(WPALETTE_DATA_STORAGE,0,4,false,null,null,null,"WPALETTE-DATA",false,false);
        WPAL_COLOR_ID = Factory.getVarCompX(WPALETTE_DATA,0,1,false,null,null,null,"WPAL-COLOR-ID",false,2,0,false,false,false);
        WPAL_FLAGS = Factory.getVarCompX(WPAL_COLOR_ID,0,1,false,null,null,null,"WPAL-FLAGS",false,2,0,false,false,false);
        WPAL_FLAGS.setAsRedefines();
        WPAL_RED = Factory.getVarCompX(WPALETTE_DATA,1,1,false,null,null,null,"WPAL-RED",false,2,0,false,false,false);
        WPAL_USER_COLOR_ID = Factory.getVarCompX(WPAL_RED,1,1,false,null,null,null,"WPAL-USER-COLOR-ID",false,2,0,false,false,false);
        WPAL_USER_COLOR_ID.setAsRedefines();
        WPAL_GREEN = Factory.getVarCompX(WPALETTE_DATA,2,1,false,null,null,null,"WPAL-GREEN",false,2,0,false,false,false);
        WPAL_BLUE = Factory.getVarCompX(WPALETTE_DATA,3,1,false,null,null,null,"WPAL-BLUE",false,2,0,false,false,false);
        LM_ZOOM_STORAGE = Factory.getMem(4);
        LM_ZOOM = Factory.getVarObject(LM_ZOOM_STORAGE,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
        CRT_STATUS_STORAGE = Factory.getMem(4);
        CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_STORAGE,0,4,false,null,null,null,"CRT-STATUS",false,4,0,false,false,false);
        HWIN_STORAGE = Factory.getMem(4);
        HWIN = Factory.getVarObject(HWIN_STORAGE,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
        CONTROL_FONT_STORAGE = Factory.getMem(4);
        CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_STORAGE,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
        CLOSE_WIN_STORAGE = Factory.getMem(1);
        CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_STORAGE,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
        RESULT_STORAGE = Factory.getMem(2);
        RESULT = Factory.getVarDisplayAcu(RESULT_STORAGE,0,2,false,null,null,null,"RESULT",false,2,0,false,false,false);
        HANDLE_LABEL_STORAGE = Factory.getMem(4);
        HANDLE_LABEL = Factory.getVarObject(HANDLE_LABEL_STORAGE,0,4,false,null,null,null,"HANDLE-LABEL",false,10,0,false,false,false);
        RGB_DISP_STORAGE = Factory.getMem(9);
        RGB_DISP = Factory.getVarAlphanum(RGB_DISP_STORAGE,0,9,false,null,null,null,"RGB-DISP",false,false);
        RED_DISP = Factory.getVarDisplayAcu(RGB_DISP,0,3,false,null,null,null,"RED-DISP",false,3,0,false,false,false);
        GREEN_DISP = Factory.getVarDisplayAcu(RGB_DISP,3,3,false,null,null,null,"GREEN-DISP",false,3,0,false,false,false);
        BLUE_DISP = Factory.getVarDisplayAcu(RGB_DISP,6,3,false,null,null,null,"BLUE-DISP",false,3,0,false,false,false);
        BACKUP_RED_STORAGE = Factory.getMem(1);
        BACKUP_RED = Factory.getVarCompX(BACKUP_RED_STORAGE,0,1,false,null,null,null,"BACKUP-RED",false,2,0,false,false,false);
        BACKUP_GREEN_STORAGE = Factory.getMem(1);
        BACKUP_GREEN = Factory.getVarCompX(BACKUP_GREEN_STORAGE,0,1,false,null,null,null,"BACKUP-GREEN",false,2,0,false,false,false);
        BACKUP_BLUE_STORAGE = Factory.getMem(1);
        BACKUP_BLUE = Factory.getVarCompX(BACKUP_BLUE_STORAGE,0,1,false,null,null,null,"BACKUP-BLUE",false,2,0,false,false,false);
        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setProgName("WPALETTE");
        MASK_STORAGE = Factory.getMem(0);
        // MASK must exist before its children, which name it as their parent; both masks use the
        // TEMPORARY style.
        MASK = com.iscobol.gui.server.ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        TEST_LABEL = com.iscobol.gui.server.ScrFactory.getGUILabel("TEST_LABEL",MASK).setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_3.theValue.floatValue()).setTitle(STR_ORIGINAL_GREEN_RGB).setColor(NUM_3.theValue.intValue()).setPrompt(true).endDeclaration();
        // The EXCEPTION-VALUE of each button (101 for change, 102 for restore, 27 for exit) is the
        // value that INI's loop test and switch look for in CRT_STATUS.
        PB_CHOOSE = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PB_CHOOSE",MASK).setSizesInCell(true).setSizes(NUM_12.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_CHANGE_RGB).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_101).endDeclaration();
        PB_RESTORE = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PB_RESTORE",MASK).setSizesInCell(true).setSizes(NUM_12.theValue.floatValue()).setAtColumn(NUM_15.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_RESTORE_RGB).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_102).endDeclaration();
        PB_EXIT = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
        MASKRGB_STORAGE = Factory.getMem(0);
        MASKRGB = com.iscobol.gui.server.ScrFactory.getControl("MASKRGB",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        // Each entry field is bound with setUsing to its three-digit part of RGB_DISP, and its
        // foreground is the matching pure colour: 16711680 is 0xFF0000, 65280 is 0x00FF00 and 255
        // is 0x0000FF.
        EF_RED = com.iscobol.gui.server.ScrFactory.getGUIEntryField("EF_RED",MASKRGB).setStyle("RIGHT").setSizesInCell(true).setSizes(NUM_4.theValue.floatValue()).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_3.theValue.floatValue()).setColorForeRGB(NUM_16711680.theValue.intValue()).setPrompt(true).setUsing(RED_DISP,"NO_TABLE").endDeclaration();
        EF_GREEN = com.iscobol.gui.server.ScrFactory.getGUIEntryField("EF_GREEN",MASKRGB).setStyle("RIGHT").setSizesInCell(true).setSizes(NUM_4.theValue.floatValue()).setAtColumn(NUM_30.theValue.floatValue()).setAtLine(NUM_3.theValue.floatValue()).setColorForeRGB(NUM_65280.theValue.intValue()).setPrompt(true).setUsing(GREEN_DISP,"NO_TABLE").endDeclaration();
        EF_BLUE = com.iscobol.gui.server.ScrFactory.getGUIEntryField("EF_BLUE",MASKRGB).setStyle("RIGHT").setSizesInCell(true).setSizes(NUM_4.theValue.floatValue()).setAtColumn(NUM_35.theValue.floatValue()).setAtLine(NUM_3.theValue.floatValue()).setColorForeRGB(NUM_255.theValue.intValue()).setPrompt(true).setUsing(BLUE_DISP,"NO_TABLE").endDeclaration();
        RETURN_CODE_STORAGE = Factory.getMem(8);
        // RETURN_CODE starts at 0 and is set only from CUST_FONT's result; call() returns it
        // unless the goback carries its own value.
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_STORAGE,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
        TRANSACTION_STATUS_STORAGE = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_STORAGE,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
    }
    /**
     * Literals built once in the static block below; the second argument to getNumLiteral is the
     * digit count, so 16711680 needs 8 and 0 needs 1.
     */
    static final com.iscobol.types.NumericVar NUM_25;
    static final com.iscobol.types.NumericVar NUM_27;
    static final com.iscobol.types.PicX STR_EXIT;
    static final com.iscobol.types.PicX STR_ORIGINAL_GREEN_RGB;
    static final com.iscobol.types.PicX STR_NEW_GREEN_RGB;
    static final com.iscobol.types.NumericVar NUM_16711680;
    static final com.iscobol.types.NumericVar NUM_255;
    static final com.iscobol.types.NumericVar NUM_16415;
    static final com.iscobol.types.NumericVar NUM_70;
    static final com.iscobol.types.NumericVar NUM_65280;
    static final com.iscobol.types.PicX STR_WINDOW_TITLE;
    static final com.iscobol.types.NumericVar NUM_30;
    static final com.iscobol.types.PicX STR_RESTORE_RGB;
    static final com.iscobol.types.PicX STR_CHANGE_RGB;
    static final com.iscobol.types.NumericVar NUM_12;
    static final com.iscobol.types.NumericVar NUM_35;
    static final com.iscobol.types.NumericVar NUM_15;
    static final com.iscobol.types.NumericVar NUM_0;
    static final com.iscobol.types.NumericVar NUM_1;
    static final com.iscobol.types.NumericVar NUM_2;
    static final com.iscobol.types.NumericVar NUM_101;
    static final com.iscobol.types.NumericVar NUM_3;
    static final com.iscobol.types.NumericVar NUM_102;
    static final com.iscobol.types.NumericVar NUM_4;
    static final com.iscobol.types.NumericVar NUM_6;
    static final com.iscobol.types.NumericVar NUM_8;
    static final com.iscobol.types.NumericVar NUM_62;
    static final com.iscobol.types.NumericVar NUM_40;
    static final com.iscobol.types.NumericVar NUM_20;
    static final com.iscobol.types.NumericVar NUM_21;
    static final com.iscobol.types.NumericVar NUM_65;
    static {
        NUM_25 = Factory.getNumLiteral(25L, 2, 0, false);
        NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
        STR_EXIT = Factory.getStrLiteral("Exit");
        STR_ORIGINAL_GREEN_RGB = Factory.getStrLiteral("Original rgb of GREEN (3): ");
        STR_NEW_GREEN_RGB = Factory.getStrLiteral("New rgb of GREEN (3)");
        NUM_16711680 = Factory.getNumLiteral(16711680L, 8, 0, false);
        NUM_255 = Factory.getNumLiteral(255L, 3, 0, false);
        NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
        NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
        NUM_65280 = Factory.getNumLiteral(65280L, 5, 0, false);
        STR_WINDOW_TITLE = Factory.getStrLiteral("W$PALETTE Routine");
        NUM_30 = Factory.getNumLiteral(30L, 2, 0, false);
        STR_RESTORE_RGB = Factory.getStrLiteral("Restore RGB");
        STR_CHANGE_RGB = Factory.getStrLiteral("Change RGB");
        NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
        NUM_35 = Factory.getNumLiteral(35L, 2, 0, false);
        NUM_15 = Factory.getNumLiteral(15L, 2, 0, false);
        NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
        NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
        NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
        NUM_101 = Factory.getNumLiteral(101L, 3, 0, false);
        NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
        NUM_102 = Factory.getNumLiteral(102L, 3, 0, false);
        NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
        NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
        NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
        NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
        NUM_40 = Factory.getNumLiteral(40L, 2, 0, false);
        NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
        NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
        NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
    }

    public Object call(Object[] args) {
        Version.checkVersion(this);
        // Copies args to strings only when no argument array is set yet, leaving null entries as
        // null; after main, gArgs is already set, so this step is skipped.
        if(gArgs == null && args != null) {
            gArgs = new String[args.length];
            for(int ii=0; ii < args.length; ii++) {
                if(args[ii] != null) { gArgs[ii] = args[ii].toString(); }
            }
            Factory.get().gArgs = gArgs;
        }
        try {
            // Runs from INI through WIN_EVT; INI's normal end throws GobackException, so control
            // comes back to the catch below instead of falling into the later paragraphs.
            perform(1, 7);
        } catch(GobackException goback) {
            // A goback that carries a value returns that value in place of RETURN_CODE.
            if (goback.getReturnValue() != null) {
                return goback.getReturnValue();
            }
        }
        return RETURN_CODE;
    }
    /**
     * Paragraph dispatcher: starting at case piniz, the switch falls through each following
     * paragraph and stops after the one numbered pend, so perform(7,7) runs WIN_EVT alone and
     * perform(4,5) runs CHANGE_COLOR then BACKUP_COLOR. A GotoException restarts the loop at its
     * paragraph number, and the ints the paragraphs return are never used for dispatch.
     */
    public void perform(final int piniz, final int pend) {
        int paragr;
        int npara;
        paragr = piniz;
        npara = pend;
        boolean semaf = true;
        while(semaf) {
            try {
                switch(paragr) {
                case 1: paragr = INI();
                    if(npara == 1) { semaf = false; break; }
                case 2: paragr = SHOW_RGB();
                    if(npara == 2) { semaf = false; break; }
                case 3: paragr = DISPLAY_LABEL_NEW_COLOR();
                    if(npara == 3) { semaf = false; break; }
                case 4: paragr = CHANGE_COLOR();
                    if(npara == 4) { semaf = false; break; }
                case 5: paragr = BACKUP_COLOR();
                    if(npara == 5) { semaf = false; break; }
                case 6: paragr = RESTORE_COLOR();
                    if(npara == 6) { semaf = false; break; }
                case 7: paragr = WIN_EVT();
                    if(npara == 7) { semaf = false; break; }
                }
                // Reached after a range ends or after the last case; a paragr outside 1-7 matches
                // no case and also ends here.
                semaf = false;
            } catch(com.iscobol.rts.GotoException gte) {
                paragr = gte.parNum;
            } catch(com.iscobol.rts.ExitSectionException _mes) {
                semaf = false;
            }
        }
    }




    /**
     * Zeroes HANDLE_LABEL first so that the first DISPLAY_LABEL_NEW_COLOR finds no old label to
     * destroy.
     */
    private final int INI() throws GotoException {
        HANDLE_LABEL.setAllZero();
        try {
            // CUST_FONT receives CONTROL_FONT by reference, and its return value goes into
            // RETURN_CODE; if the call overflows, the exception is kept in EXCEPTION_OBJECT and
            // DEFAULT_FONT is copied into CONTROL_FONT instead.
            RETURN_CODE.set((Object)Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));
        } catch(com.iscobol.rts.CallOverflowException exc) {
            EXCEPTION_OBJECT =  exc;
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }
        //SCR DISPLAY WINDOW
        synchronized(com.iscobol.gui.server.ScrFactory.getGUIEnviroment()) {
        // Opens a window of 21 lines by 70 columns, which is also its minimum size, with LM_ZOOM
        // as layout and CONTROL_FONT as control font, built while holding a lock on the GUI
        // environment. Its handle goes to HWIN, and setEventProc registers this object with
        // paragraph range 7 to 7, which perform maps to WIN_EVT.
        com.iscobol.gui.server.ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,7,7,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
        }
        // Colour 3 is backed up before anything is shown, and BACKUP_COLOR's read also leaves in
        // WPALETTE_DATA the values that the first SHOW_RGB displays.
        BACKUP_COLOR();
        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().display(MASKRGB).endDisplay();
        SHOW_RGB();
        // Repeats until CRT_STATUS is 27 (the Exit button) or WIN_EVT has set CLOSE_WIN to 1; both
        // are tested only after a full accept and dispatch.
        while((CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue)) {
            CobolRecordAccept accept = null;
            try {
                accept = null;
                com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do {
                    // Accepts on MASK with no timeout, repeating until the environment reports the
                    // accept as terminated; the response and exception handling are skipped when
                    // the event action read from EVENT_STATUS is 2.
                    accept = com.iscobol.gui.server.CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,com.iscobol.gui.server.ScrFactory.getGUIEnviroment(),com.iscobol.gui.server.ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,accept,false),true,false);
                    if(!(com.iscobol.gui.server.ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept) == 2)) {
                        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
                        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
                    }
                } while (!com.iscobol.gui.server.ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true));
            } catch(com.iscobol.rts.AcceptException exc) {
                // An AcceptException is kept, and the switch below still runs on whatever
                // CRT_STATUS holds.
                EXCEPTION_OBJECT =  exc;
        }
        //EVA CRT-STATUS
        switch(CRT_STATUS.toint()) {
        // 101 from PB_CHOOSE opens the palette dialog and 102 from PB_RESTORE puts the backup
        // back, and both then refresh the fields and the label; any other status, including 27,
        // does nothing here.
        case 101: {
            CHANGE_COLOR();
            SHOW_RGB();
            break;
        }
        case 102: {
            RESTORE_COLOR();
            SHOW_RGB();
            break;
        }
        default:
        }
        // ACCEPT_CONTROL is set to 4 after every pass, before the loop test and the next accept.
        ACCEPT_CONTROL.set(4L);
        }
        // RESTORE_COLOR runs on every normal exit from the loop, so the RGB taken at start is
        // written back to colour 3 before the masks, window and font are destroyed.
        RESTORE_COLOR();
        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(MASK);
        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(MASKRGB);
        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(HWIN);
        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        // Ends the program through the goback, which call() catches.
        throw GobackException.go;
    }
    /**
     * Copies the three RGB bytes of WPALETTE_DATA into the display digits, so 0, 128, 0 become
     * "000", "128", "000", and redisplays MASKRGB so the bound entry fields show them. It shows
     * whatever the last w$palette call left in the record, then rebuilds the label.
     */
    private final int SHOW_RGB() throws GotoException {
        WPAL_RED.moveTo(RED_DISP);
        WPAL_GREEN.moveTo(GREEN_DISP);
        WPAL_BLUE.moveTo(BLUE_DISP);
        //SCR DISPLAY CONTROL
        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().display(MASKRGB).endDisplay();
        DISPLAY_LABEL_NEW_COLOR();
        return 0;
    }
    private final int DISPLAY_LABEL_NEW_COLOR() throws GotoException {
        if(HANDLE_LABEL.theValue.lnUnscValue != ZERO.theValue.lnUnscValue) {
            com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(HANDLE_LABEL);
        }
        //SCR DISPLAY CONTROL
        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().display(com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL",(com.iscobol.gui.server.BaseGUIControl)null).setOperationTime("DISPLAY").setAtColumn(NUM_40.theValue.floatValue()).setAtLine(NUM_3.theValue.floatValue()).setTitle(STR_NEW_GREEN_RGB).setColor(NUM_3.theValue.intValue()).setHandle(HANDLE_LABEL)).endDisplay();
        return 0;
    }
    /**
     * Clears WPALETTE-DATA and calls w$palette with op 6. It then sets the colour id to 3 and
     * calls op 4 when a colour was chosen (RESULT 1): the RGB bytes left by the first call are the
     * ones passed to the second, and only the id byte is overwritten. A cancelled dialog reads
     * colour 3 back with op 3 instead, so it stays as it was.
     */
    private final int CHANGE_COLOR() throws GotoException {
        WPAL_COLOR_ID.defaultInitialize();
        WPAL_RED.defaultInitialize();
        WPAL_GREEN.defaultInitialize();
        WPAL_BLUE.defaultInitialize();
        // A call overflow here is wrapped in a WrapperException, which perform does not catch;
        // unlike the CUST_FONT call in INI, there is no fallback.
        try {
            ((CobolVar)Factory.call("w$palette",null,new Object[]{NUM_6.byVal(),WPALETTE_DATA.byRef()})).moveTo(RESULT);
        } catch(com.iscobol.rts.CallOverflowException e) { throw new com.iscobol.rts.WrapperException(e); }
        // For example, if op 6 leaves red 200, green 100, blue 50 and RESULT 1, op 4 is passed the
        // bytes 3, 200, 100, 50.
        WPAL_COLOR_ID.set(3L);
        try {
            ((CobolVar)Factory.call("w$palette",null,new Object[]{(RESULT.toint() == 1 ? NUM_4 : NUM_3).byVal(),WPALETTE_DATA.byRef()})).moveTo(RESULT);
        } catch(com.iscobol.rts.CallOverflowException e) { throw new com.iscobol.rts.WrapperException(e); }
        return 0;
    }
    /**
     * Reads colour 3 with op 3 and copies its RGB bytes into BACKUP_RED, BACKUP_GREEN and
     * BACKUP_BLUE; RESULT is stored but not tested here.
     */
    private final int BACKUP_COLOR() throws GotoException {
        // Clearing all four bytes first keeps values from an earlier call out of the request.
        WPAL_COLOR_ID.defaultInitialize();
        WPAL_RED.defaultInitialize();
        WPAL_GREEN.defaultInitialize();
        WPAL_BLUE.defaultInitialize();
        WPAL_COLOR_ID.set(3L);
        try {
            ((CobolVar)Factory.call("w$palette",null,new Object[]{NUM_3.byVal(),WPALETTE_DATA.byRef()})).moveTo(RESULT);
        } catch(com.iscobol.rts.CallOverflowException e) { throw new com.iscobol.rts.WrapperException(e); }
        WPAL_RED.moveTo(BACKUP_RED);
        WPAL_GREEN.moveTo(BACKUP_GREEN);
        WPAL_BLUE.moveTo(BACKUP_BLUE);
        return 0;
    }
    /**
     * Writes the backup into colour 3 with op 4: the record is cleared, the id is set to 3 and the
     * three saved bytes are copied into bytes 1-3, so a backup of 0, 128, 0 gives the bytes 3, 0,
     * 128, 0.
     */
    private final int RESTORE_COLOR() throws GotoException {
        WPAL_COLOR_ID.defaultInitialize();
        WPAL_RED.defaultInitialize();
        WPAL_GREEN.defaultInitialize();
        WPAL_BLUE.defaultInitialize();
        WPAL_COLOR_ID.set(3L);
        BACKUP_RED.moveTo(WPAL_RED);
        BACKUP_GREEN.moveTo(WPAL_GREEN);
        BACKUP_BLUE.moveTo(WPAL_BLUE);
        try {
            ((CobolVar)Factory.call("w$palette",null,new Object[]{NUM_4.byVal(),WPALETTE_DATA.byRef()})).moveTo(RESULT);
        } catch(com.iscobol.rts.CallOverflowException e) { throw new com.iscobol.rts.WrapperException(e); }
        return 0;
    }
    /**
     * Window event procedure registered in INI with range 7 to 7. Event type 1 sets CLOSE_WIN, and
     * event type 16415 also sets EVENT_ACTION to 7 before setting CLOSE_WIN; any other type
     * changes nothing, and perform ignores the returned 0.
     */
    private final int WIN_EVT() throws GotoException {
        if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
            CLOSE_WIN.set(1L);
        } else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
            EVENT_ACTION.set(7L);
            CLOSE_WIN.set(1L);
        }
        return 0;
    }
}
