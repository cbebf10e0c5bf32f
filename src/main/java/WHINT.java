/*
 * Runs a graphical demo screen for showing a hint through the "w$hint" routine. The screen has
 * entry fields for the hint text, the column and row and a timeout, plus Show Hint and Exit
 * buttons. Control goes from main through call into perform(1,4), which runs MAIN. MAIN opens the
 * window, fills the defaults through INTIAL_SETTINGS, then accepts the screen in a loop and runs
 * SHOW_HINT whenever the button reports 101. WIN_EVT is registered as the window's event
 * procedure, and its only link to that loop is the shared CLOSE_WIN flag, which ends the loop
 * together with a CRT_STATUS of 27 from the Exit button.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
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

public class WHINT implements IscobolClass, IscobolCall {

	/**
	 * Stores the arguments both on this instance and on the shared Factory, so that call() later
	 * sees gArgs as non-null and skips its own copy; the null return becomes the argument list
	 * main passes to call().
	 */
	public Object[] _setCommandLineArgs(String[] argv) {
		Factory f = Factory.get();
		gArgs = argv;
		f.gArgs = argv;
		return null;
	}

	/**
	 * Command-line entry point that runs the program inside the runtime's call stack and turns the
	 * outcome into the process exit status.
	 */
	public static void main(String[] argv) {
		Object[] args = argv;
		ScreenUtility.getGuiFactory();
		int Result = 0;
		IscobolCall mainObj = new WHINT();
		Object[] args2 = ((WHINT)mainObj)._setCommandLineArgs(argv);
		// A null logger is allowed, so every use below checks for it before writing the enter and
		// exit markers.
		Logger runLog = LoggerFactory.get(2);
		boolean called = true;
		// The loop repeats only when the program hands control to a new run unit; any other
		// outcome leaves called false and ends it after one pass.
		while (called) {
		called = false;
		try {
			// Pushes the program onto the runtime's active-call stack; the NewRunUnitException
			// branch pops it again before switching to the next program.
			mainObj = Factory.activeCallsPush(mainObj, args);
			if (runLog != null) {
				runLog.info("ENTER PROGRAM 'WHINT' {");
			}
			// call() returns RETURN_CODE or a GOBACK value as a CobolVar, whose integer value
			// becomes the exit code.
			CobolVar result = (CobolVar) mainObj.call(args2);
			Result = result.toint();
		} catch (NewRunUnitException re) {
			called = true;
			Factory.activeCallsPop();
			mainObj = re.call;
			args = re.argv;
			args2 = re.argv;
		} catch (StopRunException ste) {
			Result = ste.getExitCode();
		} catch (Throwable e) {
			Logger log = LoggerFactory.getCurrLog();
			if (log != null) {
				StringWriter sw = new StringWriter();
				e.printStackTrace(new PrintWriter(sw));
				log.info(sw.toString());
			}
			ErrorBox.show(e);
			Result = 255;
		} finally {
			if (runLog != null) {
				runLog.info("EXIT PROGRAM 'WHINT' }");
			}
		}
		}
		// The runtime's stop-run cleanup runs before the JVM exits with the same code.
		Factory.stopRun(Result);
		System.exit(Result);
		}

	public int iscobolVersion() {
		return 1131;
	}
	public int iscobolRequired() {
		return 1128;
	}
	/**
	 * Compile options recorded with the class; the static block below hands them to
	 * Factory.checkCompileFlags when the class loads.
	 */
	public static final String[] $comp_flags$ = new String[] {
		"WHINT",
		"-oe",
		"-b",
		"-sp=/home/builder/ci/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-apps/../sample-apps/src/cobol/copy:/home/builder/ci/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-apps/../sample-apps/src/cobol/issamples",
		"-jc",
		"-cghv",
		"-g",
		"-jj"
		};
	static {
		// Catching NoSuchMethodError lets the class still load on a runtime whose Factory has no
		// checkCompileFlags method.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (java.lang.NoSuchMethodError e) {
		}
	}
	
	private static byte[] $classUID$ = new byte[] { 115, 112, 115, 116, 118, 117, 118, 114, 118, 116, 115, 115, 115, 117, 118, 117, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 }; 
	
	
	/**
	 * Command-line arguments as strings; set by _setCommandLineArgs or, if still null, copied from
	 * the call() arguments.
	 */
	String[] gArgs;
	
	// VARIABLES -----------------------------------------
	/* RETURN-CODE */
	private byte[] RETURN_CODE_MEM;
	/**
	 * Receives the result of every CALL made here; call() returns it when GOBACK carries no value.
	 */
	private NumericVar RETURN_CODE;
	/* TRANSACTION-STATUS */
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/* EXCEPTION-OBJECT */
	private Throwable EXCEPTION_OBJECT;
	/* DEFAULT-FONT */
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	/* LM-ZOOM */
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	/* EVENT-STATUS */
	private byte[] EVENT_STATUS_MEM;
	/**
	 * 25-byte event record filled by the GUI runtime; EVENT_TYPE and EVENT_ACTION are views into
	 * its bytes, not separate storage.
	 */
	private PicX EVENT_STATUS;
	/* EVENT-TYPE */
	private NumericVar EVENT_TYPE;
	/* EVENT-ACTION */
	private NumericVar EVENT_ACTION;
	/* SCREEN-CONTROL */
	private byte[] SCREEN_CONTROL_MEM;
	/**
	 * 10-byte control record passed to every accept; ACCEPT_CONTROL is a view of its first byte.
	 */
	private PicX SCREEN_CONTROL;
	/* ACCEPT-CONTROL */
	private NumericVar ACCEPT_CONTROL;
	/* CRT-STATUS */
	private byte[] CRT_STATUS_MEM;
	/**
	 * Five-digit status of the last accept; a button's EXCEPTION-VALUE lands here, so 101 means
	 * Show Hint and 27 means Exit.
	 */
	private NumericVar CRT_STATUS;
	/* HWIN */
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	/* CLOSE-WIN */
	private byte[] CLOSE_WIN_MEM;
	/**
	 * Set to 1 only by WIN_EVT; the accept loop in MAIN stops once it reads 1.
	 */
	private NumericVar CLOSE_WIN;
	/* CONTROL-FONT */
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	/* P-HINT */
	private byte[] P_HINT_MEM;
	/**
	 * Variable-length hint text, created over a zero-byte buffer and bound to EF_HINT.
	 */
	private PicX P_HINT;
	/* P-TIMEOUT */
	private byte[] P_TIMEOUT_MEM;
	/**
	 * The three P_ numbers are five display digits each and are bound to the numeric entry fields;
	 * SHOW_HINT picks its call form from which of them are zero.
	 */
	private NumericVar P_TIMEOUT;
	/* P-POS-COL */
	private byte[] P_POS_COL_MEM;
	private NumericVar P_POS_COL;
	/* P-POS-ROW */
	private byte[] P_POS_ROW_MEM;
	private NumericVar P_POS_ROW;
	/* MASK */
	private byte[] MASK_MEM;
	private com.iscobol.gui.server.BaseGUIControl MASK;
	private com.iscobol.gui.server.BaseGUIControl FRAME;
	private com.iscobol.gui.server.BaseGUIControl EF_HINT;
	private com.iscobol.gui.server.BaseGUIControl FRAME_1;
	private com.iscobol.gui.server.BaseGUIControl LABEL;
	private com.iscobol.gui.server.BaseGUIControl EF_POS_COL;
	private com.iscobol.gui.server.BaseGUIControl LABEL_1;
	private com.iscobol.gui.server.BaseGUIControl EF_POS_ROW;
	private com.iscobol.gui.server.BaseGUIControl FRAME_2;
	private com.iscobol.gui.server.BaseGUIControl EF_TIMEOUT;
	private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON;
	private com.iscobol.gui.server.BaseGUIControl PB_EXIT;
	/**
	 * Figurative ZERO, compared against the P_ fields in SHOW_HINT.
	 */
	final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);

	
	// LITERALS -------------------------------------------
	static final NumericVar LIT_68 = Factory.getNumLiteral(68L, 2, 0, false);
	/**
	 * Numeric literals named by value, with their digit count as the second argument; they supply
	 * the sizes and positions of the window and controls.
	 */
	static final NumericVar LIT_26 = Factory.getNumLiteral(26L, 2, 0, false);
	static final NumericVar LIT_27 = Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX TEXT_COLUMN = Factory.getStrLiteral("Column:");
	static final PicX TEXT_EXIT = Factory.getStrLiteral("Exit");
	static final PicX TEXT_POSITION_IN_CELLS = Factory.getStrLiteral("Position in CELLS:");
	static final NumericVar LIT_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
	static final NumericVar LIT_70 = Factory.getNumLiteral(70L, 2, 0, false);
	static final PicX TEXT_SHOW_HINT = Factory.getStrLiteral("Show Hint");
	static final NumericVar LIT_10 = Factory.getNumLiteral(10L, 2, 0, false);
	static final NumericVar LIT_11 = Factory.getNumLiteral(11L, 2, 0, false);
	static final PicX TEXT_WINDOW_NAME = Factory.getStrLiteral("W$HINT");
	static final NumericVar LIT_13 = Factory.getNumLiteral(13L, 2, 0, false);
	static final NumericVar LIT_36 = Factory.getNumLiteral(36L, 2, 0, false);
	static final NumericVar LIT_14 = Factory.getNumLiteral(14L, 2, 0, false);
	static final NumericVar LIT_15 = Factory.getNumLiteral(15L, 2, 0, false);
	static final NumericVar LIT_16 = Factory.getNumLiteral(16L, 2, 0, false);
	static final NumericVar LIT_0 = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar LIT_1 = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar LIT_2 = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar LIT_101 = Factory.getNumLiteral(101L, 3, 0, false);
	static final NumericVar LIT_3 = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar LIT_4 = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar LIT_5 = Factory.getNumLiteral(5L, 1, 0, false);
	static final NumericVar LIT_6 = Factory.getNumLiteral(6L, 1, 0, false);
	static final PicX TEXT_HINT_TEXT_LABEL = Factory.getStrLiteral("Hint text:");
	static final PicX TEXT_HINT_TIMEOUT = Factory.getStrLiteral("Hint timeout in millisecond:");
	static final PicX TEXT_HINT_BODY = Factory.getStrLiteral("This hint is showed using the W$HINT routine");
	static final NumericVar LIT_8 = Factory.getNumLiteral(8L, 1, 0, false);
	static final NumericVar LIT_9 = Factory.getNumLiteral(9L, 1, 0, false);
	static final PicX TEXT_ROW = Factory.getStrLiteral("Row:");
	static final NumericVar LIT_62 = Factory.getNumLiteral(62L, 2, 0, false);
	static final NumericVar LIT_64 = Factory.getNumLiteral(64L, 2, 0, false);
	static final NumericVar LIT_20 = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar LIT_21 = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar LIT_65 = Factory.getNumLiteral(65L, 2, 0, false);

	
	// METHOD DEFINITIONS ---------------------------------
	public void finalize() {}

	
	// PROGRAM CONSTRUCTOR --------------------------------
	public WHINT() {
		
		/* DEFAULT-FONT */
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// Object handle that takes the font id looked up by the name "DEFAULT-FONT"; MAIN copies
		// it into CONTROL_FONT if the custom font call overflows.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 
			10, 0, false, false, false).setId(com.iscobol.gui.server.FontCmp.getFont("DEFAULT-FONT"));
		/* LM-ZOOM */
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, 
			false, false, false).setId(com.iscobol.gui.server.LayoutCmp.getLayout("LM-ZOOM"));
		/* EVENT-STATUS */
		EVENT_STATUS_MEM = Factory.getMem(25);
		// Allocated before EVENT_TYPE and EVENT_ACTION, because both are built over this field:
		// EVENT_TYPE over bytes 0 to 3 and EVENT_ACTION over byte 24, the last of the 25.
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		/* EVENT-TYPE */
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, 
			false);
		/* EVENT-ACTION */
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, 
			false);
		/* SCREEN-CONTROL */
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		// Allocated before ACCEPT_CONTROL, which overlays its first byte.
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		/* ACCEPT-CONTROL */
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, 
			false, false);
		/* CRT-STATUS */
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, 
			false);
		/* HWIN */
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		/* CLOSE-WIN */
		CLOSE_WIN_MEM = Factory.getMem(1);
		// LIT_0 is passed as the initial value, so CLOSE-WIN starts at 0 and the accept loop can
		// run.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, LIT_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, 
			false);
		/* CONTROL-FONT */
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, 
			false, false);
		/* P-HINT */
		P_HINT_MEM = Factory.getMem(0);
		// Length 0 with an any-length variable, so the size of the stored text follows whatever is
		// moved in, such as the default hint body.
		P_HINT = Factory.getVarXAnyLength(P_HINT_MEM, 0, 0, false, null, null, null, "P-HINT", false, false);
		/* P-TIMEOUT */
		P_TIMEOUT_MEM = Factory.getMem(5);
		P_TIMEOUT = Factory.getVarDisplayAcu(P_TIMEOUT_MEM, 0, 5, false, null, null, null, "P-TIMEOUT", false, 5, 0, false, false, 
			false);
		/* P-POS-COL */
		P_POS_COL_MEM = Factory.getMem(5);
		P_POS_COL = Factory.getVarDisplayAcu(P_POS_COL_MEM, 0, 5, false, null, null, null, "P-POS-COL", false, 5, 0, false, false, 
			false);
		/* P-POS-ROW */
		P_POS_ROW_MEM = Factory.getMem(5);
		P_POS_ROW = Factory.getVarDisplayAcu(P_POS_ROW_MEM, 0, 5, false, null, null, null, "P-POS-ROW", false, 5, 0, false, false, 
			false);
		// Sets the program name on the GUI environment before any control is declared.
		com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setProgName("WHINT");
		/* MASK */
		MASK_MEM = Factory.getMem(0);
		// MASK is created first because every control below names it as the parent screen.
		MASK = com.iscobol.gui.server.ScrFactory.getControl("MASK",null,null)
									.setStyle("TEMPORARY")
									.setPrompt(true)
									.endDeclaration();
		FRAME = com.iscobol.gui.server.ScrFactory.getGUIFrame("FRAME",MASK)
									.setStyle("ENGRAVED")
									.setSize(LIT_6.theValue.floatValue(),LIT_68.theValue.floatValue())
									.setAtColumn(LIT_2.theValue.floatValue())
									.setAtLine(LIT_2.theValue.floatValue())
									.setTitle(TEXT_HINT_TEXT_LABEL)
									.setPrompt(true)
									.endDeclaration();
		// setUsing binds the entry field to P_HINT, so accept reads the typed text into it and
		// display shows its current value.
		EF_HINT = com.iscobol.gui.server.ScrFactory.getGUIEntryField("EF_HINT",MASK)
									.setSizesInCell(true)
									.setSize(LIT_3.theValue.floatValue(),LIT_64.theValue.floatValue())
									.setAtColumn(LIT_4.theValue.floatValue())
									.setAtLine(LIT_4.theValue.floatValue())
									.setPrompt(true)
									.setUsing(P_HINT,"NO_TABLE")
									.endDeclaration();
		FRAME_1 = com.iscobol.gui.server.ScrFactory.getGUIFrame("FRAME$1",MASK)
									.setStyle("ENGRAVED")
									.setSize(LIT_4.theValue.floatValue(),LIT_68.theValue.floatValue())
									.setAtColumn(LIT_2.theValue.floatValue())
									.setAtLine(LIT_9.theValue.floatValue())
									.setTitle(TEXT_POSITION_IN_CELLS)
									.setPrompt(true)
									.endDeclaration();
		LABEL = com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL",MASK)
									.setSizesInCell(true)
									.setSizes(LIT_10.theValue.floatValue())
									.setAtColumn(LIT_4.theValue.floatValue())
									.setAtLine(LIT_11.theValue.floatValue())
									.setTitle(TEXT_COLUMN)
									.setPrompt(true)
									.endDeclaration();
		// Numeric, right-aligned entry field for the column, limited by MAX-TEXT to 5 characters
		// to match the five-digit P_POS_COL.
		EF_POS_COL = com.iscobol.gui.server.ScrFactory.getGUIEntryField("EF_POS_COL",MASK)
									.setStyle("NUMERIC")
									.setStyle("RIGHT")
									.setSizesInCell(true)
									.setSizes(LIT_8.theValue.floatValue())
									.setAtColumn(LIT_13.theValue.floatValue())
									.setAtLine(LIT_11.theValue.floatValue())
									.setPrompt(true)
									.setUsing(P_POS_COL,"NO_TABLE")
									.setProp("MAX-TEXT",LIT_5)
									.endDeclaration();
		LABEL_1 = com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL$1",MASK)
									.setSizesInCell(true)
									.setSizes(LIT_10.theValue.floatValue())
									.setAtColumn(LIT_26.theValue.floatValue())
									.setAtLine(LIT_11.theValue.floatValue())
									.setTitle(TEXT_ROW)
									.setPrompt(true)
									.endDeclaration();
		EF_POS_ROW = com.iscobol.gui.server.ScrFactory.getGUIEntryField("EF_POS_ROW",MASK)
									.setStyle("NUMERIC")
									.setStyle("RIGHT")
									.setSizesInCell(true)
									.setSizes(LIT_8.theValue.floatValue())
									.setAtColumn(LIT_36.theValue.floatValue())
									.setAtLine(LIT_11.theValue.floatValue())
									.setPrompt(true)
									.setUsing(P_POS_ROW,"NO_TABLE")
									.setProp("MAX-TEXT",LIT_5)
									.endDeclaration();
		FRAME_2 = com.iscobol.gui.server.ScrFactory.getGUIFrame("FRAME$2",MASK)
									.setStyle("ENGRAVED")
									.setSize(LIT_4.theValue.floatValue(),LIT_68.theValue.floatValue())
									.setAtColumn(LIT_2.theValue.floatValue())
									.setAtLine(LIT_14.theValue.floatValue())
									.setTitle(TEXT_HINT_TIMEOUT)
									.setPrompt(true)
									.endDeclaration();
		EF_TIMEOUT = com.iscobol.gui.server.ScrFactory.getGUIEntryField("EF_TIMEOUT",MASK)
									.setStyle("NUMERIC")
									.setStyle("RIGHT")
									.setSizesInCell(true)
									.setSizes(LIT_8.theValue.floatValue())
									.setAtColumn(LIT_13.theValue.floatValue())
									.setAtLine(LIT_16.theValue.floatValue())
									.setPrompt(true)
									.setUsing(P_TIMEOUT,"NO_TABLE")
									.setProp("MAX-TEXT",LIT_5)
									.endDeclaration();
		// EXCEPTION-VALUE 101 is what MAIN's switch matches after an accept to run SHOW_HINT.
		PUSH_BUTTON = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK)
									.setSizesInCell(true)
									.setSizes(LIT_15.theValue.floatValue())
									.setAtColumn(LIT_3.theValue.floatValue())
									.setAtLine(LIT_20.theValue.floatValue())
									.setTitle(TEXT_SHOW_HINT)
									.setPrompt(true)
									.setProp("EXCEPTION-VALUE",LIT_101)
									.endDeclaration();
		// EXCEPTION-VALUE 27 matches the accept loop's exit test on CRT_STATUS.
		PB_EXIT = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PB_EXIT",MASK)
									.setSizesInCell(true)
									.setSizes(LIT_8.theValue.floatValue())
									.setAtColumn(LIT_62.theValue.floatValue())
									.setAtLine(LIT_20.theValue.floatValue())
									.setTitle(TEXT_EXIT)
									.setPrompt(true)
									.setProp("EXCEPTION-VALUE",LIT_27)
									.endDeclaration();
		/* RETURN-CODE */
		RETURN_CODE_MEM = Factory.getMem(8);
		// Eight-byte binary field with 18 digits and an initial value of 0.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, LIT_0, null, null, "RETURN-CODE", false, 18, 0, 
			true, false, false);
		/* TRANSACTION-STATUS */
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", 
			false, false);
	}
	

	/**
	 * Runs the program from section 1 through section 4 and returns either the value carried by
	 * GOBACK or RETURN_CODE.
	 */
	public Object call(Object[] argv) {
		Version.checkVersion(this);

		// Copies arguments only when none were set by _setCommandLineArgs; null entries stay null
		// in the string array.
		if(gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for(int argi=0; argi < argv.length; argi++) {
				if(argv[argi] != null) {
					gArgs[argi] = argv[argi].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}		
		try {			
			// MAIN always ends by throwing GobackException, so the normal way out is through the
			// catch below, not through perform returning.
			try {
			perform(1,4);
		} 
		catch(GobackException ge) {
			// A GOBACK with no value falls through to return RETURN_CODE.
			if(ge.getReturnValue() != null) {
				CobolVar retObj = ge.getReturnValue();
				return retObj;
			}
		}
		} finally {		}
		return RETURN_CODE;
	}

	/**
	 * Runs sections from startSection up to endSection by falling through the switch cases:
	 * perform(1,4) starts at MAIN and perform(4,4) runs only WIN_EVT.
	 */
	public void perform(int startSection, int endSection) 
	{
		boolean RrunPerform = true;
		while(RrunPerform) {
			try {
				// Each section's return value is stored in startSection but is only read again
				// after a GotoException restarts the loop; normally the case falls through to the
				// next label or stops at endSection.
				switch(startSection) {
					case 1: 
					startSection = MAIN();
					if(endSection == 1) { RrunPerform = false; break; }
					case 2: 
					startSection = INTIAL_SETTINGS();
					if(endSection == 2) { RrunPerform = false; break; }
					case 3: 
					startSection = SHOW_HINT();
					if(endSection == 3) { RrunPerform = false; break; }
					case 4: 
					startSection = WIN_EVT();
					if(endSection == 4) { RrunPerform = false; break; }
					default:
						RrunPerform = false;
						break;
				}		
			} catch(GotoException ge) {
				// A GO TO restarts the switch at the target section number while keeping the same
				// endSection.
				startSection = ge.parNum;
			} catch (ExitSectionException ese) { 
				// EXIT SECTION ends the whole perform, not just the current section.
				RrunPerform = false; 
			}
		}
	}
	
	
	/* MAIN */
	private final int MAIN() throws GotoException {
		/* EXEC ISCOBOL Call "CUST_FONT" USING
		    	    CONTROL-FONT
		    END-CALL */
		try {
		// Asks CUST_FONT to fill CONTROL_FONT by reference; the program's result is stored in
		// RETURN_CODE.
		RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[]{
		CONTROL_FONT.byRef()}));
		}
		catch (CallOverflowException e) {
			// If the call overflows, the exception is kept and the default font is used, so the
			// window still gets a valid control font.
			EXCEPTION_OBJECT = e;
		DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		/* EXEC ISCOBOL Display Standard GRAPHICAL Window
		    			HANDLE HWIN LINE 2 COL 65
		    			SIZE 70 LINES 21
		    			TITLE TEXT-WINDOW-NAME
		    			TITLE-POSITION 2 BACK-LOW
		    			Event Procedure WIN-EVT
		    			CONTROL-FONT CONTROL-FONT
		    			Resizable
		    			MIN-SIZE 70
		    			MIN-LINES 21
		    			LAYOUT-MANAGER LM-ZOOM
		    			END-DISPLAY */
		synchronized (com.iscobol.gui.server.ScrFactory.getGUIEnviroment())
		{
		com.iscobol.gui.server.ScrFactory.getGUIDisplayWindow("STANDARD")
									.setGraphical(true)
									.setSize(LIT_21.theValue.floatValue(),LIT_70.theValue.floatValue())
									.setAtColumn(LIT_65.theValue.floatValue())
									.setAtLine(LIT_2.theValue.floatValue())
									.setTitle(TEXT_WINDOW_NAME)
									.setTitlePosition(2)
									.setBackLow(true)
									.setEventProc(this,4,4,EVENT_STATUS)
									.setControlFont(CONTROL_FONT)
									.setResizable(true)
									.setMinSize(LIT_70)
									.setMinLines(LIT_21)
									.setLayoutManager(LM_ZOOM)
									.setHandle(HWIN)
									.endDisplay();
		}
		/* PERFORM INTIAL-SETTINGS */
		INTIAL_SETTINGS();
		/* EXEC ISCOBOL Display MASK END-DISPLAY */
		com.iscobol.gui.server.ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		/* PERFORM UNTIL CRT-STATUS = 27 OR CLOSE-WIN = 1
		    		ACCEPT MASK */
		while((CRT_STATUS.theValue.lnUnscValue != LIT_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != LIT_1.theValue.lnUnscValue))
		{
			// An AcceptException is stored in EXCEPTION_OBJECT rather than raised, so the loop
			// still checks CRT_STATUS and the exit conditions afterwards.
			try {
			{
			com.iscobol.gui.server.CobolRecordAccept CobolRecordAccept_0 = null;
			com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			do {
			// Accepts MASK with no timeout and repeats until the runtime reports the accept as
			// finished, passing the previous accept record back in so the runtime can continue
			// from it.
			CobolRecordAccept_0 = com.iscobol.gui.server.CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, com.iscobol.gui.server.ScrFactory.getGUIEnviroment(), com.iscobol.gui.server.ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, CobolRecordAccept_0, false), true, false);
			// When the event action taken from EVENT_STATUS is 2, the response and exception steps
			// are skipped for that pass.
			if (com.iscobol.gui.server.ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, CobolRecordAccept_0) != 2) {
			com.iscobol.gui.server.ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, CobolRecordAccept_0);
			com.iscobol.gui.server.ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, CobolRecordAccept_0, true);
			}
			} while (com.iscobol.gui.server.ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, CobolRecordAccept_0, true) == false);
			}
			} 
			catch (com.iscobol.rts.AcceptException e) {
			EXCEPTION_OBJECT = e;
			}
			/*----- Check events ------------------------*/
			switch(CRT_STATUS.toint()) {
				// Show Hint pressed; the exit value 27 needs no case here because the loop
				// condition handles it.
				case 101/*PUSH_BUTTON*/: 
				/* PERFORM SHOW-HINT */
				SHOW_HINT();
				 break;
				default: break;
			}
			/*----- End check events --------------------*/
			ACCEPT_CONTROL.set(4L);
		}
		/* EXEC ISCOBOL Destroy MASK END-DESTROY */
		com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(MASK);
		/* EXEC ISCOBOL Destroy HWIN END-DESTROY */
		com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(HWIN);
		/* EXEC ISCOBOL Destroy CONTROL-FONT END-DESTROY */
		com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		// Ends the program once MASK, the window and the font have been destroyed, in that order;
		// call() catches this throw.
		throw GobackException.go;
	}
	

	/* INTIAL-SETTINGS */
	private final int INTIAL_SETTINGS() throws GotoException {
		/* MOVE TEXT-HINT-BODY     TO P-HINT */
		TEXT_HINT_BODY.moveTo(P_HINT);
		/* MOVE 0                  TO P-TIMEOUT */
		P_TIMEOUT.setZero();
		/* MOVE 10                 TO P-POS-COL */
		P_POS_COL.set(10L);
		/* MOVE 10                 TO P-POS-ROW */
		P_POS_ROW.set(10L);
		// Sets the first values shown: the fixed hint body, a timeout of 0 and a position of
		// column 10, row 10.
		return 0;
	}
	

	/* SHOW-HINT */
	private final int SHOW_HINT() throws GotoException {
		/* IF P-POS-COL = ZERO AND P-POS-ROW = ZERO AND P-TIMEOUT = ZERO */
		if (P_POS_COL.tolong() == ZERO_FIGURATIVE.theValue.lnUnscValue && P_POS_ROW.tolong() == ZERO_FIGURATIVE.theValue.lnUnscValue && P_TIMEOUT.tolong() == ZERO_FIGURATIVE.theValue.lnUnscValue)
		/* CALL "w$hint" USING
		    	    	P-HINT
		    	            RETURNING RETURN-CODE
		    	    END-CALL */
		{
			// All three numbers are zero, so only the text is passed. For example, column 0, row 0
			// and timeout 0 take this branch.
			try {
			RETURN_CODE.set((Object) Factory.call("w$hint",null,new CobolVar[]{
			P_HINT.byRef()}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		/* ELSE IF P-TIMEOUT = ZERO */
		else if (P_TIMEOUT.tolong() == ZERO_FIGURATIVE.theValue.lnUnscValue)
		/* CALL "w$hint" USING
		    	    	P-HINT
		    	            P-POS-COL
		    	            P-POS-ROW
		    	            RETURNING RETURN-CODE
		    	    END-CALL */
		{
			// The timeout is zero but a position is set, so the text, column and row are passed.
			// The defaults (10, 10, 0) take this branch.
			try {
			RETURN_CODE.set((Object) Factory.call("w$hint",null,new CobolVar[]{
			P_HINT.byRef(),P_POS_COL.byRef(),P_POS_ROW.byRef()}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		else
		/* CALL "w$hint" USING
		    	    	P-HINT
		    	            P-POS-COL
		    	            P-POS-ROW
		    	            P-TIMEOUT
		    	            RETURNING RETURN-CODE
		    	    END-CALL */
		{
			// A non-zero timeout passes all four arguments, even when the column and row are zero;
			// for example, column 0, row 0 and timeout 500 land here.
			try {
			RETURN_CODE.set((Object) Factory.call("w$hint",null,new CobolVar[]{
			P_HINT.byRef(),P_POS_COL.byRef(),P_POS_ROW.byRef(),P_TIMEOUT.byRef()}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		// Every branch wraps a call overflow in WrapperException, unlike MAIN, which falls back to
		// a default value.
		return 0;
	}
	

	/* WIN-EVT */
	private final int WIN_EVT() throws GotoException {
		/* IF EVENT-TYPE = 1
		    		MOVE 1        TO CLOSE-WIN */
		if (EVENT_TYPE.num().compareTo(LIT_1.theValue) == 0)
		{
			// Event type 1 only raises the CLOSE_WIN flag; the window is destroyed later, once the
			// accept loop in MAIN ends.
			CLOSE_WIN.set(1L);
		}
		/* ELSE IF EVENT-TYPE = 16415
		    		MOVE 7        TO EVENT-ACTION
		    		MOVE 1        TO CLOSE-WIN */
		else if (EVENT_TYPE.num().compareTo(LIT_16415.theValue) == 0)
		{
			// Writes 7 into byte 24 of EVENT_STATUS, the event record returned to the runtime, and
			// also raises CLOSE_WIN.
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		// Other event types leave CLOSE_WIN and EVENT_ACTION as they were.
		return 0;
	}
	
}
