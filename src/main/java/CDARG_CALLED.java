/*
 * Shows, for each parameter this program was called with, what C$DARG reports about it, one
 * message box per parameter. main runs the class as its own run unit, while a caller goes to
 * call(), which runs perform(1, 2). perform enters MAIN, which calls C$DARG with PARAM_NUM by
 * value and DARG_DESCRIPTION by reference and hands each answer to SHOW_PARAM. MAIN then leaves
 * through a GobackException. The fields SHOW_PARAM reads lie over DARG_DESCRIPTION, so it must
 * follow the call that filled them.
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
 * Program called by CDARG_MAIN with no, one or two parameters. It asks C$DARG for the description
 * of each parameter in turn, from the first until C$DARG answers that there is no such
 * parameter, and shows one message box for each; a box says so when none was received.
 */
public class CDARG_CALLED implements IscobolClass, IscobolCall {
	private byte[] RETURN_CODE_MEM;
	/**
	 * Returned by call() when the goback carries no value, and turned into the exit code by main.
	 */
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte[] DARG_DESCRIPTION_MEM;
	private PicX DARG_DESCRIPTION;
	private NumericVar DARG_TYPE;
	private NumericVar DARG_DIGITS;
	private NumericVar DARG_SCALE;
	private NumericVar DARG_SIZE;
	private byte[] DARG_STATUS_MEM;
	private NumericVar DARG_STATUS;
	private byte[] PARAM_NUM_MEM;
	private NumericVar PARAM_NUM;
	private byte[] TYPE_TEXT_MEM;
	private PicX TYPE_TEXT;
	private byte[] ED_SIZE_MEM;
	private PicX ED_SIZE;
	private byte[] ED_DIGITS_MEM;
	private PicX ED_DIGITS;
	private byte[] ED_SCALE_MEM;
	private PicX ED_SCALE;
	static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
	static final PicX STR_NEWLINE = Factory.getStrLiteral(new byte[] {13, 10});
	static final PicX STR_WINDOW_TITLE = Factory.getStrLiteral("C$DARG Routine");
	static final PicX STR_ALPHANUMERIC = Factory.getStrLiteral("alphanumeric");
	static final PicX STR_NATIONAL = Factory.getStrLiteral("national");
	static final PicX STR_UNSIGNED = Factory.getStrLiteral("unsigned numeric");
	static final PicX STR_SIGNED = Factory.getStrLiteral("signed numeric");
	static final PicX STR_UNKNOWN = Factory.getStrLiteral("unknown");
	String[] gArgs;

	public CDARG_CALLED() {
		// 10 bytes, the 2 + 2 + 2 + 4 bytes of the binary fields laid over this buffer.
		this.DARG_DESCRIPTION_MEM = Factory.getMem(10);
		this.DARG_DESCRIPTION = Factory.getVarAlphanum(this.DARG_DESCRIPTION_MEM, 0, 10, false, null, null, null, "DARG-DESCRIPTION", false, false);
		// C$DARG fills DARG_DESCRIPTION: type, digits and scale in 2 bytes each, then the size in
		// 4 bytes, all binary.
		this.DARG_TYPE = Factory.getVarCompX(this.DARG_DESCRIPTION, 0, 2, false, null, null, null, "DARG-TYPE", false, 4, 0, false, false, false);
		// Offsets 0, 2, 4 and 6 follow one another with no gap. Changing one length means moving
		// the later offsets and the buffer size with it.
		this.DARG_DIGITS = Factory.getVarCompX(this.DARG_DESCRIPTION, 2, 2, false, null, null, null, "DARG-DIGITS", false, 4, 0, false, false, false);
		this.DARG_SCALE = Factory.getVarCompX(this.DARG_DESCRIPTION, 4, 2, false, null, null, null, "DARG-SCALE", false, 4, 0, false, false, false);
		this.DARG_SIZE = Factory.getVarCompX(this.DARG_DESCRIPTION, 6, 4, false, null, null, null, "DARG-SIZE", false, 9, 0, false, false, false);
		this.DARG_STATUS_MEM = Factory.getMem(2);
		// Receives the value that the C$DARG call returns, which MAIN compares with NUM_0.
		this.DARG_STATUS = Factory.getVarDisplayAcu(this.DARG_STATUS_MEM, 0, 2, false, null, null, null, "DARG-STATUS", false, 2, 0, true, false, false);
		this.PARAM_NUM_MEM = Factory.getMem(1);
		this.PARAM_NUM = Factory.getVarDisplayAcu(this.PARAM_NUM_MEM, 0, 1, false, null, null, null, "PARAM-NUM", false, 1, 0, false, false, false);
		this.TYPE_TEXT_MEM = Factory.getMem(16);
		this.TYPE_TEXT = Factory.getVarAlphanum(this.TYPE_TEXT_MEM, 0, 16, false, null, null, null, "TYPE-TEXT", false, false);
		this.ED_SIZE_MEM = Factory.getMem(4);
		// Z(3)9 blanks leading zeros and keeps the last digit: a size of 8 shows as "   8".
		this.ED_SIZE = Factory.getVarNumEdit(this.ED_SIZE_MEM, 0, 4, false, null, null, null, "ED-SIZE", false, "Z(3)9", false, '$');
		this.ED_DIGITS_MEM = Factory.getMem(2);
		this.ED_DIGITS = Factory.getVarNumEdit(this.ED_DIGITS_MEM, 0, 2, false, null, null, null, "ED-DIGITS", false, "Z9", false, '$');
		this.ED_SCALE_MEM = Factory.getMem(2);
		this.ED_SCALE = Factory.getVarNumEdit(this.ED_SCALE_MEM, 0, 2, false, null, null, null, "ED-SCALE", false, "Z9", false, '$');
		this.RETURN_CODE_MEM = Factory.getMem(8);
		this.RETURN_CODE = Factory.getVarBinary(this.RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		this.TRANSACTION_STATUS_MEM = Factory.getMem(2);
		this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(this.TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Stores the arguments here and on the runtime Factory. Its null result is what main passes to
	 * its first call.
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
	 * Runs the program as a run unit. A NewRunUnitException switches to the new program and goes
	 * around again, and every other outcome ends in stopRun and System.exit.
	 */
	public static void main(String[] argv) {
		Object[] callArgs = argv;
		ScreenUtility.getGuiFactory();
		IscobolCall program = new CDARG_CALLED();
		Object[] args = ((CDARG_CALLED) program)._setCommandLineArgs(argv);
		Logger log = LoggerFactory.get(2);

		while (true) {
			int exit_code;
			try {
				program = Factory.activeCallsPush(program, callArgs);
				if(log != null) {
					log.info("ENTER PROGRAM 'CDARG_CALLED' {");
				}

				exit_code = ((CobolVar) program.call(args)).toint();
			} catch (NewRunUnitException newRunUnit) {
				// Pops the entry pushed for the program that ended before the new one is pushed.
				Factory.activeCallsPop();
				program = newRunUnit.call;
				args = callArgs = newRunUnit.argv;
				continue;
			} catch (StopRunException stopRun) {
				exit_code = stopRun.getExitCode();
			} catch (Throwable error) {
				// Any other failure goes to the current log if there is one and to an error box,
				// and the exit code becomes 255.
				Logger currLog = LoggerFactory.getCurrLog();
				if(currLog != null) {
					StringWriter stringWriter = new StringWriter();
					error.printStackTrace(new PrintWriter(stringWriter));
					currLog.info(stringWriter.toString());
				}

				ErrorBox.show(error);
				exit_code = 255;
			} finally {
				// Logged on every pass, including one cut short by a new run unit.
				if(log != null) {
					log.info("EXIT PROGRAM 'CDARG_CALLED' }");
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

	/**
	 * When no arguments were set yet and some are passed, each non-null one is turned into a
	 * String. Null entries stay null.
	 */
	public Object call(Object[] args) {
		Version.checkVersion(this);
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
			// MAIN always throws GobackException, which passes through perform and is caught here.
			this.perform(1, 2);
		} catch (GobackException goback) {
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
	 * Case 1 falls into case 2 unless lastSection is 1. A GotoException restarts at the section it
	 * names, and an ExitSectionException ends the loop.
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
		// C$DARG answers 0 for each parameter received, so the loop ends at the first number past
		// the last one.
		this.PARAM_NUM.set(1L);
		do {
			try {
				((CobolVar) Factory.call("C$DARG", null, new Object[] {this.PARAM_NUM.byVal(), this.DARG_DESCRIPTION.byRef()})).moveTo(this.DARG_STATUS);
			} catch (CallOverflowException overflow) {
				throw new WrapperException(overflow);
			}
			// Only a status of 0 shows the parameter and moves on to the next number.
			if(this.DARG_STATUS.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
				this.SHOW_PARAM();
				this.PARAM_NUM.addToMe(1L);
			}
		} while (this.DARG_STATUS.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue);

		// PARAM_NUM still 1 means the first call already failed, so this is the only box shown.
		if(this.PARAM_NUM.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText("No parameters received").setTitle(STR_WINDOW_TITLE).setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
		}

		throw GobackException.go;
	}

	private final int SHOW_PARAM() throws GotoException {
		// Type codes 1 to 4 each have a text. Any other code, such as 0 or 5, is reported as
		// "unknown".
		switch (this.DARG_TYPE.toint()) {
			case 1:
				STR_ALPHANUMERIC.moveTo(this.TYPE_TEXT);
				break;
			case 2:
				STR_NATIONAL.moveTo(this.TYPE_TEXT);
				break;
			case 3:
				STR_UNSIGNED.moveTo(this.TYPE_TEXT);
				break;
			case 4:
				STR_SIGNED.moveTo(this.TYPE_TEXT);
				break;
			default:
				STR_UNKNOWN.moveTo(this.TYPE_TEXT);
		}
		// The 4-byte binary size holds up to 9 digits, while the edited field has room for 4.
		this.DARG_SIZE.moveTo(this.ED_SIZE);
		this.DARG_DIGITS.moveTo(this.ED_DIGITS);
		this.DARG_SCALE.moveTo(this.ED_SCALE);
		// Each field's text is joined with the literals, and STR_NEWLINE starts a new line in the
		// box.
		ScrFactory.getGUIMessageBox().setText("Parameter " + this.PARAM_NUM + STR_NEWLINE + "Type: " + this.TYPE_TEXT + STR_NEWLINE + "Size: " + this.ED_SIZE + STR_NEWLINE + "Digits: " + this.ED_DIGITS + STR_NEWLINE + "Decimals: " + this.ED_SCALE).setTitle(STR_WINDOW_TITLE).setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
		return 0;
	}
}
