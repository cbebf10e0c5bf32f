/*
 * Runs a small GUI dialog that renames a file through the C$FSRENAME routine, either locally or
 * through the client. main or call enters perform, which runs MAIN. MAIN reads the terminal
 * abilities to pick a mode, asks CUST_FONT for a control font and shows a window with a mask of
 * radio buttons, two entry fields and buttons. It then loops on ACCEPT until CRT_STATUS equals
 * ESCAPE_KEY or a window event sets CLOSE_WIN. Exception values from the controls route to
 * CHOOSE_FILE (which fills a default new path through GET_NEW_NAME_PATH), to RENAME_FILE, or to a
 * mode switch that rewrites EXECUTION_TYPE. All state lives in instance fields that are views over
 * fixed-size byte buffers, so the offsets and sizes set in the constructor decide what each
 * routine reads and writes.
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
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Serves both as a standalone run unit through main and as a callable program through call; one
 * instance holds all working storage, so every paragraph method reads and writes the same fields.
 */
public class CFSRENAME implements IscobolClass, IscobolCall {

	/**
	 * Allocates each byte buffer and builds typed views over it at fixed offsets, then declares
	 * the screen controls. The views over OPENSAVE_DATA's 1120 bytes are the file name at 0 (256
	 * bytes), flags at 256 (2), filters at 350 (512), default filter at 862 (2) and base name at
	 * 992 (128), which ends exactly at 1120. Moving an offset changes which bytes of the block
	 * passed to C$OPENSAVEBOX each view sees.
	 */
	public CFSRENAME() {
		OPENSAVE_DATA_MEM = Factory.getMem(1120);
		OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
		OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
		OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, ZERO, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
		OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
		OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, ZERO, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
		OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		// EVENT_STATUS is the 25-byte block handed to the window's event procedure; EVENT_TYPE
		// reads its first 4 bytes and EVENT_ACTION its last byte at offset 24, which WIN_EVT
		// writes back.
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		TERMINAL_ABILITIES_MEM = Factory.getMem(120);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM, 0, 120, false, null, null, null, "TERMINAL-ABILITIES", false, false);
		// ABILITY_FLAG is the single byte at offset 34 of the 120-byte abilities block; MAIN
		// compares it with "Y" to choose between remote and stand-alone modes.
		ABILITY_FLAG = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at zero; WIN_EVT sets it to 1, and MAIN's accept loop stops once it
		// reads 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		OPENSAVE_STATUS_MEM = Factory.getMem(1);
		OPENSAVE_STATUS = Factory.getVarDisplayAcu(OPENSAVE_STATUS_MEM, 0, 1, false, null, null, null, "OPENSAVE-STATUS", false, 1, 0, true, false, false);
		FILE_NAME_MEM = Factory.getMem(256);
		FILE_NAME = Factory.getVarAlphanum(FILE_NAME_MEM, 0, 256, false, null, null, null, "FILE-NAME", false, false);
		NEW_NAME_MEM = Factory.getMem(256);
		NEW_NAME = Factory.getVarAlphanum(NEW_NAME_MEM, 0, 256, false, null, null, null, "NEW-NAME", false, false);
		WSTATUS_MEM = Factory.getMem(1);
		// WSTATUS receives the C$FSRENAME result; RENAME_FILE treats 0 as success and shows any
		// other value in the error box.
		WSTATUS = Factory.getVarDisplayAcu(WSTATUS_MEM, 0, 1, false, null, null, null, "WSTATUS", false, 1, 0, true, false, false);
		FILE_LEN_MEM = Factory.getMem(3);
		// FILE_LEN and FULL_LEN hold three digits, enough for trimmed lengths of the 256-byte path
		// and the 128-byte base name.
		FILE_LEN = Factory.getVarDisplayAcu(FILE_LEN_MEM, 0, 3, false, ZERO, null, null, "FILE-LEN", false, 3, 0, false, false, false);
		FULL_LEN_MEM = Factory.getMem(3);
		FULL_LEN = Factory.getVarDisplayAcu(FULL_LEN_MEM, 0, 3, false, ZERO, null, null, "FULL-LEN", false, 3, 0, false, false, false);
		RB_VALUE_MEM = Factory.getMem(1);
		// RB_VALUE is shared by all three radio buttons in group 1; selecting one stores its
		// GROUP-VALUE here: 1 for stand-alone, 2 for client, 3 for server.
		RB_VALUE = Factory.getVarDisplayAcu(RB_VALUE_MEM, 0, 1, false, null, null, null, "RB-VALUE", false, 1, 0, false, false, false);
		EXECUTION_TYPE_MEM = Factory.getMem(1);
		// EXECUTION_TYPE holds "A", "C" or "S", the only codes MAIN assigns; RENAME_FILE uses it
		// to choose between a client call and a local call.
		EXECUTION_TYPE = Factory.getVarAlphanum(EXECUTION_TYPE_MEM, 0, 1, false, null, null, null, "EXECUTION-TYPE", false, false);
		E_REMOTE_MEM = Factory.getMem(1);
		// E_REMOTE, E_STANDALONE and E_CLIENT are enable flags bound to controls through
		// setEnabled; MAIN sets the first two before the mask is displayed.
		E_REMOTE = Factory.getVarDisplayAcu(E_REMOTE_MEM, 0, 1, false, null, null, null, "E-REMOTE", false, 1, 0, false, false, false);
		E_STANDALONE_MEM = Factory.getMem(1);
		E_STANDALONE = Factory.getVarDisplayAcu(E_STANDALONE_MEM, 0, 1, false, null, null, null, "E-STANDALONE", false, 1, 0, false, false, false);
		E_CLIENT_MEM = Factory.getMem(1);
		E_CLIENT = Factory.getVarDisplayAcu(E_CLIENT_MEM, 0, 1, false, null, null, null, "E-CLIENT", false, 1, 0, false, false, false);
		ScrFactory.getGUIEnviroment().setProgName("CFSRENAME");
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent of every control declared next; MAIN displays it once and destroys it
		// when the loop ends.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// Each radio button raises RADIO_KEY (103), which MAIN's switch handles by recomputing the
		// execution code from RB_VALUE.
		RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON", MASK).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(STAND_ALONE_TEXT).setPrompt(true).setEnabled(E_STANDALONE).setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", ONE).setProp("EXCEPTION-VALUE", RADIO_KEY).endDeclaration();
		RADIO_BUTTON_CLIENT = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", MASK).setAtColumn(SEVENTEEN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(RUN_ON_CLIENT_TEXT).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", TWO).setProp("EXCEPTION-VALUE", RADIO_KEY).endDeclaration();
		RADIO_BUTTON_SERVER = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2", MASK).setAtColumn(THIRTY_FOUR.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(RUN_ON_SERVER_TEXT).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", THREE).setProp("EXCEPTION-VALUE", RADIO_KEY).endDeclaration();
		LABEL_FILE = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(FOUR.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle(FILE_LABEL_TEXT).setPrompt(true).endDeclaration();
		// Both entry fields are bound to 256-byte variables and given a MAX-TEXT of 256, matching
		// those buffers.
		FILE_REN = ScrFactory.getGUIEntryField("FILE_REN", MASK).setSizes(SIXTY_TWO.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setPrompt(true).setUsing(FILE_NAME, "NO_TABLE").setProp("MAX-TEXT", MAX_TEXT_LENGTH).endDeclaration();
		// The browse button is SELF-ACT and raises 101, which MAIN routes to CHOOSE_FILE; it is
		// enabled while E_CLIENT is 1, which holds in client and stand-alone modes.
		PB_CHOOSE = ScrFactory.getGUIPushButton("PB_CHOOSE", MASK).setStyle("SELF-ACT").setSizes(THREE.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(BROWSE_TEXT).setPrompt(true).setEnabled(E_CLIENT).setProp("EXCEPTION-VALUE", CHOOSE_FILE_KEY).endDeclaration();
		LABEL_NEW_NAME = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true).setSizes(TEN.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setTitle(NEW_NAME_LABEL_TEXT).setPrompt(true).endDeclaration();
		FILE_NEW = ScrFactory.getGUIEntryField("FILE_NEW", MASK).setSizes(SIXTY_TWO.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TEN.theValue.floatValue()).setPrompt(true).setUsing(NEW_NAME, "NO_TABLE").setProp("MAX-TEXT", MAX_TEXT_LENGTH).endDeclaration();
		// The rename button raises 102 for RENAME_FILE; the exit button below raises 27, the
		// ESCAPE_KEY value that ends MAIN's loop.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setSizes(TEN.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWELVE.theValue.floatValue()).setTitle(RENAME_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", RENAME_KEY).endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(SIXTY_TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", ESCAPE_KEY).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN_CODE starts at zero and is what call returns after a GOBACK without a value; MAIN
		// overwrites it with the CUST_FONT result.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Stores the arguments on this instance and on the shared Factory; returning null makes main
	 * pass null to call, so call leaves gArgs as set here.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory f = Factory.get();
		gArgs = args;
		f.gArgs = args;
		return null;
	}

	/**
	 * Runs the program as its own run unit. The loop repeats only on NewRunUnitException,
	 * switching to the program and arguments it carries. A normal return, a STOP RUN and any other
	 * throwable each break out with a status. Any other throwable is logged when a current log
	 * exists, shown in an error box, and ends with status 255.
	 */
	public static void main(String[] args) {
		IscobolCall call;
		Object[] stackArgs = args;
		Object[] callArgs = args;
		int retStatus = 0;
		ScreenUtility.getGuiFactory();
		call = new CFSRENAME();
		callArgs = ((CFSRENAME) call)._setCommandLineArgs(args);
		Logger prLog = LoggerFactory.get(2);
		while (true) {
			try {
				// Pushes the program on the active-call stack before each attempt; the
				// NewRunUnitException branch pops it before switching programs.
				call = Factory.activeCallsPush(call, stackArgs);
				if (prLog != null) {
					prLog.info("ENTER PROGRAM 'CFSRENAME' {");
				}
				// call returns a CobolVar, either RETURN_CODE or a GOBACK value, and its integer
				// becomes the exit status.
				retStatus = ((CobolVar)call.call(callArgs)).toint();
				break;
			} catch (NewRunUnitException npe) {
				Factory.activeCallsPop();
				call = npe.call;
				callArgs = npe.argv;
				stackArgs = npe.argv;
			} catch (StopRunException ispe) {
				retStatus = ispe.getExitCode();
				break;
			} catch (Throwable t) {
				final Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					currLog.info(sw.toString());
				}
				ErrorBox.show(t);
				retStatus = 255;
				break;
			} finally {
				// Runs on every pass, so each new run unit logs an exit line before the next enter
				// line.
				if (prLog != null) {
					prLog.info("EXIT PROGRAM 'CFSRENAME' }");
				}
			}
		}
		// Factory.stopRun gets the final status before the JVM exits with the same code.
		Factory.stopRun(retStatus);
		System.exit(retStatus);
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

	@Override
	public Object call(Object[] parms) {
		Version.checkVersion(this);
		// When this program is called by another, the parameters are kept as strings only if no
		// arguments were stored earlier; null parameters leave null slots in gArgs.
		if (gArgs == null && parms != null) {
			gArgs = new String[parms.length];
			for (int i = 0; i < parms.length; i++) {
				if (parms[i] != null) {
					gArgs[i] = parms[i].toString(); 
				}
			}
			Factory.get().gArgs = gArgs;
		}
		// perform(1, 5) starts at MAIN and could fall through to WIN_EVT, but MAIN ends by
		// throwing GobackException, caught below.
		int endStatusFor = 5;
		try {
			perform(1, endStatusFor);
		} catch (GobackException e) {
			// A GOBACK that carries a value returns that value; otherwise execution reaches the
			// return of RETURN_CODE.
			if (e.getReturnValue() != null) {
				CobolVar retVal = e.getReturnValue();
				return retVal;
			}
		}
		return RETURN_CODE;
	}

	/**
	 * Runs numbered paragraphs from paragraphToExecute onward; each case falls into the next, so
	 * they run in order up to 5 until the one equal to stopAtParagraph finishes. A GotoException
	 * restarts the loop at its target paragraph, and an ExitSectionException stops it. For
	 * example, perform(5, 5) runs only WIN_EVT, matching the 5, 5 range that MAIN passes to
	 * setEventProc.
	 */
	public void perform(int paragraphToExecute, int stopAtParagraph) {
		boolean running = true;
		int gotoTarget = 0;
		while (running) {
			try {
				switch (paragraphToExecute) {
					case 1:
						gotoTarget = MAIN();
						if (stopAtParagraph == 1) {
							running = false;
							// continue re-tests running, now false, so the loop ends without
							// reaching later cases.
							continue;
						}	
						paragraphToExecute = gotoTarget;
					case 2:
						gotoTarget = CHOOSE_FILE();
						if (stopAtParagraph == 2) {
							running = false;
							continue;
						}	
						paragraphToExecute = gotoTarget;
					case 3:
						gotoTarget = GET_NEW_NAME_PATH();
						if (stopAtParagraph == 3) {
							running = false;
							continue;
						}	
						paragraphToExecute = gotoTarget;
					case 4:
						gotoTarget = RENAME_FILE();
						if (stopAtParagraph == 4) {
							running = false;
							continue;
						}	
						paragraphToExecute = gotoTarget;
					case 5:
						gotoTarget = WIN_EVT();
						if (stopAtParagraph == 5) {
							running = false;
							continue;
						}	
						paragraphToExecute = gotoTarget;
						running = false;
					default:
						running = false;
				}
			} catch (GotoException ge) {
				paragraphToExecute = ge.parNum;
			} catch (ExitSectionException es) {
				running = false;
			}
		}
	}

	/**
	 * Sets up the mode and the window, runs the accept loop and finishes with a GOBACK exception,
	 * so it never returns normally.
	 */
	private final int MAIN() throws GotoException {
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
		{
			// With a "Y" flag, stand-alone is disabled, the client button is preselected (RB_VALUE
			// 2) and code "C" is stored; otherwise only the stand-alone button is enabled, it is
			// preselected (1) and code "A" is stored.
			if(ABILITY_FLAG.compareTo(YES_VALUE) == 0){
				E_REMOTE.set(1L);
				E_STANDALONE.setAllZero();
				RB_VALUE.set(2L);
				Factory.cp(CLIENT_CODE.getMemory(), EXECUTION_TYPE.getMemory(), 0);
			}
			else {
				E_REMOTE.setAllZero();
				E_STANDALONE.set(1L);
				RB_VALUE.set(1L);
				Factory.cp(ALONE_CODE.getMemory(), EXECUTION_TYPE.getMemory(), 0);
			}
			// Browse starts enabled in both modes; only a later switch to the server button
			// disables it.
			E_CLIENT.set(1L);
			try {
				// CUST_FONT fills CONTROL_FONT by reference, and its result is stored in
				// RETURN_CODE.
				RETURN_CODE.set((Object)Factory.call("CUST_FONT", null, new CobolVar[]{
					CONTROL_FONT.byRef()
				}));
			} catch (CallOverflowException ex) {
				// When the call cannot be made, the exception is kept and DEFAULT_FONT is moved
				// into CONTROL_FONT, so the window still gets a font.
				EXCEPTION_OBJECT = ex;
				DEFAULT_FONT.moveTo(CONTROL_FONT);
			}
			// The window is built while holding the GUI environment's lock. setEventProc routes
			// its events to paragraph 5 (WIN_EVT) with EVENT_STATUS filled, and setHandle stores
			// the window in HWIN so it can be destroyed after the loop.
			synchronized(ScrFactory.getGUIEnviroment()){
				ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(), SEVENTY.theValue.floatValue()).setAtColumn(SIXTY_FIVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 5, 5, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(SEVENTY).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
			}
			ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
			// Loops until CRT_STATUS equals 27 (also raised by the exit button) or CLOSE_WIN
			// becomes 1; both tests compare the variables' unsigned long values.
			while(CRT_STATUS.theValue.lnUnscValue != ESCAPE_KEY.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue){
				try {
					CobolRecordAccept tmpCra = null;		
					// With no timeout set, each accept waits for input.
					ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
					do {
						// Repeats until the runtime reports the accept finished; when the event
						// action reads 2, that pass skips the response and exception handling.
						tmpCra = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, tmpCra, false), true, false);
						if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, tmpCra)!=2){
							ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, tmpCra);
							ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, tmpCra, true);
						}
					} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, tmpCra, true));
				} catch (AcceptException acc) {
					// The AcceptException is stored in EXCEPTION_OBJECT, and the switch below
					// still runs on whatever CRT_STATUS holds.
					EXCEPTION_OBJECT = acc;
				}
				// 101, 102 and 103 are the exception values of the browse, rename and radio
				// controls; any other status falls through the switch doing nothing.
				switch (CRT_STATUS.toint()) {
					case 101:
						CHOOSE_FILE();
						break;
					case 102:
						RENAME_FILE();
						break;
					case 103:
						{
							// RB_VALUE 2 is the client button: renaming goes through the client
							// and Browse is enabled. 1 is the stand-alone button: the stand-alone
							// code, Browse enabled. Any other value selects the server code and
							// disables Browse.
							if (RB_VALUE.theValue.lnUnscValue == TWO.theValue.lnUnscValue)
							{
								Factory.cp(CLIENT_CODE.getMemory(), EXECUTION_TYPE.getMemory(), 0);	
								E_CLIENT.set(1L);
							}
							else if (RB_VALUE.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
							{
								Factory.cp(ALONE_CODE.getMemory(), EXECUTION_TYPE.getMemory(), 0);
								E_CLIENT.set(1L);
							}
							else 
							{
								Factory.cp(SERVER_CODE.getMemory(), EXECUTION_TYPE.getMemory(), 0);	
								E_CLIENT.setAllZero();	
							}
							ScrFactory.getGUIEnviroment().modifyControl(PB_CHOOSE).modifyEnabled(E_CLIENT).endModify();	
						}
						break;
				}		
				ACCEPT_CONTROL.set(4L);
			}
			// Releases the mask, the window handle and the control font created above before the
			// GOBACK.
			ScrFactory.getGUIEnviroment().destroy(MASK);
			ScrFactory.getGUIEnviroment().destroy(HWIN);
			ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
			// goback
			throw GobackException.go;
		}
	}
	/**
	 * Calls C$OPENSAVEBOX with 2 by value and the OPENSAVE_DATA block by reference. On a positive
	 * status it copies the chosen path into FILE_NAME, derives the default new name and refreshes
	 * both entry fields.
	 */
	private final int CHOOSE_FILE() throws GotoException {
		// Sets the default filter index to 1, and the next line writes the all-files filter text
		// into the 512-byte filters area at offset 350.
		OPNSAV_DEFAULT_FILTER.set(1L);
		Factory.cp(ALL_FILES_FILTER.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
		try {
			((CobolVar)Factory.call("C$OPENSAVEBOX", null, new Object[]{
				TWO.byVal(), OPENSAVE_DATA.byRef()
			})).moveTo( OPENSAVE_STATUS );
		} catch (CallOverflowException e) {
			// A failed call is rethrown unchecked as WrapperException, leaving the paragraph.
			throw new WrapperException(e);
		}
		// A status of 0 leaves both variables and the screen untouched.
		if(OPENSAVE_STATUS.theValue.lnUnscValue > ZERO.theValue.lnUnscValue){
			// OPNSAV_FILENAME sits at offset 0 of the shared block, so its first 256 bytes are
			// exactly the path.
			System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, FILE_NAME.getMemory(), 0, 256);
			// Re-binding refreshes the field's display; GET_NEW_NAME_PATH runs before FILE_NEW is
			// refreshed, so that field shows the derived name.
			ScrFactory.getGUIEnviroment().modifyControl(FILE_REN).modifyUsing(FILE_NAME, "NO_TABLE").endModify();
			GET_NEW_NAME_PATH();
			ScrFactory.getGUIEnviroment().modifyControl(FILE_NEW).modifyUsing(NEW_NAME, "NO_TABLE").endModify();
		}
		return 0;
	}

	/**
	 * Keeps only the directory part of the chosen path in NEW_NAME, using the block filled by the
	 * last C$OPENSAVEBOX call. For example, path "/data/in/report.txt" (19 characters) and base
	 * name "report.txt" (10) give 19 - 10 = 9, so NEW_NAME receives "/data/in/".
	 */
	private final int GET_NEW_NAME_PATH() throws GotoException {
		{
			// Both counters are reset first.
			FULL_LEN.defaultInitialize();
			FILE_LEN.defaultInitialize();
			// Full path length minus base name length leaves the directory part. Only trailing
			// spaces are left out of each length, so names with spaces count whole.
			Functions.length(Functions.trimr(OPNSAV_FILENAME)).moveTo(FULL_LEN);
			Functions.length(Functions.trimr(OPNSAV_BASENAME)).moveTo(FILE_LEN);
			Factory.subMv(OPNSAV_FILENAME, 1, (int)(FULL_LEN.theValue.lnUnscValue - FILE_LEN.theValue.lnUnscValue), false, NEW_NAME, 1, 0, true);
		}
		return 0;
	}

	/**
	 * Renames FILE_NAME to NEW_NAME with C$FSRENAME, then reports the outcome in a message box.
	 * Code "C" sends the call to the client through clientCall, while "A" and "S" make a local
	 * call. Since MAIN only assigns these three codes, one of the calls runs each time.
	 */
	private final int RENAME_FILE() throws GotoException {
		if ((1 == (EXECUTION_TYPE.compareTo(CLIENT_CODE) == 0 ? 1 : 0)))
		{	
			try {
				((CobolVar)Factory.clientCall("C$FSRENAME", new CobolVar[]{
					FILE_NAME.byRef(), NEW_NAME.byRef()
				})).moveTo( WSTATUS );
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		} 
		else 
		{
			if (((1 == (EXECUTION_TYPE.compareTo(ALONE_CODE) == 0 ? 1 : 0))||(1 == (EXECUTION_TYPE.compareTo(SERVER_CODE) == 0 ? 1 : 0)))){
				try {
					((CobolVar)Factory.call("C$FSRENAME", null, new CobolVar[]{
						FILE_NAME.byRef(), NEW_NAME.byRef()
					})).moveTo( WSTATUS );
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
			}
		}
		{
			// On status 0 a confirmation is shown and both entry fields are set to spaces on
			// screen; any other value is appended to the error text, and the box gets icon 3.
			if(WSTATUS.theValue.lnUnscValue == ZERO.theValue.lnUnscValue){
				ScrFactory.getGUIMessageBox().setText("Your file has been correctly renamed").setAcceptTimeout(null).isCp(false).show(null);
				ScrFactory.getGUIEnviroment().modifyControl(FILE_REN).modifyFrom(SPACE).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(FILE_NEW).modifyFrom(SPACE).endModify();
			}
			else{
				ScrFactory.getGUIMessageBox().setText("An error occurred: " + WSTATUS).setIcon(THREE).setAcceptTimeout(null).isCp(false).show(null);
			}
		}
		return 0;
	}

	/**
	 * The window's event procedure, run with EVENT_STATUS just filled. EVENT_TYPE 1 sets
	 * CLOSE_WIN; an EVENT_TYPE equal to CLOSE_WIN_EVENT (16415) first sets EVENT_ACTION to 7, then
	 * sets CLOSE_WIN. Other event types change nothing, and MAIN tests CLOSE_WIN once its current
	 * accept ends.
	 */
	private final int WIN_EVT() throws GotoException {
		{
			if(EVENT_TYPE.num().compareTo(ONE.theValue)==0)
				CLOSE_WIN.set(1L);
			else {
				if(EVENT_TYPE.num().compareTo(CLOSE_WIN_EVENT.theValue)==0){
					EVENT_ACTION.set(7L);
					CLOSE_WIN.set(1L);
				}
			}
		}
		return 0;
	}

	/**
	 * Flags handed to Factory.checkCompileFlags in the static block below.
	 */
	public static final String[] $comp_flags$ = {"CFSRENAME", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};
	/**
	 * The program's arguments as strings, set by _setCommandLineArgs or by call.
	 */
	String[] gArgs;
	private static byte[] $classUID$ = {118, 117, 118, 114, 118, 118, 118, 117, 118, 114, 115, 115, 115, 120, 118, 117, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
	static {
		try {
			// A runtime without checkCompileFlags throws NoSuchMethodError, which is ignored so
			// the class still loads.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError ncm){
		}
	}

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Holds the last exception caught in MAIN, either a failed CUST_FONT call or an
	 * AcceptException.
	 */
	private Throwable EXCEPTION_OBJECT;
	private byte[] OPENSAVE_DATA_MEM;
	private PicX OPENSAVE_DATA;
	private PicX OPNSAV_FILENAME;
	private NumericVar OPNSAV_FLAGS;
	private PicX OPNSAV_FILTERS;
	private NumericVar OPNSAV_DEFAULT_FILTER;
	private PicX OPNSAV_BASENAME;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] TERMINAL_ABILITIES_MEM;
	private PicX TERMINAL_ABILITIES;
	private PicX ABILITY_FLAG;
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
	private byte[] OPENSAVE_STATUS_MEM;
	private NumericVar OPENSAVE_STATUS;
	private byte[] FILE_NAME_MEM;
	private PicX FILE_NAME;
	private byte[] NEW_NAME_MEM;
	private PicX NEW_NAME;
	private byte[] WSTATUS_MEM;
	private NumericVar WSTATUS;
	private byte[] FILE_LEN_MEM;
	private NumericVar FILE_LEN;
	private byte[] FULL_LEN_MEM;
	private NumericVar FULL_LEN;
	private byte[] RB_VALUE_MEM;
	private NumericVar RB_VALUE;
	private byte[] EXECUTION_TYPE_MEM;
	private PicX EXECUTION_TYPE;
	private byte[] E_REMOTE_MEM;
	private NumericVar E_REMOTE;
	private byte[] E_STANDALONE_MEM;
	private NumericVar E_STANDALONE;
	private byte[] E_CLIENT_MEM;
	private NumericVar E_CLIENT;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl RADIO_BUTTON;
	private BaseGUIControl RADIO_BUTTON_CLIENT;
	private BaseGUIControl RADIO_BUTTON_SERVER;
	private BaseGUIControl LABEL_FILE;
	private BaseGUIControl FILE_REN;
	private BaseGUIControl PB_CHOOSE;
	private BaseGUIControl LABEL_NEW_NAME;
	private BaseGUIControl FILE_NEW;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
	// constants
	final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
	final static NumericVar ESCAPE_KEY = Factory.getNumLiteral(27L, 2, 0, false);
	final static PicX NEW_NAME_LABEL_TEXT = Factory.getStrLiteral("New name:");
	final static PicX RUN_ON_SERVER_TEXT = Factory.getStrLiteral("Run on Server");
	final static PicX EXIT_TEXT = Factory.getStrLiteral("Exit");
	final static PicX YES_VALUE = Factory.getStrLiteral("Y");
	final static PicX SERVER_CODE = Factory.getStrLiteral("S");
	final static NumericVar MAX_TEXT_LENGTH = Factory.getNumLiteral(256L, 3, 0, false);
	final static PicX RENAME_TEXT = Factory.getStrLiteral("&Rename");
	final static NumericVar CLOSE_WIN_EVENT = Factory.getNumLiteral(16415L, 5, 0, false);
	final static NumericVar SEVENTY = Factory.getNumLiteral(70L, 2, 0, false);
	final static NumericVar TEN = Factory.getNumLiteral(10L, 2, 0, false);
	final static NumericVar THIRTY_FOUR = Factory.getNumLiteral(34L, 2, 0, false);
	final static NumericVar TWELVE = Factory.getNumLiteral(12L, 2, 0, false);
	final static PicX CLIENT_CODE = Factory.getStrLiteral("C");
	final static PicX BROWSE_TEXT = Factory.getStrLiteral("...");
	final static PicX ALONE_CODE = Factory.getStrLiteral("A");
	final static NumericVar SEVENTEEN = Factory.getNumLiteral(17L, 2, 0, false);
	final static PicX FILE_LABEL_TEXT = Factory.getStrLiteral("File:");
	final static PicX RUN_ON_CLIENT_TEXT = Factory.getStrLiteral("Run on Client");
	final static PicX ALL_FILES_FILTER = Factory.getStrLiteral("All Files (*.*)");
	/**
	 * Figurative spaces, used to blank the entry fields after a successful rename.
	 */
	final static PicX SPACE = Factory.getFigurativeSpace();
	final static NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	final static PicX WINDOW_TITLE = Factory.getStrLiteral("C$FSRENAME Routine");
	final static NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	final static NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	/**
	 * 101, 102 and 103 are the controls' exception values and the case labels of MAIN's switch, so
	 * each pair must stay equal.
	 */
	final static NumericVar CHOOSE_FILE_KEY = Factory.getNumLiteral(101L, 3, 0, false);
	final static NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
	final static NumericVar RENAME_KEY = Factory.getNumLiteral(102L, 3, 0, false);
	final static NumericVar RADIO_KEY = Factory.getNumLiteral(103L, 3, 0, false);
	final static NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
	final static PicX STAND_ALONE_TEXT = Factory.getStrLiteral("Stand alone");
	final static NumericVar SIX = Factory.getNumLiteral(6L, 1, 0, false);
	final static NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
	final static NumericVar SIXTY_TWO = Factory.getNumLiteral(62L, 2, 0, false);
	final static NumericVar TWENTY = Factory.getNumLiteral(20L, 2, 0, false);
	final static NumericVar TWENTY_ONE = Factory.getNumLiteral(21L, 2, 0, false);
	final static NumericVar SIXTY_FIVE = Factory.getNumLiteral(65L, 2, 0, false);
}
