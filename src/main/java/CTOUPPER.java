/*
 * Runs a small GUI program that copies the text typed in an entry field into a result area, passes
 * that copy to the runtime routine C$TOUPPER, and shows the converted copy in a label. The
 * constructor allocates byte-backed variables and declares the screen controls bound to them. main
 * then drives call, which calls perform, which enters MAIN. MAIN opens the window and loops on
 * accept, dispatching on CRT_STATUS: 101 converts, and 103 switches between converting all the
 * text or only TEXT_LEN characters. WIN_EVT is registered as the window's event procedure; its
 * CLOSE_WIN flag, or the Exit button's 27, ends the loop.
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

public class CTOUPPER implements IscobolClass, IscobolCall {
	/**
	 * These flags go to Factory.checkCompileFlags when the class loads; a NoSuchMethodError is
	 * swallowed, so a runtime without that method still loads the class.
	 */
	public static final String[] $comp_flags$ = { "CTOUPPER", "-oe", "-b", "-sp=/home/builder/workspace/samples/src/cobol/copy:/home/builder/workspace/samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };
	static { try { Factory.checkCompileFlags($comp_flags$); } catch (NoSuchMethodError e) { /* ignore */} }
	private static byte[] CLASS_UID =  { 115,113,115,119,115,113,118,115,115,118,115,121,115,116,115,116,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113 };
	/**
	 * Most variables come in pairs: a _MEM byte array that holds the storage, and a typed view
	 * created over it in the constructor.
	 */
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
	private byte[] TEXT_LEN_MEM;
	private NumericVar TEXT_LEN;
	private byte[] E_TEXT_LEN_MEM;
	private NumericVar E_TEXT_LEN;
	private byte[] TEXT_DATA_MEM;
	private PicX TEXT_DATA;
	private byte[] TEXT_RESULT_DATA_MEM;
	private PicX TEXT_RESULT_DATA;
	private byte[] ALL_TEXT_FLAG_MEM;
	private NumericVar ALL_TEXT_FLAG;
	private byte[] RB_VALUE_MEM;
	private NumericVar RB_VALUE;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl RADIO_BUTTON;
	private BaseGUIControl RADIO_BUTTON_2;
	private BaseGUIControl EF_TEXT_LEN;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl RESULT;
	private BaseGUIControl PB_EXIT;
	String[] gArgs;
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	
	public CTOUPPER() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// The font and layout variables are object handles whose ids are looked up by name at
		// construction, so they are ready before MAIN builds the window.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0,25,false,null,null,null,"EVENT-STATUS",false,false);
		// EVENT_TYPE and EVENT_ACTION are views into EVENT_STATUS's 25 bytes, at offset 0 (4
		// bytes) and offset 24 (1 byte). Writing EVENT_ACTION in WIN_EVT therefore changes
		// EVENT_STATUS itself.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		// ACCEPT_CONTROL overlays the first byte of SCREEN_CONTROL, which every accept call in
		// MAIN receives.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at ZERO; MAIN's loop runs until WIN_EVT sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
		TEXT_LEN_MEM = Factory.getMem(4);
		TEXT_LEN = Factory.getVarCompN(TEXT_LEN_MEM, 0,4,false,null,null,null,"TEXT-LEN",false,10,0,false,false,false);
		E_TEXT_LEN_MEM = Factory.getMem(1);
		E_TEXT_LEN = Factory.getVarDisplayAcu(E_TEXT_LEN_MEM, 0,1,false,null,null,null,"E-TEXT-LEN",false,1,0,false,false,false);
		TEXT_DATA_MEM = Factory.getMem(25);
		// TEXT_DATA and TEXT_RESULT_DATA are both 25 bytes. The fixed 25-byte copy in MAIN's case
		// 101 relies on those equal lengths.
		TEXT_DATA = Factory.getVarAlphanumPrv(TEXT_DATA_MEM, 0,25,false,null,null,null,"TEXT-DATA",false,false);
		TEXT_RESULT_DATA_MEM = Factory.getMem(25);
		TEXT_RESULT_DATA = Factory.getVarAlphanum(TEXT_RESULT_DATA_MEM, 0,25,false,null,null,null,"TEXT-RESULT-DATA",false,false);
		ALL_TEXT_FLAG_MEM = Factory.getMem(1);
		// This variable has no name. MAIN reads 1 as "convert the whole text" and 0 as "convert
		// TEXT_LEN characters".
		ALL_TEXT_FLAG = Factory.getVarDisplayAcu(ALL_TEXT_FLAG_MEM, 0,1,false,null,null,null,null,false,1,0,false,false,false);
		RB_VALUE_MEM = Factory.getMem(1);
		RB_VALUE = Factory.getVarDisplayAcu(RB_VALUE_MEM, 0,1,false,null,null,null,"RB-VALUE",false,1,0,false,false,false);
		ScrFactory.getGUIEnviroment().setProgName("CTOUPPER");
		MASK_MEM = Factory.getMem(0);
		// Every following control names MASK as its parent, so display(MASK) shows them together
		// and destroy(MASK) removes them together.
		MASK = ScrFactory.getControl("MASK",null,null)
			.setStyle("TEMPORARY")
			.setPrompt(true)
			.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL",MASK)
			.setSizesInCell(true)
			.setSizes(THIRTEEN.theValue.floatValue())
			.setAtColumn(THREE.theValue.floatValue())
			.setAtLine(THREE.theValue.floatValue())
			.setTitle(INPUT_TITLE)
			.setPrompt(true)
			.endDeclaration();
		ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD",MASK)
			.setAtColumn(THIRTY_FIVE.theValue.floatValue())
			.setAtLine(THREE.theValue.floatValue())
			.setPrompt(true)
			.setUsing(TEXT_DATA,"NO_TABLE")
			.endDeclaration();
		// Both radio buttons bind RB_VALUE and share GROUP 1, with group values 1 and 2. Both
		// report exception value 103, so MAIN's case 103 only needs to read RB_VALUE to tell which
		// one is selected.
		RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON",MASK)
			.setStyle("LEFT-TEXT")
			.setSizesInCell(true)
			.setSizes(THIRTY_ONE.theValue.floatValue())
			.setAtColumn(THREE.theValue.floatValue())
			.setAtLine(FIVE.theValue.floatValue())
			.setTitle(ENTIRE_TEXT_TITLE)
			.setPrompt(true)
			.setUsing(RB_VALUE,"NO_TABLE")
			.setProp("LEFT-TEXT-ALIGNMENT",ONE)
			.setProp("GROUP",ONE)
			.setProp("GROUP-VALUE",ONE)
			.setProp("EXCEPTION-VALUE",VALUE_103)
			.endDeclaration();
		RADIO_BUTTON_2 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1",MASK)
			.setStyle("LEFT-TEXT")
			.setSizesInCell(true)
			.setSizes(THIRTY_ONE.theValue.floatValue())
			.setAtColumn(THREE.theValue.floatValue())
			.setAtLine(SEVEN.theValue.floatValue())
			.setTitle(SELECT_COUNT_TITLE)
			.setPrompt(true)
			.setUsing(RB_VALUE,"NO_TABLE")
			.setProp("LEFT-TEXT-ALIGNMENT",ONE)
			.setProp("GROUP",ONE)
			.setProp("GROUP-VALUE",TWO)
			.setProp("EXCEPTION-VALUE",VALUE_103)
			.endDeclaration();
		// The enabled state comes from E_TEXT_LEN, which MAIN zeroes at start and sets to 1 only
		// when the second radio button is chosen.
		EF_TEXT_LEN = ScrFactory.getGUIEntryField("EF_TEXT_LEN",MASK)
			.setAtColumn(THIRTY_FIVE.theValue.floatValue())
			.setAtLine(SEVEN_ALT_LINE.theValue.floatValue())
			.setPrompt(true)
			.setEnabled(E_TEXT_LEN)
			.setUsing(TEXT_LEN,"NO_TABLE")
			.endDeclaration();
		// Its exception value 101 is the CRT_STATUS that makes MAIN run the conversion.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK)
			.setSizesInCell(true)
			.setSizes(FIFTEEN.theValue.floatValue())
			.setAtColumn(TWO.theValue.floatValue())
			.setAtLine(TEN.theValue.floatValue())
			.setTitle(PROGRAM_ID_TEXT)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE",VALUE_101)
			.endDeclaration();
		LABEL_2 = ScrFactory.getGUILabel("LABEL$1",MASK)
			.setSizesInCell(true)
			.setSizes(TWENTY_THREE.theValue.floatValue())
			.setAtColumn(THREE_ALT.theValue.floatValue())
			.setAtLine(TWELVE.theValue.floatValue())
			.setTitle(RESULT_TITLE_TEXT)
			.setPrompt(true)
			.endDeclaration();
		// The label shows TEXT_RESULT_DATA. After each conversion MAIN must call modifyTitle, or
		// the label keeps the old text.
		RESULT = ScrFactory.getGUILabel("RESULT",MASK)
			.setAtColumn(THIRTY_FIVE.theValue.floatValue())
			.setAtLine(TWELVE.theValue.floatValue())
			.setTitle((CobValue) TEXT_RESULT_DATA)
			.setPrompt(true)
			.endDeclaration();
		// Exit reports 27, the same CRT_STATUS value that ends MAIN's accept loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK)
			.setSizesInCell(true)
			.setSizes(EIGHT.theValue.floatValue())
			.setAtColumn(SIXTY_TWO.theValue.floatValue())
			.setAtLine(TWENTY.theValue.floatValue())
			.setTitle(EXIT_TITLE)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE",TWENTY_SEVEN)
			.endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN_CODE is an 8-byte signed binary field starting at ZERO. call returns it when the
		// GOBACK carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}
	
	/**
	 * Stores the arguments both here and in the shared Factory, and returns null. main passes that
	 * null as the first call arguments, so call's own argument copy is skipped.
	 */
	public Object[] _setCommandLineArgs(String[] args){
		Factory f = Factory.get();
		gArgs = args;
		f.gArgs = gArgs;
		return null;
	}
	
	public static void main(String[] args) {
		Object[] argv = args;
		ScreenUtility.getGuiFactory();
		IscobolCall program = new CTOUPPER();
		Object[] callArgs = ((CTOUPPER)program)._setCommandLineArgs(args);
		int exitCode = 0;
		Logger logger = LoggerFactory.get(2);
		// Only NewRunUnitException loops back, through continue; every other path reaches a break.
		for(;;){
			try{
				program = Factory.activeCallsPush(program,argv);
				if (logger != null) logger.info("ENTER PROGRAM 'CTOUPPER' {");
				// call returns a CobolVar, normally RETURN_CODE, whose integer value becomes the
				// process exit code.
				exitCode = ((CobolVar)program.call(callArgs)).toint();
				break;
			} catch(NewRunUnitException newruex) {
				// The current program is popped before switching, and the exception's argv is used
				// both for the push and as the new call arguments.
				Factory.activeCallsPop();
				program = newruex.call;
				argv = newruex.argv;
				callArgs = argv;
				continue;
			} catch(StopRunException srex) {
				exitCode = srex.getExitCode();
			} catch(Throwable t) {
				Logger log = LoggerFactory.getCurrLog();
				if (log != null) {
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					t.printStackTrace(pw);
					log.info(sw.toString());
				}
				ErrorBox.show(t);
				exitCode = 255;
			} finally {
				if (logger != null) logger.info("EXIT PROGRAM 'CTOUPPER' }");
			}
			break;
		}
		// The runtime is stopped with the exit code before the JVM exits with the same code.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}
	
	public void finalize() {
	}

	public int iscobolVersion() {return 1131;}
	public int iscobolRequired() {return 1128;}
	public Object call(Object[] args) {
		// Before any other work, call passes this object to Version.checkVersion.
		Version.checkVersion(this);
		// gArgs is null only when the program is entered through call rather than main. Arguments
		// are converted with toString, and null entries stay null.
		if (gArgs == null && args != null) {
			gArgs = new String[args.length];
			for (int i = 0; i < args.length;i++) {
				if (args[i] != null) {
					gArgs[i] = args[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			// Runs MAIN and, if it returned, would fall through to WIN_EVT. MAIN always ends by
			// throwing GobackException, so this returns through the catch.
			perform(1, 2);
		} catch (GobackException goex) {
			// A value carried by GOBACK takes precedence; otherwise RETURN_CODE is returned.
			if (goex.getReturnValue() != null) {
				return goex.getReturnValue();
			}
		} catch(Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}
	/**
	 * Runs paragraphs from paraNum through lastParaNum by switch fall-through; GotoException
	 * restarts at the paragraph it names, and ExitSectionException stops. For example,
	 * perform(2,2) enters case 2, runs WIN_EVT, sees lastParaNum == 2, and leaves both the switch
	 * and the loop. That 2,2 range is what MAIN registers for window events.
	 */
	public void perform(int paraNum, int lastParaNum) {
		boolean run = true;
		while (run) {
			try {
				switch (paraNum) {
					case 1 : paraNum = MAIN();
					if (lastParaNum == 1) break;
					case 2 : paraNum = WIN_EVT();
					if (lastParaNum == 2) break;
					break;
				}
				break;
			} catch (GotoException gex) {
				paraNum = gex.parNum;
			} catch (ExitSectionException eex) {
				break;
			}
		}
	}
	private final int MAIN() throws GotoException {
		// Starts with the first radio button selected and the count field disabled, matching
		// ALL_TEXT_FLAG = 1 set before the screen is displayed.
		RB_VALUE.set(1L);
		E_TEXT_LEN.setZero();
		try {
			// CUST_FONT fills CONTROL_FONT by reference. If the call overflows, DEFAULT_FONT is
			// copied in instead, so the window still receives a font handle.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[] {CONTROL_FONT.byRef()}));
		} catch(CallOverflowException canoex) {
			EXCEPTION_OBJECT = canoex;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		synchronized(ScrFactory.getGUIEnviroment()) {
			// Window events go to paragraph 2 (WIN_EVT) with EVENT_STATUS, and the window's handle
			// is stored in HWIN so it can be destroyed later.
			ScrFactory.getGUIDisplayWindow("STANDARD")
				.setGraphical(true)
				.setSize(TWENTY_ONE.theValue.floatValue(), SEVENTY.theValue.floatValue())
				.setAtColumn(SIXTY_FIVE.theValue.floatValue())
				.setAtLine(TWO.theValue.floatValue())
				.setTitle(WINDOW_TITLE)
				.setTitlePosition(2)
				.setBackLow(true)
				.setEventProc(this, 2,2,EVENT_STATUS)
				.setControlFont(CONTROL_FONT)
				.setResizable(true)
				.setMinSize(SEVENTY)
				.setMinLines(TWENTY_ONE)
				.setLayoutManager(LM_ZOOM)
				.setHandle(HWIN)
				.endDisplay();
		}
		ALL_TEXT_FLAG.set(1L);
		TEXT_LEN.setZero();
		ScrFactory.getGUIEnviroment().display(MASK).
			endDisplay();
		// Each pass handles one accepted event. The test is checked only after an accept returns,
		// so a CLOSE_WIN set by WIN_EVT takes effect at the next check.
		while(!((CRT_STATUS.theValue.lnUnscValue == TWENTY_SEVEN.theValue.lnUnscValue) || (CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue))) {
			CobolRecordAccept cra = null;
			try {
				// The inner loop repeats accept until the runtime reports that it has terminated.
				// responseAccept and manageAcceptException are skipped when the event action is 2.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null); do {
					cra = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, cra, false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,cra) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cra);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cra, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cra, true));
			} catch(AcceptException anyex) {
				// A failed accept is only recorded, and the switch below still acts on whatever
				// CRT_STATUS now holds.
				EXCEPTION_OBJECT = anyex;
			}
			switch (CRT_STATUS.toint()) {
				// convert push button
				case 101 : 
				// The conversion works on a copy, so the entry field's own TEXT_DATA is left as
				// typed.
				System.arraycopy(TEXT_DATA.getMemory(),0,TEXT_RESULT_DATA.getMemory(),0,25);
				// With the flag at 1, C$TOUPPER gets only the text. Otherwise TEXT_LEN is passed
				// by reference as a second argument; for example, with TEXT_LEN 3 the routine
				// receives the result buffer plus the count 3.
				if (ALL_TEXT_FLAG.tolong() == ONE.theValue.lnUnscValue) {
					try {
						RETURN_CODE.set((Object) Factory.call("C$TOUPPER",null,new CobolVar[] {TEXT_RESULT_DATA.byRef()}));
					} catch(CallOverflowException canoex) {
						// An overflowing call is wrapped and rethrown, ending the program through
						// call's exception path instead of being ignored.
						throw new WrapperException(canoex);
					}
				} else {
					try {
						RETURN_CODE.set((Object) Factory.call("C$TOUPPER",null,new CobolVar[] {TEXT_RESULT_DATA.byRef(),TEXT_LEN.byRef()}));
					} catch(CallOverflowException canoex) {
						throw new WrapperException(canoex);
					}
				}
				ScrFactory.getGUIEnviroment().modifyControl(RESULT)
					.modifyTitle(TEXT_RESULT_DATA)
					.endModify();
				break;
				// radio button selection changed
				case 103 : 
				// RB_VALUE 1 means the first button: convert the whole text and disable the count
				// field. Any other value selects count mode and enables it.
				if (RB_VALUE.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
					ALL_TEXT_FLAG.set(1L);
					E_TEXT_LEN.setZero();
				} else {
					ALL_TEXT_FLAG.set(0L);
					E_TEXT_LEN.set(1L);
				}
				// Redraws EF_TEXT_LEN, so the screen follows the new E_TEXT_LEN.
				ScrFactory.getGUIEnviroment().modifyControl(EF_TEXT_LEN)
					.modifyEnabled(E_TEXT_LEN)
					.endModify();
				break ;
			}
			// ACCEPT_CONTROL is set to 4 after every event, before the next accept.
			ACCEPT_CONTROL.set(4L);
		}
		// Removes the controls, then the window through the HWIN handle, then the font held in
		// CONTROL_FONT.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		// MAIN never returns normally; this GOBACK is caught in call.
		throw GobackException.go;
	}
	private final int WIN_EVT() throws GotoException {
		// window close requested
		if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else if (EVENT_TYPE.num().compareTo(VALUE_16415.theValue) == 0) {
			// For this event type, EVENT_ACTION is also set to 7 in the shared EVENT_STATUS before
			// the close flag.
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		// The returned 0 is never used as a next paragraph, because perform(2,2) stops right after
		// WIN_EVT.
		return 0;
	}
	/**
	 * These static literals supply every fixed position, size, title and status value used above,
	 * and all instances share them.
	 */
	static final PicX PROGRAM_ID_TEXT = Factory.getStrLiteral("C$TOUPPER");
	final static NumericVar TWENTY_THREE = Factory.getNumLiteral(23L,2,0,false);
	final static NumericVar THREE_ALT = Factory.getNumLiteral(3L,2,0,false);
	final static PicX RESULT_TITLE_TEXT = Factory.getStrLiteral("Result: ");
	final static NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27L,2,0,false);
	final static NumericVar SEVEN_ALT_LINE = Factory.getNumLiteral(7L,2,0,false);
	final static PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
	final static PicX SELECT_COUNT_TITLE = Factory.getStrLiteral("Select the n\ufffd of chars to convert: ");
	final static NumericVar VALUE_16415 = Factory.getNumLiteral(16415L,5,0,false);
	final static NumericVar SEVENTY = Factory.getNumLiteral(70L,2,0,false);
	final static NumericVar THIRTY_ONE = Factory.getNumLiteral(31L,2,0,false);
	final static NumericVar TEN = Factory.getNumLiteral(10L,2,0,false);
	final static NumericVar TWELVE = Factory.getNumLiteral(12L,2,0,false);
	final static NumericVar THIRTEEN = Factory.getNumLiteral(13L,2,0,false);
	final static NumericVar THIRTY_FIVE = Factory.getNumLiteral(35L,2,0,false);
	final static NumericVar FIFTEEN = Factory.getNumLiteral(15L,2,0,false);
	final static PicX ENTIRE_TEXT_TITLE = Factory.getStrLiteral("Entire text");
	final static NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
	final static NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
	final static NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
	final static NumericVar VALUE_101 = Factory.getNumLiteral(101L,3,0,false);
	final static NumericVar THREE = Factory.getNumLiteral(3L,1,0,false);
	final static NumericVar VALUE_103 = Factory.getNumLiteral(103L,3,0,false);
	final static NumericVar FIVE = Factory.getNumLiteral(5L,1,0,false);
	final static NumericVar SEVEN = Factory.getNumLiteral(7L,1,0,false);
	final static NumericVar EIGHT = Factory.getNumLiteral(8L,1,0,false);
	final static NumericVar SIXTY_TWO = Factory.getNumLiteral(62L,2,0,false);
	final static PicX WINDOW_TITLE = Factory.getStrLiteral("C$TOUPPER Routine");
	final static PicX INPUT_TITLE = Factory.getStrLiteral("Input text: ");
	final static NumericVar TWENTY = Factory.getNumLiteral(20L,2,0,false);
	final static NumericVar TWENTY_ONE = Factory.getNumLiteral(21L,2,0,false);
	final static NumericVar SIXTY_FIVE = Factory.getNumLiteral(65L,2,0,false);
}
