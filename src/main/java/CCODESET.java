/*
 * Shows a window where a user types a string, then passes a copy of it to the C$CODESET routine
 * and shows the result and a hex rendering of it in two read-only fields. main pushes a CCODESET
 * instance onto the runtime call stack and invokes call(), which runs perform(1,4) starting at
 * MAIN. MAIN opens the window and the MASK screen, then repeats an accept until CRT_STATUS is 27
 * or CLOSE_WIN is 1. A Convert press ends an accept with status 101 and runs CODESET, which
 * measures and copies the input, calls C$CODESET, and on return code 0 runs CONVERT_TO_HEX and
 * refreshes both output fields. WIN_EVT is the window's event procedure, and every paragraph
 * shares the instance fields as working storage.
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
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CCODESET implements IscobolClass, IscobolCall {
	/**
	 * Holds the run's arguments as strings; it is filled either by _setCommandLineArgs from main
	 * or by call(), and once it is non-null call() leaves it unchanged.
	 */
	String[] gArgs;

	/**
	 * Builds each data item over its own byte buffer before the controls are declared, because
	 * ENTRY_FIELD binds to THE_ASCII_STRING and the window setup reads CONTROL_FONT, HWIN and
	 * LM_ZOOM, so those objects must already exist.
	 */
	public CCODESET() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE has no buffer of its own; it is laid over the first 4 bytes of EVENT_STATUS,
		// so it reads whatever the runtime writes into that record, and WIN_EVT tests it.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL overlays the first byte of SCREEN_CONTROL, which every accept in MAIN
		// receives, so setting it changes that record.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(4);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 4, false, null, null, null, "CRT-STATUS", false, 4, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at 0 and only WIN_EVT sets it to 1, which is one of the two ways MAIN's
		// accept loop stops.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		THE_ASCII_STRING_MEM = Factory.getMem(100);
		THE_ASCII_STRING = Factory.getVarAlphanumPrv(THE_ASCII_STRING_MEM, 0, 100, false, null, null, null, "THE-ASCII-STRING", false, false);
		THE_EBCDIC_STRING_MEM = Factory.getMem(0);
		// Both output strings start with zero length and get their content only in CODESET and
		// CONVERT_TO_HEX.
		THE_EBCDIC_STRING = Factory.getVarXAnyLength(THE_EBCDIC_STRING_MEM, 0, 0, false, null, null, null, "THE-EBCDIC-STRING", false, false);
		THE_EBCDIC_HEX_FORMAT_STRING_MEM = Factory.getMem(0);
		THE_EBCDIC_HEX_FORMAT_STRING = Factory.getVarXAnyLength(THE_EBCDIC_HEX_FORMAT_STRING_MEM, 0, 0, false, null, null, null, "THE-EBCDIC-HEX-FORMAT-STRING", false, false);
		STR_LEN_MEM = Factory.getMem(3);
		STR_LEN = Factory.getVarDisplayAcu(STR_LEN_MEM, 0, 3, false, null, null, null, "STR-LEN", false, 3, 0, false, false, false);
		// Sets the program name on the GUI environment before any control is created from
		// ScrFactory.
		ScrFactory.getGUIEnviroment().setProgName("CCODESET");
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent passed to every control below, so display(MASK) in MAIN shows them
		// all and destroy(MASK) removes them together.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_ASCII_STRING_LABEL).setPrompt(true).endDeclaration();
		// Binding to THE_ASCII_STRING makes each accept store the typed text there, and MAX-TEXT
		// 100 keeps the input within that item's 100-byte buffer.
		ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK).setSizesInCell(true).setSizes(NUM_50.theValue.floatValue()).setAtColumn(NUM_18.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setPrompt(true).setUsing(THE_ASCII_STRING, "NO_TABLE").setProp("MAX-TEXT", NUM_100).endDeclaration();
		// Exception value 101 makes a press of this button end the accept with CRT_STATUS 101, the
		// value MAIN checks before running CODESET.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true).setSizes(NUM_12.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_CONVERT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
		FRAME = ScrFactory.getGUIFrame("FRAME", MASK).setSizesInCell(true).setSize(NUM_6.theValue.floatValue(), NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_EBCDIC_STRING_LABEL).setPrompt(true).endDeclaration();
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle(STR_ASCII_FORMAT).setPrompt(true).endDeclaration();
		// Declared read-only and with no bound data; CODESET attaches THE_EBCDIC_STRING to it
		// later through modifyUsing.
		EF_EBCDIC = ScrFactory.getGUIEntryField("EF_EBCDIC", MASK).setStyle("READ-ONLY").setSizesInCell(true).setSizes(NUM_50.theValue.floatValue()).setAtColumn(NUM_18.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setPrompt(true).endDeclaration();
		LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK).setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle(STR_HEX_FORMAT).setPrompt(true).endDeclaration();
		EF_EBCDIC_HEX = ScrFactory.getGUIEntryField("EF_EBCDIC_HEX", MASK).setStyle("READ-ONLY").setSizesInCell(true).setSizes(NUM_50.theValue.floatValue()).setAtColumn(NUM_18.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setPrompt(true).endDeclaration();
		// Exception value 27 ends the accept with CRT_STATUS 27, which fails MAIN's loop test and
		// leads to teardown.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// Starts at 0 and takes the result of every Factory.call in this class, so each call
		// overwrites the previous one; call() returns this item unless a GobackException carries
		// its own value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Copies the arguments both to this instance and to the Factory singleton, and returns null,
	 * so main's first call() gets null as cblArgs.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = gArgs;
		return null;
	}

	/**
	 * Repeats until one path sets exitLevel; NewRunUnitException pops the current call and retries
	 * with the exception's program and arguments, while StopRunException and any other Throwable
	 * end the loop.
	 */
	public static void main(String[] args) {
		Object[] argv = args;
		int exitLevel;
		ScreenUtility.getGuiFactory();
		IscobolCall icall = new CCODESET();
		Object[] cblArgs = ((CCODESET)icall)._setCommandLineArgs(args);
		Logger logger = LoggerFactory.get(2);
		while (true) {
		try {
			icall = Factory.activeCallsPush(icall, argv);
			if (logger != null) {
				logger.info("ENTER PROGRAM 'CCODESET' {");
			}
			// The object call() returns is cast to CobolVar and its integer value becomes the
			// process exit code.
			exitLevel = ((CobolVar)icall.call(cblArgs)).toint();
			break;
		} catch (NewRunUnitException e) {
			Factory.activeCallsPop();
			// The new run unit's arguments serve as both argv and cblArgs on the next pass.
			icall = e.call; argv = e.argv; cblArgs = argv;
		} catch (StopRunException e) {
			exitLevel = e.getExitCode();
			break;
		} catch (Throwable t) {
			// Any other failure has its stack trace written to the current log when one exists, is
			// shown in an error box, and ends the process with code 255.
			Logger currLog = LoggerFactory.getCurrLog();
			if (currLog != null) {
				StringWriter sw = new StringWriter();
				PrintWriter pw = new PrintWriter(sw);
				t.printStackTrace(pw);
				currLog.info(sw.toString());
			}
			ErrorBox.show(t);
			exitLevel = 255;
			break;
		} finally {
			// Runs on every pass, including NewRunUnitException restarts, so each ENTER entry has
			// a matching EXIT entry.
			if (logger != null) {
				logger.info("EXIT PROGRAM 'CCODESET' }");
			}
		} } // end while
		// Factory.stopRun is given the exit level before System.exit ends the JVM with the same
		// value.
		Factory.stopRun(exitLevel);
		System.exit(exitLevel);
	} // end main

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	public static final String[] $comp_flags$ = {"CCODESET", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};

	static {
		// NoSuchMethodError is swallowed so the class still loads on a runtime whose Factory lacks
		// checkCompileFlags.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
	}

	private static byte[] $classUID$ = new byte[] {115, 121, 115, 114, 118, 116, 118, 116, 118, 118, 115, 117, 115, 121, 115, 114, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};

	private byte RETURN_CODE_MEM[];
	private NumericVar RETURN_CODE;

	private byte TRANSACTION_STATUS_MEM[];
	private PicX TRANSACTION_STATUS;

	private Throwable EXCEPTION_OBJECT;
	private byte DEFAULT_FONT_MEM[];
	private NumericVar DEFAULT_FONT;

	private byte EVENT_STATUS_MEM[];
	private PicX EVENT_STATUS;

	private NumericVar EVENT_TYPE;

	private byte SCREEN_CONTROL_MEM[];
	private PicX SCREEN_CONTROL;

	private NumericVar ACCEPT_CONTROL;

	private byte LM_ZOOM_MEM[];
	private NumericVar LM_ZOOM;

	private byte CRT_STATUS_MEM[];
	private NumericVar CRT_STATUS;

	private byte HWIN_MEM[];
	private NumericVar HWIN;

	private byte CONTROL_FONT_MEM[];
	private NumericVar CONTROL_FONT;

	private byte CLOSE_WIN_MEM[];
	private NumericVar CLOSE_WIN;

	private byte THE_ASCII_STRING_MEM[];
	private PicX THE_ASCII_STRING;

	private byte THE_EBCDIC_STRING_MEM[];
	private PicX THE_EBCDIC_STRING;

	private byte THE_EBCDIC_HEX_FORMAT_STRING_MEM[];
	private PicX THE_EBCDIC_HEX_FORMAT_STRING;

	private byte STR_LEN_MEM[];
	private NumericVar STR_LEN;

	private byte MASK_MEM[];
	private BaseGUIControl MASK;

	private BaseGUIControl LABEL;

	private BaseGUIControl ENTRY_FIELD;

	private BaseGUIControl PUSH_BUTTON;

	private BaseGUIControl FRAME;

	private BaseGUIControl LABEL_1;

	private BaseGUIControl EF_EBCDIC;

	private BaseGUIControl LABEL_2;

	private BaseGUIControl EF_EBCDIC_HEX;

	private BaseGUIControl PB_EXIT;

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	static final NumericVar NUM_68 = Factory.getNumLiteral(68L, 2, 0, false);
	static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX STR_EXIT = Factory.getStrLiteral("Exit");
	static final PicX STR_C_CODESET_ROUTINE = Factory.getStrLiteral("C$CODESET Routine");
	static final PicX STR_HEX_FORMAT = Factory.getStrLiteral("HEX format:");
	static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
	static final NumericVar NUM_50 = Factory.getNumLiteral(50L, 2, 0, false);
	static final PicX STR_ASCII_STRING_LABEL = Factory.getStrLiteral("Ascii String:");
	static final NumericVar NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
	static final NumericVar NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
	static final NumericVar NUM_15 = Factory.getNumLiteral(15L, 2, 0, false);
	static final NumericVar NUM_18 = Factory.getNumLiteral(18L, 2, 0, false);
	static final PicX STR_CONVERT = Factory.getStrLiteral("Convert");
	static final PicX FIGURATIVE_SPACE = Factory.getFigurativeSpace();
	static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar NUM_100 = Factory.getNumLiteral(100L, 3, 0, false);
	static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar NUM_101 = Factory.getNumLiteral(101L, 3, 0, false);
	static final NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
	static final PicX STR_ASCII_FORMAT = Factory.getStrLiteral("ASCII format:");
	static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
	static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
	static final PicX STR_EBCDIC_STRING_LABEL = Factory.getStrLiteral("EBCDIC String:");
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);

	public void finalize() {
	}

	/**
	 * Checks the runtime version first, then, when no arguments were stored yet, converts each
	 * argument with toString while null entries stay null.
	 */
	public Object call(Object[] args) {
		Version.checkVersion(this);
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
			// MAIN always ends by throwing GobackException, so perform never returns normally on
			// this path.
			perform(1,4);
		} catch (GobackException gb) {
			if (gb.getReturnValue() != null) {
				return gb.getReturnValue();
			}
		} catch (Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}


	/**
	 * Runs numbered paragraphs from startPar, falling through to the next case until the case
	 * equal to endPar has run. For example, perform(4,4) runs only WIN_EVT and stops, and a
	 * GotoException restarts the loop at its paragraph number while ExitSectionException leaves at
	 * once.
	 */
	public void perform(int startPar, int endPar) {
		int id = startPar;
		boolean enabled = true;
		while (enabled) {
			try {
				switch (id) {
				case 1: {id = MAIN(); if (1 == endPar) {enabled = false; break;}} // fall through
				case 2: {id = CODESET(); if (2 == endPar) {enabled = false; break;}} // fall through
				case 3: {id = CONVERT_TO_HEX(); if (3 == endPar) {enabled = false; break;}} // fall through
				case 4: {id = WIN_EVT(); if (4 == endPar) {enabled = false; break;}} // fall through
				default: enabled = false;
				} // end switch
			} catch (GotoException gx) {
				id = gx.parNum;
			} catch (ExitSectionException ex) {
			break; } // end try
		} // end while
	}

	/**
	 * Returns nothing normally: it loads a control font, shows the window and screen, runs the
	 * accept loop, frees the GUI objects and ends with GobackException.
	 */
	private final int MAIN() throws GotoException {
		try {
		// CALL 'CUST-FONT' USING CONTROL-FONT
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef()}));
		} catch (CallOverflowException cex) {
			// If CUST_FONT cannot be called, DEFAULT_FONT is copied into CONTROL_FONT so the
			// window setup below still receives a font.
			EXCEPTION_OBJECT = cex; {
			// CONTROL-FONT = DEFAULT-FONT
				DEFAULT_FONT.moveTo(CONTROL_FONT);
			}
		} // end call
		// DISPLAY STANDARD WINDOW TITLE "C$CODESET Routine"
		// 	SIZE IS 70,00
		// 	AT COLUMN 65,00 LINE 2,00
		// 	BACKGROUND-LOW
		// 	EVENT PROCEDURE WIN-EVT
		// 	TITLE-POSITION 2
		// 	CONTROL FONT IS CONTROL-FONT
		// 	MINIMUM LINE 21,00 MINIMUM-SIZE IS 70
		// 	RESIZABLE
		// 	LAYOUT-MANAGER IS LM-ZOOM
		// 	HANDLE IS HWIN
		synchronized (ScrFactory.getGUIEnviroment()) {
			// The whole window is declared under the GUI environment lock. The event procedure
			// range 4 to 4 matches WIN_EVT's case in perform, and the handle is stored in HWIN so
			// teardown can destroy it.
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_C_CODESET_ROUTINE).setTitlePosition(2).setBackLow(true).setEventProc(this, 4, 4, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		} // end synchronized
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// The double negations reduce to: loop while CRT_STATUS is not 27 and CLOSE_WIN is not 1.
		// For example, Exit sets CRT_STATUS to 27 and a close event sets CLOSE_WIN to 1, and
		// either one stops the loop after the current accept.
		while (!((!(CRT_STATUS.theValue.lnUnscValue!=NUM_27.theValue.lnUnscValue))||(!(CLOSE_WIN.theValue.lnUnscValue!=NUM_1.theValue.lnUnscValue)))) {
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// Keeps calling the runtime accept until isAcceptTerminated reports the accept is
				// over; for events whose action code is 2, responseAccept and
				// manageAcceptException are skipped.
				for(;;) {
					accept=CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, accept, false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					} // end if
					if (ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true)) {
						break;
					} // end if
				} // end for
			} catch (AcceptException aex) {
			// An AcceptException is only recorded in EXCEPTION_OBJECT; the loop goes on and still
			// checks CRT_STATUS.
			EXCEPTION_OBJECT = aex; // set exception object
			} // end accept; on exception
			if (CRT_STATUS.theValue.lnUnscValue == NUM_101.theValue.lnUnscValue) {
				// CODESET is called directly rather than through perform, so only that paragraph
				// runs and its return value is ignored.
				CODESET();
			}
			// Runs after every accept, whatever the status, before the loop test is checked again.
			ACCEPT_CONTROL.set(4L);
		} // end while
		// Frees the screen, then the window through its handle, then the font, before
		// GobackException hands control back to call().
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	/**
	 * The inspect adds its tally to STR_LEN, so the count is reset first; otherwise each Convert
	 * press would add to the previous count.
	 */
	private final int CODESET() throws GotoException {
	// -----------------------------------------------------------------
	// CALL C$CODESET 
	// -----------------------------------------------------------------
		STR_LEN.setZero();
		THE_ASCII_STRING.inspectByte(new NumericVar[]{STR_LEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{FIGURATIVE_SPACE}, new CobolVar[]{null}, new boolean[]{true});
		// C$CODESET works on a copy so THE_ASCII_STRING, which is bound to the input field, keeps
		// what the user typed.
		THE_ASCII_STRING.moveTo(THE_EBCDIC_STRING);
		try {
			// NUM_1 is passed by value and STR_LEN and the string by reference. A
			// CallOverflowException is wrapped and rethrown, passing through MAIN, perform and
			// call() to main, which shows an error box and exits with 255.
			RETURN_CODE.set((Object) Factory.call("C$CODESET", null, new Object[]{NUM_1.byVal(), STR_LEN.byRef(), THE_EBCDIC_STRING.byRef()}));
		} catch (CallOverflowException cex) {
			throw new WrapperException(cex); // set wrapper object
		} // end call
	// -----------------------------------------------------------------
	// MODIFY EF-EBCDIC USING THE-EBCDIC-STRING 
	// -----------------------------------------------------------------
		if (RETURN_CODE.tolong() == NUM_0.theValue.lnUnscValue) {
			// Both output fields are refreshed only when C$CODESET left 0 in RETURN_CODE.
			ScrFactory.getGUIEnviroment().modifyControl(EF_EBCDIC).modifyUsing(THE_EBCDIC_STRING, "NO_TABLE").endModify();
			// Must run before the hex field is refreshed, so that field shows the hex for the
			// current string and not the previous one.
			CONVERT_TO_HEX();
	// -----------------------------------------------------------------
	// SHOW HEX VALUES FOR THE EBCDIC STRING 
	// -----------------------------------------------------------------
			ScrFactory.getGUIEnviroment().modifyControl(EF_EBCDIC_HEX).modifyUsing(THE_EBCDIC_HEX_FORMAT_STRING, "NO_TABLE").endModify();
		} else {
			// On a non-zero return code, a message box is shown and both output fields keep their
			// earlier contents.
			ScrFactory.getGUIMessageBox().setText("An error occurred!").setIcon(NUM_2).setAcceptTimeout(null).isCp(false).show(null);
		}
		return 0;
	}

	private final int CONVERT_TO_HEX() throws GotoException {
		try {
			// Both items go by reference, so the routine reads THE_EBCDIC_STRING and fills
			// THE_EBCDIC_HEX_FORMAT_STRING. Its return code overwrites RETURN_CODE and is not
			// checked.
			RETURN_CODE.set((Object) Factory.call("ASCII2HEX", null, new CobolVar[]{THE_EBCDIC_STRING.byRef(), THE_EBCDIC_HEX_FORMAT_STRING.byRef()}));
		} catch (CallOverflowException cex) {
			throw new WrapperException(cex); // set wrapper object
		} // end call
		return 0;
	}

	private final int WIN_EVT() throws GotoException {
		// Any event type other than 1 is ignored, and CLOSE_WIN keeps its value for MAIN's loop
		// test.
		if (EVENT_TYPE.tolong() == NUM_1.theValue.lnUnscValue) {
		{ // EV-TYPE CMD-CLOSE
			CLOSE_WIN.set(1L);
		}
		} // endif
		return 0;
	}

}
