/*
 * Runs an interactive screen demo: it opens a 24-by-80 window, draws boxes holding four sample
 * lines shown in reverse, high, low and underline styles, and lets the user edit a 30-character
 * string while choosing actions that copy screen text and attributes. main sets up the runtime and
 * drives call, which runs perform starting at MAIN. MAIN loops on an accept and dispatches on
 * CRT_STATUS to SHOW_RESULT or WRITE_N_CHAR, and both reach the screen through READ_SCR and
 * WRITE_SCR. These share SCREEN_POSITION, CHARACTER_BUFFER, ATTRIBUTE_BUFFER and STRING_LENGTH by
 * reference with the runtime routines, so each caller must set the position and length first. The
 * window event procedure WIN_EVT sets CLOSE_WIN, which ends the loop just as CRT_STATUS 27 does.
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

import java.io.PrintWriter;
import java.io.StringWriter;

public class CBLSCRCHATTRS implements IscobolClass, IscobolCall {
String []gArgs;
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

	/**
	 * Stores the arguments both on this instance and on the runtime Factory. It returns null, so
	 * main's first call receives null, and call then keeps the gArgs already set here instead of
	 * rebuilding them.
	 */
	public Object[] _setCommandLineArgs(String []args) {
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = args;
		return null;
	}

	public static void main(java.lang.String [] argv) {
		// args and argv refer to the same array until a new run unit replaces args with its own
		// argument list.
		Object []args=argv;
		int returnCode = 0;
		ScreenUtility.getGuiFactory();

		IscobolCall cl=new CBLSCRCHATTRS();
		Object []retArgs=((CBLSCRCHATTRS)cl)._setCommandLineArgs(argv);
		Logger logger = LoggerFactory.get(2);

		// The loop only repeats through the continue in the NewRunUnitException handler. Every
		// other outcome reaches stopRun and System.exit at the end of the body.
		for (;;)
		{
			try
			{
				// The program is pushed onto the runtime's active-call stack, and the object
				// returned by the push is the one that is actually called.
				cl = Factory.activeCallsPush(cl, args);
				if(logger != null)
					logger.info("ENTER PROGRAM 'CBLSCRCHATTRS' {");
				returnCode=((CobolVar)cl.call(retArgs)).toint();
			}
			catch (NewRunUnitException ex)
			{
				// Pops the current program before switching, so the stack does not grow when
				// control passes to the program and arguments carried by the exception.
				Factory.activeCallsPop();
				cl=ex.call;
				retArgs=args=ex.argv;
				continue;
			}
			catch (StopRunException ex)
			{
				returnCode = ex.getExitCode();
			}
			catch (Throwable th)
			{
				// Any other failure has its stack trace written to the current log when one
				// exists, is shown in an error box, and ends the process with exit code 255.
				Logger currentLogger = LoggerFactory.getCurrLog();
				if(currentLogger != null)
				{
					StringWriter sWriter = new StringWriter();
					th.printStackTrace(new PrintWriter(sWriter));
				currentLogger.info(sWriter.toString());
				}
				ErrorBox.show(th);
				returnCode = 255;
			}
			finally
			{
				if(logger != null)
					logger.info("EXIT PROGRAM 'CBLSCRCHATTRS' }");
			}
			// Lets the runtime finish the run unit before the JVM exits with the same code, which
			// is 0 unless call or StopRunException supplied another.
			Factory.stopRun(returnCode);
			System.exit(returnCode);
		}
	}
	
	/**
	 * Fixed numbers exposed through IscobolClass, paired with the one returned by iscobolRequired.
	 */
	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	/**
	 * Checked once by the static block below when the class loads.
	 */
	public final static String[] COMP_FLAGS = { "CBLSCRCHATTRS",
		"-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };

	static {
		try {
			// A NoSuchMethodError is swallowed so the class still loads on a runtime Factory that
			// lacks checkCompileFlags.
			Factory.checkCompileFlags(COMP_FLAGS);
		} catch (NoSuchMethodError e) {
		}
	}

	private static final byte[] 
		CLASS_UID = { 's', 's', 'v', 'q', 'v', 'q', 'v', 'v', 's', 'u', 'v', 's', 
		's', 'x', 's', 'x', 'r', '|', 's', 'y', 's', 'y', 's', 'y', 's', 'y', 
		's', 'q', 's', 'r', 's', 's', 's', 'q', 'r', '|', 's', 'y', 's', 'y', 
		's', 'y', 's', 'y', 's', 'q', 's', 'r', 's', 's', 's', 'q' };

	// Memoria CALL -------------------------------------------------
	private byte []RETURN_CODE_MEM;
	/**
	 * Each variable is a typed view over the byte array declared beside it. Views that share one
	 * array, such as ROW_NUMBER and COLUMN_NUMBER in SCREEN_POSITION_MEM, overlay the same bytes.
	 */
	private com.iscobol.types.NumericVar RETURN_CODE;
	private byte []TRANSACTION_STATUS_MEM;
	private com.iscobol.types.PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte []EVENT_STATUS_MEM;
	private com.iscobol.types.PicX EVENT_STATUS;
	/**
	 * Overlays the first 4 bytes of EVENT_STATUS and is read by WIN_EVT.
	 */
	private com.iscobol.types.NumericVar EVENT_TYPE;
	private byte []SCREEN_CONTROL_MEM;
	private com.iscobol.types.PicX SCREEN_CONTROL;
	private byte []CRT_STATUS_MEM;
	private com.iscobol.types.NumericVar CRT_STATUS;
	private byte []HWIN_MEM;
	private com.iscobol.types.NumericVar HWIN;
	private byte []FIXED_FONT_MEM;
	private com.iscobol.types.NumericVar FIXED_FONT;
	private byte []CLOSE_WIN_MEM;
	private com.iscobol.types.NumericVar CLOSE_WIN;
	private byte []SCREEN_POSITION_MEM;
	private com.iscobol.types.PicX SCREEN_POSITION;
	/**
	 * ROW_NUMBER is byte 0 and COLUMN_NUMBER is byte 1 of the 2-byte SCREEN_POSITION, so each
	 * holds 0 to 255. SCREEN_POSITION is the value passed to the screen routines.
	 */
	private com.iscobol.types.NumericVar ROW_NUMBER;
	private com.iscobol.types.NumericVar COLUMN_NUMBER;
	private byte []CHARACTER_BUFFER_MEM;
	private com.iscobol.types.PicX CHARACTER_BUFFER;
	private byte []ATTRIBUTE_BUFFER_MEM;
	private com.iscobol.types.PicX ATTRIBUTE_BUFFER;
	private byte []STRING_LENGTH_MEM;
	private com.iscobol.types.NumericVar STRING_LENGTH;
	private byte []STATUS_CODE_MEM;
	private com.iscobol.types.NumericVar STATUS_CODE;
	private byte []TYPE_OF_READ_MEM;
	private com.iscobol.types.NumericVar TYPE_OF_READ;
	private byte []NEW_STRING_MEM;
	private com.iscobol.types.PicX NEW_STRING;
	private byte []WCHARACTER_MEM;
	private com.iscobol.types.NumericVar WCHARACTER;
	// valore costanti -----------------------------------------------------
	static final com.iscobol.types.NumericVar LIT_22=com.iscobol.rts.Factory.getNumLiteral(22L, 2, 0, false);
	/**
	 * A two-digit literal 1, kept separate from the one-digit LIT_1 and used here as a display
	 * line.
	 */
	static final com.iscobol.types.NumericVar LIT_1_WIDE=com.iscobol.rts.Factory.getNumLiteral(1L, 2, 0, false);
	static final com.iscobol.types.NumericVar LIT_23=com.iscobol.rts.Factory.getNumLiteral(23L, 2, 0, false);
	static final com.iscobol.types.NumericVar LIT_24=com.iscobol.rts.Factory.getNumLiteral(24L, 2, 0, false);
	static final com.iscobol.types.NumericVar LIT_25=com.iscobol.rts.Factory.getNumLiteral(25L, 2, 0, false);
	static final com.iscobol.types.NumericVar LIT_3=com.iscobol.rts.Factory.getNumLiteral(3L, 2, 0, false);
	static final com.iscobol.types.NumericVar LIT_27=com.iscobol.rts.Factory.getNumLiteral(27L, 2, 0, false);
	static final com.iscobol.types.NumericVar LIT_5=com.iscobol.rts.Factory.getNumLiteral(5L, 2, 0, false);
	static final com.iscobol.types.PicX TEXT_LOW=com.iscobol.rts.Factory.getStrLiteral("This line is with low");
	static final com.iscobol.types.NumericVar LIT_7=com.iscobol.rts.Factory.getNumLiteral(7L, 2, 0, false);
	static final com.iscobol.types.PicX TEXT_F3=com.iscobol.rts.Factory.getStrLiteral("F3  - Read the line with low");
	static final com.iscobol.types.NumericVar LIT_9=com.iscobol.rts.Factory.getNumLiteral(9L, 2, 0, false);
	static final com.iscobol.types.PicX TEXT_NEW_STRING=com.iscobol.rts.Factory.getStrLiteral("New String");
	static final com.iscobol.types.PicX TEXT_F5=com.iscobol.rts.Factory.getStrLiteral("F5  - Replace string to read");
	static final com.iscobol.types.PicX TEXT_ESC=com.iscobol.rts.Factory.getStrLiteral("ESC - exit");
	static final com.iscobol.types.PicX TEXT_UNDERLINE=com.iscobol.rts.Factory.getStrLiteral("This line is with underline");
	static final com.iscobol.types.PicX TEXT_HIGH=com.iscobol.rts.Factory.getStrLiteral("This line is with high");
	static final com.iscobol.types.NumericVar LIT_10=com.iscobol.rts.Factory.getNumLiteral(10L, 2, 0, false);
	static final com.iscobol.types.NumericVar LIT_11=com.iscobol.rts.Factory.getNumLiteral(11L, 2, 0, false);
	static final com.iscobol.types.NumericVar LIT_78=com.iscobol.rts.Factory.getNumLiteral(78L, 2, 0, false);
	static final com.iscobol.types.PicX TEXT_F2=com.iscobol.rts.Factory.getStrLiteral("F2  - Read the line with high");
	static final com.iscobol.types.NumericVar LIT_15=com.iscobol.rts.Factory.getNumLiteral(15L, 2, 0, false);
	static final com.iscobol.types.PicX TEXT_WRITEN_STRINGS=com.iscobol.rts.Factory.getStrLiteral("Writen strings");
	static final com.iscobol.types.PicX SPACES=com.iscobol.rts.Factory.getFigurativeSpace();
	static final com.iscobol.types.NumericVar LIT_0=com.iscobol.rts.Factory.getNumLiteral(0L, 1, 0, false);
	static final com.iscobol.types.NumericVar LIT_1=com.iscobol.rts.Factory.getNumLiteral(1L, 1, 0, false);
	static final com.iscobol.types.PicX TEXT_REVERSE=com.iscobol.rts.Factory.getStrLiteral("This line is with reverse");
	static final com.iscobol.types.PicX TEXT_F4=com.iscobol.rts.Factory.getStrLiteral("F4  - Read the line underline");
	static final com.iscobol.types.NumericVar LIT_2=com.iscobol.rts.Factory.getNumLiteral(2L, 1, 0, false);
	static final com.iscobol.types.PicX TEXT_F1=com.iscobol.rts.Factory.getStrLiteral("F1  - Read the line with reverse");
	static final com.iscobol.types.NumericVar LIT_4=com.iscobol.rts.Factory.getNumLiteral(4L, 1, 0, false);
	static final com.iscobol.types.NumericVar LIT_5_ALT=com.iscobol.rts.Factory.getNumLiteral(5L, 1, 0, false);
	static final com.iscobol.types.NumericVar LIT_6=com.iscobol.rts.Factory.getNumLiteral(6L, 1, 0, false);
	static final com.iscobol.types.NumericVar LIT_80=com.iscobol.rts.Factory.getNumLiteral(80L, 2, 0, false);
	static final com.iscobol.types.PicX TITLE=com.iscobol.rts.Factory.getStrLiteral("CBL_READ_SCR_CHATTRS and CBL_WRITE_SCR_CHATTRS Routines");
	static final com.iscobol.types.PicX DEFAULT_NEW_STRING=com.iscobol.rts.Factory.getStrLiteral("My new string");
	static final com.iscobol.types.PicX TEXT_READ_PROMPT=com.iscobol.rts.Factory.getStrLiteral("String and attribute to read");
	static final com.iscobol.types.NumericVar LIT_60=com.iscobol.rts.Factory.getNumLiteral(60L, 2, 0, false);
	static final com.iscobol.types.NumericVar LIT_40=com.iscobol.rts.Factory.getNumLiteral(40L, 2, 0, false);
	static final com.iscobol.types.NumericVar LIT_20=com.iscobol.rts.Factory.getNumLiteral(20L, 2, 0, false);
	static final com.iscobol.types.NumericVar LIT_21=com.iscobol.rts.Factory.getNumLiteral(21L, 2, 0, false);

	// Costruttore che crea le aree dichiarate -----------------------
	public CBLSCRCHATTRS() {
		EVENT_STATUS_MEM=Factory.getMem(25);
		EVENT_STATUS=Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS",false,false);
		// EVENT_TYPE must be created after EVENT_STATUS because it is a view into that variable's
		// memory. The same rule places ROW_NUMBER and COLUMN_NUMBER after SCREEN_POSITION.
		EVENT_TYPE=Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE",false, 9, 0, false,false,false);
		SCREEN_CONTROL_MEM=Factory.getMem(10);
		SCREEN_CONTROL=Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL",false,false);
		CRT_STATUS_MEM=Factory.getMem(5);
		CRT_STATUS=Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS",false,5, 0,false,false,false);
		HWIN_MEM=Factory.getMem(4);
		HWIN=Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN",false,10, 0,false,false,false);
		FIXED_FONT_MEM=Factory.getMem(4);
		FIXED_FONT=Factory.getVarObject(FIXED_FONT_MEM, 0, 4, false, null, null, null, "FIXED-FONT", false, 10, 0,false,false,false).setId(FontCmp.getFont("FIXED-FONT"));
		CLOSE_WIN_MEM=Factory.getMem(1);
		// CLOSE_WIN starts at 0 through LIT_0. MAIN's loop runs until WIN_EVT changes it to 1.
		CLOSE_WIN=Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, LIT_0, null, null, "CLOSE-WIN",false,1, 0,false,false,false);
		SCREEN_POSITION_MEM=Factory.getMem(2);
		SCREEN_POSITION=Factory.getVarAlphanum(SCREEN_POSITION_MEM, 0, 2, false, null, null, null, "SCREEN-POSITION",false,false);
		ROW_NUMBER=Factory.getVarCompX(SCREEN_POSITION, 0, 1, false, null, null, null, "ROW-NUMBER",false, 2, 0, false,false,false);
		COLUMN_NUMBER=Factory.getVarCompX(SCREEN_POSITION, 1, 1, false, null, null, null, "COLUMN-NUMBER",false, 2, 0, false,false,false);
		CHARACTER_BUFFER_MEM=Factory.getMem(128);
		CHARACTER_BUFFER=Factory.getVarAlphanum(CHARACTER_BUFFER_MEM, 0, 128, false, null, null, null, "CHARACTER-BUFFER",false,false);
		ATTRIBUTE_BUFFER_MEM=Factory.getMem(128);
		ATTRIBUTE_BUFFER=Factory.getVarAlphanum(ATTRIBUTE_BUFFER_MEM, 0, 128, false, null, null, null, "ATTRIBUTE-BUFFER",false,false);
		STRING_LENGTH_MEM=Factory.getMem(2);
		STRING_LENGTH=Factory.getVarCompX(STRING_LENGTH_MEM, 0, 2, false, null, null, null, "STRING-LENGTH",false, 4, 0, false,false,false);
		STATUS_CODE_MEM=Factory.getMem(1);
		STATUS_CODE=Factory.getVarDisplayAcu(STATUS_CODE_MEM, 0, 1, false, null, null, null, "STATUS-CODE",false,1, 0,true,false,false);
		TYPE_OF_READ_MEM=Factory.getMem(1);
		TYPE_OF_READ=Factory.getVarDisplayAcu(TYPE_OF_READ_MEM, 0, 1, false, null, null, null, "TYPE-OF-READ",false,1, 0,false,false,false);
		NEW_STRING_MEM=Factory.getMem(30);
		// NEW_STRING starts as "My new string" padded to 30 bytes and is the field the user edits
		// in MAIN.
		NEW_STRING=Factory.getVarAlphanumPrv(NEW_STRING_MEM, 0, 30, false, DEFAULT_NEW_STRING, null, null, "NEW-STRING",false,false);
		WCHARACTER_MEM=Factory.getMem(1);
		WCHARACTER=Factory.getVarCompX(WCHARACTER_MEM, 0, 1, false, null, null, null, "WCHARACTER",false, 2, 0, false,false,false);
		ScrFactory.getGUIEnviroment().setProgName("CBLSCRCHATTRS");
		RETURN_CODE_MEM=Factory.getMem(8);
		RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, LIT_0, null, null, "RETURN-CODE",false,18, 0,true,false,false);
		TRANSACTION_STATUS_MEM=Factory.getMem(2);
		TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS",false,false);
	}			

	@Override
	public void finalize() {
	}

	// Call di ingresso al programma -----------------------------------------------------------------
	@Override
	public Object call(Object []__args__) {
		// Copies the caller's arguments as strings only when _setCommandLineArgs has not already
		// set gArgs. A null entry stays null in the copy.
		Version.checkVersion(this);
		//Imposta i parametri passati in gArgs solo se non l'ha gia' fatto _setCommandLineArgs
		if(gArgs == null && __args__ != null) {
			gArgs = new String[__args__.length];
			for(int _i=0;  _i<__args__.length;  _i++)
					if (__args__[_i] != null)
						gArgs[_i] = __args__[_i].toString();
			Factory.get().gArgs = gArgs;
		}
		
		try {
			// Runs from MAIN onward. MAIN always ends by throwing GobackException, so the later
			// paragraphs never run through fall-through here.
			perform(1, 7);
		} catch (GobackException ex) {
			// Returns the GOBACK value when the exception carries one. Otherwise it returns
			// RETURN_CODE, which starts at 0.
			if (ex.getReturnValue() != null) {
				CobolVar ret = ex.getReturnValue();
				return ret;
			}
		}

		return RETURN_CODE;
	}			

	// PERFORM ---------------------------------------------------------------
	public void perform(int start, int end) {
		// Runs paragraphs from start through end. For example, perform(1,7) enters MAIN and would
		// fall through each case in order until end, while perform(7,7) runs only WIN_EVT.
		int i=start;
		boolean run=true;
		while (run) {
			try {
			// Cases deliberately lack a break unless end is reached, so control falls through to
			// the next paragraph. The int each paragraph returns is only used if the loop comes
			// round again.
			switch (i) {
			case 1:
				i=MAIN();
				if (end==1){
					run=false;
					break;
				}
			case 2:
				i=DRAW_MASK();
				if (end==2){
					run=false;
					break;
				}
			case 3:
				i=SHOW_RESULT();
				if (end==3){
					run=false;
					break;
				}
			case 4:
				i=READ_SCR();
				if (end==4){
					run=false;
					break;
				}
			case 5:
				i=WRITE_SCR();
				if (end==5){
					run=false;
					break;
				}
			case 6:
				i=WRITE_N_CHAR();
				if (end==6){
					run=false;
					break;
				}
			case 7:
				i=WIN_EVT();
				if (end==7){
					run=false;
					break;
				}
			default:
				run=false;
			}
			} catch (GotoException ex) {
				// A GotoException restarts the loop at the paragraph number it names. An
				// ExitSectionException stops the whole perform.
				i = ex.parNum;
			} catch (ExitSectionException ex) {
				run = false;
			}
		}
	}			

	private final int MAIN() throws GotoException {
		ScrFactory.getGUISubWindow()
			.setSize(LIT_24.theValue.floatValue(), LIT_80.theValue.floatValue())
			.setAtLine(LIT_2.theValue.floatValue())
			.check()
			.setFont(FIXED_FONT)
			.setTitle(TITLE)
			.setTitlePosition(2)
			.setEventProc(this, 7, 7, EVENT_STATUS)
			.setHandle(HWIN)
			.endDisplay();
		// DRAW_MASK must run after the window is opened so that its boxes and labels land inside
		// it.
		DRAW_MASK();
		// Repeats until CRT_STATUS is 27 or WIN_EVT has set CLOSE_WIN to 1. Both are checked only
		// between accepts.
		while (!(CRT_STATUS.theValue.lnUnscValue == LIT_27.theValue.lnUnscValue
			|| CLOSE_WIN.theValue.lnUnscValue == LIT_1.theValue.lnUnscValue)) {
			// accept NEW-STRING at line 13, column 4
			try {
				CobolRecordAccept accept = null;
				// No accept timeout is set before the accept is issued.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// The accept is re-issued until the runtime reports it terminated. When the event
				// action is 2, the response and exception handling steps are skipped for that
				// round.
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, ScrFactory.getGUITerminalAccept(NEW_STRING).setLocationAt("1304", false, true).setUpdate(true), true, null, accept,false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while(!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true)));
			} catch (AcceptException ex) {
				// An accept failure is only stored in EXCEPTION_OBJECT. Dispatch below still uses
				// whatever CRT_STATUS then holds.
				EXCEPTION_OBJECT = ex;
			}
			// Codes 1 to 4 choose which sample line SHOW_RESULT reads, in the order of the F1 to
			// F4 legend. Code 5 stamps characters over all four lines. Code 27 and any other value
			// do nothing, and 27 ends the loop at its next test.
			switch (CRT_STATUS.toint()) {
			case 1:
				TYPE_OF_READ.set(1L);
				SHOW_RESULT();
				break;
			case 2:
				TYPE_OF_READ.set(2L);
				SHOW_RESULT();
				break;
			case 3:
				TYPE_OF_READ.set(3L);
				SHOW_RESULT();
				break;
			case 4:
				TYPE_OF_READ.set(4L);
				SHOW_RESULT();
				break;
			case 5:
				WRITE_N_CHAR();
				break;
			case 27:
				break;
			default:
				break;
			}
		}
		// The window is destroyed before GOBACK is thrown, so MAIN never returns normally and its
		// int result is never produced.
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		throw com.iscobol.rts.GobackException.go;

	}

	private final int DRAW_MASK() throws GotoException {
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIFrame("BOX", (BaseGUIControl)null)
			.setStyle("BOX")
			.setSize(LIT_10.theValue.floatValue(), LIT_78.theValue.floatValue())
			.setAtColumn(LIT_2.theValue.floatValue())
			.setAtLine(LIT_1.theValue.floatValue())).endDisplay();
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(TEXT_READ_PROMPT)
			.setAtColumn(LIT_4.theValue.floatValue())
			.setAtLine(LIT_1_WIDE.theValue.floatValue()));
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(TEXT_REVERSE)
			.setAtColumn(LIT_25.theValue.floatValue())
			.setAtLine(LIT_3.theValue.floatValue())
			.setReverse(true));
		// setHighlight is applied twice to the same display, and that has the same effect as
		// applying it once.
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(TEXT_HIGH)
			.setHighlight(true)
			.setAtColumn(LIT_25.theValue.floatValue())
			.setAtLine(LIT_5.theValue.floatValue())
			.setHighlight(true));
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(TEXT_LOW)
			.setAtColumn(LIT_25.theValue.floatValue())
			.setAtLine(LIT_7.theValue.floatValue())
			.setLowlight(true));
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(TEXT_UNDERLINE)
			.setAtColumn(LIT_25.theValue.floatValue())
			.setAtLine(LIT_9.theValue.floatValue())
			.setUnderline(true));
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIFrame("BOX", (BaseGUIControl)null)
			.setStyle("BOX")
			.setSize(LIT_4.theValue.floatValue(), LIT_78.theValue.floatValue())
			.setAtColumn(LIT_2.theValue.floatValue())
			.setAtLine(LIT_11.theValue.floatValue())).endDisplay();
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(TEXT_NEW_STRING)
			.setAtColumn(LIT_4.theValue.floatValue())
			.setAtLine(LIT_11.theValue.floatValue()));
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIFrame("BOX", (BaseGUIControl)null)
			.setStyle("BOX")
			.setSize(LIT_5_ALT.theValue.floatValue(), LIT_78.theValue.floatValue())
			.setAtColumn(LIT_2.theValue.floatValue())
			.setAtLine(LIT_15.theValue.floatValue())).endDisplay();
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(TEXT_WRITEN_STRINGS)
			.setAtColumn(LIT_4.theValue.floatValue())
			.setAtLine(LIT_15.theValue.floatValue()));
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIFrame("BOX", (BaseGUIControl)null)
			.setStyle("BOX")
			.setSize(LIT_6.theValue.floatValue(), LIT_78.theValue.floatValue())
			.setAtColumn(LIT_2.theValue.floatValue())
			.setAtLine(LIT_20.theValue.floatValue())).endDisplay();
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(TEXT_F1)
			.setAtColumn(LIT_4.theValue.floatValue())
			.setAtLine(LIT_21.theValue.floatValue()));
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(TEXT_F2)
			.setAtColumn(LIT_40.theValue.floatValue())
			.setAtLine(LIT_21.theValue.floatValue()));
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(TEXT_F3)
			.setAtColumn(LIT_4.theValue.floatValue())
			.setAtLine(LIT_22.theValue.floatValue()));
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(TEXT_F4)
			.setAtColumn(LIT_40.theValue.floatValue())
			.setAtLine(LIT_22.theValue.floatValue()));
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(TEXT_F5)
			.setAtColumn(LIT_4.theValue.floatValue())
			.setAtLine(LIT_23.theValue.floatValue()));
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(TEXT_ESC)
			.setAtColumn(LIT_40.theValue.floatValue())
			.setAtLine(LIT_23.theValue.floatValue()));
		return 0;
	}

	/**
	 * Clears the buffers, reads the chosen sample line into them, and writes the text and
	 * attributes back at row 16 column 3. It then writes NEW_STRING at row 17 using the same
	 * attributes, so the user's string is shown in the style of the line that was read.
	 */
	private final int SHOW_RESULT() throws GotoException {
		CHARACTER_BUFFER.defaultInitialize();
		ATTRIBUTE_BUFFER.defaultInitialize();
		STRING_LENGTH.defaultInitialize();
		STATUS_CODE.defaultInitialize();
		READ_SCR();
		ROW_NUMBER.set(16L);
		COLUMN_NUMBER.set(3L);
		WRITE_SCR();
		ROW_NUMBER.set(17L);
		// Copies NEW_STRING's 30 bytes to the front of the 128-byte buffer and fills the remaining
		// 98 with spaces, since 30 plus 98 makes 128. ATTRIBUTE_BUFFER is left as READ_SCR filled
		// it.
		System.arraycopy(NEW_STRING.getMemory(),0, CHARACTER_BUFFER.getMemory(),0,30);
		System.arraycopy(com.iscobol.rts.Factory.spaces, 0, CHARACTER_BUFFER.getMemory(), 30, 98);
		WRITE_SCR();
		return 0;
	}

	private final int READ_SCR() throws GotoException {
		switch (TYPE_OF_READ.toint()) {
		case 1:
			ROW_NUMBER.set(2L);
			COLUMN_NUMBER.set(24L);
			break;
		case 2:
			ROW_NUMBER.set(4L);
			COLUMN_NUMBER.set(24L);
			break;
		case 3:
			ROW_NUMBER.set(6L);
			COLUMN_NUMBER.set(24L);
			break;
		case 4:
			ROW_NUMBER.set(8L);
			COLUMN_NUMBER.set(24L);
			break;
		default:
			break;
		}
		// Reads 30 characters and their attributes into the start of the 128-byte buffers.
		STRING_LENGTH.set(30L);
		// The routine's result becomes STATUS_CODE. A CallOverflowException is rethrown wrapped in
		// WrapperException.
		try {((CobolVar) Factory.call("cbl_read_scr_chattrs", null, new CobolVar[]{SCREEN_POSITION.byRef(),CHARACTER_BUFFER.byRef(),ATTRIBUTE_BUFFER.byRef(),STRING_LENGTH.byRef(),})).moveTo(STATUS_CODE);
		} catch (CallOverflowException _ex) {throw new WrapperException(_ex);}
		// A non-zero status is reported as a failed read in a message box. Processing
		// continues afterwards.
		if (STATUS_CODE.theValue.lnUnscValue != LIT_0.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox()
				.setText("Unable to read from the screen")
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
		}
		return 0;
	}

	private final int WRITE_SCR() throws GotoException {
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(SPACES)
			.setSizes(LIT_60.theValue.floatValue())
			.setAtColumn(LIT_5_ALT.theValue.floatValue())
			.setAtLine(ROW_NUMBER.num().add(LIT_1.theValue).floatValue()));
		// Writes 50 characters from the 128-byte buffers, more than the 30 READ_SCR reads. The
		// extra 20 come from whatever the buffers hold beyond position 30.
		STRING_LENGTH.set(50L);
		try {((CobolVar) Factory.call("cbl_write_scr_chattrs", null, new CobolVar[]{SCREEN_POSITION.byRef(),CHARACTER_BUFFER.byRef(),ATTRIBUTE_BUFFER.byRef(),STRING_LENGTH.byRef(),})).moveTo(STATUS_CODE);
		} catch (CallOverflowException _ex) {throw new WrapperException(_ex);}
		// As in READ_SCR, a non-zero status is reported in a message box and processing then
		// continues.
		if (STATUS_CODE.theValue.lnUnscValue != LIT_0.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox()
				.setText("Unable to write to the screen")
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
		}
		return 0;
	}

	/**
	 * Walks the four sample lines with TYPE_OF_READ running from 1 to 4. Each READ_SCR call sets
	 * the position, fills ATTRIBUTE_BUFFER and leaves STRING_LENGTH at 30, and
	 * CBL_WRITE_SCR_N_CHATTR then writes the WCHARACTER code 42 that many times using those
	 * attributes. TYPE_OF_READ ends at 5.
	 */
	private final int WRITE_N_CHAR() throws GotoException {
		LIT_1.moveTo(TYPE_OF_READ);
		while (TYPE_OF_READ.theValue.lnUnscValue <= LIT_4.theValue.lnUnscValue) {
			READ_SCR();
			WCHARACTER.set(42L);
			// The status from this call is moved into STATUS_CODE but is not tested here.
			try {((CobolVar) Factory.call("CBL_WRITE_SCR_N_CHATTR", null, new CobolVar[]{SCREEN_POSITION.byRef(),WCHARACTER.byRef(),ATTRIBUTE_BUFFER.byRef(),STRING_LENGTH.byRef(),})).moveTo(STATUS_CODE);
			} catch (CallOverflowException _ex) {throw new WrapperException(_ex);}
			TYPE_OF_READ.addToMe(1L);
		}
		return 0;
	}

	private final int WIN_EVT() throws GotoException {
		// An EVENT_TYPE of 1 sets CLOSE_WIN to 1, and MAIN's loop leaves at its next condition
		// check. Any other event changes nothing.
		if (EVENT_TYPE.tolong() == LIT_1.theValue.lnUnscValue) {
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
}
