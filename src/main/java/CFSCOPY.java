/*
 * Copies a user-chosen file to a backup named after it with a "-Bk" suffix, through the runtime
 * routine C$FSCOPY, behind a small graphical screen. The constructor lays working-storage
 * variables over byte buffers and declares a screen whose radio buttons, entry field and push
 * buttons raise numeric exception values. MAIN opens a window, shows the screen and loops on
 * ACCEPT, passing each result to EXCEPTION_HANDLING, which dispatches to CHOOSE_FILE, COPY_FILE or
 * the run-mode toggle. WIN_EVT runs as the window's event procedure and sets CLOSE-WIN to end that
 * loop. EXECUTION-TYPE, set in MAIN and by the toggle, decides whether COPY_FILE runs the copy on
 * the client or with a local call.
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
import com.iscobol.rts.CobValue;
import com.iscobol.rts.ErrorBox;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.Version;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CFSCOPY implements IscobolClass, IscobolCall
{
	public void finalize() {
	}
	final public static String[] $comp_flags$ = new String[] { "CFSCOPY", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/builder-samples/../builder-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/builder-samples/../builder-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };
	private static byte[] $classUID$;
	static {
		// The NoSuchMethodError is swallowed so the class still loads on a runtime whose Factory
		// lacks checkCompileFlags.
		try { Factory.checkCompileFlags($comp_flags$); } catch (NoSuchMethodError e){}
		$classUID$ = new byte[] { 115, 117, 115, 116, 115, 118, 115, 118, 115, 112, 115, 115, 118, 115, 115, 117, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };
	}
	/**
	 * Each *_MEM array is the raw storage behind the variable declared after it; child fields
	 * share their parent's array rather than owning one.
	 */
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * OPENSAVE-DATA is the record passed by reference to C$OPENSAVEBOX, so the offsets of its
	 * OPNSAV-* fields set in the constructor must match the layout that routine expects.
	 */
	private byte[] OPENSAVE_DATA_MEM;
	private PicX OPENSAVE_DATA;
	private PicX OPNSAV_FILENAME;
	private NumericVar OPNSAV_FLAGS;
	private PicX OPNSAV_DEFAULT_EXT;
	private PicX OPNSAV_TITLE;
	private PicX OPNSAV_FILTERS;
	private NumericVar OPNSAV_DEFAULT_FILTER;
	private PicX OPNSAV_DEFAULT_DIR;
	private PicX OPNSAV_BASENAME;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	/**
	 * EVENT-STATUS is filled by the runtime for each event; WIN_EVT reads EVENT-TYPE from it and
	 * may write EVENT-ACTION back into it.
	 */
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] TERMINAL_ABILITIES_MEM;
	private PicX TERMINAL_ABILITIES;
	private PicX FILLER_TERMINAL;
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	/**
	 * CLOSE-WIN starts at zero and is set to 1 only by WIN_EVT; MAIN's loop stops once it equals
	 * 1.
	 */
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	private byte[] OPENSAVE_STATUS_MEM;
	private NumericVar OPENSAVE_STATUS;
	private byte[] FILE_NAME_MEM;
	private PicX FILE_NAME;
	private byte[] DEST_FILE_MEM;
	private PicX DEST_FILE;
	private byte[] WSTATUS_MEM;
	private NumericVar WSTATUS;
	private byte[] RB_VALUE_MEM;
	private NumericVar RB_VALUE;
	/**
	 * EXECUTION-TYPE holds one of the letters C, A or S and selects the call style in COPY_FILE.
	 */
	private byte[] EXECUTION_TYPE_MEM;
	private PicX EXECUTION_TYPE;
	/**
	 * E-REMOTE, E-STANDALONE and E-CLIENT are 0/1 flags bound as the enabled state of the radio
	 * buttons and of the file chooser button.
	 */
	private byte[] E_REMOTE_MEM;
	private NumericVar E_REMOTE;
	private byte[] E_STANDALONE_MEM;
	private NumericVar E_STANDALONE;
	private byte[] E_CLIENT_MEM;
	private NumericVar E_CLIENT;
	private byte[] FINDEX_MEM;
	private PicX FINDEX;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl RADIO_BUTTON;
	private BaseGUIControl RADIO_BUTTON_CLIENT;
	private BaseGUIControl RADIO_BUTTON_SERVER;
	private BaseGUIControl LABEL;
	private BaseGUIControl LABEL_INDEX;
	private BaseGUIControl LABEL_SELECT;
	private BaseGUIControl FILE_COPY;
	private BaseGUIControl PB_CHOOSE;
	private BaseGUIControl LABEL_ATTENTION;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
	/**
	 * Builds every variable and the screen before any paragraph runs, so call and perform rely on
	 * a fully constructed instance.
	 */
	public CFSCOPY() {
		OPENSAVE_DATA_MEM = Factory.getMem(1120);
		OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM,0,1120,false,(byte[])null,(CobolVar)null,(java.util.Hashtable)null,"OPENSAVE-DATA",false,false);
		// OPNSAV-* fields overlay OPENSAVE-DATA back to back: filename 0 to 255, flags 256 to 257,
		// extension 258 to 269, title 270 to 349, filters 350 to 861, default filter 862 to 863,
		// directory 864 to 991 and basename 992 to 1119, which ends exactly at the 1120-byte
		// length.
		OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA,0,256,false,(byte[])null,(CobolVar)null,(java.util.Hashtable)null,"OPNSAV-FILENAME",false,false);
		OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA,256,2,false,ZERO,(CobolVar)null,(java.util.Hashtable)null,"OPNSAV-FLAGS",false,4,0,false,false,false);
		OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA,258,12,false,(byte[])null,(CobolVar)null,(java.util.Hashtable)null,"OPNSAV-DEFAULT-EXT",false,false);
		OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA,270,80,false,(byte[])null,(CobolVar)null,(java.util.Hashtable)null,"OPNSAV-TITLE",false,false);
		OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA,350,512,false,(byte[])null,(CobolVar)null,(java.util.Hashtable)null,"OPNSAV-FILTERS",false,false);
		OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA,862,2,false,ZERO,(CobolVar)null,(java.util.Hashtable)null,"OPNSAV-DEFAULT-FILTER",false,4,0,false,false,false);
		OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA,864,128,false,(byte[])null,(CobolVar)null,(java.util.Hashtable)null,"OPNSAV-DEFAULT-DIR",false,false);
		OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA,992,128,false,(byte[])null,(CobolVar)null,(java.util.Hashtable)null,"OPNSAV-BASENAME",false,false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,(CobolVar)null,(java.util.Hashtable)null,"DEFAULT-FONT",false,10,0,false,false,false).setId( FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,(byte[])null,(CobolVar)null,(java.util.Hashtable)null,"EVENT-STATUS",false,false);
		// EVENT-TYPE covers bytes 0 to 3 and EVENT-ACTION byte 24 of the 25-byte EVENT-STATUS
		// buffer.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,(CobolVar)null,(java.util.Hashtable)null,"EVENT-TYPE",false,9,0,false,false,false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,(CobolVar)null,(java.util.Hashtable)null,"EVENT-ACTION",false,2,0,false,false,false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,(byte[])null,(CobolVar)null,(java.util.Hashtable)null,"SCREEN-CONTROL",false,false);
		// ACCEPT-CONTROL is the first byte of SCREEN-CONTROL; MAIN sets it to 4 after each handled
		// accept.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,(CobolVar)null,(java.util.Hashtable)null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		TERMINAL_ABILITIES_MEM = Factory.getMem(120);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM,0,120,false,(byte[])null,(CobolVar)null,(java.util.Hashtable)null,"TERMINAL-ABILITIES",false,false);
		// The unnamed one-byte field at offset 34 of TERMINAL-ABILITIES is the flag MAIN compares
		// with "Y" to choose remote mode.
		FILLER_TERMINAL = Factory.getVarAlphanum(TERMINAL_ABILITIES,34,1,false,(byte[])null,(CobolVar)null,(java.util.Hashtable)null,null,false,false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,(CobolVar)null,(java.util.Hashtable)null,"LM-ZOOM",false,10,0,false,false,false).setId( LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,(CobolVar)null,(java.util.Hashtable)null,"CRT-STATUS",false,5,0,false,false,false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,(CobolVar)null,(java.util.Hashtable)null,"HWIN",false,10,0,false,false,false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,(CobolVar)null,(java.util.Hashtable)null,"CONTROL-FONT",false,10,0,false,false,false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,(CobolVar)null,(java.util.Hashtable)null,"CLOSE-WIN",false,1,0,false,false,false);
		OPENSAVE_STATUS_MEM = Factory.getMem(1);
		OPENSAVE_STATUS = Factory.getVarDisplayAcu(OPENSAVE_STATUS_MEM,0,1,false,null,(CobolVar)null,(java.util.Hashtable)null,"OPENSAVE-STATUS",false,1,0,true,false,false);
		FILE_NAME_MEM = Factory.getMem(256);
		FILE_NAME = Factory.getVarAlphanum(FILE_NAME_MEM,0,256,false,(byte[])null,(CobolVar)null,(java.util.Hashtable)null,"FILE-NAME",false,false);
		DEST_FILE_MEM = Factory.getMem(256);
		DEST_FILE = Factory.getVarAlphanum(DEST_FILE_MEM,0,256,false,(byte[])null,(CobolVar)null,(java.util.Hashtable)null,"DEST-FILE",false,false);
		WSTATUS_MEM = Factory.getMem(5);
		WSTATUS = Factory.getVarDisplayAcu(WSTATUS_MEM,0,5,false,null,(CobolVar)null,(java.util.Hashtable)null,"WSTATUS",false,5,0,true,false,false);
		RB_VALUE_MEM = Factory.getMem(1);
		RB_VALUE = Factory.getVarDisplayAcu(RB_VALUE_MEM,0,1,false,null,(CobolVar)null,(java.util.Hashtable)null,"RB-VALUE",false,1,0,false,false,false);
		EXECUTION_TYPE_MEM = Factory.getMem(1);
		EXECUTION_TYPE = Factory.getVarAlphanum(EXECUTION_TYPE_MEM,0,1,false,(byte[])null,(CobolVar)null,(java.util.Hashtable)null,"EXECUTION-TYPE",false,false);
		E_REMOTE_MEM = Factory.getMem(1);
		E_REMOTE = Factory.getVarDisplayAcu(E_REMOTE_MEM,0,1,false,null,(CobolVar)null,(java.util.Hashtable)null,"E-REMOTE",false,1,0,false,false,false);
		E_STANDALONE_MEM = Factory.getMem(1);
		E_STANDALONE = Factory.getVarDisplayAcu(E_STANDALONE_MEM,0,1,false,null,(CobolVar)null,(java.util.Hashtable)null,"E-STANDALONE",false,1,0,false,false,false);
		E_CLIENT_MEM = Factory.getMem(1);
		E_CLIENT = Factory.getVarDisplayAcu(E_CLIENT_MEM,0,1,false,null,(CobolVar)null,(java.util.Hashtable)null,"E-CLIENT",false,1,0,false,false,false);
		FINDEX_MEM = Factory.getMem(32);
		FINDEX = Factory.getVarAlphanumPrv(FINDEX_MEM,0,32,false,(byte[])null,(CobolVar)null,(java.util.Hashtable)null,"FINDEX",false,false);
		// The program name is registered with the GUI environment before any control is declared.
		ScrFactory.getGUIEnviroment().setProgName("CFSCOPY");
		MASK_MEM = Factory.getMem(0);
		// MASK is the screen that owns all controls below; each control passes MASK as its parent
		// and is finished with endDeclaration.
		MASK = ScrFactory.getControl("MASK",null,(java.util.Hashtable)null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// The three radio buttons share RB-VALUE and group 1, holding group values 1, 2 and 3, and
		// each raises exception 103 so EXCEPTION_HANDLING can reapply the mode when the choice
		// changes.
		RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON",MASK).setAtColumn(2).setAtLine(2).setTitle(TITLE_STAND_ALONE).setPrompt(true).setEnabled(E_STANDALONE).setUsing(RB_VALUE,"NO_TABLE").setProp("GROUP",ONE).setProp("GROUP-VALUE",ONE).setProp("EXCEPTION-VALUE",EXC_CLIENT_TOGGLE).endDeclaration();
		RADIO_BUTTON_CLIENT = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1",MASK).setAtColumn(17).setAtLine(2).setTitle(TITLE_RUN_ON_CLIENT).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE,"NO_TABLE").setProp("GROUP",ONE).setProp("GROUP-VALUE",TWO).setProp("EXCEPTION-VALUE",EXC_CLIENT_TOGGLE).endDeclaration();
		RADIO_BUTTON_SERVER = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2",MASK).setAtColumn(34).setAtLine(2).setTitle(TITLE_RUN_ON_SERVER).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE,"NO_TABLE").setProp("GROUP",ONE).setProp("GROUP-VALUE",THREE).setProp("EXCEPTION-VALUE",EXC_CLIENT_TOGGLE).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL",MASK).setAtColumn(2).setAtLine(4).setTitle(TITLE_CURRENT_INDEX).setPrompt(true).endDeclaration();
		// LABEL-INDEX shows FINDEX, which MAIN fills before the screen is displayed.
		LABEL_INDEX = ScrFactory.getGUILabel("LABEL$1",MASK).setAtColumn(20).setTitle((CobValue)FINDEX).setPrompt(true).endDeclaration();
		LABEL_SELECT = ScrFactory.getGUILabel("LABEL$2",MASK).setSizesInCell(true).setSizes(20).setAtColumn(2).setAtLine(6).setTitle(TITLE_SELECT_FILE).setPrompt(true).endDeclaration();
		// FILE-COPY edits FILE-NAME; MAX-TEXT of 256 matches FILE-NAME's 256 bytes.
		FILE_COPY = ScrFactory.getGUIEntryField("FILE_COPY",MASK).setSizesInCell(true).setSizes(COPY_WIDTH.theValue.floatValue()).setAtColumn(2).setAtLine(8).setPrompt(true).setUsing(FILE_NAME,"NO_TABLE").setProp("MAX-TEXT",MAX_TEXT).endDeclaration();
		// PB-CHOOSE is placed two columns past the entry field on the same line, is enabled by
		// E-CLIENT and raises exception 101 for CHOOSE_FILE.
		PB_CHOOSE = ScrFactory.getGUIPushButton("PB_CHOOSE",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(4).addColumn(2).setAtLine(8).setTitle(TITLE_ELLIPSIS).setPrompt(true).setEnabled(E_CLIENT).setProp("EXCEPTION-VALUE",EXC_CHOOSE_FILE).endDeclaration();
		LABEL_ATTENTION = ScrFactory.getGUILabel("LABEL$3",MASK).setAtColumn(2).setAtLine(10).setTitle(TITLE_ATTENTION).setPrompt(true).endDeclaration();
		// The backup button raises exception 102, which EXCEPTION_HANDLING routes to COPY_FILE.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(FIFTEEN.theValue.floatValue()).setAtColumn(2).setAtLine(12).setTitle(TITLE_CREATE_BACKUP).setPrompt(true).setProp("EXCEPTION-VALUE",EXC_COPY_FILE).endDeclaration();
		// PB-EXIT raises 27, the same value as ESCAPE_KEY, so pressing it leaves CRT-STATUS at 27
		// and ends MAIN's loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(EXIT_COLUMN.theValue.floatValue()).setAtLine(20).setTitle(TITLE_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE",ESCAPE_KEY).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN-CODE is an 8-byte binary set to zero; call returns it when a GOBACK carries no
		// value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,(CobolVar)null,(java.util.Hashtable)null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,(byte[])null,(CobolVar)null,(java.util.Hashtable)null,"TRANSACTION-STATUS",false,false);
	}
	private Throwable EXCEPTION_OBJECT;
	public java.lang.Object[] _setCommandLineArgs(String[] args) {
		java.lang.Object[] callArgs = null;
		final Factory factory = Factory.get();
		// Storing the arguments here makes call skip its own copy, since call fills gArgs only
		// while it is null.
		this.gArgs = args; factory.gArgs = args;
		return callArgs;
	}
	/**
	 * Entry point when run from the command line: runs the program, follows requested run-unit
	 * restarts and always ends the JVM with an exit code.
	 */
	public static void main(String[] args) {
		java.lang.Object[] callArgs = null;
		Object[] argv = args;
		ScreenUtility.getGuiFactory();
		IscobolCall program = new CFSCOPY();
		callArgs = ((CFSCOPY)program)._setCommandLineArgs(args);
		Logger logger = LoggerFactory.get(2);
	// Each pass runs one program; only a NewRunUnitException loops back, every other outcome falls
	// through to stopRun and System.exit.
	while (true) { // restarts when a new run unit is requested
		int exitCode;
		try {
			program = Factory.activeCallsPush(program, argv);
			if (logger != null)
				logger.info("ENTER PROGRAM 'CFSCOPY' {");
			exitCode = ((CobolVar)program.call(callArgs)).toint();
		} 
			catch (com.iscobol.rts.NewRunUnitException _argException) {
			// The pushed call frame is popped before switching, and the new program and its
			// arguments replace the current ones for the next pass.
			Factory.activeCallsPop();
			program = _argException.call;
			argv = _argException.argv;
			callArgs = _argException.argv;
			continue;
			}
			catch (com.iscobol.rts.StopRunException _argException) {
			// STOP RUN supplies its own exit code, which becomes the process exit status.
			exitCode = _argException.getExitCode();
			}
			catch (Throwable __exception) {
				// Any other failure is logged with its full stack trace when a current log exists,
				// shown to the user, and mapped to exit code 255.
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter str = new StringWriter();
					__exception.printStackTrace(new PrintWriter(str));
					currLog.info( str.toString());
				}
				ErrorBox.show(__exception);
				exitCode = 255;
			} finally {
				if (logger != null)
					logger.info("EXIT PROGRAM 'CFSCOPY' }");
			}
			Factory.stopRun(exitCode);
			System.exit(exitCode);
		}
	}
	public int iscobolVersion() { return 1131; }
	public int iscobolRequired() { return 1128; }
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("C$FSCOPY Routine");
	static final PicX TITLE_CURRENT_INDEX = Factory.getStrLiteral("current file.index:");
	static final NumericVar ESCAPE_KEY = Factory.getNumLiteral(27L,2,0,false);
	static final PicX TITLE_RUN_ON_SERVER = Factory.getStrLiteral("Run on Server");
	static final PicX TITLE_EXIT = Factory.getStrLiteral("Exit");
	static final PicX YES = Factory.getStrLiteral("Y");
	static final PicX TITLE_CREATE_BACKUP = Factory.getStrLiteral("Create &Backup");
	static final PicX SERVER_TYPE = Factory.getStrLiteral("S");
	static final NumericVar MAX_TEXT = Factory.getNumLiteral(256L,3,0,false);
	static final PicX USER_HOME_PROP = Factory.getStrLiteral("user.home");
	static final NumericVar WINDOW_CLOSE_EVENT = Factory.getNumLiteral(16415L,5,0,false);
	static final NumericVar WINDOW_SIZE = Factory.getNumLiteral(70L,2,0,false);
	static final PicX BACKUP_SUFFIX = Factory.getStrLiteral("-Bk");
	static final NumericVar TEN = Factory.getNumLiteral(10L,2,0,false);
	static final NumericVar THIRTY_FOUR = Factory.getNumLiteral(34L,2,0,false);
	static final NumericVar TWELVE = Factory.getNumLiteral(12L,2,0,false);
	static final PicX CLIENT_TYPE = Factory.getStrLiteral("C");
	static final PicX TITLE_ELLIPSIS = Factory.getStrLiteral("...");
	static final PicX ALONE_TYPE = Factory.getStrLiteral("A");
	static final NumericVar FIFTEEN = Factory.getNumLiteral(15L,2,0,false);
	static final PicX TITLE_ATTENTION = Factory.getStrLiteral("Attention: the use of the extension depends on your file handler configuration");
	static final NumericVar SEVENTEEN = Factory.getNumLiteral(17L,2,0,false);
	static final PicX TITLE_RUN_ON_CLIENT = Factory.getStrLiteral("Run on Client");
	static final PicX ALL_FILES_FILTER = Factory.getStrLiteral("All Files (*.*)");
	static final PicX TITLE_SELECT_FILE = Factory.getStrLiteral("Select a file:");
	static final PicX SPACE = Factory.getFigurativeSpace();
	static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar EXC_CHOOSE_FILE = Factory.getNumLiteral(101L,3,0,false);
	static final NumericVar THREE = Factory.getNumLiteral(3L,1,0,false);
	static final NumericVar EXC_COPY_FILE = Factory.getNumLiteral(102L,3,0,false);
	static final NumericVar EXC_CLIENT_TOGGLE = Factory.getNumLiteral(103L,3,0,false);
	static final NumericVar FOUR = Factory.getNumLiteral(4L,1,0,false);
	static final PicX FILE_INDEX_NAME = Factory.getStrLiteral("file.index");
	static final PicX TITLE_STAND_ALONE = Factory.getStrLiteral("Stand alone");
	static final NumericVar SIX = Factory.getNumLiteral(6L,1,0,false);
	static final PicX JISAM_HANDLER = Factory.getStrLiteral("jisam");
	static final NumericVar EIGHT = Factory.getNumLiteral(8L,1,0,false);
	static final NumericVar EXIT_COLUMN = Factory.getNumLiteral(62L,2,0,false);
	static final NumericVar COPY_WIDTH = Factory.getNumLiteral(63L,2,0,false);
	static final NumericVar TWENTY = Factory.getNumLiteral(20L,2,0,false);
	static final NumericVar WINDOW_LINES = Factory.getNumLiteral(21L,2,0,false);
	static final NumericVar WINDOW_COLUMN = Factory.getNumLiteral(65L,2,0,false);
	String[] gArgs;
	/**
	 * Runs the procedure division from paragraph 1 through 5; MAIN never returns normally and
	 * leaves through GobackException, so the trailing return is reached when the GOBACK has no
	 * return value.
	 */
	public java.lang.Object call(java.lang.Object[] args) {
		Version.checkVersion(this);
		// When invoked as a called program rather than from main, the argument objects are turned
		// into strings, null entries left null, and published to the Factory.
		if (gArgs == null && args != null) { gArgs = new String[args.length]; for (int i = 0; i < args.length; i++) { if (args[i] != null) { gArgs[i] = args[i].toString(); } } Factory.get().gArgs = gArgs; }
		int start = 1;
		int end = 5;
		try { 
		try { 
			perform(start, end); 
		} 
			catch (com.iscobol.rts.GobackException ge) { 
				if (ge.getReturnValue() != null) { 
				CobolVar ISCGEN_RETURN_VALUE_CV = ge.getReturnValue();
					return ISCGEN_RETURN_VALUE_CV;
				} 
			} 
		} catch (Throwable __exception) {
			throw __exception;
		}
		return RETURN_CODE;
	}

	/**
	 * Executes paragraphs from anInt to anInt2 by case fall-through: with 1 and 5, MAIN runs first
	 * and, if it returned, execution falls into the later cases until the case matching anInt2
	 * stops the loop.
	 */
	public void perform(int anInt, int anInt2) {
		boolean repeatPerform = true;
		while( repeatPerform) {
			try { 
			switch(anInt) {
			case 1:
				anInt  = MAIN();
				if (anInt2 == 1) { 
					repeatPerform = false;
					break;
				}
			case 2:
				anInt  = EXCEPTION_HANDLING();
				if (anInt2 == 2) { 
					repeatPerform = false;
					break;
				}
			case 3:
				anInt  = CHOOSE_FILE();
				if (anInt2 == 3) { 
					repeatPerform = false;
					break;
				}
			case 4:
				anInt  = COPY_FILE();
				if (anInt2 == 4) { 
					repeatPerform = false;
					break;
				}
			case 5:
				anInt  = WIN_EVT();
				if (anInt2 == 5) { 
					repeatPerform = false;
					break;
				}
			default:
				repeatPerform = false;
			}
			} catch (GotoException eaGotoCS) {
				// A GO TO restarts the switch at the target paragraph number instead of falling
				// through.
				anInt  = eaGotoCS.parNum;
			} catch (ExitSectionException eaGotoCS) {
				// EXIT SECTION ends the whole perform range.
				repeatPerform = false;
			} 
		}
	}

	private final int MAIN()
		throws GotoException
	{
	{
		try {
			// FINDEX takes the value of the "file.index" setting; when the accept fails, the 32
			// bytes of "jisam" are copied in instead.
			FINDEX.set(Factory.acceptFromEnv(FILE_INDEX_NAME.toString(),true));
		} catch (AcceptException __exception) {
			EXCEPTION_OBJECT = __exception;
			Factory.cp(JISAM_HANDLER.getMemory(),FINDEX.getMemory(),0,32);
		}
		// TERMINAL-ABILITIES must be filled before the flag at offset 34 is tested below.
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
		// With the remote flag "Y", the client and server radio buttons are enabled, "Run on
		// Client" is preselected (RB-VALUE 2) and the mode is C; otherwise only "Stand alone" is
		// enabled, RB-VALUE is 1 and the mode is A.
		if ((FILLER_TERMINAL.compareTo(YES) == 0)) {
			E_REMOTE.set(1L);
			E_STANDALONE.setAllZero();
			RB_VALUE.set(2L);
			Factory.cp(CLIENT_TYPE.getMemory(),EXECUTION_TYPE.getMemory(),0);
		}
		else {
			E_REMOTE.setAllZero();
			E_STANDALONE.set(1L);
			RB_VALUE.set(1L);
			Factory.cp(ALONE_TYPE.getMemory(),EXECUTION_TYPE.getMemory(),0);
		}
		// The chooser starts enabled in both modes, since C and A both leave it on.
		E_CLIENT.set(1L);
		try {
			// CUST_FONT may supply a control font; if the call overflows, DEFAULT-FONT is used
			// instead, so CONTROL-FONT always holds a font before the window is opened.
			RETURN_CODE.set(Factory.call("CUST_FONT",null,new CobolVar[] {CONTROL_FONT.byRef()}));
		} catch (com.iscobol.rts.CallOverflowException __exception) {
			EXCEPTION_OBJECT = __exception;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		synchronized( ScrFactory.getGUIEnviroment()) {
		// The window is opened under the GUI environment's lock; setEventProc(this,5,5,...) makes
		// paragraph 5, WIN_EVT, the event procedure, and setHandle stores the window handle in
		// HWIN for the later destroy.
		ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(WINDOW_LINES.theValue.floatValue(),WINDOW_SIZE.theValue.floatValue()).setAtColumn(WINDOW_COLUMN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,5,5,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WINDOW_SIZE).setMinLines(WINDOW_LINES).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		} ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Repeats until CRT-STATUS equals 27 (Escape or PB-EXIT) or WIN_EVT has set CLOSE-WIN to
		// 1.
		while( ( CRT_STATUS.theValue.lnUnscValue != ESCAPE_KEY.theValue.lnUnscValue) && ( CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue)) {
			{
				try {
					Object acceptResult = null;
					int eventAction = 0;
					CobolRecordAccept acceptRecord = null;
					// A null timeout makes each accept wait without limit.
					ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
					do {
						// The inner loop keeps accepting on MASK until the environment reports the
						// accept as terminated; a response and exception handling are issued only
						// when the event action is not 2.
						acceptResult = ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,acceptRecord,false);
						acceptRecord = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),acceptResult,true,false);
						eventAction = ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,acceptRecord);
						if (eventAction != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptRecord);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptRecord,true);
						} 
					} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptRecord,true)); 
				} catch (AcceptException __exception) {
					// A failed accept is recorded and the loop still goes on to EXCEPTION_HANDLING
					// with whatever CRT-STATUS holds.
					EXCEPTION_OBJECT = __exception;
				}
				EXCEPTION_HANDLING();
				ACCEPT_CONTROL.set(4L);
			}
		}
		// The screen, window and font are destroyed in that order before GOBACK, which is how MAIN
		// always ends.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}



	}
	/**
	 * Acts on the last CRT-STATUS: 101 opens the chooser, 102 copies, 103 reapplies the run mode,
	 * and any other value, such as 27 or a plain Enter, does nothing.
	 */
	private final int EXCEPTION_HANDLING()
		throws GotoException
	{
	{
		switch(CRT_STATUS.toint()) {
		case 101:
			{
				CHOOSE_FILE();
			}
			break;
		case 102:
			{
				COPY_FILE();
			}
			break;
		case 103:
			{
				// 1 from the stand-alone button selects "A" and keeps the chooser enabled. Any value
				// other than 1 and 2 selects "S" and disables it. COPY-FILE treats "A" and "S"
				// alike, with a local call.
				if ((RB_VALUE.theValue.lnUnscValue == TWO.theValue.lnUnscValue)) {
					Factory.cp(CLIENT_TYPE.getMemory(),EXECUTION_TYPE.getMemory(),0);
					E_CLIENT.set(1L);
				}
				else if ((RB_VALUE.theValue.lnUnscValue == ONE.theValue.lnUnscValue)) {
					Factory.cp(ALONE_TYPE.getMemory(),EXECUTION_TYPE.getMemory(),0);
					E_CLIENT.set(1L);
				}
				else {
					Factory.cp(SERVER_TYPE.getMemory(),EXECUTION_TYPE.getMemory(),0);
					E_CLIENT.setAllZero();
				}
				// The chooser button is re-enabled or disabled on the live screen to match the new
				// E-CLIENT value.
				ScrFactory.getGUIEnviroment().modifyControl(PB_CHOOSE).modifyEnabled(E_CLIENT).endModify();
			}
			break;
		default:
		}
	}
		return 0;



	}
	/**
	 * Shows an open dialog starting in the user's home directory and, if a file is picked, puts
	 * its name into FILE-NAME and the entry field.
	 */
	private final int CHOOSE_FILE()
		throws GotoException
	{
	{
		// Every OPNSAV-* field is reset first so nothing from an earlier dialog leaks into this
		// one.
		OPNSAV_FILENAME.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();
		try {
			// The home directory is looked up through a client call, so in remote mode it is the
			// client machine's user.home; an overflow is rethrown wrapped.
			RETURN_CODE.set(Factory.clientCall("C$GETENV",new Object[] {USER_HOME_PROP.byVal(),OPNSAV_DEFAULT_DIR.byRef()}));
		} catch (com.iscobol.rts.CallOverflowException __exception) {
			throw new com.iscobol.rts.WrapperException(__exception);
		}
		OPNSAV_DEFAULT_FILTER.set(1L);
		// The filter text is copied into the 512-byte filters area starting at offset 350 of the
		// shared OPENSAVE-DATA storage, and filter 1 is made the default.
		Factory.cp(ALL_FILES_FILTER.getMemory(),OPNSAV_FILTERS.getMemory(),350,512);
		try {
			((CobolVar)Factory.call("C$OPENSAVEBOX",null,new Object[] {TWO.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
		} catch (com.iscobol.rts.CallOverflowException __exception) {
			throw new com.iscobol.rts.WrapperException(__exception);
		}
		// Only a positive status from the dialog counts as a selection; zero or a cancel leaves
		// FILE-NAME unchanged.
		if ((OPENSAVE_STATUS.theValue.lnUnscValue > ZERO.theValue.lnUnscValue)) {
			// Copies the full 256 bytes, so FILE-NAME receives the chosen name with its padding
			// intact.
			System.arraycopy(OPNSAV_FILENAME.getMemory(),0,FILE_NAME.getMemory(),0,256);
			ScrFactory.getGUIEnviroment().modifyControl(FILE_COPY).modifyUsing(FILE_NAME,"NO_TABLE").endModify();
		}
	}
		return 0;



	}
	/**
	 * Builds the backup name, runs C$FSCOPY for the current mode and reports the result in a
	 * message box.
	 */
	private final int COPY_FILE()
		throws GotoException
	{
	{
		DEST_FILE.defaultInitialize();
		// DEST-FILE gets FILE-NAME up to its first space followed by "-Bk", for example "data.dat"
		// padded with spaces gives "data.dat-Bk"; the initialize first clears any earlier name.
		DEST_FILE.stringByte(new CobolVar[] {FILE_NAME,BACKUP_SUFFIX},new CobolVar[] {SPACE,(CobolVar)null},new boolean[] {true,false},(java.util.Hashtable)null,false);
		// Reads the entry field's current text back into FILE-NAME, picking up anything typed by
		// hand, before the copy call.
		ScrFactory.getGUIEnviroment().inquireControl(FILE_COPY).getUsing(FILE_NAME,"NO_TABLE").endInquire();
		// Mode C runs C$FSCOPY on the client; modes A and S both use a local call, and any other
		// value skips the call, leaving WSTATUS as it was.
		if ((1 == ((EXECUTION_TYPE.compareTo(CLIENT_TYPE) == 0) ? 1 : 0))) {
			try {
				((CobolVar)Factory.clientCall("C$FSCOPY",new CobolVar[] {FILE_NAME.byRef(),DEST_FILE.byRef()})).moveTo(WSTATUS);
			} catch (com.iscobol.rts.CallOverflowException __exception) {
				throw new com.iscobol.rts.WrapperException(__exception);
			}
		}
		else
		if ((1 == ((EXECUTION_TYPE.compareTo(ALONE_TYPE) == 0) ? 1 : 0)) || (1 == ((EXECUTION_TYPE.compareTo(SERVER_TYPE) == 0) ? 1 : 0))) {
			try {
				((CobolVar)Factory.call("C$FSCOPY",null,new CobolVar[] {FILE_NAME.byRef(),DEST_FILE.byRef()})).moveTo(WSTATUS);
			} catch (com.iscobol.rts.CallOverflowException __exception) {
				throw new com.iscobol.rts.WrapperException(__exception);
			}
		}
		// WSTATUS 0 shows a success box with icon 1 and 1 shows an error box with icon 2; any
		// other status shows nothing.
		switch(WSTATUS.toint()) {
		case 0:
			{
				ScrFactory.getGUIMessageBox().setText("Copy successful").setIcon(ONE).setAcceptTimeout(null).isCp(false).show(null);
			}
			break;
		case 1:
			{
				ScrFactory.getGUIMessageBox().setText("Error during the copy").setIcon(TWO).setAcceptTimeout(null).isCp(false).show(null);
			}
			break;
		default:
		}
	}
		return 0;



	}
	/**
	 * Runs as the window's event procedure: EVENT-TYPE 1 sets CLOSE-WIN, and WINDOW_CLOSE_EVENT
	 * also sets EVENT-ACTION to 7 before setting CLOSE-WIN, which ends MAIN's accept loop.
	 */
	private final int WIN_EVT()
		throws GotoException
	{
		{
			if ((EVENT_TYPE.num().compareTo(ONE.theValue) == 0)) {
				CLOSE_WIN.set(1L);
			}
			else
			if ((EVENT_TYPE.num().compareTo(WINDOW_CLOSE_EVENT.theValue) == 0)) {
				EVENT_ACTION.set(7L);
				CLOSE_WIN.set(1L);
			}
		}
		return 0;
	}

}
