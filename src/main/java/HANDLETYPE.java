/*
 * Runs a small graphical demo that reports the handle type of a chosen handle. main sets up the
 * run unit and calls call, which enters the paragraphs through perform. MAIN loads a control font
 * and opens a resizable window whose event procedure is WIN_EVT. It shows a screen of four push
 * buttons and keeps accepting input until the exit button's value 27 reaches CRT_STATUS or WIN_EVT
 * sets CLOSE_WIN. For the other three buttons, MAIN fills HANDLE_NAME and GENERIC_HANDLE, which
 * are shared instance fields, and TEST_HANDLE then turns Functions.handleType of that handle into
 * a message box.
 */
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
import com.iscobol.rts.ErrorBox;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.Functions;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.StopRunException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

@SuppressWarnings("unused") 
public class HANDLETYPE implements IscobolClass, IscobolCall {
	/**
	 * Command-line arguments, filled either by _setCommandLineArgs or by call when it is still
	 * null on first entry.
	 */
	java.lang.String gArgs[] = null;
	/**
	 * Stores the arguments on this instance and on the shared Factory. It returns null, so main's
	 * first call receives null and call's copy step is skipped.
	 */
	public Object[] _setCommandLineArgs(String[]c){Factory factory_ = Factory.get(); this.gArgs=c;factory_.gArgs=c;return null;}

	public static void main(String[] commandline) {
		IscobolCall call = null;
		Object[] args = commandline;
		com.iscobol.gui.ScreenUtility.getGuiFactory();
		call = (IscobolCall) new HANDLETYPE();
		Object[] arguments = ((HANDLETYPE)call)._setCommandLineArgs(commandline);
		CobolVar returnValue = null;
		Logger runLog = LoggerFactory.get(2); 
		int exitValue = 0;
		// Repeats only after a NewRunUnitException; every other outcome reaches the break below
		// and exits once.
		for (;;) {
			try {
				// Pushes the program onto the active-calls stack; the NewRunUnitException handler
				// pops it before switching to the new program.
				call = Factory.activeCallsPush(call, args);
				if (runLog != null) runLog.info("ENTER PROGRAM 'HANDLETYPE' {");			
				returnValue = (CobolVar) call.call(arguments);
				// The exit code comes from whatever call returns, normally RETURN_CODE after
				// MAIN's goback.
				exitValue = returnValue.toint();
			} catch (com.iscobol.rts.NewRunUnitException nru) {
				// Drops the current stack entry, then retries the loop with the program and argv
				// carried by the exception.
				Factory.activeCallsPop();
				call = nru.call;
				args = nru.argv;
				arguments = args;
				continue;
			} catch (StopRunException sre) {
				// A stop-run ends the program with the exit code carried by the exception.
				exitValue = sre.getExitCode();
			} catch (Throwable t) {
				// Any other failure writes the stack trace to the current log when one exists,
				// shows an error box and exits with 255.
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					java.io.StringWriter sw = new java.io.StringWriter();
					java.io.PrintWriter pw = new java.io.PrintWriter(sw);
					t.printStackTrace(pw);
					currLog.info(sw.toString());
				}
				ErrorBox.show(t);
				exitValue = 255;
			} finally {
				// Runs in finally, so the exit line is logged for every pass, including passes
				// that restart for a new run unit.
				if (runLog != null) runLog.info("EXIT PROGRAM 'HANDLETYPE' }");			
			}
			break;
		}
		// Lets the runtime finish the run unit before the JVM exits with the same code.
		Factory.stopRun(exitValue);
		System.exit(exitValue);	
	}

	public int iscobolVersion() { return 1131; }
	public int iscobolRequired() { return 1128; }

	public static final String[] $comp_flags$ = new String[] { "HANDLETYPE", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };
	static {
		// NoSuchMethodError is swallowed, so the class still loads on a runtime that has no
		// checkCompileFlags.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {}
	}
	private static byte[] $classUID$ = new byte[] {	115,121,115,115,115,118,118,118,115,121,115,117,115,118,115,114,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113 };
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private java.lang.Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] LARGE_FONT_MEM;
	private NumericVar LARGE_FONT;
	private byte[] EVENT_STATUS_MEM;
	/**
	 * 25-byte event record. EVENT_TYPE overlays bytes 0 to 3 and EVENT_ACTION overlays byte 24, so
	 * writes through either field change this record.
	 */
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	private byte[] CRT_STATUS_MEM;
	/**
	 * Five-digit status that receives the exception value of the pressed button, such as 101, 102,
	 * 103 or 27.
	 */
	private NumericVar CRT_STATUS;
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	private byte[] CLOSE_WIN_MEM;
	/**
	 * Set to 1 only by WIN_EVT; MAIN's accept loop stops when it sees 1.
	 */
	private NumericVar CLOSE_WIN;
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] DESC_MEM;
	private PicX DESC;
	private byte[] HANDLE_NAME_MEM;
	private PicX HANDLE_NAME;
	private byte[] GENERIC_HANDLE_MEM;
	/**
	 * The handle under test; MAIN fills it before each call to TEST_HANDLE.
	 */
	private NumericVar GENERIC_HANDLE;
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	static final PicX TEXT_FONT = Factory.getStrLiteral("is a font handle");
	static final PicX TEXT_THREAD = Factory.getStrLiteral("is an handle of thread");
	static final PicX TEXT_CONTROL = Factory.getStrLiteral("is a control handle");
	/**
	 * Exception value of the exit button and the CRT_STATUS value that ends MAIN's loop.
	 */
	static final NumericVar NUM_27 = Factory.getNumLiteral(27,2,0,false);
	static final PicX STR_LARGE_FONT = Factory.getStrLiteral("LARGE-FONT");
	static final PicX TEXT_SUBWINDOW = Factory.getStrLiteral("is a subwindow handle");
	static final PicX STR_EXIT = Factory.getStrLiteral("Exit");
	static final PicX STR_HWIN = Factory.getStrLiteral("hWin");
	static final PicX TEXT_WINDOW = Factory.getStrLiteral("is a window handle");
	static final PicX NEWLINE = Factory.getStrLiteral(new byte[] {  13, 10});
	static final PicX STR_INVALID = Factory.getStrLiteral("Invalid");
	static final PicX TEXT_UNKNOWN = Factory.getStrLiteral("is an unknown handle");
	/**
	 * Second event type that WIN_EVT treats as a request to close the window.
	 */
	static final NumericVar NUM_16415 = Factory.getNumLiteral(16415,5,0,false);
	static final NumericVar NUM_70 = Factory.getNumLiteral(70,2,0,false);
	static final PicX STR_HANDLE_TYPE = Factory.getStrLiteral("handle type");
	static final NumericVar NUM_12 = Factory.getNumLiteral(12,2,0,false);
	static final PicX STR_FONT = Factory.getStrLiteral("Font");
	static final PicX TEXT_MENU = Factory.getStrLiteral("is a menu handle");
	static final PicX TEXT_BITMAP = Factory.getStrLiteral("is a bitmap handle");
	static final NumericVar NUM_0 = Factory.getNumLiteral(0,1,0,false);
	static final NumericVar NUM_1 = Factory.getNumLiteral(1,1,0,false);
	static final NumericVar NUM_2 = Factory.getNumLiteral(2,1,0,false);
	/**
	 * Values 101, 102 and 103 are the exception values of the three test buttons, and MAIN's
	 * switch matches them.
	 */
	static final NumericVar NUM_101 = Factory.getNumLiteral(101,3,0,false);
	static final NumericVar NUM_102 = Factory.getNumLiteral(102,3,0,false);
	static final PicX STR_TITLE = Factory.getStrLiteral("HANDLE-TYPE Function");
	static final NumericVar NUM_3 = Factory.getNumLiteral(3,1,0,false);
	static final PicX STR_WINDOWS = Factory.getStrLiteral("Windows");
	static final NumericVar NUM_4 = Factory.getNumLiteral(4,1,0,false);
	static final NumericVar NUM_103 = Factory.getNumLiteral(103,3,0,false);
	static final NumericVar NUM_5 = Factory.getNumLiteral(5,1,0,false);
	static final NumericVar NUM_6 = Factory.getNumLiteral(6,1,0,false);
	static final PicX TEXT_INVALID = Factory.getStrLiteral("is an invalid handle");
	static final NumericVar NUM_7 = Factory.getNumLiteral(7,1,0,false);
	static final NumericVar NUM_8 = Factory.getNumLiteral(8,1,0,false);
	static final NumericVar NUM_9 = Factory.getNumLiteral(9,1,0,false);
	static final NumericVar NUM_62 = Factory.getNumLiteral(62,2,0,false);
	static final NumericVar NUM_20 = Factory.getNumLiteral(20,2,0,false);
	private byte[] MASK_MEM;
	/**
	 * Parent screen of the four push buttons, displayed and accepted as a whole.
	 */
	private BaseGUIControl MASK;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PUSH_BUTTON_1;
	private BaseGUIControl PUSH_BUTTON_2;
	private BaseGUIControl PB_EXIT;
	static final NumericVar NUM_21 = Factory.getNumLiteral(21,2,0,false);
	static final NumericVar NUM_65 = Factory.getNumLiteral(65,2,0,false);

	public HANDLETYPE() { 
		// Each variable gets its own byte buffer. The font and layout objects also receive an id
		// looked up by their name.
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(com.iscobol.gui.server.FontCmp.getFont("DEFAULT-FONT"));
		LARGE_FONT_MEM = Factory.getMem(4);
		LARGE_FONT = Factory.getVarObject(LARGE_FONT_MEM,0,4,false,null,null,null,"LARGE-FONT",false,10,0,false,false,false).setId(com.iscobol.gui.server.FontCmp.getFont("LARGE-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		// EVENT_TYPE and EVENT_ACTION are views into EVENT_STATUS, not separate storage.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		// ACCEPT_CONTROL is a one-digit view of the first byte of SCREEN_CONTROL.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(com.iscobol.gui.server.LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// Starts at 0, so the accept loop runs until WIN_EVT or the exit button ends it.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
		DESC_MEM = Factory.getMem(50);
		DESC = Factory.getVarAlphanumPrv(DESC_MEM,0,50,false,null,null,null,"DESC",false,false);
		HANDLE_NAME_MEM = Factory.getMem(20);
		HANDLE_NAME = Factory.getVarAlphanumPrv(HANDLE_NAME_MEM,0,20,false,null,null,null,"HANDLE-NAME",false,false);
		GENERIC_HANDLE_MEM = Factory.getMem(4);
		GENERIC_HANDLE = Factory.getVarObject(GENERIC_HANDLE_MEM,0,4,false,null,null,null,"GENERIC-HANDLE",false,10,0,false,false,false);
		ScrFactory.getGUIEnviroment().setProgName("HANDLETYPE");
		MASK_MEM = Factory.getMem(0);
		// MASK must exist before the buttons, because each button is created with MASK as its
		// parent.
		MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setSizesInCell(true).setSizes(NUM_12.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_WINDOWS).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_101).endDeclaration();
		PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1",MASK).setSizesInCell(true).setSizes(NUM_12.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_FONT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_102).endDeclaration();
		PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2",MASK).setSizesInCell(true).setSizes(NUM_12.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_INVALID).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_103).endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// Eight-byte binary return code that starts at 0; call returns it when goback carries no
		// value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}	

	public void finalize() { }

	public Object call(Object[] argv) {
		com.iscobol.rts.Version.checkVersion(this);
		// Copies argv only when no arguments were stored yet; null elements stay null in gArgs.
		if (gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for (int i_=0; i_<argv.length; i_++) {
				if (argv[i_] != null) gArgs[i_] = argv[i_].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try {
		try {
			// Starts at MAIN. MAIN always ends with a goback, so it does not fall through to the
			// later paragraphs here.
			perform(1,3);
		} catch (GobackException goe) {
			// A goback without a value falls through and returns RETURN_CODE.
			if (goe.getReturnValue() != null) {
				CobolVar returnValue = goe.getReturnValue();
				return returnValue;
			}
		}
		} finally {
		}
		return RETURN_CODE;
	}

	// Runs the paragraphs from 'paragraph' through 'till', following GO TO jumps.
	public void perform(int paragraph, int till) {
	boolean looping = true;

	while (looping) {
		try {
			// The cases have no breaks, so control falls through. perform(1,3) would run MAIN,
			// TEST_HANDLE and WIN_EVT in order, while perform(3,3) runs only WIN_EVT. The int each
			// paragraph returns does not change the path; only a GotoException does.
			switch(paragraph) {
				case 1 :
					paragraph = MAIN();// throws GotoException, ExitSectionException
					// This break leaves the switch only, and the looping flag then ends the while
					// loop.
					if (till == 1) { looping = false; break; }
				case 2 :
					paragraph = TEST_HANDLE();// throws GotoException, ExitSectionException
					if (till == 2) { looping = false; break; }
				case 3 :
					paragraph = WIN_EVT();// throws GotoException, ExitSectionException
					if (till == 3) { looping = false; break; }
			}
			looping = false;
		} catch (GotoException ge) {
			// A GO TO restarts the switch at the target paragraph, with the same till.
			paragraph = ge.parNum;
		} catch (ExitSectionException bee) {
			looping = false;
		}
	}
	}

	// Opens the window and handles button presses until exit or close.
	private final int MAIN() throws GotoException {
	  {
		try {
			// Asks CUST_FONT to fill CONTROL_FONT by reference. Its return value becomes
			// RETURN_CODE.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[] { CONTROL_FONT.byRef() }));
		} catch (com.iscobol.rts.CallOverflowException e) {
			EXCEPTION_OBJECT=e;
		  {
			// If the call raises CallOverflowException, the default font is used instead.
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		  }
		}
		synchronized (ScrFactory.getGUIEnviroment()) { 
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,3,3,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Both exits are checked before each accept: CRT_STATUS equal to 27, or CLOSE_WIN equal to
		// 1.
		while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue) if (CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) break; else {
		  { 
			try {
			  {
			  CobolRecordAccept cobolrecordaccept=null;
			  int action_;
				// No timeout is set for this accept.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			  do {
				// Repeats the accept until the runtime reports it terminated. Events whose action
				// is not 2 are answered, and their exceptions are handled in the same pass.
				cobolrecordaccept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true, null,cobolrecordaccept,false),true,false);
				if((action_=ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,cobolrecordaccept)) != 2) {
				  {
					ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolrecordaccept);
					ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolrecordaccept,true);
				  }
				}
			  } while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolrecordaccept,true));}
			} catch (com.iscobol.rts.AcceptException ae) {
				EXCEPTION_OBJECT=ae;
			  {
				// Example: pressing Font sets CRT_STATUS to 102, copies "LARGE-FONT" into
				// HANDLE_NAME, moves the LARGE_FONT handle into GENERIC_HANDLE and shows the
				// result. Any value not listed here, 27 included, does nothing in this switch.
				switch (CRT_STATUS.toint()) {
					case 101 :
					  {
						// Copies 20 bytes, the full width of HANDLE_NAME, from the label literal.
						Factory.cp(STR_HWIN.getMemory(),HANDLE_NAME.getMemory(),0,20);
						HWIN.moveTo(GENERIC_HANDLE);
						TEST_HANDLE();// throws GotoException, ExitSectionException
					  }
						break;
					case 102 :
					  {
						Factory.cp(STR_LARGE_FONT.getMemory(),HANDLE_NAME.getMemory(),0,20);
						LARGE_FONT.moveTo(GENERIC_HANDLE);
						TEST_HANDLE();// throws GotoException, ExitSectionException
					  }
						break;
					case 103 :
					  {
						Factory.cp(STR_INVALID.getMemory(),HANDLE_NAME.getMemory(),0,20);
						// The Invalid button tests a zeroed handle instead of a real one.
						GENERIC_HANDLE.setAllZero();
						TEST_HANDLE();// throws GotoException, ExitSectionException
					  }
						break;
				}
			  }
			}
			// Runs after every pass through the loop, whether or not an exception arrived.
			ACCEPT_CONTROL.set(4L);
		  }
		}
		// Destroys the screen, the window and the font in the reverse order of their creation. The
		// goback then ends the program and returns through call.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	  }
	}


	// Shows a message box describing the type of GENERIC_HANDLE.
	private final int TEST_HANDLE() throws GotoException {
	  {
		// handleType is evaluated again for each comparison. Codes 0 to 7 and 9 have texts. Any
		// other code, 8 included, leaves DESC holding its earlier text.
		if (Functions.handleType(GENERIC_HANDLE).num().compareTo(NUM_0.theValue) == 0) {
			Factory.cp(TEXT_INVALID.getMemory(),DESC.getMemory(),0,50);
		} else {
		if (Functions.handleType(GENERIC_HANDLE).num().compareTo(NUM_1.theValue) == 0) {
			Factory.cp(TEXT_WINDOW.getMemory(),DESC.getMemory(),0,50);
		} else {
		if (Functions.handleType(GENERIC_HANDLE).num().compareTo(NUM_2.theValue) == 0) {
			Factory.cp(TEXT_SUBWINDOW.getMemory(),DESC.getMemory(),0,50);
		} else {
		if (Functions.handleType(GENERIC_HANDLE).num().compareTo(NUM_3.theValue) == 0) {
			Factory.cp(TEXT_FONT.getMemory(),DESC.getMemory(),0,50);
		} else {
		if (Functions.handleType(GENERIC_HANDLE).num().compareTo(NUM_4.theValue) == 0) {
			Factory.cp(TEXT_THREAD.getMemory(),DESC.getMemory(),0,50);
		} else {
		if (Functions.handleType(GENERIC_HANDLE).num().compareTo(NUM_5.theValue) == 0) {
			Factory.cp(TEXT_MENU.getMemory(),DESC.getMemory(),0,50);
		} else {
		if (Functions.handleType(GENERIC_HANDLE).num().compareTo(NUM_6.theValue) == 0) {
			Factory.cp(TEXT_CONTROL.getMemory(),DESC.getMemory(),0,50);
		} else {
		if (Functions.handleType(GENERIC_HANDLE).num().compareTo(NUM_7.theValue) == 0) {
			Factory.cp(TEXT_BITMAP.getMemory(),DESC.getMemory(),0,50);
		} else {
		if (Functions.handleType(GENERIC_HANDLE).num().compareTo(NUM_9.theValue) == 0) {
			Factory.cp(TEXT_UNKNOWN.getMemory(),DESC.getMemory(),0,50);
		}}}}}}}}}
		// The message shows HANDLE_NAME, then NEWLINE, then DESC. Example: for the hWin button,
		// the window handle should select the code-1 text "is a window handle".
		ScrFactory.getGUIMessageBox().setText(""+HANDLE_NAME+NEWLINE+DESC).setTitle(STR_HANDLE_TYPE).setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
	  }
		return 0;
	}


	// Window event procedure: flags the window for closing.
	private final int WIN_EVT() throws GotoException {
	  {
		// Event type 1 only raises CLOSE_WIN, which MAIN's loop reads at its next check.
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else {
		if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
			// For type 16415, action 7 is written into byte 24 of the shared event record before
			// CLOSE_WIN is raised.
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}}
	  }
		return 0;
	}


}
