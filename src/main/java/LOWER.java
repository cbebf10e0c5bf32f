/*
 * Shows a graphical window with a 20-character entry field, a "Lower" button that pops up the
 * typed text in lower case, and an Exit button. It loops on screen input until the Exit button or
 * a window event ends the loop, then tears the screen down. main runs the program through the
 * runtime's call stack and stops the run with the exit code. call enters perform at section 1
 * (MAIN), whose normal end is a thrown goback that call catches. The window's event procedure is
 * section 3 (WIN_EVT), which shares CLOSE_WIN and EVENT_STATUS with MAIN's accept loop.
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

/**
 *	<p> This program displays lower case text.</p>
 *	<p> It has an entry field, used to write text, and a lower case button.</p>
 *	<p> The program converts the text written in the entry field into lower case text.</p>
*/
public class LOWER 
	implements IscobolClass, IscobolCall
{
	
	/**
	 * Command-line arguments, set by _setCommandLineArgs or, when still null, filled from the
	 * arguments passed to call.
	 */
	String[] gArgs;

	/**
	 * Allocates a byte buffer for each data item and binds typed views onto it, then declares the
	 * screen controls with MASK as their parent, so displaying MASK shows the label, entry field
	 * and both buttons.
	 */
	public LOWER()
	{
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false,null,null,null,"EVENT-STATUS",false,false);
		// EVENT_TYPE reads bytes 0-3 of EVENT_STATUS and EVENT_ACTION reads byte 24, so events
		// written into EVENT_STATUS are seen through these two views.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false,null,null,null,"EVENT-TYPE",false,9,0,false,false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false,null,null,null,"EVENT-ACTION",false,2,0,false,false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false,null,null,null,"SCREEN-CONTROL",false,false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false,null,null,null,"DEFAULT-FONT",false,10,0,false,false, false)
			.setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false,null,null,null,"LM-ZOOM",false,10,0,false,false, false)
			.setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(2);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 2, false,null,null,null,"CRT-STATUS",false,2,0,false,false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false,null,null,null,"HWIN",false,10,0,false,false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false,null,null,null,"CONTROL-FONT",false,10,0,false,false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at ZERO, so MAIN's loop condition is false at first and the screen is
		// accepted at least once.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false, false);
		ORI_STRING_MEM = Factory.getMem(20);
		ORI_STRING = Factory.getVarAlphanumPrv(ORI_STRING_MEM, 0, 20, false,null,null,null,"ORI-STRING",false,false);
		ScrFactory.getGUIEnviroment().setProgName("LOWER");
		MASK_MEM = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = (ScrFactory.getGUILabel("LABEL",MASK).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(LABEL_TITLE).setPrompt(true)).endDeclaration();
		// setUsing binds the field to ORI_STRING, so typed text lands in the 20-byte buffer that
		// LOWERCASE reads; MAX-TEXT 20 matches that buffer length.
		ENTRY_FIELD = (ScrFactory.getGUIEntryField("ENTRY_FIELD",MASK).setSizesInCell(true).setSizes((ENTRY_FIELD_SIZE.theValue.floatValue())).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setPrompt(true).setUsing(ORI_STRING,"NO_TABLE").setProp("MAX-TEXT",ENTRY_FIELD_MAX_TEXT)).endDeclaration();
		// Pressing this button ends the accept with CRT_STATUS 11, which MAIN routes to LOWERCASE.
		PUSH_BUTTON = (ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setStyle("SELF-ACT").setAtColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(PUSH_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",PUSH_BUTTON_EXCEPTION_VALUE)).endDeclaration();
		PB_EXIT = (ScrFactory.getGUIPushButton("PB_EXIT",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes((EIGHT.theValue.floatValue())).setAtColumn(PB_EXIT_COLUMN.theValue.floatValue()).setAtLine(ENTRY_FIELD_MAX_TEXT.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",PB_EXIT_EXCEPTION_VALUE)).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false,null,null,null,"TRANSACTION-STATUS",false,false);
		
	}
	
	/**
	 * Stores the arguments both here and in the shared Factory; returning null means main passes
	 * null to call, which then keeps these arguments.
	 */
	public Object[] _setCommandLineArgs(String[] args) 
	{
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = args;

		return null;

	} // end setCommandLineArgs

	
	public static void main(String[] args)
	{
		Object[] argv = args;
		int exitValue = 0;
		
		ScreenUtility.getGuiFactory();
		IscobolCall run = new LOWER();
		Object[] call_argv = run._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);

		for (;;)
		{
			try
			{
				// Registers the program on the runtime's active-call stack and returns the
				// instance to run.
				run = Factory.activeCallsPush(run, argv);
				{
					if (log != null) {log.info("ENTER PROGRAM 'LOWER' {");}
					// call returns either RETURN_CODE or a goback value, converted here to the
					// process exit code.
					exitValue = ((CobolVar)run.call(call_argv)).toint();
				}
				break;
			}
			catch (NewRunUnitException ex)
			{
				// Another program was requested as a new run unit: this one is popped and the loop
				// restarts with the program and arguments carried by the exception.
				Factory.activeCallsPop();
				run = ex.call;
				call_argv = argv = ex.argv;
				continue;
			}
			catch (StopRunException stop)
			{
				// A stop run supplies its own exit code; control then reaches the break after the
				// try.
				exitValue = stop.getExitCode();
			}
			catch (Throwable exc)
			{
				Logger logger = LoggerFactory.getCurrLog();
				if (logger != null)
				{
					StringWriter stringWriter = new StringWriter();
					PrintWriter printWriter = new PrintWriter(stringWriter);
					exc.printStackTrace(printWriter);
					logger.info(stringWriter.toString());
				}
				ErrorBox.show(exc);
				// Any other failure is logged with its stack trace when a logger exists, shown in
				// an error box, and yields exit code 255.
				exitValue = 255;
			}
			finally
			{
				if (log != null) {log.info("EXIT PROGRAM 'LOWER' }");}
			}
			break;
		}

		Factory.stopRun(exitValue);
		System.exit(exitValue);
	} // end main

	
	/**
	 * iscobolVersion reports 1131 and iscobolRequired reports 1128 through the IscobolClass
	 * interface; call passes this object to Version.checkVersion.
	 */
	public int iscobolVersion()
	{
		return 1131;

	} // end iscobolVersion

	public int iscobolRequired()
	{
		return 1128;

	} // end iscobolRequired

	
	public static final String[] $comp_flags$ = new String[] {"LOWER","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};

	private static byte[] $classUID$ = new byte[] {
		115, 112, 115, 116, 115, 117, 115, 116, 115, 115, 115, 114, 118, 117, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};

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
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	private byte[] ORI_STRING_MEM;
	private PicX ORI_STRING;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Literal constants shared by all instances; the exception values 11 and 27 are compared with
	 * CRT_STATUS, and CLOSE_EVENT_TYPE with EVENT_TYPE in WIN_EVT.
	 */
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	static final PicX			LABEL_TITLE = Factory.getStrLiteral("The text you write will be converted to lowercase");
	static final NumericVar			PUSH_BUTTON_EXCEPTION_VALUE = Factory.getNumLiteral(11L,2,0,false);
	static final NumericVar			PB_EXIT_EXCEPTION_VALUE = Factory.getNumLiteral(27L,2,0,false);
	static final PicX			LOWERCASE_TITLE = Factory.getStrLiteral("lower-case");
	static final PicX			EXIT_TITLE = Factory.getStrLiteral("Exit");
	static final PicX			WINDOW_TITLE = Factory.getStrLiteral("LOWER-CASE Function");
	static final NumericVar			ZERO = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar			ONE = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar			TWO = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar			FOUR = Factory.getNumLiteral(4L,1,0,false);
	static final NumericVar			SIX = Factory.getNumLiteral(6L,1,0,false);
	static final NumericVar			EIGHT = Factory.getNumLiteral(8L,1,0,false);
	static final NumericVar			CLOSE_EVENT_TYPE = Factory.getNumLiteral(16415L,5,0,false);
	static final NumericVar			WINDOW_SIZE = Factory.getNumLiteral(70L,2,0,false);
	static final NumericVar			ENTRY_FIELD_SIZE = Factory.getNumLiteral(50L,2,0,false);
	static final NumericVar			PB_EXIT_COLUMN = Factory.getNumLiteral(62L,2,0,false);
	static final PicX			PUSH_BUTTON_TITLE = Factory.getStrLiteral("&Lower");
	static final NumericVar			ENTRY_FIELD_MAX_TEXT = Factory.getNumLiteral(20L,2,0,false);
	static final NumericVar			WINDOW_LINES = Factory.getNumLiteral(21L,2,0,false);
	static final NumericVar			WINDOW_COLUMN = Factory.getNumLiteral(65L,2,0,false);

	static {
		// A runtime lacking checkCompileFlags throws NoSuchMethodError, which is swallowed so the
		// class still loads.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {}
	}

	@Override
	public void finalize()
	{

	} // end finalize

	
	@Override
	public Object call(Object[] args)
	{
		Version.checkVersion(this);
		// Converts each call argument to a string only when no command-line arguments were stored;
		// null entries stay null.
		if (gArgs == null && args != null)
		{
			gArgs = new String[args.length];
			for (int i = 0; i < args.length; i++)
			{
				if (args[i] != null)
				{
					gArgs[i] = args[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		try
		{
			perform(1, 3);
		}
		catch (GobackException ex)
		{
			// A goback carrying a value returns that value; otherwise the program result is
			// RETURN_CODE.
			if (ex.getReturnValue() != null)
			{
				return ex.getReturnValue();
			}
		}
		return RETURN_CODE;
	} // end call

	
	/**
	 * Runs sections from gotoold and falls through the switch until section gotopar has run; for
	 * example perform(3,3) runs only WIN_EVT. A GotoException restarts the switch at its target
	 * section, and an ExitSectionException leaves perform.
	 */
	public void perform(int gotoold, int gotopar)
	{

		int gotoparnum = gotoold;
		do {
			try {
				// sections fall through until the requested last one has run
				switch (gotoparnum)
				{
					case 1: gotoparnum = MAIN(); if (gotopar == 1) {return;}
					case 2: gotoparnum = LOWERCASE(); if (gotopar == 2) {return;}
					case 3: gotoparnum = WIN_EVT(); if (gotopar == 3) {return;}
					default: return;
				} // end of switch
			}
			catch (GotoException ex)
			{
				gotoparnum = ex.parNum;
				continue;
			}
			catch (ExitSectionException esx)
			{
				break;
			}
		} while (true);

	} // end perform

	private final int MAIN() throws GotoException
	{

		try
		{
			// CUST_FONT fills CONTROL_FONT by reference and its result goes to RETURN_CODE; if it
			// cannot be called, the CallOverflowException handler below copies DEFAULT_FONT
			// instead.
			RETURN_CODE.set((Object)
				Factory.call("CUST_FONT", null, new CobolVar[]{
					CONTROL_FONT.byRef()}));
		}
		catch (CallOverflowException ex)
		{
			// CUST_FONT is not available: use the default font
			this.EXCEPTION_OBJECT = ex;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
	
		{
			synchronized(ScrFactory.getGUIEnviroment()){
				
				ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize((WINDOW_LINES.theValue.floatValue()),(WINDOW_SIZE.theValue.floatValue())).setAtColumn(WINDOW_COLUMN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,3,3,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WINDOW_SIZE).setMinLines(WINDOW_LINES).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
			}

	
			ScrFactory.getGUIEnviroment().display(MASK).endDisplay();

		}
		// accept the screen until Exit is pressed or the window is closed
		while (! ((CRT_STATUS.theValue.lnUnscValue==PB_EXIT_EXCEPTION_VALUE.theValue.lnUnscValue) || (CLOSE_WIN.theValue.lnUnscValue==ONE.theValue.lnUnscValue)))
		{
			try
			{
				{
					CobolRecordAccept acceptHandler = null;
					ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
					do
					{
						// Accepts MASK repeatedly until the runtime reports the accept finished;
						// the response and exception handling run only when the event action is
						// not 2.
						acceptHandler = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,acceptHandler,false),true,false);
						if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, acceptHandler) != 2)
						{
							ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptHandler);
							ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptHandler,true);
						}
					}
					while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptHandler,true));
				}

			}
			catch (AcceptException exceptionObj)
			{
				// A button press surfaces as this exception with CRT_STATUS set; only 11 runs
				// LOWERCASE, while 27 falls through and the loop condition then stops the loop.
				this.EXCEPTION_OBJECT = exceptionObj;
				{
					if (CRT_STATUS.theValue.lnUnscValue == PUSH_BUTTON_EXCEPTION_VALUE.theValue.lnUnscValue)
					{
						LOWERCASE();
					}

				}
			} // end exception try block
			// Set after every pass, whether or not the accept ended with an exception.
			ACCEPT_CONTROL.set(4L);
		}
		// Destroys the controls, then the window by its handle, then the control font, before
		// ending the program with a goback.
		ScrFactory.getGUIEnviroment().destroy(MASK);

		ScrFactory.getGUIEnviroment().destroy(HWIN);

		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);

		throw GobackException.go;
	} // end MAIN

	private final int LOWERCASE() throws GotoException
	{

		// Lower-cases all 20 characters of ORI_STRING, trailing spaces included, and shows them in
		// a message box titled "lower-case"; for example "Hello World" shows as "hello world"
		// followed by nine spaces.
		ScrFactory.getGUIMessageBox().setText(Functions.lowerCase(ORI_STRING)+"").setTitle(LOWERCASE_TITLE).setAcceptTimeout(null).isCp(false).show(null);

		return 0;
	} // end LOWERCASE

	private final int WIN_EVT() throws GotoException
	{

		// An event type equal to ONE, or to CLOSE_EVENT_TYPE (which also sets EVENT_ACTION to 7),
		// sets CLOSE_WIN so MAIN's loop ends; other event types change nothing.
		if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0)
		{
			CLOSE_WIN.set(1L );
		}
		else
		{
			if (EVENT_TYPE.num().compareTo(CLOSE_EVENT_TYPE.theValue) == 0)
			{
				EVENT_ACTION.set(7L);
				CLOSE_WIN.set(1L );
			}
		}


		return 0;
	} // end WIN-EVT




} // end class LOWER
