/*
 * Runs a small GUI demo of the COBOL ORD function. main starts the program through the runtime's
 * active-call stack, call drives perform, and perform executes the numbered paragraphs. The
 * instance initializer allocates the working-storage buffers and declares a mask holding a label,
 * a one-character entry field bound to VAL1 and two push buttons. MAIN opens a window whose event
 * procedure is paragraph 3 (WIN_EVT), then accepts events until CRT_STATUS equals 27 or CLOSE_WIN
 * is 1; an accept exception with CRT_STATUS 11 runs ORD, which shows a message box. CLOSE_WIN,
 * CRT_STATUS and EVENT_STATUS are the state shared by the accept loop and the event procedure.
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

public class ORD implements IscobolClass, IscobolCall { 

/* ORD Function
This program is a demonstration of the COBOL ORD function.
When run, a screen will display a text entry field and a 
pushbutton. After inputting the character to be used as 
a parameter of the ORD function and then clicking the 
pushbutton, a message box will be displayed with the value 
of the ORD function.
 */

	public ORD() {
	}

	/**
	 * Stores the arguments on this instance and on the shared Factory; because gArgs is then
	 * non-null, call will not rebuild it from its parameters. It always returns null, which main
	 * then passes to call as the argument array.
	 */
	public Object[] _setCommandLineArgs( String[] args ) {
		Factory f = Factory.get();
		gArgs   = args;
		f.gArgs = args;
		return null;
	}

	public void finalize( ) {
	}


	/**
	 * Checks versions, builds gArgs from the parameters only when none were set, and runs
	 * paragraphs 1 through 3. MAIN ends by throwing GobackException, so the result is the goback's
	 * return value when it has one, otherwise RETURN_CODE.
	 */
	public Object call ( Object[] par) {
		Version.checkVersion( this);
		if( gArgs == null && par != null) {
			gArgs = new String[par.length];
			// Null parameters stay null in gArgs; others go through toString, so an Integer 5
			// becomes "5".
			for( int i = 0; i < par.length; i++) {
				if (par[i] != null) gArgs[i] = par[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			perform(1,3);
		}
		catch( GobackException e) {
			if( e.getReturnValue() != null) {
				CobolVar ret = e.getReturnValue();
				return ret;
			}
		}
		catch( Throwable t) {
			throw t;
		}
		
		
		// Reached when the goback carried no value; RETURN_CODE holds what the CUST_FONT call
		// stored, or its initial 0 if that call overflowed.
		return RETURN_CODE; 
	}


	// Runs the paragraphs from 'paragraph' through 'thruParagraph'
	public void perform( int paragraph, int thruParagraph) {
		boolean cont__ = true;
		while (cont__) {
			try {
				// Cases fall through: starting at 1 with thru 3 runs MAIN, ORD, then WIN_EVT in
				// order unless a paragraph stops the run first. The int a paragraph returns is
				// stored in paragraph but does not select the next case.
				switch (paragraph) {
					case 1:
						paragraph = MAIN();
						if (thruParagraph == 1) {
							cont__ = false;
							break;
						}
					case 2:
						paragraph = ORD();
						if (thruParagraph == 2) {
							cont__ = false;
							break;
						}
					case 3:
						paragraph = WIN_EVT();
						if (thruParagraph == 3) {
							cont__ = false;
							break;
						}
						break;
					default:
						break;
				}
				cont__ = false;
			}
			catch( GotoException e) {
				// A GotoException restarts the switch at the target paragraph, keeping the same
				// thru limit.
				paragraph = e.parNum;
			}	
			catch (ExitSectionException e) {
				// Ending the section ends the whole perform, not just the current paragraph.
				cont__ = false;
			}
			
		}
	}

	/**
	 * Creates the GUI factory before the program object, then pushes and calls the program,
	 * restarting with a new program and arguments whenever a NewRunUnitException arrives.
	 */
	public static void main(String[] argv) {
		int _retCode;
		Object[] _argv = argv;
		ScreenUtility.getGuiFactory(); 
		IscobolCall _progIsCall = new ORD();
		Object[] _callArgs = ((ORD)_progIsCall)._setCommandLineArgs(argv);
		Logger logger = LoggerFactory.get(2);
		for(;;) {
			try {
				_progIsCall = Factory.activeCallsPush(_progIsCall, _argv);
				if (logger != null) logger.info("ENTER PROGRAM 'ORD' {");
				// The call result must be a CobolVar; toint turns it into the process exit code.
				_retCode = ((CobolVar)_progIsCall.call(_callArgs)).toint();
				break;
			} catch( NewRunUnitException e) {
				// Pops the current entry so the next iteration pushes e.call and runs it with
				// e.argv.
				Factory.activeCallsPop();
				_progIsCall = e.call;
				_callArgs = _argv = e.argv;
			} catch( StopRunException e) {
				_retCode = e.getExitCode();
				break;
			} catch( Throwable e) {
				// Any other failure exits with 255, after logging the stack trace when a current
				// logger exists and showing the error in a box.
				_retCode = 255;
				Logger lg2 = LoggerFactory.getCurrLog();
				if (lg2 != null) {
					StringWriter w = new StringWriter();
					e.printStackTrace(new PrintWriter(w));
					lg2.info(w.toString());
				}
				ErrorBox.show(e);
				break;
			} finally {
				// Runs on every iteration, so each restarted run unit logs its own ENTER/EXIT
				// pair.
				if (logger != null) logger.info("EXIT PROGRAM 'ORD' }");
			}
		}
		// The runtime is stopped with the same code that is then given to System.exit.
		Factory.stopRun(_retCode);
		System.exit(_retCode);
	}


	/**
	 * Version level of this class and the lowest runtime level it needs; call hands this object to
	 * Version.checkVersion before anything else.
	 */
	public int iscobolVersion() {
		return 1131;
	}
	public int iscobolRequired() {
		return 1128;
	}


	public static final String[] $comp_flags$ = new String[] { "ORD","-oe","-b","-sp\u003d/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-programs/../sample-programs/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-programs/../sample-programs/src/cobol/issamples","-jc","-cghv","-g","-jj"};

	static {
		// The flag list is checked when the class loads; a NoSuchMethodError from a Factory
		// lacking that method is ignored so loading still succeeds.
		try {
			Factory.checkCompileFlags($comp_flags$);
		}
		catch (NoSuchMethodError e) { }
	}

	private static byte[] $classUID$ = new byte[] {115,112,115,112,115,112,115,113,115,115,115,114,118,115,115,113,
	114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,
	115,121,115,121,115,121,115,113,115,114,115,115,115,113};
	String[]	gArgs;
	final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);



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
	private byte[] VAL1_MEM;
	private PicX VAL1;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl EF_VAL1;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
	static final NumericVar NUM_11 = Factory.getNumLiteral( 11L, 2, 0, false); 
	static final PicX ORD_FUNCTION_TITLE = Factory.getStrLiteral( "ORD Function");
	static final PicX LABEL_TEXT = Factory.getStrLiteral( "Input a character:");
	static final PicX PUSH_BUTTON_TITLE = Factory.getStrLiteral( "Retrieve ordinal position");
	static final PicX VAL1_DEFAULT = Factory.getStrLiteral( "A");
	static final NumericVar KEY_ESCAPE = Factory.getNumLiteral( 27L, 2, 0, false); 
	static final PicX PB_EXIT_TITLE = Factory.getStrLiteral( "Exit");
	static final NumericVar NUM_0 = Factory.getNumLiteral( 0L, 1, 0, false); 
	static final NumericVar NUM_1 = Factory.getNumLiteral( 1L, 1, 0, false); 
	static final NumericVar NUM_2 = Factory.getNumLiteral( 2L, 1, 0, false); 
	static final NumericVar NUM_4 = Factory.getNumLiteral( 4L, 1, 0, false); 
	static final NumericVar NUM_6 = Factory.getNumLiteral( 6L, 1, 0, false); 
	static final NumericVar NUM_8 = Factory.getNumLiteral( 8L, 1, 0, false); 
	static final NumericVar EVENT_TYPE_CLOSE = Factory.getNumLiteral( 16415L, 5, 0, false); 
	static final NumericVar NUM_70 = Factory.getNumLiteral( 70L, 2, 0, false); 
	static final NumericVar NUM_62 = Factory.getNumLiteral( 62L, 2, 0, false); 
	static final PicX ORDINAL_POSITION_TITLE = Factory.getStrLiteral( "Ordinal position");
	static final NumericVar NUM_20 = Factory.getNumLiteral( 20L, 2, 0, false); 
	static final NumericVar NUM_10 = Factory.getNumLiteral( 10L, 2, 0, false); 
	static final NumericVar NUM_21 = Factory.getNumLiteral( 21L, 2, 0, false); 
	static final NumericVar NUM_65 = Factory.getNumLiteral( 65L, 2, 0, false); 
	{
		// EVENT_STATUS is 25 bytes; EVENT_TYPE overlays bytes 0-3 and EVENT_ACTION byte 24, so
		// WIN_EVT reads and writes the same memory that accept and the window's event procedure
		// receive.
		EVENT_STATUS_MEM = Factory.getMem( 25);
		EVENT_STATUS = Factory.getVarAlphanum( EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX( EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX( EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem( 10);
		SCREEN_CONTROL = Factory.getVarAlphanum( SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL is the first byte of SCREEN_CONTROL, which each accept call receives.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu( SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		DEFAULT_FONT_MEM = Factory.getMem( 4);
		DEFAULT_FONT = Factory.getVarObject( DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM = Factory.getMem( 4);
		LM_ZOOM = Factory.getVarObject( LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem( 5);
		CRT_STATUS = Factory.getVarDisplayAcu( CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem( 4);
		HWIN = Factory.getVarObject( HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem( 4);
		CONTROL_FONT = Factory.getVarObject( CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem( 1);
		// CLOSE_WIN starts at 0; WIN_EVT sets it to 1 to end MAIN's loop.
		CLOSE_WIN = Factory.getVarDisplayAcu( CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		VAL1_MEM = Factory.getMem( 1);
		// VAL1 is one byte, initially "A"; the entry field binds to it through setUsing, and
		// MAX-TEXT 1 keeps input to one character.
		VAL1 = Factory.getVarAlphanumPrv( VAL1_MEM, 0, 1, false, VAL1_DEFAULT, null, null, "VAL1", false, false);
		ScrFactory.getGUIEnviroment().setProgName( "ORD");
		MASK_MEM = Factory.getMem( 0);
		MASK = ScrFactory.getControl( "MASK", null, null)
			.setStyle( "TEMPORARY")
			.setPrompt( true)
			.endDeclaration();
		LABEL = ScrFactory.getGUILabel( "LABEL", MASK)
			.setAtColumn( NUM_2.theValue.floatValue())
			.setAtLine( NUM_2.theValue.floatValue())
			.setTitle( LABEL_TEXT)
			.setPrompt( true)
			.endDeclaration();
		EF_VAL1 = ScrFactory.getGUIEntryField( "EF_VAL1", MASK)
			.setSizes( NUM_6.theValue.floatValue())
			.setAtColumn( NUM_2.theValue.floatValue())
			.setAtLine( NUM_4.theValue.floatValue())
			.setPrompt( true)
			.setUsing( VAL1, "NO_TABLE")
			.setFrom( VAL1_DEFAULT)
			.setProp( "MAX-TEXT", NUM_1)
			.endDeclaration();
		// EXCEPTION-VALUE 11 is the value MAIN's AcceptException handler tests before running ORD.
		PUSH_BUTTON = ScrFactory.getGUIPushButton( "PUSH_BUTTON", MASK)
			.setStyle( "SELF-ACT")
			.setSizes( NUM_20.theValue.floatValue())
			.setAtColumn( NUM_10.theValue.floatValue())
			.setAtLine( NUM_4.theValue.floatValue())
			.setTitle( PUSH_BUTTON_TITLE)
			.setPrompt( true)
			.setProp( "EXCEPTION-VALUE", NUM_11)
			.endDeclaration();
		// PB_EXIT's exception value is 27, the same KEY_ESCAPE value that stops MAIN's loop.
		PB_EXIT = ScrFactory.getGUIPushButton( "PB_EXIT", MASK)
			.setSizesInCell( true)
			.setSizes( NUM_8.theValue.floatValue())
			.setAtColumn( NUM_62.theValue.floatValue())
			.setAtLine( NUM_20.theValue.floatValue())
			.setTitle( PB_EXIT_TITLE)
			.setPrompt( true)
			.setProp( "EXCEPTION-VALUE", KEY_ESCAPE)
			.endDeclaration();
		RETURN_CODE_MEM = Factory.getMem( 8);
		RETURN_CODE = Factory.getVarBinary( RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem( 2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv( TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Loads the control font, opens the window, displays the mask and runs the accept loop, then
	 * destroys the mask, window and font and leaves through a GobackException, so it never returns
	 * normally.
	 */
	private final int MAIN() throws GotoException {
		
		
		try {  
			// Load the custom control font
			RETURN_CODE.set( (Object) Factory.call(  "CUST_FONT", null, new CobolVar[] {
					CONTROL_FONT.byRef()}));
		}
		catch (CallOverflowException CallOverflowException) {
			// If CUST_FONT cannot be called, the exception is kept in EXCEPTION_OBJECT and the
			// default font is used instead.
			EXCEPTION_OBJECT = CallOverflowException;
			// Fall back to the default font
			DEFAULT_FONT.moveTo( CONTROL_FONT);
		}
				// The window is declared while holding the GUI environment's lock. setEventProc
				// names paragraph range 3 to 3, which perform maps to WIN_EVT, with EVENT_STATUS
				// as its data; setHandle stores the window handle in HWIN for the destroy at the
				// end.
				synchronized(ScrFactory.getGUIEnviroment()) {	
		ScrFactory.getGUIDisplayWindow( "STANDARD")
			.setGraphical( true)
			.setSize( NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue())
			.setAtColumn( NUM_65.theValue.floatValue())
			.setAtLine( NUM_2.theValue.floatValue())
			.setTitle( ORD_FUNCTION_TITLE)
			.setTitlePosition( 2)
			.setBackLow( true)
			.setEventProc( this, 3, 3, EVENT_STATUS)
			.setControlFont( CONTROL_FONT)
			.setResizable( true)
			.setMinSize( NUM_70)
			.setMinLines( NUM_21)
			.setLayoutManager( LM_ZOOM)
			.setHandle( HWIN)
			.endDisplay();}
		// Display the Mask
		ScrFactory.getGUIEnviroment().display( MASK)
			.endDisplay();
		while (true) {
			// The double negation reduces to leaving when CRT_STATUS is 27 or CLOSE_WIN is 1,
			// tested before each accept.
			if (!(!(CRT_STATUS.compareTo( KEY_ESCAPE) == 0 || CLOSE_WIN.compareTo( NUM_1) == 0))) {
				break;
			}
			try {
				CobolRecordAccept acc_par = null;
				// Call the Accept Routine
				// Get the next event
				ScrFactory.getGUIEnviroment().setAcceptTimeout( null);
				// Repeats accept until the runtime reports it terminated; when the event action
				// read from EVENT_STATUS is 2, the response and exception handling steps are
				// skipped for that round.
				do {
					acc_par = CobolGUIEnvironment.manageAccept( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, acc_par, false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus( 
						EVENT_STATUS,  acc_par) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,  acc_par);
						ScrFactory.getGUIEnviroment().manageAcceptException( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,  acc_par, true);
					}
				} while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,  acc_par, true)));
			}
			catch (AcceptException AcceptException) {
				EXCEPTION_OBJECT = AcceptException;
				// Only CRT_STATUS 11, from the first push button, runs ORD; any other value
				// returns to the loop test, where 27 ends the loop.
				if (CRT_STATUS.compareTo( NUM_11) == 0) {
					ORD();
				}
			}
			// ACCEPT_CONTROL is set to 4 before the next accept receives SCREEN_CONTROL.
			ACCEPT_CONTROL.set( 4L);
		}
		// Destroy the mask
		ScrFactory.getGUIEnviroment().destroy( MASK);
		// Destroy window
		ScrFactory.getGUIEnviroment().destroy( HWIN);
		// The font handle is destroyed as well, whether it came from CUST_FONT or from
		// DEFAULT_FONT.
		ScrFactory.getGUIEnviroment().destroy( CONTROL_FONT);
		// call catches this GobackException; the method's int return is never reached.
		throw GobackException.go;
	}

	/**
	 * Shows a message box whose text is ORD of VAL1 as a decimal string; ORD counts collating
	 * positions from 1, so under an ASCII collating sequence the default "A" gives 66.
	 */
	private final int ORD() throws GotoException {
		// Show the ordinal position of the entered character
		ScrFactory.getGUIMessageBox().setText( "" + Functions.ord( VAL1))
			.setTitle( ORDINAL_POSITION_TITLE)
			.setAcceptTimeout( null)
			.isCp( false)
			.show( null);
		return 0;
	}

	// Window event procedure: flags the accept loop to end when the window is closed
	private final int WIN_EVT() throws GotoException {
		// EVENT_TYPE is read from bytes 0-3 of EVENT_STATUS for the current event; a type of 1
		// only sets CLOSE_WIN.
		if (EVENT_TYPE.num().compareTo( NUM_1.theValue) == 0) {
			CLOSE_WIN.set( 1L);
		}
		else if (EVENT_TYPE.num().compareTo( EVENT_TYPE_CLOSE.theValue) == 0) {
			// For EVENT_TYPE_CLOSE it also writes 7 into EVENT_ACTION, byte 24 of the same buffer,
			// before flagging the loop to end.
			EVENT_ACTION.set( 7L);
			CLOSE_WIN.set( 1L);
		}
		return 0;
	}

}
