/*
 * Runs a small window that reads two numbers and shows their standard deviation or variance in a
 * message box. call() enters perform(1,4), whose MAIN paragraph loads a control font, opens a
 * resizable graphical window, shows the MASK screen and loops on ACCEPT until the Exit button
 * (exception value 27) or the window event handler sets CLOSE_WIN. Buttons with values 11 and 12
 * arrive as an AcceptException with that value in CRT_STATUS and lead to STD or VARIANCE, which
 * both read VAR1 and VAR2 as filled by the two entry fields. WIN_EVT handles window events through
 * perform(4,4) and shares CLOSE_WIN and EVENT_STATUS with MAIN. main() wraps the whole run,
 * handling run-unit switches and exit codes.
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
import com.iscobol.types.CobolNum;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/*
 * isCOBOL source code.
 */
public class DISPERSION implements IscobolClass, IscobolCall {
	
	
	
	/**
	 * Storage items are created before the screen section because the entry fields bind to VAR1
	 * and VAR2 through setUsing and the window later uses CONTROL_FONT, LM_ZOOM and HWIN.
	 */
	public DISPERSION() {
		
		/*
		 * Storage definition.
		 */
		//10* 01 EVENT-STATUS 
		EVENT_STATUS_MEM = Factory.getMem(25);
		// EVENT_STATUS is a 25-byte record. EVENT_TYPE overlays its first 4 bytes as an unsigned
		// binary number and EVENT_ACTION its last byte (offset 24), so a write to either one
		// changes the record that the window's event procedure works with.
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0 , 25, false, null, null, null, "EVENT-STATUS", false, false);
		//10* 05 EVENT-TYPE 
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0 , 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		//10* 05 EVENT-ACTION 
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24 , 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		//10* 01 SCREEN-CONTROL 
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0 , 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		//10* 05 ACCEPT-CONTROL 
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0 , 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		//10* 01 DEFAULT-FONT 
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// DEFAULT_FONT and LM_ZOOM get their handles by name at construction. DEFAULT_FONT is the
		// fallback copied into CONTROL_FONT when CUST_FONT cannot be called, and LM_ZOOM becomes
		// the window's layout manager.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0 , 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		//10* 01 LM-ZOOM 
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0 , 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		//10* 01 CRT-STATUS 
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0 , 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		//10* 01 HWIN 
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0 , 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		//10* 01 CONTROL-FONT 
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0 , 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		//10* 01 CLOSE-WIN 
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at zero, and MAIN's accept loop keeps running until WIN_EVT sets it to
		// 1 or CRT_STATUS reaches 27.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0 , 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		//10* 01 VAR1 
		VAR1_MEM = Factory.getMem(9);
		// VAR1 and VAR2 are 9-digit display numerics filled by the entry fields EF_VAL1 and
		// EF_VAL1$1. STD and VARIANCE read them as the two data points.
		VAR1 = Factory.getVarDisplayAcu(VAR1_MEM, 0 , 9, false, null, null, null, "VAR1", false, 9, 0, true, false, false);
		//10* 01 VAR2 
		VAR2_MEM = Factory.getMem(9);
		VAR2 = Factory.getVarDisplayAcu(VAR2_MEM, 0 , 9, false, null, null, null, "VAR2", false, 9, 0, true, false, false);
		
		ScrFactory.getGUIEnviroment().setProgName("DISPERSION");
		
		
		//01* SCREEN SECTION 
		
		//01* MASK 
		MASK_MEM = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK", null, null)
			.setStyle("TEMPORARY")
			.setPrompt(true)
			.endDeclaration();
		
		//01* LABEL 
		LABEL = ScrFactory.getGUILabel("LABEL", MASK)
			.setSizesInCell(true)
			.setSizes(TWENTY.theValue.floatValue())
			.setAtColumn(TWO.theValue.floatValue())
			.setAtLine(TWO.theValue.floatValue())
			.setTitle(TEXT_INPUT_VALUES)
			.setPrompt(true)
			.endDeclaration();
		
		//01* EF-VAL1 
		EF_VAL1 = ScrFactory.getGUIEntryField("EF_VAL1", MASK)
			.setStyle("NUMERIC")
			.setSizes(EIGHTEEN.theValue.floatValue())
			.addColumn(TWO.theValue.floatValue())
			.setAtLine(TWO.theValue.floatValue())
			.setPrompt(true)
			.setUsing(VAR1, "NO_TABLE")
			.endDeclaration();
		
		//01* EF-VAL1$1 
		EF_VAL1_2 = ScrFactory.getGUIEntryField("EF_VAL1$1", MASK)
			.setStyle("NUMERIC")
			.setSizes(EIGHTEEN.theValue.floatValue())
			.addColumn(TWO.theValue.floatValue())
			.setAtLine(TWO.theValue.floatValue())
			.setPrompt(true)
			.setUsing(VAR2, "NO_TABLE")
			.endDeclaration();
		
		//01* PUSH-BUTTON 
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
			.setStyle("SELF-ACT")
			.setSizes(TWENTY_FIVE.theValue.floatValue())
			.setAtColumn(TWO.theValue.floatValue())
			.setAtLine(FOUR.theValue.floatValue())
			.setTitle(TEXT_SHOW_STD)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", ELEVEN)
			.endDeclaration();
		
		//01* PUSH-BUTTON$1 
		PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK)
			.setStyle("SELF-ACT")
			.setSizes(EIGHTEEN.theValue.floatValue())
			.setAtColumn(TWO.theValue.floatValue())
			.setAtLine(SIX.theValue.floatValue())
			.setTitle(TEXT_SHOW_VARIANCE)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", TWELVE)
			.endDeclaration();
		
		//01* PB-EXIT 
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
			.setSizesInCell(true)
			.setSizes(EIGHT.theValue.floatValue())
			.setAtColumn(SIXTY_TWO.theValue.floatValue())
			.setAtLine(TWENTY.theValue.floatValue())
			.setTitle(TEXT_EXIT)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", TWENTY_SEVEN)
			.endDeclaration();
		
		//10* 01 RETURN-CODE 
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN-CODE is an 18-digit binary item that starts at zero. MAIN stores the CUST_FONT
		// call result in it, and call() returns it when GOBACK carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0 , 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		//10* 01 TRANSACTION-STATUS 
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0 , 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}
	
	/**
	 * This flag list is checked against the runtime by the static block below.
	 */
	public static final java.lang.String[] $comp_flags$ = { "DISPERSION", "-oe", "-b", "-sp=/home/vendor/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/vendor-samples/../vendor-samples/src/cobol/copy:/home/vendor/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/vendor-samples/../vendor-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};
	
	static {
		try {
			// NoSuchMethodError is swallowed so the class still loads on a runtime whose Factory
			// lacks checkCompileFlags.
			Factory.checkCompileFlags($comp_flags$);
		} catch(NoSuchMethodError nsme) { }
	}
	
	private static byte[] $classUID$;
	
	static {
		$classUID$ = new byte[] {118,116,118,114,115,118,115,114,115,120,115,117,115,112,115,116,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
	}
	
	@Override
	public void finalize() {
	}
	
	@Override
	public Object call(Object[] argv) {
		Version.checkVersion(this);
		// gArgs is filled only on a call with a non-null argv and only when main has not already
		// set it. Null elements stay null rather than becoming strings.
		if (gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for (int i = 0; i < argv.length; i++) {
				if (argv[i] != null) {
					gArgs[i] = argv[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			// MAIN always ends by throwing GobackException, so perform(1,4) never falls through
			// from MAIN into STD, VARIANCE or WIN_EVT.
			perform(1,4);
		} catch (GobackException ge) {
			// A GOBACK that carries a value returns that value. Otherwise the caller gets
			// RETURN_CODE, which holds whatever the CUST_FONT call stored there.
			if (ge.getReturnValue() != null) {
				CobolVar rv = ge.getReturnValue();
				return rv;
			}
		}
		return RETURN_CODE;
	}
	
	/**
	 * Paragraphs are numbered 1 MAIN, 2 STD, 3 VARIANCE and 4 WIN_EVT. Execution starts at
	 * startPar and falls through the cases until endPar's paragraph has run, so perform(4,4) runs
	 * only WIN_EVT while perform(2,3) would run STD then VARIANCE. The loop repeats only after a
	 * GotoException, restarting at its parNum; an ExitSectionException ends the range, and an
	 * unknown start number runs nothing.
	 */
	public void perform(int startPar, int endPar) {
		boolean loop = true;
		int parNum = startPar;
		while(loop) {
			try {
				switch (parNum) {
				case 1:
					parNum = MAIN();
					if (endPar == 1) {
						loop = false;
						break;
					}
				case 2:
					parNum = STD();
					if (endPar == 2) {
						loop = false;
						break;
					}
				case 3:
					parNum = VARIANCE();
					if (endPar == 3) {
						loop = false;
						break;
					}
				case 4:
					parNum = WIN_EVT();
					if (endPar == 4) {
						loop = false;
						break;
					}
					// This is reached when endPar is above 4, and the range ends after the last
					// paragraph.
					loop = false;
					break;
				default:
					loop = false;
				}
			} catch (GotoException ge) {
				parNum = ge.parNum;
			} catch (ExitSectionException ese) {
				loop = false;
			}
		}
	}
	
	//01* SCREEN SECTION 
	private byte[] MASK_MEM;
	/**
	 * These screen controls are created in the constructor, and MASK is the parent of the rest.
	 */
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl EF_VAL1;
	private BaseGUIControl EF_VAL1_2;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PUSH_BUTTON_2;
	private BaseGUIControl PB_EXIT;
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	/**
	 * These literals supply control sizes, positions, titles and exception values. They are
	 * static, so every instance shares the same objects.
	 */
	static final NumericVar ELEVEN;
	static final PicX TEXT_INPUT_VALUES;
	static final NumericVar TWELVE;
	static final PicX TEXT_VARIANCE_TITLE;
	static final NumericVar TWENTY_FIVE;
	static final PicX TEXT_SHOW_STD;
	static final NumericVar TWENTY_SEVEN;
	static final NumericVar EIGHTEEN;
	static final PicX TEXT_WINDOW_TITLE;
	static final PicX TEXT_STD_DEV_TITLE;
	static final PicX TEXT_EXIT;
	static final NumericVar ZERO;
	static final NumericVar ONE;
	static final NumericVar TWO;
	static final NumericVar FOUR;
	static final PicX TEXT_SHOW_VARIANCE;
	static final NumericVar SIX;
	static final NumericVar EIGHT;
	static final NumericVar WINDOW_CLOSE_EVENT;
	static final NumericVar SEVENTY;
	static final NumericVar SIXTY_TWO;
	static final NumericVar TWENTY;
	static final NumericVar TWENTY_ONE;
	static final NumericVar SIXTY_FIVE;
	static {
		ELEVEN = Factory.getNumLiteral(11L, 2, 0, false);
		TEXT_INPUT_VALUES = Factory.getStrLiteral("Input two values:");
		TWELVE = Factory.getNumLiteral(12L, 2, 0, false);
		TEXT_VARIANCE_TITLE = Factory.getStrLiteral("Variance");
		TWENTY_FIVE = Factory.getNumLiteral(25L, 2, 0, false);
		TEXT_SHOW_STD = Factory.getStrLiteral("Show standard deviation");
		TWENTY_SEVEN = Factory.getNumLiteral(27L, 2, 0, false);
		EIGHTEEN = Factory.getNumLiteral(18L, 2, 0, false);
		TEXT_WINDOW_TITLE = Factory.getStrLiteral("STD.DEV and VARIANCE Functions");
		TEXT_STD_DEV_TITLE = Factory.getStrLiteral("Standard Deviation");
		TEXT_EXIT = Factory.getStrLiteral("Exit");
		ZERO = Factory.getNumLiteral(0L, 1, 0, false);
		ONE = Factory.getNumLiteral(1L, 1, 0, false);
		TWO = Factory.getNumLiteral(2L, 1, 0, false);
		FOUR = Factory.getNumLiteral(4L, 1, 0, false);
		TEXT_SHOW_VARIANCE = Factory.getStrLiteral("Show variance");
		SIX = Factory.getNumLiteral(6L, 1, 0, false);
		EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
		// WIN_EVT compares EVENT_TYPE with this value. A match sets EVENT_ACTION to 7 and flags
		// the window for closing.
		WINDOW_CLOSE_EVENT = Factory.getNumLiteral(16415L, 5, 0, false);
		SEVENTY = Factory.getNumLiteral(70L, 2, 0, false);
		SIXTY_TWO = Factory.getNumLiteral(62L, 2, 0, false);
		TWENTY = Factory.getNumLiteral(20L, 2, 0, false);
		TWENTY_ONE = Factory.getNumLiteral(21L, 2, 0, false);
		SIXTY_FIVE = Factory.getNumLiteral(65L, 2, 0, false);
	}
	
	/**
	 * These are the runtime build numbers this class reports. call() passes this instance to
	 * Version.checkVersion.
	 */
	public int iscobolVersion() { return 1131; }
	public int iscobolRequired() { return 1128; }
	
	
	//10* 01 RETURN-CODE 
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	
	//10* 01 TRANSACTION-STATUS 
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	
	//10* 01 EXCEPTION-OBJECT 
	private Throwable EXCEPTION_OBJECT;
	
	//10* 01 EVENT-STATUS 
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	
	//10* 05 EVENT-TYPE 
	private NumericVar EVENT_TYPE;
	
	//10* 05 EVENT-ACTION 
	private NumericVar EVENT_ACTION;
	
	//10* 01 SCREEN-CONTROL 
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	
	//10* 05 ACCEPT-CONTROL 
	private NumericVar ACCEPT_CONTROL;
	
	//10* 01 DEFAULT-FONT 
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	
	//10* 01 LM-ZOOM 
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	
	//10* 01 CRT-STATUS 
	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	
	//10* 01 HWIN 
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	
	//10* 01 CONTROL-FONT 
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	
	//10* 01 CLOSE-WIN 
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	
	//10* 01 VAR1 
	private byte[] VAR1_MEM;
	private NumericVar VAR1;
	
	//10* 01 VAR2 
	private byte[] VAR2_MEM;
	private NumericVar VAR2;
	
	
	//10* PROCEDURE DIVISION 
	
	
	//10* MAIN 
	private final int MAIN() throws GotoException {
		{
			try {
				// CUST_FONT receives CONTROL_FONT by reference so it can fill in a font handle,
				// and its return value lands in RETURN_CODE.
				RETURN_CODE.set((Object) Factory.call("CUST_FONT", null,  
					new CobolVar[] {
						CONTROL_FONT.byRef()
					}));
			}
			catch(CallOverflowException coe) { EXCEPTION_OBJECT = coe;
				// If CUST_FONT cannot be called, the exception is kept in EXCEPTION_OBJECT and the
				// default font handle is copied into CONTROL_FONT, so the window still gets a
				// font.
				DEFAULT_FONT.moveTo(CONTROL_FONT);
			}
			// The window is built while holding the GUI environment's lock. setEventProc registers
			// paragraph range 4 to 4 (WIN_EVT) of this program as the event procedure, with
			// EVENT_STATUS as its record. The window is 21 lines by 70 columns with the same
			// minimum size, and its handle goes into HWIN so it can be destroyed later.
			synchronized(ScrFactory.getGUIEnviroment()) { 
				ScrFactory.getGUIDisplayWindow("STANDARD")
					.setGraphical(true)
					.setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue())
					.setAtColumn(SIXTY_FIVE.theValue.floatValue())
					.setAtLine(TWO.theValue.floatValue())
					.setTitle(TEXT_WINDOW_TITLE)
					.setTitlePosition(2)
					.setBackLow(true)
					.setEventProc(this, 4, 4, EVENT_STATUS)
					.setControlFont(CONTROL_FONT)
					.setResizable(true)
					.setMinSize(SEVENTY)
					.setMinLines(TWENTY_ONE)
					.setLayoutManager(LM_ZOOM)
					.setHandle(HWIN)
					.endDisplay();
			}
			// MASK is displayed once, and the accept loop below reuses it until exit.
			ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
			// The loop ends once CRT_STATUS equals 27 (the Exit button) or CLOSE_WIN equals 1 (set
			// by WIN_EVT).
			while(!(CRT_STATUS.theValue.lnUnscValue==TWENTY_SEVEN.theValue.lnUnscValue) && !(CLOSE_WIN.theValue.lnUnscValue==ONE.theValue.lnUnscValue)) {
				try {
					CobolRecordAccept accRoot_ = null;
					ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
					do{
						// Each pass accepts MASK and hands the result to manageAccept. When the
						// event's action is anything but 2, the response and exception handling
						// run. The pass repeats until the runtime reports the accept terminated.
						accRoot_=CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,null,MASK,true,null,accRoot_,false), true, false);
						if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accRoot_)!=2){
							ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,accRoot_);
							ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,accRoot_,true);
						}
					} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,accRoot_,true));
				}
				catch(AcceptException ae) { EXCEPTION_OBJECT = ae;
					// A button press arrives here with its EXCEPTION-VALUE in CRT_STATUS. Value 11
					// shows the standard deviation and 12 the variance. Any other value does
					// nothing here, so 27 is then caught by the while condition.
					switch (CRT_STATUS.toint()) {
					case 11:
						STD();
						break;
					case 12:
						VARIANCE();
						break;
					}
				}
				// ACCEPT_CONTROL is set to 4 after every pass, whether or not an exception
				// arrived.
				ACCEPT_CONTROL.set(4L);
			}
			// Releases the screen first, then the window, then the font loaded at the start.
			ScrFactory.getGUIEnviroment().destroy(MASK);
			ScrFactory.getGUIEnviroment().destroy(HWIN);
			ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		}
		//STOP THIS PROGRAM 
		throw GobackException.go;
	}
	
	
	//10* STD 
	private final int STD() throws GotoException {
		{
			// The standard deviation of the two-element list {VAR1, VAR2} is turned into text by
			// string concatenation and shown in a message box. For example, 2 and 4 have mean 3
			// and each lies 1 from it, so a deviation that divides by the count gives 1.
			ScrFactory.getGUIMessageBox().setText(""+Functions.standardDeviation(new CobolNum[]{VAR1.theValue, VAR2.theValue},false))
				.setTitle(TEXT_STD_DEV_TITLE)
				.setAcceptTimeout(null)
				.isCp(false).show(null);
		}
		// MAIN calls STD directly and ignores this value. Inside perform it only matters if a
		// GotoException restarts the loop, and 0 hits the default case.
		return 0;
	}
	
	
	//10* VARIANCE 
	private final int VARIANCE() throws GotoException {
		{
			// VARIANCE follows the same pattern as STD but uses the variance. For 2 and 4 both
			// squared deviations from 3 are 1, so dividing by the count gives 1.
			ScrFactory.getGUIMessageBox().setText(""+Functions.variance(new CobolNum[]{VAR1.theValue, VAR2.theValue},false))
				.setTitle(TEXT_VARIANCE_TITLE)
				.setAcceptTimeout(null)
				.isCp(false).show(null);
		}
		return 0;
	}
	
	
	//10* WIN-EVT 
	private final int WIN_EVT() throws GotoException {
		{
			// Event type 1 only sets CLOSE_WIN. A type equal to WINDOW_CLOSE_EVENT also sets
			// EVENT_ACTION, the last byte of EVENT_STATUS, to 7 first. Any other type leaves both
			// unchanged, and MAIN sees CLOSE_WIN when its while test next runs.
			if(EVENT_TYPE.num().compareTo(ONE.theValue)==0) {
				CLOSE_WIN.set(1L);
			} else {
				if(EVENT_TYPE.num().compareTo(WINDOW_CLOSE_EVENT.theValue)==0) {
					EVENT_ACTION.set(7L);
					CLOSE_WIN.set(1L);
				}
			}
		}
		return 0;
	}

    /**
     * main runs the program standalone: it loads the GUI factory, stores args through
     * _setCommandLineArgs, then calls the program. A NewRunUnitException swaps in the new program
     * and its arguments and loops again. Otherwise the exit code comes from the returned value, a
     * StopRunException, or 255 after any other Throwable is logged and shown, and the process ends
     * through Factory.stopRun and System.exit.
     */
    public static void main(String[] args){
    	Object argv[] = args;
    	ScreenUtility.getGuiFactory();
    	IscobolCall iscobolCall = new DISPERSION();
    	// This returns null, so call() gets a null argv and keeps the gArgs just stored.
    	Object[] arguments = ((DISPERSION)iscobolCall)._setCommandLineArgs(args);
		Logger logger = LoggerFactory.get(2);
    	int ecode = 0;
    	while (true) {
    		try {
    			// The program is pushed on the active call stack here, and the NewRunUnitException
    			// handler pops it before switching to the new program.
    			iscobolCall = Factory.activeCallsPush(iscobolCall, argv);
    			if(logger!=null){logger.info("ENTER PROGRAM 'DISPERSION' {");}
    			ecode = ((CobolVar)iscobolCall.call(arguments)).toint();
    		} catch (NewRunUnitException nre) { 
    			Factory.activeCallsPop();
    			iscobolCall = nre.call;
    			argv = nre.argv;
    			arguments = nre.argv;
    			continue;
    		} catch (StopRunException sre) {
    			ecode = sre.getExitCode();
    		} catch (Throwable ex) {
    			Logger logex = LoggerFactory.getCurrLog();
    			if(logex!=null){    				
    				StringWriter sw = new StringWriter();
    				PrintWriter pw = new PrintWriter(sw);
    				ex.printStackTrace(pw);
    				logex.info(sw.toString());
    			}
    			ErrorBox.show(ex);
    		  ecode = 255;
    		} finally {    			
    			// This runs on every path, including the continue after a run-unit switch, so when
    			// logging is on each ENTER line gets a matching EXIT line.
    			if(logger!=null){logger.info("EXIT PROGRAM 'DISPERSION' }");}
    		}
    		Factory.stopRun(ecode);
    		System.exit(ecode);
    	}
    }
    
	String gArgs[];
	/**
	 * Stores argv as both this instance's and the factory's gArgs. After that, call() skips its
	 * own copy because gArgs is no longer null, unless argv itself was null.
	 */
	public Object[] _setCommandLineArgs(String[] argv){
		Factory factory =  Factory.get();
		this.gArgs = argv;
		factory.gArgs = gArgs;
		return (Object[])null;
	}

}
