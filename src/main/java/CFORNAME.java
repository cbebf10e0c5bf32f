/*
 * Shows a small dialog where the user types a class name and checks it through a call to
 * C$FORNAME, run either locally or through Factory.clientCall, with the result shown in a message
 * box. main pushes the program onto the runtime's active-call stack and calls call, which runs
 * paragraphs 1 to 3 through perform. MAIN reads the terminal abilities to choose which radio
 * buttons are enabled and the initial EXECUTION_TYPE. It then opens the window and MASK and
 * accepts input until Escape, Exit or a close event. CHECK_CLASSES reads EXECUTION_TYPE to choose
 * the kind of call, and WIN_EVT, registered as the window's event procedure, sets CLOSE_WIN to
 * stop MAIN's loop.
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

public class CFORNAME
	implements IscobolClass, IscobolCall
{
	/**
	 * Option list passed to Factory.checkCompileFlags when the class is loaded.
	 */
	public static final String $comp_flags$[] = new String[] { "CFORNAME", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };
	static 
	{
		try 
		{
			// A NoSuchMethodError is caught and ignored, so the class still loads when the
			// runtime's Factory lacks this check.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {}
	}
	private static byte[] classUid = 
	{
		115, 115, 115, 114, 115, 117, 115, 121, 118, 115, 115, 117, 115, 113, 115, 113,
		114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115,
		115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114,
		115, 115, 115, 113
	};

	String[] gArgs;
	/**
	 * Stores the arguments both on this instance and in the Factory's shared gArgs, and always
	 * returns null, so main's first call receives null call arguments.
	 */
	public Object[] _setCommandLineArgs(String[] args)
	{
		Factory factory = Factory.get();
		this.gArgs = args;
		factory.gArgs = args;
		return null;
	}

	public static void main(String args[])
	{
		// Stays 0 only when call returns a zero value; StopRunException and unexpected throwables
		// overwrite it.
		int exitCode = 0;

		// Runs before the program object is created, and that object's instance initializers build
		// GUI controls through ScrFactory.
		ScreenUtility.getGuiFactory();
		IscobolCall c = new CFORNAME();
		// _callArgs is null here, while _args keeps the raw command line for activeCallsPush.
		Object _callArgs[] = ((CFORNAME)c)._setCommandLineArgs(args);
		Object _args [] = args;
		Logger _log = LoggerFactory.get(2);
		// Repeats only when a NewRunUnitException swaps in another program; every other outcome
		// breaks out.
		for (;;)
		{
			try 
			{
				// activeCallsPush returns the object to call, so c is reassigned instead of
				// reused.
				c = Factory.activeCallsPush(c, _args);
				if (_log != null)
					_log.info("ENTER PROGRAM 'CFORNAME' {");

				// call returns RETURN_CODE or a GOBACK return value, and either is cast to
				// CobolVar and converted to the process exit code.
				exitCode = ((CobolVar) (c.call(_callArgs))).toint();
				break;

			} 
			catch(NewRunUnitException e)
			{
				// Pops the current entry first, because the next pass pushes the new program
				// again.
				Factory.activeCallsPop();
				c = e.call;
				// The new run unit's argv is used both as the pushed arguments and as the call
				// arguments.
				_callArgs = _args = e.argv;
				continue;
			}
			catch(StopRunException e)
			{
				// A STOP RUN from any called code ends the loop with its own exit code.
				exitCode = e.getExitCode();
				break;
			}
			catch(Throwable e)
			{
				// The stack trace is written to the current log only when a current log exists,
				// but the error box is always shown.
				Logger _currLog = LoggerFactory.getCurrLog();
				if (_currLog != null)
				{
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					_currLog.info(sw.toString());
				}
				ErrorBox.show(e);
				// 255 is the exit code for any throwable other than the two run-unit exceptions.
				exitCode = 255;
				break;
			}
			finally 
			{
				// The finally block also runs on continue, so a run-unit switch logs an EXIT line
				// followed by a fresh ENTER line.
				if (_log != null)
					_log.info("EXIT PROGRAM 'CFORNAME' }");
			}
		}
		// Factory.stopRun gets the exit code before the JVM is terminated with the same value.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	/**
	 * call starts with Version.checkVersion(this), which receives these two numbers through the
	 * instance.
	 */
	public int iscobolVersion() { return 1131; }
	public int iscobolRequired() { return 1128; }

 

	// SPECIAL REGISTERS

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Holds the most recently caught CallOverflowException or AcceptException; it is only
	 * assigned, never rethrown.
	 */
	private Throwable EXCEPTION_OBJECT;

	// LOCAL VARIABLES

	// figurative constant ZERO
	final NumericLiteralAll ZERO = Factory.getFigurativeZero(false);

	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	{
		// A 4-byte handle bound through FontCmp to the font named DEFAULT-FONT; MAIN copies it
		// into CONTROL_FONT when CUST_FONT cannot be called.
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false, null, null, null,"DEFAULT-FONT",false,10,0,false, false, false).setId(FontCmp.getFont("DEFAULT-FONT")) ;
	}

	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	{
		// One 25-byte buffer filled by accept and by window events; EVENT_TYPE overlays bytes 0 to
		// 3 and EVENT_ACTION overlays byte 24, so writing either changes EVENT_STATUS.
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false, null, null, null,"EVENT-STATUS",false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false, null, null, null,"EVENT-TYPE",false,9,0,false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false, null, null, null,"EVENT-ACTION",false,2,0,false, false, false);
	}

	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	{
		// ACCEPT_CONTROL is the first byte of SCREEN_CONTROL, and MAIN sets it to 4 at the end of
		// each pass of its accept loop.
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false, null, null, null,"SCREEN-CONTROL",false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false, null, null, null,"ACCEPT-CONTROL",false,1,0,false, false, false);
	}

	private byte[] TERMINAL_ABILITIES_MEM;
	private PicX TERMINAL_ABILITIES;
	private PicX FILLER;
	{
		// A 120-byte buffer that MAIN fills from the terminal info; FILLER overlays only offset
		// 34, the 35th byte, which is compared with "Y".
		TERMINAL_ABILITIES_MEM = Factory.getMem(120);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM,0,120,false, null, null, null,"TERMINAL-ABILITIES",false, false);
		FILLER = Factory.getVarAlphanum(TERMINAL_ABILITIES,34,1,false, null, null, null,null,false, false);
	}

	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	{
		LM_ZOOM_MEM = Factory.getMem(4);
		// A layout handle bound to LM-ZOOM and installed as the window's layout manager.
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false, null, null, null,"LM-ZOOM",false,10,0,false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
	}

	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	{
		CRT_STATUS_MEM = Factory.getMem(5);
		// A 5-digit key code written by accept: 27 ends MAIN's loop, 101 runs CHECK_CLASSES and
		// 103 updates EXECUTION_TYPE.
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false, null, null, null,"CRT-STATUS",false,5,0,false, false, false);
	}

	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	{
		HWIN_MEM = Factory.getMem(4);
		// Receives the window handle through setHandle; MAIN destroys it after the loop.
		HWIN = Factory.getVarObject(HWIN_MEM,0,4,false, null, null, null,"HWIN",false,10,0,false, false, false);
	}

	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	{
		CONTROL_FONT_MEM = Factory.getMem(4);
		// Set by CUST_FONT through a by-reference argument, or copied from DEFAULT_FONT, then used
		// as the window's control font and destroyed at the end.
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false, null, null, null,"CONTROL-FONT",false,10,0,false, false, false);
	}

	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	{
		CLOSE_WIN_MEM = Factory.getMem(1);
		// Starts at VAL_0; when WIN_EVT sets it to 1, MAIN's accept loop ends.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false, VAL_0, null, null,"CLOSE-WIN",false,1,0,false, false, false);
	}

	private byte[] WSTATUS_MEM;
	private NumericVar WSTATUS;
	{
		WSTATUS_MEM = Factory.getMem(1);
		// Receives C$FORNAME's result; 0 gives the "Class found" box and any other value gives the
		// error box.
		WSTATUS = Factory.getVarDisplayAcu(WSTATUS_MEM,0,1,false, null, null, null,"WSTATUS",false,1,0,true, false, false);
	}

	private byte[] CLASS_NAME_MEM;
	private PicX CLASS_NAME;
	{
		// Starts with zero length and is bound to EF_CLASS, so it holds whatever the user types;
		// MAIN presets it to "java.lang.Class".
		CLASS_NAME_MEM = Factory.getMem(0);
		CLASS_NAME = Factory.getVarXAnyLength(CLASS_NAME_MEM,0,0,false, null, null, null,"CLASS-NAME",false, false);
	}

	private byte[] EXCEPTION_STRING_MEM;
	private PicX EXCEPTION_STRING;
	{
		// Passed by reference to C$FORNAME; its text follows "Error:" and a line break when
		// WSTATUS is not 0.
		EXCEPTION_STRING_MEM = Factory.getMem(0);
		EXCEPTION_STRING = Factory.getVarXAnyLength(EXCEPTION_STRING_MEM,0,0,false, null, null, null,"EXCEPTION-STRING",false, false);
	}

	private byte[] RB_VALUE_MEM;
	private NumericVar RB_VALUE;
	{
		// Shared by all three radio buttons of group 1, each of which writes its GROUP-VALUE: 1
		// Stand alone, 2 Run on Client, 3 Run on Server.
		RB_VALUE_MEM = Factory.getMem(1);
		RB_VALUE = Factory.getVarDisplayAcu(RB_VALUE_MEM,0,1,false, null, null, null,"RB-VALUE",false,1,0,false, false, false);
	}

	private byte[] EXECUTION_TYPE_MEM;
	private PicX EXECUTION_TYPE;
	{
		// "C" sends the check through clientCall, "A" or "S" uses a local call, and any other
		// value skips the call.
		EXECUTION_TYPE_MEM = Factory.getMem(1);
		EXECUTION_TYPE = Factory.getVarAlphanum(EXECUTION_TYPE_MEM,0,1,false, null, null, null,"EXECUTION-TYPE",false, false);
	}

	private byte[] E_REMOTE_MEM;
	private NumericVar E_REMOTE;
	{
		// MAIN sets exactly one of E_REMOTE and E_STANDALONE to 1; E_REMOTE enables the client and
		// server buttons.
		E_REMOTE_MEM = Factory.getMem(1);
		E_REMOTE = Factory.getVarDisplayAcu(E_REMOTE_MEM,0,1,false, null, null, null,"E-REMOTE",false,1,0,false, false, false);
	}

	private byte[] E_STANDALONE_MEM;
	private NumericVar E_STANDALONE;
	{
		E_STANDALONE_MEM = Factory.getMem(1);
		E_STANDALONE = Factory.getVarDisplayAcu(E_STANDALONE_MEM,0,1,false, null, null, null,"E-STANDALONE",false,1,0,false, false, false);
	}

	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl RADIO_BUTTON;
	private BaseGUIControl RADIO_BUTTON_1;
	private BaseGUIControl RADIO_BUTTON_2;
	private BaseGUIControl LABEL;
	private BaseGUIControl EF_CLASS;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
	{
		// The program name is set before any control of this program is created.
		ScrFactory.getGUIEnviroment().setProgName("CFORNAME");
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent of each control declared below, so displaying or destroying it
		// affects them all.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// Each radio button raises exception value 103 when chosen, which MAIN's switch turns into
		// an EXECUTION_TYPE update.
		RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON", MASK)
			.setAtColumn(VAL_2.theValue.floatValue())
			.setAtLine(VAL_2.theValue.floatValue())
			.setTitle(TITLE_STANDALONE)
			.setPrompt(true)
			.setEnabled(E_STANDALONE)
			.setUsing(RB_VALUE, "NO_TABLE")
			.setProp("GROUP", VAL_1)
			.setProp("GROUP-VALUE", VAL_1)
			.setProp("EXCEPTION-VALUE", KEY_103)
			.endDeclaration();
		RADIO_BUTTON_1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", MASK)
			.setAtColumn(RADIO2_COLUMN.theValue.floatValue())
			.setAtLine(VAL_2.theValue.floatValue())
			.setTitle(TITLE_RUN_ON_CLIENT)
			.setPrompt(true)
			.setEnabled(E_REMOTE)
			.setUsing(RB_VALUE, "NO_TABLE")
			.setProp("GROUP", VAL_1)
			.setProp("GROUP-VALUE", VAL_2)
			.setProp("EXCEPTION-VALUE", KEY_103)
			.endDeclaration();
		RADIO_BUTTON_2 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2", MASK)
			.setAtColumn(RADIO3_COLUMN.theValue.floatValue())
			.setAtLine(VAL_2.theValue.floatValue())
			.setTitle(TITLE_RUN_ON_SERVER)
			.setPrompt(true)
			.setEnabled(E_REMOTE)
			.setUsing(RB_VALUE, "NO_TABLE")
			.setProp("GROUP", VAL_1)
			.setProp("GROUP-VALUE", VAL_3)
			.setProp("EXCEPTION-VALUE", KEY_103)
			.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK)
			.setAtColumn(LABEL_COLUMN.theValue.floatValue())
			.setAtLine(LABEL_LINE.theValue.floatValue())
			.setTitle(TITLE_CLASS)
			.setPrompt(true)
			.endDeclaration();
		EF_CLASS = ScrFactory.getGUIEntryField("EF_CLASS", MASK)
			.setSizesInCell(true)
			.setSizes(EF_CLASS_WIDTH.theValue.floatValue())
			.setAtColumn(LABEL_COLUMN.theValue.floatValue())
			.setAtLine(EF_CLASS_LINE.theValue.floatValue())
			.setPrompt(true)
			.setUsing(CLASS_NAME, "NO_TABLE")
			.endDeclaration();
		// Raises 101, so MAIN calls CHECK_CLASSES directly from its loop.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
			.setSizes(PUSH_BUTTON_WIDTH.theValue.floatValue())
			.setAtColumn(VAL_2.theValue.floatValue())
			.setAtLine(VAL_8.theValue.floatValue())
			.setTitle(TITLE_PUSH)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", KEY_CHECK)
			.endDeclaration();
		// Raises 27, the same value as ESCAPE_KEY, so Exit and the Escape key both end the accept
		// loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
			.setSizesInCell(true)
			.setSizes(VAL_8.theValue.floatValue())
			.setAtColumn(PB_EXIT_COLUMN.theValue.floatValue())
			.setAtLine(PB_EXIT_LINE.theValue.floatValue())
			.setTitle(TITLE_EXIT)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", ESCAPE_KEY)
			.endDeclaration();
		// RETURN_CODE starts at VAL_0, receives CUST_FONT's result and is what call returns
		// without a GOBACK value.
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false, VAL_0, null, null,"RETURN-CODE",false,18,0,true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false, null, null, null,"TRANSACTION-STATUS",false, false);
	}


	// LITERALS
	static 
	{
		// Runs at class load, before any instance exists, so the instance initializers can read
		// these literals.
		LABEL_COLUMN = Factory.getNumLiteral(2L,2,0,false);
		EF_CLASS_WIDTH = Factory.getNumLiteral(68L,2,0,false);
		LABEL_LINE = Factory.getNumLiteral(4L,2,0,false);
		ESCAPE_KEY = Factory.getNumLiteral(27L,2,0,false);
		EF_CLASS_LINE = Factory.getNumLiteral(6L,2,0,false);
		TITLE_RUN_ON_SERVER = Factory.getStrLiteral("Run on Server");
		TITLE_EXIT = Factory.getStrLiteral("Exit");
		VALUE_Y = Factory.getStrLiteral("Y");
		// The two bytes are carriage return and line feed, placed between "Error:" and the
		// exception text.
		CRLF = Factory.getStrLiteral(new byte[]{13,10});
		VALUE_S = Factory.getStrLiteral("S");
		TITLE_CLASS = Factory.getStrLiteral("Class to be checked");
		// Compared with EVENT_TYPE in WIN_EVT; a match also sets EVENT_ACTION.
		EVENT_CLOSE_CODE = Factory.getNumLiteral(16415L,5,0,false);
		WIN_COLUMNS = Factory.getNumLiteral(70L,2,0,false);
		RADIO3_COLUMN = Factory.getNumLiteral(34L,2,0,false);
		PUSH_BUTTON_WIDTH = Factory.getNumLiteral(12L,2,0,false);
		VALUE_C = Factory.getStrLiteral("C");
		VALUE_A = Factory.getStrLiteral("A");
		TITLE_WINDOW = Factory.getStrLiteral("C$FORNAME Routine");
		RADIO2_COLUMN = Factory.getNumLiteral(17L,2,0,false);
		CLASS_TYPE_NAME = Factory.getStrLiteral("java.lang.Class");
		TITLE_RUN_ON_CLIENT = Factory.getStrLiteral("Run on Client");
		TITLE_PUSH = Factory.getStrLiteral("&C$FORNAME");
		VAL_0 = Factory.getNumLiteral(0L,1,0,false);
		VAL_1 = Factory.getNumLiteral(1L,1,0,false);
		VAL_2 = Factory.getNumLiteral(2L,1,0,false);
		KEY_CHECK = Factory.getNumLiteral(101L,3,0,false);
		VAL_3 = Factory.getNumLiteral(3L,1,0,false);
		KEY_103 = Factory.getNumLiteral(103L,3,0,false);
		TITLE_STANDALONE = Factory.getStrLiteral("Stand alone");
		VAL_8 = Factory.getNumLiteral(8L,1,0,false);
		PB_EXIT_COLUMN = Factory.getNumLiteral(62L,2,0,false);
		PB_EXIT_LINE = Factory.getNumLiteral(20L,2,0,false);
		WIN_LINES = Factory.getNumLiteral(21L,2,0,false);
		WIN_COLUMN = Factory.getNumLiteral(65L,2,0,false);
	}
	static final NumericVar LABEL_COLUMN;
	static final NumericVar EF_CLASS_WIDTH;
	static final NumericVar LABEL_LINE;
	static final NumericVar ESCAPE_KEY;
	static final NumericVar EF_CLASS_LINE;
	static final PicX TITLE_RUN_ON_SERVER;
	static final PicX TITLE_EXIT;
	static final PicX VALUE_Y;
	static final PicX CRLF;
	static final PicX VALUE_S;
	static final PicX TITLE_CLASS;
	static final NumericVar EVENT_CLOSE_CODE;
	static final NumericVar WIN_COLUMNS;
	static final NumericVar RADIO3_COLUMN;
	static final NumericVar PUSH_BUTTON_WIDTH;
	static final PicX VALUE_C;
	static final PicX VALUE_A;
	static final PicX TITLE_WINDOW;
	static final NumericVar RADIO2_COLUMN;
	static final PicX CLASS_TYPE_NAME;
	static final PicX TITLE_RUN_ON_CLIENT;
	static final PicX TITLE_PUSH;
	static final NumericVar VAL_0;
	static final NumericVar VAL_1;
	static final NumericVar VAL_2;
	static final NumericVar KEY_CHECK;
	static final NumericVar VAL_3;
	static final NumericVar KEY_103;
	static final PicX TITLE_STANDALONE;
	static final NumericVar VAL_8;
	static final NumericVar PB_EXIT_COLUMN;
	static final NumericVar PB_EXIT_LINE;
	static final NumericVar WIN_LINES;
	static final NumericVar WIN_COLUMN;

	public void finalize()
	{
	}

	public Object call(Object _args[])
	{
		Version.checkVersion(this);

		// Copies the arguments only when none were stored before; null entries stay null and the
		// others become their toString text.
		if (gArgs == null && _args != null)
		{
			gArgs = new String[_args.length];
			int index = 0;
			while(index < _args.length)
			{
				if (_args[index] != null)
					gArgs[index] = _args[index].toString();
				index++;
			}
			// The copied arguments are shared through the Factory, just as in _setCommandLineArgs.
			Factory.get().gArgs = gArgs;
		}

		try
		{
			// MAIN always ends by throwing GobackException, so this run leaves perform before
			// CHECK_CLASSES or WIN_EVT are reached through fall-through.
			perform(1, 3);
		}
		catch(GobackException e)
		{
			// A GOBACK carrying a value returns that value; otherwise RETURN_CODE is returned.
			if (e.getReturnValue() != null)
				return e.getReturnValue();
		}
		return RETURN_CODE;
	}

	/**
	 * Runs paragraphs from startPar through endPar by switch fall-through, so perform(3, 3) runs
	 * WIN_EVT alone. That is the range used when MAIN registers the window's event procedure.
	 */
	public void perform(int startPar, int endPar)
	{
		int index = startPar;
		boolean looping = true;
		while(looping )
		{
			try
			{
				// each paragraph falls through to the next one until endPar is reached
				switch(index)
				{
					// MAIN PROGRAM
					case 1:
						// The paragraph's return value is stored but does not steer the
						// fall-through; only a GotoException changes where the switch resumes.
						index = MAIN();
						if (endPar == 1)
						{
							looping = false;
							continue;
						}
					case 2:
						index = CHECK_CLASSES();
						if (endPar == 2)
						{
							looping = false;
							continue;
						}
					case 3:
						index = WIN_EVT();
						if (endPar == 3)
						{
							looping = false;
							continue;
						}
						break;
					default:
						break;
				}
				// Reached after the last case, or after an index outside 1 to 3, which runs
				// nothing.
				looping = false;
			}
			catch (GotoException ge)
			{
				// A GOTO restarts the switch at the target paragraph, which then falls through to
				// endPar again.
				index = ge.parNum;
			}
			catch (ExitSectionException ese)
			{
				// An EXIT SECTION ends the whole perform, whichever paragraph threw it.
				looping = false;
			}
		}
	}

	// PARAGRAPHS FOR PROCEDURE DIVISION

	// MAIN PROGRAM
	private final int MAIN()
		throws GotoException
	{
		// read the terminal abilities
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
		// byte 35 of the terminal abilities decides which execution options are enabled
		if (1 == (FILLER.compareTo(VALUE_Y) == 0?1:0))
		{
			// When byte 35 is "Y", client and server are enabled, Stand alone is disabled and Run
			// on Client (2) is preselected with type "C".
			E_REMOTE.set(1L);
			E_STANDALONE.setAllZero();
			RB_VALUE.set(2L);
			Factory.cp(VALUE_C.getMemory(), EXECUTION_TYPE.getMemory(), 0);
		}
		else
		{
			// Otherwise only Stand alone is enabled, selected as 1, with type "A".
			E_REMOTE.setAllZero();
			E_STANDALONE.set(1L);
			RB_VALUE.set(1L);
			Factory.cp(VALUE_A.getMemory(), EXECUTION_TYPE.getMemory(), 0);
		}
	//     Default value for the class name field
	//
		CLASS_TYPE_NAME.moveTo(CLASS_NAME);
		// CUST_FONT may fill CONTROL_FONT through its by-reference argument, and its result goes
		// into RETURN_CODE.
		try
		{
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef()}));
		}
		catch(CallOverflowException ce)
		{
			// CUST_FONT not available: use the default font
			EXCEPTION_OBJECT = ce;
			// When CUST_FONT cannot be called, the default font handle is copied in so the window
			// still has a control font.
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// The window is built while holding the GUI environment's lock.
		synchronized(ScrFactory.getGUIEnviroment())
		{
			// A 21 by 70 resizable window whose minimum size is those same two values; its events
			// run paragraph 3 with EVENT_STATUS.
			ScrFactory.getGUIDisplayWindow("STANDARD")
				.setGraphical(true)
				.setSize(WIN_LINES.theValue.floatValue(),WIN_COLUMNS.theValue.floatValue())
				.setAtColumn(WIN_COLUMN.theValue.floatValue())
				.setAtLine(VAL_2.theValue.floatValue())
				.setTitle(TITLE_WINDOW)
				.setTitlePosition(2)
				.setBackLow(true)
				.setEventProc(this,3, 3, EVENT_STATUS)
				.setControlFont(CONTROL_FONT)
				.setResizable(true)
				.setMinSize(WIN_COLUMNS)
				.setMinLines(WIN_LINES)
				.setLayoutManager(LM_ZOOM)
				.setHandle(HWIN)
				.endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// accept until Exit/Escape is pressed or the window is closed
		while(CRT_STATUS.theValue.lnUnscValue != ESCAPE_KEY.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != VAL_1.theValue.lnUnscValue) 
		{
			// Each pass runs one accept, for example Exit gives 27 and ends the loop, while a
			// close event leaves CLOSE_WIN at 1 through WIN_EVT.
			try
			{
				CobolRecordAccept ar = null;
				// A null timeout means accept waits for a key or control event.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do 
				{
					// The inner loop repeats until isAcceptTerminated; an event action of 2 skips
					// responseAccept and manageAcceptException for that round.
					ar = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), 
					ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, ar, false), true, false);
					int action = ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, ar);
					if (action != 2) 
					{

						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ar);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ar, true);
					}
				} 
				while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ar, true));
			}
			catch(AcceptException ae)
			{
				// A failed accept is recorded and CRT_STATUS is still dispatched below with
				// whatever value it holds.
				EXCEPTION_OBJECT = ae;
			}
			// Codes other than 101 and 103 do nothing and the loop accepts again.
			switch (CRT_STATUS.toint())
			{
				// C$FORNAME push button
				case 101:
					CHECK_CLASSES();
					break;
				// radio buttons
				case 103:
					// Only RB_VALUE 2 gives "C"; any other value, 1 included, sets "S".
					if (RB_VALUE.theValue.lnUnscValue == VAL_2.theValue.lnUnscValue)
						Factory.cp(VALUE_C.getMemory(), EXECUTION_TYPE.getMemory(), 0);
					else
						Factory.cp(VALUE_S.getMemory(), EXECUTION_TYPE.getMemory(), 0);
					break;
			}
			ACCEPT_CONTROL.set(4L);
		}
		// The mask, window and font are destroyed in turn, then the GOBACK exception ends the
		// program through call.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);

		throw GobackException.go;
	}

	// CHECK CLASSES
	private final int CHECK_CLASSES()
		throws GotoException
	{
		// "C" runs C$FORNAME on the client, "A" and "S" run it locally
		if (1 == (EXECUTION_TYPE.compareTo(VALUE_C) == 0?1:0))
		{
			// With "C" the check goes through Factory.clientCall; a CallOverflowException from
			// either call is rethrown wrapped in WrapperException.
			try
			{
				((CobolVar) Factory.clientCall("C$FORNAME", new CobolVar[]{CLASS_NAME.byRef(),EXCEPTION_STRING.byRef()})).moveTo(WSTATUS);
			}
			catch(CallOverflowException ce)
			{
				throw new WrapperException(ce);
			}
		}
		else
			if (1 == (EXECUTION_TYPE.compareTo(VALUE_A) == 0?1:0) || 1 == (EXECUTION_TYPE.compareTo(VALUE_S) == 0?1:0))
			{
				// Both "A" and "S" reach this same local call, so the two differ only in how they
				// are selected.
				try
				{
					((CobolVar) Factory.call("C$FORNAME", null, new CobolVar[]{CLASS_NAME.byRef(),EXCEPTION_STRING.byRef()})).moveTo(WSTATUS);
				}
				catch(CallOverflowException ce)
				{
					throw new WrapperException(ce);
				}
			}

		// WSTATUS 0 shows an info box with icon 1; otherwise icon 3 shows "Error:", a line break
		// and EXCEPTION_STRING.
		if (WSTATUS.theValue.lnUnscValue == VAL_0.theValue.lnUnscValue)
			ScrFactory.getGUIMessageBox()
				.setText("Class found")
				.setIcon(VAL_1)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
		else
			ScrFactory.getGUIMessageBox()
				.setText(new StringBuffer().append("Error:").append(CRLF).append(EXCEPTION_STRING).toString())
				.setIcon(VAL_3)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
		// From MAIN's loop this value is ignored, and within perform it does not affect the
		// fall-through.
		return 0;
	}

	// WIN EVT
	private final int WIN_EVT()
		throws GotoException
	{
		// event types 1 and 16415 end the accept loop
		if ( EVENT_TYPE.num().compareTo(VAL_1.theValue) == 0 )
			CLOSE_WIN.set(1L);
		else if ( EVENT_TYPE.num().compareTo(EVENT_CLOSE_CODE.theValue) == 0 )
		{
			// Event type 16415 also writes 7 into EVENT_ACTION, byte 24 of EVENT_STATUS, before
			// closing.
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		// Other event types return without changing CLOSE_WIN, so MAIN keeps accepting.
		return 0;
	}

}
