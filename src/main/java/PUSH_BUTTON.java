/*
 * Shows a window of push-button examples and keeps it open until the user leaves. The buttons are
 * grouped under three frames, with an exit button below them. main drives call, call performs
 * MAIN, and MAIN does the work: it loads a bitmap, picks a control font, opens a resizable window,
 * displays the controls and repeats an accept until CRT_STATUS reaches 27 or CLOSE_WIN reaches 1.
 * The window's event procedure is registered with paragraph numbers 2 to 2, which perform maps to
 * WIN_EVT. WIN_EVT only sets CLOSE_WIN, so the accept loop ends on its next test. Instance fields
 * carry the shared state between the runtime, MAIN and WIN_EVT.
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
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.Version;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class PUSH_BUTTON implements IscobolClass, IscobolCall 
{
	/**
	 * Holds the command-line arguments as strings; it is filled either by _setCommandLineArgs from
	 * main or by call from its argv when still null.
	 */
	String[] gArgs;
	/**
	 * Stores the arguments both here and on the runtime Factory, then returns null; main passes
	 * that null as the first call argument, so call finds gArgs already set and skips its
	 * conversion.
	 */
	public Object[] _setCommandLineArgs(String[] args)
	{
		Factory gf = Factory.get();
		gArgs = args;
		gf.gArgs = args;
		return null;
	}
	public static void main(String[] args)
	{
	Object[] argv = args;
	int exitCode = 0;
	ScreenUtility.getGuiFactory();
	IscobolCall pgm = new PUSH_BUTTON();
	Object[] runUnitArgs = ((PUSH_BUTTON)pgm)._setCommandLineArgs(args);
	Logger log = LoggerFactory.get(2);
	// Loops only when a NewRunUnitException hands over another program; every other outcome breaks
	// out with an exit code.
	while (true)
	{
		try 
		{
			// The program is pushed on the runtime's active-call stack before it runs, and is
			// popped again when a new run unit replaces it.
			pgm = Factory.activeCallsPush(pgm, argv);
			if (log != null)
			{
				log.info("ENTER PROGRAM 'PUSH_BUTTON' {");
			}
			// The object call returns is read as a CobolVar and becomes the process exit code,
			// which is RETURN_CODE unless a GOBACK carried its own value.
			exitCode = ((CobolVar)pgm.call(runUnitArgs)).toint();
			break;
		}
		catch (NewRunUnitException e) 
		{
		  // Replaces both the program and its arguments with those carried by the exception, so
		  // the next pass runs the new run unit with its own argv.
		  Factory.activeCallsPop();
		  pgm = e.call;
		  runUnitArgs = argv = e.argv;
		  continue;
		}
		catch (StopRunException e) 
		{
			exitCode = e.getExitCode();
			break;
		} 
		catch (Throwable e)
		{
			// Any other failure writes its stack trace to the logger current at that moment, which
			// may differ from log, then shows an error box and exits with 255.
			Logger lastLog = LoggerFactory.getCurrLog();
			if (lastLog != null)
			{
				StringWriter sw = new StringWriter();
				e.printStackTrace(new PrintWriter(sw));
				lastLog.info(sw.toString());
			}
			ErrorBox.show(e);
			exitCode = 255;
			break;
		}
		finally 
		{
			// Runs on every pass, including a run-unit switch, so each ENTER line logged above
			// gets a matching EXIT line.
			if (log != null)
			{
				log.info("EXIT PROGRAM 'PUSH_BUTTON' }");
			}
		}
	}
	// The runtime is stopped with the chosen exit code before the JVM exits with the same code.
	Factory.stopRun(exitCode);
	System.exit(exitCode);
}
public int iscobolVersion()
{
	return 1131;
}
public int iscobolRequired()
{
	return 1128;
}
	public static final String[] $comp_flags$ = {"PUSH_BUTTON", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};
	static 
{
	// A NoSuchMethodError from the flag check is swallowed, so class loading continues on a
	// runtime that lacks that method.
	try
	{
		Factory.checkCompileFlags($comp_flags$);
	}
	catch(NoSuchMethodError e)
	{
	}
}
	private static byte[] CLASS_UID = {'s','p','s','t','s','t','s','t','s','q','v','v','v','v','s','w','r','|','s','y','s','y','s','y','s','y','s','q','s','r','s','s','s','q','r','|','s','y','s','y','s','y','s','y','s','q','s','r','s','s','s','q'};
	/**
	 * Allocates a byte array for each data item and builds typed views over it, then declares the
	 * controls under MASK; the static literals used here are already initialised because class
	 * loading runs first.
	 */
	public PUSH_BUTTON()
	{
		// EVENT_STATUS is a 25-byte record; EVENT_TYPE views its first 4 bytes and EVENT_ACTION
		// its last byte (offset 24), so writing either one changes EVENT_STATUS itself.
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		// ACCEPT_CONTROL is a one-digit view over the first byte of the 10-byte SCREEN_CONTROL.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// DEFAULT_FONT and LM_ZOOM are bound to the runtime ids of a named font and a named
		// layout; MAIN uses the font as a fallback and the layout for the window.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at 0, so the accept loop runs until WIN_EVT sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
		HBMPPB_MEM = Factory.getMem(4);
		HBMPPB = Factory.getVarBinary(HBMPPB_MEM,0,4,false,null,null,null,"HBMPPB",false,9,0,true,false,false,false);
		PB_ENABLED_MEM = Factory.getMem(1);
		// PB_ENABLED starts at 1, matching PB_ENABLE's initial title "disable" and the enabled
		// state of the four buttons it toggles.
		PB_ENABLED = Factory.getVarDisplayAcu(PB_ENABLED_MEM,0,1,false,NUM_1,null,null,"PB-ENABLED",false,1,0,false,false,false);
		ScrFactory.getGUIEnviroment().setProgName("PUSH_BUTTON");
		MASK_MEM = Factory.getMem(0);
		// MASK has no data of its own (zero-byte memory) and is the parent of every frame and
		// button, so displaying or destroying it covers them all.
		MASK = ScrFactory.getControl("MASK",null,null)
		.setStyle("TEMPORARY")
		.setPrompt(true)
		.endDeclaration();
		FRAME = ScrFactory.getGUIFrame("FRAME",MASK)
		.setStyle("HEIGHT-IN-CELLS")
		.setStyle("ENGRAVED")
		.setStyle("WIDTH-IN-CELLS")
		.setSize(NUM_4.theValue.floatValue(),NUM_68.theValue.floatValue())
		.setAtColumn(NUM_2.theValue.floatValue())
		.setAtLine(NUM_2.theValue.floatValue())
		.setTitle(STANDARD_BUTTON_TEXT)
		.setPrompt(true)
		.endDeclaration();
		// Clicking this button ends the accept with exception value 100, which is the CRT_STATUS
		// that MAIN's catch block checks before toggling the other buttons.
		PB_ENABLE = ScrFactory.getGUIPushButton("PB_ENABLE",MASK)
		.setSizes(NUM_24.theValue.floatValue())
		.setAtColumn(NUM_5.theValue.floatValue())
		.setAtLine((NUM_3_5.num()).floatValue())
		.setTitle(DISABLE_TEXT)
		.setPrompt(true)
		.setProp("EXCEPTION-VALUE", NUM_100)
		.endDeclaration();
		PB_TEXT_LEFT = ScrFactory.getGUIPushButton("PB_TEXT_LEFT",MASK)
		.setStyle("LEFT")
		.setSizes(NUM_24.theValue.floatValue())
		.setAtColumn(NUM_42.theValue.floatValue())
		.setAtLine((NUM_3_5.num()).floatValue())
		.setTitle(LEFT_ALIGNMENT_TEXT)
		.setPrompt(true)
		.setProp("ROLLOVER-FOREGROUND-COLOR-RGB", NUM_13964565)
		.endDeclaration();
		FRAME_1 = ScrFactory.getGUIFrame("FRAME$1",MASK)
		.setStyle("HEIGHT-IN-CELLS")
		.setStyle("ENGRAVED")
		.setStyle("WIDTH-IN-CELLS")
		.setSize(NUM_8.theValue.floatValue(),NUM_68.theValue.floatValue())
		.setAtColumn(NUM_2.theValue.floatValue())
		.setAtLine((NUM_6_5.num()).floatValue())
		.setTitle(BITMAP_BUTTON_TEXT)
		.setPrompt(true)
		.endDeclaration();
		// Takes its image from HBMPPB, which MAIN loads before the window is displayed; the bitmap
		// properties pick image 2 for normal, 1 for rollover, 3 for pressed and 4 for disabled,
		// each image 75 wide.
		PB_BMP = ScrFactory.getGUIPushButton("PB_BMP",MASK)
		.setStyle("BITMAP")
		.setSize(NUM_75.theValue.floatValue(),NUM_75.theValue.floatValue())
		.setAtColumn(NUM_11.theValue.floatValue())
		.setAtLine(NUM_8.theValue.floatValue())
		.setPrompt(true)
		.setProp("BITMAP-WIDTH", NUM_75)
		.setProp("BITMAP-HANDLE", HBMPPB)
		.setProp("BITMAP-NUMBER", NUM_2)
		.setProp("BITMAP-ROLLOVER", NUM_1)
		.setProp("BITMAP-PRESSED", NUM_3)
		.setProp("BITMAP-DISABLED", NUM_4)
		.setProp("BITMAP-SCALE", NUM_2)
		.endDeclaration();
		// Uses the same HBMPPB images as PB_BMP but adds a multiline title beside the image.
		PB_BMP_TEXT = ScrFactory.getGUIPushButton("PB_BMP_TEXT",MASK)
		.setStyle("BITMAP")
		.setStyle("MULTILINE")
		.setLinesInCell(true)
		.setSizesInCell(true)
		.setSize(NUM_6.theValue.floatValue(),NUM_24.theValue.floatValue())
		.setAtColumn(NUM_42.theValue.floatValue())
		.setAtLine(NUM_8.theValue.floatValue())
		.setTitle(TEXT_AND_IMAGE_TEXT)
		.setPrompt(true)
		.setProp("BITMAP-WIDTH", NUM_75)
		.setProp("BITMAP-HANDLE", HBMPPB)
		.setProp("BITMAP-NUMBER", NUM_2)
		.setProp("BITMAP-ROLLOVER", NUM_1)
		.setProp("BITMAP-PRESSED", NUM_3)
		.setProp("BITMAP-DISABLED", NUM_4)
		.setProp("BITMAP-SCALE", NUM_2)
		.setProp("TITLE-POSITION", NUM_1)
		.setProp("ROLLOVER-FOREGROUND-COLOR-RGB", NUM_13964565)
		.endDeclaration();
		FRAME_2 = ScrFactory.getGUIFrame("FRAME$2",MASK)
		.setStyle("HEIGHT-IN-CELLS")
		.setStyle("ENGRAVED")
		.setStyle("WIDTH-IN-CELLS")
		.setSize(NUM_5.theValue.floatValue(),NUM_68.theValue.floatValue())
		.setAtColumn(NUM_2.theValue.floatValue())
		.setAtLine(NUM_15.theValue.floatValue())
		.setTitle(COLORED_BUTTON_TEXT)
		.setPrompt(true)
		.endDeclaration();
		// The flat buttons set separate RGB colors for the normal, disabled and rollover states;
		// PB_ENABLE disables and re-enables them, which shows the disabled colors.
		PB_FLAT_1 = ScrFactory.getGUIPushButton("PB_FLAT_1",MASK)
		.setStyle("FLAT")
		.setLinesInCell(true)
		.setSizesInCell(true)
		.setSize(NUM_2.theValue.floatValue(),NUM_24.theValue.floatValue())
		.setAtColumn(NUM_5.theValue.floatValue())
		.setAtLine(NUM_17.theValue.floatValue())
		.setTitle(FLAT_TEXT)
		.setColorBackRGB(NUM_12967146.theValue.intValue())
		.setColorForeRGB(NUM_3492956.theValue.intValue())
		.setPrompt(true)
		.setProp("DISABLED-BACKGROUND-COLOR-RGB", NUM_14542063)
		.setProp("DISABLED-FOREGROUND-COLOR-RGB", NUM_4942979)
		.setProp("ROLLOVER-BACKGROUND-COLOR-RGB", NUM_10942942)
		.setProp("ROLLOVER-FOREGROUND-COLOR-RGB", NUM_13964565)
		.endDeclaration();
		PB_FLAT_2 = ScrFactory.getGUIPushButton("PB_FLAT_2",MASK)
		.setStyle("FLAT")
		.setLinesInCell(true)
		.setSizesInCell(true)
		.setSize(NUM_2.theValue.floatValue(),NUM_24.theValue.floatValue())
		.setAtColumn(NUM_42.theValue.floatValue())
		.setAtLine(NUM_17.theValue.floatValue())
		.setTitle(ROLLOVER_BORDER_TEXT)
		.setColorBackRGB(NUM_6985926.theValue.intValue())
		.setColorForeRGB(NUM_16777215.theValue.intValue())
		.setPrompt(true)
		.setProp("DISABLED-BACKGROUND-COLOR-RGB", NUM_9285843)
		.setProp("DISABLED-FOREGROUND-COLOR-RGB", NUM_15658734)
		.setProp("ROLLOVER-BACKGROUND-COLOR-RGB", NUM_10942942)
		.setProp("ROLLOVER-FOREGROUND-COLOR-RGB", NUM_13964565)
		.setProp("ROLLOVER-BORDER-COLOR-RGB", NUM_10027110)
		.setProp("BORDER-WIDTH", NUM_2)
		.setProp("BORDER-WIDTH", NUM_2)
		.setProp("BORDER-WIDTH", NUM_2)
		.setProp("BORDER-WIDTH", NUM_2)
		.endDeclaration();
		// The exception value 27 becomes CRT_STATUS when this button is clicked, and that value
		// ends MAIN's accept loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK)
		.setSizesInCell(true)
		.setSizes(NUM_8.theValue.floatValue())
		.setAtColumn(NUM_62.theValue.floatValue())
		.setAtLine(NUM_20.theValue.floatValue())
		.setTitle(EXIT_TEXT)
		.setPrompt(true)
		.setProp("EXCEPTION-VALUE", NUM_27)
		.endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN_CODE is an 8-byte signed binary item starting at 0; call returns it unless a
		// GOBACK carries a value, and MAIN overwrites it with the results of CUST_FONT and of the
		// final W$BITMAP call.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}
	public void finalize()
	{
	}
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private java.lang.Throwable EXCEPTION_OBJECT;
	/**
	 * EVENT_STATUS is handed to the window as its event record, so the runtime writes it before
	 * WIN_EVT reads EVENT_TYPE.
	 */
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
	private byte[] HBMPPB_MEM;
	private NumericVar HBMPPB;
	private byte[] PB_ENABLED_MEM;
	private NumericVar PB_ENABLED;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl FRAME;
	private BaseGUIControl PB_ENABLE;
	private BaseGUIControl PB_TEXT_LEFT;
	private BaseGUIControl FRAME_1;
	private BaseGUIControl PB_BMP;
	private BaseGUIControl PB_BMP_TEXT;
	private BaseGUIControl FRAME_2;
	private BaseGUIControl PB_FLAT_1;
	private BaseGUIControl PB_FLAT_2;
	private BaseGUIControl PB_EXIT;
	/**
	 * Runs the program once: it checks the runtime version, converts argv when no arguments were
	 * set, then performs paragraphs 1 through 2.
	 */
	public Object call(Object[] argv)
	{
		Version.checkVersion(this);
		if ((gArgs == null) && (argv != null))
		{
			gArgs = new String[argv.length];
			// Null entries in argv stay null in gArgs rather than being converted.
			for (int i = 0; i < argv.length; i++)
			{
				if (argv[i] != null)
				{
					gArgs[i] = argv[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		try
		{
			try 
			{
				// MAIN always finishes by throwing GobackException, so control leaves perform
				// through the catch below and never falls through into WIN_EVT here.
				perform(1,2);
			}
			catch (GobackException e)
			{
				// A GOBACK with no value falls through to the RETURN_CODE return.
				if (e.getReturnValue() != null)
				{
					return e.getReturnValue();
				}
			}
		}
		finally
		{
		}
		return RETURN_CODE;
	}
	/**
	 * Runs paragraphs from p up to l by switch fall-through. Each paragraph returns the next
	 * paragraph number, and the loop stops once paragraph l has run. A GotoException restarts the
	 * switch at its target paragraph, and an ExitSectionException stops the loop. Example:
	 * perform(2,2) runs WIN_EVT, which returns 0, and then the l == 2 test ends the loop.
	 */
	public void perform(int p, int l)	{
		boolean cont = true;
		while (cont)
		{
			try	{
				switch(p)
				{
					case 1: p = MAIN();
					if (l == 1) { cont = false; continue; }
					case 2: p = WIN_EVT();
					if (l == 2) { cont = false; continue; }
				}
				cont = false;
			}
			catch(com.iscobol.rts.GotoException e) { p = e.parNum; }
			catch (com.iscobol.rts.ExitSectionException ese) { cont = false; }
		}
	}
final private int MAIN()
	throws com.iscobol.rts.GotoException
	{
		// Loads the image file into a handle stored in HBMPPB; the bitmap buttons read that
		// handle, so this must happen before MASK is displayed.
		try {((CobolVar)Factory.call("W$BITMAP",null,new Object[]{NUM_3.byVal(),PB_GIF_PATH.byVal()})).moveTo(HBMPPB);} catch(CallOverflowException e) { throw new WrapperException(e); }
		// If CUST_FONT cannot be called, the overflow is recorded and DEFAULT_FONT is copied into
		// CONTROL_FONT, so the window always gets a font.
		try {RETURN_CODE.set(Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));} catch(CallOverflowException e) { EXCEPTION_OBJECT=e; DEFAULT_FONT.moveTo(CONTROL_FONT); }
		synchronized (ScrFactory.getGUIEnviroment())
		{
			// The window is 21 lines by 70 columns and is also given those as its minimum size, so
			// it can grow but not shrink; its handle goes to HWIN and its events go to paragraph 2
			// with EVENT_STATUS.
			ScrFactory.getGUIDisplayWindow("STANDARD")
			.setGraphical(true)
			.setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue())
			.setAtColumn(NUM_65.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setTitle(PUSH_BUTTON_CONTROL_TEXT)
			.setTitlePosition(2)
			.setBackLow(true)
			.setEventProc(this,2,2,EVENT_STATUS)
			.setControlFont(CONTROL_FONT)
			.setResizable(true)
			.setMinSize(NUM_70)
			.setMinLines(NUM_21)
			.setLayoutManager(LM_ZOOM)
			.setHandle(HWIN)
			.endDisplay();			}
		ScrFactory.getGUIEnviroment().display(MASK)
		.endDisplay();
		// Ends when CRT_STATUS equals 27 (from PB_EXIT) or when CLOSE_WIN equals 1 (set by
		// WIN_EVT).
		while (!((CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue) || (CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)))
		{
			try
			{
				CobolRecordAccept cca_1 = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do
				{
					// Repeats the accept on MASK until the runtime reports it terminated; the
					// response and exception steps are skipped when the event action read from
					// EVENT_STATUS is 2.
					cca_1 = CobolGUIEnvironment.manageAccept(
							CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,
							ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(
							CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,
					null,MASK,true,null,cca_1,false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,cca_1) != 2)
					{
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cca_1);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cca_1,true);
					}
				}
				while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cca_1,true));
			}
			catch (AcceptException x0)
			{
				EXCEPTION_OBJECT=x0;
				// Only CRT_STATUS 100, from PB_ENABLE, changes anything; any other exception just
				// leads to the next loop test.
				if (CRT_STATUS.theValue.lnUnscValue == NUM_100.theValue.lnUnscValue)
				{
					// Flips the state: when PB_ENABLED is 1, the four demo buttons are disabled,
					// the flag becomes 0 and the title changes to "enable"; otherwise all four are
					// enabled again, the flag returns to 1 and the title to "disable". Example:
					// the first click disables them, the second enables them.
					if (PB_ENABLED.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)
					{
						ScrFactory.getGUIEnviroment().modifyControl(PB_BMP)
						.modifyEnabled(false)
						.endModify();;
						ScrFactory.getGUIEnviroment().modifyControl(PB_BMP_TEXT)
						.modifyEnabled(false)
						.endModify();;
						ScrFactory.getGUIEnviroment().modifyControl(PB_FLAT_1)
						.modifyEnabled(false)
						.endModify();;
						ScrFactory.getGUIEnviroment().modifyControl(PB_FLAT_2)
						.modifyEnabled(false)
						.endModify();;
						PB_ENABLED.setZero();;
						ScrFactory.getGUIEnviroment().modifyControl(PB_ENABLE)
						.modifyTitle(ENABLE_TEXT)
						.endModify();					}
					else
					{
						ScrFactory.getGUIEnviroment().modifyControl(PB_BMP)
						.modifyEnabled(true)
						.endModify();;
						ScrFactory.getGUIEnviroment().modifyControl(PB_BMP_TEXT)
						.modifyEnabled(true)
						.endModify();;
						ScrFactory.getGUIEnviroment().modifyControl(PB_FLAT_1)
						.modifyEnabled(true)
						.endModify();;
						ScrFactory.getGUIEnviroment().modifyControl(PB_FLAT_2)
						.modifyEnabled(true)
						.endModify();;
						PB_ENABLED.set(1L);;
						ScrFactory.getGUIEnviroment().modifyControl(PB_ENABLE)
						.modifyTitle(DISABLE_TEXT)
						.endModify();					}
				}
			}
			// ACCEPT_CONTROL is set to 4 after every pass, whether or not an exception was caught.
			ACCEPT_CONTROL.set(4L);
		}
		// MASK, the window and the font are destroyed before the bitmap handle is handed back to
		// W$BITMAP.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		try {RETURN_CODE.set(Factory.call("W$BITMAP",null,new Object[]{NUM_2.byVal(),HBMPPB.byRef()}));} catch(CallOverflowException e) { throw new WrapperException(e); }
		// Throwing GOBACK here is how MAIN always ends; call catches it, and a paragraph number is
		// never returned.
		throw com.iscobol.rts.GobackException.go;
	}
/**
 * Runs as the window's event procedure. EVENT_TYPE 1 sets CLOSE_WIN. EVENT_TYPE 16415 also writes
 * 7 into EVENT_ACTION, the last byte of EVENT_STATUS, so that value goes back with the event
 * record. Any other type changes nothing.
 */
final private int WIN_EVT()
	throws com.iscobol.rts.GotoException
	{
		if ((EVENT_TYPE.num()).compareTo(NUM_1.theValue) == 0)
		{
			{
				CLOSE_WIN.set(1L);;
			}
		}
		else
		{
			if ((EVENT_TYPE.num()).compareTo(NUM_16415.theValue) == 0)
			{
				{
					EVENT_ACTION.set(7L);;
					CLOSE_WIN.set(1L);;
				};
			};
		};
		// The returned 0 is discarded because perform(2,2) stops after paragraph 2.
		return 0;
	}
  static final com.iscobol.types.NumericVar NUM_68 =
    com.iscobol.rts.Factory.getNumLiteral(68L,2,0,false);
  static final com.iscobol.types.NumericVar NUM_24 =
    com.iscobol.rts.Factory.getNumLiteral(24L,2,0,false);
  static final com.iscobol.types.NumericVar NUM_10942942 =
    com.iscobol.rts.Factory.getNumLiteral(10942942L,8,0,false);
  static final com.iscobol.types.NumericVar NUM_4942979 =
    com.iscobol.rts.Factory.getNumLiteral(4942979L,7,0,false);
  static final com.iscobol.types.PicX LEFT_ALIGNMENT_TEXT =
    com.iscobol.rts.Factory.getStrLiteral("Left Alignment");
  static final com.iscobol.types.NumericVar NUM_27 =
    com.iscobol.rts.Factory.getNumLiteral(27L,2,0,false);
  static final com.iscobol.types.PicX COLORED_BUTTON_TEXT =
    com.iscobol.rts.Factory.getStrLiteral("Colored button");
  static final com.iscobol.types.PicX EXIT_TEXT =
    com.iscobol.rts.Factory.getStrLiteral("Exit");
  static final com.iscobol.types.PicX ROLLOVER_BORDER_TEXT =
    com.iscobol.rts.Factory.getStrLiteral("rollover border color");
  static final com.iscobol.types.PicX TEXT_AND_IMAGE_TEXT =
    com.iscobol.rts.Factory.getStrLiteral("Text and image");
  static final com.iscobol.types.PicX FLAT_TEXT =
    com.iscobol.rts.Factory.getStrLiteral("Flat");
  static final com.iscobol.types.NumericVar NUM_16415 =
    com.iscobol.rts.Factory.getNumLiteral(16415L,5,0,false);
  static final com.iscobol.types.NumericVar NUM_70 =
    com.iscobol.rts.Factory.getNumLiteral(70L,2,0,false);
  static final com.iscobol.types.PicX PUSH_BUTTON_CONTROL_TEXT =
    com.iscobol.rts.Factory.getStrLiteral("PUSH-BUTTON Control");
  static final com.iscobol.types.NumericVar NUM_10027110 =
    com.iscobol.rts.Factory.getNumLiteral(10027110L,8,0,false);
  static final com.iscobol.types.NumericVar NUM_75 =
    com.iscobol.rts.Factory.getNumLiteral(75L,2,0,false);
  static final com.iscobol.types.PicX DISABLE_TEXT =
    com.iscobol.rts.Factory.getStrLiteral("disable");
  static final com.iscobol.types.NumericVar NUM_11 =
    com.iscobol.rts.Factory.getNumLiteral(11L,2,0,false);
  static final com.iscobol.types.NumericVar NUM_16777215 =
    com.iscobol.rts.Factory.getNumLiteral(16777215L,8,0,false);
  static final com.iscobol.types.NumericVar NUM_9285843 =
    com.iscobol.rts.Factory.getNumLiteral(9285843L,7,0,false);
  static final com.iscobol.types.NumericVar NUM_15 =
    com.iscobol.rts.Factory.getNumLiteral(15L,2,0,false);
  static final com.iscobol.types.NumericVar NUM_17 =
    com.iscobol.rts.Factory.getNumLiteral(17L,2,0,false);
  static final com.iscobol.types.PicX ENABLE_TEXT =
    com.iscobol.rts.Factory.getStrLiteral("enable");
  static final com.iscobol.types.NumericVar NUM_15658734 =
    com.iscobol.rts.Factory.getNumLiteral(15658734L,8,0,false);
  static final com.iscobol.types.PicX STANDARD_BUTTON_TEXT =
    com.iscobol.rts.Factory.getStrLiteral("Standard button");
  static final com.iscobol.types.NumericVar NUM_0 =
    com.iscobol.rts.Factory.getNumLiteral(0L,1,0,false);
  static final com.iscobol.types.NumericVar NUM_1 =
    com.iscobol.rts.Factory.getNumLiteral(1L,1,0,false);
  static final com.iscobol.types.NumericVar NUM_100 =
    com.iscobol.rts.Factory.getNumLiteral(100L,3,0,false);
  static final com.iscobol.types.NumericVar NUM_2 =
    com.iscobol.rts.Factory.getNumLiteral(2L,1,0,false);
  static final com.iscobol.types.NumericVar NUM_13964565 =
    com.iscobol.rts.Factory.getNumLiteral(13964565L,8,0,false);
  static final com.iscobol.types.NumericVar NUM_12967146 =
    com.iscobol.rts.Factory.getNumLiteral(12967146L,8,0,false);
  /**
   * The path is relative to the process working directory.
   */
  static final com.iscobol.types.PicX PB_GIF_PATH =
    com.iscobol.rts.Factory.getStrLiteral("./files/pb.gif");
  static final com.iscobol.types.NumericVar NUM_3 =
    com.iscobol.rts.Factory.getNumLiteral(3L,1,0,false);
  static final com.iscobol.types.NumericVar NUM_4 =
    com.iscobol.rts.Factory.getNumLiteral(4L,1,0,false);
  static final com.iscobol.types.NumericVar NUM_3492956 =
    com.iscobol.rts.Factory.getNumLiteral(3492956L,7,0,false);
  static final com.iscobol.types.NumericVar NUM_5 =
    com.iscobol.rts.Factory.getNumLiteral(5L,1,0,false);
  static final com.iscobol.types.NumericVar NUM_6 =
    com.iscobol.rts.Factory.getNumLiteral(6L,1,0,false);
  static final com.iscobol.types.NumericVar NUM_8 =
    com.iscobol.rts.Factory.getNumLiteral(8L,1,0,false);
  static final com.iscobol.types.NumericVar NUM_3_5 =
    com.iscobol.rts.Factory.getNumLiteral(35L,1,1,false);
  static final com.iscobol.types.PicX BITMAP_BUTTON_TEXT =
    com.iscobol.rts.Factory.getStrLiteral("Bitmap button");
  static final com.iscobol.types.NumericVar NUM_62 =
    com.iscobol.rts.Factory.getNumLiteral(62L,2,0,false);
  static final com.iscobol.types.NumericVar NUM_6_5 =
    com.iscobol.rts.Factory.getNumLiteral(65L,1,1,false);
  static final com.iscobol.types.NumericVar NUM_42 =
    com.iscobol.rts.Factory.getNumLiteral(42L,2,0,false);
  static final com.iscobol.types.NumericVar NUM_20 =
    com.iscobol.rts.Factory.getNumLiteral(20L,2,0,false);
  static final com.iscobol.types.NumericVar NUM_14542063 =
    com.iscobol.rts.Factory.getNumLiteral(14542063L,8,0,false);
  static final com.iscobol.types.NumericVar NUM_6985926 =
    com.iscobol.rts.Factory.getNumLiteral(6985926L,7,0,false);
  static final com.iscobol.types.NumericVar NUM_21 =
    com.iscobol.rts.Factory.getNumLiteral(21L,2,0,false);
  static final com.iscobol.types.NumericVar NUM_65 =
    com.iscobol.rts.Factory.getNumLiteral(65L,2,0,false);
  final com.iscobol.types.NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
}
