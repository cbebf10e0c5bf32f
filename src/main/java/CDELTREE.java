/*
 * Shows a window for deleting a directory tree with the C$DELTREE routine, and offers three places
 * to run it: stand-alone, on the client or on the server. main builds the program, stores the
 * command line and calls call, which runs paragraphs through perform. MAIN then builds the window
 * and repeats accepts, and EXCEPTION_HANDLING routes each exception code to CHOOSE_FILE,
 * DELETE_FILE or the radio-button logic. Most fields are views at fixed offsets into shared byte
 * buffers, so a write to a group such as OPENSAVE_DATA shows up in its sub-fields. WIN_EVT runs as
 * the window's event procedure; the accept loop ends once it sets CLOSE_WIN or when CRT_STATUS
 * reaches 27.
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
import com.iscobol.types.LiteralAll;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CDELTREE implements IscobolClass, IscobolCall {
	/**
	 * Command-line strings, set by _setCommandLineArgs or built from call's argv when still null,
	 * then copied into the Factory so the runtime sees the same arguments.
	 */
	String[] gArgs;
	public CDELTREE() {
		
		// Each *_MEM array is created before the views over it. OPENSAVE_DATA is a 1120-byte block
		// with a 256-byte filename at offset 0, 2-byte flags at 256, 512 bytes of filters at 350
		// and a 2-byte default filter at 862.
		OPENSAVE_DATA_MEM = Factory.getMem(1120);
		OPENSAVE_DATA = Factory.getVarAlphanum(this.OPENSAVE_DATA_MEM, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false,false);
		OPNSAV_FILENAME = Factory.getVarAlphanum(this.OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false,false);
		OPNSAV_FLAGS = Factory.getVarCompX(this.OPENSAVE_DATA, 256, 2, false, ZERO, null, null, "OPNSAV-FLAGS", false,4, 0, false, false, false);
		OPNSAV_FILTERS = Factory.getVarAlphanum(this.OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false,false);
		OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(this.OPENSAVE_DATA, 862, 2, false, ZERO, null, null, "OPNSAV-DEFAULT-FILTER", false,4, 0, false, false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// DEFAULT_FONT is tied to the named default font, and MAIN copies it into CONTROL_FONT
		// when CUST_FONT cannot be called.
		DEFAULT_FONT = Factory.getVarObject(this.DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false,10, 0, false, false, false).setId((FontCmp.getFont("DEFAULT-FONT")));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(this.EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false,false);
		// EVENT_TYPE overlays the first 4 bytes of EVENT_STATUS, so WIN_EVT reads the type of
		// whatever event last filled that block.
		EVENT_TYPE = Factory.getVarCompX(this.EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false,9, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(this.SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false,false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(this.SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false,1, 0, false, false, false);
		TERMINAL_ABILITIES_MEM = Factory.getMem(120);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(this.TERMINAL_ABILITIES_MEM, 0, 120, false, null, null, null, "TERMINAL-ABILITIES", false,false);
		// REMOTE_FLAG is the single byte at offset 34 of TERMINAL_ABILITIES, which MAIN compares
		// with "Y" to choose remote or stand-alone mode.
		REMOTE_FLAG = Factory.getVarAlphanum(this.TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false,false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(this.LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false,10, 0, false, false, false).setId((LayoutCmp.getLayout("LM-ZOOM")));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(this.CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false,5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(this.HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false,10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(this.CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false,10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at zero; the accept loop in MAIN ends once WIN_EVT sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(this.CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false,1, 0, false, false, false);
		OPENSAVE_STATUS_MEM = Factory.getMem(1);
		OPENSAVE_STATUS = Factory.getVarDisplayAcu(this.OPENSAVE_STATUS_MEM, 0, 1, false, null, null, null, "OPENSAVE-STATUS", false,1, 0, true, false, false);
		DIR_NAME_MEM = Factory.getMem(256);
		DIR_NAME = Factory.getVarAlphanum(this.DIR_NAME_MEM, 0, 256, false, null, null, null, "DIR-NAME", false,false);
		WSTATUS_MEM = Factory.getMem(1);
		WSTATUS = Factory.getVarDisplayAcu(this.WSTATUS_MEM, 0, 1, false, null, null, null, "WSTATUS", false,1, 0, true, false, false);
		RISP_MEM = Factory.getMem(1);
		RISP = Factory.getVarDisplayAcu(this.RISP_MEM, 0, 1, false, null, null, null, "RISP", false,1, 0, false, false, false);
		RB_VALUE_MEM = Factory.getMem(1);
		RB_VALUE = Factory.getVarDisplayAcu(this.RB_VALUE_MEM, 0, 1, false, null, null, null, "RB-VALUE", false,1, 0, false, false, false);
		EXECUTION_TYPE_MEM = Factory.getMem(1);
		EXECUTION_TYPE = Factory.getVarAlphanum(this.EXECUTION_TYPE_MEM, 0, 1, false, null, null, null, "EXECUTION-TYPE", false,false);
		E_REMOTE_MEM = Factory.getMem(1);
		E_REMOTE = Factory.getVarDisplayAcu(this.E_REMOTE_MEM, 0, 1, false, null, null, null, "E-REMOTE", false,1, 0, false, false, false);
		E_STANDALONE_MEM = Factory.getMem(1);
		E_STANDALONE = Factory.getVarDisplayAcu(this.E_STANDALONE_MEM, 0, 1, false, null, null, null, "E-STANDALONE", false,1, 0, false, false, false);
		E_CLIENT_MEM = Factory.getMem(1);
		E_CLIENT = Factory.getVarDisplayAcu(this.E_CLIENT_MEM, 0, 1, false, null, null, null, "E-CLIENT", false,1, 0, false, false, false);
		
		ScrFactory.getGUIEnviroment().setProgName("CDELTREE");
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent screen of every control below, so the single destroy(MASK) at the end
		// of MAIN removes them all.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// All three radio buttons share GROUP 1 and the RB_VALUE field, storing group values 1, 2
		// or 3 and raising exception 103. Stand-alone is enabled by E_STANDALONE and the other two
		// by E_REMOTE, and MAIN sets exactly one of these flags to 1, so only one set of buttons
		// can be used.
		RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON", MASK).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(CDELTREE.TITLE_STAND_ALONE).setPrompt(true).setEnabled(E_STANDALONE).setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", ONE).setProp("EXCEPTION-VALUE", CDELTREE.KEY_CHANGE_TYPE).endDeclaration();
		RADIO_BUTTON_CLIENT = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", MASK).setAtColumn(COL_RUN_ON_CLIENT.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(CDELTREE.TITLE_RUN_ON_CLIENT).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", TWO).setProp("EXCEPTION-VALUE", CDELTREE.KEY_CHANGE_TYPE).endDeclaration();
		RADIO_BUTTON_SERVER = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2", MASK).setAtColumn(CDELTREE.COL_RUN_ON_SERVER.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(CDELTREE.TITLE_RUN_ON_SERVER).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", THREE).setProp("EXCEPTION-VALUE", CDELTREE.KEY_CHANGE_TYPE).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(CDELTREE.TWENTY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle(CDELTREE.TITLE_DIRECTORY).setPrompt(true).endDeclaration();
		// FILE_DEL is bound to DIR_NAME, and its 256-character limit matches DIR_NAME's 256 bytes,
		// so typed text always fits the field.
		FILE_DEL = ScrFactory.getGUIEntryField("FILE_DEL", MASK).setSizesInCell(true).setSizes(SIZE_ENTRY_FIELD.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setPrompt(true).setUsing(DIR_NAME, "NO_TABLE").setProp("MAX-TEXT", CDELTREE.MAX_TEXT_LENGTH).endDeclaration();
		// The "..." button raises 101, which leads to CHOOSE_FILE; EXCEPTION_HANDLING disables it
		// when Server is chosen.
		PB_CHOOSE = ScrFactory.getGUIPushButton("PB_CHOOSE", MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(FOUR.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(CDELTREE.TITLE_ELLIPSIS).setPrompt(true).setProp("EXCEPTION-VALUE", CDELTREE.KEY_CHOOSE_FILE).endDeclaration();
		// The Delete button raises 102, which leads to DELETE_FILE.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setSizes(CDELTREE.SIZE_PUSH_BUTTON.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setTitle(CDELTREE.TITLE_DELETE).setPrompt(true).setProp("EXCEPTION-VALUE", CDELTREE.KEY_DELETE_FILE).endDeclaration();
		// Exit raises 27, the same value as KEY_ESCAPE, so pressing it ends the loop in MAIN.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(CDELTREE.COL_EXIT.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(CDELTREE.TITLE_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", CDELTREE.KEY_ESCAPE).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// Eight-byte binary return code, starting at zero; call returns it unless GOBACK carries a
		// value, and MAIN stores the CUST_FONT result here.
		RETURN_CODE = Factory.getVarBinary(this.RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(this.TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false,false);
			
	}
	
	public Object[] _setCommandLineArgs(String[] gArgs) {
        Factory fact = Factory.get();
        this.gArgs = gArgs;
        fact.gArgs = this.gArgs;
        return null;
        
    }

	public static void main(String args[]) {
		Object[] argv = args;
		int exitCode = 0;
		IscobolCall prog = null;
		Object[] argvCall = null;
		ScreenUtility.getGuiFactory();
		prog = new CDELTREE();
		// _setCommandLineArgs always returns null, so the first call gets a null argv and call
		// does not rebuild gArgs.
		argvCall = ((CDELTREE) prog)._setCommandLineArgs(args);
		Logger mainLog = LoggerFactory.get(2);
		// The loop repeats only on NewRunUnitException, which swaps in a new program and
		// arguments; every other outcome reaches the break.
		while (true) {
			try {
				prog = Factory.activeCallsPush(prog, argv);
				if (mainLog != null) 
					mainLog.info("ENTER PROGRAM 'CDELTREE' {");
				// The exit code is the integer value of the CobolVar returned by call, which is
				// normally RETURN_CODE.
				exitCode = ((CobolVar)prog.call(argvCall)).toint();
				} catch (NewRunUnitException e) {
					Factory.activeCallsPop();
					prog = e.call;
					argvCall = argv = e.argv;
					continue;
				} catch (StopRunException e) {
					// STOP RUN supplies its own exit code.
					exitCode = e.getExitCode();
				} catch (Throwable e) {
					// Any other error has its stack trace written to the current log when one
					// exists, is shown in an error box and gives exit code 255.
					Logger log = LoggerFactory.getCurrLog();
					if (log != null) {
						StringWriter sw = new StringWriter();
						e.printStackTrace(new PrintWriter(sw));
						log.info(sw.toString());
					}
					ErrorBox.show(e);
					exitCode = 255;
				} finally {
					if (mainLog != null) {
						mainLog.info("EXIT PROGRAM 'CDELTREE' }");
					}
				}
			break;
		}
		// The runtime is shut down with the exit code before the JVM exits.
		Factory.stopRun(exitCode);
		System.exit(exitCode);

	}
	
	public int iscobolVersion() {
		return 1131;
	}
	public int iscobolRequired() {
		return 1128;
	}

	public static final String[] $comp_flags$ = new String[] { "CDELTREE", "-oe",
			"-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples",
			"-jc", "-cghv", "-g", "-jj" };

	static {
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
			// runtimes without this check are accepted
		}
	}

	private static byte[] CLASS_UID = { 118, 114, 115, 119, 115, 114, 118, 114,
			115, 116, 115, 116, 115, 118, 115, 118, 114, 124, 115, 121, 115,
			121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113,
			114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115,
			114, 115, 115, 115, 113 };

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private byte[] OPENSAVE_DATA_MEM;
	private PicX OPENSAVE_DATA;
	private PicX OPNSAV_FILENAME;
	private NumericVar OPNSAV_FLAGS;
	private PicX OPNSAV_FILTERS;
	private NumericVar OPNSAV_DEFAULT_FILTER;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] TERMINAL_ABILITIES_MEM;
	private PicX TERMINAL_ABILITIES;
	private PicX REMOTE_FLAG;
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
	private byte[] DIR_NAME_MEM;
	private PicX DIR_NAME;
	private byte[] WSTATUS_MEM;
	private NumericVar WSTATUS;
	private byte[] RISP_MEM;
	private NumericVar RISP;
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
	private BaseGUIControl LABEL;
	private BaseGUIControl FILE_DEL;
	private BaseGUIControl PB_CHOOSE;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
	private Throwable EXCEPTION_OBJECT;
	final LiteralAll ALL_NULL_LITERAL = Factory.getAllLiteral(new byte[] { 0 });
	final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);

	public void finalize() {
		} 

	/**
	 * When no command line was set and argv is not null, its non-null entries become gArgs as
	 * strings, and null entries stay null.
	 */
	public Object call(final Object[] argv) {
		Version.checkVersion(this);
		if (gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for (int i = 0; i < argv.length; ++i) {
				if (argv[i] != null) {
					gArgs[i] = argv[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			try {
				// perform(1, 5) starts at MAIN, but MAIN always ends by throwing GobackException,
				// so on this path it never falls through to the later paragraphs.
				perform(1, 5);
			} catch (GobackException e) {
				// A GOBACK without a value falls through to returning RETURN_CODE.
				if (e.getReturnValue() != null) {
					return e.getReturnValue();
				}
			}
		} catch (final Throwable throwable) {
			throw throwable;
		}
		return RETURN_CODE;
	}

	/**
	 * Emulates PERFORM THRU: entry starts at paragraph par, and the cases fall through in order
	 * until the paragraph numbered last has run. For example, perform(3, 4) runs CHOOSE_FILE and
	 * then DELETE_FILE and stops. The window's event procedure is registered with 5 and 5, which
	 * runs only WIN_EVT. A GotoException restarts the switch at its paragraph number, and an
	 * ExitSectionException ends the perform.
	 */
	public void perform(int par, int last) {
		boolean end_perform = false;
		while (!end_perform) {
			try {
				switch (par) {
				case 1: {
					par = MAIN();
					if (last == 1) {
						end_perform = true;	
						break;
					}
				}
				case 2: {
					par = EXCEPTION_HANDLING();
					if (last == 2) {
						end_perform = true;	
						break;
					}
				}
				case 3: {
					par = CHOOSE_FILE();
					if (last == 3) {
						end_perform = true;	
						break;
					}
				}
				case 4: {
					par = DELETE_FILE();
					if (last == 4) {
						end_perform = true;	
						break;
					}
				}
				case 5: {
					par = WIN_EVT();
					if (last == 5) {
						end_perform = true;	
						break;
					}
				}
				// Reached when par is outside 1 to 5, or after WIN_EVT when last is above 5.
				default:
					end_perform = true;	
					break;
				}
			} catch (GotoException e) {
				par = e.parNum;
			} catch (ExitSectionException e) {
				end_perform = true;	
			}
		}
	}

	private final int MAIN() throws GotoException {
		// Fills TERMINAL_ABILITIES, including the REMOTE_FLAG byte at offset 34.
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
		// In remote mode the client and server buttons are enabled, Client is preselected with
		// RB_VALUE 2 and the execution type is "C". Otherwise only Stand alone is enabled, with
		// RB_VALUE 1 and type "A".
		if (REMOTE_FLAG.compareTo(VALUE_Y) == 0) {
			E_REMOTE.set(1L);
			E_STANDALONE.setAllZero();
			RB_VALUE.set(2L);
			Factory.cp(EXEC_TYPE_CLIENT.getMemory(), EXECUTION_TYPE.getMemory(), 0);
		} else {
			E_REMOTE.setAllZero();
			E_STANDALONE.set(1L);
			RB_VALUE.set(1L);
			Factory.cp(EXEC_TYPE_A.getMemory(), EXECUTION_TYPE.getMemory(), 0);
		}
		// E_CLIENT starts at 1 because both starting modes keep the file chooser button usable.
		E_CLIENT.set(1L);
		try {
			// CUST_FONT receives CONTROL_FONT by reference. If that program cannot be called, the
			// default font is copied in, so the window always has a control font.
			RETURN_CODE.set(Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT.byRef() }));
		} catch (CallOverflowException e) {
			EXCEPTION_OBJECT = e;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		synchronized (ScrFactory.getGUIEnviroment()) {
			// The window is built while holding the GUI environment's lock. It registers WIN_EVT
			// (paragraph 5) with EVENT_STATUS, has a minimum size of 70 columns by 21 lines, uses
			// the LM_ZOOM layout and stores its handle in HWIN so it can be destroyed later.
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(), WIN_SIZE.theValue.floatValue()).setAtColumn(COL_WINDOW.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WIN_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,5, 5, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WIN_SIZE).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// The loop continues until a control returns 27 (Exit or Escape) or WIN_EVT has set
		// CLOSE_WIN to 1.
		while (CRT_STATUS.theValue.lnUnscValue != KEY_ESCAPE.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {
			try {
				CobolRecordAccept rlIn = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					// The inner loop repeats the accept until the runtime reports it finished.
					// When the event action is 2, responseAccept and the exception handling are
					// skipped for that round.
					rlIn = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, rlIn, false), true, false);
					if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, rlIn)!=2){
					ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, rlIn);
					ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, rlIn, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, rlIn, true));	
			} catch (AcceptException e) {
				// A failed accept is stored, and the code still goes on to EXCEPTION_HANDLING with
				// whatever CRT_STATUS holds.
				EXCEPTION_OBJECT =e ;
			}
		    // Dispatches on the latest CRT_STATUS; then ACCEPT-CONTROL is set to 4 before the next
		    // accept.
		    EXCEPTION_HANDLING();
			ACCEPT_CONTROL.set(4L);
		}
		// Destroys the screen, then the window, then the font, in that order; the following GOBACK
		// is caught in call, which returns RETURN_CODE.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	private final int EXCEPTION_HANDLING() throws GotoException {
		// 101 comes from the "..." button, 102 from Delete and 103 from any radio button. Any
		// other code, including 27, does nothing here, and the method always returns 0.
		switch (CRT_STATUS.toint()) {
		case 101:
			CHOOSE_FILE();
			break;
		case 102:
			DELETE_FILE();
			break;
		case 103:
			// RB_VALUE holds the GROUP-VALUE of the selected radio button: 1 for stand-alone, 2
			// for client, 3 for server. Values 1 and 2 keep PB_CHOOSE enabled; any other value
			// takes the server branch and disables it.
			if (RB_VALUE.theValue.lnUnscValue == TWO.theValue.lnUnscValue) {
				Factory.cp(EXEC_TYPE_CLIENT.getMemory(), EXECUTION_TYPE.getMemory(), 0);
				E_CLIENT.set(1L);
			} else if (RB_VALUE.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
				Factory.cp(EXEC_TYPE_A.getMemory(), EXECUTION_TYPE.getMemory(), 0);
				E_CLIENT.set(1L);
			} else {
				Factory.cp(EXEC_TYPE_SERVER.getMemory(), EXECUTION_TYPE.getMemory(), 0);
				E_CLIENT.setAllZero();
			}
			// Refreshes the "..." button from E_CLIENT, so choosing Server disables it and
			// choosing either other mode enables it again.
			ScrFactory.getGUIEnviroment().modifyControl(PB_CHOOSE).modifyEnabled(E_CLIENT).endModify();
			break;
		default:
			break;
		}
		return 0;
	}

	private final int CHOOSE_FILE() throws GotoException {
		// Selects the first filter and writes the filter text into OPENSAVE_DATA before the dialog
		// reads the block.
		OPNSAV_DEFAULT_FILTER.set(1L);
		// The offset 350 and length 512 repeat where OPNSAV_FILTERS sits in the constructor, so a
		// change to that layout must change both places.
		Factory.cp(FILTER_ALL_FILES.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
		try {
			((CobolVar) Factory.call("C$OPENSAVEBOX", null, new Object[] { FOUR.byVal(), OPENSAVE_DATA.byRef() })).moveTo(OPENSAVE_STATUS);
		} catch (CallOverflowException e) {
			// Unlike the CUST_FONT call, failure to call C$OPENSAVEBOX is not handled here and is
			// rethrown wrapped.
			throw new WrapperException(e);
		}
		// Only a status above zero copies the chosen name; zero or below leaves DIR_NAME and the
		// entry field unchanged.
		if (OPENSAVE_STATUS.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
			// Copies all 256 bytes, the length of both OPNSAV_FILENAME and DIR_NAME, then pushes
			// the new value to FILE_DEL.
			System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, DIR_NAME.getMemory(), 0, 256);
			ScrFactory.getGUIEnviroment().modifyControl(FILE_DEL).modifyUsing(DIR_NAME, "NO_TABLE").endModify();
		}
		return 0;
	}

	private final int DELETE_FILE() throws GotoException {
		// Reads the field's current text first, so a path typed by hand is used as well as one
		// picked in the dialog.
		ScrFactory.getGUIEnviroment().inquireControl(FILE_DEL).getUsing(DIR_NAME, "NO_TABLE").endInquire();
		// Trailing spaces become NUL bytes only while the confirmation text is built; the next
		// inspect turns them back into spaces, so C$DELTREE receives the usual space-padded field.
		DIR_NAME.inspectByteTrailing(SPACE_FIGURATIVE, NULL_CHAR_STRING, null, null, false);
		ScrFactory.getGUIMessageBox().setText("Are you sure you want delete " + DIR_NAME + " ?").setType(TWO).setDefault(TWO).setAcceptTimeout(null).isCp(false).show(RISP);
		DIR_NAME.inspectByteTrailing(NULL_CHAR_STRING, SPACE_FIGURATIVE, null, null, false);
		// Only a reply of 1 goes on to the deletion; any other reply leaves everything unchanged.
		switch (RISP.toint()) {
		case 1:
			// "C" runs the routine through clientCall, while "A" and "S" call it directly. MAIN
			// and case 103 only ever store "C", "A" or "S", so one of the two calls always runs.
			if (1 == (EXECUTION_TYPE.compareTo(EXEC_TYPE_CLIENT)==0?1:0)) {
				try {
					((CobolVar) Factory.clientCall("C$DELTREE", new CobolVar[] { DIR_NAME.byRef() })).moveTo(WSTATUS);
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
			} else {
				if (1 == (EXECUTION_TYPE.compareTo(EXEC_TYPE_A)==0?1:0) || 1 == (EXECUTION_TYPE.compareTo(EXEC_TYPE_SERVER)==0?1:0)) {
					try {
						((CobolVar) Factory.call("C$DELTREE", null, new CobolVar[] { DIR_NAME.byRef() })).moveTo(WSTATUS);
					} catch (CallOverflowException e) {
						throw new WrapperException(e);
					}
				}
			}
			// A status of 0 shows the success box with icon 1, and any other status shows the
			// error box with icon 4.
			if (WSTATUS.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
				ScrFactory.getGUIMessageBox().setText("Directory deleted").setIcon(ONE).setAcceptTimeout(null).isCp(false).show(null);
			} else {
				ScrFactory.getGUIMessageBox().setText("Error occurred").setIcon(FOUR).setAcceptTimeout(null).isCp(false).show(null);
			}
			break;
		default:
			break;
		}
		return 0;
	}

	private final int WIN_EVT() throws GotoException {
		// An event type of 1 sets CLOSE_WIN, and MAIN checks it once the current accept has ended.
		if (EVENT_TYPE.tolong() == ONE.theValue.lnUnscValue) {
			CLOSE_WIN.set(1L);
		}
		return 0;
	}

	static final PicX TITLE_DIRECTORY = Factory.getStrLiteral("Directory");
	/**
	 * 27 is both the Exit button's exception value and the value that ends the accept loop.
	 */
	static final NumericVar KEY_ESCAPE = Factory.getNumLiteral(27L,2, 0, false);
	static final PicX TITLE_RUN_ON_SERVER = Factory.getStrLiteral("Run on Server");
	static final PicX TITLE_EXIT = Factory.getStrLiteral("Exit");
	static final PicX VALUE_Y = Factory.getStrLiteral("Y");
	static final PicX NULL_CHAR_STRING = Factory.getStrLiteral(new byte[] { 0 });
	/**
	 * "S", "C" and "A" are the only execution-type codes stored in EXECUTION_TYPE and tested by
	 * DELETE_FILE.
	 */
	static final PicX EXEC_TYPE_SERVER = Factory.getStrLiteral("S");
	/**
	 * 256 matches the length of DIR_NAME and OPNSAV_FILENAME.
	 */
	static final NumericVar MAX_TEXT_LENGTH = Factory.getNumLiteral(256L,3, 0, false);
	static final PicX TITLE_DELETE = Factory.getStrLiteral("&Delete");
	static final NumericVar WIN_SIZE = Factory.getNumLiteral(70L,2, 0, false);
	static final NumericVar SIZE_PUSH_BUTTON = Factory.getNumLiteral(10L,2, 0, false);
	static final NumericVar COL_RUN_ON_SERVER = Factory.getNumLiteral(34L,2, 0, false);
	static final PicX EXEC_TYPE_CLIENT = Factory.getStrLiteral("C");
	static final PicX TITLE_ELLIPSIS = Factory.getStrLiteral("...");
	static final PicX EXEC_TYPE_A = Factory.getStrLiteral("A");
	static final NumericVar COL_RUN_ON_CLIENT = Factory.getNumLiteral(17L,2, 0, false);
	static final PicX WIN_TITLE = Factory.getStrLiteral("C$DELTREE Routine");
	static final PicX TITLE_RUN_ON_CLIENT = Factory.getStrLiteral("Run on Client");
	static final PicX FILTER_ALL_FILES = Factory.getStrLiteral("All Files (*.*)");
	static final PicX SPACE_FIGURATIVE = Factory.getFigurativeSpace();
	static final NumericVar ZERO = Factory.getNumLiteral(0L,1, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral(1L,1, 0, false);
	static final NumericVar TWO = Factory.getNumLiteral(2L,1, 0, false);
	/**
	 * 101, 102 and 103 must match the literal case labels in EXCEPTION_HANDLING; changing one
	 * without the other leaves a control with no handler.
	 */
	static final NumericVar KEY_CHOOSE_FILE = Factory.getNumLiteral(101L,3, 0, false);
	static final NumericVar THREE = Factory.getNumLiteral(3L,1, 0, false);
	static final NumericVar KEY_DELETE_FILE = Factory.getNumLiteral(102L,3, 0, false);
	static final NumericVar KEY_CHANGE_TYPE = Factory.getNumLiteral(103L,3, 0, false);
	static final NumericVar FOUR = Factory.getNumLiteral(4L,1, 0, false);
	static final PicX TITLE_STAND_ALONE = Factory.getStrLiteral("Stand alone");
	static final NumericVar SIX = Factory.getNumLiteral(6L,1, 0, false);
	static final NumericVar EIGHT = Factory.getNumLiteral(8L,1, 0, false);
	static final NumericVar COL_EXIT = Factory.getNumLiteral(62L,2, 0, false);
	static final NumericVar SIZE_ENTRY_FIELD = Factory.getNumLiteral(63L,2, 0, false);
	static final NumericVar TWENTY = Factory.getNumLiteral(20L,2, 0, false);
	static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L,2, 0, false);
	static final NumericVar COL_WINDOW = Factory.getNumLiteral(65L,2, 0, false);

}
