/*
 * Runs a small GUI program that lets a user enter a JDBC driver class and URL, connect to or
 * disconnect from a database through the Esql runtime, and check whether a current connection
 * exists. main wraps the program in a run-unit loop and invokes call, which runs perform over
 * sections 1 to 6. MAIN opens the window and the MASK screen, then repeats ACCEPT until CRT_STATUS
 * equals the Exit button's value 27 or CLOSE_WIN is 1. After each ACCEPT, EXCEPTION_HANDLING
 * dispatches on CRT_STATUS to GET_CURRENT_CONNECTION, CONNECT_DB or DISCONNECT_DB, while window
 * events reach WIN_EVT through the event procedure set on the window. All sections share state
 * through instance fields, each a typed view over a byte array, and they rely on static literals
 * that exist before the constructor runs.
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
import com.iscobol.rts.Esql;
import com.iscobol.rts.EsqlRuntime;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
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
import com.iscobol.types.PicNumEdit;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;

/**
 * One instance holds all working storage and screen controls, so a new instance starts with fresh
 * values; IscobolCall lets the runtime start it through call.
 */
public class ESQLRUNTIME implements IscobolClass, IscobolCall
{



	/**
	 * Allocates each item's byte array and then binds a typed view to it. Items that overlay a
	 * parent are built from the parent's view, so the parent must be created first. Static
	 * literals such as ZERO and URL_VALUE are already set by the static blocks when this runs.
	 */
	public ESQLRUNTIME()
	{
		// Special registers and ESQL work items
		RETURN_CODE_MEM = Factory.getMem(8);
		// Eight-byte signed binary holding up to 18 digits; CUST_FONT, CONNECT and DISCONNECT
		// results are stored here, and call returns it.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);

		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);

		ESQL_CURS_HNDL_MEM = Factory.getMem(4);
		ESQL_CURS_HNDL = Factory.getVarObject(ESQL_CURS_HNDL_MEM, 0, 4, false, ZERO, null, null, "ESQL-CURS-HNDL", false, 0, 0, false, false, false);

		ESQL_BIND_IND_MEM = Factory.getMem(8);
		ESQL_BIND_IND = Factory.getVarBinary(ESQL_BIND_IND_MEM, 0, 8, false, ZERO, null, null, "ESQL-BIND-IND", false, 18, 0, true, false, false);

		ESQL_BIND_TYPE_MEM = Factory.getMem(8);
		ESQL_BIND_TYPE = Factory.getVarBinary(ESQL_BIND_TYPE_MEM, 0, 8, false, ZERO, null, null, "ESQL-BIND-TYPE", false, 18, 0, true, false, false);

		DEFAULT_FONT_MEM = Factory.getMem(4);
		// DEFAULT_FONT is bound to the font id registered under the same name; MAIN copies it into
		// CONTROL_FONT when CUST_FONT cannot be called.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));

		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE covers bytes 0 to 3 and EVENT_ACTION byte 24 of the 25-byte EVENT_STATUS, so
		// writing EVENT_ACTION in WIN_EVT changes EVENT_STATUS itself.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);

		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL is the first byte of SCREEN_CONTROL; MAIN writes 4 into it after every
		// accept round, and SCREEN_CONTROL is passed to the next accept.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);

		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));

		// SQL communication area
		SQLCA_MEM = Factory.getMem(320);
		// The subfields are views at fixed offsets of the 320-byte SQLCA: SQLCODE at 12 to 15,
		// SQLERRML at 16 to 17, SQLERRMC at 18 to 271, SQLERRD from 280, SQLEXT at 317 to 319.
		// Passing SQLCA to Esql.CONNECT or DISCONNECT therefore fills all of them at once.
		SQLCA = Factory.getVarAlphanum(SQLCA_MEM, 0, 320, false, null, null, null, "SQLCA", false, false);
		SQLCODE = Factory.getVarNativeBinary(SQLCA, 12, 4, false, null, null, null, "SQLCODE", false, 9, 0, true, false, false, false);
		SQLERRML = Factory.getVarNativeBinary(SQLCA, 16, 2, false, null, null, null, "SQLERRML", false, 4, 0, true, false, false, false);
		SQLERRMC = Factory.getVarAlphanum(SQLCA, 18, 254, false, null, null, null, "SQLERRMC", false, false);
		SQLERRD = Factory.getVarNativeBinary(SQLCA, 280, 4, false, null, new int[] {4}, new int[] {6}, "SQLERRD", false, 9, 0, true, false, false, false);
		SQLEXT = Factory.getVarPackedAcu(SQLCA, 317, 3, false, ONE, null, null, "SQLEXT", false, 5, 0, true, false, false);

		// Application fields
		CRT_STATUS_MEM = Factory.getMem(5);
		// Receives the exception value of the pushed button (101, 102, 103 or 27), which drives
		// both the loop test in MAIN and the switch in EXCEPTION_HANDLING.
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		// Filled by setHandle when MAIN displays the window, and destroyed by MAIN when the loop
		// ends.
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);

		CLOSE_WIN_MEM = Factory.getMem(1);
		// Starts at zero; only WIN_EVT sets it to 1, which ends the accept loop in MAIN.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		URL_MEM = Factory.getMem(256);
		// URL and DRIVER start with default values and are bound to the two entry fields, so text
		// typed there lands here; their 256 bytes match the MAX-TEXT limit N256.
		URL = Factory.getVarAlphanumPrv(URL_MEM, 0, 256, false, URL_VALUE, null, null, "URL", false, false);
		DRIVER_MEM = Factory.getMem(256);
		DRIVER = Factory.getVarAlphanumPrv(DRIVER_MEM, 0, 256, false, DRIVER_VALUE, null, null, "DRIVER", false, false);

		ERR_MESSAGE_MEM = Factory.getMem(0);
		// Starts with zero bytes; CONNECT_DB initializes it and then builds the error text into
		// it.
		ERR_MESSAGE = Factory.getVarXAnyLength(ERR_MESSAGE_MEM, 0, 0, false, null, null, null, "ERR-MESSAGE", false, false);
		ED_SQLCODE_MEM = Factory.getMem(10);
		// Edits SQLCODE for display with a fixed leading sign and eight suppressed digits, e.g. -1
		// becomes a minus, eight blanks and then 1, while 0 shows as nine blanks and 0.
		ED_SQLCODE = Factory.getVarNumEdit(ED_SQLCODE_MEM, 0, 10, false, null, null, null, "ED-SQLCODE", false, "-Z(8)9", false, '$');
		FILLER_2750_MEM = Factory.getMem(1);
		// One-digit flag used by GET_CURRENT_CONNECTION.
		FILLER_2750 = Factory.getVarDisplayAcu(FILLER_2750_MEM, 0, 1, false, null, null, null, null, false, 1, 0, false, false, false);

		// The program name is set before any control below is created.
		ScrFactory.getGUIEnviroment().setProgName("ESQLRUNTIME");
		// Screen controls
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent passed to every control below, so displaying or destroying MASK
		// covers all of them.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSize((TWO.theValue).floatValue(), (N68.theValue).floatValue()).setAtColumn((TWO.theValue).floatValue()).setAtLine((TWO.theValue).floatValue()).setTitle(CONNECT_HINT_TEXT).setPrompt(true).endDeclaration();
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).setSize((TWO.theValue).floatValue(), (N68.theValue).floatValue()).setAtColumn((TWO.theValue).floatValue()).setAtLine((FOUR.theValue).floatValue()).setTitle(RENAME_HINT_TEXT).setPrompt(true).endDeclaration();
		FRAME = ScrFactory.getGUIFrame("FRAME", MASK).setStyle("HEIGHT-IN-CELLS").setStyle("ENGRAVED").setStyle("WIDTH-IN-CELLS").setSize((TEN.theValue).floatValue(), (N68.theValue).floatValue()).setAtColumn((TWO.theValue).floatValue()).setAtLine((SIX.theValue).floatValue()).setTitle(JDBC_SETTINGS_TITLE).setPrompt(true).endDeclaration();
		LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK).setAtColumn((THREE.theValue).floatValue()).setAtLine((SEVEN.theValue).floatValue()).setTitle(DRIVER_LABEL).setPrompt(true).endDeclaration();
		// setUsing ties the field to DRIVER, so accepting the screen updates DRIVER before
		// CONNECT_DB reads it; ENTRY_FIELD_1 does the same for URL.
		ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK).setSizesInCell(true).setSizes((N65.theValue).floatValue()).setAtColumn((THREE.theValue).floatValue()).setAtLine((NINE.theValue).floatValue()).setPrompt(true).setUsing(DRIVER, "NO_TABLE").setProp("MAX-TEXT", N256).endDeclaration();
		LABEL_3 = ScrFactory.getGUILabel("LABEL$3", MASK).setAtColumn((THREE.theValue).floatValue()).setAtLine((ELEVEN.theValue).floatValue()).setTitle(URL_LABEL).setPrompt(true).endDeclaration();
		ENTRY_FIELD_1 = ScrFactory.getGUIEntryField("ENTRY_FIELD$1", MASK).setSizesInCell(true).setSizes((N65.theValue).floatValue()).setAtColumn((THREE.theValue).floatValue()).setAtLine((THIRTEEN.theValue).floatValue()).setPrompt(true).setUsing(URL, "NO_TABLE").setProp("MAX-TEXT", N256).endDeclaration();
		// Each button's EXCEPTION-VALUE becomes CRT_STATUS when it is pushed; 101, 102 and 103 are
		// the cases in EXCEPTION_HANDLING.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true).setSizes((SEVENTEEN.theValue).floatValue()).setAtColumn((TWO.theValue).floatValue()).setAtLine((SEVENTEEN.theValue).floatValue()).setTitle(CHECK_CONNECTION_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", N101).endDeclaration();
		PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setSizesInCell(true).setSizes((SEVENTEEN.theValue).floatValue()).setAtColumn((TWENTY_SEVEN.theValue).floatValue()).setAtLine((SEVENTEEN.theValue).floatValue()).setTitle(CONNECT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", N102).endDeclaration();
		PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", MASK).setSizesInCell(true).setSizes((SEVENTEEN.theValue).floatValue()).setAtColumn((N53.theValue).floatValue()).setAtLine((SEVENTEEN.theValue).floatValue()).setTitle(DISCONNECT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", N103).endDeclaration();
		// Exit sets CRT_STATUS to 27, the value the loop in MAIN stops on.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes((EIGHT.theValue).floatValue()).setAtColumn((N62.theValue).floatValue()).setAtLine((TWENTY.theValue).floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", TWENTY_SEVEN).endDeclaration();
	}

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Holds the last exception caught in MAIN or GET_CURRENT_CONNECTION.
	 */
	private Throwable EXCEPTION_OBJECT;
	private byte[] ESQL_CURS_HNDL_MEM;
	private NumericVar ESQL_CURS_HNDL;
	private byte[] ESQL_BIND_IND_MEM;
	private NumericVar ESQL_BIND_IND;
	private byte[] ESQL_BIND_TYPE_MEM;
	private NumericVar ESQL_BIND_TYPE;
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
	private byte[] SQLCA_MEM;
	private PicX SQLCA;
	private NumericVar SQLCODE;
	private NumericVar SQLERRML;
	private PicX SQLERRMC;
	private NumericVar SQLERRD;
	private NumericVar SQLEXT;
	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	/**
	 * Set only by GET_CURRENT_CONNECTION; it keeps its earlier value if that lookup throws.
	 */
	private java.sql.Connection SQL_CONN;
	private byte[] URL_MEM;
	private PicX URL;
	private byte[] DRIVER_MEM;
	private PicX DRIVER;
	private byte[] ERR_MESSAGE_MEM;
	private PicX ERR_MESSAGE;
	private byte[] ED_SQLCODE_MEM;
	private PicNumEdit ED_SQLCODE;
	private byte[] FILLER_2750_MEM;
	private NumericVar FILLER_2750;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl FRAME;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl LABEL_3;
	private BaseGUIControl ENTRY_FIELD_1;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PUSH_BUTTON_1;
	private BaseGUIControl PUSH_BUTTON_2;
	private BaseGUIControl PB_EXIT;
	/**
	 * Command-line or call arguments, also copied into the runtime factory.
	 */
	String gArgs[];
	/**
	 * Returns null, so the first call made by main receives null arguments and call fills gArgs
	 * only if it is still empty.
	 */
	public Object[] _setCommandLineArgs(String[] args)
	{
		gArgs = args;
		Factory.get().gArgs = args;
		return null;
	}
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

	static final PicX EMPTY;

	static final NumericVar N68;

	static final PicX CONNECT_TITLE;

	static final NumericVar TWENTY_SEVEN;

	static final PicX GT;

	static final PicX CONNECT_HINT_TEXT;

	static final PicX DRIVER_VALUE;

	static final PicX EXIT_TITLE;

	static final PicX CRLF;

	static final NumericVar N256;

	static final PicX JDBC_SETTINGS_TITLE;

	static final PicX OBJECTS_TITLE;

	static final PicX ERROR_PREFIX;

	static final NumericVar N16415;

	static final NumericVar N70;

	static final PicX SQLCODE_PREFIX;

	static final PicX DRIVER_LABEL;

	static final PicX JDBC_URL_KEY;

	static final NumericVar N53;

	static final PicX DISCONNECT_TITLE;

	static final NumericVar TEN;

	static final NumericVar ELEVEN;

	static final NumericVar THIRTEEN;

	static final PicX JDBC_DRIVER_KEY;

	static final PicX MESSAGE_PREFIX;

	static final NumericVar SEVENTEEN;

	static final PicX URL_VALUE;

	static final PicX CHECK_CONNECTION_TITLE;

	static final PicX SPACE;

	static final NumericVar ZERO;

	static final NumericVar ONE;

	static final NumericVar TWO;

	static final NumericVar N101;

	static final NumericVar THREE;

	static final NumericVar N102;

	static final NumericVar FOUR;

	static final NumericVar N103;

	static final NumericVar SIX;

	static final NumericVar SEVEN;

	static final NumericVar EIGHT;

	static final NumericVar NINE;

	static final PicX RENAME_HINT_TEXT;

	static final NumericVar N62;

	static final PicX URL_LABEL;

	static final NumericVar TWENTY;

	static final NumericVar N65;

	static final NumericVar TWENTY_ONE;

	/**
	 * Entry point for running the program alone: builds the instance, runs it, and ends the JVM
	 * with its return code.
	 */
	public static void main(String args[])
	{
		Object[] argv = args;
		int returnCode = 0;
		ScreenUtility.getGuiFactory();
		IscobolCall call = new ESQLRUNTIME();
		Object[] callArgs = ((ESQLRUNTIME)call)._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);
		for(;;)
		{
			try
			{
				// The call object returned by activeCallsPush is the one that runs, not
				// necessarily the one passed in.
				call = Factory.activeCallsPush(call, argv);
				if(log != null)
					log.info("ENTER PROGRAM 'ESQLRUNTIME' {");
				// The result of call is read as an integer to become the process exit code.
				returnCode = ((CobolVar)call.call(callArgs)).toint();
				break;
			}
			catch(NewRunUnitException newru)
			{
				// On a new run unit, the current call is popped and the loop repeats with the new
				// program and its arguments.
				Factory.activeCallsPop();
				call = newru.call;
				callArgs = argv = newru.argv;
				continue;
			}
			catch(StopRunException e)
			{
				// A stop run ends normally with the code it carries.
				returnCode = e.getExitCode();
			}
			catch(Throwable t)
			{
				// Any other failure writes its stack trace to the current log, if one exists,
				// shows an error box and exits with 255.
				Logger l = LoggerFactory.getCurrLog();
				if(l != null)
				{
					StringWriter s = new StringWriter();
					t.printStackTrace(new PrintWriter(s));
					l.info(s.toString());
				}
				ErrorBox.show(t);
				returnCode = 255;
			}
			finally
			{
				if(log != null)
					log.info("EXIT PROGRAM 'ESQLRUNTIME' }");
			}
			// Every path except the new-run-unit continue leaves the loop here after one pass.
			break;
		}
		Factory.stopRun(returnCode);
		System.exit(returnCode);
	}

	/**
	 * Fixed number reported through IscobolClass, as is the one in iscobolRequired.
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
	 * Passed to Factory.checkCompileFlags by the second static block.
	 */
	public static final String[] $comp_flags$ = {

	"ESQLRUNTIME", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };

	@Override
	public void finalize()
	{
	}

	/**
	 * Runs the whole program from MAIN and returns the Goback value if it carries one, otherwise
	 * RETURN_CODE.
	 */
	public Object call(Object[] argv)
	{
		Version.checkVersion(this);
		try
		{
			// Arguments passed by a caller are kept as strings only when no command-line arguments
			// were set; null entries stay null.
			if(gArgs == null && argv != null)
			{
				gArgs = new String[argv.length];
				for(int i = 0; i < argv.length; i++)
					if(argv[i] != null)
						gArgs[i] = argv[i].toString();
				Factory.get().gArgs = gArgs;
			}
			// MAIN always ends by throwing GobackException, so this range in practice stops after
			// MAIN and never falls through to the later sections.
			perform(1, 6);
		}
		catch(GobackException g)
		{
			// A Goback with no return value falls through to return RETURN_CODE.
			if(g.getReturnValue() != null)
				return g.getReturnValue();
		}
		catch(Throwable t)
		{
			throw t;
		}
		return RETURN_CODE;
	}

	// *************************************************
	// * Iscobol perform control flow implementation
	// *************************************************
	public void perform(int startSect, int endSect)
	{
		// Runs sections startSect through endSect in order, with a loop only so a GotoException
		// can restart at another section.
		boolean mustExecute=true;
		int currSect = startSect;
		while(mustExecute)
		{
			try
			{
				// Cases have no break, so after a section returns, control falls into the next
				// case unless endSect was reached; for example perform(3, 3) runs WIN_EVT alone,
				// and perform(2, 4) runs sections 2, 3 and 4.
				switch(currSect)
				{
					case 1:
						currSect = MAIN();
						if(endSect==1)
						{
							mustExecute=false;
							continue;
						}
					case 2:
						currSect = EXCEPTION_HANDLING();
						if(endSect==2)
						{
							mustExecute=false;
							continue;
						}
					case 3:
						currSect = WIN_EVT();
						if(endSect==3)
						{
							mustExecute=false;
							continue;
						}
					case 4:
						currSect = GET_CURRENT_CONNECTION();
						if(endSect==4)
						{
							mustExecute=false;
							continue;
						}
					case 5:
						currSect = CONNECT_DB();
						if(endSect==5)
						{
							mustExecute=false;
							continue;
						}
					case 6:
						currSect = DISCONNECT_DB();
						if(endSect==6)
						{
							mustExecute=false;
							continue;
						}
						break;
					default:
						mustExecute=false;
						break;
				}
				// Reaching the end of the switch always stops the loop; only a GotoException leads
				// to another pass.
				mustExecute=false;
			}
			catch(GotoException g)
			{
				// Restarts the switch at the section number carried by the exception.
				currSect = g.parNum;
			}
			catch(ExitSectionException e)
			{
				// An exit section ends the whole perform, not just the current section.
				mustExecute=false;
			}
		}
	}

	// Paragraph: MAIN
	private final int MAIN() throws GotoException
	{

		// CUST_FONT receives CONTROL_FONT by reference and may fill it; its result goes to
		// RETURN_CODE.
		try
		{
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef()}));
		}
		catch(CallOverflowException e)
		{
			EXCEPTION_OBJECT = e;
			// No custom font program available: fall back to the default font
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}

		// The GUI environment is locked while the window is built so its settings are applied as
		// one display.
		synchronized(ScrFactory.getGUIEnviroment())
		{
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize((TWENTY_ONE.theValue).floatValue(), (N70.theValue).floatValue()).setAtColumn((N65.theValue).floatValue()).setAtLine((TWO.theValue).floatValue()).setTitle(OBJECTS_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 3, 3, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(N70).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Loop until Exit is pressed or the window is closed
		while(!((CRT_STATUS.theValue.lnUnscValue == TWENTY_SEVEN.theValue.lnUnscValue) || (CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue)))
		{
			// ACCEPT CONTROL
			try
			{
				// recordAccept starts null for each ACCEPT and is fed back into each inner round,
				// so the runtime can carry state until the accept ends.
				CobolRecordAccept recordAccept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do
				{
					recordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, recordAccept, false), true, false);
					// Response and exception handling run only when the event action read from
					// EVENT_STATUS is not 2.
					if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, recordAccept) != 2)
					{
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, recordAccept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, recordAccept, true);
					}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, recordAccept, true));
			}
			catch(AcceptException e)
			{
				EXCEPTION_OBJECT = e;
			}
			// Runs after every accept, also when an AcceptException was caught, so a button press
			// is dispatched before the loop test is checked again.
			EXCEPTION_HANDLING();
			ACCEPT_CONTROL.set(4L);
		}
		// Controls are destroyed before the window that holds them, and the font last.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);

		// Ends the program; call catches this and returns.
		throw GobackException.go;
	}

	// Paragraph: EXCEPTION-HANDLING
	private final int EXCEPTION_HANDLING() throws GotoException
	{

		// Only the three button values are handled; any other CRT_STATUS, such as 27 from Exit,
		// does nothing here and lets the loop test in MAIN decide.
		switch(CRT_STATUS.toint())
		{
		case 101:
			GET_CURRENT_CONNECTION();
			break;
		case 102:
			CONNECT_DB();
			break;
		case 103:
			DISCONNECT_DB();
			break;
		}
		return(0);
	}

	// Paragraph: WIN-EVT
	private final int WIN_EVT() throws GotoException
	{

		// An event type of 1 or 16415 sets CLOSE_WIN so MAIN leaves its loop; for 16415,
		// EVENT_ACTION is also set to 7 inside EVENT_STATUS.
		if(EVENT_TYPE.num().compareTo(ONE.theValue) == 0)
		{
			CLOSE_WIN.set(1L);
		}
		else if(EVENT_TYPE.num().compareTo(N16415.theValue) == 0)
		{
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return(0);
	}

	// Paragraph: GET-CURRENT-CONNECTION
	private final int GET_CURRENT_CONNECTION() throws GotoException
	{

		// FILLER_2750 is set to 1 when the connection cannot be obtained
		FILLER_2750.set(0L);
		try
		{
			// Any exception here marks the flag instead of stopping the program.
			SQL_CONN = EsqlRuntime.getCurrConnection();
		}
		catch(Exception ex)
		{
			EXCEPTION_OBJECT = ex;
			FILLER_2750.set(1L);
		}
		// Three outcomes are reported: the lookup failed, it returned null, or it returned a
		// connection, shown by its toString text.
		if(FILLER_2750.tolong() == ONE.theValue.lnUnscValue)
		{
			ScrFactory.getGUIMessageBox().setText("No SQL connection done so far." + CRLF + "Press 'Connect' button").setAcceptTimeout(null).isCp(false).show(null);
		}
		else if(SQL_CONN == null)
		{
			ScrFactory.getGUIMessageBox().setText("No SQL connection available").setAcceptTimeout(null).isCp(false).show(null);
		}
		else
		{
			ScrFactory.getGUIMessageBox().setText("Current DB connection is " + SQL_CONN).setAcceptTimeout(null).isCp(false).show(null);
		}
		return(0);
	}

	// Paragraph: CONNECT-DB
	private final int CONNECT_DB() throws GotoException
	{

		// The driver class and URL typed on screen are put into the runtime environment under the
		// JDBC driver and URL keys before connecting.
		Factory.setEnv(new String[]{JDBC_DRIVER_KEY.toString()}, new String[]{DRIVER.toString()});
		Factory.setEnv(new String[]{JDBC_URL_KEY.toString()}, new String[]{URL.toString()});
		// CONNECT receives SQLCA plus empty strings and zero lengths for the other arguments, and
		// reports its status through SQLCODE.
		RETURN_CODE.set(Esql.CONNECT(new CobolVar[]{SQLCA, EMPTY.byVal(), ZERO.byVal(), EMPTY.byVal(), ZERO.byVal(), EMPTY.byVal(), ZERO.byVal(), null, null, null}));
		// Any non-zero SQLCODE, negative or positive, is shown as an error.
		if(SQLCODE.tolong() != ZERO.theValue.lnUnscValue)
		{
			// The text from an earlier failure is cleared first, since building the message writes
			// into ERR_MESSAGE without clearing it.
			ERR_MESSAGE.defaultInitialize();
			// SQLCODE is edited through ED_SQLCODE so the message shows a readable signed number.
			SQLCODE.moveTo(ED_SQLCODE);
			// Build the error text; SQLERRMC is cut where its padding starts, at two spaces
			ERR_MESSAGE.stringByte(new CobolVar[]{ERROR_PREFIX, CRLF, SQLCODE_PREFIX, ED_SQLCODE, CRLF, MESSAGE_PREFIX, SQLERRMC, GT}, new CobolVar[]{null, null, null, null, null, null, Factory.getStrLiteral("  "), null}, new boolean[]{false, false, false, false, false, false, true, false}, null, false);
			// For example SQLCODE -1 with the text Table not found shows Error:, then SQLCODE is,
			// a minus sign, blanks and 1, then Message is <Table not found>.
			ScrFactory.getGUIMessageBox().setText("" + ERR_MESSAGE).setAcceptTimeout(null).isCp(false).show(null);

		}
		return(0);
	}

	// Paragraph: DISCONNECT-DB
	private final int DISCONNECT_DB() throws GotoException
	{
		// Disconnects through SQLCA; the outcome is stored in RETURN_CODE and SQLCA, and no
		// message is shown.
		RETURN_CODE.set(Esql.DISCONNECT(new CobolVar[]{SQLCA, ZERO}));
		return(0);
	}

	/**
	 * Builds every literal used by the constructor and the sections; it runs before any instance
	 * exists, so the constructor can read them.
	 */
	static
	{

		EMPTY = Factory.getStrLiteral("");
		N68 = Factory.getNumLiteral(68, 2, 0, false);
		CONNECT_TITLE = Factory.getStrLiteral("&Connect");
		TWENTY_SEVEN = Factory.getNumLiteral(27, 2, 0, false);
		GT = Factory.getStrLiteral(">");
		CONNECT_HINT_TEXT = Factory.getStrLiteral("This sample needs to make a SQL connection. Ensure you have your database JDBC driver jar library in your CLASSPATH.");
		DRIVER_VALUE = Factory.getStrLiteral("org.apache.derby.jdbc.EmbeddedDriver");
		EXIT_TITLE = Factory.getStrLiteral("Exit");
		// Carriage return and line feed, used to break lines inside message box text.
		CRLF = Factory.getStrLiteral(new byte[]{'\r', '\n'});
		// Matches the 256-byte size of DRIVER and URL and sets the MAX-TEXT of both entry fields.
		N256 = Factory.getNumLiteral(256, 3, 0, false);
		JDBC_SETTINGS_TITLE = Factory.getStrLiteral("JDBC Settings");
		OBJECTS_TITLE = Factory.getStrLiteral("EsqlRuntime Objects");
		ERROR_PREFIX = Factory.getStrLiteral("Error:");
		// One of the two event types WIN_EVT treats as a close request.
		N16415 = Factory.getNumLiteral(16415, 5, 0, false);
		N70 = Factory.getNumLiteral(70, 2, 0, false);
		SQLCODE_PREFIX = Factory.getStrLiteral("SQLCODE is ");
		DRIVER_LABEL = Factory.getStrLiteral("Driver:");
		JDBC_URL_KEY = Factory.getStrLiteral("jdbc.url");
		N53 = Factory.getNumLiteral(53, 2, 0, false);
		DISCONNECT_TITLE = Factory.getStrLiteral("&Disconnect");
		TEN = Factory.getNumLiteral(10, 2, 0, false);
		ELEVEN = Factory.getNumLiteral(11, 2, 0, false);
		THIRTEEN = Factory.getNumLiteral(13, 2, 0, false);
		JDBC_DRIVER_KEY = Factory.getStrLiteral("jdbc.driver");
		MESSAGE_PREFIX = Factory.getStrLiteral("Message is <");
		SEVENTEEN = Factory.getNumLiteral(17, 2, 0, false);
		// DRIVER_VALUE and URL_VALUE are the defaults shown in the entry fields on start.
		URL_VALUE = Factory.getStrLiteral("jdbc:derby:memory:testdb;create=true");
		CHECK_CONNECTION_TITLE = Factory.getStrLiteral("&Check Connection");
		SPACE = Factory.getFigurativeSpace();
		ZERO = Factory.getNumLiteral(0, 1, 0, false);
		ONE = Factory.getNumLiteral(1, 1, 0, false);
		TWO = Factory.getNumLiteral(2, 1, 0, false);
		N101 = Factory.getNumLiteral(101, 3, 0, false);
		THREE = Factory.getNumLiteral(3, 1, 0, false);
		N102 = Factory.getNumLiteral(102, 3, 0, false);
		FOUR = Factory.getNumLiteral(4, 1, 0, false);
		N103 = Factory.getNumLiteral(103, 3, 0, false);
		SIX = Factory.getNumLiteral(6, 1, 0, false);
		SEVEN = Factory.getNumLiteral(7, 1, 0, false);
		EIGHT = Factory.getNumLiteral(8, 1, 0, false);
		NINE = Factory.getNumLiteral(9, 1, 0, false);
		RENAME_HINT_TEXT = Factory.getStrLiteral("Change the name of the Driver and the URL to set correct value for your RDBMS.");
		N62 = Factory.getNumLiteral(62, 2, 0, false);
		URL_LABEL = Factory.getStrLiteral("Url:");
		TWENTY = Factory.getNumLiteral(20, 2, 0, false);
		N65 = Factory.getNumLiteral(65, 2, 0, false);
		TWENTY_ONE = Factory.getNumLiteral(21, 2, 0, false);
	}

	/**
	 * Checks the flags in $comp_flags$; a NoSuchMethodError is ignored so the class still loads
	 * when the runtime lacks that check.
	 */
	static
	{
		try
		{
			Factory.checkCompileFlags($comp_flags$);
		}
		catch(java.lang.NoSuchMethodError e)
		{
		}

	}

	private static byte[] $classUID$ = {

	115, 121, 118, 116, 115, 115, 115, 113, 118, 113, 115, 120, 115, 116, 118, 118, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };

}
