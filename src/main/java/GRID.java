/*
 * Shows a launcher window with three buttons, each opening a different grid demo program, plus an
 * Exit button, and keeps accepting input until the window is closed. The constructor allocates the
 * data buffers and declares the screen MASK with its controls. main, or any caller of call, runs
 * MAIN through perform. MAIN loads a control font, fills the three description labels, opens the
 * window, then calls GRID-STD, GRID-PAGED or GRID-ON-DEMAND according to the exception value each
 * accept returns. WIN_EVT runs as the window's event procedure and sets CLOSE-WIN, which ends
 * MAIN's loop, after which MAIN destroys the window resources and ends with a Goback.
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

/**
 * Implements both IscobolClass and IscobolCall so the runtime can construct the program and invoke
 * call on it; each instance owns its own buffers and controls.
 */
public class GRID implements IscobolClass, IscobolCall {
	public GRID() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT-TYPE (4 bytes at offset 0) and EVENT-ACTION (1 byte at offset 24) are built over
		// the 25-byte EVENT-STATUS rather than over new memory, so they read and write the same
		// bytes the accept and event code fill in.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT-CONTROL is the first byte of SCREEN-CONTROL, so MAIN's write to it travels with
		// SCREEN-CONTROL into the next accept.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE-WIN starts at 0, and MAIN's loop keeps running until WIN_EVT sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		TITLE_GRID_MEM = Factory.getMem(150);
		TITLE_GRID = Factory.getVarAlphanumPrv(TITLE_GRID_MEM, 0, 150, false, null, null, null, "TITLE-GRID", false, false);
		TITLE_GRID_LOAD_ON_DEMAND_MEM = Factory.getMem(200);
		TITLE_GRID_LOAD_ON_DEMAND = Factory.getVarAlphanumPrv(TITLE_GRID_LOAD_ON_DEMAND_MEM, 0, 200, false, null, null, null, "TITLE-GRID-LOAD-ON-DEMAND", false, false);
		TITLE_PAGED_GRID_MEM = Factory.getMem(150);
		TITLE_PAGED_GRID = Factory.getVarAlphanumPrv(TITLE_PAGED_GRID_MEM, 0, 150, false, null, null, null, "TITLE-PAGED-GRID", false, false);
		// The program name is registered on the GUI environment before any control below is
		// declared.
		ScrFactory.getGUIEnviroment().setProgName("GRID");
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent passed to every control declared after it, so MAIN can display and
		// destroy all of them through MASK alone.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		FRAME = ScrFactory.getGUIFrame("FRAME", MASK).setStyle("ENGRAVED").setSize(NUM_10.theValue.floatValue(), NUM_32.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_STANDARD_GRID).setPrompt(true).endDeclaration();
		// Each push button's EXCEPTION-VALUE (1, 2 and 3 here and below, 27 for PB_EXIT) is the
		// value MAIN reads from CRT-STATUS after an accept, either to pick which program to call
		// or to stop.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizes(NUM_18.theValue.floatValue()).setAtColumn(NUM_4.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_GRID).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_1).endDeclaration();
		// The labels are bound to TITLE-GRID, TITLE-PAGED-GRID and TITLE-GRID-LOAD-ON-DEMAND,
		// which MAIN fills before the screen is displayed.
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSize(NUM_5.theValue.floatValue(), NUM_30.theValue.floatValue()).setAtColumn(NUM_4.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle((CobValue) TITLE_GRID).setPrompt(true).endDeclaration();
		FRAME$1 = ScrFactory.getGUIFrame("FRAME$1", MASK).setStyle("ENGRAVED").setSize(NUM_10.theValue.floatValue(), NUM_32.theValue.floatValue()).setAtColumn(NUM_38.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_PAGED_GRID).setPrompt(true).endDeclaration();
		PUSH_BUTTON$1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setSizes(NUM_18.theValue.floatValue()).setAtColumn(NUM_39.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_PAGED_GRID).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_2).endDeclaration();
		LABEL$1 = ScrFactory.getGUILabel("LABEL$1", MASK).setSize(NUM_5.theValue.floatValue(), NUM_30.theValue.floatValue()).setAtColumn(NUM_39.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle((CobValue) TITLE_PAGED_GRID).setPrompt(true).endDeclaration();
		FRAME$2 = ScrFactory.getGUIFrame("FRAME$2", MASK).setStyle("ENGRAVED").setSize(NUM_8.theValue.floatValue(), NUM_32.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setTitle(STR_GRID_ON_DEMAND).setPrompt(true).endDeclaration();
		PUSH_BUTTON$2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", MASK).setSizes(NUM_18.theValue.floatValue()).setAtColumn(NUM_4.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setTitle(STR_GRID_ON_DEMAND).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_3).endDeclaration();
		LABEL$2 = ScrFactory.getGUILabel("LABEL$2", MASK).setSize(NUM_3.theValue.floatValue(), NUM_30.theValue.floatValue()).setAtColumn(NUM_4.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle((CobValue) TITLE_GRID_LOAD_ON_DEMAND).setPrompt(true).endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN-CODE starts at 0, receives the results of CUST_FONT and the called grid programs,
		// and is what call returns when the Goback carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Stores the arguments both in this instance and in the Factory. It returns null, so main
	 * passes null into call, and because gArgs is already set, call skips its own copy step.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs_) {
		Factory factory = Factory.get();
		gArgs = gArgs_;
		factory.gArgs = gArgs;
		return null;
	}

	public static void main(String[] argv_) {
		String[] args = argv_;
		Object[] argv;
		Object[] argv0;
		IscobolCall call;
		int stopRc = 0;
		int retCode;
		ScreenUtility.getGuiFactory();
		call = new GRID();
		argv0 = ((GRID)call)._setCommandLineArgs(args);
		argv = argv_;
		Logger logger = LoggerFactory.get(2);
		// The loop repeats only on NewRunUnitException: the current entry is popped, and the call
		// and arguments that the exception carries are run instead. Every other outcome breaks
		// out.
		while (true) {
			try {
				call = (IscobolCall)Factory.activeCallsPush(call,argv);
				if (logger != null)
					logger.info("ENTER PROGRAM 'GRID' {");
				// The CobolVar that call returns, converted to an int, becomes the process exit
				// code.
				retCode = ((CobolVar)call.call(argv0)).toint();
			} catch (NewRunUnitException e) {
				Factory.activeCallsPop();
				call = e.call;
				argv0 = argv = e.argv;
				continue;
			} catch (StopRunException e) {
				stopRc = e.getExitCode();
				retCode = stopRc;
			} catch (Throwable t) {
				Logger log = LoggerFactory.getCurrLog();
				if (log != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					log.info(sw.toString());
				}
				ErrorBox.show(t);
				// stopRc is still 0 here, because only the StopRunException branch sets it and
				// that branch breaks out at once, so an unexpected failure exits with 255.
				if (stopRc == 0)
					stopRc = 255;
				retCode = stopRc;
			} finally {
				if (logger != null)
					logger.info("EXIT PROGRAM 'GRID' }");
			}
			break;
		}
		// The runtime's stop-run handling is given the code before the JVM exits with the same
		// value.
		Factory.stopRun(retCode);
		System.exit(retCode);
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	public static final String[] $comp_flags$ = new String[]{"GRID","-oe","-b","-sp=/home/builder/ci/workspace/build/src/cobol/copy:/home/builder/ci/workspace/build/src/cobol/issamples","-jc","-cghv","-g","-jj"};

	static {
		try {
			// NoSuchMethodError is ignored so the class still loads on a runtime that lacks
			// checkCompileFlags.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
	}

	private static byte[] $classUID$ = {115,112,115,112,115,114,115,113,115,120,115,115,115,116,115,118,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	private byte[] TITLE_GRID_MEM;
	private PicX TITLE_GRID;
	private byte[] TITLE_GRID_LOAD_ON_DEMAND_MEM;
	private PicX TITLE_GRID_LOAD_ON_DEMAND;
	private byte[] TITLE_PAGED_GRID_MEM;
	private PicX TITLE_PAGED_GRID;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl FRAME;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl LABEL;
	private BaseGUIControl FRAME$1;
	private BaseGUIControl PUSH_BUTTON$1;
	private BaseGUIControl LABEL$1;
	private BaseGUIControl FRAME$2;
	private BaseGUIControl PUSH_BUTTON$2;
	private BaseGUIControl LABEL$2;
	private BaseGUIControl PB_EXIT;
	final com.iscobol.types.NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

	static final NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0, false);
	static final PicX STR_EXIT = Factory.getStrLiteral("Exit");
	static final PicX STR_ONE_SCREEN_NOTE = Factory.getStrLiteral("It only loads one screen of data at a time.");
	static final PicX STR_STANDARD_GRID = Factory.getStrLiteral("Standard Grid");
	static final PicX STR_WINDOW_TITLE = Factory.getStrLiteral("GRID and PAGED GRID Controls");
	static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L,5,0, false);
	static final NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0, false);
	static final PicX STR_ACCEPT_DATA = Factory.getStrLiteral("accept data inside cells.");
	static final NumericVar NUM_30 = Factory.getNumLiteral(30L,2,0, false);
	static final NumericVar NUM_10 = Factory.getNumLiteral(10L,2,0, false);
	static final NumericVar NUM_32 = Factory.getNumLiteral(32L,2,0, false);
	static final NumericVar NUM_12 = Factory.getNumLiteral(12L,2,0, false);
	static final NumericVar NUM_14 = Factory.getNumLiteral(14L,2,0, false);
	static final PicX STR_PAGED_GRID = Factory.getStrLiteral("Paged Grid");
	static final NumericVar NUM_38 = Factory.getNumLiteral(38L,2,0, false);
	static final NumericVar NUM_16 = Factory.getNumLiteral(16L,2,0, false);
	static final NumericVar NUM_39 = Factory.getNumLiteral(39L,2,0, false);
	static final NumericVar NUM_18 = Factory.getNumLiteral(18L,2,0, false);
	static final PicX STR_LOAD_ON_DEMAND_1 = Factory.getStrLiteral("This is a grid that loads records when needed, ");
	static final NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0, false);
	static final PicX STR_GRID_ON_DEMAND = Factory.getStrLiteral("Grid Load on demand");
	static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0, false);
	static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0, false);
	static final NumericVar NUM_3 = Factory.getNumLiteral(3L,1,0, false);
	static final NumericVar NUM_4 = Factory.getNumLiteral(4L,1,0, false);
	static final NumericVar NUM_5 = Factory.getNumLiteral(5L,1,0, false);
	static final NumericVar NUM_6 = Factory.getNumLiteral(6L,1,0, false);
	static final PicX STR_PAGED_2 = Factory.getStrLiteral("amount of data, to save memory and loading time.");
	static final PicX STR_GRID = Factory.getStrLiteral("Grid");
	static final NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0, false);
	static final PicX STR_PAGED_1 = Factory.getStrLiteral("This paged grid is suggested when handling a large ");
	static final PicX STR_LOAD_ON_DEMAND_2 = Factory.getStrLiteral("as the user navigates the grid");
	static final PicX STR_NEWLINE = Factory.getStrLiteral(new byte[]{10});
	static final PicX STR_SCROLL_BARS = Factory.getStrLiteral("It shows scroll-bars to show more data if required.");
	static final PicX STR_STANDARD_1 = Factory.getStrLiteral("This is the standard grid used to display and ");
	static final NumericVar NUM_62 = Factory.getNumLiteral(62L,2,0, false);
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0, false);
	static final NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0, false);
	static final NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0, false);


	String[] gArgs;

	public void finalize(){
	}

	public Object call(Object[] argv) {
		Version.checkVersion(this);
		// Only when no arguments were stored yet, each non-null argument is turned into its string
		// form and null slots stay null, then the array is shared through the Factory.
		if (gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for (int i=0; i<argv.length; i++) {
				if (argv[i] != null)
					gArgs[i] = argv[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try{
			try{
				// Starts at MAIN. MAIN never returns normally: it ends with GobackException or
				// lets a WrapperException escape, so control never falls through into WIN_EVT from
				// here.
				perform(1,2);
			} catch(GobackException ex){
				// A Goback that carries a value returns that value. Otherwise execution drops to
				// returning RETURN-CODE.
				if (ex.getReturnValue()!=null){
					CobolVar ret = (CobolVar)ex.getReturnValue();
					return ret;
				}
			}
		} catch(Throwable t){
			throw t;
		}
		return RETURN_CODE;
	}

	// Runs paragraphs starting at paragraphNum, falling through until the paragraph indSection has run
	public void perform(int paragraphNum, int indSection){
		boolean _continue = true;
		while (_continue){
			try{
				switch(paragraphNum){
					// On the normal path the cases have no break, so each paragraph's run falls
					// into the next case unless indSection names the paragraph just run. For
					// example, perform(2,2) runs WIN_EVT only. A GotoException restarts the switch
					// at ex.parNum, and ExitSectionException stops the loop.
					case 1:paragraphNum = MAIN();if (indSection == 1){_continue = false;break;}
					case 2:paragraphNum = WIN_EVT();if (indSection == 2){_continue = false;break;}
					default: _continue = false;break;
				}
			} catch (GotoException ex){
				paragraphNum = ex.parNum;
			} catch (ExitSectionException ex){
				_continue = false;
			}
		}
	}

	/**
	 * Runs the whole session. It loads the font, builds the texts, opens the window and accepts
	 * input until Exit is pressed or the window is closed, then frees the resources and ends with
	 * a Goback.
	 */
	private final int MAIN() throws GotoException {
		//	CALL "CUST_FONT" USING CONTROL-FONT       ON EXCEPTION

		try {
			RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));
		} catch (CallOverflowException ex ){
			// When the call raises CallOverflowException, the exception is kept in
			// EXCEPTION-OBJECT and DEFAULT-FONT is copied into CONTROL-FONT, so the window still
			// gets a font.
			EXCEPTION_OBJECT = ex;
			DEFAULT_FONT.moveTo(CONTROL_FONT); //    MOVE default-font TO CONTROL-FONT
		}
;
		// The field is reset first because stringByte writes only the joined bytes and does not
		// pad the rest. The four pieces take 46 + 25 + 1 + 51 = 123 of the 150 bytes.
		TITLE_GRID.defaultInitialize();
		TITLE_GRID.stringByte(new CobolVar[]{STR_STANDARD_1,STR_ACCEPT_DATA,STR_NEWLINE,STR_SCROLL_BARS},new CobolVar[]{null,null,null,null},new boolean[]{false,false,false,false},null,false);
;
		// As above, reset, then join 51 + 48 + 1 + 43 = 143 bytes into the 150-byte field.
		TITLE_PAGED_GRID.defaultInitialize();
		TITLE_PAGED_GRID.stringByte(new CobolVar[]{STR_PAGED_1,STR_PAGED_2,STR_NEWLINE,STR_ONE_SCREEN_NOTE},new CobolVar[]{null,null,null,null},new boolean[]{false,false,false,false},null,false);
;
		// Only two pieces and no newline here: 47 + 30 = 77 bytes into the 200-byte field.
		TITLE_GRID_LOAD_ON_DEMAND.defaultInitialize();
		TITLE_GRID_LOAD_ON_DEMAND.stringByte(new CobolVar[]{STR_LOAD_ON_DEMAND_1,STR_LOAD_ON_DEMAND_2},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
		// The window is declared while holding the GUI environment's lock, so its chained settings
		// are applied without another thread using the environment in between.
		synchronized(ScrFactory.getGUIEnviroment()){
			// The window is 21 by 70 with its minimum size equal to that size. It registers this
			// object's paragraph 2 (WIN_EVT, case 2 in perform) as the event procedure writing
			// into EVENT-STATUS, applies CONTROL-FONT and LM-ZOOM, and stores the window handle in
			// HWIN for the destroy at the end.
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,2,2,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Stops when CRT-STATUS equals 27, PB_EXIT's exception value, or when WIN_EVT has set
		// CLOSE-WIN to 1. Both are checked only after a full accept and dispatch.
		while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue){
			try{
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// Keeps accepting on MASK until the environment reports the accept finished.
				// responseAccept and manageAcceptException are skipped whenever the event action
				// read from EVENT-STATUS is 2.
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,accept,false),true,false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept) != 2){
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
					}

				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true));
			} catch (AcceptException ex ){
				// The AcceptException is only kept, and the switch below still runs on whatever
				// CRT-STATUS holds.
				EXCEPTION_OBJECT = ex;
			}
			// Cases 1 to 3 match the three buttons' exception values. Each one runs its program
			// with no parameters, and the result goes into RETURN-CODE.
			switch (CRT_STATUS.toint()){
				case 1:
				//        CALL "GRID-STD"                   ON EXCEPTION

				try {
					Factory.callRun("GRID-STD",null,null,RETURN_CODE);
				} catch (CallOverflowException ex ){
					// The wrapped exception unwinds out of MAIN and skips the destroy calls after
					// the loop. When the program is started from main, this ends in the error box
					// and exit code 255.
					throw new WrapperException(ex);
				}
;
				break;
				case 2:
				//        CALL "GRID-PAGED"                 ON EXCEPTION

				try {
					Factory.callRun("GRID-PAGED",null,null,RETURN_CODE);
				} catch (CallOverflowException ex ){
					throw new WrapperException(ex);
				}
;
				break;
				case 3:
				//        CALL "GRID-ON-DEMAND"             ON EXCEPTION

				try {
					Factory.callRun("GRID-ON-DEMAND",null,null,RETURN_CODE);
				} catch (CallOverflowException ex ){
					throw new WrapperException(ex);
				}
;
				break;
				// Any other status, including 27 from Exit, calls nothing, and the loop condition
				// then decides whether to stop.
				default: break;
			}
			// The value 4 is written into ACCEPT-CONTROL before every next accept, after any
			// called program has returned.
			ACCEPT_CONTROL.set(4L);
		}

		// MASK and its child controls are destroyed first, then the window whose handle is in
		// HWIN, then the font in CONTROL-FONT.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		// The shared GobackException instance ends the program, and call catches it to produce the
		// return value.
		throw GobackException.go;
	}

	/**
	 * Runs when the window raises an event. Event type 1 sets CLOSE-WIN, event type 16415 first
	 * stores 7 into the EVENT-ACTION byte and then sets CLOSE-WIN, and any other type changes
	 * nothing. The 0 it returns ends perform, either because indSection 2 was reached or through
	 * the default case.
	 */
	private final int WIN_EVT() throws GotoException {
		if (EVENT_TYPE.num().compareTo((NUM_1.theValue)) == 0){
			CLOSE_WIN.set(1L);
		} else if (EVENT_TYPE.num().compareTo((NUM_16415.theValue)) == 0){
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}


}
