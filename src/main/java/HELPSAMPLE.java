/**
 * Runs a small GUI window that lets the user open a help file, along with the entry points that
 * start it. `main` or an outside caller invokes `call`, which runs `perform` from section 1
 * (`MAIN`) to section 4 (`OPEN_HELP`). `MAIN` picks a control font, reads terminal abilities,
 * shows the window and its two buttons, and calls `LOAD_HELP` to fill `PATH_HELP`. It then loops
 * on accepts until the Exit button or a window event ends it. The fixed-size fields are views over
 * the byte arrays allocated in the constructor, so `EVENT_STATUS`, `SCREEN_CONTROL` and
 * `TERMINAL_ABILITIES` share memory with their sub-fields.
 */
public class HELPSAMPLE implements com.iscobol.rts.IscobolClass , com.iscobol.rts.IscobolCall {
	String[] gArgs;

	private byte[] RETURN_CODE_MEM;
	private com.iscobol.types.NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private com.iscobol.types.PicX TRANSACTION_STATUS;
	private java.lang.Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_MEM;
	private com.iscobol.types.NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_MEM;
	private com.iscobol.types.PicX EVENT_STATUS;
	private com.iscobol.types.NumericVar EVENT_TYPE;
	private com.iscobol.types.NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private com.iscobol.types.PicX SCREEN_CONTROL;
	private com.iscobol.types.NumericVar ACCEPT_CONTROL;
	private byte[] TERMINAL_ABILITIES_MEM;
	private com.iscobol.types.PicX TERMINAL_ABILITIES;
	private com.iscobol.types.PicX TERMINAL_GUI_FLAG;
	private byte[] LM_ZOOM_MEM;
	private com.iscobol.types.NumericVar LM_ZOOM;
	private byte[] CRT_STATUS_MEM;
	private com.iscobol.types.NumericVar CRT_STATUS;
	private byte[] HWIN_MEM;
	private com.iscobol.types.NumericVar HWIN;
	private byte[] CONTROL_FONT_MEM;
	private com.iscobol.types.NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_MEM;
	private com.iscobol.types.NumericVar CLOSE_WIN;
	private byte[] PATH_HELP_MEM;
	private com.iscobol.types.PicX PATH_HELP;
	private byte[] PATH_COPY_CLIENT_HELP_MEM;
	private com.iscobol.types.PicX PATH_COPY_CLIENT_HELP;
	private byte[] PATH_USER_HOME_MEM;
	private com.iscobol.types.PicX PATH_USER_HOME;
	private byte[] WSTATUS_MEM;
	private com.iscobol.types.NumericVar WSTATUS;
	private byte[] FILE_INFO_MEM;
	private com.iscobol.types.PicX FILE_INFO;
	private byte[] MASK_MEM;
	private com.iscobol.gui.server.BaseGUIControl MASK;
	private com.iscobol.gui.server.BaseGUIControl PB_OPEN;
	private com.iscobol.gui.server.BaseGUIControl PB_EXIT;


	/**
	 * Each `*_MEM` array is the storage its typed view reads and writes, so a view must be built
	 * right after its array. Sub-fields reuse a parent's bytes: `EVENT_TYPE` is bytes 0-3 and
	 * `EVENT_ACTION` byte 24 of the 25-byte `EVENT_STATUS`, `ACCEPT_CONTROL` is byte 0 of
	 * `SCREEN_CONTROL`, and `TERMINAL_GUI_FLAG` is byte 34 of `TERMINAL_ABILITIES`.
	 */
	public HELPSAMPLE () {
		DEFAULT_FONT_MEM = com.iscobol.rts.Factory.getMem(4);
		DEFAULT_FONT = com.iscobol.rts.Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(com.iscobol.gui.server.FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = com.iscobol.rts.Factory.getMem(25);
		EVENT_STATUS = com.iscobol.rts.Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		EVENT_TYPE = com.iscobol.rts.Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		EVENT_ACTION = com.iscobol.rts.Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
		SCREEN_CONTROL_MEM = com.iscobol.rts.Factory.getMem(10);
		SCREEN_CONTROL = com.iscobol.rts.Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		ACCEPT_CONTROL = com.iscobol.rts.Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		TERMINAL_ABILITIES_MEM = com.iscobol.rts.Factory.getMem(120);
		TERMINAL_ABILITIES = com.iscobol.rts.Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM,0,120,false,null,null,null,"TERMINAL-ABILITIES",false,false);
		TERMINAL_GUI_FLAG = com.iscobol.rts.Factory.getVarAlphanum(TERMINAL_ABILITIES,34,1,false,null,null,null,null,false,false);
		LM_ZOOM_MEM = com.iscobol.rts.Factory.getMem(4);
		LM_ZOOM = com.iscobol.rts.Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(com.iscobol.gui.server.LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = com.iscobol.rts.Factory.getMem(5);
		CRT_STATUS = com.iscobol.rts.Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
		HWIN_MEM = com.iscobol.rts.Factory.getMem(4);
		HWIN = com.iscobol.rts.Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
		CONTROL_FONT_MEM = com.iscobol.rts.Factory.getMem(4);
		CONTROL_FONT = com.iscobol.rts.Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
		CLOSE_WIN_MEM = com.iscobol.rts.Factory.getMem(1);
		CLOSE_WIN = com.iscobol.rts.Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
		// The three path fields start with zero bytes and are any-length, so the STRING operations
		// in `LOAD_HELP` size them to whatever they build.
		PATH_HELP_MEM = com.iscobol.rts.Factory.getMem(0);
		PATH_HELP = com.iscobol.rts.Factory.getVarXAnyLength(PATH_HELP_MEM,0,0,false,null,null,null,"PATH-HELP",false,false);
		PATH_COPY_CLIENT_HELP_MEM = com.iscobol.rts.Factory.getMem(0);
		PATH_COPY_CLIENT_HELP = com.iscobol.rts.Factory.getVarXAnyLength(PATH_COPY_CLIENT_HELP_MEM,0,0,false,null,null,null,"PATH-COPY-CLIENT-HELP",false,false);
		PATH_USER_HOME_MEM = com.iscobol.rts.Factory.getMem(0);
		PATH_USER_HOME = com.iscobol.rts.Factory.getVarXAnyLength(PATH_USER_HOME_MEM,0,0,false,null,null,null,"PATH-USER-HOME",false,false);
		WSTATUS_MEM = com.iscobol.rts.Factory.getMem(1);
		WSTATUS = com.iscobol.rts.Factory.getVarDisplayAcu(WSTATUS_MEM,0,1,false,null,null,null,"WSTATUS",false,1,0,true,false,false);
		FILE_INFO_MEM = com.iscobol.rts.Factory.getMem(16);
		FILE_INFO = com.iscobol.rts.Factory.getVarAlphanum(FILE_INFO_MEM,0,16,false,null,null,null,"FILE-INFO",false,false);
		// The program name is set on the GUI environment before any control is declared below.
		com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setProgName("HELPSAMPLE");
		MASK_MEM = com.iscobol.rts.Factory.getMem(0);
		// `MASK` is the parent of both buttons; it is shown by `MAIN` and destroyed when the
		// accept loop ends.
		MASK = com.iscobol.gui.server.ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// Pressing this button ends an accept with `HELP_KEY` (101) as its exception value, which
		// `MAIN`'s switch routes to `OPEN_HELP`.
		PB_OPEN = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PB_OPEN",MASK).setSizesInCell(true).setSizes(FIFTEEN.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle(OPEN_HELP_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",HELP_KEY).endDeclaration();
		// This button's exception value is `TWENTY_SEVEN`, the same value that ends `MAIN`'s
		// accept loop when it lands in `CRT_STATUS`.
		PB_EXIT = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(SIXTY_TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",TWENTY_SEVEN).endDeclaration();
		RETURN_CODE_MEM = com.iscobol.rts.Factory.getMem(8);
		// `RETURN_CODE` starts at `ZERO` and takes each external call's result; `call` returns it
		// when no GOBACK value is supplied.
		RETURN_CODE = com.iscobol.rts.Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = com.iscobol.rts.Factory.getMem(2);
		TRANSACTION_STATUS = com.iscobol.rts.Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}

	/**
	 * Stores the arguments both on this instance and on the shared `Factory`. Because `gArgs` is
	 * then non-null, `call` skips rebuilding it. The null return becomes the first `props` passed
	 * to `call`.
	 */
	public java.lang.Object[] _setCommandLineArgs(java.lang.String[] args) {
		com.iscobol.rts.Factory factory = com.iscobol.rts.Factory.get();
		gArgs = args;
		factory.gArgs = args;
		return null;
	}

	/**
	 * Runs the program until it ends, then stops the run with the exit code.
	 */
	public static void main(java.lang.String[] args){
		com.iscobol.gui.ScreenUtility.getGuiFactory();
		java.lang.Object[] argv = args;
		com.iscobol.rts.IscobolCall obj = new HELPSAMPLE();
		java.lang.Object[] props = ((HELPSAMPLE)obj)._setCommandLineArgs(args);
		com.iscobol.logger.Logger programLogger = com.iscobol.logger.LoggerFactory.get(2);
		int exitCode = 0;
		// The loop repeats only for `NewRunUnitException`, which swaps in a new program and
		// arguments; every other outcome breaks out.
		for(;;) {
			try {
				obj = com.iscobol.rts.Factory.activeCallsPush(obj,argv);
				if (programLogger != null) programLogger.info("ENTER PROGRAM 'HELPSAMPLE' {");
				// A normal return yields a `CobolVar` whose int value becomes the exit code, for
				// example `RETURN_CODE` as returned by `call`.
				exitCode = ((com.iscobol.types.CobolVar) obj.call(props)).toint();
				break;
			} catch (com.iscobol.rts.NewRunUnitException e) {
				// The current entry is popped before switching so the new program is pushed fresh
				// on the next pass.
				com.iscobol.rts.Factory.activeCallsPop();
				obj = e.call;
				props = e.argv;
				argv = e.argv;
				continue;
			} catch (com.iscobol.rts.StopRunException e) {
				exitCode = e.getExitCode();
				break;
			} catch (java.lang.Throwable t) {
				com.iscobol.logger.Logger log = com.iscobol.logger.LoggerFactory.getCurrLog();
				if(log != null) {
					java.io.StringWriter writer = new java.io.StringWriter();
					t.printStackTrace(new java.io.PrintWriter(writer));
					log.info(writer.toString());
				}
				com.iscobol.rts.ErrorBox.show(t);
				exitCode = 255;
				break;
			} finally {
				// Runs on every pass, so a run-unit switch logs an EXIT line before the next ENTER
				// line.
				if (programLogger != null) programLogger.info("EXIT PROGRAM 'HELPSAMPLE' }");
			}
		}
		com.iscobol.rts.Factory.stopRun(exitCode);
		System.exit(exitCode);
	}
	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	/**
	 * Checked by `Factory.checkCompileFlags` when the class loads; if the runtime lacks that
	 * method, the `NoSuchMethodError` is ignored and loading continues.
	 */
	public static final String[] COMP_FLAGS = { "HELPSAMPLE", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };
	static { try { com.iscobol.rts.Factory.checkCompileFlags(COMP_FLAGS); } catch(NoSuchMethodError e) {} }
	private static byte[] CLASS_UID ={115,121,118,114,115,115,118,118,118,118,118,115,115,114,118,114,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
	final com.iscobol.types.NumericLiteralAll ZERO_FIGURATIVE = com.iscobol.rts.Factory.getFigurativeZero(false);
	static final com.iscobol.types.PicX DISPLAY_PREFIX = com.iscobol.rts.Factory.getStrLiteral("@[DISPLAY]:");
	static final com.iscobol.types.NumericVar FIFTEEN = com.iscobol.rts.Factory.getNumLiteral(15L,2,0,false);
	static final com.iscobol.types.NumericVar TWENTY_SEVEN = com.iscobol.rts.Factory.getNumLiteral(27L,2,0,false);
	static final com.iscobol.types.PicX EXIT_TITLE = com.iscobol.rts.Factory.getStrLiteral("Exit");
	static final com.iscobol.types.PicX YES = com.iscobol.rts.Factory.getStrLiteral("Y");
	static final com.iscobol.types.PicX SPACE = com.iscobol.rts.Factory.getFigurativeSpace();
	static final com.iscobol.types.PicX OPEN_HELP_TITLE = com.iscobol.rts.Factory.getStrLiteral("Open help");
	static final com.iscobol.types.PicX HELP_FILE_NAME = com.iscobol.rts.Factory.getStrLiteral("/help.chm");
	static final com.iscobol.types.NumericVar ZERO = com.iscobol.rts.Factory.getNumLiteral(0L,1,0,false);

	public void finalize(){
	}

	/**
	 * Turns each non-null argument into a string once, leaving null slots null, when no arguments
	 * were stored earlier.
	 */
	public java.lang.Object call(java.lang.Object[] argv){
		com.iscobol.rts.Version.checkVersion(this);
		if (gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for (int ii=0;ii<argv.length;ii++) {
				if (argv[ii] != null)
					gArgs[ii] = argv[ii].toString();
			}
			com.iscobol.rts.Factory.get().gArgs = gArgs;
		}
		try {
	        // Runs sections 1 through 4; in practice `MAIN` always ends with a `GobackException`,
	        // so control returns through the catch below.
	        perform(1,4);
		} catch(com.iscobol.rts.GobackException e) {
			// A GOBACK carrying a value returns that value; otherwise execution falls through to
			// return `RETURN_CODE`.
			if (e.getReturnValue() != null) return e.getReturnValue();
		} catch(java.lang.Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}
	// Sections fall through into the next one until the end section has run
	public void perform(int start,int end){
		boolean running=true;
		while(running) {
			try{
			switch(start){		
			case 1:
				start=MAIN();
				if(end==1) { running=false; continue; }
			case 2:
				start=WIN_EVT();
				if(end==2) { running=false; continue; }
			case 3:
				start=LOAD_HELP();
				if(end==3) { running=false; continue; }
			case 4:
				start=OPEN_HELP();
				if(end==4) { running=false; continue; }
				break;
			default:
				 break;
			}
			running=false;
			} catch(com.iscobol.rts.GotoException e) {
				start = e.parNum;
			} catch(com.iscobol.rts.ExitSectionException e) {
				running = false;
			}
		}
	}
	/**
	 * Sets up the display, serves user actions until exit, then frees the GUI resources and leaves
	 * via GOBACK.
	 */
	private final int MAIN() throws com.iscobol.rts.GotoException {
	    try {
	    	// Asks `CUST_FONT` to fill `CONTROL_FONT`; if that call overflows, the default font is
	    	// copied in instead, so the window always gets a font.
	    	RETURN_CODE.set((Object) com.iscobol.rts.Factory.call("CUST_FONT",null,new com.iscobol.types.CobolVar[]{CONTROL_FONT.byRef()}));
	} catch(com.iscobol.rts.CallOverflowException e) {
	EXCEPTION_OBJECT = e;
	DEFAULT_FONT.moveTo(CONTROL_FONT);
	} 
	// Fills `TERMINAL_ABILITIES`; byte 34 of it, `TERMINAL_GUI_FLAG`, decides client-side or local
	// handling in `LOAD_HELP` and `OPEN_HELP`.
	com.iscobol.gui.server.ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
	synchronized(com.iscobol.gui.server.ScrFactory.getGUIEnviroment()) {
	// The window is 21 by 70 and cannot shrink below that. It zooms with `LM_ZOOM`, and its handle
	// goes to `HWIN` for destruction later. `setEventProc` with sections 2,2 routes window events
	// to `WIN_EVT`, which shares `EVENT_STATUS`.
	com.iscobol.gui.server.ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue()).setAtColumn(SIXTY_FIVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINHELP_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,2,2,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(SEVENTY).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN)
	.endDisplay();
	} 
	com.iscobol.gui.server.ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
	// `PATH_HELP` must be filled before the loop, because the Open button calls `OPEN_HELP` with
	// it.
	LOAD_HELP();
	// Loops until `CRT_STATUS` is 27 (Exit button) or `WIN_EVT` has set `CLOSE_WIN` to 1.
	while(!(CRT_STATUS.theValue.lnUnscValue == TWENTY_SEVEN.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue)) {
	try {
	com.iscobol.gui.server.CobolRecordAccept accept=null;
	com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
	// Accepts repeat until the environment reports the accept terminated. When the event action is
	// 2, the response and exception handling for that event are skipped.
	do {
	accept = com.iscobol.gui.server.CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,com.iscobol.gui.server.ScrFactory.getGUIEnviroment(),com.iscobol.gui.server.ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,accept,false),true,false);
	if (com.iscobol.gui.server.ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept) != 2) {
			com.iscobol.gui.server.ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
			com.iscobol.gui.server.ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
	}
	} while (!com.iscobol.gui.server.ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true));
	} catch(com.iscobol.rts.AcceptException e) {
	EXCEPTION_OBJECT = e;
	} 
	switch(CRT_STATUS.toint()){	
	// 101 is `HELP_KEY`, the Open button's exception value.
	case 101:
	OPEN_HELP();
	default:
	break;
	} 
	// Sets the accept-control byte to 4 after every pass, before the next accept.
	ACCEPT_CONTROL.set(4L);
	} 
	// Destroys the mask, then the window through `HWIN`, then the font; the GOBACK that follows
	// ends `perform` and returns control to `call`.
	com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(MASK);
	com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(HWIN);
	com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
	throw com.iscobol.rts.GobackException.go;
	}
	/**
	 * Event handler for the window. It reads `EVENT_TYPE` from the shared `EVENT_STATUS` and, for
	 * type 1 or `EVENT_TYPE_CLOSE` (16415), sets `CLOSE_WIN` so `MAIN`'s loop exits after the
	 * current accept.
	 */
	private final int WIN_EVT() throws com.iscobol.rts.GotoException {
	if(EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
	CLOSE_WIN.set(1L);
	} else if(EVENT_TYPE.num().compareTo(EVENT_TYPE_CLOSE.theValue) == 0) {
	// For the 16415 type only, `EVENT_ACTION` (byte 24 of `EVENT_STATUS`) is also set to 7 before
	// closing.
	EVENT_ACTION.set(7L);
	CLOSE_WIN.set(1L);
	} 
	return 0;
	}
	/**
	 * Fills `PATH_HELP` from the client home directory when the terminal GUI flag is "Y",
	 * otherwise from the fixed relative path.
	 */
	private final int LOAD_HELP() throws com.iscobol.rts.GotoException {
	if(TERMINAL_GUI_FLAG.compareTo(YES) == 0) {
	   try{
	// Reads the client's `user.home` property into `PATH_USER_HOME`; an overflowing client call is
	// rethrown wrapped.
	RETURN_CODE.set((Object) com.iscobol.rts.Factory.clientCall("C$GETENV",new Object[]{ USER_HOME_PROPERTY.byVal(),PATH_USER_HOME.byRef() }));
	   } catch(com.iscobol.rts.CallOverflowException e1) {
	       throw new com.iscobol.rts.WrapperException(e1);
	   }
	PATH_HELP.defaultInitialize();
	// Builds home up to its first space plus "/help.chm". For example, "/home/u" becomes
	// "/home/u/help.chm"; the default initialize just before clears any earlier value.
	PATH_HELP.stringByte(new com.iscobol.types.CobolVar[]{PATH_USER_HOME,HELP_FILE_NAME},new com.iscobol.types.CobolVar[]{SPACE,null},new boolean[]{true,false},null,false);
	   try{
	    ((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.clientCall("C$FILEINFO",new com.iscobol.types.CobolVar[]{PATH_HELP.byRef(),FILE_INFO.byRef()})).moveTo(WSTATUS);
	} catch(com.iscobol.rts.CallOverflowException e1) {
	    throw new com.iscobol.rts.WrapperException(e1);
	}

	// Only a status of 1 triggers the copy; case 1 then falls into the empty default.
	switch(WSTATUS.toint()){case 1: {
	PATH_COPY_CLIENT_HELP.defaultInitialize();
	// Prefixes the path with "@[DISPLAY]:" to form the copy target passed to `C$COPY`.
	PATH_COPY_CLIENT_HELP.stringByte(new com.iscobol.types.CobolVar[]{DISPLAY_PREFIX,PATH_HELP},new com.iscobol.types.CobolVar[]{null,null},new boolean[]{false,false},null,false);
	    try {
	    // Copies "files/help.chm" to the prefixed client path.
	    RETURN_CODE.set((Object) com.iscobol.rts.Factory.call("C$COPY",null,new Object[]{COPY_SOURCE_PATH.byVal(),PATH_COPY_CLIENT_HELP.byRef()}));
	    } catch(com.iscobol.rts.CallOverflowException e1) {
	        throw new com.iscobol.rts.WrapperException(e1);
	    }
	}
	default:
	break;
	} 
	} else {
	// Without the GUI flag the help path is the relative "files/help.chm", with no copy step.
	COPY_SOURCE_PATH.moveTo(PATH_HELP);
	} 
	return 0;
	}
	/**
	 * Opens `PATH_HELP` with `$WINHELP` and argument 3, on the client when the GUI flag is "Y" and
	 * locally otherwise. An overflowing call is rethrown wrapped.
	 */
	private final int OPEN_HELP() throws com.iscobol.rts.GotoException {
	if(TERMINAL_GUI_FLAG.compareTo(YES) == 0) {
	   try{
	RETURN_CODE.set((Object) com.iscobol.rts.Factory.clientCall("$WINHELP",new Object[]{ PATH_HELP.byRef(),THREE.byVal() }));
	   } catch(com.iscobol.rts.CallOverflowException e1) {
	       throw new com.iscobol.rts.WrapperException(e1);
	   }
	} else {
	   try {
	RETURN_CODE.set((Object) com.iscobol.rts.Factory.call("$WINHELP",null,new Object[]{PATH_HELP.byRef(),THREE.byVal()}));
	   } catch(com.iscobol.rts.CallOverflowException e1) {
	       throw new com.iscobol.rts.WrapperException(e1);
	   }
	} 
	return 0;
	}
	static final com.iscobol.types.NumericVar FOUR = com.iscobol.rts.Factory.getNumLiteral(4L,1,0,false);
	static final com.iscobol.types.PicX USER_HOME_PROPERTY = com.iscobol.rts.Factory.getStrLiteral("user.home");
	static final com.iscobol.types.NumericVar ONE = com.iscobol.rts.Factory.getNumLiteral(1L,1,0,false);
	static final com.iscobol.types.NumericVar TWO = com.iscobol.rts.Factory.getNumLiteral(2L,1,0,false);
	/**
	 * Must match the switch case 101 in `MAIN` for the Open button to work.
	 */
	static final com.iscobol.types.NumericVar HELP_KEY = com.iscobol.rts.Factory.getNumLiteral(101L,3,0,false);
	static final com.iscobol.types.PicX WINHELP_TITLE = com.iscobol.rts.Factory.getStrLiteral("$WINHELP routine");
	static final com.iscobol.types.NumericVar THREE = com.iscobol.rts.Factory.getNumLiteral(3L,1,0,false);
	static final com.iscobol.types.NumericVar EIGHT = com.iscobol.rts.Factory.getNumLiteral(8L,1,0,false);
	/**
	 * Compared against `EVENT_TYPE` in `WIN_EVT`.
	 */
	static final com.iscobol.types.NumericVar EVENT_TYPE_CLOSE = com.iscobol.rts.Factory.getNumLiteral(16415L,5,0,false);
	static final com.iscobol.types.NumericVar SEVENTY = com.iscobol.rts.Factory.getNumLiteral(70L,2,0,false);
	static final com.iscobol.types.NumericVar SIXTY_TWO = com.iscobol.rts.Factory.getNumLiteral(62L,2,0,false);
	static final com.iscobol.types.NumericVar TWENTY = com.iscobol.rts.Factory.getNumLiteral(20L,2,0,false);
	static final com.iscobol.types.NumericVar TWENTY_ONE = com.iscobol.rts.Factory.getNumLiteral(21L,2,0,false);
	static final com.iscobol.types.NumericVar SIXTY_FIVE = com.iscobol.rts.Factory.getNumLiteral(65L,2,0,false);
	/**
	 * Source of the help file: copied from in `LOAD_HELP` when the flag is "Y", and used directly
	 * as `PATH_HELP` otherwise.
	 */
	static final com.iscobol.types.PicX COPY_SOURCE_PATH = com.iscobol.rts.Factory.getStrLiteral("files/help.chm");
}
