/*
 * Runs a COBOL-style GUI program that shows a 3D pie chart of five numeric fields inside a
 * JavaBean panel, with an Exit push button. main drives call, which runs perform(1, 3), and
 * perform dispatches numbered paragraphs: 1 is MAIN, 2 is INIT and 3 is WIN_EVT. MAIN opens the
 * window and has INIT fill the JPanel bean with a JFreeChart ChartPanel. It then loops on screen
 * accepts until CRT_STATUS reaches 27 or CLOSE_WIN becomes 1, and WIN_EVT, registered as the
 * window's event procedure, is what sets CLOSE_WIN. The constructor must run first, because it
 * builds every runtime variable and screen control these methods share.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolGUIJavaBean;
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

import java.awt.BorderLayout;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.data.general.DefaultPieDataset;

public class JAVABEAN implements IscobolClass, IscobolCall {
	/**
	 * Command-line arguments as strings; set by _setCommandLineArgs from main, or built by call
	 * from its own arguments when still null, and mirrored into Factory.get().gArgs in both cases.
	 */
	String[] gArgs;

	/**
	 * Returns null, so main hands call a null argument array, and call keeps the gArgs stored
	 * here.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory _fact_ = Factory.get();
		gArgs = args;
		_fact_.gArgs = args;
		return null;
	}

	public static void main(String[] args) {
		Object[] aarr = args;
		int retcode = 0;

		ScreenUtility.getGuiFactory();

		IscobolCall call = new JAVABEAN();
		Object[] callArgs = ((JAVABEAN) call)._setCommandLineArgs(args);

		Logger lg = LoggerFactory.get(2);
		// Runs once per run unit: a NewRunUnitException pops the current call and restarts with
		// the program and arguments it carries, while every other outcome reaches Factory.stopRun
		// and System.exit, so no second normal pass happens.
		while (true) {
			try {
				call = Factory.activeCallsPush(call, aarr);
				if (lg != null)
					lg.info("ENTER PROGRAM 'JAVABEAN' {"); // $NON-NLS-1$
				Object retobj = call.call(callArgs);
				// A normal return must be a CobolVar, and its integer value becomes the exit code.
				retcode = ((CobolVar) retobj).toint();

			} catch (NewRunUnitException e) {
				Factory.activeCallsPop();
				call = e.call;
				callArgs = aarr = e.argv;
				continue;
			} catch (StopRunException e) {
				retcode = e.getExitCode();
			} catch (Throwable t) {
				// Any other failure is logged with its full stack trace when a current logger
				// exists, shown in an error box, and mapped to exit code 255.
				Logger l = LoggerFactory.getCurrLog();
				if (l != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					l.info(sw.toString());
				}
				com.iscobol.rts.ErrorBox.show(t);
				retcode = 255;
			} finally {
				if (lg != null)
					lg.info("EXIT PROGRAM 'JAVABEAN' }"); // $NON-NLS-1$
			}
			Factory.stopRun(retcode);
			System.exit(retcode);
		}
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	public void finalize() {
	}

	public Object call(Object[] arr) {
		Version.checkVersion(this);
		// Only when no command-line arguments were stored: each non-null argument is turned into a
		// string, and null entries stay null in gArgs.
		if (gArgs == null && arr != null) {
			gArgs = new String[arr.length];
			for (int i = 0; i < arr.length; i++) {
				if (arr[i] != null)
					gArgs[i] = arr[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			try {
				// MAIN always ends by throwing GobackException, so a non-null return value carried
				// by it wins; otherwise RETURN_CODE is returned, which is zero unless the
				// CUST_FONT call in MAIN set it.
				perform(1, 3);
			} catch (GobackException e) {
				if (e.getReturnValue() != null)
					return e.getReturnValue();
			}
		} catch (Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}

	public static final String[] $comp_flags$ = { "JAVABEAN", "-oe", "-b", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples", //$NON-NLS-1$
			"-jc", "-cghv", "-g", "-jj" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	static {
		// A runtime lacking checkCompileFlags throws NoSuchMethodError, which is swallowed so the
		// class still loads.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
	}

	private static byte[] classUID = new byte[] { 115, 112, 118, 114, 118, 118,
			118, 118, 118, 115, 118, 115, 118, 116, 115, 114, 114, 124, 115,
			121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115,
			115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115,
			113, 115, 114, 115, 115, 115, 113 };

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

	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;

	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;

	private byte[] CHARTVALUE1_MEM;
	private NumericVar CHARTVALUE1;

	private byte[] CHARTVALUE2_MEM;
	private NumericVar CHARTVALUE2;

	private byte[] CHARTVALUE3_MEM;
	private NumericVar CHARTVALUE3;

	private byte[] CHARTVALUE4_MEM;
	private NumericVar CHARTVALUE4;

	private byte[] CHARTVALUE5_MEM;
	private NumericVar CHARTVALUE5;

	private CobolGUIJavaBean JBPIEPLOT;

	private DefaultPieDataset WDPDATASET;

	private PiePlot3D WPIEPLOT3D;

	private JFreeChart WJFCHART;

	private float TMPFLOAT;

	private byte[] MASK_MEM;
	private BaseGUIControl MASK;

	private CobolGUIJavaBean CHART1;

	private BaseGUIControl PB_EXIT;

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	static final NumericVar SIXTY_EIGHT = Factory.getNumLiteral(68L, 2, 0, false);
	static final PicX CHART1_CLSID = Factory.getStrLiteral("javax.swing.JPanel");
	static final NumericVar FIFTEEN = Factory.getNumLiteral(15L, 2, 0, false);
	static final NumericVar SIXTEEN = Factory.getNumLiteral(16L, 2, 0, false);
	static final NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27L, 2, 0, false);
	static final NumericVar SEVENTEEN = Factory.getNumLiteral(17L, 2, 0, false);
	static final PicX PB_EXIT_TITLE = Factory.getStrLiteral("Exit");
	static final NumericVar FIFTY_SCALE_2 = Factory.getNumLiteral(50L, 1, 2, false);
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("JAVA-BEAN Control");
	static final NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
	static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
	static final NumericVar SEVENTY = Factory.getNumLiteral(70L, 2, 0, false);
	static final NumericVar SIXTY_TWO = Factory.getNumLiteral(62L, 2, 0, false);
	static final NumericVar FIFTY_TWO = Factory.getNumLiteral(52L, 2, 0, false);
	static final NumericVar TWENTY = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar TEN = Factory.getNumLiteral(10L, 2, 0, false);
	static final NumericVar SEVENTY_SIX = Factory.getNumLiteral(76L, 2, 0, false);
	static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar SIXTY_FIVE = Factory.getNumLiteral(65L, 2, 0, false);

	public JAVABEAN() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(
			DEFAULT_FONT_MEM, 0, 4, false, null, null, null, 
			"DEFAULT-FONT", // $NON-NLS-1$
			 false, 10, 0, false, false, false)
		.setId(com.iscobol.gui.server.FontCmp.getFont("DEFAULT-FONT")); // $NON-NLS-1$
		// EVENT_STATUS is a 25-byte record: EVENT_TYPE redefines bytes 0 to 3 as COMP-X and
		// EVENT_ACTION redefines byte 24; WIN_EVT reads the first and may write the second.
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(
			EVENT_STATUS_MEM, 0, 25, false, null, null, null, 
			"EVENT-STATUS", // $NON-NLS-1$
			 false, false);
		EVENT_TYPE = Factory.getVarCompX(
			EVENT_STATUS, 0, 4, false, null, null, null, 
			"EVENT-TYPE", // $NON-NLS-1$
			 false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(
			EVENT_STATUS, 24, 1, false, null, null, null, 
			"EVENT-ACTION", // $NON-NLS-1$
			 false, 2, 0, false, false, false);
		// ACCEPT_CONTROL overlays the first byte of SCREEN_CONTROL; MAIN sets it to 4 after every
		// accept round.
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(
			SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, 
			"SCREEN-CONTROL", // $NON-NLS-1$
			 false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(
			SCREEN_CONTROL, 0, 1, false, null, null, null, 
			"ACCEPT-CONTROL", // $NON-NLS-1$
			 false, 1, 0, false, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(
			LM_ZOOM_MEM, 0, 4, false, null, null, null, 
			"LM-ZOOM", // $NON-NLS-1$
			 false, 10, 0, false, false, false)
		.setId(com.iscobol.gui.server.LayoutCmp.getLayout("LM-ZOOM")); // $NON-NLS-1$
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(
			CRT_STATUS_MEM, 0, 5, false, null, null, null, 
			"CRT-STATUS", // $NON-NLS-1$
			 false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(
			HWIN_MEM, 0, 4, false, null, null, null, 
			"HWIN", // $NON-NLS-1$
			 false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		CLOSE_WIN = Factory.getVarDisplayAcu(
			CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, 
			"CLOSE-WIN", // $NON-NLS-1$
			 false, 1, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(
			CONTROL_FONT_MEM, 0, 4, false, null, null, null, 
			"CONTROL-FONT", // $NON-NLS-1$
			 false, 10, 0, false, false, false);
		// Five signed 3-digit fields with initial values 15, 52, 20, 10 and 76; INIT feeds their
		// absolute values to the pie dataset, so with a total of 173 the 76 slice covers about
		// 43.9 percent of the pie.
		CHARTVALUE1_MEM = Factory.getMem(3);
		CHARTVALUE1 = Factory.getVarDisplayAcu(
			CHARTVALUE1_MEM, 0, 3, false, FIFTEEN, null, null, 
			"CHARTVALUE1", // $NON-NLS-1$
			 false, 3, 0, true, false, false);
		CHARTVALUE2_MEM = Factory.getMem(3);
		CHARTVALUE2 = Factory.getVarDisplayAcu(
			CHARTVALUE2_MEM, 0, 3, false, FIFTY_TWO, null, null, 
			"CHARTVALUE2", // $NON-NLS-1$
			 false, 3, 0, true, false, false);
		CHARTVALUE3_MEM = Factory.getMem(3);
		CHARTVALUE3 = Factory.getVarDisplayAcu(
			CHARTVALUE3_MEM, 0, 3, false, TWENTY, null, null, 
			"CHARTVALUE3", // $NON-NLS-1$
			 false, 3, 0, true, false, false);
		CHARTVALUE4_MEM = Factory.getMem(3);
		CHARTVALUE4 = Factory.getVarDisplayAcu(
			CHARTVALUE4_MEM, 0, 3, false, TEN, null, null, 
			"CHARTVALUE4", // $NON-NLS-1$
			 false, 3, 0, true, false, false);
		CHARTVALUE5_MEM = Factory.getMem(3);
		CHARTVALUE5 = Factory.getVarDisplayAcu(
			CHARTVALUE5_MEM, 0, 3, false, SEVENTY_SIX, null, null, 
			"CHARTVALUE5", // $NON-NLS-1$
			 false, 3, 0, true, false, false);
		ScrFactory.getGUIEnviroment().setProgName("JAVABEAN"); // $NON-NLS-1$
		MASK_MEM = Factory.getMem(0);
		// MASK is the screen both CHART1 and PB_EXIT name as parent, so it has to be declared
		// before them.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration(); //$NON-NLS-1$ //$NON-NLS-2$
		CHART1 = (CobolGUIJavaBean)ScrFactory.getGUIJavaBean(
			"CHART1", MASK).setStyle("NO-BOX") // $NON-NLS-1$ //$NON-NLS-2$
			.setSize(SIXTEEN.theValue.floatValue(), SIXTY_EIGHT.theValue.floatValue())
			.setAtColumn(THREE.theValue.floatValue())
			.setAtLine(TWO.theValue.floatValue())
			.setPrompt(true).setProp("CLSID", CHART1_CLSID) // $NON-NLS-1$
			.setProp("LAYOUT-DATA", SEVENTEEN) //$NON-NLS-1$
			.endDeclaration();
		JBPIEPLOT = CHART1;
		// PB_EXIT carries exception value 27, the same value MAIN's accept loop compares
		// CRT_STATUS against.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK) // $NON-NLS-1$
			.setSizesInCell(true).setSizes(EIGHT.theValue.floatValue())
			.setAtColumn(SIXTY_TWO.theValue.floatValue())
			.setAtLine(TWENTY.theValue.floatValue())
			.setTitle(PB_EXIT_TITLE)
			.setPrompt(true).setProp("EXCEPTION-VALUE", TWENTY_SEVEN) //$NON-NLS-1$
			.endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(
			RETURN_CODE_MEM, 0, 8, false, 
			ZERO, null, null, 
			"RETURN-CODE", // $NON-NLS-1$
			 false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(
			TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, 
			"TRANSACTION-STATUS", // $NON-NLS-1$
			 false, false);

	} //Constructor


	/**
	 * Paragraphs run by falling through the switch from start until the one numbered end finishes,
	 * so perform(3, 3) runs only WIN_EVT while perform(1, 3) would run MAIN, INIT and WIN_EVT in
	 * turn. A GotoException restarts the dispatch at its parNum, an ExitSectionException ends the
	 * range, and any start outside 1 to 3 ends at once through default.
	 */
	public void perform(int start,int end) { //procedure division

		boolean cobolGoback = true;
		while (cobolGoback) { 
			try { 
				switch(start) { 
					case 1:
						start = MAIN();
						if (1 == end) {
							cobolGoback = false;
							break;
						}
					case 2:
						start = INIT();
						if (2 == end) {
							cobolGoback = false;
							break;
						}
					case 3:
						start = WIN_EVT();
						if (3 == end) {
							cobolGoback = false;
							break;
						}
					default:
						cobolGoback = false;
				}
			}
			catch(GotoException e) {
				start = e.parNum;
			}
			catch(ExitSectionException b) {
				cobolGoback = false;
			}
		}
	}

	private final int MAIN() throws GotoException {
		try {
			// CONTROL_FONT is passed by reference so CUST_FONT can fill it; if the call throws
			// CallOverflowException, the exception is kept in EXCEPTION_OBJECT and DEFAULT_FONT is
			// copied into CONTROL_FONT instead, so the window always gets a font.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef()})); // $NON-NLS-1$
		} catch (com.iscobol.rts.CallOverflowException o) {
			EXCEPTION_OBJECT = o;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// The window is declared while holding the GUI environment lock; the 3, 3 passed to
		// setEventProc matches perform's start and end for WIN_EVT, EVENT_STATUS is the record
		// given with it, and setHandle stores the window handle in HWIN for the later modifyWindow
		// and destroy.
		synchronized (ScrFactory.getGUIEnviroment()) {
		ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true) // $NON-NLS-1$
			.setSize(TWENTY_ONE.theValue.floatValue(), SEVENTY.theValue.floatValue())
			.setAtColumn(SIXTY_FIVE.theValue.floatValue())
			.setAtLine(TWO.theValue.floatValue())
			.setTitle(WINDOW_TITLE)
			.setTitlePosition(2).setBackLow(true)
			.setEventProc(this, 3, 3, EVENT_STATUS)
			.setControlFont(CONTROL_FONT)
				.setResizable(true)
				.setMinSize(SEVENTY)
				.setMinLines(TWENTY_ONE)
				.setLayoutManager(LM_ZOOM)
				.setHandle(HWIN).endDisplay();
				}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// INIT runs after MASK is displayed, so CHART1 exists, and before the window is made
		// visible, so the chart is added before the window is shown.
		INIT();
		ScrFactory.getGUIEnviroment().modifyWindow(HWIN)
			.modifyVisible(true)
			.endModify();
		// Ends when CRT_STATUS equals 27, matching PB_EXIT, or when WIN_EVT has set CLOSE_WIN to
		// 1; CLOSE_WIN starts at zero.
		while (
			CRT_STATUS.theValue.lnUnscValue != TWENTY_SEVEN.theValue.lnUnscValue && 
			CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {
			try {
				com.iscobol.gui.server.CobolRecordAccept rec_1 = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					rec_1 = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,
						EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),
						ScrFactory.getGUIEnviroment().accept(
							CRT_STATUS, SCREEN_CONTROL, 
							EVENT_STATUS, null,
							null, MASK,
							true,
							null, 
							rec_1, false),
						true, false);
					// event action 2: skip the response and go straight to the termination check
					if (ScrFactory.getGUIEnviroment().
						getEventActionOfEventStatus(EVENT_STATUS, rec_1) == 2) {
						continue;
					}
					ScrFactory.getGUIEnviroment().responseAccept(
						CRT_STATUS, SCREEN_CONTROL, 
						EVENT_STATUS, null, rec_1);
					ScrFactory.getGUIEnviroment().manageAcceptException(
						CRT_STATUS, SCREEN_CONTROL, 
						EVENT_STATUS, null, rec_1, true);
				} while (
					!ScrFactory.getGUIEnviroment().isAcceptTerminated(
						CRT_STATUS, SCREEN_CONTROL, 
						EVENT_STATUS, null, rec_1, true));
			} catch (com.iscobol.rts.AcceptException a) {
				// An AcceptException is only stored, and the outer loop re-checks its condition
				// and accepts again.
				EXCEPTION_OBJECT = a;
			}
			ACCEPT_CONTROL.set(4L);
		} //while 
		// Teardown releases MASK, then the window in HWIN, then the font held in CONTROL_FONT; the
		// GobackException thrown next leaves perform and is handled in call, so the return value
		// of MAIN is never produced.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	private final int INIT() throws GotoException {
		// setLayout must come before the add below, because the "Center" constraint only has
		// meaning under BorderLayout, where it makes the ChartPanel fill the whole JPanel.
		JBPIEPLOT.callMethod( "setLayout",  // $NON-NLS-1$
			new BorderLayout());
		// FIFTY_SCALE_2 is 50 with two decimal places, so TMPFLOAT becomes 0.5 and the 3D plot is
		// drawn at half opacity.
		TMPFLOAT = FIFTY_SCALE_2.tofloat();
		WDPDATASET = new DefaultPieDataset();
		// abs makes a negative field value, for example -15, still give a positive slice of 15.
		WDPDATASET.setValue( "foo",  // $NON-NLS-1$
			Functions.abs(CHARTVALUE1.theValue, false).todouble());
		WDPDATASET.setValue( "bar",  // $NON-NLS-1$
			Functions.abs(CHARTVALUE2.theValue, false).todouble());
		WDPDATASET.setValue( "baz",  // $NON-NLS-1$
			Functions.abs(CHARTVALUE3.theValue, false).todouble());
		WDPDATASET.setValue( "qux",  // $NON-NLS-1$
			Functions.abs(CHARTVALUE4.theValue, false).todouble());
		WDPDATASET.setValue( "foobar",  // $NON-NLS-1$
			Functions.abs(CHARTVALUE5.theValue, false).todouble());
		WPIEPLOT3D = new PiePlot3D(WDPDATASET);
		WPIEPLOT3D.setForegroundAlpha(TMPFLOAT);
		WJFCHART = new JFreeChart( "Pie Chart 3D",  // $NON-NLS-1$
			WPIEPLOT3D);
		JBPIEPLOT.callMethod( "add",  // $NON-NLS-1$
			new ChartPanel(WJFCHART),
			 "Center"); // $NON-NLS-1$
		return 0;
	}

	private final int WIN_EVT() throws GotoException {
		// Compares EVENT_TYPE from the EVENT_STATUS record passed to setEventProc: type 1 only
		// sets CLOSE_WIN, type 16415 also sets EVENT_ACTION to 7, and any other type changes
		// nothing. A CLOSE_WIN of 1 ends MAIN's loop at its next condition check.
		if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
}
