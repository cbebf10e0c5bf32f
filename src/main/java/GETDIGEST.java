/*
 * A small GUI tool that shows which digest method the runtime's "as.digest" setting names, lets
 * the user type a string, and shows that string's digest as hex in a read-only field. The static
 * main creates the object, which builds the screen, then runs call(), which runs perform(1, 4).
 * MAIN reads the setting, opens the window and loops on user input. When the Get Digest button is
 * pressed, GET_DIGEST calls A$GET_DIGEST on PARAMS and then CONVERT_FROM_ASCII_TO_HEX rewrites
 * DIGEST as hex. WIN_EVT is wired as the window's event procedure and sets CLOSE_WIN, which ends
 * MAIN's loop.
 */
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.rts.CobValue;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.Version;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

public class GETDIGEST implements com.iscobol.rts.IscobolClass,com.iscobol.rts.IscobolCall {
	// constructor
	public GETDIGEST() {
		// The constructor must run before call(), because the screen controls declared here bind
		// to PARAMS, DIGEST and ENCRYPTION_METHOD and need those fields to exist.
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE (bytes 0 to 3) and EVENT_ACTION (byte 24) are views over EVENT_STATUS's
		// 25-byte buffer. Writing EVENT_ACTION in WIN_EVT therefore changes the status record that
		// the runtime reads back.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL overlays the first byte of SCREEN_CONTROL, so the value MAIN sets after
		// each accept lands in the record passed to the next accept.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(com.iscobol.gui.server.LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at 0. MAIN keeps accepting input until WIN_EVT sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO_VALUE, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		PARAMS_MEM = Factory.getMem(0);
		// The four any-length text fields start with zero-length memory and only get content from
		// the entry field, the runtime calls and the moves in the digest paragraphs.
		PARAMS = Factory.getVarXAnyLength(PARAMS_MEM, 0, 0, false, null, null, null, "PARAMS", false, false);
		DIGEST_MEM = Factory.getMem(0);
		DIGEST = Factory.getVarXAnyLength(DIGEST_MEM, 0, 0, false, null, null, null, "DIGEST", false, false);
		EN_ENCRYPTED_DATA_MEM = Factory.getMem(0);
		EN_ENCRYPTED_DATA = Factory.getVarXAnyLength(EN_ENCRYPTED_DATA_MEM, 0, 0, false, null, null, null, "EN-ENCRYPTED-DATA", false, false);
		EN_RES_STR_MEM = Factory.getMem(0);
		EN_RES_STR = Factory.getVarXAnyLength(EN_RES_STR_MEM, 0, 0, false, null, null, null, "EN-RES-STR", false, false);
		ENCRYPTION_METHOD_MEM = Factory.getMem(0);
		ENCRYPTION_METHOD = Factory.getVarXAnyLength(ENCRYPTION_METHOD_MEM, 0, 0, false, null, null, null, "ENCRYPTION-METHOD", false, false);
		ScrFactory.getGUIEnviroment().setProgName("GETDIGEST");
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent of every control declared below, so the single display(MASK) and
		// destroy(MASK) calls in MAIN show and remove the whole form.
		MASK = ScrFactory.getControl("MASK",null,null).
				setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL",MASK).
				setAtColumn(THREE_VALUE.theValue.floatValue()).setAtLine(TWO_VALUE.theValue.floatValue()).setTitle(ENCRYPTION_LABEL_TEXT).setPrompt(true).endDeclaration();
		// The title is the ENCRYPTION_METHOD variable itself, not a literal. MAIN fills it from
		// the environment before the form is first displayed.
		LABEL$1 = ScrFactory.getGUILabel("LABEL$1",MASK).
				setAtColumn(LABEL_COLUMN.theValue.floatValue()).setTitle((CobValue) ENCRYPTION_METHOD).setPrompt(true).endDeclaration();
		LABEL$2 = ScrFactory.getGUILabel("LABEL$2",MASK).
				setSizesInCell(true).setSizes(LABEL_WIDTH.theValue.floatValue()).setAtColumn(TWO_VALUE.theValue.floatValue()).setAtLine(FOUR_VALUE.theValue.floatValue()).setTitle(INPUT_LABEL_TEXT).setPrompt(true).endDeclaration();
		// Text typed here is stored in PARAMS, the input that GET_DIGEST passes to A$GET_DIGEST.
		// MAX-TEXT caps the input at 256 characters.
		ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD",MASK).
				setStyle("BOXED").setSizesInCell(true).setSizes(ENTRY_WIDTH.theValue.floatValue()).setAtColumn(TWO_VALUE.theValue.floatValue()).setAtLine(SIX_VALUE.theValue.floatValue()).setPrompt(true).
				setUsing(PARAMS, "NO_TABLE").setProp("MAX-TEXT", MAX_TEXT_LENGTH).endDeclaration();
		// Pressing this button ends the accept with CRT_STATUS set to 101, the value MAIN tests
		// before running GET_DIGEST.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).
				setSizesInCell(true).setSizes(BUTTON_WIDTH.theValue.floatValue()).addColumn(TWO_VALUE.theValue.floatValue()).setAtLine(SIX_VALUE.theValue.floatValue()).setTitle(GET_DIGEST_TITLE).setPrompt(true).
				setProp("EXCEPTION-VALUE", BUTTON_EXCEPTION_VALUE).endDeclaration();
		LABEL$3 = ScrFactory.getGUILabel("LABEL$3",MASK).
				setSizesInCell(true).setSizes(LABEL_WIDTH.theValue.floatValue()).setAtColumn(TWO_VALUE.theValue.floatValue()).setAtLine(EIGHT_VALUE.theValue.floatValue()).setTitle(DIGEST_LABEL_TEXT).setPrompt(true).endDeclaration();
		// The field is read-only and has no USING at declaration. GET_DIGEST binds it to DIGEST
		// after each computation so that it shows the hex result.
		EF_RESULT = ScrFactory.getGUIEntryField("EF_RESULT",MASK).
				setStyle("READ-ONLY").setStyle("BOXED").setSizesInCell(true).setSizes(ENTRY_WIDTH.theValue.floatValue()).setAtColumn(TWO_VALUE.theValue.floatValue()).setAtLine(BUTTON_WIDTH.theValue.floatValue()).setPrompt(true).
				setProp("MAX-TEXT", MAX_TEXT_LENGTH).endDeclaration();
		// The exception value is 27, the same as ESCAPE_KEY, so clicking Exit ends MAIN's loop
		// exactly as the Escape key does.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).
				setSizesInCell(true).setSizes(EIGHT_VALUE.theValue.floatValue()).setAtColumn(EXIT_COLUMN.theValue.floatValue()).setAtLine(TWENTY_VALUE.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).
				setProp("EXCEPTION-VALUE", ESCAPE_KEY).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN_CODE receives the result of every external call made below, and call() returns it
		// when GOBACK carries no value of its own.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO_VALUE, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	private byte[] RETURN_CODE_MEM;
	private com.iscobol.types.NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private com.iscobol.types.PicX TRANSACTION_STATUS;
	private java.lang.Throwable EXCEPTION_OBJECT;
	String[] gArgs;
	/**
	 * It returns null, so main passes a null argument array to call(). call() then keeps these
	 * gArgs, because its init step only runs while gArgs is null.
	 */
	public Object[] _setCommandLineArgs(String[] _args) {
		gArgs = _args;
		Factory.get().gArgs = gArgs;
		return null;
	}
	/**
	 * The loop repeats only when a NewRunUnitException hands over another program and its
	 * arguments. Every other outcome breaks out and exits with the collected code.
	 */
	public static void main(String[] _args0) {
		Object[] _args = _args0;
		int _stopRun = 0;
		com.iscobol.gui.ScreenUtility.getGuiFactory();
		com.iscobol.rts.IscobolCall _call = new GETDIGEST();
		Object[] _callArgs = ((GETDIGEST)_call)._setCommandLineArgs(_args0);
		com.iscobol.logger.Logger __log = com.iscobol.logger.LoggerFactory.get(2);
		do {
			try {
				_call = Factory.activeCallsPush(_call, _args);
				if (__log != null)
					__log.info("ENTER PROGRAM 'GETDIGEST' {");
				// The program's return value is converted to an int and used as the process exit
				// status.
				_stopRun = ((com.iscobol.types.CobolVar)_call.call(_callArgs)).toint();
			} catch (com.iscobol.rts.NewRunUnitException _e) {
				Factory.activeCallsPop();
				_call = _e.call;
				_args = _e.argv;
				_callArgs = _args;
				continue;
			} catch (com.iscobol.rts.StopRunException _e) {
				_stopRun = _e.getExitCode();
			} catch (Throwable _e) {
				com.iscobol.logger.Logger currLog = com.iscobol.logger.LoggerFactory.getCurrLog();
				if (currLog != null) {
					java.io.StringWriter writer = new java.io.StringWriter();
					_e.printStackTrace(new java.io.PrintWriter(writer));
					currLog.info(writer.toString());
				}
				com.iscobol.rts.ErrorBox.show(_e);
				// Any unhandled failure, including the wrapped call errors thrown by GET_DIGEST,
				// is logged when a log is active, then shown to the user, and ends the run with
				// exit code 255.
				_stopRun = 255;
			} finally {
				if (__log != null)
					__log.info("EXIT PROGRAM 'GETDIGEST' }");
			}
			break;
		} while (true);
		Factory.stopRun(_stopRun);
		System.exit(_stopRun);
	}
	public int iscobolVersion() {return 1131;}
	public int iscobolRequired() {return 1128;}
	public static final String $comp_flags$[]={"GETDIGEST", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};
	static {
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
			// runtime without checkCompileFlags
		}
	}
	private static byte[] classUid = new byte[]{118, 118, 115, 114, 115, 118, 115, 118, 118, 117, 115, 116, 115, 119, 118, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};

	public void finalize() {
	}
	/**
	 * When the caller did not already set gArgs, the argument objects are turned into strings.
	 * Null entries stay null, and a null _args leaves gArgs unset.
	 */
	public Object call(Object[] _args) {
		Version.checkVersion(this);
		// init fields
		if (gArgs == null) {
			if (_args != null) {
				gArgs = new String[_args.length];
				for (int c0l0=0; c0l0 < _args.length; c0l0++) {
					if (_args[c0l0] != null)
						gArgs[c0l0] = _args[c0l0].toString();
				}
				Factory.get().gArgs = gArgs;
			}
		}
		// end init fields
		try {
			// MAIN always ends by throwing GobackException, so the fall-through into paragraphs 2
			// to 4 never happens on this path. Those paragraphs run only when called directly or
			// through the event procedure.
			perform(1, 4);
		} catch(GobackException g) {
			if (g.getReturnValue() != null)
				return g.getReturnValue();
		}
		return RETURN_CODE;
	}
	/**
	 * Paragraphs run from fromNumPar onward because the switch cases fall through, and the loop
	 * stops once toNumPar's paragraph has finished. For example, perform(4, 4) runs only WIN_EVT.
	 * A GotoException restarts the switch at its target paragraph, and an ExitSectionException
	 * ends the perform.
	 */
	public void perform(int fromNumPar, int toNumPar) {
		int cobolStopRun = 1;
		int nextPar = fromNumPar;
		while (cobolStopRun != 0) {
			try {
				// each paragraph falls through to the next one until toNumPar is reached
				switch (nextPar) {
					case 1:
						nextPar = MAIN();
						if (toNumPar == 1) {
							cobolStopRun = 0;
							continue;
						}
					case 2:
						nextPar = GET_DIGEST();
						if (toNumPar == 2) {
							cobolStopRun = 0;
							continue;
						}
					case 3:
						nextPar = CONVERT_FROM_ASCII_TO_HEX();
						if (toNumPar == 3) {
							cobolStopRun = 0;
							continue;
						}
					case 4:
						nextPar = WIN_EVT();
						if (toNumPar == 4) {
							cobolStopRun = 0;
							continue;
						}
						break;
					default:
						break;
				}
				cobolStopRun = 0;
			} catch (GotoException g) {
				nextPar = g.parNum;
			} catch (ExitSectionException e) {
				cobolStopRun = 0;
			}
		}
	}
	private final int MAIN() throws GotoException {
		// START ACCEPT
		try {
			// If the "as.digest" value cannot be read, an AcceptException is raised and the method
			// falls back to SHA-1.
			ENCRYPTION_METHOD.set(Factory.acceptFromEnv(ENCRYPTION_ENV_NAME.toString(), true));
		} catch (com.iscobol.rts.AcceptException e) {
			EXCEPTION_OBJECT = e;
			DEFAULT_METHOD.moveTo(ENCRYPTION_METHOD);
		}
		try {
			// CUST_FONT fills CONTROL_FONT by reference. If that program cannot be called, the
			// predefined default font is used instead.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef()}));
		} catch (com.iscobol.rts.CallOverflowException e) {
			EXCEPTION_OBJECT = e;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// Guard synch START DISPLAY WINDOW
		synchronized (ScrFactory.getGUIEnviroment()) {
			// The window is 21 lines by 70 columns, and its minimum size is set to those same
			// values, so resizing can only enlarge it. Its handle is kept in HWIN so that MAIN can
			// destroy it later. Paragraph range 4 to 4 (WIN_EVT) is registered as its event
			// procedure, writing into EVENT_STATUS.
			ScrFactory.getGUIDisplayWindow("STANDARD")
			.setGraphical(true)
			.setSize(WINDOW_LINES.theValue.floatValue(), WINDOW_SIZE.theValue.floatValue()).setAtColumn(WINDOW_COLUMN.theValue.floatValue()).setAtLine(TWO_VALUE.theValue.floatValue())
			.setTitle(WINDOW_TITLE).setTitlePosition(2)
			.setBackLow(true)
			.setEventProc(this, 4, 4, EVENT_STATUS).setControlFont(CONTROL_FONT)
			.setResizable(true).setMinSize(WINDOW_SIZE).setMinLines(WINDOW_LINES)
			.setLayoutManager(LM_ZOOM)
			.setHandle(HWIN)
			.endDisplay();
		}// End synch START DISPLAY WINDOW
		ScrFactory.getGUIEnviroment().display(MASK)
		.endDisplay();
		// Each pass waits for one terminating user action. The loop exits when CRT_STATUS is 27
		// (Escape or Exit) or when WIN_EVT has set CLOSE_WIN to 1.
		while(!(CRT_STATUS.theValue.lnUnscValue == ESCAPE_KEY.theValue.lnUnscValue) && !(CLOSE_WIN.theValue.lnUnscValue == ONE_VALUE.theValue.lnUnscValue)) {
			try {
				CobolRecordAccept rec$ = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					rec$ = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(),
							ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, rec$, false),
							true, false);
					// An event whose action is 2 is not answered. The inner loop goes straight
					// back to accept, without responding or processing exceptions.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, rec$) == 2)
						continue;
					ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, rec$);
					ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, rec$, true);
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, rec$, true));
			} catch (com.iscobol.rts.AcceptException e) {
				EXCEPTION_OBJECT = e;
			}
			// 101 is PUSH_BUTTON's exception value. Any other terminating key only leads to
			// another pass through the loop.
			if (CRT_STATUS.theValue.lnUnscValue == BUTTON_EXCEPTION_VALUE.theValue.lnUnscValue) {
				GET_DIGEST();
			}
			ACCEPT_CONTROL.set(4L);
		}
		// end perform until
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}
	final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
	static final com.iscobol.types.NumericVar ESCAPE_KEY = Factory.getNumLiteral(27L, 2, 0, false);
	static final com.iscobol.types.PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
	static final com.iscobol.types.PicX WINDOW_TITLE = Factory.getStrLiteral("A$GET_DIGEST Routine");
	static final com.iscobol.types.PicX INPUT_LABEL_TEXT = Factory.getStrLiteral("Input string:");
	static final com.iscobol.types.NumericVar MAX_TEXT_LENGTH = Factory.getNumLiteral(256L, 3, 0, false);
	/**
	 * This is the second event type that WIN_EVT reacts to. For this type, WIN_EVT also writes 7
	 * into EVENT_ACTION.
	 */
	static final NumericVar CLOSE_EVENT_TYPE = Factory.getNumLiteral(16415L, 5, 0, false);
	static final NumericVar WINDOW_SIZE = Factory.getNumLiteral(70L, 2, 0, false);
	static final PicX ENCRYPTION_ENV_NAME = Factory.getStrLiteral("as.digest");
	static final NumericVar LABEL_WIDTH = Factory.getNumLiteral(30L, 2, 0, false);
	static final PicX DEFAULT_METHOD = Factory.getStrLiteral("SHA-1");
	static final NumericVar BUTTON_WIDTH = Factory.getNumLiteral(10L, 2, 0, false);
	static final NumericVar LABEL_COLUMN = Factory.getNumLiteral(35L, 2, 0, false);
	static final NumericVar ENTRY_WIDTH = Factory.getNumLiteral(57L, 2, 0, false);
	static final PicX GET_DIGEST_TITLE = Factory.getStrLiteral("Get Digest");
	static final PicX ENCRYPTION_LABEL_TEXT = Factory.getStrLiteral("Current as.digest (encryption method):");
	static final NumericVar ZERO_VALUE = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar ONE_VALUE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO_VALUE = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar BUTTON_EXCEPTION_VALUE = Factory.getNumLiteral(101L, 3, 0, false);
	static final NumericVar THREE_VALUE = Factory.getNumLiteral(3L, 1, 0, false);
	static final PicX DIGEST_LABEL_TEXT = Factory.getStrLiteral("Digest:");
	static final NumericVar FOUR_VALUE = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar SIX_VALUE = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar EIGHT_VALUE = Factory.getNumLiteral(8L, 1, 0, false);
	static final NumericVar EXIT_COLUMN = Factory.getNumLiteral(62L, 2, 0, false);
	static final NumericVar TWENTY_VALUE = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar WINDOW_LINES = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar WINDOW_COLUMN = Factory.getNumLiteral(65L, 2, 0, false);
	private byte[] DEFAULT_FONT_MEM;
	private com.iscobol.types.NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_MEM;
	private com.iscobol.types.PicX EVENT_STATUS;
	private com.iscobol.types.NumericVar EVENT_TYPE;
	private com.iscobol.types.NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private com.iscobol.types.PicX SCREEN_CONTROL;
	private com.iscobol.types.NumericVar ACCEPT_CONTROL;
	private byte[] LM_ZOOM_MEM;
	private com.iscobol.types.NumericVar LM_ZOOM;
	private byte[] CRT_STATUS_MEM;
	private com.iscobol.types.NumericVar CRT_STATUS;
	private byte[] HWIN_MEM;
	private com.iscobol.types.NumericVar HWIN;
	private byte[] CONTROL_FONT_MEM;
	private com.iscobol.types.NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_MEM;
	private com.iscobol.types.NumericVar CLOSE_WIN;
	private byte[] PARAMS_MEM;
	private com.iscobol.types.PicX PARAMS;
	private byte[] DIGEST_MEM;
	private com.iscobol.types.PicX DIGEST;
	private byte[] EN_ENCRYPTED_DATA_MEM;
	private com.iscobol.types.PicX EN_ENCRYPTED_DATA;
	private byte[] EN_RES_STR_MEM;
	private com.iscobol.types.PicX EN_RES_STR;
	private byte[] ENCRYPTION_METHOD_MEM;
	private com.iscobol.types.PicX ENCRYPTION_METHOD;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl LABEL$1;
	private BaseGUIControl LABEL$2;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl LABEL$3;
	private BaseGUIControl EF_RESULT;
	private BaseGUIControl PB_EXIT;
	private final int GET_DIGEST() throws GotoException {
		try {
			// DIGEST and PARAMS are passed by reference, and A$GET_DIGEST writes its result into
			// DIGEST. A call failure is rethrown unchecked and ends the run through main's
			// catch-all handler.
			RETURN_CODE.set((Object) Factory.call("A$GET_DIGEST", null, new CobolVar[]{DIGEST.byRef(),PARAMS.byRef()}));
		} catch (com.iscobol.rts.CallOverflowException e) {
			throw new com.iscobol.rts.WrapperException(e);
		}
		// DIGEST is converted to hex in place before it is bound to EF_RESULT, so the user sees
		// the hex text and not the raw digest.
		CONVERT_FROM_ASCII_TO_HEX();
		ScrFactory.getGUIEnviroment().modifyControl(EF_RESULT)
		.modifyUsing(DIGEST, "NO_TABLE")
		.endModify();
		return 0;
	}
	private final int CONVERT_FROM_ASCII_TO_HEX() throws GotoException {
		// ASCII2HEX reads EN_ENCRYPTED_DATA and writes EN_RES_STR. Copying DIGEST in first and the
		// result back afterwards means that, when this paragraph finishes, DIGEST holds the hex
		// string.
		DIGEST.moveTo(EN_ENCRYPTED_DATA);
		try {
			RETURN_CODE.set((Object) Factory.call("ASCII2HEX", null, new CobolVar[]{EN_ENCRYPTED_DATA.byRef(),EN_RES_STR.byRef()}));
		} catch (com.iscobol.rts.CallOverflowException e) {
			throw new com.iscobol.rts.WrapperException(e);
		}
		EN_RES_STR.moveTo(DIGEST);
		return 0;
	}
	/**
	 * Both branches set CLOSE_WIN to 1, which MAIN tests when the current accept finishes. Event
	 * types other than 1 and 16415 leave all state unchanged.
	 */
	private final int WIN_EVT() throws GotoException {
		if (EVENT_TYPE.num().compareTo(ONE_VALUE.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else {
			if (EVENT_TYPE.num().compareTo(CLOSE_EVENT_TYPE.theValue) == 0) {
				EVENT_ACTION.set(7L);
				CLOSE_WIN.set(1L);
			}
		}
		return 0;
	}
}
