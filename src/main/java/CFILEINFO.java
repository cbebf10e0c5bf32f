/*
 * Runs a small GUI dialog that reports a file's size, date and time. main starts the program and
 * retries under any new run unit that is requested. call enters perform at MAIN, which builds the
 * window and screen and then loops on accepts until the exit code 27 arrives or CLOSE_WIN is set.
 * Each accepted exception code goes to EXCEPTION_HANDLING, which runs CHOOSE_FILE or INFO_FILE or
 * records the radio-button choice in EXECUTION_TYPE. WIN_EVT is the window's event procedure and
 * sets CLOSE_WIN. All methods share state through the fields, which are views over byte buffers
 * allocated in the constructor.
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
import com.iscobol.types.PicNumEdit;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Implements both the class and call contracts of the runtime, so it can be started from main or
 * invoked by another program through call.
 */
public class CFILEINFO implements IscobolClass, IscobolCall {
public void finalize() {
	}
/**
 * Stores the arguments both in the runtime Factory and in this instance. It returns null, so
 * main's first call passes null and call's argument-copying branch is skipped.
 */
public Object[] _setCommandLineArgs(java.lang.String[] args) {
		Factory f = Factory.get();
		f.gArgs = args;
		gArgs = args;
		return null;
	}
	String[] gArgs;
	public static final String[] $comp_flags$ = {
		"CFILEINFO",
		"-oe",
		"-b",
		"-sp=/home/builder/workspace/samples/src/cobol/copy:/home/builder/workspace/samples/src/cobol/issamples",
		"-jc",
		"-cghv",
		"-g",
		"-jj"
		};
	/**
	 * Runs the program in a loop so that a NewRunUnitException can replace the running program and
	 * its arguments. Every exit path ends in Factory.stopRun and then System.exit with the
	 * collected code.
	 */
	public static void main(String[] args) {
		Object[] argv = args;
		int exitCode = 0;
		ScreenUtility.getGuiFactory();
		IscobolCall call = new CFILEINFO();
		Object[] callArgs = ((CFILEINFO)call)._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);
		for (;;) {
			try {
				// Each attempt pushes the call onto the runtime's active-call stack. The
				// NewRunUnitException handler pops it again before switching to the requested
				// program.
				call = Factory.activeCallsPush(call, argv);
				if (log != null) {
					log.info("ENTER PROGRAM 'CFILEINFO' {");
				}
				// A normal return ends the loop with the returned value as exit code. For this
				// class that value is RETURN_CODE, unless the GOBACK carries a value of its own.
				exitCode = ((CobolVar)call.call(callArgs)).toint();
				break;
			} catch (NewRunUnitException e) {
				Factory.activeCallsPop();
				call = e.call;
				callArgs = argv = e.argv;
				continue;
			} catch (StopRunException e) {
				exitCode = e.getExitCode();
				break;
			} catch (Throwable e) {
				Logger l = LoggerFactory.getCurrLog();
				if (l != null) {
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					l.info(sw.toString());
				}
				ErrorBox.show(e);
				exitCode = 255;
				break;
			} finally {
				if (log != null) {
					log.info("EXIT PROGRAM 'CFILEINFO' }");
				}
			}
		}
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}
	/**
	 * Allocates each top-level item's byte buffer and then builds typed views over it. A view
	 * declared over another variable shares that variable's bytes, so writing one view changes its
	 * parent. The screen controls are declared last because they bind to variables that must
	 * already exist.
	 */
	public CFILEINFO() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(
			DEFAULT_FONT_MEM, 
			0, 
			4, 
			false, 
			null, 
			null, 
			null, 
			"DEFAULT-FONT", 
			true,
			10, 
			0, 
			false, 
			false, 
			false
			)
			.setId(FontCmp.getFont("DEFAULT-FONT")
		);
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(
			EVENT_STATUS_MEM,
			0, 
			25, 
			false, 
			null, 
			null, 
			null, 
			"EVENT-STATUS",
			true,
			false
		);
		// EVENT_TYPE overlays bytes 0 to 3 of EVENT_STATUS and EVENT_ACTION overlays byte 24.
		// WIN_EVT reads and writes the event record through these views.
		EVENT_TYPE = Factory.getVarCompX(
			EVENT_STATUS, 
			0, 
			4, 
			false, 
			null, 
			null, 
			null, 
			"EVENT-TYPE", 
			true,
			9, 
			0, 
			false, 
			false, 
			false
		);
		EVENT_ACTION = Factory.getVarCompX(
			EVENT_STATUS, 
			24, 
			1, 
			false, 
			null, 
			null, 
			null, 
			"EVENT-ACTION", 
			true,
			2, 
			0, 
			false, 
			false, 
			false
		);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(
			SCREEN_CONTROL_MEM,
			0, 
			10, 
			false, 
			null, 
			null, 
			null, 
			"SCREEN-CONTROL",
			true,
			false
		);
		// ACCEPT_CONTROL is byte 0 of SCREEN_CONTROL. MAIN sets it to 4 after each handled accept.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(
			SCREEN_CONTROL, 
			0, 
			1, 
			false, 
			null, 
			null, 
			null, 
			"ACCEPT-CONTROL", 
			true,
			1, 
			0, 
			false, 
			false, 
			false
		);
		// OPENSAVE_DATA is the single 1120-byte block passed by reference to C$OPENSAVEBOX. Its
		// fields sit at fixed offsets: filename at 0 to 255, flags at 256, filters at 350 to 861
		// and default filter at 862. Moving any of them would break the layout the callee reads.
		OPENSAVE_DATA_MEM = Factory.getMem(1120);
		OPENSAVE_DATA = Factory.getVarAlphanum(
			OPENSAVE_DATA_MEM,
			0, 
			1120, 
			false, 
			null, 
			null, 
			null, 
			"OPENSAVE-DATA",
			true,
			false
		);
		OPNSAV_FILENAME = Factory.getVarAlphanum(
			OPENSAVE_DATA, 
			0, 
			256, 
			false, 
			null, 
			null, 
			null, 
			"OPNSAV-FILENAME", 
			true,
			false
		);
		OPNSAV_FLAGS = Factory.getVarCompX(
			OPENSAVE_DATA, 
			256, 
			2, 
			false, 
			NUM_0, 
			null, 
			null, 
			"OPNSAV-FLAGS", 
			true,
			4, 
			0, 
			false, 
			false, 
			false
		);
		OPNSAV_FILTERS = Factory.getVarAlphanum(
			OPENSAVE_DATA, 
			350, 
			512, 
			false, 
			null, 
			null, 
			null, 
			"OPNSAV-FILTERS", 
			true,
			false
		);
		OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(
			OPENSAVE_DATA, 
			862, 
			2, 
			false, 
			NUM_0, 
			null, 
			null, 
			"OPNSAV-DEFAULT-FILTER", 
			true,
			4, 
			0, 
			false, 
			false, 
			false
		);
		TERMINAL_ABILITIES_MEM = Factory.getMem(120);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(
			TERMINAL_ABILITIES_MEM,
			0, 
			120, 
			false, 
			null, 
			null, 
			null, 
			"TERMINAL-ABILITIES",
			true,
			false
		);
		// Single byte at offset 34 of the terminal abilities record. MAIN compares it with "Y" to
		// pick remote or stand-alone mode.
		FILLER = Factory.getVarAlphanum(
			TERMINAL_ABILITIES, 
			34, 
			1, 
			false, 
			null, 
			null, 
			null, 
			null, 
			true,
			false
		);
		// The layout object is looked up by name and attached to the window through
		// setLayoutManager in MAIN.
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(
			LM_ZOOM_MEM, 
			0, 
			4, 
			false, 
			null, 
			null, 
			null, 
			"LM-ZOOM", 
			true,
			10, 
			0, 
			false, 
			false, 
			false
			)
			.setId(LayoutCmp.getLayout("LM-ZOOM")
		);
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(
			CRT_STATUS_MEM, 
			0, 
			5, 
			false, 
			null, 
			null, 
			null, 
			"CRT-STATUS", 
			true,
			5, 
			0, 
			false, 
			false, 
			false
		);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(
			HWIN_MEM, 
			0, 
			4, 
			false, 
			null, 
			null, 
			null, 
			"HWIN", 
			true,
			10, 
			0, 
			false, 
			false, 
			false
		);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(
			CONTROL_FONT_MEM, 
			0, 
			4, 
			false, 
			null, 
			null, 
			null, 
			"CONTROL-FONT", 
			true,
			10, 
			0, 
			false, 
			false, 
			false
		);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// Starts at 0. WIN_EVT sets it to 1, and MAIN's accept loop stops once it reads 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(
			CLOSE_WIN_MEM, 
			0, 
			1, 
			false, 
			NUM_0, 
			null, 
			null, 
			"CLOSE-WIN", 
			true,
			1, 
			0, 
			false, 
			false, 
			false
		);
		OPENSAVE_STATUS_MEM = Factory.getMem(3);
		OPENSAVE_STATUS = Factory.getVarDisplayAcu(
			OPENSAVE_STATUS_MEM, 
			0, 
			3, 
			false, 
			null, 
			null, 
			null, 
			"OPENSAVE-STATUS", 
			true,
			3, 
			0, 
			false, 
			false, 
			false
		);
		FILE_NAME_MEM = Factory.getMem(256);
		FILE_NAME = Factory.getVarAlphanum(
			FILE_NAME_MEM,
			0, 
			256, 
			false, 
			null, 
			null, 
			null, 
			"FILE-NAME",
			true,
			false
		);
		WSTATUS_MEM = Factory.getMem(1);
		WSTATUS = Factory.getVarDisplayAcu(
			WSTATUS_MEM, 
			0, 
			1, 
			false, 
			null, 
			null, 
			null, 
			"WSTATUS", 
			true,
			1, 
			0, 
			true, 
			false, 
			false
		);
		DATA_EDIT_MEM = Factory.getMem(10);
		// Edits an 8-digit value with the mask 9999/99/99. For example, FILE_DATE 12345678 is
		// shown as 1234/56/78.
		DATA_EDIT = Factory.getVarNumEdit(
			DATA_EDIT_MEM, 
			0, 
			10, 
			false, 
			null, 
			null, 
			null, 
			"DATA-EDIT", 
			true,
			"9999/99/99", 
			false, 
			'$'
		);
		ORA_EDIT_MEM = Factory.getMem(11);
		// Edits an 8-digit value with the mask 99.99.99.99. For example, FILE_TIME 13452099 is
		// shown as 13.45.20.99.
		ORA_EDIT = Factory.getVarNumEdit(
			ORA_EDIT_MEM, 
			0, 
			11, 
			false, 
			null, 
			null, 
			null, 
			"ORA-EDIT", 
			true,
			"99.99.99.99", 
			false, 
			'$'
		);
		// 16-byte result buffer filled by C$FILEINFO. It holds an 8-byte size at offset 0, a
		// 4-byte date at 8 and a 4-byte time at 12.
		FILE_INFO_MEM = Factory.getMem(16);
		FILE_INFO = Factory.getVarAlphanum(
			FILE_INFO_MEM,
			0, 
			16, 
			false, 
			null, 
			null, 
			null, 
			"FILE-INFO",
			true,
			false
		);
		FILE_SIZE = Factory.getVarCompX(
			FILE_INFO, 
			0, 
			8, 
			false, 
			null, 
			null, 
			null, 
			"FILE-SIZE", 
			true,
			19, 
			0, 
			false, 
			false, 
			false
		);
		FILE_DATE = Factory.getVarCompX(
			FILE_INFO, 
			8, 
			4, 
			false, 
			null, 
			null, 
			null, 
			"FILE-DATE", 
			true,
			8, 
			0, 
			false, 
			false, 
			false
		);
		FILE_TIME = Factory.getVarCompX(
			FILE_INFO, 
			12, 
			4, 
			false, 
			null, 
			null, 
			null, 
			"FILE-TIME", 
			true,
			8, 
			0, 
			false, 
			false, 
			false
		);
		// Shared by all three radio buttons, which form group 1 with group values 1, 2 and 3. The
		// selected button's value is stored here.
		RB_VALUE_MEM = Factory.getMem(1);
		RB_VALUE = Factory.getVarDisplayAcu(
			RB_VALUE_MEM, 
			0, 
			1, 
			false, 
			null, 
			null, 
			null, 
			"RB-VALUE", 
			true,
			1, 
			0, 
			false, 
			false, 
			false
		);
		EXECUTION_TYPE_MEM = Factory.getMem(1);
		// Holds "A", "C" or "S". INFO_FILE uses it to choose between a client-side call and a
		// local call of C$FILEINFO.
		EXECUTION_TYPE = Factory.getVarAlphanum(
			EXECUTION_TYPE_MEM,
			0, 
			1, 
			false, 
			null, 
			null, 
			null, 
			"EXECUTION-TYPE",
			true,
			false
		);
		E_REMOTE_MEM = Factory.getMem(1);
		E_REMOTE = Factory.getVarDisplayAcu(
			E_REMOTE_MEM, 
			0, 
			1, 
			false, 
			null, 
			null, 
			null, 
			"E-REMOTE", 
			true,
			1, 
			0, 
			false, 
			false, 
			false
		);
		E_STANDALONE_MEM = Factory.getMem(1);
		E_STANDALONE = Factory.getVarDisplayAcu(
			E_STANDALONE_MEM, 
			0, 
			1, 
			false, 
			null, 
			null, 
			null, 
			"E-STANDALONE", 
			true,
			1, 
			0, 
			false, 
			false, 
			false
		);
		E_CLIENT_MEM = Factory.getMem(1);
		E_CLIENT = Factory.getVarDisplayAcu(
			E_CLIENT_MEM, 
			0, 
			1, 
			false, 
			null, 
			null, 
			null, 
			"E-CLIENT", 
			true,
			1, 
			0, 
			false, 
			false, 
			false
		);
		ScrFactory.getGUIEnviroment().setProgName("CFILEINFO");
		MASK_MEM = Factory.getMem(0);
		// Parent screen for every control declared below. MAIN displays it and accepts on it, and
		// destroys it on exit.
		MASK = ScrFactory.getControl("MASK", null, null)
			.setStyle("TEMPORARY")
			.setPrompt(true)
		.endDeclaration();
		// Each radio button raises exception value 103 when clicked. Stand alone is enabled only
		// through E_STANDALONE, and the two run-on buttons only through E_REMOTE.
		RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON", MASK)
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setTitle(STR_STAND_ALONE)
			.setPrompt(true)
			.setEnabled(E_STANDALONE)
			.setUsing(RB_VALUE,"NO_TABLE")
			.setProp("GROUP", NUM_1) 
			.setProp("GROUP-VALUE", NUM_1) 
			.setProp("EXCEPTION-VALUE", NUM_103) 
		.endDeclaration();
		RADIO_BUTTON_1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", MASK)
			.setAtColumn(NUM_17.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setTitle(STR_RUN_ON_CLIENT)
			.setPrompt(true)
			.setEnabled(E_REMOTE)
			.setUsing(RB_VALUE,"NO_TABLE")
			.setProp("GROUP", NUM_1) 
			.setProp("GROUP-VALUE", NUM_2) 
			.setProp("EXCEPTION-VALUE", NUM_103) 
		.endDeclaration();
		RADIO_BUTTON_2 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2", MASK)
			.setAtColumn(NUM_34.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setTitle(STR_RUN_ON_SERVER)
			.setPrompt(true)
			.setEnabled(E_REMOTE)
			.setUsing(RB_VALUE,"NO_TABLE")
			.setProp("GROUP", NUM_1) 
			.setProp("GROUP-VALUE", NUM_3) 
			.setProp("EXCEPTION-VALUE", NUM_103) 
		.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK)
			.setSizesInCell(true)
			.setSizes(NUM_4.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_4.theValue.floatValue())
			.setTitle(STR_FILE)
			.setPrompt(true)
		.endDeclaration();
		// MAX-TEXT 256 matches the 256-byte FILE_NAME the field is bound to, so typed text cannot
		// exceed the buffer.
		FILE_INF = ScrFactory.getGUIEntryField("FILE_INF", MASK)
			.setSizesInCell(true)
			.setSizes(NUM_63.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_6.theValue.floatValue())
			.setPrompt(true)
			.setUsing(FILE_NAME,"NO_TABLE")
			.setProp("MAX-TEXT", NUM_256) 
		.endDeclaration();
		// Raises 101 to open the file chooser. Its enabled state follows E_CLIENT, which
		// EXCEPTION_HANDLING switches off when "Run on Server" is selected.
		PB_CHOOSE = ScrFactory.getGUIPushButton("PB_CHOOSE", MASK)
			.setStyle("SELF-ACT")
			.setSizes(NUM_3.theValue.floatValue())
			.addColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_6.theValue.floatValue())
			.setTitle(STR_ELLIPSIS)
			.setPrompt(true)
			.setEnabled(E_CLIENT)
			.setProp("EXCEPTION-VALUE", NUM_101) 
		.endDeclaration();
		// Raises 102, which makes EXCEPTION_HANDLING run INFO_FILE.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
			.setStyle("SELF-ACT")
			.setSizes(NUM_10.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_8.theValue.floatValue())
			.setTitle(STR_INFO)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", NUM_102) 
		.endDeclaration();
		// Raises 27, the same value MAIN's loop test treats as exit.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
			.setSizesInCell(true)
			.setSizes(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_62.theValue.floatValue())
			.setAtLine(NUM_20.theValue.floatValue())
			.setTitle(STR_EXIT)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", NUM_27) 
		.endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(
			RETURN_CODE_MEM, 
			0, 
			8, 
			false,
			NUM_0, 
			null, 
			null, 
			"RETURN-CODE", 
			true,
			18, 
			0, 
			true, 
			false, 
			false
		);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(
			TRANSACTION_STATUS_MEM,
			0, 
			2, 
			false, 
			null, 
			null, 
			null, 
			"TRANSACTION-STATUS",
			true,
			false
		);
	}
		/**
		 * Each *_MEM array is the storage behind the variable declared after it. Overlaid child
		 * views have no array of their own because they share the parent's.
		 */
		private byte[] RETURN_CODE_MEM;
		private NumericVar RETURN_CODE;
		private byte[] TRANSACTION_STATUS_MEM;
		private PicX TRANSACTION_STATUS;
		/**
		 * Holds the most recent CallOverflowException or AcceptException caught by MAIN. It is
		 * only written here.
		 */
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
		private byte[] OPENSAVE_DATA_MEM;
		private PicX OPENSAVE_DATA;
		private PicX OPNSAV_FILENAME;
		private NumericVar OPNSAV_FLAGS;
		private PicX OPNSAV_FILTERS;
		private NumericVar OPNSAV_DEFAULT_FILTER;
		private byte[] TERMINAL_ABILITIES_MEM;
		private PicX TERMINAL_ABILITIES;
		private PicX FILLER;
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
		private byte[] OPENSAVE_STATUS_MEM;
		private NumericVar OPENSAVE_STATUS;
		private byte[] FILE_NAME_MEM;
		private PicX FILE_NAME;
		private byte[] WSTATUS_MEM;
		private NumericVar WSTATUS;
		private byte[] DATA_EDIT_MEM;
		private PicNumEdit DATA_EDIT;
		private byte[] ORA_EDIT_MEM;
		private PicNumEdit ORA_EDIT;
		private byte[] FILE_INFO_MEM;
		private PicX FILE_INFO;
		private NumericVar FILE_SIZE;
		private NumericVar FILE_DATE;
		private NumericVar FILE_TIME;
		private byte[] RB_VALUE_MEM;
		private NumericVar RB_VALUE;
		private byte[] EXECUTION_TYPE_MEM;
		private PicX EXECUTION_TYPE;
		private byte[] E_REMOTE_MEM;
		private NumericVar E_REMOTE;
		private byte[] E_STANDALONE_MEM;
		private NumericVar E_STANDALONE;
		private byte[] E_CLIENT_MEM;
		private NumericVar E_CLIENT;
		private byte[] MASK_MEM;
		private BaseGUIControl MASK;
		private BaseGUIControl RADIO_BUTTON;
		private BaseGUIControl RADIO_BUTTON_1;
		private BaseGUIControl RADIO_BUTTON_2;
		private BaseGUIControl LABEL;
		private BaseGUIControl FILE_INF;
		private BaseGUIControl PB_CHOOSE;
		private BaseGUIControl PUSH_BUTTON;
		private BaseGUIControl PB_EXIT;
		final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(true);
	/**
	 * Shared, constant literals. NUM_27 and NUM_101 to NUM_103 are the exception values the
	 * buttons raise and EXCEPTION_HANDLING and MAIN test. The other numbers are screen positions,
	 * sizes or event and status codes.
	 */
	static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, true);
	static final PicX STR_RUN_ON_SERVER = Factory.getStrLiteral("Run on Server");
	static final PicX STR_EXIT = Factory.getStrLiteral("Exit");
	static final PicX STR_Y = Factory.getStrLiteral("Y");
	/**
	 * Two-byte carriage-return and line-feed literal that separates the lines of the info message
	 * box.
	 */
	static final PicX STR_NEWLINE = Factory.getStrLiteral(new byte[] {13,10});
	static final PicX STR_WINDOW_TITLE = Factory.getStrLiteral("C$FILEINFO Routine");
	static final PicX STR_S = Factory.getStrLiteral("S");
	static final NumericVar NUM_256 = Factory.getNumLiteral(256L, 3, 0, true);
	static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, true);
	static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, true);
	static final NumericVar NUM_10 = Factory.getNumLiteral(10L, 2, 0, true);
	static final PicX STR_FILE_INFO = Factory.getStrLiteral("File Info");
	static final NumericVar NUM_34 = Factory.getNumLiteral(34L, 2, 0, true);
	static final PicX STR_C = Factory.getStrLiteral("C");
	static final PicX STR_ELLIPSIS = Factory.getStrLiteral("...");
	static final PicX STR_A = Factory.getStrLiteral("A");
	static final NumericVar NUM_17 = Factory.getNumLiteral(17L, 2, 0, true);
	static final PicX STR_RUN_ON_CLIENT = Factory.getStrLiteral("Run on Client");
	static final PicX STR_ALL_FILES = Factory.getStrLiteral("All Files (*.*)");
	static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, true);
	static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, true);
	static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, true);
	static final NumericVar NUM_101 = Factory.getNumLiteral(101L, 3, 0, true);
	static final NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, true);
	static final NumericVar NUM_102 = Factory.getNumLiteral(102L, 3, 0, true);
	static final NumericVar NUM_103 = Factory.getNumLiteral(103L, 3, 0, true);
	static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, true);
	static final PicX STR_FILE = Factory.getStrLiteral("File");
	static final PicX STR_INFO = Factory.getStrLiteral("&Info");
	static final PicX STR_STAND_ALONE = Factory.getStrLiteral("Stand alone");
	static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, true);
	static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, true);
	static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, true);
	static final NumericVar NUM_63 = Factory.getNumLiteral(63L, 2, 0, true);
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, true);
	static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, true);
	static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, true);
	private static byte[] CLASS_UID = new byte[] {
		118,116,115,112,118,115,115,113,115,115,115,121,115,118,118,116,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,};

	static {
		try {
			// If the runtime lacks this check method, NoSuchMethodError is swallowed so the class
			// still loads.
			Factory.checkCompileFlags($comp_flags$);
		} catch (java.lang.NoSuchMethodError e) {
			// Ignored	
		}
	}
	public java.lang.Object call(java.lang.Object[] args) {
		Version.checkVersion(this);
		// Copies arguments only when none were set through _setCommandLineArgs. Non-null entries
		// become strings and null entries stay null in the same slot.
		if (gArgs == null && args != null) {
			gArgs = new String[args.length];
			for (int i = 0; i < args.length; i++) if (args[i] != null) { 
				gArgs[i] = args[i].toString(); 
			};
			Factory.get().gArgs = gArgs;
		}
		try {
			try {
				// Runs paragraph 1 through 5, which means MAIN. MAIN always leaves by throwing
				// GobackException, so control continues in the catch below.
				perform(1, 5);
			} catch (GobackException e1) {
				// A GOBACK without a value falls through to return RETURN_CODE, which MAIN set
				// from the CUST_FONT call.
				if (e1.getReturnValue() != null) {
					CobolVar returnValue = e1.getReturnValue();
					return returnValue;
				}
			}
		} catch (Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}
	// Runs the paragraphs from para through exit, following GO TO jumps.
	public void perform(int para, int exit) {
		boolean running = true;
		// Paragraphs fall through like consecutive switch cases. Execution stops after the
		// paragraph whose number equals exit, or at default when exit is outside 1 to 5. A
		// paragraph's return value is stored in para but does not redirect the current pass.
		while (running) {
			try {
				switch (para) {
				case 1: 
					para = MAIN(); 
					if (exit == 1) {
						running = false;
						break;
					}
				case 2: 
					para = EXCEPTION_HANDLING(); 
					if (exit == 2) {
						running = false;
						break;
					}
				case 3: 
					para = CHOOSE_FILE(); 
					if (exit == 3) {
						running = false;
						break;
					}
				case 4: 
					para = INFO_FILE(); 
					if (exit == 4) {
						running = false;
						break;
					}
				case 5: 
					para = WIN_EVT(); 
					if (exit == 5) {
						running = false;
						break;
					}
				default: running = false;
				}
			} catch (GotoException ge) {
				// A GotoException restarts the loop at the target paragraph, with the same exit
				// bound still in force.
				para = ge.parNum;
			} catch (ExitSectionException ee) {
				running = false;
			}
		}
	}
	private final int MAIN()
		throws GotoException
	{
		// Fills the terminal abilities record, including the byte at offset 34 that the next test
		// reads.
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
		// On "Y", both run-on buttons are enabled, Stand alone is disabled, and "Run on Client"
		// (value 2, type "C") is preselected. Otherwise only Stand alone is enabled, with value 1
		// and type "A". In both cases the file chooser starts enabled.
		if (0 == FILLER.compareTo(STR_Y)) {
			E_REMOTE.set(1L);
			E_STANDALONE.setAllZero();
			RB_VALUE.set(2L);
			Factory.cp(STR_C.getMemory(),EXECUTION_TYPE.getMemory(),0);
		} else {
			E_STANDALONE.set(1L);
			E_REMOTE.setAllZero();
			RB_VALUE.set(1L);
			Factory.cp(STR_A.getMemory(),EXECUTION_TYPE.getMemory(),0);
		}
		E_CLIENT.set(1L);
		try {
			// CUST_FONT fills CONTROL_FONT by reference. If the call overflows, the default font
			// is copied into CONTROL_FONT, so the window always gets a font.
			RETURN_CODE.set(Factory.call("CUST_FONT", null, new CobolVar[] {
				CONTROL_FONT.byRef()
				})
			);
		} catch (CallOverflowException e) {
			EXCEPTION_OBJECT = e;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// The window is built while holding the GUI environment's lock. Its event procedure is set
		// to paragraph 5 through 5, which is WIN_EVT, writing into EVENT_STATUS.
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD")
				.setGraphical(true)
				.setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue())
				.setAtColumn(NUM_65.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue())
				.setTitle(STR_WINDOW_TITLE)
				.setTitlePosition(2)
				.setBackLow(true)
				.setEventProc(this, 5, 5, EVENT_STATUS)
				.setControlFont(CONTROL_FONT)
				.setResizable(true)
				.setMinSize(NUM_70)
				.setMinLines(NUM_21)
				.setLayoutManager(LM_ZOOM)
				.setHandle(HWIN)
			.endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		while (true) {
			// The loop runs while CRT_STATUS is not 27 and CLOSE_WIN is not 1. Either the Exit
			// button or a close seen by WIN_EVT ends it at the next test.
			if (!(CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue
					&& CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue)) break;
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);

				for (;;) {
					// Repeats the accept on MASK, reusing the previous CobolRecordAccept, until
					// the environment reports the accept terminated. The response and exception
					// handling are skipped when the event action in EVENT_STATUS is 2.
					accept = CobolGUIEnvironment.manageAccept(
						CRT_STATUS, 
						SCREEN_CONTROL, 
						EVENT_STATUS, 
						null, 
						ScrFactory.getGUIEnviroment(),
						ScrFactory.getGUIEnviroment().accept(
							CRT_STATUS, 
							SCREEN_CONTROL, 
							EVENT_STATUS, 
							null,
							null, 
							MASK, 
							true, 
							null, 
							accept,
							false
						),
						true, false
					);
					if (2 != ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept)) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
					if (ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true)) {
						break;
					}
				}
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
			}
			// Runs for every finished accept, including one that ended in AcceptException, so the
			// CRT_STATUS left by the accept is always processed.
			EXCEPTION_HANDLING();
			ACCEPT_CONTROL.set(4L);
		}
		// Releases the screen, the window handle and the font before GOBACK. The font is released
		// whether it came from CUST_FONT or from the default.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}
	private final int EXCEPTION_HANDLING()
		throws GotoException
	{
		// Codes not listed here, such as 27, do nothing, and MAIN's loop test then decides whether
		// to stop.
		switch (CRT_STATUS.toint()) {
		case 102:
			INFO_FILE();
			break;
		case 101:
			CHOOSE_FILE();
			break;
		// Code 103 comes from any of the three radio buttons. Value 2 selects "C" and value 1
		// from Stand alone selects "A", both with the chooser enabled. Any other value selects "S"
		// and disables PB_CHOOSE.
		case 103:
			if (RB_VALUE.theValue.lnUnscValue == NUM_2.theValue.lnUnscValue) {
				Factory.cp(STR_C.getMemory(),EXECUTION_TYPE.getMemory(),0);
				E_CLIENT.set(1L);
			} else if (RB_VALUE.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
				Factory.cp(STR_A.getMemory(),EXECUTION_TYPE.getMemory(),0);
				E_CLIENT.set(1L);
			} else {
				Factory.cp(STR_S.getMemory(),EXECUTION_TYPE.getMemory(),0);
				E_CLIENT.setAllZero();
			}
			// The chooser's enabled state is refreshed after every radio click, so it matches
			// E_CLIENT as just set.
			ScrFactory.getGUIEnviroment().modifyControl(PB_CHOOSE)
				.modifyEnabled(E_CLIENT)
			.endModify();
			break;
		}
		return 0;
	}
	private final int CHOOSE_FILE()
		throws GotoException
	{
		OPNSAV_DEFAULT_FILTER.set(1L);
		// Copies the filter text into the OPENSAVE_DATA block at offset 350 for 512 bytes, the
		// place and size of OPNSAV_FILTERS. Bytes past the text are presumably space-filled as in
		// a COBOL move.
		Factory.cp(STR_ALL_FILES.getMemory(),OPNSAV_FILTERS.getMemory(),350,512);
		// Passes 2 by value and the whole OPENSAVE_DATA block by reference. The callee's status
		// goes to OPENSAVE_STATUS, and an overflow is rethrown wrapped.
		try {
			((CobolVar)Factory.call("C$OPENSAVEBOX", null, new Object[] {
				NUM_2.byVal(),
				OPENSAVE_DATA.byRef()
				})
			).moveTo(OPENSAVE_STATUS);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Only a positive status rebinds the entry field to OPNSAV_FILENAME, so it shows the
		// chosen name. On zero or a negative status the field is left as it was.
		if (OPENSAVE_STATUS.theValue.lnUnscValue > NUM_0.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(FILE_INF)
				.modifyUsing(OPNSAV_FILENAME,"NO_TABLE")
			.endModify();
		}
		return 0;
	}
	private final int INFO_FILE()
		throws GotoException
	{
		// Reads whatever the entry field currently shows into FILE_NAME, whether the field is
		// bound to FILE_NAME or to OPNSAV_FILENAME after a choice.
		ScrFactory.getGUIEnviroment().inquireControl(FILE_INF)
			.getUsing(FILE_NAME,"NO_TABLE")
		.endInquire();
		// Type "C" runs C$FILEINFO through clientCall, while "A" and "S" use a local call. With
		// any other type neither call runs and WSTATUS keeps its previous value.
		if (1 == ((0 == EXECUTION_TYPE.compareTo(STR_C)) ? 1 : 0)) {
			try {
				((CobolVar)Factory.clientCall("C$FILEINFO", new CobolVar[] {
					FILE_NAME.byRef(),
					FILE_INFO.byRef()
					})
				).moveTo(WSTATUS);
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		} else if (1 == ((0 == EXECUTION_TYPE.compareTo(STR_A)) ? 1 : 0)
			  	|| 1 == ((0 == EXECUTION_TYPE.compareTo(STR_S)) ? 1 : 0)) {
			try {
				((CobolVar)Factory.call("C$FILEINFO", null, new CobolVar[] {
					FILE_NAME.byRef(),
					FILE_INFO.byRef()
					})
				).moveTo(WSTATUS);
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		// Status 1 shows a not-found box and status 0 shows the formatted details. Any other
		// status shows nothing.
		switch (WSTATUS.toint()) {
		case 1:
			ScrFactory.getGUIMessageBox()
				.setText("File not found")
				.setIcon(NUM_2)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
			break;
		case 0:
			// Both edited fields are reset before the moves, so no characters from an earlier
			// report remain.
			ORA_EDIT.defaultInitialize();
			DATA_EDIT.defaultInitialize();
			FILE_DATE.moveTo(DATA_EDIT);
			FILE_TIME.moveTo(ORA_EDIT);
			// Builds three lines separated by STR_NEWLINE from the raw size and the edited date
			// and time, using each variable's string form.
			ScrFactory.getGUIMessageBox()
				.setText("File Size    " + FILE_SIZE + "  " +
							STR_NEWLINE + "File Date   " + DATA_EDIT + "  " +
							STR_NEWLINE + "File Time   " + ORA_EDIT)
				.setTitle(STR_FILE_INFO)
				.setIcon(NUM_1)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
			break;
		}
		return 0;
	}
	private final int WIN_EVT()
		throws GotoException
	{
		// EVENT_TYPE 1 sets CLOSE_WIN. EVENT_TYPE 16415 also sets EVENT_ACTION to 7 first. Any
		// other event leaves both untouched, and MAIN's loop sees CLOSE_WIN at its next test.
		if (0 == EVENT_TYPE.num().compareTo(NUM_1.theValue)) {
			CLOSE_WIN.set(1L);
		} else if (0 == EVENT_TYPE.num().compareTo(NUM_16415.theValue)) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
}
