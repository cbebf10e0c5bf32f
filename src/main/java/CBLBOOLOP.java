/*
 * Runs an interactive window that applies bitwise boolean routines to two single characters and
 * shows the operands and the result as a character, as hex and as eight binary digits. The
 * constructor builds the working fields over byte arrays and declares the screen controls. Then
 * main or call enters perform, whose first paragraph, MAIN, opens the window and loops on accept.
 * Each button press sets CRT_STATUS to that button's exception value, and EXCEPTION_HANDLING maps
 * it to one routine whose status lands in WSTATUS before SHOW_RESULT fills the result labels.
 * WIN_EVT and the Exit button end the loop through the shared CLOSE_WIN and CRT_STATUS fields,
 * after which MAIN frees the controls and leaves by GobackException.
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

public class CBLBOOLOP implements IscobolClass, IscobolCall {
	/**
	 * Each field is a typed view over its own byte array, except EVENT_TYPE and ACCEPT_CONTROL,
	 * which overlay the start of another field's memory. The static literals used here are already
	 * set up because class initialization runs before any constructor. Controls must be declared
	 * after the variables they are bound to with setUsing.
	 */
	public CBLBOOLOP() {
		FIXED_FONT_MEM = Factory.getMem(4);
		FIXED_FONT = Factory.getVarObject(FIXED_FONT_MEM, 0, 4, false, null, null, null, "FIXED-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("FIXED-FONT"));
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE is built on EVENT_STATUS at offset 0 with length 4, so it reads the first
		// four bytes of whatever the runtime writes into EVENT_STATUS for a window event.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL shares the first byte of SCREEN_CONTROL, so MAIN setting it to 4 changes
		// the SCREEN_CONTROL record passed to the next accept.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at 0 (NUM_0), which is what lets MAIN's loop run at least once; WIN_EVT
		// is the only code that sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		WSTATUS_MEM = Factory.getMem(1);
		// WSTATUS receives the return value of each boolean routine, and SHOW_RESULT draws the
		// result only when it is 0.
		WSTATUS = Factory.getVarDisplayAcu(WSTATUS_MEM, 0, 1, false, null, null, null, "WSTATUS", false, 1, 0, true, false, false);
		SOURCE_COM_MEM = Factory.getMem(1);
		SOURCE_COM = Factory.getVarAlphanum(SOURCE_COM_MEM, 0, 1, false, null, null, null, "SOURCE-COM", false, false);
		DEST_COM_MEM = Factory.getMem(1);
		DEST_COM = Factory.getVarAlphanum(DEST_COM_MEM, 0, 1, false, null, null, null, "DEST-COM", false, false);
		RES_MEM = Factory.getMem(1);
		RES = Factory.getVarAlphanum(RES_MEM, 0, 1, false, null, null, null, "RES", false, false);
		SOURCE_X8_MEM = Factory.getMem(8);
		SOURCE_X8 = Factory.getVarAlphanum(SOURCE_X8_MEM, 0, 8, false, null, null, null, "SOURCE-X8", false, false);
		DEST_X8_MEM = Factory.getMem(8);
		DEST_X8 = Factory.getVarAlphanum(DEST_X8_MEM, 0, 8, false, null, null, null, "DEST-X8", false, false);
		RES_X8_MEM = Factory.getMem(8);
		RES_X8 = Factory.getVarAlphanum(RES_X8_MEM, 0, 8, false, null, null, null, "RES-X8", false, false);
		P1_MEM = Factory.getMem(1);
		P1 = Factory.getVarAlphanum(P1_MEM, 0, 1, false, null, null, null, "P1", false, false);
		P2_MEM = Factory.getMem(1);
		P2 = Factory.getVarAlphanum(P2_MEM, 0, 1, false, null, null, null, "P2", false, false);
		L_P1_VALUE_MEM = Factory.getMem(40);
		L_P1_VALUE = Factory.getVarAlphanumPrv(L_P1_VALUE_MEM, 0, 40, false, null, null, null, "L-P1-VALUE", false, false);
		L_P1_SUORCE_VALUE_MEM = Factory.getMem(1);
		L_P1_SUORCE_VALUE = Factory.getVarAlphanumPrv(L_P1_SUORCE_VALUE_MEM, 0, 1, false, null, null, null, "L-P1-SUORCE-VALUE", false, false);
		L_P1_HEX_VALUE_MEM = Factory.getMem(2);
		L_P1_HEX_VALUE = Factory.getVarAlphanum(L_P1_HEX_VALUE_MEM, 0, 2, false, null, null, null, "L-P1-HEX-VALUE", false, false);
		L_P1_INTERNAL_VALUE_MEM = Factory.getMem(8);
		L_P1_INTERNAL_VALUE = Factory.getVarAlphanumPrv(L_P1_INTERNAL_VALUE_MEM, 0, 8, false, null, null, null, "L-P1-INTERNAL-VALUE", false, false);
		L_P2_VALUE_MEM = Factory.getMem(40);
		L_P2_VALUE = Factory.getVarAlphanumPrv(L_P2_VALUE_MEM, 0, 40, false, null, null, null, "L-P2-VALUE", false, false);
		L_P2_SUORCE_VALUE_MEM = Factory.getMem(1);
		L_P2_SUORCE_VALUE = Factory.getVarAlphanumPrv(L_P2_SUORCE_VALUE_MEM, 0, 1, false, null, null, null, "L-P2-SUORCE-VALUE", false, false);
		L_P2_HEX_VALUE_MEM = Factory.getMem(2);
		L_P2_HEX_VALUE = Factory.getVarAlphanum(L_P2_HEX_VALUE_MEM, 0, 2, false, null, null, null, "L-P2-HEX-VALUE", false, false);
		L_P2_INTERNAL_VALUE_MEM = Factory.getMem(8);
		L_P2_INTERNAL_VALUE = Factory.getVarAlphanumPrv(L_P2_INTERNAL_VALUE_MEM, 0, 8, false, null, null, null, "L-P2-INTERNAL-VALUE", false, false);
		L_RES_VALUE_MEM = Factory.getMem(40);
		L_RES_VALUE = Factory.getVarAlphanumPrv(L_RES_VALUE_MEM, 0, 40, false, null, null, null, "L-RES-VALUE", false, false);
		L_RES_SUORCE_VALUE_MEM = Factory.getMem(1);
		L_RES_SUORCE_VALUE = Factory.getVarAlphanumPrv(L_RES_SUORCE_VALUE_MEM, 0, 1, false, null, null, null, "L-RES-SUORCE-VALUE", false, false);
		L_RES_HEX_VALUE_MEM = Factory.getMem(2);
		L_RES_HEX_VALUE = Factory.getVarAlphanum(L_RES_HEX_VALUE_MEM, 0, 2, false, null, null, null, "L-RES-HEX-VALUE", false, false);
		L_RES_INTERNAL_VALUE_MEM = Factory.getMem(8);
		L_RES_INTERNAL_VALUE = Factory.getVarAlphanumPrv(L_RES_INTERNAL_VALUE_MEM, 0, 8, false, null, null, null, "L-RES-INTERNAL-VALUE", false, false);
		// The program name is set on the GUI environment before any control is declared, so the
		// controls below are created under it.
		ScrFactory.getGUIEnviroment().setProgName("CBLBOOLOP");
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent of every control that follows except the labels in GROUP_RESULT,
		// which is itself a child of MASK; destroying MASK in MAIN therefore removes the whole
		// screen.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(NUM_22.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_INPUT_FIRST).setPrompt(true).endDeclaration();
		// MAX-TEXT 1 limits the entry to one character, matching the one-byte SOURCE_COM it is
		// bound to; the second entry field below binds DEST_COM the same way.
		ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK).setSizesInCell(true).setSizes(NUM_3.theValue.floatValue()).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setPrompt(true).setUsing(SOURCE_COM, "NO_TABLE").setProp("MAX-TEXT", NUM_1).endDeclaration();
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true).setSizes(NUM_22.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_INPUT_SECOND).setPrompt(true).endDeclaration();
		ENTRY_FIELD_1 = ScrFactory.getGUIEntryField("ENTRY_FIELD$1", MASK).setSizesInCell(true).setSizes(NUM_3.theValue.floatValue()).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).setUsing(DEST_COM, "NO_TABLE").setProp("MAX-TEXT", NUM_1).endDeclaration();
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_5.theValue.floatValue()).setAtColumn(NUM_5.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle(STR_AND).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
		PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_5.theValue.floatValue()).setAtColumn(NUM_11.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle(STR_EQ).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_102).endDeclaration();
		PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_5.theValue.floatValue()).setAtColumn(NUM_17.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle(STR_IMP).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
		PUSH_BUTTON_3 = ScrFactory.getGUIPushButton("PUSH_BUTTON$3", MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_5.theValue.floatValue()).setAtColumn(NUM_23.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle(STR_NOT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_104).endDeclaration();
		PUSH_BUTTON_4 = ScrFactory.getGUIPushButton("PUSH_BUTTON$4", MASK).setSizesInCell(true).setSizes(NUM_5.theValue.floatValue()).setAtColumn(NUM_29.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle(STR_OR).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_105).endDeclaration();
		PUSH_BUTTON_5 = ScrFactory.getGUIPushButton("PUSH_BUTTON$5", MASK).setSizesInCell(true).setSizes(NUM_5.theValue.floatValue()).setAtColumn(NUM_35.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle(STR_XOR).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_106).endDeclaration();
		GROUP_RESULT_MEM = Factory.getMem(0);
		GROUP_RESULT = ScrFactory.getControl("GROUP_RESULT", MASK, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL_2 = ScrFactory.getGUILabel("LABEL$2", GROUP_RESULT).setStyle("TRANSPARENT").setFont(FIXED_FONT).setAtColumn(NUM_15.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle(STR_ASCII).setPrompt(true).endDeclaration();
		LABEL_3 = ScrFactory.getGUILabel("LABEL$3", GROUP_RESULT).setStyle("TRANSPARENT").setFont(FIXED_FONT).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle(STR_HEX).setPrompt(true).endDeclaration();
		LABEL_4 = ScrFactory.getGUILabel("LABEL$4", GROUP_RESULT).setStyle("TRANSPARENT").setFont(FIXED_FONT).setAtColumn(NUM_35.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle(STR_INTERNAL_BIT_REPR).setPrompt(true).endDeclaration();
		LABEL_5 = ScrFactory.getGUILabel("LABEL$5", GROUP_RESULT).setStyle("TRANSPARENT").setFont(FIXED_FONT).setAtColumn(NUM_8.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setPrompt(true).setUsing(L_P1_VALUE, "NO_TABLE").endDeclaration();
		LABEL_6 = ScrFactory.getGUILabel("LABEL$6", GROUP_RESULT).setStyle("TRANSPARENT").setFont(FIXED_FONT).setAtColumn(NUM_17.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setPrompt(true).setUsing(L_P1_SUORCE_VALUE, "NO_TABLE").endDeclaration();
		LABEL_7 = ScrFactory.getGUILabel("LABEL$7", GROUP_RESULT).setStyle("TRANSPARENT").setFont(FIXED_FONT).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setPrompt(true).setUsing(L_P1_HEX_VALUE, "NO_TABLE").endDeclaration();
		LABEL_8 = ScrFactory.getGUILabel("LABEL$8", GROUP_RESULT).setStyle("TRANSPARENT").setFont(FIXED_FONT).setSizesInCell(true).setSizes(NUM_40.theValue.floatValue()).setAtColumn(NUM_35.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setPrompt(true).setUsing(L_P1_INTERNAL_VALUE, "NO_TABLE").endDeclaration();
		LABEL_9 = ScrFactory.getGUILabel("LABEL$9", GROUP_RESULT).setStyle("TRANSPARENT").setFont(FIXED_FONT).setSizesInCell(true).setSizes(NUM_40.theValue.floatValue()).setAtColumn(NUM_8.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setPrompt(true).setUsing(L_P2_VALUE, "NO_TABLE").endDeclaration();
		LABEL_10 = ScrFactory.getGUILabel("LABEL$10", GROUP_RESULT).setStyle("TRANSPARENT").setFont(FIXED_FONT).setAtColumn(NUM_17.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setPrompt(true).setUsing(L_P2_SUORCE_VALUE, "NO_TABLE").endDeclaration();
		LABEL_11 = ScrFactory.getGUILabel("LABEL$11", GROUP_RESULT).setStyle("TRANSPARENT").setFont(FIXED_FONT).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setPrompt(true).setUsing(L_P2_HEX_VALUE, "NO_TABLE").endDeclaration();
		LABEL_12 = ScrFactory.getGUILabel("LABEL$12", GROUP_RESULT).setStyle("TRANSPARENT").setFont(FIXED_FONT).setSizesInCell(true).setSizes(NUM_40.theValue.floatValue()).setAtColumn(NUM_35.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setPrompt(true).setUsing(L_P2_INTERNAL_VALUE, "NO_TABLE").endDeclaration();
		LABEL_13 = ScrFactory.getGUILabel("LABEL$13", GROUP_RESULT).setStyle("TRANSPARENT").setFont(FIXED_FONT).setSizesInCell(true).setSizes(NUM_40.theValue.floatValue()).setAtColumn(NUM_8.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setPrompt(true).setUsing(L_RES_VALUE, "NO_TABLE").endDeclaration();
		LABEL_14 = ScrFactory.getGUILabel("LABEL$14", GROUP_RESULT).setStyle("TRANSPARENT").setFont(FIXED_FONT).setAtColumn(NUM_17.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setPrompt(true).setUsing(L_RES_SUORCE_VALUE, "NO_TABLE").endDeclaration();
		LABEL_15 = ScrFactory.getGUILabel("LABEL$15", GROUP_RESULT).setStyle("TRANSPARENT").setFont(FIXED_FONT).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setPrompt(true).setUsing(L_RES_HEX_VALUE, "NO_TABLE").endDeclaration();
		LABEL_16 = ScrFactory.getGUILabel("LABEL$16", GROUP_RESULT).setStyle("TRANSPARENT").setFont(FIXED_FONT).setSizesInCell(true).setSizes(NUM_40.theValue.floatValue()).setAtColumn(NUM_35.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setPrompt(true).setUsing(L_RES_INTERNAL_VALUE, "NO_TABLE").endDeclaration();
		// Exit's exception value 27 equals NUM_27, one of the two values that stop MAIN's accept
		// loop, and it falls to the default branch of EXCEPTION_HANDLING, so it runs no routine.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN_CODE is an 8-byte signed binary field starting at 0. It is overwritten by each
		// library call's result and returned by call when GOBACK carries no value of its own.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}
	/**
	 * Stores the arguments both on this instance and on the shared Factory. It returns null, so
	 * main passes a null argument array to call, where the already-set gArgs skips the conversion.
	 */
	public Object[] _setCommandLineArgs(String[] argv) {
		Factory factory = Factory.get();
		gArgs = argv;
		factory.gArgs = argv;
		return null;
	}
	public static void main(String argv[]) {
		Object [] argc = argv;
		int exitCode = 0;
		ScreenUtility.getGuiFactory();
		IscobolCall prg = new CBLBOOLOP();
		Object [] goback_argv = ((CBLBOOLOP) prg)._setCommandLineArgs(argv);
		Logger guiLog = LoggerFactory.get(2);
		// The loop repeats only when a NewRunUnitException asks to start another program. Every
		// other outcome reaches the break with exitCode set: the program's RETURN_CODE, the
		// StopRun code, or 255.
		for (;;) {
			try {
				prg = Factory.activeCallsPush(prg, argc);
				CobolVar goback_retval;
				if (guiLog != null) guiLog.info("ENTER PROGRAM 'CBLBOOLOP' {");
				goback_retval = (CobolVar) prg.call(goback_argv);
				exitCode = goback_retval.toint();
			} catch (NewRunUnitException nrue) {
				Factory.activeCallsPop();
				prg = nrue.call;
				goback_argv = argc = nrue.argv;
				continue;
			} catch (StopRunException sre) {
				exitCode = sre.getExitCode();
			} catch (Throwable exc) {
				Logger log = LoggerFactory.getCurrLog();
				if (log != null) {
					StringWriter sw = new StringWriter();
					exc.printStackTrace(new PrintWriter(sw));
					log.info(sw.toString());
				}
				ErrorBox.show(exc);
				exitCode = 255;
			} finally {
				if (guiLog != null) guiLog.info("EXIT PROGRAM 'CBLBOOLOP' }");
			}
			break;
		}
		// Factory.stopRun runs before System.exit so the runtime can shut down with the same exit
		// code the process returns.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}
	public int iscobolVersion() {
		return 1131;
	}
	public int iscobolRequired() {
		return 1128;
	}
	public static final String[] $comp_flags$ = { "CBLBOOLOP", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };
	static {
		// NoSuchMethodError is swallowed so the class still loads on a runtime that lacks
		// checkCompileFlags.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError nsme) {
		}
	}
	public void finalize() {
	}
	private static byte[] CLASS_UID = { 118, 114, 118, 118, 115, 118, 118, 117, 115, 118, 115, 112, 115, 117, 115, 120, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };
	/**
	 * When called from another program, gArgs is still null, so the passed objects are turned into
	 * strings, with null entries kept as null, and shared through Factory. perform(1, 4) starts at
	 * MAIN, which always ends by throwing GobackException. Its return value wins if set; otherwise
	 * RETURN_CODE is returned.
	 */
	public Object call(Object[] argc) {
		Version.checkVersion(this);
		if (gArgs == null && argc != null) {
			gArgs = new String[argc.length];
			for (int i = 0; i < argc.length; i++) {
				if (argc[i] != null) gArgs[i] = argc[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			perform(1, 4);
		} catch (GobackException goe) {
			if (goe.getReturnValue() != null) return goe.getReturnValue();
		} catch (Throwable n) {
			throw n;
		}
		// Only reached when GobackException had no return value, since MAIN never returns
		// normally.
		return RETURN_CODE;
	}
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Holds the last CallOverflowException or AcceptException caught in MAIN; nothing in this
	 * class reads it back.
	 */
	private Throwable EXCEPTION_OBJECT;
	private byte[] FIXED_FONT_MEM;
	private NumericVar FIXED_FONT;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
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
	private byte[] WSTATUS_MEM;
	private NumericVar WSTATUS;
	private byte[] SOURCE_COM_MEM;
	private PicX SOURCE_COM;
	private byte[] DEST_COM_MEM;
	private PicX DEST_COM;
	/**
	 * RES holds the byte displayed as the result: after a routine it takes P2's byte (P1's for
	 * NOT), as the operand passed by reference that the routine can change.
	 */
	private byte[] RES_MEM;
	private PicX RES;
	/**
	 * Each X8 field holds the eight-digit binary text of one byte, built in SHOW_RESULT.
	 */
	private byte[] SOURCE_X8_MEM;
	private PicX SOURCE_X8;
	private byte[] DEST_X8_MEM;
	private PicX DEST_X8;
	private byte[] RES_X8_MEM;
	private PicX RES_X8;
	/**
	 * P1 and P2 are the one-byte operands handed by reference to the boolean routines, refreshed
	 * from the entry fields after every accept so the routines never work on the bound fields
	 * directly.
	 */
	private byte[] P1_MEM;
	private PicX P1;
	private byte[] P2_MEM;
	private PicX P2;
	/**
	 * The L_ fields are the texts shown by the GROUP_RESULT labels: a 40-byte caption, the
	 * character itself, two hex characters, and the eight bit digits for each of p1, p2 and res.
	 */
	private byte[] L_P1_VALUE_MEM;
	private PicX L_P1_VALUE;
	private byte[] L_P1_SUORCE_VALUE_MEM;
	private PicX L_P1_SUORCE_VALUE;
	private byte[] L_P1_HEX_VALUE_MEM;
	private PicX L_P1_HEX_VALUE;
	private byte[] L_P1_INTERNAL_VALUE_MEM;
	private PicX L_P1_INTERNAL_VALUE;
	private byte[] L_P2_VALUE_MEM;
	private PicX L_P2_VALUE;
	private byte[] L_P2_SUORCE_VALUE_MEM;
	private PicX L_P2_SUORCE_VALUE;
	private byte[] L_P2_HEX_VALUE_MEM;
	private PicX L_P2_HEX_VALUE;
	private byte[] L_P2_INTERNAL_VALUE_MEM;
	private PicX L_P2_INTERNAL_VALUE;
	private byte[] L_RES_VALUE_MEM;
	private PicX L_RES_VALUE;
	private byte[] L_RES_SUORCE_VALUE_MEM;
	private PicX L_RES_SUORCE_VALUE;
	private byte[] L_RES_HEX_VALUE_MEM;
	private PicX L_RES_HEX_VALUE;
	private byte[] L_RES_INTERNAL_VALUE_MEM;
	private PicX L_RES_INTERNAL_VALUE;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl ENTRY_FIELD_1;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PUSH_BUTTON_1;
	private BaseGUIControl PUSH_BUTTON_2;
	private BaseGUIControl PUSH_BUTTON_3;
	private BaseGUIControl PUSH_BUTTON_4;
	private BaseGUIControl PUSH_BUTTON_5;
	private byte[] GROUP_RESULT_MEM;
	private BaseGUIControl GROUP_RESULT;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl LABEL_3;
	private BaseGUIControl LABEL_4;
	private BaseGUIControl LABEL_5;
	private BaseGUIControl LABEL_6;
	private BaseGUIControl LABEL_7;
	private BaseGUIControl LABEL_8;
	private BaseGUIControl LABEL_9;
	private BaseGUIControl LABEL_10;
	private BaseGUIControl LABEL_11;
	private BaseGUIControl LABEL_12;
	private BaseGUIControl LABEL_13;
	private BaseGUIControl LABEL_14;
	private BaseGUIControl LABEL_15;
	private BaseGUIControl LABEL_16;
	private BaseGUIControl PB_EXIT;
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	String[] gArgs;
	/**
	 * Runs paragraphs by number, falling through from prStart until the paragraph equal to prEnd
	 * has run. For example, perform(4, 4) runs only WIN_EVT, while perform(1, 4) starts at MAIN. A
	 * GotoException restarts the switch at its parNum, and an ExitSectionException stops at once.
	 * An out-of-range prStart hits default and does nothing.
	 */
	public void perform(int prStart, int prEnd) {
		int paragraph = prStart;
		int controlNext = 1;
		while (controlNext != 0) {
			try {
				// paragraphs fall through into the next one until prEnd has run
				switch (paragraph) {
				case 1:
					paragraph = MAIN();
					if (prEnd == 1) {
						controlNext = 0;
						continue;
					}
				case 2:
					paragraph = EXCEPTION_HANDLING();
					if (prEnd == 2) {
						controlNext = 0;
						continue;
					}
				case 3:
					paragraph = SHOW_RESULT();
					if (prEnd == 3) {
						controlNext = 0;
						continue;
					}
				case 4:
					paragraph = WIN_EVT();
					if (prEnd == 4) {
						controlNext = 0;
						continue;
					}
					break;
				default:
					break;
				}
				controlNext = 0;
			} catch (GotoException e) {
				paragraph = e.parNum;
			} catch (ExitSectionException e) {
				controlNext = 0;
			}
		}
	}
	/**
	 * CUST_FONT is called with CONTROL_FONT by reference. If that call overflows, DEFAULT-FONT is
	 * copied into CONTROL_FONT, so the window always gets a font handle.
	 */
	private final int MAIN() throws GotoException {
		try {
			RETURN_CODE.set((Object)Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef()}));
		} catch (CallOverflowException e) {
			EXCEPTION_OBJECT = e;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		synchronized (ScrFactory.getGUIEnviroment()) {
			// The window is 21 lines by 70 columns with minimum sizes equal to that, zoomed by
			// LM-ZOOM, and its handle is stored in HWIN for the destroy at the end. setEventProc
			// registers paragraph range 4 to 4 (WIN_EVT) with EVENT_STATUS as the event record.
			// The environment is locked so the whole chained display is built as one step.
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 4, 4, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// The loop ends when CRT_STATUS is 27 (the Exit button) or CLOSE_WIN is 1 (set by
		// WIN_EVT). Both are tested only at the top, so the body of a pass always finishes first.
		for (; !(CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue); ) {
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// The inner do-while keeps feeding the same accept record back until the
				// environment reports the accept terminated. Events whose action is 2 skip the
				// response and exception handling for that round.
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, accept, false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
			}
			// Only the first byte is copied because SOURCE_COM, DEST_COM, P1 and P2 are all one
			// byte long.
			P1.getMemory()[0] = SOURCE_COM.getMemory()[0];
			P2.getMemory()[0] = DEST_COM.getMemory()[0];
			// Called directly rather than through perform, so it returns here and control does not
			// fall through into SHOW_RESULT and WIN_EVT as it would in the paragraph switch.
			EXCEPTION_HANDLING();
			ACCEPT_CONTROL.set(4L);
		}
		// The screen, the window and the font are released only after the loop, in that order, and
		// then GobackException carries control out to call.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}
	/**
	 * Maps the button code in CRT_STATUS to one routine. Each case moves the routine's result into
	 * WSTATUS, copies the byte to show into RES, then draws. Any other code, such as 27 from Exit,
	 * does nothing. A CallOverflowException is wrapped and rethrown, so a routine that cannot be
	 * called ends the program through main's generic handler.
	 */
	private final int EXCEPTION_HANDLING() throws GotoException {
		switch (CRT_STATUS.toint()) {
		case 101:
			try {
				((CobolVar) Factory.call("CBL_AND", null, new CobolVar[]{P1.byRef(), P2.byRef()})).moveTo(WSTATUS);
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			RES.getMemory()[0] = P2.getMemory()[0];
			SHOW_RESULT();
			break;
		case 102:
			try {
				((CobolVar) Factory.call("CBL_EQ", null, new CobolVar[]{P1.byRef(), P2.byRef()})).moveTo(WSTATUS);
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			RES.getMemory()[0] = P2.getMemory()[0];
			SHOW_RESULT();
			break;
		case 105:
			try {
				((CobolVar) Factory.call("CBL_OR", null, new CobolVar[]{P1.byRef(), P2.byRef()})).moveTo(WSTATUS);
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			RES.getMemory()[0] = P2.getMemory()[0];
			SHOW_RESULT();
			break;
		case 103:
			try {
				((CobolVar) Factory.call("CBL_IMP", null, new CobolVar[]{P1.byRef(), P2.byRef()})).moveTo(WSTATUS);
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			RES.getMemory()[0] = P2.getMemory()[0];
			SHOW_RESULT();
			break;
		case 106:
			try {
				((CobolVar) Factory.call("CBL_XOR", null, new CobolVar[]{P1.byRef(), P2.byRef()})).moveTo(WSTATUS);
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			RES.getMemory()[0] = P2.getMemory()[0];
			SHOW_RESULT();
			break;
		// NOT takes only P1, so RES copies P1 after the call and SHOW_RESULT leaves the p2 row
		// empty.
		case 104:
			try {
				((CobolVar) Factory.call("CBL_NOT", null, new CobolVar[]{P1.byRef()})).moveTo(WSTATUS);
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			RES.getMemory()[0] = P1.getMemory()[0];
			SHOW_RESULT();
			break;
		default:
			break;
		}
		return 0;
	}
	/**
	 * On WSTATUS 0, all twelve display fields are reset first, so a NOT after a two-operand
	 * operation leaves no stale p2 row. Each byte is then rendered as caption, character, hex and
	 * bits. Any nonzero status shows a failure message box and leaves the previous result on
	 * screen.
	 */
	private final int SHOW_RESULT() throws GotoException {
		if (WSTATUS.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
			L_P1_VALUE.defaultInitialize();
			L_P1_SUORCE_VALUE.defaultInitialize();
			L_P1_HEX_VALUE.defaultInitialize();
			L_P1_INTERNAL_VALUE.defaultInitialize();
			L_P2_VALUE.defaultInitialize();
			L_P2_SUORCE_VALUE.defaultInitialize();
			L_P2_HEX_VALUE.defaultInitialize();
			L_P2_INTERNAL_VALUE.defaultInitialize();
			L_RES_VALUE.defaultInitialize();
			L_RES_SUORCE_VALUE.defaultInitialize();
			L_RES_HEX_VALUE.defaultInitialize();
			L_RES_INTERNAL_VALUE.defaultInitialize();
			// ORD is one-based, so subtracting 1 gives the byte value. For example, 'A' has ORD
			// 66, so the value is 65, which dec2Bin turns into "1000001" left-aligned in the
			// 8-byte field.
			Functions.dec2Bin(Functions.ord(SOURCE_COM).num().subtract(NUM_1.theValue), false).moveTo(SOURCE_X8);
			try {
				// Right-justifying with "R" moves the digits to the end of the field, giving "
				// 1000001" for the example above.
				RETURN_CODE.set((Object)Factory.call("C$JUSTIFY", null, new Object[]{SOURCE_X8.byRef(), STR_R.byVal()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// The leading pad spaces become "0", completing the eight-digit form "01000001".
			SOURCE_X8.inspectByteOpt(2, SPACE_FIGURATIVE, STR_ZERO);
			Factory.cp(STR_P1_PREFIX.getMemory(), L_P1_VALUE.getMemory(), 0, 40);
			L_P1_SUORCE_VALUE.getMemory()[0] = SOURCE_COM.getMemory()[0];
			System.arraycopy(SOURCE_X8.getMemory(), 0, L_P1_INTERNAL_VALUE.getMemory(), 0, 8);
			try {
				RETURN_CODE.set((Object)Factory.call("ASCII2HEX", null, new CobolVar[]{SOURCE_COM.byRef(), L_P1_HEX_VALUE.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// NUM_104 is the NOT button's code; skipping here keeps the p2 row blank, since NOT
			// has no second operand.
			if (CRT_STATUS.theValue.lnUnscValue != NUM_104.theValue.lnUnscValue) {
				Functions.dec2Bin(Functions.ord(DEST_COM).num().subtract(NUM_1.theValue), false).moveTo(DEST_X8);
				try {
					RETURN_CODE.set((Object)Factory.call("C$JUSTIFY", null, new Object[]{DEST_X8.byRef(), STR_R.byVal()}));
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
				DEST_X8.inspectByteOpt(2, SPACE_FIGURATIVE, STR_ZERO);
				Factory.cp(STR_P2_PREFIX.getMemory(), L_P2_VALUE.getMemory(), 0, 40);
				L_P2_SUORCE_VALUE.getMemory()[0] = DEST_COM.getMemory()[0];
				System.arraycopy(DEST_X8.getMemory(), 0, L_P2_INTERNAL_VALUE.getMemory(), 0, 8);
				try {
					RETURN_CODE.set((Object)Factory.call("ASCII2HEX", null, new CobolVar[]{DEST_COM.byRef(), L_P2_HEX_VALUE.byRef()}));
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
			}
			// The result byte goes through the same ORD, binary, justify and zero-fill steps as p1
			// and p2.
			Functions.dec2Bin(Functions.ord(RES).num().subtract(NUM_1.theValue), false).moveTo(RES_X8);
			try {
				RETURN_CODE.set((Object)Factory.call("C$JUSTIFY", null, new Object[]{RES_X8.byRef(), STR_R.byVal()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			RES_X8.inspectByteOpt(2, SPACE_FIGURATIVE, STR_ZERO);
			Factory.cp(STR_RES_PREFIX.getMemory(), L_RES_VALUE.getMemory(), 0, 40);
			L_RES_SUORCE_VALUE.getMemory()[0] = RES.getMemory()[0];
			System.arraycopy(RES_X8.getMemory(), 0, L_RES_INTERNAL_VALUE.getMemory(), 0, 8);
			try {
				RETURN_CODE.set((Object)Factory.call("ASCII2HEX", null, new CobolVar[]{RES.byRef(), L_RES_HEX_VALUE.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// GROUP_RESULT is redisplayed as a whole so all twelve bound labels pick up the new
			// texts at once.
			ScrFactory.getGUIEnviroment().display(GROUP_RESULT).endDisplay();
		} else {
			ScrFactory.getGUIMessageBox().setText("Operation Failed!").setIcon(NUM_3).setAcceptTimeout(null).isCp(false).show(null);
		}
		return 0;
	}
	/**
	 * Runs as the window's event procedure. Only an EVENT_TYPE of 1 sets CLOSE_WIN, and MAIN
	 * checks that flag before its next accept.
	 */
	private final int WIN_EVT() throws GotoException {
		if (EVENT_TYPE.tolong() == NUM_1.theValue.lnUnscValue) {
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
	final static PicX STR_EQ = Factory.getStrLiteral("EQ");
	final static PicX STR_AND = Factory.getStrLiteral("AND");
	final static PicX STR_INTERNAL_BIT_REPR = Factory.getStrLiteral("Internal bit representation");
	final static PicX STR_IMP = Factory.getStrLiteral("IMP");
	final static NumericVar NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
	final static NumericVar NUM_11 = Factory.getNumLiteral(11L, 2, 0, false);
	final static NumericVar NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
	final static NumericVar NUM_14 = Factory.getNumLiteral(14L, 2, 0, false);
	final static NumericVar NUM_15 = Factory.getNumLiteral(15L, 2, 0, false);
	final static NumericVar NUM_16 = Factory.getNumLiteral(16L, 2, 0, false);
	final static PicX STR_INPUT_FIRST = Factory.getStrLiteral("Input the first value");
	final static NumericVar NUM_17 = Factory.getNumLiteral(17L, 2, 0, false);
	final static PicX STR_HEX = Factory.getStrLiteral("Hex");
	final static PicX STR_OR = Factory.getStrLiteral("OR");
	final static NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
	final static NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
	final static PicX STR_ASCII = Factory.getStrLiteral("Ascii");
	final static NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
	/**
	 * Passed by value to C$JUSTIFY to request right justification of the bit strings.
	 */
	final static PicX STR_R = Factory.getStrLiteral("R");
	final static NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
	final static NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
	final static NumericVar NUM_5 = Factory.getNumLiteral(5L, 1, 0, false);
	final static PicX STR_RES_PREFIX = Factory.getStrLiteral("res = ");
	final static NumericVar NUM_7 = Factory.getNumLiteral(7L, 1, 0, false);
	final static NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
	final static NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
	final static NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
	final static PicX STR_TITLE = Factory.getStrLiteral("Boolean Operation Routines");
	final static NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
	final static NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
	final static NumericVar NUM_22 = Factory.getNumLiteral(22L, 2, 0, false);
	final static NumericVar NUM_23 = Factory.getNumLiteral(23L, 2, 0, false);
	final static NumericVar NUM_25 = Factory.getNumLiteral(25L, 2, 0, false);
	/**
	 * Doubles as the Exit button's exception value and the CRT_STATUS value that ends MAIN's loop.
	 */
	final static NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
	final static NumericVar NUM_29 = Factory.getNumLiteral(29L, 2, 0, false);
	final static PicX STR_EXIT = Factory.getStrLiteral("Exit");
	final static NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
	final static PicX STR_INPUT_SECOND = Factory.getStrLiteral("Input the second value");
	final static PicX STR_P2_PREFIX = Factory.getStrLiteral("p2  = ");
	final static PicX STR_ZERO = Factory.getStrLiteral("0");
	final static PicX STR_XOR = Factory.getStrLiteral("XOR");
	final static NumericVar NUM_35 = Factory.getNumLiteral(35L, 2, 0, false);
	final static PicX STR_P1_PREFIX = Factory.getStrLiteral("p1  = ");
	final static PicX SPACE_FIGURATIVE = Factory.getFigurativeSpace();
	final static NumericVar NUM_101 = Factory.getNumLiteral(101L, 3, 0, false);
	final static PicX STR_NOT = Factory.getStrLiteral("NOT");
	final static NumericVar NUM_102 = Factory.getNumLiteral(102L, 3, 0, false);
	final static NumericVar NUM_103 = Factory.getNumLiteral(103L, 3, 0, false);
	/**
	 * Also compared against CRT_STATUS in SHOW_RESULT to detect the single-operand NOT case.
	 */
	final static NumericVar NUM_104 = Factory.getNumLiteral(104L, 3, 0, false);
	final static NumericVar NUM_105 = Factory.getNumLiteral(105L, 3, 0, false);
	final static NumericVar NUM_106 = Factory.getNumLiteral(106L, 3, 0, false);
	final static NumericVar NUM_40 = Factory.getNumLiteral(40L, 2, 0, false);
}
