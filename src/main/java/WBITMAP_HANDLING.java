/*
 * Runs a GUI demo that loads an image file into a bitmap control, lets the user pick the file
 * through an open dialog and choose how the image is loaded, and opens the program's own source in
 * a text viewer. The constructor lays out every data item over byte buffers and declares the
 * screen controls. main drives call, call runs the sections through perform, and MAIN opens the
 * window and loops on user input. Each accept's exit status goes to EXCEPTION_HANDLING, which
 * routes it to the other sections. All sections share the instance fields, above all
 * EXECUTION_TYPE, BITMAP_PATH and the bitmap handle H_BITMAP.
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
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * One instance holds all working data and controls, so every section method reads and writes the
 * same fields rather than passing parameters.
 */
public class WBITMAP_HANDLING implements IscobolClass, IscobolCall {
	/**
	 * Command-line arguments as strings, set by _setCommandLineArgs or built from argv by call
	 * when still null.
	 */
	String[] gArgs;
	public WBITMAP_HANDLING(){
		
		// Each top-level item gets its own buffer from Factory.getMem, and sub-items are views at
		// an offset into their parent, so EVENT_TYPE is the first 4 bytes of EVENT_STATUS and
		// changes with it.
		EVENT_STATUS_MEM = Factory.getMem(25); 
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0, 25, false, null,  null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null,  null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10); 
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0, 10, false, null,  null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL is the first byte of SCREEN_CONTROL, the block that accept and its
		// helpers fill in MAIN.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0, 1, false, null,  null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4); 
		// DEFAULT_FONT gets the id of the font named "DEFAULT-FONT"; MAIN copies it into
		// CONTROL_FONT when the CUST_FONT call overflows.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0, 4, false, null,  null, null, "DEFAULT-FONT", false, 10, 0, false, false, false);DEFAULT_FONT.setId(FontCmp.getFont("DEFAULT-FONT")); 
		// OPENSAVE_DATA is passed whole to C$OPENSAVEBOX, so its sub-fields must keep these
		// offsets, which tile the 1120 bytes exactly: 256 + 2 + 12 + 80 + 512 + 2 + 128 + 128 =
		// 1120.
		OPENSAVE_DATA_MEM = Factory.getMem(1120); 
		OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM,0, 1120, false, null,  null, null, "OPENSAVE-DATA", false, false);
		OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA,0, 256, false, null,  null, null, "OPNSAV-FILENAME", false, false);
		OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, ZERO,  null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
		OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA,258, 12, false, null,  null, null, "OPNSAV-DEFAULT-EXT", false, false);
		OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA,270, 80, false, null,  null, null, "OPNSAV-TITLE", false, false);
		OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA,350, 512, false, null,  null, null, "OPNSAV-FILTERS", false, false);
		OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, ZERO,  null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
		OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA,864, 128, false, null,  null, null, "OPNSAV-DEFAULT-DIR", false, false);
		OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA,992, 128, false, null,  null, null, "OPNSAV-BASENAME", false, false);
		TERMINAL_ABILITIES_MEM = Factory.getMem(120); 
		TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM,0, 120, false, null,  null, null, "TERMINAL-ABILITIES", false, false);
		// The single byte at offset 34 of TERMINAL_ABILITIES, which MAIN compares with "Y" to
		// choose remote or stand-alone setup.
		TERMINAL_FILLER = Factory.getVarAlphanum(TERMINAL_ABILITIES,34, 1, false, null,  null, null, null, false, false);
		LM_ZOOM_MEM = Factory.getMem(4); 
		// LM_ZOOM takes the id of the "LM-ZOOM" layout and becomes the window's layout manager;
		// BMP1 passes it LAYOUT-DATA 17.
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0, 4, false, null,  null, null, "LM-ZOOM", false, 10, 0, false, false, false);LM_ZOOM.setId(LayoutCmp.getLayout("LM-ZOOM")); 
		CRT_STATUS_MEM = Factory.getMem(4); 
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0, 4, false, null,  null, null, "CRT-STATUS", false, 4, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4); 
		HWIN = Factory.getVarObject(HWIN_MEM,0, 4, false, null,  null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4); 
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0, 4, false, null,  null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1); 
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0, 1, false, ZERO,  null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		BITMAP_PATH_MEM = Factory.getMem(256); 
		BITMAP_PATH = Factory.getVarAlphanum(BITMAP_PATH_MEM,0, 256, false, null,  null, null, "BITMAP-PATH", false, false);
		H_BITMAP_MEM = Factory.getMem(4); 
		// Signed 4-byte binary that holds the handle W$BITMAP returns, or one of the negative
		// results -1 to -4 that SHOW_IMAGE turns into messages.
		H_BITMAP = Factory.getVarBinary(H_BITMAP_MEM,0, 4, false, null,  null, null, "H-BITMAP", false, 9, 0, true, false, false, false);
		RB_VALUE_MEM = Factory.getMem(1); 
		// All three radio buttons are bound to RB_VALUE, each with its own group value 1, 2 or 3,
		// so RB_VALUE holds the selected one.
		RB_VALUE = Factory.getVarDisplayAcu(RB_VALUE_MEM,0, 1, false, null,  null, null, "RB-VALUE", false, 1, 0, false, false, false);
		EXECUTION_TYPE_MEM = Factory.getMem(1); 
		EXECUTION_TYPE = Factory.getVarAlphanum(EXECUTION_TYPE_MEM,0, 1, false, null,  null, null, "EXECUTION-TYPE", false, false);
		E_REMOTE_MEM = Factory.getMem(1); 
		E_REMOTE = Factory.getVarDisplayAcu(E_REMOTE_MEM,0, 1, false, null,  null, null, "E-REMOTE", false, 1, 0, false, false, false);
		E_STANDALONE_MEM = Factory.getMem(1); 
		E_STANDALONE = Factory.getVarDisplayAcu(E_STANDALONE_MEM,0, 1, false, null,  null, null, "E-STANDALONE", false, 1, 0, false, false, false);
		E_CLIENT_MEM = Factory.getMem(1); 
		E_CLIENT = Factory.getVarDisplayAcu(E_CLIENT_MEM,0, 1, false, null,  null, null, "E-CLIENT", false, 1, 0, false, false, false);
		V_BMP1_MEM = Factory.getMem(1); 
		// Starts at 1 so BMP1 is visible before the first load; SHOW_IMAGE sets it to 0 or 1 after
		// each load.
		V_BMP1 = Factory.getVarDisplayAcu(V_BMP1_MEM,0, 1, false, ONE,  null, null, "V-BMP1", false, 1, 0, false, false, false);
		BASE_SORG_PATH_MEM = Factory.getMem(100); 
		BASE_SORG_PATH = Factory.getVarAlphanumPrv(BASE_SORG_PATH_MEM,0, 100, false, null,  null, null, "BASE-SORG-PATH", false, false);
		COMMAND_MEM = Factory.getMem(100); 
		COMMAND = Factory.getVarAlphanum(COMMAND_MEM,0, 100, false, null,  null, null, "COMMAND", false, false);
		ScrFactory.getGUIEnviroment().setProgName("WBITMAP_HANDLING");
		MASK_MEM = Factory.getMem(0); 
		// MASK is the parent screen; every control below is attached by passing MASK, and MAIN
		// displays and destroys them all through it.
		MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// Clicking any of the three radio buttons ends the accept with status 103, which
		// EXCEPTION_HANDLING reads to switch EXECUTION_TYPE; "Stand alone" is enabled by
		// E_STANDALONE, the other two by E_REMOTE.
		RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON",MASK).setAtColumn(2f).setAtLine(2f).setTitle(STAND_ALONE_TITLE).setPrompt(true).setEnabled(E_STANDALONE).setUsing(RB_VALUE,"NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", ONE).setProp("EXCEPTION-VALUE", CRT_STATUS_103).endDeclaration();
		RADIO_BUTTON_1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1",MASK).setAtColumn(17f).setAtLine(2f).setTitle(RUN_ON_CLIENT).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE,"NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", TWO).setProp("EXCEPTION-VALUE", CRT_STATUS_103).endDeclaration();
		RADIO_BUTTON_2 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2",MASK).setAtColumn(34f).setAtLine(2f).setTitle(RUN_ON_SERVER).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE,"NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", THREE).setProp("EXCEPTION-VALUE", CRT_STATUS_103).endDeclaration();
		// The image area, 13 lines by 66 columns; SHOW_IMAGE sets its visibility and its
		// BITMAP-HANDLE property.
		BMP1 = ScrFactory.getGUIBitmap("BMP1",MASK).setStyle("USE-NOTIFY-MOUSE").setLinesInCell(true).setSizesInCell(true).setSize(13f,66f).setAtColumn(3f).setAtLine(4f).setPrompt(true).setVisible(V_BMP1).setProp("LAYOUT-DATA", SEVENTEEN).endDeclaration();
		// EF1 is bound to BITMAP_PATH, so text typed there is the path that PB_IMAGE loads.
		EF1 = ScrFactory.getGUIEntryField("EF1",MASK).setSizesInCell(true).setSizes(48f).setAtColumn(2f).setAtLine(18f).setPrompt(true).setUsing(BITMAP_PATH,"NO_TABLE").endDeclaration();
		// Status 101 runs CHOOSE_IMAGE; the button follows E_CLIENT, which is 0 when
		// EXECUTION_TYPE is "S".
		PB_CHOOSE = ScrFactory.getGUIPushButton("PB_CHOOSE",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(8f).setAtColumn(50f).setAtLine(18f).setTitle(ELLIPSIS).setPrompt(true).setEnabled(E_CLIENT).setProp("EXCEPTION-VALUE", CRT_STATUS_101).endDeclaration();
		// Status 102 reloads the path currently in BITMAP_PATH through SHOW_IMAGE.
		PB_IMAGE = ScrFactory.getGUIPushButton("PB_IMAGE",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(12f).setAtColumn(58f).setAtLine(18f).setTitle(LOAD_IMAGE).setPrompt(true).setProp("EXCEPTION-VALUE", CRT_STATUS_102).endDeclaration();
		// Status 2 runs VIEW_SORG, and status 27 from PB_EXIT ends the accept loop in MAIN.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setSizesInCell(true).setSizes(20f).setAtColumn(2f).setAtLine(20f).setTitle(VIEW_SOURCE_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", TWO).endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(8f).setAtColumn(62f).setAtLine(20f).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", TWENTY_SEVEN).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8); 
		// Signed 8-byte result field, starting at zero, that receives the results of the external
		// calls and is what call returns on a normal end.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0, 8, false, ZERO,  null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2); 
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0, 2, false, null,  null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Stores the arguments both here and on the runtime Factory; it returns null, so the first
	 * call from main gets null arguments.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		this.gArgs = args;
		factory.gArgs=args;
		return null;
	}

	public static void main(String[] args) {
		Object[] runArgv = (Object[])args;
		int exitCode = 0;
		// Gets the GUI factory before the constructor runs, as the constructor already declares
		// screen controls through ScrFactory.
		ScreenUtility.getGuiFactory();
		IscobolCall programClass = new WBITMAP_HANDLING();
		Object[] jargs = ((WBITMAP_HANDLING)programClass)._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);
		// A NewRunUnitException swaps in the program and arguments it carries and loops again;
		// StopRunException supplies the exit code; any other Throwable is logged with its stack
		// trace, shown in an error box and gives exit code 255.
		while (true){
			try {
				// activeCallsPush returns the program object that is then called, which main keeps
				// in programClass.
				programClass = Factory.activeCallsPush(programClass,runArgv);
				if (log != null) log.info("ENTER PROGRAM 'WBITMAP_HANDLING' {");
				// The program's result is converted to the process exit code; for this class it is
				// RETURN_CODE or the goback value.
				exitCode = ((CobolVar)programClass.call(jargs)).toint();
				break;
			} catch(NewRunUnitException newRunUnitException){
				Factory.activeCallsPop();
				programClass = newRunUnitException.call;
				jargs = runArgv = (Object[])newRunUnitException.argv;
			} catch(StopRunException stopRunException){
				exitCode = stopRunException.getExitCode();
				break;
			} catch (Throwable exept) {
				Logger logger = LoggerFactory.getCurrLog();
				if(logger != null){
					StringWriter strWriter = new StringWriter();
					PrintWriter pw = new PrintWriter(strWriter);
					exept.printStackTrace(pw);
					logger.info(strWriter.toString());
				}
				ErrorBox.show(exept);
				exitCode = 255;
				break;
			} finally {
				 // Runs on every pass, so a new run unit logs one exit line per program called.
				 if (log != null) log.info("EXIT PROGRAM 'WBITMAP_HANDLING' }");
			}
		}
		// The runtime is stopped with the same code that is then passed to System.exit.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	public int iscobolVersion(){return 1131;}
	public int iscobolRequired(){return 1128;}
	public static final String[] $comp_flags$ = {"WBITMAP_HANDLING", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};
	static {
		// A runtime without checkCompileFlags throws NoSuchMethodError, which is ignored so the
		// class still loads.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {}
	}
	private static byte[] CLASS_UID = new byte[] {115,114,115,119,118,118,118,117,118,113,115,120,118,114,118,117,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113}; 
	private byte[] RETURN_CODE_MEM; 
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM; 
	private PicX TRANSACTION_STATUS;
	/**
	 * Keeps the last CallOverflowException or AcceptException caught; the shown code only stores
	 * it.
	 */
	private Throwable EXCEPTION_OBJECT;
	private byte[] EVENT_STATUS_MEM; 
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private byte[] SCREEN_CONTROL_MEM; 
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] DEFAULT_FONT_MEM; 
	private NumericVar DEFAULT_FONT;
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
	private byte[] TERMINAL_ABILITIES_MEM; 
	private PicX TERMINAL_ABILITIES;
	private PicX TERMINAL_FILLER;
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
	private byte[] BITMAP_PATH_MEM; 
	private PicX BITMAP_PATH;
	private byte[] H_BITMAP_MEM; 
	private NumericVar H_BITMAP;
	private byte[] RB_VALUE_MEM; 
	private NumericVar RB_VALUE;
	private byte[] EXECUTION_TYPE_MEM; 
	private PicX EXECUTION_TYPE;
	private byte[] E_REMOTE_MEM; 
	private NumericVar E_REMOTE;
	private byte[] E_STANDALONE_MEM; 
	private NumericVar E_STANDALONE;
	private byte[] E_CLIENT_MEM; 
	private NumericVar E_CLIENT;
	private byte[] V_BMP1_MEM; 
	private NumericVar V_BMP1;
	private byte[] BASE_SORG_PATH_MEM; 
	private PicX BASE_SORG_PATH;
	private byte[] COMMAND_MEM; 
	private PicX COMMAND;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl RADIO_BUTTON;
	private BaseGUIControl RADIO_BUTTON_1;
	private BaseGUIControl RADIO_BUTTON_2;
	private BaseGUIControl BMP1;
	private BaseGUIControl EF1;
	private BaseGUIControl PB_CHOOSE;
	private BaseGUIControl PB_IMAGE;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;
	/**
	 * Shared literal values used by the control declarations and the section code; they are never
	 * assigned.
	 */
	final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
	static final NumericVar FORTY_EIGHT = Factory.getNumLiteral(48L, 2, 0, false);
	static final PicX RUN_ON_SERVER = Factory.getStrLiteral("Run on Server");
	static final PicX YES_FLAG = Factory.getStrLiteral("Y");
	static final PicX VIEW_SOURCE_TITLE = Factory.getStrLiteral("View &Source [F2]");
	static final PicX ALL_IMAGES_FILTER = Factory.getStrLiteral("All images (*.bmp;*.jpg;*.gif;*.png)|");
	static final NumericVar FIFTY = Factory.getNumLiteral(50L, 2, 0, false);
	static final PicX ALL_IMAGES_PATTERN = Factory.getStrLiteral("*.bmp;*.jpg;*.gif;*.png");
	static final NumericVar TWELVE = Factory.getNumLiteral(12L, 2, 0, false);
	static final NumericVar THIRTEEN = Factory.getNumLiteral(13L, 2, 0, false);
	static final NumericVar FIFTY_EIGHT = Factory.getNumLiteral(58L, 2, 0, false);
	static final PicX TYPE_A = Factory.getStrLiteral("A");
	static final NumericVar MINUS_ONE = Factory.getNumLiteral(-1L, 1, 0, false);
	static final PicX HOME_SOURCE_ENV = Factory.getStrLiteral("home_source");
	static final NumericVar MINUS_TWO = Factory.getNumLiteral(-2L, 1, 0, false);
	static final NumericVar SEVENTEEN = Factory.getNumLiteral(17L, 2, 0, false);
	static final PicX PNG_FILTER = Factory.getStrLiteral("PNG Files (*.png)|*.png|");
	static final NumericVar MINUS_THREE = Factory.getNumLiteral(-3L, 1, 0, false);
	static final NumericVar EIGHTEEN = Factory.getNumLiteral(18L, 2, 0, false);
	static final NumericVar MINUS_FOUR = Factory.getNumLiteral(-4L, 1, 0, false);
	static final PicX RUN_ON_CLIENT = Factory.getStrLiteral("Run on Client");
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
	static final PicX STAND_ALONE_TITLE = Factory.getStrLiteral("Stand alone");
	static final NumericVar SEVEN = Factory.getNumLiteral(7L, 1, 0, false);
	static final NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
	static final NumericVar SIXTY_TWO = Factory.getNumLiteral(62L, 2, 0, false);
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("W$BITMAP Routine");
	static final PicX JPG_FILTER = Factory.getStrLiteral("JPG Files (*.jpg)|*.jpg|");
	static final NumericVar TWENTY = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar SIXTY_FIVE = Factory.getNumLiteral(65L, 2, 0, false);
	static final NumericVar SIXTY_SIX = Factory.getNumLiteral(66L, 2, 0, false);
	static final PicX DEFAULT_IMAGE_PATH = Factory.getStrLiteral("files/img.png");
	static final PicX LOAD_IMAGE = Factory.getStrLiteral("Load image");
	static final NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX GIF_FILTER = Factory.getStrLiteral("GIF Files (*.gif)|*.gif|");
	static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
	static final PicX TYPE_S = Factory.getStrLiteral("S");
	static final NumericVar SEVENTY = Factory.getNumLiteral(70L, 2, 0, false);
	static final NumericVar THIRTY_FOUR = Factory.getNumLiteral(34L, 2, 0, false);
	static final PicX TYPE_C = Factory.getStrLiteral("C");
	static final PicX ELLIPSIS = Factory.getStrLiteral("...");
	static final PicX SOURCE_FILE_SUFFIX = Factory.getStrLiteral("/WBITMAP-HANDLING.cbl");
	static final PicX ROUTINES_DIR = Factory.getStrLiteral("s-routines");
	static final PicX SPACE_FIGURATIVE =  Factory.getFigurativeSpace();
	static final NumericVar CRT_STATUS_101 = Factory.getNumLiteral(101L, 3, 0, false);
	static final NumericVar CRT_STATUS_102 = Factory.getNumLiteral(102L, 3, 0, false);
	static final NumericVar CRT_STATUS_103 = Factory.getNumLiteral(103L, 3, 0, false);
	static final PicX BMP_FILTER = Factory.getStrLiteral("BMP Files (*.bmp)|*.bmp|");

	public void finalize() {
	}

	/**
	 * Runs sections 1 through 7; MAIN always ends by throwing GobackException, so the normal
	 * result is the goback value when one is set, else RETURN_CODE.
	 */
	public Object call(Object[] argv){
		Version.checkVersion(this);
		// Only when no command line was set does argv become gArgs, with null entries left null.
		if (gArgs==null && argv!=null){
			gArgs = new String[argv.length];
			for (int i = 0; i< argv.length; i++){
				if (argv[i] != null) gArgs[i] = argv[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			perform(1, 7);
		} catch (GobackException gbk) {
			if (gbk.getReturnValue() != null) return (CobolVar) gbk.getReturnValue();
		} catch (Throwable tw){
			// Any other failure is rethrown unchanged to the caller, such as main's handler.
			throw tw;
		}
		return RETURN_CODE;
	}

	/**
	 * Runs sections from "from" to "to" by falling through the switch; a GotoException restarts at
	 * its target section and an ExitSectionException ends the run. From call, MAIN throws
	 * GobackException, so control leaves before the later cases.
	 */
	public void perform(int from,int to) {
		int sec = from;
		for ( boolean secEnd = true; secEnd; ) {
			try {
				// each section falls through to the next one until the target section has run
				switch(sec){
					case 1: 
						sec = MAIN();
				  		if (to == 1)
				  			break;
					case 2: 
						sec = EXCEPTION_HANDLING();
				  		if (to == 2)
				  			break;
					case 3: 
						sec = DESTROY_BITMAP();
				  		if (to == 3)
				  			break;
					case 4: 
						sec = CHOOSE_IMAGE();
				  		if (to == 4)
				  			break;
					case 5: 
						sec = SHOW_IMAGE();
				  		if (to == 5)
				  			break;
					case 6: 
						sec = WIN_EVT();
				  		if (to == 6)
				  			break;
					case 7: 
						sec = VIEW_SORG();
						break;
					default:
						break;
				}
				secEnd = false;
			}
			catch(GotoException g) {
				sec = g.parNum;
			}
			catch(ExitSectionException ex) { secEnd = false; }
		}
	}

	private final int MAIN() throws GotoException {
		// BASE_SORG_PATH is later used by VIEW_SORG to build the source file path.
		BASE_SORG_PATH.set(Factory.acceptFromEnv(HOME_SOURCE_ENV.toString(),false));
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
		// "Y" in this terminal ability byte marks a remote session
		if (TERMINAL_FILLER.compareTo(YES_FLAG) == 0) { 
			// Remote session: client and server buttons on, stand alone off, "Run on Server"
			// selected, chooser off and type "S".
			E_REMOTE.set(1L); 
			E_STANDALONE.setZero(); 
			RB_VALUE.set(3L); 
			E_CLIENT.setZero(); 
			Factory.cp(TYPE_S.getMemory(),EXECUTION_TYPE.getMemory(),0); 
		} else { 
			// Local session: only "Stand alone" is enabled and selected, the chooser is on and the
			// type is "A".
			E_REMOTE.setZero(); 
			E_STANDALONE.set(1L); 
			RB_VALUE.set(1L); 
			E_CLIENT.set(1L); 
			Factory.cp(TYPE_A.getMemory(),EXECUTION_TYPE.getMemory(),0); 
		}
		try {
		// CUST_FONT fills CONTROL_FONT by reference; if the call overflows, DEFAULT_FONT is copied
		// in so the window still gets a font.
		RETURN_CODE.set((Object) Factory.call("CUST_FONT", null ,
			new CobolVar[]{ CONTROL_FONT.byRef() }));}
		catch(CallOverflowException _wrapEx) { 
			EXCEPTION_OBJECT = _wrapEx;
			DEFAULT_FONT.moveTo(CONTROL_FONT); 
		}
		synchronized(ScrFactory.getGUIEnviroment()){
			// The window's event procedure is section 6, WIN_EVT, writing EVENT_STATUS; its handle
			// goes to HWIN so MAIN can destroy it at the end.
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue()).setAtColumn(SIXTY_FIVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,6,6,this.EVENT_STATUS).setControlFont(this.CONTROL_FONT).setResizable(true).setMinSize(SEVENTY).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		// The default path is placed before the mask is displayed so EF1 shows it and the
		// SHOW_IMAGE call below loads it.
		Factory.cp(DEFAULT_IMAGE_PATH.getMemory(),BITMAP_PATH.getMemory(),0,256); 
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		SHOW_IMAGE();
		// Loops until the Exit button gives status 27 or WIN_EVT sets CLOSE_WIN to 1 on a window
		// event of type 1.
		while(!(CRT_STATUS.theValue.lnUnscValue == TWENTY_SEVEN.theValue.lnUnscValue) && !(CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue)){
			try {
				CobolRecordAccept _accept = null;
				// No timeout, so each accept waits for the user.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// Accepts on MASK and answers each event whose action is not 2, until the runtime
				// reports the accept as finished.
				do {
					 _accept= CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, 
					EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, _accept, false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,_accept)!=2){
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _accept, true));

			} catch (AcceptException ace) {
				// An accept failure is only stored; EXCEPTION_HANDLING still runs with whatever
				// CRT_STATUS holds.
				EXCEPTION_OBJECT = ace;
			}
			EXCEPTION_HANDLING();
			ACCEPT_CONTROL.set(4L);
		}
		// Tears down the mask, window and font, then frees the bitmap, before going back to call.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		DESTROY_BITMAP();
		throw GobackException.go;
 
	}

	/**
	 * Routes the exit status: 101 opens the chooser, 102 reloads the image, 103 applies the radio
	 * choice and 2 shows the source. Other values, 27 among them, do nothing here. Each time it
	 * returns 0.
	 */
	private final int EXCEPTION_HANDLING() throws GotoException {
		switch((int) CRT_STATUS.toint()){
			case (int)(101) : { 
				CHOOSE_IMAGE();
				break;
			}
			case (int)(102) : { 
				SHOW_IMAGE();
				break;
			}
			case (int)(103) : { 
				// "Run on Client" (2) switches to type "C" and "Stand alone" (1) to type "A", both
				// with the chooser enabled. Value 3 gives type "S" with the chooser disabled.
				if (RB_VALUE.theValue.lnUnscValue == TWO.theValue.lnUnscValue){ 
					Factory.cp(TYPE_C.getMemory(),EXECUTION_TYPE.getMemory(),0); 
					E_CLIENT.set(1L); 
				} else if (RB_VALUE.theValue.lnUnscValue == ONE.theValue.lnUnscValue){ 
					Factory.cp(TYPE_A.getMemory(),EXECUTION_TYPE.getMemory(),0); 
					E_CLIENT.set(1L); 
				} else { 
					Factory.cp(TYPE_S.getMemory(),EXECUTION_TYPE.getMemory(),0); 
					E_CLIENT.setAllZero(); 
				}
				// Pushes the new E_CLIENT value to PB_CHOOSE so the button follows the selected
				// mode.
				ScrFactory.getGUIEnviroment().modifyControl(PB_CHOOSE).modifyEnabled(E_CLIENT).endModify();
				break;
			}
			case (int)(2) : { 
				VIEW_SORG();
				break;
			}
		}
		return 0;
	}

	/**
	 * Frees the current bitmap with W$BITMAP opcode 2 only when handleType of H_BITMAP equals 7,
	 * so negative error results skip the call; overflow is wrapped in WrapperException.
	 */
	private final int DESTROY_BITMAP() throws GotoException {
		if (Functions.handleType(H_BITMAP).num().compareTo(SEVEN.theValue) == 0){ 
			try {
				RETURN_CODE.set((Object) Factory.call("W$BITMAP", null , 
					new Object[]{ TWO.byVal(), H_BITMAP.byRef() })); 
			} catch(CallOverflowException _wrapEx) { throw new WrapperException(_wrapEx); }
		}
		return 0;
	}

	/**
	 * Each open-dialog field is reset before the filters are set, so no value from an earlier
	 * dialog is carried into this one.
	 */
	private final int CHOOSE_IMAGE() throws GotoException {
		OPNSAV_FILENAME.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();
		// Appends the six literals in order, making "label|pattern|" pairs for BMP, JPG, GIF and
		// PNG, then "All images (...)|" followed by its pattern with no trailing bar.
		OPNSAV_FILTERS.stringByte(new CobolVar[]{ BMP_FILTER, JPG_FILTER, GIF_FILTER, PNG_FILTER, ALL_IMAGES_FILTER, ALL_IMAGES_PATTERN }, 
		new CobolVar[]{ null, null, null, null, null, null }, 
		new boolean[]{ false, false, false, false, false, false }, null, false);
		// Five filters are built, so filter 5 is the "All images" entry.
		OPNSAV_DEFAULT_FILTER.set(5L);
		try {
			// C$OPENSAVEBOX is called with opcode 2 and the whole OPENSAVE_DATA block by
			// reference; it writes the chosen file back into OPNSAV_FILENAME.
			RETURN_CODE.set((Object) Factory.call("C$OPENSAVEBOX", null , 
				new Object[]{ TWO.byVal(), OPENSAVE_DATA.byRef() })); 
		} catch(CallOverflowException _wrapEx) { throw new WrapperException(_wrapEx); }
		// Zero or a negative return code leaves BITMAP_PATH and the shown image unchanged.
		if (RETURN_CODE.tolong() > ZERO.theValue.lnUnscValue){ 
			// Both fields are 256 bytes, so the whole chosen name replaces the old path, and EF1
			// is refreshed before the image loads.
			System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, BITMAP_PATH.getMemory(), 0,256);
			ScrFactory.getGUIEnviroment().modifyControl(EF1).modifyUsing(BITMAP_PATH,"NO_TABLE").endModify();
			SHOW_IMAGE();
		}
		return 0;
	}

	/**
	 * Frees any earlier bitmap first, then loads BITMAP_PATH with W$BITMAP opcode 3 for type "A"
	 * or "S" and opcode 20 for type "C". The shown code only ever sets EXECUTION_TYPE to one of
	 * these three values, so one branch always runs.
	 */
	private final int SHOW_IMAGE() throws GotoException {
		DESTROY_BITMAP();
		boolean _condTmp;
		_condTmp = EXECUTION_TYPE.compareTo(TYPE_A) == 0;
		if(1 == (_condTmp ? 1 : (0))
		|| 1 == (EXECUTION_TYPE.compareTo(TYPE_S) == 0 ? 1 : (0))){
 
			try {
				((CobolVar) Factory.call("W$BITMAP", null , 
					new Object[]{ THREE.byVal(), BITMAP_PATH.byRef() })).moveTo(H_BITMAP); 
			} catch(CallOverflowException _wrapEx) { throw new WrapperException(_wrapEx); }
		} else if (1 == (EXECUTION_TYPE.compareTo(TYPE_C) == 0 ? 1 : (0))){ 
			try {
				((CobolVar) Factory.call("W$BITMAP", null , 
					new Object[]{ TWENTY.byVal(), BITMAP_PATH.byRef() })).moveTo(H_BITMAP); 
			} catch(CallOverflowException _wrapEx) { throw new WrapperException(_wrapEx); }
		}
		// Results -1 to -4 hide BMP1 and show a message with icon 3; any other result makes BMP1
		// visible.
		if (H_BITMAP.num().compareTo(MINUS_ONE.theValue) == 0){ 
			V_BMP1.setZero(); 
			ScrFactory.getGUIMessageBox().setText("File not found or not readable").setIcon(THREE).setAcceptTimeout(null).isCp(false).show(null);
		} else if (H_BITMAP.num().compareTo(MINUS_TWO.theValue) == 0){ 
			V_BMP1.setZero(); 
			ScrFactory.getGUIMessageBox().setText("Out of memory loading the bitmap").setIcon(THREE).setAcceptTimeout(null).isCp(false).show(null);
		} else if (H_BITMAP.num().compareTo(MINUS_THREE.theValue) == 0){ 
			V_BMP1.setZero(); 
			ScrFactory.getGUIMessageBox().setText("Not a valid bitmap").setIcon(THREE).setAcceptTimeout(null).isCp(false).show(null);
		} else if (H_BITMAP.num().compareTo(MINUS_FOUR.theValue) == 0){ 
			V_BMP1.setZero(); 
			ScrFactory.getGUIMessageBox().setText("Format not supported").setIcon(THREE).setAcceptTimeout(null).isCp(false).show(null);
		} else {
			V_BMP1.set(1L); 
		}
			// Runs after every branch, so BMP1 always gets the latest visibility and handle,
			// including a negative result.
			ScrFactory.getGUIEnviroment().modifyControl(BMP1).modifyVisible(V_BMP1).modifyProp("BITMAP-HANDLE",H_BITMAP).endModify();
		return 0;
	}

	/**
	 * Called as the window's event procedure; event type 1 sets CLOSE_WIN so the loop in MAIN
	 * stops, and other events are ignored.
	 */
	private final int WIN_EVT() throws GotoException {
		if (EVENT_TYPE.tolong() == ONE.theValue.lnUnscValue) 
			CLOSE_WIN.set(1L);
		return 0;
	}

	/**
	 * Builds the source path from BASE_SORG_PATH, cut at a space, then "s-routines" and
	 * "/WBITMAP-HANDLING.cbl"; with home_source "/opt/src/" COMMAND becomes
	 * "/opt/src/s-routines/WBITMAP-HANDLING.cbl". It then runs TEXTVIEWER with COMMAND by
	 * reference, which writes its result into RETURN_CODE.
	 */
	private final int VIEW_SORG() throws GotoException {
		COMMAND.defaultInitialize();
		COMMAND.stringByte(new CobolVar[]{ BASE_SORG_PATH, ROUTINES_DIR, SOURCE_FILE_SUFFIX }, 
		new CobolVar[]{ SPACE_FIGURATIVE, SPACE_FIGURATIVE, null }, 
		new boolean[]{ true, false, false }, null, false);
		try {
			Factory.callRun("TEXTVIEWER", null , 
				new CobolVar[]{ COMMAND.byRef() }, RETURN_CODE); 
		} catch(CallOverflowException _wrapEx) { throw new WrapperException(_wrapEx); }
		return 0;
	}

}
