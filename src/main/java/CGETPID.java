/*
 * Shows a small window where the user picks how to look up a process ID (stand alone, on the
 * client, or on the server) and then reports that PID in a message box. main runs the program
 * through the runtime's active-call stack, and swaps in a replacement program and arguments
 * whenever a NewRunUnitException carries one. call runs sections 1 to 4 through perform. MAIN
 * builds the window and screen, then repeats accepts and routes each result to EXCEPTION_HANDLING,
 * which calls GET_PID or records the chosen mode in EXECUTION_TYPE. Every value lives in a byte
 * buffer, and several fields are views at offsets inside another field's buffer.
 */
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.WrapperException;

public class CGETPID implements IscobolClass, IscobolCall {

    /**
     * Command-line arguments, set either by _setCommandLineArgs or by call() when still null, and
     * mirrored into the runtime Factory's gArgs.
     */
    String[] gArgs;

    /**
     * Stores the arguments both here and in the shared Factory, then returns null, so main's first
     * call() receives null arguments while gArgs is already filled.
     */
    public Object[] _setCommandLineArgs(String[] args) {
        final com.iscobol.rts.Factory fac = com.iscobol.rts.Factory.get();
        gArgs = args;
        fac.gArgs = args;
        return null;
    }

    public static void main(String argv[]) {
        Object[] ar = argv;
        int code = 0;
        // Obtains the GUI factory before the instance exists, because the constructor already
        // declares screen controls through the GUI server classes.
        com.iscobol.gui.ScreenUtility.getGuiFactory();
        IscobolCall instance = new CGETPID();
        Object[] args = ((CGETPID)instance)._setCommandLineArgs(argv);
        // The logger may be null, so every log call below is guarded.
        final com.iscobol.logger.Logger log = com.iscobol.logger.LoggerFactory.get(2);
        // Normally runs once: only a NewRunUnitException continues the loop with another program,
        // and every other path reaches the break.
        for (;;) {
            try {
                // activeCallsPush returns the object that is actually called, so instance is
                // reassigned from it.
                instance = (IscobolCall)com.iscobol.rts.Factory.activeCallsPush((IscobolCall)instance, ar);
                if (log != null) {
                    log.info("ENTER PROGRAM 'CGETPID' {");
                }
                // The value call() returns (RETURN_CODE or a value carried by GOBACK) becomes the
                // process exit code.
                code = ((com.iscobol.types.CobolVar)instance.call(args)).toint();
            } catch (com.iscobol.rts.NewRunUnitException e) {
                // Pops the current call entry before switching, so the replacement program and its
                // arguments from the exception start on a clean stack entry.
                com.iscobol.rts.Factory.activeCallsPop();
                instance = e.call;
                ar = e.argv;
                args = ar;
                continue;
            } catch (com.iscobol.rts.StopRunException e) {
                // A STOP RUN ends the loop with the exit code the exception carries.
                code = e.getExitCode();
            } catch (Throwable e) {
                // Any other failure writes its stack trace to the current log when one exists,
                // shows an error box, and exits with 255.
                final com.iscobol.logger.Logger l = com.iscobol.logger.LoggerFactory.getCurrLog();
                if (l != null) {
                    final java.io.StringWriter sw = new java.io.StringWriter();
                    e.printStackTrace(new java.io.PrintWriter(sw));
                    l.info(sw.toString());
                }
                com.iscobol.rts.ErrorBox.show(e);
                code = 255;
            } finally {
                if (log != null) {
                    log.info("EXIT PROGRAM 'CGETPID' }");
                }
            }
            break;
        }
        // Lets the runtime finish the run unit before the JVM ends with the same code.
        com.iscobol.rts.Factory.stopRun(code);
        System.exit(code);
    }

    /**
     * Fixed numbers; call() passes this object to Version.checkVersion before doing any work.
     */
    public int iscobolVersion() {
        return 1131;
    }

    public int iscobolRequired() {
        return 1128;
    }

    /**
     * Allocates every buffer and binds each variable to it. Order matters: EVENT_STATUS,
     * SCREEN_CONTROL and TERMINAL_ABILITIES must exist before the views placed inside them, and
     * E_STANDALONE, E_REMOTE and RB_VALUE must exist before the controls that refer to them.
     */
    public CGETPID() {
        DEFAULT_FONT_MEM = com.iscobol.rts.Factory.getMem(4);
        // The font object gets its id from FontCmp, and MAIN falls back to it when CUST_FONT
        // cannot be called.
        DEFAULT_FONT = com.iscobol.rts.Factory.getVarObject(DEFAULT_FONT_MEM, 0,4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(com.iscobol.gui.server.FontCmp.getFont("DEFAULT-FONT"));
        EVENT_STATUS_MEM = com.iscobol.rts.Factory.getMem(25);
        EVENT_STATUS = com.iscobol.rts.Factory.getVarAlphanum(EVENT_STATUS_MEM, 0,25, false, null, null, null, "EVENT-STATUS", false, false);
        // EVENT_TYPE overlays bytes 0 to 3 of the 25-byte EVENT_STATUS, so it reads whatever the
        // runtime writes there before WIN_EVT runs.
        EVENT_TYPE = com.iscobol.rts.Factory.getVarCompX(EVENT_STATUS, 0,4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
        // EVENT_ACTION is byte 24, the last byte of EVENT_STATUS; WIN_EVT writes 7 into it.
        EVENT_ACTION = com.iscobol.rts.Factory.getVarCompX(EVENT_STATUS, 24,1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
        SCREEN_CONTROL_MEM = com.iscobol.rts.Factory.getMem(10);
        SCREEN_CONTROL = com.iscobol.rts.Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0,10, false, null, null, null, "SCREEN-CONTROL", false, false);
        // ACCEPT_CONTROL is byte 0 of SCREEN_CONTROL; MAIN sets it to 4 after each accept.
        ACCEPT_CONTROL = com.iscobol.rts.Factory.getVarDisplayAcu(SCREEN_CONTROL, 0,1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
        TERMINAL_ABILITIES_MEM = com.iscobol.rts.Factory.getMem(120);
        TERMINAL_ABILITIES = com.iscobol.rts.Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM, 0,120, false, null, null, null, "TERMINAL-ABILITIES", false, false);
        // The single byte at offset 34 of the 120-byte terminal record; MAIN compares it with "Y"
        // to choose the mode.
        FILLER_AREA = com.iscobol.rts.Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false, false);
        LM_ZOOM_MEM = com.iscobol.rts.Factory.getMem(4);
        // Layout manager id that MAIN attaches to the window.
        LM_ZOOM = com.iscobol.rts.Factory.getVarObject(LM_ZOOM_MEM, 0,4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(com.iscobol.gui.server.LayoutCmp.getLayout("LM-ZOOM"));
        CRT_STATUS_MEM = com.iscobol.rts.Factory.getMem(4);
        CRT_STATUS = com.iscobol.rts.Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0,4, false, null, null, null, "CRT-STATUS", false, 4, 0, false, false, false);
        HWIN_MEM = com.iscobol.rts.Factory.getMem(4);
        HWIN = com.iscobol.rts.Factory.getVarObject(HWIN_MEM, 0,4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
        CONTROL_FONT_MEM = com.iscobol.rts.Factory.getMem(4);
        CONTROL_FONT = com.iscobol.rts.Factory.getVarObject(CONTROL_FONT_MEM, 0,4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
        CLOSE_WIN_MEM = com.iscobol.rts.Factory.getMem(1);
        // Starts at ZERO; MAIN's accept loop ends once WIN_EVT sets it to 1.
        CLOSE_WIN = com.iscobol.rts.Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0,1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
        RB_VALUE_MEM = com.iscobol.rts.Factory.getMem(1);
        RB_VALUE = com.iscobol.rts.Factory.getVarDisplayAcu(RB_VALUE_MEM, 0,1, false, null, null, null, "RB-VALUE", false, 1, 0, false, false, false);
        EXECUTION_TYPE_MEM = com.iscobol.rts.Factory.getMem(1);
        EXECUTION_TYPE = com.iscobol.rts.Factory.getVarAlphanum(EXECUTION_TYPE_MEM, 0,1, false, null, null, null, "EXECUTION-TYPE", false, false);
        E_REMOTE_MEM = com.iscobol.rts.Factory.getMem(1);
        E_REMOTE = com.iscobol.rts.Factory.getVarDisplayAcu(E_REMOTE_MEM, 0,1, false, null, null, null, "E-REMOTE", false, 1, 0, false, false, false);
        E_STANDALONE_MEM = com.iscobol.rts.Factory.getMem(1);
        E_STANDALONE = com.iscobol.rts.Factory.getVarDisplayAcu(E_STANDALONE_MEM, 0,1, false, null, null, null, "E-STANDALONE", false, 1, 0, false, false, false);
        PROCESS_ID_MEM = com.iscobol.rts.Factory.getMem(8);
        PROCESS_ID = com.iscobol.rts.Factory.getVarDisplayAcu(PROCESS_ID_MEM, 0,8, false, null, null, null, "PROCESS-ID", false, 8, 0, false, false, false);
        ED_PROCESS_ID_MEM = com.iscobol.rts.Factory.getMem(8);
        // Zero-suppressed copy of PROCESS_ID: for example 00001234 edits to four spaces followed
        // by 1234.
        ED_PROCESS_ID = com.iscobol.rts.Factory.getVarNumEdit(ED_PROCESS_ID_MEM, 0,8, false, null, null, null, "ED-PROCESS-ID", false, "Z(8)", false, '$');
        MSG_TEXT_MEM = com.iscobol.rts.Factory.getMem(128);
        MSG_TEXT = com.iscobol.rts.Factory.getVarAlphanumPrv(MSG_TEXT_MEM, 0,128, false, null, null, null, "MSG-TEXT", false, false);
        // Sets the program name on the GUI environment before any control below is declared.
        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setProgName("CGETPID");
        MASK_MEM = com.iscobol.rts.Factory.getMem(0);
        // The screen that holds the radio buttons and push buttons; MAIN displays it and destroys
        // it on exit.
        MASK = com.iscobol.gui.server.ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        // The three radio buttons share RB_VALUE and group 1, with group values 1, 2 and 3, and
        // each raises 103. Stand alone is enabled by E_STANDALONE, while client and server are
        // enabled by E_REMOTE, so only one mode set can be picked.
        RADIO_BUTTON = com.iscobol.gui.server.ScrFactory.getGUIRadioButton("RADIO_BUTTON", MASK).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(STAND_ALONE_TEXT).setPrompt(true).setEnabled(E_STANDALONE).setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", ONE).setProp("EXCEPTION-VALUE", EXCEPTION_VALUE_103).endDeclaration();
        RADIO_BUTTON_CLIENT = com.iscobol.gui.server.ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", MASK).setAtColumn(RADIO_CLIENT_COLUMN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(RUN_ON_CLIENT_TEXT).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", TWO).setProp("EXCEPTION-VALUE", EXCEPTION_VALUE_103).endDeclaration();
        RADIO_BUTTON_SERVER = com.iscobol.gui.server.ScrFactory.getGUIRadioButton("RADIO_BUTTON$2", MASK).setAtColumn(RADIO_SERVER_COLUMN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(RUN_ON_SERVER_TEXT).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", THREE).setProp("EXCEPTION-VALUE", EXCEPTION_VALUE_103).endDeclaration();
        // Raises 101, which EXCEPTION_HANDLING turns into a GET_PID call.
        PUSH_BUTTON = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(PUSH_BUTTON_WIDTH.theValue.floatValue()).setAtLineInCell(true).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle(WHAT_PID_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", EXCEPTION_VALUE_101).endDeclaration();
        // Raises KEY_ESCAPE (27) into CRT_STATUS, which ends MAIN's accept loop.
        PB_EXIT = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(PB_EXIT_WIDTH.theValue.floatValue()).setAtColumn(PB_EXIT_COLUMN.theValue.floatValue()).setAtLine(PB_EXIT_LINE.theValue.floatValue()).setTitle(EXIT_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", KEY_ESCAPE).endDeclaration();
        RETURN_CODE_MEM = com.iscobol.rts.Factory.getMem(8);
        // 8-byte binary that starts at zero; call() returns it unless GOBACK carries another
        // value.
        RETURN_CODE = com.iscobol.rts.Factory.getVarBinary(RETURN_CODE_MEM, 0,8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
        TRANSACTION_STATUS_MEM = com.iscobol.rts.Factory.getMem(2);
        TRANSACTION_STATUS = com.iscobol.rts.Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0,2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    }

    @Override
    public void finalize() {
    }

    public static final String[] $comp_flags$ = new String[] { "CGETPID", "-oe", "-b", "-sp=/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };
    private static byte CLASS_UID[] = new byte[] { 115, 117, 115, 117, 115, 117, 118, 116, 115, 117, 115, 112, 115, 119, 115, 120, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };
    static {
        try {
            // A runtime without checkCompileFlags throws NoSuchMethodError; it is swallowed so the
            // class still loads.
            com.iscobol.rts.Factory.checkCompileFlags($comp_flags$);
        } catch(NoSuchMethodError err) {}
    }

    /**
     * Checks the version and fills gArgs from argv when main has not already done so, then runs
     * sections 1 to 4. MAIN always ends by throwing GOBACK, so the result normally comes from the
     * catch block.
     */
    @Override
    public Object call(Object[] argv) {
        com.iscobol.rts.Version.checkVersion(this);
        if (gArgs == null && argv != null) {
            gArgs = new String[argv.length];
            // Each non-null argument is stored as its toString; null entries stay null.
            for (int i =0; i< argv.length; i++) if (argv[i] != null) gArgs[i] = argv[i].toString();
            com.iscobol.rts.Factory.get().gArgs = gArgs;
        }
        try {
            try {
                perform(1,4);
            } catch(GobackException g) {
                // A GOBACK with no value returns RETURN_CODE, which is zero unless CUST_FONT set
                // it.
                if (g.getReturnValue() != null) {
                    return (com.iscobol.types.CobolVar) g.getReturnValue();
                } else {
                    return RETURN_CODE;
                }
            }
        }
        finally {
        }
        // Reached only if perform returns without a GOBACK.
        return RETURN_CODE;
    }

    /**
     * Runs sections from from through to, falling through the switch cases like COBOL paragraphs.
     * For example, perform(4,4), matching the window's event-procedure registration, runs WIN_EVT
     * alone and returns. A GotoException restarts at its paragraph number, and an
     * ExitSectionException stops the loop.
     */
    public void perform(int from, int to) {
        int section_num = from;
        boolean looping = true;
        while (looping) {
            try {
                switch (section_num) {
                    case 1: section_num = MAIN();
                    if (to == 1) return;
                    case 2: section_num = EXCEPTION_HANDLING();
                    if (to == 2) return;
                    case 3: section_num = GET_PID();
                    if (to == 3) return;
                    case 4: section_num = WIN_EVT();
                    if (to == 4) return;
                    default: looping = false;
                }
            } catch (GotoException e) {
                section_num = e.parNum;
            } catch (ExitSectionException e) {
                looping = false;
            }
        }
    }

    private final int MAIN() throws GotoException {
        // Reads terminal information into TERMINAL_ABILITIES, which sets FILLER_AREA as a side
        // effect.
        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
        // 'Y' means a remote session: only the client/server choices are enabled
        if (FILLER_AREA.compareTo(YES_TEXT)==0) {
            E_REMOTE.set(1L);
            E_STANDALONE.setAllZero();
            // Preselects the client button (value 2) and stores "C" so EXECUTION_TYPE agrees with
            // the button shown; the other branch pairs 1 with "A".
            RB_VALUE.set(2L);
            com.iscobol.rts.Factory.cp(CLIENT_CODE.getMemory(),EXECUTION_TYPE.getMemory(),0);
        } else {
            E_REMOTE.setAllZero();
            E_STANDALONE.set(1L);
            RB_VALUE.set(1L);
            com.iscobol.rts.Factory.cp(STANDALONE_CODE.getMemory(),EXECUTION_TYPE.getMemory(),0);
        }
        try {
            // CUST_FONT receives CONTROL_FONT by reference to fill it in. If that program cannot
            // be called, the exception is kept and DEFAULT_FONT is copied in instead.
            RETURN_CODE.set((java.lang.Object)com.iscobol.rts.Factory.call("CUST_FONT", null, new com.iscobol.types.CobolVar[] {CONTROL_FONT.byRef()}));
        } catch (com.iscobol.rts.CallOverflowException ovf) {
            EXCEPTION_OBJECT = ovf;
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }
        // Opens a window of 21 lines by 70 columns that can be resized down to that same size. It
        // registers sections 4 to 4 (WIN_EVT) as the event procedure with EVENT_STATUS, and stores
        // the handle in HWIN for the destroy below.
        synchronized(com.iscobol.gui.server.ScrFactory.getGUIEnviroment()) { com.iscobol.gui.server.ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(WIN_LINES.theValue.floatValue(),WIN_SIZE.theValue.floatValue()).setAtColumn(WIN_COLUMN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(ROUTINE_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,4,4,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WIN_SIZE).setMinLines(WIN_LINES).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay(); }
        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        // Stops when CRT_STATUS is 27 (Escape or the Exit button) or when WIN_EVT has set
        // CLOSE_WIN to 1.
        while (CRT_STATUS.theValue.lnUnscValue != KEY_ESCAPE.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {
            try { com.iscobol.gui.server.CobolRecordAccept accept = null; com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                // Repeats the accept until the environment reports it terminated; the response and
                // exception handling run only when the event action is not 2.
                do {accept = com.iscobol.gui.server.CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,  com.iscobol.gui.server.ScrFactory.getGUIEnviroment(), com.iscobol.gui.server.ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,  null, MASK, true,  null, accept,false), true, false);
                    if ( com.iscobol.gui.server.ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept) != 2) {
                        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
                        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);} }
                    while ( com.iscobol.gui.server.ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true)==false);
            } catch (com.iscobol.rts.AcceptException acc) {
                // An accept failure is kept, and the code still goes on to EXCEPTION_HANDLING with
                // the current CRT_STATUS.
                EXCEPTION_OBJECT = acc;}
            { EXCEPTION_HANDLING();};
            ACCEPT_CONTROL.set(4L);
        }
        // Releases the screen, then the window, then the font before leaving with GOBACK, which
        // call() catches.
        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(MASK);
        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(HWIN);
        com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        throw GobackException.go;
    }

    /**
     * Any CRT_STATUS other than 101 or 103 is ignored. For 103, an RB_VALUE of 2 stores "C", and
     * any other value, including 1, stores "S"; GET_PID treats "S" and "A" alike.
     */
    private final int EXCEPTION_HANDLING() throws GotoException {
        switch(CRT_STATUS.toint()) {
        case 101:
            {
                {GET_PID();};
            }
            break;
        case 103:
            { if (RB_VALUE.theValue.lnUnscValue == TWO.theValue.lnUnscValue) { com.iscobol.rts.Factory.cp(CLIENT_CODE.getMemory(),EXECUTION_TYPE.getMemory(),0);
            } else { com.iscobol.rts.Factory.cp(SERVER_CODE.getMemory(),EXECUTION_TYPE.getMemory(),0);
            } 		};
            break;
        }
        return 0;
    }

    /**
     * Clears MSG_TEXT, then gets C$GETPID through clientCall for "C" or through a local call for
     * "A" or "S". It edits the number and joins it to the matching prefix in MSG_TEXT. For any
     * other code the box shows the cleared text, and a CallOverflowException is rethrown wrapped,
     * with no handler in this class.
     */
    private final int GET_PID() throws GotoException {
        MSG_TEXT.defaultInitialize();
        if (1 == ((EXECUTION_TYPE.compareTo(CLIENT_CODE)==0) ? 1 : 0)) { try {
            ((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.clientCall("C$GETPID",null)).moveTo(PROCESS_ID);
        } catch (com.iscobol.rts.CallOverflowException ovf) {throw new WrapperException(ovf);}
            PROCESS_ID.moveTo(ED_PROCESS_ID);MSG_TEXT.stringByte(new com.iscobol.types.CobolVar[]{CLIENT_PID_PREFIX,ED_PROCESS_ID},new com.iscobol.types.CobolVar[]{null,null},new boolean[]{false,false},null,false);
        } else if (1 == ((EXECUTION_TYPE.compareTo(STANDALONE_CODE)==0) ? 1 : 0) || 1 == ((EXECUTION_TYPE.compareTo(SERVER_CODE)==0) ? 1 : 0)) { try {
            ((com.iscobol.types.CobolVar)com.iscobol.rts.Factory.call("C$GETPID",null,null)).moveTo(PROCESS_ID);
        } catch (com.iscobol.rts.CallOverflowException ovf) {throw new WrapperException(ovf);}
            PROCESS_ID.moveTo(ED_PROCESS_ID);MSG_TEXT.stringByte(new com.iscobol.types.CobolVar[]{PID_PREFIX,ED_PROCESS_ID},new com.iscobol.types.CobolVar[]{null,null},new boolean[]{false,false},null,false);
        }
        // Shows the message text under the routine title with no accept timeout.
        com.iscobol.gui.server.ScrFactory.getGUIMessageBox().setText(""+MSG_TEXT).setTitle(ROUTINE_TITLE).setAcceptTimeout(null).isCp(false).show(null);
        return 0;
    }

    /**
     * An event type of 1 only requests closing. Type 16415 also writes 7 into EVENT_ACTION, inside
     * EVENT_STATUS, before closing; other types change nothing.
     */
    private final int WIN_EVT() throws GotoException {
        if (EVENT_TYPE.num().compareTo(ONE.theValue)==0) { CLOSE_WIN.set(1L);
        } else if (EVENT_TYPE.num().compareTo(CLOSE_EVENT_TYPE.theValue)==0) { EVENT_ACTION.set(7L);
            CLOSE_WIN.set(1L);
        }
        return 0;
    }

    final com.iscobol.types.NumericLiteralAll ZERO_FIGURATIVE = com.iscobol.rts.Factory.getFigurativeZero(false);
    /**
     * Holds the last exception caught by MAIN, from either the CUST_FONT call or an accept.
     */
    private Throwable EXCEPTION_OBJECT;
    private byte[] DEFAULT_FONT_MEM;
    private com.iscobol.types.NumericVar DEFAULT_FONT;
    private byte[] EVENT_STATUS_MEM;
    /**
     * 25-byte event record filled through the window's event procedure; EVENT_TYPE and
     * EVENT_ACTION are views into it.
     */
    private com.iscobol.types.PicX EVENT_STATUS;
    private com.iscobol.types.NumericVar EVENT_TYPE;
    private com.iscobol.types.NumericVar EVENT_ACTION;
    private byte[] SCREEN_CONTROL_MEM;
    private com.iscobol.types.PicX SCREEN_CONTROL;
    private com.iscobol.types.NumericVar ACCEPT_CONTROL;
    private byte[] TERMINAL_ABILITIES_MEM;
    private com.iscobol.types.PicX TERMINAL_ABILITIES;
    private com.iscobol.types.PicX FILLER_AREA;
    private byte[] LM_ZOOM_MEM;
    private com.iscobol.types.NumericVar LM_ZOOM;
    private byte[] CRT_STATUS_MEM;
    /**
     * 4-digit status of the last accept: 101 and 103 come from the controls, and 27 ends MAIN's
     * loop.
     */
    private com.iscobol.types.NumericVar CRT_STATUS;
    private byte[] HWIN_MEM;
    private com.iscobol.types.NumericVar HWIN;
    private byte[] CONTROL_FONT_MEM;
    private com.iscobol.types.NumericVar CONTROL_FONT;
    private byte[] CLOSE_WIN_MEM;
    private com.iscobol.types.NumericVar CLOSE_WIN;
    private byte[] RB_VALUE_MEM;
    private com.iscobol.types.NumericVar RB_VALUE;
    private byte[] EXECUTION_TYPE_MEM;
    /**
     * One-character mode code: "C", "A" or "S".
     */
    private com.iscobol.types.PicX EXECUTION_TYPE;
    private byte[] E_REMOTE_MEM;
    private com.iscobol.types.NumericVar E_REMOTE;
    private byte[] E_STANDALONE_MEM;
    private com.iscobol.types.NumericVar E_STANDALONE;
    private byte[] PROCESS_ID_MEM;
    private com.iscobol.types.NumericVar PROCESS_ID;
    private byte[] ED_PROCESS_ID_MEM;
    private com.iscobol.types.PicNumEdit ED_PROCESS_ID;
    private byte[] MSG_TEXT_MEM;
    private com.iscobol.types.PicX MSG_TEXT;
    private byte[] MASK_MEM;
    private com.iscobol.gui.server.BaseGUIControl MASK;
    private com.iscobol.gui.server.BaseGUIControl RADIO_BUTTON;
    private com.iscobol.gui.server.BaseGUIControl RADIO_BUTTON_CLIENT;
    private com.iscobol.gui.server.BaseGUIControl RADIO_BUTTON_SERVER;
    private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON;
    private com.iscobol.gui.server.BaseGUIControl PB_EXIT;
    private byte[] RETURN_CODE_MEM;
    private com.iscobol.types.NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private com.iscobol.types.PicX TRANSACTION_STATUS;
    /**
     * Compared with CRT_STATUS in MAIN's loop and raised by the Exit button.
     */
    static final com.iscobol.types.NumericVar KEY_ESCAPE = com.iscobol.rts.Factory.getNumLiteral(27L, 2, 0, false);
    static final com.iscobol.types.PicX RUN_ON_SERVER_TEXT = com.iscobol.rts.Factory.getStrLiteral("Run on Server");
    static final com.iscobol.types.PicX EXIT_TEXT = com.iscobol.rts.Factory.getStrLiteral("Exit");
    static final com.iscobol.types.PicX YES_TEXT = com.iscobol.rts.Factory.getStrLiteral("Y");
    static final com.iscobol.types.PicX SERVER_CODE = com.iscobol.rts.Factory.getStrLiteral("S");
    static final com.iscobol.types.PicX CLIENT_PID_PREFIX = com.iscobol.rts.Factory.getStrLiteral("Your client PID is ");
    static final com.iscobol.types.PicX WHAT_PID_TEXT = com.iscobol.rts.Factory.getStrLiteral("WHAT IS MY PID ?");
    /**
     * Event type that WIN_EVT answers by setting EVENT_ACTION as well as CLOSE_WIN.
     */
    static final com.iscobol.types.NumericVar CLOSE_EVENT_TYPE = com.iscobol.rts.Factory.getNumLiteral(16415L, 5, 0, false);
    /**
     * Window width in columns, also used as the minimum width.
     */
    static final com.iscobol.types.NumericVar WIN_SIZE = com.iscobol.rts.Factory.getNumLiteral(70L, 2, 0, false);
    static final com.iscobol.types.PicX PID_PREFIX = com.iscobol.rts.Factory.getStrLiteral("Your PID is ");
    static final com.iscobol.types.NumericVar RADIO_SERVER_COLUMN = com.iscobol.rts.Factory.getNumLiteral(34L, 2, 0, false);
    static final com.iscobol.types.PicX CLIENT_CODE = com.iscobol.rts.Factory.getStrLiteral("C");
    static final com.iscobol.types.PicX STANDALONE_CODE = com.iscobol.rts.Factory.getStrLiteral("A");
    static final com.iscobol.types.NumericVar PUSH_BUTTON_WIDTH = com.iscobol.rts.Factory.getNumLiteral(16L, 2, 0, false);
    static final com.iscobol.types.NumericVar RADIO_CLIENT_COLUMN = com.iscobol.rts.Factory.getNumLiteral(17L, 2, 0, false);
    static final com.iscobol.types.PicX RUN_ON_CLIENT_TEXT = com.iscobol.rts.Factory.getStrLiteral("Run on Client");
    static final com.iscobol.types.NumericVar ZERO = com.iscobol.rts.Factory.getNumLiteral(0L, 1, 0, false);
    static final com.iscobol.types.NumericVar ONE = com.iscobol.rts.Factory.getNumLiteral(1L, 1, 0, false);
    static final com.iscobol.types.NumericVar TWO = com.iscobol.rts.Factory.getNumLiteral(2L, 1, 0, false);
    static final com.iscobol.types.NumericVar EXCEPTION_VALUE_101 = com.iscobol.rts.Factory.getNumLiteral(101L, 3, 0, false);
    static final com.iscobol.types.NumericVar THREE = com.iscobol.rts.Factory.getNumLiteral(3L, 1, 0, false);
    static final com.iscobol.types.NumericVar EXCEPTION_VALUE_103 = com.iscobol.rts.Factory.getNumLiteral(103L, 3, 0, false);
    static final com.iscobol.types.NumericVar FOUR = com.iscobol.rts.Factory.getNumLiteral(4L, 1, 0, false);
    static final com.iscobol.types.PicX STAND_ALONE_TEXT = com.iscobol.rts.Factory.getStrLiteral("Stand alone");
    static final com.iscobol.types.PicX ROUTINE_TITLE = com.iscobol.rts.Factory.getStrLiteral("C$GETPID Routine");
    static final com.iscobol.types.NumericVar PB_EXIT_WIDTH = com.iscobol.rts.Factory.getNumLiteral(8L, 1, 0, false);
    static final com.iscobol.types.NumericVar PB_EXIT_COLUMN = com.iscobol.rts.Factory.getNumLiteral(62L, 2, 0, false);
    static final com.iscobol.types.NumericVar PB_EXIT_LINE = com.iscobol.rts.Factory.getNumLiteral(20L, 2, 0, false);
    /**
     * Window height in lines, also used as the minimum height.
     */
    static final com.iscobol.types.NumericVar WIN_LINES = com.iscobol.rts.Factory.getNumLiteral(21L, 2, 0, false);
    static final com.iscobol.types.NumericVar WIN_COLUMN = com.iscobol.rts.Factory.getNumLiteral(65L, 2, 0, false);
}
