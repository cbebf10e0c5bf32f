/*
 * Shows a graphical window that displays the century value returned by the C$CENTURY routine, and
 * keeps it open until Esc or Exit gives CRT-STATUS 27 or the window is closed. main creates the
 * instance, stores the arguments and enters call, which runs perform(1,2). MAIN picks the control
 * font, opens the window with paragraph 2 (WIN_EVT) as its event procedure, and calls C$CENTURY
 * into CENTURY. It then accepts the MASK screen in a loop. WIN_EVT sets CLOSE-WIN when an event of
 * type 1 arrives, and MAIN then destroys the screen, window and font and leaves by throwing
 * GobackException.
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
import com.iscobol.rts.CobValue;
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

public class CCENTURY implements IscobolClass, IscobolCall {
	String[] gArgs;
	/**
	 * Each data item gets its own byte buffer with a typed view over it. EVENT-TYPE reads the
	 * first 4 bytes of EVENT-STATUS and ACCEPT-CONTROL the first byte of SCREEN-CONTROL, so a
	 * write to one shows in the other. The static literals used here already exist, because the
	 * static initializer runs before any instance is built.
	 */
	public CCENTURY() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE-WIN starts at ZERO, so the accept loop runs until WIN_EVT stores 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
		CENTURY_MEM = Factory.getMem(2);
		CENTURY = Factory.getVarDisplayAcu(CENTURY_MEM,0,2,false,null,null,null,"CENTURY",false,2,0,false,false,false);
		ScrFactory.getGUIEnviroment().setProgName("CCENTURY");
		MASK_MEM = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL",MASK).setSizes(EIGHT.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(CENTURY_TITLE).setPrompt(true).endDeclaration();
		// The title is the CENTURY item itself rather than a literal, so this label shows what
		// C$CENTURY writes there.
		LABEL_CENTURY = ScrFactory.getGUILabel("LABEL$1",MASK).setSizes(LABEL_WIDTH.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle((CobValue)CENTURY).setPrompt(true).endDeclaration();
		// EXCEPTION-VALUE is ESC_KEY (27), the same value the accept loop tests, so the Exit
		// button ends the loop just as Esc does.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(PB_COLUMN.theValue.floatValue()).setAtLine(PB_LINE.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",ESC_KEY).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}
	/**
	 * The arguments are kept on the instance and on the shared Factory. Returning null means the
	 * first call from main receives a null argument array.
	 */
	public Object[] _setCommandLineArgs(String[] a) {
		Factory f = Factory.get();
		gArgs = a;
		f.gArgs = a;
		return null;
	}
	/**
	 * The loop repeats only on NewRunUnitException, which pops the current program and restarts
	 * with the program and arguments it carries. Every other path reaches stopRun and System.exit.
	 */
	public static void main(String args[]) {
		Logger mainLogger=null;
		IscobolCall mainClass;
		Object[] argv = args;
		Object[] argv0;
		int rc;
		ScreenUtility.getGuiFactory();
		mainClass = new CCENTURY();
		argv0 = ((CCENTURY)mainClass)._setCommandLineArgs(args);
		mainLogger = LoggerFactory.get(2);
		for ( ; ; ) {	// restarts with the new run unit on NewRunUnitException
			try {
				mainClass = Factory.activeCallsPush(mainClass, argv);
				if (mainLogger != null) mainLogger.info("ENTER PROGRAM 'CCENTURY' {");
				// The result is RETURN-CODE, or the value carried by a GOBACK, converted to an int
				// exit code.
				rc = ((CobolVar)mainClass.call(argv0)).toint();
			}
			catch (NewRunUnitException u)
			{
				Factory.activeCallsPop();
				mainClass = u.call;
				argv = argv0 = u.argv;
				continue;
			}
			catch (StopRunException s)
			{rc = s.getExitCode();}
			catch (Throwable t) {
				// Any other failure has its stack trace written to the current log when one
				// exists, is shown in an error box and ends with exit code 255.
				Logger err = LoggerFactory.getCurrLog();
				if (err != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					err.info(sw.toString());
				}

				ErrorBox.show(t);
				rc=255;
			}
			finally {
				if (mainLogger != null) mainLogger.info("EXIT PROGRAM 'CCENTURY' }");
			}
			Factory.stopRun(rc);
			System.exit(rc);
		}
	}
	public int iscobolVersion() {return 1131;}
	public int iscobolRequired() {return 1128;}
	public static final String[] $comp_flags$ = {
		"CCENTURY",
		"-oe",
		"-b",
		"-sp=/home/exampleco/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/exampleco-samples/../exampleco-samples/src/cobol/copy:/home/exampleco/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/exampleco-samples/../exampleco-samples/src/cobol/issamples",
		"-jc",
		"-cghv",
		"-g",
		"-jj"
	};
	static {
		// NoSuchMethodError is swallowed so the class still loads on a runtime that lacks the flag
		// check.
		try { Factory.checkCompileFlags($comp_flags$); } catch(java.lang.NoSuchMethodError ne) {}
		CLASS_UID = new byte[] {115,120,115,114,115,118,115,113,115,116,115,117,115,113,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
		ESC_KEY = Factory.getNumLiteral(27L,2,0,false);
		EXIT_TITLE = Factory.getStrLiteral("Exit");
		ZERO = Factory.getNumLiteral(0L,1,0,false);
		ONE = Factory.getNumLiteral(1L,1,0,false);
		TWO = Factory.getNumLiteral(2L,1,0,false);
		EIGHT = Factory.getNumLiteral(8L,1,0,false);
		WIN_SIZE = Factory.getNumLiteral(70L,2,0,false);
		WINDOW_TITLE = Factory.getStrLiteral("C$CENTURY Routine");
		CENTURY_TITLE = Factory.getStrLiteral("Century:");
		LABEL_WIDTH = Factory.getNumLiteral(40L,2,0,false);
		PB_COLUMN = Factory.getNumLiteral(62L,2,0,false);
		PB_LINE = Factory.getNumLiteral(20L,2,0,false);
		VALUE_21 = Factory.getNumLiteral(21L,2,0,false);
		WIN_COLUMN = Factory.getNumLiteral(65L,2,0,false);
	}
	private static byte[] CLASS_UID;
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
	private byte[] CENTURY_MEM;
	private NumericVar CENTURY;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl LABEL_CENTURY;
	private BaseGUIControl PB_EXIT;
	final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
	static final NumericVar ESC_KEY;
	static final PicX EXIT_TITLE;
	static final NumericVar ZERO;
	static final NumericVar ONE;
	static final NumericVar TWO;
	static final NumericVar EIGHT;
	static final NumericVar WIN_SIZE;
	static final PicX WINDOW_TITLE;
	static final PicX CENTURY_TITLE;
	static final NumericVar LABEL_WIDTH;
	static final NumericVar PB_COLUMN;
	static final NumericVar PB_LINE;
	static final NumericVar VALUE_21;
	static final NumericVar WIN_COLUMN;
	@Override
	public void finalize() {		
	}
	@Override
	public Object call(Object[] args) {
		Version.checkVersion(this);
		// Arguments are copied as strings only when none were set by _setCommandLineArgs. Null
		// elements stay null in gArgs.
		if (gArgs == null && args != null) {
			gArgs = new String[args.length];
			for (int i = 0; i < args.length; i++) {
				if (args[i] != null)
					gArgs[i] = args[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			try {
				// MAIN always ends by throwing GobackException. A return value carried by it wins;
				// otherwise RETURN_CODE is returned.
				perform(1,2);
			} catch (GobackException k) {
				if (k.getReturnValue() != null) return k.getReturnValue();
			}
		}
		catch (Throwable d) {
			throw d;
		}
		return RETURN_CODE;
	}
	/**
	 * Runs paragraphs pFrom through pTo by falling through the switch. For example, perform(2,2)
	 * skips MAIN, runs WIN_EVT and returns, which is how the window's event procedure reaches it.
	 * A GotoException restarts the switch at its paragraph number, and ExitSectionException ends
	 * the loop.
	 */
	public void perform(int pFrom, int pTo)
	{
		boolean running = true;
		while (running) {
			try {
				switch(pFrom) {
				case 1 : pFrom = MAIN(); if (pTo==1) return; 
				case 2 : pFrom = WIN_EVT(); if (pTo==2) return; 
					return;
				default: return;
				}
			}
			catch (GotoException go)
			{
				pFrom=go.parNum;
			}
			catch (ExitSectionException exit)
			{
				running = false;
			}
		}
	}
	private final int MAIN() throws GotoException
	{
		/*--PROGRAM: CALL "CUST_FONT" USING CONTROL-FONT END-CALL*/
		try {
			// CallOverflowException means CUST_FONT could not be called; the handler then copies
			// DEFAULT-FONT into CONTROL-FONT, so the window always gets a font.
			RETURN_CODE.set((Object)Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef()}));
		}
		catch (CallOverflowException ex)
		{
			EXCEPTION_OBJECT=ex;
			/*--PROGRAM: MOVE DEFAULT-FONT TO CONTROL-FONT*/
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}

		/*--PROGRAM: DISPLAY STANDARD GRAPHICAL WINDOW*/
		synchronized(ScrFactory.getGUIEnviroment()) {
		ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(VALUE_21.theValue.floatValue(),WIN_SIZE.theValue.floatValue()).setAtColumn(WIN_COLUMN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,2,2,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinLines(VALUE_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}


		/*--PROGRAM: CALL "C$CENTURY" USING CENTURY END-CALL*/
		try {
			// Unlike the font call, a failure here is wrapped and rethrown, so the program stops
			// instead of showing an empty century.
			RETURN_CODE.set((Object)Factory.call("C$CENTURY", null, new CobolVar[]{CENTURY.byRef()}));
		}
		catch (CallOverflowException ex)
		{throw new WrapperException(ex);}

		/*--PROGRAM: DISPLAY MASK END-DISPLAY*/
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();


		/*--PROGRAM: PERFORM UNTIL CRT-STATUS = 27 OR CLOSE-WIN = 1*/
		while (!(CRT_STATUS.theValue.lnUnscValue==ESC_KEY.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue==ONE.theValue.lnUnscValue))
		{	

			/*--PROGRAM: ACCEPT MASK*/
			try {
				CobolRecordAccept accept = null;
				// No timeout, so the accept waits for user input or an event.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					// The accept repeats until the environment reports it terminated. Each result
					// whose event-status action is not 2 is first answered and passed through
					// exception handling.
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,accept,false),true,false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept)!=2) 
					{ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true));
			} catch (AcceptException aex) {
				// A failed accept is recorded and the loop goes back to test its exit condition.
				EXCEPTION_OBJECT=aex;
			}
			/*--PROGRAM: MOVE 4 TO ACCEPT-CONTROL*/
			ACCEPT_CONTROL.set(4L);
		}
		/*--PROGRAM: DESTROY MASK HWIN CONTROL-FONT*/
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);

		/*--PROGRAM: GOBACK*/
		throw GobackException.go;
	}
	/**
	 * Runs once for each window event through perform(2,2). It only records a close request (event
	 * type 1) in CLOSE-WIN, which MAIN's loop checks after the current accept returns.
	 */
	private final int WIN_EVT() throws GotoException
	{

		/*--PROGRAM: IF EVENT-TYPE = CMD-CLOSE*/
		if(EVENT_TYPE.tolong() ==ONE.theValue.lnUnscValue)
		{	

			/*--PROGRAM: MOVE 1 TO CLOSE-WIN*/
			CLOSE_WIN.set(1L);
		}

		// The returned 0 is ignored, because perform returns right after this paragraph.
		return 0;
	}
}
