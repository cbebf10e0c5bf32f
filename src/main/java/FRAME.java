/*
 * Shows a resizable window holding five styled frames, each with a label and an entry field, plus
 * a sixth frame whose fill percentage can be stepped, and three push buttons. The constructor
 * allocates each data item over its own byte buffer and declares every control under the MASK
 * screen. main builds the object, passes it the command-line arguments and drives call(), which
 * runs the paragraphs through perform(1, 4). MAIN opens the window, shows MASK and loops on
 * accept, sending button presses to CHANGE_TITLE_POSITION or COLOR_FRAME. WIN_EVT, registered as
 * the window's event procedure, sets CLOSE_WIN, which ends that loop.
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
 * Each instance owns its data items and controls, so values such as CLOSE_WIN, TITLE_POS and
 * PERC_FILL persist for as long as the object lives.
 */
public class FRAME implements IscobolClass,IscobolCall {
    /**
     * Argument strings for this program, filled either by _setCommandLineArgs or by call() from
     * its argv.
     */
    String[] gArgs;
    /**
     * Stores the arguments both here and on the shared Factory, then returns null; main passes
     * that null to call() as its argument array.
     */
    public Object[] _setCommandLineArgs(String[] args) {
      Factory factory = Factory.get();
      gArgs = args;
      factory.gArgs = args;
	  return null;
    }

    /**
     * Builds every data item and control before any paragraph runs, so MAIN relies on this having
     * completed.
     */
    public FRAME() {
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// Bound by id to the font named DEFAULT-FONT; MAIN copies it into CONTROL_FONT when
		// CUST_FONT cannot be called.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE and EVENT_ACTION are views into EVENT_STATUS's 25 bytes, at offset 0 (4
		// bytes) and offset 24 (1 byte), so writing them changes EVENT_STATUS itself.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// Overlays the first byte of SCREEN_CONTROL; MAIN sets it to 4 after each accept pass.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		// Layout manager bound to the name LM-ZOOM and attached to the window in MAIN.
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		// Receives the window handle through setHandle in MAIN and is destroyed when MAIN
		// finishes.
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// Starts at zero; WIN_EVT sets it to 1, and MAIN's loop stops once it reads 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, FRAME.ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		SEL_BG_COLOR_MEM = Factory.getMem(9);
		// Nine-digit item filled in MAIN by J$GETFROMLAF; FR6 takes it as its FILL-COLOR.
		SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR_MEM, 0, 9, false, null, null, null, "SEL-BG-COLOR", false, 9, 0, true, false, false);
		TITLE_POS_MEM = Factory.getMem(1);
		TITLE_POS = Factory.getVarDisplayAcu(TITLE_POS_MEM, 0, 1, false, null, null, null, "TITLE-POS", false, 1, 0, false, false, false);
		PERC_FILL_MEM = Factory.getMem(3);
		PERC_FILL = Factory.getVarDisplayAcu(PERC_FILL_MEM, 0, 3, false, null, null, null, "PERC-FILL", false, 3, 0, false, false, false);
        // The program name is set before any control is declared below.
        ScrFactory.getGUIEnviroment().setProgName("FRAME");
		MASK_MEM = Factory.getMem(0);
		// Container screen; each control below is created with MASK as its parent, so displaying
		// or destroying MASK covers them all.
		MASK = ScrFactory.getControl("MASK",null,null)
			.setStyle("TEMPORARY")
			.setPrompt(true)
			.endDeclaration();
		FR1 = ScrFactory.getGUIFrame("FR1",MASK)
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize(FRAME.NUM_6.theValue.floatValue(),FRAME.NUM_20.theValue.floatValue())
			.setAtColumn(FRAME.NUM_2.theValue.floatValue())
			.setAtLine(FRAME.NUM_2.theValue.floatValue())
			.setTitle(FRAME.TITLE_NORMAL)
			.setPrompt(true)
			.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL",MASK)
			.setStyle("CENTERED")
			.setSizes(FRAME.NUM_16.theValue.floatValue())
			.setAtColumn(FRAME.NUM_3.theValue.floatValue())
			.setAtLine(FRAME.NUM_4.theValue.floatValue())
			.setTitle(FRAME.LABEL_TEXT)
			.setPrompt(true)
			.endDeclaration();
		ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD",MASK)
			.setSizes(FRAME.NUM_16.theValue.floatValue())
			.setAtColumn(FRAME.NUM_3.theValue.floatValue())
			.setAtLine(FRAME.NUM_6.theValue.floatValue())
			.setPrompt(true)
			.endDeclaration();
		FR2 = ScrFactory.getGUIFrame("FR2",MASK)
			.setStyle("ENGRAVED")
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize(FRAME.NUM_6.theValue.floatValue(),FRAME.NUM_20.theValue.floatValue())
			.setAtColumn(FRAME.NUM_26.theValue.floatValue())
			.setAtLine(FRAME.NUM_2.theValue.floatValue())
			.setTitle(FRAME.TITLE_ENGRAVED)
			.setPrompt(true)
			.endDeclaration();
		LABEL$1 = ScrFactory.getGUILabel("LABEL$1",MASK)
			.setStyle("CENTERED")
			.setSizes(FRAME.NUM_16.theValue.floatValue())
			.setAtColumn(FRAME.NUM_27.theValue.floatValue())
			.setAtLine(FRAME.NUM_4.theValue.floatValue())
			.setTitle(FRAME.LABEL_TEXT)
			.setPrompt(true)
			.endDeclaration();
		ENTRY_FIELD$1 = ScrFactory.getGUIEntryField("ENTRY_FIELD$1",MASK)
			.setSizes(FRAME.NUM_16.theValue.floatValue())
			.setAtColumn(FRAME.NUM_27.theValue.floatValue())
			.setAtLine(FRAME.NUM_6.theValue.floatValue())
			.setPrompt(true)
			.endDeclaration();
		FR3 = ScrFactory.getGUIFrame("FR3",MASK)
			.setStyle("LOWERED")
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize(FRAME.NUM_6.theValue.floatValue(),FRAME.NUM_20.theValue.floatValue())
			.setAtColumn(FRAME.NUM_50.theValue.floatValue())
			.setAtLine(FRAME.NUM_2.theValue.floatValue())
			.setTitle(FRAME.TITLE_LOWERED)
			.setPrompt(true)
			.endDeclaration();
		LABEL$2 = ScrFactory.getGUILabel("LABEL$2",MASK)
			.setStyle("CENTERED")
			.setSizes(FRAME.NUM_16.theValue.floatValue())
			.setAtColumn(FRAME.NUM_51.theValue.floatValue())
			.setAtLine(FRAME.NUM_4.theValue.floatValue())
			.setTitle(FRAME.LABEL_TEXT)
			.setPrompt(true)
			.endDeclaration();
		ENTRY_FIELD$2 = ScrFactory.getGUIEntryField("ENTRY_FIELD$2",MASK)
			.setSizes(FRAME.NUM_16.theValue.floatValue())
			.setAtColumn(FRAME.NUM_51.theValue.floatValue())
			.setAtLine(FRAME.NUM_6.theValue.floatValue())
			.setPrompt(true)
			.endDeclaration();
		FR4 = ScrFactory.getGUIFrame("FR4",MASK)
			.setStyle("RAISED")
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize(FRAME.NUM_6.theValue.floatValue(),FRAME.NUM_20.theValue.floatValue())
			.setAtColumn(FRAME.NUM_14.theValue.floatValue())
			.setAtLine(FRAME.NUM_9.theValue.floatValue())
			.setTitle(FRAME.TITLE_RAISED)
			.setPrompt(true)
			.endDeclaration();
		LABEL$3 = ScrFactory.getGUILabel("LABEL$3",MASK)
			.setStyle("CENTERED")
			.setSizes(FRAME.NUM_16.theValue.floatValue())
			.setAtColumn(FRAME.NUM_15.theValue.floatValue())
			.setAtLine(FRAME.NUM_11.theValue.floatValue())
			.setTitle(FRAME.LABEL_TEXT)
			.setPrompt(true)
			.endDeclaration();
		ENTRY_FIELD$3 = ScrFactory.getGUIEntryField("ENTRY_FIELD$3",MASK)
			.setSizes(FRAME.NUM_16.theValue.floatValue())
			.setAtColumn(FRAME.NUM_15.theValue.floatValue())
			.setAtLine(FRAME.NUM_13.theValue.floatValue())
			.setPrompt(true)
			.endDeclaration();
		FR5 = ScrFactory.getGUIFrame("FR5",MASK)
			.setStyle("RIMMED")
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize(FRAME.NUM_6.theValue.floatValue(),FRAME.NUM_20.theValue.floatValue())
			.setAtColumn(FRAME.NUM_39.theValue.floatValue())
			.setAtLine(FRAME.NUM_9.theValue.floatValue())
			.setTitle(FRAME.TITLE_RIMMED)
			.setPrompt(true)
			.endDeclaration();
		LABEL$4 = ScrFactory.getGUILabel("LABEL$4",MASK)
			.setStyle("CENTERED")
			.setSizes(FRAME.NUM_16.theValue.floatValue())
			.setAtColumn(FRAME.NUM_40.theValue.floatValue())
			.setAtLine(FRAME.NUM_11.theValue.floatValue())
			.setTitle(FRAME.LABEL_TEXT)
			.setPrompt(true)
			.endDeclaration();
		ENTRY_FIELD$4 = ScrFactory.getGUIEntryField("ENTRY_FIELD$4",MASK)
			.setSizes(FRAME.NUM_16.theValue.floatValue())
			.setAtColumn(FRAME.NUM_40.theValue.floatValue())
			.setAtLine(FRAME.NUM_13.theValue.floatValue())
			.setPrompt(true)
			.endDeclaration();
		// Two lines by 45 columns; fill starts at zero percent, and COLOR_FRAME later reads and
		// raises it.
		FR6 = ScrFactory.getGUIFrame("FR6",MASK)
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize(FRAME.NUM_2.theValue.floatValue(),FRAME.NUM_45.theValue.floatValue())
			.setAtColumn(FRAME.NUM_25.theValue.floatValue())
			.setAtLine(FRAME.NUM_175.num().floatValue())
			.setPrompt(true)
			.setProp("FILL-COLOR", (CobValue) SEL_BG_COLOR)
			.setProp("FILL-PERCENT", FRAME.ZERO)
			.endDeclaration();
		// Exception value 100 matches case 100 in MAIN's dispatch, which runs
		// CHANGE_TITLE_POSITION.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK)
			.setSizesInCell(true)
			.setSizes(FRAME.NUM_20.theValue.floatValue())
			.setAtColumn(FRAME.NUM_2.theValue.floatValue())
			.setAtLine(FRAME.NUM_16.theValue.floatValue())
			.setTitle(FRAME.CHANGE_TITLE_POSITION_TEXT)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", FRAME.NUM_100)
			.endDeclaration();
		// Exception value 101 matches case 101 in MAIN, which runs COLOR_FRAME.
		PUSH_BUTTON$1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1",MASK)
			.setSizesInCell(true)
			.setSizes(FRAME.NUM_20.theValue.floatValue())
			.setAtColumn(FRAME.NUM_2.theValue.floatValue())
			.setAtLine(FRAME.NUM_18.theValue.floatValue())
			.setTitle(FRAME.COLOR_FRAME_TEXT)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", FRAME.NUM_101)
			.endDeclaration();
		// Exception value 27 equals the value MAIN's loop compares CRT_STATUS with, so this button
		// ends the loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK)
			.setSizesInCell(true)
			.setSizes(FRAME.NUM_8.theValue.floatValue())
			.setAtColumn(FRAME.NUM_62.theValue.floatValue())
			.setAtLine(FRAME.NUM_20.theValue.floatValue())
			.setTitle(FRAME.EXIT_TEXT)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", FRAME.NUM_27)
			.endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// Eight-byte binary item starting at zero; MAIN stores each external call's result in it,
		// and call() returns it unless the goback carries its own value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, FRAME.ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    }

    /**
     * Intentionally empty; nothing is released here, because MAIN destroys the window, screen and
     * font itself.
     */
    public void finalize() {
    }

    /**
     * Runs the program as a run unit and exits the JVM with its exit code.
     */
    public static void main(String[] args) {
        int activeCallsLevel  = 0;
        Integer exitCode      = null;
        // Runs before the constructor, whose control declarations go through ScrFactory.
        ScreenUtility.getGuiFactory();
        IscobolCall call       = new FRAME();

		Object[] argv = args;
		// The null returned here becomes the argument array of the first call(); gArgs is already
		// set, so call() does not rebuild it.
		Object[] returnValue = ((FRAME) call)._setCommandLineArgs(args);
        Logger logger = LoggerFactory.get(2);
        // Repeats only when a NewRunUnitException swaps in a new program; every other exit path
        // sets exitCode and breaks.
        while (true) {
            try {
              call  =  Factory.activeCallsPush(call,argv);
              if (logger != null) {
                  logger.info("ENTER PROGRAM 'FRAME' {");
              }
              // The exit code is the integer value of what call() returns, normally RETURN_CODE.
              exitCode = ((CobolVar)call.call(returnValue)).toint();
              break;
            }
            catch (NewRunUnitException e) {
              Factory.activeCallsPop();
              call = e.call;
              returnValue = argv = e.argv;
            }
            catch (StopRunException e) {
              exitCode = e.getExitCode();
              break;
            } catch (Throwable e) {
              Logger currLog = LoggerFactory.getCurrLog();
              if (currLog != null) {
                  StringWriter sw = new StringWriter();
                  PrintWriter pw = new PrintWriter(sw);
                  e.printStackTrace(pw);
                  currLog.info(sw.toString());
              }
              ErrorBox.show(e);
              exitCode  =  255;
              break;
            } finally {
              if (logger != null) {
                  logger.info("EXIT PROGRAM 'FRAME' }");
              }
            }
        }
        // The runtime is stopped with the code first, then the JVM exits with the same value.
        Factory.stopRun(exitCode.intValue());
        System.exit(exitCode.intValue());
    }
    /**
     * Reported to the runtime; call() passes this object to Version.checkVersion before doing any
     * work.
     */
    public int iscobolVersion() {
        return 1131;
    }
    public int iscobolRequired() {
        return 1128;
    }
    /**
     * Checked by the static initializer below; a NoSuchMethodError from that check is swallowed so
     * that loading continues.
     */
    public static final String[] $comp_flags$ = { "FRAME", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };
    static {
        try {
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {
            // older runtimes have no compile flag check
        }
    }
    private static byte[] CLASS_UID = { 0x73, 0x70, 0x73, 0x74, 0x73, 0x70, 0x73, 0x70, 0x76, 0x72, 0x73, 0x71, 0x73, 0x74, 0x76, 0x74, 0x72, 0x7c, 0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73, 0x71, 0x73, 0x72, 0x73, 0x73, 0x73, 0x71, 0x72, 0x7c, 0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73, 0x71, 0x73, 0x72, 0x73, 0x73, 0x73, 0x71 };

    /**
     * Entry point for both main and other callers; it returns either the value carried by a goback
     * or RETURN_CODE.
     */
    public Object call(Object[] argv) {
        Version.checkVersion(this);
        // A caller that never set the arguments gets them from argv: each non-null element is
        // converted with toString, null elements stay null, and the result is published on the
        // Factory too.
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
            // MAIN has no normal return; it always ends by throwing GobackException, so this call
            // ends in the catch below or by another exception.
            perform(1, 4);
        } catch (GobackException e) {
            if (e.getReturnValue() != null) {
                CobolVar goBackValue = e.getReturnValue();
                return goBackValue;
            }
        }
        return RETURN_CODE;
    }

    /**
     * Runs paragraphs from paragraph through endParagraph by falling through the cases; for
     * example perform(2, 3) runs CHANGE_TITLE_POSITION, then COLOR_FRAME, then stops.
     */
    public void perform(final int paragraph, final int endParagraph) {
        int par_num = paragraph;
        boolean running = true;
        while (running) {
          try {
            switch (par_num) {
            case 1:
              // A case continues into the next one unless it is endParagraph; the value assigned
              // to par_num only matters after a GotoException restarts the switch.
              par_num = MAIN();
              if (endParagraph == 1) {
                  running = false;
                  break;
              }
            case 2:
              par_num = CHANGE_TITLE_POSITION();
              if (endParagraph == 2) {
                  running = false;
                  break;
              }
            case 3:
              par_num = COLOR_FRAME();
              if (endParagraph == 3) {
                  running = false;
                  break;
              }
            case 4:
              par_num = WIN_EVT();
              if (endParagraph == 4) {
                  running = false;
                  break;
              }
              running = false;
              break;
            // An unknown paragraph number ends the loop without running anything.
            default:
              running = false;
              break;
            }
          } catch(GotoException e) {
            // A goto restarts the switch at the paragraph it names and keeps endParagraph as the
            // stop point.
            par_num = e.parNum;
          } catch (ExitSectionException e) {
            // Leaving a section ends this perform at once.
            break;
          } 
        }
    }
    /**
     * Each *_MEM array is the storage behind the item of the same name, allocated in the
     * constructor with the item's length.
     */
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    /**
     * Holds the last exception caught by MAIN: a call overflow or an accept exception.
     */
    private Throwable EXCEPTION_OBJECT;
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
    private byte[] CLOSE_WIN_MEM;
    private NumericVar CLOSE_WIN;
    private byte[] CONTROL_FONT_MEM;
    private NumericVar CONTROL_FONT;
    private byte[] SEL_BG_COLOR_MEM;
    private NumericVar SEL_BG_COLOR;
    private byte[] TITLE_POS_MEM;
    /**
     * TITLE_POS and PERC_FILL are scratch items: a control property is read into them, changed,
     * then written back.
     */
    private NumericVar TITLE_POS;
    private byte[] PERC_FILL_MEM;
    private NumericVar PERC_FILL;
    private byte[] MASK_MEM;
    private BaseGUIControl MASK;
    private BaseGUIControl FR1;
    private BaseGUIControl LABEL;
    private BaseGUIControl ENTRY_FIELD;
    private BaseGUIControl FR2;
    private BaseGUIControl LABEL$1;
    private BaseGUIControl ENTRY_FIELD$1;
    private BaseGUIControl FR3;
    private BaseGUIControl LABEL$2;
    private BaseGUIControl ENTRY_FIELD$2;
    private BaseGUIControl FR4;
    private BaseGUIControl LABEL$3;
    private BaseGUIControl ENTRY_FIELD$3;
    private BaseGUIControl FR5;
    private BaseGUIControl LABEL$4;
    private BaseGUIControl ENTRY_FIELD$4;
    private BaseGUIControl FR6;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl PUSH_BUTTON$1;
    private BaseGUIControl PB_EXIT;
	/**
	 * Main paragraph: it fetches a colour and font, opens the window, shows MASK and runs the
	 * accept loop, then destroys the screen, window and font and gobacks.
	 */
	private final int MAIN() throws GotoException {
		try {
			// Reads the look-and-feel value named by SEL_BG_COLOR_KEY into SEL_BG_COLOR by
			// reference, before MASK is displayed.
			RETURN_CODE.set((Object) Factory.call("J$GETFROMLAF", null, new Object[] {
				FRAME.NUM_2.byVal(), 
				FRAME.SEL_BG_COLOR_KEY.byVal(), 
				this.SEL_BG_COLOR.byRef()}));
		} catch (CallOverflowException exc) {
			// Failure to call this program is rethrown wrapped, so it ends the run through main's
			// generic handler.
			throw new WrapperException(exc);
		}
		try {
			// Lets a CUST_FONT program supply CONTROL_FONT by reference.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] {
				this.CONTROL_FONT.byRef()}));
		} catch (CallOverflowException exc) {
			// Unlike the previous call, a missing CUST_FONT is tolerated: the default font is used
			// instead.
			EXCEPTION_OBJECT = exc;
			this.DEFAULT_FONT.moveTo(this.CONTROL_FONT);
		}
		// The window is built while holding the GUI environment's lock.
		synchronized(ScrFactory.getGUIEnviroment()) {
			// Standard window of 21 lines by 70 columns, which is also its minimum size; WIN_EVT
			// is its event procedure (paragraph range 4 to 4, matching perform), and events are
			// reported in EVENT_STATUS.
			ScrFactory.getGUIDisplayWindow("STANDARD")
					.setGraphical(true)
					.setSize(FRAME.NUM_21.theValue.floatValue(), FRAME.NUM_70.theValue.floatValue())
					.setAtColumn(FRAME.NUM_65.theValue.floatValue())
					.setAtLine(FRAME.NUM_2.theValue.floatValue())
					.setTitle(FRAME.FRAME_CONTROL_TITLE)
					.setTitlePosition(2)
					.setBackLow(true)
					.setEventProc(this, 4, 4, this.EVENT_STATUS)
					.setControlFont(this.CONTROL_FONT)
					.setResizable(true)
					.setMinSize(FRAME.NUM_70)
					.setMinLines(FRAME.NUM_21)
					.setLayoutManager(this.LM_ZOOM)
					.setHandle(this.HWIN)
					.endDisplay();
		}
		// Shows MASK and all its child controls inside the window just opened.
		ScrFactory.getGUIEnviroment().display(this.MASK)
					.endDisplay();
		// Keeps accepting until CRT_STATUS is 27 (the Exit button) or CLOSE_WIN is 1, which
		// WIN_EVT sets.
		while ((this.CRT_STATUS.theValue.lnUnscValue != FRAME.NUM_27.theValue.lnUnscValue
			&& this.CLOSE_WIN.theValue.lnUnscValue != FRAME.NUM_1.theValue.lnUnscValue)) {
			try {
				CobolRecordAccept cra = null;
				// The accept timeout is cleared on each pass.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// One accept cycle repeats until the environment reports the accept terminated;
				// cra carries the state from one attempt to the next.
				do {
					cra = CobolGUIEnvironment.manageAccept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null,
								ScrFactory.getGUIEnviroment(),
								ScrFactory.getGUIEnviroment().accept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, null, this.MASK,
								true, null, cra, false), true, false);
					// Unless the event action reported is 2, the accept is answered and its
					// exception handled before termination is checked.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(this.EVENT_STATUS,cra)!=2) {
						ScrFactory.getGUIEnviroment().responseAccept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, cra);
						ScrFactory.getGUIEnviroment().manageAcceptException(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, cra, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, cra, true));
			} catch (AcceptException acc) {
				EXCEPTION_OBJECT = acc;
				// An accept ending with an exception is dispatched on CRT_STATUS; 100 and 101
				// match the two buttons' exception values, and other values just start the next
				// pass.
				switch (this.CRT_STATUS.toint()) {
				case 100:
					CHANGE_TITLE_POSITION();
					break;
				case 101:
					COLOR_FRAME();
					break;
				}
			}
			// ACCEPT_CONTROL is set to 4 after each pass, whether or not an exception occurred.
			this.ACCEPT_CONTROL.set(4L);
		}
		// Cleanup runs in this order only after the loop ends: the screen first, then the window
		// handle, then the control font.
		ScrFactory.getGUIEnviroment().destroy(this.MASK);
		ScrFactory.getGUIEnviroment().destroy(this.HWIN);
		ScrFactory.getGUIEnviroment().destroy(this.CONTROL_FONT);
		throw GobackException.go;
	}

	/**
	 * Steps the title position of frames FR1 to FR5 together, using FR1's current value as the
	 * source.
	 */
	private final int CHANGE_TITLE_POSITION() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(this.FR1)
			.getProp("TITLE-POSITION", this.TITLE_POS)
			.endInquire();
		this.TITLE_POS.addToMe(1L);
		// Values cycle 1, 2, 3: for example 3 becomes 4, which exceeds 3 and wraps back to 1,
		// while 1 simply becomes 2.
		if ((this.TITLE_POS.theValue.lnUnscValue > FRAME.NUM_3.theValue.lnUnscValue)) {
			this.TITLE_POS.set(1L);
		}
		// The same value is written to FR1 to FR5 in turn; FR6 has no title and is left unchanged.
		ScrFactory.getGUIEnviroment().modifyControl(this.FR1)
			.modifyProp("TITLE-POSITION", this.TITLE_POS)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.FR2)
			.modifyProp("TITLE-POSITION", this.TITLE_POS)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.FR3)
			.modifyProp("TITLE-POSITION", this.TITLE_POS)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.FR4)
			.modifyProp("TITLE-POSITION", this.TITLE_POS)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.FR5)
			.modifyProp("TITLE-POSITION", this.TITLE_POS)
			.endModify();
		// perform ignores this value; MAIN calls the paragraph directly and discards it.
		return 0;
	}

	/**
	 * Raises FR6's fill percentage in steps of 5 and wraps to zero past 100.
	 */
	private final int COLOR_FRAME() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(this.FR6)
			.getProp("FILL-PERCENT", this.PERC_FILL)
			.endInquire();
		// Starting from the declared 0, fill goes 5, 10, ..., 100; the next press gives 105, which
		// exceeds 100 and resets to 0, so a full cycle takes 21 presses.
		this.PERC_FILL.addToMe(5L);
		if ((this.PERC_FILL.theValue.lnUnscValue > FRAME.NUM_100.theValue.lnUnscValue)) {
			this.PERC_FILL.setZero();
		}
		ScrFactory.getGUIEnviroment().modifyControl(this.FR6)
			.modifyProp("FILL-PERCENT", this.PERC_FILL)
			.endModify();
		return 0;
	}

	/**
	 * Event procedure for the window: it only sets CLOSE_WIN and, for one event type,
	 * EVENT_ACTION; MAIN's loop acts on CLOSE_WIN after the current pass.
	 */
	private final int WIN_EVT() throws GotoException {
		// Event type 1 only requests closing.
		if (this.EVENT_TYPE.num().compareTo(FRAME.NUM_1.theValue) == 0) {
			this.CLOSE_WIN.set(1L);
		} else if (this.EVENT_TYPE.num().compareTo(FRAME.NUM_16415.theValue) == 0) {
				this.EVENT_ACTION.set(7L);
				this.CLOSE_WIN.set(1L);
		}
		return 0;
	}

    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
    final static NumericVar NUM_45 = Factory.getNumLiteral(45L, 2, 0, false);
    final static PicX TITLE_RAISED = Factory.getStrLiteral("Raised");
    final static NumericVar NUM_25 = Factory.getNumLiteral(25L, 2, 0, false);
    final static NumericVar NUM_26 = Factory.getNumLiteral(26L, 2, 0, false);
    /**
     * Used both as a column position and as the Exit button's exception value that ends MAIN's
     * loop.
     */
    final static NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
    final static PicX CHANGE_TITLE_POSITION_TEXT = Factory.getStrLiteral("&Change title position");
    final static PicX EXIT_TEXT = Factory.getStrLiteral("Exit");
    final static PicX COLOR_FRAME_TEXT = Factory.getStrLiteral("&Color frame");
    final static PicX TITLE_ENGRAVED = Factory.getStrLiteral("Engraved");
    final static PicX FRAME_CONTROL_TITLE = Factory.getStrLiteral("FRAME Control");
    final static NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
    final static NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
    final static NumericVar NUM_50 = Factory.getNumLiteral(50L, 2, 0, false);
    final static NumericVar NUM_51 = Factory.getNumLiteral(51L, 2, 0, false);
    final static PicX TITLE_LOWERED = Factory.getStrLiteral("Lowered");
    final static NumericVar NUM_11 = Factory.getNumLiteral(11L, 2, 0, false);
    final static NumericVar NUM_13 = Factory.getNumLiteral(13L, 2, 0, false);
    final static NumericVar NUM_14 = Factory.getNumLiteral(14L, 2, 0, false);
    final static NumericVar NUM_15 = Factory.getNumLiteral(15L, 2, 0, false);
    final static NumericVar NUM_16 = Factory.getNumLiteral(16L, 2, 0, false);
    final static NumericVar NUM_39 = Factory.getNumLiteral(39L, 2, 0, false);
    final static NumericVar NUM_18 = Factory.getNumLiteral(18L, 2, 0, false);
    final static PicX TITLE_NORMAL = Factory.getStrLiteral("Normal");
    /**
     * Key passed to J$GETFROMLAF to obtain the value for SEL_BG_COLOR.
     */
    final static PicX SEL_BG_COLOR_KEY = Factory.getStrLiteral("List.selectionBackground");
    final static PicX TITLE_RIMMED = Factory.getStrLiteral("Rimmed");
    final static NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
    /**
     * Serves both as PUSH_BUTTON's exception value and as the upper limit of FR6's fill percentage
     * in COLOR_FRAME.
     */
    final static NumericVar NUM_100 = Factory.getNumLiteral(100L, 3, 0, false);
    final static NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
    final static NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
    final static NumericVar NUM_101 = Factory.getNumLiteral(101L, 3, 0, false);
    final static NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
    final static NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
    final static NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
    final static NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
    /**
     * Shared by all five labels, so each one shows the same text.
     */
    final static PicX LABEL_TEXT = Factory.getStrLiteral("Label");
    final static NumericVar NUM_9 = Factory.getNumLiteral(9L, 1, 0, false);
    final static NumericVar NUM_175 = Factory.getNumLiteral(175L, 2, 1, false);
    final static NumericVar NUM_40 = Factory.getNumLiteral(40L, 2, 0, false);
    final static NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
    final static NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
    final static NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
    final static NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
}
