/*
 * Shows a graphical window where the user types a hexadecimal string and presses Convert, which
 * calls the HEX2ASCII subprogram and shows the result in a read-only field. main sets the
 * command-line arguments and runs call, which runs perform(1, 2) to execute MAIN. MAIN builds the
 * window and screen, then repeats accepts until the key status equals ESC_KEY or CLOSE_WIN becomes
 * 1. WIN_EVT is the window's event procedure, and it shares CLOSE_WIN, EVENT_STATUS and its
 * overlaid EVENT_TYPE with MAIN's loop. The constructor must build storage and controls before
 * call runs, because the screen is bound to those fields.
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
import com.iscobol.rts.Functions;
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

public class HEXASCII implements IscobolClass, IscobolCall
{
	/** 
	 * COMMAND LINE ARGS
	 */
	String[] gArgs;
	/**
	 * Stores the arguments on this instance and on the Factory singleton, and returns null. main
	 * therefore passes null to the first call, and call then skips rebuilding gArgs because it is
	 * already set.
	 */
	public Object[] _setCommandLineArgs (String[] gArgs) {
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return null;
	}
	/**
	 * Runs the program as a run unit. Each pass pushes the current callable, invokes it and
	 * converts its returned CobolVar to the process exit code.
	 */
	public static void main(String[] args) {
		Object argv[] = args;
		int exitCode = 0;
		ScreenUtility.getGuiFactory();
		IscobolCall call = new HEXASCII();
		Object[] callArgs = ((HEXASCII) call)._setCommandLineArgs (args);
		Logger logger = LoggerFactory.get(2);
		// Loops again only on NewRunUnitException. It pops the finished entry and retries with the
		// callable and argv carried by the exception, and those argv also become the call
		// arguments.
		for (;;)
		{
			try
			{
				call = Factory.activeCallsPush (call, argv);
				if (logger != null)
					logger.info ("ENTER PROGRAM 'HEXASCII' {");
				exitCode = ((CobolVar) call.call (callArgs)).toint();
				break;
			}
			catch (NewRunUnitException e)
			{
				Factory.activeCallsPop ();
				call = e.call;
				callArgs = argv = e.argv;
			}
			catch (StopRunException e)
			{
				exitCode = e.getExitCode ();
				break;
			}
			catch (Throwable t)
			{
				// Any other Throwable is written as a stack trace to the current log when one
				// exists, shown in an error box, and turned into exit code 255.
				Logger currLog = LoggerFactory.getCurrLog ();
				if (currLog != null)
				{
					StringWriter sw = new StringWriter ();
					t.printStackTrace (new PrintWriter (sw));
					currLog.info (sw.toString ());
				}
				ErrorBox.show (t);
				exitCode = 255;
				break;
			}
			finally
			{
				// Runs for every pass, including passes replaced by a new run unit, so each ENTER
				// log line gets a matching EXIT line.
				if (logger != null)
					logger.info ("EXIT PROGRAM 'HEXASCII' }");
			}
		}
		// The runtime's stopRun gets the exit code before the JVM is terminated with the same
		// value.
		Factory.stopRun (exitCode);
		System.exit (exitCode);
	}

	public int iscobolVersion () { return 1131; }
	public int iscobolRequired () { return 1128; }
	public static final String[] $comp_flags$ =
	{
		"HEXASCII",
		"-oe",
		 "-b",
		 "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples",
		"-jc",
		"-cghv",
		"-g",
		"-jj",
	};

	static {
		// The compile flags are checked when the class loads, and NoSuchMethodError is swallowed
		// so loading continues when Factory has no checkCompileFlags method.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {}
	}

	private static byte[] $classUID$ = new byte[] {
		0x73, 0x71, 0x73, 0x73, 0x73, 0x74, 0x73, 0x77, 
		0x76, 0x73, 0x73, 0x75, 0x73, 0x71, 0x73, 0x76, 
		0x72, 0x7c, 0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 
		0x73, 0x79, 0x73, 0x71, 0x73, 0x72, 0x73, 0x73, 
		0x73, 0x71, 0x72, 0x7c, 0x73, 0x79, 0x73, 0x79, 
		0x73, 0x79, 0x73, 0x79, 0x73, 0x71, 0x73, 0x72, 
		0x73, 0x73, 0x73, 0x71, };

	/**
	 * An 8-byte binary field that starts at ZERO, receives the result of each Factory.call, and is
	 * what call returns when GOBACK carries no value.
	 */
	private byte[] RETURN_CODE_MEM;
	
	private NumericVar RETURN_CODE;
	


	private byte[] TRANSACTION_STATUS_MEM;
	
	private PicX TRANSACTION_STATUS;
	
	
	
/**
 * Receives the CallOverflowException or AcceptException most recently caught in MAIN.
 */
private Throwable EXCEPTION_OBJECT;



	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	

	
	
	/**
	 * A 25-byte event record filled by the accept and event machinery. EVENT_TYPE overlays bytes
	 * 0–3 as COMP-X and EVENT_ACTION overlays byte 24.
	 */
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	
	/**
	 * A 10-byte record whose first byte is overlaid by ACCEPT_CONTROL, which MAIN sets to 4 after
	 * every loop pass.
	 */
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	

	
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	

	/**
	 * A 4-digit status written by each accept. MAIN compares it with ESC_KEY (27) to stop and with
	 * CONVERT_EXCEPTION_VALUE (101) to convert.
	 */
	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	

	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	

	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	

	/**
	 * A 1-digit flag initialised to ZERO so MAIN's loop can start. WIN_EVT sets it to 1 to end
	 * that loop.
	 */
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	

	
	

	/**
	 * Any-length field with zero initial memory, bound to EF_HEX so whatever the user types lands
	 * here before HEX2ASCII reads it.
	 */
	private byte[] HEX_VALUE_MEM;
	private PicX HEX_VALUE;
	

	/**
	 * Any-length field that HEX2ASCII fills by reference; only its first ASCII_DATA_LEN characters
	 * are shown.
	 */
	private byte[] ASCII_VALUE_MEM;
	private PicX ASCII_VALUE;
	

	/**
	 * Four-digit count of output characters, computed as half the hex input length.
	 */
	private byte[] ASCII_DATA_LEN_MEM;
	private NumericVar ASCII_DATA_LEN;
	

	
	/**
	 * Parent screen for every control declared in the constructor; MAIN displays it, accepts on
	 * it, and destroys it.
	 */
	private BaseGUIControl MASK;
	private byte[] MASK_MEM;
	
	
	private BaseGUIControl INSTRUCTION_LABEL;
	
	private BaseGUIControl HEX_LABEL;
	
	private BaseGUIControl EF_HEX;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl ASCII_LABEL;
	
	private BaseGUIControl EF_ASCII;
	
	private BaseGUIControl PB_EXIT;
	
	
	final NumericLiteralAll ZERO_LITERAL = Factory.getFigurativeZero(false);
	
	/**
	 * Layout numbers are reused across roles. TWO is the column of every left-hand control and
	 * also the divisor for ASCII_DATA_LEN, and BUTTON_DIM is both the Convert button's line and
	 * the Exit button's size.
	 */
	static final NumericVar ENTRY_FIELD_SIZE = Factory.getNumLiteral(68L, 2, 0, false);
	
	static final NumericVar ESC_KEY = Factory.getNumLiteral(27L, 2, 0, false);
	
	static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
	
	/**
	 * Compared with EVENT_TYPE in WIN_EVT to choose the branch that also sets EVENT_ACTION.
	 */
	static final NumericVar CLOSE_EVENT_TYPE = Factory.getNumLiteral(16415L, 5, 0, false);
	
	static final NumericVar WINDOW_SIZE = Factory.getNumLiteral(70L, 2, 0, false);
	
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("HEX2ASCII Routine");
	
	static final NumericVar LABEL_SIZE = Factory.getNumLiteral(30L, 2, 0, false);
	
	static final NumericVar ASCII_LABEL_LINE = Factory.getNumLiteral(10L, 2, 0, false);
	
	static final NumericVar ASCII_FIELD_LINE = Factory.getNumLiteral(12L, 2, 0, false);
	
	static final PicX HEX_LABEL_TEXT = Factory.getStrLiteral("Input Hexadecimal string:");
	
	static final PicX CONVERT_TITLE = Factory.getStrLiteral("Convert");
	
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	
	static final PicX INSTRUCTION_TEXT = Factory.getStrLiteral("Input a value in the field and click the button to convert it to ASCII");
	
	/**
	 * Assigned as the Convert button's exception value, so a press puts 101 into CRT_STATUS and
	 * MAIN's conversion branch runs.
	 */
	static final NumericVar CONVERT_EXCEPTION_VALUE = Factory.getNumLiteral(101L, 3, 0, false);
	
	static final NumericVar HEX_LABEL_LINE = Factory.getNumLiteral(4L, 1, 0, false);
	
	static final NumericVar INSTRUCTION_HEIGHT = Factory.getNumLiteral(5L, 1, 0, false);
	
	static final NumericVar HEX_FIELD_LINE = Factory.getNumLiteral(6L, 1, 0, false);
	
	static final NumericVar BUTTON_DIM = Factory.getNumLiteral(8L, 1, 0, false);
	
	static final PicX ASCII_LABEL_TEXT = Factory.getStrLiteral("ASCII output string:");
	
	static final NumericVar PB_EXIT_COLUMN = Factory.getNumLiteral(62L, 2, 0, false);
	
	static final NumericVar PB_EXIT_LINE = Factory.getNumLiteral(20L, 2, 0, false);
	
	static final NumericVar WINDOW_LINES = Factory.getNumLiteral(21L, 2, 0, false);
	
	static final NumericVar WINDOW_COLUMN = Factory.getNumLiteral(65L, 2, 0, false);
	

	
	/**
	 * Allocates every data field before declaring the controls, because EF_HEX is bound to
	 * HEX_VALUE and the declarations read the static layout literals.
	 */
	public HEXASCII() {
		DEFAULT_FONT_MEM = Factory.getMem (4);
		// The font and layout handles get their ids from FontCmp and LayoutCmp by name.
		// DEFAULT_FONT is the fallback copied into CONTROL_FONT when CUST_FONT cannot be called.
		DEFAULT_FONT = Factory.getVarObject (DEFAULT_FONT_MEM, 0,4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId (FontCmp.getFont ("DEFAULT-FONT"));EVENT_STATUS_MEM = Factory.getMem (25);
		EVENT_STATUS = Factory.getVarAlphanum (EVENT_STATUS_MEM, 0,25, false, null, null, null, "EVENT-STATUS", false, false);EVENT_TYPE = Factory.getVarCompX (EVENT_STATUS, 0,4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);EVENT_ACTION = Factory.getVarCompX (EVENT_STATUS, 24,1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);SCREEN_CONTROL_MEM = Factory.getMem (10);
		SCREEN_CONTROL = Factory.getVarAlphanum (SCREEN_CONTROL_MEM, 0,10, false, null, null, null, "SCREEN-CONTROL", false, false);ACCEPT_CONTROL = Factory.getVarDisplayAcu (SCREEN_CONTROL, 0,1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);LM_ZOOM_MEM = Factory.getMem (4);
		LM_ZOOM = Factory.getVarObject (LM_ZOOM_MEM, 0,4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId (LayoutCmp.getLayout ("LM-ZOOM"));CRT_STATUS_MEM = Factory.getMem (4);
		CRT_STATUS = Factory.getVarDisplayAcu (CRT_STATUS_MEM, 0,4, false, null, null, null, "CRT-STATUS", false, 4, 0, false, false, false);HWIN_MEM = Factory.getMem (4);
		HWIN = Factory.getVarObject (HWIN_MEM, 0,4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);CONTROL_FONT_MEM = Factory.getMem (4);
		CONTROL_FONT = Factory.getVarObject (CONTROL_FONT_MEM, 0,4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);CLOSE_WIN_MEM = Factory.getMem (1);
		CLOSE_WIN = Factory.getVarDisplayAcu (CLOSE_WIN_MEM, 0,1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);HEX_VALUE_MEM = Factory.getMem (0);
		HEX_VALUE = Factory.getVarXAnyLength (HEX_VALUE_MEM, 0,0, false, null, null, null, "HEX-VALUE", false, false);ASCII_VALUE_MEM = Factory.getMem (0);
		ASCII_VALUE = Factory.getVarXAnyLength (ASCII_VALUE_MEM, 0,0, false, null, null, null, "ASCII-VALUE", false, false);ASCII_DATA_LEN_MEM = Factory.getMem (4);
		ASCII_DATA_LEN = Factory.getVarDisplayAcu (ASCII_DATA_LEN_MEM, 0,4, false, null, null, null, "ASCII-DATA-LEN", false, 4, 0, false, false, false);
		ScrFactory.getGUIEnviroment().setProgName("HEXASCII");
		MASK_MEM = Factory.getMem (0);
		// A temporary screen that each later getGUI call names as parent; endDeclaration completes
		// each declaration chain.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY")
			.setPrompt (true)
			.endDeclaration();
		INSTRUCTION_LABEL = ScrFactory.getGUILabel("LABEL", MASK)
			.setSizesInCell (true)
			.setSize (INSTRUCTION_HEIGHT.theValue.floatValue(), WINDOW_SIZE.theValue.floatValue())
			.setAtColumn (TWO.theValue.floatValue())
			.setAtLine (TWO.theValue.floatValue())
			.setTitle (INSTRUCTION_TEXT)
			.setPrompt (true)
			.endDeclaration();
		HEX_LABEL = ScrFactory.getGUILabel("LABEL$1", MASK)
			.setSizesInCell (true)
			.setSizes (LABEL_SIZE.theValue.floatValue())
			.setAtColumn (TWO.theValue.floatValue())
			.setAtLine (HEX_LABEL_LINE.theValue.floatValue())
			.setTitle (HEX_LABEL_TEXT)
			.setPrompt (true)
			.endDeclaration();
		// The using clause ties the field to HEX_VALUE, so accepted input is stored there without
		// an explicit move.
		EF_HEX = ScrFactory.getGUIEntryField("EF_HEX", MASK)
			.setSizesInCell (true)
			.setSizes (ENTRY_FIELD_SIZE.theValue.floatValue())
			.setAtColumn (TWO.theValue.floatValue())
			.setAtLine (HEX_FIELD_LINE.theValue.floatValue())
			.setPrompt (true)
			.setUsing (HEX_VALUE,"NO_TABLE")
			.endDeclaration();
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
			.setStyle("DEFAULT-BUTTON")
			.setAtColumn (TWO.theValue.floatValue())
			.setAtLine (BUTTON_DIM.theValue.floatValue())
			.setTitle (CONVERT_TITLE)
			.setPrompt (true)
			.setProp ("EXCEPTION-VALUE", CONVERT_EXCEPTION_VALUE)
			.endDeclaration();
		ASCII_LABEL = ScrFactory.getGUILabel("LABEL$2", MASK)
			.setSizesInCell (true)
			.setSizes (LABEL_SIZE.theValue.floatValue())
			.setAtColumn (TWO.theValue.floatValue())
			.setAtLine (ASCII_LABEL_LINE.theValue.floatValue())
			.setTitle (ASCII_LABEL_TEXT)
			.setPrompt (true)
			.endDeclaration();
		// Declared read-only with no using field. MAIN attaches the converted text later through
		// modifyUsing.
		EF_ASCII = ScrFactory.getGUIEntryField("EF_ASCII", MASK)
			.setStyle("READ-ONLY")
			.setSizesInCell (true)
			.setSizes (ENTRY_FIELD_SIZE.theValue.floatValue())
			.setAtColumn (TWO.theValue.floatValue())
			.setAtLine (ASCII_FIELD_LINE.theValue.floatValue())
			.setPrompt (true)
			.endDeclaration();
		// The Exit button's exception value is ESC_KEY, so clicking it sets CRT_STATUS to 27,
		// which MAIN treats the same as pressing Escape.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
			.setSizesInCell (true)
			.setSizes (BUTTON_DIM.theValue.floatValue())
			.setAtColumn (PB_EXIT_COLUMN.theValue.floatValue())
			.setAtLine (PB_EXIT_LINE.theValue.floatValue())
			.setTitle (EXIT_TITLE)
			.setPrompt (true)
			.setProp ("EXCEPTION-VALUE", ESC_KEY)
			.endDeclaration();
		RETURN_CODE_MEM = Factory.getMem (8);
		RETURN_CODE = Factory.getVarBinary (RETURN_CODE_MEM, 0,8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);TRANSACTION_STATUS_MEM = Factory.getMem (2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv (TRANSACTION_STATUS_MEM, 0,2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}
	@Override
	public void finalize() {
	}

	/**
	 * Checks the runtime version first. When called as a subprogram without main, it fills gArgs
	 * from the arguments' toString values, and null arguments stay null.
	 */
	public Object call (Object[] callArgs) {
		Version.checkVersion (this);
		if (gArgs == null && callArgs != null) {
			gArgs = new String[callArgs.length];
			for (int i = 0; i < callArgs.length; i++) {
				if (callArgs[i] != null)
					gArgs[i] = callArgs[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			try {
				perform (1, 2);
			} catch (GobackException e) {
				// A GOBACK carrying a value returns that value; otherwise control falls through to
				// return RETURN_CODE.
				if (e.getReturnValue() != null) return e.getReturnValue();
			}
		} catch (Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}

	/**
	 * Runs sections from section through lastSection. A GotoException restarts the switch at its
	 * target section, and an ExitSectionException ends the perform.
	 */
	public void perform (int section, int lastSection) {
		while (true) {
			try {
				while (true) {
					// each section falls through to the next until the last requested one has run
					switch (section) {
					case 1: 
						section = MAIN ();
						if (lastSection == 1) return;
					case 2: 
						section = WIN_EVT ();
						if (lastSection == 2) return;
					default: return;
					}
				}
			} catch (GotoException e) {
				section = e.parNum;
			} catch (ExitSectionException e) {
				return;
			}
		}
	}

	/**
	 * Loads a control font, displays the window and screen, then runs accepts until exit.
	 * Afterwards it destroys the screen, window and font, and leaves by GobackException, so
	 * perform never falls through into WIN_EVT from here.
	 */
	private final int MAIN () throws GotoException {
		try {{
			// CUST_FONT receives CONTROL_FONT by reference. If the call overflows, the catch below
			// copies DEFAULT_FONT into CONTROL_FONT instead.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, 
				new CobolVar[]{CONTROL_FONT.byRef()}));
		}
		} catch (CallOverflowException CallOverflowException) {
			EXCEPTION_OBJECT = CallOverflowException;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// The window is built while holding the GUI environment's lock. setEventProc registers
		// this object with sections 2 to 2, which is WIN_EVT's case in perform, and setHandle
		// stores the window handle in HWIN for the later destroy.
		synchronized (ScrFactory.getGUIEnviroment())
		{
			ScrFactory.getGUIDisplayWindow("STANDARD")
				.setGraphical (true)
				.setSize (WINDOW_LINES.theValue.floatValue(), WINDOW_SIZE.theValue.floatValue())
				.setAtColumn (WINDOW_COLUMN.theValue.floatValue())
				.setAtLine (TWO.theValue.floatValue())
				.setTitle (WINDOW_TITLE)
				.setTitlePosition (2)
				.setBackLow (true)
				.setEventProc (this, 2, 2, EVENT_STATUS)
				.setControlFont (CONTROL_FONT)
				.setResizable (true)
				.setMinSize (WINDOW_SIZE)
				.setMinLines (WINDOW_LINES)
				.setLayoutManager (LM_ZOOM)
				.setHandle (HWIN)
				.endDisplay();
		}
		ScrFactory.getGUIEnviroment()
			.display(MASK)
			.endDisplay();
		// Both stop conditions are compared as unsigned long values: CRT_STATUS 27 from Escape or
		// PB_EXIT, or CLOSE_WIN 1 from WIN_EVT.
		while (CRT_STATUS.theValue.lnUnscValue != ESC_KEY.theValue.lnUnscValue
				&& CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {
			try {
				CobolRecordAccept cobolRecordAccept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// Repeats one accept on MASK until the environment reports it terminated. When the
				// event action read from EVENT_STATUS is not 2, the response and exception
				// handling run before the next check.
				do {					cobolRecordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, 
						ScrFactory.getGUIEnviroment(), 
						ScrFactory.getGUIEnviroment()
							.accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, cobolRecordAccept, false), 
						true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cobolRecordAccept) != 2)
					{
						ScrFactory.getGUIEnviroment()
							.responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept);
						ScrFactory.getGUIEnviroment()
							.manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept, true);
					}				} while (!ScrFactory.getGUIEnviroment()
					.isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept, true));
			}
			catch (AcceptException AcceptException) {
				// An accept exception is only recorded, so the status check and the next loop test
				// still run.
				EXCEPTION_OBJECT = AcceptException;
			}
			if (CRT_STATUS.theValue.lnUnscValue == CONVERT_EXCEPTION_VALUE.theValue.lnUnscValue) {
				try {{
					// HEX2ASCII receives the output field and then the input field by reference. A
					// call overflow here is rethrown wrapped and leaves MAIN.
					RETURN_CODE.set((Object) Factory.call("HEX2ASCII", null, 
						new CobolVar[]{ASCII_VALUE.byRef(), HEX_VALUE.byRef()}));
				}
				} catch (CallOverflowException CallOverflowException) {
				throw new WrapperException(CallOverflowException);
				}
				// Two hex digits make one character. For example, input 414243 has length 6, so
				// ASCII_DATA_LEN becomes 3.
				ASCII_DATA_LEN.set(Functions.length(HEX_VALUE).num().divide (true, TWO.theValue), false, false);
				// Rebinds EF_ASCII to the first ASCII_DATA_LEN characters of ASCII_VALUE, so only
				// the converted part is shown.
				ScrFactory.getGUIEnviroment()
					.modifyControl(EF_ASCII)
					.modifyUsing(ASCII_VALUE.sub (1, (int) ASCII_DATA_LEN.theValue.lnUnscValue),"NO_TABLE")
					.endModify();
			}
			ACCEPT_CONTROL.set (4L);
		}
		ScrFactory.getGUIEnviroment()
			.destroy(MASK);
		ScrFactory.getGUIEnviroment()
			.destroy(HWIN);
		ScrFactory.getGUIEnviroment()
			.destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	/**
	 * Sets CLOSE_WIN to 1 when EVENT_TYPE is 1 or CLOSE_EVENT_TYPE, and for the latter also sets
	 * EVENT_ACTION to 7. Returning 0 ends perform because lastSection is 2.
	 */
	private final int WIN_EVT () throws GotoException {
		{
			{
				if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
					CLOSE_WIN.set (1L);
				}
				else if (EVENT_TYPE.num().compareTo(CLOSE_EVENT_TYPE.theValue) == 0) {
					EVENT_ACTION.set (7L);
					CLOSE_WIN.set (1L);
				}
			}
		}
		return 0;
	}

}
