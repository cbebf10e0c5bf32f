/*
 * Counts to three, asks C$GETENV for "user.name" into WRK-USER, and writes each step to the
 * runtime's log. main() runs it as a run unit and turns its result into the process exit code.
 * call() wraps perform(1,1), which runs MAIN, and MAIN performs COUNT_UP three times before its
 * GOBACK. Trace lines go out through trace() at level 4 for paragraphs, 8 for data moves and 2 for
 * the call, so each line appears only when its level is active.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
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
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LOG_PROG_A implements IscobolClass,IscobolCall {

    public Object[] _setCommandLineArgs(String[] args){
        Factory factory = Factory.get();
        this.gArgs = args;
        factory.gArgs = this.gArgs;
        return null;
    }

    public static void main(String[] args){
        Object[] pushArgs = args;
        // exitCode stays 0 unless a STOP RUN sets it or a failure sets it to 255. The loop leaves
        // by break in every case except a new run unit.
        int exitCode = 0;
        ScreenUtility.getGuiFactory();
        IscobolCall prog = new LOG_PROG_A();
        // Returns null, so the first call() receives no arguments and keeps the gArgs that were
        // just stored.
        Object[] callArgs = ((LOG_PROG_A)prog)._setCommandLineArgs(args);
        // Runs the program again whenever a new run unit is requested
        for(;;) {
            try {
                prog = Factory.activeCallsPush(prog, pushArgs);
                exitCode = ((CobolVar)prog.call(callArgs)).toint(); 
                break;
            }
            catch (NewRunUnitException nru) {
                Factory.activeCallsPop();
                prog = nru.call;
                callArgs = pushArgs = nru.argv;
            }
            catch (StopRunException e) {
                exitCode = e.getExitCode();
                break;
            }
            catch(Throwable e) {
                // Any other failure is logged with its stack trace when a log is active, then
                // shown in an error box, and the process ends with 255.
                Logger currLog = LoggerFactory.getCurrLog();
                if(currLog != null) {
                    StringWriter writer = new StringWriter();
                    e.printStackTrace(new PrintWriter(writer));
                    currLog.info(writer.toString());
                }
                ErrorBox.show(e);
                exitCode = 255;
                break;
            }
        }
        Factory.stopRun(exitCode);
        System.exit(exitCode);
    }
    public int iscobolVersion() {return 1131;}
    public int iscobolRequired() {return 1128;}
    public static final String $comp_flags$[] = {"LOG-PROG-A", "-oe", "-b", "-jc", "-cghv", "-g", "-jj"};
    static {
        // Hands the flag list to Factory.checkCompileFlags when the class loads. A runtime without
        // that method throws NoSuchMethodError, which is caught so that the class still loads.
        try {
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {}
    }
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    private Throwable EXCEPTION_OBJECT;
    // 01 WRK-COUNTER PIC 9(3) VALUE 0.
    private byte[] WRK_COUNTER_MEM;
    private NumericVar WRK_COUNTER;
    // 01 WRK-TEXT PIC X(30).
    private byte[] WRK_TEXT_MEM;
    private PicX WRK_TEXT;
    // 01 WRK-USER PIC X(30).
    private byte[] WRK_USER_MEM;
    private PicX WRK_USER;
    String[] gArgs;
    static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
    static final NumericVar THREE = Factory.getNumLiteral(3L,1,0,false);
    static final PicX TEXT_START = Factory.getStrLiteral("LOG-PROG-A started");
    static final PicX TEXT_DONE = Factory.getStrLiteral("LOG-PROG-A done");
    static final PicX USER_NAME_PROP = Factory.getStrLiteral("user.name");
    public LOG_PROG_A() {
        this.RETURN_CODE_MEM = Factory.getMem(8);
        this.RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
        this.TRANSACTION_STATUS_MEM = Factory.getMem(2);
        this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
        // WRK-COUNTER starts at 0 from its initial value ZERO. MAIN also zeroes it before
        // counting, so each call counts from 0.
        this.WRK_COUNTER_MEM = Factory.getMem(3);
        this.WRK_COUNTER = Factory.getVarDisplayAcu(WRK_COUNTER_MEM,0,3,false,ZERO,null,null,"WRK-COUNTER",false,3,0,false,false,false);
        this.WRK_TEXT_MEM = Factory.getMem(30);
        this.WRK_TEXT = Factory.getVarAlphanum(WRK_TEXT_MEM,0,30,false,null,null,null,"WRK-TEXT",false,false);
        this.WRK_USER_MEM = Factory.getMem(30);
        this.WRK_USER = Factory.getVarAlphanum(WRK_USER_MEM,0,30,false,null,null,null,"WRK-USER",false,false);

    }

    @Override
    public void finalize() {}

    /**
     * gArgs is rebuilt from the arguments' toString() values only if it is not yet set. The catch
     * rethrows any failure unchanged, and the finally writes the EXIT line on every way out,
     * including the early return of a GOBACK value.
     */
    public Object call(Object[] parms) {
        Version.checkVersion(this);
        if(gArgs == null && parms != null) {
            gArgs = new String[parms.length];
            for(int idx = 0; idx < parms.length; idx++) {
                if(parms[idx] != null) gArgs[idx] = parms[idx].toString();
            }
            Factory.get().gArgs = this.gArgs;
        }
        // Compiled with the trace on: the runtime's log (tracelevel, logfile) gets the program,
        // its paragraphs, its moves and its call.
        Logger log = LoggerFactory.get(2);
        if(log != null) {
            log.info("ENTER PROGRAM 'LOG-PROG-A' {");
        }
        try {
            try{
                perform(1,1);
            }
            catch(GobackException e) {
                if(e.getReturnValue()!= null) return e.getReturnValue();
            }
        }
        catch(Throwable e) {throw e;}
        finally {
            if(log != null) {
                log.info("EXIT PROGRAM 'LOG-PROG-A' }");
            }
        }
        return RETURN_CODE;
    }
    // Runs the sections from start up to end, restarting at the target of a GO TO
    public void perform(int start, int end) {
        // A start other than 1 or 2 falls past the switch and returns. perform(2,2) runs COUNT_UP
        // alone, and perform(1,1) stops after MAIN, which leaves by GobackException in any case.
        for(;;) {
            try {
                switch(start) {
                    case 1: start = MAIN();if(end == 1) return;
                    case 2: start = COUNT_UP();if(end == 2) return;
                }
                return;
            }
            catch(GotoException goTo) {
                start = goTo.parNum;
            }
            catch(ExitSectionException ese) { return; }
        }
    }
    private final int MAIN() throws GotoException {
        trace(4, "PARAGRAPH MAIN");
        // MOVE "LOG-PROG-A started" TO WRK-TEXT
        TEXT_START.moveTo(WRK_TEXT);
        trace(8, "MOVE 'LOG-PROG-A started' TO WRK-TEXT");
        // MOVE 0 TO WRK-COUNTER
        WRK_COUNTER.setZero();
        trace(8, "MOVE 0 TO WRK-COUNTER");
        // PERFORM COUNT-UP 3 TIMES
        for(long cnt = THREE.theValue.lnUnscValue; cnt > 0; cnt--) {
            perform(2,2);
        }
        // CALL "C$GETENV" USING "user.name" WRK-USER
        trace(2, "CALL 'C$GETENV'");
        try {
            // C$GETENV gets "user.name" by value and WRK-USER by reference to fill, and its result
            // goes to RETURN-CODE. If the call overflows, the WrapperException passes through
            // call()'s rethrow to main's catch, which shows it and exits with 255.
            RETURN_CODE.set((Object) Factory.call("C$GETENV",null,new Object[]{USER_NAME_PROP.byVal(),WRK_USER.byRef()}));
        } catch (CallOverflowException e$) {
            throw new WrapperException(e$);
        }
        // Trailing spaces of the 30-byte WRK-USER are trimmed for the log line.
        trace(8, "WRK-USER = '" + WRK_USER.toString().trim() + "'");
        // MOVE "LOG-PROG-A done" TO WRK-TEXT
        TEXT_DONE.moveTo(WRK_TEXT);
        trace(8, "MOVE 'LOG-PROG-A done' TO WRK-TEXT");
        throw GobackException.go;
    }
    private final int COUNT_UP() throws GotoException {
        trace(4, "PARAGRAPH COUNT-UP");
        // ADD 1 TO WRK-COUNTER
        WRK_COUNTER.addToMe(1L);
        trace(8, "ADD 1 TO WRK-COUNTER: " + WRK_COUNTER);
        return 0;
    }
    // Writes a trace line when the runtime's tracelevel has that level's bit.
    private static void trace(int level, String text) {
        Logger log = LoggerFactory.get(level);
        if(log != null) {
            log.info(text);
        }
    }
}
