/*
 * Lists the records of an indexed product file in a grid inside a floating window and, when the
 * user picks a row, copies that row's 10-byte product id into the caller's linked argument. Each
 * field is a view over a byte buffer at a fixed offset, so the grid row, the file record and the
 * event status are read and written by position. call links the argument and runs perform(1,10),
 * which enters at MAIN: open the file, display window, toolbar and masks, fill the grid, accept
 * input until the key status is 27, then release the screen, close the file and return through
 * GobackException. AFTER_ACCEPT and H_GRID_EVENT share SELECT_REQUESTED, KEY_STATUS and
 * EVENT_STATUS to decide on a selection. I/O errors caught in the file sections go through
 * declaratives to ERROR_FILE, which reports the error, releases file and screen, and returns to
 * the caller.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.io.AtEndException;
import com.iscobol.io.CobolFile;
import com.iscobol.io.CobolIOException;
import com.iscobol.io.InvalidKeyException;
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
import com.iscobol.types.LiteralAll;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicNumEdit;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ZPRODUCT implements IscobolClass, IscobolCall {
String[] gArgs;
 /**
  * Builds the program's data and screen layout. Field initializers such as PRODUCT_FILE_MEM and
  * the resource strings run before this body, and the static constants are set before any instance
  * exists, so every buffer and literal used here is already available. Each view is created from a
  * parent buffer, a start offset and a length. For example, PROD_NAME sits at offset 10 for 20
  * bytes and PROD_PRICE at offset 180 for 8 digits with 2 decimals, so the file record uses 188 of
  * its 198 bytes.
  */
 public ZPRODUCT() {
 PRODUCT = Factory.getVarAlphanum(PRODUCT_FILE_MEM,0,198,false, null, null, null,"PRODUCT", false, false);
 PROD_RECORD = Factory.getVarAlphanum(PRODUCT,0,198,false, null, null, null,"PROD-RECORD", false, false);
 PROD_KEY = Factory.getVarAlphanum(PROD_RECORD,0,10,false, null, null, null,"PROD-KEY", false, false);
 PROD_ID = Factory.getVarAlphanum(PROD_KEY,0,10,false, null, null, null,"PROD-ID", false, false);
 PROD_NAME = Factory.getVarAlphanum(PROD_RECORD,10,20,false, null, null, null,"PROD-NAME", false, false);
 PROD_DESCRIPTION = Factory.getVarAlphanum(PROD_RECORD,30,150,false, null, null, null,"PROD-DESCRIPTION", false, false);
 PROD_PRICE = Factory.getVarDisplayAcu(PROD_RECORD,180,8,false,null, null, null ,"PROD-PRICE", false, 8, 2, false,false, false);
 EVENT_STATUS_MEM = Factory.getMem(25);
 EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false, null, null, null,"EVENT-STATUS", false, false);
 // EVENT_TYPE overlays the first 4 bytes and EVENT_ACTION the last byte (offset 24) of the 25-byte
 // EVENT_STATUS, so the accept writing EVENT_STATUS sets both, and H_GRID_EVENT writing
 // EVENT_ACTION changes the status the runtime reads back.
 EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE", false, 9,0,false,false,false);
 EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION", false, 2,0,false,false,false);
 SCREEN_CONTROL_MEM = Factory.getMem(10);
 SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false, null, null, null,"SCREEN-CONTROL", false, false);
 ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null, null, null ,"ACCEPT-CONTROL", false, 1, 0, false,false, false);
 H_STA_MEM = Factory.getMem(4);
 H_STA = Factory.getVarObject(H_STA_MEM,0,4,false,null,null,null,"H-STA",false,10,0,false,false,false);
 H_TOOL_MEM = Factory.getMem(4);
 H_TOOL = Factory.getVarObject(H_TOOL_MEM,0,4,false,null,null,null,"H-TOOL",false,10,0,false,false,false);
 // H_FONT and H_TOOLS come from getSharedMem under a name instead of getMem, and no code in this
 // class assigns them, so the font used by the window and the bitmap used by both buttons must
 // already hold handles when MAIN runs.
 H_FONT_MEM = Factory.getSharedMem("H_FONT",4);
 H_FONT = Factory.getVarObject(H_FONT_MEM,0,4,true,null,null,null,"H-FONT",false,10,0,false,false,false);
 H_TOOLS_MEM = Factory.getSharedMem("H_TOOLS",4);
 H_TOOLS = Factory.getVarBinary(H_TOOLS_MEM,0,4,true,null,null,null,"H-TOOLS",false,9,0,true,false,false,false);
 KEY_STATUS_MEM = Factory.getMem(5);
 KEY_STATUS = Factory.getVarDisplayAcu(KEY_STATUS_MEM,0,5,false,null, null, null ,"KEY-STATUS", false, 5, 0, false,false, false);
 CRERR_STATUS_MEM = Factory.getMem(2);
 CRERR_STATUS = Factory.getVarAlphanum(CRERR_STATUS_MEM,0,2,false, null, null, null,"CRERR-STATUS", false, false);
 // FILE_STATUS takes the first 2 bytes of CRERR_STATUS and EXT_STATUS the bytes after them, so one
 // C$RERR call in ERROR_FILE fills both parts of the error message.
 FILE_STATUS = Factory.getVarAlphanum(CRERR_STATUS,0,2,false, null, null, null,"FILE-STATUS", false, false);
 EXT_STATUS = Factory.getVarXAnyLength(CRERR_STATUS,2,0,false,null,null,null,"EXT-STATUS", false, false);
 RERRNAME_MEM = Factory.getMem(50);
 RERRNAME = Factory.getVarAlphanum(RERRNAME_MEM,0,50,false, null, null, null,"RERRNAME", false, false);
 STATUS_PRODUCT_MEM = Factory.getMem(2);
 STATUS_PRODUCT = Factory.getVarAlphanumPrv(STATUS_PRODUCT_MEM,0,2,false, null, null, null,"STATUS-PRODUCT", false, false);
 // REC_GRID is one grid row: a 1-byte filler for the row-heading column, then id (offset 1, 10
 // bytes), name (11, 20), description (31, 150) and edited price (181, 10). These offsets plus one
 // are the DATA-COLUMNS 1, 2, 12, 32 and 182 given to H_GRID, so changing either side alone
 // misaligns the columns.
 REC_GRID_MEM = Factory.getMem(191);
 REC_GRID = Factory.getVarAlphanum(REC_GRID_MEM,0,191,false, null, null, null,"REC-GRID", false, false);
 RG_FILLER = Factory.getVarAlphanum(REC_GRID,0,1,false, null, null, null,"RG-FILLER", false, false);
 RG_PROD_ID = Factory.getVarAlphanum(REC_GRID,1,10,false, null, null, null,"RG-PROD-ID", false, false);
 RG_PROD_NAME = Factory.getVarAlphanum(REC_GRID,11,20,false, null, null, null,"RG-PROD-NAME", false, false);
 RG_PROD_DESCRIPTION = Factory.getVarAlphanum(REC_GRID,31,150,false, null, null, null,"RG-PROD-DESCRIPTION", false, false);
 // The price is edited with the picture ZZZ,ZZ9.99. For example, 1234.50 becomes "  1,234.50":
 // leading zeros turn into spaces and the comma and point are inserted.
 RG_PROD_PRICE = Factory.getVarNumEdit(REC_GRID,181,10,false, null, null, null,"RG-PROD-PRICE", false, "ZZZ,ZZ9.99", false, '$');
 NO_RECORD_MEM = Factory.getMem(1);
 NO_RECORD = Factory.getVarDisplayAcu(NO_RECORD_MEM,0,1,false,null, null, null ,null, false, 1, 0, false,false, false);
 SELECT_REQUESTED_MEM = Factory.getMem(1);
 SELECT_REQUESTED = Factory.getVarDisplayAcu(SELECT_REQUESTED_MEM,0,1,false,null, null, null ,null, false, 1, 0, false,false, false);
 KEY_USED_MEM = Factory.getMem(1);
 KEY_USED = Factory.getVarAlphanumPrv(KEY_USED_MEM,0,1,false, null, null, null,"KEY-USED", false, false);
 WRK_Y_MEM = Factory.getMem(3);
 WRK_Y = Factory.getVarDisplayAcu(WRK_Y_MEM,0,3,false,null, null, null ,"WRK-Y", false, 3, 0, false,false, false);
 // LNK_PROD_ID starts with no memory of its own. call links it to the caller's first argument, so
 // writes made in AFTER_ACCEPT land in the caller's storage.
 LNK_PROD_ID$0 = null;
 LNK_PROD_ID = Factory.getVarAlphanum(LNK_PROD_ID$0,0,10,false, null, null, null,"LNK-PROD-ID", false, false);
 ScrFactory.getGUIEnviroment().setProgName("ZPRODUCT");
 MASK_MAIN_MEM = Factory.getMem(0);
 MASK_MAIN = ScrFactory.getControl("MASK_MAIN",null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
 // The grid sends its events to this object with the numbers 9,9, which match the case for
 // H_GRID_EVENT in perform. Each repeated setProp call adds one value per column, in column order:
 // five data offsets, five alignments, five data types, and the display column widths.
 H_GRID = ScrFactory.getGUIGrid("H_GRID",MASK_MAIN).setStyle("CENTERED-HEADINGS").setStyle("ROW-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("HEIGHT-IN-CELLS").setStyle("COLUMN-HEADINGS").setStyle("REORDERING-COLUMNS").setStyle("ADJUSTABLE-COLUMNS").setStyle("USE-TAB").setStyle("WIDTH-IN-CELLS").setStyle("ADJUSTABLE-ROWS").setStyle("SORTABLE-COLUMNS").setSize(VALUE_28.theValue.floatValue(),VALUE_78.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setColor(GRID_COLOR.theValue.intValue()).setPrompt(true).setEventProc(this,9,9,EVENT_STATUS).setProp("DATA-COLUMNS",(CobolVar)ONE).setProp("DATA-COLUMNS",(CobolVar)TWO).setProp("DATA-COLUMNS",(CobolVar)VALUE_12).setProp("DATA-COLUMNS",(CobolVar)VALUE_32).setProp("DATA-COLUMNS",(CobolVar)VALUE_182).setProp("ALIGNMENT",(CobolVar)ALIGN_CENTER).setProp("ALIGNMENT",(CobolVar)ALIGN_LEFT).setProp("ALIGNMENT",(CobolVar)ALIGN_LEFT).setProp("ALIGNMENT",(CobolVar)ALIGN_LEFT).setProp("ALIGNMENT",(CobolVar)ALIGN_RIGHT).setProp("DATA-TYPES",(CobolVar)DATA_TYPE_INT).setProp("DATA-TYPES",(CobolVar)DATA_TYPE_INT).setProp("DATA-TYPES",(CobolVar)DATA_TYPE_INT).setProp("DATA-TYPES",(CobolVar)DATA_TYPE_INT).setProp("DATA-TYPES",(CobolVar)DATA_TYPE_INT).setProp("DISPLAY-COLUMNS",(CobolVar)VALUE_3).setProp("DISPLAY-COLUMNS",(CobolVar)VALUE_16).setProp("DISPLAY-COLUMNS",(CobolVar)VALUE_30).setProp("DISPLAY-COLUMNS",(CobolVar)VALUE_65).setProp("HEADING-COLOR",(CobolVar)HEADING_COLOR).setProp("CURSOR-FRAME-WIDTH",(CobolVar)ONE).setProp("ROW-CURSOR-BACKGROUND-COLOR-RGB",(CobolVar)ROW_CURSOR_BG_RGB).setProp("ROW-CURSOR-FOREGROUND-COLOR-RGB",(CobolVar)ROW_CURSOR_FG_RGB).setProp("CURSOR-FOREGROUND-COLOR-RGB",(CobolVar)CURSOR_FG_RGB).setProp("CURSOR-BACKGROUND-COLOR-RGB",(CobolVar)CURSOR_BG_RGB).endDeclaration();
 MASK_TOOL_MEM = Factory.getMem(0);
 MASK_TOOL = ScrFactory.getControl("MASK_TOOL",null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
 // Pressing Select returns exception value 3, which is the case AFTER_ACCEPT treats as a selection
 // request.
 SELECT_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK_TOOL).setStyle("SELF-ACT").setLinesInCell(true).setSizesInCell(true).setSize(BUTTON_LINES.num().floatValue(),VALUE_13.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(VALUE_3.theValue.floatValue()).setTitle((CobolVar)SELECT_TITLE).setPrompt(true).setProp("BITMAP-HANDLE",H_TOOLS). setProp("BITMAP-WIDTH",(CobolVar)VALUE_16).setProp("BITMAP-NUMBER",(CobolVar)TWO).setProp("BITMAP-ROLLOVER",(CobolVar)VALUE_19).setProp("EXCEPTION-VALUE",(CobolVar)VALUE_3).setProp("HINT",(CobolVar)HINT_F3).setProp("TITLE-POSITION",(CobolVar)TWO).setProp("ROLLOVER-FOREGROUND-COLOR-RGB",(CobolVar)ROLLOVER_FG_RGB).endDeclaration();
 BAR = ScrFactory.getGUIBar("BAR",MASK_TOOL).setLinesInCell(true).setLines(TWO.theValue.floatValue()).addColumn(COLUMN_WIDTH.num().floatValue()).setColor(VALUE_16.theValue.intValue()).setPrompt(true). setProp("WIDTH",(CobolVar)TWO).setProp("SHADING",(CobolVar)VALUE_MINUS_1).setProp("SHADING",(CobolVar)ONE).endDeclaration();
 // Pressing Exit returns KEY_ESCAPE (27) as its exception value, which ends the accept loop in
 // ACCEPT_SCREEN the same way the Esc key does.
 EXIT_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON$1",MASK_TOOL).setStyle("SELF-ACT").setLinesInCell(true).setSizesInCell(true).setSize(BUTTON_LINES.num().floatValue(),VALUE_12.theValue.floatValue()).addColumn(COLUMN_WIDTH.num().floatValue()).setTitle((CobolVar)EXIT_TITLE).setPrompt(true).setProp("HINT",(CobolVar)HINT_ESC).setProp("BITMAP-HANDLE",H_TOOLS). setProp("BITMAP-NUMBER",(CobolVar)VALUE_8).setProp("BITMAP-ROLLOVER",(CobolVar)VALUE_25).setProp("TITLE-POSITION",(CobolVar)TWO).setProp("BITMAP-WIDTH",(CobolVar)VALUE_16).setProp("EXCEPTION-VALUE",(CobolVar)KEY_ESCAPE).setProp("ROLLOVER-FOREGROUND-COLOR-RGB",(CobolVar)ROLLOVER_FG_RGB).endDeclaration();
 // The indexed file reads into PROD_RECORD, and its only key is PROD_KEY, the first 10 bytes of
 // the record. LOAD_GRID starts and reads on this key.
 productFile=Factory.getFileIndexed("PRODUCT",198,PROD_RECORD,0,false,3).key(new CobolVar[]{PROD_KEY},false);
 RETURN_CODE_MEM = Factory.getMem(8);
 RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO_NUM,null,null,"RETURN-CODE",false,18,0,true,false,false);
 TRANSACTION_STATUS_MEM = Factory.getMem(2);
 TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false, null, null, null,"TRANSACTION-STATUS", false, false);
 }
/**
 * Stores the command-line arguments on this instance and on the runtime factory. It returns null,
 * so main passes null to call, argv has length 0, and LNK_PROD_ID is not linked when the program
 * runs on its own.
 */
public Object[] _setCommandLineArgs(String[] gArgs){
	 Factory F = Factory.get();
	 this.gArgs=gArgs;
	 F.gArgs=gArgs;
	return null;
}
/**
 * Runs the program as a standalone run unit. If NewRunUnitException is thrown, the current call is
 * popped and the loop starts the program it carries, with that program's arguments. A stop run
 * supplies the exit code. Any other throwable is logged with its stack trace, shown in an error
 * box and turns into exit code 255. The finally block logs the exit once for each pass.
 */
public static void main(String gArgv[]) {
int sglTmpMainRC=0;
 Object[] argv = gArgv;
 ScreenUtility.getGuiFactory();
 IscobolCall _is = new ZPRODUCT();
 Object[] _argv = ((ZPRODUCT) _is)._setCommandLineArgs(gArgv);
 Logger log = LoggerFactory.get(2);
 while(true) {
 try {
 _is = Factory.activeCallsPush(_is,argv);
 if (log != null) log.info("ENTER PROGRAM 'ZPRODUCT' {");
 CobolVar _ret = (CobolVar)_is.call(_argv);
 sglTmpMainRC = _ret.toint();
 }
 catch (NewRunUnitException isNewRU) {
   Factory.activeCallsPop();
   _is = isNewRU.call;
   _argv = isNewRU.argv;
   argv = isNewRU.argv;
  continue;
 }
 catch (StopRunException isStopRun) {
   sglTmpMainRC = isStopRun.getExitCode(); }
 catch (Throwable e) {
 
   Logger logger = LoggerFactory.getCurrLog();
 if (logger != null) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        logger.info(writer.toString());
 }
    ErrorBox.show(e);
    sglTmpMainRC = 255;
 }
 finally {
   if (log != null) log.info("EXIT PROGRAM 'ZPRODUCT' }");
 }
 break;
 }
 Factory.stopRun(sglTmpMainRC);
 System.exit(sglTmpMainRC);
}
public int iscobolVersion() {
 return 1131;
}
public int iscobolRequired() {
 return 1128;
}
/**
 * The static block hands these flags to Factory.checkCompileFlags. It ignores NoSuchMethodError,
 * so the class still loads on a runtime that lacks that check.
 */
public static final String[] $comp_flags$ = new String[] {"ZPRODUCT","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/app-samples/../app-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/app-samples/../app-samples/src/cobol/isapplication/copylib:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/app-samples/../app-samples/src/cobol/isapplication/copylib/audit","-jc","-cghv","-c=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/app-samples/../app-samples/src/cobol/isapplication/compiler.properties","-g","-jj"};
static {
 try {
 Factory.checkCompileFlags($comp_flags$); }
 catch (NoSuchMethodError nsme) {}
}
private static byte[] CLASS_UID = new byte[]{
115,121,118,116,115,120,115,115,115,113,118,118,115,115,115,117,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
private byte[] RETURN_CODE_MEM;
private NumericVar RETURN_CODE;
private byte[] TRANSACTION_STATUS_MEM;
private PicX TRANSACTION_STATUS;
private Throwable EXCEPTION_OBJECT;
byte[] PRODUCT_FILE_MEM = Factory.getMem(198);
private PicX PRODUCT;
private PicX PROD_RECORD;
private PicX PROD_KEY;
private PicX PROD_ID;
private PicX PROD_NAME;
private PicX PROD_DESCRIPTION;
private NumericVar PROD_PRICE;
private byte[] EVENT_STATUS_MEM;
private PicX EVENT_STATUS;
private NumericVar EVENT_TYPE;
private NumericVar EVENT_ACTION;
private byte[] SCREEN_CONTROL_MEM;
private PicX SCREEN_CONTROL;
private NumericVar ACCEPT_CONTROL;
private byte[] H_STA_MEM;
private NumericVar H_STA;
private byte[] H_TOOL_MEM;
private NumericVar H_TOOL;
private byte[] H_FONT_MEM;
private NumericVar H_FONT;
private byte[] H_TOOLS_MEM;
private NumericVar H_TOOLS;
private byte[] KEY_STATUS_MEM;
private NumericVar KEY_STATUS;
private byte[] CRERR_STATUS_MEM;
private PicX CRERR_STATUS;
private PicX FILE_STATUS;
private PicX EXT_STATUS;
private byte[] RERRNAME_MEM;
private PicX RERRNAME;
private byte[] STATUS_PRODUCT_MEM;
private PicX STATUS_PRODUCT;
private byte[] REC_GRID_MEM;
private PicX REC_GRID;
private PicX RG_FILLER;
private PicX RG_PROD_ID;
private PicX RG_PROD_NAME;
private PicX RG_PROD_DESCRIPTION;
private PicNumEdit RG_PROD_PRICE;
private byte[] NO_RECORD_MEM;
private NumericVar NO_RECORD;
private byte[] SELECT_REQUESTED_MEM;
private NumericVar SELECT_REQUESTED;
private byte[] KEY_USED_MEM;
private PicX KEY_USED;
private byte[] WRK_Y_MEM;
private NumericVar WRK_Y;
public byte[] LNK_PROD_ID$0;
public PicX LNK_PROD_ID;
private byte[] MASK_MAIN_MEM;
private BaseGUIControl MASK_MAIN;
private BaseGUIControl H_GRID;
private byte[] MASK_TOOL_MEM;
private BaseGUIControl MASK_TOOL;
private BaseGUIControl SELECT_BUTTON;
private BaseGUIControl BAR;
private BaseGUIControl EXIT_BUTTON;
final PicX DESCRIPTION_HEADING = Factory.getResourceX("Description");
final PicX WINDOW_TITLE = Factory.getResourceX("isCOBOL_Application_List_of_Product");
final PicX HINT_F3 = Factory.getResourceX("(F3)");
final PicX SELECT_TITLE = Factory.getResourceX("&Select");
final PicX NO_RECORD_MSG = Factory.getResourceX("No_record_in_File");
final PicX PRODUCT_ID_HEADING = Factory.getResourceX("Product_Id");
final PicX HINT_ESC = Factory.getResourceX("(Esc)");
final PicX NAME_HEADING = Factory.getResourceX("Name");
final PicX PRICE_HEADING = Factory.getResourceX("Price");
final PicX EXIT_TITLE = Factory.getResourceX("&Exit");
final LiteralAll LOW_VALUES= Factory.getAllLiteral(new byte[] {0});
final NumericLiteralAll ZEROS= Factory.getFigurativeZero(false);
 CobolFile productFile;
// Whether productFile is open, so that ERROR_FILE closes it only then.
 boolean productOpen;
static final NumericVar CURSOR_BG_RGB;
static final NumericVar GRID_ENTRY_EVENT;
static final NumericVar GRID_COLOR;
static final PicX DATA_TYPE_INT;
static final NumericVar VALUE_12;
static final NumericVar GRADIENT_COLOR_1;
static final NumericVar VALUE_13;
static final NumericVar VALUE_MINUS_1;
static final NumericVar VALUE_16;
static final NumericVar ROW_CURSOR_BG_RGB;
static final NumericVar VALUE_19;
static final NumericVar ZERO_NUM;
static final NumericVar ONE;
static final NumericVar TWO;
static final PicX ALIGN_RIGHT;
static final NumericVar VALUE_3;
static final NumericVar ROW_CURSOR_FG_RGB;
static final NumericVar VALUE_4;
static final NumericVar COLUMN_WIDTH;
static final NumericVar VALUE_7;
static final NumericVar VALUE_8;
static final NumericVar VALUE_65;
static final NumericVar VALUE_25;
static final PicX ZERO_CHAR;
static final NumericVar KEY_ESCAPE;
static final NumericVar VALUE_28;
static final NumericVar GRADIENT_COLOR_2;
static final NumericVar HEADING_COLOR;
static final PicX CR_CHAR;
static final NumericVar VALUE_30;
static final NumericVar VALUE_32;
static final NumericVar VALUE_78;
static final PicX ALIGN_CENTER;
static final NumericVar CURSOR_FG_RGB;
static final PicX APP_TITLE;
static final NumericVar VALUE_182;
static final NumericVar ROLLOVER_FG_RGB;
static final NumericVar BUTTON_LINES;
static final PicX FILE_NAME;
static final PicX ALIGN_LEFT;
static final NumericVar WINDOW_SIZE;
static final NumericVar TOOLBAR_LINES;
static {
 CURSOR_BG_RGB = Factory.getNumLiteral(16777102L,8,0,false);
 GRID_ENTRY_EVENT = Factory.getNumLiteral(16392L,5,0,false);
 GRID_COLOR = Factory.getNumLiteral(513L,3,0,false);
 DATA_TYPE_INT = Factory.getStrLiteral("I");
 VALUE_12 = Factory.getNumLiteral(12L,2,0,false);
 GRADIENT_COLOR_1 = Factory.getNumLiteral(16777215L,8,0,false);
 VALUE_13 = Factory.getNumLiteral(13L,2,0,false);
 VALUE_MINUS_1 = Factory.getNumLiteral(-1L,1,0,false);
 VALUE_16 = Factory.getNumLiteral(16L,2,0,false);
 ROW_CURSOR_BG_RGB = Factory.getNumLiteral(3758749L,7,0,false);
 VALUE_19 = Factory.getNumLiteral(19L,2,0,false);
 ZERO_NUM = Factory.getNumLiteral(0L,1,0,false);
 ONE = Factory.getNumLiteral(1L,1,0,false);
 TWO = Factory.getNumLiteral(2L,1,0,false);
 ALIGN_RIGHT = Factory.getStrLiteral("R");
 VALUE_3 = Factory.getNumLiteral(3L,1,0,false);
 ROW_CURSOR_FG_RGB = Factory.getNumLiteral(13558774L,8,0,false);
 VALUE_4 = Factory.getNumLiteral(4L,1,0,false);
 // The literal arguments are integer digits and decimals, so this is 1.2. BUTTON_LINES is likewise
 // 2.2 and TOOLBAR_LINES 2.5.
 COLUMN_WIDTH = Factory.getNumLiteral(12L,1,1,false);
 VALUE_7 = Factory.getNumLiteral(7L,1,0,false);
 VALUE_8 = Factory.getNumLiteral(8L,1,0,false);
 VALUE_65 = Factory.getNumLiteral(65L,2,0,false);
 VALUE_25 = Factory.getNumLiteral(25L,2,0,false);
 ZERO_CHAR = Factory.getStrLiteral(new byte[]{0});
 KEY_ESCAPE = Factory.getNumLiteral(27L,2,0,false);
 VALUE_28 = Factory.getNumLiteral(28L,2,0,false);
 GRADIENT_COLOR_2 = Factory.getNumLiteral(15922937L,8,0,false);
 HEADING_COLOR = Factory.getNumLiteral(257L,3,0,false);
 CR_CHAR = Factory.getStrLiteral(new byte[]{13});
 VALUE_30 = Factory.getNumLiteral(30L,2,0,false);
 VALUE_32 = Factory.getNumLiteral(32L,2,0,false);
 VALUE_78 = Factory.getNumLiteral(78L,2,0,false);
 ALIGN_CENTER = Factory.getStrLiteral("C");
 CURSOR_FG_RGB = Factory.getNumLiteral(1048576L,7,0,false);
 APP_TITLE = Factory.getStrLiteral("ISAPPLICATION");
 VALUE_182 = Factory.getNumLiteral(182L,3,0,false);
 ROLLOVER_FG_RGB = Factory.getNumLiteral(13964565L,8,0,false);
 BUTTON_LINES = Factory.getNumLiteral(22L,1,1,false);
 FILE_NAME = Factory.getStrLiteral("product");
 ALIGN_LEFT = Factory.getStrLiteral("L");
 WINDOW_SIZE = Factory.getNumLiteral(80L,2,0,false);
 TOOLBAR_LINES = Factory.getNumLiteral(25L,1,1,false);
}
/**
 * Passes finalization on to the file object so that the file's resources are released when this
 * instance is collected.
 */
public void finalize() {
productFile.finalize();
}
/**
 * Links the first argument, if any, as LNK_PROD_ID and runs all sections from MAIN. MAIN always
 * ends by throwing GobackException, so the program normally returns here through that catch. A
 * value carried by the goback is returned as it is, and otherwise RETURN_CODE is returned, which
 * ERROR_FILE may have set from its C$RERR or C$RERRNAME calls.
 */
public Object call(Object[] argv) {
 Version.checkVersion(this);
switch(argv==null ? 0 : argv.length) {
case 0: break;
default :  {LNK_PROD_ID.link((CobolVar)argv[0]);
}
}
try {
try {
perform(1,10);
}
catch (GobackException go) {
if (go.getReturnValue() != null) {
CobolVar r = go.getReturnValue();
return r;
}
}
}
catch (Throwable ex) {
throw ex;
}
return RETURN_CODE;
}
/**
 * Runs the section numbered startPgr and then falls through to each following case, returning once
 * the section numbered stopPgr has finished. A GotoException jumps to its parNum and the loop goes
 * on from there, while an ExitSectionException stops the loop. The case numbers are also used by
 * setEventProc and by callers with equal bounds, so reordering the cases changes which section
 * those calls reach.
 */
public void perform(int startPgr,int stopPgr) {
 int currPgr;
 boolean Continue;
 currPgr = startPgr;
 Continue = true;
 while (Continue) {
  try {
   switch (currPgr) {
   case 1:
   currPgr = MAIN();
   if (stopPgr == 1) return;
   case 2:
   currPgr = ACCEPT_SCREEN();
   if (stopPgr == 2) return;
   case 3:
   currPgr = AFTER_ACCEPT();
   if (stopPgr == 3) return;
   case 4:
   currPgr = LOAD_GRID();
   if (stopPgr == 4) return;
   case 5:
   currPgr = OPEN_FILES();
   if (stopPgr == 5) return;
   case 6:
   currPgr = EXIT_PRG();
   if (stopPgr == 6) return;
   case 7:
   currPgr = CLOSE_FILE();
   if (stopPgr == 7) return;
   case 8:
   currPgr = DESTROY_RESOURCE();
   if (stopPgr == 8) return;
   case 9:
   currPgr = H_GRID_EVENT();
   if (stopPgr == 9) return;
   case 10:
   currPgr = ERROR_FILE();
   if (stopPgr == 10) return;
   default:
   Continue = false;
   }
  }
  catch (GotoException go) {
   currPgr = go.parNum;
  }
  catch (ExitSectionException esz) {
   Continue = false;
  }
 }
}
/**
 * Runs the error declarative for the product file. The declarative calls ERROR_FILE, which ends by
 * throwing GobackException, and this method does not catch that, so the goback passes through the
 * section that hit the I/O error and ends the program.
 */
public void declaratives(int startPgr,int stopPgr) throws GotoException {
 int currPgr;
 boolean Continue;
 currPgr = startPgr;
 Continue = true;
 while (Continue) {
  try {
   switch (currPgr) {
   case 1:
   currPgr = PRODUCT_ERR_DECLARATIVE();
   if (stopPgr == 1) return;
   default:
   break;
   }
   throw new StopRunException(RETURN_CODE.toint());
  }
  catch (ExitSectionException e) {
   Continue = false;
  }
 }
}
//################
//PRODUCT-ERR DECLARATIVE
//################
private final int PRODUCT_ERR_DECLARATIVE() throws GotoException {
ERROR_FILE();
return 0;
}
/**
 * SELECT_REQUESTED is cleared and LNK_PROD_ID reset first, so a caller whose user exits without
 * choosing a row gets the reset value back, not a stale id. The file is opened before the window
 * is built, so a failing open reaches ERROR_FILE before anything is displayed.
 */
private final int MAIN() throws GotoException {
SELECT_REQUESTED.set((long)0);
LNK_PROD_ID.defaultInitialize();
OPEN_FILES();
 // The window stays hidden while it is built. Its handle goes into H_STA, which the toolbar,
 // MASK_MAIN and the later modify and destroy calls all refer to.
 ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize(VALUE_30.theValue.floatValue(),WINDOW_SIZE.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setVisible(false).setControlFont(H_FONT).setWithSystemMenu(true).setWindowProperty("GRADIENT-COLOR-1-RGB",GRADIENT_COLOR_1).setWindowProperty("GRADIENT-COLOR-2-RGB",GRADIENT_COLOR_2).setHandle(H_STA).endDisplay();
 // The toolbar is created inside H_STA and its handle goes into H_TOOL, which hosts MASK_TOOL with
 // the Select and Exit buttons.
 ScrFactory.getGUIDisplayToolBar(H_STA).setLines(TOOLBAR_LINES.num().floatValue()).setControlFont(H_FONT).setHandle(H_TOOL).endDisplay();
 ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIEnviroment().getControl(MASK_MAIN,H_STA),H_STA).endDisplay();
 ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIEnviroment().getControl(MASK_TOOL,H_TOOL),H_TOOL).endDisplay();
LOAD_GRID();
// LOAD_GRID leaves NO_RECORD at 1 when no record was read. In that case only a message box is
// shown and the accept loop is skipped, so the user never sees an empty grid.
if (NO_RECORD.tolong()==ONE.theValue.lnUnscValue) { 
 ScrFactory.getGUIMessageBox().setText(""+NO_RECORD_MSG).setAcceptTimeout(null).isCp(false).show(null);
}
else { 
ACCEPT_SCREEN();
}
EXIT_PRG();
throw GobackException.go;
}
//################
//ACCEPT-SCREEN SECTION
//################
private final int ACCEPT_SCREEN() throws GotoException {
 // The window was built hidden in MAIN and becomes visible only now, after the grid has been
 // filled.
 ScrFactory.getGUIEnviroment().modifyWindow(H_STA).modifyVisible(true).endModify();
// accept the grid screen until Esc (27) is pressed
while((KEY_STATUS.theValue.lnUnscValue != KEY_ESCAPE.theValue.lnUnscValue)) {
try {
CobolRecordAccept accept = null;
ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
do {
accept = CobolGUIEnvironment.manageAccept(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS,null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(KEY_STATUS,SCREEN_CONTROL, EVENT_STATUS,null,null,MASK_MAIN, true,null,accept,false),true,false);
// Unless the event action taken from the event status is 2, the accept is answered and its
// exception handled before the termination check decides whether to wait again.
if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) !=2) { 
 ScrFactory.getGUIEnviroment().responseAccept(KEY_STATUS,SCREEN_CONTROL, EVENT_STATUS,null,accept);
ScrFactory.getGUIEnviroment().manageAcceptException(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS,null,accept,true);
}
} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(KEY_STATUS,SCREEN_CONTROL, EVENT_STATUS,null,accept,true));
}
catch (AcceptException ae) {
EXCEPTION_OBJECT = ae;
}
AFTER_ACCEPT();
// ACCEPT_CONTROL is set to 4 after each pass. The loop ends once AFTER_ACCEPT or an exit button
// has left KEY_STATUS at 27.
ACCEPT_CONTROL.set((long)4);
}
return 0;
}
//################
//AFTER-ACCEPT SECTION
//################
private final int AFTER_ACCEPT() throws GotoException {
// Key status 3 comes from the Select button and marks a selection. Status 96 with event type 1 is
// turned into 27, so that event ends the accept loop like Esc.
switch(KEY_STATUS.toint()) {
case 3: 
{
SELECT_REQUESTED.set((long)1);
} break;
case 96: 
if (EVENT_TYPE.num().compareTo(ONE.theValue)==0) { 
KEY_STATUS.set((long)27);

} break;
}
// copy the product id of the row under the cursor back to the caller
if (SELECT_REQUESTED.tolong()==ONE.theValue.lnUnscValue) { 
 // Reads the grid's current row number into WRK_Y and then that row's record data into REC_GRID.
 // For example, with the cursor on the third row WRK_Y is 3 and H_GRID.at(3) supplies the bytes,
 // whose id starts at offset 1.
 ScrFactory.getGUIEnviroment().inquireControl(H_GRID).getProp("CURSOR-Y",WRK_Y).endInquire();
 ScrFactory.getGUIEnviroment().inquireControl(H_GRID.at((int)WRK_Y.theValue.lnUnscValue)).getProp("RECORD-DATA",REC_GRID).endInquire();
// The source offset is the literal 1 because RG_PROD_ID starts 1 byte into REC_GRID's buffer. The
// destination uses LNK_PROD_ID.getOffset() because the linked caller storage need not start at 0.
// Setting KEY_STATUS to 27 afterwards ends the accept loop, so a selection closes the list.
System.arraycopy(RG_PROD_ID.getMemory(), 1, LNK_PROD_ID.getMemory(), LNK_PROD_ID.getOffset(), 10);
KEY_STATUS.set((long)27);
}
return 0;
}
//################
//LOAD-GRID SECTION
//################
private final int LOAD_GRID() throws GotoException {
// NO_RECORD is set to 1 before reading and cleared by the first successful read, so it stays 1
// exactly when no record was loaded.
NO_RECORD.set((long)1);
 // Row 1 holds the column headings in columns 2 to 5. Column 1 is the row-heading column fed by
 // RG_FILLER.
 ScrFactory.getGUIEnviroment().modifyControl(H_GRID.at(new int[]{1, 2})).modifyProp("CELL-DATA",PRODUCT_ID_HEADING).endModify();
 ScrFactory.getGUIEnviroment().modifyControl(H_GRID.at(new int[]{1, 3})).modifyProp("CELL-DATA",NAME_HEADING).endModify();
 ScrFactory.getGUIEnviroment().modifyControl(H_GRID.at(new int[]{1, 4})).modifyProp("CELL-DATA",DESCRIPTION_HEADING).endModify();
 ScrFactory.getGUIEnviroment().modifyControl(H_GRID.at(new int[]{1, 5})).modifyProp("CELL-DATA",PRICE_HEADING).endModify();
// position at the first key, then read every record into the grid
Factory.lvl(PROD_ID.getMemory(), PROD_ID.getOffset(), 10);
try {
 // If start raises InvalidKeyException, the status is saved and no record is read, so NO_RECORD
 // stays 1 and MAIN shows the empty-file message. Other I/O errors on start go to declaratives.
 productFile.start(new CobolVar[]{PROD_KEY},7,0);
STATUS_PRODUCT.set(productFile.getFileStatus());
// The condition compares 1 with 2 and so never becomes false. The loop ends only through the break
// on AtEndException, or when an I/O error reaches declaratives and ERROR_FILE throws
// GobackException.
while((ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue)) {
 try {
 productFile.readNext(0,null);
STATUS_PRODUCT.set(productFile.getFileStatus());
NO_RECORD.set((long)0);
// Every grid field is reset before the copy, so a short value from the previous record cannot
// leave bytes behind in the next row.
RG_FILLER.defaultInitialize();
RG_PROD_ID.defaultInitialize();
RG_PROD_NAME.defaultInitialize();
RG_PROD_DESCRIPTION.defaultInitialize();
RG_PROD_PRICE.defaultInitialize();
// Each copy uses absolute offsets in the two shared buffers: the record field's offset in
// PROD_RECORD and the row field's offset in REC_GRID. For example, the name moves from offset 10
// to offset 11, 20 bytes long.
System.arraycopy(PROD_ID.getMemory(), 0, RG_PROD_ID.getMemory(), 1, 10);
System.arraycopy(PROD_NAME.getMemory(), 10, RG_PROD_NAME.getMemory(), 11, 20);
System.arraycopy(PROD_DESCRIPTION.getMemory(), 30, RG_PROD_DESCRIPTION.getMemory(), 31, 150);
PROD_PRICE.moveTo( RG_PROD_PRICE);
 // RECORD-TO-ADD appends REC_GRID as a new row after the heading row, in the key order in which
 // the records are read.
 ScrFactory.getGUIEnviroment().modifyControl(H_GRID).modifyProp("RECORD-TO-ADD",REC_GRID).endModify();
} catch (AtEndException ae) {
STATUS_PRODUCT.set(productFile.getFileStatus());
EXCEPTION_OBJECT = ae;
break;
} catch (CobolIOException eio) {
STATUS_PRODUCT.set(productFile.getFileStatus());
declaratives(1,1);	
}

}
} catch (InvalidKeyException ik) {
STATUS_PRODUCT.set(productFile.getFileStatus());
EXCEPTION_OBJECT = ik;
} catch (CobolIOException eio) {
STATUS_PRODUCT.set(productFile.getFileStatus());
declaratives(1,1);	
}
return 0;
}
//################
//OPEN-FILES SECTION
//################
private final int OPEN_FILES() throws GotoException {
try {
// productOpen is set only after open returns without an exception, so ERROR_FILE never tries to
// close a file whose open failed.
productFile.open(FILE_NAME,1,128);
productOpen = true;
STATUS_PRODUCT.set(productFile.getFileStatus());
} catch (CobolIOException eio) {
STATUS_PRODUCT.set(productFile.getFileStatus());
declaratives(1,1);	
}
return 0;
}
//################
//EXIT-PRG SECTION
//################
private final int EXIT_PRG() throws GotoException {
// The screen is released before the file is closed. A close error can therefore reach ERROR_FILE
// after the screen is gone.
DESTROY_RESOURCE();
CLOSE_FILE();
return 0;
}
//################
//CLOSE-FILE SECTION
//################
private final int CLOSE_FILE() throws GotoException {
try {
// The flag is cleared before close, so when a failing close leads to ERROR_FILE, that section does
// not try to close the file a second time.
productOpen = false;
productFile.close();
STATUS_PRODUCT.set(productFile.getFileStatus());
} catch (CobolIOException eio) {
STATUS_PRODUCT.set(productFile.getFileStatus());
declaratives(1,1);	
}
return 0;
}
//################
//DESTROY-RESOURCE SECTION
//################
private final int DESTROY_RESOURCE() throws GotoException {
 // The window is hidden first. Then both masks are destroyed before the toolbar and window handles
 // that host them.
 ScrFactory.getGUIEnviroment().modifyWindow(H_STA).modifyVisible(false).endModify();
 ScrFactory.getGUIEnviroment().destroy(MASK_MAIN);
 ScrFactory.getGUIEnviroment().destroy(MASK_TOOL);
 ScrFactory.getGUIEnviroment().destroy(H_TOOL);
 ScrFactory.getGUIEnviroment().destroy(H_STA);
return 0;
}
//################
//H-GRID-EVENT SECTION
//################
private final int H_GRID_EVENT() throws GotoException {
// Only the event whose type equals GRID_ENTRY_EVENT is handled, and it is read through the
// EVENT_TYPE view of the event status. Every other event leaves EVENT_ACTION unchanged.
if (EVENT_TYPE.num().compareTo(GRID_ENTRY_EVENT.theValue)==0) { 
 ScrFactory.getGUIEnviroment().inquireControl(H_GRID).getProp("ENTRY-REASON",KEY_USED).endInquire();
// entry by Enter or by mouse selects the row; anything else is passed on
if (!(Factory.cmp(KEY_USED.getMemory(), 0, 1,CR_CHAR.getMemory(),0,CR_CHAR.length())==0) && !(Factory.cmp(KEY_USED.getMemory(), 0, 1,ZERO_CHAR.getMemory(),0,ZERO_CHAR.length())==0)) { 
VALUE_4.moveTo( EVENT_ACTION); }
else { 
SELECT_REQUESTED.set((long)1);
VALUE_7.moveTo( EVENT_ACTION);
}
}
return 0;
}
//################
//ERROR-FILE SECTION
//################
private final int ERROR_FILE() throws GotoException {
try {
// C$RERR fills CRERR_STATUS, and so FILE_STATUS and EXT_STATUS, with the last I/O error.
// C$RERRNAME fills RERRNAME with the name of the file involved. A CallOverflowException from
// either call is wrapped and rethrown.
RETURN_CODE.set((Object) Factory.call("C$RERR",null,new CobolVar[]{CRERR_STATUS.byRef()}));
} catch (CallOverflowException coe) {
throw new WrapperException(coe);
} 
try {
RETURN_CODE.set((Object) Factory.call("C$RERRNAME",null,new CobolVar[]{RERRNAME.byRef()}));
} catch (CallOverflowException coe) {
throw new WrapperException(coe);
} 
ScrFactory.getGUIMessageBox().setText("Error "+FILE_STATUS+"-"+EXT_STATUS+" on "+RERRNAME).setTitle(APP_TITLE).setIcon(TWO).setAcceptTimeout(null).isCp(false).show(null);
// After the message, the file is closed if it is open, the screen is released and the program
// returns to its caller.
if (productOpen) {
productOpen = false;
// An exception from this close is ignored, so the screen is still released and the goback still
// happens after a failed close.
try {
productFile.close();
} catch (CobolIOException eio) {
}
}
DESTROY_RESOURCE();
throw GobackException.go;
}
}
