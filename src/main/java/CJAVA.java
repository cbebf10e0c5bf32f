/*
 * Runs a small GUI program on the isCOBOL runtime. It opens a window with two entry fields, joins
 * the two typed strings through the C$JAVA routine and shows the result in a label. The
 * constructor places working-storage variables over byte buffers and declares screen controls
 * bound to them. main pushes the program onto the runtime call stack and invokes call, which runs
 * perform(1, 3) into MAIN. MAIN loops on accepts until CRT-STATUS is 27 or CLOSE-WIN is 1, sending
 * exception value 101 to CALL_JAVA. Window events reach WIN_EVT through the event procedure
 * registered on the window.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
import com.iscobol.rts.AcceptException;
import com.iscobol.rts.CallOverflowException;
import com.iscobol.rts.CobValue;
import com.iscobol.rts.ErrorBox;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.Version;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CJAVA implements IscobolClass, IscobolCall {
	/**
	 * Filled either by _setCommandLineArgs from main or by call when it is still null and call
	 * receives arguments. Both paths also copy the array to Factory.get().gArgs, so the runtime
	 * sees the same arguments.
	 */
	String[] gArgs;

	/**
	 * Each variable gets its own buffer from Factory.getMem, and the size passed there matches the
	 * length given to its view. The NUM_* literals and ZERO_FIGURATIVE read here already exist,
	 * because the static block runs at class initialization and instance field initializers run
	 * before this body.
	 */
	public CJAVA() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(com.iscobol.gui.server.FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE covers bytes 0 to 3 of EVENT_STATUS and EVENT_ACTION covers byte 24. Both are
		// views into the same 25-byte buffer, so writing either one changes EVENT_STATUS itself.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(com.iscobol.gui.server.LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// Starts at 0, so MAIN's loop cannot end on CLOSE-WIN until WIN_EVT sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		STRING_1_MEM = Factory.getMem(100);
		STRING_1 = Factory.getVarAlphanum(STRING_1_MEM, 0, 100, false, null, null, null, "STRING-1", false, false);
		STRING_2_MEM = Factory.getMem(100);
		STRING_2 = Factory.getVarAlphanum(STRING_2_MEM, 0, 100, false, null, null, null, "STRING-2", false, false);
		RESULT_STRING_MEM = Factory.getMem(200);
		RESULT_STRING = Factory.getVarAlphanum(RESULT_STRING_MEM, 0, 200, false, null, null, null, "RESULT-STRING", false, false);
		STRING_1_HANDLE_MEM = Factory.getMem(4);
		STRING_1_HANDLE = Factory.getVarObject(STRING_1_HANDLE_MEM, 0, 4, false, null, null, null, "STRING-1-HANDLE", false, 10, 0, false, false, false);
		STRING_2_HANDLE_MEM = Factory.getMem(4);
		STRING_2_HANDLE = Factory.getVarObject(STRING_2_HANDLE_MEM, 0, 4, false, null, null, null, "STRING-2-HANDLE", false, 10, 0, false, false, false);
		STATUS_VAL_MEM = Factory.getMem(2);
		// Starts at zero; CALL_JAVA overwrites it with the status of the concat call before
		// testing it.
		STATUS_VAL = Factory.getVarDisplayAcu(STATUS_VAL_MEM, 0, 2, false, ZERO_FIGURATIVE, null, null, "STATUS-VAL", false, 2, 0, true, false, false);
		ScrFactory.getGUIEnviroment().setProgName("CJAVA");
		MASK_MEM = Factory.getMem(0);
		// Every control below is declared with MASK as its parent, so MAIN's single display and
		// destroy of MASK cover all of them.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TEXT_FIRST).setPrompt(true).endDeclaration();
		// setUsing binds the field to STRING_1, so text typed here is what CALL_JAVA reads.
		// MAX-TEXT 100 matches the 100-byte STRING_1 buffer.
		EF_FIRST = ScrFactory.getGUIEntryField("EF_FIRST", MASK).setStyle("BOXED").setSizesInCell(true).setSizes(NUM_50.theValue.floatValue()).setAtColumn(NUM_15.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setPrompt(true).setUsing(STRING_1, "NO_TABLE").setProp("MAX-TEXT", NUM_100).endDeclaration();
		LABEL_SECOND = ScrFactory.getGUILabel("LABEL$1", MASK).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(TEXT_SECOND).setPrompt(true).endDeclaration();
		EF_SECOND = ScrFactory.getGUIEntryField("EF_FIRST$1", MASK).setStyle("BOXED").setSizesInCell(true).setSizes(NUM_50.theValue.floatValue()).setAtColumn(NUM_15.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).setUsing(STRING_2, "NO_TABLE").setProp("MAX-TEXT", NUM_100).endDeclaration();
		// Pressing this button ends the accept with exception value 101. MAIN's catch maps 101 to
		// CALL_JAVA.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_15.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(TEXT_CONCAT_BUTTON).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
		LABEL_RESULT_TEXT = ScrFactory.getGUILabel("LABEL$2", MASK).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_11.theValue.floatValue()).setTitle(TEXT_RESULT).setPrompt(true).endDeclaration();
		// The title starts from RESULT_STRING's contents at declaration. CALL_JAVA later refreshes
		// it with modifyTitle after a successful concat.
		LB_RESULT = ScrFactory.getGUILabel("LB_RESULT", MASK).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_13.theValue.floatValue()).setTitle((CobValue)RESULT_STRING).setPrompt(true).endDeclaration();
		// Exception value 27 is the value MAIN's loop condition tests CRT_STATUS against, so this
		// button ends the loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(TEXT_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// An 8-byte binary initialized to 0. call returns it when GOBACK carries no value, and
		// MAIN stores CUST_FONT's result in it.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Returns null, so main's first invocation passes null arguments to call. call therefore keeps
	 * the gArgs set here.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return null;
	}

	public static void main(String[] argv) {
		Object[] callArgs = argv;
		int i = 0;
		// Called before the CJAVA constructor runs, because that constructor declares GUI controls
		// through ScrFactory.
		ScreenUtility.getGuiFactory();
		IscobolCall call = new CJAVA();
		Object[] resultArgs = ((CJAVA)call)._setCommandLineArgs(argv);
		Logger logger = LoggerFactory.get(2);
		// The loop only repeats on NewRunUnitException: the current entry is popped and the
		// exception's program and arguments run next. Every other path reaches stopRun and
		// System.exit.
		while (true) {
			int exitCode = 0;
			try {
				call = Factory.activeCallsPush(call, callArgs);
				if (logger != null)
					logger.info("ENTER PROGRAM 'CJAVA' {");
				// call normally returns RETURN_CODE, or the value carried by a GOBACK; its integer
				// value becomes the process exit code.
				exitCode = ((CobolVar)call.call(resultArgs)).toint();
			} catch (com.iscobol.rts.NewRunUnitException e) {
				Factory.activeCallsPop();
				call = e.call;
				resultArgs = callArgs = e.argv;
				continue;
			} catch (com.iscobol.rts.StopRunException e) {
				// A STOP RUN supplies its own exit code instead of call's return value.
				exitCode = e.getExitCode();
			} catch (Throwable e) {
				// For any other Throwable, the stack trace goes to the current log when one
				// exists, an error box shows the exception, and the exit code is 255.
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter writer = new StringWriter();
					e.printStackTrace(new PrintWriter(writer));
					currLog.info(writer.toString());
				}
				ErrorBox.show(e);
				exitCode = 255;
			} finally {
				if (logger != null)
					logger.info("EXIT PROGRAM 'CJAVA' }");
			}
			// Runs after the finally block has logged the exit line, for both normal returns and
			// STOP RUN.
			Factory.stopRun(exitCode);
			System.exit(exitCode);
		}
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	public static final String[] $comp_flags$ = { "CJAVA", "-oe", "-b", "-sp=/home/builder/ci/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-set/../sample-set/src/cobol/copy:/home/builder/ci/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-set/../sample-set/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };

	static {
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
			// runtime without a compile-flag check
		}
	}
	private static byte[] CLASS_UID = new byte[] { 115, 112, 115, 115, 118, 116, 115, 114, 118, 115, 115, 120, 118, 117, 115, 117, 114,
			124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121,
			115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Holds the last CallOverflowException or AcceptException caught in MAIN.
	 */
	private java.lang.Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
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
	private byte[] STRING_1_MEM;
	private PicX STRING_1;
	private byte[] STRING_2_MEM;
	private PicX STRING_2;
	private byte[] RESULT_STRING_MEM;
	private PicX RESULT_STRING;
	private byte[] STRING_1_HANDLE_MEM;
	private NumericVar STRING_1_HANDLE;
	private byte[] STRING_2_HANDLE_MEM;
	private NumericVar STRING_2_HANDLE;
	private byte[] STATUS_VAL_MEM;
	private NumericVar STATUS_VAL;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl EF_FIRST;
	private BaseGUIControl LABEL_SECOND;
	private BaseGUIControl EF_SECOND;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl LABEL_RESULT_TEXT;
	private BaseGUIControl LB_RESULT;
	private BaseGUIControl PB_EXIT;

	/**
	 * Built at instance creation, before the constructor body that uses it as STATUS_VAL's initial
	 * value. CALL_JAVA also compares STATUS_VAL against it.
	 */
	final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
	static final NumericVar NUM_27;
	static final PicX TEXT_EXIT;
	static final PicX TEXT_CONCAT_BUTTON;
	static final PicX TEXT_SECOND;
	static final PicX TITLE_WINDOW;
	static final PicX CLASS_STRING;
	static final PicX TEXT_RESULT;
	static final NumericVar NUM_16415;
	static final NumericVar NUM_70;
	static final PicX TEXT_FIRST;
	static final NumericVar NUM_50;
	static final NumericVar NUM_30;
	static final PicX SIG_STRING_CTOR;
	static final NumericVar NUM_11;
	static final NumericVar NUM_13;
	static final NumericVar NUM_15;
	static final PicX SIG_CHARS;
	static final NumericVar NUM_0;
	static final NumericVar NUM_100;
	static final NumericVar NUM_1;
	static final NumericVar NUM_2;
	static final NumericVar NUM_101;
	static final NumericVar NUM_4;
	static final NumericVar NUM_6;
	static final NumericVar NUM_8;
	static final PicX METHOD_CONCAT;
	static final NumericVar NUM_62;
	static final NumericVar NUM_20;
	static final NumericVar NUM_21;
	static final NumericVar NUM_65;

	@Override
	public void finalize() {
	}

	/**
	 * The version check runs first on each invocation. When arguments are copied, null entries
	 * stay null in gArgs rather than becoming strings.
	 */
	public Object call(Object[] args) {
		Version.checkVersion(this);
		if (this.gArgs == null && args != null) {
			this.gArgs = new String[args.length];
			for (int idx = 0; idx < args.length; idx++) {
				if (args[idx] != null)
					this.gArgs[idx] = args[idx].toString();
			}
			Factory.get().gArgs = this.gArgs;
		}
		try {
			// MAIN always ends by throwing GobackException.go. When that exception carries no
			// return value, control falls through to return RETURN_CODE.
			try {
				perform(1, 3);
			} catch (GobackException e) {
				if (e.getReturnValue() != null) {
					CobolVar returnValue = e.getReturnValue();
					return returnValue;
				}
			}
		} catch (java.lang.Throwable e) {
			throw e;
		}
		return RETURN_CODE;
	}

	/**
	 * The switch falls through from the starting paragraph into each later case until one equals
	 * endParagraph. Example: perform(3, 3) runs only WIN_EVT, and perform(1, 3) would run MAIN,
	 * CALL_JAVA and WIN_EVT. A start outside 1 to 3 hits default and does nothing. A GotoException
	 * restarts the switch at its paragraph number, and an ExitSectionException ends the perform.
	 */
	public void perform(int paragraph, int endParagraph) {
		boolean sectionFound = true;
		while (sectionFound) {
			try {
				switch(paragraph) {
				case 1:
					paragraph = MAIN();
					// The break only leaves the switch; clearing sectionFound is what stops the
					// enclosing while.
					if (endParagraph == 1) {
						sectionFound = false;
						break;
					}
				case 2:
					paragraph = CALL_JAVA();
					if (endParagraph == 2) {
						sectionFound = false;
						break;
					}
				case 3:
					paragraph = WIN_EVT();
					if (endParagraph == 3) {
						sectionFound = false;
						break;
					}
				default:
					sectionFound = false;
					break;
				}
			} catch (GotoException e) {
				paragraph = e.parNum;
			} catch (ExitSectionException e) {
				sectionFound = false;
			}
		}
	}


	/**
	 * A CallOverflowException from the CUST_FONT call leaves CONTROL_FONT filled from DEFAULT-FONT
	 * instead. The window then gets either the custom or the default font.
	 */
	private final int MAIN() throws GotoException {// MAIN section.
		try {
			/* call "CUST_FONT" using control-font */
			RETURN_CODE.set(Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT.byRef() }));

		} catch (CallOverflowException e) {
			EXCEPTION_OBJECT = e;
			// move DEFAULT-FONT to CONTROL-FONT
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		/* display window handle HWIN */
		synchronized (ScrFactory.getGUIEnviroment()) {
			// setEventProc registers paragraph 3 (WIN_EVT) with EVENT_STATUS as the window's event
			// procedure, and setHandle stores the window handle in HWIN. HWIN and CONTROL_FONT are
			// destroyed again after the loop.
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TITLE_WINDOW).setTitlePosition(2).setBackLow(true)
			.setEventProc(this, 3, 3, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		/* display mask */
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		/* perform with test before until crt-status = 27 or close-win = 1 */

		do {
			try {
				// Accept Section
				CobolRecordAccept accept = null;
				// A null timeout means the accept waits for user input with no time limit.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					// Accepts repeat until the runtime reports the accept terminated. When the
					// event action read from EVENT_STATUS is 2, that round skips responseAccept
					// and manageAcceptException.
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, accept, false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
			} catch (AcceptException e) {
				// Only CRT_STATUS 101 triggers work here. Other values just fall to the loop
				// condition, which exits on 27.
				EXCEPTION_OBJECT = e;
				/* evaluate crt-status */
				switch (CRT_STATUS.toint()) {
				/* when 101 */
				case 101: {
					// perform CALL-JAVA
					CALL_JAVA();
					break;
				}
				default:
					break;
				}
			}
		} while (!(CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue));
		// end-perform.
		// destroy MASK

		ScrFactory.getGUIEnviroment().destroy(MASK);

		// Destroyed after MASK, so the controls go before the window that holds them and the font
		// they use.
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		/* goback. */

		throw GobackException.go;
	}

	/**
	 * The first two calls pass the class name and the String constructor signature with STRING_1
	 * and STRING_2, keeping the returned handles. The third call passes STRING_1_HANDLE, the
	 * method name, a signature, STRING_2 and RESULT_STRING. Its return value lands in STATUS_VAL
	 * and decides between updating the label and showing an error box.
	 */
	private final int CALL_JAVA() throws GotoException {
		// call "C$JAVA" using 1, z"java/lang/String", z"(Ljava/lang/String;)V", STRING-1
		try {
			((CobolVar) Factory.call("C$JAVA", null, new Object[] { NUM_1.byVal(), CLASS_STRING.byVal(), SIG_STRING_CTOR.byVal(), STRING_1.byRef() })).moveTo(STRING_1_HANDLE);
		} catch (CallOverflowException e) {
			// The unchecked WrapperException stops CALL_JAVA at this step. It passes out of MAIN,
			// perform and call unchanged, reaching main's handlers.
			throw new WrapperException(e);
		}

		// giving STRING-1-HANDLE.
		// call "C$JAVA" using 1, z"java/lang/String", z"(Ljava/lang/String;)V", STRING-2
		try {
			((CobolVar) Factory.call("C$JAVA", null, new Object[] { NUM_1.byVal(), CLASS_STRING.byVal(), SIG_STRING_CTOR.byVal(), STRING_2.byRef() })).moveTo(STRING_2_HANDLE);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}

		// giving STRING-2-HANDLE.
		// call "C$JAVA" using 8, STRING-1-HANDLE, z"concat",
		try {
			((CobolVar) Factory.call("C$JAVA", null, new Object[] { NUM_8.byVal(), STRING_1_HANDLE.byRef(), METHOD_CONCAT.byVal(), SIG_CHARS.byVal(), STRING_2.byRef(), RESULT_STRING.byRef() })).moveTo(STATUS_VAL);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}

		// z"([C)C", STRING-2, RESULT-STRING
		// giving STATUS-VAL.
		// if STATUS-VAL = 0
		if (STATUS_VAL.theValue.lnUnscValue == ZERO_FIGURATIVE.theValue.lnUnscValue) {
			// modify LB-RESULT, title = RESULT-STRING

			ScrFactory.getGUIEnviroment().modifyControl(LB_RESULT).modifyTitle(RESULT_STRING).endModify();

		} else {
			// message box "Error ",
			ScrFactory.getGUIMessageBox().setText("Error " + STATUS_VAL).setAcceptTimeout(null).isCp(false).show(null);
		}

		// MAIN calls this paragraph directly and ignores the 0. Under perform, the value only
		// overwrites paragraph while the switch falls through.
		return 0;
	}

	/**
	 * Sets CLOSE_WIN to 1 when EVENT_TYPE is 1 or 16415, and MAIN's loop ends once the current
	 * accept returns. For 16415 it first writes 7 into EVENT_ACTION, which is byte 24 of
	 * EVENT_STATUS.
	 */
	private final int WIN_EVT() throws GotoException {
		// if EVENT-TYPE = 1
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
			// set CLOSE-WIN to true
			CLOSE_WIN.set(1L);

		} else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
			// set EVENT-ACTION to 7
			EVENT_ACTION.set(7L);

			// set CLOSE-WIN to true
			CLOSE_WIN.set(1L);

		}

		// Any other event type leaves CLOSE_WIN and EVENT_ACTION untouched.
		return 0;
	}

	static {
		// The second argument of each getNumLiteral matches the digit count of its value, for
		// example 27 with 2, 100 with 3 and 16415 with 5.
		NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
		TEXT_EXIT = Factory.getStrLiteral("Exit");
		TEXT_CONCAT_BUTTON = Factory.getStrLiteral("java.lang.String concat");
		TEXT_SECOND = Factory.getStrLiteral("Second string:");
		TITLE_WINDOW = Factory.getStrLiteral("C$JAVA Routine");
		CLASS_STRING = Factory.getStrLiteral("java/lang/String");
		TEXT_RESULT = Factory.getStrLiteral("Result string:");
		NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
		NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
		TEXT_FIRST = Factory.getStrLiteral("First string:");
		NUM_50 = Factory.getNumLiteral(50L, 2, 0, false);
		NUM_30 = Factory.getNumLiteral(30L, 2, 0, false);
		SIG_STRING_CTOR = Factory.getStrLiteral("(Ljava/lang/String;)V");
		NUM_11 = Factory.getNumLiteral(11L, 2, 0, false);
		NUM_13 = Factory.getNumLiteral(13L, 2, 0, false);
		NUM_15 = Factory.getNumLiteral(15L, 2, 0, false);
		SIG_CHARS = Factory.getStrLiteral("([C)C");
		NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
		NUM_100 = Factory.getNumLiteral(100L, 3, 0, false);
		NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
		NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
		NUM_101 = Factory.getNumLiteral(101L, 3, 0, false);
		NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
		NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
		NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
		METHOD_CONCAT = Factory.getStrLiteral("concat");
		NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
		NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
		NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
		NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
	}
}
