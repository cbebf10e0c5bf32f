/*
 * Shows a window for deleting one file: the user types or browses for a name, picks where the
 * delete runs, and confirms. Both main and outside callers enter through call, which runs perform
 * from MAIN. MAIN detects a remote terminal, builds the window and screen, then loops on accept
 * and passes each CRT-STATUS to EXCEPTION_HANDLING. That routes 101 to CHOOSE_FILE, 102 to
 * DELETE_FILE and 103 to the run-mode logic. WIN_EVT is the window's event procedure and only sets
 * CLOSE-WIN, which together with status 27 ends the loop. All state lives in instance fields over
 * byte buffers built by the constructor, so it must run before any section.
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
import com.iscobol.types.LiteralAll;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

/**
 * Implements both runtime interfaces so the same object can be started from main or invoked as a
 * called program through call.
 */
public class DELETER implements IscobolClass, IscobolCall
  {
	/**
	 * Arguments set by _setCommandLineArgs or, when still null, rebuilt from the parameter array
	 * in call.
	 */
	String[] gArgs;

	/**
	 * Allocates each data item as a byte buffer and lays named views over it at fixed offsets,
	 * then declares the screen controls bound to those items; subfields share their group's
	 * buffer, so writing a subfield changes the group's bytes.
	 */
	public DELETER()
	{
		// The 1120-byte block goes whole to C$OPENSAVEBOX; its subfields sit at offsets 0 (name,
		// 256 bytes), 256 (flags, 2), 350 (filters, 512, ending at byte 861) and 862 (default
		// filter, 2).
		OPENSAVE_DATA_MEM =  Factory.getMem(1120);
		OPENSAVE_DATA =  Factory.getVarAlphanum(
			OPENSAVE_DATA_MEM, 0, 1120, false, null, null, null
			, "OPENSAVE-DATA", false, false);

		OPNSAV_FILENAME =  Factory.getVarAlphanum(
			OPENSAVE_DATA, 0, 256, false, null, null, null
			, "OPNSAV-FILENAME", false, false);

		OPNSAV_FLAGS =  Factory.getVarCompX(
			OPENSAVE_DATA, 256, 2, false, NUM_0, null, null
			, "OPNSAV-FLAGS", false, 4, 0, false, false, false);

		OPNSAV_FILTERS =  Factory.getVarAlphanum(
			OPENSAVE_DATA, 350, 512, false, null, null, null
			, "OPNSAV-FILTERS", false, false);

		OPNSAV_DEFAULT_FILTER =  Factory.getVarCompX(
			OPENSAVE_DATA, 862, 2, false, NUM_0, null, null
			, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);

		DEFAULT_FONT_MEM =  Factory.getMem(4);
		DEFAULT_FONT =  Factory.getVarObject(
			DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT"
			, false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));

		// EVENT-STATUS is 25 bytes with EVENT-TYPE in bytes 0-3 and EVENT-ACTION in byte 24;
		// WIN_EVT reads the first and may write the second.
		EVENT_STATUS_MEM =  Factory.getMem(25);
		EVENT_STATUS =  Factory.getVarAlphanum(
			EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS"
			, false, false);

		EVENT_TYPE =  Factory.getVarCompX(
			EVENT_STATUS, 0, 4, false, null, null, null
			, "EVENT-TYPE", false, 9, 0, false, false, false);

		EVENT_ACTION =  Factory.getVarCompX(
			EVENT_STATUS, 24, 1, false, null, null, null
			, "EVENT-ACTION", false, 2, 0, false, false, false);

		SCREEN_CONTROL_MEM =  Factory.getMem(10);
		SCREEN_CONTROL =  Factory.getVarAlphanum(
			SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL"
			, false, false);

		ACCEPT_CONTROL =  Factory.getVarDisplayAcu(
			SCREEN_CONTROL, 0, 1, false, null, null, null
			, "ACCEPT-CONTROL", false, 1, 0, false, false, false);

		TERMINAL_ABILITIES_MEM =  Factory.getMem(120);
		TERMINAL_ABILITIES =  Factory.getVarAlphanum(
			TERMINAL_ABILITIES_MEM, 0, 120, false, null, null, null
			, "TERMINAL-ABILITIES", false, false);

		// A one-byte view at offset 34 of the terminal info; MAIN treats a Y here as a remote
		// session.
		TERMINAL_FILLER =  Factory.getVarAlphanum(
			TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false
			, false);

		LM_ZOOM_MEM =  Factory.getMem(4);
		LM_ZOOM =  Factory.getVarObject(
			LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10
			, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));

		CRT_STATUS_MEM =  Factory.getMem(5);
		CRT_STATUS =  Factory.getVarDisplayAcu(
			CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false
			, 5, 0, false, false, false);

		HWIN_MEM =  Factory.getMem(4);
		HWIN =  Factory.getVarObject(
			HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0
			, false, false, false);

		CONTROL_FONT_MEM =  Factory.getMem(4);
		CONTROL_FONT =  Factory.getVarObject(
			CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT"
			, false, 10, 0, false, false, false);

		// Starts at 0; WIN_EVT setting it to 1 is one of the two conditions that end MAIN's accept
		// loop.
		CLOSE_WIN_MEM =  Factory.getMem(1);
		CLOSE_WIN =  Factory.getVarDisplayAcu(
			CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false
			, 1, 0, false, false, false);

		OPENSAVE_STATUS_MEM =  Factory.getMem(1);
		OPENSAVE_STATUS =  Factory.getVarDisplayAcu(
			OPENSAVE_STATUS_MEM, 0, 1, false, null, null, null
			, "OPENSAVE-STATUS", false, 1, 0, true, false, false);

		FILE_NAME_MEM =  Factory.getMem(256);
		FILE_NAME =  Factory.getVarAlphanum(
			FILE_NAME_MEM, 0, 256, false, null, null, null, "FILE-NAME"
			, false, false);

		WSTATUS_MEM =  Factory.getMem(2);
		WSTATUS =  Factory.getVarBinary(
			WSTATUS_MEM, 0, 2, false, null, null, null, "WSTATUS", false, 4, 0
			, true, false, false, false);

		RISP_MEM =  Factory.getMem(1);
		RISP =  Factory.getVarDisplayAcu(
			RISP_MEM, 0, 1, false, null, null, null, "RISP", false, 1, 0, false
			, false, false);

		RB_VALUE_MEM =  Factory.getMem(1);
		RB_VALUE =  Factory.getVarDisplayAcu(
			RB_VALUE_MEM, 0, 1, false, null, null, null, "RB-VALUE", false, 1, 0
			, false, false, false);

		EXECUTION_TYPE_MEM =  Factory.getMem(1);
		EXECUTION_TYPE =  Factory.getVarAlphanum(
			EXECUTION_TYPE_MEM, 0, 1, false, null, null, null
			, "EXECUTION-TYPE", false, false);

		E_REMOTE_MEM =  Factory.getMem(1);
		E_REMOTE =  Factory.getVarDisplayAcu(
			E_REMOTE_MEM, 0, 1, false, null, null, null, "E-REMOTE", false, 1
			, 0, false, false, false);

		E_STANDALONE_MEM =  Factory.getMem(1);
		E_STANDALONE =  Factory.getVarDisplayAcu(
			E_STANDALONE_MEM, 0, 1, false, null, null, null, "E-STANDALONE"
			, false, 1, 0, false, false, false);

		E_CLIENT_MEM =  Factory.getMem(1);
		E_CLIENT =  Factory.getVarDisplayAcu(
			E_CLIENT_MEM, 0, 1, false, null, null, null, "E-CLIENT", false, 1
			, 0, false, false, false);

		ScrFactory.getGUIEnviroment().setProgName("DELETER");
		MASK_MEM = Factory.getMem(0);
		// The screen has no parent and holds every control declared below; MAIN displays it once
		// and destroys it after the loop.
		MASK = ScrFactory.getControl("MASK", null, null)
			.setStyle("TEMPORARY")
			.setPrompt(true)
			.endDeclaration();

		// The three radio buttons share GROUP 1 and RB-VALUE, so selecting one stores its
		// GROUP-VALUE (1, 2 or 3) there and returns 103. Stand alone is enabled by E-STANDALONE
		// and the other two by E-REMOTE, so only one side is selectable in a session.
		RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON", MASK)
			.setAtColumn(NUM_2.theValue.floatValue()).setAtLine(
			NUM_2.theValue.floatValue()).setTitle(STR_STAND_ALONE)
			.setPrompt(true).setEnabled(E_STANDALONE)
			.setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", NUM_1)
			.setProp("GROUP-VALUE", NUM_1).setProp("EXCEPTION-VALUE", NUM_103)
			.endDeclaration();

		RADIO_BUTTON_1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", MASK)
			.setAtColumn(NUM_17.theValue.floatValue()).setAtLine(
			NUM_2.theValue.floatValue()).setTitle(STR_RUN_ON_CLIENT)
			.setPrompt(true).setEnabled(E_REMOTE)
			.setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", NUM_1)
			.setProp("GROUP-VALUE", NUM_2).setProp("EXCEPTION-VALUE", NUM_103)
			.endDeclaration();

		RADIO_BUTTON_2 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2", MASK)
			.setAtColumn(NUM_34.theValue.floatValue()).setAtLine(
			NUM_2.theValue.floatValue()).setTitle(STR_RUN_ON_SERVER)
			.setPrompt(true).setEnabled(E_REMOTE)
			.setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", NUM_1)
			.setProp("GROUP-VALUE", NUM_3).setProp("EXCEPTION-VALUE", NUM_103)
			.endDeclaration();

		LABEL = ScrFactory.getGUILabel("LABEL", MASK)
			.setSizesInCell(true).setSizes(NUM_4.theValue.floatValue()).setAtColumn(
			NUM_2.theValue.floatValue()).setAtLine(
			NUM_4.theValue.floatValue()).setTitle(STR_FILE)
			.setPrompt(true)
			.endDeclaration();

		// Bound to FILE-NAME at first; CHOOSE_FILE may rebind it to OPNSAV-FILENAME, which is why
		// DELETE_FILE reads the field back with inquire.
		FILE_DEL = ScrFactory.getGUIEntryField("FILE_DEL", MASK)
			.setSizesInCell(true).setSizes(NUM_63.theValue.floatValue()).setAtColumn(
			NUM_2.theValue.floatValue()).setAtLine(
			NUM_6.theValue.floatValue()).setPrompt(true)
			.setUsing(FILE_NAME, "NO_TABLE").setProp("MAX-TEXT", NUM_256)
			.endDeclaration();

		// Browse button; 101 leads to CHOOSE_FILE, and its enabled state follows E-CLIENT, which
		// EXCEPTION_HANDLING clears when Run on Server is chosen.
		PB_CHOOSE = ScrFactory.getGUIPushButton("PB_CHOOSE", MASK)
			.setSizesInCell(true).setSizes(NUM_4.theValue.floatValue()).addColumn(
			NUM_2.theValue.floatValue()).setAtLine(
			NUM_6.theValue.floatValue()).setTitle(STR_ELLIPSIS)
			.setPrompt(true).setEnabled(E_CLIENT)
			.setProp("EXCEPTION-VALUE", NUM_101)
			.endDeclaration();

		// Exception value 102 leads to DELETE_FILE.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
			.setSizes(NUM_10.theValue.floatValue()).setAtColumn(
			NUM_2.theValue.floatValue()).setAtLine(
			NUM_8.theValue.floatValue()).setTitle(STR_DELETE)
			.setPrompt(true).setProp("EXCEPTION-VALUE", NUM_102)
			.endDeclaration();

		// Returns 27, the CRT-STATUS value that stops MAIN's accept loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
			.setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(
			NUM_62.theValue.floatValue()).setAtLine(
			NUM_20.theValue.floatValue()).setTitle(STR_EXIT)
			.setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27)
			.endDeclaration();

		// MAIN stores the CUST_FONT result here, and call returns this field when the goback
		// carries no value.
		RETURN_CODE_MEM =  Factory.getMem(8);
		RETURN_CODE =  Factory.getVarBinary(
			RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE"
			, false, 18, 0, true, false, false);

		TRANSACTION_STATUS_MEM =  Factory.getMem(2);
		TRANSACTION_STATUS =  Factory.getVarAlphanumPrv(
			TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null
			, "TRANSACTION-STATUS", false, false);

	}

	/**
	 * Stores the arguments both here and on the runtime Factory; the null it returns is what main
	 * passes to call as the parameter array.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs){
		Factory _fact = Factory.get();
		this.gArgs = gArgs;
		_fact.gArgs = gArgs;
		return null;
	}

	public static void main(String[] _args)
	{	Object[] _argv = _args;
		ScreenUtility.getGuiFactory();
		IscobolCall _call = new DELETER();
		Object[] _ps = ((DELETER)_call)._setCommandLineArgs(_args);
		Logger _log = LoggerFactory.get(2);
		int exitCode=0;

		// Loops only to restart with another program: a NewRunUnitException swaps in its call and
		// argv and tries again, while a normal return, a stop run or any other error breaks out
		// with an exit code.
		do{
			try
			{	_call = Factory.activeCallsPush(_call, _argv);
				if ( _log != null )
					_log.info("ENTER PROGRAM 'DELETER' {");
				// The program's result becomes the exit code; for this program that is RETURN-CODE
				// unless a goback supplies a value.
				exitCode = ((CobolVar)_call.call(_ps)).toint();
				break;
			}
			catch( NewRunUnitException _nru )
			{	Factory.activeCallsPop();
				_call = _nru.call;
				_ps = _argv = _nru.argv;
				continue;
			}
			catch( StopRunException _stop )
			{	exitCode = _stop.getExitCode();
				break;
			}
			catch ( Throwable _e )
			{	Logger _log2 = LoggerFactory.getCurrLog();
				if ( _log2 != null )
				{
					java.io.StringWriter sw = new java.io.StringWriter();
					_e.printStackTrace(new java.io.PrintWriter(sw));
					_log2.info(sw.toString());
				}
				ErrorBox.show(_e);
				exitCode = 255;
				break;
			} 
			finally
			{
				// Runs on every pass, so a restart for a new run unit also logs an exit.
				if ( _log != null )
					_log.info("EXIT PROGRAM 'DELETER' }");
			}
		}while(true);

		// Lets the runtime end the run unit before the JVM exits with the same code.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	public int iscobolVersion()
	{
		// Version this class reports; call hands the object to Version.checkVersion before doing
		// anything else.
		return 1131;
	}

	public int iscobolRequired()
	{
		// Lowest runtime version the class reports needing.
		return 1128;
	}

	public static final String[] $comp_flags$ =
	{
		"DELETER",
		"-oe",
		"-b",
		"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-project/../sample-project/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-project/../sample-project/src/cobol/issamples",
		"-jc",
		"-cghv",
		"-g",
		"-jj"
	};
	/**
	 * Passes the option list to Factory.checkCompileFlags at class load; a NoSuchMethodError from
	 * a runtime without that method is swallowed so loading continues.
	 */
	static
	{
		try
		{
			Factory.checkCompileFlags($comp_flags$);
		}
		catch( NoSuchMethodError nsme ){}
	}


	private static byte[] CLASS_UID =	{ (byte) '\u0073', (byte) '\u0078', (byte) '\u0073', (byte) '\u0077', (byte) '\u0073', (byte) '\u0073', (byte) '\u0073', (byte) '\u0075', (byte) '\u0076', (byte) '\u0072', (byte) '\u0076', (byte) '\u0073', (byte) '\u0073', (byte) '\u0070', (byte) '\u0073', (byte) '\u0077', (byte) '\u0072', (byte) '\u007c', (byte) '\u0073', (byte) '\u0079', (byte) '\u0073', (byte) '\u0079', (byte) '\u0073', (byte) '\u0079', (byte) '\u0073', (byte) '\u0079', (byte) '\u0073', (byte) '\u0071', (byte) '\u0073', (byte) '\u0072', (byte) '\u0073', (byte) '\u0073', (byte) '\u0073', (byte) '\u0071', (byte) '\u0072', (byte) '\u007c', (byte) '\u0073', (byte) '\u0079', (byte) '\u0073', (byte) '\u0079', (byte) '\u0073', (byte) '\u0079', (byte) '\u0073', (byte) '\u0079', (byte) '\u0073', (byte) '\u0071', (byte) '\u0073', (byte) '\u0072', (byte) '\u0073', (byte) '\u0073', (byte) '\u0073', (byte) '\u0071' };

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;

	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;

	/**
	 * Holds the most recently caught CUST_FONT overflow or accept exception.
	 */
	private Throwable EXCEPTION_OBJECT;
	private byte[] OPENSAVE_DATA_MEM;
	private PicX OPENSAVE_DATA;
	private PicX OPNSAV_FILENAME;
	private NumericVar OPNSAV_FLAGS;
	private PicX OPNSAV_FILTERS;
	private NumericVar OPNSAV_DEFAULT_FILTER;

	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;

	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;

	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;

	private byte[] TERMINAL_ABILITIES_MEM;
	private PicX TERMINAL_ABILITIES;
	private PicX TERMINAL_FILLER;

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

	/**
	 * Result of C$OPENSAVEBOX; only a value above 0 makes CHOOSE_FILE use the chosen name.
	 */
	private byte[] OPENSAVE_STATUS_MEM;
	private NumericVar OPENSAVE_STATUS;

	private byte[] FILE_NAME_MEM;
	private PicX FILE_NAME;

	/**
	 * Signed result of DELETE; 0 is reported as success.
	 */
	private byte[] WSTATUS_MEM;
	private NumericVar WSTATUS;

	/**
	 * Reply from the confirmation box; only 1 goes on to delete.
	 */
	private byte[] RISP_MEM;
	private NumericVar RISP;

	/**
	 * Run-mode choice shared by the three radio buttons: 1 stand alone, 2 client, 3 server.
	 */
	private byte[] RB_VALUE_MEM;
	private NumericVar RB_VALUE;

	/**
	 * One-character mode, A, C or S, that DELETE_FILE uses to choose between client-side and local
	 * DELETE.
	 */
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

	private BaseGUIControl FILE_DEL;

	private BaseGUIControl PB_CHOOSE;

	private BaseGUIControl PUSH_BUTTON;

	private BaseGUIControl PB_EXIT;


	final LiteralAll ALL_NULL = Factory.getAllLiteral(new byte[]{(byte)0});
	final NumericLiteralAll ZERO_ALL = Factory.getFigurativeZero(false);

	/**
	 * Both the Exit button's exception value and the CRT-STATUS that ends MAIN's loop.
	 */
	static final NumericVar NUM_27 = Factory.getNumLiteral(27,2,0,false);
	static final PicX STR_RUN_ON_SERVER = Factory.getStrLiteral("Run on Server");
	static final PicX STR_EXIT = Factory.getStrLiteral("Exit");
	static final PicX STR_Y = Factory.getStrLiteral("Y");
	static final PicX STR_CRLF = Factory.getStrLiteral(new byte[]{(byte)13,(byte)10});
	/**
	 * Single zero byte that DELETE_FILE writes over the trailing spaces of FILE-NAME.
	 */
	static final PicX STR_NULL = Factory.getStrLiteral(new byte[]{(byte)0});
	static final PicX STR_S = Factory.getStrLiteral("S");
	static final NumericVar NUM_256 = Factory.getNumLiteral(256,3,0,false);
	static final PicX STR_DELETE = Factory.getStrLiteral("&Delete");
	/**
	 * Second event type that WIN_EVT treats as a request to close.
	 */
	static final NumericVar NUM_16415 = Factory.getNumLiteral(16415,5,0,false);
	static final NumericVar NUM_70 = Factory.getNumLiteral(70,2,0,false);
	static final NumericVar NUM_10 = Factory.getNumLiteral(10,2,0,false);
	static final NumericVar NUM_34 = Factory.getNumLiteral(34,2,0,false);
	static final PicX STR_C = Factory.getStrLiteral("C");
	static final PicX STR_ELLIPSIS = Factory.getStrLiteral("...");
	static final PicX STR_A = Factory.getStrLiteral("A");
	static final NumericVar NUM_17 = Factory.getNumLiteral(17,2,0,false);
	static final PicX STR_RUN_ON_CLIENT = Factory.getStrLiteral("Run on Client");
	static final PicX STR_ALL_FILES = Factory.getStrLiteral("All Files (*.*)");
	static final PicX STR_SPACE = Factory.getFigurativeSpace();
	static final NumericVar NUM_0 = Factory.getNumLiteral(0,1,0,false);
	static final NumericVar NUM_1 = Factory.getNumLiteral(1,1,0,false);
	static final NumericVar NUM_2 = Factory.getNumLiteral(2,1,0,false);
	static final NumericVar NUM_101 = Factory.getNumLiteral(101,3,0,false);
	static final NumericVar NUM_3 = Factory.getNumLiteral(3,1,0,false);
	static final NumericVar NUM_102 = Factory.getNumLiteral(102,3,0,false);
	static final NumericVar NUM_103 = Factory.getNumLiteral(103,3,0,false);
	static final NumericVar NUM_4 = Factory.getNumLiteral(4,1,0,false);
	static final PicX STR_FILE = Factory.getStrLiteral("File");
	static final PicX STR_STAND_ALONE = Factory.getStrLiteral("Stand alone");
	static final NumericVar NUM_6 = Factory.getNumLiteral(6,1,0,false);
	static final NumericVar NUM_8 = Factory.getNumLiteral(8,1,0,false);
	static final PicX STR_DELETE_ROUTINE = Factory.getStrLiteral("DELETE Routine");
	static final NumericVar NUM_62 = Factory.getNumLiteral(62,2,0,false);
	static final NumericVar NUM_63 = Factory.getNumLiteral(63,2,0,false);
	static final NumericVar NUM_20 = Factory.getNumLiteral(20,2,0,false);
	static final NumericVar NUM_21 = Factory.getNumLiteral(21,2,0,false);
	static final NumericVar NUM_65 = Factory.getNumLiteral(65,2,0,false);



	@SuppressWarnings("all")
	public void finalize()
	{
	}

	/**
	 * Runs sections 1 through 5, but MAIN ends by throwing a goback, so control leaves perform
	 * through the GobackException handler below.
	 */
	public Object call(Object[] _ps)
	{
		Object _ret;
		Version.checkVersion(this);

		// Happens only when no command line was set, as when another program calls this one; each
		// parameter becomes its string form and null entries stay null.
		if (gArgs == null && _ps != null){
			gArgs = new String[_ps.length];
			for ( int i = 0; i < _ps.length; i++ )
				if ( _ps[i] != null )
					gArgs[i] = _ps[i].toString();
			Factory.get().gArgs = gArgs;
		}

		try
		{
			try
			{
				perform(1, 5);
			}
			catch( GobackException _g )
			{
				// A goback with a value returns that value; otherwise control reaches the final
				// return and the caller gets RETURN-CODE.
				if ( _g.getReturnValue() != null )
				{
					_ret = _g.getReturnValue();
					return _ret;
				}
			}

		}
		catch( Throwable _t ){
			throw _t;
		}
		return RETURN_CODE;
	}


	// Runs the sections from start on, falling through to the next one until end is reached
	public void perform(int start, int end)
	{
		int sec = start;


		boolean cont = true;
		while ( cont )
		{
			try
			{
				// Cases fall through on purpose: perform(1, 3) runs MAIN, EXCEPTION_HANDLING and
				// CHOOSE_FILE in order and stops once the case equal to end has run. A start
				// outside 1-5 runs nothing.
				switch( sec )
				{
				case 1:
					sec = MAIN();
						if ( end == 1 )
						{	cont = false;
							continue;
						}
				case 2:
					sec = EXCEPTION_HANDLING();
						if ( end == 2 )
						{	cont = false;
							continue;
						}
				case 3:
					sec = CHOOSE_FILE();
						if ( end == 3 )
						{	cont = false;
							continue;
						}
				case 4:
					sec = DELETE_FILE();
						if ( end == 4 )
						{	cont = false;
							continue;
						}
				case 5:
					sec = WIN_EVT();
						if ( end == 5 )
						{	cont = false;
							continue;
						}
					break;
				default:
					break;
				}
				// Section return values are stored but never pick a next section; only a
				// GotoException changes where the switch restarts.
				cont = false;
			}
			catch( GotoException GE )
			{
				// Restarts the switch at the target section number.
				sec = GE.parNum;
			}
			catch( ExitSectionException ES )
			{
				// Ends the perform without an error.
				cont = false;
			}
		}
	}


	/*' USE TO CHECK REMOTE / STANDALONE */
	private final int MAIN() throws GotoException
	{
		// Fills TERMINAL-ABILITIES so its byte 34 can be tested below.
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
		/*'IF isRemote */
		if ( TERMINAL_FILLER.compareTo(STR_Y) == 0 ) 
		{
			// Remote: only the client and server radios are enabled, Run on Client (2) is
			// preselected and the type is C, matching what EXCEPTION_HANDLING sets for value 2.
			E_REMOTE.set(1);
			E_STANDALONE.setAllZero();
			RB_VALUE.set(2);
			Factory.cp(STR_C.getMemory(), EXECUTION_TYPE.getMemory(),0);
		} 
		else 
		{
			// Otherwise only Stand alone is enabled, preselected as 1 with type A.
			E_REMOTE.setAllZero();
			E_STANDALONE.set(1);
			RB_VALUE.set(1);
			Factory.cp(STR_A.getMemory(), EXECUTION_TYPE.getMemory(),0);
		}

		// Browse starts enabled in both branches, since neither starting type is S.
		E_CLIENT.set(1);
		// CUST_FONT is asked to fill CONTROL-FONT; if the call overflows, the exception is kept
		// and DEFAULT-FONT is copied in instead, so the window still gets a font.
		try
		{	RETURN_CODE.set(Factory.call("CUST_FONT", null,
			new CobolVar[]{CONTROL_FONT.byRef()}));
		}
		catch ( CallOverflowException _coe ){
			EXCEPTION_OBJECT = _coe;
			
			DEFAULT_FONT.moveTo(CONTROL_FONT);
			
		}
		
		// Built while holding the GUI environment's lock: 21 lines by 70 columns and not resizable
		// below that. It zooms through LM-ZOOM, sends events to sections 5 to 5 (WIN_EVT) with
		// EVENT-STATUS, and stores its handle in HWIN for later destruction.
		synchronized( ScrFactory.getGUIEnviroment() )
		{ 
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(
				NUM_21.theValue.floatValue(), 
				NUM_70.theValue.floatValue()).setAtColumn(
				NUM_65.theValue.floatValue()).setAtLine(
				NUM_2.theValue.floatValue()).setTitle(
				STR_DELETE_ROUTINE).setTitlePosition(2).setBackLow(true).setEventProc(
				this, 5, 5, EVENT_STATUS).setControlFont(
				CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(
				NUM_21).setLayoutManager(LM_ZOOM).setHandle(
				HWIN).endDisplay();}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// The loop continues until the Exit button returns 27 or WIN_EVT has set CLOSE-WIN.
		while( !(CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue) && 
		       !(CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) )
		{
			try
			{
				CobolRecordAccept _crr = null;
				// With no timeout, each accept waits for user input.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do 
				{
					// Accept repeats until the runtime reports it terminated; an event whose
					// action in EVENT-STATUS is not 2 is answered and its exception processing run
					// before that test.
					_crr = CobolGUIEnvironment.manageAccept(
						CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
						ScrFactory.getGUIEnviroment(),
						ScrFactory.getGUIEnviroment().accept(
						CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
						null, MASK, true, null, _crr, false
						), true, false);
					if ( ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(
						EVENT_STATUS, _crr) != 2 )
					{
						ScrFactory.getGUIEnviroment().responseAccept(
							CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
							_crr);
						ScrFactory.getGUIEnviroment().manageAcceptException(
							CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
							_crr, true);
					}
				} while( !(ScrFactory.getGUIEnviroment().isAcceptTerminated(
					CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
					_crr, true)) );
			}
			catch( AcceptException AE )
			{
				// The exception is kept, and the status is still dispatched below.
				EXCEPTION_OBJECT = AE;
				
				
			}
			// Dispatches this accept's CRT-STATUS, for example 102 after the Delete button; any
			// status other than 101-103, including 27, does nothing there.
			EXCEPTION_HANDLING();
			ACCEPT_CONTROL.set(4);
		}
		// Releases the screen, then the window by its handle, then the font the window used.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	private final int EXCEPTION_HANDLING() throws GotoException
	{
		// Returns 0 for every status; an unlisted status leaves everything unchanged.
		switch( CRT_STATUS.toint() ) 
		{
			case 101: 
				/*'TO CHOOSE A FILE NAME */
				CHOOSE_FILE();
				break;
			case 102: 
				/*'TO DELETE FILE */
				DELETE_FILE();
				break;
			case 103: 
				/*'TO MANAGE REMOTE MODE */
				if (RB_VALUE.theValue.lnUnscValue == NUM_2.theValue.lnUnscValue )
				{
					Factory.cp(STR_C.getMemory(), EXECUTION_TYPE.getMemory(),0);
					E_CLIENT.set(1);
				} 
				else if (RB_VALUE.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue )
				{
					Factory.cp(STR_A.getMemory(), EXECUTION_TYPE.getMemory(),0);
					E_CLIENT.set(1);
				}
				else
				{
					Factory.cp(STR_S.getMemory(), EXECUTION_TYPE.getMemory(),0);
					E_CLIENT.setAllZero();
				}
				// Refreshes the button so its enabled state follows E-CLIENT at once.
				ScrFactory.getGUIEnviroment().modifyControl(PB_CHOOSE).modifyEnabled(
					E_CLIENT).endModify();
				break;

		}
		return 0;
	}

	private final int CHOOSE_FILE() throws GotoException
	{
		// Makes the single All Files filter the default before the dialog opens.
		OPNSAV_DEFAULT_FILTER.set(1);
		// Offset 350 and length 512 match the filter field's position inside the 1120-byte block.
		Factory.cp(STR_ALL_FILES.getMemory(), OPNSAV_FILTERS.getMemory(),350,512);
		{
			// The dialog gets 2 by value and the whole block by reference; a call overflow is
			// wrapped in WrapperException and propagates out of the section.
			try{
		((CobolVar) Factory.call("C$OPENSAVEBOX", null
			,new Object[]{NUM_2.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
			} catch(CallOverflowException _coe) {throw new WrapperException(_coe);}
		}

		// A status above 0 rebinds the entry field to OPNSAV-FILENAME so it shows the chosen name;
		// 0 leaves the field as it was.
		if ( OPENSAVE_STATUS.theValue.lnUnscValue > NUM_0.theValue.lnUnscValue )
			ScrFactory.getGUIEnviroment().modifyControl(FILE_DEL).modifyUsing(
				OPNSAV_FILENAME, "NO_TABLE").endModify();
		return 0;
	}


	private final int DELETE_FILE() throws GotoException
	{
		// Copies the field's current text into FILE-NAME, covering both typed names and names left
		// by CHOOSE_FILE's rebinding.
		ScrFactory.getGUIEnviroment().inquireControl(FILE_DEL).getUsing(
			FILE_NAME, "NO_TABLE").endInquire();
		// Trailing spaces become zero bytes, so the name passed to DELETE is zero-padded rather
		// than space-padded.
		FILE_NAME.inspectByteTrailing(STR_SPACE,STR_NULL, null, null, false);
		ScrFactory.getGUIMessageBox().setText("Are you sure you want delete " + 
			FILE_NAME + " ?").setType(NUM_2).setDefault(
			NUM_2).setAcceptTimeout(null).isCp(
			false).show(RISP);

		// Only a reply of 1 deletes; any other reply returns with nothing changed.
		switch( RISP.toint() ) 
		{
			case 1: 
				/*'DO DELETE FILE */
					{
					// Type C sends DELETE to the client through clientCall; types A and S run it
					// through a normal call. Either way the result lands in WSTATUS, and a call
					// overflow is wrapped and propagated.
					if (1 == (EXECUTION_TYPE.compareTo(STR_C) == 0 ? 1 : 0)) 
					{
						try{
						((CobolVar) Factory.clientCall("DELETE"
							,new CobolVar[]{FILE_NAME.byRef()})).moveTo(WSTATUS);
						} catch(CallOverflowException _coe) {throw new WrapperException(_coe);}
					} 
					else 
					{
						if (1 == (EXECUTION_TYPE.compareTo(STR_A) == 0 ? 1 : 0
						) || 1 == (EXECUTION_TYPE.compareTo(STR_S) == 0 ? 1 : 0
						)) 
						{
							try{
							((CobolVar) Factory.call("DELETE", 
								null, new CobolVar[]{FILE_NAME.byRef()})).moveTo(WSTATUS);
							} catch(CallOverflowException _coe) {throw new WrapperException(_coe);}
						}
					}
				    
				    
					// 0 shows success; any other value is shown after a CRLF break as the error
					// code.
					switch( WSTATUS.toint() ) 
					{
						case 0: 
							ScrFactory.getGUIMessageBox().setText(
								"File deleted").setIcon(NUM_1).setAcceptTimeout(
								null).isCp(false).show(null);
							break;
						default: 
							ScrFactory.getGUIMessageBox().setText("File not deleted" + 
								STR_CRLF + "Error code " + WSTATUS).setIcon(
								NUM_1).setAcceptTimeout(
								null).isCp(false).show(null);
							break;
					}
			break;
			}
			default:
				break;

		}
		return 0;
	}


	private final int WIN_EVT() throws GotoException
	{
		// Event type 1 or 16415 sets CLOSE-WIN, so MAIN's loop ends after the current accept; for
		// 16415, EVENT-ACTION in the shared EVENT-STATUS is also set to 7 before returning.
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) 
		{	CLOSE_WIN.set(1);
		}
		else
		if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) 
		{	EVENT_ACTION.set(7);
			CLOSE_WIN.set(1);
		}
		return 0;
	}




}
