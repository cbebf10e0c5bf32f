/*
 * Shows a window that lists fourteen offices in a combo box and on an IWC panel control,
 * exchanging action names and JSON text with that panel's script side. main runs the program as a
 * run unit, and call enters perform at MAIN. MAIN builds the window, checks the run environment
 * and the script side, loads the office table, fills the combo, sends every office to the panel,
 * then accepts input until Exit or a window close. Events are registered with paragraph numbers
 * that perform maps to WIN_EVT, CB_OFFICE_EVT_PROC and FMAP_PROC. All paragraphs share the
 * instance's data items, above all OFFICE_INDEX, the OFFICES table and FMAP_STRUCT.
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
import com.iscobol.rts.JSONStream;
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

public class IWC_PANEL implements IscobolClass, IscobolCall {
	/**
	 * Stores the arguments both on this instance and on the shared runtime factory, so code
	 * reading either one sees the same array. It returns null, which main passes as the first
	 * argument list to call.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return null;
	}
	/**
	 * The loop runs again only when a NewRunUnitException hands over a new program and argument
	 * list. Every other outcome reaches stopRun and System.exit, which ends the JVM.
	 */
	public static void main(String[] args) {
		Object[] argv = args;
		ScreenUtility.getGuiFactory();
		IscobolCall call = new IWC_PANEL();
		Object[] callArgs  = ((IWC_PANEL)call)._setCommandLineArgs(args);
		Logger logger = LoggerFactory.get(2);
		while (true) {
			int retcode;
			try {
				// Before each call the program is pushed on the runtime's active-call stack with
				// the raw arguments. The NewRunUnitException handler pops it again before
				// switching programs.
				call = Factory.activeCallsPush(call, argv);
				if (logger != null) {
					logger.info("ENTER PROGRAM 'IWC_PANEL' {");
				}
				// The result is read as a COBOL value, and its integer form becomes the exit code.
				retcode = ((CobolVar) call.call(callArgs)).toint();
			} catch (NewRunUnitException e) {
				Factory.activeCallsPop();
				// A new run unit replaces both the program and its arguments. From now on the
				// arguments are also passed to call, whereas on the first pass callArgs is null.
				call = e.call;
				argv = e.argv;
				callArgs = argv;
				continue;
			} catch (StopRunException e) {
				// STOP RUN brings its own exit code, so no mapping is needed here.
				retcode = e.getExitCode();
			} catch (Throwable t) {
				// Any other failure is written with its stack trace to the current log, if there
				// is one, shown in an error box and mapped to exit code 255.
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					t.printStackTrace(pw);
					currLog.info(sw.toString());
				}
				ErrorBox.show(t);
				retcode = 255;
			} finally {
			// The exit marker is logged in finally so that it pairs with the enter marker on every
			// path, including failures.
			if (logger != null) {
							logger.info("EXIT PROGRAM 'IWC_PANEL' }");
						}
			}
			Factory.stopRun(retcode);
			System.exit(retcode);
		}
	}
	public int iscobolVersion() {
		return 1131;
	}
	
	public int iscobolRequired() {
		return 1128;
	}
	
	/**
	 * Compilation flags recorded with the class; the static block below hands them to the runtime
	 * once, at class load.
	 */
	public static final String[] $comp_flags$ = new String[] {
		"IWC_PANEL",
		"-oe",
		"-b",
		"-sp=/home/build/src/copy:/home/build/src/samples",
		"-jc",
		"-cghv",
		"-g",
		"-jj"
	};
	static {
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
			// tolerate runtimes without this check
		}
	}
	/**
	 * Builds each data item as a typed view over a byte array (the matching *_MEM field), then
	 * declares the screen controls. Items declared over a parent item share its bytes, so writing
	 * into EVENT_STATUS also changes EVENT_TYPE, EVENT_DATA_1 and EVENT_ACTION.
	 */
	public IWC_PANEL() {
		DEFAULT_FONT_MEM = Factory.getMem((int)4L);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, (int)0, (int)4, false, null, null, null, "DEFAULT-FONT", false, 10, (int)0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem((int)25L);
		// EVENT_STATUS is 25 bytes long: EVENT_TYPE reads bytes 0 to 3, EVENT_DATA_1 bytes 14 to
		// 15 and EVENT_ACTION byte 24. The window, the combo and the map panel all report their
		// events into this one record.
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, (int)0, (int)25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, (int)0, (int)4, false, null, null, null, "EVENT-TYPE", false, 9, (int)0, false, false, false);
		EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS, (int)14, (int)2, false, null, null, null, "EVENT-DATA-1", false, 5, (int)0, true, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, (int)24, (int)1, false, null, null, null, "EVENT-ACTION", false, 2, (int)0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem((int)10L);
		// ACCEPT_CONTROL is the first byte of the 10-byte SCREEN_CONTROL record passed to every
		// accept in MAIN.
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, (int)0, (int)10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, (int)0, (int)1, false, null, null, null, "ACCEPT-CONTROL", false, 1, (int)0, false, false, false);
		LM_ZOOM_MEM = Factory.getMem((int)4L);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, (int)0, (int)4, false, null, null, null, "LM-ZOOM", false, 10, (int)0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem((int)5L);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, (int)0, (int)5, false, null, null, null, "CRT-STATUS", false, 5, (int)0, false, false, false);
		HWIN_MEM = Factory.getMem((int)4L);
		HWIN = Factory.getVarObject(HWIN_MEM, (int)0, (int)4, false, null, null, null, "HWIN", false, 10, (int)0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem((int)4L);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, (int)0, (int)4, false, null, null, null, "CONTROL-FONT", false, 10, (int)0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem((int)1L);
		// CLOSE_WIN starts at 0 (NUM_3). MAIN's accept loop runs only while it differs from 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, (int)0, (int)1, false, NUM_3, null, null, "CLOSE-WIN", false, 1, (int)0, false, false, false);
		OFFICE_LENGTH_MEM = Factory.getMem((int)4L);
		OFFICE_LENGTH = Factory.getVarInt(OFFICE_LENGTH_MEM, (int)0, (int)4, false, null, null, null, "OFFICE-LENGTH", false, 9, (int)0, false, false, false);
		OFFICES_MEM = Factory.getMem((int)20L);
		// OFFICES and its members get lower-case labels through setIdentifier: offices,
		// description, address, lat and lng. SELECTED_OFFICE reuses the member labels.
		OFFICES = Factory.getVarAlphanum(OFFICES_MEM, (int)0, (int)20, false, null, new int [] { 0 }, new int [] { 0 }, "OFFICES", false, false);
		OFFICES.setIdentifier(STR_236, false);
		OFFICES_DESC_GROUP = Factory.getVarAlphanum(OFFICES, (int)0, (int)0, false, null, new int [] { 0 }, new int [] { 0 }, null, false, false);
		OFFICES_DESC_GROUP.setIdentifier(STR_237, false);
		DESCRIPTION = Factory.getVarXAnyLength(OFFICES_DESC_GROUP, (int)0, (int)0, false, null, new int [] { 0 }, new int [] { 0 }, "DESCRIPTION", false, false);
		DESCRIPTION.setInDynamic(null);
		OFFICES_DESC_GROUP.setInDynamic(null);
		OFFICES_ADDR_GROUP = Factory.getVarAlphanum(OFFICES, (int)0, (int)0, false, null, new int [] { 0 }, new int [] { 0 }, null, false, false);
		OFFICES_ADDR_GROUP.setIdentifier(STR_238, false);
		OFFICE_ADDRESS = Factory.getVarXAnyLength(OFFICES_ADDR_GROUP, (int)0, (int)0, false, null, new int [] { 0 }, new int [] { 0 }, "OFFICE-ADDRESS", false, false);
		OFFICE_ADDRESS.setInDynamic(null);
		OFFICES_ADDR_GROUP.setInDynamic(null);
		// Inside each 20-byte entry, LAT occupies bytes 0 to 9 and LNG bytes 10 to 19. Description
		// and address are any-length items with no fixed place in those bytes.
		OFFICES_LAT_GROUP = Factory.getVarAlphanum(OFFICES, (int)0, (int)10, false, null, new int [] { 0 }, new int [] { 0 }, null, false, false);
		OFFICES_LAT_GROUP.setIdentifier(STR_239, false);
		LAT = Factory.getVarDisplayAcu(OFFICES_LAT_GROUP, (int)0, (int)10, false, null, new int [] { 0 }, new int [] { 0 }, "LAT", false, 10, 7, true, false, false);
		LAT.setInDynamic(null);
		OFFICES_LAT_GROUP.setInDynamic(null);
		OFFICES_LNG_GROUP = Factory.getVarAlphanum(OFFICES, (int)10, (int)10, false, null, new int [] { 0 }, new int [] { 0 }, null, false, false);
		OFFICES_LNG_GROUP.setIdentifier(STR_240, false);
		LNG = Factory.getVarDisplayAcu(OFFICES_LNG_GROUP, (int)10, (int)10, false, null, new int [] { 0 }, new int [] { 0 }, "LNG", false, 10, 7, true, false, false);
		LNG.setInDynamic(null);
		OFFICES_LNG_GROUP.setInDynamic(null);
		// Binds the table's dynamic count to OFFICE_LENGTH. INIT_COMBO and SEARCH_OFFICE read
		// OFFICE_LENGTH as the last valid index.
		OFFICES.setDynamic(OFFICE_LENGTH, 0, false, null);
		SELECTED_OFFICE_MEM = Factory.getMem((int)20L);
		// SELECTED_OFFICE repeats the entry layout under the root label office. This lets
		// SHOW_ON_MAP copy one entry into it and stream just that entry.
		SELECTED_OFFICE = Factory.getVarAlphanum(SELECTED_OFFICE_MEM, (int)0, (int)20, false, null, null, null, "SELECTED-OFFICE", false, false);
		SELECTED_OFFICE.setIdentifier(STR_241, false);
		SEL_DESC_GROUP = Factory.getVarAlphanum(SELECTED_OFFICE, (int)0, (int)0, false, null, null, null, null, false, false);
		SEL_DESC_GROUP.setIdentifier(STR_237, false);
		SEL_DESCRIPTION = Factory.getVarXAnyLength(SEL_DESC_GROUP, (int)0, (int)0, false, null, null, null, "SEL-DESCRIPTION", false, false);
		SEL_ADDR_GROUP = Factory.getVarAlphanum(SELECTED_OFFICE, (int)0, (int)0, false, null, null, null, null, false, false);
		SEL_ADDR_GROUP.setIdentifier(STR_238, false);
		SEL_OFFICE_ADDRESS = Factory.getVarXAnyLength(SEL_ADDR_GROUP, (int)0, (int)0, false, null, null, null, "SEL-OFFICE-ADDRESS", false, false);
		SEL_LAT_GROUP = Factory.getVarAlphanum(SELECTED_OFFICE, (int)0, (int)10, false, null, null, null, null, false, false);
		SEL_LAT_GROUP.setIdentifier(STR_239, false);
		SEL_LAT = Factory.getVarDisplayAcu(SEL_LAT_GROUP, (int)0, (int)10, false, null, null, null, "SEL-LAT", false, 10, 7, true, false, false);
		SEL_LNG_GROUP = Factory.getVarAlphanum(SELECTED_OFFICE, (int)10, (int)10, false, null, null, null, null, false, false);
		SEL_LNG_GROUP.setIdentifier(STR_240, false);
		SEL_LNG = Factory.getVarDisplayAcu(SEL_LNG_GROUP, (int)10, (int)10, false, null, null, null, "SEL-LNG", false, 10, 7, true, false, false);
		OFFICE_INDEX_MEM = Factory.getMem((int)3L);
		// OFFICE_INDEX is a 3-digit display number that starts at 0. Every table access in this
		// class indexes through it, so its current value is shared state between paragraphs.
		OFFICE_INDEX = Factory.getVarDisplayAcu(OFFICE_INDEX_MEM, (int)0, (int)3, false, NUM_3, null, null, "OFFICE-INDEX", false, 3, (int)0, false, false, false);
		IWC_STRUCT_MEM = Factory.getMem((int)0);
		// IWC_STRUCT and FMAP_STRUCT each group three any-length fields: an action name, a data
		// string and a bytes field. IWC_STRUCT travels through the IWC$ calls, FMAP_STRUCT through
		// the F_MAP control's value.
		IWC_STRUCT = Factory.getVarAlphanum(IWC_STRUCT_MEM, (int)0, (int)0, false, null, null, null, "IWC-STRUCT", false, false);
		IWC_ACTION = Factory.getVarXAnyLength(IWC_STRUCT, (int)0, (int)0, false, null, null, null, "IWC-ACTION", false, false);
		IWC_DATA = Factory.getVarXAnyLength(IWC_STRUCT, (int)0, (int)0, false, null, null, null, "IWC-DATA", false, false);
		IWC_BYTES = Factory.getVarXAnyLength(IWC_STRUCT, (int)0, (int)0, false, null, null, null, "IWC-BYTES", false, false);
		MSG_MEM = Factory.getMem((int)0);
		MSG = Factory.getVarXAnyLength(MSG_MEM, (int)0, (int)0, false, null, null, null, "MSG", false, false);
		ENV_CODE_MEM = Factory.getMem((int)1L);
		ENV_CODE = Factory.getVarDisplayAcu(ENV_CODE_MEM, (int)0, (int)1, false, null, null, null, "ENV-CODE", false, 1, (int)0, false, false, false);
		FMAP_STRUCT_MEM = Factory.getMem((int)0);
		FMAP_STRUCT = Factory.getVarAlphanum(FMAP_STRUCT_MEM, (int)0, (int)0, false, null, null, null, "FMAP-STRUCT", false, false);
		FMAP_ACTION = Factory.getVarXAnyLength(FMAP_STRUCT, (int)0, (int)0, false, null, null, null, "FMAP-ACTION", false, false);
		FMAP_DATA = Factory.getVarXAnyLength(FMAP_STRUCT, (int)0, (int)0, false, null, null, null, "FMAP-DATA", false, false);
		FMAP_BYTES = Factory.getVarXAnyLength(FMAP_STRUCT, (int)0, (int)0, false, null, null, null, "FMAP-BYTES", false, false);
		V_OFFICE_DETAILS_MEM = Factory.getMem((int)1L);
		V_OFFICE_DETAILS = Factory.getVarDisplayAcu(V_OFFICE_DETAILS_MEM, (int)0, (int)1, false, null, null, null, "V-OFFICE-DETAILS", false, 1, (int)0, false, false, false);
		CHECK_OK_MEM = Factory.getMem((int)1L);
		// CHECK_OK holds 1 while the script check passes and 0 once any step of CHECK_JS fails.
		CHECK_OK = Factory.getVarDisplayAcu(CHECK_OK_MEM, (int)0, (int)1, false, null, null, null, null, false, 1, (int)0, false, false, false);
		RETURNCODE_MEM = Factory.getMem((int)2L);
		// RETURNCODE receives the results of IWC$INIT, IWC$SEND, IWC$GET and IWC$STOP. It is a
		// separate item from RETURN_CODE, which is what call returns.
		RETURNCODE = Factory.getVarDisplayAcu(RETURNCODE_MEM, (int)0, (int)2, false, null, null, null, "RETURNCODE", false, 2, (int)0, true, false, false);
		ScrFactory.getGUIEnviroment().setProgName("IWC_PANEL");
		MASK_MEM = Factory.getMem((int)0);
		// MASK is the root screen. Every control declared below names MASK or OFFICE_DETAILS as
		// its parent.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LBL_OFFICE = ScrFactory.getGUILabel("LBL_OFFICE", MASK).setSizesInCell(true).setSizes(NUM_32.theValue.floatValue()).setAtColumn(NUM_6.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_242).setPrompt(true).endDeclaration();
		// The combo reports into EVENT_STATUS with paragraph range 5 to 5, which in perform
		// selects CB_OFFICE_EVT_PROC alone.
		CB_OFFICE = ScrFactory.getGUIComboBox("CB_OFFICE", MASK).setStyle("DROP-LIST").setStyle("NOTIFY-SELCHANGE").setStyle("UNSORTED").setSizesInCell(true).setSizes(NUM_39.theValue.floatValue()).setAtColumn(NUM_33.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setPrompt(true).setEventProc(this, 5, 5, EVENT_STATUS).endDeclaration();
		// The panel takes FMAP_STRUCT as its value and carries JS-NAME f-map. Its events use range
		// 11 to 11, which is FMAP_PROC. Its second declared size value, 68, is the value
		// HIDE_DETAILS restores.
		F_MAP = ScrFactory.getGUIIWCPanel("F_MAP", MASK).setLinesInCell(true).setSizesInCell(true).setSize(NUM_32.theValue.floatValue(), NUM_243.theValue.floatValue()).setAtColumn(NUM_6.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setPrompt(true).setUsing(FMAP_STRUCT, "NO_TABLE").setEventProc(this, 11, 11, EVENT_STATUS).setProp("JS-NAME", STR_244).endDeclaration();
		OFFICE_DETAILS_MEM = Factory.getMem((int)0);
		// OFFICE_DETAILS and each of its controls take visibility from V_OFFICE_DETAILS.
		// SHOW_DETAILS and HIDE_DETAILS therefore switch the whole group by setting that item and
		// redisplaying.
		OFFICE_DETAILS = ScrFactory.getControl("OFFICE_DETAILS", MASK, null).setStyle("TEMPORARY").setPrompt(true).setVisible(V_OFFICE_DETAILS).endDeclaration();
		F_INFO = ScrFactory.getGUIFrame("F_INFO", OFFICE_DETAILS).setLinesInCell(true).setSizesInCell(true).setSize(NUM_162.theValue.floatValue(), NUM_14.theValue.floatValue()).setAtColumn(NUM_222.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setPrompt(true).setVisible(V_OFFICE_DETAILS).endDeclaration();
		// The X button ends the accept with exception value 100 (NUM_248), which MAIN turns into a
		// HIDE_DETAILS call.
		PB_CLOSE_INFO = ScrFactory.getGUIPushButton("PB_CLOSE_INFO", OFFICE_DETAILS).setLinesInCell(true).setSizesInCell(true).setSize(NUM_246.num().floatValue(), NUM_7.theValue.floatValue()).setAtColumn(NUM_245.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_247).setPrompt(true).setVisible(V_OFFICE_DETAILS).setProp("EXCEPTION-VALUE", NUM_248).endDeclaration();
		LBL_SELECTED_OFFICE = ScrFactory.getGUILabel("LBL_SELECTED_OFFICE", OFFICE_DETAILS).setAtColumn(NUM_249.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_250).setPrompt(true).setVisible(V_OFFICE_DETAILS).endDeclaration();
		EF_OFFICE_DESCRIPTION = ScrFactory.getGUIEntryField("EF_OFFICE_DESCRIPTION", OFFICE_DETAILS).setStyle("READ-ONLY").setStyle("MULTILINE").setLinesInCell(true).setSizesInCell(true).setSize(NUM_251.num().floatValue(), NUM_12.theValue.floatValue()).setAtColumn(NUM_249.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setPrompt(true).setVisible(V_OFFICE_DETAILS).endDeclaration();
		EF_OFFICE_ADDRESS = ScrFactory.getGUIEntryField("EF_OFFICE_ADDRESS", OFFICE_DETAILS).setStyle("READ-ONLY").setStyle("MULTILINE").setLinesInCell(true).setSizesInCell(true).setSize(NUM_10.theValue.floatValue(), NUM_12.theValue.floatValue()).setAtColumn(NUM_249.theValue.floatValue()).setAtLine(NUM_11.theValue.floatValue()).setPrompt(true).setVisible(V_OFFICE_DETAILS).endDeclaration();
		EF_OFFICE_LAT = ScrFactory.getGUIEntryField("EF_OFFICE_LAT", OFFICE_DETAILS).setStyle("READ-ONLY").setSizesInCell(true).setSizes(NUM_29.theValue.floatValue()).setAtColumn(NUM_249.theValue.floatValue()).setAtLine(NUM_31.theValue.floatValue()).setPrompt(true).setVisible(V_OFFICE_DETAILS).endDeclaration();
		EF_OFFICE_LNG = ScrFactory.getGUIEntryField("EF_OFFICE_LNG", OFFICE_DETAILS).setStyle("READ-ONLY").setSizesInCell(true).setSizes(NUM_252.num().floatValue()).setAtColumn(NUM_249.theValue.floatValue()).setAtLine(NUM_33.theValue.floatValue()).setPrompt(true).setVisible(V_OFFICE_DETAILS).endDeclaration();
		// Exit ends the accept with exception value 27 (NUM_36), the CRT_STATUS value that stops
		// MAIN's loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_21.theValue.floatValue()).setAtColumn(NUM_253.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setTitle(STR_254).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_36).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem((int)8L);
		// RETURN_CODE is an 8-byte binary item starting at 0. MAIN stores CUST_FONT's result in
		// it, and call returns it when GOBACK carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, (int)0, (int)8, false, NUM_3, null, null, "RETURN-CODE", false, 18, (int)0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem((int)2L);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, (int)0, (int)2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}
	@Override
	public void finalize() {
	}
	@Override
	public Object call(Object[] args) {
		// Passes this object, with its iscobolVersion and iscobolRequired values, to the runtime's
		// version check before any work.
		Version.checkVersion(this);
		if (gArgs == null && args != null) {
			gArgs = new String [args.length];
			for (int i = 0; i < args.length; ++i) {
				if (args[i] != null) {
					gArgs[i] = args[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			perform(1, 13);
		} catch (GobackException ex) {
			// A GOBACK that carries a value returns that value. A bare GOBACK falls through to
			// RETURN_CODE.
			if (ex.getReturnValue() != null) {
				return ex.getReturnValue();
			}
		} catch (Throwable e) {
			throw e;
		}
		return RETURN_CODE;
	}
	/**
	 * Runs the paragraphs from para through stopAt using switch fall-through. For example,
	 * entering at 5 with stopAt 5 runs CB_OFFICE_EVT_PROC and returns, while entering at 1 with
	 * stopAt 13 would run all thirteen in order. The int each paragraph returns is overwritten by
	 * the next case, so it never steers the flow.
	 */
	public void perform(int para, int stopAt) {
		boolean returned = false;
		do {
			try {
				switch (para) {
				case 1:
					para = MAIN();
					if (stopAt == 1)
						return;
				case 2:
					para = WIN_EVT();
					if (stopAt == 2)
						return;
				case 3:
					para = CHECK_JS();
					if (stopAt == 3)
						return;
				case 4:
					para = INIT_COMBO();
					if (stopAt == 4)
						return;
				case 5:
					para = CB_OFFICE_EVT_PROC();
					if (stopAt == 5)
						return;
				case 6:
					para = SET_SELECTED_OFFICE_INFO();
					if (stopAt == 6)
						return;
				case 7:
					para = SEND_OFFICES();
					if (stopAt == 7)
						return;
				case 8:
					para = SHOW_ON_MAP();
					if (stopAt == 8)
						return;
				case 9:
					para = SHOW_DETAILS();
					if (stopAt == 9)
						return;
				case 10:
					para = HIDE_DETAILS();
					if (stopAt == 10)
						return;
				case 11:
					para = FMAP_PROC();
					if (stopAt == 11)
						return;
				case 12:
					para = SEARCH_OFFICE();
					if (stopAt == 12)
						return;
				case 13:
					para = INIT_OFFICES();
					if (stopAt == 13)
						return;
				}
				// Reached when no case matched para, or when stopAt was never met. For example,
				// para 20 matches nothing, and para 1 with stopAt 0 runs all thirteen paragraphs
				// before arriving here.
				returned = true;
				break;
			}
			catch (GotoException ex) {
				// A GotoException restarts the switch at the target paragraph number while keeping
				// the same stopAt.
				para = ex.parNum;
			}
			catch (ExitSectionException ex) {
				// EXIT SECTION ends the whole perform, not just the current paragraph.
				returned = true;
			}
		} while (!returned);
	}
	// read by the runtime
	private static byte[] $classUID$ = new byte[] { 0x73, 0x71, 0x73, 0x73, 0x76, 0x75, 0x76, 0x74, 0x76, 0x74, 0x76, 0x74, 0x76, 0x76, 0x76, 0x71, 0x72, 0x7c, 0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73, 0x71, 0x73, 0x72, 0x73, 0x73, 0x73, 0x71, 0x72, 0x7c, 0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73, 0x71, 0x73, 0x72, 0x73, 0x73, 0x73, 0x71 };
	/**
	 * Arguments as strings, from the command line or from call; the same array is also stored on
	 * the factory.
	 */
	private String[] gArgs;
	private byte [] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte [] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Holds the last exception MAIN recorded instead of propagating: a CallOverflowException from
	 * CUST_FONT or an AcceptException.
	 */
	private Throwable EXCEPTION_OBJECT;
	private byte [] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte [] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_DATA_1;
	private NumericVar EVENT_ACTION;
	private byte [] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte [] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	/**
	 * Rebuilt on every send; together with STRBUFFER it only carries JSON text from the stream
	 * writer into FMAP_DATA.
	 */
	private JSONStream OBJJSONSTREAM;
	private StringBuffer STRBUFFER;
	private byte [] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	private byte [] HWIN_MEM;
	private NumericVar HWIN;
	private byte [] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte [] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	private byte [] OFFICE_LENGTH_MEM;
	private NumericVar OFFICE_LENGTH;
	private byte [] OFFICES_MEM;
	private PicX OFFICES;
	private PicX OFFICES_DESC_GROUP;
	private PicX DESCRIPTION;
	private PicX OFFICES_ADDR_GROUP;
	private PicX OFFICE_ADDRESS;
	private PicX OFFICES_LAT_GROUP;
	private NumericVar LAT;
	private PicX OFFICES_LNG_GROUP;
	private NumericVar LNG;
	private byte [] SELECTED_OFFICE_MEM;
	private PicX SELECTED_OFFICE;
	private PicX SEL_DESC_GROUP;
	private PicX SEL_DESCRIPTION;
	private PicX SEL_ADDR_GROUP;
	private PicX SEL_OFFICE_ADDRESS;
	private PicX SEL_LAT_GROUP;
	private NumericVar SEL_LAT;
	private PicX SEL_LNG_GROUP;
	private NumericVar SEL_LNG;
	private byte [] OFFICE_INDEX_MEM;
	private NumericVar OFFICE_INDEX;
	private byte [] IWC_STRUCT_MEM;
	private PicX IWC_STRUCT;
	private PicX IWC_ACTION;
	private PicX IWC_DATA;
	private PicX IWC_BYTES;
	private byte [] MSG_MEM;
	private PicX MSG;
	private byte [] ENV_CODE_MEM;
	private NumericVar ENV_CODE;
	private byte [] FMAP_STRUCT_MEM;
	private PicX FMAP_STRUCT;
	private PicX FMAP_ACTION;
	private PicX FMAP_DATA;
	private PicX FMAP_BYTES;
	private byte [] V_OFFICE_DETAILS_MEM;
	private NumericVar V_OFFICE_DETAILS;
	private byte [] CHECK_OK_MEM;
	private NumericVar CHECK_OK;
	private byte [] RETURNCODE_MEM;
	private NumericVar RETURNCODE;
	private byte [] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LBL_OFFICE;
	private BaseGUIControl CB_OFFICE;
	private BaseGUIControl F_MAP;
	private byte [] OFFICE_DETAILS_MEM;
	private BaseGUIControl OFFICE_DETAILS;
	private BaseGUIControl F_INFO;
	private BaseGUIControl PB_CLOSE_INFO;
	private BaseGUIControl LBL_SELECTED_OFFICE;
	private BaseGUIControl EF_OFFICE_DESCRIPTION;
	private BaseGUIControl EF_OFFICE_ADDRESS;
	private BaseGUIControl EF_OFFICE_LAT;
	private BaseGUIControl EF_OFFICE_LNG;
	private BaseGUIControl PB_EXIT;
	
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	/**
	 * Builds the window, checks the environment and the script side, sets up the data, then runs
	 * the accept loop and tears everything down. Every exit leaves by throwing GOBACK, including
	 * normal termination at the end.
	 */
	private int MAIN() throws GotoException {
		V_OFFICE_DETAILS.setZero();
		try {
			// CUST_FONT may fill CONTROL_FONT through the reference. If it cannot be called,
			// DEFAULT_FONT is copied into CONTROL_FONT instead, so the window gets a font handle
			// either way.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT.byRef() }));
		}
		catch (CallOverflowException ex) {
			EXCEPTION_OBJECT = ex;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		
		// The window's events use range 2 to 2, which perform maps to WIN_EVT. Its handle is
		// stored in HWIN, which the early exits and the final cleanup destroy.
		ScrFactory.getGUIDisplayWindow("INDEPENDENT").
			setSize(NUM_13.theValue.floatValue(), NUM_258.theValue.floatValue()).
			setAtColumn(NUM_256.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).
			setTitle(STR_257).setTitlePosition(2).setBackLow(true).
			setEventProc(this, 2, 2, EVENT_STATUS).setControlFont(CONTROL_FONT).
			setWithSystemMenu(true).setResizable(true).
			setMinSize(NUM_258).setMinLines(NUM_13).
			setLayoutManager(LM_ZOOM).
			setHandle(HWIN).
			endDisplay();
		// Both termination flags are cleared before the loop can test them.
		CRT_STATUS.setZero();
		CLOSE_WIN.setZero();
		try {
			((CobolVar) Factory.call("C$GETRUNENV", null, null)).moveTo(ENV_CODE);
		}
		catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		// Only run-environment code 5 continues. Any other code shows a message saying the sample
		// needs the Web Client environment, destroys the window and leaves with GOBACK.
		if (ENV_CODE.theValue.lnUnscValue != NUM_9.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().
				setText("This sample works only in Web Client environment").
				setIcon(NUM_6).
				setAcceptTimeout(null).isCp(false).
				show(null);
			ScrFactory.getGUIEnviroment().destroy(HWIN);
			throw GobackException.go;
		}
		// MASK, including the map panel, is put on screen before IWC$INIT runs.
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		try {
			((CobolVar) Factory.call("IWC$INIT", null, new Object[] { NUM_235.byVal() })).moveTo(RETURNCODE);
		}
		catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		// Zero (NUM_3) is the only success result of IWC$INIT. Any other value shows a message and
		// ends the program.
		if (RETURNCODE.theValue.lnUnscValue != NUM_3.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText("Failed to activate IWC comunication").
				setAcceptTimeout(null).
				isCp(false).
				show(null);
			throw GobackException.go;
		}
		// CHECK_JS can end the program before any data is built. INIT_OFFICES must fill the table
		// before INIT_COMBO lists it and SEND_OFFICES streams it.
		CHECK_JS();
		INIT_OFFICES();
		INIT_COMBO();
		SEND_OFFICES();
		// Keeps accepting until CRT_STATUS becomes 27, which comes from the Exit button, or until
		// WIN_EVT sets CLOSE_WIN to 1.
		while (CRT_STATUS.theValue.lnUnscValue != NUM_36.theValue.lnUnscValue && CLOSE_WIN.tolong() != NUM_5.theValue.lnUnscValue) {
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// One accept can take several rounds. Each round goes through manageAccept; unless
				// the event action read from EVENT_STATUS is 2, the reply and exception handling
				// also run. Then isAcceptTerminated decides whether to stop.
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(),
						ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, accept, false),
						true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
			}
			catch (AcceptException ex) {
				// The exception is only recorded; CRT_STATUS is still tested below as usual.
				EXCEPTION_OBJECT = ex;
			}
			// CRT_STATUS 100 comes from the X button in the details group. Other values, including
			// 27, need nothing here because the loop test handles them.
			switch (CRT_STATUS.toint()) {
			case 100:
				HIDE_DETAILS();
				break;
			default:
				break;
			}
			// ACCEPT_CONTROL is set to 4 before the next accept begins.
			ACCEPT_CONTROL.set(4L);
		}
		// The channel is stopped first. Then MASK, the window and the control font are destroyed,
		// and GOBACK ends the program.
		try {
			((CobolVar) Factory.call("IWC$STOP", null, null)).moveTo(RETURNCODE);
		}
		catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
		
	}
	/**
	 * Shared literal pool, built once per class. Values used as codes include NUM_3 = 0, NUM_5 =
	 * 1, NUM_9 = 5 and NUM_36 = 27.
	 */
	private static final PicX STR_298 = Factory.getStrLiteral("Delta Office");
	private static final PicX STR_322 = Factory.getStrLiteral("Kilo Office");
	private static final NumericVar NUM_309 = Factory.getNumLiteral(-90614804L, 1, 7, false);
	private static final NumericVar NUM_325 = Factory.getNumLiteral(-24730287L, 1, 7, false);
	private static final NumericVar NUM_341 = Factory.getNumLiteral(1016268134L, 3, 7, false);
	private static final PicX STR_319 = Factory.getStrLiteral("Juliett Lane, Sampleville");
	private static final NumericVar NUM_296 = Factory.getNumLiteral(436274843L, 2, 7, false);
	private static final NumericVar NUM_313 = Factory.getNumLiteral(121503676L, 3, 6, false);
	private static final NumericVar NUM_321 = Factory.getNumLiteral(139772408L, 3, 6, false);
	private static final NumericVar NUM_70 = Factory.getNumLiteral(17041L, 5, 0, false);
	private static final PicX STR_279 = Factory.getStrLiteral("closeDetails");
	private static final PicX STR_318 = Factory.getStrLiteral("Juliett Office");
	private static final PicX STR_335 = Factory.getStrLiteral("Oscar Lane, Sampleville");
	private static final PicX STR_266 = Factory.getStrLiteral("Failed to send IWC comunication");
	private static final NumericVar NUM_316 = Factory.getNumLiteral(599034461L, 2, 7, false);
	private static final PicX STR_241 = Factory.getStrLiteral("office");
	private static final PicX STR_291 = Factory.getStrLiteral("Bravo Lane, Sampleville");
	private static final NumericVar NUM_29 = Factory.getNumLiteral(12L, 2, 0, false);
	private static final PicX STR_280 = Factory.getStrLiteral("pinClicked");
	private static final NumericVar NUM_31 = Factory.getNumLiteral(14L, 2, 0, false);
	private static final NumericVar NUM_32 = Factory.getNumLiteral(15L, 2, 0, false);
	private static final PicX STR_310 = Factory.getStrLiteral("Golf Office");
	private static final NumericVar NUM_33 = Factory.getNumLiteral(16L, 2, 0, false);
	private static final NumericVar NUM_162 = Factory.getNumLiteral(18L, 2, 0, false);
	private static final PicX STR_242 = Factory.getStrLiteral("Select an office:");
	private static final PicX STR_244 = Factory.getStrLiteral("f-map");
	private static final PicX STR_238 = Factory.getStrLiteral("address");
	private static final PicX STR_237 = Factory.getStrLiteral("description");
	private static final PicX STR_277 = Factory.getStrLiteral("selectOffice");
	private static final PicX STR_250 = Factory.getStrLiteral("Selected office");
	private static final PicX STR_334 = Factory.getStrLiteral("Oscar Office");
	private static final NumericVar NUM_3 = Factory.getNumLiteral(0L, 1, 0, false);
	private static final PicX STR_271 = Factory.getStrLiteral("Failed to receive IWC comunication");
	private static final NumericVar NUM_5 = Factory.getNumLiteral(1L, 1, 0, false);
	private static final NumericVar NUM_6 = Factory.getNumLiteral(2L, 1, 0, false);
	private static final NumericVar NUM_7 = Factory.getNumLiteral(3L, 1, 0, false);
	private static final NumericVar NUM_8 = Factory.getNumLiteral(4L, 1, 0, false);
	private static final NumericVar NUM_9 = Factory.getNumLiteral(5L, 1, 0, false);
	private static final NumericVar NUM_312 = Factory.getNumLiteral(25044442L, 2, 6, false);
	private static final NumericVar NUM_10 = Factory.getNumLiteral(6L, 1, 0, false);
	private static final NumericVar NUM_11 = Factory.getNumLiteral(7L, 1, 0, false);
	private static final NumericVar NUM_21 = Factory.getNumLiteral(8L, 1, 0, false);
	private static final NumericVar NUM_301 = Factory.getNumLiteral(939161L, 1, 5, false);
	private static final PicX STR_331 = Factory.getStrLiteral("Mike Lane, Sampleville");
	private static final NumericVar NUM_336 = Factory.getNumLiteral(375990587L, 2, 7, false);
	private static final NumericVar NUM_12 = Factory.getNumLiteral(20L, 2, 0, false);
	private static final PicX STR_311 = Factory.getStrLiteral("Golf Lane, Sampleville");
	private static final NumericVar NUM_13 = Factory.getNumLiteral(21L, 2, 0, false);
	private static final NumericVar NUM_14 = Factory.getNumLiteral(22L, 2, 0, false);
	private static final NumericVar NUM_333 = Factory.getNumLiteral(-561389565L, 2, 7, false);
	private static final NumericVar NUM_36 = Factory.getNumLiteral(27L, 2, 0, false);
	/**
	 * STR_282, STR_283, STR_284 and STR_285 are the fixed pieces that FMAP_PROC joins with the
	 * three FMAP_STRUCT fields when the panel reports an unknown action.
	 */
	private static final PicX STR_282 = Factory.getStrLiteral("INQUIRE IWC-PANEL VALUE: IWC-ACTION = '");
	private static final PicX STR_290 = Factory.getStrLiteral("Bravo Office");
	private static final NumericVar NUM_317 = Factory.getNumLiteral(10488617L, 2, 6, false);
	private static final PicX STR_326 = Factory.getStrLiteral("Lima Office");
	private static final PicX STR_338 = Factory.getStrLiteral("Papa Office");
	private static final NumericVar NUM_39 = Factory.getNumLiteral(30L, 2, 0, false);
	private static final NumericVar NUM_328 = Factory.getNumLiteral(-349408023L, 2, 7, false);
	private static final NumericVar NUM_288 = Factory.getNumLiteral(32825069L, 2, 6, false);
	private static final PicX STR_307 = Factory.getStrLiteral("Foxtrot Lane, Sampleville");
	private static final PicX STR_284 = Factory.getStrLiteral("', IWC-BYTES = '");
	private static final PicX STR_247 = Factory.getStrLiteral("X");
	private static final NumericVar NUM_235 = Factory.getNumLiteral(1001L, 4, 0, false);
	private static final NumericVar NUM_251 = Factory.getNumLiteral(25L, 1, 1, false);
	private static final PicX STR_285 = Factory.getStrLiteral("'");
	private static final NumericVar NUM_308 = Factory.getNumLiteral(391464952L, 2, 7, false);
	private static final NumericVar NUM_278 = Factory.getNumLiteral(45L, 2, 0, false);
	private static final NumericVar NUM_222 = Factory.getNumLiteral(48L, 2, 0, false);
	private static final NumericVar NUM_60 = Factory.getNumLiteral(4099L, 4, 0, false);
	private static final NumericVar NUM_249 = Factory.getNumLiteral(49L, 2, 0, false);
	private static final PicX STR_339 = Factory.getStrLiteral("Papa Lane, Sampleville");
	private static final PicX STR_270 = Factory.getStrLiteral("Wrong JS");
	private static final PicX STR_269 = Factory.getStrLiteral("CheckOK");
	private static final NumericVar NUM_268 = Factory.getNumLiteral(150L, 3, 0, false);
	private static final PicX STR_295 = Factory.getStrLiteral("Charlie Lane, Sampleville");
	private static final PicX STR_236 = Factory.getStrLiteral("offices");
	private static final PicX STR_239 = Factory.getStrLiteral("lat");
	private static final NumericVar NUM_289 = Factory.getNumLiteral(-117118674L, 3, 6, false);
	private static final NumericVar NUM_304 = Factory.getNumLiteral(-235407846L, 2, 7, false);
	private static final NumericVar NUM_293 = Factory.getNumLiteral(96594815L, 1, 7, false);
	private static final NumericVar NUM_320 = Factory.getNumLiteral(356580043L, 2, 7, false);
	private static final PicX STR_286 = Factory.getStrLiteral("Alpha Office");
	private static final PicX STR_302 = Factory.getStrLiteral("Echo Office");
	private static final PicX STR_257 = Factory.getStrLiteral("IWC-PANEL Control");
	private static final PicX STR_330 = Factory.getStrLiteral("Mike Office");
	private static final PicX STR_240 = Factory.getStrLiteral("lng");
	private static final PicX STR_281 = Factory.getStrLiteral("pinClosed");
	private static final NumericVar NUM_329 = Factory.getNumLiteral(138614853L, 3, 6, false);
	private static final NumericVar NUM_246 = Factory.getNumLiteral(15L, 1, 1, false);
	private static final PicX STR_264 = Factory.getStrLiteral("CheckJS");
	private static final NumericVar NUM_292 = Factory.getNumLiteral(450480593L, 2, 7, false);
	private static final PicX STR_315 = Factory.getStrLiteral("Hotel Lane, Sampleville");
	private static final NumericVar NUM_253 = Factory.getNumLiteral(62L, 2, 0, false);
	private static final NumericVar NUM_256 = Factory.getNumLiteral(65L, 2, 0, false);
	private static final NumericVar NUM_245 = Factory.getNumLiteral(66L, 2, 0, false);
	private static final PicX STR_306 = Factory.getStrLiteral("Foxtrot Office");
	private static final NumericVar NUM_243 = Factory.getNumLiteral(68L, 2, 0, false);
	private static final PicX STR_276 = Factory.getStrLiteral("addOffices");
	private static final NumericVar NUM_300 = Factory.getNumLiteral(4871426L, 2, 5, false);
	private static final NumericVar NUM_305 = Factory.getNumLiteral(-465672545L, 2, 7, false);
	private static final NumericVar NUM_332 = Factory.getNumLiteral(-349046685L, 2, 7, false);
	private static final PicX STR_254 = Factory.getStrLiteral("Exit");
	private static final PicX STR_327 = Factory.getStrLiteral("Lima Lane, Sampleville");
	private static final NumericVar NUM_97 = Factory.getNumLiteral(16415L, 5, 0, false);
	private static final NumericVar NUM_258 = Factory.getNumLiteral(70L, 2, 0, false);
	private static final PicX STR_294 = Factory.getStrLiteral("Charlie Office");
	private static final NumericVar NUM_340 = Factory.getNumLiteral(31302184L, 1, 7, false);
	private static final PicX STR_299 = Factory.getStrLiteral("Delta Lane, Sampleville");
	private static final PicX STR_283 = Factory.getStrLiteral("', IWC-DATA = '");
	private static final NumericVar NUM_337 = Factory.getNumLiteral(1270325322L, 3, 7, false);
	private static final PicX STR_272 = Factory.getStrLiteral("IWC comunication timeout");
	private static final PicX STR_287 = Factory.getStrLiteral("Alpha Lane, Sampleville");
	private static final NumericVar NUM_297 = Factory.getNumLiteral(71281879L, 1, 7, false);
	/**
	 * NUM_248 = 100 is both PB_CLOSE_INFO's exception value and the CRT_STATUS case in MAIN that
	 * hides the details.
	 */
	private static final NumericVar NUM_248 = Factory.getNumLiteral(100L, 3, 0, false);
	private static final NumericVar NUM_324 = Factory.getNumLiteral(368373983L, 2, 7, false);
	private static final PicX STR_303 = Factory.getStrLiteral("Echo Lane, Sampleville");
	private static final PicX STR_314 = Factory.getStrLiteral("Hotel Office");
	private static final NumericVar NUM_252 = Factory.getNumLiteral(119L, 2, 1, false);
	private static final PicX STR_323 = Factory.getStrLiteral("Kilo Lane, Sampleville");
	/**
	 * Sends action CheckJS through IWC$SEND and expects a reply from IWC$GET whose action is
	 * CheckOK. A failed send, a receive error, a timeout or a wrong reply each stores its own text
	 * in MSG and clears CHECK_OK.
	 */
	private int CHECK_JS() throws GotoException {
		CHECK_OK.set(1L);
		// All three fields are cleared so that nothing from an earlier exchange travels with the
		// request.
		IWC_ACTION.defaultInitialize();
		IWC_DATA.defaultInitialize();
		IWC_BYTES.defaultInitialize();
		STR_264.moveTo(IWC_ACTION);
		try {
			((CobolVar) Factory.call("IWC$SEND", null, new CobolVar[] { IWC_STRUCT.byRef() })).moveTo(RETURNCODE);
		}
		catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		// A nonzero IWC$SEND result skips the receive entirely.
		if (RETURNCODE.theValue.lnUnscValue != NUM_3.theValue.lnUnscValue) {
			CHECK_OK.set(0L);
			STR_266.moveTo(MSG);
		}
		else {
			try {
				((CobolVar) Factory.call("IWC$GET", null, new Object[] { IWC_STRUCT.byRef(), NUM_268.byVal() })).moveTo(RETURNCODE);
			}
			catch (CallOverflowException ex) {
				throw new WrapperException(ex);
			}
			// A result of -1 is reported with the receive-failure text and 99 with the timeout
			// text. Any other code outside 0 leaves CHECK_OK at 1, so the check passes.
			switch (RETURNCODE.toint()) {
			case -1:
				STR_271.moveTo(MSG);
				CHECK_OK.set(0L);
				break;
			case 0:
				if (IWC_ACTION.compareTo(STR_269) == 0) {
					CHECK_OK.set(1L);
				}
				else {
					STR_270.moveTo(MSG);
					CHECK_OK.set(0L);
				}
				break;
			case 99:
				STR_272.moveTo(MSG);
				CHECK_OK.set(0L);
				break;
			default:
				break;
			}
		}
		// On failure the text in MSG is shown, the window is destroyed and GOBACK ends the
		// program, so MAIN never reaches the office setup.
		if (CHECK_OK.tolong() != NUM_5.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText("" + MSG).
				setAcceptTimeout(null).
				isCp(false).
				show(null);
			ScrFactory.getGUIEnviroment().destroy(HWIN);
			throw GobackException.go;
		}
		return 0;
	}
	/**
	 * Adds each description from 1 to OFFICE_LENGTH as a combo item, then sets the combo's value
	 * to entry 1. With OFFICE_LENGTH 14, the loop adds 14 items and leaves OFFICE_INDEX at 15.
	 * With 0 entries, no items are added, but the value is still set from DESCRIPTION.at(1).
	 */
	private int INIT_COMBO() throws GotoException {
		NUM_5.moveTo(OFFICE_INDEX);
		while (OFFICE_INDEX.theValue.lnUnscValue <= OFFICE_LENGTH.tolong()) {
			ScrFactory.getGUIEnviroment().modifyControl(CB_OFFICE).modifyProp("ITEM-TO-ADD",
				DESCRIPTION.at((int)OFFICE_INDEX.theValue.lnUnscValue)).
				endModify();
			OFFICE_INDEX.addToMe(1L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(CB_OFFICE).
			modifyUsing(DESCRIPTION.at(1),
				"NO_TABLE").
				endModify();
		return 0;
	}
	/**
	 * Acts only on the event type equal to NUM_60. EVENT_DATA_1 is then used as the table index of
	 * the chosen entry. SET_SELECTED_OFFICE_INFO fills the detail fields, SHOW_DETAILS makes them
	 * visible and resizes the map, and SHOW_ON_MAP sends selectOffice for the same index.
	 */
	private int CB_OFFICE_EVT_PROC() throws GotoException {
		if (EVENT_TYPE.tolong() == NUM_60.theValue.lnUnscValue) {
			EVENT_DATA_1.moveTo(OFFICE_INDEX);
			SET_SELECTED_OFFICE_INFO();
			SHOW_DETAILS();
			SHOW_ON_MAP();
		}
		return 0;
	}
	/**
	 * Copies the four fields of entry OFFICE_INDEX into the SEL_ items. It then sets the combo and
	 * the four read-only fields to that entry, so the combo follows a selection made on the map
	 * too. OFFICE_INDEX must already point at a filled entry.
	 */
	private int SET_SELECTED_OFFICE_INFO() throws GotoException {
		DESCRIPTION.at((int)OFFICE_INDEX.theValue.lnUnscValue).moveTo(SEL_DESCRIPTION);
		OFFICE_ADDRESS.at((int)OFFICE_INDEX.theValue.lnUnscValue).moveTo(SEL_OFFICE_ADDRESS);
		LAT.at((int)OFFICE_INDEX.theValue.lnUnscValue).moveTo(SEL_LAT);
		LNG.at((int)OFFICE_INDEX.theValue.lnUnscValue).moveTo(SEL_LNG);
		ScrFactory.getGUIEnviroment().modifyControl(CB_OFFICE).
			modifyUsing(DESCRIPTION.at((int)OFFICE_INDEX.theValue.lnUnscValue),
				"NO_TABLE").
				endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_OFFICE_DESCRIPTION).
			modifyUsing(DESCRIPTION.at((int)OFFICE_INDEX.theValue.lnUnscValue),
				"NO_TABLE").
				endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_OFFICE_ADDRESS).
			modifyUsing(OFFICE_ADDRESS.at((int)OFFICE_INDEX.theValue.lnUnscValue),
				"NO_TABLE").
				endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_OFFICE_LAT).
			modifyUsing(LAT.at((int)OFFICE_INDEX.theValue.lnUnscValue),
				"NO_TABLE").
				endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_OFFICE_LNG).
			modifyUsing(LNG.at((int)OFFICE_INDEX.theValue.lnUnscValue),
				"NO_TABLE").
				endModify();
		return 0;
	}
	/**
	 * Streams the whole table, starting at entry 1, into JSON text and gives it to the panel with
	 * action addOffices. The panel only gets the new value when modifyUsing pushes FMAP_STRUCT, so
	 * the action and data must be set before that call. IWC_DATA receives the same text.
	 */
	private int SEND_OFFICES() throws GotoException {
		OBJJSONSTREAM = new JSONStream(OFFICES.at(1), NUM_5.byVal());
		OBJJSONSTREAM.writeToStringBuffer(STRBUFFER = new StringBuffer());
		IWC_DATA.set(STRBUFFER.toString());
		STR_276.moveTo(FMAP_ACTION);
		FMAP_DATA.set(STRBUFFER.toString());
		ScrFactory.getGUIEnviroment().modifyControl(F_MAP).
			modifyUsing(FMAP_STRUCT, "NO_TABLE").endModify();
		return 0;
	}
	/**
	 * Copies one entry into SELECTED_OFFICE and streams only that group with action selectOffice.
	 * For example, with OFFICE_INDEX 3 the Charlie Office entry is sent.
	 */
	private int SHOW_ON_MAP() throws GotoException {
		STR_277.moveTo(FMAP_ACTION);
		OFFICES.at((int)OFFICE_INDEX.theValue.lnUnscValue).moveTo((CobolVar)SELECTED_OFFICE);
		OBJJSONSTREAM = new JSONStream(SELECTED_OFFICE, NUM_5.byVal());
		OBJJSONSTREAM.writeToStringBuffer(STRBUFFER = new StringBuffer());
		FMAP_DATA.set(STRBUFFER.toString());
		ScrFactory.getGUIEnviroment().modifyControl(F_MAP).
			modifyUsing(FMAP_STRUCT, "NO_TABLE").
			endModify();
		return 0;
	}
	/**
	 * Shows the details group and changes the map's size value to 45 (NUM_278). HIDE_DETAILS
	 * undoes both.
	 */
	private int SHOW_DETAILS() throws GotoException {
		V_OFFICE_DETAILS.set(1L);
		ScrFactory.getGUIEnviroment().display(OFFICE_DETAILS).endDisplay();
		ScrFactory.getGUIEnviroment().modifyControl(F_MAP).
			modifySizes(NUM_278.theValue.floatValue(), true, false).
			endModify();
		return 0;
	}
	/**
	 * Sends closeDetails to the panel, with FMAP_DATA still holding whatever it last held. It then
	 * hides the details group and restores the map's size value to 68. MAIN reaches it through the
	 * X button and FMAP_PROC through pinClosed.
	 */
	private int HIDE_DETAILS() throws GotoException {
		STR_279.moveTo(FMAP_ACTION);
		ScrFactory.getGUIEnviroment().modifyControl(F_MAP).
			modifyUsing(FMAP_STRUCT,
				"NO_TABLE").
				endModify();
		V_OFFICE_DETAILS.setZero();
		ScrFactory.getGUIEnviroment().display(OFFICE_DETAILS).endDisplay();
		ScrFactory.getGUIEnviroment().modifyControl(F_MAP).
			modifySizes(NUM_243.theValue.floatValue(), true, false).
			endModify();
		return 0;
	}
	/**
	 * Handles only the event type equal to NUM_70. It first reads the panel's current value back
	 * into FMAP_STRUCT, so the action and data tested below are the ones the script side set.
	 */
	private int FMAP_PROC() throws GotoException {
		if (EVENT_TYPE.tolong() == NUM_70.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(F_MAP).
				getUsing(FMAP_STRUCT, "NO_TABLE").
				endInquire();
			// On pinClicked, FMAP_DATA is taken as a description and looked up. The combo and the
			// details pane follow, but no selectOffice is sent back to the map.
			if (FMAP_ACTION.compareTo(STR_280) == 0) {
				FMAP_DATA.moveTo(SEL_DESCRIPTION);
				SEARCH_OFFICE();
				SET_SELECTED_OFFICE_INFO();
				SHOW_DETAILS();
			}
			else if (FMAP_ACTION.compareTo(STR_281) == 0) {
				HIDE_DETAILS();
			}
			else {
				// Joins the seven pieces into one text, for example INQUIRE IWC-PANEL VALUE:
				// IWC-ACTION = 'a', IWC-DATA = 'b', IWC-BYTES = 'c', and shows it in a message
				// box.
				MSG.stringByte(new CobolVar [] {
					STR_282, FMAP_ACTION, STR_283, FMAP_DATA, STR_284, FMAP_BYTES, STR_285
				},
				new CobolVar[7],
				new boolean [] { false, false, false, false, false, false, false },
				null, false);
				ScrFactory.getGUIMessageBox().setText("" + MSG).
					setAcceptTimeout(null).
					isCp(false).
					show(null);
			}
		}
		return 0;
	}
	/**
	 * Linear search for the entry whose description equals SEL_DESCRIPTION, starting at 1. With no
	 * match, the loop stops at OFFICE_LENGTH + 1, for example 15 with 14 entries, and callers use
	 * that value as it is.
	 */
	private int SEARCH_OFFICE() throws GotoException {
		NUM_5.moveTo(OFFICE_INDEX);
		while (OFFICE_INDEX.theValue.lnUnscValue <= OFFICE_LENGTH.tolong() && DESCRIPTION.at((int)OFFICE_INDEX.theValue.lnUnscValue).compareTo(SEL_DESCRIPTION) != 0) {
			OFFICE_INDEX.addToMe(1L);
		}
		return 0;
	}
	/**
	 * Fills entries 1 to 14 in order, each with a fixed description, address, latitude and
	 * longitude, advancing OFFICE_INDEX between entries. OFFICE_INDEX ends at 14.
	 */
	private int INIT_OFFICES() throws GotoException {
		OFFICE_INDEX.set(1L);
		STR_286.moveTo(DESCRIPTION.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		STR_287.moveTo(OFFICE_ADDRESS.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_288.moveTo(LAT.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_289.moveTo(LNG.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		OFFICE_INDEX.addToMe(1L);
		STR_290.moveTo(DESCRIPTION.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		STR_291.moveTo(OFFICE_ADDRESS.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_292.moveTo(LAT.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_293.moveTo(LNG.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		OFFICE_INDEX.addToMe(1L);
		STR_294.moveTo(DESCRIPTION.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		STR_295.moveTo(OFFICE_ADDRESS.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_296.moveTo(LAT.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_297.moveTo(LNG.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		OFFICE_INDEX.addToMe(1L);
		STR_298.moveTo(DESCRIPTION.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		STR_299.moveTo(OFFICE_ADDRESS.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_300.moveTo(LAT.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_301.moveTo(LNG.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		OFFICE_INDEX.addToMe(1L);
		STR_302.moveTo(DESCRIPTION.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		STR_303.moveTo(OFFICE_ADDRESS.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_304.moveTo(LAT.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_305.moveTo(LNG.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		OFFICE_INDEX.addToMe(1L);
		STR_306.moveTo(DESCRIPTION.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		STR_307.moveTo(OFFICE_ADDRESS.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_308.moveTo(LAT.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_309.moveTo(LNG.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		OFFICE_INDEX.addToMe(1L);
		STR_310.moveTo(DESCRIPTION.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		STR_311.moveTo(OFFICE_ADDRESS.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_312.moveTo(LAT.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_313.moveTo(LNG.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		OFFICE_INDEX.addToMe(1L);
		STR_314.moveTo(DESCRIPTION.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		STR_315.moveTo(OFFICE_ADDRESS.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_316.moveTo(LAT.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_317.moveTo(LNG.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		OFFICE_INDEX.addToMe(1L);
		STR_318.moveTo(DESCRIPTION.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		STR_319.moveTo(OFFICE_ADDRESS.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_320.moveTo(LAT.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_321.moveTo(LNG.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		OFFICE_INDEX.addToMe(1L);
		STR_322.moveTo(DESCRIPTION.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		STR_323.moveTo(OFFICE_ADDRESS.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_324.moveTo(LAT.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_325.moveTo(LNG.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		OFFICE_INDEX.addToMe(1L);
		STR_326.moveTo(DESCRIPTION.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		STR_327.moveTo(OFFICE_ADDRESS.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_328.moveTo(LAT.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_329.moveTo(LNG.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		OFFICE_INDEX.addToMe(1L);
		STR_330.moveTo(DESCRIPTION.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		STR_331.moveTo(OFFICE_ADDRESS.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_332.moveTo(LAT.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_333.moveTo(LNG.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		OFFICE_INDEX.addToMe(1L);
		STR_334.moveTo(DESCRIPTION.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		STR_335.moveTo(OFFICE_ADDRESS.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_336.moveTo(LAT.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_337.moveTo(LNG.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		OFFICE_INDEX.addToMe(1L);
		STR_338.moveTo(DESCRIPTION.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		STR_339.moveTo(OFFICE_ADDRESS.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_340.moveTo(LAT.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		NUM_341.moveTo(LNG.at((int)OFFICE_INDEX.theValue.lnUnscValue));
		return 0;
	}
	/**
	 * Sets CLOSE_WIN to 1 for event type 1 and for the event type equal to NUM_97, which ends
	 * MAIN's loop after the current accept. For the NUM_97 case it also writes 7 into
	 * EVENT_ACTION, byte 24 of EVENT_STATUS. Any other window event is ignored.
	 */
	private int WIN_EVT() throws GotoException {
		if (EVENT_TYPE.num().compareTo(NUM_5.theValue) == 0) {
			CLOSE_WIN.set(1L);
		}
		else if (EVENT_TYPE.num().compareTo(NUM_97.theValue) == 0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
		
	}
};

// end of IWC_PANEL.java
