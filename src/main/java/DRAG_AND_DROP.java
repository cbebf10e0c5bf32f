/*
 * Runs an interactive window with two grids, an entry field and two buttons, where articles are
 * dragged between an articles grid and an order grid and quantities move with each drop. main
 * starts the program through the runtime call stack, call runs perform from section 1, and MAIN
 * builds an icon font and bitmap, opens the window, fills the articles grid from a ten-entry table
 * and then loops on accept until the Exit button is pressed or the window is closed. Each
 * control's event procedure is registered with a section number that perform maps to a handler
 * method. Drag-start handlers copy the source row into GD_DRAGED_ELEMENT (or the entry field text
 * into EF_DRAGGED_ELEMENT) and set the one-letter DRAG_FROM marker, which the drop handlers read
 * to pick an action and then reset to a space. GD_DATA, IDX and MAX_ROW are shared scratch fields,
 * while the drag fields carry state from a drag start to the later drop.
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
import com.iscobol.types.LiteralAll;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicN;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Program object run by the iscobol runtime: each instance holds all working storage and screen
 * controls as fields, and perform dispatches section numbers to the private handler methods.
 */
public class DRAG_AND_DROP
	implements IscobolClass, IscobolCall
{
	/**
	 * First section passed to perform by call; MAIN is case 1.
	 */
	private final static int UNIT_NUMBER = 1;
	/**
	 * Command-line arguments, set by _setCommandLineArgs from main, or built in call from its
	 * arguments when still null.
	 */
	String [] gArgs;
	/**
	 * Stores args here and in the runtime Factory, then returns null, so main passes null as
	 * call's argument array on the first run.
	 */
	public Object [] _setCommandLineArgs(String [] args)
	{
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = args;
		return null;
	}
	/**
	 * Process entry point: creates the program, runs it through the runtime's active-call stack
	 * and exits the JVM with the program's return code.
	 */
	public static void main(String[] args)
	{
		Object []argv = args;
		ScreenUtility.getGuiFactory();
		IscobolCall ip = new DRAG_AND_DROP();
		Object []callArgs = ((DRAG_AND_DROP)ip)._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);
		int __ret = 0;
		// Loops only to restart after a NewRunUnitException; every other outcome breaks out with
		// an exit code.
		for(;;)
			try
			{
				// Pushes the program on the runtime's active-call stack; the object returned is
				// the one invoked.
				ip = Factory.activeCallsPush(ip, argv);
				if (log != null) log.info("ENTER PROGRAM '"+UNIT_NAME+"' {");
				// call returns either RETURN_CODE or the value carried by a Goback, converted here
				// to the process exit code.
				__ret = ((CobolVar)ip.call(callArgs)).toint();
				break;
			}
			catch (NewRunUnitException rue)
			{
				// Another program replaces this run unit: this call is popped and the loop
				// restarts with the new program and its arguments.
				Factory.activeCallsPop();
				ip = rue.call;
				callArgs = argv = rue.argv;
				continue;
			}
			catch (StopRunException sre)
			{
				// STOP RUN supplies its own exit code.
				__ret = sre.getExitCode();
				break;

			}
			catch (final Throwable e)
			{
				// Any other failure is logged with its stack trace when a current log exists,
				// shown in an error box, and ends with code 255.
				Logger log1 = LoggerFactory.getCurrLog();
				if (log1 != null) 
				{
					StringWriter w = new StringWriter();
					e.printStackTrace(new PrintWriter(w));
					log1.info(w.toString());
				}
				ErrorBox.show(e);
				__ret = 255;
				break;
			}
			finally
			{
				// Runs on every pass, restarts included, so each ENTER log line gets a matching
				// EXIT line.
				if (log != null) log.info("EXIT PROGRAM '"+UNIT_NAME+"' }");
			}
		// Runtime shutdown with the chosen code runs before the JVM exits.
		Factory.stopRun(__ret);
		System.exit(__ret);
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
	 * Option strings checked at class load by the static block below.
	 */
	public static final String[] $comp_flags$ = 
	{
		"DRAG_AND_DROP",
		"-oe",
		"-b",
		"-sp=/home/builder/workspace/samples/src/cobol/copy:/home/builder/workspace/samples/src/cobol/issamples",
		"-jc",
		"-cghv",
		"-g",
		"-jj"
	};
	static
	{
		try
		{
			// A NoSuchMethodError is swallowed, so the class still loads when Factory has no
			// checkCompileFlags method.
			Factory.checkCompileFlags($comp_flags$);
		}
		catch (NoSuchMethodError NSME)
		{
		}
	}

	private static final String UNIT_NAME = "DRAG_AND_DROP";
	private static byte[] CLASS_UID = 
	{
		115,117,118,116,115,116,115,112,
		115,120,115,115,115,114,115,114,
		114,124,115,121,115,121,115,121,
		115,121,115,113,115,114,115,115,
		115,113,114,124,115,121,115,121,
		115,121,115,121,115,113,115,114,
		115,115,115,113
	};
	
	/**
	 * Each *_MEM array is the byte storage that its variable and any sub-fields view at fixed
	 * offsets; the sizes are set in the constructor.
	 */
	private byte [] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte [] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	/**
	 * WFONT_DATA is 62 bytes: face data in bytes 0-44 (device, 33-byte name, then eight one-byte
	 * flags), choose data in 45-51, a two-byte angle at 52 and two 4-byte floats at 54 and 58.
	 */
	private byte [] WFONT_DATA_MEM;
	private PicX WFONT_DATA;
	private PicX WFONT_FACE_DATA;
	private NumericVar WFONT_DEVICE;
	private PicX WFONT_NAME;
	private NumericVar WFONT_CHAR_SET;
	private NumericVar WFONT_SIZE;
	private NumericVar WFONT_BOLD_STATE;
	private NumericVar WFONT_ITALIC_STATE;
	private NumericVar WFONT_UNDERLINE_STATE;
	private NumericVar WFONT_STRIKEOUT_STATE;
	private NumericVar WFONT_PITCH_STATE;
	private NumericVar WFONT_FAMILY;
	private PicX WFONT_CHOOSE_DATA;
	private NumericVar WFONT_CHOOSE_FLAGS;
	private NumericVar WFONT_CHOOSE_MIN_SIZE;
	private NumericVar WFONT_CHOOSE_MAX_SIZE;
	private NumericVar WFONT_CHOOSE_RED;
	private NumericVar WFONT_CHOOSE_GREEN;
	private NumericVar WFONT_CHOOSE_BLUE;
	private NumericVar WFONT_CHOOSE_COLOR_NUM;
	private NumericVar WFONT_ANGLE;
	private NumericVar WFONT_SCALE_X;
	private NumericVar WFONT_SCALE_Y;
	private byte [] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	/**
	 * EVENT_STATUS is filled for each event; handlers read EVENT_TYPE, EVENT_DATA_1 and
	 * EVENT_DATA_2 and may write EVENT_ACTION.
	 */
	private byte [] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_DATA_1;
	private NumericVar EVENT_DATA_2;
	private NumericVar EVENT_ACTION;
	private byte [] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte [] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	/**
	 * Ten 52-byte article entries, also viewed as RECORD_ARTICLE for indexed access in MAIN.
	 */
	private byte [] TABLE_ARTICLES_MEM;
	private PicX TABLE_ARTICLES;
	private PicX TABLE_ARTICLE_1_DESCRIPTION;
	private NumericVar TABLE_ARTICLE_1_QTY;
	private PicX TABLE_ARTICLE_2_DESCRIPTION;
	private NumericVar TABLE_ARTICLE_2_QTY;
	private PicX TABLE_ARTICLE_3_DESCRIPTION;
	private NumericVar TABLE_ARTICLE_3_QTY;
	private PicX TABLE_ARTICLE_4_DESCRIPTION;
	private NumericVar TABLE_ARTICLE_4_QTY;
	private PicX TABLE_ARTICLE_5_DESCRIPTION;
	private NumericVar TABLE_ARTICLE_5_QTY;
	private PicX TABLE_ARTICLE_6_DESCRIPTION;
	private NumericVar TABLE_ARTICLE_6_QTY;
	private PicX TABLE_ARTICLE_7_DESCRIPTION;
	private NumericVar TABLE_ARTICLE_7_QTY;
	private PicX TABLE_ARTICLE_8_DESCRIPTION;
	private NumericVar TABLE_ARTICLE_8_QTY;
	private PicX TABLE_ARTICLE_9_DESCRIPTION;
	private NumericVar TABLE_ARTICLE_9_QTY;
	private PicX TABLE_ARTICLE_10_DESCRIPTION;
	private NumericVar TABLE_ARTICLE_10_QTY;
	private PicX RECORD_ARTICLE;
	private PicX REC_ARTICLE;
	private PicX RA_DESCRIPTION;
	private NumericVar RA_QTY;
	/**
	 * Drag state: filled at a grid drag start or by DELETE_ORDER_ROW and read by the drop
	 * handlers; holds description, quantity and the source row.
	 */
	private byte [] GD_DRAGED_ELEMENT_MEM;
	private PicX GD_DRAGED_ELEMENT;
	private PicX GD_D_DESCRIPTION;
	private NumericVar GD_D_QTY;
	private NumericVar GD_D_ROW;
	/**
	 * Entry-field text captured when a drag starts from EF_ARTICLE.
	 */
	private byte [] EF_DRAGGED_ELEMENT_MEM;
	private PicX EF_DRAGGED_ELEMENT;
	/**
	 * Status written by each accept; 27 ends MAIN's loop and 101 triggers DELETE_ORDER_ROW.
	 */
	private byte [] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	private byte [] HWIN_MEM;
	private NumericVar HWIN;
	private byte [] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	/**
	 * Set to 1 only by WIN_EVT; MAIN's accept loop stops once it is 1.
	 */
	private byte [] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	/**
	 * One grid record: a 50-byte article followed by a 2-digit quantity. Both grids take their
	 * DATA-COLUMNS from these fields' positions, so a RECORD-TO-ADD with GD_DATA fills both
	 * columns.
	 */
	private byte [] GD_DATA_MEM;
	private PicX GD_DATA;
	private PicX GDR_ARTICLE;
	private NumericVar GDR_QTY;
	/**
	 * Three-digit row or table index reused by MAIN and the drop handlers.
	 */
	private byte [] IDX_MEM;
	private NumericVar IDX;
	/**
	 * Drag source marker: GD_ARTICLE_EVENT sets 'A', GD_ORDER_EVENT sets 'O', EF_ARTICLE_EVENT
	 * sets 'E', and a space means no source is recorded.
	 */
	private byte [] DRAG_FROM_MEM;
	private PicX DRAG_FROM;
	/**
	 * LAST-ROW of whichever grid a handler inquired last; row 1 of each grid is the heading row.
	 */
	private byte [] MAX_ROW_MEM;
	private NumericVar MAX_ROW;
	private byte [] NEW_ARTICLE_MEM;
	private PicX NEW_ARTICLE;
	/**
	 * Row under the drop point, copied from EVENT_DATA_1; in DROP_TO_GD_ORDER, 0 or a row past
	 * MAX_ROW means append.
	 */
	private byte [] INSERTION_POSITION_MEM;
	private NumericVar INSERTION_POSITION;
	/**
	 * Row of GD_ARTICLE whose quantity cell ADD_RECORD_TO_GD_ARTICLE writes; callers set it first.
	 */
	private byte [] GDA_IDX_MEM;
	private NumericVar GDA_IDX;
	/**
	 * Variable-length; passed by reference to w$createfont in MAIN and then copied into
	 * WFONT_NAME.
	 */
	private byte [] FONT_NAME_MEM;
	private PicX FONT_NAME;
	private byte [] ICON_CHARACTERS_MEM;
	private PicN ICON_CHARACTERS;
	private byte [] H_FONT_MEM;
	private NumericVar H_FONT;
	private byte [] ICON_COLOR_MEM;
	private NumericVar ICON_COLOR;
	/**
	 * Bitmap result of W$BITMAP in MAIN; PB_DELETE uses it as its title, and it is passed again to
	 * W$BITMAP just before Goback.
	 */
	private byte [] H_FONT_ICON_MEM;
	private NumericVar H_FONT_ICON;
	private byte [] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl FRAME;
	private BaseGUIControl GD_ARTICLE;
	private BaseGUIControl ORDER_FRAME;
	private BaseGUIControl GD_ORDER;
	private BaseGUIControl LABEL;
	private BaseGUIControl EF_ARTICLE;
	private BaseGUIControl PB_DELETE;
	private BaseGUIControl PUSH_BUTTON;
	/**
	 * Initial value of WFONT_DEVICE.
	 */
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	static final NumericVar FORTY_FIVE;
	static final NumericVar EVENT_16393;
	static final NumericVar EVENT_17042;
	static final NumericVar EVENT_17043;
	static final NumericVar END_COLOR;
	/**
	 * Assigned at the end of the constructor; MAIN moves it into WFONT_DEVICE.
	 */
	final LiteralAll ALL_NULL_LITERAL;
	static final PicX ORDERED_ITEMS_TITLE;
	static final PicX ITEM_PENDRIVE_32GB;
	static final PicX WINDOW_TITLE;
	static final PicX NEW_ARTICLE_LABEL;
	static final NumericVar FIFTY;
	static final PicX ITEM_POWER_BANK_5200;
	static final NumericVar ROW_BACKGROUND_COLOR_1;
	static final NumericVar TEN;
	static final PicX CELL_DATA_ARTICLE;
	static final PicX DRAG_FROM_EF;
	static final PicX ITEM_SCREEN_PROTECTORS;
	static final NumericVar THIRTEEN;
	static final PicX DRAG_FROM_ARTICLE;
	static final NumericVar MINUS_ONE;
	static final NumericVar EIGHTEEN;
	static final NumericVar ROW_CURSOR_BACKGROUND_RGB;
	static final PicN ICON_CHARACTERS_BYTES;
	static final PicX ITEM_PENDRIVE_16GB;
	static final NumericVar ZERO;
	static final NumericVar FRAME_SIZE;
	static final NumericVar ONE;
	static final NumericVar TWO;
	static final PicX ALIGN_RIGHT;
	static final NumericVar THREE;
	static final NumericVar ROW_CURSOR_FOREGROUND_RGB;
	static final NumericVar FOUR;
	static final NumericVar FIVE;
	static final NumericVar SEVEN;
	static final NumericVar FRAME_AT_LINE;
	static final NumericVar EIGHT;
	static final NumericVar NINE;
	static final NumericVar FRAME_LINES;
	static final NumericVar PB_DELETE_AT_LINE;
	static final NumericVar LABEL_AT_LINE;
	static final NumericVar PUSH_BUTTON_AT_COLUMN;
	static final NumericVar TWENTY;
	static final PicX FONT_FILE_PATH;
	static final NumericVar TWENTY_ONE;
	static final NumericVar ROW_BACKGROUND_COLOR_2;
	static final NumericVar WINDOW_AT_COLUMN;
	static final PicX DATA_TYPE_9_2;
	static final NumericVar TWENTY_FOUR;
	static final NumericVar TWENTY_SEVEN;
	static final PicX ITEM_USB_CABLE_10M;
	static final PicX AVAILABLE_ARTICLES_TITLE;
	static final PicX EXIT_BUTTON_TITLE;
	static final PicX ITEM_POWER_BANK_2600;
	static final PicX ITEM_SCREEN_CLEANER;
	static final NumericVar HEADING_COLOR;
	static final PicX DRAG_FROM_ORDER;
	static final PicX ITEM_GLASS_PROTECTORS;
	static final NumericVar ICON_COLOR_VALUE;
	static final NumericVar EVENT_16415;
	static final PicX ITEM_USB_CABLE_5M;
	static final NumericVar WINDOW_SIZE;
	static final NumericVar THIRTY_ONE;
	static final NumericVar THIRTY_TWO;
	static final NumericVar ORDER_FRAME_AT_COLUMN;
	static final NumericVar BORDER_COLOR_RGB;
	static final NumericVar GD_ORDER_AT_COLUMN;
	static final PicX PB_DELETE_TOOLTIP;
	static final PicX CELL_DATA_QTY;
	static final PicX DATA_TYPE_X;
	static final PicX DATA_TYPE_X50;
	static final PicX SPACE;
	static final PicX DATA_TYPE_P2;
	static final NumericVar VALUE_101;
	static final PicX ITEM_WIFI_EXTENDER;
	static final PicX ALIGN_LEFT;
	
	static
	{
		// The second and third arguments of getNumLiteral are integer and decimal digit counts. So
		// FRAME_SIZE's 335 with one decimal is 33.5, and FRAME_AT_LINE's 15 is 1.5. Where these
		// are used they are read with num().
		FORTY_FIVE = Factory.getNumLiteral(45L, 2, 0, false);
		// Event codes compared against EVENT_TYPE by the handlers to choose a branch.
		EVENT_16393 = Factory.getNumLiteral(16393L, 5, 0, false);
		EVENT_17042 = Factory.getNumLiteral(17042L, 5, 0, false);
		EVENT_17043 = Factory.getNumLiteral(17043L, 5, 0, false);
		END_COLOR = Factory.getNumLiteral(-16774581L, 8, 0, false);
		ORDERED_ITEMS_TITLE = Factory.getStrLiteral("Ordered items");
		ITEM_PENDRIVE_32GB = Factory.getStrLiteral("Pendrive 32Gb");
		WINDOW_TITLE = Factory.getStrLiteral("Drag and Drop feature");
		NEW_ARTICLE_LABEL = Factory.getStrLiteral("New article");
		FIFTY = Factory.getNumLiteral(50L, 2, 0, false);
		ITEM_POWER_BANK_5200 = Factory.getStrLiteral("Power Bank 5200 mAh");
		ROW_BACKGROUND_COLOR_1 = Factory.getNumLiteral(-16777215L, 8, 0, false);
		TEN = Factory.getNumLiteral(10L, 2, 0, false);
		CELL_DATA_ARTICLE = Factory.getStrLiteral("Article");
		DRAG_FROM_EF = Factory.getStrLiteral("E");
		ITEM_SCREEN_PROTECTORS = Factory.getStrLiteral("Cell Phone Screen Protectors");
		THIRTEEN = Factory.getNumLiteral(13L, 2, 0, false);
		DRAG_FROM_ARTICLE = Factory.getStrLiteral("A");
		MINUS_ONE = Factory.getNumLiteral(-1L, 1, 0, false);
		EIGHTEEN = Factory.getNumLiteral(18L, 2, 0, false);
		ROW_CURSOR_BACKGROUND_RGB = Factory.getNumLiteral(3758749L, 7, 0, false);
		ICON_CHARACTERS_BYTES = Factory.getStrLiteralN(new byte [] {-14, -19});
		ITEM_PENDRIVE_16GB = Factory.getStrLiteral("Pendrive 16Gb");
		ZERO = Factory.getNumLiteral(0L, 1, 0, false);
		FRAME_SIZE = Factory.getNumLiteral(335L, 2, 1, false);
		ONE = Factory.getNumLiteral(1L, 1, 0, false);
		TWO = Factory.getNumLiteral(2L, 1, 0, false);
		ALIGN_RIGHT = Factory.getStrLiteral("R");
		THREE = Factory.getNumLiteral(3L, 1, 0, false);
		ROW_CURSOR_FOREGROUND_RGB = Factory.getNumLiteral(13558774L, 8, 0, false);
		FOUR = Factory.getNumLiteral(4L, 1, 0, false);
		FIVE = Factory.getNumLiteral(5L, 1, 0, false);
		SEVEN = Factory.getNumLiteral(7L, 1, 0, false);
		FRAME_AT_LINE = Factory.getNumLiteral(15L, 1, 1, false);
		EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
		NINE = Factory.getNumLiteral(9L, 1, 0, false);
		FRAME_LINES = Factory.getNumLiteral(185L, 2, 1, false);
		PB_DELETE_AT_LINE = Factory.getNumLiteral(167L, 2, 1, false);
		LABEL_AT_LINE = Factory.getNumLiteral(165L, 2, 1, false);
		PUSH_BUTTON_AT_COLUMN = Factory.getNumLiteral(62L, 2, 0, false);
		TWENTY = Factory.getNumLiteral(20L, 2, 0, false);
		FONT_FILE_PATH = Factory.getStrLiteral("files/Font Awesome 6 Free-Solid-900.otf");
		TWENTY_ONE = Factory.getNumLiteral(21L, 2, 0, false);
		ROW_BACKGROUND_COLOR_2 = Factory.getNumLiteral(-14675438L, 8, 0, false);
		WINDOW_AT_COLUMN = Factory.getNumLiteral(65L, 2, 0, false);
		DATA_TYPE_9_2 = Factory.getStrLiteral("9(2)");
		TWENTY_FOUR = Factory.getNumLiteral(24L, 2, 0, false);
		TWENTY_SEVEN = Factory.getNumLiteral(27L, 2, 0, false);
		ITEM_USB_CABLE_10M = Factory.getStrLiteral("USB 3.0 cable 10m");
		AVAILABLE_ARTICLES_TITLE = Factory.getStrLiteral("Available articles");
		EXIT_BUTTON_TITLE = Factory.getStrLiteral("Exit");
		ITEM_POWER_BANK_2600 = Factory.getStrLiteral("Power Bank 2600 mAh");
		ITEM_SCREEN_CLEANER = Factory.getStrLiteral("Cell Phone Screen cleaner");
		HEADING_COLOR = Factory.getNumLiteral(257L, 3, 0, false);
		DRAG_FROM_ORDER = Factory.getStrLiteral("O");
		ITEM_GLASS_PROTECTORS = Factory.getStrLiteral("Glass Cell Phone Screen Protectors ");
		ICON_COLOR_VALUE = Factory.getNumLiteral(-4804695L, 7, 0, false);
		EVENT_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
		ITEM_USB_CABLE_5M = Factory.getStrLiteral("USB 3.0 cable 5m");
		WINDOW_SIZE = Factory.getNumLiteral(70L, 2, 0, false);
		THIRTY_ONE = Factory.getNumLiteral(31L, 2, 0, false);
		THIRTY_TWO = Factory.getNumLiteral(32L, 2, 0, false);
		ORDER_FRAME_AT_COLUMN = Factory.getNumLiteral(37L, 2, 0, false);
		BORDER_COLOR_RGB = Factory.getNumLiteral(11316396L, 8, 0, false);
		GD_ORDER_AT_COLUMN = Factory.getNumLiteral(38L, 2, 0, false);
		PB_DELETE_TOOLTIP = Factory.getStrLiteral("Delete order row");
		CELL_DATA_QTY = Factory.getStrLiteral("Qty");
		DATA_TYPE_X = Factory.getStrLiteral("X");
		DATA_TYPE_X50 = Factory.getStrLiteral("X(50)");
		SPACE = Factory.getFigurativeSpace();
		DATA_TYPE_P2 = Factory.getStrLiteral("P(2)");
		VALUE_101 = Factory.getNumLiteral(101L, 3, 0, false);
		ITEM_WIFI_EXTENDER = Factory.getStrLiteral("Wi-Fi range extender");
		ALIGN_LEFT = Factory.getStrLiteral("L");
	}
	
	/**
	 * Builds every storage area and variable view, then declares the screen controls. The controls
	 * take references to variables built earlier (GD_ARTICLE calls getRecordPosition on
	 * GDR_ARTICLE, for example), so the variable blocks must come first.
	 */
	public DRAG_AND_DROP()
	{
		// Eight-byte signed binary with 18 digits, initialised to zero; call returns it when
		// Goback carries no value.
		RETURN_CODE_MEM = 
			Factory.getMem(8);
		RETURN_CODE = 
			Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, 
			null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = 
			Factory.getMem(2);
		TRANSACTION_STATUS = 
			Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, 
			null, null, null, "TRANSACTION-STATUS", false, false);
		WFONT_DATA_MEM = 
			Factory.getMem(62);
		WFONT_DATA = 
			Factory.getVarAlphanum(WFONT_DATA_MEM, 0, 62, false, 
			null, null, null, "WFONT-DATA", false, false);
		// First 45 bytes of WFONT_DATA; the device, name and one-byte flags below are views into
		// it.
		WFONT_FACE_DATA = 
			Factory.getVarAlphanum(WFONT_DATA, 0, 45, false, 
			null, null, null, "WFONT-FACE-DATA", false, false);
		WFONT_DEVICE = 
			Factory.getVarObject(WFONT_FACE_DATA, 0, 4, false, FIGURATIVE_ZERO, 
			null, null, "WFONT-DEVICE", false, 10, 0, false, false, false);
		WFONT_NAME = 
			Factory.getVarAlphanum(WFONT_FACE_DATA, 4, 33, false, 
			null, null, null, "WFONT-NAME", false, false);
		WFONT_CHAR_SET = 
			Factory.getVarCompX(WFONT_FACE_DATA, 37, 1, false, 
			null, null, null, "WFONT-CHAR-SET", false, 2, 0, false, false, false);
		WFONT_SIZE = 
			Factory.getVarCompX(WFONT_FACE_DATA, 38, 1, false, 
			null, null, null, "WFONT-SIZE", false, 2, 0, false, false, false);
		WFONT_BOLD_STATE = 
			Factory.getVarCompX(WFONT_FACE_DATA, 39, 1, false, 
			null, null, null, "WFONT-BOLD-STATE", false, 2, 
			0, false, false, false);
		WFONT_ITALIC_STATE = 
			Factory.getVarCompX(WFONT_FACE_DATA, 40, 1, false, 
			null, null, null, "WFONT-ITALIC-STATE", false, 2, 
			0, false, false, false);
		WFONT_UNDERLINE_STATE = 
			Factory.getVarCompX(WFONT_FACE_DATA, 41, 1, false, 
			null, null, null, "WFONT-UNDERLINE-STATE", false, 2, 
			0, false, false, false);
		WFONT_STRIKEOUT_STATE = 
			Factory.getVarCompX(WFONT_FACE_DATA, 42, 1, false, 
			null, null, null, "WFONT-STRIKEOUT-STATE", false, 2, 
			0, false, false, false);
		WFONT_PITCH_STATE = 
			Factory.getVarCompX(WFONT_FACE_DATA, 43, 1, false, 
			null, null, null, "WFONT-PITCH-STATE", false, 2, 
			0, false, false, false);
		WFONT_FAMILY = 
			Factory.getVarCompX(WFONT_FACE_DATA, 44, 1, false, 
			null, null, null, "WFONT-FAMILY", false, 2, 0, 
			false, false, false);
		WFONT_CHOOSE_DATA = 
			Factory.getVarAlphanum(WFONT_DATA, 45, 7, false, 
			null, null, null, "WFONT-CHOOSE-DATA", false, false);
		WFONT_CHOOSE_FLAGS = 
			Factory.getVarCompX(WFONT_CHOOSE_DATA, 45, 1, false, 
			null, null, null, "WFONT-CHOOSE-FLAGS", false, 2, 
			0, false, false, false);
		WFONT_CHOOSE_MIN_SIZE = 
			Factory.getVarCompX(WFONT_CHOOSE_DATA, 46, 1, false, 
			null, null, null, "WFONT-CHOOSE-MIN-SIZE", false, 2, 
			0, false, false, false);
		WFONT_CHOOSE_MAX_SIZE = 
			Factory.getVarCompX(WFONT_CHOOSE_DATA, 47, 1, false, 
			null, null, null, "WFONT-CHOOSE-MAX-SIZE", false, 2, 
			0, false, false, false);
		WFONT_CHOOSE_RED = 
			Factory.getVarCompX(WFONT_CHOOSE_DATA, 48, 1, false, 
			null, null, null, "WFONT-CHOOSE-RED", false, 2, 
			0, false, false, false);
		WFONT_CHOOSE_GREEN = 
			Factory.getVarCompX(WFONT_CHOOSE_DATA, 49, 1, false, 
			null, null, null, "WFONT-CHOOSE-GREEN", false, 2, 
			0, false, false, false);
		WFONT_CHOOSE_BLUE = 
			Factory.getVarCompX(WFONT_CHOOSE_DATA, 50, 1, false, 
			null, null, null, "WFONT-CHOOSE-BLUE", false, 2, 
			0, false, false, false);
		WFONT_CHOOSE_COLOR_NUM = 
			Factory.getVarCompX(WFONT_CHOOSE_DATA, 51, 1, false, 
			null, null, null, "WFONT-CHOOSE-COLOR-NUM", false, 2, 
			0, false, false, false);
		// Bytes 52-61 finish the 62-byte WFONT_DATA: a 2-byte angle at 52, then floats at 54 and
		// 58.
		WFONT_ANGLE = 
			Factory.getVarCompX(WFONT_DATA, 52, 2, false, 
			null, null, null, "WFONT-ANGLE", false, 4, 0, 
			false, false, false);
		WFONT_SCALE_X = 
			Factory.getVarFloat(WFONT_DATA, 54, 4, false, ZERO, 
			null, null, "WFONT-SCALE-X", false, 13, 0, true, false, false);
		WFONT_SCALE_Y = 
			Factory.getVarFloat(WFONT_DATA, 58, 4, false, ZERO, 
			null, null, "WFONT-SCALE-Y", false, 13, 0, true, false, false);
		DEFAULT_FONT_MEM = 
			Factory.getMem(4);
		// Object handle preset to the runtime's DEFAULT-FONT id; MAIN copies it into CONTROL_FONT
		// when CUST_FONT cannot be called.
		DEFAULT_FONT = 
			Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, 
			null, null, null, "DEFAULT-FONT", false, 10, 
			0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = 
			Factory.getMem(25);
		EVENT_STATUS = 
			Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, 
			null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE is the first 4 bytes; EVENT_DATA_1 (2 bytes at 14) and EVENT_DATA_2 (8 bytes
		// at 16) are signed; bytes 4 to 13 have no field here.
		EVENT_TYPE = 
			Factory.getVarCompX(EVENT_STATUS, 0, 4, false, 
			null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_DATA_1 = 
			Factory.getVarCompN(EVENT_STATUS, 14, 2, false, 
			null, null, null, "EVENT-DATA-1", false, 5, 0, true, false, false);
		EVENT_DATA_2 = 
			Factory.getVarCompN(EVENT_STATUS, 16, 8, false, 
			null, null, null, "EVENT-DATA-2", false, 18, 
			0, true, false, false);
		// Last byte of EVENT_STATUS; handlers write 4 here to refuse a drag, and WIN_EVT writes 7.
		EVENT_ACTION = 
			Factory.getVarCompX(EVENT_STATUS, 24, 1, false, 
			null, null, null, "EVENT-ACTION", false, 2, 
			0, false, false, false);
		SCREEN_CONTROL_MEM = 
			Factory.getMem(10);
		SCREEN_CONTROL = 
			Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, 
			null, null, null, "SCREEN-CONTROL", false, false);
		// First byte of SCREEN_CONTROL; MAIN sets it to 4 after each accept pass.
		ACCEPT_CONTROL = 
			Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, 
			null, null, null, "ACCEPT-CONTROL", false, 1, 
			0, false, false, false);
		LM_ZOOM_MEM = 
			Factory.getMem(4);
		// Layout handle preset to the runtime's LM-ZOOM id and given to the window in MAIN.
		LM_ZOOM = 
			Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, 
			null, null, null, "LM-ZOOM", false, 10, 
			0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		TABLE_ARTICLES_MEM = 
			Factory.getMem(520);
		TABLE_ARTICLES = 
			Factory.getVarAlphanum(TABLE_ARTICLES_MEM, 0, 520, false, 
			null, null, null, "TABLE-ARTICLES", false, false);
		// Initial values: each entry gets a fixed description and a two-digit quantity, e.g. entry
		// 1 occupies bytes 0-49 and 50-51, and entry 10 occupies 468-517 and 518-519, since 9 × 52
		// = 468.
		TABLE_ARTICLE_1_DESCRIPTION = 
			Factory.getVarAlphanum(TABLE_ARTICLES, 0, 50, false, 
			ITEM_POWER_BANK_2600, null, null, null, false, false);
		TABLE_ARTICLE_1_QTY = 
			Factory.getVarDisplayAcu(TABLE_ARTICLES, 50, 2, false, 
			TWO, null, null, null, false, 2, 0, false, false, false);
		TABLE_ARTICLE_2_DESCRIPTION = 
			Factory.getVarAlphanum(TABLE_ARTICLES, 52, 50, false, 
			ITEM_POWER_BANK_5200, null, null, null, false, false);
		TABLE_ARTICLE_2_QTY = 
			Factory.getVarDisplayAcu(TABLE_ARTICLES, 102, 2, false, 
			FIVE, null, null, null, false, 2, 0, false, false, false);
		TABLE_ARTICLE_3_DESCRIPTION = 
			Factory.getVarAlphanum(TABLE_ARTICLES, 104, 50, false, 
			ITEM_SCREEN_PROTECTORS, null, null, null, false, false);
		TABLE_ARTICLE_3_QTY = 
			Factory.getVarDisplayAcu(TABLE_ARTICLES, 154, 2, false, 
			SEVEN, null, null, null, false, 2, 0, false, false, false);
		TABLE_ARTICLE_4_DESCRIPTION = 
			Factory.getVarAlphanum(TABLE_ARTICLES, 156, 50, false, 
			ITEM_GLASS_PROTECTORS, null, null, null, false, false);
		TABLE_ARTICLE_4_QTY = 
			Factory.getVarDisplayAcu(TABLE_ARTICLES, 206, 2, false, 
			SEVEN, null, null, null, false, 2, 0, false, false, false);
		TABLE_ARTICLE_5_DESCRIPTION = 
			Factory.getVarAlphanum(TABLE_ARTICLES, 208, 50, false, 
			ITEM_PENDRIVE_16GB, null, null, null, false, false);
		TABLE_ARTICLE_5_QTY = 
			Factory.getVarDisplayAcu(TABLE_ARTICLES, 258, 2, false, 
			NINE, null, null, null, false, 2, 0, false, false, false);
		TABLE_ARTICLE_6_DESCRIPTION = 
			Factory.getVarAlphanum(TABLE_ARTICLES, 260, 50, false, 
			ITEM_PENDRIVE_32GB, null, null, null, false, false);
		TABLE_ARTICLE_6_QTY = 
			Factory.getVarDisplayAcu(TABLE_ARTICLES, 310, 2, false, 
			TEN, null, null, null, false, 2, 0, false, false, false);
		TABLE_ARTICLE_7_DESCRIPTION = 
			Factory.getVarAlphanum(TABLE_ARTICLES, 312, 50, false, 
			ITEM_SCREEN_CLEANER, null, null, null, false, false);
		TABLE_ARTICLE_7_QTY = 
			Factory.getVarDisplayAcu(TABLE_ARTICLES, 362, 2, false, 
			TWENTY, null, null, null, false, 2, 0, false, false, false);
		TABLE_ARTICLE_8_DESCRIPTION = 
			Factory.getVarAlphanum(TABLE_ARTICLES, 364, 50, false, 
			ITEM_USB_CABLE_5M, null, null, null, false, false);
		TABLE_ARTICLE_8_QTY = 
			Factory.getVarDisplayAcu(TABLE_ARTICLES, 414, 2, false, 
			THIRTEEN, null, null, null, false, 2, 0, 
			false, false, false);
		TABLE_ARTICLE_9_DESCRIPTION = 
			Factory.getVarAlphanum(TABLE_ARTICLES, 416, 50, false, 
			ITEM_USB_CABLE_10M, null, null, null, false, 
			false);
		TABLE_ARTICLE_9_QTY = 
			Factory.getVarDisplayAcu(TABLE_ARTICLES, 466, 2, false, 
			FORTY_FIVE, null, null, null, false, 2, 
			0, false, false, false);
		TABLE_ARTICLE_10_DESCRIPTION = 
			Factory.getVarAlphanum(TABLE_ARTICLES, 468, 50, false, 
			ITEM_WIFI_EXTENDER, null, null, null, false, 
			false);
		TABLE_ARTICLE_10_QTY = 
			Factory.getVarDisplayAcu(TABLE_ARTICLES, 518, 2, false, 
			TWENTY_ONE, null, null, null, false, 2, 0, 
			false, false, false);
		// the same 520 bytes seen as 10 occurrences of description + quantity
		RECORD_ARTICLE = 
			Factory.getVarAlphanum(TABLE_ARTICLES, 0, 520, false, 
			null, null, null, "RECORD-ARTICLE", false, false);
		RECORD_ARTICLE.setAsRedefines();
		// Occurs 10 times with a 52-byte stride; entry n starts at (n - 1) × 52, so entry 3 starts
		// at byte 104.
		REC_ARTICLE = 
			Factory.getVarAlphanum(RECORD_ARTICLE, 0, 52, false, 
			null, new int[] {52}, new int[] {10}, "REC-ARTICLE", 
			false, false);
		RA_DESCRIPTION = 
			Factory.getVarAlphanum(REC_ARTICLE, 0, 50, false, 
			null, new int[] {52}, new int[] {10}, "RA-DESCRIPTION", 
			false, false);
		// Quantity at offset 50 in each entry; entry 3's quantity is at byte 154.
		RA_QTY = 
			Factory.getVarDisplayAcu(REC_ARTICLE, 50, 2, false, 
			null, new int[] {52}, new int[] {10}, "RA-QTY", 
			false, 2, 0, false, false, false);
		GD_DRAGED_ELEMENT_MEM = 
			Factory.getMem(54);
		GD_DRAGED_ELEMENT = 
			Factory.getVarAlphanum(GD_DRAGED_ELEMENT_MEM, 0, 54, false, 
			null, null, null, "GD-DRAGED-ELEMENT", false, false);
		GD_D_DESCRIPTION = 
			Factory.getVarAlphanum(GD_DRAGED_ELEMENT, 0, 50, false, 
			null, null, null, "GD-D-DESCRIPTION", false, false);
		GD_D_QTY = 
			Factory.getVarDisplayAcu(GD_DRAGED_ELEMENT, 50, 2, false, 
			null, null, null, "GD-D-QTY", false, 2, 0, false, false, false);
		// Bytes 52-53 hold the grid row the drag came from.
		GD_D_ROW = 
			Factory.getVarDisplayAcu(GD_DRAGED_ELEMENT, 52, 2, false, 
			null, null, null, "GD-D-ROW", false, 2, 0, false, false, false);
		EF_DRAGGED_ELEMENT_MEM = 
			Factory.getMem(50);
		EF_DRAGGED_ELEMENT = 
			Factory.getVarAlphanumPrv(EF_DRAGGED_ELEMENT_MEM, 0, 50, false, 
			null, null, null, "EF-DRAGGED-ELEMENT", false, 
			false);
		CRT_STATUS_MEM = 
			Factory.getMem(5);
		// Five-digit status filled by each accept.
		CRT_STATUS = 
			Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, 
			null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = 
			Factory.getMem(4);
		// Receives the window handle through setHandle in MAIN and is destroyed at the end.
		HWIN = 
			Factory.getVarObject(HWIN_MEM, 0, 4, false, 
			null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = 
			Factory.getMem(4);
		// Filled by CUST_FONT or from DEFAULT_FONT, used as the window's control font and
		// destroyed at the end.
		CONTROL_FONT = 
			Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, 
			null, null, null, "CONTROL-FONT", false, 10, 
			0, false, false, false);
		CLOSE_WIN_MEM = 
			Factory.getMem(1);
		CLOSE_WIN = 
			Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, 
			ZERO, null, null, "CLOSE-WIN", false, 1, 0, 
			false, false, false);
		GD_DATA_MEM = 
			Factory.getMem(52);
		GD_DATA = 
			Factory.getVarAlphanum(GD_DATA_MEM, 0, 52, false, 
			null, null, null, "GD-DATA", false, false);
		GDR_ARTICLE = 
			Factory.getVarAlphanum(GD_DATA, 0, 50, false, 
			null, null, null, "GDR-ARTICLE", false, false);
		GDR_QTY = 
			Factory.getVarDisplayAcu(GD_DATA, 50, 2, false, 
			null, null, null, "GDR-QTY", false, 2, 0, false, false, false);
		IDX_MEM = 
			Factory.getMem(3);
		IDX = 
			Factory.getVarDisplayAcu(IDX_MEM, 0, 3, false, 
			null, null, null, "IDX", false, 3, 0, false, false, false);
		DRAG_FROM_MEM = 
			Factory.getMem(1);
		// Starts as a space, so no drop is acted on before a drag has started.
		DRAG_FROM = 
			Factory.getVarAlphanum(DRAG_FROM_MEM, 0, 1, false, 
			SPACE, null, null, "DRAG-FROM", false, false);
		MAX_ROW_MEM = 
			Factory.getMem(2);
		MAX_ROW = 
			Factory.getVarDisplayAcu(MAX_ROW_MEM, 0, 2, false, 
			null, null, null, "MAX-ROW", false, 2, 0, false, false, false);
		NEW_ARTICLE_MEM = 
			Factory.getMem(50);
		// Bound to EF_ARTICLE through setUsing.
		NEW_ARTICLE = 
			Factory.getVarAlphanumPrv(NEW_ARTICLE_MEM, 0, 50, false, 
			null, null, null, "NEW-ARTICLE", false, false);
		INSERTION_POSITION_MEM = 
			Factory.getMem(2);
		INSERTION_POSITION = 
			Factory.getVarDisplayAcu(INSERTION_POSITION_MEM, 0, 2, false, 
			null, null, null, "INSERTION-POSITION", false, 
			2, 0, false, false, false);
		GDA_IDX_MEM = 
			Factory.getMem(2);
		GDA_IDX = 
			Factory.getVarDisplayAcu(GDA_IDX_MEM, 0, 2, false, 
			null, null, null, "GDA-IDX", false, 2, 0, false, false, false);
		FONT_NAME_MEM = 
			Factory.getMem(0);
		// Zero-length storage; the variable takes its size from the values moved into it.
		FONT_NAME = 
			Factory.getVarXAnyLength(FONT_NAME_MEM, 0, 0, false, 
			null, null, null, "FONT-NAME", false, false);
		ICON_CHARACTERS_MEM = 
			Factory.getMem(0);
		ICON_CHARACTERS = 
			Factory.getVarNAnyLength(ICON_CHARACTERS_MEM, 0, 0, false, 
			null, null, null, "ICON-CHARACTERS", false, false);
		H_FONT_MEM = 
			Factory.getMem(4);
		H_FONT = 
			Factory.getVarObject(H_FONT_MEM, 0, 4, false, 
			null, null, null, "H-FONT", false, 10, 0, false, false, false);
		ICON_COLOR_MEM = 
			Factory.getMem(9);
		// Signed nine-digit color preset to ICON_COLOR_VALUE and passed by reference to W$BITMAP.
		ICON_COLOR = 
			Factory.getVarDisplayAcu(ICON_COLOR_MEM, 0, 9, false, 
			ICON_COLOR_VALUE, null, null, "ICON-COLOR", false, 
			9, 0, true, false, false);
		H_FONT_ICON_MEM = 
			Factory.getMem(4);
		// Signed four-byte binary that receives the result of W$BITMAP.
		H_FONT_ICON = 
			Factory.getVarBinary(H_FONT_ICON_MEM, 0, 4, false, 
			null, null, null, "H-FONT-ICON", false, 9, 0, 
			true, false, false, false);
		// Registers the program name with the GUI environment before any control is declared.
		ScrFactory.getGUIEnviroment().setProgName("DRAG_AND_DROP");
		MASK_MEM = 
			Factory.getMem(0);
		// Screen that owns all the controls below; MAIN displays and destroys it as one unit.
		MASK = 
			ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// Decimal positions are read with num(), whole numbers from theValue. Both frames share
		// size and line and differ only in column (2 versus 37) and title.
		FRAME = 
			ScrFactory.getGUIFrame("FRAME", MASK).setStyle("ENGRAVED").setStyle("TRANSPARENT").
			setSize(FRAME_LINES.num().floatValue(), FRAME_SIZE.num().floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FRAME_AT_LINE.num().floatValue()).
			setTitle(AVAILABLE_ARTICLES_TITLE).setPrompt(true).endDeclaration();
		// Event procedure registered as section 3..3, the case in perform that runs
		// GD_ARTICLE_EVENT. Each repeated setProp lists a value for column 1 and then column 2:
		// display columns 1 and 24, data columns from the positions of GDR_ARTICLE and GDR_QTY,
		// left then right alignment.
		GD_ARTICLE = 
			ScrFactory.getGUIGrid("GD_ARTICLE", MASK).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").
			setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("BOXED").
			setStyle("SORTABLE-COLUMNS").setLinesInCell(true).setSizesInCell(true).setSize(THIRTEEN.theValue.floatValue(), THIRTY_ONE.theValue.floatValue()).
			setAtColumn(THREE.theValue.floatValue()).setAtLine(THREE.theValue.floatValue()).
			setPrompt(true).setEventProc(this, 3, 3, EVENT_STATUS).setProp("DISPLAY-COLUMNS", ONE).
			setProp("DISPLAY-COLUMNS", TWENTY_FOUR).setProp("DATA-COLUMNS", (CobValue) GDR_ARTICLE.getRecordPosition()).
			setProp("DATA-COLUMNS", (CobValue) GDR_QTY.getRecordPosition()).setProp("ALIGNMENT", ALIGN_LEFT).
			setProp("ALIGNMENT", ALIGN_RIGHT).setProp("DATA-TYPES", DATA_TYPE_X).
			setProp("DATA-TYPES", DATA_TYPE_P2).setProp("END-COLOR", END_COLOR).
			setProp("HEADING-COLOR", HEADING_COLOR).setProp("BORDER-COLOR-RGB", BORDER_COLOR_RGB).
			setProp("ROW-BACKGROUND-COLOR-PATTERN", ROW_BACKGROUND_COLOR_1).setProp("ROW-BACKGROUND-COLOR-PATTERN", ROW_BACKGROUND_COLOR_2).
			setProp("DRAG-MODE", THREE).setProp("ROW-CURSOR-BACKGROUND-COLOR-RGB", ROW_CURSOR_BACKGROUND_RGB).
			setProp("ROW-CURSOR-FOREGROUND-COLOR-RGB", ROW_CURSOR_FOREGROUND_RGB).endDeclaration();
		ORDER_FRAME = 
			ScrFactory.getGUIFrame("FRAME$1", MASK).setStyle("ENGRAVED").setStyle("TRANSPARENT").
			setSize(FRAME_LINES.num().floatValue(), FRAME_SIZE.num().floatValue()).setAtColumn(ORDER_FRAME_AT_COLUMN.theValue.floatValue()).setAtLine(FRAME_AT_LINE.num().floatValue()).
			setTitle(ORDERED_ITEMS_TITLE).setPrompt(true).endDeclaration();
		// Same setup as GD_ARTICLE except column 38, event section 4, DATA-TYPES X(50) and 9(2),
		// and PROTECTION 1.
		GD_ORDER = 
			ScrFactory.getGUIGrid("GD_ORDER", MASK).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").
			setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("BOXED").
			setStyle("SORTABLE-COLUMNS").setLinesInCell(true).setSizesInCell(true).setSize(THIRTEEN.theValue.floatValue(), THIRTY_ONE.theValue.floatValue()).
			setAtColumn(GD_ORDER_AT_COLUMN.theValue.floatValue()).setAtLine(THREE.theValue.floatValue()).setPrompt(true).setEventProc(this, 4, 4, EVENT_STATUS).
			setProp("DISPLAY-COLUMNS", ONE).setProp("DISPLAY-COLUMNS", TWENTY_FOUR).
			setProp("DATA-COLUMNS", (CobValue) GDR_ARTICLE.getRecordPosition()).setProp("DATA-COLUMNS", (CobValue) GDR_QTY.getRecordPosition()).
			setProp("ALIGNMENT", ALIGN_LEFT).setProp("ALIGNMENT", ALIGN_RIGHT).
			setProp("DATA-TYPES", DATA_TYPE_X50).setProp("DATA-TYPES", DATA_TYPE_9_2).
			setProp("END-COLOR", END_COLOR).setProp("HEADING-COLOR", HEADING_COLOR).
			setProp("BORDER-COLOR-RGB", BORDER_COLOR_RGB).setProp("ROW-BACKGROUND-COLOR-PATTERN", ROW_BACKGROUND_COLOR_1).
			setProp("ROW-BACKGROUND-COLOR-PATTERN", ROW_BACKGROUND_COLOR_2).setProp("DRAG-MODE", THREE).
			setProp("PROTECTION", ONE).setProp("ROW-CURSOR-BACKGROUND-COLOR-RGB", ROW_CURSOR_BACKGROUND_RGB).
			setProp("ROW-CURSOR-FOREGROUND-COLOR-RGB", ROW_CURSOR_FOREGROUND_RGB).endDeclaration();
		LABEL = 
			ScrFactory.getGUILabel("LABEL", MASK).setStyle("TRANSPARENT").setAtColumn(THREE.theValue.floatValue()).
			setAtLine(LABEL_AT_LINE.num().floatValue()).setTitle(NEW_ARTICLE_LABEL).setPrompt(true).endDeclaration();
		// Bound to NEW_ARTICLE and limited to 50 characters by MAX-TEXT; section 9 handles its
		// drag start.
		EF_ARTICLE = 
			ScrFactory.getGUIEntryField("EF_ARTICLE", MASK).setSizesInCell(true).setSizes(THIRTY_ONE.theValue.floatValue()).setAtColumn(THREE.theValue.floatValue()).setAtLine(EIGHTEEN.theValue.floatValue()).
			setPrompt(true).setUsing(NEW_ARTICLE, "NO_TABLE").setEventProc(this, 9, 9, EVENT_STATUS).setProp("MAX-TEXT", FIFTY).setProp("DRAG-MODE", ONE).endDeclaration();
		// Its title is the bitmap in H_FONT_ICON plus a tooltip text; EXCEPTION-VALUE 101 is the
		// CRT_STATUS that makes MAIN run DELETE_ORDER_ROW, and drops on it go to section 10.
		PB_DELETE = 
			ScrFactory.getGUIPushButton("PB_DELETE", MASK).setStyle("BITMAP").setSize(THIRTY_TWO.theValue.floatValue(), THIRTY_TWO.theValue.floatValue()).setAtColumn(FIFTY.theValue.floatValue()).
			setAtLine(PB_DELETE_AT_LINE.num().floatValue()).setTitle((CobValue) H_FONT_ICON).setTitle(PB_DELETE_TOOLTIP).setPrompt(true).setEventProc(this, 10, 10, EVENT_STATUS).
			setProp("BITMAP-WIDTH", THIRTY_TWO).setProp("BITMAP-NUMBER", ONE).setProp("EXCEPTION-VALUE", VALUE_101).setProp("DRAG-MODE", TWO).endDeclaration();
		// No event procedure; its EXCEPTION-VALUE 27 is the CRT_STATUS that ends MAIN's loop.
		PUSH_BUTTON = 
			ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(PUSH_BUTTON_AT_COLUMN.theValue.floatValue()).
			setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", TWENTY_SEVEN).endDeclaration();
		// Assigned here because it is a final instance field with no initializer.
		ALL_NULL_LITERAL = Factory.getAllLiteral(new byte [] { 0 });
	}
	
	public void finalize()
	{
	}
	/**
	 * Invoked by main and by the runtime: runs sections 1 through 12 and returns the Goback value
	 * when one is set, otherwise RETURN_CODE.
	 */
	public Object call(Object [] args)
	{
		Version.checkVersion(this);
		// Builds gArgs from the call arguments only when main has not set it; null elements stay
		// null.
		if (gArgs == null && args != null) 
		{
			gArgs = new String[args.length];
			for(int index=0; index < args.length; index++)
			{
				if (args[index] != null)
					gArgs[index] = args[index].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try
		{
			// On its normal path MAIN ends by throwing GobackException, so cases 2 to 12 are not
			// reached by falling through from this call.
			perform (UNIT_NUMBER,12);
		}
		catch (GobackException ge)
		{
			if (ge.getReturnValue() != null)
			{
				CobolVar rv = ge.getReturnValue();
				return rv;		
			}
		}
		// Reached when the Goback carries no value.
		return RETURN_CODE;
	}
	/**
	 * Runs the sections from firstSect, falling into each following case until the case equal to
	 * lastSect has run. A call with equal bounds, such as perform(3,3), runs only
	 * GD_ARTICLE_EVENT. A GotoException restarts the switch at its paragraph number,
	 * ExitSectionException ends the loop, and a start outside 1 to 12 hits default and stops.
	 */
	public void perform(int firstSect,int lastSect)
	{
	boolean doit = true;
	int nextPar = firstSect;
	while (doit)
		{
			try
			{
				// sections run in order, falling through until lastSect is reached
				switch (nextPar)
				{
					// Each handler returns 0; the value lands in nextPar but does not choose the
					// next case, since control falls through.
					case 1:
								{
								nextPar = MAIN();
								if (lastSect==1) 
									{ doit = false; continue; }
								}
					case 2:
								{
								nextPar = WIN_EVT();
								if (lastSect==2) 
									{ doit = false; continue; }
								}
					case 3:
								{
								nextPar = GD_ARTICLE_EVENT();
								if (lastSect==3) 
									{ doit = false; continue; }
								}
					case 4:
								{
								nextPar = GD_ORDER_EVENT();
								if (lastSect==4) 
									{ doit = false; continue; }
								}
					case 5:
								{
								nextPar = DROP_TO_GD_ORDER();
								if (lastSect==5) 
									{ doit = false; continue; }
								}
					case 6:
								{
								nextPar = DROP_TO_GD_ARTICLE();
								if (lastSect==6) 
									{ doit = false; continue; }
								}
					case 7:
								{
								nextPar = DROP_TO_GD_ARTICLE_FROM_EF();
								if (lastSect==7) 
									{ doit = false; continue; }
								}
					case 8:
								{
								nextPar = ADD_RECORD_TO_GD_ARTICLE();
								if (lastSect==8) 
									{ doit = false; continue; }
								}
					case 9:
								{
								nextPar = EF_ARTICLE_EVENT();
								if (lastSect==9) 
									{ doit = false; continue; }
								}
					case 10:
								{
								nextPar = PD_DELETE_EVENT();
								if (lastSect==10) 
									{ doit = false; continue; }
								}
					case 11:
								{
								nextPar = DROP_TO_PB_DEL();
								if (lastSect==11) 
									{ doit = false; continue; }
								}
					case 12:
								{
								nextPar = DELETE_ORDER_ROW();
								if (lastSect==12) 
									{ doit = false; continue; }
								}
					default:
						doit = false;
						break;
				}
			}
			catch (GotoException ge)
			{
				// Restart at the section named by the jump.
				nextPar = ge.parNum;
			}
			catch (ExitSectionException esp)
			{
				doit = false;
			}
		}
	}
	/**
	 * Sets up the fonts, window and grids, runs the accept loop and frees resources; it leaves
	 * only by throwing an exception.
	 */
	private final int MAIN()
		throws GotoException
	{
		// load the icon font and build the bitmap used by the delete button
		try 
		{
			// FONT_NAME is passed by reference and its value is copied into WFONT_NAME below.
			RETURN_CODE.set((Object) Factory.call("w$createfont", null, new Object [] { 
				FONT_FILE_PATH.byVal()
				,FONT_NAME.byRef()}));
		}
		catch (CallOverflowException ccexp)
		{
			// A CallOverflowException is rethrown wrapped, so it ends the program through main's
			// Throwable handler.
			throw new WrapperException(ccexp);
		}
		
		// Every WFONT field is reset before the font is described; only device, name and size are
		// then set.
		WFONT_DEVICE.defaultInitialize();
		WFONT_NAME.defaultInitialize();
		WFONT_CHAR_SET.defaultInitialize();
		WFONT_SIZE.defaultInitialize();
		WFONT_BOLD_STATE.defaultInitialize();
		WFONT_ITALIC_STATE.defaultInitialize();
		WFONT_UNDERLINE_STATE.defaultInitialize();
		WFONT_STRIKEOUT_STATE.defaultInitialize();
		WFONT_PITCH_STATE.defaultInitialize();
		WFONT_FAMILY.defaultInitialize();
		WFONT_CHOOSE_FLAGS.defaultInitialize();
		WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
		WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
		WFONT_CHOOSE_RED.defaultInitialize();
		WFONT_CHOOSE_GREEN.defaultInitialize();
		WFONT_CHOOSE_BLUE.defaultInitialize();
		WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
		WFONT_ANGLE.defaultInitialize();
		WFONT_SCALE_X.defaultInitialize();
		WFONT_SCALE_Y.defaultInitialize();
		// WFONT_DEVICE is filled with null bytes, then the name from w$createfont and a size of 10
		// are set.
		ALL_NULL_LITERAL.moveTo(WFONT_DEVICE);
		FONT_NAME.moveTo(WFONT_NAME);
		WFONT_SIZE.set(10L);
		try 
		{
			// Called with VALUE_101; H_FONT is passed by reference and then handed to W$BITMAP
			// with the icon characters.
			RETURN_CODE.set((Object) Factory.call("W$FONT", null, new Object [] { 
				VALUE_101.byVal()
				,H_FONT.byRef()
				,WFONT_DATA.byRef()}));
		}
		catch (CallOverflowException ccexp)
		{
			throw new WrapperException(ccexp);
		}
		
		// Copies the fixed national literal into the variable-length ICON_CHARACTERS passed next.
		ICON_CHARACTERS_BYTES.moveTo(ICON_CHARACTERS);
		// W$BITMAP gets TWENTY_ONE, H_FONT, the icon characters, THIRTY_TWO (matching PB_DELETE's
		// BITMAP-WIDTH) and ICON_COLOR; its result is moved into H_FONT_ICON.
		try 
		{
			((CobolVar) Factory.call("W$BITMAP", null, new Object [] { 
				TWENTY_ONE.byVal()
				,H_FONT.byRef()
				,ICON_CHARACTERS.byRef()
				,THIRTY_TWO.byVal()
				,ICON_COLOR.byRef()})).moveTo(H_FONT_ICON);
		}
		catch (CallOverflowException ccexp)
		{
			throw new WrapperException(ccexp);
		}
		
		try
		{
			// Unlike the calls above, a CallOverflowException here is caught, so a missing
			// CUST_FONT does not end the program.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar [] { 
				CONTROL_FONT.byRef()}));
		}
		catch (CallOverflowException ccexp)
		{
			EXCEPTION_OBJECT = ccexp;
			// no custom font program available: use the default font
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// Window setup is synchronized on the GUI environment; section 2 (WIN_EVT) receives window
		// events, LM_ZOOM is the layout manager and HWIN receives the window handle destroyed at
		// the end.
		synchronized (ScrFactory.getGUIEnviroment()) { 
			ScrFactory.getGUIDisplayWindow("STANDARD")
					.setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(), WINDOW_SIZE.theValue.floatValue()).setAtColumn(WINDOW_AT_COLUMN.theValue.floatValue()).
					setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 2, 2, EVENT_STATUS).
					setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WINDOW_SIZE).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).
					endDisplay();
		}
		// MASK is displayed only after the window exists and H_FONT_ICON has been set.
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// column headings of both grids
		ScrFactory.getGUIEnviroment().modifyControl(GD_ORDER)
				.modifyProp("MASS-UPDATE",ONE)
				.endModify();
		// Headings go in row 1 (Y 1): 'Article' at column X 1 and 'Qty' at X 2, between
		// MASS-UPDATE 1 and 0.
		ScrFactory.getGUIEnviroment().modifyControl(GD_ORDER)
				.modifyProp("X", ONE)
				.modifyProp("Y", ONE)
				.modifyProp("CELL-DATA", CELL_DATA_ARTICLE)
				.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_ORDER)
				.modifyProp("X", TWO)
				.modifyProp("Y", ONE)
				.modifyProp("CELL-DATA", CELL_DATA_QTY)
				.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_ORDER).modifyProp("MASS-UPDATE",ZERO).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_ARTICLE)
				.modifyProp("MASS-UPDATE",ONE)
				.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_ARTICLE)
				.modifyProp("X", ONE)
				.modifyProp("Y", ONE)
				.modifyProp("CELL-DATA", CELL_DATA_ARTICLE)
				.endModify();
		// Column 1 of the articles grid also gets COLUMN-PROTECTION 1.
		ScrFactory.getGUIEnviroment().modifyControl(GD_ARTICLE)
				.modifyProp("X", ONE)
				.modifyProp("Y", ONE)
				.modifyProp("COLUMN-PROTECTION", ONE)
				.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_ARTICLE)
				.modifyProp("X", TWO)
				.modifyProp("Y", ONE)
				.modifyProp("CELL-DATA", CELL_DATA_QTY)
				.endModify();
		// fill the articles grid from the table; row 1 holds the headings
		GDA_IDX.set(1L);
		// GDA_IDX starts at 1 and is raised before each add, so table entry n lands at grid row n
		// + 1: entry 1 at row 2, entry 10 at row 11.
		ONE.moveTo(IDX);
		while (IDX.theValue.lnUnscValue <= TEN.theValue.lnUnscValue)
		{
			// Both copies target GD_DATA's storage: the 50-byte description at offset 0 and the
			// 2-byte quantity at offset 50, taken from table entry IDX.
			System.arraycopy(RA_DESCRIPTION.getMemory(), 
			RA_DESCRIPTION.getOffset((int)IDX.theValue.lnUnscValue), GDR_ARTICLE.getMemory(), 
			0, 50);
			System.arraycopy(RA_QTY.getMemory(), 
			RA_QTY.getOffset((int)IDX.theValue.lnUnscValue), GDR_QTY.getMemory(), 
			50, 2);
			GDA_IDX.addToMe(1L);
			ADD_RECORD_TO_GD_ARTICLE();
			IDX.addToMe(1L);
		}
		// Ends the MASS-UPDATE opened for GD_ARTICLE before its headings.
		ScrFactory.getGUIEnviroment().modifyControl(GD_ARTICLE)
				.modifyProp("MASS-UPDATE",ZERO)
				.endModify();
		// accept until the Exit button (27) is pressed or the window is closed
		while (CRT_STATUS.theValue.lnUnscValue != TWENTY_SEVEN.theValue.lnUnscValue && 
		CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue)
		{
			try
			{
				// The do/while repeats accept on MASK until isAcceptTerminated reports true;
				// events whose action is not 2 get responseAccept and manageAcceptException.
				CobolRecordAccept accept = null;
				// No timeout for this accept.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do
				{
				  accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, 
				  	EVENT_STATUS, null, 				
					  		ScrFactory.getGUIEnviroment().accept(CRT_STATUS, 
					  		SCREEN_CONTROL, EVENT_STATUS, null, 
					  		null, 
					  		MASK, 
					  		true, 
					  		null, 	
					  		accept, false), true, false);
				  if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2)
				  {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, 
							SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
				  }
				}
				while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, 
					SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
				
			}
			catch (AcceptException ctExp)
			{
				// An AcceptException is kept in EXCEPTION_OBJECT and the loop goes on to test
				// CRT_STATUS.
				EXCEPTION_OBJECT = ctExp;
			}
			// Only 101 has an action here; 27 is handled by the loop condition.
			switch (CRT_STATUS.toint()) {
			case 101:
				// delete button pressed: remove the selected order row
				DELETE_ORDER_ROW();
				break;
			default:
				break;
			}
			
			// Set after each pass, before the next accept.
			ACCEPT_CONTROL.set(4L);
		}
		// Frees the screen, the window and the control font, then passes H_FONT_ICON to W$BITMAP
		// with TWO.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		try 
		{
			RETURN_CODE.set((Object) Factory.call("W$BITMAP", null, new Object [] { 
				TWO.byVal()
				,H_FONT_ICON.byRef()}));
		}
		catch (CallOverflowException ccexp)
		{
			throw new WrapperException(ccexp);
		}
		
		// Goback ends the program; call catches it.
		throw GobackException.go;
	}
	
	/**
	 * Sets CLOSE_WIN on event type 1, or on 16415 after also setting EVENT_ACTION to 7; MAIN's
	 * loop tests CLOSE_WIN after the current accept ends.
	 */
	private final int WIN_EVT()
		throws GotoException
	{
		if (EVENT_TYPE.num().compareTo(ONE.theValue)==0)
		{
			CLOSE_WIN.set(1L);
		} 
		else if (EVENT_TYPE.num().compareTo(EVENT_16415.theValue) == 0)
		{
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
	
	/**
	 * Handles GD_ARTICLE events by EVENT_TYPE: starting a drag records the row, a drop is routed
	 * by DRAG_FROM, and 16393 rewrites a quantity cell.
	 */
	private final int GD_ARTICLE_EVENT()
		throws GotoException
	{
		if (EVENT_TYPE.num().compareTo(EVENT_17042.theValue)==0)
		{
			// drag started from the articles grid: remember the dragged row
			EVENT_DATA_2.moveTo(GD_D_ROW);
			// EVENT_DATA_2 carries the grid row; the cells in columns 1 and 2 are read into
			// GD_DATA's fields.
			ScrFactory.getGUIEnviroment().inquireControl(GD_ARTICLE.at(new int[]{(int)EVENT_DATA_2.tolong(),1}))
					.getProp("CELL-DATA",GDR_ARTICLE)
					.endInquire();
			ScrFactory.getGUIEnviroment().inquireControl(GD_ARTICLE.at(new int[]{(int)EVENT_DATA_2.tolong(),2}))
					.getProp("CELL-DATA",GDR_QTY)
					.endInquire();
			// GD_D_ROW is updated even when the drag is refused; DRAG_FROM is left unchanged then.
			if (GDR_QTY.tolong() == ZERO.theValue.lnUnscValue)
			{
				// no quantity left to drag
				FOUR.moveTo(EVENT_ACTION);
			} 
			else
			{
				// Copies the description (offset 0, 50 bytes) and the quantity (offset 50, 2
				// bytes) from GD_DATA into GD_DRAGED_ELEMENT at the same offsets.
				System.arraycopy(GDR_ARTICLE.getMemory(), 
				0, GD_D_DESCRIPTION.getMemory(), 
				0, 50);
				System.arraycopy(GDR_QTY.getMemory(), 
				50, GD_D_QTY.getMemory(), 
				50, 2);
				Factory.cp(DRAG_FROM_ARTICLE.getMemory(), 
				DRAG_FROM.getMemory(), 0);
			}
		} 
		else
		if (EVENT_TYPE.num().compareTo(EVENT_17043.theValue)==0)
		{
			// drop on the articles grid, handled according to the drag source
			if (1==(DRAG_FROM.compareTo(DRAG_FROM_ORDER)==0?1:0))
			{
				// A row dragged from the order grid gives back one item.
				DROP_TO_GD_ARTICLE();
			} 
			else if (1==(DRAG_FROM.compareTo(DRAG_FROM_EF)==0?1:0))
			{
				// Entry-field text is added or counted here; a drag from this same grid ('A')
				// matches neither test and changes nothing.
				DROP_TO_GD_ARTICLE_FROM_EF();
			} 
			// Reset after every drop on this grid so that an old source cannot drive a later drop.
			SPACE.moveTo(DRAG_FROM);
		} 
		else
		if (EVENT_TYPE.num().compareTo(EVENT_16393.theValue)==0)
		{
			// Reads the quantity cell in row EVENT_DATA_2 and writes the same value back.
			ScrFactory.getGUIEnviroment().inquireControl(GD_ARTICLE.at(new int[]{(int)EVENT_DATA_2.tolong(),2}))
					.getProp("CELL-DATA",GDR_QTY)
					.endInquire();
			ScrFactory.getGUIEnviroment().modifyControl(GD_ARTICLE.at(new int[]{(int)EVENT_DATA_2.tolong(),2}))
					.modifyProp("CELL-DATA",GDR_QTY)
					.endModify();
		}
		return 0;
	}
	
	/**
	 * Handles GD_ORDER drags and drops. A drag start is refused when LAST-ROW is 1; otherwise the
	 * row's two cells go to GD_DRAGED_ELEMENT and DRAG_FROM becomes 'O'. Drops are acted on only
	 * when the source is 'A'.
	 */
	private final int GD_ORDER_EVENT()
		throws GotoException
	{
		if (EVENT_TYPE.num().compareTo(EVENT_17042.theValue)==0)
		{
			ScrFactory.getGUIEnviroment().inquireControl(GD_ORDER)
					.getProp("LAST-ROW",MAX_ROW)
					.endInquire();
			if (MAX_ROW.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
			{
				// only the heading row: nothing to drag
				FOUR.moveTo(EVENT_ACTION);
			} 
			else
			{
				// The row comes from EVENT_DATA_2, as for the articles grid.
				EVENT_DATA_2.moveTo(GD_D_ROW);
				ScrFactory.getGUIEnviroment().inquireControl(GD_ORDER.at(new int[]{(int)EVENT_DATA_2.tolong(),1}))
						.getProp("CELL-DATA",GDR_ARTICLE)
						.endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(GD_ORDER.at(new int[]{(int)EVENT_DATA_2.tolong(),2}))
						.getProp("CELL-DATA",GDR_QTY)
						.endInquire();
				System.arraycopy(GDR_ARTICLE.getMemory(), 
				0, GD_D_DESCRIPTION.getMemory(), 
				0, 50);
				System.arraycopy(GDR_QTY.getMemory(), 
				50, GD_D_QTY.getMemory(), 
				50, 2);
				Factory.cp(DRAG_FROM_ORDER.getMemory(), 
				DRAG_FROM.getMemory(), 0);
			}
		} 
		else
		if (EVENT_TYPE.num().compareTo(EVENT_17043.theValue)==0)
		{
			if (1==(DRAG_FROM.compareTo(DRAG_FROM_ARTICLE)==0?1:0))
			{
				// EVENT_DATA_1 gives the drop row, which DROP_TO_GD_ORDER uses as the insertion
				// point.
				EVENT_DATA_1.moveTo(INSERTION_POSITION);
				DROP_TO_GD_ORDER();
			} 
			// Reset whatever the source was; 'E' and 'O' drops are ignored here.
			SPACE.moveTo(DRAG_FROM);
		}
		return 0;
	}
	
	/**
	 * Moves one unit of the dragged article into the order grid. An order row with the same
	 * description gains 1; otherwise a new row with quantity 1 is inserted. The article's quantity
	 * at GD_D_ROW then drops by one.
	 */
	private final int DROP_TO_GD_ORDER()
		throws GotoException
	{
		ScrFactory.getGUIEnviroment().inquireControl(GD_ORDER)
				.getProp("LAST-ROW",MAX_ROW)
				.endInquire();
		// if the article is already ordered, increase its quantity
		if (MAX_ROW.theValue.lnUnscValue >= TWO.theValue.lnUnscValue)
		{
			// Scans rows 2 to MAX_ROW. After a break IDX holds the matching row; with no match it
			// ends at MAX_ROW + 1, e.g. MAX_ROW 4 leaves IDX 5.
			TWO.moveTo(IDX);
			while (IDX.theValue.lnUnscValue <= MAX_ROW.theValue.lnUnscValue)
			{
				ScrFactory.getGUIEnviroment().inquireControl(GD_ORDER.at(new int[]{(int)IDX.theValue.lnUnscValue,
						1}))
						.getProp("CELL-DATA",GDR_ARTICLE)
						.endInquire();
				// A match needs all 50 description bytes equal, trailing spaces included.
				if (Factory.cmp(GDR_ARTICLE.getMemory(), 
				0, GD_D_DESCRIPTION.getMemory(), 
				0, 50) == 0)
				{
					ScrFactory.getGUIEnviroment().inquireControl(GD_ORDER.at(new int[]{(int)IDX.theValue.lnUnscValue,
							2}))
							.getProp("CELL-DATA",GDR_QTY)
							.endInquire();
					// GDR_QTY now holds the order row's quantity; it is overwritten with the
					// article's quantity further down.
					GDR_QTY.addToMe(1L);
					ScrFactory.getGUIEnviroment().modifyControl(GD_ORDER.at(new int[]{(int)IDX.theValue.lnUnscValue,
							2}))
							.modifyProp("CELL-DATA",GDR_QTY)
							.endModify();
					break;
				} 
				IDX.addToMe(1L);
			}
		} 
		else
		{
			// With only the heading row, IDX 2 exceeds MAX_ROW 1, so the insert branch below runs.
			TWO.moveTo(IDX);
		}
		// not found: insert a new order row at the drop position, or append it
		if (IDX.theValue.lnUnscValue > MAX_ROW.theValue.lnUnscValue)
		{
			// Examples with MAX_ROW 4: a drop on row 7 resets the position to 0 and appends at IDX
			// 5; a drop on row 1 becomes row 2; a drop on row 3 inserts at row 3.
			if (INSERTION_POSITION.theValue.lnUnscValue > MAX_ROW.theValue.lnUnscValue) {
				INSERTION_POSITION.setZero();
			}
			if (INSERTION_POSITION.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
				IDX.set(MAX_ROW.theValue.lnUnscValue + ONE.theValue.lnUnscValue, 0, false, false);
			}
			else
			{
				// never insert above the heading row
				if (INSERTION_POSITION.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
				{
					INSERTION_POSITION.set(2L);
				}
				INSERTION_POSITION.moveTo(IDX);
			}
			// INSERTION-INDEX is set before RECORD-TO-ADD; on the append path it is 0.
			ScrFactory.getGUIEnviroment().modifyControl(GD_ORDER)
					.modifyProp("INSERTION-INDEX",INSERTION_POSITION)
					.endModify();
			System.arraycopy(GD_D_DESCRIPTION.getMemory(), 
			0, GDR_ARTICLE.getMemory(), 
			0, 50);
			// New order rows start at quantity 1, and the quantity cell at row IDX is written
			// again after the add.
			GDR_QTY.set(1L);
			ScrFactory.getGUIEnviroment().modifyControl(GD_ORDER)
					.modifyProp("RECORD-TO-ADD",GD_DATA)
					.endModify();
			ScrFactory.getGUIEnviroment().modifyControl(GD_ORDER.at(new int[]{(int)IDX.theValue.lnUnscValue,
					2}))
					.modifyProp("CELL-DATA",GDR_QTY)
					.endModify();
		}
		// one item less available in the articles grid
		GD_D_QTY.subFromMe(1L);
		// Example: an article quantity of 2 becomes 1 and is copied into GDR_QTY at offset 50.
		System.arraycopy(GD_D_QTY.getMemory(), 
		50, GDR_QTY.getMemory(), 
		50, 2);
		// Writes the new quantity into column 2 of the source row saved at drag start.
		ScrFactory.getGUIEnviroment().modifyControl(GD_ARTICLE.at(new int[]{(int)GD_D_ROW.tolong(),2}))
				.modifyProp("CELL-DATA",GDR_QTY)
				.endModify();
		return 0;
	}
	
	/**
	 * Returns one unit of an order row dragged onto the articles grid. The article with the same
	 * description gains 1 and the order row loses 1, and the row is deleted when it reaches 0.
	 * When no article matches, the order row is still reduced.
	 */
	private final int DROP_TO_GD_ARTICLE()
		throws GotoException
	{
		ScrFactory.getGUIEnviroment().inquireControl(GD_ARTICLE)
				.getProp("LAST-ROW",MAX_ROW)
				.endInquire();
		// give one item back to the matching article
		TWO.moveTo(IDX);
		// MAX_ROW is the articles grid's LAST-ROW here; the scan starts below the heading row.
		while (IDX.theValue.lnUnscValue <= MAX_ROW.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().inquireControl(GD_ARTICLE.at(new int[]{(int)IDX.theValue.lnUnscValue,
					1}))
					.getProp("CELL-DATA",GDR_ARTICLE)
					.endInquire();
			if (Factory.cmp(GDR_ARTICLE.getMemory(), 
			0, GD_D_DESCRIPTION.getMemory(), 
			0, 50) == 0)
			{
				ScrFactory.getGUIEnviroment().inquireControl(GD_ARTICLE.at(new int[]{(int)IDX.theValue.lnUnscValue,
						2}))
						.getProp("CELL-DATA",GDR_QTY)
						.endInquire();
				GDR_QTY.addToMe(1L);
				ScrFactory.getGUIEnviroment().modifyControl(GD_ARTICLE.at(new int[]{(int)IDX.theValue.lnUnscValue,
						2}))
						.modifyProp("CELL-DATA",GDR_QTY)
						.endModify();
				break;
			}
			IDX.addToMe(1L);
		}
		// one item less in the order; drop the row when it reaches zero
		GD_D_QTY.subFromMe(1L);
		// Example: order quantity 1 becomes 0 and row GD_D_ROW is deleted; 3 becomes 2 and is
		// written back.
		if (GD_D_QTY.tolong() == ZERO.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().modifyControl(GD_ORDER)
					.modifyProp("RECORD-TO-DELETE",GD_D_ROW)
					.endModify();
		} 
		else
		{
			System.arraycopy(GD_D_QTY.getMemory(), 
			50, GDR_QTY.getMemory(), 
			50, 2);
			ScrFactory.getGUIEnviroment().modifyControl(GD_ORDER.at(new int[]{(int)GD_D_ROW.tolong(),2}))
					.modifyProp("CELL-DATA",GDR_QTY)
					.endModify();
		}
		return 0;
	}
	
	/**
	 * Adds the entry-field text dropped on the articles grid: a matching description gains 1,
	 * otherwise a new row with quantity 1 is added at the drop row or appended.
	 */
	private final int DROP_TO_GD_ARTICLE_FROM_EF()
		throws GotoException
	{
		// EVENT_DATA_1 is the drop row.
		EVENT_DATA_1.moveTo(INSERTION_POSITION);
		ScrFactory.getGUIEnviroment().inquireControl(GD_ARTICLE)
				.getProp("LAST-ROW",MAX_ROW)
				.endInquire();
		// an existing article gets its quantity increased
		TWO.moveTo(IDX);
		while (IDX.theValue.lnUnscValue <= MAX_ROW.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().inquireControl(GD_ARTICLE.at(new int[]{(int)IDX.theValue.lnUnscValue,
					1}))
					.getProp("CELL-DATA",GDR_ARTICLE)
					.endInquire();
			// A match needs all 50 bytes of EF_DRAGGED_ELEMENT to equal the grid description,
			// padding included.
			if (Factory.cmp(GDR_ARTICLE.getMemory(), 
			0, EF_DRAGGED_ELEMENT.getMemory(), 
			0, 50) == 0)
			{
				ScrFactory.getGUIEnviroment().inquireControl(GD_ARTICLE.at(new int[]{(int)IDX.theValue.lnUnscValue,
						2}))
						.getProp("CELL-DATA",GDR_QTY)
						.endInquire();
				GDR_QTY.addToMe(1L);
				ScrFactory.getGUIEnviroment().modifyControl(GD_ARTICLE.at(new int[]{(int)IDX.theValue.lnUnscValue,
						2}))
						.modifyProp("CELL-DATA",GDR_QTY)
						.endModify();
				break;
			}
			IDX.addToMe(1L);
		}
		// a new article is added with quantity 1
		if (IDX.theValue.lnUnscValue > MAX_ROW.theValue.lnUnscValue)
		{
			// Examples with MAX_ROW 11: a drop on row 5 sets INSERTION-INDEX 5 and IDX 5; a drop
			// on row 1 becomes 2; a drop past row 11 leaves IDX at 12 and appends.
			if (INSERTION_POSITION.theValue.lnUnscValue <= MAX_ROW.theValue.lnUnscValue)
			{
				if (INSERTION_POSITION.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
				{
					INSERTION_POSITION.set(2L);
				}
				ScrFactory.getGUIEnviroment().modifyControl(GD_ARTICLE)
						.modifyProp("INSERTION-INDEX",INSERTION_POSITION)
						.endModify();
				INSERTION_POSITION.moveTo(IDX);
			}
			System.arraycopy(EF_DRAGGED_ELEMENT.getMemory(), 
			0, GDR_ARTICLE.getMemory(), 
			0, 50);
			GDR_QTY.set(1L);
			// ADD_RECORD_TO_GD_ARTICLE writes the quantity cell in row GDA_IDX, so it is set to
			// the row the record goes to.
			IDX.moveTo(GDA_IDX);
			ADD_RECORD_TO_GD_ARTICLE();
		}
		return 0;
	}
	
	/**
	 * Adds GD_DATA as a record of GD_ARTICLE, then writes GDR_QTY into column 2 of row GDA_IDX.
	 * Callers (MAIN's fill loop and DROP_TO_GD_ARTICLE_FROM_EF) set GD_DATA and GDA_IDX first.
	 */
	private final int ADD_RECORD_TO_GD_ARTICLE()
		throws GotoException
	{
		ScrFactory.getGUIEnviroment().modifyControl(GD_ARTICLE)
				.modifyProp("RECORD-TO-ADD",GD_DATA)
				.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_ARTICLE.at(new int[]{(int)GDA_IDX.theValue.lnUnscValue,
				2}))
				.modifyProp("CELL-DATA",GDR_QTY)
				.endModify();
		return 0;
	}
	
	/**
	 * Only the drag-start event is handled for the entry field: its value is copied into
	 * EF_DRAGGED_ELEMENT, CURSOR is set to -1 and DRAG_FROM becomes 'E'.
	 */
	private final int EF_ARTICLE_EVENT()
		throws GotoException
	{
		if (EVENT_TYPE.num().compareTo(EVENT_17042.theValue)==0)
		{
			// drag started from the entry field: remember its text
			ScrFactory.getGUIEnviroment().inquireControl(EF_ARTICLE)
					.getUsing(EF_DRAGGED_ELEMENT,"NO_TABLE")
					.endInquire();
			ScrFactory.getGUIEnviroment().modifyControl(EF_ARTICLE)
					.modifyProp("CURSOR",MINUS_ONE)
					.endModify();
			// An 'E' source is acted on only by GD_ARTICLE_EVENT's drop branch.
			Factory.cp(DRAG_FROM_EF.getMemory(), DRAG_FROM.getMemory(), 0);
		}
		return 0;
	}
	
	/**
	 * Drop handler for PB_DELETE: besides the 'O' source, EVENT_DATA_1 must exceed 1. DRAG_FROM is
	 * reset whether or not the drop is accepted.
	 */
	private final int PD_DELETE_EVENT()
		throws GotoException
	{
		if (EVENT_TYPE.num().compareTo(EVENT_17043.theValue)==0)
		{
			// only order rows can be dropped on the delete button
			if (DRAG_FROM.compareTo(DRAG_FROM_ORDER)==0
			&&
			EVENT_DATA_1.tolong() > ONE.theValue.lnUnscValue)
			{
				// The drag fields still hold the description, quantity and row saved when the drag
				// left the order grid.
				DROP_TO_PB_DEL();
			}
			SPACE.moveTo(DRAG_FROM);
		}
		return 0;
	}
	
	/**
	 * Deletes order row GD_D_ROW after adding its whole quantity GD_D_QTY to the article with the
	 * same description; when none matches, the row is deleted without returning anything.
	 */
	private final int DROP_TO_PB_DEL()
		throws GotoException
	{
		ScrFactory.getGUIEnviroment().inquireControl(GD_ARTICLE)
				.getProp("LAST-ROW",MAX_ROW)
				.endInquire();
		// give the whole ordered quantity back to the matching article
		TWO.moveTo(IDX);
		while (IDX.theValue.lnUnscValue <= MAX_ROW.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().inquireControl(GD_ARTICLE.at(new int[]{(int)IDX.theValue.lnUnscValue,
					1}))
					.getProp("CELL-DATA",GDR_ARTICLE)
					.endInquire();
			if (Factory.cmp(GDR_ARTICLE.getMemory(), 
			0, GD_D_DESCRIPTION.getMemory(), 
			0, 50) == 0)
			{
				ScrFactory.getGUIEnviroment().inquireControl(GD_ARTICLE.at(new int[]{(int)IDX.theValue.lnUnscValue,
						2}))
						.getProp("CELL-DATA",GDR_QTY)
						.endInquire();
				// Example: an article quantity of 5 plus an order quantity of 3 gives 8.
				GDR_QTY.addToMe(GD_D_QTY.tolong());
				ScrFactory.getGUIEnviroment().modifyControl(GD_ARTICLE.at(new int[]{(int)IDX.theValue.lnUnscValue,
						2}))
						.modifyProp("CELL-DATA",GDR_QTY)
						.endModify();
				break;
			}
			IDX.addToMe(1L);
		}
		// Deletion follows the scan, matched or not.
		ScrFactory.getGUIEnviroment().modifyControl(GD_ORDER)
				.modifyProp("RECORD-TO-DELETE",GD_D_ROW)
				.endModify();
		return 0;
	}
	
	/**
	 * Run when the delete button ends an accept: loads the order grid's cursor row into the drag
	 * fields and reuses DROP_TO_PB_DEL.
	 */
	private final int DELETE_ORDER_ROW()
		throws GotoException
	{
		// CURSOR-Y gives the row under the order grid's cursor; a value of 1 or less does nothing.
		ScrFactory.getGUIEnviroment().inquireControl(GD_ORDER)
				.getProp("CURSOR-Y",GD_D_ROW)
				.endInquire();
		// row 1 is the heading row
		if (GD_D_ROW.tolong() > ONE.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().inquireControl(GD_ORDER.at(new int[]{(int)GD_D_ROW.tolong(),
					1}))
					.getProp("CELL-DATA",GD_D_DESCRIPTION)
					.endInquire();
			ScrFactory.getGUIEnviroment().inquireControl(GD_ORDER.at(new int[]{(int)GD_D_ROW.tolong(),
					2}))
					.getProp("CELL-DATA",GD_D_QTY)
					.endInquire();
			// GD_D_ROW, GD_D_DESCRIPTION and GD_D_QTY now describe the cursor row, which is what
			// DROP_TO_PB_DEL reads.
			DROP_TO_PB_DEL();
		}
		return 0;
	}
}
