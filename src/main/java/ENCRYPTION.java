/*
 * Runs a one-window GUI program that passes typed text and a key to the A$ENCRYPT routine, and can
 * pass hex text back through A$DECRYPT. The constructor builds every data item over its own byte
 * storage and declares the screen controls. Entry fields are bound to those items, so displaying
 * the screen shows their current values. main or another caller enters call(), which runs perform
 * from section 1; MAIN opens the window and loops on accepts, sending button codes 101 and 102 to
 * ENCRYPT and DECRYPT until CRT_STATUS reads 27 or WIN_EVT sets CLOSE_WIN. ENCRYPT's hex output is
 * copied into DE_SOURCE_STR, which DECRYPT turns back into bytes before its call, so the two
 * actions share that field.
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
 * Serves both as the program class and as its callable entry point. Each instance owns its working
 * storage, so values carry over between sections of one instance.
 */
public class ENCRYPTION implements IscobolClass, IscobolCall {

	/**
	 * Holds the command-line or call arguments as strings. The same array is also set on the
	 * current Factory.
	 */
	String gArgs[]; 

	public ENCRYPTION() {
		// Each data item is a view over a byte array held in its *_STORAGE field. Views built with
		// another item as their parent share that item's bytes instead.
		DEFAULT_FONT_STORAGE = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_STORAGE, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_STORAGE = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_STORAGE, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// Reads the first 4 bytes of the 25-byte EVENT_STATUS record as an unsigned binary number,
		// which WIN_EVT compares against event codes.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		// Maps the single byte at offset 24, the last byte of EVENT_STATUS. WIN_EVT writes 7 here,
		// and MAIN's accept loop reads the event action of this same record.
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_STORAGE = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_STORAGE, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// Overlays the first byte of SCREEN_CONTROL, so setting it in MAIN changes the record that
		// every later accept receives.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		LM_ZOOM_STORAGE = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_STORAGE, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_STORAGE = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_STORAGE, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_STORAGE = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_STORAGE, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_STORAGE = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_STORAGE, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_STORAGE = Factory.getMem(1);
		// Starts at 0. MAIN's loop ends once WIN_EVT sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_STORAGE, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		// The key and text buffers are any-length items that start with zero bytes of storage.
		// Their content comes from typing or from moves and calls.
		ENCRYPTION_KEY_STORAGE = Factory.getMem(0);
		ENCRYPTION_KEY = Factory.getVarXAnyLength(ENCRYPTION_KEY_STORAGE, 0, 0, false, null, null, null, "ENCRYPTION-KEY", false, false);
		EN_SOURCE_STR_STORAGE = Factory.getMem(0);
		EN_SOURCE_STR = Factory.getVarXAnyLength(EN_SOURCE_STR_STORAGE, 0, 0, false, null, null, null, "EN-SOURCE-STR", false, false);
		EN_ENCRYPTED_DATA_STORAGE = Factory.getMem(0);
		EN_ENCRYPTED_DATA = Factory.getVarXAnyLength(EN_ENCRYPTED_DATA_STORAGE, 0, 0, false, null, null, null, "EN-ENCRYPTED-DATA", false, false);
		EN_RES_STR_STORAGE = Factory.getMem(0);
		EN_RES_STR = Factory.getVarXAnyLength(EN_RES_STR_STORAGE, 0, 0, false, null, null, null, "EN-RES-STR", false, false);
		DE_SOURCE_STR_STORAGE = Factory.getMem(0);
		DE_SOURCE_STR = Factory.getVarXAnyLength(DE_SOURCE_STR_STORAGE, 0, 0, false, null, null, null, "DE-SOURCE-STR", false, false);
		DE_ENCRYPTED_DATA_STORAGE = Factory.getMem(0);
		DE_ENCRYPTED_DATA = Factory.getVarXAnyLength(DE_ENCRYPTED_DATA_STORAGE, 0, 0, false, null, null, null, "DE-ENCRYPTED-DATA", false, false);
		DE_DECRYPTED_DATA_STORAGE = Factory.getMem(0);
		DE_DECRYPTED_DATA = Factory.getVarXAnyLength(DE_DECRYPTED_DATA_STORAGE, 0, 0, false, null, null, null, "DE-DECRYPTED-DATA", false, false);
		DE_ENCRYPTED_DATA_2_STORAGE = Factory.getMem(0);
		DE_ENCRYPTED_DATA_2 = Factory.getVarXAnyLength(DE_ENCRYPTED_DATA_2_STORAGE, 0, 0, false, null, null, null, "DE-ENCRYPTED-DATA-2", false, false);
		ENCRYPTED_DATA_LEN_STORAGE = Factory.getMem(2);
		// A 2-byte binary of up to 4 digits that holds the decoded byte count computed in
		// CONVERT_HEX_TO_ASCII.
		ENCRYPTED_DATA_LEN = Factory.getVarBinary(ENCRYPTED_DATA_LEN_STORAGE, 0, 2, false, null, null, null, "ENCRYPTED-DATA-LEN", false, 4, 0, false, false, false, false);
		ScrFactory.getGUIEnviroment().setProgName("ENCRYPTION");
		MASK_STORAGE = Factory.getMem(0);
		// Every control below names MASK as its parent. MAIN, ENCRYPT and DECRYPT display or
		// destroy only MASK.
		this.MASK =
			ScrFactory.getControl("MASK", null, null)
				.setStyle("TEMPORARY")
				.setPrompt(true)
				.endDeclaration();
		this.LABEL =
			ScrFactory.getGUILabel("LABEL", this.MASK)
				.setSizesInCell(true)
				.setSize(NUM_2.theValue.floatValue(), NUM_20.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue())
				.setTitle(STR_KEY_LABEL)
				.setPrompt(true)
				.endDeclaration();
		// Bound to ENCRYPTION_KEY. MAX-TEXT limits typing to 16 characters, and both ENCRYPT and
		// DECRYPT pass this same item as the key.
		this.ENTRY_FIELD =
			ScrFactory.getGUIEntryField("ENTRY_FIELD", this.MASK)
				.setSizesInCell(true)
				.setSizes(NUM_47.theValue.floatValue())
				.setAtColumn(NUM_22.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue())
				.setPrompt(true)
				.setUsing(ENCRYPTION_KEY, "NO_TABLE")
				.setProp("MAX-TEXT", NUM_16)
				.endDeclaration();
		this.LABEL_ENCRYPT_DATA =
			ScrFactory.getGUILabel("LABEL$1", this.MASK)
				.setSizesInCell(true)
				.setSizes(NUM_16.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue())
				.setTitle(STR_ENCRYPT_DATA_LABEL)
				.setPrompt(true)
				.endDeclaration();
		this.ENTRY_FIELD_ENCRYPT_SRC =
			ScrFactory.getGUIEntryField("ENTRY_FIELD$1", this.MASK)
				.setSizesInCell(true)
				.setSizes(NUM_47.theValue.floatValue())
				.setAtColumn(NUM_22.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue())
				.setPrompt(true)
				.setUsing(EN_SOURCE_STR, "NO_TABLE")
				.endDeclaration();
		this.LABEL_ENCRYPTED_HEX =
			ScrFactory.getGUILabel("LABEL$2", this.MASK)
				.setSizesInCell(true)
				.setSizes(NUM_16.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_8.theValue.floatValue())
				.setTitle(STR_ENCRYPTED_HEX_LABEL)
				.setPrompt(true)
				.endDeclaration();
		// A read-only view of EN_RES_STR, which CONVERT_FROM_ASCII_TO_HEX fills after each
		// encryption.
		this.ENTRY_FIELD_ENCRYPTED_RES =
			ScrFactory.getGUIEntryField("ENTRY_FIELD$2", this.MASK)
				.setStyle("READ-ONLY")
				.setSizesInCell(true)
				.setSizes(NUM_47.theValue.floatValue())
				.setAtColumn(NUM_22.theValue.floatValue())
				.setAtLine(NUM_8.theValue.floatValue())
				.setPrompt(true)
				.setUsing(EN_RES_STR, "NO_TABLE")
				.endDeclaration();
		// Its EXCEPTION-VALUE of 101 is the code that MAIN's switch on CRT_STATUS sends to
		// ENCRYPT.
		this.PUSH_BUTTON =
			ScrFactory.getGUIPushButton("PUSH_BUTTON", this.MASK)
				.setSizesInCell(true)
				.setSizes(NUM_10.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_10.theValue.floatValue())
				.setTitle(STR_ENCRYPT)
				.setPrompt(true)
				.setProp("EXCEPTION-VALUE", NUM_101)
				.endDeclaration();
		this.LABEL_DECRYPT_DATA =
			ScrFactory.getGUILabel("LABEL$3", this.MASK)
				.setSizesInCell(true)
				.setSizes(NUM_16.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_14.theValue.floatValue())
				.setTitle(STR_DECRYPT_DATA_LABEL)
				.setPrompt(true)
				.endDeclaration();
		// Bound to DE_SOURCE_STR. The user can type hex into it, or ENCRYPT fills it with its own
		// hex result.
		this.ENTRY_FIELD_DECRYPT_SRC =
			ScrFactory.getGUIEntryField("ENTRY_FIELD$3", this.MASK)
				.setSizesInCell(true)
				.setSizes(NUM_47.theValue.floatValue())
				.setAtColumn(NUM_22.theValue.floatValue())
				.setAtLine(NUM_14.theValue.floatValue())
				.setPrompt(true)
				.setUsing(DE_SOURCE_STR, "NO_TABLE")
				.endDeclaration();
		this.LABEL_DECRYPTED =
			ScrFactory.getGUILabel("LABEL$4", this.MASK)
				.setSizesInCell(true)
				.setSizes(NUM_16.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_16.theValue.floatValue())
				.setTitle(STR_DECRYPTED_LABEL)
				.setPrompt(true)
				.endDeclaration();
		// A read-only view of DE_DECRYPTED_DATA. DECRYPT clears that item on failure, so no
		// earlier result stays on screen.
		this.ENTRY_FIELD_DECRYPTED =
			ScrFactory.getGUIEntryField("ENTRY_FIELD$4", this.MASK)
				.setStyle("READ-ONLY")
				.setSizesInCell(true)
				.setSizes(NUM_47.theValue.floatValue())
				.setAtColumn(NUM_22.theValue.floatValue())
				.setAtLine(NUM_16.theValue.floatValue())
				.setPrompt(true)
				.setUsing(DE_DECRYPTED_DATA, "NO_TABLE")
				.endDeclaration();
		// Code 102 is sent to DECRYPT by MAIN's switch.
		this.PUSH_BUTTON_DECRYPT =
			ScrFactory.getGUIPushButton("PUSH_BUTTON$1", this.MASK)
				.setSizesInCell(true)
				.setSizes(NUM_10.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_18.theValue.floatValue())
				.setTitle(STR_DECRYPT)
				.setPrompt(true)
				.setProp("EXCEPTION-VALUE", NUM_102)
				.endDeclaration();
		// 27 is the same value that ends MAIN's loop, so Exit closes the program without a case of
		// its own in the switch.
		this.PB_EXIT =
			ScrFactory.getGUIPushButton("PB_EXIT", this.MASK)
				.setSizesInCell(true)
				.setSizes(NUM_8.theValue.floatValue())
				.setAtColumn(NUM_62.theValue.floatValue())
				.setAtLine(NUM_20.theValue.floatValue())
				.setTitle(STR_EXIT)
				.setPrompt(true)
				.setProp("EXCEPTION-VALUE", NUM_27)
				.endDeclaration();
		RETURN_CODE_STORAGE = Factory.getMem(8);
		// An 18-digit signed binary that starts at 0. Each external call stores its result here,
		// and call() returns it when GOBACK carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_STORAGE, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_STORAGE = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_STORAGE, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Puts the arguments on this instance and on the current Factory, then returns null. main
	 * therefore calls call() with null, and call() skips its own argument copy.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory runFactory = Factory.get();
		this.gArgs = args;
		runFactory.gArgs = args;
		return null;
	}

	public static void main(String[] argv) {
		// callArgs keeps the raw argv for activeCallsPush, while args is what call() receives.
		// Both are replaced when a new run unit starts.
		Object[] callArgs = argv;
		ScreenUtility.getGuiFactory();
		IscobolCall call = new ENCRYPTION();
		Object[] args = ((ENCRYPTION)call)._setCommandLineArgs(argv);
		int exitCode = 0;
		Logger log = LoggerFactory.get(2);
		// Loops only to start another program when a new run unit is requested. Every other
		// outcome leaves the loop with an exit code.
		__PROGRAMEXECUTION: while (true) {
			try {
				// Pushes the program onto the runtime's active-call stack. The NewRunUnitException
				// handler pops it before the next push.
				call = Factory.activeCallsPush(call, callArgs);
				if(log != null) {
					log.info("ENTER PROGRAM 'ENCRYPTION' {" );
				}
				CobolVar ret_code = (CobolVar)call.call(args);
				// On normal completion, the value call() returns (RETURN_CODE or a GOBACK value)
				// becomes the process exit code.
				exitCode = ret_code.toint();
				break __PROGRAMEXECUTION;
			} catch (NewRunUnitException newrun) {
				// Start the new run unit with its own program and arguments
				Factory.activeCallsPop();
				call = newrun.call;
				callArgs = newrun.argv;
				args = newrun.argv;
				continue __PROGRAMEXECUTION;
			} catch (StopRunException stop) {
				exitCode = stop.getExitCode();
				break __PROGRAMEXECUTION;
			} catch (Throwable er) {
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter sw = new StringWriter();
					er.printStackTrace(new PrintWriter(sw));
					currLog.info(sw.toString());
				}
				ErrorBox.show(er);
				exitCode = 255;
				break __PROGRAMEXECUTION;
			} finally {
				// Runs on every pass, so a run that switches run units logs one EXIT line for each
				// program.
				if (log != null)
					log.info("EXIT PROGRAM 'ENCRYPTION' }");
			}
		}
		// Lets the runtime end the run unit before the JVM exits with the same code.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	public static final String $comp_flags$[] = new String[]{"ENCRYPTION","-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-apps/../sample-apps/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-apps/../sample-apps/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};

	static {
		try {
			// NoSuchMethodError is ignored so that the class still loads on a runtime that lacks
			// checkCompileFlags.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) { }
	}

	private static final byte[] classUid = new byte[]{118,115,115,114,118,115,115,112,118,118,118,114,115,120,115,115,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
	public void finalize() { }

	public Object call(Object[] returningArgs) { 

		Version.checkVersion(this);
		// Only when gArgs is still unset, as when another program calls this one, are the call
		// arguments converted with toString and shared with the Factory. Null elements stay null
		// in the copy.
		if (gArgs == null && returningArgs != null) {
			gArgs = new String[returningArgs.length];
			for (int gArgCnt = 0; gArgCnt < returningArgs.length; gArgCnt++) {
				if (returningArgs[gArgCnt] != null) {
					gArgs[gArgCnt] = returningArgs[gArgCnt].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			// Run from MAIN through the last section
			this.perform(1, 6); 
			return RETURN_CODE; 
		} catch (GobackException goback) {
			// A GOBACK that carries its own value returns that value; otherwise RETURN_CODE is
			// returned.
			if (goback.getReturnValue() != null) {
				return goback.getReturnValue(); 
			} else { 
				return RETURN_CODE; 
			} 
		} catch (Throwable t) {
			// Any other throwable goes to the caller unchanged, where main's catch-all handles it.
			throw t; 
		}
	}

	// Sections: 1 MAIN, 2 ENCRYPT, 3 DECRYPT, 4 WIN-EVT, 5 CONVERT-FROM-ASCII-TO-HEX, 6 CONVERT-HEX-TO-ASCII
	public void perform(int from, int thru){
		// The cases have no break, so entering at section N runs N, N+1 and so on until a
		// section's number equals thru. For example, perform(4,4) runs only WIN_EVT, and
		// perform(2,3) runs ENCRYPT then DECRYPT. A GotoException restarts the switch at its
		// target, and ExitSectionException stops the loop.
		boolean execute = true;
		while(execute){
			try {
				switch (from) {
					case 1:
						from = MAIN();
						if (thru == 1) {
							execute = false; 
							continue; 
						}
					case 2:
						from = ENCRYPT();
						if (thru == 2) {
							execute = false; 
							continue; 
						}
					case 3:
						from = DECRYPT();
						if (thru == 3) {
							execute = false; 
							continue; 
						}
					case 4:
						from = WIN_EVT();
						if (thru == 4) {
							execute = false; 
							continue; 
						}
					case 5:
						from = CONVERT_FROM_ASCII_TO_HEX();
						if (thru == 5) {
							execute = false; 
							continue; 
						}
					case 6:
						from = CONVERT_HEX_TO_ASCII();
						if (thru == 6) {
							execute = false; 
							continue; 
						}


					// Reached for a section number outside 1 to 6, or after case 6 when thru is
					// greater than 6.
					default: execute = false; 
				}
			} catch (GotoException go) {
				// A GO TO restarts the switch at section parNum and keeps the same thru.
				from = go.parNum;
			} catch (ExitSectionException es) {
				execute = false;
			} 
		}
	}
	/**
	* Main procedure
	*/
	private final int MAIN() throws GotoException {
		// Set a font 
		try {
			// CUST_FONT fills CONTROL_FONT by reference. If the call overflows, DEFAULT_FONT is
			// copied in instead, so the window always gets a control font.
			RETURN_CODE.set(Factory.call("CUST_FONT", null, 
					new CobolVar[] {CONTROL_FONT.byRef()}));
		} catch (CallOverflowException e) {
			EXCEPTION_OBJECT = e;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}


		// Open the screen; section 4 (WIN-EVT) handles the window events 
		synchronized(ScrFactory.getGUIEnviroment()) {
			// Opens a resizable window of 21 lines by 70 columns whose minimum size is that same
			// size, laid out by LM_ZOOM. setEventProc registers section range 4 to 4 with
			// EVENT_STATUS, and setHandle stores the window handle in HWIN so it can be destroyed
			// at the end.
			ScrFactory.getGUIDisplayWindow("STANDARD")
				.setGraphical(true)
				.setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue())
				.setAtColumn(NUM_65.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue())
				.setTitle(STR_TITLE)
				.setTitlePosition(2)
				.setBackLow(true)
				.setEventProc(this, 4, 4, EVENT_STATUS)
				.setControlFont(CONTROL_FONT)
				.setResizable(true)
				.setMinSize(NUM_70)
				.setMinLines(NUM_21)
				.setLayoutManager(LM_ZOOM)
				.setHandle(HWIN)
				.endDisplay();
		}

		// Display the Main Screen 
		ScrFactory.getGUIEnviroment().display(this.MASK)
			.endDisplay();

		// Wait for "Exit" 
		// Wait for some input 
		while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue &&
				CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {


			// Wait for the user input 
			try {
				// Each accept pass starts with no previous record and no timeout.
				CobolRecordAccept agGUICobolRecordAccept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);

				// Repeats the accept until the environment reports it terminated. responseAccept
				// and manageAcceptException are skipped when the event action reads 2.
				do {
					agGUICobolRecordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),
							ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,this.MASK,true,null, 
									agGUICobolRecordAccept,false),true,false);

					if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,agGUICobolRecordAccept) != 2){
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,agGUICobolRecordAccept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,agGUICobolRecordAccept,true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,agGUICobolRecordAccept,true));
			} catch (AcceptException e) {
				// A failed accept is recorded but not rethrown, so the switch below runs with
				// whatever CRT_STATUS then holds.
				EXCEPTION_OBJECT = e;
			}

			// Check the key pressed 
			switch (CRT_STATUS.toint()) {

				// Encrypt 
			case 101:
				// Only 101 and 102 do work here. Code 27 and any other code fall through to the
				// loop test.
				this.ENCRYPT();
				break;

				// Decrypt 
			case 102:
				this.DECRYPT();
				break;
			}

			// Reset the Control Status 
			ACCEPT_CONTROL.set(4L);

		}
		// Close the window and exit 
		ScrFactory.getGUIEnviroment().destroy(this.MASK);
		// The window handle and the font handle are released after the screen.
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		// GOBACK
		throw GobackException.go;
	}

	/**
	* Encrypt data 
	*/
	private final int ENCRYPT() throws GotoException {
		// Call the function Encript to convert data 
		try {
			// Passes source text, key and output buffer by reference. A CallOverflowException is
			// wrapped, and neither MAIN, perform nor call() catches the wrapper, so it reaches
			// main's catch-all and ends the program with 255.
			RETURN_CODE.set(Factory.call("A$ENCRYPT", null, 
					new CobolVar[] {EN_SOURCE_STR.byRef(), ENCRYPTION_KEY.byRef(), EN_ENCRYPTED_DATA.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}

		// Display the returned string 
		this.CONVERT_FROM_ASCII_TO_HEX();
		// The conversion runs before this redisplay so the screen shows the hex result and its
		// copy in the decrypt field together.
		ScrFactory.getGUIEnviroment().display(this.MASK)
				.endDisplay();
		
		// MAIN calls this section directly and ignores the 0.
		return 0;
	}

	/**
	* Decrypt data 
	*/
	private final int DECRYPT() throws GotoException {
		// Call the function Decript to convert data 
		this.CONVERT_HEX_TO_ASCII();
		// The hex-to-bytes step above sits outside this try, so its failures still propagate.
		// Exceptions from the A$DECRYPT call itself end in a message box instead, and a successful
		// result is moved into RETURN_CODE.
		try {
			try {
				((CobolVar) Factory.call("A$DECRYPT", null, 
						new CobolVar[] {DE_ENCRYPTED_DATA.byRef(), ENCRYPTION_KEY.byRef(), DE_DECRYPTED_DATA.byRef()})).moveTo(RETURN_CODE);
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		} catch (Exception exception) {
			EXCEPTION_OBJECT = exception;
			// Shows the fixed text and the exception message with no timeout. It then clears
			// DE_DECRYPTED_DATA so the read-only field is not left holding an earlier result.
			ScrFactory.getGUIMessageBox()
				.setText("Wrong data to decrypt" + STR_CRLF + exception.getMessage())
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
			DE_DECRYPTED_DATA.defaultInitialize();
		}

		// Display the string to Decrypt the returned string 
		ScrFactory.getGUIEnviroment().display(this.MASK)
			.endDisplay();
		
		return 0;
	}

	/**
	* Event Procedure - Window Events Management 
	*/
	private final int WIN_EVT() throws GotoException {
		// CLOSE-REQUEST, Close the program 
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
			// Setting CLOSE_WIN makes MAIN's loop end at its next test.
			CLOSE_WIN.set(1L);

			// Close message: set the event action and close the program 
		} else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
			// This event type also writes 7 into EVENT_ACTION, the last byte of the event record
			// passed back through setEventProc.
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		
		// Any other event type leaves CLOSE_WIN and EVENT_ACTION unchanged.
		return 0;
	}

	/**
	* Converts an ASCII string into a String with hex values. 
	*/
	private final int CONVERT_FROM_ASCII_TO_HEX() throws GotoException {
		try {
			// Passes EN_ENCRYPTED_DATA, which A$ENCRYPT has just filled, together with EN_RES_STR,
			// the item shown in the read-only hex field.
			RETURN_CODE.set(Factory.call("ASCII2HEX", null, 
				new CobolVar[] {EN_ENCRYPTED_DATA.byRef(), EN_RES_STR.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Copying the result into DE_SOURCE_STR lets a Decrypt right after an Encrypt work on the
		// same data without retyping.
		EN_RES_STR.moveTo(DE_SOURCE_STR);
		
		return 0;
	}

	/**
	* Converts a String with hex values into an ASCII string. 
	*/
	private final int CONVERT_HEX_TO_ASCII() throws GotoException {
		try {
			// Passes DE_ENCRYPTED_DATA_2 together with the hex text held in DE_SOURCE_STR.
			RETURN_CODE.set(Factory.call("HEX2ASCII", null, new CobolVar[] {DE_ENCRYPTED_DATA_2.byRef(), DE_SOURCE_STR.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}

		// Extract all bytes from the field to keep the encrypted values 
		ENCRYPTED_DATA_LEN.set(Functions.length(DE_SOURCE_STR).num().divide(true, NUM_2.theValue), false, false);
		// Clearing first means no bytes from a longer earlier value remain. Only the first
		// ENCRYPTED_DATA_LEN bytes of DE_ENCRYPTED_DATA_2 are then copied, positions 1 through 16
		// in the example above, so A$DECRYPT receives only the decoded bytes.
		DE_ENCRYPTED_DATA.defaultInitialize();
		DE_ENCRYPTED_DATA_2.sub(1, (int)ENCRYPTED_DATA_LEN.theValue.lnUnscValue).moveTo(DE_ENCRYPTED_DATA);

		return 0;
	}

	/**
	 * Numeric literals hold screen positions, sizes and button codes, and PicX literals hold the
	 * window and control texts.
	 */
	static final NumericVar NUM_22 =  Factory.getNumLiteral(22L,  2, 0, false);
	static final NumericVar NUM_47 =  Factory.getNumLiteral(47L,  2, 0, false);
	static final NumericVar NUM_27 =  Factory.getNumLiteral(27L,  2, 0, false);
	static final PicX STR_ENCRYPTED_HEX_LABEL =  Factory.getStrLiteral("Encrypted data (hex):");
	static final PicX STR_KEY_LABEL =  Factory.getStrLiteral("Encryption/Decryption Key:");
	static final PicX STR_EXIT =  Factory.getStrLiteral("Exit");
	/**
	 * These two bytes are placed between the fixed error text and the exception message in
	 * DECRYPT's message box.
	 */
	static final PicX STR_CRLF =  Factory.getStrLiteral(new byte[]{13, 10});
	/**
	 * WIN_EVT closes on this event type as it does on type 1, and also sets EVENT_ACTION.
	 */
	static final NumericVar NUM_16415 =  Factory.getNumLiteral(16415L,  5, 0, false);
	static final NumericVar NUM_70 =  Factory.getNumLiteral(70L,  2, 0, false);
	static final PicX STR_DECRYPT =  Factory.getStrLiteral("Decrypt");
	static final NumericVar NUM_10 =  Factory.getNumLiteral(10L,  2, 0, false);
	static final PicX STR_DECRYPT_DATA_LABEL =  Factory.getStrLiteral("Data to Decrypt(hex):");
	static final NumericVar NUM_14 =  Factory.getNumLiteral(14L,  2, 0, false);
	static final NumericVar NUM_16 =  Factory.getNumLiteral(16L,  2, 0, false);
	static final PicX STR_TITLE =  Factory.getStrLiteral("Data Encryption Routines");
	static final NumericVar NUM_18 =  Factory.getNumLiteral(18L,  2, 0, false);
	static final NumericVar NUM_0 =  Factory.getNumLiteral(0L,  1, 0, false);
	static final PicX STR_DECRYPTED_LABEL =  Factory.getStrLiteral("Decrypted data:");
	static final NumericVar NUM_1 =  Factory.getNumLiteral(1L,  1, 0, false);
	static final NumericVar NUM_2 =  Factory.getNumLiteral(2L,  1, 0, false);
	static final NumericVar NUM_101 =  Factory.getNumLiteral(101L,  3, 0, false);
	static final NumericVar NUM_102 =  Factory.getNumLiteral(102L,  3, 0, false);
	static final NumericVar NUM_6 =  Factory.getNumLiteral(6L,  1, 0, false);
	static final NumericVar NUM_8 =  Factory.getNumLiteral(8L,  1, 0, false);
	static final PicX STR_ENCRYPT =  Factory.getStrLiteral("Encrypt");
	static final NumericVar NUM_62 =  Factory.getNumLiteral(62L,  2, 0, false);
	static final PicX STR_ENCRYPT_DATA_LABEL =  Factory.getStrLiteral("Data to encrypt:");
	static final NumericVar NUM_20 =  Factory.getNumLiteral(20L,  2, 0, false);
	static final NumericVar NUM_21 =  Factory.getNumLiteral(21L,  2, 0, false);
	static final NumericVar NUM_65 =  Factory.getNumLiteral(65L,  2, 0, false);

	private final byte[] RETURN_CODE_STORAGE;
	private NumericVar RETURN_CODE;
	private final byte[] TRANSACTION_STATUS_STORAGE;
	private PicX TRANSACTION_STATUS;
	/**
	 * Holds the exception most recently caught in MAIN or DECRYPT.
	 */
	private Throwable EXCEPTION_OBJECT;
	final NumericLiteralAll ZERO = Factory.getFigurativeZero(false);
	private final byte[] DEFAULT_FONT_STORAGE;
	private NumericVar DEFAULT_FONT;
	private final byte[] EVENT_STATUS_STORAGE;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private final byte[] SCREEN_CONTROL_STORAGE;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private final byte[] LM_ZOOM_STORAGE;
	private NumericVar LM_ZOOM;
	private final byte[] CRT_STATUS_STORAGE;
	/**
	 * A 5-digit accept status. MAIN switches on it and stops looping when it reads 27.
	 */
	private NumericVar CRT_STATUS;
	private final byte[] HWIN_STORAGE;
	/**
	 * Window handle stored by setHandle when the window opens and destroyed when MAIN exits.
	 */
	private NumericVar HWIN;
	private final byte[] CONTROL_FONT_STORAGE;
	private NumericVar CONTROL_FONT;
	private final byte[] CLOSE_WIN_STORAGE;
	private NumericVar CLOSE_WIN;
	private final byte[] ENCRYPTION_KEY_STORAGE;
	private PicX ENCRYPTION_KEY;
	private final byte[] EN_SOURCE_STR_STORAGE;
	private PicX EN_SOURCE_STR;
	private final byte[] EN_ENCRYPTED_DATA_STORAGE;
	private PicX EN_ENCRYPTED_DATA;
	private final byte[] EN_RES_STR_STORAGE;
	private PicX EN_RES_STR;
	private final byte[] DE_SOURCE_STR_STORAGE;
	private PicX DE_SOURCE_STR;
	private final byte[] DE_ENCRYPTED_DATA_STORAGE;
	private PicX DE_ENCRYPTED_DATA;
	private final byte[] DE_DECRYPTED_DATA_STORAGE;
	private PicX DE_DECRYPTED_DATA;
	private final byte[] DE_ENCRYPTED_DATA_2_STORAGE;
	private PicX DE_ENCRYPTED_DATA_2;
	private final byte[] ENCRYPTED_DATA_LEN_STORAGE;
	private NumericVar ENCRYPTED_DATA_LEN;
	private final byte[] MASK_STORAGE;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl LABEL_ENCRYPT_DATA;
	private BaseGUIControl ENTRY_FIELD_ENCRYPT_SRC;
	private BaseGUIControl LABEL_ENCRYPTED_HEX;
	private BaseGUIControl ENTRY_FIELD_ENCRYPTED_RES;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl LABEL_DECRYPT_DATA;
	private BaseGUIControl ENTRY_FIELD_DECRYPT_SRC;
	private BaseGUIControl LABEL_DECRYPTED;
	private BaseGUIControl ENTRY_FIELD_DECRYPTED;
	private BaseGUIControl PUSH_BUTTON_DECRYPT;
	private BaseGUIControl PB_EXIT;

}
