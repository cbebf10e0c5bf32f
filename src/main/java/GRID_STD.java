/*
 * Shows a window with an eight-row customer grid whose cells the user can edit in place. The
 * constructor lays out an in-memory customer table and a one-row record, then declares the screen:
 * a help label, the grid, a caption and label for the last changed cell, and an Exit button.
 * call() runs MAIN through perform(). MAIN opens the window, displays the screen, has LOAD_GRID
 * fill the grid from the table, and then accepts events until Exit or a close. The runtime reaches
 * GD_EVT and WIN_EVT through perform() as sections 3 and 4: WIN_EVT ends MAIN's loop through
 * CLOSE-WIN, and GD_EVT copies an edited cell into LB_CELL.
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

public class GRID_STD implements IscobolClass, IscobolCall {

	/**
	 * The order of steps matters here. The table, its redefinition and GD_REC are built before the
	 * grid because the grid's DATA-COLUMNS read the record positions of GD_COD, GD_NAME and
	 * GD_CITY. MASK is declared before any control placed in it.
	 */
	public GRID_STD() {
		ScrFactory.getGUIEnviroment().setProgName("GRID_STD");
		// TAB_CUSTOMERS is 8 rows of 40 bytes: a name of 20 and a city of 20. Each row starts out
		// holding one literal.
		TAB_CUSTOMERS_MEM = Factory.getMem(320);
		TAB_CUSTOMERS = Factory.getVarAlphanum(TAB_CUSTOMERS_MEM,0,320,false,null,null,null,"TAB-CUSTOMERS",false,false);
		// CUSTOMER_n starts at (n-1)*40, so CUSTOMER_3 starts at byte 80. ROW_1 holds "Mario
		// Rossi" padded with spaces to 20 bytes and then "Milano", so its name and city fall
		// exactly under TC_NAME and TC_CITY.
		CUSTOMER_1 = Factory.getVarAlphanum(TAB_CUSTOMERS,0,40,false,ROW_1,null,null,null,false,false);
		CUSTOMER_2 = Factory.getVarAlphanum(TAB_CUSTOMERS,40,40,false,ROW_2,null,null,null,false,false);
		CUSTOMER_3 = Factory.getVarAlphanum(TAB_CUSTOMERS,80,40,false,ROW_3,null,null,null,false,false);
		CUSTOMER_4 = Factory.getVarAlphanum(TAB_CUSTOMERS,120,40,false,ROW_4,null,null,null,false,false);
		CUSTOMER_5 = Factory.getVarAlphanum(TAB_CUSTOMERS,160,40,false,ROW_5,null,null,null,false,false);
		CUSTOMER_6 = Factory.getVarAlphanum(TAB_CUSTOMERS,200,40,false,ROW_6,null,null,null,false,false);
		CUSTOMER_7 = Factory.getVarAlphanum(TAB_CUSTOMERS,240,40,false,ROW_7,null,null,null,false,false);
		CUSTOMER_8 = Factory.getVarAlphanum(TAB_CUSTOMERS,280,40,false,ROW_8,null,null,null,false,false);
		// TAB_CUSTOMERS_RED overlays the same 320 bytes, so TC_NAME and TC_CITY can be indexed 1
		// to 8.
		TAB_CUSTOMERS_RED = Factory.getVarAlphanum(TAB_CUSTOMERS,0,320,false,null,null,null,"TAB-CUSTOMERS-RED",false,false);
		TAB_CUSTOMERS_RED.setAsRedefines();
		// TC_ROW, TC_NAME and TC_CITY step 40 bytes over 8 occurrences. For example, TC_NAME.at(3)
		// is bytes 80-99 and TC_CITY.at(3) is bytes 100-119, which start out as "John Smith" and
		// "London".
		TC_ROW = Factory.getVarAlphanum(TAB_CUSTOMERS_RED,0,40,false,null,new int[] {40},new int[] {8},"TC-ROW",false,false);
		TC_NAME = Factory.getVarAlphanum(TC_ROW,0,20,false,null,new int[] {40},new int[] {8},"TC-NAME",false,false);
		TC_CITY = Factory.getVarAlphanum(TC_ROW,20,20,false,null,new int[] {40},new int[] {8},"TC-CITY",false,false);
		// GD_REC is one grid row of 45 bytes: code 0-4, name 5-24, city 25-44.
		GD_REC_MEM = Factory.getMem(45);
		GD_REC = Factory.getVarAlphanum(GD_REC_MEM,0,45,false,null,null,null,"GD-REC",false,false);
		// The Z(4)9 edit turns leading zeros into spaces. Code 3 is stored as four spaces followed
		// by 3, and 0 still shows its last digit.
		GD_COD = Factory.getVarNumEdit(GD_REC,0,5,false,null,null,null,"GD-COD",false,"Z(4)9",false,'$');
		GD_NAME = Factory.getVarAlphanum(GD_REC,5,20,false,null,null,null,"GD-NAME",false,false);
		GD_CITY = Factory.getVarAlphanum(GD_REC,25,20,false,null,null,null,"GD-CITY",false,false);
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent of every control declared below. MAIN displays it, accepts on it and
		// destroys it before leaving.
		MASK = ScrFactory.getControl("MASK", null, null).
			setStyle("TEMPORARY").
			setPrompt(true).
			endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).
			setSizesInCell(true).
			setSizes(SIXTY_SIX.theValue.floatValue()).
			setAtColumn(TWO.theValue.floatValue()).
			setAtLine(TWO.theValue.floatValue()).
			setTitle(HELP_TEXT).
			setPrompt(true).
			endDeclaration();
		// Cells are edited where they are: a double click or Enter starts the entry, and its end
		// sends event 16393 to GD_EVT.
		GD = ScrFactory.getGUIGrid("GD", MASK).
			setStyle("CENTERED-HEADINGS").
			setStyle("COLUMN-HEADINGS").
			setStyle("TILED-HEADINGS").
			setStyle("ADJUSTABLE-COLUMNS").
			setStyle("VSCROLL").
			setStyle("HSCROLL").
			setStyle("BOXED").
			setSizesInCell(true).
			setSize(TEN.theValue.floatValue(),SIXTY_SIX.theValue.floatValue()).
			setAtColumn(TWO.theValue.floatValue()).
			setAtLine(FOUR.theValue.floatValue()).
			setPrompt(true).
			setEventProc(this, 3, 3, EVENT_STATUS).
			setProp("DISPLAY-COLUMNS", ONE).
			setProp("DISPLAY-COLUMNS", EIGHT).
			setProp("DISPLAY-COLUMNS", THIRTY_SIX).
			setProp("DATA-COLUMNS", (CobValue) GD_COD.getRecordPosition()).
			setProp("DATA-COLUMNS", (CobValue) GD_NAME.getRecordPosition()).
			setProp("DATA-COLUMNS", (CobValue) GD_CITY.getRecordPosition()).
			setProp("ALIGNMENT", ALIGN_RIGHT).
			setProp("ALIGNMENT", ALIGN_LEFT).
			setProp("ALIGNMENT", ALIGN_LEFT).
			endDeclaration();
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).
			setSizesInCell(true).
			setSizes(FIFTEEN.theValue.floatValue()).
			setAtColumn(TWO.theValue.floatValue()).
			setAtLine(SIXTEEN.theValue.floatValue()).
			setTitle(CHANGED_TEXT).
			setPrompt(true).
			endDeclaration();
		LB_CELL = ScrFactory.getGUILabel("LB_CELL", MASK).
			setSizesInCell(true).
			setSizes(FORTY.theValue.floatValue()).
			setAtColumn(EIGHTEEN.theValue.floatValue()).
			setAtLine(SIXTEEN.theValue.floatValue()).
			setPrompt(true).
			endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).
			setSizesInCell(true).
			setSizes(EIGHT.theValue.floatValue()).
			setAtColumn(SIXTY_TWO.theValue.floatValue()).
			setAtLine(TWENTY.theValue.floatValue()).
			setTitle(EXIT_TEXT).
			setPrompt(true).
			setProp("EXCEPTION-VALUE", TWENTY_SEVEN).
			endDeclaration();
		// RETURN-CODE is an 8-byte signed binary of 18 digits that starts at 0. MAIN stores
		// CUST_FONT's result in it, and call() returns it when the GOBACK carries no value.
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}

	/**
	 * Stores argv both here and in the runtime Factory, then returns null. As a result, main's
	 * first call() receives null and keeps the gArgs already set.
	 */
	public Object[] _setCommandLineArgs(String[] argv) {
		Factory f = Factory.get();
		gArgs = argv;
		f.gArgs = gArgs;
		return null;
	}

	/**
	 * stopRunCode starts each pass at 255, so a failure caught below exits with 255. A
	 * NewRunUnitException swaps in the program and arguments it carries and loops again. Every
	 * other outcome ends the process through Factory.stopRun and then System.exit.
	 */
	public static void main(String[] args) {
		Object[] gargv = args;

		ScreenUtility.getGuiFactory();

		IscobolCall obj = new GRID_STD();
		Object[] margs = ((GRID_STD)obj)._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);

		while (true) {
			int stopRunCode = 255;

			try {
				obj = Factory.activeCallsPush(obj, gargv);
				if (log != null)
					log.info("ENTER PROGRAM 'GRID_STD' {");
				// The program's result becomes the exit code: RETURN-CODE, or the value the GOBACK
				// carries.
				stopRunCode = ((CobolVar)obj.call(margs)).toint();
			} catch (NewRunUnitException rce) {
				Factory.activeCallsPop();
				obj = rce.call;
				margs = gargv = rce.argv;
				continue;
			} catch (StopRunException sre) {
				stopRunCode = sre.getExitCode();
			} catch (Throwable t) {
				Logger l = LoggerFactory.getCurrLog();
				if (l != null) {
					StringWriter s = new StringWriter();
					t.printStackTrace(new PrintWriter(s));
					l.info(s.toString());
				}

				ErrorBox.show(t);
			} finally {
				if (log != null)
					log.info("EXIT PROGRAM 'GRID_STD' }");
			}

			Factory.stopRun(stopRunCode);

			System.exit(stopRunCode);
		}
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	public void finalize() {
	}

	/**
	 * gArgs is rebuilt from the arguments' toString() values only when nothing has set it yet, and
	 * null entries stay null. perform(1,1) runs MAIN alone, and MAIN always leaves by
	 * GobackException; its value is returned when present.
	 */
	public Object call(Object[] argv) {
		Version.checkVersion(this);
		if (gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for (int i = 0; i < argv.length; i++) {
				if (argv[i] != null)
					gArgs[i] = argv[i].toString();
			} 
			Factory.get().gArgs = gArgs; 
		} 
		try {
			try {
				perform(1,1);
			} catch (GobackException ge) {
				if (ge.getReturnValue() != null)
					return ge.getReturnValue();
			};
		} finally {
		};
		return RETURN_CODE;
	}

	/**
	 * A GotoException restarts the switch at its section number. An ExitSectionException, or a
	 * number outside 1-4, ends the run. For example, perform(3,3) runs only GD_EVT, which is what
	 * the grid's event procedure asks for.
	 */
	public void perform(int actSection, int lastSection) {
		boolean bContinue = true;
		// Sections fall through, from actSection until lastSection has run.
		while (bContinue) try {
			switch(actSection) {
			case 1:
				actSection = MAIN();
				if (lastSection == 1) {
					bContinue = false;
					break;
				}
			case 2:
				actSection = LOAD_GRID();
				if (lastSection == 2) {
					bContinue = false;
					break;
				}
			case 3:
				actSection = GD_EVT();
				if (lastSection == 3) {
					bContinue = false;
					break;
				}
			case 4:
				actSection = WIN_EVT();
				if (lastSection == 4) {
					bContinue = false;
					break;
				}
			default:
				bContinue = false;
				break;
			}
		} catch (GotoException e) {
			actSection = e.parNum;
		} catch (ExitSectionException ese) {
			bContinue = false;
		};
	}

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_MEM = Factory.getMem(4);
	private NumericVar DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
	private byte[] EVENT_STATUS_MEM = Factory.getMem(25);
	/**
	 * The runtime fills these 25 bytes for each event: EVENT-TYPE in bytes 0-3, EVENT-DATA-1 in
	 * 14-15, EVENT-DATA-2 in 16-23 and EVENT-ACTION in byte 24. The bytes in between have no field
	 * here.
	 */
	private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
	private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
	private NumericVar EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS,14,2,false,null,null,null,"EVENT-DATA-1",false,5,0,true,false,false);
	private NumericVar EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS,16,8,false,null,null,null,"EVENT-DATA-2",false,18,0,true,false,false);
	private NumericVar EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
	private byte[] SCREEN_CONTROL_MEM = Factory.getMem(10);
	/**
	 * SCREEN-CONTROL is passed to every accept. Its first byte is ACCEPT-CONTROL, which MAIN sets
	 * to 4 after each accept.
	 */
	private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
	private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
	private byte[] LM_ZOOM_MEM = Factory.getMem(4);
	private NumericVar LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
	private byte[] CRT_STATUS_MEM = Factory.getMem(5);
	/**
	 * Five display digits that the accept fills with the exception value that ended it, for
	 * example 27 from PB_EXIT.
	 */
	private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
	private byte[] HWIN_MEM = Factory.getMem(4);
	private NumericVar HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
	private byte[] CLOSE_WIN_MEM = Factory.getMem(1);
	private NumericVar CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
	private byte[] CONTROL_FONT_MEM = Factory.getMem(4);
	/**
	 * Filled by CUST_FONT or copied from DEFAULT-FONT. It becomes the window's control font and is
	 * destroyed when MAIN ends.
	 */
	private NumericVar CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	String[] gArgs;
	private byte[] TAB_CUSTOMERS_MEM;
	private PicX TAB_CUSTOMERS;
	private PicX CUSTOMER_1;
	private PicX CUSTOMER_2;
	private PicX CUSTOMER_3;
	private PicX CUSTOMER_4;
	private PicX CUSTOMER_5;
	private PicX CUSTOMER_6;
	private PicX CUSTOMER_7;
	private PicX CUSTOMER_8;
	private PicX TAB_CUSTOMERS_RED;
	private PicX TC_ROW;
	private PicX TC_NAME;
	private PicX TC_CITY;
	private byte[] GD_REC_MEM;
	private PicX GD_REC;
	private PicNumEdit GD_COD;
	private PicX GD_NAME;
	private PicX GD_CITY;
	private byte[] CONT_MEM = Factory.getMem(2);
	/**
	 * LOAD_GRID's two-digit row counter. It takes the values 1 to 8 inside the loop and stops at
	 * 9.
	 */
	private NumericVar CONT = Factory.getVarDisplayAcu(CONT_MEM,0,2,false,null,null,null,"CONT",false,2,0,false,false,false);
	private byte[] CELL_VALUE_MEM = Factory.getMem(40);
	/**
	 * 40 bytes, the same as LB_CELL's width. GD_EVT reads the CELL-DATA of the edited cell into
	 * it.
	 */
	private PicX CELL_VALUE = Factory.getVarAlphanum(CELL_VALUE_MEM,0,40,false,null,null,null,"CELL-VALUE",false,false);
	private BaseGUIControl LABEL;
	private BaseGUIControl GD;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl LB_CELL;
	private BaseGUIControl PB_EXIT;

	static final PicX ROW_1 = Factory.getStrLiteral("Mario Rossi         Milano");
	static final PicX ROW_2 = Factory.getStrLiteral("Anna Bianchi        Roma");
	static final PicX ROW_3 = Factory.getStrLiteral("John Smith          London");
	static final PicX ROW_4 = Factory.getStrLiteral("Marie Dupont        Paris");
	static final PicX ROW_5 = Factory.getStrLiteral("Hans Muller         Berlin");
	static final PicX ROW_6 = Factory.getStrLiteral("Carmen Lopez        Madrid");
	static final PicX ROW_7 = Factory.getStrLiteral("Joao Silva          Lisboa");
	static final PicX ROW_8 = Factory.getStrLiteral("Eva Novak           Praha");
	static final PicX HEADING_CODE = Factory.getStrLiteral("Code");
	static final PicX HEADING_NAME = Factory.getStrLiteral("Name");
	static final PicX HEADING_CITY = Factory.getStrLiteral("City");
	static final PicX HELP_TEXT = Factory.getStrLiteral("Double-click a cell, or press Enter on it, to change its data");
	static final PicX CHANGED_TEXT = Factory.getStrLiteral("Changed cell:");
	static final PicX ALIGN_RIGHT = Factory.getStrLiteral("R");
	static final PicX ALIGN_LEFT = Factory.getStrLiteral("L");
	static final PicX EXIT_TEXT = Factory.getStrLiteral("Exit");
	static final PicX TITLE_TEXT = Factory.getStrLiteral("GRID Control");
	static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar THREE = Factory.getNumLiteral(3L,1,0,false);
	static final NumericVar FOUR = Factory.getNumLiteral(4L,1,0,false);
	static final NumericVar EIGHT = Factory.getNumLiteral(8L,1,0,false);
	static final NumericVar TEN = Factory.getNumLiteral(10L,2,0,false);
	static final NumericVar FIFTEEN = Factory.getNumLiteral(15L,2,0,false);
	static final NumericVar SIXTEEN = Factory.getNumLiteral(16L,2,0,false);
	static final NumericVar EIGHTEEN = Factory.getNumLiteral(18L,2,0,false);
	static final NumericVar TWENTY = Factory.getNumLiteral(20L,2,0,false);
	static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L,2,0,false);
	static final NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27L,2,0,false);
	static final NumericVar THIRTY_SIX = Factory.getNumLiteral(36L,2,0,false);
	static final NumericVar FORTY = Factory.getNumLiteral(40L,2,0,false);
	static final NumericVar SIXTY_TWO = Factory.getNumLiteral(62L,2,0,false);
	static final NumericVar SIXTY_FIVE = Factory.getNumLiteral(65L,2,0,false);
	static final NumericVar SIXTY_SIX = Factory.getNumLiteral(66L,2,0,false);
	static final NumericVar SEVENTY = Factory.getNumLiteral(70L,2,0,false);
	/**
	 * The event type that GD_EVT waits for. WIN_EVT instead tests 16415, the constant after it.
	 */
	static final NumericVar FINISH_ENTRY_EVENT = Factory.getNumLiteral(16393L,5,0,false);
	static final NumericVar SIXTEEN_THOUSAND_FOUR_HUNDRED_FIFTEEN = Factory.getNumLiteral(16415L,5,0,false);

	private final int MAIN() throws GotoException {
		try {
			// If CUST_FONT cannot be called, CONTROL-FONT falls back to a copy of DEFAULT-FONT.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[] {CONTROL_FONT.byRef()} ));
		} catch (CallOverflowException cge) {
			EXCEPTION_OBJECT = cge;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		};
		// Opens a 21-line by 70-column window with LM-ZOOM as its layout manager. It is resizable,
		// but not below those sizes. Its events run section 4, WIN_EVT, and its handle goes into
		// HWIN for the destroy at the end.
		synchronized(ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").
				setGraphical(true).
				setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue()).
				setAtColumn(SIXTY_FIVE.theValue.floatValue()).
				setAtLine(TWO.theValue.floatValue()).
				setTitle(TITLE_TEXT).
				setTitlePosition(2).
				setBackLow(true).
				setEventProc(this, 4, 4, EVENT_STATUS).
				setControlFont(CONTROL_FONT).
				setResizable(true).
				setMinSize(SEVENTY).
				setMinLines(TWENTY_ONE).
				setLayoutManager(LM_ZOOM).
				setHandle(HWIN).
				endDisplay();
		}
		// MASK is displayed before LOAD_GRID, so the rows are added to the grid already on screen.
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		LOAD_GRID();
		// The loop ends when CRT-STATUS is 27, PB_EXIT's exception value, or when WIN_EVT has set
		// CLOSE-WIN to 1.
		while (!(((CRT_STATUS.theValue.lnUnscValue == TWENTY_SEVEN.theValue.lnUnscValue)) || ((CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue)))) {
			// Performs one accept on MASK. The inner do-while lets the runtime pass events until
			// it reports that the accept has ended, and each event whose EVENT-ACTION is not 2
			// gets responseAccept and manageAcceptException before the next turn.
			try {
				CobolRecordAccept acceptId = null;
				ScrFactory.getGUIEnviroment().
					setAcceptTimeout(null);
				do {
					acceptId=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().
					accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,acceptId,false),true,false);
					if (ScrFactory.getGUIEnviroment().
						getEventActionOfEventStatus(EVENT_STATUS,acceptId)!=2) {
						ScrFactory.getGUIEnviroment().
							responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptId);
						ScrFactory.getGUIEnviroment().
							manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptId,true);
					};
				} while (!ScrFactory.getGUIEnviroment().
					isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptId,true));
			} catch (AcceptException ae) {
				// A failed accept is kept in EXCEPTION-OBJECT, and the outer while tests its
				// condition again.
				EXCEPTION_OBJECT = ae;
			};
			ACCEPT_CONTROL.set(4L);
		};
		// Releases what MAIN created, in reverse order: the screen, the window through HWIN, then
		// the control font. The GobackException that follows is caught in call().
		ScrFactory.getGUIEnviroment().
			destroy(MASK);
		ScrFactory.getGUIEnviroment().
			destroy(HWIN);
		ScrFactory.getGUIEnviroment().
			destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	// Either event sets CLOSE-WIN, which ends the accept loop in MAIN
	private final int WIN_EVT() throws GotoException {
		// EVENT-TYPE 1 and 16415 both close the window. For 16415, 7 is also written to
		// EVENT-ACTION in the EVENT-STATUS the runtime passed. Any other type changes nothing.
		if (EVENT_TYPE.num().compareTo(ONE.theValue)==0) {
			CLOSE_WIN.set(1L);
		} else if (EVENT_TYPE.num().compareTo(SIXTEEN_THOUSAND_FOUR_HUNDRED_FIFTEEN.theValue)==0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		};
		return 0;
	}

	// The headings go in row 1; each customer of the table becomes a row under them, coded from 1.
	private final int LOAD_GRID() throws GotoException {
		// MASS-UPDATE is set to 1 before the heading cells and only set back to 0 after the last
		// row is added, so every change in between is made under it.
		ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("MASS-UPDATE",ONE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD.at(new int[] {1, 1})).modifyProp("CELL-DATA",HEADING_CODE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD.at(new int[] {1, 2})).modifyProp("CELL-DATA",HEADING_NAME).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD.at(new int[] {1, 3})).modifyProp("CELL-DATA",HEADING_CITY).endModify();
		ONE.moveTo(CONT);
		while (CONT.theValue.lnUnscValue <= EIGHT.theValue.lnUnscValue) {
			// Each pass builds GD_REC and adds it as a new row. For example, with CONT at 3,
			// GD_COD becomes four spaces and 3, GD_NAME "John Smith" and GD_CITY "London".
			CONT.moveTo(GD_COD);
			TC_NAME.at((int)CONT.theValue.lnUnscValue).moveTo(GD_NAME);
			TC_CITY.at((int)CONT.theValue.lnUnscValue).moveTo(GD_CITY);
			ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("RECORD-TO-ADD",GD_REC).endModify();
			CONT.addToMe((long)1);
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("MASS-UPDATE",ZERO).endModify();
		return 0;
	}

	// Event 16393 ends the entry of a cell: EVENT-DATA-2 is its row and EVENT-DATA-1 its column.
	// The new data is read back from the grid and shown under it.
	private final int GD_EVT() throws GotoException {
		// Any other event type from the grid is ignored. For example, finishing an edit in row 4,
		// column 3 reads cell (4, 3), the city of customer 3, because row 1 holds the headings.
		if (EVENT_TYPE.num().compareTo(FINISH_ENTRY_EVENT.theValue)==0) {
			ScrFactory.getGUIEnviroment().inquireControl(GD.at(new int[] {(int)EVENT_DATA_2.tolong(), (int)EVENT_DATA_1.tolong()})).getProp("CELL-DATA",CELL_VALUE).endInquire();
			ScrFactory.getGUIEnviroment().modifyControl(LB_CELL).modifyTitle(CELL_VALUE).endModify();
		};
		return 0;
	}
}
