/*
 * Shows a graphical window with six labelled entry fields, an Exit button and a three-panel status
 * bar, then accepts input until Exit is pressed or a close is requested. call enters perform at
 * MAIN, which builds the window, mask and status bar, runs the accept loop, destroys what it built
 * and leaves by GobackException. The controls, window and status bar are registered with this
 * object and section ranges that perform maps to DESC_FIELD, WIN_EVT and EV_STATUS. Those sections
 * share state with MAIN only through records: EVENT_STATUS brings event data in, SCREEN_CONTROL
 * holds the current control id, and CLOSE_WIN carries a close request back to MAIN's loop.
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
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;


/**
 * Working storage lives in instance fields, so each instance has its own records; main starts one
 * instance and then drives it through call.
 */
public class STATUS_BAR implements IscobolClass, IscobolCall  {

// Section/Paragraphs Constants
final static private int
	sct_MAIN = 1,
	sct_DESC_FIELD = 2,
	sct_WIN_EVT = 3,
	sct_EV_STATUS = 4;

	/**
	 * Backing bytes for the 25-byte event record; EVENT_TYPE (offset 0, 4 bytes), EVENT_DATA_1
	 * (offset 14, 2 bytes) and EVENT_ACTION (offset 24, 1 byte) are views over it, so a write to
	 * one changes the record handed to the window and status bar.
	 */
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_DATA_1;
	private NumericVar EVENT_ACTION;
	/**
	 * 10-byte record filled by accept: ACCEPT_CONTROL is byte 0 and CONTROL_ID is bytes 8 to 9,
	 * which DESC_FIELD reads to choose a hint.
	 */
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private NumericVar CONTROL_ID;

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	/**
	 * Five-digit key status written by accept; MAIN's loop stops once it holds 27, the exception
	 * value given to PB_EXIT.
	 */
	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	/**
	 * Window handle, filled by setHandle in MAIN and used only to destroy the window.
	 */
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	/**
	 * Starts at 0 from its initial value; WIN_EVT sets it to 1 and MAIN's loop then ends.
	 */
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	/**
	 * Font for the window's controls: the result of the CUST_FONT call, or a copy of DEFAULT_FONT
	 * when that call overflows.
	 */
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	/**
	 * Status bar handle, filled by setHandle and used by DESC_FIELD to modify panel 2 and by MAIN
	 * to destroy the bar.
	 */
	private byte[] HST_MEM;
	private NumericVar HST;

	final NumericLiteralAll ZERO_FIG = Factory.getFigurativeZero(false);

	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Holds the last caught CallOverflowException or AcceptException.
	 */
	private Throwable EXCEPTION_OBJECT;

	/**
	 * Command-line arguments, set by _setCommandLineArgs or built from argv in call, and copied
	 * into Factory.get().gArgs in both places.
	 */
	String[] gArgs;

// Objects Declarations
	private byte[] MASK_MEM;
	/**
	 * Each label, entry field and the button is created with MASK as parent, and MAIN displays and
	 * destroys only MASK.
	 */
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl EF1;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl EF2;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl EF3;
	private BaseGUIControl LABEL_3;
	private BaseGUIControl EF4;
	private BaseGUIControl LABEL_4;
	private BaseGUIControl EF5;
	private BaseGUIControl LABEL_5;
	private BaseGUIControl EF6;
	private BaseGUIControl PB_EXIT;

// Program Compilation Flags 
final static public String [] $comp_flags$ = 
      {"STATUS_BAR" ,"-oe" ,"-b" ,"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples" 
       ,"-jc" ,"-cghv" ,"-g" ,"-jj"};

private static byte[] $classUID$;

// compile flags are checked before any literal is created
static {
 // A NoSuchMethodError from the flag check is swallowed, so class initialisation still goes on
 // when Factory lacks that method.
 try {
  Factory.checkCompileFlags($comp_flags$);
 }catch(NoSuchMethodError e) { 
 }
 $classUID$ = new byte[] {115, 114, 118, 114, 118, 115, 115, 117, 118, 113, 118, 113, 115, 114, 115, 118, 114,
		124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121,
		115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
}

///////////////////////////////////////////////////////////////////////////////
////   STATIC FIELDS                                                        ///
///////////////////////////////////////////////////////////////////////////////

	static final PicX HINT_LABEL = Factory.getStrLiteral("Input the label of the Album");
	static final PicX HINT_ARTIST = Factory.getStrLiteral("Input the name of the Artist");
	/**
	 * Exception value for PB_EXIT and the CRT_STATUS value that ends MAIN's accept loop.
	 */
	static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX TEXT_LABEL = Factory.getStrLiteral("Label:");
	static final PicX TEXT_ARTIST = Factory.getStrLiteral("Artist:");
	static final PicX TEXT_TITLE = Factory.getStrLiteral("Title:");
	static final PicX TEXT_EXIT = Factory.getStrLiteral("Exit");
	static final PicX TEXT_LENGTH = Factory.getStrLiteral("Length:");
	static final PicX HINT_GENRE = Factory.getStrLiteral("Input the genre of the Album");
	static final PicX TEXT_WINDOW_TITLE = Factory.getStrLiteral("STATUS-BAR Control");
	static final PicX TEXT_YEAR = Factory.getStrLiteral("Year:");
	/**
	 * Compared with EVENT_TYPE in WIN_EVT; NUM_17031 plays the same role in EV_STATUS.
	 */
	static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
	static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
	static final NumericVar NUM_54 = Factory.getNumLiteral(54L, 2, 0, false);
	static final NumericVar NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
	static final NumericVar NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
	static final NumericVar NUM_MINUS_1 = Factory.getNumLiteral(-1L, 1, 0, false);
	static final PicX TEXT_BLANK = Factory.getStrLiteral(" ");
	static final NumericVar NUM_17031 = Factory.getNumLiteral(17031L, 5, 0, false);
	static final NumericVar NUM_18 = Factory.getNumLiteral(18L, 2, 0, false);
	static final PicX SPACE_FIG = Factory.getFigurativeSpace();
	static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
	static final PicX TEXT_STATUS_BAR = Factory.getStrLiteral("Status-bar");
	static final NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
	static final PicX TEXT_GENRE = Factory.getStrLiteral("Genre:");
	static final PicX TEXT_DOUBLE_CLICK = Factory.getStrLiteral("Double click here");
	static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
	static final PicX HINT_YEAR = Factory.getStrLiteral("Input the year of the Album");
	static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
	static final NumericVar NUM_40 = Factory.getNumLiteral(40L, 2, 0, false);
	static final PicX HINT_TITLE = Factory.getStrLiteral("Input the title of the song");
	static final PicX HINT_LENGTH = Factory.getStrLiteral("Input the length of the song");
	static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);

///////////////////////////////////////////////////////////////////////////////
////   CONSTRUCTOR                                                          ///
///////////////////////////////////////////////////////////////////////////////
public STATUS_BAR()  {
	// Each record is first allocated as a byte array, and its fields are then created as views at
	// fixed offsets inside it.
	EVENT_STATUS_MEM = Factory.getMem(25);
	EVENT_STATUS = Factory.getVarAlphanum(
			EVENT_STATUS_MEM,
			0,
			25,
			false,
			null,
			null,
			null,
			"EVENT-STATUS",
			false, 
			false);
	EVENT_TYPE = Factory.getVarCompX(
			EVENT_STATUS,
			0,
			4,
			false,
			null,
			null,
			null,
			"EVENT-TYPE",
			false,
			9,
			0, 
			false, 
			false, 
			false);
	EVENT_DATA_1 = Factory.getVarCompN(
			EVENT_STATUS,
			14,
			2,
			false,
			null,
			null,
			null,
			"EVENT-DATA-1",
			false,
			5,
			0, 
			true, 
			false, 
			false);
	EVENT_ACTION = Factory.getVarCompX(
			EVENT_STATUS,
			24,
			1,
			false,
			null,
			null,
			null,
			"EVENT-ACTION",
			false,
			2,
			0, 
			false, 
			false, 
			false);
	SCREEN_CONTROL_MEM = Factory.getMem(10);
	SCREEN_CONTROL = Factory.getVarAlphanum(
			SCREEN_CONTROL_MEM,
			0,
			10,
			false,
			null,
			null,
			null,
			"SCREEN-CONTROL",
			false, 
			false);
	// MAIN sets this to 4 after each pass of its accept loop.
	ACCEPT_CONTROL = Factory.getVarDisplayAcu(
			SCREEN_CONTROL,
			0,
			1,
			false,
			null,
			null,
			null,
			"ACCEPT-CONTROL",
			false,
			1,
			0, 
			false, 
			false, 
			false);
	CONTROL_ID = Factory.getVarCompX(
			SCREEN_CONTROL,
			8,
			2,
			false,
			null,
			null,
			null,
			"CONTROL-ID",
			false,
			4,
			0, 
			false, 
			false, 
			false);
	DEFAULT_FONT_MEM = Factory.getMem(4);
	DEFAULT_FONT = Factory.getVarObject(
			DEFAULT_FONT_MEM,
			0,
			4,
			false,
			null,
			null,
			null,
			"DEFAULT-FONT",
			false, 
			10,
			0, 
			false, 
			false, 
			false)
		.setId(FontCmp.getFont("DEFAULT-FONT"));
	LM_ZOOM_MEM = Factory.getMem(4);
	LM_ZOOM = Factory.getVarObject(
			LM_ZOOM_MEM,
			0,
			4,
			false,
			null,
			null,
			null,
			"LM-ZOOM",
			false, 
			10,
			0, 
			false, 
			false, 
			false)
		.setId(LayoutCmp.getLayout("LM-ZOOM"));
	CRT_STATUS_MEM = Factory.getMem(5);
	CRT_STATUS = Factory.getVarDisplayAcu(
			CRT_STATUS_MEM,
			0,
			5,
			false,
			null,
			null,
			null,
			"CRT-STATUS",
			false,
			5,
			0, 
			false, 
			false, 
			false);
	HWIN_MEM = Factory.getMem(4);
	HWIN = Factory.getVarObject(
			HWIN_MEM,
			0,
			4,
			false,
			null,
			null,
			null,
			"HWIN",
			false, 
			10,
			0, 
			false, 
			false, 
			false);
	CLOSE_WIN_MEM = Factory.getMem(1);
	CLOSE_WIN = Factory.getVarDisplayAcu(
			CLOSE_WIN_MEM,
			0,
			1,
			false,
			NUM_0,
			null,
			null,
			"CLOSE-WIN",
			false,
			1,
			0, 
			false, 
			false, 
			false);
	CONTROL_FONT_MEM = Factory.getMem(4);
	CONTROL_FONT = Factory.getVarObject(
			CONTROL_FONT_MEM,
			0,
			4,
			false,
			null,
			null,
			null,
			"CONTROL-FONT",
			false, 
			10,
			0, 
			false, 
			false, 
			false);
	HST_MEM = Factory.getMem(4);
	HST = Factory.getVarObject(
			HST_MEM,
			0,
			4,
			false,
			null,
			null,
			null,
			"HST",
			false, 
			10,
			0, 
			false, 
			false, 
			false);
	ScrFactory.getGUIEnviroment().setProgName("STATUS_BAR");
	MASK_MEM = Factory.getMem(0);
	// The range 2 to 2 is DESC_FIELD alone in perform; every child control repeats the same
	// registration.
	MASK = ScrFactory.getControl("MASK", null, null)
		.setStyle("TEMPORARY")
		.setPrompt(true)
		.setBeforeProc(this, 2, 2)
		.endDeclaration();
	LABEL = ScrFactory.getGUILabel("LABEL", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_8.theValue.floatValue())
		.setAtColumn(NUM_2.theValue.floatValue())
		.setAtLine(NUM_2.theValue.floatValue())
		.setTitle(TEXT_TITLE)
		.setPrompt(true)
		.setBeforeProc(this, 2, 2)
		.endDeclaration();
	// Ids 1 to 6 on EF1 to EF6 are the values DESC_FIELD compares with CONTROL_ID; labels and the
	// button get no id.
	EF1 = ScrFactory.getGUIEntryField("EF1", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_54.theValue.floatValue())
		.setAtColumn(NUM_12.theValue.floatValue())
		.setAtLine(NUM_2.theValue.floatValue())
		.setId(1.0F)
		.setPrompt(true)
		.setBeforeProc(this, 2, 2)
		.endDeclaration();
	LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_8.theValue.floatValue())
		.setAtColumn(NUM_2.theValue.floatValue())
		.setAtLine(NUM_4.theValue.floatValue())
		.setTitle(TEXT_LENGTH)
		.setPrompt(true)
		.setBeforeProc(this, 2, 2)
		.endDeclaration();
	EF2 = ScrFactory.getGUIEntryField("EF2", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_54.theValue.floatValue())
		.setAtColumn(NUM_12.theValue.floatValue())
		.setAtLine(NUM_4.theValue.floatValue())
		.setId(2.0F)
		.setPrompt(true)
		.setBeforeProc(this, 2, 2)
		.endDeclaration();
	LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_8.theValue.floatValue())
		.setAtColumn(NUM_2.theValue.floatValue())
		.setAtLine(NUM_6.theValue.floatValue())
		.setTitle(TEXT_ARTIST)
		.setPrompt(true)
		.setBeforeProc(this, 2, 2)
		.endDeclaration();
	EF3 = ScrFactory.getGUIEntryField("EF3", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_54.theValue.floatValue())
		.setAtColumn(NUM_12.theValue.floatValue())
		.setAtLine(NUM_6.theValue.floatValue())
		.setId(3.0F)
		.setPrompt(true)
		.setBeforeProc(this, 2, 2)
		.endDeclaration();
	LABEL_3 = ScrFactory.getGUILabel("LABEL$3", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_8.theValue.floatValue())
		.setAtColumn(NUM_2.theValue.floatValue())
		.setAtLine(NUM_8.theValue.floatValue())
		.setTitle(TEXT_GENRE)
		.setPrompt(true)
		.setBeforeProc(this, 2, 2)
		.endDeclaration();
	EF4 = ScrFactory.getGUIEntryField("EF4", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_54.theValue.floatValue())
		.setAtColumn(NUM_12.theValue.floatValue())
		.setAtLine(NUM_8.theValue.floatValue())
		.setId(4.0F)
		.setPrompt(true)
		.setBeforeProc(this, 2, 2)
		.endDeclaration();
	LABEL_4 = ScrFactory.getGUILabel("LABEL$4", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_8.theValue.floatValue())
		.setAtColumn(NUM_2.theValue.floatValue())
		.setAtLine(NUM_10.theValue.floatValue())
		.setTitle(TEXT_LABEL)
		.setPrompt(true)
		.setBeforeProc(this, 2, 2)
		.endDeclaration();
	EF5 = ScrFactory.getGUIEntryField("EF5", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_54.theValue.floatValue())
		.setAtColumn(NUM_12.theValue.floatValue())
		.setAtLine(NUM_10.theValue.floatValue())
		.setId(5.0F)
		.setPrompt(true)
		.setBeforeProc(this, 2, 2)
		.endDeclaration();
	LABEL_5 = ScrFactory.getGUILabel("LABEL$5", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_8.theValue.floatValue())
		.setAtColumn(NUM_2.theValue.floatValue())
		.setAtLine(NUM_12.theValue.floatValue())
		.setTitle(TEXT_YEAR)
		.setPrompt(true)
		.setBeforeProc(this, 2, 2)
		.endDeclaration();
	EF6 = ScrFactory.getGUIEntryField("EF6", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_54.theValue.floatValue())
		.setAtColumn(NUM_12.theValue.floatValue())
		.setAtLine(NUM_12.theValue.floatValue())
		.setId(6.0F)
		.setPrompt(true)
		.setBeforeProc(this, 2, 2)
		.endDeclaration();
	PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_8.theValue.floatValue())
		.setAtColumn(NUM_62.theValue.floatValue())
		.setAtLine(NUM_18.theValue.floatValue())
		.setTitle(TEXT_EXIT)
		.setPrompt(true)
		.setBeforeProc(this, 2, 2)
		.setProp("EXCEPTION-VALUE", NUM_27)
		.endDeclaration();
	// 8-byte binary with 18 digits and initial value 0; MAIN stores the CUST_FONT result here, and
	// call returns it unless the goback carries a value.
	RETURN_CODE_MEM = Factory.getMem(8);
	RETURN_CODE = Factory.getVarBinary(
			RETURN_CODE_MEM,
			0,
			8,
			false,
			NUM_0,
			null,
			null,
			"RETURN-CODE",
			false,
			18,
			0, 
			true, 
			false, 
			false);
	TRANSACTION_STATUS_MEM = Factory.getMem(2);
	TRANSACTION_STATUS = Factory.getVarAlphanumPrv(
			TRANSACTION_STATUS_MEM,
			0,
			2,
			false,
			null,
			null,
			null,
			"TRANSACTION-STATUS",
			false, 
			false);
}

/**
 * Returns null, so main's first call passes a null argv, and call then finds gArgs already set and
 * skips its copy.
 */
public Object[] _setCommandLineArgs(String[] gArgs) {
	 Factory factory=Factory.get();
	this.gArgs=gArgs;
	 factory.gArgs=gArgs;
	return null;
}

public static void main(String[] args) {
	Object _cobol_object; 
	Object[] argv = args;
	int exitCode = 0;
	ScreenUtility.getGuiFactory();
	IscobolCall __mainpgr = new STATUS_BAR();
	Object[] _cobol_argv = 
	    ((STATUS_BAR)__mainpgr)._setCommandLineArgs(args);
	// Logger 2 brackets each pass of the run loop with ENTER and EXIT lines when it is present.
	Logger __log = LoggerFactory.get(2);
	for (;;)
	try {
		// The pushed entry replaces __mainpgr, and that result is what gets called.
		__mainpgr = Factory.activeCallsPush(
						__mainpgr, 
						argv); 
		if (__log != null) __log.info(
				"ENTER PROGRAM 'STATUS_BAR' {");
		
		_cobol_object = 
			__mainpgr.call(_cobol_argv);
		
		// call returns either RETURN_CODE or the goback value, and its integer form becomes the
		// exit code.
		exitCode = ((CobolVar)_cobol_object).toint();
		break;
	}catch(NewRunUnitException ne) {
		// A new run unit pops the current call, and the loop restarts with the program and
		// arguments the exception carries; the finally block logs EXIT for each restart.
		Factory.activeCallsPop(); 
		
		__mainpgr = ne.call;
		_cobol_argv = argv = ne.argv; 
	}
	catch(StopRunException e) {
		exitCode = e.getExitCode();
		break; 
	}catch(Throwable e) {
		// Any other failure logs its stack trace to the current log if there is one, shows an
		// error box and ends with code 255.
		Logger loge = LoggerFactory.getCurrLog();
		if (loge != null) {
			StringWriter stringWriter = new StringWriter();
			e.printStackTrace(new PrintWriter(stringWriter));
			loge.info(stringWriter.toString());
		}
		ErrorBox.show(e);
		exitCode = 255; // runtime exception on run unit
		break; 
	} finally {
		if (__log != null) __log.info(
				"EXIT PROGRAM 'STATUS_BAR' }");
	}
	// The run unit is stopped through Factory before the JVM exits with the same code.
	Factory.stopRun(exitCode);
	System.exit(exitCode);
}
public int iscobolVersion() {return 1131; } 
public int iscobolRequired() {return 1128; } 

public void finalize() {
}

public Object call(Object[] argv) {
	Version.checkVersion(this);
	// Arguments are copied only when none are set yet; null entries stay null, so argv {"a", null}
	// becomes gArgs {"a", null}.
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
		// MAIN never returns normally and ends by throwing GobackException, so this range never
		// falls through into the other sections; a goback without a value falls to RETURN_CODE.
		perform(sct_MAIN, sct_EV_STATUS);
	} catch(GobackException e) {
		if (e.getReturnValue() != null) {
			CobolVar returnValue = e.getReturnValue();
			return returnValue;
		}
	}
	return RETURN_CODE;
}

// Runs the sections from "from" on, falling through, until section "to" has run
public void perform(int from, int to) {
	// The cases have no break between sections, so one pass runs from the entry section downward
	// until "to" is reached; section return values land in from but do not steer the pass. For
	// example, (3,3) runs WIN_EVT alone, (2,4) runs DESC_FIELD, WIN_EVT and EV_STATUS, and an
	// unknown section runs nothing.
	boolean running = true;
	while (running) {
		try {
			switch (from) {
			case sct_MAIN:
				from = MAIN();
				if (to == sct_MAIN) {
					running = false;
					continue;
				}
			case sct_DESC_FIELD:
				from = DESC_FIELD();
				if (to == sct_DESC_FIELD) {
					running = false;
					continue;
				}
			case sct_WIN_EVT:
				from = WIN_EVT();
				if (to == sct_WIN_EVT) {
					running = false;
					continue;
				}
			case sct_EV_STATUS:
				from = EV_STATUS();
				if (to == sct_EV_STATUS) {
					running = false;
					continue;
				}
				break;
			default:
				break;
			}
			running = false;
		} catch(GotoException e) {
			// A goto restarts the loop at the section it names.
			from = e.parNum;
		} catch(ExitSectionException e) {
			// An exit-section ends the whole perform, not just the current section.
			running = false;
		}
	}
}

// TOP-LEVEL SECTION
	private final int MAIN() throws GotoException {

	// CONTROL_FONT is passed by reference so CUST_FONT can fill it; its result goes to
	// RETURN_CODE.
	try{RETURN_CODE.set((Object) Factory.call("CUST_FONT", null,
			new CobolVar[] { CONTROL_FONT.byRef() }));
	} catch(CallOverflowException e) {
		EXCEPTION_OBJECT = e;
	// On overflow the default font is copied in, so the window still gets a control font.
	DEFAULT_FONT.moveTo(CONTROL_FONT);
	}

	synchronized (ScrFactory.getGUIEnviroment()) {
		ScrFactory.getGUIDisplayWindow("STANDARD")
			.setGraphical(true)
			.setSize(NUM_21.theValue.floatValue()  ,  NUM_70.theValue.floatValue())
			.setAtColumn(NUM_65.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setTitle(TEXT_WINDOW_TITLE)
			.setTitlePosition(2)
			.setBackLow(true)
			.setEventProc(this, 3, 3, EVENT_STATUS)
			.setControlFont(CONTROL_FONT)
			.setResizable(true)
			.setMinSize(NUM_70)
			.setMinLines(NUM_21)
			.setLayoutManager(LM_ZOOM)
			.setHandle(HWIN)
			.endDisplay();
	}

	// The mask is shown only after the window exists, so it lands in that window.
	ScrFactory.getGUIEnviroment()
		.display(MASK)
		.endDisplay();

	// Widths, styles and texts are each given three times in panel order: widths 10, 40 and -1
	// with texts "Status-bar", a blank and "Double click here". Events go to section 4
	// (EV_STATUS), and the handle is stored in HST.
	ScrFactory.getGUIEnviroment()
		.display(ScrFactory.getGUIStatusBar("STATUS-BAR", (BaseGUIControl)null)
			.setOperationTime("DISPLAY")
			.setStyle("GRIP")
			.setEventProc(this, 4, 4, EVENT_STATUS)
			.setProp("PANEL-WIDTHS", NUM_10)
			.setProp("PANEL-WIDTHS", NUM_40)
			.setProp("PANEL-WIDTHS", NUM_MINUS_1)
			.setProp("PANEL-STYLE", NUM_0)
			.setProp("PANEL-STYLE", NUM_1)
			.setProp("PANEL-STYLE", NUM_1)
			.setProp("PANEL-TEXT", TEXT_STATUS_BAR)
			.setProp("PANEL-TEXT", TEXT_BLANK)
			.setProp("PANEL-TEXT", TEXT_DOUBLE_CLICK)
			.setHandle(HST))
		.endDisplay();

	// accept the mask until the exit key (27) is pressed or the window asks to close
	while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue
			&& CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
		// The inner loop repeats until the runtime reports the accept as terminated, passing the
		// previous accept object back into each new accept.
		try {
			CobolRecordAccept accept = null;
			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			do {
				accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
						ScrFactory.getGUIEnviroment(),
						ScrFactory.getGUIEnviroment()
							.accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, accept,
								false), true, false);
				// When the event action read for this accept is 2, the response and exception
				// handling steps are skipped.
				if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
					ScrFactory.getGUIEnviroment()
						.responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
					ScrFactory.getGUIEnviroment()
						.manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
				}
			} while (!ScrFactory.getGUIEnviroment()
					.isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
		} catch(AcceptException e) {
			// An accept failure is recorded, and the outer loop retests its exit conditions.
			EXCEPTION_OBJECT = e;
		}
		ACCEPT_CONTROL.set(4L);
	}

	// Teardown removes the mask and its children, then the status bar, then the window, and
	// finally the font.
	ScrFactory.getGUIEnviroment()
		.destroy(MASK);
	ScrFactory.getGUIEnviroment()
		.destroy(HST);
	ScrFactory.getGUIEnviroment()
		.destroy(HWIN);
	ScrFactory.getGUIEnviroment()
		.destroy(CONTROL_FONT);
	// The only way out of MAIN; call catches this exception.
	throw GobackException.go;
   }

// Shows a hint for the entry field being accepted in the second status bar panel
private final int DESC_FIELD() throws GotoException {

	// Each branch sets PANEL-INDEX before PANEL-TEXT, so the text goes to panel 2. For example,
	// CONTROL_ID 4 is EF4 on the Genre line, so HINT_GENRE is shown.
	if( CONTROL_ID.toint() ==  1){
	ScrFactory.getGUIEnviroment()
		.modifyControl(HST)
		.modifyProp("PANEL-INDEX", NUM_2)
		.modifyProp("PANEL-TEXT", HINT_TITLE)
		.endModify();
 } else if( CONTROL_ID.toint() ==  2){
	ScrFactory.getGUIEnviroment()
		.modifyControl(HST)
		.modifyProp("PANEL-INDEX", NUM_2)
		.modifyProp("PANEL-TEXT", HINT_LENGTH)
		.endModify();
 } else if( CONTROL_ID.toint() ==  3){
	ScrFactory.getGUIEnviroment()
		.modifyControl(HST)
		.modifyProp("PANEL-INDEX", NUM_2)
		.modifyProp("PANEL-TEXT", HINT_ARTIST)
		.endModify();
 } else if( CONTROL_ID.toint() ==  4){
	ScrFactory.getGUIEnviroment()
		.modifyControl(HST)
		.modifyProp("PANEL-INDEX", NUM_2)
		.modifyProp("PANEL-TEXT", HINT_GENRE)
		.endModify();
 } else if( CONTROL_ID.toint() ==  5){
	ScrFactory.getGUIEnviroment()
		.modifyControl(HST)
		.modifyProp("PANEL-INDEX", NUM_2)
		.modifyProp("PANEL-TEXT", HINT_LABEL)
		.endModify();
 } else if( CONTROL_ID.toint() ==  6){
	ScrFactory.getGUIEnviroment()
		.modifyControl(HST)
		.modifyProp("PANEL-INDEX", NUM_2)
		.modifyProp("PANEL-TEXT", HINT_YEAR)
		.endModify();
 } else  {
	// Any other id, such as 0 or the button's, blanks panel 2 so an earlier hint does not stay.
	ScrFactory.getGUIEnviroment()
		.modifyControl(HST)
		.modifyProp("PANEL-INDEX", NUM_2)
		.modifyProp("PANEL-TEXT", SPACE_FIG)
		.endModify();
 }
	
 // The return value is stored by perform but not used.
 return 0;}
 
// Window events: raise CLOSE-WIN so the accept loop in MAIN ends
private final int WIN_EVT() throws GotoException {

	// Both checks run independently; CLOSE_WIN is read only by MAIN's loop condition, so the loop
	// ends after the current accept finishes.
	if( EVENT_TYPE.num().compareTo(NUM_1.theValue) ==  0) {
	CLOSE_WIN.set(1L);
		
	}
	
	if( EVENT_TYPE.num().compareTo(NUM_16415.theValue) ==  0) {
	// Action 7 is written into byte 24 of EVENT_STATUS, the record the window was registered with.
	EVENT_ACTION.set(7L);
	CLOSE_WIN.set(1L);
		
	}
	
 return 0;}
 
// Status bar events: event 17031 with event data 3 shows a message box
private final int EV_STATUS() throws GotoException {

	// Both the event type and EVENT_DATA_1 (bytes 14 to 15) must match; any other status bar event
	// does nothing.
	if( EVENT_TYPE.num().compareTo(NUM_17031.theValue) ==  0 && EVENT_DATA_1.tolong()==
		NUM_3.theValue.lnUnscValue) {
	// The message box has no accept timeout.
	ScrFactory.getGUIMessageBox()
		.setText("msg-st-dblclick event on status bar")
		.setAcceptTimeout(null)
		.isCp(false)
		.show(null);
		
	}
	
 return 0;}


}
