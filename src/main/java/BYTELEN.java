/*
 * Runs a one-window GUI program with two entry fields: one is bound to a PIC X any-length item and
 * the other to a PIC N any-length item. For either field it shows LENGTH and BYTE-LENGTH in a
 * message box. The constructor backs each data item with a byte buffer and declares the screen
 * controls. main or call then enters perform(1,4), whose first paragraph MAIN opens the window,
 * displays the screen and repeats accepts. Button exceptions route to the two length paragraphs,
 * and WIN_EVT, registered as the window's event procedure, sets CLOSE_WIN to end that loop.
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
import com.iscobol.types.PicN;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class BYTELEN implements IscobolClass,IscobolCall
{
	/**
	 * Order matters here: each buffer is allocated before the variables that view it, and MASK is
	 * created before its child controls, which name it as their parent.
	 */
	public BYTELEN() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE and EVENT_ACTION have no buffer of their own: they overlay EVENT_STATUS, at
		// bytes 0 to 3 and byte 24, so the values the runtime writes into EVENT_STATUS appear in
		// them.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL overlays the first byte of SCREEN_CONTROL, so setting it later changes
		// what the next accept reads from SCREEN_CONTROL.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at ZERO; the MAIN loop runs until it becomes 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		// The any-length items start with zero-size buffers; the entry fields bound to them supply
		// their content.
		PIC_X_ANY_LENGTH_MEM = Factory.getMem(0);
		PIC_X_ANY_LENGTH = Factory.getVarXAnyLength(PIC_X_ANY_LENGTH_MEM, 0, 0, false, null, null, null, "PIC-X-ANY-LENGTH", false, false);
		PIC_N_ANY_LENGTH_MEM = Factory.getMem(0);
		PIC_N_ANY_LENGTH = Factory.getVarNAnyLength(PIC_N_ANY_LENGTH_MEM, 0, 0, false, null, null, null, "PIC-N-ANY-LENGTH", false, false);
		// The program name is set before any control is declared, because the controls register in
		// this shared GUI environment.
		ScrFactory.getGUIEnviroment().setProgName("BYTELEN");
		MASK_MEM = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(LABEL_TEXT_X).setPrompt(true).endDeclaration();
		// The first entry field writes into PIC_X_ANY_LENGTH, the item that LENGTH_FUNCTION_X
		// measures; EF_VAL2 below feeds PIC_N_ANY_LENGTH in the same way.
		EF_VAL1 = ScrFactory.getGUIEntryField("EF_VAL1", MASK).setSizes(FORTY_EIGHT.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setPrompt(true).setUsing(PIC_X_ANY_LENGTH,"NO_TABLE").endDeclaration();
		// EXCEPTION-VALUE 11 is what the accept loop in MAIN matches to run LENGTH_FUNCTION_X; the
		// second button uses 12 for LENGTH_FUNCTION_N.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setSizes(SIXTEEN.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle(BUTTON_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", ELEVEN).endDeclaration();
		LABEL_2 = ScrFactory.getGUILabel("LABEL$1", MASK).setAtColumn(TWO.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setTitle(LABEL_TEXT_N).setPrompt(true).endDeclaration();
		EF_VAL2 = ScrFactory.getGUIEntryField("EF_VAL2", MASK).setSizes(FORTY_EIGHT.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TEN.theValue.floatValue()).setPrompt(true).setUsing(PIC_N_ANY_LENGTH,"NO_TABLE").endDeclaration();
		PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setStyle("SELF-ACT").setSizes(SIXTEEN.theValue.floatValue()).addColumn(TWO.theValue.floatValue()).setAtLine(TEN.theValue.floatValue()).setTitle(BUTTON_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", TWELVE).endDeclaration();
		// Pressing Exit yields 27, the CRT_STATUS value that ends the accept loop in MAIN.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(SIXTY_TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", TWENTY_SEVEN).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN_CODE starts at ZERO and receives the result of the CUST_FONT call; call returns
		// it when the goback carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}
	
	/**
	 * Stores the arguments on this instance and on the shared Factory so that call skips its own
	 * conversion; it always returns null, so main passes null to call.
	 */
	public Object[] _setCommandLineArgs(String[] args){
		Factory factory = Factory.get();
		this.gArgs = args;
		factory.gArgs = args;
		return null;
	}
	
	/**
	 * Entry point when run standalone: a loop lets a NewRunUnitException replace the program being
	 * run, and every other outcome breaks out with an exit status.
	 */
	public static void main(String [] _args){
		Object [] args = _args;
		int status=0;
		ScreenUtility.getGuiFactory();
		Logger log;
		IscobolCall call = new BYTELEN();
		Object [] argv = ((BYTELEN)call)._setCommandLineArgs(_args);
		log = LoggerFactory.get(2);
		while(true){	
			try{
				// The call is pushed on the runtime's active-call stack before it runs; a new run
				// unit pops it again before switching.
				call = Factory.activeCallsPush(call,args);
				if(log!=null)
					log.info("ENTER PROGRAM 'BYTELEN' {");
				status = ((CobolVar)call.call(argv)).toint();			
			}catch (NewRunUnitException e){
				Factory.activeCallsPop();
				call = e.call;
				args = e.argv;
				argv = args;
				continue;
			}catch(StopRunException e){
				status = e.getExitCode();
			}catch(Throwable e) {
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					currLog.info(sw.toString());
				}
				ErrorBox.show(e);
				status = 255;
			}finally{
				if(log!=null)
					log.info("EXIT PROGRAM 'BYTELEN' }");
			}
			break;
		}
		// stopRun runs before System.exit so the runtime can shut down with the same status.
		Factory.stopRun(status);
		System.exit(status);
	}
	
	@Override
	public int iscobolVersion(){ 
		return 1131;
	}

	@Override
	public int iscobolRequired(){ 
		return 1128;
	} 

	public static final String[] COMP_FLAGS = {"BYTELEN","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
	private static byte[] CLASS_UID;
	static {
		// If the runtime has no checkCompileFlags method the check is skipped rather than failing
		// class loading.
		try{ Factory.checkCompileFlags(COMP_FLAGS); }catch(NoSuchMethodError e){}
		CLASS_UID = new byte[] {115,115,118,118,118,118,118,113,118,115,118,118,118,117,118,116,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
	}
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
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
	private byte[] PIC_X_ANY_LENGTH_MEM;
	private PicX PIC_X_ANY_LENGTH;
	private byte[] PIC_N_ANY_LENGTH_MEM;
	private PicN PIC_N_ANY_LENGTH;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl EF_VAL1;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl EF_VAL2;
	private BaseGUIControl PUSH_BUTTON_2;
	private BaseGUIControl PB_EXIT;
	String[] gArgs;
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	static final NumericVar ELEVEN = Factory.getNumLiteral(11L,2,0,false);
	static final NumericVar TWELVE = Factory.getNumLiteral(12L,2,0,false);
	static final PicX LABEL_TEXT_X = Factory.getStrLiteral("Input a string in this pic X any length:");
	static final PicX MSG_TITLE = Factory.getStrLiteral("Length value");
	static final NumericVar FORTY_EIGHT = Factory.getNumLiteral(48L,2,0,false);
	static final NumericVar SIXTEEN = Factory.getNumLiteral(16L,2,0,false);
	static final NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27L,2,0,false);
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("BYTE-LENGTH and LENGTH Functions");
	static final PicX EXIT_TEXT = Factory.getStrLiteral("Exit");
	static final PicX NEWLINE = Factory.getStrLiteral(new byte[]{13,10});
	static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar FOUR = Factory.getNumLiteral(4L,1,0,false);
	static final PicX BUTTON_TEXT = Factory.getStrLiteral("Show length");
	static final NumericVar EIGHT = Factory.getNumLiteral(8L,1,0,false);
	/**
	 * Compared with EVENT_TYPE in WIN_EVT; a match there also sets EVENT_ACTION.
	 */
	static final NumericVar EVENT_CLOSE = Factory.getNumLiteral(16415L,5,0,false);
	static final NumericVar SEVENTY = Factory.getNumLiteral(70L,2,0,false);
	static final PicX LABEL_TEXT_N = Factory.getStrLiteral("Input a string in this pic N any length:");
	static final NumericVar SIXTY_TWO = Factory.getNumLiteral(62L,2,0,false);
	static final NumericVar TWENTY = Factory.getNumLiteral(20L,2,0,false);
	static final NumericVar TEN = Factory.getNumLiteral(10L,2,0,false);
	static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L,2,0,false);
	static final NumericVar SIXTY_FIVE = Factory.getNumLiteral(65L,2,0,false);

	@Override
	public void finalize(){
	}

	/**
	 * Fills gArgs from the argument objects' toString values only when main has not already set
	 * it; null entries stay null.
	 */
	@Override
	public Object call(Object[] args){
		Version.checkVersion(this);
		if (gArgs == null && args != null) {
			gArgs = new String[args.length];
			for (int i = 0; i < args.length; i++) {
				if (args[i] != null) {
					gArgs[i] = args[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		try
		{
			try
			{
				// Runs paragraphs 1 through 4, but MAIN ends by throwing GobackException, so the
				// later paragraphs are not reached by falling through.
				perform(1,4);
			}
			catch(GobackException gbe)
			{
				// A goback without a return value falls through to return RETURN_CODE.
				if (gbe.getReturnValue() != null) {
					CobolVar ret = gbe.getReturnValue();
					return ret;
				}
			}
		}
		finally
		{
		}
		return RETURN_CODE;
	}
	
	/**
	 * _para is the first paragraph to run and _from the last; each case returns the next paragraph
	 * number, and the loop stops once the _from paragraph has run. For example, perform(2,2) runs
	 * only WIN_EVT.
	 */
	public void perform(int _para,int _from)
	{
		try {
			int paraNum = _para;
			boolean running = true;
			while(running) {
				try {
					// each paragraph falls through to the next one until the range end is reached
					switch(paraNum){
						case 1: paraNum = MAIN(); if(_from==1) { running = false; continue; }
						case 2: paraNum = WIN_EVT(); if(_from==2) { running = false; continue; }
						case 3: paraNum = LENGTH_FUNCTION_X(); if(_from==3) { running = false; continue; }
						case 4: paraNum = LENGTH_FUNCTION_N(); if(_from==4) { running = false; continue; }
							break;
						default:
							break;
					}
					running = false;
				} catch(GotoException ge) {
					paraNum = ge.parNum;
				} catch(ExitSectionException ese) {
					running = false;
				}
			}
		} finally {
		}
	}
	
	/**
	 * Loads a control font, opens the main window, displays MASK and repeats accepts until Exit or
	 * a close event. It then destroys the screen, window and font in that order and leaves by
	 * goback.
	 */
	private final int MAIN() throws GotoException{
		try {
			// If CUST_FONT raises CallOverflowException, DEFAULT_FONT is copied into CONTROL_FONT
			// so the window still gets a font.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));
		}catch(CallOverflowException exOverflow){
			EXCEPTION_OBJECT = exOverflow;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// The window is built while holding the GUI environment's lock. setEventProc names
		// paragraph 2 as both start and end, so window events run WIN_EVT alone.
		synchronized(ScrFactory.getGUIEnviroment()){
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true)
					.setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue())
					.setAtColumn(SIXTY_FIVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue())
					.setTitle(WINDOW_TITLE)
					.setTitlePosition(2)
					.setBackLow(true)
					.setEventProc(this,2,2,EVENT_STATUS)
					.setControlFont(CONTROL_FONT)
					.setResizable(true)
					.setMinSize(SEVENTY)
					.setMinLines(TWENTY_ONE)
					.setLayoutManager(LM_ZOOM)
					.setHandle(HWIN)
					.endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Loops while CRT_STATUS is not 27 and CLOSE_WIN is not 1; either the Exit button or
		// WIN_EVT ends it.
		while(!((CRT_STATUS.theValue.lnUnscValue==TWENTY_SEVEN.theValue.lnUnscValue)||(CLOSE_WIN.theValue.lnUnscValue==ONE.theValue.lnUnscValue))){
			try {
				CobolRecordAccept ca = null;
				// No accept timeout is set, so the accept waits for the user.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					ca = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, 
						ScrFactory.getGUIEnviroment(), 
						ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,ca,false
					),true,false);
					// Events whose action is not 2 get a response and exception handling before
					// isAcceptTerminated decides whether to accept again.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, ca) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, ca);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, ca,true);
					}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, ca,true));
			}catch(AcceptException accExc){
			EXCEPTION_OBJECT = accExc;
			switch(CRT_STATUS.toint()){
				case 11:
					LENGTH_FUNCTION_X();
					break;
				case 12:
					LENGTH_FUNCTION_N();
					break;
				default:
			}
			}
			// ACCEPT_CONTROL, and with it the first byte of SCREEN_CONTROL, is set to 4 after
			// every accept, whether or not it ended with an exception.
			ACCEPT_CONTROL.set(4L);
		};
		// MASK is destroyed before HWIN, the window that holds it, and the font goes last.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}
	
	/**
	 * The event procedure for the main window. EVENT_TYPE 1 only sets CLOSE_WIN, while a match
	 * with EVENT_CLOSE also sets EVENT_ACTION to 7. Either way the MAIN loop ends after the
	 * current accept, and the method returns 0 as the next paragraph number.
	 */
	private final int WIN_EVT() throws GotoException{
		if (EVENT_TYPE.num().compareTo(ONE.theValue)==0) {
			CLOSE_WIN.set(1L);
		}else if ((EVENT_TYPE.num().compareTo(EVENT_CLOSE.theValue)==0)) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
	
	private final int LENGTH_FUNCTION_X() throws GotoException{
		// Builds the message text from the current content of PIC_X_ANY_LENGTH, which EF_VAL1
		// fills, putting LENGTH and BYTE-LENGTH on either side of NEWLINE; with no timeout the box
		// waits for the user.
		ScrFactory.getGUIMessageBox().setText("Length: " + Functions.length(PIC_X_ANY_LENGTH) + NEWLINE + "Byte-length: " + Functions.byteLength(PIC_X_ANY_LENGTH)).setTitle(MSG_TITLE).setAcceptTimeout(null).isCp(false).show(null);
		return 0;
	}
	
	private final int LENGTH_FUNCTION_N() throws GotoException{
		// Same as LENGTH_FUNCTION_X but measures PIC_N_ANY_LENGTH, the item EF_VAL2 fills, so the
		// two boxes can be compared for the same text.
		ScrFactory.getGUIMessageBox().setText("Length: " + Functions.length(PIC_N_ANY_LENGTH) + NEWLINE + "Byte-length: " + Functions.byteLength(PIC_N_ANY_LENGTH)).setTitle(MSG_TITLE).setAcceptTimeout(null).isCp(false).show(null);
		return 0;
	}
	
}
