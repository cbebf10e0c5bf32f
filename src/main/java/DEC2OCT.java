/*
 * A small GUI program on the isCOBOL runtime. It opens a resizable window holding a prompt label,
 * a numeric entry field bound to VAL1, a button whose accept status leads to a message box showing
 * Functions.dec2Oct of VAL1, and an exit button. main builds the object and drives call, which
 * runs perform(1, 3). MAIN shows the window and loops on accept until the exit button's status 27
 * or CLOSE_WIN = 1, then ends with a GobackException that call catches. WIN_EVT is the window's
 * event procedure, and the screen fields overlay byte buffers created in the constructor.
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

public class DEC2OCT implements IscobolClass, IscobolCall {

/**
 * Allocates each data item over its own byte buffer, then declares the screen. EF_VAL1,
 * PUSH_BUTTON and PB_EXIT take their exception values and bindings here, and MAIN's accept loop
 * depends on them.
 */
public DEC2OCT() {
    this.EVENT_STATUS_MEM = Factory.getMem(25);
    this.EVENT_STATUS = Factory.getVarAlphanum(this.EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
    // EVENT_TYPE overlays bytes 0–3 and EVENT_ACTION byte 24 of the 25-byte EVENT_STATUS buffer.
    // Writing either field changes the EVENT_STATUS record that is passed to accept and to the
    // window's event procedure.
    this.EVENT_TYPE = Factory.getVarCompX(this.EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
    this.EVENT_ACTION = Factory.getVarCompX(this.EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
    this.SCREEN_CONTROL_MEM = Factory.getMem(10);
    this.SCREEN_CONTROL = Factory.getVarAlphanum(this.SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
    // ACCEPT_CONTROL is the first byte of SCREEN_CONTROL, so MAIN's set(4L) writes into the record
    // that accept reads.
    this.ACCEPT_CONTROL = Factory.getVarDisplayAcu(this.SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
    this.DEFAULT_FONT_MEM = Factory.getMem(4);
    this.DEFAULT_FONT = Factory.getVarObject(this.DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
    this.LM_ZOOM_MEM = Factory.getMem(4);
    this.LM_ZOOM = Factory.getVarObject(this.LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
    this.CRT_STATUS_MEM = Factory.getMem(5);
    this.CRT_STATUS = Factory.getVarDisplayAcu(this.CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
    this.HWIN_MEM = Factory.getMem(4);
    this.HWIN = Factory.getVarObject(this.HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
    this.CONTROL_FONT_MEM = Factory.getMem(4);
    this.CONTROL_FONT = Factory.getVarObject(this.CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
    this.CLOSE_WIN_MEM = Factory.getMem(1);
    // CLOSE_WIN starts at 0, and MAIN keeps accepting until WIN_EVT sets it to 1.
    this.CLOSE_WIN = Factory.getVarDisplayAcu(this.CLOSE_WIN_MEM, 0, 1, false, DEC2OCT.NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
    this.VAL1_MEM = Factory.getMem(4);
    // VAL1 holds four digits and starts at 13, so the entry field shows 13 before the user types
    // anything.
    this.VAL1 = Factory.getVarDisplayAcu(this.VAL1_MEM, 0, 4, false, DEC2OCT.NUM_13, null, null, "VAL1", false, 4, 0, false, false, false);
    ScrFactory.getGUIEnviroment().setProgName("DEC2OCT");
    this.MASK_MEM = Factory.getMem(0);
    this.MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    this.LABEL = ScrFactory.getGUILabel("LABEL", this.MASK).setSizesInCell(true).setSizes(DEC2OCT.NUM_20.theValue.floatValue()).setAtColumn(DEC2OCT.NUM_2.theValue.floatValue()).setAtLine(DEC2OCT.NUM_2.theValue.floatValue()).setTitle(DEC2OCT.STR_INPUT_DECIMAL).setPrompt(true).endDeclaration();
    // setUsing ties the field's text to VAL1, and MAX-TEXT 4 limits typing to VAL1's four digits.
    this.EF_VAL1 = ScrFactory.getGUIEntryField("EF_VAL1", this.MASK).setStyle("NUMERIC").setSizes(DEC2OCT.NUM_18.theValue.floatValue()).setAtColumn(DEC2OCT.NUM_2.theValue.floatValue()).setAtLine(DEC2OCT.NUM_4.theValue.floatValue()).setPrompt(true).setUsing(this.VAL1, "NO_TABLE").setProp("MAX-TEXT", DEC2OCT.NUM_4).endDeclaration();
    // Exception value 11 is the CRT_STATUS that MAIN tests to run CALCULATION after an accept
    // ends.
    this.PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", this.MASK).setStyle("SELF-ACT").setSizes(DEC2OCT.NUM_20.theValue.floatValue()).setAtColumn(DEC2OCT.NUM_2.theValue.floatValue()).setAtLine(DEC2OCT.NUM_6.theValue.floatValue()).setTitle(DEC2OCT.STR_SHOW_OCTAL).setPrompt(true).setProp("EXCEPTION-VALUE", DEC2OCT.NUM_11).endDeclaration();
    // Exception value 27 matches the first test in MAIN's loop condition, so pressing this button
    // ends the loop.
    this.PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", this.MASK).setSizesInCell(true).setSizes(DEC2OCT.NUM_8.theValue.floatValue()).setAtColumn(DEC2OCT.NUM_62.theValue.floatValue()).setAtLine(DEC2OCT.NUM_20.theValue.floatValue()).setTitle(DEC2OCT.STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", DEC2OCT.NUM_27).endDeclaration();
    this.RETURN_CODE_MEM = Factory.getMem(8);
    // RETURN_CODE starts at 0 and receives CUST_FONT's result in MAIN. call returns it when the
    // goback carries no value.
    this.RETURN_CODE = Factory.getVarBinary(this.RETURN_CODE_MEM, 0, 8, false, DEC2OCT.NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
    this.TRANSACTION_STATUS_MEM = Factory.getMem(2);
    this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(this.TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
}

@Override
public void finalize() {
}

/**
 * Stores the arguments both on this object and on the shared Factory. Returning null makes main
 * pass null to the first call, which then keeps these gArgs instead of rebuilding them.
 */
public Object[] _setCommandLineArgs(final String[] gArgs) {
    final Factory f = Factory.get();
    this.gArgs = gArgs;
    f.gArgs = gArgs;
    return null;
}

public static void main(String[] ss) {
    Object[] argv = ss;
    ScreenUtility.getGuiFactory();
    IscobolCall call = new DEC2OCT();
    Object argv2[] = ((DEC2OCT) call)._setCommandLineArgs(ss);
    int stopCode = 0;
    Logger log = LoggerFactory.get(2);
    // Each pass pushes the current program and calls it. Only a NewRunUnitException loops again,
    // running the program and arguments it carries.
    while (true) {
        try {
            call = Factory.activeCallsPush(call, argv);
            if (log != null) {
                log.info("ENTER PROGRAM 'DEC2OCT' {");
            }
            CobolVar ret = (CobolVar) call.call(argv2);
            stopCode = ret.toint();
            break;
        } catch (NewRunUnitException nre) {
            Factory.activeCallsPop();
            call = nre.call;
            argv = nre.argv;
            argv2 = argv;
            continue;
        } catch (StopRunException e) {
            stopCode = e.getExitCode();
            break;
        } catch (Throwable e) {
            Logger log2 = LoggerFactory.getCurrLog();
            if (log2 != null) {
                final StringWriter s = new StringWriter();
                e.printStackTrace(new PrintWriter(s));
                log2.info(s.toString());
            }
            ErrorBox.show(e);
            stopCode = 255;
            break;
        } finally {
            if (log != null) {
                log.info("EXIT PROGRAM 'DEC2OCT' }");
            }
        }
    }
    // Lets the runtime shut down with the final code before the JVM exits with the same code.
    Factory.stopRun(stopCode);
    System.exit(stopCode);
}

public int iscobolVersion() {
    // Returns a fixed number. call hands this object to Version.checkVersion before doing anything
    // else.
    return 1131;
}

public int iscobolRequired() {
    return 1128;
}

public static final String[] $comp_flags$ = new String[]{"DEC2OCT", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};

static {
    // A NoSuchMethodError is swallowed, so the class still loads on a Factory that lacks
    // checkCompileFlags.
    try {
        Factory.checkCompileFlags($comp_flags$);
    } catch (NoSuchMethodError e) {
    }
}

private byte[] RETURN_CODE_MEM;
private NumericVar RETURN_CODE;
private byte[] TRANSACTION_STATUS_MEM;
private PicX TRANSACTION_STATUS;
/**
 * Receives the last CallOverflowException or AcceptException caught in MAIN. The shown code only
 * writes it.
 */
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
private byte[] VAL1_MEM;
private NumericVar VAL1;
private byte[] MASK_MEM;
private BaseGUIControl MASK;
private BaseGUIControl LABEL;
private BaseGUIControl EF_VAL1;
private BaseGUIControl PUSH_BUTTON;
private BaseGUIControl PB_EXIT;
final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
private static byte[] $classUID$ = new byte[]{115, 'x', 115, 'v', 'v', 'q', 'v', 'u', 115, 115, 115, 'r', 115, 'w', 115, 'p', 'r', '|', 115, 'y', 115, 'y', 115, 'y', 115, 'y', 115, 'q', 115, 'r', 115, 115, 115, 'q', 'r', '|', 115, 'y', 115, 'y', 115, 'y', 115, 'y', 115, 'q', 115, 'r', 115, 115, 115, 'q'};
static final NumericVar NUM_11 = Factory.getNumLiteral(11L, 2, 0, false);
static final NumericVar NUM_13 = Factory.getNumLiteral(13L, 2, 0, false);
static final PicX STR_OCTAL_VALUE = Factory.getStrLiteral("Octal value");
static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
static final NumericVar NUM_18 = Factory.getNumLiteral(18L, 2, 0, false);
static final PicX STR_EXIT = Factory.getStrLiteral("Exit");
static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
static final PicX STR_INPUT_DECIMAL = Factory.getStrLiteral("Input a decimal value:");
static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
static final PicX STR_SHOW_OCTAL = Factory.getStrLiteral("Show &Octal value");
static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
/**
 * WIN_EVT compares EVENT_TYPE against this value and against 1.
 */
static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
static final PicX STR_WINDOW_TITLE = Factory.getStrLiteral("DEC2OCT Function");
static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
String[] gArgs;

@Override
public Object call(Object[] argv) {
    Version.checkVersion(this);
    // Converts arguments only when _setCommandLineArgs was not used. Null entries stay null in
    // gArgs, and the array also replaces the Factory's copy.
    if (this.gArgs == null && argv != null) {
        this.gArgs = new String[argv.length];
        for (int i = 0; i < argv.length; i++) {
            if (argv[i] != null) {
                this.gArgs[i] = argv[i].toString();
            }
        }
        final Factory f = Factory.get();
        f.gArgs = this.gArgs;
    }
    try {
        // MAIN always ends by throwing GobackException, so in practice only MAIN runs here and the
        // fall-through cases are not reached.
        this.perform(1, 3);
    } catch (GobackException g) {
        // A goback carrying a value returns that value. Otherwise control falls through and
        // RETURN_CODE is returned.
        if (g.getReturnValue() != null) {
            final CobolVar returnValue = g.getReturnValue();
            return returnValue;
        }
    } catch (Throwable t) {
        throw t;
    }
    return this.RETURN_CODE;
}

/* Runs the sections from sectionNumber on, falling through until section sectionCount has run */
public void perform(final int sectionNumber, final int sectionCount) {
    int section = sectionNumber;
    boolean exit = true;
    // Loops only so that a GotoException can restart the switch at another section. Every normal
    // path clears exit.
    while (exit) {
        try {
            switch (section) {
                // Cases fall through on purpose. For example, perform(2, 3) runs CALCULATION, sees
                // sectionCount is not 2, continues into WIN_EVT, then stops because sectionCount
                // is 3. perform(3, 3) runs WIN_EVT alone.
                case 1:
                    section = this.MAIN();
                    if (sectionCount == 1) {
                        exit = false;
                        break;
                    }
                case 2:
                    section = this.CALCULATION();
                    if (sectionCount == 2) {
                        exit = false;
                        break;
                    }
                case 3:
                    section = this.WIN_EVT();
                    if (sectionCount == 3) {
                        exit = false;
                        break;
                    }
                // A section number above 3, or a sectionCount that no case matched, ends the loop
                // here.
                default:
                    exit = false;
                    break;
            }
        } catch (GotoException ge) {
            // Jumps to the section carried by the exception on the next pass of the loop.
            section = ge.parNum;
        } catch (ExitSectionException ex) {
            exit = false;
        }
    }
}

/* MAIN - gets the control font from CUST_FONT (default font if missing), then shows the window and accepts until exit or close */
private final int MAIN() throws GotoException {
    try {
        // The called program receives CONTROL_FONT by reference so it can fill it, and its result
        // is stored in RETURN_CODE.
        this.RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[]{this.CONTROL_FONT.byRef()}));
    } catch (CallOverflowException e) {
        this.EXCEPTION_OBJECT = e;
        this.DEFAULT_FONT.moveTo(this.CONTROL_FONT);
    }
    synchronized (ScrFactory.getGUIEnviroment()) {
        // Registers this object with 3 and 3 as the event procedure, the numbers perform would
        // take to run WIN_EVT alone, together with EVENT_STATUS. The window's handle is stored in
        // HWIN for destruction later.
        ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(DEC2OCT.NUM_21.theValue.floatValue(), DEC2OCT.NUM_70.theValue.floatValue()).setAtColumn(DEC2OCT.NUM_65.theValue.floatValue()).setAtLine(DEC2OCT.NUM_2.theValue.floatValue()).setTitle(DEC2OCT.STR_WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 3, 3, this.EVENT_STATUS).setControlFont(this.CONTROL_FONT).setResizable(true).setMinLines(DEC2OCT.NUM_21).setLayoutManager(this.LM_ZOOM).setHandle(this.HWIN).endDisplay();
    }
    ScrFactory.getGUIEnviroment().display(this.MASK).endDisplay();
    // Stops when CRT_STATUS is 27 (PB_EXIT) or CLOSE_WIN is 1 (set in WIN_EVT). Any other ending
    // status starts a new accept on MASK.
    while (this.CRT_STATUS.theValue.lnUnscValue != DEC2OCT.NUM_27.theValue.lnUnscValue && this.CLOSE_WIN.theValue.lnUnscValue != DEC2OCT.NUM_1.theValue.lnUnscValue) {
        CobolRecordAccept screenAccept = null;
        try {
            ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
            do {
                // Each round passes the previous screenAccept back into accept and repeats until
                // the runtime reports the accept finished.
                screenAccept = CobolGUIEnvironment.manageAccept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, null, this.MASK, true, null, screenAccept, false), true, false);
                // The response and exception handling steps are skipped when the event action of
                // EVENT_STATUS is 2.
                if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(this.EVENT_STATUS, screenAccept) != 2) {
                    ScrFactory.getGUIEnviroment().responseAccept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, screenAccept);
                    ScrFactory.getGUIEnviroment().manageAcceptException(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, screenAccept, true);
                }
            } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, screenAccept, true));
        } catch (AcceptException e2) {
            this.EXCEPTION_OBJECT = e2;
            // A status of 11 comes from PUSH_BUTTON's exception value, so CALCULATION runs
            // directly here rather than through perform.
            if (this.CRT_STATUS.theValue.lnUnscValue == DEC2OCT.NUM_11.theValue.lnUnscValue) {
                this.CALCULATION();
            }
        }
        this.ACCEPT_CONTROL.set(4L);
    }
    // Destroys the screen, the window and the control font in that order before the goback ends
    // the program.
    ScrFactory.getGUIEnviroment().destroy(this.MASK);
    ScrFactory.getGUIEnviroment().destroy(this.HWIN);
    ScrFactory.getGUIEnviroment().destroy(this.CONTROL_FONT);
    // Always thrown, so MAIN never returns its int. call catches the exception and returns
    // RETURN_CODE.
    throw GobackException.go;
}

private final int CALCULATION() throws GotoException {
    // Shows the string form of Functions.dec2Oct applied to VAL1, using whatever the entry field
    // last stored through its binding. The box has no timeout and is titled "Octal value".
    ScrFactory.getGUIMessageBox().setText("" + Functions.dec2Oct(this.VAL1.theValue, false)).setTitle(DEC2OCT.STR_OCTAL_VALUE).setAcceptTimeout(null).isCp(false).show(null);
    return 0;
}

/* WIN_EVT - manage of CLOSE */
private final int WIN_EVT() throws GotoException {
    // Both recognised event types set CLOSE_WIN to 1, which ends MAIN's accept loop. Type 16415
    // also sets EVENT_ACTION to 7 in the shared EVENT_STATUS, and any other type leaves both
    // fields unchanged.
    if (this.EVENT_TYPE.num().compareTo(DEC2OCT.NUM_1.theValue) == 0) {
        this.CLOSE_WIN.set(1L);
    } else if (this.EVENT_TYPE.num().compareTo(DEC2OCT.NUM_16415.theValue) == 0) {
        this.EVENT_ACTION.set(7L);
        this.CLOSE_WIN.set(1L);
    }
    return 0;
}
}
