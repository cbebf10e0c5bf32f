/*
 * Runs a small GUI program that asks for a number, shows the character that Functions.chr returns
 * for it, and closes on Exit or a window event. main registers the program with Factory and calls
 * call(), which runs perform(1,3); MAIN opens a window, displays the MASK screen and loops on
 * accept until CRT-STATUS is 27 or CLOSE-WIN is 1. A press of the button with exception value 11
 * makes MAIN call CHAR() directly. Window events reach WIN_EVT through the event procedure MAIN
 * registers, and WIN_EVT sets CLOSE-WIN to end the loop. The constructor must build every data
 * item and control before call runs, since MAIN reads them all.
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

public class CHAR implements IscobolClass,IscobolCall{
	/**
	 * Command-line strings, set by _setCommandLineArgs or rebuilt in call from argv when still
	 * null, and copied into Factory.get().gArgs in both cases.
	 */
	String[] gArgs;
	/**
	 * Returns null, so main's first call passes null arguments; call then leaves gArgs as already
	 * set here.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = gArgs;
		return null;
	}
	public static void main(String[] args) {
	int exitCode = 0;
	ScreenUtility.getGuiFactory();
	IscobolCall thisProgram = new CHAR();
	Object[] argv = args ;
	Object[] callArgs = ((CHAR)thisProgram)._setCommandLineArgs(args);
	Logger log = LoggerFactory.get(2);
	// Only a NewRunUnitException repeats this loop through continue; every other outcome reaches
	// the break after one pass.
	while(true){
		try{
			thisProgram = Factory.activeCallsPush(thisProgram,argv);
			if(log!=null){
				log.info("ENTER PROGRAM 'CHAR' {");
			}
			// The exit code comes from the CobolVar that call returns, which is RETURN-CODE unless
			// GOBACK carried its own value.
			exitCode = ((CobolVar)thisProgram.call(callArgs)).toint();
		} catch (NewRunUnitException newRun){
			Factory.activeCallsPop();
			thisProgram = newRun.call;
			argv = newRun.argv;
			callArgs = argv;
			continue;
		} catch(StopRunException stopRun){
			exitCode = stopRun.getExitCode();
		}catch(Throwable exc){
			Logger currLog = LoggerFactory.getCurrLog();
			if(currLog!=null){
				StringWriter sw = new StringWriter();
				exc.printStackTrace(new PrintWriter(sw));
				currLog.info(sw.toString());
			}
			ErrorBox.show(exc);
			exitCode = 255;
		}finally{
			if(log!=null){
				log.info("EXIT PROGRAM 'CHAR' }");
			}
		}
		break;
	}
	Factory.stopRun(exitCode);
	System.exit(exitCode);
	}
	public int iscobolVersion(){
		return 1131;
	}
	public int iscobolRequired(){
		return 1128;
	}
	/**
	 * A NoSuchMethodError from checkCompileFlags is swallowed, so class loading still succeeds if
	 * Factory lacks that method.
	 */
	public static final String[] $comp_flags$ = {"CHAR","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
	static{
		try{
		Factory.checkCompileFlags($comp_flags$);
		} catch(NoSuchMethodError err){
		}
	}
	private static byte[] $classUID$ = {115,112,115,112,115
		,113,118,118,115,120,118
		,114,115,117,115,118,114
		,124,115,121,115,121,115
		,121,115,121,115,113,115
		,114,115,115,115,113,114
		,124,115,121,115,121,115
		,121,115,121,115,113,115
		,114,115,115,115,113};
	@Override
	public void finalize(){
	}


    public CHAR() {

		// EVENT-TYPE overlays bytes 0 to 3 and EVENT-ACTION byte 24 of the 25-byte EVENT-STATUS
		// buffer, so writing either changes the EVENT-STATUS that the accept calls receive.
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		// ACCEPT-CONTROL is the first byte of the 10-byte SCREEN-CONTROL buffer.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// DEFAULT-FONT and LM-ZOOM get ids by name here; HWIN and CONTROL-FONT start empty and are
		// filled in MAIN.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE-WIN starts at 0 and is the second stop condition of MAIN's accept loop.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,
			NUM_0,null,
			null,"CLOSE-WIN",false,1,0,false,false,false);
		VAL1_MEM = Factory.getMem(3);
		VAL1 = Factory.getVarDisplayAcu(VAL1_MEM,0,3,false,
			NUM_66,null,
			null,"VAL1",false,3,0,false,false,false);
		// The program name is set on the GUI environment before any control below is declared.
		ScrFactory.getGUIEnviroment().setProgName("CHAR");

		MASK_MEM = Factory.getMem(0);
		// LABEL, EF_VAL1 and both buttons name MASK as parent, so MAIN displays, accepts and
		// destroys them as one unit through MASK.
		MASK = ScrFactory.getControl("MASK",null,null)
			.setStyle("TEMPORARY")
			.setPrompt(true)
			.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL",MASK)
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setTitle(STR_INPUT_PROMPT)
			.setPrompt(true)
			.endDeclaration();
		// The entry field writes into VAL1, which starts at 66 and holds 3 digits; input is
		// numeric and at most 3 characters, so it stays below the MAX-VAL of 1000.
		EF_VAL1 = ScrFactory.getGUIEntryField("EF_VAL1",MASK)
			.setStyle("NUMERIC")
			.setSizes(NUM_6.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_4.theValue.floatValue())
			.setPrompt(true)
			.setUsing(VAL1,"NO_TABLE")
			.setProp("MAX-VAL",NUM_1000)
			.setProp("MAX-TEXT",NUM_3)
			.endDeclaration();
		// Exception value 11 is the CRT-STATUS value that MAIN's accept-exception handler tests
		// before calling CHAR().
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK)
			.setStyle("SELF-ACT")
			.setSizesInCell(true)
			.setSizes(NUM_18.theValue.floatValue())
			.setAtColumn(NUM_10.theValue.floatValue())
			.setAtLine(NUM_4.theValue.floatValue())
			.setTitle(STR_RETRIEVE_CHARACTER)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE",NUM_11)
			.endDeclaration();
		// Exception value 27 equals the value that ends MAIN's accept loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK)
			.setSizesInCell(true)
			.setSizes(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_62.theValue.floatValue())
			.setAtLine(NUM_20.theValue.floatValue())
			.setTitle(STR_EXIT)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE",NUM_27)
			.endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN-CODE is an 8-byte binary item starting at 0; call returns it when GOBACK carries
		// no value, and MAIN stores the CUST_FONT result in it.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
}
    @Override
    public Object call(Object[] argv) {

    	Version.checkVersion(this);
        // gArgs is rebuilt only when unset; null argv entries stay null in the new array.
        if(gArgs==null && argv!=null) {
        	gArgs = new String[argv.length];
        	for(int i1=0;i1<argv.length;i1++) {
	        	if(argv[i1]!=null) {
	        		gArgs[i1] = argv[i1].toString();
	        	}
        	}
        	Factory.get().gArgs = gArgs;
    	}
    	try{
    		try{
				perform(1,3);
    		}catch(GobackException gobackException){
    			// A GOBACK without a return value falls through to returning RETURN-CODE.
    			if(gobackException.getReturnValue()!=null) {
    				return gobackException.getReturnValue();
    			}
    		}
    	}catch(Throwable exc){
    		throw exc;
    	}
    	return RETURN_CODE;
    }
    /**
     * Sections run in order from start through stop by switch fallthrough; for example
     * perform(2,3) runs CHAR, skips the stop==2 exit, runs WIN_EVT and ends because stop is 3. A
     * GotoException restarts the switch at its parNum, and an ExitSectionException ends the loop
     * at once.
     */
    public void perform(int start,int stop){
    	int nextSection=start;
    	boolean running=true;
   		while(running){
    		try{
    			switch(nextSection){
    				case 1: nextSection = MAIN();
    			    		if(stop==1){running=false;continue;}
    			    case 2: nextSection = CHAR();
    			    		if(stop==2){running=false;continue;}
    			    case 3: nextSection = WIN_EVT();
    			    		if(stop==3){running=false;continue;}
    			    default: running=false;
    			}
    		}
    		catch(GotoException exc){
    			nextSection = exc.parNum;
    		}
    		catch(ExitSectionException exc){
    			break;
    		}
    	}
    }
    /**
     * Holds the most recent CallOverflowException or AcceptException caught in MAIN.
     */
    private Throwable EXCEPTION_OBJECT;
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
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
	private final int MAIN() throws GotoException{
		try{
		// CUST_FONT receives CONTROL-FONT by reference; if the call overflows, DEFAULT-FONT is
		// copied into CONTROL-FONT so the window still gets a font.
		RETURN_CODE.set((Object)
		Factory.call("CUST_FONT",null,
		new CobolVar[]{CONTROL_FONT.byRef()}));
		}catch(CallOverflowException exc){
			EXCEPTION_OBJECT = exc;
		DEFAULT_FONT.moveTo(CONTROL_FONT);
			}
		// The window is 21 lines by 70 columns with the same minimum size; setEventProc with range
		// 3 to 3 sends its events to WIN_EVT only, and setHandle stores the window in HWIN for
		// destroy later.
		synchronized(ScrFactory.getGUIEnviroment()){
				ScrFactory.getGUIDisplayWindow("STANDARD")
					.setGraphical(true)
					.setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue())
					.setAtColumn(NUM_65.theValue.floatValue())
					.setAtLine(NUM_2.theValue.floatValue())
					.setTitle(STR_CHAR_FUNCTION)
					.setTitlePosition(2)
					.setBackLow(true)
					.setEventProc(this,3,3,EVENT_STATUS)
					.setControlFont(CONTROL_FONT)
					.setResizable(true)
					.setMinSize(NUM_70)
					.setMinLines(NUM_21)
					.setLayoutManager(LM_ZOOM)
					.setHandle(HWIN)
					.endDisplay();
		}
			// MASK is displayed only after the window exists, so its controls land in that window.
			ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
	while(
	((CRT_STATUS.theValue.lnUnscValue!=NUM_27.theValue.lnUnscValue) && (CLOSE_WIN.theValue.lnUnscValue!=NUM_1.theValue.lnUnscValue))){
		try{
			CobolRecordAccept obj=null;
			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			// In a do-while, continue jumps to the termination test, so an event action of 2 skips
			// responseAccept and manageAcceptException and accepts again unless the accept already
			// ended.
			do{
				obj=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),
					ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,obj,false),
					true,
					false);
				if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,obj)==2){
					continue;
				}
					ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,obj);
				ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,obj,true);
			}while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,obj,true));
		}catch(AcceptException exc){
			EXCEPTION_OBJECT = exc;
	if(CRT_STATUS.theValue.lnUnscValue==NUM_11.theValue.lnUnscValue){
		CHAR();
	}
		}
	// ACCEPT-CONTROL is set to 4 after every accept pass, whether or not an exception occurred.
	ACCEPT_CONTROL.set(4L);
}
	// The screen, window and font are destroyed in that order once the loop ends.
	ScrFactory.getGUIEnviroment().destroy(MASK);
	ScrFactory.getGUIEnviroment().destroy(HWIN);
	ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
	// MAIN never returns normally; the GobackException ends perform and is handled in call.
	throw GobackException.go;
	}
	private final int CHAR() throws GotoException{
		// Shows the character Functions.chr gives for VAL1; with VAL1 untouched, the argument is
		// its initial 66. The returned 0 is ignored when MAIN calls this directly.
		ScrFactory.getGUIMessageBox()
			.setText("" + Functions.chr(VAL1.theValue,false))
			.setTitle(STR_COLLATING_SEQUENCE_CHARACTER)
			.setAcceptTimeout(null)
			.isCp(false)
			.show(null);
		return 0;
	}
	private final int WIN_EVT() throws GotoException{
	// Event type 1 only sets CLOSE-WIN, ending MAIN's loop at its next test.
	if(EVENT_TYPE.num().compareTo(NUM_1.theValue)==0){
		CLOSE_WIN.set(1L);
		return 0;
	}
	// For event type 16415, EVENT-ACTION 7 is written into byte 24 of EVENT-STATUS before
	// CLOSE-WIN is set; any other event type leaves both unchanged.
	if(EVENT_TYPE.num().compareTo(NUM_16415.theValue)==0){
		EVENT_ACTION.set(7L);
		CLOSE_WIN.set(1L);
	}
		return 0;
	}
    /**
     * Shared literal constants; MAIN's loop and exception tests compare lnUnscValue of these
     * against CRT-STATUS and CLOSE-WIN.
     */
    static final NumericVar NUM_66= Factory.getNumLiteral(66L,2,0,false);
	static final NumericVar NUM_11= Factory.getNumLiteral(11L,2,0,false);
	static final PicX STR_INPUT_PROMPT = Factory.getStrLiteral("Input the collating sequence value:");
	static final NumericVar NUM_27= Factory.getNumLiteral(27L,2,0,false);
	static final NumericVar NUM_18= Factory.getNumLiteral(18L,2,0,false);
	static final PicX STR_CHAR_FUNCTION = Factory.getStrLiteral("CHAR Function");
	static final NumericVar NUM_1000= Factory.getNumLiteral(1000L,4,0,false);
	static final PicX STR_EXIT = Factory.getStrLiteral("Exit");
	static final NumericVar NUM_0= Factory.getNumLiteral(0L,1,0,false);
	static final PicX STR_RETRIEVE_CHARACTER = Factory.getStrLiteral("Retrieve Character");
	static final NumericVar NUM_1= Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar NUM_2= Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar NUM_3= Factory.getNumLiteral(3L,1,0,false);
	static final NumericVar NUM_4= Factory.getNumLiteral(4L,1,0,false);
	static final NumericVar NUM_5= Factory.getNumLiteral(5L,1,0,false);
	static final NumericVar NUM_6= Factory.getNumLiteral(6L,1,0,false);
	static final NumericVar NUM_8= Factory.getNumLiteral(8L,1,0,false);
	static final NumericVar NUM_16415= Factory.getNumLiteral(16415L,5,0,false);
	static final NumericVar NUM_70= Factory.getNumLiteral(70L,2,0,false);
	static final PicX STR_COLLATING_SEQUENCE_CHARACTER = Factory.getStrLiteral("Collating sequence character");
	static final NumericVar NUM_62= Factory.getNumLiteral(62L,2,0,false);
	static final NumericVar NUM_20= Factory.getNumLiteral(20L,2,0,false);
	static final NumericVar NUM_10= Factory.getNumLiteral(10L,2,0,false);
	static final NumericVar NUM_21= Factory.getNumLiteral(21L,2,0,false);
	static final NumericVar NUM_65= Factory.getNumLiteral(65L,2,0,false);
    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
}
