/*
 * Shows a window where the user chooses a trace level, a log file path, per-thread information,
 * rotation by file count and by file size, and append mode, then writes these as the environment
 * entries tracelevel, logfile and logfile.* and runs LOG-PROG-A under them. call() drives
 * perform(1, 7), which enters MAIN. MAIN opens the window, fills in the default log path through
 * INTIAL_SETTINGS, and loops on accept. It sends each control's exception value to
 * SEARCH_LOG_FILE, ENABLED_LOG_NUM_FILES, ENABLED_LOG_SIZE or ELABORATION. WIN_EVT is registered
 * as the window's event procedure and sets CLOSE_WIN, which ends the loop, as does CRT_STATUS 27
 * from Exit. All paragraphs share instance fields whose byte buffers and screen bindings the
 * constructor builds, so the constructor must run before call().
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
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.Version;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LOG_FEATURE implements IscobolClass, IscobolCall 
{

	/**
	 * Command-line arguments, set either by _setCommandLineArgs or by call() from argv when still
	 * null; both paths also store them on the current Factory.
	 */
	String [] gArgs;
	
	public LOG_FEATURE()
	{
		// Each group is a backing byte array plus typed views over it at fixed offsets.
		// TERMINAL_ABILITY_FLAG is a one-byte view at offset 34 of the 120-byte
		// TERMINAL_ABILITIES, so it changes whenever acceptFromTerminalInfo rewrites the group.
		TERMINAL_ABILITIES_MEM = Factory.getMem(120);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM, 0, 120, false, null, null, null, "TERMINAL-ABILITIES", false, false);
		TERMINAL_ABILITY_FLAG = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE reads bytes 0 to 3 and EVENT_ACTION reads byte 24 of the 25-byte
		// EVENT_STATUS, which MAIN hands to the window as its event status.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		// OPENSAVE_DATA is laid out back to back: 256 bytes of file name, 2 of flags, 12 of
		// extension, 80 of title, 512 of filters, 2 of default filter, 128 of directory and 128 of
		// base name. The offsets run 0, 256, 258, 270, 350, 862, 864 and 992, ending at 1120.
		// Resizing any part moves every later offset and the literal 992 in SEARCH_LOG_FILE.
		OPENSAVE_DATA_MEM = Factory.getMem(1120);
		OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
		OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
		OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, NUM_0, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
		OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
		OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", false, false);
		OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
		OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, NUM_0, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
		OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
		OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		P_LOGFILE_MEM = Factory.getMem(0);
		// P_LOGFILE starts from a zero-byte buffer through getVarXAnyLength and takes its content
		// from C$GETENV, the STRING in INTIAL_SETTINGS or the file dialog.
		P_LOGFILE = Factory.getVarXAnyLength(P_LOGFILE_MEM, 0, 0, false, null, null, null, "P-LOGFILE", false, false);
		P_TRACELEVEL_MEM = Factory.getMem(5);
		// Initial screen values are trace level 15, thread info on (1), 2 log files, 1048576 bytes
		// per file and append off (0).
		P_TRACELEVEL = Factory.getVarDisplayAcu(P_TRACELEVEL_MEM, 0, 5, false, NUM_15, null, null, "P-TRACELEVEL", false, 5, 0, false, false, false);
		P_THREAD_INFO_MEM = Factory.getMem(1);
		P_THREAD_INFO = Factory.getVarDisplayAcu(P_THREAD_INFO_MEM, 0, 1, false, NUM_1, null, null, "P-THREAD-INFO", false, 1, 0, false, false, false);
		P_LOG_NUMBER_MEM = Factory.getMem(2);
		P_LOG_NUMBER = Factory.getVarDisplayAcu(P_LOG_NUMBER_MEM, 0, 2, false, NUM_2, null, null, "P-LOG-NUMBER", false, 2, 0, false, false, false);
		E_LOG_NUMBER_MEM = Factory.getMem(1);
		// E_LOG_NUMBER and E_LOG_SIZE start at 0, so EF_LOG_NUMBER and EF_LOG_SIZE open disabled.
		// ELABORATION then unsets logfile.number and logfile.maxlen unless the matching check box
		// was switched on first.
		E_LOG_NUMBER = Factory.getVarDisplayAcu(E_LOG_NUMBER_MEM, 0, 1, false, NUM_0, null, null, "E-LOG-NUMBER", false, 1, 0, false, false, false);
		P_LOG_SIZE_MEM = Factory.getMem(8);
		P_LOG_SIZE = Factory.getVarDisplayAcu(P_LOG_SIZE_MEM, 0, 8, false, NUM_1048576, null, null, "P-LOG-SIZE", false, 8, 0, false, false, false);
		E_LOG_SIZE_MEM = Factory.getMem(1);
		E_LOG_SIZE = Factory.getVarDisplayAcu(E_LOG_SIZE_MEM, 0, 1, false, NUM_0, null, null, "E-LOG-SIZE", false, 1, 0, false, false, false);
		P_CB_LOG_SIZE_MEM = Factory.getMem(1);
		P_CB_LOG_SIZE = Factory.getVarDisplayAcu(P_CB_LOG_SIZE_MEM, 0, 1, false, NUM_0, null, null, "P-CB-LOG-SIZE", false, 1, 0, false, false, false);
		P_CB_LOG_NUMBER_MEM = Factory.getMem(1);
		P_CB_LOG_NUMBER = Factory.getVarDisplayAcu(P_CB_LOG_NUMBER_MEM, 0, 1, false, NUM_0, null, null, "P-CB-LOG-NUMBER", false, 1, 0, false, false, false);
		P_LOG_APPEND_MEM = Factory.getMem(1);
		P_LOG_APPEND = Factory.getVarDisplayAcu(P_LOG_APPEND_MEM, 0, 1, false, NUM_0, null, null, "P-LOG-APPEND", false, 1, 0, false, false, false);
		V_LOCAL_MEM = Factory.getMem(1);
		V_LOCAL = Factory.getVarDisplayAcu(V_LOCAL_MEM, 0, 1, false, null, null, null, "V-LOCAL", false, 1, 0, false, false, false);
		ScrFactory.getGUIEnviroment().setProgName("LOG_FEATURE");
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent of every control declared after it. Each control gives its position
		// and size in cells, and setUsing ties an entry field or check box to the field it shows
		// and updates.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TITLE_TRACE_LEVEL).setPrompt(true).endDeclaration();
		ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK).setStyle("NUMERIC").setStyle("RIGHT").setSizesInCell(true).setSizes(NUM_7.theValue.floatValue()).setAtColumn(NUM_21_5.num().floatValue()).setAtLine(NUM_2.theValue.floatValue()).setPrompt(true).setUsing(P_TRACELEVEL, "NO_TABLE").endDeclaration();
		LABEL_2 = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(TITLE_LOG_FILE).setPrompt(true).endDeclaration();
		EF_LOGFILE = ScrFactory.getGUIEntryField("EF_LOGFILE", MASK).setSizesInCell(true).setSizes(NUM_45_5.num().floatValue()).setAtColumn(NUM_21_5.num().floatValue()).setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).setUsing(P_LOGFILE, "NO_TABLE").endDeclaration();
		// The ellipsis button is visible only while V_LOCAL is nonzero, which MAIN decides from
		// the terminal flag. Pressing it ends the accept with exception value 201.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setSizesInCell(true).setSize(NUM_0_9.num().floatValue(), NUM_3.theValue.floatValue()).setAtColumn(NUM_67.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(TITLE_ELLIPSIS).setPrompt(true).setVisible(V_LOCAL).setProp("EXCEPTION-VALUE", NUM_201).endDeclaration();
		CHECK_BOX = ScrFactory.getGUICheckBox("CHECK_BOX", MASK).setStyle("LEFT-TEXT").setSizesInCell(true).setSizes(NUM_21.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(TITLE_THREAD_INFO).setPrompt(true).setUsing(P_THREAD_INFO, "NO_TABLE").setProp("LEFT-TEXT-ALIGNMENT", NUM_1).endDeclaration();
		FRAME = ScrFactory.getGUIFrame("FRAME", MASK).setStyle("ENGRAVED").setSize(NUM_8.theValue.floatValue(), NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle(TITLE_LOG_ROTATION).setPrompt(true).endDeclaration();
		// Toggling either rotation check box ends the accept with 101 or 102, so MAIN can enable
		// or disable the matching entry field straight away.
		CB_LOG_NUMBER = ScrFactory.getGUICheckBox("CB_LOG_NUMBER", MASK).setStyle("LEFT-TEXT").setSizesInCell(true).setSizes(NUM_21.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle(TITLE_LOG_FILES_NUMBER).setPrompt(true).setUsing(P_CB_LOG_NUMBER, "NO_TABLE").setProp("LEFT-TEXT-ALIGNMENT", NUM_1).setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
		// The enabled state follows E_LOG_NUMBER; EF_LOG_SIZE below follows E_LOG_SIZE in the same
		// way.
		EF_LOG_NUMBER = ScrFactory.getGUIEntryField("EF_LOG_NUMBER", MASK).setStyle("NUMERIC").setStyle("RIGHT").setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setPrompt(true).setEnabled(E_LOG_NUMBER).setUsing(P_LOG_NUMBER, "NO_TABLE").endDeclaration();
		CB_LOG_SIZE = ScrFactory.getGUICheckBox("CB_LOG_SIZE", MASK).setStyle("LEFT-TEXT").setSizesInCell(true).setSizes(NUM_21.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setTitle(TITLE_LOG_FILES_SIZE).setPrompt(true).setUsing(P_CB_LOG_SIZE, "NO_TABLE").setProp("LEFT-TEXT-ALIGNMENT", NUM_1).setProp("EXCEPTION-VALUE", NUM_102).endDeclaration();
		EF_LOG_SIZE = ScrFactory.getGUIEntryField("EF_LOG_SIZE", MASK).setStyle("NUMERIC").setStyle("RIGHT").setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setPrompt(true).setEnabled(E_LOG_SIZE).setUsing(P_LOG_SIZE, "NO_TABLE").endDeclaration();
		CHECK_BOX_2 = ScrFactory.getGUICheckBox("CHECK_BOX$1", MASK).setStyle("LEFT-TEXT").setSizesInCell(true).setSizes(NUM_21.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setTitle(TITLE_APPEND).setPrompt(true).setUsing(P_LOG_APPEND, "NO_TABLE").setProp("LEFT-TEXT-ALIGNMENT", NUM_1).endDeclaration();
		// Start Processing raises 301, which runs ELABORATION; Exit raises 27, which also ends
		// MAIN's accept loop.
		PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setSizesInCell(true).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_17.theValue.floatValue()).setTitle(START_PROCESSING_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_301).endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(TITLE_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Stores the arguments here and on the current Factory and returns null. As a result, main's
	 * first call() receives null arguments, and call() keeps gArgs as set here.
	 */
	public Object [] _setCommandLineArgs(String [] a)
	{
		
		Factory f = Factory.get();
		gArgs = a;
		f.gArgs = a;
		return null;
	}
	/**
	 * Entry point that runs the program as a run unit. It switches to a new program when one is
	 * requested and exits the JVM with the program's result or with 255 on any unexpected failure.
	 */
	public static void main(String [] s)
	{
		Object [] argv = s;
		ScreenUtility.getGuiFactory();
		IscobolCall call = new LOG_FEATURE();
		Object [] args = ((LOG_FEATURE) call)._setCommandLineArgs(s);
		Logger log = LoggerFactory.get(2);
		for (;;)
		{
			int exitCode;
			try
			{
				// Each pass pushes the program onto the active-call stack before calling it. A
				// NewRunUnitException pops it and restarts the loop with the program and arguments
				// that the exception carries.
				call = Factory.activeCallsPush(call, argv);
				if (log != null)
				{
					log.info("ENTER PROGRAM 'LOG_FEATURE' {");
				}
				Object _result_ = call.call(args);
				// The result is RETURN_CODE unless GOBACK carried a value, and it becomes the exit
				// code.
				exitCode = ((CobolVar) _result_).toint();
			}
			catch (NewRunUnitException nru)
			{
				Factory.activeCallsPop();
				call = nru.call;
				args = argv = nru.argv;
				continue;
			}
			catch (StopRunException sre)
			{
				exitCode = sre.getExitCode();
			}
			catch (Throwable e)
			{
				// Any other failure has its stack trace written to the current log when there is
				// one, is shown in an error box, and maps to exit code 255.
				Logger logger = LoggerFactory.getCurrLog();
				if (logger != null)
				{
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					logger.info(sw.toString());
				}
				ErrorBox.show(e);
				exitCode = 255;
			}
			finally
			{
				if (log != null)
				{
					log.info("EXIT PROGRAM 'LOG_FEATURE' }");
				}
			}
			// This is reached on every path except a new run unit, so the loop repeats only
			// through continue. Factory.stopRun gets the code before System.exit ends the JVM with
			// it.
			Factory.stopRun(exitCode);
			System.exit(exitCode);
		}
	}
	/**
	 * Returns a fixed number; call() passes this object to Version.checkVersion before doing any
	 * other work.
	 */
	public int iscobolVersion()
	{
		return 1131;
	}
	public int iscobolRequired()
	{
		return 1128;
	}

	/**
	 * Empty override, so garbage collection runs no cleanup for this object.
	 */
	@Override
	public void finalize()
	{
	}

	/**
	 * Program name followed by option strings, handed to Factory.checkCompileFlags when the class
	 * loads.
	 */
	public static final String[] $comp_flags$ = {"LOG_FEATURE", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};
	private static byte[] $classUID$;
	static
	{
		try
		{
			// A NoSuchMethodError is swallowed so the class still loads on a runtime that lacks
			// checkCompileFlags.
			Factory.checkCompileFlags($comp_flags$);
		}
		catch (NoSuchMethodError e)
		{
		}
		$classUID$ = new byte[] { 's', 's', 's', 'r', 's', 'x', 's', 'w', 's', 'w', 's', 'p', 'v', 'r', 'v', 'r', 'r', '|', 's', 'y', 's', 'y', 's', 'y', 's', 'y', 's', 'q', 's', 'r', 's', 's', 's', 'q', 'r', '|', 's', 'y', 's', 'y', 's', 'y', 's', 'y', 's', 'q', 's', 'r', 's', 's', 's', 'q' };
	}

	private byte[] RETURN_CODE_MEM;

	/**
	 * Receives the result of every external call made here. call() returns it when GOBACK carries
	 * no value; it starts at 0.
	 */
	private com.iscobol.types.NumericVar RETURN_CODE;

	private byte[] TRANSACTION_STATUS_MEM;

	private com.iscobol.types.PicX TRANSACTION_STATUS;

	
	/**
	 * Holds the last CallOverflowException from CUST_FONT or the last AcceptException from MAIN's
	 * accept loop.
	 */
	private Throwable EXCEPTION_OBJECT;

	private byte[] TERMINAL_ABILITIES_MEM;

	private com.iscobol.types.PicX TERMINAL_ABILITIES;

	/**
	 * One byte at offset 34 of TERMINAL_ABILITIES; MAIN compares it with "Y".
	 */
	private com.iscobol.types.PicX TERMINAL_ABILITY_FLAG;

	private byte[] LM_ZOOM_MEM;

	private com.iscobol.types.NumericVar LM_ZOOM;

	private byte[] EVENT_STATUS_MEM;

	private com.iscobol.types.PicX EVENT_STATUS;

	private com.iscobol.types.NumericVar EVENT_TYPE;

	private com.iscobol.types.NumericVar EVENT_ACTION;

	private byte[] SCREEN_CONTROL_MEM;

	private com.iscobol.types.PicX SCREEN_CONTROL;

	private com.iscobol.types.NumericVar ACCEPT_CONTROL;

	private byte[] OPENSAVE_DATA_MEM;

	private com.iscobol.types.PicX OPENSAVE_DATA;

	private com.iscobol.types.PicX OPNSAV_FILENAME;

	private com.iscobol.types.NumericVar OPNSAV_FLAGS;

	private com.iscobol.types.PicX OPNSAV_DEFAULT_EXT;

	private com.iscobol.types.PicX OPNSAV_TITLE;

	private com.iscobol.types.PicX OPNSAV_FILTERS;

	private com.iscobol.types.NumericVar OPNSAV_DEFAULT_FILTER;

	private com.iscobol.types.PicX OPNSAV_DEFAULT_DIR;

	private com.iscobol.types.PicX OPNSAV_BASENAME;

	private byte[] DEFAULT_FONT_MEM;

	private com.iscobol.types.NumericVar DEFAULT_FONT;

	private byte[] CRT_STATUS_MEM;

	/**
	 * Five-digit status set by each accept. 27 ends MAIN's loop, and 101, 102, 201 and 301 select
	 * a handler.
	 */
	private com.iscobol.types.NumericVar CRT_STATUS;

	private byte[] HWIN_MEM;

	/**
	 * Handle of the window opened in MAIN, used to destroy that window when the loop ends.
	 */
	private com.iscobol.types.NumericVar HWIN;

	private byte[] CLOSE_WIN_MEM;

	/**
	 * Starts at 0. WIN_EVT sets it to 1, and MAIN's loop stops when it equals 1.
	 */
	private com.iscobol.types.NumericVar CLOSE_WIN;

	private byte[] CONTROL_FONT_MEM;

	/**
	 * Font handle from CUST_FONT, or a copy of DEFAULT_FONT, applied to the window's controls and
	 * destroyed when MAIN ends.
	 */
	private com.iscobol.types.NumericVar CONTROL_FONT;

	private byte[] P_LOGFILE_MEM;

	private com.iscobol.types.PicX P_LOGFILE;

	private byte[] P_TRACELEVEL_MEM;

	private com.iscobol.types.NumericVar P_TRACELEVEL;

	private byte[] P_THREAD_INFO_MEM;

	private com.iscobol.types.NumericVar P_THREAD_INFO;

	private byte[] P_LOG_NUMBER_MEM;

	private com.iscobol.types.NumericVar P_LOG_NUMBER;

	private byte[] E_LOG_NUMBER_MEM;

	/**
	 * Enabled flag for EF_LOG_NUMBER, copied from its check box; ELABORATION sets logfile.number
	 * only when it is nonzero.
	 */
	private com.iscobol.types.NumericVar E_LOG_NUMBER;

	private byte[] P_LOG_SIZE_MEM;

	private com.iscobol.types.NumericVar P_LOG_SIZE;

	private byte[] E_LOG_SIZE_MEM;

	/**
	 * Enabled flag for EF_LOG_SIZE; ELABORATION sets logfile.maxlen only when it is nonzero.
	 */
	private com.iscobol.types.NumericVar E_LOG_SIZE;

	private byte[] P_CB_LOG_SIZE_MEM;

	private com.iscobol.types.NumericVar P_CB_LOG_SIZE;

	private byte[] P_CB_LOG_NUMBER_MEM;

	private com.iscobol.types.NumericVar P_CB_LOG_NUMBER;

	private byte[] P_LOG_APPEND_MEM;

	private com.iscobol.types.NumericVar P_LOG_APPEND;

	private byte[] V_LOCAL_MEM;

	/**
	 * Visibility of the ellipsis button; MAIN sets it to 0 or 1 from the terminal flag before the
	 * screen is shown.
	 */
	private com.iscobol.types.NumericVar V_LOCAL;

	private byte[] MASK_MEM;

	private BaseGUIControl MASK;

	private BaseGUIControl LABEL;

	private BaseGUIControl ENTRY_FIELD;

	private BaseGUIControl LABEL_2;

	private BaseGUIControl EF_LOGFILE;

	private BaseGUIControl PUSH_BUTTON;

	private BaseGUIControl CHECK_BOX;

	private BaseGUIControl FRAME;

	private BaseGUIControl CB_LOG_NUMBER;

	private BaseGUIControl EF_LOG_NUMBER;

	private BaseGUIControl CB_LOG_SIZE;

	private BaseGUIControl EF_LOG_SIZE;

	private BaseGUIControl CHECK_BOX_2;

	private BaseGUIControl PUSH_BUTTON_2;

	private BaseGUIControl PB_EXIT;

	final com.iscobol.types.NumericLiteralAll FIGURATIVE_ZERO = com.iscobol.rts.Factory.getFigurativeZero(false);

	static final com.iscobol.types.PicX FILTER_TXT;

	static final com.iscobol.types.PicX START_PROCESSING_TEXT;

	static final com.iscobol.types.PicX YES;

	static final com.iscobol.types.NumericVar NUM_45_5;

	static final com.iscobol.types.PicX ZERO_TEXT;

	static final com.iscobol.types.PicX USER_HOME_PROP;

	static final com.iscobol.types.PicX ENV_TRACELEVEL;

	static final com.iscobol.types.PicX TITLE_LOG_FEATURE;

	static final com.iscobol.types.NumericVar NUM_10;

	static final com.iscobol.types.NumericVar NUM_12;

	static final com.iscobol.types.NumericVar NUM_14;

	static final com.iscobol.types.NumericVar NUM_15;

	static final com.iscobol.types.PicX TITLE_TRACE_LEVEL;

	static final com.iscobol.types.NumericVar NUM_16;

	static final com.iscobol.types.NumericVar NUM_17;

	static final com.iscobol.types.PicX TITLE_LOG_ROTATION;

	static final com.iscobol.types.PicX FILTER_ALL;

	static final com.iscobol.types.PicX DEFAULT_LOG_PATH;

	static final com.iscobol.types.NumericVar NUM_0;

	static final com.iscobol.types.NumericVar NUM_1;

	static final com.iscobol.types.NumericVar NUM_2;

	static final com.iscobol.types.NumericVar NUM_3;

	static final com.iscobol.types.NumericVar NUM_201;

	static final com.iscobol.types.NumericVar NUM_4;

	static final com.iscobol.types.PicX ENV_LOGFILE_MAXLEN;

	static final com.iscobol.types.NumericVar NUM_6;

	static final com.iscobol.types.PicX ENV_LOGFILE_APPEND;

	static final com.iscobol.types.NumericVar NUM_7;

	static final com.iscobol.types.NumericVar NUM_8;

	static final com.iscobol.types.NumericVar NUM_62;

	static final com.iscobol.types.NumericVar NUM_20;

	static final com.iscobol.types.NumericVar NUM_21;

	static final com.iscobol.types.NumericVar NUM_65;

	static final com.iscobol.types.PicX TITLE_LOG_FILES_NUMBER;

	static final com.iscobol.types.NumericVar NUM_67;

	static final com.iscobol.types.NumericVar NUM_68;

	static final com.iscobol.types.NumericVar NUM_25;

	static final com.iscobol.types.NumericVar NUM_27;

	static final com.iscobol.types.PicX TITLE_EXIT;

	static final com.iscobol.types.NumericVar NUM_21_5;

	static final com.iscobol.types.PicX ENV_LOGFILE_THREAD;

	static final com.iscobol.types.PicX TITLE_LOG_FILE;

	/**
	 * Event type that WIN_EVT answers by setting EVENT_ACTION to 7 as well as CLOSE_WIN.
	 */
	static final com.iscobol.types.NumericVar NUM_16415;

	static final com.iscobol.types.NumericVar NUM_70;

	static final com.iscobol.types.PicX TITLE_APPEND;

	static final com.iscobol.types.PicX TITLE_THREAD_INFO;

	static final com.iscobol.types.NumericVar NUM_1048576;

	static final com.iscobol.types.PicX TITLE_ELLIPSIS;

	static final com.iscobol.types.PicX SPACE;

	static final com.iscobol.types.NumericVar NUM_101;

	static final com.iscobol.types.PicX ENV_LOGFILE_NUMBER;

	static final com.iscobol.types.PicX FILTER_LOG;

	static final com.iscobol.types.NumericVar NUM_102;

	static final com.iscobol.types.NumericVar NUM_301;

	static final com.iscobol.types.NumericVar NUM_0_9;

	static final com.iscobol.types.PicX TITLE_LOG_FILES_SIZE;

	static final com.iscobol.types.PicX ENV_LOGFILE;

	@Override
	public Object call(Object [] argv)
	{
		Version.checkVersion(this);
		// Copies argv into gArgs only when no arguments were stored yet. Null entries stay null,
		// the others become their toString(), and the copy is also set on the current Factory.
		if (gArgs == null && argv != null)
		{
			gArgs = new String [argv.length];
			for (int index_ = 0; index_ < argv.length; index_++)
			{
				if (argv[index_] != null)
				{
					gArgs[index_] = argv[index_].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		try {

			try
			{

				// Runs paragraphs 1 through 7. MAIN ends by throwing GobackException unless
				// another exception escapes, so control does not fall through into the later
				// paragraphs from here.
				perform(1, 7);
				// Normal end
			}
			catch (GobackException gbe)
			{
				// A GOBACK value is returned as it is; otherwise execution drops to returning
				// RETURN_CODE, which holds the result of the last program called.
				if (gbe.getReturnValue() != null)
				{
					CobolVar retVal_ = gbe.getReturnValue();
					return retVal_;
				}
			}
		}
		catch (Throwable t)
		{
			throw t;
		}
		return RETURN_CODE;

	}

	// Runs the paragraphs from _pf_ through stopLevel, following GO TO jumps
	public void perform(int _pf_, int stopLevel)
	{
		// The loop repeats only when a GotoException names a new paragraph number. A normal pass
		// or an ExitSectionException sets _quit_ to false and ends it.
		for (boolean _quit_ = true; _quit_;)
		{
			try
			{
				// Cases fall through in order, so a start of 3 with stopLevel 4 runs
				// ENABLED_LOG_NUM_FILES and then ENABLED_LOG_SIZE, while perform(7, 7) runs only
				// WIN_EVT. Each paragraph's return value is stored in _pf_, but the next case runs
				// regardless.
				switch(_pf_)
				{
				case 1:
					_pf_ = MAIN();
					if (stopLevel == 1)
					{
						_quit_ = false;
						continue;
					}
				case 2:
					_pf_ = ELABORATION();
					if (stopLevel == 2)
					{
						_quit_ = false;
						continue;
					}
				case 3:
					_pf_ = ENABLED_LOG_NUM_FILES();
					if (stopLevel == 3)
					{
						_quit_ = false;
						continue;
					}
				case 4:
					_pf_ = ENABLED_LOG_SIZE();
					if (stopLevel == 4)
					{
						_quit_ = false;
						continue;
					}
				case 5:
					_pf_ = SEARCH_LOG_FILE();
					if (stopLevel == 5)
					{
						_quit_ = false;
						continue;
					}
				case 6:
					_pf_ = INTIAL_SETTINGS();
					if (stopLevel == 6)
					{
						_quit_ = false;
						continue;
					}
				case 7:
					_pf_ = WIN_EVT();
					if (stopLevel == 7)
					{
						_quit_ = false;
						continue;
					}
					break;
				default:
					break;
				}
				_quit_ = false;
			}
			catch (com.iscobol.rts.GotoException g)
			{
				_pf_ = g.parNum;
			}
			catch (com.iscobol.rts.ExitSectionException es)
			{
				_quit_ = false;
			}
		}
	}

	private final int MAIN() throws com.iscobol.rts.GotoException
	{
		// Reads the terminal description into TERMINAL_ABILITIES. A "Y" in its flag byte sets
		// V_LOCAL to 0, which hides the ellipsis button; any other value shows the button.
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
		if (TERMINAL_ABILITY_FLAG.compareTo(YES) == 0)
		{
			V_LOCAL.setAllZero();
		}
		else
		{
			V_LOCAL.set(1L);
		}
		try
		{
			// Asks CUST_FONT for the control font by reference. If that call raises
			// CallOverflowException, DEFAULT_FONT is copied in instead, so CONTROL_FONT is set
			// before the window uses it.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] {CONTROL_FONT.byRef()}));
		}
		catch (CallOverflowException callo)
		{
			EXCEPTION_OBJECT = callo;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// Creates the window while holding the GUI environment's lock. The window is 21 lines by
		// 70 columns, resizable down to that minimum, zoomed by LM_ZOOM, and its handle is stored
		// in HWIN. setEventProc(this, 7, 7, EVENT_STATUS) names paragraph range 7 to 7, which is
		// WIN_EVT in perform.
		synchronized (ScrFactory.getGUIEnviroment())
		{
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TITLE_LOG_FEATURE).setTitlePosition(2).setBackLow(true).setEventProc(this, 7, 7, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		// Fills P_LOGFILE with the default path before MASK is displayed, so EF_LOGFILE opens
		// showing that path.
		INTIAL_SETTINGS();
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Loops until Exit leaves 27 in CRT_STATUS or WIN_EVT leaves 1 in CLOSE_WIN.
		while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue)
		{
			try
			{
				CobolRecordAccept xab = null;
				// Clears any accept timeout, then repeats the accept on MASK until the environment
				// reports it terminated. responseAccept and manageAcceptException run for every
				// result except those whose event action is 2.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do
				{
					xab = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, xab, false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, xab) != 2)
					{
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, xab);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, xab, true);
					}
				}
				while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, xab, true)));
			}
			catch (AcceptException acc)
			{
				// An AcceptException is kept in EXCEPTION_OBJECT, and the loop goes on to dispatch
				// whatever CRT_STATUS holds.
				EXCEPTION_OBJECT = acc;
			}
			// CRT_STATUS holds the exception value of the control that ended the accept: 201 for
			// the ellipsis, 101 and 102 for the rotation check boxes, and 301 for Start
			// Processing. Any other value, 27 included, goes straight to the loop test.
			switch (CRT_STATUS.toint())
			{
			case 201:
				SEARCH_LOG_FILE();
				break;
			case 101:
				ENABLED_LOG_NUM_FILES();
				break;
			case 102:
				ENABLED_LOG_SIZE();
				break;
			case 301:
				ELABORATION();
				break;
			}
			// ACCEPT_CONTROL is the first byte of SCREEN_CONTROL, which every accept receives, and
			// it is set to 4 before the next pass.
			ACCEPT_CONTROL.set(4L);
		}
		// Destroys the controls, then the window through HWIN, then the font, and returns to the
		// caller through GobackException.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw com.iscobol.rts.GobackException.go;
	}

	private final int ELABORATION() throws com.iscobol.rts.GotoException
	{
		// Writes each screen value as an environment entry through Factory.setEnv, taking each
		// value from its field's toString().
		Factory.setEnv(new String[] {ENV_TRACELEVEL.toString()}, new String[] {P_TRACELEVEL.toString()});
		Factory.setEnv(new String[] {ENV_LOGFILE.toString()}, new String[] {P_LOGFILE.toString()});
		Factory.setEnv(new String[] {ENV_LOGFILE_THREAD.toString()}, new String[] {P_THREAD_INFO.toString()});
		// The count and size entries are set only when their entry fields are enabled; otherwise
		// the key is passed to C$UNSET. For example, with the count box never checked,
		// E_LOG_NUMBER is 0, so logfile.number is unset even though P_LOG_NUMBER still holds 2.
		if (E_LOG_NUMBER.theValue.lnUnscValue != NUM_0.theValue.lnUnscValue)
		{
			Factory.setEnv(new String[] {ENV_LOGFILE_NUMBER.toString()}, new String[] {P_LOG_NUMBER.toString()});
		}
		else
		{
			try
			{
				RETURN_CODE.set((Object) Factory.call("C$UNSET", null, new Object[] {ENV_LOGFILE_NUMBER.byVal()}));
			}
			catch (CallOverflowException callo)
			{
				// A CallOverflowException from any call in this paragraph is rethrown wrapped in
				// WrapperException, unlike the CUST_FONT call in MAIN, which falls back to
				// DEFAULT_FONT.
				throw new WrapperException(callo);
			}
		}
		if (E_LOG_SIZE.theValue.lnUnscValue != NUM_0.theValue.lnUnscValue)
		{
			Factory.setEnv(new String[] {ENV_LOGFILE_MAXLEN.toString()}, new String[] {P_LOG_SIZE.toString()});
		}
		else
		{
			try
			{
				RETURN_CODE.set((Object) Factory.call("C$UNSET", null, new Object[] {ENV_LOGFILE_MAXLEN.byVal()}));
			}
			catch (CallOverflowException callo)
			{
				throw new WrapperException(callo);
			}
		}
		Factory.setEnv(new String[] {ENV_LOGFILE_APPEND.toString()}, new String[] {P_LOG_APPEND.toString()});
		try
		{
			// LOG-PROG-A runs only after every entry above is in place. The cancel that follows
			// makes the next Start Processing call a fresh copy of it.
			RETURN_CODE.set((Object) Factory.call("LOG-PROG-A", null, null));
		}
		catch (CallOverflowException callo)
		{
			throw new WrapperException(callo);
		}
		Factory.cancel("LOG-PROG-A");
		// Resets the trace level to "0" once LOG-PROG-A has returned, so later calls in this
		// program run with that value.
		Factory.setEnv(new String[] {ENV_TRACELEVEL.toString()}, new String[] {ZERO_TEXT.toString()});
		try
		{
			// Passes the log file path by reference, with 1 by value, to C$EASYOPEN.
			RETURN_CODE.set((Object) Factory.call("C$EASYOPEN", null, new Object[] {P_LOGFILE.byRef(), NUM_1.byVal()}));
		}
		catch (CallOverflowException callo)
		{
			throw new WrapperException(callo);
		}
		return 0;
	}

	private final int ENABLED_LOG_NUM_FILES() throws com.iscobol.rts.GotoException
	{
		// Reads the check box's current value back into P_CB_LOG_NUMBER, copies it to E_LOG_NUMBER
		// and applies it as EF_LOG_NUMBER's enabled state. Checked (1) enables the field and
		// unchecked (0) disables it; ELABORATION reads the same E_LOG_NUMBER.
		ScrFactory.getGUIEnviroment().inquireControl(CB_LOG_NUMBER).getUsing(P_CB_LOG_NUMBER, "NO_TABLE").endInquire();
		P_CB_LOG_NUMBER.moveTo(E_LOG_NUMBER);
		ScrFactory.getGUIEnviroment().modifyControl(EF_LOG_NUMBER).modifyEnabled(E_LOG_NUMBER).endModify();
		return 0;
	}

	private final int ENABLED_LOG_SIZE() throws com.iscobol.rts.GotoException
	{
		// Same steps for the size check box, E_LOG_SIZE and EF_LOG_SIZE.
		ScrFactory.getGUIEnviroment().inquireControl(CB_LOG_SIZE).getUsing(P_CB_LOG_SIZE, "NO_TABLE").endInquire();
		P_CB_LOG_SIZE.moveTo(E_LOG_SIZE);
		ScrFactory.getGUIEnviroment().modifyControl(EF_LOG_SIZE).modifyEnabled(E_LOG_SIZE).endModify();
		return 0;
	}

	private final int SEARCH_LOG_FILE() throws com.iscobol.rts.GotoException
	{
		// Resets each part of OPENSAVE_DATA before the filter list is built.
		OPNSAV_BASENAME.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_FILENAME.defaultInitialize();
		// Concatenates the three filter literals, each kept whole, into "LOG Files
		// (*.log)|*.log|TXT Files (*.txt)|*.txt|ALL Files (*.*)|*.*". The resets that follow leave
		// OPNSAV_FILTERS as built.
		OPNSAV_FILTERS.stringByte(new CobolVar[] {FILTER_LOG, FILTER_TXT, FILTER_ALL}, new CobolVar[] {null, null, null}, new boolean [] {false, false, false}, null, false);
		OPNSAV_BASENAME.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_FILENAME.defaultInitialize();
		try
		{
			// Passes 3 by value and the whole 1120-byte group by reference to C$OPENSAVEBOX; the
			// result is then read from that same group.
			RETURN_CODE.set((Object) Factory.call("C$OPENSAVEBOX", null, new Object[] {NUM_3.byVal(), OPENSAVE_DATA.byRef()}));
		}
		catch (CallOverflowException callo)
		{
			throw new WrapperException(callo);
		}
		// Compares bytes 992 to 1119 of the group, the base name, with spaces. Only a non-blank
		// base name copies OPNSAV_FILENAME into P_LOGFILE and pushes it to EF_LOGFILE, so a blank
		// result keeps the current path.
		if (Factory.cmp(OPNSAV_BASENAME.getMemory(), 992, 128, SPACE.getMemory(), 0, SPACE.length()) != 0) 
		{
			OPNSAV_FILENAME.moveTo(P_LOGFILE);
			ScrFactory.getGUIEnviroment().modifyControl(EF_LOGFILE).modifyUsing(P_LOGFILE, "NO_TABLE").endModify();
		}
		return 0;
	}

	private final int INTIAL_SETTINGS() throws com.iscobol.rts.GotoException
	{
		try
		{
			// Reads the user.home property into P_LOGFILE by reference.
			RETURN_CODE.set((Object) Factory.call("C$GETENV", null, new Object[] {USER_HOME_PROP.byVal(), P_LOGFILE.byRef()}));
		}
		catch (CallOverflowException callo)
		{
			throw new WrapperException(callo);
		}
		// Rebuilds P_LOGFILE as its own text up to the first space followed by "/iscobol.log", so
		// a home of /home/u gives /home/u/iscobol.log. A home path that contains a space is cut at
		// that space.
		P_LOGFILE.stringByte(new CobolVar[] {P_LOGFILE, DEFAULT_LOG_PATH}, new CobolVar[] {SPACE, null}, new boolean [] {true, false}, null, false);
		return 0;
	}

	private final int WIN_EVT() throws com.iscobol.rts.GotoException
	{
		// Event type 1 sets CLOSE_WIN. Type 16415 also sets EVENT_ACTION to 7 in the shared
		// EVENT_STATUS before setting CLOSE_WIN. MAIN's loop test then ends the accept loop at its
		// next check.
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0)
		{
			CLOSE_WIN.set(1L);
		}
		else
		{
			if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0)
			{
				EVENT_ACTION.set(7L);
				CLOSE_WIN.set(1L);
			}
		}
		return 0;
	}


	/**
	 * Assigns the static final literals. The constructor reads several of them, such as NUM_0,
	 * NUM_15, NUM_1048576 and the titles; class initialization completes before the first
	 * constructor call, so they are set by then.
	 */
	static
	{
		FILTER_TXT = Factory.getStrLiteral("TXT Files (*.txt)|*.txt|");
		START_PROCESSING_TEXT = Factory.getStrLiteral("Start Processing");
		YES = Factory.getStrLiteral("Y");
		NUM_45_5 = Factory.getNumLiteral(455L, 2, 1, false);
		ZERO_TEXT = Factory.getStrLiteral("0");
		USER_HOME_PROP = Factory.getStrLiteral("user.home");
		ENV_TRACELEVEL = Factory.getStrLiteral("tracelevel");
		TITLE_LOG_FEATURE = Factory.getStrLiteral("Log feature");
		NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
		NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
		NUM_14 = Factory.getNumLiteral(14L, 2, 0, false);
		NUM_15 = Factory.getNumLiteral(15L, 2, 0, false);
		TITLE_TRACE_LEVEL = Factory.getStrLiteral("Trace level:");
		NUM_16 = Factory.getNumLiteral(16L, 2, 0, false);
		NUM_17 = Factory.getNumLiteral(17L, 2, 0, false);
		TITLE_LOG_ROTATION = Factory.getStrLiteral("Log rotation:");
		FILTER_ALL = Factory.getStrLiteral("ALL Files (*.*)|*.*");
		// Appended to the user.home value in INTIAL_SETTINGS; the leading slash joins it to that
		// directory.
		DEFAULT_LOG_PATH = Factory.getStrLiteral("/iscobol.log");
		NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
		NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
		NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
		NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
		NUM_201 = Factory.getNumLiteral(201L, 3, 0, false);
		NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
		ENV_LOGFILE_MAXLEN = Factory.getStrLiteral("logfile.maxlen");
		NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
		ENV_LOGFILE_APPEND = Factory.getStrLiteral("logfile.append");
		NUM_7 = Factory.getNumLiteral(7L, 1, 0, false);
		NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
		NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
		NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
		NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
		NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
		TITLE_LOG_FILES_NUMBER = Factory.getStrLiteral("Log files number:");
		NUM_67 = Factory.getNumLiteral(67L, 2, 0, false);
		NUM_68 = Factory.getNumLiteral(68L, 2, 0, false);
		NUM_25 = Factory.getNumLiteral(25L, 2, 0, false);
		NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
		TITLE_EXIT = Factory.getStrLiteral("Exit");
		NUM_21_5 = Factory.getNumLiteral(215L, 2, 1, false);
		ENV_LOGFILE_THREAD = Factory.getStrLiteral("logfile.thread");
		TITLE_LOG_FILE = Factory.getStrLiteral("log file:");
		NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
		NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
		TITLE_APPEND = Factory.getStrLiteral("Append:");
		TITLE_THREAD_INFO = Factory.getStrLiteral("Thread information:");
		// Initial per-file size held in P_LOG_SIZE and shown in EF_LOG_SIZE.
		NUM_1048576 = Factory.getNumLiteral(1048576L, 7, 0, false);
		TITLE_ELLIPSIS = Factory.getStrLiteral("...");
		SPACE = Factory.getFigurativeSpace();
		NUM_101 = Factory.getNumLiteral(101L, 3, 0, false);
		ENV_LOGFILE_NUMBER = Factory.getStrLiteral("logfile.number");
		FILTER_LOG = Factory.getStrLiteral("LOG Files (*.log)|*.log|");
		NUM_102 = Factory.getNumLiteral(102L, 3, 0, false);
		NUM_301 = Factory.getNumLiteral(301L, 3, 0, false);
		NUM_0_9 = Factory.getNumLiteral(9L, 1, 1, false);
		TITLE_LOG_FILES_SIZE = Factory.getStrLiteral("Log files size (bytes):");
		ENV_LOGFILE = Factory.getStrLiteral("logfile");
	}
}
