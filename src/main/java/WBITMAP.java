/*
 * Builds a window with three demo panels (frame, Demo push button and descriptive label) plus an
 * Exit button, then runs an accept loop that launches a separate program for each Demo button. The
 * constructor lays each data item over its own byte buffer and declares every control under MASK;
 * the three labels take their titles from the TITLE_BMP_* fields. call() enters perform(1,2),
 * which runs MAIN. MAIN fills those fields, opens the window with the perform range 2..2 (WIN_EVT)
 * as its event procedure, and accepts until CRT_STATUS is 27 or WIN_EVT has set CLOSE_WIN to 1. It
 * then destroys the mask, window and font and throws GobackException, which call() turns into
 * RETURN_CODE. main hosts the program as a standalone run unit and restarts the loop when a new
 * run unit is requested.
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

public class WBITMAP implements IscobolClass, IscobolCall
{
	public final static String[] $comp_flags$ = new String[] { "WBITMAP","-oe","-b","-sp=/home/sampleco/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sampleco-samples/../sampleco-samples/src/cobol/copy:/home/sampleco/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sampleco-samples/../sampleco-samples/src/cobol/issamples","-jc","-cghv","-g","-jj" };

	// Runs before the literals below are created
	static {
		try {
			// A NoSuchMethodError is swallowed, so the class still loads on a runtime whose
			// Factory has no checkCompileFlags method.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
	}

	/**
	 * Data items are allocated before any control because the labels bind to TITLE_BMP_* and the
	 * buttons read static literals; setProgName is called on the shared GUI environment before the
	 * first control is declared.
	 */
	public WBITMAP() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// A 4-byte object handle whose id is the runtime's named font DEFAULT-FONT; MAIN copies it
		// into CONTROL_FONT when CUST_FONT cannot be called.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE and EVENT_ACTION are views into the 25-byte EVENT_STATUS buffer: type is
		// bytes 0-3 and action is byte 24. A write to EVENT_ACTION in WIN_EVT therefore changes
		// the EVENT_STATUS record passed to the window and to each accept.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS , 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS , 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL overlays the first byte of SCREEN_CONTROL, so MAIN's set(4L) lands in the
		// record that every accept receives.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL , 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at 0 through its NUM_0 initial value; MAIN's loop keeps running until
		// WIN_EVT sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		TITLE_BMP_HANDLING_MEM = Factory.getMem(0);
		// The three title fields are created with length 0 and are filled by MAIN from the
		// description literals before the mask is displayed.
		TITLE_BMP_HANDLING = Factory.getVarXAnyLength(TITLE_BMP_HANDLING_MEM, 0, 0, false, null, null, null, "TITLE-BMP-HANDLING", false, false);
		TITLE_BMP_ICON_MEM = Factory.getMem(0);
		TITLE_BMP_ICON = Factory.getVarXAnyLength(TITLE_BMP_ICON_MEM, 0, 0, false, null, null, null, "TITLE-BMP-ICON", false, false);
		TITLE_BMP_TEXT_MEM = Factory.getMem(0);
		TITLE_BMP_TEXT = Factory.getVarXAnyLength(TITLE_BMP_TEXT_MEM, 0, 0, false, null, null, null, "TITLE-BMP-TEXT", false, false);

		ScrFactory.getGUIEnviroment().setProgName("WBITMAP");
		
		MASK_MEM = Factory.getMem(0);
		// Every control below passes MASK as its parent, so MAIN displays the whole screen with
		// display(MASK) and removes it with destroy(MASK).
		MASK = ScrFactory.getControl("MASK",null,null)
			.setStyle("TEMPORARY")
			.setPrompt(true)
			.endDeclaration();

		FRAME = ScrFactory.getGUIFrame("FRAME",MASK)
			.setStyle("ENGRAVED")
			.setSize(NUM_9.theValue.floatValue(),NUM_32.theValue.floatValue())
			.setAtColumn(NUM_3.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setTitle(STR_BITMAP_HANDLING)
			.setPrompt(true)
			.endDeclaration();

		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK)
			.setSizes(NUM_10.theValue.floatValue())
			.setAtColumn(NUM_4.theValue.floatValue())
			.setAtLine(NUM_4.theValue.floatValue())
			.setTitle(STR_DEMO)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE",NUM_1)
			.endDeclaration();

		LABEL = ScrFactory.getGUILabel("LABEL",MASK)
			.setStyle("TRANSPARENT")
			.setSize(NUM_5.theValue.floatValue(),NUM_30.theValue.floatValue())
			.setAtColumn(NUM_4.theValue.floatValue())
			.setAtLine(NUM_6.theValue.floatValue())
			.setTitle((CobValue)TITLE_BMP_HANDLING)
			.setPrompt(true)
			.endDeclaration();

		// Right panel, same 9 by 32 size, shifted to column 38; its button sits at column 39 and
		// returns 2, which MAIN maps to WBITMAP-ICON.
		FRAME_1 = ScrFactory.getGUIFrame("FRAME$1",MASK)
			.setStyle("ENGRAVED")
			.setSize(NUM_9.theValue.floatValue(),NUM_32.theValue.floatValue())
			.setAtColumn(NUM_38.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setTitle(STR_STRIP_FONT)
			.setPrompt(true)
			.endDeclaration();

		PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1",MASK)
			.setSizes(NUM_10.theValue.floatValue())
			.setAtColumn(NUM_39.theValue.floatValue())
			.setAtLine(NUM_4.theValue.floatValue())
			.setTitle(STR_DEMO)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE",NUM_2)
			.endDeclaration();

		LABEL_1 = ScrFactory.getGUILabel("LABEL$1",MASK)
			.setStyle("TRANSPARENT")
			.setSize(NUM_5.theValue.floatValue(),NUM_30.theValue.floatValue())
			.setAtColumn(NUM_39.theValue.floatValue())
			.setAtLine(NUM_6.theValue.floatValue())
			.setTitle((CobValue)TITLE_BMP_ICON)
			.setPrompt(true)
			.endDeclaration();

		FRAME_2 = ScrFactory.getGUIFrame("FRAME$2",MASK)
			.setStyle("ENGRAVED")
			.setSize(NUM_9.theValue.floatValue(),NUM_32.theValue.floatValue())
			.setAtColumn(NUM_3.theValue.floatValue())
			.setAtLine(NUM_12.theValue.floatValue())
			.setTitle(STR_ICON_WITH_TEXT)
			.setPrompt(true)
			.endDeclaration();

		PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2",MASK)
			.setSizes(NUM_10.theValue.floatValue())
			.setAtColumn(NUM_4.theValue.floatValue())
			.setAtLine(NUM_14.theValue.floatValue())
			.setTitle(STR_DEMO)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE",NUM_3)
			.endDeclaration();

		LABEL_2 = ScrFactory.getGUILabel("LABEL$2",MASK)
			.setStyle("TRANSPARENT")
			.setSize(NUM_5.theValue.floatValue(),NUM_30.theValue.floatValue())
			.setAtColumn(NUM_4.theValue.floatValue())
			.setAtLine(NUM_16.theValue.floatValue())
			.setTitle((CobValue)TITLE_BMP_TEXT)
			.setPrompt(true)
			.endDeclaration();

		// Exception value 27 matches the NUM_27 test in MAIN's loop condition, so pressing Exit
		// ends the loop without entering any switch case.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK)
			.setSizesInCell(true)
			.setSizes(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_62.theValue.floatValue())
			.setAtLine(NUM_20.theValue.floatValue())
			.setTitle(EXIT_TEXT)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE",NUM_27)
			.endDeclaration();

		RETURN_CODE_MEM = Factory.getMem(8);
		// An 8-byte signed binary item with 18 digits, starting at 0. It receives the results of
		// CUST_FONT and of each callRun, and call() returns it when the goback carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Stores the arguments on the instance and on the shared Factory. The null it returns becomes
	 * main's parameter list, so call(null) skips its own argument rebuilding.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = args;
		return null;
	}

	public static void main(String[] args) {
		Object[] arguments = args;
		String actual_args[] = args;

		// Stays 255 unless the program returns, stops the run or fails, which sets it explicitly.
		int retCode = 255;
		Logger logger = null;
		// The GUI factory is obtained before the constructor runs, because the constructor
		// declares screen controls.
		ScreenUtility.getGuiFactory();

		IscobolCall call = new WBITMAP();
		Object[] actual_args_obj = ((WBITMAP)call)._setCommandLineArgs(actual_args);

		logger = LoggerFactory.get(2);
		while (true) {
			try { // try-finally
				try {
					// The Factory may return a different object than the one pushed, so call is
					// reassigned before use.
					call = Factory.activeCallsPush(call,arguments);
					if (logger != null) { logger.info("ENTER PROGRAM 'WBITMAP' {"); }
					// The program's result is a CobolVar, converted to the process exit code.
					retCode = ((CobolVar)call.call(actual_args_obj)).toint();
				} catch (NewRunUnitException e) {
					// restart with the program of the new run unit
					Factory.activeCallsPop();
					// Switches to the new run unit's program and argv and re-enters the loop. Its
					// arguments go straight to call(), without passing through
					// _setCommandLineArgs.
					call = e.call;
					arguments = e.argv;
					actual_args_obj = arguments;
					continue;
				} catch (StopRunException e) {
					retCode = e.getExitCode();
				} catch (Throwable e) {
					Logger errLogger = LoggerFactory.getCurrLog();
					if (errLogger != null) {
						StringWriter sw = new StringWriter();
						e.printStackTrace(new PrintWriter(sw));
						errLogger.info(sw.toString());
					}
					ErrorBox.show(e);
					retCode = 255;
				}
			} finally {
				if (logger != null) { logger.info("EXIT PROGRAM 'WBITMAP' }"); }
			}
			// The loop only ends through System.exit or the continue above, so every other outcome
			// exits with retCode.
			Factory.stopRun(retCode);
			System.exit(retCode);
		}
	}

	public int iscobolVersion() { return 1131; }
	public int iscobolRequired() { return 1128; }

	private static byte[] $classUID$ = new byte[] { 115,118,118,118,115,112,118,113,115,112,115,120,115,116,115,118,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113 };

	@Override
	public void finalize() {
	}

	/**
	 * Entry point for main and for callers; runs the procedure through perform and converts the
	 * goback into a return value.
	 */
	public Object call(Object[] _param_list_) { // procedure-division

		Version.checkVersion(this);        

		// Prepare arguments, if not called by main and without arguments (begin)
		if (gArgs == null && _param_list_ != null) {
			gArgs = new String[_param_list_.length];
			for(int i=0; i < _param_list_.length; i++) {
				if (_param_list_[i] != null) {
					gArgs[i] = _param_list_[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		// Prepare arguments, if not called by main and without arguments (end)

		try {
			// MAIN always ends by throwing GobackException, so the fall-through into WIN_EVT never
			// happens on this path; the exception leaves perform and is caught below.
			perform(1,2);
		} catch (GobackException e) {
			// MAIN throws GobackException.go, so a null value falls through to returning
			// RETURN_CODE.
			if (e.getReturnValue() != null) {
				CobolVar _return_val = e.getReturnValue();
				return _return_val;
			}
		}
		return RETURN_CODE;
	}

	/**
	 * Runs the paragraphs from p0 to p1: case 1 falls through into case 2 unless p1 is 1. The
	 * window registration in MAIN passes the range 2..2, which runs WIN_EVT alone.
	 */
	public void perform(int p0, int p1) {
		int counter = 1;
		int parag_nr = p0;

		while (counter != 0) {
			try {
				switch (parag_nr) {
				case 1:
					MAIN(); // inner perform
					if (p1 == 1) {
						counter = 0;
						break;
					}
				case 2:
					WIN_EVT(); // inner perform
					if (p1 == 2) {
						counter = 0;
						break;
					}

				} // switch
				// Reached when the run passes its last case without meeting the p1 check, for
				// example when parag_nr matches no case.
				counter = 0; // default exit

			} // try
			catch (GotoException e) {
				// counter stays nonzero, so the loop re-enters the switch at the paragraph named
				// by the goto.
				parag_nr = e.parNum;
			} catch (ExitSectionException e) {
				counter = 0;
			}
		}
	}

	private final int MAIN() throws GotoException {
		// section MAIN
		try { // startup
			// Calls CUST_FONT with CONTROL_FONT by reference so it can fill in the handle; if the
			// call overflows, CONTROL_FONT falls back to DEFAULT_FONT.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[] { CONTROL_FONT.byRef() }));
		} catch (CallOverflowException ex) {
			EXCEPTION_OBJECT = ex;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}

		// These moves must come before the mask is displayed, since the labels show these fields
		// as their titles.
		HANDLING_DESC.moveTo(TITLE_BMP_HANDLING);
		ICON_DESC.moveTo(TITLE_BMP_ICON);
		TEXT_DESC.moveTo(TITLE_BMP_TEXT);

		// Locks the shared GUI environment so the whole window declaration runs as one step
		// against it.
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD")
				.setGraphical(true)
				.setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue())
				.setAtColumn(NUM_65.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue())
				.setTitle(STR_WBITMAP_ROUTINE)
				.setTitlePosition(2)
				.setBackLow(true)
				.setEventProc(this,2,2,EVENT_STATUS)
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
		// Either Exit (status 27) or a close flagged by WIN_EVT stops the loop; both are checked
		// only after a full accept has returned.
		while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue
		 && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {

			try {
				CobolRecordAccept _gui_accept_ = null;
				// A null timeout leaves each accept waiting until an event terminates it.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);

				// Repeats accept until the environment reports it terminated. An event whose
				// action reads 2 skips the response and exception handling for that pass.
				do {
					_gui_accept_ = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,_gui_accept_,false),true,false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,_gui_accept_) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,_gui_accept_);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,_gui_accept_,true);
					}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,_gui_accept_,true));
			} catch (AcceptException e) {
				// The exception is only recorded; CRT_STATUS is still dispatched below, and the
				// loop condition decides whether to continue.
				EXCEPTION_OBJECT = e;
			}

			// Values 1 to 3 come from the Demo buttons' exception values; each starts its own
			// program as a new run with RETURN_CODE as the result.
			switch (CRT_STATUS.toint()) {
			case 1:
				try {
					Factory.callRun("WBITMAP-HANDLING",null,null,RETURN_CODE);
				} catch (CallOverflowException e) {
					// Nothing in MAIN catches the wrapped exception, so a failed launch ends the
					// procedure and reaches main's Throwable handler when the program runs
					// standalone.
					throw new WrapperException(e);
				}
				break;
			case 2:
				try {
					Factory.callRun("WBITMAP-ICON",null,null,RETURN_CODE);
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
				break;
			case 3:
				try {
					Factory.callRun("WBITMAP-TEXT",null,null,RETURN_CODE);
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
				break;
			// Any other status, such as 27 from Exit, does nothing here and is handled by the loop
			// condition.
			default:
			}

			// Written through the SCREEN_CONTROL overlay before the next accept.
			ACCEPT_CONTROL.set(4L);
		}
		// Destroys the controls, then the window, then the font loaded for them.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);

		throw GobackException.go;
	}

	/**
	 * Runs as the window's event procedure; it reads the type from the shared EVENT_STATUS buffer.
	 * Types 1 and 16415 both set CLOSE_WIN, and 16415 also writes 7 into byte 24 of the record, so
	 * MAIN's loop ends after the current accept returns.
	 */
	private final int WIN_EVT() throws GotoException {
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else {
			if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
				EVENT_ACTION.set(7L);
				CLOSE_WIN.set(1L);
			}
		}
		return 0;
	}

	private NumericVar RETURN_CODE;

	private PicX TRANSACTION_STATUS;

	/**
	 * Holds the last caught CallOverflowException or AcceptException; it is only written in this
	 * class.
	 */
	private Throwable EXCEPTION_OBJECT;
	private NumericVar DEFAULT_FONT;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;

	private NumericVar EVENT_ACTION;

	private PicX SCREEN_CONTROL;

	private NumericVar ACCEPT_CONTROL;

	private NumericVar LM_ZOOM;

	private NumericVar CRT_STATUS;
	private NumericVar HWIN;
	private NumericVar CONTROL_FONT;

	private NumericVar CLOSE_WIN;

	private PicX TITLE_BMP_HANDLING;
	private PicX TITLE_BMP_ICON;
	private PicX TITLE_BMP_TEXT;

	/**
	 * Backing stores for the data items; each item reads and writes the buffer it was built over,
	 * and overlays such as EVENT_TYPE share their parent's buffer.
	 */
	private byte[] RETURN_CODE_MEM;
	private byte[] TRANSACTION_STATUS_MEM;
	private byte[] DEFAULT_FONT_MEM;
	private byte[] EVENT_STATUS_MEM;
	private byte[] SCREEN_CONTROL_MEM;
	private byte[] LM_ZOOM_MEM;
	private byte[] CRT_STATUS_MEM;
	private byte[] HWIN_MEM;
	private byte[] CONTROL_FONT_MEM;
	private byte[] CLOSE_WIN_MEM;
	private byte[] TITLE_BMP_HANDLING_MEM;
	private byte[] TITLE_BMP_ICON_MEM;
	private byte[] TITLE_BMP_TEXT_MEM;


	private BaseGUIControl MASK;
	private BaseGUIControl FRAME;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl LABEL;
	private BaseGUIControl FRAME_1;
	private BaseGUIControl PUSH_BUTTON_1;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl FRAME_2;
	private BaseGUIControl PUSH_BUTTON_2;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl PB_EXIT;


	/**
	 * A zero-length buffer allocated in the constructor.
	 */
	private byte[] MASK_MEM;


	// Local literals.
	final static com.iscobol.types.NumericVar NUM_27 = com.iscobol.rts.Factory.getNumLiteral(27L,(short)2,0,false);
	final static com.iscobol.types.PicX EXIT_TEXT = com.iscobol.rts.Factory.getStrLiteral("Exit");
	final static com.iscobol.types.PicX TEXT_DESC = com.iscobol.rts.Factory.getStrLiteral("Shows how to use the wbitmap-text-box op-code to generate a configurable bitmap containg a given text");
	final static com.iscobol.types.PicX HANDLING_DESC = com.iscobol.rts.Factory.getStrLiteral("Shows how to use the W$BITMAP function to load a bitmap file in memory");
	final static com.iscobol.types.PicX ICON_DESC = com.iscobol.rts.Factory.getStrLiteral("Shows how to use W$BITMAP to load a strip image or render characters with a given font as a bitmap and use it inside a control");
	final static com.iscobol.types.NumericVar NUM_16415 = com.iscobol.rts.Factory.getNumLiteral(16415L,(short)5,0,false);
	final static com.iscobol.types.NumericVar NUM_70 = com.iscobol.rts.Factory.getNumLiteral(70L,(short)2,0,false);
	final static com.iscobol.types.NumericVar NUM_30 = com.iscobol.rts.Factory.getNumLiteral(30L,(short)2,0,false);
	final static com.iscobol.types.NumericVar NUM_32 = com.iscobol.rts.Factory.getNumLiteral(32L,(short)2,0,false);
	final static com.iscobol.types.NumericVar NUM_10 = com.iscobol.rts.Factory.getNumLiteral(10L,(short)2,0,false);
	final static com.iscobol.types.NumericVar NUM_12 = com.iscobol.rts.Factory.getNumLiteral(12L,(short)2,0,false);
	final static com.iscobol.types.PicX STR_ICON_WITH_TEXT = com.iscobol.rts.Factory.getStrLiteral("Icon with text");
	final static com.iscobol.types.NumericVar NUM_14 = com.iscobol.rts.Factory.getNumLiteral(14L,(short)2,0,false);
	final static com.iscobol.types.NumericVar NUM_38 = com.iscobol.rts.Factory.getNumLiteral(38L,(short)2,0,false);
	final static com.iscobol.types.NumericVar NUM_16 = com.iscobol.rts.Factory.getNumLiteral(16L,(short)2,0,false);
	final static com.iscobol.types.NumericVar NUM_39 = com.iscobol.rts.Factory.getNumLiteral(39L,(short)2,0,false);
	final static com.iscobol.types.PicX STR_DEMO = com.iscobol.rts.Factory.getStrLiteral("Demo");
	/**
	 * Also the initial value of CLOSE_WIN and RETURN_CODE.
	 */
	final static com.iscobol.types.NumericVar NUM_0 = com.iscobol.rts.Factory.getNumLiteral(0L,(short)1,0,false);
	final static com.iscobol.types.NumericVar NUM_1 = com.iscobol.rts.Factory.getNumLiteral(1L,(short)1,0,false);
	final static com.iscobol.types.NumericVar NUM_2 = com.iscobol.rts.Factory.getNumLiteral(2L,(short)1,0,false);
	final static com.iscobol.types.PicX STR_STRIP_FONT = com.iscobol.rts.Factory.getStrLiteral("Strip image or font as icon");
	final static com.iscobol.types.NumericVar NUM_3 = com.iscobol.rts.Factory.getNumLiteral(3L,(short)1,0,false);
	final static com.iscobol.types.NumericVar NUM_4 = com.iscobol.rts.Factory.getNumLiteral(4L,(short)1,0,false);
	final static com.iscobol.types.NumericVar NUM_5 = com.iscobol.rts.Factory.getNumLiteral(5L,(short)1,0,false);
	final static com.iscobol.types.NumericVar NUM_6 = com.iscobol.rts.Factory.getNumLiteral(6L,(short)1,0,false);
	final static com.iscobol.types.NumericVar NUM_8 = com.iscobol.rts.Factory.getNumLiteral(8L,(short)1,0,false);
	final static com.iscobol.types.NumericVar NUM_9 = com.iscobol.rts.Factory.getNumLiteral(9L,(short)1,0,false);
	final static com.iscobol.types.PicX STR_BITMAP_HANDLING = com.iscobol.rts.Factory.getStrLiteral("Bitmap handling");
	final static com.iscobol.types.NumericVar NUM_62 = com.iscobol.rts.Factory.getNumLiteral(62L,(short)2,0,false);
	final static com.iscobol.types.PicX STR_WBITMAP_ROUTINE = com.iscobol.rts.Factory.getStrLiteral("W$BITMAP Routine");
	final static com.iscobol.types.NumericVar NUM_20 = com.iscobol.rts.Factory.getNumLiteral(20L,(short)2,0,false);
	final static com.iscobol.types.NumericVar NUM_21 = com.iscobol.rts.Factory.getNumLiteral(21L,(short)2,0,false);
	final static com.iscobol.types.NumericVar NUM_65 = com.iscobol.rts.Factory.getNumLiteral(65L,(short)2,0,false);

	final NumericLiteralAll FIGURATIVE_ZERO = com.iscobol.rts.Factory.getFigurativeZero(false); 

	/**
	 * Command-line arguments. They stay null until _setCommandLineArgs runs or call() rebuilds
	 * them from its parameter list.
	 */
	String[] gArgs;
}
