/*
 * Runs a demo screen that loads an image file into a bitmap control and rescales it to fit that
 * control with the w$scale routine, using a scale mode and an alignment chosen from two drop-down
 * lists. main starts the program inside a run-unit loop, and call() runs paragraphs 1 to 5, of
 * which INI builds the window and the screen and then loops on ACCEPT. The loop sends button
 * exception values 101 and 102 to CHOOSE_IMAGE and SHOW_IMAGE until Exit returns 27, or until
 * WIN_EVT, registered as the window's event procedure, sets CLOSE-WIN. The paragraphs share
 * BITMAP-PATH (bound to the entry field), the bitmap handles and FLAG-DESTROY, which makes
 * SHOW_IMAGE free the previous bitmaps through DESTROY_IMAGE before it loads again. INI ends by
 * destroying the screen, window, font and bitmaps and throwing a GOBACK, which call() catches.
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
 * Holds the working storage as byte buffers with typed views laid over them, the MASK screen and
 * its controls, and one method per paragraph. A single instance serves a whole run, whether it
 * starts from main or from a caller.
 */
public class WSCALE implements IscobolClass, IscobolCall {
	/**
	 * Arguments as strings, set by _setCommandLineArgs or, if still null, built by call() from its
	 * argument array.
	 */
	String[] gArgs;
	
	/**
	 * Allocates each buffer and its views first, then declares the screen, because the control
	 * declarations take those view objects (BITMAP-PATH, the combo fields, V-BMP1, V-LOCAL) as
	 * their bound data.
	 */
	public WSCALE() {
		DEFAULT_FONT$0 = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT$0, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS$0 = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT-TYPE is bytes 0-3 and EVENT-ACTION is byte 24 of the 25-byte EVENT-STATUS buffer,
		// so both read and write the status block that the window's event procedure receives.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL$0 = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT-CONTROL is the first byte of SCREEN-CONTROL, the block passed to every accept
		// call in INI's loop.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		// The 1120-byte block is split with no gaps: filename 0-255, flags 256-257, extension
		// 258-269, title 270-349, filters 350-861, default filter 862-863, directory 864-991, base
		// name 992-1119. 992 plus 128 is exactly 1120, and the dialog call receives the whole
		// block by reference.
		OPENSAVE_DATA$0 = Factory.getMem(1120);
		OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA$0, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
		OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
		OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, NUM_0, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
		OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
		OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", false, false);
		OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
		OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, NUM_0, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
		OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
		OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);
		TERMINAL_ABILITIES$0 = Factory.getMem(120);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES$0, 0, 120, false, null, null, null, "TERMINAL-ABILITIES", false, false);
		// FILLER is the single byte at offset 34 of the 120-byte terminal-abilities block; INI
		// compares it with "Y" to set PB1's visibility.
		FILLER = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false, false);
		LM_ZOOM$0 = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM$0, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS$0 = Factory.getMem(4);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0, 0, 4, false, null, null, null, "CRT-STATUS", false, 4, 0, false, false, false);
		HWIN$0 = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN$0, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT$0 = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT$0, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN$0 = Factory.getMem(1);
		// CLOSE-WIN starts at 0; INI's accept loop stops after WIN_EVT sets it to 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN$0, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		H_BITMAP$0 = Factory.getMem(4);
		// H-BITMAP receives the result of loading BITMAP-PATH, either a handle or one of the codes
		// -1 to -4 that SHOW_IMAGE checks; H-BITMAP-RESIZE receives the scaled copy that BMP1
		// displays.
		H_BITMAP = Factory.getVarBinary(H_BITMAP$0, 0, 4, false, null, null, null, "H-BITMAP", false, 9, 0, true, false, false, false);
		H_BITMAP_RESIZE$0 = Factory.getMem(4);
		H_BITMAP_RESIZE = Factory.getVarBinary(H_BITMAP_RESIZE$0, 0, 4, false, null, null, null, "H-BITMAP-RESIZE", false, 9, 0, true, false, false, false);
		FLAG_DESTROY$0 = Factory.getMem(1);
		// FLAG-DESTROY starts at 0 and becomes 1 on the first SHOW_IMAGE, so every later load
		// frees the previous pair of bitmaps first.
		FLAG_DESTROY = Factory.getVarDisplayAcu(FLAG_DESTROY$0, 0, 1, false, NUM_0, null, null, "FLAG-DESTROY", false, 1, 0, false, false, false);
		V_LOCAL$0 = Factory.getMem(1);
		V_LOCAL = Factory.getVarDisplayAcu(V_LOCAL$0, 0, 1, false, null, null, null, "V-LOCAL", false, 1, 0, false, false, false);
		BITMAP_PATH$0 = Factory.getMem(256);
		BITMAP_PATH = Factory.getVarAlphanum(BITMAP_PATH$0, 0, 256, false, null, null, null, "BITMAP-PATH", false, false);
		V_BMP1$0 = Factory.getMem(1);
		// V-BMP1 starts at 1; SHOW_IMAGE sets it to 0 on a load error, which hides BMP1.
		V_BMP1 = Factory.getVarDisplayAcu(V_BMP1$0, 0, 1, false, NUM_1, null, null, "V-BMP1", false, 1, 0, false, false, false);
		// The combo working fields have zero-length buffers and any-length views, so they take the
		// length of whatever item text is moved or inquired into them.
		WRK_CB_SCALE_MODE$0 = Factory.getMem(0);
		WRK_CB_SCALE_MODE = Factory.getVarXAnyLength(WRK_CB_SCALE_MODE$0, 0, 0, false, null, null, null, "WRK-CB-SCALE-MODE", false, false);
		WRK_SCALE_MODE$0 = Factory.getMem(1);
		// WRK-SCALE-MODE and WRK-SCALE-ALIGN hold the numeric codes that SHOW_IMAGE derives from
		// the combo texts and passes to w$scale.
		WRK_SCALE_MODE = Factory.getVarDisplayAcu(WRK_SCALE_MODE$0, 0, 1, false, null, null, null, "WRK-SCALE-MODE", false, 1, 0, false, false, false);
		WRK_CB_SCALE_ALIGN$0 = Factory.getMem(0);
		WRK_CB_SCALE_ALIGN = Factory.getVarXAnyLength(WRK_CB_SCALE_ALIGN$0, 0, 0, false, null, null, null, "WRK-CB-SCALE-ALIGN", false, false);
		WRK_SCALE_ALIGN$0 = Factory.getMem(1);
		WRK_SCALE_ALIGN = Factory.getVarDisplayAcu(WRK_SCALE_ALIGN$0, 0, 1, false, null, null, null, "WRK-SCALE-ALIGN", false, 1, 0, false, false, false);
		ScrFactory.getGUIEnviroment().setProgName("WSCALE");
		MASK$0 = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK", null, null)
			.setStyle("TEMPORARY")
			.setPrompt(true)
			.endDeclaration();
		// BMP1 is 13 lines by 66 columns. SHOW_IMAGE passes the same 66 and 13 to w$scale, so
		// change both together.
		BMP1 = ScrFactory.getGUIBitmap("BMP1", MASK)
			.setStyle("USE-NOTIFY-MOUSE")
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize(NUM_13.theValue.floatValue(),NUM_66.theValue.floatValue())
			.setAtColumn(NUM_3.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setPrompt(true)
			.setVisible(V_BMP1)
			.endDeclaration();
		// EF1 is bound to BITMAP-PATH, so a path typed here or picked in the dialog is the one
		// SHOW_IMAGE loads.
		EF1 = ScrFactory.getGUIEntryField("EF1", MASK)
			.setSizesInCell(true)
			.setSizes(NUM_63.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_16.theValue.floatValue())
			.setPrompt(true)
			.setUsing(BITMAP_PATH,"NO_TABLE")
			.endDeclaration();
		// Pressing PB1 puts 101 in CRT-STATUS, which INI sends to CHOOSE_IMAGE; PB1's visibility
		// follows V-LOCAL.
		PB1 = ScrFactory.getGUIPushButton("PB1", MASK)
			.setSizesInCell(true)
			.setSizes(NUM_4.theValue.floatValue())
			.setAtColumn(NUM_65.theValue.floatValue())
			.setAtLine(NUM_16.theValue.floatValue())
			.setTitle(TITLE_BROWSE)
			.setPrompt(true)
			.setVisible(V_LOCAL)
			.setProp("EXCEPTION-VALUE", NUM_101)
			.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK)
			.setSizesInCell(true)
			.setSizes(NUM_10.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_18.theValue.floatValue())
			.setTitle(LABEL_SCALE_MODE)
			.setPrompt(true)
			.endDeclaration();
		// The combo is an unsorted drop list, so items keep the order in which INI adds them, and
		// its text is bound to WRK-CB-SCALE-MODE.
		CB_SCALE_MODE = ScrFactory.getGUIComboBox("CB_SCALE_MODE", MASK)
			.setStyle("DROP-LIST")
			.setStyle("UNSORTED")
			.setSizesInCell(true)
			.setSizes(NUM_15.theValue.floatValue())
			.setAtColumn(NUM_13.theValue.floatValue())
			.setAtLine(NUM_18.theValue.floatValue())
			.setPrompt(true)
			.setUsing(WRK_CB_SCALE_MODE,"NO_TABLE")
			.endDeclaration();
		LABEL$1 = ScrFactory.getGUILabel("LABEL$1", MASK)
			.setSizesInCell(true)
			.setSizes(NUM_10.theValue.floatValue())
			.setAtColumn(NUM_38.theValue.floatValue())
			.setAtLine(NUM_18.theValue.floatValue())
			.setTitle(LABEL_SCALE_ALIGN)
			.setPrompt(true)
			.endDeclaration();
		CB_SCALE_ALIGN = ScrFactory.getGUIComboBox("CB_SCALE_ALIGN", MASK)
			.setStyle("DROP-LIST")
			.setStyle("UNSORTED")
			.setSizesInCell(true)
			.setSizes(NUM_20.theValue.floatValue())
			.setAtColumn(NUM_49.theValue.floatValue())
			.setAtLine(NUM_18.theValue.floatValue())
			.setPrompt(true)
			.setUsing(WRK_CB_SCALE_ALIGN,"NO_TABLE")
			.endDeclaration();
		// PB_IMAGE returns 102, which makes INI rerun SHOW_IMAGE with the current path and combo
		// choices.
		PB_IMAGE = ScrFactory.getGUIPushButton("PB_IMAGE", MASK)
			.setSizesInCell(true)
			.setSizes(NUM_12.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_20.theValue.floatValue())
			.setTitle(TITLE_LOAD_IMAGE)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", NUM_102)
			.endDeclaration();
		// PB_EXIT returns 27, the status that ends INI's accept loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
			.setSizesInCell(true)
			.setSizes(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_62.theValue.floatValue())
			.setAtLine(NUM_20.theValue.floatValue())
			.setTitle(TITLE_EXIT)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", NUM_27)
			.endDeclaration();
		// RETURN-CODE is an 8-byte binary field starting at 0. It takes the results of the
		// CUST_FONT, dialog and destroy calls and is what call() returns when GOBACK carries no
		// value.
		RETURN_CODE$0 = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS$0 = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}	

	/**
	 * Stores the arguments here and in Factory and returns null, so main's first call(null) finds
	 * gArgs set and skips rebuilding it.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory f = Factory.get();
		this.gArgs = gArgs;
		f.gArgs = gArgs;
		return null;
	}
	/**
	 * Creates the program, pushes it on Factory's active-call stack and runs it. A
	 * NewRunUnitException switches to another program and its arguments and loops; every other
	 * outcome sets an exit code, stops the run and exits the JVM.
	 */
	public static void main(String args[]) {
		Object[] nr_argv = args;
		int exitCode = 0;
		ScreenUtility.getGuiFactory();
		IscobolCall call = new WSCALE();
		Object[] callArgs = ((WSCALE)call)._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);
		while (true) {
			try {
				// On the new-run-unit path the pushed call is popped before switching to e.call,
				// which keeps each push matched by a pop.
				call = Factory.activeCallsPush(call, nr_argv);
				if (log != null) log.info("ENTER PROGRAM 'WSCALE' {");
				CobolVar rc = (CobolVar) call.call(callArgs);
				exitCode = rc.toint();
			} catch (NewRunUnitException e) {
				Factory.activeCallsPop();
				call = e.call;
				// The exception's argument array becomes both the call arguments and the argv
				// pushed on the next pass.
				callArgs = nr_argv = e.argv;
				continue;
			} catch (StopRunException e) {
				exitCode = e.getExitCode();
			} catch (Throwable t) {
				Logger l = LoggerFactory.getCurrLog();
				if (l != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					l.info(sw.toString());
				}
				ErrorBox.show(t);
				exitCode = 0xff;
			} finally {
				if (log != null) log.info("EXIT PROGRAM 'WSCALE' }");
			}
			// Reached on every path except the new-run-unit continue, so the program runs again
			// only when a new run unit asks for it.
			Factory.stopRun(exitCode);
			System.exit(exitCode);
		}
	}
	/**
	 * Version numbers the class reports; call() passes the instance to Version.checkVersion before
	 * doing anything else.
	 */
	public int iscobolVersion() {
		return 1131;
	}
	public int iscobolRequired() {
		return 1128;
	}

	private byte[] RETURN_CODE$0;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS$0;
	private PicX TRANSACTION_STATUS;
	/**
	 * Keeps the last caught call-overflow or accept exception; the code only stores it.
	 */
	private Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT$0;
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS$0;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL$0;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] OPENSAVE_DATA$0;
	private PicX OPENSAVE_DATA;
	private PicX OPNSAV_FILENAME;
	private NumericVar OPNSAV_FLAGS;
	private PicX OPNSAV_DEFAULT_EXT;
	private PicX OPNSAV_TITLE;
	private PicX OPNSAV_FILTERS;
	private NumericVar OPNSAV_DEFAULT_FILTER;
	private PicX OPNSAV_DEFAULT_DIR;
	private PicX OPNSAV_BASENAME;
	private byte[] TERMINAL_ABILITIES$0;
	private PicX TERMINAL_ABILITIES;
	private PicX FILLER;
	private byte[] LM_ZOOM$0;
	private NumericVar LM_ZOOM;
	private byte[] CRT_STATUS$0;
	private NumericVar CRT_STATUS;
	private byte[] HWIN$0;
	private NumericVar HWIN;
	private byte[] CONTROL_FONT$0;
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN$0;
	private NumericVar CLOSE_WIN;
	private byte[] H_BITMAP$0;
	private NumericVar H_BITMAP;
	private byte[] H_BITMAP_RESIZE$0;
	private NumericVar H_BITMAP_RESIZE;
	private byte[] FLAG_DESTROY$0;
	private NumericVar FLAG_DESTROY;
	private byte[] V_LOCAL$0;
	private NumericVar V_LOCAL;
	private byte[] BITMAP_PATH$0;
	private PicX BITMAP_PATH;
	private byte[] V_BMP1$0;
	private NumericVar V_BMP1;
	private byte[] WRK_CB_SCALE_MODE$0;
	private PicX WRK_CB_SCALE_MODE;
	private byte[] WRK_SCALE_MODE$0;
	private NumericVar WRK_SCALE_MODE;
	private byte[] WRK_CB_SCALE_ALIGN$0;
	private PicX WRK_CB_SCALE_ALIGN;
	private byte[] WRK_SCALE_ALIGN$0;
	private NumericVar WRK_SCALE_ALIGN;
	private byte[] MASK$0;
	private BaseGUIControl MASK;
	private BaseGUIControl BMP1;
	private BaseGUIControl EF1;
	private BaseGUIControl PB1;
	private BaseGUIControl LABEL;
	private BaseGUIControl CB_SCALE_MODE;
	private BaseGUIControl LABEL$1;
	private BaseGUIControl CB_SCALE_ALIGN;
	private BaseGUIControl PB_IMAGE;
	private BaseGUIControl PB_EXIT;
	private static byte[] $classUID$;
	public void finalize() {
	}
	/**
	 * Entry point for main and for callers. If gArgs is unset and arguments are given, it converts
	 * each non-null argument to a string (null entries stay null). It then runs paragraphs 1 to 5
	 * and returns the GOBACK value if one was supplied, else RETURN-CODE.
	 */
	public Object call(Object[] nr_argv) {
		Version.checkVersion(this);
		if (gArgs == null && nr_argv != null) {
			gArgs = new String[nr_argv.length];
			for (int i = 0; i < nr_argv.length; i++) {
				if (nr_argv[i] != null) {
					gArgs[i] = nr_argv[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			try {
				// INI never returns normally, because it ends by throwing GobackException. This
				// perform therefore never falls through to paragraphs 2-5; they run only when INI
				// calls them or when the event procedure performs paragraph 5.
				perform(1,5);
			} catch (GobackException e) {
				if (e.getReturnValue() != null) {
					return e.getReturnValue();
				}

			}
		} catch (Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}

	// Runs the paragraphs from paragraph through lastParagraph, following GO TO jumps.
	public void perform(int paragraph, int lastParagraph) {
		// Each case falls through to the next. For example, perform(3,4) runs SHOW_IMAGE then
		// DESTROY_IMAGE and stops, and perform(5,5) runs WIN_EVT alone. A starting number outside
		// 1-5 hits default and stops at once.
		boolean running = true;
		while (running) {
			try {
			switch (paragraph) {
			case 1:
				paragraph = INI();
				if (lastParagraph == 1) {
					running = false;
					break;
				}
			case 2:
				paragraph = CHOOSE_IMAGE();
				if (lastParagraph == 2) {
					running = false;
					break;
				}
			case 3:
				paragraph = SHOW_IMAGE();
				if (lastParagraph == 3) {
					running = false;
					break;
				}
			case 4:
				paragraph = DESTROY_IMAGE();
				if (lastParagraph == 4) {
					running = false;
					break;
				}
			case 5:
				paragraph = WIN_EVT();
				if (lastParagraph == 5) {
					running = false;
					break;
				}
			default:
				running = false;
				break;
			}
			} catch (GotoException e) {
				// A GO TO restarts the switch at the paragraph number it carries, while an EXIT
				// SECTION ends the whole perform.
				paragraph = e.parNum;
			} catch (ExitSectionException e) {
				running = false;
			}
		}
	}

	/**
	 * Builds the window and screen, loads the default image, runs the accept loop, and then tears
	 * down the screen, window, font and bitmaps in that order before GOBACK.
	 */
	private final int INI() throws GotoException {
		// ACCEPT
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);

		// IF
		if (FILLER.compareTo(Y) == 0) {

			// When FILLER holds "Y", V-LOCAL is 0 and the browse button PB1 is hidden; any other
			// byte shows it.
			V_LOCAL.setAllZero();
		} else {

			V_LOCAL.set(1L);
		}

		// CALL
		try {
			// If CUST_FONT cannot be called, the overflow handler copies DEFAULT-FONT into
			// CONTROL-FONT so the window still gets a font. The call's own result goes to
			// RETURN-CODE.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[] { 
				CONTROL_FONT.byRef() }));
		} catch (CallOverflowException e) {
			EXCEPTION_OBJECT = e;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}

		// DISPLAY
		synchronized (ScrFactory.getGUIEnviroment()) {
		// The window is displayed while the GUI environment is locked. setEventProc makes
		// paragraph 5 (WIN_EVT) its event procedure with EVENT-STATUS, and setHandle stores the
		// window in HWIN, which w$scale and the final destroy both use.
		ScrFactory.getGUIDisplayWindow("STANDARD")
			.setGraphical(true)
			.setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue())
			.setAtColumn(NUM_65.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setTitle(TITLE_WINDOW)
			.setTitlePosition(2)
			.setBackLow(true)
			.setEventProc(this,5,5,EVENT_STATUS)
			.setControlFont(CONTROL_FONT)
			.setResizable(true)
			.setMinSize(NUM_70)
			.setMinLines(NUM_21)
			.setLayoutManager(LM_ZOOM)
			.setHandle(HWIN)
			.endDisplay();
		}

		// MOVE
		Factory.cp(DEFAULT_IMAGE_PATH.getMemory() , BITMAP_PATH.getMemory() , 0 , 256 );

		// MOVE
		MODE_STRETCH.moveTo(WRK_CB_SCALE_MODE);

		// MOVE
		ALIGN_MIDDLE_CENTER.moveTo(WRK_CB_SCALE_ALIGN);

		// DISPLAY
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();

		// MODIFY
		ScrFactory.getGUIEnviroment().modifyControl(CB_SCALE_MODE)
			.modifyProp("ITEM-TO-ADD", MODE_STRETCH)
			.modifyProp("ITEM-TO-ADD", MODE_RESIZE_XY)
			.modifyProp("ITEM-TO-ADD", MODE_RESIZE_X)
			.modifyProp("ITEM-TO-ADD", MODE_RESIZE_Y)
			.modifyProp("ITEM-TO-ADD", MODE_NONE)
			.endModify();

		// MODIFY
		ScrFactory.getGUIEnviroment().modifyControl(CB_SCALE_ALIGN)
			.modifyProp("ITEM-TO-ADD", ALIGN_BOTTOM_LEFT)
			.modifyProp("ITEM-TO-ADD", ALIGN_BOTTOM_CENTER)
			.modifyProp("ITEM-TO-ADD", ALIGN_BOTTOM_RIGHT)
			.modifyProp("ITEM-TO-ADD", ALIGN_MIDDLE_LEFT)
			.modifyProp("ITEM-TO-ADD", ALIGN_MIDDLE_CENTER)
			.modifyProp("ITEM-TO-ADD", ALIGN_MIDDLE_RIGHT)
			.modifyProp("ITEM-TO-ADD", ALIGN_TOP_LEFT)
			.modifyProp("ITEM-TO-ADD", ALIGN_TOP_CENTER)
			.modifyProp("ITEM-TO-ADD", ALIGN_TOP_RIGHT)
			.endModify();

		// PERFORM
		SHOW_IMAGE();

		// PERFORM
		while (true) {
			// The loop ends when CRT-STATUS is 27 (PB_EXIT) or when WIN_EVT has set CLOSE-WIN to
			// 1; both are tested only after a full accept and dispatch.
			if( !(CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) )
				break;

			// ACCEPT
			try {
				// Every ACCEPT starts with no record-accept state and no timeout.
				CobolRecordAccept acceptState = (CobolRecordAccept)null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					// The accept on MASK is passed to manageAccept. When the event action comes
					// back as 2, continue jumps to the do-while test and skips the response and
					// exception handling for that round.
					acceptState = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(),
					ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, 
					null, acceptState, false),true, false);
					if( ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, acceptState) == 2) {
						continue;
					}
					ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptState);
					ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptState, true);
				} while( !ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptState, true) );
			} catch (AcceptException e) {
				// An AcceptException is only recorded, and the EVALUATE still runs on whatever
				// CRT-STATUS holds.
				EXCEPTION_OBJECT = e;
			}

			// EVALUATE
			{
				// 101 (PB1) opens the file dialog and 102 (PB_IMAGE) reloads the image. Any other
				// status, 27 included, goes straight to the loop test.
				switch(CRT_STATUS.toint()) {
				
				case 101:

					// PERFORM
					CHOOSE_IMAGE();
					break;
				case 102:

					// PERFORM
					SHOW_IMAGE();
					break;
				}
			}

			// MOVE
			ACCEPT_CONTROL.set(4L);
		}

		// DESTROY
		ScrFactory.getGUIEnviroment().destroy(MASK);

		// DESTROY
		ScrFactory.getGUIEnviroment().destroy(HWIN);

		// DESTROY
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);

		// PERFORM
		DESTROY_IMAGE();

		// GOBACK
		throw GobackException.go;
	}

	/**
	 * Clears every dialog field, builds the filter list, shows the dialog and reloads the image
	 * only if a file came back.
	 */
	private final int CHOOSE_IMAGE() throws GotoException {
		// INITIALIZE
		OPNSAV_FILENAME.defaultInitialize();

		// INITIALIZE
		OPNSAV_FLAGS.defaultInitialize();

		// INITIALIZE
		OPNSAV_DEFAULT_EXT.defaultInitialize();

		// INITIALIZE
		OPNSAV_TITLE.defaultInitialize();

		// INITIALIZE
		OPNSAV_FILTERS.defaultInitialize();

		// INITIALIZE
		OPNSAV_DEFAULT_FILTER.defaultInitialize();

		// INITIALIZE
		OPNSAV_DEFAULT_DIR.defaultInitialize();

		// INITIALIZE
		OPNSAV_BASENAME.defaultInitialize();

		// STRING
		OPNSAV_FILTERS.stringByte(new CobolVar[] { 
			FILTER_BMP,
			FILTER_JPG,
			FILTER_GIF,
			FILTER_PNG,
			FILTER_ALL,
			FILTER_ALL_PATTERNS
		}, new CobolVar[] { null, null, null, null, null, null }, new boolean[] { false, false, false, false, false, false }, null, false);

		// MOVE
		OPNSAV_DEFAULT_FILTER.set(5L);

		// C$OPENSAVEBOX
		try {
			// The dialog receives 2 by value and the whole OPENSAVE-DATA block by reference. The
			// filter string above joins five "description|pattern|" pairs, and the default filter
			// 5 is the fifth, the all-images pair. A call overflow here is rethrown as
			// WrapperException, unlike the font call.
			RETURN_CODE.set((Object) Factory.call("C$OPENSAVEBOX", null, new Object[] { 
				NUM_2.byVal(), 
				OPENSAVE_DATA.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}

		// IF
		if (Factory.cmp(OPNSAV_BASENAME.getMemory() , 992 , 128 , SPACE.getMemory() , 0 , SPACE.length()) != 0) {

			// MOVE
			System.arraycopy(OPNSAV_FILENAME.getMemory() , 0 , BITMAP_PATH.getMemory() , 0 , 256 );

			// MODIFY
			ScrFactory.getGUIEnviroment().modifyControl(EF1)
				.modifyUsing(BITMAP_PATH,"NO_TABLE")
				.endModify();

			// PERFORM
			SHOW_IMAGE();
		}

		// The comparison above reads offset 992 of the shared OPENSAVE-DATA buffer, the base-name
		// field. Only a non-blank base name copies the 256-byte filename into BITMAP-PATH,
		// refreshes EF1 and calls SHOW_IMAGE; if it is blank, the path and the image stay as they
		// were.
		return 0;
	}

	/**
	 * Loads BITMAP-PATH with W$BITMAP op 3. On an error code it hides BMP1 and shows a message;
	 * otherwise it maps the combo texts to codes, scales the bitmap with w$scale and shows the
	 * result. The first call only sets FLAG-DESTROY, and every later call frees the previous
	 * bitmaps first.
	 */
	private final int SHOW_IMAGE() throws GotoException {
		// IF
		if (FLAG_DESTROY.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {

			// MOVE
			FLAG_DESTROY.set(1L);
		} else {

			// PERFORM
			DESTROY_IMAGE();
		}

		// W$BITMAP
		try {
			((CobolVar) Factory.call("W$BITMAP", null, new Object[] { 
				NUM_3.byVal(), 
				BITMAP_PATH.byRef() }))
			.moveTo(H_BITMAP);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}

		// EVALUATE
		{
			// Each of the codes -1 to -4 hides BMP1 and shows its matching message. Any other
			// result, even another negative number, is treated as a loaded bitmap.
			if (H_BITMAP.num().compareTo(NUM_M1.theValue)==0) {
				
				// MOVE
				V_BMP1.setZero();

				// MESSAGE-BOX
			ScrFactory.getGUIMessageBox()
				.setText("W$BITMAP Error: File not found or not readable")
				.setIcon(NUM_3)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
			} else
			if (H_BITMAP.num().compareTo(NUM_M2.theValue)==0) {
				
				// MOVE
				V_BMP1.setZero();

				// MESSAGE-BOX
			ScrFactory.getGUIMessageBox()
				.setText("W$BITMAP Error: Out of memory loading the bitmap")
				.setIcon(NUM_3)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
			} else
			if (H_BITMAP.num().compareTo(NUM_M3.theValue)==0) {
				
				// MOVE
				V_BMP1.setZero();

				// MESSAGE-BOX
			ScrFactory.getGUIMessageBox()
				.setText("W$BITMAP Error: Not a valid bitmap")
				.setIcon(NUM_3)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
			} else
			if (H_BITMAP.num().compareTo(NUM_M4.theValue)==0) {
				
				// MOVE
				V_BMP1.setZero();

				// MESSAGE-BOX
			ScrFactory.getGUIMessageBox()
				.setText("W$BITMAP Error: Format not supported")
				.setIcon(NUM_3)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
			} else {
				
				// MOVE
				V_BMP1.set(1L);

				// INQUIRE
				ScrFactory.getGUIEnviroment().inquireControl(CB_SCALE_MODE)
				.getUsing( WRK_CB_SCALE_MODE, "NO_TABLE")
				.endInquire();

				// IF
				if (WRK_CB_SCALE_MODE.compareTo(MODE_STRETCH) == 0) {

					// MOVE
					WRK_SCALE_MODE.setZero();
				} else {
				// Maps the scale-mode text to a code: Stretch 0, Resize X & Y 1, Resize X 2,
				// Resize Y 3, None 4, so picking "Resize Y" sends 3. A text that matches none
				// leaves the code from the previous call.
				if (WRK_CB_SCALE_MODE.compareTo(MODE_RESIZE_XY) == 0) {

					// MOVE
					WRK_SCALE_MODE.set(1L);
				} else {
				if (WRK_CB_SCALE_MODE.compareTo(MODE_RESIZE_X) == 0) {

					// MOVE
					WRK_SCALE_MODE.set(2L);
				} else {
				if (WRK_CB_SCALE_MODE.compareTo(MODE_RESIZE_Y) == 0) {

					// MOVE
					WRK_SCALE_MODE.set(3L);
				} else {
				if (WRK_CB_SCALE_MODE.compareTo(MODE_NONE) == 0) {

					// MOVE
					WRK_SCALE_MODE.set(4L);
				}}}}}

				// INQUIRE
				ScrFactory.getGUIEnviroment().inquireControl(CB_SCALE_ALIGN)
				.getUsing( WRK_CB_SCALE_ALIGN, "NO_TABLE")
				.endInquire();

				// IF
				if (WRK_CB_SCALE_ALIGN.compareTo(ALIGN_BOTTOM_LEFT) == 0) {

					// MOVE
					WRK_SCALE_ALIGN.set(1L);
				} else {
				// Alignment codes run 1-9 in the order INI adds the items; "Middle Center", the
				// startup choice, gives 5 and "Top Center" gives 8. A text that matches none keeps
				// the previous code.
				if (WRK_CB_SCALE_ALIGN.compareTo(ALIGN_BOTTOM_CENTER) == 0) {

					// MOVE
					WRK_SCALE_ALIGN.set(2L);
				} else {
				if (WRK_CB_SCALE_ALIGN.compareTo(ALIGN_BOTTOM_RIGHT) == 0) {

					// MOVE
					WRK_SCALE_ALIGN.set(3L);
				} else {
				if (WRK_CB_SCALE_ALIGN.compareTo(ALIGN_MIDDLE_LEFT) == 0) {

					// MOVE
					WRK_SCALE_ALIGN.set(4L);
				} else {
				if (WRK_CB_SCALE_ALIGN.compareTo(ALIGN_MIDDLE_CENTER) == 0) {

					// MOVE
					WRK_SCALE_ALIGN.set(5L);
				} else {
				if (WRK_CB_SCALE_ALIGN.compareTo(ALIGN_MIDDLE_RIGHT) == 0) {

					// MOVE
					WRK_SCALE_ALIGN.set(6L);
				} else {
				if (WRK_CB_SCALE_ALIGN.compareTo(ALIGN_TOP_LEFT) == 0) {

					// MOVE
					WRK_SCALE_ALIGN.set(7L);
				} else {
				if (WRK_CB_SCALE_ALIGN.compareTo(ALIGN_TOP_CENTER) == 0) {

					// MOVE
					WRK_SCALE_ALIGN.set(8L);
				} else {
				if (WRK_CB_SCALE_ALIGN.compareTo(ALIGN_TOP_RIGHT) == 0) {

					// MOVE
					WRK_SCALE_ALIGN.set(9L);
				}}}}}}}}}

				// w$scale
				try {
					((CobolVar) Factory.call("w$scale", null, new Object[] { 
						H_BITMAP.byRef(), 
						NUM_66.byVal(), 
						NUM_13.byVal(), 
						HWIN.byRef(), 
						WRK_SCALE_MODE.byRef(), 
						WRK_SCALE_ALIGN.byRef() }))
					.moveTo(H_BITMAP_RESIZE);
				} catch (CallOverflowException e) {
					// w$scale receives the loaded handle, the 66-by-13 target matching BMP1, the
					// window handle HWIN and both codes, and returns the scaled handle that BMP1
					// then shows. H-BITMAP stays loaded until DESTROY_IMAGE.
					throw new WrapperException(e);
				}

				// MODIFY
				ScrFactory.getGUIEnviroment().modifyControl(BMP1)
					.modifyProp("BITMAP-HANDLE", H_BITMAP_RESIZE)
					.endModify();
			}
		}

		// MODIFY
		ScrFactory.getGUIEnviroment().modifyControl(BMP1)
			.modifyVisible(V_BMP1)
			.endModify();

		// Visibility is reapplied on every path, so a failed load hides BMP1 and the next good
		// load shows it again.
		return 0;
	}

	/**
	 * Frees H-BITMAP and then H-BITMAP-RESIZE with W$BITMAP op 2, each only when
	 * Functions.handleType returns 7 for it; the results go to RETURN-CODE.
	 */
	private final int DESTROY_IMAGE() throws GotoException {
		// IF
		if (Functions.handleType(H_BITMAP).num().compareTo(NUM_7.theValue) == 0) {

			// W$BITMAP
			try {
				RETURN_CODE.set((Object) Factory.call("W$BITMAP", null, new Object[] { 
					NUM_2.byVal(), 
					H_BITMAP.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		}

		// IF
		if (Functions.handleType(H_BITMAP_RESIZE).num().compareTo(NUM_7.theValue) == 0) {

			// W$BITMAP
			try {
				RETURN_CODE.set((Object) Factory.call("W$BITMAP", null, new Object[] { 
					NUM_2.byVal(), 
					H_BITMAP_RESIZE.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		}

		// Called by SHOW_IMAGE before every reload after the first, and once by INI after the
		// screen, window and font are destroyed.
		return 0;
	}

	/**
	 * Runs as the window's event procedure. Event type 1 sets CLOSE-WIN; type 16415 first sets
	 * EVENT-ACTION, byte 24 of EVENT-STATUS, to 7 and then sets CLOSE-WIN; other types change
	 * nothing. Either close request ends INI's loop at its next test.
	 */
	private final int WIN_EVT() throws GotoException {
		// IF
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {

			// MOVE
			CLOSE_WIN.set(1L);
		} else {
		if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {

			// MOVE
			EVENT_ACTION.set(7L);

			// MOVE
			CLOSE_WIN.set(1L);
		}}

		return 0;
	}

	public static final String[] $comp_flags$ = new String[] { 
		"WSCALE", "-oe", "-b", "-sp=/home/builder/ci/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-suite/../sample-suite/src/cobol/copy:/home/builder/ci/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-suite/../sample-suite/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };
	static {
		// The flags are checked when the class loads; a NoSuchMethodError is ignored, so the class
		// still loads on a runtime that lacks that check.
		try { Factory.checkCompileFlags($comp_flags$); }
		catch (NoSuchMethodError e) { }
	}
	static {
		$classUID$ = new byte[] { 
		0x73,0x79,0x73,0x79,0x73,0x72,0x73,0x76,0x76,0x71,0x76,0x76,0x73,0x73,0x73,0x73,0x72,0x7c,
		0x73,0x79,0x73,0x79,0x73,0x79,0x73,0x79,0x73,0x71,0x73,0x72,0x73,0x73,0x73,0x71,0x72,0x7c,
		0x73,0x79,0x73,0x79,0x73,0x79,0x73,0x79,0x73,0x71,0x73,0x72,0x73,0x73,0x73,0x71 };
	}

	final NumericLiteralAll ZERO = Factory.getFigurativeZero(false);
	final static NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
	final static PicX Y = Factory.getStrLiteral("Y");
	/**
	 * Each alignment literal is both an item INI adds to CB_SCALE_ALIGN and the text SHOW_IMAGE
	 * matches, so editing one here changes the item and its match together.
	 */
	final static PicX ALIGN_BOTTOM_LEFT = Factory.getStrLiteral("Bottom Left");
	final static PicX ALIGN_BOTTOM_CENTER = Factory.getStrLiteral("Bottom Center");
	final static PicX ALIGN_BOTTOM_RIGHT = Factory.getStrLiteral("Bottom Right");
	final static NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
	final static NumericVar NUM_16 = Factory.getNumLiteral(16L, 2, 0, false);
	/**
	 * NUM-M1 to NUM-M4 are the load error codes that SHOW_IMAGE compares H-BITMAP against.
	 */
	final static NumericVar NUM_M1 = Factory.getNumLiteral(-1L, 1, 0, false);
	final static PicX ALIGN_MIDDLE_LEFT = Factory.getStrLiteral("Middle Left");
	final static PicX ALIGN_MIDDLE_CENTER = Factory.getStrLiteral("Middle Center");
	final static PicX ALIGN_MIDDLE_RIGHT = Factory.getStrLiteral("Middle Rigth");
	final static NumericVar NUM_M2 = Factory.getNumLiteral(-2L, 1, 0, false);
	final static NumericVar NUM_M3 = Factory.getNumLiteral(-3L, 1, 0, false);
	final static PicX ALIGN_TOP_LEFT = Factory.getStrLiteral("Top Left");
	final static PicX ALIGN_TOP_CENTER = Factory.getStrLiteral("Top Center");
	final static PicX ALIGN_TOP_RIGHT = Factory.getStrLiteral("Top Rigth");
	final static NumericVar NUM_M4 = Factory.getNumLiteral(-4L, 1, 0, false);
	final static PicX SPACE = Factory.getFigurativeSpace();
	final static NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
	final static NumericVar NUM_7 = Factory.getNumLiteral(7L, 1, 0, false);
	final static NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
	final static NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
	final static NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
	/**
	 * Mode literals likewise serve as both combo items and match texts; "Stretch" is also the text
	 * moved into the mode field at startup.
	 */
	final static PicX MODE_STRETCH = Factory.getStrLiteral("Stretch");
	final static PicX TITLE_WINDOW = Factory.getStrLiteral("W$SCALE Routine");
	final static NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
	final static PicX TITLE_LOAD_IMAGE = Factory.getStrLiteral("Load image");
	final static NumericVar NUM_101 = Factory.getNumLiteral(101L, 3, 0, false);
	final static NumericVar NUM_102 = Factory.getNumLiteral(102L, 3, 0, false);
	/**
	 * 27 is both PB_EXIT's exception value and the status that stops INI's loop.
	 */
	final static NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
	final static PicX TITLE_EXIT = Factory.getStrLiteral("Exit");
	final static NumericVar NUM_49 = Factory.getNumLiteral(49L, 2, 0, false);
	final static PicX MODE_RESIZE_XY = Factory.getStrLiteral("Resize X & Y");
	final static PicX MODE_RESIZE_X = Factory.getStrLiteral("Resize X");
	final static PicX MODE_RESIZE_Y = Factory.getStrLiteral("Resize Y");
	final static PicX MODE_NONE = Factory.getStrLiteral("None");
	final static NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
	final static NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
	final static NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
	final static NumericVar NUM_63 = Factory.getNumLiteral(63L, 2, 0, false);
	final static NumericVar NUM_66 = Factory.getNumLiteral(66L, 2, 0, false);
	final static NumericVar NUM_15 = Factory.getNumLiteral(15L, 2, 0, false);
	final static NumericVar NUM_13 = Factory.getNumLiteral(13L, 2, 0, false);
	final static NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
	final static NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
	final static NumericVar NUM_38 = Factory.getNumLiteral(38L, 2, 0, false);
	final static NumericVar NUM_18 = Factory.getNumLiteral(18L, 2, 0, false);
	final static NumericVar NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
	final static NumericVar NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
	/**
	 * The relative path moved into BITMAP-PATH at startup and loaded by INI's first SHOW_IMAGE.
	 */
	final static PicX DEFAULT_IMAGE_PATH = Factory.getStrLiteral("files/img.png");
	/**
	 * Each filter literal ends in "|", so joining them gives alternating description and pattern
	 * fields. FILTER-ALL supplies the last description and FILTER-ALL-PATTERNS its pattern.
	 */
	final static PicX FILTER_BMP = Factory.getStrLiteral("BMP Files (*.bmp)|*.bmp|");
	final static PicX FILTER_JPG = Factory.getStrLiteral("JPG Files (*.jpg)|*.jpg|");
	final static PicX FILTER_GIF = Factory.getStrLiteral("GIF Files (*.gif)|*.gif|");
	final static PicX FILTER_PNG = Factory.getStrLiteral("PNG Files (*.png)|*.png|");
	final static PicX FILTER_ALL = Factory.getStrLiteral("All images (*.bmp;*.jpg;*.gif;*.png)|");
	final static PicX LABEL_SCALE_MODE = Factory.getStrLiteral("Scale Mode:");
	final static PicX LABEL_SCALE_ALIGN = Factory.getStrLiteral("Scale Align:");
	final static PicX TITLE_BROWSE = Factory.getStrLiteral("...");
	final static PicX FILTER_ALL_PATTERNS = Factory.getStrLiteral("*.bmp;*.jpg;*.gif;*.png");
}
