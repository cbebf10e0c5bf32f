/*
 * Runs a program that calls C$SLEEP with WRK-DELAY and goes back, either from its own main or
 * through call. main pushes the program onto the active calls and calls it. It loops whenever a
 * NewRunUnitException hands over another program and its arguments. A stop run, or any other
 * throwable (exit code 255), ends the loop with an exit code that goes to Factory.stopRun and then
 * System.exit. call runs perform(1,1), whose single section MAIN stores the sleep call's result in
 * RETURN-CODE and ends with a GobackException that call turns into its return value.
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

/**
 * Program started by ASYNC with C$ASYNCRUN: it waits WRK-DELAY seconds (C$SLEEP) and ends, so
 * that its caller can see it running and then gone.
 */
public class THE_THREAD implements IscobolClass,IscobolCall {

    /**
     * Stores the arguments both on the instance and in the runtime Factory, so both see them. It
     * returns null, so main's first call passes null parameters and call keeps gArgs as set here.
     */
    public Object[] _setCommandLineArgs(String[] args){
        Factory factory = Factory.get();
        this.gArgs = args;
        factory.gArgs = this.gArgs;
        return null;
    }

    public static void main(String[] args){
        Object[] pushArgs = args;
        int exitCode = 0;
        ScreenUtility.getGuiFactory();
        IscobolCall prog = new THE_THREAD();
        Object[] callArgs = ((THE_THREAD)prog)._setCommandLineArgs(args);
        Logger log = LoggerFactory.get(2);
        // Runs the program again whenever a new run unit is requested
        for(;;) {
            try {
                prog = Factory.activeCallsPush(prog, pushArgs);
                if(log != null) {
                    log.info("ENTER PROGRAM 'THE_THREAD' {");
                }
                // The call's result is cast to CobolVar (RETURN_CODE, or a GOBACK value), and its
                // integer becomes the exit code.
                exitCode = ((CobolVar)prog.call(callArgs)).toint(); 
                break;
            }
            catch (NewRunUnitException nru) {
                // The ended program is popped before the loop pushes the requested one. The
                // request's argv becomes both the pushed and the called arguments.
                Factory.activeCallsPop();
                prog = nru.call;
                callArgs = pushArgs = nru.argv;
            }
            catch (StopRunException e) {
                exitCode = e.getExitCode();
                break;
            }
            catch(Throwable e) {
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
            finally {
                if(log != null) {
                    log.info("EXIT PROGRAM 'THE_THREAD' }");
                }
            }
        }
        Factory.stopRun(exitCode);
        System.exit(exitCode);
    }
    public int iscobolVersion() {return 1131;}
    public int iscobolRequired() {return 1128;}
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    private Throwable EXCEPTION_OBJECT;
    private byte[] WRK_DELAY_MEM;
    private NumericVar WRK_DELAY;
    String[] gArgs;
    /**
     * Initial values of RETURN-CODE (0) and WRK-DELAY (5 seconds).
     */
    static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
    static final NumericVar FIVE = Factory.getNumLiteral(5L,1,0,false);
    public THE_THREAD() {
        this.RETURN_CODE_MEM = Factory.getMem(8);
        this.RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
        this.TRANSACTION_STATUS_MEM = Factory.getMem(2);
        this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
        this.WRK_DELAY_MEM = Factory.getMem(6);
        // seconds the thread lasts: 9(3)V999, value 5
        this.WRK_DELAY = Factory.getVarDisplayAcu(WRK_DELAY_MEM,0,6,false,FIVE,null,null,"WRK-DELAY",false,6,3,false,false,false);

    }

    @Override
    public void finalize() {}

    public Object call(Object[] parms) {
        Version.checkVersion(this);
        // Only when no command-line arguments were set: each parameter is turned into its string,
        // and null parameters stay null entries.
        if(gArgs == null && parms != null) {
            gArgs = new String[parms.length];
            for(int idx = 0; idx < parms.length; idx++) {
                if(parms[idx] != null) gArgs[idx] = parms[idx].toString();
            }
            Factory.get().gArgs = this.gArgs;
        }
        try {
            try{
                perform(1,1);
            }
            catch(GobackException e) {
                // A GOBACK carrying a value returns that value; a GOBACK without one falls through
                // to return RETURN_CODE.
                if(e.getReturnValue()!= null) return e.getReturnValue();
            }
        }
        catch(Throwable e) {throw e;}
        return RETURN_CODE;
    }
    // Runs the sections from start up to end, restarting at the target of a GO TO
    public void perform(int start, int end) {
        for(;;) {
            try {
                switch(start) {
                    // Case 1 is the only section, so any other start returns without running
                    // anything. A GO TO sets start to its paragraph number and the switch runs
                    // again.
                    case 1: start = MAIN();if(end == 1) return;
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
        try {
            // WRK_DELAY is passed by reference, and C$SLEEP's result goes into RETURN-CODE. A
            // CallOverflowException is rethrown wrapped in a WrapperException.
            RETURN_CODE.set((Object)Factory.call("C$SLEEP", null, new CobolVar[] {WRK_DELAY.byRef()}));
        }
        catch(CallOverflowException e) {throw new WrapperException(e);}
        // MAIN never returns normally; call catches this GobackException and returns RETURN_CODE.
        throw GobackException.go;
    }
}
