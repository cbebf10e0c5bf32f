/*
 * Runs a small graphical program where the user types up to 15 characters and moves them left,
 * centre or right within that 15-byte field by calling the C$JUSTIFY routine, then sees the
 * outcome in a label. main creates the program object and runs it through call, which performs
 * sections 1 to 2. The MAIN section loads a control font, opens the window, displays the screen
 * MASK and loops on accept until CRT-STATUS reaches 27 or CLOSE-WIN becomes 1. WIN_EVT is the
 * window's event section and reaches MAIN only through shared fields, chiefly CLOSE-WIN, which the
 * loop test reads. The constructor must run first, since it allocates every data item and declares
 * every control MAIN displays and updates.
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
import com.iscobol.rts.CobValue;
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
 * The program justifies the contents of a string, called DATA-ITEM, either to
 * the left, center or right according to the input justification.
 */
public class CJUSTIFY implements IscobolClass, IscobolCall {

    /**
     * Compile options handed to Factory.checkCompileFlags by the static initializer below; the
     * first entry is the program name.
     */
    public static final String $comp_flags$[] = new String[]{"CJUSTIFY", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};

    static {
        // A NoSuchMethodError from a Factory without checkCompileFlags is swallowed so the class
        // still loads; any other error still propagates.
        try{Factory.checkCompileFlags($comp_flags$);}catch(NoSuchMethodError ex){}
    }

    private static byte[] CLASS_UID = { 115,113,115,112,115,116,115,112,118,114,115,116,118,115,118,116,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113 };

    /**
     * Each *_BUF array is the raw storage behind the typed view declared next to it, so the sizes
     * allocated in the constructor fix each item's length.
     */
    private byte[] RETURN_CODE_BUF;
    private NumericVar RETURN_CODE;

    private byte[] TRANSACTION_STATUS_BUF;
    private PicX TRANSACTION_STATUS;

    /**
     * Holds the most recent exception MAIN caught instead of propagating: a CUST_FONT call that
     * could not be made, or an AcceptException.
     */
    private Throwable EXCEPTION_OBJECT;

    private byte[] EVENT_STATUS_BUF;
    /**
     * 25-byte record passed to every accept and to the window's event procedure; EVENT-TYPE and
     * EVENT-ACTION are views into it.
     */
    private PicX EVENT_STATUS;

    /**
     * Four-byte COMP-X at offset 0 of EVENT-STATUS, tested by WIN_EVT.
     */
    private NumericVar EVENT_TYPE;
    /**
     * One-byte COMP-X at offset 24, the last byte of EVENT-STATUS; WIN_EVT writes it and the
     * accept loop reads the action back through getEventActionOfEventStatus.
     */
    private NumericVar EVENT_ACTION;

    private byte[] SCREEN_CONTROL_BUF;
    private PicX SCREEN_CONTROL;

    /**
     * One-digit view over the first byte of SCREEN-CONTROL, set to 4 after every accept pass.
     */
    private NumericVar ACCEPT_CONTROL;

    private byte[] FIXED_FONT_BUF;
    private NumericVar FIXED_FONT;

    private byte[] DEFAULT_FONT_BUF;
    private NumericVar DEFAULT_FONT;

    private byte[] LM_ZOOM_BUF;
    private NumericVar LM_ZOOM;

    private byte[] CRT_STATUS_BUF;
    /**
     * Four-digit status filled by each accept; the loop ends once it equals 27, and the EVALUATE
     * acts on 101, 102 and 103.
     */
    private NumericVar CRT_STATUS;

    private byte[] HWIN_BUF;
    /**
     * Receives the window handle through setHandle so the window can be destroyed after the loop.
     */
    private NumericVar HWIN;

    private byte[] CONTROL_FONT_BUF;
    /**
     * Given to the window as its control font; filled by CUST_FONT or, if that call cannot be
     * made, copied from DEFAULT-FONT.
     */
    private NumericVar CONTROL_FONT;

    private byte[] CLOSE_WIN_BUF;
    /**
     * Starts at zero; once WIN_EVT sets it to 1 the accept loop stops at its next test.
     */
    private NumericVar CLOSE_WIN;



    /////////////////////////////////////
    // 01      DATA-ITEM               //
    /////////////////////////////////////
    private byte[] DATA_ITEM_BUF;
    /**
     * 15 bytes, the same as the entry field's size and MAX-TEXT, so typed text and the justified
     * result share one width.
     */
    private PicX DATA_ITEM;

    private byte[] MASK_BUF;
    /**
     * Parent of every control below; declared TEMPORARY over a zero-length buffer.
     */
    private BaseGUIControl MASK;

    /*  ----------------------------------  */
    /*                                      */
    /* m a s k   R e g i o n                */
    /*                                      */
    /*  ----------------------------------  */
    private BaseGUIControl LABEL;
    /**
     * Bound to DATA-ITEM through setUsing, so an accept stores the typed text there before
     * C$JUSTIFY works on it.
     */
    private BaseGUIControl ENTRY_FIELD;
    private BaseGUIControl LABEL_1;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl PUSH_BUTTON_1;
    private BaseGUIControl PUSH_BUTTON_2;
    private BaseGUIControl LABEL_2;
    /**
     * Shows DATA-ITEM as its title; MAIN refreshes it with modifyTitle after each C$JUSTIFY call.
     */
    private BaseGUIControl RESULT;
    /**
     * Carries exception value 27, the same value the accept loop stops on, so pressing it ends the
     * loop.
     */
    private BaseGUIControl PB_EXIT;



    /**
     * Builds every data item over freshly allocated memory and declares the screen; MAIN uses
     * these fields without further setup.
     */
    public CJUSTIFY(){

        /////////////////////////////////////////
        // 01      EVENT-STATUS                //
        /////////////////////////////////////////
        EVENT_STATUS_BUF = Factory.getMem(25);
        EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_BUF, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);

        /////////////////////////////////////////
        // 05      EVENT-TYPE                  //
        /////////////////////////////////////////
        EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);

        /////////////////////////////////////////
        // 05      EVENT-ACTION                //
        /////////////////////////////////////////
        EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);

        /////////////////////////////////////////
        // 01      SCREEN-CONTROL              //
        /////////////////////////////////////////
        SCREEN_CONTROL_BUF = Factory.getMem(10);
        SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_BUF, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);

        /////////////////////////////////////////
        // 05      ACCEPT-CONTROL PIC 9.       //
        /////////////////////////////////////////
        ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);

        /////////////////////////////////////////
        // 77      FIXED-FONT OBJECT REFERENCE //
        /////////////////////////////////////////
        FIXED_FONT_BUF = Factory.getMem(4);
        // Font references are resolved by name through FontCmp here at construction, not when the
        // window opens.
        FIXED_FONT = Factory.getVarObject(FIXED_FONT_BUF, 0, 4, false, null, null, null, "FIXED-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("FIXED-FONT"));

        /////////////////////////////////////////
        // 77      DEFAULT-FONT OBJECT REFERENCE
        /////////////////////////////////////////
        DEFAULT_FONT_BUF = Factory.getMem(4);
        DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_BUF, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));

        /////////////////////////////////////////
        // 77      LM-ZOOM OBJECT REFERENCE    //
        /////////////////////////////////////////
        LM_ZOOM_BUF = Factory.getMem(4);
        // Layout manager resolved by name and later attached to the window with setLayoutManager.
        LM_ZOOM = Factory.getVarObject(LM_ZOOM_BUF, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));

        /////////////////////////////////////////
        // 77      CRT-STATUS PIC 9(4).        //
        /////////////////////////////////////////
        CRT_STATUS_BUF = Factory.getMem(4);
        CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_BUF, 0, 4, false, null, null, null, "CRT-STATUS", false, 4, 0, false, false, false);

        /////////////////////////////////////////
        // 77      HWIN OBJECT REFERENCE       //
        /////////////////////////////////////////
        HWIN_BUF = Factory.getMem(4);
        HWIN = Factory.getVarObject(HWIN_BUF, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);

        /////////////////////////////////////////
        // 77      CONTROL-FONT OBJECT REFERENCE
        /////////////////////////////////////////
        CONTROL_FONT_BUF = Factory.getMem(4);
        CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_BUF, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);

        /////////////////////////////////////////
        // 77      CLOSE-WIN PIC 9.            //
        /////////////////////////////////////////
        CLOSE_WIN_BUF = Factory.getMem(1);
        // The ZERO initial value makes the loop's first test see CLOSE-WIN as 0.
        CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_BUF, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);

        /////////////////////////////////////////
        // 01      DATA-ITEM                   //
        /////////////////////////////////////////
        DATA_ITEM_BUF = Factory.getMem(15);
        DATA_ITEM = Factory.getVarAlphanum(DATA_ITEM_BUF, 0, 15, false, null, null, null, "DATA-ITEM", false, false);

        // Registers the program name with the GUI environment before any control is declared.
        ScrFactory.getGUIEnviroment().setProgName("CJUSTIFY");
        /////////////////////////////////////////
        // SCREEN SECTION                          //
        /////////////////////////////////////////
        MASK_BUF = Factory.getMem(0);
        // MASK has to exist before the controls that name it as parent.
        MASK = ScrFactory.getControl("MASK", null, null)
            .setStyle("TEMPORARY")
            .setPrompt(true)
            .endDeclaration();

        LABEL = ScrFactory.getGUILabel("LABEL", MASK)
            .setSizesInCell(true)
            .setSizes(LABEL_WIDTH.theValue.floatValue())
            .setAtColumn(COLUMN_LEFT.theValue.floatValue())
            .setAtLine(COLUMN_LEFT.theValue.floatValue())
            .setTitle(INPUT_LABEL_TEXT)
            .setPrompt(true)
            .endDeclaration();

        ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK)
            .setFont(FIXED_FONT)
            .setSizes(FIELD_WIDTH.theValue.floatValue())
            .setAtColumn(COLUMN_LEFT.theValue.floatValue())
            .setAtLine(ENTRY_LINE.theValue.floatValue())
            .setPrompt(true)
            .setUsing(DATA_ITEM, "NO_TABLE")
            .setProp("MAX-TEXT", FIELD_WIDTH)
            .endDeclaration();

        LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK)
            .setSizesInCell(true)
            .setSizes(LABEL1_WIDTH.theValue.floatValue())
            .setAtColumn(COLUMN_LEFT.theValue.floatValue())
            .setAtLine(BUTTON_WIDTH.theValue.floatValue())
            .setTitle(CHOOSE_LABEL_TEXT)
            .setPrompt(true)
            .endDeclaration();

        PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
            .setStyle("SELF-ACT")
            .setSizesInCell(true)
            .setSizes(BUTTON_WIDTH.theValue.floatValue())
            .setAtColumn(COLUMN_LEFT.theValue.floatValue())
            .setAtLine(BUTTON_LINE.theValue.floatValue())
            .setTitle(LEFT_TITLE)
            .setPrompt(true)
            .setProp("EXCEPTION-VALUE", EXCEPTION_LEFT)
            .endDeclaration();

        PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK)
            .setStyle("SELF-ACT")
            .setSizesInCell(true)
            .setSizes(BUTTON_WIDTH.theValue.floatValue())
            .setAtColumn(COLUMN_MIDDLE.theValue.floatValue())
            .setAtLine(BUTTON_LINE.theValue.floatValue())
            .setTitle(CENTER_TITLE)
            .setPrompt(true)
            .setProp("EXCEPTION-VALUE", EXCEPTION_CENTER)
            .endDeclaration();

        PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", MASK)
            .setStyle("SELF-ACT")
            .setSizesInCell(true)
            .setSizes(BUTTON_WIDTH.theValue.floatValue())
            .setAtColumn(WINDOW_WIDTH.theValue.floatValue())
            .setAtLine(BUTTON_LINE.theValue.floatValue())
            .setTitle(RIGHT_TITLE)
            .setPrompt(true)
            .setProp("EXCEPTION-VALUE", EXCEPTION_RIGHT)
            .endDeclaration();

        LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK)
            .setSizesInCell(true)
            .setSizes(BUTTON_LINE.theValue.floatValue())
            .setAtColumn(COLUMN_LEFT.theValue.floatValue())
            .setAtLine(LINE_RESULT.theValue.floatValue())
            .setTitle(RESULT_LABEL_TEXT)
            .setPrompt(true)
            .endDeclaration();

        // In a fixed font every space is as wide as a letter, so the padding added by
        // justification shows; the background is passed as one RGB integer.
        RESULT = ScrFactory.getGUILabel("RESULT", MASK)
            .setFont(FIXED_FONT)
            .setSizes(FIELD_WIDTH.theValue.floatValue())
            .setAtColumn(COLUMN_MIDDLE.theValue.floatValue())
            .setAtLine(LINE_RESULT.theValue.floatValue())
            .setTitle((CobValue) DATA_ITEM)
            .setColorBackRGB(BACK_COLOR.theValue.intValue())
            .setPrompt(true)
            .endDeclaration();

        PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
            .setSizesInCell(true)
            .setSizes(EXIT_WIDTH.theValue.floatValue())
            .setAtColumn(EXIT_COLUMN.theValue.floatValue())
            .setAtLine(EXIT_LINE.theValue.floatValue())
            .setTitle(EXIT_TITLE)
            .setPrompt(true)
            .setProp("EXCEPTION-VALUE", ESCAPE_KEY)
            .endDeclaration();

        /////////////////////////////////////////
        // 77      RETURN-CODE PIC S9(18) COMP.//
        /////////////////////////////////////////
        RETURN_CODE_BUF = Factory.getMem(8);
        // Signed 18-digit binary in 8 bytes, initially zero; it takes each CALL's return value and
        // is what call returns when GOBACK carries no value.
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_BUF, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);

        /////////////////////////////////////////
        // 77      TRANSACTION-STATUS PIC XX.  //
        /////////////////////////////////////////
        TRANSACTION_STATUS_BUF = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_BUF, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);

    }

    /**
     * Command-line arguments; set by _setCommandLineArgs when started from main, otherwise built
     * by call from its argument array.
     */
    String[] gArgs;

    /**
     * Stores args both here and in the shared Factory; it returns null, so main then passes null
     * as the argument array to call.
     */
    public Object[] _setCommandLineArgs(String[] args) {
        Factory factory=Factory.get();
        gArgs = args;
        factory.gArgs = args;
        return null;
    }

    /**
     * Entry point: initializes the GUI factory, creates the program and runs it as the first
     * active call.
     */
    public static void main(String[] args) {
        ScreenUtility.getGuiFactory();
        IscobolCall call;
        Object[] _args=args;
        call = new CJUSTIFY();
        Object[] origArgs=((CJUSTIFY)call)._setCommandLineArgs(args);
        Logger log = LoggerFactory.get(2);
        // Repeats only when the run unit is replaced; every other path reaches System.exit at the
        // bottom.
        for (;;) {
            int result;
            try {
                // Pushes the program onto the active call stack before invoking it; the
                // NewRunUnitException path pops it again.
                call = Factory.activeCallsPush(call,_args);
                if(log!=null) log.info("ENTER PROGRAM 'CJUSTIFY' {");
                CobolVar myres=(CobolVar)call.call(origArgs);
                // Converts the returned CobolVar, RETURN-CODE unless GOBACK supplied a value, into
                // the exit code.
                result=myres.toint();
            }
            catch(NewRunUnitException ex){
                // A new run unit swaps in the program and arguments carried by the exception and
                // loops again; _args and origArgs both take ex.argv.
                Factory.activeCallsPop();
                call = ex.call;
                _args = origArgs = ex.argv;
                continue;
            }
            catch(StopRunException ex){
                // STOP RUN supplies its own exit code.
                result=ex.getExitCode();
            }
            catch(Throwable oops){
                // Any other failure is logged with its stack trace when a current logger exists,
                // shown through ErrorBox, and ends with code 255.
                Logger _log=LoggerFactory.getCurrLog();
                if(_log!=null){
                    StringWriter strw=new StringWriter();
                    oops.printStackTrace(new PrintWriter(strw));
                    _log.info(strw.toString());
                }
                ErrorBox.show(oops);
                result=255;
            }
            finally{
                if(log!=null) log.info("EXIT PROGRAM 'CJUSTIFY' }");
            }
            // Factory.stopRun runs before System.exit with the same code, e.g. 255 after an
            // unexpected exception.
            Factory.stopRun(result);
            System.exit(result);
        }
    }

    @Override
    public void finalize() {}

    /**
     * These two numbers are available to Version.checkVersion, which call invokes with this object
     * first.
     */
    public int iscobolVersion() {
        return 1131;
    }
    public int iscobolRequired() {
        return 1128;
    }
    /**
     * Runs the program: checks the version, fills gArgs from mem when none were set, then performs
     * sections 1 to 2.
     */
    public Object call(Object[] mem) {
        Version.checkVersion(this);
        // From main gArgs is already set and mem is null, so this copy only runs for other
        // callers; null entries stay null, others use toString.
        if (gArgs == null && mem != null) {
            gArgs = new String[mem.length];
            for (int i = 0; i < mem.length; i++) {
                gArgs[i] = (mem[i] != null) ? mem[i].toString() : null;
            }
            Factory.get().gArgs = gArgs;
        }

        try {
            try {
                // Starts at MAIN, which ends by throwing GobackException, caught just below.
                perform (1, 2);

            } catch (GobackException ex) {
                // A GOBACK value takes precedence; otherwise control falls out to return
                // RETURN-CODE.
                if (ex.getReturnValue() != null) {
                    CobolVar retArg = ex.getReturnValue();
                    return retArg;
                }
            }
        } catch (Throwable ex) {
            throw ex;
        }
        return (Object)(RETURN_CODE);
    }

    /**
     * Section dispatcher: section picks where to start and n_elem the last section to run. Case 1
     * falls through into case 2 unless exit is 1, so perform(1, 2) would run MAIN then WIN_EVT,
     * while perform(2, 2) runs only WIN_EVT.
     */
    public void perform(int section, int n_elem) {
        int exit = n_elem;
        boolean exec = true;
        while (exec) {
            try {
                switch(section) {
                    case 1:
                        section = MAIN ();
                        if(exit==1) {
                            exec=false;
                            break;
                        }
                    case 2:
                        section = WIN_EVT ();
                        if(exit==2) exec=false;
                        break;
                }
                // After one pass the loop leaves; it repeats only when a GotoException redirects
                // to another section number.
                break;
            } catch (GotoException gotosect) {
                // A GO TO restarts the switch at the target section, keeping the same exit.
                section = gotosect.parNum;
            } catch (ExitSectionException e) {
                exec = false;
            }
        }
    }

    /**
     * Picks the control font, opens the window, shows MASK, then loops on accept, applying
     * C$JUSTIFY on button presses until exit or close; afterwards it destroys the screen, window
     * and font and GOBACKs.
     */
    private final int MAIN () throws GotoException {
        try {

            // CUST_FONT receives CONTROL-FONT by reference and may set it; its return value goes
            // into RETURN-CODE.
            RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef()}));
        } catch (CallOverflowException ex) {
            // When CUST_FONT cannot be called, the exception is kept and DEFAULT-FONT is copied
            // into CONTROL-FONT so the window still gets a font.
            EXCEPTION_OBJECT = ex;
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }

        ///////////////////////////////////////
        // CREATE-WINDOW                     //
        ///////////////////////////////////////
        synchronized (ScrFactory.getGUIEnviroment()) {

            ScrFactory.getGUIDisplayWindow("STANDARD")
                .setGraphical(true)
                .setSize(WINDOW_WIDTH.theValue.floatValue(), WINDOW_SIZE.theValue.floatValue())
                .setAtColumn(WINDOW_COLUMN.theValue.floatValue())
                .setAtLine(TWO.theValue.floatValue())
                .setTitle(WINDOW_TITLE)
                .setTitlePosition(2)
                .setBackLow(true)
                .setEventProc(this, (int)2, 2, EVENT_STATUS)
                .setControlFont(CONTROL_FONT)
                .setResizable(true)
                .setMinSize(WINDOW_SIZE)
                .setMinLines(WINDOW_WIDTH)
                .setLayoutManager(LM_ZOOM)
                .setHandle(HWIN)
                .endDisplay();
        }
        ///////////////////////////////////////
        // DISPLAY MASK                      //
        ///////////////////////////////////////
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();


        // START OF MAIN ACCEPT LOOP
        while( ((CRT_STATUS.theValue.lnUnscValue!= ESCAPE_KEY.theValue.lnUnscValue)) && (!((CLOSE_WIN.theValue.lnUnscValue== ONE.theValue.lnUnscValue)))) {
            {
                // The loop test runs before each pass and stops once CRT-STATUS is 27 or CLOSE-WIN
                // is 1; e.g. clicking Right yields 103 and the loop goes on, while clicking Exit
                // yields 27, matches no case and ends the loop.
                try {
                    // accReturn starts null and is fed back into each accept, so the rounds of the
                    // inner do-while continue the same ACCEPT.
                    CobolRecordAccept accReturn=null;
                    ///////////////////////////////////////
                    // GET-INPUT                         //
                    ///////////////////////////////////////
                    ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                    // Repeats the accept until the environment reports the ACCEPT terminated.
                    do {
                        accReturn=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true,null,accReturn,false),true,false);
                        // When the event action read from EVENT-STATUS is 2 the response and
                        // exception handling are skipped for that round; otherwise the environment
                        // answers the event and handles any exception.
                        if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accReturn)!= 2) {
                            ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accReturn);
                            ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accReturn,true);
                        }
                    } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accReturn,true));

                } catch (AcceptException ex) {
                    // An AcceptException is kept rather than thrown, and CRT-STATUS is still
                    // evaluated below.
                    EXCEPTION_OBJECT = ex;
                }
                // Only the three button codes act; any other status, such as 27 from Exit, leaves
                // DATA-ITEM unchanged.
                switch(CRT_STATUS.toint()) {/*EVALUATE*/
                    case 101/* LEFT PUSH-BUTTON PRESSED */:
                    {
                        // CALL "C$JUSTIFY" USING DATA-ITEM LEFT-CODE.
                        try
                        {
                            // DATA-ITEM goes by reference so C$JUSTIFY rewrites it in place, with
                            // "L" by value; e.g. "   abc" in the 15 bytes becomes "abc" followed
                            // by 12 spaces.
                            RETURN_CODE.set((Object) Factory.call("C$JUSTIFY", null, new Object[]{DATA_ITEM.byRef(), LEFT_CODE.byVal()}));
                        } catch (CallOverflowException cex) {
                            // A call that cannot be made is rethrown wrapped, leaving MAIN and
                            // perform.
                            throw new WrapperException(cex);
                        }
                        // RESULT's title is rebuilt from the updated DATA-ITEM, the same item the
                        // entry field is bound to.
                        ScrFactory.getGUIEnviroment().modifyControl(RESULT).modifyTitle(DATA_ITEM).endModify();

                    }
                    break;
                    case 102/* CENTER PUSH-BUTTON PRESSED */:
                    {
                        // CALL "C$JUSTIFY" USING DATA-ITEM CENTER-CODE.
                        try
                        {
                            // Centre: e.g. "abc" with 12 padding spaces becomes 6 spaces, "abc",
                            // then 6 spaces.
                            RETURN_CODE.set((Object) Factory.call("C$JUSTIFY", null, new Object[]{DATA_ITEM.byRef(), CENTER_CODE.byVal()}));
                        } catch (CallOverflowException cex) {
                            throw new WrapperException(cex);
                        }
                        ScrFactory.getGUIEnviroment().modifyControl(RESULT).modifyTitle(DATA_ITEM).endModify();

                    }
                    break;
                    case 103/* RIGHT PUSH-BUTTON PRESSED */:
                    {
                        // CALL "C$JUSTIFY" USING DATA-ITEM RIGHT-CODE.
                        try
                        {
                            // Right: e.g. "abc" becomes 12 spaces then "abc", filling all 15
                            // bytes.
                            RETURN_CODE.set((Object) Factory.call("C$JUSTIFY", null, new Object[]{DATA_ITEM.byRef(), RIGHT_CODE.byVal()}));
                        } catch (CallOverflowException cex) {
                            throw new WrapperException(cex);
                        }
                        ScrFactory.getGUIEnviroment().modifyControl(RESULT).modifyTitle(DATA_ITEM).endModify();

                    }
                    break;
                }
                // Writes 4 into the first byte of SCREEN-CONTROL after every pass, whatever
                // CRT-STATUS was, before the next accept receives that record.
                ACCEPT_CONTROL.set( 4L );
            }
        }
        // END OF MAIN ACCEPT LOOP

        ScrFactory.getGUIEnviroment().destroy(MASK);
        // Teardown order: the MASK screen, then the window through HWIN, then the control font.
        ScrFactory.getGUIEnviroment().destroy(HWIN);
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);

        // Ends the section by GOBACK, which call catches, so MAIN never returns its int.
        throw GobackException.go;
    }

    /**
     * Reads EVENT-TYPE from the EVENT-STATUS record and sets CLOSE-WIN to 1 for either of two
     * types; MAIN's accept loop tests CLOSE-WIN before its next pass.
     */
    private final int WIN_EVT () throws GotoException {
        // EVALUATE EVENT-TYPE
        if(EVENT_TYPE.num().compareTo( ONE.theValue )==0) {/* WINDOW CLOSE COMMAND */
            // MOVE 1 TO CLOSE-WIN
            CLOSE_WIN.set( 1L );
        } else {
            // For type 16415 it also writes 7 into EVENT-ACTION, the byte the accept loop reads
            // through getEventActionOfEventStatus.
            if(EVENT_TYPE.num().compareTo( EVENT_TYPE_CLOSE.theValue )==0) {/* WINDOW EVENT */
                // MOVE 7 TO EVENT-ACTION
                EVENT_ACTION.set( 7L );
                // MOVE 1 TO CLOSE-WIN
                CLOSE_WIN.set( 1L );
            }
        }
        // Returns 0, which perform would store as the next section number, though its loop then
        // breaks.
        return 0;

    }

    /**
     * The literals below are shared operands; several serve two roles, e.g. COLUMN-LEFT (3) is
     * both the first column and LABEL's line.
     */
    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
    static final NumericVar LABEL1_WIDTH = Factory.getNumLiteral( 23L, 2, 0, false );
    static final PicX WINDOW_TITLE = Factory.getStrLiteral( "C$JUSTIFY Routine" );
    static final NumericVar COLUMN_LEFT = Factory.getNumLiteral( 3L, 2, 0, false );
    static final PicX RESULT_LABEL_TEXT = Factory.getStrLiteral( "Result: " );
    static final NumericVar ENTRY_LINE = Factory.getNumLiteral( 5L, 2, 0, false );
    /**
     * 27 is both the Exit button's exception value and the accept loop's stop value.
     */
    static final NumericVar ESCAPE_KEY = Factory.getNumLiteral( 27L, 2, 0, false );
    static final PicX CHOOSE_LABEL_TEXT = Factory.getStrLiteral( "Choose justification: " );
    static final NumericVar BUTTON_WIDTH = Factory.getNumLiteral( 7L, 2, 0, false );
    static final NumericVar BUTTON_LINE = Factory.getNumLiteral( 9L, 2, 0, false );
    static final PicX EXIT_TITLE = Factory.getStrLiteral( "Exit" );
    static final PicX INPUT_LABEL_TEXT = Factory.getStrLiteral( "Input a string: " );
    /**
     * Five-digit event-type value compared by WIN_EVT.
     */
    static final NumericVar EVENT_TYPE_CLOSE = Factory.getNumLiteral( 16415L, 5, 0, false );
    static final NumericVar WINDOW_SIZE = Factory.getNumLiteral( 70L, 2, 0, false );
    static final PicX LEFT_TITLE = Factory.getStrLiteral( "Left" );
    static final NumericVar COLUMN_MIDDLE = Factory.getNumLiteral( 12L, 2, 0, false );
    /**
     * One-letter codes passed by value to C$JUSTIFY: "C" here, with "R" and "L" below.
     */
    static final PicX CENTER_CODE = Factory.getStrLiteral( "C" );
    static final NumericVar LINE_RESULT = Factory.getNumLiteral( 13L, 2, 0, false );
    /**
     * 15 matches DATA-ITEM's length and sets the entry field's size and MAX-TEXT as well as
     * RESULT's width.
     */
    static final NumericVar FIELD_WIDTH = Factory.getNumLiteral( 15L, 2, 0, false );
    static final NumericVar LABEL_WIDTH = Factory.getNumLiteral( 17L, 2, 0, false );
    static final PicX CENTER_TITLE = Factory.getStrLiteral( "Center" );
    /**
     * Initial value of RETURN-CODE and CLOSE-WIN.
     */
    static final NumericVar ZERO = Factory.getNumLiteral( 0L, 1, 0, false );
    static final PicX RIGHT_TITLE = Factory.getStrLiteral( "Right" );
    static final NumericVar ONE = Factory.getNumLiteral( 1L, 1, 0, false );
    /**
     * The button exception values 101, 102 and 103 have to match the case labels in MAIN's
     * EVALUATE.
     */
    static final NumericVar EXCEPTION_LEFT = Factory.getNumLiteral( 101L, 3, 0, false );
    static final NumericVar TWO = Factory.getNumLiteral( 2L, 1, 0, false );
    static final PicX RIGHT_CODE = Factory.getStrLiteral( "R" );
    static final NumericVar EXCEPTION_CENTER = Factory.getNumLiteral( 102L, 3, 0, false );
    static final NumericVar EXCEPTION_RIGHT = Factory.getNumLiteral( 103L, 3, 0, false );
    static final NumericVar EXIT_WIDTH = Factory.getNumLiteral( 8L, 1, 0, false );
    static final PicX LEFT_CODE = Factory.getStrLiteral( "L" );
    /**
     * Passed as an RGB integer for RESULT's background.
     */
    static final NumericVar BACK_COLOR = Factory.getNumLiteral( 16777088L, 8, 0, false );
    static final NumericVar EXIT_COLUMN = Factory.getNumLiteral( 62L, 2, 0, false );
    static final NumericVar EXIT_LINE = Factory.getNumLiteral( 20L, 2, 0, false );
    static final NumericVar WINDOW_WIDTH = Factory.getNumLiteral( 21L, 2, 0, false );
    static final NumericVar WINDOW_COLUMN = Factory.getNumLiteral( 65L, 2, 0, false );

}
