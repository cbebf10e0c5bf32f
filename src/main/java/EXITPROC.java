/*
 * Shows a fixed message box when the runtime calls this program at the end of a run unit. call()
 * runs perform(1, 1), whose only section, MAIN, shows the box and ends with a GobackException that
 * call() catches, then returns RETURN_CODE unless the goback carries a value. No argument is read.
 * main can run the class as its own run unit, with exit code 255 after an unexpected failure. The
 * static literals are set when the class initialises, so the instance initializer can use NUM_0.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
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
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Exit procedure that CBLPROC installs with CBL_EXIT_PROC: the runtime calls it when the run unit
 * ends, and it shows in a message box that it ran.
 */
@SuppressWarnings("all")
public class EXITPROC implements IscobolClass, IscobolCall {

	String[] gArgs;

	public Object[] _setCommandLineArgs(String[] argsv) {
		Factory factory = Factory.get();
		gArgs = argsv;
		factory.gArgs = argsv;
		return null;
	}

	/**
	 * Runs the program as a run unit. Only a NewRunUnitException loops, after popping the ended
	 * program and switching to the new one and its argv.
	 */
	public static void main(String[] argsv) {
		// init gui factory
		ScreenUtility.getGuiFactory();

		IscobolCall iscobolcall = new EXITPROC();
		Object[] pushArgs = argsv;
		Object[] args = ((EXITPROC) iscobolcall)._setCommandLineArgs(argsv);

		Logger logger = LoggerFactory.get(2);
		// Stays 255 if a Throwable other than a run-unit or stop-run exception ends the loop.
		int runReturnValue = 255;
		while (true) {
			try {
				iscobolcall = Factory.activeCallsPush(iscobolcall, pushArgs);
				if (logger != null)
					logger.info("ENTER PROGRAM 'EXITPROC' {");
				CobolVar returnedItem = (CobolVar) iscobolcall.call(args);
				runReturnValue = returnedItem.toint();
				break;
			} catch (NewRunUnitException runException) {
				Factory.activeCallsPop();
				iscobolcall = runException.call;
				args = pushArgs = runException.argv;
			} catch (StopRunException runException) {
				runReturnValue = runException.getExitCode();
				break;
			} catch (Throwable exc) {
				Logger log = LoggerFactory.getCurrLog();
				if (log != null) {
					StringWriter out = new StringWriter();
					exc.printStackTrace(new PrintWriter(out));
					log.info(out.toString());
				}
				// Shows the error and leaves the loop with the exit code still 255.
				ErrorBox.show(exc);
				break;
			} finally {
				// Logged on every pass, including one ended by a new run unit.
				if (logger != null)
					logger.info("EXIT PROGRAM 'EXITPROC' }");
			}
		}
		// Stops the runtime with the same code the JVM then exits with.
		Factory.stopRun(runReturnValue);

		System.exit(runReturnValue);
	}

	@Override
	public int iscobolVersion() {
		return 1131;
	}

	@Override
	public int iscobolRequired() {
		return 1128;
	}

	static public final String[] $comp_flags$ = { "EXITPROC", "-oe", "-b", "-jc", "-cghv", "-g", "-jj" };

	static {
		try {
			// A runtime without checkCompileFlags throws NoSuchMethodError here. Catching it lets
			// the class still load.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
	}

	private byte[] RETURN_CODE$0, TRANSACTION_STATUS$0;
	private NumericVar RETURN_CODE;
	private PicX TRANSACTION_STATUS;

	public void finalize() {
	}

	/**
	 * The arguments are not read, since the message does not depend on them.
	 */
	public Object call(Object[] tmpArgs) {
		Version.checkVersion(this);
		try {
			// MAIN never returns normally; it always ends with a GobackException.
			perform(1, 1);
		} catch (GobackException ge) {
			if (ge.getReturnValue() != null)
				return ge.getReturnValue();
		}
		return RETURN_CODE;
	}

	/**
	 * Only paragraph 1 exists. A GotoException switches to the paragraph it names, and any other
	 * number ends the loop.
	 */
	public void perform(int startLabel, int endLabel) {
		int paragraph = startLabel;
		boolean running = true;
		while (running) {
			try {
				switch (paragraph) {
				case 1:
					paragraph = MAIN();
					running = false;
					break;
				default:
					running = false;
					break;
				}
			} catch (GotoException ge) {
				paragraph = ge.parNum;
			} catch (ExitSectionException ee) {
				running = false;
			}
		}
	}

	/**
	 * The text is a fixed literal, so each call shows the same box.
	 */
	private final int MAIN() throws GotoException {
		ScrFactory.getGUIMessageBox()
				.setText("The program 'EXITPROC' has been called at the end of the run unit")
				.setTitle(STR_EXITPROC).setIcon(NUM_1)
				.setAcceptTimeout(null)
				.isCp(false).show(null);
		throw GobackException.go;
	}

	{
		RETURN_CODE$0 = Factory.getMem(8);
		// Returned by call() when the goback carries no value, and turned into the exit code by
		// main.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0,
				true, false, false);

		TRANSACTION_STATUS$0 = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);
	} // end init

	static final NumericVar NUM_0 = Factory.getNumLiteral(0l, 1, 0, false);
	static final NumericVar NUM_1 = Factory.getNumLiteral(1l, 1, 0, false);
	static final PicX STR_EXITPROC = Factory.getStrLiteral("EXITPROC");
}
