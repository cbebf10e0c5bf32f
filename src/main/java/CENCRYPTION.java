/*
 * Runs a small GUI form where the user enters a key, picks an algorithm and encrypts or decrypts
 * text through the C$ENCRYPT and C$DECRYPT routines, with cipher text shown as hex. main prepares
 * the shared Factory state and calls call(), which runs perform over numbered paragraphs starting
 * at MAIN. MAIN opens the window and form, then loops on accept: exception values 101 and 102 run
 * ENCRYPT and DECRYPT, while 27 or a close event ends the loop. ENCRYPT writes its hex result into
 * the decrypt input, and DECRYPT turns that hex back into bytes first. Form controls are bound to
 * the instance variables, so paragraphs share data only through those fields.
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
import com.iscobol.rts.Functions;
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

public class CENCRYPTION implements IscobolClass, IscobolCall {

	/**
	 * Command-line arguments; set either by _setCommandLineArgs before call() or copied from
	 * call()'s own arguments, and mirrored into the shared Factory.
	 */
	String[] gArgs;

	public static final String[] $comp_flags$ = { "CENCRYPTION", "-oe", "-b",
			"-sp=/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy"
					+ ":"
					+ "/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples",
			"-jc", "-cghv", "-g", "-jj" };
	/**
	 * Byte table assigned once in the static initializer and not read anywhere in this class.
	 */
	private static byte[] CLASS_UID;
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private java.lang.Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	/**
	 * Four-byte COMP-X view laid over the first bytes of EVENT_STATUS, so it reads the event type
	 * that the runtime stores in that status area; WIN_EVT tests it.
	 */
	private NumericVar EVENT_TYPE;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	/**
	 * One-digit view over the first byte of SCREEN_CONTROL; MAIN writes 4 into it after each
	 * accept round.
	 */
	private NumericVar ACCEPT_CONTROL;
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	private byte[] CRT_STATUS_MEM;
	/**
	 * Receives the termination code of each accept: 27 from the Exit button, 101 and 102 from the
	 * Encrypt and Decrypt buttons.
	 */
	private NumericVar CRT_STATUS;
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_MEM;
	/**
	 * Starts at 0 and is set to 1 only by WIN_EVT; MAIN's loop stops once it is 1.
	 */
	private NumericVar CLOSE_WIN;
	private byte[] ENCRYPTION_KEY_MEM;
	/**
	 * The any-length fields from here on start with zero bytes of memory and are sized by the
	 * runtime as values are moved in.
	 */
	private PicX ENCRYPTION_KEY;
	private byte[] ENCRYPTION_ALGORITHM_MEM;
	private PicX ENCRYPTION_ALGORITHM;
	private byte[] EN_SOURCE_STR_MEM;
	private PicX EN_SOURCE_STR;
	private byte[] EN_ENCRYPTED_DATA_MEM;
	private PicX EN_ENCRYPTED_DATA;
	private byte[] EN_RES_STR_MEM;
	private PicX EN_RES_STR;
	private byte[] DE_SOURCE_STR_MEM;
	private PicX DE_SOURCE_STR;
	private byte[] DE_ENCRYPTED_DATA_MEM;
	private PicX DE_ENCRYPTED_DATA;
	private byte[] DE_DECRYPTED_DATA_MEM;
	private PicX DE_DECRYPTED_DATA;
	private byte[] DE_ENCRYPTED_DATA_2_MEM;
	private PicX DE_ENCRYPTED_DATA_2;
	private byte[] W_ERROR_MEM;
	private PicX W_ERROR;
	private byte[] ENCRYPTED_DATA_LEN_MEM;
	/**
	 * Two-byte binary, four digits, holding the byte count of the decoded cipher text that
	 * CONVERT_HEX_TO_ASCII computes.
	 */
	private NumericVar ENCRYPTED_DATA_LEN;
	private byte[] MASK_MEM;
	/**
	 * Parent screen of every control below; declared TEMPORARY and destroyed at the end of MAIN.
	 */
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl CB_ALGORITHM;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl ENTRY_FIELD_1;
	private BaseGUIControl LABEL_3;
	private BaseGUIControl ENTRY_FIELD_2;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl LABEL_4;
	private BaseGUIControl ENTRY_FIELD_3;
	private BaseGUIControl LABEL_5;
	private BaseGUIControl ENTRY_FIELD_4;
	private BaseGUIControl PUSH_BUTTON_1;
	private BaseGUIControl PB_EXIT;
	final NumericLiteralAll FIG_ZERO = Factory.getFigurativeZero(false);
	static final NumericVar NUM_22;
	static final PicX STR_BLOWFISH;
	static final NumericVar NUM_47;
	static final PicX STR_ALGORITHM_LABEL;
	static final NumericVar NUM_27;
	static final PicX STR_RC2;
	static final PicX STR_ENCRYPTED_HEX_LABEL;
	static final PicX STR_AES;
	static final PicX STR_EXIT;
	static final PicX STR_KEY_LABEL;
	static final PicX STR_CRLF;
	static final PicX STR_SELECT_ALGORITHM_HINT;
	static final NumericVar NUM_70;
	static final PicX STR_DECRYPT;
	static final NumericVar NUM_10;
	static final NumericVar NUM_11;
	static final PicX STR_DATA_TO_DECRYPT_LABEL;
	static final NumericVar NUM_14;
	static final PicX STR_ENV_ALGORITHM;
	static final NumericVar NUM_16;
	static final NumericVar NUM_18_ALT;
	static final PicX STR_TITLE;
	static final PicX FIG_SPACE;
	static final NumericVar NUM_0;
	static final PicX STR_DECRYPTED_LABEL;
	static final NumericVar NUM_1;
	static final NumericVar NUM_2;
	static final NumericVar NUM_101;
	static final NumericVar NUM_102;
	static final NumericVar NUM_3;
	static final NumericVar NUM_4;
	static final NumericVar NUM_7;
	static final NumericVar NUM_8;
	static final NumericVar NUM_9;
	static final PicX STR_ENCRYPT;
	static final NumericVar NUM_62;
	static final PicX STR_DATA_TO_ENCRYPT_LABEL;
	static final NumericVar NUM_20;
	static final NumericVar NUM_21;
	static final NumericVar NUM_65;
	static {
		try {
			// A NoSuchMethodError is swallowed so the class still loads on a runtime that lacks
			// this check.
			Factory.checkCompileFlags($comp_flags$);
		} catch (java.lang.NoSuchMethodError e) {
		}
		CENCRYPTION.CLASS_UID = new byte[] { 118, 114, 118, 113, 115, 121, 118, 114, 118, 115, 115, 116, 115, 112,
				115, 118, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113,
				114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };
		NUM_22 = Factory.getNumLiteral(22, (byte) 2, (byte) 0, false);
		STR_BLOWFISH = Factory.getStrLiteral("Blowfish");
		NUM_47 = Factory.getNumLiteral(47, (byte) 2, (byte) 0, false);
		STR_ALGORITHM_LABEL = Factory.getStrLiteral("Algorithm:");
		NUM_27 = Factory.getNumLiteral(27, (byte) 2, (byte) 0, false);
		STR_RC2 = Factory.getStrLiteral("RC2");
		STR_ENCRYPTED_HEX_LABEL = Factory.getStrLiteral("Encrypted data (hex):");
		STR_AES = Factory.getStrLiteral("AES");
		STR_EXIT = Factory.getStrLiteral("Exit");
		STR_KEY_LABEL = Factory.getStrLiteral("Encrypt/Decrypt Key:");
		// Carriage return plus line feed, used to put the error text on its own line in the
		// failure message boxes.
		STR_CRLF = Factory.getStrLiteral(new byte[] { 13, 10 });
		STR_SELECT_ALGORITHM_HINT = Factory.getStrLiteral("Select the encryption algorithm");
		NUM_70 = Factory.getNumLiteral(70, (byte) 2, (byte) 0, false);
		STR_DECRYPT = Factory.getStrLiteral("Decrypt");
		NUM_10 = Factory.getNumLiteral(10, (byte) 2, (byte) 0, false);
		NUM_11 = Factory.getNumLiteral(11, (byte) 2, (byte) 0, false);
		STR_DATA_TO_DECRYPT_LABEL = Factory.getStrLiteral("Data to Decrypt(hex):");
		NUM_14 = Factory.getNumLiteral(14, (byte) 2, (byte) 0, false);
		// Name of the environment setting that holds the algorithm; MAIN reads it at start and
		// ENCRYPT/DECRYPT write the chosen value back before each call.
		STR_ENV_ALGORITHM = Factory.getStrLiteral("crypt.algorithm");
		NUM_16 = Factory.getNumLiteral(16, (byte) 2, (byte) 0, false);
		NUM_18_ALT = Factory.getNumLiteral(18, (byte) 2, (byte) 0, false);
		STR_TITLE = Factory.getStrLiteral("C$DECRYPT and C$ENCRYPT Routines");
		FIG_SPACE = Factory.getFigurativeSpace();
		NUM_0 = Factory.getNumLiteral(0, (byte) 1, (byte) 0, false);
		STR_DECRYPTED_LABEL = Factory.getStrLiteral("Decrypted data:");
		NUM_1 = Factory.getNumLiteral(1, (byte) 1, (byte) 0, false);
		NUM_2 = Factory.getNumLiteral(2, (byte) 1, (byte) 0, false);
		NUM_101 = Factory.getNumLiteral(101, (byte) 3, (byte) 0, false);
		NUM_102 = Factory.getNumLiteral(102, (byte) 3, (byte) 0, false);
		NUM_3 = Factory.getNumLiteral(3, (byte) 1, (byte) 0, false);
		NUM_4 = Factory.getNumLiteral(4, (byte) 1, (byte) 0, false);
		NUM_7 = Factory.getNumLiteral(7, (byte) 1, (byte) 0, false);
		NUM_8 = Factory.getNumLiteral(8, (byte) 1, (byte) 0, false);
		NUM_9 = Factory.getNumLiteral(9, (byte) 1, (byte) 0, false);
		STR_ENCRYPT = Factory.getStrLiteral("Encrypt");
		NUM_62 = Factory.getNumLiteral(62, (byte) 2, (byte) 0, false);
		STR_DATA_TO_ENCRYPT_LABEL = Factory.getStrLiteral("Data to encrypt:");
		NUM_20 = Factory.getNumLiteral(20, (byte) 2, (byte) 0, false);
		NUM_21 = Factory.getNumLiteral(21, (byte) 2, (byte) 0, false);
		NUM_65 = Factory.getNumLiteral(65, (byte) 2, (byte) 0, false);
	}

	/**
	 * Stores the arguments both on this instance and in the shared Factory and returns null, so
	 * main then passes null to call() and call() leaves gArgs as it is.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = gArgs;
		return null;
	}

	/**
	 * Main method.
	 * 
	 * @param argv program command line arguments
	 */
	public static void main(String[] argv) {
		Logger log = null;
		int appcode = 0;
		Object[] runArgs = argv;
		// Gets the GUI factory before the program object is built, because the constructor already
		// creates screen controls.
		ScreenUtility.getGuiFactory();
		IscobolCall call = new CENCRYPTION();
		Object[] args = ((CENCRYPTION) call)._setCommandLineArgs(argv);
		log = LoggerFactory.get(2);
		// The loop runs again only when a NewRunUnitException hands over another program and its
		// arguments; every other outcome breaks with an exit code.
		while (true)
			try {
				call = Factory.activeCallsPush(call, runArgs);
				if (log != null) {
					log.info("ENTER PROGRAM 'CENCRYPTION' {");
				}
				// call() returns RETURN_CODE or a GOBACK value, so its integer value becomes the
				// process exit code.
				appcode = ((CobolVar) call.call(args)).toint();
				break;
			} catch (NewRunUnitException x) {
				// Pops the current entry before the next iteration pushes the new program, keeping
				// the active-call stack at one entry for this loop.
				Factory.activeCallsPop();
				call = x.call;
				args = runArgs = x.argv;
			} catch (StopRunException ex) {
				appcode = ex.getExitCode();
				break;
			} catch (java.lang.Throwable y) {
				Logger inslog = LoggerFactory.getCurrLog();
				if (inslog != null) {
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					y.printStackTrace(pw);
					inslog.info(sw.toString());
				}
				ErrorBox.show(y);
				// Any uncaught error is logged with its stack trace when a current log exists,
				// shown in an error box and ends the run with code 255.
				appcode = 255;
				break;
			} finally {
				// Runs on every iteration, so a run-unit switch logs one exit line per program
				// entered.
				if (log != null) {
					log.info("EXIT PROGRAM 'CENCRYPTION' }");
				}
			}
		// The runtime is told to stop with the code before the JVM exits with the same code.
		Factory.stopRun(appcode);
		System.exit(appcode);
	}

	public int iscobolVersion() {
		// Build level of this class, paired with the minimum runtime level that iscobolRequired
		// reports.
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	public void finalize() {
	}

	/**
	 * Allocates the backing memory for each field, creates typed views on it and declares every
	 * form control with its cell position; nothing is displayed until MAIN runs.
	 */
	public CENCRYPTION() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// Tagged with the runtime's DEFAULT-FONT id; MAIN copies it into CONTROL_FONT when
		// CUST_FONT cannot be called.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10,
				(byte) 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false,
				false);
		// Built on EVENT_STATUS rather than on its own memory, so it shares the first four of its
		// 25 bytes.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, (byte) 0,
				false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL",
				false, false);
		// Built on SCREEN_CONTROL, sharing its first byte.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL",
				false, 1, (byte) 0, false, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, (byte) 0,
				false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5,
				(byte) 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, (byte) 0, false, false,
				false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10,
				(byte) 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// NUM_0 is its initial value, so the close flag starts cleared.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1,
				(byte) 0, false, false, false);
		ENCRYPTION_KEY_MEM = Factory.getMem(0);
		ENCRYPTION_KEY = Factory.getVarXAnyLength(ENCRYPTION_KEY_MEM, 0, 0, false, null, null, null, "ENCRYPTION-KEY",
				false, false);
		ENCRYPTION_ALGORITHM_MEM = Factory.getMem(0);
		ENCRYPTION_ALGORITHM = Factory.getVarXAnyLength(ENCRYPTION_ALGORITHM_MEM, 0, 0, false, null, null, null,
				"ENCRYPTION-ALGORITHM", false, false);
		EN_SOURCE_STR_MEM = Factory.getMem(0);
		EN_SOURCE_STR = Factory.getVarXAnyLength(EN_SOURCE_STR_MEM, 0, 0, false, null, null, null, "EN-SOURCE-STR",
				false, false);
		EN_ENCRYPTED_DATA_MEM = Factory.getMem(0);
		EN_ENCRYPTED_DATA = Factory.getVarXAnyLength(EN_ENCRYPTED_DATA_MEM, 0, 0, false, null, null, null,
				"EN-ENCRYPTED-DATA", false, false);
		EN_RES_STR_MEM = Factory.getMem(0);
		EN_RES_STR = Factory.getVarXAnyLength(EN_RES_STR_MEM, 0, 0, false, null, null, null, "EN-RES-STR", false,
				false);
		DE_SOURCE_STR_MEM = Factory.getMem(0);
		DE_SOURCE_STR = Factory.getVarXAnyLength(DE_SOURCE_STR_MEM, 0, 0, false, null, null, null, "DE-SOURCE-STR",
				false, false);
		DE_ENCRYPTED_DATA_MEM = Factory.getMem(0);
		DE_ENCRYPTED_DATA = Factory.getVarXAnyLength(DE_ENCRYPTED_DATA_MEM, 0, 0, false, null, null, null,
				"DE-ENCRYPTED-DATA", false, false);
		DE_DECRYPTED_DATA_MEM = Factory.getMem(0);
		DE_DECRYPTED_DATA = Factory.getVarXAnyLength(DE_DECRYPTED_DATA_MEM, 0, 0, false, null, null, null,
				"DE-DECRYPTED-DATA", false, false);
		DE_ENCRYPTED_DATA_2_MEM = Factory.getMem(0);
		DE_ENCRYPTED_DATA_2 = Factory.getVarXAnyLength(DE_ENCRYPTED_DATA_2_MEM, 0, 0, false, null, null, null,
				"DE-ENCRYPTED-DATA-2", false, false);
		W_ERROR_MEM = Factory.getMem(0);
		W_ERROR = Factory.getVarXAnyLength(W_ERROR_MEM, 0, 0, false, null, null, null, "W-ERROR", false, false);
		ENCRYPTED_DATA_LEN_MEM = Factory.getMem(2);
		ENCRYPTED_DATA_LEN = Factory.getVarBinary(ENCRYPTED_DATA_LEN_MEM, 0, 2, false, null, null, null,
				"ENCRYPTED-DATA-LEN", false, 4, (byte) 0, false, false, false, false);
		ScrFactory.getGUIEnviroment().setProgName("CENCRYPTION");
		MASK_MEM = Factory.getMem(0);
		// Controls below pass MASK as their parent, which is why it must be created first.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true)
				.setSize(NUM_2.theValue.floatValue(), NUM_20.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue())
				.setTitle(STR_KEY_LABEL).setPrompt(true).endDeclaration();
		// Controls are laid out in a two-column grid: labels at column 2, inputs 47 cells wide at
		// column 22, on rows 2, 4, 7, 9, 14 and 16.
		ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK).setSizesInCell(true)
				.setSizes(NUM_47.theValue.floatValue()).setAtColumn(NUM_22.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue()).setPrompt(true)
				.setUsing(ENCRYPTION_KEY, "NO_TABLE").endDeclaration();
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true)
				.setSize(NUM_2.theValue.floatValue(), NUM_20.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue())
				.setTitle(STR_ALGORITHM_LABEL).setPrompt(true).endDeclaration();
		// Bound to ENCRYPTION_ALGORITHM so the selected item is what ENCRYPT and DECRYPT store in
		// the environment; its three items are added in MAIN.
		CB_ALGORITHM = ScrFactory.getGUIComboBox("CB_ALGORITHM", MASK).setSizesInCell(true)
				.setSizes(NUM_47.theValue.floatValue()).setAtColumn(NUM_22.theValue.floatValue())
				.setAtLine(NUM_4.theValue.floatValue()).setPrompt(true)
				.setUsing(ENCRYPTION_ALGORITHM, "NO_TABLE").setProp("MAX-TEXT", NUM_16)
				.setProp("PLACEHOLDER", STR_SELECT_ALGORITHM_HINT).endDeclaration();
		LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK).setSizesInCell(true)
				.setSizes(NUM_22.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_7.theValue.floatValue()).setTitle(STR_DATA_TO_ENCRYPT_LABEL).setPrompt(true)
				.endDeclaration();
		ENTRY_FIELD_1 = ScrFactory.getGUIEntryField("ENTRY_FIELD$1", MASK).setSizesInCell(true)
				.setSizes(NUM_47.theValue.floatValue()).setAtColumn(NUM_22.theValue.floatValue())
				.setAtLine(NUM_7.theValue.floatValue()).setPrompt(true)
				.setUsing(EN_SOURCE_STR, "NO_TABLE").endDeclaration();
		LABEL_3 = ScrFactory.getGUILabel("LABEL$3", MASK).setSizesInCell(true)
				.setSizes(NUM_22.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_9.theValue.floatValue()).setTitle(STR_ENCRYPTED_HEX_LABEL).setPrompt(true)
				.endDeclaration();
		// Read-only display of the hex cipher text that CONVERT_FROM_ASCII_TO_HEX writes into
		// EN_RES_STR.
		ENTRY_FIELD_2 = ScrFactory.getGUIEntryField("ENTRY_FIELD$2", MASK).setStyle("READ-ONLY").setSizesInCell(true)
				.setSizes(NUM_47.theValue.floatValue()).setAtColumn(NUM_22.theValue.floatValue())
				.setAtLine(NUM_9.theValue.floatValue()).setPrompt(true).setUsing(EN_RES_STR, "NO_TABLE")
				.endDeclaration();
		// SELF-ACT with exception value 101, so a click ends the accept with CRT_STATUS 101 and
		// MAIN runs ENCRYPT.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setSizesInCell(true)
				.setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_11.theValue.floatValue()).setTitle(STR_ENCRYPT).setPrompt(true)
				.setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
		LABEL_4 = ScrFactory.getGUILabel("LABEL$4", MASK).setSizesInCell(true)
				.setSizes(NUM_22.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_14.theValue.floatValue()).setTitle(STR_DATA_TO_DECRYPT_LABEL).setPrompt(true)
				.endDeclaration();
		// Bound to DE_SOURCE_STR, which the user edits and which ENCRYPT also fills with the last
		// hex result.
		ENTRY_FIELD_3 = ScrFactory.getGUIEntryField("ENTRY_FIELD$3", MASK).setSizesInCell(true)
				.setSizes(NUM_47.theValue.floatValue()).setAtColumn(NUM_22.theValue.floatValue())
				.setAtLine(NUM_14.theValue.floatValue()).setPrompt(true)
				.setUsing(DE_SOURCE_STR, "NO_TABLE").endDeclaration();
		LABEL_5 = ScrFactory.getGUILabel("LABEL$5", MASK).setSizesInCell(true)
				.setSizes(NUM_22.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_16.theValue.floatValue()).setTitle(STR_DECRYPTED_LABEL).setPrompt(true)
				.endDeclaration();
		ENTRY_FIELD_4 = ScrFactory.getGUIEntryField("ENTRY_FIELD$4", MASK).setStyle("READ-ONLY").setSizesInCell(true)
				.setSizes(NUM_47.theValue.floatValue()).setAtColumn(NUM_22.theValue.floatValue())
				.setAtLine(NUM_16.theValue.floatValue()).setPrompt(true)
				.setUsing(DE_DECRYPTED_DATA, "NO_TABLE").endDeclaration();
		// Exception value 102 leads MAIN to DECRYPT.
		PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setStyle("SELF-ACT").setSizesInCell(true)
				.setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_18_ALT.theValue.floatValue()).setTitle(STR_DECRYPT).setPrompt(true)
				.setProp("EXCEPTION-VALUE", NUM_102).endDeclaration();
		// Exception value 27 matches the value MAIN's loop tests to stop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true)
				.setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue())
				.setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true)
				.setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// Eight-byte signed binary with 18 digits, starting at 0; every routine call in this class
		// writes its result here.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18,
				(byte) 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);
	}

	/**
	 * Checks the runtime level, then copies the caller's arguments into gArgs only if none were
	 * set earlier.
	 */
	public Object call(Object[] args) {
		Version.checkVersion(this);
		if (gArgs == null && args != null) {
			gArgs = new String[args.length];
			for (int i = 0; i < args.length; i++) {
				if (args[i] != null) {
					gArgs[i] = args[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		int frompicture = 1;
		try {
			try {
				// Starts at paragraph 1 with end 6; MAIN ends by throwing GobackException, so
				// control comes back through the catch below and not by falling through the later
				// paragraphs.
				perform(frompicture, 6);
			} catch (GobackException goback) {
				// A GOBACK without a value falls out to return RETURN_CODE.
				if (goback.getReturnValue() != null) {
					return goback.getReturnValue();
				}
			}
		} catch (java.lang.Throwable e) {
			throw e;
		}
		return RETURN_CODE;
	}

	/**
	 * Runs numbered paragraphs from 'from' and stops after the paragraph equal to 'to'; each case
	 * falls through to the next otherwise. For example perform(4, 4) runs only WIN_EVT, while
	 * perform(2, 3) runs ENCRYPT then DECRYPT.
	 */
	public void perform(int from, int to) {
		int frompicture = from;
		boolean exitproc = true;
		while (exitproc) {
			try {
				switch (frompicture) {
				case 1:
					frompicture = MAIN();
					// continue goes back to the while test, which is now false, so it ends the
					// loop.
					if (to == 1) {
						exitproc = false;
						continue;
					}
				case 2:
					frompicture = ENCRYPT();
					if (to == 2) {
						exitproc = false;
						continue;
					}
				case 3:
					frompicture = DECRYPT();
					if (to == 3) {
						exitproc = false;
						continue;
					}
				case 4:
					frompicture = WIN_EVT();
					if (to == 4) {
						exitproc = false;
						continue;
					}
				case 5:
					frompicture = CONVERT_FROM_ASCII_TO_HEX();
					if (to == 5) {
						exitproc = false;
						continue;
					}
				case 6:
					frompicture = CONVERT_HEX_TO_ASCII();
					if (to == 6) {
						exitproc = false;
						continue;
					}
				// Any number outside 1 to 6, such as one set by a GotoException, ends the loop.
				default:
					exitproc = false;
				}
			} catch (GotoException g) {
				// A jump restarts the switch at the target paragraph while keeping the same end
				// paragraph.
				frompicture = g.parNum;
				continue;
			} catch (ExitSectionException g) {
				exitproc = false;
			}
		}
	}

	/**
	 * Never returns normally: after the accept loop it frees the form, window and font and throws
	 * GobackException.
	 */
	private final int MAIN() throws GotoException {

		/*
		 * Get the algorithm set
		 */
		ENCRYPTION_ALGORITHM.set(Factory.acceptFromEnv(STR_ENV_ALGORITHM.toString(), false));

		/*
		 * Get current font for controls
		 */
		try {
			// CONTROL_FONT is passed by reference so the routine can fill it; its result goes to
			// RETURN_CODE.
			RETURN_CODE.set((Object) (Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT.byRef() })));
		} catch (CallOverflowException e) {
			// "CUST_FONT" not defined, the current control font is the default font
			EXCEPTION_OBJECT = e;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}

		// The window is set up while holding the GUI environment's lock.
		synchronized (ScrFactory.getGUIEnviroment()) {
			// Paragraph 4 (WIN_EVT) is registered as the window's event procedure, with
			// EVENT_STATUS as its status area; that is how a close event reaches CLOSE_WIN.
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true)
					.setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue())
					.setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue())
					.setTitle(STR_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 4, 4, EVENT_STATUS)
					.setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21)
					.setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// The three algorithm names are added after the form is displayed, because the combo box
		// must exist on screen to be modified.
		ScrFactory.getGUIEnviroment().modifyControl(CB_ALGORITHM).modifyProp("ITEM-TO-ADD", STR_AES)
				.modifyProp("ITEM-TO-ADD", STR_RC2).modifyProp("ITEM-TO-ADD", STR_BLOWFISH).endModify();
		// Loops until the Exit button's code 27 arrives or WIN_EVT has set CLOSE_WIN to 1.
		while (!(CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue
				|| CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)) {
			try {
				{
					CobolRecordAccept acceptRecord = null;
					ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
					// Repeats the low-level accept until the runtime reports it finished; events
					// whose action is 2 skip the response and exception handling for that round.
					do {
						acceptRecord = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
								ScrFactory.getGUIEnviroment(),
								ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
										null, MASK, true, null, acceptRecord, false),
								true, false);
						if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,
								acceptRecord) != 2) {
							ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
									acceptRecord);
							ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL,
									EVENT_STATUS, null, acceptRecord, true);
						}
					} while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL,
							EVENT_STATUS, null, acceptRecord, true)));
				}
			} catch (AcceptException acceptException) {
				// Accept errors are kept in EXCEPTION_OBJECT and the switch below still runs on
				// whatever CRT_STATUS holds.
				EXCEPTION_OBJECT = acceptException;
			}

			// Only 101 and 102 do work here; other codes, such as 27, just lead back to the loop
			// test.
			switch (CRT_STATUS.toint()) {
			case 101:
				ENCRYPT();
				break;
			case 102:
				DECRYPT();
				break;
			}
			ACCEPT_CONTROL.set(4L);

		}

		ScrFactory.getGUIEnviroment().destroy(MASK);

		ScrFactory.getGUIEnviroment().destroy(HWIN);

		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);

		// Shared GobackException instance; call() catches it and returns RETURN_CODE.
		throw GobackException.go;
	}

	/**
	 * Encrypts EN_SOURCE_STR with ENCRYPTION_KEY into EN_ENCRYPTED_DATA, then on success shows it
	 * as hex; returns 0, which perform does not treat as a paragraph number when reached by a
	 * direct call.
	 */
	private final int ENCRYPT() throws GotoException {

		/*
		 * Set the algorithm
		 */
		if (ENCRYPTION_ALGORITHM.compareTo(FIG_SPACE) != 0) {
			Factory.setEnv(new String[] { STR_ENV_ALGORITHM.toString() },
					new String[] { ENCRYPTION_ALGORITHM.toString() });
		}

		/*
		 * Perform encryption
		 */
		try {
			((CobolVar) (Factory.call("C$ENCRYPT", null,
					new CobolVar[] { EN_SOURCE_STR.byRef(), ENCRYPTION_KEY.byRef(), EN_ENCRYPTED_DATA.byRef(),
							W_ERROR.byRef() })))
									.moveTo(RETURN_CODE);
		} catch (CallOverflowException e) {
			// The routine not being found is wrapped in WrapperException rather than handled, so
			// it escapes to main's generic handler.
			throw new WrapperException(e);
		}

		// 0 means success; any other value shows W_ERROR, filled by C$ENCRYPT, after the fixed
		// message and a line break.
		if (RETURN_CODE.tolong() == NUM_0.theValue.lnUnscValue) {
			CONVERT_FROM_ASCII_TO_HEX();
			ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		} else {
			ScrFactory.getGUIMessageBox().setText("Error occurred during the encryption" + STR_CRLF + W_ERROR)
					.setIcon(NUM_3).setAcceptTimeout(null).isCp(false).show(null);
		}

		return 0;
	}

	/**
	 * Decodes the hex in DE_SOURCE_STR, decrypts the resulting bytes into DE_DECRYPTED_DATA and
	 * redisplays the form so the read-only result field updates.
	 */
	private final int DECRYPT() throws GotoException {

		/*
		 * Set the algorithm
		 */
		if (ENCRYPTION_ALGORITHM.compareTo(FIG_SPACE) != 0) {
			Factory.setEnv(new String[] { STR_ENV_ALGORITHM.toString() },
					new String[] { ENCRYPTION_ALGORITHM.toString() });
		}

		// Must run before C$DECRYPT, because it is what fills DE_ENCRYPTED_DATA from the hex text.
		CONVERT_HEX_TO_ASCII();

		/*
		 * Perform decryption
		 */
		try {
			((CobolVar) (Factory.call("C$DECRYPT", null,
					new CobolVar[] { DE_ENCRYPTED_DATA.byRef(), ENCRYPTION_KEY.byRef(), DE_DECRYPTED_DATA.byRef(),
							W_ERROR.byRef() })))
									.moveTo(RETURN_CODE);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}

		if (RETURN_CODE.tolong() == NUM_0.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		} else {
			// Same message box as ENCRYPT, with W_ERROR filled by C$DECRYPT.
			ScrFactory.getGUIMessageBox().setText("Error occurred during the decryption" + STR_CRLF + W_ERROR)
					.setIcon(NUM_3).setAcceptTimeout(null).isCp(false).show(null);
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();

		return 0;
	}

	/**
	 * Window event procedure run through perform(4, 4); event type 1 raises the close flag that
	 * ends MAIN's loop.
	 */
	private final int WIN_EVT() throws GotoException {

		if (EVENT_TYPE.tolong() == NUM_1.theValue.lnUnscValue) {
			CLOSE_WIN.set(1L);
		}

		return 0;
	}

	/**
	 * Turns the raw cipher bytes into hex text in EN_RES_STR, then copies it into DE_SOURCE_STR so
	 * the Decrypt input already holds the last result.
	 */
	private final int CONVERT_FROM_ASCII_TO_HEX() throws GotoException {

		try {
			RETURN_CODE.set((Object) (Factory.call("ASCII2HEX", null,
					new CobolVar[] { EN_ENCRYPTED_DATA.byRef(), EN_RES_STR.byRef() })));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}

		EN_RES_STR.moveTo(DE_SOURCE_STR);

		return 0;
	}

	/**
	 * Calls HEX2ASCII with DE_ENCRYPTED_DATA_2 and DE_SOURCE_STR by reference, then copies only
	 * the decoded byte count into DE_ENCRYPTED_DATA.
	 */
	private final int CONVERT_HEX_TO_ASCII() throws GotoException {

		try {
			RETURN_CODE.set((Object) (Factory.call("HEX2ASCII", null,
					new CobolVar[] { DE_ENCRYPTED_DATA_2.byRef(), DE_SOURCE_STR.byRef() })));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// each byte is two hex digits
		ENCRYPTED_DATA_LEN.set(Functions.length(DE_SOURCE_STR).num().divide(true, NUM_2.theValue), false, false);

		// Reset first so nothing from a longer earlier result is left past the new bytes.
		DE_ENCRYPTED_DATA.defaultInitialize();
		// Reference modification from position 1 for ENCRYPTED_DATA_LEN bytes; with 16 it moves
		// bytes 1 to 16 of DE_ENCRYPTED_DATA_2.
		DE_ENCRYPTED_DATA_2.sub(1, (int) ENCRYPTED_DATA_LEN.theValue.lnUnscValue).moveTo(DE_ENCRYPTED_DATA);

		return 0;
	}

}
