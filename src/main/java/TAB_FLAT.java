/*
 * Shows a resizable graphical window with a flat-style tab control of three pages, each page
 * holding two labelled boxed entry fields with preset text, plus an Exit button, and accepts input
 * until the window is closed or Exit is pressed. The constructor declares every control under the
 * MASK screen and binds each field to its own 30-byte buffer. main runs the program as a run unit
 * and enters call, which runs perform(1,1) and so MAIN. MAIN opens the window with section 2,
 * WIN_EVT, as its event procedure, loops on accept until CRT-STATUS or CLOSE-WIN ends it, then
 * tears everything down. WIN_EVT and MAIN share EVENT-STATUS and CLOSE-WIN.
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

public class TAB_FLAT implements IscobolClass, IscobolCall {

	public TAB_FLAT() {
		ScrFactory.getGUIEnviroment().setProgName("TAB_FLAT");
		MASK_MEM = Factory.getMem(0);
		// MASK_MEM holds no bytes, so MASK carries no data of its own; it is the parent of every
		// control below and what MAIN displays, accepts on and destroys.
		MASK = ScrFactory.getControl("MASK", null, null).
			setStyle("TEMPORARY").
			setPrompt(true).
			endDeclaration();
		// The tabs are added by MAIN (TAB-TO-ADD); each control below carries TAB-GROUP TB1 and the
		// TAB-GROUP-VALUE of the tab whose page shows it.
		TB1 = ScrFactory.getGUITab("TB1", MASK).
			setStyle("TAB-FLAT").
			setLinesInCell(true).
			setSizesInCell(true).
			setSize(FIFTEEN.theValue.floatValue(),SIXTY_SIX.theValue.floatValue()).
			setAtColumn(TWO.theValue.floatValue()).
			setAtLine(TWO.theValue.floatValue()).
			setPrompt(true).
			endDeclaration();
		LABEL_NAME = ScrFactory.getGUILabel("LABEL_NAME", MASK).setSizesInCell(true).setSizes(TEN.theValue.floatValue()).setAtColumn(FOURTEEN.theValue.floatValue()).setAtLine(FIVE.theValue.floatValue()).setTitle(CAPTION_NAME).setPrompt(true).setProp("TAB-GROUP", TB1).setProp("TAB-GROUP-VALUE", ONE).endDeclaration();
		// setUsing ties the field to EF_NAME_VALUE, so the field shows that buffer's text and the
		// buffer takes what is typed, within its 30 bytes.
		EF_NAME = ScrFactory.getGUIEntryField("EF_NAME", MASK).setStyle("BOXED").setSizesInCell(true).setSizes(THIRTY.theValue.floatValue()).setAtColumn(TWENTY_FOUR.theValue.floatValue()).setAtLine(FIVE.theValue.floatValue()).setPrompt(true).setUsing(EF_NAME_VALUE, "NO_TABLE").setProp("TAB-GROUP", TB1).setProp("TAB-GROUP-VALUE", ONE).endDeclaration();
		LABEL_PHONE = ScrFactory.getGUILabel("LABEL_PHONE", MASK).setSizesInCell(true).setSizes(TEN.theValue.floatValue()).setAtColumn(FOURTEEN.theValue.floatValue()).setAtLine(SEVEN.theValue.floatValue()).setTitle(CAPTION_PHONE).setPrompt(true).setProp("TAB-GROUP", TB1).setProp("TAB-GROUP-VALUE", ONE).endDeclaration();
		EF_PHONE = ScrFactory.getGUIEntryField("EF_PHONE", MASK).setStyle("BOXED").setSizesInCell(true).setSizes(THIRTY.theValue.floatValue()).setAtColumn(TWENTY_FOUR.theValue.floatValue()).setAtLine(SEVEN.theValue.floatValue()).setPrompt(true).setUsing(EF_PHONE_VALUE, "NO_TABLE").setProp("TAB-GROUP", TB1).setProp("TAB-GROUP-VALUE", ONE).endDeclaration();
		// Second page, TAB-GROUP-VALUE 2, on the same rows as the first page's controls.
		LABEL_STREET = ScrFactory.getGUILabel("LABEL_STREET", MASK).setSizesInCell(true).setSizes(TEN.theValue.floatValue()).setAtColumn(FOURTEEN.theValue.floatValue()).setAtLine(FIVE.theValue.floatValue()).setTitle(CAPTION_STREET).setPrompt(true).setProp("TAB-GROUP", TB1).setProp("TAB-GROUP-VALUE", TWO).endDeclaration();
		EF_STREET = ScrFactory.getGUIEntryField("EF_STREET", MASK).setStyle("BOXED").setSizesInCell(true).setSizes(THIRTY.theValue.floatValue()).setAtColumn(TWENTY_FOUR.theValue.floatValue()).setAtLine(FIVE.theValue.floatValue()).setPrompt(true).setUsing(EF_STREET_VALUE, "NO_TABLE").setProp("TAB-GROUP", TB1).setProp("TAB-GROUP-VALUE", TWO).endDeclaration();
		LABEL_CITY = ScrFactory.getGUILabel("LABEL_CITY", MASK).setSizesInCell(true).setSizes(TEN.theValue.floatValue()).setAtColumn(FOURTEEN.theValue.floatValue()).setAtLine(SEVEN.theValue.floatValue()).setTitle(CAPTION_CITY).setPrompt(true).setProp("TAB-GROUP", TB1).setProp("TAB-GROUP-VALUE", TWO).endDeclaration();
		EF_CITY = ScrFactory.getGUIEntryField("EF_CITY", MASK).setStyle("BOXED").setSizesInCell(true).setSizes(THIRTY.theValue.floatValue()).setAtColumn(TWENTY_FOUR.theValue.floatValue()).setAtLine(SEVEN.theValue.floatValue()).setPrompt(true).setUsing(EF_CITY_VALUE, "NO_TABLE").setProp("TAB-GROUP", TB1).setProp("TAB-GROUP-VALUE", TWO).endDeclaration();
		LABEL_SINCE = ScrFactory.getGUILabel("LABEL_SINCE", MASK).setSizesInCell(true).setSizes(TEN.theValue.floatValue()).setAtColumn(FOURTEEN.theValue.floatValue()).setAtLine(FIVE.theValue.floatValue()).setTitle(CAPTION_SINCE).setPrompt(true).setProp("TAB-GROUP", TB1).setProp("TAB-GROUP-VALUE", THREE).endDeclaration();
		EF_SINCE = ScrFactory.getGUIEntryField("EF_SINCE", MASK).setStyle("BOXED").setSizesInCell(true).setSizes(THIRTY.theValue.floatValue()).setAtColumn(TWENTY_FOUR.theValue.floatValue()).setAtLine(FIVE.theValue.floatValue()).setPrompt(true).setUsing(EF_SINCE_VALUE, "NO_TABLE").setProp("TAB-GROUP", TB1).setProp("TAB-GROUP-VALUE", THREE).endDeclaration();
		LABEL_NOTES = ScrFactory.getGUILabel("LABEL_NOTES", MASK).setSizesInCell(true).setSizes(TEN.theValue.floatValue()).setAtColumn(FOURTEEN.theValue.floatValue()).setAtLine(SEVEN.theValue.floatValue()).setTitle(CAPTION_NOTES).setPrompt(true).setProp("TAB-GROUP", TB1).setProp("TAB-GROUP-VALUE", THREE).endDeclaration();
		EF_NOTES = ScrFactory.getGUIEntryField("EF_NOTES", MASK).setStyle("BOXED").setSizesInCell(true).setSizes(THIRTY.theValue.floatValue()).setAtColumn(TWENTY_FOUR.theValue.floatValue()).setAtLine(SEVEN.theValue.floatValue()).setPrompt(true).setUsing(EF_NOTES_VALUE, "NO_TABLE").setProp("TAB-GROUP", TB1).setProp("TAB-GROUP-VALUE", THREE).endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).
			setSizesInCell(true).
			setSizes(EIGHT.theValue.floatValue()).
			setAtColumn(SIXTY_TWO.theValue.floatValue()).
			setAtLine(TWENTY.theValue.floatValue()).
			setTitle(EXIT_TEXT).
			setPrompt(true).
			setProp("EXCEPTION-VALUE", TWENTY_SEVEN).
			endDeclaration();
		// RETURN-CODE is an 8-byte signed binary of up to 18 digits starting at ZERO; MAIN stores
		// CUST_FONT's result here and call returns it when GOBACK carries no value.
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}

	/**
	 * Stores the arguments on this object and on the runtime Factory, so call finds gArgs already
	 * set and skips its own conversion. It always returns null, which main then passes to call as
	 * the argument array.
	 */
	public Object[] _setCommandLineArgs(String[] argv) {
		Factory f = Factory.get();
		gArgs = argv;
		f.gArgs = gArgs;
		return null;
	}

	/**
	 * Runs the program as a top-level run unit. Each pass pushes the current program on the
	 * runtime call stack and calls it; only a NewRunUnitException goes round again, with the
	 * program and arguments it carries, while every other outcome reaches stopRun and System.exit.
	 */
	public static void main(String[] args) {
		Object[] gargv = args;

		ScreenUtility.getGuiFactory();

		IscobolCall obj = new TAB_FLAT();
		Object[] margs = ((TAB_FLAT)obj)._setCommandLineArgs(args);
		// log may be null, so each use below is guarded.
		Logger log = LoggerFactory.get(2);

		while (true) {
			// 255 stays the exit code when call fails with an unexpected Throwable, since that
			// branch does not set it.
			int stopRunCode = 255;

			try {
				obj = Factory.activeCallsPush(obj, gargv);
				if (log != null)
					log.info("ENTER PROGRAM 'TAB_FLAT' {");
				// call returns RETURN-CODE or the value GOBACK carried, as a CobolVar whose
				// integer becomes the exit code; if RETURN-CODE still holds its starting 0, the
				// process exits with 0.
				stopRunCode = ((CobolVar)obj.call(margs)).toint();
			} catch (NewRunUnitException rce) {
				// The finished program is popped before the switch, so the next push puts only the
				// new one on the stack; its argv replaces both the push arguments and the call
				// arguments.
				Factory.activeCallsPop();
				obj = rce.call;
				margs = gargv = rce.argv;
				continue;
			} catch (StopRunException sre) {
				stopRunCode = sre.getExitCode();
			} catch (Throwable t) {
				Logger l = LoggerFactory.getCurrLog();
				if (l != null) {
					StringWriter s = new StringWriter();
					t.printStackTrace(new PrintWriter(s));
					l.info(s.toString());
				}

				ErrorBox.show(t);
			} finally {
				// This finally also runs on the continue above, so every ENTER line gets its EXIT
				// line.
				if (log != null)
					log.info("EXIT PROGRAM 'TAB_FLAT' }");
			}

			// stopRun gets the same code before System.exit ends the JVM; System.exit does not
			// return, so the while loop repeats only through the continue.
			Factory.stopRun(stopRunCode);

			System.exit(stopRunCode);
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

	/**
	 * Entry point for main and for other callers. Arguments are converted with toString only when
	 * gArgs is still unset, null entries staying null, and then published on the Factory.
	 * perform(1,1) runs MAIN alone; MAIN ends by throwing GobackException, so a value carried on
	 * it is returned, and otherwise RETURN-CODE is.
	 */
	public Object call(Object[] argv) {
		Version.checkVersion(this);
		if (gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for (int i = 0; i < argv.length; i++) {
				if (argv[i] != null)
					gArgs[i] = argv[i].toString();
			} 
			Factory.get().gArgs = gArgs; 
		} 
		try {
			try {
				perform(1,1);
			} catch (GobackException ge) {
				if (ge.getReturnValue() != null)
					return ge.getReturnValue();
			};
		} finally {
		};
		return RETURN_CODE;
	}

	public void perform(int actSection, int lastSection) {
		boolean bContinue = true;
		// Sections fall through, from actSection until lastSection has run.
		while (bContinue) try {
			// An actSection outside 1 and 2, such as 0, reaches default and stops the loop.
			// Example: perform(2,2) skips case 1, runs WIN_EVT and stops because lastSection is 2;
			// perform(1,2) would run MAIN and fall into case 2.
			switch(actSection) {
			case 1:
				actSection = MAIN();
				if (lastSection == 1) {
					bContinue = false;
					break;
				}
			case 2:
				actSection = WIN_EVT();
				if (lastSection == 2) {
					bContinue = false;
					break;
				}
			default:
				bContinue = false;
				break;
			}
		} catch (GotoException e) {
			// The paragraph number from the jump becomes the next case; bContinue is still true,
			// so the switch runs again from there.
			actSection = e.parNum;
		} catch (ExitSectionException ese) {
			bContinue = false;
		};
	}

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	/**
	 * Handle to the runtime's DEFAULT-FONT, looked up when the object is built; MAIN copies it
	 * into CONTROL-FONT when CUST_FONT cannot be called.
	 */
	private byte[] DEFAULT_FONT_MEM = Factory.getMem(4);
	private NumericVar DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
	/**
	 * Passed to setEventProc and to every accept call; the four fields below are views into it at
	 * fixed offsets, bytes 0 to 3 for the type, 14 to 15 and 16 to 23 for the data and byte 24 for
	 * the action. Setting EVENT-ACTION therefore writes into the same buffer that MAIN passes to
	 * getEventActionOfEventStatus.
	 */
	private byte[] EVENT_STATUS_MEM = Factory.getMem(25);
	private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
	private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
	private NumericVar EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS,14,2,false,null,null,null,"EVENT-DATA-1",false,5,0,true,false,false);
	private NumericVar EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS,16,8,false,null,null,null,"EVENT-DATA-2",false,18,0,true,false,false);
	private NumericVar EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
	/**
	 * SCREEN-CONTROL goes with every accept call; ACCEPT-CONTROL overlays its first byte as a
	 * one-digit number.
	 */
	private byte[] SCREEN_CONTROL_MEM = Factory.getMem(10);
	private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
	private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
	private byte[] LM_ZOOM_MEM = Factory.getMem(4);
	private NumericVar LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
	private byte[] CRT_STATUS_MEM = Factory.getMem(5);
	/**
	 * Five-digit status passed to every accept call and compared with 27 by the loop in MAIN.
	 */
	private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
	private byte[] HWIN_MEM = Factory.getMem(4);
	/**
	 * Receives the window handle from setHandle and is later used to destroy that window.
	 */
	private NumericVar HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
	private byte[] CLOSE_WIN_MEM = Factory.getMem(1);
	/**
	 * CLOSE-WIN starts at 0 and is only ever set to 1, by WIN_EVT; nothing in this class resets
	 * it, so once set the accept loop in MAIN cannot start again.
	 */
	private NumericVar CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
	private byte[] CONTROL_FONT_MEM = Factory.getMem(4);
	/**
	 * Filled by reference by CUST_FONT, or from DEFAULT-FONT when that call fails; MAIN hands it
	 * to the window as its control font and destroys it at the end.
	 */
	private NumericVar CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	String[] gArgs;
	private BaseGUIControl TB1;
	private BaseGUIControl LABEL_NAME;
	private BaseGUIControl EF_NAME;
	private byte[] EF_NAME_VALUE_MEM = Factory.getMem(30);
	/**
	 * Each page field owns a 30-byte buffer with sample starting text taken from the literals
	 * below.
	 */
	private PicX EF_NAME_VALUE = Factory.getVarAlphanum(EF_NAME_VALUE_MEM,0,30,false,TEXT_MARIO_ROSSI,null,null,"EF-NAME-VALUE",false,false);
	private BaseGUIControl LABEL_PHONE;
	private BaseGUIControl EF_PHONE;
	private byte[] EF_PHONE_VALUE_MEM = Factory.getMem(30);
	private PicX EF_PHONE_VALUE = Factory.getVarAlphanum(EF_PHONE_VALUE_MEM,0,30,false,TEXT_02_1234567,null,null,"EF-PHONE-VALUE",false,false);
	private BaseGUIControl LABEL_STREET;
	private BaseGUIControl EF_STREET;
	private byte[] EF_STREET_VALUE_MEM = Factory.getMem(30);
	private PicX EF_STREET_VALUE = Factory.getVarAlphanum(EF_STREET_VALUE_MEM,0,30,false,TEXT_VIA_ROMA_1,null,null,"EF-STREET-VALUE",false,false);
	private BaseGUIControl LABEL_CITY;
	private BaseGUIControl EF_CITY;
	private byte[] EF_CITY_VALUE_MEM = Factory.getMem(30);
	private PicX EF_CITY_VALUE = Factory.getVarAlphanum(EF_CITY_VALUE_MEM,0,30,false,TEXT_MILANO,null,null,"EF-CITY-VALUE",false,false);
	private BaseGUIControl LABEL_SINCE;
	private BaseGUIControl EF_SINCE;
	private byte[] EF_SINCE_VALUE_MEM = Factory.getMem(30);
	private PicX EF_SINCE_VALUE = Factory.getVarAlphanum(EF_SINCE_VALUE_MEM,0,30,false,TEXT_2010,null,null,"EF-SINCE-VALUE",false,false);
	private BaseGUIControl LABEL_NOTES;
	private BaseGUIControl EF_NOTES;
	private byte[] EF_NOTES_VALUE_MEM = Factory.getMem(30);
	private PicX EF_NOTES_VALUE = Factory.getVarAlphanum(EF_NOTES_VALUE_MEM,0,30,false,TEXT_PAYS_ON_TIME,null,null,"EF-NOTES-VALUE",false,false);
	private BaseGUIControl PB_EXIT;

	/**
	 * Texts for the window title, the Exit button, the three tab captions added by MAIN, the label
	 * captions and the fields' starting values.
	 */
	static final PicX EXIT_TEXT = Factory.getStrLiteral("Exit");
	static final PicX TITLE_TEXT = Factory.getStrLiteral("TAB-FLAT Control");
	static final PicX TEXT_CUSTOMER = Factory.getStrLiteral("Customer");
	static final PicX CAPTION_NAME = Factory.getStrLiteral("Name:");
	static final PicX TEXT_MARIO_ROSSI = Factory.getStrLiteral("Mario Rossi");
	static final PicX CAPTION_PHONE = Factory.getStrLiteral("Phone:");
	static final PicX TEXT_02_1234567 = Factory.getStrLiteral("02 1234567");
	static final PicX TEXT_ADDRESS = Factory.getStrLiteral("Address");
	static final PicX CAPTION_STREET = Factory.getStrLiteral("Street:");
	static final PicX TEXT_VIA_ROMA_1 = Factory.getStrLiteral("Via Roma 1");
	static final PicX CAPTION_CITY = Factory.getStrLiteral("City:");
	static final PicX TEXT_MILANO = Factory.getStrLiteral("Milano");
	static final PicX TEXT_NOTES = Factory.getStrLiteral("Notes");
	static final PicX CAPTION_SINCE = Factory.getStrLiteral("Since:");
	static final PicX TEXT_2010 = Factory.getStrLiteral("2010");
	static final PicX CAPTION_NOTES = Factory.getStrLiteral("Notes:");
	static final PicX TEXT_PAYS_ON_TIME = Factory.getStrLiteral("Pays on time");
	/**
	 * Numeric literals for positions, sizes and comparisons; the second argument matches the
	 * number of digits in each value.
	 */
	static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar THREE = Factory.getNumLiteral(3L,1,0,false);
	static final NumericVar FOUR = Factory.getNumLiteral(4L,1,0,false);
	static final NumericVar FIVE = Factory.getNumLiteral(5L,1,0,false);
	static final NumericVar SEVEN = Factory.getNumLiteral(7L,1,0,false);
	static final NumericVar EIGHT = Factory.getNumLiteral(8L,1,0,false);
	static final NumericVar TEN = Factory.getNumLiteral(10L,2,0,false);
	static final NumericVar TWELVE = Factory.getNumLiteral(12L,2,0,false);
	static final NumericVar FOURTEEN = Factory.getNumLiteral(14L,2,0,false);
	static final NumericVar FIFTEEN = Factory.getNumLiteral(15L,2,0,false);
	static final NumericVar TWENTY = Factory.getNumLiteral(20L,2,0,false);
	static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L,2,0,false);
	static final NumericVar TWENTY_FOUR = Factory.getNumLiteral(24L,2,0,false);
	static final NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27L,2,0,false);
	static final NumericVar THIRTY = Factory.getNumLiteral(30L,2,0,false);
	static final NumericVar SIXTY_TWO = Factory.getNumLiteral(62L,2,0,false);
	static final NumericVar SIXTY_FIVE = Factory.getNumLiteral(65L,2,0,false);
	static final NumericVar SIXTY_SIX = Factory.getNumLiteral(66L,2,0,false);
	static final NumericVar SEVENTY = Factory.getNumLiteral(70L,2,0,false);
	static final NumericVar SIXTEEN_THOUSAND_FOUR_HUNDRED_FIFTEEN = Factory.getNumLiteral(16415L,5,0,false);

	/**
	 * Runs the whole screen session in one pass and does not return normally: it ends by throwing
	 * GobackException.go, which call catches. The steps keep this order: the font is settled
	 * before the window takes it, the window exists before MASK is displayed, and MASK is
	 * displayed before tabs are added to TB1.
	 */
	private final int MAIN() throws GotoException {
		try {
			// If CUST_FONT cannot be called, CONTROL-FONT falls back to a copy of DEFAULT-FONT.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[] {CONTROL_FONT.byRef()} ));
		} catch (CallOverflowException cge) {
			// The failure is kept in EXCEPTION-OBJECT; RETURN-CODE keeps its previous value
			// because the set never runs.
			EXCEPTION_OBJECT = cge;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		};
		synchronized(ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").
				setGraphical(true).
				setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue()).
				setAtColumn(SIXTY_FIVE.theValue.floatValue()).
				setAtLine(TWO.theValue.floatValue()).
				setTitle(TITLE_TEXT).
				setTitlePosition(2).
				setBackLow(true).
				setEventProc(this, 2, 2, EVENT_STATUS).
				setControlFont(CONTROL_FONT).
				setResizable(true).
				setMinSize(SEVENTY).
				setMinLines(TWENTY_ONE).
				setLayoutManager(LM_ZOOM).
				setHandle(HWIN).
				endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// The three tabs, in the order of their TAB-GROUP-VALUEs.
		ScrFactory.getGUIEnviroment().modifyControl(TB1).modifyProp("TAB-TO-ADD",TEXT_CUSTOMER).modifyProp("TAB-TO-ADD",TEXT_ADDRESS).modifyProp("TAB-TO-ADD",TEXT_NOTES).endModify();
		// The loop ends when CRT-STATUS is 27, PB_EXIT's exception value, or when WIN_EVT has set
		// CLOSE-WIN to 1.
		while (!(((CRT_STATUS.theValue.lnUnscValue == TWENTY_SEVEN.theValue.lnUnscValue)) || ((CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue)))) {
			// Each outer pass runs one accept on MASK with no timeout; the inner do-while handles
			// rounds until isAcceptTerminated reports the accept over.
			try {
				CobolRecordAccept acceptId = null;
				ScrFactory.getGUIEnviroment().
					setAcceptTimeout(null);
				do {
					// acceptId is null on the first round and the previous round's result
					// afterwards, tying the rounds of one accept together.
					acceptId=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().
					accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,acceptId,false),true,false);
					// For any event action other than 2 the accept is answered and any accept
					// exception handled; with 2 both steps are skipped for that round.
					if (ScrFactory.getGUIEnviroment().
						getEventActionOfEventStatus(EVENT_STATUS,acceptId)!=2) {
						ScrFactory.getGUIEnviroment().
							responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptId);
						ScrFactory.getGUIEnviroment().
							manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptId,true);
					};
				} while (!ScrFactory.getGUIEnviroment().
					isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptId,true));
			} catch (AcceptException ae) {
				// An AcceptException is only recorded; the while condition is then tested again,
				// and a new accept starts unless CRT-STATUS is 27 or CLOSE-WIN is 1.
				EXCEPTION_OBJECT = ae;
			};
			// ACCEPT-CONTROL, the first byte of SCREEN-CONTROL, is set to 4 after each accept,
			// before the next one receives SCREEN-CONTROL.
			ACCEPT_CONTROL.set(4L);
		};
		// Teardown runs once, after the loop, whichever way it ended: MASK first, then the window
		// through HWIN, then the control font.
		ScrFactory.getGUIEnviroment().
			destroy(MASK);
		ScrFactory.getGUIEnviroment().
			destroy(HWIN);
		ScrFactory.getGUIEnviroment().
			destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	// Either event sets CLOSE-WIN, which ends the accept loop in MAIN
	private final int WIN_EVT() throws GotoException {
		// EVENT-TYPE is read from the first four bytes of EVENT-STATUS. Type 1 only sets
		// CLOSE-WIN; type 16415 also sets EVENT-ACTION to 7 in byte 24 of EVENT-STATUS; any other
		// type leaves everything unchanged.
		if (EVENT_TYPE.num().compareTo(ONE.theValue)==0) {
			CLOSE_WIN.set(1L);
		} else if (EVENT_TYPE.num().compareTo(SIXTEEN_THOUSAND_FOUR_HUNDRED_FIFTEEN.theValue)==0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		};
		return 0;
	}
}
