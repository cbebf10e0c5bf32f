/*
 * Runs a small windowed program that reads a number and shows its arcsine. main wraps the instance
 * in the runtime's call stack and calls call(), which runs the paragraphs through perform(1, 3).
 * MAIN builds the window and the MASK screen, then loops on accept until the exit button sets
 * CRT_STATUS to 27 or WIN_EVT sets CLOSE_WIN to 1. The "Show arcsine" button ends an accept with
 * CRT_STATUS 11, and MAIN then calls ASIN, which shows asin(VAR) in a message box. WIN_EVT runs as
 * the window's event procedure and only changes shared fields that the accept loop reads.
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
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Each data item has a byte array plus a typed view over it, and the views alias that memory, so a
 * write through one view is seen through any other view sharing the same array.
 */
public class ASIN implements IscobolClass, IscobolCall {
/**
 * Filled by _setCommandLineArgs, or by call() from its own args when still null, and mirrored into
 * the shared Factory.
 */
String[] gArgs;
    /**
     * Order matters here: parent records need memory before their sub-fields, and VAR and MASK
     * must exist before the controls that are bound to them or placed in them.
     */
    public ASIN(){
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE covers bytes 0 to 3 and EVENT_ACTION byte 24 of the 25-byte EVENT_STATUS, so
		// setting EVENT_ACTION in WIN_EVT writes into the record that the GUI environment reads
		// back.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL is the first byte of SCREEN_CONTROL, so MAIN's set(4) changes that
		// record.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// Starts at ZERO, so the accept loop in MAIN runs until WIN_EVT stores 1 here.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		VAR_MEM = Factory.getMem(10);
		VAR = Factory.getVarDisplayAcu(VAR_MEM, 0, 10, false, null, null, null, "VAR", false, 10, 9, true, false, false);
		ScrFactory.getGUIEnviroment().setProgName("ASIN");
		MASK_MEM = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(TWENTY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(LABEL_TITLE).setPrompt(true).endDeclaration();
		// The field edits VAR directly, and MIN-VAL -1 with MAX-VAL 1 keeps input inside the
		// domain of arcsine.
		EF_VAL1 = ScrFactory.getGUIEntryField("EF_VAL1", MASK).setStyle("NUMERIC").setSizes(SIZE_18.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setPrompt(true).setUsing(VAR, "NO_TABLE").setProp("MIN-VAL", MIN_VAL_VALUE).setProp("MAX-VAL", ONE).endDeclaration();
		// Exception value 11 is what MAIN compares CRT_STATUS against before calling ASIN.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setSizes(SIZE_18.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(PUSH_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", PUSH_EXCEPTION_VALUE).endDeclaration();
		// Exception value 27 matches EXIT_EXCEPTION_VALUE, which ends MAIN's accept loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(COLUMN_62.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", EXIT_EXCEPTION_VALUE).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// Starts at zero and is what call() returns when the goback carries no value; MAIN
		// overwrites it with the CUST_FONT call result.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    }
    /**
     * Returns null, so main passes null to call() and gArgs is kept as set here.
     */
    public Object[] _setCommandLineArgs(String[] args) { Factory factory=Factory.get(); gArgs=args; factory.gArgs=args; return(null); }

    /**
     * args aliases argv so that a new run unit can swap in its own arguments for the next pass.
     */
    public static void main(String[] argv) { Object[] args = argv;
    ScreenUtility.getGuiFactory();
	
    IscobolCall helper = new ASIN();
    Object[] callArgs = ((ASIN)helper)._setCommandLineArgs(argv);
    int exc=0;
        Logger l=LoggerFactory.get(2);
	// Only a NewRunUnitException loops again; every other outcome reaches stopRun and System.exit,
	// so each pass ends the process unless a new run unit replaces the program.
	for(;;) {
	    try {
		helper = Factory.activeCallsPush(helper, args);
		if (l!=null) l.info("ENTER PROGRAM 'ASIN' {");
		exc = ((CobolVar)helper.call(callArgs)).toint();
	    } catch (NewRunUnitException nru) {
	        // The current entry is popped before the new program and its argv are pushed on the
	        // next pass.
	        Factory.activeCallsPop();
	        helper = nru.call;
			callArgs = args = nru.argv;
		    continue;
	    } catch (StopRunException stp) {
	        exc = stp.getExitCode();
	    } catch (Throwable e){ Logger el=LoggerFactory.getCurrLog();
		if (el!=null){ StringWriter sw = new StringWriter(); e.printStackTrace(new PrintWriter(sw)); el.info(sw.toString()); }
	        ErrorBox.show(e);
		exc = 255;
	    } finally {
		if (l!=null) l.info("EXIT PROGRAM 'ASIN' }");
	    }
	    // Runtime shutdown runs before the JVM exits with the same code.
	    Factory.stopRun(exc);
	    System.exit(exc);
	}
    }
    /**
     * Checked together with iscobolRequired by Version.checkVersion at the start of call().
     */
    public int iscobolVersion() { return 1131; }
    public int iscobolRequired() { return 1128; }
	public static final String[] $comp_flags$={ "ASIN", "-oe", "-b", "-sp=/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };
static { try { Factory.checkCompileFlags($comp_flags$); } catch(NoSuchMethodError ignored) { } }
    private static byte[] CLASS_UID = { (byte)115, (byte)112, (byte)115, 
	(byte)112, (byte)115, (byte)113, (byte)118, (byte)117, (byte)118, 
	(byte)115, (byte)118, (byte)115, (byte)118, (byte)116, (byte)115, 
	(byte)119, (byte)114, (byte)124, (byte)115, (byte)121, (byte)115, 
	(byte)121, (byte)115, (byte)121, (byte)115, (byte)121, (byte)115, 
	(byte)113, (byte)115, (byte)114, (byte)115, (byte)115, (byte)115, 
	(byte)113, (byte)114, (byte)124, (byte)115, (byte)121, (byte)115, 
	(byte)121, (byte)115, (byte)121, (byte)115, (byte)121, (byte)115, 
	(byte)113, (byte)115, (byte)114, (byte)115, (byte)115, (byte)115, 
	(byte)113 };
    public void finalize() {
    }
    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
    static final PicX PUSH_BUTTON_TITLE = Factory.getStrLiteral("Show arcsine");
    static final NumericVar PUSH_EXCEPTION_VALUE = Factory.getNumLiteral(11L,2,0,false);
    static final NumericVar MIN_VAL_VALUE = Factory.getNumLiteral(-1L,1,0,false);
    static final NumericVar EXIT_EXCEPTION_VALUE = Factory.getNumLiteral(27L,2,0,false);
    static final PicX WINDOW_TITLE = Factory.getStrLiteral("ASIN Function");
    static final NumericVar SIZE_18 = Factory.getNumLiteral(18L,2,0,false);
    static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
    static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
    static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
    static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
    static final PicX LABEL_TITLE = Factory.getStrLiteral("Input a value:");
    static final PicX MESSAGE_TITLE = Factory.getStrLiteral("Arcsine value");
    static final NumericVar FOUR = Factory.getNumLiteral(4L,1,0,false);
    static final NumericVar SIX = Factory.getNumLiteral(6L,1,0,false);
    static final NumericVar EIGHT = Factory.getNumLiteral(8L,1,0,false);
    static final NumericVar CLOSE_EVENT_TYPE = Factory.getNumLiteral(16415L,5,0,false);
    static final NumericVar WINDOW_SIZE_70 = Factory.getNumLiteral(70L,2,0,false);
    static final NumericVar COLUMN_62 = Factory.getNumLiteral(62L,2,0,false);
    static final NumericVar TWENTY = Factory.getNumLiteral(20L,2,0,false);
    static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L,2,0,false);
    static final NumericVar COLUMN_65 = Factory.getNumLiteral(65L,2,0,false);
           private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
           private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
           private Throwable EXCEPTION_OBJECT;
           private byte[] EVENT_STATUS_MEM;
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_ACTION;
           private byte[] SCREEN_CONTROL_MEM;
    private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL;
           private byte[] DEFAULT_FONT_MEM;
    private NumericVar DEFAULT_FONT;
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
           private byte[] VAR_MEM;
    private NumericVar VAR;
           private byte[] MASK_MEM;
    private BaseGUIControl MASK;
    private BaseGUIControl LABEL;
    private BaseGUIControl EF_VAL1;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl PB_EXIT;
    /**
     * Runs paragraphs 1 to 3. MAIN always ends by throwing GobackException.go, so the result is
     * its return value when that is non-null, otherwise RETURN_CODE.
     */
    public Object call(Object args[]) {
	Version.checkVersion(this);
        // Null entries stay null in gArgs, and the rest are converted with toString.
        if (gArgs==null && args!=null) { gArgs=new String[args.length]; for(int i=0; i<args.length; i++) if (args[i]!=null) gArgs[i]=args[i].toString(); Factory.get().gArgs=gArgs; }
        Object retv;
	int first=1;
	int last=3;
	try {
	    try {
			perform(first, last);
	    } catch(GobackException goback) {
			if (goback.getReturnValue()!=null) { retv=(CobolVar)(goback.getReturnValue()); return retv; }
		}
		retv=(CobolVar)RETURN_CODE;
	} catch (java.lang.Throwable e) {
	    throw e;
	}
    return retv;
    }
    /**
     * The cases fall through: perform(1, 3) would run MAIN, ASIN and WIN_EVT in turn, and
     * perform(3, 3) runs only WIN_EVT. A GotoException restarts the switch at its parNum, and an
     * ExitSectionException leaves the loop.
     */
    public void perform(int first, int last) { int paragraph=first;
    paragraphs:
    while(true) { try { switch(paragraph) {

	case 1: 
	    {
		paragraph = MAIN(); if (last==1) break paragraphs;
	    }
	case 2: 
	    {
		paragraph = ASIN(); if (last==2) break paragraphs;
	    }
	case 3: 
	    {
		paragraph = WIN_EVT(); if (last==3) break paragraphs;
	    }
	    break paragraphs;
	default:
	    break paragraphs;
	}
    } 
    catch(GotoException gotoEx) { paragraph = gotoEx.parNum; } 
    catch(ExitSectionException exitEx) { break paragraphs; } }
    }
    /**
     * Sets up the font, window and screen, runs the accept loop, then tears everything down and
     * ends with a goback.
     */
    private final int MAIN() throws GotoException {
	    // If calling CUST_FONT raises CallOverflowException, CONTROL_FONT takes DEFAULT_FONT
	    // instead, and RETURN_CODE keeps its previous value.
	    try { RETURN_CODE.set( (Object)Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT.byRef() })); 
	    } catch ( CallOverflowException e) { EXCEPTION_OBJECT=e;
		DEFAULT_FONT.moveTo(CONTROL_FONT);
	    }
	    synchronized (ScrFactory.getGUIEnviroment()) {
		// The window is 21 by 70 with the same minimum size, uses LM_ZOOM, and registers
		// paragraphs 3 to 3 (WIN_EVT) as its event procedure with EVENT_STATUS as the shared
		// record. It also stores its handle in HWIN for destroy.
		ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(), WINDOW_SIZE_70.theValue.floatValue()).setAtColumn(COLUMN_65.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 3, 3, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WINDOW_SIZE_70).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
	    }
	    ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
	    // For example, CRT_STATUS 11 keeps looping after ASIN runs, while CRT_STATUS 27 or
	    // CLOSE_WIN 1 stops the loop.
	    while( CRT_STATUS.theValue.lnUnscValue != EXIT_EXCEPTION_VALUE.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue ) {
		// The inner loop repeats accept until the environment reports it terminated, and it skips
		// the response step when the event action is 2.
		try { CobolRecordAccept lastCobolRecordAccept = null; ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
		    do {  lastCobolRecordAccept = CobolGUIEnvironment.manageAccept( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, lastCobolRecordAccept, false), true, false); 
			if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, lastCobolRecordAccept) != 2) {
			    ScrFactory.getGUIEnviroment().responseAccept( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,lastCobolRecordAccept);
			    ScrFactory.getGUIEnviroment().manageAcceptException( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,lastCobolRecordAccept, true);
			}
		    } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, lastCobolRecordAccept, true));
		} catch (AcceptException ex) { EXCEPTION_OBJECT=ex;
		if (CRT_STATUS.theValue.lnUnscValue == PUSH_EXCEPTION_VALUE.theValue.lnUnscValue ) {
		    ASIN();
		}
		} // end try
		ACCEPT_CONTROL.set(4L);
	    } // end while
	    // Screen, window and font are destroyed in that order before the goback, which call()
	    // catches.
	    ScrFactory.getGUIEnviroment().destroy(MASK);
	    ScrFactory.getGUIEnviroment().destroy(HWIN);
	    ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
	    throw GobackException.go;
     }
    private final int ASIN() throws GotoException {
	    // Shows the arcsine of VAR in radians as text, for example about 1.5707963 for an input of
	    // 1, in a modal box that has no timeout.
	    ScrFactory.getGUIMessageBox().setText("" + Functions.asin(VAR.num(), false)).setTitle(MESSAGE_TITLE).setAcceptTimeout(null).isCp(false).show(null);
	     return 0;
    }
    /**
     * Runs as the event procedure, so it only updates CLOSE_WIN and EVENT_ACTION, and MAIN's loop
     * test reads them after the current accept ends.
     */
    private final int WIN_EVT() throws GotoException {
	if (EVENT_TYPE.num().compareTo(ONE.theValue)==0 ) {
	    CLOSE_WIN.set(1L);
	}
	else {
	    // Type 16415 also stores action 7 in EVENT_STATUS before closing, while type 1 sets only
	    // CLOSE_WIN.
	    if (EVENT_TYPE.num().compareTo(CLOSE_EVENT_TYPE.theValue)==0 ) {
		EVENT_ACTION.set(7L);
		CLOSE_WIN.set(1L);
	    }
	}
	return 0;
    }
}
