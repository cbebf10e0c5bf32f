/*
 * Runs a small GUI demo that reports which process holds a lock on an indexed file. At startup INI
 * sets two runtime environment keys, picks the two-character status codes that mean "record
 * locked" and "file locked" for the configured file-status class, and builds a one-record file
 * under the user's home directory. It then runs CLOCKPID2 and opens a window with three buttons.
 * The first two buttons try to read or open the file; when the resulting status equals the
 * matching lock code, the C$LOCKPID result is shown in a message box. PATH_FILE1, FILE_STATUS and
 * the two lock-code fields are shared state, so CHECK_FILE_STATUS_CODE and CREATE_FILE must run
 * before any button handler.
 */
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.io.CobolFile;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

/**
 * All COBOL data items are instance fields backed by byte arrays from Factory.getMem, so one
 * instance holds the whole working storage of a run.
 */
public class CLOCKPID implements IscobolClass, IscobolCall {
    /**
     * Stores the arguments both on this object and on the shared Factory. It returns null, so main
     * passes null to call(), and call() skips its own argument copy because gArgs is already set.
     */
    String[] gArgs; public Object[] _setCommandLineArgs(String[] gArgs) {
        com.iscobol.rts.Factory factory = com.iscobol.rts.Factory.get();
        this.gArgs = gArgs;
        factory.gArgs = gArgs;
        return null;
    }
    /** Runs this program as a standalone application.
     * The exit code is:
     * <ul>
     * <li> the value returned by the program;
     * <li> the exit code of a STOP RUN statement;
     * <li> 255 if an error is raised.
     * </ul>
     * @param argv  command line parameters
     */
    public static void main(String[] argv) {
        int rc = 0;
        // argvOrig is kept apart from args so that a NewRunUnitException can replace both before
        // the next pass of the loop.
        Object[] argvOrig = argv;
        com.iscobol.gui.ScreenUtility.getGuiFactory();
        com.iscobol.rts.IscobolCall call = new CLOCKPID();
        Object[] args = ((CLOCKPID) call)._setCommandLineArgs(argv);
        com.iscobol.logger.Logger log = com.iscobol.logger.LoggerFactory.get(2);
        // Each pass runs one program. Only NewRunUnitException loops again, using the program and
        // arguments carried by the exception; every other outcome breaks out with an exit code.
        while (true) {
            try {
                // The object returned by activeCallsPush is the one that runs, not necessarily the
                // one passed in.
                call = com.iscobol.rts.Factory.activeCallsPush(call, argvOrig);
                if (log != null) {
                    log.info("ENTER PROGRAM 'CLOCKPID' {");
                }
                // call() returns either a GOBACK value or RETURN_CODE, and its integer value
                // becomes the exit code.
                CobolVar res = (CobolVar) call.call(args);
                rc = res.toint();
                break;
            } catch (com.iscobol.rts.NewRunUnitException e) {
                // The finished entry is popped before the next pass pushes the new program.
                com.iscobol.rts.Factory.activeCallsPop();
                call = e.call;
                args = argvOrig = e.argv;
            } catch (com.iscobol.rts.StopRunException e) {
                rc = e.getExitCode();
                break;
            } catch (Throwable e) {
                com.iscobol.logger.Logger l = com.iscobol.logger.LoggerFactory.getCurrLog();
                if (l != null) {
                    java.io.StringWriter sw = new java.io.StringWriter();
                    e.printStackTrace(new java.io.PrintWriter(sw));
                    l.info(sw.toString());
                }
                com.iscobol.rts.ErrorBox.show(e);
                rc = 255;
                break;
            } finally {
                // Runs on every pass, including the restart path, so each ENTER log line gets a
                // matching EXIT line.
                if (log != null) {
                    log.info("EXIT PROGRAM 'CLOCKPID' }");
                }
            }
        }
        // Factory.stopRun gets the exit code before the JVM exits with that same code.
        com.iscobol.rts.Factory.stopRun(rc);
        java.lang.System.exit(rc);
    }//main()

    /**
     * Returns a fixed number; call() passes this object to Version.checkVersion before any other
     * work.
     */
    public int iscobolVersion() {
        return 1131;
    }

    public int iscobolRequired() {
        return 1128;
    }

    public static final String [] $comp_flags$=new String [] {
        "CLOCKPID",
        "-oe",
        "-b",
        "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples",
        "-jc",
        "-cghv",
        "-g",
        "-jj",
    };

    static {
        // NoSuchMethodError is swallowed so the class still loads on a runtime that has no
        // checkCompileFlags method.
        try { com.iscobol.rts.Factory.checkCompileFlags($comp_flags$); } catch (NoSuchMethodError e) { }
    }

    private static byte[] CLASS_UID={
        (byte)115, (byte)118, (byte)118, (byte)117, (byte)118, (byte)117,
        (byte)118, (byte)113, (byte)118, (byte)113, (byte)115, (byte)114,
        (byte)118, (byte)114, (byte)118, (byte)116, (byte)114, (byte)124,
        (byte)115, (byte)121, (byte)115, (byte)121, (byte)115, (byte)121,
        (byte)115, (byte)121, (byte)115, (byte)113, (byte)115, (byte)114,
        (byte)115, (byte)115, (byte)115, (byte)113, (byte)114, (byte)124,
        (byte)115, (byte)121, (byte)115, (byte)121, (byte)115, (byte)121,
        (byte)115, (byte)121, (byte)115, (byte)113, (byte)115, (byte)114,
        (byte)115, (byte)115, (byte)115, (byte)113,
    };
    /**
     * RETURN_CODE and TRANSACTION_STATUS get their storage in the constructor, not at declaration.
     */
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    /**
     * Receives the last exception caught around a CALL or an ACCEPT; the shown code only writes
     * it.
     */
    private Throwable EXCEPTION_OBJECT;
    /**
    *	01	F1-REC.
    */
    byte[] FILE1_MEM=com.iscobol.rts.Factory.getMem(9);
    /**
     * FILE1, F1_REC and F1_COD all map the same 9 bytes of FILE1_MEM at offset 0, so setting
     * F1_COD fills the entire record.
     */
    private PicX FILE1=com.iscobol.rts.Factory.getVarAlphanum(FILE1_MEM,0,9,false,null,null,null,"FILE1",false,false);
    private PicX F1_REC=com.iscobol.rts.Factory.getVarAlphanum(FILE1,0,9,false,null,null,null,"F1-REC",false,false);
    /**
     * Nine-digit display numeric that is also the file's only key. It is set to 1 before every
     * write and keyed read, so the file holds one record with key 1.
     */
    private NumericVar F1_COD=com.iscobol.rts.Factory.getVarDisplayAcu(F1_REC,0,9,false,null,null,null,"F1-COD",false,9,0,false,false,false);
    private byte[] DEFAULT_FONT_MEM=com.iscobol.rts.Factory.getMem(4);
    /**
     * Font handle looked up by name at construction; INI copies it into CONTROL_FONT when the
     * CUST_FONT call overflows.
     */
    private NumericVar DEFAULT_FONT=com.iscobol.rts.Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(com.iscobol.gui.server.FontCmp.getFont("DEFAULT-FONT"));
    private byte[] EVENT_STATUS_MEM=com.iscobol.rts.Factory.getMem(25);
    /**
     * 25-byte event block filled by window event handling: EVENT_TYPE is bytes 0 to 3 and
     * EVENT_ACTION is byte 24. WIN_EVT reads the first and may write the second.
     */
    private PicX EVENT_STATUS=com.iscobol.rts.Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
    private NumericVar EVENT_TYPE=com.iscobol.rts.Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
    private NumericVar EVENT_ACTION=com.iscobol.rts.Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
    private byte[] SCREEN_CONTROL_MEM=com.iscobol.rts.Factory.getMem(10);
    private PicX SCREEN_CONTROL=com.iscobol.rts.Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
    /**
     * ACCEPT_CONTROL is the first byte of the 10-byte SCREEN_CONTROL block passed to every accept
     * call.
     */
    private NumericVar ACCEPT_CONTROL=com.iscobol.rts.Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
    private byte[] LM_ZOOM_MEM=com.iscobol.rts.Factory.getMem(4);
    private NumericVar LM_ZOOM=com.iscobol.rts.Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(com.iscobol.gui.server.LayoutCmp.getLayout("LM-ZOOM"));
    private byte[] CRT_STATUS_MEM=com.iscobol.rts.Factory.getMem(5);
    /**
     * After each accept this holds the exception value of the pressed button: 101, 102 or 27 as
     * set in the constructor. A value of 27 ends the accept loop.
     */
    private NumericVar CRT_STATUS=com.iscobol.rts.Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
    private byte[] HWIN_MEM=com.iscobol.rts.Factory.getMem(4);
    /**
     * Filled with the window handle by setHandle in INI and destroyed when the loop ends.
     */
    private NumericVar HWIN=com.iscobol.rts.Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
    private byte[] CONTROL_FONT_MEM=com.iscobol.rts.Factory.getMem(4);
    private NumericVar CONTROL_FONT=com.iscobol.rts.Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
    private byte[] CLOSE_WIN_MEM=com.iscobol.rts.Factory.getMem(1);
    /**
     * Starts at ZERO; WIN_EVT sets it to 1, which ends the accept loop in INI.
     */
    private NumericVar CLOSE_WIN=com.iscobol.rts.Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
    private byte[] FILE_STATUS_MEM=com.iscobol.rts.Factory.getMem(2);
    /**
     * Two-character status refreshed after every file operation, including failed ones, because
     * each catch block stores it before deciding whether to rethrow.
     */
    private PicX FILE_STATUS=com.iscobol.rts.Factory.getVarAlphanumPrv(FILE_STATUS_MEM,0,2,false,null,null,null,"FILE-STATUS",false,false);
    private byte[] PATH_FILE1_MEM=com.iscobol.rts.Factory.getMem(0);
    /**
     * Any-length path with zero initial bytes; it stays empty until CREATE_FILE fills it.
     */
    private PicX PATH_FILE1=com.iscobol.rts.Factory.getVarXAnyLength(PATH_FILE1_MEM,0,0,false,null,null,null,"PATH-FILE1",false,false);
    private byte[] TASKID_MEM=com.iscobol.rts.Factory.getMem(5);
    /**
     * Five-digit field that receives the C$LOCKPID result for the message text.
     */
    private NumericVar TASKID=com.iscobol.rts.Factory.getVarDisplayAcu(TASKID_MEM,0,5,false,null,null,null,"TASKID",false,5,0,false,false,false);
    private byte[] FILE_STATUS_TYPE_MEM=com.iscobol.rts.Factory.getMem(0);
    /**
     * Holds the value of the file.status environment key, read by CHECK_FILE_STATUS_CODE.
     */
    private PicX FILE_STATUS_TYPE=com.iscobol.rts.Factory.getVarXAnyLength(FILE_STATUS_TYPE_MEM,0,0,false,null,null,null,"FILE-STATUS-TYPE",false,false);
    private byte[] REC_LOCKED_CODE_MEM=com.iscobol.rts.Factory.getMem(2);
    /**
     * The handlers compare FILE_STATUS against this code and FILE_LOCKED_CODE; both are set only
     * by CHECK_FILE_STATUS_CODE.
     */
    private PicX REC_LOCKED_CODE=com.iscobol.rts.Factory.getVarAlphanumPrv(REC_LOCKED_CODE_MEM,0,2,false,null,null,null,"REC-LOCKED-CODE",false,false);
    private byte[] FILE_LOCKED_CODE_MEM=com.iscobol.rts.Factory.getMem(2);
    private PicX FILE_LOCKED_CODE=com.iscobol.rts.Factory.getVarAlphanumPrv(FILE_LOCKED_CODE_MEM,0,2,false,null,null,null,"FILE-LOCKED-CODE",false,false);
    private byte[] MASK_MEM;
    /**
     * MASK is the screen that holds the three push buttons; all four are built in the constructor.
     */
    private BaseGUIControl MASK;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl PUSH_BUTTON$1;
    private BaseGUIControl PB_EXIT;
    final NumericLiteralAll ZERO_FIGURATIVE=com.iscobol.rts.Factory.getFigurativeZero(false);
    CobolFile file1;


    /**
     * Builds the GUI controls and the file before any call. The buttons need MASK as their parent,
     * so MASK is created first.
     */
    public CLOCKPID() {
        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setProgName("CLOCKPID");
        MASK_MEM=com.iscobol.rts.Factory.getMem(0);
        MASK=com.iscobol.gui.server.ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        // EXCEPTION-VALUE 101 is what CRT_STATUS holds after this button ends an accept, which
        // selects case 101 in INI.
        PUSH_BUTTON=com.iscobol.gui.server.ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setSizesInCell(true).setSizes(NUM_17.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(THREE.theValue.floatValue()).setTitle(CHECK_RECORD_LOCK_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_101).endDeclaration();
        // Same button layout two lines lower, with exception value 102 for the file-lock check.
        PUSH_BUTTON$1=com.iscobol.gui.server.ScrFactory.getGUIPushButton("PUSH_BUTTON$1",MASK).setSizesInCell(true).setSizes(NUM_17.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FIVE.theValue.floatValue()).setTitle(CHECK_FILE_LOCK_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_102).endDeclaration();
        // Exception value 27 makes the INI loop condition false, so this button ends the dialog.
        PB_EXIT=com.iscobol.gui.server.ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(EXIT_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
        // Indexed file with 9-byte records stored in F1_REC and keyed on F1_COD alone.
        file1=com.iscobol.rts.Factory.getFileIndexed("FILE1",9,F1_REC,0,false,3).key(new CobolVar[]{F1_COD}, false);
        RETURN_CODE_MEM=com.iscobol.rts.Factory.getMem(8);
        // Eight-byte binary with 18 digits, starting at ZERO; several calls store their result
        // here.
        RETURN_CODE=com.iscobol.rts.Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
        TRANSACTION_STATUS_MEM=com.iscobol.rts.Factory.getMem(2);
        TRANSACTION_STATUS=com.iscobol.rts.Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
    }

    @Override
    public void finalize() {
        // Passes finalization on to the file object.
        file1.finalize();
    }

    @Override
    public Object call(Object[] args) {
        com.iscobol.rts.Version.checkVersion(this);
        // Copies the arguments to strings only when main has not already set gArgs; null elements
        // stay null.
        if (gArgs == null && args != null) {
            gArgs = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                if (args[i] != null) {
                    gArgs[i] = args[i].toString();
                }
            }
            com.iscobol.rts.Factory.get().gArgs = gArgs;
        }
        try {
            // Starts at INI with end section 5. INI never returns normally: it ends by throwing
            // GobackException.go, which is caught here.
            perform(CLOCKPID.ID_INI, 5);
        } catch (com.iscobol.rts.GobackException e) {
            // A non-null GOBACK value wins; otherwise RETURN_CODE is returned, holding whatever
            // the last call that wrote it stored.
            if (e.getReturnValue() != null) {
                return e.getReturnValue();
            }
        }
        return RETURN_CODE;
    }

    /**
     * Runs sections from section through endSection. The switch falls through, so after a section
     * returns, the next case runs unless it was the end section. For example, perform(3,5) runs
     * CREATE_FILE, CALL_LOCK_FILE and CHECK_FILE_STATUS_CODE, then stops at 5. A section's return
     * value is stored in section but is not used while falling through.
     */
    public void perform(int section, int endSection) {
        boolean mustLoop = true;
        while (mustLoop) {
            try {
                switch(section) {
                case (ID_INI /* INI */):
                    {
                    section = INI();
                    // Clearing mustLoop before continue ends the while loop at the requested end
                    // section.
                    if (endSection == ID_INI /* INI */) {
                        mustLoop = false;
                        continue;
                    }
                    }
                case (ID_WIN_EVT /* WIN-EVT */):
                    {
                    section = WIN_EVT();
                    if (endSection == ID_WIN_EVT /* WIN-EVT */) {
                        mustLoop = false;
                        continue;
                    }
                    }
                case (ID_CREATE_FILE /* CREATE-FILE */):
                    {
                    section = CREATE_FILE();
                    if (endSection == ID_CREATE_FILE /* CREATE-FILE */) {
                        mustLoop = false;
                        continue;
                    }
                    }
                case (ID_CALL_LOCK_FILE /* CALL-LOCK-FILE */):
                    {
                    section = CALL_LOCK_FILE();
                    if (endSection == ID_CALL_LOCK_FILE /* CALL-LOCK-FILE */) {
                        mustLoop = false;
                        continue;
                    }
                    }
                case (ID_CHECK_FILE_STATUS_CODE /* CHECK-FILE-STATUS-CODE */):
                    {
                    section = CHECK_FILE_STATUS_CODE();
                    if (endSection == ID_CHECK_FILE_STATUS_CODE /* CHECK-FILE-STATUS-CODE */) {
                        mustLoop = false;
                        continue;
                    }
                    }
                // Any unknown section id, such as 0, ends the loop without running anything.
                default: {
                    mustLoop = false;
                }
                }
            } 
            catch (com.iscobol.rts.GotoException e) {
                // A GotoException restarts dispatch at the target section number it carries.
                section = e.parNum;
            }
            catch (com.iscobol.rts.ExitSectionException e) {
                // An ExitSectionException ends the perform at once.
                mustLoop = false;
            }
        }
    }

    private static final int ID_INI = 1;
    /**
     * Main section: sets up the environment and data, runs the dialog until Exit or window close,
     * then releases the GUI objects and ends with GOBACK.
     */
    private final int INI() throws com.iscobol.rts.GotoException {
        // Both environment keys are set before any file I/O in this run, so every later open sees
        // them.
        com.iscobol.rts.Factory.setEnv(new String[]{FILE_INDEX_KEY.toString()},new String[]{CTREE_VALUE.toString()});
        com.iscobol.rts.Factory.setEnv(new String[]{ERRORS_OK_KEY.toString()},new String[]{ONE.toString()});
        // Order matters: lock codes first, then the path and record, then CLOCKPID2, all before
        // the buttons can be pressed.
        this.CHECK_FILE_STATUS_CODE();
        this.CREATE_FILE();
        this.CALL_LOCK_FILE();
        try {
            // CUST_FONT writes a font handle into CONTROL_FONT by reference. If the call
            // overflows, DEFAULT_FONT is copied in, so CONTROL_FONT always holds a handle before
            // the window uses it.
            RETURN_CODE.set(com.iscobol.rts.Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));
        } catch (com.iscobol.rts.CallOverflowException e$) {
            EXCEPTION_OBJECT=e$;
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }
        // The window is built while holding the GUI environment lock. WIN_EVT is registered by its
        // id as the event procedure with EVENT_STATUS, and the handle is stored in HWIN.
        synchronized (com.iscobol.gui.server.ScrFactory.getGUIEnviroment())
        {
            com.iscobol.gui.server.ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(ROUTINE_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,CLOCKPID.ID_WIN_EVT /*WIN-EVT*/,2,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
        }
        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        // Repeats until CRT_STATUS is 27 (the Exit button) or CLOSE_WIN is 1 (set by WIN_EVT).
        while(CRT_STATUS.theValue.lnUnscValue!=NUM_27.theValue.lnUnscValue /*27*/&&CLOSE_WIN.theValue.lnUnscValue!=ONE.theValue.lnUnscValue /*1*/) {
            try {
                com.iscobol.gui.server.CobolRecordAccept accept_=null;
                // No timeout, so each accept waits for user action.
                com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do {
                    // The inner do-loop keeps accepting until the environment reports the accept
                    // terminated; accept_ carries state from one round to the next.
                    accept_=com.iscobol.gui.server.CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,com.iscobol.gui.server.ScrFactory.getGUIEnviroment(),com.iscobol.gui.server.ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,accept_,false),true,false);
                    // Response and exception handling are skipped when the event action of this
                    // accept is 2.
                    if (com.iscobol.gui.server.ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept_)!=2) {
                        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept_);
                        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept_,true);
                    }
                }
                while(!com.iscobol.gui.server.ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept_,true));
            }//try
            catch (com.iscobol.rts.AcceptException e$) {
                // A failed accept is only recorded; the switch still runs on whatever CRT_STATUS
                // then holds.
                EXCEPTION_OBJECT=e$;
            } 
            switch(CRT_STATUS.toint()) {
                case 101: { 
                    try {
                        // Record-lock check: open, read key 1, compare the status with
                        // REC_LOCKED_CODE, then close.
                        file1.open(PATH_FILE1,3,128);
                        FILE_STATUS.set(file1.getFileStatus());
                    } 
                    catch(com.iscobol.io.CobolIOException e) {
                        FILE_STATUS.set(file1.getFileStatus());
                        if (!com.iscobol.io.CobolIOException.isErrorsOk(true))
                            throw new com.iscobol.io.CobolIOException(e);

                    }
                    F1_COD.set(1L);
                    try {
                        file1.readKey(new CobolVar[]{F1_COD},1,null);
                        FILE_STATUS.set(file1.getFileStatus());
                    } 
                    catch(com.iscobol.io.CobolIOException e) {
                        FILE_STATUS.set(file1.getFileStatus());
                        if (!com.iscobol.io.CobolIOException.isErrorsOk(true))
                            throw new com.iscobol.io.CobolIOException(e);

                    }
                    // Compares two bytes. For example, with the 85 status class the code is "99",
                    // so a read returning "99" counts as a record lock.
                    if (com.iscobol.rts.Factory.cmp(FILE_STATUS.getMemory(),0,REC_LOCKED_CODE.getMemory(),0,2)==0) {
                        // C$LOCKPID is called with no arguments and its result goes into TASKID.
                        // An overflow here is wrapped and thrown, not ignored.
                        try {
                            ((CobolVar) com.iscobol.rts.Factory.call("C$LOCKPID",null,null)).moveTo(TASKID);
                        } catch (com.iscobol.rts.CallOverflowException e$) {
                            throw new com.iscobol.rts.WrapperException(e$);
                        }
                        com.iscobol.gui.server.ScrFactory.getGUIMessageBox().setText("Record locked by ctID "+TASKID).setAcceptTimeout(null).isCp(false).show(null);
                    } else {
                        com.iscobol.gui.server.ScrFactory.getGUIMessageBox().setText("No record locked").setAcceptTimeout(null).isCp(false).show(null);
                    }
                    // The close runs even when the open failed; its status overwrites FILE_STATUS.
                    try {
                        file1.close();
                        FILE_STATUS.set(file1.getFileStatus());
                    } 
                    catch(com.iscobol.io.CobolIOException e) {
                        FILE_STATUS.set(file1.getFileStatus());
                        if (!com.iscobol.io.CobolIOException.isErrorsOk(true))
                            throw new com.iscobol.io.CobolIOException(e);

                    }
                    break;
                }
                case 102: { 
                    try {
                        // File-lock check: differs from case 101 in the last open argument (129
                        // instead of 128) and in having no read. The open status alone is compared
                        // with FILE_LOCKED_CODE.
                        file1.open(PATH_FILE1,3,129);
                        FILE_STATUS.set(file1.getFileStatus());
                    } 
                    catch(com.iscobol.io.CobolIOException e) {
                        FILE_STATUS.set(file1.getFileStatus());
                        if (!com.iscobol.io.CobolIOException.isErrorsOk(true))
                            throw new com.iscobol.io.CobolIOException(e);

                    }
                    if (com.iscobol.rts.Factory.cmp(FILE_STATUS.getMemory(),0,FILE_LOCKED_CODE.getMemory(),0,2)==0) {
                        try {
                            ((CobolVar) com.iscobol.rts.Factory.call("C$LOCKPID",null,null)).moveTo(TASKID);
                        } catch (com.iscobol.rts.CallOverflowException e$) {
                            throw new com.iscobol.rts.WrapperException(e$);
                        }
                        com.iscobol.gui.server.ScrFactory.getGUIMessageBox().setText("File locked by ctID "+TASKID).setAcceptTimeout(null).isCp(false).show(null);
                    } else {
                        com.iscobol.gui.server.ScrFactory.getGUIMessageBox().setText("No file locked").setAcceptTimeout(null).isCp(false).show(null);
                    }
                    try {
                        file1.close();
                        FILE_STATUS.set(file1.getFileStatus());
                    } 
                    catch(com.iscobol.io.CobolIOException e) {
                        FILE_STATUS.set(file1.getFileStatus());
                        if (!com.iscobol.io.CobolIOException.isErrorsOk(true))
                            throw new com.iscobol.io.CobolIOException(e);

                    }
                    break;
                }
                // Any other value, including 27, goes straight back to the loop condition.
                default: break;
            }
            // ACCEPT_CONTROL is set to 4 before the next accept round.
            ACCEPT_CONTROL.set(4L);
        }
        // The screen is released first, then the window handle and the font handle.
        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(MASK);
        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(HWIN);
        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        // Always leaves by GOBACK; call() catches the exception and returns RETURN_CODE.
        throw com.iscobol.rts.GobackException.go;

    }

    private static final int ID_WIN_EVT = 2;
    /**
     * Window event procedure registered in INI. EVENT_TYPE 1 sets CLOSE_WIN; EVENT_TYPE 16415 also
     * writes 7 into EVENT_ACTION before setting CLOSE_WIN. Any other type changes nothing.
     */
    private final int WIN_EVT() throws com.iscobol.rts.GotoException {
        if(EVENT_TYPE.num().compareTo(ONE.theValue)==0) { 
            CLOSE_WIN.set(1L);
        } else
            if(EVENT_TYPE.num().compareTo(NUM_16415.theValue)==0) { 
                EVENT_ACTION.set(7L);
                CLOSE_WIN.set(1L);
            } 
        // Returns 0 so that perform, called with this section as its end, stops.
        return 0;
    }

    private static final int ID_CREATE_FILE = 3;
    /**
     * Builds the file path, makes sure the file can be opened, writes the record with key 1 and
     * closes the file.
     */
    private final int CREATE_FILE() throws com.iscobol.rts.GotoException {
        try {
            // Reads the user.home environment value into PATH_FILE1 by reference.
            RETURN_CODE.set(com.iscobol.rts.Factory.call("C$GETENV",null,new Object[]{USER_HOME_KEY.byVal(),PATH_FILE1.byRef()}));
        } catch (com.iscobol.rts.CallOverflowException e$) {
            throw new com.iscobol.rts.WrapperException(e$);
        }
        // STRING with PATH_FILE1 delimited by space, followed by the whole literal. For example, a
        // home value H becomes H/CLOCKPID-FILE; text from the first space of the home value on is
        // dropped.
        PATH_FILE1.stringByte(new CobolVar[]{PATH_FILE1,CLOCKPID_FILE_PATH},new CobolVar[]{SPACE_FIG,null},new boolean[]{true,false},null,false);
        try {
            file1.open(PATH_FILE1,3,128);
            FILE_STATUS.set(file1.getFileStatus());
        } 
        catch(com.iscobol.io.CobolIOException e) {
            FILE_STATUS.set(file1.getFileStatus());
            if (!com.iscobol.io.CobolIOException.isErrorsOk(true))
                throw new com.iscobol.io.CobolIOException(e);

        }
        // Any open status other than "00" triggers a second open with mode 2 and the same last
        // argument.
        if (com.iscobol.rts.Factory.cmp(FILE_STATUS.getMemory(),0,2,CODE_00.getMemory(),0,CODE_00.length())!=0) {
            try {
                file1.open(PATH_FILE1,2,128);
                FILE_STATUS.set(file1.getFileStatus());
            } 
            catch(com.iscobol.io.CobolIOException e) {
                FILE_STATUS.set(file1.getFileStatus());
                if (!com.iscobol.io.CobolIOException.isErrorsOk(true))
                    throw new com.iscobol.io.CobolIOException(e);

            }
        }
        F1_COD.set(1L);
        try {
            // Writes the 9-byte record holding key 1; a failed write, for example a duplicate key
            // on a later run, only updates FILE_STATUS when isErrorsOk allows.
            file1.write(false,9);
            FILE_STATUS.set(file1.getFileStatus());
        } 
        catch(com.iscobol.io.CobolIOException e) {
            FILE_STATUS.set(file1.getFileStatus());
            if (!com.iscobol.io.CobolIOException.isErrorsOk(true))
                throw new com.iscobol.io.CobolIOException(e);

        }
        try {
            // The file is closed here so the button handlers can open it again later.
            file1.close();
            FILE_STATUS.set(file1.getFileStatus());
        } 
        catch(com.iscobol.io.CobolIOException e) {
            FILE_STATUS.set(file1.getFileStatus());
            if (!com.iscobol.io.CobolIOException.isErrorsOk(true))
                throw new com.iscobol.io.CobolIOException(e);

        }
        return 0;
    }

    private static final int ID_CALL_LOCK_FILE = 4;
    /**
     * Runs CLOCKPID2 through callRun with no arguments and RETURN_CODE as its result field; an
     * overflow is wrapped and thrown.
     */
    private final int CALL_LOCK_FILE() throws com.iscobol.rts.GotoException {
        try {
            com.iscobol.rts.Factory.callRun("CLOCKPID2",null,null,RETURN_CODE);
            return 0;
        } catch (com.iscobol.rts.CallOverflowException e$) {
            throw new com.iscobol.rts.WrapperException(e$);
        }
    }

    private static final int ID_CHECK_FILE_STATUS_CODE = 5;
    /**
     * Maps the file.status class to two lock codes. For example, FileStatus85 or FileStatus74
     * gives record "99" and file "93", MF gives "9D" and "9A", IBM gives "23" and "93", and DG, MS
     * and Vax use one code for both. Any other value, including an empty one, gives "51" and "61".
     */
    private final int CHECK_FILE_STATUS_CODE() throws com.iscobol.rts.GotoException {
        FILE_STATUS_TYPE.set(com.iscobol.rts.Factory.acceptFromEnv(FILE_STATUS_KEY.toString(),false));
        if (FILE_STATUS_TYPE.compareTo(CLASS_FILE_STATUS_85)==0||FILE_STATUS_TYPE.compareTo(CLASS_FILE_STATUS_74)==0) {
            com.iscobol.rts.Factory.cp(CODE_99.getMemory(),REC_LOCKED_CODE.getMemory(),0,2);
            com.iscobol.rts.Factory.cp(CODE_93.getMemory(),FILE_LOCKED_CODE.getMemory(),0,2);
        } else
            if (FILE_STATUS_TYPE.compareTo(CLASS_FILE_STATUS_DG)==0||FILE_STATUS_TYPE.compareTo(CLASS_FILE_STATUS_MS)==0) {
                com.iscobol.rts.Factory.cp(CODE_94.getMemory(),REC_LOCKED_CODE.getMemory(),0,2);
                com.iscobol.rts.Factory.cp(CODE_94.getMemory(),FILE_LOCKED_CODE.getMemory(),0,2);
            } else
                if (FILE_STATUS_TYPE.compareTo(CLASS_FILE_STATUS_VAX)==0) {
                    com.iscobol.rts.Factory.cp(CODE_91.getMemory(),REC_LOCKED_CODE.getMemory(),0,2);
                    com.iscobol.rts.Factory.cp(CODE_91.getMemory(),FILE_LOCKED_CODE.getMemory(),0,2);
                } else
                    if (FILE_STATUS_TYPE.compareTo(CLASS_FILE_STATUS_MF)==0) {
                        com.iscobol.rts.Factory.cp(CODE_9D.getMemory(),REC_LOCKED_CODE.getMemory(),0,2);
                        com.iscobol.rts.Factory.cp(CODE_9A.getMemory(),FILE_LOCKED_CODE.getMemory(),0,2);
                    } else
                        if (FILE_STATUS_TYPE.compareTo(CLASS_FILE_STATUS_IBM)==0) {
                            com.iscobol.rts.Factory.cp(CODE_23.getMemory(),REC_LOCKED_CODE.getMemory(),0,2);
                            com.iscobol.rts.Factory.cp(CODE_93.getMemory(),FILE_LOCKED_CODE.getMemory(),0,2);
                        } else {
                            // FileStatusDefault and any other setting
                            com.iscobol.rts.Factory.cp(CODE_51.getMemory(),REC_LOCKED_CODE.getMemory(),0,2);
                            com.iscobol.rts.Factory.cp(CODE_61.getMemory(),FILE_LOCKED_CODE.getMemory(),0,2);
                        } 
        // Returns 0, the end value INI's direct call ignores.
        return 0;
    }


    /* ..................................CONSTANT POOL VARS.................................. */ 

    static final NumericVar NUM_27=com.iscobol.rts.Factory.getNumLiteral(27L,2,0,false);
    /**
     * Static literals shared by every instance; the shown code only reads them.
     */
    static final PicX CODE_9A=com.iscobol.rts.Factory.getStrLiteral("9A");
    static final PicX EXIT_TEXT=com.iscobol.rts.Factory.getStrLiteral("Exit");
    static final PicX ERRORS_OK_KEY=com.iscobol.rts.Factory.getStrLiteral("file.errors_ok");
    static final PicX CLASS_FILE_STATUS_85=com.iscobol.rts.Factory.getStrLiteral("com.iscobol.io.FileStatus85");
    static final PicX CTREE_VALUE=com.iscobol.rts.Factory.getStrLiteral("ctreej");
    static final PicX CODE_23=com.iscobol.rts.Factory.getStrLiteral("23");
    static final PicX CLASS_FILE_STATUS_DEFAULT=com.iscobol.rts.Factory.getStrLiteral("com.iscobol.io.FileStatusDefault");
    static final PicX CODE_00=com.iscobol.rts.Factory.getStrLiteral("00");
    static final PicX CHECK_RECORD_LOCK_TITLE=com.iscobol.rts.Factory.getStrLiteral("Check Record Lock");
    static final PicX USER_HOME_KEY=com.iscobol.rts.Factory.getStrLiteral("user.home");
    static final PicX CODE_94=com.iscobol.rts.Factory.getStrLiteral("94");
    static final PicX CHECK_FILE_LOCK_TITLE=com.iscobol.rts.Factory.getStrLiteral("Check File Lock");
    static final NumericVar NUM_16415=com.iscobol.rts.Factory.getNumLiteral(16415L,5,0,false);
    static final NumericVar NUM_70=com.iscobol.rts.Factory.getNumLiteral(70L,2,0,false);
    static final PicX CLASS_FILE_STATUS_VAX=com.iscobol.rts.Factory.getStrLiteral("com.iscobol.io.FileStatusVax");
    static final PicX CODE_9D=com.iscobol.rts.Factory.getStrLiteral("9D");
    static final NumericVar NUM_17=com.iscobol.rts.Factory.getNumLiteral(17L,2,0,false);
    static final PicX CLASS_FILE_STATUS_MF=com.iscobol.rts.Factory.getStrLiteral("com.iscobol.io.FileStatusMF");
    static final PicX SPACE_FIG=com.iscobol.rts.Factory.getFigurativeSpace();
    static final PicX CLASS_FILE_STATUS_74=com.iscobol.rts.Factory.getStrLiteral("com.iscobol.io.FileStatus74");
    /**
     * ZERO is the initial value of CLOSE_WIN and RETURN_CODE; ONE is compared against EVENT_TYPE
     * and CLOSE_WIN and passed as the file.errors_ok value.
     */
    static final NumericVar ZERO=com.iscobol.rts.Factory.getNumLiteral(0L,1,0,false);
    static final PicX CODE_99=com.iscobol.rts.Factory.getStrLiteral("99");
    static final PicX CLASS_FILE_STATUS_DG=com.iscobol.rts.Factory.getStrLiteral("com.iscobol.io.FileStatusDG");
    static final NumericVar ONE=com.iscobol.rts.Factory.getNumLiteral(1L,1,0,false);
    static final NumericVar TWO=com.iscobol.rts.Factory.getNumLiteral(2L,1,0,false);
    static final NumericVar NUM_101=com.iscobol.rts.Factory.getNumLiteral(101L,3,0,false);
    /**
     * Suffix added to the home directory path by CREATE_FILE.
     */
    static final PicX CLOCKPID_FILE_PATH=com.iscobol.rts.Factory.getStrLiteral("/CLOCKPID-FILE");
    static final PicX CLASS_FILE_STATUS_IBM=com.iscobol.rts.Factory.getStrLiteral("com.iscobol.io.FileStatusIBM");
    static final NumericVar THREE=com.iscobol.rts.Factory.getNumLiteral(3L,1,0,false);
    static final NumericVar NUM_102=com.iscobol.rts.Factory.getNumLiteral(102L,3,0,false);
    static final PicX FILE_INDEX_KEY=com.iscobol.rts.Factory.getStrLiteral("file.index");
    static final PicX CODE_51=com.iscobol.rts.Factory.getStrLiteral("51");
    static final NumericVar FIVE=com.iscobol.rts.Factory.getNumLiteral(5L,1,0,false);
    static final PicX CODE_61=com.iscobol.rts.Factory.getStrLiteral("61");
    static final PicX CODE_93=com.iscobol.rts.Factory.getStrLiteral("93");
    static final PicX CLASS_FILE_STATUS_MS=com.iscobol.rts.Factory.getStrLiteral("com.iscobol.io.FileStatusMS");
    static final NumericVar EIGHT=com.iscobol.rts.Factory.getNumLiteral(8L,1,0,false);
    static final PicX CODE_91=com.iscobol.rts.Factory.getStrLiteral("91");
    static final PicX FILE_STATUS_KEY=com.iscobol.rts.Factory.getStrLiteral("file.status");
    static final NumericVar NUM_62=com.iscobol.rts.Factory.getNumLiteral(62L,2,0,false);
    static final NumericVar NUM_20=com.iscobol.rts.Factory.getNumLiteral(20L,2,0,false);
    static final NumericVar NUM_21=com.iscobol.rts.Factory.getNumLiteral(21L,2,0,false);
    static final NumericVar NUM_65=com.iscobol.rts.Factory.getNumLiteral(65L,2,0,false);
    static final PicX ROUTINE_TITLE=com.iscobol.rts.Factory.getStrLiteral("C$LOCKPID Routine");
    /* ...........................End CONSTANT POOL VARS.................................... */ 
}
