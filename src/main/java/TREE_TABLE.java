/*
 * Shows a fixed table of folders and files as a tree with Name, Size and Type columns, and puts
 * the name of the selected item in a label under the tree. main runs the program as a run unit,
 * restarting it for each NewRunUnitException. call performs section 1, MAIN, which opens the
 * window, displays MASK, loads the tree with LOAD_TREE and accepts events until Exit is pressed or
 * WIN_EVT sets CLOSE-WIN. The window's event procedure is section 2, WIN_EVT, and TV1's is section
 * 3, TV_EVT. Row data flows from the ROW literals into TAB-FILES, through TF-ITEM into TV-REC, and
 * on into TV1.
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

public class TREE_TABLE implements IscobolClass, IscobolCall {

	/**
	 * Runs after the field initializers below, so CRT-STATUS, SCREEN-CONTROL and EVENT-STATUS
	 * already exist when TV1 is tied to them. The static ROW and number literals also exist by
	 * then, for the initial values and positions used here.
	 */
	public TREE_TABLE() {
		// The program name is set before any control is declared.
		ScrFactory.getGUIEnviroment().setProgName("TREE_TABLE");
		// TAB_FILES is 8 rows of 48 bytes: a level (1 folder, 2 file) and the item's columns.
		TAB_FILES_MEM = Factory.getMem(384);
		TAB_FILES = Factory.getVarAlphanum(TAB_FILES_MEM,0,384,false,null,null,null,"TAB-FILES",false,false);
		// Each slot takes row n of the table at offset 48 times (n-1), with ROW_n as its initial
		// value; for example, slot 3 starts at byte 96 and holds the budget.xls row.
		ROW_SLOT_1 = Factory.getVarAlphanum(TAB_FILES,0,48,false,ROW_1,null,null,null,false,false);
		ROW_SLOT_2 = Factory.getVarAlphanum(TAB_FILES,48,48,false,ROW_2,null,null,null,false,false);
		ROW_SLOT_3 = Factory.getVarAlphanum(TAB_FILES,96,48,false,ROW_3,null,null,null,false,false);
		ROW_SLOT_4 = Factory.getVarAlphanum(TAB_FILES,144,48,false,ROW_4,null,null,null,false,false);
		ROW_SLOT_5 = Factory.getVarAlphanum(TAB_FILES,192,48,false,ROW_5,null,null,null,false,false);
		ROW_SLOT_6 = Factory.getVarAlphanum(TAB_FILES,240,48,false,ROW_6,null,null,null,false,false);
		ROW_SLOT_7 = Factory.getVarAlphanum(TAB_FILES,288,48,false,ROW_7,null,null,null,false,false);
		ROW_SLOT_8 = Factory.getVarAlphanum(TAB_FILES,336,48,false,ROW_8,null,null,null,false,false);
		// TAB_FILES_RED overlays the same bytes, so TF_LEVEL and TF_ITEM can be indexed.
		TAB_FILES_RED = Factory.getVarAlphanum(TAB_FILES,0,384,false,null,null,null,"TAB-FILES-RED",false,false);
		TAB_FILES_RED.setAsRedefines();
		// TF-ROW repeats 8 times every 48 bytes. TF-LEVEL is byte 0 and TF-ITEM is bytes 1-47 of
		// each row, so TF-ITEM at 3 starts at byte 97.
		TF_ROW = Factory.getVarAlphanum(TAB_FILES_RED,0,48,false,null,new int[] {48},new int[] {8},"TF-ROW",false,false);
		TF_LEVEL = Factory.getVarDisplayAcu(TF_ROW,0,1,false,null,new int[] {48},new int[] {8},"TF-LEVEL",false,1,0,false,false,false);
		TF_ITEM = Factory.getVarAlphanum(TF_ROW,1,47,false,null,new int[] {48},new int[] {8},"TF-ITEM",false,false);
		// TV_REC is an item of the tree: name 0-24, size 25-34, type 35-46.
		TV_REC_MEM = Factory.getMem(47);
		// TV-REC is 47 bytes, the same as TF-ITEM, so one move copies a whole item. ROW_2 splits
		// into "report.doc" as name, "12 KB" as size and "Document" as type.
		TV_REC = Factory.getVarAlphanum(TV_REC_MEM,0,47,false,null,null,null,"TV-REC",false,false);
		TV_NAME = Factory.getVarAlphanum(TV_REC,0,25,false,null,null,null,"TV-NAME",false,false);
		TV_SIZE = Factory.getVarAlphanum(TV_REC,25,10,false,null,null,null,"TV-SIZE",false,false);
		TV_TYPE = Factory.getVarAlphanum(TV_REC,35,12,false,null,null,null,"TV-TYPE",false,false);
		MASK_MEM = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK", null, null).
			setStyle("TEMPORARY").
			setPrompt(true).
			endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(TWENTY.theValue.floatValue()).setAtColumn(FOUR.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(HEADING_NAME).setPrompt(true).endDeclaration();
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true).setSizes(TEN.theValue.floatValue()).setAtColumn(THIRTY_ONE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(HEADING_SIZE).setPrompt(true).endDeclaration();
		LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK).setSizesInCell(true).setSizes(TEN.theValue.floatValue()).setAtColumn(FORTY_ONE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(HEADING_TYPE).setPrompt(true).endDeclaration();
		// Each item is a TV-REC; DATA-COLUMNS cut it into the columns that DISPLAY-COLUMNS place.
		TV1 = ScrFactory.getGUITreeView(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,"TV1",MASK).
			setStyle("LINES-AT-ROOT").
			setStyle("BUTTONS").
			setStyle("SHOW-SEL-ALWAYS").
			setSizesInCell(true).
			setSize(TWELVE.theValue.floatValue(),SIXTY_SIX.theValue.floatValue()).
			setAtColumn(TWO.theValue.floatValue()).
			setAtLine(THREE.theValue.floatValue()).
			setPrompt(true).
			setEventProc(this, 3, 3, EVENT_STATUS).
			setProp("DISPLAY-COLUMNS", ONE).
			setProp("DISPLAY-COLUMNS", THIRTY).
			setProp("DISPLAY-COLUMNS", FORTY).
			setProp("DATA-COLUMNS", (CobValue) TV_NAME.getRecordPosition()).
			setProp("DATA-COLUMNS", (CobValue) TV_SIZE.getRecordPosition()).
			setProp("DATA-COLUMNS", (CobValue) TV_TYPE.getRecordPosition()).
			endDeclaration();
		// LB1 starts with no title. TV_EVT sets it to the selected item's name, in 40 cells for
		// the 25-byte TV-NAME.
		LABEL_3 = ScrFactory.getGUILabel("LABEL$3", MASK).setSizesInCell(true).setSizes(FIFTEEN.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(SIXTEEN.theValue.floatValue()).setTitle(CHOSEN_TEXT).setPrompt(true).endDeclaration();
		LB1 = ScrFactory.getGUILabel("LB1", MASK).setSizesInCell(true).setSizes(FORTY.theValue.floatValue()).setAtColumn(EIGHTEEN.theValue.floatValue()).setAtLine(SIXTEEN.theValue.floatValue()).setPrompt(true).endDeclaration();
		// Pressing PB_EXIT ends the accept with exception value 27, which MAIN's loop tests in
		// CRT-STATUS. At column 62 and 8 cells wide, it ends at column 69, inside the window's
		// minimum size of 70.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).
			setSizesInCell(true).
			setSizes(EIGHT.theValue.floatValue()).
			setAtColumn(SIXTY_TWO.theValue.floatValue()).
			setAtLine(TWENTY.theValue.floatValue()).
			setTitle(EXIT_TEXT).
			setPrompt(true).
			setProp("EXCEPTION-VALUE", TWENTY_SEVEN).
			endDeclaration();
		// RETURN-CODE is an 8-byte signed binary item with initial value 0, and only MAIN's
		// CUST_FONT call sets it.
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}

	/**
	 * Always returns null, so main's first call gets null arguments; the array is kept in gArgs
	 * and on the shared Factory.
	 */
	public Object[] _setCommandLineArgs(String[] argv) {
		Factory f = Factory.get();
		gArgs = argv;
		f.gArgs = gArgs;
		return null;
	}

	/**
	 * Each pass either restarts for a new run unit or ends the process, so the while loop repeats
	 * only through continue.
	 */
	public static void main(String[] args) {
		Object[] gargv = args;

		ScreenUtility.getGuiFactory();

		IscobolCall obj = new TREE_TABLE();
		Object[] margs = ((TREE_TABLE)obj)._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);

		while (true) {
			// Reset on each pass; it stays 255 when a Throwable other than the run-unit exceptions
			// ends the call.
			int stopRunCode = 255;

			try {
				obj = Factory.activeCallsPush(obj, gargv);
				if (log != null)
					log.info("ENTER PROGRAM 'TREE_TABLE' {");
				// The result is RETURN_CODE or a GOBACK's value, and its int becomes the exit
				// code.
				stopRunCode = ((CobolVar)obj.call(margs)).toint();
			} catch (NewRunUnitException rce) {
				// The finished program is popped, and the new program and its arguments are pushed
				// at the top of the next pass. The finally block still logs the exit line before
				// continue takes effect.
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
					log.info("EXIT PROGRAM 'TREE_TABLE' }");
			}

			// Reached after a normal return, STOP RUN or an error. stopRun and System.exit get the
			// same code, so the loop body never runs past here.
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
	 * Takes no parameters of its own. Call arguments are copied into gArgs as strings only when
	 * main hasn't set them, with null entries left null.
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
				// Only MAIN is performed here. WIN_EVT and TV_EVT run when the window and TV1
				// invoke their event procedures, sections 2 and 3, and MAIN ends in a GOBACK
				// caught here.
				perform(1,1);
			} catch (GobackException ge) {
				if (ge.getReturnValue() != null)
					return ge.getReturnValue();
			};
		} finally {
		};
		// Returned when the GOBACK carries no value; it holds the CUST_FONT result, or its initial
		// 0 if that call overflowed.
		return RETURN_CODE;
	}

	/**
	 * The value each section returns is stored in actSection, but the switch falls through to the
	 * next case anyway, so it matters only when a GotoException restarts the loop. For example,
	 * perform(2,2) runs WIN_EVT and stops at its lastSection check.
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
				actSection = WIN_EVT();
				if (lastSection == 2) {
					bContinue = false;
					break;
				}
			case 3:
				actSection = TV_EVT();
				if (lastSection == 3) {
					bContinue = false;
					break;
				}
			// Reached after TV_EVT when lastSection is above 3, or straight away for a section
			// outside 1 to 3, ending the perform.
			default:
				bContinue = false;
				break;
			}
		} catch (GotoException e) {
			// A GO TO restarts at its target section, still bounded by lastSection.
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
	/**
	 * Field initializers run in declaration order before the constructor body, so these items
	 * exist when the constructor declares TV1.
	 */
	private byte[] DEFAULT_FONT_MEM = Factory.getMem(4);
	/**
	 * MAIN copies DEFAULT-FONT into CONTROL-FONT when CUST_FONT can't be called.
	 */
	private NumericVar DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
	/**
	 * EVENT-STATUS is 25 bytes, with overlays on the same bytes: EVENT-TYPE at 0-3, EVENT-DATA-1
	 * at 14-15, EVENT-DATA-2 at 16-23 (signed, 18 digits) and EVENT-ACTION at 24.
	 */
	private byte[] EVENT_STATUS_MEM = Factory.getMem(25);
	private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
	private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
	private NumericVar EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS,14,2,false,null,null,null,"EVENT-DATA-1",false,5,0,true,false,false);
	private NumericVar EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS,16,8,false,null,null,null,"EVENT-DATA-2",false,18,0,true,false,false);
	private NumericVar EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
	private byte[] SCREEN_CONTROL_MEM = Factory.getMem(10);
	private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
	/**
	 * One-digit overlay of SCREEN-CONTROL's first byte, set to 4 after each accept pass in MAIN.
	 */
	private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
	private byte[] LM_ZOOM_MEM = Factory.getMem(4);
	private NumericVar LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
	private byte[] CRT_STATUS_MEM = Factory.getMem(5);
	private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
	private byte[] HWIN_MEM = Factory.getMem(4);
	private NumericVar HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
	private byte[] CLOSE_WIN_MEM = Factory.getMem(1);
	/**
	 * Starts at 0; WIN_EVT sets it to 1, which ends MAIN's loop.
	 */
	private NumericVar CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
	private byte[] CONTROL_FONT_MEM = Factory.getMem(4);
	private NumericVar CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	String[] gArgs;
	private byte[] TAB_FILES_MEM;
	private PicX TAB_FILES;
	private PicX ROW_SLOT_1;
	private PicX ROW_SLOT_2;
	private PicX ROW_SLOT_3;
	private PicX ROW_SLOT_4;
	private PicX ROW_SLOT_5;
	private PicX ROW_SLOT_6;
	private PicX ROW_SLOT_7;
	private PicX ROW_SLOT_8;
	private PicX TAB_FILES_RED;
	private PicX TF_ROW;
	private NumericVar TF_LEVEL;
	private PicX TF_ITEM;
	private byte[] TV_REC_MEM;
	private PicX TV_REC;
	private PicX TV_NAME;
	private PicX TV_SIZE;
	private PicX TV_TYPE;
	private byte[] CONT_MEM = Factory.getMem(2);
	/**
	 * Two-digit row counter for LOAD_TREE. It runs from 1 to 8 and stops when it reaches 9, which
	 * still fits in two digits.
	 */
	private NumericVar CONT = Factory.getVarDisplayAcu(CONT_MEM,0,2,false,null,null,null,"CONT",false,2,0,false,false,false);
	private byte[] TV_PARENT_MEM = Factory.getMem(4);
	/**
	 * Holds the handle of the folder added most recently; LOAD_TREE makes each later file its
	 * child.
	 */
	private NumericVar TV_PARENT = Factory.getVarObject(TV_PARENT_MEM,0,4,false,null,null,null,"TV-PARENT",false,10,0,false,false,false);
	private byte[] TV_ITEM_MEM = Factory.getMem(4);
	/**
	 * Holds the handle of the file added most recently, used to bring that file into view.
	 */
	private NumericVar TV_ITEM = Factory.getVarObject(TV_ITEM_MEM,0,4,false,null,null,null,"TV-ITEM",false,10,0,false,false,false);
	private BaseGUIControl LABEL;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl TV1;
	private BaseGUIControl LABEL_3;
	private BaseGUIControl LB1;
	private BaseGUIControl PB_EXIT;

	/**
	 * Each row literal is a level digit followed by the TV-REC layout, and its value becomes the
	 * initial content of the matching ROW_SLOT.
	 */
	static final PicX ROW_1 = Factory.getStrLiteral("1Documents                          Folder");
	static final PicX ROW_2 = Factory.getStrLiteral("2report.doc               12 KB     Document");
	static final PicX ROW_3 = Factory.getStrLiteral("2budget.xls               30 KB     Spreadsheet");
	static final PicX ROW_4 = Factory.getStrLiteral("1Pictures                           Folder");
	static final PicX ROW_5 = Factory.getStrLiteral("2beach.jpg                2 MB      Image");
	static final PicX ROW_6 = Factory.getStrLiteral("2family.png               1 MB      Image");
	static final PicX ROW_7 = Factory.getStrLiteral("1Music                              Folder");
	static final PicX ROW_8 = Factory.getStrLiteral("2song.mp3                 4 MB      Audio");
	static final PicX HEADING_NAME = Factory.getStrLiteral("Name");
	static final PicX HEADING_SIZE = Factory.getStrLiteral("Size");
	static final PicX HEADING_TYPE = Factory.getStrLiteral("Type");
	static final PicX CHOSEN_TEXT = Factory.getStrLiteral("You've chosen:");
	static final PicX EXIT_TEXT = Factory.getStrLiteral("Exit");
	static final PicX TITLE_TEXT = Factory.getStrLiteral("TREE-VIEW with columns");
	static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar THREE = Factory.getNumLiteral(3L,1,0,false);
	static final NumericVar FOUR = Factory.getNumLiteral(4L,1,0,false);
	static final NumericVar EIGHT = Factory.getNumLiteral(8L,1,0,false);
	static final NumericVar TEN = Factory.getNumLiteral(10L,2,0,false);
	static final NumericVar TWELVE = Factory.getNumLiteral(12L,2,0,false);
	static final NumericVar FIFTEEN = Factory.getNumLiteral(15L,2,0,false);
	static final NumericVar SIXTEEN = Factory.getNumLiteral(16L,2,0,false);
	static final NumericVar EIGHTEEN = Factory.getNumLiteral(18L,2,0,false);
	static final NumericVar TWENTY = Factory.getNumLiteral(20L,2,0,false);
	static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L,2,0,false);
	static final NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27L,2,0,false);
	static final NumericVar THIRTY = Factory.getNumLiteral(30L,2,0,false);
	static final NumericVar THIRTY_ONE = Factory.getNumLiteral(31L,2,0,false);
	static final NumericVar FORTY = Factory.getNumLiteral(40L,2,0,false);
	static final NumericVar FORTY_ONE = Factory.getNumLiteral(41L,2,0,false);
	static final NumericVar SIXTY_TWO = Factory.getNumLiteral(62L,2,0,false);
	static final NumericVar SIXTY_FIVE = Factory.getNumLiteral(65L,2,0,false);
	static final NumericVar SIXTY_SIX = Factory.getNumLiteral(66L,2,0,false);
	static final NumericVar SEVENTY = Factory.getNumLiteral(70L,2,0,false);
	static final NumericVar SELCHANGE_EVENT = Factory.getNumLiteral(16412L,5,0,false);
	static final NumericVar SIXTEEN_THOUSAND_FOUR_HUNDRED_FIFTEEN = Factory.getNumLiteral(16415L,5,0,false);

	private final int MAIN() throws GotoException {
		try {
			// If CUST_FONT cannot be called, CONTROL-FONT falls back to a copy of DEFAULT-FONT.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[] {CONTROL_FONT.byRef()} ));
		} catch (CallOverflowException cge) {
			EXCEPTION_OBJECT = cge;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		};
		// The window is declared under the GUI environment's lock. It registers section 2,
		// WIN_EVT, as its event procedure and keeps its opening 21 and 70 as minimum lines and
		// size.
		synchronized(ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").
				setGraphical(true).
				setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue()).
				setAtColumn(SIXTY_FIVE.theValue.floatValue()).
				setAtLine(TWO.theValue.floatValue()).
				setTitle(TITLE_TEXT).
				setTitlePosition(2).
				setBackLow(true).
				setEventProc(this, 2, 2, EVENT_STATUS).
				setControlFont(CONTROL_FONT).
				setResizable(true).
				setMinSize(SEVENTY).
				setMinLines(TWENTY_ONE).
				setLayoutManager(LM_ZOOM).
				setHandle(HWIN).
				endDisplay();
		}
		// LOAD_TREE runs after MASK is displayed, filling TV1 before the first accept.
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		LOAD_TREE();
		// The loop ends when CRT-STATUS is 27, PB_EXIT's exception value, or when WIN_EVT has set
		// CLOSE-WIN to 1.
		while (!(((CRT_STATUS.theValue.lnUnscValue == TWENTY_SEVEN.theValue.lnUnscValue)) || ((CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue)))) {
			// Each pass repeats the accept on MASK until the runtime reports it terminated. An
			// AcceptException ends the pass and is kept in EXCEPTION-OBJECT, and the loop test is
			// then read again.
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
				EXCEPTION_OBJECT = ae;
			};
			// Set after every pass, including one ended by an AcceptException.
			ACCEPT_CONTROL.set(4L);
		};
		// MASK, the window in HWIN and CONTROL-FONT are destroyed before the GOBACK that call
		// catches.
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
		// Only EVENT-TYPE 1 and 16415 are acted on, and for 16415 EVENT-ACTION is set to 7 first.
		// Any other window event leaves everything as it is.
		if (EVENT_TYPE.num().compareTo(ONE.theValue)==0) {
			CLOSE_WIN.set(1L);
		} else if (EVENT_TYPE.num().compareTo(SIXTEEN_THOUSAND_FOUR_HUNDRED_FIFTEEN.theValue)==0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		};
		return 0;
	}

	// A folder (level 1) goes at the root and is the parent of the files (level 2) after it.
	private final int LOAD_TREE() throws GotoException {
		// MASS-UPDATE is set to 1 around the eight additions and set back to 0 at the end.
		ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("MASS-UPDATE",ONE).endModify();
		ONE.moveTo(CONT);
		// Covers rows 1 to 8 of TAB-FILES, one row per pass.
		while (CONT.theValue.lnUnscValue <= EIGHT.theValue.lnUnscValue) {
			// TF-ITEM and TF-LEVEL are indexed by CONT starting from 1; for CONT 2, TF-ITEM is
			// bytes 49-95 of TAB-FILES, the report.doc row.
			TF_ITEM.at((int)CONT.theValue.lnUnscValue).moveTo(TV_REC);
			// Only level 1 is a folder; any other level digit is added as a file under the last
			// folder.
			if (TF_LEVEL.at((int)CONT.theValue.lnUnscValue).tolong() == ONE.theValue.lnUnscValue) {
				// PARENT 0 puts the folder at the root, modifyPropGiving stores the new item's
				// handle in TV-PARENT, and HAS-CHILDREN 1 lets it hold children. For example, row
				// 1 makes Documents the parent of rows 2 and 3, until row 4 replaces TV-PARENT
				// with Pictures.
				ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("PARENT",ZERO).modifyPropGiving("ITEM-TO-ADD",TV_PARENT).modifyProp("ITEM-TO-ADD",TV_REC).modifyProp("HAS-CHILDREN",ONE).endModify();
			} else {
				// The file goes under TV-PARENT; its handle lands in TV-ITEM, and HAS-CHILDREN 0
				// marks it as having no children.
				ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("PARENT",TV_PARENT).modifyPropGiving("ITEM-TO-ADD",TV_ITEM).modifyProp("ITEM-TO-ADD",TV_REC).modifyProp("HAS-CHILDREN",ZERO).endModify();
				// ENSURE-VISIBLE is requested for each file right after it has been added.
				ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("ENSURE-VISIBLE",TV_ITEM).endModify();
			};
			CONT.addToMe((long)1);
		}
		ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("MASS-UPDATE",ZERO).endModify();
		return 0;
	}

	// Selecting an item (16412, EVENT-DATA-2 its handle) shows its name under the tree.
	private final int TV_EVT() throws GotoException {
		// Other TV1 events are ignored. TV1.at with EVENT-DATA-2 addresses the selected item,
		// whose ITEM-TEXT refills TV-REC; the LB1 title then takes TV-NAME, its first 25 bytes,
		// for example "beach.jpg" with trailing blanks.
		if (EVENT_TYPE.num().compareTo(SELCHANGE_EVENT.theValue)==0) {
			ScrFactory.getGUIEnviroment().inquireControl(TV1.at((int)EVENT_DATA_2.tolong())).getProp("ITEM-TEXT",TV_REC).endInquire();
			ScrFactory.getGUIEnviroment().modifyControl(LB1).modifyTitle(TV_NAME).endModify();
		};
		return 0;
	}
}
