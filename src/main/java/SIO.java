/*
 * Runs a windowed demo of line-sequential file I/O through the s$io routine. The constructor lays
 * out fixed-size byte buffers with typed views over them and declares a screen with a label, a
 * file-handling button and an Exit button; main and call enter through perform, and MAIN loops on
 * screen accepts until Exit or a window close. Pressing the file-handling button runs
 * FILE_HANDLING, which builds a path under user.home and then creates, opens, writes up to five
 * records, closes, reopens, reads, rewrites and closes that file, printing one status row per
 * stage in a separate window. Each stage runs only while the one-byte error flag FILLER_4 is not
 * 1, and DISPLAY_ERROR sets that flag, so the first failure skips every later stage. WIN_EVT is
 * the standard window's event section and sets CLOSE_WIN, which the MAIN loop tests; after its
 * loop MAIN throws GobackException, which perform does not catch and call turns into its result.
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
import com.iscobol.types.LiteralAll;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicNumEdit;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

// class SIO converted from the 'SIO' IS COBOL program.
public class SIO implements IscobolClass, IscobolCall {
	// The constructor.
	public SIO() {
		 // EVENT_STATUS is one 25-byte buffer; EVENT_TYPE views its first 4 bytes as an unsigned
		 // binary number and EVENT_ACTION its last byte at offset 24, so writing either one
		 // changes EVENT_STATUS itself, which every accept call and WIN_EVT share.
		 EVENT_STATUS_MEM = Factory.getMem( 25) ;
		 EVENT_STATUS = Factory.getVarAlphanum( EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false) ;
		 EVENT_TYPE = Factory.getVarCompX( EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false) ;
		 EVENT_ACTION = Factory.getVarCompX( EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false) ;

		 // ACCEPT_CONTROL is a one-digit display view over the first byte of the 10-byte
		 // SCREEN_CONTROL block that is passed to every accept call.
		 SCREEN_CONTROL_MEM = Factory.getMem( 10) ;
		 SCREEN_CONTROL = Factory.getVarAlphanum( SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false) ;
		 ACCEPT_CONTROL = Factory.getVarDisplayAcu( SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false) ;

		 DEFAULT_FONT_MEM = Factory.getMem( 4) ;
		 // DEFAULT_FONT holds the id of the runtime font named DEFAULT-FONT; MAIN copies it into
		 // CONTROL_FONT only when the CUST_FONT call raises CallOverflowException.
		 DEFAULT_FONT = Factory.getVarObject( DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false) .setId(FontCmp.getFont("DEFAULT-FONT")) ;

		 SIO_FUNCTION_MEM = Factory.getMem( 1) ;
		 // SIO_FUNCTION is the one-byte function code passed first to s$io; FILE_HANDLING sets it
		 // to 3 for create, 1 for open, 2 for close and 5, 4 and 6 for the record calls.
		 SIO_FUNCTION = Factory.getVarCompX( SIO_FUNCTION_MEM, 0, 1, false, null, null, null, "SIO-FUNCTION", false, 2, 0, false, false, false) ;

		 SEQ_TYPE_MEM = Factory.getMem( 2) ;
		 // SEQ_TYPE is a signed 2-byte binary; FILE_HANDLING sets it to -3 and passes it both
		 // inside SIO_LPARMS and directly to each open call.
		 SEQ_TYPE = Factory.getVarCompN( SEQ_TYPE_MEM, 0, 2, false, null, null, null, "SEQ-TYPE", false, 5, 0, true, false, false) ;

		 RIO_FUNCTION_MEM = Factory.getMem( 1) ;
		 // RIO_FUNCTION is a separate one-byte code that is only ever set to 2 and is used for the
		 // final close and for CLOSE_AFTER_ERROR.
		 RIO_FUNCTION = Factory.getVarCompX( RIO_FUNCTION_MEM, 0, 1, false, null, null, null, "RIO-FUNCTION", false, 2, 0, false, false, false) ;

		 // F_ERRNO and F_ERRMSG use memory obtained by name through getSharedMem rather than
		 // getMem, so the values DISPLAY_ERROR prints after a failed s$io call come from that
		 // named area; no code in this class writes them.
		 F_ERRNO_MEM = Factory.getSharedMem( "F_ERRNO", 2) ;
		 F_ERRNO = Factory.getVarCompN( F_ERRNO_MEM, 0, 2, true, null, null, null, "F-ERRNO", false, 5, 0, true, false, false) ;

		 F_ERRMSG_MEM = Factory.getSharedMem( "F_ERRMSG", 256) ;
		 F_ERRMSG = Factory.getVarAlphanumPrv( F_ERRMSG_MEM, 0, 256, true, null, null, null, "F-ERRMSG", false, false) ;

		 OPEN_MODE_MEM = Factory.getMem( 2) ;
		 // OPEN_MODE is 1 for the first open and 2 for the reopen in FILE_HANDLING.
		 OPEN_MODE = Factory.getVarCompN( OPEN_MODE_MEM, 0, 2, false, null, null, null, "OPEN-MODE", false, 5, 0, true, false, false) ;

		 LM_ZOOM_MEM = Factory.getMem( 4) ;
		 // LM_ZOOM holds the id of the layout named LM-ZOOM, which MAIN attaches to the standard
		 // window.
		 LM_ZOOM = Factory.getVarObject( LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false) .setId(LayoutCmp.getLayout("LM-ZOOM")) ;

		 // CRT_STATUS is a five-digit display field filled by each accept; MAIN compares it with
		 // 102 and 27, the exception values given to the two push buttons.
		 CRT_STATUS_MEM = Factory.getMem( 5) ;
		 CRT_STATUS = Factory.getVarDisplayAcu( CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false) ;

		 HWIN_MEM = Factory.getMem( 4) ;
		 // HWIN receives the handle of the standard window in MAIN and is destroyed when the MAIN
		 // loop ends.
		 HWIN = Factory.getVarObject( HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false) ;

		 CONTROL_FONT_MEM = Factory.getMem( 4) ;
		 CONTROL_FONT = Factory.getVarObject( CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false) ;

		 CLOSE_WIN_MEM = Factory.getMem( 1) ;
		 // CLOSE_WIN starts at zero and only WIN_EVT sets it to 1, which ends the MAIN accept
		 // loop.
		 CLOSE_WIN = Factory.getVarDisplayAcu( CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false) ;

		 H_FLOAT_MEM = Factory.getMem( 4) ;
		 // H_FLOAT receives the handle of the independent window opened by FILE_HANDLING, which
		 // destroys it after the OK button is used.
		 H_FLOAT = Factory.getVarObject( H_FLOAT_MEM, 0, 4, false, null, null, null, "H-FLOAT", false, 10, 0, false, false, false) ;

		 // PBOK receives the handle of the OK push button; FILE_HANDLING accepts on that control
		 // before closing its window.
		 PBOK_MEM = Factory.getMem( 4) ;
		 PBOK = Factory.getVarObject( PBOK_MEM, 0, 4, false, null, null, null, "PBOK", false, 10, 0, false, false, false) ;

		 // F receives the handle number returned by a successful s$io open and is the handle
		 // passed to the write, read, rewrite and close calls.
		 F_MEM = Factory.getMem( 4) ;
		 F = Factory.getVarObject( F_MEM, 0, 4, false, null, null, null, "F", false, 10, 0, false, false, false) ;

		 // FILE_IO is 128 bytes: C$GETENV fills it with user.home, then FILE_HANDLING appends the
		 // file name and turns trailing spaces into NUL bytes before it is passed to s$io as the
		 // file name.
		 FILE_IO_MEM = Factory.getMem( 128) ;
		 FILE_IO = Factory.getVarAlphanum( FILE_IO_MEM, 0, 128, false, null, null, null, "FILE-IO", false, false) ;

		 // FLSEQ keeps 32 bytes of the file.linesequential setting, or lseq8bit when that setting
		 // cannot be accepted, and LABEL_1 shows it.
		 FLSEQ_MEM = Factory.getMem( 32) ;
		 FLSEQ = Factory.getVarAlphanumPrv( FLSEQ_MEM, 0, 32, false, null, null, null, "FLSEQ", false, false) ;

		 // WRK_LINE is a two-digit row counter for the independent window: FILE_HANDLING resets it
		 // to 2 and adds 2 per printed row, so a run with no errors prints stages on rows 2 to 16
		 // and the OK button on row 18.
		 WRK_LINE_MEM = Factory.getMem( 2) ;
		 WRK_LINE = Factory.getVarDisplayAcu( WRK_LINE_MEM, 0, 2, false, null, null, null, "WRK-LINE", false, 2, 0, false, false, false) ;

		 // SIO_LPARMS is the 6-byte parameter block for the create call: byte 0 holds MAX_REC_SZ
		 // as one digit, bytes 1 and 4 hold commas, bytes 2 and 3 hold FILE_TYPE as a signed
		 // 2-byte binary, and byte 5 holds BLOCK_SZ, starting at zero. Because MAX_REC_SZ is a
		 // single digit it can carry only the sizes 0 to 9.
		 SIO_LPARMS_MEM = Factory.getMem( 6) ;
		 SIO_LPARMS = Factory.getVarAlphanum( SIO_LPARMS_MEM, 0, 6, false, null, null, null, "SIO-LPARMS", false, false) ;
		 MAX_REC_SZ = Factory.getVarDisplayAcu( SIO_LPARMS, 0, 1, false, null, null, null, "MAX-REC-SZ", false, 1, 0, false, false, false) ;
		 FILLER_1 = Factory.getVarAlphanum( SIO_LPARMS, 1, 1, false, COMMA, null, null, null, false, false) ;
		 FILE_TYPE = Factory.getVarCompN( SIO_LPARMS, 2, 2, false, null, null, null, "FILE-TYPE", false, 5, 0, true, false, false) ;
		 FILLER_2 = Factory.getVarAlphanum( SIO_LPARMS, 4, 1, false, COMMA, null, null, null, false, false) ;
		 BLOCK_SZ = Factory.getVarDisplayAcu( SIO_LPARMS, 5, 1, false, ZERO, null, null, "BLOCK-SZ", false, 1, 0, false, false, false) ;

		 // REC_BUFFER is the record passed to write, read and rewrite: five display digits in
		 // REC_VAL followed by one NUL byte, so writing record 3 sends the bytes 00003 and then a
		 // NUL.
		 REC_BUFFER_MEM = Factory.getMem( 6) ;
		 REC_BUFFER = Factory.getVarAlphanum( REC_BUFFER_MEM, 0, 6, false, null, null, null, "REC-BUFFER", false, false) ;
		 REC_VAL = Factory.getVarDisplayAcu( REC_BUFFER, 0, 5, false, null, null, null, "REC-VAL", false, 5, 0, false, false, false) ;
		 FILLER_3 = Factory.getVarAlphanum( REC_BUFFER, 5, 1, false, NUL_VALUE, null, null, null, false, false) ;

		 // EDIT_X redefines the same 16 bytes as EDIT_9, so DISPLAY_ERROR can edit F_ERRNO through
		 // the Z(15)9 picture and then treat those bytes as text for C$JUSTIFY and STRING.
		 EDIT_9_MEM = Factory.getMem( 16) ;
		 EDIT_9 = Factory.getVarNumEdit( EDIT_9_MEM, 0, 16, false, null, null, null, "EDIT-9", false, "Z(15)9", false, '$') ;
		 EDIT_X = Factory.getVarAlphanum( EDIT_9, 0, 16, false, null, null, null, "EDIT-X", false, false) ;
		 EDIT_X.setAsRedefines() ;
		 // ERROR_DESC is 50 bytes; DISPLAY_ERROR first builds the f-errno text in it and then
		 // overwrites it with the description chosen by F_ERRNO.
		 ERROR_DESC_MEM = Factory.getMem( 50) ;
		 ERROR_DESC = Factory.getVarAlphanumPrv( ERROR_DESC_MEM, 0, 50, false, null, null, null, "ERROR-DESC", false, false) ;

		 // FILLER_4 is the one-byte error flag: FILE_HANDLING resets it to zero, DISPLAY_ERROR
		 // copies the digit 1 into it, and every later stage of FILE_HANDLING is skipped once it
		 // compares equal to 1.
		 FILLER_4_MEM = Factory.getMem( 1) ;
		 FILLER_4 = Factory.getVarAlphaEdit( FILLER_4_MEM, 0, 1, false, null, null, null, null, false, "0") ;

		ScrFactory.getGUIEnviroment().setProgName( "SIO") ;
		 MASK_MEM = Factory.getMem( 0) ;
					// MASK is the screen MAIN displays and accepts on; the controls below are
					// attached to it by passing MASK as their parent.
					MASK = ScrFactory.getControl( "MASK", null, null) .setStyle( "TEMPORARY") .setPrompt( true) .endDeclaration() ;

		  LABEL = ScrFactory.getGUILabel( "LABEL", MASK) .setAtColumn( THREE.theValue.floatValue()) .setAtLine( FOUR.theValue.floatValue()) .setTitle( LABEL_CURRENT_FILE) .setPrompt( true) .endDeclaration() ;

		  LABEL_1 = ScrFactory.getGUILabel( "LABEL$1", MASK) .setAtColumn( TWENTY_FIVE.theValue.floatValue()) .setTitle( (CobValue) FLSEQ) .setPrompt( true) .endDeclaration() ;

		  // PUSH_BUTTON raises exception value 102 when pressed, which is what makes MAIN run
		  // FILE_HANDLING.
		  PUSH_BUTTON = ScrFactory.getGUIPushButton( "PUSH_BUTTON", MASK) .setSizes( TWELVE.theValue.floatValue()) .setAtColumn( PB_COL_2.theValue.floatValue()) .setAtLine( PB_LINE_6.theValue.floatValue()) .setTitle( PB_TITLE) .setPrompt( true) .setProp( "EXCEPTION-VALUE", VALUE_102) .endDeclaration() ;

		  // PB_EXIT raises exception value 27, the CRT_STATUS value that ends the accept loop in
		  // MAIN.
		  PB_EXIT = ScrFactory.getGUIPushButton( "PB_EXIT", MASK) .setSizesInCell( true) .setSizes( EIGHT.theValue.floatValue()) .setAtColumn( SIXTY_TWO.theValue.floatValue()) .setAtLine( TWENTY.theValue.floatValue()) .setTitle( EXIT_TITLE) .setPrompt( true) .setProp( "EXCEPTION-VALUE", TWENTY_SEVEN) .endDeclaration() ;

		 // RETURN_CODE is an 8-byte signed binary starting at zero; each Factory.call result is
		 // stored here, FILE_HANDLING tests it after every s$io call, and call returns it when
		 // GobackException carries no value.
		 RETURN_CODE_MEM = Factory.getMem( 8) ;
		 RETURN_CODE = Factory.getVarBinary( RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false) ;

		 TRANSACTION_STATUS_MEM = Factory.getMem( 2) ;
		 TRANSACTION_STATUS = Factory.getVarAlphanumPrv( TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false) ;
	}

	/**
	 * Stores argv both here and in the Factory instance, so call later finds gArgs already set and
	 * does not rebuild it; it always returns null, so main passes null as the call arguments.
	 */
	public Object[] _setCommandLineArgs( String[] argv) {
		Factory factory = Factory.get() ;
		gArgs = argv ;
		factory.gArgs = gArgs ;
		return null ;
	}

	public static void main( String[] argv) {
		Object[] cloneArgs = argv ;
		Object[] args;
		// The GUI factory is obtained before new SIO(), whose constructor already builds screen
		// controls through ScrFactory.
		ScreenUtility.getGuiFactory() ;
		IscobolCall mainPgm = new SIO() ;
		
		args = ((SIO)mainPgm)._setCommandLineArgs( argv) ;

		Logger logger = LoggerFactory.get( 2) ;
		// a new run unit restarts the loop with the program and arguments it carries
		while( true) {
			int stopCode;
			try {
				// cloneArgs, the raw argv, goes onto the runtime call stack, while args, null on
				// the first pass, goes to call; mainPgm is replaced by whatever activeCallsPush
				// returns.
				mainPgm = Factory.activeCallsPush( mainPgm, cloneArgs) ;
				if( logger != null) {
					logger.info( "ENTER PROGRAM 'SIO' {") ;
				}
				// The result of call is cast to CobolVar; for this program it is RETURN_CODE or
				// the value carried by GobackException, and its int value becomes the exit code.
				stopCode = ((CobolVar) mainPgm.call( args)).toint() ;
			} catch( NewRunUnitException e) {
				Factory.activeCallsPop() ;
				mainPgm = e.call ;
				args = cloneArgs = e.argv ;
				continue;
			} catch( StopRunException e) {
				stopCode = e.getExitCode() ;
			} catch( Throwable t) {
				Logger throwableLog = LoggerFactory.getCurrLog() ;
				if( throwableLog != null) {
					StringWriter sw = new StringWriter() ;
					t.printStackTrace( new PrintWriter( sw)) ;
					throwableLog.info( sw.toString()) ;
				}
				ErrorBox.show( t) ;
				// Exit code 255 is used for any Throwable other than a new run unit or stop run,
				// after its stack trace is logged when a current logger exists and it is shown in
				// an error box.
				stopCode = 255 ;
			} finally {
				if( logger != null) {
					logger.info( "EXIT PROGRAM 'SIO' }") ;
				}
			}
			// Factory.stopRun runs with the same code before System.exit, after the finally block
			// has logged the exit line, so any path other than a new run unit ends the process
			// here.
			Factory.stopRun( stopCode) ;
			System.exit( stopCode) ;
		}
	}

	public int iscobolVersion() {
		return 1131 ;
	}

	public int iscobolRequired() {
		return 1128 ;
	}

	
	/**
	 * These flags are handed to Factory.checkCompileFlags in the static initializer when the class
	 * loads.
	 */
	public static final String[] $comp_flags$ = { "SIO","-oe","-b","-sp=/home/buildagent/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-programs/../sample-programs/src/cobol/copy:/home/buildagent/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-programs/../sample-programs/src/cobol/issamples","-jc","-cghv","-g","-jj" } ;

	static {
		try {
			// A runtime without checkCompileFlags throws NoSuchMethodError here, which is ignored
			// so the class still loads.
			Factory.checkCompileFlags( $comp_flags$) ;
		} catch( NoSuchMethodError e) {
		}
	}

	// Static data memory
	private static byte[] CLASS_UID = { 115, 112, 115, 112, 115, 112, 115, 113, 115, 116, 115, 112, 118, 114, 115, 121, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 } ;

	// Data division variables memory
	private byte[] RETURN_CODE_MEM;

	// Data division variables declaration
	private NumericVar  RETURN_CODE;

    //- {CP} storage
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX  TRANSACTION_STATUS;

    //- {G1}  This is the exception object related to the last exception being thrown.
    private Throwable EXCEPTION_OBJECT;

	/**
	 * Each *_MEM array is the backing store created in the constructor, and the typed fields
	 * declared after it are views into those bytes, so writing a sub-field changes its group field
	 * too.
	 */
	private byte[] EVENT_STATUS_MEM;
	private PicX  EVENT_STATUS;
	private NumericVar  EVENT_TYPE;
	private NumericVar  EVENT_ACTION;

	private byte[] SCREEN_CONTROL_MEM;
	private PicX  SCREEN_CONTROL;
	private NumericVar  ACCEPT_CONTROL;

	private byte[] DEFAULT_FONT_MEM;
	private NumericVar  DEFAULT_FONT;

	private byte[] SIO_FUNCTION_MEM;
	private NumericVar  SIO_FUNCTION;

	private byte[] SEQ_TYPE_MEM;
	private NumericVar  SEQ_TYPE;

	private byte[] RIO_FUNCTION_MEM;
	private NumericVar  RIO_FUNCTION;

	private byte[] F_ERRNO_MEM;
	private NumericVar  F_ERRNO;

	private byte[] F_ERRMSG_MEM;
	private PicX  F_ERRMSG;

	private byte[] OPEN_MODE_MEM;
	private NumericVar  OPEN_MODE;

	private byte[] LM_ZOOM_MEM;
	private NumericVar  LM_ZOOM;

	private byte[] CRT_STATUS_MEM;
	private NumericVar  CRT_STATUS;

	private byte[] HWIN_MEM;
	private NumericVar  HWIN;

	private byte[] CONTROL_FONT_MEM;
	private NumericVar  CONTROL_FONT;

	private byte[] CLOSE_WIN_MEM;
	private NumericVar  CLOSE_WIN;

	private byte[] H_FLOAT_MEM;
	private NumericVar  H_FLOAT;

	private byte[] PBOK_MEM;
	private NumericVar  PBOK;

	private byte[] F_MEM;
	private NumericVar  F;

	private byte[] FILE_IO_MEM;
	private PicX  FILE_IO;

	private byte[] FLSEQ_MEM;
	private PicX  FLSEQ;

	private byte[] WRK_LINE_MEM;
	private NumericVar  WRK_LINE;

	private byte[] SIO_LPARMS_MEM;
	private PicX  SIO_LPARMS;
	private NumericVar  MAX_REC_SZ;
	private PicX  FILLER_1;
	private NumericVar  FILE_TYPE;
	private PicX  FILLER_2;
	private NumericVar  BLOCK_SZ;

	private byte[] REC_BUFFER_MEM;
	private PicX  REC_BUFFER;
	private NumericVar  REC_VAL;
	private PicX  FILLER_3;

	private byte[] EDIT_9_MEM;
	private PicNumEdit  EDIT_9;
	private PicX  EDIT_X;

	private byte[] ERROR_DESC_MEM;
	private PicX  ERROR_DESC;

	private byte[] FILLER_4_MEM;
	private PicX  FILLER_4;

	private byte[] MASK_MEM;
	/**
	 * MASK is the screen accepted by MAIN; LABEL, LABEL_1, PUSH_BUTTON and PB_EXIT are its
	 * controls built in the constructor.
	 */
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;

	/**
	 * gArgs holds the command-line arguments as strings, filled either by _setCommandLineArgs or,
	 * on the first call that has arguments, by call.
	 */
	String[] gArgs;
	//- {CP} special names
	final LiteralAll	ALL_NUL	= Factory.getAllLiteral( new byte[] { (byte) 0 }) ;
	/**
	 * ZERO_FIG is the figurative zero used to reset the error flag and as the failure value for
	 * the read call.
	 */
	final NumericLiteralAll	ZERO_FIG	= Factory.getFigurativeZero( false) ;

	//- {CP} literals

	static final NumericVar PB_COL_2 = Factory.getNumLiteral(  2L, 2, 0, false) ;
	static final NumericVar PB_LINE_6 = Factory.getNumLiteral(  6L, 2, 0, false) ;
	static final PicX ERR_FILE_NOT_FOUND = Factory.getStrLiteral( "file not found or unrecognized") ;
	static final PicX ERR_UNKNOWN = Factory.getStrLiteral( "unknown error") ;
	static final PicX WIN_TITLE = Factory.getStrLiteral( "S$IO Routine") ;
	static final PicX ERR_UNSUPPORTED = Factory.getStrLiteral( "unsupported operation") ;
	/**
	 * NUL_CHAR is the byte that replaces trailing spaces of FILE_IO before the name reaches s$io.
	 */
	static final PicX NUL_CHAR = Factory.getStrLiteral( new byte[] { (byte) 0 }) ;
	static final PicX ERR_RECORD_LOCKED = Factory.getStrLiteral( "record locked") ;
	static final PicX ERR_NO_LOCKS = Factory.getStrLiteral( "no more locks available") ;
	static final PicX ERR_INTERFACE = Factory.getStrLiteral( "interface error (9D)") ;
	static final PicX ENV_USER_HOME = Factory.getStrLiteral( "user.home") ;
	static final PicX COMMA = Factory.getStrLiteral( ",") ;
	static final PicX MSG_REWRITING = Factory.getStrLiteral( "Rewriting into file...") ;
	static final PicX MSG_CLOSING = Factory.getStrLiteral( "Closing file...") ;
	static final PicX ERR_FILE_LOCKED = Factory.getStrLiteral( "file locked") ;
	static final PicX LABEL_CURRENT_FILE = Factory.getStrLiteral( "current file.linesequential:") ;
	static final PicX PB_TITLE = Factory.getStrLiteral( "&File handling") ;
	static final PicX ERR_DISK_FULL = Factory.getStrLiteral( "disk full") ;
	static final NumericVar TWELVE = Factory.getNumLiteral(  12L, 2, 0, false) ;
	static final PicX ERR_WRONG_DATA = Factory.getStrLiteral( "wrong data for s$io") ;
	static final PicX ERR_UNDEFINED_RECORD = Factory.getStrLiteral( "undefined record") ;
	static final PicX WIN_TITLE_INDEP = Factory.getStrLiteral( "i-o operations") ;
	static final NumericVar NINETEEN = Factory.getNumLiteral(  19L, 2, 0, false) ;
	static final PicX ERR_MODE_CLASH = Factory.getStrLiteral( "mode clash") ;
	static final NumericVar ZERO = Factory.getNumLiteral(  0L, 1, 0, false) ;
	static final NumericVar ONE = Factory.getNumLiteral(  1L, 1, 0, false) ;
	static final NumericVar TWO = Factory.getNumLiteral(  2L, 1, 0, false) ;
	static final NumericVar THREE = Factory.getNumLiteral(  3L, 1, 0, false) ;
	static final PicX ERR_TOO_MANY_FILES = Factory.getStrLiteral( "too many files opened") ;
	static final NumericVar FOUR = Factory.getNumLiteral(  4L, 1, 0, false) ;
	static final NumericVar EIGHT = Factory.getNumLiteral(  8L, 1, 0, false) ;
	static final PicX ERR_DUPLICATED = Factory.getStrLiteral( "duplicated record") ;
	static final PicX ERR_LICENSE = Factory.getStrLiteral( "license expired") ;
	static final NumericVar SIXTY_TWO = Factory.getNumLiteral(  62L, 2, 0, false) ;
	static final PicX MSG_WRITING = Factory.getStrLiteral( "Writing into file...") ;
	static final NumericVar TWENTY = Factory.getNumLiteral(  20L, 2, 0, false) ;
	static final NumericVar TWENTY_ONE = Factory.getNumLiteral(  21L, 2, 0, false) ;
	static final NumericVar SIXTY_FIVE = Factory.getNumLiteral(  65L, 2, 0, false) ;
	static final NumericVar TWENTY_FIVE = Factory.getNumLiteral(  25L, 2, 0, false) ;
	//- {CP} (Figurative)
	static final PicX NUL_VALUE = Factory.getStrLiteral( new byte[] { (byte) 0 }) ;
	/**
	 * TWENTY_SEVEN is both the exception value of PB_EXIT and the CRT_STATUS value that stops the
	 * MAIN loop.
	 */
	static final NumericVar TWENTY_SEVEN = Factory.getNumLiteral(  27L, 2, 0, false) ;
	static final PicX EXIT_TITLE = Factory.getStrLiteral( "Exit") ;
	static final PicX LSEQ8BIT = Factory.getStrLiteral( "lseq8bit") ;
	static final PicX MSG_OPENING = Factory.getStrLiteral( "Opening file...") ;
	static final PicX MSG_READING = Factory.getStrLiteral( "Reading next record...") ;
	static final PicX MSG_FAILED = Factory.getStrLiteral( "FAILED") ;
	static final PicX ERR_RECORD_NOT_FOUND = Factory.getStrLiteral( "record not found") ;
	/**
	 * VALUE_16415 is the second EVENT_TYPE value WIN_EVT reacts to, besides 1.
	 */
	static final NumericVar VALUE_16415 = Factory.getNumLiteral(  16415l, 5, 0, false) ;
	static final NumericVar SEVENTY = Factory.getNumLiteral(  70L, 2, 0, false) ;
	static final PicX MSG_CREATING = Factory.getStrLiteral( "Creating file...") ;
	static final NumericVar THIRTY_FOUR = Factory.getNumLiteral(  34L, 2, 0, false) ;
	static final PicX ERR_RECORD_MISMATCH = Factory.getStrLiteral( "record mismatch") ;
	static final PicX ENV_FLSEQ = Factory.getStrLiteral( "file.linesequential") ;
	//- {CP} (Figurative)
	static final PicX SPACE = Factory.getFigurativeSpace() ;
	static final PicX ERR_FERRNO_PREFIX = Factory.getStrLiteral( "f-errno: ") ;
	static final PicX ERR_RECORD_SIZE = Factory.getStrLiteral( "record size changed") ;
	/**
	 * VALUE_102 is the exception value of PUSH_BUTTON, matching the CRT_STATUS test in MAIN.
	 */
	static final NumericVar VALUE_102 = Factory.getNumLiteral(  102L, 3, 0, false) ;
	static final PicX ERR_SYSTEM = Factory.getStrLiteral( "system or interface error") ;
	static final PicX MSG_OK = Factory.getStrLiteral( "OK") ;
	static final PicX JUSTIFY_L = Factory.getStrLiteral( "L") ;
	static final NumericVar FORTY = Factory.getNumLiteral(  40L, 2, 0, false) ;
	static final PicX ERR_FILE_BROKEN = Factory.getStrLiteral( "file broken") ;
	static final PicX ERR_NO_MEMORY = Factory.getStrLiteral( "no more memory") ;
	static final PicX ERR_NO_PERMISSION = Factory.getStrLiteral( "no permission") ;
	/**
	 * FILE_IO_PATH is appended to the user.home value to form the file name used by every s$io
	 * open and create call.
	 */
	static final PicX FILE_IO_PATH = Factory.getStrLiteral( "/iss-file-sio") ;

	@Override
	public void finalize() {
	}

	@Override
	public Object call( Object[] argv) {
		// Version.checkVersion runs on every call. When no arguments were recorded yet, each
		// non-null argument is stored through toString and null entries stay null in gArgs.
		Version.checkVersion( this) ;
		if( gArgs == null && argv != null) {
			gArgs = new String[argv.length] ;
			for( int i = 0 ; i < argv.length ; i++) {
				if( argv[i] != null) {
					gArgs[i] = argv[i].toString() ;
				}
			}
			Factory.get().gArgs = gArgs ;
		}
		try {
			// perform(1, 5) enters at MAIN, and MAIN ends its work by throwing GobackException,
			// which perform does not catch, so the later cases are not reached from here and the
			// exception arrives in the catch below.
			perform( 1, 5) ;
		} catch( GobackException e) {
			if( e.getReturnValue() != null) {
				CobolVar returnValue = e.getReturnValue() ;
				return returnValue ;
			}
		}
		// RETURN_CODE is returned when GobackException carried no value, holding whatever the last
		// call stored into it.
		return RETURN_CODE ;
	}

	//- {CP} perform methods
	/**
	 ** Entry point for the internal perform procedures.
	 ** @param from_proc Paragraph number of the start section.
	 ** @param to_proc Paragraph number of the end section.
	 **/
	public void perform( int from_proc, int to_proc) {
		// The cases fall through in order, so perform(2, 4) runs FILE_HANDLING, DISPLAY_ERROR and
		// DISPLAY_OK and stops at the to_proc test, while a from_proc outside 1 to 5 lands on
		// default and runs nothing. Every path without an exception sets proceed to false, so the
		// loop repeats only when a GotoException restarts it at its parNum; an
		// ExitSectionException ends it, and other exceptions reach the caller.
		boolean proceed = true;
		int paraNum = from_proc;
		while( proceed) {
			try {
				switch( paraNum) {
					case 1:
						paraNum = MAIN() ;
						if( to_proc == 1) {
							proceed = false;
							break;
						}
					case 2:
						paraNum = FILE_HANDLING() ;
						if( to_proc == 2) {
							proceed = false;
							break;
						}
					case 3:
						paraNum = DISPLAY_ERROR() ;
						if( to_proc == 3) {
							proceed = false;
							break;
						}
					case 4:
						paraNum = DISPLAY_OK() ;
						if( to_proc == 4) {
							proceed = false;
							break;
						}
					case 5:
						paraNum = WIN_EVT() ;
						if( to_proc == 5) {
							proceed = false;
							break;
						}
					default:
						proceed = false;
				}
			} catch( GotoException e) {
				paraNum = e.parNum ;
			} catch( ExitSectionException e) {
				proceed = false;
			}
		}
	}

	// Methods relative to the sections into this program, called from perform.
	// Section MAIN.
	private final int MAIN() throws GotoException {
		//- {CP} envAccept
		try {
			// The file.linesequential setting is accepted into FLSEQ; if the accept fails, the
			// exception is kept in EXCEPTION_OBJECT and lseq8bit is copied in with the field's
			// full length of 32.
			FLSEQ.set( Factory.acceptFromEnv( ENV_FLSEQ.toString(), true)) ;
		} catch( AcceptException e) {
            EXCEPTION_OBJECT = e;
			Factory.cp( LSEQ8BIT.getMemory() ,FLSEQ.getMemory() ,0 ,32) ;
		}
            //- {CP} Try to call the module.
            try {
                // CUST_FONT gets CONTROL_FONT by reference so it can store a font id; if loading
                // the routine fails with CallOverflowException, CONTROL_FONT receives DEFAULT_FONT
                // instead.
                RETURN_CODE.set( (Object) Factory.call( "CUST_FONT", null, new CobolVar[] {CONTROL_FONT.byRef()})) ;
            } catch( CallOverflowException e) {
                    EXCEPTION_OBJECT = e;
                  DEFAULT_FONT.moveTo( CONTROL_FONT) ;
            }
		// The standard window is set up under the GUI environment lock: 21 lines by 70 columns
		// with minimum size 21 by 70, the LM_ZOOM layout, and this object registered as the event
		// procedure with section range 5 to 5 and EVENT_STATUS, which in perform selects WIN_EVT;
		// its handle goes to HWIN for the destroy at the end.
		synchronized( ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow( "STANDARD") .setGraphical( true) .setSize( TWENTY_ONE.theValue.floatValue() , SEVENTY.theValue.floatValue() ) .setAtColumn( SIXTY_FIVE.theValue.floatValue()) .setAtLine( TWO.theValue.floatValue()) .setTitle( WIN_TITLE) .setTitlePosition( 2) .setBackLow( true) .setEventProc( this, 5, 5,EVENT_STATUS) .setControlFont( CONTROL_FONT) .setResizable( true) .setMinSize( SEVENTY) .setMinLines( TWENTY_ONE) .setLayoutManager( LM_ZOOM) .setHandle( HWIN) .endDisplay() ;
		}
		ScrFactory.getGUIEnviroment().display( MASK) .endDisplay() ;

		//			PERFORM UNTIL CRT-STATUS = 27 OR CLOSE-WIN = 1
				while( CRT_STATUS.theValue.lnUnscValue != TWENTY_SEVEN.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {

			try {
			   // Each round waits on MASK and fills CRT_STATUS, SCREEN_CONTROL and EVENT_STATUS;
			   // when the event action read from EVENT_STATUS is 2, the response and exception
			   // steps for that round are skipped, and rounds repeat until isAcceptTerminated
			   // reports the accept ended.
			   CobolRecordAccept crid = null;
			   ScrFactory.getGUIEnviroment().setAcceptTimeout( null);
			   do {
			      crid = CobolGUIEnvironment.manageAccept( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, crid, false), true, false);
			      if ( ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,crid) != 2) {
   			      ScrFactory.getGUIEnviroment().responseAccept( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, crid);
   			      ScrFactory.getGUIEnviroment().manageAcceptException( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, crid, true);
			      }
			   } while( ! ScrFactory.getGUIEnviroment().isAcceptTerminated( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, crid, true));
			} catch ( AcceptException e2) {
            // An AcceptException is only recorded, and the loop goes on to test CRT_STATUS as the
            // runtime left it.
            EXCEPTION_OBJECT = e2;
			}

				//				IF CRT-STATUS = 0102
				if( CRT_STATUS.toint() == 102) {
					//				PERFORM FILE-HANDLING
					FILE_HANDLING() ;
				}
				//				MOVE 4 TO ACCEPT-CONTROL
				ACCEPT_CONTROL.set( 4l) ;

			}

			// After Exit or a window close, the screen, the standard window and the control font
			// are destroyed in that order, and GobackException.go then leaves MAIN through perform
			// to call.
			ScrFactory.getGUIEnviroment().destroy( MASK) ;
			ScrFactory.getGUIEnviroment().destroy( HWIN) ;
			ScrFactory.getGUIEnviroment().destroy( CONTROL_FONT) ;
			throw GobackException.go;
	}

	// Section FILE-HANDLING.
	private final int FILE_HANDLING() throws GotoException {

				//				DISPLAY INDEPENDENT WINDOW FONT CONTROL-FONT
		ScrFactory.getGUIDisplayWindow( "INDEPENDENT") .setFont( CONTROL_FONT) .setSize( NINETEEN.theValue.floatValue() , FORTY.theValue.floatValue() ) .setTitle( WIN_TITLE_INDEP) .setTitlePosition( 2) .setControlFont( CONTROL_FONT) .setWithSystemMenu( true) .setHandle( H_FLOAT) .endDisplay() ;
				//				MOVE ZERO TO error flag
		ZERO_FIG.moveTo( FILLER_4) ;
				//				MOVE 2 TO WRK-LINE
		WRK_LINE.set( 2l) ;
				//				DISPLAY MSG-CREATING LINE WRK-LINE COL 2
		//row: WRK_LINE column: 2
		ScrFactory.getGUIEnviroment().display( ScrFactory.getGUITerminalDisplay( MSG_CREATING) .setAtColumn( TWO.theValue.floatValue()) .setAtLine( WRK_LINE)) ;

				//				CALL 'C$GETENV' USING ENV-USER-HOME, FILE-IO
				try {
					// C$GETENV stores user.home in FILE_IO. For a home of /h, the STRING below
					// copies /h up to the first space and appends /iss-file-sio, giving
					// /h/iss-file-sio, and the INSPECT turns the spaces after it into NUL bytes; a
					// home containing a space is cut at that space. A CallOverflowException here
					// becomes a WrapperException that leaves FILE_HANDLING before H_FLOAT is
					// destroyed.
					RETURN_CODE.set( (Object) Factory.call( "C$GETENV", null, new Object[] {ENV_USER_HOME.byVal(), FILE_IO.byRef()})) ;
				} catch( CallOverflowException e5) {
					throw new WrapperException( e5) ;
				}
				//				STRING FILE-IO DELIMITED BY SPACE
				//				'/iss-file-sio' DELIMITED BY SIZE
				//				INTO FILE-IO
				//				END-STRING
		FILE_IO.stringByte( new CobolVar[]{
		FILE_IO.copy() , FILE_IO_PATH
			}, new CobolVar[] {
				SPACE, null
			}, new boolean[] { true, false },
			null, false) ;
				// trailing spaces of FILE-IO become NUL characters
		FILE_IO.inspectByteTrailing( SPACE, NUL_CHAR, null, null, false) ;

				//				MOVE -3 TO SEQ-TYPE
		SEQ_TYPE.set( -3l) ;
				//				MOVE SEQ-TYPE TO FILE-TYPE
		System.arraycopy( SEQ_TYPE.getMemory(), 0, FILE_TYPE.getMemory(), 2, 2) ;
				//				MOVE LENGTH OF REC-VAL TO MAX-REC-SZ
		MAX_REC_SZ.set( REC_VAL.length()) ;

				//****************************************************************
				//*                   **** Creates the I/O file ****
				//****************************************************************
				//				MOVE 3 TO SIO-FUNCTION			*> create
		SIO_FUNCTION.set( 3l) ;
				//				CALL 's$io' USING SIO-FUNCTION, FILE-IO, SIO-LPARMS
				try {
					// Before this create call SEQ_TYPE is -3, its two bytes have been copied raw
					// into FILE_TYPE at offset 2 of SIO_LPARMS, and MAX_REC_SZ holds 5, the length
					// of REC_VAL. A zero result goes to DISPLAY_ERROR, which sets the flag and so
					// skips every later stage.
					RETURN_CODE.set( (Object) Factory.call( "s$io", null, new CobolVar[] {SIO_FUNCTION.byRef(), FILE_IO.byRef(), SIO_LPARMS.byRef()})) ;
				} catch( CallOverflowException e5) {
					throw new WrapperException( e5) ;
				}
				//				IF RETURN-CODE = ZERO
				if( RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
					//				PERFORM DISPLAY-ERROR
					DISPLAY_ERROR() ;
				} else { //				ELSE
					//				PERFORM DISPLAY-OK
					DISPLAY_OK() ;
				} //				END-IF

				//****************************************************************
				//*                      **** File opening ****
				//****************************************************************
				//				IF error flag NOT = 1
		if( FILLER_4.compareTo( ONE) != 0) {
					//				ADD 2 TO WRK-LINE
			WRK_LINE.addToMe( 2l) ;
					//				DISPLAY MSG-OPENING LINE WRK-LINE COL 2
			//row: WRK_LINE column: 2
			ScrFactory.getGUIEnviroment().display( ScrFactory.getGUITerminalDisplay( MSG_OPENING) .setAtColumn( TWO.theValue.floatValue()) .setAtLine( WRK_LINE)) ;
					//				MOVE 1 TO SIO-FUNCTION			*> open
			SIO_FUNCTION.set( 1l) ;
					//				MOVE 1 TO OPEN-MODE
			OPEN_MODE.set( 1l) ;
					//				CALL 's$io' USING SIO-FUNCTION, FILE-IO, OPEN-MODE,
					//				MAX-REC-SZ, SEQ-TYPE, ZERO, ZERO
				try {
					// Open mode 1 uses the same FILE_IO, MAX_REC_SZ and SEQ_TYPE as create; a
					// positive result is the file handle and is moved into F for the following
					// calls, while zero or a negative result counts as failure.
					RETURN_CODE.set( (Object) Factory.call( "s$io", null, new Object[] {SIO_FUNCTION.byRef(), FILE_IO.byRef(), OPEN_MODE.byRef(), MAX_REC_SZ.byRef(), SEQ_TYPE.byRef(), ZERO.byVal(), ZERO.byVal()})) ;
				} catch( CallOverflowException e5) {
					throw new WrapperException( e5) ;
				}
					//				IF RETURN-CODE > ZERO
					if( RETURN_CODE.tolong() > ZERO.theValue.lnUnscValue) {
					//				MOVE RETURN-CODE TO F
					RETURN_CODE.moveTo( F) ;
					//				PERFORM DISPLAY-OK
					DISPLAY_OK() ;
				} else { //				ELSE
					//				PERFORM DISPLAY-ERROR
					DISPLAY_ERROR() ;
				} //				END-IF
		} //				END-IF

				//****************************************************************
				//*                      **** File writing ****
				//****************************************************************
				//				IF error flag NOT = 1
		if( FILLER_4.compareTo( ONE) != 0) {
					//				MOVE ZERO TO REC-VAL
			 REC_VAL.setZero() ;
					//				ADD 2 TO WRK-LINE
			WRK_LINE.addToMe( 2l) ;
					//				DISPLAY MSG-WRITING LINE WRK-LINE COL 2
			//row: WRK_LINE column: 2
			ScrFactory.getGUIEnviroment().display( ScrFactory.getGUITerminalDisplay( MSG_WRITING) .setAtColumn( TWO.theValue.floatValue()) .setAtLine( WRK_LINE)) ;
					//				MOVE 5 TO SIO-FUNCTION
	SIO_FUNCTION.set( 5l) ;
			// The loop count is read once from SIO_FUNCTION, just set to 5, which is also the
			// function code passed to s$io inside the loop, so up to five records are written:
			// REC_VAL goes 1, 2, 3, 4 and 5, and each value is sent in REC_BUFFER. Changing that
			// code would change the record count too.
			for( long sio_function_=SIO_FUNCTION.tolong() ; sio_function_ > 0 ; sio_function_ += -1L) {
						//				ADD 1 TO REC-VAL
				REC_VAL.addToMe( 1l) ;
						//				CALL 's$io' USING SIO-FUNCTION, F,
						//				REC-BUFFER, ZERO, ZERO
				try {
					RETURN_CODE.set( (Object) Factory.call( "s$io", null, new Object[] {SIO_FUNCTION.byRef(), F.byRef(), REC_BUFFER.byRef(), ZERO.byVal(), ZERO.byVal()})) ;
				} catch( CallOverflowException e5) {
					throw new WrapperException( e5) ;
				}
						//				IF RETURN-CODE = ZERO
						if( RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
						//				PERFORM DISPLAY-ERROR
						DISPLAY_ERROR() ;
						// On a failed write the handle is closed here, because the close stage
						// below is skipped once DISPLAY_ERROR has set the flag, and break stops
						// the remaining writes.
						CLOSE_AFTER_ERROR() ;
						break;
					} else { //				ELSE
						//				PERFORM DISPLAY-OK
						DISPLAY_OK() ;
					} //				END-IF
			}
		} //				END-IF

				//****************************************************************
				//*                      **** File closing ****
				//****************************************************************
				//				IF error flag NOT = 1
		if( FILLER_4.compareTo( ONE) != 0) {
					//				ADD 2 TO WRK-LINE
			WRK_LINE.addToMe( 2l) ;
					//				DISPLAY MSG-CLOSING LINE WRK-LINE COL 2
			//row: WRK_LINE column: 2
			ScrFactory.getGUIEnviroment().display( ScrFactory.getGUITerminalDisplay( MSG_CLOSING) .setAtColumn( TWO.theValue.floatValue()) .setAtLine( WRK_LINE)) ;
					//				MOVE 2 TO SIO-FUNCTION			*> close
			SIO_FUNCTION.set( 2l) ;
					//				CALL 's$io' USING SIO-FUNCTION, F
				try {
					// Close of handle F; a positive result counts as success and is then copied
					// into F.
					RETURN_CODE.set( (Object) Factory.call( "s$io", null, new CobolVar[] {SIO_FUNCTION.byRef(), F.byRef()})) ;
				} catch( CallOverflowException e5) {
					throw new WrapperException( e5) ;
				}
					//				IF RETURN-CODE > ZERO
					if( RETURN_CODE.tolong() > ZERO.theValue.lnUnscValue) {
					//				MOVE RETURN-CODE TO F
					RETURN_CODE.moveTo( F) ;
					//				PERFORM DISPLAY-OK
					DISPLAY_OK() ;
				} else { //				ELSE
					//				PERFORM DISPLAY-ERROR
					DISPLAY_ERROR() ;
				} //				END-IF
		} //				END-IF

				//****************************************************************
				//*                      **** File reopening ****
				//****************************************************************
				//				IF error flag NOT = 1
		if( FILLER_4.compareTo( ONE) != 0) {
					//				ADD 2 TO WRK-LINE
			WRK_LINE.addToMe( 2l) ;
					//				DISPLAY MSG-OPENING LINE WRK-LINE COL 2
			//row: WRK_LINE column: 2
			ScrFactory.getGUIEnviroment().display( ScrFactory.getGUITerminalDisplay( MSG_OPENING) .setAtColumn( TWO.theValue.floatValue()) .setAtLine( WRK_LINE)) ;
					//				MOVE 1 TO SIO-FUNCTION				*> open
			SIO_FUNCTION.set( 1l) ;
					//				MOVE 2 TO OPEN-MODE
			OPEN_MODE.set( 2l) ;
					//				CALL 's$io' USING SIO-FUNCTION, FILE-IO, OPEN-MODE,
					//				MAX-REC-SZ, SEQ-TYPE, ZERO, ZERO
				try {
					// The reopen uses OPEN_MODE 2 with the same other parameters; a positive
					// result again becomes the handle in F used by read, rewrite and the final
					// close.
					RETURN_CODE.set( (Object) Factory.call( "s$io", null, new Object[] {SIO_FUNCTION.byRef(), FILE_IO.byRef(), OPEN_MODE.byRef(), MAX_REC_SZ.byRef(), SEQ_TYPE.byRef(), ZERO.byVal(), ZERO.byVal()})) ;
				} catch( CallOverflowException e5) {
					throw new WrapperException( e5) ;
				}
					//				IF RETURN-CODE > ZERO
					if( RETURN_CODE.tolong() > ZERO.theValue.lnUnscValue) {
					//				MOVE RETURN-CODE TO F
					RETURN_CODE.moveTo( F) ;
					//				PERFORM DISPLAY-OK
					DISPLAY_OK() ;
				} else { //				ELSE
					//				PERFORM DISPLAY-ERROR
					DISPLAY_ERROR() ;
				} //				END-IF
		} //				END-IF

				//****************************************************************
				//*                      **** File reading ****
				//****************************************************************
				//				IF error flag NOT = 1
		if( FILLER_4.compareTo( ONE) != 0) {
					//				ADD 2 TO WRK-LINE
			WRK_LINE.addToMe( 2l) ;
					//				DISPLAY MSG-READING LINE WRK-LINE COL 2
			//row: WRK_LINE column: 2
			ScrFactory.getGUIEnviroment().display( ScrFactory.getGUITerminalDisplay( MSG_READING) .setAtColumn( TWO.theValue.floatValue()) .setAtLine( WRK_LINE)) ;
					//				MOVE 4 TO SIO-FUNCTION
					SIO_FUNCTION.set( 4l) ;
							//				INITIALIZE REC-VAL
					 REC_VAL.defaultInitialize() ;
							//				CALL 's$io' USING SIO-FUNCTION, F, REC-BUFFER
				try {
					// REC_VAL is reset before the read, so the buffer holds zero digits unless the
					// read fills it; this stage tests RETURN_CODE against ZERO_FIG, and a zero
					// result closes the handle through CLOSE_AFTER_ERROR.
					RETURN_CODE.set( (Object) Factory.call( "s$io", null, new CobolVar[] {SIO_FUNCTION.byRef(), F.byRef(), REC_BUFFER.byRef()})) ;
				} catch( CallOverflowException e5) {
					throw new WrapperException( e5) ;
				}
							//				IF RETURN-CODE = ZERO
							if( RETURN_CODE.tolong() == ZERO_FIG.theValue.lnUnscValue) {
							//				PERFORM DISPLAY-ERROR
							DISPLAY_ERROR() ;
							CLOSE_AFTER_ERROR() ;
						} else { //				ELSE
							//				PERFORM DISPLAY-OK
							DISPLAY_OK() ;
						} //				END-IF
		} //				END-IF

				//****************************************************************
				//*                     **** File rewriting ****
				//****************************************************************
				//				IF error flag NOT = 1
		if( FILLER_4.compareTo( ONE) != 0) {
					//				ADD 2 TO WRK-LINE
			WRK_LINE.addToMe( 2l) ;
					//				DISPLAY MSG-REWRITING LINE WRK-LINE COL 2
			//row: WRK_LINE column: 2
			ScrFactory.getGUIEnviroment().display( ScrFactory.getGUITerminalDisplay( MSG_REWRITING) .setAtColumn( TWO.theValue.floatValue()) .setAtLine( WRK_LINE)) ;
					//				MOVE 6 TO SIO-FUNCTION
			SIO_FUNCTION.set( 6l) ;
					//				MOVE 99999 TO REC-VAL
			REC_VAL.set( 99999l) ;
					//				CALL 's$io' USING SIO-FUNCTION, F, REC-BUFFER, ZERO
				try {
					// The rewrite sends REC_VAL 99999 with one more ZERO argument than the read;
					// on failure the handle is closed first, and RETURN_CODE, still holding the
					// failed result, is then moved into F.
					RETURN_CODE.set( (Object) Factory.call( "s$io", null, new Object[] {SIO_FUNCTION.byRef(), F.byRef(), REC_BUFFER.byRef(), ZERO.byVal()})) ;
				} catch( CallOverflowException e5) {
					throw new WrapperException( e5) ;
				}
					//				IF RETURN-CODE = ZERO
					if( RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
					//				PERFORM DISPLAY-ERROR
					DISPLAY_ERROR() ;
					CLOSE_AFTER_ERROR() ;
					//				MOVE RETURN-CODE TO F
					RETURN_CODE.moveTo( F) ;
				} else { //				ELSE
					//				PERFORM DISPLAY-OK
					DISPLAY_OK() ;
				} //				END-IF
		} //				END-IF

				//****************************************************************
				//*                      **** File closing ****
				//****************************************************************
				//				IF error flag NOT = 1
		if( FILLER_4.compareTo( ONE) != 0) {
					//				ADD 2 TO WRK-LINE
			WRK_LINE.addToMe( 2l) ;
					//				DISPLAY MSG-CLOSING LINE WRK-LINE COL 2
			//row: WRK_LINE column: 2
			ScrFactory.getGUIEnviroment().display( ScrFactory.getGUITerminalDisplay( MSG_CLOSING) .setAtColumn( TWO.theValue.floatValue()) .setAtLine( WRK_LINE)) ;
					//				MOVE 2 TO RIO-FUNCTION			*> close
			RIO_FUNCTION.set( 2l) ;
					//				CALL 's$io' USING RIO-FUNCTION, F
				try {
					// The final close passes RIO_FUNCTION, also set to 2, in the function
					// position, the same close code CLOSE_AFTER_ERROR uses.
					RETURN_CODE.set( (Object) Factory.call( "s$io", null, new CobolVar[] {RIO_FUNCTION.byRef(), F.byRef()})) ;
				} catch( CallOverflowException e5) {
					throw new WrapperException( e5) ;
				}
					//				IF RETURN-CODE > ZERO
					if( RETURN_CODE.tolong() > ZERO.theValue.lnUnscValue) {
					//				MOVE RETURN-CODE TO F
					RETURN_CODE.moveTo( F) ;
					//				PERFORM DISPLAY-OK
					DISPLAY_OK() ;
				} else { //				ELSE
					//				PERFORM DISPLAY-ERROR
					DISPLAY_ERROR() ;
				} //				END-IF
		} //				END-IF

				//				ADD 2 TO WRK-LINE
		WRK_LINE.addToMe( 2l) ;
				//				DISPLAY ok-button AUTO, LINE WRK-LINE COL 2 HANDLE IN PBOK
		//row: WRK_LINE column: 2
		ScrFactory.getGUIEnviroment().display( ScrFactory.getGUIPushButton( "PUSH-BUTTON", (BaseGUIControl) null) .setOperationTime( "DISPLAY") .setAtColumn( TWO.theValue.floatValue()) .setAtLine( WRK_LINE) .setTitle( MSG_OK) .setHandle( PBOK)) .endDisplay() ;
		// wait on the OK button
		{
		   // The OK button is accepted on directly, so FILE_HANDLING waits until it is used; if
		   // PBOK holds no id, the accept falls back to a new temporary control named FOO. Only
		   // after that is the independent window in H_FLOAT destroyed.
		   CobolRecordAccept crid = null;
		   ScrFactory.getGUIEnviroment().setAcceptTimeout( null);
		   do {
		      crid = CobolGUIEnvironment.manageAccept( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, PBOK.getId() != null ? (BaseGUIControl) PBOK.getId() : ScrFactory.getControl( "FOO", null, null) .setStyle( "TEMPORARY") .setPrompt( true) .endDeclaration(), false, null, crid, true), false, true);
		      if ( ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,crid) != 2) {
   			      ScrFactory.getGUIEnviroment().responseAccept( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, crid);
   			      ScrFactory.getGUIEnviroment().manageAcceptException( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, crid, false);
		      }
		   } while( ! ScrFactory.getGUIEnviroment().isAcceptTerminated( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, crid, false));
		}

			ScrFactory.getGUIEnviroment().destroy( H_FLOAT) ;
				// MAIN calls this section directly and ignores the 0, then goes on to its next
				// accept round.
				return 0;
	}
	// Section DISPLAY-ERROR.
	private final int DISPLAY_ERROR() throws GotoException {
				//				MOVE 1 TO error flag
				Factory.cp( ONE.getMemory() ,FILLER_4.getMemory() ,0) ;
				//				DISPLAY MSG-FAILED COL 34
		ScrFactory.getGUIEnviroment().display( ScrFactory.getGUITerminalDisplay( MSG_FAILED) .setAtColumn( THIRTY_FOUR.theValue.floatValue())) ;
				//				MOVE F-ERRNO TO EDIT-9
				F_ERRNO.moveTo( EDIT_9) ;
				//				CALL "C$JUSTIFY" USING EDIT-X,"L"
				try {
					// F_ERRNO is edited through Z(15)9 and then left-justified in EDIT_X: for
					// F_ERRNO 15, EDIT_9 holds fourteen spaces then 15, C$JUSTIFY turns it into 15
					// followed by spaces, and the STRING below, stopping at the first space,
					// builds f-errno: 15 in ERROR_DESC. The error flag has already been set before
					// this.
					RETURN_CODE.set( (Object) Factory.call( "C$JUSTIFY", null, new Object[] {EDIT_X.byRef(), JUSTIFY_L.byVal()})) ;
				} catch( CallOverflowException e5) {
					throw new WrapperException( e5) ;
				}
				//				INITIALIZE ERROR-DESC
				ERROR_DESC.defaultInitialize() ;
				//				STRING "f-errno: "		DELIMITED BY SIZE
				//				EDIT-X           				DELIMITED BY SPACE
				//			INTO ERROR-DESC
				//			END-STRING
		ERROR_DESC.stringByte( new CobolVar[]{
		 ERR_FERRNO_PREFIX, EDIT_X
			}, new CobolVar[] {
				null, SPACE
			}, new boolean[] { false, true },
			null, false) ;
				//				ADD 2 TO WRK-LINE
		WRK_LINE.addToMe( 2l) ;
				//				DISPLAY ERROR-DESC LINE WRK-LINE COL 2
		//row: WRK_LINE column: 2
		ScrFactory.getGUIEnviroment().display( ScrFactory.getGUITerminalDisplay( ERROR_DESC) .setAtColumn( TWO.theValue.floatValue()) .setAtLine( WRK_LINE)) ;
				//				ADD 2 TO WRK-LINE
		WRK_LINE.addToMe( 2l) ;
				//				DISPLAY F-ERRMSG LINE WRK-LINE COL 2
		//row: WRK_LINE column: 2
		ScrFactory.getGUIEnviroment().display( ScrFactory.getGUITerminalDisplay( F_ERRMSG) .setAtColumn( TWO.theValue.floatValue()) .setAtLine( WRK_LINE)) ;
				//				EVALUATE F-ERRNO
				switch( F_ERRNO.toint()) {
					//				WHEN 1 MOVE ERR-SYSTEM TO ERROR-DESC
					case 1:
				// The switch overwrites ERROR_DESC, already displayed, with a description chosen
				// by F_ERRNO 1 to 20; for example 15 gives file not found or unrecognized, while 0
				// or 21 falls to unknown error. Each copy uses the field's full 50 bytes.
				Factory.cp( ERR_SYSTEM.getMemory() ,ERROR_DESC.getMemory() ,0 ,50) ;
					break;
					//				WHEN 2 MOVE ERR-WRONG-DATA TO ERROR-DESC
					case 2:
				Factory.cp( ERR_WRONG_DATA.getMemory() ,ERROR_DESC.getMemory() ,0 ,50) ;
					break;
					//				WHEN 3 MOVE ERR-TOO-MANY-FILES TO ERROR-DESC
					case 3:
				Factory.cp( ERR_TOO_MANY_FILES.getMemory() ,ERROR_DESC.getMemory() ,0 ,50) ;
					break;
					//			 	WHEN 4 MOVE ERR-MODE-CLASH TO ERROR-DESC
					case 4:
				Factory.cp( ERR_MODE_CLASH.getMemory() ,ERROR_DESC.getMemory() ,0 ,50) ;
					break;
					//				WHEN 5 MOVE ERR-RECORD-LOCKED TO ERROR-DESC
					case 5:
				Factory.cp( ERR_RECORD_LOCKED.getMemory() ,ERROR_DESC.getMemory() ,0 ,50) ;
					break;
					//				WHEN 6 MOVE ERR-FILE-BROKEN TO ERROR-DESC
					case 6:
				Factory.cp( ERR_FILE_BROKEN.getMemory() ,ERROR_DESC.getMemory() ,0 ,50) ;
					break;
					//				WHEN 7 MOVE ERR-DUPLICATED TO ERROR-DESC
					case 7:
				Factory.cp( ERR_DUPLICATED.getMemory() ,ERROR_DESC.getMemory() ,0 ,50) ;
					break;
					//				WHEN 8 MOVE ERR-RECORD-NOT-FOUND TO ERROR-DESC
					case 8:
				Factory.cp( ERR_RECORD_NOT_FOUND.getMemory() ,ERROR_DESC.getMemory() ,0 ,50) ;
					break;
					//				WHEN 9 MOVE ERR-UNDEFINED-RECORD TO ERROR-DESC
					case 9:
				Factory.cp( ERR_UNDEFINED_RECORD.getMemory() ,ERROR_DESC.getMemory() ,0 ,50) ;
					break;
					//				WHEN 10 MOVE ERR-DISK-FULL TO ERROR-DESC
					case 10:
				Factory.cp( ERR_DISK_FULL.getMemory() ,ERROR_DESC.getMemory() ,0 ,50) ;
					break;
					//				WHEN 11 MOVE ERR-FILE-LOCKED TO ERROR-DESC
					case 11:
				Factory.cp( ERR_FILE_LOCKED.getMemory() ,ERROR_DESC.getMemory() ,0 ,50) ;
					break;
					//				WHEN 12 MOVE ERR-RECORD-SIZE TO ERROR-DESC
					case 12:
				Factory.cp( ERR_RECORD_SIZE.getMemory() ,ERROR_DESC.getMemory() ,0 ,50) ;
					break;
					//				WHEN 13 MOVE ERR-RECORD-MISMATCH TO ERROR-DESC
					case 13:
				Factory.cp( ERR_RECORD_MISMATCH.getMemory() ,ERROR_DESC.getMemory() ,0 ,50) ;
					break;
					//				WHEN 14 MOVE ERR-NO-MEMORY TO ERROR-DESC
					case 14:
				Factory.cp( ERR_NO_MEMORY.getMemory() ,ERROR_DESC.getMemory() ,0 ,50) ;
					break;
					//				WHEN 15 MOVE ERR-FILE-NOT-FOUND TO ERROR-DESC
					case 15:
				Factory.cp( ERR_FILE_NOT_FOUND.getMemory() ,ERROR_DESC.getMemory() ,0 ,50) ;
					break;
					//				WHEN 16 MOVE ERR-NO-PERMISSION TO ERROR-DESC
					case 16:
				Factory.cp( ERR_NO_PERMISSION.getMemory() ,ERROR_DESC.getMemory() ,0 ,50) ;
					break;
					//				WHEN 17 MOVE ERR-UNSUPPORTED TO ERROR-DESC
					case 17:
				Factory.cp( ERR_UNSUPPORTED.getMemory() ,ERROR_DESC.getMemory() ,0 ,50) ;
					break;
					//				WHEN 18 MOVE ERR-NO-LOCKS TO ERROR-DESC
					case 18:
				Factory.cp( ERR_NO_LOCKS.getMemory() ,ERROR_DESC.getMemory() ,0 ,50) ;
					break;
					//				WHEN 19 MOVE ERR-INTERFACE TO ERROR-DESC
					case 19:
				Factory.cp( ERR_INTERFACE.getMemory() ,ERROR_DESC.getMemory() ,0 ,50) ;
					break;
					//				WHEN 20 MOVE ERR-LICENSE TO ERROR-DESC
					case 20:
				Factory.cp( ERR_LICENSE.getMemory() ,ERROR_DESC.getMemory() ,0 ,50) ;
					break;
					//				WHEN OTHER MOVE ERR-UNKNOWN TO ERROR-DESC
					default:
					Factory.cp( ERR_UNKNOWN.getMemory() ,ERROR_DESC.getMemory() ,0 ,50) ;
					break;
					//			END-EVALUATE
				}
				//			ADD 2 TO WRK-LINE
				WRK_LINE.addToMe( 2l) ;
				//			DISPLAY ERROR-DESC LINE WRK-LINE COL 2
		//row: WRK_LINE column: 2
		ScrFactory.getGUIEnviroment().display( ScrFactory.getGUITerminalDisplay( ERROR_DESC) .setAtColumn( TWO.theValue.floatValue()) .setAtLine( WRK_LINE)) ;
				// DISPLAY_ERROR advances WRK_LINE by 6 in all, so after a failed open on row 4 its
				// rows are 6, 8 and 10, and FILE_HANDLING then puts the OK button on row 12.
				return 0;
	}

	// Closes the handle in F once a stage has failed after a successful open.
	private void CLOSE_AFTER_ERROR() {
		// The close result is not stored in RETURN_CODE, so the value the caller tests afterwards
		// is still that of the failed call; the error flag is left as DISPLAY_ERROR set it.
		RIO_FUNCTION.set( 2l) ;
		try {
			Factory.call( "s$io", null, new CobolVar[] {RIO_FUNCTION.byRef(), F.byRef()}) ;
		} catch( CallOverflowException e5) {
			throw new WrapperException( e5) ;
		}
	}

	// Section DISPLAY-OK.
	private final int DISPLAY_OK() throws GotoException {
				//				DISPLAY MSG-OK COL 34
		ScrFactory.getGUIEnviroment().display( ScrFactory.getGUITerminalDisplay( MSG_OK) .setAtColumn( THIRTY_FOUR.theValue.floatValue()) ) ;
				// Prints OK at column 34 without a line position and changes neither WRK_LINE nor
				// the error flag.
				return 0;
	}

	// Section WIN-EVT.
	private final int WIN_EVT() throws GotoException {
				//*  This section handles window-related events (such as close window).
				//		EVALUATE EVENT-TYPE
		if( EVENT_TYPE.num().compareTo( ONE.theValue) == 0) {
				//        MOVE 1 TO CLOSE-WIN
				CLOSE_WIN.set( 1l) ;
        } else if( EVENT_TYPE  .num().compareTo( VALUE_16415.theValue) == 0) {
				//        MOVE 7 TO EVENT-ACTION
				EVENT_ACTION.set( 7l) ;
				//        MOVE 1 TO CLOSE-WIN
				CLOSE_WIN.set( 1l) ;
 		       	} //END-EVALUATE
				// Returns 0 whether or not EVENT_TYPE matched: type 1 sets only CLOSE_WIN, type
				// 16415 also sets EVENT_ACTION to 7 inside EVENT_STATUS, and any other type leaves
				// both alone. MAIN sees CLOSE_WIN only when its loop condition is next tested.
				return 0;
}

}
