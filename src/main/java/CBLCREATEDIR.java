/*
 * Runs a windowed screen that lets the user create a directory with the CBL_CREATE_DIR routine,
 * calling it either in this process or through the runtime's client call, depending on the mode
 * chosen. main sets up the GUI, pushes an instance on the active call stack and calls it; it
 * restarts with another program when a NewRunUnitException arrives and exits with the resulting
 * code. call runs perform(1,4), which enters MAIN. MAIN reads terminal information to pick a mode,
 * fills DIR-NAME from user.home, opens the window and accepts the MASK screen in a loop until Exit
 * or window close. Control events come back as AcceptException and are dispatched on CRT-STATUS,
 * while WIN_EVT runs as the window's event procedure; EXECUTION-TYPE, shared by all sections,
 * decides whether the called routines go through Factory.clientCall or Factory.call.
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

public class CBLCREATEDIR implements IscobolClass,IscobolCall {
	/**
	 * Figurative ZERO
	 */
	final NumericLiteralAll ZERO = Factory.getFigurativeZero(false);
	
	/**
	 * Storage declarations
	 */
	private byte[] DEFAULT_FONT_MEM;
	/**
	 * Object handle bound at construction to the "DEFAULT-FONT" font id; MAIN copies it into
	 * CONTROL-FONT when CUST_FONT cannot be called.
	 */
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	/**
	 * Overlays the first 4 bytes of EVENT-STATUS rather than owning memory, so it reads whatever
	 * event code the runtime writes there; WIN_EVT compares it with 1.
	 */
	private NumericVar EVENT_TYPE;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	/**
	 * First byte of SCREEN-CONTROL; MAIN sets it to 4 after every pass of the accept loop.
	 */
	private NumericVar ACCEPT_CONTROL;
	private byte[] TERMINAL_ABILITIES_MEM;
	private PicX TERMINAL_ABILITIES;
	/**
	 * The single byte at offset 34 of the 120-byte TERMINAL-ABILITIES; MAIN treats "Y" here as
	 * remote mode.
	 */
	private PicX TERMINAL_FILLER;
	
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	private byte[] CRT_STATUS_MEM;
	/**
	 * Receives the key or exception value of each accept: 27 (Exit button) ends the loop, 100
	 * (Create) and 103 (radio buttons) are dispatched in MAIN.
	 */
	private NumericVar CRT_STATUS;
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_MEM;
	/**
	 * Starts at 0 and is set to 1 only by WIN_EVT; MAIN's accept loop stops once it is 1.
	 */
	private NumericVar CLOSE_WIN;
	
	private byte[] DIR_STATUS_MEM;
	/**
	 * Holds the CBL_CREATE_DIR result, which CREATE_DIR turns into a message box.
	 */
	private NumericVar DIR_STATUS;
	private byte[] DIR_NAME_MEM;
	/**
	 * 256-byte buffer shared by the EF_DIR entry field (USING) and both called routines: C$GETENV
	 * writes it by reference and CBL_CREATE_DIR reads it.
	 */
	private PicX DIR_NAME;
	private byte[] RB_VALUE_MEM;
	/**
	 * Value of radio group 1, set from each button's GROUP-VALUE: 1 "Stand alone", 2 "Run on
	 * Client", 3 "Run on Server".
	 */
	private NumericVar RB_VALUE;
	private byte[] EXECUTION_TYPE_MEM;
	/**
	 * One character, "A", "C" or "S": "C" routes calls through Factory.clientCall, "A" and "S"
	 * through Factory.call; any other value makes CREATE_DIR and RETRIVE_USER_HOME_DIR skip the
	 * call.
	 */
	private PicX EXECUTION_TYPE;
	private byte[] E_REMOTE_MEM;
	/**
	 * Enable flags for the radio buttons; MAIN sets exactly one of E-REMOTE and E-STANDALONE to 1
	 * before the screen is shown.
	 */
	private NumericVar E_REMOTE;
	private byte[] E_STANDALONE_MEM;
	private NumericVar E_STANDALONE;
	
	private byte[] MASK_MEM;
	private BaseGUIControl  MASK;		
	private BaseGUIControl  RADIO_BUTTON;		
	private BaseGUIControl  RADIO_BUTTON_1;		
	private BaseGUIControl  RADIO_BUTTON_2;		
	private BaseGUIControl  LABEL;		
	private BaseGUIControl  EF_DIR;		
	private BaseGUIControl  PUSH_BUTTON;		
	private BaseGUIControl  PB_EXIT;		
	
	
	public void finalize() {		
	}

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;

	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Last exception caught
	 */
	private Throwable EXCEPTION_OBJECT;
	
	

	/**
	 * Command Line Arguments 
	 */
	String[] gArgs;
	
	/**
	 * Stores the arguments both in the shared Factory and in this instance; the null it returns
	 * becomes main's first argument array, so call() then sees gArgs already set and keeps it.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory fact = Factory.get();
		fact.gArgs = args;
		gArgs = args;
		return null;
	}
		
	
	/**
	 * Run Program with main 
	 */
	public static void main(String[] args) {
		Object[] argv = args;
		boolean recall = false;
		
		// Initialize GUI environment if needed 
		ScreenUtility.getGuiFactory();
		
		IscobolCall obj = new CBLCREATEDIR();
		Object[] argv1 = ((CBLCREATEDIR)obj)._setCommandLineArgs(args);
		int retcode = 0;
		// May be null, so every use below is guarded.
		Logger logger = LoggerFactory.get(2);
	
		do {
			recall = false;
			try {
				// activeCallsPush returns the object to call, which replaces obj for this pass.
				obj = Factory.activeCallsPush(obj, argv);
				if(logger != null) {
					logger.info("ENTER PROGRAM 'CBLCREATEDIR' {");
				}
				retcode = ((CobolVar)obj.call(argv1)).toint();
			} catch(NewRunUnitException sre) {
				// A new run unit replaces this program: pop it, take the program and arguments
				// carried by the exception, and loop again, since recall makes the while test
				// true.
				Factory.activeCallsPop();
				obj = sre.call;
				argv = sre.argv;
				argv1 = argv;
				recall = true;
				continue;
			} catch(StopRunException sre) {
				// STOP RUN supplies the exit code directly.
				retcode = sre.getExitCode();
			} catch(Throwable t) {
				// Any other failure exits with 255 after logging the stack trace to the current
				// log, if one exists, and showing it in an error box.
				retcode = 255;
				Logger currLog = LoggerFactory.getCurrLog();
				if(currLog != null) {
					StringWriter w = new StringWriter();
					t.printStackTrace(new PrintWriter(w));
					currLog.info(w.toString());
				}
				ErrorBox.show(t);
			} finally {
				if(logger != null) {
					logger.info("EXIT PROGRAM 'CBLCREATEDIR' }");
				}
			}
		} while(recall);
		
		// The run unit is stopped with the same code the JVM exits with.
		Factory.stopRun(retcode);  
		System.exit(retcode);
	}
	/*
	 * version of isCOBOL for class management 
	 */
	public int iscobolVersion() {
		return 1131;
	}
	
	public int iscobolRequired() {
		return 1128;
	}

	public static final String[] $comp_flags$ = {"CBLCREATEDIR", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };
	
	private static byte[] CLASS_UID;

	/**
	 * Runs the sections numbered y through z by falling through the switch, for example
	 * perform(4,4) runs only WIN_EVT. perform(1,4) starts at MAIN, but MAIN always ends by
	 * throwing GobackException, so the later cases are not reached from call().
	 */
	public void perform(int y, final int z) {
		boolean done = false;
		while (!done) {
			try {
				// sections run in sequence from y through z
				switch (y) {
				case 1:
					y = MAIN();
					if(z == 1) break;
				case 2:
					y = CREATE_DIR();
					if(z == 2) break;
				case 3:
					y = RETRIVE_USER_HOME_DIR();
					if(z == 3) break;
				case 4:
					y = WIN_EVT();
					break;
					
				default:
					break;
				}
				done = true;
			}
			catch (GotoException e) {
				// A GotoException restarts the switch at its target section while z stays the
				// same, so execution continues from there up to z.
				y = e.parNum;
			}
			catch (ExitSectionException e) {
				done = true;
			}
		}
	}
	
	static {
		// Passes the flag list to Factory.checkCompileFlags when the class loads;
		// NoSuchMethodError is swallowed so a runtime without that method still loads the class.
		try {Factory.checkCompileFlags($comp_flags$);} catch(NoSuchMethodError nsme) {} // NOP
		CLASS_UID = new byte[]{118, 114, 115, 118, 115, 112, 115, 
		116, 115, 119, 115, 116, 118, 115, 115, 116, 114, 124, 115, 
		121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 
		115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 
		121, 115, 113, 115, 114, 115, 115, 115, 113};
	}
	/**
	 * MASK UI Resources and constructor
	 */
	private void constructUIResources() {
		// Must run after RB_VALUE, DIR_NAME, E_REMOTE and E_STANDALONE exist, because the controls
		// bind to them through setUsing and setEnabled.
		MASK_MEM = Factory.getMem(0); 
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// The three radio buttons share GROUP 1 and bind RB_VALUE; selecting one stores its
		// GROUP-VALUE and raises exception value 103. This one is enabled by E-STANDALONE, the
		// other two by E-REMOTE.
		RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON", MASK).setAtColumn((NUM_2.theValue).floatValue()).setAtLine((NUM_2.theValue).floatValue()).setTitle(STR_STAND_ALONE).setPrompt(true).setEnabled(E_STANDALONE).setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", NUM_1).setProp("GROUP-VALUE", NUM_1).setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
		RADIO_BUTTON_1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", MASK).setAtColumn((NUM_17.theValue).floatValue()).setAtLine((NUM_2.theValue).floatValue()).setTitle(STR_RUN_ON_CLIENT).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", NUM_1).setProp("GROUP-VALUE", NUM_2).setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
		RADIO_BUTTON_2 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2", MASK).setAtColumn((NUM_34.theValue).floatValue()).setAtLine((NUM_2.theValue).floatValue()).setTitle(STR_RUN_ON_SERVER).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", NUM_1).setProp("GROUP-VALUE", NUM_3).setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setAtColumn((NUM_2.theValue).floatValue()).setAtLine((NUM_4.theValue).floatValue()).setTitle(STR_DIRECTORY).setPrompt(true).endDeclaration();
		// 68 cells wide and bound to DIR_NAME, so text typed here lands in DIR_NAME, which
		// CREATE_DIR then passes on.
		EF_DIR = ScrFactory.getGUIEntryField("EF_DIR", MASK).setSizesInCell(true).setSizes((NUM_68.theValue).floatValue()).setAtColumn((NUM_2.theValue).floatValue()).setAtLine((NUM_6.theValue).floatValue()).setPrompt(true).setUsing(DIR_NAME, "NO_TABLE").endDeclaration();
		// Exception value 100 makes MAIN call CREATE_DIR.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setAtColumn((NUM_2.theValue).floatValue()).setAtLine((NUM_8.theValue).floatValue()).setTitle(STR_CREATE).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_100).endDeclaration();
		// Exception value 27 matches the exit test of MAIN's accept loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes((NUM_8.theValue).floatValue()).setAtColumn((NUM_62.theValue).floatValue()).setAtLine((NUM_20.theValue).floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
	}
	
	
	/**
	 * Allocates each storage area before the fields that overlay it (EVENT-TYPE on EVENT-STATUS,
	 * ACCEPT-CONTROL on SCREEN-CONTROL, the filler on TERMINAL-ABILITIES); reversing that order
	 * would build an overlay on a null parent.
	 */
	public CBLCREATEDIR() {
		DEFAULT_FONT_MEM = Factory.getMem(4); 
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, 
		false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25); 
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, 
		false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, 
		false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10); 
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, 
		false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, 
		false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		TERMINAL_ABILITIES_MEM = Factory.getMem(120); 
		TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM, 0, 120, 
		false, null, null, null, "TERMINAL-ABILITIES", false, false);
		TERMINAL_FILLER = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, 
		false, null, null, null, null, false, false);
		LM_ZOOM_MEM = Factory.getMem(4); 
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, 
		false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5); 
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, 
		false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4); 
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, 
		false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4); 
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, 
		false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1); 
		// Initial value 0 comes from the static NUM_0, which class loading builds before any
		// constructor runs.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, 
		false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		DIR_STATUS_MEM = Factory.getMem(5); 
		DIR_STATUS = Factory.getVarDisplayAcu(DIR_STATUS_MEM, 0, 5, 
		false, null, null, null, "DIR-STATUS", false, 5, 0, false, false, false);
		DIR_NAME_MEM = Factory.getMem(256); 
		DIR_NAME = Factory.getVarAlphanum(DIR_NAME_MEM, 0, 256, 
		false, null, null, null, "DIR-NAME", false, false);
		RB_VALUE_MEM = Factory.getMem(1); 
		RB_VALUE = Factory.getVarDisplayAcu(RB_VALUE_MEM, 0, 1, 
		false, null, null, null, "RB-VALUE", false, 1, 0, false, false, false);
		EXECUTION_TYPE_MEM = Factory.getMem(1); 
		EXECUTION_TYPE = Factory.getVarAlphanum(EXECUTION_TYPE_MEM, 0, 1, 
		false, null, null, null, "EXECUTION-TYPE", false, false);
		E_REMOTE_MEM = Factory.getMem(1); 
		E_REMOTE = Factory.getVarDisplayAcu(E_REMOTE_MEM, 0, 1, 
		false, null, null, null, "E-REMOTE", false, 1, 0, false, false, false);
		E_STANDALONE_MEM = Factory.getMem(1); 
		E_STANDALONE = Factory.getVarDisplayAcu(E_STANDALONE_MEM, 0, 1, 
		false, null, null, null, "E-STANDALONE", false, 1, 0, false, false, false);
		// Names the program in the GUI environment before constructUIResources creates the
		// controls.
		ScrFactory.getGUIEnviroment().setProgName("CBLCREATEDIR");
		constructUIResources();
		RETURN_CODE_MEM = Factory.getMem(8); 
		// 8-byte binary, initial 0; call() returns it unless GOBACK carries a value, and C$GETENV
		// and CUST_FONT results are stored in it.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, 
		false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2); 
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, 
		false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Converts argv to strings only when no command line was stored; null entries stay null. MAIN
	 * ends by throwing GobackException.go, which is caught here; its return value is used if
	 * non-null, otherwise RETURN-CODE.
	 */
	public Object call(Object[] argv) {
		Version.checkVersion(this);
		if(gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for(int i = 0; i < argv.length; i++) {
				if(argv[i] != null) gArgs[i] = argv[i].toString();
			}	
			Factory.get().gArgs = gArgs;
		}
		
		try {
			perform(1,4);
		} catch (GobackException goback) {
			// catch the goback
			if (goback.getReturnValue() != null) return goback.getReturnValue();
		}
		return RETURN_CODE;
	}
	
	/**
	 * MAIN section: sets up the window and runs the accept loop
	 */
	private final int MAIN() throws GotoException {
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
		// "Y" selects remote mode: client and server buttons enabled, "Run on Client" selected,
		// EXECUTION-TYPE "C"; otherwise stand-alone with value 1 and type "A".
		if (TERMINAL_FILLER.compareTo(STR_Y)==0) {
			E_REMOTE.set(1L);
			E_STANDALONE.setAllZero();
			RB_VALUE.set(2L);
			// *** DEFAULT 
			Factory.cp(STR_C.getMemory(), EXECUTION_TYPE.getMemory(), 0);
		} else {
			E_REMOTE.setAllZero();
			E_STANDALONE.set(1L);
			RB_VALUE.set(1L);
			// *** DEFAULT 
			Factory.cp(STR_A.getMemory(), EXECUTION_TYPE.getMemory(), 0);
		}
		// Must follow the mode setup, since it branches on EXECUTION-TYPE and would skip the call
		// if no type were set.
		RETRIVE_USER_HOME_DIR();
		// *** BELOW    CODE SYSTEM PROCEDURE IS USED TO CHANGE FONT. 
		try { RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] {
		CONTROL_FONT.byRef()})); } catch(CallOverflowException c) {
		// When CUST_FONT cannot be called, the exception is kept and CONTROL-FONT falls back to
		// the default font handle.
		EXCEPTION_OBJECT = c;
		DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// Opens a graphical window sized from 21 and 70, which are also its minimum lines and
		// size, with the LM-ZOOM layout; window events go to section 4 (WIN_EVT) with EVENT-STATUS
		// filled, and the handle is stored in HWIN for destroying later.
		synchronized(ScrFactory.getGUIEnviroment()) { ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(
		(NUM_21.theValue).floatValue(),(NUM_70.theValue).floatValue()).setAtColumn(
		(NUM_65.theValue).floatValue()).setAtLine(
		(NUM_2.theValue).floatValue()).setTitle(STR_CBL_CREATE_DIR_ROUTINE).setTitlePosition(2).setBackLow(
		true).setEventProc(this,4,4,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(
		true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(
		LM_ZOOM).setHandle(HWIN).endDisplay(); }
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Compares unscaled long values: the loop stops once CRT-STATUS is 27 or CLOSE-WIN is 1,
		// each checked before the next accept.
		while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
		try {
		{ CobolRecordAccept s1_A_accept = null; ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
		// Accepts repeatedly until the runtime reports the accept terminated; the response and
		// exception handling steps are skipped when the event action is 2.
		do {
			s1_A_accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, s1_A_accept, false), true, false);
			if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,s1_A_accept) != 2) {
			ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, s1_A_accept);
			ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, s1_A_accept, true);
			}
		} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, s1_A_accept, true));
		} } catch(AcceptException s1_A_e) {
		// Control exception values arrive as AcceptException; the exception is kept and CRT-STATUS
		// picks the action, while other values just continue the loop.
		EXCEPTION_OBJECT = s1_A_e;
		switch(CRT_STATUS.toint()) {
		case 100:
			CREATE_DIR();
			break;
		case 103:
			// RB-VALUE 2 gives "C"; any other value, for example 3 or 1, gives "S".
			if (RB_VALUE.theValue.lnUnscValue == NUM_2.theValue.lnUnscValue) {
				Factory.cp(STR_C.getMemory(), EXECUTION_TYPE.getMemory(), 0);
			} else {
				Factory.cp(STR_S.getMemory(), EXECUTION_TYPE.getMemory(), 0);
			}
			RETRIVE_USER_HOME_DIR();
			// Pushes the reloaded DIR_NAME into EF_DIR; without it the field would keep showing
			// the previous text.
			ScrFactory.getGUIEnviroment().modifyControl(EF_DIR).modifyUsing(DIR_NAME, "NO_TABLE").endModify();
			break;
		}
		}
		// Set on every pass, after an exception or a plain return.
		ACCEPT_CONTROL.set(4L);
		}
		// Destroys the screen, the window handle and the font handle after the loop, then leaves
		// through GOBACK, so this method never returns normally.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}
	/**
	 * END OF MAIN Section                                                       *
	 */
	
	/**
	 * START OF CREATE-DIR Section                                               *
	 *                                                                           *
	 * Help the user to create a subdir passing w the right                      *
	 * name and parameters to the proper                                         *
	 * CALL "CBL_CREATE_DIR".                                                    *
	 */
	private final int CREATE_DIR() throws GotoException {
		// "C" calls the routine through clientCall and "A" or "S" through Factory.call; a
		// CallOverflowException is rethrown wrapped and leaves the section. For any other type no
		// call is made and DIR-STATUS keeps its previous value.
		if (1==(EXECUTION_TYPE.compareTo(STR_C)==0?1:0)) {
			try { ((CobolVar)Factory.clientCall("CBL_CREATE_DIR", new CobolVar[] {
			DIR_NAME.byRef()})).moveTo(DIR_STATUS); } catch(CallOverflowException c) { throw new WrapperException(c); }
		} else if(1==(EXECUTION_TYPE.compareTo(STR_A)==0?1:0) || 1==(EXECUTION_TYPE.compareTo(STR_S)==0?1:0) ) {
			try { ((CobolVar)Factory.call("CBL_CREATE_DIR", null, new CobolVar[] {
			DIR_NAME.byRef()})).moveTo(DIR_STATUS); } catch(CallOverflowException c) { throw new WrapperException(c); }
		}
		// Only the five listed statuses show a message; any other value, for example 14600, shows
		// nothing.
		switch(DIR_STATUS.toint()) {
		case 0:
			ScrFactory.getGUIMessageBox().setText("Directory has been successfully created").setIcon(
			NUM_1).setAcceptTimeout(null).isCp(false).show(null);
			break;
		case 14605:
			ScrFactory.getGUIMessageBox().setText("File not found").setIcon(
			NUM_1).setAcceptTimeout(null).isCp(false).show(null);
			break;
		case 14613:
			ScrFactory.getGUIMessageBox().setText("You have selected a Directory").setIcon(
			NUM_1).setAcceptTimeout(null).isCp(false).show(null);
			break;
		case 14628:
			ScrFactory.getGUIMessageBox().setText("The Direcotry already exists").setIcon(
			NUM_1).setAcceptTimeout(null).isCp(false).show(null);
			break;
		case 14629:
			ScrFactory.getGUIMessageBox().setText("No permission to create the Directory").setIcon(
			NUM_1).setAcceptTimeout(null).isCp(false).show(null);
			break;
		}
		return 0;
	}
	/**
	 * END OF CREATE-DIR Section                                                 *
	 */
	
	/**
	 * Reads the user.home environment value into DIR-NAME,
	 * on the client or on the server depending on EXECUTION-TYPE.
	 */
	private final int RETRIVE_USER_HOME_DIR() throws GotoException {
		// Passes "user.home" by value and DIR-NAME by reference, routed by EXECUTION-TYPE as in
		// CREATE_DIR; the call's result goes into RETURN-CODE, which call() may later return.
		if (1==(EXECUTION_TYPE.compareTo(STR_C)==0?1:0)) {
			try { RETURN_CODE.set((Object) Factory.clientCall("C$GETENV", new Object[] {
			STR_USER_HOME.byVal(), DIR_NAME.byRef()})); } catch(CallOverflowException c) { throw new WrapperException(c); }
		} else if(1==(EXECUTION_TYPE.compareTo(STR_A)==0?1:0) || 1==(EXECUTION_TYPE.compareTo(STR_S)==0?1:0) ) {
			try { RETURN_CODE.set((Object) Factory.call("C$GETENV", null, new Object[] {
			STR_USER_HOME.byVal(), DIR_NAME.byRef()})); } catch(CallOverflowException c) { throw new WrapperException(c); }
		}
		return 0;
	}
	/**
	 * END OF RETRIVE-USER-HOME-DIR Section                                      *
	 */
	
	/**
	 * START OF WIN-EVT Section                                                  *
	 */
	private final int WIN_EVT() throws GotoException {
		// Event type 1 sets CLOSE-WIN, which ends MAIN's accept loop at its next test; every other
		// event type leaves state unchanged.
		if (EVENT_TYPE.tolong()==NUM_1.theValue.lnUnscValue) {
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
	/**
	 * END OF WIN-EVT Section                                                    *
	 */
	

static final NumericVar NUM_68; static { long bootStrapValue = 68L; 
// Numeric literals are built once at class load from a value and digit count with no decimals, for
// example 68 with 2 digits; they serve as positions, sizes, exception values and comparison
// targets.
NUM_68 = 
Factory.getNumLiteral(bootStrapValue, 2, 0, false); }
static final NumericVar NUM_27; static { long bootStrapValue = 27L; 
NUM_27 = 
Factory.getNumLiteral(bootStrapValue, 2, 0, false); }
/**
 * String literals supply control titles and the one-character codes compared with EXECUTION-TYPE
 * and the terminal filler byte.
 */
static final PicX STR_RUN_ON_SERVER= Factory.getStrLiteral("Run on Server");
static final PicX STR_CREATE= Factory.getStrLiteral("&Create");
static final PicX STR_EXIT= Factory.getStrLiteral("Exit");
static final PicX STR_Y= Factory.getStrLiteral("Y");
static final PicX STR_S= Factory.getStrLiteral("S");
static final PicX STR_USER_HOME= Factory.getStrLiteral("user.home");
static final PicX STR_DIRECTORY= Factory.getStrLiteral("Directory: ");
static final NumericVar NUM_70; static { long bootStrapValue = 70L; 
NUM_70 = 
Factory.getNumLiteral(bootStrapValue, 2, 0, false); }
static final NumericVar NUM_34; static { long bootStrapValue = 34L; 
NUM_34 = 
Factory.getNumLiteral(bootStrapValue, 2, 0, false); }
static final PicX STR_C= Factory.getStrLiteral("C");
static final PicX STR_A= Factory.getStrLiteral("A");
static final NumericVar NUM_17; static { long bootStrapValue = 17L; 
NUM_17 = 
Factory.getNumLiteral(bootStrapValue, 2, 0, false); }
static final PicX STR_RUN_ON_CLIENT= Factory.getStrLiteral("Run on Client");
/**
 * Initial value for CLOSE-WIN and RETURN-CODE; static blocks run at class load, before the
 * constructor reads it.
 */
static final NumericVar NUM_0; static { long bootStrapValue = 0L; 
NUM_0 = 
Factory.getNumLiteral(bootStrapValue, 1, 0, false); }
static final NumericVar NUM_1; static { long bootStrapValue = 1L; 
NUM_1 = 
Factory.getNumLiteral(bootStrapValue, 1, 0, false); }
/**
 * Matches the Create button's exception value checked in MAIN's dispatch.
 */
static final NumericVar NUM_100; static { long bootStrapValue = 100L; 
NUM_100 = 
Factory.getNumLiteral(bootStrapValue, 3, 0, false); }
static final NumericVar NUM_2; static { long bootStrapValue = 2L; 
NUM_2 = 
Factory.getNumLiteral(bootStrapValue, 1, 0, false); }
static final NumericVar NUM_3; static { long bootStrapValue = 3L; 
NUM_3 = 
Factory.getNumLiteral(bootStrapValue, 1, 0, false); }
/**
 * Shared exception value of all three radio buttons, handled in MAIN by switching EXECUTION-TYPE
 * and reloading the directory.
 */
static final NumericVar NUM_103; static { long bootStrapValue = 103L; 
NUM_103 = 
Factory.getNumLiteral(bootStrapValue, 3, 0, false); }
static final NumericVar NUM_4; static { long bootStrapValue = 4L; 
NUM_4 = 
Factory.getNumLiteral(bootStrapValue, 1, 0, false); }
static final PicX STR_STAND_ALONE= Factory.getStrLiteral("Stand alone");
static final NumericVar NUM_6; static { long bootStrapValue = 6L; 
NUM_6 = 
Factory.getNumLiteral(bootStrapValue, 1, 0, false); }
static final NumericVar NUM_8; static { long bootStrapValue = 8L; 
NUM_8 = 
Factory.getNumLiteral(bootStrapValue, 1, 0, false); }
/**
 * Title of the window opened in MAIN.
 */
static final PicX STR_CBL_CREATE_DIR_ROUTINE= Factory.getStrLiteral("CBL_CREATE_DIR routine");
static final NumericVar NUM_62; static { long bootStrapValue = 62L; 
NUM_62 = 
Factory.getNumLiteral(bootStrapValue, 2, 0, false); }
static final NumericVar NUM_20; static { long bootStrapValue = 20L; 
NUM_20 = 
Factory.getNumLiteral(bootStrapValue, 2, 0, false); }
static final NumericVar NUM_21; static { long bootStrapValue = 21L; 
NUM_21 = 
Factory.getNumLiteral(bootStrapValue, 2, 0, false); }
/**
 * Column at which MAIN places the window.
 */
static final NumericVar NUM_65; static { long bootStrapValue = 65L; 
NUM_65 = 
Factory.getNumLiteral(bootStrapValue, 2, 0, false); }
}
