/*
 * A small GUI program that opens a window with a two-character entry field, a convert button and
 * an eight-character read-only field, and fills the read-only field by calling the external
 * routine "ASCII2OCTAL" each time the button is pressed. main pushes the program onto the active
 * call stack and invokes call, which runs perform over sections 1..2. MAIN builds the window and
 * loops on accepts until CRT-STATUS is 27 or CLOSE-WIN is 1. WIN_EVT is registered as the window's
 * event procedure and sets CLOSE-WIN when EVENT-TYPE is 1. Variables live in byte arrays, and some
 * overlay others' storage.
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

public class ASCIIOCTAL
	implements IscobolClass, IscobolCall {

	/**
	 * Filled either by _setCommandLineArgs when started from main or by call when called with
	 * arguments, and mirrored into the shared Factory.
	 */
	String[] gArgs;

	/**
	 * Publishes the command line both on this instance and on the shared Factory. It returns null,
	 * so main's first call receives null arguments, and call's own argument copy is skipped
	 * because gArgs is already set.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory f = Factory.get();
		gArgs = args;
		f.gArgs = args;
		Object[] a = null;
		return a;
	}

	public static void main(String[] args) {
		IscobolCall iscobolClass;
		Object[] arguments;
		// arguments registered with the active call stack
		Object[] pushArguments = args;
		arguments = null;

		// Exit code used when the program fails before any return value or stop-run code is
		// obtained, for example when an uncaught error reaches the Throwable branch.
		int retVal = 255;
		ScreenUtility.getGuiFactory();
		iscobolClass = new ASCIIOCTAL();
		arguments = ((ASCIIOCTAL) iscobolClass)._setCommandLineArgs(args);

		Logger runLog = LoggerFactory.get(2);
		// Repeats only for a new run unit: NewRunUnitException pops this program and loops again
		// with the call object and arguments it carries. A normal return, a stop run or any other
		// failure ends the loop.
		for (;;) {
			try {
				iscobolClass = Factory.activeCallsPush(iscobolClass,
						pushArguments);
				if (runLog != null)
					runLog.info("ENTER PROGRAM 'ASCIIOCTAL' {");

				// The result must be a CobolVar: either RETURN-CODE or the value carried by a
				// GOBACK.
				retVal = ((CobolVar) iscobolClass.call(arguments)).toint();
				break;
			} catch(NewRunUnitException nrue) {
				Factory.activeCallsPop();
				iscobolClass = nrue.call;
				arguments = pushArguments = nrue.argv;
			} catch(StopRunException sre) {
				retVal = sre.getExitCode();
				break;
			} catch(Throwable t) {
				Logger errLog = LoggerFactory.getCurrLog();
				if (errLog != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					errLog.info(sw.toString());
				}
				ErrorBox.show(t);
				break;
			} finally {
				if (runLog != null)
					runLog.info("EXIT PROGRAM 'ASCIIOCTAL' }");

			}
		}
		// The runtime is stopped before the JVM exits, with the same code for both.
		Factory.stopRun(retVal);
		System.exit(retVal);
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	public static final String[] $comp_flags$ = new String[] {
		"ASCIIOCTAL",
		"-oe",
		"-b",
		"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples",
		"-jc",
		"-cghv",
		"-g",
		"-jj"
	};

	static private byte[] CLASS_UID = new byte[] {
		118,116,118,118,115,119,115,118,115,113,
		115,120,115,121,118,113,114,124,115,121,
		115,121,115,121,115,121,115,113,115,114,
		115,115,115,113,114,124,115,121,115,121,
		115,121,115,121,115,113,115,114,115,115,
		115,113};

	static {
		// NoSuchMethodError is swallowed so the class still initializes when the runtime has no
		// checkCompileFlags.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError nsme) { // conditions on static init code
		}
	}

	public void finalize() {
	}
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE; // BINARY(8) => RETURN-CODE
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS; // X(2)

	private Throwable EXCEPTION_OBJECT;

	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;

	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS; // X(25) => EVENT-STATUS
	private NumericVar EVENT_TYPE; // COMP-X(4) => EVENT-TYPE

	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL; // X(10) => SCREEN-CONTROL
	private NumericVar ACCEPT_CONTROL;

	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;

	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS; // PIC 9(5) => CRT-STATUS
	private byte[] HWIN_MEM;
	private NumericVar HWIN;

	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN; // PIC 9(1)
	private byte[] ASCII_VALUE_MEM;
	private PicX ASCII_VALUE; // X(2)
	private byte[] OCT_VALUE_MEM;
	private PicX OCT_VALUE; // X(8)

	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl EFASCII;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl EFOCT;
	private BaseGUIControl LABEL;
	private BaseGUIControl PB_EXIT;

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

	// Memory Areas
	{
	DEFAULT_FONT_MEM = Factory.getMem(4);
	// Bound to the font registered as DEFAULT-FONT. MAIN copies it into CONTROL-FONT when the
	// custom font routine cannot be called.
	DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false)
		.setId(FontCmp.getFont("DEFAULT-FONT"));
	EVENT_STATUS_MEM = Factory.getMem(25);
	EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
	// EVENT-TYPE has no storage of its own. It reads the first four bytes of EVENT-STATUS as
	// COMP-X, so each event the runtime writes into EVENT-STATUS changes what WIN_EVT sees.
	EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
	SCREEN_CONTROL_MEM = Factory.getMem(10);
	SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
	// Overlays the first byte of SCREEN-CONTROL. MAIN sets it to 4 after every accept pass.
	ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
	LM_ZOOM_MEM = Factory.getMem(4);
	LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false)
		.setId(LayoutCmp.getLayout("LM-ZOOM"));
	CRT_STATUS_MEM = Factory.getMem(5);
	CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
	HWIN_MEM = Factory.getMem(4);
	HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
	CONTROL_FONT_MEM = Factory.getMem(4);
	CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
	CLOSE_WIN_MEM = Factory.getMem(1);
	// Starts at ZERO so the PERFORM UNTIL in MAIN begins with its exit condition false.
	CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
	ASCII_VALUE_MEM = Factory.getMem(2);
	// Two bytes match the MAX-TEXT of 2 on EFASCII. OCT-VALUE's eight bytes match the MAX-TEXT of
	// 8 on EFOCT.
	ASCII_VALUE = Factory.getVarAlphanum(ASCII_VALUE_MEM, 0, 2, false, null, null, null, "ASCII-VALUE", false, false);
	OCT_VALUE_MEM = Factory.getMem(8);
	OCT_VALUE = Factory.getVarAlphanum(OCT_VALUE_MEM, 0, 8, false, null, null, null, "OCT-VALUE", false, false);
}
	// Screens


	public ASCIIOCTAL() {
		// The program name is set before any control is declared. MASK is then created first
		// because the five controls below take it as their parent.
		ScrFactory.getGUIEnviroment().setProgName("ASCIIOCTAL");
		MASK_MEM = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK", null, null)
			.setStyle("TEMPORARY")
			.setPrompt(true)
		.endDeclaration();
		EFASCII = ScrFactory.getGUIEntryField("EFASCII", MASK)
			.setSizesInCell(true)
			.setSizes(THREE.theValue.floatValue())
			.setAtColumn(THREE.theValue.floatValue())
			.setAtLine(THREE.theValue.floatValue())
			.setPrompt(true)
			.setUsing(ASCII_VALUE, "NO_TABLE")
			.setProp("MAX-TEXT", TWO)
		.endDeclaration();
		// Its exception value 101 is the CRT-STATUS that MAIN tests to run the conversion. It is
		// placed at column 7 with width 5, between the two fields.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
			.setStyle("DEFAULT-BUTTON")
			.setStyle("SELF-ACT")
			.setSizesInCell(true)
			.setSizes(FIVE.theValue.floatValue())
			.setAtColumn(SEVEN.theValue.floatValue())
			.setAtLine(THREE.theValue.floatValue())
			.setTitle(ARROW)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", KEY_101)
		.endDeclaration();
		// Read-only and declared without USING. MAIN writes OCT-VALUE into it through modifyUsing
		// after each conversion.
		EFOCT = ScrFactory.getGUIEntryField("EFOCT", MASK)
			.setStyle("READ-ONLY")
			.setSizesInCell(true)
			.setSizes(NINE.theValue.floatValue())
			.setAtColumn(FOURTEEN.theValue.floatValue())
			.setAtLine(THREE.theValue.floatValue())
			.setPrompt(true)
			.setProp("MAX-TEXT", EIGHT)
		.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK)
			.setSizesInCell(true)
			.setSize(TWO.theValue.floatValue(), SEVENTY.theValue.floatValue())
			.setAtColumn(THREE.theValue.floatValue())
			.setAtLine(SIX.theValue.floatValue())
			.setTitle(LABEL_TITLE)
			.setPrompt(true)
		.endDeclaration();
		// Exception value 27 matches the CRT-STATUS that ends MAIN's accept loop, so this button
		// closes the program.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
			.setSizesInCell(true)
			.setSizes(EIGHT.theValue.floatValue())
			.setAtColumn(SIXTY_TWO.theValue.floatValue())
			.setAtLine(TWENTY.theValue.floatValue())
			.setTitle(EXIT_TITLE)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", TWENTY_SEVEN)
		.endDeclaration();
		// RETURN-CODE is an 8-byte binary value starting at ZERO. It is set by each external call
		// and returned by call when GOBACK carries no value.
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Fails early if the runtime version check rejects this class.
	 */
	public Object call(Object[] args) {
		Version.checkVersion(this);
		// Only when no command line was recorded, such as when another program calls this one:
		// each argument becomes a string, and null entries stay null in the array.
		if(this.gArgs == null && args != null)
		{
			this.gArgs = new String[args.length];

			for(int i = 0; i < args.length; i++)
			{
				if(args[i] != null) {
					this.gArgs[i] = args[i].toString();
				}
			}
			Factory.get().gArgs = this.gArgs;
		}
		try {
			try {
			// MAIN always ends by throwing GobackException, so the normal return path goes through
			// this catch.
			perform(1, 2);
			} catch (GobackException ge) {
				if ( ge.getReturnValue() != null)
					return ge.getReturnValue();
				// Fall through to return of RETURN-CODE
			}
		} catch (Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}
	/**
	 * The switch falls through from case 1 into case 2 unless endSection stops it. perform(1, 2)
	 * runs MAIN and then WIN_EVT, while perform(2, 2) enters at case 2, runs WIN_EVT once and
	 * stops. A GotoException restarts the switch at its paragraph number. An ExitSectionException
	 * ends the loop.
	 */
	public void perform(int startSection, int endSection) {
		boolean finished = true;

		while (finished) {
			try { // for gotos
			switch(startSection) {
			case 1: startSection = MAIN(); 
						if (endSection == 1) { finished = false; break; };
			case 2: startSection = WIN_EVT(); 
						if (endSection == 2) { finished = false; break; };
				finished = false; break;
			default:
				finished = false; break;
			}
			} catch (GotoException ge) {
				startSection = ge.parNum;
			} catch (ExitSectionException ee) {
				finished = false;
			}
		}
	}

	private final int MAIN()
		throws GotoException {
		// MAIN.
		// CALL "CUST_FONT" USING CONTROL-FONT.
		try {
			// RETURN-CODE takes CUST_FONT's result. CONTROL-FONT is passed by reference so the
			// routine can fill it.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] {
				CONTROL_FONT.byRef() }));
		} catch (CallOverflowException coe) {
			// Unlike the ASCII2OCTAL call further down, a failed CUST_FONT call does not
			// propagate. The window simply uses the default font.
			EXCEPTION_OBJECT = coe;
			// MOVE DEFAULT-FONT TO CONTROL-FONT
			DEFAULT_FONT.moveTo(CONTROL_FONT);
			// Check the routine exists - else move the DEFAULT-FONT to CONTROL-FONT
		}
		// DISPLAY STANDARD WINDOW BACKGROUND-LOW
		//      LINE NUMBER IS 2 LINES ARE 21
		//      COLUMN NUMBER IS 65 COLUMNS ARE 70
		//      EVENT   PROCEDURE 'WIN-EVT'
		//      TITLE-POSITION  2
		//      TITLE "ASCII2OCTAL Routine"
		//      CONTROL-FONT CONTROL-FONT
		//      LAYOUT-MANAGER IS LM-ZOOM
		//      HANDLE HWIN.
		synchronized(ScrFactory.getGUIEnviroment()) {
		ScrFactory.getGUIDisplayWindow("STANDARD")
			.setGraphical(true)
			.setSize(TWENTY_ONE.theValue.floatValue(), SEVENTY.theValue.floatValue())
			.setAtColumn(SIXTY_FIVE.theValue.floatValue())
			.setAtLine(TWO.theValue.floatValue())
			.setTitle(TITLE_TEXT)
			.setTitlePosition(2)
			.setBackLow(true)
			.setEventProc(this, 2, 2, EVENT_STATUS)
			.setControlFont(CONTROL_FONT)
			.setResizable(true)
			.setMinSize(SEVENTY)
			.setMinLines(TWENTY_ONE)
			.setLayoutManager(LM_ZOOM)
			.setHandle(HWIN)
		.endDisplay();
		}
		// DISPLAY MASK.
		ScrFactory.getGUIEnviroment().display(MASK)
			.endDisplay();
		// PERFORM UNTIL CRT-STATUS = 27 OR CLOSE-WIN = 1
		while (!(CRT_STATUS.theValue.lnUnscValue == TWENTY_SEVEN.theValue.lnUnscValue
					|| CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue)) { 
			// Each pass of the outer loop is one ACCEPT of MASK. The inner do-while feeds each
			// returned accept record into the next accept call until isAcceptTerminated reports
			// the accept as finished.
			try { // for catching exceptions
				CobolRecordAccept prevAcceptRec = null;
				// Clears any timeout, so the accept waits for user input.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					prevAcceptRec = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, prevAcceptRec, false), true, false);
					// Only when the event action for EVENT-STATUS differs from 2 is the record
					// answered and checked for an accept exception.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, prevAcceptRec) != 2) {

						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, prevAcceptRec);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, prevAcceptRec, true);
					} 
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, prevAcceptRec, true));
			} catch (AcceptException acceptEx) {
				// Only CRT-STATUS 101 does work here. Any other status, such as 27 from the Exit
				// button, falls through to the loop test.
				EXCEPTION_OBJECT = acceptEx;
				// EVALUATE CRT-STATUS
				//   WHEN 101
				//    CALL "ASCII2OCTAL" USING ASCII-VALUE OCT-VALUE
				//    MODIFY EFOCT USING OCT-VALUE
				// END-EVALUATE.
				if (CRT_STATUS.theValue.lnUnscValue == KEY_101.theValue.lnUnscValue) {
					try {
						RETURN_CODE.set((Object) Factory.call("ASCII2OCTAL", null, new CobolVar[] {
							ASCII_VALUE.byRef(),
							OCT_VALUE.byRef() }));
					} catch (CallOverflowException coe) {
						// A missing ASCII2OCTAL is not recovered locally. It travels out of call,
						// and when the program was started from main it reaches the Throwable
						// branch, which shows an error box and exits with 255.
						throw new WrapperException(coe);
					}
					// Refreshes the read-only field so it shows the eight-character result.
					ScrFactory.getGUIEnviroment().modifyControl(EFOCT)
						.modifyUsing(OCT_VALUE, "NO_TABLE")
					.endModify();
				}
			}
			//	Initialize ACCEPT-CONTROL
			ACCEPT_CONTROL.set(4L);
		}
		// DESTROY MASK.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		// DESTROY HWIN
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		// DESTROY CONTROL-FONT
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		// GOBACK.
		throw GobackException.go;

	}

	/**
	 * Runs as the window's event procedure. When EVENT-TYPE is 1, setting CLOSE-WIN to 1 makes
	 * MAIN's loop condition true at its next test. The return value 0 becomes perform's next start
	 * section, but perform(2, 2) stops before that value is used.
	 */
	private final int WIN_EVT()
		throws GotoException {
		// WIN-EVT.
		// IF EVENT-TYPE = 1 
		//    MOVE 1 TO CLOSE-WIN.
		if (EVENT_TYPE.tolong() == ONE.theValue.lnUnscValue) {
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
	/**
	 * Shared numeric and text literals that the constructor and MAIN use for sizes, positions,
	 * titles and the status codes 27 and 101.
	 */
	final static NumericVar FOURTEEN = Factory.getNumLiteral(14L, 2, 0, false);
	final static NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27L, 2, 0, false);
	final static PicX LABEL_TITLE = Factory.getStrLiteral("Input a value in the field and click the button to convert it in octal");
	final static PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
	final static PicX TITLE_TEXT = Factory.getStrLiteral("ASCII2OCTAL Routine");
	final static NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	final static NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	final static NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	final static NumericVar KEY_101 = Factory.getNumLiteral(101L, 3, 0, false);
	final static NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
	final static NumericVar FIVE = Factory.getNumLiteral(5L, 1, 0, false);
	final static NumericVar SIX = Factory.getNumLiteral(6L, 1, 0, false);
	final static NumericVar SEVEN = Factory.getNumLiteral(7L, 1, 0, false);
	final static NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
	final static NumericVar NINE = Factory.getNumLiteral(9L, 1, 0, false);
	final static NumericVar SEVENTY = Factory.getNumLiteral(70L, 2, 0, false);
	final static NumericVar SIXTY_TWO = Factory.getNumLiteral(62L, 2, 0, false);
	final static NumericVar TWENTY = Factory.getNumLiteral(20L, 2, 0, false);
	final static PicX ARROW = Factory.getStrLiteral("->");
	final static NumericVar TWENTY_ONE = Factory.getNumLiteral(21L, 2, 0, false);
	final static NumericVar SIXTY_FIVE = Factory.getNumLiteral(65L, 2, 0, false);

}
