/*
 * Runs a small windowed demo that allocates an 8-byte memory block through the runtime routine
 * cbl_alloc_mem, writes "Hello" into it through the LK-AREA view, and releases it with
 * CBL_FREE_MEM. main prepares the runtime, pushes this object as the active call and invokes call,
 * which runs perform from section 1 up to section 4. MAIN opens a resizable window with a
 * two-button mask and accepts input in a loop. Button value 102 runs MTEST in a floating window.
 * Esc (27), or a window event that WIN_EVT turns into CLOSE-WIN = 1, ends the loop. Every section
 * shares the instance fields as working storage, and the constructor backs each of them with its
 * own byte array.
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
import com.iscobol.types.ObjectVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Acts both as the entry registered on the runtime call stack and as the owner of all program
 * data; main creates the first instance, but a new run unit can replace it with another call
 * object.
 */
public class CBLMEM implements IscobolClass, IscobolCall { 

	/**
	 * Holds the command-line arguments, filled by _setCommandLineArgs or, when still null, by call
	 * from the string form of argv, and copied into the shared Factory so the runtime can see
	 * them.
	 */
	String[] gArgs;

	/**
	 * Builds each data item over a fresh byte array, except where an item reuses another item's
	 * storage; the MASK control must exist before PUSH_BUTTON and PB_EXIT because both name it as
	 * their parent.
	 */
	public CBLMEM() { 
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));

		EVENT_STATUS_MEM = Factory.getMem(25);

		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);

		// EVENT-TYPE reads the first 4 bytes of EVENT-STATUS, so WIN_EVT sees the event type the
		// runtime writes into EVENT-STATUS without a separate copy.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);

		SCREEN_CONTROL_MEM = Factory.getMem(10);

		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);

		// ACCEPT-CONTROL is a 1-digit view over the first byte of SCREEN-CONTROL, so setting it
		// changes SCREEN-CONTROL as well.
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

		// CLOSE-WIN starts at ZERO_NUM, so MAIN's loop condition is false on entry until a window
		// event sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO_NUM, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);

		CBL_MEM_STATUS_MEM = Factory.getMem(1);

		CBL_MEM_STATUS = Factory.getVarDisplayAcu(CBL_MEM_STATUS_MEM, 0, 1, false, null, null, null, "CBL-MEM-STATUS", false, 1, 0, true, false, false);

		MEM_POINTER_MEM = Factory.getMem(4);
		MEM_POINTER = Factory.getVarObject(MEM_POINTER_MEM, 0, 4, false, null, null, null, "MEM-POINTER", false, 10, 0, false, false, false);

		MEM_SIZE_MEM = Factory.getMem(4);

		MEM_SIZE = Factory.getVarCompN(MEM_SIZE_MEM, 0, 4, false, null, null, null, "MEM-SIZE", false, 9, 0, false, false, false);

		MEM_FLAGS_MEM = Factory.getMem(4);

		MEM_FLAGS = Factory.getVarCompN(MEM_FLAGS_MEM, 0, 4, false, null, null, null, "MEM-FLAGS", false, 9, 0, false, false, false);

		H_FLOAT_MEM = Factory.getMem(4);
		H_FLOAT = Factory.getVarObject(H_FLOAT_MEM, 0, 4, false, null, null, null, "H-FLOAT", false, 10, 0, false, false, false);

		PBOK_MEM = Factory.getMem(4);
		PBOK = Factory.getVarObject(PBOK_MEM, 0, 4, false, null, null, null, "PBOK", false, 10, 0, false, false, false);

		// LK-AREA has no backing array of its own; it only gets storage when MTEST links it to the
		// block whose id cbl_alloc_mem stored in MEM-POINTER.
		LK_AREA$0 = null;

		LK_AREA = Factory.getVarAlphanum(LK_AREA$0, 0, 8, false, null, null, null, "LK-AREA", false, false);

		ScrFactory.getGUIEnviroment().setProgName("CBLMEM");

		MASK_MEM = Factory.getMem(0);

		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();

		// The EXCEPTION-VALUE KEY_PUSH_BUTTON (102) is what MAIN's EVALUATE matches to run MTEST,
		// while PB_EXIT below uses ESC_KEY (27), the value that ends MAIN's loop.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizes(PUSH_BUTTON_SIZE.theValue.floatValue()).setAtColumn(PUSH_BUTTON_POS.theValue.floatValue()).setAtLine(PUSH_BUTTON_POS.theValue.floatValue()).setTitle(TEXT_TITLE_PUSH).setPrompt(true).setProp("EXCEPTION-VALUE", KEY_PUSH_BUTTON).endDeclaration();

		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(PB_EXIT_WIDTH.theValue.floatValue()).setAtColumn(PB_EXIT_COLUMN.theValue.floatValue()).setAtLine(PB_EXIT_LINE.theValue.floatValue()).setTitle(TEXT_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", ESC_KEY).endDeclaration();

		RETURN_CODE_MEM = Factory.getMem(8);

		// RETURN-CODE is an 8-byte binary item starting at zero; call returns it when GOBACK
		// carries no value, and main converts it with toint into the process exit code.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO_NUM, null, null, "RETURN-CODE", false, 18, 0, true, false, false);

		TRANSACTION_STATUS_MEM = Factory.getMem(2);

		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Returns null, so main passes null argv to call, and call's own argument copy is then
	 * skipped.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return null;
	}

	public static void main(String args[]) {
		Object[] argObjects = args;

		int exitCode = 0;
		ScreenUtility.getGuiFactory();
		IscobolCall call = new CBLMEM();
		Object[] callArgs = ((CBLMEM)call)._setCommandLineArgs(args);
		Logger logger = LoggerFactory.get(2);
		// The loop repeats only when a NewRunUnitException names a new program to start; every
		// other outcome falls through to the break after a single pass.
		prog_restart:
		while (true) {
			try {
				call = Factory.activeCallsPush(call, argObjects);
				if (logger != null) logger.info("ENTER PROGRAM 'CBLMEM' {");
				exitCode = ((CobolVar) call.call(callArgs)).toint();
			} catch (NewRunUnitException e) {
				// Pops the entry pushed for this attempt, so the replacement call object and its
				// arguments are pushed cleanly on the next pass.
				Factory.activeCallsPop();
				
				call = e.call;
				callArgs = argObjects = e.argv;
				continue prog_restart;
			} catch (StopRunException e) {
				exitCode = e.getExitCode();
			} catch (Throwable e) {
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter writer = new StringWriter();
					e.printStackTrace(new PrintWriter(writer));
					currLog.info(writer.toString());
				}
				ErrorBox.show(e);
				exitCode = 255;
			} finally {

				// Runs for every outcome, including the restart path, so each ENTER line in the
				// log is paired with an EXIT line.
				if (logger != null) logger.info("EXIT PROGRAM 'CBLMEM' }");
			}
			break;
		}
		// Stops the runtime before the JVM exits, with the same code in both calls.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	/**
	 * Return the version of isCOBOL used to compile this program
	 */
	public int iscobolVersion() {
		return 1131;
	}

	/**
	 * Return the minimum version of isCOBOL required in order to run this program
	 */
	public int iscobolRequired() {
		return 1128;
	}

	/**
	 * Option list passed to Factory.checkCompileFlags when the class loads.
	 */
	static public final String $comp_flags$[] = new String[] {"CBLMEM", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};

	static {
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
			// older runtimes don't provide the compile flags check
		}
	}

	private static byte $classUID$[] = new byte[] { 115, 119, 115, 118, 115, 113, 118, 113, 115, 119, 115, 118, 118, 115, 115, 120, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;

	private java.lang.Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;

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
	private byte[] CBL_MEM_STATUS_MEM;
	private NumericVar CBL_MEM_STATUS;
	private byte[] MEM_POINTER_MEM;
	private NumericVar MEM_POINTER;
	private byte[] MEM_SIZE_MEM;
	private NumericVar MEM_SIZE;
	private byte[] MEM_FLAGS_MEM;
	private NumericVar MEM_FLAGS;
	private byte[] H_FLOAT_MEM;
	private NumericVar H_FLOAT;
	private byte[] PBOK_MEM;
	private NumericVar PBOK;
	public byte[] LK_AREA$0;
	public PicX LK_AREA;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;

	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	
	/**
	 * Literal constants shared by all instances; callers read their theValue as a float for sizes
	 * and positions, so WIN_SIZE_LINES 21 and WIN_SIZE 70 give a 21-line by 70-column main window.
	 */
	static final NumericVar PUSH_BUTTON_POS = Factory.getNumLiteral( 2L, 2, 0, false);
	static final PicX MSG_PUT_HELLO = Factory.getStrLiteral( "Put Hello in the allocated memory");
	static final NumericVar ESC_KEY = Factory.getNumLiteral( 27L, 2, 0, false);
	static final PicX TEXT_EXIT = Factory.getStrLiteral( "Exit");
	static final NumericVar WIN_SIZE = Factory.getNumLiteral( 70L, 2, 0, false);
	static final NumericVar LABEL_WIDTH = Factory.getNumLiteral( 75L, 2, 0, false);
	static final NumericVar PBOK_LINE = Factory.getNumLiteral( 10L, 2, 0, false);
	static final NumericVar INDEP_LINES = Factory.getNumLiteral( 11L, 2, 0, false);
	static final NumericVar INDEP_SIZE = Factory.getNumLiteral( 55L, 2, 0, false);
	static final PicX HELLO_TEXT = Factory.getStrLiteral( "Hello");
	static final PicX TEXT_TITLE_PUSH = Factory.getStrLiteral( "CBL_ALLOC_MEM and CBL_FREE_MEM");
	static final PicX TEXT_WIN_TITLE = Factory.getStrLiteral( "CBL_ALLOC_MEM and CBL_FREE_MEM Routines");
	static final NumericVar ZERO_NUM = Factory.getNumLiteral( 0L, 1, 0, false);
	static final NumericVar ONE_NUM = Factory.getNumLiteral( 1L, 1, 0, false);
	static final NumericVar TWO_NUM = Factory.getNumLiteral( 2L, 1, 0, false);
	static final NumericVar KEY_PUSH_BUTTON = Factory.getNumLiteral( 102L, 3, 0, false);
	static final NumericVar LABEL_LINE_2 = Factory.getNumLiteral( 4L, 1, 0, false);
	static final PicX TEXT_OK = Factory.getStrLiteral( "OK");
	static final PicX TEXT_ALLOCATE = Factory.getStrLiteral( "Allocate 8 bytes of memory");
	static final NumericVar LABEL_LINE_3 = Factory.getNumLiteral( 6L, 1, 0, false);
	static final NumericVar PB_EXIT_WIDTH = Factory.getNumLiteral( 8L, 1, 0, false);
	static final PicX TEXT_FREE = Factory.getStrLiteral( "Free memory area, end of test");
	static final NumericVar PUSH_BUTTON_SIZE = Factory.getNumLiteral( 40L, 2, 0, false);
	static final NumericVar PB_EXIT_COLUMN = Factory.getNumLiteral( 62L, 2, 0, false);
	static final NumericVar PB_EXIT_LINE = Factory.getNumLiteral( 20L, 2, 0, false);
	static final NumericVar WIN_SIZE_LINES = Factory.getNumLiteral( 21L, 2, 0, false);
	static final NumericVar WIN_COLUMN = Factory.getNumLiteral( 65L, 2, 0, false);

	@Override
	public void finalize() {
	}

	/**
	*Main program
	*/
	public Object call(Object[] argv) {
		// Hands this object to the version check, which has access to iscobolVersion and
		// iscobolRequired.
		Version.checkVersion(this);

		// When this program is invoked with arguments and gArgs is still unset, each non-null
		// argument is stored as its toString form; null entries stay null in the new array.
		if (gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for (int i=0; i < argv.length; i++)
				if (argv[i] != null) {
					gArgs[i] = argv[i].toString();
				}
			Factory.get().gArgs = gArgs;
		}
		try {
			// MAIN normally finishes by throwing GobackException, so the later sections run inside
			// this call only if MAIN returns normally or a goto redirects control.
			perform(1, 4);
		} catch (GobackException e) {
			// A GOBACK that carries a value wins over RETURN-CODE.
			if (e.getReturnValue() != null) return e.getReturnValue();
		}
		return RETURN_CODE;
	}

	/**
	 * Runs sections starting at section and falls through the switch until the section numbered
	 * exitAt has run; for example, perform(2, 3) runs MTEST and then MERROR, and then stops.
	 */
	public void perform(int section, int exitAt) {
		boolean cont = true;
		while(cont){
			try {
			// sections fall through into the next one until exitAt has run
			switch (section) {
				case 1: section = MAIN(); if (exitAt == 1) { cont = false; break; }			
				case 2: section = MTEST(); if (exitAt == 2) { cont = false; break; }			
				case 3: section = MERROR(); if (exitAt == 3) { cont = false; break; }			
				case 4: section = WIN_EVT(); if (exitAt == 4) { cont = false; break; }			
				default: cont = false;
			}
			} catch (GotoException ge) {
				// A GotoException carries the target section number, so the while loop re-enters
				// the switch at that section with cont still true.
				section = ge.parNum;
			} catch (ExitSectionException ese) {
				// EXIT SECTION ends the whole perform rather than only the current section.
				cont = false;
			}
		}
	}
	/**
	*<div class="Paragraph">
	*<a id="MAIN"></a>
	*<div class="ProcedureName" title="MAIN">
	*MAIN
	*</div>
	*</div>
	*/
	private int MAIN() throws GotoException {
		// If calling CUST_FONT raises CallOverflowException, the exception is kept in
		// EXCEPTION_OBJECT and the window falls back to DEFAULT-FONT, so CONTROL-FONT always holds
		// a font before the window is shown.
		try {
			// CALL "CUST_FONT" USING CONTROL-FONT 
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT.byRef() }));
		} catch (CallOverflowException _ex) {
			EXCEPTION_OBJECT = _ex;
			// MOVE DEFAULT-FONT TO CONTROL-FONT 
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}

		// DISPLAY STANDARD GRAPHICAL WINDOW, LINES WIN-SIZE-LINES, SIZE WIN-SIZE, COL WIN-COLUMN, LINE TWO, TITLE TEXT-WIN-TITLE, TITLE-POSITION 2, BACK-LOW, EVENT PROCEDURE WIN-EVT, CONTROL FONT CONTROL-FONT, RESIZABLE, LAYOUT-MANAGER LM-ZOOM, HANDLE HWIN 
		synchronized (ScrFactory.getGUIEnviroment()) {
			// Window events run section 4 (WIN_EVT) with EVENT-STATUS filled in, and the minimum
			// size equals the opening 21 by 70, so the window can grow but not shrink below that;
			// the block locks the shared GUI environment while the window is built.
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(WIN_SIZE_LINES.theValue.floatValue(), WIN_SIZE.theValue.floatValue()).setAtColumn(WIN_COLUMN.theValue.floatValue()).setAtLine(TWO_NUM.theValue.floatValue()).setTitle(TEXT_WIN_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 4, 4, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WIN_SIZE).setMinLines(WIN_SIZE_LINES).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		// DISPLAY MASK 
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// PERFORM UNTIL CRT-STATUS = ESC-KEY 
		// OR CLOSE-WIN = 1 
		while(!(CRT_STATUS.theValue.lnUnscValue == ESC_KEY.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == ONE_NUM.theValue.lnUnscValue)){{
			// ACCEPT MASK 
			try {
				// Each pass passes the previous accept context back into accept; results whose
				// event action is not 2 get responseAccept and exception handling, and the loop
				// repeats until isAcceptTerminated reports the accept is done.
				CobolRecordAccept acceptCtx = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					acceptCtx = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, acceptCtx, false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, acceptCtx) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptCtx);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptCtx, true);
					}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptCtx, true));
			} catch (AcceptException _ex) {
				// A failed accept is stored in EXCEPTION_OBJECT and the loop still goes on to test
				// CRT-STATUS and repeat.
				EXCEPTION_OBJECT = _ex;
			}
			// EVALUATE CRT-STATUS 
			switch(CRT_STATUS.toint()){
			// Only 102, the push button's exception value, does anything here; Esc (27) skips the
			// switch and is caught by the loop condition instead.
			case 102:
				// PERFORM MTEST 
				MTEST();
			}
			// MOVE 4 TO ACCEPT-CONTROL 
			ACCEPT_CONTROL.set(4L);
		}	}
		// DESTROY MASK 
		ScrFactory.getGUIEnviroment().destroy(MASK);
		// DESTROY HWIN 
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		// DESTROY CONTROL-FONT 
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		// GOBACK 
		throw GobackException.go;
	}

	/**
	 * <div class="Paragraph">
	 * <a id="MTEST"></a>
	 * <div class="ProcedureName" title="MTEST">
	 * MTEST
	 * </div>
	 * </div>
	 */
	private int MTEST() throws GotoException {
		// DISPLAY INDEPENDENT WINDOW, LINES INDEP-LINES, SIZE INDEP-SIZE, HANDLE H-FLOAT,
		// TITLE TEXT-WIN-TITLE, TITLE-POSITION 2
		ScrFactory.getGUIDisplayWindow("INDEPENDENT").setSize(INDEP_LINES.theValue.floatValue(), INDEP_SIZE.theValue.floatValue()).setTitle(TEXT_WIN_TITLE).setTitlePosition(2).setHandle(H_FLOAT).endDisplay();
		;
		// DISPLAY LABEL, OPERATION-TIME DISPLAY, COORDINATES ARE SIZE-IN-CHARS,
		// SIZE LABEL-WIDTH, CELL-X TWO, CELL-Y TWO,
		// TITLE TEXT-ALLOCATE
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUILabel("LABEL", (com.iscobol.gui.server.BaseGUIControl) null).setOperationTime("DISPLAY").setSizesInCell(true).setSizes(LABEL_WIDTH.theValue.floatValue()).setAtColumn(TWO_NUM.theValue.floatValue()).setAtLine(TWO_NUM.theValue.floatValue()).setTitle(TEXT_ALLOCATE)).endDisplay();
		// MEM-SIZE is set to 8, the length of LK-AREA, so the block requested below holds exactly
		// what the later MOVE into LK-AREA writes.
		;
		// MOVE 8 TO MEM-SIZE 
		MEM_SIZE.set(8L);
		// CALL CBL_ALLOC_MEM USING BY REFERENCE MEM-POINTER 
		// BY VALUE MEM-SIZE MEM-FLAGS 
		// RETURNING CBL-MEM-STATUS
		try {
			((CobolVar) Factory.call("cbl_alloc_mem", null, new CobolVar[] { MEM_POINTER.byRef(), MEM_SIZE.byVal(), MEM_FLAGS.byVal() })).moveTo(CBL_MEM_STATUS);
		} catch(CallOverflowException ex){
			// A CallOverflowException from either memory routine is rethrown wrapped, passes
			// through perform and call unhandled, and reaches main's catch-all, which shows an
			// error box and exits with 255.
			throw new WrapperException(ex);
		}
		// IF CBL-MEM-STATUS = 1
		if (CBL_MEM_STATUS.theValue.lnUnscValue == ONE_NUM.theValue.lnUnscValue) {
			// PERFORM MERROR
			MERROR();
		}
		// DISPLAY LABEL, OPERATION-TIME DISPLAY, COORDINATES ARE SIZE-IN-CHARS,
		// SIZE LABEL-WIDTH, CELL-X TWO, CELL-Y LABEL-LINE-2,
		// TITLE MSG-PUT-HELLO 
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUILabel("LABEL", (com.iscobol.gui.server.BaseGUIControl) null).setOperationTime("DISPLAY").setSizesInCell(true).setSizes(LABEL_WIDTH.theValue.floatValue()).setAtColumn(TWO_NUM.theValue.floatValue()).setAtLine(LABEL_LINE_2.theValue.floatValue()).setTitle(MSG_PUT_HELLO)).endDisplay();
		// A status of 1 only shows MERROR's message box, and the steps below still run afterwards;
		// the link makes LK-AREA use the block whose id is in MEM-POINTER, and the copy then
		// writes 8 bytes from HELLO_TEXT at LK-AREA's offset.
		;
		// SET ADDRESS LK-AREA TO MEM-POINTER 
		LK_AREA.link((Object) ((ObjectVar) MEM_POINTER).getId());
		// MOVE HELLO-TEXT TO LK-AREA 
		Factory.cp(HELLO_TEXT.getMemory(), LK_AREA.getMemory(), LK_AREA.getOffset(), 8);
		// DISPLAY LABEL, OPERATION-TIME DISPLAY, COORDINATES ARE SIZE-IN-CHARS,
		// SIZE LABEL-WIDTH, CELL-X TWO, CELL-Y LABEL-LINE-3,
		// TITLE TEXT-FREE 
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUILabel("LABEL", (com.iscobol.gui.server.BaseGUIControl) null).setOperationTime("DISPLAY").setSizesInCell(true).setSizes(LABEL_WIDTH.theValue.floatValue()).setAtColumn(TWO_NUM.theValue.floatValue()).setAtLine(LABEL_LINE_3.theValue.floatValue()).setTitle(TEXT_FREE)).endDisplay();
		// MEM-POINTER is passed by value to CBL_FREE_MEM, and the returned status is checked
		// against 1 in the same way as the allocation status.
		;
		// CALL CBL_FREE_MEM USING BY VALUE MEM-POINTER RETURNING CBL-MEM-STATUS
		try {
			((CobolVar) Factory.call("CBL_FREE_MEM", null, new CobolVar[] { MEM_POINTER.byVal() })).moveTo(CBL_MEM_STATUS);
		} catch(CallOverflowException ex){
			throw new WrapperException(ex);
		}
		// IF CBL-MEM-STATUS = 1
		if (CBL_MEM_STATUS.theValue.lnUnscValue == ONE_NUM.theValue.lnUnscValue) {
			// PERFORM MERROR
			MERROR();
		}
		// DISPLAY PUSH-BUTTON, OPERATION-TIME DISPLAY,
		// CELL-X TWO, CELL-Y PBOK-LINE, 
		// TITLE TEXT-OK, HANDLE PBOK 
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIPushButton("PUSH-BUTTON", (com.iscobol.gui.server.BaseGUIControl) null).setOperationTime("DISPLAY").setAtColumn(TWO_NUM.theValue.floatValue()).setAtLine(PBOK_LINE.theValue.floatValue()).setTitle(TEXT_OK).setHandle(PBOK)).endDisplay();
		// PBOK receives the OK button's handle, which the accept below uses to wait on that button
		// alone.
		;
		// ACCEPT PBOK 
		CobolRecordAccept acceptCtx = null;
		ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
		do {
			// If PBOK has no id, the accept instead targets a temporary control named FOO, so the
			// call always has a control to accept on.
			acceptCtx = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, PBOK.getId() != null ? (com.iscobol.gui.server.BaseGUIControl) PBOK.getId() : ScrFactory.getControl("FOO", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration(), false, null, acceptCtx, true), false, true);
			if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, acceptCtx) != 2) {
				ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptCtx);
				ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptCtx, false);
			}
		} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptCtx, false));
		// Destroying H-FLOAT closes the floating window along with its labels and OK button.
		;
		// DESTROY H-FLOAT 
		ScrFactory.getGUIEnviroment().destroy(H_FLOAT);
		// Returns to MAIN's loop, which sets ACCEPT-CONTROL to 4 and accepts the mask again unless
		// Esc or a close event has ended it.
		return 0;
	}

	/**
	 * Shows a message box with icon 2 and no accept timeout, then returns to MTEST, which goes on
	 * with its next step.
	 */
	private int MERROR() throws GotoException {
		// DISPLAY MESSAGE BOX "An error occurred!" ICON TWO
		ScrFactory.getGUIMessageBox().setText("An error occurred!").setIcon(TWO_NUM).setAcceptTimeout(null).isCp(false).show(null);

		return 0;
	}

	/**
	 * Runs as the window's event procedure; an EVENT-TYPE of 1 sets CLOSE-WIN, which MAIN's loop
	 * checks before its next accept of the mask.
	 */
	private int WIN_EVT() throws GotoException {
		// IF EVENT-TYPE = 1
		if (EVENT_TYPE.tolong() == ONE_NUM.theValue.lnUnscValue) {
			// MOVE 1 TO CLOSE-WIN 
			CLOSE_WIN.set(1L);
		}
		return 0;
	}

}
