/*
 * Runs a small windowed program that turns an octal string typed by the user into its ASCII form
 * by calling the external program OCTAL2ASCII. main stores the command-line arguments, pushes this
 * object on the runtime's stack of active calls and invokes call, which runs section 1 (MAIN)
 * through perform. MAIN picks a control font, opens a resizable window whose event procedure is
 * this object with section numbers 2 to 2 (WIN_EVT), shows the MASK screen and accepts input in a
 * loop until the Exit button or a close event sets the exit condition. The fields are views over
 * byte buffers made in the constructor, so some names share storage; OCT_VALUE and ASCII_VALUE
 * carry data between the screen and the called program.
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

//  Program : OCTALASCII

public class OCTALASCII implements IscobolClass,
                                   IscobolCall {

    String [] gArgs;
    /**
     * Keeps the arguments both on this instance and in the shared runtime factory, so call later
     * sees gArgs already set and skips rebuilding it. Returns null, so the first call from main
     * receives null arguments.
     */
    public Object[] _setCommandLineArgs( String [] args ) {
        Factory gf = Factory.get();
        this.gArgs = args;
        gf.gArgs = args;
        return null;
    }

    public static void main( String args[] ) {
        int exitCode = 0;
        Object [] argv;
        argv = args;
        // Obtains the GUI factory before any program object is built, since the constructor
        // declares screen controls through ScrFactory.
        ScreenUtility.getGuiFactory();
        IscobolCall cobMain = new OCTALASCII();
        Object [] cobArgs = ((OCTALASCII)cobMain)._setCommandLineArgs( args );
        Logger callLogger = LoggerFactory.get(2);
        // Loops only to restart with another program when a new run unit is requested; every other
        // outcome reaches the break after one pass.
        while( true ) {
            try {
                cobMain = Factory.activeCallsPush( cobMain, argv );
                if ( callLogger != null ) {
                    callLogger.info( "ENTER PROGRAM 'OCTALASCII' {" );
                }
                // The program's result comes back as a CobolVar (RETURN_CODE or a GOBACK value)
                // and becomes the process exit code.
                exitCode = ((CobolVar)cobMain.call( cobArgs )).toint();
            } catch( NewRunUnitException e ) {
                // On a request for a new run unit, the current entry is popped from the call stack
                // and the loop restarts with the new program object and its arguments, which also
                // become that program's call arguments.
                Factory.activeCallsPop();
                argv = e.argv;
                cobMain = e.call;
                cobArgs = argv;
                continue;
            } catch( StopRunException e ) {
                // STOP RUN supplies its own exit code, so no error is shown.
                exitCode = e.getExitCode();
            } catch( Throwable e ) {
                // Any other failure writes its stack trace to the current log when one exists,
                // shows it in an error box and exits with 255.
                Logger currLog = LoggerFactory.getCurrLog();
                if ( currLog != null ) {
                    StringWriter writer = new StringWriter();
                    e.printStackTrace( new PrintWriter( writer ) );
                    currLog.info( writer.toString() );
                }
                ErrorBox.show( e );
                exitCode = 255;
            } finally {
                // Runs on every pass, including the one that continues into a new run unit, so
                // each ENTER log line is paired with an EXIT line.
                if ( callLogger != null ) {
                    callLogger.info( "EXIT PROGRAM 'OCTALASCII' }" );
                }
            }
            break;
        }
        // Lets the runtime finish the run unit before the JVM is stopped with the same exit code.
        Factory.stopRun( exitCode );
        System.exit( exitCode );
    }

    public int iscobolVersion() { return 1131; }

    public int iscobolRequired() { return 1128; }

    /**
     * Passed to Factory.checkCompileFlags in the static initializer below, so the check runs once
     * when the class is loaded.
     */
    public static final String[] $comp_flags$ = new String[] {        // $COMPILATION_FLAGS$
"OCTALASCII", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/builder-samples/../builder-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/builder-samples/../builder-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj",
    };                                                        // $END-COMPILATION-FLAGS$

    static {
        try {
            Factory.checkCompileFlags( $comp_flags$ );
        } catch( NoSuchMethodError e ) {
            // older runtimes lack the check
        }
    }

             private byte[]                              RETURN_CODE_MEM; // {RETURN-CODE} 
             private NumericVar                          RETURN_CODE;    // {RETURN-CODE} 
             private byte[]                              TRANSACTION_STATUS_MEM; // {TRANSACTION-STATUS} 
             private PicX                                TRANSACTION_STATUS; // {TRANSACTION-STATUS} 
             private Throwable                           EXCEPTION_OBJECT; // {EXCEPTION-OBJECT} 
             private byte[]                              DEFAULT_FONT_MEM; // {DEFAULT-FONT} 
             private NumericVar                          DEFAULT_FONT;   // {DEFAULT-FONT} 
             private byte[]                              EVENT_STATUS_MEM; // {EVENT-STATUS} 
             private PicX                                EVENT_STATUS;   // {EVENT-STATUS} 
             private NumericVar                          EVENT_TYPE;     // {EVENT-TYPE} 
             private NumericVar                          EVENT_ACTION;   // {EVENT-ACTION} 
             private byte[]                              SCREEN_CONTROL_MEM; // {SCREEN-CONTROL} 
             private PicX                                SCREEN_CONTROL; // {SCREEN-CONTROL} 
             private NumericVar                          ACCEPT_CONTROL; // {ACCEPT-CONTROL} 
             private byte[]                              LM_ZOOM_MEM;    // {LM-ZOOM} 
             private NumericVar                          LM_ZOOM;        // {LM-ZOOM} 
             private byte[]                              CRT_STATUS_MEM; // {CRT-STATUS} 
             private NumericVar                          CRT_STATUS;     // {CRT-STATUS} 
             private byte[]                              HWIN_MEM;       // {HWIN} 
             private NumericVar                          HWIN;           // {HWIN} 
             private byte[]                              CONTROL_FONT_MEM; // {CONTROL-FONT} 
             private NumericVar                          CONTROL_FONT;   // {CONTROL-FONT} 
             private byte[]                              CLOSE_WIN_MEM;  // {CLOSE-WIN} 
             private NumericVar                          CLOSE_WIN;      // {CLOSE-WIN} 
             private byte[]                              ASCII_VALUE_MEM; // {ASCII-VALUE} 
             private PicX                                ASCII_VALUE;    // {ASCII-VALUE} 
             private byte[]                              OCT_VALUE_MEM;  // {OCT-VALUE} 
             private PicX                                OCT_VALUE;      // {OCT-VALUE} 
             private byte[]                              MASK_MEM;       // {MASK} 
             private BaseGUIControl                      MASK;           // {MASK} 
             private BaseGUIControl                      EF_OCT;         // {EF-OCT} 
             private BaseGUIControl                      PUSH_BUTTON;    // {PUSH-BUTTON} 
             private BaseGUIControl                      EF_ASCII;       // {EF-ASCII} 
             private BaseGUIControl                      LABEL;          // {LABEL} 
             private BaseGUIControl                      PB_EXIT;        // {PB-EXIT} 
             final NumericLiteralAll                     ZERO = Factory.getFigurativeZero(false);


    private static byte[] classUID = { // $CLASSUID$
        115,  115,  118,  113,  115,  117,  115,  117, 
        118,  115,  115,  112,  118,  117,  115,  118, 
        114,  124,  115,  121,  115,  121,  115,  121, 
        115,  121,  115,  113,  115,  114,  115,  115, 
        115,  113,  114,  124,  115,  121,  115,  121, 
        115,  121,  115,  121,  115,  113,  115,  114, 
        115,  115,  115,  113
         };


    static final NumericVar NUM_12 = Factory.getNumLiteral(12L, 2, 0, false); // {NUMERIC LITERAL} 12
    static final PicX TITLE_WIN    = Factory.getStrLiteral("OCTAL2ASCII routine");
    static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false); // {NUMERIC LITERAL} 27
    static final NumericVar NUM_18 = Factory.getNumLiteral(18L, 2, 0, false); // {NUMERIC LITERAL} 18
    static final PicX TEXT_EXIT    = Factory.getStrLiteral("Exit");
    static final PicX TEXT_HINT    = Factory.getStrLiteral("Input an octal value in the field and click the button to convert it in ascii");
    static final NumericVar NUM_0  = Factory.getNumLiteral(0L, 1, 0, false); // {NUMERIC LITERAL} 0
    static final NumericVar NUM_1  = Factory.getNumLiteral(1L, 1, 0, false); // {NUMERIC LITERAL} 1
    static final NumericVar NUM_2  = Factory.getNumLiteral(2L, 1, 0, false); // {NUMERIC LITERAL} 2
    static final NumericVar NUM_101 = Factory.getNumLiteral(101L, 3, 0, false); // {NUMERIC LITERAL} 101
    static final NumericVar NUM_4  = Factory.getNumLiteral(4L, 1, 0, false); // {NUMERIC LITERAL} 4
    static final NumericVar NUM_5  = Factory.getNumLiteral(5L, 1, 0, false); // {NUMERIC LITERAL} 5
    static final NumericVar NUM_8  = Factory.getNumLiteral(8L, 1, 0, false); // {NUMERIC LITERAL} 8
    static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false); // {NUMERIC LITERAL} 16415
    static final NumericVar NUM_9  = Factory.getNumLiteral(9L, 1, 0, false); // {NUMERIC LITERAL} 9
    static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false); // {NUMERIC LITERAL} 70
    static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false); // {NUMERIC LITERAL} 62
    static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false); // {NUMERIC LITERAL} 20
    static final PicX TEXT_ARROW   = Factory.getStrLiteral("->");
    static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false); // {NUMERIC LITERAL} 21
    static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false); // {NUMERIC LITERAL} 65

    public OCTALASCII() {
        try {
            DEFAULT_FONT_MEM = Factory.getMem(4);
            DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false);
            DEFAULT_FONT.setId(FontCmp.getFont("DEFAULT-FONT"));

            // EVENT_STATUS is a 25-byte area; EVENT_TYPE reads bytes 0 to 3 and EVENT_ACTION reads
            // byte 24 of the same buffer, so setting EVENT_ACTION changes EVENT_STATUS.
            EVENT_STATUS_MEM = Factory.getMem(25);
            EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
            EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
            EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);

            // ACCEPT_CONTROL overlays the first byte of the 10-byte SCREEN_CONTROL area, so
            // setting it alters what the next accept receives.
            SCREEN_CONTROL_MEM = Factory.getMem(10);
            SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
            ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);

            LM_ZOOM_MEM = Factory.getMem(4);
            LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false);
            LM_ZOOM.setId(LayoutCmp.getLayout("LM-ZOOM"));

            CRT_STATUS_MEM = Factory.getMem(5);
            CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);

            HWIN_MEM = Factory.getMem(4);
            HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);

            CONTROL_FONT_MEM = Factory.getMem(4);
            CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);

            // CLOSE_WIN starts at 0 (NUM_0); the accept loop in MAIN ends once WIN_EVT sets it to
            // 1.
            CLOSE_WIN_MEM = Factory.getMem(1);
            CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);

            // ASCII_VALUE holds 2 characters, matching the MAX-TEXT of 2 given to EF_ASCII below.
            ASCII_VALUE_MEM = Factory.getMem(2);
            ASCII_VALUE = Factory.getVarAlphanum(ASCII_VALUE_MEM, 0, 2, false, null, null, null, "ASCII-VALUE", false, false);

            // OCT_VALUE holds 8 characters, matching the MAX-TEXT of 8 on EF_OCT, so the field
            // cannot accept more than the buffer stores.
            OCT_VALUE_MEM  = Factory.getMem(8);
            OCT_VALUE      = Factory.getVarAlphanum(OCT_VALUE_MEM, 0, 8, false, null, null, null, "OCT-VALUE", false, false);
            TRANSACTION_STATUS_MEM = Factory.getMem(2);
            TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
            RETURN_CODE_MEM = Factory.getMem(8);
            // RETURN_CODE is an 8-byte binary field that starts at 0 and is returned by call when
            // GOBACK carries no value.
            RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
            ScrFactory.getGUIEnviroment().setProgName("OCTALASCII");

            // Initialize screens
            MASK_MEM = Factory.getMem( 0 );
            // MASK is the parent screen; each control below is declared with MASK as its parent,
            // so showing or destroying MASK covers all of them.
            MASK = ScrFactory.getControl("MASK", null, null)
               .setStyle("TEMPORARY").setPrompt(true)
               .endDeclaration();
            EF_OCT = ScrFactory.getGUIEntryField("EF_OCT", MASK)
               .setSizesInCell(true)
                    .setSizes(NUM_9.theValue.floatValue())
                    .setAtColumn(NUM_2.theValue.floatValue())
                    .setAtLine(NUM_2.theValue.floatValue())
               .setPrompt(true).setUsing(OCT_VALUE, "NO_TABLE").setProp("MAX-TEXT", NUM_8)
               .endDeclaration();
            // Pressing this button ends the accept with exception value 101, which MAIN tests in
            // CRT_STATUS to start a conversion. Its 5 cells from column 12 fill the gap between
            // the two entry fields.
            PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
                    .setStyle("DEFAULT-BUTTON").setStyle("SELF-ACT")
               .setSizesInCell(true)
                    .setSizes(NUM_5.theValue.floatValue())
                    .setAtColumn(NUM_12.theValue.floatValue())
                    .setAtLine(NUM_2.theValue.floatValue())
               .setTitle(TEXT_ARROW)
               .setPrompt(true).setProp("EXCEPTION-VALUE", NUM_101)
               .endDeclaration();
            // EF_ASCII is read-only and has no USING at declaration; MAIN binds it to ASCII_VALUE
            // with modifyUsing after each conversion so the result is shown.
            EF_ASCII = ScrFactory.getGUIEntryField("EF_ASCII", MASK)
                    .setStyle("READ-ONLY")
               .setSizesInCell(true)
                    .setSizes(NUM_5.theValue.floatValue())
                    .setAtColumn(NUM_18.theValue.floatValue())
                    .setAtLine(NUM_2.theValue.floatValue())
               .setPrompt(true).setProp("MAX-TEXT", NUM_2)
               .endDeclaration();
            LABEL = ScrFactory.getGUILabel("LABEL", MASK)
               .setSizesInCell(true)
                    .setSize(NUM_5.theValue.floatValue(), NUM_70.theValue.floatValue())
                    .setAtColumn(NUM_2.theValue.floatValue())
                    .setAtLine(NUM_4.theValue.floatValue())
               .setTitle(TEXT_HINT)
               .setPrompt(true)
               .endDeclaration();
            // The Exit button ends the accept with exception value 27, the value that stops MAIN's
            // loop.
            PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
               .setSizesInCell(true)
                    .setSizes(NUM_8.theValue.floatValue())
                    .setAtColumn(NUM_62.theValue.floatValue())
                    .setAtLine(NUM_20.theValue.floatValue())
               .setTitle(TEXT_EXIT)
               .setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27)
               .endDeclaration();
        } catch( Throwable e ) {
            throw e;
        }
    }

    public void finalize() {
    }


    /**
     * gArgs is still null only when the program is called without main; each non-null argument is
     * turned into a string, and null entries stay null in the array.
     */
    public Object call( Object[] arguments ) {
        Version.checkVersion( this );
        if ( gArgs == null && arguments != null ) {
            gArgs = new String[arguments.length];
            for( int i = 0; i < arguments.length; i++ ) {
                if ( arguments[i] != null ) {
                    gArgs[i] = arguments[i].toString();
                }
            }
            Factory.get().gArgs = gArgs;
        }
        try {
            // Runs from section 1 through section 2; since MAIN always ends by throwing
            // GobackException, this call never falls through to WIN_EVT.
            perform( 1, 2 );
        } catch( GobackException e ) {
            // A GOBACK with a return value returns that value; otherwise control drops to
            // returning RETURN_CODE.
            if ( e.getReturnValue() != null ) {
                CobolVar retValue=e.getReturnValue();
                return retValue;
            }
        } catch( Throwable e ) {
            throw e;
        }
        return RETURN_CODE;

    }
    /**
     * Runs numbered sections from theSection up to endSection. Cases fall through, so starting at
     * 1 runs MAIN and then WIN_EVT unless endSection is 1; perform(2, 2) runs only WIN_EVT.
     */
    public void perform( int theSection, int endSection ) {
        boolean go = true;

         while( go ) {
            try {
                switch( theSection ) {
                    case 1:
                        theSection = MAIN();
                        if ( endSection == 1 ) {
                            go = false;
                            // The continue rechecks the while condition, which is now false, so
                            // the loop ends without running later sections.
                            continue;
                        }
                    case 2:
                        theSection = WIN_EVT();
                        if ( endSection == 2 ) {
                            go = false;
                            continue;
                        }
                    default:
                        break;
                }
                go = false;
            } catch( GotoException e ) {
                 // A GOTO restarts the switch at the target section number without ending the
                 // loop.
                 theSection = e.parNum;
            } catch( ExitSectionException s ) {
                // Exiting a section stops the whole perform, not just that section.
                go = false;
            } catch( Throwable e ) {
                throw e;
            }
        }
    }

    private final int MAIN() throws GotoException {
         try {
             // Asks the external CUST_FONT program to fill CONTROL_FONT by reference; its result
             // becomes RETURN_CODE.
             RETURN_CODE.set( (Object) Factory.call( "CUST_FONT",
                 null,
                 new CobolVar[] { CONTROL_FONT.byRef() } )
            );
        } catch( CallOverflowException EXC ) {
            // If CUST_FONT cannot be called, the exception is kept in EXCEPTION_OBJECT and the
            // default font is used as the control font instead.
            EXCEPTION_OBJECT = EXC;
             DEFAULT_FONT.moveTo( CONTROL_FONT );
        }
        // The window is built while holding the GUI environment's lock, so no other thread changes
        // the environment while it is set up.
        synchronized(ScrFactory.getGUIEnviroment()) {
            // Opens a graphical window 21 lines by 70 columns whose minimum size equals that size,
            // so it can be enlarged but not shrunk, with LM_ZOOM as layout manager and its handle
            // stored in HWIN. Window events go to this object's section 2, with details written to
            // EVENT_STATUS.
            ScrFactory.getGUIDisplayWindow("STANDARD")
                 .setGraphical(true)
                 .setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue())
                 .setAtColumn(NUM_65.theValue.floatValue())
                 .setAtLine(NUM_2.theValue.floatValue())
                 .setTitle(TITLE_WIN)
                 .setTitlePosition(2)
                 .setBackLow(true)
                 .setEventProc(this, 2, 2, EVENT_STATUS)
                 .setControlFont(CONTROL_FONT)
                 .setResizable(true)
                 .setMinSize(NUM_70)
                 .setMinLines(NUM_21)
                 .setLayoutManager(LM_ZOOM)
                 .setHandle(HWIN)
                 .endDisplay();
        }
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();

        // Runs until the last accept ended with 27 (the Exit button) or WIN_EVT set CLOSE_WIN to
        // 1. Both start out unset, so the loop body runs at least once.
        while (( CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue )
              && ( CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue )) {

            try {
                 CobolRecordAccept cobRec = null;
                 // A null timeout lets the accept wait for the user with no time limit.
                 ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                 // Repeats the accept on MASK until the runtime reports it terminated, and fills
                 // CRT_STATUS, SCREEN_CONTROL and EVENT_STATUS from the record it returns.
                 do {
                     cobRec = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
                     ScrFactory.getGUIEnviroment(),
                     ScrFactory.getGUIEnviroment().accept(
                         CRT_STATUS,
                         SCREEN_CONTROL,
                         EVENT_STATUS,
                         null,
                         null,
                         MASK,
                         true,
                         null,
                         cobRec,
                         false),
                     true,
                     false
                 );
                 // When the event action in the record is anything other than 2, the accept is
                 // answered and its exception handling is run before the termination check.
                 if( ScrFactory.getGUIEnviroment()
                            .getEventActionOfEventStatus(EVENT_STATUS, cobRec) != 2) {
                     ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobRec);
                     ScrFactory.getGUIEnviroment()
                                .manageAcceptException(CRT_STATUS,
                                                 SCREEN_CONTROL,
                                                 EVENT_STATUS,
                                                 null,
                                                 cobRec,
                                                 true);
                 }
                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,
                                                                    SCREEN_CONTROL,
                                                                    EVENT_STATUS,
                                                                    null,
                                                                    cobRec,
                                                                    true));
            } catch( AcceptException EXC ) {
                // A failed accept is stored in EXCEPTION_OBJECT and does not end the loop; the
                // CRT_STATUS tests below still run.
                EXCEPTION_OBJECT = EXC;
            }

            // Status 101 comes from the convert button, e.g. typing 101 in EF_OCT and clicking it
            // passes OCT_VALUE in and expects ASCII_VALUE back.
            if ( CRT_STATUS.theValue.lnUnscValue == NUM_101.theValue.lnUnscValue ) {
                try {
                    // Both arguments go by reference, so OCTAL2ASCII writes its result straight
                    // into ASCII_VALUE.
                    RETURN_CODE.set( (Object) Factory.call( "OCTAL2ASCII",
                        null,
                        new CobolVar[] { ASCII_VALUE.byRef(),
                        OCT_VALUE.byRef() } )
                    );
                } catch( CallOverflowException EXC ) {
                    // Unlike CUST_FONT, a failed call here is wrapped and rethrown, ending the
                    // program through main's general error handler with exit code 255.
                    throw new WrapperException( EXC);
                }
                // Rebinds EF_ASCII to ASCII_VALUE so the new result appears in the read-only
                // field.
                ScrFactory.getGUIEnviroment().modifyControl(EF_ASCII).modifyUsing(ASCII_VALUE, "NO_TABLE").endModify();
            }
            // Sets the first byte of SCREEN_CONTROL to 4 before the next accept, on every pass
            // whether or not a conversion ran.
            ACCEPT_CONTROL.set(4L);
        }
        // Releases the screen, then the window through its handle, then the font, after the loop
        // ends.
        ScrFactory.getGUIEnviroment().destroy(MASK);
        ScrFactory.getGUIEnviroment().destroy(HWIN);
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        // GOBACK ends the program; call catches it and returns RETURN_CODE or the carried value.
        throw GobackException.go;
    }

    /**
     * Called as the window's event procedure; it only sets CLOSE_WIN, and MAIN's loop sees it once
     * the current accept ends.
     */
    private final int WIN_EVT() throws GotoException {
         // Event type 1 only requests the exit by setting CLOSE_WIN.
         if ( EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
            CLOSE_WIN.set(1L);
        } else if ( EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
            // For event type 16415, EVENT_ACTION is set to 7 in byte 24 of EVENT_STATUS before the
            // close flag is raised.
            EVENT_ACTION.set(7L);
            CLOSE_WIN.set(1L);
        }
        // Returns 0, which perform does not use, as the switch then falls to its end.
        return 0;
    }

}
