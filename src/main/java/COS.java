/*
 * Runs a small windowed program that reads a number from an entry field and shows its cosine in a
 * message box. The constructor allocates each storage area and declares a screen with a label, a
 * numeric entry field bound to VAR, a "Show cosine" button with exception value 11 and an "Exit"
 * button with exception value 27. main pushes the program onto the active call stack and invokes
 * call, which runs perform(1,3). MAIN loads the control font, opens the window, displays the
 * screen and accepts input until CRT-STATUS is 27 or CLOSE-WIN is 1. WIN_EVT is registered as the
 * window's event procedure and raises CLOSE-WIN, while COS shows the cosine of VAR.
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

public class COS
	implements IscobolClass, IscobolCall
{
	public COS() {
	// EVENT-STATUS is a 25-byte area; EVENT-TYPE overlays its first 4 bytes and EVENT-ACTION its
	// last byte at offset 24, so setting EVENT-ACTION in WIN_EVT changes the EVENT_STATUS content
	// the GUI environment reads back.
	EVENT_STATUS_MEM = Factory.getMem(25);
	{
		EVENT_STATUS  = Factory.getVarAlphanum( EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false );
	{
		EVENT_TYPE  = Factory.getVarCompX( EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false );
		EVENT_ACTION  = Factory.getVarCompX( EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false );
	}
	}
	
	SCREEN_CONTROL_MEM = Factory.getMem(10);
	{
		SCREEN_CONTROL  = Factory.getVarAlphanum( SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false );
	{
		// ACCEPT-CONTROL overlays the first byte of SCREEN-CONTROL, which every accept in MAIN
		// passes, so setting it there changes the next accept.
		ACCEPT_CONTROL  = Factory.getVarDisplayAcu( SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false );
	}
	}
	
	DEFAULT_FONT_MEM = Factory.getMem(4);
	// DEFAULT-FONT and LM-ZOOM take their ids from the named font and layout lookups at
	// construction; DEFAULT-FONT is the fallback copied into CONTROL-FONT when CUST_FONT cannot be
	// called, and LM-ZOOM becomes the window's layout manager.
	DEFAULT_FONT = Factory.getVarObject( DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false ).setId(FontCmp.getFont("DEFAULT-FONT"));
	LM_ZOOM_MEM = Factory.getMem(4);
	LM_ZOOM = Factory.getVarObject( LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false ).setId(LayoutCmp.getLayout("LM-ZOOM"));
	CRT_STATUS_MEM = Factory.getMem(5);
	CRT_STATUS = Factory.getVarDisplayAcu( CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false );
	HWIN_MEM = Factory.getMem(4);
	HWIN = Factory.getVarObject( HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false );
	CONTROL_FONT_MEM = Factory.getMem(4);
	CONTROL_FONT = Factory.getVarObject( CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false );
	CLOSE_WIN_MEM = Factory.getMem(1);
	// CLOSE-WIN starts at ZERO and is one of the two flags that end MAIN's accept loop.
	CLOSE_WIN = Factory.getVarDisplayAcu( CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false );
	VAR_MEM = Factory.getMem(9);
	// VAR receives the entry field's value through setUsing and is the argument COS hands to the
	// cosine function.
	VAR = Factory.getVarDisplayAcu( VAR_MEM, 0, 9, false, null, null, null, "VAR", false, 9, 0, true, false, false );
	ScrFactory.getGUIEnviroment().setProgName("COS");
	MASK_MEM = Factory.getMem(0);
	// MASK is the parent of the four controls below, so displaying or destroying MASK in MAIN acts
	// on the whole screen.
	MASK = ScrFactory.getControl("MASK", null, null )
		.setStyle("TEMPORARY")
		.setPrompt(true)
	.endDeclaration();
	LABEL = ScrFactory.getGUILabel("LABEL", MASK)
		.setSizesInCell(true)
		.setSizes(TWENTY.theValue.floatValue()) 
		.setAtColumn(TWO.theValue.floatValue()) 
		.setAtLine(TWO.theValue.floatValue()) 
		.setTitle(INPUT_PROMPT) 
		.setPrompt(true)
	.endDeclaration();
	EF_VAL1 = ScrFactory.getGUIEntryField("EF_VAL1", MASK)
		.setStyle("NUMERIC") 
		.setSizes(EIGHTEEN.theValue.floatValue()) 
		.setAtColumn(TWO.theValue.floatValue()) 
		.setAtLine(FOUR.theValue.floatValue()) 
		.setPrompt(true)
		.setUsing(VAR, "NO_TABLE")
	.endDeclaration();
	// The exception value 11 set here is the only CRT-STATUS value that MAIN's AcceptException
	// handler answers by calling COS.
	PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
		.setStyle("SELF-ACT") 
		.setSizes(EIGHTEEN.theValue.floatValue()) 
		.setAtColumn(TWO.theValue.floatValue()) 
		.setAtLine(SIX.theValue.floatValue()) 
		.setTitle(SHOW_COSINE_TITLE) 
		.setPrompt(true)
		.setProp("EXCEPTION-VALUE",ELEVEN)
	.endDeclaration();
	// Exception value 27 matches the first exit condition of MAIN's accept loop, so pressing this
	// button ends the program.
	PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
		.setSizesInCell(true)
		.setSizes(EIGHT.theValue.floatValue()) 
		.setAtColumn(SIXTY_TWO.theValue.floatValue()) 
		.setAtLine(TWENTY.theValue.floatValue()) 
		.setTitle(EXIT_TITLE) 
		.setPrompt(true)
		.setProp("EXCEPTION-VALUE",TWENTY_SEVEN)
	.endDeclaration();
	RETURN_CODE_MEM = Factory.getMem(8);
	RETURN_CODE = Factory.getVarBinary( RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false );
	TRANSACTION_STATUS_MEM = Factory.getMem(2);
	TRANSACTION_STATUS = Factory.getVarAlphanumPrv( TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false );
	}
	String[] gArgs;
	/**
	 * Stores the arguments on the instance and in the shared Factory, so call finds gArgs already
	 * set and skips rebuilding them; the null it returns is what main passes to the first call.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory f = Factory.get();
		gArgs = args;
		f.gArgs = gArgs;
		return null;
	}

	public static void main(String[] args) {
		ScreenUtility.getGuiFactory();
		
		IscobolCall mainClass = new COS();		
		CobolVar returnVar = null;
		int status = 0;
		Object[] argv = args;
		Object[] initialArgs = ((COS)mainClass)._setCommandLineArgs(args);
		Logger logger=LoggerFactory.get(2);
		
		// Only a NewRunUnitException repeats this loop; every other outcome reaches stopRun and
		// System.exit at the end of the iteration.
		while (true) {
		try
		{
			mainClass = Factory.activeCallsPush(mainClass, argv);
			if( logger != null ) {
				logger.info("ENTER PROGRAM 'COS' {");
			}
			returnVar = (CobolVar) mainClass.call(initialArgs);
			status = returnVar.toint();
		}
		catch (NewRunUnitException e)
		{
			// The current frame is popped before switching, then the new program and its arguments
			// run in the next pass without exiting the JVM.
			Factory.activeCallsPop();
			mainClass = e.call;
			initialArgs = argv = e.argv;
			continue;
		}
		catch (StopRunException e)
		{
			status = e.getExitCode();
		} 
		catch (Throwable t) 
		{
			// When a current log exists the full stack trace is written to it; the error is shown
			// to the user and the exit status is forced to 255.
			Logger xlogger = LoggerFactory.getCurrLog();
			if( xlogger != null ) { 
				StringWriter sw = new StringWriter();
				PrintWriter pw = new PrintWriter(sw);
				t.printStackTrace(pw);
				xlogger.info(sw.toString());
			}
			ErrorBox.show(t);
			status=255;
		} 
		finally 
		{
			if( logger != null ) {
				logger.info("EXIT PROGRAM 'COS' }");
			}
		}
		Factory.stopRun(status);
		System.exit(status);
		}
	}

	public int iscobolVersion() {
		return 1131;
	}
	public int iscobolRequired() {
		return 1128;
	}
	public static final String[] $comp_flags$={"COS","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"
	};
	static {
		// NoSuchMethodError is swallowed so the class still loads on a runtime whose Factory lacks
		// checkCompileFlags.
		try { Factory.checkCompileFlags(COS.$comp_flags$); }
		catch(NoSuchMethodError e){}
	}
	private static byte[] $classUID$ = {
		115,112,115,112,115,112,115,113,115,112,115,117,115,118,115,119,114,124,115,121,115,121,115,121,115,121,115,
		113,115,114,115,115,115,113,
		114,124,115,121,115,121,115,121,115,121,115,113,
		115,114,115,115,115,113};
	@Override
	public void finalize() {
	}
	@Override
	public Object call(Object[] argv) {
		// When call is reached without main having set gArgs, the passed arguments are converted
		// with toString and shared through Factory; null entries stay null.
		Version.checkVersion(this);
		if (gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for(int i=0;i<argv.length;i++) {
			if (argv[i] != null) {gArgs[i] = argv[i].toString();}
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			// Runs paragraphs 1 through 3; MAIN ends by throwing GobackException, so if it carries
			// no return value RETURN_CODE is returned, holding CUST_FONT's result or its initial
			// zero.
			perform(1,3); // MAIN THRU WIN-EVT
		} catch(GobackException e) {
			if (e.getReturnValue() != null) return e.getReturnValue();
		}
		return RETURN_CODE;	// RETURN-CODE RETURNING
	}
	static final NumericVar ELEVEN = Factory.getNumLiteral(11L, 2, 0, false);
	static final NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX SHOW_COSINE_TITLE = Factory.getStrLiteral("Show cosine");
	static final NumericVar EIGHTEEN = Factory.getNumLiteral(18L, 2, 0, false);
	static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final PicX INPUT_PROMPT = Factory.getStrLiteral("Input a value:");
	static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar SIX = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
	static final NumericVar WIN_CLOSE_EVENT = Factory.getNumLiteral(16415L, 5, 0, false);
	static final NumericVar SEVENTY = Factory.getNumLiteral(70L, 2, 0, false);
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("COS Function");
	static final PicX COSINE_TITLE = Factory.getStrLiteral("Cosine value");
	static final NumericVar SIXTY_TWO = Factory.getNumLiteral(62L, 2, 0, false);
	static final NumericVar TWENTY = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar SIXTY_FIVE = Factory.getNumLiteral(65L, 2, 0, false);
	/**
	 * Starts at paragraph ppr and falls through the cases until paragraph epr has run, so
	 * perform(1,3) runs MAIN, COS, WIN_EVT in order; a GotoException restarts the switch at
	 * e.parNum and an ExitSectionException stops it.
	 */
	public void perform(int ppr, int epr) {
		boolean run=true;
		while(run)
		{
			try
			{
				switch(ppr) {
				case 1:
					ppr = MAIN();
					if (epr == 1) { run = false; break;}
				case 2:
					ppr = COS();
					if (epr == 2) { run = false; break;}
				case 3:
					ppr = WIN_EVT();
					if (epr == 3) { run = false; break;}
				default:
					run = false;
				}
			}
			catch (GotoException e) { ppr = e.parNum; }
			catch (ExitSectionException e) { run = false; }
			catch (GobackException e) { throw e; }
			catch (StopRunException  e) { throw e; }
			catch (Throwable t) { throw t; }
		}
	}

	private final int MAIN() throws GotoException {
		try
		{
			// CONTROL-FONT is passed by reference so CUST_FONT can fill it; its result is stored
			// in RETURN_CODE.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT" , null, new CobolVar[]{
				CONTROL_FONT.byRef()																// CONTROL-FONT
			}));
		}
		catch(CallOverflowException e)
		{
			// The overflow is kept and the default font is used instead, so the window always
			// receives a font value.
			EXCEPTION_OBJECT = e ;
			DEFAULT_FONT.moveTo(CONTROL_FONT);	// DEFAULT-FONT TO CONTROL-FONT
		}
		 
		// The window is declared while holding the GUI environment lock; setEventProc(this,3,3)
		// routes window events through perform to WIN_EVT with EVENT_STATUS, and setHandle stores
		// the window in HWIN for the later destroy.
		synchronized(ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD") 
				.setGraphical(true)
				.setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue()) 
				.setAtColumn(SIXTY_FIVE.theValue.floatValue()) 
				.setAtLine(TWO.theValue.floatValue()) 
				.setTitle(WINDOW_TITLE) 
				.setTitlePosition(2)
				.setBackLow(true)
				.setEventProc(this, 3,3,EVENT_STATUS) 
				.setControlFont(CONTROL_FONT) 
				.setResizable(true)
				.setMinSize(SEVENTY)
				.setMinLines(TWENTY_ONE)
				.setLayoutManager(LM_ZOOM) 
				.setHandle(HWIN) 
			.endDisplay();
			
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// The loop ends when the Exit button sets CRT-STATUS to 27 or WIN_EVT sets CLOSE-WIN to 1.
		while(!(CRT_STATUS.theValue.lnUnscValue==TWENTY_SEVEN.theValue.lnUnscValue||CLOSE_WIN.theValue.lnUnscValue==ONE.theValue.lnUnscValue))
		{
			try
			{
				CobolRecordAccept accept=null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do
				{
					 // Each pass accepts on MASK; when the event action read from EVENT_STATUS is
					 // not 2 the response and exception handling run, and the pass repeats until
					 // the environment reports the accept terminated.
					 accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,accept,false),true,false);
					 if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept)!=2)
					 {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
					 }
				}
				while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true));
			}
			catch( AcceptException ae )
			{
				EXCEPTION_OBJECT = ae;
				// Only value 11 shows the cosine; any other exception value just loops again, and
				// 27 then fails the loop test.
				if (CRT_STATUS.theValue.lnUnscValue==ELEVEN.theValue.lnUnscValue)
				{
					COS();				// COS
					
				}
			}
			// ACCEPT-CONTROL is reset to 4 after every accept, whichever way it ended.
			ACCEPT_CONTROL.set(4L);		// 04 TO ACCEPT-CONTROL
		}
		// Screen, window and font are destroyed in that order before the goback that returns
		// control to call.
		ScrFactory.getGUIEnviroment().destroy(MASK) ;			// MASK
		ScrFactory.getGUIEnviroment().destroy(HWIN) ;			// HWIN
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT) ;			// CONTROL-FONT
		throw GobackException.go;
	}

	private final int COS() throws GotoException {
		// The cosine of VAR is turned into text by string concatenation and shown in a box titled
		// "Cosine value", with no timeout; for example VAR 0 gives cosine 1.
		ScrFactory.getGUIMessageBox().setText("" + Functions.cos(VAR.theValue,false)) 	// FUNCTION COS ( VAR ) 
		.setTitle(COSINE_TITLE) 
		.setAcceptTimeout(null) 
		.isCp(false)
		.show(null) ;
		return 0;							// Dummy return
	}

	private final int WIN_EVT() throws GotoException {
		// EVENT-TYPE 1 only raises CLOSE-WIN; EVENT-TYPE 16415 also sets EVENT-ACTION to 7 in the
		// shared EVENT-STATUS before raising it; either way MAIN's loop stops after the current
		// accept.
		if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {	// IF EVENT-TYPE = 1
			CLOSE_WIN.set(1L);	// 1 TO CLOSE-WIN
		}
		else if (EVENT_TYPE.num().compareTo(WIN_CLOSE_EVENT.theValue) == 0) {	// IF EVENT-TYPE = 16415
			EVENT_ACTION.set(7L);	// 07 TO EVENT-ACTION
			CLOSE_WIN.set(1L);						// 1 to CLOSE-WIN
		}
		return 0;							// Dummy return
	}

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	/**
	 * Holds the last caught CallOverflowException or AcceptException; the shown code only writes
	 * it.
	 */
	private Throwable EXCEPTION_OBJECT;

	/**
	 * Each _MEM array is the byte storage backing the variable of the same name, sized in the
	 * constructor.
	 */
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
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
	private byte[] VAR_MEM;
	private NumericVar VAR;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl EF_VAL1;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
}
