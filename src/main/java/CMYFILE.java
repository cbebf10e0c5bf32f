/*
 * Runs a small graphical program that shows the file name returned by the C$MYFILE routine. main
 * drives the run unit: it pushes the program onto the runtime's active-call stack and invokes
 * call, which runs perform(1,2) and so MAIN. MAIN loads a control font, opens a resizable window
 * and fills FILENAME through C$MYFILE. It then displays MASK with its check box, label, read-only
 * entry field and Exit button, and accepts input until CRT_STATUS is 27 or CLOSE_WIN is 1. WIN_EVT
 * sets CLOSE_WIN; it is registered through setEventProc with paragraph range 2 to 2. The
 * constructor must run before MAIN, because it allocates every variable and declares the controls
 * that MAIN displays and destroys.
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

public class CMYFILE implements IscobolClass, IscobolCall {
	/**
	 * Command line arguments of this program
	 */
	String [] gArgs;
         /**
	 * Stores the command line arguments for this program and the runtime
	 */      
	public Object[] _setCommandLineArgs(String[] gArgs){
	    // Copies the arguments onto this instance and onto the shared runtime factory, then
	    // returns null, so main's first call gets null as progArgs.
	    Factory factory;
	    factory =  Factory.get();
            this.gArgs = gArgs;
            factory.gArgs =  gArgs;
	    return null;
	}
        
    public static void main(String args[]){
    	Object[] gArgs = args;
    	ScreenUtility.getGuiFactory();
    	IscobolCall program = new CMYFILE();
    	Object[] progArgs = ((CMYFILE)program)._setCommandLineArgs(args);
		// LoggerFactory.get may give null, which is why every log call below is guarded.
		Logger log = LoggerFactory.get(2);
		// The loop repeats only through the continue in the NewRunUnitException branch; every
		// other path reaches System.exit.
		while (true) {
			int returnCode;
	    	try {
				// activeCallsPush returns the object to call, so program is reassigned rather than
				// reused as created.
				program = Factory.activeCallsPush(program, gArgs);
				if (log != null)
					log.info("ENTER PROGRAM 'CMYFILE' {");
				// A normal end returns RETURN_CODE from call, because call catches the
				// GobackException that MAIN always throws.
				returnCode = ((CobolVar)program.call(progArgs)).toint();
			} catch (NewRunUnitException e) {
				// Pops the current program before the new run unit's program and arguments take
				// its place on the next pass.
				Factory.activeCallsPop();
				program = e.call;
				progArgs = e.argv;
				gArgs = progArgs;
				continue;
			} catch (StopRunException e) {
				returnCode = e.getExitCode();
			} catch (Throwable e) {
                          // Any other failure is written with its stack trace to the current log
                          // if one exists, shown in an error box and mapped to exit code 255.
                          Logger currLog = LoggerFactory.getCurrLog();
                              
                            if(currLog!=null) {
                            	StringWriter sw = new StringWriter();
				e.printStackTrace(new PrintWriter(sw));
				currLog.info(sw.toString());
                            }
		    ErrorBox.show(e);
				returnCode = 255;
			} finally {
		       	// Also runs on the continue path, so an exit line is logged even when a new run
		       	// unit replaces this one.
		       	if (log != null)
		       		log.info("EXIT PROGRAM 'CMYFILE' }");
			}
	    	// The runtime is stopped with the same code that is then passed to System.exit.
	    	Factory.stopRun(returnCode);
	    	System.exit(returnCode);
		}
   	}
    public int iscobolVersion() { 
        return	1131;
    }
    public int iscobolRequired() {
    	return	1128;
    }
    public static final String[] $comp_flags$ =
        { "CMYFILE", "-oe", "-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };

       static {
            // NoSuchMethodError is swallowed so that a runtime without checkCompileFlags can still
            // load the class.
            try { Factory.checkCompileFlags($comp_flags$); } catch (NoSuchMethodError e) {}
	}
	private static byte[]
	$classUID$ = { 	115,	118,	115,	112,	118,	113,	118,	116,	118,	115,	115,	115,	115,	114,	118,	114,
			114,	124,	115,	121,	115,	121,	115,	121,	115,	121,	115,	113,	115,	114,	115,	115,
			115,	113,	114,	124,	115,	121,	115,	121,	115,	121,	115,	121,	115,	113,	115,	114,
			115,	115,	115,	113	};
	final NumericLiteralAll figurativeZero = Factory.getFigurativeZero(false);

	/**
	 * Each *_MEM array is the storage behind the variable object of the same name that the
	 * constructor builds on it.
	 */
	private	byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private	byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable	EXCEPTION_OBJECT;
	private	byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private	byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private	byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private	byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	private	byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	private	byte[] HWIN_MEM;
	private NumericVar HWIN;
	private	byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private	byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN; 
	private	byte[] FILENAME_MEM;
	private PicX FILENAME;
	private	byte[] CLASSNAME_ONLY_MEM;
	private NumericVar CLASSNAME_ONLY;
	private	byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private	BaseGUIControl CHECK_BOX;
	private	BaseGUIControl LABEL;
	private	BaseGUIControl EF_CLASS;
	private	BaseGUIControl PB_EXIT;
	
	/**
	 * twentySeven serves both as the label width and as the Exit button's exception value, and
	 * hundredOne as the check box's exception value.
	 */
	static final NumericVar twentySeven	= Factory.getNumLiteral( 27L	, 2, 0, false);
	static final NumericVar thirtyEight	= Factory.getNumLiteral( 38L	, 2, 0, false);
	static final PicX classnameOnlyProperty=Factory.getStrLiteral( "cmyfile.classname_only property");
	static final PicX classFileLabel=Factory.getStrLiteral( "class file of this program: ");
	static final PicX windowTitle	= Factory.getStrLiteral( "C$MYFILE Routine");
	static final PicX exitTitle	= Factory.getStrLiteral( "Exit");
	static final PicX classnameOnlyKey	= Factory.getStrLiteral( "cmyfile.classname_only");
	static final NumericVar zero	= Factory.getNumLiteral( 0L	, 1, 0, false);
	static final NumericVar one	= Factory.getNumLiteral( 1L	, 1, 0, false);
	static final NumericVar two	= Factory.getNumLiteral( 2L	, 1, 0, false);
	static final NumericVar hundredOne	= Factory.getNumLiteral( 101L	, 3, 0, false);
	static final NumericVar three	= Factory.getNumLiteral( 3L	, 1, 0, false);
	static final NumericVar four	= Factory.getNumLiteral( 4L	, 1, 0, false);
	static final NumericVar five	= Factory.getNumLiteral( 5L	, 1, 0, false);
	static final NumericVar eight	= Factory.getNumLiteral( 8L	, 1, 0, false);
	/**
	 * Event type tested in WIN_EVT alongside type 1.
	 */
	static final NumericVar eventTypeCode16415	= Factory.getNumLiteral( 16415L	, 5, 0, false);
	static final NumericVar seventy	= Factory.getNumLiteral( 70L	, 2, 0, false);
	static final NumericVar sixtyTwo	= Factory.getNumLiteral( 62L	, 2, 0, false);
	static final NumericVar twenty	= Factory.getNumLiteral( 20L	, 2, 0, false);
	static final NumericVar twentyOne	= Factory.getNumLiteral( 21L	, 2, 0, false);
	static final NumericVar sixtyFive	= Factory.getNumLiteral( 65L	, 2, 0, false);
	/**
	 * Method to be called by the system to pass the parameters
	 * to the program
	 */
	@Override
	public Object call(Object [] progArgs) {
		Version.checkVersion(this);
		/** 
		 * Taking args for this program as received from the caller
		 */
		if (gArgs == null && progArgs != null) {
			gArgs = new String[progArgs.length];
			for (int i = 0; i < progArgs.length; ++i)
				gArgs[i] = (progArgs[i] == null ? null : progArgs[i].toString());
			Factory.get().gArgs = gArgs;
		}	
		
		try {
			try {
				// Runs MAIN and would fall through to WIN_EVT, but MAIN always ends by throwing
				// GobackException.
				perform(1,2);
			} catch(GobackException e) {
				// A GOBACK carrying a value returns that value; one without a value falls through
				// to return RETURN_CODE.
				if(e.getReturnValue()!=null) {
					return e.getReturnValue();
				}
			}
		} catch (Throwable e) {
			throw e;
		}
		return RETURN_CODE;
	}

	/**
	 * Runs the paragraphs from the given one up to the last one,
	 * following GO TO jumps
	 */
	public void perform(int paragraph, int lastParagraph) {
		boolean running = true;
		while (running) {
			try {
				switch (paragraph) {
				case 1:
					// With lastParagraph 1 the loop stops after MAIN; otherwise control falls into
					// case 2.
					paragraph = MAIN();
					if (lastParagraph == 1) {
						running = false;
						continue;
					}
					// falls through to the next paragraph
				case 2:
					paragraph = WIN_EVT();
					if (lastParagraph == 2) {
						running = false;
						continue;
					}
					break;
				default:
					break;
				}
				// Reached after case 2 or an unknown paragraph number, so an unknown number runs
				// nothing.
				running = false;
			} catch (GotoException e) {
				paragraph = e.parNum;
			} catch (ExitSectionException e) {
				running = false;
			}
		}
	}

	/**
	 * Storage is created before the screen section so the controls can bind to CLASSNAME_ONLY and
	 * FILENAME. EVENT_STATUS and SCREEN_CONTROL must exist before the fields laid over them.
	 */
	public CMYFILE() {
		DEFAULT_FONT_MEM	= Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false)
			.setId(FontCmp.getFont("DEFAULT-FONT"))
			;   
		EVENT_STATUS_MEM	= Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE occupies bytes 0 to 3 of the 25-byte EVENT_STATUS and EVENT_ACTION its last
		// byte at offset 24, so both read and write that shared storage.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM	= Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		LM_ZOOM_MEM	= Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false)
			.setId(LayoutCmp.getLayout("LM-ZOOM"))
			;   
		CRT_STATUS_MEM	= Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM	= Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM	= Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM	= Factory.getMem(1);
		// CLOSE_WIN starts at zero, which lets MAIN's accept loop be entered.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, zero, null, null, "CLOSE-WIN", false, 1, 0, false, false, false); 
		FILENAME_MEM	= Factory.getMem(0);
		// FILENAME has no fixed length and starts with empty storage; C$MYFILE fills it by
		// reference.
		FILENAME = Factory.getVarXAnyLength(FILENAME_MEM, 0, 0, false, null, null, null, "FILENAME", false, false);
		CLASSNAME_ONLY_MEM	= Factory.getMem(1);
		CLASSNAME_ONLY = Factory.getVarDisplayAcu(CLASSNAME_ONLY_MEM, 0, 1, false, null, null, null, "CLASSNAME-ONLY", false, 1, 0, false, false, false);
        ScrFactory.getGUIEnviroment().setProgName("CMYFILE"); 
		/** SCREEN SECTION START **/
		MASK_MEM	= Factory.getMem(0);
		// MASK is the parent of the four controls declared next and is the unit MAIN displays,
		// accepts on and destroys.
		MASK = ScrFactory.getControl("MASK", null, null)
			.setStyle("TEMPORARY")
			.setPrompt(true)
			.endDeclaration();
		CHECK_BOX = ScrFactory.getGUICheckBox("CHECK_BOX", MASK)
			.setAtColumn(two.theValue.floatValue())
			.setAtLine(three.theValue.floatValue())
			.setTitle(classnameOnlyProperty)
			.setPrompt(true)
			.setUsing(CLASSNAME_ONLY, "NO_TABLE")
			.setProp("EXCEPTION-VALUE", hundredOne)
			.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK)
			.setSizesInCell(true)
			.setSizes(twentySeven.theValue.floatValue())
			.setAtColumn(two.theValue.floatValue())
			.setAtLine(five.theValue.floatValue())
			.setTitle(classFileLabel)
			.setPrompt(true)
			.endDeclaration();
		EF_CLASS = ScrFactory.getGUIEntryField("EF_CLASS", MASK)
			.setStyle("READ-ONLY")
			.setStyle("MULTILINE")
			.setSizesInCell(true)
			.setSize(four.theValue.floatValue(), thirtyEight.theValue.floatValue())
			.addColumn(one.theValue.floatValue())
			.setAtLine(five.theValue.floatValue())
			.setPrompt(true)
			.setUsing(FILENAME, "NO_TABLE")
			.setProp("BORDER-WIDTH", zero)
			.setProp("BORDER-WIDTH", zero)
			.setProp("BORDER-WIDTH", zero)
			.setProp("BORDER-WIDTH", zero)
			.endDeclaration();
		// Its exception value 27 ends MAIN's accept loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
			.setSizesInCell(true)
			.setSizes(eight.theValue.floatValue())
			.setAtColumn(sixtyTwo.theValue.floatValue())
			.setAtLine(twenty.theValue.floatValue())
			.setTitle(exitTitle)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", twentySeven)
			.endDeclaration();

		/** SCREEN SECTION END **/
		RETURN_CODE_MEM	= Factory.getMem(8);
		// RETURN_CODE is an 8-byte binary that starts at zero and takes the result of each
		// Factory.call in MAIN.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, zero, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM	= Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}
		private final int MAIN () throws GotoException {
			        
			try {
				// CONTROL_FONT is passed by reference to CUST_FONT. If that call overflows, the
				// exception is kept and DEFAULT_FONT is copied in instead, so the window still
				// gets a font.
				RETURN_CODE.set((Object) Factory.call("CUST_FONT", null,  new CobolVar[] {
					CONTROL_FONT.byRef()
				}));
			} catch(CallOverflowException e) {
				EXCEPTION_OBJECT = e;
				    			DEFAULT_FONT.moveTo(CONTROL_FONT);
			}

			
			    			// The window is 21 lines by 70 columns, and its minimum size is the
			    			// same, so it can grow but not shrink. Its handle goes into HWIN for
			    			// the later destroy, and its events fill EVENT_STATUS.
			    			synchronized (ScrFactory.getGUIEnviroment()) {
			        ScrFactory.getGUIDisplayWindow("STANDARD")
			        		.setGraphical(true)
			        		.setSize(twentyOne.theValue.floatValue(), seventy.theValue.floatValue())
			        		.setAtColumn(sixtyFive.theValue.floatValue())
			        		.setAtLine(two.theValue.floatValue())
			        		.setTitle(windowTitle)
			        		.setTitlePosition(2)
			        		.setBackLow(true)
			        		.setEventProc(this,2,2,EVENT_STATUS)
			        		.setControlFont(CONTROL_FONT)
			        		.setResizable(true)
			        		.setMinSize(seventy)
			        		.setMinLines(twentyOne)
			        		.setLayoutManager(LM_ZOOM)
			        		.setHandle(HWIN)
			        		.endDisplay();
			        }
			    
			try {
				// FILENAME is filled before MASK is first displayed. Unlike CUST_FONT, an overflow
				// here is wrapped and rethrown.
				RETURN_CODE.set((Object) Factory.call("C$MYFILE", null,  new CobolVar[] {
					FILENAME.byRef()
				}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}

			ScrFactory.getGUIEnviroment().display(MASK)			
					.endDisplay();
			// Stops on the Exit button's value 27 or on CLOSE_WIN 1, as set by WIN_EVT.
			while (CRT_STATUS.theValue.lnUnscValue  != twentySeven.theValue.lnUnscValue
				&& CLOSE_WIN.theValue.lnUnscValue  != one.theValue.lnUnscValue) {
				try {
					CobolRecordAccept accept = null;
			        
			        	// A null timeout is set before each accept.
			        	ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			        	// Repeats until the runtime reports the accept terminated; when the event
			        	// action is 2, the response and exception handling are skipped.
			        	do {
			        		accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(
				    			CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK,
			        				true, null, accept, false
						), true, false);
						if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
							ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);  
				        		ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
			        		}
					} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
				} catch(AcceptException e) {
					EXCEPTION_OBJECT = e;				
				}
				// 101 comes from the check box.
				if (CRT_STATUS.theValue.lnUnscValue  == hundredOne.theValue.lnUnscValue) {
					// The check box value is stored under the cmyfile.classname_only setting
					// before C$MYFILE is called again.
					Factory.setEnv(new String[]{classnameOnlyKey.toString()}, new String[]{CLASSNAME_ONLY.toString()});
						try {
						RETURN_CODE.set((Object) Factory.call("C$MYFILE", null,  new CobolVar[] {
							FILENAME.byRef()
						}));
					} catch(CallOverflowException e) {
						throw new WrapperException(e);
					}

					// Rebinds EF_CLASS to FILENAME so the new result is shown.
					ScrFactory.getGUIEnviroment().modifyControl(EF_CLASS)
							.modifyUsing(FILENAME, "NO_TABLE")
								.endModify();
					}
				ACCEPT_CONTROL.set(4L);
			}
			// Removes the mask, the window through HWIN and the font in CONTROL_FONT.
			ScrFactory.getGUIEnviroment().destroy(MASK);
			ScrFactory.getGUIEnviroment().destroy(HWIN);
			ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
                        // GOBACK is thrown instead of a paragraph number being returned; call
                        // catches it.
                        throw GobackException.go;
		}
		private final int WIN_EVT () throws GotoException {
			
			// Event type 1 sets CLOSE_WIN to 1, and type 16415 also sets EVENT_ACTION to 7. Either
			// way MAIN's loop ends at its next test.
			if (EVENT_TYPE.num().compareTo(one.theValue) == 0) {
				CLOSE_WIN.set(1L);
			}
			else if (EVENT_TYPE.num().compareTo(eventTypeCode16415.theValue) == 0) {
				EVENT_ACTION.set(7L);
				CLOSE_WIN.set(1L);
			}
			// perform stores this in paragraph but then stops, so 0 causes no jump.
			return 0;
		}
	@Override
	public void finalize() {
	}
}
