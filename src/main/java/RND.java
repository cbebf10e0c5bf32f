/*
 * Shows a resizable graphical window with a label, a read-only entry field and two push buttons,
 * and writes a random value between 0 and 1 into the field each time the generate button is
 * pressed. The constructor allocates byte buffers and binds numeric and text views onto them, then
 * declares the controls under one screen. main pushes an instance onto the runtime call stack, and
 * call() runs the numbered paragraphs through perform. MAIN loads a font, opens the window and
 * repeats an accept until CRT_STATUS is 27 or CLOSE_WIN is 1, sending exception key 11 to GEN.
 * WIN_EVT runs as the window's event procedure and sets CLOSE_WIN, which ends that loop.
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
import com.iscobol.types.PicNumEdit;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class RND  implements IscobolClass,IscobolCall {
	/**
	 * EVENT_STATUS_MEM backs a 25-byte record: EVENT_TYPE reads bytes 0 to 3 and EVENT_ACTION byte
	 * 24, so a write through either view changes EVENT_STATUS itself.
	 */
	private byte[] EVENT_STATUS_MEM ;
	private PicX EVENT_STATUS ;
	private NumericVar EVENT_TYPE ;
	private NumericVar EVENT_ACTION ;
	/**
	 * SCREEN_CONTROL is 10 bytes and ACCEPT_CONTROL overlays only its first byte.
	 */
	private byte[] SCREEN_CONTROL_MEM ;
	private PicX SCREEN_CONTROL ;
	private NumericVar ACCEPT_CONTROL ;
	private byte[] DEFAULT_FONT_MEM ;
	private NumericVar DEFAULT_FONT ;
	private byte[] LM_ZOOM_MEM ;
	private NumericVar LM_ZOOM ;
	private byte[] CRT_STATUS_MEM ;
	private NumericVar CRT_STATUS ;
	private byte[] HWIN_MEM ;
	private NumericVar HWIN ;
	private byte[] CONTROL_FONT_MEM ;
	private NumericVar CONTROL_FONT ;
	private byte[] CLOSE_WIN_MEM ;
	private NumericVar CLOSE_WIN ;
	private byte[] SYSTEM_TIME_MEM ;
	private NumericVar SYSTEM_TIME ;
	/**
	 * RND holds 4 digits with 3 decimals, so values such as 0.457 fit but anything from 10 upward
	 * does not.
	 */
	private byte[] RND_MEM ;
	private NumericVar RND ;
	/**
	 * RND_EDIT uses picture 9.999 in 5 bytes, so the RND value 0.457 is shown as the text 0.457.
	 */
	private byte[] RND_EDIT_MEM ;
	private PicNumEdit RND_EDIT ;
	// controls
	private byte[] MASK_MEM ;
	private BaseGUIControl MASK ;
	private BaseGUIControl LABEL ;
	private BaseGUIControl EF_RES ;
	private BaseGUIControl PUSH_BUTTON ;
	private BaseGUIControl PB_EXIT ;

	/**
	 * NUM_0 and the other literals are static, so they exist before this body uses them as initial
	 * values and control positions.
	 */
	public RND () {
		EVENT_STATUS_MEM = Factory.getMem ( 25 ) ;
		EVENT_STATUS = Factory.getVarAlphanum ( EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false ) ;
		EVENT_TYPE = Factory.getVarCompX ( EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false ) ;
		EVENT_ACTION = Factory.getVarCompX ( EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false ) ;
		SCREEN_CONTROL_MEM = Factory.getMem ( 10 ) ;
		SCREEN_CONTROL = Factory.getVarAlphanum ( SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false ) ;
		ACCEPT_CONTROL = Factory.getVarDisplayAcu ( SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false ) ;
		DEFAULT_FONT_MEM = Factory.getMem ( 4 ) ;
		DEFAULT_FONT = Factory.getVarObject ( DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false ).setId(FontCmp.getFont("DEFAULT-FONT")) ;
		LM_ZOOM_MEM = Factory.getMem ( 4 ) ;
		LM_ZOOM = Factory.getVarObject ( LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false ).setId(LayoutCmp.getLayout("LM-ZOOM")) ;
		CRT_STATUS_MEM = Factory.getMem ( 2 ) ;
		CRT_STATUS = Factory.getVarDisplayAcu ( CRT_STATUS_MEM,0,2,false,null,null,null,"CRT-STATUS",false,2,0,false,false,false ) ;
		HWIN_MEM = Factory.getMem ( 4 ) ;
		HWIN = Factory.getVarObject ( HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false ) ;
		CONTROL_FONT_MEM = Factory.getMem ( 4 ) ;
		CONTROL_FONT = Factory.getVarObject ( CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false ) ;
		CLOSE_WIN_MEM = Factory.getMem ( 1 ) ;
		// CLOSE_WIN starts at 0, which keeps the accept loop in MAIN from ending before WIN_EVT
		// sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu ( CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false ) ;
		SYSTEM_TIME_MEM = Factory.getMem ( 8 ) ;
		SYSTEM_TIME = Factory.getVarDisplayAcu ( SYSTEM_TIME_MEM,0,8,false,null,null,null,"SYSTEM-TIME",false,8,0,false,false,false ) ;
		RND_MEM = Factory.getMem ( 4 ) ;
		RND = Factory.getVarDisplayAcu ( RND_MEM,0,4,false,null,null,null,"RND",false,4,3,false,false,false ) ;
		RND_EDIT_MEM = Factory.getMem ( 5 ) ;
		RND_EDIT = Factory.getVarNumEdit ( RND_EDIT_MEM,0,5,false,null,null,null,"RND-EDIT",false,"9.999",false,'$' ) ;
		ScrFactory.getGUIEnviroment().setProgName("RND");
		// controls
		MASK_MEM = Factory.getMem ( 0 ) ;
		// MASK is the parent screen of the four controls below, and MAIN displays, accepts and
		// destroys the whole set through it.
		MASK = ScrFactory.getControl ("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration() ;
		LABEL = ScrFactory.getGUILabel("LABEL",MASK).setAtColumn( NUM_2.theValue.floatValue()).setAtLine( NUM_2.theValue.floatValue()).setTitle(LABEL_TITLE).setPrompt(true).endDeclaration() ;
		// EF_RES is 6 cells wide and disabled, so the user cannot type into it and only GEN
		// changes its text.
		EF_RES = ScrFactory.getGUIEntryField("EF_RES",MASK).setSizesInCell(true).setSizes( NUM_6.theValue.floatValue()).setAtColumn( NUM_2.theValue.floatValue()).setAtLine( NUM_4.theValue.floatValue()).setColor( NUM_513.theValue.intValue()).setPrompt(true).setEnabled(false).endDeclaration() ;
		// Pressing this button ends the accept with exception value 11, the value MAIN checks
		// before calling GEN.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setStyle("SELF-ACT").setAtColumn( NUM_12.theValue.floatValue()).setAtLine( NUM_4.theValue.floatValue()).setTitle(GENERATE_TITLE).setPrompt(true).setProp( "EXCEPTION-VALUE", NUM_11 ).endDeclaration() ;
		// Exception value 27 matches the value that ends MAIN's accept loop, so this button closes
		// the program.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes( NUM_8.theValue.floatValue()).setAtColumn( NUM_2.theValue.floatValue()).setAtLine( NUM_24.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp( "EXCEPTION-VALUE", NUM_27 ).endDeclaration() ;
		RETURN_CODE_MEM = Factory.getMem ( 8 ) ;
		RETURN_CODE = Factory.getVarBinary ( RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false ) ;
		TRANSACTION_STATUS_MEM = Factory.getMem ( 2 ) ;
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv ( TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false ) ;
	}
	// Procedure division data
	private byte[] RETURN_CODE_MEM ;
	private NumericVar RETURN_CODE ;
	private byte[] TRANSACTION_STATUS_MEM ;
	private PicX TRANSACTION_STATUS ;
	private Throwable EXCEPTION_OBJECT;

	/**
	 * Stores the arguments on the instance and on the shared Factory; the null it returns becomes
	 * argv, so call() sees gArgs already set and skips its own conversion.
	 */
	public Object[] _setCommandLineArgs( String[] gArgs) {
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return null;
	}
String[] gArgs;
	/**
	 * Runs one run unit and exits the JVM with its return code; only a NewRunUnitException makes
	 * the loop repeat, with the program and arguments it carries.
	 */
	public static void main ( String [ ] args ) {
		Object [ ] callArgs = args;
		int retCod = 0;
		IscobolCall call;
		Object [ ] argv;
		ScreenUtility.getGuiFactory() ;
		call = new RND () ;
		argv = ((RND)call)._setCommandLineArgs( args );
		Logger log = LoggerFactory.get( 2 );
		do {
			try {
				// The program is pushed on the active-call stack here and popped again when a new
				// run unit replaces it.
				call = Factory . activeCallsPush (call , callArgs );
				if ( log != null ) { log.info("ENTER PROGRAM 'RND' {"); }
				// The CobolVar that call returns, RETURN_CODE unless GOBACK supplies a value,
				// becomes the exit code.
				retCod = ((CobolVar)call.call ( argv )).toint() ;
			}
			catch ( NewRunUnitException e ) {
				// continue skips the break below, and the finally block still logs the exit line
				// for the run unit being left.
				Factory.activeCallsPop();
				call = e.call;
				callArgs = e.argv;
				argv = callArgs;
				continue;
			}
			catch ( StopRunException e ) { retCod = e.getExitCode() ; }
			catch ( Throwable e ) {
				Logger currLog = LoggerFactory.getCurrLog();
				if ( currLog != null ) {
					StringWriter sw = new StringWriter();
					e . printStackTrace ( new PrintWriter ( sw ));
					currLog.info(sw.toString());
				}
				ErrorBox.show ( e );
				// Any other failure is logged with its stack trace when a current log exists,
				// shown in an error box and ends with code 255.
				retCod = 255 ;
			} finally {
			if ( log != null ) { log.info("EXIT PROGRAM 'RND' }"); }
			}
			// Every outcome except a new run unit leaves the loop after one pass.
			break ;
		} while (true);
		Factory . stopRun ( retCod ) ;
		System . exit ( retCod );
	}

	public int iscobolVersion () {
		return 1131 ;
	}

	public int iscobolRequired () {
		return 1128 ;
	}

	public final static String [ ] COMP_FLAGS = new String [ ] { "RND" , "-oe" , "-b" , "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples" , "-jc" , "-cghv" , "-g" , "-jj" } ;

	static {
		// A NoSuchMethodError is swallowed, so a runtime without checkCompileFlags still loads the
		// class.
		try {
			Factory.checkCompileFlags( COMP_FLAGS );
		} catch ( NoSuchMethodError e ) {}
	}

	private static byte [] CLASS_UID = new byte [] {
		0x73,0x70,0x73,0x70,0x73,0x70,0x73,0x71,
		0x73,0x73,0x76,0x74,0x73,0x78,0x73,0x78,
		0x72,0x7c,0x73,0x79,0x73,0x79,0x73,0x79,
		0x73,0x79,0x73,0x71,0x73,0x72,0x73,0x73,
		0x73,0x71,0x72,0x7c,0x73,0x79,0x73,0x79,
		0x73,0x79,0x73,0x79,0x73,0x71,0x73,0x72,
		0x73,0x73,0x73,0x71,} ;

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	static final NumericVar NUM_11 = Factory.getNumLiteral ( 11L , 2,0,false);
	static final NumericVar NUM_12 = Factory.getNumLiteral ( 12L , 2,0,false);
	static final NumericVar NUM_24 = Factory.getNumLiteral ( 24L , 2,0,false);
	static final NumericVar NUM_27 = Factory.getNumLiteral ( 27L , 2,0,false);
	static final PicX LABEL_TITLE = Factory.getStrLiteral ( "Random numbers between 0 and 1 will  be returned" ) ;
	static final PicX EXIT_TITLE = Factory.getStrLiteral ( "Exit" ) ;              // equal to 'Exit'
	static final NumericVar NUM_0 = Factory.getNumLiteral ( 0L , 1,0,false);
	static final NumericVar NUM_1 = Factory.getNumLiteral ( 1L , 1,0,false);
	static final NumericVar NUM_2 = Factory.getNumLiteral ( 2L , 1,0,false);
	static final NumericVar NUM_4 = Factory.getNumLiteral ( 4L , 1,0,false);
	static final PicX WINDOW_TITLE = Factory.getStrLiteral ( "RANDOM Function" ) ;
	static final NumericVar NUM_6 = Factory.getNumLiteral ( 6L , 1,0,false);
	static final NumericVar NUM_513 = Factory.getNumLiteral ( 513L , 3,0,false);
	static final NumericVar NUM_8 = Factory.getNumLiteral ( 8L , 1,0,false);
	static final NumericVar NUM_16415 = Factory.getNumLiteral ( 16415L , 5,0,false);
	static final NumericVar NUM_70 = Factory.getNumLiteral ( 70L , 2,0,false);
	static final PicX GENERATE_TITLE = Factory.getStrLiteral ( "&Generate" ) ;        // equal to '&Generate'
	static final NumericVar NUM_21 = Factory.getNumLiteral ( 21L , 2,0,false);
	static final NumericVar NUM_65 = Factory.getNumLiteral ( 65L , 2,0,false);

	public void finalize () {
	}

/**
 * When started from main gArgs is already set; when called with other arguments, each is turned
 * into a string and null entries stay null. MAIN always ends by throwing GobackException, which
 * perform does not catch, so the catch below returns a GOBACK value if one exists and otherwise
 * RETURN_CODE.
 */
public Object call ( Object [ ] args ) {
	Version.checkVersion ( this );
	if ( gArgs == null && args != null ) {
		gArgs = new String [ args.length ];
		for (int i=0;i<args.length;i++) {
			if (args[i] != null) gArgs[i] = args[i].toString();
		}
		Factory.get().gArgs = gArgs;
	}
	try { {
		try {
			perform ( 1 , 3 );
		}
		catch ( GobackException e ) {
			if ( e.getReturnValue() != null ) { 
				CobolVar r = (CobolVar)e.getReturnValue();
				return r;
			}
		}
		} } catch ( Throwable e ) {
			throw e;
		}
	return RETURN_CODE ;
	}

/**
 * The switch falls through, running paragraphs from paraPerformed onward until the one equal to
 * stopParagraph; for example perform(3,3) enters case 3, runs WIN_EVT and stops. A GotoException
 * restarts the loop at its paragraph number, and an ExitSectionException ends it.
 */
public void perform ( int paraPerformed , int stopParagraph ) {
	boolean go = true;
	while ( go ) {
		try {
		switch ( paraPerformed ) {
		case 1: //MAIN
			// Each paragraph returns 0, but the fall-through does not depend on that value unless
			// a later loop pass starts.
			paraPerformed = MAIN (  ) ;
			if ( stopParagraph == 1 ) { go = false; continue; }
		case 2: //GEN
			paraPerformed = GEN (  ) ;
			if ( stopParagraph == 2 ) { go = false; continue; }
		case 3: //WIN-EVT
			paraPerformed = WIN_EVT (  ) ;
			if ( stopParagraph == 3 ) { go = false; continue; }
		default:
			go = false;
		}
		}
		catch ( GotoException e ) {
			paraPerformed = e.parNum;
		}
		catch ( ExitSectionException e ) {
			go = false;
		}
	}
}

private final int MAIN (
 ) throws GotoException {
// C0: perform 1 statements
		try {
			// CUST_FONT receives CONTROL_FONT by reference so it can fill in the font, and its
			// result is stored in RETURN_CODE.
			RETURN_CODE . set( (Object)
				Factory.call (
					"CUST_FONT",
/* 1 */ null,
		new CobolVar[]
/* 2 */  {
/* 2 */     CONTROL_FONT.byRef(),
											} ) );
		} 
		catch ( CallOverflowException e ) {
			// If CUST_FONT cannot be called, DEFAULT_FONT is copied into CONTROL_FONT so the
			// window still gets a font.
			EXCEPTION_OBJECT = e;
			DEFAULT_FONT . moveTo ( CONTROL_FONT ) ;
		}
		synchronized ( ScrFactory.getGUIEnviroment() )
			{
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical( true )
			    .setSize( NUM_21.theValue.floatValue() , NUM_70.theValue.floatValue() )	// 21  70 
			    .setAtColumn( NUM_65.theValue.floatValue())				// 65 
			    .setAtLine( NUM_2.theValue.floatValue())				// 02 
			    .setTitle(WINDOW_TITLE)
			    .setTitlePosition( 2 )
			    .setBackLow( true )
			    .setEventProc( this , 3 , 3 , EVENT_STATUS )
			    .setControlFont( CONTROL_FONT )
			    .setResizable( true )
			    .setMinSize( NUM_70 )
			    .setMinLines( NUM_21 )
			    .setLayoutManager( LM_ZOOM )
			    .setHandle( HWIN )
			    .endDisplay();
		}
			// MASK must be displayed after the window exists so its controls appear inside it.
			ScrFactory.getGUIEnviroment().display(MASK)
			    .endDisplay();
// C1: perform until statements
		while ( 
			CRT_STATUS .theValue.lnUnscValue != NUM_27.theValue.lnUnscValue
			&& !
			(
				CLOSE_WIN .theValue.lnUnscValue == NUM_1.theValue.lnUnscValue
			) ) {
			// The inner loop keeps accepting until the runtime reports the accept terminated,
			// passing the previous record in key to each new accept.
			try {

				CobolRecordAccept key = null;
				ScrFactory . getGUIEnviroment() . setAcceptTimeout ( null );
				do {
					key = CobolGUIEnvironment .manageAccept(
						CRT_STATUS ,
						SCREEN_CONTROL,
						EVENT_STATUS,
						null,
						ScrFactory.getGUIEnviroment(),
						((ScrFactory.getGUIEnviroment ( ).accept(
							CRT_STATUS ,
							SCREEN_CONTROL,
							EVENT_STATUS,
							null,
							null,
							MASK,
							true,
							null,
							key , false ) ) ),
						true ,
						false );
					// When the event action read from EVENT_STATUS is anything but 2, the accept
					// is answered and any exception is handled before termination is tested again.
					if ( ScrFactory . getGUIEnviroment ( ) . getEventActionOfEventStatus ( EVENT_STATUS , key ) != 2 ) {
						ScrFactory . getGUIEnviroment ( ) . responseAccept ( CRT_STATUS , SCREEN_CONTROL , EVENT_STATUS, null, key );
						ScrFactory . getGUIEnviroment ( ) . manageAcceptException ( CRT_STATUS , SCREEN_CONTROL, EVENT_STATUS, null, key, true );
					}
				} while ( !ScrFactory . getGUIEnviroment ( ) . isAcceptTerminated ( CRT_STATUS , SCREEN_CONTROL , EVENT_STATUS , null , key , true ) );
			} 
			catch ( AcceptException e ) {
			EXCEPTION_OBJECT = e;
				// Only exception value 11 runs GEN; 27 falls through to the loop test, which then
				// ends the loop.
				if ( CRT_STATUS .theValue.lnUnscValue == NUM_11.theValue.lnUnscValue ) {
					GEN (  ) ;
				}
			}
			ACCEPT_CONTROL .set(
				4L );
		}
			// Cleanup runs in the order screen, window and font, and only after the loop ends.
			ScrFactory.getGUIEnviroment().destroy(MASK);
			ScrFactory.getGUIEnviroment().destroy(HWIN);
			ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		// Ending with GOBACK lets call() return instead of falling through into GEN and WIN_EVT in
		// perform.
		throw GobackException . go ;
	}
	private final int GEN (
 ) throws GotoException {
			// The current time, read as 8 digits, is the seed passed to the random function on
			// every press.
			Factory.acceptFromTime().moveTo(SYSTEM_TIME);
			// The random result is stored with the 3 decimals that RND allows.
			RND .set( Functions.random ( SYSTEM_TIME.theValue , false ).num ( ) , false , false );
			RND . moveTo ( RND_EDIT ) ;
			// EF_RES takes the edited text from RND_EDIT, so the field shows the 9.999 form.
			ScrFactory.getGUIEnviroment().modifyControl( EF_RES ).modifyUsing( RND_EDIT , "NO_TABLE" ).endModify();
		return 0;
	}

	/**
	 * Called through perform(3,3) from the window's event procedure. Event type 1 sets CLOSE_WIN
	 * to 1; event type 16415 also writes 7 into EVENT_ACTION, byte 24 of the EVENT_STATUS record
	 * shared with MAIN's accept. Any other event type leaves both values unchanged.
	 */
	private final int WIN_EVT (
 ) throws GotoException {
// C3: if statement
		if ( EVENT_TYPE .num ( ) .compareTo ( NUM_1.theValue ) == 0 ) 
		{
			CLOSE_WIN .set(
				1L );
		}
 else 
		if ( EVENT_TYPE .num ( ) .compareTo ( NUM_16415.theValue ) == 0 ) 
		{
			EVENT_ACTION .set(
				7L );
			CLOSE_WIN .set(
				1L );
		}
		return 0;
	}

}
