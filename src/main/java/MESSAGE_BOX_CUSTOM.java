/*
 * Replaces the runtime's message box with a modal window of up to three push buttons. call() binds
 * the caller's six arguments and runs MAIN. MAIN has SET_BUTTONS pick the titles, codes and
 * visibility for the type, names the icon, opens the window, displays MASK, marks the default
 * button through SET_DEFAULT, and then accepts until a button is pressed or the window is closed.
 * The button codes are the buttons' exception values, so the accept's CRT-STATUS is the answer
 * copied to LNK-RESULT. A close instead goes through WIN_EVT and CLOSE-WIN and takes its answer
 * from the type.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
import com.iscobol.rts.AcceptException;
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
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The message box the runtime shows in place of its own when "gui.messagebox.custom_prog" names
 * this program. It is called with the text, the title, the type (1 MB-OK ... 7
 * MB-CANCEL-RETRY-CONTINUE), the icon (1 default, 2 warning, 3 error) and the default button,
 * and gives back the button pressed (1 OK/Yes, 2 No, 3 Cancel, 4 Abort, 5 Retry, 6 Ignore,
 * 7 Continue) in its last argument.
 */
public class MESSAGE_BOX_CUSTOM implements IscobolClass, IscobolCall {
  /**
   * The command-line arguments, also handed to the runtime Factory by _setCommandLineArgs.
   */
  String[] gArgs;
  /**
   * Returns null, so main() first calls call() with null arguments. gArgs is already set by then,
   * and call() skips rebuilding it.
   */
  public Object[] _setCommandLineArgs(String[] s) {
    Factory f = Factory.get();
    this.gArgs = s;
    f.gArgs = s;
    return null;
  }

  public static void main(String arg[]) {
    ScreenUtility.getGuiFactory();
    IscobolCall call = new MESSAGE_BOX_CUSTOM();
    Object[] argv = arg;
    // _savedRc becomes 0xFF (255) after a failure shown in the error box, and a STOP RUN supplies
    // its own code. The finally writes the EXIT line on every pass, including a pass ended by a
    // new run unit, so ENTER and EXIT lines stay paired in the log.
    int _savedRc = 0;
    Logger _logger;
    Object[] _cArgs = ((MESSAGE_BOX_CUSTOM) call)._setCommandLineArgs(arg);
    _logger = LoggerFactory.get(2);
    boolean finished = false;
    // The loop only repeats when a new run unit is requested. That run unit's program and
    // arguments then replace the current ones.
    while (!finished) {
      try {
        call = Factory.activeCallsPush(call, argv);
        if (_logger != null) _logger.info("ENTER PROGRAM 'MESSAGE_BOX_CUSTOM' {");
        // The value returned by call() becomes the process exit code.
        _savedRc = ((CobolVar) call.call(_cArgs)).toint();
        finished = true;
      } catch (NewRunUnitException nru) {
        Factory.activeCallsPop();
        finished = false;
        call = nru.call;
        _cArgs = argv = nru.argv;
      } catch (StopRunException se) {
        _savedRc = se.getExitCode();
        finished = true;
      } catch (Throwable th) {
        Logger log = LoggerFactory.getCurrLog();
        if (log != null) {
          StringWriter sw = new StringWriter();
          th.printStackTrace(new PrintWriter(sw));
          log.info(sw.toString());
        }
        ErrorBox.show(th);
        _savedRc = 0xFF;
        finished = true;
      } finally {
        if (_logger != null) _logger.info("EXIT PROGRAM 'MESSAGE_BOX_CUSTOM' }");
      }
    }
    Factory.stopRun(_savedRc);
    System.exit(_savedRc);
  }

  public int iscobolVersion() {
    return 1131;
  }

  public int iscobolRequired() {
    return 1128;
  }

  /**
   * Numeric literals for the layout and for the codes tested. NUM_16415 is the event type that
   * WIN_EVT treats as a close, and NUM_4 and NUM_50 give the text label's lines and columns.
   */
  static final NumericVar NUM_0;
  static final NumericVar NUM_1;
  static final NumericVar NUM_2;
  static final NumericVar NUM_3;
  static final NumericVar NUM_4;
  static final NumericVar NUM_5;
  static final NumericVar NUM_6;
  static final NumericVar NUM_7;
  static final NumericVar NUM_8;
  static final NumericVar NUM_12;
  static final NumericVar NUM_16;
  static final NumericVar NUM_30;
  static final NumericVar NUM_53;
  static final NumericVar NUM_16415;
  static final NumericVar NUM_50;
  /**
   * Every button title fits the 10-byte BTN-TITLE fields, the longest being "Continue" at 8 bytes.
   * The icon names fit the 12-byte ICON-TEXT, the longest being "Information" at 11 bytes.
   */
  static final PicX OK_TEXT;
  static final PicX YES_TEXT;
  static final PicX NO_TEXT;
  static final PicX CANCEL_TEXT;
  static final PicX ABORT_TEXT;
  static final PicX RETRY_TEXT;
  static final PicX IGNORE_TEXT;
  static final PicX CONTINUE_TEXT;
  static final PicX INFORMATION_TEXT;
  static final PicX WARNING_TEXT;
  static final PicX ERROR_TEXT;

  static {
    NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
    NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
    NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
    NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
    NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
    NUM_5 = Factory.getNumLiteral(5L, 1, 0, false);
    NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
    NUM_7 = Factory.getNumLiteral(7L, 1, 0, false);
    NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
    NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
    NUM_16 = Factory.getNumLiteral(16L, 2, 0, false);
    NUM_30 = Factory.getNumLiteral(30L, 2, 0, false);
    NUM_53 = Factory.getNumLiteral(53L, 2, 0, false);
    NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
    NUM_50 = Factory.getNumLiteral(50L, 2, 0, false);
    OK_TEXT = Factory.getStrLiteral("OK");
    YES_TEXT = Factory.getStrLiteral("Yes");
    NO_TEXT = Factory.getStrLiteral("No");
    CANCEL_TEXT = Factory.getStrLiteral("Cancel");
    ABORT_TEXT = Factory.getStrLiteral("Abort");
    RETRY_TEXT = Factory.getStrLiteral("Retry");
    IGNORE_TEXT = Factory.getStrLiteral("Ignore");
    CONTINUE_TEXT = Factory.getStrLiteral("Continue");
    INFORMATION_TEXT = Factory.getStrLiteral("Information");
    WARNING_TEXT = Factory.getStrLiteral("Warning");
    ERROR_TEXT = Factory.getStrLiteral("Error");
  }

  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;
  private byte[] DEFAULT_FONT_MEM;
  private NumericVar DEFAULT_FONT;
  private byte[] EVENT_STATUS_MEM;
  /**
   * Only EVENT-TYPE (bytes 0-3) and EVENT-ACTION (byte 24) are mapped, the two fields that WIN_EVT
   * uses.
   */
  private PicX EVENT_STATUS;
  private NumericVar EVENT_TYPE;
  private NumericVar EVENT_ACTION;
  private byte[] SCREEN_CONTROL_MEM;
  private PicX SCREEN_CONTROL;
  private NumericVar ACCEPT_CONTROL;
  private byte[] CRT_STATUS_MEM;
  private NumericVar CRT_STATUS;
  private byte[] HWIN_MEM;
  private NumericVar HWIN;
  private byte[] CLOSE_WIN_MEM;
  private NumericVar CLOSE_WIN;
  private byte[] ICON_TEXT_MEM;
  private PicX ICON_TEXT;
  private byte[] BUTTONS_MEM;
  private PicX BUTTONS;
  private PicX BTN_TITLE_1;
  private PicX BTN_TITLE_2;
  private PicX BTN_TITLE_3;
  private NumericVar BTN_CODE_1;
  private NumericVar BTN_CODE_2;
  private NumericVar BTN_CODE_3;
  private NumericVar BTN_VISIBLE_2;
  private NumericVar BTN_VISIBLE_3;
  private PicX LNK_TEXT;
  private PicX LNK_TITLE;
  private NumericVar LNK_TYPE;
  private NumericVar LNK_ICON;
  private NumericVar LNK_DEFAULT;
  private NumericVar LNK_RESULT;
  private byte[] MASK_MEM;
  private BaseGUIControl MASK;
  private BaseGUIControl LB_ICON;
  private BaseGUIControl LB_TEXT;
  private BaseGUIControl PB_1;
  private BaseGUIControl PB_2;
  private BaseGUIControl PB_3;

  /**
   * The controls refer to the field objects themselves. LB_ICON shows ICON-TEXT, LB_TEXT shows
   * LNK-TEXT, and each button shows its BTN-TITLE and BTN-CODE, plus BTN-VISIBLE for PB_2 and
   * PB_3. MAIN fills these fields before it displays MASK.
   */
  public MESSAGE_BOX_CUSTOM() {
    RETURN_CODE_MEM = Factory.getMem(8);
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
    DEFAULT_FONT_MEM = Factory.getMem(4);
    DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
    EVENT_STATUS_MEM = Factory.getMem(25);
    EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
    EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
    EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
    SCREEN_CONTROL_MEM = Factory.getMem(10);
    SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
    ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
    CRT_STATUS_MEM = Factory.getMem(5);
    CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
    HWIN_MEM = Factory.getMem(4);
    HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
    CLOSE_WIN_MEM = Factory.getMem(1);
    CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
    ICON_TEXT_MEM = Factory.getMem(12);
    ICON_TEXT = Factory.getVarAlphanum(ICON_TEXT_MEM, 0, 12, false, null, null, null, "ICON-TEXT", false, false);
    // BUTTONS holds, for each of the three push buttons, a 10-byte title and a 1-digit exception
    // value (the code given back); the second and third have a VISIBLE flag too.
    BUTTONS_MEM = Factory.getMem(35);
    BUTTONS = Factory.getVarAlphanum(BUTTONS_MEM, 0, 35, false, null, null, null, "BUTTONS", false, false);
    BTN_TITLE_1 = Factory.getVarAlphanum(BUTTONS, 0, 10, false, null, null, null, "BTN-TITLE-1", false, false);
    BTN_CODE_1 = Factory.getVarDisplayAcu(BUTTONS, 10, 1, false, null, null, null, "BTN-CODE-1", false, 1, 0, false, false, false);
    BTN_TITLE_2 = Factory.getVarAlphanum(BUTTONS, 11, 10, false, null, null, null, "BTN-TITLE-2", false, false);
    BTN_CODE_2 = Factory.getVarDisplayAcu(BUTTONS, 21, 1, false, null, null, null, "BTN-CODE-2", false, 1, 0, false, false, false);
    BTN_VISIBLE_2 = Factory.getVarDisplayAcu(BUTTONS, 22, 1, false, null, null, null, "BTN-VISIBLE-2", false, 1, 0, false, false, false);
    BTN_TITLE_3 = Factory.getVarAlphanum(BUTTONS, 23, 10, false, null, null, null, "BTN-TITLE-3", false, false);
    BTN_CODE_3 = Factory.getVarDisplayAcu(BUTTONS, 33, 1, false, null, null, null, "BTN-CODE-3", false, 1, 0, false, false, false);
    BTN_VISIBLE_3 = Factory.getVarDisplayAcu(BUTTONS, 34, 1, false, null, null, null, "BTN-VISIBLE-3", false, 1, 0, false, false, false);
    // The linkage items take the length of what the caller passes.
    LNK_TEXT = Factory.getVarAlphanum(null, 0, 0, false, null, null, null, "LNK-TEXT", false, false);
    LNK_TITLE = Factory.getVarAlphanum(null, 0, 0, false, null, null, null, "LNK-TITLE", false, false);
    LNK_TYPE = Factory.getVarDisplayAcu(null, 0, 1, false, null, null, null, "LNK-TYPE", false, 1, 0, false, false, false);
    LNK_ICON = Factory.getVarDisplayAcu(null, 0, 1, false, null, null, null, "LNK-ICON", false, 1, 0, false, false, false);
    LNK_DEFAULT = Factory.getVarDisplayAcu(null, 0, 1, false, null, null, null, "LNK-DEFAULT", false, 1, 0, false, false, false);
    LNK_RESULT = Factory.getVarDisplayAcu(null, 0, 1, false, null, null, null, "LNK-RESULT", false, 1, 0, false, false, false);
    ScrFactory.getGUIEnviroment().setProgName("MESSAGE_BOX_CUSTOM");
    // MASK holds the five controls. MAIN displays it in the window and destroys it before GOBACK.
    MASK_MEM = Factory.getMem(0);
    MASK = ScrFactory.getControl("MASK", null, null)
      .setStyle("TEMPORARY")
      .setPrompt(true)
      .endDeclaration();
    LB_ICON = ScrFactory.getGUILabel("LB_ICON", MASK)
      .setSizesInCell(true)
      .setSizes(NUM_12.theValue.floatValue())
      .setAtColumn(NUM_2.theValue.floatValue())
      .setAtLine(NUM_2.theValue.floatValue())
      .setTitle((CobValue) ICON_TEXT)
      .setPrompt(true)
      .endDeclaration();
    LB_TEXT = ScrFactory.getGUILabel("LB_TEXT", MASK)
      .setLinesInCell(true)
      .setSizesInCell(true)
      .setSize(NUM_4.theValue.floatValue(), NUM_50.theValue.floatValue())
      .setAtColumn(NUM_2.theValue.floatValue())
      .setAtLine(NUM_3.theValue.floatValue())
      .setTitle((CobValue) LNK_TEXT)
      .setPrompt(true)
      .endDeclaration();
    PB_1 = ScrFactory.getGUIPushButton("PB_1", MASK)
      .setSizesInCell(true)
      .setSizes(NUM_12.theValue.floatValue())
      .setAtColumn(NUM_2.theValue.floatValue())
      .setAtLine(NUM_7.theValue.floatValue())
      .setTitle((CobValue) BTN_TITLE_1)
      .setPrompt(true)
      .setProp("EXCEPTION-VALUE", (CobValue) BTN_CODE_1)
      .endDeclaration();
    PB_2 = ScrFactory.getGUIPushButton("PB_2", MASK)
      .setSizesInCell(true)
      .setSizes(NUM_12.theValue.floatValue())
      .setAtColumn(NUM_16.theValue.floatValue())
      .setAtLine(NUM_7.theValue.floatValue())
      .setTitle((CobValue) BTN_TITLE_2)
      .setVisible(BTN_VISIBLE_2)
      .setPrompt(true)
      .setProp("EXCEPTION-VALUE", (CobValue) BTN_CODE_2)
      .endDeclaration();
    PB_3 = ScrFactory.getGUIPushButton("PB_3", MASK)
      .setSizesInCell(true)
      .setSizes(NUM_12.theValue.floatValue())
      .setAtColumn(NUM_30.theValue.floatValue())
      .setAtLine(NUM_7.theValue.floatValue())
      .setTitle((CobValue) BTN_TITLE_3)
      .setVisible(BTN_VISIBLE_3)
      .setPrompt(true)
      .setProp("EXCEPTION-VALUE", (CobValue) BTN_CODE_3)
      .endDeclaration();
  }

  public void finalize() {
  }

  public Object call(Object[] argv) {
    Version.checkVersion(this);
    // The six arguments are bound to the linkage items; LNK_RESULT is written for the caller.
    if (argv != null && argv.length >= 6) {
      LNK_TEXT.link(argv[0]);
      LNK_TITLE.link(argv[1]);
      LNK_TYPE.link(argv[2]);
      LNK_ICON.link(argv[3]);
      LNK_DEFAULT.link(argv[4]);
      LNK_RESULT.link(argv[5]);
    }
    try {
      // perform(1,4) starts at MAIN, which never returns normally; its GobackException lands here.
      // The paragraphs after MAIN run only when MAIN calls them or when the window uses paragraph
      // 4 as its event procedure.
      perform(1, 4);
    } catch (GobackException e) {
      if (e.getReturnValue() != null) {
        return e.getReturnValue();
      }
    }
    return RETURN_CODE;
  }

  // Runs the paragraphs from fromPar on, falling through in order, until toPar has run.
  public void perform(int fromPar, int toPar) {
    boolean exit = false;
    int p = fromPar;
    // A continue with exit set leaves the while at once. A GotoException jumps to its paragraph
    // number, and an ExitSectionException ends the run.
    while (!exit) {
      try {
        switch(p) {
        case 1:
          p = MAIN();
          if (toPar == 1) {
            exit = true;
            continue;
          }
        case 2:
          p = SET_BUTTONS();
          if (toPar == 2) {
            exit = true;
            continue;
          }
        case 3:
          p = SET_DEFAULT();
          if (toPar == 3) {
            exit = true;
            continue;
          }
        case 4:
          p = WIN_EVT();
          if (toPar == 4) {
            exit = true;
            continue;
          }
        default:
          exit = true;
        }
      } catch (GotoException g) {
        p = g.parNum;
      } catch (ExitSectionException e) {
        exit = true;
      }
    }
  }

private final int MAIN() throws GotoException {
    // CLOSE-WIN and CRT-STATUS are both cleared at entry, so values left by an earlier call on
    // this object cannot end the wait before the box is shown.
    CLOSE_WIN.setZero();
    CRT_STATUS.setZero();
    // SET_BUTTONS runs before MASK is displayed and before SET_DEFAULT, which reads the codes and
    // visibility flags that SET_BUTTONS sets.
    SET_BUTTONS();
    // The icon is named in the label over the text.
    if (LNK_ICON.tolong() == NUM_2.theValue.lnUnscValue)
      {
        WARNING_TEXT.moveTo(ICON_TEXT);
      }
    else
      {
        if (LNK_ICON.tolong() == NUM_3.theValue.lnUnscValue)
          {
            ERROR_TEXT.moveTo(ICON_TEXT);
          }
        else
          {
            // Icon 1, 0 or any other digit reads "Information".
            INFORMATION_TEXT.moveTo(ICON_TEXT);
          }
      }
    synchronized (ScrFactory.getGUIEnviroment()) {
      // Opens a floating modal window of 8 lines by 53 columns with the caller's title, a fixed
      // size and DEFAULT-FONT. Its events run paragraph 4, WIN_EVT, and its handle is kept in HWIN
      // for the destroy below.
      ScrFactory.getGUIDisplayWindow("FLOATING")
        .setGraphical(true)
        .setSize(NUM_8.theValue.floatValue(), NUM_53.theValue.floatValue())
        .setTitle(LNK_TITLE)
        .setModal(true)
        .setEventProc(this, 4, 4, EVENT_STATUS)
        .setControlFont(DEFAULT_FONT)
        .setResizable(false)
        .setHandle(HWIN)
        .endDisplay();
    }
    ScrFactory.getGUIEnviroment().display(MASK)
      .endDisplay();
    // SET_DEFAULT comes after the display, so its DEFAULT-BUTTON changes go to the buttons already
    // on screen.
    SET_DEFAULT();
    // The box waits until a button is pressed (its exception value is a button code, 1 to 7) or
    // the window is closed.
    while (!(CRT_STATUS.tolong() >= NUM_1.theValue.lnUnscValue && CRT_STATUS.tolong() <= NUM_7.theValue.lnUnscValue)
        && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
      try {
        // Each accept lets the runtime pass events until it reports that the accept has ended, and
        // events whose EVENT-ACTION is not 2 get responseAccept and manageAcceptException. A
        // failed accept is dropped and the while tests again. ACCEPT-CONTROL, byte 0 of
        // SCREEN-CONTROL, is set to 4 before the next accept.
        CobolRecordAccept _arG = null;
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        do {
          _arG = CobolGUIEnvironment.manageAccept(
              CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(),
              ScrFactory.getGUIEnviroment().accept(
                  CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
                  null, MASK, true, null, _arG, false)
              , true, false);
          if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,_arG) != 2) {
            ScrFactory.getGUIEnviroment().responseAccept(
                CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _arG);
            ScrFactory.getGUIEnviroment().manageAcceptException(
                CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
                _arG, true);
          }
        } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(
            CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _arG, true));
      } catch (AcceptException e) {
      }
      ACCEPT_CONTROL.set(4L);
    }
    // Closing the box answers No for MB-YES-NO, Abort for MB-ABORT-RETRY-IGNORE, OK for MB-OK and
    // Cancel for the others.
    if (CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)
      {
        if (LNK_TYPE.tolong() == NUM_1.theValue.lnUnscValue)
          {
            LNK_RESULT.set(1L);
          }
        else
          {
            if (LNK_TYPE.tolong() == NUM_2.theValue.lnUnscValue)
              {
                LNK_RESULT.set(2L);
              }
            else
              {
                if (LNK_TYPE.tolong() == NUM_6.theValue.lnUnscValue)
                  {
                    LNK_RESULT.set(4L);
                  }
                else
                  {
                    // For example, a close on type 4 (Yes, No, Cancel) gives 3, and so does a
                    // close on types 3, 5 and 7.
                    LNK_RESULT.set(3L);
                  }
              }
          }
      }
    else
      {
        // A button ended the wait, so CRT-STATUS holds its code, 1 to 7. For example, type 2 with
        // No pressed gives 2.
        CRT_STATUS.moveTo(LNK_RESULT);
      }
    // Only the screen and the window are destroyed here; the window's font is DEFAULT-FONT, which
    // is kept. The GobackException then returns to call().
    ScrFactory.getGUIEnviroment().destroy(MASK);
    ScrFactory.getGUIEnviroment().destroy(HWIN);
    throw (GobackException.go);
  }

  // The titles and codes of the buttons of each type, from left to right; a type with fewer than
  // three buttons hides the others.
private final int SET_BUTTONS() throws GotoException {
    // Filling BUTTONS with spaces clears the titles and codes from an earlier type. Both VISIBLE
    // flags are then set to 1, and each case turns off the ones it does not use. Type 0, 1, 8 or 9
    // falls to the default, which shows only OK with code 1.
    BUTTONS.setSpace();
    BTN_VISIBLE_2.set(1L);
    BTN_VISIBLE_3.set(1L);
    switch (LNK_TYPE.toint()) {
    case 2:
      YES_TEXT.moveTo(BTN_TITLE_1);
      BTN_CODE_1.set(1L);
      NO_TEXT.moveTo(BTN_TITLE_2);
      BTN_CODE_2.set(2L);
      BTN_VISIBLE_3.setZero();
      break;
    case 3:
      OK_TEXT.moveTo(BTN_TITLE_1);
      BTN_CODE_1.set(1L);
      CANCEL_TEXT.moveTo(BTN_TITLE_2);
      BTN_CODE_2.set(3L);
      BTN_VISIBLE_3.setZero();
      break;
    case 4:
      YES_TEXT.moveTo(BTN_TITLE_1);
      BTN_CODE_1.set(1L);
      NO_TEXT.moveTo(BTN_TITLE_2);
      BTN_CODE_2.set(2L);
      CANCEL_TEXT.moveTo(BTN_TITLE_3);
      BTN_CODE_3.set(3L);
      break;
    case 5:
      RETRY_TEXT.moveTo(BTN_TITLE_1);
      BTN_CODE_1.set(5L);
      CANCEL_TEXT.moveTo(BTN_TITLE_2);
      BTN_CODE_2.set(3L);
      BTN_VISIBLE_3.setZero();
      break;
    case 6:
      ABORT_TEXT.moveTo(BTN_TITLE_1);
      BTN_CODE_1.set(4L);
      RETRY_TEXT.moveTo(BTN_TITLE_2);
      BTN_CODE_2.set(5L);
      IGNORE_TEXT.moveTo(BTN_TITLE_3);
      BTN_CODE_3.set(6L);
      break;
    // Type 7 gives Cancel (3), Retry (5) and Continue (7), from left to right.
    case 7:
      CANCEL_TEXT.moveTo(BTN_TITLE_1);
      BTN_CODE_1.set(3L);
      RETRY_TEXT.moveTo(BTN_TITLE_2);
      BTN_CODE_2.set(5L);
      CONTINUE_TEXT.moveTo(BTN_TITLE_3);
      BTN_CODE_3.set(7L);
      break;
    default:
      OK_TEXT.moveTo(BTN_TITLE_1);
      BTN_CODE_1.set(1L);
      BTN_VISIBLE_2.setZero();
      BTN_VISIBLE_3.setZero();
      break;
    }
    return 0;
  }

  // The button whose code is the default becomes the default button; when none has it, the first.
private final int SET_DEFAULT() throws GotoException {
    // All three buttons lose DEFAULT-BUTTON first, so exactly one has it at the end, and a hidden
    // button is never chosen. For example, with type 2 and default 3, PB_3 is hidden and PB_2's
    // code 2 differs, so PB_1 (Yes) becomes the default. With type 6 and default 6, PB_3 (Ignore)
    // is chosen.
    ScrFactory.getGUIEnviroment().modifyControl(PB_1)
      .modifyProp("DEFAULT-BUTTON", NUM_0)
      .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(PB_2)
      .modifyProp("DEFAULT-BUTTON", NUM_0)
      .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(PB_3)
      .modifyProp("DEFAULT-BUTTON", NUM_0)
      .endModify();
    if (BTN_VISIBLE_2.tolong() == NUM_1.theValue.lnUnscValue && BTN_CODE_2.tolong() == LNK_DEFAULT.tolong())
      {
        ScrFactory.getGUIEnviroment().modifyControl(PB_2)
          .modifyProp("DEFAULT-BUTTON", NUM_1)
          .endModify();
      }
    else
      {
        if (BTN_VISIBLE_3.tolong() == NUM_1.theValue.lnUnscValue && BTN_CODE_3.tolong() == LNK_DEFAULT.tolong())
          {
            ScrFactory.getGUIEnviroment().modifyControl(PB_3)
              .modifyProp("DEFAULT-BUTTON", NUM_1)
              .endModify();
          }
        else
          {
            ScrFactory.getGUIEnviroment().modifyControl(PB_1)
              .modifyProp("DEFAULT-BUTTON", NUM_1)
              .endModify();
          }
      }
    return 0;
  }

/**
 * Runs as the window's event procedure. Types 1 and 16415 both end the wait, and 16415 also sets
 * EVENT-ACTION to 7 in the EVENT-STATUS the runtime passed. Any other type leaves everything as it
 * is.
 */
private final int WIN_EVT() throws GotoException {
    if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0)
      {
        CLOSE_WIN.set(1L);
      }
    else
      {
        if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0)
          {
            EVENT_ACTION.set(7L);
            CLOSE_WIN.set(1L);
          }
      }
    return 0;
  }

}
