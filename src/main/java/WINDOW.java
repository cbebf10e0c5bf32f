/*
 * Runs a menu screen on the isCOBOL runtime. main starts the program through Factory, and the
 * constructor builds the working-storage variables plus a mask holding a frame and five push
 * buttons. call enters perform, which runs MAIN and WIN_EVT as paragraphs numbered 1 and 2. MAIN
 * loads a control font, opens a resizable graphical window whose event procedure is paragraph 2,
 * and loops on accepts, starting another program for CRT-STATUS values 1 to 4. The loop ends when
 * CRT-STATUS is 27 or WIN_EVT sets CLOSE-WIN, after which MAIN destroys its GUI resources and
 * leaves with a goback.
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

public class WINDOW implements IscobolClass, IscobolCall {
	
	/**
	 * Command-line arguments, set by _setCommandLineArgs from main. When still null, call fills
	 * them from its arguments converted to strings; both paths also store them in the Factory's
	 * shared gArgs.
	 */
	String[] gArgs;
	/**
	 * Returns null, so main's first call to the program receives null parms.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory=Factory.get();
		this.gArgs=args;
		factory.gArgs=args;
		return null;
	}
	public static void main(String[] args) {
		Object objs[]=args;
		int ret=0;
		// Called before the instance exists; the constructor on the next line declares GUI
		// controls through ScrFactory.
		ScreenUtility.getGuiFactory();
		IscobolCall programInstance=new WINDOW();
		Object[]parms=((WINDOW)programInstance)._setCommandLineArgs(args);
		Logger logger=LoggerFactory.get(2);
		// The loop repeats only when a NewRunUnitException swaps in another program and its
		// arguments. Every other outcome breaks out with an exit code.
		while (true) {
			try {
				// activeCallsPush returns the instance to call, which replaces programInstance.
				programInstance = Factory.activeCallsPush(programInstance, objs);
				if (logger!=null) logger.info("ENTER PROGRAM 'WINDOW' {");
				// The program's result, either RETURN-CODE or a goback value, is a CobolVar
				// converted here to the int exit code.
				ret=((CobolVar)programInstance.call(parms)).toint();
				break;
			} catch (NewRunUnitException e) {
				// Pops the finished entry before switching to the program the exception carries.
				// Both parms and objs take e.argv, so the next push and the next call see the same
				// array.
				Factory.activeCallsPop();
				programInstance = e.call;
				parms=e.argv;
				objs=e.argv;
			} catch (StopRunException e) {
				ret = e.getExitCode();
				break;
			} catch (Throwable t) {
				Logger _logger=LoggerFactory.getCurrLog();
				if (_logger!=null) {
					StringWriter sw=new StringWriter();
					PrintWriter pw=new PrintWriter(sw);
					t.printStackTrace(pw);
					_logger.info(sw.toString());
				}
				ErrorBox.show(t);
				ret=255;
				break;
			}
			finally {
				// Runs on every pass, including one replaced by a new run unit, so each ENTER log
				// line has a matching EXIT line.
				if (logger!=null) logger.info("EXIT PROGRAM 'WINDOW' }");
			}
		}
		
		// The runtime's stopRun gets the exit code before System.exit ends the JVM with it.
		Factory.stopRun(ret);
		System.exit(ret);
	}
	public int iscobolVersion() { return 1131; };
	public int iscobolRequired() { return 1128; };
	
	public static final String[] $comp_flags$ = new String[]{"WINDOW","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
	private static byte[]CLASS_UID;
	static {
		try {
			// A NoSuchMethodError, which the JVM raises when the loaded Factory has no
			// checkCompileFlags, is swallowed so the class still loads.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
		CLASS_UID=new byte[]{115,121,115,120,115,121,118,117,118,115,118,118,118,118,115,112,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
	}
	/**
	 * Each *_MEM array is the storage behind the variable declared after it. The constructor
	 * creates each variable as a view over that memory.
	 */
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	/**
	 * EVENT_TYPE and EVENT_ACTION are views into the 25 bytes of EVENT-STATUS: a 4-byte COMP-X
	 * field at offset 0 and a 1-byte field at offset 24.
	 */
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	/**
	 * A one-byte view at offset 0 of SCREEN-CONTROL.
	 */
	private NumericVar ACCEPT_CONTROL;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	private byte[] CLOSE_WIN_MEM;
	/**
	 * Starts at ZERO and is set to 1 only by WIN_EVT; either ends MAIN's accept loop.
	 */
	private NumericVar CLOSE_WIN;
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] H_MAIN_MEM;
	private NumericVar H_MAIN;
	private byte[] MASK_MEM;
	
	/**
	 * Every variable and control is built here, before call runs. The static literals it reads,
	 * such as TWELVE and FORTY, already exist when the class loads.
	 */
	public WINDOW() {
		EVENT_STATUS_MEM=Factory.getMem(25);
		EVENT_STATUS=Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		EVENT_TYPE=Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		EVENT_ACTION=Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
		SCREEN_CONTROL_MEM=Factory.getMem(10);
		SCREEN_CONTROL=Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		ACCEPT_CONTROL=Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		DEFAULT_FONT_MEM=Factory.getMem(4);
		// DEFAULT-FONT and LM-ZOOM are bound to a named font and layout. CONTROL-FONT and H-MAIN
		// start unbound and are filled in by MAIN.
		DEFAULT_FONT=Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM=Factory.getMem(4);
		LM_ZOOM=Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM=Factory.getMem(5);
		CRT_STATUS=Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
		CLOSE_WIN_MEM=Factory.getMem(1);
		CLOSE_WIN=Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
		CONTROL_FONT_MEM=Factory.getMem(4);
		CONTROL_FONT=Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
		H_MAIN_MEM=Factory.getMem(4);
		H_MAIN=Factory.getVarObject(H_MAIN_MEM,0,4,false,null,null,null,"H-MAIN",false,10,0,false,false,false);
		ScrFactory.getGUIEnviroment().setProgName("WINDOW");
		MASK_MEM=Factory.getMem(0);
		// MASK is the parent of the frame and buttons declared next. Each button gets a size,
		// column, line, title and an EXCEPTION-VALUE of 1, 2, 3, 4 or 27; MAIN tests these values
		// in CRT-STATUS.
		MASK=ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		FRAME=ScrFactory.getGUIFrame("FRAME",MASK).setStyle("ENGRAVED").setSize(TWELVE.theValue.floatValue(),FORTY.theValue.floatValue()).setAtColumn(FIFTEEN.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle(FRAME_TITLE).setPrompt(true).endDeclaration();
		PUSH_BUTTON=ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setSizes(ELEVEN.theValue.floatValue()).setAtColumn(TWENTY_NINE.theValue.floatValue()).setAtLine(SEVEN.theValue.floatValue()).setTitle(INDEPENDENT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",ONE).endDeclaration();
		PUSH_BUTTON_1=ScrFactory.getGUIPushButton("PUSH_BUTTON$1",MASK).setSizes(ELEVEN.theValue.floatValue()).setAtColumn(TWENTY_NINE.theValue.floatValue()).setAtLine(NINE.theValue.floatValue()).setTitle(FLOATING_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",TWO).endDeclaration();
		PUSH_BUTTON_2=ScrFactory.getGUIPushButton("PUSH_BUTTON$2",MASK).setSizes(ELEVEN.theValue.floatValue()).setAtColumn(TWENTY_NINE.theValue.floatValue()).setAtLine(ELEVEN.theValue.floatValue()).setTitle(MDI_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",THREE).endDeclaration();
		PUSH_BUTTON_3=ScrFactory.getGUIPushButton("PUSH_BUTTON$3",MASK).setSizes(ELEVEN.theValue.floatValue()).setAtColumn(TWENTY_NINE.theValue.floatValue()).setAtLine(THIRTEEN.theValue.floatValue()).setTitle(NOTIFICATION_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",FOUR).endDeclaration();
		// PB-EXIT's value 27 matches the TWENTY_SEVEN test that ends MAIN's loop.
		PB_EXIT=ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(SIXTY_TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",TWENTY_SEVEN).endDeclaration();
		RETURN_CODE_MEM=Factory.getMem(8);
		// An 8-byte binary of 18 digits starting at zero. call returns it, and called programs
		// overwrite it with their results.
		RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM=Factory.getMem(2);
		TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}
	
	public void finalize() {
	}
	
	/**
	 * gArgs is filled only when no command-line arguments were set. Null elements stay null in the
	 * new array.
	 */
	public Object call(Object[]args){
		Version.checkVersion(this);
		if (gArgs==null&&args!=null) {
			gArgs=new String[args.length];
			for (int i=0;i<args.length;i++)
				if (args[i]!=null)
					gArgs[i]=args[i].toString();
			Factory.get().gArgs=gArgs;
		}
		try {
			try {
				// Runs paragraphs 1 through 2. MAIN always ends with a GobackException: if it
				// carries a value, that value is returned, otherwise RETURN-CODE is.
				perform(1,2);
			} catch (GobackException gExc) {
				if (gExc.getReturnValue()!=null) return gExc.getReturnValue();
			}
			return RETURN_CODE;
		}
		catch (Throwable tExc) {
			throw tExc;
		}
	}
	/**
	 * A paragraph dispatcher. Case 1 runs MAIN and falls into case 2 (WIN_EVT) unless to is 1. A
	 * GotoException restarts the switch at its paragraph number, and an ExitSectionException stops
	 * the loop. Example: perform(2,2) starts at case 2, runs WIN_EVT, sees to==2 and stops.
	 */
	public void perform(int from,int to) {
		boolean condition=true;
		int gotoNum=from;
		while (condition) {
			try {
				switch (gotoNum) {
					case 1 :
						gotoNum=MAIN();
						if (to==1) {
							condition=false;
							break;
						}
						 // fall through
					case 2 :
						gotoNum=WIN_EVT();
						if (to==2) {
							condition=false;
							break;
						}
				}
				// Reached once the switch finishes, so the returned gotoNum is never followed.
				// Only a GotoException makes the loop go round again.
				condition=false;
			} catch (GotoException e) {
				gotoNum=e.parNum;
			} catch (ExitSectionException e) {
				condition=false;
			}
		}
	}
	final NumericLiteralAll FIGURATIVE_ZERO=Factory.getFigurativeZero(false);
	private BaseGUIControl MASK;
	private BaseGUIControl FRAME;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PUSH_BUTTON_1;
	private BaseGUIControl PUSH_BUTTON_2;
	private BaseGUIControl PUSH_BUTTON_3;
	private BaseGUIControl PB_EXIT;
	/**
	 * Shared literals used as sizes, positions, titles and comparison values. TWENTY_SEVEN is
	 * PB-EXIT's exception value, and CODE_16415 is an event type tested in WIN_EVT.
	 */
	static final PicX FRAME_TITLE=Factory.getStrLiteral("Types of window");
	static final NumericVar TWENTY_SEVEN=Factory.getNumLiteral(27L,2,0,false);
	static final NumericVar TWENTY_NINE=Factory.getNumLiteral(29L,2,0,false);
	static final PicX EXIT_TITLE=Factory.getStrLiteral("Exit");
	static final NumericVar CODE_16415=Factory.getNumLiteral(16415L,5,0,false);
	static final NumericVar SEVENTY=Factory.getNumLiteral(70L,2,0,false);
	static final NumericVar ELEVEN=Factory.getNumLiteral(11L,2,0,false);
	static final NumericVar TWELVE=Factory.getNumLiteral(12L,2,0,false);
	static final NumericVar THIRTEEN=Factory.getNumLiteral(13L,2,0,false);
	static final NumericVar FIFTEEN=Factory.getNumLiteral(15L,2,0,false);
	static final PicX INDEPENDENT_TITLE=Factory.getStrLiteral("Independent");
	static final NumericVar ZERO=Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar ONE=Factory.getNumLiteral(1L,1,0,false);
	static final PicX MDI_TITLE=Factory.getStrLiteral("MDI");
	static final NumericVar TWO=Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar THREE=Factory.getNumLiteral(3L,1,0,false);
	static final NumericVar FOUR=Factory.getNumLiteral(4L,1,0,false);
	static final PicX WINDOW_TITLE=Factory.getStrLiteral("Window Types");
	static final NumericVar SEVEN=Factory.getNumLiteral(7L,1,0,false);
	static final NumericVar EIGHT=Factory.getNumLiteral(8L,1,0,false);
	static final NumericVar NINE=Factory.getNumLiteral(9L,1,0,false);
	static final NumericVar FORTY=Factory.getNumLiteral(40L,2,0,false);
	static final NumericVar SIXTY_TWO=Factory.getNumLiteral(62L,2,0,false);
	static final PicX FLOATING_TITLE=Factory.getStrLiteral("Floating");
	static final NumericVar TWENTY=Factory.getNumLiteral(20L,2,0,false);
	static final PicX NOTIFICATION_TITLE=Factory.getStrLiteral("Notification");
	static final NumericVar TWENTY_ONE=Factory.getNumLiteral(21L,2,0,false);
	static final NumericVar SIXTY_FIVE=Factory.getNumLiteral(65L,2,0,false);
	private final int MAIN()throws GotoException  {
		try {
			// Calls CUST_FONT with CONTROL-FONT by reference so it can fill it. If the call raises
			// CallOverflowException, the exception is kept in EXCEPTION_OBJECT and DEFAULT-FONT is
			// moved into CONTROL-FONT instead.
			RETURN_CODE.set((Object)Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));
		}
		catch (CallOverflowException WrapperException) {
			EXCEPTION_OBJECT=WrapperException;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue()).setAtColumn(SIXTY_FIVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(TWO.toint()).setBackLow(true).setEventProc(this,TWO.toint(),TWO.toint(),EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(SEVENTY).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(H_MAIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Repeats until CRT-STATUS equals 27 or CLOSE-WIN equals 1. Both are compared as unscaled
		// values.
		while ((!((CRT_STATUS.theValue.lnUnscValue==TWENTY_SEVEN.theValue.lnUnscValue))) && (!((CLOSE_WIN.theValue.lnUnscValue==ONE.theValue.lnUnscValue))) )
		{
			try {
				CobolRecordAccept response=null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// Accepts on MASK until the environment reports the accept terminated, passing
				// each previous response back into accept. responseAccept and
				// manageAcceptException run only when the response's event action is not 2.
				do {
					response=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,response,false),true,false);
					if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,response)!=2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,response);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,response,true);
					}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,response,true));
			}
			catch (AcceptException Exc) {
				EXCEPTION_OBJECT=Exc;
				switch (CRT_STATUS.toint()) {
					case 1 :
						try {
							RETURN_CODE.set((Object)Factory.call("INDEPENDENT",null,null));
						}
						catch (CallOverflowException WrapperException) {
							// Unlike the CUST_FONT call, a CallOverflowException here is rethrown
							// wrapped, so it propagates out of MAIN.
							throw new WrapperException(WrapperException);
						}
						break;
					case 2 :
						try {
							RETURN_CODE.set((Object)Factory.call("FLOATING",null,null));
						}
						catch (CallOverflowException WrapperException) {
							throw new WrapperException(WrapperException);
						}
						break;
					case 3 :
						try {
							Factory.callRun("MDI",null,null,RETURN_CODE);
						}
						catch (CallOverflowException WrapperException) {
							throw new WrapperException(WrapperException);
						}
						break;
					case 4 :
						try {
							Factory.callRun("NOTIFICATION",null,null,RETURN_CODE);
						}
						catch (CallOverflowException WrapperException) {
							throw new WrapperException(WrapperException);
						}
						break;
				}
			}
			// Set to 4 after every accept round, before the loop condition is tested again.
			ACCEPT_CONTROL.set(4L);
		}
		// Destroys the mask, the window by its handle, and the font, in that order. The goback
		// that follows means MAIN never returns, so perform never reaches WIN_EVT from it.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(H_MAIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}
	/**
	 * Runs as the window's event procedure with EVENT-STATUS filled in. Event type 1 sets
	 * CLOSE-WIN. Type 16415 first sets EVENT-ACTION to 7, then sets CLOSE-WIN. Either way, MAIN's
	 * loop stops at its next test. The returned 0 is not used by perform.
	 */
	private final int WIN_EVT()throws GotoException  {
		if(EVENT_TYPE.num().compareTo(ONE.theValue)==0) {
			CLOSE_WIN.set(1L);
		}
		else if(EVENT_TYPE.num().compareTo(CODE_16415.theValue)==0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
}
