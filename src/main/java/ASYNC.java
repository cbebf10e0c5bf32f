/*
 * Runs a small GUI demo that starts a program named THE_THREAD through the C$ASYNCRUN routine and
 * checks on it with C$ASYNCPOLL. main pushes an ASYNC instance onto the runtime's call stack and
 * runs it. When a NewRunUnitException asks for another program, main runs that one instead, and in
 * the end it exits with the program's return code. The constructor allocates the working-storage
 * buffers and declares a screen with three push buttons. call then runs perform, which enters
 * MAIN, and MAIN shows the window, accepts input in a loop and reacts to each button. WIN_EVT is
 * reached through the window's event procedure and flags a window close, which ends MAIN's loop.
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

public class ASYNC implements IscobolClass,IscobolCall
{
    /**
     * Holds the command-line strings. They are set by _setCommandLineArgs from main, or copied by
     * call from its argv when still null, and in both paths they are also stored in
     * Factory.get().gArgs.
     */
    String[] gArgs;
    public Object[] _setCommandLineArgs(String[] args)
    {
        /*
        * This method is called to pass the command line args received on the
        * command line to the current compilation unit
        */
        Factory factory = Factory.get();
        gArgs = args;
        factory.gArgs = gArgs;
        // Returning null means main's first call passes a null argument array, so call keeps the
        // gArgs already set here.
        return null;
    }
    public static void main(String[] args)
    {
        // argv is what gets pushed on the active-call stack and args2 is what call receives; after
        // a NewRunUnitException both are replaced by the exception's argv.
        Object[] argv = args;
        ScreenUtility.getGuiFactory();
        IscobolCall call = new ASYNC();
        int returnCode;
        Object[] args2 = ((ASYNC)call)._setCommandLineArgs(args);
        Logger log = LoggerFactory.get(2);
        // Loops only to restart. A normal return, STOP RUN or any other error breaks out, while
        // NewRunUnitException pops the current entry and runs the program it carries.
        do
        {
            try
            {
                // The value returned by the push replaces call, so the following cast and call act
                // on whatever the stack hands back.
                call=Factory.activeCallsPush(call,argv);
                if( log != null ) log.info("ENTER PROGRAM 'ASYNC' {");
                // call returns RETURN_CODE or a GOBACK value, which must be a CobolVar here, and
                // its int form becomes the process exit code.
                returnCode = ((CobolVar)call.call(args2)).toint();
                break;
            }
            catch (NewRunUnitException nru)
            {
                Factory.activeCallsPop();
                call = nru.call;
                argv = nru.argv;
                args2 = nru.argv;
            }
            catch(StopRunException sre)
            {
                // STOP RUN carries its own exit code, which replaces the program result.
                returnCode = sre.getExitCode();
                break;
            }
            catch(Throwable e)
            {
                // Any other failure is written as a full stack trace to the current log when one
                // exists, shown in an error box, and mapped to exit code 255.
                Logger _log = LoggerFactory.getCurrLog();
                if( _log != null )
                {
                    StringWriter sw = new StringWriter();
                    e.printStackTrace(new PrintWriter(sw));
                    _log.info(sw.toString());
                }
                ErrorBox.show(e);
                returnCode = 255;
                break;
            }
            finally
            {
                // Runs on every path, including each restart, so each ENTER line is matched by an
                // EXIT line.
                if( log != null ) log.info("EXIT PROGRAM 'ASYNC' }");
            }
        }
        while( true);
        // Lets the runtime wind down the run unit before the JVM exits with the same code.
        Factory.stopRun( returnCode );
        System.exit( returnCode );
    }
    public int iscobolVersion()
    {
        return 1131;
    }
    public int iscobolRequired()
    {
        return 1128;
    }
    public static final String[] $comp_flags$ = new String[]
    {"ASYNC","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
    static
    {
        try
        {
            // Runs once at class load; a NoSuchMethodError is swallowed so the class still loads
            // when the runtime lacks this check.
            Factory.checkCompileFlags($comp_flags$);
        }
        catch (NoSuchMethodError err)
        {
            // runtime without compile flag check
        }
    }
    private static byte[] CLASS_UID =
    { 115,112,115,115,118,114,118,114,115,112,118,113,115,117,118,115,
      114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,
      115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,
      115,115,115,113};
    /**
     * Each *_MEM array is the raw storage a COBOL data item is laid over; the Factory-built
     * variables read and write these bytes.
     */
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    /**
     * Holds the last exception caught in MAIN: either a CUST_FONT call overflow or the
     * AcceptException that ended an accept.
     */
    private Throwable EXCEPTION_OBJECT;
    private byte[] DEFAULT_FONT_MEM;
    private NumericVar DEFAULT_FONT;
    private byte[] EVENT_STATUS_MEM;
    private PicX EVENT_STATUS;
    /**
     * Has no buffer of its own: it is built over the first 4 bytes of EVENT_STATUS, so it changes
     * whenever the event status is written.
     */
    private NumericVar EVENT_TYPE;
    private byte[] SCREEN_CONTROL_MEM;
    private PicX SCREEN_CONTROL;
    /**
     * Overlays the first byte of SCREEN_CONTROL, so setting it changes the control block passed to
     * every accept.
     */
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
    /**
     * Starts at 0 and is set to 1 only by WIN_EVT; MAIN's accept loop stops once it is 1.
     */
    private NumericVar CLOSE_WIN;
    private byte[] HTHREAD_MEM;
    /**
     * Receives the handle from C$ASYNCRUN and is passed by reference to every C$ASYNCPOLL. MAIN
     * zeroes it first, so a Check pressed before any Create polls a zero handle.
     */
    private NumericVar HTHREAD;
    private byte[] T_STATUS_MEM;
    /**
     * Receives the poll result. MAIN treats 1 as "thread does not exist" and refuses to exit on 0.
     */
    private NumericVar T_STATUS;
    private byte[] MASK_MEM;
    private BaseGUIControl MASK;
    /**
     * The three buttons' EXCEPTION-VALUE properties, 101, 102 and 27, are the cases MAIN's switch
     * reads back from CRT_STATUS.
     */
    private BaseGUIControl PB_CALL;
    private BaseGUIControl PB_CHECK;
    private BaseGUIControl PB_EXIT;
    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
    /**
     * Literal constants shared by the constructor and MAIN: cell positions and sizes, button
     * exception values, and status codes compared in the accept loop.
     */
    static final NumericVar NUM_15 = Factory.getNumLiteral(15L,2,0,false);
    static final NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0,false);
    static final PicX STR_EXIT = Factory.getStrLiteral("Exit");
    static final NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false);
    static final PicX STR_THE_THREAD = Factory.getStrLiteral("THE_THREAD");
    static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false);
    static final NumericVar NUM_101 = Factory.getNumLiteral(101L,3,0,false);
    static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false);
    static final NumericVar NUM_3 = Factory.getNumLiteral(3L,1,0,false);
    static final NumericVar NUM_102 = Factory.getNumLiteral(102L,3,0,false);
    static final NumericVar NUM_5 = Factory.getNumLiteral(5L,1,0,false);
    static final NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0,false);
    static final NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0,false);
    static final PicX STR_CREATE_THREAD = Factory.getStrLiteral("Create Thread");
    static final PicX STR_WINDOW_TITLE = Factory.getStrLiteral("C$ASYNCRUN and C$ASYNCPOLL Routines");
    static final PicX STR_CHECK_THREAD = Factory.getStrLiteral("Check Thread");
    static final NumericVar NUM_62 = Factory.getNumLiteral(62L,2,0,false);
    static final NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,false);
    static final NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0,false);
    static final NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0,false);
    public ASYNC()
    {
        /* RETURN-CODE */
        RETURN_CODE_MEM = Factory.getMem(8);
        // RETURN-CODE is an 8-byte binary item initialized to 0; call returns it when GOBACK
        // carries no value.
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8, false,NUM_0,null,null,"RETURN-CODE",false,18,0, true,false,false);
        /* TRANSACTION-STATUS */
        TRANSACTION_STATUS_MEM = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2, false,null,null,null,"TRANSACTION-STATUS",false,false);
        /* DEFAULT-FONT */
        DEFAULT_FONT_MEM = Factory.getMem(4);
        // DEFAULT-FONT and LM-ZOOM are bound by name to runtime font and layout ids. DEFAULT-FONT
        // is the fallback copied into CONTROL-FONT when CUST_FONT cannot be called.
        DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4, false,null,null,null,"DEFAULT-FONT",false,10,0, false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
        /* EVENT-STATUS */
        EVENT_STATUS_MEM = Factory.getMem(25);
        EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25, false,null,null,null,"EVENT-STATUS",false,false);
        /* EVENT-TYPE */
        EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4, false,null,null,null,"EVENT-TYPE",false,9,0, false,false,false);
        /* SCREEN-CONTROL */
        SCREEN_CONTROL_MEM = Factory.getMem(10);
        SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10, false,null,null,null,"SCREEN-CONTROL",false,false);
        /* ACCEPT-CONTROL */
        ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1, false,null,null,null,"ACCEPT-CONTROL",false,1,0, false,false,false);
        /* LM-ZOOM */
        LM_ZOOM_MEM = Factory.getMem(4);
        LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4, false,null,null,null,"LM-ZOOM",false,10,0, false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
        /* CRT-STATUS */
        CRT_STATUS_MEM = Factory.getMem(4);
        CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,4, false,null,null,null,"CRT-STATUS",false,4,0, false,false,false);
        /* HWIN */
        HWIN_MEM = Factory.getMem(4);
        HWIN = Factory.getVarObject(HWIN_MEM,0,4, false,null,null,null,"HWIN",false,10,0, false,false,false);
        /* CONTROL-FONT */
        CONTROL_FONT_MEM = Factory.getMem(4);
        CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4, false,null,null,null,"CONTROL-FONT",false,10,0, false,false,false);
        /* CLOSE-WIN */
        CLOSE_WIN_MEM = Factory.getMem(1);
        CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1, false,NUM_0,null,null,"CLOSE-WIN",false,1,0, false,false,false);
        /* HTHREAD */
        HTHREAD_MEM = Factory.getMem(4);
        HTHREAD = Factory.getVarObject(HTHREAD_MEM,0,4, false,null,null,null,"HTHREAD",false,10,0, false,false,false);
        /* T-STATUS */
        T_STATUS_MEM = Factory.getMem(1);
        T_STATUS = Factory.getVarDisplayAcu(T_STATUS_MEM,0,1, false,null,null,null,"T-STATUS",false,1,0, false,false,false);
        ScrFactory.getGUIEnviroment().setProgName("ASYNC");
        //This procedure is used to create the
        //window which contains the main menu.
        MASK_MEM = Factory.getMem(0);
        MASK = ScrFactory.getControl( "MASK",null,null)
        .setStyle("TEMPORARY")
        .setPrompt(true)
        .endDeclaration();
        //PUSH-BUTTON defined to create new thread
        PB_CALL = ScrFactory.getGUIPushButton( "PB_CALL",MASK)
        .setSizesInCell(true)
        .setSizes(NUM_15.theValue.floatValue())
        .setAtColumn(NUM_3.theValue.floatValue())
        .setAtLine(NUM_3.theValue.floatValue())
        .setTitle(STR_CREATE_THREAD)
        .setPrompt(true)
        .setProp("EXCEPTION-VALUE",NUM_101)
        .endDeclaration();
        //PUSH-BUTTON defined to check thread's status
        PB_CHECK = ScrFactory.getGUIPushButton( "PB_CHECK",MASK)
        .setSizesInCell(true)
        .setSizes(NUM_15.theValue.floatValue())
        .setAtColumn(NUM_3.theValue.floatValue())
        .setAtLine(NUM_5.theValue.floatValue())
        .setTitle(STR_CHECK_THREAD)
        .setPrompt(true)
        .setProp("EXCEPTION-VALUE",NUM_102)
        .endDeclaration();
        //PUSH-BUTTON defined to exit the program
        PB_EXIT = ScrFactory.getGUIPushButton( "PB_EXIT",MASK)
        .setSizesInCell(true)
        .setSizes(NUM_8.theValue.floatValue())
        .setAtColumn(NUM_62.theValue.floatValue())
        .setAtLine(NUM_20.theValue.floatValue())
        .setTitle(STR_EXIT)
        .setPrompt(true)
        .setProp("EXCEPTION-VALUE",NUM_27)
        .endDeclaration();
    }
    /**
     * Runs paragraphs by number starting at gotoNum and stops after endNum: 1 is MAIN and 2 is
     * WIN_EVT. Case 1 falls into case 2 unless endNum is 1. A GotoException restarts the switch at
     * its paragraph number, and an ExitSectionException stops the loop. MAIN ends by throwing
     * GobackException, which is not caught here and passes up to call.
     */
    public void perform(int gotoNum,int endNum)
    {
        boolean loop = true;
        int next = gotoNum;
        while(loop)
        {
            try
            {
                switch(next)
                {
                    case 1:
                        next = MAIN();
                        if(endNum == 1)
                        { loop = false; break; }
                    case 2:
                        next = WIN_EVT();
                        if(endNum == 2)
                        { loop = false; break; }
                        loop = false;
                        break;
                    default:
                        loop = false;
                }
            }
            catch(GotoException ge)
            { next = ge.parNum; }
            catch(ExitSectionException ese)
            { loop = false; }
        }
    }
    public void finalize()
    {
    }
    public Object call(Object[] argv)
    {
        Version.checkVersion(this);
        // Only when main has not set gArgs are the argument objects copied as strings; null
        // entries stay null.
        if( gArgs == null && argv != null)
        {
            gArgs = new String[argv.length];
            for( int i = 0; i < argv.length; i++)
            {
                if( argv[i] != null) gArgs[i] = argv[i].toString();
            }
            Factory.get().gArgs = gArgs;
        }
        try
        {
            // MAIN leaves only by GobackException; if that exception carries a non-null value, it
            // is returned instead of RETURN_CODE.
            perform(1,2);
        }
        catch(GobackException gbe)
        {
            if( gbe.getReturnValue() != null) return gbe.getReturnValue();
        }
        return RETURN_CODE;
    }
    /**
     * Builds the STANDARD window and shows the buttons, then accepts until Exit goes through or
     * the window is closed. Afterwards it frees the screen, window and font and leaves through
     * GOBACK.
     */
    private final int MAIN() throws GotoException
    {
        //Initialize the number of the thread as "zero".
        HTHREAD.setZero();
        //Call "CUST_FONT" to get the control font
        try{
            // CUST_FONT fills CONTROL_FONT through the reference, and its result becomes
            // RETURN_CODE. When the call overflows, DEFAULT_FONT is copied in instead, so the
            // window still gets a font value.
            this.RETURN_CODE.set(Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));
        } catch(com.iscobol.rts.CallOverflowException e){
            EXCEPTION_OBJECT=e;
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }
        //Modify window STANDARD
        synchronized(ScrFactory.getGUIEnviroment())
        {
            // The window is sized from 21 and 70, and the same numbers set its minimum when
            // resized. Its event procedure is this object with paragraphs 2 through 2, which
            // perform maps to WIN_EVT. HWIN receives the window handle so it can be destroyed
            // later.
            ScrFactory.getGUIDisplayWindow( "STANDARD")
            .setGraphical(true)
            .setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue())
            .setAtColumn(NUM_65.theValue.floatValue())
            .setAtLine(NUM_2.theValue.floatValue())
            .setTitle(STR_WINDOW_TITLE)
            .setTitlePosition(2)
            .setBackLow(true)
            .setEventProc(this,2,2,EVENT_STATUS)
            .setControlFont(CONTROL_FONT)
            .setResizable(true)
            .setMinSize(NUM_70)
            .setMinLines(NUM_21)
            .setLayoutManager(LM_ZOOM)
            .setHandle(HWIN)
            .endDisplay();
        }
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        //Accept control structure until "Exit" button is pushed.
        while( CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue)
        {
            // The loop runs until CRT_STATUS is 27 or CLOSE_WIN is 1. Each pass accepts on MASK
            // with no timeout and repeats while the runtime reports the accept as not terminated.
            // When the event action is not 2, the accept gets a response and exception handling
            // before that check.
            try {
                CobolRecordAccept accRecRT = null;
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do {
                    accRecRT = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,accRecRT,false),true,false);
                    if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus( EVENT_STATUS, accRecRT) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accRecRT);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accRecRT,true);
                    }
                }   while( !ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accRecRT,true));
            }
            catch( AcceptException ace) {
                // The switch reads CRT_STATUS after an AcceptException; its cases are the buttons'
                // EXCEPTION-VALUE numbers. Any other value falls through with no action.
                EXCEPTION_OBJECT = ace;
                switch( CRT_STATUS.toint())
                {
                    //Create Thread
                    case 101:
                        try {
                            // Passes HTHREAD by reference and the program name THE_THREAD by
                            // value; a call overflow is rethrown as a WrapperException, which ends
                            // MAIN.
                            RETURN_CODE.set( Factory.call( "C$ASYNCRUN",null,new Object[]{HTHREAD.byRef(),STR_THE_THREAD.byVal()}));
                        }catch( CallOverflowException coe) {
                            throw new WrapperException( coe);
                        }
                        // With Create disabled, a second start needs a Check that reports the
                        // thread as gone, since only that case re-enables it.
                        ScrFactory.getGUIEnviroment().modifyControl(PB_CALL).modifyEnabled(false).endModify();
                        break;
                    //Check Thread
                    case 102:
                        try {
                            RETURN_CODE.set( Factory.call( "C$ASYNCPOLL",null,new CobolVar[]{HTHREAD.byRef(),T_STATUS.byRef()}));
                        }catch( CallOverflowException coe) {
                            throw new WrapperException( coe);
                        }
                        // For example, if the poll writes 1, the "does not exist" box appears and
                        // Create Thread is enabled again; any other value shows "running".
                        if( T_STATUS.tolong() == NUM_1.theValue.lnUnscValue) {
                            ScrFactory.getGUIMessageBox().setText( "Thread does not exist")
                            .setIcon( NUM_2)
                            .setAcceptTimeout(null)
                            .isCp(false)
                            .show( null);
                            ScrFactory.getGUIEnviroment().modifyControl(PB_CALL).modifyEnabled(true).endModify();
                        } else {
                            ScrFactory.getGUIMessageBox().setText( "Thread is running")
                            .setIcon( NUM_1)
                            .setAcceptTimeout(null)
                            .isCp(false)
                            .show( null);
                        }
                        break;
                    //Exit
                    case 27:
                        try {
                            RETURN_CODE.set( Factory.call( "C$ASYNCPOLL",null,new CobolVar[]{HTHREAD.byRef(),T_STATUS.byRef()}));
                        }catch( CallOverflowException coe) {
                            throw new WrapperException( coe);
                        }
                        // Exit is refused while the poll reports 0. CRT_STATUS is zeroed, so the
                        // loop's test against 27 no longer stops it and another accept follows.
                        // Any other poll value leaves 27 in place, and the loop ends.
                        if( T_STATUS.tolong() == FIGURATIVE_ZERO.theValue.lnUnscValue) {
                            ScrFactory.getGUIMessageBox().setText( "Stop the Thread before exit")
                            .setIcon( NUM_2)
                            .setAcceptTimeout(null)
                            .isCp(false)
                            .show( null);
                            CRT_STATUS.setAllZero();
                        }
                        break;
                }
            }
            // Stores 4 in the first byte of SCREEN_CONTROL before the next accept, after every
            // pass including ones with no exception.
            ACCEPT_CONTROL.set(4L);
        }
        // Cleanup runs only after the loop: the MASK screen, then the window through its HWIN
        // handle, then CONTROL_FONT. GOBACK then unwinds to call.
        ScrFactory.getGUIEnviroment().destroy(MASK);
        ScrFactory.getGUIEnviroment().destroy(HWIN);
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        throw GobackException.go;
    }
    /**
     * Runs as the window's event procedure. An EVENT_TYPE of 1, read from the first four bytes of
     * EVENT_STATUS, sets CLOSE_WIN, which MAIN's loop condition checks after the current accept
     * pass. Returning 0 ends perform, which stops after case 2 anyway.
     */
    private final int WIN_EVT() throws GotoException
    {
        //IF "CLOSE WINDOW" has been pushed
        //THEN set the variable "CLOSE-WIN" to one.
        if( EVENT_TYPE.tolong() == NUM_1.theValue.lnUnscValue) {
            CLOSE_WIN.set( 1L);
        }
        //Exit the window
        return 0;
    }
}
