/*
 * Runs a small GUI demo that opens a window holding a mask of controls and loops on accepting that
 * mask until the user exits. The entry field is bound to NEW-EXC, and each push button ends an
 * accept with its own exception value in CRT-STATUS. After each accept a switch acts on that
 * value: it either stores "exception=" plus the entered number under key.f1, or calls C$KEYMAP
 * with 1 or 0. Window events reach WIN_EVT through the event procedure registered on the window,
 * and WIN_EVT sets CLOSE-WIN. main drives call, call drives perform, and perform runs the MAIN and
 * WIN_EVT sections by paragraph number.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
import com.iscobol.rts.ErrorBox;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.Version;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class KEYMAP implements IscobolClass, IscobolCall {

	String gArgs[];

	/**
	 * Stores the arguments both on this instance and in the runtime Factory, so call sees gArgs as
	 * already set and skips rebuilding it.
	 */
	public Object[] _setCommandLineArgs(String args[]) {
		Factory.get().gArgs = gArgs = args;
		return null;
	}

	public static void main(String[] args) {
		IscobolCall prg;
		Object argv[] = args;

		// Obtains the GUI factory before the program object is built, because the constructor
		// already creates screen controls.
		ScreenUtility.getGuiFactory();
		prg = new KEYMAP();
		prg._setCommandLineArgs(args);

		Logger log_ = LoggerFactory.get(2);

		// Each pass ends in System.exit, so the loop only goes round again when a
		// NewRunUnitException hands over a new program and arguments.
		for (;;) {
			int rv;
			try {
					// activeCallsPush may return a different object than it receives, so prg is
					// reassigned and that object is the one called.
					prg = Factory.activeCallsPush(prg, argv);
					if (log_ != null) 
						log_.info("ENTER PROGRAM 'KEYMAP' {");
					rv = ((CobolVar)prg.call(argv)).toint();
			} catch (NewRunUnitException e) {
				// Pops the current program off the active-call stack before switching to the
				// program and arguments carried by the exception.
				Factory.activeCallsPop();
				prg = e.call;
				argv = e.argv;
				continue;
			} catch (StopRunException sre) {
				rv = sre.getExitCode();
			} catch (Throwable th) { 
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter strWri = new StringWriter();
					th.printStackTrace(new PrintWriter(strWri));
					currLog.info(strWri.toString());
				}
				ErrorBox.show(th);
				rv = 255;
			} finally {
				if (log_ != null) 
					log_.info("EXIT PROGRAM 'KEYMAP' }");
			}
			// Reached after a normal return, a stop run or a failure; rv carries the program's
			// return value, the stop-run exit code, or 255.
			Factory.stopRun(rv);
			System.exit(rv);
		}
	}	
	
    /**
     * The program passes this object to Version.checkVersion at the start of call.
     */
    public int iscobolVersion() { return 1131; }
    public int iscobolRequired() { return 1128; }
	public void finalize() { }

	public static final String $comp_flags$[] = { "KEYMAP", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };

	static {
		try {
			// A runtime that lacks checkCompileFlags throws NoSuchMethodError, which is swallowed
			// so the class still loads.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
	}

	private static byte CLASS_UID[] = 
    { 115, 120, 115, 115, 118, 118, 115, 113, 115, 118, 118, 113, 115, 121, 
      118, 116, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 
      115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 
      115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };

	/**
	 * Each _MEM array is the backing storage for the data item declared just after it; some items
	 * instead overlay a slice of another item's storage.
	 */
	private byte RETURN_CODE_MEM[];
	private NumericVar RETURN_CODE;

	private byte TRANSACTION_STATUS_MEM[];
	private PicX TRANSACTION_STATUS;

	private Throwable EXCEPTION_OBJECT;

	private byte DEFAULT_FONT_MEM[];
	/**
	 * The default_font specified
	 */
	private NumericVar DEFAULT_FONT;

	private byte EVENT_STATUS_MEM[];
	private PicX EVENT_STATUS;

	private NumericVar EVENT_TYPE;

	private NumericVar EVENT_ACTION;

	private byte SCREEN_CONTROL_MEM[];
	private PicX SCREEN_CONTROL;

	private NumericVar ACCEPT_CONTROL;

	private byte LM_ZOOM_MEM[];
	/**
	 * layout-manager specified
	 */
	private NumericVar LM_ZOOM;

	private byte CRT_STATUS_MEM[];
	private NumericVar CRT_STATUS;

	private byte HWIN_MEM[];
	private NumericVar HWIN;

	private byte CONTROL_FONT_MEM[];
	private NumericVar CONTROL_FONT;

	private byte CLOSE_WIN_MEM[];
	private NumericVar CLOSE_WIN;

	private byte NEW_EXC_MEM[];
	private NumericVar NEW_EXC;

	private byte F1_DATA_MEM[];
	private PicX F1_DATA;

	private byte MASK_MEM[];
	private BaseGUIControl MASK;

	private BaseGUIControl LABEL;

	private BaseGUIControl ENTRY_FIELD;

	private BaseGUIControl PUSH_BUTTON;

	private BaseGUIControl PUSH_BUTTON$1;

	private BaseGUIControl PUSH_BUTTON$2;

	private BaseGUIControl LABEL$1;

	private BaseGUIControl PB_EXIT;

	final NumericLiteralAll ZERO_FIGURATIVE /* ZERO */ = Factory.getFigurativeZero(false);
	static final NumericVar NUM_23 /* 23 */ = Factory.getNumLiteral(23L, 2, 0, false);
	static final PicX STR_SET /* Set */ = Factory.getStrLiteral("Set");
	static final PicX STR_RESTORE_KEYSTROKES /* Restore Keystrokes */ = Factory.getStrLiteral("Restore Keystrokes");
	static final NumericVar NUM_27 /* 27 */ = Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX STR_EXCEPTION_EQ /* exception= */ = Factory.getStrLiteral("exception=");
	static final NumericVar NUM_1000 /* 1000 */ = Factory.getNumLiteral(1000L, 4, 0, false);
	static final PicX STR_EXIT /* Exit */ = Factory.getStrLiteral("Exit");
	static final NumericVar NUM_16415 /* 16415 */ = Factory.getNumLiteral(16415L, 5, 0, false);
	static final NumericVar NUM_70 /* 70 */ = Factory.getNumLiteral(70L, 2, 0, false);
	static final NumericVar NUM_30 /* 30 */ = Factory.getNumLiteral(30L, 2, 0, false);
	static final NumericVar NUM_10 /* 10 */ = Factory.getNumLiteral(10L, 2, 0, false);
	static final PicX STR_PRESS_F1 /* Press F1 to check its exception */ = Factory.getStrLiteral("Press F1 to check its exception");
	static final NumericVar NUM_18 /* 18 */ = Factory.getNumLiteral(18L, 2, 0, false);
	static final NumericVar NUM_19 /* 19 */ = Factory.getNumLiteral(19L, 2, 0, false);
	static final PicX STR_BACKUP_KEYSTROKES /* Backup Keystrokes */ = Factory.getStrLiteral("Backup Keystrokes");
	static final NumericVar NUM_0 /* 0 */ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar NUM_1 /* 1 */ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar NUM_2 /* 2 */ = Factory.getNumLiteral(2L, 1, 0, false);
	static final PicX STR_EXCEPTION_FOR_F1 /* Exception for F1: */ = Factory.getStrLiteral("Exception for F1:");
	static final NumericVar NUM_4 /* 4 */ = Factory.getNumLiteral(4L, 1, 0, false);
	static final PicX STR_C_KEYMAP_ROUTINE /* C$KEYMAP routine */ = Factory.getStrLiteral("C$KEYMAP routine");
	static final NumericVar NUM_6 /* 6 */ = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar NUM_1002 /* 1002 */ = Factory.getNumLiteral(1002L, 4, 0, false);
	static final NumericVar NUM_1001 /* 1001 */ = Factory.getNumLiteral(1001L, 4, 0, false);
	static final NumericVar NUM_8 /* 8 */ = Factory.getNumLiteral(8L, 1, 0, false);
	static final NumericVar NUM_9 /* 9 */ = Factory.getNumLiteral(9L, 1, 0, false);
	static final NumericVar NUM_62 /* 62 */ = Factory.getNumLiteral(62L, 2, 0, false);
	static final PicX STR_KEY_F1 /* key.f1 */ = Factory.getStrLiteral("key.f1");
	static final NumericVar NUM_20 /* 20 */ = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar NUM_21 /* 21 */ = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar NUM_65 /* 65 */ = Factory.getNumLiteral(65L, 2, 0, false);
	/**
	 * Program entry point.
	 */
	public Object call(Object argv[]) {
		Version.checkVersion(this);

		// Only fills gArgs when _setCommandLineArgs has not already done so. Each non-null
		// argument is stored as its toString text, and null entries stay null.
		if (gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for (int i = 0; i < argv.length; i++) {
				if (argv[i] != null)
					gArgs[i] = argv[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}

		// Call the implementation...
		try {
			// Paragraph codes 1 to 2 start at MAIN. MAIN always ends by throwing GobackException,
			// so control returns here through the catch rather than by falling through.
			perform(1, 2);
		} catch (GobackException ge) {
			// When the goback carries no value, the method falls through and returns RETURN_CODE,
			// which starts at 0 and is later set by the CUST_FONT and C$KEYMAP calls.
			if (ge.getReturnValue() != null) {
				CobolVar ret = ge.getReturnValue();
				return ret;
			}
		}

		return RETURN_CODE;
	}

	public KEYMAP() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, (NumericVar)null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(com.iscobol.gui.server.FontCmp.getFont("DEFAULT-FONT"));

		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);

		// EVENT-TYPE has no storage of its own: it reads bytes 0 to 3 of EVENT-STATUS, and
		// EVENT-ACTION reads byte 24, the last of its 25 bytes.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, (NumericVar)null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);

		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, (NumericVar)null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);

		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);

		// ACCEPT-CONTROL overlays the first byte of SCREEN-CONTROL, so setting it changes what the
		// next accept receives in SCREEN-CONTROL.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, (NumericVar)null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);

		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, (NumericVar)null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(com.iscobol.gui.server.LayoutCmp.getLayout("LM-ZOOM"));

		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, (NumericVar)null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);

		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, (NumericVar)null, null, null, "HWIN", false, 10, 0, false, false, false);

		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, (NumericVar)null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);

		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE-WIN starts at 0 and NEW-EXC at 1, so the loop in MAIN is entered and the entry
		// field first shows 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);

		NEW_EXC_MEM = Factory.getMem(2);
		NEW_EXC = Factory.getVarDisplayAcu(NEW_EXC_MEM, 0, 2, false, NUM_1, null, null, "NEW-EXC", false, 2, 0, false, false, false);

		F1_DATA_MEM = Factory.getMem(12);
		F1_DATA = Factory.getVarAlphanumPrv(F1_DATA_MEM, 0, 12, false, null, null, null, "F1-DATA", false, false);

		// The program name is registered before any control is declared.
		ScrFactory.getGUIEnviroment().setProgName("KEYMAP");

		MASK_MEM = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(NUM_18.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_EXCEPTION_FOR_F1).setPrompt(true).endDeclaration();
		// The entry field edits NEW-EXC and accepts values from 1 to 10 in at most 2 characters.
		// This keeps "exception=" (10 characters) plus the value within the 12 bytes of F1-DATA.
		ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK).setSizesInCell(true).setSizes(NUM_4.theValue.floatValue()).setAtColumn(NUM_19.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setPrompt(true).setUsing(NEW_EXC, "NO_TABLE").setProp("MIN-VAL", NUM_1).setProp("MAX-VAL", NUM_10).setProp("MAX-TEXT", NUM_2).endDeclaration();
		// The four push buttons return 1000, 1001, 1002 and 27 as their exception values, and
		// those are the codes that MAIN's switch and loop test.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true).setSizes(NUM_4.theValue.floatValue()).setAtColumn(NUM_23.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_SET).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_1000).endDeclaration();
		PUSH_BUTTON$1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_BACKUP_KEYSTROKES).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_1001).endDeclaration();
		PUSH_BUTTON$2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_RESTORE_KEYSTROKES).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_1002).endDeclaration();
		LABEL$1 = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setTitle(STR_PRESS_F1).setPrompt(true).endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();

		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);

		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);

	}

/**
 * Start of the MAIN section. The main section is composed by the main 
 * program's code and the PERFORM'd paragraphs. 
 */
	private int MAIN() throws GotoException {
		try {
			// CUST_FONT gets CONTROL_FONT by reference so it can fill it. If the call overflows,
			// the exception is kept and DEFAULT-FONT is copied in instead, so the window always
			// receives a font.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT.byRef() }));
		} catch(com.iscobol.rts.CallOverflowException ce) {
			EXCEPTION_OBJECT = ce;
			{
				DEFAULT_FONT.moveTo(CONTROL_FONT);
			}
		}

		/**
		 * Start of display window statement
		 */

		synchronized(ScrFactory.getGUIEnviroment())
		{
			// Opens a resizable window of 21 lines by 70 columns that cannot shrink below that
			// size. It registers this object with codes 2 and 2, the range perform maps to
			// WIN_EVT, and stores the window handle in HWIN for the destroy at the end.
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_C_KEYMAP_ROUTINE).setTitlePosition(2).setBackLow(true).setEventProc(this,2,2,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}

		/**
		 * End of display window statement
		 */

		/**
		 * Start of display statement
		 */
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		/**
		 * End of display statement
		 */


		while (!(CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)) {
			// Ends when CRT-STATUS is 27 (the Exit button) or when WIN_EVT has set CLOSE-WIN to 1.
			// Both are checked only after an accept and its switch have finished.
			try {
				{
					CobolRecordAccept acceptObj = null;

					ScrFactory.getGUIEnviroment().setAcceptTimeout(null);

					// Events are handled one at a time. An event whose action is 2 is not answered
					// here, and accepting repeats until the runtime reports the accept as
					// terminated.
					do {
						acceptObj = com.iscobol.gui.server.CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, acceptObj, false), true, false);
						// Event Action can be waited for next accept showing on terminal
						if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, acceptObj) != 2) {
							ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptObj);
							ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptObj, true);
						}
					} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptObj, true));
				}

				// Accept ended

			} catch (com.iscobol.rts.AcceptException acceptException) {
				// An accept exception is only recorded. The switch still runs on whatever
				// CRT-STATUS holds at that point.
				EXCEPTION_OBJECT = acceptException;
			}

			switch(CRT_STATUS.toint()) {
			case 1000:
				// F1-DATA is cleared first, because STRING writes only as many bytes as it builds.
				// For example, NEW-EXC 5 gives "exception=05", exactly 12 bytes, which is then
				// stored under key.f1.
				F1_DATA.defaultInitialize();
				F1_DATA.stringByte(new CobolVar[] { STR_EXCEPTION_EQ, NEW_EXC }, new CobolVar[] { null, null}, new boolean[] {false,false} ,null, false);
				Factory.setEnv(new String[] { STR_KEY_F1.toString() } ,new String[] { F1_DATA.toString() } );
				break;
			case 1001:
				try {
					// The Backup Keystrokes button passes 1 by value and the Restore Keystrokes
					// button passes 0. Unlike CUST_FONT, a call overflow here is rethrown wrapped
					// and leaves the loop.
					RETURN_CODE.set((Object) Factory.call("C$KEYMAP", null, new Object[] { NUM_1.byVal() }));
				} catch(com.iscobol.rts.CallOverflowException ce) {
					throw new com.iscobol.rts.WrapperException(ce);
				}
				break;
			case 1002:
				try {
					RETURN_CODE.set((Object) Factory.call("C$KEYMAP", null, new Object[] { NUM_0.byVal() }));
				} catch(com.iscobol.rts.CallOverflowException ce) {
					throw new com.iscobol.rts.WrapperException(ce);
				}
				break;
			default:
				// Any other status is shown in a message box. This includes 27 from the Exit
				// button, so exiting shows "crt status = 27" before the loop ends.
				ScrFactory.getGUIMessageBox().setText("crt status = " + CRT_STATUS).setAcceptTimeout(null).isCp(false).show(null);
				break;
			}
			// Runs after every switch branch, before the loop condition is tested again.
			ACCEPT_CONTROL.set(4L);
		}

		// The mask, then the window through its HWIN handle, then the control font are destroyed,
		// and the section leaves through GobackException instead of returning.
		ScrFactory.getGUIEnviroment().destroy(MASK);

		/**
		 * Destroy the window at the end of the program.
		 */
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		/**
		 * Destroy the control font at the end of the program.
		 */
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);

		// End of the MAIN section. 
		throw GobackException.go;
	}


/**
 * Start of the WIN_EVT section. 
 */
	private int WIN_EVT() throws GotoException {
		// Event type 1 only sets CLOSE-WIN. Type 16415 also sets EVENT-ACTION to 7 before setting
		// it, and any other type changes nothing.
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
			{
				EVENT_ACTION.set(7L);
			}
			// CLOSE-WIN is only read by MAIN's loop condition, so the window closes after the
			// current accept finishes and not at once.
			CLOSE_WIN.set(1L);
		}

		// End of the WIN_EVT section. 
		return 0;
	}


/**
 * Runs the paragraphs from startCode through stopCode, following GO TO jumps. 
 */
	public void perform(int startCode, int stopCode) {
		// Cases fall through in order, so a stopCode above the current paragraph runs the next one
		// as well. For example, perform(2,2) runs WIN_EVT and stops, while perform(1,2) would go
		// on to WIN_EVT only if MAIN returned normally.
		int nextParagraph = startCode;
		boolean isRunning = true;
		while (isRunning) {
			try {
				switch(nextParagraph) {
				case 1:
					nextParagraph = MAIN(); 
					if (stopCode == 1) {
						isRunning = false;
						break;
					}
				case 2:
					nextParagraph = WIN_EVT(); 
					if (stopCode == 2) {
						isRunning = false;
						break;
					}
				default:
					isRunning = false;
					break;
				}
			} catch(com.iscobol.rts.GotoException goto_) {
				// A GO TO resumes the loop at the target paragraph. Any exception other than these
				// two, including GobackException, leaves perform and reaches the caller.
				nextParagraph = goto_.parNum;
			} catch(com.iscobol.rts.ExitSectionException exit_) { // Exit section
				isRunning = false;
			} 
		}
	}

}
