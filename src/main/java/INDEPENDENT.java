/*
 * Builds a form of six labelled entry fields and two push buttons in its own resizable window,
 * then accepts input from it until Escape, the Exit button or a window close ends the loop. main
 * creates an instance and runs call under the runtime's active-call stack, and call enters MAIN
 * through perform. MAIN picks a control font, shows the window with WIN_EVT as its event
 * procedure, and opens the source viewer through VIEW_SORG whenever CRT_STATUS comes back as 2.
 * CRT_STATUS, CLOSE_WIN and EVENT_STATUS are instance fields shared by the accept loop, the event
 * paragraph and the runtime calls that fill them.
 */
import com.iscobol.gui.server.BaseGUIControl;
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
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class INDEPENDENT implements IscobolClass, IscobolCall {

public INDEPENDENT() {
    // EVENT_STATUS is one 25-byte area: EVENT_TYPE is a 4-byte unsigned binary view of bytes 0 to
    // 3, and EVENT_ACTION is a 1-byte view of byte 24, so writing either one changes EVENT_STATUS
    // itself.
    EVENT_STATUS_MEM = Factory.getMem(25);
    EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
    EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
    EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
    SCREEN_CONTROL_MEM = Factory.getMem(10);
    SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
    // ACCEPT_CONTROL is a one-digit display view of the first byte of the 10-byte SCREEN_CONTROL
    // area.
    ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
    DEFAULT_FONT_MEM = Factory.getMem(4);
    // The font and layout handles are looked up by their names, so these two fields already hold
    // usable handles before MAIN runs.
    DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(com.iscobol.gui.server.FontCmp.getFont("DEFAULT-FONT"));
    LM_ZOOM_MEM = Factory.getMem(4);
    LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(com.iscobol.gui.server.LayoutCmp.getLayout("LM-ZOOM"));
    CRT_STATUS_MEM = Factory.getMem(5);
    CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
    CLOSE_WIN_MEM = Factory.getMem(1);
    // Starts at zero; only WIN_EVT sets it to 1, and MAIN sets it back to zero after its loop.
    CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
    CONTROL_FONT_MEM = Factory.getMem(4);
    // Left empty here; MAIN fills it either through CUST_FONT or by copying DEFAULT_FONT.
    CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
    BASE_SORG_PATH_MEM = Factory.getMem(100);
    // Holds at most 100 characters of the home_source value.
    BASE_SORG_PATH = Factory.getVarAlphanumPrv(BASE_SORG_PATH_MEM, 0, 100, false, null, null, null, "BASE-SORG-PATH", false, false);
    COMMAND_MEM = Factory.getMem(100);
    COMMAND = Factory.getVarAlphanum(COMMAND_MEM, 0, 100, false, null, null, null, "COMMAND", false, false);
    HWIN_MEM = Factory.getMem(4);
    HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
    com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setProgName("INDEPENDENT");
    MASK_MEM = Factory.getMem(0);
    // Every label, entry field and button below passes MASK as its parent, so the single display
    // of MASK in MAIN shows all fourteen controls together.
    MASK = com.iscobol.gui.server.ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    LABEL = com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(TEXT_TITLE).setPrompt(true).endDeclaration();
    // The entry fields carry ids 1 to 6 in top-to-bottom order.
    EF1 = com.iscobol.gui.server.ScrFactory.getGUIEntryField("EF1", MASK).setSizesInCell(true).setSizes(FIFTY_FOUR.theValue.floatValue()).setAtColumn(TWELVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setId(1.0F).setPrompt(true).endDeclaration();
    LABEL_LENGTH = com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle(TEXT_LENGTH).setPrompt(true).endDeclaration();
    EF2 = com.iscobol.gui.server.ScrFactory.getGUIEntryField("EF2", MASK).setSizesInCell(true).setSizes(FIFTY_FOUR.theValue.floatValue()).setAtColumn(TWELVE.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setId(2.0F).setPrompt(true).endDeclaration();
    LABEL_ARTIST = com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL$2", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(TEXT_ARTIST).setPrompt(true).endDeclaration();
    EF3 = com.iscobol.gui.server.ScrFactory.getGUIEntryField("EF3", MASK).setSizesInCell(true).setSizes(FIFTY_FOUR.theValue.floatValue()).setAtColumn(TWELVE.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setId(3.0F).setPrompt(true).endDeclaration();
    LABEL_GENRE = com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL$3", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setTitle(TEXT_GENRE).setPrompt(true).endDeclaration();
    EF4 = com.iscobol.gui.server.ScrFactory.getGUIEntryField("EF4", MASK).setSizesInCell(true).setSizes(FIFTY_FOUR.theValue.floatValue()).setAtColumn(TWELVE.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setId(4.0F).setPrompt(true).endDeclaration();
    LABEL_LABEL = com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL$4", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TEN.theValue.floatValue()).setTitle(TEXT_LABEL).setPrompt(true).endDeclaration();
    EF5 = com.iscobol.gui.server.ScrFactory.getGUIEntryField("EF5", MASK).setSizesInCell(true).setSizes(FIFTY_FOUR.theValue.floatValue()).setAtColumn(TWELVE.theValue.floatValue()).setAtLine(TEN.theValue.floatValue()).setId(5.0F).setPrompt(true).endDeclaration();
    LABEL_YEAR = com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL$5", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWELVE.theValue.floatValue()).setTitle(TEXT_YEAR).setPrompt(true).endDeclaration();
    EF6 = com.iscobol.gui.server.ScrFactory.getGUIEntryField("EF6", MASK).setSizesInCell(true).setSizes(FIFTY_FOUR.theValue.floatValue()).setAtColumn(TWELVE.theValue.floatValue()).setAtLine(TWELVE.theValue.floatValue()).setId(6.0F).setPrompt(true).endDeclaration();
    // Pressing this button ends the accept with exception value 2 in CRT_STATUS, which is the
    // value MAIN tests before calling VIEW_SORG.
    PUSH_BUTTON = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true).setSizes(TWENTY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(TEXT_VIEW_SOURCE).setPrompt(true).setProp("EXCEPTION-VALUE", TWO).endDeclaration();
    // Its exception value is ESC_KEY, 27, the same value that ends MAIN's accept loop, so this
    // button and the Escape key leave the same way.
    PB_EXIT = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(SIXTY_TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(TEXT_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", ESC_KEY).endDeclaration();
    RETURN_CODE_MEM = Factory.getMem(8);
    // An 8-byte signed binary field of up to 18 digits, starting at zero; it takes the CUST_FONT
    // result and is handed to TEXTVIEWER.
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
    TRANSACTION_STATUS_MEM = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
}

public void finalize() {
}


private byte[] RETURN_CODE_MEM;
private NumericVar RETURN_CODE;

private byte[] TRANSACTION_STATUS_MEM;
private PicX TRANSACTION_STATUS;

private Throwable EXCEPTION_OBJECT;

private byte[] EVENT_STATUS_MEM;
private PicX EVENT_STATUS;
private NumericVar EVENT_TYPE;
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

private byte[] CLOSE_WIN_MEM;
private NumericVar CLOSE_WIN;

private byte[] CONTROL_FONT_MEM;
private NumericVar CONTROL_FONT;

private byte[] BASE_SORG_PATH_MEM;
private PicX BASE_SORG_PATH;

private byte[] COMMAND_MEM;
private PicX COMMAND;

private byte[] HWIN_MEM;
private NumericVar HWIN;

private byte[] MASK_MEM;
private BaseGUIControl MASK;

private BaseGUIControl LABEL;
private BaseGUIControl EF1;
private BaseGUIControl LABEL_LENGTH;
private BaseGUIControl EF2;
private BaseGUIControl LABEL_ARTIST;
private BaseGUIControl EF3;
private BaseGUIControl LABEL_GENRE;
private BaseGUIControl EF4;
private BaseGUIControl LABEL_LABEL;
private BaseGUIControl EF5;
private BaseGUIControl LABEL_YEAR;
private BaseGUIControl EF6;
private BaseGUIControl PUSH_BUTTON;
private BaseGUIControl PB_EXIT;
final com.iscobol.types.NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false) ;

public Object call(Object argv[]) {
	// Entry point for the runtime: it checks the runtime version, publishes the arguments once,
	// and then runs the program from MAIN.
	com.iscobol.rts.Version.checkVersion(this);

	// Arguments are converted only on the first call that brings a non-null array; null elements
	// stay null in gArgs.
	if ((gArgs == null) && (argv != null)) {
		gArgs = new String[argv.length];
		for (int i = 0; i < argv.length; i++) {
			if (argv[i] != null) {
				gArgs[i] = argv[i].toString();
			}
		}
		Factory.get().gArgs = gArgs;
	}
	try {
		try {
			// The range 1 to 3 starts at MAIN, and since MAIN ends by throwing GobackException,
			// WIN_EVT and VIEW_SORG are not reached through this call.
			perform(1,3);
		} catch (GobackException ee) {
			if (ee.getReturnValue() != null) {
				Object returnValue = ee.getReturnValue();
				return returnValue;
			}
		}
	} catch (Throwable exc) {	throw exc;	}
	// Used when the GobackException carries no return value, so the caller then gets RETURN_CODE.
	return RETURN_CODE;
}



/**
 * Runs paragraphs by number from paragraph up to endParagraph; the cases have no break, so after
 * each paragraph control falls into the next one unless that paragraph's number equals
 * endParagraph.
 */
public void perform( int paragraph, int endParagraph ) {
	boolean go = true;

	while (go) {
		try {
		switch (paragraph) {
		// With perform(2,2), WIN_EVT runs alone and the loop stops; with perform(1,2), MAIN would
		// fall through into WIN_EVT if it returned normally.
		case 1:
			paragraph = MAIN();
			if (endParagraph == 1) {
				go = false;
				continue;
			}
		case 2:
			paragraph = WIN_EVT();
			if (endParagraph == 2) {
				go = false;
				continue;
			}
		case 3:
			paragraph = VIEW_SORG();
			if (endParagraph == 3) {
				go = false;
				continue;
			}
		default:
			go = false;
		}
		} catch (GotoException ge) {
			// A GotoException restarts the switch at the paragraph it names, while
			// ExitSectionException stops the loop at once.
			paragraph = ge.parNum;
		} catch (ExitSectionException ee) {
			go = false;
		}
	}
}



/**
 * Reads home_source, picks the control font, shows the window and form, and loops accepting input
 * until CRT_STATUS is 27 or CLOSE_WIN is 1; it leaves only by throwing GobackException.
 */
private final int MAIN() throws GotoException {
	// Read here once, before any VIEW_SORG call that needs it.
	BASE_SORG_PATH.set(Factory.acceptFromEnv(ENV_HOME_SOURCE.toString(), false));
	try {
		
		// The CUST_FONT program receives CONTROL_FONT by reference, so it can set the font through
		// that argument.
		RETURN_CODE.set((Object)Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT.byRef() } ));
		
	} catch (CallOverflowException ee) {
		EXCEPTION_OBJECT = ee;
		
		// When CUST_FONT cannot be called, the default font handle is copied in, so CONTROL_FONT
		// has a value before the window is created.
		DEFAULT_FONT.moveTo(CONTROL_FONT);
	}
	
	
	// The window is sized from 21 and 70 and can't be made smaller than that; the event procedure
	// is registered with paragraph numbers 2 and 2, the range in perform that selects WIN_EVT
	// alone, and its handle is stored in HWIN for the destroy below.
	com.iscobol.gui.server.ScrFactory.getGUIDisplayWindow("INDEPENDENT").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(), WIN_SIZE.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setEventProc(this, 2, 2, EVENT_STATUS).setControlFont(CONTROL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize(WIN_SIZE).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
	com.iscobol.gui.server.ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
	
	// Both exit values are set elsewhere: 27 arrives in CRT_STATUS from the Escape key or the Exit
	// button, and 1 arrives in CLOSE_WIN from WIN_EVT.
	while (CRT_STATUS.theValue.lnUnscValue != ESC_KEY.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {
		
		try {
			
			com.iscobol.gui.server.CobolRecordAccept cobolrecordaccept = null;
			com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			// keep accepting the screen until the accept is terminated
			do {
				cobolrecordaccept = com.iscobol.gui.server.CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, com.iscobol.gui.server.ScrFactory.getGUIEnviroment(), com.iscobol.gui.server.ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, cobolrecordaccept, false), true, false);
				// The response and exception handling run only when the event action read from
				// EVENT_STATUS is not 2.
				if (com.iscobol.gui.server.ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cobolrecordaccept) != 2) {
					com.iscobol.gui.server.ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolrecordaccept);
					com.iscobol.gui.server.ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolrecordaccept, true);
				}
			} while (!com.iscobol.gui.server.ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolrecordaccept, true));
		} catch (AcceptException ee) {
			
			// A failed accept is recorded but not rethrown, so the loop goes on and checks its
			// exit values again.
			EXCEPTION_OBJECT = ee;
		}
		// Value 2 is the exception value of the View Source button.
		if (CRT_STATUS.theValue.lnUnscValue == TWO.theValue.lnUnscValue)
			VIEW_SORG();
		ACCEPT_CONTROL.set(4L);
	}
	// Both fields are instance state, so without this reset a second call on the same instance
	// would find 27 or 1 still set and skip the accept loop.
	CRT_STATUS.setZero();
	CLOSE_WIN.setZero();
	com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(MASK);
	com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(HWIN);
	
	// This is the only way MAIN ends; call catches it and returns RETURN_CODE or the value it
	// carries.
	throw GobackException.go;

}



/**
 * Event paragraph for the window: an event type of 1 or WINDOW_CLOSE_EVENT sets CLOSE_WIN to 1,
 * which MAIN's loop checks once the current accept has finished.
 */
private final int WIN_EVT() throws GotoException {
	
	
	
	// a close request on the window ends the accept loop
	if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0)
		
		CLOSE_WIN.set(1L);
	else if (EVENT_TYPE.num().compareTo(WINDOW_CLOSE_EVENT.theValue) == 0) {
		
		// The close event also gets action 7 written into EVENT_ACTION, that is, into byte 24 of
		// EVENT_STATUS.
		EVENT_ACTION.set(7L);
		
		CLOSE_WIN.set(1L);
	}
	
	
	// Returning 0 sends perform to its default case, which ends the loop.
	return 0;   /* PERFORM RETURN*/

}



/**
 * Builds the source file path in COMMAND and runs TEXTVIEWER on it.
 */
private final int VIEW_SORG() throws GotoException {
	
	
	
	
	
	
	
	
	// STRING overwrites only the characters it writes, so clearing COMMAND first keeps text from
	// an earlier call out of the new path.
	COMMAND.defaultInitialize();
	// Joins BASE_SORG_PATH up to its first space, then SGUI_DIR, then the suffix, with no
	// separator added; for example a home_source of "/src/" gives "/src/s-gui/INDEPENDENT.cbl".
	COMMAND.stringByte(new CobolVar[] { BASE_SORG_PATH, SGUI_DIR, SOURCE_PATH_SUFFIX} ,new CobolVar[] { SPACE, SPACE, null} ,new boolean[] { true, false, false} ,null, false);
	try {
		
		// COMMAND is passed by reference and the called program's status is stored in RETURN_CODE.
		Factory.callRun("TEXTVIEWER", null, new CobolVar[] { COMMAND.byRef() } , RETURN_CODE);
		
	} catch (CallOverflowException ee) {
		
		// If TEXTVIEWER cannot be called, the wrapped error leaves MAIN and call, and main catches
		// it as a Throwable, shows it and exits with 255.
		throw new com.iscobol.rts.WrapperException(ee);
	}
	
	return 0;   /* PERFORM RETURN*/

}

String[] gArgs;
	/**
	 * Stores the arguments both here and in the shared Factory, and returns null.
	 */
	public Object[] _setCommandLineArgs(String[] _a) {
		Factory f = Factory.get();
		gArgs=_a;
		f.gArgs=_a;
		return null;
	}

	/**
	 * Standalone launcher: the GUI factory is set up first, then the program runs inside a loop
	 * that can switch to another program when a new run unit is started.
	 */
	public static void main(String argv[]) {
		com.iscobol.gui.ScreenUtility.getGuiFactory();
        IscobolCall currentCB;
		Object[] cobolArgs;
			currentCB = new INDEPENDENT();
			// args is null here, so call skips its own argument copy and gArgs keeps the values
			// set by this method.
			Object args []=((INDEPENDENT)currentCB)._setCommandLineArgs(argv);
			cobolArgs=argv;
			Logger tracer = LoggerFactory.get(2);
			// Each pass ends in System.exit unless a NewRunUnitException sends control back to the
			// top with the new program and arguments.
			for (;;) {
				int exitCode=0;
			try {
				currentCB = Factory.activeCallsPush(currentCB, cobolArgs);
				if (tracer != null)
					tracer.info("ENTER PROGRAM 'INDEPENDENT' {");
				// The exit code is the integer value of what call returns, which is RETURN_CODE
				// unless GOBACK gave another value.
				exitCode = ((CobolVar)currentCB.call(args)).toint();
            } catch (NewRunUnitException nruEx) {
                // The current program is removed from the active-call stack before the new one is
                // pushed on the next pass.
                Factory.activeCallsPop();
                currentCB  = nruEx.call;
				cobolArgs = args = nruEx.argv;
                continue;
            } catch (StopRunException stopEx) {
                exitCode = stopEx.getExitCode();
            } catch (Throwable tt) {
				// Any other failure is written with its stack trace to the current log when there
				// is one, then shown in an error box.
				Logger log = LoggerFactory.getCurrLog();
				if (log != null) {
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					tt.printStackTrace(pw);
					log.info(sw.toString());
				}
				ErrorBox.show(tt);
				// 255 marks an abnormal end, as opposed to a code from RETURN_CODE or STOP RUN.
				exitCode = 255;
            } finally {
				if (tracer != null)
					tracer.info("EXIT PROGRAM 'INDEPENDENT' }");
            }
            // The runtime is stopped with the same code before the JVM exits.
            Factory.stopRun(exitCode);
            System.exit(exitCode);
			}
	}

	public static final String $comp_flags$[] = {"INDEPENDENT","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};

	static {
		try {
			// A runtime without checkCompileFlags raises NoSuchMethodError, which is ignored so
			// the class still loads.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {}
	}

	private static byte[] CLASS_UID = { (byte)0x73, (byte)0x74, (byte)0x73, (byte)0x77, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x72, (byte)0x73, (byte)0x70, 
			(byte)0x76, (byte)0x72, (byte)0x73, (byte)0x75, (byte)0x76, (byte)0x71, (byte)0x72, (byte)0x7c, (byte)0x73, (byte)0x79, 
			(byte)0x73, (byte)0x79, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x71, (byte)0x73, (byte)0x72, 
			(byte)0x73, (byte)0x73, (byte)0x73, (byte)0x71, (byte)0x72, (byte)0x7c, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x79, 
			(byte)0x73, (byte)0x79, (byte)0x73, (byte)0x79, (byte)0x73, (byte)0x71, (byte)0x73, (byte)0x72, (byte)0x73, (byte)0x73, 
			(byte)0x73, (byte)0x71 } ;

public int iscobolVersion() { return 1131; }
public int iscobolRequired() { return 1128;}


	/*------------------------------------------------------------------------*
	*------------------- Private Constant Definitions ----------------------*
	*----------------------------------------------------------------------*/
static final NumericVar ESC_KEY =  Factory.getNumLiteral(27L, 2, 0, false);

static final PicX TEXT_LABEL =  Factory.getStrLiteral("Label:");

static final PicX TEXT_ARTIST =  Factory.getStrLiteral("Artist:");

static final PicX TEXT_TITLE =  Factory.getStrLiteral("Title:");

static final PicX TEXT_EXIT =  Factory.getStrLiteral("Exit");

static final PicX TEXT_LENGTH =  Factory.getStrLiteral("Length:");

static final PicX TEXT_VIEW_SOURCE =  Factory.getStrLiteral("View &Source [F2]");

static final PicX TEXT_YEAR =  Factory.getStrLiteral("Year:");

static final NumericVar WINDOW_CLOSE_EVENT =  Factory.getNumLiteral(16415L, 5, 0, false);

static final NumericVar WIN_SIZE =  Factory.getNumLiteral(70L, 2, 0, false);

static final PicX WINDOW_TITLE =  Factory.getStrLiteral("Independent Window");

static final NumericVar FIFTY_FOUR =  Factory.getNumLiteral(54L, 2, 0, false);

static final NumericVar TEN =  Factory.getNumLiteral(10L, 2, 0, false);

static final NumericVar TWELVE =  Factory.getNumLiteral(12L, 2, 0, false);

static final PicX SOURCE_PATH_SUFFIX =  Factory.getStrLiteral("/INDEPENDENT.cbl");

static final PicX ENV_HOME_SOURCE =  Factory.getStrLiteral("home_source");

static final PicX SPACE =  Factory.getFigurativeSpace();

static final NumericVar ZERO =  Factory.getNumLiteral(0L, 1, 0, false);

static final NumericVar ONE =  Factory.getNumLiteral(1L, 1, 0, false);

static final NumericVar TWO =  Factory.getNumLiteral(2L, 1, 0, false);

static final NumericVar FOUR =  Factory.getNumLiteral(4L, 1, 0, false);

static final NumericVar SIX =  Factory.getNumLiteral(6L, 1, 0, false);

static final PicX TEXT_GENRE =  Factory.getStrLiteral("Genre:");

static final NumericVar EIGHT =  Factory.getNumLiteral(8L, 1, 0, false);

static final PicX SGUI_DIR =  Factory.getStrLiteral("s-gui");

static final NumericVar SIXTY_TWO =  Factory.getNumLiteral(62L, 2, 0, false);

static final NumericVar TWENTY =  Factory.getNumLiteral(20L, 2, 0, false);

static final NumericVar TWENTY_ONE =  Factory.getNumLiteral(21L, 2, 0, false);

}
