/*
 * A single-window GUI program that reads a number and shows its sine in a message box. The
 * constructor lays out byte-backed variables and the screen controls, `main` drives the run unit,
 * and `call` runs the paragraph dispatcher `perform` starting at `MAIN`. `MAIN` opens the window
 * and displays the mask, then loops on accept until `CRT_STATUS` holds the exit button's value 27
 * or `CLOSE_WIN` becomes 1. Pressing the push button leaves an accept with `CRT_STATUS` 11, which
 * calls `SIN`. Window events are routed to paragraph 3, `WIN_EVT`, which is what sets `CLOSE_WIN`.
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

public class SIN implements IscobolClass, IscobolCall {
		
	public SIN() {
		    EVENT_STATUS_MEM = Factory.getMem(25);
		    EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		    EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		    EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		    SCREEN_CONTROL_MEM = Factory.getMem(10);
		    SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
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
		    // `CLOSE_WIN` starts at `ZERO`, so the accept loop in `MAIN` is entered at least once.
		    CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		    VAR_MEM = Factory.getMem(9);
		    VAR = Factory.getVarDisplayAcu(VAR_MEM, 0, 9, false, null, null, null, "VAR", false, 9, 0, true, false, false);
		    ScrFactory.getGUIEnviroment().setProgName("SIN");
		    MASK_MEM = Factory.getMem(0);
		    MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		    LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(LABEL_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(INPUT_LABEL_TITLE).setPrompt(true).endDeclaration();
		    // `setUsing(VAR)` binds the entry field to `VAR`, so an accepted number lands in the
		    // variable that `SIN` reads.
		    EF_VAL1 = ScrFactory.getGUIEntryField("EF_VAL1", MASK).setStyle("NUMERIC").setSizes(CONTROL_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setPrompt(true).setUsing(VAR, "NO_TABLE").endDeclaration();
		    // When pressed, this button ends the accept with `CRT_STATUS` equal to 11. `MAIN`
		    // tests for that value to show the sine.
		    PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setSizes(CONTROL_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(SHOW_SINE_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", PUSH_BUTTON_EXCEPTION_VALUE).endDeclaration();
		    // Exception value 27 is the value that stops the loop in `MAIN`.
		    PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(EXIT_BUTTON_COLUMN.theValue.floatValue()).setAtLine(LABEL_WIDTH.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", PB_EXIT_EXCEPTION_VALUE).endDeclaration();
		    RETURN_CODE_MEM = Factory.getMem(8);
		    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		    TRANSACTION_STATUS_MEM = Factory.getMem(2);
		    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	                          	}

    String[] gArgs;
    
    /**
     * Stores the arguments here and on the shared `Factory`, so `call` later finds `gArgs` set and
     * skips rebuilding them. Returning null makes `main` pass null as the first call's arguments.
     */
    public Object[] _setCommandLineArgs(String[] args) {
		Factory _f = Factory.get();
		gArgs = args;
		_f.gArgs = args;
		return null;
	}
    
    public static void main(String[] args) {
        int exitCode=0;
        Object[] argv = args;
        ScreenUtility.getGuiFactory();
        IscobolCall call = new SIN();
        Object[] unnamedArg = ((SIN) call)._setCommandLineArgs(args);
        Logger logger = LoggerFactory.get(2);
        // Retries only on `NewRunUnitException`, which replaces the program and arguments to run
        // next. `StopRunException` supplies the exit code. Any other throwable is logged with its
        // stack trace, shown in an error box, and mapped to exit code 255.
        do {
            try {
                call = Factory.activeCallsPush(call, argv);
                if (logger != null) {
                    logger.info("ENTER PROGRAM 'SIN' {");
                }
                // `call` returns either `RETURN_CODE` or a goback value, both `CobolVar`s, so the
                // cast holds for this class.
                exitCode = ((CobolVar)call.call(unnamedArg)).toint();
                break;
            } catch (NewRunUnitException ex) {
                Factory.activeCallsPop();
                call = ex.call;
                argv = ex.argv;
                unnamedArg = argv;
            } catch (StopRunException ex) {
            	exitCode = ex.getExitCode();
                break;
            } catch (Throwable ab) {
                Logger log = LoggerFactory.getCurrLog();
                if (null != log) {
                    StringWriter sw = new StringWriter();
                    ab.printStackTrace(new PrintWriter(sw));
                    log.info(sw.toString());
                }
                ErrorBox.show(ab);
                exitCode = 255;
                break;
            } finally {
                // Runs after every attempt, including each restart, so one enter/exit log pair is
                // written per attempt.
                if (logger != null) {
                    logger.info("EXIT PROGRAM 'SIN' }");
                }
            }
        } while (true);
        Factory.stopRun(exitCode);
        System.exit(exitCode);
    }
    
    public int iscobolVersion() {
        return 1131;
    }
    public int iscobolRequired() { 
        return 1128;
    }
    
    /**
     * These flags are checked by `Factory.checkCompileFlags` in the static block.
     */
    public static final String[] $comp_flags$ = new String[] { "SIN", "-oe", "-b", "-sp=/home/devuser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/devuser-samples/../devuser-samples/src/cobol/copy:/home/devuser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/devuser-samples/../devuser-samples/src/cobol/issamples", "-jc", 
                                                                              "-cghv", "-g", "-jj", };


private static byte[] $classUID$;



    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;

	/* Auxiliary field for exceptions */
	private Throwable EXCEPTION_OBJECT;

public void finalize() {

}

/**
 * `gArgs` is only still null when this program was entered without `_setCommandLineArgs`. In that
 * case each non-null argument is turned into its string form and null entries stay null.
 */
public Object call(Object[] argv) { 
	Version.checkVersion(this);
	if (gArgs == null && argv != null) {
		gArgs = new String[argv.length];
		for (int i = 0; i < argv.length; i++) {
			if (argv[i] != null) {
				gArgs[i] = argv[i].toString();
			}
		}
		Factory.get().gArgs = gArgs;
	}
	try {
	// `MAIN` always ends by throwing `GobackException`, so control leaves `perform` from inside
	// paragraph 1 and the fall-through to `SIN` and `WIN_EVT` does not happen on this path.
	perform(1,3);

	} catch (GobackException gbe) {
				// A goback carrying no value falls through to return `RETURN_CODE`.
				if (gbe.getReturnValue() != null) {
			CobolVar _ret_val = gbe.getReturnValue(); 
			return _ret_val; 
		} 
	} catch (Throwable _t) {
		throw _t;
	}
	return RETURN_CODE;
		
}
			
			/**
			 * Runs paragraphs from `from` up to `to`. A `GotoException` restarts the switch at the
			 * paragraph it names, and an `ExitSectionException` stops the run. For example, the
			 * window's event procedure is registered as 3..3, so an event runs only `WIN_EVT`. A
			 * returned paragraph number of 0 only reaches `default`.
			 */
			public void perform(int from, int to) {
				boolean _cyc_ = true;
				int _paragraph_no = from;
				while (_cyc_) {
					try {
						// paragraphs fall through to the next one until the 'to' paragraph has run
						switch (_paragraph_no) {
							
							case 1: 
								_paragraph_no = MAIN();
								if (to == 1) break;
							case 2: 
								_paragraph_no = SIN();
								if (to == 2) break;
							case 3: 
								_paragraph_no = WIN_EVT();
								break;
							default:
								break;
						}
						_cyc_ = false;
					} catch (GotoException gte) {
						_paragraph_no = gte.parNum;
					} catch (ExitSectionException esc) {
						_cyc_ = false;
					}
				}
			}
/**
 * Obtains the control font from `CUST_FONT`. If that call overflows, `DEFAULT_FONT` is copied into
 * `CONTROL_FONT` instead, so the window always gets a font handle. It then builds the window,
 * displays the mask, runs the accept loop and cleans up.
 */
private final int MAIN()  throws GotoException  {
		  try  {
				RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] {  CONTROL_FONT.byRef() } ));
			 } catch (CallOverflowException _coe_) {
			EXCEPTION_OBJECT = _coe_;
						DEFAULT_FONT.moveTo(CONTROL_FONT);
			} 
			  // The window is built while holding the GUI environment's lock. It is 21 by 70 with
			  // the same values as its minimum size, uses `LM_ZOOM`, and stores its handle in
			  // `HWIN` for the later destroy.
			  synchronized (ScrFactory.getGUIEnviroment()) {
				ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical( true).setSize(WINDOW_ROWS.theValue.floatValue(), WINDOW_COLUMNS.theValue.floatValue()).setAtColumn(WINDOW_AT_COLUMN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(SINE_FUNCTION_TITLE).setTitlePosition(2).setBackLow( true).setEventProc(this, 3, 3, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable( true).setMinSize(WINDOW_COLUMNS).setMinLines(WINDOW_ROWS).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
				}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Both exit conditions are checked only between accepts. The exit button takes effect
		// through `CRT_STATUS`, and window events take effect through `CLOSE_WIN` set by
		// `WIN_EVT`.
		while (CRT_STATUS.theValue.lnUnscValue != PB_EXIT_EXCEPTION_VALUE.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) { 
			try {
			CobolRecordAccept _cra0 = null;
			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			// Repeats the low-level accept until the environment reports it terminated. The
			// response and exception handling are skipped when the event action reads 2.
			do {
				_cra0 = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, 
	 				ScrFactory.getGUIEnviroment(), 
										ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, _cra0, false)
										, true, false);
								if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, _cra0) != 2) {
				ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _cra0);
				ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _cra0, true);
}
			} while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _cra0, true)));
			} catch (AcceptException _ae_) {
			  EXCEPTION_OBJECT = _ae_;
			  	// A terminating control arrives here as an `AcceptException`. Only the push
			  	// button's value 11 triggers the sine box; 27 is left for the loop test.
			  	if (CRT_STATUS.theValue.lnUnscValue == PUSH_BUTTON_EXCEPTION_VALUE.theValue.lnUnscValue) { 
					SIN(); 
			}
			} 
		// Reset before every further accept, whether or not an exception occurred.
		ACCEPT_CONTROL.set((long)4); 
		}
		// Frees the mask, then the window, then the font, before returning to the caller by
		// goback.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go; 
	}
private final int SIN()  throws GotoException  {
		// Computes the sine of the value in `VAR` through `Functions.sin` and shows its text form
		// with the title "Sine value".
		ScrFactory.getGUIMessageBox().setText("" + Functions.sin(VAR.theValue, false)).setTitle(SINE_VALUE_TITLE).setAcceptTimeout(null).isCp( false).show(null);
		
		// The 0 is a paragraph number for `perform`, where it matches no case.
		return 0;
	}
/**
 * An `EVENT_TYPE` of 1 or 16415 sets `CLOSE_WIN` to 1, so the `MAIN` loop ends after the current
 * accept. For 16415, `EVENT_ACTION` byte 24 of `EVENT_STATUS` is also set to 7 before returning.
 * Any other event type changes nothing.
 */
private final int WIN_EVT()  throws GotoException  {
		 if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0) { 
						CLOSE_WIN.set((long)1);
					} 
else  if (EVENT_TYPE.num().compareTo(CLOSE_EVENT_TYPE.theValue) == 0) { 
						EVENT_ACTION.set((long)7);
						CLOSE_WIN.set((long)1);
					} 
		
		return 0;
	}

final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false); 
	/**
	 * Literals shared by all instances, built once in the static block below.
	 */
	final static NumericVar PUSH_BUTTON_EXCEPTION_VALUE;
	final static NumericVar PB_EXIT_EXCEPTION_VALUE;
	final static PicX SINE_FUNCTION_TITLE; 
 final static NumericVar CONTROL_WIDTH;
	final static PicX SINE_VALUE_TITLE;
	final static PicX EXIT_TITLE;
	final static NumericVar ZERO; 
	final static PicX SHOW_SINE_TITLE; 
 final static NumericVar ONE;
 final static NumericVar TWO;
	final static PicX INPUT_LABEL_TITLE; 
 final static NumericVar FOUR;
 final static NumericVar SIX;
 final static NumericVar EIGHT;
 final static NumericVar CLOSE_EVENT_TYPE;
 final static NumericVar WINDOW_COLUMNS;
 final static NumericVar EXIT_BUTTON_COLUMN;
 final static NumericVar LABEL_WIDTH;
 final static NumericVar WINDOW_ROWS;
 final static NumericVar WINDOW_AT_COLUMN;
static {
    // A `NoSuchMethodError` from the flag check is ignored, so class loading continues.
    try {
        Factory.checkCompileFlags($comp_flags$);
    } catch (NoSuchMethodError nsme) {}
		$classUID$ = new byte[] { 115, 112, 115, 112, 115, 112, 115, 113, 115, 116, 115, 112, 118, 114, 115, 120, 114,
				124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121,
				115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };
		PUSH_BUTTON_EXCEPTION_VALUE = Factory.getNumLiteral((long)11, 2, 0, false);
		PB_EXIT_EXCEPTION_VALUE = Factory.getNumLiteral((long)27, 2, 0, false);
		SINE_FUNCTION_TITLE = Factory.getStrLiteral("SIN Function"); 
		CONTROL_WIDTH = Factory.getNumLiteral((long)18, 2, 0, false);
		SINE_VALUE_TITLE = Factory.getStrLiteral("Sine value");
		EXIT_TITLE = Factory.getStrLiteral("Exit");
		ZERO = Factory.getNumLiteral((long)0, 1, 0, false); 
		SHOW_SINE_TITLE = Factory.getStrLiteral("Show sine"); 
		ONE = Factory.getNumLiteral((long)1, 1, 0, false);
		TWO = Factory.getNumLiteral((long)2, 1, 0, false);
		INPUT_LABEL_TITLE = Factory.getStrLiteral("Input a value:"); 
		FOUR = Factory.getNumLiteral((long)4, 1, 0, false);
		SIX = Factory.getNumLiteral((long)6, 1, 0, false);
		EIGHT = Factory.getNumLiteral((long)8, 1, 0, false);
		// The event type that `WIN_EVT` compares against for its second branch.
		CLOSE_EVENT_TYPE = Factory.getNumLiteral((long)16415, 5, 0, false);
		WINDOW_COLUMNS = Factory.getNumLiteral((long)70, 2, 0, false);
		EXIT_BUTTON_COLUMN = Factory.getNumLiteral((long)62, 2, 0, false);
		LABEL_WIDTH = Factory.getNumLiteral((long)20, 2, 0, false);
		WINDOW_ROWS = Factory.getNumLiteral((long)21, 2, 0, false);
		WINDOW_AT_COLUMN = Factory.getNumLiteral((long)65, 2, 0, false);
}

		/**
		 * Working storage for one instance. Each `*_MEM` array backs the variable declared after
		 * it, and the event and screen fields share their records' buffers.
		 */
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
}
