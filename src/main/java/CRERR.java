/*
 * Shows a graphical window whose buttons each run one failing operation on the line-sequential
 * file TEST-FILE: opening it while it does not exist, reading it, and closing it when it was never
 * opened. An Exit button is also shown. MAIN loops on ACCEPT and uses the button's exception
 * value, received in CRT_STATUS, to pick the file operation. A CobolIOException goes to
 * declaratives, which fills CRERR_STATUS, CRERR_MESAGE and RERRNAME through C$RERR and C$RERRNAME
 * and shows them in a message box. Window events reach WIN_EVT through perform(2,2), and WIN_EVT
 * may set CLOSE_WIN to end the loop.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.LayoutCmp;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.io.CobolFile;
import com.iscobol.io.CobolIOException;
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

public class CRERR implements IscobolClass,IscobolCall {

String[] gArgs;

public CRERR() {
	
	// TEST_FILE_MEM is a field initializer, so it is already allocated when the constructor body
	// reaches this line.
	TEST_FILE = Factory.getVarAlphanum(TEST_FILE_MEM,0,150,false,null,null,null,"TEST-FILE",false,false);
	// F_LINE overlays the whole 150-byte TEST_FILE area, and testFile uses it as its record
	// buffer.
	F_LINE = Factory.getVarAlphanum(TEST_FILE,0,150,false,null,null,null,"F-LINE",false,false);
	DEFAULT_FONT_MEM = Factory.getMem(4);
	DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
	EVENT_STATUS_MEM = Factory.getMem(25);
	EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
	// EVENT_TYPE views bytes 0–3 of EVENT_STATUS and EVENT_ACTION views byte 24, so WIN_EVT reads
	// and writes the event record that the window's event procedure receives.
	EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
	EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
	SCREEN_CONTROL_MEM = Factory.getMem(10);
	SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
	ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
	LM_ZOOM_MEM = Factory.getMem(4);
	LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
	CRT_STATUS_MEM = Factory.getMem(5);
	CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
	HWIN_MEM = Factory.getMem(4);
	HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
	CONTROL_FONT_MEM = Factory.getMem(4);
	CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
	CLOSE_WIN_MEM = Factory.getMem(1);
	// CLOSE_WIN starts at 0, so MAIN's loop runs until WIN_EVT sets it to 1.
	CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
	CRERR_STATUS_MEM = Factory.getMem(130);
	CRERR_STATUS = Factory.getVarAlphanum(CRERR_STATUS_MEM,0,130,false,null,null,null,"CRERR-STATUS",false,false);
	// FILE_STATUS and EXT_STATUS split CRERR_STATUS into 2 and 128 bytes, so one C$RERR call fills
	// both parts shown in the error box.
	FILE_STATUS = Factory.getVarAlphanum(CRERR_STATUS,0,2,false,null,null,null,"FILE-STATUS",false,false);
	EXT_STATUS = Factory.getVarAlphanum(CRERR_STATUS,2,128,false,null,null,null,"EXT-STATUS",false,false);
	CRERR_MESAGE_MEM = Factory.getMem(0);
	CRERR_MESAGE = Factory.getVarXAnyLength(CRERR_MESAGE_MEM,0,0,false,null,null,null,"CRERR-MESAGE",false,false);
	RERRNAME_MEM = Factory.getMem(50);
	RERRNAME = Factory.getVarAlphanum(RERRNAME_MEM,0,50,false,null,null,null,"RERRNAME",false,false);
	ScrFactory.getGUIEnviroment().setProgName("CRERR");
	MASK_MEM = Factory.getMem(0);
	// MASK is the parent of the four buttons. Each button's EXCEPTION-VALUE (101, 102, 103 or 27)
	// is what MAIN's switch and loop test in CRT_STATUS.
	MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
	PB_OPEN = ScrFactory.getGUIPushButton("PB_OPEN",MASK).setSizesInCell(true).setSizes(NUM_32.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(OPEN_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_101).endDeclaration();
	PB_CLOSE = ScrFactory.getGUIPushButton("PB_CLOSE",MASK).setSizesInCell(true).setSizes(NUM_32.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setTitle(READ_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_102).endDeclaration();
	PB_CLOSE_ALT = ScrFactory.getGUIPushButton("PB_CLOSE$1",MASK).setSizesInCell(true).setSizes(NUM_32.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle(CLOSE_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_103).endDeclaration();
	PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(EXIT_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
	testFile = Factory.getFileLineSeq8bit("TEST-FILE",150,F_LINE,0,false);
	RETURN_CODE_MEM = Factory.getMem(8);
	// RETURN_CODE starts at 0 and is overwritten by every external call. call returns it, and
	// declaratives uses it as the stop-run code.
	RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
	TRANSACTION_STATUS_MEM = Factory.getMem(2);
	TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);

}
/**
 * Storing the arguments here makes call skip its own copy. Returning null means the first pass of
 * main passes null arguments to call.
 */
public Object[] _setCommandLineArgs(String[] args) {
	Factory fact=Factory.get();
	gArgs=args;
	fact.gArgs=args;
	return null;
}

public static void main(String args[]) {
	Object[] argv=args;
	int exitCode=0;
	ScreenUtility.getGuiFactory();
	IscobolCall call=new CRERR();
	Object[] initargs=((CRERR)call)._setCommandLineArgs(args);
	boolean runUnit=true;

	Logger log = LoggerFactory.get(2);


	// The loop repeats only when a NewRunUnitException asks for another program. In that case the
	// current call is popped and the new program's argv becomes both its stack arguments and its
	// call arguments.
	while (runUnit) {
		runUnit=false;
		try {
			call=Factory.activeCallsPush(call,argv);
			if(log!=null)log.info("ENTER PROGRAM 'CRERR' {");

			// call returns a CobolVar: RETURN_CODE, or the GOBACK value when one is set. Its
			// integer value becomes the process exit code.
			exitCode=((CobolVar)call.call(initargs)).toint();
		} catch (NewRunUnitException nru) {
			runUnit=true;
			Factory.activeCallsPop();
			call=nru.call;
			argv=nru.argv;
			initargs=argv;
		} catch (StopRunException sre) {
			exitCode=sre.getExitCode();
		} catch (Throwable th) {
			Logger clog=LoggerFactory.getCurrLog();
			if(clog!=null){
				StringWriter out=new StringWriter();
				th.printStackTrace(new PrintWriter(out));
				clog.info(out.toString());
			}

			ErrorBox.show(th);
			exitCode=255;
		} finally {
			if(log!=null)log.info("EXIT PROGRAM 'CRERR' }");

		}
	}
	// stopRun is given the same code before System.exit, so the runtime shuts down before the JVM
	// ends.
	Factory.stopRun(exitCode);
	System.exit(exitCode);
}

public int iscobolVersion() {return 1131;}
public int iscobolRequired() {return 1128;}
public static final String $comp_flags$[]={"CRERR",
"-oe",
"-b",
"-sp="+"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy"+":"+"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples",
"-jc",
"-cghv",
"-g",
"-jj"};
static{try{Factory.checkCompileFlags($comp_flags$);}catch(NoSuchMethodError e){}}
private static byte CLASS_UID[]={ 115,112,115,115,118,116,115,118,
115,119,118, 113,115,119,115,118,
114,124,115,121, 115,121,115,121,
115,121,115, 113,115,114,115,115,
115,113,114,124, 115,121,115,121,
115,121,115,121, 115,113,115,114,
115,115,115,113};
private byte[] RETURN_CODE_MEM;
private NumericVar RETURN_CODE;
private byte[] TRANSACTION_STATUS_MEM;
private PicX TRANSACTION_STATUS;
private Throwable EXCEPTION_OBJECT;
byte[] TEST_FILE_MEM = Factory.getMem(150);
private PicX TEST_FILE;
private PicX F_LINE;
private byte[] DEFAULT_FONT_MEM;
private NumericVar DEFAULT_FONT;
private byte[] EVENT_STATUS_MEM;
private PicX EVENT_STATUS;
private NumericVar EVENT_TYPE;
private NumericVar EVENT_ACTION;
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
private byte[] CRERR_STATUS_MEM;
private PicX CRERR_STATUS;
private PicX FILE_STATUS;
private PicX EXT_STATUS;
private byte[] CRERR_MESAGE_MEM;
private PicX CRERR_MESAGE;
private byte[] RERRNAME_MEM;
private PicX RERRNAME;
private byte[] MASK_MEM;
private BaseGUIControl MASK;
private BaseGUIControl PB_OPEN;
private BaseGUIControl PB_CLOSE;
private BaseGUIControl PB_CLOSE_ALT;
private BaseGUIControl PB_EXIT;
final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
CobolFile testFile;

static final PicX TEST_FILE_NAME = Factory.getStrLiteral("TEST-FILE");
static final PicX TITLE_TEXT = Factory.getStrLiteral("File Error handling");
static final NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0,false);
static final PicX EXIT_TEXT = Factory.getStrLiteral("Exit");
/**
 * CRLF is concatenated into the message box text to break it into separate lines.
 */
static final PicX CRLF = Factory.getStrLiteral(new byte[] {13,10});
static final NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false);
static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false);
static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false);
static final NumericVar NUM_101 = Factory.getNumLiteral(101L,3,0,false);
static final NumericVar NUM_102 = Factory.getNumLiteral(102L,3,0,false);
static final NumericVar NUM_103 = Factory.getNumLiteral(103L,3,0,false);
static final NumericVar NUM_5 = Factory.getNumLiteral(5L,1,0,false);
static final NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0,false);
static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L,5,0,false);
static final NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0,false);
static final PicX OPEN_TEXT = Factory.getStrLiteral("Open a file that doesn't exist");
static final PicX READ_TEXT = Factory.getStrLiteral("Read a file never opened");
static final NumericVar NUM_62 = Factory.getNumLiteral(62L,2,0,false);
static final NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,false);
static final NumericVar NUM_32 = Factory.getNumLiteral(32L,2,0,false);
static final PicX CLOSE_TEXT = Factory.getStrLiteral("Close a file never opened");
static final NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0,false);
static final NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0,false);
public void finalize(){
	testFile.finalize();
}
public Object call(Object[] args) {
	Version.checkVersion(this);
	// Arguments are copied only when _setCommandLineArgs was not used. Null elements stay null in
	// gArgs.
	if(gArgs==null&&args!=null){
		gArgs=new String[args.length];
		for(int ii=0;ii<args.length;ii++){if(args[ii]!=null)gArgs[ii]=args[ii].toString();}
		Factory.get().gArgs=gArgs;
	}
	try { 
		try { 
			// MAIN always ends by throwing GobackException, so this call never falls through to
			// WIN_EVT. A GOBACK without a value returns RETURN_CODE.
			perform(1,2);
		} catch (GobackException gbe) {
			if(gbe.getReturnValue()!=null){
				CobolVar r=gbe.getReturnValue();
				return r;
			}
		}
	} catch (Throwable th) {
		throw th;
	}
	return RETURN_CODE;
	
}

/**
 * par selects the first paragraph (1 = MAIN, 2 = WIN_EVT) and thru the last. Case 1 falls into
 * case 2 unless thru is 1. A GotoException restarts the switch at its paragraph, and an
 * ExitSectionException ends the loop. The window passes 2,2, so an event runs only WIN_EVT.
 */
public void perform(int par,int thru) {
	boolean _m=true;
	while(_m){
		try{
			switch(par) {
				case 1:
					par=MAIN();
					if(thru==1) break;
				case 2:
					par=WIN_EVT();
					if(thru==2) break;
					break;
				default:
					break;
			}
			_m=false;
		} catch (GotoException ge){
			par=ge.parNum;
		} catch (ExitSectionException eex){
			_m=false;
		}
	}
}


// Runs the file error handler; the run stops unless only the handler paragraph was requested.
public void declaratives(int par,int thru) throws GotoException {
	boolean _m=true;
	while(_m) {
		try {
			switch (par) {
				case 1:
					par=declarativePrintFileError();
					// Every call in MAIN passes 1,1, so the continue skips the StopRunException
					// and control returns to MAIN, which then leaves the labeled block of the
					// failed I/O statement.
					if (thru == 1) {
						_m = false;
						continue;
					}
					break;
				default:
					break;
			}
			throw new StopRunException(RETURN_CODE.toint());
		} catch (ExitSectionException xex) {
			_m = false;
		}
	}
}

/**
 * C$RERR fills the status and message by reference, then C$RERRNAME fills the file name.
 * RETURN_CODE keeps only the last result. If either program cannot be called, the
 * CallOverflowException is rethrown wrapped instead of being ignored.
 */
private final int declarativePrintFileError()throws GotoException{
	try{
		RETURN_CODE.set((Object)Factory.call("C$RERR",null,new CobolVar[]{
			CRERR_STATUS.byRef(),
			CRERR_MESAGE.byRef()
		}));
	}catch(CallOverflowException coe){
		throw new WrapperException(coe);
	}
	try{
		RETURN_CODE.set((Object)Factory.call("C$RERRNAME",null,new CobolVar[]{
			RERRNAME.byRef()
		}));
	}catch(CallOverflowException coe){
		throw new WrapperException(coe);
	}
	// With file status "35", the text reads "Error 35 " followed by EXT_STATUS, then "on" and the
	// file name, then the message.
	ScrFactory.getGUIMessageBox().setText("Error "+FILE_STATUS+" "+EXT_STATUS+CRLF+" on "+RERRNAME+CRLF+CRERR_MESAGE).setAcceptTimeout(null).isCp(false).show(null);
	return 0;
}

/**
 * If CUST_FONT cannot be called, the CallOverflowException is kept in EXCEPTION_OBJECT and
 * DEFAULT_FONT is copied to CONTROL_FONT, so the window always gets a font.
 */
private final int MAIN()throws GotoException{
	try{
		RETURN_CODE.set((Object)Factory.call("CUST_FONT",null,new CobolVar[]{
			CONTROL_FONT.byRef()
		}));
	}catch(CallOverflowException coe){
		EXCEPTION_OBJECT=coe;
		DEFAULT_FONT.moveTo(CONTROL_FONT);
	}
//    DISPLAY STANDARD WINDOW
	synchronized(ScrFactory.getGUIEnviroment()){
		// The window is 21 by 70 and cannot be resized below that. Its event procedure is
		// registered as paragraphs 2 through 2, which perform maps to WIN_EVT. HWIN receives the
		// handle that is destroyed at the end.
		ScrFactory.getGUIDisplayWindow("STANDARD")
		.setGraphical(true)
		.setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TITLE_TEXT)
		.setTitlePosition(2).setBackLow(true).setEventProc(this,2,2,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM)
		.setHandle(HWIN).endDisplay();
	}
//    DISPLAY MASK
	ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
	// Pressing Exit yields 27 in CRT_STATUS, and a close event from WIN_EVT yields CLOSE_WIN = 1.
	// Either one stops the loop.
	while(CRT_STATUS.theValue.lnUnscValue!=NUM_27.theValue.lnUnscValue&&CLOSE_WIN.theValue.lnUnscValue!=NUM_1.theValue.lnUnscValue){
		try{
			// The inner loop repeats the ACCEPT until the runtime reports it terminated. When the
			// event action is 2, continue jumps straight to that termination test and skips the
			// response and exception steps.
			CobolRecordAccept cra=null;ScrFactory.getGUIEnviroment().setAcceptTimeout(null);do{
			cra=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,cra,false),true,false);
			if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,cra)==2)continue;
			ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cra);
			ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cra,true);
			}while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cra,true));
		}catch(AcceptException aex){EXCEPTION_OBJECT=aex;};
		// Values other than 101–103, such as 27, match no case and perform no file operation.
		switch(CRT_STATUS.toint()){
		case 101: //EXCEPTION-VALUE OF PB-OPEN.
			MOVEcl_1:{
//OPEN INPUT TEST-FILE
			try{
				// A failed open goes to the error handler, then the labeled break ends this
				// statement, and the loop continues.
				testFile.open(TEST_FILE_NAME,1,0x80);
			}catch(CobolIOException cioe){
				declaratives(1,1);
				break MOVEcl_1;
			}
			}
			break;
		case 102: //EXCEPTION-VALUE OF PB-CLOSE.
			READcl_1:{
			try{
				// The read and close cases handle failure the same way as the open case, one error
				// box for each failed attempt.
				testFile.readNext(1,null);
			}catch(CobolIOException cioe){
				declaratives(1,1);
				break READcl_1;
			}
//END READ
			}
			break;
		case 103: //EXCEPTION-VALUE OF PB-CLOSE-ALT.
			CLOSEcl_1:{
			try{
				testFile.close();
			}catch(CobolIOException cioe){
				declaratives(1,1);
				break CLOSEcl_1;
			}
			}
			break;
		}
		ACCEPT_CONTROL.set(4L);
	};
//    DESTROY MASK.
	ScrFactory.getGUIEnviroment().destroy(MASK);
//    DESTROY HWIN.
	ScrFactory.getGUIEnviroment().destroy(HWIN);
//    DESTROY CONTROL-FONT
	ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
	throw GobackException.go;
}

private final int WIN_EVT()throws GotoException{
	// Event type 1 only sets CLOSE_WIN. Event type 16415 also sets EVENT_ACTION to 7 in the shared
	// EVENT_STATUS. Any other type leaves CLOSE_WIN unchanged.
	if(EVENT_TYPE.num().compareTo(NUM_1.theValue)==0){
		CLOSE_WIN.set(1L);
		}
	else{
		if(EVENT_TYPE.num().compareTo(NUM_16415.theValue)==0){
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
			}
	}
	// perform ignores this 0 because its loop ends after one pass through the switch.
	return 0;
}
}
//eof CRERR
