/*
 * Runs a small GUI demo: it opens a graphical window with two checkboxes, two entry fields, a help
 * label and three buttons, then calls the program CDARG-CALLED with zero, one or two parameters,
 * depending on which checkboxes are checked. `main` starts the run-unit loop, `call` sets up the
 * arguments and runs `perform(1, 3)`, and `perform` dispatches the section numbers 1–3 to MAIN,
 * WIN_EVT and VIEW_SOURCE. MAIN owns the accept loop and ends by throwing a goback. The window's
 * event procedure WIN_EVT sets CLOSE_WIN, and MAIN's loop reads that flag. The loop also reads
 * CRT_STATUS, which carries the exception value of the control that ended the accept. The static
 * initializer must run before the constructor, because the constructor uses NUM_0, NUM_1, NUM_123
 * and STR_ABC as initial field values.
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

public class CDARG_MAIN implements IscobolClass, IscobolCall {
	private static byte[] CLASS_UID;
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private NumericVar CONTROL_ID;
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
	private byte[] W_PARA_1_MEM;
	private PicX W_PARA_1;
	private byte[] W_PARA_2_MEM;
	private NumericVar W_PARA_2;
	private byte[] NUM1_MEM;
	private NumericVar NUM1;
	private byte[] E_PARAM_1_MEM;
	private NumericVar E_PARAM_1;
	private byte[] E_PARAM_2_MEM;
	private NumericVar E_PARAM_2;
	private byte[] BASE_SORG_PATH_MEM;
	private PicX BASE_SORG_PATH;
	private byte[] COMMAND_MEM;
	private PicX COMMAND;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl CB_PARAM1;
	private BaseGUIControl EF_PARAM1;
	private BaseGUIControl CB_PARAM2;
	private BaseGUIControl EF_PARAM2;
	private BaseGUIControl LABEL;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PUSH_BUTTON_1;
	private BaseGUIControl PB_EXIT;
	/**
	 * Figurative zero, used in the case-200 branch to detect that the space count found nothing.
	 */
	final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
	static final NumericVar NUM_22;
	static final PicX STR_CALL_BUTTON_TEXT;
	static final NumericVar NUM_27;
	static final PicX STR_CALLED_SOURCE_FILE;
	static final PicX STR_NUMERIC_LABEL;
	static final PicX STR_EXIT_TEXT;
	static final PicX STR_SOURCE_BUTTON_TEXT;
	static final NumericVar NUM_70;
	static final PicX STR_HELP_TEXT;
	static final NumericVar NUM_11;
	static final NumericVar NUM_15;
	static final PicX STR_HOME_SOURCE_ENV;
	static final PicX STR_WINDOW_TITLE;
	static final PicX STR_ROUTINES_DIR;
	static final PicX STR_ABC;
	static final PicX SPACES;
	static final NumericVar NUM_0;
	static final NumericVar NUM_1;
	static final NumericVar NUM_123;
	static final NumericVar NUM_2;
	static final NumericVar NUM_200;
	static final NumericVar NUM_101;
	static final NumericVar NUM_102;
	static final NumericVar NUM_3;
	static final NumericVar NUM_4;
	static final NumericVar NUM_103;
	static final NumericVar NUM_5;
	static final NumericVar NUM_6;
	static final NumericVar NUM_8;
	static final PicX STR_ALPHANUM_LABEL;
	static final NumericVar NUM_60;
	static final NumericVar NUM_62;
	static final NumericVar NUM_20;
	static final NumericVar NUM_21;
	static final NumericVar NUM_65;
	/**
	 * Command-line or call arguments as strings, filled either by `_setCommandLineArgs` or by
	 * `call` when `main` did not run first.
	 */
	String[] gArgs;

	/**
	 * Allocates the byte storage for every data item, and builds the screen MASK with its child
	 * controls. Each control is bound to the data items it shows or reports into.
	 */
	public CDARG_MAIN() {
		this.DEFAULT_FONT_MEM = Factory.getMem(4);
		this.DEFAULT_FONT = Factory.getVarObject(this.DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		this.EVENT_STATUS_MEM = Factory.getMem(25);
		this.EVENT_STATUS = Factory.getVarAlphanum(this.EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE is a 4-byte view over the first bytes of EVENT_STATUS, so it changes whenever
		// the runtime fills EVENT_STATUS on an event.
		this.EVENT_TYPE = Factory.getVarCompX(this.EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		this.SCREEN_CONTROL_MEM = Factory.getMem(10);
		this.SCREEN_CONTROL = Factory.getVarAlphanum(this.SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL (byte 0) and CONTROL_ID (bytes 8–9) are views into the 10-byte
		// SCREEN_CONTROL that the accept in MAIN reads and writes.
		this.ACCEPT_CONTROL = Factory.getVarDisplayAcu(this.SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		this.CONTROL_ID = Factory.getVarCompX(this.SCREEN_CONTROL, 8, 2, false, null, null, null, "CONTROL-ID", false, 4, 0, false, false, false);
		this.LM_ZOOM_MEM = Factory.getMem(4);
		this.LM_ZOOM = Factory.getVarObject(this.LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		this.CRT_STATUS_MEM = Factory.getMem(5);
		this.CRT_STATUS = Factory.getVarDisplayAcu(this.CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		this.HWIN_MEM = Factory.getMem(4);
		this.HWIN = Factory.getVarObject(this.HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		this.CONTROL_FONT_MEM = Factory.getMem(4);
		this.CONTROL_FONT = Factory.getVarObject(this.CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		this.CLOSE_WIN_MEM = Factory.getMem(1);
		// Starts at 0, and only WIN_EVT sets it to 1; that value ends MAIN's accept loop.
		this.CLOSE_WIN = Factory.getVarDisplayAcu(this.CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		this.W_PARA_1_MEM = Factory.getMem(30);
		// Starts as "abc" padded with spaces to 30 bytes, and EF_PARAM1 edits it in place.
		this.W_PARA_1 = Factory.getVarAlphanum(this.W_PARA_1_MEM, 0, 30, false, STR_ABC, null, null, "W-PARA-1", false, false);
		this.W_PARA_2_MEM = Factory.getMem(7);
		// Starts at 123 and is bound to EF_PARAM2, whose MAX-TEXT of 5 limits how many characters
		// the user can type.
		this.W_PARA_2 = Factory.getVarDisplayAcu(this.W_PARA_2_MEM, 0, 7, false, NUM_123, null, null, "W-PARA-2", false, 7, 2, false, false, false);
		this.NUM1_MEM = Factory.getMem(2);
		// Two-digit counter that holds the length of the W_PARA_1 text before its first space, set
		// in the case-200 branch.
		this.NUM1 = Factory.getVarDisplayAcu(this.NUM1_MEM, 0, 2, false, null, null, null, "NUM1", false, 2, 0, false, false, false);
		this.E_PARAM_1_MEM = Factory.getMem(1);
		// Both checkbox values start at 1, so both boxes start checked and both entry fields start
		// enabled; setEnabled binds each field's enabled state to its checkbox value.
		this.E_PARAM_1 = Factory.getVarDisplayAcu(this.E_PARAM_1_MEM, 0, 1, false, NUM_1, null, null, "E-PARAM-1", false, 1, 0, false, false, false);
		this.E_PARAM_2_MEM = Factory.getMem(1);
		this.E_PARAM_2 = Factory.getVarDisplayAcu(this.E_PARAM_2_MEM, 0, 1, false, NUM_1, null, null, "E-PARAM-2", false, 1, 0, false, false, false);
		this.BASE_SORG_PATH_MEM = Factory.getMem(100);
		this.BASE_SORG_PATH = Factory.getVarAlphanumPrv(this.BASE_SORG_PATH_MEM, 0, 100, false, null, null, null, "BASE-SORG-PATH", false, false);
		this.COMMAND_MEM = Factory.getMem(100);
		this.COMMAND = Factory.getVarAlphanum(this.COMMAND_MEM, 0, 100, false, null, null, null, "COMMAND", false, false);
		// Registers the program name with the GUI environment before the controls below are
		// declared.
		ScrFactory.getGUIEnviroment().setProgName("CDARG_MAIN");
		this.MASK_MEM = Factory.getMem(0);
		// MASK is the parent of every control declared after it, and MAIN displays it and later
		// destroys it.
		this.MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// An EXCEPTION-VALUE makes a click end the accept with that number in CRT_STATUS. Here 102
		// and 103 belong to the checkboxes, 200 to the call button, 101 to the source button and
		// 27 to Exit, which match the cases in MAIN's switch.
		this.CB_PARAM1 = ScrFactory.getGUICheckBox("CB_PARAM1", this.MASK).setSizes(NUM_22.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_ALPHANUM_LABEL).setPrompt(true).setUsing(this.E_PARAM_1, "NO_TABLE").setProp("EXCEPTION-VALUE", NUM_102).endDeclaration();
		// Id 100 is the value MAIN puts into CONTROL_ID before the first accept.
		this.EF_PARAM1 = ScrFactory.getGUIEntryField("EF_PARAM1", this.MASK).setSizes(NUM_15.theValue.floatValue()).addColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setId(100.0F).setPrompt(true).setEnabled(this.E_PARAM_1).setUsing(this.W_PARA_1, "NO_TABLE").endDeclaration();
		this.CB_PARAM2 = ScrFactory.getGUICheckBox("CB_PARAM2", this.MASK).setSizes(NUM_22.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_NUMERIC_LABEL).setPrompt(true).setUsing(this.E_PARAM_2, "NO_TABLE").setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
		this.EF_PARAM2 = ScrFactory.getGUIEntryField("EF_PARAM2", this.MASK).setStyle("NUMERIC").setStyle("RIGHT").setSizes(NUM_15.theValue.floatValue()).addColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).setEnabled(this.E_PARAM_2).setUsing(this.W_PARA_2, "NO_TABLE").setProp("MAX-TEXT", NUM_5).endDeclaration();
		this.LABEL = ScrFactory.getGUILabel("LABEL", this.MASK).setLinesInCell(true).setSizesInCell(true).setSize(NUM_3.theValue.floatValue(), NUM_60.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_HELP_TEXT).setPrompt(true).endDeclaration();
		this.PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", this.MASK).setStyle("SELF-ACT").setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_11.theValue.floatValue()).setTitle(STR_CALL_BUTTON_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_200).endDeclaration();
		this.PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", this.MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_SOURCE_BUTTON_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
		this.PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", this.MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
		this.RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN_CODE receives the result of each called program, and `call` returns it when the
		// goback carries no value of its own.
		this.RETURN_CODE = Factory.getVarBinary(this.RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		this.TRANSACTION_STATUS_MEM = Factory.getMem(2);
		this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(this.TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Stores the arguments on both this instance and the shared Factory. It returns null, so
	 * `main`'s first `call` gets null arguments and keeps these gArgs.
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
	 * Drives the run unit. The loop repeats only when a NewRunUnitException replaces the program;
	 * every other path reaches System.exit.
	 */
	public static void main(String[] argv) {
		Object[] callArgs = argv;
		ScreenUtility.getGuiFactory();
		IscobolCall program = new CDARG_MAIN();
		Object[] args = ((CDARG_MAIN) program)._setCommandLineArgs(argv);
		Logger log = LoggerFactory.get(2);

		while (true) {
			int exit_code;
			try {
				// Each pass pushes the current program onto the active-call stack before calling
				// it.
				program = Factory.activeCallsPush(program, callArgs);
				if(log != null) {
					log.info("ENTER PROGRAM 'CDARG_MAIN' {");
				}

				// The program's return value, such as RETURN_CODE, is converted to the process
				// exit code.
				exit_code = ((CobolVar) program.call(args)).toint();
			} catch (NewRunUnitException newRunUnit) {
				// restart the loop with the program of the new run unit
				Factory.activeCallsPop();
				program = newRunUnit.call;
				args = callArgs = newRunUnit.argv;
				continue;
			} catch (StopRunException stopRun) {
				// A STOP RUN inside the program ends here with its own exit code, not the return
				// value.
				exit_code = stopRun.getExitCode();
			} catch (Throwable error) {
				// Any other failure, including a WrapperException from a failed CDARG-CALLED or
				// TEXTVIEWER call, logs the stack trace if a log is active, shows an error box and
				// exits with 255.
				Logger currLog = LoggerFactory.getCurrLog();
				if(currLog != null) {
					StringWriter stringWriter = new StringWriter();
					error.printStackTrace(new PrintWriter(stringWriter));
					currLog.info(stringWriter.toString());
				}

				ErrorBox.show(error);
				exit_code = 255;
			} finally {
				// The finally block also runs on the new-run-unit path, so every ENTER line is
				// paired with an EXIT line.
				if(log != null) {
					log.info("EXIT PROGRAM 'CDARG_MAIN' }");
				}

			}
			// Factory.stopRun runs before System.exit, so the runtime shuts down before the JVM
			// ends.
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
	 * Checked by Factory.checkCompileFlags in the static initializer.
	 */
	public static final String[] $comp_flags$ = new String[] {"CDARG_MAIN", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};

	/**
	 * Entry point used by `main` and by callers. It fills gArgs if needed, runs sections 1 through
	 * 3 and returns either the goback value or RETURN_CODE.
	 */
	public Object call(Object[] args) {
		Version.checkVersion(this);
		// Only fills gArgs when nothing set it earlier. A null argument leaves a null string at
		// its index.
		if(this.gArgs == null && args != null) {
			this.gArgs = new String[args.length];

			for(int i = 0; i < args.length; ++i) {
				if(args[i] != null) {
					this.gArgs[i] = args[i].toString();
				}
			}

			Factory.get().gArgs = this.gArgs;
		}

		// MAIN never returns normally; it throws GobackException.go, so the normal result comes
		// from the catch below.
		try {
			this.perform(1, 3);
		} catch (GobackException goback) {
			// When the goback has no return value, control falls through to return RETURN_CODE.
			if(goback.getReturnValue() != null) {
				CobolVar retval = goback.getReturnValue();
				return retval;
			}
		} catch (Throwable error) {
			// Other errors are rethrown unchanged to the caller, such as `main`'s handler.
			throw error;
		}

		return this.RETURN_CODE;
	}

	/**
	 * Runs sections from `section` through `lastSection`. A GotoException restarts dispatch at its
	 * target section, and an ExitSectionException stops the loop.
	 */
	public void perform(int section, int lastSection) {
		boolean mainLoop = true;

		while (mainLoop) {
			try {
				switch (section) {
					// The cases have no break, so after one section returns, control falls into
					// the next case unless that section number equals lastSection. For example,
					// perform(2, 2) runs only WIN_EVT.
					case 1:
						section = this.MAIN();
						if(1 == lastSection) {
							mainLoop = false;
							continue;
						}
					case 2:
						section = this.WIN_EVT();
						if(2 == lastSection) {
							mainLoop = false;
							continue;
						}
					case 3:
						section = this.VIEW_SOURCE();
						if(3 == lastSection) {
							mainLoop = false;
							continue;
						}
					default:
						mainLoop = false;
				}
			} catch (GotoException gotoSection) {
				// The loop goes around again and the switch resumes at the target section.
				section = gotoSection.parNum;
			} catch (ExitSectionException exitSection) {
				mainLoop = false;
			}
		}

	}

	private final int MAIN() throws GotoException {
		// BASE_SORG_PATH holds 100 bytes, so a longer home_source value is cut short. VIEW_SOURCE
		// builds its path from it.
		this.BASE_SORG_PATH.set(Factory.acceptFromEnv(STR_HOME_SOURCE_ENV.toString(), false));

		try {
			// CONTROL_FONT is passed by reference, so CUST_FONT can fill it, and its result goes
			// to RETURN_CODE.
			this.RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] {this.CONTROL_FONT.byRef()}));
		} catch (CallOverflowException overflow) {
			// no custom font program available: fall back to the default font
			this.EXCEPTION_OBJECT = overflow;
			this.DEFAULT_FONT.moveTo(this.CONTROL_FONT);
		}

		synchronized (ScrFactory.getGUIEnviroment()) {
			// The window is 21 lines by 70 columns with that size as its minimum, and it uses the
			// LM_ZOOM layout. Its event procedure is this program with section range 2 to 2, which
			// matches WIN_EVT in perform. HWIN receives the window handle, which is destroyed at
			// the end.
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 2, 2, this.EVENT_STATUS).setControlFont(this.CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(this.LM_ZOOM).setHandle(this.HWIN).endDisplay();
		}

		// The window must exist before MASK is displayed, because the controls are placed inside
		// it.
		ScrFactory.getGUIEnviroment().display(this.MASK).endDisplay();

		// 100 is the id given to EF_PARAM1.
		this.CONTROL_ID.set(100L);

		// Set to 4 here, and set back to 4 after each handled event at the bottom of the loop.
		this.ACCEPT_CONTROL.set(4L);
		// loop until the Exit button (27) is pressed or the window is closed
		while (this.CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && this.CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
			try {
				{
					CobolRecordAccept acceptRes = null;

					// Clears any accept timeout, so the accept waits for the user.
					ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
					// The accept is repeated until the GUI environment reports it terminated.
					// Between passes, responseAccept and manageAcceptException run only when the
					// event action is not 2.
					do {
						acceptRes = CobolGUIEnvironment.manageAccept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null,
								ScrFactory.getGUIEnviroment(), 
								ScrFactory.getGUIEnviroment().accept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null,
								null, this.MASK, true, null, acceptRes, false),
								true, false);
						if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(this.EVENT_STATUS, acceptRes) != 2) {
							ScrFactory.getGUIEnviroment().responseAccept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null,
								acceptRes);
							ScrFactory.getGUIEnviroment().manageAcceptException(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null,
								acceptRes, true);
						}
					} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null,
							acceptRes, true));
				}
			} catch (AcceptException acceptError) {
				// A failed accept is kept in EXCEPTION_OBJECT. The switch still runs with whatever
				// CRT_STATUS now holds.
				this.EXCEPTION_OBJECT = acceptError;
			}

			// Branches on the exception value of the control that ended the accept; any other
			// value, such as 27 from Exit, only leads back to the loop test.
			switch (this.CRT_STATUS.toint()) {
				case 101:
					this.VIEW_SOURCE();
					break;
				// Reads the checkbox's current state into E_PARAM_1, then re-applies it as
				// EF_PARAM1's enabled state. Unchecking greys the field out. Case 103 does the
				// same for the numeric pair.
				case 102:
					ScrFactory.getGUIEnviroment().inquireControl(this.CB_PARAM1).getUsing(this.E_PARAM_1, "NO_TABLE").endInquire();
					ScrFactory.getGUIEnviroment().modifyControl(this.EF_PARAM1).modifyEnabled(this.E_PARAM_1).endModify();
					break;
				case 103:
					ScrFactory.getGUIEnviroment().inquireControl(this.CB_PARAM2).getUsing(this.E_PARAM_2, "NO_TABLE").endInquire();
					ScrFactory.getGUIEnviroment().modifyControl(this.EF_PARAM2).modifyEnabled(this.E_PARAM_2).endModify();
					break;
				case 200:
					// length of the alphanumeric parameter up to the first space, at least 1
					this.NUM1.defaultInitialize();
					// Tallies the characters before the first space. For example, "abc" followed
					// by 27 spaces gives NUM1 = 3, so sub(1, 3) passes just "abc".
					this.W_PARA_1.inspectByte(new NumericVar[]{this.NUM1}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{SPACES}, new CobolVar[]{null}, new boolean[]{true});
					// A field that starts with a space tallies 0; forcing 1 keeps the substring
					// length valid, and then one space is passed.
					if(this.NUM1.theValue.lnUnscValue == this.ZERO_FIGURATIVE.theValue.lnUnscValue) {
						this.NUM1.set(1L);
					}

					// Exactly one of these four branches runs when both checkbox values are 0 or
					// 1. With both unchecked, CDARG-CALLED gets no parameters.
					if(1 == (this.E_PARAM_1.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue && this.E_PARAM_2.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue ? 1 : 0)) {
						try {
							this.RETURN_CODE.set((Object) Factory.call("CDARG-CALLED", null, null));
						} catch (CallOverflowException overflow) {
							// A missing or failing program is wrapped and rethrown. It leaves
							// MAIN, perform and `call`, and reaches `main`'s error box.
							throw new WrapperException(overflow);
						}
					} else if(1 == (this.E_PARAM_1.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue && this.E_PARAM_2.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue ? 1 : 0)) {
						// Only the alphanumeric box is checked: the trimmed W_PARA_1 text is
						// passed by reference.
						try {
							this.RETURN_CODE.set((Object) Factory.call("CDARG-CALLED", null, new CobolVar[]{this.W_PARA_1.sub(1, (int) this.NUM1.theValue.lnUnscValue).byRef()}));
						} catch (CallOverflowException overflow) {
							throw new WrapperException(overflow);
						}
					} else if(1 == (this.E_PARAM_1.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue && this.E_PARAM_2.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue ? 1 : 0)) {
						// Only the numeric box is checked: the whole W_PARA_2 item is passed by
						// reference.
						try {
							this.RETURN_CODE.set((Object) Factory.call("CDARG-CALLED", null, new CobolVar[]{this.W_PARA_2.byRef()}));
						} catch (CallOverflowException overflow) {
							throw new WrapperException(overflow);
						}
					} else if(1 == (this.E_PARAM_1.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue && this.E_PARAM_2.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue ? 1 : 0)) {
						// Both boxes are checked: the trimmed text comes first, then the numeric
						// item.
						try {
							this.RETURN_CODE.set((Object) Factory.call("CDARG-CALLED", null, new CobolVar[]{this.W_PARA_1.sub(1, (int) this.NUM1.theValue.lnUnscValue).byRef(), this.W_PARA_2.byRef()}));
						} catch (CallOverflowException overflow) {
							throw new WrapperException(overflow);
						}
					}
			}

			// The same control value is restored before the loop test and the next accept.
			this.ACCEPT_CONTROL.set(4L);
		}

		// Clean-up mirrors the set-up: the screen first, then the window handle, then the font
		// loaded in MAIN.
		ScrFactory.getGUIEnviroment().destroy(this.MASK);
		ScrFactory.getGUIEnviroment().destroy(this.HWIN);
		ScrFactory.getGUIEnviroment().destroy(this.CONTROL_FONT);
		// Ends the program through `call`'s goback handler rather than by returning a section
		// number.
		throw GobackException.go;
	}

	/**
	 * Event procedure for the window. It only turns an event of type 1 into CLOSE_WIN = 1, which
	 * stops MAIN's accept loop at its next test.
	 */
	private final int WIN_EVT() throws GotoException {
		if(this.EVENT_TYPE.tolong() == NUM_1.theValue.lnUnscValue) {
			this.CLOSE_WIN.set(1L);
		}

		// Returning 0 makes perform stop, or it falls to the default case, so no other section
		// runs after the event.
		return 0;
	}

	/**
	 * Builds the path of the called program's source, and opens it with TEXTVIEWER in a new run.
	 */
	private final int VIEW_SOURCE() throws GotoException {
		// Clears the 100-byte buffer first, because the string operation writes only as many bytes
		// as the pieces supply.
		this.COMMAND.defaultInitialize();
		// The path and the directory name are each cut at their first space, and the file name is
		// used whole. If home_source is "/opt/src/", COMMAND becomes
		// "/opt/src/s-routines/CDARG-CALLED.cbl".
		this.COMMAND.stringByte(new CobolVar[]{this.BASE_SORG_PATH, STR_ROUTINES_DIR, STR_CALLED_SOURCE_FILE}, new CobolVar[]{SPACES, SPACES, null}, new boolean[]{true, false,
				false
		}, null, false);

		try {
			// COMMAND is passed by reference, and the result of the run goes to RETURN_CODE.
			Factory.callRun("TEXTVIEWER", null, new CobolVar[]{this.COMMAND.byRef()}, this.RETURN_CODE);
		} catch (CallOverflowException overflow) {
			throw new WrapperException(overflow);
		}

		return 0;
	}

	static {
		try {
			// A NoSuchMethodError is ignored, so the class still loads on a runtime that lacks
			// this check.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
		CLASS_UID = new byte[]{115, 114, 115, 113, 118, 116, 115, 120, 115, 116, 115, 113, 115, 120, 115, 115, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113
		};
		// Literals are built once per class and shared by every instance. They carry the values
		// the constructor and MAIN compare against, such as 27, 101–103 and 200.
		NUM_22 = Factory.getNumLiteral(22L, 2, 0, false);
		STR_CALL_BUTTON_TEXT = Factory.getStrLiteral("&Call Program");
		NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
		STR_CALLED_SOURCE_FILE = Factory.getStrLiteral("/CDARG-CALLED.cbl");
		STR_NUMERIC_LABEL = Factory.getStrLiteral("Numeric parameter");
		STR_EXIT_TEXT = Factory.getStrLiteral("Exit");
		STR_SOURCE_BUTTON_TEXT = Factory.getStrLiteral("COBOL source code");
		NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
		STR_HELP_TEXT = Factory.getStrLiteral("Click the button below to call a program passing the checked parameters. The called program will display information about the received parameters.");
		NUM_11 = Factory.getNumLiteral(11L, 2, 0, false);
		NUM_15 = Factory.getNumLiteral(15L, 2, 0, false);
		STR_HOME_SOURCE_ENV = Factory.getStrLiteral("home_source");
		STR_WINDOW_TITLE = Factory.getStrLiteral("C$DARG Routine");
		STR_ROUTINES_DIR = Factory.getStrLiteral("s-routines");
		STR_ABC = Factory.getStrLiteral("abc");
		SPACES = Factory.getFigurativeSpace();
		NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
		NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
		NUM_123 = Factory.getNumLiteral(123L, 3, 0, false);
		NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
		NUM_200 = Factory.getNumLiteral(200L, 3, 0, false);
		NUM_101 = Factory.getNumLiteral(101L, 3, 0, false);
		NUM_102 = Factory.getNumLiteral(102L, 3, 0, false);
		NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
		NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
		NUM_103 = Factory.getNumLiteral(103L, 3, 0, false);
		NUM_5 = Factory.getNumLiteral(5L, 1, 0, false);
		NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
		NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
		STR_ALPHANUM_LABEL = Factory.getStrLiteral("Alphanumeric parameter");
		NUM_60 = Factory.getNumLiteral(60L, 2, 0, false);
		NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
		NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
		NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
		NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
	}
}
