/*
 * Runs a small windowed program on the isCOBOL runtime that asks which program called it, shows
 * the answer in a label, and lets the user call another program or exit. main stores the arguments
 * and drives call() in a loop that restarts only when a new run unit is requested; every other
 * path ends the process with an exit code. call() enters perform(1, 2), which runs INI. INI builds
 * the window and the MASK screen, loops on accepts until Esc or a window close, cleans up and
 * throws GobackException back to call(). WIN_EVT is the window's event procedure; it sets
 * CLOSE_WIN, which ends INI's loop.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
import com.iscobol.rts.CobValue;
import com.iscobol.rts.ErrorBox;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.Version;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Implements both runtime interfaces, so one instance serves as the entry point started from main
 * and as a callee reached through call(Object[]).
 */
public class CCALLEDB implements IscobolClass, IscobolCall {

	/**
	 * Stores the arguments on this instance and on the Factory singleton; returning null makes
	 * main's first call pass null, so call() skips its own argument conversion because gArgs is
	 * already set.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return null;
	}
	public static void main(String args[]) {
		Object[] argv = args;
		String[] gArgs = args;
		int exitType = 0;
		ScreenUtility.getGuiFactory();
		IscobolCall ccalledbInst = new CCALLEDB();
		Object[] callArgs = ((CCALLEDB) ccalledbInst)._setCommandLineArgs(gArgs);
		Logger log = LoggerFactory.get(2);
		
		// The loop repeats only through the continue in the NewRunUnitException branch; every
		// other path reaches System.exit, which ends the process.
		while (true) {
			try {
				// The pushed instance replaces the local reference, so later calls go through
				// whatever activeCallsPush returns.
				ccalledbInst = Factory.activeCallsPush(ccalledbInst, argv);
				if (log != null) {
					log.info("ENTER PROGRAM 'CCALLEDB' {");
				}
				// call() returns either the GOBACK value or RETURN_CODE, and its integer becomes
				// the process exit code.
				exitType = ((CobolVar)ccalledbInst.call(callArgs)).toint();
			} catch (NewRunUnitException enrue) {
				// The current program is popped before switching to the program and arguments
				// carried by the exception, so the active-call stack holds one entry per pass.
				Factory.activeCallsPop();
				ccalledbInst = enrue.call;
				callArgs = argv = enrue.argv;
				continue;
			} catch (StopRunException srux) {
				exitType = srux.getExitCode();
			} catch (Throwable tExc) {
				Logger stdLog = LoggerFactory.getCurrLog();
				if (stdLog != null) {
					StringWriter sw = new StringWriter();
					tExc.printStackTrace(new PrintWriter(sw));
					stdLog.info(sw.toString());
				}
				ErrorBox.show(tExc);
				// Any failure other than STOP RUN is logged with its stack trace, shown in an
				// error box and mapped to exit code 255.
				exitType = 255;
			} finally {
				if (log != null) {
					log.info("EXIT PROGRAM 'CCALLEDB' }");
				}
			}
			Factory.stopRun(exitType);
			System.exit(exitType);
		}
	}
	public int iscobolVersion() {
		return 1131;
	}
	public int iscobolRequired() {
		return 1128;
	}
	/**
	 * Checked by Factory.checkCompileFlags in the static initializer before any constants are
	 * built.
	 */
	public static final String[] $comp_flags$ = {

		"CCALLEDB",
		
		"-oe", 
		
		"-b", 
		
		"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples-repo/../samples-repo/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples-repo/../samples-repo/src/cobol/issamples", 

		"-jc", 
		
		"-cghv", 
		
		"-g",

		"-jj"

	};
	private static byte[] CLASS_UID = new byte[] {115,119,118,114,115,118,118,116,118,116,115,114,118,115,115,114,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
	String[] gArgs;

	//80  RETURN-CODE  S9(18)  {binary} ;
	private byte[] RETURN_CODE_MEM;
	/**
	 * Eight-byte signed binary starting at ZERO; each Factory.call in INI stores its result here,
	 * and call() returns it when GOBACK carries no value.
	 */
	private com.iscobol.types.NumericVar RETURN_CODE;
	//07  TRANSACTION-STATUS  X(2) ;
	private byte[] TRANSACTION_STATUS_MEM;
	private com.iscobol.types.PicX TRANSACTION_STATUS;
	private java.lang.Throwable EXCEPTION_OBJECT;
	//05  DEFAULT-FONT  {object-id} ;
	private byte[] DEFAULT_FONT_MEM;
	/**
	 * Used only as the fallback copied into CONTROL_FONT when the CUST_FONT call overflows.
	 */
	private com.iscobol.types.NumericVar DEFAULT_FONT;
	//07  EVENT-STATUS  X(25) ;
	private byte[] EVENT_STATUS_MEM;
	/**
	 * The runtime writes window events into these 25 bytes; EVENT_TYPE reads its first 4 bytes,
	 * which is how WIN_EVT sees the event.
	 */
	private com.iscobol.types.PicX EVENT_STATUS;
	//09  EVENT-TYPE  {compx} (4)  {binary} ;
	private com.iscobol.types.NumericVar EVENT_TYPE;
	//07  SCREEN-CONTROL  X(10) ;
	private byte[] SCREEN_CONTROL_MEM;
	/**
	 * ACCEPT_CONTROL overlays its first byte, so setting ACCEPT_CONTROL changes what the next
	 * accept receives in SCREEN_CONTROL.
	 */
	private com.iscobol.types.PicX SCREEN_CONTROL;
	//09  ACCEPT-CONTROL  9 ;
	private com.iscobol.types.NumericVar ACCEPT_CONTROL;
	//05  LM-ZOOM  {object-id} ;
	private byte[] LM_ZOOM_MEM;
	private com.iscobol.types.NumericVar LM_ZOOM;
	//05  CRT-STATUS  9(5) ;
	private byte[] CRT_STATUS_MEM;
	/**
	 * Receives the key or exception value ending each accept; INI compares it with ESC_KEY (27)
	 * and CALL_KEY (101), the exception values of PB_EXIT and PUSH_BUTTON.
	 */
	private com.iscobol.types.NumericVar CRT_STATUS;
	//05  HWIN  {handle} ;
	private byte[] HWIN_MEM;
	private com.iscobol.types.NumericVar HWIN;
	//05  CONTROL-FONT  {font} ;
	private byte[] CONTROL_FONT_MEM;
	private com.iscobol.types.NumericVar CONTROL_FONT;
	//05  CLOSE-WIN  9 ;
	private byte[] CLOSE_WIN_MEM;
	/**
	 * Starts at ZERO; WIN_EVT sets it to 1, which is one of the two exits from INI's accept loop.
	 */
	private com.iscobol.types.NumericVar CLOSE_WIN;
	//05  CALLING-PRG  X(256) ;
	private byte[] CALLING_PRG_MEM;
	/**
	 * Filled by reference by C$CALLEDBY; all spaces means INI shows the not-called text.
	 */
	private com.iscobol.types.PicX CALLING_PRG;
	//05  LABEL-CALLING  X(256) ;
	private byte[] LABEL_CALLING_MEM;
	/**
	 * Starts as SPACES and is the live title of CALLING_LABEL, so the label shows whatever INI
	 * writes here before the mask is displayed.
	 */
	private com.iscobol.types.PicX LABEL_CALLING;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl CALLING_LABEL;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
	final com.iscobol.types.NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
	static final com.iscobol.types.NumericVar LABEL_WIDTH;
	static final com.iscobol.types.NumericVar ESC_KEY;
	static final com.iscobol.types.PicX WINDOW_TITLE;
	static final com.iscobol.types.PicX PUSH_BUTTON_TITLE;
	static final com.iscobol.types.PicX PB_EXIT_TITLE;
	static final com.iscobol.types.PicX CALLED_BY_TEXT;
	static final com.iscobol.types.PicX NOT_CALLED_TEXT;
	static final com.iscobol.types.PicX SPACES;
	/*
	 *  Constants
	 */
	static final com.iscobol.types.NumericVar ZERO;
	static final com.iscobol.types.NumericVar ONE;
	static final com.iscobol.types.NumericVar TWO;
	static final com.iscobol.types.NumericVar CALL_KEY;
	static final com.iscobol.types.NumericVar FOUR;
	static final com.iscobol.types.NumericVar EIGHT;
	static final com.iscobol.types.NumericVar WIN_SIZE;
	static final com.iscobol.types.PicX LABEL_TEXT;
	static final com.iscobol.types.NumericVar PB_EXIT_COLUMN;
	static final com.iscobol.types.NumericVar BUTTON_SIZE;
	static final com.iscobol.types.NumericVar WIN_LINES;
	static final com.iscobol.types.NumericVar WIN_COLUMN;
	/**
	 * Each variable gets its own memory except EVENT_TYPE and ACCEPT_CONTROL, which are built on
	 * their parent's memory. Static literals such as ZERO, SPACES and LABEL_WIDTH are already set
	 * here because the static initializer runs before any constructor.
	 */
	public CCALLEDB() {
		/*05  DEFAULT-FONT []  {object-id} */
		{
			DEFAULT_FONT_MEM = Factory.getMem(4);
			DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(com.iscobol.gui.server.FontCmp.getFont("DEFAULT-FONT"));
		}
		/*07  EVENT-STATUS []  X(25) */
		{
			EVENT_STATUS_MEM = Factory.getMem(25);
			EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		}
		/*09  EVENT-TYPE [EVENT-STATUS]  {compx} (4)  {binary} */
		{
			EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0,false,false,false);
		}
		/*07  SCREEN-CONTROL []  X(10) */
		{
			SCREEN_CONTROL_MEM = Factory.getMem(10);
			SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		}
		/*09  ACCEPT-CONTROL [SCREEN-CONTROL]  9 */
		{
			ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1,0,false,false,false);
		}
		/*05  LM-ZOOM []  {object-id} */
		{
			LM_ZOOM_MEM = Factory.getMem(4);
			LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(com.iscobol.gui.server.LayoutCmp.getLayout("LM-ZOOM"));
		}
		/*05  CRT-STATUS []  9(5) */
		{
			CRT_STATUS_MEM = Factory.getMem(5);
			CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5,0,false,false,false);
		}
		/*05  HWIN []  {handle} */
		{
			HWIN_MEM = Factory.getMem(4);
			HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		}
		/*05  CONTROL-FONT []  {font} */
		{
			CONTROL_FONT_MEM = Factory.getMem(4);
			CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		}
		/*05  CLOSE-WIN []  9 */
		{
			CLOSE_WIN_MEM = Factory.getMem(1);
			CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1,0,false,false,false);
		}
		/*05  CALLING-PRG []  X(256) */
		{
			CALLING_PRG_MEM = Factory.getMem(256);
			CALLING_PRG = Factory.getVarAlphanum(CALLING_PRG_MEM, 0, 256, false, null, null, null, "CALLING-PRG", false, false);
		}
		/*05  LABEL-CALLING []  X(256) */
		{
			LABEL_CALLING_MEM = Factory.getMem(256);
			LABEL_CALLING = Factory.getVarAlphanumPrv(LABEL_CALLING_MEM, 0, 256, false, SPACES, null, null, "LABEL-CALLING", false, false);
		}
		// ------------------------------------ DECLARE GUI CONTROLS -------------------------------------
		ScrFactory.getGUIEnviroment().setProgName("CCALLEDB");
		MASK_MEM = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(LABEL_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(LABEL_TEXT).setPrompt(true).endDeclaration();
		CALLING_LABEL = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true).setSizes(LABEL_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle((CobValue) LABEL_CALLING).setPrompt(true).endDeclaration();
		// Pressing this button ends the accept with CRT_STATUS 101, which INI treats as a request
		// to call CCALLEDB2.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true).setSizes(BUTTON_SIZE.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setTitle(PUSH_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", CALL_KEY).endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(PB_EXIT_COLUMN.theValue.floatValue()).setAtLine(BUTTON_SIZE.theValue.floatValue()).setTitle(PB_EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", ESC_KEY).endDeclaration();
		//80  RETURN-CODE []  S9(18)  {binary}
		{
			RETURN_CODE_MEM = Factory.getMem(8);
			RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0,true,false,false);
		}
		/*07  TRANSACTION-STATUS []  X(2) */
		{
			TRANSACTION_STATUS_MEM = Factory.getMem(2);
			TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
		}
	}
	@Override
	public void finalize() {
	}
	/**
	 * Converts argv to strings only when gArgs is still null, as when reached without main; null
	 * elements stay null. A GobackException with a value returns that value; any other GOBACK
	 * falls through to RETURN_CODE.
	 */
	@Override
	public Object call(Object[] argv) {
		Version.checkVersion(this);
		if (gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for (int i = 0; i < argv.length; i++) {
				if (argv[i] != null) {
					gArgs[i] = argv[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			perform(1, 2);
		}
		catch (com.iscobol.rts.GobackException gex) {
			if (gex.getReturnValue() != null) {
				CobolVar retV = gex.getReturnValue();
				return retV;
			}
		}
		catch (Throwable tExc) {
			throw tExc;
		}
		return this.RETURN_CODE;
	}
	/**
	 * Runs paragraphs from para through paraMax by switch fall-through: 1 is INI and 2 is WIN_EVT.
	 * With para 2 and paraMax 2, the pair given to setEventProc in INI, only WIN_EVT runs. A
	 * GotoException restarts the loop at its paragraph number, and ExitSectionException stops it.
	 * GobackException is not caught, so INI's GOBACK reaches call().
	 */
	public void perform(int para, int paraMax) {
		boolean inPerf = true;
		while (inPerf) {
			try {
				switch (para) {
					case 1:
						para = INI();
						if (paraMax == 1) {
							inPerf = false;
							break;
						}
					case 2:
						para = WIN_EVT();
						if (paraMax == 2) {
							inPerf = false;
							break;
						}
					default:
						inPerf = false;
						break;
				}
			}
			catch (GotoException gex) {
				para = gex.parNum;
			}
			catch (ExitSectionException esex) {
				inPerf = false;
			}
		}
	}

	static {
		try {
			// NoSuchMethodError is swallowed so the class still loads on a runtime lacking
			// checkCompileFlags.
			Factory.checkCompileFlags($comp_flags$);
		}
		catch (NoSuchMethodError nsme) {
		}
		{
			LABEL_WIDTH = Factory.getNumLiteral(34L,2,0,false);
		}
		{
			ESC_KEY = Factory.getNumLiteral(27L,2,0,false);
		}
		{
			WINDOW_TITLE = Factory.getStrLiteral("C$CALLEDBY Routine");
		}
		{
			PUSH_BUTTON_TITLE = Factory.getStrLiteral("Call another Program");
		}
		{
			PB_EXIT_TITLE = Factory.getStrLiteral("Exit");
		}
		{
			CALLED_BY_TEXT = Factory.getStrLiteral("I've been called by:");
		}
		{
			NOT_CALLED_TEXT = Factory.getStrLiteral("I've not been called");
		}
		{
			SPACES = Factory.getFigurativeSpace();
		}
		/*Constants*/
		{
			ZERO = Factory.getNumLiteral(0L,1,0,false);
			ONE = Factory.getNumLiteral(1L,1,0,false);
			TWO = Factory.getNumLiteral(2L,1,0,false);
			// Must match the EXCEPTION-VALUE of PUSH_BUTTON for INI to recognize the button press.
			CALL_KEY = Factory.getNumLiteral(101L,3,0,false);
			FOUR = Factory.getNumLiteral(4L,1,0,false);
			EIGHT = Factory.getNumLiteral(8L,1,0,false);
			WIN_SIZE = Factory.getNumLiteral(70L,2,0,false);
			LABEL_TEXT = Factory.getStrLiteral("Who called me?");
			PB_EXIT_COLUMN = Factory.getNumLiteral(62L,2,0,false);
			BUTTON_SIZE = Factory.getNumLiteral(20L,2,0,false);
			WIN_LINES = Factory.getNumLiteral(21L,2,0,false);
			WIN_COLUMN = Factory.getNumLiteral(65L,2,0,false);
		}
	}
	private final int INI() throws GotoException {
		try {
			// CALLING_PRG is passed by reference so C$CALLEDBY can write the caller's name into
			// it; an overflow is rethrown as WrapperException and ends the program.
			RETURN_CODE.set((Object) Factory.call("C$CALLEDBY",null,new CobolVar[] {CALLING_PRG.byRef()}));
		}
		catch (com.iscobol.rts.CallOverflowException coex) {
			throw new WrapperException(coex);
		}
		// CALLING-PRG is spaces when no program called this one
		if (Factory.cmp(CALLING_PRG.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0) {
			// Copies the literal into all 256 bytes of LABEL_CALLING.
			Factory.cp(NOT_CALLED_TEXT.getMemory(),LABEL_CALLING.getMemory(),0,256);
		}
		else {
			// Joins CALLED_BY_TEXT and CALLING_PRG into LABEL_CALLING, the title source of
			// CALLING_LABEL.
			LABEL_CALLING.stringByte(new CobolVar[] {CALLED_BY_TEXT,CALLING_PRG},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
		}
		try {
			// CUST_FONT fills CONTROL_FONT by reference; if that call overflows, the exception is
			// kept in EXCEPTION_OBJECT and DEFAULT_FONT is used instead, so the window always gets
			// a font.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[] {CONTROL_FONT.byRef()}));
		}
		catch (com.iscobol.rts.CallOverflowException coex) {
			EXCEPTION_OBJECT = coex;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(WIN_LINES.theValue.floatValue(), WIN_SIZE.theValue.floatValue()).setAtColumn(WIN_COLUMN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,2,2,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WIN_SIZE).setMinLines(WIN_LINES).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Continues until Esc or Exit sets CRT_STATUS to 27 or WIN_EVT sets CLOSE_WIN to 1; a
		// close event is seen only after the current accept ends.
		while (! (CRT_STATUS.theValue.lnUnscValue == ESC_KEY.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue) ) {
			try {
				/* Prompt for the data in the Mask */
				CobolRecordAccept cobolAccept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					// Repeats until the runtime reports the accept terminated; when the event
					// action is 2, the response and exception handling are skipped for that round.
					cobolAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,cobolAccept,false),true, false);
					if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cobolAccept)!=2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolAccept);
						/*Management of the exceptions connected with the runtime events*/
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolAccept,true);
					}
				}
				while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolAccept,true));
			}
			catch (com.iscobol.rts.AcceptException aex) {
				// An accept failure is kept in EXCEPTION_OBJECT and the loop goes on to the key
				// checks below.
				EXCEPTION_OBJECT = aex;
			}
			// For a press of PUSH_BUTTON, CCALLEDB2 is called without arguments and then
			// cancelled, so each press starts it in its initial state.
			if (CRT_STATUS.theValue.lnUnscValue == CALL_KEY.theValue.lnUnscValue) {
				try {
					RETURN_CODE.set((Object) Factory.call("CCALLEDB2",null,null));
				}
				catch (com.iscobol.rts.CallOverflowException coex) {
					throw new WrapperException(coex);
				}
				Factory.cancel("CCALLEDB2");
			}
			// Writes 4 into the first byte of SCREEN_CONTROL before the next accept.
			this.ACCEPT_CONTROL.set(4L);
		}
		// Frees the mask, the window and the font in that order before leaving.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		// INI never returns normally; this GOBACK propagates through perform into call().
		throw com.iscobol.rts.GobackException.go;
	}
	/**
	 * When the first four bytes of EVENT_STATUS equal 1, CLOSE_WIN becomes 1, ending INI's loop
	 * once the accept finishes. The returned 0 is never used, since perform(2, 2) stops after this
	 * paragraph.
	 */
	private final int WIN_EVT() throws GotoException {
		if (EVENT_TYPE.tolong() == ONE.theValue.lnUnscValue)
			CLOSE_WIN.set(1L);
		return 0;
	}
}
