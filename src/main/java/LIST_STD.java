/*
 * Runs a single-window list-box screen. The constructor lays out working fields and declares the
 * controls. main() drives call(), and call() enters perform(), which dispatches to MAIN. MAIN
 * opens the window, fills the list from a 20-entry title table and loops on accept until Exit or a
 * close sets the end flags. While the screen is accepted, control events come back through
 * perform() into the LS, CHECK-SEARCH and WIN handlers, and these share EVENT_STATUS and the flag
 * fields. F2 or the View Source button builds a path and calls TEXTVIEWER.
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
 * One instance holds every field and control, so a handler called during an accept sees the same
 * state that MAIN reads after the accept returns.
 */
public class LIST_STD implements IscobolClass, IscobolCall {
	
	/**
	 * Command-line arguments, set by _setCommandLineArgs or copied from argv inside call() when
	 * still null.
	 */
	String[] gArgs;

	public LIST_STD()
	 {
// Fields are created in order because group items must exist before the sub-fields that point into
// their memory at fixed offsets.
DEFAULT_FONT_MEM = Factory.getMem(4);
// DEFAULT_FONT is a 4-byte object handle whose id is the font registered as DEFAULT-FONT, used
// only if CUST_FONT cannot be called.
DEFAULT_FONT = 
Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
// EVENT_STATUS is a 25-byte buffer split into EVENT_TYPE at bytes 0 to 3, EVENT_DATA_1 at 14 to 15
// and EVENT_ACTION at byte 24, so the handlers read and write views of the same bytes.
EVENT_STATUS_MEM = Factory.getMem(25);
EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS,14,2,false,null,null,null,"EVENT-DATA-1",false,5,0,true,false,false);
EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
SCREEN_CONTROL_MEM = Factory.getMem(10);
SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
// ACCEPT_CONTROL is a one-digit view over the first byte of the 10-byte SCREEN_CONTROL area passed
// to each accept.
ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
LM_ZOOM_MEM = Factory.getMem(4);
LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
CRT_STATUS_MEM = Factory.getMem(5);
CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
HMAIN_MEM = Factory.getMem(4);
HMAIN = Factory.getVarObject(HMAIN_MEM,0,4,false,null,null,null,"HMAIN",false,10,0,false,false,false);
HWIN_MEM = Factory.getMem(4);
HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
CLOSE_WIN_MEM = Factory.getMem(1);
// CLOSE_WIN starts at ZERO, and WIN_EVT setting it to 1 is one of the two ways out of MAIN's
// accept loop.
CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
BASE_SORG_PATH_MEM = Factory.getMem(100);
BASE_SORG_PATH = Factory.getVarAlphanumPrv(BASE_SORG_PATH_MEM,0,100,false,null,null,null,"BASE-SORG-PATH",false,false);
COMMAND_MEM = Factory.getMem(100);
COMMAND = Factory.getVarAlphanum(COMMAND_MEM,0,100,false,null,null,null,"COMMAND",false,false);
CONT_MEM = Factory.getMem(2);
// CONT is a 2-digit counter starting at ZERO, used by LOAD_LIST as the 1-based table index.
CONT = Factory.getVarDisplayAcu(CONT_MEM,0,2,false,ZERO,null,null,"CONT",false,2,0,false,false,false);
ITEM_NAME_MEM = Factory.getMem(50);
ITEM_NAME = Factory.getVarAlphanumPrv(ITEM_NAME_MEM,0,50,false,null,null,null,"ITEM-NAME",false,false);
CONTROL_FONT_MEM = Factory.getMem(4);
CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
CB_SEARCH_MEM = Factory.getMem(1);
CB_SEARCH = Factory.getVarDisplayAcu(CB_SEARCH_MEM,0,1,false,ZERO,null,null,"CB-SEARCH",false,1,0,false,false,false);
// TAB_ALBUM holds 600 bytes, 20 slots of 30 bytes, and slot n starts at offset 30*(n-1), for
// example slot 20 at 570.
TAB_ALBUM_MEM = Factory.getMem(600);
TAB_ALBUM = Factory.getVarAlphanum(TAB_ALBUM_MEM,0,600,false,null,null,null,"TAB-ALBUM",false,false);
// Each slot is filled from its TITLE_n literal, so the static literals must already exist when
// this constructor runs, which class loading ensures.
ALBUM_SLOT_1 = Factory.getVarAlphanum(TAB_ALBUM,0,30,false,TITLE_1,null,null,null,false,false);
ALBUM_SLOT_2 = Factory.getVarAlphanum(TAB_ALBUM,30,30,false,TITLE_2,null,null,null,false,false);
ALBUM_SLOT_3 = Factory.getVarAlphanum(TAB_ALBUM,60,30,false,TITLE_3,null,null,null,false,false);
ALBUM_SLOT_4 = Factory.getVarAlphanum(TAB_ALBUM,90,30,false,TITLE_4,null,null,null,false,false);
ALBUM_SLOT_5 = Factory.getVarAlphanum(TAB_ALBUM,120,30,false,TITLE_5,null,null,null,false,false);
ALBUM_SLOT_6 = Factory.getVarAlphanum(TAB_ALBUM,150,30,false,TITLE_6,null,null,null,false,false);
ALBUM_SLOT_7 = Factory.getVarAlphanum(TAB_ALBUM,180,30,false,TITLE_7,null,null,null,false,false);
ALBUM_SLOT_8 = Factory.getVarAlphanum(TAB_ALBUM,210,30,false,TITLE_8,null,null,null,false,false);
ALBUM_SLOT_9 = Factory.getVarAlphanum(TAB_ALBUM,240,30,false,TITLE_9,null,null,null,false,false);
ALBUM_SLOT_10 = Factory.getVarAlphanum(TAB_ALBUM,270,30,false,TITLE_10,null,null,null,false,false);
ALBUM_SLOT_11 = Factory.getVarAlphanum(TAB_ALBUM,300,30,false,TITLE_11,null,null,null,false,false);
ALBUM_SLOT_12 = Factory.getVarAlphanum(TAB_ALBUM,330,30,false,TITLE_12,null,null,null,false,false);
ALBUM_SLOT_13 = Factory.getVarAlphanum(TAB_ALBUM,360,30,false,TITLE_13,null,null,null,false,false);
ALBUM_SLOT_14 = Factory.getVarAlphanum(TAB_ALBUM,390,30,false,TITLE_14,null,null,null,false,false);
ALBUM_SLOT_15 = Factory.getVarAlphanum(TAB_ALBUM,420,30,false,TITLE_15,null,null,null,false,false);
ALBUM_SLOT_16 = Factory.getVarAlphanum(TAB_ALBUM,450,30,false,TITLE_16,null,null,null,false,false);
ALBUM_SLOT_17 = Factory.getVarAlphanum(TAB_ALBUM,480,30,false,TITLE_17,null,null,null,false,false);
ALBUM_SLOT_18 = Factory.getVarAlphanum(TAB_ALBUM,510,30,false,TITLE_18,null,null,null,false,false);
ALBUM_SLOT_19 = Factory.getVarAlphanum(TAB_ALBUM,540,30,false,TITLE_19,null,null,null,false,false);
ALBUM_SLOT_20 = Factory.getVarAlphanum(TAB_ALBUM,570,30,false,TITLE_20,null,null,null,false,false);
// TAB_ALBUM_RED covers the same 600 bytes as a table, so LOAD_LIST can index the titles instead of
// naming 20 slot fields.
TAB_ALBUM_RED = Factory.getVarAlphanum(TAB_ALBUM,0,600,false,null,null,null,"TAB-ALBUM-RED",false,false);
TAB_ALBUM_RED.setAsRedefines();
// TA_ITEM and TA_TITLE occur 20 times with a 30-byte step, so index 3 reads offset 60, the same
// bytes as ALBUM_SLOT_3.
TA_ITEM = Factory.getVarAlphanum(TAB_ALBUM_RED,0,30,false,null,new int[] {30},new int[] {20},"TA-ITEM",false,false);
TA_TITLE = Factory.getVarAlphanum(TA_ITEM,0,30,false,null,new int[] {30},new int[] {20},"TA-TITLE",false,false);
// The program name is set on the GUI environment before any control of this program is declared.
ScrFactory.getGUIEnviroment().setProgName("LIST_STD");
MASK_MEM = Factory.getMem(0);
// MASK is the temporary screen that owns every control below, and MAIN displays and destroys it as
// one unit.
MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
LABEL = ScrFactory.getGUILabel("LABEL",MASK).setSizesInCell(true).setSize((float)TWO.theValue.doubleValue(),(float)SEVENTY.theValue.doubleValue()).setAtColumn((float)TWO.theValue.doubleValue()).setAtLine((float)TWO.theValue.doubleValue()).setTitle(HELP_TEXT).setPrompt(true).endDeclaration();
// The list box reports double-clicks and selection changes, and its event procedure range 3 to 3
// maps in perform() to LS_EVT. It gets two row background color pattern values.
LS = ScrFactory.getGUIListBox("LS",MASK).setStyle("NOTIFY-DBLCLICK").setStyle("NOTIFY-SELCHANGE").setStyle("UNSORTED").setLinesInCell(true).setSizesInCell(true).setSize((float)FIFTEEN.theValue.doubleValue(),(float)THIRTY_FIVE.theValue.doubleValue()).setAtColumn((float)TWO.theValue.doubleValue()).setAtLine((float)FOUR.theValue.doubleValue()).setPrompt(true).setEventProc(this,3,3,EVENT_STATUS).setProp("ROW-BACKGROUND-COLOR-PATTERN",ROW_BG_PATTERN_1).setProp("ROW-BACKGROUND-COLOR-PATTERN",ROW_BG_PATTERN_2).endDeclaration();
// The check box is bound to CB_SEARCH, and its events run range 4 to 4, which is CHECK_SEARCH.
CB_SRC = ScrFactory.getGUICheckBox("CB_SRC",MASK).setAtColumn((float)FORTY.theValue.doubleValue()).setAtLine((float)SIX.theValue.doubleValue()).setTitle(SEARCH_PANEL_TITLE).setPrompt(true).setUsing(CB_SEARCH,"NO_TABLE").setEventProc(this,4,4,EVENT_STATUS).endDeclaration();
LABEL$1 = ScrFactory.getGUILabel("LABEL$1",MASK).setAtColumn((float)FORTY.theValue.doubleValue()).setAtLine((float)TEN.theValue.doubleValue()).setTitle(SELECTED_ITEM_TEXT).setPrompt(true).endDeclaration();
LB_ITEM = ScrFactory.getGUILabel("LB_ITEM",MASK).setSizesInCell(true).setSizes((float)THIRTY.theValue.doubleValue()).setAtColumn((float)FORTY.theValue.doubleValue()).setAtLine((float)TWELVE.theValue.doubleValue()).setPrompt(true).endDeclaration();
// Pressing this button ends the accept with exception value 2, and MAIN tests that value in
// CRT_STATUS to run VIEW_SORG.
PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setSizesInCell(true).setSizes((float)TWENTY.theValue.doubleValue()).setAtColumn((float)TWO.theValue.doubleValue()).setAtLine((float)TWENTY.theValue.doubleValue()).setTitle(VIEW_SOURCE_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",TWO).endDeclaration();
// Exception value 27 matches the value that ends MAIN's loop, so this button closes the screen.
PUSH_BUTTON$1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1",MASK).setSizesInCell(true).setSizes((float)EIGHT.theValue.doubleValue()).setAtColumn((float)SIXTY_TWO.theValue.doubleValue()).setAtLine((float)TWENTY.theValue.doubleValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",TWENTY_SEVEN).endDeclaration();
RETURN_CODE_MEM = Factory.getMem(8);
// RETURN_CODE is an 8-byte signed binary of 18 digits, starting at zero, and call() returns it
// when no goback value is given.
RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
TRANSACTION_STATUS_MEM = Factory.getMem(2);
TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	 }
	
	 /**
	  * Stores the arguments both here and in the runtime Factory, then returns null, so main's
	  * first call() gets a null argv.
	  */
	 public Object[] _setCommandLineArgs(String[] args)
	 {
	     Factory factory = Factory.get();
	     gArgs = args;
	     factory.gArgs = args;
	     return null;
	 }

public static void main(String args[])
{
    // argv is what the call stack records, while argvNew is what call() receives, and after a new
    // run unit both point to the exception's arguments.
    Object[] argv = args;
    ScreenUtility.getGuiFactory();
    IscobolCall theCall = new LIST_STD();
    Object[] argvNew = ((LIST_STD)theCall)._setCommandLineArgs(args);
    int exitcode = 0;
    Logger log = LoggerFactory.get(2);
    // The loop repeats only when a NewRunUnitException swaps in another program; every other path
    // reaches the break after one pass.
    while(true)
    {
        try 
        {
           theCall = Factory.activeCallsPush(theCall,argv);
           if (log != null)
               log.info("ENTER PROGRAM 'LIST_STD' {");
            exitcode = ((CobolVar)theCall.call(argvNew)).toint();
        }
        catch (NewRunUnitException ex)
        {
            // The frame pushed for the finished program is popped before the next program's call
            // is pushed on the next pass.
            Factory.activeCallsPop();
            theCall = ex.call;
            argv = ex.argv;
            argvNew = argv;
            continue;
        }
        catch (StopRunException ex)
        {
            // A stop-run supplies its own exit code, which is passed to Factory.stopRun and
            // System.exit.
            exitcode = ex.getExitCode();
        }
        catch (Throwable scannedEx)
        {
            // Any other throwable, including the WrapperException from VIEW_SORG, gets its stack
            // trace logged when a current logger exists, is shown in an error box and gives exit
            // code 255.
            Logger currLog = LoggerFactory.getCurrLog();
            if (currLog != null)
            {
                StringWriter writer = new StringWriter();
                scannedEx.printStackTrace(new PrintWriter(writer));
                currLog.info(writer.toString());
            }
            ErrorBox.show(scannedEx);
            exitcode = 0xff;
        }
        finally 
        {
            if (log != null)
                log.info("EXIT PROGRAM 'LIST_STD' }");
        }
        break;
    }
    Factory.stopRun(exitcode);
    System.exit(exitcode);
}


/**
 * Fixed numbers that the class returns through the IscobolClass interface.
 */
public int iscobolVersion()
{
    return 1131;
}



public int iscobolRequired()
{
    return 1128;
}

public void finalize() {
}

    public static final String[] $comp_flags$ = { "LIST_STD", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj", };
    private static byte[] CLASS_UID;

static {
    // A NoSuchMethodError is swallowed, so the class still loads on a runtime that lacks
    // checkCompileFlags.
    try { Factory.checkCompileFlags($comp_flags$); } catch (NoSuchMethodError e) { }
    CLASS_UID = new byte[] { 115,119,118,117,118,117,118,117,115,121,118,113,118,117,115,114,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113 };
    }
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    /**
     * Holds the last exception caught in MAIN, either the failed CUST_FONT call or an
     * AcceptException, and is only stored.
     */
    private Throwable EXCEPTION_OBJECT;
    private byte[] DEFAULT_FONT_MEM;
    private NumericVar DEFAULT_FONT;
    private byte[] EVENT_STATUS_MEM;
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_DATA_1;
    private NumericVar EVENT_ACTION;
    private byte[] SCREEN_CONTROL_MEM;
    private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL;
    private byte[] LM_ZOOM_MEM;
    private NumericVar LM_ZOOM;
    private byte[] CRT_STATUS_MEM;
    private NumericVar CRT_STATUS;
    private byte[] HMAIN_MEM;
    private NumericVar HMAIN;
    private byte[] HWIN_MEM;
    private NumericVar HWIN;
    private byte[] CLOSE_WIN_MEM;
    private NumericVar CLOSE_WIN;
    private byte[] BASE_SORG_PATH_MEM;
    private PicX BASE_SORG_PATH;
    private byte[] COMMAND_MEM;
    private PicX COMMAND;
    private byte[] CONT_MEM;
    private NumericVar CONT;
    private byte[] ITEM_NAME_MEM;
    private PicX ITEM_NAME;
    private byte[] CONTROL_FONT_MEM;
    private NumericVar CONTROL_FONT;
    private byte[] CB_SEARCH_MEM;
    /**
     * CB_SEARCH is 0 or 1, and it is both the check box's value and the value sent as the list's
     * SEARCH-PANEL property.
     */
    private NumericVar CB_SEARCH;
    private byte[] TAB_ALBUM_MEM;
    private PicX TAB_ALBUM;
    private PicX ALBUM_SLOT_1;
    private PicX ALBUM_SLOT_2;
    private PicX ALBUM_SLOT_3;
    private PicX ALBUM_SLOT_4;
    private PicX ALBUM_SLOT_5;
    private PicX ALBUM_SLOT_6;
    private PicX ALBUM_SLOT_7;
    private PicX ALBUM_SLOT_8;
    private PicX ALBUM_SLOT_9;
    private PicX ALBUM_SLOT_10;
    private PicX ALBUM_SLOT_11;
    private PicX ALBUM_SLOT_12;
    private PicX ALBUM_SLOT_13;
    private PicX ALBUM_SLOT_14;
    private PicX ALBUM_SLOT_15;
    private PicX ALBUM_SLOT_16;
    private PicX ALBUM_SLOT_17;
    private PicX ALBUM_SLOT_18;
    private PicX ALBUM_SLOT_19;
    private PicX ALBUM_SLOT_20;
    private PicX TAB_ALBUM_RED;
    private PicX TA_ITEM;
    private PicX TA_TITLE;
    private byte[] MASK_MEM;
    private BaseGUIControl MASK;
    private BaseGUIControl LABEL;
    private BaseGUIControl LS;
    private BaseGUIControl CB_SRC;
    private BaseGUIControl LABEL$1;
    private BaseGUIControl LB_ITEM;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl PUSH_BUTTON$1;
    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
    static final PicX HELP_TEXT;
    static final NumericVar SELCHANGE_EVENT;
    static final PicX TITLE_20;
    static final PicX VIEW_SOURCE_TITLE;
    static final PicX TITLE_4;
    static final PicX TITLE_5;
    static final PicX TITLE_17;
    static final PicX TITLE_14;
    static final NumericVar ROW_BG_PATTERN_1;
    static final NumericVar ITEM_BG_COLOR;
    static final NumericVar TEN;
    static final PicX TITLE_7;
    static final PicX TITLE_10;
    static final NumericVar TWELVE;
    static final PicX LETTER_A;
    static final NumericVar FIFTEEN;
    static final PicX HOME_SOURCE_NAME;
    static final NumericVar ZERO;
    static final PicX TITLE_1;
    static final NumericVar ONE;
    static final PicX TITLE_13;
    static final NumericVar TWO;
    static final PicX TITLE_11;
    static final NumericVar FOUR;
    static final NumericVar FIVE;
    static final NumericVar SIX;
    static final NumericVar EIGHT;
    static final PicX TITLE_16;
    static final NumericVar SIXTY_TWO;
    static final NumericVar TWENTY;
    static final NumericVar ROW_BG_PATTERN_2;
    static final NumericVar TWENTY_ONE;
    static final NumericVar SIXTY_FIVE;
    static final NumericVar TWENTY_SEVEN;
    static final PicX EXIT_TITLE;
    static final PicX TITLE_18;
    static final PicX TITLE_2;
    static final PicX TITLE_12;
    static final PicX WINDOW_TITLE;
    static final PicX TITLE_3;
    static final PicX TITLE_15;
    static final NumericVar CLOSE_EVENT;
    static final PicX TITLE_19;
    static final NumericVar SEVENTY;
    static final NumericVar THIRTY;
    static final PicX TITLE_6;
    static final NumericVar THIRTY_FIVE;
    static final PicX SEARCH_PANEL_TITLE;
    static final PicX SPACE;
    static final PicX TITLE_8;
    static final PicX TITLE_9;
    static final PicX SELECTED_ITEM_TEXT;
    static final PicX S_GUI;
    static final NumericVar FORTY;
    static final PicX SOURCE_FILE_NAME;

    /**
     * Runs the whole program through perform(1,6). Because MAIN always ends by throwing
     * GobackException, only MAIN runs here directly, and the other paragraphs run from event
     * procedures or from MAIN.
     */
    public Object call(final Object[] argv) {
        Version.checkVersion(this);
        // Arguments are copied only when none were set before, and null entries stay null in
        // gArgs.
        if (gArgs == null && argv != null) {
            gArgs = new String[argv.length];
            for (int _c1 = 0; _c1 < argv.length; _c1++) {
                if (argv[_c1] != null)
                    gArgs[_c1] = argv[_c1].toString();
            }
            Factory.get().gArgs = gArgs;
            }
        try {
            try {
                perform(1,6);
            } catch (GobackException _tmpEx) {
                // A goback that carries a value returns it as the result; otherwise control falls
                // through to return RETURN_CODE.
                if (_tmpEx.getReturnValue () != null) {
                    final CobolVar returnValue = _tmpEx.getReturnValue ();
                    return returnValue;
                }
            }
        } finally {
            }
        return RETURN_CODE;
    }

    /**
     * Runs paragraphs from baseNum to endNum in order, using a switch whose cases fall through.
     * For example, perform(2,3) runs LOAD_LIST and then LS_EVT, and perform(3,3) runs only LS_EVT.
     */
    public void perform(int baseNum, int endNum) {
        boolean running = true;
        while (running) {
            try {
                // Each paragraph returns the next paragraph number, but the switch continues by
                // fall-through, and only endNum or the break after case 6 stops it.
                switch(baseNum) {
                case 1: baseNum = MAIN();
                        if (endNum == 1) {
                            running = false;
                            continue;
                        }
                case 2: baseNum = LOAD_LIST();
                        if (endNum == 2) {
                            running = false;
                            continue;
                        }
                case 3: baseNum = LS_EVT();
                        if (endNum == 3) {
                            running = false;
                            continue;
                        }
                case 4: baseNum = CHECK_SEARCH();
                        if (endNum == 4) {
                            running = false;
                            continue;
                        }
                case 5: baseNum = WIN_EVT();
                        if (endNum == 5) {
                            running = false;
                            continue;
                        }
                case 6: baseNum = VIEW_SORG();
                        if (endNum == 6) {
                            running = false;
                            continue;
                        }
                        break;
                }
                running = false;
            } catch (GotoException _tmpEx) {
                // A GotoException restarts the loop at its target paragraph with endNum unchanged.
                baseNum = _tmpEx.parNum;
            } catch (ExitSectionException _tmpEx) {
                // An ExitSectionException ends the range at once without running later paragraphs.
                running = false;
            }
        }
    }

    // MAIN
    private final int MAIN() throws GotoException {
        // The path comes from the home_source environment setting and is kept in a 100-byte field.
        BASE_SORG_PATH.set(Factory.acceptFromEnv(HOME_SOURCE_NAME.toString(),false));
        try {
            // CUST_FONT fills CONTROL_FONT by reference, and its result is stored in RETURN_CODE.
            RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[] { CONTROL_FONT.byRef() }));
        } catch (CallOverflowException _tmpEx) {
            EXCEPTION_OBJECT = _tmpEx;
            // If CUST_FONT cannot be called, the default font handle is copied in, so the window
            // always gets a control font.
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }
        synchronized (ScrFactory.getGUIEnviroment()) {
        ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize((float)TWENTY_ONE.theValue.doubleValue(),(float)SEVENTY.theValue.doubleValue()).setAtColumn((float)SIXTY_FIVE.theValue.doubleValue()).setAtLine((float)TWO.theValue.doubleValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,5,5,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(SEVENTY).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
        }
        // The controls are displayed before LOAD_LIST, because LOAD_LIST changes the list box,
        // which must already be shown.
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        LOAD_LIST();
        // The loop runs until the Exit button's value 27 is in CRT_STATUS or WIN_EVT has set
        // CLOSE_WIN to 1. Both are checked only after an accept ends.
        while (CRT_STATUS.theValue.lnUnscValue != TWENTY_SEVEN.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue !=
                ONE.theValue.lnUnscValue) {
            try {
                CobolRecordAccept acceptRec = null;
                // A null timeout lets the accept wait with no time limit.
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                // Events handled inside the accept do not end it. The loop goes on until the
                // runtime reports the accept as terminated, and acceptRec is passed back each time
                // so the state carries over.
                while (true) {
                    java.lang.Object acqObj = ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,acceptRec,false);
                    acceptRec = (CobolRecordAccept)CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),acqObj,true,false);
                    // The runtime answers the accept and processes its exception only when the
                    // event action is not 2.
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,acceptRec) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptRec);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptRec,true);
                    }
                    if (ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptRec,true)) break;
                }
            } catch (AcceptException _tmpEx) {
                EXCEPTION_OBJECT = _tmpEx;
            }
            // CRT_STATUS 2 is the View Source button's exception value, so the source viewer opens
            // and the loop then accepts again.
            if (CRT_STATUS.theValue.lnUnscValue == TWO.theValue.lnUnscValue) {
                VIEW_SORG();
            }
            // ACCEPT_CONTROL is set to 4 before the next pass.
            this.ACCEPT_CONTROL.set ((long)4);
        }
        // Teardown releases the screen, then the window through its HWIN handle, then the font
        // handle, and the goback ends call().
        ScrFactory.getGUIEnviroment().destroy(MASK);
        ScrFactory.getGUIEnviroment().destroy(HWIN);
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        throw GobackException.go;
    }

    // LOAD-LIST
    private final int LOAD_LIST() throws GotoException {
        // MASS-UPDATE is on while the list is reset and refilled, and it is turned off at the end.
        ScrFactory.getGUIEnviroment().modifyControl(LS).modifyProp("MASS-UPDATE",ONE).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(LS).modifyProp("RESET-LIST",ONE).endModify();
        ONE.moveTo(CONT);
        // CONT runs from 1 to 20 and stops at 21, so each of the 20 table entries is added once,
        // in table order, because the list box is unsorted.
        while (CONT.theValue.lnUnscValue <= TWENTY.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().modifyControl(LS).modifyProp("ITEM-TO-ADD",TA_TITLE.at((int)CONT.theValue.lnUnscValue)).endModify();
            // This compares the first byte of entry CONT with the one-byte literal "A", so only
            // titles that start with A get the extra background color. The color is sent right
            // after that title's add.
            if (Factory.cmp(TA_TITLE.getMemory(),TA_TITLE.getOffset((int)CONT.theValue.lnUnscValue)+1-1,1,LETTER_A.getMemory(),0,LETTER_A.length()) == 0) {
                ScrFactory.getGUIEnviroment().modifyControl(LS).modifyProp("ITEM-BACKGROUND-COLOR-RGB",ITEM_BG_COLOR).endModify();
            }
            CONT.addToMe((long)1);
        }
        ScrFactory.getGUIEnviroment().modifyControl(LS).modifyProp("MASS-UPDATE",ZERO).endModify();
        return 0;
    }

    // LS-EVT
    private final int LS_EVT() throws GotoException {
        // A selection change puts the selected index from EVENT_DATA_1 into QUERY-INDEX, reads
        // that row's text into ITEM_NAME and shows it in LB_ITEM.
        if (EVENT_TYPE.num().compareTo(SELCHANGE_EVENT.theValue) == 0) {
            ScrFactory.getGUIEnviroment().modifyControl(LS).modifyProp("QUERY-INDEX",EVENT_DATA_1).endModify();
            ScrFactory.getGUIEnviroment().inquireControl(LS).getProp("ITEM-VALUE",ITEM_NAME).endInquire();
            ScrFactory.getGUIEnviroment().modifyControl(LB_ITEM).modifyTitle(ITEM_NAME).endModify();
        }
        else if (EVENT_TYPE.num().compareTo(FIVE.theValue) == 0) {
            ScrFactory.getGUIEnviroment().modifyControl(LS).modifyProp("QUERY-INDEX",EVENT_DATA_1).endModify();
            ScrFactory.getGUIEnviroment().inquireControl(LS).getProp("ITEM-VALUE",ITEM_NAME).endInquire();
            ScrFactory.getGUIMessageBox().setText("You've chosen ".concat(ITEM_NAME.toString())).setAcceptTimeout(null).isCp(false).show(null);
        }
        return 0;
    }

    // CHECK-SEARCH
    private final int CHECK_SEARCH() throws GotoException {
        // Only event type 4 flips CB_SEARCH, from 0 to 1 or from any other value to 0, and then
        // applies the result to the list's search panel.
        if (EVENT_TYPE.num().compareTo(FOUR.theValue) == 0) {
            if (CB_SEARCH.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
                CB_SEARCH.set((long)1);
            }
            else {
                CB_SEARCH.setZero();
            }
            ScrFactory.getGUIEnviroment().modifyControl(LS).modifyProp("SEARCH-PANEL",CB_SEARCH).endModify();
        }
        return 0;
    }

    // WIN-EVT
    private final int WIN_EVT() throws GotoException {
        // Event type 1 and CLOSE_EVENT both set CLOSE_WIN, so MAIN's loop ends once the current
        // accept returns.
        if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
            CLOSE_WIN.set((long)1);
        }  else if (EVENT_TYPE.num().compareTo(CLOSE_EVENT.theValue) == 0) {
            // For CLOSE_EVENT, action 7 is written into byte 24 of EVENT_STATUS before control
            // returns to the runtime.
            EVENT_ACTION.set((long)7);
            CLOSE_WIN.set((long)1);
        }

        return 0;
    }

    // VIEW-SORG
    private final int VIEW_SORG() throws GotoException {
        // COMMAND is cleared first because the string operation writes only the bytes it fills and
        // leaves the rest of the 100 bytes as they were.
        COMMAND.defaultInitialize();
        // The path and "s-gui" are cut at their first space, which drops the padding of the
        // 100-byte path; the file name is copied whole. No separator is inserted: with home_source
        // "/src/" the command is "/src/s-gui/LIST-STD.cbl", while "/src" gives
        // "/srcs-gui/LIST-STD.cbl".
        COMMAND.stringByte(new CobolVar[] { BASE_SORG_PATH, S_GUI, SOURCE_FILE_NAME },new CobolVar[] { SPACE, SPACE, null },new boolean[] { true, false, false },null,false);
        try {
            // TEXTVIEWER receives COMMAND by reference, and its status goes into RETURN_CODE.
            Factory.callRun("TEXTVIEWER",null,new CobolVar[] { COMMAND.byRef() },RETURN_CODE);
            return 0;
        } catch (CallOverflowException e) { throw new WrapperException(e); }

    }

static {
    // All literals are created once at class load and shared by every instance. The numeric ones
    // are given value, digit count and scale, for example 4099 with 4 digits and 0 decimals.
    HELP_TEXT = Factory.getStrLiteral("User can press CTRL + F on the list-box to activate the automatic search feature");
    SELCHANGE_EVENT = Factory.getNumLiteral(4099L,4,0,false);
    TITLE_20 = Factory.getStrLiteral("Bollicine");
    VIEW_SOURCE_TITLE = Factory.getStrLiteral("View &Source [F2]");
    TITLE_4 = Factory.getStrLiteral("Yesterday");
    TITLE_5 = Factory.getStrLiteral("Angie");
    TITLE_17 = Factory.getStrLiteral("Albachiara");
    TITLE_14 = Factory.getStrLiteral("After Midnight");
    // The row and item color values are passed to the list box as given, without being changed
    // here.
    ROW_BG_PATTERN_1 = Factory.getNumLiteral(-16777215L,8,0,false);
    ITEM_BG_COLOR = Factory.getNumLiteral(16777151L,8,0,false);
    TEN = Factory.getNumLiteral(10L,2,0,false);
    TITLE_7 = Factory.getStrLiteral("Satisfaction");
    TITLE_10 = Factory.getStrLiteral("Oye como va");
    TWELVE = Factory.getNumLiteral(12L,2,0,false);
    LETTER_A = Factory.getStrLiteral("A");
    FIFTEEN = Factory.getNumLiteral(15L,2,0,false);
    HOME_SOURCE_NAME = Factory.getStrLiteral("home_source");
    ZERO = Factory.getNumLiteral(0L,1,0,false);
    TITLE_1 = Factory.getStrLiteral("Let It Be");
    ONE = Factory.getNumLiteral(1L,1,0,false);
    TITLE_13 = Factory.getStrLiteral("Money for Nothing");
    TWO = Factory.getNumLiteral(2L,1,0,false);
    TITLE_11 = Factory.getStrLiteral("Lightning in the sky");
    FOUR = Factory.getNumLiteral(4L,1,0,false);
    FIVE = Factory.getNumLiteral(5L,1,0,false);
    SIX = Factory.getNumLiteral(6L,1,0,false);
    EIGHT = Factory.getNumLiteral(8L,1,0,false);
    TITLE_16 = Factory.getStrLiteral("Next Time You See Her");
    SIXTY_TWO = Factory.getNumLiteral(62L,2,0,false);
    TWENTY = Factory.getNumLiteral(20L,2,0,false);
    ROW_BG_PATTERN_2 = Factory.getNumLiteral(-14675438L,8,0,false);
    TWENTY_ONE = Factory.getNumLiteral(21L,2,0,false);
    SIXTY_FIVE = Factory.getNumLiteral(65L,2,0,false);
    TWENTY_SEVEN = Factory.getNumLiteral(27L,2,0,false);
    EXIT_TITLE = Factory.getStrLiteral("Exit");
    TITLE_18 = Factory.getStrLiteral("Tango");
    TITLE_2 = Factory.getStrLiteral("Yellow Submarine");
    TITLE_12 = Factory.getStrLiteral("Foo Foo");
    WINDOW_TITLE = Factory.getStrLiteral("LIST-BOX Control");
    TITLE_3 = Factory.getStrLiteral("Help!");
    TITLE_15 = Factory.getStrLiteral("Bad Love");
    // CLOSE_EVENT and SELCHANGE_EVENT are compared with EVENT_TYPE in WIN_EVT and LS_EVT.
    CLOSE_EVENT = Factory.getNumLiteral(16415L,5,0,false);
    TITLE_19 = Factory.getStrLiteral("C'e' chi dice no");
    SEVENTY = Factory.getNumLiteral(70L,2,0,false);
    THIRTY = Factory.getNumLiteral(30L,2,0,false);
    TITLE_6 = Factory.getStrLiteral("Start Me Up");
    THIRTY_FIVE = Factory.getNumLiteral(35L,2,0,false);
    SEARCH_PANEL_TITLE = Factory.getStrLiteral("Show search panel");
    SPACE = Factory.getFigurativeSpace();
    TITLE_8 = Factory.getStrLiteral("Rain Fall Down");
    TITLE_9 = Factory.getStrLiteral("Maria Maria");
    SELECTED_ITEM_TEXT = Factory.getStrLiteral("Selected item: ");
    S_GUI = Factory.getStrLiteral("s-gui");
    FORTY = Factory.getNumLiteral(40L,2,0,false);
    // The leading slash in this name separates it from "s-gui" when VIEW_SORG builds the path.
    SOURCE_FILE_NAME = Factory.getStrLiteral("/LIST-STD.cbl");
}
}
