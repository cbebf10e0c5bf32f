/*
 * Runs a GUI program that reads three numbers and shows, in a message box, their minimum, maximum,
 * mean, median, midrange, range, ordinal of max or min, or sum. The constructor allocates each
 * working-storage item as a byte buffer plus a typed view and declares the screen controls under
 * MASK. main, or another program through call, enters perform(1,11), which runs MAIN: it opens the
 * window, loops on accept and dispatches on CRT_STATUS to one of the statistics paragraphs, all of
 * which read VAL1–VAL3 as filled by the entry fields. WIN_EVT is registered as the window's event
 * procedure and ends that loop through the shared CLOSE_WIN and EVENT_STATUS.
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
import com.iscobol.types.CobolNum;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Implements both IscobolClass and IscobolCall, so the runtime can start it through main or have
 * another program invoke call on it.
 */
public class GROUP_OF_NUMS implements IscobolClass,IscobolCall {
	/**
	 * Each item gets its own buffer from Factory.getMem and a typed view over it; sub-fields such
	 * as EVENT_TYPE are views on a group item at a byte offset, so writing a sub-field changes the
	 * group's bytes.
	 */
	public GROUP_OF_NUMS(){
		this.EVENT_STATUS_BYTES = Factory.getMem(25);
		this.EVENT_STATUS = Factory.getVarAlphanum(this.EVENT_STATUS_BYTES,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		// EVENT_TYPE is the first 4 bytes (offset 0) of the 25-byte EVENT_STATUS and EVENT_ACTION
		// its last byte (offset 24); WIN_EVT reads the first and writes the second.
		this.EVENT_TYPE = Factory.getVarCompX(this.EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		this.EVENT_ACTION = Factory.getVarCompX(this.EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
		this.SCREEN_CONTROL_BYTES = Factory.getMem(10);
		this.SCREEN_CONTROL = Factory.getVarAlphanum(this.SCREEN_CONTROL_BYTES,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		// ACCEPT_CONTROL is the first byte of SCREEN_CONTROL, which is passed to every accept in
		// MAIN; MAIN sets it to 4 after each command.
		this.ACCEPT_CONTROL = Factory.getVarDisplayAcu(this.SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		this.DEFAULT_FONT_BYTES = Factory.getMem(4);
		// DEFAULT_FONT is bound to the runtime font of that name and is the fallback MAIN copies
		// into CONTROL_FONT when the CUST_FONT call overflows.
		this.DEFAULT_FONT = Factory.getVarObject(this.DEFAULT_FONT_BYTES,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
		this.LM_ZOOM_BYTES = Factory.getMem(4);
		this.LM_ZOOM = Factory.getVarObject(this.LM_ZOOM_BYTES,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		this.CRT_STATUS_BYTES = Factory.getMem(4);
		this.CRT_STATUS = Factory.getVarDisplayAcu(this.CRT_STATUS_BYTES,0,4,false,null,null,null,"CRT-STATUS",false,4,0,false,false,false);
		this.HWIN_BYTES = Factory.getMem(4);
		// HWIN receives the main window's handle through setHandle in MAIN and is destroyed with
		// it at the end.
		this.HWIN = Factory.getVarObject(this.HWIN_BYTES,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
		this.CONTROL_FONT_BYTES = Factory.getMem(4);
		this.CONTROL_FONT = Factory.getVarObject(this.CONTROL_FONT_BYTES,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
		this.CLOSE_WIN_BYTES = Factory.getMem(1);
		// CLOSE_WIN starts at 0 through NUM_0; WIN_EVT sets it to 1, which ends the accept loop in
		// MAIN.
		this.CLOSE_WIN = Factory.getVarDisplayAcu(this.CLOSE_WIN_BYTES,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
		this.VAL1_BYTES = Factory.getMem(3);
		// VAL1–VAL3 are bound to the three entry fields through setUsing, so whatever an accept
		// stores there is what the statistics paragraphs read.
		this.VAL1 = Factory.getVarDisplayAcu(this.VAL1_BYTES,0,3,false,null,null,null,"VAL1",false,3,0,false,false,false);
		this.VAL2_BYTES = Factory.getMem(3);
		this.VAL2 = Factory.getVarDisplayAcu(this.VAL2_BYTES,0,3,false,null,null,null,"VAL2",false,3,0,false,false,false);
		this.VAL3_BYTES = Factory.getMem(3);
		this.VAL3 = Factory.getVarDisplayAcu(this.VAL3_BYTES,0,3,false,null,null,null,"VAL3",false,3,0,false,false,false);
		ScrFactory.getGUIEnviroment().setProgName("GROUP_OF_NUMS");
		this.MASK_BYTES = Factory.getMem(0);
		// MASK must exist before the controls below, because each of them passes this.MASK as its
		// parent.
		this.MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		this.LABEL = ScrFactory.getGUILabel("LABEL",this.MASK).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(INSTRUCTION_TEXT).setPrompt(true).endDeclaration();
		this.ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD",this.MASK).setStyle("NUMERIC").setSizesInCell(true).setSizes(NUM_6.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setPrompt(true).setUsing(this.VAL1,"NO_TABLE").setProp("MAX-VAL",NUM_999_99).setProp("MAX-TEXT",NUM_6).endDeclaration();
		this.ENTRY_FIELD_1 = ScrFactory.getGUIEntryField("ENTRY_FIELD$1",this.MASK).setStyle("NUMERIC").setSizesInCell(true).setSizes(NUM_6.theValue.floatValue()).setAtColumn(NUM_10.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setPrompt(true).setUsing(this.VAL2,"NO_TABLE").setProp("MAX-VAL",NUM_999_99).setProp("MAX-TEXT",NUM_6).endDeclaration();
		this.ENTRY_FIELD_2 = ScrFactory.getGUIEntryField("ENTRY_FIELD$2",this.MASK).setStyle("NUMERIC").setSizesInCell(true).setSizes(NUM_6.theValue.floatValue()).setAtColumn(NUM_18.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setPrompt(true).setUsing(this.VAL3,"NO_TABLE").setProp("MAX-VAL",NUM_999_99).setProp("MAX-TEXT",NUM_6).endDeclaration();
		this.PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",this.MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle(SHOW_MIN_VALUE_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_11).endDeclaration();
		this.PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1",this.MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle(SHOW_MAX_VALUE_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_12).endDeclaration();
		this.PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2",this.MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle(SHOW_MEAN_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_13).endDeclaration();
		this.PUSH_BUTTON_3 = ScrFactory.getGUIPushButton("PUSH_BUTTON$3",this.MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle(SHOW_MEDIAN_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_14).endDeclaration();
		this.PUSH_BUTTON_4 = ScrFactory.getGUIPushButton("PUSH_BUTTON$4",this.MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setTitle(SHOW_MIDRANGE_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_15).endDeclaration();
		this.PUSH_BUTTON_5 = ScrFactory.getGUIPushButton("PUSH_BUTTON$5",this.MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setTitle(SHOW_RANGE_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_16).endDeclaration();
		this.PUSH_BUTTON_6 = ScrFactory.getGUIPushButton("PUSH_BUTTON$6",this.MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setTitle(SHOW_ORD_MAX_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_17).endDeclaration();
		this.PUSH_BUTTON_7 = ScrFactory.getGUIPushButton("PUSH_BUTTON$7",this.MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setTitle(SHOW_ORD_MIN_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_18).endDeclaration();
		this.PUSH_BUTTON_8 = ScrFactory.getGUIPushButton("PUSH_BUTTON$8",this.MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle(SHOW_SUM_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_19).endDeclaration();
		// PB_EXIT's 27 is the value the accept loop in MAIN compares CRT_STATUS against to stop.
		this.PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",this.MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(EXIT_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
		this.RETURN_CODE_BYTES = Factory.getMem(8);
		// A signed 8-byte binary field of 18 digits that starts at 0. MAIN stores the CUST_FONT
		// result here, and call returns this field when the goback carries no value.
		this.RETURN_CODE = Factory.getVarBinary(this.RETURN_CODE_BYTES,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
		this.TRANSACTION_STATUS_BYTES = Factory.getMem(2);
		this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(this.TRANSACTION_STATUS_BYTES,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	};
	String[] gArgs;
	/**
	 * Stores the arguments on this instance and on the Factory singleton, then returns null, so
	 * main hands a null argument array to call.
	 */
	public Object[] _setCommandLineArgs(String[] args){
		Factory factory = Factory.get();
		this.gArgs = args;
		factory.gArgs = args;
		return null;
	}	
	public static void main(String[] args){
		Object[] argv = args;
		int retObj = 0;
		ScreenUtility.getGuiFactory();
		IscobolCall inst = new GROUP_OF_NUMS();
		// With callArgs null and this.gArgs already set, call skips its own argument copying.
		Object[] callArgs = ((GROUP_OF_NUMS)inst)._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);
		while(true) {
			try{
				// activeCallsPush registers the instance on the runtime call stack, and inst is
				// replaced by the object it returns before call runs.
				inst = Factory.activeCallsPush(inst,argv);
				if (log != null) {
					log.info("ENTER PROGRAM 'GROUP_OF_NUMS' {");
				}
				retObj = ((CobolVar)inst.call(callArgs)).toint();
				break;
			}catch(NewRunUnitException e){
				// A new run unit pops the current program and restarts the loop with the program
				// and arguments carried by the exception.
				Factory.activeCallsPop();
				inst = e.call;
				callArgs = argv = e.argv;
			}catch (StopRunException e) {
				// STOP RUN ends the loop with the exit code it carries.
				retObj=e.getExitCode();
				break;
			}catch (Throwable t) {
				// Any other failure writes its stack trace to the current log, if there is one,
				// shows an error box and exits with 255.
				Logger logCurr = LoggerFactory.getCurrLog();
				if (logCurr != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					logCurr.info(sw.toString());
				}
				ErrorBox.show(t);
				retObj=255;
				break;
			} finally{
				// The finally block runs on every pass, including a new-run-unit restart, so each
				// ENTER log line gets a matching EXIT line.
				if (log != null) {
					log.info("EXIT PROGRAM 'GROUP_OF_NUMS' }");
				}
			}
		}
		// The runtime is shut down with the same code before the JVM exits with it.
		Factory.stopRun(retObj);
		System.exit(retObj);
		
	}
	/**
	 * Report the runtime level this class targets and the minimum it requires; call passes this
	 * object to Version.checkVersion.
	 */
	public int iscobolVersion() {
		return 1131;
	}
	public int iscobolRequired() {
		return 1128;
	}
	public void finalize(){
	}
	/**
	 * Option list handed to Factory.checkCompileFlags when the class loads.
	 */
	public static final String[] $comp_flags$ = {"GROUP_OF_NUMS","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
	static {
		try {
			// NoSuchMethodError is swallowed, so a runtime without checkCompileFlags still loads
			// the class.
			Factory.checkCompileFlags($comp_flags$);
		} catch(NoSuchMethodError e) {}
	}
	private static byte[] $classUID$ = new byte[]{115,117,118,117,115,112,115,116,118,116,115,113,115,115,115,117,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
	private byte[] RETURN_CODE_BYTES;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_BYTES;
	private PicX TRANSACTION_STATUS;
	/**
	 * Holds the last exception MAIN caught, either a CallOverflowException from the CUST_FONT call
	 * or an AcceptException.
	 */
	private Throwable     EXCEPTION_OBJECT;
	private byte[] EVENT_STATUS_BYTES;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_BYTES;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] DEFAULT_FONT_BYTES;
	private NumericVar DEFAULT_FONT;
	private byte[] LM_ZOOM_BYTES;
	private NumericVar LM_ZOOM;
	private byte[] CRT_STATUS_BYTES;
	private NumericVar CRT_STATUS;
	private byte[] HWIN_BYTES;
	private NumericVar HWIN;
	private byte[] CONTROL_FONT_BYTES;
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_BYTES;
	private NumericVar CLOSE_WIN;
	private byte[] VAL1_BYTES;
	private NumericVar VAL1;
	private byte[] VAL2_BYTES;
	private NumericVar VAL2;
	private byte[] VAL3_BYTES;
	private NumericVar VAL3;
	private byte[] MASK_BYTES;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl ENTRY_FIELD_1;
	private BaseGUIControl ENTRY_FIELD_2;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PUSH_BUTTON_1;
	private BaseGUIControl PUSH_BUTTON_2;
	private BaseGUIControl PUSH_BUTTON_3;
	private BaseGUIControl PUSH_BUTTON_4;
	private BaseGUIControl PUSH_BUTTON_5;
	private BaseGUIControl PUSH_BUTTON_6;
	private BaseGUIControl PUSH_BUTTON_7;
	private BaseGUIControl PUSH_BUTTON_8;
	private BaseGUIControl PB_EXIT;
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	static final PicX SHOW_RANGE_TEXT = Factory.getStrLiteral("Show range");
	static final NumericVar NUM_25 = Factory.getNumLiteral(25L,2,0,false);
	static final PicX SHOW_MIN_VALUE_TEXT = Factory.getStrLiteral("Show minium value");
	static final NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0,false);
	static final PicX INSTRUCTION_TEXT = Factory.getStrLiteral("Write three numbers in the fields below");
	static final PicX EXIT_TEXT = Factory.getStrLiteral("Exit");
	static final PicX SHOW_ORD_MAX_TEXT = Factory.getStrLiteral("Show ordinal of max");
	static final NumericVar NUM_999_99 = Factory.getNumLiteral(99999L,3,2,false);
	/**
	 * NUM_16415 is the second event code WIN_EVT compares EVENT_TYPE against.
	 */
	static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L,5,0,false);
	static final NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0,false);
	static final NumericVar NUM_10 = Factory.getNumLiteral(10L,2,0,false);
	static final NumericVar NUM_11 = Factory.getNumLiteral(11L,2,0,false);
	static final NumericVar NUM_12 = Factory.getNumLiteral(12L,2,0,false);
	static final NumericVar NUM_13 = Factory.getNumLiteral(13L,2,0,false);
	static final NumericVar NUM_14 = Factory.getNumLiteral(14L,2,0,false);
	static final NumericVar NUM_15 = Factory.getNumLiteral(15L,2,0,false);
	static final NumericVar NUM_16 = Factory.getNumLiteral(16L,2,0,false);
	static final NumericVar NUM_17 = Factory.getNumLiteral(17L,2,0,false);
	static final NumericVar NUM_18 = Factory.getNumLiteral(18L,2,0,false);
	static final PicX SHOW_MIDRANGE_TEXT = Factory.getStrLiteral("Show midrange");
	static final NumericVar NUM_19 = Factory.getNumLiteral(19L,2,0,false);
	static final PicX SHOW_SUM_TEXT = Factory.getStrLiteral("Sum of the values");
	static final PicX TITLE_TEXT = Factory.getStrLiteral("MIN/MAX/MEAN/SUM Functions");
	static final NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false);
	static final PicX SHOW_MAX_VALUE_TEXT = Factory.getStrLiteral("Show maximum value");
	static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false);
	static final PicX SHOW_MEAN_TEXT = Factory.getStrLiteral("Show mean");
	static final PicX SHOW_ORD_MIN_TEXT = Factory.getStrLiteral("Show ordinal of min");
	static final NumericVar NUM_5 = Factory.getNumLiteral(5L,1,0,false);
	static final NumericVar NUM_6 = Factory.getNumLiteral(6L,1,0,false);
	static final NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0,false);
	static final NumericVar NUM_62 = Factory.getNumLiteral(62L,2,0,false);
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,false);
	static final PicX SHOW_MEDIAN_TEXT = Factory.getStrLiteral("Show median");
	static final NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0,false);
	static final NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0,false);
	public Object call(Object[] gArgs) {
		Version.checkVersion(this);
		// Arguments are copied only when main has not already set them, e.g. when another program
		// calls this one; each argument is stored through toString, and null entries stay null.
		if (this.gArgs==null && gArgs!=null) {
			this.gArgs = new String[gArgs.length];
			for (int i=0;i<gArgs.length;i++) {
				if (gArgs[i]!=null)
					this.gArgs[i] = gArgs[i].toString();
			}
			Factory.get().gArgs = this.gArgs;
		}
		try{
			try {
				// perform(1,11) starts at MAIN, and MAIN ends by throwing GobackException, so the
				// fall-through into the later cases is not reached from here.
				perform(1,11);
			} catch(GobackException gbe) {
				// A goback that carries a value returns it; otherwise execution falls through to
				// return RETURN_CODE.
				if (gbe.getReturnValue() != null) {
					CobolVar retObj = gbe.getReturnValue();
					return retObj;
				}
			}
		} catch(Throwable t) {
			throw t;
		}
		return this.RETURN_CODE;
	}
	/*
	* Runs the paragraphs from start through end in sequence,
	* restarting at the target paragraph on a GO TO.
	*/
	public void perform(int start,int end) {
		boolean cont = true;
		int next = start;
		while (cont) {
			try{
			// Cases have no break: from next, control falls through each following paragraph until
			// the one numbered end, whose check clears cont, and continue then leaves the loop.
			// For example, perform(2,4) runs GET_MAX, GET_MIN and GET_MEAN. Each paragraph's
			// return value is stored in next, but the fall-through, not that value, picks the
			// following case.
			switch(next){
			case 1: next = MAIN(); if(end==1){cont=false; continue;}
			case 2: next = GET_MAX(); if(end==2){cont=false; continue;}
			case 3: next = GET_MIN(); if(end==3){cont=false; continue;}
			case 4: next = GET_MEAN(); if(end==4){cont=false; continue;}
			case 5: next = GET_MEDIAN(); if(end==5){cont=false; continue;}
			case 6: next = GET_MIDRANGE(); if(end==6){cont=false; continue;}
			case 7: next = GET_ORD_MAX(); if(end==7){cont=false; continue;}
			case 8: next = GET_ORD_MIN(); if(end==8){cont=false; continue;}
			case 9: next = GET_RANGE(); if(end==9){cont=false; continue;}
			case 10: next = COMPUTE_SUM(); if(end==10){cont=false; continue;}
			case 11: next = WIN_EVT(); if(end==11){cont=false; continue;}
			// Reached only when end is beyond 11; the switch is left and cont is cleared below.
			break;
			// A start outside 1–11 runs no paragraph.
			default: break;
			}
			cont = false;
			}catch (GotoException ge){
				// A GO TO restarts the switch at the target paragraph, and falling through
				// continues from there.
				next = ge.parNum;
			}catch (ExitSectionException ese){
				// EXIT SECTION stops the run at once.
				cont = false;
			}
		}
	}
	/*
	* Events Win
	*/
	private final int WIN_EVT() throws GotoException {
		/*
		* Window Close Request
		*/
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue)==0) {
			// Setting CLOSE_WIN makes the accept loop in MAIN stop when its condition is next
			// tested.
			this.CLOSE_WIN.set(1L);
		}
		else
			if (EVENT_TYPE.num().compareTo(NUM_16415.theValue)==0) {
				// Event code 16415 writes 7 into EVENT_ACTION (byte 24 of EVENT_STATUS) and also
				// flags the window for closing.
				this.EVENT_ACTION.set(7L);
				this.CLOSE_WIN.set(1L);
			}
		return  0;
	}
	/*
	* Compute the maximum
	*/
	private final int GET_MAX() throws GotoException {
		// Builds an array of the three current values and appends the result of Functions.max to
		// the text; the box has no accept timeout. For 5, 12 and 7 the maximum is 12.
		ScrFactory.getGUIMessageBox()
			.setText("The maximum value is: "+Functions.max(new CobolNum[] {this.VAL1.theValue,this.VAL2.theValue,this.VAL3.theValue},false))
			.setAcceptTimeout(null)
			.isCp(false)
			.show(null);
		;
		return  0;
	}
	/*
	* Compute the minimum
	*/
	private final int GET_MIN() throws GotoException {
		// Same pattern with Functions.min; for 5, 12 and 7 the minimum is 5.
		ScrFactory.getGUIMessageBox()
			.setText("The minimum value is: "+Functions.min(new CobolNum[] {this.VAL1.theValue,this.VAL2.theValue,this.VAL3.theValue},false))
			.setAcceptTimeout(null)
			.isCp(false)
			.show(null);
		;
		return  0;
	}
	/*
	* Compute the mean
	*/
	private final int GET_MEAN() throws GotoException {
		// Functions.mean averages the three values; for 5, 12 and 7 the result is 24 / 3 = 8.
		ScrFactory.getGUIMessageBox()
			.setText("The mean value is: "+Functions.mean(new CobolNum[] {this.VAL1.theValue,this.VAL2.theValue,this.VAL3.theValue},false))
			.setAcceptTimeout(null)
			.isCp(false)
			.show(null);
		;
		return  0;
	}
	/*
	* Compute the median
	*/
	private final int GET_MEDIAN() throws GotoException {
		// Functions.median takes the middle value once sorted; for 5, 12 and 7 it is 7.
		ScrFactory.getGUIMessageBox()
			.setText("The median value is: "+Functions.median(new CobolNum[] {this.VAL1.theValue,this.VAL2.theValue,this.VAL3.theValue},false))
			.setAcceptTimeout(null)
			.isCp(false)
			.show(null);
		;
		return  0;
	}
	/*
	* Compute the midrange
	*/
	private final int GET_MIDRANGE() throws GotoException {
		// Functions.midrange averages the smallest and largest values; for 5, 12 and 7 it is (5 +
		// 12) / 2 = 8.5.
		ScrFactory.getGUIMessageBox()
			.setText("The midrange value is: "+Functions.midrange(new CobolNum[] {this.VAL1.theValue,this.VAL2.theValue,this.VAL3.theValue},false))
			.setAcceptTimeout(null)
			.isCp(false)
			.show(null);
		;
		return  0;
	}
	/*
	* Compute the ord-max
	*/
	private final int GET_ORD_MAX() throws GotoException {
		// Functions.ordMax gives the 1-based position of the largest value; for 5, 12 and 7 it is
		// 2, meaning VAL2.
		ScrFactory.getGUIMessageBox()
			.setText("The ordinal maximum value is: "+Functions.ordMax(new CobolNum[] {this.VAL1.theValue,this.VAL2.theValue,this.VAL3.theValue},false))
			.setAcceptTimeout(null)
			.isCp(false)
			.show(null);
		;
		return  0;
	}
	/*
	* Compute the ord-min
	*/
	private final int GET_ORD_MIN() throws GotoException {
		// Functions.ordMin gives the 1-based position of the smallest value; for 5, 12 and 7 it is
		// 1, meaning VAL1.
		ScrFactory.getGUIMessageBox()
			.setText("The ordinal minimum value is: "+Functions.ordMin(new CobolNum[] {this.VAL1.theValue,this.VAL2.theValue,this.VAL3.theValue},false))
			.setAcceptTimeout(null)
			.isCp(false)
			.show(null);
		;
		return  0;
	}
	/*
	* Compute the range
	*/
	private final int GET_RANGE() throws GotoException {
		// Functions.range is the largest value minus the smallest; for 5, 12 and 7 it is 12 - 5 =
		// 7.
		ScrFactory.getGUIMessageBox()
			.setText("The range value is: "+Functions.range(new CobolNum[] {this.VAL1.theValue,this.VAL2.theValue,this.VAL3.theValue},false))
			.setAcceptTimeout(null)
			.isCp(false)
			.show(null);
		;
		return  0;
	}
	/*
	* Compute the sum
	*/
	private final int COMPUTE_SUM() throws GotoException {
		// Functions.sum adds the three values; for 5, 12 and 7 it is 24.
		ScrFactory.getGUIMessageBox()
			.setText("The sum of the values is: "+Functions.sum(new CobolNum[] {this.VAL1.theValue,this.VAL2.theValue,this.VAL3.theValue},false))
			.setAcceptTimeout(null)
			.isCp(false)
			.show(null);
		;
		return  0;
	}
	private final int MAIN() throws GotoException {
		/*
		* Customize fonts
		*/
		try{
			// CONTROL_FONT is passed by reference so that CUST_FONT can fill it before the window
			// below uses it, and the call's result goes into RETURN_CODE.
			this.RETURN_CODE.set((Object)Factory.call("CUST_FONT",null,new CobolVar[] {
				this.CONTROL_FONT.byRef()}
			)
			);
		}catch(CallOverflowException ex){
			this.EXCEPTION_OBJECT = ex;
			// When the call overflows, the exception is kept and the default font is copied into
			// CONTROL_FONT instead.
			this.DEFAULT_FONT.moveTo(this.CONTROL_FONT);
		}
		/*
		* Open main window
		*/
		synchronized(ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD")
				.setGraphical(true)
				.setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue())
				.setAtColumn(NUM_65.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue())
				.setTitle(TITLE_TEXT)
				.setTitlePosition(2)
				.setBackLow(true)
				.setEventProc(this,11,11,this.EVENT_STATUS)
				.setControlFont(this.CONTROL_FONT)
				.setResizable(true)
				.setMinSize(NUM_70)
				.setMinLines(NUM_21)
				.setLayoutManager(this.LM_ZOOM)
				.setHandle(this.HWIN)
				.endDisplay();
			;
		}
		/*
		* Display Master Window
		*/
		ScrFactory.getGUIEnviroment().display(this.MASK)
			.endDisplay();
		;
		/*
		* Accept commands until the Exit button is pressed or the window is closed
		*/
		while (this.CRT_STATUS.theValue.lnUnscValue!=NUM_27.theValue.lnUnscValue
				&& this.CLOSE_WIN.theValue.lnUnscValue!=NUM_1.theValue.lnUnscValue) {
			// Each pass runs one accept on MASK; the loop condition compares raw unscaled values
			// and stops on CRT_STATUS 27 (PB_EXIT) or CLOSE_WIN 1.
			try {
				CobolRecordAccept rac = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					// The inner loop repeats until isAcceptTerminated reports the accept finished,
					// and rac carries the previous accept record back into the next accept.
					rac = CobolGUIEnvironment.manageAccept(this.CRT_STATUS,this.SCREEN_CONTROL,this.EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(this.CRT_STATUS,this.SCREEN_CONTROL,this.EVENT_STATUS,null,null,this.MASK,true,null,rac,false),true,false);
					// For any event action other than 2, the accept is answered and its exception
					// status handled before termination is tested.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(this.EVENT_STATUS,rac)!=2) {
						ScrFactory.getGUIEnviroment().responseAccept(this.CRT_STATUS,this.SCREEN_CONTROL,this.EVENT_STATUS,null,rac);
						ScrFactory.getGUIEnviroment().manageAcceptException(this.CRT_STATUS,this.SCREEN_CONTROL,this.EVENT_STATUS,null,rac,true);
					}
				} while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(this.CRT_STATUS,this.SCREEN_CONTROL,this.EVENT_STATUS,null,rac,true)));
			} catch(AcceptException aex) {
				// A failed accept is recorded, and the switch below still runs on whatever
				// CRT_STATUS holds.
				this.EXCEPTION_OBJECT = aex;
			}
			// Button values 11–19 select a paragraph; any other status, such as 27, does nothing
			// here and the loop condition decides.
			switch(this.CRT_STATUS.toint()){
			case 11: GET_MIN(); break;
			case 12: GET_MAX(); break;
			case 13: GET_MEAN(); break;
			case 14: GET_MEDIAN(); break;
			case 15: GET_MIDRANGE(); break;
			case 16: GET_RANGE(); break;
			case 17: GET_ORD_MAX(); break;
			case 18: GET_ORD_MIN(); break;
			case 19: COMPUTE_SUM(); break;
			}
			// ACCEPT_CONTROL is set to 4 in SCREEN_CONTROL before the next accept.
			this.ACCEPT_CONTROL.set(4L);
		}
		// Teardown destroys the controls, then the window through HWIN, then the control font.
		ScrFactory.getGUIEnviroment().destroy(this.MASK);
		ScrFactory.getGUIEnviroment().destroy(this.HWIN);
		ScrFactory.getGUIEnviroment().destroy(this.CONTROL_FONT);
		// Leaves MAIN through a goback, which call catches.
		throw GobackException.go;
	}
}
