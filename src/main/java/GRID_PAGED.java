/*
 * Runs a standalone GUI program that shows an indexed file of 80-byte records in a paged grid, and
 * creates the file with 1000 sample records when the first open reports status 35. main drives
 * call, which starts paragraph MAIN through the perform dispatcher. MAIN sets up the environment,
 * the window and the grid, then loops on accept until the Exit button or a window close ends it.
 * Grid events land in GDP_EVENT, which pages forward or backward through the file keeping only
 * even codes, adds one row per record, highlights rows and shows the picked name. Window events
 * set CLOSE_WIN or RESIZED_FLAG, which the accept loop reads to stop or to resize and reload the
 * grid. All paragraphs share the record buffer, FILE_STATUS, EVENT_STATUS and the file's current
 * position, so the order of reads and starts matters.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.LayoutCmp;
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
import com.iscobol.rts.ICobolVar;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.Version;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolNum;
import com.iscobol.types.CobolVar;
import com.iscobol.types.LiteralAll;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicNumEdit;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class GRID_PAGED implements IscobolClass, IscobolCall {

    /**
     * Argument strings for this run; set by _setCommandLineArgs when started from main, or built
     * in call from the caller's argv while still null.
     */
    String[] gArgs;
    /**
     * Stores the arguments both here and in the shared Factory. It returns null, so main's first
     * call passes no argv, and call skips its conversion branch because gArgs is already set.
     */
    public Object[]
    _setCommandLineArgs(String[] _gArgs) {
      Factory f = Factory.get();
      gArgs = _gArgs;
      f.gArgs = _gArgs;
      return null;
    }
   /**
    * Runs this program and any program it hands control to, then ends the JVM with the final exit
    * code.
    */
   public static void main( String[] _args ) {
      int _exitCode = 0;
      Object[] _argv = _args;
      IscobolCall cobolObj;
      Object[] _fakeArgs;
      // dynamically load GUI Classes
      ScreenUtility.getGuiFactory();
        cobolObj = new GRID_PAGED();
      _fakeArgs = ((GRID_PAGED)cobolObj)._setCommandLineArgs(_args);
        Logger _curLog = LoggerFactory.get (2);
      // Repeats only when a NewRunUnitException replaces the program to run; every other outcome
      // breaks out with an exit code.
      while( true ) {
         try {
           // Registers the program on the runtime's active-call stack; the returned object is the
           // one actually called.
           cobolObj = Factory.activeCallsPush(cobolObj, _argv);
            if (_curLog != null) {
               _curLog.info ("ENTER PROGRAM 'GRID_PAGED' {");
            }
            // call returns RETURN_CODE or a GOBACK value as a CobolVar, and its integer value
            // becomes the process exit code.
            _exitCode = ( ((CobolVar)cobolObj.call((Object[])_fakeArgs)).toint());
            break;
         }     catch ( NewRunUnitException nruex ) {
            // Drops the finished program from the active-call stack, then loops to run the program
            // and argv carried by the exception.
            Factory.activeCallsPop();
            cobolObj         = nruex.call;
            _fakeArgs        = nruex.argv;
            _argv            = _fakeArgs;
            continue;
         }     catch ( StopRunException rtex ) {
            // A STOP RUN anywhere below ends the loop with the exit code it carries.
            _exitCode = rtex.getExitCode();
            break;
         }     catch( Throwable t ) {
            // Any other failure has its stack trace written to the current log, when one exists,
            // before the error box is shown.
            Logger _errLog = LoggerFactory.getCurrLog();
            if ( _errLog != null ) {
               StringWriter sw = new StringWriter();
               t.printStackTrace( new PrintWriter( sw ) );
               _errLog.info( sw.toString() );
            }
            // Unexpected abort: so let's see what happened.
            ErrorBox.show( t );
            _exitCode= 255;
            break;
         } finally {
            if (_curLog != null) {
               _curLog.info ("EXIT PROGRAM 'GRID_PAGED' }");
            }
         }
      }
      // The runtime is shut down before System.exit, with the same exit code.
      Factory.stopRun( _exitCode );
      System.exit(_exitCode);
   }
   public int iscobolVersion () {
      return 1131;
   }
   public int iscobolRequired () {
      return 1128;
   }

    public static final String[] $comp_flags$ = new String[]{
         "GRID_PAGED",
         "-oe",
         "-b",
        "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-set/../sample-set/src/cobol/copy:"+
               "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-set/../sample-set/src/cobol/issamples",
        "-jc",
         "-cghv",
         "-g",
         "-jj",
      };
    static {
       // Checks the flag array against the runtime. A NoSuchMethodError, thrown when the Factory
       // has no checkCompileFlags method, is ignored so that class loading still succeeds.
       try {
          Factory.checkCompileFlags($comp_flags$);
       } catch (NoSuchMethodError e) {}
    }
    private static byte [] $classUID$ = new byte[]{115, 121, 115, 113, 115, 116, 115, 121, 118, 116, 115, 113, 115, 117, 118, 115, 114,
            124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121,
            115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
   private byte[] RETURN_CODE_MEM;
   private NumericVar RETURN_CODE;
   private byte[] TRANSACTION_STATUS_MEM;
   private PicX TRANSACTION_STATUS;
   private Throwable EXCEPTION_OBJECT;
   /**
    * Backing memory for FILE1 and the AN_REC overlay; the indexed file reads into and writes from
    * these 80 bytes, so any read replaces all AN_ fields at once.
    */
   byte[] FILE1_MEM;
   private PicX FILE1;
   private PicX AN_REC;
   private NumericVar AN_COD;
   private PicX AN_NAME;
   private NumericVar AN_ZIP;
   private NumericVar AN_DATE;
   private NumericVar AN_AMOUNT;
   private byte[] DEFAULT_FONT_MEM;
   private NumericVar DEFAULT_FONT;
   private byte[] EVENT_STATUS_MEM;
   private PicX EVENT_STATUS;
   private NumericVar EVENT_TYPE;
   private NumericVar EVENT_DATA_2;
   private NumericVar EVENT_ACTION;
   private byte[] SCREEN_CONTROL_MEM;
   private PicX SCREEN_CONTROL;
   private NumericVar ACCEPT_CONTROL;
   private byte[] LM_SCALE_MEM;
   private NumericVar LM_SCALE;
   private byte[] CRT_STATUS_MEM;
   private NumericVar CRT_STATUS;
   private byte[] HWIN_MEM;
   private NumericVar HWIN;
   private byte[] CONTROL_FONT_MEM;
   private NumericVar CONTROL_FONT;
   private byte[] CLOSE_WIN_MEM;
   private NumericVar CLOSE_WIN;
   private byte[] BASE_SORG_PATH_MEM;
   private PicX BASE_SORG_PATH;
   private byte[] COMMAND_MEM;
   private PicX COMMAND;
   private byte[] FILE_STATUS_MEM;
   private PicX FILE_STATUS;
   private byte[] W_REASON_MEM;
   private PicX W_REASON;
   /**
    * Row capacity of the grid now and at the last rebuild. Both start at 10 in MAIN, matching the
    * grid's declared height, and the resize handling rebuilds only when they differ.
    */
   private byte[] LINESGRID_MEM;
   private NumericVar LINESGRID;
   private byte[] OLD_LINESGRID_MEM;
   private NumericVar OLD_LINESGRID;
   private byte[] GDP_REC_MEM;
   private PicX GDP_REC;
   private PicNumEdit GDP_COD;
   private PicX GDP_NAME;
   private PicX GDP_ZIP;
   private PicNumEdit GDP_DATE;
   private PicNumEdit GDP_AMOUNT;
   /**
    * Receives the record date reordered as day, month, year by ADD_ROW, before it is edited into
    * GDP_DATE.
    */
   private byte[] DATEGMA_MEM;
   private NumericVar DATEGMA;
   /**
    * Set to 1 by CHECK_ITEM when the current record may be shown, otherwise 0; READ_NEXT and
    * READ_PREVIOUS stop on 1.
    */
   private byte[] REC_OK_MEM;
   private NumericVar REC_OK;
   /**
    * Set to 1 by READ_NEXT or READ_PREVIOUS when a read hits the end of the file; the paging
    * paragraphs then stop and report action 4.
    */
   private byte[] W_END_MEM;
   private NumericVar W_END;
   private byte[] W_REMAINDER_MEM;
   private NumericVar W_REMAINDER;
   /**
    * Receives the quotient of AN_COD divided by 2 in CHECK_ITEM; only W_REMAINDER is tested
    * afterwards.
    */
   private byte[] W_TEMP_MEM;
   private NumericVar W_TEMP;
   /**
    * Holds AN_COD while SHOW_SELECTED_ITEM reads another record, so the paging position can be
    * restored afterwards.
    */
   private byte[] AN_COD_BK_MEM;
   private NumericVar AN_COD_BK;
   private byte[] FILEPREFIX_MEM;
   private PicX FILEPREFIX;
   /**
    * Raised by WIN_EVT on a resize event and cleared by the accept loop before it rechecks the
    * grid size.
    */
   private byte[] RESIZED_FLAG_MEM;
   private NumericVar RESIZED_FLAG;
   /**
    * The resize-delay setting found at startup; MAIN replaces it with 50 and puts this value back
    * before returning.
    */
   private byte[] OLD_RESIZE_DELAY_MEM;
   private NumericVar OLD_RESIZE_DELAY;
   /**
    * Selection colors read from the look-and-feel in MAIN and applied by COLOR_ROW to the
    * highlighted row.
    */
   private byte[] SEL_BG_COLOR_MEM;
   private NumericVar SEL_BG_COLOR;
   private byte[] SEL_FG_COLOR_MEM;
   private NumericVar SEL_FG_COLOR;
   private byte[] MASK_MEM;
   private BaseGUIControl MASK;
   private BaseGUIControl GDP;
   private BaseGUIControl PUSH_BUTTON;
   private BaseGUIControl PB_EXIT_PAGED_GRID;
  final LiteralAll ALL_LOW_VALUES = Factory.getAllLiteral( new byte[] { 0 } );
  final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero( false );
  final LiteralAll ALL_HIGH_VALUES = Factory.getAllLiteral( new byte[] { -1 } );
  CobolFile file1;
  public
  GRID_PAGED () {
      FILE1_MEM = Factory.getMem(80);
      // Record layout in FILE1_MEM, by byte offset: code 0-8, name 9-48, zip 49-53, date 54-61 as
      // 8 digits, amount 62-79 as 18 digits with 6 decimals.
      FILE1 = Factory.getVarAlphanum(FILE1_MEM, 0, 80, false, null, null, null, "FILE1", false, false);
      AN_REC = Factory.getVarAlphanum(FILE1, 0, 80, false, null, null, null, "AN-REC", false, false);
      AN_COD = Factory.getVarDisplayAcu(AN_REC, 0, 9, false, null, null, null, "AN-COD", false, 9, 0, false, false, false);
      AN_NAME = Factory.getVarAlphanum(AN_REC, 9, 40, false, null, null, null, "AN-NAME", false, false);
      AN_ZIP = Factory.getVarDisplayAcu(AN_REC, 49, 5, false, null, null, null, "AN-ZIP", false, 5, 0, false, false, false);
      AN_DATE = Factory.getVarDisplayAcu(AN_REC, 54, 8, false, null, null, null, "AN-DATE", false, 8, 0, false, false, false);
      AN_AMOUNT = Factory.getVarDisplayAcu(AN_REC, 62, 18, false, null, null, null, "AN-AMOUNT", false, 18, 6, false, false, false);
      DEFAULT_FONT_MEM = Factory.getMem(4);
      // The font handle is tied to the runtime's named DEFAULT-FONT; MAIN copies it into
      // CONTROL_FONT when CUST_FONT cannot be called.
      DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false)
    .setId(FontCmp.getFont("DEFAULT-FONT"));
      // Event block shared by the grid and window event procedures and by accept: type in bytes
      // 0-3, data-2 in bytes 16-23, action in byte 24.
      EVENT_STATUS_MEM = Factory.getMem(25);
      EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
      EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
      EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS, 16, 8, false, null, null, null, "EVENT-DATA-2", false, 18, 0, true, false, false);
      EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
      SCREEN_CONTROL_MEM = Factory.getMem(10);
      SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
      // Overlays the first byte of SCREEN_CONTROL; the accept loop sets it to 4 at the end of each
      // pass.
      ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
      LM_SCALE_MEM = Factory.getMem(4);
      LM_SCALE = Factory.getVarObject(LM_SCALE_MEM, 0, 4, false, null, null, null, "LM-SCALE", false, 10, 0, false, false, false)
    .setId(LayoutCmp.getLayout("LM-SCALE"));
      CRT_STATUS_MEM = Factory.getMem(5);
      CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
      HWIN_MEM = Factory.getMem(4);
      HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
      CONTROL_FONT_MEM = Factory.getMem(4);
      CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
      CLOSE_WIN_MEM = Factory.getMem(1);
      // Starts at 0; WIN_EVT sets it to 1 and the accept loop then ends.
      CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
      BASE_SORG_PATH_MEM = Factory.getMem(100);
      BASE_SORG_PATH = Factory.getVarAlphanumPrv(BASE_SORG_PATH_MEM, 0, 100, false, null, null, null, "BASE-SORG-PATH", false, false);
      COMMAND_MEM = Factory.getMem(100);
      COMMAND = Factory.getVarAlphanum(COMMAND_MEM, 0, 100, false, null, null, null, "COMMAND", false, false);
      FILE_STATUS_MEM = Factory.getMem(2);
      FILE_STATUS = Factory.getVarAlphanumPrv(FILE_STATUS_MEM, 0, 2, false, null, null, null, "FILE-STATUS", false, false);
      W_REASON_MEM = Factory.getMem(1);
      W_REASON = Factory.getVarAlphanumPrv(W_REASON_MEM, 0, 1, false, null, null, null, "W-REASON", false, false);
      LINESGRID_MEM = Factory.getMem(2);
      LINESGRID = Factory.getVarDisplayAcu(LINESGRID_MEM, 0, 2, false, null, null, null, "LINESGRID", false, 2, 0, false, false, false);
      OLD_LINESGRID_MEM = Factory.getMem(2);
      OLD_LINESGRID = Factory.getVarDisplayAcu(OLD_LINESGRID_MEM, 0, 2, false, null, null, null, "OLD-LINESGRID", false, 2, 0, false, false, false);
      GDP_REC_MEM = Factory.getMem(82);
      // Grid row buffer laid out by byte offset: code 0-8, name 9-48, zip 49-53, edited date
      // 54-63, edited amount 64-81. The grid's DATA-COLUMNS 1, 10, 50, 55 and 65 are these offsets
      // plus one, so both must change together.
      GDP_REC = Factory.getVarAlphanum(GDP_REC_MEM, 0, 82, false, null, null, null, "GDP-REC", false, false);
      GDP_COD = Factory.getVarNumEdit(GDP_REC, 0, 9, false, null, null, null, "GDP-COD", false, "Z(8)9", false, '$');
      GDP_NAME = Factory.getVarAlphanum(GDP_REC, 9, 40, false, null, null, null, "GDP-NAME", false, false);
      GDP_ZIP = Factory.getVarAlphanum(GDP_REC, 49, 5, false, null, null, null, "GDP-ZIP", false, false);
      GDP_DATE = Factory.getVarNumEdit(GDP_REC, 54, 10, false, null, null, null, "GDP-DATE", false, "99/99/9999", false, '$');
      // Edits the six-decimal amount to two decimals with grouping, so 2500 shows as 2,500.00
      // right-aligned in 18 characters.
      GDP_AMOUNT = Factory.getVarNumEdit(GDP_REC, 64, 18, false, null, null, null, "GDP-AMOUNT", false, "ZZZ,ZZZ,ZZZ,ZZ9.99", false, '$');
      DATEGMA_MEM = Factory.getMem(8);
      DATEGMA = Factory.getVarDisplayAcu(DATEGMA_MEM, 0, 8, false, null, null, null, "DATEGMA", false, 8, 0, false, false, false);
      REC_OK_MEM = Factory.getMem(1);
      REC_OK = Factory.getVarDisplayAcu(REC_OK_MEM, 0, 1, false, null, null, null, "REC-OK", false, 1, 0, false, false, false);
      W_END_MEM = Factory.getMem(1);
      W_END = Factory.getVarDisplayAcu(W_END_MEM, 0, 1, false, null, null, null, "W-END", false, 1, 0, false, false, false);
      W_REMAINDER_MEM = Factory.getMem(3);
      W_REMAINDER = Factory.getVarDisplayAcu(W_REMAINDER_MEM, 0, 3, false, null, null, null, "W-REMAINDER", false, 3, 0, false, false, false);
      W_TEMP_MEM = Factory.getMem(8);
      W_TEMP = Factory.getVarDisplayAcu(W_TEMP_MEM, 0, 8, false, null, null, null, "W-TEMP", false, 8, 0, false, false, false);
      AN_COD_BK_MEM = Factory.getMem(9);
      AN_COD_BK = Factory.getVarDisplayAcu(AN_COD_BK_MEM, 0, 9, false, null, null, null, "AN-COD-BK", false, 9, 0, false, false, false);
      FILEPREFIX_MEM = Factory.getMem(0);
      // Variable-length field that starts empty; MAIN fills it through C$GETENV and then appends
      // to it.
      FILEPREFIX = Factory.getVarXAnyLength(FILEPREFIX_MEM, 0, 0, false, null, null, null, "FILEPREFIX", false, false);
      RESIZED_FLAG_MEM = Factory.getMem(1);
      RESIZED_FLAG = Factory.getVarDisplayAcu(RESIZED_FLAG_MEM, 0, 1, false, ZERO, null, null, null, false, 1, 0, false, false, false);
      OLD_RESIZE_DELAY_MEM = Factory.getMem(3);
      OLD_RESIZE_DELAY = Factory.getVarDisplayAcu(OLD_RESIZE_DELAY_MEM, 0, 3, false, null, null, null, "OLD-RESIZE-DELAY", false, 3, 0, false, false, false);
      SEL_BG_COLOR_MEM = Factory.getMem(9);
      SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR_MEM, 0, 9, false, null, null, null, "SEL-BG-COLOR", false, 9, 0, true, false, false);
      SEL_FG_COLOR_MEM = Factory.getMem(9);
      SEL_FG_COLOR = Factory.getVarDisplayAcu(SEL_FG_COLOR_MEM, 0, 9, false, null, null, null, "SEL-FG-COLOR", false, 9, 0, true, false, false);
      // The program name is set on the GUI environment before any control below is declared.
      ScrFactory.getGUIEnviroment().setProgName("GRID_PAGED");
      MASK_MEM = Factory.getMem(0);
      // Temporary screen that is the parent of the grid and both buttons; MAIN displays and
      // accepts it as a unit and destroys it on exit.
      MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
      GDP = ScrFactory.getGUIGrid("GDP", MASK).setStyle("PAGED").setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("BOXED").setSizesInCell(true).setSize(TEN.theValue.floatValue(), SIXTY_EIGHT.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setPrompt(true).setEventProc(this, 3, 3, EVENT_STATUS).setProp("DISPLAY-COLUMNS", ONE).setProp("DISPLAY-COLUMNS", ELEVEN).setProp("DISPLAY-COLUMNS", THIRTY_ONE).setProp("DISPLAY-COLUMNS", THIRTY_SEVEN).setProp("DISPLAY-COLUMNS", FORTY_SEVEN).setProp("DATA-COLUMNS", ONE).setProp("DATA-COLUMNS", TEN).setProp("DATA-COLUMNS", FIFTY).setProp("DATA-COLUMNS", FIFTY_FIVE).setProp("DATA-COLUMNS", SIXTY_FIVE).setProp("HEADING-COLOR", TWO_FIFTY_SEVEN).setProp("BORDER-COLOR-RGB", COLOR_11316396).setProp("SEARCH-PANEL", MINUS_ONE).setProp("ALIGNMENT", ALIGN_RIGHT).setProp("ALIGNMENT", ALIGN_LEFT).setProp("ALIGNMENT", ALIGN_CENTER).setProp("ALIGNMENT", ALIGN_CENTER).setProp("ALIGNMENT", ALIGN_RIGHT).setProp("DATA-TYPES", PIC_P_9_TYPE).setProp("DATA-TYPES", PIC_X_40_TYPE).setProp("DATA-TYPES", PIC_P_5_TYPE).setProp("DATA-TYPES", PIC_D_10_TYPE).setProp("DATA-TYPES", PIC_Z_18_TYPE).setProp("ROW-BACKGROUND-COLOR-PATTERN", ZERO).setProp("ROW-BACKGROUND-COLOR-PATTERN", COLOR_MINUS_14675438).endDeclaration();
      // Pressing this button ends the accept with CRT_STATUS 2, which makes the main loop run
      // VIEW_SORG.
      PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true).setSizes(TWENTY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(TITLE_VIEW_SOURCE).setPrompt(true).setProp("EXCEPTION-VALUE", TWO).endDeclaration();
      // Pressing this button ends the accept with CRT_STATUS 27, which ends the main loop.
      PB_EXIT_PAGED_GRID = ScrFactory.getGUIPushButton("PB_EXIT_PAGED_GRID", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(SIXTY_TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(TITLE_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", TWENTY_SEVEN).endDeclaration();
      // Indexed file over the AN_REC buffer with AN_COD as primary key and AN_NAME as a second
      // key; the first- and last-page starts use the name key, while the resize restart and keyed
      // reads use the code key.
      file1 = Factory.getFileIndexed ("FILE1", 80,AN_REC,0,false,3)
                     .key(new CobolVar[]{AN_COD},false)
                     .key(new CobolVar[]{AN_NAME},true);
      RETURN_CODE_MEM = Factory.getMem(8);
      // Eight-byte binary return code; external calls store their results here, and call returns
      // it when GOBACK carries no value.
      RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
      TRANSACTION_STATUS_MEM = Factory.getMem(2);
      TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
   }
   public void
   finalize() {
         // Lets the file object release its resources when this program object is finalized.
         file1.finalize();
   }
   public Object
   call( Object[] argv ) {
      Version.checkVersion(this);
      // Runs only when no arguments were stored yet: each argv entry is turned into a string and
      // null entries stay null, then the array is shared with the Factory.
      if (gArgs == null && argv != null) {
         // CALL from another Cobol program
         gArgs = new String[argv.length];
         for (int _pgi = 0; _pgi < argv.length; _pgi++) {
            if (argv[_pgi] != null) {
               gArgs[_pgi] = argv[_pgi].toString();
            }
         }
         Factory.get().gArgs = gArgs;
      }
      int nextParagraph = 1;
      try {
         // Starts at paragraph 1, MAIN, with 17 as the stopping paragraph; MAIN always leaves by
         // throwing GobackException, so no later paragraph runs from here.
         perform (nextParagraph, 17);
      } catch ( GobackException gbex ) {
         // A GOBACK value takes priority over RETURN_CODE when it is not null.
         if (gbex.getReturnValue() != null) {
            return gbex.getReturnValue();
         }
      }
      return RETURN_CODE;
   }
        /**
         * Event-type values compared with EVENT_TYPE in GDP_EVENT and WIN_EVT; each one is named
         * only by the value it holds.
         */
        static final NumericVar EVENT_TYPE_16396 = 
        Factory.getNumLiteral(16396L,5,0,false);
static final NumericVar EVENT_TYPE_16395 = 
        Factory.getNumLiteral(16395L,5,0,false);
static final NumericVar FORTY_SEVEN = 
        Factory.getNumLiteral(47L,2,0,false);
static final NumericVar EVENT_TYPE_16392 = 
        Factory.getNumLiteral(16392L,5,0,false);
static final PicX PIC_X_40_TYPE = 
        Factory.getStrLiteral("X(40)");
static final PicX KEY_FILE_ERRORS_OK = 
        Factory.getStrLiteral("file.errors_ok");
static final PicX TITLE_VIEW_SOURCE = 
        Factory.getStrLiteral("View &Source [F2]");
static final PicX STATUS_35 = 
        Factory.getStrLiteral("35");
static final PicX STR_0 = 
        Factory.getStrLiteral("0");
static final PicX KEY_USER_HOME = 
        Factory.getStrLiteral("user.home");
static final PicX PIC_D_10_TYPE = 
        Factory.getStrLiteral("D(10)");
static final PicX SOURCE_PATH_SUFFIX = 
        Factory.getStrLiteral("/GRID-PAGED.cbl");
static final NumericVar FIFTY = 
        Factory.getNumLiteral(50L,2,0,false);
static final NumericVar TEN = 
        Factory.getNumLiteral(10L,2,0,false);
static final NumericVar ELEVEN = 
        Factory.getNumLiteral(11L,2,0,false);
static final NumericVar FIFTY_FIVE = 
        Factory.getNumLiteral(55L,2,0,false);
static final NumericVar TWELVE = 
        Factory.getNumLiteral(12L,2,0,false);
static final NumericVar MINUS_ONE = 
        Factory.getNumLiteral(-1L,1,0,false);
static final PicX KEY_HOME_SOURCE = 
        Factory.getStrLiteral("home_source");
static final PicX PIC_P_9_TYPE = 
        Factory.getStrLiteral("P(9)");
static final PicX PIC_P_5_TYPE = 
        Factory.getStrLiteral("P(5)");
static final PicX KEY_SEL_BG_LAF = 
        Factory.getStrLiteral("List.selectionBackground");
static final PicX KEY_SEL_FG_LAF = 
        Factory.getStrLiteral("List.selectionForeground");
static final NumericVar ZERO = 
        Factory.getNumLiteral(0L,1,0,false);
static final NumericVar ONE = 
        Factory.getNumLiteral(1L,1,0,false);
static final PicX HEADING_PRICE = 
        Factory.getStrLiteral("price");
static final NumericVar TWO = 
        Factory.getNumLiteral(2L,1,0,false);
static final PicX ALIGN_RIGHT = 
        Factory.getStrLiteral("R");
static final PicX STR_1 = 
        Factory.getStrLiteral("1");
static final NumericVar FOUR = 
        Factory.getNumLiteral(4L,1,0,false);
static final NumericVar FIVE = 
        Factory.getNumLiteral(5L,1,0,false);
static final NumericVar SEVEN = 
        Factory.getNumLiteral(7L,1,0,false);
static final NumericVar EIGHT = 
        Factory.getNumLiteral(8L,1,0,false);
static final PicX WINDOW_TITLE = 
        Factory.getStrLiteral("PAGED GRID Control");
static final NumericVar EVENT_TYPE_16404 = 
        Factory.getNumLiteral(16404L,5,0,false);
static final PicX KEY_RESIZED_DELAY = 
        Factory.getStrLiteral("gui.ntf_resized_delay");
static final NumericVar SIXTY_TWO = 
        Factory.getNumLiteral(62L,2,0,false);
static final NumericVar TWENTY = 
        Factory.getNumLiteral(20L,2,0,false);
static final NumericVar SIXTY_FIVE = 
        Factory.getNumLiteral(65L,2,0,false);
static final NumericVar COLOR_MINUS_14675438 = 
        Factory.getNumLiteral(-14675438L,8,0,false);
static final NumericVar TWENTY_ONE = 
        Factory.getNumLiteral(21L,2,0,false);
static final NumericVar SIXTY_EIGHT = 
        Factory.getNumLiteral(68L,2,0,false);
static final PicX PIC_Z_18_TYPE = 
        Factory.getStrLiteral("Z(18)");
/**
 * A single NUL byte, one of the two ENTRY-REASON values that make GDP_MSG_BEGIN_ENTRY show the
 * selected record.
 */
static final PicX NUL_STRING = 
        Factory.getStrLiteral(new byte[]{ 0x00 });
static final NumericVar TWENTY_SEVEN = 
        Factory.getNumLiteral(27L,2,0,false);
static final PicX TITLE_EXIT = 
        Factory.getStrLiteral("Exit");
static final NumericVar TWO_FIFTY_SEVEN = 
        Factory.getNumLiteral(257L,3,0,false);
static final PicX HEADING_NAME = 
        Factory.getStrLiteral("name");
static final PicX STR_DOT = 
        Factory.getStrLiteral(".");
/**
 * A single carriage-return byte, the other ENTRY-REASON value that shows the selected record.
 */
static final PicX CR_STRING = 
        Factory.getStrLiteral(new byte[]{ 0x0D });
static final PicX HEADING_CODE = 
        Factory.getStrLiteral("code");
static final NumericVar EVENT_TYPE_16415 = 
        Factory.getNumLiteral(16415L,5,0,false);
static final NumericVar SEVENTY = 
        Factory.getNumLiteral(70L,2,0,false);
static final PicX HEADING_ZIP = 
        Factory.getStrLiteral("zip");
static final NumericVar EVENT_TYPE_16419 = 
        Factory.getNumLiteral(16419L,5,0,false);
static final NumericVar THIRTY_ONE = 
        Factory.getNumLiteral(31L,2,0,false);
static final PicX FILE1_NAME = 
        Factory.getStrLiteral("ISS-PGRID");
static final PicX ALIGN_CENTER = 
        Factory.getStrLiteral("C");
static final PicX HEADING_DATE = 
        Factory.getStrLiteral("date");
static final NumericVar THIRTY_SEVEN = 
        Factory.getNumLiteral(37L,2,0,false);
static final NumericVar EVENT_TYPE_16422 = 
        Factory.getNumLiteral(16422L,5,0,false);
static final NumericVar COLOR_11316396 = 
        Factory.getNumLiteral(11316396L,8,0,false);
static final NumericVar EVENT_TYPE_16421 = 
        Factory.getNumLiteral(16421L,5,0,false);
static final NumericVar EVENT_TYPE_16420 = 
        Factory.getNumLiteral(16420L,5,0,false);
static final PicX SPACES = Factory.getFigurativeSpace();
static final PicX KEY_FILE_PREFIX = 
         Factory.getStrLiteral("file.prefix");
static final PicX ALIGN_LEFT = 
         Factory.getStrLiteral("L");
static final NumericVar EVENT_TYPE_4114 = 
     Factory.getNumLiteral(4114L, 4, 0, false);
static final PicX SUBDIR_GUI = 
         Factory.getStrLiteral("s-gui");
/**
 * A single line-feed byte that MAIN inserts between the home directory and "." in the file prefix.
 */
static final PicX LF_STRING = 
         Factory.getStrLiteral(new byte[]{ 0x0A });
static final NumericVar EVENT_TYPE_16424 = 
     Factory.getNumLiteral(16424L, 5, 0, false);
static final NumericVar EVENT_TYPE_16423 = 
     Factory.getNumLiteral(16423L, 5, 0, false);
/**
 * Runs paragraphs by number from _paragraph. Each case falls through to the next one unless
 * _untilParagraph equals the case just run, so perform(3,3) runs only GDP_EVENT, while
 * perform(1,17) would run 1 through 17 in order.
 */
public void
perform ( int _paragraph, int _untilParagraph)
{
   boolean EXIT_SECTION = false;
   while( !EXIT_SECTION ) {
      try {
         switch( _paragraph ) {
            case 1: _paragraph = MAIN(); if(_untilParagraph == 1) { EXIT_SECTION = true; break; }
            case 2: _paragraph = FILL_HEADINGS(); if(_untilParagraph == 2) { EXIT_SECTION = true; break; }
            case 3: _paragraph = GDP_EVENT(); if(_untilParagraph == 3) { EXIT_SECTION = true; break; }
            case 4: _paragraph = GDP_MSG_PAGED_NEXT(); if(_untilParagraph == 4) { EXIT_SECTION = true; break; }
            case 5: _paragraph = GDP_MSG_PAGED_PREV(); if(_untilParagraph == 5) { EXIT_SECTION = true; break; }
            case 6: _paragraph = GDP_MSG_PAGED_FIRST(); if(_untilParagraph == 6) { EXIT_SECTION = true; break; }
            case 7: _paragraph = GDP_MSG_PAGED_LAST(); if(_untilParagraph == 7) { EXIT_SECTION = true; break; }
            case 8: _paragraph = READ_NEXT(); if(_untilParagraph == 8) { EXIT_SECTION = true; break; }
            case 9: _paragraph = READ_PREVIOUS(); if(_untilParagraph == 9) { EXIT_SECTION = true; break; }
            case 10: _paragraph = ADD_ROW(); if(_untilParagraph == 10) { EXIT_SECTION = true; break; }
            case 11: _paragraph = CHECK_ITEM(); if(_untilParagraph == 11) { EXIT_SECTION = true; break; }
            case 12: _paragraph = COLOR_ROW(); if(_untilParagraph == 12) { EXIT_SECTION = true; break; }
            case 13: _paragraph = GDP_MSG_BEGIN_ENTRY(); if(_untilParagraph == 13) { EXIT_SECTION = true; break; }
            case 14: _paragraph = SHOW_SELECTED_ITEM(); if(_untilParagraph == 14) { EXIT_SECTION = true; break; }
            case 15: _paragraph = CREATE_FILE(); if(_untilParagraph == 15) { EXIT_SECTION = true; break; }
            case 16: _paragraph = WIN_EVT(); if(_untilParagraph == 16) { EXIT_SECTION = true; break; }
            case 17: _paragraph = VIEW_SORG(); if(_untilParagraph == 17) { EXIT_SECTION = true; break; }
            // Any number outside 1 to 17 ends the loop without running anything.
            default:
               EXIT_SECTION = true;
               break;
         }
      } catch ( GotoException gex ) {
         _paragraph = gex.parNum;
      } catch ( ExitSectionException esex ) {
         EXIT_SECTION = true;
      }
   }
}
private final int
MAIN ()throws GotoException
{
   // BASE_SORG_PATH is read from the home_source environment entry and is used later only by
   // VIEW_SORG to build the source path.
   BASE_SORG_PATH.set(Factory.acceptFromEnv(KEY_HOME_SOURCE.toString(),false));
   try{RETURN_CODE.set((Object)Factory.call("C$GETENV",null,new Object[]{KEY_USER_HOME.byVal(),FILEPREFIX.byRef()}));}catch(CallOverflowException ex){throw new WrapperException(ex);};
   // Builds the prefix as the home directory up to its first space, then a line feed, then "." and
   // stores it as file.prefix before the file is first opened.
   FILEPREFIX.stringByte(new CobolVar[]{FILEPREFIX,LF_STRING,STR_DOT},new CobolVar[]{SPACES,null,null},new boolean[]{true,false,false},null,false);
   Factory.setEnv(new String[]{KEY_FILE_PREFIX.toString()},new String[]{FILEPREFIX.toString()});
   // The current resize delay is saved before it is set to 50, so it can be restored at the end of
   // MAIN.
   OLD_RESIZE_DELAY.set(Factory.acceptFromEnv(KEY_RESIZED_DELAY.toString(),false));
   Factory.setEnv(new String[]{KEY_RESIZED_DELAY.toString()},new String[]{FIFTY.toString()});
   // Both calls fill the selection colors by reference; COLOR_ROW depends on them being set before
   // the first highlight.
   try{RETURN_CODE.set((Object)Factory.call("J$GETFROMLAF",null,new Object[]{TWO.byVal(),KEY_SEL_BG_LAF.byVal(),SEL_BG_COLOR.byRef()}));}catch(CallOverflowException ex){throw new WrapperException(ex);};
   try{RETURN_CODE.set((Object)Factory.call("J$GETFROMLAF",null,new Object[]{TWO.byVal(),KEY_SEL_FG_LAF.byVal(),SEL_FG_COLOR.byRef()}));}catch(CallOverflowException ex){throw new WrapperException(ex);};
   // fall back to the default font when CUST_FONT cannot be called
   try{RETURN_CODE.set((Object)Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));}catch(CallOverflowException ex){EXCEPTION_OBJECT = ex; DEFAULT_FONT.moveTo(CONTROL_FONT);};
   // While file.errors_ok is 1, a failing open leaves its status in FILE_STATUS instead of
   // throwing, so status 35 can be handled below; it is set back to 0 right after.
   Factory.setEnv(new String[]{KEY_FILE_ERRORS_OK.toString()},new String[]{STR_1.toString()});
   try {
       
   file1.open(FILE1_NAME,3,0);
     FILE_STATUS.set(file1.getFileStatus());
   }catch(CobolIOException ex) { 
       FILE_STATUS.set(file1.getFileStatus());
       if (!CobolIOException.isErrorsOk(true)) { throw new CobolIOException(ex); } 
 }
   Factory.setEnv(new String[]{KEY_FILE_ERRORS_OK.toString()},new String[]{STR_0.toString()});
   // In the COBOL file-status standard, 35 on open means the file was not found; CREATE_FILE
   // builds it and the open is retried once. That retry runs after errors_ok is back to 0.
   if( Factory.cmp(FILE_STATUS.getMemory(),0,2,STATUS_35.getMemory(),0,STATUS_35.length()) == 0) {
      
   CREATE_FILE ();
      try {
          
   file1.open(FILE1_NAME,3,0);
        FILE_STATUS.set(file1.getFileStatus());
      }catch(CobolIOException ex) { 
              FILE_STATUS.set(file1.getFileStatus());
              if (!CobolIOException.isErrorsOk(true)) { throw new CobolIOException(ex); } 
      }
   }
   synchronized(ScrFactory.getGUIEnviroment()) {
    // Opens a 21 by 70 graphical, resizable window whose events run paragraph 16, WIN_EVT. Its
    // handle goes into HWIN, so it can be destroyed at the end.
    ScrFactory.getGUIDisplayWindow("STANDARD")
    .setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue())
    .setAtColumn(SIXTY_FIVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue())
    .setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true)
    .setEventProc(this,16,16,EVENT_STATUS)
    .setControlFont(CONTROL_FONT).setResizable(true)
    .setMinSize(SEVENTY).setMinLines(TWENTY_ONE).setLayoutManager(LM_SCALE).setHandle(HWIN)
    .endDisplay();
}
   // Both counters start at the grid's declared height of 10 lines, so no rebuild happens until a
   // resize changes the row capacity.
   LINESGRID.set(10L);
   OLD_LINESGRID.set(10L);
   ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
   // Mass update stays on while the headings are written and ACTION 10 is sent, and it is switched
   // off only after both.
   ScrFactory.getGUIEnviroment().modifyControl(GDP).modifyProp("MASS-UPDATE",ONE).endModify();
   
   FILL_HEADINGS ();
   
   ScrFactory.getGUIEnviroment().modifyControl(GDP).modifyProp(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,"ACTION",TEN).endModify();
   ScrFactory.getGUIEnviroment().modifyControl(GDP).modifyProp("MASS-UPDATE",ZERO).endModify();
   // MOVE 2 TO EVENT-DATA-2
   EVENT_DATA_2.set(2L);
   
   COLOR_ROW ();
   // Ends when the Exit button sets CRT_STATUS to 27 or WIN_EVT sets CLOSE_WIN to 1; any other
   // ending of accept just runs the checks below and accepts again.
   while(!( CRT_STATUS.theValue.compareTo(TWENTY_SEVEN.theValue) == 0 || CLOSE_WIN.theValue.compareTo(ONE.theValue) == 0)) {
      try {
         CobolRecordAccept rec = null;
         ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
         // Repeats until the runtime reports the accept as terminated; the response and exception
         // steps are skipped when the event action in EVENT_STATUS is 2.
         do {
            rec = ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,rec,false);
            rec = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),rec,true,false);
            if( ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,rec) != 2 ) {
               ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,rec);
               ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,rec,true);
            }
         } while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,rec,true));
      } catch ( AcceptException acex ) {
         EXCEPTION_OBJECT= acex;
      }
      
      // Example: the window is enlarged, ROW-CAPACITY returns 14 while OLD_LINESGRID is 10, so
      // NUM-ROWS becomes 14 and the grid is reloaded. When the capacity is still 10, nothing is
      // rebuilt.
      if(RESIZED_FLAG.tolong() == ONE.theValue.longValue()) {
      
         // MOVE 0 TO RESIZED-FLAG
         RESIZED_FLAG.set(0L);
         ScrFactory.getGUIEnviroment().inquireControl(GDP).getProp("ROW-CAPACITY",LINESGRID).endInquire();
         if( LINESGRID.theValue.compareTo(OLD_LINESGRID.theValue) != 0) {
            
         ScrFactory.getGUIEnviroment().modifyControl(GDP).modifyProp("MASS-UPDATE",ONE).endModify();
         ScrFactory.getGUIEnviroment().modifyControl(GDP).modifyProp("NUM-ROWS",LINESGRID).endModify();
            
      // The new capacity is remembered first, so the next resize is compared with the current grid
      // size.
      LINESGRID.moveTo(OLD_LINESGRID); 
      // The code in row 2, column 1, the first data row, becomes the key from which the reloaded
      // page starts.
      ScrFactory.getGUIEnviroment().inquireControl(GDP.at(new int[] { 2,1 })).getProp("CELL-DATA",GDP_COD).endInquire();
            
      GDP_COD.moveTo(AN_COD);
      
   try {
       
   // Positions the file on the code key at that code; an invalid key is only recorded. ACTION 12
   // is then sent with mass update still on, and mass update is switched off afterwards.
   file1.start(new CobolVar[]{AN_COD},7,0);
     FILE_STATUS.set(file1.getFileStatus());
   }catch(InvalidKeyException ex) { 
              FILE_STATUS.set(file1.getFileStatus());
              EXCEPTION_OBJECT = ex;
          }catch(CobolIOException ex) { 
              FILE_STATUS.set(file1.getFileStatus());
              if (!CobolIOException.isErrorsOk(true)) { throw new CobolIOException(ex); } 
      }
      ScrFactory.getGUIEnviroment().modifyControl(GDP).modifyProp(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,"ACTION",TWELVE).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDP).modifyProp("MASS-UPDATE",ZERO).endModify();
         }
      }
      
      // CRT_STATUS 2 comes from the View Source button.
      if(CRT_STATUS.theValue.compareTo(TWO.theValue) == 0) {
      VIEW_SORG ();
      }
      // MOVE 4 TO ACCEPT-CONTROL
      ACCEPT_CONTROL.set(4L);
   }
   
   // The screen, window and font are released before the file is closed, and the resize delay is
   // restored last.
   ScrFactory.getGUIEnviroment().destroy(MASK);
   ScrFactory.getGUIEnviroment().destroy(HWIN);
   ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
      try {
          
   file1.close();
        FILE_STATUS.set(file1.getFileStatus());
      }catch(CobolIOException ex) { 
      FILE_STATUS.set(file1.getFileStatus());
      if (!CobolIOException.isErrorsOk(true)) { throw new CobolIOException(ex); } 
      }
   Factory.setEnv(new String[]{KEY_RESIZED_DELAY.toString()},new String[]{OLD_RESIZE_DELAY.toString()});
   // MAIN never returns a paragraph number; GOBACK ends call directly.
   throw GobackException.go;
}
private final int
FILL_HEADINGS ()throws GotoException
{
   // Row 1 holds the five column headings, which is why data rows start at row 2 and PREV inserts
   // at index 2.
   ScrFactory.getGUIEnviroment().modifyControl(GDP.at(new int[] { 1,1 })).modifyProp("CELL-DATA",HEADING_CODE).endModify();
      
   ScrFactory.getGUIEnviroment().modifyControl(GDP.at(new int[] { 1,2 })).modifyProp("CELL-DATA",HEADING_NAME).endModify();
      
   ScrFactory.getGUIEnviroment().modifyControl(GDP.at(new int[] { 1,3 })).modifyProp("CELL-DATA",HEADING_ZIP).endModify();
      
   ScrFactory.getGUIEnviroment().modifyControl(GDP.at(new int[] { 1,4 })).modifyProp("CELL-DATA",HEADING_DATE).endModify();
      
   ScrFactory.getGUIEnviroment().modifyControl(GDP.at(new int[] { 1,5 })).modifyProp("CELL-DATA",HEADING_PRICE).endModify();
   return 0;
}
private final int
GDP_EVENT ()throws GotoException
{
   // Dispatches on EVENT_TYPE: each handled value runs one paragraph, the two grouped values do
   // nothing, and any unlisted type leaves EVENT_ACTION untouched.
   if(EVENT_TYPE.num().compareTo(EVENT_TYPE_16392.theValue) == 0) {
   GDP_MSG_BEGIN_ENTRY ();
   }else {
      if(EVENT_TYPE.num().compareTo(EVENT_TYPE_16423.theValue) == 0) {
      GDP_MSG_PAGED_FIRST ();
      }else {
         if(EVENT_TYPE.num().compareTo(EVENT_TYPE_16424.theValue) == 0) {
         GDP_MSG_PAGED_LAST ();
         }else {
            if(EVENT_TYPE.num().compareTo(EVENT_TYPE_16422.theValue) == 0
             || EVENT_TYPE.num().compareTo(EVENT_TYPE_16421.theValue) == 0) {
               // nothing to do for these events
            }else {
               if(EVENT_TYPE.num().compareTo(EVENT_TYPE_16420.theValue) == 0) {
               GDP_MSG_PAGED_PREV ();
               }else {
                  if(EVENT_TYPE.num().compareTo(EVENT_TYPE_16419.theValue) == 0) {
                  GDP_MSG_PAGED_NEXT ();
                  }else {
                     if(EVENT_TYPE.num().compareTo(EVENT_TYPE_16395.theValue) == 0
                      || EVENT_TYPE.num().compareTo(EVENT_TYPE_16396.theValue) == 0
                      || EVENT_TYPE.num().compareTo(EVENT_TYPE_16404.theValue) == 0) {
                     // Three event types re-highlight the row given in EVENT_DATA_2.
                     COLOR_ROW ();
                     }
                  }
               }
            }
         }
      }
   }
   return 0;
}
private final int
GDP_MSG_PAGED_NEXT ()throws GotoException
{
   // Reads EVENT_DATA_2 accepted records forward but adds only the last one read as a row.
   // Example: with 3, three even-coded records are read and only the third is added. Hitting the
   // end sets action 4, and then no row is added.
   long groupIndex = EVENT_DATA_2.num().longValue();
   while(groupIndex > 0) {
      groupIndex--;
      
   READ_NEXT ();
      if(W_END.theValue.compareTo(ONE.theValue) == 0) {
      FOUR.moveTo(EVENT_ACTION);
      break;
      }
   }
   if(EVENT_ACTION.tolong() != FOUR.theValue.longValue()) {
   ADD_ROW ();
   }
   return 0;
}
private final int
GDP_MSG_PAGED_PREV ()throws GotoException
{
   // Same counting as the forward case, reading backward; the row is inserted at index 2, directly
   // under the headings.
   long groupIndex = EVENT_DATA_2.num().longValue();
   while(groupIndex > 0) {
      groupIndex--;
      READ_PREVIOUS ();
      if(W_END.theValue.compareTo(ONE.theValue) == 0) {
         FOUR.moveTo(EVENT_ACTION);
         break;
      }
   }
   if(EVENT_ACTION.tolong() != FOUR.theValue.longValue()) {
      
      // Insertion index 2 puts the new row directly under the heading row.
      ScrFactory.getGUIEnviroment().modifyControl(GDP).modifyProp("INSERTION-INDEX",TWO).endModify();
      
   ADD_ROW ();
   }
   return 0;
}
private final int
GDP_MSG_PAGED_FIRST ()throws GotoException
{
   // Low values in the name key, used with this start mode, position the file before every record
   // by name; the grid then pulls the first page through its next-page events.
   Factory.lvl(AN_NAME.getMemory(), AN_NAME.getOffset(), 40);
   
   try {
       try { 
   file1.start(new CobolVar[]{AN_NAME},7,0);
      FILE_STATUS.set(file1.getFileStatus());
   }catch(InvalidKeyException ex) { 
          FILE_STATUS.set(file1.getFileStatus());
          EXCEPTION_OBJECT = ex;
          // When no record qualifies, action 4 is reported back to the grid through EVENT_STATUS.
          FOUR.moveTo(EVENT_ACTION);
      }
  }catch(CobolIOException ex) { 
          FILE_STATUS.set(file1.getFileStatus());
          if (!CobolIOException.isErrorsOk(true)) { throw new CobolIOException(ex); } 
      }
   return 0;
}
private final int
GDP_MSG_PAGED_LAST ()throws GotoException
{
   // High values in the name key, used with start mode 9, position the file from the far end of
   // the name order.
   Factory.hvl(AN_NAME.getMemory(), AN_NAME.getOffset(), 40);
   
   try{
      try { 
   file1.start(new CobolVar[]{AN_NAME},9,0);
      FILE_STATUS.set(file1.getFileStatus());
   }catch(InvalidKeyException ex) { 
       FILE_STATUS.set(file1.getFileStatus());
       EXCEPTION_OBJECT = ex;
       FOUR.moveTo(EVENT_ACTION);
   }
 }catch(CobolIOException ex) { 
          FILE_STATUS.set(file1.getFileStatus());
          if (!CobolIOException.isErrorsOk(true)) { throw new CobolIOException(ex); } 
      }
   return 0;
}
private final int
READ_NEXT ()throws GotoException
{
   // W_END is cleared first so a stale end flag from an earlier read cannot stop the caller's
   // loop.
   W_END.setZero();
   // The condition is always true; the loop ends only when CHECK_ITEM accepts a record or the read
   // reaches the end of the file.
   while(ONE.theValue.compareTo(TWO.theValue) != 0) {
      
   try {
        try {
   file1.readNext(0,null);
         FILE_STATUS.set(file1.getFileStatus());
      }catch(AtEndException ex) { 
              FILE_STATUS.set(file1.getFileStatus());
              EXCEPTION_OBJECT = ex;
              W_END.set(1L);
           // At the end of the file the paragraph returns at once with W_END set to 1, and the
           // record buffer is not checked.
           return 0;
           }
      }catch(CobolIOException ex) { 
              FILE_STATUS.set(file1.getFileStatus());
              // With errors_ok off, any other I/O error is thrown again; when errors are allowed,
              // the loop goes on with the next read.
              if (!CobolIOException.isErrorsOk(true)) { throw new CobolIOException(ex); } 
      }
      CHECK_ITEM ();
      if(REC_OK.theValue.compareTo(ONE.theValue) == 0) {
      break;
      }
   }
   return 0;
}
private final int
READ_PREVIOUS ()throws GotoException
{
   W_END.setZero();
   // Mirrors READ_NEXT backward: it loops until an accepted record or the start of the file.
   while(ONE.theValue.compareTo(TWO.theValue) != 0) {
      
        try { 
      file1.readPrev(0,null);
        FILE_STATUS.set(file1.getFileStatus());
      }catch(AtEndException ex) { 
              FILE_STATUS.set(file1.getFileStatus());
              EXCEPTION_OBJECT = ex;
              W_END.set(1L);
           return 0;
           }
       catch(CobolIOException ex) {
               FILE_STATUS.set(file1.getFileStatus());
               if (!CobolIOException.isErrorsOk(true)) { throw new CobolIOException(ex); }
       }
      CHECK_ITEM ();
      if(REC_OK.theValue.compareTo(ONE.theValue) == 0) {
      break;
      }
   }
   return 0;
}
private final int
ADD_ROW ()throws GotoException
{
   
   // Copies the current record into the row buffer; the name is copied as 40 raw bytes from offset
   // 9 to offset 9, which lines up in both layouts.
   AN_COD.moveTo(GDP_COD);
   System.arraycopy(AN_NAME.getMemory(), 9, GDP_NAME.getMemory(), 9, 40);
   AN_ZIP.moveTo(GDP_ZIP);
   // Example: AN_DATE 20051231 gives DATEGMA 31122005, which the 99/99/9999 picture shows as
   // 31/12/2005.
   AN_DATE.sub(1,4).moveTo(DATEGMA.sub(5,4));
   AN_DATE.sub(5,2).moveTo(DATEGMA.sub(3,2));
   AN_DATE.sub(7,2).moveTo(DATEGMA.sub(1,2));
   DATEGMA.moveTo(GDP_DATE);
   AN_AMOUNT.moveTo(GDP_AMOUNT);
      
   // Adds GDP_REC as one grid row; where it lands follows the grid's current insertion index.
   ScrFactory.getGUIEnviroment().modifyControl(GDP).modifyProp("RECORD-TO-ADD",GDP_REC).endModify();
   return 0;
}
private final int
CHECK_ITEM ()throws GotoException
{
   // only records with an even code are accepted
   REC_OK.setZero();
   // Example: code 7 gives quotient 3 and remainder 1, so REC_OK stays 0; code 8 gives 4 and 0, so
   // REC_OK becomes 1.
   CobolNum REMAINDER_TEMP = AN_COD.num().remainder(true,TWO.num(),W_TEMP.scale());
   W_TEMP.set(AN_COD.num().divide(true,TWO.num()),false,false);
   W_REMAINDER.set(REMAINDER_TEMP,false,false);
   if(W_REMAINDER.theValue.compareTo(ZERO.theValue) == 0) {
      REC_OK.set(1L);
   }else {
      REC_OK.setZero();
   }
   return 0;
}
private final int
COLOR_ROW ()throws GotoException
{
   
   // Colors columns 1 to 5 of the single row in EVENT_DATA_2 with the look-and-feel selection
   // colors.
   ScrFactory.getGUIEnviroment().modifyControl(GDP).modifyProp("START-X",ONE).modifyProp("START-Y",EVENT_DATA_2).modifyProp("X",FIVE).modifyProp("Y",EVENT_DATA_2).modifyProp("REGION-BACKGROUND-COLOR",SEL_BG_COLOR).modifyProp("REGION-FOREGROUND-COLOR",SEL_FG_COLOR).endModify();

   return 0;
}
private final int
GDP_MSG_BEGIN_ENTRY ()throws GotoException
{
   // Action 7 is always written back before the entry reason is checked.
   SEVEN.moveTo(EVENT_ACTION);
   
   ScrFactory.getGUIEnviroment().inquireControl(GDP).getProp("ENTRY-REASON",W_REASON).endInquire();
   // Only a NUL or carriage-return entry reason shows the record; other reasons just keep action
   // 7.
   if(W_REASON.compareTo(NUL_STRING) == 0 || W_REASON.compareTo(CR_STRING) == 0) {
   SHOW_SELECTED_ITEM ();
   }
   return 0;
}
private final int
SHOW_SELECTED_ITEM ()throws GotoException
{
   // The paging record's code is saved first, because the keyed reads below replace the record
   // buffer and the file position.
   AN_COD.moveTo(AN_COD_BK);
   // The code is taken from column 1 of the row given in EVENT_DATA_2.
   ScrFactory.getGUIEnviroment().inquireControl(GDP.at(new int[] { (int)EVENT_DATA_2.tolong(),1 })).getProp("CELL-DATA",AN_COD).endInquire();
   try {
       
   file1.readKey((ICobolVar[])new CobolVar[]{AN_COD},0,null);
     FILE_STATUS.set(file1.getFileStatus());
   }catch(CobolIOException ex) { 
       FILE_STATUS.set(file1.getFileStatus());
       if (!CobolIOException.isErrorsOk(true)) { throw new CobolIOException(ex); } 
   }

   // The message shows the name from the record just read by that code.
   ScrFactory.getGUIMessageBox()
   .setText("You've chosen "+AN_NAME)
   .setAcceptTimeout(null)
   .isCp(false)
   .show(null);
   // Re-reading the saved code brings back the record and position that paging was at, so the next
   // page read continues from there.
   AN_COD_BK.moveTo(AN_COD);
   try {
       
   file1.readKey((ICobolVar[])new CobolVar[]{AN_COD},0,null);
     FILE_STATUS.set(file1.getFileStatus());
   }catch(CobolIOException ex) { 
       FILE_STATUS.set(file1.getFileStatus());
       if (!CobolIOException.isErrorsOk(true)) { throw new CobolIOException(ex); } 
   }
   return 0;
}
private final int
CREATE_FILE ()throws GotoException
{
      try {
          
      // Opens the file for writing with FILE_STATUS recorded; with errors_ok off, a failed open is
      // thrown again.
      file1.open(FILE1_NAME,2,0);
      FILE_STATUS.set(file1.getFileStatus());
      }catch(CobolIOException ex) { 
      FILE_STATUS.set(file1.getFileStatus());
      if (!CobolIOException.isErrorsOk(true)) { throw new CobolIOException(ex); } 
      }
   // All fields start from their default values, so codes run 1 to 1000.
   AN_COD.defaultInitialize();
   AN_NAME.defaultInitialize();
   AN_ZIP.defaultInitialize();
   AN_DATE.defaultInitialize();
   AN_AMOUNT.defaultInitialize();
   long groupIndex = 1000L;
   while(groupIndex > 0) {
      groupIndex--;
      // Each pass makes the next code, copies the "name" literal into AN_NAME and overwrites it
      // from character 6 onward with the code, so every name is unique. Each record gets the same
      // date and amount.
      AN_COD.addToMe(1L);
      Factory.cp(HEADING_NAME.getMemory(), AN_NAME.getMemory(), 9, 40);
      AN_COD.moveTo(AN_NAME.sub(6));
      AN_DATE.set(20051231L);
      AN_AMOUNT.set(2500L);
      try {
          
      // Writes the 80-byte record; a failed write is thrown again unless errors are allowed, in
      // which case the loop just goes on.
      file1.write(false,80);
        FILE_STATUS.set(file1.getFileStatus());
      }catch(CobolIOException ex) { 
              FILE_STATUS.set(file1.getFileStatus());
              if (!CobolIOException.isErrorsOk(true)) { throw new CobolIOException(ex); } 
      }
   }
   try {
       
      // The file is closed here so MAIN can reopen it in its own mode right after.
      file1.close();
    FILE_STATUS.set(file1.getFileStatus());}catch(CobolIOException ex) { 
      FILE_STATUS.set(file1.getFileStatus());
      if (!CobolIOException.isErrorsOk(true)) { throw new CobolIOException(ex); } 
    }
  return 0;
}
private final int
WIN_EVT ()throws GotoException
{
   // Type 1 only flags the close; type 16415 also writes action 7 back; type 4114 only raises
   // RESIZED_FLAG for the accept loop to handle.
   if(EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
   CLOSE_WIN.set(1L);
   }else {
      if(EVENT_TYPE.num().compareTo(EVENT_TYPE_16415.theValue) == 0) {
      EVENT_ACTION.set(7L);
      CLOSE_WIN.set(1L);
      }else {
         if(EVENT_TYPE.num().compareTo(EVENT_TYPE_4114.theValue) == 0) {
            RESIZED_FLAG.set(1L);
         }
      }
   }
   return 0;
}
private final int
VIEW_SORG ()throws GotoException
{
   
   // COMMAND is cleared first, because STRING leaves untouched any bytes past the text it writes.
   COMMAND.defaultInitialize();
   // Joins the base path up to its first space, "s-gui" and "/GRID-PAGED.cbl". Example: base
   // "/src/" gives "/src/s-gui/GRID-PAGED.cbl".
   COMMAND.stringByte(new CobolVar[]{BASE_SORG_PATH,SUBDIR_GUI,SOURCE_PATH_SUFFIX},new CobolVar[]{SPACES,SPACES,null},new boolean[]{true,false,false},null,false);
   // Runs TEXTVIEWER with COMMAND passed by reference, and its result is stored in RETURN_CODE.
   try{Factory.callRun("TEXTVIEWER",null,new CobolVar[]{COMMAND.byRef()},RETURN_CODE);}catch(CallOverflowException ex){throw new WrapperException(ex);};
   return 0;
}
}
