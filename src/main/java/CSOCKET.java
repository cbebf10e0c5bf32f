/*
 * Runs a windowed socket client with server name and port fields, connect and disconnect buttons,
 * a data field with a send button, a log grid, and buttons to start a companion server program and
 * to exit. MAIN fills in the defaults, opens the window and loops on accept. It passes each
 * button's exception value, returned in CRT-STATUS, to a paragraph that calls the C$SOCKET routine
 * through Factory.call. Every socket step writes a time, an operation name and a result text into
 * GD-OPERATION-REC, and SHOW_RESULT inserts that record at the top of the grid, coloured by
 * KIND-OF-RESULT. The E-CONNECT and E-DISCONNECT flags are bound to the controls' enabled state
 * and switch the screen between its disconnected and connected layouts. perform maps paragraph
 * numbers to these methods, and call enters it at MAIN.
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
import com.iscobol.types.CobolNum;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Instances run either from main or from another program through call(Object[]). All working
 * storage lives in instance fields, so each instance keeps its own socket handle, flags and screen
 * state.
 */
public class CSOCKET implements IscobolClass, IscobolCall {
    /**
     * Each *_MEM array is the backing storage of the variable declared after it. Variables built
     * over a parent variable instead (EVENT-TYPE, EVENT-ACTION, ACCEPT-CONTROL and the
     * GD-OPERATION-REC fields) have no array of their own, and writing them changes the parent's
     * bytes.
     */
    private byte[] RETURN_CODE_MEM;
    /**
     * call returns this when the program ends without a GOBACK value; the CUST_FONT call, the
     * close call and the server launch also store their results here.
     */
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    private byte[] DEFAULT_FONT_MEM;
    private NumericVar DEFAULT_FONT;
    private byte[] EVENT_STATUS_MEM;
    /**
     * 25-byte event block filled for the window's event procedure. EVENT-TYPE reads bytes 0 to 3
     * and EVENT-ACTION reads byte 24 of this record.
     */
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
    private byte[] CONTROL_FONT_MEM;
    private NumericVar CONTROL_FONT;
    private byte[] CLOSE_WIN_MEM;
    /**
     * Starts at 0. WIN_EVT sets it to 1, and MAIN's accept loop stops when it is 1 or when
     * CRT-STATUS is 27.
     */
    private NumericVar CLOSE_WIN;
    private byte[] SERVER_NAME_MEM;
    private PicX SERVER_NAME;
    private byte[] SERVER_PORT_MEM;
    private PicX SERVER_PORT;
    private byte[] SOCKET_HANDLE_MEM;
    /**
     * Set from the connect call's result, where only a value above zero counts as a connection.
     * The close, send and receive calls all pass it by reference.
     */
    private NumericVar SOCKET_HANDLE;
    private byte[] DATA_TO_SEND_MEM;
    /**
     * Any-length text bound to the data entry field. Its length() becomes the send length, and
     * DISCONNECT_SERVER overwrites it with the QUIT literal.
     */
    private PicX DATA_TO_SEND;
    private byte[] FIRST_BYTE_MEM;
    /**
     * Holds the single byte that RECEIVE_DATA reads first; READ_DATA_FROM_SERVER starts
     * DATA-RECEIVED with it.
     */
    private PicX FIRST_BYTE;
    private byte[] SEGMENT_OF_DATA_RECEIVED_MEM;
    /**
     * 10-byte buffer for each packet. The last, shorter packet is read into and taken from only
     * its first SIZE-OF-LAST-PACKET bytes.
     */
    private PicX SEGMENT_OF_DATA_RECEIVED;
    private byte[] DATA_RECEIVED_MEM;
    /**
     * Any-length buffer where the reply is assembled. RECEIVE_DATA moves it into the 50-byte
     * RESULT-OPERATION, so only its first 50 characters reach the grid.
     */
    private PicX DATA_RECEIVED;
    private byte[] OP_TIME_MEM;
    private NumericVar OP_TIME;
    private byte[] GD_OPERATION_REC_MEM;
    /**
     * 65-byte grid row: TIME-OPERATION is bytes 0 to 4, KIND-OPERATION bytes 5 to 14 and
     * RESULT-OPERATION bytes 15 to 64. The grid's DATA-COLUMNS 1, 6 and 16 and its DATA-TYPES
     * X(5), X(10) and X(50) match this layout.
     */
    private PicX GD_OPERATION_REC;
    private PicX TIME_OPERATION;
    private PicX KIND_OPERATION;
    private PicX RESULT_OPERATION;
    private byte[] DATA_LENGTH_MEM;
    /**
     * Three-digit length passed by reference to every send and receive call. It starts at 100 and
     * is set again before each call: to the text length, 1, 0, 10 or the last packet size.
     */
    private NumericVar DATA_LENGTH;
    private byte[] READ_AMOUNT_MEM;
    /**
     * Signed three-digit result of the receive calls. A negative value after the first-byte read
     * is logged as a receive failure.
     */
    private NumericVar READ_AMOUNT;
    private byte[] RETURNCODE_MEM;
    /**
     * Signed one-digit result of the send call; a value below zero is logged as a failed send.
     */
    private NumericVar RETURNCODE;
    private byte[] E_DISCONNECT_MEM;
    /**
     * Enabled flag for the data field and the send and disconnect buttons. It starts at 0, so
     * those controls stay disabled until a connect succeeds.
     */
    private NumericVar E_DISCONNECT;
    private byte[] E_CONNECT_MEM;
    /**
     * Enabled flag for the name and port fields and the connect button. It starts at 1 and is
     * cleared by a successful connect.
     */
    private NumericVar E_CONNECT;
    private byte[] NUM_OF_PACKET_MEM;
    /**
     * Number of full 10-byte reads derived from the pending amount; SIZE-OF-LAST-PACKET holds the
     * 0 to 9 bytes left over.
     */
    private NumericVar NUM_OF_PACKET;
    private byte[] SIZE_OF_LAST_PACKET_MEM;
    private NumericVar SIZE_OF_LAST_PACKET;
    private byte[] KIND_OF_RESULT_MEM;
    /**
     * One-character tag read by SHOW_RESULT. The KIND-ERROR and KIND-OK values each pick a row
     * colour, and any other value leaves the row uncoloured.
     */
    private PicX KIND_OF_RESULT;
    private byte[] MASK_MEM;
    /**
     * Screen holding every control below. It is displayed again after the enabled flags change, so
     * that the controls show the new state, and it is destroyed when MAIN ends.
     */
    private BaseGUIControl MASK;
    private BaseGUIControl FRAME;
    private BaseGUIControl LABEL;
    private BaseGUIControl ENTRY_FIELD;
    private BaseGUIControl LABEL$1;
    private BaseGUIControl ENTRY_FIELD$1;
    private BaseGUIControl PB_CONECT;
    private BaseGUIControl PB_DISCONECT;
    private BaseGUIControl FRAME$1;
    private BaseGUIControl LABEL$2;
    private BaseGUIControl ENTRY_FIELD$2;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl FRAME$2;
    /**
     * Log grid. SHOW_RESULT always inserts at index 1, so the newest entry is on top, and
     * CONNECT_SERVER clears the grid with RESET-GRID.
     */
    private BaseGUIControl GD;
    private BaseGUIControl PUSH_BUTTON$1;
    private BaseGUIControl PB_EXIT;
    /**
     * Set by _setCommandLineArgs when launched from main; when still null, call rebuilds it from
     * the arguments it receives.
     */
    String[] gArgs;

    /**
     * Builds the working storage and then the screen description. The FIGURATIVE-ZERO instance
     * initializer and the static literals are already set before this body runs, which is why they
     * can serve as initial values here.
     */
    public CSOCKET() {
        DEFAULT_FONT_MEM = Factory.getMem(4);
        // DEFAULT-FONT takes its id from the runtime font table. MAIN copies it to CONTROL-FONT
        // when CUST_FONT cannot be called.
        DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
        EVENT_STATUS_MEM = Factory.getMem(25);
        EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
        EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
        EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
        SCREEN_CONTROL_MEM = Factory.getMem(10);
        SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
        ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
        LM_ZOOM_MEM = Factory.getMem(4);
        LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
        CRT_STATUS_MEM = Factory.getMem(5);
        CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
        HWIN_MEM = Factory.getMem(4);
        HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
        CONTROL_FONT_MEM = Factory.getMem(4);
        CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
        CLOSE_WIN_MEM = Factory.getMem(1);
        CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
        SERVER_NAME_MEM = Factory.getMem(128);
        SERVER_NAME = Factory.getVarAlphanum(SERVER_NAME_MEM, 0, 128, false, null, null, null, "SERVER-NAME", false, false);
        SERVER_PORT_MEM = Factory.getMem(5);
        SERVER_PORT = Factory.getVarAlphanum(SERVER_PORT_MEM, 0, 5, false, null, null, null, "SERVER-PORT", false, false);
        SOCKET_HANDLE_MEM = Factory.getMem(4);
        SOCKET_HANDLE = Factory.getVarObject(SOCKET_HANDLE_MEM, 0, 4, false, null, null, null, "SOCKET-HANDLE", false, 10, 0, false, false, false);
        DATA_TO_SEND_MEM = Factory.getMem(0);
        DATA_TO_SEND = Factory.getVarXAnyLength(DATA_TO_SEND_MEM, 0, 0, false, null, null, null, "DATA-TO-SEND", false, false);
        FIRST_BYTE_MEM = Factory.getMem(1);
        FIRST_BYTE = Factory.getVarAlphanum(FIRST_BYTE_MEM, 0, 1, false, null, null, null, "FIRST-BYTE", false, false);
        SEGMENT_OF_DATA_RECEIVED_MEM = Factory.getMem(10);
        SEGMENT_OF_DATA_RECEIVED = Factory.getVarAlphanum(SEGMENT_OF_DATA_RECEIVED_MEM, 0, 10, false, null, null, null, "SEGMENT-OF-DATA-RECEIVED", false, false);
        DATA_RECEIVED_MEM = Factory.getMem(0);
        DATA_RECEIVED = Factory.getVarXAnyLength(DATA_RECEIVED_MEM, 0, 0, false, null, null, null, "DATA-RECEIVED", false, false);
        OP_TIME_MEM = Factory.getMem(8);
        OP_TIME = Factory.getVarDisplayAcu(OP_TIME_MEM, 0, 8, false, null, null, null, "OP-TIME", false, 8, 0, false, false, false);
        GD_OPERATION_REC_MEM = Factory.getMem(65);
        GD_OPERATION_REC = Factory.getVarAlphanum(GD_OPERATION_REC_MEM, 0, 65, false, null, null, null, "GD-OPERATION-REC", false, false);
        TIME_OPERATION = Factory.getVarAlphanum(GD_OPERATION_REC, 0, 5, false, null, null, null, "TIME-OPERATION", false, false);
        KIND_OPERATION = Factory.getVarAlphanum(GD_OPERATION_REC, 5, 10, false, null, null, null, "KIND-OPERATION", false, false);
        RESULT_OPERATION = Factory.getVarAlphanum(GD_OPERATION_REC, 15, 50, false, null, null, null, "RESULT-OPERATION", false, false);
        DATA_LENGTH_MEM = Factory.getMem(3);
        DATA_LENGTH = Factory.getVarDisplayAcu(DATA_LENGTH_MEM, 0, 3, false, NUM_100, null, null, "DATA-LENGTH", false, 3, 0, false, false, false);
        READ_AMOUNT_MEM = Factory.getMem(3);
        READ_AMOUNT = Factory.getVarDisplayAcu(READ_AMOUNT_MEM, 0, 3, false, null, null, null, "READ-AMOUNT", false, 3, 0, true, false, false);
        RETURNCODE_MEM = Factory.getMem(1);
        RETURNCODE = Factory.getVarDisplayAcu(RETURNCODE_MEM, 0, 1, false, null, null, null, "RETURNCODE", false, 1, 0, true, false, false);
        E_DISCONNECT_MEM = Factory.getMem(1);
        E_DISCONNECT = Factory.getVarDisplayAcu(E_DISCONNECT_MEM, 0, 1, false, FIGURATIVE_ZERO, null, null, "E-DISCONNECT", false, 1, 0, false, false, false);
        E_CONNECT_MEM = Factory.getMem(1);
        E_CONNECT = Factory.getVarDisplayAcu(E_CONNECT_MEM, 0, 1, false, NUM_1, null, null, "E-CONNECT", false, 1, 0, false, false, false);
        NUM_OF_PACKET_MEM = Factory.getMem(10);
        NUM_OF_PACKET = Factory.getVarDisplayAcu(NUM_OF_PACKET_MEM, 0, 10, false, null, null, null, "NUM-OF-PACKET", false, 10, 0, false, false, false);
        SIZE_OF_LAST_PACKET_MEM = Factory.getMem(2);
        SIZE_OF_LAST_PACKET = Factory.getVarDisplayAcu(SIZE_OF_LAST_PACKET_MEM, 0, 2, false, null, null, null, "SIZE-OF-LAST-PACKET", false, 2, 0, false, false, false);
        KIND_OF_RESULT_MEM = Factory.getMem(1);
        KIND_OF_RESULT = Factory.getVarAlphanum(KIND_OF_RESULT_MEM, 0, 1, false, null, null, null, "KIND-OF-RESULT", false, false);
        ScrFactory.getGUIEnviroment().setProgName("CSOCKET");
        MASK_MEM = Factory.getMem(0);
        MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        FRAME = ScrFactory.getGUIFrame("FRAME", MASK).setStyle("ENGRAVED").setSize(NUM_4.theValue.floatValue(), NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(SERVER_TITLE).setPrompt(true).endDeclaration();
        LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(NAME_TITLE).setPrompt(true).endDeclaration();
        // The name and port fields are bound through setUsing to SERVER-NAME and SERVER-PORT and
        // enabled by E-CONNECT, so they lock once a connection exists.
        ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_10.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).setEnabled(E_CONNECT).setUsing(SERVER_NAME, "NO_TABLE").endDeclaration();
        LABEL$1 = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_33.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(PORT_TITLE).setPrompt(true).endDeclaration();
        // MAX-TEXT 5 keeps the typed port within the 5-byte SERVER-PORT.
        ENTRY_FIELD$1 = ScrFactory.getGUIEntryField("ENTRY_FIELD$1", MASK).setSizesInCell(true).setSizes(NUM_6.theValue.floatValue()).setAtColumn(NUM_40.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).setEnabled(E_CONNECT).setUsing(SERVER_PORT, "NO_TABLE").setProp("MAX-TEXT", NUM_5).endDeclaration();
        // Each push button carries an exception value that the accept returns in CRT-STATUS: 101
        // for connect, 102 for disconnect, 103 for send, 201 for run server and 27 for exit.
        // MAIN's switch and its loop condition depend on these numbers.
        PB_CONECT = ScrFactory.getGUIPushButton("PB_CONECT", MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_48.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(CONNECT_TITLE).setPrompt(true).setEnabled(E_CONNECT).setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
        PB_DISCONECT = ScrFactory.getGUIPushButton("PB_DISCONECT", MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_59.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(DISCONNECT_TITLE).setPrompt(true).setEnabled(E_DISCONNECT).setProp("EXCEPTION-VALUE", NUM_102).endDeclaration();
        FRAME$1 = ScrFactory.getGUIFrame("FRAME$1", MASK).setStyle("ENGRAVED").setSize(NUM_4.theValue.floatValue(), NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle(DATA_SEND_TITLE).setPrompt(true).endDeclaration();
        LABEL$2 = ScrFactory.getGUILabel("LABEL$2", MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setTitle(DATA_TITLE).setPrompt(true).endDeclaration();
        // The data field is bound to DATA-TO-SEND and enabled by E-DISCONNECT, so it accepts input
        // only while connected.
        ENTRY_FIELD$2 = ScrFactory.getGUIEntryField("ENTRY_FIELD$2", MASK).setStyle("UPPER").setSizesInCell(true).setSizes(NUM_50.theValue.floatValue()).setAtColumn(NUM_10.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setPrompt(true).setEnabled(E_DISCONNECT).setUsing(DATA_TO_SEND, "NO_TABLE").endDeclaration();
        PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_61.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setTitle(SEND_TITLE).setPrompt(true).setEnabled(E_DISCONNECT).setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
        FRAME$2 = ScrFactory.getGUIFrame("FRAME$2", MASK).setStyle("ENGRAVED").setSize(NUM_7_5.num().floatValue(), NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setTitle(LOG_TITLE).setPrompt(true).endDeclaration();
        // DISPLAY-COLUMNS, DATA-COLUMNS, ALIGNMENT and DATA-TYPES each get three setProp calls,
        // one value per column, for the time, operation and result columns.
        GD = ScrFactory.getGUIGrid("GD", MASK).setStyle("VSCROLL").setSizesInCell(true).setSize(NUM_3.theValue.floatValue(), NUM_66.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setPrompt(true).setProp("DISPLAY-COLUMNS", NUM_1).setProp("DISPLAY-COLUMNS", NUM_10).setProp("DISPLAY-COLUMNS", NUM_20).setProp("DATA-COLUMNS", NUM_1).setProp("DATA-COLUMNS", NUM_6).setProp("DATA-COLUMNS", NUM_16).setProp("ALIGNMENT", ALIGN_CENTER).setProp("ALIGNMENT", ALIGN_LEFT).setProp("ALIGNMENT", ALIGN_LEFT).setProp("DATA-TYPES", PIC_X5).setProp("DATA-TYPES", PIC_X10).setProp("DATA-TYPES", PIC_X50).setProp("PROTECTION", NUM_1).setProp("ROW-BACKGROUND-COLOR-PATTERN", NUM_0).setProp("ROW-BACKGROUND-COLOR-PATTERN", NUM_NEG_14675438).setProp("BORDER-COLOR-RGB", NUM_11316396).endDeclaration();
        PUSH_BUTTON$1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(RUN_SERVER_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_201).endDeclaration();
        PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_61.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
        RETURN_CODE_MEM = Factory.getMem(8);
        // RETURN-CODE starts at 0, so call returns 0 unless one of the calls that store into it
        // sets another value.
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
        TRANSACTION_STATUS_MEM = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    }

    /**
     * Stores the arguments both on this instance and on the shared Factory. It returns null, and
     * main passes that null to call as the argument array, where the already-set gArgs is kept.
     */
    public Object[] _setCommandLineArgs(String[] cmdArgs) {
        Factory factory = Factory.get();
        gArgs = cmdArgs;
        factory.gArgs = cmdArgs;
        return null;
    }

    public static void main(String[] argv) {
        Object[] objArgs = argv;
        ScreenUtility.getGuiFactory();
        IscobolCall run = null;
        run = new CSOCKET();
        Object[] runArgv = ((CSOCKET) run)._setCommandLineArgs(argv);
        Logger log = LoggerFactory.get(2);
        // The loop repeats only when a NewRunUnitException hands over another program; every other
        // path ends in Factory.stopRun and System.exit.
        while (true) {
            int stopRun;
            try {
                // Pushes the program onto the runtime's active-call stack before running it; the
                // NewRunUnitException branch pops that entry before switching programs.
                run = Factory.activeCallsPush(run, objArgs);
                if (log != null) {
                    log.info("ENTER PROGRAM 'CSOCKET' {");
                }
                stopRun = ((CobolVar) run.call(runArgv)).toint();
            } catch(NewRunUnitException r) {
                // Replaces the running program and its arguments with those carried by the
                // exception and restarts the loop.
                Factory.activeCallsPop();
                run = r.call;
                objArgs = r.argv;
                runArgv = objArgs;
                continue;
            } catch(StopRunException r) {
                // A STOP RUN supplies the process exit code.
                stopRun = r.getExitCode();
            } catch(Throwable t) {
                Logger stackTraceLog = LoggerFactory.getCurrLog();
                if (stackTraceLog != null) {
                    StringWriter s = new StringWriter();
                    t.printStackTrace(new PrintWriter (s));
                    stackTraceLog.info(s.toString());
                }
                ErrorBox.show(t);
                stopRun = 255;
            } finally {
                if (log != null) {
                    log.info("EXIT PROGRAM 'CSOCKET' }");
                }
            }
            Factory.stopRun(stopRun);
            System.exit(stopRun);
        }
    }

    /**
     * iscobolVersion and iscobolRequired report the two runtime levels this class declares; call
     * hands this object to Version.checkVersion first.
     */
    public int iscobolVersion() {
        return 1131;
    }

    public int iscobolRequired() {
        return 1128;
    }

    public static final String[] $comp_flags$ = new String[] {"CSOCKET", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};

    private static byte[] CLASS_UID;
    static {
        // A runtime without checkCompileFlags throws NoSuchMethodError here, and ignoring it lets
        // the class still load.
        try {
            Factory.checkCompileFlags($comp_flags$);
        }
        catch (NoSuchMethodError ignored) {}
        CLASS_UID = new byte[]{115, 118, 118, 113, 115, 117, 118, 115, 115, 121, 115, 117, 115, 119, 115, 118,
            114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124,
            115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
    }

    @Override
    public void finalize() {
    }

    /**
     * Fills gArgs when the program is called rather than launched from main, then runs paragraphs
     * 1 through 10, starting at MAIN.
     */
    @Override
    public Object call(Object[] objArgs) {
        Version.checkVersion(this);
        // Null entries in objArgs stay null in gArgs.
        if (gArgs == null && objArgs != null) {
            gArgs = new String[objArgs.length];
            for (int i = 0; i < objArgs.length; i++) {
                if (objArgs[i] != null) {
                    gArgs[i] = objArgs[i].toString();
                }
            }
            Factory.get().gArgs = gArgs;
        }
        try {
            try {
                // MAIN always ends by throwing GobackException, so this path never falls through
                // into the later paragraphs.
                perform(1, 10);
            } catch(GobackException e) {
                // A GOBACK without a value falls out of this block and returns RETURN-CODE.
                if (e.getReturnValue() != null) {
                    CobolVar o = e.getReturnValue();
                    return o;
                }
            }
        } catch (Throwable e) {
            throw e;
        }
        return RETURN_CODE;
    }

    /**
     * Runs paragraphs by number with fall-through. Each case calls its paragraph and, unless that
     * number equals exitParagraph, drops into the next case; for example, perform(2, 4) runs
     * CONNECT_SERVER, DISCONNECT_SERVER and CLOSE_CLIENT in that order. A GotoException restarts
     * the switch at its target, while an ExitSectionException or an unknown number ends the loop.
     * The value each paragraph returns is stored but never chooses the next case.
     */
    public void perform(int paragraphNum, int exitParagraph) {
        boolean mustExecute = true;
        while (mustExecute) {
            try {
                switch (paragraphNum) {
                    default:
                        mustExecute = false;
                        break;
                    case 1:
                        paragraphNum = MAIN();
                        if (exitParagraph == 1) {
                            mustExecute = false;
                            continue;
                        }
                    case 2:
                        paragraphNum = CONNECT_SERVER();
                        if (exitParagraph == 2) {
                            mustExecute = false;
                            continue;
                        }
                    case 3:
                        paragraphNum = DISCONNECT_SERVER();
                        if (exitParagraph == 3) {
                            mustExecute = false;
                            continue;
                        }
                    case 4:
                        paragraphNum = CLOSE_CLIENT();
                        if (exitParagraph == 4) {
                            mustExecute = false;
                            continue;
                        }
                    case 5:
                        paragraphNum = SEND_TO_SERVER();
                        if (exitParagraph == 5) {
                            mustExecute = false;
                            continue;
                        }
                    case 6:
                        paragraphNum = RECEIVE_DATA();
                        if (exitParagraph == 6) {
                            mustExecute = false;
                            continue;
                        }
                    case 7:
                        paragraphNum = READ_DATA_FROM_SERVER();
                        if (exitParagraph == 7) {
                            mustExecute = false;
                            continue;
                        }
                    case 8:
                        paragraphNum = LAUNCH_SERVER();
                        if (exitParagraph == 8) {
                            mustExecute = false;
                            continue;
                        }
                    case 9:
                        paragraphNum = SHOW_RESULT();
                        if (exitParagraph == 9) {
                            mustExecute = false;
                            continue;
                        }
                    case 10:
                        paragraphNum = WIN_EVT();
                        if (exitParagraph == 10) {
                            mustExecute = false;
                            continue;
                        }
                        break;
                }
                mustExecute = false;
            } catch(GotoException e) {
                paragraphNum = e.parNum;
            } catch(ExitSectionException e) {
                mustExecute = false;
            }
        }
    }

    private final int MAIN() throws GotoException {
        // SERVER-NAME and SERVER-PORT get the LOCALHOST and DEFAULT-PORT literals before the
        // screen first shows the fields bound to them.
        Factory.cp(LOCALHOST.getMemory(), SERVER_NAME.getMemory(), 0, 128);
        Factory.cp(DEFAULT_PORT.getMemory(), SERVER_PORT.getMemory(), 0, 5);
        // CUST_FONT fills CONTROL-FONT by reference. If that program cannot be called, the
        // overflow is kept in EXCEPTION-OBJECT and DEFAULT-FONT is used instead.
        try {
            RETURN_CODE.set((Object)(Factory.call("CUST_FONT", null, new CobolVar[] {CONTROL_FONT.byRef()})));
        } catch(CallOverflowException err) {
            EXCEPTION_OBJECT = err;
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }
        // The window is opened while holding the GUI environment's lock. setEventProc registers
        // this object with paragraph 10 as both start and exit, which in perform's numbering runs
        // WIN_EVT alone, with EVENT-STATUS as the event record.
        synchronized (ScrFactory.getGUIEnviroment()) {
            ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(APP_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 10, 10, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
        } 
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        // Loops until the exit button's value 27 arrives in CRT-STATUS or WIN_EVT has set
        // CLOSE-WIN to 1.
        while (!((CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue) || (CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue))) {
            try {
                CobolRecordAccept cra = null;
                // Each pass clears any accept timeout and repeats the accept until the runtime
                // reports it finished. The response and exception handling are skipped whenever
                // the event action read from EVENT-STATUS is 2.
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do {
                    cra = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, cra, false), true, false);
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cra) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cra);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cra, true);
                    }
                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cra, true));
            } catch(AcceptException re) {
                // The exception is kept in EXCEPTION-OBJECT, and the switch below still runs on
                // whatever CRT-STATUS holds.
                EXCEPTION_OBJECT = re;
            }
            // Values without a case here, such as 27, fall through to the loop condition, which
            // decides whether to stop.
            switch (CRT_STATUS.toint()) {
                case 201:
                    LAUNCH_SERVER();
                    break;
                case 103:
                    // Sending the QUIT text takes the disconnect path, which sends QUIT itself,
                    // reads the reply and closes the client, instead of a plain send.
                    if (DATA_TO_SEND.compareTo(QUIT_COMMAND) == 0) {
                        DISCONNECT_SERVER();
                    }
                    else {
                        SEND_TO_SERVER();
                    }
                    break;
                case 102:
                    DISCONNECT_SERVER();
                    break;
                case 101:
                    CONNECT_SERVER();
                    break;
            }
            ACCEPT_CONTROL.set(4L);
        }
        // After the loop the screen, the window and the font are destroyed, and the
        // GobackException ends the program, so MAIN never returns normally.
        ScrFactory.getGUIEnviroment().destroy(MASK);
        ScrFactory.getGUIEnviroment().destroy(HWIN);
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        throw GobackException.go;
    }

    
    /**
     * Clears the log and asks C$SOCKET, with function 3, the port and the server name, for a
     * handle, then logs the outcome. Only a handle above zero flips the enabled flags.
     */
    private final int CONNECT_SERVER() throws GotoException {
        ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("RESET-GRID", NUM_1).endModify();
        try {
            ((CobolVar)(Factory.call("C$SOCKET", null, new Object[] {NUM_3.byVal(), SERVER_PORT.byRef(), SERVER_NAME.byRef()}))).moveTo(SOCKET_HANDLE);
        } catch(CallOverflowException err) {
            // A routine that cannot be called becomes a WrapperException. MAIN's loop does not
            // catch it, so it leaves call and, when the program runs stand-alone, reaches main's
            // Throwable handler.
            throw new WrapperException(err);
        }
        // Offset 5 and length 10 are KIND-OPERATION's position inside GD-OPERATION-REC, so the
        // operation name is written into the row buffer.
        Factory.cp(CONNECT_OPERATION.getMemory(), KIND_OPERATION.getMemory(), 5, 10);
        // RESULT-OPERATION is blanked first because the string operation below writes only the
        // bytes it builds and leaves the rest of the field unchanged.
        RESULT_OPERATION.defaultInitialize();
        if (SOCKET_HANDLE.tolong() > NUM_0.theValue.lnUnscValue) {
            Factory.cp(KIND_OK.getMemory(), KIND_OF_RESULT.getMemory(), 0);
            // The listening text, the port, the " of " text and the server name are joined into
            // the 50-byte RESULT-OPERATION.
            RESULT_OPERATION.stringByte(new CobolVar[] {PORT_LISTENING_MSG, SERVER_PORT, OF_TEXT, SERVER_NAME}, new CobolVar[] {null, null, null, null}, new boolean[] {false, false, false, false}, null, false);
            E_CONNECT.setAllZero();
            E_DISCONNECT.set(1L);
            // Redisplaying MASK applies the new flag values to the controls whose enabled state is
            // bound to them.
            ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        }
        else {
            // On failure the flags are left unchanged, so the connect controls stay usable for
            // another attempt.
            Factory.cp(KIND_ERROR.getMemory(), KIND_OF_RESULT.getMemory(), 0);
            RESULT_OPERATION.stringByte(new CobolVar[] {CONNECT_FAILED_MSG, SERVER_PORT, OF_TEXT, SERVER_NAME}, new CobolVar[] {null, null, null, null}, new boolean[] {false, false, false, false}, null, false);
        }
        SHOW_RESULT();
        return 0;
    }

    /**
     * Sends QUIT through SEND_TO_SERVER, which logs the send and reads the reply through
     * RECEIVE_DATA, then closes the socket and restores the disconnected layout. The flags are
     * reset even when the send fails, because CLOSE_CLIENT and the flag changes do not depend on
     * RETURNCODE.
     */
    private final int DISCONNECT_SERVER() throws GotoException {
        QUIT_COMMAND.moveTo(DATA_TO_SEND);
        SEND_TO_SERVER();
        CLOSE_CLIENT();
        E_CONNECT.set(1L);
        E_DISCONNECT.setAllZero();
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        return 0;
    }

    private final int CLOSE_CLIENT() throws GotoException {
        try {
            // Calls C$SOCKET with function 4 and the handle. The result goes to RETURN-CODE, and
            // the row below is logged as ok with the closed message whatever that result is.
            RETURN_CODE.set((Object)(Factory.call("C$SOCKET", null, new Object[] {NUM_4.byVal(), SOCKET_HANDLE.byRef()})));
        } catch(CallOverflowException err) {
            throw new WrapperException(err);
        }
        Factory.cp(CLOSE_OPERATION.getMemory(), KIND_OPERATION.getMemory(), 5, 10);
        // 15 and 50 are RESULT-OPERATION's offset and length inside the row buffer.
        Factory.cp(CONNECTION_CLOSED_MSG.getMemory(), RESULT_OPERATION.getMemory(), 15, 50);
        Factory.cp(KIND_OK.getMemory(), KIND_OF_RESULT.getMemory(), 0);
        SHOW_RESULT();
        return 0;
    }

    /**
     * Sends DATA-TO-SEND with its current length. On success it logs the sent text and then reads
     * the reply; on a negative RETURNCODE it logs the failure and reads nothing.
     */
    private final int SEND_TO_SERVER() throws GotoException {
        DATA_LENGTH.set(DATA_TO_SEND.length());
        try {
            ((CobolVar)(Factory.call("C$SOCKET", null, new Object[] {NUM_5.byVal(), SOCKET_HANDLE.byRef(), DATA_TO_SEND.byRef(), DATA_LENGTH.byRef()}))).moveTo(RETURNCODE);
        } catch(CallOverflowException err) {
            throw new WrapperException(err);
        }
        Factory.cp(SEND_OPERATION.getMemory(), KIND_OPERATION.getMemory(), 5, 10);
        if (RETURNCODE.theValue.lnUnscValue < NUM_0.theValue.lnUnscValue) {
            Factory.cp(KIND_ERROR.getMemory(), KIND_OF_RESULT.getMemory(), 0);
            Factory.cp(SEND_FAILED_MSG.getMemory(), RESULT_OPERATION.getMemory(), 15, 50);
            SHOW_RESULT();
        }
        else {
            Factory.cp(KIND_OK.getMemory(), KIND_OF_RESULT.getMemory(), 0);
            // The MOVE pads or truncates the sent text to the 50 characters of RESULT-OPERATION.
            DATA_TO_SEND.moveTo(RESULT_OPERATION);
            SHOW_RESULT();
            RECEIVE_DATA();
        }
        return 0;
    }

    private final int RECEIVE_DATA() throws GotoException {
        // The first byte is read on its own, using function 6 with DATA-LENGTH 1. A negative
        // READ-AMOUNT logs a receive failure; otherwise the rest of the reply is assembled and
        // moved into the row.
        DATA_LENGTH.set(1L);
        try {
            ((CobolVar)(Factory.call("C$SOCKET", null, new Object[] {NUM_6.byVal(), SOCKET_HANDLE.byRef(), FIRST_BYTE.byRef(), DATA_LENGTH.byRef()}))).moveTo(READ_AMOUNT);
        } catch(CallOverflowException err) {
            throw new WrapperException(err);
        }
        // The success path leaves KIND-OF-RESULT as it was, which after SEND_TO_SERVER's
        // SHOW_RESULT is KIND-DATA, so the reply row gets no colour.
        Factory.cp(RECEIVE_OPERATION.getMemory(), KIND_OPERATION.getMemory(), 5, 10);
        if (READ_AMOUNT.theValue.lnUnscValue < NUM_0.theValue.lnUnscValue) {
            Factory.cp(KIND_ERROR.getMemory(), KIND_OF_RESULT.getMemory(), 0);
            Factory.cp(RECEIVE_FAILED_MSG.getMemory(), RESULT_OPERATION.getMemory(), 15, 50);
        }
        else {
            READ_DATA_FROM_SERVER();
            DATA_RECEIVED.moveTo(RESULT_OPERATION);
        }
        SHOW_RESULT();
        return 0;
    }

    /**
     * Starts DATA-RECEIVED with FIRST-BYTE and makes a zero-length receive call. The READ-AMOUNT
     * from that call is then used as the count of bytes still to read, and those bytes are read
     * and appended in packets.
     */
    private final int READ_DATA_FROM_SERVER() throws GotoException {
        FIRST_BYTE.moveTo(DATA_RECEIVED);
        DATA_LENGTH.setZero();
        try {
            ((CobolVar)(Factory.call("C$SOCKET", null, new Object[] {NUM_6.byVal(), SOCKET_HANDLE.byRef(), SEGMENT_OF_DATA_RECEIVED.byRef(), DATA_LENGTH.byRef()}))).moveTo(READ_AMOUNT);
        } catch(CallOverflowException err) {
            throw new WrapperException(err);
        }
        // split the pending amount into 10-byte packets plus a shorter last one
        CobolNum remainder = null;
        // For example, a READ-AMOUNT of 23 gives remainder 3 and quotient 2, so two 10-byte reads
        // follow and then one 3-byte read. For 20 the remainder is 0 and the last read is skipped.
        remainder = READ_AMOUNT.num().remainder(true, NUM_10.num(), NUM_OF_PACKET.scale());
        NUM_OF_PACKET.set(READ_AMOUNT.num().divide(true, NUM_10.num()), false, false);
        SIZE_OF_LAST_PACKET.set(remainder, false, false);
        // The count is taken from NUM-OF-PACKET before the loop, so the reads that overwrite
        // READ-AMOUNT do not change how many passes run.
        for (long packetsLeft = NUM_OF_PACKET.num().longValue(); packetsLeft > 0; packetsLeft -= 1L) {
            // DATA-LENGTH is passed by reference, so it is set back to 10 before each read.
            DATA_LENGTH.set(10L);
            try {
                ((CobolVar)(Factory.call("C$SOCKET", null, new Object[] {NUM_6.byVal(), SOCKET_HANDLE.byRef(), SEGMENT_OF_DATA_RECEIVED.byRef(), DATA_LENGTH.byRef()}))).moveTo(READ_AMOUNT);
            } catch(CallOverflowException err) {
                throw new WrapperException(err);
            }
            // Rebuilds DATA-RECEIVED as its current content followed by the full 10-byte segment.
            DATA_RECEIVED.stringByte(new CobolVar[] {DATA_RECEIVED, SEGMENT_OF_DATA_RECEIVED}, new CobolVar[] {null, null}, new boolean[] {false, false}, null, false);
        }
        // The last packet uses the substring of the first SIZE-OF-LAST-PACKET bytes both as the
        // receive buffer and as the piece that is appended. This keeps bytes left from the
        // previous 10-byte packet out of the result.
        if (SIZE_OF_LAST_PACKET.theValue.lnUnscValue != FIGURATIVE_ZERO.theValue.lnUnscValue) {
            SIZE_OF_LAST_PACKET.moveTo(DATA_LENGTH);
            try {
                ((CobolVar)(Factory.call("C$SOCKET", null, new Object[] {NUM_6.byVal(), SOCKET_HANDLE.byRef(), SEGMENT_OF_DATA_RECEIVED.sub(1, (int) SIZE_OF_LAST_PACKET.theValue.lnUnscValue).byRef(), DATA_LENGTH.byRef()}))).moveTo(READ_AMOUNT);
            } catch(CallOverflowException err) {
                throw new WrapperException(err);
            }
            DATA_RECEIVED.stringByte(new CobolVar[] {DATA_RECEIVED, SEGMENT_OF_DATA_RECEIVED.sub(1, (int) SIZE_OF_LAST_PACKET.theValue.lnUnscValue)}, new CobolVar[] {null, null}, new boolean[] {false, false}, null, false);
        }
        return 0;
    }

    private final int LAUNCH_SERVER() throws GotoException {
        try {
            // Starts CSOCSERVER through Factory.callRun, passing SERVER-PORT by reference so the
            // server gets the port currently in the port field; the result goes to RETURN-CODE.
            Factory.callRun("CSOCSERVER", null, new CobolVar[] {SERVER_PORT.byRef()}, RETURN_CODE);
        } catch(CallOverflowException err) {
            throw new WrapperException(err);
        }
        return 0;
    }

    private final int SHOW_RESULT() throws GotoException {
        // OP-TIME receives the eight-digit time. Its first two and next two digits joined by a
        // colon give hours and minutes; for example, 14302599 becomes 14:30.
        Factory.acceptFromTime().moveTo(OP_TIME);
        TIME_OPERATION.defaultInitialize();
        TIME_OPERATION.stringByte(new CobolVar[] {OP_TIME.sub(1, 2), COLON, OP_TIME.sub(3, 2)}, new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null, false);
        // INSERTION-INDEX 1 makes the following RECORD-TO-ADD insert the row at the top of the
        // grid, pushing older rows down.
        ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("INSERTION-INDEX", NUM_1).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("RECORD-TO-ADD", GD_OPERATION_REC).modifyProp("CURSOR-X", NUM_1).modifyProp("X", NUM_1).endModify();
        boolean isMatch = false;
        isMatch = KIND_OF_RESULT.compareTo(KIND_ERROR) == 0;
        if (1 == (isMatch ? 1 : 0)) {
            // Only row 1, the row just inserted, is coloured: NUM_12845056 is used for error rows
            // and NUM_44544 for ok rows.
            ScrFactory.getGUIEnviroment().modifyControl(GD.at(1)).modifyProp("ROW-FOREGROUND-COLOR-RGB", NUM_12845056).endModify();
        }
        else {
            isMatch = KIND_OF_RESULT.compareTo(KIND_OK) == 0;
            if (1 == (isMatch ? 1 : 0)) {
                ScrFactory.getGUIEnviroment().modifyControl(GD.at(1)).modifyProp("ROW-FOREGROUND-COLOR-RGB", NUM_44544).endModify();
            }
        }
        // Resetting the tag to KIND-DATA means each caller must set it again for every row it
        // wants coloured.
        Factory.cp(KIND_DATA.getMemory(), KIND_OF_RESULT.getMemory(), 0);
        return 0;
    }

    /**
     * Runs as the window's event procedure. Event type 1 sets CLOSE-WIN, and event type 16415
     * first sets EVENT-ACTION to 7 inside EVENT-STATUS and then sets CLOSE-WIN, so MAIN's loop
     * stops at its next condition check.
     */
    private final int WIN_EVT() throws GotoException {
        if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
            CLOSE_WIN.set(1L);
        }
        else {
            if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
                EVENT_ACTION.set(7L);
                CLOSE_WIN.set(1L);
            }
        }
        return 0;
    }

    /**
     * As an instance field it is set before the constructor body runs. E-DISCONNECT takes it as
     * its initial value, and READ_DATA_FROM_SERVER compares the last packet size against it.
     */
    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
    /**
     * The static literals below are created in their static blocks when the class loads, before
     * any instance exists, which lets the constructor and the paragraphs use them.
     */
    static final PicX DATA_SEND_TITLE;

    static {
        DATA_SEND_TITLE = Factory.getStrLiteral("Data to send (send 'QUIT' to close the server)");
    }
    static final NumericVar NUM_44544;

    static {
        NUM_44544 = Factory.getNumLiteral(44544L, 5, 0, false);
    }
    static final PicX NAME_TITLE;

    static {
        NAME_TITLE = Factory.getStrLiteral("Name:");
    }
    static final NumericVar NUM_48;

    static {
        NUM_48 = Factory.getNumLiteral(48L, 2, 0, false);
    }
    static final PicX DISCONNECT_TITLE;

    static {
        DISCONNECT_TITLE = Factory.getStrLiteral("Disconnect");
    }
    static final PicX SEND_FAILED_MSG;

    static {
        SEND_FAILED_MSG = Factory.getStrLiteral("Failed to send data");
    }
    static final PicX SEND_OPERATION;

    static {
        SEND_OPERATION = Factory.getStrLiteral("SEND");
    }
    static final PicX RUN_SERVER_TITLE;

    static {
        RUN_SERVER_TITLE = Factory.getStrLiteral("Run server");
    }
    static final PicX CONNECT_FAILED_MSG;

    static {
        CONNECT_FAILED_MSG = Factory.getStrLiteral("Cannot connect on port ");
    }
    static final NumericVar NUM_50;

    static {
        NUM_50 = Factory.getNumLiteral(50L, 2, 0, false);
    }
    /**
     * Ten is also the packet size in READ_DATA_FROM_SERVER and the size of
     * SEGMENT-OF-DATA-RECEIVED, so the two must stay equal.
     */
    static final NumericVar NUM_10;

    static {
        NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
    }
    static final NumericVar NUM_12;

    static {
        NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
    }
    static final PicX LOG_TITLE;

    static {
        LOG_TITLE = Factory.getStrLiteral("Log");
    }
    static final NumericVar NUM_14;

    static {
        NUM_14 = Factory.getNumLiteral(14L, 2, 0, false);
    }
    static final NumericVar NUM_59;

    static {
        NUM_59 = Factory.getNumLiteral(59L, 2, 0, false);
    }
    static final NumericVar NUM_16;

    static {
        NUM_16 = Factory.getNumLiteral(16L, 2, 0, false);
    }
    static final PicX OF_TEXT;

    static {
        OF_TEXT = Factory.getStrLiteral(" of ");
    }
    static final NumericVar NUM_0;

    static {
        NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
    }
    static final NumericVar NUM_1;

    static {
        NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
    }
    /**
     * Default for SERVER-PORT, copied in by MAIN.
     */
    static final PicX DEFAULT_PORT;

    static {
        DEFAULT_PORT = Factory.getStrLiteral("8765");
    }
    static final NumericVar NUM_2;

    static {
        NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
    }
    static final NumericVar NUM_3;

    static {
        NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
    }
    /**
     * Grid data types for the three columns, matching the 5, 10 and 50-byte fields of
     * GD-OPERATION-REC.
     */
    static final PicX PIC_X5;

    static {
        PIC_X5 = Factory.getStrLiteral("X(5)");
    }
    /**
     * Exception value of the run-server button, which MAIN's switch routes to LAUNCH_SERVER.
     */
    static final NumericVar NUM_201;

    static {
        NUM_201 = Factory.getNumLiteral(201L, 3, 0, false);
    }
    static final NumericVar NUM_4;

    static {
        NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
    }
    static final NumericVar NUM_5;

    static {
        NUM_5 = Factory.getNumLiteral(5L, 1, 0, false);
    }
    /**
     * KIND-OK, KIND-ERROR and KIND-DATA are the one-letter tags that SHOW_RESULT compares with
     * KIND-OF-RESULT.
     */
    static final PicX KIND_OK;

    static {
        KIND_OK = Factory.getStrLiteral("o");
    }
    static final NumericVar NUM_6;

    static {
        NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
    }
    static final NumericVar NUM_7;

    static {
        NUM_7 = Factory.getNumLiteral(7L, 1, 0, false);
    }
    static final NumericVar NUM_8;

    static {
        NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
    }
    static final NumericVar NUM_9;

    static {
        NUM_9 = Factory.getNumLiteral(9L, 1, 0, false);
    }
    static final NumericVar NUM_61;

    static {
        NUM_61 = Factory.getNumLiteral(61L, 2, 0, false);
    }
    static final NumericVar NUM_20;

    static {
        NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
    }
    static final PicX DATA_TITLE;

    static {
        DATA_TITLE = Factory.getStrLiteral("Data:");
    }
    /**
     * The digits 75 with one decimal place give 7.5, so this value is read through num() rather
     * than through theValue's unscaled digits.
     */
    static final NumericVar NUM_7_5;

    static {
        NUM_7_5 = Factory.getNumLiteral(75L, 1, 1, false);
    }
    static final NumericVar NUM_NEG_14675438;

    static {
        NUM_NEG_14675438 = Factory.getNumLiteral(-14675438L, 8, 0, false);
    }
    static final NumericVar NUM_21;

    static {
        NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
    }
    static final NumericVar NUM_65;

    static {
        NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
    }
    static final NumericVar NUM_66;

    static {
        NUM_66 = Factory.getNumLiteral(66L, 2, 0, false);
    }
    static final NumericVar NUM_68;

    static {
        NUM_68 = Factory.getNumLiteral(68L, 2, 0, false);
    }
    static final PicX PORT_TITLE;

    static {
        PORT_TITLE = Factory.getStrLiteral("Port:");
    }
    /**
     * Exception value of the exit button and the CRT-STATUS value that ends MAIN's loop.
     */
    static final NumericVar NUM_27;

    static {
        NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
    }
    static final PicX COLON;

    static {
        COLON = Factory.getStrLiteral(":");
    }
    static final PicX EXIT_TITLE;

    static {
        EXIT_TITLE = Factory.getStrLiteral("Exit");
    }
    static final NumericVar NUM_12845056;

    static {
        NUM_12845056 = Factory.getNumLiteral(12845056L, 8, 0, false);
    }
    static final PicX CLOSE_OPERATION;

    static {
        CLOSE_OPERATION = Factory.getStrLiteral("CLOSE");
    }
    /**
     * Event type that WIN_EVT answers by setting EVENT-ACTION to 7 and CLOSE-WIN to 1.
     */
    static final NumericVar NUM_16415;

    static {
        NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
    }
    static final PicX SERVER_TITLE;

    static {
        SERVER_TITLE = Factory.getStrLiteral("Server");
    }
    static final NumericVar NUM_70;

    static {
        NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
    }
    static final PicX CONNECTION_CLOSED_MSG;

    static {
        CONNECTION_CLOSED_MSG = Factory.getStrLiteral("Connection closed");
    }
    static final PicX SEND_TITLE;

    static {
        SEND_TITLE = Factory.getStrLiteral("Send");
    }
    static final NumericVar NUM_33;

    static {
        NUM_33 = Factory.getNumLiteral(33L, 2, 0, false);
    }
    static final PicX KIND_DATA;

    static {
        KIND_DATA = Factory.getStrLiteral("d");
    }
    static final PicX ALIGN_CENTER;

    static {
        ALIGN_CENTER = Factory.getStrLiteral("C");
    }
    static final PicX PORT_LISTENING_MSG;

    static {
        PORT_LISTENING_MSG = Factory.getStrLiteral("Something is listening on port ");
    }
    static final PicX PIC_X10;

    static {
        PIC_X10 = Factory.getStrLiteral("X(10)");
    }
    static final NumericVar NUM_11316396;

    static {
        NUM_11316396 = Factory.getNumLiteral(11316396L, 8, 0, false);
    }
    static final PicX RECEIVE_OPERATION;

    static {
        RECEIVE_OPERATION = Factory.getStrLiteral("RECEIVE");
    }
    static final PicX PIC_X50;

    static {
        PIC_X50 = Factory.getStrLiteral("X(50)");
    }
    /**
     * MAIN compares DATA-TO-SEND with this text, and DISCONNECT_SERVER moves it into DATA-TO-SEND.
     */
    static final PicX QUIT_COMMAND;

    static {
        QUIT_COMMAND = Factory.getStrLiteral("QUIT");
    }
    /**
     * Initial value of DATA-LENGTH.
     */
    static final NumericVar NUM_100;

    static {
        NUM_100 = Factory.getNumLiteral(100L, 3, 0, false);
    }
    static final PicX CONNECT_TITLE;

    static {
        CONNECT_TITLE = Factory.getStrLiteral("Connect");
    }
    /**
     * Exception values 101, 102 and 103 of the connect, disconnect and send buttons, which MAIN's
     * switch depends on.
     */
    static final NumericVar NUM_101;

    static {
        NUM_101 = Factory.getNumLiteral(101L, 3, 0, false);
    }
    static final NumericVar NUM_102;

    static {
        NUM_102 = Factory.getNumLiteral(102L, 3, 0, false);
    }
    static final NumericVar NUM_103;

    static {
        NUM_103 = Factory.getNumLiteral(103L, 3, 0, false);
    }
    /**
     * Default for SERVER-NAME, copied in by MAIN.
     */
    static final PicX LOCALHOST;

    static {
        LOCALHOST = Factory.getStrLiteral("127.0.0.1");
    }
    static final PicX ALIGN_LEFT;

    static {
        ALIGN_LEFT = Factory.getStrLiteral("L");
    }
    static final PicX RECEIVE_FAILED_MSG;

    static {
        RECEIVE_FAILED_MSG = Factory.getStrLiteral("Failed to receive data");
    }
    static final NumericVar NUM_40;

    static {
        NUM_40 = Factory.getNumLiteral(40L, 2, 0, false);
    }
    static final PicX CONNECT_OPERATION;

    static {
        CONNECT_OPERATION = Factory.getStrLiteral("CONNNECT");
    }
    static final PicX APP_TITLE;

    static {
        APP_TITLE = Factory.getStrLiteral("C$SOCKET Routine (CLIENT)");
    }
    static final PicX KIND_ERROR;

    static {
        KIND_ERROR = Factory.getStrLiteral("e");
    }
    /**
     * Holds the last CallOverflowException or AcceptException caught in MAIN; it is stored and not
     * rethrown.
     */
    private Throwable EXCEPTION_OBJECT;
}
