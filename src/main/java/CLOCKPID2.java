/*
 * Runs a small graphical demo of record locking and whole-file locking on an indexed file kept
 * under the user's home directory. main pushes an instance on the runtime's active-call stack and
 * invokes call, which runs perform(1, 4). INI, the first section, builds the window and gets the
 * file path from NAME_OF_FILE. It then loops over button presses until Exit or a window close, and
 * it ends by throwing GobackException, so it never falls through to the later sections. The lock
 * buttons close, reopen, read or unlock file1 and record the resulting state in the one-character
 * LAST_LOCK and in the status label, so the next press knows what to undo first. WIN_EVT serves as
 * the window's event procedure and sets CLOSE_WIN, the flag the accept loop tests; VIEW_SORG
 * builds a command and runs TEXTVIEWER on it.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.LayoutCmp;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.io.CobolFile;
import com.iscobol.io.CobolIOException;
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
import com.iscobol.rts.ICobolVar;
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
 * CLOCKPID2 - record and file lock sample
 */
public class CLOCKPID2 implements IscobolClass, IscobolCall {
	/**
	 * Reported by iscobolVersion, with the smaller required minimum at the next line; call passes
	 * this object to Version.checkVersion before doing anything else.
	 */
	private final static int isCobolCompilerVersionMajor = 1131;
	private final static int isCobolRequiredMinVersion = 1128;
	String[] gArgs;

	/**
	 * Stores the arguments both here and in the shared Factory and returns null, so main's first
	 * call gets a null argv, and call's copy branch is skipped because gArgs is already set.
	 */
	public Object[] _setCommandLineArgs(String[] paramArgs) {
		Factory factory = Factory.get();
		gArgs = paramArgs;
		factory.gArgs = paramArgs;
		return null;
	}

	public int iscobolVersion() {
		return isCobolCompilerVersionMajor;
	}

	public int iscobolRequired() {
		return isCobolRequiredMinVersion;
	}

	/**
	 * Runs the program once. If a NewRunUnitException asks for another program as a new run unit,
	 * it pops the current entry and loops with that call object and its arguments. Every other
	 * ending computes an exit status and ends the JVM.
	 */
	public static void main(String[] args) {
		Object[] cArgs = args;
		ScreenUtility.getGuiFactory();
		IscobolCall iscobolCall = new CLOCKPID2();
		Object[] vArgs = ((CLOCKPID2) iscobolCall)._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);
		recall: for (;;) {
			int endStatus;
			try {
				// Each pass pushes the current call object with its arguments, and the object
				// returned by the push replaces iscobolCall.
				iscobolCall = Factory.activeCallsPush(iscobolCall, cArgs);
				if (log != null) {
					log.info("ENTER PROGRAM 'CLOCKPID2' {");
				}
				// The value returned by call (RETURN_CODE, or a GOBACK value) becomes the process
				// exit status; for example, RETURN_CODE 0 gives exit 0.
				endStatus = ((CobolVar) iscobolCall.call(vArgs)).toint();
			} catch (NewRunUnitException ex) {
				// Pops the finished program before switching, so the stack holds only the program
				// that is about to start.
				Factory.activeCallsPop();
				iscobolCall = ex.call;
				cArgs = ex.argv;
				vArgs = ex.argv;
				continue recall;
			} catch (StopRunException ex) {
				endStatus = ex.getExitCode();
			} catch (Throwable ex) {
				Logger logger = LoggerFactory.getCurrLog();
				if (logger != null) {
					StringWriter sw = new StringWriter();
					ex.printStackTrace(new PrintWriter(sw));
					logger.info(sw.toString());
				}
				ErrorBox.show(ex);
				endStatus = 255;
			} finally {
				if (log != null) {
					log.info("EXIT PROGRAM 'CLOCKPID2' }");
				}
			}
			// Reached on every outcome except a new run unit; because System.exit follows, the
			// loop never goes round a second time from here.
			Factory.stopRun(endStatus);
			System.exit(endStatus);
		}
	}

	/**
	 * compiler flags, checked when the class is loaded
	 */
	public static final String[] $comp_flags$ = { "CLOCKPID2", "-oe", "-b",
			"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/"
					+ "dev/iscobol/branches/b1131_2024_R2/sample-programs/../"
					+ "sample-programs/src/cobol/copy" + ":"
					+ "/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/"
					+ "dev/iscobol/branches/b1131_2024_R2/sample-programs/../"
					+ "sample-programs/src/cobol/issamples",
			"-jc", "-cghv", "-g", "-jj"
	};
	private static byte[] classUid;

	static {
		// Catching NoSuchMethodError lets the class still load on a runtime whose Factory lacks
		// checkCompileFlags.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
		classUid = new byte[] { 115, 118, 118, 117, 115, 118, 115, 121, 118, 114, 115, 117, 115, 113, 115, 117, 114,
				124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121,
				115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };
	}

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private java.lang.Throwable EXCEPTION_OBJECT;
	/**
	 * Event type that WIN_EVT treats as a close request, alongside type 1.
	 */
	static final NumericVar CLOSE_EVENT = Factory.getNumLiteral(16415L, 5, 0, false);
	static final NumericVar WINDOW_COLUMN = Factory.getNumLiteral(140L, 3, 0, false);
	static final NumericVar WINDOW_SIZE = Factory.getNumLiteral(70L, 2, 0, false);
	static final PicX FILE_LOCKED_MSG = Factory.getStrLiteral("File Locked");
	static final PicX USER_HOME_PROP = Factory.getStrLiteral("user.home");
	static final PicX FILE_INDEX_PROP = Factory.getStrLiteral("file.index");
	static final PicX ERRORS_OK_PROP = Factory.getStrLiteral("file.errors_ok");
	static final PicX CTREE_VALUE = Factory.getStrLiteral("ctreej");
	static final PicX SOURCE_CODE_TITLE = Factory.getStrLiteral("Source code");
	static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
	static final PicX LOCK_FILE_TITLE = Factory.getStrLiteral("Lock File");
	static final NumericVar BUTTON_WIDTH = Factory.getNumLiteral(14L, 2, 0, false);
	static final PicX S_ROUTINES_DIR = Factory.getStrLiteral("s-routines");
	static final PicX LOCK_RECORD_TITLE = Factory.getStrLiteral("Lock Record");
	static final PicX SPACES = Factory.getFigurativeSpace();
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	/**
	 * Backing storage for the 9-byte FILE1 record; the constructor lays FILE1, F1_REC and F1_COD
	 * over these same bytes.
	 */
	byte[] file1Mem = Factory.getMem(9);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	private PicX FILE1;
	private PicX F1_REC;
	private NumericVar F1_COD;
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
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	private byte[] FILE_STATUS_MEM;
	private PicX FILE_STATUS;
	private byte[] PATH_FILE1_MEM;
	private PicX PATH_FILE1;
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	private byte[] LB_STATUS_TITLE_MEM;
	private PicX LB_STATUS_TITLE;
	/**
	 * The button exception values 101, 102, 103 and 201 are the cases matched by the switch on
	 * CRT_STATUS in INI.
	 */
	static final NumericVar EXC_LOCK_RECORD = Factory.getNumLiteral(101L, 3, 0, false);
	private byte[] BASE_SORG_PATH_MEM;
	private PicX BASE_SORG_PATH;
	private byte[] COMMAND_MEM;
	private PicX COMMAND;
	private byte[] LAST_LOCK_MEM;
	private PicX LAST_LOCK;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LB_STATUS;
	private BaseGUIControl PUSH_BUTTON;
	static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
	static final PicX WINDOW_TITLE = Factory.getStrLiteral("C$LOCKPID Routine (Lock file)");
	private BaseGUIControl PUSH_BUTTON_1;
	static final NumericVar EXC_LOCK_FILE = Factory.getNumLiteral(102L, 3, 0, false);
	private BaseGUIControl PUSH_BUTTON_2;
	static final NumericVar EXC_UNLOCK_RECORD = Factory.getNumLiteral(103L, 3, 0, false);
	static final PicX UNLOCK_RECORD_TITLE = Factory.getStrLiteral("Unlock Record");
	static final NumericVar FIVE = Factory.getNumLiteral(5L, 1, 0, false);
	private BaseGUIControl PUSH_BUTTON_3;
	static final NumericVar EXC_SOURCE_CODE = Factory.getNumLiteral(201L, 3, 0, false);
	static final NumericVar SEVEN = Factory.getNumLiteral(7L, 1, 0, false);
	static final NumericVar NINE = Factory.getNumLiteral(9L, 1, 0, false);
	static final PicX RECORD_LOCKED_MSG = Factory.getStrLiteral("Record Locked");
	static final PicX NO_LOCK_TITLE = Factory.getStrLiteral("No Lock");
	private BaseGUIControl PB_EXIT;
	static final NumericVar PB_EXIT_COLUMN = Factory.getNumLiteral(62L, 2, 0, false);
	static final NumericVar TWENTY = Factory.getNumLiteral(20L, 2, 0, false);
	/**
	 * The Exit button's exception value; INI's loop stops when CRT_STATUS equals 27.
	 */
	static final NumericVar ESC_KEY = Factory.getNumLiteral(27L, 2, 0, false);
	static final NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
	static final PicX SOURCE_FILE_PATH = Factory.getStrLiteral("/CLOCKPID2.cbl");
	CobolFile file1;
	static final PicX LOCK_REC_FLAG = Factory.getStrLiteral("R");
	static final PicX FILE_BASE_PATH = Factory.getStrLiteral("/CLOCKPID-FILE");
	static final PicX FLAG_F = Factory.getStrLiteral("F");
	static final PicX NO_LOCK_FLAG = Factory.getStrLiteral("N");
	static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L, 2, 0, false);
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

	public CLOCKPID2() {
		// FILE1, F1_REC and F1_COD all view the same 9 bytes at offset 0, so setting F1_COD writes
		// the record key in place before readKey.
		FILE1 = Factory.getVarAlphanum(file1Mem, 0, 9, false, null, null, null, "FILE1", false, false);
		F1_REC = Factory.getVarAlphanum(FILE1, 0, 9, false, null, null, null, "F1-REC", false, false);
		F1_COD = Factory.getVarDisplayAcu(F1_REC, 0, 9, false, null, null, null, "F1-COD", false, 9, 0, false, false,
				false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory
				.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false,
						false, false)
				.setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		// EVENT_STATUS is a 25-byte block that the event procedure reads. EVENT_TYPE reads its
		// first 4 bytes as an unsigned binary number, and EVENT_ACTION reads its last byte at
		// offset 24, which WIN_EVT can write back.
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false,
				false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false,
				false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0,
				false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL",
				false, false);
		// ACCEPT_CONTROL is the first byte of SCREEN_CONTROL, read as one display digit; INI sets
		// it to 4 after every pass of its loop.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL",
				false, 1, 0, false, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory
				.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false)
				.setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0,
				false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10,
				0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at ZERO; only WIN_EVT sets it to 1, which ends INI's loop.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0,
				false, false, false);
		FILE_STATUS_MEM = Factory.getMem(2);
		FILE_STATUS = Factory.getVarAlphanumPrv(FILE_STATUS_MEM, 0, 2, false, null, null, null, "FILE-STATUS", false,
				false);
		PATH_FILE1_MEM = Factory.getMem(0);
		// A zero-length, any-length field; NAME_OF_FILE fills it, so it must run before any open
		// of file1.
		PATH_FILE1 = Factory.getVarXAnyLength(PATH_FILE1_MEM, 0, 0, false, null, null, null, "PATH-FILE1", false,
				false);
		LB_STATUS_TITLE_MEM = Factory.getMem(30);
		// The label text starts as "No Lock", the same state that Unlock Record returns to.
		LB_STATUS_TITLE = Factory.getVarAlphanumPrv(LB_STATUS_TITLE_MEM, 0, 30, false, NO_LOCK_TITLE, null, null,
				"LB-STATUS-TITLE", false, false);
		BASE_SORG_PATH_MEM = Factory.getMem(100);
		BASE_SORG_PATH = Factory.getVarAlphanumPrv(BASE_SORG_PATH_MEM, 0, 100, false, null, null, null,
				"BASE-SORG-PATH", false, false);
		COMMAND_MEM = Factory.getMem(100);
		COMMAND = Factory.getVarAlphanum(COMMAND_MEM, 0, 100, false, null, null, null, "COMMAND", false, false);
		LAST_LOCK_MEM = Factory.getMem(1);
		// LAST_LOCK holds "R" after Lock Record, "F" after Lock File and "N" after Unlock Record;
		// the lock cases test it to decide whether to close file1 first.
		LAST_LOCK = Factory.getVarAlphanum(LAST_LOCK_MEM, 0, 1, false, null, null, null, "LAST-LOCK", false, false);
		ScrFactory.getGUIEnviroment().setProgName("CLOCKPID2");
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent of the label and the five buttons; a pressed button's EXCEPTION-VALUE
		// is what the accept loop reads back in CRT_STATUS.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LB_STATUS = ScrFactory.getGUILabel("LB_STATUS", MASK).setAtColumn(TWO.theValue.floatValue())
				.setAtLine(THREE.theValue.floatValue()).setTitle((CobValue) LB_STATUS_TITLE).setPrompt(true)
				.endDeclaration();
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true)
				.setSizes(BUTTON_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue())
				.setAtLine(FIVE.theValue.floatValue()).setTitle(LOCK_RECORD_TITLE).setPrompt(true)
				.setProp("EXCEPTION-VALUE", EXC_LOCK_RECORD).endDeclaration();
		PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setSizesInCell(true)
				.setSizes(BUTTON_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue())
				.setAtLine(SEVEN.theValue.floatValue()).setTitle(LOCK_FILE_TITLE).setPrompt(true)
				.setProp("EXCEPTION-VALUE", EXC_LOCK_FILE).endDeclaration();
		PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", MASK).setSizesInCell(true)
				.setSizes(BUTTON_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue())
				.setAtLine(NINE.theValue.floatValue()).setTitle(UNLOCK_RECORD_TITLE).setPrompt(true)
				.setProp("EXCEPTION-VALUE", EXC_UNLOCK_RECORD).endDeclaration();
		PUSH_BUTTON_3 = ScrFactory.getGUIPushButton("PUSH_BUTTON$3", MASK).setSizesInCell(true)
				.setSizes(TWENTY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue())
				.setAtLine(TWENTY.theValue.floatValue()).setTitle(SOURCE_CODE_TITLE).setPrompt(true)
				.setProp("EXCEPTION-VALUE", EXC_SOURCE_CODE).endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true)
				.setSizes(EIGHT.theValue.floatValue()).setAtColumn(PB_EXIT_COLUMN.theValue.floatValue())
				.setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true)
				.setProp("EXCEPTION-VALUE", ESC_KEY).endDeclaration();
		// file1 is an indexed file over the 9-byte F1_REC record, with F1_COD as its single key.
		file1 = Factory.getFileIndexed("FILE1", 9, F1_REC, 0, false, 3).key(new CobolVar[] { F1_COD }, false);
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN_CODE is an 8-byte signed binary field that starts at zero; call returns it when
		// GOBACK carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0,
				true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);
	}

	@Override
	public void finalize() {
		// Passes finalization on to file1's own finalize.
		file1.finalize();
	}

	@Override
	public Object call(Object[] argv) {
		Version.checkVersion(this);
		// When another program invokes this one instead of main, argv entries are copied as
		// strings into gArgs and the shared Factory; null entries stay null.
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
			// Starts at section 1 with stop point 4. INI always ends with GobackException, so the
			// result comes from the catch below or from RETURN_CODE.
			perform(1, 4);
		} catch (GobackException stop) {
			// When GOBACK carries no return value, control falls through and returns RETURN_CODE.
			if (stop.getReturnValue() != null) {
				CobolVar returnValue = stop.getReturnValue();
				return returnValue;
			}
		} catch (java.lang.Throwable ex) {
			throw ex;
		}
		return RETURN_CODE;
	}

	/**
	 * Starts at the given section and falls through the case labels in order, stopping after the
	 * section whose number equals repeat. For example, perform(2, 2) runs WIN_EVT alone. A
	 * GotoException restarts the switch at its parNum, and an ExitSectionException ends the loop.
	 */
	public void perform(int section, int repeat) {
		boolean loop = true;
		while (loop) {
			try {
				switch (section) {
				case 1:
					section = INI();
					if (repeat == 1) {
						loop = false;
						continue;
					}
				case 2:
					section = WIN_EVT();
					if (repeat == 2) {
						loop = false;
						continue;
					}
				case 3:
					section = NAME_OF_FILE();
					if (repeat == 3) {
						loop = false;
						continue;
					}
				case 4:
					section = VIEW_SORG();
					if (repeat == 4) {
						loop = false;
						continue;
					}
				}
				// Reached when control falls past case 4 or the section number matches no case.
				return;
			} catch (GotoException jump) {
				section = jump.parNum;
			} catch (ExitSectionException exit) {
				loop = false;
			}
		}
	}

	/**
	 * Section <b>INI</b> (sect-1)
	 */
	private final int INI() throws GotoException {
		// Sets file.index to ctreej and file.errors_ok to 1 before any file operation in this
		// program.
		Factory.setEnv(new String[] { FILE_INDEX_PROP.toString() }, new String[] { CTREE_VALUE.toString() });
		Factory.setEnv(new String[] { ERRORS_OK_PROP.toString() }, new String[] { ONE.toString() });
		try {
			// CUST_FONT fills CONTROL_FONT by reference. If that program cannot be called, the
			// overflow is kept in EXCEPTION_OBJECT and DEFAULT_FONT is copied in instead.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT.byRef() }));
		} catch (CallOverflowException vfx) {
			EXCEPTION_OBJECT = vfx;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// Creates a graphical window of 21 lines by 70 columns, which is also its minimum size. It
		// passes this object and section 2 (WIN_EVT) as the event procedure, with EVENT_STATUS as
		// its data, and stores the window handle in HWIN so it can be destroyed at the end.
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true)
					.setSize(TWENTY_ONE.theValue.floatValue(), WINDOW_SIZE.theValue.floatValue())
					.setAtColumn(WINDOW_COLUMN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue())
					.setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true)
					.setEventProc(this, 2, 2, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true)
					.setMinSize(WINDOW_SIZE).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN)
					.endDisplay();
		}
		// The path is built before the mask is shown, because every open of file1 uses PATH_FILE1.
		NAME_OF_FILE();
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Ends when the Exit button leaves 27 in CRT_STATUS or when WIN_EVT has set CLOSE_WIN to
		// 1.
		while (!(CRT_STATUS.theValue.lnUnscValue == ESC_KEY.theValue.lnUnscValue
				|| CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue)) {
			try {
				{
					CobolRecordAccept _acceptInfo = null;
					ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
					// Repeats until isAcceptTerminated reports true. responseAccept and
					// manageAcceptException are skipped whenever the event action read from
					// EVENT_STATUS is 2.
					do {
						_acceptInfo = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
								ScrFactory.getGUIEnviroment(),
								ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
										null, MASK, true, null, _acceptInfo, false),
								true, false);
						if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,
								_acceptInfo) != 2) {
							ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
									_acceptInfo);
							ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL,
									EVENT_STATUS, null, _acceptInfo, true);
						}
					} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
							null, _acceptInfo, true));
				}
			} catch (AcceptException ax) {
				// An AcceptException is only stored; CRT_STATUS still drives the switch below.
				EXCEPTION_OBJECT = ax;
			}
			// Values not listed here, such as 27 from Exit, match no case, and the loop test then
			// ends the loop.
			switch (CRT_STATUS.toint()) {
			case 101: // Lock Record
				// An earlier Lock File open is closed before reopening; after "R" or "N" there is
				// no close here.
				if (LAST_LOCK.compareTo(FLAG_F) == 0) {
					try {
						file1.close();
						FILE_STATUS.set(file1.getFileStatus());
					} catch (CobolIOException t) {
						FILE_STATUS.set(file1.getFileStatus());
						if (!CobolIOException.isErrorsOk(true)) {
							throw new CobolIOException(t);
						}
					}
				}
				try {
					// Opens in mode 3 with flag 128, then reads the record with key 1. The label
					// then reports Record Locked. Every file step stores its status in FILE_STATUS
					// and rethrows a CobolIOException only when isErrorsOk(true) is false.
					file1.open(PATH_FILE1, 3, 128);
					FILE_STATUS.set(file1.getFileStatus());
				} catch (CobolIOException t) {
					FILE_STATUS.set(file1.getFileStatus());
					if (!CobolIOException.isErrorsOk(true)) {
						throw new CobolIOException(t);
					}
				}
				// Writes key 1 into the record area that file1 reads by.
				F1_COD.set(1L);
				try {
					file1.readKey((ICobolVar[]) new CobolVar[] { F1_COD }, 1, null);
					FILE_STATUS.set(file1.getFileStatus());
				} catch (CobolIOException t) {
					FILE_STATUS.set(file1.getFileStatus());
					if (!CobolIOException.isErrorsOk(true)) {
						throw new CobolIOException(t);
					}
				}
				ScrFactory.getGUIEnviroment().modifyControl(LB_STATUS).modifyTitle(RECORD_LOCKED_MSG).endModify();
				// Copies "R" into LAST_LOCK's one byte.
				Factory.cp(LOCK_REC_FLAG.getMemory(), LAST_LOCK.getMemory(), 0);
				break;
			case 102: // Lock File
				// Only a record-lock state is closed before the file-level open.
				if (LAST_LOCK.compareTo(LOCK_REC_FLAG) == 0) {
					try {
						file1.close();
						FILE_STATUS.set(file1.getFileStatus());
					} catch (CobolIOException t) {
						FILE_STATUS.set(file1.getFileStatus());
						if (!CobolIOException.isErrorsOk(true)) {
							throw new CobolIOException(t);
						}
					}
				}
				// The label changes before the open, so it reads File Locked even if the open then
				// fails with errors allowed.
				ScrFactory.getGUIEnviroment().modifyControl(LB_STATUS).modifyTitle(FILE_LOCKED_MSG).endModify();
				try {
					// Uses flag 129 where Lock Record uses 128, and no record read follows.
					file1.open(PATH_FILE1, 3, 129);
					FILE_STATUS.set(file1.getFileStatus());
				} catch (CobolIOException t) {
					FILE_STATUS.set(file1.getFileStatus());
					if (!CobolIOException.isErrorsOk(true)) {
						throw new CobolIOException(t);
					}
				}
				Factory.cp(FLAG_F.getMemory(), LAST_LOCK.getMemory(), 0);
				break;
			case 103: // Unlock Record
				boolean flag1;
				// In the record state the lock is released with unlock and the file is then
				// closed; in the file state the file is only closed; in "N" nothing is touched.
				flag1 = LAST_LOCK.compareTo(LOCK_REC_FLAG) == 0;
				if (flag1) {
					try {
						file1.unlock();
						FILE_STATUS.set(file1.getFileStatus());
					} catch (CobolIOException t) {
						FILE_STATUS.set(file1.getFileStatus());
						if (!CobolIOException.isErrorsOk(true)) {
							throw new CobolIOException(t);
						}
					}
					try {
						file1.close();
						FILE_STATUS.set(file1.getFileStatus());
					} catch (CobolIOException t) {
						FILE_STATUS.set(file1.getFileStatus());
						if (!CobolIOException.isErrorsOk(true)) {
							throw new CobolIOException(t);
						}
					}
				} else if (LAST_LOCK.compareTo(FLAG_F) == 0) {
					try {
						file1.close();
						FILE_STATUS.set(file1.getFileStatus());
					} catch (CobolIOException t) {
						FILE_STATUS.set(file1.getFileStatus());
						if (!CobolIOException.isErrorsOk(true)) {
							throw new CobolIOException(t);
						}
					}
				}
				ScrFactory.getGUIEnviroment().modifyControl(LB_STATUS).modifyTitle(NO_LOCK_TITLE).endModify();
				Factory.cp(NO_LOCK_FLAG.getMemory(), LAST_LOCK.getMemory(), 0);
				break;
			case 201: // Source code
				VIEW_SORG();
				break;
			}
			// Set after every pass, including case 201 and values that match no case.
			ACCEPT_CONTROL.set(4L);
		}
		// Destroys the mask, then the window through HWIN, then the font, and leaves through
		// GobackException, which perform does not catch and call handles.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	/**
	 * Section <b>WIN-EVT</b> (sect-2)
	 */
	private final int WIN_EVT() throws GotoException {
		// Event type 1 only sets CLOSE_WIN. Type 16415 also writes 7 into EVENT_ACTION, the last
		// byte of EVENT_STATUS, before the event goes back to the runtime.
		if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else if (EVENT_TYPE.num().compareTo(CLOSE_EVENT.theValue) == 0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		// Returning 0 lets perform(2, 2) stop right after this section.
		return 0;
	}

	/**
	 * Section <b>NAME-OF-FILE</b> (sect-3)
	 */
	private final int NAME_OF_FILE() throws GotoException {
		try {
			// C$GETENV copies the value of user.home into PATH_FILE1 by reference; a failed call
			// is wrapped and rethrown, not absorbed as the CUST_FONT call is.
			RETURN_CODE.set((Object) Factory.call("C$GETENV", null,
					new Object[] { USER_HOME_PROP.byVal(), PATH_FILE1.byRef() }));
		} catch (CallOverflowException vfx) {
			throw new WrapperException(vfx);
		}
		// Strings PATH_FILE1 up to its first space, followed by the whole of "/CLOCKPID-FILE",
		// back into PATH_FILE1. A home value H gives "H/CLOCKPID-FILE".
		PATH_FILE1.stringByte(new CobolVar[] { PATH_FILE1, FILE_BASE_PATH }, new CobolVar[] { SPACES, null },
				new boolean[] { true, false }, null, false);
		return 0;
	}

	/**
	 * Section <b>VIEW-SORG</b> (sect-4)
	 */
	private final int VIEW_SORG() throws GotoException {
		// COMMAND is cleared first, because STRING writes only the bytes it fills and would
		// otherwise leave the tail of an earlier command.
		COMMAND.defaultInitialize();
		// Joins BASE_SORG_PATH up to its first space, "s-routines" and "/CLOCKPID2.cbl". For
		// example, "B" followed by spaces gives "Bs-routines/CLOCKPID2.cbl", since no separator is
		// added after the first piece.
		COMMAND.stringByte(new CobolVar[] { BASE_SORG_PATH, S_ROUTINES_DIR, SOURCE_FILE_PATH }, new CobolVar[] { SPACES,
				SPACES, null }, new boolean[] { true, false, false }, null, false);
		try {
			// Runs TEXTVIEWER with COMMAND by reference and puts its result in RETURN_CODE; a
			// failed call is wrapped and rethrown.
			Factory.callRun("TEXTVIEWER", null, new CobolVar[] { COMMAND.byRef() }, RETURN_CODE);
		} catch (CallOverflowException vfx) {
			throw new WrapperException(vfx);
		}
		return 0;
	}
}
