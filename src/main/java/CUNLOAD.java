/*
 * Runs a small GUI dialog where the user enters a program-name pattern, which starts as "*". The
 * dialog passes that pattern to the runtime routine C$UNLOAD and shows the count it returns. main
 * drives the run unit: it stores the command-line arguments and calls call(), which runs
 * perform(1,3) over the paragraph methods MAIN, UNLOAD and WIN_EVT. The constructor builds every
 * data item and the screen controls. MAIN opens the window, displays MASK and accepts input in a
 * loop, running UNLOAD when CRT_STATUS holds 101 and leaving when it holds 27 or CLOSE_WIN becomes
 * 1. WIN_EVT is the window's event paragraph and sets CLOSE_WIN, after which MAIN destroys the
 * controls, window and font and ends with a GobackException that call() catches.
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

/**
 * Implements IscobolCall, so main and Factory.activeCallsPush can handle it as a callable program.
 * Each instance holds its own data items and controls, all built in the constructor.
 */
public class CUNLOAD implements IscobolClass, IscobolCall {
    
    /**
     * Command-line arguments as strings. They are set by _setCommandLineArgs or, if still null,
     * filled by call() from its argv.
     */
    String[]               gArgs;
    
    /**
     * Stores the arguments both on this instance and on the shared Factory object, so call() and
     * the runtime see the same array. Returns null, and main passes that null as the argument
     * array of the first call.
     */
    public Object[] _setCommandLineArgs(String[] gArgs) { 
    	Factory      factory = null;
    	factory = Factory.get();
    	this.gArgs = gArgs;
    	factory.gArgs = gArgs;
        return null;
    }
    
    
    
    public static void main(String[] args) {
        java.lang.Object[] argv = args;

        // Runs before the program object is constructed; the constructor creates its window
        // controls through ScrFactory.
        ScreenUtility.getGuiFactory();
        IscobolCall mainClass = new CUNLOAD();
        Object[] callArgs = ((CUNLOAD) mainClass)._setCommandLineArgs(args);
		Logger activeLog = LoggerFactory.get(2);
		// Repeats only when a NewRunUnitException hands over another program. Every other outcome
		// reaches stopRun and System.exit at the end of the first pass.
		while (true) {
		int exitCode;
		try {
		    mainClass = Factory.activeCallsPush(mainClass, argv);
		    if (activeLog != null) activeLog.info("ENTER PROGRAM 'CUNLOAD' {");
			// The result must be a CobolVar. call() returns RETURN_CODE, which holds CUST_FONT's
			// result or its initial zero, unless a GOBACK carries its own value.
			CobolVar ret = (CobolVar)mainClass.call(callArgs);
			exitCode=ret.toint();
		} catch (NewRunUnitException e) {
			// Pops the finished program before switching, then continues. The finally block still
			// logs EXIT for the program being left.
			Factory.activeCallsPop();
			/* a new run unit is requested */
			mainClass = e.call;
			// The new argument array serves both as the push arguments and as the call arguments
			// of the next pass.
			callArgs = argv = e.argv;
			continue;
		} catch (StopRunException e) {
			exitCode = e.getExitCode();
		} catch (Throwable e) {
			// Any other failure, including a WrapperException thrown by UNLOAD, is written as a
			// stack trace to the current log when one exists. It is then shown in an error box and
			// ends the process with exit code 255.
			Logger log = LoggerFactory.getCurrLog();
			if (log != null) {
				StringWriter sw = new StringWriter();
				e.printStackTrace(new PrintWriter(sw));
				log.info( sw.toString() );
			}
			ErrorBox.show( e );
			exitCode=255;
		} finally {
		    if (activeLog != null) activeLog.info("EXIT PROGRAM 'CUNLOAD' }");
		} 
	    // The exit code from whichever branch ran goes first to Factory.stopRun and then to
	    // System.exit.
	    Factory.stopRun(exitCode);
        System.exit(exitCode);
		}
    }
    
    /**
     * Returns a fixed number. call() hands this object to Version.checkVersion before doing
     * anything else.
     */
    public int iscobolVersion() {
        return 1131;
    }
    
    
    public int iscobolRequired() {
        return 1128;
    }
    
    
    
    
// CLASS CONSTANTS SECTION
    
    public static final String[]  $comp_flags$ = new String[] { "CUNLOAD",
                  "-oe",
                  "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" }; 
    
    static {
    	// Runs once when the class loads. A NoSuchMethodError is ignored, so the class still loads
    	// on a runtime that lacks checkCompileFlags.
    	try {
      		Factory.checkCompileFlags($comp_flags$);
	    } catch(java.lang.NoSuchMethodError e) {
	    }
    } // static initializer
    
    
    
    
    private static byte[]         CLASS_UID = new byte[] { 
( byte ) 0x73,( byte ) 0x76,( byte ) 0x76,( byte ) 0x74,( byte ) 0x76,( byte ) 0x72,( byte ) 0x76,( byte ) 0x73,( byte ) 0x73,( byte ) 0x75,( byte ) 0x73,( byte ) 0x75,( byte ) 0x73,( byte ) 0x70,( byte ) 0x73,( byte ) 0x72,( byte ) 0x72,( byte ) 0x7C,
( byte ) 0x73,( byte ) 0x79,( byte ) 0x73,( byte ) 0x79,( byte ) 0x73,( byte ) 0x79,( byte ) 0x73,( byte ) 0x79,( byte ) 0x73,( byte ) 0x71,( byte ) 0x73,( byte ) 0x72,( byte ) 0x73,( byte ) 0x73,( byte ) 0x73,( byte ) 0x71,( byte ) 0x72,( byte ) 0x7C,
( byte ) 0x73,( byte ) 0x79,( byte ) 0x73,( byte ) 0x79,( byte ) 0x73,( byte ) 0x79,( byte ) 0x73,( byte ) 0x79,( byte ) 0x73,( byte ) 0x71,( byte ) 0x73,( byte ) 0x72,( byte ) 0x73,( byte ) 0x73,( byte ) 0x73,( byte ) 0x71 }; 	
    
        
    
      
// data division allocations 
 
    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);


 //  NUMERIC   



       private byte[] RETURN_CODE_MEM;
       /**
        * Value returned by call() unless a GOBACK carries its own value. MAIN stores the CUST_FONT
        * result here.
        */
       private NumericVar RETURN_CODE;
       private byte[] TRANSACTION_STATUS_MEM;
       private PicX TRANSACTION_STATUS;



       /**
        * Receives the exception caught from a CUST_FONT call overflow or from a failed accept in
        * MAIN.
        */
       private Throwable EXCEPTION_OBJECT;





       private  byte[] DEFAULT_FONT_MEM; //  ID$  
       private NumericVar DEFAULT_FONT;



       /**
        * 25-byte event record passed to accept and to setEventProc. EVENT_TYPE and EVENT_ACTION
        * are views over this buffer, so any write to EVENT_STATUS changes them too.
        */
       private  byte[] EVENT_STATUS_MEM; //  GROUP ALPHA 
       private     PicX EVENT_STATUS;
       /**
        * 4-byte COMP-X item over bytes 0 to 3 of EVENT_STATUS. WIN_EVT compares it with 1 and with
        * EVENT_TYPE_CLOSE.
        */
       private  NumericVar EVENT_TYPE;
       /**
        * One byte at offset 24, the last byte of EVENT_STATUS. WIN_EVT sets it to 7 for the
        * EVENT_TYPE_CLOSE event.
        */
       private  NumericVar EVENT_ACTION;



       /**
        * 10-byte record passed to each accept call. ACCEPT_CONTROL overlays its first byte.
        */
       private  byte[] SCREEN_CONTROL_MEM; //  GROUP ALPHA 
       private     PicX SCREEN_CONTROL;
       /**
        * One-digit item over the first byte of SCREEN_CONTROL. MAIN sets it to 4 after every pass
        * of the accept loop, before the next accept.
        */
       private  NumericVar ACCEPT_CONTROL;


       private  byte[] LM_ZOOM_MEM; //  ID$  
       private NumericVar LM_ZOOM;


       private  byte[] CRT_STATUS_MEM; //  NUMERIC   
       /**
        * Five-digit status compared with 101 (PUSH_BUTTON_KEY) to run UNLOAD and with 27
        * (KEY_ESCAPE) to leave the loop. These match the EXCEPTION-VALUE properties of the two
        * buttons.
        */
       private NumericVar CRT_STATUS;

       private  byte[] HWIN_MEM; //  ID$  
       /**
        * Receives the window handle through setHandle in MAIN, and is destroyed after the accept
        * loop.
        */
       private NumericVar HWIN;


       private  byte[] CONTROL_FONT_MEM; //  ID$  
       /**
        * Filled by CUST_FONT, or copied from DEFAULT_FONT when that call overflows. Used as the
        * window's control font and destroyed at the end of MAIN.
        */
       private NumericVar CONTROL_FONT;



       private  byte[] CLOSE_WIN_MEM; //  NUMERIC   
       /**
        * One-digit flag that starts at ZERO. WIN_EVT sets it to 1, and the accept loop stops once
        * it equals 1.
        */
       private NumericVar CLOSE_WIN;
       private  byte[] NUM_UNLOADED_MEM; //  NUMERIC   
       /**
        * Three-digit display item that receives the result of C$UNLOAD and is shown in UNLOAD's
        * message box.
        */
       private NumericVar NUM_UNLOADED;
       private  byte[] PGM_NAME_MEM; //  PIC X   
       /**
        * Any-length text that MAIN sets to "*". It is bound to the entry field and passed by
        * reference to C$UNLOAD.
        */
       private PicX PGM_NAME;




          private  byte[] MASK_MEM; //  CONTROL   
          /**
           * Parent of the label, the entry field and the two buttons. MAIN displays and accepts it
           * as one unit, then destroys it.
           */
          private BaseGUIControl MASK;

          private BaseGUIControl LABEL;

          private BaseGUIControl EF_PGM_NAME;

          private BaseGUIControl PUSH_BUTTON;

          private BaseGUIControl PB_EXIT;

















    
    final static NumericVar EF_WIDTH =  Factory.getNumLiteral(68L,2,0,false);
    final static NumericVar EF_COLUMN =  Factory.getNumLiteral(2L,2,0,false);
    /**
     * Shared by the loop test on CRT_STATUS and by PB_EXIT's EXCEPTION-VALUE.
     */
    final static NumericVar KEY_ESCAPE =  Factory.getNumLiteral(27L,2,0,false);
    final static NumericVar EF_LINE =  Factory.getNumLiteral(6L,2,0,false);
    final static PicX   PUSH_BUTTON_TITLE = Factory.getStrLiteral("&C$UNLOAD");
    final static PicX   LABEL_TITLE = Factory.getStrLiteral("Name of the programs to reload from the disk (metacharacters are allowed)");
    final static PicX   PB_EXIT_TITLE = Factory.getStrLiteral("Exit");
    final static NumericVar ZERO =  Factory.getNumLiteral( 0L,1,0,false );
    final static NumericVar ONE =  Factory.getNumLiteral( 1L,1,0,false );
    final static NumericVar TWO =  Factory.getNumLiteral( 2L,1,0,false );
    /**
     * Shared by PUSH_BUTTON's EXCEPTION-VALUE and by the CRT_STATUS test that runs UNLOAD.
     */
    final static NumericVar PUSH_BUTTON_KEY =  Factory.getNumLiteral( 101L,3,0,false );
    final static PicX   WINDOW_TITLE = Factory.getStrLiteral("C$UNLOAD Routine");
    final static NumericVar LABEL_LINE =  Factory.getNumLiteral(4L,1,0,false);
    /**
     * Its value 8 serves both as the line of PUSH_BUTTON and as the size of PB_EXIT.
     */
    final static NumericVar BUTTON_HEIGHT =  Factory.getNumLiteral( 8L,1,0,false );
    /**
     * Compared in WIN_EVT; a match also sets EVENT_ACTION to 7.
     */
    final static NumericVar EVENT_TYPE_CLOSE =  Factory.getNumLiteral( 16415L,5,0,false );
    final static NumericVar WINDOW_SIZE =  Factory.getNumLiteral(70L,2,0,false);
    final static PicX   ALL_PROGRAMS = Factory.getStrLiteral("*");
    final static NumericVar PB_EXIT_COLUMN =  Factory.getNumLiteral(62L,2,0,false);
    final static NumericVar PB_EXIT_LINE =  Factory.getNumLiteral(20L,2,0,false);
    final static NumericVar BUTTON_WIDTH =  Factory.getNumLiteral( 10L,2,0,false );
    final static NumericVar WINDOW_LINES =  Factory.getNumLiteral( 21L,2,0,false );
    final static NumericVar WINDOW_COLUMN =  Factory.getNumLiteral( 65L,2,0,false );
    
    @Override
    public void finalize() {
        ;
    }

    @Override
    public Object call( final Object[] argv ) {
        Version.checkVersion(this);
                
        // Fills gArgs only when main has not already set it. Null entries leave the matching slot
        // null, and the copy is also stored on Factory.
        if (gArgs == null && argv != null) {
        	gArgs = new String[argv.length];
	        for (int i = 0; i < argv.length; i++) {
	        	if (argv[i] != null)
	        		gArgs[i] = argv[i].toString();
	        }
	        Factory.get().gArgs = gArgs;
        }

        try {
            // Runs paragraphs 1 to 3. MAIN ends by throwing GobackException, so the normal path
            // leaves through the catch below and does not fall through into UNLOAD or WIN_EVT.
            perform(1,3);
        }
        catch(GobackException g) {
        	// A GOBACK that carries a value returns that value; otherwise RETURN_CODE is returned.
        	if (g.getReturnValue() != null)
                return g.getReturnValue();
        }
        return RETURN_CODE;
    }

    /**.LABEL: MAIN ***/
    private final int MAIN() 
        throws GotoException {
        // The entry field bound to PGM_NAME therefore opens showing "*", a pattern for all
        // programs.
        ALL_PROGRAMS.moveTo(PGM_NAME);


        try {
            // CUST_FONT receives CONTROL_FONT by reference and may fill it. Its return value
            // becomes RETURN_CODE.
            RETURN_CODE.set((Object)Factory.call("CUST_FONT", null, 
                       new CobolVar[] { CONTROL_FONT.byRef()  } ));
        }
        catch(CallOverflowException ex) { 
        // On overflow the exception is kept and CONTROL_FONT falls back to DEFAULT_FONT, so
        // setControlFont below still gets a font.
        EXCEPTION_OBJECT = ex;

            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }
        

        // Builds the window while holding the GUI environment's lock. setEventProc registers this
        // object with paragraph range 3 to 3, which is WIN_EVT in perform. setHandle stores the
        // window into HWIN for the later destroy.
        synchronized( ScrFactory.getGUIEnviroment() ) {
            // setSize receives WINDOW_LINES (21) and then WINDOW_SIZE (70). The minimum-size
            // setters reuse the same two constants in the opposite order.
            ScrFactory.getGUIDisplayWindow("STANDARD")
                      .setGraphical(true)
                      .setSize(WINDOW_LINES.theValue.floatValue(),WINDOW_SIZE.theValue.floatValue())
                      .setAtColumn(WINDOW_COLUMN.theValue.floatValue())
                      .setAtLine(TWO.theValue.floatValue())
                      .setTitle(WINDOW_TITLE)
                      .setTitlePosition(2)
                      .setBackLow(true)
                      .setEventProc( this,3,3,EVENT_STATUS )
                      .setControlFont(CONTROL_FONT)
                      .setResizable(true)
                      .setMinSize(WINDOW_SIZE)
                      .setMinLines(WINDOW_LINES)
                      .setLayoutManager(LM_ZOOM)
                      .setHandle(HWIN)
                      .endDisplay();
        }
        

        // Shows the MASK control group inside the window opened above.
        ScrFactory.getGUIEnviroment()
                  .display(MASK)
                  .endDisplay();
        

        // accept the mask until Exit/Escape is pressed or the window is closed
        while ((CRT_STATUS.theValue.lnUnscValue != KEY_ESCAPE.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue)) {
            {
                
            // Carries the previous accept result into the next accept and into the termination
            // test. It is reset to null on each pass of the outer loop.
            CobolRecordAccept org_tmp_1= null;
            try {
                 
            ScrFactory.getGUIEnviroment()
                      .setAcceptTimeout(null);
            
            // Each pass accepts MASK and lets manageAccept process the raw result. Unless the
            // event action in EVENT_STATUS is 2, it then answers the accept and handles its
            // exception. The pass repeats until isAcceptTerminated reports that the accept has
            // finished.
            do {
                CobolRecordAccept org_tmp_2= null;
                
                org_tmp_2 = ScrFactory.getGUIEnviroment()
                                      .accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,org_tmp_1,false);
                org_tmp_1 = CobolGUIEnvironment
                                .manageAccept(CRT_STATUS,
                                              SCREEN_CONTROL,
                                              EVENT_STATUS,
                                              null,
                                              ScrFactory.getGUIEnviroment(),
                                              org_tmp_2
                                             ,true,false);
                
                if (ScrFactory.getGUIEnviroment()
                              .getEventActionOfEventStatus(EVENT_STATUS,org_tmp_1) != 2) {
                    
                    ScrFactory.getGUIEnviroment()
                              .responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,org_tmp_1);
                    
                    ScrFactory.getGUIEnviroment()
                              .manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,org_tmp_1,true);
                }
            }
            while (!(ScrFactory.getGUIEnviroment()
                               .isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,org_tmp_1,true)));
            }
            catch(AcceptException ex) { 
            // A failed accept is recorded but not rethrown. The CRT_STATUS test below and the loop
            // condition still run on whatever values the failed accept left.
            EXCEPTION_OBJECT = ex;

            }

            // 101 is the EXCEPTION-VALUE of PUSH_BUTTON, so that button runs UNLOAD, after which
            // the outer loop accepts again.
            if (CRT_STATUS.theValue.lnUnscValue == PUSH_BUTTON_KEY.theValue.lnUnscValue) {
                UNLOAD();
            }
            ACCEPT_CONTROL.set( 4L);
            } }
        

        // Destroys the controls first, then the window through HWIN, then the font, before ending
        // with GOBACK.
        ScrFactory.getGUIEnviroment()
                  .destroy(MASK);
            
        ScrFactory.getGUIEnviroment()
                  .destroy(HWIN);
            
        ScrFactory.getGUIEnviroment()
                  .destroy(CONTROL_FONT);
        throw GobackException.go;
    }
/**.LABEL: UNLOAD ***/
    private final int UNLOAD() 
        throws GotoException {
        // C$UNLOAD receives PGM_NAME by reference, for example the "*" set in MAIN. Its result is
        // moved into the three-digit NUM_UNLOADED.
        try { ((CobolVar)Factory.call("C$UNLOAD", null, 
                   new CobolVar[] { PGM_NAME.byRef()  } ))
                    .moveTo(NUM_UNLOADED); }
        catch(CallOverflowException ex) { 
            // An overflowing call is not handled here. The WrapperException passes through perform
            // and call() and, when the program was started from main, reaches its Throwable
            // handler.
            throw new WrapperException(ex);
        }
        

        // Builds the text by joining the fixed message with NUM_UNLOADED's string form, and shows
        // it with no accept timeout.
        ScrFactory.getGUIMessageBox()
                  .setText("Number of unloaded program " + NUM_UNLOADED)
                  .setAcceptTimeout( null )
                  .isCp(false)
              .show(
                    null
                    );
        return 0;
    }
/**.LABEL: WIN-EVT ***/
    private final int WIN_EVT() 
        throws GotoException {
        // Runs as the window's event paragraph. Event type 1 only raises CLOSE_WIN, while
        // EVENT_TYPE_CLOSE also sets EVENT_ACTION to 7. In both cases the accept loop in MAIN
        // stops at its next test; other event types change nothing.
        if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
            CLOSE_WIN.set( 1L);
        }
        else if (EVENT_TYPE.num().compareTo(EVENT_TYPE_CLOSE.theValue) == 0) {
            EVENT_ACTION.set( 7L);
            CLOSE_WIN.set( 1L);
        }
        return 0;
    }
    /**
     * Allocates each data item over its own byte buffer, or over its group's buffer for subfields.
     * It then declares the screen controls, creating MASK before the four children that name it as
     * their parent. CLOSE_WIN and RETURN_CODE start at ZERO.
     */
    public CUNLOAD() { 
        DEFAULT_FONT_MEM = Factory.getMem(4);
        DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,
                                       0,4,false,
                                       null,
                                       null, null,
                                       "DEFAULT-FONT",false,
                                       10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
        EVENT_STATUS_MEM = Factory.getMem(25);
        EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,
                                         0,25,false,
                                         null,
                                         null, null,
                                         "EVENT-STATUS",false,false
                                         );
        // Shares storage with EVENT_STATUS, so it does not allocate memory of its own.
        EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,
                                       0,4,false,
                                       null,
                                       null, null,
                                       "EVENT-TYPE",false,
                                       9,0,false,false,false);
        EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,
                                        24,1,false,
                                        null,
                                        null, null,
                                        "EVENT-ACTION",false,
                                        2,0,false,false,false);
        SCREEN_CONTROL_MEM = Factory.getMem(10);
        SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,
                                         0,10,false,
                                         null,
                                         null, null,
                                         "SCREEN-CONTROL",false,false
                                         );
        ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,
                                        0,1,false,
                                        null,
                                        null, null,
                                        "ACCEPT-CONTROL",false,
                                        1,0,false,false,false);
        LM_ZOOM_MEM = Factory.getMem(4);
        LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,
                                       0,4,false,
                                       null,
                                       null, null,
                                       "LM-ZOOM",false,
                                       10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
        CRT_STATUS_MEM = Factory.getMem(5);
        CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,
                                        0,5,false,
                                        null,
                                        null, null,
                                        "CRT-STATUS",false,
                                        5,0,false,false,false);
        HWIN_MEM = Factory.getMem(4);
        HWIN = Factory.getVarObject(HWIN_MEM,
                                       0,4,false,
                                       null,
                                       null, null,
                                       "HWIN",false,
                                       10,0,false,false,false);
        CONTROL_FONT_MEM = Factory.getMem(4);
        CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,
                                       0,4,false,
                                       null,
                                       null, null,
                                       "CONTROL-FONT",false,
                                       10,0,false,false,false);
        CLOSE_WIN_MEM = Factory.getMem(1);
        CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,
                                        0,1,false,
                                        ZERO , // init value 
                                        null, null,
                                        "CLOSE-WIN",false,
                                        1,0,false,false,false);
        NUM_UNLOADED_MEM = Factory.getMem(3);
        NUM_UNLOADED = Factory.getVarDisplayAcu(NUM_UNLOADED_MEM,
                                        0,3,false,
                                        null,
                                        null, null,
                                        "NUM-UNLOADED",false,
                                        3,0,false,false,false);
        PGM_NAME_MEM = Factory.getMem(0);
        PGM_NAME = Factory.getVarXAnyLength(PGM_NAME_MEM,
                                        0,0,false,
                                        null, 
                                        null, null,
                                        "PGM-NAME",false,false);



        
        // crt statement 
        ScrFactory.getGUIEnviroment().setProgName("CUNLOAD");
        

          MASK_MEM = Factory.getMem(0);
          MASK = ScrFactory.getControl("MASK",null, null)
                             .setStyle("TEMPORARY")
                             
                             
                             .setPrompt(true)
                             .endDeclaration();
        

          LABEL = (ScrFactory.getGUILabel("LABEL",MASK))
                             .setAtColumn(TWO.theValue.floatValue())
                             
                             .setAtLine(LABEL_LINE.theValue.floatValue())
                             
                             
                             .setTitle(LABEL_TITLE)
                             
                             
                             .setPrompt(true)
                             .endDeclaration();
        

          EF_PGM_NAME = (ScrFactory.getGUIEntryField("EF_PGM_NAME",MASK))
                                     .setSizesInCell(true)
                                     .setSizes(EF_WIDTH.theValue.floatValue())
                                     
                                     .setAtColumn(EF_COLUMN.theValue.floatValue())
                                     
                                     .setAtLine(EF_LINE.theValue.floatValue())
                                     
                                     
                                     
                                     .setPrompt(true)
                                     .setUsing(PGM_NAME,"NO_TABLE")
                                     .endDeclaration();
        

          PUSH_BUTTON = (ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK))
                                     .setStyle("SELF-ACT")
                                     
                                     .setSizes(BUTTON_WIDTH.theValue.floatValue())
                                     
                                     .setAtColumn(TWO.theValue.floatValue())
                                     
                                     .setAtLine(BUTTON_HEIGHT.theValue.floatValue())
                                     
                                     .setTitle(PUSH_BUTTON_TITLE)
                                     
                                     
                                     .setPrompt(true)
                                     
                                     
                                     .setProp("EXCEPTION-VALUE",PUSH_BUTTON_KEY)
                                     
                                     
                                     .endDeclaration();
        

          // Its EXCEPTION-VALUE equals KEY_ESCAPE (27), the value that ends MAIN's accept loop.
          PB_EXIT = (ScrFactory.getGUIPushButton("PB_EXIT",MASK))
                                 .setSizesInCell(true)
                                 .setSizes(BUTTON_HEIGHT.theValue.floatValue())
                                 
                                 .setAtColumn(PB_EXIT_COLUMN.theValue.floatValue())
                                 
                                 .setAtLine(PB_EXIT_LINE.theValue.floatValue())
                                 
                                 .setTitle(PB_EXIT_TITLE)
                                 
                                 
                                 .setPrompt(true)
                                 
                                 
                                 .setProp("EXCEPTION-VALUE",KEY_ESCAPE)
                                 
                                 
                                 .endDeclaration();
        



        // RETURN-CODE is an 8-byte binary item of 18 digits that starts at zero. It is created
        // after the controls.
        RETURN_CODE_MEM = Factory.getMem(8);  // NUMERIC   
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,
                                       0,8,false,
                                       ZERO , // init value 
                                        null,null,
                                       "RETURN-CODE",false,
                                       18,0,true,false,false);
        TRANSACTION_STATUS_MEM = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,
                                        null,
                                        null, null,
                                        "TRANSACTION-STATUS",false,
                                        false);


        return;
    
    }


    /**
     * Runs paragraphs from iniLabel to endLabel. The switch enters at goLabel and falls through
     * the cases in order, so a paragraph's return value does not pick the next one. A
     * GotoException restarts the switch at its paragraph number, while an ExitSectionException or
     * any number above 3 ends the call. Example: perform(3,3) runs only WIN_EVT and returns.
     */
    public void perform(final int iniLabel, final int endLabel) {   
        int goLabel = iniLabel;
        
        while(true) {
            try {
                  // paragraphs fall through until the end label is reached
                  switch(goLabel) {
                  
                              case 1:
                                  goLabel = MAIN();
                                  if (endLabel == 1) return; 
                              case 2:
                                  goLabel = UNLOAD();
                                  if (endLabel == 2) return; 
                              case 3:
                                  goLabel = WIN_EVT();
                                  if (endLabel == 3) return; 
                              default:
                                  return;
                  }//endswitch
            }//end try
            catch(GotoException go) {
                  // Paragraph number of the GO TO target; the while loop re-enters the switch
                  // there.
                  goLabel = go.parNum;
            }
            catch(ExitSectionException sect) {
                  return;
            }
        }//end while
    }//end perform

     
}//end program
