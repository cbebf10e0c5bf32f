/*
 * Runs a small graphical demo of the C$KEYSTROKE routine: it opens a window, shows a screen with a
 * button whose exception value is 1000, a label and an Exit button whose exception value is 27,
 * then loops on accepts until Escape or a window-close flag ends it. main drives the program
 * through the runtime's active-call stack, call enters perform(1,3), and MAIN does the work,
 * calling CHANGE_F1 when CRT_STATUS reads 1000. WIN_EVT runs as the window's event procedure and
 * shares CLOSE_WIN and EVENT_STATUS with MAIN's loop. MAIN always ends by throwing
 * GobackException, which call turns into its return value.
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

public class KEYSTROKE implements IscobolClass,IscobolCall
{
	/**
	 * Command-line or linkage arguments as strings; set either by _setCommandLineArgs before the
	 * first call or, when still null, from the link arguments in call.
	 */
	String gArgs[];
	/**
	 * Stores the arguments both here and in the runtime Factory; it always returns null, so the
	 * first call from main receives null link arguments.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs){
		Factory factory = Factory.get();
		this.gArgs= gArgs;
		factory.gArgs = gArgs;
		return null;
	}
	/**
	 * Entry point: sets up the GUI factory, then retries the call loop whenever a new run unit is
	 * requested, and exits the JVM with the resulting code.
	 */
	public static void main( String args[] ) {
		ScreenUtility.getGuiFactory();
		IscobolCall call = new KEYSTROKE();
		Object[] argv = (Object[])args;
		Object[] argv1 = ((KEYSTROKE)call)._setCommandLineArgs(args);
		Logger logger = LoggerFactory.get(2);
		int exitcode = 0;
		// Each pass pushes the current program on the active-call stack; only NewRunUnitException
		// repeats the loop, and every other outcome breaks out with an exit code.
		while (true) {
			try
			{
				call = Factory.activeCallsPush(call,argv);
				if (logger != null) {
					logger.info("ENTER PROGRAM 'KEYSTROKE' {");
				}
				exitcode = ((CobolVar)call.call(argv1)).toint();
				break;
			}
			catch (NewRunUnitException h ) {
				// A new run unit replaces both the program and its arguments, so the next pass
				// runs a different program, for example one chosen by a CHAIN-like request.
				Factory.activeCallsPop();
				call = h.call;
				argv1 = argv = h.argv;
				
				continue;
			}
			catch( StopRunException h ) {
				// STOP RUN supplies its own exit code instead of the program's return value.
				exitcode = h.getExitCode();
				break;
			}	
			catch (Throwable t) {
				Logger log = LoggerFactory.getCurrLog();
				if (log != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					log.info(sw.toString());
				}
				ErrorBox.show(t);
				// Any unexpected failure is logged with its full stack trace when a logger exists,
				// shown in an error box, and mapped to exit code 255.
				exitcode = 255;
				break;
			}
			finally {		
				// Runs on every pass, including one that ends in a restart, so the log shows one
				// EXIT line per ENTER line.
				if (logger!=null) {
					logger.info("EXIT PROGRAM 'KEYSTROKE' }");
				}
			}
		}
		// Lets the runtime finish the run unit before the JVM exits with the same code.
		Factory.stopRun(exitcode);
		System.exit( exitcode );
	}

	/*Return the version of iscobol used during compilation*/
	@Override
	public int iscobolVersion() {
		return 1131;
	}
	
	/*Return the version of iscobol required for running*/
	@Override
	public int iscobolRequired() {
		return 1128;
	}
	
	/**
	 * Flags checked by the runtime when the class loads; a NoSuchMethodError is ignored, so a
	 * runtime without that check still loads the class.
	 */
	public static final String COMP_FLAGS[] = {"KEYSTROKE", "-oe", "-b", "-sp=/home/acme/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/acme-samples/../acme-samples/src/cobol/copy:/home/acme/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/acme-samples/../acme-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj", };
	static {
		try {
			Factory.checkCompileFlags(COMP_FLAGS);
		} catch(NoSuchMethodError _e_) {
		}
	}
	private static byte[] CLASS_UID = new byte[]{ 115, 118, 115, 118, 115, 115, 115, 112, 118, 113, 115, 113, 115, 115, 115, 119, 114,
	124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121,
	115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };
	
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	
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
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl LABEL;
	private BaseGUIControl PB_EXIT;
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	/* Literals definition */
	final static PicX PUSH_BUTTON_TITLE = Factory.getStrLiteral("Set F1 exception-value to 100");
	/**
	 * Serves as both the Exit button's exception value and the CRT_STATUS value that ends MAIN's
	 * accept loop.
	 */
	final static NumericVar ESCAPE_KEY = Factory.getNumLiteral(27L,2,0,false);
	final static PicX EXC_100_K1_TEXT = Factory.getStrLiteral("Exception=100 k1");
	/**
	 * Exception value given to PUSH_BUTTON; MAIN's switch on CRT_STATUS matches this same 1000 to
	 * call CHANGE_F1.
	 */
	final static NumericVar EXCEPTION_VALUE = Factory.getNumLiteral(1000L,4,0,false);
	final static PicX PB_EXIT_TITLE = Factory.getStrLiteral("Exit");
	final static NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
	final static NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
	final static PicX EXC_1_K1_TEXT = Factory.getStrLiteral("Exception=1 k1");
	final static NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
	final static NumericVar THREE = Factory.getNumLiteral(3L,1,0,false);
	final static PicX LABEL_TITLE = Factory.getStrLiteral("Press F1 to test its exception value");
	final static NumericVar FIVE = Factory.getNumLiteral(5L,1,0,false);
	final static PicX WINDOW_TITLE = Factory.getStrLiteral("C$KEYSTROKE routine");
	final static NumericVar EIGHT = Factory.getNumLiteral(8L,1,0,false);
	final static NumericVar WIN_EVENT_TYPE_VALUE = Factory.getNumLiteral(16415L,5,0,false);
	final static NumericVar WINDOW_COLUMNS = Factory.getNumLiteral(70L,2,0,false);
	final static NumericVar LABEL_WIDTH = Factory.getNumLiteral(60L,2,0,false);
	final static NumericVar PB_EXIT_COLUMN = Factory.getNumLiteral(62L,2,0,false);
	final static NumericVar PUSH_BUTTON_WIDTH = Factory.getNumLiteral(30L,2,0,false);
	final static NumericVar PB_EXIT_LINE = Factory.getNumLiteral(20L,2,0,false);
	final static NumericVar WINDOW_LINES = Factory.getNumLiteral(21L,2,0,false);
	final static NumericVar WINDOW_AT_COLUMN = Factory.getNumLiteral(65L,2,0,false);
	/**
	 * Allocates each data item over its own byte buffer, then declares the screen controls under
	 * MASK; the literal sizes and positions are line/column cell units.
	 */
	public KEYSTROKE() {		
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = (NumericVar)Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = (PicX)Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		// EVENT_TYPE and EVENT_ACTION are views into EVENT_STATUS's 25 bytes, at offsets 0 (4
		// bytes) and 24 (1 byte), so writing them changes the event record that the GUI runtime
		// reads back.
		EVENT_TYPE = (NumericVar)Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		EVENT_ACTION = (NumericVar)Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = (PicX)Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		// ACCEPT_CONTROL overlays the first byte of SCREEN_CONTROL.
		ACCEPT_CONTROL = (NumericVar)Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = (NumericVar)Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = (NumericVar)Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = (NumericVar)Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = (NumericVar)Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at 0; WIN_EVT sets it to 1 to stop MAIN's loop.
		CLOSE_WIN = (NumericVar)Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
		/* Program MASK Definitions */
		ScrFactory.getGUIEnviroment().setProgName("KEYSTROKE");
		MASK_MEM = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes((float)PUSH_BUTTON_WIDTH.theValue.floatValue()).setAtColumn((float)THREE.theValue.floatValue()).setAtLine((float)TWO.theValue.floatValue()).setTitle(PUSH_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",EXCEPTION_VALUE).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL",MASK).setSizesInCell(true).setSizes((float)LABEL_WIDTH.theValue.floatValue()).setAtColumn((float)THREE.theValue.floatValue()).setAtLine((float)FIVE.theValue.floatValue()).setTitle(LABEL_TITLE).setPrompt(true).endDeclaration();
		// Pressing Exit ends the accept with 27, the same value as ESCAPE_KEY, so it stops the
		// loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes((float)EIGHT.theValue.floatValue()).setAtColumn((float)PB_EXIT_COLUMN.theValue.floatValue()).setAtLine((float)PB_EXIT_LINE.theValue.floatValue()).setTitle(PB_EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",ESCAPE_KEY).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = (NumericVar)Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = (PicX)Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}
	@Override
	public void finalize() {
	}
	/* Procedure PROCEDURE DIVISION */
	@Override
	public Object call( Object[] linkArgs ) {
		// Verifies that the running runtime meets the level reported by iscobolRequired before any
		// work is done.
		Version.checkVersion(this);
		// When called from another program rather than main, each non-null link argument is
		// converted with toString; null entries stay null in gArgs.
		if (gArgs == null && linkArgs != null) {
			gArgs = new String[linkArgs.length];
			for (int i=0; i<linkArgs.length; i++) {
				if (linkArgs[i] != null) {
					gArgs[i] = linkArgs[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			// Runs sections 1 through 3; because MAIN always throws GobackException, the
			// fall-through into CHANGE_F1 and WIN_EVT is not reached from here.
			perform( 1,3 );
		} catch( GobackException e ) {
            // A GOBACK carrying a value returns that value; otherwise RETURN_CODE is returned,
            // which holds the result of the last external call.
            if (e.getReturnValue() != null) {
            	CobolVar retVar = e.getReturnValue();
                return retVar;
            }
		}
		return RETURN_CODE;
	}
	/* Runs the sections from P through E, following GO TO jumps */
	public void perform( int P, int E )  {
		boolean run = true;
		while (run) {
			try {
				switch( P ) {
					case 1:
						P = MAIN();
						if( E == 1 ) {
							run = false;
							break;
						}
					case 2:
						P = CHANGE_F1();
						if( E == 2 ) {
							run = false;
							break;
						}
					case 3:
						P = WIN_EVT();
						if( E == 3 ) {
							run = false;
						}
					break;
				}
				// Reached after any section completes without a jump, so one pass through the
				// switch ends the perform.
				run = false;
			} catch ( GotoException e ){
				P = e.parNum;
			} catch ( ExitSectionException e ){
					run = false;
			}
		}
	}
	/**
	 * Main section: sets up the font and window, runs the accept loop, then tidies up and returns
	 * control with GOBACK.
	 */
	private final int MAIN()  throws GotoException  {
		try{
			// If CUST_FONT cannot be called, the overflow is kept in EXCEPTION_OBJECT and
			// DEFAULT_FONT is used as the control font instead.
			RETURN_CODE.set((Object)Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));
		} catch ( CallOverflowException e ){
			EXCEPTION_OBJECT = e;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize((float)WINDOW_LINES.theValue.floatValue(),(float)WINDOW_COLUMNS.theValue.floatValue()).setAtColumn((float)WINDOW_AT_COLUMN.theValue.floatValue()).setAtLine((float)TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,3,3,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WINDOW_COLUMNS).setMinLines(WINDOW_LINES).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Loop ends when the last accept returned 27 (Escape or the Exit button) or WIN_EVT has
		// set CLOSE_WIN to 1.
		while ( (CRT_STATUS.theValue.lnUnscValue != ESCAPE_KEY.theValue.lnUnscValue &&
			CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) ) {
			try{
				CobolRecordAccept manageAcceptConfs = null;
				// A null timeout makes the accept wait without limit.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					 // Repeats the accept until the runtime reports it terminated; events whose
					 // action is 2 skip the response and exception handling steps.
					 manageAcceptConfs = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,manageAcceptConfs,false),true,false);
					if ( ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,manageAcceptConfs)!=2) {
							ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,manageAcceptConfs);
							ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,manageAcceptConfs,true);
					}
				} while ( !ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,manageAcceptConfs,true) );
			} catch (AcceptException e){
				EXCEPTION_OBJECT = e;
			}
			// CRT_STATUS holds the exception value of the accept: 1000 from the push button
			// changes F1, and any other value, including F1 itself, is shown in a message box.
			switch (CRT_STATUS.toint()) {
				case 1000:
					CHANGE_F1();
					break;
				default:
					ScrFactory.getGUIMessageBox().setText("Exception value: "+CRT_STATUS).setAcceptTimeout(null).isCp(false).show(null);
				break;
			}
			// Stores 4 in ACCEPT_CONTROL before the next accept.
			ACCEPT_CONTROL.set(4L);
		}
		try{
			// Passes the text literal by value to C$KEYSTROKE after the loop ends; an overflow
			// here is rethrown wrapped instead of being ignored.
			RETURN_CODE.set((Object)Factory.call("C$KEYSTROKE",null,new Object[]{EXC_1_K1_TEXT.byVal()}));
		} catch ( CallOverflowException e ){
			throw new WrapperException(e);
		}
		// Destroys the screen, then the window, then the font loaded into CONTROL_FONT.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}
	/**
	 * Calls C$KEYSTROKE with the "Exception=100 k1" text, then confirms the change in a message
	 * box; returns 0 so perform's fall-through would continue to the next section.
	 */
	private final int CHANGE_F1()  throws GotoException  {
		try{
			RETURN_CODE.set((Object)Factory.call("C$KEYSTROKE",null,new Object[]{EXC_100_K1_TEXT.byVal()}));
		} catch ( CallOverflowException e ){
			throw new WrapperException(e);
		}
		ScrFactory.getGUIMessageBox().setText("F1 now has an exception value of 100").setAcceptTimeout(null).isCp(false).show(null);
		return 0;
	}
	/**
	 * Window event procedure: event type 1 only sets the close flag, while type 16415 also sets
	 * EVENT_ACTION to 7 before setting the flag; any other type leaves both unchanged.
	 */
	private final int WIN_EVT()  throws GotoException  {
		if ( EVENT_TYPE.num().compareTo(ONE.theValue)==0 ) {
			CLOSE_WIN.set(1L);
		} else if ( EVENT_TYPE.num().compareTo(WIN_EVENT_TYPE_VALUE.theValue)==0 ) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
}
