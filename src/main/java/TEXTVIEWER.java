/*
 * Shows a text file in a read-only window. The path comes from the caller's COMMAND item or the
 * first command-line argument, LOAD_FILE reads the file into FILE-TEXT, and MAIN opens a window
 * whose multiline entry field is bound to FILE-TEXT. main runs the program as a run unit,
 * restarting it for each NewRunUnitException and exiting with its return code. call binds COMMAND
 * and performs from paragraph 1, where MAIN either shows an error box for an unreadable file or
 * accepts events until the Exit button or WIN_EVT ends the loop. The window registers paragraph 3,
 * WIN_EVT, as its event procedure, and WIN_EVT only sets CLOSE-WIN and EVENT-ACTION, which MAIN's
 * loop tests.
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
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import java.io.PrintWriter;
import java.io.StringWriter;

@SuppressWarnings("all")
public class TEXTVIEWER implements IscobolClass, IscobolCall {

	String[] gArgs;

	/**
	 * Always returns null, so main's first call gets null arguments and call() reads the path from
	 * gArgs instead. The array is also stored on the shared Factory.
	 */
	public Object[] _setCommandLineArgs(String[] argsv) {
		Factory factory = Factory.get();
		gArgs = argsv;
		factory.gArgs = argsv;
		return null;
	}

	/**
	 * Runs the program as a run unit. Each NewRunUnitException swaps in the program and arguments
	 * it carries and loops again, while a normal return, STOP RUN or any other Throwable ends the
	 * loop and the process exits with the chosen code.
	 */
	public static void main(String[] argsv) {
		// init gui factory
		ScreenUtility.getGuiFactory();

		IscobolCall iscobolcall = new TEXTVIEWER();
		Object[] pushArgs = argsv;
		Object[] args = ((TEXTVIEWER) iscobolcall)._setCommandLineArgs(argsv);

		Logger logger = LoggerFactory.get(2);
		// Stays 255 if a Throwable other than a run-unit or stop-run exception ends the loop.
		int runReturnValue = 255;
		while (true) {
			try {
				// activeCallsPush registers the program with the runtime and returns the instance
				// that is then called; pushArgs keeps the arguments it is registered with.
				iscobolcall = Factory.activeCallsPush(iscobolcall, pushArgs);
				if (logger != null)
					logger.info("ENTER PROGRAM 'TEXTVIEWER' {");
				// The result is RETURN_CODE or the value carried by a GOBACK; for example a
				// RETURN-CODE of 0 makes the process exit with 0.
				CobolVar returnedItem = (CobolVar) iscobolcall.call(args);
				runReturnValue = returnedItem.toint();
				break;
			} catch (NewRunUnitException runException) {
				// The finished program is popped before the new one is pushed at the top of the
				// next pass.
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
				ErrorBox.show(exc);
				break;
			} finally {
				// This runs on every pass, so each restarted run unit logs its own exit line.
				if (logger != null)
					logger.info("EXIT PROGRAM 'TEXTVIEWER' }");
			}
		}
		// stopRun is told the same code that System.exit then uses.
		Factory.stopRun(runReturnValue);

		System.exit(runReturnValue);
	}

	@Override
	public int iscobolVersion() {
		// Both values are read through Version.checkVersion, which call runs first.
		return 1131;
	}

	@Override
	public int iscobolRequired() {
		return 1128;
	}

	static public final String[] $comp_flags$ = { "TEXTVIEWER", "-oe", "-b", "-jc", "-cghv", "-g", "-jj" };

	static {
		// A NoSuchMethodError is ignored so the class still loads when Factory has no
		// checkCompileFlags.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
	}

	private byte[] RETURN_CODE$0, TRANSACTION_STATUS$0;
	private NumericVar RETURN_CODE;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte[] EVENT_STATUS$0;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL$0;
	private PicX SCREEN_CONTROL;
	private byte[] DEFAULT_FONT$0, LM_ZOOM$0, CRT_STATUS$0, HWIN$0, CONTROL_FONT$0, CLOSE_WIN$0, FILE_TEXT$0, MASK$0,
			COMMAND$0;
	private NumericVar ACCEPT_CONTROL, DEFAULT_FONT, LM_ZOOM, CRT_STATUS, HWIN, CONTROL_FONT, CLOSE_WIN;
	private PicX FILE_TEXT, COMMAND;

	private BaseGUIControl MASK, EF_TEXT, PB_EXIT;
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

	public void finalize() {
	}

	/**
	 * Binds COMMAND, then performs from paragraph 1; when main is the caller, the result becomes
	 * the exit code.
	 */
	public Object call(Object[] tmpArgs) {
		Version.checkVersion(this);
		// Arguments are copied here only if main has not already set them; null entries stay null.
		if (gArgs == null && tmpArgs != null) {
			gArgs = new String[tmpArgs.length];
			for (int i = 0; i < tmpArgs.length; i++) {
				if (tmpArgs[i] != null) {
					gArgs[i] = tmpArgs[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		// COMMAND (PIC X(100)) is the path of the file to show; from main it is the first argument.
		if (tmpArgs != null && tmpArgs.length > 0 && tmpArgs[0] instanceof CobolVar) {
			// COMMAND is linked to the caller's item rather than set from it.
			COMMAND.link((CobolVar) tmpArgs[0]);
		} else if (gArgs != null && gArgs.length > 0) {
			// From main the call arguments are null, so this branch runs and a fresh 100-byte area
			// receives the first argument.
			COMMAND.link(Factory.getMem(100));
			COMMAND.set(gArgs[0]);
		} else {
			// With no arguments at all, COMMAND still gets its own 100-byte area.
			COMMAND.link(Factory.getMem(100));
		}
		try {
			try {
				// MAIN ends by throwing GobackException on both of its exits, so this perform
				// stops inside MAIN; paragraphs 2 and 3 would run here only if MAIN returned
				// normally.
				perform(1, 3);
			} catch (GobackException ge) {
				if (ge.getReturnValue() != null)
					return ge.getReturnValue();
			}
		} finally {
		}
		// Reached when the GOBACK carries no value. RETURN_CODE then holds the result of the
		// CUST_FONT call, or its initial 0 when that call overflowed, since nothing else here sets
		// it.
		return RETURN_CODE;
	}

	/**
	 * Runs paragraphs from startLabel through endLabel. The switch falls through on purpose, so
	 * starting at 1 runs MAIN, LOAD_FILE and WIN_EVT in turn unless endLabel stops it earlier.
	 */
	public void perform(int startLabel, int endLabel) {
		// Each paragraph's return value is stored in paragraph, but the switch falls through to
		// the next case anyway, so the value matters only when a GotoException restarts the loop.
		int paragraph = startLabel;
		boolean running = true;
		while (running) {
			try {
				switch (paragraph) {
				case 1:
					paragraph = MAIN();
					if (endLabel == 1) {
						running = false;
						break;
					}
				case 2:
					paragraph = LOAD_FILE();
					if (endLabel == 2) {
						running = false;
						break;
					}
				case 3:
					paragraph = WIN_EVT();
					if (endLabel == 3) {
						running = false;
						break;
					}
					// An endLabel above 3 also stops here, after WIN_EVT.
					running = false;
					break;
				// A start label outside 1 to 3, including one from a GotoException, ends the
				// perform without running anything.
				default:
					running = false;
					break;
				}
			} catch (GotoException ge) {
				// A GO TO restarts the switch at its target, still bounded by endLabel; for
				// example a jump to 2 with endLabel 3 runs LOAD_FILE and then WIN_EVT.
				paragraph = ge.parNum;
			} catch (ExitSectionException ee) {
				running = false;
			}
		}
	}

	private final int MAIN() throws GotoException {
		try {
			// CUST_FONT is given CONTROL-FONT by reference to fill in; if it can't be called,
			// CONTROL-FONT gets a copy of DEFAULT-FONT, the FIXED-FONT.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT.byRef() }));
		} catch (CallOverflowException ce) {
			EXCEPTION_OBJECT = ce;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}

		// A file that can't be read is told in a message box, and no window is opened.
		if (LOAD_FILE() != 0) {
			// The message uses the trimmed path; for example, a COMMAND of "notes.txt" followed by
			// blanks gives "Can't read the file notes.txt".
			ScrFactory.getGUIMessageBox()
					.setText("Can't read the file " + COMMAND.toString().trim()).setTitle(STR_TEXT_VIEWER)
					.setIcon(NUM_3).setAcceptTimeout(null)
					.isCp(false).show(null);
			// This GOBACK comes before any window or MASK is displayed, so nothing has to be
			// destroyed on this path.
			throw GobackException.go;
		}

		// The window is declared while holding the GUI environment's lock. It names paragraph 3
		// (WIN_EVT) as its event procedure, with EVENT-STATUS as the record it fills, and its
		// minimum size and lines reuse the opening 100 and 30.
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("INDEPENDENT")
					.setGraphical(true).setSize(NUM_30.theValue.floatValue(), NUM_100.theValue.floatValue()) // sizes
					.setAtColumn(NUM_1.theValue.floatValue()).setAtLine(NUM_1.theValue.floatValue()) // at
					.setTitle(COMMAND).setTitlePosition(2).setBackLow(true)
					.setEventProc(this, 3, 3, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true)
					.setMinSize(NUM_100).setMinLines(NUM_30).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		// MASK is shown only after LOAD_FILE has filled FILE-TEXT, which EF_TEXT displays.
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Loops until PB_EXIT raises exception value 27 or WIN_EVT sets CLOSE-WIN to 1.
		while (!(CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue
				|| CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)) {
			// Each pass repeats the accept on MASK until the runtime reports it terminated. An
			// AcceptException ends the pass early and is kept in EXCEPTION-OBJECT, and the loop
			// test then reads CRT-STATUS and CLOSE-WIN again.
			try {
				CobolRecordAccept acceptAttrs = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					acceptAttrs = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
							ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS,
									SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, acceptAttrs, false),
							true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,
							acceptAttrs) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
								null, acceptAttrs);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
								null, acceptAttrs, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
						null, acceptAttrs, true));
			} catch (AcceptException ae) {
				EXCEPTION_OBJECT = ae;
			}
			// Set after every pass, including one that ended with an AcceptException.
			ACCEPT_CONTROL.set(4L);
		}
		// Reached only when the loop ends; MASK, the window in HWIN and the font in CONTROL-FONT
		// are destroyed before the GOBACK returns to call.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	/** Reads the file named by COMMAND into FILE-TEXT; gives 1 when it can't be read. */
	private final int LOAD_FILE() throws GotoException {
		try {
			// ISO-8859-1 maps every byte to one character, so any file content decodes without
			// error. A path that Paths.get rejects throws InvalidPathException, a
			// RuntimeException, and also gives 1.
			FILE_TEXT.set(new String(Files.readAllBytes(Paths.get(COMMAND.toString().trim())),
					StandardCharsets.ISO_8859_1));
			return 0;
		} catch (IOException | RuntimeException e) {
			// The failure is kept in EXCEPTION-OBJECT, and FILE-TEXT is left as it was.
			EXCEPTION_OBJECT = e;
			return 1;
		}
	}

	private final int WIN_EVT() throws GotoException {
		// Only EVENT-TYPE values 1 and 16415 are handled. Any other event leaves CLOSE-WIN and
		// EVENT-ACTION as they are, and MAIN's loop goes on.
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
			// EVENT-ACTION is the last byte of EVENT-STATUS; it is set to 7 before CLOSE-WIN, for
			// this event type only.
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}

	{
		// Instance initialization runs before call and uses the static NUM_ literals, which class
		// loading has already created.
		EVENT_STATUS$0 = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false,
				false);
		// EVENT-TYPE is bytes 0-3 of EVENT-STATUS (COMP-X, 9 digits) and EVENT-ACTION is byte 24,
		// the last of its 25, so both change whenever EVENT-STATUS is filled.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false,
				false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0,
				false, false, false);
		SCREEN_CONTROL$0 = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null, "SCREEN-CONTROL",
				false, false);
		// ACCEPT-CONTROL is a one-digit number in the first byte of SCREEN-CONTROL.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL",
				false, 1, 0, false, false, false);
		DEFAULT_FONT$0 = Factory.getMem(4);
		// FIXED-FONT is copied into CONTROL-FONT when CUST_FONT can't be called.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT$0, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0,
				false, false, false).setId(FontCmp.getFont("FIXED-FONT"));
		LM_ZOOM$0 = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM$0, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false,
				false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS$0 = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0,
				false, false, false);
		HWIN$0 = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN$0, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT$0 = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT$0, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0,
				false, false, false);
		CLOSE_WIN$0 = Factory.getMem(1);
		// Starts at 0, so MAIN's loop runs until WIN_EVT sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN$0, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0,
				false, false, false);
		// FILE-TEXT holds up to 64 KB of the file.
		FILE_TEXT$0 = Factory.getMem(65536);
		FILE_TEXT = Factory.getVarAlphanum(FILE_TEXT$0, 0, 65536, false, null, null, null, "FILE-TEXT", false, false);

		// LINKAGE SECTION: COMMAND is bound to the caller's item in call().
		COMMAND$0 = null;
		COMMAND = Factory.getVarAlphanum(COMMAND$0, 0, 100, false, null, null, null, "COMMAND", false, false);

		ScrFactory.getGUIEnviroment().setProgName("TEXTVIEWER");

		// BEGIN SCREEN SECTION
		MASK$0 = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK", null, null)
				.setStyle("TEMPORARY").setPrompt(true) // style - modes
				.endDeclaration();
		// The read-only entry field is bound to FILE-TEXT through setUsing, so it shows whatever
		// LOAD_FILE placed there.
		EF_TEXT = ScrFactory.getGUIEntryField("EF_TEXT", MASK) // style
				.setStyle("MULTILINE").setStyle("READ-ONLY").setSize(NUM_27.theValue.floatValue(),
						NUM_98.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_1.theValue.floatValue()) // sizes - at
				.setPrompt(true).setUsing(FILE_TEXT, "NO_TABLE") // modes - data
				.endDeclaration();
		// PB_EXIT starts at column 92 and is 8 cells wide, so it ends at column 99. Pressing it
		// ends the accept with exception value 27, the CRT-STATUS value that stops MAIN's loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
				.setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_92.theValue.floatValue())
				.setAtLine(NUM_29.theValue.floatValue()) // sizes - at
				.setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27) // label text - modes -
																						// exception value
				.endDeclaration();
		// END SCREEN SECTION

		RETURN_CODE$0 = Factory.getMem(8);
		// RETURN-CODE is an 8-byte signed binary item of 18 digits with initial value 0; call
		// returns it when the GOBACK carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0,
				true, false, false);

		TRANSACTION_STATUS$0 = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);

	} // end init

	/**
	 * Static literals are created at class load, before any instance initializer reads them.
	 */
	static final NumericVar NUM_27 = Factory.getNumLiteral(27l, 2, 0, false);
	static final PicX STR_EXIT = Factory.getStrLiteral("Exit");
	static final PicX STR_TEXT_VIEWER = Factory.getStrLiteral("Text viewer");
	static final NumericVar NUM_0 = Factory.getNumLiteral(0l, 1, 0, false);
	static final NumericVar NUM_1 = Factory.getNumLiteral(1l, 1, 0, false);
	static final NumericVar NUM_2 = Factory.getNumLiteral(2l, 1, 0, false);
	static final NumericVar NUM_3 = Factory.getNumLiteral(3l, 1, 0, false);
	static final NumericVar NUM_8 = Factory.getNumLiteral(8l, 1, 0, false);
	static final NumericVar NUM_16415 = Factory.getNumLiteral(16415l, 5, 0, false);
	static final NumericVar NUM_29 = Factory.getNumLiteral(29l, 2, 0, false);
	static final NumericVar NUM_30 = Factory.getNumLiteral(30l, 2, 0, false);
	static final NumericVar NUM_92 = Factory.getNumLiteral(92l, 2, 0, false);
	static final NumericVar NUM_98 = Factory.getNumLiteral(98l, 2, 0, false);
	static final NumericVar NUM_100 = Factory.getNumLiteral(100l, 3, 0, false);

}
