/*
 * Reports, in GUI message boxes, how many parameters the caller passed, then the name and size of
 * each one. Both main and outside callers enter through call, which keeps string copies of the
 * arguments for the runtime and runs the section dispatcher perform from section 1. MAIN asks
 * C$NARG for the count into NUM-PARAMS and shows it. It then steps PARAM-NUM from 1 upward and
 * runs SHOW_PARAM for each value, which queries C$PARAMNAME and C$PARAMSIZE for that number. MAIN
 * ends by throwing a GobackException, which call catches before returning.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.ScrFactory;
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
 * Program "n-size", called by NARG_MAIN with no, one or two parameters. It shows the number of
 * parameters it received (C$NARG), then, for each one, its name (C$PARAMNAME) and its size
 * (C$PARAMSIZE).
 */
public class N_SIZE implements IscobolClass, IscobolCall {
	/**
	 * Each *_MEM array is the storage that the variable built over it in the constructor reads and
	 * writes.
	 */
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	/**
	 * NUM-PARAMS has two display digits, so it holds counts from 0 to 99.
	 */
	private byte[] NUM_PARAMS_MEM;
	private NumericVar NUM_PARAMS;
	private byte[] PARAM_NUM_MEM;
	private NumericVar PARAM_NUM;
	/**
	 * Thirty-byte alphanumeric buffer that C$PARAMNAME fills by reference.
	 */
	private byte[] PARAM_NAME_MEM;
	private PicX PARAM_NAME;
	private byte[] PARAM_SIZE_MEM;
	private NumericVar PARAM_SIZE;
	/**
	 * The Z(3)9 picture suppresses the first three leading zeros and always keeps the last digit:
	 * 0012 from PARAM-SIZE shows as two spaces then 12, and 0000 shows as three spaces then 0.
	 */
	private byte[] ED_SIZE_MEM;
	private PicX ED_SIZE;
	static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
	/**
	 * Placed between the parameter line and the size line of SHOW_PARAM's message text.
	 */
	static final PicX STR_NEWLINE = Factory.getStrLiteral(new byte[] {13, 10});
	static final PicX STR_WINDOW_TITLE = Factory.getStrLiteral("C$NARG, C$PARAMNAME and C$PARAMSIZE Routines");
	String[] gArgs;

	/**
	 * Allocates each buffer and builds its typed variable; RETURN-CODE, an 8-byte signed binary of
	 * 18 digits, is the only one given a starting value (NUM_0).
	 */
	public N_SIZE() {
		this.NUM_PARAMS_MEM = Factory.getMem(2);
		this.NUM_PARAMS = Factory.getVarDisplayAcu(this.NUM_PARAMS_MEM, 0, 2, false, null, null, null, "NUM-PARAMS", false, 2, 0, false, false, false);
		this.PARAM_NUM_MEM = Factory.getMem(2);
		this.PARAM_NUM = Factory.getVarDisplayAcu(this.PARAM_NUM_MEM, 0, 2, false, null, null, null, "PARAM-NUM", false, 2, 0, false, false, false);
		this.PARAM_NAME_MEM = Factory.getMem(30);
		this.PARAM_NAME = Factory.getVarAlphanum(this.PARAM_NAME_MEM, 0, 30, false, null, null, null, "PARAM-NAME", false, false);
		this.PARAM_SIZE_MEM = Factory.getMem(4);
		this.PARAM_SIZE = Factory.getVarDisplayAcu(this.PARAM_SIZE_MEM, 0, 4, false, null, null, null, "PARAM-SIZE", false, 4, 0, false, false, false);
		this.ED_SIZE_MEM = Factory.getMem(4);
		this.ED_SIZE = Factory.getVarNumEdit(this.ED_SIZE_MEM, 0, 4, false, null, null, null, "ED-SIZE", false, "Z(3)9", false, '$');
		this.RETURN_CODE_MEM = Factory.getMem(8);
		this.RETURN_CODE = Factory.getVarBinary(this.RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		this.TRANSACTION_STATUS_MEM = Factory.getMem(2);
		this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(this.TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Stores the arguments both here and in the shared Factory. It returns null, so main passes
	 * null to call, and call's own copying step is skipped.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return null;
	}

	public void finalize() {
	}

	/**
	 * Pushes the program on the runtime's active-call stack, calls it, and exits the JVM with the
	 * resulting code. The loop repeats only when a NewRunUnitException names another program and
	 * arguments; every other outcome reaches Factory.stopRun and System.exit.
	 */
	public static void main(String[] argv) {
		Object[] callArgs = argv;
		ScreenUtility.getGuiFactory();
		IscobolCall program = new N_SIZE();
		Object[] args = ((N_SIZE) program)._setCommandLineArgs(argv);
		Logger log = LoggerFactory.get(2);

		while (true) {
			int exit_code;
			try {
				program = Factory.activeCallsPush(program, callArgs);
				if(log != null) {
					log.info("ENTER PROGRAM 'N_SIZE' {");
				}

				exit_code = ((CobolVar) program.call(args)).toint();
			} catch (NewRunUnitException newRunUnit) {
				Factory.activeCallsPop();
				program = newRunUnit.call;
				args = callArgs = newRunUnit.argv;
				continue;
			} catch (StopRunException stopRun) {
				exit_code = stopRun.getExitCode();
			} catch (Throwable error) {
				// Any other failure is logged with its stack trace when a current logger exists,
				// shown in an error box, and ends the run with exit code 255.
				Logger currLog = LoggerFactory.getCurrLog();
				if(currLog != null) {
					StringWriter stringWriter = new StringWriter();
					error.printStackTrace(new PrintWriter(stringWriter));
					currLog.info(stringWriter.toString());
				}

				ErrorBox.show(error);
				exit_code = 255;
			} finally {
				if(log != null) {
					log.info("EXIT PROGRAM 'N_SIZE' }");
				}

			}
			Factory.stopRun(exit_code);
			System.exit(exit_code);
		}
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	public Object call(Object[] args) {
		Version.checkVersion(this);
		// Only when no command-line strings were set and args is present: each non-null argument
		// is stored as its toString form, null entries stay null, and the Factory gets the same
		// array.
		if(this.gArgs == null && args != null) {
			this.gArgs = new String[args.length];

			for(int i = 0; i < args.length; ++i) {
				if(args[i] != null) {
					this.gArgs[i] = args[i].toString();
				}
			}

			Factory.get().gArgs = this.gArgs;
		}

		try {
			// MAIN's GobackException leaves perform before the fall-through into section 2 and is
			// caught just below.
			this.perform(1, 2);
		} catch (GobackException goback) {
			// A GOBACK without a return value falls through to return RETURN-CODE. Every routine
			// call overwrites RETURN-CODE, so after a full run it holds the last routine's result.
			if(goback.getReturnValue() != null) {
				CobolVar retval = (CobolVar) goback.getReturnValue();
				return retval;
			}
		} catch (Throwable error) {
			throw error;
		}

		return this.RETURN_CODE;
	}

	/**
	 * Dispatches sections by number with fall-through: each case runs and then continues into the
	 * next one, unless it is lastSection. A GotoException restarts the switch at its parNum; an
	 * ExitSectionException ends the loop.
	 */
	public void perform(int section, int lastSection) {
		boolean mainLoop = true;

		while (mainLoop) {
			try {
				switch (section) {
					case 1:
						section = this.MAIN();
						if(1 == lastSection) {
							mainLoop = false;
							continue;
						}
					case 2:
						section = this.SHOW_PARAM();
						if(2 == lastSection) {
							mainLoop = false;
							continue;
						}
					default:
						mainLoop = false;
				}
			} catch (GotoException gotoSection) {
				section = gotoSection.parNum;
			} catch (ExitSectionException exitSection) {
				mainLoop = false;
			}
		}

	}

	private final int MAIN() throws GotoException {
		try {
			// C$NARG writes the count into NUM-PARAMS by reference. A CallOverflowException is
			// rethrown wrapped in WrapperException, so if the routine cannot be called the program
			// ends without showing any box.
			this.RETURN_CODE.set((Object) Factory.call("C$NARG", null, new CobolVar[] {this.NUM_PARAMS.byRef()}));
		} catch (CallOverflowException overflow) {
			throw new WrapperException(overflow);
		}
		ScrFactory.getGUIMessageBox().setText("Number of parameters: " + this.NUM_PARAMS).setTitle(STR_WINDOW_TITLE).setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);

		// one box for each parameter, from the first to the NUM_PARAMS-th
		this.PARAM_NUM.set(1L);
		// Compares the unscaled long values of the two counters. With NUM-PARAMS at 0 the body
		// never runs. With 2 it runs for PARAM-NUM 1 and 2, and it stops once PARAM-NUM reaches 3.
		while (this.PARAM_NUM.theValue.lnUnscValue <= this.NUM_PARAMS.theValue.lnUnscValue) {
			this.SHOW_PARAM();
			this.PARAM_NUM.addToMe(1L);
		}

		throw GobackException.go;
	}

	/**
	 * Expects MAIN to have set PARAM-NUM to a number from 1 to NUM-PARAMS; it shows that
	 * parameter's name and size together in one box.
	 */
	private final int SHOW_PARAM() throws GotoException {
		// Resets PARAM-NAME before each query, so the routine always starts from an initialized
		// buffer rather than the previous parameter's name.
		this.PARAM_NAME.defaultInitialize();
		try {
			// PARAM-NUM is passed by value and PARAM-NAME by reference, so only the name buffer is
			// written; the routine's result replaces RETURN-CODE.
			this.RETURN_CODE.set((Object) Factory.call("C$PARAMNAME", null, new Object[] {this.PARAM_NUM.byVal(), this.PARAM_NAME.byRef()}));
			((CobolVar) Factory.call("C$PARAMSIZE", null, new Object[] {this.PARAM_NUM.byVal()})).moveTo(this.PARAM_SIZE);
		} catch (CallOverflowException overflow) {
			throw new WrapperException(overflow);
		}
		// Moving through the edited field turns, for example, a size of 0012 into two spaces
		// followed by 12 in the box text.
		this.PARAM_SIZE.moveTo(this.ED_SIZE);
		ScrFactory.getGUIMessageBox().setText("Parameter " + this.PARAM_NUM + ": " + this.PARAM_NAME + STR_NEWLINE + "Size: " + this.ED_SIZE).setTitle(STR_WINDOW_TITLE).setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
		return 0;
	}
}
