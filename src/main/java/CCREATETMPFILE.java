/*
 * Runs a small GUI program that takes a file prefix, suffix and directory, creates a temporary
 * file through the c$create_tmp_file routine, and writes one 60-byte line to that file. main
 * pushes an instance onto the runtime call stack and invokes call, which runs perform(1,3) and so
 * MAIN. MAIN opens a window and a screen whose entry fields are bound to working fields, then
 * loops on ACCEPT, running EXCEPTION_HANDLING after each one. CRT_STATUS 101 opens C$OPENSAVEBOX
 * to pick a path, and 102 creates the file. The loop stops when CRT_STATUS becomes 27 or WIN_EVT,
 * the window's event procedure, sets CLOSE_WIN to 1.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.io.CobolFile;
import com.iscobol.io.CobolIOException;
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

/*
C$CREATE_TMP_FILE Routine 
This sample creates a temporary file with C$CREATE_TMP_FILE and writes one record to it;
C$OPENSAVEBOX is used to pick the path.
*/

public class CCREATETMPFILE implements IscobolCall,IscobolClass
{
    /**
     * Command-line arguments as strings; when this is already set, call does not rebuild it from
     * its own arguments.
     */
    String gArgs[] = null;
    /**
     * Stores the arguments both here and in the runtime's shared Factory instance. It returns
     * null, so main's first call receives a null argument array.
     */
    public Object[] _setCommandLineArgs( String[] a )
    {
        Factory f = Factory.get( );
        gArgs = f.gArgs = a;
        return null;
    }
    /**
     * Entry point when run as a standalone program; the process exit code is the program's return
     * code, or 255 after an uncaught error.
     */
    public static void main(String _args[]) {
        Object[] _callArgs = _args;
        int retCode= 0;
        ScreenUtility.getGuiFactory();
        IscobolCall _call=new CCREATETMPFILE( );
        Object[] _argv=((CCREATETMPFILE)_call)._setCommandLineArgs(_args);
        Logger log = LoggerFactory.get( 2 );
        // Repeats only when the called program asks for a new run unit; every other outcome
        // reaches stopRun and breaks out.
        for( ;; ) {
            try {
              _call=Factory.activeCallsPush(_call,_callArgs);
              if ( log != null ) {
                  log.info( "ENTER PROGRAM 'CCREATETMPFILE' {" );
              }
              retCode=((CobolVar)_call.call(_argv)).toint();
            } catch (NewRunUnitException  nru) {
              Factory.activeCallsPop();
              _call=nru.call;
              _callArgs=_argv=nru.argv;
              continue;
            } catch (StopRunException sre) {
              retCode = sre.getExitCode( );
            } catch (Throwable sre2) {
              Logger logger = LoggerFactory.getCurrLog( );
              if ( logger != null ) {
                  StringWriter sw = new StringWriter( );
                  sre2.printStackTrace( new PrintWriter( sw ) );
                  logger.info( sw.toString( ) );
              }
              ErrorBox.show(sre2);
              retCode = 255;
            } finally {
              if ( log != null ) {
                  log.info( "EXIT PROGRAM 'CCREATETMPFILE' }" );
              }
            }
            // Lets the runtime finish the run unit with the final code before the JVM exits.
            Factory.stopRun(retCode);
            break;
        }
        System.exit(retCode);
    }
    /**
     * Returns a fixed value; call hands this object to Version.checkVersion at each entry.
     */
    public int iscobolVersion() { return 1131; }
    public int iscobolRequired() { return 1128; }
    /**
     * Passed to Factory.checkCompileFlags by the static initializer below. A NoSuchMethodError
     * from that check is ignored, so class loading still succeeds.
     */
    public static final String $comp_flags$[] = {"CCREATETMPFILE","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
    static {try{Factory.checkCompileFlags($comp_flags$);}catch(NoSuchMethodError e){}}
private static byte[] classUid = {118,114,115,114,115,114,115,117,118,114,118,114,115,113,115,116,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,};
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    private Throwable EXCEPTION_OBJECT;
    /**
     * Storage for the 60-byte record area of TMP-FILE; TMP_REC overlays all of it.
     */
    byte[] TMP_FILE_MEM=Factory.getMem(60);
    private PicX TMP_FILE;
    private PicX TMP_REC;
    private byte[] OPENSAVE_DATA_MEM;
    private PicX OPENSAVE_DATA;
    private PicX OPNSAV_FILENAME;
    private NumericVar OPNSAV_FLAGS;
    private PicX OPNSAV_DEFAULT_EXT;
    private PicX OPNSAV_TITLE;
    private PicX OPNSAV_FILTERS;
    private NumericVar OPNSAV_DEFAULT_FILTER;
    private PicX OPNSAV_DEFAULT_DIR;
    private PicX OPNSAV_BASENAME;
    private byte[] DEFAULT_FONT_MEM;
    private NumericVar DEFAULT_FONT;
    private byte[] EVENT_STATUS_MEM;
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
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
    private byte[] OPENSAVE_STATUS_MEM;
    private NumericVar OPENSAVE_STATUS;
    private byte[] FI_PREFIX_MEM;
    private PicX FI_PREFIX;
    private byte[] FI_SUFFIX_MEM;
    private PicX FI_SUFFIX;
    private byte[] FI_PATH_MEM;
    private PicX FI_PATH;
    private byte[] DEST_FILE_MEM;
    private PicX DEST_FILE;
    private byte[] WSTATUS_MEM;
    private NumericVar WSTATUS;
    private byte[] MASK_MEM;
    private BaseGUIControl MASK;
    private BaseGUIControl LABEL_PREFIX;
    private BaseGUIControl F_PREFIX;
    private BaseGUIControl LABEL_SUFFIX;
    private BaseGUIControl F_SUFFIX;
    private BaseGUIControl LABEL_PATH;
    private BaseGUIControl F_PATH;
    private BaseGUIControl PUSH_BUTTON_DOTS;
    private BaseGUIControl PUSH_BUTTON_CREATE;
    private BaseGUIControl PB_EXIT;
    final NumericLiteralAll FIG_ZERO=Factory.getFigurativeZero(false);
    /**
     * Builds all working storage, the screen controls and the file object. Order matters: TMP_FILE
     * must exist before TMP_REC overlays it, the FI_ fields must exist before the entry fields
     * bind to them, MASK must exist before its child controls, and TMP_REC must exist before
     * TMP_FILE_IO uses it as its record.
     */
    public CCREATETMPFILE() {
        super();
        {
        TMP_FILE=Factory.getVarAlphanum(TMP_FILE_MEM,0,60,false,null,null,null,"TMP-FILE",false,false);
        TMP_REC=Factory.getVarAlphanum(TMP_FILE,0,60,false,null,null,null,"TMP-REC",false,false);
        // One 1120-byte block passed by reference to C$OPENSAVEBOX. The subfields follow one
        // another with no gaps: filename 0-255, flags 256-257, default extension 258-269, title
        // 270-349, filters 350-861, default filter 862-863, default directory 864-991, basename
        // 992-1119, ending exactly at 1120.
        OPENSAVE_DATA_MEM=Factory.getMem(1120);
        OPENSAVE_DATA=Factory.getVarAlphanum(OPENSAVE_DATA_MEM,0,1120,false,null,null,null,"OPENSAVE-DATA",false,false);
        OPNSAV_FILENAME=Factory.getVarAlphanum(OPENSAVE_DATA,0,256,false,null,null,null,"OPNSAV-FILENAME",false,false);
        OPNSAV_FLAGS=Factory.getVarCompX(OPENSAVE_DATA,256,2,false,NUM_0,null,null,"OPNSAV-FLAGS",false,4,0,false,false,false);
        OPNSAV_DEFAULT_EXT=Factory.getVarAlphanum(OPENSAVE_DATA,258,12,false,null,null,null,"OPNSAV-DEFAULT-EXT",false,false);
        OPNSAV_TITLE=Factory.getVarAlphanum(OPENSAVE_DATA,270,80,false,null,null,null,"OPNSAV-TITLE",false,false);
        OPNSAV_FILTERS=Factory.getVarAlphanum(OPENSAVE_DATA,350,512,false,null,null,null,"OPNSAV-FILTERS",false,false);
        OPNSAV_DEFAULT_FILTER=Factory.getVarCompX(OPENSAVE_DATA,862,2,false,NUM_0,null,null,"OPNSAV-DEFAULT-FILTER",false,4,0,false,false,false);
        OPNSAV_DEFAULT_DIR=Factory.getVarAlphanum(OPENSAVE_DATA,864,128,false,null,null,null,"OPNSAV-DEFAULT-DIR",false,false);
        OPNSAV_BASENAME=Factory.getVarAlphanum(OPENSAVE_DATA,992,128,false,null,null,null,"OPNSAV-BASENAME",false,false);
        DEFAULT_FONT_MEM=Factory.getMem(4);
        DEFAULT_FONT=Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(com.iscobol.gui.server.FontCmp.getFont("DEFAULT-FONT"));
        EVENT_STATUS_MEM=Factory.getMem(25);
        EVENT_STATUS=Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
        // EVENT_TYPE is a 4-byte binary view over the first bytes of the 25-byte EVENT_STATUS;
        // WIN_EVT reads it to spot the closing event.
        EVENT_TYPE=Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
        SCREEN_CONTROL_MEM=Factory.getMem(10);
        SCREEN_CONTROL=Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
        // ACCEPT_CONTROL is a one-digit view of the first byte of SCREEN_CONTROL; MAIN writes 4
        // into it after each accept.
        ACCEPT_CONTROL=Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
        LM_ZOOM_MEM=Factory.getMem(4);
        LM_ZOOM=Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(com.iscobol.gui.server.LayoutCmp.getLayout("LM-ZOOM"));
        CRT_STATUS_MEM=Factory.getMem(5);
        CRT_STATUS=Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
        HWIN_MEM=Factory.getMem(4);
        HWIN=Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
        CONTROL_FONT_MEM=Factory.getMem(4);
        CONTROL_FONT=Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
        CLOSE_WIN_MEM=Factory.getMem(1);
        CLOSE_WIN=Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
        OPENSAVE_STATUS_MEM=Factory.getMem(1);
        OPENSAVE_STATUS=Factory.getVarDisplayAcu(OPENSAVE_STATUS_MEM,0,1,false,null,null,null,"OPENSAVE-STATUS",false,1,0,true,false,false);
        FI_PREFIX_MEM=Factory.getMem(10);
        FI_PREFIX=Factory.getVarAlphanum(FI_PREFIX_MEM,0,10,false,null,null,null,"FI-PREFIX",false,false);
        FI_SUFFIX_MEM=Factory.getMem(10);
        FI_SUFFIX=Factory.getVarAlphanum(FI_SUFFIX_MEM,0,10,false,null,null,null,"FI-SUFFIX",false,false);
        FI_PATH_MEM=Factory.getMem(256);
        FI_PATH=Factory.getVarAlphanum(FI_PATH_MEM,0,256,false,null,null,null,"FI-PATH",false,false);
        DEST_FILE_MEM=Factory.getMem(256);
        DEST_FILE=Factory.getVarAlphanum(DEST_FILE_MEM,0,256,false,null,null,null,"DEST-FILE",false,false);
        WSTATUS_MEM=Factory.getMem(1);
        WSTATUS=Factory.getVarDisplayAcu(WSTATUS_MEM,0,1,false,null,null,null,"WSTATUS",false,1,0,true,false,false);
        // The program name is set on the GUI environment before any control of this screen is
        // declared.
        ScrFactory.getGUIEnviroment().setProgName( "CCREATETMPFILE" );
        MASK_MEM=Factory.getMem(0);
        MASK=ScrFactory.getControl("MASK", null, null).setStyle( "TEMPORARY" ).setPrompt(true).endDeclaration();
        LABEL_PREFIX=ScrFactory.getGUILabel("LABEL",MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_FILE_PREFIX_LABEL).setPrompt(true).endDeclaration();
        // MAX-TEXT 10 matches the 10-byte FI_PREFIX, so typed text cannot exceed the field the
        // routine receives. F_SUFFIX pairs with FI_SUFFIX in the same way, and F_PATH pairs with
        // the 256-byte FI_PATH.
        F_PREFIX=ScrFactory.getGUIEntryField("F_PREFIX", MASK ).setStyle( "BOXED" ).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).addColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setPrompt(true).setUsing(FI_PREFIX,"NO_TABLE").setProp("MAX-TEXT",NUM_10).endDeclaration();
        LABEL_SUFFIX=ScrFactory.getGUILabel("LABEL$1",MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_SUFFIX_LABEL).setPrompt(true).endDeclaration();
        F_SUFFIX=ScrFactory.getGUIEntryField("F_SUFFIX", MASK ).setStyle( "BOXED" ).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).addColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).setUsing(FI_SUFFIX,"NO_TABLE").setProp("MAX-TEXT",NUM_10).endDeclaration();
        LABEL_PATH=ScrFactory.getGUILabel("LABEL$2",MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_PATH_LABEL).setPrompt(true).endDeclaration();
        F_PATH=ScrFactory.getGUIEntryField("F_PATH", MASK ).setStyle( "BOXED" ).setSizesInCell(true).setSizes(NUM_52.theValue.floatValue()).addColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setPrompt(true).setUsing(FI_PATH,"NO_TABLE").setProp("MAX-TEXT",NUM_256).endDeclaration();
        // Pressing this button ends the accept with exception value 101, which EXCEPTION_HANDLING
        // maps to the file-chooser branch. The create button uses 102, and Exit uses 27, which the
        // loop condition in MAIN treats as the signal to leave.
        PUSH_BUTTON_DOTS=ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_4.theValue.floatValue()).addColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_ELLIPSIS).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_101).endDeclaration();
        PUSH_BUTTON_CREATE=ScrFactory.getGUIPushButton("PUSH_BUTTON$1",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_13.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle(STR_CREATE_FILE).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_102).endDeclaration();
        PB_EXIT=ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
        // Line-sequential file with a 60-byte record held in TMP_REC. It is created closed;
        // EXCEPTION_HANDLING opens it only when the routine reports success.
        TMP_FILE_IO=Factory.getFileLineSeq8bit("TMP-FILE",60,TMP_REC,0,false);
        RETURN_CODE_MEM=Factory.getMem(8);
        RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
        TRANSACTION_STATUS_MEM=Factory.getMem(2);
        TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
        }
    }
    /**
     * Releases the file object when this instance is collected; TMP_FILE_IO is assigned only at
     * the end of the constructor.
     */
    public void finalize( ) {
        TMP_FILE_IO.finalize();
    }
    /**
     * Entry used both by main and by other programs. It converts the caller's arguments to strings
     * only when no command line has been stored, and leaves null entries as null.
     */
    public Object call(Object[] _args0) {
        Version.checkVersion(this);
        if ( gArgs == null && _args0 != null ) {
            gArgs = new String[_args0.length];
            for ( int _i0 = 0; _i0 < _args0.length; ++_i0 ) {
                if ( _args0[_i0] != null )
                    gArgs[_i0] = _args0[_i0].toString( );
            }
            Factory.get( ).gArgs = gArgs;
        }
        try {
            try {
// Starts at paragraph 1 (MAIN) and stops after paragraph 3. MAIN always ends by throwing
// GobackException, so control returns through the catch below.
perform(1,3);
            } catch (GobackException _gbe) {
                if(_gbe.getReturnValue()!=null) {
                    CobolVar _retVal=_gbe.getReturnValue();
                    return _retVal;
                }
            }
        } catch (Throwable _t) {
            throw _t;
        }
        return RETURN_CODE;
    }
    /**
     * Runs paragraphs from _gotoPn onward. The switch cases fall through, so each paragraph
     * continues into the next until the paragraph numbered _exitPn finishes. For example,
     * perform(3,3) runs only WIN_EVT, and perform(2,3) runs EXCEPTION_HANDLING then WIN_EVT.
     */
    public void perform(int _gotoPn,int _exitPn) {
        boolean $cont = true;
        while ( $cont ) {
            try {
                switch( _gotoPn ) {
                case 1:
                   _gotoPn=MAIN();
                   if ( _exitPn == 1 ) { $cont = false; break; }
                case 2:
                   _gotoPn=EXCEPTION_HANDLING();
                   if ( _exitPn == 2 ) { $cont = false; break; }
                case 3:
                   _gotoPn=WIN_EVT();
                   if ( _exitPn == 3 ) { $cont = false; break; }
                   $cont=false;
                default:
                   $cont=false;
                } 
            } catch (GotoException _gte) {
                _gotoPn = _gte.parNum;
            } catch (ExitSectionException _ex) {
                $cont = false;
            }
        }
    }
    /**
     * Drives the whole session: sets up the font, window and screen, runs the accept loop, then
     * tears everything down and returns.
     */
    private final int MAIN() throws GotoException {
        {
        // RETURN_CODE receives CUST_FONT's result. If that program cannot be called, the exception
        // is kept in EXCEPTION_OBJECT and the default font is used instead, so the window always
        // gets a font.
        try {
            /*CALL-ROUTINE-STMT*/
            RETURN_CODE.set( Factory.call( "CUST_FONT", null, new CobolVar[] {CONTROL_FONT.byRef()}) );
        } catch (CallOverflowException PROGRAM_Exception) {
            EXCEPTION_OBJECT=PROGRAM_Exception;
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }
        // The window is built while holding the GUI environment's lock. It is 21 lines by 70
        // columns and cannot shrink below that. The event procedure is registered as paragraphs 3
        // to 3, which selects WIN_EVT in perform. The new window's handle is stored in HWIN for
        // teardown.
        synchronized(ScrFactory.getGUIEnviroment()) {
            ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_ROUTINE_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 3, 3, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN)
            .endDisplay();
        }
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        // loop until Exit is pressed or the window is closed
        for(;;) {
            // The loop continues only while CRT_STATUS is not 27 and CLOSE_WIN is not 1. Both
            // values are checked before each accept, so an Exit press or a window close that ended
            // the previous accept stops the loop here.
            if (((CRT_STATUS.theValue.lnUnscValue!=NUM_27.theValue.lnUnscValue)&&(CLOSE_WIN.theValue.lnUnscValue!=NUM_1.theValue.lnUnscValue))) ; else break;
            try {
            // ACCEPT-STMT
            CobolRecordAccept accept=null;
            ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
            // One ACCEPT can take several rounds. Each round gets a result from the environment;
            // when the event action code is 2, that round skips the response and exception
            // handling steps. The rounds repeat until the environment reports the accept as
            // finished.
            do {
                accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,
                    ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,accept,false), true,false);
                if ( ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept)!=2 ) {
                ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
                ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
                }
            } while ( ! ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true) );
            } catch (AcceptException acceptException) {
                EXCEPTION_OBJECT=acceptException;
            }
            // Called directly rather than through perform, so its return value is ignored and the
            // loop continues unless a WrapperException or CobolIOException escapes.
            EXCEPTION_HANDLING();
            ACCEPT_CONTROL.set(4L);
        }
        // Teardown runs in reverse order of creation: screen, window, then font. It happens only
        // after the loop ends normally.
        ScrFactory.getGUIEnviroment().destroy(MASK);
        ScrFactory.getGUIEnviroment().destroy(HWIN);
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        throw GobackException.go;
        }
    }
    /**
     * Acts on the key or button that ended the accept. Status 101 runs the file chooser, 102
     * creates the file, and every other status does nothing. It always returns 0.
     */
    private final int EXCEPTION_HANDLING() throws GotoException {
        switch((int)CRT_STATUS.toint()) {
        case 101:
        	//Reset the variables OPNSAV
        	OPNSAV_FILENAME.defaultInitialize();
        	OPNSAV_FLAGS.defaultInitialize();
        	OPNSAV_DEFAULT_EXT.defaultInitialize();
        	OPNSAV_TITLE.defaultInitialize();
        	OPNSAV_FILTERS.defaultInitialize();
        	OPNSAV_DEFAULT_FILTER.defaultInitialize();
        	OPNSAV_DEFAULT_DIR.defaultInitialize();
        	OPNSAV_BASENAME.defaultInitialize();
        
        	// Passes 4 by value and the whole 1120-byte block by reference, then stores the result
        	// in the one-digit OPENSAVE_STATUS. If the routine cannot be called, the wrapped
        	// exception escapes MAIN and call, and main shows it and exits with 255.
        	try {
                ((CobolVar)Factory.call("C$OPENSAVEBOX", null, new Object[]{NUM_4.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
            }
            catch(CallOverflowException _e) {
                throw new WrapperException(_e);	
            }
        
        	// get and set a file name
        	// if OPENSAVE-STATUS is <= 0 the path is left unchanged
        		        if ((OPENSAVE_STATUS.theValue.lnUnscValue>NUM_0.theValue.lnUnscValue)) {
                // Only after a positive status, the path entry field is pointed at the filename
                // the chooser wrote into the first 256 bytes of OPENSAVE_DATA.
                ScrFactory.getGUIEnviroment().modifyControl(F_PATH).modifyUsing(OPNSAV_FILENAME, "NO_TABLE")
                								.endModify();
                }
            break;
        case 102:
        	// All four fields are passed by reference: DEST_FILE receives the created name, and
        	// the prefix, suffix and path come from the entry fields. The routine's result goes
        	// into the one-digit WSTATUS.
        	try {
                ((CobolVar)Factory.call("c$create_tmp_file", null, new CobolVar[]{DEST_FILE.byRef(),FI_PREFIX.byRef(),FI_SUFFIX.byRef(),FI_PATH.byRef()})).moveTo(WSTATUS);
            }
            catch(CallOverflowException _e) {
                throw new WrapperException(_e);	
            }
            // Only 0, 1 and 2 have branches; any other result shows no message.
            switch((int)WSTATUS.toint()) {
            case 0:
                ScrFactory.getGUIMessageBox().setText(("Created file: " + String.valueOf(DEST_FILE))).setAcceptTimeout( null ).isCp(false).show(null);
                // open the file and write one record to it
                {
                try {
                    // Opens the new file by the name in DEST_FILE. If the open fails and the
                    // runtime allows errors, the write and close below are still attempted.
                    TMP_FILE_IO.open(DEST_FILE, 2, 128);
                } catch (CobolIOException openException) {
                    if(!CobolIOException.isErrorsOk(false))
                        throw new CobolIOException(openException);
                }
                }
                // The 33-character literal is moved into the 60-byte TMP_REC, so the move fills
                // the remaining 27 bytes with spaces before the 60-byte write.
                STR_FILE_CREATED.moveTo(TMP_REC);
                {
                try {
                    TMP_FILE_IO.write(false,60);
                } catch (CobolIOException writeException) {
                    if(!CobolIOException.isErrorsOk(false))
                        throw new CobolIOException(writeException);
                }
                try {
                    TMP_FILE_IO.close();
                } catch (CobolIOException closeException) {
                    if(!CobolIOException.isErrorsOk(false))
                        throw new CobolIOException(closeException);
                }
                }
                break;

            case 1:
                ScrFactory.getGUIMessageBox().setText("The file couldn't be created").setAcceptTimeout(null).isCp(false).show(null);
                break;

            case 2:
                ScrFactory.getGUIMessageBox().setText("fileName is missing or it is not big enough to store the full path-name, the file is r"+"emoved").setAcceptTimeout(null).isCp(false).show(null);
                break;

            }
            break;
        default:
            break;
        }
        return 0;
    }
    /**
     * Runs as the window's event procedure. Setting CLOSE_WIN to 1 does not stop the current
     * accept itself; the loop condition in MAIN sees the flag on its next check.
     */
    private final int WIN_EVT() throws GotoException {
        // a window event of this type ends the accept loop
        if ((EVENT_TYPE.tolong()==NUM_1.theValue.lnUnscValue)) 
            {
            CLOSE_WIN.set( 1L );
        }
        return 0;
    }
    /**
     * Literals shared by every instance, built once by the static block below; the constructor and
     * MAIN read them.
     */
    static final NumericVar NUM_27;
    static final PicX STR_FILE_PREFIX_LABEL;
    static final PicX STR_EXIT;
    static final PicX STR_ROUTINE_TITLE;
    static final NumericVar NUM_256;
    static final NumericVar NUM_70;
    static final PicX STR_FILE_CREATED;
    static final NumericVar NUM_52;
    static final NumericVar NUM_10;
    static final PicX STR_ELLIPSIS;
    static final NumericVar NUM_13;
    static final NumericVar NUM_15;
    static final PicX STR_PATH_LABEL;
    static final PicX STR_CREATE_FILE;
    static final NumericVar NUM_0;
    static final NumericVar NUM_1;
    static final NumericVar NUM_2;
    static final NumericVar NUM_101;
    static final NumericVar NUM_102;
    static final NumericVar NUM_4;
    static final NumericVar NUM_6;
    static final NumericVar NUM_8;
    static final NumericVar NUM_62;
    static final PicX STR_SUFFIX_LABEL;
    static final NumericVar NUM_20;
    static final NumericVar NUM_21;
    static final NumericVar NUM_65;
    static {
        // The second argument is the digit count of the literal: 27 has 2 digits, 256 has 3, and 0
        // has 1.
        NUM_27=Factory.getNumLiteral(27L, 2, 0, false);
        STR_FILE_PREFIX_LABEL=Factory.getStrLiteral("File prefix:");
        STR_EXIT=Factory.getStrLiteral("Exit");
        STR_ROUTINE_TITLE=Factory.getStrLiteral("C$CREATE_TMP_FILE Routine");
        NUM_256=Factory.getNumLiteral(256L, 3, 0, false);
        NUM_70=Factory.getNumLiteral(70L, 2, 0, false);
        STR_FILE_CREATED=Factory.getStrLiteral("File created by C$CREATE_TMP_FILE");
        NUM_52=Factory.getNumLiteral(52L, 2, 0, false);
        NUM_10=Factory.getNumLiteral(10L, 2, 0, false);
        STR_ELLIPSIS=Factory.getStrLiteral("...");
        NUM_13=Factory.getNumLiteral(13L, 2, 0, false);
        NUM_15=Factory.getNumLiteral(15L, 2, 0, false);
        STR_PATH_LABEL=Factory.getStrLiteral("Path:");
        STR_CREATE_FILE=Factory.getStrLiteral("Create &File");
        NUM_0=Factory.getNumLiteral(0L, 1, 0, false);
        NUM_1=Factory.getNumLiteral(1L, 1, 0, false);
        NUM_2=Factory.getNumLiteral(2L, 1, 0, false);
        NUM_101=Factory.getNumLiteral(101L, 3, 0, false);
        NUM_102=Factory.getNumLiteral(102L, 3, 0, false);
        NUM_4=Factory.getNumLiteral(4L, 1, 0, false);
        NUM_6=Factory.getNumLiteral(6L, 1, 0, false);
        NUM_8=Factory.getNumLiteral(8L, 1, 0, false);
        NUM_62=Factory.getNumLiteral(62L, 2, 0, false);
        STR_SUFFIX_LABEL=Factory.getStrLiteral("File suffix:");
        NUM_20=Factory.getNumLiteral(20L, 2, 0, false);
        NUM_21=Factory.getNumLiteral(21L, 2, 0, false);
        NUM_65=Factory.getNumLiteral(65L, 2, 0, false);
    }
    /**
     * The file object for TMP-FILE, assigned at the end of the constructor and opened, written and
     * closed only in the create branch of EXCEPTION_HANDLING.
     */
    CobolFile TMP_FILE_IO;
}
