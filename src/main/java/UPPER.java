/*
 * A graphical program on the isCOBOL runtime that shows a window with a label, an entry field, an
 * "&Upper" button and an "Exit" button, and displays the typed text in upper case in a message
 * box. The path is main, then call, then perform(1,3), then MAIN, which builds the window and
 * screen and loops on accept until CRT_STATUS is 27 or CLOSE_WIN is 1. WIN_EVT is registered as
 * the window's event paragraph and sets CLOSE_WIN, while UPPERCASE runs when an accept exception
 * leaves CRT_STATUS at 11. All paragraphs share state through fields that the constructor lays
 * over byte buffers, so those fields must exist before MAIN runs.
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
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * One instance holds the program's working storage, and main, another program or a run-unit
 * restart drives it through call.
 */
public class UPPER implements IscobolClass, IscobolCall {

  private byte[] RETURN_CODE_MEM;
  
  /**
   * Binary field of 8 bytes and 18 digits, initialised to zero; call returns this object unless
   * the goback carries its own value.
   */
  private NumericVar RETURN_CODE;
  
  private byte[] TRANSACTION_STATUS_MEM;
  
  private PicX TRANSACTION_STATUS;
  
  private Throwable EXCEPTION_OBJECT;
  
  private byte[] EVENT_STATUS_MEM;
  
  /**
   * Filled by the runtime for each window event before WIN_EVT runs; EVENT_TYPE and EVENT_ACTION
   * are views into it, not separate storage.
   */
  private PicX EVENT_STATUS;
  
  /**
   * Overlays bytes 0 to 3 of EVENT_STATUS; WIN_EVT compares it with 1 and 16415.
   */
  private NumericVar EVENT_TYPE;
  
  /**
   * Overlays byte 24 of EVENT_STATUS, so setting it in WIN_EVT changes the status record that the
   * runtime reads back after the event.
   */
  private NumericVar EVENT_ACTION;
  
  private byte[] SCREEN_CONTROL_MEM;
  
  private PicX SCREEN_CONTROL;
  
  /**
   * Overlays the first byte of SCREEN_CONTROL; MAIN sets it to 4 after every accept pass.
   */
  private NumericVar ACCEPT_CONTROL;
  
  private byte[] DEFAULT_FONT_MEM;
  
  private NumericVar DEFAULT_FONT;
  
  private byte[] LM_ZOOM_MEM;
  
  private NumericVar LM_ZOOM;
  
  private byte[] CRT_STATUS_MEM;
  
  /**
   * Two-digit status of the last accept: 27 comes from the Exit button and ends the loop, and 11
   * comes from the Upper button and triggers UPPERCASE.
   */
  private NumericVar CRT_STATUS;
  
  private byte[] HWIN_MEM;
  
  private NumericVar HWIN;
  
  private byte[] CONTROL_FONT_MEM;
  
  private NumericVar CONTROL_FONT;
  
  private byte[] CLOSE_WIN_MEM;
  
  /**
   * One digit, starting at zero; WIN_EVT sets it to 1, and the accept loop stops once it sees 1.
   */
  private NumericVar CLOSE_WIN;
  
  private byte[] ORI_STRING_MEM;
  
  /**
   * 20-byte buffer bound to ENTRY_FIELD, so typed text lands here; MAX-TEXT 20 keeps the input
   * within its length.
   */
  private PicX ORI_STRING;
  
  private byte[] MASK_MEM;
  
  private BaseGUIControl MASK;
  
  private BaseGUIControl LABEL;
  
  private BaseGUIControl ENTRY_FIELD;
  
  private BaseGUIControl PUSH_BUTTON;
  
  private BaseGUIControl PB_EXIT;
  
  
  final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

	public static final String[] $comp_flags$ = { 
		"UPPER",
		"-oe",
		"-b",
		"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/cobol-samples/../cobol-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/cobol-samples/../cobol-samples/src/cobol/issamples",
		"-jc",
		"-cghv",
		"-g",
		"-jj" 
	};

	static {
		// NoSuchMethodError is swallowed so the class still loads on a runtime that lacks this
		// check.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {

		}
	}
	
	private static byte[] $classUID$ = {
		115, 112, 115, 116, 118, 116, 115, 115, 115, 118, 115, 112, 115, 120, 115, 114, 114,
		124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121,
		115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113
	};

	/**
	 * Constant literals used as sizes, positions, exception values and comparison values; the
	 * second argument gives the digit count.
	 */
	static final NumericVar NUM_11 =  Factory.getNumLiteral(11L,(int)2,(int)0,false); 
	static final NumericVar NUM_27 =  Factory.getNumLiteral(27L,(int)2,(int)0,false); 
	static final PicX WINDOW_TITLE =  Factory.getStrLiteral("UPPER-CASE Function"); 
	static final PicX PB_EXIT_TITLE =  Factory.getStrLiteral("Exit"); 
	static final NumericVar NUM_0 =  Factory.getNumLiteral(0L,(int)1,(int)0,false); 
	static final NumericVar NUM_1 =  Factory.getNumLiteral(1L,(int)1,(int)0,false); 
	static final NumericVar NUM_2 =  Factory.getNumLiteral(2L,(int)1,(int)0,false); 
	static final PicX LABEL_TITLE =  Factory.getStrLiteral("The text you write will be converted to uppercase"); 
	static final PicX MESSAGE_TITLE =  Factory.getStrLiteral("upper-case"); 
	static final NumericVar NUM_4 =  Factory.getNumLiteral(4L,(int)1,(int)0,false); 
	static final NumericVar NUM_6 =  Factory.getNumLiteral(6L,(int)1,(int)0,false); 
	static final NumericVar NUM_8 =  Factory.getNumLiteral(8L,(int)1,(int)0,false); 
	static final NumericVar NUM_16415 =  Factory.getNumLiteral(16415L,(int)5,(int)0,false); 
	static final NumericVar NUM_70 =  Factory.getNumLiteral(70L,(int)2,(int)0,false); 
	static final NumericVar NUM_50 =  Factory.getNumLiteral(50L,(int)2,(int)0,false); 
	static final PicX PUSH_BUTTON_TITLE =  Factory.getStrLiteral("&Upper"); 
	static final NumericVar NUM_62 =  Factory.getNumLiteral(62L,(int)2,(int)0,false); 
	static final NumericVar NUM_20 =  Factory.getNumLiteral(20L,(int)2,(int)0,false); 
	static final NumericVar NUM_21 =  Factory.getNumLiteral(21L,(int)2,(int)0,false); 
	static final NumericVar NUM_65 =  Factory.getNumLiteral(65L,(int)2,(int)0,false);

	String[] gArgs;

	/**
	 * Stores the arguments both on the instance and in the shared Factory. Returning null means
	 * main's first call gets null arguments, and call then skips rebuilding gArgs.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory f = Factory.get();
		this.gArgs = gArgs;
		f.gArgs = gArgs;
		return null;
	}

	public static void main(String[] aArgs) {
		Object[] argv = aArgs;
		ScreenUtility.getGuiFactory(); 
		IscobolCall call = new UPPER();
		Object[] _call_args_ = ( (UPPER) call )._setCommandLineArgs(aArgs);
		Logger log = LoggerFactory.get(2);
		// Loops only to restart the run unit: a NewRunUnitException swaps in a new program and
		// arguments and goes round again, while every other outcome exits the process.
		for (;;){
			int exitCode = 0;
			try {
				// Registers the program as the active call before running it; the restart branch
				// pops that entry before switching programs.
				call = Factory.activeCallsPush(call,argv);
				if(log != null) log.info("ENTER PROGRAM 'UPPER' {");
				exitCode = ((CobolVar)call.call(_call_args_)).toint();
			} catch (NewRunUnitException nrue) {
				Factory.activeCallsPop();
				call = nrue.call;
				argv = nrue.argv;
				_call_args_ = argv;
				continue;
			} catch (StopRunException sre) { 
				exitCode = sre.getExitCode();
			} catch (Throwable tw) {
				Logger logger = LoggerFactory.getCurrLog();
				if (logger != null) {
					StringWriter sw = new StringWriter();
					tw.printStackTrace(new PrintWriter(sw));
					logger.info(sw.toString()); 
				}
				ErrorBox.show(tw);
				exitCode = 255;
			} finally {
				if(log != null) log.info("EXIT PROGRAM 'UPPER' }");
			}
			// The runtime is stopped before the JVM exits with the same code; System.exit does not
			// return, so break is never reached.
			Factory.stopRun(exitCode);
			System.exit(exitCode);
			break;
		}
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	/**
	 * Overlay fields take their parent variable, so each parent buffer and variable is created
	 * before the fields that share its bytes.
	 */
	public UPPER() {
		EVENT_STATUS_MEM = Factory.getMem(25); 
		EVENT_STATUS =  Factory.getVarAlphanum(EVENT_STATUS_MEM,(int)0,(int)25,false,null,null,null,"EVENT-STATUS",false,false); 
		EVENT_TYPE =  Factory.getVarCompX(EVENT_STATUS,(int)0,(int)4,false,null,null,null,"EVENT-TYPE",false,(int)9,(int)0,false,false,false); 
		EVENT_ACTION =  Factory.getVarCompX(EVENT_STATUS,(int)24,(int)1,false,null,null,null,"EVENT-ACTION",false,(int)2,(int)0,false,false,false); 
		SCREEN_CONTROL_MEM = Factory.getMem(10); 
		SCREEN_CONTROL =  Factory.getVarAlphanum(SCREEN_CONTROL_MEM,(int)0,(int)10,false,null,null,null,"SCREEN-CONTROL",false,false); 
		ACCEPT_CONTROL =  Factory.getVarDisplayAcu(SCREEN_CONTROL,(int)0,(int)1,false,null,null,null,"ACCEPT-CONTROL",false,(int)1,(int)0,false,false,false); 
		DEFAULT_FONT_MEM = Factory.getMem(4); 
		DEFAULT_FONT =  Factory.getVarObject(DEFAULT_FONT_MEM,(int)0,(int)4,false,null,null,null,"DEFAULT-FONT",false,(int)10,(int)0,false,false,false)
			.setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM = Factory.getMem(4); 
		LM_ZOOM =  Factory.getVarObject(LM_ZOOM_MEM,(int)0,(int)4,false,null,null,null,"LM-ZOOM",false,(int)10,(int)0,false,false,false)
			.setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(2); 
		CRT_STATUS =  Factory.getVarDisplayAcu(CRT_STATUS_MEM,(int)0,(int)2,false,null,null,null,"CRT-STATUS",false,(int)2,(int)0,false,false,false); 
		HWIN_MEM = Factory.getMem(4); 
		HWIN =  Factory.getVarObject(HWIN_MEM,(int)0,(int)4,false,null,null,null,"HWIN",false,(int)10,(int)0,false,false,false); 
		CONTROL_FONT_MEM = Factory.getMem(4); 
		CONTROL_FONT =  Factory.getVarObject(CONTROL_FONT_MEM,(int)0,(int)4,false,null,null,null,"CONTROL-FONT",false,(int)10,(int)0,false,false,false); 
		CLOSE_WIN_MEM = Factory.getMem(1); 
		CLOSE_WIN =  Factory.getVarDisplayAcu(CLOSE_WIN_MEM,(int)0,(int)1,false,NUM_0,null,null,"CLOSE-WIN",false,(int)1,(int)0,false,false,false); 
		ORI_STRING_MEM = Factory.getMem(20); 
		ORI_STRING =  Factory.getVarAlphanumPrv(ORI_STRING_MEM,(int)0,(int)20,false,null,null,null,"ORI-STRING",false,false); 
		ScrFactory.getGUIEnviroment().setProgName("UPPER");
		MASK_MEM =  Factory.getMem(0);
		
		
		// MASK is the parent screen; each control below passes MASK as its owner, so displaying or
		// destroying MASK covers them all.
		MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL",(BaseGUIControl)MASK).setAtColumn((float)NUM_2.theValue.floatValue()).setAtLine((float)NUM_2.theValue.floatValue()).setTitle(LABEL_TITLE).setPrompt(true).endDeclaration();
		ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD",(BaseGUIControl)MASK).setSizesInCell(true).setSizes((float)NUM_50.theValue.floatValue()).setAtColumn((float)NUM_2.theValue.floatValue()).setAtLine((float)NUM_4.theValue.floatValue()).setPrompt(true).setUsing(ORI_STRING,"NO_TABLE").setProp("MAX-TEXT",(NumericVar)NUM_20).endDeclaration();
		// SELF-ACT with exception value 11 means a click ends the accept with CRT_STATUS 11, which
		// MAIN's AcceptException handler turns into an UPPERCASE call.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",(BaseGUIControl)MASK).setStyle("SELF-ACT").setAtColumn((float)NUM_2.theValue.floatValue()).setAtLine((float)NUM_6.theValue.floatValue()).setTitle(PUSH_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",(NumericVar)NUM_11).endDeclaration();
		// The Exit button's exception value 27 ends the accept with CRT_STATUS 27, which the while
		// condition in MAIN treats as quit.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",(BaseGUIControl)MASK).setSizesInCell(true).setSizes((float)NUM_8.theValue.floatValue()).setAtColumn((float)NUM_62.theValue.floatValue()).setAtLine((float)NUM_20.theValue.floatValue()).setTitle(PB_EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",(NumericVar)NUM_27).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8); 
		RETURN_CODE =  Factory.getVarBinary(RETURN_CODE_MEM,(int)0,(int)8,false,NUM_0,null,null,"RETURN-CODE",false,(int)18,(int)0,true,false,false); 
		TRANSACTION_STATUS_MEM = Factory.getMem(2); 
		TRANSACTION_STATUS =  Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,(int)0,(int)2,false,null,null,null,"TRANSACTION-STATUS",false,false); 
	}

	public void finalize(){
	}

	public Object call(Object[] argv ) {
		Version.checkVersion(this);
		// When the program is called without _setCommandLineArgs, gArgs is built from each
		// non-null argument's toString, and null entries stay null.
		if ( gArgs == null && argv != null ) {
			gArgs = new String[argv.length];
			for ( int _cnt_ = 0;_cnt_ < argv.length; _cnt_++ ) {
				if ( argv[_cnt_] != null ) gArgs[_cnt_] = argv[_cnt_].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			// Runs paragraphs 1 through 3, but MAIN always ends by throwing GobackException, so
			// the later paragraphs are reached only through the window event procedure or MAIN's
			// own calls.
			perform(1,3);
		} catch (GobackException gbe) {
			if (gbe.getReturnValue() !=null ) return gbe.getReturnValue();
		}
		return RETURN_CODE;
	}

	/**
	 * The switch falls through, so it runs paragraphs from fromPar on and stops after toPar. A
	 * GotoException restarts the loop at the target paragraph, and an ExitSectionException ends
	 * the whole perform.
	 */
	public void perform(int fromPar, int toPar) {
		for (boolean loop = true; loop;) {
			loop = false;
			try {
				switch (fromPar) {
					case 1:
						fromPar = MAIN();
						if (toPar == 1) break;
					case 2:
						fromPar = UPPERCASE();
						if (toPar == 2) break;
					case 3:
						fromPar = WIN_EVT();
						if (toPar == 3) break;
				} 
			} catch (GotoException gte) {
				fromPar = gte.parNum;
				loop = true;
			} catch ( ExitSectionException _esec_){
				// leaving the section ends the perform
			}
		} 
	}

	/**
	 * Tries the external CUST_FONT program to fill CONTROL_FONT by reference. If that call
	 * overflows, DEFAULT_FONT is copied in instead, so the window always gets a font.
	 */
	private final int MAIN() throws GotoException {
		try {
			RETURN_CODE.set((Object)Factory.call("CUST_FONT",null,new CobolVar[] {((CobolVar)CONTROL_FONT).byRef()}));
		} catch ( CallOverflowException tw ){
			EXCEPTION_OBJECT = tw;
			{
					DEFAULT_FONT.moveTo(CONTROL_FONT);
			}
		}
		synchronized (ScrFactory.getGUIEnviroment()) {	
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true)
				.setSize((float)NUM_21.theValue.floatValue(),(float)NUM_70.theValue.floatValue())
				.setAtColumn((float)NUM_65.theValue.floatValue())
				.setAtLine((float)NUM_2.theValue.floatValue())
				.setTitle(WINDOW_TITLE)
				.setTitlePosition(2)
				.setBackLow(true)
				.setEventProc(this,3,3, EVENT_STATUS)
				.setControlFont(CONTROL_FONT)
				.setResizable(true)
				.setMinSize(NUM_70)
				.setMinLines(NUM_21)
				.setLayoutManager(LM_ZOOM)
				.setHandle(HWIN)
				.endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		loop_1_out:  do { 
			// Both exit conditions are checked before each accept, so a close event handled during
			// the previous accept ends the loop at once.
			while ( !(CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)){
				try {
					CobolRecordAccept _cob_accept_rec_ = null;
							ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
							// Repeats the low-level accept until the runtime reports it finished.
							// The response and exception handling run only when the event action
							// in EVENT_STATUS is not 2.
							inner_loop_1: do  {
								_cob_accept_rec_ = CobolGUIEnvironment.manageAccept(CRT_STATUS,
										SCREEN_CONTROL,
										EVENT_STATUS,
										null,
										ScrFactory.getGUIEnviroment(),
										ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null,
												(BaseGUIControl)MASK,true,null,_cob_accept_rec_,false),true,false);
								if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, _cob_accept_rec_) != 2) {
									ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _cob_accept_rec_);
									ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _cob_accept_rec_,true);
								}
							} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _cob_accept_rec_,true));
				} catch ( AcceptException tw ){
					EXCEPTION_OBJECT = tw;
					loop_2_out:  do { 
						if (CRT_STATUS.theValue.lnUnscValue == NUM_11.theValue.lnUnscValue) {
							UPPERCASE();
						}
						break loop_2_out;
					} while (false);
				}
				ACCEPT_CONTROL.set(4L);
			};
			break loop_1_out;
		} while (false);
		// Controls are destroyed before the window handle and the font, and then the goback
		// returns control to call.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	/**
	 * Converts the whole 20-character ORI_STRING, trailing spaces included, and shows the result
	 * in a modal box with no timeout. It returns 0, which perform would use only if the paragraph
	 * were reached through fall-through.
	 */
	private final int UPPERCASE() throws GotoException {
		ScrFactory.getGUIMessageBox()
			.setText("" + Functions.upperCase(ORI_STRING))
				.setTitle(MESSAGE_TITLE)
				.setAcceptTimeout(null)
				.isCp(false)
			.show(null);
		return 0;
		
	}

	/**
	 * Runs as the window's event paragraph. For event type 1, only CLOSE_WIN is set. For 16415,
	 * EVENT_ACTION is also set to 7 in the shared status record, and CLOSE_WIN still makes the
	 * loop in MAIN stop.
	 */
	private final int WIN_EVT() throws GotoException {
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else {
			if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
				EVENT_ACTION.set(7L);
				CLOSE_WIN.set(1L);
			}
		}
		return 0;
		
	}

	
}
