/*
 * Runs a windowed program that shows a main window with two buttons. When the file button returns
 * key 102, it walks a fixed chain of byte-stream file calls on a file in the user's home
 * directory. main builds the program object and hands it to the runtime through call, which starts
 * the paragraph dispatcher perform at MAIN. MAIN loops on accepts until key 27 arrives or
 * CLOSE_WIN becomes 1, then leaves by throwing GobackException. In FILE_HANDLING every step after
 * the create is gated by STATUS_FLAG, which DISPLAY_ERROR sets to 1. FILE_HANDLE, REC_OFFSET,
 * REC_LEN and RETURN_CODE carry state from one runtime call to the next.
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

 public class CBLFILE implements IscobolClass , IscobolCall
 {
	/**
	 * Command-line arguments as strings. _setCommandLineArgs sets them before call runs; call
	 * fills them only while they are still null, then publishes them on the Factory.
	 */
	String[] gArgs;
	/**
	 * Stores the arguments both here and on the shared Factory. It returns null, so main passes a
	 * null argument array to call on the first pass.
	 */
	public Object [] _setCommandLineArgs(String [] args) {
	    Factory factory = Factory.get();
	    gArgs = args;
	    factory.gArgs = args;
		return null;
	}
	

	
	public static void main (String [] args) {
		Object [] objArray = args;
		int intReturn = 0;
		ScreenUtility.getGuiFactory();
		IscobolCall prog = new CBLFILE();
		Object [] _args = ((CBLFILE)prog)._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);
		// The loop repeats only when a NewRunUnitException hands over another program and its
		// arguments; every other outcome reaches the break below. The finally block also runs on
		// that continue, so each pass logs its own EXIT line.
		while(true) {
			try {
				// Registers the program as the active call; it is popped again only in the
				// NewRunUnitException branch.
				prog = Factory.activeCallsPush(prog, objArray);
				if (log != null) {log.info("ENTER PROGRAM 'CBLFILE' {");}
				CobolVar gobackVar = (CobolVar)prog.call(_args);
				// The CobolVar returned by call is either the value carried by the GobackException
				// or RETURN_CODE.
				intReturn = gobackVar.toint();
			} catch (NewRunUnitException cre) {
				Factory.activeCallsPop();
				prog = cre.call;
				objArray = _args = cre.argv;
				continue;
			} catch (StopRunException e) {
				intReturn = e.getExitCode();
			} catch (Throwable err) {
				Logger el;
				if ((el = LoggerFactory.getCurrLog()) != null) {
					StringWriter sw = new StringWriter();
					err.printStackTrace(new PrintWriter (sw));
					el.info(sw.toString());
				}
				ErrorBox.show(err);
				intReturn = 255;
			} finally {
				if (log != null) { log.info("EXIT PROGRAM 'CBLFILE' }"); }
			}
			break;
		}
		// Lets the runtime shut down with the exit code before the JVM exits with that same code.
		Factory.stopRun(intReturn);
		System.exit(intReturn);
	}
	public final static String[] $comp_flags$ = {
		"CBLFILE","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples","-jc","-cghv","-g","-jj"	};
/**
 * BASIC FILE HANDLING SAMPLE
 * 
 * This program illustrates how to use runtime subroutines like CBL_CREATE_FILE,
 * CBL_OPEN_FILE, CBL_WRITE_FILE etc for file i-o purposes
 * file created/used: $HOME/iss-cbl-file
 */
 private static byte[] $classUID$ = {115,116,118,116,115,115,115,113,115,116,115,114,118,115,115,121,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113 };
//H_FLOAT - H-FLOAT [4,0]
private byte[] H_FLOAT_MEM;
/**
 * Handle of the floating i-o window that FILE_HANDLING opens and destroys before it returns.
 */
private NumericVar H_FLOAT;
//HWIN_MEM - HWIN [4,0]
private byte[] HWIN_MEM;
/**
 * Handle of the main window, set when MAIN displays it and destroyed after the accept loop.
 */
private NumericVar HWIN;
//PBOK - PBOK [4,0]
private byte[] PBOK_MEM;
/**
 * Handle of the OK button shown after the file steps; FILE_HANDLING accepts on the control it
 * refers to.
 */
private NumericVar PBOK;
final NumericLiteralAll ZERO_FIG = Factory.getFigurativeZero(false);
//FILE_STATUS - FILE-STATUS [2,0]
private byte[] FILE_STATUS_MEM;
/**
 * Two-byte binary field that DISPLAY_ERROR fills from RETURN_CODE. FILE_STATUS_VIEW and FS_BYTE_1
 * read the same bytes as text.
 */
private NumericVar FILE_STATUS;
//ERROR_DESC - ERROR-DESC [50,0]
private byte[] ERROR_DESC_MEM;
/**
 * Detail line built by DISPLAY_ERROR. It is cleared before each build so text from an earlier
 * failure cannot remain.
 */
private PicX ERROR_DESC;
//WRK_LINE - WRK-LINE [2,0]
private byte[] WRK_LINE_MEM;
private NumericVar WRK_LINE;
//RETURN_CODE - RETURN-CODE [8,0]
private byte[] RETURN_CODE_MEM;
/**
 * Result of the most recent runtime call that assigns it; every check in FILE_HANDLING treats zero
 * as success. call returns this field when the goback carries no value.
 */
private NumericVar RETURN_CODE;
//FILE_IO - FILE-IO [128,0]
private byte[] FILE_IO_MEM;
/**
 * File name passed to create and open, built from the user.home value plus the fixed suffix.
 */
private PicX FILE_IO;
//REC_BUFFER - REC-BUFFER [80,0]
private byte[] REC_BUFFER_MEM;
/**
 * Data buffer for CBL_WRITE_FILE and CBL_READ_FILE; only the first REC_LEN bytes take part in each
 * call.
 */
private PicX REC_BUFFER;
//ACCESS_MODE - ACCESS-MODE [1,0]
private byte[] ACCESS_MODE_MEM;
/**
 * Access mode for create and open: FILE_HANDLING passes 3 alongside the i-o messages and 1
 * alongside the input-mode message.
 */
private NumericVar ACCESS_MODE;
//FILE_HANDLE - FILE-HANDLE [4,0]
private byte[] FILE_HANDLE_MEM;
/**
 * Handle returned by CBL_CREATE_FILE or CBL_OPEN_FILE and passed to each later write, flush, read
 * and close, so an open must come before the calls that use it.
 */
private NumericVar FILE_HANDLE;
//DENY_MODE - DENY-MODE [1,0]
private byte[] DENY_MODE_MEM;
private NumericVar DENY_MODE;
//DEVICE - DEVICE [1,0]
private byte[] DEVICE_MEM;
private NumericVar DEVICE;
//REC_OFFSET - REC-OFFSET [8,0]
private byte[] REC_OFFSET_MEM;
/**
 * Zero-based byte position in the file for the next read or write.
 */
private NumericVar REC_OFFSET;
//REC_LEN - REC-LEN [4,0]
private byte[] REC_LEN_MEM;
private NumericVar REC_LEN;
//FILE_STATUS_VIEW - FILLER (FILE-STATUS) [2,0]
private PicX FILE_STATUS_VIEW;
//FS_BYTE_1 - FS-BYTE-1 (FILLER) [1,0]
private PicX FS_BYTE_1;
//EVENT_STATUS - EVENT-STATUS [25,0]
private byte[] EVENT_STATUS_MEM;
/**
 * Event record filled during accepts; EVENT_TYPE views its first four bytes as an unsigned binary
 * number that WIN_EVT tests.
 */
private PicX EVENT_STATUS;
//EVENT_TYPE - EVENT-TYPE (EVENT-STATUS) [4,0]
private NumericVar EVENT_TYPE;
//SCREEN_CONTROL - SCREEN-CONTROL [10,0]
private byte[] SCREEN_CONTROL_MEM;
/**
 * Accept control record; ACCEPT_CONTROL is a one-digit view of its first byte that MAIN writes
 * after each accept.
 */
private PicX SCREEN_CONTROL;
//ACCEPT_CONTROL - ACCEPT-CONTROL (SCREEN-CONTROL) [1,0]
private NumericVar ACCEPT_CONTROL;
//CLOSE_WIN - CLOSE-WIN [1,0]
private byte[] CLOSE_WIN_MEM;
/**
 * Starts at zero. WIN_EVT sets it to 1, which ends MAIN's accept loop at its next test.
 */
private NumericVar CLOSE_WIN;
//DEFAULT_FONT - DEFAULT-FONT [4,0]
private byte[] DEFAULT_FONT_MEM;
private NumericVar DEFAULT_FONT;
//LM_ZOOM - LM-ZOOM [4,0]
private byte[] LM_ZOOM_MEM;
private NumericVar LM_ZOOM;
//CRT_STATUS - CRT-STATUS [5,0]
private byte[] CRT_STATUS_MEM;
/**
 * Key value of the last accept: 102 comes from the file button and 27 from the Exit button,
 * through their EXCEPTION-VALUE properties.
 */
private NumericVar CRT_STATUS;
//CONTROL_FONT - CONTROL-FONT [4,0]
private byte[] CONTROL_FONT_MEM;
private NumericVar CONTROL_FONT;
//STATUS_FLAG - FILLER [1,0]
private byte[] STATUS_FLAG_MEM;
/**
 * One-character failure flag. It is '0' when a FILE_HANDLING run starts and becomes '1' once
 * DISPLAY_ERROR has run; file steps are skipped while it equals 1.
 */
private PicX STATUS_FLAG;
//TRANSACTION_STATUS - TRANSACTION-STATUS [2,0]
private byte[] TRANSACTION_STATUS_MEM;
private PicX TRANSACTION_STATUS;
//MASK - MASK
private byte[] MASK_MEM;
/**
 * Screen holding the file button and the Exit button; MAIN displays it, accepts on it and destroys
 * it.
 */
private BaseGUIControl MASK;
//PUSH_BUTTON - PUSH-BUTTON(MASK)
private BaseGUIControl PUSH_BUTTON;
//PB_EXIT - PB-EXIT(MASK)
private BaseGUIControl PB_EXIT;
/**
 * Holds the last exception caught from the CUST_FONT call or from an accept.
 */
private Throwable EXCEPTION_OBJECT;

/**
 * Allocates each field's backing bytes and wraps them in typed views. Subordinate items such as
 * EVENT_TYPE, ACCEPT_CONTROL and FS_BYTE_1 are built on their parent view, so they share its bytes
 * instead of getting their own. The static literals used for button sizes, positions and keys are
 * already set by the static block when this runs.
 */
public CBLFILE() {
	EVENT_STATUS_MEM = Factory.getMem(25);
	EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
	{
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
	}

	SCREEN_CONTROL_MEM = Factory.getMem(10);
	SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
	{
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
	}

	DEFAULT_FONT_MEM = Factory.getMem(4);
	DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
	LM_ZOOM_MEM = Factory.getMem(4);
	LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
	CRT_STATUS_MEM = Factory.getMem(5);
	CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
	HWIN_MEM = Factory.getMem(4);
	HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
	CONTROL_FONT_MEM = Factory.getMem(4);
	CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
	CLOSE_WIN_MEM = Factory.getMem(1);
	CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO_NUM, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
	H_FLOAT_MEM = Factory.getMem(4);
	H_FLOAT = Factory.getVarObject(H_FLOAT_MEM, 0, 4, false, null, null, null, "H-FLOAT", false, 10, 0, false, false, false);
	PBOK_MEM = Factory.getMem(4);
	PBOK = Factory.getVarObject(PBOK_MEM, 0, 4, false, null, null, null, "PBOK", false, 10, 0, false, false, false);
	FILE_HANDLE_MEM = Factory.getMem(4);
	{
		FILE_HANDLE = Factory.getVarCompX(FILE_HANDLE_MEM, 0, 4, false, null, null, null, "FILE-HANDLE", false, 9, 0, false, false, false);
	}

	REC_OFFSET_MEM = Factory.getMem(8);
	{
		REC_OFFSET = Factory.getVarCompX(REC_OFFSET_MEM, 0, 8, false, null, null, null, "REC-OFFSET", false, 19, 0, false, false, false);
	}

	REC_LEN_MEM = Factory.getMem(4);
	{
		REC_LEN = Factory.getVarCompX(REC_LEN_MEM, 0, 4, false, null, null, null, "REC-LEN", false, 9, 0, false, false, false);
	}

	FILE_IO_MEM = Factory.getMem(128);
	FILE_IO = Factory.getVarAlphanum(FILE_IO_MEM, 0, 128, false, null, null, null, "FILE-IO", false, false);
	REC_BUFFER_MEM = Factory.getMem(80);
	REC_BUFFER = Factory.getVarAlphanum(REC_BUFFER_MEM, 0, 80, false, null, null, null, "REC-BUFFER", false, false);
	ERROR_DESC_MEM = Factory.getMem(50);
	ERROR_DESC = Factory.getVarAlphanumPrv(ERROR_DESC_MEM, 0, 50, false, null, null, null, "ERROR-DESC", false, false);
	STATUS_FLAG_MEM = Factory.getMem(1);
	STATUS_FLAG = Factory.getVarAlphaEdit(STATUS_FLAG_MEM, 0, 1, false, null, null, null, null, false, "0");
	ACCESS_MODE_MEM = Factory.getMem(1);
	{
		ACCESS_MODE = Factory.getVarCompX(ACCESS_MODE_MEM, 0, 1, false, null, null, null, "ACCESS-MODE", false, 2, 0, false, false, false);
	}

	DENY_MODE_MEM = Factory.getMem(1);
	{
		DENY_MODE = Factory.getVarCompX(DENY_MODE_MEM, 0, 1, false, null, null, null, "DENY-MODE", false, 2, 0, false, false, false);
	}

	DEVICE_MEM = Factory.getMem(1);
	{
		DEVICE = Factory.getVarCompX(DEVICE_MEM, 0, 1, false, null, null, null, "DEVICE", false, 2, 0, false, false, false);
	}

	FILE_STATUS_MEM = Factory.getMem(2);
	{
		FILE_STATUS = Factory.getVarCompX(FILE_STATUS_MEM, 0, 2, false, null, null, null, "FILE-STATUS", false, 4, 0, false, false, false);
	}

	// Redefines the two bytes of FILE_STATUS as text, so FS_BYTE_1 below is their first byte
	// without any conversion.
	FILE_STATUS_VIEW = Factory.getVarAlphanum(FILE_STATUS, 0, 2, false, null, null, null, null, false, false);
	FILE_STATUS_VIEW.setAsRedefines();
	FS_BYTE_1 = Factory.getVarAlphanum(FILE_STATUS_VIEW, 0, 1, false, null, null, null, "FS-BYTE-1", false, false);
	TRANSACTION_STATUS_MEM = Factory.getMem(2);
	TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	WRK_LINE_MEM = Factory.getMem(2);
	WRK_LINE = Factory.getVarDisplayAcu(WRK_LINE_MEM, 0, 2, false, null, null, null, "WRK-LINE", false, 2, 0, false, false, false);
	ScrFactory.getGUIEnviroment().setProgName("CBLFILE");
	MASK_MEM = Factory.getMem(0);
	// The two buttons declared next are children of this screen and report their EXCEPTION-VALUE
	// as the accept key.
	MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
	PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizes(PUSH_BUTTON_WIDTH.theValue.floatValue()).setAtColumn(PUSH_BUTTON_COL.theValue.floatValue()).setAtLine(PUSH_BUTTON_LINE.theValue.floatValue()).setTitle(PUSH_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",FILE_KEY).endDeclaration();
	PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(PB_EXIT_WIDTH.theValue.floatValue()).setAtColumn(PB_EXIT_COL.theValue.floatValue()).setAtLine(PB_EXIT_LINE.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",EXIT_KEY).endDeclaration();
	{
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO_NUM, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
	}

}

 public int iscobolRequired() {
	return 1128;
 }

 public int iscobolVersion() {
	return 1131;
 }

 public void finalize() {
 }

final static PicX MSG_CLOSE;
final static PicX REC_DATA_1;
final static NumericVar TWO_NUM;
final static PicX SPACE_FIG;
final static PicX USER_HOME_PROP;
final static PicX FILE_NAME_SUFFIX;
final static NumericVar MSG_COLUMN;
final static PicX MSG_WRITE;
final static PicX MSG_OPEN_IO;
final static PicX REC_DATA_2;
final static NumericVar ZERO_NUM;
final static NumericVar FILE_KEY;
final static PicX MSG_READ;
final static PicX EXIT_TITLE;
final static PicX MSG_OPEN_INPUT;
final static PicX FS_BYTE_LABEL;
final static NumericVar PB_EXIT_WIDTH;
final static NumericVar PB_EXIT_LINE;
final static PicX WIN2_TITLE;
final static PicX MSG_REWRITE;
final static PicX MSG_CREATE;
final static PicX FAILED_TEXT;
final static NumericVar PB_EXIT_COL;
final static PicX OK_TEXT;
final static NumericVar ONE_NUM;
final static NumericVar PUSH_BUTTON_LINE;
final static NumericVar WIN_SIZE;
final static NumericVar EXIT_KEY;
final static NumericVar PUSH_BUTTON_WIDTH;
final static NumericVar PUSH_BUTTON_COL;
final static NumericVar WIN_LINES;
final static NumericVar WIN_COL;
final static PicX PUSH_BUTTON_TITLE;
final static PicX WIN_TITLE;
final static NumericVar WIN2_SIZE = Factory.getNumLiteral(40L,2,0,false);
static {
	// The compile-flag check is skipped when the runtime lacks that method, so the class still
	// loads on such a runtime.
	try {
		Factory.checkCompileFlags($comp_flags$);
	} catch (NoSuchMethodError e) {}
	MSG_CLOSE = Factory.getStrLiteral("Closing file...");
	// Twenty characters that the first CBL_WRITE_FILE writes at offset 0.
	REC_DATA_1 = Factory.getStrLiteral("00001000020000300004");
	TWO_NUM = Factory.getNumLiteral(2L,1,0,false);
	SPACE_FIG = Factory.getFigurativeSpace();
	USER_HOME_PROP = Factory.getStrLiteral("user.home");
	FILE_NAME_SUFFIX = Factory.getStrLiteral("/iss-cbl-file");
	MSG_COLUMN = Factory.getNumLiteral(34L,2,0,false);
	MSG_WRITE = Factory.getStrLiteral("Writing into file...");
	MSG_OPEN_IO = Factory.getStrLiteral("Opening file i-o mode...");
	// Five characters that the rewrite step writes over offset 5.
	REC_DATA_2 = Factory.getStrLiteral("99999");
	ZERO_NUM = Factory.getNumLiteral(0L,1,0,false);
	// Key value of the file button; MAIN runs FILE_HANDLING when CRT_STATUS equals it.
	FILE_KEY = Factory.getNumLiteral(102L,3,0,false);
	MSG_READ = Factory.getStrLiteral("Reading some data...");
	EXIT_TITLE = Factory.getStrLiteral("Exit");
	MSG_OPEN_INPUT = Factory.getStrLiteral("Opening file input mode...");
	FS_BYTE_LABEL = Factory.getStrLiteral("fs-byte-1= ");
	PB_EXIT_WIDTH = Factory.getNumLiteral(8L,1,0,false);
	PB_EXIT_LINE = Factory.getNumLiteral(20L,2,0,false);
	WIN2_TITLE = Factory.getStrLiteral("i-o operations");
	MSG_REWRITE = Factory.getStrLiteral("Rewriting into file...");
	MSG_CREATE = Factory.getStrLiteral("Creating file...");
	FAILED_TEXT = Factory.getStrLiteral("FAILED");
	PB_EXIT_COL = Factory.getNumLiteral(62L,2,0,false);
	OK_TEXT = Factory.getStrLiteral("OK");
	ONE_NUM = Factory.getNumLiteral(1L,1,0,false);
	PUSH_BUTTON_LINE = Factory.getNumLiteral(6L,2,0,false);
	WIN_SIZE = Factory.getNumLiteral(70L,2,0,false);
	EXIT_KEY = Factory.getNumLiteral(27L,2,0,false);
	PUSH_BUTTON_WIDTH = Factory.getNumLiteral(12L,2,0,false);
	PUSH_BUTTON_COL = Factory.getNumLiteral(2L,2,0,false);
	WIN_LINES = Factory.getNumLiteral(21L,2,0,false);
	WIN_COL = Factory.getNumLiteral(65L,2,0,false);
	PUSH_BUTTON_TITLE = Factory.getStrLiteral("&File handling");
	WIN_TITLE = Factory.getStrLiteral("CBL FILE Routines");
}
/**
 * Loads a control font, shows the main window and the button screen, and dispatches accepts until
 * Exit or a window close. It then destroys the screen, window and font and leaves by throwing
 * GobackException. Because it never returns normally, the perform range 1 to 5 started by call
 * never falls through into the later paragraphs.
 */
private final int MAIN() throws GotoException {
	 {
		// CUST_FONT may fill CONTROL_FONT. When the call cannot be made, DEFAULT_FONT is moved
		// there instead, so the window always gets a font.
		try {
			RETURN_CODE.set((Object)
				Factory.call("CUST_FONT",
					null,
					new CobolVar[] {CONTROL_FONT.byRef()}));
		} catch (CallOverflowException e ) {
			EXCEPTION_OBJECT = e;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
	}
	synchronized(ScrFactory.getGUIEnviroment()) {
		ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(WIN_LINES.theValue.floatValue(),WIN_SIZE.theValue.floatValue()).setAtColumn(WIN_COL.theValue.floatValue()).setAtLine(TWO_NUM.theValue.floatValue()).setTitle(WIN_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 5, 5, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WIN_SIZE).setMinLines(WIN_LINES).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
	}
	ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
	// Tested before each accept, so a close event during one accept ends the loop only after the
	// key switch below has run.
	while(CRT_STATUS.theValue.lnUnscValue != EXIT_KEY.theValue.lnUnscValue &&
		CLOSE_WIN.theValue.lnUnscValue != ONE_NUM.theValue.lnUnscValue) {
		try { 
			CobolRecordAccept accept = null;
			ScrFactory.getGUIEnviroment().setAcceptTimeout(null); 
			// Repeats the accept until the runtime reports it terminated; events whose action code
			// is 2 get no response call.
			while (true) {
				accept = CobolGUIEnvironment.manageAccept(
					CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, 
					ScrFactory.getGUIEnviroment(), 
					ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, accept, false), 
					true, false);
				if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
					ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
					ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
				}
				if (ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true)) {
					break;
				}
			}
		} catch (AcceptException e) {
			// The exception is kept, and the key in CRT_STATUS is still dispatched below.
			EXCEPTION_OBJECT = e;
		}
		// Only key 102 runs the file steps; Exit (27) and any other key just return to the loop
		// test.
		switch(CRT_STATUS.toint()) {
		case 102:
			FILE_HANDLING();
			break;
		default:break;
		}
		// Writes 4 into the first byte of SCREEN_CONTROL before the next accept.
		ACCEPT_CONTROL.set(4L);
	}
	// Releases the screen, then the window, then the font.
	ScrFactory.getGUIEnviroment().destroy(MASK);
	ScrFactory.getGUIEnviroment().destroy(HWIN);
	ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
	// Leaves perform; call catches this.
	throw GobackException.go;
}

/**
 * Opens the floating window and runs the file steps in a fixed order, one message line each. A
 * step that fails after the file is open closes the handle itself, because the flag would skip the
 * later close step. The paragraph always ends by showing an OK button, waiting on it and
 * destroying the floating window.
 */
private final int FILE_HANDLING() throws GotoException {
	// DEVICE is cleared to zero and passed unchanged to every file call below.
	DEVICE.setZero();
	ScrFactory.getGUIDisplayWindow("INDEPENDENT").setFont(CONTROL_FONT).setSize(WIN_LINES.theValue.floatValue(),WIN2_SIZE.theValue.floatValue()).setTitle(WIN2_TITLE).setTitlePosition(2).setControlFont(CONTROL_FONT).setHandle(H_FLOAT).endDisplay();
	// Resets the failure flag so that a failure on an earlier press does not skip this run.
	ZERO_FIG.moveTo(STATUS_FLAG);
	WRK_LINE.set(2L);
	ScrFactory.getGUIEnviroment().display(
		ScrFactory.getGUITerminalDisplay(
			MSG_CREATE).setAtColumn(
				TWO_NUM.theValue.floatValue()).setAtLine(
					WRK_LINE));
	// Fetches the home directory into FILE_IO; if the call cannot be made, the paragraph aborts
	// with a WrapperException.
	try {
		RETURN_CODE.set((Object)
			Factory.call("C$GETENV",
				null,
				new Object[] {USER_HOME_PROP.byVal(), FILE_IO.byRef()}));
	} catch (CallOverflowException e ) {
		throw new WrapperException(e);
	}
	// Appends the suffix after the home value, up to the value's first space. A copy is the source
	// because FILE_IO is also the target. With a home of /home/user the name becomes
	// /home/user/iss-cbl-file.
	FILE_IO.stringByte(new CobolVar[]{FILE_IO.copy(),FILE_NAME_SUFFIX},
		new CobolVar[]{SPACE_FIG,null},
		new boolean[]{true,false},null,false);
	// Mode 3 goes with the create and the i-o open; the input open later uses 1.
	ACCESS_MODE.set(3L);
	DENY_MODE.set(3L);
	try {
		RETURN_CODE.set((Object)
			Factory.call("CBL_CREATE_FILE",
				null,
				new CobolVar[] {FILE_IO.byRef(), ACCESS_MODE.byRef(), DENY_MODE.byRef(), DEVICE.byRef(), FILE_HANDLE.byRef()}));
	} catch (CallOverflowException e ) {
		throw new WrapperException(e);
	}
	// Zero means success; any other value goes to DISPLAY_ERROR, which sets STATUS_FLAG.
	if(RETURN_CODE.tolong() == ZERO_NUM.theValue.lnUnscValue) {
		DISPLAY_OK();
	} else {
		DISPLAY_ERROR();
	}
	if(STATUS_FLAG.compareTo(ONE_NUM) != 0) {
		WRK_LINE.addToMe(2L);
		ScrFactory.getGUIEnviroment().display(
			ScrFactory.getGUITerminalDisplay(
				MSG_WRITE).setAtColumn(
					TWO_NUM.theValue.floatValue()).setAtLine(
						WRK_LINE));
		// Writes 20 bytes at offset 0 from the buffer, which now starts with REC_DATA_1.
		REC_OFFSET.setZero();
		REC_LEN.set(20L);
		Factory.cp(REC_DATA_1.getMemory(), REC_BUFFER.getMemory(), 0,
			80);
		try {
			RETURN_CODE.set((Object)
				Factory.call("CBL_WRITE_FILE",
					null,
					new CobolVar[] {FILE_HANDLE.byRef(), REC_OFFSET.byRef(), REC_LEN.byRef(), DEVICE.byRef(), REC_BUFFER.byRef()}));
		} catch (CallOverflowException e ) {
			throw new WrapperException(e);
		}
		if(RETURN_CODE.tolong() == ZERO_NUM.theValue.lnUnscValue) {
			DISPLAY_OK();
		} else {
			DISPLAY_ERROR();
			// Closed here because STATUS_FLAG is now 1 and the later close step will be skipped.
			CLOSE_FILE_HANDLE();
		}
	}
	if(STATUS_FLAG.compareTo(ONE_NUM) != 0) {
		// The flush result goes into RETURN_CODE, but no step checks it, so a failed flush does
		// not stop the chain.
		try {
			RETURN_CODE.set((Object)
				Factory.call("CBL_FLUSH_FILE",
					null,
					new CobolVar[] {FILE_HANDLE.byRef()}));
		} catch (CallOverflowException e ) {
			throw new WrapperException(e);
		}
	}
	if(STATUS_FLAG.compareTo(ONE_NUM) != 0) {
		WRK_LINE.addToMe(2L);
		ScrFactory.getGUIEnviroment().display(
			ScrFactory.getGUITerminalDisplay(
				MSG_CLOSE).setAtColumn(
					TWO_NUM.theValue.floatValue()).setAtLine(
						WRK_LINE));
		try {
			RETURN_CODE.set((Object)
				Factory.call("CBL_CLOSE_FILE",
					null,
					new CobolVar[] {FILE_HANDLE.byRef()}));
		} catch (CallOverflowException e ) {
			throw new WrapperException(e);
		}
		if(RETURN_CODE.tolong() == ZERO_NUM.theValue.lnUnscValue) {
			DISPLAY_OK();
		} else {
			DISPLAY_ERROR();
		}
	}
	if(STATUS_FLAG.compareTo(ONE_NUM) != 0) {
		WRK_LINE.addToMe(2L);
		ScrFactory.getGUIEnviroment().display(
			ScrFactory.getGUITerminalDisplay(
				MSG_OPEN_IO).setAtColumn(
					TWO_NUM.theValue.floatValue()).setAtLine(
						WRK_LINE));
		// Reopens the same FILE_IO name; FILE_HANDLE receives the new handle.
		ACCESS_MODE.set(3L);
		DENY_MODE.set(3L);
		try {
			RETURN_CODE.set((Object)
				Factory.call("CBL_OPEN_FILE",
					null,
					new CobolVar[] {FILE_IO.byRef(), ACCESS_MODE.byRef(), DENY_MODE.byRef(), DEVICE.byRef(), FILE_HANDLE.byRef()}));
		} catch (CallOverflowException e ) {
			throw new WrapperException(e);
		}
		if(RETURN_CODE.tolong() == ZERO_NUM.theValue.lnUnscValue) {
			DISPLAY_OK();
		} else {
			DISPLAY_ERROR();
		}
	}
	if(STATUS_FLAG.compareTo(ONE_NUM) != 0) {
		WRK_LINE.addToMe(2L);
		ScrFactory.getGUIEnviroment().display(
			ScrFactory.getGUITerminalDisplay(
				MSG_REWRITE).setAtColumn(
					TWO_NUM.theValue.floatValue()).setAtLine(
						WRK_LINE));
		// Overwrites 5 bytes at offset 5, so the file goes from 00001000020000300004 to
		// 00001999990000300004.
		REC_OFFSET.set(5L);
		REC_LEN.set(5L);
		Factory.cp(REC_DATA_2.getMemory(), REC_BUFFER.getMemory(), 0,
			80);
		try {
			RETURN_CODE.set((Object)
				Factory.call("CBL_WRITE_FILE",
					null,
					new CobolVar[] {FILE_HANDLE.byRef(), REC_OFFSET.byRef(), REC_LEN.byRef(), DEVICE.byRef(), REC_BUFFER.byRef()}));
		} catch (CallOverflowException e ) {
			throw new WrapperException(e);
		}
		if(RETURN_CODE.tolong() == ZERO_NUM.theValue.lnUnscValue) {
			DISPLAY_OK();
		} else {
			DISPLAY_ERROR();
			CLOSE_FILE_HANDLE();
		}
	}
	if(STATUS_FLAG.compareTo(ONE_NUM) != 0) {
		WRK_LINE.addToMe(2L);
		ScrFactory.getGUIEnviroment().display(
			ScrFactory.getGUITerminalDisplay(
				MSG_CLOSE).setAtColumn(
					TWO_NUM.theValue.floatValue()).setAtLine(
						WRK_LINE));
		try {
			RETURN_CODE.set((Object)
				Factory.call("CBL_CLOSE_FILE",
					null,
					new CobolVar[] {FILE_HANDLE.byRef()}));
		} catch (CallOverflowException e ) {
			throw new WrapperException(e);
		}
		if(RETURN_CODE.tolong() == ZERO_NUM.theValue.lnUnscValue) {
			DISPLAY_OK();
		} else {
			DISPLAY_ERROR();
		}
	}
	if(STATUS_FLAG.compareTo(ONE_NUM) != 0) {
		WRK_LINE.addToMe(2L);
		ScrFactory.getGUIEnviroment().display(
			ScrFactory.getGUITerminalDisplay(
				MSG_OPEN_INPUT).setAtColumn(
					TWO_NUM.theValue.floatValue()).setAtLine(
						WRK_LINE));
		// Access mode 1 goes with the input-mode message; the file is only read from here on.
		ACCESS_MODE.set(1L);
		DENY_MODE.set(3L);
		try {
			RETURN_CODE.set((Object)
				Factory.call("CBL_OPEN_FILE",
					null,
					new CobolVar[] {FILE_IO.byRef(), ACCESS_MODE.byRef(), DENY_MODE.byRef(), DEVICE.byRef(), FILE_HANDLE.byRef()}));
		} catch (CallOverflowException e ) {
			throw new WrapperException(e);
		}
		if(RETURN_CODE.tolong() == ZERO_NUM.theValue.lnUnscValue) {
			DISPLAY_OK();
		} else {
			DISPLAY_ERROR();
		}
	}
	if(STATUS_FLAG.compareTo(ONE_NUM) != 0) {
		WRK_LINE.addToMe(2L);
		ScrFactory.getGUIEnviroment().display(
			ScrFactory.getGUITerminalDisplay(
				MSG_READ).setAtColumn(
					TWO_NUM.theValue.floatValue()).setAtLine(
						WRK_LINE));
		// Reads the first 5 bytes, 00001 after the rewrite, into the start of REC_BUFFER.
		REC_OFFSET.setZero();
		REC_LEN.set(5L);
		try {
			RETURN_CODE.set((Object)
				Factory.call("CBL_READ_FILE",
					null,
					new CobolVar[] {FILE_HANDLE.byRef(), REC_OFFSET.byRef(), REC_LEN.byRef(), DEVICE.byRef(), REC_BUFFER.byRef()}));
		} catch (CallOverflowException e ) {
			throw new WrapperException(e);
		}
		// Compared with figurative zero, which has the same value 0 as the other checks.
		if(RETURN_CODE.tolong() == ZERO_FIG.theValue.lnUnscValue) {
			DISPLAY_OK();
		} else {
			DISPLAY_ERROR();
			CLOSE_FILE_HANDLE();
		}
	}
	if(STATUS_FLAG.compareTo(ONE_NUM) != 0) {
		WRK_LINE.addToMe(2L);
		ScrFactory.getGUIEnviroment().display(
			ScrFactory.getGUITerminalDisplay(
				MSG_CLOSE).setAtColumn(
					TWO_NUM.theValue.floatValue()).setAtLine(
						WRK_LINE));
		try {
			RETURN_CODE.set((Object)
				Factory.call("CBL_CLOSE_FILE",
					null,
					new CobolVar[] {FILE_HANDLE.byRef()}));
		} catch (CallOverflowException e ) {
			throw new WrapperException(e);
		}
		if(RETURN_CODE.tolong() == ZERO_NUM.theValue.lnUnscValue) {
			DISPLAY_OK();
		} else {
			DISPLAY_ERROR();
		}
	}
	// Runs even after a failure, so the OK button always appears two lines below the last message.
	WRK_LINE.addToMe(2L);
	ScrFactory.getGUIEnviroment().display(
		ScrFactory.getGUIPushButton(
			"PUSH-BUTTON", 
			(BaseGUIControl) null).setOperationTime(
				"DISPLAY").setAtColumn(
					TWO_NUM.theValue.floatValue()).setAtLine(
						WRK_LINE).setTitle(
							OK_TEXT).setHandle(
								PBOK)).endDisplay();
	CobolRecordAccept accept = null;
	ScrFactory.getGUIEnviroment().setAcceptTimeout(null); 
	while (true) {
		// Accepts on the OK button's control, or on a temporary control when PBOK holds none,
		// until the runtime reports the accept terminated.
		accept = CobolGUIEnvironment.manageAccept(
		CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, 
		ScrFactory.getGUIEnviroment(), 
		ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, (PBOK.getId() != null) ? (BaseGUIControl) PBOK.getId() : ScrFactory.getControl("FOO",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration(), false, null, accept, true), 
		false, true);
		if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
			ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
			ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, false);
		}
		if (ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, false)) {
		  break;
		}
	}
	// Closes the floating window before control returns to MAIN's loop.
	ScrFactory.getGUIEnviroment().destroy(H_FLOAT);
	return 0;
}

/**
 * Marks the failure, shows FAILED at column 34 and writes a detail line two lines further down.
 * The detail is 'fs-byte-1= ' followed by FS_BYTE_1, twice, which makes 24 characters in the
 * 50-character field. FS_BYTE_1 is the first byte of FILE_STATUS after RETURN_CODE is moved into
 * it, shown as a raw character.
 */
private final int DISPLAY_ERROR() throws GotoException {
	Factory.cp(ONE_NUM.getMemory(), STATUS_FLAG.getMemory(), 0);// flag the failure
	ScrFactory.getGUIEnviroment().display(
		ScrFactory.getGUITerminalDisplay(
			FAILED_TEXT).setAtColumn(
				MSG_COLUMN.theValue.floatValue()));
	RETURN_CODE.moveTo(FILE_STATUS);
	// Cleared first because the string fill leaves the rest of the field unchanged.
	ERROR_DESC.defaultInitialize();
	ERROR_DESC.stringByte(new CobolVar[]{FS_BYTE_LABEL,FS_BYTE_1,FS_BYTE_LABEL,FS_BYTE_1},
		new CobolVar[]{null,null,null,null},
		new boolean[]{false,false,false,false},null,false);
	WRK_LINE.addToMe(2L);
	ScrFactory.getGUIEnviroment().display(
		ScrFactory.getGUITerminalDisplay(
			ERROR_DESC).setAtColumn(
				TWO_NUM.theValue.floatValue()).setAtLine(
					WRK_LINE));
	return 0;
}

/**
 * Shows OK at column 34 after a step's message; it changes neither the flag nor the line.
 */
private final int DISPLAY_OK() throws GotoException {
	ScrFactory.getGUIEnviroment().display(
		ScrFactory.getGUITerminalDisplay(
			OK_TEXT).setAtColumn(
				MSG_COLUMN.theValue.floatValue()));
	return 0;
}

/**
 * Closes FILE_HANDLE without storing the result, so RETURN_CODE keeps the code of the failure that
 * DISPLAY_ERROR has just reported.
 */
private void CLOSE_FILE_HANDLE() {
	try {
		Factory.call("CBL_CLOSE_FILE",
			null,
			new CobolVar[] {FILE_HANDLE.byRef()});
	} catch (CallOverflowException e ) {
		throw new WrapperException(e);
	}
}

/**
 * Event procedure of the main window. When EVENT_TYPE is 1 it sets CLOSE_WIN, which stops MAIN's
 * loop at its next test; other event types change nothing.
 */
private final int WIN_EVT() throws GotoException {
	if(EVENT_TYPE.tolong() == ONE_NUM.theValue.lnUnscValue) {
		CLOSE_WIN.set(1L);
	}
	return 0;
}

/**
 * Runs paragraphs from 'from' through 'to' in the order 1 MAIN, 2 FILE_HANDLING, 3 DISPLAY_ERROR,
 * 4 DISPLAY_OK, 5 WIN_EVT. It falls through the cases and stops after the paragraph numbered 'to';
 * for example, perform(5, 5) runs only WIN_EVT. A GotoException restarts the switch at its parNum,
 * an ExitSectionException ends the run, and a 'to' above 5 stops at default.
 */
public void perform(int from, int to) {
	int currentParagraph = from;
	boolean go = true;
	while(go) {
		try {
			switch(currentParagraph) {
//ENTERING PARAGRAPH: MAIN
case 1:
				currentParagraph = MAIN();
				if(to == 1) {
					go = false;
					break;
				}
//ENTERING PARAGRAPH: FILE-HANDLING
case 2:
				currentParagraph = FILE_HANDLING();
				if(to == 2) {
					go = false;
					break;
				}
//ENTERING PARAGRAPH: DISPLAY-ERROR
case 3:
				currentParagraph = DISPLAY_ERROR();
				if(to == 3) {
					go = false;
					break;
				}
//ENTERING PARAGRAPH: DISPLAY-OK
case 4:
				currentParagraph = DISPLAY_OK();
				if(to == 4) {
					go = false;
					break;
				}
//ENTERING PARAGRAPH: WIN-EVT
case 5:
				currentParagraph = WIN_EVT();
				if(to == 5) {
					go = false;
					break;
				}
			default:
				go = false;
			}
		}
			catch(GotoException e) {
				currentParagraph = e.parNum;
			}
			catch(ExitSectionException e) {
				go = false;
			}
		}
	}

 /**
  * Checks the runtime version, records the arguments if none were set, and runs paragraphs 1 to 5.
  * MAIN's GobackException lands here; its value is returned when present, otherwise RETURN_CODE
  * is.
  */
 public Object call(Object [] args) {
	Version.checkVersion(this);
    // Fills gArgs only when main has not set it; null entries stay null in the string array.
    if (gArgs == null && args != null) {
        gArgs = new String[args.length];
	    for (int _i = 0; _i<args.length; _i++) {
    		if (args[_i] != null)
    			gArgs[_i] = args[_i].toString(); 
    	}
        Factory.get().gArgs = gArgs;
    }
	int currentSection = 1;
	int to = 5;
    try {
		try {
			perform(currentSection, to);
		}
		catch (GobackException ge) {
			if (ge.getReturnValue() != null) {
				CobolVar _goback = ge.getReturnValue();
				return _goback;
			}
		}
	} catch (Throwable th) { throw th; } 
	return RETURN_CODE;
 }
 }
