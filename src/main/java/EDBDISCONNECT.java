/*
 * Shows a small graphical window with a label, a disconnect button and an Exit button, and calls
 * the routine EDBI_DISCONNECT each time the disconnect button is pressed. main sets up the GUI
 * factory and the arguments, then runs call(), which enters the MAIN paragraph through perform.
 * MAIN picks a control font, shows the window and screen, then repeats accepts until CRT_STATUS is
 * 27 or CLOSE_WIN is 1, which WIN_EVT sets from window events. The fields are COBOL data items
 * laid over byte arrays from Factory.getMem and are shared by MAIN, WIN_EVT and the screen
 * controls.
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

public class EDBDISCONNECT implements IscobolClass,IscobolCall{
	String[] gArgs;
	
	/**
	 * Stores the arguments on the instance and on the runtime Factory and returns null, so main
	 * passes a null array to call, where gArgs is already set and nothing is copied.
	 */
	public Object[] _setCommandLineArgs(String[] args){
		Factory f = Factory.get();
		gArgs = args;
		f.gArgs = args;
		return null;
	}
	/**
	 * Runs the program once, unless a NewRunUnitException names another program to start. The exit
	 * code comes from the CobolVar that call returns, from a StopRunException, or is 255 for any
	 * other Throwable after its stack trace is logged and shown in an error box.
	 */
	public static void main(String[] argv) {
		Object[] args =argv; 
		ScreenUtility.getGuiFactory();
		IscobolCall ic = new EDBDISCONNECT();
		Object[] a = ((EDBDISCONNECT)ic)._setCommandLineArgs(argv);
		Logger log = LoggerFactory.get(2);
label_new_call:		
		for(;;) {
			int exit_code;
			try {
				ic = Factory.activeCallsPush(ic, args);
				if(log!=null)
				 log.info("ENTER PROGRAM '" + "EDBDISCONNECT" + "' {");
				exit_code = ((CobolVar)ic.call(a)).toint();
			}catch(NewRunUnitException e) {
				Factory.activeCallsPop();
				ic = e.call;
				// Both args and a take the new argument array, so the next program gets it as its
				// call arguments as well.
				a = args =  e.argv;
				continue label_new_call;
			} catch (StopRunException e) {
				exit_code= e.getExitCode();
			}catch(Throwable t) {
				Logger runtimeErrorLog = LoggerFactory.getCurrLog();
				if(runtimeErrorLog!=null) {
					StringWriter sw=new StringWriter();
					PrintWriter pw=new PrintWriter(sw);
					t.printStackTrace(pw);
					runtimeErrorLog.info(sw.toString());
				}
				ErrorBox.show(t);
				exit_code = 255;
				
			} finally {
				if(log!=null)
				  log.info("EXIT" + " PROGRAM '" +  "EDBDISCONNECT" + "' }");
			}
			// The runtime is stopped with the same exit code that is then handed to System.exit.
			Factory.stopRun(exit_code);
			System.exit(exit_code);
			break;
		}
	}
	public int iscobolVersion() {
		return 1131;
	}
	public int iscobolRequired() {
		return 1128;
	}
	public static final String[] $comp_flags$ = new String[]{"EDBDISCONNECT","-oe","-b","-sp=/home/builder/ci/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-programs/../demo-programs/src/cobol/copy:/home/builder/ci/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-programs/../demo-programs/src/cobol/issamples","-jc","-cghv","-g","-jj"};
	static {
		// Swallowing NoSuchMethodError lets the class still load on a runtime that lacks
		// checkCompileFlags.
		try{Factory.checkCompileFlags($comp_flags$);}catch (NoSuchMethodError e) {}
	}
	private static byte[] classUid = new byte[]{118,118, 115,115,118,118,118,117, 115,112,115,120,115,117,118,118, 114,124,115,121,115,121,115,121, 115,121,115,113,115,114,115,115, 115,113,114,124,115,121,115,121, 115,121,115,121,115,113,115,114, 115,115,115,113};
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private java.lang.Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;

	/**
	 * EVENT_STATUS is a 25-byte record: EVENT_TYPE overlays bytes 0 to 3 and EVENT_ACTION byte 24,
	 * so setting either one changes the record passed to the window's event procedure.
	 */
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;

	/**
	 * ACCEPT_CONTROL is the first byte of the 10-byte SCREEN_CONTROL record that every accept in
	 * MAIN reads and writes.
	 */
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	/**
	 * CRT_STATUS receives the value that ends an accept, such as 101 from PUSH_BUTTON or 27 from
	 * PB_EXIT.
	 */
	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	/**
	 * CLOSE_WIN starts at LIT_0 and becomes 1 only in WIN_EVT, which ends the loop in MAIN.
	 */
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
	final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
	static final NumericVar LIT_27 = Factory.getNumLiteral(27,2,0,false);
	static final PicX STR_WINDOW_TITLE = Factory.getStrLiteral("EDBI_DISCONNECT Routine");
	static final PicX STR_EXIT = Factory.getStrLiteral("Exit");
	static final NumericVar LIT_0 = Factory.getNumLiteral(0,1,0,false);
	static final PicX STR_DISCONNECT_LABEL = Factory.getStrLiteral("Disconnect from Database");
	static final NumericVar LIT_1 = Factory.getNumLiteral(1,1,0,false);
	static final NumericVar LIT_2 = Factory.getNumLiteral(2,1,0,false);
	static final NumericVar LIT_101 = Factory.getNumLiteral(101,3,0,false);
	static final PicX STR_ESQL_ONLY = Factory.getStrLiteral("This feature works only in ESQL programs");
	static final NumericVar LIT_5 = Factory.getNumLiteral(5,1,0,false);
	static final NumericVar LIT_8 = Factory.getNumLiteral(8,1,0,false);
	static final NumericVar LIT_16415 = Factory.getNumLiteral(16415,5,0,false);
	static final NumericVar LIT_70 = Factory.getNumLiteral(70,2,0,false);
	static final NumericVar LIT_62 = Factory.getNumLiteral(62,2,0,false);
	static final NumericVar LIT_30 = Factory.getNumLiteral(30,2,0,false);
	static final NumericVar LIT_75 = Factory.getNumLiteral(75,2,0,false);
	static final NumericVar LIT_20 = Factory.getNumLiteral(20,2,0,false);
	static final NumericVar LIT_21 = Factory.getNumLiteral(21,2,0,false);
	static final NumericVar LIT_65 = Factory.getNumLiteral(65,2,0,false);
	public EDBDISCONNECT() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		 DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10 ,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		 EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		 EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		 EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		 SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		 ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		LM_ZOOM_MEM = Factory.getMem(4);
		 LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10 ,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(4);
		 CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,4,false,null,null,null,"CRT-STATUS",false,4,0,false,false,false);
		HWIN_MEM = Factory.getMem(4);
		 HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10 ,0,false,false,false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		 CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10 ,0,false,false,false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		 CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,LIT_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
 ScrFactory.getGUIEnviroment().setProgName("EDBDISCONNECT");
		 // The controls below are all children of MASK, so displaying or destroying MASK acts on
		 // all three.
		 MASK_MEM = Factory.getMem(0);
		 MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		 LABEL = ScrFactory.getGUILabel("LABEL",MASK).setSizesInCell(true).setSizes(LIT_75.theValue.floatValue()).setAtColumn(LIT_2.theValue.floatValue()).setAtLine(LIT_2.theValue.floatValue()).setTitle(STR_ESQL_ONLY).setPrompt(true).endDeclaration();
		 // EXCEPTION-VALUE 101 makes a press end the accept with CRT_STATUS 101, which triggers
		 // the disconnect branch in MAIN.
		 PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setStyle("DEFAULT-BUTTON").setSizesInCell(true).setSizes(LIT_30.theValue.floatValue()).setAtColumn(LIT_2.theValue.floatValue()).setAtLine(LIT_5.theValue.floatValue()).setTitle(STR_DISCONNECT_LABEL).setPrompt(true).setProp("EXCEPTION-VALUE", LIT_101).endDeclaration();
		 // EXCEPTION-VALUE 27 equals the loop's exit value, so pressing Exit ends MAIN.
		 PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(LIT_8.theValue.floatValue()).setAtColumn(LIT_62.theValue.floatValue()).setAtLine(LIT_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", LIT_27).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		 // RETURN_CODE starts at LIT_0 and later holds the result of CUST_FONT or EDBI_DISCONNECT.
		 RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,LIT_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		 TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	};
	@Override
	public void finalize() {};

	@Override
	public java.lang.Object call(java.lang.Object[] argv) {
		Version.checkVersion(this);
		// gArgs is still null only when main did not run first; argv entries are then copied as
		// strings, and null entries stay null.
		if(gArgs==null && argv!=null) {
			gArgs = new String[argv.length];
			for(int i=0;i<argv.length;i++) 
			 if(argv[i]!=null)
			  gArgs[i] = argv[i].toString();
			Factory.get().gArgs = gArgs;
		}
		try {
			// Paragraph 1 is MAIN and the stop point is paragraph 2. MAIN ends by throwing
			// GobackException, which is caught below.
			perform(1,2);
		}catch(GobackException e) {
			// A Goback without a value falls through to return RETURN_CODE.
			if(e.getReturnValue()!=null) {
				CobolVar ret = (CobolVar)e.getReturnValue();
				return ret;
			}
		} catch(java.lang.Throwable e) {
			throw e;
		}
		return RETURN_CODE;
	};
	/**
	 * The switch falls through, running paragraphs in order from paragraphName until the one equal
	 * to STOP_AFTER_RETURN. For example, perform(1,2) runs MAIN, does not stop because 2 is not 1,
	 * then runs WIN_EVT and stops. A GotoException restarts the loop at e.parNum, and an
	 * ExitSectionException ends it.
	 */
	public void perform(int paragraphName, int STOP_AFTER_RETURN) {
		boolean goOn = true;
loop_sections: 	while(goOn) try {
			switch(paragraphName) {
			case 1:
				paragraphName = MAIN();
				if(STOP_AFTER_RETURN==1) {
					goOn = false;
					continue loop_sections;
				}
			case 2:
				paragraphName = WIN_EVT();
				if(STOP_AFTER_RETURN==2) {
					goOn = false;
					continue loop_sections;
				}
			default:
				goOn = false;
				return;
			}
		} catch(GotoException e) {
			paragraphName = e.parNum;
		} catch(ExitSectionException e) {
			goOn=false;
		}
	}
	private final int WIN_EVT() throws GotoException {
// Event type 1 only sets CLOSE_WIN. Type 16415 also writes 7 into EVENT_ACTION inside
// EVENT_STATUS. Any other type changes nothing.
if((EVENT_TYPE.num().compareTo(LIT_1.theValue)==0)) {
CLOSE_WIN.set(1L);
} else 	
if((EVENT_TYPE.num().compareTo(LIT_16415.theValue)==0)) {
EVENT_ACTION.set(7L);
CLOSE_WIN.set(1L);
};

		return 0;
	}



	private final int MAIN() throws GotoException{
		try {
			// CONTROL_FONT is passed by reference so that CUST_FONT can fill it.
			RETURN_CODE.set(Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));
		} catch(CallOverflowException e) {
			// CUST_FONT not available: use the default font
			EXCEPTION_OBJECT = e;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		synchronized(ScrFactory.getGUIEnviroment())
{ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(LIT_21.theValue.floatValue(),LIT_70.theValue.floatValue()).setAtColumn(LIT_65.theValue.floatValue()).setAtLine(LIT_2.theValue.floatValue()).setTitle(STR_WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,2,2,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(LIT_70).setMinLines(LIT_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();}ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// The loop compares the unscaled values, so it stops as soon as CRT_STATUS is 27 or
		// CLOSE_WIN is 1 after an accept.
		while((CRT_STATUS.theValue.lnUnscValue != LIT_27.theValue.lnUnscValue) && (CLOSE_WIN.theValue.lnUnscValue != LIT_1.theValue.lnUnscValue)){
			try {
				CobolRecordAccept cobolRecordAccept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					// Accepts repeat until isAcceptTerminated is true. When
					// getEventActionOfEventStatus returns 2, the response and exception handling
					// for that pass are skipped.
					cobolRecordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,cobolRecordAccept,false),true,false);
					if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,cobolRecordAccept)!=2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolRecordAccept);	
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolRecordAccept,true);						
					}
				}while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolRecordAccept,true));
			}catch(AcceptException e) {
				// A failed accept is only recorded, and the loop still checks CRT_STATUS below.
				EXCEPTION_OBJECT = e;
			}
			// Here CallOverflowException is wrapped rather than handled, unlike CUST_FONT, so a
			// missing EDBI_DISCONNECT leaves call and reaches main's Throwable handler when
			// started from main.
			if((CRT_STATUS.theValue.lnUnscValue == LIT_101.theValue.lnUnscValue)) {
				try {
					RETURN_CODE.set(Factory.call("EDBI_DISCONNECT",null,null));
				} catch(CallOverflowException e) {
					throw new WrapperException(e);
				}
				// The message box is shown whatever value EDBI_DISCONNECT returned.
				ScrFactory.getGUIMessageBox().setText("Disconnected").setAcceptTimeout(null).isCp(false).show(null);
			};
			// ACCEPT_CONTROL is set to 4 before every next accept.
			ACCEPT_CONTROL.set(4L);
		}
		// Once the loop ends, the screen, window and font are destroyed, and then the Goback ends
		// the program through call.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}
}
