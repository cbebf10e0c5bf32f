/*
 * Runs a small GUI window where the user types or picks a file name and has the CBL_SPLIT_FILENAME
 * routine break it into parts. main creates the object and enters call, which runs perform(1,5).
 * MAIN builds the window and screen, then loops on accept. After each accept, EXCEPTION_HANDLING
 * sends status 101 to CHOOSE_FILE and status 102 to SPLIT_FILE_NAME. WIN_EVT is registered as the
 * window's event procedure and sets CLOSE_WIN, which, like status 27 from the Exit button, ends
 * the loop. The paragraphs share the instance data fields, so the entry field, the open/save block
 * and the split buffer pass data between them through memory.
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
 * Each instance owns its working storage and screen controls. The constructor must finish building
 * them before call() runs the paragraphs.
 */
public class CBLSPLITNAME implements IscobolClass,IscobolCall {
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(true);
	private byte[] RETURN_CODE$0;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS$0;
	private PicX TRANSACTION_STATUS;
	/**
	 * Set when CUST_FONT cannot be called or when an accept raises an AcceptException.
	 */
	private Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT$0;
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS$0;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private byte[] SCREEN_CONTROL$0;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] OPENSAVE_DATA$0;
	private PicX OPENSAVE_DATA;
	private PicX OPNSAV_FILENAME;
	private NumericVar OPNSAV_FLAGS;
	private PicX OPNSAV_FILTERS;
	private NumericVar OPNSAV_DEFAULT_FILTER;
	private byte[] LM_ZOOM$0;
	private NumericVar LM_ZOOM;
	private byte[] CRT_STATUS$0;
	private NumericVar CRT_STATUS;
	private byte[] HWIN$0;
	private NumericVar HWIN;
	private byte[] CONTROL_FONT$0;
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN$0;
	private NumericVar CLOSE_WIN;
	private byte[] OPENSAVE_STATUS$0;
	private NumericVar OPENSAVE_STATUS;
	private byte[] FILE_NAME$0;
	private PicX FILE_NAME;
	private byte[] WSTATUS$0;
	private NumericVar WSTATUS;
	private byte[] CBLT_SPLITJOIN_BUF$0;
	private PicX CBLT_SPLITJOIN_BUF;
	private NumericVar CBLTE_SJ_PARAM_LENGTH;
	private NumericVar CBLTE_SJ_SPLIT_JOIN_FLAG1;
	private NumericVar CBLTE_SJ_DEVICE_OFFSET;
	private NumericVar CBLTE_SJ_DEVICE_LENGTH;
	private NumericVar CBLTE_SJ_BASENAME_OFFSET;
	private NumericVar CBLTE_SJ_BASENAME_LENGTH;
	private NumericVar CBLTE_SJ_EXTENSION_OFFSET;
	private NumericVar CBLTE_SJ_EXTENSION_LENGTH;
	private NumericVar CBLTE_SJ_SPLIT_BUF_LEN;
	private NumericVar CBLTE_SJ_FIRST_COMPONENT_LENGTH;
	private byte[] WRK_PATH$0;
	private PicX WRK_PATH;
	private byte[] WRK_BASENAME$0;
	private PicX WRK_BASENAME;
	private byte[] WRK_EXTENSION$0;
	private PicX WRK_EXTENSION;
	private byte[] WRK_DRIVE$0;
	private PicX WRK_DRIVE;
	private byte[] MASK$0;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl FILE_INF;
	private BaseGUIControl PB_CHOOSE;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
	/**
	 * Command-line arguments. When this is already set before call(), call() leaves it unchanged.
	 */
	String[] gArgs;
	/**
	 * Stores the arguments both here and in the runtime Factory. It returns null, so main passes
	 * no COBOL parameters to call().
	 */
	public Object[] _setCommandLineArgs(String[] args){Factory ff = Factory.get();gArgs = args;ff.gArgs = args;return null;}
	@Override
	public void finalize() {}
	/**
	 * Runs the program as a stand-alone process. Each pass of the loop pushes the current program,
	 * calls it and logs entry and exit. A NewRunUnitException swaps in the new program and
	 * arguments and loops again. STOP RUN, a normal return or any other Throwable leaves the loop
	 * with an exit code.
	 */
	public static void main(String[] argv) { 
		Object[] argvCast = argv;
		// Obtained before the constructor below declares the screen controls.
		ScreenUtility.getGuiFactory();
		IscobolCall objIscobolcall = new CBLSPLITNAME();
		Object[] cobolParams = ((CBLSPLITNAME)objIscobolcall)._setCommandLineArgs(argv);
		Logger log = LoggerFactory.get(2);
		int retCode;
		for (;;) {
			try {
				objIscobolcall = Factory.activeCallsPush(objIscobolcall, argvCast);
				if (log != null)
					log.info("ENTER PROGRAM 'CBLSPLITNAME' {");
				// With no GOBACK value, the returned CobolVar is RETURN_CODE, which MAIN last set
				// from the result of the CUST_FONT call.
				retCode = ((CobolVar)objIscobolcall.call(cobolParams)).toint();
				break;
			} catch (NewRunUnitException nrue) {
				// restart with the program of the new run unit
				Factory.activeCallsPop();
				// The new run unit's program and arguments become the target of the next pass. The
				// old frame was popped just above, so the stack holds one entry per pass.
				objIscobolcall = nrue.call;
				cobolParams = nrue.argv;
				argvCast = nrue.argv;
			} catch (StopRunException stre) {
				// STOP RUN ends the loop with the exit code it carries.
				retCode = stre.getExitCode();
				break;
			} catch (Throwable e) {
				// Any other failure, including a WrapperException from a CALL that could not be
				// made, is handled here. It is logged with its stack trace when a current logger
				// exists, shown in an error box, and turned into exit code 255.
				Logger logCurr = LoggerFactory.getCurrLog();
				if (logCurr != null) {
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					logCurr.info(sw.toString());
				}
				ErrorBox.show(e);
				retCode = 255;
				break;
			} finally {
				// Runs after every pass, so a restarted run unit logs one EXIT for each ENTER.
				if (log != null)
					log.info("EXIT PROGRAM 'CBLSPLITNAME' }");
			}
		}
		// Lets the runtime close the run unit before the JVM exits with the same code.
		Factory.stopRun(retCode);
		System.exit(retCode);
	}
	public int iscobolVersion() {return 1131;}
	public int iscobolRequired() {return 1128;}
	public static final String[] $comp_flags$ = new String[] {"CBLSPLITNAME","-oe","-b","-sp=/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
	static {try {Factory.checkCompileFlags($comp_flags$);} catch (NoSuchMethodError e) {}}
	private static byte[] CLASS_UID = {118,113,118,113,115,119,118,118,115,119,118,114,115,117,115,120,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,
		114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
	public CBLSPLITNAME() {
		// Builds each data field over memory from Factory.getMem. Fields created over another
		// field instead of over a byte array share that field's bytes.
		DEFAULT_FONT$0 = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT$0,0,4,false,(String)null,(byte[])null,null,"DEFAULT-FONT",true,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS$0 = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0,0,25,false,null,(byte[])null,null,"EVENT-STATUS",true,false);
		// EVENT_TYPE overlays the first 4 bytes of EVENT_STATUS, so WIN_EVT reads the event type
		// straight from the status record the window fills in.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,(String)null,(byte[])null,null,"EVENT-TYPE",true,9,0,false,false,false);
		SCREEN_CONTROL$0 = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0,0,10,false,null,(byte[])null,null,"SCREEN-CONTROL",true,false);
		// ACCEPT_CONTROL is the first byte of SCREEN_CONTROL.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,(String)null,(byte[])null,null,"ACCEPT-CONTROL",true,1,0,false,false,false);
		// The 1120-byte block passed to C$OPENSAVEBOX. Its subfields are fixed offsets into it:
		// file name at bytes 0 to 255, flags at 256, filters at 350 to 861 and default filter at
		// 862.
		OPENSAVE_DATA$0 = Factory.getMem(1120);
		OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA$0,0,1120,false,null,(byte[])null,null,"OPENSAVE-DATA",true,false);
		OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA,0,256,false,null,(byte[])null,null,"OPNSAV-FILENAME",true,false);
		OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA,256,2,false,NUM_0,(byte[])null,null,"OPNSAV-FLAGS",true,4,0,false,false,false);
		OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA,350,512,false,null,(byte[])null,null,"OPNSAV-FILTERS",true,false);
		OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA,862,2,false,NUM_0,(byte[])null,null,"OPNSAV-DEFAULT-FILTER",true,4,0,false,false,false);
		LM_ZOOM$0 = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM$0,0,4,false,(String)null,(byte[])null,null,"LM-ZOOM",true,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS$0 = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0,0,5,false,null,(byte[])null,null,"CRT-STATUS",true,5,0,false,false,false);
		HWIN$0 = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN$0,0,4,false,(String)null,(byte[])null,null,"HWIN",true,10,0,false,false,false);
		CONTROL_FONT$0 = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT$0,0,4,false,(String)null,(byte[])null,null,"CONTROL-FONT",true,10,0,false,false,false);
		CLOSE_WIN$0 = Factory.getMem(1);
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN$0,0,1,false,NUM_0,(byte[])null,null,"CLOSE-WIN",true,1,0,false,false,false);
		OPENSAVE_STATUS$0 = Factory.getMem(3);
		OPENSAVE_STATUS = Factory.getVarDisplayAcu(OPENSAVE_STATUS$0,0,3,false,null,(byte[])null,null,"OPENSAVE-STATUS",true,3,0,false,false,false);
		FILE_NAME$0 = Factory.getMem(256);
		FILE_NAME = Factory.getVarAlphanum(FILE_NAME$0,0,256,false,null,(byte[])null,null,"FILE-NAME",true,false);
		WSTATUS$0 = Factory.getMem(2);
		WSTATUS = Factory.getVarCompN(WSTATUS$0,0,2,false,(String)null,(byte[])null,null,"WSTATUS",true,4,0,false,false,false);
		// The 24-byte parameter block for CBL_SPLIT_FILENAME. It holds the parameter length at
		// byte 0, the flag byte at 2, then offset and length pairs for device (4, 6), basename (8,
		// 10) and extension (12, 14), the split buffer length at 18 and the first component length
		// at 22.
		CBLT_SPLITJOIN_BUF$0 = Factory.getMem(24);
		CBLT_SPLITJOIN_BUF = Factory.getVarAlphanum(CBLT_SPLITJOIN_BUF$0,0,24,false,null,(byte[])null,null,"CBLT-SPLITJOIN-BUF",true,false);
		CBLTE_SJ_PARAM_LENGTH = Factory.getVarCompX(CBLT_SPLITJOIN_BUF,0,2,false,(String)null,(byte[])null,null,"CBLTE-SJ-PARAM-LENGTH",true,4,0,false,false,false);
		CBLTE_SJ_SPLIT_JOIN_FLAG1 = Factory.getVarCompX(CBLT_SPLITJOIN_BUF,2,1,false,(String)null,(byte[])null,null,"CBLTE-SJ-SPLIT-JOIN-FLAG1",true,2,0,false,false,false);
		CBLTE_SJ_DEVICE_OFFSET = Factory.getVarCompX(CBLT_SPLITJOIN_BUF,4,2,false,(String)null,(byte[])null,null,"CBLTE-SJ-DEVICE-OFFSET",true,4,0,false,false,false);
		CBLTE_SJ_DEVICE_LENGTH = Factory.getVarCompX(CBLT_SPLITJOIN_BUF,6,2,false,(String)null,(byte[])null,null,"CBLTE-SJ-DEVICE-LENGTH",true,4,0,false,false,false);
		CBLTE_SJ_BASENAME_OFFSET = Factory.getVarCompX(CBLT_SPLITJOIN_BUF,8,2,false,(String)null,(byte[])null,null,"CBLTE-SJ-BASENAME-OFFSET",true,4,0,false,false,false);
		CBLTE_SJ_BASENAME_LENGTH = Factory.getVarCompX(CBLT_SPLITJOIN_BUF,10,2,false,(String)null,(byte[])null,null,"CBLTE-SJ-BASENAME-LENGTH",true,4,0,false,false,false);
		CBLTE_SJ_EXTENSION_OFFSET = Factory.getVarCompX(CBLT_SPLITJOIN_BUF,12,2,false,(String)null,(byte[])null,null,"CBLTE-SJ-EXTENSION-OFFSET",true,4,0,false,false,false);
		CBLTE_SJ_EXTENSION_LENGTH = Factory.getVarCompX(CBLT_SPLITJOIN_BUF,14,2,false,(String)null,(byte[])null,null,"CBLTE-SJ-EXTENSION-LENGTH",true,4,0,false,false,false);
		CBLTE_SJ_SPLIT_BUF_LEN = Factory.getVarCompX(CBLT_SPLITJOIN_BUF,18,2,false,(String)null,(byte[])null,null,"CBLTE-SJ-SPLIT-BUF-LEN",true,4,0,false,false,false);
		CBLTE_SJ_FIRST_COMPONENT_LENGTH = Factory.getVarCompX(CBLT_SPLITJOIN_BUF,22,2,false,(String)null,(byte[])null,null,"CBLTE-SJ-FIRST-COMPONENT-LENGTH",true,4,0,false,false,false);
		// The four work fields start with zero bytes of memory and are any-length fields that
		// receive the split parts.
		WRK_PATH$0 = Factory.getMem(0);
		WRK_PATH = Factory.getVarXAnyLength(WRK_PATH$0,0,0,false,null,(byte[])null,null,"WRK-PATH",true,false);
		WRK_BASENAME$0 = Factory.getMem(0);
		WRK_BASENAME = Factory.getVarXAnyLength(WRK_BASENAME$0,0,0,false,null,(byte[])null,null,"WRK-BASENAME",true,false);
		WRK_EXTENSION$0 = Factory.getMem(0);
		WRK_EXTENSION = Factory.getVarXAnyLength(WRK_EXTENSION$0,0,0,false,null,(byte[])null,null,"WRK-EXTENSION",true,false);
		WRK_DRIVE$0 = Factory.getMem(0);
		WRK_DRIVE = Factory.getVarXAnyLength(WRK_DRIVE$0,0,0,false,null,(byte[])null,null,"WRK-DRIVE",true,false);
		// The program name is set on the GUI environment before the controls below are declared.
		ScrFactory.getGUIEnviroment().setProgName("CBLSPLITNAME");
		MASK$0 = Factory.getMem(0);
		// MASK is the screen holding the controls. Each control below names MASK as its parent.
		MASK = ScrFactory.getControl("MASK",null,null)
			.setStyle("TEMPORARY")
			.setPrompt(true)
			.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL",MASK)
			.setSizesInCell(true)
			.setSizes(NUM_4.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_4.theValue.floatValue())
			.setTitle(FILE_TEXT)
			.setPrompt(true)
			.endDeclaration();
		// The entry field is bound to FILE_NAME and limited to 256 characters, the size of
		// FILE_NAME.
		FILE_INF = ScrFactory.getGUIEntryField("FILE_INF",MASK)
			.setSizesInCell(true)
			.setSizes(NUM_63.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_6.theValue.floatValue())
			.setPrompt(true)
			.setUsing(FILE_NAME,"NO_TABLE")
			.setProp("MAX-TEXT",NUM_256)
			.endDeclaration();
		// The "..." button sits on the entry field's line, with its column given by addColumn
		// rather than an absolute column. It raises exception value 101.
		PB_CHOOSE = ScrFactory.getGUIPushButton("PB_CHOOSE",MASK)
			.setStyle("SELF-ACT")
			.setSizes(NUM_3.theValue.floatValue())
			.addColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_6.theValue.floatValue())
			.setTitle(ELLIPSIS_TEXT)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE",NUM_101)
			.endDeclaration();
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK)
			.setStyle("SELF-ACT")
			.setSizes(NUM_10.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_8.theValue.floatValue())
			.setTitle(SPLIT_NAME_TITLE)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE",NUM_102)
			.endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK)
			.setSizesInCell(true)
			.setSizes(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_62.theValue.floatValue())
			.setAtLine(NUM_20.theValue.floatValue())
			.setTitle(EXIT_TEXT)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE",NUM_27)
			.endDeclaration();
		RETURN_CODE$0 = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0,0,8,false,NUM_0,(byte[])null,null,"RETURN-CODE",true,18,0,true,false,false);
		TRANSACTION_STATUS$0 = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0,0,2,false,null,(byte[])null,null,"TRANSACTION-STATUS",true,false);
	}
	@Override
	public Object call(Object[] args) { 
		// When gArgs is still null, the program was called rather than launched by main. The call
		// arguments are then turned into strings and shared as command-line arguments, and null
		// entries stay null.
		Version.checkVersion(this);
		if (gArgs == null && args != null) {
			gArgs = new String[args.length];
			for (int i = 0; i < args.length; i++)
				if (args[i] != null)
					gArgs[i] = args[i].toString();
			Factory.get().gArgs = gArgs;
		}
		for (;;) {
			try {
				// MAIN always ends by throwing GobackException, so control normally leaves through
				// the catch below rather than through this break.
				perform(1,5);
				break;
			} catch (GobackException e) {
				// A GOBACK that carries a value returns that value. Otherwise the break leads to
				// returning RETURN_CODE.
				if (e.getReturnValue() != null) {
					CobolVar returnValue = e.getReturnValue();
					return returnValue;
				}
				break;
			} catch (Throwable ex) {
				throw ex;
			}
		}
		return RETURN_CODE;
	}
	// runs the paragraphs from startPar on, falling through until endPar is done
	public void perform(int startPar,int endPar) {
		int endParLoc = endPar;
		boolean goBack = true;
		while (goBack) {
			try {
				// Each case falls into the next unless its paragraph is the end paragraph. For
				// example, perform(3,4) runs CHOOSE_FILE, then SPLIT_FILE_NAME, then stops. The
				// value a paragraph returns is stored in startPar, but the loop only runs again
				// after a GotoException.
				switch (startPar) {
					case 1: startPar = MAIN(); if (endParLoc == 1) {goBack=false;break;} 
					case 2: startPar = EXCEPTION_HANDLING(); if (endParLoc == 2) {goBack=false;break;} 
					case 3: startPar = CHOOSE_FILE(); if (endParLoc == 3) {goBack=false;break;} 
					case 4: startPar = SPLIT_FILE_NAME(); if (endParLoc == 4) {goBack=false;break;} 
					case 5: startPar = WIN_EVT(); if (endParLoc == 5) {goBack=false;break;} 
					default : goBack = false;break;
				}
			} catch (GotoException e) {
				// A GO TO restarts the switch at the target paragraph and still stops at the same
				// end paragraph.
				startPar = e.parNum;
			} catch (ExitSectionException ex) {
				goBack = false;
			}
		}
	}
	static final PicX SPLIT_NAME_TITLE = Factory.getStrLiteral("&Split Name");
	/**
	 * 27 is both the Exit button's exception value and the status that ends MAIN's accept loop.
	 */
	static final NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0,true);
	static final PicX EXIT_TEXT = Factory.getStrLiteral("Exit");
	/**
	 * The two-byte line break placed between the lines of the split result message.
	 */
	static final PicX NEWLINE = Factory.getStrLiteral(new byte[] {13,10});
	static final PicX NETWORK_TEXT = Factory.getStrLiteral("Network");
	/**
	 * 256 is the entry field's MAX-TEXT, matching the 256-byte FILE-NAME.
	 */
	static final NumericVar NUM_256 = Factory.getNumLiteral(256L,3,0,true);
	static final NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0,true);
	static final NumericVar NUM_10 = Factory.getNumLiteral(10L,2,0,true);
	static final PicX ELLIPSIS_TEXT = Factory.getStrLiteral("...");
	static final PicX BACKSLASH_TEXT = Factory.getStrLiteral("\\");
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("CBL_SPLIT_FILENAME Routine");
	static final PicX ALL_FILES_FILTER = Factory.getStrLiteral("All Files (*.*)");
	static final NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,true);
	static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,true);
	static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,true);
	/**
	 * 101 and 102 are the exception values of the "..." and Split Name buttons, matched in
	 * EXCEPTION_HANDLING.
	 */
	static final NumericVar NUM_101 = Factory.getNumLiteral(101L,3,0,true);
	static final NumericVar NUM_3 = Factory.getNumLiteral(3L,1,0,true);
	static final NumericVar NUM_102 = Factory.getNumLiteral(102L,3,0,true);
	static final NumericVar NUM_4 = Factory.getNumLiteral(4L,1,0,true);
	static final PicX FILE_TEXT = Factory.getStrLiteral("File");
	static final NumericVar NUM_6 = Factory.getNumLiteral(6L,1,0,true);
	static final NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0,true);
	static final NumericVar NUM_62 = Factory.getNumLiteral(62L,2,0,true);
	static final PicX MSG_TITLE = Factory.getStrLiteral("Splitted file name");
	static final NumericVar NUM_63 = Factory.getNumLiteral(63L,2,0,true);
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,true);
	static final NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0,true);
	static final NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0,true);
	private final int MAIN() throws GotoException {
		try {
			// CUST_FONT is asked to fill CONTROL_FONT by reference, and its result goes into
			// RETURN_CODE. If the program cannot be called, DEFAULT-FONT is moved into
			// CONTROL_FONT instead, so the window still gets a font.
			RETURN_CODE.set((Object)Factory.call("CUST_FONT",null,new CobolVar[] {CONTROL_FONT.byRef()}));
		} catch (CallOverflowException CallOverflow) {
			EXCEPTION_OBJECT = CallOverflow;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD")
				.setGraphical(true)
				.setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue())
				.setAtColumn(NUM_65.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue())
				.setTitle(WINDOW_TITLE)
				.setTitlePosition(2)
				.setBackLow(true)
				.setEventProc(this,5,5,EVENT_STATUS)
				.setControlFont(CONTROL_FONT)
				.setResizable(true)
				.setMinSize(NUM_70)
				.setMinLines(NUM_21)
				.setLayoutManager(LM_ZOOM)
				.setHandle(HWIN)
				.endDisplay();
		}
		// Shows the MASK screen, with its label, entry field and three buttons, inside the new
		// window.
		ScrFactory.getGUIEnviroment().display(MASK)
			.endDisplay();
		// Loops until the Exit button leaves 27 in CRT_STATUS or WIN_EVT sets CLOSE_WIN to 1.
		while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
			try {
				CobolRecordAccept gEna_ = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// Repeats the accept until the runtime reports it terminated. Response and
				// exception handling are skipped for events whose action is 2.
				do {
					CobolRecordAccept gEna = ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,gEna_,false);
					gEna_ = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),gEna,true,false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,gEna_) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,gEna_);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,gEna_,true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,gEna_,true));
			} catch (AcceptException AcceptException) {
				// A failed accept is recorded, and the loop still goes on to EXCEPTION_HANDLING
				// with whatever CRT_STATUS holds.
				EXCEPTION_OBJECT = AcceptException;
			}
			EXCEPTION_HANDLING();
			// ACCEPT_CONTROL is set to 4 before the next accept.
			ACCEPT_CONTROL.set(4L);
		}
		// After the loop, the screen, the window and the font are destroyed, and then GOBACK
		// returns control to call().
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}
	private final int EXCEPTION_HANDLING() throws GotoException {
		// Dispatches on the status of the last accept: 101 opens the file dialog and 102 splits
		// the current name. Any other status, including 27, does nothing here.
		switch (CRT_STATUS.toint()) {
			case 101: {
				CHOOSE_FILE();
				break;
			}
			case 102: {
				SPLIT_FILE_NAME();
				break;
			}
		}
		return 0;
	}
	private final int CHOOSE_FILE() throws GotoException {
		// Makes the first filter the default and copies "All Files (*.*)" into the 512-byte
		// filters area, which starts at byte 350 of the open/save block.
		OPNSAV_DEFAULT_FILTER.set(1L);
		Factory.cp(ALL_FILES_FILTER.getMemory(),OPNSAV_FILTERS.getMemory(),350,512);
		// C$OPENSAVEBOX gets the value 2 and the block by reference, and its result goes into
		// OPENSAVE_STATUS. If the routine cannot be called, a WrapperException ends the run
		// through main's handler.
		try {
			((CobolVar)Factory.call("C$OPENSAVEBOX",null,new Object[] {NUM_2.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
		} catch (CallOverflowException CallOverflow) {
			throw new WrapperException(CallOverflow);
		}
		// Only a positive status counts as a chosen file. The entry field is then bound to
		// OPNSAV_FILENAME so it shows the picked name; a zero status leaves the field as it was.
		if (OPENSAVE_STATUS.theValue.lnUnscValue > NUM_0.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(FILE_INF)
				.modifyUsing(OPNSAV_FILENAME,"NO_TABLE")
				.endModify();
		}
		return 0;
	}
	private final int SPLIT_FILE_NAME() throws GotoException {
		// Reads the current text of the entry field into FILE_NAME, so both typed and picked names
		// are split.
		ScrFactory.getGUIEnviroment().inquireControl(FILE_INF)
			.getUsing(FILE_NAME,"NO_TABLE")
			.endInquire();
		// Tells the routine the size of its parameter block (24 bytes) and the length of the name
		// to split (256, the whole FILE-NAME field including trailing spaces). The flag byte is
		// set to 2.
		CBLTE_SJ_PARAM_LENGTH.set(CBLT_SPLITJOIN_BUF.length());
		CBLTE_SJ_SPLIT_BUF_LEN.set(FILE_NAME.length());
		CBLTE_SJ_SPLIT_JOIN_FLAG1.set(2L);
		// The routine's return code goes into WSTATUS, and the routine fills the offset and length
		// fields of the split buffer.
		try {
			((CobolVar)Factory.call("CBL_SPLIT_FILENAME",null,new CobolVar[] {CBLT_SPLITJOIN_BUF.byRef(),FILE_NAME.byRef()})).moveTo(WSTATUS);
		} catch (CallOverflowException CallOverflow) {
			throw new WrapperException(CallOverflow);
		}
		// Clears the work fields first so parts from an earlier split do not show when this name
		// lacks them.
		WRK_PATH.defaultInitialize();
		WRK_BASENAME.defaultInitialize();
		WRK_EXTENSION.defaultInitialize();
		WRK_DRIVE.defaultInitialize();
		switch (WSTATUS.toint()) {
			case 0: {
				// Each part is copied only when the routine reports a non-zero length, and the
				// offset is passed to sub as given. For example, offset 5 with length 3 copies
				// characters 5 to 7 of FILE_NAME.
				if (CBLTE_SJ_DEVICE_LENGTH.tolong() > NUM_0.theValue.lnUnscValue) {
					FILE_NAME.sub((int)CBLTE_SJ_DEVICE_OFFSET.tolong(),(int)CBLTE_SJ_DEVICE_LENGTH.tolong())
						.moveTo(WRK_PATH);
				}
				if (CBLTE_SJ_BASENAME_LENGTH.tolong() > NUM_0.theValue.lnUnscValue) {
					FILE_NAME.sub((int)CBLTE_SJ_BASENAME_OFFSET.tolong(),(int)CBLTE_SJ_BASENAME_LENGTH.tolong())
						.moveTo(WRK_BASENAME);
				}
				if (CBLTE_SJ_EXTENSION_LENGTH.tolong() > NUM_0.theValue.lnUnscValue) {
					FILE_NAME.sub((int)CBLTE_SJ_EXTENSION_OFFSET.tolong(),(int)CBLTE_SJ_EXTENSION_LENGTH.tolong())
						.moveTo(WRK_EXTENSION);
				}
				// The first component length decides how WRK_DRIVE is filled. A length of 0 leaves
				// it blank, 1 goes through the backslash check below, and any larger n copies the
				// first n characters; for example, 2 takes the first two.
				switch (CBLTE_SJ_FIRST_COMPONENT_LENGTH.toint()) {
					case 0: {
						break;
					}
					case 1: {
						// a single leading backslash marks a network path
						NETWORK_TEXT.moveTo(WRK_DRIVE);
						// Compares only the first byte of FILE_NAME with a backslash. Any other
						// character becomes the drive, while a backslash leaves "Network" in
						// place.
						if (Factory.cmp(FILE_NAME.getMemory(),0,1,BACKSLASH_TEXT.getMemory(),0,BACKSLASH_TEXT.length()) != 0) {
							FILE_NAME.sub(1,(int)CBLTE_SJ_FIRST_COMPONENT_LENGTH.tolong())
								.moveTo(WRK_DRIVE);
						} else {
							NETWORK_TEXT.moveTo(WRK_DRIVE);
						}
						break;
					}
					default: {
						FILE_NAME.sub(1,(int)CBLTE_SJ_FIRST_COMPONENT_LENGTH.tolong())
							.moveTo(WRK_DRIVE);
						break;
					}
				}
				// Joins the four labelled parts with line breaks into one message box with icon 1.
				// Blank parts still show their labels.
				ScrFactory.getGUIMessageBox().setText("Path: " + WRK_PATH + NEWLINE + "Basename: " + WRK_BASENAME + NEWLINE + "Extension: " + WRK_EXTENSION + NEWLINE + "Drive: " + WRK_DRIVE)
					.setTitle(MSG_TITLE)
					.setIcon(NUM_1)
					.setAcceptTimeout(null)
					.isCp(false)
					.show(null);
				break;
			}
			// Return code 4 reports the name as illegal. Any other non-zero code shows nothing.
			case 4: {
				ScrFactory.getGUIMessageBox().setText("Illegal File name")
					.setIcon(NUM_2)
					.setAcceptTimeout(null)
					.isCp(false)
					.show(null);
				break;
			}
		}
		return 0;
	}
	private final int WIN_EVT() throws GotoException {
		// An event of type 1 on the window sets CLOSE_WIN, which stops MAIN's accept loop at its
		// next test. Other event types are ignored.
		if (EVENT_TYPE.tolong() == NUM_1.theValue.lnUnscValue) {
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
}
