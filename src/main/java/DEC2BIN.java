/*
 * Runs a small graphical program. It opens a resizable window and shows a screen with a prompt, a
 * four-character numeric entry field preset to 13, a button with exception value 11 and an Exit
 * button with exception value 27. It then shows the result of Functions.dec2Bin for the entered
 * value in a message box. main creates the object, pushes it on the runtime's active call stack
 * and calls call, which runs perform over sections 1 to 3. MAIN loads the control font, opens the
 * window with WIN_EVT as its event procedure and repeats accepts until CRT_STATUS is 27 or
 * CLOSE_WIN is 1. The sections share state only through fields: the accept writes CRT_STATUS and
 * EVENT_STATUS, WIN_EVT sets CLOSE_WIN, and CALCULATION reads VAL1, which the entry field fills.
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
import com.iscobol.rts.ErrorBox;
import com.iscobol.rts.Factory;
import com.iscobol.rts.Functions;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.Version;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/* Shows, in a window, the binary value of a decimal number entered by the user,
   using the DEC2BIN function.
*/

public class DEC2BIN  implements  IscobolClass,IscobolCall  {
	/**
	 * Set by _setCommandLineArgs when started from main; call only builds it from argv while it is
	 * still null.
	 */
	String[] gArgs;
	/**
	 * Each data item gets its own byte buffer, and sub-items are views at fixed offsets inside
	 * their parent, so writing a sub-item changes the parent's bytes. The order matters: MASK must
	 * exist before the controls that name it as parent, and VAL1 before EF_VAL1 binds to it.
	 */
	public DEC2BIN () {
		 /* Mapping of EVENT-STATUS */

		  EVENT_STATUS_MEM = Factory.getMem(25);
		  EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		  // EVENT_TYPE covers bytes 0 to 3 of the 25-byte EVENT_STATUS, and EVENT_ACTION covers
		  // byte 24, so WIN_EVT reads and writes the event record in place.
		  EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		  EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
		 /* Mapping of SCREEN-CONTROL */

		  SCREEN_CONTROL_MEM = Factory.getMem(10);
		  SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		  // ACCEPT_CONTROL is the first byte of SCREEN_CONTROL, which is handed to every accept
		  // call in MAIN.
		  ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		 /* Mapping of DEFAULT-FONT */

		  DEFAULT_FONT_MEM = Factory.getMem(4);
		  DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
		 /* Mapping of LM-ZOOM */

		  LM_ZOOM_MEM = Factory.getMem(4);
		  LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		 /* Mapping of CRT-STATUS */

		  CRT_STATUS_MEM = Factory.getMem(5);
		  CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
		 /* Mapping of HWIN */

		  HWIN_MEM = Factory.getMem(4);
		  HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
		 /* Mapping of CONTROL-FONT */

		  CONTROL_FONT_MEM = Factory.getMem(4);
		  CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
		 /* Mapping of CLOSE-WIN */

		  CLOSE_WIN_MEM = Factory.getMem(1);
		  // CLOSE_WIN starts at 0, and the accept loop keeps running while it is not 1.
		  CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
		 /* Mapping of VAL1 */

		  VAL1_MEM = Factory.getMem(4);
		  // VAL1 holds four digits and starts at 13, so the entry field shows 13 until the user
		  // edits it.
		  VAL1 = Factory.getVarDisplayAcu(VAL1_MEM,0,4,false,NUM_13,null,null,"VAL1",false,4,0,false,false,false);
		     ScrFactory.getGUIEnviroment().setProgName("DEC2BIN");     
		 /* Screen Declarations */
		 /* Mapping of MASK */

		  MASK_MEM = Factory.getMem(0);
		  // MASK is the parent screen of the four controls below, and displaying or destroying it
		  // acts on all of them.
		  MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		 /* Mapping of LABEL */

		  LABEL = ScrFactory.getGUILabel("LABEL",MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(LABEL_INPUT_TEXT).setPrompt(true).endDeclaration();
		 /* Mapping of EF-VAL1 */

		  EF_VAL1 = ScrFactory.getGUIEntryField("EF_VAL1",MASK).setStyle("NUMERIC").setSizes(NUM_18.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).setUsing(VAL1,"NO_TABLE").setProp("MAX-TEXT",NUM_4).endDeclaration();
		 /* Mapping of PUSH-BUTTON */

		  PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setStyle("SELF-ACT").setSizes(NUM_18.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(BUTTON_SHOW_BINARY).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_11).endDeclaration();
		 /* Mapping of PB-EXIT */

		  PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(BUTTON_EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
		 /* Mapping of RETURN-CODE */

		  RETURN_CODE_MEM = Factory.getMem(8);
		  RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
		 /* Mapping of TRANSACTION-STATUS */

		  TRANSACTION_STATUS_MEM = Factory.getMem(2);
		  TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}

 	/**
 	 * Returns null, so main's first call passes null to call, and call then skips rebuilding gArgs
 	 * because it is already set.
 	 */
 	public Object[] _setCommandLineArgs(String[] theArgs) {
		Factory factory = Factory.get();
		gArgs = factory.gArgs = theArgs;
		return null;
	}

	/**
	 * The loop runs the program once. If a NewRunUnitException asks for a new run unit, it pops
	 * the current entry, switches to the requested program and arguments and goes round again. Any
	 * other outcome leaves the loop, and the process then ends with exitCode.
	 */
	public static void main(String[] args) {
		Object[] argv = args;
		int exitCode = 0;
		ScreenUtility.getGuiFactory();
		IscobolCall prg = new DEC2BIN();
		DEC2BIN prgO = (DEC2BIN)prg;
		Object[] callArgs = prgO._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);
		do {
		try {
			// The pushed result replaces prg, so prg.call runs on whatever object activeCallsPush
			// returns.
			prg = Factory.activeCallsPush(prg,argv);
			if(log != null) {
				log.info("ENTER PROGRAM 'DEC2BIN' {");
		}
		// A normal return converts the returned CobolVar, RETURN_CODE unless a GobackException
		// carried a value, to the exit code.
		exitCode = ((CobolVar)prg.call(callArgs)).toint();
		break;
		} catch (NewRunUnitException exn1) {
			Factory.activeCallsPop();
			prg = exn1.call;
			callArgs = argv = exn1.argv;
			// The finally block still logs the EXIT line before the loop starts the new program.
			continue;
		} catch (com.iscobol.rts.StopRunException exn2) {
			// we got a stop-run
			exitCode = exn2.getExitCode();
		} catch (Throwable throwable) {
			Logger errorLog = LoggerFactory.getCurrLog();
			if(errorLog != null) {
				StringWriter stw = new StringWriter();
				PrintWriter pw = new PrintWriter(stw);
				throwable.printStackTrace(pw);
				errorLog.info(stw.toString());
			}
			ErrorBox.show(throwable);
			// Any other failure is logged with its stack trace when a current log exists, shown in
			// an error box and ends the process with code 255.
			exitCode = 255;
		} finally {
			if(log != null) {
				log.info("EXIT PROGRAM 'DEC2BIN' }");
		}}
		break;
		} while (true);
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	public int iscobolVersion() {return 1131;}

	public int iscobolRequired() {return 1128;}

	public static final String[] $comp_flags$ = new String[] {"DEC2BIN","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
	static { try { Factory.checkCompileFlags($comp_flags$); } catch (NoSuchMethodError e) {}}

	private static byte[] CLASS_UID;
	static { CLASS_UID = new byte[]{115,120,115,118,118,113,118,117,115,112,115,114,115,117,115,119,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113}; }


	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;

	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;


	/* Exception manage-related variables   */
	private Throwable EXCEPTION_OBJECT;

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

	 private byte[] VAL1_MEM;
	 private NumericVar VAL1;

	private byte[] MASK_MEM;
	private BaseGUIControl MASK;

	private BaseGUIControl LABEL;

	private BaseGUIControl EF_VAL1;

	private BaseGUIControl PUSH_BUTTON;

	private BaseGUIControl PB_EXIT;


	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	static final NumericVar NUM_11 = Factory.getNumLiteral(11L,2,0,false);
	static final PicX TITLE_BINARY_VALUE = Factory.getStrLiteral("Binary value");
	static final NumericVar NUM_13 = Factory.getNumLiteral(13L,2,0,false);
	static final NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0,false);
	static final PicX BUTTON_SHOW_BINARY = Factory.getStrLiteral("Show &binary value");
	static final PicX BUTTON_EXIT_TITLE = Factory.getStrLiteral("Exit");
	static final NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar NUM_18 = Factory.getNumLiteral(18L,2,0,false);
	static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false);
	static final PicX LABEL_INPUT_TEXT = Factory.getStrLiteral("Input a decimal value:");
	static final NumericVar NUM_4 = Factory.getNumLiteral(4L,1,0,false);
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("DEC2BIN Function");
	static final NumericVar NUM_6 = Factory.getNumLiteral(6L,1,0,false);
	static final NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0,false);

	  
	 static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L,5,0,false);
	static final NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0,false);
	static final NumericVar NUM_62 = Factory.getNumLiteral(62L,2,0,false);
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,false);
	static final NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0,false);
	static final NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0,false);

	public void finalize() {
	}

	// PROGRAM : main function
	public Object call(Object[] argv) {
		// Builds gArgs from argv only when the program was not started through main. Null entries
		// stay null in the new array.
		Version.checkVersion(this);
        	if(gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for(int i = 0;i < argv.length;i ++) {
				if(argv[i] != null) 
					gArgs[i] = argv[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			// MAIN always ends by throwing GobackException, which perform does not catch, so the
			// catch below ends the call.
			perform(1,3);
		} catch (com.iscobol.rts.GobackException e) {
			if(e.getReturnValue() != null) {
				CobolVar _returnVar = e.getReturnValue();
				return _returnVar;
			}
		}
		// Reached when the GobackException has no return value. RETURN_CODE then holds the
		// CUST_FONT call result, or its initial 0 if that call overflowed.
		return RETURN_CODE;
	}

	 /**
	  * The cases fall through on purpose: starting at section runs each following section until
	  * the one numbered lastSection has run, and the values the sections return are ignored. For
	  * example, perform(3,3) runs only WIN_EVT, while perform(1,3) starts with MAIN. A
	  * GotoException re-enters the loop at sections 1 to 3 and ends it for any other number. An
	  * ExitSectionException ends it at once.
	  */
	 public void perform(int section, int lastSection) {
		boolean repeat__ = true;
		while(repeat__) {
			try {
				switch(section) {
					 
					case 1:
						section = MAIN();
						if(lastSection == 1) {
							repeat__ = false;
							break;
						}
					case 2:
						section = CALCULATION();
						if(lastSection == 2) {
							repeat__ = false;
							break;
						}
					case 3:
						section = WIN_EVT();
						if(lastSection == 3) {
							repeat__ = false;
							break;
						}
				}
				repeat__ = false;
			} catch (com.iscobol.rts.GotoException e1) {
				section = e1.parNum;
				switch(section) {
					case 1:
						continue;
					case 2:
						continue;
					case 3:
						continue;
				}
				repeat__ = false;
			} catch (com.iscobol.rts.ExitSectionException e2) {
				repeat__ = false;
				break;
			}

		}
	}

	// SECTION : MAIN
	private final int MAIN() throws com.iscobol.rts.GotoException { 
		  try {
			// CONTROL_FONT is passed by reference so CUST_FONT can fill it. If the call raises
			// CallOverflowException, the DEFAULT_FONT handle is copied into it instead.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT",null, new com.iscobol.types.CobolVar[]{CONTROL_FONT.byRef()}));
		  	} catch (com.iscobol.rts.CallOverflowException exn1) {
				this.EXCEPTION_OBJECT = exn1;
			  DEFAULT_FONT.moveTo(CONTROL_FONT);
		  	}
		synchronized(ScrFactory.getGUIEnviroment()) {  

			ScrFactory.getGUIDisplayWindow("STANDARD")
			  .setGraphical(true)
			  .setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue())
			  .setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue())
			  .setTitle(WINDOW_TITLE)
			  .setTitlePosition(2)
			  .setBackLow(true)
			  .setEventProc(this, 3, 3, EVENT_STATUS)
			  .setControlFont(CONTROL_FONT)
			  .setResizable(true)
			  .setMinSize(NUM_70)
			  .setMinLines(NUM_21)
			  .setLayoutManager(LM_ZOOM)
			  .setHandle(HWIN).endDisplay();
		}

		// Display screen MASK
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		while(true) {
			// 27 is the Exit button's exception value, and CLOSE_WIN becomes 1 only in WIN_EVT.
			if (CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
				break;
			}
	
			try {
				CobolRecordAccept accept_ = null;

				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// Repeats until the runtime reports the accept as ended. For any event whose
				// action is not 2, the accept is answered and its exception handled before that
				// test.
				do {
					accept_ = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, 
														null, ScrFactory.getGUIEnviroment(), 
						ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, 
														null, null,							MASK, true, null, accept_, false), true, false);	if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept_) != 2) 					{
						  ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, 
														SCREEN_CONTROL, EVENT_STATUS, null, accept_);
						 ScrFactory.getGUIEnviroment().manageAcceptException( 
								CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, 
								accept_, true);
					}
	
				} while(!( ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept_, true)));
			} catch (com.iscobol.rts.AcceptException exn1) {
				this.EXCEPTION_OBJECT = exn1;
				// The accept ends with status 11 when the button labelled "Show &binary value" is
				// used, so only that status shows the result. Any other exception status just goes
				// on to the next pass of the loop.
				if (CRT_STATUS.theValue.lnUnscValue == NUM_11.theValue.lnUnscValue) {
					CALCULATION();
				}

			}
			// Set to 4 after every pass, before the exit test is checked again.
			ACCEPT_CONTROL.set(4L);
		}
		// Destroy screen
		ScrFactory.getGUIEnviroment().destroy(MASK);
		// Destroy window
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		// Destroy font
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}
	/**
	 * Converts the current value of VAL1 with Functions.dec2Bin, which is 13 if the user left the
	 * field unchanged. Joining the result with an empty string turns it into the text of a message
	 * box titled "Binary value". Returns 0, which perform ignores.
	 */
	private final int CALCULATION() throws com.iscobol.rts.GotoException { 

		ScrFactory.getGUIMessageBox ()
			.setText(""+Functions.dec2Bin(VAL1.theValue,false))
			.setTitle(TITLE_BINARY_VALUE).setAcceptTimeout(null).isCp (false)
			.show (null);
		return 0;
	}
	/**
	 * Runs for window events and checks only EVENT_TYPE. Type 1 and type 16415 both set CLOSE_WIN
	 * to 1, so the accept loop stops on its next check. Any other type leaves all fields
	 * unchanged.
	 */
	private final int WIN_EVT() throws com.iscobol.rts.GotoException { 
		/* Closing the window ends the accept loop, like the "Exit" button */
		    if(EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) { 
		        CLOSE_WIN.set(1L);
		    } else if(EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
		        // Writes 7 into byte 24 of EVENT_STATUS, which the runtime reads back as the event
		        // action for this event.
		        EVENT_ACTION.set(7L);
		        CLOSE_WIN.set(1L);
		 }
		return 0;
	}
}
