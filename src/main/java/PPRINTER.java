/*
 * Shows a small window with Print, Preview, PDF and Exit buttons. When one of the first three is
 * pressed, it draws a fixed sample page through the isCOBOL printer routines: a bitmap, a rounded
 * box, ruling lines and coloured text in several fonts. main or call enters perform, which
 * dispatches numbered sections. MAIN shows the window and loops on ACCEPT, and each button section
 * puts a print option into SPOOLER_NAME before calling PRINT_PROCEDURE, which opens PRINT_JOB_FILE
 * under that name. Working data lives in byte buffers shared by overlay fields, so routines that
 * take a group by reference fill the subfields read afterwards.
 */
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.LayoutCmp;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.io.CobolFile;
import com.iscobol.io.CobolIOException;
import com.iscobol.rts.AcceptException;
import com.iscobol.rts.CallOverflowException;
import com.iscobol.rts.ErrorBox;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.Version;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

/**
 * All sections share the instance fields below as their state. Implementing IscobolCall lets the
 * program start from main or be invoked through call.
 */
public class PPRINTER implements com.iscobol.rts.IscobolClass, com.iscobol.rts.IscobolCall {
	/**
	 * Arguments as strings. They are set by _setCommandLineArgs, or by call while still null, and
	 * copied into the runtime Factory too.
	 */
	String[] gArgs;
	/**
	 * Builds every working variable over its byte buffer. A buffer or group must exist before the
	 * fields laid over it. PRINT_JOB_MEM and the static literals such as NUM_0 are already set
	 * here, because field and static initializers run before this body.
	 */
	public PPRINTER() {
		PRINT_JOB = 
		        Factory.getVarAlphanum(PRINT_JOB_MEM, 0, 80, false, null, null, null, "PRINT-JOB", false, false);
		        // PRINT_RECORD covers the same 80 bytes as PRINT_JOB from offset 0 and is the
		        // record of PRINT_JOB_FILE.
		        PRINT_RECORD = 
		        Factory.getVarAlphanum(PRINT_JOB, 0, 80, false, null, null, null, "PRINT-RECORD", false, false);
		        DEFAULT_FONT_MEM = 
		        Factory.getMem(4);
		        // Handle bound to the runtime font named DEFAULT-FONT. MAIN copies it into
		        // CONTROL_FONT when CUST_FONT cannot be called.
		        DEFAULT_FONT = 
		        Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		        EVENT_STATUS_MEM = 
		        Factory.getMem(25);
		        // EVENT_STATUS is handed to the accept calls and to the window event procedure.
		        // EVENT_TYPE reads bytes 0 to 3 and EVENT_ACTION byte 24 of the same buffer, so
		        // WIN_EVT setting EVENT_ACTION changes the status the runtime reads back.
		        EVENT_STATUS = 
		        Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		        EVENT_TYPE = 
		        Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		        EVENT_ACTION = 
		        Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		        SCREEN_CONTROL_MEM = 
		        Factory.getMem(10);
		        SCREEN_CONTROL = 
		        Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		        // One-digit overlay on the first byte of SCREEN_CONTROL, which is passed to every
		        // accept call; MAIN stores 4 here after each accept.
		        ACCEPT_CONTROL = 
		        Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		        OPENSAVE_DATA_MEM = 
		        Factory.getMem(1120);
		        // Group passed whole by reference to C$OPENSAVEBOX. The layout is filename 0-255,
		        // flags 256-257, extension 258-269, title 270-349, filters 350-861, default filter
		        // 862-863, directory 864-991 and basename 992-1119. Since 992 + 128 = 1120 fills
		        // the buffer exactly, resizing one field means shifting every later offset.
		        OPENSAVE_DATA = 
		        Factory.getVarAlphanum(OPENSAVE_DATA_MEM, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
		        OPNSAV_FILENAME = 
		        Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
		        OPNSAV_FLAGS = 
		        Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, NUM_0, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
		        OPNSAV_DEFAULT_EXT = 
		        Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
		        OPNSAV_TITLE = 
		        Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", false, false);
		        OPNSAV_FILTERS = 
		        Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
		        OPNSAV_DEFAULT_FILTER = 
		        Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, NUM_0, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
		        OPNSAV_DEFAULT_DIR = 
		        Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
		        OPNSAV_BASENAME = 
		        Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);
		        LM_ZOOM_MEM = 
		        Factory.getMem(4);
		        LM_ZOOM = 
		        Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		        CRT_STATUS_MEM = 
		        Factory.getMem(5);
		        // Five-digit status that receives the EXCEPTION-VALUE of the pressed button (101,
		        // 102, 103 or 27). MAIN's loop test and its switch read it.
		        CRT_STATUS = 
		        Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		        HWIN_MEM = 
		        Factory.getMem(4);
		        HWIN = 
		        Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		        CONTROL_FONT_MEM = 
		        Factory.getMem(4);
		        CONTROL_FONT = 
		        Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		        CLOSE_WIN_MEM = 
		        Factory.getMem(1);
		        // Starts at 0. WIN_EVT sets it to 1, which ends MAIN's accept loop on its next
		        // test.
		        CLOSE_WIN = 
		        Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		        SPOOLER_NAME_MEM = 
		        Factory.getMem(128);
		        // 128-byte name passed to PRINT_JOB_FILE.open. Each button section fills it with a
		        // print option string before printing.
		        SPOOLER_NAME = 
		        Factory.getVarAlphanumPrv(SPOOLER_NAME_MEM, 0, 128, false, null, null, null, "SPOOLER-NAME", false, false);
		        LBL_STATUS_TEXT_MEM = 
		        Factory.getMem(50);
		        // Text of the status label. LBL_STATUS is bound to it, so copying text here and
		        // redisplaying the label shows the new message.
		        LBL_STATUS_TEXT = 
		        Factory.getVarAlphanumPrv(LBL_STATUS_TEXT_MEM, 0, 50, false, null, null, null, "LBL-STATUS-TEXT", false, false);
		        RESULT_MEM = 
		        Factory.getMem(3);
		        // Signed three-digit field receiving the value returned by P$DisplayDialog;
		        // NORMAL_PRINT prints only when it is 0.
		        RESULT = 
		        Factory.getVarDisplayAcu(RESULT_MEM, 0, 3, false, null, null, null, "RESULT", false, 3, 0, true, false, false);
		        DEVICECAPABILITIES_MEM = 
		        Factory.getMem(68);
		        // Filled by reference by P$GetDEviceCapabilities. DC_LOGPIXELSY is the 4-byte
		        // binary at offset 28 that SET_FONT multiplies by.
		        DEVICECAPABILITIES = 
		        Factory.getVarAlphanum(DEVICECAPABILITIES_MEM, 0, 68, false, null, null, null, "DEVICECAPABILITIES", false, false);
		        DC_LOGPIXELSY = 
		        Factory.getVarBinary(DEVICECAPABILITIES, 28, 4, false, null, null, null, "DC-LOGPIXELSY", false, 10, 0, false, false, false, true);
		        LOGICALFONT_MEM = 
		        Factory.getMem(56);
		        // LOGICALFONT has 56 bytes: LF_HEIGHT is a signed 2-byte value at 0,
		        // LF_WEIGHTVALUE sits at 8, and LF_FACENAME takes bytes 25-55. SET_FONT writes the
		        // face name with raw copies at offsets 25 and 45, so these offsets must stay in
		        // step.
		        LOGICALFONT = 
		        Factory.getVarAlphanum(LOGICALFONT_MEM, 0, 56, false, null, null, null, "LOGICALFONT", false, false);
		        LF_HEIGHT = 
		        Factory.getVarShort(LOGICALFONT, 0, 2, false, null, null, null, "LF-HEIGHT", false, 5, 0, true, false, false);
		        LF_WEIGHTVALUE = 
		        Factory.getVarBinary(LOGICALFONT, 8, 2, false, null, null, null, "LF-WEIGHTVALUE", false, 3, 0, false, false, false, true);
		        LF_FACENAME = 
		        Factory.getVarAlphanum(LOGICALFONT, 25, 31, false, null, null, null, "LF-FACENAME", false, false);
		        TEXTMETRICS_MEM = 
		        Factory.getMem(57);
		        // Filled by P$GetTextMetrics. TM_HEIGHT is the 4-byte binary at offset 0 and
		        // TM_INTERNALLEADING the one at offset 12, and SET_FONT scales the height with
		        // both.
		        TEXTMETRICS = 
		        Factory.getVarAlphanum(TEXTMETRICS_MEM, 0, 57, false, null, null, null, "TEXTMETRICS", false, false);
		        TM_HEIGHT = 
		        Factory.getVarBinary(TEXTMETRICS, 0, 4, false, null, null, null, "TM-HEIGHT", false, 10, 0, false, false, false, true);
		        TM_INTERNALLEADING = 
		        Factory.getVarBinary(TEXTMETRICS, 12, 4, false, null, null, null, "TM-INTERNALLEADING", false, 10, 0, false, false, false, true);
		        FONT_POINT_SIZE_MEM = 
		        Factory.getMem(5);
		        // Five digits with two decimals, so at most 999.99. PRINT_PROCEDURE sets 14 or 12
		        // before each SET_FONT.
		        FONT_POINT_SIZE = 
		        Factory.getVarDisplayAcu(FONT_POINT_SIZE_MEM, 0, 5, false, null, null, null, "FONT-POINT-SIZE", false, 5, 2, false, false, false);
		        FONT_NAME_MEM = 
		        Factory.getMem(20);
		        // 20-byte face name. Font literals are copied in whole, and SET_FONT moves exactly
		        // 20 bytes between it and LF_FACENAME in both directions.
		        FONT_NAME = 
		        Factory.getVarAlphanumPrv(FONT_NAME_MEM, 0, 20, false, null, null, null, "FONT-NAME", false, false);
		        LF_HEIGHT_ORI_MEM = 
		        Factory.getMem(2);
		        // Holds LF_HEIGHT across the calls in SET_FONT that receive LF_HEIGHT by
		        // reference.
		        LF_HEIGHT_ORI = 
		        Factory.getVarShort(LF_HEIGHT_ORI_MEM, 0, 2, false, null, null, null, "LF-HEIGHT-ORI", false, 5, 0, true, false, false);
		        // The program name is set on the GUI environment before the screen and its
		        // controls are declared.
		        ScrFactory.getGUIEnviroment().setProgName("PPRINTER");
		        MASK_MEM = 
		        Factory.getMem(0);
		        // Temporary-style screen that owns the buttons and the label. MAIN displays it,
		        // accepts on it and destroys it when the loop ends.
		        MASK = 
		        ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		        // EXCEPTION-VALUE 101 is what CRT_STATUS receives when this button is pressed.
		        // MAIN's switch maps 101 to NORMAL_PRINT, 102 to PRINT_PREVIEW and 103 to
		        // PRINT_PDF.
		        PUSH_BUTTON = 
		        ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(CAPTION_PRINT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
		        PUSH_BUTTON_1 = 
		        ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).addColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(CAPTION_PREVIEW).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_102).endDeclaration();
		        PUSH_BUTTON_2 = 
		        ScrFactory.getGUIPushButton("PUSH_BUTTON$2", MASK).addColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(CAPTION_PDF).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
		        LBL_STATUS = 
		        ScrFactory.getGUILabel("LBL_STATUS", MASK).setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setPrompt(true).setUsing(LBL_STATUS_TEXT, "NO_TABLE").endDeclaration();
		        // Exit's value 27 is the one MAIN's loop condition tests, so pressing it ends the
		        // loop.
		        PB_EXIT = 
		        ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
		        // Printer file with the 80-byte PRINT_RECORD. Its device name comes from
		        // SPOOLER_NAME each time PRINT_PROCEDURE opens it.
		        PRINT_JOB_FILE = 
		        Factory.getFilePrinter("PRINT-JOB", 80, PRINT_RECORD, 0, false);
		        RETURN_CODE_MEM = 
		        Factory.getMem(8);
		        // Signed 18-digit field starting at 0. Most external calls store their result
		        // here, and call returns it when GOBACK carries no value.
		        RETURN_CODE = 
		        Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		        TRANSACTION_STATUS_MEM = 
		        Factory.getMem(2);
		        TRANSACTION_STATUS = 
		        Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
		}
	/**
	 * Stores the arguments on the instance and in the runtime Factory. It returns null, so main's
	 * first call passes null and call skips rebuilding gArgs.
	 */
	public Object[] _setCommandLineArgs(String[] _args) {
		com.iscobol.rts.Factory _iscobol_factory = com.iscobol.rts.Factory.get();
		gArgs = _args;
		_iscobol_factory.gArgs = gArgs;
		return null;
	}
	/**
	 * Obtains the GUI factory before the instance is built, since the constructor declares screen
	 * controls.
	 */
	static public void main(String _args[]) {
		Object[] _argv = _args;
		Object[] _largs;
		com.iscobol.rts.IscobolCall _prg;
		{
			com.iscobol.gui.ScreenUtility.getGuiFactory();
		}
		_prg = new PPRINTER();
		int _retcode = 0;
		_largs = ((PPRINTER)_prg)._setCommandLineArgs(_args);
		com.iscobol.logger.Logger _log = com.iscobol.logger.LoggerFactory.get(2);
		boolean _keepgoing = true;
		// Runs once unless a NewRunUnitException arrives. That exception pops the current active
		// call and restarts with the program and arguments it carries.
		while (_keepgoing) {
  	  	_keepgoing = false;
		try {
			// The pushed entry's result replaces _prg, and call is made on that object.
			_prg = com.iscobol.rts.Factory.activeCallsPush(_prg, _argv);
			if (_log != null) {
				_log.info("ENTER PROGRAM 'PPRINTER' {");
			}
			// The value call returns becomes the exit code, as an int.
			_retcode = ((CobolVar)_prg.call(_largs)).toint();
  	  } catch (com.iscobol.rts.NewRunUnitException _err) {
  	  	com.iscobol.rts.Factory.activeCallsPop();
  	  	_prg   = _err.call;
  	  	_argv  = _err.argv;
  	  	_largs = _err.argv;
  	  	_keepgoing = true;
  	  } catch (com.iscobol.rts.StopRunException _err) {
		// A STOP RUN ends the run with the exit code it carries.
		_retcode = _err.getExitCode();
		} catch (Throwable _err) {
  		// Any other failure writes its stack trace to the current log when one exists, shows an
  		// error box and sets exit code 255.
  		com.iscobol.logger.Logger _currlog = com.iscobol.logger.LoggerFactory.getCurrLog();
  		if (_currlog != null) {
  			java.io.StringWriter _sw = new java.io.StringWriter();
  			_err.printStackTrace(new java.io.PrintWriter(_sw));
  			_currlog.info(_sw.toString());
  		}
		com.iscobol.rts.ErrorBox.show(_err);
		_retcode = 255;
		} finally {
	  	if (_log != null) {
	  		_log.info("EXIT PROGRAM 'PPRINTER' }");
	  	}
		}
		}
		// Both the runtime stop and System.exit receive the same code.
		com.iscobol.rts.Factory.stopRun(_retcode);
		System.exit(_retcode);
	}
	public int iscobolVersion() { return 0x46b; }
	public int iscobolRequired() { return 0x468; }

		    /**
		     * Checked by Factory.checkCompileFlags in the static block below.
		     */
		    public static final String[] $comp_flags$ = {
		        "PPRINTER", // Program Id
		        "-oe",
		        "-b",
		        "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples",
		        "-jc",
		        "-cghv",
		        "-g",
		        "-jj"
		    };

	static {
		try {
			// NoSuchMethodError is swallowed, so the class still loads with a Factory that lacks
			// checkCompileFlags.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError _err) {}
	}

 	private static byte []CLASS_UID = { 115, 120, 118, 117, 115, 118, 115, 119, 115, 117, 115, 121, 118, 113, 118, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };
	private byte []RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte []TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Keeps the last call-overflow or accept exception caught in MAIN, where it is only recorded,
	 * not rethrown.
	 */
	private Throwable EXCEPTION_OBJECT;
	/**
	 * Initialized at declaration so the buffer exists when the constructor lays PRINT_JOB over it.
	 */
	byte[] PRINT_JOB_MEM = Factory.getMem(80);
	private PicX PRINT_JOB;
	private PicX PRINT_RECORD;
	private byte []DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte []EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte []SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte []OPENSAVE_DATA_MEM;
	private PicX OPENSAVE_DATA;
	private PicX OPNSAV_FILENAME;
	private NumericVar OPNSAV_FLAGS;
	private PicX OPNSAV_DEFAULT_EXT;
	private PicX OPNSAV_TITLE;
	private PicX OPNSAV_FILTERS;
	private NumericVar OPNSAV_DEFAULT_FILTER;
	private PicX OPNSAV_DEFAULT_DIR;
	private PicX OPNSAV_BASENAME;
	private byte []LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	private byte []CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	private byte []HWIN_MEM;
	private NumericVar HWIN;
	private byte []CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte []CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	private byte []SPOOLER_NAME_MEM;
	private PicX SPOOLER_NAME;
	private byte []LBL_STATUS_TEXT_MEM;
	private PicX LBL_STATUS_TEXT;
	private byte []RESULT_MEM;
	private NumericVar RESULT;
	private byte []DEVICECAPABILITIES_MEM;
	private PicX DEVICECAPABILITIES;
	private NumericVar DC_LOGPIXELSY;
	private byte []LOGICALFONT_MEM;
	private PicX LOGICALFONT;
	private NumericVar LF_HEIGHT;
	private NumericVar LF_WEIGHTVALUE;
	private PicX LF_FACENAME;
	private byte []TEXTMETRICS_MEM;
	private PicX TEXTMETRICS;
	private NumericVar TM_HEIGHT;
	private NumericVar TM_INTERNALLEADING;
	private byte []FONT_POINT_SIZE_MEM;
	private NumericVar FONT_POINT_SIZE;
	private byte []FONT_NAME_MEM;
	private PicX FONT_NAME;
	private byte []LF_HEIGHT_ORI_MEM;
	private NumericVar LF_HEIGHT_ORI;
	private byte []MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PUSH_BUTTON_1;
	private BaseGUIControl PUSH_BUTTON_2;
	private BaseGUIControl LBL_STATUS;
	private BaseGUIControl PB_EXIT;
 	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	/**
	 * The same file object is reopened for every print, under the name then in SPOOLER_NAME.
	 */
	CobolFile PRINT_JOB_FILE;

	@Override
	public void finalize() {
		// Forwards finalization to the printer file.
		PRINT_JOB_FILE.finalize();
	}

	/**
	 * When gArgs is unset and arguments are given, it copies each non-null argument's toString;
	 * null entries stay null. It then runs sections 1 to 7, and MAIN leaves through
	 * GobackException caught here. A non-null return value in it is returned, otherwise
	 * RETURN_CODE. Other throwables pass up unchanged.
	 */
	@Override
	public Object call(Object[] _argv) {
     Version.checkVersion(this);
		if (gArgs == null && _argv != null) {
			gArgs = new String[_argv.length];
			for (int _i = 0; _i < _argv.length; _i++) {
				if (_argv[_i] != null) {
				gArgs[_i] = _argv[_i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		try { // EXIT PROGRAM
		try { // GOBACK
			perform(1, 7); // START PROGRAM 'PPRINTER'.
		} catch (GobackException _retException) {
			if (_retException.getReturnValue() != null) {
			return _retException.getReturnValue();
			} 
		}
		} catch (Throwable _ex) {
			throw _ex;
		}
		return RETURN_CODE;
	}

	/**
	 * Runs sections from _sect through _lastSect by falling through the switch, and each case
	 * stops once _lastSect has run. For example, perform(7, 7) runs only WIN_EVT; MAIN passes 7, 7
	 * to setEventProc. A GotoException restarts the switch at its parNum, and an
	 * ExitSectionException ends the run.
	 */
	public void perform(int _sect, int _lastSect) {
	boolean _continue = true;
	while (_continue) {
	try {
	switch (_sect) {
	case 1:
	_sect = MAIN();
	if (_lastSect == 1) { _continue = false;  continue; };
	case 2:
	_sect = PRINT_PREVIEW();
	if (_lastSect == 2) { _continue = false;  continue; };
	case 3:
	_sect = PRINT_PDF();
	if (_lastSect == 3) { _continue = false;  continue; };
	case 4:
	_sect = NORMAL_PRINT();
	if (_lastSect == 4) { _continue = false;  continue; };
	case 5:
	_sect = PRINT_PROCEDURE();
	if (_lastSect == 5) { _continue = false;  continue; };
	case 6:
	_sect = SET_FONT();
	if (_lastSect == 6) { _continue = false;  continue; };
	case 7:
	_sect = WIN_EVT();
	if (_lastSect == 7) { _continue = false;  continue; };
	default:
	_continue = false;
	}
	}
	catch (GotoException _gotoExc) { _sect = _gotoExc.parNum; }
	catch (ExitSectionException _exitExc) { _continue = false; }
	}
	}

	 private final int MAIN() throws GotoException {
			 { 					
					try {
						// Passes the configuration string "Printer Dialog Always=False" to
						// c$guicfg before any printing happens.
						RETURN_CODE.set(Factory.call("c$guicfg",
							    null,
							    gArgs != null ? new Object[] {STR_PRINTER_DIALOG_ALWAYS_FALSE.byVal()} : new Object[] {STR_PRINTER_DIALOG_ALWAYS_FALSE.byVal()}));
					} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
					
					
					try {
						RETURN_CODE.set(Factory.call("c$setdevelopmentmode",
							    null,
							    null));
					} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
					
					
					try {
						// CUST_FONT fills CONTROL_FONT by reference. On CallOverflowException the
						// exception is kept and DEFAULT_FONT is moved into CONTROL_FONT instead,
						// so the window still gets a font.
						RETURN_CODE.set(Factory.call("CUST_FONT",
							    null,
							    gArgs != null ? new CobolVar[] {CONTROL_FONT.byRef()} : new CobolVar[] {CONTROL_FONT.byRef()}));
					} catch (CallOverflowException _call_exc) { EXCEPTION_OBJECT=_call_exc; DEFAULT_FONT.moveTo( CONTROL_FONT ); };
					
					
					// Builds the window while holding the GUI environment's lock. Window events go
					// to section 7 with EVENT_STATUS, and the minimum size equals the starting 70
					// by 21, so resizing can only enlarge it. Its handle goes to HWIN for the
					// later destroy.
					synchronized(ScrFactory.getGUIEnviroment()) {
					ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TITLE_ROUTINES).setTitlePosition(2).setBackLow(true).setEventProc(this, 7, 7, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
					};
					
					ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
					// Loops until CRT_STATUS is 27 (the Exit button) or CLOSE_WIN is 1 (set by
					// WIN_EVT).
					while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) { 
								  try { 
					 			
					 			CobolRecordAccept _acc = null;
					 			
					 			// A null timeout is set before each accept.
					 			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
					 			
					 			do {
					 					// Repeats the accept until the runtime reports it
					 					// terminated, handing the previous _acc back in on each
					 					// pass.
					 					_acc = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,_acc,false),true,false);
					 					
					 					// The accept is answered and its exception handled only
					 					// when the event action read from EVENT_STATUS is not 2.
					 					if( 2 != ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, _acc) )
					 					{ 
					 							ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,_acc);
					 							ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,_acc,true);
					 					}	 							
				  			
					 			} while ( !ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,_acc,true) );
					 			} catch (AcceptException _ex) {EXCEPTION_OBJECT=_ex;  }
					 			
    			// ACCEPT EVALUATE: 101 = Print, 102 = Preview, 103 = PDF button
    							
					 			switch (CRT_STATUS.toint()) {
					 			// 101, 102 and 103 are the button values set in the constructor;
					 			// any other status, including 27, runs nothing here.
					 			case 101:
					 				NORMAL_PRINT();
					 				break;
					 			case 102:
					 				PRINT_PREVIEW();
					 				break;
					 			case 103:
					 				PRINT_PDF();
					 				break;
					 			default:
					 				break;
					 			}
					 			
					 			// END-ACCEPT 
    							
					 			ACCEPT_CONTROL.set( 4L ); 
				}				
				// After the loop, the screen, the window and the control font are destroyed in
				// that order before GOBACK.
				ScrFactory.getGUIEnviroment().destroy(MASK);
				ScrFactory.getGUIEnviroment().destroy(HWIN);
				ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
			 			
				// Throwing the shared GobackException leaves the program; call catches it.
				throw GobackException.go;
			 		}
	 }
	 private final int PRINT_PREVIEW() throws GotoException {
		// Offset 0 and length 128 cover all of SPOOLER_NAME, so the whole field becomes "-P
		// PREVIEW" before PRINT_PROCEDURE opens the job.
		Factory.cp(PRINT_OPT_PREVIEW.getMemory(),SPOOLER_NAME.getMemory(),0,128);
		 			PRINT_PROCEDURE();
		 			return 0;
	 		}
	 private final int PRINT_PDF() throws GotoException {
			 { 						
		 				// Resets every open/save field so nothing from an earlier dialog is
		 				// carried into this one.
		 				OPNSAV_FILENAME.defaultInitialize();
		 				
		 				OPNSAV_FLAGS.defaultInitialize();
		 				
		 				OPNSAV_DEFAULT_EXT.defaultInitialize();
		 				
		 				OPNSAV_TITLE.defaultInitialize();
		 				
		 				OPNSAV_FILTERS.defaultInitialize();
		 				
		 				OPNSAV_DEFAULT_FILTER.defaultInitialize();
		 				
		 				OPNSAV_DEFAULT_DIR.defaultInitialize();
		 				
		 				OPNSAV_BASENAME.defaultInitialize();
		 				
		 				// Cleared because the STRING below writes only the bytes it fills. A
		 				// shorter new name would otherwise keep the tail of a longer old one.
		 				SPOOLER_NAME.defaultInitialize();
		 				
				try {
					// Reads the user.home property through the client-side call into
					// OPNSAV_DEFAULT_DIR.
					RETURN_CODE.set(Factory.clientCall("C$GETENV",
						    new Object[] {PROP_USER_HOME.byVal(),OPNSAV_DEFAULT_DIR.byRef()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				
			// Offsets 350 and 258, with lengths 512 and 12, are where OPNSAV_FILTERS and
			// OPNSAV_DEFAULT_EXT sit in the shared OPENSAVE_DATA buffer.
			Factory.cp(FILTER_PDF.getMemory(),OPNSAV_FILTERS.getMemory(),350,512);
			Factory.cp(PDF_EXT.getMemory(),OPNSAV_DEFAULT_EXT.getMemory(),258,12);
			
				try {
					// Opens the box in mode 3 with the whole group by reference; the chosen path
					// returns in OPNSAV_FILENAME.
					RETURN_CODE.set(Factory.call("C$OPENSAVEBOX",
						    null,
						    gArgs != null ? new Object[] {NUM_3.byVal(),OPENSAVE_DATA.byRef()} : new Object[] {NUM_3.byVal(),OPENSAVE_DATA.byRef()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				// A negative RETURN_CODE ends the section without printing; zero or more
		 				// goes on.
		 				if (RETURN_CODE.tolong() < NUM_0.theValue.lnUnscValue) {
		 					return 0;
		 				}
		 				// "-P PDF " is taken whole, trailing space included, and the filename only
		 				// up to its first space. For example, "/home/u/a.pdf" gives "-P PDF
		 				// /home/u/a.pdf", while a path containing a space is cut at that space.
		 				SPOOLER_NAME.stringByte(new CobolVar[] {PRINT_OPT_PDF, OPNSAV_FILENAME}, new CobolVar[] {null, FIGURATIVE_SPACE},
		 						new boolean[] {false, true}, null, false);
		 				PRINT_PROCEDURE();
		 					return 0;
		 			}
	 }
	 private final int NORMAL_PRINT() throws GotoException {
		// Sets the "-P SPOOLER" option, then asks P$DisplayDialog. Only a RESULT of 0 prints;
		// anything else shows the aborted message and opens no job.
		Factory.cp(PRINT_OPT_SPOOLER.getMemory(),SPOOLER_NAME.getMemory(),0,128);
		 			 { 							
				try {
					((CobolVar) Factory.call("P$DisplayDialog",
						    null,
						    null)).moveTo( RESULT );
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				if (RESULT.tolong() == NUM_0.theValue.lnUnscValue) {
		 					PRINT_PROCEDURE();
		 				} else {
		 					Factory.cp(MSG_PRINTING_ABORTED.getMemory(),LBL_STATUS_TEXT.getMemory(),0,50);
		 					ScrFactory.getGUIEnviroment().display(LBL_STATUS).endDisplay();
		 				}
		 		}
		 		return 0;
	 		}
	 private final int PRINT_PROCEDURE() throws GotoException {
		// The started message is shown before the open so it appears while the job is prepared.
		Factory.cp(MSG_PRINTING_STARTED.getMemory(),LBL_STATUS_TEXT.getMemory(),0,50);
		 			ScrFactory.getGUIEnviroment().display(LBL_STATUS).endDisplay();
		 			 {			
		 					
		 					try {
		 							// The job opens under SPOOLER_NAME. An open error is rethrown
		 							// unless CobolIOException.isErrorsOk(false) returns true.
		 							PRINT_JOB_FILE.open( SPOOLER_NAME , 2 ,128);
		 							
		 					} 
		 				
		 							catch(CobolIOException _ex) {
		 								if( !CobolIOException.isErrorsOk( false ) )
		 									throw new CobolIOException( _ex );
		 					}
				
		 					
				try {
					// Must come before the first SET_FONT, which reads DC_LOGPIXELSY from this
					// buffer.
					RETURN_CODE.set(Factory.call("P$GetDEviceCapabilities",
						    null,
						    gArgs != null ? new CobolVar[] {DEVICECAPABILITIES.byRef()} : new CobolVar[] {DEVICECAPABILITIES.byRef()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				
				try {
					// Draws files/img.png at (2, 2) with Absolute, Metric coordinates, like every
					// drawing call below.
					RETURN_CODE.set(Factory.call("p$drawbitmap",
						    null,
						    gArgs != null ? new Object[] {IMAGE_PATH.byVal(),NUM_2.byVal(),NUM_2.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()} : new Object[] {IMAGE_PATH.byVal(),NUM_2.byVal(),NUM_2.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				//*Arial and Font Point Size 14 are opted
		 				
		FONT_POINT_SIZE.set(14L);
		// Arial at the 14 points set just above, for the blue header text drawn at (8, 3.6).
		Factory.cp(FONT_ARIAL.getMemory(),FONT_NAME.getMemory(),0,20);
		 				SET_FONT();
		 				
				try {
					RETURN_CODE.set(Factory.call("p$settextcolor",
						    null,
						    gArgs != null ? new Object[] {COLOR_BLUE.byVal()} : new Object[] {COLOR_BLUE.byVal()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				
				try {
					RETURN_CODE.set(Factory.call("p$textOut",
						    null,
						    gArgs != null ? new Object[] {TEXT_COMPANY.byVal(),NUM_8.byVal(),NUM_3_6.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()} : new Object[] {TEXT_COMPANY.byVal(),NUM_8.byVal(),NUM_3_6.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				
				try {
					// Rounded box starting at (2, 6), with 16 and 5 given in Metric units. The
					// lines below span x from 2 to 18, and 2 + 16 = 18.
					RETURN_CODE.set(Factory.call("p$drawroundbox",
						    null,
						    gArgs != null ? new Object[] {NUM_2.byVal(),NUM_6.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal(),NUM_16.byVal(),NUM_5.byVal(),STR_METRIC.byVal()} : new Object[] {NUM_2.byVal(),NUM_6.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal(),NUM_16.byVal(),NUM_5.byVal(),STR_METRIC.byVal()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				
				try {
					// Vertical line from (6.4, 6) to (6.4, 11), between the name column at x 2.5
					// and the sample column at x 7.
					RETURN_CODE.set(Factory.call("p$drawline",
						    null,
						    gArgs != null ? new Object[] {NUM_6_4.byVal(),NUM_6.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal(),NUM_6_4.byVal(),NUM_11.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()} : new Object[] {NUM_6_4.byVal(),NUM_6.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal(),NUM_6_4.byVal(),NUM_11.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				
				try {
					// Horizontal rules at y 7.2, 8.5 and 9.8 separate the text rows at 6.5, 7.7,
					// 9.0 and 10.3; for example, 7.7 lies between 7.2 and 8.5.
					RETURN_CODE.set(Factory.call("p$drawline",
						    null,
						    gArgs != null ? new Object[] {NUM_2.byVal(),NUM_7_2.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal(),NUM_18.byVal(),NUM_7_2.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()} : new Object[] {NUM_2.byVal(),NUM_7_2.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal(),NUM_18.byVal(),NUM_7_2.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				
				try {
					RETURN_CODE.set(Factory.call("p$drawline",
						    null,
						    gArgs != null ? new Object[] {NUM_2.byVal(),NUM_8_5.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal(),NUM_18.byVal(),NUM_8_5.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()} : new Object[] {NUM_2.byVal(),NUM_8_5.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal(),NUM_18.byVal(),NUM_8_5.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				
				try {
					RETURN_CODE.set(Factory.call("p$drawline",
						    null,
						    gArgs != null ? new Object[] {NUM_2.byVal(),NUM_9_8.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal(),NUM_18.byVal(),NUM_9_8.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()} : new Object[] {NUM_2.byVal(),NUM_9_8.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal(),NUM_18.byVal(),NUM_9_8.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				//*Font of given Font Name and by Point Size 12 are opted
		 				
		FONT_POINT_SIZE.set(12L);
		// Calibri 12 is used for the header row at y 6.5: "FONT NAME" at x 2.5 and "SAMPLE TEXT"
		// at x 7.
		Factory.cp(FONT_CALIBRI.getMemory(),FONT_NAME.getMemory(),0,20);
		 				SET_FONT();
		 				
				try {
					RETURN_CODE.set(Factory.call("p$settextcolor",
						    null,
						    gArgs != null ? new Object[] {COLOR_BLACK.byVal()} : new Object[] {COLOR_BLACK.byVal()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				
				try {
					RETURN_CODE.set(Factory.call("P$TextOut",
						    null,
						    gArgs != null ? new Object[] {TEXT_FONT_NAME.byVal(),NUM_2_5.byVal(),NUM_6_5.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()} : new Object[] {TEXT_FONT_NAME.byVal(),NUM_2_5.byVal(),NUM_6_5.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				
				try {
					RETURN_CODE.set(Factory.call("P$TextOut",
						    null,
						    gArgs != null ? new Object[] {TEXT_SAMPLE.byVal(),NUM_7.byVal(),NUM_6_5.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()} : new Object[] {TEXT_SAMPLE.byVal(),NUM_7.byVal(),NUM_6_5.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				//*Font of given Font NAme and by Point Size 12 are opted
		 				
		FONT_POINT_SIZE.set(12L);
		Factory.cp(FONT_ARIAL.getMemory(),FONT_NAME.getMemory(),0,20);
		 				SET_FONT();
		 				
				try {
					RETURN_CODE.set(Factory.call("p$settextcolor",
						    null,
						    gArgs != null ? new Object[] {COLOR_RED.byVal()} : new Object[] {COLOR_RED.byVal()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				
				try {
					// The font literal itself is printed as the name column, so the row shows
					// "Arial" in Arial.
					RETURN_CODE.set(Factory.call("p$textout",
						    null,
						    gArgs != null ? new Object[] {FONT_ARIAL.byVal(),NUM_2_5.byVal(),NUM_7_7.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()} : new Object[] {FONT_ARIAL.byVal(),NUM_2_5.byVal(),NUM_7_7.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				
				try {
					RETURN_CODE.set(Factory.call("p$textout",
						    null,
						    gArgs != null ? new Object[] {TEXT_RED_ARIAL.byVal(),NUM_7.byVal(),NUM_7_7.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()} : new Object[] {TEXT_RED_ARIAL.byVal(),NUM_7.byVal(),NUM_7_7.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				//*Font Courier New and Font Point Size 12 are opted
		 				
		FONT_POINT_SIZE.set(12L);
		Factory.cp(FONT_COURIER_NEW.getMemory(),FONT_NAME.getMemory(),0,20);
		 				SET_FONT();
		 				
				try {
					RETURN_CODE.set(Factory.call("p$settextcolor",
						    null,
						    gArgs != null ? new Object[] {COLOR_DARK_CYAN.byVal()} : new Object[] {COLOR_DARK_CYAN.byVal()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				
				try {
					// As in the Arial row, the name column prints the Courier New literal in that
					// font.
					RETURN_CODE.set(Factory.call("p$textout",
						    null,
						    gArgs != null ? new Object[] {FONT_COURIER_NEW.byVal(),NUM_2_5.byVal(),NUM_9_0.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()} : new Object[] {FONT_COURIER_NEW.byVal(),NUM_2_5.byVal(),NUM_9_0.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				
				try {
					RETURN_CODE.set(Factory.call("p$textout",
						    null,
						    gArgs != null ? new Object[] {TEXT_DARK_CYAN.byVal(),NUM_7.byVal(),NUM_9_0.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()} : new Object[] {TEXT_DARK_CYAN.byVal(),NUM_7.byVal(),NUM_9_0.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				//*Times New Roman and Font Point Size 12 are opted
		 				
		FONT_POINT_SIZE.set(12L);
		Factory.cp(FONT_TIMES_NEW_ROMAN.getMemory(),FONT_NAME.getMemory(),0,20);
		 				SET_FONT();
		 				
				try {
					RETURN_CODE.set(Factory.call("p$settextcolor",
						    null,
						    gArgs != null ? new Object[] {COLOR_BROWN.byVal()} : new Object[] {COLOR_BROWN.byVal()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				
				try {
					// The Times New Roman row at y 10.3 is the last row inside the box.
					RETURN_CODE.set(Factory.call("p$textout",
						    null,
						    gArgs != null ? new Object[] {FONT_TIMES_NEW_ROMAN.byVal(),NUM_2_5.byVal(),NUM_10_3.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()} : new Object[] {FONT_TIMES_NEW_ROMAN.byVal(),NUM_2_5.byVal(),NUM_10_3.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 				
				try {
					RETURN_CODE.set(Factory.call("p$textout",
						    null,
						    gArgs != null ? new Object[] {TEXT_BROWN_TIMES_NEW_ROMAN.byVal(),NUM_7.byVal(),NUM_10_3.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()} : new Object[] {TEXT_BROWN_TIMES_NEW_ROMAN.byVal(),NUM_7.byVal(),NUM_10_3.byVal(),STR_ABSOLUTE.byVal(),STR_METRIC.byVal()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				// a device file may defer the close and print later; otherwise close now
				if( !(PRINT_JOB_FILE instanceof com.iscobol.io.DeviceFile) ||
    							!((com.iscobol.io.DeviceFile)PRINT_JOB_FILE).closeDeferred(
    							() -> {
    								// Runs when the deferred close fires. A print error is
    								// rethrown unless errors are allowed, and any throwable is
    								// shown in an error box instead of propagating out of the
    								// deferred run.
    								try {
		  			        			try
		  			        				{ ((com.iscobol.io.DeviceFile)( PRINT_JOB_FILE )).print();
						 			        } 
		  		        				
		  			        			catch(CobolIOException _ex) {
		  			        				if( !CobolIOException.isErrorsOk( false ) )
		  			        					throw new CobolIOException( _ex );
		      			        		} 
 			   } catch(Throwable $ex) {
ErrorBox.show($ex);
 			   }
    							})) {
		 					try {
		 				// Reached when the file is not a DeviceFile or closeDeferred returned
		 				// false; a close error is rethrown unless errors are allowed.
		 				PRINT_JOB_FILE.close();
		 					} catch(CobolIOException _ex) {
		 						if( !CobolIOException.isErrorsOk( false ) )
		 							throw new CobolIOException( _ex );
		 					}
		 				}
		 					
		// The done message is shown whether the close happened now or was only deferred.
		Factory.cp(MSG_PRINTING_DONE.getMemory(),LBL_STATUS_TEXT.getMemory(),0,50);
		 				
		 				ScrFactory.getGUIEnviroment().display(LBL_STATUS).endDisplay();
		 		}
		 		return 0;
	 }
	 /**
	  * Sets the printer font twice. The first pass uses height = points × DC_LOGPIXELSY / 72; for
	  * example, 12 points at 600 gives 12 × 600 / 72 = 100. Text metrics read for that font then
	  * enlarge it so the character height excluding internal leading matches the request. Callers
	  * set FONT_POINT_SIZE and FONT_NAME first.
	  */
	 private final int SET_FONT() throws GotoException {
		 			
		 			//* conversion to logical units
		 			
		 			// compute the font height in logical units by using printer units per inch
		 				
		LF_HEIGHT.set( FONT_POINT_SIZE.num().multiply( DC_LOGPIXELSY.num() )
		 				.divide( true, NUM_72.theValue ), true, false );
		// 20 name bytes go to offset 25, where LF_FACENAME starts, and 11 spaces follow at 45; 20
		// + 11 = 31 fills the field.
		System.arraycopy(
		            FONT_NAME.getMemory(),0,
		            LF_FACENAME.getMemory(), 25, 20 );
		System.arraycopy(
		            Factory.spaces,0,
		            LF_FACENAME.getMemory(), 45, 11 );
		 			
				try {
					RETURN_CODE.set(Factory.call("P$setfont",
						    null,
						    gArgs != null ? new Object[] {STR_FACE_NAME.byVal(),LF_FACENAME.byRef(),STR_HEIGHT.byVal(),LF_HEIGHT.byRef(),STR_WEIGHT.byVal(),LF_WEIGHTVALUE.byRef()} : new Object[] {STR_FACE_NAME.byVal(),LF_FACENAME.byRef(),STR_HEIGHT.byVal(),LF_HEIGHT.byRef(),STR_WEIGHT.byVal(),LF_WEIGHTVALUE.byRef()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		// LF_HEIGHT was passed by reference, so its computed value is saved before the metrics
		// calls.
		LF_HEIGHT.moveTo( LF_HEIGHT_ORI );
		// LF_FACENAME was also passed by reference, so its first 20 bytes are copied back into
		// FONT_NAME.
		System.arraycopy(
		            LF_FACENAME.getMemory(), 25,
		            FONT_NAME.getMemory(),0, 20 );
		 			
				try {
					// Reads the metrics of the font just set into TEXTMETRICS.
					RETURN_CODE.set(Factory.call("P$GetTextMetrics",
						    null,
						    gArgs != null ? new CobolVar[] {TEXTMETRICS.byRef()} : new CobolVar[] {TEXTMETRICS.byRef()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 			
				try {
					// Clears the first font before the scaled one is set.
					RETURN_CODE.set(Factory.call("P$clearfont",
						    null,
						    null));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		// Restores the saved height and scales it by TM_HEIGHT / (TM_HEIGHT − TM_INTERNALLEADING).
		// For example, 100 × 120 / (120 − 20) = 120.
		LF_HEIGHT_ORI.moveTo( LF_HEIGHT );
		LF_HEIGHT.set( LF_HEIGHT.num().multiply( TM_HEIGHT.num() ).divide( true, 
		 					TM_HEIGHT.num()
		 						.subtract(
		                 TM_INTERNALLEADING.num()
		                         ) ), false, false);
		// The face name is rebuilt in LF_FACENAME the same way as in the first pass.
		System.arraycopy(
		            FONT_NAME.getMemory(),0,
		            LF_FACENAME.getMemory(), 25, 20 );
		System.arraycopy(
		            Factory.spaces,0,
		            LF_FACENAME.getMemory(), 45, 11 );
		 			
				try {
					// Sets the final font with the scaled height, the same face name and the same
					// weight field.
					RETURN_CODE.set(Factory.call("P$SetFont",
						    null,
						    gArgs != null ? new Object[] {STR_FACE_NAME.byVal(),LF_FACENAME.byRef(),STR_HEIGHT.byVal(),LF_HEIGHT.byRef(),STR_WEIGHT.byVal(),LF_WEIGHTVALUE.byRef()} : new Object[] {STR_FACE_NAME.byVal(),LF_FACENAME.byRef(),STR_HEIGHT.byVal(),LF_HEIGHT.byRef(),STR_WEIGHT.byVal(),LF_WEIGHTVALUE.byRef()}));
				} catch (CallOverflowException _call_exc) { throw new WrapperException(_call_exc); };
				
				
		 			return 0;
	 		}
	 /**
	  * Runs as the window's event procedure. Event type 1 sets CLOSE_WIN, and type 16415 also sets
	  * EVENT_ACTION (byte 24 of EVENT_STATUS) to 7. Other types change nothing. Either flag ends
	  * MAIN's loop at its next test.
	  */
	 private final int WIN_EVT() throws GotoException {
		 				if( EVENT_TYPE.num().compareTo( NUM_1.theValue ) == 0 ) {
		CLOSE_WIN.set( 1L );
		 				
		 				}
		 				else if( EVENT_TYPE.num().compareTo( NUM_16415.theValue ) == 0 ) {
		EVENT_ACTION.set( 7L );
		CLOSE_WIN.set( 1L );
		 				}
		 				return 0;
		 		}
	static final PicX PDF_EXT = Factory.getStrLiteral("pdf");
	static final PicX COLOR_DARK_CYAN = Factory.getStrLiteral("Dark Cyan");
	static final PicX TEXT_BROWN_TIMES_NEW_ROMAN = Factory.getStrLiteral("This is brown Times New Roman text");
	static final PicX TEXT_SAMPLE = Factory.getStrLiteral("SAMPLE TEXT");
	static final PicX PROP_USER_HOME = Factory.getStrLiteral("user.home");
	static final PicX COLOR_BLACK = Factory.getStrLiteral("Black");
	/**
	 * The trailing space separates the option from the filename appended by STRING in PRINT_PDF.
	 */
	static final PicX PRINT_OPT_PDF = Factory.getStrLiteral("-P PDF ");
	static final PicX FONT_TIMES_NEW_ROMAN = Factory.getStrLiteral("Times New Roman");
	static final NumericVar NUM_11 = Factory.getNumLiteral(11L,2,0,false);
	static final PicX STR_PRINTER_DIALOG_ALWAYS_FALSE = Factory.getStrLiteral("Printer Dialog Always=False");
	static final PicX STR_HEIGHT = Factory.getStrLiteral("Height");
	static final NumericVar NUM_16 = Factory.getNumLiteral(16L,2,0,false);
	static final NumericVar NUM_18 = Factory.getNumLiteral(18L,2,0,false);
	static final PicX PRINT_OPT_SPOOLER = Factory.getStrLiteral("-P SPOOLER");
	static final PicX TEXT_RED_ARIAL = Factory.getStrLiteral("This is red Arial text");
	static final NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar NUM_3 = Factory.getNumLiteral(3L,1,0,false);
	/**
	 * Numeric literals keep their digits and scale separately, so 103 with one decimal is 10.3.
	 */
	static final NumericVar NUM_10_3 = Factory.getNumLiteral(103L,2,1,false);
	static final NumericVar NUM_5 = Factory.getNumLiteral(5L,1,0,false);
	static final NumericVar NUM_6 = Factory.getNumLiteral(6L,1,0,false);
	static final PicX TEXT_FONT_NAME = Factory.getStrLiteral("FONT NAME");
	static final PicX FONT_ARIAL = Factory.getStrLiteral("Arial");
	static final NumericVar NUM_7 = Factory.getNumLiteral(7L,1,0,false);
	static final NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0,false);
	static final PicX MSG_PRINTING_STARTED = Factory.getStrLiteral("Printing Started ...");
	static final PicX MSG_PRINTING_ABORTED = Factory.getStrLiteral("Printing is aborted");
	static final NumericVar NUM_3_6 = Factory.getNumLiteral(36L,1,1,false);
	static final NumericVar NUM_7_2 = Factory.getNumLiteral(72L,1,1,false);
	static final NumericVar NUM_9_0 = Factory.getNumLiteral(90L,1,1,false);
	static final NumericVar NUM_62 = Factory.getNumLiteral(62L,2,0,false);
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,false);
	static final NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0,false);
	static final NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0,false);
	static final NumericVar NUM_7_7 = Factory.getNumLiteral(77L,1,1,false);
	static final PicX COLOR_BROWN = Factory.getStrLiteral("Brown");
	static final PicX IMAGE_PATH = Factory.getStrLiteral("files/img.png");
	static final NumericVar NUM_9_8 = Factory.getNumLiteral(98L,1,1,false);
	static final NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0,false);
	static final PicX FONT_CALIBRI = Factory.getStrLiteral("Calibri");
	static final PicX STR_EXIT = Factory.getStrLiteral("Exit");
	static final PicX FONT_COURIER_NEW = Factory.getStrLiteral("Courier New");
	static final PicX PRINT_OPT_PREVIEW = Factory.getStrLiteral("-P PREVIEW");
	/**
	 * Compared with EVENT_TYPE in WIN_EVT.
	 */
	static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L,5,0,false);
	static final NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0,false);
	static final PicX STR_ABSOLUTE = Factory.getStrLiteral("Absolute");
	/**
	 * Divisor in SET_FONT, the number of points in an inch.
	 */
	static final NumericVar NUM_72 = Factory.getNumLiteral(72L,2,0,false);
	static final NumericVar NUM_30 = Factory.getNumLiteral(30L,2,0,false);
	static final PicX CAPTION_PREVIEW = Factory.getStrLiteral("Pre&view");
	static final PicX COLOR_BLUE = Factory.getStrLiteral("Blue");
	static final PicX STR_WEIGHT = Factory.getStrLiteral("Weight");
	static final PicX CAPTION_PDF = Factory.getStrLiteral("PD&F");
	static final PicX CAPTION_PRINT = Factory.getStrLiteral("&Print");
	static final PicX STR_METRIC = Factory.getStrLiteral("Metric");
	/**
	 * Delimiter that ends the filename in PRINT_PDF's STRING.
	 */
	static final PicX FIGURATIVE_SPACE = Factory.getFigurativeSpace();
	static final NumericVar NUM_101 = Factory.getNumLiteral(101L,3,0,false);
	static final NumericVar NUM_102 = Factory.getNumLiteral(102L,3,0,false);
	static final NumericVar NUM_103 = Factory.getNumLiteral(103L,3,0,false);
	static final PicX COLOR_RED = Factory.getStrLiteral("Red");
	static final PicX STR_FACE_NAME = Factory.getStrLiteral("Face Name");
	static final PicX TEXT_COMPANY = Factory.getStrLiteral("Example Company, Inc.");
	static final NumericVar NUM_2_5 = Factory.getNumLiteral(25L,1,1,false);
	static final PicX MSG_PRINTING_DONE = Factory.getStrLiteral("Printing is done");
	static final NumericVar NUM_6_4 = Factory.getNumLiteral(64L,1,1,false);
	/**
	 * Filter string of description and pattern joined by "|", copied into OPNSAV_FILTERS.
	 */
	static final PicX FILTER_PDF = Factory.getStrLiteral("PDF Files (*.pdf)|*.pdf");
	static final NumericVar NUM_6_5 = Factory.getNumLiteral(65L,1,1,false);
	static final PicX TITLE_ROUTINES = Factory.getStrLiteral("P$ Routines");
	static final NumericVar NUM_8_5 = Factory.getNumLiteral(85L,1,1,false);
	static final PicX TEXT_DARK_CYAN = Factory.getStrLiteral("This is Dark cyan Courier New text");
}
