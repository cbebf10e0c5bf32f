/*
 * Runs a small GUI screen that deletes a file through the C$DELETE routine. The user picks where
 * the call runs (stand alone, on the client or on the server), the file's organization, and a
 * name, either typed or chosen through C$OPENSAVEBOX. The constructor lays out the working storage
 * and the screen controls, and call runs perform(1,5), which enters MAIN. MAIN shows the window
 * and loops on accepts, passing each control's exception value in CRT_STATUS to
 * EXCEPTION_HANDLING. That dispatches to CHOOSE_FILE, DELETE_FILE or the execution-mode switch.
 * WIN_EVT, the window's event procedure, sets CLOSE_WIN, which ends the loop as the Exit key does.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.LayoutCmp;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.rts.AcceptException;
import com.iscobol.rts.CallOverflowException;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.Version;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.LiteralAll;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

/**
 * Instance state is the COBOL working storage: each *_MEM array holds the bytes and the matching
 * variable views them, and group items share one array with their subfields at fixed offsets.
 */
public class CDELETE implements IscobolClass, IscobolCall {

	/**
	 * Arguments as strings, set by _setCommandLineArgs or, if still null, built by call, and
	 * mirrored on the runtime Factory.
	 */
	String[] gArgs;

	public CDELETE() {
		// Group items are allocated before their subfields because each subfield is created on top
		// of its group's storage. OPENSAVE-DATA spans 1120 bytes: file name at 0 to 255, flags at
		// 256 to 257, filters at 350 to 861 and default filter at 862 to 863.
		OPENSAVE_DATA_MEM = Factory.getMem(1120);
		OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
		OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
		OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, ZERO, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
		OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
		OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, ZERO, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0,false, false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// Object handles get their ids from the font and layout registries at construction.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT-TYPE is the first 4 bytes of EVENT-STATUS, which the window's event procedure
		// fills and WIN_EVT reads.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		TERMINAL_ABILITIES_MEM = Factory.getMem(120);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM, 0, 120, false, null, null, null, "TERMINAL-ABILITIES", false, false);
		// Single byte at offset 34 of TERMINAL-ABILITIES, compared with "Y" in MAIN.
		filler = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE-WIN starts at zero; WIN_EVT sets it to 1 to end MAIN's accept loop.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		OPENSAVE_STATUS_MEM = Factory.getMem(1);
		OPENSAVE_STATUS = Factory.getVarDisplayAcu(OPENSAVE_STATUS_MEM, 0, 1, false, null, null, null, "OPENSAVE-STATUS", false, 1, 0, true, false, false);
		FILE_NAME_MEM = Factory.getMem(256);
		FILE_NAME = Factory.getVarAlphanum(FILE_NAME_MEM, 0, 256, false, null, null, null, "FILE-NAME", false, false);
		WSTATUS_MEM = Factory.getMem(1);
		WSTATUS = Factory.getVarDisplayAcu(WSTATUS_MEM, 0, 1, false, null, null, null, "WSTATUS", false, 1, 0, true, false, false);
		RISP_MEM = Factory.getMem(1);
		RISP = Factory.getVarDisplayAcu(RISP_MEM, 0, 1, false, null, null, null, "RISP", false, 1, 0, false, false, false);
		RB_VALUE_MEM = Factory.getMem(1);
		RB_VALUE = Factory.getVarDisplayAcu(RB_VALUE_MEM, 0, 1, false, null, null, null, "RB-VALUE", false, 1, 0, false, false, false);
		EXECUTION_TYPE_MEM = Factory.getMem(1);
		EXECUTION_TYPE = Factory.getVarAlphanum(EXECUTION_TYPE_MEM, 0, 1, false, null, null, null, "EXECUTION-TYPE", false, false);
		E_REMOTE_MEM = Factory.getMem(1);
		E_REMOTE = Factory.getVarDisplayAcu(E_REMOTE_MEM, 0, 1, false, null, null, null, "E-REMOTE", false, 1, 0, false, false, false);
		E_STANDALONE_MEM = Factory.getMem(1);
		E_STANDALONE = Factory.getVarDisplayAcu(E_STANDALONE_MEM, 0, 1, false, null, null, null, "E-STANDALONE", false, 1, 0, false, false, false);
		E_CLIENT_MEM = Factory.getMem(1);
		E_CLIENT = Factory.getVarDisplayAcu(E_CLIENT_MEM, 0, 1, false, null, null, null, "E-CLIENT", false, 1, 0, false, false, false);
		RB_TYPE_MEM = Factory.getMem(1);
		// RB-TYPE starts at 1, so the Sequential radio button is selected when the screen first
		// appears.
		RB_TYPE = Factory.getVarDisplayAcu(RB_TYPE_MEM, 0, 1, false, ONE, null, null, "RB-TYPE", false, 1, 0, false, false, false);
		FILE_TYPE_MEM = Factory.getMem(1);
		FILE_TYPE = Factory.getVarAlphanum(FILE_TYPE_MEM, 0, 1, false, null, null, null, "FILE-TYPE", false, false);
		// The program name is registered before the controls are declared, and MASK is built first
		// because every control below names it as parent.
		ScrFactory.getGUIEnviroment().setProgName("CDELETE");
		MASK_MEM = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// Group 1 radio buttons share RB-VALUE, each writing its group value (1, 2 or 3) there,
		// and all raise exception value 103 so EXCEPTION_HANDLING can react. Stand alone is
		// enabled by E-STANDALONE, the other two by E-REMOTE.
		RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON",MASK).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(STAND_ALONE_TEXT).setPrompt(true).setEnabled(E_STANDALONE).setUsing(RB_VALUE,"NO_TABLE").setProp("GROUP",ONE).setProp("GROUP-VALUE",ONE).setProp("EXCEPTION-VALUE",EXEC_TYPE_KEY).endDeclaration();
		RADIO_BUTTON_1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1",MASK).setAtColumn(NUM_17.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(RUN_ON_CLIENT_TEXT).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE,"NO_TABLE").setProp("GROUP",ONE).setProp("GROUP-VALUE",TWO).setProp("EXCEPTION-VALUE",EXEC_TYPE_KEY).endDeclaration();
		RADIO_BUTTON_2 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2",MASK).setAtColumn(NUM_34.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(RUN_ON_SERVER_TEXT).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE,"NO_TABLE").setProp("GROUP",ONE).setProp("GROUP-VALUE",THREE).setProp("EXCEPTION-VALUE",EXEC_TYPE_KEY).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL",MASK).setSizesInCell(true).setSizes(NUM_4.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(FILE_TEXT).setPrompt(true).endDeclaration();
		// Entry field bound to FILE-NAME with a 256-character limit matching its storage.
		FILE_DEL = ScrFactory.getGUIEntryField("FILE_DEL",MASK).setSizesInCell(true).setSizes(NUM_63.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setPrompt(true).setUsing(FILE_NAME,"NO_TABLE").setProp("MAX-TEXT",NUM_256).endDeclaration();
		// Raises 101 and is enabled only while E-CLIENT is 1.
		PB_CHOOSE = ScrFactory.getGUIPushButton("PB_CHOOSE",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_4.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(ELLIPSIS_TEXT).setPrompt(true).setEnabled(E_CLIENT).setProp("EXCEPTION-VALUE",CHOOSE_FILE_KEY).endDeclaration();
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1",MASK).setAtColumn(TWO.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle(FILE_TYPE_TEXT).setPrompt(true).endDeclaration();
		// Group 2 buttons only store 1, 2 or 3 in RB-TYPE and raise no exception; DELETE_FILE
		// reads the value when the delete runs.
		RADIO_BUTTON_3 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$3",MASK).setAtColumn(TWO.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle(SEQUENTIAL_TEXT).setPrompt(true).setUsing(RB_TYPE,"NO_TABLE").setProp("GROUP",TWO).setProp("GROUP-VALUE",ONE).endDeclaration();
		RADIO_BUTTON_4 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$4",MASK).setAtColumn(NUM_17.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle(INDEX_TEXT).setPrompt(true).setUsing(RB_TYPE,"NO_TABLE").setProp("GROUP",TWO).setProp("GROUP-VALUE",TWO).endDeclaration();
		RADIO_BUTTON_5 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$5",MASK).setAtColumn(NUM_34.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle(RELATIVE_TEXT).setPrompt(true).setUsing(RB_TYPE,"NO_TABLE").setProp("GROUP",TWO).setProp("GROUP-VALUE",THREE).endDeclaration();
		// Raises 102, handled by DELETE_FILE.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setStyle("SELF-ACT").setSizes(NUM_10.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setTitle(DELETE_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",DELETE_FILE_KEY).endDeclaration();
		// Raises 27, the same value as ESC_KEY, so clicking Exit ends MAIN's loop like the Esc
		// key.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(EXIT_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",ESC_KEY).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Stores args both here and on the runtime Factory and returns null, which main passes as the
	 * first call arguments.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory f = Factory.get();
		gArgs = args;
		f.gArgs = args;
		return null;
	}

	/**
	 * Runs the program as a run unit. A NewRunUnitException replaces the program and its arguments
	 * and loops again, and a StopRunException supplies the exit code. Any other Throwable is
	 * logged with its stack trace, shown in an error box and mapped to exit code 255.
	 */
	public static void main(String[] args0) {
		Object[] orArgs = args0;

		ScreenUtility.getGuiFactory();
		IscobolCall pgm = new CDELETE();
		Object[] callArgs = ((CDELETE) pgm)._setCommandLineArgs(args0);
		com.iscobol.logger.Logger log = com.iscobol.logger.LoggerFactory.get(2);

		int exitCode = 0;
		restart: for (;;) {
			try {
				// Pushed on each pass; on a new run unit the old entry is popped before the
				// replacement is pushed here.
				pgm = Factory.activeCallsPush(pgm, orArgs);
				if (log != null)
					log.info("ENTER PROGRAM 'CDELETE' {");
				// The call result is converted with toint, so it must be a CobolVar, as
				// RETURN_CODE is.
				exitCode = ((CobolVar)pgm.call(callArgs)).toint();
				break restart;
			}
			catch (com.iscobol.rts.NewRunUnitException nru) {
				Factory.activeCallsPop();
				pgm = nru.call;
				callArgs = nru.argv;
				orArgs = nru.argv;
			} 
			catch (com.iscobol.rts.StopRunException sre) {
				exitCode = sre.getExitCode();
				break restart;
			} 
			catch (Throwable e) {
				com.iscobol.logger.Logger cLog = com.iscobol.logger.LoggerFactory.getCurrLog();
				if (cLog != null) {
					java.io.StringWriter sw = new java.io.StringWriter();
					e.printStackTrace(new java.io.PrintWriter(sw));
					cLog.info(sw.toString());
				}
				com.iscobol.rts.ErrorBox.show(e);
				exitCode = 255;
				break restart;
			}
			finally {
				// Runs on every pass, including one ending in a new run unit, so each ENTER line
				// gets a matching EXIT line.
				if (log != null)
					log.info("EXIT PROGRAM 'CDELETE' }");
			}
		}
		// The runtime is stopped before the JVM exits with the same code.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	/**
	 * Checked against the runtime once in the static initializer below.
	 */
	public static final String[] $comp_flags$ = new String[] {
					"CDELETE",
					"-oe",
					"-b",
					"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples",
					"-jc",
					"-cghv",
					"-g",
					"-jj",
				}
;

	static {
		// A NoSuchMethodError is ignored, so the class still loads on a runtime without
		// checkCompileFlags.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {}
	}

	private static byte[] classUid = new byte[] {
					115,117,115,112,115,115,
					118,113,118,118,118,114,
					118,113,118,117,114,124,
					115,121,115,121,115,121,
					115,121,115,113,115,114,
					115,115,115,113,114,124,
					115,121,115,121,115,121,
					115,121,115,113,115,114,
					115,115,115,113
				}
;

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE; // USAGE: BINARY
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS; // USAGE: ALPHANUM
	private Throwable EXCEPTION_OBJECT; // USAGE: OBJECT ID
	private byte[] OPENSAVE_DATA_MEM;
	private PicX OPENSAVE_DATA; // USAGE: ALPHANUM
	private PicX OPNSAV_FILENAME; // USAGE: ALPHANUM
	private NumericVar OPNSAV_FLAGS; // USAGE: COMP-X
	private PicX OPNSAV_FILTERS; // USAGE: ALPHANUM
	private NumericVar OPNSAV_DEFAULT_FILTER; // USAGE: COMP-X
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT; // USAGE: OBJECT ID
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS; // USAGE: ALPHANUM
	private NumericVar EVENT_TYPE; // USAGE: COMP-X
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL; // USAGE: ALPHANUM
	private NumericVar ACCEPT_CONTROL; // USAGE: DISPLAY-ACU
	private byte[] TERMINAL_ABILITIES_MEM;
	private PicX TERMINAL_ABILITIES; // USAGE: ALPHANUM
	private PicX filler; // USAGE: ALPHANUM
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM; // USAGE: OBJECT ID
	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS; // USAGE: DISPLAY-ACU
	private byte[] HWIN_MEM;
	private NumericVar HWIN; // USAGE: OBJECT ID
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT; // USAGE: OBJECT ID
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN; // USAGE: DISPLAY-ACU
	private byte[] OPENSAVE_STATUS_MEM;
	private NumericVar OPENSAVE_STATUS; // USAGE: DISPLAY-ACU
	private byte[] FILE_NAME_MEM;
	/**
	 * 256 bytes shared by the entry field, the chooser result copy and both C$DELETE calls.
	 */
	private PicX FILE_NAME; // USAGE: ALPHANUM
	private byte[] WSTATUS_MEM;
	private NumericVar WSTATUS; // USAGE: DISPLAY-ACU
	private byte[] RISP_MEM;
	private NumericVar RISP; // USAGE: DISPLAY-ACU
	private byte[] RB_VALUE_MEM;
	private NumericVar RB_VALUE; // USAGE: DISPLAY-ACU
	private byte[] EXECUTION_TYPE_MEM;
	private PicX EXECUTION_TYPE; // USAGE: ALPHANUM
	private byte[] E_REMOTE_MEM;
	private NumericVar E_REMOTE; // USAGE: DISPLAY-ACU
	private byte[] E_STANDALONE_MEM;
	private NumericVar E_STANDALONE; // USAGE: DISPLAY-ACU
	private byte[] E_CLIENT_MEM;
	private NumericVar E_CLIENT; // USAGE: DISPLAY-ACU
	private byte[] RB_TYPE_MEM;
	private NumericVar RB_TYPE; // USAGE: DISPLAY-ACU
	private byte[] FILE_TYPE_MEM;
	private PicX FILE_TYPE; // USAGE: ALPHANUM
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl RADIO_BUTTON;
	private BaseGUIControl RADIO_BUTTON_1;
	private BaseGUIControl RADIO_BUTTON_2;
	private BaseGUIControl LABEL;
	private BaseGUIControl FILE_DEL;
	private BaseGUIControl PB_CHOOSE;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl RADIO_BUTTON_3;
	private BaseGUIControl RADIO_BUTTON_4;
	private BaseGUIControl RADIO_BUTTON_5;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;

	@Override
	public void finalize() {
	
	}

	/**
	 * Builds gArgs from the call arguments only when main set none; each non-null argument becomes
	 * its toString and null ones stay null. perform(1,5) enters MAIN, which ends by throwing
	 * GobackException. A non-null return value from it is returned; otherwise RETURN_CODE is,
	 * which MAIN sets from the CUST_FONT call.
	 */
	@Override
	public Object call(Object[] xargs) {
		Object retValue = null;

		Version.checkVersion(this);
		if (gArgs == null && xargs != null) {
			gArgs = new String[xargs.length];
			for (int i = 0; i < xargs.length; i++) {
				if (xargs[i] != null) {
					gArgs[i] = xargs[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}

		try {
			perform(1,5);
		} 
		catch (GobackException gb) {
			if (gb.getReturnValue() != null) {
				retValue = gb.getReturnValue();
				return retValue;
			}
			
		} 
		return RETURN_CODE;
	}

	/**
	 * Runs paragraphs from fromPar through toPar by falling through the cases in order: 1 MAIN, 2
	 * EXCEPTION-HANDLING, 3 CHOOSE-FILE, 4 DELETE-FILE, 5 WIN-EVT. It stops after the case equal
	 * to toPar, or at default for numbers outside 1 to 5. A GotoException restarts at its
	 * paragraph number and an ExitSectionException ends the run; for example perform(5,5) runs
	 * only WIN-EVT.
	 */
	public void perform(int fromPar, int toPar){
		boolean doing = true;
		while (doing) {
			try {
				switch (fromPar) {
					case 1:
						fromPar = MAIN();
						if ( toPar == 1 ) {doing = false; break;}
					case 2:
						fromPar = EXCEPTION_HANDLING();
						if ( toPar == 2 ) {doing = false; break;}
					case 3:
						fromPar = CHOOSE_FILE();
						if ( toPar == 3 ) {doing = false; break;}
					case 4:
						fromPar = DELETE_FILE();
						if ( toPar == 4 ) {doing = false; break;}
					case 5:
						fromPar = WIN_EVT();
						if ( toPar == 5 ) {doing = false; break;}
					default:
						doing = false;
				}
			}
			catch (GotoException g) {
				fromPar = g.parNum;
			}
			catch (ExitSectionException e) {	
				doing = false;
			}
		}
	}


	// PARAGRAPH: MAIN
	private final int MAIN() throws GotoException {
		// Terminal information is read first because the byte at offset 34 decides which execution
		// modes are offered.
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
		// a 'Y' in the terminal abilities enables the client/server execution choices
		if (filler.compareTo(YES_TEXT) == 0) {
			E_REMOTE.set(1L);
			E_STANDALONE.setAllZero();
			// With remote support, Run on Client (2) is preselected with mode "C" and Stand alone
			// is disabled; without it only Stand alone (1) is enabled, with mode "A".
			RB_VALUE.set(2L);
			Factory.cp(EXEC_CLIENT.getMemory(), EXECUTION_TYPE.getMemory(), 0);
		} else {
			E_REMOTE.setAllZero();
			E_STANDALONE.set(1L);
			RB_VALUE.set(1L);
			Factory.cp(EXEC_LOCAL.getMemory(), EXECUTION_TYPE.getMemory(), 0);
		}
		
		// The file chooser starts enabled in both branches, matching modes "C" and "A".
		E_CLIENT.set(1L);
		try {
			// CUST_FONT gets CONTROL-FONT by reference and its result goes to RETURN-CODE; if the
			// call overflows, DEFAULT-FONT is used instead and the exception is kept in
			// EXCEPTION-OBJECT.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[] {CONTROL_FONT.byRef()}));
		} catch (CallOverflowException e) {
			EXCEPTION_OBJECT = e;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// The window is declared while holding the GUI environment lock; its event procedure is
		// this program with paragraph range 5 to 5, WIN-EVT, receiving EVENT-STATUS.
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(ROUTINE_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,5,5,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		} 
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// The loop ends when CRT-STATUS is 27, from the Esc key or the Exit button, or when
		// WIN-EVT has set CLOSE-WIN to 1.
		while (!(CRT_STATUS.theValue.lnUnscValue == ESC_KEY.theValue.lnUnscValue ||
			CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue)) {
			try {
				CobolRecordAccept incobAnswer = null;
				// No timeout, so the accept waits for a user action. The inner loop repeats until
				// the runtime reports the accept finished, and when the event action is 2 the
				// response and exception steps are skipped for that round.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					incobAnswer = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,incobAnswer,false),true,false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,incobAnswer) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,incobAnswer);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,incobAnswer,true);
					}
				} while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,incobAnswer,true)));
			} catch (AcceptException e) {
				// An AcceptException is stored and the loop goes on to EXCEPTION_HANDLING with
				// whatever CRT-STATUS holds.
				EXCEPTION_OBJECT = e;
			}
			EXCEPTION_HANDLING();
			// ACCEPT-CONTROL is set to 4 after every pass.
			ACCEPT_CONTROL.set(4L);
		}
		// Mask, window and font are destroyed in that order before going back; GobackException.go
		// is how MAIN ends, so it never returns normally.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	// PARAGRAPH: EXCEPTION-HANDLING
	private final int EXCEPTION_HANDLING() throws GotoException {
		// CRT-STATUS carries the exception value of the control that ended the accept: 101 Choose,
		// 102 Delete, 103 any group 1 radio button. Other values, 27 included, do nothing here.
		switch (CRT_STATUS.toint()) {
		case 101:
			CHOOSE_FILE();
			break;
		case 102:
			DELETE_FILE();
			break;
		case 103:
			// "Run on Client" (value 2) and "Stand alone" (value 1, the "A" mode) keep the file
			// chooser enabled. "Run on Server" selects the "S" mode and disables it.
			if (RB_VALUE.theValue.lnUnscValue == TWO.theValue.lnUnscValue) {
				Factory.cp(EXEC_CLIENT.getMemory(), EXECUTION_TYPE.getMemory(), 0);
				E_CLIENT.set(1L);
			} else if (RB_VALUE.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
				Factory.cp(EXEC_LOCAL.getMemory(), EXECUTION_TYPE.getMemory(), 0);
				E_CLIENT.set(1L);
			} else {
				Factory.cp(EXEC_SERVER.getMemory(), EXECUTION_TYPE.getMemory(), 0);
				E_CLIENT.setAllZero();
			}
			// PB_CHOOSE is refreshed right away so its enabled state follows the new mode.
			ScrFactory.getGUIEnviroment().modifyControl(PB_CHOOSE).modifyEnabled(E_CLIENT).endModify();
			break;
		}
		return 0;
	}

	// PARAGRAPH: CHOOSE-FILE
	private final int CHOOSE_FILE() throws GotoException {
		// Default filter index 1 and the All Files filter text are set before the dialog opens.
		// The call passes 2 by value and OPENSAVE-DATA by reference, and its result goes to
		// OPENSAVE-STATUS.
		OPNSAV_DEFAULT_FILTER.set(1L);
		Factory.cp(ALL_FILES_TEXT.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
		try {
			((CobolVar) Factory.call("C$OPENSAVEBOX",null,new Object[] {TWO.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
		} catch (CallOverflowException e) {
			// A failed call is wrapped and rethrown, leaving this paragraph and the accept loop.
			throw new WrapperException(e);
		} 
		// Only a positive status copies the 256-byte OPNSAV-FILENAME into FILE-NAME and pushes it
		// into the entry field; zero or below leaves the current name.
		if (OPENSAVE_STATUS.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
			System.arraycopy(OPNSAV_FILENAME.getMemory(),0, FILE_NAME.getMemory(), 0, 256);
			ScrFactory.getGUIEnviroment().modifyControl(FILE_DEL).modifyUsing(FILE_NAME,"NO_TABLE").endModify();
		}
		return 0;
	}

	// PARAGRAPH: DELETE-FILE
	private final int DELETE_FILE() throws GotoException {
		// The entry field is read back first, so a name typed by hand is used as well as one from
		// the chooser.
		ScrFactory.getGUIEnviroment().inquireControl(FILE_DEL).getUsing(FILE_NAME,"NO_TABLE").endInquire();
		// Trailing spaces become NUL bytes for the confirmation text and are turned back into
		// spaces afterwards, so FILE-NAME is space-padded again when C$DELETE gets it.
		FILE_NAME.inspectByteTrailing(SPACE,NULL_CHAR,null,null,false);
		// The answer is stored in RISP, and only 1 goes on to delete.
		ScrFactory.getGUIMessageBox().setText(("Are you sure you want delete " + FILE_NAME + " ?")).setType(TWO).setDefault(TWO).setAcceptTimeout(null).isCp(false).show(RISP);
		FILE_NAME.inspectByteTrailing(NULL_CHAR,SPACE,null,null,false);
		// RB-TYPE 1, 2 and 3 give file types "S", "I" and "R"; any other value leaves FILE-TYPE as
		// it was.
		switch (RB_TYPE.toint()) {
		case 1:
			Factory.cp(EXEC_SERVER.getMemory(), FILE_TYPE.getMemory(), 0);
			break;
		case 2:
			Factory.cp(TYPE_INDEX.getMemory(), FILE_TYPE.getMemory(), 0);
			break;
		case 3:
			Factory.cp(TYPE_RELATIVE.getMemory(), FILE_TYPE.getMemory(), 0);
			break;
		}
		switch (RISP.toint()) {
		case 1:
			// Mode "C" runs C$DELETE on the client through clientCall, while "A" and "S" call it
			// in this process. Both pass FILE-NAME and FILE-TYPE by reference.
			if (1 == (EXECUTION_TYPE.compareTo(EXEC_CLIENT) == 0 ? 1 : 0)) {
				try {
					((CobolVar) Factory.clientCall("C$DELETE",new CobolVar[] {
						FILE_NAME.byRef(),
						FILE_TYPE.byRef()})).moveTo(WSTATUS);
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
			} else if (1 == (EXECUTION_TYPE.compareTo(EXEC_LOCAL) == 0 ? 1 : 0) || 
				1 == (EXECUTION_TYPE.compareTo(EXEC_SERVER) == 0 ? 1 : 0)) {
				try {
					((CobolVar) Factory.call("C$DELETE",null,new CobolVar[] {
						FILE_NAME.byRef(),
						FILE_TYPE.byRef()})).moveTo(WSTATUS);
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
			}
			// WSTATUS 0 is reported as success and any other value as a wrong path.
			if (WSTATUS.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
				ScrFactory.getGUIMessageBox().setText("File deleted").setIcon(ONE).setAcceptTimeout(null).isCp(false).show(null);
			} else {
				ScrFactory.getGUIMessageBox().setText("Wrong path").setIcon(THREE).setAcceptTimeout(null).isCp(false).show(null);
			}
			break;
		}
		return 0;
	}

	// PARAGRAPH: WIN-EVT
	private final int WIN_EVT() throws GotoException {
		// Event type 1 sets CLOSE-WIN, which MAIN checks before the next accept; other events are
		// ignored.
		if (EVENT_TYPE.tolong() == ONE.theValue.lnUnscValue) {
			CLOSE_WIN.set(1L);
		}
		return 0;
	}

	final LiteralAll allNullLiteral = Factory.getAllLiteral(new byte[] { 0 });
	final NumericLiteralAll zeroFigurative = Factory.getFigurativeZero(false);

	/**
	 * 27 is both the Exit button's exception value and the value that stops MAIN's loop.
	 */
	static final NumericVar ESC_KEY = Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX RUN_ON_SERVER_TEXT = Factory.getStrLiteral("Run on Server");
	static final PicX EXIT_TEXT = Factory.getStrLiteral("Exit");
	static final PicX YES_TEXT = Factory.getStrLiteral("Y");
	static final PicX NULL_CHAR = Factory.getStrLiteral(new byte[] { 0 });
	/**
	 * Also used as the "S" file type for Sequential in DELETE_FILE.
	 */
	static final PicX EXEC_SERVER = Factory.getStrLiteral("S");
	static final PicX ROUTINE_TITLE = Factory.getStrLiteral("C$DELETE Routine");
	static final NumericVar NUM_256 = Factory.getNumLiteral(256L, 3, 0, false);
	static final PicX DELETE_TEXT = Factory.getStrLiteral("&Delete");
	static final PicX FILE_TYPE_TEXT = Factory.getStrLiteral("File type");
	static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
	static final PicX TYPE_INDEX = Factory.getStrLiteral("I");
	static final NumericVar NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
	static final NumericVar NUM_34 = Factory.getNumLiteral(34L, 2, 0, false);
	static final NumericVar NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
	/**
	 * Execution mode codes stored in EXECUTION-TYPE are "C" client and "A" stand alone, along with
	 * "S" server.
	 */
	static final PicX EXEC_CLIENT = Factory.getStrLiteral("C");
	static final PicX ELLIPSIS_TEXT = Factory.getStrLiteral("...");
	static final PicX EXEC_LOCAL = Factory.getStrLiteral("A");
	static final NumericVar NUM_17 = Factory.getNumLiteral(17L, 2, 0, false);
	static final PicX RUN_ON_CLIENT_TEXT = Factory.getStrLiteral("Run on Client");
	static final PicX RELATIVE_TEXT = Factory.getStrLiteral("Relative");
	static final PicX ALL_FILES_TEXT = Factory.getStrLiteral("All Files (*.*)");
	static final PicX SPACE = Factory.getFigurativeSpace();
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final PicX INDEX_TEXT = Factory.getStrLiteral("Index");
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	/**
	 * 101, 102 and 103 are the exception values of the Choose button, the Delete button and the
	 * group 1 radio buttons, matched in EXCEPTION_HANDLING.
	 */
	static final NumericVar CHOOSE_FILE_KEY = Factory.getNumLiteral(101L, 3, 0, false);
	static final PicX TYPE_RELATIVE = Factory.getStrLiteral("R");
	static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar DELETE_FILE_KEY = Factory.getNumLiteral(102L, 3, 0, false);
	static final NumericVar EXEC_TYPE_KEY = Factory.getNumLiteral(103L, 3, 0, false);
	static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
	static final PicX FILE_TEXT = Factory.getStrLiteral("File");
	static final PicX SEQUENTIAL_TEXT = Factory.getStrLiteral("Sequential");
	static final PicX STAND_ALONE_TEXT = Factory.getStrLiteral("Stand alone");
	static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
	static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
	static final NumericVar NUM_63 = Factory.getNumLiteral(63L, 2, 0, false);
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);

}
