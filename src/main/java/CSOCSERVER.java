/*
 * Runs a GUI socket server that logs each step as a row in a grid. It creates a server socket
 * through C$SOCKET, waits for a single client, reads each message and sends it back lower-cased.
 * main calls call, which performs paragraphs 1 through 9. MAIN draws the window, hands
 * ACCEPT_FROM_CLIENT to a Monitor whose launch method runs it, and then loops accepting input from
 * the two push buttons. The socket side and the window side share the instance fields:
 * KIND-OF-RESULT and GD-OPERATION-REC are filled before every SHOW_RESULT call, and E-EXIT is set
 * to 1 once the server is closed or has failed, which unlocks the Exit button and closing the
 * window. MAIN ends the run by throwing GobackException, which call catches.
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
import com.iscobol.rts.Monitor;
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

public class CSOCSERVER implements IscobolClass,IscobolCall {
	
	/**
	 * Command-line arguments, kept both here and in the runtime Factory by _setCommandLineArgs.
	 */
	String[] gArgs;
	/**
	 * Always returns null, so main passes null params to call, and call then links no
	 * LINK-SERVER-PORT argument.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs){
		Factory factory = Factory.get();
		this.gArgs=gArgs;
		factory.gArgs=gArgs;
		return null;
	}
	
	 /**
	  * Runs the program inside a loop so that a NewRunUnitException can swap in another program
	  * and its arguments; every other outcome ends at System.exit.
	  */
	 public static void main(String[] args) {
		Object[] argv = args;
		ScreenUtility.getGuiFactory();
		IscobolCall call = new CSOCSERVER(); 
		Object[] params = ((CSOCSERVER)call)._setCommandLineArgs(args);
		int exitCode = 0;
		Logger logger = LoggerFactory.get(2);
		for (;;) {
		    try {
			// The call is registered on the runtime's active-call stack before running, so runtime
			// services can find the current program.
			call = Factory.activeCallsPush(call, argv);
			if (logger != null)
			    logger.info("ENTER PROGRAM 'CSOCSERVER' {");
			// The CobolVar returned by call becomes the process exit code.
			exitCode = ((CobolVar) ((IscobolCall)call).call(params)).toint();
		    }
		    catch (NewRunUnitException t1) {
			// The finished call is popped before the next run unit's call is pushed at the top of
			// the loop, so the stack does not grow with each restart.
			Factory.activeCallsPop();
			call = t1.call;
			params = argv = t1.argv;
			continue;
		    }
		    catch (StopRunException e) {
			// A STOP RUN is a normal end and carries its own exit code.
			exitCode = e.getExitCode();
		    }
		    catch (Throwable t2) {
			// Any other failure is written as a full stack trace to the current log if there is
			// one, then reported with exit code 255 and an error box.
			Logger currLog = LoggerFactory.getCurrLog();
			if (currLog != null) {
			    StringWriter writer = new StringWriter();
			    t2.printStackTrace(new PrintWriter(writer));
			    currLog.info(writer.toString());
			}
			exitCode = 255;
			ErrorBox.show(t2);
		    }
		    finally {
			if (logger != null)
			    logger.info("EXIT PROGRAM 'CSOCSERVER' }");
		    }
		    // Reached after each handled outcome, so the loop only repeats through the continue
		    // above.
		    Factory.stopRun(exitCode);
		    System.exit(exitCode);
		}
	 }
	
	public int iscobolVersion() { 
	    return 1131;
	}
	
	public int iscobolRequired() {
	    return 1128; 
	}

	/**
	 * Build flags that the static block checks against the runtime when the class loads.
	 */
	public static final String[] $comp_flags$ = { "CSOCSERVER","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj",  };

    private static byte[] $classUID$;

	static {
		try {
			// A runtime without checkCompileFlags raises NoSuchMethodError, which is ignored so
			// the class still loads.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {}
		$classUID$ = new byte[]{115, 119, 115, 121, 118, 114, 118, 115, 115, 113, 115, 118, 115, 120, 115, 119, 114,
				124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121,
				115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
	}
	 
	public void finalize(){
	}
	         
	/**
	 * Entry point for the run; its result becomes the process exit code in main.
	 */
	public Object call(Object[] argv) {
	    Version.checkVersion(this);
	    // A caller that passes an argument has its first one linked as LINK-SERVER-PORT, the port
	    // text MAIN copies when C$NARG reports arguments; with null or empty argv the field stays
	    // unlinked.
	    switch (argv == null ? 0 : argv.length) {
	    case 0:
	        break;
	    default:
	        LINK_SERVER_PORT.link((CobolVar) argv[0]);
	        break;
		}
	    try {
		// MAIN always ends with GobackException, so the catch below is the normal way out of
		// perform(1, 9).
		try {
	    		perform(1, 9);
		} catch (GobackException e) {
		    if (e.getReturnValue() != null)
		    return e.getReturnValue();
		}
	    } finally {
	    }
	    // Reached when the Goback carries no value; RETURN-CODE holds the result of the last call
	    // stored in it, such as the TEXTVIEWER run.
	    return RETURN_CODE;
	}

    // paragraphs fall through in source order until lastPNum has run
    public void perform(int firstPNum, int lastPNum) {
		// Cases have no break between paragraphs, so starting at firstPNum runs each later
		// paragraph in order until lastPNum; perform(8, 8), used for window events, runs WIN_EVT
		// alone.
		int parNum = firstPNum;
		// The loop only repeats when a GotoException sets a new parNum; the value a paragraph
		// returns is stored but then overwritten by the next case in the fall-through.
		for (boolean _continue_ = true; _continue_;) {
		    try {
		    	switch (parNum) {
		    	case 1:
	    		parNum = MAIN();
	    		if (lastPNum == 1) {
	    		    _continue_ = false;
	    		    break;
	    		}
		    	case 2:
	    		parNum = CREATION_SERVER_ERRROR();
	    		if (lastPNum == 2) {
	    		    _continue_ = false;
	    		    break;
	    		}
		    	case 3:
	    		parNum = CLOSE_SERVER();
	    		if (lastPNum == 3) {
	    		    _continue_ = false;
	    		    break;
	    		}
		    	case 4:
	    		parNum = ACCEPT_FROM_CLIENT();
	    		if (lastPNum == 4) {
	    		    _continue_ = false;
	    		    break;
	    		}
		    	case 5:
	    		parNum = READ_DATA_FROM_CLIENT();
	    		if (lastPNum == 5) {
	    		    _continue_ = false;
	    		    break;
	    		}
		    	case 6:
	    		parNum = SEND_DATA_TO_CLIENT();
	    		if (lastPNum == 6) {
	    		    _continue_ = false;
	    		    break;
	    		}
		    	case 7:
	    		parNum = SHOW_RESULT();
	    		if (lastPNum == 7) {
	    		    _continue_ = false;
	    		    break;
	    		}
		    	case 8:
	    		parNum = WIN_EVT();
	    		if (lastPNum == 8) {
	    		    _continue_ = false;
	    		    break;
	    		}
		    	case 9:
	    		parNum = VIEW_SORG();
	    		if (lastPNum == 9) {
	    		    _continue_ = false;
	    		    break;
	    		}
		    	// Any paragraph number outside 1 to 9 stops the perform.
		    	default:
		            _continue_ = false;
		            break;
	    	}
	    } catch (GotoException g) {
	        // A paragraph that throws GotoException restarts the switch at the target paragraph,
	        // still bounded by lastPNum.
	        parNum = g.parNum;
	    } catch (ExitSectionException e) {
	        // Ends only this perform, not the program.
	        _continue_ = false;
	    }
	    }
		    }
    
    
    /**
     * Each *_MEM array is the storage behind the variable declared next to it; some variables are
     * views into another variable's storage instead.
     */
    private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
    private byte[] EVENT_STATUS_MEM;
	/**
	 * 25-byte event record filled by the window's event procedure; EVENT-TYPE views bytes 0 to 3
	 * and EVENT-ACTION views byte 24.
	 */
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
    private byte[] SCREEN_CONTROL_MEM;
	/**
	 * ACCEPT-CONTROL is the first byte of this 10-byte record; MAIN sets it to 4 after every
	 * accept.
	 */
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
    private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
    private byte[] CRT_STATUS_MEM;
	/**
	 * Five-digit key code returned by each accept; 27 and 201 are the exception values given to
	 * the Exit and Source code buttons.
	 */
	private NumericVar CRT_STATUS;
    private byte[] HWIN_MEM;
	private NumericVar HWIN;
    private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
    private byte[] SOCKET_SERVER_HANDLE_MEM;
	/**
	 * Both socket handles start empty, and the code treats a zero handle as a failed C$SOCKET
	 * call.
	 */
	private NumericVar SOCKET_SERVER_HANDLE;
    private byte[] SOCKET_CLIENT_HANDLE_MEM;
	private NumericVar SOCKET_CLIENT_HANDLE;
    private byte[] DATA_TO_SEND_MEM;
	/**
	 * DATA-TO-SEND, DATA-RECEIVED and ERROR-DESCRIPTION are variable-length fields created with
	 * zero bytes of storage.
	 */
	private PicX DATA_TO_SEND;
    private byte[] FIRST_BYTE_MEM;
	private PicX FIRST_BYTE;
    private byte[] SEGMENT_OF_DATA_RECEIVED_MEM;
	/**
	 * Ten-byte read buffer; its width matches the packet size TEN used by READ_DATA_FROM_CLIENT.
	 */
	private PicX SEGMENT_OF_DATA_RECEIVED;
    private byte[] DATA_RECEIVED_MEM;
	private PicX DATA_RECEIVED;
    private byte[] OP_TIME_MEM;
	private NumericVar OP_TIME;
    private byte[] GD_OPERATION_REC_MEM;
	/**
	 * 65-byte grid row: TIME-OPERATION at bytes 0-4, KIND-OPERATION at 5-14 and RESULT-OPERATION
	 * at 15-64. The Factory.cp calls write to those offsets directly.
	 */
	private PicX GD_OPERATION_REC;
	private PicX TIME_OPERATION;
	private PicX KIND_OPERATION;
	private PicX RESULT_OPERATION;
    private byte[] DATA_LENGTH_MEM;
	/**
	 * Three-digit length passed to each C$SOCKET read or write; it starts at HUNDRED.
	 */
	private NumericVar DATA_LENGTH;
    private byte[] READ_AMOUNT_MEM;
	/**
	 * READ-AMOUNT and RETURNCODE are the only fields declared with the extra true flag, and they
	 * are the ones compared against zero to spot a failed read or write.
	 */
	private NumericVar READ_AMOUNT;
    private byte[] NUM_OF_PACKET_MEM;
	private NumericVar NUM_OF_PACKET;
    private byte[] SIZE_OF_LAST_PACKET_MEM;
	private NumericVar SIZE_OF_LAST_PACKET;
    private byte[] SERVER_PORT_MEM;
	private PicX SERVER_PORT;
    private byte[] NUM_PARAM_MEM;
	private NumericVar NUM_PARAM;
    private byte[] RETURNCODE_MEM;
	private NumericVar RETURNCODE;
    private byte[] BASE_SORG_PATH_MEM;
	private PicX BASE_SORG_PATH;
    private byte[] COMMAND_MEM;
	private PicX COMMAND;
    private byte[] E_EXIT_MEM;
	/**
	 * Gate for leaving: 0 blocks the Exit key and the window event handled by WIN_EVT, and 1 is
	 * set by every path that closes or fails the server, together with enabling PB_EXIT.
	 */
	private NumericVar E_EXIT;
    private byte[] ERROR_DESCRIPTION_MEM;
	private PicX ERROR_DESCRIPTION;
    private byte[] KIND_OF_RESULT_MEM;
	private PicX KIND_OF_RESULT;
    public  byte[] LINK_SERVER_PORT_MEM;
	/**
	 * Has no storage of its own (its _MEM is null); call links it to the caller's first argument,
	 * and MAIN copies five bytes from it.
	 */
	public PicX LINK_SERVER_PORT;
    private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl FRAME;
	private BaseGUIControl GD;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
	final NumericLiteralAll FIGURATIVE_ZERO = Factory
			.getFigurativeZero(false);

	static final NumericVar ROW_COLOR_OK = Factory
    .getNumLiteral(44544L,5,0,false);
	static final PicX MSG_DATA_WRITTEN = Factory
    .getStrLiteral("Data written correctly on client");
	static final PicX PUSH_BUTTON_TITLE = Factory
    .getStrLiteral("Source code");
	static final PicX MSG_CLOSE_SERVER = Factory
    .getStrLiteral("Close the server");
	static final PicX MSG_READING_DATA = Factory
    .getStrLiteral("Reading client data");
	/**
	 * Packet size for the chunked reads in READ_DATA_FROM_CLIENT, and also a grid display-column
	 * start.
	 */
	static final NumericVar TEN = Factory
    .getNumLiteral(10L,2,0,false);
	static final PicX OP_CLOSE = Factory
    .getStrLiteral("CLOSE ");
	static final PicX SOURCE_FILE_NAME = Factory
    .getStrLiteral("/CSOCSERVER.cbl");
	static final PicX FRAME_TITLE = Factory
    .getStrLiteral("Log");
	static final NumericVar SIXTEEN = Factory
    .getNumLiteral(16L,2,0,false);
	static final PicX HOME_SOURCE_ENV = Factory
    .getStrLiteral("home_source");
	static final NumericVar SEVENTEEN = Factory
    .getNumLiteral(17L,2,0,false);
	static final NumericVar ZERO = Factory
    .getNumLiteral(0L,1,0,false);
	static final NumericVar ONE = Factory
    .getNumLiteral(1L,1,0,false);
	/**
	 * Five characters long, exactly filling SERVER-PORT when no port argument is given.
	 */
	static final PicX DEFAULT_PORT = Factory
    .getStrLiteral("8765");
	static final NumericVar TWO = Factory
    .getNumLiteral(2L,1,0,false);
	static final NumericVar THREE = Factory
    .getNumLiteral(3L,1,0,false);
	/**
	 * Must stay equal to the Source code button's EXCEPTION-VALUE and case 201 of MAIN's switch.
	 */
	static final NumericVar CRT_VIEW_KEY = Factory
    .getNumLiteral(201L,3,0,false);
	static final NumericVar FOUR = Factory
    .getNumLiteral(4L,1,0,false);
	static final PicX RESULT_OK = Factory
    .getStrLiteral("o");
	static final NumericVar FIVE = Factory
    .getNumLiteral(5L,1,0,false);
	static final NumericVar SIX = Factory
    .getNumLiteral(6L,1,0,false);
	static final NumericVar EIGHT = Factory
    .getNumLiteral(8L,1,0,false);
	static final NumericVar NINE = Factory
    .getNumLiteral(9L,1,0,false);
	static final PicX OP_ACCEPT = Factory
    .getStrLiteral("ACCEPT");
	static final NumericVar SIXTY_TWO = Factory
    .getNumLiteral(62L,2,0,false);
	static final NumericVar TWENTY = Factory
    .getNumLiteral(20L,2,0,false);
	static final NumericVar ROW_BACKGROUND_COLOR = Factory
    .getNumLiteral(-14675438L,8,0,false);
	static final NumericVar TWENTY_ONE = Factory
    .getNumLiteral(21L,2,0,false);
	static final NumericVar SIXTY_FIVE = Factory
    .getNumLiteral(65L,2,0,false);
	static final NumericVar SIXTY_SIX = Factory
    .getNumLiteral(66L,2,0,false);
	static final PicX ALIGN_CENTER = Factory
    .getStrLiteral("c");
	static final NumericVar SIXTY_EIGHT = Factory
    .getNumLiteral(68L,2,0,false);
	static final PicX OP_READ = Factory
    .getStrLiteral("READ");
	static final PicX MSG_CONNECTED = Factory
    .getStrLiteral("Connected with the client");
	static final PicX MSG_CLOSE_CLIENT = Factory
    .getStrLiteral("Close connection with the client ");
	/**
	 * Must stay equal to the Exit button's EXCEPTION-VALUE and case 27 of MAIN's switch.
	 */
	static final NumericVar CRT_ESCAPE_KEY = Factory
    .getNumLiteral(27L,2,0,false);
	static final PicX OP_CREATE = Factory
    .getStrLiteral("CREATE");
	static final PicX OP_WRITE = Factory
    .getStrLiteral("WRITE");
	static final PicX COLON = Factory
    .getStrLiteral(":");
	static final PicX EXIT_BUTTON_TITLE = Factory
    .getStrLiteral("Exit");
	static final PicX TYPE_X5 = Factory
    .getStrLiteral("x(5)");
	static final PicX MSG_WAITING_CONNECTION = Factory
    .getStrLiteral("Waiting for connection from client");
	static final NumericVar ROW_COLOR_ERROR = Factory
    .getNumLiteral(12845056L,8,0,false);
	static final PicX MSG_WRITING_DATA = Factory
    .getStrLiteral("Writing data on client: '");
	static final PicX MSG_CREATING_SERVER = Factory
    .getStrLiteral("Creating server socket on port: ");
	static final PicX MSG_COMM_ERROR = Factory
    .getStrLiteral("Comunication error with the client");
	static final PicX MSG_RECEIVED_DATA = Factory
    .getStrLiteral("Received data: '");
	static final PicX MSG_ACCEPT_FAILED = Factory
    .getStrLiteral("Failed accepting connection from client");
	static final PicX ALIGN_LEFT = Factory
    .getStrLiteral("l");
	static final NumericVar WINDOW_EVENT_TYPE = Factory
    .getNumLiteral(16415L,5,0,false);
	static final NumericVar SEVENTY = Factory
    .getNumLiteral(70L,2,0,false);
	static final PicX RESULT_INFO = Factory
    .getStrLiteral("d");
	static final PicX TYPE_X50 = Factory
    .getStrLiteral("x(50)");
	static final PicX ROUTINES_DIR = Factory
    .getStrLiteral("s-routines");
	static final PicX TYPE_X10 = Factory
    .getStrLiteral("x(10)");
	static final PicX SPACE = Factory
    .getFigurativeSpace();
	/**
	 * Compared with the full received text; only an exact match ends the session.
	 */
	static final PicX CLIENT_QUIT = Factory
    .getStrLiteral("QUIT");
	static final NumericVar HUNDRED = Factory
    .getNumLiteral(100L,3,0,false);
	static final PicX MSG_CANNOT_CREATE = Factory
    .getStrLiteral("Cannot create the server");
	static final PicX MSG_CANNOT_WRITE = Factory
    .getStrLiteral("Cannot write data on client");
	static final PicX WINDOW_TITLE = Factory
    .getStrLiteral("C$SOCKET Routine (SERVER)");
	static final PicX MSG_SERVER_SHUTDOWN = Factory
    .getStrLiteral("Server shutdown");
	static final PicX QUOTE = Factory
    .getStrLiteral("'");
	static final PicX RESULT_ERROR = Factory
    .getStrLiteral("e");

	/**
	 * Builds every variable over its storage and declares the screen controls under MASK; the
	 * window itself is created later in MAIN.
	 */
	public CSOCSERVER(){
			DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
			EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		    // EVENT-TYPE and EVENT-ACTION are views into EVENT-STATUS, not separate storage.
		    EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		    EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
			SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		    ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
			LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
			CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
			HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
			CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
			SOCKET_SERVER_HANDLE_MEM = Factory.getMem(4);
		SOCKET_SERVER_HANDLE = Factory.getVarObject(SOCKET_SERVER_HANDLE_MEM,0,4,false,null,null,null,"SOCKET-SERVER-HANDLE",false,10,0,false,false,false);
			SOCKET_CLIENT_HANDLE_MEM = Factory.getMem(4);
		SOCKET_CLIENT_HANDLE = Factory.getVarObject(SOCKET_CLIENT_HANDLE_MEM,0,4,false,null,null,null,"SOCKET-CLIENT-HANDLE",false,10,0,false,false,false);
			DATA_TO_SEND_MEM = Factory.getMem(0);
		DATA_TO_SEND = Factory.getVarXAnyLength(DATA_TO_SEND_MEM,0,0,false,null,null,null,"DATA-TO-SEND" ,false,false);
			FIRST_BYTE_MEM = Factory.getMem(1);
		FIRST_BYTE = Factory.getVarAlphanum(FIRST_BYTE_MEM,0,1,false,null,null,null,"FIRST-BYTE",false,false);
			SEGMENT_OF_DATA_RECEIVED_MEM = Factory.getMem(10);
		SEGMENT_OF_DATA_RECEIVED = Factory.getVarAlphanum(SEGMENT_OF_DATA_RECEIVED_MEM,0,10,false,null,null,null,"SEGMENT-OF-DATA-RECEIVED",false,false);
			DATA_RECEIVED_MEM = Factory.getMem(0);
		DATA_RECEIVED = Factory.getVarXAnyLength(DATA_RECEIVED_MEM,0,0,false,null,null,null,"DATA-RECEIVED" ,false,false);
			OP_TIME_MEM = Factory.getMem(8);
		OP_TIME = Factory.getVarDisplayAcu(OP_TIME_MEM,0,8,false,null,null,null,"OP-TIME",false,8,0,false,false,false);
			GD_OPERATION_REC_MEM = Factory.getMem(65);
		GD_OPERATION_REC = Factory.getVarAlphanum(GD_OPERATION_REC_MEM,0,65,false,null,null,null,"GD-OPERATION-REC",false,false);
			// The three row fields share GD-OPERATION-REC's storage, so writing any of them
			// changes the row the grid receives.
			TIME_OPERATION = Factory.getVarAlphanum(GD_OPERATION_REC,0,5,false,null,null,null,"TIME-OPERATION",false,false);
			KIND_OPERATION = Factory.getVarAlphanum(GD_OPERATION_REC,5,10,false,null,null,null,"KIND-OPERATION",false,false);
			RESULT_OPERATION = Factory.getVarAlphanum(GD_OPERATION_REC,15,50,false,null,null,null,"RESULT-OPERATION",false,false);
			DATA_LENGTH_MEM = Factory.getMem(3);
		// HUNDRED is passed as the initial value of DATA-LENGTH.
		DATA_LENGTH = Factory.getVarDisplayAcu(DATA_LENGTH_MEM,0,3,false,HUNDRED,null,null,"DATA-LENGTH",false,3,0,false,false,false);
			READ_AMOUNT_MEM = Factory.getMem(3);
		READ_AMOUNT = Factory.getVarDisplayAcu(READ_AMOUNT_MEM,0,3,false,null,null,null,"READ-AMOUNT",false,3,0,true,false,false);
			NUM_OF_PACKET_MEM = Factory.getMem(10);
		NUM_OF_PACKET = Factory.getVarDisplayAcu(NUM_OF_PACKET_MEM,0,10,false,null,null,null,"NUM-OF-PACKET",false,10,0,false,false,false);
			SIZE_OF_LAST_PACKET_MEM = Factory.getMem(2);
		SIZE_OF_LAST_PACKET = Factory.getVarDisplayAcu(SIZE_OF_LAST_PACKET_MEM,0,2,false,null,null,null,"SIZE-OF-LAST-PACKET",false,2,0,false,false,false);
			SERVER_PORT_MEM = Factory.getMem(5);
		SERVER_PORT = Factory.getVarAlphanum(SERVER_PORT_MEM,0,5,false,null,null,null,"SERVER-PORT",false,false);
			NUM_PARAM_MEM = Factory.getMem(2);
		NUM_PARAM = Factory.getVarDisplayAcu(NUM_PARAM_MEM,0,2,false,null,null,null,"NUM-PARAM",false,2,0,false,false,false);
			RETURNCODE_MEM = Factory.getMem(1);
		RETURNCODE = Factory.getVarDisplayAcu(RETURNCODE_MEM,0,1,false,null,null,null,"RETURNCODE",false,1,0,true,false,false);
			BASE_SORG_PATH_MEM = Factory.getMem(100);
		BASE_SORG_PATH = Factory.getVarAlphanumPrv(BASE_SORG_PATH_MEM,0,100,false,null,null,null,"BASE-SORG-PATH",false,false);
			COMMAND_MEM = Factory.getMem(100);
		COMMAND = Factory.getVarAlphanum(COMMAND_MEM,0,100,false,null,null,null,"COMMAND",false,false);
			E_EXIT_MEM = Factory.getMem(1);
		E_EXIT = Factory.getVarDisplayAcu(E_EXIT_MEM,0,1,false,null,null,null,"E-EXIT",false,1,0,false,false,false);
			ERROR_DESCRIPTION_MEM = Factory.getMem(0);
		ERROR_DESCRIPTION = Factory.getVarXAnyLength(ERROR_DESCRIPTION_MEM,0,0,false,null,null,null,"ERROR-DESCRIPTION" ,false,false);
			KIND_OF_RESULT_MEM = Factory.getMem(1);
		KIND_OF_RESULT = Factory.getVarAlphanum(KIND_OF_RESULT_MEM,0,1,false,null,null,null,"KIND-OF-RESULT",false,false);
			LINK_SERVER_PORT_MEM = null;
		LINK_SERVER_PORT = Factory.getVarAlphanum(LINK_SERVER_PORT_MEM,0,5,false,null,null,null,"LINK-SERVER-PORT",false,false);
		ScrFactory.getGUIEnviroment().setProgName("CSOCSERVER");
			MASK_MEM = Factory.getMem(0);
		MASK= ScrFactory.getControl("MASK",null,null).
			setStyle("TEMPORARY").
			setPrompt(true).
			endDeclaration();
		FRAME= ScrFactory.getGUIFrame("FRAME",MASK).
			setStyle("ENGRAVED").
			setSize(SEVENTEEN.theValue.floatValue(),SIXTY_EIGHT.theValue.floatValue()).
			setAtColumn(TWO.theValue.floatValue()).
			setAtLine(TWO.theValue.floatValue()).
			setTitle(FRAME_TITLE).
			setPrompt(true).
			endDeclaration();
		// Each repeated setProp adds one value per column for three columns. DATA-COLUMNS 1, 6 and
		// 16 are the 1-based starts of the time, kind and result fields at offsets 0, 5 and 15 of
		// GD-OPERATION-REC. DATA-TYPES x(5), x(10) and x(50) match their widths.
		GD= ScrFactory.getGUIGrid("GD",MASK).
			setStyle("VSCROLL").
			setSizesInCell(true).
			setSize(NINE.theValue.floatValue(),SIXTY_SIX.theValue.floatValue()).
			setAtColumn(THREE.theValue.floatValue()).
			setAtLine(FOUR.theValue.floatValue()).
			setPrompt(true).
			setProp("DISPLAY-COLUMNS",ONE).
			setProp("DISPLAY-COLUMNS",TEN).
			setProp("DISPLAY-COLUMNS",TWENTY).
			setProp("DATA-COLUMNS",ONE).
			setProp("DATA-COLUMNS",SIX).
			setProp("DATA-COLUMNS",SIXTEEN).
			setProp("ALIGNMENT",ALIGN_CENTER).
			setProp("ALIGNMENT",ALIGN_LEFT).
			setProp("ALIGNMENT",ALIGN_LEFT).
			setProp("DATA-TYPES",TYPE_X5).
			setProp("DATA-TYPES",TYPE_X10).
			setProp("DATA-TYPES",TYPE_X50).
			setProp("PROTECTION",ONE).
			setProp("ROW-BACKGROUND-COLOR-PATTERN",ZERO).
			setProp("ROW-BACKGROUND-COLOR-PATTERN",ROW_BACKGROUND_COLOR).
			endDeclaration();
		PUSH_BUTTON= ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).
			setSizesInCell(true).
			setSizes(TWENTY.theValue.floatValue()).
			setAtColumn(TWO.theValue.floatValue()).
			setAtLine(TWENTY.theValue.floatValue()).
			setTitle(PUSH_BUTTON_TITLE).
			setPrompt(true).
			setProp("EXCEPTION-VALUE",CRT_VIEW_KEY).
			endDeclaration();
		// Enabled from E-EXIT, and later enabled explicitly through modifyControl on each path
		// that sets E-EXIT to 1.
		PB_EXIT= ScrFactory.getGUIPushButton("PB_EXIT",MASK).
			setSizesInCell(true).
			setSizes(EIGHT.theValue.floatValue()).
			setAtColumn(SIXTY_TWO.theValue.floatValue()).
			setAtLine(TWENTY.theValue.floatValue()).
			setTitle(EXIT_BUTTON_TITLE).
			setPrompt(true).
			setEnabled(E_EXIT).
			setProp("EXCEPTION-VALUE",CRT_ESCAPE_KEY).
			endDeclaration();
	// RETURN-CODE is an 18-digit binary field with initial value ZERO; call returns it when the
	// Goback carries no value.
	RETURN_CODE_MEM = Factory.getMem(8);
	RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
	TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);}

    private final int MAIN() throws GotoException {
	try {
	    // C$NARG stores the count of passed arguments in NUM-PARAM; more than zero means
	    // LINK-SERVER-PORT is linked.
	    RETURN_CODE.set((Object) Factory.call("C$NARG",null,new CobolVar[]{ NUM_PARAM.byRef() })); 
	} catch (CallOverflowException t1) {
	    throw new WrapperException(t1);
	}
	// With arguments, the first five bytes of the caller's port text are copied; otherwise the
	// port is "8765".
	if(NUM_PARAM.tolong() > FIGURATIVE_ZERO.theValue.lnUnscValue){
		System.arraycopy(LINK_SERVER_PORT.getMemory(), LINK_SERVER_PORT.getOffset(), SERVER_PORT.getMemory(), 0, 5);
	}else{
		Factory.cp(DEFAULT_PORT.getMemory(), SERVER_PORT.getMemory(), 0, 5);
	}
	// BASE-SORG-PATH holds 100 characters, so only that much of home_source is kept.
	BASE_SORG_PATH.set(Factory.acceptFromEnv(HOME_SOURCE_ENV.toString(),false));
		try {
	    // If the CUST_FONT call overflows, the exception is kept and DEFAULT-FONT is used as the
	    // control font instead.
	    RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[]{ CONTROL_FONT.byRef() })); 
	} catch (CallOverflowException t1) {
	    EXCEPTION_OBJECT = t1;
	DEFAULT_FONT.moveTo(CONTROL_FONT);
	}
	    synchronized(ScrFactory.getGUIEnviroment()) {
	// The window's event procedure is this program performed from paragraph 8 to 8, so every
	// window event runs WIN_EVT only. The minimum size equals the starting size of 21 lines by 70
	// columns.
	ScrFactory.getGUIDisplayWindow("STANDARD").
		setGraphical(true).
		setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue()).
		setAtColumn(SIXTY_FIVE.theValue.floatValue()).
		setAtLine(TWO.theValue.floatValue()).
		setTitle(WINDOW_TITLE).
		setTitlePosition(2).
		setBackLow(true).
		setEventProc(this,8,8,EVENT_STATUS).
		setControlFont(CONTROL_FONT).
		setResizable(true).
		setMinSize(SEVENTY).
		setMinLines(TWENTY_ONE).
		setLayoutManager(LM_ZOOM).
		setHandle(HWIN).
		endDisplay();}
	// MASK must be displayed before the first SHOW_RESULT, since that call modifies the grid
	// inside it.
	ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
	// KIND-OPERATION is the 10 bytes at offset 5 of the grid row.
	Factory.cp(OP_CREATE.getMemory(), KIND_OPERATION.getMemory(), 5, 10);
	RESULT_OPERATION.defaultInitialize();
	// RESULT-OPERATION is cleared first so that the concatenated text starts on a blank field.
	RESULT_OPERATION.stringByte(new CobolVar[]{ MSG_CREATING_SERVER,SERVER_PORT },new CobolVar[]{ null,null } ,new boolean[]{ false,false } ,null, false);
	SHOW_RESULT();
	// C$SOCKET with first argument 1 and the port; the returned handle is stored as the server
	// handle and tested for zero below.
	try {
	    ((CobolVar)Factory.call("C$SOCKET",null,new Object[]{ ONE.byVal(), SERVER_PORT.byRef() })).moveTo(SOCKET_SERVER_HANDLE); 
	} catch (CallOverflowException t1) {
	    throw new WrapperException(t1);
	}
	// A zero handle runs the error paragraph and starts no socket work, leaving E-EXIT at 1 so the
	// user can leave.
	if(SOCKET_SERVER_HANDLE.num().compareTo(FIGURATIVE_ZERO) == 0){
		CREATION_SERVER_ERRROR();
	}else{
        // The Monitor captures the current caller and its arguments while still on the main path,
        // because launch pushes them again before running ACCEPT_FROM_CLIENT.
        Monitor monitor = new Monitor(null, Factory.getCurrentMonitor()) {
            final Object caller = Factory.peekCall(1);

            final Object[] callerArgs = Factory.peekCallParams();

            public void launch() {
                try {
                    // The push and pop surround the paragraph so that the runtime sees this
                    // program as active while the socket work runs; a StopRunException is
                    // swallowed and any other throwable is shown in an error box.
                    Factory.activeCallsPush(caller, callerArgs);
                    ACCEPT_FROM_CLIENT();
                    Factory.activeCallsPop();
                } catch (StopRunException e) {
                } catch (Throwable t) {
                    ErrorBox.show(t);
                }
            }
        };
        // After start, MAIN continues into the accept loop while ACCEPT_FROM_CLIENT drives the
        // socket and the log.
        monitor.start();
	}
	// Leaves only when an accept returns 27 and E-EXIT has let that value stand.
	while (CRT_STATUS.theValue.lnUnscValue != CRT_ESCAPE_KEY.theValue.lnUnscValue) {
	    try {
		CobolRecordAccept accept0 = null;
	    // A null timeout is set before every accept.
	    ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
		do {
		    // Repeats the accept until the runtime reports it terminated; when the event action of
		    // an event is 2, responseAccept and manageAcceptException are skipped for that pass.
		    accept0 = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,
			    ScrFactory.getGUIEnviroment(),
			    ScrFactory.getGUIEnviroment().
				    accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,
					    MASK,
					    true,null,accept0,false),
				    true,false);
		    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept0) != 2) {
			ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept0);
			ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept0,true);
		    }
		} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept0,true)); 
	    } catch (AcceptException t2) {
	EXCEPTION_OBJECT = t2;
	    }
		    switch (CRT_STATUS.toint()) {
		case 27:
		    // Escape while E-EXIT is still 0 clears CRT-STATUS, so the while test fails to match
		    // 27 and the loop goes on.
		    if (E_EXIT.theValue.lnUnscValue == FIGURATIVE_ZERO.theValue.lnUnscValue){
				CRT_STATUS.setAllZero();
	    	}
		    break;
		// The Source code button opens the source viewer and the loop keeps accepting.
		case 201:
			VIEW_SORG();
		    break;
		}
		ACCEPT_CONTROL.set(4L);
	}
	// MASK, the window and the control font are destroyed before the Goback hands control back to
	// call.
	ScrFactory.getGUIEnviroment().destroy(MASK);	
	ScrFactory.getGUIEnviroment().destroy(HWIN);	
	ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);	
    throw GobackException.go;
    }

    /**
     * Writes two rows: an error row "Cannot create the server", then an info row with the text
     * C$SOCKET returns in ERROR-DESCRIPTION when called with 10 and the server handle. It then
     * sets E-EXIT and enables Exit.
     */
    private final int CREATION_SERVER_ERRROR() throws GotoException {
	Factory.cp(OP_CREATE.getMemory(), KIND_OPERATION.getMemory(), 5, 10);
	RESULT_OPERATION.defaultInitialize();
	// KIND-OF-RESULT picks the row colour in SHOW_RESULT and must be set before each call; "e"
	// gives the error colour.
	Factory.cp(RESULT_ERROR.getMemory(), KIND_OF_RESULT.getMemory(), 0);
	Factory.cp(MSG_CANNOT_CREATE.getMemory(), RESULT_OPERATION.getMemory(), 15, 50);
	SHOW_RESULT();
	try {
	    ((CobolVar)Factory.call("C$SOCKET",null,new Object[]{ TEN.byVal(), SOCKET_SERVER_HANDLE.byRef(), ERROR_DESCRIPTION.byRef() })).moveTo(RETURN_CODE); 
	} catch (CallOverflowException t1) {
	    throw new WrapperException(t1);
	}
	RESULT_OPERATION.defaultInitialize();
	Factory.cp(RESULT_INFO.getMemory(), KIND_OF_RESULT.getMemory(), 0);
	ERROR_DESCRIPTION.moveTo(RESULT_OPERATION);
	SHOW_RESULT();
	E_EXIT.set(1L);
    ScrFactory.getGUIEnviroment().modifyControl(PB_EXIT).modifyEnabled(true).endModify();
	return 0;
    }

    /**
     * Closes the client handle before the server handle, both through C$SOCKET with 4, and logs
     * one CLOSE row between them.
     */
    private final int CLOSE_SERVER() throws GotoException {
	try {
	    RETURN_CODE.set((Object) Factory.call("C$SOCKET",null,new Object[]{ FOUR.byVal(), SOCKET_CLIENT_HANDLE.byRef() })); 
	} catch (CallOverflowException t1) {
	    throw new WrapperException(t1);
	}
	Factory.cp(OP_CLOSE.getMemory(), KIND_OPERATION.getMemory(), 5, 10);
	Factory.cp(MSG_CLOSE_SERVER.getMemory(), RESULT_OPERATION.getMemory(), 15, 50);
	SHOW_RESULT();
	try {
	    RETURN_CODE.set((Object) Factory.call("C$SOCKET",null,new Object[]{ FOUR.byVal(), SOCKET_SERVER_HANDLE.byRef() })); 
	} catch (CallOverflowException t1) {
	    throw new WrapperException(t1);
	}
	return 0;
    }

    /**
     * Runs the whole client session on the Monitor: it waits for a client, then loops reading and
     * echoing messages until a read fails or the client sends QUIT. Each way out ends with E-EXIT
     * set to 1 and Exit enabled.
     */
    private final int ACCEPT_FROM_CLIENT() throws GotoException {
	Factory.cp(OP_ACCEPT.getMemory(), KIND_OPERATION.getMemory(), 5, 10);
	Factory.cp(RESULT_INFO.getMemory(), KIND_OF_RESULT.getMemory(), 0);
	Factory.cp(MSG_WAITING_CONNECTION.getMemory(), RESULT_OPERATION.getMemory(), 15, 50);
	SHOW_RESULT();
	try {
	    ((CobolVar)Factory.call("C$SOCKET",null,new Object[]{ TWO.byVal(), SOCKET_SERVER_HANDLE.byRef() })).moveTo(SOCKET_CLIENT_HANDLE); 
	} catch (CallOverflowException t1) {
	    throw new WrapperException(t1);
	}
		if(SOCKET_CLIENT_HANDLE.num().compareTo(FIGURATIVE_ZERO) != 0){
	Factory.cp(OP_ACCEPT.getMemory(), KIND_OPERATION.getMemory(), 5, 10);
	Factory.cp(RESULT_OK.getMemory(), KIND_OF_RESULT.getMemory(), 0);
	Factory.cp(MSG_CONNECTED.getMemory(), RESULT_OPERATION.getMemory(), 15, 50);
	SHOW_RESULT();
	while(true){
		if(null != null){
			break;
		}
	Factory.cp(OP_READ.getMemory(), KIND_OPERATION.getMemory(), 5, 10);
	Factory.cp(MSG_READING_DATA.getMemory(), RESULT_OPERATION.getMemory(), 15, 50);
	SHOW_RESULT();
	// Each message starts with a one-byte read into FIRST-BYTE; READ_DATA_FROM_CLIENT then
	// collects the rest.
	DATA_LENGTH.set(1L);
	try {
	    ((CobolVar)Factory.call("C$SOCKET",null,new Object[]{ SIX.byVal(), SOCKET_CLIENT_HANDLE.byRef(), FIRST_BYTE.byRef(), DATA_LENGTH.byRef() })).moveTo(READ_AMOUNT); 
	} catch (CallOverflowException t1) {
	    throw new WrapperException(t1);
	}
			// A negative READ-AMOUNT is treated as a communication error: the sockets are closed
			// and the loop ends.
			if(READ_AMOUNT.theValue.lnUnscValue < ZERO.theValue.lnUnscValue){
	Factory.cp(OP_READ.getMemory(), KIND_OPERATION.getMemory(), 5, 10);
	Factory.cp(RESULT_ERROR.getMemory(), KIND_OF_RESULT.getMemory(), 0);
	Factory.cp(MSG_COMM_ERROR.getMemory(), RESULT_OPERATION.getMemory(), 15, 50);
	SHOW_RESULT();
	CLOSE_SERVER();
	E_EXIT.set(1L);
	ScrFactory.getGUIEnviroment().modifyControl(PB_EXIT).modifyEnabled(true).endModify();
				break;
			}else{
	READ_DATA_FROM_CLIENT();
				// Anything other than exactly QUIT is logged and sent back; QUIT is also sent
				// back, as "quit", before the sockets close.
				if(DATA_RECEIVED.compareTo(CLIENT_QUIT)!=0){
	Factory.cp(OP_READ.getMemory(), KIND_OPERATION.getMemory(), 5, 10);
	RESULT_OPERATION.defaultInitialize();
	Factory.cp(RESULT_OK.getMemory(), KIND_OF_RESULT.getMemory(), 0);
	RESULT_OPERATION.stringByte(new CobolVar[]{ MSG_RECEIVED_DATA,DATA_RECEIVED,QUOTE },new CobolVar[]{ null,null,null } ,new boolean[]{ false,false,false } ,null, false);
	SHOW_RESULT();
	SEND_DATA_TO_CLIENT();
				}else{
	// The QUIT text itself becomes the operation kind for this row.
	Factory.cp(CLIENT_QUIT.getMemory(), KIND_OPERATION.getMemory(), 5, 10);
	RESULT_OPERATION.defaultInitialize();
	Factory.cp(MSG_SERVER_SHUTDOWN.getMemory(), RESULT_OPERATION.getMemory(), 15, 50);
	SHOW_RESULT();
	SEND_DATA_TO_CLIENT();
	CLOSE_SERVER();
	E_EXIT.set(1L);
	ScrFactory.getGUIEnviroment().modifyControl(PB_EXIT).modifyEnabled(true).endModify();
				break;
				}
			}
		} 
		// Runs after either break, once CLOSE_SERVER has already closed both handles.
		Factory.cp(OP_CLOSE.getMemory(), KIND_OPERATION.getMemory(), 5, 10);
		Factory.cp(MSG_CLOSE_CLIENT.getMemory(), RESULT_OPERATION.getMemory(), 15, 50);
		SHOW_RESULT();
		}else{
	Factory.cp(OP_ACCEPT.getMemory(), KIND_OPERATION.getMemory(), 5, 10);
	Factory.cp(RESULT_ERROR.getMemory(), KIND_OF_RESULT.getMemory(), 0);
	Factory.cp(MSG_ACCEPT_FAILED.getMemory(), RESULT_OPERATION.getMemory(), 15, 50);
	SHOW_RESULT();
	try {
	    RETURN_CODE.set((Object) Factory.call("C$SOCKET",null,new Object[]{ FOUR.byVal(), SOCKET_SERVER_HANDLE.byRef() })); 
	} catch (CallOverflowException t1) {
	    throw new WrapperException(t1);
	}
	E_EXIT.set(1L);
	ScrFactory.getGUIEnviroment().modifyControl(PB_EXIT).modifyEnabled(true).endModify();
		}
	return 0;
    }

    /**
     * Rebuilds a whole message in DATA-RECEIVED, starting from the byte already read into
     * FIRST-BYTE.
     */
    private final int READ_DATA_FROM_CLIENT() throws GotoException {
	FIRST_BYTE.moveTo(DATA_RECEIVED);
	// This read is made with DATA-LENGTH zero, and the count it returns in READ-AMOUNT sets how
	// many more bytes are read below.
	DATA_LENGTH.setZero();
	try {
	    ((CobolVar)Factory.call("C$SOCKET",null,new Object[]{ SIX.byVal(), SOCKET_CLIENT_HANDLE.byRef(), SEGMENT_OF_DATA_RECEIVED.byRef(), DATA_LENGTH.byRef() })).moveTo(READ_AMOUNT); 
	} catch (CallOverflowException t1) {
	    throw new WrapperException(t1);
	}
	// The count is split into 10-byte packets plus a remainder: a count of 23 gives NUM-OF-PACKET
	// 2 and SIZE-OF-LAST-PACKET 3, so two full reads and one 3-byte read follow.
	CobolNum cobolNum1 = READ_AMOUNT.num().remainder(true,
		TEN.num(),
		NUM_OF_PACKET.scale());
	NUM_OF_PACKET.set(READ_AMOUNT.num().divide(true,TEN.num()),false,false);
	SIZE_OF_LAST_PACKET.set(cobolNum1,false,false);
	long longValue = NUM_OF_PACKET.num().longValue();
	for(;longValue > 0L ;longValue-=1L){
	DATA_LENGTH.set(10L);
	try {
	    ((CobolVar)Factory.call("C$SOCKET",null,new Object[]{ SIX.byVal(), SOCKET_CLIENT_HANDLE.byRef(), SEGMENT_OF_DATA_RECEIVED.byRef(), DATA_LENGTH.byRef() })).moveTo(READ_AMOUNT); 
	} catch (CallOverflowException t1) {
	    throw new WrapperException(t1);
	}
	// Appends each 10-byte segment to the text built so far.
	DATA_RECEIVED.stringByte(new CobolVar[]{ DATA_RECEIVED,SEGMENT_OF_DATA_RECEIVED },new CobolVar[]{ null,null } ,new boolean[]{ false,false } ,null, false);
	}
	// The last read targets only the first SIZE-OF-LAST-PACKET bytes of the buffer, so bytes left
	// over from an earlier packet are not appended; with a remainder of 0 no read is made.
	if(SIZE_OF_LAST_PACKET.theValue.lnUnscValue != FIGURATIVE_ZERO.theValue.lnUnscValue){
	SIZE_OF_LAST_PACKET.moveTo(DATA_LENGTH);
	try {
	    ((CobolVar)Factory.call("C$SOCKET",null,new Object[]{ SIX.byVal(), SOCKET_CLIENT_HANDLE.byRef(), ((SEGMENT_OF_DATA_RECEIVED).sub(1,(int)SIZE_OF_LAST_PACKET.theValue.lnUnscValue)).byRef(), DATA_LENGTH.byRef() })).moveTo(READ_AMOUNT); 
	} catch (CallOverflowException t1) {
	    throw new WrapperException(t1);
	}
	DATA_RECEIVED.stringByte(new CobolVar[]{ DATA_RECEIVED,(SEGMENT_OF_DATA_RECEIVED).sub(1,(int)SIZE_OF_LAST_PACKET.theValue.lnUnscValue) },new CobolVar[]{ null,null } ,new boolean[]{ false,false } ,null, false);
	}
	return 0;
    }

    /**
     * Sends back DATA-RECEIVED lower-cased, so "HELLO" goes out as "hello" with a DATA-LENGTH of
     * 5, and logs the attempt and its outcome as two rows.
     */
    private final int SEND_DATA_TO_CLIENT() throws GotoException {
	Functions.lowerCase(DATA_RECEIVED).moveTo(DATA_TO_SEND);
	Factory.cp(OP_WRITE.getMemory(), KIND_OPERATION.getMemory(), 5, 10);
	RESULT_OPERATION.defaultInitialize();
	Factory.cp(RESULT_INFO.getMemory(), KIND_OF_RESULT.getMemory(), 0);
	RESULT_OPERATION.stringByte(new CobolVar[]{ MSG_WRITING_DATA,DATA_TO_SEND,QUOTE },new CobolVar[]{ null,null,null } ,new boolean[]{ false,false,false } ,null, false);
	SHOW_RESULT();
	// DATA-LENGTH is a three-digit field that carries the length of the text to send.
	DATA_LENGTH.set(DATA_TO_SEND.length());
	try {
	    ((CobolVar)Factory.call("C$SOCKET",null,new Object[]{ FIVE.byVal(), SOCKET_CLIENT_HANDLE.byRef(), DATA_TO_SEND.byRef(), DATA_LENGTH.byRef() })).moveTo(RETURNCODE); 
	} catch (CallOverflowException t1) {
	    throw new WrapperException(t1);
	}
	Factory.cp(OP_WRITE.getMemory(), KIND_OPERATION.getMemory(), 5, 10);
		// A negative result from the write call marks the row as an error; zero or more marks it
		// OK.
		if(RETURNCODE.theValue.lnUnscValue < ZERO.theValue.lnUnscValue){
	Factory.cp(MSG_CANNOT_WRITE.getMemory(), RESULT_OPERATION.getMemory(), 15, 50);
	Factory.cp(RESULT_ERROR.getMemory(), KIND_OF_RESULT.getMemory(), 0);
		}else{
	Factory.cp(MSG_DATA_WRITTEN.getMemory(), RESULT_OPERATION.getMemory(), 15, 50);
	Factory.cp(RESULT_OK.getMemory(), KIND_OF_RESULT.getMemory(), 0);
		}
	SHOW_RESULT();
	return 0;
    }

    /**
     * Turns the current row into a grid entry. The time comes from the first four digits of
     * OP-TIME, so 14305512 becomes "14:30". The row is inserted at index 1, so the newest entry is
     * on top.
     */
    private final int SHOW_RESULT() throws GotoException {
	Factory.acceptFromTime().moveTo(OP_TIME);
	TIME_OPERATION.defaultInitialize();
	TIME_OPERATION.stringByte(new CobolVar[]{ ((OP_TIME).sub(1,2)),COLON,((OP_TIME).sub(3,2)) },new CobolVar[]{ null,null,null } ,new boolean[]{ false,false,false } ,null, false);
	ScrFactory.getGUIEnviroment().modifyControl(GD).
		modifyProp("INSERTION-INDEX",ONE).
		modifyProp("RECORD-TO-ADD",GD_OPERATION_REC).endModify();
	// Only "e" and "o" recolour the new top row; any other value, the "d" info kind, keeps the
	// default colour.
	if (KIND_OF_RESULT.compareTo(RESULT_ERROR) == 0){				{							{
	ScrFactory.getGUIEnviroment().modifyControl((GD).at(1)).modifyProp("ROW-FOREGROUND-COLOR-RGB",ROW_COLOR_ERROR).endModify();
		}				}			}else				if (KIND_OF_RESULT.compareTo(RESULT_OK) == 0){
	ScrFactory.getGUIEnviroment().modifyControl((GD).at(1)).modifyProp("ROW-FOREGROUND-COLOR-RGB",ROW_COLOR_OK).endModify();
		}
	// Resets the kind to info, so a caller that does not set KIND-OF-RESULT before its next
	// SHOW_RESULT gets a plain row.
	Factory.cp(RESULT_INFO.getMemory(), KIND_OF_RESULT.getMemory(), 0);
	return 0;
    }

    private final int WIN_EVT() throws GotoException {
		// Acts only on window events of type WINDOW_EVENT_TYPE while E-EXIT is still 0, the same
		// gate that blocks the Escape key in MAIN.
		if(EVENT_TYPE.tolong()==WINDOW_EVENT_TYPE.theValue.lnUnscValue && E_EXIT.theValue.lnUnscValue==FIGURATIVE_ZERO.theValue.lnUnscValue){
			FOUR.moveTo(EVENT_ACTION);
		}
	return 0;
    }

    /**
     * Builds the source path and runs TEXTVIEWER with it; the viewer's result is stored in
     * RETURN-CODE.
     */
    private final int VIEW_SORG() throws GotoException {
		COMMAND.defaultInitialize();
		// The base path is cut at its first space, then "s-routines" (also cut at a space) and
		// "/CSOCSERVER.cbl" are appended, so a base of "/src" gives
		// "/srcs-routines/CSOCSERVER.cbl".
		COMMAND.stringByte(new CobolVar[]{ BASE_SORG_PATH,ROUTINES_DIR,SOURCE_FILE_NAME },new CobolVar[]{ SPACE,SPACE,null } ,new boolean[]{ true,false,false } ,null, false);
	try {
	Factory.callRun("TEXTVIEWER",null,new CobolVar[]{ COMMAND.byRef() },RETURN_CODE);
	} catch (CallOverflowException t1) {
	    throw new WrapperException(t1);
	}

	return 0;
    }

}
