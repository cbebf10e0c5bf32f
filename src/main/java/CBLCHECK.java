/*
 * Runs a small GUI dialog where the user picks or types a file name and asks CBL_CHECK_FILE_EXIST
 * whether it exists, then sees its size and last-modification time in a message box. main (or an
 * outside caller) reaches call, which runs perform(1,6) and so starts at MAIN. MAIN decides from
 * the terminal abilities whether the program runs remotely, builds the window and the MASK
 * controls declared in the constructor, and then accepts events until CRT_STATUS is 27 or
 * CLOSE_WIN is 1. Each accepted event goes to EXCEPTION_HANDLING, which dispatches on CRT_STATUS
 * to CHOOSE_FILE, INFO_FILE or the radio-button logic, while WIN_EVT runs as the window's event
 * procedure. All working data sits in fixed-size byte buffers allocated by the constructor, with
 * subfields declared over a parent variable at fixed offsets.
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

/**
 * Implements both runtime interfaces, so the program can be started through main or invoked by
 * another program through call(Object[]).
 */
@SuppressWarnings({"all", "warnings", "unchecked", "unused", "cast"}) 
public class CBLCHECK implements IscobolClass, IscobolCall {
	// Arguments as strings. They are set by _setCommandLineArgs when started from main, or built
	// from call's arguments on the first call when still null, and in both cases mirrored into
	// Factory.get().gArgs.
	String[] gArgs;

	// Empty, so nothing is released at garbage collection; the window, mask and font are destroyed
	// at the end of MAIN instead.
	public void finalize() {
	}

	// Always returns null, so main's first call receives null xArgs and call skips its conversion
	// because gArgs is already set here.
	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return null;
	}
	// Flag list handed to Factory.checkCompileFlags when the class is loaded; its first entry is
	// the program name.
	public static final String[]	$comp_flags$ = {"CBLCHECK","-oe","-b","-sp=/home/buildusr/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/buildusr/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
	static {
		// If the runtime's Factory has no checkCompileFlags method, the NoSuchMethodError is
		// ignored and class loading continues.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
	}
	// Returns the GobackException's value when it carries one, otherwise RETURN_CODE, which MAIN
	// overwrites with the CUST_FONT call's result unless that call overflowed.
	public Object call(Object[] xArgs) {
		Version.checkVersion(CBLCHECK.this);
		// Conversion runs only when no arguments were stored yet, as when another program calls
		// in; null entries stay null, so {"a", null} becomes {"a", null}.
		if (gArgs == null && xArgs != null) {
			gArgs = new String[xArgs.length];
			for (int i = 0; i < xArgs.length; i++) {
				if (xArgs[i] != null) {
					gArgs[i] = xArgs[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		// The outer handler rethrows every Throwable unchanged, so failures reach main's handlers
		// or the calling program.
		try {
			try {
				// Starts at paragraph 1 (MAIN); because MAIN always ends by throwing
				// GobackException, paragraphs 2 to 6 are not reached by fall-through from this
				// call.
				perform(1,6);
			}
			catch (GobackException ge) {
				if (ge.getReturnValue() != null) {
					return ge.getReturnValue();
				}
			}
		}
		catch (Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}

	// Runs the program as a run unit and ends the JVM with its exit code.
	public static void main(String[] args) {
		java.lang.Object[] pushArgs = args;
		int stopRunExitCode = 0;

		// Obtains the GUI factory before the constructor runs, since the constructor declares its
		// screen controls through ScrFactory.
		ScreenUtility.getGuiFactory();
		IscobolCall irtObj = new CBLCHECK();
		java.lang.Object[] xArgs = ((CBLCHECK)irtObj)._setCommandLineArgs(args);
		// May be null; the ENTER and EXIT lines are only logged when a logger is returned.
		Logger oeLog = LoggerFactory.get(2);

		// Repeats only for NewRunUnitException, which swaps in another program and arguments; a
		// normal return, StopRunException or any other Throwable ends the loop with an exit code.
		while (true) {
			try {
				// The returned object replaces irtObj and is the one actually called.
				irtObj = Factory.activeCallsPush(irtObj, pushArgs);
				if (oeLog != null) {
					oeLog.info("ENTER PROGRAM 'CBLCHECK' {");
				}
				CobolVar retVar = (CobolVar)irtObj.call(xArgs);
				// The exit code comes from the returned variable, so a RETURN_CODE of 0 gives exit
				// code 0.
				stopRunExitCode = retVar.toint();
				break;
			} catch (NewRunUnitException newRun) {
				// Pops the entry pushed for the ending program before the loop pushes the new run
				// unit.
				Factory.activeCallsPop();
				irtObj = newRun.call;
				xArgs = newRun.argv;
				pushArgs = newRun.argv;
				continue;
			} catch (StopRunException stopRun) {
				stopRunExitCode = stopRun.getExitCode();
				break;
			} catch (Throwable t) {
				// Any other failure is logged as a full stack trace when a current log exists,
				// shown in an error box, and mapped to exit code 255.
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					currLog.info(sw.toString());
				}
				ErrorBox.show(t);
				stopRunExitCode = 255;
				break;
			} finally {
				if (oeLog != null) {
					oeLog.info("EXIT PROGRAM 'CBLCHECK' }");
				}
			}
		}

		// The runtime's stop-run handling gets the same code before the JVM exits with it.
		Factory.stopRun(stopRunExitCode);
		System.exit(stopRunExitCode);
	}


	public int iscobolVersion() {
		return 0x046B;
	}

	public int iscobolRequired() {
		return 0x0468;
	}

	// Runs the paragraphs from startPar through endPar, falling through in order;
	// a GotoException restarts the dispatch at the target paragraph.
	public void perform(int startPar, int endPar) {
		// Example: perform(4,5) runs INFO_FILE, falls through to CALL_OPEN, then stops;
		// perform(6,6), as registered by setEventProc in MAIN, runs only WIN_EVT. A startPar
		// outside 1 to 6 takes the default branch and ends at once.
		boolean running = true;
		while (running) {
			try {
				switch (startPar) {
					case 1:
						startPar = MAIN();
						if (endPar == 1) {
							running = false;
							continue;
						}
					case 2:
						startPar = EXCEPTION_HANDLING();
						if (endPar == 2) {
							running = false;
							continue;
						}
					case 3:
						startPar = CHOOSE_FILE();
						if (endPar == 3) {
							running = false;
							continue;
						}
					case 4:
						startPar = INFO_FILE();
						if (endPar == 4) {
							running = false;
							continue;
						}
					case 5:
						startPar = CALL_OPEN();
						if (endPar == 5) {
							running = false;
							continue;
						}
					case 6:
						startPar = WIN_EVT();
						if (endPar == 6) {
							running = false;
							continue;
						}
						break;
					default:
						break;
				}
				running = false;
			} catch (GotoException ge) {
				// The loop repeats and the switch re-enters at the target paragraph, then falls
				// through toward endPar as usual.
				startPar = ge.parNum;
			} catch (ExitSectionException ese) {
				// Leaving the section stops the dispatch without running any further paragraphs.
				running = false;
			}
		}
	}

	private final int MAIN() throws GotoException {
		// Fills the 120-byte TERMINAL_ABILITIES buffer; the flag tested next is its single byte at
		// offset 34.
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
		// "Y" in this terminal ability byte means the program runs remotely
		if (TERMINAL_ABILITIES_FILLER.compareTo(YES) == 0) {
			// Remote start: the client and server radio buttons are enabled, stand-alone is
			// disabled, "Run on Client" (RB_VALUE 2) is preselected and EXECUTION_TYPE becomes
			// "C".
			E_REMOTE.set(1L);
			E_STANDALONE.setAllZero();
			RB_VALUE.set(2L);
			Factory.cp(CLIENT.getMemory(), EXECUTION_TYPE.getMemory(), 0);
		} else {
			// Local start: only the stand-alone radio button is enabled, it is preselected
			// (RB_VALUE 1) and EXECUTION_TYPE becomes "A".
			E_REMOTE.setAllZero();
			E_STANDALONE.set(1L);
			RB_VALUE.set(1L);
			Factory.cp(STANDALONE.getMemory(), EXECUTION_TYPE.getMemory(), 0);
		}
		// Both starting choices (client or stand-alone) let the user browse, so PB_CHOOSE starts
		// enabled either way.
		E_CLIENT.set(1L);
		// CUST_FONT fills CONTROL_FONT by reference and its result lands in RETURN_CODE; if the
		// call raises CallOverflowException, the exception is stored and DEFAULT_FONT is moved
		// into CONTROL_FONT instead.
		try {
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef()}));
		} catch (CallOverflowException e) {
			EXCEPTION_OBJECT = e;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).
				setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).
				setAtColumn(NUM_65.theValue.floatValue()).
				setAtLine(TWO.theValue.floatValue()).
				setTitle(TITLE_TEXT).
				setTitlePosition(2).
				setBackLow(true).
				setEventProc(this, 6, 6, EVENT_STATUS).
				setControlFont(CONTROL_FONT).
				setResizable(true).
				setMinSize(NUM_70).
				setMinLines(NUM_21).
				setLayoutManager(LM_ZOOM).
				setHandle(HWIN).
				endDisplay();
		}
		// Shows MASK with every control the constructor declared; the enabled flags set above are
		// already in place at this point.
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Ends when CRT_STATUS is 27, the exception value of PB_EXIT, or when WIN_EVT has set
		// CLOSE_WIN to 1.
		while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue
				&& CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// Accepts on MASK and hands the result to manageAccept. Unless the event action
				// for EVENT_STATUS is 2, the response and exception handling also run, and the
				// pass repeats until isAcceptTerminated reports the accept finished.
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
							ScrFactory.getGUIEnviroment(),
							ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null,
									MASK, true, null, accept, false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
								accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
						null, accept, true));
			} catch (AcceptException e) {
				// The failed accept is stored, and the code still falls through to
				// EXCEPTION_HANDLING with whatever CRT_STATUS holds.
				EXCEPTION_OBJECT = e;
			}
			// Called directly rather than through perform, so its return value is discarded and a
			// GotoException from it would leave MAIN.
			EXCEPTION_HANDLING();
			// Writes 4 into ACCEPT_CONTROL, the first byte of SCREEN_CONTROL, before the next
			// accept.
			ACCEPT_CONTROL.set(4L);
		}
		// Releases the mask, the window and then the font, after the loop has ended.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		// MAIN never returns normally; call receives this exception and returns its value or
		// RETURN_CODE.
		throw GobackException.go;
	}

	private final int EXCEPTION_HANDLING() throws GotoException {
		// CRT_STATUS holds the exception value of the control that ended the accept: 101 from
		// PB_CHOOSE, 102 from the Info button, 103 from any radio button. 27 (Exit) and all other
		// values do nothing here.
		switch (CRT_STATUS.toint()) {
			case 101:
				CHOOSE_FILE();
				break;
			case 102:
				INFO_FILE();
				break;
			// All three radio buttons raise 103 and share RB_VALUE through GROUP 1. RB_VALUE 2
			// ("Run on Client") selects CLIENT and enables PB_CHOOSE, 1 ("Stand alone") selects
			// STANDALONE and enables it. Any other value selects SERVER and disables it.
			case 103:
				if (RB_VALUE.theValue.lnUnscValue == TWO.theValue.lnUnscValue) {
					Factory.cp(CLIENT.getMemory(), EXECUTION_TYPE.getMemory(), 0);
					E_CLIENT.set(1L);
				} else if (RB_VALUE.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
					Factory.cp(STANDALONE.getMemory(), EXECUTION_TYPE.getMemory(), 0);
					E_CLIENT.set(1L);
				} else {
					Factory.cp(SERVER.getMemory(), EXECUTION_TYPE.getMemory(), 0);
					E_CLIENT.setAllZero();
				}
				// Pushes the new E_CLIENT into PB_CHOOSE at once; for example "Run on Server" sets
				// RB_VALUE 3, so EXECUTION_TYPE becomes "S", E_CLIENT becomes 0 and the button
				// greys out.
				ScrFactory.getGUIEnviroment().modifyControl(PB_CHOOSE).modifyEnabled(E_CLIENT).endModify();
				break;
			default:
				break;
		}
		return 0;
	}

	private final int CHOOSE_FILE() throws GotoException {
		// Preselects filter 1 and copies the "All Files (*.*)" text into the 512-byte
		// OPNSAV_FILTERS area at offset 350 of OPENSAVE_DATA before the dialog call reads the
		// whole block.
		OPNSAV_DEFAULT_FILTER.set(1L);
		Factory.cp(ALL_FILES_FILTER.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
		// Unlike the CUST_FONT call, an overflow here is wrapped and thrown out of the paragraph
		// rather than handled.
		try {
			((CobolVar) Factory.call("C$OPENSAVEBOX", null, new Object[]{TWO.byVal(), OPENSAVE_DATA.byRef()})).
				moveTo(OPENSAVE_STATUS);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Only a status above zero copies the chosen OPNSAV_FILENAME into the FILE_INF entry
		// field; a status of 0 leaves the field's text unchanged.
		if (OPENSAVE_STATUS.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(FILE_INF).modifyUsing(OPNSAV_FILENAME, "NO_TABLE").endModify();
		}
		return 0;
	}

	private final int INFO_FILE() throws GotoException {
		// Reads the entry field's current text first, so a name typed by hand is checked as well
		// as one chosen through the dialog.
		ScrFactory.getGUIEnviroment().inquireControl(FILE_INF).getUsing(FILE_NAME, "NO_TABLE").endInquire();
		// "C" runs the routine through clientCall, "A" or "S" through a plain call. If
		// EXECUTION_TYPE matched none of them, no call is made and WSTATUS keeps its earlier
		// value.
		if (EXECUTION_TYPE.compareTo(CLIENT) == 0) {
			try {
				((CobolVar) Factory.clientCall("CBL_CHECK_FILE_EXIST",
						new CobolVar[]{FILE_NAME.byRef(), CBLT_FILEEXIST_BUF.byRef()})).moveTo(WSTATUS);
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		} else if (EXECUTION_TYPE.compareTo(STANDALONE) == 0 || EXECUTION_TYPE.compareTo(SERVER) == 0) {
			try {
				((CobolVar) Factory.call("CBL_CHECK_FILE_EXIST", null,
						new CobolVar[]{FILE_NAME.byRef(), CBLT_FILEEXIST_BUF.byRef()})).moveTo(WSTATUS);
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		// Status 0 means found and the details are shown. 14605, 14613, 14628 and 14629 each show
		// the message written beside them, and any other status shows nothing.
		switch (WSTATUS.toint()) {
			case 0:
				// Uses the fields filled in CBLT_FILEEXIST_BUF: size in bytes, then day/month/year
				// and hours:minutes:seconds:hundredths.
				ScrFactory.getGUIMessageBox().
					setText("File found" + NEWLINE + "size: " + CBLTE_FE_FILESIZE + "  bytes" + NEWLINE
						+ "last modification: " + CBLTE_FE_DAY + "/" + CBLTE_FE_MONTH + "/" + CBLTE_FE_YEAR + " "
						+ CBLTE_FE_HOURS + ":" + CBLTE_FE_MINUTES + ":" + CBLTE_FE_SECONDS + ":" + CBLTE_FE_HNDRDTHS).
					setIcon(ONE).setAcceptTimeout(null).isCp(false).show(null);
				break;
			case 14605:
				ScrFactory.getGUIMessageBox().setText("File not found").setIcon(ONE).setAcceptTimeout(null).
					isCp(false).show(null);
				break;
			case 14613:
				ScrFactory.getGUIMessageBox().setText("You have selected a Directory").setIcon(ONE).
					setAcceptTimeout(null).isCp(false).show(null);
				break;
			case 14628:
				ScrFactory.getGUIMessageBox().setText("Exists").setIcon(ONE).setAcceptTimeout(null).isCp(false).
					show(null);
				break;
			case 14629:
				ScrFactory.getGUIMessageBox().setText("No permission").setIcon(ONE).setAcceptTimeout(null).
					isCp(false).show(null);
				break;
			default:
				break;
		}
		return 0;
	}

	// Makes the same filter setup and dialog call as CHOOSE_FILE, but returns right after storing
	// OPENSAVE_STATUS and does not copy the chosen name into FILE_INF.
	private final int CALL_OPEN() throws GotoException {
		OPNSAV_DEFAULT_FILTER.set(1L);
		Factory.cp(ALL_FILES_FILTER.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
		try {
			((CobolVar) Factory.call("C$OPENSAVEBOX", null, new Object[]{TWO.byVal(), OPENSAVE_DATA.byRef()})).
				moveTo(OPENSAVE_STATUS);
			return 0;
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
	}

	// window event procedure: event type 1 requests closing the window
	private final int WIN_EVT() throws GotoException {
		// EVENT_TYPE is the 4-byte binary prefix of EVENT_STATUS; setting CLOSE_WIN ends MAIN's
		// accept loop after the current pass.
		if (EVENT_TYPE.tolong() == ONE.theValue.lnUnscValue) {
			CLOSE_WIN.set(1L);
		}
		return 0;
	}

	private byte[] RETURN_CODE_MEM; 
	// 8-byte binary starting at zero; call returns it when the goback carries no value.
	private NumericVar RETURN_CODE; 
	private byte[] TRANSACTION_STATUS_MEM; 
	private PicX TRANSACTION_STATUS; 
	// Receives the CallOverflowException or AcceptException caught in MAIN.
	private Throwable EXCEPTION_OBJECT; 
	//    77 DEFAULT-FONT                      FONT.
	private byte[] DEFAULT_FONT_MEM; 
	private NumericVar DEFAULT_FONT; 
	//    77 EVENT-STATUS                      PIC X(25).
	private byte[] EVENT_STATUS_MEM; 
	private PicX EVENT_STATUS; 
	// Binary view of the first 4 bytes of EVENT_STATUS.
	private NumericVar EVENT_TYPE; 
	//    77 SCREEN-CONTROL                    PIC X(10).
	private byte[] SCREEN_CONTROL_MEM; 
	private PicX SCREEN_CONTROL; 
	// One-digit view of the first byte of SCREEN_CONTROL.
	private NumericVar ACCEPT_CONTROL; 
	//    01 OPENSAVE-DATA.
	private byte[] OPENSAVE_DATA_MEM; 
	// 1120-byte block passed by reference to the open/save dialog call: name at offsets 0 to 255,
	// flags at 256 to 257, filters at 350 to 861 and default filter at 862 to 863.
	private PicX OPENSAVE_DATA; 
	//      05 OPNSAV-FILENAME                   PIC X(256).
	private PicX OPNSAV_FILENAME; 
	private NumericVar OPNSAV_FLAGS; 
	//      05 OPNSAV-FILTERS                    PIC X(512).
	private PicX OPNSAV_FILTERS; 
	private NumericVar OPNSAV_DEFAULT_FILTER; 
	//    77 TERMINAL-ABILITIES                PIC X(120).
	private byte[] TERMINAL_ABILITIES_MEM; 
	private PicX TERMINAL_ABILITIES; 
	// One-byte view at offset 34 of TERMINAL_ABILITIES, compared with "Y" in MAIN.
	private PicX TERMINAL_ABILITIES_FILLER; 
	//    77 LM-ZOOM                           LAYOUT-MANAGER.
	private byte[] LM_ZOOM_MEM; 
	private NumericVar LM_ZOOM; 
	//    77 CRT-STATUS                        PIC 9(5).
	private byte[] CRT_STATUS_MEM; 
	// Five-digit status set by the accept; its values 101, 102, 103 and 27 come from the controls'
	// EXCEPTION-VALUE properties.
	private NumericVar CRT_STATUS; 
	//    77 HWIN                              WINDOW-HANDLE.
	private byte[] HWIN_MEM; 
	private NumericVar HWIN; 
	//    77 CONTROL-FONT                      FONT.
	private byte[] CONTROL_FONT_MEM; 
	private NumericVar CONTROL_FONT; 
	//    77 CLOSE-WIN                         PIC 9          VALUE 0.
	private byte[] CLOSE_WIN_MEM; 
	// Starts at 0; only WIN_EVT sets it to 1.
	private NumericVar CLOSE_WIN; 
	//    77 OPENSAVE-STATUS                   PIC 9(3).
	private byte[] OPENSAVE_STATUS_MEM; 
	private NumericVar OPENSAVE_STATUS; 
	//    77 FILE-NAME                         PIC X(256).
	private byte[] FILE_NAME_MEM; 
	private PicX FILE_NAME; 
	private byte[] WSTATUS_MEM; 
	// Result of CBL_CHECK_FILE_EXIST, tested by INFO_FILE's switch.
	private NumericVar WSTATUS; 
	private byte[] CBLT_FILEEXIST_BUF_MEM; 
	// 16-byte result buffer: 8-byte size at offset 0, then one byte each for day, month, hours,
	// minutes, seconds and hundredths, with a 2-byte year at offset 10.
	private PicX CBLT_FILEEXIST_BUF; 
	private NumericVar CBLTE_FE_FILESIZE; 
	private NumericVar CBLTE_FE_DAY; 
	private NumericVar CBLTE_FE_MONTH; 
	private NumericVar CBLTE_FE_YEAR; 
	private NumericVar CBLTE_FE_HOURS; 
	private NumericVar CBLTE_FE_MINUTES; 
	private NumericVar CBLTE_FE_SECONDS; 
	private NumericVar CBLTE_FE_HNDRDTHS; 
	private byte[] RB_VALUE_MEM; 
	// Shared by all three radio buttons: 1 is stand-alone, 2 is client and 3 is server.
	private NumericVar RB_VALUE; 
	private byte[] EXECUTION_TYPE_MEM; 
	// One character: "A" for stand-alone, "C" for client or "S" for server, chosen in MAIN and
	// changed in EXCEPTION_HANDLING.
	private PicX EXECUTION_TYPE; 
	private byte[] E_REMOTE_MEM; 
	// E_REMOTE, E_STANDALONE and E_CLIENT are 0 or 1 and are bound as enabled flags to the radio
	// buttons and PB_CHOOSE.
	private NumericVar E_REMOTE; 
	private byte[] E_STANDALONE_MEM; 
	private NumericVar E_STANDALONE; 
	private byte[] E_CLIENT_MEM; 
	private NumericVar E_CLIENT; 
	private byte[] MASK_MEM; 
	// Temporary screen that is the parent of every control declared below.
	private BaseGUIControl MASK; 
	private BaseGUIControl RADIO_BUTTON; 
	private BaseGUIControl RADIO_BUTTON_1; 
	private BaseGUIControl RADIO_BUTTON_2; 
	private BaseGUIControl LABEL; 
	private BaseGUIControl FILE_INF; 
	private BaseGUIControl PB_CHOOSE; 
	private BaseGUIControl PUSH_BUTTON; 
	private BaseGUIControl PB_EXIT; 
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	// Exit button's exception value, which also ends MAIN's accept loop.
	static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false); 
	static final PicX RUN_ON_SERVER = Factory.getStrLiteral("Run on Server"); 
	static final PicX EXIT_TEXT = Factory.getStrLiteral("Exit"); 
	static final PicX YES = Factory.getStrLiteral("Y"); 
	static final PicX TITLE_TEXT = Factory.getStrLiteral("CBL_CHECK_FILE_EXIST Routine"); 
	static final PicX NEWLINE = Factory.getStrLiteral(new byte[]{0x0d, 0x0a}); 
	static final PicX SERVER = Factory.getStrLiteral("S"); 
	static final NumericVar NUM_256 = Factory.getNumLiteral(256L, 3, 0, false); 
	static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false); 
	static final NumericVar NUM_10 = Factory.getNumLiteral(10L, 2, 0, false); 
	static final NumericVar NUM_34 = Factory.getNumLiteral(34L, 2, 0, false); 
	static final PicX CLIENT = Factory.getStrLiteral("C"); 
	static final PicX ELLIPSIS = Factory.getStrLiteral("..."); 
	static final PicX STANDALONE = Factory.getStrLiteral("A"); 
	static final NumericVar NUM_17 = Factory.getNumLiteral(17L, 2, 0, false); 
	static final PicX RUN_ON_CLIENT = Factory.getStrLiteral("Run on Client"); 
	static final PicX ALL_FILES_FILTER = Factory.getStrLiteral("All Files (*.*)"); 
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false); 
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false); 
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false); 
	static final NumericVar NUM_101 = Factory.getNumLiteral(101L, 3, 0, false); 
	static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false); 
	static final NumericVar NUM_102 = Factory.getNumLiteral(102L, 3, 0, false); 
	static final NumericVar NUM_103 = Factory.getNumLiteral(103L, 3, 0, false); 
	static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false); 
	static final PicX FILE_MENU = Factory.getStrLiteral("File"); 
	static final PicX INFO_MENU = Factory.getStrLiteral("&Info"); 
	static final PicX STAND_ALONE_TEXT = Factory.getStrLiteral("Stand alone"); 
	static final NumericVar SIX = Factory.getNumLiteral(6L, 1, 0, false); 
	static final NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false); 
	static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false); 
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false); 
	static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false); 
	static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false); 
	// Allocates every buffer before the control declarations, since those bind RB_VALUE, FILE_NAME
	// and the E_ flags; declaring the controls earlier would hand them null fields.
	public CBLCHECK() {
		//    77 DEFAULT-FONT                      FONT.
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		//    77 EVENT-STATUS                      PIC X(25).
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, 
			"EVENT-TYPE", false, 9, 0, false, false, false);
		//    77 SCREEN-CONTROL                    PIC X(10).
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		//    01 OPENSAVE-DATA.
		OPENSAVE_DATA_MEM = Factory.getMem(1120);
		OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
		//      05 OPNSAV-FILENAME                   PIC X(256).
		OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
		OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, ZERO, null, 
			null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
		//      05 OPNSAV-FILTERS                    PIC X(512).
		OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
		OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, ZERO, null, 
			null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
		//    77 TERMINAL-ABILITIES                PIC X(120).
		TERMINAL_ABILITIES_MEM = Factory.getMem(120);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM, 0, 120, false, null, null, null, "TERMINAL-ABILITIES", false, false);
		TERMINAL_ABILITIES_FILLER = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, 
			null, null, false, false);
		//    77 LM-ZOOM                           LAYOUT-MANAGER.
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		//    77 CRT-STATUS                        PIC 9(5).
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		//    77 HWIN                              WINDOW-HANDLE.
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		//    77 CONTROL-FONT                      FONT.
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		//    77 CLOSE-WIN                         PIC 9          VALUE 0.
		CLOSE_WIN_MEM = Factory.getMem(1);
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		//    77 OPENSAVE-STATUS                   PIC 9(3).
		OPENSAVE_STATUS_MEM = Factory.getMem(3);
		OPENSAVE_STATUS = Factory.getVarDisplayAcu(OPENSAVE_STATUS_MEM, 0, 3, false, null, null, null, "OPENSAVE-STATUS", false, 3, 0, false, false, false);
		//    77 FILE-NAME                         PIC X(256).
		FILE_NAME_MEM = Factory.getMem(256);
		FILE_NAME = Factory.getVarAlphanum(FILE_NAME_MEM, 0, 256, false, null, null, null, "FILE-NAME", false, false);
		WSTATUS_MEM = Factory.getMem(5);
		WSTATUS = Factory.getVarDisplayAcu(WSTATUS_MEM, 0, 5, false, null, null, null, "WSTATUS", false, 5, 0, true, false, false);
		CBLT_FILEEXIST_BUF_MEM = Factory.getMem(16);
		CBLT_FILEEXIST_BUF = Factory.getVarAlphanum(CBLT_FILEEXIST_BUF_MEM, 0, 16, false, null, null, null, "CBLT-FILEEXIST-BUF", false, false);
		CBLTE_FE_FILESIZE = Factory.getVarCompX(CBLT_FILEEXIST_BUF, 0, 8, false, null, null, 
			null, "CBLTE-FE-FILESIZE", false, 19, 0, false, false, false);
		CBLTE_FE_DAY = Factory.getVarCompX(CBLT_FILEEXIST_BUF, 8, 1, false, null, null, null, 
			"CBLTE-FE-DAY", false, 2, 0, false, false, false);
		CBLTE_FE_MONTH = Factory.getVarCompX(CBLT_FILEEXIST_BUF, 9, 1, false, null, null, null, 
			"CBLTE-FE-MONTH", false, 2, 0, false, false, false);
		CBLTE_FE_YEAR = Factory.getVarCompX(CBLT_FILEEXIST_BUF, 10, 2, false, null, null, null, 
			"CBLTE-FE-YEAR", false, 4, 0, false, false, false);
		CBLTE_FE_HOURS = Factory.getVarCompX(CBLT_FILEEXIST_BUF, 12, 1, false, null, null, null, 
			"CBLTE-FE-HOURS", false, 2, 0, false, false, false);
		CBLTE_FE_MINUTES = Factory.getVarCompX(CBLT_FILEEXIST_BUF, 13, 1, false, null, null, null, 
			"CBLTE-FE-MINUTES", false, 2, 0, false, false, false);
		CBLTE_FE_SECONDS = Factory.getVarCompX(CBLT_FILEEXIST_BUF, 14, 1, false, null, null, null, 
			"CBLTE-FE-SECONDS", false, 2, 0, false, false, false);
		CBLTE_FE_HNDRDTHS = Factory.getVarCompX(CBLT_FILEEXIST_BUF, 15, 1, false, null, null, null, 
			"CBLTE-FE-HNDRDTHS", false, 2, 0, false, false, false);
		RB_VALUE_MEM = Factory.getMem(1);
		RB_VALUE = Factory.getVarDisplayAcu(RB_VALUE_MEM, 0, 1, false, null, null, null, "RB-VALUE", false, 1, 0, false, false, false);
		EXECUTION_TYPE_MEM = Factory.getMem(1);
		EXECUTION_TYPE = Factory.getVarAlphanum(EXECUTION_TYPE_MEM, 0, 1, false, null, null, null, "EXECUTION-TYPE", false, false);
		E_REMOTE_MEM = Factory.getMem(1);
		E_REMOTE = Factory.getVarDisplayAcu(E_REMOTE_MEM, 0, 1, false, null, null, null, "E-REMOTE", false, 1, 0, false, false, false);
		E_STANDALONE_MEM = Factory.getMem(1);
		E_STANDALONE = Factory.getVarDisplayAcu(E_STANDALONE_MEM, 0, 1, false, null, null, null, "E-STANDALONE", false, 1, 0, false, false, false);
		E_CLIENT_MEM = Factory.getMem(1);
		E_CLIENT = Factory.getVarDisplayAcu(E_CLIENT_MEM, 0, 1, false, null, null, null, "E-CLIENT", false, 1, 0, false, false, false);
		// Program name is set on the GUI environment before any control is declared.
		ScrFactory.getGUIEnviroment().setProgName("CBLCHECK");
		MASK_MEM = Factory.getMem(0); 
		MASK = ScrFactory.getControl("MASK", null, null).
			setStyle("TEMPORARY").
			setPrompt(true). 
			endDeclaration(); 
		RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON", MASK). 
			setAtColumn(TWO.theValue.floatValue()). 
			setAtLine(TWO.theValue.floatValue()). 
			setTitle(STAND_ALONE_TEXT). 
			setPrompt(true). 
			setEnabled(E_STANDALONE). 
			setUsing(RB_VALUE, "NO_TABLE"). 
			setProp("GROUP", ONE). 
			setProp("GROUP-VALUE", ONE). 
			setProp("EXCEPTION-VALUE", NUM_103). 
			endDeclaration(); 
		RADIO_BUTTON_1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", MASK). 
			setAtColumn(NUM_17.theValue.floatValue()). 
			setAtLine(TWO.theValue.floatValue()). 
			setTitle(RUN_ON_CLIENT). 
			setPrompt(true). 
			setEnabled(E_REMOTE). 
			setUsing(RB_VALUE, "NO_TABLE"). 
			setProp("GROUP", ONE). 
			setProp("GROUP-VALUE", TWO). 
			setProp("EXCEPTION-VALUE", NUM_103). 
			endDeclaration(); 
		RADIO_BUTTON_2 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2", MASK). 
			setAtColumn(NUM_34.theValue.floatValue()). 
			setAtLine(TWO.theValue.floatValue()). 
			setTitle(RUN_ON_SERVER). 
			setPrompt(true). 
			setEnabled(E_REMOTE). 
			setUsing(RB_VALUE, "NO_TABLE"). 
			setProp("GROUP", ONE). 
			setProp("GROUP-VALUE", THREE). 
			setProp("EXCEPTION-VALUE", NUM_103). 
			endDeclaration(); 
		LABEL = ScrFactory.getGUILabel("LABEL", MASK). 
			setSizesInCell(true). 
			setSizes(FOUR.theValue.floatValue()). 
			setAtColumn(TWO.theValue.floatValue()). 
			setAtLine(FOUR.theValue.floatValue()). 
			setTitle(FILE_MENU). 
			setPrompt(true). 
			endDeclaration(); 
		// Entry field bound to FILE_NAME; MAX-TEXT 256 matches FILE_NAME's length.
		FILE_INF = ScrFactory.getGUIEntryField("FILE_INF", MASK). 
			setSizesInCell(true). 
			setSizes(NUM_62.theValue.floatValue()). 
			setAtColumn(TWO.theValue.floatValue()). 
			setAtLine(SIX.theValue.floatValue()). 
			setPrompt(true). 
			setUsing(FILE_NAME, "NO_TABLE"). 
			setProp("MAX-TEXT", NUM_256). 
			endDeclaration(); 
		// Its enabled state follows E_CLIENT, and pressing it ends the accept with CRT_STATUS 101.
		PB_CHOOSE = ScrFactory.getGUIPushButton("PB_CHOOSE", MASK). 
			setStyle("SELF-ACT").
			setSizes(THREE.theValue.floatValue()). 
			addColumn(TWO.theValue.floatValue()). 
			setAtLine(SIX.theValue.floatValue()). 
			setTitle(ELLIPSIS). 
			setPrompt(true). 
			setEnabled(E_CLIENT). 
			setProp("EXCEPTION-VALUE", NUM_101). 
			endDeclaration(); 
		// Info button; pressing it ends the accept with CRT_STATUS 102, which leads to INFO_FILE.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK). 
			setStyle("SELF-ACT"). 
			setSizes(NUM_10.theValue.floatValue()). 
			setAtColumn(TWO.theValue.floatValue()). 
			setAtLine(EIGHT.theValue.floatValue()). 
			setTitle(INFO_MENU). 
			setPrompt(true). 
			setProp("EXCEPTION-VALUE", NUM_102). 
			endDeclaration(); 
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK). 
			setSizesInCell(true). 
			setSizes(EIGHT.theValue.floatValue()). 
			setAtColumn(NUM_62.theValue.floatValue()). 
			setAtLine(NUM_20.theValue.floatValue()). 
			setTitle(EXIT_TEXT). 
			setPrompt(true). 
			setProp("EXCEPTION-VALUE", NUM_27). 
			endDeclaration(); 
		// RETURN_CODE and TRANSACTION_STATUS are allocated after the controls; their initial value
		// ZERO gives RETURN_CODE 0 until CUST_FONT returns.
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, 
			null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, 
			null, "TRANSACTION-STATUS", false, false);
	}
	private static byte[] CLASS_UID = new byte[] {'s','u','s','x','v','s','v','s','s','t','s','q','s','s','v','r','r','|','s','y','s','y','s','y','s','y','s','q','s','r','s','s','s','q','r','|','s','y','s','y','s','y','s','y','s','q','s','r','s','s','s','q'};
}
