/*
 * Runs a small isCOBOL GUI program that converts dates with two-digit years into forms with
 * four-digit years. The constructor lays out the working-storage items over byte buffers and
 * builds the MASK screen, whose entry fields are bound to the parts of DATEYY, DAYYY and YY. main
 * pushes the program on the runtime call stack and invokes call. call runs the perform dispatcher
 * starting at MAIN, which opens a window, displays MASK and keeps accepting input until CRT_STATUS
 * equals 27 or CLOSE_WIN equals 1. Push-button exception values 101 to 103 route to three
 * conversion paragraphs that fill the read-only fields E1 to E3, and WIN_EVT, registered as
 * paragraph 5, reacts to window events.
 */
import com.iscobol.rts.Factory;

public class YYYY implements com.iscobol.rts.IscobolClass, com.iscobol.rts.IscobolCall {
	/**
	 * Command-line arguments. They are set by _setCommandLineArgs when started from main;
	 * otherwise call fills them from its own args the first time, if they are still null.
	 */
	String[] gArgs;

	public YYYY() {
		// EVENT_STATUS is a 25-byte record. EVENT_TYPE views its first 4 bytes as a COMP-X number
		// and EVENT_ACTION views its last byte, at offset 24, so writing either one changes
		// EVENT_STATUS itself.
		EVENT_STATUS_MEM = com.iscobol.rts.Factory.getMem(25);
		EVENT_STATUS = com.iscobol.rts.Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		EVENT_TYPE = com.iscobol.rts.Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		EVENT_ACTION = com.iscobol.rts.Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
		// SCREEN_CONTROL is 10 bytes, and ACCEPT_CONTROL is its first byte read as a one-digit
		// display number. MAIN writes 4 into it after every accept round, and the next accept
		// receives SCREEN_CONTROL.
		SCREEN_CONTROL_MEM = com.iscobol.rts.Factory.getMem(10);
		SCREEN_CONTROL = com.iscobol.rts.Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		ACCEPT_CONTROL = com.iscobol.rts.Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		DEFAULT_FONT_MEM = com.iscobol.rts.Factory.getMem(4);
		// Both DEFAULT_FONT and LM_ZOOM are 4-byte object handles whose ids are looked up by name
		// here. MAIN copies DEFAULT_FONT into CONTROL_FONT when CUST_FONT cannot be called, and
		// installs LM_ZOOM as the window's layout manager.
		DEFAULT_FONT = com.iscobol.rts.Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(com.iscobol.gui.server.FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM = com.iscobol.rts.Factory.getMem(4);
		LM_ZOOM = com.iscobol.rts.Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(com.iscobol.gui.server.LayoutCmp.getLayout("LM-ZOOM"));
		// Five-digit status that each accept fills. A value of 27 ends MAIN's loop, and 101, 102
		// or 103 selects one of the conversions.
		CRT_STATUS_MEM = com.iscobol.rts.Factory.getMem(5);
		CRT_STATUS = com.iscobol.rts.Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
		// Receives the window handle through setHandle in MAIN, and MAIN destroys it after the
		// loop ends.
		HWIN_MEM = com.iscobol.rts.Factory.getMem(4);
		HWIN = com.iscobol.rts.Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
		CONTROL_FONT_MEM = com.iscobol.rts.Factory.getMem(4);
		CONTROL_FONT = com.iscobol.rts.Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
		CLOSE_WIN_MEM = com.iscobol.rts.Factory.getMem(1);
		// Starts at zero because ZERO_LIT is its initial value. WIN_EVT sets it to 1, which stops
		// MAIN's accept loop.
		CLOSE_WIN = com.iscobol.rts.Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO_LIT,null,null,"CLOSE-WIN",false,1,0,false,false,false);
		// DATEYY is six bytes holding a two-digit year at offset 0, a month at 2 and a day at 4.
		// DATEYY9 redefines all six bytes as one number, so year 24, month 3 and day 15 are read
		// as 240315.
		DATEYY_MEM = com.iscobol.rts.Factory.getMem(6);
		DATEYY = com.iscobol.rts.Factory.getVarAlphanum(DATEYY_MEM,0,6,false,null,null,null,"DATEYY",false,false);
		DATEYY_YY = com.iscobol.rts.Factory.getVarDisplayAcu(DATEYY,0,2,false,null,null,null,"DATEYY-YY",false,2,0,false,false,false);
		DATEYY_MM = com.iscobol.rts.Factory.getVarDisplayAcu(DATEYY,2,2,false,null,null,null,"DATEYY-MM",false,2,0,false,false,false);
		DATEYY_DD = com.iscobol.rts.Factory.getVarDisplayAcu(DATEYY,4,2,false,null,null,null,"DATEYY-DD",false,2,0,false,false,false);
		DATEYY9 = com.iscobol.rts.Factory.getVarDisplayAcu(DATEYY,0,6,false,null,null,null,"DATEYY9",false,6,0,false,false,false);
		DATEYY9.setAsRedefines();
		// DAYYY holds a two-digit year followed by a three-digit day of the year. DAYYY9 redefines
		// the five bytes as one number, so year 24 and day 60 are read as 24060.
		DAYYY_MEM = com.iscobol.rts.Factory.getMem(5);
		DAYYY = com.iscobol.rts.Factory.getVarAlphanum(DAYYY_MEM,0,5,false,null,null,null,"DAYYY",false,false);
		DAYYY_YY = com.iscobol.rts.Factory.getVarDisplayAcu(DAYYY,0,2,false,null,null,null,"DAYYY-YY",false,2,0,false,false,false);
		DAYYY_DDD = com.iscobol.rts.Factory.getVarDisplayAcu(DAYYY,2,3,false,null,null,null,"DAYYY-DDD",false,3,0,false,false,false);
		DAYYY9 = com.iscobol.rts.Factory.getVarDisplayAcu(DAYYY,0,5,false,null,null,null,"DAYYY9",false,5,0,false,false,false);
		DAYYY9.setAsRedefines();
		// Standalone two-digit year, bound to ENTRY_FIELD_5 and read by YEAR_TO_YYYY.
		YY_MEM = com.iscobol.rts.Factory.getMem(2);
		YY = com.iscobol.rts.Factory.getVarDisplayAcu(YY_MEM,0,2,false,null,null,null,"YY",false,2,0,false,false,false);
		// Names the program to the GUI environment before any control is declared.
		com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setProgName("YYYY");
		MASK_MEM = com.iscobol.rts.Factory.getMem(0);
		// MASK is the parent of every control declared below, since each one is created with MASK
		// as its container argument.
		MASK = com.iscobol.gui.server.ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL",MASK).setSizesInCell(true).setSizes(LIT_3.theValue.floatValue()).setAtColumn(LIT_2.theValue.floatValue()).setAtLine(LIT_2.theValue.floatValue()).setTitle(TEXT_YY).setPrompt(true).endDeclaration();
		LABEL_1 = com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL$1",MASK).setSizesInCell(true).setSizes(LIT_3.theValue.floatValue()).setAtColumn(LIT_6.theValue.floatValue()).setAtLine(LIT_2.theValue.floatValue()).setTitle(TEXT_MM).setPrompt(true).endDeclaration();
		LABEL_2 = com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL$2",MASK).setSizesInCell(true).setSizes(LIT_3.theValue.floatValue()).setAtColumn(LIT_10.theValue.floatValue()).setAtLine(LIT_2.theValue.floatValue()).setTitle(TEXT_DD).setPrompt(true).endDeclaration();
		// setUsing binds the field to DATEYY_YY, so accepted text lands in bytes 0 to 1 of DATEYY.
		// MAX-TEXT 2 caps the input at two characters.
		ENTRY_FIELD = com.iscobol.gui.server.ScrFactory.getGUIEntryField("ENTRY_FIELD",MASK).setStyle("AUTO").setStyle("NUMERIC").setSizesInCell(true).setSizes(LIT_3.theValue.floatValue()).setAtColumn(LIT_2.theValue.floatValue()).setAtLine(LIT_4.theValue.floatValue()).setPrompt(true).setUsing(DATEYY_YY,"NO_TABLE").setProp("MAX-TEXT",LIT_2).endDeclaration();
		// Month field, with MIN-VAL 1 and MAX-VAL 12 set as properties. The day field below uses
		// the same pattern with a range of 1 to 31.
		ENTRY_FIELD_1 = com.iscobol.gui.server.ScrFactory.getGUIEntryField("ENTRY_FIELD$1",MASK).setStyle("AUTO").setStyle("NUMERIC").setSizesInCell(true).setSizes(LIT_3.theValue.floatValue()).setAtColumn(LIT_6.theValue.floatValue()).setAtLine(LIT_4.theValue.floatValue()).setPrompt(true).setUsing(DATEYY_MM,"NO_TABLE").setProp("MAX-TEXT",LIT_2).setProp("MIN-VAL",LIT_1).setProp("MAX-VAL",LIT_12).endDeclaration();
		ENTRY_FIELD_2 = com.iscobol.gui.server.ScrFactory.getGUIEntryField("ENTRY_FIELD$2",MASK).setStyle("AUTO").setStyle("NUMERIC").setSizesInCell(true).setSizes(LIT_3.theValue.floatValue()).setAtColumn(LIT_10.theValue.floatValue()).setAtLine(LIT_4.theValue.floatValue()).setPrompt(true).setUsing(DATEYY_DD,"NO_TABLE").setProp("MAX-TEXT",LIT_2).setProp("MIN-VAL",LIT_1).setProp("MAX-VAL",LIT_31).endDeclaration();
		// Self-acting button with EXCEPTION-VALUE 101. MAIN's AcceptException handler maps
		// CRT_STATUS 101 to DATE_TO_YYYYMMDD.
		PUSH_BUTTON = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(LIT_20.theValue.floatValue()).setAtColumn(LIT_14.theValue.floatValue()).setAtLine(LIT_4.theValue.floatValue()).setTitle(TEXT_DATE_TO_YYYYMMDD).setPrompt(true).setProp("EXCEPTION-VALUE",LIT_101).endDeclaration();
		// Read-only and bound to no data item. DATE_TO_YYYYMMDD sets its value directly through
		// modifyUsing.
		E1 = com.iscobol.gui.server.ScrFactory.getGUIEntryField("E1",MASK).setStyle("READ-ONLY").setSizesInCell(true).setSizes(LIT_20.theValue.floatValue()).setAtColumn(LIT_35.theValue.floatValue()).setAtLine(LIT_4.theValue.floatValue()).setPrompt(true).endDeclaration();
		LABEL_3 = com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL$3",MASK).setSizesInCell(true).setSizes(LIT_3.theValue.floatValue()).setAtColumn(LIT_2.theValue.floatValue()).setAtLine(LIT_6.theValue.floatValue()).setTitle(TEXT_YY).setPrompt(true).endDeclaration();
		LABEL_4 = com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL$4",MASK).setSizesInCell(true).setSizes(LIT_6.theValue.floatValue()).setAtColumn(LIT_6.theValue.floatValue()).setAtLine(LIT_6.theValue.floatValue()).setTitle(TEXT_DDD).setPrompt(true).endDeclaration();
		ENTRY_FIELD_3 = com.iscobol.gui.server.ScrFactory.getGUIEntryField("ENTRY_FIELD$3",MASK).setStyle("AUTO").setStyle("NUMERIC").setSizesInCell(true).setSizes(LIT_3.theValue.floatValue()).setAtColumn(LIT_2.theValue.floatValue()).setAtLine(LIT_8.theValue.floatValue()).setPrompt(true).setUsing(DAYYY_YY,"NO_TABLE").setProp("MAX-TEXT",LIT_2).endDeclaration();
		// Day-of-year field bound to DAYYY_DDD. It allows three characters, and its properties
		// give a range of 1 to 365.
		ENTRY_FIELD_4 = com.iscobol.gui.server.ScrFactory.getGUIEntryField("ENTRY_FIELD$4",MASK).setStyle("AUTO").setStyle("NUMERIC").setSizesInCell(true).setSizes(LIT_6.theValue.floatValue()).setAtColumn(LIT_6.theValue.floatValue()).setAtLine(LIT_8.theValue.floatValue()).setPrompt(true).setUsing(DAYYY_DDD,"NO_TABLE").setProp("MAX-TEXT",LIT_3).setProp("MIN-VAL",LIT_1).setProp("MAX-VAL",LIT_365).endDeclaration();
		// Exception value 102 selects DAY_TO_YYYYDDD in MAIN's handler, and its result is shown in
		// E2.
		PUSH_BUTTON_1 = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PUSH_BUTTON$1",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(LIT_20.theValue.floatValue()).setAtColumn(LIT_14.theValue.floatValue()).setAtLine(LIT_8.theValue.floatValue()).setTitle(TEXT_DAY_TO_YYYYDDD).setPrompt(true).setProp("EXCEPTION-VALUE",LIT_102).endDeclaration();
		E2 = com.iscobol.gui.server.ScrFactory.getGUIEntryField("E2",MASK).setStyle("READ-ONLY").setSizesInCell(true).setSizes(LIT_20.theValue.floatValue()).setAtColumn(LIT_35.theValue.floatValue()).setAtLine(LIT_8.theValue.floatValue()).setPrompt(true).endDeclaration();
		LABEL_5 = com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL$5",MASK).setSizesInCell(true).setSizes(LIT_3.theValue.floatValue()).setAtColumn(LIT_2.theValue.floatValue()).setAtLine(LIT_10.theValue.floatValue()).setTitle(TEXT_YY).setPrompt(true).endDeclaration();
		// Bound to the standalone YY item, which is read by YEAR_TO_YYYY when exception value 103
		// arrives.
		ENTRY_FIELD_5 = com.iscobol.gui.server.ScrFactory.getGUIEntryField("ENTRY_FIELD$5",MASK).setStyle("AUTO").setStyle("NUMERIC").setSizesInCell(true).setSizes(LIT_3.theValue.floatValue()).setAtColumn(LIT_2.theValue.floatValue()).setAtLine(LIT_12.theValue.floatValue()).setPrompt(true).setUsing(YY,"NO_TABLE").setProp("MAX-TEXT",LIT_2).endDeclaration();
		PUSH_BUTTON_2 = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PUSH_BUTTON$2",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(LIT_20.theValue.floatValue()).setAtColumn(LIT_14.theValue.floatValue()).setAtLine(LIT_12.theValue.floatValue()).setTitle(TEXT_YEAR_TO_YYYY).setPrompt(true).setProp("EXCEPTION-VALUE",LIT_103).endDeclaration();
		E3 = com.iscobol.gui.server.ScrFactory.getGUIEntryField("E3",MASK).setStyle("READ-ONLY").setSizesInCell(true).setSizes(LIT_20.theValue.floatValue()).setAtColumn(LIT_35.theValue.floatValue()).setAtLine(LIT_12.theValue.floatValue()).setPrompt(true).endDeclaration();
		// Exit button with EXCEPTION-VALUE 27. This is the same value MAIN's loop condition tests
		// in CRT_STATUS.
		PB_EXIT = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(LIT_8.theValue.floatValue()).setAtColumn(LIT_62.theValue.floatValue()).setAtLine(LIT_20.theValue.floatValue()).setTitle(TEXT_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE",LIT_27).endDeclaration();
		RETURN_CODE_MEM = com.iscobol.rts.Factory.getMem(8);
		// Eight-byte binary item that starts at zero. It receives CUST_FONT's result and is
		// returned by call when GOBACK carries no value.
		RETURN_CODE = com.iscobol.rts.Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO_LIT,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = com.iscobol.rts.Factory.getMem(2);
		TRANSACTION_STATUS = com.iscobol.rts.Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}
	/**
	 * Stores the arguments both on this instance and on the runtime factory. Returning null makes
	 * main pass null to call, so call's copying step is skipped.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		com.iscobol.rts.Factory factory = com.iscobol.rts.Factory.get();
		this.gArgs = args;
		factory.gArgs = args;
		return null;
	}
	public static void main(String[] args) {
		// Initializes the GUI factory before the program object is created.
		com.iscobol.gui.ScreenUtility.getGuiFactory();
		int exitcode = 0;
		com.iscobol.rts.IscobolCall call = new YYYY();
		Object[] pushArgs = args;
		Object[] argv = ((YYYY)call)._setCommandLineArgs(args);
		// This logger may be null, so every log call below checks for it first.
		com.iscobol.logger.Logger log = com.iscobol.logger.LoggerFactory.get(2);
		boolean runAnotherProgram;
		// The loop repeats only when a NewRunUnitException asks to start another program. In that
		// case the program object and arguments are replaced by those carried in the exception.
		do {
			runAnotherProgram = false;
			try {
				// Registers the program on the runtime's active-call stack and invokes the object
				// returned.
				call = com.iscobol.rts.Factory.activeCallsPush(call,pushArgs);
				if (log != null) log.info("ENTER PROGRAM 'YYYY' {");
				// call returns a CobolVar, and its int value becomes the process exit code.
				exitcode = ((com.iscobol.types.CobolVar)call.call(argv)).toint();
			} catch (com.iscobol.rts.NewRunUnitException ex) {
				// Pops the entry pushed for the program being replaced before the next one is
				// pushed.
				com.iscobol.rts.Factory.activeCallsPop();
				runAnotherProgram = true;
				call = ex.call;
				argv = ex.argv;
				pushArgs = argv;
			} catch (com.iscobol.rts.StopRunException ex) {
				// STOP RUN arrives as an exception that carries the exit code.
				exitcode = ex.getExitCode();
			} catch (Throwable ex) {
				// For any other failure, the stack trace is logged when a current log exists, the
				// error is shown in a box, and the exit code becomes 255.
				com.iscobol.logger.Logger clog = com.iscobol.logger.LoggerFactory.getCurrLog();
				if (clog != null) {
					java.io.StringWriter out = new java.io.StringWriter();
					ex.printStackTrace(new java.io.PrintWriter(out));
					clog.info(out.toString());
				}
				com.iscobol.rts.ErrorBox.show(ex);
				exitcode = 255;
			} finally {
				// The exit line is logged on every path, including a switch to another program.
				if (log != null) log.info("EXIT PROGRAM 'YYYY' }");
			}
		} while (runAnotherProgram);
		// Lets the runtime shut down before the JVM exits with the same code.
		com.iscobol.rts.Factory.stopRun(exitcode);
		System.exit(exitcode);
	}
	/** Returns isCOBOL current target version.
	 @return isCOBOL current target version.*/
	public int iscobolVersion() {return 1131;}
	/** Returns this isCOBOL program's minimal required version.
	 @return this isCOBOL program's minimal required version. */
	public int iscobolRequired() {return 1128;}
	/** Finalize method.*/
	public void finalize() {
	}
	/** Main execution method. The Object return value is an instance of CobolVar.
	  @return  Object
	*/
	public Object call(Object[] args) {
		// The version check runs at the start of every invocation, before any argument handling.
		com.iscobol.rts.Version.checkVersion(this);
		// Copies the args only when gArgs is still unset. Null elements stay null, so {"a", null}
		// becomes {"a", null}.
		if (gArgs == null && args != null) {
			gArgs = new String[args.length];
			for (int i = 0; i < args.length; i++) {
				if (args[i] != null) gArgs[i] = args[i].toString();
			}
			com.iscobol.rts.Factory.get().gArgs = gArgs;
		}
		try {
			try {
				// Runs paragraphs 1 to 5 in order. MAIN ends by throwing GobackException, so
				// control normally leaves through the catch below and never reaches the later
				// paragraphs.
				perform(1,5);
			} catch (com.iscobol.rts.GobackException ex) {
				// A GOBACK without a value falls through, and RETURN_CODE is returned instead.
				if (ex.getReturnValue() != null) {
					com.iscobol.types.CobolVar returnValue = ex.getReturnValue();
					return returnValue;
				}
			}
		} catch (Throwable ex) {
			throw ex;
		}
		return RETURN_CODE;
	}

	
	/**
	 * Paragraph numbers are 1 MAIN, 2 DATE_TO_YYYYMMDD, 3 DAY_TO_YYYYDDD, 4 YEAR_TO_YYYY and 5
	 * WIN_EVT. The switch falls from from through to thru, so perform(2,4) runs 2, 3 and 4, while
	 * perform(5,5) runs only WIN_EVT.
	 */
	public void perform(int from,int thru) {
		// Continue loop for a perform A thru B
		boolean found = true;
		// The loop repeats only after a GotoException, restarting the switch at the target
		// paragraph with the same thru. The paragraphs' return values are otherwise discarded.
		while (found) {
			found = false;
			// Search a paragraph in the perform loop
			try {
				switch (from) {
				case 1: from = MAIN(); 
					if (thru == 1) break;
				case 2: from = DATE_TO_YYYYMMDD(); 
					if (thru == 2) break;
				case 3: from = DAY_TO_YYYYDDD(); 
					if (thru == 3) break;
				case 4: from = YEAR_TO_YYYY(); 
					if (thru == 4) break;
				case 5: from = WIN_EVT(); 
					if (thru == 5) break;
				// A from value outside 1 to 5 runs nothing.
				default: 
					break;
				}
			} catch (com.iscobol.rts.GotoException ex) {
				// Reached a goto to a paragraph
				found = true;
				// The goto target becomes the new starting paragraph for the next pass.
				from = ex.parNum;
			} catch (com.iscobol.rts.ExitSectionException ex) {
				// Reached an exit section
			}
		}
	}
	// PROCEDURE DIVISION
	/** Main program or method
	 @return      int*/
	private final int MAIN() throws com.iscobol.rts.GotoException {
		try {
			// Passes CONTROL_FONT by reference, so CUST_FONT can fill in the font handle, and
			// stores its result in RETURN_CODE.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new com.iscobol.types.CobolVar[] {CONTROL_FONT.byRef()}));
		} catch (com.iscobol.rts.CallOverflowException ex) {
			// The call could not be made, so the exception is kept and CONTROL_FONT falls back to
			// the default font.
			EXCEPTION_OBJECT = ex;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		synchronized(com.iscobol.gui.server.ScrFactory.getGUIEnviroment()) {
			com.iscobol.gui.server.ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(LIT_21.theValue.floatValue(),LIT_70.theValue.floatValue()).setAtColumn(LIT_65.theValue.floatValue()).setAtLine(LIT_2.theValue.floatValue()).setTitle(TEXT_WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,5,5,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(LIT_70).setMinLines(LIT_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		};
		com.iscobol.gui.server.ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Stops when CRT_STATUS holds 27, the Exit button's value, or when WIN_EVT has set
		// CLOSE_WIN to 1. Both tests compare unscaled long values.
		while (!((CRT_STATUS.theValue.lnUnscValue == LIT_27.theValue.lnUnscValue) || (CLOSE_WIN.theValue.lnUnscValue == LIT_1.theValue.lnUnscValue))) {
			{
				try {
					com.iscobol.gui.server.CobolRecordAccept cobAccept = null;
					// A null timeout lets the accept wait for user input with no time limit.
					com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
					do {
						// Each round passes the previous cobAccept back in, and rounds repeat
						// until isAcceptTerminated is true. When the event action read from
						// EVENT_STATUS equals 2, that round skips responseAccept and
						// manageAcceptException.
						cobAccept = com.iscobol.gui.server.CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,com.iscobol.gui.server.ScrFactory.getGUIEnviroment(),com.iscobol.gui.server.ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,cobAccept,false),true,false);
						if (com.iscobol.gui.server.ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,cobAccept) != 2) {
							com.iscobol.gui.server.ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobAccept);
							com.iscobol.gui.server.ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobAccept,true);
						}
					} while (!(com.iscobol.gui.server.ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobAccept,true)));
				} catch (com.iscobol.rts.AcceptException ex) {
					// Button exceptions arrive here with CRT_STATUS holding the exception value.
					// Values other than 101 to 103, such as 27, leave the switch unmatched, and
					// the loop condition then decides whether to continue.
					EXCEPTION_OBJECT = ex;
					switch (CRT_STATUS.toint()) {
					case 101:
						DATE_TO_YYYYMMDD();
						break;
					case 102:
						DAY_TO_YYYYDDD();
						break;
					case 103:
						YEAR_TO_YYYY();
						break;
					}
				}
			}
			// Written into the first byte of SCREEN_CONTROL, which the next accept receives.
			ACCEPT_CONTROL.set(4L);
		}
		// Disposes of the screen, the window and the font once the loop ends. GobackException then
		// returns control to call.
		com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(MASK);
		com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(HWIN);
		com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw com.iscobol.rts.GobackException.go;
	}
	/** DATE_TO_YYYYMMDD method
	 @return      int*/
	private final int DATE_TO_YYYYMMDD() throws com.iscobol.rts.GotoException {
		// Reads DATEYY9 as one number, for example 240315, and passes it to dateToYyyyMmDd with
		// the literal 50 and false. The result is written into E1.
		com.iscobol.gui.server.ScrFactory.getGUIEnviroment().modifyControl(E1).modifyUsing(com.iscobol.rts.Functions.dateToYyyyMmDd(DATEYY9.num(),LIT_50.theValue,false),"NO_TABLE").endModify();
		return 0;
	}
	/** DAY_TO_YYYYDDD method
	 @return      int*/
	private final int DAY_TO_YYYYDDD() throws com.iscobol.rts.GotoException {
		// Same pattern for a day-of-year date: DAYYY9, for example 24060, is converted with 50 and
		// false, and the result goes to E2.
		com.iscobol.gui.server.ScrFactory.getGUIEnviroment().modifyControl(E2).modifyUsing(com.iscobol.rts.Functions.dayToYyyyDdd(DAYYY9.num(),LIT_50.theValue,false),"NO_TABLE").endModify();
		return 0;
	}
	/** YEAR_TO_YYYY method
	 @return      int*/
	private final int YEAR_TO_YYYY() throws com.iscobol.rts.GotoException {
		// Converts the value of the two-digit YY with the same literal 50 and writes the result
		// into E3.
		com.iscobol.gui.server.ScrFactory.getGUIEnviroment().modifyControl(E3).modifyUsing(com.iscobol.rts.Functions.yearToYyyy(YY.theValue,LIT_50.theValue,false),"NO_TABLE").endModify();
		return 0;
	}
	/** WIN_EVT method
	 @return      int*/
	private final int WIN_EVT() throws com.iscobol.rts.GotoException {
		// EVENT_TYPE 1 sets CLOSE_WIN. EVENT_TYPE 16415 also writes 7 into EVENT_ACTION, the last
		// byte of EVENT_STATUS, before setting CLOSE_WIN. Any other event type leaves both
		// unchanged.
		if (EVENT_TYPE.num().compareTo(LIT_1.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else if (EVENT_TYPE.num().compareTo(LIT_16415.theValue) == 0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
	/** WORKING STORAGE SECTION*/
	/** data item RETURN-CODE.*/
	private byte[] RETURN_CODE_MEM;
	private com.iscobol.types.NumericVar RETURN_CODE;
	/** data item TRANSACTION-STATUS.*/
	private byte[] TRANSACTION_STATUS_MEM;
	private com.iscobol.types.PicX TRANSACTION_STATUS;
	/**
	 * Holds the last exception caught in MAIN, either the failed CUST_FONT call or an accept
	 * exception.
	 */
	private Throwable EXCEPTION_OBJECT;
	/** data items EVENT-STATUS, EVENT-TYPE, EVENT-ACTION.*/
	private byte[] EVENT_STATUS_MEM;
	private com.iscobol.types.PicX EVENT_STATUS;
	private com.iscobol.types.NumericVar EVENT_TYPE;
	private com.iscobol.types.NumericVar EVENT_ACTION;
	/** data items SCREEN-CONTROL, ACCEPT-CONTROL.*/
	private byte[] SCREEN_CONTROL_MEM;
	private com.iscobol.types.PicX SCREEN_CONTROL;
	private com.iscobol.types.NumericVar ACCEPT_CONTROL;
	/** data item DEFAULT-FONT.*/
	private byte[] DEFAULT_FONT_MEM;
	private com.iscobol.types.NumericVar DEFAULT_FONT;
	/** data item LM-ZOOM.*/
	private byte[] LM_ZOOM_MEM;
	private com.iscobol.types.NumericVar LM_ZOOM;
	/** data item CRT-STATUS.*/
	private byte[] CRT_STATUS_MEM;
	private com.iscobol.types.NumericVar CRT_STATUS;
	/** data item HWIN.*/
	private byte[] HWIN_MEM;
	private com.iscobol.types.NumericVar HWIN;
	/** data item CONTROL-FONT.*/
	private byte[] CONTROL_FONT_MEM;
	private com.iscobol.types.NumericVar CONTROL_FONT;
	/** data item CLOSE-WIN.*/
	private byte[] CLOSE_WIN_MEM;
	private com.iscobol.types.NumericVar CLOSE_WIN;
	/** data item DATEYY.*/
	private byte[] DATEYY_MEM;
	private com.iscobol.types.PicX DATEYY;
	/** data item DATEYY-YY.*/
	private com.iscobol.types.NumericVar DATEYY_YY;
	/** data item DATEYY-MM.*/
	private com.iscobol.types.NumericVar DATEYY_MM;
	/** data item DATEYY-DD.*/
	private com.iscobol.types.NumericVar DATEYY_DD;
	/** data item DATEYY9.*/
	private com.iscobol.types.NumericVar DATEYY9;
	/** data item DAYYY.*/
	private byte[] DAYYY_MEM;
	private com.iscobol.types.PicX DAYYY;
	/** data item DAYYY-YY.*/
	private com.iscobol.types.NumericVar DAYYY_YY;
	/** data item DAYYY-DDD.*/
	private com.iscobol.types.NumericVar DAYYY_DDD;
	/** data item DAYYY9.*/
	private com.iscobol.types.NumericVar DAYYY9;
	/** data item YY.*/
	private byte[] YY_MEM;
	private com.iscobol.types.NumericVar YY;
	/** SCREEN SECTION*/
	/** screen MASK.*/
	private byte[] MASK_MEM;
	/**
	 * Container for every control declared in the constructor. MAIN displays it and destroys it as
	 * a single unit.
	 */
	private com.iscobol.gui.server.BaseGUIControl MASK;
	/** item LABEL of screen MASK.*/
	private com.iscobol.gui.server.BaseGUIControl LABEL;
	/** item LABEL$1 of screen MASK.*/
	private com.iscobol.gui.server.BaseGUIControl LABEL_1;
	/** item LABEL$2 of screen MASK.*/
	private com.iscobol.gui.server.BaseGUIControl LABEL_2;
	/** item ENTRY-FIELD of screen MASK.*/
	private com.iscobol.gui.server.BaseGUIControl ENTRY_FIELD;
	/** item ENTRY-FIELD$1 of screen MASK.*/
	private com.iscobol.gui.server.BaseGUIControl ENTRY_FIELD_1;
	/** item ENTRY-FIELD$2 of screen MASK.*/
	private com.iscobol.gui.server.BaseGUIControl ENTRY_FIELD_2;
	/** item PUSH-BUTTON of screen MASK.*/
	private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON;
	/** item E1 of screen MASK.*/
	private com.iscobol.gui.server.BaseGUIControl E1;
	/** item LABEL$3 of screen MASK.*/
	private com.iscobol.gui.server.BaseGUIControl LABEL_3;
	/** item LABEL$4 of screen MASK.*/
	private com.iscobol.gui.server.BaseGUIControl LABEL_4;
	/** item ENTRY-FIELD$3 of screen MASK.*/
	private com.iscobol.gui.server.BaseGUIControl ENTRY_FIELD_3;
	/** item ENTRY-FIELD$4 of screen MASK.*/
	private com.iscobol.gui.server.BaseGUIControl ENTRY_FIELD_4;
	/** item PUSH-BUTTON$1 of screen MASK.*/
	private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON_1;
	/** item E2 of screen MASK.*/
	private com.iscobol.gui.server.BaseGUIControl E2;
	/** item LABEL$5 of screen MASK.*/
	private com.iscobol.gui.server.BaseGUIControl LABEL_5;
	/** item ENTRY-FIELD$5 of screen MASK.*/
	private com.iscobol.gui.server.BaseGUIControl ENTRY_FIELD_5;
	/** item PUSH-BUTTON$2 of screen MASK.*/
	private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON_2;
	/** item E3 of screen MASK.*/
	private com.iscobol.gui.server.BaseGUIControl E3;
	/** item PB-EXIT of screen MASK.*/
	private com.iscobol.gui.server.BaseGUIControl PB_EXIT;

	/**
	 * Compile flags checked against the runtime when the class loads.
	 */
	public static final String[] $comp_flags$ = {"YYYY", "-oe", "-b", "-sp=/home/vendor/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/vendor-samples/../vendor-samples/src/cobol/copy:/home/vendor/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/vendor-samples/../vendor-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};
	private static byte[] $classUID$;

	static {
		try {
			// A runtime without this check throws NoSuchMethodError, which is ignored so that
			// loading continues.
			com.iscobol.rts.Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError ex) {
			// ignored when the runtime does not provide the check
		}
		$classUID$ = new byte[] {115, 112, 115, 112, 115, 114, 115, 121, 118, 115, 118, 117, 115, 116, 115, 112, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
	}
	
	/** Literals*/
	final com.iscobol.types.NumericLiteralAll FIGURATIVE_ZERO = com.iscobol.rts.Factory.getFigurativeZero(false);
	/**
	 * Shared numeric constants named after their values, with the digit count as the second
	 * argument. MAIN's loop compares CRT_STATUS with LIT_27, the Exit button's exception value.
	 */
	static final com.iscobol.types.NumericVar LIT_27 = com.iscobol.rts.Factory.getNumLiteral(27L,2,0,false);
	static final com.iscobol.types.PicX TEXT_EXIT = com.iscobol.rts.Factory.getStrLiteral("Exit");
	static final com.iscobol.types.PicX TEXT_DAY_TO_YYYYDDD = com.iscobol.rts.Factory.getStrLiteral("DAY-TO-YYYYDDD");
	static final com.iscobol.types.PicX TEXT_WINDOW_TITLE = com.iscobol.rts.Factory.getStrLiteral("Date conversion functions");
	static final com.iscobol.types.PicX TEXT_DD = com.iscobol.rts.Factory.getStrLiteral("DD");
	/**
	 * The window event type WIN_EVT compares against, which makes it set both EVENT_ACTION and
	 * CLOSE_WIN.
	 */
	static final com.iscobol.types.NumericVar LIT_16415 = com.iscobol.rts.Factory.getNumLiteral(16415L,5,0,false);
	static final com.iscobol.types.NumericVar LIT_70 = com.iscobol.rts.Factory.getNumLiteral(70L,2,0,false);
	/**
	 * Passed as the second argument to all three conversion functions.
	 */
	static final com.iscobol.types.NumericVar LIT_50 = com.iscobol.rts.Factory.getNumLiteral(50L,2,0,false);
	static final com.iscobol.types.NumericVar LIT_31 = com.iscobol.rts.Factory.getNumLiteral(31L,2,0,false);
	static final com.iscobol.types.NumericVar LIT_10 = com.iscobol.rts.Factory.getNumLiteral(10L,2,0,false);
	static final com.iscobol.types.NumericVar LIT_12 = com.iscobol.rts.Factory.getNumLiteral(12L,2,0,false);
	static final com.iscobol.types.NumericVar LIT_35 = com.iscobol.rts.Factory.getNumLiteral(35L,2,0,false);
	static final com.iscobol.types.NumericVar LIT_14 = com.iscobol.rts.Factory.getNumLiteral(14L,2,0,false);
	static final com.iscobol.types.NumericVar ZERO_LIT = com.iscobol.rts.Factory.getNumLiteral(0L,1,0,false);
	static final com.iscobol.types.PicX TEXT_YY = com.iscobol.rts.Factory.getStrLiteral("YY");
	static final com.iscobol.types.PicX TEXT_MM = com.iscobol.rts.Factory.getStrLiteral("MM");
	static final com.iscobol.types.NumericVar LIT_1 = com.iscobol.rts.Factory.getNumLiteral(1L,1,0,false);
	static final com.iscobol.types.NumericVar LIT_2 = com.iscobol.rts.Factory.getNumLiteral(2L,1,0,false);
	static final com.iscobol.types.NumericVar LIT_101 = com.iscobol.rts.Factory.getNumLiteral(101L,3,0,false);
	static final com.iscobol.types.NumericVar LIT_365 = com.iscobol.rts.Factory.getNumLiteral(365L,3,0,false);
	static final com.iscobol.types.NumericVar LIT_3 = com.iscobol.rts.Factory.getNumLiteral(3L,1,0,false);
	static final com.iscobol.types.NumericVar LIT_102 = com.iscobol.rts.Factory.getNumLiteral(102L,3,0,false);
	static final com.iscobol.types.NumericVar LIT_4 = com.iscobol.rts.Factory.getNumLiteral(4L,1,0,false);
	static final com.iscobol.types.NumericVar LIT_103 = com.iscobol.rts.Factory.getNumLiteral(103L,3,0,false);
	static final com.iscobol.types.PicX TEXT_YEAR_TO_YYYY = com.iscobol.rts.Factory.getStrLiteral("YEAR-TO-YYYY");
	static final com.iscobol.types.NumericVar LIT_6 = com.iscobol.rts.Factory.getNumLiteral(6L,1,0,false);
	static final com.iscobol.types.PicX TEXT_DATE_TO_YYYYMMDD = com.iscobol.rts.Factory.getStrLiteral("DATE-TO-YYYYMMDD");
	static final com.iscobol.types.NumericVar LIT_8 = com.iscobol.rts.Factory.getNumLiteral(8L,1,0,false);
	static final com.iscobol.types.NumericVar LIT_62 = com.iscobol.rts.Factory.getNumLiteral(62L,2,0,false);
	static final com.iscobol.types.NumericVar LIT_20 = com.iscobol.rts.Factory.getNumLiteral(20L,2,0,false);
	static final com.iscobol.types.PicX TEXT_DDD = com.iscobol.rts.Factory.getStrLiteral("DDD");
	static final com.iscobol.types.NumericVar LIT_21 = com.iscobol.rts.Factory.getNumLiteral(21L,2,0,false);
	static final com.iscobol.types.NumericVar LIT_65 = com.iscobol.rts.Factory.getNumLiteral(65L,2,0,false);
}
