/*
 * Runs a small GUI form where the user types two six-digit hex colors and picks one of eight
 * orientations, and applies them as gradient properties of a graphical window. MAIN converts the
 * starting hex strings to numbers through CALCULATE_COLOR, opens the window, shows the MASK screen
 * and fills the combo box. It then accepts input until CRT_STATUS is 27 or CLOSE_WIN is 1. The
 * Change Gradient button ends an accept with CRT_STATUS 1, which runs CHANGE_GRADIENT to push new
 * window properties. The window and the two entry fields reach WIN_EVT, EV_EF_COLOR_1 and
 * EV_EF_COLOR_2 through perform, and the entry-field handlers strip non-hex characters as they are
 * typed.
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

public class GRADIENT implements
    IscobolClass,
    IscobolCall
{
    /**
     * Holds the command-line arguments as strings. It is null until _setCommandLineArgs or call
     * fills it, and it is copied into the runtime Factory so other programs in the run unit see
     * the same arguments.
     */
    String[] gArgs = null;
    /**
     * Stores the arguments in this instance and in the Factory, then returns null. main passes
     * that null to call, so on the first run the arguments reach the program only through gArgs.
     */
    public Object[] _setCommandLineArgs(String[] origArgs) {
        Factory f = Factory.get();
        gArgs = origArgs;
        f.gArgs = origArgs;
        return null;
    }

    /**
     * The loop runs once, unless a NewRunUnitException replaces the running program. In that case
     * it restarts with the new program and its argv, and every other outcome leaves through the
     * break with an exit code.
     */
    public static void main(String[] argv) {
        // The GUI factory is obtained before GRADIENT is constructed, because the instance
        // initialiser already builds screen controls.
        ScreenUtility.getGuiFactory();
        IscobolCall run = new GRADIENT();
        Object[] args = ((GRADIENT)run)
            ._setCommandLineArgs(argv);
        Object[] firstArgs = argv;
        int exitCode = 0;
        final Logger log = LoggerFactory
                .get(2);
        while (true) {
            try {
                // activeCallsPush registers the call and returns the object to run, so run is
                // reassigned rather than used as built.
                run = Factory.activeCallsPush(run, 
                    firstArgs);
                if (log != null) {
                    log.info("ENTER PROGRAM 'GRADIENT' {");
                }
                // call returns either RETURN_CODE or the value carried by a GobackException, and
                // either one is read here as a CobolVar and turned into the exit code.
                exitCode = 
    ((CobolVar)run.call(args)).toint();
            } catch (NewRunUnitException nru) {
                // Pops the current call before switching, so the replaced program does not stay on
                // the active-call stack when the loop pushes the new one.
                Factory.activeCallsPop();
                run = nru.call;
                args = firstArgs = nru.argv;
                continue;
            } catch (StopRunException stope) {
                exitCode = stope.getExitCode();
            } catch (Throwable t) {
                // Any other failure is logged with its full stack trace if a current logger
                // exists, is shown in an error box, and maps to exit code 255.
                Logger l = LoggerFactory.getCurrLog();
                if (l != null) {
                    StringWriter sw = new StringWriter();
                    t.printStackTrace(
                        new PrintWriter(sw));
                    l.info(sw.toString());
                }
                ErrorBox.show(t);
                exitCode = 255;
            } finally {
                // The finally block also runs on the continue path, so each restarted run unit
                // logs its own EXIT line.
                if (log != null) {
                    log.info("EXIT PROGRAM 'GRADIENT' }");
                }
            }
            break;
        }
        // Lets the runtime finish the run before the JVM exits with the same code.
        Factory.stopRun(exitCode);
        System.exit(exitCode);
    }

    /**
     * If no arguments were stored yet and args is non-null, the arguments are copied with
     * toString. Null entries stay null in gArgs. perform(1, 6) then starts at MAIN, and MAIN ends
     * by throwing GobackException, so the catch here is the normal way out.
     */
    public Object call(Object[] args) {
        Version.checkVersion(this);
        if (gArgs == null && args != null)
        {
            gArgs = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                if (args[i] != null) {
                    gArgs[i] = args[i].toString();
                }
            }
            Factory.get().gArgs = gArgs;
        }
        try {
            // MAIN does not return normally, so the paragraphs after it in the fall-through chain
            // run only when they are called directly or as event procedures.
            perform(1,
                6);
        } catch (GobackException e) {
            // A goback that carries no value falls back to RETURN_CODE. RETURN_CODE holds the
            // result of the CUST_FONT call unless something later overwrites it.
            if (e.getReturnValue() != null) {
                return e.getReturnValue();
            }
        }
        return RETURN_CODE;
    }
    public int iscobolVersion() {
        return 1131;
    }
    public int iscobolRequired() {
        return 1128;
    }
    /**
     * Compile flags handed to Factory.checkCompileFlags when the class loads.
     */
    public static final String[] $comp_flags$ = {
           "GRADIENT",
           "-oe",
           "-b",
           "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples",
           "-jc",
           "-cghv",
           "-g",
           "-jj"
    };
    static {
        // NoSuchMethodError is swallowed, so the class still loads on a runtime that has no
        // checkCompileFlags method.
        try {
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {}
    }
    private static byte[] $classUID$ = {
            115,
            115,
            115,
            115,
            118,
            118,
            118,
            116,
            118,
            117,
            115,
            119,
            115,
            115,
            115,
            112,
            114,
            124,
            115,
            121,
            115,
            121,
            115,
            121,
            115,
            121,
            115,
            113,
            115,
            114,
            115,
            115,
            115,
            113,
            114,
            124,
            115,
            121,
            115,
            121,
            115,
            121,
            115,
            121,
            115,
            113,
            115,
            114,
            115,
            115,
            115,
            113
    };

    /**
     * Binary field with an initial value of 0. MAIN sets it from the CUST_FONT call, and call
     * returns it.
     */
    private NumericVar RETURN_CODE;
    private PicX TRANSACTION_STATUS;
    /**
     * Receives the CallOverflowException or AcceptException caught in MAIN; the shown code only
     * stores it.
     */
    private Throwable EXCEPTION_OBJECT;
    /**
     * 25-byte event record. EVENT_TYPE overlays bytes 0 to 3 and EVENT_ACTION overlays byte 24, so
     * writing either one changes the record the GUI runtime reads back.
     */
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_ACTION;
    /**
     * 10-byte screen-control record; ACCEPT_CONTROL is its first byte, read as one display digit.
     */
    private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL;
    private NumericVar DEFAULT_FONT;
    private NumericVar LM_ZOOM;
    /**
     * Five-digit status of the last accept. The value 27 ends MAIN's loop, matching PB_EXIT's
     * exception value, and 1 runs CHANGE_GRADIENT, matching PUSH_BUTTON's exception value.
     */
    private NumericVar CRT_STATUS;
    private NumericVar HWIN;
    /**
     * One-digit flag that starts at 0. WIN_EVT sets it to 1, and MAIN's loop stops once it reads
     * 1.
     */
    private NumericVar CLOSE_WIN;
    private NumericVar CONTROL_FONT;
    /**
     * Six hex characters bound to EF_COLOR_1; COLOR_2_HEX plays the same role for EF_COLOR_2.
     */
    private PicX COLOR_1_HEX;
    /**
     * Signed nine-digit color number made by CALCULATE_COLOR. It is always negative or zero, and
     * it is passed to the window as GRADIENT-COLOR-1.
     */
    private NumericVar COLOR_1;
    private PicX COLOR_2_HEX;
    private NumericVar COLOR_2;
    /**
     * Input of CALCULATE_COLOR. WRK_HEX_R, WRK_HEX_G and WRK_HEX_B overlay its byte pairs at
     * offsets 0, 2 and 4, so loading six characters here splits them with no extra step.
     */
    private PicX WRK_COLOR_HEX;
    private PicX WRK_HEX_R;
    private PicX WRK_HEX_G;
    private PicX WRK_HEX_B;
    private NumericVar WRK_COLOR;
    /**
     * Nine bytes holding three three-digit components at offsets 0, 3 and 6. Three digits hold the
     * largest pair value, FF = 255.
     */
    private PicX WRK_BUFFER_RGB;
    private NumericVar WRK_R;
    private NumericVar WRK_G;
    private NumericVar WRK_B;
    /**
     * Variable-length text bound to CB_ORIENTATION, which is why its backing memory is allocated
     * with zero bytes.
     */
    private PicX ORIENTATION;
    /**
     * Orientation code from 0 to 7 that CHANGE_GRADIENT derives from ORIENTATION and passes as
     * GRADIENT-ORIENTATION.
     */
    private NumericVar W_ORIENTATION;
    /**
     * One-digit position inside a six-character hex field, set by the entry-field handlers. Values
     * up to 6 fit in it.
     */
    private NumericVar C;
    /**
     * The single character the entry-field handlers check against the sixteen hex digits.
     */
    private PicX W_DIGIT;
    private BaseGUIControl MASK;
    private BaseGUIControl LABEL;
    private BaseGUIControl EF_COLOR_1;
    private BaseGUIControl LABEL_1;
    private BaseGUIControl EF_COLOR_2;
    private BaseGUIControl LABEL_2;
    private BaseGUIControl CB_ORIENTATION;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl PB_EXIT;
    /**
     * Backing storage for the fields built in the initialiser. Each size equals the length that
     * the field is declared with there.
     */
    private byte[] EVENT_STATUS_MEM = Factory.getMem(25);
    private byte[] SCREEN_CONTROL_MEM = Factory.getMem(10);
    private byte[] DEFAULT_FONT_MEM = Factory.getMem(4);
    private byte[] LM_ZOOM_MEM = Factory.getMem(4);
    private byte[] CRT_STATUS_MEM = Factory.getMem(5);
    private byte[] HWIN_MEM = Factory.getMem(4);
    private byte[] CLOSE_WIN_MEM = Factory.getMem(1);
    private byte[] CONTROL_FONT_MEM = Factory.getMem(4);
    private byte[] COLOR_1_HEX_MEM = Factory.getMem(6);
    private byte[] COLOR_1_MEM = Factory.getMem(9);
    private byte[] COLOR_2_HEX_MEM = Factory.getMem(6);
    private byte[] COLOR_2_MEM = Factory.getMem(9);
    private byte[] WRK_COLOR_HEX_MEM = Factory.getMem(6);
    private byte[] WRK_COLOR_MEM = Factory.getMem(9);
    private byte[] WRK_BUFFER_RGB_MEM = Factory.getMem(9);
    private byte[] ORIENTATION_MEM = Factory.getMem(0);
    private byte[] W_ORIENTATION_MEM = Factory.getMem(1);
    private byte[] C_MEM = Factory.getMem(1);
    private byte[] W_DIGIT_MEM = Factory.getMem(1);
    private byte[] MASK_MEM = Factory.getMem(0);
    private byte[] RETURN_CODE_MEM = Factory.getMem(8);
    private byte[] TRANSACTION_STATUS_MEM = Factory.getMem(2);
    {
      // Overlay fields get their parent variable instead of a byte array, so they share its memory
      // at the given offset and length.
      EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
      EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
      EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
      SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
      ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
      // DEFAULT_FONT and LM_ZOOM get the ids of the named runtime font and layout manager. HWIN
      // and CONTROL_FONT start empty and are filled later in MAIN.
      DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false)
         .setId(FontCmp.getFont("DEFAULT-FONT"));
      LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false)
         .setId(LayoutCmp.getLayout("LM-ZOOM"));
      CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
      HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
      CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
      CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
      COLOR_1_HEX = Factory.getVarAlphanum(COLOR_1_HEX_MEM, 0, 6, false, null, null, null, "COLOR-1-HEX", false, false);
      COLOR_1 = Factory.getVarDisplayAcu(COLOR_1_MEM, 0, 9, false, null, null, null, "COLOR-1", false, 9, 0, true, false, false);
      COLOR_2_HEX = Factory.getVarAlphanum(COLOR_2_HEX_MEM, 0, 6, false, null, null, null, "COLOR-2-HEX", false, false);
      COLOR_2 = Factory.getVarDisplayAcu(COLOR_2_MEM, 0, 9, false, null, null, null, "COLOR-2", false, 9, 0, true, false, false);
      WRK_COLOR_HEX = Factory.getVarAlphanum(WRK_COLOR_HEX_MEM, 0, 6, false, null, null, null, "WRK-COLOR-HEX", false, false);
      WRK_HEX_R = Factory.getVarAlphanum(WRK_COLOR_HEX, 0, 2, false, null, null, null, "WRK-HEX-R", false, false);
      WRK_HEX_G = Factory.getVarAlphanum(WRK_COLOR_HEX, 2, 2, false, null, null, null, "WRK-HEX-G", false, false);
      WRK_HEX_B = Factory.getVarAlphanum(WRK_COLOR_HEX, 4, 2, false, null, null, null, "WRK-HEX-B", false, false);
      WRK_COLOR = Factory.getVarDisplayAcu(WRK_COLOR_MEM, 0, 9, false, null, null, null, "WRK-COLOR", false, 9, 0, true, false, false);
      WRK_BUFFER_RGB = Factory.getVarAlphanum(WRK_BUFFER_RGB_MEM, 0, 9, false, null, null, null, "WRK-BUFFER-RGB", false, false);
      WRK_R = Factory.getVarDisplayAcu(WRK_BUFFER_RGB, 0, 3, false, null, null, null, "WRK-R", false, 3, 0, false, false, false);
      WRK_G = Factory.getVarDisplayAcu(WRK_BUFFER_RGB, 3, 3, false, null, null, null, "WRK-G", false, 3, 0, false, false, false);
      WRK_B = Factory.getVarDisplayAcu(WRK_BUFFER_RGB, 6, 3, false, null, null, null, "WRK-B", false, 3, 0, false, false, false);
      ORIENTATION = Factory.getVarXAnyLength(ORIENTATION_MEM, 0, 0, false, null, null, null, "ORIENTATION", false, false);
      W_ORIENTATION = Factory.getVarDisplayAcu(W_ORIENTATION_MEM, 0, 1, false, null, null, null, "W-ORIENTATION", false, 1, 0, false, false, false);
      C = Factory.getVarDisplayAcu(C_MEM, 0, 1, false, null, null, null, "C", false, 1, 0, false, false, false);
      W_DIGIT = Factory.getVarAlphanum(W_DIGIT_MEM, 0, 1, false, null, null, null, "W-DIGIT", false, false);
      ScrFactory.getGUIEnviroment().setProgName("GRADIENT");
      // Temporary screen that owns all the controls below. Their sizes and positions are given in
      // cells.
      MASK = ScrFactory.getControl("MASK", null, null)
         .setStyle("TEMPORARY")
         .setPrompt(true)
         .endDeclaration();
      LABEL = ScrFactory.getGUILabel("LABEL", MASK)
         .setStyle("TRANSPARENT")
         .setSizesInCell(true)
         .setSizes(NUM_16.theValue.floatValue())
         .setAtColumn(NUM_3.theValue.floatValue())
         .setAtLine(NUM_3.theValue.floatValue())
         .setTitle(TITLE_COLOR_1)
         .setPrompt(true)
         .endDeclaration();
      // The UPPER style pairs with the handlers' digit check, which lists only uppercase A to F.
      // NOTIFY-CHANGE with event procedure 5..5 runs EV_EF_COLOR_1 on edits, and MAX-TEXT caps the
      // input at the six bytes of COLOR_1_HEX.
      EF_COLOR_1 = ScrFactory.getGUIEntryField("EF_COLOR_1", MASK)
         .setStyle("UPPER")
         .setStyle("NOTIFY-CHANGE")
         .setSizesInCell(true)
         .setSizes(NUM_25.theValue.floatValue())
         .setAtColumn(NUM_18.theValue.floatValue())
         .setAtLine(NUM_3.theValue.floatValue())
         .setPrompt(true)
         .setUsing(COLOR_1_HEX, "NO_TABLE")
         .setEventProc(this, 5, 5, EVENT_STATUS)
         .setProp("MAX-TEXT", NUM_6)
         .endDeclaration();
      LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK)
         .setStyle("TRANSPARENT")
         .setSizesInCell(true)
         .setSizes(NUM_16.theValue.floatValue())
         .setAtColumn(NUM_3.theValue.floatValue())
         .setAtLine(NUM_6.theValue.floatValue())
         .setTitle(TITLE_COLOR_2)
         .setPrompt(true)
         .endDeclaration();
      // Same setup as EF_COLOR_1, but bound to COLOR_2_HEX and to paragraph 6, EV_EF_COLOR_2.
      EF_COLOR_2 = ScrFactory.getGUIEntryField("EF_COLOR_2", MASK)
         .setStyle("UPPER")
         .setStyle("NOTIFY-CHANGE")
         .setSizesInCell(true)
         .setSizes(NUM_25.theValue.floatValue())
         .setAtColumn(NUM_18.theValue.floatValue())
         .setAtLine(NUM_6.theValue.floatValue())
         .setPrompt(true)
         .setUsing(COLOR_2_HEX, "NO_TABLE")
         .setEventProc(this, 6, 6, EVENT_STATUS)
         .setProp("MAX-TEXT", NUM_6)
         .endDeclaration();
      LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK)
         .setStyle("TRANSPARENT")
         .setSizesInCell(true)
         .setSizes(NUM_16.theValue.floatValue())
         .setAtColumn(NUM_3.theValue.floatValue())
         .setAtLine(NUM_9.theValue.floatValue())
         .setTitle(TITLE_ORIENTATION)
         .setPrompt(true)
         .endDeclaration();
      // Drop-list bound to ORIENTATION. It is declared empty, and MAIN adds the eight items after
      // the screen is displayed.
      CB_ORIENTATION = ScrFactory.getGUIComboBox("CB_ORIENTATION", MASK)
         .setStyle("DROP-LIST")
         .setStyle("UNSORTED")
         .setSizesInCell(true)
         .setSizes(NUM_25.theValue.floatValue())
         .setAtColumn(NUM_18.theValue.floatValue())
         .setAtLine(NUM_9.theValue.floatValue())
         .setColor(CB_COLOR.theValue.intValue())
         .setPrompt(true)
         .setUsing(ORIENTATION, "NO_TABLE")
         .endDeclaration();
      // Exception value 1 makes a click end the accept with CRT_STATUS 1, which MAIN answers with
      // CHANGE_GRADIENT.
      PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
         .setSizesInCell(true)
         .setSizes(NUM_25.theValue.floatValue())
         .setAtColumn(NUM_18.theValue.floatValue())
         .setAtLine(NUM_12.theValue.floatValue())
         .setTitle(TITLE_CHANGE_GRADIENT)
         .setPrompt(true)
         .setProp("EXCEPTION-VALUE", NUM_1)
         .endDeclaration();
      // Exception value 27 makes a click end the accept with CRT_STATUS 27, which stops MAIN's
      // loop.
      PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
         .setSizesInCell(true)
         .setSizes(NUM_8.theValue.floatValue())
         .setAtColumn(NUM_62.theValue.floatValue())
         .setAtLine(NUM_20.theValue.floatValue())
         .setTitle(TITLE_EXIT)
         .setPrompt(true)
         .setProp("EXCEPTION-VALUE", NUM_27)
         .endDeclaration();
      RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
      TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
   }
   @Override
   public void finalize() { }
   /**
    * Paragraph dispatcher. The cases have no break statements, so execution falls through from
    * startPar and returns once endPar has run. A call like perform(4, 4) runs one paragraph. A
    * GotoException restarts the switch at its parNum, and an ExitSectionException ends the loop.
    */
   public void perform(int startPar, int endPar) {
      boolean more = true; 
      int par = startPar;
      while (more) {
         try {
            switch (par) {
               case(1): 
                  par = MAIN();
                  if (endPar == 1) return;
               case(2): 
                  par = CHANGE_GRADIENT();
                  if (endPar == 2) return;
               case(3): 
                  par = CALCULATE_COLOR();
                  if (endPar == 3) return;
               case(4): 
                  par = WIN_EVT();
                  if (endPar == 4) return;
               case(5): 
                  par = EV_EF_COLOR_1();
                  if (endPar == 5) return;
               case(6): 
                  par = EV_EF_COLOR_2();
                  if (endPar == 6) return;
               default: more = false;
            }
         } catch (GotoException e) {
            par = e.parNum;
         } catch (ExitSectionException e) {
            more = false;
         }
      }
   }

   final NumericLiteralAll ZEROS = Factory.getFigurativeZero(false);
	/**
	 * Literals for the hex-digit check, the orientation names, the titles and the layout numbers.
	 */
	static final PicX DIGIT_D = Factory.getStrLiteral("D"); 
	static final PicX ORIENT_SOUTH_TO_NORTH = Factory.getStrLiteral("south to north"); 
	static final PicX DIGIT_8 = Factory.getStrLiteral("8"); 
	static final PicX TITLE_COLOR_1 = Factory.getStrLiteral("Select color one:"); 
	static final PicX DIGIT_4 = Factory.getStrLiteral("4"); 
	static final PicX DIGIT_0 = Factory.getStrLiteral("0"); 
	static final PicX TITLE_CHANGE_GRADIENT = Factory.getStrLiteral("Change Gradient"); 
	static final PicX TITLE_ORIENTATION = Factory.getStrLiteral("Orientation:"); 
	static final NumericVar CB_COLOR = 
		Factory.getNumLiteral(513L, 3,0,false);
	static final PicX DIGIT_E = Factory.getStrLiteral("E"); 
	static final NumericVar NUM_12 = 
		Factory.getNumLiteral(12L, 2,0,false);
	static final PicX DIGIT_A = Factory.getStrLiteral("A"); 
	static final NumericVar NUM_NEG_1 = 
		Factory.getNumLiteral(-1L, 1,0,false);
	static final NumericVar NUM_16 = 
		Factory.getNumLiteral(16L, 2,0,false);
	/**
	 * Event type that both entry-field handlers react to; every other event type leaves them
	 * untouched.
	 */
	static final NumericVar NUM_4100 = 
		Factory.getNumLiteral(4100L, 4,0,false);
	static final NumericVar NUM_18 = 
		Factory.getNumLiteral(18L, 2,0,false);
	/**
	 * NUM_65536 and NUM_256 are the red and green place values, and NUM_NEG_1 is the sign factor
	 * in CALCULATE_COLOR.
	 */
	static final NumericVar NUM_65536 = 
		Factory.getNumLiteral(65536L, 5,0,false);
	static final PicX DIGIT_9 = Factory.getStrLiteral("9"); 
	static final PicX DIGIT_5 = Factory.getStrLiteral("5"); 
	static final NumericVar NUM_0 = 
		Factory.getNumLiteral(0L, 1,0,false);
	static final NumericVar NUM_1 = 
		Factory.getNumLiteral(1L, 1,0,false);
	static final NumericVar NUM_2 = 
		Factory.getNumLiteral(2L, 1,0,false);
	static final PicX ORIENT_NE_TO_SW = Factory.getStrLiteral("northeast to southwest"); 
	static final NumericVar NUM_3 = 
		Factory.getNumLiteral(3L, 1,0,false);
	static final PicX DIGIT_1 = Factory.getStrLiteral("1"); 
	static final NumericVar NUM_6 = 
		Factory.getNumLiteral(6L, 1,0,false);
	static final NumericVar NUM_8 = 
		Factory.getNumLiteral(8L, 1,0,false);
	static final NumericVar NUM_9 = 
		Factory.getNumLiteral(9L, 1,0,false);
	static final NumericVar NUM_62 = 
		Factory.getNumLiteral(62L, 2,0,false);
	static final NumericVar NUM_20 = 
		Factory.getNumLiteral(20L, 2,0,false);
	static final PicX DIGIT_F = Factory.getStrLiteral("F"); 
	static final NumericVar NUM_21 = 
		Factory.getNumLiteral(21L, 2,0,false);
	static final NumericVar NUM_65 = 
		Factory.getNumLiteral(65L, 2,0,false);
	static final PicX ORIENT_N_TO_S = Factory.getStrLiteral("north to south"); 
	static final PicX DIGIT_B = Factory.getStrLiteral("B"); 
	static final NumericVar NUM_25 = 
		Factory.getNumLiteral(25L, 2,0,false);
	static final NumericVar NUM_27 = 
		Factory.getNumLiteral(27L, 2,0,false);
	static final PicX INIT_COLOR_1_HEX = Factory.getStrLiteral("FFFFFF"); 
	static final PicX TITLE_EXIT = Factory.getStrLiteral("Exit"); 
	static final PicX ORIENT_NW_TO_SE = Factory.getStrLiteral("northwest to southeast"); 
	static final PicX DIGIT_6 = Factory.getStrLiteral("6"); 
	static final PicX DIGIT_2 = Factory.getStrLiteral("2"); 
	static final NumericVar NUM_256 = 
		Factory.getNumLiteral(256L, 3,0,false);
	/**
	 * Second event type handled by WIN_EVT, besides 1.
	 */
	static final NumericVar NUM_16415 = 
		Factory.getNumLiteral(16415L, 5,0,false);
	static final NumericVar NUM_70 = 
		Factory.getNumLiteral(70L, 2,0,false);
	static final PicX TITLE_WINDOW = Factory.getStrLiteral("GRADIENT COLOR"); 
	static final PicX DIGIT_C = Factory.getStrLiteral("C"); 
	static final PicX INIT_COLOR_2_HEX = Factory.getStrLiteral("6D8AD6"); 
	static final PicX ORIENT_SW_TO_NE = Factory.getStrLiteral("southwest to northeast"); 
	static final PicX DIGIT_7 = Factory.getStrLiteral("7"); 
	static final PicX SPACES = Factory.getFigurativeSpace(); 
	static final PicX DIGIT_3 = Factory.getStrLiteral("3"); 
	static final PicX ORIENT_SE_TO_NW = Factory.getStrLiteral("southeast to northwest"); 
	static final PicX ORIENT_E_TO_W = Factory.getStrLiteral("east to west"); 
	static final PicX ORIENT_W_TO_E = Factory.getStrLiteral("west to east"); 
	static final PicX TITLE_COLOR_2 = Factory.getStrLiteral("Select color two:"); 
// start of paragraphs

   private final int MAIN() throws GotoException {
      // Each color's hex literal is copied twice. The copy in COLOR_1_HEX seeds the entry field,
      // and the copy in WRK_COLOR_HEX feeds CALCULATE_COLOR, whose WRK_COLOR result must be moved
      // out before the next call overwrites it.
      Factory.cp(this.INIT_COLOR_1_HEX.getMemory(), this.COLOR_1_HEX.getMemory(), 0, 6);
      Factory.cp(this.INIT_COLOR_1_HEX.getMemory(), this.WRK_COLOR_HEX.getMemory(), 0, 6);
      this.CALCULATE_COLOR();
      this.WRK_COLOR.moveTo(this.COLOR_1);
      // For 6D8AD6 the pairs are 109, 138 and 214. 109*65536 + 138*256 + 214 = 7178966, so COLOR_2
      // becomes -7178966.
      Factory.cp(this.INIT_COLOR_2_HEX.getMemory(), this.COLOR_2_HEX.getMemory(), 0, 6);
      Factory.cp(this.INIT_COLOR_2_HEX.getMemory(), this.WRK_COLOR_HEX.getMemory(), 0, 6);
      this.CALCULATE_COLOR();
      this.WRK_COLOR.moveTo(this.COLOR_2);
      // Starts on north to south with code 0, so the combo box and the GRADIENT-ORIENTATION
      // property agree before any change.
      this.ORIENT_N_TO_S.moveTo(this.ORIENTATION);
      this.W_ORIENTATION.setZero();
	try {
         // CUST_FONT gets CONTROL_FONT by reference so it can fill it, and its result becomes
         // RETURN_CODE. If the program cannot be called, the CallOverflowException branch uses
         // DEFAULT_FONT instead.
         this.RETURN_CODE.set((Object)Factory.call("CUST_FONT",null,new CobolVar[]{this.CONTROL_FONT.byRef()}));
	} catch (CallOverflowException e) {
         this.EXCEPTION_OBJECT = e;
         this.DEFAULT_FONT.moveTo(this.CONTROL_FONT);
	}
	// Opens a graphical window of 21 lines by 70 columns. The minimum size keeps it from shrinking
	// below those numbers, and LM_ZOOM lays out its controls. Paragraph 4, WIN_EVT, handles its
	// events. Its handle goes into HWIN, which CHANGE_GRADIENT needs to change the gradient
	// properties and MAIN needs to destroy the window.
	synchronized (ScrFactory.getGUIEnviroment()) {
      ScrFactory.getGUIDisplayWindow("STANDARD")
         .setGraphical(true)
         .setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue())
         .setAtColumn(NUM_65.theValue.floatValue())
         .setAtLine(NUM_2.theValue.floatValue())
         .setTitle(this.TITLE_WINDOW)
         .setTitlePosition(2)
         .setBackLow(true)
         .setEventProc(this, 4, 4, this.EVENT_STATUS)
         .setControlFont(this.CONTROL_FONT)
         .setResizable(true)
         .setWindowProperty("GRADIENT-COLOR-2", this.COLOR_2)
         .setWindowProperty("GRADIENT-ORIENTATION", this.W_ORIENTATION)
         .setWindowProperty("GRADIENT-COLOR-1", this.COLOR_1)
         .setMinSize(NUM_70)
         .setMinLines(NUM_21)
         .setLayoutManager(this.LM_ZOOM)
         .setHandle(this.HWIN)
         .endDisplay();
   }
      // The screen is displayed after the window exists, so its controls go into that window.
      ScrFactory.getGUIEnviroment()
               .display(this.MASK)
               .endDisplay();
      // CHANGE_GRADIENT maps the chosen text, not its position, to a code. Reordering these items
      // therefore changes only the list order, but the text must still match the literals exactly.
      ScrFactory.getGUIEnviroment().modifyControl(this.CB_ORIENTATION)
             .modifyProp("ITEM-TO-ADD", this.ORIENT_N_TO_S)
             .modifyProp("ITEM-TO-ADD", this.ORIENT_NE_TO_SW)
             .modifyProp("ITEM-TO-ADD", this.ORIENT_E_TO_W)
             .modifyProp("ITEM-TO-ADD", this.ORIENT_SE_TO_NW)
             .modifyProp("ITEM-TO-ADD", this.ORIENT_SOUTH_TO_NORTH)
             .modifyProp("ITEM-TO-ADD", this.ORIENT_SW_TO_NE)
             .modifyProp("ITEM-TO-ADD", this.ORIENT_W_TO_E)
             .modifyProp("ITEM-TO-ADD", this.ORIENT_NW_TO_SE)
             .endModify();
   // Before each accept, checks for the two ways to stop: the Exit button sets CRT_STATUS to 27,
   // and a window event handled by WIN_EVT sets CLOSE_WIN to 1.
   while(!(this.CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue
         || this.CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue))
   { 
      // accept starts as null for each ACCEPT and is handed back into every event round of the
      // same ACCEPT.
      CobolRecordAccept accept = null;
	try {
      ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
      // One ACCEPT is driven as a series of events until isAcceptTerminated. When the event action
      // reads 2, which both entry-field handlers set after handling an edit, the response and
      // exception handling is skipped for that event.
      do {
         accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL,
                     EVENT_STATUS, null, ScrFactory.getGUIEnviroment(),
                     ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL,
                                EVENT_STATUS, null, null, MASK, true, null, accept, false),
                     true, false);
         if (ScrFactory.getGUIEnviroment()
               .getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
            ScrFactory.getGUIEnviroment()
                  .responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
            ScrFactory.getGUIEnviroment()
                .manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
         }
      } while (!ScrFactory.getGUIEnviroment()
                  .isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
	} catch (AcceptException e) {
      this.EXCEPTION_OBJECT = e;
	}
      if(this.CRT_STATUS.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)
      { 
         this.CHANGE_GRADIENT();
      }
      // Writes 4 into the first byte of SCREEN_CONTROL, which is passed to the next accept.
      this.ACCEPT_CONTROL.set(4L);
   }
      // Frees the screen, then the window through its handle, then the control font. The goback
      // that follows reaches call, which returns RETURN_CODE unless the exception carries a value.
      ScrFactory.getGUIEnviroment().destroy(this.MASK);
      ScrFactory.getGUIEnviroment().destroy(this.HWIN);
      ScrFactory.getGUIEnviroment().destroy(this.CONTROL_FONT);
throw GobackException.go;
   }

   /**
    * Turns the selected text into a code from 0 to 7, in the same order as the combo items; for
    * example, east to west gives 2. If nothing matches, W_ORIENTATION keeps its previous code.
    * Then it rebuilds both color numbers from the current hex fields and sends all three gradient
    * properties to the window in HWIN.
    */
   private final int CHANGE_GRADIENT() throws GotoException {
if(this.ORIENTATION.compareTo(this.ORIENT_N_TO_S) == 0)
      { 
         this.W_ORIENTATION.setZero();
      }
else
{
if(this.ORIENTATION.compareTo(this.ORIENT_NE_TO_SW) == 0)
      { 
         this.W_ORIENTATION.set(1L);
      }
else
{
if(this.ORIENTATION.compareTo(this.ORIENT_E_TO_W) == 0)
      { 
         this.W_ORIENTATION.set(2L);
      }
else
{
if(this.ORIENTATION.compareTo(this.ORIENT_SE_TO_NW) == 0)
      { 
         this.W_ORIENTATION.set(3L);
      }
else
{
if(this.ORIENTATION.compareTo(this.ORIENT_SOUTH_TO_NORTH) == 0)
      { 
         this.W_ORIENTATION.set(4L);
      }
else
{
if(this.ORIENTATION.compareTo(this.ORIENT_SW_TO_NE) == 0)
      { 
         this.W_ORIENTATION.set(5L);
      }
else
{
if(this.ORIENTATION.compareTo(this.ORIENT_W_TO_E) == 0)
      { 
         this.W_ORIENTATION.set(6L);
      }
else
{
if(this.ORIENTATION.compareTo(this.ORIENT_NW_TO_SE) == 0)
      { 
         this.W_ORIENTATION.set(7L);
      }
}
}
}
}
}
}
}
      // Each hex field is staged in WRK_COLOR_HEX before CALCULATE_COLOR runs. The result is moved
      // out at once, because the second call reuses the same work fields.
      System.arraycopy(this.COLOR_1_HEX.getMemory(), 0, this.WRK_COLOR_HEX.getMemory(), 0, 6);
      this.CALCULATE_COLOR();
      this.WRK_COLOR.moveTo(this.COLOR_1);
      System.arraycopy(this.COLOR_2_HEX.getMemory(), 0, this.WRK_COLOR_HEX.getMemory(), 0, 6);
      this.CALCULATE_COLOR();
      this.WRK_COLOR.moveTo(this.COLOR_2);
      ScrFactory.getGUIEnviroment().modifyWindow(this.HWIN)
             .modifyWindowProperty("GRADIENT-COLOR-2", this.COLOR_2)
             .modifyWindowProperty("GRADIENT-ORIENTATION", this.W_ORIENTATION)
             .modifyWindowProperty("GRADIENT-COLOR-1", this.COLOR_1)
             .endModify();
      return 0;
   }

   private final int CALCULATE_COLOR() throws GotoException {
      // Precondition: WRK_COLOR_HEX already holds six hex characters. Each pair is converted to
      // decimal, so FFFFFF gives 255, 255 and 255, and 255*65536 + 255*256 + 255 = 16777215, which
      // is stored as -16777215.
      Functions.hex2Dec(this.WRK_HEX_R).moveTo(this.WRK_R);
      Functions.hex2Dec(this.WRK_HEX_G).moveTo(this.WRK_G);
      Functions.hex2Dec(this.WRK_HEX_B).moveTo(this.WRK_B);
      // combine R, G and B into one value, negated to mark it as an RGB color
      this.WRK_COLOR.set((this.WRK_R.tolong()*this.NUM_65536.theValue.lnUnscValue
                        + this.WRK_G.tolong()*this.NUM_256.theValue.lnUnscValue
                        + this.WRK_B.tolong())*this.NUM_NEG_1.theValue.lnUnscValue,0,false,false);
      return 0;
   }

   /**
    * Runs as the window's event procedure. Event type 1 only raises CLOSE_WIN. Type 16415 also
    * writes 7 into EVENT_ACTION inside EVENT_STATUS before raising it. MAIN's loop sees CLOSE_WIN
    * once the current accept ends.
    */
   private final int WIN_EVT() throws GotoException {
if(this.EVENT_TYPE.num().compareTo(this.NUM_1.theValue) == 0)
      { 
         this.CLOSE_WIN.set(1L);
      }
else
{
if(this.EVENT_TYPE.num().compareTo(this.NUM_16415.theValue) == 0)
      { 
         this.EVENT_ACTION.set(7L);
         this.CLOSE_WIN.set(1L);
      }
}
      return 0;
   }

   private final int EV_EF_COLOR_1() throws GotoException {
// Acts only on event type 4100, and reads the control's current text into COLOR_1_HEX so the check
// sees what has been typed so far.
if(this.EVENT_TYPE.tolong() == this.NUM_4100.theValue.lnUnscValue)
      { 
         ScrFactory.getGUIEnviroment().inquireControl(this.EF_COLOR_1)
                     .getUsing(this.COLOR_1_HEX, "NO_TABLE")
                     .endInquire();
         // blank out the last typed character if it is not a hex digit
         this.C.defaultInitialize();
         // Counts into C the characters ahead of the first space. For typed text AB, C becomes 2,
         // the position of the newest character.
         this.COLOR_1_HEX.inspectByte(new NumericVar[]{this.C}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{this.SPACES}, new CobolVar[]{null}, new boolean[]{true});
         // C is 0 for an empty or space-led field, so there is no character to check and no
         // position 0 to read.
         if (this.C.theValue.lnUnscValue > 0) {
         // Copies the one character at 1-based position C into W_DIGIT.
         Factory.subMv(this.COLOR_1_HEX, (int)this.C.theValue.lnUnscValue, 1, false, this.W_DIGIT, 1, 0, true);
         // A character counts as valid only if it is 0 to 9 or uppercase A to F; any other
         // character fails the whole chain of comparisons.
         if(this.W_DIGIT.compareTo(this.DIGIT_0) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_1) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_2) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_3) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_4) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_5) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_6) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_7) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_8) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_9) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_A) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_B) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_C) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_D) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_E) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_F) != 0)
         { 
            // The bad character is replaced with a space, and the field is written back with its
            // CURSOR property set to C. For example, 12G becomes 12 followed by a space, with C =
            // 3.
            Factory.subMv(Factory.SPACE, this.COLOR_1_HEX, (int)this.C.theValue.lnUnscValue, 1, false);
            ScrFactory.getGUIEnviroment().modifyControl(this.EF_COLOR_1)
                   .modifyUsing(this.COLOR_1_HEX, "NO_TABLE")
                   .modifyProp("CURSOR", this.C)
                   .endModify();
         }
         }
         // Event action 2 is stored in EVENT_STATUS; MAIN's accept loop tests it to skip the
         // response and exception handling for this event.
         this.NUM_2.moveTo(this.EVENT_ACTION);
      }
      return 0;
   }

   /**
    * Mirrors EV_EF_COLOR_1 for EF_COLOR_2 and COLOR_2_HEX, so a change to one handler's check
    * belongs in both.
    */
   private final int EV_EF_COLOR_2() throws GotoException {
if(this.EVENT_TYPE.tolong() == this.NUM_4100.theValue.lnUnscValue)
      { 
         ScrFactory.getGUIEnviroment().inquireControl(this.EF_COLOR_2)
                     .getUsing(this.COLOR_2_HEX, "NO_TABLE")
                     .endInquire();
         // blank out the last typed character if it is not a hex digit
         this.C.defaultInitialize();
         this.COLOR_2_HEX.inspectByte(new NumericVar[]{this.C}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{this.SPACES}, new CobolVar[]{null}, new boolean[]{true});
         if (this.C.theValue.lnUnscValue > 0) {
         Factory.subMv(this.COLOR_2_HEX, (int)this.C.theValue.lnUnscValue, 1, false, this.W_DIGIT, 1, 0, true);
         if(this.W_DIGIT.compareTo(this.DIGIT_0) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_1) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_2) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_3) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_4) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_5) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_6) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_7) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_8) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_9) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_A) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_B) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_C) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_D) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_E) != 0
            && this.W_DIGIT.compareTo(this.DIGIT_F) != 0)
         { 
            Factory.subMv(Factory.SPACE, this.COLOR_2_HEX, (int)this.C.theValue.lnUnscValue, 1, false);
            ScrFactory.getGUIEnviroment().modifyControl(this.EF_COLOR_2)
                   .modifyUsing(this.COLOR_2_HEX, "NO_TABLE")
                   .modifyProp("CURSOR", this.C)
                   .endModify();
         }
         }
         this.NUM_2.moveTo(this.EVENT_ACTION);
      }
      return 0;
   }

// end of paragraphs
}
