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
import com.iscobol.types.CobolVar;
import com.iscobol.types.LiteralAll;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicNumEdit;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Paged list of the ISS-PLIST file in AN-COD order. The list holds LINESLIST rows. STATE-FLAG
 * tracks where the file cursor stands against the rows shown. 's' means a backward read ran off
 * the start, and 'e' means a forward read ran off the end. 'f' means the cursor is on the bottom
 * row, the last record added forward. 'b' means it is on the top row, the last record added
 * backward.
 */
public class LIST_PAGED implements IscobolClass, IscobolCall
{

	byte[] FILE1_MEM = Factory.getMem(80);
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
	private NumericVar EVENT_DATA_1;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	private byte[] FILEPREFIX_MEM;
	private PicX FILEPREFIX;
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
	private byte[] STATE_FLAG_MEM;
	private PicX STATE_FLAG;
	private byte[] FILE_STATUS_MEM;
	private PicX FILE_STATUS;
	private byte[] LINESLIST_MEM;
	private NumericVar LINESLIST;
	private byte[] NUMBER_READS_NEEDED_MEM;
	private NumericVar NUMBER_READS_NEEDED;
	private byte[] LSP_REC_MEM;
	private PicX LSP_REC;
	private PicNumEdit LSP_COD;
	private PicX LSP_NAME;
	private PicX LSP_ZIP;
	private PicNumEdit LSP_DATE;
	private PicNumEdit LSP_AMOUNT;
	private byte[] DATEGMA_MEM;
	private NumericVar DATEGMA;
	private byte[] AN_COD_BK_MEM;
	private NumericVar AN_COD_BK;
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl LABEL_NAME;
	private BaseGUIControl LABEL_ZIP;
	private BaseGUIControl LABEL_DATE;
	private BaseGUIControl LABEL_PRICE;
	private BaseGUIControl LSP;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PUSH_BUTTON_EXIT;
	final LiteralAll LITERAL_LOW_VALUES = Factory.getAllLiteral(new byte[] { 0x00 } );
	final NumericLiteralAll ZERO_FIG = Factory.getFigurativeZero( false );
	final LiteralAll LITERAL_HIGH_VALUES = Factory.getAllLiteral(new byte[] { (byte) 0xFF } );
	public LIST_PAGED()
	{
		FILE1 = Factory.getVarAlphanum(FILE1_MEM, 0, 80, false, null, null, null, "FILE1", false, false);
		// AN-REC fills the 80-byte record. Code is 9 digits at offset 0, name is 40 bytes at 9,
		// and zip is 5 digits at 49. Date is 8 digits at 54, and amount is 18 digits with 6
		// decimals at 62.
		AN_REC = Factory.getVarAlphanum(FILE1, 0, 80, false, null, null, null, "AN-REC", false, false);
		AN_COD = Factory.getVarDisplayAcu(AN_REC, 0, 9, false, null, null, null, "AN-COD", false, 9, 0, false, false, false);
		AN_NAME = Factory.getVarAlphanum(AN_REC, 9, 40, false, null, null, null, "AN-NAME", false, false);
		AN_ZIP = Factory.getVarDisplayAcu(AN_REC, 49, 5, false, null, null, null, "AN-ZIP", false, 5, 0, false, false, false);
		AN_DATE = Factory.getVarDisplayAcu(AN_REC, 54, 8, false, null, null, null, "AN-DATE", false, 8, 0, false, false, false);
		AN_AMOUNT = Factory.getVarDisplayAcu(AN_REC, 62, 18, false, null, null, null, "AN-AMOUNT", false, 18, 6, false, false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS, 14, 2, false, null, null, null, "EVENT-DATA-1", false, 5, 0, true, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		FILEPREFIX_MEM = Factory.getMem(0);
		FILEPREFIX = Factory.getVarXAnyLength(FILEPREFIX_MEM, 0, 0, false, null, null, null, "FILEPREFIX", false, false);
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HMAIN_MEM = Factory.getMem(4);
		HMAIN = Factory.getVarObject(HMAIN_MEM, 0, 4, false, null, null, null, "HMAIN", false, 10, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		BASE_SORG_PATH_MEM = Factory.getMem(100);
		BASE_SORG_PATH = Factory.getVarAlphanumPrv(BASE_SORG_PATH_MEM, 0, 100, false, null, null, null, "BASE-SORG-PATH", false, false);
		COMMAND_MEM = Factory.getMem(100);
		COMMAND = Factory.getVarAlphanum(COMMAND_MEM, 0, 100, false, null, null, null, "COMMAND", false, false);
		STATE_FLAG_MEM = Factory.getMem(1);
		STATE_FLAG = Factory.getVarAlphanum(STATE_FLAG_MEM, 0, 1, false, null, null, null, "STATE-FLAG", false, false);
		FILE_STATUS_MEM = Factory.getMem(2);
		FILE_STATUS = Factory.getVarAlphanumPrv(FILE_STATUS_MEM, 0, 2, false, null, null, null, "FILE-STATUS", false, false);
		LINESLIST_MEM = Factory.getMem(2);
		// LINESLIST is both the list height and the number of rows moved per page.
		LINESLIST = Factory.getVarDisplayAcu(LINESLIST_MEM, 0, 2, false, NUM_15, null, null, "LINESLIST", false, 2, 0, false, false, false);
		NUMBER_READS_NEEDED_MEM = Factory.getMem(2);
		NUMBER_READS_NEEDED = Factory.getVarDisplayAcu(NUMBER_READS_NEEDED_MEM, 0, 2, false, null, null, null, "NUMBER-READS-NEEDED", false, 2, 0, false, false, false);
		// LSP-REC is 82 bytes: code 9, name 40, zip 5, edited date 10 and edited amount 18. Only
		// LSP-AMOUNT sits at a different offset from AN-REC, 64 against 62.
		LSP_REC_MEM = Factory.getMem(82);
		LSP_REC = Factory.getVarAlphanum(LSP_REC_MEM, 0, 82, false, null, null, null, "LSP-REC", false, false);
		LSP_COD = Factory.getVarNumEdit(LSP_REC, 0, 9, false, null, null, null, "LSP-COD", false, "Z(8)9", false, '$');
		LSP_NAME = Factory.getVarAlphanum(LSP_REC, 9, 40, false, null, null, null, "LSP-NAME", false, false);
		LSP_ZIP = Factory.getVarAlphanum(LSP_REC, 49, 5, false, null, null, null, "LSP-ZIP", false, false);
		LSP_DATE = Factory.getVarNumEdit(LSP_REC, 54, 10, false, null, null, null, "LSP-DATE", false, "99/99/9999", false, '$');
		LSP_AMOUNT = Factory.getVarNumEdit(LSP_REC, 64, 18, false, null, null, null, "LSP-AMOUNT", false, "ZZZ.ZZZ.ZZZ.ZZ9,99", false, '$');
		DATEGMA_MEM = Factory.getMem(8);
		DATEGMA = Factory.getVarDisplayAcu(DATEGMA_MEM, 0, 8, false, null, null, null, "DATEGMA", false, 8, 0, false, false, false);
		AN_COD_BK_MEM = Factory.getMem(9);
		AN_COD_BK = Factory.getVarDisplayAcu(AN_COD_BK_MEM, 0, 9, false, null, null, null, "AN-COD-BK", false, 9, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		ScrFactory.getGUIEnviroment().setProgName("LIST_PAGED");
		MASK_MEM = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK", null, null)
			.setStyle("TEMPORARY")
			.setPrompt(true)
			.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK)
			.setSizes(NUM_12.theValue.floatValue())
			.setAtColumn(NUM_5.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setTitle(TEXT_CODE)
			.setPrompt(true)
			.endDeclaration();
		LABEL_NAME = ScrFactory.getGUILabel("LABEL$1", MASK)
			.setSizes(NUM_6.theValue.floatValue())
			.setAtColumn(NUM_19.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setTitle(TEXT_NAME)
			.setPrompt(true)
			.endDeclaration();
		LABEL_ZIP = ScrFactory.getGUILabel("LABEL$2", MASK)
			.setSizes(NUM_3.theValue.floatValue())
			.setAtColumn(NUM_33.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setTitle(TEXT_ZIP)
			.setPrompt(true)
			.endDeclaration();
		LABEL_DATE = ScrFactory.getGUILabel("LABEL$3", MASK)
			.setSizes(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_41.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setTitle(TEXT_DATE)
			.setPrompt(true)
			.endDeclaration();
		LABEL_PRICE = ScrFactory.getGUILabel("LABEL$4", MASK)
			.setSizes(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_55.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setTitle(TEXT_PRICE)
			.setPrompt(true)
			.endDeclaration();
		// The DATA-COLUMNS values 1, 10, 50, 55 and 65 are the 1-based starts of the five LSP-REC
		// fields. Any change to that record must be matched here. The list's line count is
		// LINESLIST, the same number used as the page size when paging.
		LSP = ScrFactory.getGUIListBox("LSP", MASK)
			.setStyle("PAGED")
			.setStyle("NOTIFY-DBLCLICK")
			.setSizesInCell(true)
			.setLines(LINESLIST)
			.setSizes(NUM_68.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_4.theValue.floatValue())
			.setPrompt(true)
			.setEventProc(this, Proc.LSP_EVT, Proc.LSP_EVT, EVENT_STATUS)
			.setProp("DISPLAY-COLUMNS", NUM_1)
			.setProp("DISPLAY-COLUMNS", NUM_11)
			.setProp("DISPLAY-COLUMNS", NUM_31)
			.setProp("DISPLAY-COLUMNS", NUM_37)
			.setProp("DISPLAY-COLUMNS", NUM_50)
			.setProp("DATA-COLUMNS", NUM_1)
			.setProp("DATA-COLUMNS", NUM_10)
			.setProp("DATA-COLUMNS", NUM_50)
			.setProp("DATA-COLUMNS", NUM_55)
			.setProp("DATA-COLUMNS", NUM_65)
			.setProp("ALIGNMENT", ALIGN_CENTER)
			.setProp("ALIGNMENT", ALIGN_LEFT)
			.setProp("ALIGNMENT", ALIGN_LEFT)
			.setProp("ALIGNMENT", ALIGN_CENTER)
			.setProp("ALIGNMENT", ALIGN_CENTER)
			.setProp("SEPARATION", NUM_0)
			.setProp("SEPARATION", NUM_0)
			.setProp("SEPARATION", NUM_0)
			.setProp("SEPARATION", NUM_0)
			.setProp("DIVIDERS", NUM_1)
			.setProp("DIVIDERS", NUM_1)
			.setProp("DIVIDERS", NUM_1)
			.setProp("DIVIDERS", NUM_1)
			.setProp("ROW-BACKGROUND-COLOR-PATTERN", NUM_MINUS_16777215)
			.setProp("ROW-BACKGROUND-COLOR-PATTERN", NUM_MINUS_14675438)
			.endDeclaration();
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
			.setSizesInCell(true)
			.setSizes(NUM_20.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_20.theValue.floatValue())
			.setTitle(TEXT_VIEW_SOURCE)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", NUM_2)
			.endDeclaration();
		PUSH_BUTTON_EXIT = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK)
			.setSizesInCell(true)
			.setSizes(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_62.theValue.floatValue())
			.setAtLine(NUM_20.theValue.floatValue())
			.setTitle(TEXT_EXIT)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", NUM_27)
			.endDeclaration();
		// Paging, search and lookups here all use the first key, AN-COD.
		FILE1_FILE = Factory.getFileIndexed("FILE1", 80, AN_REC, 0, false, 3)
			.key(new CobolVar[] { AN_COD }, false)
			.key(new CobolVar[] { AN_NAME }, true);
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}
	String[] gArgs;
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = args;
		return null;
	}
	public static void main(String[] args) {
		Object[] argv = args;
		int exitCode = 0;
		ScreenUtility.getGuiFactory();
        IscobolCall call = new LIST_PAGED();
        Object[] _argv = ((LIST_PAGED) call)._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);
		// A NewRunUnitException swaps in a new program and arguments and loops again. Every other
		// outcome ends the loop.
		for (;;) {
			try {
				call = Factory.activeCallsPush(call, argv);
				if (log != null) {
					log.info("ENTER PROGRAM 'LIST_PAGED' {");
				}
				exitCode = ((CobolVar) call.call(_argv)).toint();
				break;
        	} catch (NewRunUnitException nex) {
        		Factory.activeCallsPop();
        		call = nex.call;
        		_argv = argv = nex.argv;
			} catch (StopRunException sex) {
				exitCode = sex.getExitCode();
				break;
			} catch (Throwable t) {
				// Any other Throwable is logged with its stack trace, shown in an error box, and
				// ends the run with exit code 255.
				Logger l = LoggerFactory.getCurrLog();
				if (l != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					l.info(sw.toString());
				}
				ErrorBox.show(t);
				exitCode = 255;
				break;
			} finally {
				if (log != null) {
					log.info("EXIT PROGRAM 'LIST_PAGED' }");
				}
			}
		}
		Factory.stopRun(exitCode);
		System.exit(exitCode);
		}

	@Override
	public void finalize() {
		FILE1_FILE.finalize();
	}

	public int iscobolVersion() { return 1131; }
	public int iscobolRequired() { return 1128; }
	/** Compilation flags for LIST_PAGED.cbl */
	public static final String[] $comp_flags$ = {"LIST_PAGED", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};

	static {
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
			// older runtimes do not provide the check
		}
	}
	
	private static byte[] CLASS_UID = new byte[] {
		115, 119, 118, 116, 115, 120, 115, 112, 115, 121, 115, 116, 118, 114,
		115, 116, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113,
		115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121,
		115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };
	
	// 'Name'
	static final PicX TEXT_NAME = Factory.getStrLiteral("Name");
	// 'file.errors_ok'
	static final PicX ENV_ERRORS_OK = Factory.getStrLiteral("file.errors_ok");
	// 'View &Source [F2]'
	static final PicX TEXT_VIEW_SOURCE = Factory.getStrLiteral("View &Source [F2]");
	// '35'
	static final PicX STATUS_35 = Factory.getStrLiteral("35");
	// '0'
	static final PicX ZERO_STR = Factory.getStrLiteral("0");
	// 'user.home'
	static final PicX ENV_USER_HOME = Factory.getStrLiteral("user.home");
	// 'PAGED LIST-BOX Control'
	static final PicX TEXT_WINDOW_TITLE = Factory.getStrLiteral("PAGED LIST-BOX Control");
	// 50
	static final NumericVar NUM_50 = Factory.getNumLiteral(50L, 2, 0, false);
	// -16777215
	static final NumericVar NUM_MINUS_16777215 = Factory.getNumLiteral(-16777215L, 8, 0, false);
	// 'f'
	static final PicX STATE_FORWARD = Factory.getStrLiteral("f");
	// 10
	static final NumericVar NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
	// 55
	static final NumericVar NUM_55 = Factory.getNumLiteral(55L, 2, 0, false);
	// 11
	static final NumericVar NUM_11 = Factory.getNumLiteral(11L, 2, 0, false);
	// 12
	static final NumericVar NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
	// 'b'
	static final PicX STATE_BACKWARD = Factory.getStrLiteral("b");
	// 15
	static final NumericVar NUM_15 = Factory.getNumLiteral(15L, 2, 0, false);
	// 'home_source'
	static final PicX ENV_HOME_SOURCE = Factory.getStrLiteral("home_source");
	// 4101
	static final NumericVar NUM_4101 = Factory.getNumLiteral(4101L, 4, 0, false);
	// 4102
	static final NumericVar NUM_4102 = Factory.getNumLiteral(4102L, 4, 0, false);
	// 19
	static final NumericVar NUM_19 = Factory.getNumLiteral(19L, 2, 0, false);
	// 'ISS-PLIST'
	static final PicX FILE1_FILENAME = Factory.getStrLiteral("ISS-PLIST");
	// 0
	static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
	// 1
	static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
	// 's'
	static final PicX STATE_START = Factory.getStrLiteral("s");
	// 2
	static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
	// 3
	static final NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
	// '1'
	static final PicX ONE_STR = Factory.getStrLiteral("1");
	// 'Price'
	static final PicX TEXT_PRICE = Factory.getStrLiteral("Price");
	// 4
	static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
	// 5
	static final NumericVar NUM_5 = Factory.getNumLiteral(5L, 1, 0, false);
	// 6
	static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
	// 8
	static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
	// 'Code'
	static final PicX TEXT_CODE = Factory.getStrLiteral("Code");
	// 62
	static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
	// 20
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
	// 65
	static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
	// -14675438
	static final NumericVar NUM_MINUS_14675438 = Factory.getNumLiteral(-14675438L, 8, 0, false);
	// 21
	static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
	// 'Date'
	static final PicX TEXT_DATE = Factory.getStrLiteral("Date");
	// 68
	static final NumericVar NUM_68 = Factory.getNumLiteral(68L, 2, 0, false);
	// 27
	static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
	// 'Exit'
	static final PicX TEXT_EXIT = Factory.getStrLiteral("Exit");
	// 'name'
	static final PicX SAMPLE_NAME = Factory.getStrLiteral("name");
	// '.'
	static final PicX DOT = Factory.getStrLiteral(".");
	// 4103
	static final NumericVar NUM_4103 = Factory.getNumLiteral(4103L, 4, 0, false);
	// 16415
	static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
	// 70
	static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
	// 4104
	static final NumericVar NUM_4104 = Factory.getNumLiteral(4104L, 4, 0, false);
	// 4105
	static final NumericVar NUM_4105 = Factory.getNumLiteral(4105L, 4, 0, false);
	// 4106
	static final NumericVar NUM_4106 = Factory.getNumLiteral(4106L, 4, 0, false);
	// 4107
	static final NumericVar NUM_4107 = Factory.getNumLiteral(4107L, 4, 0, false);
	// 31
	static final NumericVar NUM_31 = Factory.getNumLiteral(31L, 2, 0, false);
	// 33
	static final NumericVar NUM_33 = Factory.getNumLiteral(33L, 2, 0, false);
	// 'C'
	static final PicX ALIGN_CENTER = Factory.getStrLiteral("C");
	// 37
	static final NumericVar NUM_37 = Factory.getNumLiteral(37L, 2, 0, false);
	// 'Zip'
	static final PicX TEXT_ZIP = Factory.getStrLiteral("Zip");
	// SPACE (Figurative)
	static final PicX SPACES = Factory.getFigurativeSpace();
	// 'file.prefix'
	static final PicX ENV_FILE_PREFIX = Factory.getStrLiteral("file.prefix");
	// '/LIST-PAGED.cbl'
	static final PicX SOURCE_SUFFIX = Factory.getStrLiteral("/LIST-PAGED.cbl");
	// 'L'
	static final PicX ALIGN_LEFT = Factory.getStrLiteral("L");
	// 's-gui'
	static final PicX SUBDIR_GUI = Factory.getStrLiteral("s-gui");
	// x'0a'
	static final PicX NEWLINE = Factory.getStrLiteral(new byte[] { 0x0a });
	// 41
	static final NumericVar NUM_41 = Factory.getNumLiteral(41L, 2, 0, false);
	// 'e'
	static final PicX STATE_END = Factory.getStrLiteral("e");

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	CobolFile FILE1_FILE;

	/** Paragraph numbers used by perform and the event procedures. */
	private static final class Proc {
		/**
		 * These numbers must follow the case order in perform, since perform falls through from
		 * one case to the next.
		 */
		static final int MAIN = 1;
		static final int LSP_EVT = 2;
		static final int LSP_NTF_PL_NEXT = 3;
		static final int LSP_NTF_PL_PREV = 4;
		static final int LSP_NTF_PL_NEXTPAGE = 5;
		static final int LSP_NTF_PL_PREVPAGE = 6;
		static final int LSP_NTF_PL_FIRST = 7;
		static final int LSP_NTF_PL_LAST = 8;
		static final int LSP_NTF_PL_SEARCH = 9;
		static final int GET_NEXT_ITEM = 10;
		static final int GET_PREV_ITEM = 11;
		static final int ADD_ROW = 12;
		static final int SHOW_SELECTED_ITEM = 13;
		static final int CREATE_FILE = 14;
		static final int WIN_EVT = 15;
		static final int VIEW_SORG = 16;
	}

	public Object call(Object[] argv) {
		Version.checkVersion(this);
		// When this program is called rather than started through main, the arguments are taken
		// from argv here. Null entries stay null.
		if (gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for (int i = 0; i < argv.length; i++) {
				if (argv[i] != null) {
					gArgs[i] = argv[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			// MAIN always ends by throwing GobackException, so this range never runs past MAIN.
			perform( Proc.MAIN, Proc.VIEW_SORG );
		} catch( GobackException go ) {
			if( go.getReturnValue() != null ) {
				return (CobolVar)go.getReturnValue();
			}
		}
		// Unless the goback carries a value, RETURN-CODE is returned. It still holds whatever the
		// last CALL left in it, and main turns it into the exit code.
		return RETURN_CODE;
	}

	/**
	 * Runs paragraphs from begin through end in the order of the cases below. Each case falls
	 * through to the next unless it is end. A GotoException restarts the loop at the paragraph it
	 * names, and an ExitSectionException stops it. The value a paragraph returns never decides the
	 * next step.
	 */
	public void perform( int begin, int end ) {
		boolean fnExit = false;
		int nextExec = begin;
		while( !fnExit ) {
			try {
				switch(nextExec) {
					case Proc.MAIN:
						nextExec = MAIN(  );
						if( end == Proc.MAIN ) {
							fnExit = true;
							break;
						}
					case Proc.LSP_EVT:
						nextExec = LSP_EVT(  );
						if( end == Proc.LSP_EVT ) {
							fnExit = true;
							break;
						}
					case Proc.LSP_NTF_PL_NEXT:
						nextExec = LSP_NTF_PL_NEXT(  );
						if( end == Proc.LSP_NTF_PL_NEXT ) {
							fnExit = true;
							break;
						}
					case Proc.LSP_NTF_PL_PREV:
						nextExec = LSP_NTF_PL_PREV(  );
						if( end == Proc.LSP_NTF_PL_PREV ) {
							fnExit = true;
							break;
						}
					case Proc.LSP_NTF_PL_NEXTPAGE:
						nextExec = LSP_NTF_PL_NEXTPAGE(  );
						if( end == Proc.LSP_NTF_PL_NEXTPAGE ) {
							fnExit = true;
							break;
						}
					case Proc.LSP_NTF_PL_PREVPAGE:
						nextExec = LSP_NTF_PL_PREVPAGE(  );
						if( end == Proc.LSP_NTF_PL_PREVPAGE ) {
							fnExit = true;
							break;
						}
					case Proc.LSP_NTF_PL_FIRST:
						nextExec = LSP_NTF_PL_FIRST(  );
						if( end == Proc.LSP_NTF_PL_FIRST ) {
							fnExit = true;
							break;
						}
					case Proc.LSP_NTF_PL_LAST:
						nextExec = LSP_NTF_PL_LAST(  );
						if( end == Proc.LSP_NTF_PL_LAST ) {
							fnExit = true;
							break;
						}
					case Proc.LSP_NTF_PL_SEARCH:
						nextExec = LSP_NTF_PL_SEARCH(  );
						if( end == Proc.LSP_NTF_PL_SEARCH ) {
							fnExit = true;
							break;
						}
					case Proc.GET_NEXT_ITEM:
						nextExec = GET_NEXT_ITEM(  );
						if( end == Proc.GET_NEXT_ITEM ) {
							fnExit = true;
							break;
						}
					case Proc.GET_PREV_ITEM:
						nextExec = GET_PREV_ITEM(  );
						if( end == Proc.GET_PREV_ITEM ) {
							fnExit = true;
							break;
						}
					case Proc.ADD_ROW:
						nextExec = ADD_ROW(  );
						if( end == Proc.ADD_ROW ) {
							fnExit = true;
							break;
						}
					case Proc.SHOW_SELECTED_ITEM:
						nextExec = SHOW_SELECTED_ITEM(  );
						if( end == Proc.SHOW_SELECTED_ITEM ) {
							fnExit = true;
							break;
						}
					case Proc.CREATE_FILE:
						nextExec = CREATE_FILE(  );
						if( end == Proc.CREATE_FILE ) {
							fnExit = true;
							break;
						}
					case Proc.WIN_EVT:
						nextExec = WIN_EVT(  );
						if( end == Proc.WIN_EVT ) {
							fnExit = true;
							break;
						}
					case Proc.VIEW_SORG:
						nextExec = VIEW_SORG(  );
						if( end == Proc.VIEW_SORG ) {
							fnExit = true;
							break;
						}
					default:
						fnExit = true;
						break;
				}
			} catch( GotoException go ) {
				nextExec = go.parNum;
			} catch( ExitSectionException ees ) {
				fnExit = true;
			}
		}
	}
	/**	MAIN.	**/
	private int MAIN() throws GotoException {
		BASE_SORG_PATH.set( Factory.acceptFromEnv(ENV_HOME_SOURCE.toString(), false) );
		try {
		RETURN_CODE.set( (Object) Factory.call("C$GETENV", null, new Object[] {ENV_USER_HOME.byVal(), FILEPREFIX.byRef()} ) );
		} catch( CallOverflowException eee ) {
			throw new WrapperException( eee );
		}
		// The prefix becomes the user.home value up to its first space, then x'0a', then '.'. A
		// home of /h/u gives /h/u, a line feed and a dot. A home path containing a space is cut at
		// the space.
		FILEPREFIX.stringByte(new CobolVar[] {FILEPREFIX, NEWLINE, DOT}, new CobolVar[] {SPACES, null, null}, new boolean[] {true, false, false}, null, false);
		Factory.setEnv(new String[] {ENV_FILE_PREFIX.toString()}, new String[] {FILEPREFIX.toString()});
		try {
			// If CUST_FONT cannot be called, the default font is used for the controls instead.
			RETURN_CODE.set( (Object) Factory.call("CUST_FONT", null, new CobolVar[] {CONTROL_FONT.byRef()} ) );
		} catch( CallOverflowException eee ) {
			EXCEPTION_OBJECT = eee;
			DEFAULT_FONT.moveTo( CONTROL_FONT );
		}
		// file.errors_ok is 1 only around this open, so the status check below can see a failure
		// such as '35' (file not found) instead of the exception ending the run. It is set back to
		// 0 right after.
		Factory.setEnv(new String[] {ENV_ERRORS_OK.toString()}, new String[] {ONE_STR.toString()});
		try {
			FILE1_FILE.open(FILE1_FILENAME, 1, 128);
			FILE_STATUS.set(FILE1_FILE.getFileStatus());
		} catch (CobolIOException l_err) {
			FILE_STATUS.set(FILE1_FILE.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(l_err);
			}
		}
		Factory.setEnv(new String[] {ENV_ERRORS_OK.toString()}, new String[] {ZERO_STR.toString()});
		// A missing file is built with sample records and then opened again. The second open runs
		// with file.errors_ok back at 0.
		if (Factory.cmp(FILE_STATUS.getMemory(), 0, FILE_STATUS.length(), STATUS_35.getMemory(), 0, STATUS_35.length()) == 0) {
			CREATE_FILE();
			try {
				FILE1_FILE.open(FILE1_FILENAME, 1, 128);
				FILE_STATUS.set(FILE1_FILE.getFileStatus());
			} catch (CobolIOException l_err) {
				FILE_STATUS.set(FILE1_FILE.getFileStatus());
				if (!CobolIOException.isErrorsOk(true)) {
					throw new CobolIOException(l_err);
				}
			}
		}
		synchronized (ScrFactory.getGUIEnviroment()) {
		ScrFactory.getGUIDisplayWindow("STANDARD")
			.setGraphical(true)
			.setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue())
			.setAtColumn(NUM_65.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setTitle(TEXT_WINDOW_TITLE)
			.setTitlePosition(2)
			.setBackLow(true)
			.setEventProc(this, Proc.WIN_EVT, Proc.WIN_EVT, EVENT_STATUS)
			.setControlFont(CONTROL_FONT)
			.setResizable(true)
			.setMinSize(NUM_70)
			.setMinLines(NUM_21)
			.setLayoutManager(LM_ZOOM)
			.setHandle(HWIN)
			.endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK)
			.endDisplay();
		// The file was just opened and not started, so 'f' makes each of the LINESLIST calls read
		// on from the first record.
		Factory.cp(STATE_FORWARD.getMemory(), STATE_FLAG.getMemory(), 0);
		// MASS-UPDATE is turned on around each batch of adds and off after it. Every page handler
		// keeps that pairing.
		ScrFactory.getGUIEnviroment().modifyControl(LSP).modifyProp("MASS-UPDATE", NUM_1)
			.endModify();
		long iterations = LINESLIST.num().longValue();
		while (iterations > 0) {
			iterations--;
			GET_NEXT_ITEM();
		}
		ScrFactory.getGUIEnviroment().modifyControl(LSP).modifyProp("MASS-UPDATE", NUM_0)
			.endModify();
		// The loop ends when CRT-STATUS is 27, the Exit button's EXCEPTION-VALUE, or when WIN-EVT
		// sets CLOSE-WIN.
		while (!((CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue)
		|| (CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue))) {
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout( null );
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, 
						ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, 
							EVENT_STATUS, null, null, MASK, true, null, accept, false), true, false);
					// An event action of 2 goes straight to the termination check without a
					// response.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) == 2) {
						continue;
					}
					ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
					ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true) );
			} catch (AcceptException l_err) {
				EXCEPTION_OBJECT = l_err;
			}
			// CRT-STATUS 2 comes from the View Source button, whose EXCEPTION-VALUE is 2.
			if (CRT_STATUS.theValue.lnUnscValue == NUM_2.theValue.lnUnscValue) {
				VIEW_SORG();
			}
			ACCEPT_CONTROL.set(4L);
		}
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		try {
			FILE1_FILE.close();
			FILE_STATUS.set(FILE1_FILE.getFileStatus());
		} catch (CobolIOException l_err) {
			FILE_STATUS.set(FILE1_FILE.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(l_err);
			}
		}
		throw GobackException.go;
	}

	/**	LSP-EVT.	**/
	private int LSP_EVT() throws GotoException {
		// Event types 4101 to 4107 go, in order, to next, previous, next page, previous page,
		// first, last and search. Type 5 shows the selected row, and other types are ignored.
		if (EVENT_TYPE.num().compareTo(NUM_4101.theValue) == 0) {
			LSP_NTF_PL_NEXT();
		} else if (EVENT_TYPE.num().compareTo(NUM_4102.theValue) == 0) {
			LSP_NTF_PL_PREV();
		} else if (EVENT_TYPE.num().compareTo(NUM_4103.theValue) == 0) {
			LSP_NTF_PL_NEXTPAGE();
		} else if (EVENT_TYPE.num().compareTo(NUM_4104.theValue) == 0) {
			LSP_NTF_PL_PREVPAGE();
		} else if (EVENT_TYPE.num().compareTo(NUM_4105.theValue) == 0) {
			LSP_NTF_PL_FIRST();
		} else if (EVENT_TYPE.num().compareTo(NUM_4106.theValue) == 0) {
			LSP_NTF_PL_LAST();
		} else if (EVENT_TYPE.num().compareTo(NUM_4107.theValue) == 0) {
			LSP_NTF_PL_SEARCH();
		} else if (EVENT_TYPE.num().compareTo(NUM_5.theValue) == 0) {
			SHOW_SELECTED_ITEM();
		}
		return 0;
	}

	/**	LSP-NTF-PL-NEXT.	**/
	private int LSP_NTF_PL_NEXT() throws GotoException {
		GET_NEXT_ITEM();
		return 0;
	}

	/**	LSP-NTF-PL-PREV.	**/
	private int LSP_NTF_PL_PREV() throws GotoException {
		GET_PREV_ITEM();
		return 0;
	}

	/**	LSP-NTF-PL-NEXTPAGE.	**/
	private int LSP_NTF_PL_NEXTPAGE() throws GotoException {
		ScrFactory.getGUIEnviroment().modifyControl(LSP).modifyProp("MASS-UPDATE", NUM_1)
			.endModify();
		long iterations = LINESLIST.num().longValue();
		while (iterations > 0) {
			iterations--;
			GET_NEXT_ITEM();
		}
		ScrFactory.getGUIEnviroment().modifyControl(LSP).modifyProp("MASS-UPDATE", NUM_0)
			.endModify();
		return 0;
	}

	/**	LSP-NTF-PL-PREVPAGE.	**/
	private int LSP_NTF_PL_PREVPAGE() throws GotoException {
		ScrFactory.getGUIEnviroment().modifyControl(LSP).modifyProp("MASS-UPDATE", NUM_1)
			.endModify();
		long iterations = LINESLIST.num().longValue();
		while (iterations > 0) {
			iterations--;
			GET_PREV_ITEM();
		}
		ScrFactory.getGUIEnviroment().modifyControl(LSP).modifyProp("MASS-UPDATE", NUM_0)
			.endModify();
		return 0;
	}

	/**	LSP-NTF-PL-FIRST.	**/
	private int LSP_NTF_PL_FIRST() throws GotoException {
		AN_COD.setLowValues();
		try {
			FILE1_FILE.start(new CobolVar[] {AN_COD}, 7, 0);
			FILE_STATUS.set(FILE1_FILE.getFileStatus());
		} catch (InvalidKeyException l_err) {
			FILE_STATUS.set(FILE1_FILE.getFileStatus());
			EXCEPTION_OBJECT = l_err;
			return 0;
		} catch (CobolIOException l_err) {
			FILE_STATUS.set(FILE1_FILE.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(l_err);
			}
		}
		// 'f' is set here rather than 's' because 's' would make the first GET-NEXT-ITEM skip
		// LINESLIST records. With 'f' each call reads one record, so the page starts at the first
		// code.
		Factory.cp(STATE_FORWARD.getMemory(), STATE_FLAG.getMemory(), 0);
		ScrFactory.getGUIEnviroment().modifyControl(LSP).modifyProp("MASS-UPDATE", NUM_1)
			.modifyProp("RESET-LIST", NUM_1)
			.endModify();
		long iterations = LINESLIST.num().longValue();
		while (iterations > 0) {
			iterations--;
			GET_NEXT_ITEM();
		}
		ScrFactory.getGUIEnviroment().modifyControl(LSP).modifyProp("MASS-UPDATE", NUM_0)
			.endModify();
		return 0;
	}

	/**	LSP-NTF-PL-LAST.	**/
	private int LSP_NTF_PL_LAST() throws GotoException {
		AN_COD.setHighValues();
		try {
			FILE1_FILE.start(new CobolVar[] {AN_COD}, 9, 0);
			FILE_STATUS.set(FILE1_FILE.getFileStatus());
		} catch (InvalidKeyException l_err) {
			FILE_STATUS.set(FILE1_FILE.getFileStatus());
			EXCEPTION_OBJECT = l_err;
			return 0;
		} catch (CobolIOException l_err) {
			FILE_STATUS.set(FILE1_FILE.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(l_err);
			}
		}
		// 'b' is set rather than 'e' so each GET-PREV-ITEM reads one record back from HIGH-VALUES
		// and the list fills upward from the last code. 'e' would skip a page.
		Factory.cp(STATE_BACKWARD.getMemory(), STATE_FLAG.getMemory(), 0);
		ScrFactory.getGUIEnviroment().modifyControl(LSP).modifyProp("MASS-UPDATE", NUM_1)
			.modifyProp("RESET-LIST", NUM_1)
			.endModify();
		long iterations = LINESLIST.num().longValue();
		while (iterations > 0) {
			iterations--;
			GET_PREV_ITEM();
		}
		ScrFactory.getGUIEnviroment().modifyControl(LSP).modifyProp("MASS-UPDATE", NUM_0)
			.endModify();
		return 0;
	}

	/**	LSP-NTF-PL-SEARCH.	**/
	private int LSP_NTF_PL_SEARCH() throws GotoException {
		// SEARCH-TEXT goes straight into the record key AN-COD, so the start below runs from the
		// searched value.
		ScrFactory.getGUIEnviroment().inquireControl(LSP).getProp("SEARCH-TEXT", AN_COD)
			.endInquire();
		try {
			FILE1_FILE.start(new CobolVar[] {AN_COD}, 7, 0);
			FILE_STATUS.set(FILE1_FILE.getFileStatus());
		} catch (InvalidKeyException l_err) {
			FILE_STATUS.set(FILE1_FILE.getFileStatus());
			EXCEPTION_OBJECT = l_err;
			// When the start finds no qualifying code, the last page is shown instead.
			LSP_NTF_PL_LAST();
			return 0;
		} catch (CobolIOException l_err) {
			FILE_STATUS.set(FILE1_FILE.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(l_err);
			}
		}
		// 'f' makes the first GET-NEXT-ITEM read one record from where the start left the cursor.
		Factory.cp(STATE_FORWARD.getMemory(), STATE_FLAG.getMemory(), 0);
		ScrFactory.getGUIEnviroment().modifyControl(LSP).modifyProp("MASS-UPDATE", NUM_1)
			.modifyProp("RESET-LIST", NUM_1)
			.endModify();
		long iterations = LINESLIST.num().longValue();
		while (iterations > 0) {
			iterations--;
			GET_NEXT_ITEM();
		}
		ScrFactory.getGUIEnviroment().modifyControl(LSP).modifyProp("MASS-UPDATE", NUM_0)
			.endModify();
		// If the file ran out before the page filled, the last page replaces it, so a search near
		// the end still shows a full page.
		if (STATE_FLAG.compareTo(STATE_END) == 0) {
			LSP_NTF_PL_LAST();
		}
		return 0;
	}

	/**	GET-NEXT-ITEM.	**/
	private int GET_NEXT_ITEM() throws GotoException {
		// A backward read already ran off the start, and the list holds the first LINESLIST
		// records. So the file restarts from LOW-VALUES and reads LINESLIST + 1 times to reach the
		// record just below that page. With 15 lines that is 16 reads, and the 16th record is
		// added.
		if ((STATE_FLAG.compareTo(STATE_START) == 0) ? true : false) {
			AN_COD.setLowValues();
			try {
				FILE1_FILE.start(new CobolVar[] {AN_COD}, 7, 0);
				FILE_STATUS.set(FILE1_FILE.getFileStatus());
			} catch (InvalidKeyException l_err) {
				FILE_STATUS.set(FILE1_FILE.getFileStatus());
				EXCEPTION_OBJECT = l_err;
				return 0;
			} catch (CobolIOException l_err) {
				FILE_STATUS.set(FILE1_FILE.getFileStatus());
				if (!CobolIOException.isErrorsOk(true)) {
					throw new CobolIOException(l_err);
				}
			}
			// NUMBER-READS-NEEDED has two digits, so this sum only fits while LINESLIST is at most
			// 98.
			NUMBER_READS_NEEDED.set(LINESLIST.num().add(NUM_1.num()), false, false);
		} else if ((STATE_FLAG.compareTo(STATE_END) == 0) ? true : false) {
			return 0;
		} else if ((STATE_FLAG.compareTo(STATE_BACKWARD) == 0) ? true : false) {
			LINESLIST.moveTo(NUMBER_READS_NEEDED);
		} else if ((STATE_FLAG.compareTo(STATE_FORWARD) == 0) ? true : false) {
			NUMBER_READS_NEEDED.set(1L);
		}
		long iterations = NUMBER_READS_NEEDED.num().longValue();
		while (iterations > 0) {
			iterations--;
			try {
				FILE1_FILE.readNext(1, null);
				FILE_STATUS.set(FILE1_FILE.getFileStatus());
			} catch (AtEndException l_err) {
				FILE_STATUS.set(FILE1_FILE.getFileStatus());
				EXCEPTION_OBJECT = l_err;
				Factory.cp(STATE_END.getMemory(), STATE_FLAG.getMemory(), 0);
				return 0;
			} catch (CobolIOException l_err) {
				FILE_STATUS.set(FILE1_FILE.getFileStatus());
				if (!CobolIOException.isErrorsOk(true)) {
					throw new CobolIOException(l_err);
				}
			}
		}
		// ADD-ROW takes whatever AN-REC holds, which is the last record read.
		ADD_ROW();
		// After a forward add the state is 'f', so the next call reads a single record.
		Factory.cp(STATE_FORWARD.getMemory(), STATE_FLAG.getMemory(), 0);
		return 0;
	}

	/**	GET-PREV-ITEM.	**/
	private int GET_PREV_ITEM() throws GotoException {
		// Mirrors GET-NEXT-ITEM. From 'e' it restarts from HIGH-VALUES and reads LINESLIST + 1
		// records back to reach the row above a bottom page. From 'f' the cursor is on the bottom
		// row and needs LINESLIST reads. From 'b' one read is enough, and from 's' nothing is
		// read.
		if ((STATE_FLAG.compareTo(STATE_END) == 0) ? true : false) {
			AN_COD.setHighValues();
			try {
				FILE1_FILE.start(new CobolVar[] {AN_COD}, 9, 0);
				FILE_STATUS.set(FILE1_FILE.getFileStatus());
			} catch (InvalidKeyException l_err) {
				FILE_STATUS.set(FILE1_FILE.getFileStatus());
				EXCEPTION_OBJECT = l_err;
				return 0;
			} catch (CobolIOException l_err) {
				FILE_STATUS.set(FILE1_FILE.getFileStatus());
				if (!CobolIOException.isErrorsOk(true)) {
					throw new CobolIOException(l_err);
				}
			}
			NUMBER_READS_NEEDED.set(LINESLIST.num().add(NUM_1.num()), false, false);
		} else if ((STATE_FLAG.compareTo(STATE_START) == 0) ? true : false) {
			return 0;
		} else if ((STATE_FLAG.compareTo(STATE_FORWARD) == 0) ? true : false) {
			LINESLIST.moveTo(NUMBER_READS_NEEDED);
		} else if ((STATE_FLAG.compareTo(STATE_BACKWARD) == 0) ? true : false) {
			NUMBER_READS_NEEDED.set(1L);
		}
		long iterations = NUMBER_READS_NEEDED.num().longValue();
		while (iterations > 0) {
			iterations--;
			try {
				FILE1_FILE.readPrev(1, null);
				FILE_STATUS.set(FILE1_FILE.getFileStatus());
			} catch (AtEndException l_err) {
				FILE_STATUS.set(FILE1_FILE.getFileStatus());
				EXCEPTION_OBJECT = l_err;
				// Running off the start sets 's' and adds nothing, even after some successful
				// reads.
				Factory.cp(STATE_START.getMemory(), STATE_FLAG.getMemory(), 0);
				return 0;
			} catch (CobolIOException l_err) {
				FILE_STATUS.set(FILE1_FILE.getFileStatus());
				if (!CobolIOException.isErrorsOk(true)) {
					throw new CobolIOException(l_err);
				}
			}
		}
		// INSERTION-INDEX must be set before ADD-ROW so the record read backward becomes the top
		// row.
		ScrFactory.getGUIEnviroment().modifyControl(LSP).modifyProp("INSERTION-INDEX", NUM_1)
			.endModify();
		ADD_ROW();
		Factory.cp(STATE_BACKWARD.getMemory(), STATE_FLAG.getMemory(), 0);
		return 0;
	}

	/**	ADD-ROW.	**/
	private int ADD_ROW() throws GotoException {
		AN_COD.moveTo(LSP_COD);
		// This is a raw byte copy. The name field starts at offset 9 and is 40 bytes wide in both
		// AN-REC and LSP-REC, and both layouts must keep that.
		System.arraycopy(AN_NAME.getMemory(), 9, LSP_NAME.getMemory(), 9, 40);
		AN_ZIP.moveTo(LSP_ZIP);
		// The digits of AN-DATE are reordered into DATEGMA: positions 1-4 go to 5-8, 5-6 go to
		// 3-4, and 7-8 go to 1-2. For example, digits 12345678 become 78561234, which 99/99/9999
		// shows as 78/56/1234.
		AN_DATE.sub(1, 4).moveTo(DATEGMA.sub(5, 4));
		AN_DATE.sub(5, 2).moveTo(DATEGMA.sub(3, 2));
		AN_DATE.sub(7, 2).moveTo(DATEGMA.sub(1, 2));
		DATEGMA.moveTo(LSP_DATE);
		AN_AMOUNT.moveTo(LSP_AMOUNT);
		ScrFactory.getGUIEnviroment().modifyControl(LSP).modifyProp("ITEM-TO-ADD", LSP_REC)
			.endModify();
		return 0;
	}

	/**	SHOW-SELECTED-ITEM.	**/
	private int SHOW_SELECTED_ITEM() throws GotoException {
		// Paging relies on AN-REC and the file position staying on the last record it read. That
		// code is saved here and read again after the message, so paging carries on from the same
		// place.
		AN_COD.moveTo(AN_COD_BK);
		// QUERY-INDEX has to be set before ITEM-VALUE is inquired. It makes ITEM-VALUE return the
		// row whose index is in EVENT-DATA-1.
		ScrFactory.getGUIEnviroment().modifyControl(LSP).modifyProp("QUERY-INDEX", EVENT_DATA_1)
			.endModify();
		ScrFactory.getGUIEnviroment().inquireControl(LSP).getProp("ITEM-VALUE", LSP_REC)
			.endInquire();
		// The edited code column is moved back into the numeric key. Z(8)9 only blanks leading
		// zeros, so the digits are kept.
		LSP_COD.moveTo(AN_COD);
		try {
			FILE1_FILE.readKey((ICobolVar[]) new CobolVar[] {AN_COD}, 1, null);
			FILE_STATUS.set(FILE1_FILE.getFileStatus());
		} catch (CobolIOException l_err) {
			FILE_STATUS.set(FILE1_FILE.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(l_err);
			}
		}
		ScrFactory.getGUIMessageBox()
			.setText("You've chosen " + AN_NAME)
			.setAcceptTimeout(null).isCp(false).show(null);
		// Reading the saved code again puts AN-REC and the file position back on the record paging
		// last read.
		AN_COD_BK.moveTo(AN_COD);
		try {
			FILE1_FILE.readKey((ICobolVar[]) new CobolVar[] {AN_COD}, 1, null);
			FILE_STATUS.set(FILE1_FILE.getFileStatus());
		} catch (CobolIOException l_err) {
			FILE_STATUS.set(FILE1_FILE.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(l_err);
			}
		}
		return 0;
	}

	/**	CREATE-FILE.	**/
	private int CREATE_FILE() throws GotoException {
		try {
			// The file is opened here in mode 2 to write the sample records. It is closed before
			// returning so MAIN can open it again.
			FILE1_FILE.open(FILE1_FILENAME, 2, 128);
			FILE_STATUS.set(FILE1_FILE.getFileStatus());
		} catch (CobolIOException l_err) {
			FILE_STATUS.set(FILE1_FILE.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(l_err);
			}
		}
		AN_COD.defaultInitialize();
		AN_NAME.defaultInitialize();
		AN_ZIP.defaultInitialize();
		AN_DATE.defaultInitialize();
		AN_AMOUNT.defaultInitialize();
		// This writes 1000 records with codes 1 to 1000, because AN-COD starts from its
		// initialized zero and is incremented before each write. AN-ZIP is never set and keeps its
		// initialized value.
		long iterations = 1000;
		while (iterations > 0) {
			iterations--;
			AN_COD.addToMe(1L);
			// The name is 'name' padded to 40, then the 9-digit code is moved in from position 6.
			// Code 7 gives 'name 000000007'.
			Factory.cp(SAMPLE_NAME.getMemory(), AN_NAME.getMemory(), 9, 40);
			AN_COD.moveTo(AN_NAME.sub(6));
			AN_DATE.set(20141231L);
			AN_AMOUNT.set(2500L);
			try {
				FILE1_FILE.write(false, 80);
				FILE_STATUS.set(FILE1_FILE.getFileStatus());
			} catch (CobolIOException l_err) {
				FILE_STATUS.set(FILE1_FILE.getFileStatus());
				if (!CobolIOException.isErrorsOk(true)) {
					throw new CobolIOException(l_err);
				}
			}
		}
		try {
			FILE1_FILE.close();
			FILE_STATUS.set(FILE1_FILE.getFileStatus());
		} catch (CobolIOException l_err) {
			FILE_STATUS.set(FILE1_FILE.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(l_err);
			}
		}
		return 0;
	}

	/**	WIN-EVT.	**/
	private int WIN_EVT() throws GotoException {
		// Both handled event types set CLOSE-WIN, which ends the accept loop in MAIN. For 16415,
		// EVENT-ACTION is also set to 7.
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}

	/**	VIEW-SORG.	**/
	private int VIEW_SORG() throws GotoException {
		// COMMAND is cleared first because STRING writes only the characters it produces and would
		// leave older text behind.
		COMMAND.defaultInitialize();
		// Joins BASE-SORG-PATH up to its first space, then s-gui, then /LIST-PAGED.cbl. A
		// home_source of /src/ gives /src/s-gui/LIST-PAGED.cbl. BASE-SORG-PATH keeps only 100
		// characters of the environment value.
		COMMAND.stringByte(new CobolVar[] {BASE_SORG_PATH, SUBDIR_GUI, SOURCE_SUFFIX}, new CobolVar[] {SPACES, SPACES, null}, new boolean[] {true, false, false}, null, false);
		try {
			// TEXTVIEWER gets COMMAND by reference and leaves its result in RETURN-CODE. If it
			// cannot be called, the error is rethrown wrapped.
			Factory.callRun("TEXTVIEWER", null, new CobolVar[] {COMMAND.byRef()}, RETURN_CODE);
		} catch( CallOverflowException eee ) {
			throw new WrapperException( eee );
		}
		return 0;
	}
	
}
