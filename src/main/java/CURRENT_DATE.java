/*
 * Shows the result of the COBOL CURRENT-DATE function in a graphical window. MAIN reads the
 * 21-character date string and copies its bytes into a second buffer, whose subfields split it
 * into year, month, day, hour, minute, second, hundredths and time zone; each part is shown as a
 * caption/value label pair. The constructor sets up all storage and screen controls before any
 * paragraph runs, so the value labels are already bound to the variables MAIN fills later. Control
 * enters through main or call, which run perform(1,2). MAIN accepts input until the Exit button's
 * exception value reaches CRT_STATUS or WIN_EVT sets CLOSE_WIN, then destroys its controls and
 * leaves with a GobackException.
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
import com.iscobol.rts.Functions;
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

public class CURRENT_DATE implements IscobolClass, IscobolCall {

	/**
	 * Command-line arguments, set either by _setCommandLineArgs or, when still null, by call from
	 * its own arguments. Both paths also copy them into the shared Factory so the runtime sees the
	 * same array.
	 */
	String[] gArgs;

	/**
	 * Stores the arguments here and in the Factory and returns null, so main ends up passing a
	 * null argument array to call.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory _f = Factory.get();
		gArgs = args;
		_f.gArgs = args;
		return null;
	} 

	//------ START LITERALS TABLE
	final NumericLiteralAll FIGURATIVE_ZERO = 
					Factory.getFigurativeZero(false);
	/**
	 * Captions and positions used by the screen controls. The even literals from 2 to 18 are the
	 * screen lines of the label rows, 16 and 40 are the caption and value widths, and 27 is both
	 * the Exit button's exception value and the value that ends MAIN's accept loop.
	 */
	static final PicX STR_TIME_ZONE = 
					Factory.getStrLiteral("Time Zone:");
	static final NumericVar NUM_27 = 
					Factory.getNumLiteral(27,2,0,false);
	static final PicX STR_EXIT = 
					Factory.getStrLiteral("Exit");
	static final PicX STR_HOUR = 
					Factory.getStrLiteral("Hour:");
	static final PicX STR_SECONDS = 
					Factory.getStrLiteral("Seconds:");
	static final PicX STR_YEAR = 
					Factory.getStrLiteral("Year:");
	static final NumericVar NUM_16415 = 
					Factory.getNumLiteral(16415,5,0,false);
	static final NumericVar NUM_70 = 
					Factory.getNumLiteral(70,2,0,false);
	static final NumericVar NUM_10 = 
					Factory.getNumLiteral(10,2,0,false);
	static final NumericVar NUM_12 = 
					Factory.getNumLiteral(12,2,0,false);
	static final NumericVar NUM_14 = 
					Factory.getNumLiteral(14,2,0,false);
	static final NumericVar NUM_16 = 
					Factory.getNumLiteral(16,2,0,false);
	static final PicX STR_MINUTE = 
					Factory.getStrLiteral("Minute:");
	static final NumericVar NUM_18 = 
					Factory.getNumLiteral(18,2,0,false);
	static final PicX STR_CURRENT_DATE_FUNCTION = 
					Factory.getStrLiteral("CURRENT-DATE Function");
	static final PicX STR_RECEIVED_VALUE = 
					Factory.getStrLiteral("Received value is:");
	static final NumericVar NUM_0 = 
					Factory.getNumLiteral(0,1,0,false);
	static final PicX STR_MONTH = 
					Factory.getStrLiteral("Month:");
	static final NumericVar NUM_1 = 
					Factory.getNumLiteral(1,1,0,false);
	static final NumericVar NUM_2 = 
					Factory.getNumLiteral(2,1,0,false);
	static final PicX STR_DAY = 
					Factory.getStrLiteral("Day:");
	static final NumericVar NUM_4 = 
					Factory.getNumLiteral(4,1,0,false);
	static final NumericVar NUM_6 = 
					Factory.getNumLiteral(6,1,0,false);
	static final NumericVar NUM_8 = 
					Factory.getNumLiteral(8,1,0,false);
	static final PicX STR_HUNDREDTHS = 
					Factory.getStrLiteral("Hundredths:");
	static final NumericVar NUM_40 = 
					Factory.getNumLiteral(40,2,0,false);
	static final NumericVar NUM_62 = 
					Factory.getNumLiteral(62,2,0,false);
	static final NumericVar NUM_20 = 
					Factory.getNumLiteral(20,2,0,false);
	static final NumericVar NUM_21 = 
					Factory.getNumLiteral(21,2,0,false);
	static final NumericVar NUM_65 = 
					Factory.getNumLiteral(65,2,0,false);
	//------ END LITERALS TABLE

	//------ START MEMORY ALLOCATION
	private static byte[] CLASS_UID;
	/**
	 * Each *_MEM array is the storage a variable of the same name is laid over, and subfields such
	 * as DATE_YYYY share their parent's array instead of owning one.
	 */
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Receives the exceptions caught in MAIN (call overflow, accept failure) but is never read.
	 */
	@SuppressWarnings("unused")
	private Throwable EXCEPTION_OBJECT;
	/**
	 * EVENT_STATUS and its subfields are filled by the window's event handling and read by WIN_EVT
	 * to tell which event arrived.
	 */
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	/**
	 * SCREEN_CONTROL is passed to every accept call in MAIN, and ACCEPT_CONTROL is its first byte.
	 */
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
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_MEM;
	/**
	 * Stays 0 until WIN_EVT sets it to 1, which is one of the two conditions that end MAIN's
	 * accept loop.
	 */
	private NumericVar CLOSE_WIN;
	private byte[] DATE_INFO_MEM;
	/**
	 * DATE_INFO holds the raw CURRENT-DATE string and DATE_INFO2 holds a byte copy of it, so the
	 * two must stay the same length (21).
	 */
	private PicX DATE_INFO;
	private byte[] DATE_INFO2_MEM;
	private PicX DATE_INFO2;
	private NumericVar DATE_YYYY;
	private NumericVar DATE_MM;
	private NumericVar DATE_DD;
	private NumericVar DATE_HH;
	private NumericVar DATE_MINUTE;
	private NumericVar DATE_SS;
	private NumericVar DATE_HS;
	private PicX DATE_TZ;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl LABEL_3;
	private BaseGUIControl LABEL_4;
	private BaseGUIControl LABEL_5;
	private BaseGUIControl LABEL_6;
	private BaseGUIControl LABEL_7;
	private BaseGUIControl LABEL_8;
	private BaseGUIControl LABEL_9;
	private BaseGUIControl LABEL_10;
	private BaseGUIControl LABEL_11;
	private BaseGUIControl LABEL_12;
	private BaseGUIControl LABEL_13;
	private BaseGUIControl LABEL_14;
	private BaseGUIControl LABEL_15;
	private BaseGUIControl LABEL_16;
	private BaseGUIControl LABEL_17;
	private BaseGUIControl PB_EXIT;
	//------ END MEMORY ALLOCATION

	//------ START CONSTRUCTOR
	public CURRENT_DATE() {
		//------ START MEMORY DECLARATION
		EVENT_STATUS_MEM = Factory.getMem(25);
		// EVENT_STATUS is 25 bytes long: EVENT_TYPE covers bytes 0 to 3 as an unsigned binary
		// field, and EVENT_ACTION is the single byte at offset 24.
		EVENT_STATUS = Factory.getVarAlphanum (EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX (EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX (EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum (SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu (SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// Bound to the runtime's DEFAULT-FONT, and copied into CONTROL_FONT in MAIN when the
		// CUST_FONT call cannot be made.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu (CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at NUM_0, so the accept loop in MAIN runs at least once.
		CLOSE_WIN = Factory.getVarDisplayAcu (CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		DATE_INFO_MEM = Factory.getMem(21);
		DATE_INFO = Factory.getVarAlphanumPrv (DATE_INFO_MEM, 0, 21, false, null, null, null, "DATE-INFO", false, false);
		DATE_INFO2_MEM = Factory.getMem(21);
		DATE_INFO2 = Factory.getVarAlphanum (DATE_INFO2_MEM, 0, 21, false, null, null, null, "DATE-INFO2", false, false);
		// Splits DATE_INFO2 by byte offset: year 0–3, month 4–5, day 6–7, hour 8–9, minute 10–11,
		// second 12–13, hundredths 14–15, and time zone 16–20. For example, the fifth and sixth
		// characters of the date string become DATE_MM.
		DATE_YYYY = Factory.getVarDisplayAcu (DATE_INFO2, 0, 4, false, null, null, null, "DATE-YYYY", false, 4, 0, false, false, false);
		DATE_MM = Factory.getVarDisplayAcu (DATE_INFO2, 4, 2, false, null, null, null, "DATE-MM", false, 2, 0, false, false, false);
		DATE_DD = Factory.getVarDisplayAcu (DATE_INFO2, 6, 2, false, null, null, null, "DATE-DD", false, 2, 0, false, false, false);
		DATE_HH = Factory.getVarDisplayAcu (DATE_INFO2, 8, 2, false, null, null, null, "DATE-HH", false, 2, 0, false, false, false);
		DATE_MINUTE = Factory.getVarDisplayAcu (DATE_INFO2, 10, 2, false, null, null, null, "DATE-MINUTE", false, 2, 0, false, false, false);
		DATE_SS = Factory.getVarDisplayAcu (DATE_INFO2, 12, 2, false, null, null, null, "DATE-SS", false, 2, 0, false, false, false);
		DATE_HS = Factory.getVarDisplayAcu (DATE_INFO2, 14, 2, false, null, null, null, "DATE-HS", false, 2, 0, false, false, false);
		// The time zone is kept as 5 alphanumeric characters rather than as a number, so its sign
		// character is shown as it arrives.
		DATE_TZ = Factory.getVarAlphanum (DATE_INFO2, 16, 5, false, null, null, null, "DATE-TZ", false, false);
		// Names the program in the GUI environment before any control of this program is created.
		ScrFactory.getGUIEnviroment().setProgName("CURRENT_DATE");
		//****** Screen controls: one caption/value label pair per date field
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent of every label and of the button, so displaying or destroying MASK
		// acts on all of them at once.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_RECEIVED_VALUE).setPrompt(true).endDeclaration();
		// Value labels take a variable rather than a literal as their title, so they show whatever
		// MAIN has moved into that variable before MASK is displayed.
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).setSizes(NUM_40.theValue.floatValue()).addColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle((CobValue) DATE_INFO).setPrompt(true).endDeclaration();
		LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_YEAR).setPrompt(true).endDeclaration();
		LABEL_3 = ScrFactory.getGUILabel("LABEL$3", MASK).setSizes(NUM_40.theValue.floatValue()).addColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle((CobValue) DATE_YYYY).setPrompt(true).endDeclaration();
		LABEL_4 = ScrFactory.getGUILabel("LABEL$4", MASK).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_MONTH).setPrompt(true).endDeclaration();
		LABEL_5 = ScrFactory.getGUILabel("LABEL$5", MASK).setSizes(NUM_40.theValue.floatValue()).addColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle((CobValue) DATE_MM).setPrompt(true).endDeclaration();
		LABEL_6 = ScrFactory.getGUILabel("LABEL$6", MASK).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle(STR_DAY).setPrompt(true).endDeclaration();
		LABEL_7 = ScrFactory.getGUILabel("LABEL$7", MASK).setSizes(NUM_40.theValue.floatValue()).addColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle((CobValue) DATE_DD).setPrompt(true).endDeclaration();
		LABEL_8 = ScrFactory.getGUILabel("LABEL$8", MASK).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle(STR_HOUR).setPrompt(true).endDeclaration();
		LABEL_9 = ScrFactory.getGUILabel("LABEL$9", MASK).setSizes(NUM_40.theValue.floatValue()).addColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle((CobValue) DATE_HH).setPrompt(true).endDeclaration();
		LABEL_10 = ScrFactory.getGUILabel("LABEL$10", MASK).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setTitle(STR_MINUTE).setPrompt(true).endDeclaration();
		LABEL_11 = ScrFactory.getGUILabel("LABEL$11", MASK).setSizes(NUM_40.theValue.floatValue()).addColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setTitle((CobValue) DATE_MINUTE).setPrompt(true).endDeclaration();
		LABEL_12 = ScrFactory.getGUILabel("LABEL$12", MASK).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setTitle(STR_SECONDS).setPrompt(true).endDeclaration();
		LABEL_13 = ScrFactory.getGUILabel("LABEL$13", MASK).setSizes(NUM_40.theValue.floatValue()).addColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setTitle((CobValue) DATE_SS).setPrompt(true).endDeclaration();
		LABEL_14 = ScrFactory.getGUILabel("LABEL$14", MASK).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle(STR_HUNDREDTHS).setPrompt(true).endDeclaration();
		LABEL_15 = ScrFactory.getGUILabel("LABEL$15", MASK).setSizes(NUM_40.theValue.floatValue()).addColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle((CobValue) DATE_HS).setPrompt(true).endDeclaration();
		LABEL_16 = ScrFactory.getGUILabel("LABEL$16", MASK).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_18.theValue.floatValue()).setTitle(STR_TIME_ZONE).setPrompt(true).endDeclaration();
		LABEL_17 = ScrFactory.getGUILabel("LABEL$17", MASK).setSizes(NUM_40.theValue.floatValue()).addColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_18.theValue.floatValue()).setTitle((CobValue) DATE_TZ).setPrompt(true).endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN_CODE starts at zero and is set from the CUST_FONT call. call returns it when no
		// GOBACK value is supplied.
		RETURN_CODE = Factory.getVarBinary (RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv (TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
		//------ END MEMORY DECLARATION
	}
	//------ END CONSTRUCTOR

	//------ START INITIALIZATION
	public void finalize() {
	}
	//------ END INITIALIZATION

	public static void main(String args[]) {
		// argv is the array pushed onto the active-call stack, while argvCall is what call
		// receives. The two differ only until a new run unit replaces both.
		Object[] argv = args;
		int exitCode = 0;
		ScreenUtility.getGuiFactory();
		IscobolCall tmp = new CURRENT_DATE();
		// Must run before call, because call fills gArgs from its own arguments only while gArgs
		// is still null.
		Object[] argvCall = ((CURRENT_DATE)tmp)._setCommandLineArgs(args);
		Logger lLog = LoggerFactory.get(2);
		while (true) {
			try {
				// The loop runs one pass and breaks out at its end; the only thing that repeats it
				// is a NewRunUnitException.
				tmp = Factory.activeCallsPush(tmp,argv);
				if (lLog != null) {
					lLog.info("ENTER PROGRAM 'CURRENT_DATE' {");
				}
				exitCode = ((CobolVar)tmp.call(argvCall)).toint();					
			} catch (NewRunUnitException gex) {
				// Starting a new run unit pops this program from the active-call stack and
				// restarts the loop with the program and arguments carried by the exception.
				Factory.activeCallsPop();
				tmp = gex.call;
				argv = gex.argv;
				argvCall = argv;
				continue;
			} catch (StopRunException gex) {
				// STOP RUN passes its own exit code instead of the value returned by call.
				exitCode = gex.getExitCode();
			} catch (Throwable th) {			
				// Any other failure is written to the current log as a full stack trace when a
				// logger exists, shown in an error box, and mapped to exit code 255.
				Logger log = LoggerFactory.getCurrLog();
				if (log != null) {
					StringWriter sw = new StringWriter();
					th.printStackTrace(new PrintWriter(sw));
					log.info(sw.toString());
				}
				ErrorBox.show(th);
				exitCode = 255;
			} finally {
				// Runs on every pass, including the one ended by a new run unit, so each ENTER
				// line has a matching EXIT line.
				if (lLog != null) {
					lLog.info("EXIT PROGRAM 'CURRENT_DATE' }");
				}
			}
			break;
		}
		// The runtime is shut down with the final exit code before the JVM exits with that same
		// code.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	/**
	 * Fixed version values this class reports through the IscobolClass interface.
	 */
	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	final public static String[] $comp_flags$ = { "CURRENT_DATE", 
				"-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-programs/../sample-programs/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-programs/../sample-programs/src/cobol/issamples", 
				"-jc", "-cghv", "-g", 
				"-jj" };
	static {
		try {
			// If the runtime's Factory lacks checkCompileFlags, the NoSuchMethodError is ignored
			// and the class still loads.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError nsme) {
		}
		CLASS_UID = new byte[] { 118,117,115,115,115,118,115,120,115,116,115,
		118,118,116,115,116,114,124,115,121,115,121,115,121,115,121,115,113,
		115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,
		113,115,114,115,115,115,113 };
	}

	//------ START CALL
	public Object call(Object[] _callArgs) {
		// When called as a subprogram, gArgs is still null, so each non-null argument is turned
		// into a string and null entries stay null.
		Version.checkVersion(this);
		if (gArgs == null && _callArgs != null) {
			gArgs = new String[_callArgs.length];
			for (int i = 0; i < _callArgs.length; i++) {
				if (_callArgs[i] != null) {
					gArgs[i] = _callArgs[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		// GOBACK carrying a value returns that value. Otherwise control falls through to return
		// RETURN_CODE.
		try {
			try {
				//------ START MAIN INVOCATION
				perform(1,2);
				//------ END MAIN INVOCATION
			} catch (GobackException ex1) {
				if(ex1.getReturnValue() != null) {
					CobolVar retVal = ex1.getReturnValue();
					return retVal;
				}
			}
		} catch (Throwable ex2) {
			throw ex2;
		}
		return RETURN_CODE;
	}
	//------ END CALL

	//------ START MULTI DO / STATEMENT FLOW CHANGE
	public void perform(int parFrom, int parTo) {
		// Runs paragraphs from parFrom up to parTo, falling from MAIN into WIN_EVT when the range
		// covers both. For example, perform(2,2) runs only WIN_EVT, and its result of 0 reaches
		// the default branch, which stops the loop.
		int programControl = 1;
		while(programControl != 0) {
			try {
				switch(parFrom) {
				case 1:
					parFrom = MAIN();
					if (1 == parTo) {
						programControl = 0;
						break;
					}
				case 2:
					parFrom = WIN_EVT();
					if (2 == parTo) {
						programControl = 0;
						break;
					}
				default:
					programControl = 0;
					break;
				}
			} catch (GotoException gex) {
				// A GOTO restarts the switch at the target paragraph number without leaving
				// perform.
				parFrom = gex.parNum;
			} catch (ExitSectionException esex) {
				// Exiting a section ends the whole perform. GobackException is not caught here, so
				// it reaches call.
				programControl = 0;
			}
		}
	}
	//------ END MULTI DO / STATEMENT FLOW CHANGE

	//------ START DO
	private final int MAIN() throws GotoException {

		//****** Manipulate dynamic call
		try {
			// CONTROL_FONT is passed by reference so that CUST_FONT can fill it in. The window
			// below takes CONTROL_FONT as its control font, so this call must come first.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT",null, new CobolVar[] {CONTROL_FONT.byRef()}));
		} catch (CallOverflowException _ex) {
			// If the dynamic call overflows, the exception is stored and DEFAULT_FONT is used in
			// its place, so the window always gets a font.
			CallOverflowException callOverflowException = _ex;
			EXCEPTION_OBJECT = callOverflowException;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}

		//****** CREATE WINDOW
		synchronized (ScrFactory.getGUIEnviroment()) {
			// Opens the window while holding the GUI environment's lock. setEventProc(this, 2, 2,
			// …) gives the same 2-to-2 range that perform maps to WIN_EVT alone, and
			// setHandle(HWIN) stores the window handle that is destroyed later.
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(), 
			NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_CURRENT_DATE_FUNCTION).setTitlePosition(2).setBackLow(
			true).setEventProc(this,2, 2,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}

		//****** INITIALIZE
		Functions.currentDate().moveTo(DATE_INFO);
		// Copies all 21 raw bytes rather than using a COBOL move, so the numeric subfields of
		// DATE_INFO2 read exactly the characters that CURRENT-DATE returned. This must finish
		// before MASK is displayed for the value labels to show the date.
		System.arraycopy(DATE_INFO.getMemory(),0,DATE_INFO2.getMemory(),0,21);

		//****** DISPLAY MASK
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();

		//****** ACCEPT
		while(!(CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)) {
			// Each pass accepts on MASK until the runtime reports the accept as finished. The
			// outer loop stops once CRT_STATUS equals 27 or CLOSE_WIN equals 1.
			try {
				CobolRecordAccept as = null;
				// Clearing the timeout means the accept waits for user input or an event without a
				// time limit.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// The record returned by each accept is fed into the next one, so the state of a
				// partly finished accept carries over between rounds.
				do {					
					as = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,as,false),true, false);
					// When the event action of EVENT_STATUS is 2, the response and exception steps
					// are skipped for that round.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, as) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,as);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,as,true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,as,true));
			} catch (AcceptException _ex) {
				// A failed accept is only recorded, and the outer condition is checked again.
				AcceptException acceptException = _ex;
				EXCEPTION_OBJECT = acceptException;
			}
			// Resets ACCEPT_CONTROL after each accept pass, before the exit condition is tested
			// again.
			ACCEPT_CONTROL.set(4L);
		}

		//****** DESTROY
		ScrFactory.getGUIEnviroment().destroy(MASK);
		// The window is destroyed after its mask and before the font, using the handle that
		// setHandle stored.
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		// Ends the program. perform does not catch GobackException, so call receives it.
		throw GobackException.go;
	}
	//------ END DO

	//------ START DO
	private final int WIN_EVT() throws GotoException {

		//****** TEST
		if(EVENT_TYPE.num().compareTo( NUM_1.theValue) == 0) {
			// EVENT_TYPE 1 only asks the accept loop in MAIN to end by setting CLOSE_WIN.
			CLOSE_WIN.set(1L);
		} else if(EVENT_TYPE.num().compareTo( NUM_16415.theValue) == 0) {
			// For the other event type checked, EVENT_ACTION is set to 7 in the shared
			// EVENT_STATUS before the window is marked for closing.
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		// Returning 0 selects no further paragraph, so perform stops after this one.
		return 0;
	}
	//------ END DO
}
