/*
 * A small window shows an input field, two radio buttons, a count field, a conversion button, a
 * result label and an Exit button; it lowercases the typed text by calling the C$TOLOWER routine.
 * main stores the arguments and pushes the program onto the runtime's active-call stack. call()
 * then runs perform(1,2), which enters MAIN. MAIN builds the window and loops on ACCEPT until the
 * Exit button or a close event ends it. It then ends with a GobackException that call() catches.
 * WIN_EVT is section 2, whose number is handed to the window as its event procedure; it sets
 * CLOSE_WIN, and MAIN's loop tests that flag.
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

public class CTOLOWER implements IscobolClass, IscobolCall{ 
	/**
	 * Command-line arguments, as strings; call() fills this only when it is still null.
	 */
	String gArgs[];
	/**
	 * Stores the arguments both here and in the shared Factory instance so runtime code can reach
	 * them. Returning null means main's first call passes a null argument array.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory f = Factory.get();
		gArgs = args;
		f.gArgs = args;
		return null;
	}
	/**
	 * Runs the program in a loop so that a NewRunUnitException can swap in another program and its
	 * arguments and start again. Every other outcome leaves the loop with an exit code, which goes
	 * to Factory.stopRun and then System.exit.
	 */
	public static void main(String[] args) {
		Object argv[] = args;		
		ScreenUtility.getGuiFactory();				
		IscobolCall run = new CTOLOWER();
		Object[] obj = ((CTOLOWER)run)._setCommandLineArgs(args);
		IscobolCall call = run;		
		Logger CTOLOWER_log = LoggerFactory.get(2);
		int exitCodeInt = 0;
		Integer exitCode = null;
		for (;;) {
			try {
				// The push returns the call object to run; each loop pass pushes again, and the
				// NewRunUnitException handler pops first so the stack does not grow.
				call = Factory.activeCallsPush(call, argv);			
				if (CTOLOWER_log != null) {
					CTOLOWER_log.info("ENTER PROGRAM 'CTOLOWER' {");
				}
				CobolVar ec = (CobolVar) call.call(obj);
				exitCode = Integer.valueOf(ec.toint());
				break;
			} catch (NewRunUnitException nru) {
				// The new run unit's arguments serve both as the pushed argv and as the call
				// parameters.
				Factory.activeCallsPop();
				call = nru.call;
				argv = nru.argv;
				obj = nru.argv;
			} catch (StopRunException sre) {
				exitCode = Integer.valueOf(sre.getExitCode());
				break;
			} catch (Throwable ae) {
				// For any other failure, the stack trace goes to the current log if one exists, an
				// error box is shown, and the exit code becomes 255.
				Logger log = LoggerFactory.getCurrLog();
				if (log != null) {
					StringWriter sw = new StringWriter();
					ae.printStackTrace(new PrintWriter(sw));
					log.info(sw.toString());
				}
				ErrorBox.show(ae);
				exitCode = Integer.valueOf(255);
				break;
			} finally {
				// Runs on every pass, so a run that switches run units logs one ENTER/EXIT pair
				// per attempt.
				if (CTOLOWER_log != null) {
					CTOLOWER_log.info("EXIT PROGRAM 'CTOLOWER' }");
				}
			}
		}
		// A null exitCode maps to 0.
		exitCodeInt = exitCode != null ? exitCode.intValue() : 0;
		Factory.stopRun(exitCodeInt);
		System.exit(exitCodeInt);
	}
	public int iscobolVersion() { return 1131; }
	public int iscobolRequired() { return 1128; }
    public final static String $comp_flags$[] = { "CTOLOWER", "-oe", "-b",
		"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples",
		"-jc", "-cghv", "-g", "-jj" };
	private static byte CLASS_UID[] = {115, 113, 115, 118, 115, 121, 118, 116, 115, 115, 118, 114, 118, 113, 115, 115, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, };
	static {
		// The NoSuchMethodError is swallowed so that, if the runtime has no checkCompileFlags,
		// class initialisation still succeeds.
		try { Factory.checkCompileFlags($comp_flags$); } catch (NoSuchMethodError nsme) {}
	}
	@Override
	public void finalize() {  	}
	private byte[] RETURN_CODE_MEM; /* 8-Bytes Binary var RETURN-CODE of pic -(18)9  */
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM; /* 2-Bytes Alphanum (PRIVATE) var TRANSACTION-STATUS of pic XX  */
	private PicX TRANSACTION_STATUS;
	/**
	 * Holds the last CallOverflowException or AcceptException that MAIN caught, so the program
	 * keeps running after those failures.
	 */
	private Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_MEM; /* 4-Bytes Object var DEFAULT-FONT  */
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_MEM; /* 25-Bytes Alphanum var EVENT-STATUS of pic X(25)  */
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE; /* 4-Bytes Comp-X var EVENT-TYPE  */
	private NumericVar EVENT_ACTION; /* 1-Byte Comp-X var EVENT-ACTION  */
	private byte[] SCREEN_CONTROL_MEM; /* 10-Bytes Alphanum var SCREEN-CONTROL of pic X(10)  */
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL; /* 1-Byte (Display-ACU) var ACCEPT-CONTROL  */
	private byte[] LM_ZOOM_MEM; /* 4-Bytes Object var LM-ZOOM  */
	private NumericVar LM_ZOOM;
	private byte[] CRT_STATUS_MEM; /* 5-Bytes (Display-ACU) var CRT-STATUS  */
	private NumericVar CRT_STATUS;
	private byte[] HWIN_MEM; /* 4-Bytes Object var HWIN  */
	private NumericVar HWIN;
	private byte[] CONTROL_FONT_MEM; /* 4-Bytes Object var CONTROL-FONT  */
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_MEM; /* 1-Byte (Display-ACU) var CLOSE-WIN  */
	private NumericVar CLOSE_WIN;
	private byte[] TEXT_LEN_MEM; /* 4-Bytes Comp-N var TEXT-LEN  */
	private NumericVar TEXT_LEN;
	private byte[] E_TEXT_LEN_MEM; /* 1-Byte (Display-ACU) var E-TEXT-LEN  */
	private NumericVar E_TEXT_LEN;
	private byte[] TEXT_DATA_MEM; /* 25-Bytes Alphanum (PRIVATE) var TEXT-DATA of pic X(025)  */
	private PicX TEXT_DATA;
	private byte[] TEXT_RESULT_DATA_MEM; /* 25-Bytes Alphanum var TEXT-RESULT-DATA of pic X(025)  */
	private PicX TEXT_RESULT_DATA;
	private byte[] FILLER_2635_MEM; /* 1-Byte (Display-ACU) var FILLER: 1 converts the entire text, 0 only TEXT-LEN chars */
	private NumericVar FILLER_2635;
	private byte[] RB_VALUE_MEM; /* 1-Byte (Display-ACU) var RB-VALUE  */
	private NumericVar RB_VALUE;
	private byte[] MASK_MEM; /* 0-Bytes var MASK  */
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl RADIO_BUTTON;
	private BaseGUIControl RADIO_BUTTON_1;
	private BaseGUIControl EF_TEXT_LEN;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl RESULT;
	private BaseGUIControl PB_EXIT;
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	static final NumericVar NUM_23_2 = Factory.getNumLiteral(23L, 2, 0, false);
	static final NumericVar NUM_3_2 = Factory.getNumLiteral(3L, 2, 0, false);
	static final PicX STR_RESULT = Factory.getStrLiteral("Result: ");
	static final NumericVar NUM_27_2 = Factory.getNumLiteral(27L, 2, 0, false);
	static final NumericVar NUM_7_2 = Factory.getNumLiteral(7L, 2, 0, false);
	static final PicX STR_EXIT = Factory.getStrLiteral("Exit");
	static final PicX STR_SELECT_COUNT = Factory.getStrLiteral("Select the n\ufffd of chars to convert: ");
	static final NumericVar NUM_16415_5 = Factory.getNumLiteral(16415L, 5, 0, false);
	static final NumericVar NUM_70_2 = Factory.getNumLiteral(70L, 2, 0, false);
	static final NumericVar NUM_31_2 = Factory.getNumLiteral(31L, 2, 0, false);
	static final NumericVar NUM_10_2 = Factory.getNumLiteral(10L, 2, 0, false);
	static final NumericVar NUM_12_2 = Factory.getNumLiteral(12L, 2, 0, false);
	static final NumericVar NUM_13_2 = Factory.getNumLiteral(13L, 2, 0, false);
	static final NumericVar NUM_35_2 = Factory.getNumLiteral(35L, 2, 0, false);
	static final NumericVar NUM_15_2 = Factory.getNumLiteral(15L, 2, 0, false);
	static final PicX STR_ENTIRE_TEXT = Factory.getStrLiteral("Entire text");
	static final PicX STR_C_TOLOWER = Factory.getStrLiteral("C$TOLOWER");
	static final PicX STR_WINDOW_TITLE = Factory.getStrLiteral("C$TOLOWER Routine");
	static final NumericVar NUM_0_1 = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar NUM_1_1 = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar NUM_2_1 = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar NUM_101_3 = Factory.getNumLiteral(101L, 3, 0, false);
	static final NumericVar NUM_3_1 = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar NUM_103_3 = Factory.getNumLiteral(103L, 3, 0, false);
	static final NumericVar NUM_5_1 = Factory.getNumLiteral(5L, 1, 0, false);
	static final NumericVar NUM_7_1 = Factory.getNumLiteral(7L, 1, 0, false);
	static final NumericVar NUM_8_1 = Factory.getNumLiteral(8L, 1, 0, false);
	static final NumericVar NUM_62_2 = Factory.getNumLiteral(62L, 2, 0, false);
	static final PicX STR_INPUT_TEXT = Factory.getStrLiteral("Input text: ");
	static final NumericVar NUM_20_2 = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar NUM_21_2 = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar NUM_65_2 = Factory.getNumLiteral(65L, 2, 0, false);
	public CTOLOWER() {	

		// Each variable gets its own byte buffer before it is wrapped. Overlaid items are built on
		// their parent variable rather than a buffer, so the parent must be created first.
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT=Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false,  10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));

		EVENT_STATUS_MEM = Factory.getMem(25);
		// EVENT_TYPE (bytes 0-3) and EVENT_ACTION (byte 24) below share this buffer. The runtime
		// writes an event into EVENT_STATUS, and WIN_EVT reads it back through these two views.
		EVENT_STATUS=Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false,  false);
																																				/* 25-Bytes Alphanum var EVENT-STATUS of pic X(25)  */

		EVENT_TYPE=Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false,  9,0,false,false,false);
																																				/* 4-Bytes Comp-X var EVENT-TYPE  */

		EVENT_ACTION=Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false,  2,0,false,false,false);
																																				/* 1-Byte Comp-X var EVENT-ACTION  */

		SCREEN_CONTROL_MEM = Factory.getMem(10);
		// ACCEPT_CONTROL below is the first byte of this buffer, so setting it changes
		// SCREEN-CONTROL as seen by the next accept.
		SCREEN_CONTROL=Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false,  false);
																																				/* 10-Bytes Alphanum var SCREEN-CONTROL of pic X(10)  */

		ACCEPT_CONTROL=Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false,  1,0,false,false,false);
																																				/* 1-Byte (Display-ACU) var ACCEPT-CONTROL  */

		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM=Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false,  10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));

		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS=Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false,  5,0,false,false,false);
																																				/* 5-Bytes (Display-ACU) var CRT-STATUS  */

		HWIN_MEM = Factory.getMem(4);
		HWIN=Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false,  10,0,false,false,false);
																																				/* 4-Bytes Object var HWIN  */

		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT=Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false,  10,0,false,false,false);
																																				/* 4-Bytes Object var CONTROL-FONT  */

		CLOSE_WIN_MEM = Factory.getMem(1);
		// Starts at 0 through the initial-value argument; MAIN's loop ends once it becomes 1.
		CLOSE_WIN=Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0_1, null, null, "CLOSE-WIN", false,  1,0,false,false,false);
																																				/* 1-Byte (Display-ACU) var CLOSE-WIN  */

		TEXT_LEN_MEM = Factory.getMem(4);
		TEXT_LEN=Factory.getVarCompN(TEXT_LEN_MEM, 0, 4, false, null, null, null, "TEXT-LEN", false,  10,0,false,false,false);
																																				/* 4-Bytes Comp-N var TEXT-LEN  */

		E_TEXT_LEN_MEM = Factory.getMem(1);
		E_TEXT_LEN=Factory.getVarDisplayAcu(E_TEXT_LEN_MEM, 0, 1, false, null, null, null, "E-TEXT-LEN", false,  1,0,false,false,false);
																																				/* 1-Byte (Display-ACU) var E-TEXT-LEN  */

		TEXT_DATA_MEM = Factory.getMem(25);
		TEXT_DATA=Factory.getVarAlphanumPrv(TEXT_DATA_MEM, 0, 25, false, null, null, null, "TEXT-DATA", false,  false);
																																				/* 25-Bytes Alphanum (PRIVATE) var TEXT-DATA of pic X(025)  */

		TEXT_RESULT_DATA_MEM = Factory.getMem(25);
		TEXT_RESULT_DATA=Factory.getVarAlphanum(TEXT_RESULT_DATA_MEM, 0, 25, false, null, null, null, "TEXT-RESULT-DATA", false,  false);
																																				/* 25-Bytes Alphanum var TEXT-RESULT-DATA of pic X(025)  */

		FILLER_2635_MEM = Factory.getMem(1);
		FILLER_2635=Factory.getVarDisplayAcu(FILLER_2635_MEM, 0, 1, false, null, null, null, null, false,  1,0,false,false,false);
																																				/* 1-Byte (Display-ACU) var FILLER  */

		RB_VALUE_MEM = Factory.getMem(1);
		RB_VALUE=Factory.getVarDisplayAcu(RB_VALUE_MEM, 0, 1, false, null, null, null, "RB-VALUE", false,  1,0,false,false,false);
																																				/* 1-Byte (Display-ACU) var RB-VALUE  */

		RETURN_CODE_MEM = Factory.getMem(8);
		// Initial value 0; each external call overwrites it, and call() returns it when GOBACK
		// carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0_1,
						null, null, "RETURN-CODE", false, 18, 0, true, false, false);
                                                                                                                                                                                                                /* 8-Bytes Binary var RETURN-CODE of pic -(18)9  */

		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null,
						null, null, "TRANSACTION-STATUS", false, false);
                                                                                                                                                                                                                /* 2-Bytes Alphanum (PRIVATE) var TRANSACTION-STATUS of pic XX  */
		ScrFactory.getGUIEnviroment().setProgName("CTOLOWER");		
		
		MASK_MEM = Factory.getMem(0);
		// Screen container that owns every control below. MAIN displays, accepts and destroys it
		// as one unit.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(NUM_13_2.theValue.floatValue())
			.setAtColumn(NUM_3_1.theValue.floatValue()).setAtLine(NUM_3_1.theValue.floatValue()).setTitle(STR_INPUT_TEXT).setPrompt(true).endDeclaration();
		
		ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK).setAtColumn(NUM_35_2.theValue.floatValue())
			.setAtLine(NUM_3_1.theValue.floatValue()).setPrompt(true).setUsing(TEXT_DATA, "NO_TABLE").endDeclaration();
		
		// Both radio buttons bind RB_VALUE in group 1: this one stores 1 and the next stores 2.
		// Both raise exception value 103 so MAIN can react to the change.
		RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON", MASK).setStyle("LEFT-TEXT").setSizesInCell(true)
			.setSizes(NUM_31_2.theValue.floatValue()).setAtColumn(NUM_3_1.theValue.floatValue()).setAtLine(NUM_5_1.theValue.floatValue())
			.setTitle(STR_ENTIRE_TEXT).setPrompt(true).setUsing(RB_VALUE, "NO_TABLE")
			.setProp("LEFT-TEXT-ALIGNMENT", NUM_1_1).setProp("GROUP", NUM_1_1)
			.setProp("GROUP-VALUE", NUM_1_1).setProp("EXCEPTION-VALUE", NUM_103_3).endDeclaration();
		
		RADIO_BUTTON_1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", MASK).setStyle("LEFT-TEXT").setSizesInCell(true)
			.setSizes(NUM_31_2.theValue.floatValue()).setAtColumn(NUM_3_1.theValue.floatValue()).setAtLine(NUM_7_1.theValue.floatValue())
			.setTitle(STR_SELECT_COUNT).setPrompt(true).setUsing(RB_VALUE, "NO_TABLE")
			.setProp("LEFT-TEXT-ALIGNMENT", NUM_1_1).setProp("GROUP", NUM_1_1)
			.setProp("GROUP-VALUE", NUM_2_1).setProp("EXCEPTION-VALUE", NUM_103_3).endDeclaration();
		
		// Enabled state follows E_TEXT_LEN. MAIN clears that flag before the first display, so the
		// field starts disabled while "Entire text" is selected.
		EF_TEXT_LEN = ScrFactory.getGUIEntryField("EF_TEXT_LEN", MASK).setAtColumn(NUM_35_2.theValue.floatValue())
			.setAtLine(NUM_7_2.theValue.floatValue()).setPrompt(true).setEnabled(E_TEXT_LEN).setUsing(TEXT_LEN, "NO_TABLE").endDeclaration();
		
		// Exception value 101 is MAIN's cue to copy the text and run C$TOLOWER.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setSizesInCell(true)
			.setSizes(NUM_15_2.theValue.floatValue()).setAtColumn(NUM_2_1.theValue.floatValue()).setAtLine(NUM_10_2.theValue.floatValue())
			.setTitle(STR_C_TOLOWER).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_101_3)
			.endDeclaration();
		
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true).setSizes(NUM_23_2.theValue.floatValue())
			.setAtColumn(NUM_3_2.theValue.floatValue()).setAtLine(NUM_12_2.theValue.floatValue()).setTitle(STR_RESULT).setPrompt(true).endDeclaration();
		
		// The title is bound to TEXT_RESULT_DATA, and MAIN refreshes it after each conversion.
		RESULT =  ScrFactory.getGUILabel("RESULT", MASK).setAtColumn(NUM_35_2.theValue.floatValue())
			.setAtLine(NUM_12_2.theValue.floatValue()).setTitle((CobValue)TEXT_RESULT_DATA).setPrompt(true).endDeclaration();
		
		// Exception value 27 matches the CRT_STATUS value that ends MAIN's accept loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true)
			.setSizes(NUM_8_1.theValue.floatValue()).setAtColumn(NUM_62_2.theValue.floatValue()).setAtLine(NUM_20_2.theValue.floatValue())
			.setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27_2).endDeclaration();
		
	}
	/**
	* This method executes the compiled program. 
	*/

	@Override
	public Object call(Object argv[]) {
        // Copies argv into gArgs, and into Factory, only when no command-line arguments were set,
        // for example when another program calls this one. Null entries stay null.
        Version.checkVersion(this);
		if(gArgs==null && argv!=null){
			gArgs=new String[argv.length];
			for (int i=0;i<argv.length;i++){
				if (argv[i]!=null){
					gArgs[i]=argv[i].toString();
				}
			}
		 Factory.get().gArgs=gArgs;
		}
		try{
				try {
					// MAIN never returns normally; it leaves through a GobackException. If that
					// exception carries no return value, control falls through to return
					// RETURN_CODE.
					perform(1,2);
				} catch (GobackException pe) {
					if (pe.getReturnValue() != null) {
						return pe.getReturnValue();
					}
				}
		} catch (Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}
	/**
	 * Runs the numbered sections from start to end using switch fall-through: section 1 is MAIN
	 * and section 2 is WIN_EVT. A GotoException restarts the switch at its parNum, and an
	 * ExitSectionException stops the loop.
	 */
	public void perform(int start, int end) {
		int section = start;
		boolean running=true;
		while(running) {
			try {
			switch(section) {
				// With end 2, control falls into case 2 after MAIN; MAIN leaves by exception,
				// though, so here that point is never reached.
				case 1: section=MAIN(); if(end==1) { running=false; continue; }
				case 2: section=WIN_EVT(); if(end==2) { running=false; continue; }
				break;
			}
			running=false;
			} catch (GotoException ge) {
				 section = ge.parNum;
			} catch (ExitSectionException ese) {
				 running=false;
			}
		}
	}
	/*SECTION MAIN*/
	private final int MAIN() throws GotoException {
		// Defaults match the "Entire text" choice: convert the whole text (FILLER 1), radio value
		// 1, count field disabled.
		FILLER_2635.set(1L);
		RB_VALUE.set(1L);
		E_TEXT_LEN.setZero();
		
		try {
			// If calling CUST_FONT raises CallOverflowException, the control font falls back to
			// DEFAULT-FONT, so the window always gets a font.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef( )}));
		} catch (CallOverflowException cofe) {
			EXCEPTION_OBJECT = cofe;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		
		synchronized (ScrFactory.getGUIEnviroment()) {
			// Opens the main graphical window and registers this object with section 2, 2 and
			// EVENT_STATUS as its event procedure. It also attaches the LM-ZOOM layout and stores
			// the window handle in HWIN for destruction at exit. The environment lock keeps this
			// setup from overlapping other GUI work.
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21_2.theValue.floatValue(), NUM_70_2.theValue.floatValue())
				.setAtColumn(NUM_65_2.theValue.floatValue()).setAtLine(NUM_2_1.theValue.floatValue()).setTitle(STR_WINDOW_TITLE).setTitlePosition(2)
				.setBackLow(true).setEventProc(this, 2, 2, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70_2)
				.setMinLines(NUM_21_2).setLayoutManager(LM_ZOOM).setHandle(HWIN)
				
				.endDisplay();
		};
		
		TEXT_LEN.setZero();
		
		// Shows the controls once; later passes only accept and modify them.
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		
		// accept the screen until the Exit button (27) is pressed or the window is closed
		while(
			!( (CRT_STATUS.theValue.lnUnscValue == NUM_27_2.theValue.lnUnscValue)			
					|| (CLOSE_WIN.theValue.lnUnscValue == NUM_1_1.theValue.lnUnscValue)) ) {
			CobolRecordAccept fldInFocus_MAIN_1 = null;
			try {
				// No timeout is set, so each accept waits for user input.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				
				do {
					// Repeats the accept until the runtime reports it terminated. fldInFocus
					// carries the focused field across passes, so the next accept resumes there.
					fldInFocus_MAIN_1 = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, 
						ScrFactory.getGUIEnviroment(),
							ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, 
								fldInFocus_MAIN_1, false), true, false);
					// For any event action other than 2, the runtime's normal response and
					// exception handling run for this event.
					if (ScrFactory.getGUIEnviroment()
						.getEventActionOfEventStatus(EVENT_STATUS, fldInFocus_MAIN_1)
						!= 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, fldInFocus_MAIN_1);
						
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, 
								null, fldInFocus_MAIN_1, true);
					}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, fldInFocus_MAIN_1, true));
			} catch (AcceptException ae) {
				// A failed accept is recorded, not propagated; the switch below still runs on the
				// current CRT_STATUS.
				EXCEPTION_OBJECT = ae;
			}
			
			switch (CRT_STATUS.toint()) {
				case 101:		
					// Copies the 25-byte input into the 25-byte result buffer, so C$TOLOWER
					// changes the copy in place and the entry field keeps the typed text.
					System.arraycopy(TEXT_DATA.getMemory( ), 0, TEXT_RESULT_DATA.getMemory( ), 0, 25);
					
					// FILLER 1 passes only the text. FILLER 0 also passes TEXT_LEN. For example,
					// with "ABCDEF" and TEXT_LEN 3, the second form is called with the count 3.
					if(FILLER_2635.tolong() == NUM_1_1.theValue.lnUnscValue) {
						try {
							RETURN_CODE.set((Object) Factory.call("C$TOLOWER", null, new CobolVar[]{TEXT_RESULT_DATA.byRef( )}));
						} catch (CallOverflowException cofe) {
							// A failure to call C$TOLOWER is wrapped and rethrown. It then passes
							// up through call() to main, which shows an error box and exits with
							// 255.
							throw new WrapperException(cofe);
						}
					}
					else {
						try {
							RETURN_CODE.set((Object) Factory.call("C$TOLOWER", null, new CobolVar[]{TEXT_RESULT_DATA.byRef( ), TEXT_LEN.byRef( )}));
						} catch (CallOverflowException cofe) {
							throw new WrapperException(cofe);
						}
					}
					
					// Pushes the converted buffer into the RESULT label's title.
					ScrFactory.getGUIEnviroment().modifyControl(RESULT).modifyTitle(TEXT_RESULT_DATA).endModify();
					break;							
				case 103:				
					// RB_VALUE 1 ("Entire text") clears the count field's enable flag. Value 2
					// sets FILLER to 0 and enables the count field so the user can type TEXT_LEN.
					if(RB_VALUE.theValue.lnUnscValue == NUM_1_1.theValue.lnUnscValue) {

						FILLER_2635.set(1L);
						E_TEXT_LEN.setZero();
					}
					else {					
						FILLER_2635.set(0L);
						E_TEXT_LEN.set(1L);
					};
					// The enable flag alone does not change the control; this call applies the new
					// E_TEXT_LEN to EF_TEXT_LEN.
					ScrFactory.getGUIEnviroment().modifyControl(EF_TEXT_LEN).modifyEnabled(E_TEXT_LEN).endModify();
				default:
					break;
			} // EVALUATE
			// Stores 4 in SCREEN-CONTROL's first byte before the next accept pass.
			ACCEPT_CONTROL.set(4L); // SET STATEMENT
		}; // PERFORM WHILE
		
		// After Exit or close, the controls, the window in HWIN and the control font are released
		// in that order, then GOBACK is raised.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}
	/*SECTION_NAME WIN-EVT*/
	private final int WIN_EVT() throws GotoException {
		// Section 2, run as the window's event procedure. It reads the event type from the first
		// four bytes of EVENT_STATUS; type 1 or type 16415 sets CLOSE_WIN, which ends MAIN's
		// accept loop after the current pass.
		if(EVENT_TYPE.num().compareTo(NUM_1_1.theValue) == 0) {
			
			CLOSE_WIN.set(1L);
		}
		else 
		if(EVENT_TYPE.num().compareTo(NUM_16415_5.theValue) == 0) {
			// For event 16415 only, EVENT_ACTION (byte 24 of EVENT_STATUS) is set to 7 before the
			// flag is raised.
			EVENT_ACTION.set(7L); // SET STATEMENT
			
			CLOSE_WIN.set(1L);
		};
		// perform ignores this return value.
		return 0;
	}
}
