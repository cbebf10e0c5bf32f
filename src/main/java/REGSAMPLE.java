/*
 * Runs a Windows registry sample with a GUI, using the runtime's registry call stubs. It opens a
 * key, lists that key's subkeys, creates and deletes one test subkey, and adds, queries and
 * deletes values in the test subkey. main builds an instance and hands it to the runtime's call
 * stack; the constructor lays out the working-storage buffers and both screens, and call() then
 * performs the MAIN paragraph. MAIN opens the key, then loops over accepts on the main screen and
 * dispatches the exception value of the pressed button to one paragraph. The paragraphs share
 * state only through instance fields: OPEN_KEY_HANDLE for the opened key, SUBKEY_HANDLE for the
 * test key, STATUS_CODE for each stub's result, and VALUE_NAME/VALUE_DATA, which serve both as
 * entry-field buffers and as stub buffers.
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
import com.iscobol.types.LiteralAll;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Implements both runtime interfaces so that main and the runtime can invoke the program through
 * call(Object[]). All program data lives in instance fields, while the literals are static and
 * shared by every instance.
 */
public class REGSAMPLE implements IscobolClass,IscobolCall {

	/**
	 * Command-line arguments. _setCommandLineArgs sets them when the program starts from main;
	 * call() builds them from its own arguments only while they are still null, and both paths
	 * also publish them to Factory.get().gArgs.
	 */
	String[] gArgs= null;
	
	/**
	 * Allocates a separate byte buffer for each level-1 item and builds a typed view over it.
	 * Views built on another view (EVENT_TYPE, EVENT_ACTION, ACCEPT_CONTROL, TERMINAL_FLAG) share
	 * that parent's bytes and own no memory. The constructor reads the static NUM_x, SPACE and
	 * text literals, which class initialization creates before any constructor runs. Controls are
	 * only declared here; MAIN and SET_VALUE display them.
	 */
	public REGSAMPLE(){
		// Font handle preset with the runtime's DEFAULT-FONT id; MAIN copies it into CONTROL_FONT
		// when the CUST_FONT call overflows.
		DEFAULT_FONT_MEM=Factory.getMem(4);
		DEFAULT_FONT=Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM=Factory.getMem(25);
		EVENT_STATUS=Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE covers bytes 0-3 and EVENT_ACTION covers byte 24 of the 25-byte EVENT_STATUS
		// record. WIN_EVT therefore reads and writes the same bytes that the accept loops pass to
		// the GUI runtime.
		EVENT_TYPE=Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION=Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM=Factory.getMem(10);
		SCREEN_CONTROL=Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL is byte 0 of SCREEN_CONTROL, the record handed to every accept, so
		// writing it in MAIN changes that record.
		ACCEPT_CONTROL=Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		TERMINAL_ABILITIES_MEM=Factory.getMem(120);
		TERMINAL_ABILITIES=Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM, 0, 120, false, null, null, null, "TERMINAL-ABILITIES", false, false);
		// Byte 34 of the 120-byte TERMINAL_ABILITIES buffer; MAIN compares it with "Y" to set
		// V_CLIENT.
		TERMINAL_FLAG=Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false, false);
		LM_ZOOM_MEM=Factory.getMem(4);
		LM_ZOOM=Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM=Factory.getMem(5);
		CRT_STATUS=Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM=Factory.getMem(4);
		HWIN=Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM=Factory.getMem(4);
		CONTROL_FONT=Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		HFLOAT_MEM=Factory.getMem(4);
		HFLOAT=Factory.getVarObject(HFLOAT_MEM, 0, 4, false, null, null, null, "HFLOAT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM=Factory.getMem(1);
		// Starts at 0. WIN_EVT sets it to 1, which is one of the two conditions that end MAIN's
		// accept loop.
		CLOSE_WIN=Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		OPEN_KEY_HANDLE_MEM=Factory.getMem(8);
		// Registry handles are kept in 8-byte fields. The System.arraycopy calls that move a
		// handle between OPEN_KEY_HANDLE and SUBKEY_HANDLE copy exactly 8 bytes, so they depend on
		// both fields keeping this size.
		OPEN_KEY_HANDLE=Factory.getVarCompN(OPEN_KEY_HANDLE_MEM, 0, 8, false, null, null, null, "OPEN-KEY-HANDLE", false, 18, 0, false, false, false);
		SUBKEY_HANDLE_MEM=Factory.getMem(8);
		SUBKEY_HANDLE=Factory.getVarCompN(SUBKEY_HANDLE_MEM, 0, 8, false, null, null, null, "SUBKEY-HANDLE", false, 18, 0, false, false, false);
		STATUS_CODE_MEM=Factory.getMem(3);
		STATUS_CODE=Factory.getVarDisplayAcu(STATUS_CODE_MEM, 0, 3, false, null, null, null, "STATUS-CODE", false, 3, 0, false, false, false);
		SUBKEY_TO_BE_CREATED_MEM=Factory.getMem(40);
		SUBKEY_TO_BE_CREATED=Factory.getVarAlphanum(SUBKEY_TO_BE_CREATED_MEM, 0, 40, false, null, null, null, "SUBKEY-TO-BE-CREATED", false, false);
		SUBKEY_TO_BE_DELETED_MEM=Factory.getMem(40);
		SUBKEY_TO_BE_DELETED=Factory.getVarAlphanum(SUBKEY_TO_BE_DELETED_MEM, 0, 40, false, null, null, null, "SUBKEY-TO-BE-DELETED", false, false);
		SUBKEY_NAME_MEM=Factory.getMem(40);
		SUBKEY_NAME=Factory.getVarAlphanum(SUBKEY_NAME_MEM, 0, 40, false, null, null, null, "SUBKEY-NAME", false, false);
		KEY_CLASS_MEM=Factory.getMem(10);
		// Starts as spaces; SUBKEY_CREATION blanks it again before every create call.
		KEY_CLASS=Factory.getVarAlphanum(KEY_CLASS_MEM, 0, 10, false, SPACE, null, null, "KEY-CLASS", false, false);
		KEY_OPTIONS_MEM=Factory.getMem(8);
		KEY_OPTIONS=Factory.getVarCompN(KEY_OPTIONS_MEM, 0, 8, false, null, null, null, "KEY-OPTIONS", false, 18, 0, false, false, false);
		KEY_SAM_MEM=Factory.getMem(8);
		KEY_SAM=Factory.getVarCompN(KEY_SAM_MEM, 0, 8, false, null, null, null, "KEY-SAM", false, 18, 0, false, false, false);
		KEY_DISPOSITION_MEM=Factory.getMem(8);
		KEY_DISPOSITION=Factory.getVarCompN(KEY_DISPOSITION_MEM, 0, 8, false, null, null, null, "KEY-DISPOSITION", false, 18, 0, false, false, false);
		VALUE_NAME_MEM=Factory.getMem(40);
		VALUE_NAME=Factory.getVarAlphanum(VALUE_NAME_MEM, 0, 40, false, null, null, null, "VALUE-NAME", false, false);
		NAME_SIZE_MEM=Factory.getMem(8);
		NAME_SIZE=Factory.getVarCompN(NAME_SIZE_MEM, 0, 8, false, null, null, null, "NAME-SIZE", false, 18, 0, false, false, false);
		DATA_TYPE_MEM=Factory.getMem(8);
		DATA_TYPE=Factory.getVarCompN(DATA_TYPE_MEM, 0, 8, false, null, null, null, "DATA-TYPE", false, 18, 0, false, false, false);
		VALUE_DATA_MEM=Factory.getMem(40);
		VALUE_DATA=Factory.getVarAlphanum(VALUE_DATA_MEM, 0, 40, false, null, null, null, "VALUE-DATA", false, false);
		DATA_SIZE_MEM=Factory.getMem(8);
		DATA_SIZE=Factory.getVarCompN(DATA_SIZE_MEM, 0, 8, false, null, null, null, "DATA-SIZE", false, 18, 0, false, false, false);
		NDX_MEM=Factory.getMem(8);
		NDX=Factory.getVarCompN(NDX_MEM, 0, 8, false, null, null, null, "NDX", false, 18, 0, false, false, false);
		IDX_MEM=Factory.getMem(3);
		IDX=Factory.getVarDisplayAcu(IDX_MEM, 0, 3, false, null, null, null, "IDX", false, 3, 0, false, false, false);
		V_CLIENT_MEM=Factory.getMem(1);
		V_CLIENT=Factory.getVarDisplayAcu(V_CLIENT_MEM, 0, 1, false, null, null, null, "V-CLIENT", false, 1, 0, false, false, false);
		E_ADMINITRATOR_MEM=Factory.getMem(1);
		E_ADMINITRATOR=Factory.getVarDisplayAcu(E_ADMINITRATOR_MEM, 0, 1, false, null, null, null, "E-ADMINITRATOR", false, 1, 0, false, false, false);
		OPEN_KEY_FLAG_MEM=Factory.getMem(1);
		OPEN_KEY_FLAG=Factory.getVarDisplayAcu(OPEN_KEY_FLAG_MEM, 0, 1, false, null, null, null, null, false, 1, 0, false, false, false);
		ScrFactory.getGUIEnviroment().setProgName("REGSAMPLE");
		MASK_MEM=Factory.getMem(0);
		// Main screen. Each push button on it carries an EXCEPTION-VALUE that ends the accept and
		// lands in CRT_STATUS. MAIN's switch maps 100 to GET_SUBKEYS, 101 to SUBKEY_CREATION, 102
		// to SET_VALUE, 103 to QUERY_VALUE, 104 to DELETE_VALUE and 105 to SUBKEY_DELETION.
		MASK=ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		FRAME=ScrFactory.getGUIFrame("FRAME", MASK).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_3.theValue.floatValue(), NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_1.theValue.floatValue()).setPrompt(true).endDeclaration();
		LABEL=ScrFactory.getGUILabel("LABEL", MASK).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(SOFTWARE_INTRO).setPrompt(true).endDeclaration();
		FRAME_1=ScrFactory.getGUIFrame("FRAME$1", MASK).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_16.theValue.floatValue(), NUM_32.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).endDeclaration();
		PUSH_BUTTON=ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setTitle(TEXT_ENUM_SUBKEYS).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_100).endDeclaration();
		LS_SUBKEYS=ScrFactory.getGUIListBox("LS_SUBKEYS", MASK).setLinesInCell(true).setSizesInCell(true).setSize(NUM_12.theValue.floatValue(), NUM_30.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setPrompt(true).endDeclaration();
		FRAME_2=ScrFactory.getGUIFrame("FRAME$2", MASK).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_16.theValue.floatValue(), NUM_34.theValue.floatValue()).setAtColumn(NUM_36.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).endDeclaration();
		// The create button's enabled state is taken from E_ADMINITRATOR, which OPEN_KEY clears
		// when it can obtain only read access.
		PB_CREATE_KEY=ScrFactory.getGUIPushButton("PB_CREATE_KEY", MASK).setSizesInCell(true).setSizes(NUM_32.theValue.floatValue()).setAtColumn(NUM_37.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setTitle(TEXT_CREATE_KEY).setPrompt(true).setEnabled(E_ADMINITRATOR).setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
		LS_VALUES=ScrFactory.getGUIListBox("LS_VALUES", MASK).setLinesInCell(true).setSizesInCell(true).setSize(NUM_12.theValue.floatValue(), NUM_15.theValue.floatValue()).setAtColumn(NUM_37.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setPrompt(true).endDeclaration();
		// The value buttons and the delete-key button start disabled because they need the test
		// key. SUBKEY_CREATION enables them once the key exists, and SUBKEY_DELETION disables them
		// again.
		PB_ADD_VALUE=ScrFactory.getGUIPushButton("PB_ADD_VALUE", MASK).setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_54.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle(TEXT_INSERT_VALUE).setPrompt(true).setEnabled(false).setProp("EXCEPTION-VALUE", NUM_102).endDeclaration();
		PB_QUERY_VALUE=ScrFactory.getGUIPushButton("PB_QUERY_VALUE", MASK).setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_54.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle(TEXT_QUERY_VALUE).setPrompt(true).setEnabled(false).setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
		PB_CLEAR_VALUES=ScrFactory.getGUIPushButton("PB_CLEAR_VALUES", MASK).setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_54.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setTitle(TEXT_DELETE_VALUE).setPrompt(true).setEnabled(false).setProp("EXCEPTION-VALUE", NUM_104).endDeclaration();
		PB_DELETE_KEY=ScrFactory.getGUIPushButton("PB_DELETE_KEY", MASK).setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_54.theValue.floatValue()).setAtLine(NUM_17.theValue.floatValue()).setTitle(TEXT_DELETE_KEY).setPrompt(true).setEnabled(false).setProp("EXCEPTION-VALUE", NUM_105).endDeclaration();
		// The note about server-side data is visible only when V_CLIENT is 1, that is, when MAIN
		// found "Y" in TERMINAL_FLAG.
		LABEL_1=ScrFactory.getGUILabel("LABEL$1", MASK).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(TEXT_NOTE).setPrompt(true).setVisible(V_CLIENT).endDeclaration();
		// Exit button. Its exception value 27 is the value MAIN's loop condition stops on, so
		// pressing it ends the loop without reaching any switch case.
		PB_EXIT=ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(TEXT_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
		MASKNEWVAL_MEM=Factory.getMem(0);
		// Value-entry screen that SET_VALUE shows inside the floating window. Its entry fields
		// write directly into VALUE_NAME and VALUE_DATA through USING.
		MASKNEWVAL=ScrFactory.getControl("MASKNEWVAL", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL_2=ScrFactory.getGUILabel("LABEL$2", MASKNEWVAL).setSizesInCell(true).setSizes(NUM_6.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TEXT_NAME).setPrompt(true).endDeclaration();
		ENTRY_FIELD=ScrFactory.getGUIEntryField("ENTRY_FIELD", MASKNEWVAL).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setPrompt(true).setUsing(VALUE_NAME, "NO_TABLE").endDeclaration();
		LABEL_3=ScrFactory.getGUILabel("LABEL$3", MASKNEWVAL).setSizesInCell(true).setSizes(NUM_6.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(TEXT_DATA).setPrompt(true).endDeclaration();
		ENTRY_FIELD_1=ScrFactory.getGUIEntryField("ENTRY_FIELD$1", MASKNEWVAL).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).setUsing(VALUE_DATA, "NO_TABLE").endDeclaration();
		// OK button with exception value 400. No switch tests for it; it only ends the accept so
		// that SET_VALUE can recheck whether both fields are filled.
		PUSH_BUTTON_1=ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASKNEWVAL).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(TEXT_OK).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_400).endDeclaration();
		RETURN_CODE_MEM=Factory.getMem(8);
		// Starts at 0 and is what call() returns when the program ends with a goback that carries
		// no value. MAIN also stores CUST_FONT's result here.
		RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM=Factory.getMem(2);
		TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Stores the arguments on the instance and on the runtime Factory, then returns null. main's
	 * first call therefore passes a null argument array, and call() skips its own argument copy
	 * because gArgs is already set.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory	factory=Factory.get();
		Object[] argv=null;
		this.gArgs=gArgs;
		factory.gArgs=gArgs;
		return argv;
	}

	/**
	 * Entry point. Pushes the program onto the runtime's active-call stack and runs it, switching
	 * to another program when a NewRunUnitException is raised. However the run ends, main stops
	 * the runtime and exits the JVM with the computed code.
	 */
	public static void main(String argv[]){
	    Object[] argOs=argv;
	    int exitCode=0;
	    ScreenUtility.getGuiFactory();
	    IscobolCall call=new REGSAMPLE();
	    Object[] callArgs=((REGSAMPLE)call)._setCommandLineArgs(argv);
		Logger log=LoggerFactory.get(2);
		// The loop repeats only through the continue in the NewRunUnitException handler; every
		// other path reaches stopRun and System.exit at the end of the body.
		for(;;) {
		try {
		call=Factory.activeCallsPush(call, argOs);
			if(log!=null) {
				log.info("ENTER PROGRAM '"+REGSAMPLE.class.getSimpleName()+"' {");
			}
			CobolVar ret=(CobolVar)call.call(callArgs);
			// The returned CobolVar is RETURN_CODE or a goback value. For example, a RETURN_CODE
			// of 0 gives exit code 0.
			exitCode=ret.toint();
		} catch (NewRunUnitException nrue) {
			// Pops the current program, then takes the replacement program and its arguments from
			// the exception for the next iteration's push and call.
			Factory.activeCallsPop();
			call=nrue.call;
			callArgs=argOs=nrue.argv;
			continue;
		} catch (StopRunException sre) {
			exitCode=sre.getExitCode();
		} catch (Throwable t) {
			// Any other failure is written as a stack trace to the current log if one exists, then
			// shown in an error box, and it becomes exit code 255.
			Logger currLog=LoggerFactory.getCurrLog();
			if(currLog!=null) {
				StringWriter w=new StringWriter();
			    t.printStackTrace(new PrintWriter(w));
			    currLog.info(w.toString());
			}
			ErrorBox.show(t);
			exitCode=255;
		} finally {
			// This also runs before the continue, so every pass through the loop logs an EXIT
			// line, including a pass that switches run units.
			if(log!=null) {
				log.info("EXIT PROGRAM '"+REGSAMPLE.class.getSimpleName()+"' }");
			}
		}
		Factory.stopRun(exitCode);
		System.exit(exitCode);
		}
	}

	/**
	 * Fixed runtime version numbers reported by this class; call() passes the instance to
	 * Version.checkVersion before doing anything else.
	 */
	public int iscobolVersion() {
		return 1131;
     }
	
	public int iscobolRequired() {
		return 1128;
	}

    /* Override */	
	public void finalize(){
	}

    public static final String[] $comp_flags$ = new String[] { "REGSAMPLE", "-oe", "-b", "-sp=/home/builder/workspace/samples/src/cobol/copy:/home/builder/workspace/samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };

	private static byte[] CLASS_UID={118, 114, 118, 113, 118, 116, 115, 113, 115, 119, 118, 118, 115, 113, 118, 117, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, };

    private byte[] RETURN_CODE_MEM;
	/**
	 * Special register used to hold the return code of an executable.
	 */
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	
	private Throwable EXCEPTION_OBJECT;

    private byte[] DEFAULT_FONT_MEM;
    private NumericVar DEFAULT_FONT;
    private byte[] EVENT_STATUS_MEM;
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_ACTION;
    private byte[] SCREEN_CONTROL_MEM;
    private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL;
    private byte[] TERMINAL_ABILITIES_MEM;
    private PicX TERMINAL_ABILITIES;
    private PicX TERMINAL_FLAG;
    private byte[] LM_ZOOM_MEM;
    private NumericVar LM_ZOOM;
    private byte[] CRT_STATUS_MEM;
    private NumericVar CRT_STATUS;
    private byte[] HWIN_MEM;
    private NumericVar HWIN;
    private byte[] CONTROL_FONT_MEM;
    private NumericVar CONTROL_FONT;
    private byte[] HFLOAT_MEM;
    private NumericVar HFLOAT;
    private byte[] CLOSE_WIN_MEM;
    private NumericVar CLOSE_WIN;
    private byte[] OPEN_KEY_HANDLE_MEM;
    private NumericVar OPEN_KEY_HANDLE;
    private byte[] SUBKEY_HANDLE_MEM;
    private NumericVar SUBKEY_HANDLE;
    private byte[] STATUS_CODE_MEM;
    private NumericVar STATUS_CODE;
    private byte[] SUBKEY_TO_BE_CREATED_MEM;
    private PicX SUBKEY_TO_BE_CREATED;
    private byte[] SUBKEY_TO_BE_DELETED_MEM;
    private PicX SUBKEY_TO_BE_DELETED;
    private byte[] SUBKEY_NAME_MEM;
    private PicX SUBKEY_NAME;
    private byte[] KEY_CLASS_MEM;
    private PicX KEY_CLASS;
    private byte[] KEY_OPTIONS_MEM;
    private NumericVar KEY_OPTIONS;
    private byte[] KEY_SAM_MEM;
    private NumericVar KEY_SAM;
    private byte[] KEY_DISPOSITION_MEM;
    private NumericVar KEY_DISPOSITION;
    private byte[] VALUE_NAME_MEM;
    private PicX VALUE_NAME;
    private byte[] NAME_SIZE_MEM;
    private NumericVar NAME_SIZE;
    private byte[] DATA_TYPE_MEM;
    private NumericVar DATA_TYPE;
    private byte[] VALUE_DATA_MEM;
    private PicX VALUE_DATA;
    private byte[] DATA_SIZE_MEM;
    private NumericVar DATA_SIZE;
    private byte[] NDX_MEM;
    private NumericVar NDX;
    private byte[] IDX_MEM;
    private NumericVar IDX;
    private byte[] V_CLIENT_MEM;
    private NumericVar V_CLIENT;
    private byte[] E_ADMINITRATOR_MEM;
    private NumericVar E_ADMINITRATOR;
    private byte[] OPEN_KEY_FLAG_MEM;
    private NumericVar OPEN_KEY_FLAG;
    private byte[] MASK_MEM;
    private BaseGUIControl MASK;
    private BaseGUIControl FRAME;
    private BaseGUIControl LABEL;
    private BaseGUIControl FRAME_1;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl LS_SUBKEYS;
    private BaseGUIControl FRAME_2;
    private BaseGUIControl PB_CREATE_KEY;
    private BaseGUIControl LS_VALUES;
    private BaseGUIControl PB_ADD_VALUE;
    private BaseGUIControl PB_QUERY_VALUE;
    private BaseGUIControl PB_CLEAR_VALUES;
    private BaseGUIControl PB_DELETE_KEY;
    private BaseGUIControl LABEL_1;
    private BaseGUIControl PB_EXIT;
    private byte[] MASKNEWVAL_MEM;
    private BaseGUIControl MASKNEWVAL;
    private BaseGUIControl LABEL_2;
    private BaseGUIControl ENTRY_FIELD;
    private BaseGUIControl LABEL_3;
    private BaseGUIControl ENTRY_FIELD_1;
    private BaseGUIControl PUSH_BUTTON_1;
    final LiteralAll ZERO_BYTES=Factory.getAllLiteral(new byte[] { 0 });
    final NumericLiteralAll ZERO=Factory.getFigurativeZero(false);

    static final PicX TEXT_NAME;

    static final PicX TEXT_Y;

    static final PicX TITLE_REGISTRY_VALUE;

    static final PicX ZERO_STR;

    static final PicX TITLE_NEW_VALUE;

    static final PicX TEXT_CREATE_KEY;

    static final NumericVar NUM_54;

    static final NumericVar NUM_10;

    static final NumericVar NUM_12;

    static final PicX TEXT_DELETE_VALUE;

    static final NumericVar NUM_15;

    static final PicX TEXT_QUERY_VALUE;

    static final NumericVar NUM_16;

    static final NumericVar NUM_17;

    static final NumericVar NUM_0;

    static final NumericVar NUM_1;

    static final NumericVar NUM_2;

    static final PicX TEXT_NOTE;

    static final NumericVar NUM_3;

    static final PicX TITLE_WINDOW;

    static final NumericVar NUM_4;

    static final NumericVar NUM_400;

    static final NumericVar NUM_5;

    static final NumericVar NUM_6;

    static final PicX TEST_KEY_NAME;

    static final PicX TEXT_ENUM_SUBKEYS;

    static final NumericVar NUM_7;

    static final NumericVar NUM_8;

    static final NumericVar NUM_62;

    static final NumericVar NUM_20;

    static final PicX TEXT_DATA;

    static final NumericVar NUM_21;

    static final NumericVar NUM_65;

    static final NumericVar NUM_68;

    static final PicX ZERO_STR_2;

    static final NumericVar NUM_27;

    static final PicX TEXT_DELETE_KEY;

    static final PicX TEXT_EXIT;

    static final PicX NEWLINE;

    static final PicX TITLE_ERROR;

    static final NumericVar NUM_16415;

    static final PicX SOFTWARE_PATH;

    static final NumericVar NUM_70;

    static final NumericVar NUM_30;

    static final PicX SOFTWARE_INTRO;

    static final NumericVar NUM_32;

    static final NumericVar NUM_34;

    static final NumericVar NUM_36;

    static final NumericVar NUM_37;

    static final PicX SPACE;

    static final NumericVar NUM_100;

    static final NumericVar NUM_101;

    static final PicX TEXT_INSERT_VALUE;

    static final NumericVar NUM_102;

    static final PicX TEXT_OK;

    static final NumericVar NUM_103;

    static final NumericVar NUM_104;

    static final NumericVar NUM_105;

	static {
		// The compile-flag check runs before any literal is built. All literals below must exist
		// before the constructor, which reads NUM_x and SPACE, is ever executed.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
			// runtime without a compile-flag check: nothing to verify
		}
		TEXT_NAME=Factory.getStrLiteral("Name:");
		TEXT_Y=Factory.getStrLiteral("Y");
		TITLE_REGISTRY_VALUE=Factory.getStrLiteral("Registry Value");
		// A one-byte string holding a zero byte; SET_VALUE uses it to replace the trailing spaces
		// of VALUE_DATA.
		ZERO_STR=Factory.getStrLiteral(new byte[] { 0 });
		TITLE_NEW_VALUE=Factory.getStrLiteral("New Registry Value");
		TEXT_CREATE_KEY=Factory.getStrLiteral("Create a test key");
		NUM_54=Factory.getNumLiteral(54L, 2, 0, false);
		NUM_10=Factory.getNumLiteral(10L, 2, 0, false);
		NUM_12=Factory.getNumLiteral(12L, 2, 0, false);
		TEXT_DELETE_VALUE=Factory.getStrLiteral("Delete this value");
		NUM_15=Factory.getNumLiteral(15L, 2, 0, false);
		TEXT_QUERY_VALUE=Factory.getStrLiteral("Query this value");
		NUM_16=Factory.getNumLiteral(16L, 2, 0, false);
		NUM_17=Factory.getNumLiteral(17L, 2, 0, false);
		NUM_0=Factory.getNumLiteral(0L, 1, 0, false);
		NUM_1=Factory.getNumLiteral(1L, 1, 0, false);
		NUM_2=Factory.getNumLiteral(2L, 1, 0, false);
		TEXT_NOTE=Factory.getStrLiteral("Note: the data are retrieved from server machine");
		NUM_3=Factory.getNumLiteral(3L, 1, 0, false);
		TITLE_WINDOW=Factory.getStrLiteral("Windows Registry handling sample");
		NUM_4=Factory.getNumLiteral(4L, 1, 0, false);
		NUM_400=Factory.getNumLiteral(400L, 3, 0, false);
		NUM_5=Factory.getNumLiteral(5L, 1, 0, false);
		NUM_6=Factory.getNumLiteral(6L, 1, 0, false);
		// Name of the only subkey this program creates and deletes. SUBKEY_CREATION and
		// SUBKEY_DELETION both copy it into their 40-byte name buffers.
		TEST_KEY_NAME=Factory.getStrLiteral("iscobol-test-key");
		TEXT_ENUM_SUBKEYS=Factory.getStrLiteral("Enum Subkeys");
		NUM_7=Factory.getNumLiteral(7L, 1, 0, false);
		NUM_8=Factory.getNumLiteral(8L, 1, 0, false);
		NUM_62=Factory.getNumLiteral(62L, 2, 0, false);
		NUM_20=Factory.getNumLiteral(20L, 2, 0, false);
		TEXT_DATA=Factory.getStrLiteral("Data:");
		NUM_21=Factory.getNumLiteral(21L, 2, 0, false);
		NUM_65=Factory.getNumLiteral(65L, 2, 0, false);
		NUM_68=Factory.getNumLiteral(68L, 2, 0, false);
		// A second, separate one-zero-byte literal, used as the delimiter in SET_VALUE's size
		// count.
		ZERO_STR_2=Factory.getStrLiteral(new byte[] { 0 });
		NUM_27=Factory.getNumLiteral(27L, 2, 0, false);
		TEXT_DELETE_KEY=Factory.getStrLiteral("Delete the key");
		TEXT_EXIT=Factory.getStrLiteral("Exit");
		// Carriage return plus line feed; it is concatenated into message box texts to split them
		// into lines.
		NEWLINE=Factory.getStrLiteral(new byte[] { 13, 10 });
		TITLE_ERROR=Factory.getStrLiteral("Registry Error");
		NUM_16415=Factory.getNumLiteral(16415L, 5, 0, false);
		// Path passed by value to REG_OPEN_KEY_EX in both open attempts.
		SOFTWARE_PATH=Factory.getStrLiteral("SOFTWARE");
		NUM_70=Factory.getNumLiteral(70L, 2, 0, false);
		NUM_30=Factory.getNumLiteral(30L, 2, 0, false);
		SOFTWARE_INTRO=Factory.getStrLiteral("We will operate on HKEY_LOCAL_MACHINE / Software");
		NUM_32=Factory.getNumLiteral(32L, 2, 0, false);
		NUM_34=Factory.getNumLiteral(34L, 2, 0, false);
		NUM_36=Factory.getNumLiteral(36L, 2, 0, false);
		NUM_37=Factory.getNumLiteral(37L, 2, 0, false);
		SPACE=Factory.getFigurativeSpace();
		NUM_100=Factory.getNumLiteral(100L, 3, 0, false);
		NUM_101=Factory.getNumLiteral(101L, 3, 0, false);
		TEXT_INSERT_VALUE=Factory.getStrLiteral("Insert new value");
		NUM_102=Factory.getNumLiteral(102L, 3, 0, false);
		TEXT_OK=Factory.getStrLiteral("&OK");
		NUM_103=Factory.getNumLiteral(103L, 3, 0, false);
		NUM_104=Factory.getNumLiteral(104L, 3, 0, false);
		NUM_105=Factory.getNumLiteral(105L, 3, 0, false);
	}

	/**
	 * Runtime entry. Checks the version, fills gArgs from the caller's arguments only when none
	 * are set, then performs MAIN through CLOSE_KEY. MAIN normally ends with a goback, so the
	 * result is the goback's value when it has one and RETURN_CODE otherwise.
	 */
	public Object call(Object[] args){
		Version.checkVersion(this);
		if(gArgs==null && args!=null) {
			gArgs=new String[args.length];
			// A null argument leaves a null slot; every other argument is converted with toString.
			for (int i=0; i < args.length; i++) {
				if(args[i]!=null) {
					gArgs[i]=args[i].toString();
				}
			}
			Factory.get().gArgs=gArgs;
        }
		
        try {
			try {
        		perform(MAIN,CLOSE_KEY);
			} catch(GobackException rex) {
				if(rex.getReturnValue()!=null) return rex.getReturnValue();
            } 
            return RETURN_CODE;
        } catch(Throwable t) {
			throw t;
        }
    }

	/**
	 * Runs paragraphs by number. Starting at par, the switch falls through each case in
	 * declaration order until the paragraph numbered to has run. For example, perform(SET_VALUE,
	 * QUERY_VALUE) runs SET_VALUE, falls into QUERY_VALUE, matches to and stops. A GotoException
	 * restarts the switch at its target; an ExitSectionException or an unknown number ends the
	 * loop.
	 */
	public void perform(int par, int to) {
		boolean one_loop=true;
		do {
		    try {
				// A case breaks only when to is reached, so control flows on into the next
				// paragraph. Reordering the cases changes which paragraphs a range runs.
				switch(par) {
				case MAIN:
					par=MAIN();
					if(to==MAIN) {one_loop=false; break;}
				case WIN_EVT:
					par=WIN_EVT();
					if(to==WIN_EVT) {one_loop=false; break;}
				case OPEN_KEY:
					par=OPEN_KEY();
					if(to==OPEN_KEY) {one_loop=false; break;}
				case SUBKEY_CREATION:
					par=SUBKEY_CREATION();
					if(to==SUBKEY_CREATION) {one_loop=false; break;}
				case GET_SUBKEYS:
					par=GET_SUBKEYS();
					if(to==GET_SUBKEYS) {one_loop=false; break;}
				case SET_VALUE:
					par=SET_VALUE();
					if(to==SET_VALUE) {one_loop=false; break;}
				case QUERY_VALUE:
					par=QUERY_VALUE();
					if(to==QUERY_VALUE) {one_loop=false; break;}
				case ENUM_VALUES:
					par=ENUM_VALUES();
					if(to==ENUM_VALUES) {one_loop=false; break;}
				case DELETE_VALUE:
					par=DELETE_VALUE();
					if(to==DELETE_VALUE) {one_loop=false; break;}
				case SUBKEY_DELETION:
					par=SUBKEY_DELETION();
					if(to==SUBKEY_DELETION) {one_loop=false; break;}
				case CLOSE_KEY:
					par=CLOSE_KEY();
					if(to==CLOSE_KEY) {one_loop=false; break;}
				default:
					one_loop=false;
				}
			} catch (GotoException gex) {
				// The paragraph number carried by the exception becomes the new start. one_loop
				// stays true, so the switch runs again from there.
				par=gex.parNum;
			} catch (ExitSectionException eex) {
				one_loop=false;
			}
		} while(one_loop);
	}

    /**
     * Paragraph numbers for perform, matching the case order of its switch. WIN_EVT's value 2 is
     * also the number MAIN passes to setEventProc.
     */
    private final static int MAIN = 1;

    private final static int WIN_EVT = 2;

    private final static int OPEN_KEY = 3;

    private final static int SUBKEY_CREATION = 4;

    private final static int GET_SUBKEYS = 5;

    private final static int SET_VALUE = 6;

    private final static int QUERY_VALUE = 7;

    private final static int ENUM_VALUES = 8;

    private final static int DELETE_VALUE = 9;

    private final static int SUBKEY_DELETION = 10;

    private final static int CLOSE_KEY = 11;

	/**
	 * Detects the client flag and picks a control font, then opens the standard window and the
	 * main screen and opens the registry key. It then loops, accepting events and dispatching
	 * button values until the user exits or the window is closed. Finally it closes the keys,
	 * destroys the GUI objects and gobacks.
	 */
	private final int MAIN() throws GotoException{

	    ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
	    // V_CLIENT becomes 1 only when byte 34 of the terminal info equals "Y"; otherwise it is
	    // zeroed, which hides LABEL_1.
	    if(TERMINAL_FLAG.compareTo(TEXT_Y)==0) V_CLIENT.set(1L); else V_CLIENT.setAllZero(); 
	    try {
	        // CUST_FONT fills CONTROL_FONT by reference, and its result goes to RETURN_CODE. If
	        // the program cannot be called, the overflow is kept in EXCEPTION_OBJECT and
	        // DEFAULT_FONT is used instead.
	        RETURN_CODE.set(Factory.call("CUST_FONT",null,new CobolVar[] { CONTROL_FONT.byRef() }));
	    } catch(CallOverflowException cof) {
	        EXCEPTION_OBJECT=cof;
	        DEFAULT_FONT.moveTo(CONTROL_FONT);
	    }
	    // Builds the 21-line by 70-column standard window under the GUI environment's lock.
	    // setEventProc(this,2,2,...) names paragraph number 2, WIN_EVT, and EVENT_STATUS as the
	    // event record, so window events can set CLOSE_WIN. The window handle is stored in HWIN
	    // for the destroy at the end.
	    synchronized(ScrFactory.getGUIEnviroment()) {
	    ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TITLE_WINDOW).setTitlePosition(2).setBackLow(true).setEventProc(this,2,2,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
	    }
	    ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
	    // The key is opened after the screen is shown. OPEN_KEY can goback from here, which ends
	    // the program before the loop when neither access mode works.
	    OPEN_KEY();
	    // Loops until an accept ends with CRT_STATUS 27 (the Exit button) or WIN_EVT has set
	    // CLOSE_WIN to 1.
	    while((CRT_STATUS.theValue.lnUnscValue!=NUM_27.theValue.lnUnscValue && (CLOSE_WIN.theValue.lnUnscValue!=NUM_1.theValue.lnUnscValue))) {
	        try {
	            CobolRecordAccept cra=null;
				// Clears any timeout, then repeats the accept until the GUI runtime reports it
				// finished. When the event action in EVENT_STATUS is 2, that pass skips the
				// response and exception handling.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
	            do {
				cra=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,cra,false),true,false);
				if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,cra)!=2) {
				    ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cra);
				    ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cra,true);
				}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cra,true));
	        } catch(AcceptException aex) {
	            // A failed accept is only stored in EXCEPTION_OBJECT; the switch below still runs
	            // with whatever CRT_STATUS holds at that point.
	            EXCEPTION_OBJECT=aex;
	        }
	        // Values outside 100-105, including 27 and the OK value 400, match no case and go
	        // straight to the loop test.
	        switch(CRT_STATUS.toint()) {
	        case 100:
	            GET_SUBKEYS();
	            break;
	        case 101:
	            SUBKEY_CREATION();
	            break;
	        case 102:
	            SET_VALUE();
	            break;
	        case 103:
	            QUERY_VALUE();
	            break;
	        case 104:
	            DELETE_VALUE();
	            break;
	        case 105:
	            SUBKEY_DELETION();
	            break;
	        }
	        // Written into byte 0 of SCREEN_CONTROL after every dispatch, before the next accept
	        // reads that record.
	        ACCEPT_CONTROL.set(4L);
	    }
	    // The goback below propagates out of perform, so perform's switch never falls through from
	    // MAIN into its CLOSE_KEY case. This explicit call is therefore what closes the keys on a
	    // normal exit.
	    CLOSE_KEY();
	    ScrFactory.getGUIEnviroment().destroy(MASK);
	    ScrFactory.getGUIEnviroment().destroy(HWIN);
	    ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
	    throw GobackException.go;
	}

	/**
	 * Event procedure for the standard window. EVENT_TYPE 1 sets CLOSE_WIN to 1. EVENT_TYPE 16415
	 * first writes 7 into EVENT_ACTION, inside the shared EVENT_STATUS bytes, and then sets
	 * CLOSE_WIN. Any other type changes nothing, and the paragraph always returns 0.
	 */
	private final int WIN_EVT() throws GotoException{
	    if(EVENT_TYPE.num().compareTo(NUM_1.theValue)==0) CLOSE_WIN.set(1L); else if(EVENT_TYPE.num().compareTo(NUM_16415.theValue)==0) {EVENT_ACTION.set(7L); CLOSE_WIN.set(1L);}
	    return 0;
	}

	/**
	 * Opens the key with the all-access mask and, if that fails, with the read-access mask; either
	 * way the opened handle ends up in both SUBKEY_HANDLE and OPEN_KEY_HANDLE. If both attempts
	 * fail it shows an error, destroys the window and gobacks. If only read access succeeds it
	 * clears E_ADMINITRATOR and warns the user.
	 */
	private final int OPEN_KEY() throws GotoException{

	    // Assumes full access until the first call fails. OPEN_KEY_FLAG stays 1 only when the
	    // first attempt returns status 0.
	    E_ADMINITRATOR.set(1L);
	    OPEN_KEY_FLAG.set(1L);
	    // Root handle value that the comments below tie to HKEY_LOCAL_MACHINE. REG_OPEN_KEY_EX
	    // receives it by reference, and both attempts set it right before calling.
	    OPEN_KEY_HANDLE.set(2147483650L);
	    //*>Try to open HKEY_LOCAL_MACHINE / Software with full administrative authority
	    KEY_SAM.set(983103L);
	    //*>Call "Registry" stub
	    try {
	        ((CobolVar)Factory.call("REG_OPEN_KEY_EX",null,new Object[] { OPEN_KEY_HANDLE.byRef(),SOFTWARE_PATH.byVal(),KEY_SAM.byRef(),SUBKEY_HANDLE.byRef() })).moveTo(STATUS_CODE);
	    } catch(CallOverflowException cof) {
	        // When the stub cannot be called, the overflow is wrapped and thrown instead of being
	        // treated as a status code. It propagates out of perform and call(), and main turns it
	        // into exit code 255.
	        throw new WrapperException(cof);
	    }
	    //*>If open key fails
	    if(STATUS_CODE.theValue.lnUnscValue!=NUM_0.theValue.lnUnscValue) {
	        //*>Open key not authorized, reset open key flag
	        OPEN_KEY_FLAG.set(0L);
	    } else {
	        //*>Copy subkey handle value into key handle variable.
	        System.arraycopy(SUBKEY_HANDLE.getMemory(), 0, OPEN_KEY_HANDLE.getMemory(), 0, 8);
	    }
	    //*>If open key flag reset
	    if(OPEN_KEY_FLAG.tolong()!=NUM_1.theValue.lnUnscValue) {
	        //*>Try to open HKEY_LOCAL_MACHINE / Software with read access
	        OPEN_KEY_HANDLE.set(2147483650L);
	        // The second attempt asks only for the read-access mask.
	        KEY_SAM.set(131097L);
	        try {
	            ((CobolVar)Factory.call("REG_OPEN_KEY_EX",null,new Object[] { OPEN_KEY_HANDLE.byRef(),SOFTWARE_PATH.byVal(),KEY_SAM.byRef(),SUBKEY_HANDLE.byRef() })).moveTo(STATUS_CODE);
	        } catch(CallOverflowException cof) {
	            throw new WrapperException(cof);
	        }
	        //*>If open key fails
	        if(STATUS_CODE.theValue.lnUnscValue!=NUM_0.theValue.lnUnscValue) {
	            // Shows the failing status code as a number, with the same icon as the other error
	            // boxes.
	            ScrFactory.getGUIMessageBox().setText("Error opening HKEY_LOCAL_MACHINE/Software"+NEWLINE+"Error code: "+STATUS_CODE).setIcon(NUM_3).setAcceptTimeout(null).isCp(false).show(null);
	            ScrFactory.getGUIEnviroment().destroy(HWIN);
	            // This goback skips the rest of MAIN, so the main screen is never accepted and
	            // CLOSE_KEY is never called.
	            throw GobackException.go;
	        }
	        //*>Disable all administator functions
	        E_ADMINITRATOR.setAllZero();
	        //*>Retrieve subkey handle into key handle
	        System.arraycopy(SUBKEY_HANDLE.getMemory(), 0, OPEN_KEY_HANDLE.getMemory(), 0, 8);
	        //*>Display message box
	        ScrFactory.getGUIMessageBox().setText("You don't have System Administrator privileges."+NEWLINE+"Some functions can be disabled").setIcon(NUM_2).setAcceptTimeout(null).isCp(false).show(null);
	    }
	    return 0;
	}

	/**
	 * Creates the test subkey under OPEN_KEY_HANDLE with the all-access mask; the stub writes the
	 * new handle into SUBKEY_HANDLE and a disposition into KEY_DISPOSITION. On status 0 it swaps
	 * the button states: create is disabled, and the value and delete-key buttons are enabled. On
	 * failure it only shows a message.
	 */
	private final int SUBKEY_CREATION() throws GotoException{

	    //*>Set subkey name
	    Factory.cp(TEST_KEY_NAME.getMemory(), SUBKEY_TO_BE_CREATED.getMemory(), 0, 40);
	    // Options and class are reset on every call because all seven arguments are passed by
	    // reference.
	    KEY_OPTIONS.setZero();
	    KEY_SAM.set(983103L);
	    KEY_CLASS.setSpace();
	    //*>Call REG_CREATE_KEY_EX STUB
	    try {
	        ((CobolVar)Factory.call("REG_CREATE_KEY_EX",null,new CobolVar[] { OPEN_KEY_HANDLE.byRef(),SUBKEY_TO_BE_CREATED.byRef(),KEY_CLASS.byRef(),KEY_OPTIONS.byRef(),KEY_SAM.byRef(),SUBKEY_HANDLE.byRef(),KEY_DISPOSITION.byRef() })).moveTo(STATUS_CODE);
	    } catch(CallOverflowException cof) {
	        throw new WrapperException(cof);
	    }
	    //*>If creation is not successful
	    if(STATUS_CODE.theValue.lnUnscValue!=NUM_0.theValue.lnUnscValue) {
	        // A failure leaves the buttons unchanged, so the create button stays enabled for
	        // another attempt.
	        ScrFactory.getGUIMessageBox().setText("Error creating a new test key"+NEWLINE+"Error code: "+STATUS_CODE+NEWLINE+"Make sure you have administrator privileges").setAcceptTimeout(null).isCp(false).show(null);
	    } else {
	        // From here on, SUBKEY_HANDLE holds the created key's handle instead of a copy of
	        // OPEN_KEY_HANDLE, and CLOSE_KEY uses that difference to decide whether to close it.
	        ScrFactory.getGUIEnviroment().modifyControl(PB_CREATE_KEY).modifyEnabled(false).endModify();
	        ScrFactory.getGUIEnviroment().modifyControl(PB_ADD_VALUE).modifyEnabled(true).endModify();
	        ScrFactory.getGUIEnviroment().modifyControl(PB_QUERY_VALUE).modifyEnabled(true).endModify();
	        ScrFactory.getGUIEnviroment().modifyControl(PB_CLEAR_VALUES).modifyEnabled(true).endModify();
	        ScrFactory.getGUIEnviroment().modifyControl(PB_DELETE_KEY).modifyEnabled(true).endModify();
	    }
	    return 0;
	}

	/**
	 * Refills LS_SUBKEYS with the subkeys of OPEN_KEY_HANDLE by calling REG_ENUM_KEY with NDX = 1,
	 * 2, 3 and so on until a call returns a non-zero status. For example, if the calls with NDX 1
	 * and 2 return 0 and the call with 3 fails, the list ends with two names.
	 */
	private final int GET_SUBKEYS() throws GotoException{
	    // Empties the list first, so repeated presses rebuild it instead of appending duplicates.
	    ScrFactory.getGUIEnviroment().modifyControl(LS_SUBKEYS).modifyProp("RESET-LIST",NUM_1).endModify();
	    //*>Store subkey name buffer size
	    NAME_SIZE.set(SUBKEY_NAME.length());
	    NUM_1.moveTo(NDX);
	    //*>Do until enumeration no more successful
	    while((NUM_1.theValue.lnUnscValue!=NUM_2.theValue.lnUnscValue)) {
	        // Reset to the 40-byte buffer length before every call, because the stub receives
	        // NAME_SIZE by reference and may change it.
	        NAME_SIZE.set(SUBKEY_NAME.length());
	        try {
	            ((CobolVar)Factory.call("REG_ENUM_KEY",null,new CobolVar[] { OPEN_KEY_HANDLE.byRef(),NDX.byRef(),SUBKEY_NAME.byRef(),NAME_SIZE.byRef() })).moveTo(STATUS_CODE);
	        } catch(CallOverflowException cof) {
	            throw new WrapperException(cof);
	        }
	        // The loop condition compares two different literals and is always true, so this
	        // status test is the only exit.
	        if(STATUS_CODE.theValue.lnUnscValue!=NUM_0.theValue.lnUnscValue) break;
	        // The same 40-byte SUBKEY_NAME buffer is reused for each name the stub returns.
	        ScrFactory.getGUIEnviroment().modifyControl(LS_SUBKEYS).modifyProp("ITEM-TO-ADD",SUBKEY_NAME).endModify();
	        //*>Move next
	        NDX.addToMe(1L);
	    }
	    return 0;
	}

	/**
	 * Asks for a value name and data in a floating window, then writes them as a value of
	 * SUBKEY_HANDLE with REG_SET_VALUE_EX. On success it refreshes LS_VALUES through ENUM_VALUES.
	 */
	private final int SET_VALUE() throws GotoException{

	    // Blanking both fields makes the loop below run at least once and shows empty entry
	    // fields.
	    VALUE_NAME.setSpace();
	    VALUE_DATA.setSpace();
	    //*>Create floating window
	    ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize(NUM_8.theValue.floatValue(),NUM_30.theValue.floatValue()).setTitle(TITLE_NEW_VALUE).setTitlePosition(2).setBackLow(true).setControlFont(CONTROL_FONT).setHandle(HFLOAT).endDisplay();
	    //*>Display New Value Information Mask
	    ScrFactory.getGUIEnviroment().display(MASKNEWVAL).endDisplay();
	    // Re-accepts until neither 40-byte field is all spaces, so pressing OK with either field
	    // blank just accepts again.
	    while((Factory.cmp(VALUE_NAME.getMemory(),0,40,SPACE.getMemory(),0,SPACE.length())==0 || (Factory.cmp(VALUE_DATA.getMemory(),0,40,SPACE.getMemory(),0,SPACE.length())==0))) {
	        try {
	            CobolRecordAccept cra=null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
	            do {
				cra=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASKNEWVAL,true,null,cra,false),true,false);
				if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,cra)!=2) {
				    ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cra);
				    ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cra,true);
				}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cra,true));
	        } catch(AcceptException aex) {
	            EXCEPTION_OBJECT=aex;
	        }
	    }
	    //*>Destroy mask
	    ScrFactory.getGUIEnviroment().destroy(MASKNEWVAL);
	    //*>Destroy floating window
	    ScrFactory.getGUIEnviroment().destroy(HFLOAT);
	    // Type code 1 is sent with every value this screen creates.
	    DATA_TYPE.set(1L);
	    // Replaces the trailing spaces of VALUE_DATA with zero bytes, so the typed text is
	    // followed by zero bytes instead of space padding.
	    VALUE_DATA.inspectByteTrailing(SPACE,ZERO_STR,null,null,false);
	    // DATA_SIZE starts at 1 rather than 0, so the size sent is one more than the count the
	    // inspect below adds. That count is taken relative to the zero byte ZERO_STR_2.
	    DATA_SIZE.set(1L);
	    //*>Calculates Data size
	    VALUE_DATA.inspectByte(new NumericVar[] { DATA_SIZE },new int[] { 4 },new CobolVar[] { null },new CobolVar[] { ZERO_STR_2 },new CobolVar[] { null },new boolean[] { false });
	    //*>Call the REG_SET_VALUE_EX STUB
	    try {
	        ((CobolVar)Factory.call("REG_SET_VALUE_EX",null,new CobolVar[] { SUBKEY_HANDLE.byRef(),DATA_TYPE.byRef(),VALUE_DATA.byRef(),DATA_SIZE.byRef(),VALUE_NAME.byRef() })).moveTo(STATUS_CODE);
	    } catch(CallOverflowException cof) {
	        throw new WrapperException(cof);
	    }
	    //*>If not successful
	    if(STATUS_CODE.theValue.lnUnscValue!=NUM_0.theValue.lnUnscValue) {
	        ScrFactory.getGUIMessageBox().setText("Error creating value"+NEWLINE+"Error code: "+STATUS_CODE).setTitle(TITLE_ERROR).setIcon(NUM_3).setAcceptTimeout(null).isCp(false).show(null);
	    } else {
	        // Only a successful write refreshes the values list.
	        ScrFactory.getGUIMessageBox().setText("Value creation successful!").setTitle(TITLE_REGISTRY_VALUE).setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
	        ENUM_VALUES();
	    }
	    return 0;
	}

	/**
	 * Reads the text of the selected list item as the value name, queries that value's data from
	 * SUBKEY_HANDLE, and shows the name and data in a message box.
	 */
	private final int QUERY_VALUE() throws GotoException{

	    // The selection index goes through IDX into QUERY-INDEX, so the following ITEM-VALUE
	    // inquiry returns the selected item's text.
	    ScrFactory.getGUIEnviroment().inquireControl(LS_VALUES).getProp("SELECTION-INDEX",IDX).endInquire();
	    ScrFactory.getGUIEnviroment().modifyControl(LS_VALUES).modifyProp("QUERY-INDEX",IDX).endModify();
	    ScrFactory.getGUIEnviroment().inquireControl(LS_VALUES).getProp("ITEM-VALUE",VALUE_NAME).endInquire();
	    //*>If value name is not set
	    if(Factory.cmp(VALUE_NAME.getMemory(),0,40,SPACE.getMemory(),0,SPACE.length())==0) {
	        // No selection yields a blank name, and the paragraph returns without calling the
	        // stub.
	        return 0;
	    }
	    //*>Store data size
	    DATA_SIZE.set(VALUE_DATA.length());
	    //*>Call STUB
	    try {
	        ((CobolVar)Factory.call("REG_QUERY_VALUE_EX",null,new CobolVar[] { SUBKEY_HANDLE.byRef(),VALUE_NAME.byRef(),DATA_TYPE.byRef(),VALUE_DATA.byRef(),DATA_SIZE.byRef() })).moveTo(STATUS_CODE);
	    } catch(CallOverflowException cof) {
	        throw new WrapperException(cof);
	    }
	    
	    //*>If not successful
	    if(STATUS_CODE.theValue.lnUnscValue!=NUM_0.theValue.lnUnscValue) {
	        // DATA_SIZE was set to the 40-byte buffer length before the call. On success the box
	        // shows whatever the stub wrote into VALUE_DATA.
	        ScrFactory.getGUIMessageBox().setText("Error getting value information"+NEWLINE+"Error code: "+STATUS_CODE).setTitle(TITLE_ERROR).setIcon(NUM_3).setAcceptTimeout(null).isCp(false).show(null);
	    } else {
	        ScrFactory.getGUIMessageBox().setText("Value name: "+VALUE_NAME+NEWLINE+"Value data: "+VALUE_DATA).setTitle(TITLE_REGISTRY_VALUE).setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
	    }
	    return 0;
	}

	/**
	 * Refills LS_VALUES with the value names of SUBKEY_HANDLE, walking NDX up from 1 until
	 * REG_ENUM_VALUE returns a non-zero status. It reuses VALUE_NAME, VALUE_DATA, NAME_SIZE and
	 * DATA_SIZE as output buffers, so afterwards they hold stub output rather than what the user
	 * typed.
	 */
	private final int ENUM_VALUES() throws GotoException{
	    ScrFactory.getGUIEnviroment().modifyControl(LS_VALUES).modifyProp("RESET-LIST",NUM_1).endModify();
	    // Enumeration always restarts at index 1 after the list is emptied.
	    NUM_1.moveTo(NDX);
	    //*>Do until enumeration no more successful
	    while((NUM_1.theValue.lnUnscValue!=NUM_2.theValue.lnUnscValue)) {
	        // Both sizes are reset to 40 on each pass, because the stub receives them by
	        // reference.
	        NAME_SIZE.set(VALUE_NAME.length());
	        DATA_SIZE.set(VALUE_DATA.length());
	        try {
	            ((CobolVar)Factory.call("REG_ENUM_VALUE",null,new CobolVar[] { SUBKEY_HANDLE.byRef(),NDX.byRef(),VALUE_NAME.byRef(),NAME_SIZE.byRef(),DATA_TYPE.byRef(),VALUE_DATA.byRef(),DATA_SIZE.byRef() })).moveTo(STATUS_CODE);
	        } catch(CallOverflowException cof) {
	            throw new WrapperException(cof);
	        }
	        // As in GET_SUBKEYS, the loop condition never becomes false, so a non-zero status is
	        // the only way out.
	        if(STATUS_CODE.theValue.lnUnscValue!=NUM_0.theValue.lnUnscValue) break;
	        ScrFactory.getGUIEnviroment().modifyControl(LS_VALUES).modifyProp("ITEM-TO-ADD",VALUE_NAME).endModify();
	        //*>Move next
	        NDX.addToMe(1L);
	    }
	    return 0;
		}

	/**
	 * Deletes the value selected in LS_VALUES from SUBKEY_HANDLE and refreshes the list on
	 * success. With nothing selected it returns without calling the stub.
	 */
	private final int DELETE_VALUE() throws GotoException{

	    ScrFactory.getGUIEnviroment().inquireControl(LS_VALUES).getProp("SELECTION-INDEX",IDX).endInquire();
	    ScrFactory.getGUIEnviroment().modifyControl(LS_VALUES).modifyProp("QUERY-INDEX",IDX).endModify();
	    ScrFactory.getGUIEnviroment().inquireControl(LS_VALUES).getProp("ITEM-VALUE",VALUE_NAME).endInquire();
	    // A blank name means no item is selected.
	    if(Factory.cmp(VALUE_NAME.getMemory(),0,40,SPACE.getMemory(),0,SPACE.length())==0) {
	        return 0;
	    }
	    try {
	        ((CobolVar)Factory.call("REG_DELETE_VALUE",null,new CobolVar[] { SUBKEY_HANDLE.byRef(),VALUE_NAME.byRef() })).moveTo(STATUS_CODE);
	    } catch(CallOverflowException cof) {
	        throw new WrapperException(cof);
	    }
	    if(STATUS_CODE.theValue.lnUnscValue!=NUM_0.theValue.lnUnscValue) {
	        ScrFactory.getGUIMessageBox().setText("Error deleting value"+NEWLINE+"Error code: "+STATUS_CODE).setTitle(TITLE_ERROR).setIcon(NUM_3).setAcceptTimeout(null).isCp(false).show(null);
	    } else {
	        // The success box uses SPACE as its title, unlike the other value boxes.
	        ScrFactory.getGUIMessageBox().setText("Value successfully deleted!").setTitle(SPACE).setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
	        ENUM_VALUES();
	    }
	    return 0;
	}

	/**
	 * Deletes the test subkey by name under OPEN_KEY_HANDLE. On success it closes the test key's
	 * handle, makes SUBKEY_HANDLE equal to OPEN_KEY_HANDLE again, restores the initial button
	 * states and empties LS_VALUES.
	 */
	private final int SUBKEY_DELETION() throws GotoException{

	    // Copies the test key name into the 40-byte delete buffer, the same way SUBKEY_CREATION
	    // fills its create buffer.
	    Factory.cp(TEST_KEY_NAME.getMemory(), SUBKEY_TO_BE_DELETED.getMemory(), 0, 40);
	    //*>Delete test key
	    try {
	        ((CobolVar)Factory.call("REG_DELETE_KEY",null,new CobolVar[] { OPEN_KEY_HANDLE.byRef(),SUBKEY_TO_BE_DELETED.byRef() })).moveTo(STATUS_CODE);
	    } catch(CallOverflowException cof) {
	        throw new WrapperException(cof);
	    }
	    //*>If not successful
	    if(STATUS_CODE.theValue.lnUnscValue!=NUM_0.theValue.lnUnscValue) {
	        // On failure SUBKEY_HANDLE stays open and every button keeps its state.
	        ScrFactory.getGUIMessageBox().setText("Error deleting the test key"+NEWLINE+"Error code: "+STATUS_CODE).setAcceptTimeout(null).isCp(false).show(null);
	    } else {
	        try {
	            // The handle is closed only after the key has been deleted by name; the result of
	            // the close is not stored.
	            Factory.call("REG_CLOSE_KEY",null,new CobolVar[] { SUBKEY_HANDLE.byRef() });
	        } catch(CallOverflowException cof) {
	            throw new WrapperException(cof);
	        }
	        // Copying the 8 handle bytes back makes both handles equal, so CLOSE_KEY does not
	        // close this already closed handle a second time.
	        System.arraycopy(OPEN_KEY_HANDLE.getMemory(), 0, SUBKEY_HANDLE.getMemory(), 0, 8);
	        ScrFactory.getGUIEnviroment().modifyControl(PB_CREATE_KEY).modifyEnabled(true).endModify();
	        ScrFactory.getGUIEnviroment().modifyControl(PB_ADD_VALUE).modifyEnabled(false).endModify();
	        ScrFactory.getGUIEnviroment().modifyControl(PB_QUERY_VALUE).modifyEnabled(false).endModify();
	        ScrFactory.getGUIEnviroment().modifyControl(PB_CLEAR_VALUES).modifyEnabled(false).endModify();
	        ScrFactory.getGUIEnviroment().modifyControl(PB_DELETE_KEY).modifyEnabled(false).endModify();
	        // The listed values belonged to the deleted key, so the list is emptied instead of
	        // being enumerated again.
	        ScrFactory.getGUIEnviroment().modifyControl(LS_VALUES).modifyProp("RESET-LIST",NUM_1).endModify();
	    }
	    return 0;
	}

	/**
	 * Closes the created test key's handle, if still open, and OPEN_KEY_HANDLE. A failing close
	 * is not reported, because STATUS_CODE is not checked.
	 */
	private final int CLOSE_KEY() throws GotoException{

	    // The handles are compared as numbers. They are equal after OPEN_KEY and after
	    // SUBKEY_DELETION, and differ only while a test key created by SUBKEY_CREATION is open.
	    if(SUBKEY_HANDLE.tolong()!=OPEN_KEY_HANDLE.tolong()) {
	        try {
	            Factory.call("REG_CLOSE_KEY",null,new CobolVar[] { SUBKEY_HANDLE.byRef() });
	        } catch(CallOverflowException cof) {
	            throw new WrapperException(cof);
	        }
	    }
	    //*>Close opened handle
	    try {
	        ((CobolVar)Factory.call("REG_CLOSE_KEY",null,new CobolVar[] { OPEN_KEY_HANDLE.byRef() })).moveTo(STATUS_CODE);
	    } catch(CallOverflowException cof) {
	        throw new WrapperException(cof);
	    }
	    return 0;
    }
    
}
