/*
 * Drives the C$SCRD and C$SCWR routines from a text window. main starts the program and starts it
 * again whenever a new run unit replaces it; call hands control to perform, which runs the
 * numbered paragraph methods. MAIN opens a 24x80 subwindow and draws the layout with DRAW_MASK. It
 * then keeps accepting NEW-STRING, and F1 runs SHOW_RESULT, which passes a 40-character span at
 * the sample line to C$SCRD and writes the buffer and NEW-STRING lower down through C$SCWR. All
 * methods share the instance's working fields, several of which overlay the same byte arrays, and
 * WIN_EVT, run as the window's event procedure, sets CLOSE-WIN to end MAIN's loop.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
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

public class CSCR implements IscobolClass, IscobolCall {

	/**
	 * Argument strings, set either by _setCommandLineArgs from main or by call from its own
	 * parameters, and also published to the Factory.
	 */
	String[] gArgs;


	/**
	 * Stores the arguments both here and on the shared Factory, so call does not rebuild them
	 * later; returns null, which main then passes to call as its parameter array.
	 */
	public Object[] _setCommandLineArgs(String[] p0) 
	{
		Factory _fact = Factory.get(); gArgs = p0; _fact.gArgs = p0; 
		return null;
	}

	public static void main(String[] p0)
	{
		Object[] _args = p0;
		ScreenUtility.getGuiFactory();
		IscobolCall _progNew = new CSCR();
		Object[] _ca = ((CSCR)_progNew)._setCommandLineArgs(p0);
		Logger _lgr = LoggerFactory.get(2);
		// Repeats only after a NewRunUnitException; every other outcome reaches stopRun and
		// System.exit, which end the process.
		while (true) 
		{
			int rc;
			try 
			{
				// Pushes the program onto the runtime's active-call stack before it runs; the
				// new-run-unit handler pops it again before switching programs.
				_progNew = Factory.activeCallsPush(_progNew, _args);
				if (_lgr != null)
					{
						_lgr.info("ENTER PROGRAM 'CSCR' {");
					}
				// The value from call is cast to CobolVar and its integer becomes the exit code.
				rc = ((CobolVar)_progNew.call(_ca)).toint();
			}
			catch (NewRunUnitException _nru_ex) 
			{
				// a new run unit replaces the current program and is started on the next pass
				Factory.activeCallsPop();
				_progNew = _nru_ex.call;
				_ca = _args = _nru_ex.argv;
				continue;
			}
			catch (StopRunException _sre) 
			{
				// STOP RUN ends the program normally with the exit code it carries instead of a
				// value from call.
				rc = _sre.getExitCode();
			}
			catch (Throwable _ex) 
			{
				Logger _usrLog = LoggerFactory.getCurrLog();
				if (_usrLog != null)
					{
						StringWriter _sw = new StringWriter();
						_ex.printStackTrace(new PrintWriter(_sw));
						_usrLog.info(_sw.toString());
					}
				ErrorBox.show(_ex);
				// Any other failure is logged to the current user log, if one exists, and shown in
				// an error box, and the process then exits with code 255.
				rc = 255;
			}
			finally 
			{
				if (_lgr != null)
					{
						_lgr.info("EXIT PROGRAM 'CSCR' }");
					}
			}
			Factory.stopRun(rc);
			System.exit(rc);
		}
	}

	public int iscobolVersion()
	{
		return 1131;
	}

	public int iscobolRequired()
	{
		return 1128;
	}

	public static final String[] $comp_flags$ = new String[] {	"CSCR",	"-oe",	"-b",	"-sp=/home/builder/workspace/samples/src/cobol/copy:/home/builder/workspace/samples/src/cobol/issamples",	"-jc",	"-cghv",	"-g",	"-jj" };

	/**
	 * Checks the recorded compile flags against the runtime once, when the class loads.
	 */
	static 
	{
		try 
		{
			Factory.checkCompileFlags($comp_flags$);
		}
		catch (NoSuchMethodError _nsme) 
		{
			// runtimes without the compile flag check are accepted
		}
	}

	/**
	 * Allocates one byte array for each top-level data item and builds typed views over it;
	 * subordinate items share the parent's array, so writing a child changes the parent's bytes.
	 */
	public CSCR()
	{
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT-TYPE covers bytes 0 to 3 of the 25-byte EVENT-STATUS and EVENT-ACTION covers byte
		// 24; WIN_EVT reads the first and sets the second.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		FIXED_FONT_MEM = Factory.getMem(4);
		FIXED_FONT = Factory.getVarObject(FIXED_FONT_MEM, 0, 4, false, null, null, null, "FIXED-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("FIXED-FONT"));
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE-WIN starts at ZERO; MAIN's loop ends once WIN_EVT sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		SCREEN_POSITION_MEM = Factory.getMem(4);
		SCREEN_POSITION = Factory.getVarAlphanum(SCREEN_POSITION_MEM, 0, 4, false, null, null, null, "SCREEN-POSITION", false, false);
		// ROW-NUMBER and COLUMN-NUMBER are two-byte binary fields at offsets 0 and 2 of the 4-byte
		// SCREEN-POSITION.
		ROW_NUMBER = Factory.getVarShortBinary(SCREEN_POSITION, 0, 2, false, null, null, null, "ROW-NUMBER", false, 2, 0, false, false, false);
		COLUMN_NUMBER = Factory.getVarShortBinary(SCREEN_POSITION, 2, 2, false, null, null, null, "COLUMN-NUMBER", false, 2, 0, false, false, false);
		CHARACTER_BUFFER_MEM = Factory.getMem(128);
		CHARACTER_BUFFER = Factory.getVarAlphanum(CHARACTER_BUFFER_MEM, 0, 128, false, null, null, null, "CHARACTER-BUFFER", false, false);
		STATUS_CODE_MEM = Factory.getMem(1);
		STATUS_CODE = Factory.getVarDisplayAcu(STATUS_CODE_MEM, 0, 1, false, null, null, null, "STATUS-CODE", false, 1, 0, true, false, false);
		NEW_STRING_MEM = Factory.getMem(30);
		// NEW-STRING has 30 bytes and starts with "My new string"; MAIN's accept lets the user
		// edit it.
		NEW_STRING = Factory.getVarAlphanumPrv(NEW_STRING_MEM, 0, 30, false, NEW_STRING_VALUE, null, null, "NEW-STRING", false, false);
		STRING_LENGTH_MEM = Factory.getMem(2);
		STRING_LENGTH = Factory.getVarShortBinary(STRING_LENGTH_MEM, 0, 2, false, null, null, null, "STRING-LENGTH", false, 2, 0, false, false, false);
		DISPLAY_DESCRIPTION_MEM = Factory.getMem(14);
		// DISPLAY-DESCRIPTION is a 14-byte block passed whole to C$SCWR, holding seven two-byte
		// binary fields at offsets 0, 2, 4, 6, 8, 10 and 12.
		DISPLAY_DESCRIPTION = Factory.getVarBinary(DISPLAY_DESCRIPTION_MEM, 0, 14, false, null, null, null, "DISPLAY-DESCRIPTION", false, 0, 0, false, false, false, true);
		DISPLAY_VERSION = Factory.getVarBinary(DISPLAY_DESCRIPTION, 0, 2, false, ZERO, null, null, "DISPLAY-VERSION", false, 4, 0, false, false, false, false);
		DISPLAY_UNIT = Factory.getVarBinary(DISPLAY_DESCRIPTION, 2, 2, false, ZERO, null, null, "DISPLAY-UNIT", false, 4, 0, false, false, false, false);
		DISPLAY_LINE = Factory.getVarBinary(DISPLAY_DESCRIPTION, 4, 2, false, null, null, null, "DISPLAY-LINE", false, 4, 0, false, false, false, false);
		DISPLAY_POSITION = Factory.getVarBinary(DISPLAY_DESCRIPTION, 6, 2, false, null, null, null, "DISPLAY-POSITION", false, 4, 0, false, false, false, false);
		DISPLAY_LENGTH = Factory.getVarBinary(DISPLAY_DESCRIPTION, 8, 2, false, null, null, null, "DISPLAY-LENGTH", false, 4, 0, false, false, false, false);
		DISPLAY_EXCEPTION_CODE = Factory.getVarBinary(DISPLAY_DESCRIPTION, 10, 2, false, null, null, null, "DISPLAY-EXCEPTION-CODE", false, 4, 0, false, false, false, false);
		DISPLAY_EXCEPTION_VALUE = Factory.getVarBinary(DISPLAY_DESCRIPTION, 12, 2, false, null, null, null, "DISPLAY-EXCEPTION-VALUE", false, 4, 0, false, false, false, false);
		ScrFactory.getGUIEnviroment().setProgName("CSCR");
		RETURN_CODE_MEM = Factory.getMem(8);
		// Every C$SCRD and C$SCWR call overwrites RETURN-CODE with its result, and call returns
		// this field when GOBACK carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	@Override
	public void finalize() 
	{
	}

	/**
	 * Entry point used by main; it performs paragraphs 1 through 6 starting with MAIN, and MAIN
	 * always ends by throwing GobackException.
	 */
	@Override
	public Object call(Object[] p0) 
	{
		CSCR _prog = this;
		int l_startAt = 1;
		int l_stopAt = 6;
		Version.checkVersion(this);
		// Builds the arguments from the parameters only when main has not already set them; null
		// elements stay null in the string array.
		if(p0 != null 
		   && _prog.gArgs == null)
			{
				_prog.gArgs = new String[p0.length];
				for(int gai = 0; gai < p0.length; ++gai) 
					{
						if(p0[gai] != null)
							_prog.gArgs[gai] = p0[gai].toString();
					}
				Factory.get().gArgs = _prog.gArgs;
			}
		try 
		{
			try 
			{
				_prog.perform(l_startAt, l_stopAt);
			}
			catch (GobackException _gbe) 
			{
				// A GOBACK that carries a value returns that value; otherwise control falls
				// through to return RETURN-CODE.
				if (_gbe.getReturnValue() != null)
					{
						CobolVar _cv = _gbe.getReturnValue();
						return _cv;
					}
			}
		}
		catch (Throwable t) 
		{
			throw t;
		}
		return _prog.RETURN_CODE;
	}

	/**
	 * Runs paragraph methods by number from _entry and stops after paragraph _goto; for example,
	 * perform(2, 3) runs DRAW_MASK, falls through to SHOW_RESULT and stops there.
	 */
	public void perform(int _entry,int _goto) 
	{
		int _n=1;
		// _k turns false when the _goto paragraph has run and _n turns zero on a section exit or
		// an unknown entry; either one ends the loop.
		for (boolean _k=true;_k&&_n!=0;) 
		{
			try 
			{
				// The cases fall through on purpose, so the next paragraph runs unless the one
				// just finished is _goto; the int each paragraph returns does not change this.
				switch (_entry) 
				{
					case 1:
						_entry = MAIN();
						if (_goto == 1) 
						{
							_k=false;
							break;
						}
					case 2:
						_entry = DRAW_MASK();
						if (_goto == 2) 
						{
							_k=false;
							break;
						}
					case 3:
						_entry = SHOW_RESULT();
						if (_goto == 3) 
						{
							_k=false;
							break;
						}
					case 4:
						_entry = READ_SCR();
						if (_goto == 4) 
						{
							_k=false;
							break;
						}
					case 5:
						_entry = WRITE_SCR();
						if (_goto == 5) 
						{
							_k=false;
							break;
						}
					case 6:
						_entry = WIN_EVT();
						if (_goto == 6) 
						{
							_k=false;
							break;
						}
					// Reached after WIN_EVT when _goto is past 6, or when _entry is not 1 to 6;
					// both end the perform.
					default:
						_n=0;
				}
			}
			catch (GotoException _ge) 
			{
				// A GO TO restarts the switch at the target paragraph on the next pass of the
				// loop.
				_entry=_ge.parNum;
			}
			catch (ExitSectionException _ese) 
			{
				_n=0;
			}
		}
	}

	private static byte[] CLASS_UID = new byte[]{115,112,115,112,115,113,118,118,118,114,115,116,118,116,118,118,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};

	private byte[] EVENT_STATUS_MEM;

	private PicX EVENT_STATUS;

	private NumericVar EVENT_TYPE, EVENT_ACTION;

	private byte[] SCREEN_CONTROL_MEM;

	private PicX SCREEN_CONTROL;

	private byte[] CRT_STATUS_MEM;

	private NumericVar CRT_STATUS;

	private byte[] HWIN_MEM;

	private NumericVar HWIN;

	private byte[] FIXED_FONT_MEM;

	private NumericVar FIXED_FONT;

	private byte[] CLOSE_WIN_MEM;

	private NumericVar CLOSE_WIN;

	private byte[] SCREEN_POSITION_MEM;

	private PicX SCREEN_POSITION;

	private NumericVar ROW_NUMBER, COLUMN_NUMBER;

	private byte[] CHARACTER_BUFFER_MEM;

	private PicX CHARACTER_BUFFER;

	private byte[] STATUS_CODE_MEM;

	private NumericVar STATUS_CODE;

	private byte[] NEW_STRING_MEM;

	private PicX NEW_STRING;

	private byte[] STRING_LENGTH_MEM;

	private NumericVar STRING_LENGTH;

	private byte[] DISPLAY_DESCRIPTION_MEM;

	private NumericVar DISPLAY_DESCRIPTION;

	private NumericVar DISPLAY_VERSION, DISPLAY_UNIT, DISPLAY_LINE, DISPLAY_POSITION, DISPLAY_LENGTH, DISPLAY_EXCEPTION_CODE, DISPLAY_EXCEPTION_VALUE;

	private byte[] RETURN_CODE_MEM;

	private NumericVar RETURN_CODE;

	private byte[] TRANSACTION_STATUS_MEM;

	private PicX TRANSACTION_STATUS;

	private Throwable EXCEPTION_OBJECT;

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

	static final NumericVar ONE_LINE = Factory.getNumLiteral(1L,(int)2,(int)0,false);

	static final NumericVar TWENTY_THREE = Factory.getNumLiteral(23L,(int)2,(int)0,false);

	static final NumericVar TWENTY_FOUR = Factory.getNumLiteral(24L,(int)2,(int)0,false);

	static final NumericVar TWENTY_FIVE = Factory.getNumLiteral(25L,(int)2,(int)0,false);

	static final NumericVar FOUR_LINE = Factory.getNumLiteral(4L,(int)2,(int)0,false);

	static final NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27L,(int)2,(int)0,false);

	static final PicX LABEL_NEW_STRING = Factory.getStrLiteral("New String");

	static final PicX LABEL_STRING_TO_READ = Factory.getStrLiteral("String to read");

	static final PicX LABEL_ESC_EXIT = Factory.getStrLiteral("ESC - exit");

	static final PicX SAMPLE_STRING_TEXT = Factory.getStrLiteral("This line is the string to be read");

	static final PicX LABEL_F1_READ = Factory.getStrLiteral("F1  - Read the strings");

	/**
	 * Event type that WIN_EVT treats as a close, alongside event type 1.
	 */
	static final NumericVar CLOSE_EVENT_TYPE = Factory.getNumLiteral(16415L,(int)5,(int)0,false);

	static final NumericVar TEN = Factory.getNumLiteral(10L,(int)2,(int)0,false);

	static final NumericVar SEVENTY_EIGHT = Factory.getNumLiteral(78L,(int)2,(int)0,false);

	static final PicX TITLE_TEXT = Factory.getStrLiteral("C$SCRD and C$SCWR Routines");

	static final NumericVar FOURTEEN = Factory.getNumLiteral(14L,(int)2,(int)0,false);

	static final PicX LABEL_WRITTEN_STRINGS = Factory.getStrLiteral("Writen strings");

	/**
	 * Digit counts differ among these literals (1 or 2, 5 for CLOSE_EVENT_TYPE); their values feed
	 * positions, sizes and comparisons.
	 */
	static final NumericVar ZERO = Factory.getNumLiteral(0L,(int)1,(int)0,false);

	static final NumericVar ONE = Factory.getNumLiteral(1L,(int)1,(int)0,false);

	static final NumericVar TWO = Factory.getNumLiteral(2L,(int)1,(int)0,false);

	static final NumericVar FOUR = Factory.getNumLiteral(4L,(int)1,(int)0,false);

	static final NumericVar FIVE = Factory.getNumLiteral(5L,(int)1,(int)0,false);

	static final NumericVar SIX = Factory.getNumLiteral(6L,(int)1,(int)0,false);

	static final NumericVar SEVEN = Factory.getNumLiteral(7L,(int)1,(int)0,false);

	static final NumericVar EIGHTY = Factory.getNumLiteral(80L,(int)2,(int)0,false);

	static final PicX NEW_STRING_VALUE = Factory.getStrLiteral("My new string");

	static final NumericVar NINE = Factory.getNumLiteral(9L,(int)1,(int)0,false);

	static final NumericVar TWENTY = Factory.getNumLiteral(20L,(int)2,(int)0,false);

	static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L,(int)2,(int)0,false);

	/**
	 * Runs the whole interactive session and never returns normally; it always finishes by
	 * destroying the window and throwing GobackException.
	 */
	private final int MAIN() throws GotoException 
	{
		CSCR _prog = this;
		// Opens the window with WIN_EVT, paragraphs 6 to 6 of perform, as its event procedure
		// filling EVENT-STATUS, and stores its handle in HWIN for the destroy call after the loop.
		ScrFactory.getGUISubWindow().setSize(_prog.TWENTY_FOUR.theValue.floatValue(),_prog.EIGHTY.theValue.floatValue()).setAtLine(_prog.TWO.theValue.floatValue()).check().setFont(_prog.FIXED_FONT).setTitle(_prog.TITLE_TEXT).setTitlePosition(2).setEventProc(_prog, 6, 6 , _prog.EVENT_STATUS).setHandle(_prog.HWIN).endDisplay();
		DRAW_MASK();
		// accept until ESC is pressed or the window is closed
		while (_prog.CRT_STATUS.theValue.lnUnscValue != _prog.TWENTY_SEVEN.theValue.lnUnscValue 
		       && _prog.CLOSE_WIN.theValue.lnUnscValue != _prog.ONE.theValue.lnUnscValue) 
		{
			try 
			{
				// Starts null on each pass; each accept call receives the previous result and
				// returns the next.
				CobolRecordAccept _acs_0_aay = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				boolean _goOn = true;
				do 
				{
					_acs_0_aay = CobolGUIEnvironment.manageAccept(_prog.CRT_STATUS,_prog.SCREEN_CONTROL,_prog.EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(_prog.CRT_STATUS,_prog.SCREEN_CONTROL,_prog.EVENT_STATUS,null,null,ScrFactory.getGUITerminalAccept(_prog.NEW_STRING).setLocationAt("1104",false,true).setUpdate(true),true,null,_acs_0_aay,false),true,false);
					// The accept response is sent and its exception handled only when the event
					// action is not 2.
					if ((ScrFactory.getGUIEnviroment()).getEventActionOfEventStatus(_prog.EVENT_STATUS,_acs_0_aay)!=2) 
					{
						ScrFactory.getGUIEnviroment().responseAccept(_prog.CRT_STATUS,_prog.SCREEN_CONTROL,_prog.EVENT_STATUS,null,_acs_0_aay);
						ScrFactory.getGUIEnviroment().manageAcceptException(_prog.CRT_STATUS,_prog.SCREEN_CONTROL,_prog.EVENT_STATUS,null,_acs_0_aay,true);
					}
					// Keeps accepting until the runtime reports the accept as terminated, for
					// example by a function key or a window event.
					_goOn = ! (ScrFactory.getGUIEnviroment()).isAcceptTerminated(_prog.CRT_STATUS,_prog.SCREEN_CONTROL,_prog.EVENT_STATUS,null,_acs_0_aay,true);
				}
				while (_goOn);
			}
			catch (AcceptException _e) 
			{
				// A failed accept is stored and not rethrown, so the CRT-STATUS switch below still
				// runs.
				_prog.EXCEPTION_OBJECT = _e;
			}
			// F1 reads and writes the strings, ESC leaves the loop
			switch (_prog.CRT_STATUS.toint()) 
			{
				case 1:
					SHOW_RESULT();
					continue;
				case 27:
					break;
				default:
					continue;
			}
			// Reached only after case 27, because the other cases continue; so ESC leaves even
			// though the loop condition would also catch it.
			break;
		}
		// Runs once the loop ends, whether ESC or CLOSE-WIN stopped it.
		ScrFactory.getGUIEnviroment().destroy(_prog.HWIN);
		throw GobackException.go;
	}

	private final int DRAW_MASK() throws GotoException 
	{
		CSCR _prog = this;
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIFrame("BOX", (BaseGUIControl)null).setStyle("BOX").setSize(_prog.SEVEN.theValue.floatValue(),_prog.SEVENTY_EIGHT.theValue.floatValue()).setAtColumn(_prog.TWO.theValue.floatValue()).setAtLine(_prog.ONE.theValue.floatValue())).endDisplay();
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(_prog.LABEL_STRING_TO_READ).setAtColumn(_prog.FOUR.theValue.floatValue()).setAtLine(_prog.ONE_LINE.theValue.floatValue()));ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(_prog.SAMPLE_STRING_TEXT).setAtColumn(_prog.TWENTY_FIVE.theValue.floatValue()).setAtLine(_prog.FOUR_LINE.theValue.floatValue()));
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIFrame("BOX", (BaseGUIControl)null).setStyle("BOX").setSize(_prog.FOUR.theValue.floatValue(),_prog.SEVENTY_EIGHT.theValue.floatValue()).setAtColumn(_prog.TWO.theValue.floatValue()).setAtLine(_prog.NINE.theValue.floatValue())).endDisplay();
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(_prog.LABEL_NEW_STRING).setAtColumn(_prog.FOUR.theValue.floatValue()).setAtLine(_prog.TEN.theValue.floatValue()));ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIFrame("BOX", (BaseGUIControl)null).setStyle("BOX").setSize(_prog.FIVE.theValue.floatValue(),_prog.SEVENTY_EIGHT.theValue.floatValue()).setAtColumn(_prog.TWO.theValue.floatValue()).setAtLine(_prog.FOURTEEN.theValue.floatValue())).endDisplay();
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(_prog.LABEL_WRITTEN_STRINGS).setAtColumn(_prog.FOUR.theValue.floatValue()).setAtLine(_prog.FOURTEEN.theValue.floatValue()));ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIFrame("BOX", (BaseGUIControl)null).setStyle("BOX").setSize(_prog.SIX.theValue.floatValue(),_prog.SEVENTY_EIGHT.theValue.floatValue()).setAtColumn(_prog.TWO.theValue.floatValue()).setAtLine(_prog.TWENTY.theValue.floatValue())).endDisplay();
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(_prog.LABEL_F1_READ).setAtColumn(_prog.FOUR.theValue.floatValue()).setAtLine(_prog.TWENTY_ONE.theValue.floatValue()));ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(_prog.LABEL_ESC_EXIT).setAtColumn(_prog.FOUR.theValue.floatValue()).setAtLine(_prog.TWENTY_THREE.theValue.floatValue()));
		return 0;
	}

	/**
	 * Clears the buffer, length and status, then fills CHARACTER-BUFFER through READ_SCR, writes
	 * it at row 16 and writes NEW-STRING at row 17, both at column 4.
	 */
	private final int SHOW_RESULT() throws GotoException 
	{
		CSCR _prog = this;
		_prog.CHARACTER_BUFFER.defaultInitialize();
		_prog.STRING_LENGTH.defaultInitialize();
		_prog.STATUS_CODE.defaultInitialize();
		// READ_SCR leaves ROW-NUMBER and COLUMN-NUMBER at 4 and 25, so both have to be set again
		// before the first write.
		READ_SCR();
		_prog.ROW_NUMBER.set((long)16);
		 _prog.COLUMN_NUMBER.set((long)4);
		WRITE_SCR();
		// COLUMN-NUMBER keeps the 4 set above, so only the row changes for the second write.
		_prog.ROW_NUMBER.set((long)17);
		// copy NEW-STRING into the buffer and pad the rest with spaces
		System.arraycopy(_prog.NEW_STRING.getMemory(), 0, _prog.CHARACTER_BUFFER.getMemory(), 0, 30);
		// 30 bytes of NEW-STRING plus 98 spaces fill all 128 buffer bytes; since WRITE_SCR writes
		// 40 bytes, the line shows NEW-STRING followed by 10 spaces.
		System.arraycopy(Factory.spaces, 0, _prog.CHARACTER_BUFFER.getMemory(), 30, 98);
		WRITE_SCR();
		return 0;
	}

	/**
	 * Sets the position to row 4, column 25 and the length to 40, then passes buffer, length, row
	 * and column by reference to C$SCRD, whose result goes into RETURN-CODE.
	 */
	private final int READ_SCR() throws GotoException 
	{
		CSCR _prog = this;
		_prog.ROW_NUMBER.set((long)4);
		 _prog.COLUMN_NUMBER.set((long)25);
		 _prog.STRING_LENGTH.set((long)40);
		{
			CobolVar[] _args = new CobolVar[4];
			 _args[0] = _prog.CHARACTER_BUFFER.byRef();
			 _args[1] = _prog.STRING_LENGTH.byRef();
			 _args[2] = _prog.ROW_NUMBER.byRef();
			 _args[3] = _prog.COLUMN_NUMBER.byRef();
			try 
			{
				_prog.RETURN_CODE.set((Object)Factory.call("C$SCRD", null, _args));
			}
			catch (CallOverflowException _coe) 
			{
				// A call overflow is rethrown wrapped in an unchecked WrapperException, which
				// passes up through perform and call to main's general handler.
				throw new WrapperException(_coe);
			}
		}
		return 0;
	}

	/**
	 * Fills DISPLAY-DESCRIPTION from the current ROW-NUMBER and COLUMN-NUMBER, then passes it with
	 * CHARACTER-BUFFER by reference to C$SCWR; callers must set the position first.
	 */
	private final int WRITE_SCR() throws GotoException 
	{
		CSCR _prog = this;
		// All seven description fields are reset before each call, so no value from an earlier
		// write stays in the block.
		_prog.DISPLAY_VERSION.defaultInitialize();
		_prog.DISPLAY_UNIT.defaultInitialize();
		_prog.DISPLAY_LINE.defaultInitialize();
		_prog.DISPLAY_POSITION.defaultInitialize();
		_prog.DISPLAY_LENGTH.defaultInitialize();
		_prog.DISPLAY_EXCEPTION_CODE.defaultInitialize();
		_prog.DISPLAY_EXCEPTION_VALUE.defaultInitialize();
		_prog.ROW_NUMBER.moveTo(_prog.DISPLAY_LINE);
		 _prog.COLUMN_NUMBER.moveTo(_prog.DISPLAY_POSITION);
		 // Only the first 40 of the buffer's 128 bytes are described, the same length READ_SCR
		 // passes to C$SCRD.
		 _prog.DISPLAY_LENGTH.set((long)40);
		{
			CobolVar[] _args = new CobolVar[2];
			 _args[0] = _prog.DISPLAY_DESCRIPTION.byRef();
			 _args[1] = _prog.CHARACTER_BUFFER.byRef();
			try 
			{
				_prog.RETURN_CODE.set((Object)Factory.call("C$SCWR", null, _args));
			}
			catch (CallOverflowException _coe) 
			{
				throw new WrapperException(_coe);
			}
		}
		// The exception code is checked after the call, and any nonzero value opens a message box;
		// execution then goes on and returns 0 as usual.
		if (_prog.DISPLAY_EXCEPTION_CODE.tolong() != _prog.ZERO.theValue.lnUnscValue) 
		{
			ScrFactory.getGUIMessageBox().setText("Unable to write the screen").setAcceptTimeout(null).isCp(false).show(null);
		}
		return 0;
	}

	/**
	 * Event procedure for MAIN's window; it reads EVENT-TYPE from EVENT-STATUS, and any other
	 * event type leaves every field unchanged.
	 */
	private final int WIN_EVT() throws GotoException 
	{
		CSCR _prog = this;
		// both close events end the main loop; the second one also sets the event action
		if (_prog.EVENT_TYPE.num().compareTo(_prog.ONE.theValue) == 0) 
		{
			_prog.CLOSE_WIN.set((long)1);
		}
		else if (_prog.EVENT_TYPE.num().compareTo(_prog.CLOSE_EVENT_TYPE.theValue) == 0) 
		{
			// EVENT-ACTION is byte 24 of EVENT-STATUS, so this sets a value in the same block the
			// runtime filled for this event.
			_prog.EVENT_ACTION.set((long)7);
			_prog.CLOSE_WIN.set((long)1);
		}
		return 0;
	}

}
