/*
 * Runs a one-window GUI program that shows a fixed compile timestamp split into year, month, day,
 * hour, minute, second and hundredths, then waits until the user leaves. main pushes a program
 * object onto the runtime's active-call stack and invokes call, which runs perform(1,2). MAIN
 * builds the window, fills the timestamp fields and displays the labels. It then loops on accept
 * until CRT_STATUS equals the Exit button's exception value or CLOSE_WIN becomes 1. WIN_EVT is the
 * event procedure bound to the window, and it sets CLOSE_WIN from the event type. The constructor
 * has to run first, because it allocates the data buffers and declares the screen controls that
 * MAIN displays.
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
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class WHENCOMP implements IscobolClass, IscobolCall {
	String[] gArgs;
	/**
	 * Stores the arguments on this instance and on the Factory singleton. It returns null, so
	 * main's first call receives null arguments, and the copying branch in call is skipped because
	 * gArgs is already set.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		this.gArgs=args;
		factory.gArgs=args;
		return null;
	}
	public static void main(String[] args) {
		Object[] argv = args;
		int exitCode = 0;
		ScreenUtility.getGuiFactory();
		com.iscobol.rts.IscobolCall call = new WHENCOMP();
		Object[] callArgs = ((WHENCOMP)call)._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);
		// Normally runs once, since the code after the try ends the process. The only repeat is a
		// NewRunUnitException, which pops the active call and restarts with the program and
		// arguments the exception carries.
		while(true) {
		try {
			call = Factory.activeCallsPush(call, argv);
			if(log!=null) log.info("ENTER PROGRAM 'WHENCOMP' {");
			// The program's result must be a CobolVar; its integer value becomes the process exit
			// code.
			exitCode = 
					((CobolVar)
					call.call(callArgs)
					)
					.toint();
		} catch(NewRunUnitException e) {
		    Factory.activeCallsPop();
			call = e.call;
			callArgs = e.argv;
			argv = e.argv;
			continue;
		} catch(StopRunException e) {
		    exitCode = e.getExitCode();
		} catch(Throwable e) {
			Logger l = LoggerFactory.getCurrLog();
			if (l!=null) {
				StringWriter stringWriter = new StringWriter();
				PrintWriter printWriter = new PrintWriter(stringWriter);
				e.printStackTrace(printWriter);
				l.info(stringWriter.toString());
			}
			ErrorBox.show(e);
		    exitCode = 255;
		} finally {
			// Runs on every pass, including the one that continues into a new run unit, so each
			// ENTER line gets a matching EXIT line.
			if (log!=null)
				log.info("EXIT PROGRAM 'WHENCOMP' }");
		}
		Factory.stopRun(exitCode);
		System.exit(exitCode);
		}
	}
	public int iscobolVersion() {
		return 1131;
	}
	public int iscobolRequired() {
		return 1128;
	}
	/**
	 * Handed to Factory.checkCompileFlags when the class loads.
	 */
	public static final String $comp_flags$[] = new String[] {"WHENCOMP","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
	static {
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch(NoSuchMethodError e) {}
	}
	private static byte[] $classUID$ = {118,113,115,120,115,119,115,112,115,113,118,116,115,116,115,121,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Holds the last CallOverflowException or AcceptException caught in MAIN; the accept loop
	 * keeps running after storing it.
	 */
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
	private byte[] COMP_INFO_MEM;
	private PicX COMP_INFO;
	private byte[] COMP_INFO2_MEM;
	private PicX COMP_INFO2;
	private NumericVar COMP_YYYY;
	private NumericVar COMP_MM;
	private NumericVar COMP_DD;
	private NumericVar COMP_HH;
	private NumericVar COMP_MINUTE;
	private NumericVar COMP_SS;
	private NumericVar COMP_HS;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl LABEL_3;
	private BaseGUIControl LABEL_4;
	private BaseGUIControl LABEL_5;
	private BaseGUIControl LABEL_6;
	private BaseGUIControl LABEL_7;
	private BaseGUIControl LABEL_8;
	private BaseGUIControl LABEL_9;
	private BaseGUIControl LABEL_10;
	private BaseGUIControl LABEL_11;
	private BaseGUIControl LABEL_12;
	private BaseGUIControl LABEL_13;
	private BaseGUIControl LABEL_14;
	private BaseGUIControl LABEL_15;
	private BaseGUIControl PB_EXIT;
	/**
	 * The literal constants below size and position the window and controls. They are read through
	 * theValue as floats when each control is declared.
	 */
	final NumericLiteralAll  FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	static final PicX  TEXT_COMPILED = Factory.getStrLiteral("This program was compiled:");
	static final NumericVar  TWENTY_FOUR = Factory.getNumLiteral(24L, 2, 0, false);
	static final NumericVar  TWENTY_SEVEN = Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX  TEXT_EXIT = Factory.getStrLiteral("Exit");
	static final PicX  TEXT_HOUR = Factory.getStrLiteral("Hour:");
	static final PicX  TEXT_SECONDS = Factory.getStrLiteral("Seconds:");
	static final PicX  TEXT_TITLE = Factory.getStrLiteral("WHEN-COMPILED Function");
	static final PicX  TEXT_YEAR = Factory.getStrLiteral("Year:");
	static final NumericVar  EVENT_TYPE_CLOSE = Factory.getNumLiteral(16415L, 5, 0, false);
	static final NumericVar  SEVENTY = Factory.getNumLiteral(70L, 2, 0, false);
	static final NumericVar  TEN = Factory.getNumLiteral(10L, 2, 0, false);
	static final NumericVar  TWELVE = Factory.getNumLiteral(12L, 2, 0, false);
	static final NumericVar  FOURTEEN = Factory.getNumLiteral(14L, 2, 0, false);
	static final PicX  TEXT_MINUTE = Factory.getStrLiteral("Minute:");
	static final NumericVar  SIXTEEN = Factory.getNumLiteral(16L, 2, 0, false);
	static final NumericVar  ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final PicX  TEXT_MONTH = Factory.getStrLiteral("Month:");
	static final NumericVar  ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar  TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final PicX  TEXT_DAY = Factory.getStrLiteral("Day:");
	static final NumericVar  FOUR = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar  SIX = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar  EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
	static final PicX  TEXT_HUNDREDTHS = Factory.getStrLiteral("Hundredths:");
	static final NumericVar  FORTY = Factory.getNumLiteral(40L, 2, 0, false);
	static final NumericVar  SIXTY_TWO = Factory.getNumLiteral(62L, 2, 0, false);
	static final NumericVar  TWENTY = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar  TWENTY_ONE = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar  SIXTY_FIVE = Factory.getNumLiteral(65L, 2, 0, false);
	@Override
	public void finalize() {
	}
	public WHENCOMP() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT=Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false)
				.setId(FontCmp.getFont("DEFAULT-FONT"));
		// EVENT_STATUS is a 25-byte buffer. EVENT_TYPE overlays bytes 0 to 3 and EVENT_ACTION
		// overlays byte 24, so writes to either change the record the runtime reads back.
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS=Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
			EVENT_TYPE=Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
			EVENT_ACTION=Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL=Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
			ACCEPT_CONTROL=Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM=Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false)
				.setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS=Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN=Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT=Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at ZERO. That keeps MAIN's accept loop running until WIN_EVT sets it to
		// 1.
		CLOSE_WIN=Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		COMP_INFO_MEM = Factory.getMem(16);
		COMP_INFO=Factory.getVarAlphanumPrv(COMP_INFO_MEM, 0, 16, false, null, null, null, "COMP-INFO", false, false);
		// The seven subfields tile COMP_INFO2 without gaps: 4 bytes of year at offset 0, then six
		// 2-byte fields at offsets 4 to 14. The total of 4 + 6 × 2 = 16 bytes matches the
		// arraycopy length in MAIN.
		COMP_INFO2_MEM = Factory.getMem(16);
		COMP_INFO2=Factory.getVarAlphanum(COMP_INFO2_MEM, 0, 16, false, null, null, null, "COMP-INFO2", false, false);
			COMP_YYYY=Factory.getVarDisplayAcu(COMP_INFO2, 0, 4, false, null, null, null, "COMP-YYYY", false, 4, 0, false, false, false);
			COMP_MM=Factory.getVarDisplayAcu(COMP_INFO2, 4, 2, false, null, null, null, "COMP-MM", false, 2, 0, false, false, false);
			COMP_DD=Factory.getVarDisplayAcu(COMP_INFO2, 6, 2, false, null, null, null, "COMP-DD", false, 2, 0, false, false, false);
			COMP_HH=Factory.getVarDisplayAcu(COMP_INFO2, 8, 2, false, null, null, null, "COMP-HH", false, 2, 0, false, false, false);
			COMP_MINUTE=Factory.getVarDisplayAcu(COMP_INFO2, 10, 2, false, null, null, null, "COMP-MINUTE", false, 2, 0, false, false, false);
			COMP_SS=Factory.getVarDisplayAcu(COMP_INFO2, 12, 2, false, null, null, null, "COMP-SS", false, 2, 0, false, false, false);
			COMP_HS=Factory.getVarDisplayAcu(COMP_INFO2, 14, 2, false, null, null, null, "COMP-HS", false, 2, 0, false, false, false);
		ScrFactory.getGUIEnviroment().setProgName("WHENCOMP");
		// MASK is the container for the labels and button; each control below names it as parent
		// and is shown when MASK is displayed.
		MASK_MEM = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK", null, null)
		.setStyle("TEMPORARY")
		.setPrompt(true)
		.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizes(TWENTY_FOUR.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue())
		.setAtLine(TWO.theValue.floatValue())
		.setTitle(TEXT_COMPILED)
		.setPrompt(true)
		.endDeclaration();
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).setSizes(FORTY.theValue.floatValue()).addColumn(TWO.theValue.floatValue())
		.setAtLine(TWO.theValue.floatValue())
		.setTitle((CobValue) COMP_INFO)
		.setPrompt(true)
		.endDeclaration();
		LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK).setSizes(TWENTY_FOUR.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue())
		.setAtLine(FOUR.theValue.floatValue())
		.setTitle(TEXT_YEAR)
		.setPrompt(true)
		.endDeclaration();
		LABEL_3 = ScrFactory.getGUILabel("LABEL$3", MASK).setSizes(FORTY.theValue.floatValue()).addColumn(TWO.theValue.floatValue())
		.setAtLine(FOUR.theValue.floatValue())
		.setTitle((CobValue) COMP_YYYY)
		.setPrompt(true)
		.endDeclaration();
		LABEL_4 = ScrFactory.getGUILabel("LABEL$4", MASK).setSizes(TWENTY_FOUR.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue())
		.setAtLine(SIX.theValue.floatValue())
		.setTitle(TEXT_MONTH)
		.setPrompt(true)
		.endDeclaration();
		LABEL_5 = ScrFactory.getGUILabel("LABEL$5", MASK).setSizes(FORTY.theValue.floatValue()).addColumn(TWO.theValue.floatValue())
		.setAtLine(SIX.theValue.floatValue())
		.setTitle((CobValue) COMP_MM)
		.setPrompt(true)
		.endDeclaration();
		LABEL_6 = ScrFactory.getGUILabel("LABEL$6", MASK).setSizes(TWENTY_FOUR.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue())
		.setAtLine(EIGHT.theValue.floatValue())
		.setTitle(TEXT_DAY)
		.setPrompt(true)
		.endDeclaration();
		LABEL_7 = ScrFactory.getGUILabel("LABEL$7", MASK).setSizes(FORTY.theValue.floatValue()).addColumn(TWO.theValue.floatValue())
		.setAtLine(EIGHT.theValue.floatValue())
		.setTitle((CobValue) COMP_DD)
		.setPrompt(true)
		.endDeclaration();
		LABEL_8 = ScrFactory.getGUILabel("LABEL$8", MASK).setSizes(TWENTY_FOUR.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue())
		.setAtLine(TEN.theValue.floatValue())
		.setTitle(TEXT_HOUR)
		.setPrompt(true)
		.endDeclaration();
		LABEL_9 = ScrFactory.getGUILabel("LABEL$9", MASK).setSizes(FORTY.theValue.floatValue()).addColumn(TWO.theValue.floatValue())
		.setAtLine(TEN.theValue.floatValue())
		.setTitle((CobValue) COMP_HH)
		.setPrompt(true)
		.endDeclaration();
		LABEL_10 = ScrFactory.getGUILabel("LABEL$10", MASK).setSizes(TWENTY_FOUR.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue())
		.setAtLine(TWELVE.theValue.floatValue())
		.setTitle(TEXT_MINUTE)
		.setPrompt(true)
		.endDeclaration();
		LABEL_11 = ScrFactory.getGUILabel("LABEL$11", MASK).setSizes(FORTY.theValue.floatValue()).addColumn(TWO.theValue.floatValue())
		.setAtLine(TWELVE.theValue.floatValue())
		.setTitle((CobValue) COMP_MINUTE)
		.setPrompt(true)
		.endDeclaration();
		LABEL_12 = ScrFactory.getGUILabel("LABEL$12", MASK).setSizes(TWENTY_FOUR.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue())
		.setAtLine(FOURTEEN.theValue.floatValue())
		.setTitle(TEXT_SECONDS)
		.setPrompt(true)
		.endDeclaration();
		LABEL_13 = ScrFactory.getGUILabel("LABEL$13", MASK).setSizes(FORTY.theValue.floatValue()).addColumn(TWO.theValue.floatValue())
		.setAtLine(FOURTEEN.theValue.floatValue())
		.setTitle((CobValue) COMP_SS)
		.setPrompt(true)
		.endDeclaration();
		LABEL_14 = ScrFactory.getGUILabel("LABEL$14", MASK).setSizes(TWENTY_FOUR.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue())
		.setAtLine(SIXTEEN.theValue.floatValue())
		.setTitle(TEXT_HUNDREDTHS)
		.setPrompt(true)
		.endDeclaration();
		LABEL_15 = ScrFactory.getGUILabel("LABEL$15", MASK).setSizes(FORTY.theValue.floatValue()).addColumn(TWO.theValue.floatValue())
		.setAtLine(SIXTEEN.theValue.floatValue())
		.setTitle((CobValue) COMP_HS)
		.setPrompt(true)
		.endDeclaration();
		// Starts at column 62 with width 8, so it fits inside the 70-column window. Its
		// EXCEPTION-VALUE of 27 is the CRT_STATUS value that ends MAIN's accept loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(SIXTY_TWO.theValue.floatValue())
		.setAtLine(TWENTY.theValue.floatValue())
		.setTitle(TEXT_EXIT)
		.setPrompt(true)
		.setProp("EXCEPTION-VALUE", TWENTY_SEVEN)
		.endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// Signed 8-byte binary with 18 digits, starting at ZERO. It receives the CUST_FONT result,
		// and call returns it when no GOBACK value is supplied.
		RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}
	@Override
	public Object call(Object[] argv) {
		Version.checkVersion(this);
		// Copies arguments only when main did not already set them, for example when another
		// program calls this one; null elements stay null in gArgs.
		if(gArgs==null&&argv!=null) {
			gArgs=new String[argv.length];
			for(int i=0;i<argv.length;i++)
				if(argv[i]!=null)
					gArgs[i]=argv[i].toString();
			Factory.get().gArgs=gArgs;
		}
		try {
			// MAIN always ends by throwing GobackException, so the fall-through to WIN_EVT never
			// happens on this path. The exception's return value, if present, becomes the result.
			perform(1,2);
		} catch(GobackException e) {
			if(e.getReturnValue()!=null) {
				CobolVar returnValue = e.getReturnValue(); 
				return returnValue;
			}
		}
		return RETURN_CODE;
	}
	/**
	 * par selects the starting paragraph (1 for MAIN, 2 for WIN_EVT) and stop the last one.
	 * Because case 1 falls through to case 2, perform(1,2) would run both while perform(2,2) runs
	 * only WIN_EVT. A GotoException restarts the switch at its paragraph number, and
	 * ExitSectionException ends the loop.
	 */
	public void perform(int par, int stop) {
		boolean loop=true;
		while(loop) {
		try {
			switch(par) {
				case 1 : par=MAIN(); 
					if(stop==1) return;
				case 2 : par=WIN_EVT(); 
					if(stop==2) return;
			}
			loop=false;
		} catch(GotoException g) { par=g.parNum; } catch(ExitSectionException e) { loop=false; }
		}
	}
	private final int MAIN() throws GotoException {
		try {
			// Passes CONTROL_FONT by reference so CUST_FONT can fill it. If the call overflows,
			// DEFAULT_FONT is copied in instead, so setControlFont below gets a font either way.
			RETURN_CODE.set((Object)Factory.call("CUST_FONT", null, new CobolVar[] {
				CONTROL_FONT.byRef()
			}));
		} catch(CallOverflowException e) {
			EXCEPTION_OBJECT = e;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// Builds the window while holding the shared GUI environment's lock. It is 21 lines by 70
		// columns with minimum sizes to match, resizes through LM_ZOOM, and stores its handle in
		// HWIN. The event procedure is registered as (this, 2, 2), the par and stop values that
		// make perform run WIN_EVT alone.
		synchronized(ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD")
			.setGraphical(true)
			.setSize(TWENTY_ONE.theValue.floatValue(), SEVENTY.theValue.floatValue())
			.setAtColumn(SIXTY_FIVE.theValue.floatValue())
			.setAtLine(TWO.theValue.floatValue())
			.setTitle(TEXT_TITLE)
			.setTitlePosition(2)
			.setBackLow(true)
			.setEventProc(this, 2, 2, EVENT_STATUS)
			.setControlFont(CONTROL_FONT)
			.setResizable(true)
			.setMinSize(SEVENTY)
			.setMinLines(TWENTY_ONE)
			.setLayoutManager(LM_ZOOM)
			.setHandle(HWIN)
			.endDisplay();
		}
		// Must happen before MASK is displayed, because the right-hand labels take their titles
		// from COMP_INFO and the COMP_INFO2 subfields.
		Factory.getStrLiteral("202411081115062000000").moveTo(COMP_INFO);
		// split the compile timestamp into its date and time fields
		System.arraycopy(COMP_INFO.getMemory(), 0, COMP_INFO2.getMemory(), 0, 16); 
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Ends when CRT_STATUS equals 27, the Exit button's exception value, or when WIN_EVT has
		// set CLOSE_WIN to 1.
		while((CRT_STATUS.theValue.lnUnscValue!=TWENTY_SEVEN.theValue.lnUnscValue)&&
		!(CLOSE_WIN.theValue.lnUnscValue==ONE.theValue.lnUnscValue)) {
			try {
				CobolRecordAccept recAccept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// Repeats a single accept until the runtime reports it terminated. When the event
				// action is not 2, the accept is answered and any accept exception is handled
				// before the termination test.
				do {
					recAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL,
					EVENT_STATUS, null, ScrFactory.getGUIEnviroment(),
					ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL,
					EVENT_STATUS, null, null, MASK, true, null, recAccept, false)
					, true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, recAccept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL,
						EVENT_STATUS, null, recAccept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL,
						EVENT_STATUS, null, recAccept, true);
					}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL,
				EVENT_STATUS, null, recAccept, true));
			} catch(AcceptException e) { EXCEPTION_OBJECT = e; }
			// Sets ACCEPT_CONTROL, the first byte of SCREEN_CONTROL, to 4 after every accept
			// round, including one that ended in an AcceptException.
			ACCEPT_CONTROL.set((long)4L);
		}
		// Frees the controls, the window held in HWIN and the loaded font, in that order, then
		// leaves through GOBACK instead of returning a paragraph number.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}
	private final int WIN_EVT() throws GotoException {
		// EVENT_TYPE is read from the first four bytes of EVENT_STATUS. A value of 1 sets
		// CLOSE_WIN. A value equal to EVENT_TYPE_CLOSE also sets EVENT_ACTION to 7 in byte 24; any
		// other type leaves both fields alone. MAIN's loop tests CLOSE_WIN after the current
		// accept ends.
		if(EVENT_TYPE.num().compareTo(ONE.theValue)==0) {
			CLOSE_WIN.set(1L);
		} else
		if(EVENT_TYPE.num().compareTo(EVENT_TYPE_CLOSE.theValue)==0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		// Nothing reads this value, because perform returns as soon as stop is 2.
		return 0;
	}
}
