/*
 * Runs a small GUI window that opens, uses and closes an IWC$ communication channel and logs
 * operations in a grid. The constructor lays out working storage as byte buffers with typed views
 * over them and declares the screen controls. main or call then performs MAIN, which builds the
 * window, tags the session with a check string and loops on accept. The Start, Stop and Send
 * buttons end an accept with 101, 102 or 103 in CRT_STATUS, and 1001 leads to READ_DATA_FROM_HTML;
 * MAIN dispatches on that value. Each handler calls one IWC$ routine, fills GD_OPERATION_REC and
 * calls SHOW_RESULT to insert it as the top grid row. WIN_EVT runs as the window's event procedure
 * and sets CLOSE_WIN, which ends the loop just as the Exit value 27 does.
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

/**
 * Each instance holds its own working storage, so state such as CHECK_STRING and the enable flags
 * persists across the paragraphs of one run.
 */
public class IWC implements IscobolClass, IscobolCall {
	/**
	 * Command-line arguments, set by _setCommandLineArgs from main, or built in call() from its
	 * argv when still null.
	 */
	String[] gArgs;
	
	/**
	 * Each buffer is allocated before the views and controls that refer to it, and the controls
	 * are declared after the variables they bind to, such as E_CONNECT and DATA_TO_SEND.
	 */
	public IWC() {
		EVENT_STATUS_MEM = Factory.getMem(25);
		// EVENT_STATUS is a 25-byte record; EVENT_TYPE reads its first 4 bytes as a binary number
		// and EVENT_ACTION its last byte at offset 24, so both change whenever EVENT_STATUS is
		// written, since they share its buffer.
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM ,0,25,false,null,null,null,"EVENT-STATUS" ,false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS ,0,4,false,null,null,null,"EVENT-TYPE" ,false,9, 0,false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS ,24,1,false,null,null,null,"EVENT-ACTION" ,false,2, 0,false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM ,0,10,false,null,null,null,"SCREEN-CONTROL" ,false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL ,0,1,false,null,null,null,"ACCEPT-CONTROL" ,false,1, 0,false, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		// LM_ZOOM and DEFAULT_FONT take their handles from the named layout and font here; LM_ZOOM
		// is later given to the window as its layout manager, and DEFAULT_FONT is the fallback
		// when CUST_FONT cannot be called.
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM ,0,4,false,null,null,null,"LM-ZOOM" ,false,10, 0,false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM ,0,4,false,null,null,null,"DEFAULT-FONT" ,false,10, 0,false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM ,0,5,false,null,null,null,"CRT-STATUS" ,false,5, 0,false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM ,0,4,false,null,null,null,"HWIN" ,false,10, 0,false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM ,0,4,false,null,null,null,"CONTROL-FONT" ,false,10, 0,false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at 0; WIN_EVT sets it to 1, and MAIN's loop stops on that value.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM ,0,1,false,ZERO,null,null,"CLOSE-WIN" ,false,1, 0,false, false, false);
		DATA_TO_SEND_MEM = Factory.getMem(0);
		// DATA_TO_SEND has no fixed length; ENTRY_FIELD binds to it with setUsing, and
		// SEND_TO_HTML reads it as the payload.
		DATA_TO_SEND = Factory.getVarXAnyLength(DATA_TO_SEND_MEM,0,0 ,false,null,null,null,"DATA-TO-SEND" ,false, false);
		OP_TIME_MEM = Factory.getMem(8);
		OP_TIME = Factory.getVarDisplayAcu(OP_TIME_MEM ,0,8,false,null,null,null,"OP-TIME" ,false,8, 0,false, false, false);
		GD_OPERATION_REC_MEM = Factory.getMem(65);
		// GD_OPERATION_REC is one 65-byte grid row split into TIME_OPERATION (bytes 0-4),
		// KIND_OPERATION (5-14) and RESULT_OPERATION (15-64). These match GD's DATA-COLUMNS 1, 6
		// and 16 and DATA-TYPES X(5), X(10) and X(50), so a width change must be made in both
		// places.
		GD_OPERATION_REC = Factory.getVarAlphanum(GD_OPERATION_REC_MEM,0,65 ,false,null,null,null,"GD-OPERATION-REC" ,false, false);
		TIME_OPERATION = Factory.getVarAlphanum(GD_OPERATION_REC ,0,5,false,null,null,null,"TIME-OPERATION" ,false, false);
		KIND_OPERATION = Factory.getVarAlphanum(GD_OPERATION_REC ,5,10,false,null,null,null,"KIND-OPERATION" ,false, false);
		RESULT_OPERATION = Factory.getVarAlphanum(GD_OPERATION_REC ,15,50,false,null,null,null,"RESULT-OPERATION" ,false, false);
		E_DISCONNECT_MEM = Factory.getMem(1);
		// E_DISCONNECT starts at zero and E_CONNECT at one. Among the push buttons, only Start and
		// Exit are enabled at startup; Exit has no enable flag.
		E_DISCONNECT = Factory.getVarDisplayAcu(E_DISCONNECT_MEM ,0,1,false,FIGURATIVE_ZERO,null,null,"E-DISCONNECT" ,false,1, 0,false, false, false);
		E_CONNECT_MEM = Factory.getMem(1);
		E_CONNECT = Factory.getVarDisplayAcu(E_CONNECT_MEM ,0,1,false,ONE,null,null,"E-CONNECT" ,false,1, 0,false, false, false);
		KIND_OF_RESULT_MEM = Factory.getMem(1);
		KIND_OF_RESULT = Factory.getVarAlphanum(KIND_OF_RESULT_MEM ,0,1,false,null,null,null,"KIND-OF-RESULT" ,false, false);
		// IWC_STRUCT is the block passed by reference to IWC$SEND and IWC$GET. Its three
		// variable-length fields carry the action name, the payload and the check string.
		IWC_STRUCT_MEM = Factory.getMem(0);
		IWC_STRUCT = Factory.getVarAlphanum(IWC_STRUCT_MEM,0,0 ,false,null,null,null,"IWC-STRUCT" ,false, false);
		IWC_ACTION = Factory.getVarXAnyLength(IWC_STRUCT ,0,0,false,null,null,null,"IWC-ACTION" ,false, false);
		IWC_DATA = Factory.getVarXAnyLength(IWC_STRUCT ,0,0,false,null,null,null,"IWC-DATA" ,false, false);
		IWC_BYTES = Factory.getVarXAnyLength(IWC_STRUCT ,0,0,false,null,null,null,"IWC-BYTES" ,false, false);
		CHECK_STRING_MEM = Factory.getMem(0);
		CHECK_STRING = Factory.getVarXAnyLength(CHECK_STRING_MEM,0,0 ,false,null,null,null,"CHECK-STRING" ,false, false);
		WRK_TIME_MEM = Factory.getMem(8);
		WRK_TIME = Factory.getVarDisplayAcu(WRK_TIME_MEM ,0,8,false,null,null,null,"WRK-TIME" ,false,8, 0,false, false, false);
		RETURNCODE_MEM = Factory.getMem(2);
		// RETURNCODE receives each IWC$ routine's result; every branch in this code treats zero as
		// success and any other value as failure.
		RETURNCODE = Factory.getVarDisplayAcu(RETURNCODE_MEM ,0,2,false,null,null,null,"RETURNCODE" ,false,2, 0,true, false, false);
		ScrFactory.getGUIEnviroment().setProgName("IWC");
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent named by every control declared below; MAIN displays it as one unit
		// and destroys it at the end.
		MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY")
																							   .setPrompt(true)
																							.endDeclaration();
		FRAME_CONNECT = ScrFactory.getGUIFrame("FRAME",MASK).setStyle("ENGRAVED")
																							   .setSize(FOUR.theValue.floatValue(), FRAME_WIDTH.theValue.floatValue())
																							   .setAtColumn(TWO.theValue.floatValue())
																							   .setAtLine(TWO.theValue.floatValue())
																							   .setTitle(TITLE_IWC)
																							   .setPrompt(true)
																							.endDeclaration();
		// Start carries KEY_CONNECT (101) as its exception value, which MAIN routes to ACTIVATE;
		// it is enabled while E_CONNECT is 1.
		PB_CONECT = ScrFactory.getGUIPushButton("PB_CONECT",MASK).setSizesInCell(true)
																							   .setSizes(TEN.theValue.floatValue())
																							   .setAtColumn(THREE.theValue.floatValue())
																							   .setAtLine(FOUR.theValue.floatValue())
																							   .setTitle(TITLE_START)
																							   .setPrompt(true)
																							   .setEnabled(E_CONNECT)
																							   .setProp("EXCEPTION-VALUE",KEY_CONNECT)
																							.endDeclaration();
		// Stop carries 102 (DEACTIVATE) and is enabled by E_DISCONNECT. ACTIVATE and DEACTIVATE
		// always set the two flags to opposite values, so Start and Stop are never enabled
		// together.
		PB_DISCONECT = ScrFactory.getGUIPushButton("PB_DISCONECT",MASK).setSizesInCell(true)
																							   .setSizes(TEN.theValue.floatValue())
																							   .setAtColumn(FOURTEEN.theValue.floatValue())
																							   .setAtLine(FOUR.theValue.floatValue())
																							   .setTitle(TITLE_STOP)
																							   .setPrompt(true)
																							   .setEnabled(E_DISCONNECT)
																							   .setProp("EXCEPTION-VALUE",KEY_DISCONNECT)
																							.endDeclaration();
		FRAME_DATA = ScrFactory.getGUIFrame("FRAME$1",MASK).setStyle("ENGRAVED")
																							   .setSize(FOUR.theValue.floatValue(), FRAME_WIDTH.theValue.floatValue())
																							   .setAtColumn(TWO.theValue.floatValue())
																							   .setAtLine(SEVEN.theValue.floatValue())
																							   .setTitle(TITLE_DATA_TO_SEND)
																							   .setPrompt(true)
																							.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL",MASK)
																							   .setSizesInCell(true)
																							   .setSizes(TEN.theValue.floatValue())
																							   .setAtColumn(THREE.theValue.floatValue())
																							   .setAtLine(NINE.theValue.floatValue())
																							   .setTitle(TITLE_DATA)
																							   .setPrompt(true)
																							.endDeclaration();
		// This is an upper-case entry field bound to DATA_TO_SEND. It is enabled by the same flag
		// as Send, so text can be entered only while a channel is active.
		ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD",MASK).setStyle("UPPER")
																							   .setSizesInCell(true)
																							   .setSizes(SIZE_ENTRY_FIELD.theValue.floatValue())
																							   .setAtColumn(TEN.theValue.floatValue())
																							   .setAtLine(NINE.theValue.floatValue())
																							   .setPrompt(true)
																							   .setEnabled(E_DISCONNECT)
																							   .setUsing(DATA_TO_SEND, "NO_TABLE")
																							.endDeclaration();
		// Send carries KEY_SEND (103), which MAIN routes to SEND_TO_HTML.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setSizesInCell(true)
																							   .setSizes(EIGHT.theValue.floatValue())
																							   .setAtColumn(SIXTY_ONE.theValue.floatValue())
																							   .setAtLine(NINE.theValue.floatValue())
																							   .setTitle(TITLE_SEND)
																							   .setPrompt(true)
																							   .setEnabled(E_DISCONNECT)
																							   .setProp("EXCEPTION-VALUE",KEY_SEND)
																							.endDeclaration();
		FRAME_LOG = ScrFactory.getGUIFrame("FRAME$2",MASK).setStyle("ENGRAVED")
																							   .setSize(LOG_FRAME_LINES.num().floatValue(), FRAME_WIDTH.theValue.floatValue())
																							   .setAtColumn(TWO.theValue.floatValue())
																							   .setAtLine(TWELVE.theValue.floatValue())
																							   .setTitle(TITLE_LOG)
																							   .setPrompt(true)
																							.endDeclaration();
		// PROTECTION 1 makes this log grid protected. DISPLAY-COLUMNS, DATA-COLUMNS, ALIGNMENT and
		// DATA-TYPES are each set three times, one value per column of GD_OPERATION_REC.
		GD = ScrFactory.getGUIGrid("GD",MASK).setStyle("VSCROLL")
																							   .setSizesInCell(true)
																							   .setSize(THREE.theValue.floatValue(), SIXTY_SIX.theValue.floatValue())
																							   .setAtColumn(THREE.theValue.floatValue())
																							   .setAtLine(FOURTEEN.theValue.floatValue())
																							   .setPrompt(true)
																							   .setProp("DISPLAY-COLUMNS",ONE)
																							   .setProp("DISPLAY-COLUMNS",TEN)
																							   .setProp("DISPLAY-COLUMNS",TWENTY)
																							   .setProp("DATA-COLUMNS",ONE)
																							   .setProp("DATA-COLUMNS",SIX)
																							   .setProp("DATA-COLUMNS",SIXTEEN)
																							   .setProp("ALIGNMENT",ALIGN_CENTER)
																							   .setProp("ALIGNMENT",ALIGN_LEFT)
																							   .setProp("ALIGNMENT",ALIGN_LEFT)
																							   .setProp("DATA-TYPES",PIC_X5)
																							   .setProp("DATA-TYPES",PIC_X10)
																							   .setProp("DATA-TYPES",PIC_X50)
																							   .setProp("PROTECTION",ONE)
																							   .setProp("ROW-BACKGROUND-COLOR-PATTERN",ZERO)
																							   .setProp("ROW-BACKGROUND-COLOR-PATTERN",ROW_BG_PATTERN)
																							.endDeclaration();
		// Exit carries exception value 27, the value MAIN's loop test stops on.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true)
																							   .setSizes(EIGHT.theValue.floatValue())
																							   .setAtColumn(SIXTY_ONE.theValue.floatValue())
																							   .setAtLine(TWENTY.theValue.floatValue())
																							   .setTitle(TITLE_EXIT)
																							   .setPrompt(true)
																							   .setProp("EXCEPTION-VALUE",TWENTY_SEVEN)
																							.endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// call() returns RETURN_CODE unless a GobackException carries its own value; MAIN also
		// stores the CUST_FONT result here.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM ,0,8,false,ZERO,null,null,"RETURN-CODE" ,false,18, 0,true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM ,0,2,false,null,null,null,"TRANSACTION-STATUS" ,false, false);
	}

final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);


/**
 * Returns null, which main then passes to call() as its argument array. Since gArgs is already set
 * by then, call() does not rebuild it.
 */
public Object[] _setCommandLineArgs(String[] args) {
	Factory factory = Factory.get();
	gArgs = args;
	factory.gArgs = args;
	return null;
}


/**
 * Runs the program as the top of a run unit. It loops only when a NewRunUnitException names
 * another program to run in the same process; every other outcome ends the JVM with an exit code.
 */
public static void main(String[] argv) {
	Object[] params = argv;
	ScreenUtility.getGuiFactory();
	IscobolCall prg = new IWC();
	Object[] args = ((IWC) prg)._setCommandLineArgs(argv);
	Logger logger = LoggerFactory.get(2);
	while (true)
	{
	    int exitCode = 0;
	    boolean stopRun = true;
		try
		{
			// Pushes prg and its params on the runtime's active-call stack and continues with the
			// object returned.
			prg = Factory.activeCallsPush(prg, params);
			if (logger != null)
			{
		    	logger.info("ENTER PROGRAM 'IWC' {");
			}
			// On a normal return, call()'s CobolVar result, RETURN_CODE unless GOBACK supplied
			// one, becomes the exit code.
			exitCode = ((CobolVar)prg.call(args)).toint();
		} catch (NewRunUnitException ex)
		{
			// A new run unit replaces the program. The current entry is popped, and the next
			// iteration calls ex.call with ex.argv, skipping the exit below.
			stopRun = false;
			Factory.activeCallsPop();
			prg = ex.call;
			params = ex.argv;
			args = params;
		} catch (StopRunException ex)
		{
			exitCode = ex.getExitCode();
		} catch (Throwable ex)
		{
			// Any other failure is written with its full stack trace to the current log, if one
			// exists, then shown in an error box, and the process ends with exit code 255.
			Logger currLog = LoggerFactory.getCurrLog();
			if (currLog != null) {
				StringWriter writer = new StringWriter();
				ex.printStackTrace(new PrintWriter(writer));
				currLog.info(writer.toString());
			}
			ErrorBox.show(ex);
			exitCode = 255;
		} finally 
		{
			if (logger != null)
			{
    			logger.info("EXIT PROGRAM 'IWC' }");
			}
		}
		// stopRun is false only after NewRunUnitException; normal return, STOP RUN and errors all
		// end here.
		if (stopRun)
		{
			Factory.stopRun(exitCode);
			System.exit(exitCode);
		}
	}
}


public int iscobolVersion() {
    return 1131;
}


public int iscobolRequired() {
	return 1128;
}


@Override
public void finalize() {
}


/**
 * This is the entry point when the program is called. It performs paragraphs 1 to 7, but MAIN's
 * normal exit throws GobackException, so control never falls through from MAIN into ACTIVATE; the
 * other paragraphs run only when MAIN or the event procedure invokes them.
 */
@Override
public Object call(Object[] argv) {
    Version.checkVersion(this);
	// When called rather than started by main, gArgs is still null and is built from argv with
	// toString(); null elements stay null. The array is shared with the runtime through
	// Factory.get().gArgs.
	if (gArgs == null && argv != null) {
		gArgs = new String[argv.length];
		for (int i = 0; i < argv.length; i++) {
			if (argv[i] != null) {
				gArgs[i] = argv[i].toString();
			}
		}
		Factory.get().gArgs = gArgs;
	}
	try {
		perform(1, 7);//Main
	} catch (GobackException ex) {
		// A GOBACK with a return value returns that value; otherwise execution falls to
		// RETURN_CODE below.
		if (ex.getReturnValue() != null) {
			CobolVar retvar = ex.getReturnValue();
	        return retvar;
		}
	}
	return RETURN_CODE;
}

/**
 * Runs a range of paragraphs. The cases have no break, so execution starts at start and continues
 * through each following paragraph until the one numbered end has run. For example, perform(7, 7),
 * the window's event procedure, runs WIN_EVT alone. A start outside 1 to 7 reaches default and
 * runs nothing.
 */
public void perform(int start, int end) {
	int paragraph = start;
	boolean running = true;
	while (running) {
		try {
			switch (paragraph) {
				case 1: // MAIN
					paragraph = MAIN();
					if (end == 1) {
						running = false;
						break;
					}
				case 2: // ACTIVATE
					paragraph = ACTIVATE();
					if (end == 2) {
						running = false;
						break;
					}
				case 3: // DEACTIVATE
					paragraph = DEACTIVATE();
					if (end == 3) {
						running = false;
						break;
					}
				case 4: // SEND_TO_HTML
					paragraph = SEND_TO_HTML();
					if (end == 4) {
						running = false;
						break;
					}
				case 5: // READ_DATA_FROM_HTML
					paragraph = READ_DATA_FROM_HTML();
					if (end == 5) {
						running = false;
						break;
					}
				case 6: // SHOW_RESULT
					paragraph = SHOW_RESULT();
					if (end == 6) {
						running = false;
						break;
					}
				case 7: // WIN_EVT
					paragraph = WIN_EVT();
					if (end == 7) {
						running = false;
						break;
					}
				default:
					running = false;
					break;
			}
		} catch (GotoException e) {
			paragraph = e.parNum;
		} catch (ExitSectionException e) {
			running = false;
		}
	}
}

public static final String[] $comp_flags$ = {"IWC", "-oe", "-b",
		"-sp=/home/builder/workspace/samples/src/cobol/copy:/home/builder/workspace/samples/src/cobol/issamples",
		"-jc", "-cghv", "-g", "-jj"};
private static byte[] CLASS_UID;

static {
	try {
		// NoSuchMethodError is ignored, so the class still loads on a runtime without
		// checkCompileFlags.
		Factory.checkCompileFlags($comp_flags$);
	} catch (NoSuchMethodError e) {
	}
	CLASS_UID = new byte[]{115, 112, 115, 112, 115, 112, 115, 113, 115, 113, 118, 115, 118, 116, 115, 117, 114,
			124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121,
			115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
}

static final NumericVar COLOR_OK_ROW = Factory.getNumLiteral(44544L, 5,0,false);
static final PicX TITLE_START = Factory.getStrLiteral("Start");
static final PicX SEND_ROUTINE = Factory.getStrLiteral("IWC$SEND");
static final PicX INIT_ROUTINE = Factory.getStrLiteral("IWC$INIT");
static final PicX SEND_FAILED_MSG = Factory.getStrLiteral("Failed to send data");
static final PicX IWC_LITERAL = Factory.getStrLiteral("IWC");
static final PicX TITLE_STOP = Factory.getStrLiteral("Stop");
static final PicX TITLE_ROUTINES = Factory.getStrLiteral("IWC$ Routines");
static final NumericVar SIZE_ENTRY_FIELD = Factory.getNumLiteral(50L, 2,0,false);
static final NumericVar TEN = Factory.getNumLiteral(10L, 2,0,false);
static final NumericVar TWELVE = Factory.getNumLiteral(12L, 2,0,false);
static final NumericVar FOURTEEN = Factory.getNumLiteral(14L, 2,0,false);
static final PicX TITLE_LOG = Factory.getStrLiteral("Log");
static final NumericVar SIXTEEN = Factory.getNumLiteral(16L, 2,0,false);
static final NumericVar ZERO = Factory.getNumLiteral(0L, 1,0,false);
static final NumericVar ONE = Factory.getNumLiteral(1L, 1,0,false);
static final NumericVar TWO = Factory.getNumLiteral(2L, 1,0,false);
static final NumericVar THREE = Factory.getNumLiteral(3L, 1,0,false);
static final PicX PIC_X5 = Factory.getStrLiteral("X(5)");
static final NumericVar FOUR = Factory.getNumLiteral(4L, 1,0,false);
static final PicX KIND_OK = Factory.getStrLiteral("o");
static final NumericVar SIX = Factory.getNumLiteral(6L, 1,0,false);
static final NumericVar SEVEN = Factory.getNumLiteral(7L, 1,0,false);
static final NumericVar EIGHT = Factory.getNumLiteral(8L, 1,0,false);
static final NumericVar NINE = Factory.getNumLiteral(9L, 1,0,false);
static final NumericVar SIXTY_ONE = Factory.getNumLiteral(61L, 2,0,false);
static final PicX SAMPLE_NAME = Factory.getStrLiteral("ComSample");
static final PicX TITLE_DATA = Factory.getStrLiteral("Data:");
static final NumericVar LOG_FRAME_LINES = Factory.getNumLiteral(75L, 1,1,false);
static final NumericVar TWENTY = Factory.getNumLiteral(20L, 2,0,false);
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
private byte[] LM_ZOOM_MEM;
private NumericVar LM_ZOOM;
private byte[] DEFAULT_FONT_MEM;
private NumericVar DEFAULT_FONT;
private byte[] CRT_STATUS_MEM;
private NumericVar CRT_STATUS;
private byte[] HWIN_MEM;
private NumericVar HWIN;
private byte[] CONTROL_FONT_MEM;
private NumericVar CONTROL_FONT;
private byte[] CLOSE_WIN_MEM;
private NumericVar CLOSE_WIN;
private byte[] DATA_TO_SEND_MEM;
private PicX DATA_TO_SEND;
private byte[] OP_TIME_MEM;
private NumericVar OP_TIME;
private byte[] GD_OPERATION_REC_MEM;
private PicX GD_OPERATION_REC;
private PicX TIME_OPERATION;
private PicX KIND_OPERATION;
private PicX RESULT_OPERATION;
private byte[] E_DISCONNECT_MEM;
private NumericVar E_DISCONNECT;
private byte[] E_CONNECT_MEM;
private NumericVar E_CONNECT;
private byte[] KIND_OF_RESULT_MEM;
private PicX KIND_OF_RESULT;
private byte[] IWC_STRUCT_MEM;
private PicX IWC_STRUCT;
private PicX IWC_ACTION;
private PicX IWC_DATA;
private PicX IWC_BYTES;
private byte[] CHECK_STRING_MEM;
private PicX CHECK_STRING;
private byte[] WRK_TIME_MEM;
private NumericVar WRK_TIME;
private byte[] RETURNCODE_MEM;
private NumericVar RETURNCODE;
static final PicX TITLE_DATA_TO_SEND = Factory.getStrLiteral("Data to send");
static final PicX RECEIVE_FAILED_MSG = Factory.getStrLiteral("Failed to receive data");
static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L, 2,0,false);
static final NumericVar SIXTY_FIVE = Factory.getNumLiteral(65L, 2,0,false);
static final NumericVar SIXTY_SIX = Factory.getNumLiteral(66L, 2,0,false);
static final PicX GET_ROUTINE = Factory.getStrLiteral("IWC$GET");
static final NumericVar FRAME_WIDTH = Factory.getNumLiteral(68L, 2,0,false);
static final PicX CLOSE_FAILED_MSG = Factory.getStrLiteral("Failed to close IWC communication");
static final PicX COLON = Factory.getStrLiteral(":");
static final PicX TITLE_IWC = Factory.getStrLiteral("IWC communication");
static final NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27L, 2,0,false);
static final PicX TITLE_EXIT = Factory.getStrLiteral("Exit");
static final NumericVar COLOR_ERROR_ROW = Factory.getNumLiteral(12845056L, 8,0,false);
static final PicX CONNECTED_MSG = Factory.getStrLiteral("IWC communication OK");
static final NumericVar EVENT_CLOSE = Factory.getNumLiteral(16415L, 5,0,false);
static final NumericVar SEVENTY = Factory.getNumLiteral(70L, 2,0,false);
static final PicX STOP_ROUTINE = Factory.getStrLiteral("IWC$STOP");
static final PicX TITLE_SEND = Factory.getStrLiteral("Send");
static final PicX KIND_DEFAULT = Factory.getStrLiteral("d");
static final PicX ALIGN_CENTER = Factory.getStrLiteral("C");
static final PicX PIC_X10 = Factory.getStrLiteral("X(10)");
static final PicX PIC_X50 = Factory.getStrLiteral("X(50)");
/**
 * KEY_CONNECT, KEY_DISCONNECT and KEY_SEND are the exception values of Start, Stop and Send. They
 * must match the literal case labels 101, 102 and 103 in MAIN's switch.
 */
static final NumericVar KEY_CONNECT = Factory.getNumLiteral(101L, 3,0,false);
static final NumericVar KEY_DISCONNECT = Factory.getNumLiteral(102L, 3,0,false);
static final NumericVar KEY_SEND = Factory.getNumLiteral(103L, 3,0,false);
static final PicX ACTIVATE_FAILED_MSG = Factory.getStrLiteral("Failed to activate IWC communication");
/**
 * KEY_READ is passed to IWC$INIT and matches the case label 1001 in MAIN's switch.
 */
static final NumericVar KEY_READ = Factory.getNumLiteral(1001L, 4,0,false);
static final PicX ALIGN_LEFT = Factory.getStrLiteral("L");
static final NumericVar ROW_BG_PATTERN = Factory.getNumLiteral(-14675438L, 8,0,false);
private BaseGUIControl MASK;
private BaseGUIControl FRAME_CONNECT;
private BaseGUIControl PB_CONECT;
private BaseGUIControl PB_DISCONECT;
private BaseGUIControl FRAME_DATA;
private BaseGUIControl LABEL;
private BaseGUIControl ENTRY_FIELD;
private BaseGUIControl PUSH_BUTTON;
private BaseGUIControl FRAME_LOG;
private BaseGUIControl GD;
private BaseGUIControl PB_EXIT;
private byte[] MASK_MEM;
/**
 * Sets up the font and window, runs the accept loop until Exit or a window close, then destroys
 * the screen, window and font and ends with GOBACK.
 */
private final int MAIN() throws GotoException
{
	try {
		// CUST_FONT gets CONTROL_FONT by reference, and its result goes to RETURN_CODE. If the
		// call raises CallOverflowException, the exception is kept in EXCEPTION_OBJECT and
		// DEFAULT_FONT is copied into CONTROL_FONT instead.
		RETURN_CODE.set(Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef()}));
	} catch (CallOverflowException e) {

		EXCEPTION_OBJECT = e;

		DEFAULT_FONT.moveTo(CONTROL_FONT);
	}

	synchronized(ScrFactory.getGUIEnviroment()) {
		// The window is built while holding the GUI environment's lock. setEventProc(this, 7, 7,
		// EVENT_STATUS) makes perform(7, 7), that is WIN_EVT, the window's event procedure, with
		// event details in EVENT_STATUS. setHandle stores the window handle in HWIN for the
		// destroy at the end.
		ScrFactory.getGUIDisplayWindow("STANDARD")
			.setGraphical(true)
			.setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue())
			.setAtColumn(SIXTY_FIVE.theValue.floatValue())
			.setAtLine(TWO.theValue.floatValue())
			.setTitle(TITLE_ROUTINES)
			.setTitlePosition(2)
			.setBackLow(true)
			.setEventProc(this, 7, 7, EVENT_STATUS)
			.setControlFont(CONTROL_FONT)
			.setResizable(true)
			.setMinSize(SEVENTY)
			.setMinLines(TWENTY_ONE)
			.setLayoutManager(LM_ZOOM)
			.setHandle(HWIN)
			.endDisplay();
	}

	ScrFactory.getGUIEnviroment()
		.display(MASK)
		.endDisplay();

	// WRK_TIME gets the time as HHMMSSss; at 14:30:25.50 it holds 14302550, and CHECK_STRING
	// becomes IWC14302550. It is built once, so it stays the same for the whole session.
	Factory.acceptFromTime().moveTo(WRK_TIME);

	// tag sent data with "IWC" + current time so replies can be matched
	CHECK_STRING.stringByte(new CobolVar[]{IWC_LITERAL, WRK_TIME}, new CobolVar[]{null, null},
			new boolean[]{false, false}, null, false);

	// Loops until CRT_STATUS is 27, which Exit produces, or CLOSE_WIN is 1, which WIN_EVT sets.
	// Both are tested only after a full accept and dispatch.
	while(CRT_STATUS.theValue.lnUnscValue != TWENTY_SEVEN.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {

		try {
			CobolRecordAccept previousAccept = null;

			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);

			do {
				previousAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,previousAccept,false),true,false);

				// The inner accept repeats until the runtime reports it terminated. Response and
				// exception handling run each round unless the event action in EVENT_STATUS is 2.
				if ( ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,previousAccept) != 2) {
					ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,previousAccept);

					ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,previousAccept,true);
				}
			} while ( !ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,previousAccept,true));

		} catch (AcceptException ex) {
			// An AcceptException is only stored. The dispatch below still runs on whatever
			// CRT_STATUS holds.
			EXCEPTION_OBJECT = ex;

		}
		// 101, 102 and 103 come from the Start, Stop and Send buttons, and 1001 is KEY_READ, the
		// value ACTIVATE gives IWC$INIT. Any other value, including 27 from Exit, does nothing
		// here and is handled by the loop test.
		switch(CRT_STATUS.toint()) {
			case 101:
				ACTIVATE();

				break;
			case 102:
				DEACTIVATE();
				break;
			case 103:
				SEND_TO_HTML();
				break;
			case 1001:
				READ_DATA_FROM_HTML();
				break;
			default:
				break;
		}
		ACCEPT_CONTROL.set(4L);

	}

	// Cleanup runs only when the loop ends normally. It destroys the screen, then the window
	// through HWIN, then the control font.
	ScrFactory.getGUIEnviroment().destroy(MASK);

	ScrFactory.getGUIEnviroment().destroy(HWIN);

	ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);

	// MAIN returns by throwing GobackException, which call() catches.
	throw GobackException.go;
}

/**
 * Clears the log grid, opens the channel through IWC$INIT and logs the outcome. On success it
 * swaps the enable flags so Stop, Send and the entry field become usable and Start does not.
 */
private final int ACTIVATE() throws GotoException
{
	ScrFactory.getGUIEnviroment()
		.modifyControl(GD)
		.modifyProp("RESET-GRID",ONE)
		.endModify();

	// KEY_READ (1001) goes to IWC$INIT by value, and MAIN's switch sends 1001 to
	// READ_DATA_FROM_HTML. A CallOverflowException is rethrown wrapped in WrapperException, so the
	// failure propagates instead of being logged as a row.
	try {
		((CobolVar) Factory.call("IWC$INIT", null, new Object[]{KEY_READ.byVal()})).moveTo(RETURNCODE);
	} catch (CallOverflowException e) {
		throw new WrapperException(e);
	}

	// The 5 and 10 match KIND_OPERATION's offset and length in GD_OPERATION_REC, and the 15 and 50
	// used below match RESULT_OPERATION's.
	Factory.cp(INIT_ROUTINE.getMemory(), KIND_OPERATION.getMemory(), 5, 10);

	if(RETURNCODE.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {

		Factory.cp(KIND_OK.getMemory(), KIND_OF_RESULT.getMemory(), 0);

		Factory.cp(CONNECTED_MSG.getMemory(), RESULT_OPERATION.getMemory(), 15, 50);

		E_CONNECT.setAllZero();

		E_DISCONNECT.set(1L);

		// MASK is displayed again after the flags change, so the controls bound to E_CONNECT and
		// E_DISCONNECT show their new enabled state.
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
	} else {
		// On failure only the message is set and KIND_OF_RESULT is left as it was, so SHOW_RESULT
		// colors the row only if it still holds o or e.
		Factory.cp(ACTIVATE_FAILED_MSG.getMemory(), RESULT_OPERATION.getMemory(), 15, 50);
	}

	SHOW_RESULT();

	return 0;
}

/**
 * Closes the channel through IWC$STOP, which takes no arguments. On success the flags return to
 * their startup values: Start is enabled, and Stop, Send and the entry field are disabled.
 */
private final int DEACTIVATE() throws GotoException
{
	try {
		((CobolVar) Factory.call("IWC$STOP", null, null)).moveTo(RETURNCODE);
	} catch (CallOverflowException e) {
		throw new WrapperException(e);
	}

	Factory.cp(STOP_ROUTINE.getMemory(), KIND_OPERATION.getMemory(), 5, 10);

	if(RETURNCODE.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {

		Factory.cp(KIND_OK.getMemory(), KIND_OF_RESULT.getMemory(), 0);

		// A successful stop logs the routine name with spaces in the result column.
		Factory.cp(Factory.spaces, RESULT_OPERATION.getMemory(), 15, 50);

		E_CONNECT.set(1L);

		E_DISCONNECT.setAllZero();

		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
	} else {
		Factory.cp(CLOSE_FAILED_MSG.getMemory(), RESULT_OPERATION.getMemory(), 15, 50);
	}

	SHOW_RESULT();

	return 0;
}

/**
 * Builds IWC_STRUCT from SAMPLE_NAME, the entered data and the session check string, passes it by
 * reference to IWC$SEND, and logs either the sent text or a failure row.
 */
private final int SEND_TO_HTML() throws GotoException
{
	// All three fields are initialized first, so nothing from an earlier send or read is left in
	// the block.
	IWC_ACTION.defaultInitialize();

	IWC_DATA.defaultInitialize();

	IWC_BYTES.defaultInitialize();

	SAMPLE_NAME.moveTo(IWC_ACTION);

	DATA_TO_SEND.moveTo(IWC_DATA);

	CHECK_STRING.moveTo(IWC_BYTES);

	try {
		((CobolVar) Factory.call("IWC$SEND", null, new CobolVar[]{IWC_STRUCT.byRef()})).moveTo(RETURNCODE);
	} catch (CallOverflowException e) {
		throw new WrapperException(e);
	}

	Factory.cp(SEND_ROUTINE.getMemory(), KIND_OPERATION.getMemory(), 5, 10);

	if(RETURNCODE.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {

		Factory.cp(KIND_OK.getMemory(), KIND_OF_RESULT.getMemory(), 0);

		// On success, the result column shows the data that was sent, cut to the 50 bytes of
		// RESULT_OPERATION.
		DATA_TO_SEND.moveTo(RESULT_OPERATION);
	} else {
		Factory.cp(KIND_ERROR.getMemory(), KIND_OF_RESULT.getMemory(), 0);

		Factory.cp(SEND_FAILED_MSG.getMemory(), RESULT_OPERATION.getMemory(), 15, 50);

	}

	SHOW_RESULT();

	return 0;
}

static final PicX KIND_ERROR = Factory.getStrLiteral("e");
/**
 * Fetches data with IWC$GET into IWC_STRUCT. A successful read is logged only when IWC_BYTES
 * equals the check string MAIN built; a successful read with any other check string adds no row.
 */
private final int READ_DATA_FROM_HTML() throws GotoException
{
	// Only IWC_ACTION is cleared before the call. IWC_DATA and IWC_BYTES keep their last values
	// unless IWC$GET writes them.
	IWC_ACTION.defaultInitialize();

	try {
		((CobolVar) Factory.call("IWC$GET", null, new CobolVar[]{IWC_STRUCT.byRef()})).moveTo(RETURNCODE);
	} catch (CallOverflowException e) {
		throw new WrapperException(e);
	}

	Factory.cp(GET_ROUTINE.getMemory(), KIND_OPERATION.getMemory(), 5, 10);

	if(RETURNCODE.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {

		// only data carrying this session's check string is shown
		if(1 == (CHECK_STRING.compareTo(IWC_BYTES) == 0 ? 1 : 0)) {

			Factory.cp(KIND_OK.getMemory(), KIND_OF_RESULT.getMemory(), 0);

			IWC_DATA.moveTo(RESULT_OPERATION);

			SHOW_RESULT();
		}
	} else {
		// A failed read is logged in the error color with RECEIVE_FAILED_MSG.
		Factory.cp(KIND_ERROR.getMemory(), KIND_OF_RESULT.getMemory(), 0);

		Factory.cp(RECEIVE_FAILED_MSG.getMemory(), RESULT_OPERATION.getMemory(), 15, 50);

		SHOW_RESULT();

	}

	return 0;
}

/**
 * Stamps the record with the current time, inserts it as the first grid row, colors that row by
 * KIND_OF_RESULT, and resets the kind to d. Each caller must therefore set the kind again before
 * its next call.
 */
private final int SHOW_RESULT() throws GotoException
{
	Factory.acceptFromTime().moveTo(OP_TIME);

	TIME_OPERATION.defaultInitialize();

	// Builds HH:MM from the first four digits. At 09:05:30.00, OP_TIME is 09053000, sub(1,2) is 09
	// and sub(3,2) is 05, giving 09:05 in the 5-byte TIME_OPERATION. The field is initialized
	// first because the concatenation writes only the bytes it produces.
	TIME_OPERATION.stringByte(new CobolVar[]{OP_TIME.sub(1,2), COLON, OP_TIME.sub(3,2)},
			new CobolVar[]{null, null, null}, new boolean[]{false, false, false}, null, false);

	// INSERTION-INDEX is set to 1 before RECORD-TO-ADD, so the record is added at row 1 and the
	// newest operation is at the top. CURSOR-X and X are then set to 1.
	ScrFactory.getGUIEnviroment()
		.modifyControl(GD)
		.modifyProp("INSERTION-INDEX",ONE)
		.endModify();

	ScrFactory.getGUIEnviroment()
		.modifyControl(GD)
		.modifyProp("RECORD-TO-ADD",GD_OPERATION_REC)
		.modifyProp("CURSOR-X",ONE)
		.modifyProp("X",ONE)
		.endModify();

	// GD.at(1) addresses row 1, the row just added. An e gets COLOR_ERROR_ROW and an o gets
	// COLOR_OK_ROW; any other kind, such as d, sets no row color.
	if(1 == (KIND_OF_RESULT.compareTo(KIND_ERROR) == 0 ? 1 : 0)) {

		ScrFactory.getGUIEnviroment()
			.modifyControl(GD.at(1))
			.modifyProp("ROW-FOREGROUND-COLOR-RGB",COLOR_ERROR_ROW)
			.endModify();
	} else {
		if(1 == (KIND_OF_RESULT.compareTo(KIND_OK) == 0 ? 1 : 0)) {

			ScrFactory.getGUIEnviroment()
				.modifyControl(GD.at(1))
				.modifyProp("ROW-FOREGROUND-COLOR-RGB",COLOR_OK_ROW)
				.endModify();
		}
	}

	// The kind is reset here, so a later caller that does not set it gets no row color.
	Factory.cp(KIND_DEFAULT.getMemory(), KIND_OF_RESULT.getMemory(), 0);

	return 0;
}

/**
 * Runs as the window's event procedure, with the event in EVENT_STATUS. An EVENT_TYPE of 1 or
 * EVENT_CLOSE (16415) sets CLOSE_WIN so MAIN's loop ends; other events change nothing.
 */
private final int WIN_EVT() throws GotoException
{
	if(EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {

		CLOSE_WIN.set(1L);
	} else {
		if(EVENT_TYPE.num().compareTo(EVENT_CLOSE.theValue) == 0) {

			// EVENT_ACTION, byte 24 of EVENT_STATUS, is set to 7 only for EVENT_CLOSE, not for
			// type 1.
			EVENT_ACTION.set(7L);

			CLOSE_WIN.set(1L);
		}
	}

	return 0;
}

}
