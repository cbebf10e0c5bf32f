/*
 * Shows a GUI window whose multiline entry field holds the text returned by Functions.compiledInfo
 * for this program, with a label and an Exit push button. main pushes an instance onto the
 * runtime's active-call stack and calls it, and call runs perform, which dispatches paragraph
 * numbers to MAIN and WIN_EVT. MAIN opens the window, registers paragraph 2 of this object as its
 * event procedure, and repeats ACCEPT until CRT_STATUS equals ESC_KEY_VALUE or CLOSE_WIN is 1.
 * WIN_EVT only sets CLOSE_WIN and EVENT_ACTION, and MAIN's loop reads CLOSE_WIN. MAIN then
 * destroys the screen, window handle and font and leaves through GobackException.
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
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class COMPILED_INFO 
	implements 
		IscobolClass,
		IscobolCall
{

	/**
	 * Command-line arguments, shared with the Factory singleton so the runtime sees the same
	 * array; stays null until main or call fills it.
	 */
	String[] gArgs;

	/**
	 * Stores args both here and on Factory.get(); the null it returns becomes the argument array
	 * that main passes to the first call.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = args;
		return null;
	}
	
	/**
	 * Runs the program as a standalone run unit: it loops only when a NewRunUnitException asks for
	 * another program, and every other outcome ends the JVM with an exit code.
	 */
	public static void main( String[] args ){
		Object[] argv = args;

		// Initialize the GUI factory
		ScreenUtility.getGuiFactory();

		// Instantiate and setup the command line arguments	
		IscobolCall rtsc = new COMPILED_INFO();
		Object[] argc = ((COMPILED_INFO) rtsc)._setCommandLineArgs(args);

		Logger logger = LoggerFactory.get(2);

		// The loop body ends in System.exit, so only the continue in the NewRunUnitException
		// handler reaches a second pass.
		while( true ){
			int spRetCode;

			try {
				// The returned object replaces rtsc, so the call below goes to whatever instance
				// the runtime registers as active.
				rtsc = Factory.activeCallsPush(rtsc, argv);
				if( logger != null ){
					logger.info( "ENTER PROGRAM 'COMPILED_INFO' {" );
				}
				// The program's result is read as a CobolVar and turned to an int exit code, e.g.
				// RETURN_CODE holding 0 gives exit code 0.
				spRetCode = ((CobolVar)rtsc.call( argc )).toint(); 
			} catch (NewRunUnitException nrue) {
				// Pops this entry before switching to the requested program and its arguments, so
				// the next push starts from the same stack depth; the finally block still logs the
				// exit line.
				Factory.activeCallsPop();
				rtsc = nrue.call;
				argc = argv = nrue.argv;
				continue;

			} catch(StopRunException sre) {
				// A STOP RUN inside the program carries its own exit code, which is used as-is
				// instead of the returned value.
				spRetCode = sre.getExitCode();
			} catch (Throwable t) {
				// Any other failure has its stack trace written to the current log when one
				// exists, is shown in an error box, and ends the process with code 255.
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					currLog.info(sw.toString());
				}
				ErrorBox.show(t);
				spRetCode = 255;
			} finally {
				if( logger != null ){
					logger.info( "EXIT PROGRAM 'COMPILED_INFO' }" );
				}
			}
			// Lets the runtime finish the run unit before the JVM exits with the same code.
			Factory.stopRun(spRetCode);
			System.exit(spRetCode);
		}
	}

	@Override
	public void finalize(){
	}

	// Version of the compiler that produced this class
	public int iscobolVersion() {
		return 1131;
	}

	// Minimum runtime version required to execute this class
	public int iscobolRequired() {
		return 1128;
	}

	// Compile flags list
	public static final String[] $comp_flags$ = new String[] {
		"COMPILED_INFO",
		"-oe",
		"-b",
		"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples",
		"-jc",
		"-cghv",
		"-g",
		"-jj"
	};

	static {
		// Check compile flags; ignored when the runtime lacks this check
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError nsme) {
		}
	}


	private static byte[] CLASS_UID = new byte[]{118,115,115,117,118,113,118,114,115,118,118,114,115,121,118,115,
		114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,
		115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};

	// ---------- CobolVar and CobolClass local variables
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	private byte[] COMP_INFO_MEM;
	private PicX COMP_INFO;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl PB_EXIT;

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

	// ---------- constructor
	public COMPILED_INFO (){

		// ---------- Initialize CobolVar local variables

		DEFAULT_FONT_MEM = Factory.getMem(4);
		// Object-type fields such as DEFAULT_FONT, LM_ZOOM, HWIN and CONTROL_FONT each get a
		// 4-byte buffer; setId binds DEFAULT_FONT to the named font and LM_ZOOM to the named
		// layout, while HWIN and CONTROL_FONT are filled later by MAIN.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false)
			.setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE and EVENT_ACTION overlay the 25-byte EVENT_STATUS buffer at offsets 0 (4
		// bytes) and 24 (1 byte), so setting EVENT_ACTION in WIN_EVT changes the event record the
		// GUI environment reads back.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL is the first byte of SCREEN_CONTROL, so the value MAIN sets after each
		// ACCEPT is part of the record passed to the next accept.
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
		// CLOSE_WIN starts at ZERO, which keeps MAIN's loop running until WIN_EVT sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		COMP_INFO_MEM = Factory.getMem(0);
		// Any-length field created with size 0; the moveTo in MAIN gives it its content, and
		// ENTRY_FIELD shows it through setUsing.
		COMP_INFO = Factory.getVarXAnyLength(COMP_INFO_MEM, 0, 0, false, null, null, null, "COMP-INFO", false, false);

		// Setting active program name
		ScrFactory.getGUIEnviroment().setProgName("COMPILED_INFO");

		// ---------- Screen initialization
		{
			MASK_MEM = Factory.getMem(0);
			// MASK is the parent screen of the three controls below, so MAIN's single display and
			// destroy of MASK covers all of them.
			MASK = ScrFactory.getControl("MASK", null, null)
				
				.setStyle("TEMPORARY")
				
				.setPrompt(true)
			.endDeclaration();
			LABEL = ScrFactory.getGUILabel("LABEL",MASK)
				
				.setSizes(LABEL_WIDTH.theValue.floatValue())
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(TWO.theValue.floatValue())
				
				.setTitle(LABEL_TITLE)
				.setPrompt(true)
			.endDeclaration();
			ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD",MASK)
				
				.setStyle("NO-AUTOSEL")
				.setStyle("MULTILINE")
				.setSize(ENTRY_FIELD_HEIGHT.theValue.floatValue(), ENTRY_FIELD_WIDTH.theValue.floatValue())
				.setAtColumn(TWO.theValue.floatValue())
				.setAtLine(FOUR.theValue.floatValue())
				
				.setPrompt(true)
				.setUsing(COMP_INFO,"NO_TABLE")
			.endDeclaration();
			// Column 62 with a width of 8 cells ends at column 69, inside the 70-column window.
			// The exception value ESC_KEY_VALUE makes pressing the button end MAIN's loop the same
			// way the key does.
			PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK)
				.setSizesInCell(true)
				.setSizes(EIGHT.theValue.floatValue())
				.setAtColumn(PB_EXIT_COLUMN.theValue.floatValue())
				.setAtLine(PB_EXIT_LINE.theValue.floatValue())
				
				
				.setTitle(PB_EXIT_TITLE)
				.setPrompt(true)
				.setProp("EXCEPTION-VALUE",ESC_KEY_VALUE)
			.endDeclaration();
		}

		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN_CODE starts at ZERO and is what call returns when GOBACK carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);

	}

	@Override
	public Object call(Object[] args){
		// Checks this object against the running runtime before any work is done.
		Version.checkVersion(this);

		// When the program is called without main, the incoming arguments become gArgs as strings,
		// and null entries stay null.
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
			// Starts at paragraph 1 with exit paragraph 2; MAIN always ends by throwing
			// GobackException, so WIN_EVT is not reached through this call.
			perform(1,2);
		} catch (GobackException ge) {
			if (ge.getReturnValue() != null)
				return ge.getReturnValue();
		} catch (Throwable t) {
			throw (t);
		}
		return RETURN_CODE;
	}

	/**
	 * Runs paragraphs from paragraph onward in fall-through order and stops after exitPar. For
	 * example, perform(2,2) runs only WIN_EVT and then stops, because exitPar equals 2.
	 */
	public void perform(int paragraph, int exitPar) {
		boolean running = true;
		while (running) {
			try {
				// Fall-through is intended: without a stop at case 1 control goes into case 2
				// whatever MAIN returned, so the returned paragraph number only matters after a
				// GotoException.
				switch(paragraph) {
					case 1:
						// ---------- BEGIN MAIN
						paragraph = MAIN();
						// ---------- END MAIN
						if (exitPar == 1) {
							running = false;
							break;
						}
					case 2:
						// ---------- BEGIN WIN-EVT
						paragraph = WIN_EVT();
						// ---------- END WIN-EVT
						if (exitPar == 2) {
							running = false;
							break;
						}
					// Any paragraph number other than 1 or 2 stops the loop without running
					// anything.
					default:
						running = false;
				}
			} catch (GotoException gt) {
				// A GOTO restarts the switch at the target paragraph instead of leaving perform.
				paragraph = gt.parNum;
			} catch (ExitSectionException es) {
				running = false;
			}
		}
	}

	// ---------- SECTION MAIN
	private final int MAIN() throws GotoException{

		// CALL Statement
		try {
			// Asks CUST_FONT to fill CONTROL_FONT by reference, and its result is stored in
			// RETURN_CODE.
			RETURN_CODE.set((Object)
				Factory.call("CUST_FONT", null,
				new CobolVar[] { CONTROL_FONT.byRef() }));
				
		} catch (CallOverflowException coe) {
			// If the call overflows, the exception is kept and CONTROL_FONT falls back to
			// DEFAULT_FONT, so the window always gets a font.
			EXCEPTION_OBJECT = coe;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// DISPLAY Statement
		synchronized (ScrFactory.getGUIEnviroment()) {
			// Registers this object with paragraphs 2 to 2 as the window's event procedure, which
			// perform maps to WIN_EVT, and stores the new window's handle in HWIN for the destroy
			// below.
			ScrFactory.getGUIDisplayWindow("STANDARD")
				.setGraphical(true)
				.setSize(WIN_ROWS.theValue.floatValue(), WIN_COLUMNS.theValue.floatValue())
				.setAtColumn(WIN_AT_COLUMN.theValue.floatValue())
				.setAtLine(TWO.theValue.floatValue())
				
				.setTitle(WINDOW_TITLE)
				.setTitlePosition(2)
				
				
				
				.setBackLow(true)
				.setEventProc(this, 2, 2, EVENT_STATUS)
				.setControlFont(CONTROL_FONT)
				
				.setResizable(true)
				.setMinSize(WIN_COLUMNS)
				.setMinLines(WIN_ROWS)
				.setLayoutManager(LM_ZOOM)
				.setHandle(HWIN)
				
			.endDisplay();
		}
		// The field is filled before MASK is displayed, so the entry field shows the text the
		// first time it appears.
		Functions.compiledInfo(this).moveTo(COMP_INFO);
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Loop until ESC/Exit is pressed or the window is closed
		while (
			!(
				(CRT_STATUS.theValue.lnUnscValue == ESC_KEY_VALUE.theValue.lnUnscValue)
				|| (CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
			)
		) {
			// ACCEPT Statement
			try {
				// cobolRecord starts as null and is passed back into each accept, so one record is
				// carried through the inner loop until the accept ends.
				CobolRecordAccept cobolRecord = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					cobolRecord = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, 
							ScrFactory.getGUIEnviroment(),
							ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null,
							MASK, true, null, cobolRecord, false), true, false);
					// Response and exception handling run only when the event action is not 2.
					if ((ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cobolRecord)
						!= 2)) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecord);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecord, true);
					}
				} while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecord, true)));
			} catch (AcceptException ae) {
				EXCEPTION_OBJECT = ae;
			}
			// Sets the accept-control byte to 4 after every ACCEPT, including one that ended with
			// an AcceptException.
			ACCEPT_CONTROL.set(4L);
		}
		// DESTROY Statement
		ScrFactory.getGUIEnviroment().destroy(MASK);
		// Frees the window and font handles after the screen; a fallback CONTROL_FONT is the
		// DEFAULT_FONT value moved in above.
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
	
		// GOBACK Statement
		throw (GobackException.go);

	}

	// ---------- SECTION WIN-EVT
	private final int WIN_EVT() throws GotoException{

		// IF Statement
		if (
			(EVENT_TYPE.num().compareTo(ONE.theValue) == 0)
		) {
			// MOVE Statement
			CLOSE_WIN.set(1L);
		} else {
			// IF Statement
			if (
				(EVENT_TYPE.num().compareTo(CLOSE_EVENT_TYPE.theValue) == 0)
			) {
				// MOVE Statement
				EVENT_ACTION.set(7L);
				// MOVE Statement
				CLOSE_WIN.set(1L);
			}
		}

		// perform does not use this return value when called with exit paragraph 2.
		return 0;
	}

	// ---------- Literals
	static final NumericVar ENTRY_FIELD_WIDTH = Factory.getNumLiteral(66l, 2, 0, false);
	static final NumericVar LABEL_WIDTH = Factory.getNumLiteral(24l, 2, 0, false);
	static final NumericVar ENTRY_FIELD_HEIGHT = Factory.getNumLiteral(14l, 2, 0, false);
	/**
	 * Also the EXCEPTION-VALUE of PB_EXIT, so either the key or the button makes CRT_STATUS equal
	 * this value and ends MAIN's loop.
	 */
	static final NumericVar ESC_KEY_VALUE = Factory.getNumLiteral(27l, 2, 0, false);
	static final PicX LABEL_TITLE = Factory.getStrLiteral("Compiled info:");
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("COMPILED-INFO Function");
	static final PicX PB_EXIT_TITLE = Factory.getStrLiteral("Exit");
	static final NumericVar ZERO = Factory.getNumLiteral(0l, 1, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral(1l, 1, 0, false);
	static final NumericVar TWO = Factory.getNumLiteral(2l, 1, 0, false);
	static final NumericVar FOUR = Factory.getNumLiteral(4l, 1, 0, false);
	static final NumericVar EIGHT = Factory.getNumLiteral(8l, 1, 0, false);
	/**
	 * WIN_EVT compares EVENT_TYPE with this value, as with ONE, to set CLOSE_WIN.
	 */
	static final NumericVar CLOSE_EVENT_TYPE = Factory.getNumLiteral(16415l, 5, 0, false);
	static final NumericVar WIN_COLUMNS = Factory.getNumLiteral(70l, 2, 0, false);
	static final NumericVar PB_EXIT_COLUMN = Factory.getNumLiteral(62l, 2, 0, false);
	static final NumericVar PB_EXIT_LINE = Factory.getNumLiteral(20l, 2, 0, false);
	static final NumericVar WIN_ROWS = Factory.getNumLiteral(21l, 2, 0, false);
	static final NumericVar WIN_AT_COLUMN = Factory.getNumLiteral(65l, 2, 0, false);

}
