/*
 * Shows a window with six combo boxes and echoes each box's current value in a label beside it.
 * The boxes cover drop-down and drop-list styles, with and without bitmaps, per-item colours and a
 * custom item height. main builds the instance and runs call, which runs perform(1, 5). MAIN opens
 * the window, fills the boxes and accepts input until CRT_STATUS is 27 or CLOSE_WIN is 1. While
 * accepting, the GUI environment calls perform with one paragraph: 2 for combo-box events, 3 and 4
 * as after procedures of the two drop-down boxes, 5 for window events. Those paragraphs share
 * state with MAIN through EVENT_STATUS and its overlaid fields, the TITLE_LB buffers and
 * CLOSE_WIN.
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
 * Implements IscobolCall so that main, or another program through the runtime, can start it with
 * call(Object[]), and receives callbacks through perform(int, int) from the controls and window it
 * declares.
 */
public class COMBO_BOX implements IscobolClass, IscobolCall {
	 /**
	  * Command-line arguments as strings, set by _setCommandLineArgs or, when still null, filled
	  * from the arguments given to call.
	  */
	 String [] gArgs;
	/**
	 * Creates the data items before the screen controls, because the controls are declared with
	 * references to EVENT_STATUS, BMP_HANDLE and the TITLE_LB buffers. setProgName runs before any
	 * control is declared.
	 */
	public COMBO_BOX() {
		// EVENT_STATUS is a 25-byte buffer, and the next three fields overlay it. EVENT_TYPE
		// covers bytes 0-3, EVENT_CONTROL_ID covers bytes 12-13 and EVENT_ACTION covers byte 24,
		// so every event written into EVENT_STATUS can be read through them without a copy.
		EVENT_STATUS_MEM = Factory.getMem(25);  // EVENT-STATUS
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_CONTROL_ID = Factory.getVarCompX(EVENT_STATUS, 12, 2, false, null, null, null, "EVENT-CONTROL-ID", false, 4, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);  // SCREEN-CONTROL
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL is a one-digit view of the first byte of SCREEN_CONTROL. MAIN sets it to
		// 4 after each accept round.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);  // DEFAULT-FONT
		// The font and layout handles are looked up by name once, at construction. DEFAULT_FONT is
		// the fallback for CONTROL_FONT when CUST_FONT cannot be called, and LM_ZOOM becomes the
		// layout manager of the window.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM = Factory.getMem(4);  // LM-ZOOM
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);  // CRT-STATUS
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);  // HWIN
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);  // CLOSE-WIN
		// CLOSE_WIN starts at 0, so the accept loop in MAIN is entered. WIN_EVT sets it to 1 to
		// end that loop.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);  // CONTROL-FONT
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		BMP_HANDLE_MEM = Factory.getMem(4);  // BMP-HANDLE
		// BMP_HANDLE receives the result of the first W$BITMAP call in MAIN. The bitmap combo
		// boxes read it through their BITMAP-HANDLE property.
		BMP_HANDLE = Factory.getVarBinary(BMP_HANDLE_MEM, 0, 4, false, null, null, null, "BMP-HANDLE", false, 9, 0, true, false, false, false);
		TITLE_LB1_MEM = Factory.getMem(0);  // TITLE-LB1
		// The six TITLE_LB buffers start with no storage and have any length. EVENT_COMBO and the
		// after procedures fill them with the value of a combo box, and then use them as the
		// titles of LB1 to LB6.
		TITLE_LB1 = Factory.getVarXAnyLength(TITLE_LB1_MEM, 0, 0, false, null, null, null, "TITLE-LB1", false, false);
		TITLE_LB2_MEM = Factory.getMem(0);  // TITLE-LB2
		TITLE_LB2 = Factory.getVarXAnyLength(TITLE_LB2_MEM, 0, 0, false, null, null, null, "TITLE-LB2", false, false);
		TITLE_LB3_MEM = Factory.getMem(0);  // TITLE-LB3
		TITLE_LB3 = Factory.getVarXAnyLength(TITLE_LB3_MEM, 0, 0, false, null, null, null, "TITLE-LB3", false, false);
		TITLE_LB4_MEM = Factory.getMem(0);  // TITLE-LB4
		TITLE_LB4 = Factory.getVarXAnyLength(TITLE_LB4_MEM, 0, 0, false, null, null, null, "TITLE-LB4", false, false);
		TITLE_LB5_MEM = Factory.getMem(0);  // TITLE-LB5
		TITLE_LB5 = Factory.getVarXAnyLength(TITLE_LB5_MEM, 0, 0, false, null, null, null, "TITLE-LB5", false, false);
		TITLE_LB6_MEM = Factory.getMem(0);  // TITLE-LB6
		TITLE_LB6 = Factory.getVarXAnyLength(TITLE_LB6_MEM, 0, 0, false, null, null, null, "TITLE-LB6", false, false);

		ScrFactory.getGUIEnviroment().setProgName("COMBO_BOX");
		
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent of every label, combo box and button below. MAIN displays it as one
		// unit and destroys it as one unit.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_3.theValue.floatValue()).setTitle(LABEL_SELECT_COLOR).setPrompt(true).endDeclaration();
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_40.theValue.floatValue()).setAtLine(NUM_3.theValue.floatValue()).setTitle(LABEL_SELECTED_ITEM).setPrompt(true).endDeclaration();
		LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK).setSizesInCell(true).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setTitle(LABEL_DROP_DOWN).setPrompt(true).endDeclaration();
		// Each combo box gets an id, 1 to 6, and EVENT_COMBO's switch uses the same numbers to
		// find the box and its label, so an id cannot change without changing that switch. All six
		// boxes send events to perform range 2..2 (EVENT_COMBO), writing into EVENT_STATUS. Only
		// this box and CB_DROP_DOWN_B also have an after procedure, here range 3..3 (AFT_CB_DD).
		CB_DROP_DOWN = ScrFactory.getGUIComboBox("CB_DROP_DOWN", MASK).setStyle("DROP-DOWN").setStyle("NOTIFY-SELCHANGE").setStyle("UNSORTED").setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_14.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setId(1f).setColor(NUM_513.theValue.intValue()).setPrompt(true).setAfterProc(this, 3, 3).setEventProc(this, 2, 2, EVENT_STATUS).setProp("PLACEHOLDER", PLACEHOLDER_TEXT).setProp("PLACEHOLDER", PLACEHOLDER_TEXT).endDeclaration();
		LB1 = ScrFactory.getGUILabel("LB1", MASK).setSizesInCell(true).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_40.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setTitle((CobValue) TITLE_LB1).setPrompt(true).endDeclaration();
		// Like CB_DROP_DOWN, but with after procedure range 4..4 (AFT_CB_DD_B). It also shows
		// images from BMP_HANDLE at a bitmap width of 16, and MAIN assigns one image number per
		// item.
		CB_DROP_DOWN_B = ScrFactory.getGUIComboBox("CB_DROP_DOWN_B", MASK).setStyle("DROP-DOWN").setStyle("NOTIFY-SELCHANGE").setStyle("UNSORTED").setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_14.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setId(2f).setColor(NUM_513.theValue.intValue()).setPrompt(true).setAfterProc(this, 4, 4).setEventProc(this, 2, 2, EVENT_STATUS).setProp("BITMAP-HANDLE", (CobValue) BMP_HANDLE).setProp("BITMAP-WIDTH", NUM_16).setProp("PLACEHOLDER", PLACEHOLDER_TEXT).endDeclaration();
		LB2 = ScrFactory.getGUILabel("LB2", MASK).setSizesInCell(true).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_40.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle((CobValue) TITLE_LB2).setPrompt(true).endDeclaration();
		LABEL_3 = ScrFactory.getGUILabel("LABEL$3", MASK).setSizesInCell(true).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle(LABEL_DROP_LIST).setPrompt(true).endDeclaration();
		// A drop-list box with no after procedure, so only EVENT_COMBO case 3 updates LB3.
		CB_DROP_LIST = ScrFactory.getGUIComboBox("CB_DROP_LIST", MASK).setStyle("DROP-LIST").setStyle("NOTIFY-SELCHANGE").setStyle("UNSORTED").setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_14.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setId(3f).setColor(NUM_513.theValue.intValue()).setPrompt(true).setEventProc(this, 2, 2, EVENT_STATUS).setProp("PLACEHOLDER", PLACEHOLDER_TEXT).endDeclaration();
		LB3 = ScrFactory.getGUILabel("LB3", MASK).setSizesInCell(true).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_40.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle((CobValue) TITLE_LB3).setPrompt(true).endDeclaration();
		// A drop-list box with bitmaps, set up the same way as CB_DROP_DOWN_B. EVENT_COMBO case 4
		// updates LB4.
		CB_DROP_LIST_B = ScrFactory.getGUIComboBox("CB_DROP_LIST_B", MASK).setStyle("DROP-LIST").setStyle("NOTIFY-SELCHANGE").setStyle("UNSORTED").setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_14.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setId(4f).setColor(NUM_513.theValue.intValue()).setPrompt(true).setEventProc(this, 2, 2, EVENT_STATUS).setProp("BITMAP-HANDLE", (CobValue) BMP_HANDLE).setProp("BITMAP-WIDTH", NUM_16).setProp("PLACEHOLDER", PLACEHOLDER_TEXT).endDeclaration();
		LB4 = ScrFactory.getGUILabel("LB4", MASK).setSizesInCell(true).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_40.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setTitle((CobValue) TITLE_LB4).setPrompt(true).endDeclaration();
		LABEL_4 = ScrFactory.getGUILabel("LABEL$4", MASK).setSizesInCell(true).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_15.theValue.floatValue()).setTitle(LABEL_ITEM_COLOR).setPrompt(true).endDeclaration();
		// CB_ITEM_COLOR has no placeholder. MAIN gives some of its items their own foreground and
		// background RGB values.
		CB_ITEM_COLOR = ScrFactory.getGUIComboBox("CB_ITEM_COLOR", MASK).setStyle("DROP-LIST").setStyle("NOTIFY-SELCHANGE").setStyle("UNSORTED").setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_14.theValue.floatValue()).setAtLine(NUM_15.theValue.floatValue()).setId(5f).setColor(NUM_513.theValue.intValue()).setPrompt(true).setEventProc(this, 2, 2, EVENT_STATUS).endDeclaration();
		LB5 = ScrFactory.getGUILabel("LB5", MASK).setSizesInCell(true).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_40.theValue.floatValue()).setAtLine(NUM_15.theValue.floatValue()).setTitle((CobValue) TITLE_LB5).setPrompt(true).endDeclaration();
		LABEL_5 = ScrFactory.getGUILabel("LABEL$5", MASK).setSizesInCell(true).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_18.theValue.floatValue()).setTitle(LABEL_ITEM_HEIGHT).setPrompt(true).endDeclaration();
		CB_ITEM_HEIGHT = ScrFactory.getGUIComboBox("CB_ITEM_HEIGHT", MASK).setStyle("DROP-DOWN").setStyle("NOTIFY-SELCHANGE").setLinesInCell(true).setSizesInCell(true).setSize(NUM_10.theValue.floatValue(), NUM_20.theValue.floatValue()).setAtColumn(NUM_14.theValue.floatValue()).setAtLine(NUM_17_5.num().floatValue()).setId(6f).setColor(NUM_513.theValue.intValue()).setPrompt(true).setEventProc(this, 2, 2, EVENT_STATUS).setProp("ITEM-HEIGHT", NUM_2).endDeclaration();
		LB6 = ScrFactory.getGUILabel("LB6", MASK).setSizesInCell(true).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_40.theValue.floatValue()).setAtLine(NUM_18.theValue.floatValue()).setTitle((CobValue) TITLE_LB6).setPrompt(true).endDeclaration();
		// The button's exception value of 27 matches the value MAIN's accept loop tests CRT_STATUS
		// against. Pressing Exit is therefore one of the two ways to leave the loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(BUTTON_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);  // RETURN-CODE
		// RETURN_CODE starts at 0. It holds the results of the CUST_FONT call and the last
		// W$BITMAP call, and call returns it when GobackException carries no return value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);  // TRANSACTION-STATUS
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Stores the arguments both on this instance and on the shared Factory. It always returns
	 * null, so main's first call receives null arguments and leaves gArgs as already set.
	 */
	public Object[] _setCommandLineArgs(String [] args) {
		Factory fct = Factory.get();
		gArgs = args;
		fct.gArgs = args;
		return null;
	}
	/**
	 * The GUI factory is obtained before the constructor runs, because the constructor declares
	 * controls through ScrFactory. The loop runs the program once. On NewRunUnitException it pops
	 * the active call and restarts with the call target and arguments carried by the exception.
	 * Every other outcome breaks out with an exit code: the returned value, the stop-run code, or
	 * 255 after an unexpected throwable has been logged and shown in an error box.
	 */
	public static void main(String[] args) {
		Object[][] argv = {args};
		int exitCode = 0;
		Logger log = null;
		ScreenUtility.getGuiFactory();		
					IscobolCall cls  = new COMBO_BOX();
			Object[] cargs = ((COMBO_BOX)cls)._setCommandLineArgs(args);
			log = LoggerFactory.get(2);
			while (true) {
				try {
					// The program is pushed onto the runtime's active-call stack before each run.
					// The NewRunUnitException path pops it again before switching targets.
					cls = Factory.activeCallsPush(cls, argv[0]);					
					if (log != null) {
						log.info("ENTER PROGRAM 'COMBO_BOX' {");
					}
					// call returns a CobolVar, either RETURN_CODE or the value carried by
					// GobackException, and its integer value becomes the exit code.
					CobolVar ret = (CobolVar) cls.call(cargs);
					exitCode = ret.toint();
				} catch(NewRunUnitException e) {
					// new run-unit: restart execution				
					Factory.activeCallsPop();
					cls = (IscobolCall)e.call;
					cargs = argv[0] = (Object [])e.argv;
					continue;
				} catch(StopRunException stop) {
					exitCode = stop.getExitCode();
				} catch(Throwable e) {					
						Logger log2 = LoggerFactory.getCurrLog();
						if (log2 != null) {
							StringWriter sw = new StringWriter();
							PrintWriter pw = new PrintWriter(sw);
							e.printStackTrace(pw);
							log2.info(sw.toString());
						}
					ErrorBox.show(e);
					exitCode = 255;
				} finally {
					if (log != null) {
						log.info("EXIT PROGRAM 'COMBO_BOX' }");
					}
				}	
					break;
			}
			// Factory.stopRun receives the exit code before System.exit ends the JVM with the same
			// code.
			Factory.stopRun(exitCode);
			System.exit(exitCode);
	}
	
	
	public int iscobolVersion() {
		return 1131;
	}
	public int iscobolRequired() {
		return 1128;
	}
	/**
	 * The option list that the static initializer passes to Factory.checkCompileFlags. A
	 * NoSuchMethodError from that check is caught and ignored, so the class still loads.
	 */
	public static final String[] $comp_flags$ = {"COMBO_BOX", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/builder-samples/../builder-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/builder-samples/../builder-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};
	static {
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch(NoSuchMethodError e) {
		}
	}
	private static byte [] CLASS_UID = new byte [] {115, 115, 118, 113, 118, 115, 118, 114, 115, 112, 115, 115, 115, 117, 118, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
	/**
	 * Fields below are created in the constructor. Each PicX or NumericVar is a view over the byte
	 * array named with the same prefix and the suffix _MEM.
	 */
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Holds the last CallOverflowException from CUST_FONT or AcceptException from accept. MAIN
	 * catches these and keeps running.
	 */
	private Throwable EXCEPTION_OBJECT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_CONTROL_ID;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] BMP_HANDLE_MEM;
	private NumericVar BMP_HANDLE;
	private byte[] TITLE_LB1_MEM;
	private PicX TITLE_LB1;
	private byte[] TITLE_LB2_MEM;
	private PicX TITLE_LB2;
	private byte[] TITLE_LB3_MEM;
	private PicX TITLE_LB3;
	private byte[] TITLE_LB4_MEM;
	private PicX TITLE_LB4;
	private byte[] TITLE_LB5_MEM;
	private PicX TITLE_LB5;
	private byte[] TITLE_LB6_MEM;
	private PicX TITLE_LB6;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl CB_DROP_DOWN;
	private BaseGUIControl LB1;
	private BaseGUIControl CB_DROP_DOWN_B;
	private BaseGUIControl LB2;
	private BaseGUIControl LABEL_3;
	private BaseGUIControl CB_DROP_LIST;
	private BaseGUIControl LB3;
	private BaseGUIControl CB_DROP_LIST_B;
	private BaseGUIControl LB4;
	private BaseGUIControl LABEL_4;
	private BaseGUIControl CB_ITEM_COLOR;
	private BaseGUIControl LB5;
	private BaseGUIControl LABEL_5;
	private BaseGUIControl CB_ITEM_HEIGHT;
	private BaseGUIControl LB6;
	private BaseGUIControl PB_EXIT;

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

    /**
     * Shared literal values used for positions, sizes, property values, item texts and the
     * comparisons in EVENT_COMBO and WIN_EVT.
     */
    final static NumericVar NUM_4099 = Factory.getNumLiteral(4099L, 4, 0, false);
	final static PicX LABEL_SELECTED_ITEM = Factory.getStrLiteral("Selected item:");
	final static PicX LABEL_ITEM_COLOR = Factory.getStrLiteral("Item color:");
	final static NumericVar NUM_513 = Factory.getNumLiteral(513L, 3, 0, false);
	final static PicX ITEM_2 = Factory.getStrLiteral("Item 2");
	final static PicX WINDOW_TITLE = Factory.getStrLiteral("COMBO-BOX Control");
	final static PicX PLACEHOLDER_TEXT = Factory.getStrLiteral("Select a color");
	final static NumericVar NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
	final static PicX ITEM_READY = Factory.getStrLiteral("Ready");
	final static NumericVar NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
	final static NumericVar NUM_16777215 = Factory.getNumLiteral(16777215L, 8, 0, false);
	final static NumericVar NUM_14 = Factory.getNumLiteral(14L, 2, 0, false);
	final static NumericVar NUM_15 = Factory.getNumLiteral(15L, 2, 0, false);
	final static NumericVar NUM_16 = Factory.getNumLiteral(16L, 2, 0, false);
	final static NumericVar NUM_18 = Factory.getNumLiteral(18L, 2, 0, false);
	final static PicX ITEM_GO = Factory.getStrLiteral("Go");
	final static NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
	final static NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
	final static NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
	final static NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
	final static NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
	final static NumericVar NUM_5 = Factory.getNumLiteral(5L, 1, 0, false);
	final static NumericVar NUM_7 = Factory.getNumLiteral(7L, 1, 0, false);
	final static PicX ITEM_WAIT = Factory.getStrLiteral("Wait");
	final static NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
	final static PicX ITEM_3 = Factory.getStrLiteral("Item 3");
	final static NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
	final static NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
	final static PicX ITEM_BRAKE = Factory.getStrLiteral("Brake");
	final static NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
	final static NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
	final static NumericVar NUM_16775467 = Factory.getNumLiteral(16775467L, 8, 0, false);
	final static NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
	final static PicX LABEL_DROP_DOWN = Factory.getStrLiteral("Drop-down:");
	final static NumericVar NUM_57088 = Factory.getNumLiteral(57088L, 5, 0, false);
	final static PicX BUTTON_EXIT = Factory.getStrLiteral("Exit");
	final static NumericVar NUM_15413789 = Factory.getNumLiteral(15413789L, 8, 0, false);
	final static PicX LABEL_ITEM_HEIGHT = Factory.getStrLiteral("Item height:");
	final static NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
	final static NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
	final static PicX ITEM_4 = Factory.getStrLiteral("Item 4");
	final static PicX BITMAP_FILE = Factory.getStrLiteral("files/combo-icon.gif");
	final static PicX COLOR_BLUE = Factory.getStrLiteral("Blue");
	final static PicX LABEL_DROP_LIST = Factory.getStrLiteral("Drop-List:");
	final static PicX COLOR_GREEN = Factory.getStrLiteral("Green");
	final static PicX COLOR_TRANSPARENT = Factory.getStrLiteral("Transparent");
	final static PicX LABEL_SELECT_COLOR = Factory.getStrLiteral("Select a color:");
	final static PicX COLOR_RED = Factory.getStrLiteral("Red");
	final static NumericVar NUM_17_5 = Factory.getNumLiteral(175L, 2, 1, false);
	final static NumericVar NUM_40 = Factory.getNumLiteral(40L, 2, 0, false);
	final static PicX ITEM_1 = Factory.getStrLiteral("Item 1");

	/**
	 * After the version check, it turns non-null arguments to strings only when gArgs is still
	 * null, so arguments set through _setCommandLineArgs are not replaced. It then runs paragraphs
	 * 1 through 5. MAIN always ends by throwing, so normal completion comes through the
	 * GobackException handler, which returns the value carried by the exception when there is one
	 * and RETURN_CODE otherwise.
	 */
	public Object call(Object[] args) {
		com.iscobol.rts.Version.checkVersion(this);
			if (gArgs == null && args != null) {
				gArgs = new String[args.length];
				for (int i = 0; i < args.length; i++) {
					if (args[i] != null) {
						gArgs[i] = args[i].toString();
					}
				}
				Factory.get().gArgs = gArgs;
			}
			try {
        		perform(1, 5);
			} catch(GobackException e) {
				if (e.getReturnValue() != null) {
					CobolVar returnValue = e.getReturnValue();
					return returnValue;
				}
			} catch(Throwable t) {
			    throw t;
			}
		return RETURN_CODE;
	}
	public void finalize() {}
	/**
	 * Runs paragraphs num through to in order: the switch cases fall through, and the method
	 * returns as soon as the paragraph numbered to has finished. For example, perform(2, 2) runs
	 * only EVENT_COMBO, which is how the controls' event procedures call it. GotoException
	 * restarts the loop at the paragraph in e.parNum. ExitSectionException, or falling past case
	 * 5, ends the loop.
	 */
	public void perform(int num, final int to) {
		boolean again = true;
		while(again) {
			try {
				switch(num) {
					case 1:
						num = MAIN();
						if (to == 1) {
							return;
						} 
					case 2:
						num = EVENT_COMBO();
						if (to == 2) {
							return;
						} 
					case 3:
						num = AFT_CB_DD();
						if (to == 3) {
							return;
						} 
					case 4:
						num = AFT_CB_DD_B();
						if (to == 4) {
							return;
						} 
					case 5:
						num = WIN_EVT();
						if (to == 5) {
							return;
						} 
				}
				again = false;
			} catch (GotoException e) {
				num = e.parNum;
			} catch(ExitSectionException e) {
				again = false;
			}
		}
	}
	/**
	 * Runs the whole session: it loads the bitmap, picks the font, displays the window and
	 * controls, fills the boxes, runs the accept loop, and then releases everything before GOBACK.
	 */
	private final int MAIN()
		throws GotoException
	{

		// Passes 3 and the GIF path by value to W$BITMAP and moves the result into BMP_HANDLE. A
		// CallOverflowException here is wrapped and rethrown, which stops the program before any
		// window is shown.
		try {
			((CobolVar) Factory.call("W$BITMAP", null, new Object[] {NUM_3.byVal(),BITMAP_FILE.byVal()})).moveTo(BMP_HANDLE);
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		// CUST_FONT receives CONTROL_FONT by reference so that it can fill the handle. If the call
		// raises CallOverflowException, CONTROL_FONT takes DEFAULT_FONT instead, so the window
		// still gets a control font.
		try {
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar [] {CONTROL_FONT.byRef()}));
		} catch(CallOverflowException e) {
			EXCEPTION_OBJECT = e;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// The window is built while holding the GUI environment's lock. Its events go to perform
		// range 5..5 (WIN_EVT), and its handle is stored in HWIN for destroy at the end. The
		// minimum size equals the declared size of 21 lines by 70 columns, and LM_ZOOM is its
		// layout manager.
		synchronized(ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 5,5, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		// MASK must be displayed before its boxes are modified, because the modifyControl calls
		// below work on the displayed controls.
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		ScrFactory.getGUIEnviroment().modifyControl(CB_DROP_DOWN).modifyProp("ITEM-TO-ADD", COLOR_TRANSPARENT).modifyProp("ITEM-TO-ADD", COLOR_GREEN).modifyProp("ITEM-TO-ADD", COLOR_RED).modifyProp("ITEM-TO-ADD", COLOR_BLUE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_DROP_DOWN_B).modifyProp("ITEM-TO-ADD", COLOR_TRANSPARENT).modifyProp("ITEM-TO-ADD", COLOR_GREEN).modifyProp("ITEM-TO-ADD", COLOR_RED).modifyProp("ITEM-TO-ADD", COLOR_BLUE).endModify();
		// at(n) addresses the nth item. This must run after the four ITEM-TO-ADD entries exist,
		// and the items were added in order, so Transparent gets bitmap 1, Green 2, Red 3 and Blue
		// 4.
		ScrFactory.getGUIEnviroment().modifyControl(CB_DROP_DOWN_B.at(1)).modifyProp("BITMAP-NUMBER", NUM_1).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_DROP_DOWN_B.at(2)).modifyProp("BITMAP-NUMBER", NUM_2).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_DROP_DOWN_B.at(3)).modifyProp("BITMAP-NUMBER", NUM_3).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_DROP_DOWN_B.at(4)).modifyProp("BITMAP-NUMBER", NUM_4).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_DROP_LIST).modifyProp("ITEM-TO-ADD", COLOR_TRANSPARENT).modifyProp("ITEM-TO-ADD", COLOR_GREEN).modifyProp("ITEM-TO-ADD", COLOR_RED).modifyProp("ITEM-TO-ADD", COLOR_BLUE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_DROP_LIST_B).modifyProp("ITEM-TO-ADD", COLOR_TRANSPARENT).modifyProp("ITEM-TO-ADD", COLOR_GREEN).modifyProp("ITEM-TO-ADD", COLOR_RED).modifyProp("ITEM-TO-ADD", COLOR_BLUE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_DROP_LIST_B.at(1)).modifyProp("BITMAP-NUMBER", NUM_1).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_DROP_LIST_B.at(2)).modifyProp("BITMAP-NUMBER", NUM_2).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_DROP_LIST_B.at(3)).modifyProp("BITMAP-NUMBER", NUM_3).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_DROP_LIST_B.at(4)).modifyProp("BITMAP-NUMBER", NUM_4).endModify();
		// Items are added in the order Wait, Brake, Ready, Go. The three calls below therefore
		// colour Brake (at 2), Ready (at 3) and Go (at 4), and leave Wait with the box's colours.
		ScrFactory.getGUIEnviroment().modifyControl(CB_ITEM_COLOR).modifyProp("ITEM-TO-ADD", ITEM_WAIT).modifyProp("ITEM-TO-ADD", ITEM_BRAKE).modifyProp("ITEM-TO-ADD", ITEM_READY).modifyProp("ITEM-TO-ADD", ITEM_GO).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_ITEM_COLOR.at(2)).modifyProp("ITEM-FOREGROUND-COLOR-RGB", NUM_16777215).modifyProp("ITEM-BACKGROUND-COLOR-RGB", NUM_15413789).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_ITEM_COLOR.at(3)).modifyProp("ITEM-BACKGROUND-COLOR-RGB", NUM_16775467).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_ITEM_COLOR.at(4)).modifyProp("ITEM-FOREGROUND-COLOR-RGB", NUM_16777215).modifyProp("ITEM-BACKGROUND-COLOR-RGB", NUM_57088).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_ITEM_HEIGHT).modifyProp("ITEM-TO-ADD", ITEM_1).modifyProp("ITEM-TO-ADD", ITEM_2).modifyProp("ITEM-TO-ADD", ITEM_3).modifyProp("ITEM-TO-ADD", ITEM_4).endModify();
		// Loops until CRT_STATUS is 27 (the Exit button's exception value) or CLOSE_WIN is 1 (set
		// by WIN_EVT). Both tests use the unsigned long values of the fields.
		while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
			try {
				CobolRecordAccept recordAccept = null;
				// The inner do-while repeats accept on MASK until the environment reports the
				// accept as terminated. Event procedures registered on the controls and window run
				// inside these calls and write their data into EVENT_STATUS.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					recordAccept = ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, recordAccept, false);
					recordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), recordAccept, true, false);
					// When the event action read from EVENT_STATUS is 2, the response and
					// exception handling below are skipped and the loop goes straight to the
					// termination test.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, recordAccept) == 2) {
						continue;
					}
					ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, recordAccept);
					ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, recordAccept, true);
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, recordAccept, true));
			} catch (com.iscobol.rts.AcceptException e) {
				EXCEPTION_OBJECT = e;
			}
			// ACCEPT_CONTROL is set to 4 before each new accept round.
			ACCEPT_CONTROL.set(4L);
		}
		// Resources are released in this order: screen, then window handle, then font, then the
		// bitmap through W$BITMAP with 2 and BMP_HANDLE by reference.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		try {
			RETURN_CODE.set((Object) Factory.call("W$BITMAP", null, new Object[] {NUM_2.byVal(),BMP_HANDLE.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		// MAIN never returns normally. This exception is what call catches to finish.
		throw GobackException.go;
	}

	/**
	 * Runs only when EVENT_TYPE equals the literal 4099. EVENT_CONTROL_ID selects the box with
	 * that id. The box's current value is read into its TITLE_LB buffer, which then becomes the
	 * title of the label on the same line. For example, with id 3 the value of CB_DROP_LIST is
	 * written to LB3. Ids outside 1 to 6, and other event types, do nothing.
	 */
	private final int EVENT_COMBO()
		throws GotoException
	{
		if (EVENT_TYPE.tolong() == NUM_4099.theValue.lnUnscValue) {
			switch (EVENT_CONTROL_ID.toint()) {
			case 1:
				ScrFactory.getGUIEnviroment().inquireControl(CB_DROP_DOWN).getUsing(TITLE_LB1, "NO_TABLE").endInquire();
				ScrFactory.getGUIEnviroment().modifyControl(LB1).modifyTitle(TITLE_LB1).endModify();
				break;
			case 2:
				ScrFactory.getGUIEnviroment().inquireControl(CB_DROP_DOWN_B).getUsing(TITLE_LB2, "NO_TABLE").endInquire();
				ScrFactory.getGUIEnviroment().modifyControl(LB2).modifyTitle(TITLE_LB2).endModify();
				break;
			case 3:
				ScrFactory.getGUIEnviroment().inquireControl(CB_DROP_LIST).getUsing(TITLE_LB3, "NO_TABLE").endInquire();
				ScrFactory.getGUIEnviroment().modifyControl(LB3).modifyTitle(TITLE_LB3).endModify();
				break;
			case 4:
				ScrFactory.getGUIEnviroment().inquireControl(CB_DROP_LIST_B).getUsing(TITLE_LB4, "NO_TABLE").endInquire();
				ScrFactory.getGUIEnviroment().modifyControl(LB4).modifyTitle(TITLE_LB4).endModify();
				break;
			case 5:
				ScrFactory.getGUIEnviroment().inquireControl(CB_ITEM_COLOR).getUsing(TITLE_LB5, "NO_TABLE").endInquire();
				ScrFactory.getGUIEnviroment().modifyControl(LB5).modifyTitle(TITLE_LB5).endModify();
				break;
			case 6:
				ScrFactory.getGUIEnviroment().inquireControl(CB_ITEM_HEIGHT).getUsing(TITLE_LB6, "NO_TABLE").endInquire();
				ScrFactory.getGUIEnviroment().modifyControl(LB6).modifyTitle(TITLE_LB6).endModify();
				break;
			}
		}
		return 0;
	}

	/**
	 * After procedure of CB_DROP_DOWN, range 3..3. It does the same work as EVENT_COMBO case 1,
	 * whatever the event type.
	 */
	private final int AFT_CB_DD()
		throws GotoException
	{
		ScrFactory.getGUIEnviroment().inquireControl(CB_DROP_DOWN).getUsing(TITLE_LB1, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().modifyControl(LB1).modifyTitle(TITLE_LB1).endModify();
		return 0;
	}

	/**
	 * After procedure of CB_DROP_DOWN_B, range 4..4. It does the same work as EVENT_COMBO case 2,
	 * whatever the event type.
	 */
	private final int AFT_CB_DD_B()
		throws GotoException
	{
		ScrFactory.getGUIEnviroment().inquireControl(CB_DROP_DOWN_B).getUsing(TITLE_LB2, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().modifyControl(LB2).modifyTitle(TITLE_LB2).endModify();
		return 0;
	}

	/**
	 * Window event procedure, range 5..5. An EVENT_TYPE of 1 or 16415 sets CLOSE_WIN to 1, so
	 * MAIN's loop ends after the current accept. For 16415, EVENT_ACTION in the shared
	 * EVENT_STATUS is also set to 7 before returning to the runtime. Any other event type leaves
	 * everything unchanged.
	 */
	private final int WIN_EVT()
		throws GotoException
	{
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
}
