/*
 * Runs a single-window GUI demo of the C$REPLACE-ALL routine, with an original string, a regular
 * expression, replacement text and a read-only result field. main() or call() enters perform(1,3),
 * which runs MAIN: MAIN loads a control font, opens the window, shows MASK and loops on accept.
 * The Replace button (value 101) runs REPLACE_ALL, which calls the routine on a copy of the source
 * and writes the result back to the screen. WIN_EVT handles window events and sets CLOSE_WIN. That
 * flag, or the Exit button (value 27), ends the loop, and MAIN returns through GobackException.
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

public class CREPLACEALL implements IscobolClass, IscobolCall {

	/**
	 * Command-line arguments, set by _setCommandLineArgs when started from main(), or copied in
	 * call() on the first call that supplies arguments.
	 */
	String[] gArgs;
	/**
	 * Stores the arguments both here and in the shared Factory, and returns null, so the first
	 * call() from main() receives a null argument array.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		this.gArgs = args;
		factory.gArgs = args;
		return null;
	}
	/**
	 * Runs the program until it ends normally, stops the run or fails. A NewRunUnitException pops
	 * the active call and loops again with the new program and arguments it carries. A
	 * StopRunException supplies the exit code. Any other Throwable has its stack trace logged when
	 * a current logger exists, is shown in an error box, and sets exit code 255.
	 */
	public static void main(String[] iscobolArgs) {
		ScreenUtility.getGuiFactory();
		IscobolCall call = null;
		Object[] args = iscobolArgs;
		int exitCode = 0;
		call = new CREPLACEALL();
		Object argsOnRetry[] = ((CREPLACEALL)call)._setCommandLineArgs(iscobolArgs);
		Logger log = LoggerFactory.get(2);
		for (;;) {
			try {
				call = Factory.activeCallsPush(call,args);
				if (log != null) log.info("ENTER PROGRAM 'CREPLACEALL' {");
				// With the default RETURN-CODE of 0 and no CUST_FONT result written into it, this
				// yields exit code 0.
				exitCode = ((CobolVar)call.call(argsOnRetry)).toint();
				break;
			} catch (NewRunUnitException nru) {
				Factory.activeCallsPop();
				call = nru.call;
				args = nru.argv;
				argsOnRetry = args;
			} catch (StopRunException sre) {
				exitCode = sre.getExitCode();
				break;
			} catch (Throwable ex) {
				Logger logger = LoggerFactory.getCurrLog();
				if (logger != null) {
					StringWriter swr = new StringWriter();
					PrintWriter pwr = new PrintWriter(swr);
					ex.printStackTrace(pwr);
					logger.info(swr.toString());
				}
				ErrorBox.show(ex);
				exitCode = 255;
				break;
			} finally {
				// Runs on every pass, including retries after a new run unit, so each ENTER line
				// is paired with an EXIT line.
				if (log != null) log.info("EXIT PROGRAM 'CREPLACEALL' }");
			}
		}
		// The runtime stop comes before System.exit so that the runtime can shut down before the
		// JVM ends with the same code.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	public int iscobolVersion() {
		return 1131;
	}
	public int iscobolRequired() {
		return 1128;
	}

	public static final String[] $comp_flags$ = {"CREPLACEALL","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};

	static {
		// A runtime that lacks checkCompileFlags throws NoSuchMethodError, which is ignored so the
		// class still loads.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) { }
	}
	private static byte[] $classUID$ = {118,115,118,114,115,116,115,118,115,112,118,117,118,118,115,112,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};

	/**
	 * 8-byte binary starting at zero; MAIN stores the CUST_FONT result in it, and call() returns
	 * it when the goback carries no value.
	 */
	private NumericVar RETURN_CODE;
	private PicX TRANSACTION_STATUS;
	// exception object
	private Throwable EXCEPTION_OBJECT;
	private NumericVar DEFAULT_FONT;
	/**
	 * 25-byte event record filled by the runtime; EVENT_TYPE reads its first 4 bytes and
	 * EVENT_ACTION its byte at offset 24, so both views share its memory.
	 */
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	/**
	 * 10-byte accept-control record; ACCEPT_CONTROL is a one-digit view of its first byte.
	 */
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private NumericVar LM_ZOOM;
	/**
	 * Receives the key or exception value that ends each accept; MAIN compares it with 27 (exit)
	 * and 101 (replace).
	 */
	private NumericVar CRT_STATUS;
	/**
	 * Filled with the window handle by setHandle in MAIN, and later passed to destroy to close
	 * that window.
	 */
	private NumericVar HWIN;
	private NumericVar CONTROL_FONT;
	/**
	 * Starts at 0; WIN_EVT sets it to 1 to make MAIN's accept loop stop.
	 */
	private NumericVar CLOSE_WIN;
	/**
	 * Variable-length fields that start with zero-byte memory; they hold the source text, the
	 * result, a working copy, the pattern and the replacement.
	 */
	private PicX SOURCE_STR;
	private PicX DEST_STR;
	private PicX WRK_STR;
	private PicX EXPRESSION;
	private PicX NEW_TEXT;
	/**
	 * 50-byte buffer that C$REPLACE-ALL fills with error detail, shown after the fixed message
	 * text when the status is 1, 2 or 3.
	 */
	private PicX W_ERROR;
	/**
	 * Three-digit status returned by C$REPLACE-ALL; REPLACE_ALL selects its message box from this
	 * value.
	 */
	private NumericVar WSTATUS;

	/**
	 * Screen that holds every control below; each control names MASK as its parent, so displaying
	 * or destroying MASK acts on them all.
	 */
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl ENTRY_FIELD_1;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl ENTRY_FIELD_2;
	/**
	 * Ends the accept with CRT_STATUS 101, which makes MAIN run REPLACE_ALL.
	 */
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl LABEL_3;
	private BaseGUIControl NEW_STR;
	/**
	 * Ends the accept with CRT_STATUS 27, which stops MAIN's loop.
	 */
	private BaseGUIControl PB_EXIT;

    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
    static final NumericVar TWENTY_TWO;    
    static final NumericVar TWENTY_SEVEN;    
    static final PicX EXIT_TITLE;    
    static final PicX NEW_TEXT_INIT;    
    static final PicX NEW_LINE;    
    static final PicX REPLACE_TITLE;    
    static final PicX NEW_STRING_TITLE;    
    static final PicX ORIGINAL_STRING_TITLE;    
    static final PicX REGEX_TITLE;    
    static final NumericVar SIXTEEN_THOUSAND_FOUR_HUNDRED_FIFTEEN;    
    static final NumericVar SEVENTY;    
    static final NumericVar FIFTY;    
    static final PicX TEXT_TO_REPLACE_TITLE;    
    static final NumericVar TEN;    
    static final PicX SAMPLE_TEXT;    
    static final NumericVar TWELVE;    
    static final PicX WINDOW_TITLE;    
    static final NumericVar ZERO;    
    static final NumericVar ONE;    
    static final NumericVar TWO;    
    static final NumericVar ONE_HUNDRED_ONE;    
    static final NumericVar THREE;    
    static final NumericVar FOUR;    
    static final NumericVar SIX;    
    static final NumericVar EIGHT;    
    static final NumericVar SIXTY_TWO;    
    static final PicX EXPRESSION_INIT;    
    static final NumericVar TWENTY;    
    static final NumericVar TWENTY_ONE;    
    static final NumericVar SIXTY_FIVE;

    static {
        TWENTY_TWO=Factory.getNumLiteral(22L, 2, 0, false);
        TWENTY_SEVEN=Factory.getNumLiteral(27L, 2, 0, false);
        EXIT_TITLE=Factory.getStrLiteral("Exit");
        // The Java escape leaves a single backslash before the dollar sign, so the default
        // replacement text is C\$RE.
        NEW_TEXT_INIT=Factory.getStrLiteral("C\\$RE");
        NEW_LINE=Factory.getStrLiteral(new byte[]{13,10});
        REPLACE_TITLE=Factory.getStrLiteral("&Replace");
        NEW_STRING_TITLE=Factory.getStrLiteral("New String:");
        ORIGINAL_STRING_TITLE=Factory.getStrLiteral("Original String:");
        REGEX_TITLE=Factory.getStrLiteral("Regular Expression:");
        SIXTEEN_THOUSAND_FOUR_HUNDRED_FIFTEEN=Factory.getNumLiteral(16415L, 5, 0, false);
        SEVENTY=Factory.getNumLiteral(70L, 2, 0, false);
        FIFTY=Factory.getNumLiteral(50L, 2, 0, false);
        TEXT_TO_REPLACE_TITLE=Factory.getStrLiteral("Text to replace:");
        TEN=Factory.getNumLiteral(10L, 2, 0, false);
        SAMPLE_TEXT=Factory.getStrLiteral("This is an example of the routine REPLACE_ALL");
        TWELVE=Factory.getNumLiteral(12L, 2, 0, false);
        WINDOW_TITLE=Factory.getStrLiteral("C$REPLACE_ALL Routine");
        ZERO=Factory.getNumLiteral(0L, 1, 0, false);
        ONE=Factory.getNumLiteral(1L, 1, 0, false);
        TWO=Factory.getNumLiteral(2L, 1, 0, false);
        ONE_HUNDRED_ONE=Factory.getNumLiteral(101L, 3, 0, false);
        THREE=Factory.getNumLiteral(3L, 1, 0, false);
        FOUR=Factory.getNumLiteral(4L, 1, 0, false);
        SIX=Factory.getNumLiteral(6L, 1, 0, false);
        EIGHT=Factory.getNumLiteral(8L, 1, 0, false);
        SIXTY_TWO=Factory.getNumLiteral(62L, 2, 0, false);
        EXPRESSION_INIT=Factory.getStrLiteral("RE");
        TWENTY=Factory.getNumLiteral(20L, 2, 0, false);
        TWENTY_ONE=Factory.getNumLiteral(21L, 2, 0, false);
        SIXTY_FIVE=Factory.getNumLiteral(65L, 2, 0, false);
    }

	private byte[] RETURN_CODE_MEM;
	private byte[] TRANSACTION_STATUS_MEM;
	private byte[] EVENT_STATUS_MEM;
	private byte[] SCREEN_CONTROL_MEM;
	private byte[] CRT_STATUS_MEM;
	private byte[] HWIN_MEM;
	private byte[] CONTROL_FONT_MEM;
	private byte[] CLOSE_WIN_MEM;
	private byte[] SOURCE_STR_MEM;
	private byte[] DEST_STR_MEM;
	private byte[] WRK_STR_MEM;
	private byte[] EXPRESSION_MEM;
	private byte[] NEW_TEXT_MEM;
	private byte[] W_ERROR_MEM;
	private byte[] WSTATUS_MEM;
	private byte[] DEFAULT_FONT_MEM;
	private byte[] LM_ZOOM_MEM;
	private byte[] MASK_MEM;

	/**
	 * Allocates a fixed-size buffer for each field and wraps it in a typed view, then declares the
	 * screen controls in cell units. Entry fields bind to their fields with setUsing, so accepting
	 * MASK moves the typed text into SOURCE_STR, EXPRESSION and NEW_TEXT.
	 */
	public CREPLACEALL() {
		RETURN_CODE_MEM=Factory.getMem(8);
		RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18
		,0,true,false,false);
		TRANSACTION_STATUS_MEM=Factory.getMem(2);
		TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		DEFAULT_FONT_MEM=Factory.getMem(4);
		DEFAULT_FONT=Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM=Factory.getMem(25);
		EVENT_STATUS=Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		EVENT_TYPE=Factory.getVarCompX(EVENT_STATUS,(0),4,false,null,null,null,"EVENT-TYPE",false,9
		,0,false,false,false);
		EVENT_ACTION=Factory.getVarCompX(EVENT_STATUS,(24),1,false,null,null,null,"EVENT-ACTION",false,2
		,0,false,false,false);
		SCREEN_CONTROL_MEM=Factory.getMem(10);
		SCREEN_CONTROL=Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		ACCEPT_CONTROL=Factory.getVarDisplayAcu(SCREEN_CONTROL,(0),1,false,null,null,null,"ACCEPT-CONTROL",false,1
		,0,false,false,false);
        LM_ZOOM_MEM=Factory.getMem(4);
		LM_ZOOM=Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM=Factory.getMem(5);
		CRT_STATUS=Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5
		,0,false,false,false);
		HWIN_MEM=Factory.getMem(4);
		HWIN=Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10
		,0,false,false,false);
		CONTROL_FONT_MEM=Factory.getMem(4);
		CONTROL_FONT=Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10
		,0,false,false,false);
		CLOSE_WIN_MEM=Factory.getMem(1);
		CLOSE_WIN=Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1
		,0,false,false,false);
		SOURCE_STR_MEM=Factory.getMem(0);
		SOURCE_STR=Factory.getVarXAnyLength(SOURCE_STR_MEM,0,0,false,null,null,null,"SOURCE-STR",false,false);
		DEST_STR_MEM=Factory.getMem(0);
		DEST_STR=Factory.getVarXAnyLength(DEST_STR_MEM,0,0,false,null,null,null,"DEST-STR",false,false);
		WRK_STR_MEM=Factory.getMem(0);
		WRK_STR=Factory.getVarXAnyLength(WRK_STR_MEM,0,0,false,null,null,null,"WRK-STR",false,false);
		EXPRESSION_MEM=Factory.getMem(0);
		EXPRESSION=Factory.getVarXAnyLength(EXPRESSION_MEM,0,0,false,null,null,null,"EXPRESSION",false,false);
		NEW_TEXT_MEM=Factory.getMem(0);
		NEW_TEXT=Factory.getVarXAnyLength(NEW_TEXT_MEM,0,0,false,null,null,null,"NEW-TEXT",false,false);
		W_ERROR_MEM=Factory.getMem(50);
		W_ERROR=Factory.getVarAlphanum(W_ERROR_MEM,0,50,false,null,null,null,"W-ERROR",false,false);
		WSTATUS_MEM=Factory.getMem(3);
		WSTATUS=Factory.getVarDisplayAcu(WSTATUS_MEM,0,3,false,null,null,null,"WSTATUS",false,3
		,0,false,false,false);
		// Sets the program name before the controls are declared, so they are created under this
		// program.
		ScrFactory.getGUIEnviroment().setProgName("CREPLACEALL");
		MASK_MEM=Factory.getMem(0);
		// The TEMPORARY style is set here; MAIN destroys MASK explicitly once its loop ends.
		MASK=ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL=ScrFactory.getGUILabel("LABEL",MASK).setSizesInCell(true).setSizes(TWENTY_TWO.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(ORIGINAL_STRING_TITLE).setPrompt(true).endDeclaration();
        ENTRY_FIELD=ScrFactory.getGUIEntryField("ENTRY_FIELD",MASK).setStyle("MULTILINE").setSizesInCell(true).setSize(THREE.theValue.floatValue(),FIFTY.theValue.floatValue()).setAtColumn(TWENTY.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setPrompt(true).setUsing(SOURCE_STR,"NO_TABLE").endDeclaration();
        LABEL_1=ScrFactory.getGUILabel("LABEL$1",MASK).setSizesInCell(true).setSizes(TWENTY_TWO.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(REGEX_TITLE).setPrompt(true).endDeclaration();
        ENTRY_FIELD_1=ScrFactory.getGUIEntryField("ENTRY_FIELD$1",MASK).setSizesInCell(true).setSizes(FIFTY.theValue.floatValue()).setAtColumn(TWENTY.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setPrompt(true).setUsing(EXPRESSION,"NO_TABLE").endDeclaration();
        LABEL_2=ScrFactory.getGUILabel("LABEL$2",MASK).setSizesInCell(true).setSizes(TWENTY_TWO.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setTitle(TEXT_TO_REPLACE_TITLE).setPrompt(true).endDeclaration();
        ENTRY_FIELD_2=ScrFactory.getGUIEntryField("ENTRY_FIELD$2",MASK).setSizesInCell(true).setSizes(FIFTY.theValue.floatValue()).setAtColumn(TWENTY.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setPrompt(true).setUsing(NEW_TEXT,"NO_TABLE").endDeclaration();
        PUSH_BUTTON=ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setSizesInCell(true).setSizes(TEN.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TEN.theValue.floatValue()).setTitle(REPLACE_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",ONE_HUNDRED_ONE).endDeclaration();
        LABEL_3=ScrFactory.getGUILabel("LABEL$3",MASK).setSizesInCell(true).setSizes(TWENTY_TWO.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWELVE.theValue.floatValue()).setTitle(NEW_STRING_TITLE).setPrompt(true).endDeclaration();
        // READ-ONLY makes this a display-only field; REPLACE_ALL refreshes it from DEST_STR with
        // modifyUsing.
        NEW_STR=ScrFactory.getGUIEntryField("NEW_STR",MASK).setStyle("READ-ONLY").setStyle("MULTILINE").setSizesInCell(true).setSize(THREE.theValue.floatValue(),FIFTY.theValue.floatValue()).setAtColumn(TWENTY.theValue.floatValue()).setAtLine(TWELVE.theValue.floatValue()).setPrompt(true).setUsing(DEST_STR,"NO_TABLE").endDeclaration();
        PB_EXIT=ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(SIXTY_TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",TWENTY_SEVEN).endDeclaration();
	}

	public void finalize() {
	}

	/**
	 * Runs MAIN through perform and turns its GobackException into a return value. That value is
	 * the one carried by the exception when present, otherwise RETURN_CODE. Other throwables, such
	 * as the WrapperException from REPLACE_ALL, are rethrown to the caller.
	 */
	public Object call(Object[] args) {
		Version.checkVersion(this);
        // Used when another program calls this one: each non-null argument is stored as its
        // toString(), and null entries stay null.
        if(gArgs == null && args != null) {
            gArgs = new String[args.length];
            for (int i = 0; i < args.length; i++)
                if (args[i] != null)
                    gArgs[i] = args[i].toString();
            Factory.get().gArgs = gArgs;
        }	

        try {
            try {

			perform(/*MAIN*/1,/*WIN_EVT*/3);
                    
		} catch (GobackException ge) {
			if (ge.getReturnValue() != null) 
				return ge.getReturnValue();
		} 
            } catch (Throwable th) {
                throw th;
              
            }
		return RETURN_CODE;
	}

	/**
	 * Runs sections starting at sect1 and falling through the cases in order, stopping once the
	 * section numbered sect2 has run. For example, perform(2,2) runs only REPLACE_ALL, while
	 * perform(1,3) would run MAIN, REPLACE_ALL and WIN_EVT. A GotoException restarts the loop at
	 * its target section, and an ExitSectionException returns at once.
	 */
	public void perform(int sect1, int sect2) {
		int sect = sect1;
	    for (;;) {
	    	try {
	    	switch (sect) {
                case /*MAIN*/1:
                    sect = MAIN();
                    if (sect2 == /*MAIN*/1)
                        return;
                case /*REPLACE_ALL*/2:
                    sect = REPLACE_ALL();
                    if (sect2 == /*REPLACE_ALL*/2)
                        return;
                case /*WIN_EVT*/3:
                    sect = WIN_EVT();
                    if (sect2 == /*WIN_EVT*/3)
                        return;
                    break;
	    	}
	    	return;
	    	} catch (GotoException ge)  {
	    		sect = ge.parNum;
	    	} catch (ExitSectionException ese) {
	    		return;
	    	}
		} // end for
	}

	/**
	 * Sets up the font and window, shows the screen, and accepts input until exit. It ends only by
	 * throwing GobackException, so in perform(1,3) the sections after MAIN are never reached by
	 * falling through.
	 */
	private final int MAIN() throws GotoException {
	            // fall back to the default font when CUST_FONT cannot be called
	            try {
	                // RETURN-CODE takes whatever CUST_FONT returns, which then becomes call()'s
	                // result.
	                RETURN_CODE.set(Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));
	    }
	            catch (CallOverflowException coe)
	            { EXCEPTION_OBJECT = coe;
	 DEFAULT_FONT.moveTo(CONTROL_FONT);
	}

            // Holds the GUI environment's lock while the window is built and displayed as a single
            // chain.
            synchronized (ScrFactory.getGUIEnviroment()) {
            // The window is 21 lines by 70 columns and may not be resized below that. The event
            // procedure is this object with sections 3 to 3, which is WIN_EVT in perform. The new
            // window handle is stored in HWIN.
            ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue()).setAtColumn(SIXTY_FIVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,3,3,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(SEVENTY).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
            }
	        // Sets the initial field values before MASK is shown, so the bound entry fields open
	        // with them.
	        SAMPLE_TEXT.moveTo(SOURCE_STR);
	        DEST_STR.setSpace();
	        EXPRESSION_INIT.moveTo(EXPRESSION);
	        NEW_TEXT_INIT.moveTo(NEW_TEXT);
	        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();

            // accept until the Exit button (27) is pressed or the window is closed
            while (CRT_STATUS.theValue.lnUnscValue != TWENTY_SEVEN.theValue.lnUnscValue
                    && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) { 
                try {
                    CobolRecordAccept evtResp = null;
		                // A null timeout lets each accept wait with no time limit.
		                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
		                do {
		                    evtResp = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,evtResp,false),true,false);
		                    // Events whose action is 2 skip the response and exception handling
		                    // and go straight to the termination check.
		                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,evtResp)!=2) {
		                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,evtResp);
		                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,evtResp,true);
		                    }
		                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,evtResp,true));
                } catch(AcceptException ax) {
					// A failed accept is recorded, and the loop then checks CRT_STATUS and
					// CLOSE_WIN as usual.
					EXCEPTION_OBJECT = ax;
                } 
	        	switch(CRT_STATUS.toint()){
	        	case 101:
	           	     // Runs only when the Replace button ended the accept; the switch has nothing
	           	     // to do for any other value.
	           	     REPLACE_ALL();
	        	default:   
 	        	}  
    			// Sets the accept-control digit to 4 before the next accept.
    			ACCEPT_CONTROL.set(4L);
      		}

            // Destroys the screen, then the window through its handle, then the font that MAIN
            // obtained.
            ScrFactory.getGUIEnviroment().destroy(MASK);
            ScrFactory.getGUIEnviroment().destroy(HWIN);
            ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);

                // GOBACK
                throw GobackException.go;   
	}

	/**
	 * Runs C$REPLACE-ALL on a copy of the source string and shows the outcome. Because WRK_STR is
	 * passed by reference and copied first, SOURCE_STR and its entry field are left unchanged. The
	 * routine receives the pattern, the replacement, the value 4 by value and the error buffer.
	 */
	private final int REPLACE_ALL() throws GotoException {
		// Refills the work buffer from the current source each time, so repeated Replace clicks
		// start again from the original text.
		SOURCE_STR.moveTo(WRK_STR);
        try {
            ((CobolVar) Factory.call("C$REPLACE-ALL",null,new Object[]{WRK_STR.byRef()
            ,EXPRESSION.byRef()
            ,NEW_TEXT.byRef()
            ,FOUR.byVal()
            ,W_ERROR.byRef()
        })).moveTo(WSTATUS);
    }
        catch (CallOverflowException coe){
                
                  // Wraps the overflow in an unchecked exception, which passes through perform and
                  // call(); from main() it ends in the error box and exit code 255.
                  throw new WrapperException(coe);
    
    }

        // Statuses 1, 2 and 3 each show their message and clear the result to spaces. Any other
        // status keeps the text the routine returned in WRK_STR.
        switch (WSTATUS.toint()) { 
        case 1:
        ScrFactory.getGUIMessageBox().setText("Invalid regular expression"+NEW_LINE+W_ERROR).setAcceptTimeout(null).isCp(false).show(null);
        WRK_STR.setSpace();
        break;
        case 2:
        ScrFactory.getGUIMessageBox().setText("Insufficient paramters"+NEW_LINE+  W_ERROR).setAcceptTimeout(null).isCp(false).show(null);
        WRK_STR.setSpace();
        break;
        case 3:                                    
        ScrFactory.getGUIMessageBox().setText("Malformed replacement"+NEW_LINE+   W_ERROR).setAcceptTimeout(null).isCp(false).show(null);
        WRK_STR.setSpace();
        break;
}        
        // Copying into DEST_STR alone does not update the screen; modifyUsing rebinds NEW_STR so
        // the new value is shown.
        WRK_STR.moveTo(DEST_STR);                                             
        ScrFactory.getGUIEnviroment().modifyControl(NEW_STR).modifyUsing(DEST_STR,"NO_TABLE").endModify();

	    	return 0;
	}

	/**
	 * Invoked for window events through the event procedure set in MAIN. Event type 1 sets
	 * CLOSE_WIN to 1. Event type 16415 also sets CLOSE_WIN to 1, and first writes 7 into
	 * EVENT_ACTION, changing byte 24 of the event record shared with the runtime. Any other type
	 * leaves both fields unchanged, so the accept loop goes on.
	 */
	private final int WIN_EVT() throws GotoException {
		if (EVENT_TYPE.num().compareTo(ONE.theValue)==0) {
			CLOSE_WIN.set(1L);
		} else {
			if (EVENT_TYPE.num().compareTo(SIXTEEN_THOUSAND_FOUR_HUNDRED_FIFTEEN.theValue)==0) {
				EVENT_ACTION.set(7L);
				CLOSE_WIN.set(1L);
			}
		}
  	    	return 0;
	}

}
