/*
 * Runs a GUI demo that shows label controls: a plain label, an HTML label, a hyperlink-style label
 * that reacts to mouse events, an HTML label that shows an image, and four labels with the same
 * multiline text in different alignments, plus an exit button. The constructor lays out
 * working-storage variables over byte arrays and declares the screen controls. main or call then
 * enters perform(1, 4), which runs MAIN. MAIN builds the image HTML through LOAD_HTML, opens the
 * window, and repeats accepts until CRT_STATUS is 27 or CLOSE_WIN is 1. The window and label event
 * procedures are registered with section numbers 2 and 3, which perform maps to WIN_EVT and
 * LBL_EVT; these sections reach MAIN only through the shared EVENT_STATUS fields and CLOSE_WIN.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.LayoutCmp;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
import com.iscobol.rts.ErrorBox;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.types.CobolVar;

/**
 * A callable program: main runs it as a standalone run unit, and call(Object[]) runs it as a
 * called program. Both paths end up in perform(1, 4).
 */
public class LABEL implements IscobolClass,IscobolCall {

	/**
	 * Order matters here. Each variable is created over its own byte array, and group items are
	 * created before the fields that overlay them. The controls are declared after ScrFactory
	 * knows the program name, and they refer to variables such as INTRO_TEXT, so those variables
	 * must already exist.
	 */
	public LABEL() {

		// EVENT_STATUS is a 25-byte record. EVENT_TYPE overlays its bytes 0 to 3 and EVENT_ACTION
		// its byte 24, so a write to EVENT_ACTION changes the record that the accept reads back.
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);

		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL is the first byte of SCREEN_CONTROL. MAIN sets it to 4 after each accept.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);

		DEFAULT_FONT_MEM = Factory.getMem(4);
		// The font handle is bound at construction to the runtime font looked up by name. MAIN
		// copies it into CONTROL_FONT when the CUST_FONT call overflows.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		TERMINAL_ABILITIES_MEM = Factory.getMem(120);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM, 0, 120, false, null, null, null, "TERMINAL-ABILITIES", false, false);
		// A 1-byte view at offset 34 of the 120-byte terminal info. LOAD_HTML compares it with "Y"
		// to choose between the client image path and the local file.
		FILLER = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		// The layout manager handle is set at construction and later passed to the window through
		// setLayoutManager.
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// Starts at 0 (NUM_0). MAIN's accept loop tests it for 1, and only WIN_EVT sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);

		// Any-length alphanumeric items start on zero-byte storage and are sized when a value is
		// moved or strung into them.
		TITLE_HTML_MEM = Factory.getMem(0);
		TITLE_HTML = Factory.getVarXAnyLength(TITLE_HTML_MEM, 0, 0, false, null, null, null, "TITLE-HTML", false, false);
		PATH_GIF_MEM = Factory.getMem(0);
		PATH_GIF = Factory.getVarXAnyLength(PATH_GIF_MEM, 0, 0, false, null, null, null, "PATH-GIF", false, false);
		PATH_USER_HOME_MEM = Factory.getMem(0);
		PATH_USER_HOME = Factory.getVarXAnyLength(PATH_USER_HOME_MEM, 0, 0, false, null, null, null, "PATH-USER-HOME", false, false);
		PATH_CLIENT_IMAGE_MEM = Factory.getMem(0);
		PATH_CLIENT_IMAGE = Factory.getVarXAnyLength(PATH_CLIENT_IMAGE_MEM, 0, 0, false, null, null, null, "PATH-CLIENT-IMAGE", false, false);
		PATH_COPY_CLIENT_IMAGE_MEM = Factory.getMem(0);
		PATH_COPY_CLIENT_IMAGE = Factory.getVarXAnyLength(PATH_COPY_CLIENT_IMAGE_MEM, 0, 0, false, null, null, null, "PATH-COPY-CLIENT-IMAGE", false, false);
		WSTATUS_MEM = Factory.getMem(1);
		WSTATUS = Factory.getVarDisplayAcu(WSTATUS_MEM, 0, 1, false, null, null, null, "WSTATUS", false, 1, 0, true, false, false);
		SEL_BG_COLOR_MEM = Factory.getMem(9);
		SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR_MEM, 0, 9, false, null, null, null, "SEL-BG-COLOR", false, 9, 0, true, false, false);
		SEL_FG_COLOR_MEM = Factory.getMem(9);
		SEL_FG_COLOR = Factory.getVarDisplayAcu(SEL_FG_COLOR_MEM, 0, 9, false, null, null, null, "SEL-FG-COLOR", false, 9, 0, true, false, false);
		FILE_INFO_MEM = Factory.getMem(16);
		FILE_INFO = Factory.getVarAlphanum(FILE_INFO_MEM, 0, 16, false, null, null, null, "FILE-INFO", false, false);
		INTRO_TEXT_MEM = Factory.getMem(0);
		INTRO_TEXT = Factory.getVarXAnyLength(INTRO_TEXT_MEM, 0, 0, false, null, null, null, "INTRO-TEXT", false, false);
		LB_EVENT_TITLE_MEM = Factory.getMem(0);
		LB_EVENT_TITLE = Factory.getVarXAnyLength(LB_EVENT_TITLE_MEM, 0, 0, false, null, null, null, "LB-EVENT-TITLE", false, false);

		// The program name must be registered with the GUI environment before the controls below
		// are declared against it.
		ScrFactory.getGUIEnviroment().setProgName("LABEL");

		MASK_MEM = Factory.getMem(0);
		// The container screen that every control below names as its parent. MAIN displays it,
		// accepts on it, and destroys it at exit.
		MASK = ScrFactory.getControl("MASK", null, null)
			.setStyle("TEMPORARY")
			.setPrompt(true).endDeclaration();

		LB1 = ScrFactory.getGUILabel("LB1", MASK)
			.setStyle("TRANSPARENT")
			.setSizesInCell(true)
			.setSizes(NUM_20.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setTitle(COMMON_LABEL_TITLE)
			.setColorBackRGB(NUM_13556705.theValue.intValue())
			.setPrompt(true).endDeclaration();
		LB2 = ScrFactory.getGUILabel("LB2", MASK)
			.setStyle("TRANSPARENT")
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize(NUM_2.theValue.floatValue(), NUM_20.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_4.theValue.floatValue())
			.setTitle(HTML_BOLD_ITALIC_TEXT)
			.setPrompt(true).endDeclaration();


		// The only control with a label event procedure. Section numbers 3..3 select LBL_EVT in
		// perform, which swaps this label's title on event types 17023 and 17024. Its starting
		// title is the plain link text that MAIN moves into LB_EVENT_TITLE.
		LB_EVENT = ScrFactory.getGUILabel("LB_EVENT", MASK)
			.setStyle("NOTIFY-MOUSE")
			.setStyle("TRANSPARENT")
			.setSizesInCell(true)
			.setSize(NUM_15_SCALE1.num().floatValue(), NUM_30.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_62_SCALE1.num().floatValue())
			.setTitle((com.iscobol.rts.CobValue)LB_EVENT_TITLE)
			.setPrompt(true)
			.setEventProc(this, 3, 3, EVENT_STATUS)
			.setProp("HINT", HINT_TEXT).endDeclaration();

		// Its title is TITLE_HTML, which LOAD_HTML fills with an img tag. MAIN calls LOAD_HTML
		// before the screen is displayed, so the title is filled in by the time it is shown.
		LBB3 = ScrFactory.getGUILabel("LBB3", MASK)
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize(NUM_5.theValue.floatValue(), NUM_9.theValue.floatValue())
			.setAtColumn(NUM_25.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setTitle((com.iscobol.rts.CobValue)TITLE_HTML)
			.setPrompt(true).endDeclaration();

		// The four labels from here share INTRO_TEXT and the selection colours read in MAIN. They
		// differ only in alignment style and column. With a width of 15 and columns 4, 20, 36 and
		// 52, each label starts 16 columns after the previous one, which leaves a 1-column gap.
		LABEL = ScrFactory.getGUILabel("LABEL", MASK)
			.setSize(NUM_5.theValue.floatValue(), NUM_15.theValue.floatValue())
			.setAtColumn(NUM_4.theValue.floatValue())
			.setAtLine(NUM_10.theValue.floatValue())
			.setTitle((com.iscobol.rts.CobValue)INTRO_TEXT)
			.setColorBackground(SEL_BG_COLOR)
			.setColorForeground(SEL_FG_COLOR)
			.setPrompt(true).endDeclaration();

		LABEL_LEFT = ScrFactory.getGUILabel("LABEL$1", MASK)
			.setStyle("LEFT")
			.setSize(NUM_5.theValue.floatValue(), NUM_15.theValue.floatValue())
			.setAtColumn(NUM_20.theValue.floatValue())
			.setAtLine(NUM_10.theValue.floatValue())
			.setTitle((com.iscobol.rts.CobValue)INTRO_TEXT)
			.setColorBackground(SEL_BG_COLOR)
			.setColorForeground(SEL_FG_COLOR)
			.setPrompt(true).endDeclaration();

		LABEL_CENTER = ScrFactory.getGUILabel("LABEL$2", MASK)
			.setStyle("CENTER")
			.setSize(NUM_5.theValue.floatValue(), NUM_15.theValue.floatValue())
			.setAtColumn(NUM_36.theValue.floatValue())
			.setAtLine(NUM_10.theValue.floatValue())
			.setTitle((com.iscobol.rts.CobValue)INTRO_TEXT)
			.setColorBackground(SEL_BG_COLOR)
			.setColorForeground(SEL_FG_COLOR)
			.setPrompt(true).endDeclaration();

		LABEL_RIGHT = ScrFactory.getGUILabel("LABEL$3", MASK)
			.setStyle("RIGHT")
			.setSize(NUM_5.theValue.floatValue(), NUM_15.theValue.floatValue())
			.setAtColumn(NUM_52.theValue.floatValue())
			.setAtLine(NUM_10.theValue.floatValue())
			.setTitle((com.iscobol.rts.CobValue)INTRO_TEXT)
			.setColorBackground(SEL_BG_COLOR)
			.setColorForeground(SEL_FG_COLOR)
			.setPrompt(true).endDeclaration();

		// Its EXCEPTION-VALUE of 27 is the same value that MAIN's accept loop tests in CRT_STATUS
		// to stop accepting.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
			.setSizesInCell(true)
			.setSizes(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_62.theValue.floatValue())
			.setAtLine(NUM_20.theValue.floatValue())
			.setTitle(EXIT_TITLE)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();

		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN_CODE starts at 0. It receives the result of every external call, and call()
		// returns it when GOBACK carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	private byte[] RETURN_CODE_MEM;
	private com.iscobol.types.NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private com.iscobol.types.PicX TRANSACTION_STATUS;
	/**
	 * Holds the most recent exception caught from the CUST_FONT call or from an accept.
	 */
	private java.lang.Throwable EXCEPTION_OBJECT;
	private byte[] EVENT_STATUS_MEM;
	private com.iscobol.types.PicX EVENT_STATUS;
	private com.iscobol.types.NumericVar EVENT_TYPE;
	private com.iscobol.types.NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private com.iscobol.types.PicX SCREEN_CONTROL;
	private com.iscobol.types.NumericVar ACCEPT_CONTROL;
	private byte[] DEFAULT_FONT_MEM;
	private com.iscobol.types.NumericVar DEFAULT_FONT;
	private byte[] TERMINAL_ABILITIES_MEM;
	private com.iscobol.types.PicX TERMINAL_ABILITIES;
	private com.iscobol.types.PicX FILLER;
	private byte[] LM_ZOOM_MEM;
	private com.iscobol.types.NumericVar LM_ZOOM;
	private byte[] CRT_STATUS_MEM;
	private com.iscobol.types.NumericVar CRT_STATUS;
	private byte[] HWIN_MEM;
	private com.iscobol.types.NumericVar HWIN;
	private byte[] CONTROL_FONT_MEM;
	private com.iscobol.types.NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_MEM;
	private com.iscobol.types.NumericVar CLOSE_WIN;
	private byte[] TITLE_HTML_MEM;
	private com.iscobol.types.PicX TITLE_HTML;
	private byte[] PATH_GIF_MEM;
	private com.iscobol.types.PicX PATH_GIF;
	private byte[] PATH_USER_HOME_MEM;
	private com.iscobol.types.PicX PATH_USER_HOME;
	private byte[] PATH_CLIENT_IMAGE_MEM;
	private com.iscobol.types.PicX PATH_CLIENT_IMAGE;
	private byte[] PATH_COPY_CLIENT_IMAGE_MEM;
	private com.iscobol.types.PicX PATH_COPY_CLIENT_IMAGE;
	private byte[] WSTATUS_MEM;
	private com.iscobol.types.NumericVar WSTATUS;
	private byte[] SEL_BG_COLOR_MEM;
	private com.iscobol.types.NumericVar SEL_BG_COLOR;
	private byte[] SEL_FG_COLOR_MEM;
	private com.iscobol.types.NumericVar SEL_FG_COLOR;
	private byte[] FILE_INFO_MEM;
	private com.iscobol.types.PicX FILE_INFO;
	private byte[] INTRO_TEXT_MEM;
	private com.iscobol.types.PicX INTRO_TEXT;
	private byte[] LB_EVENT_TITLE_MEM;
	private com.iscobol.types.PicX LB_EVENT_TITLE;
	private byte[] MASK_MEM;
	private com.iscobol.gui.server.BaseGUIControl MASK;
	private com.iscobol.gui.server.BaseGUIControl LB1;
	private com.iscobol.gui.server.BaseGUIControl LB2;
	private com.iscobol.gui.server.BaseGUIControl LB_EVENT;
	private com.iscobol.gui.server.BaseGUIControl LBB3;
	private com.iscobol.gui.server.BaseGUIControl LABEL;
	private com.iscobol.gui.server.BaseGUIControl LABEL_LEFT;
	private com.iscobol.gui.server.BaseGUIControl LABEL_CENTER;
	private com.iscobol.gui.server.BaseGUIControl LABEL_RIGHT;
	private com.iscobol.gui.server.BaseGUIControl PB_EXIT;
	final com.iscobol.types.NumericLiteralAll FIGURATIVE_ZERO = com.iscobol.rts.Factory.getFigurativeZero(false);

	/**
	 * Stores the arguments both here and in the shared Factory. call() then sees a non-null gArgs
	 * and does not rebuild it from its parameters.
	 */
	public java.lang.Object[] _setCommandLineArgs(java.lang.String[] args) {
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs=gArgs;
		return null;
	};

	/**
	 * Runs the program as a run unit and exits the JVM with its status.
	 */
	public static void main(java.lang.String[] args) {
		java.lang.Object[] xx = args;

		ScreenUtility.getGuiFactory();
		com.iscobol.rts.IscobolCall call = new LABEL();
		// The returned array is always null here, so the first call receives null parameters.
		java.lang.Object[] params = ((LABEL)call)._setCommandLineArgs((java.lang.String[])args);
		int status = 0;
		// The logger is fetched once. The enter and exit lines are written only when it is
		// non-null.
		Logger log=LoggerFactory.get(2);
		while (true) {
			try {
				// Pushes the program onto the runtime's active-call stack before each attempt,
				// including attempts after a new run unit is requested.
				call = Factory.activeCallsPush(call, xx);
				if (log!=null)
					log.info("ENTER PROGRAM 'LABEL' {");
				status = ((CobolVar)call.call(params)).toint();
				break;
			} catch (NewRunUnitException nrue) {
				Factory.activeCallsPop();
				call = nrue.call;
				params = nrue.argv;
				xx = nrue.argv;
				continue;
			} catch (StopRunException sre) {
				status = sre.getExitCode();
				break;
			} catch (Throwable th_) {
				Logger currentLog=LoggerFactory.getCurrLog();
				if (currentLog != null) {
					java.io.StringWriter writer = new java.io.StringWriter();
					th_.printStackTrace(new java.io.PrintWriter(writer));
					currentLog.info(writer.toString());
				}
				ErrorBox.show(th_);
				status = 255;
			} finally {
				if (log!=null)
					log.info("EXIT PROGRAM 'LABEL' }");
			}
			// Reached only after the Throwable handler. The loop repeats only through the continue
			// above.
			break;
		}
		// The runtime is stopped with the status before System.exit ends the JVM.
		Factory.stopRun(status);
		System.exit(status);
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}
	@Override
	public void finalize() {
	}
	/**
	 * Passed to Factory.checkCompileFlags by the static initializer below.
	 */
	public static final java.lang.String[]	$comp_flags$	= {"LABEL", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};

	static {
		// If the runtime lacks checkCompileFlags, the NoSuchMethodError is ignored, so the class
		// still loads.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
	}

	/**
	 * Entry point for called runs. It checks versions, builds gArgs from the parameters if none
	 * were set, and runs sections 1 to 4.
	 */
	public java.lang.Object call(java.lang.Object[] param) {
		com.iscobol.rts.Version.checkVersion(this);
		if (gArgs == null && param != null) {
			// Each non-null parameter becomes its toString() value. Null parameters leave null
			// entries, and an empty array gives an empty gArgs.
			gArgs = new java.lang.String[param.length];
			for(int i=0;i<param.length;++i) {
				if(param[i]!=null)
					gArgs[i]=param[i].toString();
			}
			Factory.get().gArgs=gArgs;
		}
		try {
			perform(1, 4);
		} catch (GobackException goe) {
			if (goe.getReturnValue() != null)
				return goe.getReturnValue();
		} catch (Throwable th_) {
			throw th_;
		}
		return RETURN_CODE;
	}

	/**
	 * Runs sections from section through until. When a section's number is not until, control
	 * falls through into the next case, so perform(1, 4) would run MAIN, WIN_EVT, LBL_EVT and
	 * LOAD_HTML in turn. MAIN always ends by throwing GobackException, so the cases after it are
	 * not reached from call(). Event procedures call with equal bounds, such as (3, 3), which run
	 * one section only.
	 */
	public void perform(int section, int until) {
		boolean stillPerforming = true;
		while (stillPerforming) {
			try {
				switch (section) {
					case 1:
					{
						section = MAIN();

						if (until == 1) {
							stillPerforming = false;
							break;
						}
					}
					case 2:
					{
						section = WIN_EVT();

						if (until == 2) {
							stillPerforming = false;
							break;
						}
					}
					case 3:
					{
						section = LBL_EVT();

						if (until == 3) {
							stillPerforming = false;
							break;
						}
					}
					case 4:
					{
						section = LOAD_HTML();

						if (until == 4) {
							stillPerforming = false;
							break;
						}
					}
					default:
						stillPerforming = false;
					}
			} catch (GotoException e) {
				section = e.parNum;
			} catch (ExitSectionException ese) {
				break;
			}
		}
		return;
	}

	/**
	 * Sets up the fonts, colours and window, displays MASK, runs the event-driven accept loop,
	 * releases the GUI resources, and returns to the caller through GOBACK.
	 */
	private final int MAIN() throws GotoException {
		// Sets the starting title of the mouse-sensitive label before the screen is displayed.
		HTML_LINK_TEXT.moveTo(LB_EVENT_TITLE);
		// Fills TERMINAL_ABILITIES, whose byte at offset 34 (FILLER) LOAD_HTML reads in the next
		// step, so this call must come first.
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
		LOAD_HTML();
		try {
			// If CUST_FONT overflows, the handler falls back to DEFAULT_FONT, so CONTROL_FONT is
			// usable either way. Overflows from the colour calls below are rethrown wrapped
			// instead.
			RETURN_CODE.set((java.lang.Object)Factory.call("CUST_FONT", null, new com.iscobol.types.CobolVar[]{ CONTROL_FONT.byRef() }));
		} catch (com.iscobol.rts.CallOverflowException ec) {
			EXCEPTION_OBJECT = ec;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		try {
			// Reads the look-and-feel key SEL_BG_KEY into SEL_BG_COLOR by reference. The alignment
			// labels use that colour as their background.
			RETURN_CODE.set((java.lang.Object)Factory.call("J$GETFROMLAF", null, new java.lang.Object[]{ NUM_2.byVal(), SEL_BG_KEY.byVal(), SEL_BG_COLOR.byRef() }));
		} catch (com.iscobol.rts.CallOverflowException ec) {
			throw new com.iscobol.rts.WrapperException(ec);
		}
		try {
			RETURN_CODE.set((java.lang.Object)Factory.call("J$GETFROMLAF", null, new java.lang.Object[]{ NUM_2.byVal(), SEL_FG_KEY.byVal(), SEL_FG_COLOR.byRef() }));
		} catch (com.iscobol.rts.CallOverflowException ec) {
			throw new com.iscobol.rts.WrapperException(ec);
		}
		MULTILINE_TEXT.moveTo(INTRO_TEXT);
		synchronized (ScrFactory.getGUIEnviroment()) {
			// Window access is synchronized on the shared GUI environment. The event procedure
			// with section numbers 2..2 sends window events to WIN_EVT, and setHandle stores the
			// window handle in HWIN for the destroy at exit.
			ScrFactory.getGUIDisplayWindow("STANDARD")
				.setGraphical(true)
				.setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue())
				.setAtColumn(NUM_65.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue())
				.setTitle(WINDOW_TITLE)
				.setTitlePosition(2)
				.setBackLow(true)
				.setEventProc(this, 2, 2, EVENT_STATUS)
				.setControlFont(CONTROL_FONT)
				.setResizable(true)
				.setMinSize(NUM_70)
				.setMinLines(NUM_21)
				.setLayoutManager(LM_ZOOM)
				.setHandle(HWIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK)
			.endDisplay();
		// Each pass runs one full accept. The loop ends when CRT_STATUS is 27 (the exit button's
		// exception value) or when WIN_EVT has set CLOSE_WIN to 1.
		while (true) {
			if ((CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue)
					|| (CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue))
				break;
			try {
				CobolRecordAccept curAccept_ = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// Repeats until the runtime reports the accept finished. When the event action in
				// EVENT_STATUS is 2, the response and exception steps are skipped for that round.
				do {
					curAccept_=CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, 
					ScrFactory.getGUIEnviroment(),
					ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, curAccept_, false)
					, true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, curAccept_) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, curAccept_);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, curAccept_, true);
					}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, curAccept_, true));

			} catch (com.iscobol.rts.AcceptException e) {
				EXCEPTION_OBJECT = e;
			}
			ACCEPT_CONTROL.set(4L);
		}
		// Resources are released in this order: the screen first, then the window handle, then the
		// control font.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		// Always leaves through GOBACK, which call() turns into the return of RETURN_CODE.
		throw GobackException.go;
	}

	/**
	 * Sets CLOSE_WIN to 1 for window event types 1 and 16415. For type 16415 it also sets
	 * EVENT_ACTION, the last byte of EVENT_STATUS, to 7. Any other type changes nothing. The
	 * returned 0 is stored but unused once perform stops.
	 */
	private final int WIN_EVT() throws GotoException {
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;

	}

	/**
	 * Handles events of the mouse-sensitive label. Types 17023 and 17024 switch its title between
	 * the bold underlined and the plain link text and call W$MOUSE with 5,5 or 5,1. Types 17021
	 * and 17022 pass the home page address constant to C$DESKTOP.
	 */
	private final int LBL_EVT() throws GotoException {
		if (EVENT_TYPE.num().compareTo(NUM_17023.theValue) == 0) {
			// The title variable must be refreshed before modifyControl, because modifyTitle reads
			// LB_EVENT_TITLE.
			HTML_LINK_BOLD_TEXT.moveTo(LB_EVENT_TITLE);
			ScrFactory.getGUIEnviroment().modifyControl(LB_EVENT)
				.modifyTitle(LB_EVENT_TITLE).endModify();
			try {
				RETURN_CODE.set((java.lang.Object)Factory.call("W$MOUSE", null, new java.lang.Object[]{ NUM_5.byVal(), NUM_5.byVal() }));
			} catch (com.iscobol.rts.CallOverflowException ec) {
				throw new com.iscobol.rts.WrapperException(ec);
			}
		} else if (EVENT_TYPE.num().compareTo(NUM_17024.theValue) == 0) {
			HTML_LINK_TEXT.moveTo(LB_EVENT_TITLE);
			ScrFactory.getGUIEnviroment().modifyControl(LB_EVENT)
				.modifyTitle(LB_EVENT_TITLE).endModify();
			try {
				RETURN_CODE.set((java.lang.Object)Factory.call("W$MOUSE", null, new java.lang.Object[]{ NUM_5.byVal(), NUM_1.byVal() }));
			} catch (com.iscobol.rts.CallOverflowException ec) {
				throw new com.iscobol.rts.WrapperException(ec);
			}
		} else if ((EVENT_TYPE.num().compareTo(NUM_17021.theValue) == 0)
				|| (EVENT_TYPE.num().compareTo(NUM_17022.theValue) == 0)) {
			try {
				RETURN_CODE.set((java.lang.Object)Factory.call("C$DESKTOP", null, new java.lang.Object[]{ NUM_1.byVal(), HOME_PAGE_URL.byVal(), NUM_1.byVal() }));
			} catch (com.iscobol.rts.CallOverflowException ec) {
				throw new com.iscobol.rts.WrapperException(ec);
			}
		}
		return 0;

	}

	/**
	 * Rebuilds TITLE_HTML as an img tag around PATH_GIF. For example, when FILLER is not "Y",
	 * PATH_GIF is files/lb.gif and the title becomes <html><img
	 * src="file:files/lb.gif"></img></html>.
	 */
	private final int LOAD_HTML() throws GotoException {
		// STRING does not clear its target, so the title is reset before the concatenation below.
		TITLE_HTML.defaultInitialize();

		if (FILLER.compareTo(YES) == 0) {
			try {
				// Reads the client's user.home property into PATH_USER_HOME by reference.
				RETURN_CODE.set((java.lang.Object)Factory.clientCall("C$GETENV", new java.lang.Object[]{ USER_HOME_PROPERTY.byVal(), PATH_USER_HOME.byRef() }));
			} catch (com.iscobol.rts.CallOverflowException ec) {
				throw new com.iscobol.rts.WrapperException(ec);
			}
			PATH_CLIENT_IMAGE.defaultInitialize();
			// Concatenates the home path, up to its first space, with the fixed /lb.gif. For
			// example, /home/u gives /home/u/lb.gif.
			PATH_CLIENT_IMAGE.stringByte(new com.iscobol.types.CobolVar[]{
				PATH_USER_HOME, LB_GIF_PATH
			},
				new com.iscobol.types.CobolVar[]      { /*STRING*/
				SPACE, null
			}, new boolean[]{ 
				true, false
			}, null, false);
			// The C$FILEINFO result for the client path is moved into WSTATUS, which chooses the
			// switch case below.
			try {
				((CobolVar)Factory.clientCall("C$FILEINFO", new com.iscobol.types.CobolVar[]{
					PATH_CLIENT_IMAGE.byRef(), FILE_INFO.byRef()
				})).moveTo(WSTATUS);
			} catch (com.iscobol.rts.CallOverflowException ec) {
				throw new com.iscobol.rts.WrapperException(ec);
			}
			// Only status 1 copies the local image to the client. Any other status leaves the
			// client file as it is.
			switch (WSTATUS.toint()) {
				case 1:
				{
					PATH_COPY_CLIENT_IMAGE.defaultInitialize();
					// Prefixes the client path with @[DISPLAY]: to form the target of the C$COPY
					// below.
					PATH_COPY_CLIENT_IMAGE.stringByte(new com.iscobol.types.CobolVar[]{
						DISPLAY_PREFIX, PATH_CLIENT_IMAGE
					},
						new com.iscobol.types.CobolVar[]      { /*STRING*/
						null, null
					}, new boolean[]{ 
						false, false
					}, null, false);
					try {
						RETURN_CODE.set((java.lang.Object)Factory.call("C$COPY", null, new java.lang.Object[]{ LB_GIF_FILE.byVal(), PATH_COPY_CLIENT_IMAGE.byRef() }));
					} catch (com.iscobol.rts.CallOverflowException ec) {
						throw new com.iscobol.rts.WrapperException(ec);
					}

					break;
				}
				default:
					break;
			}
			// Whether or not a copy was made, the client path becomes the image source.
			PATH_CLIENT_IMAGE.moveTo(PATH_GIF);
		} else {
			LB_GIF_FILE.moveTo(PATH_GIF);
		}
		// PATH_GIF is taken up to its first space, so trailing padding does not enter the src
		// attribute.
		TITLE_HTML.stringByte(new com.iscobol.types.CobolVar[]{
			HTML_IMG_PREFIX, PATH_GIF, HTML_IMG_SUFFIX
		},
			new com.iscobol.types.CobolVar[]      { /*STRING*/
			null, SPACE, null
		}, new boolean[]{ 
			false, true, false
		}, null, false);
		return 0;

	}


	/*ARGUMENTS*/
	java.lang.String[] gArgs;
	/* CONSTANTS */
	static final com.iscobol.types.NumericVar NUM_17024               = com.iscobol.rts.Factory.getNumLiteral(17024L, 5, 0, false);
	static final com.iscobol.types.NumericVar NUM_25                  = com.iscobol.rts.Factory.getNumLiteral(25L, 2, 0, false);
	static final com.iscobol.types.NumericVar NUM_27                  = com.iscobol.rts.Factory.getNumLiteral(27L, 2, 0, false);
	static final com.iscobol.types.NumericVar NUM_17021               = com.iscobol.rts.Factory.getNumLiteral(17021L, 5, 0, false);
	static final com.iscobol.types.PicX           HTML_BOLD_ITALIC_TEXT   = com.iscobol.rts.Factory.getStrLiteral("<html><font face=\"Arial\" size=\"4\" color=\"#0000FF\"><b><i>html label</i></b></font></html>");
	static final com.iscobol.types.NumericVar NUM_17022               = com.iscobol.rts.Factory.getNumLiteral(17022L, 5, 0, false);
	static final com.iscobol.types.NumericVar NUM_17023               = com.iscobol.rts.Factory.getNumLiteral(17023L, 5, 0, false);
	static final com.iscobol.types.PicX           EXIT_TITLE              = com.iscobol.rts.Factory.getStrLiteral("Exit");
	/**
	 * The value that FILLER must hold for LOAD_HTML to use the client image path.
	 */
	static final com.iscobol.types.PicX           YES                     = com.iscobol.rts.Factory.getStrLiteral("Y");
	static final com.iscobol.types.PicX           HTML_LINK_TEXT          = com.iscobol.rts.Factory.getStrLiteral("<html><font face=\"Arial\" size=\"4\" color=\"#1A0DAB\">hyperlink label</font></html>");
	static final com.iscobol.types.PicX           USER_HOME_PROPERTY      = com.iscobol.rts.Factory.getStrLiteral("user.home");
	static final com.iscobol.types.PicX           HOME_PAGE_URL           = com.iscobol.rts.Factory.getStrLiteral("https://www.vendor.example");
	static final com.iscobol.types.NumericVar NUM_16415               = com.iscobol.rts.Factory.getNumLiteral(16415L, 5, 0, false);
	static final com.iscobol.types.PicX           HTML_IMG_PREFIX         = com.iscobol.rts.Factory.getStrLiteral("<html><img src=\"file:");
	static final com.iscobol.types.NumericVar NUM_70                  = com.iscobol.rts.Factory.getNumLiteral(70L, 2, 0, false);
	static final com.iscobol.types.NumericVar NUM_30                  = com.iscobol.rts.Factory.getNumLiteral(30L, 2, 0, false);
	static final com.iscobol.types.NumericVar NUM_52                  = com.iscobol.rts.Factory.getNumLiteral(52L, 2, 0, false);
	static final com.iscobol.types.PicX           HTML_LINK_BOLD_TEXT     = com.iscobol.rts.Factory.getStrLiteral("<html><font face=\"Arial\" size=\"4\" color=\"#1A0DAB\"><b><u>hyperlink label</u></b></font></html>");
	static final com.iscobol.types.NumericVar NUM_10                  = com.iscobol.rts.Factory.getNumLiteral(10L, 2, 0, false);
	static final com.iscobol.types.NumericVar NUM_36                  = com.iscobol.rts.Factory.getNumLiteral(36L, 2, 0, false);
	/**
	 * Prefixed to the client image path to form the C$COPY target.
	 */
	static final com.iscobol.types.PicX           DISPLAY_PREFIX          = com.iscobol.rts.Factory.getStrLiteral("@[DISPLAY]:");
	static final com.iscobol.types.NumericVar NUM_13556705            = com.iscobol.rts.Factory.getNumLiteral(13556705L, 8, 0, false);
	static final com.iscobol.types.NumericVar NUM_15                  = com.iscobol.rts.Factory.getNumLiteral(15L, 2, 0, false);
	static final com.iscobol.types.PicX           HINT_TEXT               = com.iscobol.rts.Factory.getStrLiteral("www.vendor.example");
	/**
	 * A look-and-feel key that MAIN passes to J$GETFROMLAF.
	 */
	static final com.iscobol.types.PicX           SEL_BG_KEY              = com.iscobol.rts.Factory.getStrLiteral("List.selectionBackground");
	static final com.iscobol.types.PicX           LB_GIF_PATH             = com.iscobol.rts.Factory.getStrLiteral("/lb.gif");
	static final com.iscobol.types.PicX           MULTILINE_TEXT          = com.iscobol.rts.Factory.getStrLiteral("This is a multiline label and shows the various alignment styles");
	static final com.iscobol.types.PicX           SEL_FG_KEY              = com.iscobol.rts.Factory.getStrLiteral("List.selectionForeground");
	static final com.iscobol.types.PicX           SPACE = com.iscobol.rts.Factory.getFigurativeSpace();
	static final com.iscobol.types.PicX           WINDOW_TITLE            = com.iscobol.rts.Factory.getStrLiteral("LABEL Control");
	static final com.iscobol.types.NumericVar NUM_0                   = com.iscobol.rts.Factory.getNumLiteral(0L, 1, 0, false);
	static final com.iscobol.types.PicX           COMMON_LABEL_TITLE      = com.iscobol.rts.Factory.getStrLiteral("common label");
	static final com.iscobol.types.NumericVar NUM_1                   = com.iscobol.rts.Factory.getNumLiteral(1L, 1, 0, false);
	static final com.iscobol.types.NumericVar NUM_2                   = com.iscobol.rts.Factory.getNumLiteral(2L, 1, 0, false);
	static final com.iscobol.types.NumericVar NUM_4                   = com.iscobol.rts.Factory.getNumLiteral(4L, 1, 0, false);
	static final com.iscobol.types.NumericVar NUM_5                   = com.iscobol.rts.Factory.getNumLiteral(5L, 1, 0, false);
	static final com.iscobol.types.NumericVar NUM_15_SCALE1           = com.iscobol.rts.Factory.getNumLiteral(15L, 1, 1, false);
	static final com.iscobol.types.NumericVar NUM_8                   = com.iscobol.rts.Factory.getNumLiteral(8L, 1, 0, false);
	static final com.iscobol.types.PicX           LB_GIF_FILE             = com.iscobol.rts.Factory.getStrLiteral("files/lb.gif");
	static final com.iscobol.types.NumericVar NUM_9                   = com.iscobol.rts.Factory.getNumLiteral(9L, 1, 0, false);
	static final com.iscobol.types.NumericVar NUM_62_SCALE1           = com.iscobol.rts.Factory.getNumLiteral(62L, 1, 1, false);
	static final com.iscobol.types.PicX           HTML_IMG_SUFFIX         = com.iscobol.rts.Factory.getStrLiteral("\"></img></html>");
	static final com.iscobol.types.NumericVar NUM_62                  = com.iscobol.rts.Factory.getNumLiteral(62L, 2, 0, false);
	static final com.iscobol.types.NumericVar NUM_20                  = com.iscobol.rts.Factory.getNumLiteral(20L, 2, 0, false);
	static final com.iscobol.types.NumericVar NUM_21                  = com.iscobol.rts.Factory.getNumLiteral(21L, 2, 0, false);
	static final com.iscobol.types.NumericVar NUM_65                  = com.iscobol.rts.Factory.getNumLiteral(65L, 2, 0, false);

	/* CLASS UID */
	private static byte[] $classUID$ = new byte[]{115,112,115,116,115,116,118,116,115,120,115,118,118,116,115,116,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
}
