/*
 * Builds a graphical screen with three sections that pass JavaScript text or a redirect target to
 * runtime routines, then drives the screen through an accept loop. The constructor allocates each
 * working-storage field over its own byte buffer and declares the controls under MASK. It binds
 * the entry fields and the combo box to JS1, JS2, URL and TARGET, so user edits land in those
 * fields. main registers the program with the runtime and invokes call, which runs perform from
 * paragraph 1. MAIN fills the script text, opens the window and checks the GUI factory, then
 * dispatches on CRT_STATUS values 101 to 103 raised by the push buttons. WIN_EVT, the window's
 * event procedure, sets CLOSE_WIN, which ends the loop just as status 27 from the Exit button
 * does.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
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
 * Implements both runtime interfaces so the runtime can build an instance and invoke call on it;
 * each instance owns its own field buffers and controls, so state is not shared between instances.
 */
public class WD2REDIRECT implements IscobolClass, IscobolCall {
    /**
     * Each field gets a fresh Factory.getMem buffer, and redefining fields are views over the
     * first bytes of their parent buffer, so the declaration order here matters: a parent must
     * exist before any field laid over it.
     */
    public WD2REDIRECT() {
        EVENT_STATUS_MEM = Factory.getMem(25);
        EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
        // EVENT_TYPE overlays the first 4 bytes of EVENT_STATUS as an unsigned binary number, so
        // whatever the window writes into EVENT_STATUS is read back directly by WIN_EVT through
        // this field.
        EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
        SCREEN_CONTROL_MEM = Factory.getMem(10);
        SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
        // ACCEPT_CONTROL is the first byte of SCREEN_CONTROL; MAIN writes 4 into it after every
        // accept cycle.
        ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
        CRT_STATUS_MEM = Factory.getMem(4);
        CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 4, false, null, null, null, "CRT-STATUS", false, 4, 0, false, false, false);
        HWIN_MEM = Factory.getMem(4);
        HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
        CONTROL_FONT_MEM = Factory.getMem(4);
        CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
        CLOSE_WIN_MEM = Factory.getMem(1);
        // CLOSE_WIN starts at zero, which keeps MAIN's loop running until WIN_EVT stores 1 here.
        CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO_LIT, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
        GUI_FACTORY_CLASS_MEM = Factory.getMem(1);
        GUI_FACTORY_CLASS = Factory.getVarDisplayAcu(GUI_FACTORY_CLASS_MEM, 0, 1, false, null, null, null, "GUI-FACTORY-CLASS", false, 1, 0, false, false, false);
        JS1_MEM = Factory.getMem(0);
        // JS1 and JS2 start with zero-length buffers; their any-length type lets the stringByte
        // calls in MAIN give them the full length of the concatenated script text.
        JS1 = Factory.getVarXAnyLength(JS1_MEM, 0, 0, false, null, null, null, "JS1", false, false);
        JS2_MEM = Factory.getMem(0);
        JS2 = Factory.getVarXAnyLength(JS2_MEM, 0, 0, false, null, null, null, "JS2", false, false);
        URL_MEM = Factory.getMem(0);
        // URL starts with the URL_VALUE literal and TARGET starts with "_blank", which is also the
        // first item the combo box adds, so the combo opens on a valid choice.
        URL = Factory.getVarXAnyLength(URL_MEM, 0, 0, false, URL_VALUE, null, null, "URL", false, false);
        TARGET_MEM = Factory.getMem(0);
        TARGET = Factory.getVarXAnyLength(TARGET_MEM, 0, 0, false, STR_BLANK, null, null, "TARGET", false, false);
        // The program name is set on the shared GUI environment before any control below is
        // declared.
        ScrFactory.getGUIEnviroment().setProgName("WD2REDIRECT");
        MASK_MEM = Factory.getMem(0);
        // MASK is the parent of every control declared after it, so displaying MASK shows them all
        // and destroying MASK removes them together.
        MASK = ScrFactory.getControl("MASK", null, null)
            .setStyle("TEMPORARY")
            .setPrompt(true).endDeclaration();
        FRAME = ScrFactory.getGUIFrame("FRAME", MASK)
            .setStyle("ENGRAVED")
            .setLinesInCell(true)
            .setSizesInCell(true)
            .setSize(NUM_7.theValue.floatValue(), NUM_68.theValue.floatValue())
            .setAtColumn(NUM_2.theValue.floatValue())
            .setAtLine(NUM_1.theValue.floatValue())
            .setTitle(TITLE_RUN_JS)
            .setPrompt(true)
            .endDeclaration();
        // Bound to JS1 through setUsing, so this box shows the script element MAIN builds, and any
        // edits flow back into JS1 before the 101 case passes JS1 to the runtime routine.
        ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK)
            .setStyle("VSCROLL-BAR")
            .setStyle("MULTILINE")
            .setSizesInCell(true)
            .setSize(NUM_3.theValue.floatValue(), NUM_66.theValue.floatValue())
            .setAtColumn(NUM_3.theValue.floatValue())
            .setAtLine(NUM_2.theValue.floatValue())
            .setPrompt(true)
            .setUsing(JS1 ,"NO_TABLE")
            .endDeclaration();
        PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
            .setSizes(NUM_16.theValue.floatValue())
            .setAtColumn(NUM_52.theValue.floatValue())
            .setAtLine(NUM_6.theValue.floatValue())
            .setTitle(TEXT_RUN_JS)
            .setPrompt(true)
            .setProp("EXCEPTION-VALUE", NUM_101)
            .endDeclaration();
        FRAME_1 = ScrFactory.getGUIFrame("FRAME$1", MASK)
            .setStyle("ENGRAVED")
            .setLinesInCell(true)
            .setSizesInCell(true)
            .setSize(NUM_7.theValue.floatValue(), NUM_68.theValue.floatValue())
            .setAtColumn(NUM_2.theValue.floatValue())
            .setAtLine(NUM_8.theValue.floatValue())
            .setTitle(TITLE_EXECJS)
            .setPrompt(true)
            .endDeclaration();
        // Bound to JS2, the bare statements without the script tags, which the 102 case passes by
        // reference.
        ENTRY_FIELD_1 = ScrFactory.getGUIEntryField("ENTRY_FIELD$1", MASK)
            .setStyle("VSCROLL-BAR")
            .setStyle("MULTILINE")
            .setSizesInCell(true)
            .setSize(NUM_3.theValue.floatValue(), NUM_66.theValue.floatValue())
            .setAtColumn(NUM_3.theValue.floatValue())
            .setAtLine(NUM_9.theValue.floatValue())
            .setPrompt(true)
            .setUsing(JS2 ,"NO_TABLE")
            .endDeclaration();
        // A click on this button ends the accept with CRT_STATUS 102.
        PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK)
            .setSizes(NUM_16.theValue.floatValue())
            .setAtColumn(NUM_52.theValue.floatValue())
            .setAtLine(NUM_13.theValue.floatValue())
            .setTitle(TEXT_EXECUTE)
            .setPrompt(true)
            .setProp("EXCEPTION-VALUE", NUM_102)
            .endDeclaration();
        FRAME_2 = ScrFactory.getGUIFrame("FRAME$2", MASK)
            .setStyle("ENGRAVED")
            .setLinesInCell(true)
            .setSizesInCell(true)
            .setSize(NUM_5.theValue.floatValue(), NUM_68.theValue.floatValue())
            .setAtColumn(NUM_2.theValue.floatValue())
            .setAtLine(NUM_15.theValue.floatValue())
            .setTitle(TITLE_REDIRECT)
            .setPrompt(true)
            .endDeclaration();
        LABEL = ScrFactory.getGUILabel("LABEL", MASK)
            .setSizesInCell(true)
            .setSizes(NUM_30.theValue.floatValue())
            .setAtColumn(NUM_3.theValue.floatValue())
            .setAtLine(NUM_16.theValue.floatValue())
            .setTitle(TEXT_URL)
            .setPrompt(true)
            .endDeclaration();
        // Column 10 plus a width of 59 ends the URL field at column 68, inside the third frame,
        // which spans columns 2 to 69.
        ENTRY_FIELD_2 = ScrFactory.getGUIEntryField("ENTRY_FIELD$2", MASK)
            .setSizesInCell(true)
            .setSizes(NUM_59.theValue.floatValue())
            .setAtColumn(NUM_10.theValue.floatValue())
            .setAtLine(NUM_16.theValue.floatValue())
            .setPrompt(true)
            .setUsing(URL ,"NO_TABLE")
            .endDeclaration();
        LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK)
            .setSizesInCell(true)
            .setSizes(NUM_10.theValue.floatValue())
            .setAtColumn(NUM_3.theValue.floatValue())
            .setAtLine(NUM_18.theValue.floatValue())
            .setTitle(TEXT_TARGET)
            .setPrompt(true)
            .endDeclaration();
        // UNSORTED keeps the items in the order they are added (_blank, _parent, _self, _top); the
        // chosen item is stored in TARGET through setUsing.
        COMBO_BOX = ScrFactory.getGUIComboBox("COMBO_BOX", MASK)
            .setStyle("UNSORTED")
            .setSizesInCell(true)
            .setSizes(NUM_15.theValue.floatValue())
            .setAtColumn(NUM_10.theValue.floatValue())
            .setAtLine(NUM_18.theValue.floatValue())
            .setPrompt(true)
            .setUsing(TARGET ,"NO_TABLE")
            .setProp("ITEM-TO-ADD", STR_BLANK)
            .setProp("ITEM-TO-ADD", STR_PARENT)
            .setProp("ITEM-TO-ADD", STR_SELF)
            .setProp("ITEM-TO-ADD", STR_TOP)
            .endDeclaration();
        // A click on this button ends the accept with CRT_STATUS 103, which runs REDIRECT.
        PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", MASK)
            .setSizes(NUM_16.theValue.floatValue())
            .setAtColumn(NUM_52.theValue.floatValue())
            .setAtLine(NUM_18.theValue.floatValue())
            .setTitle(TEXT_REDIRECT)
            .setPrompt(true)
            .setProp("EXCEPTION-VALUE", NUM_103)
            .endDeclaration();
        // Exception value 27 is the same value the while condition in MAIN tests, so a click on
        // this button ends the accept loop.
        PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
            .setSizesInCell(true)
            .setSizes(NUM_8.theValue.floatValue())
            .setAtColumn(NUM_62.theValue.floatValue())
            .setAtLine(NUM_20.theValue.floatValue())
            .setTitle(TEXT_EXIT)
            .setPrompt(true)
            .setProp("EXCEPTION-VALUE", NUM_27)
            .endDeclaration();
        RETURN_CODE_MEM = Factory.getMem(8);
        // RETURN_CODE is an 8-byte signed binary field of 18 digits that starts at zero; it holds
        // the result of the last routine called, and call returns it when no other value is given
        // back.
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO_LIT, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
        TRANSACTION_STATUS_MEM = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    }
    /**
     * Stores the arguments both on the instance and on the runtime factory, so call skips
     * rebuilding gArgs; the null it returns becomes the runArgv that main passes to call.
     */
    public Object[] _setCommandLineArgs(String[] args) {
        Factory f = Factory.get();
        gArgs = args;
        f.gArgs = args;
        return null;
    }
    /**
     * Runs the program as a run unit and turns its outcome into the process exit code.
     */
    public static void main(String[] args) {
        Object [] argv = args;
        int rc = 0;
        // The GUI factory is obtained before the constructor runs, because the constructor
        // declares screen controls.
        ScreenUtility.getGuiFactory();
        IscobolCall mainProg = new WD2REDIRECT();
        Object [] runArgv = ((WD2REDIRECT)mainProg)._setCommandLineArgs(args);
        Logger log = LoggerFactory.get(2);
        // The loop repeats only when a NewRunUnitException asks for a different program; that
        // program and its arguments replace the current ones after the current entry is popped
        // from the active-call stack.
        while (true) {
            try {
                mainProg = Factory.activeCallsPush(mainProg, argv);
                if (log != null) log.info("ENTER PROGRAM 'WD2REDIRECT' {");
                // The value call returns is treated as a CobolVar and turned into an int exit
                // code; normally this is RETURN_CODE.
                rc = ((CobolVar)mainProg.call(runArgv)).toint();
                break;
            } catch (NewRunUnitException e) {
                Factory.activeCallsPop();
                mainProg = e.call;
                runArgv = argv = e.argv;
            } catch (StopRunException e) {
                rc = e.getExitCode();
                break;
            } catch(Throwable e) {
                Logger l = LoggerFactory.getCurrLog();
                if (l != null) {
                    StringWriter errors = new StringWriter();
                    e.printStackTrace(new PrintWriter(errors));
                    l.info(errors.toString());
                }
                ErrorBox.show(e);
                rc = 255;
                break;
            } finally {
                // Runs on every path, including each retry for a new run unit, so every enter line
                // in the log gets a matching exit line.
                if (log != null) log.info("EXIT PROGRAM 'WD2REDIRECT' }");
            }
        }
        // Factory.stopRun is given the final code before the JVM terminates with the same code.
        Factory.stopRun(rc);
        System.exit(rc); 
    }
    /**
     * call passes this instance to Version.checkVersion before doing anything else.
     */
    public int iscobolVersion() { return 1131; }
    public int iscobolRequired() { return 1128; }
    public void finalize() { } 
    /**
     * These flags are handed to Factory.checkCompileFlags once, when the class loads.
     */
    public static final String[] $comp_flags$ = { "WD2REDIRECT", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };
    static {
        // Skipped when the runtime has no compile flag check
        try {
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) { }
    }
    private static byte[] CLASS_UID = new byte[] { 
    115, 119, 115, 114, 118, 118, 118, 114, 115, 118, 115, 113, 118, 117, 115, 113, 114, 
    124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 
    114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 
    113 };

    /**
     * When the program is reached without going through main, gArgs is still null, so each
     * non-null argument is stored as its toString form and null entries stay null; the resulting
     * array is also published on the runtime factory.
     */
    public Object call(Object [] inArgv) {
        Version.checkVersion(this);
        if (gArgs == null && inArgv != null) {
            gArgs = new String[inArgv.length];
            for (int i_ = 0; i_ < inArgv.length; i_++) {
                if (inArgv[i_] != null) {
                    gArgs[i_] = ((Object) inArgv[i_]).toString();
                }
            }
            Factory.get().gArgs = gArgs;
        }
        try {
            // Runs paragraphs 1 through 3; MAIN always ends by throwing GobackException, so in
            // practice control leaves through the catch below.
            perform(1, 3);
        } catch (GobackException e) {
            // A Goback that carries a return value wins; otherwise the current RETURN_CODE is
            // returned.
            if (e.getReturnValue() != null) {
                return e.getReturnValue();
            }
        }
        return RETURN_CODE;
    }
    /**
     * Emulates COBOL paragraph fall-through: the switch enters at initParagraph and keeps falling
     * into later cases until the case numbered lastParagraph has run. For example, perform(3, 3),
     * the range registered as the window's event procedure, runs only WIN_EVT.
     */
    public void perform(int initParagraph, int lastParagraph) {
        int innerGoto = initParagraph;
        loop_:
        while (true) {
            try {
                switch(innerGoto) {
                    case 1:
                        innerGoto = MAIN();
                        if (lastParagraph == 1) break loop_;
                    case 2:
                        innerGoto = REDIRECT();
                        if (lastParagraph == 2) break loop_;
                    case 3:
                        innerGoto = WIN_EVT();
                        if (lastParagraph == 3) break loop_;
                        // WIN_EVT is the last paragraph, so the loop ends here whatever
                        // lastParagraph is.
                        break loop_;
                }
            } catch (GotoException g) {
                innerGoto = g.parNum;
            } catch (ExitSectionException e) {
                // An ExitSectionException ends the whole perform immediately.
                break loop_;
            }
            break loop_;
        }
    }
    private final static PicX TEXT_RUN_JS = Factory.getStrLiteral("Run javascript");
    /**
     * These fragments are joined in MAIN in the order create, method, action, target, append,
     * submit, which builds a form, adds it to the page and submits it.
     */
    private final static PicX SET_ACTION_JS = Factory.getStrLiteral("form.action = \"http://www.vendor.example\";");
    private final static PicX CREATE_FORM_JS = Factory.getStrLiteral("form = document.createElement(\"form\");");
    private final static PicX SUBMIT_FORM_JS = Factory.getStrLiteral("form.submit();");
    private final static PicX SCRIPT_OPEN_JS = Factory.getStrLiteral("<script type=\"text/javascript\"> ");
    private final static NumericVar NUM_52 = Factory.getNumLiteral(52, 2, 0, false);
    private final static NumericVar NUM_10 = Factory.getNumLiteral(10, 2, 0, false);
    private final static PicX STR_TOP = Factory.getStrLiteral("_top");
    private final static PicX TITLE_REDIRECT = Factory.getStrLiteral("WD2$REDIRECT");
    private final static NumericVar NUM_13 = Factory.getNumLiteral(13, 2, 0, false);
    private final static PicX TEXT_TARGET = Factory.getStrLiteral("Target:");
    private final static NumericVar NUM_15 = Factory.getNumLiteral(15, 2, 0, false);
    private final static NumericVar NUM_59 = Factory.getNumLiteral(59, 2, 0, false);
    /**
     * -1 and -2 are the two result codes of WD2$REDIRECT that REDIRECT reports with a message box.
     */
    private final static NumericVar NUM_MINUS_1 = Factory.getNumLiteral(-1, 1, 0, false);
    private final static NumericVar NUM_16 = Factory.getNumLiteral(16, 2, 0, false);
    private final static NumericVar NUM_MINUS_2 = Factory.getNumLiteral(-2, 1, 0, false);
    private final static NumericVar NUM_18 = Factory.getNumLiteral(18, 2, 0, false);
    private final static PicX TITLE_MAIN = Factory.getStrLiteral("WD2$RUN_JS, WD2$EXECJS and WD2$REDIRECT routines");
    private final static PicX SET_TARGET_JS = Factory.getStrLiteral("form.target = \"_blank\";");
    private final static NumericVar ZERO_LIT = Factory.getNumLiteral(0, 1, 0, false);
    private final static NumericVar NUM_1 = Factory.getNumLiteral(1, 1, 0, false);
    private final static NumericVar NUM_2 = Factory.getNumLiteral(2, 1, 0, false);
    private final static NumericVar NUM_3 = Factory.getNumLiteral(3, 1, 0, false);
    private final static NumericVar NUM_5 = Factory.getNumLiteral(5, 1, 0, false);
    private final static NumericVar NUM_6 = Factory.getNumLiteral(6, 1, 0, false);
    private final static PicX TEXT_EXECUTE = Factory.getStrLiteral("Execute javascript");
    private final static NumericVar NUM_7 = Factory.getNumLiteral(7, 1, 0, false);
    private final static NumericVar NUM_8 = Factory.getNumLiteral(8, 1, 0, false);
    private final static PicX TITLE_EXECJS = Factory.getStrLiteral("WD2$EXECJS");
    private final static PicX STR_BLANK = Factory.getStrLiteral("_blank");
    private final static PicX TITLE_RUN_JS = Factory.getStrLiteral("WD2$RUN_JS");
    private final static NumericVar NUM_9 = Factory.getNumLiteral(9, 1, 0, false);
    private final static NumericVar NUM_62 = Factory.getNumLiteral(62, 2, 0, false);
    private final static PicX TEXT_URL = Factory.getStrLiteral("Url:");
    private final static NumericVar NUM_20 = Factory.getNumLiteral(20, 2, 0, false);
    private final static NumericVar NUM_21 = Factory.getNumLiteral(21, 2, 0, false);
    private final static NumericVar NUM_65 = Factory.getNumLiteral(65, 2, 0, false);
    private final static NumericVar NUM_66 = Factory.getNumLiteral(66, 2, 0, false);
    private final static NumericVar NUM_68 = Factory.getNumLiteral(68, 2, 0, false);
    private final static NumericVar NUM_27 = Factory.getNumLiteral(27, 2, 0, false);
    private final static PicX STR_PARENT = Factory.getStrLiteral("_parent");
    private final static PicX TEXT_EXIT = Factory.getStrLiteral("Exit");
    private final static PicX STR_SELF = Factory.getStrLiteral("_self");
    private final static PicX SET_METHOD_JS = Factory.getStrLiteral("form.method = \"GET\";");
    private final static PicX TEXT_REDIRECT = Factory.getStrLiteral("Redirect");
    private final static PicX APPEND_FORM_JS = Factory.getStrLiteral("document.body.appendChild(form);");
    private final static NumericVar NUM_70 = Factory.getNumLiteral(70, 2, 0, false);
    private final static PicX SCRIPT_CLOSE_JS = Factory.getStrLiteral("</script>");
    private final static NumericVar NUM_30 = Factory.getNumLiteral(30, 2, 0, false);
    private final static PicX URL_VALUE = Factory.getStrLiteral("http://www.vendor.example");
    /**
     * These are the exception values given to the three action buttons; MAIN's switch dispatches
     * on the same numbers.
     */
    private final static NumericVar NUM_101 = Factory.getNumLiteral(101, 3, 0, false);
    private final static NumericVar NUM_102 = Factory.getNumLiteral(102, 3, 0, false);
    private final static NumericVar NUM_103 = Factory.getNumLiteral(103, 3, 0, false);
    /**
     * Builds the script text, opens the window, rejects any GUI factory other than 6, then accepts
     * events until Exit is pressed or the window is closed. It always ends by throwing
     * GobackException.
     */
    private int MAIN() throws GotoException {
        // JS2 holds the form-submitting statements, JS1 wraps them in a script tag
        JS2.stringByte(new CobolVar[] { 
            CREATE_FORM_JS, SET_METHOD_JS, SET_ACTION_JS, SET_TARGET_JS, APPEND_FORM_JS, SUBMIT_FORM_JS }, new CobolVar[] { 
            null, null, null, null, null, null }, new boolean[] { 
            false, false, false, false, false, false }, null, false);
        // JS1 is built after JS2 so it contains the finished statements: the open tag, then JS2,
        // then the close tag. With null delimiters, stringByte concatenates each value in full.
        JS1.stringByte(new CobolVar[] { 
            SCRIPT_OPEN_JS, JS2, SCRIPT_CLOSE_JS }, new CobolVar[] { 
            null, null, null }, new boolean[] { 
            false, false, false }, null, false);
        // The GUI environment is locked while the window is declared and displayed.
        synchronized (ScrFactory.getGUIEnviroment()) {
        ScrFactory.getGUIDisplayWindow("STANDARD")
            .setGraphical(true)
            .setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue())
            .setAtColumn(NUM_65.theValue.floatValue())
            .setAtLine(NUM_2.theValue.floatValue())
            .setTitle(TITLE_MAIN)
            .setTitlePosition(2)
            .setBackLow(true)
            .setEventProc(this, 3, 3, EVENT_STATUS)
            .setHandle(HWIN)
            .endDisplay();
        }
            // The result of C$GETRUNENV is moved into GUI_FACTORY_CLASS, a one-digit field, and
            // compared with 6 below.
            try
            {
            ((CobolVar) Factory.call("C$GETRUNENV", null, null)).moveTo(GUI_FACTORY_CLASS);
            }
            catch (CallOverflowException __e)
            {
            // The checked CallOverflowException is rethrown as an unchecked WrapperException,
            // because MAIN declares only GotoException.
            throw new WrapperException(__e);
            }
        // Only the Web Direct 2 GUI factory (6) is supported
        if (GUI_FACTORY_CLASS.theValue.lnUnscValue != NUM_6.theValue.lnUnscValue) {
            // For any factory value other than 6, the message box is shown, the window is
            // destroyed, and the program returns without ever displaying MASK.
            ScrFactory.getGUIMessageBox()
                .setText("This sample works only in Web Direct 2 environment")
                .setIcon(NUM_2)
                .setAcceptTimeout(null)
                .isCp(false)
                .show(null);
            ScrFactory.getGUIEnviroment().destroy(HWIN);
            throw GobackException.go;
        }
        // Displaying the parent screen shows every control declared under MASK.
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        // Runs until CRT_STATUS equals 27 (the Exit button) or WIN_EVT has set CLOSE_WIN to 1;
        // each pass accepts one terminating event and then acts on it.
        while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.tolong() != 1) {
            {
                try {
                    CobolRecordAccept accept = null;
                    ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                    // The accept is repeated until the environment reports it terminated. Any
                    // event whose action code is not 2 is answered with responseAccept and then
                    // manageAcceptException.
                    do {
                        accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, 
                            ScrFactory.getGUIEnviroment(), 
                            ScrFactory.getGUIEnviroment().accept(
                                CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, accept, false),
                            true, false);
                        if (ScrFactory.getGUIEnviroment()
                            .getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
                            ScrFactory.getGUIEnviroment().responseAccept(
                                CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
                            ScrFactory.getGUIEnviroment().manageAcceptException(
                                CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
                        }
                    } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(
                        CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
                } catch (AcceptException e) {
                    // A failed accept is kept in EXCEPTION_OBJECT, and the switch below still runs
                    // with whatever CRT_STATUS now holds.
                    EXCEPTION_OBJECT = e;
                }
                // Only 101, 102 and 103 trigger an action; any other status, such as 27, falls
                // through to the loop test.
                switch (CRT_STATUS.toint()) {
                    case 101:
                        try
                        {
                        // JS1, the full script element, is passed by reference, and the routine's
                        // result replaces RETURN_CODE.
                        RETURN_CODE.set(Factory.call("WD2$RUN_JS", null, new CobolVar[] {
                            JS1.byRef()}
                        ));
                        }
                        catch (CallOverflowException __e)
                        {
                        throw new WrapperException(__e);
                        }
                        break;
                    case 102:
                        try
                        {
                        // JS2, the bare statements, is passed by reference, and the routine's
                        // result replaces RETURN_CODE.
                        RETURN_CODE.set(Factory.call("WD2$EXECJS", null, new CobolVar[] {
                            JS2.byRef()}
                        ));
                        }
                        catch (CallOverflowException __e)
                        {
                        throw new WrapperException(__e);
                        }
                        break;
                    case 103:
                        // REDIRECT is called directly, so its paragraph return value is ignored
                        // and only its effect on RETURN_CODE and its messages matter.
                        REDIRECT();
                        break;
                }
                // ACCEPT_CONTROL is set to 4 after every pass, before the loop condition is tested
                // again.
                ACCEPT_CONTROL.set(4L);
            }
        }
        // The controls are destroyed through their parent screen, then the window through the
        // handle saved in HWIN.
        ScrFactory.getGUIEnviroment().destroy(MASK);
        ScrFactory.getGUIEnviroment().destroy(HWIN);
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        throw GobackException.go;
    }
    /**
     * Passes URL and TARGET by reference to WD2$REDIRECT and moves its result into RETURN_CODE. A
     * result of 0 shows nothing, -1 and -2 each show their own message, and any other nonzero
     * value also shows nothing; for example, a result of -3 leaves RETURN_CODE at -3 with no
     * message.
     */
    private int REDIRECT() throws GotoException {
            try
            {
            ((CobolVar)Factory.call("WD2$REDIRECT", null, new CobolVar[] {
                URL.byRef(), TARGET.byRef()}
                )).moveTo(RETURN_CODE);
            }
            catch (CallOverflowException __e)
            {
            throw new WrapperException(__e);
            }
        if (RETURN_CODE.num().compareTo(ZERO_LIT.theValue) != 0) {
            if (RETURN_CODE.num().compareTo(NUM_MINUS_1.theValue) == 0) {
                ScrFactory.getGUIMessageBox()
                    .setText("The redirect function is not available")
                    .setAcceptTimeout(null)
                    .isCp(false)
                    .show(null);
            } else if (RETURN_CODE.num().compareTo(NUM_MINUS_2.theValue) == 0) {
                ScrFactory.getGUIMessageBox()
                    .setText("Invalid number of parameters parameters")
                    .setAcceptTimeout(null)
                    .isCp(false)
                    .show(null);
            }
        }
        // perform ignores this value when REDIRECT runs as a paragraph, and MAIN ignores it in the
        // 103 case.
        return 0;
    }
    /**
     * Runs as the window's event procedure. When the event type in EVENT_STATUS is 1 it sets
     * CLOSE_WIN to 1, so MAIN's loop stops at its next test; every other event type leaves
     * CLOSE_WIN unchanged.
     */
    private int WIN_EVT() throws GotoException {
        if (EVENT_TYPE.tolong() == NUM_1.theValue.lnUnscValue) {
            CLOSE_WIN.set(1L);
        }
        return 0;
    }
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    /**
     * Holds the last AcceptException caught in MAIN's accept loop.
     */
    private Throwable EXCEPTION_OBJECT;
    private byte[] EVENT_STATUS_MEM;
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
    private byte[] SCREEN_CONTROL_MEM;
    private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL;
    private byte[] CRT_STATUS_MEM;
    private NumericVar CRT_STATUS;
    private byte[] HWIN_MEM;
    private NumericVar HWIN;
    private byte[] CONTROL_FONT_MEM;
    private NumericVar CONTROL_FONT;
    private byte[] CLOSE_WIN_MEM;
    private NumericVar CLOSE_WIN;
    private byte[] GUI_FACTORY_CLASS_MEM;
    private NumericVar GUI_FACTORY_CLASS;
    private byte[] JS1_MEM;
    private PicX JS1;
    private byte[] JS2_MEM;
    private PicX JS2;
    private byte[] URL_MEM;
    private PicX URL;
    private byte[] TARGET_MEM;
    private PicX TARGET;
    private byte[] MASK_MEM;
    private BaseGUIControl MASK;
    private BaseGUIControl FRAME;
    private BaseGUIControl ENTRY_FIELD;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl FRAME_1;
    private BaseGUIControl ENTRY_FIELD_1;
    private BaseGUIControl PUSH_BUTTON_1;
    private BaseGUIControl FRAME_2;
    private BaseGUIControl LABEL;
    private BaseGUIControl ENTRY_FIELD_2;
    private BaseGUIControl LABEL_1;
    private BaseGUIControl COMBO_BOX;
    private BaseGUIControl PUSH_BUTTON_2;
    private BaseGUIControl PB_EXIT;
    /**
     * Holds the command-line or caller arguments as strings; set by _setCommandLineArgs from main,
     * or by call when the program is reached by another route.
     */
    String[] gArgs;
    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
}
