/*
 * Builds and runs one resizable GUI window whose controls rearrange themselves by window width,
 * using a named layout manager and per-control LAYOUT-DATA rules. The constructor lays out every
 * data item over its own byte buffer and declares three screens: the entry form MASK, the toolbar
 * MASK_TOOL and the popup HAMBURGER_TOOL. main calls call(), which runs perform(1, 8), and perform
 * enters MAIN. MAIN shows the window and toolbar, then loops on accepts, sending each exception
 * value through EXCEPTION_HANDLE to the edit, maximize and popup paragraphs, and tears everything
 * down before leaving through GobackException. The runtime calls WIN_EVT, paragraph 8, as the
 * window's event procedure, and it ends the loop through the shared CLOSE_WIN flag.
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
 * Holds every data item and screen control as instance fields, so all paragraphs share state:
 * CRT_STATUS, SCREEN_CONTROL and EVENT_STATUS are written by each accept and read by the
 * paragraphs that follow it.
 */
public class RESPONSIVE implements IscobolClass,IscobolCall {

	/**
	 * Argument strings kept for the run unit; call() only rebuilds them when they are still null.
	 */
	String[] gArgs;

	/**
	 * Allocates storage and declares controls in a fixed order: the window, toolbar and popup
	 * screens rely on these fields existing before MAIN runs.
	 */
	public RESPONSIVE() {
		EVENT_STATUS_STORAGE = Factory.getMem(25);
		// EVENT_TYPE and EVENT_ACTION are views into this 25-byte buffer rather than separate
		// storage: EVENT_TYPE covers bytes 0–3 and EVENT_ACTION byte 24, so setting EVENT_ACTION
		// changes the record the runtime handed to WIN_EVT.
		EVENT_STATUS = Factory.getVarAlphanum(
				 EVENT_STATUS_STORAGE, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(
				 EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9,0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(
				 EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2,0, false, false, false);
		SCREEN_CONTROL_STORAGE = Factory.getMem(10);
		// ACCEPT_CONTROL covers byte 0 and CONTROL_HANDLE bytes 4–7 of this 10-byte record, which
		// each accept fills in.
		SCREEN_CONTROL = Factory.getVarAlphanum(
				 SCREEN_CONTROL_STORAGE, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(
				 SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1,0, false, false, false);
		CONTROL_HANDLE = Factory.getVarObject(
				 SCREEN_CONTROL, 4, 4, false, null, null, null, "CONTROL-HANDLE", false, 10,0, false, false, false);
		DEFAULT_FONT_STORAGE = Factory.getMem(4);
		// Font handle used only as the fallback copied into CONTROL_FONT when the CUST_FONT call
		// fails in MAIN.
		DEFAULT_FONT = Factory.getVarObject(
				 DEFAULT_FONT_STORAGE, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10,0, false, false, false)
				 .setId(FontCmp.getFont("DEFAULT-FONT"))				 ;
		CRT_STATUS_STORAGE = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(
				 CRT_STATUS_STORAGE, 0, 5, false, null, null, null, "CRT-STATUS", false, 5,0, false, false, false);
		HWIN_STORAGE = Factory.getMem(4);
		HWIN = Factory.getVarObject(
				 HWIN_STORAGE, 0, 4, false, null, null, null, "HWIN", false, 10,0, false, false, false);
		HWINHAMBURGER_STORAGE = Factory.getMem(4);
		HWINHAMBURGER = Factory.getVarObject(
				 HWINHAMBURGER_STORAGE, 0, 4, false, null, null, null, "HWINHAMBURGER", false, 10,0, false, false, false);
		CLOSE_WIN_STORAGE = Factory.getMem(1);
		// Starts at 0; WIN_EVT sets it to 1, and MAIN's accept loop stops once it reads 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(
				 CLOSE_WIN_STORAGE, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1,0, false, false, false);
		CONTROL_FONT_STORAGE = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(
				 CONTROL_FONT_STORAGE, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10,0, false, false, false);
		HTOOLBAR_STORAGE = Factory.getMem(4);
		HTOOLBAR = Factory.getVarObject(
				 HTOOLBAR_STORAGE, 0, 4, false, null, null, null, "HTOOLBAR", false, 10,0, false, false, false);
		HBMPTB_STORAGE = Factory.getMem(4);
		HBMPTB = Factory.getVarBinary(
				 HBMPTB_STORAGE, 0, 4, false, null, null, null, "HBMPTB", false, 9,0, true, false, false, false);
		HEF_STORAGE = Factory.getMem(4);
		HEF = Factory.getVarObject(
				 HEF_STORAGE, 0, 4, false, null, null, null, "HEF", false, 10,0, false, false, false);
		RESPONSIVE_LAYOUT_STORAGE = Factory.getMem(4);
		// Builds the layout manager from LAYOUT_SPEC. The static literals are initialised at class
		// load, so LAYOUT_SPEC already holds its text when the constructor runs.
		RESPONSIVE_LAYOUT = Factory.getVarObject(
				 RESPONSIVE_LAYOUT_STORAGE, 0, 4, false, null, null, null, "RESPONSIVE-LAYOUT", false, 10,0, false, false, false)
				 .setId(LayoutCmp.getLayout( "LM-RESPONSIVE", LAYOUT_SPEC.toString()));
		ScrFactory.getGUIEnviroment().setProgName("RESPONSIVE");
		MASK_STORAGE = Factory.getMem(0);
		// Entry form of five label/entry-field pairs with ids 1 to 5. Each pair carries
		// LAYOUT-DATA that repositions it for the small and medium width classes.
		MASK = ScrFactory.getControl("MASK", null, null  )
				 .setStyle("TEMPORARY")
				 .setPrompt(true)
				 .endDeclaration()
				 ;
		LABEL = ScrFactory.getGUILabel("LABEL", MASK)
				 .setSizesInCell(true)
				 .setSizes(NUM_8.theValue.floatValue())
				 .setAtColumn(NUM_2.theValue.floatValue())
				 .setAtLine(NUM_2.theValue.floatValue())
				 .setTitle(TITLE_TEXT)
				 .setPrompt(true)
				 .setProp("LAYOUT-DATA", LABEL_LAYOUT)
				 .endDeclaration()
				 ;
		EF1 = ScrFactory.getGUIEntryField("EF1", MASK)
				 .setSizesInCell(true)
				 .setSize(NUM_1_3.num().floatValue(), NUM_54.theValue.floatValue())
				 .setAtColumn(NUM_12.theValue.floatValue())
				 .setAtLine(NUM_2.theValue.floatValue())
				 .setId(1.0F)
				 .setPrompt(true)
				 .setProp("LAYOUT-DATA", EF1_LAYOUT)
				 .endDeclaration()
				 ;
		LABEL$1 = ScrFactory.getGUILabel("LABEL$1", MASK)
				 .setSizesInCell(true)
				 .setSizes(NUM_8.theValue.floatValue())
				 .setAtColumn(NUM_2.theValue.floatValue())
				 .setAtLine(NUM_4.theValue.floatValue())
				 .setTitle(LENGTH_TITLE)
				 .setPrompt(true)
				 .setProp("LAYOUT-DATA", LABEL1_LAYOUT)
				 .endDeclaration()
				 ;
		EF2 = ScrFactory.getGUIEntryField("EF2", MASK)
				 .setSizesInCell(true)
				 .setSize(NUM_1_3.num().floatValue(), NUM_54.theValue.floatValue())
				 .setAtColumn(NUM_12.theValue.floatValue())
				 .setAtLine(NUM_4.theValue.floatValue())
				 .setId(2.0F)
				 .setPrompt(true)
				 .setProp("LAYOUT-DATA", EF2_LAYOUT)
				 .endDeclaration()
				 ;
		LABEL$2 = ScrFactory.getGUILabel("LABEL$2", MASK)
				 .setSizesInCell(true)
				 .setSize(NUM_1_3.num().floatValue(), NUM_8.theValue.floatValue())
				 .setAtColumn(NUM_2.theValue.floatValue())
				 .setAtLine(NUM_6.theValue.floatValue())
				 .setTitle(ARTIST_TITLE)
				 .setPrompt(true)
				 .setProp("LAYOUT-DATA", LABEL2_LAYOUT)
				 .endDeclaration()
				 ;
		EF3 = ScrFactory.getGUIEntryField("EF3", MASK)
				 .setSizesInCell(true)
				 .setSize(NUM_1_3.num().floatValue(), NUM_54.theValue.floatValue())
				 .setAtColumn(NUM_12.theValue.floatValue())
				 .setAtLine(NUM_6.theValue.floatValue())
				 .setId(3.0F)
				 .setPrompt(true)
				 .setProp("LAYOUT-DATA", EF3_LAYOUT)
				 .endDeclaration()
				 ;
		LABEL$3 = ScrFactory.getGUILabel("LABEL$3", MASK)
				 .setSizesInCell(true)
				 .setSize(NUM_1_3.num().floatValue(), NUM_8.theValue.floatValue())
				 .setAtColumn(NUM_2.theValue.floatValue())
				 .setAtLine(NUM_8.theValue.floatValue())
				 .setTitle(GENRE_TITLE)
				 .setPrompt(true)
				 .setProp("LAYOUT-DATA", LABEL3_LAYOUT)
				 .endDeclaration()
				 ;
		EF4 = ScrFactory.getGUIEntryField("EF4", MASK)
				 .setSizesInCell(true)
				 .setSize(NUM_1_3.num().floatValue(), NUM_54.theValue.floatValue())
				 .setAtColumn(NUM_12.theValue.floatValue())
				 .setAtLine(NUM_8.theValue.floatValue())
				 .setId(4.0F)
				 .setPrompt(true)
				 .setProp("LAYOUT-DATA", EF4_LAYOUT)
				 .endDeclaration()
				 ;
		LABEL$4 = ScrFactory.getGUILabel("LABEL$4", MASK)
				 .setSizesInCell(true)
				 .setSize(NUM_1_3.num().floatValue(), NUM_8.theValue.floatValue())
				 .setAtColumn(NUM_2.theValue.floatValue())
				 .setAtLine(NUM_10.theValue.floatValue())
				 .setTitle(LABEL4_TITLE)
				 .setPrompt(true)
				 .setProp("LAYOUT-DATA", LABEL4_LAYOUT)
				 .endDeclaration()
				 ;
		EF5 = ScrFactory.getGUIEntryField("EF5", MASK)
				 .setSizesInCell(true)
				 .setSize(NUM_1_3.num().floatValue(), NUM_54.theValue.floatValue())
				 .setAtColumn(NUM_12.theValue.floatValue())
				 .setAtLine(NUM_10.theValue.floatValue())
				 .setId(5.0F)
				 .setPrompt(true)
				 .setProp("LAYOUT-DATA", EF5_LAYOUT)
				 .endDeclaration()
				 ;
		// Exit button on the form; its exception value 27 is the one that ends MAIN's accept loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
				 .setSizesInCell(true)
				 .setSizes(NUM_8.theValue.floatValue())
				 .setAtColumn(NUM_2.theValue.floatValue())
				 .setAtLine(NUM_20.theValue.floatValue())
				 .setTitle(EXIT_TITLE)
				 .setPrompt(true)
				 .setProp("EXCEPTION-VALUE", NUM_27)
				 .setProp("LAYOUT-DATA", MOVE_Y_LAYOUT)
				 .endDeclaration()
				 ;
		MASK_TOOL_STORAGE = Factory.getMem(0);
		// Toolbar screen. Every button takes its image from the HBMPTB strip by BITMAP-NUMBER, so
		// HBMPTB must be loaded before this screen is displayed.
		MASK_TOOL = ScrFactory.getControl("MASK_TOOL", null, null  )
				 .setStyle("TEMPORARY")
				 .setPrompt(true)
				 .endDeclaration()
				 ;
		// The exception values on the toolbar buttons (27, 101 to 105) are what EXCEPTION_HANDLE
		// switches on. For example, the Cut button sets CRT_STATUS to 101, which runs CUT_TEXT.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK_TOOL)
				 .setStyle("BITMAP")
				 .setStyle("SELF-ACT")
				 .setSizesInCell(true)
				 .setSize(NUM_16.theValue.floatValue(), NUM_10.theValue.floatValue())
				 .setAtColumn(NUM_2.theValue.floatValue())
				 .setAtLine(NUM_2.theValue.floatValue())
				 .setTitle(EXIT_TITLE)
				 .setPrompt(true)
				 .setProp("TITLE-POSITION", NUM_1)
				 .setProp("HINT", HINT_ESC)
				 .setProp("BITMAP-HANDLE", (CobValue) HBMPTB)
				 .setProp("BITMAP-NUMBER", NUM_1)
				 .setProp("BITMAP-WIDTH", NUM_16)
				 .setProp("EXCEPTION-VALUE", NUM_27)
				 .setProp("LAYOUT-DATA", HIDDEN_LAYOUT)
				 .endDeclaration()
				 ;
		// The separator bars and the Exit, Cut, Copy, Paste and Maximize buttons all use
		// HIDDEN_LAYOUT, so in the small width class they disappear.
		BAR = ScrFactory.getGUIBar("BAR", MASK_TOOL)
				 .setLinesInCell(true)
				 .setLines(NUM_2.theValue.floatValue())
				 .addColumn(NUM_1.theValue.floatValue())
				 .setColor(NUM_16.theValue.intValue())
				 .setPrompt(true)
				 .setProp("WIDTH", NUM_2)
				 .setProp("SHADING", NUM_MINUS_1)
				 .setProp("SHADING", NUM_1)
				 .setProp("LAYOUT-DATA", HIDDEN_LAYOUT)
				 .endDeclaration()
				 ;
		PUSH_BUTTON$1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK_TOOL)
				 .setStyle("BITMAP")
				 .setStyle("SELF-ACT")
				 .setSize(NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue())
				 .addColumn(NUM_1.theValue.floatValue())
				 .setAtLine(NUM_2.theValue.floatValue())
				 .setTitle(CUT_TITLE)
				 .setPrompt(true)
				 .setProp("BITMAP-HANDLE", (CobValue) HBMPTB)
				 .setProp("BITMAP-NUMBER", NUM_2)
				 .setProp("BITMAP-WIDTH", NUM_16)
				 .setProp("EXCEPTION-VALUE", NUM_101)
				 .setProp("LAYOUT-DATA", HIDDEN_LAYOUT)
				 .endDeclaration()
				 ;
		PUSH_BUTTON$2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", MASK_TOOL)
				 .setStyle("BITMAP")
				 .setStyle("SELF-ACT")
				 .setSize(NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue())
				 .addColumn(NUM_1.theValue.floatValue())
				 .setAtLine(NUM_2.theValue.floatValue())
				 .setTitle(COPY_TITLE)
				 .setPrompt(true)
				 .setProp("BITMAP-HANDLE", (CobValue) HBMPTB)
				 .setProp("BITMAP-NUMBER", NUM_3)
				 .setProp("BITMAP-WIDTH", NUM_16)
				 .setProp("EXCEPTION-VALUE", NUM_102)
				 .setProp("LAYOUT-DATA", HIDDEN_LAYOUT)
				 .endDeclaration()
				 ;
		PUSH_BUTTON$3 = ScrFactory.getGUIPushButton("PUSH_BUTTON$3", MASK_TOOL)
				 .setStyle("BITMAP")
				 .setStyle("SELF-ACT")
				 .setSize(NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue())
				 .addColumn(NUM_1.theValue.floatValue())
				 .setAtLine(NUM_2.theValue.floatValue())
				 .setTitle(PASTE_TITLE)
				 .setPrompt(true)
				 .setProp("BITMAP-HANDLE", (CobValue) HBMPTB)
				 .setProp("BITMAP-NUMBER", NUM_4)
				 .setProp("BITMAP-WIDTH", NUM_16)
				 .setProp("EXCEPTION-VALUE", NUM_103)
				 .setProp("LAYOUT-DATA", HIDDEN_LAYOUT)
				 .endDeclaration()
				 ;
		BAR$1 = ScrFactory.getGUIBar("BAR$1", MASK_TOOL)
				 .setLinesInCell(true)
				 .setLines(NUM_2.theValue.floatValue())
				 .addColumn(NUM_1.theValue.floatValue())
				 .setColor(NUM_16.theValue.intValue())
				 .setPrompt(true)
				 .setProp("WIDTH", NUM_2)
				 .setProp("SHADING", NUM_MINUS_1)
				 .setProp("SHADING", NUM_1)
				 .setProp("LAYOUT-DATA", HIDDEN_LAYOUT)
				 .endDeclaration()
				 ;
		PUSH_BUTTON$4 = ScrFactory.getGUIPushButton("PUSH_BUTTON$4", MASK_TOOL)
				 .setStyle("BITMAP")
				 .setStyle("SELF-ACT")
				 .setSizesInCell(true)
				 .setSize(NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue())
				 .addColumn(NUM_1.theValue.floatValue())
				 .setAtLine(NUM_2.theValue.floatValue())
				 .setTitle(MAXIMIZE_TITLE)
				 .setPrompt(true)
				 .setProp("TITLE-POSITION", NUM_2)
				 .setProp("HINT", MAXIMIZE_HINT)
				 .setProp("BITMAP-HANDLE", (CobValue) HBMPTB)
				 .setProp("BITMAP-NUMBER", NUM_5)
				 .setProp("BITMAP-WIDTH", NUM_16)
				 .setProp("EXCEPTION-VALUE", NUM_104)
				 .setProp("LAYOUT-DATA", HIDDEN_LAYOUT)
				 .endDeclaration()
				 ;
		// Menu button, the only toolbar control laid out with VISIBLE_SMALL_LAYOUT. It appears in
		// the small width class as the others hide, and its value 105 opens the popup.
		PUSH_BUTTON$5 = ScrFactory.getGUIPushButton("PUSH_BUTTON$5", MASK_TOOL)
				 .setStyle("BITMAP")
				 .setStyle("SELF-ACT")
				 .setSize(NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue())
				 .setAtColumn(NUM_2.theValue.floatValue())
				 .setAtLine(NUM_2.theValue.floatValue())
				 .setTitle(MENU_TITLE)
				 .setPrompt(true)
				 .setProp("BITMAP-HANDLE", (CobValue) HBMPTB)
				 .setProp("BITMAP-NUMBER", NUM_6)
				 .setProp("BITMAP-WIDTH", NUM_16)
				 .setProp("EXCEPTION-VALUE", NUM_105)
				 .setProp("LAYOUT-DATA", VISIBLE_SMALL_LAYOUT)
				 .endDeclaration()
				 ;
		HAMBURGER_TOOL_STORAGE = Factory.getMem(0);
		// Popup screen shown by HAMBURGER_MENU. It repeats the toolbar actions in a vertical list
		// and has no LAYOUT-DATA, and it reuses the same exception values, so EXCEPTION_HANDLE
		// needs no separate cases for it.
		HAMBURGER_TOOL = ScrFactory.getControl("HAMBURGER_TOOL", null, null  )
				 .setStyle("TEMPORARY")
				 .setPrompt(true)
				 .endDeclaration()
				 ;
		PUSH_BUTTON$6 = ScrFactory.getGUIPushButton("PUSH_BUTTON$6", HAMBURGER_TOOL)
				 .setStyle("BITMAP")
				 .setStyle("SELF-ACT")
				 .setSizesInCell(true)
				 .setSize(NUM_16.theValue.floatValue(), NUM_12.theValue.floatValue())
				 .setAtColumn(NUM_2.theValue.floatValue())
				 .setAtLine(NUM_1_3.num().floatValue())
				 .setTitle(EXIT_TITLE)
				 .setPrompt(true)
				 .setProp("TITLE-POSITION", NUM_1)
				 .setProp("HINT", HINT_ESC)
				 .setProp("BITMAP-HANDLE", (CobValue) HBMPTB)
				 .setProp("BITMAP-NUMBER", NUM_1)
				 .setProp("BITMAP-WIDTH", NUM_16)
				 .setProp("EXCEPTION-VALUE", NUM_27)
				 .endDeclaration()
				 ;
		PUSH_BUTTON$7 = ScrFactory.getGUIPushButton("PUSH_BUTTON$7", HAMBURGER_TOOL)
				 .setStyle("BITMAP")
				 .setStyle("SELF-ACT")
				 .setSize(NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue())
				 .setAtColumn(NUM_2.theValue.floatValue())
				 .setAtLine(NUM_3_3.num().floatValue())
				 .setTitle(CUT_TITLE)
				 .setPrompt(true)
				 .setProp("BITMAP-HANDLE", (CobValue) HBMPTB)
				 .setProp("BITMAP-NUMBER", NUM_2)
				 .setProp("BITMAP-WIDTH", NUM_16)
				 .setProp("EXCEPTION-VALUE", NUM_101)
				 .endDeclaration()
				 ;
		PUSH_BUTTON$8 = ScrFactory.getGUIPushButton("PUSH_BUTTON$8", HAMBURGER_TOOL)
				 .setStyle("BITMAP")
				 .setStyle("SELF-ACT")
				 .setSize(NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue())
				 .addColumn(NUM_1.theValue.floatValue())
				 .setTitle(COPY_TITLE)
				 .setPrompt(true)
				 .setProp("BITMAP-HANDLE", (CobValue) HBMPTB)
				 .setProp("BITMAP-NUMBER", NUM_3)
				 .setProp("BITMAP-WIDTH", NUM_16)
				 .setProp("EXCEPTION-VALUE", NUM_102)
				 .endDeclaration()
				 ;
		PUSH_BUTTON$9 = ScrFactory.getGUIPushButton("PUSH_BUTTON$9", HAMBURGER_TOOL)
				 .setStyle("BITMAP")
				 .setStyle("SELF-ACT")
				 .setSize(NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue())
				 .addColumn(NUM_1.theValue.floatValue())
				 .setTitle(PASTE_TITLE)
				 .setPrompt(true)
				 .setProp("BITMAP-HANDLE", (CobValue) HBMPTB)
				 .setProp("BITMAP-NUMBER", NUM_4)
				 .setProp("BITMAP-WIDTH", NUM_16)
				 .setProp("EXCEPTION-VALUE", NUM_103)
				 .endDeclaration()
				 ;
		PUSH_BUTTON$10 = ScrFactory.getGUIPushButton("PUSH_BUTTON$10", HAMBURGER_TOOL)
				 .setStyle("BITMAP")
				 .setStyle("SELF-ACT")
				 .setSizesInCell(true)
				 .setSize(NUM_16.theValue.floatValue(), NUM_12.theValue.floatValue())
				 .setAtColumn(NUM_2.theValue.floatValue())
				 .setAtLine(NUM_5_1.num().floatValue())
				 .setTitle(MAXIMIZE_TITLE)
				 .setPrompt(true)
				 .setProp("TITLE-POSITION", NUM_2)
				 .setProp("HINT", MAXIMIZE_HINT)
				 .setProp("BITMAP-HANDLE", (CobValue) HBMPTB)
				 .setProp("BITMAP-NUMBER", NUM_5)
				 .setProp("BITMAP-WIDTH", NUM_16)
				 .setProp("EXCEPTION-VALUE", NUM_104)
				 .endDeclaration()
				 ;
		RETURN_CODE_STORAGE = Factory.getMem(8);
		// Starts at 0. MAIN sets it from the CUST_FONT call and later from the final W$BITMAP
		// call, and call() returns it when the goback carries no value.
		RETURN_CODE = Factory.getVarBinary(
				 RETURN_CODE_STORAGE, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18,0, true, false, false);
		TRANSACTION_STATUS_STORAGE = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(
				 TRANSACTION_STATUS_STORAGE, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Stores the arguments both here and in the runtime Factory. Returning null means main's first
	 * call() gets null arguments, while gArgs is already set for it.
	 */
	public Object[] _setCommandLineArgs(String[] _args) {
        Factory _run_f = Factory.get();
	    gArgs = _args;
        _run_f.gArgs = _args;
		return null;
	}

	/**
	 * Runs the program as a run unit and exits the JVM with its return code.
	 */
	public static void main(String[] _args) {
		int _extRetCode;
		Object[] gArgs = _args;
		ScreenUtility.getGuiFactory();
		IscobolCall _prog = (IscobolCall)new RESPONSIVE();
		Object[] _callArgs = ((RESPONSIVE)_prog)._setCommandLineArgs(_args);
		Logger gLog = LoggerFactory.get(2);
		// Repeats only when a NewRunUnitException asks for another program: the new program and
		// arguments replace the old ones, and the loop calls again.
		for (;;) {
			try {
				_prog = Factory.activeCallsPush(_prog, gArgs);
				if(gLog != null)
					gLog.info("ENTER PROGRAM " + "'RESPONSIVE'" + " {");
				// The value call() returns is converted to the exit code; normally that is
				// RETURN_CODE as last set in MAIN.
				_extRetCode = ((CobolVar)_prog.call(_callArgs)).toint();
				break;
			} catch (NewRunUnitException _newRunUnit) {
				// Pops the finished program off the active-call stack before pushing the
				// replacement at the top of the loop.
				Factory.activeCallsPop();
				_prog = _newRunUnit.call;
				_callArgs = gArgs = _newRunUnit.argv;
			} catch (StopRunException _stopRun) {
				_extRetCode = _stopRun.getExitCode();
				break;
			} catch (final Throwable _throwable) {
			    // Any other failure logs its stack trace to the current log when one exists, shows
			    // an error box and forces exit code 255.
			    Logger lg = LoggerFactory.getCurrLog();
			    if(lg != null) {
			        StringWriter sw = new StringWriter();
			        _throwable.printStackTrace(new PrintWriter(sw));
			        lg.info(sw.toString());
			    }
			    ErrorBox.show(_throwable);
			    _extRetCode = 255;
			    break;
			} finally {
			    // Runs on every pass, so a new run unit logs an EXIT line for the program it
			    // replaces.
			    if(gLog != null)
			        gLog.info("EXIT PROGRAM " + "'RESPONSIVE'" + " }");
			}
		}
        // Lets the runtime shut down before the JVM exits with the same code.
        Factory.stopRun(_extRetCode);
		System.exit( _extRetCode );
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	/**
	 * Flag list passed to Factory.checkCompileFlags once at class load by the static block below.
	 */
	public static final String[] $comp_flags$ = {"RESPONSIVE","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};

	static {
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
			// tolerate runtimes without this check
		}
	}

	@Override
	public void finalize(){}


	/**
	 * Entry point for both main and callers. It checks the runtime version, prepares gArgs, and
	 * runs the paragraph range 1 to 8.
	 */
	@Override
	public Object call(Object[] _args) {
		Version.checkVersion(this);
		// Builds string arguments only on the first call. A null element stays null in gArgs
		// instead of becoming text.
		if( gArgs == null && _args != null ) {
			gArgs = new String[_args.length];
			for(int _idx=0; _idx < _args.length; _idx++) {
				if( _args[_idx] != null )
					gArgs[_idx] = _args[_idx].toString();
			}
            Factory.get().gArgs = gArgs;
		}
		try {
			// MAIN always ends by throwing an exception, normally GobackException, so paragraphs 2
			// to 8 never fall through here. They run when called directly or through the event
			// procedure.
			perform(1, 8);
		} catch(GobackException _goback) {
			// If the goback has no return value, execution falls through to return RETURN_CODE.
			if(_goback.getReturnValue()!=null) {
				CobolVar r = (CobolVar) _goback.getReturnValue();
				return r;
			}
		} catch(Throwable e) {
			throw e;
		}
		return RETURN_CODE;
	}

	// Runs the paragraphs from __pn through __end_pn, falling through in order.
	public void perform(int __pn, int __end_pn) {
	  // Each case falls through to the next until the case equal to __end_pn breaks out. For
	  // example, perform(8, 8) runs only WIN_EVT, while perform(1, 8) would walk MAIN through
	  // WIN_EVT in order. The int each paragraph returns is stored but does not pick the next
	  // case.
	  boolean _continue = true;
	    while (_continue) {
	      try {
	        switch (__pn) {
	          case 1:
	            __pn = MAIN();
	            if (__end_pn == 1) {
	              _continue = false;
	              break;
	            }
	          case 2:
	            __pn = EXCEPTION_HANDLE();
	            if (__end_pn == 2) {
	              _continue = false;
	              break;
	            }
	          case 3:
	            __pn = COPY_TEXT();
	            if (__end_pn == 3) {
	              _continue = false;
	              break;
	            }
	          case 4:
	            __pn = CUT_TEXT();
	            if (__end_pn == 4) {
	              _continue = false;
	              break;
	            }
	          case 5:
	            __pn = PASTE_TEXT();
	            if (__end_pn == 5) {
	              _continue = false;
	              break;
	            }
	          case 6:
	            __pn = MAXIMIZE_WINDOW();
	            if (__end_pn == 6) {
	              _continue = false;
	              break;
	            }
	          case 7:
	            __pn = HAMBURGER_MENU();
	            if (__end_pn == 7) {
	              _continue = false;
	              break;
	            }
	          case 8:
	            __pn = WIN_EVT();
	            if (__end_pn == 8) {
	              _continue = false;
	              break;
	            }
	            	          // A start number outside 1 to 8 runs nothing and ends the loop.
	            	          default:
	            _continue = false;
	        }
	      } catch (GotoException __goto) {
	        // A GotoException re-enters the switch at its paragraph number and keeps the original
	        // end.
	        __pn = __goto.parNum;
	      } catch (ExitSectionException ese) {
	        // Leaving a section stops the whole range, not just the current paragraph.
	        _continue = false;
	      }
	    }
	}

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	private byte[] RETURN_CODE_STORAGE;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_STORAGE;
	private PicX TRANSACTION_STATUS;
	/**
	 * Last caught call or accept failure. It is only recorded, and nothing reads it back.
	 */
	private Throwable EXCEPTION_OBJECT;

	private byte[] EVENT_STATUS_STORAGE;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_STORAGE;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private NumericVar CONTROL_HANDLE;
	private byte[] DEFAULT_FONT_STORAGE;
	private NumericVar DEFAULT_FONT;
	private byte[] CRT_STATUS_STORAGE;
	private NumericVar CRT_STATUS;
	private byte[] HWIN_STORAGE;
	private NumericVar HWIN;
	private byte[] HWINHAMBURGER_STORAGE;
	/**
	 * Handle of the popup window. It is filled by HAMBURGER_MENU and destroyed before that
	 * paragraph returns.
	 */
	private NumericVar HWINHAMBURGER;
	private byte[] CLOSE_WIN_STORAGE;
	private NumericVar CLOSE_WIN;
	private byte[] CONTROL_FONT_STORAGE;
	private NumericVar CONTROL_FONT;
	private byte[] HTOOLBAR_STORAGE;
	private NumericVar HTOOLBAR;
	private byte[] HBMPTB_STORAGE;
	private NumericVar HBMPTB;
	/**
	 * Handle of the control that cut, copy and paste act on. MAIN copies it from CONTROL_HANDLE
	 * after each accept.
	 */
	private byte[] HEF_STORAGE;
	private NumericVar HEF;
	private byte[] RESPONSIVE_LAYOUT_STORAGE;
	private NumericVar RESPONSIVE_LAYOUT;
	private byte[] MASK_STORAGE;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl EF1;
	private BaseGUIControl LABEL$1;
	private BaseGUIControl EF2;
	private BaseGUIControl LABEL$2;
	private BaseGUIControl EF3;
	private BaseGUIControl LABEL$3;
	private BaseGUIControl EF4;
	private BaseGUIControl LABEL$4;
	private BaseGUIControl EF5;
	private BaseGUIControl PB_EXIT;
	private byte[] MASK_TOOL_STORAGE;
	private BaseGUIControl MASK_TOOL;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl BAR;
	private BaseGUIControl PUSH_BUTTON$1;
	private BaseGUIControl PUSH_BUTTON$2;
	private BaseGUIControl PUSH_BUTTON$3;
	private BaseGUIControl BAR$1;
	private BaseGUIControl PUSH_BUTTON$4;
	private BaseGUIControl PUSH_BUTTON$5;
	private byte[] HAMBURGER_TOOL_STORAGE;
	private BaseGUIControl HAMBURGER_TOOL;
	private BaseGUIControl PUSH_BUTTON$6;
	private BaseGUIControl PUSH_BUTTON$7;
	private BaseGUIControl PUSH_BUTTON$8;
	private BaseGUIControl PUSH_BUTTON$9;
	private BaseGUIControl PUSH_BUTTON$10;
	private static byte[] $classUID$ = {118,118,115,119,115,114,118,116,115,113,115,113,118,114,115,116,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
static final PicX LENGTH_TITLE = Factory.getStrLiteral("Length:");
/**
 * The entry-field rules step 3.5 cells apart in both width classes (3.5, 7.0, 10.5, 14, 17.5), and
 * each sits 1.5 cells below its label (2, 5.5, 9, 12.5, 16). The width is 14 cells in small and 38
 * in medium.
 */
static final PicX EF2_LAYOUT = Factory.getStrLiteral("line-small 7.0 cells col-small 2 cells size-small 14 cells resize-x-small line-medium 7.0 cells col-medium 2 cells size-medium 38 cells resize-x-medium");
static final PicX HINT_ESC = Factory.getStrLiteral("Esc");
static final PicX EF3_LAYOUT = Factory.getStrLiteral("line-small 10.5 cells col-small 2 cells size-small 14 cells resize-x-small line-medium 10.5 cells col-medium 2 cells size-medium 38 cells resize-x-medium");
static final PicX PASTE_TITLE = Factory.getStrLiteral("Paste");
static final PicX CUT_TITLE = Factory.getStrLiteral("Cut");
/**
 * Applied only to the menu button, the counterpart of HIDDEN_LAYOUT.
 */
static final PicX VISIBLE_SMALL_LAYOUT = Factory.getStrLiteral("visible-small no-scale");
static final NumericVar NUM_54 = Factory.getNumLiteral(54L,2,0,false);
static final NumericVar NUM_10 = Factory.getNumLiteral(10L,2,0,false);
static final NumericVar NUM_12 = Factory.getNumLiteral(12L,2,0,false);
static final PicX COPY_TITLE = Factory.getStrLiteral("Copy");
static final NumericVar NUM_14 = Factory.getNumLiteral(14L,2,0,false);
static final NumericVar NUM_MINUS_1 = Factory.getNumLiteral(-1L,1,0,false);
static final NumericVar NUM_16 = Factory.getNumLiteral(16L,2,0,false);
static final PicX MAXIMIZE_TITLE = Factory.getStrLiteral("Maximize");
static final PicX EF5_LAYOUT = Factory.getStrLiteral("line-small 17.5 cells col-small 2 cells size-small 14 cells resize-x-small line-medium 17.5 cells col-medium 2 cells size-medium 38 cells resize-x-medium");
static final PicX TOOLS_IMAGE_FILE = Factory.getStrLiteral("files/tools.gif");
static final NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false);
static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false);
static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false);
static final NumericVar NUM_3 = Factory.getNumLiteral(3L,1,0,false);
static final NumericVar NUM_4 = Factory.getNumLiteral(4L,1,0,false);
static final NumericVar NUM_5 = Factory.getNumLiteral(5L,1,0,false);
static final NumericVar NUM_1_3 = Factory.getNumLiteral(13L,1,1,false);
static final NumericVar NUM_6 = Factory.getNumLiteral(6L,1,0,false);
static final PicX GENRE_TITLE = Factory.getStrLiteral("Genre:");
static final NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0,false);
static final NumericVar NUM_3_3 = Factory.getNumLiteral(33L,1,1,false);
static final NumericVar NUM_5_1 = Factory.getNumLiteral(51L,1,1,false);
static final PicX EF1_LAYOUT = Factory.getStrLiteral("line-small 3.5 cells col-small 2 cells size-small 14 cells resize-x-small line-medium 3.5 cells col-medium 2 cells size-medium 38 cells resize-x-medium");
static final NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,false);
static final NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0,false);
static final NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0,false);
static final PicX LABEL_LAYOUT = Factory.getStrLiteral("line-small 2 resize-x-small line-medium 2 resize-x-medium");
static final PicX MAXIMIZE_HINT = Factory.getStrLiteral("Maximize the Window");
static final NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0,false);
static final PicX EF4_LAYOUT = Factory.getStrLiteral("line-small 14 cells col-small 2 cells size-small 14 cells resize-x-small line-medium 14 cells col-medium 2 cells size-medium 38 cells resize-x-medium");
static final PicX LABEL4_TITLE = Factory.getStrLiteral("Label:");
static final PicX ARTIST_TITLE = Factory.getStrLiteral("Artist:");
static final PicX TITLE_TEXT = Factory.getStrLiteral("Title:");
static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
static final PicX APP_TITLE = Factory.getStrLiteral("Responsive");
/**
 * Width-class breakpoints given to the layout manager. The small and medium names here are the
 * ones the LAYOUT-DATA strings refer to.
 */
static final PicX LAYOUT_SPEC = Factory.getStrLiteral("xsmall=1 cells, small=14 cells, medium=40 cells,large=69 cells");
static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L,5,0,false);
static final NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0,false);
static final PicX MOVE_Y_LAYOUT = Factory.getStrLiteral("move-y");
static final PicX LABEL3_LAYOUT = Factory.getStrLiteral("line-small 12.5 resize-x-small line-medium 12.5 resize-x-medium");
static final NumericVar NUM_101 = Factory.getNumLiteral(101L,3,0,false);
static final NumericVar NUM_102 = Factory.getNumLiteral(102L,3,0,false);
static final NumericVar NUM_103 = Factory.getNumLiteral(103L,3,0,false);
static final PicX LABEL1_LAYOUT = Factory.getStrLiteral("line-small 5.5 resize-x-small line-medium 5.5 resize-x-medium");
static final NumericVar NUM_104 = Factory.getNumLiteral(104L,3,0,false);
static final PicX MENU_TITLE = Factory.getStrLiteral("menu");
static final PicX LABEL2_LAYOUT = Factory.getStrLiteral("line-small 9 resize-x-small line-medium 9 resize-x-medium");
static final NumericVar NUM_105 = Factory.getNumLiteral(105L,3,0,false);
static final PicX HIDDEN_LAYOUT = Factory.getStrLiteral("hidden-small no-scale");
static final PicX LABEL4_LAYOUT = Factory.getStrLiteral("line-small 16 resize-x-small line-medium 16 resize-x-medium");
	/**
	 * Main paragraph: it loads resources, shows the window and toolbar, runs the accept loop and
	 * then releases everything in reverse.
	 */
	private int MAIN() throws GotoException {
		// Loads the tools image strip into HBMPTB. A call overflow here cannot be recovered and is
		// rethrown wrapped.
		try {
			((CobolVar)Factory.call("W$BITMAP", null, new Object[]{NUM_3.byVal(), TOOLS_IMAGE_FILE.byVal()})).moveTo(HBMPTB);
		} catch(CallOverflowException _ex){
			throw new WrapperException(_ex);
		}
		// Asks CUST_FONT to fill CONTROL_FONT. If the program cannot be called, the default font
		// is copied in so the window and toolbar still get a font.
		try {
			RETURN_CODE.set((Object)Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef()}));
		} catch(CallOverflowException _ex){
			EXCEPTION_OBJECT = _ex;
			DEFAULT_FONT.moveTo((CobolVar)CONTROL_FONT);
		}
		// Opens the main window with the layout manager and stores its handle in HWIN.
		// setEventProc(this, 8, 8, EVENT_STATUS) makes the runtime run perform's paragraph 8,
		// WIN_EVT, with this EVENT_STATUS record.
		synchronized(ScrFactory.getGUIEnviroment()){
			ScrFactory
					.getGUIDisplayWindow("STANDARD")
					.setGraphical(true)
					.setSize(NUM_21.theValue.floatValue(),
							NUM_70.theValue.floatValue())
					.setAtColumn(NUM_65.theValue.floatValue())
					.setAtLine(NUM_2.theValue.floatValue())
					.setTitle(APP_TITLE)
					.setTitlePosition(2)
					.setBackLow(true)
					.setEventProc(this, 8,8,EVENT_STATUS)
					.setControlFont(CONTROL_FONT)
					.setResizable(true)
					.setMinSize(NUM_10)
					.setMinLines(NUM_21)
					.setLayoutManager((CobolVar)RESPONSIVE_LAYOUT)
					.setHandle((CobolVar)HWIN)
					.endDisplay();
		}
		ScrFactory
		.getGUIEnviroment()
		.display(MASK)
		.endDisplay();
		// The toolbar must be displayed first so HTOOLBAR holds a handle before MASK_TOOL is
		// placed into it on the next statement.
		ScrFactory
		.getGUIDisplayToolBar()
		.setControlFont(CONTROL_FONT)
		.setLayoutManager((CobolVar)RESPONSIVE_LAYOUT)
		.setHandle((CobolVar)HTOOLBAR)
		.endDisplay();
		ScrFactory
		.getGUIEnviroment()
		.display(ScrFactory.getGUIEnviroment().getControl(MASK_TOOL, HTOOLBAR), (CobolVar)HTOOLBAR)
		.endDisplay();
		// Accept the main screen until exit value 27 or the window is flagged closed
		while (!((CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue) || (CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue))){
			// One pass accepts MASK until the runtime reports the accept finished, then dispatches
			// the result. Exit (27) or CLOSE_WIN = 1 stops the outer loop on its next test.
			try {
			{
				CobolRecordAccept _argArray = null;
				// Clears any timeout, so the accept waits for the user without limit.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					_argArray = CobolGUIEnvironment.manageAccept(CRT_STATUS,
							SCREEN_CONTROL, EVENT_STATUS, null, 
							ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS,
						SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true,
						null, _argArray, false), true, false);
					// When the event action read from EVENT_STATUS equals 2, the response and
					// exception handling steps are skipped for that round.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, _argArray) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _argArray);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _argArray, true);
					}
				}
				while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _argArray, true));
			}
		} catch(AcceptException _ex){
			// An AcceptException is only stored, and the pass still continues to the dispatch
			// below with whatever CRT_STATUS holds.
			EXCEPTION_OBJECT = _ex;
		}
			// Copies the control reported by the accept into HEF before dispatch, so cut, copy and
			// paste target that control.
			CONTROL_HANDLE.moveTo((CobolVar)HEF);
			EXCEPTION_HANDLE();
			// Writes ACCEPT_CONTROL, byte 0 of SCREEN_CONTROL, before the next accept.
			ACCEPT_CONTROL.set(4L);
		}
		// Releases the screens, toolbar, window and font in reverse order of creation, then frees
		// the bitmap strip.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(MASK_TOOL);
		ScrFactory.getGUIEnviroment().destroy(HTOOLBAR);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		try {
			RETURN_CODE.set((Object)Factory.call("W$BITMAP", null, new Object[]{NUM_2.byVal(), HBMPTB.byRef()}));
		} catch(CallOverflowException _ex){
			throw new WrapperException(_ex);
		}
		// Ends the program through call()'s goback handler, which then returns RETURN_CODE.
		throw GobackException.go;
	}

	/**
	 * Routes the last exception value to its paragraph. Values 101 to 105 map to cut, copy, paste,
	 * maximize and the popup, and anything else, including 27 and 0, does nothing. It always
	 * returns 0.
	 */
	private int EXCEPTION_HANDLE() throws GotoException {
		switch(CRT_STATUS.toint()){
			case 101:
				CUT_TEXT();
				break;
			case 102:
				COPY_TEXT();
				break;
			case 103:
				PASTE_TEXT();
				break;
			case 104:
				MAXIMIZE_WINDOW();
				break;
			case 105:
				// HAMBURGER_MENU calls back into this method after its own accept. No popup button
				// carries 105, so this cannot nest further.
				HAMBURGER_MENU();
				break;
			default:
				break;
		}
		return 0;
	}

	/**
	 * Sends ACTION 2 to the control in HEF. CUT_TEXT and PASTE_TEXT below differ only in sending 1
	 * and 3.
	 */
	private int COPY_TEXT() throws GotoException {
		ScrFactory
		.getGUIEnviroment()
		.modifyControl(HEF)
		.modifyProp(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", NUM_2)
		.endModify();
		return 0;
	}

	private int CUT_TEXT() throws GotoException {
		ScrFactory
		.getGUIEnviroment()
		.modifyControl(HEF)
		.modifyProp(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", NUM_1)
		.endModify();
		return 0;
	}

	private int PASTE_TEXT() throws GotoException {
		ScrFactory
		.getGUIEnviroment()
		.modifyControl(HEF)
		.modifyProp(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", NUM_3)
		.endModify();
		return 0;
	}

	private int MAXIMIZE_WINDOW() throws GotoException {
		// Sends action 21 to the main window through its HWIN handle.
		ScrFactory
		.getGUIEnviroment()
		.modifyWindow(HWIN)
		.modifyAction(21.0F)
		.endModify();
		return 0;
	}

	private int HAMBURGER_MENU() throws GotoException {
		// The popup is non-modal and stores its handle in HWINHAMBURGER, which the next statement
		// needs in order to place HAMBURGER_TOOL inside it.
		ScrFactory
		.getGUIDisplayWindow("FLOATING")
		.setGraphical(true)
		.setSize(NUM_6.theValue.floatValue(),
				NUM_14.theValue.floatValue())
		.setAtColumn(NUM_1.theValue.floatValue())
		.setAtLine(NUM_1.theValue.floatValue())
		.setModal(false)
		.setControlFont(CONTROL_FONT)
		.setUserGray(true)
		.setUserWhite(true)
		.setHandle((CobolVar)HWINHAMBURGER)
		.endDisplay();
		ScrFactory
		.getGUIEnviroment()
		.display(ScrFactory.getGUIEnviroment().getControl(HAMBURGER_TOOL, HWINHAMBURGER), (CobolVar)HWINHAMBURGER)
		.endDisplay();
		// A single accept cycle with no outer loop, so one chosen button closes the popup.
		try {
		{
			CobolRecordAccept _argArray = null;
			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			do {
				_argArray = CobolGUIEnvironment.manageAccept(CRT_STATUS,
						SCREEN_CONTROL, EVENT_STATUS, null, 
						ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS,
					SCREEN_CONTROL, EVENT_STATUS, null, null, HAMBURGER_TOOL,
					true, null, _argArray, false), true, false);
				if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, _argArray) != 2) {
					ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _argArray);
					ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _argArray, true);
				}
			}
			while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _argArray, true));
		}
	} catch(AcceptException _ex){
		EXCEPTION_OBJECT = _ex;
	}
		// The window is destroyed before dispatch, so a maximize or edit action runs with the
		// popup already gone. Choosing Exit leaves 27 in CRT_STATUS, and MAIN's loop then ends.
		ScrFactory.getGUIEnviroment().destroy(HWINHAMBURGER);
		EXCEPTION_HANDLE();
		return 0;
	}

	// Window event procedure: flags the window for closing on event types 1 and 16415
	private int WIN_EVT() throws GotoException {
		// Event type 1 only raises CLOSE_WIN. MAIN's loop notices it after the current accept
		// returns.
		if ((EVENT_TYPE.num().compareTo(NUM_1.theValue)) == 0) {
			CLOSE_WIN.set(1L);
		} else {
			if ((EVENT_TYPE.num().compareTo(NUM_16415.theValue)) == 0) {
				// Writes 7 into byte 24 of the event record before flagging the close.
				EVENT_ACTION.set(7L);
				CLOSE_WIN.set(1L);
			}
		}
		return 0;
	}

}
