/*
 * Shows a graphical window where the user types a number into an entry field and, by pressing a
 * button, sees that number's fractional part in a message box. main stores the command-line
 * arguments, pushes the program onto the runtime's active-call stack and invokes call(), which
 * runs perform from paragraph 1 to 3. MAIN builds the window and the MASK screen, then repeats
 * accepts until the Exit button is pressed or the window is closed. The screen controls, the VAR
 * entry buffer and the CRT_STATUS, SCREEN_CONTROL and EVENT_STATUS records are fields built in the
 * constructor and shared by every paragraph. WIN_EVT is registered as the window's event procedure
 * and tells MAIN's loop to stop through CLOSE_WIN.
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
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class FRACTIONAL implements IscobolClass,IscobolCall {

	String[] gArgs;
	/**
	 * Stores the arguments both on this instance and on the shared Factory, so call() sees gArgs
	 * already set and does not rebuild them. It returns null, so the first call from main receives
	 * a null argument array.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory _factory=Factory.get();
		this.gArgs=gArgs;
		_factory.gArgs=gArgs;
		return null;
	}

	public static void main(String[] argv) {
		Object[] args = argv;
		ScreenUtility.getGuiFactory();
		IscobolCall co = new FRACTIONAL();
		Object[] coArgv = ((FRACTIONAL) co)._setCommandLineArgs(argv);
		Logger isLog = LoggerFactory.get (2);
		int lastExitCode = 0;
		// The loop repeats only when a NewRunUnitException arrives: the current entry is popped,
		// and the program and arguments it carries replace the current ones. Every other outcome
		// reaches the break. A StopRunException supplies its own exit code; any other Throwable
		// has its stack trace logged if a log exists, is shown in an error box, and yields exit
		// code 255.
		for (;;) {
			try {
				co = Factory.activeCallsPush (co, args);
				if (isLog != null)
					isLog.info ("ENTER PROGRAM 'FRACTIONAL' {");
				lastExitCode = ((CobolVar)co.call (coArgv)).toint ();
			} catch (NewRunUnitException nrue) {
				Factory.activeCallsPop ();
				co = nrue.call;
				args = nrue.argv;
				coArgv = args;
				continue;
			} catch (StopRunException sre) {
				lastExitCode = sre.getExitCode ();
			} catch (Throwable t) {
				Logger l = LoggerFactory.getCurrLog ();
				if (l != null) {
					StringWriter sw = new StringWriter ();
					t.printStackTrace (new PrintWriter (sw));
					l.info (sw.toString ());
				}
				ErrorBox.show (t);
				lastExitCode = 255;
			} finally {
				if (isLog != null)
					isLog.info ("EXIT PROGRAM 'FRACTIONAL' }");
			}
			break;
		}
		// The runtime is stopped with the same exit code before the JVM exits.
		Factory.stopRun (lastExitCode);
		System.exit (lastExitCode);
	}

	public int iscobolVersion() { return 1131; }

	public int iscobolRequired() { return 1128; }

	public static final String[] $comp_flags$ = {"FRACTIONAL","-oe","-b",
		"-sp=/home/sampleuser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sampleuser-samples/../sampleuser-samples/src/cobol/copy:/home/sampleuser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sampleuser-samples/../sampleuser-samples/src/cobol/issamples",
		"-jc","-cghv","-g","-jj"};

	static {
		// A NoSuchMethodError is swallowed, so the class still loads on a runtime whose Factory
		// lacks checkCompileFlags.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {}
	}


	private static byte[] CLASS_UID =
		{115,113,115,117,118,117,118,118,
		115,116,115,113,118,113,118,116,
		114,124,115,121,115,121,115,121,
		115,121,115,113,115,114,115,115,
		115,113,114,124,115,121,115,121,
		115,121,115,121,115,113,115,114,
		115,115,115,113};

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;

	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;

	private NumericVar EVENT_TYPE;

	private NumericVar EVENT_ACTION;

	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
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
	private byte[] VAR_MEM;
	private NumericVar VAR;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;

	private BaseGUIControl LABEL;

	private BaseGUIControl EF_VAL1;

	private BaseGUIControl PUSH_BUTTON;

	private BaseGUIControl PB_EXIT;

	final NumericLiteralAll FIGURATIVE_ZERO= Factory.getFigurativeZero(false);
	static final PicX LABEL_TITLE=
		Factory.getStrLiteral ("Input a value with decimals:");
	static final NumericVar NUM_11=
		Factory.getNumLiteral (11L,2,0,false);
	static final NumericVar NUM_25=
		Factory.getNumLiteral (25L,2,0,false);
	static final NumericVar NUM_27=
		Factory.getNumLiteral (27L,2,0,false);
	static final NumericVar NUM_18=
		Factory.getNumLiteral (18L,2,0,false);

	static final PicX WINDOW_TITLE=
		Factory.getStrLiteral ("FRACTION-PART Function");
	static final PicX PUSH_BUTTON_TITLE=
		Factory.getStrLiteral ("Show fraction portion");
	static final PicX PB_EXIT_TITLE=
		Factory.getStrLiteral ("Exit");
	static final NumericVar NUM_0=
		Factory.getNumLiteral (0L,1,0,false);
	static final NumericVar NUM_1=
		Factory.getNumLiteral (1L,1,0,false);
	static final PicX MESSAGE_TITLE=
		Factory.getStrLiteral ("Fraction portion value");
	static final NumericVar NUM_2=
		Factory.getNumLiteral (2L,1,0,false);
	static final NumericVar NUM_4=
		Factory.getNumLiteral (4L,1,0,false);
	static final NumericVar NUM_6=
		Factory.getNumLiteral (6L,1,0,false);
	static final NumericVar NUM_8=
		Factory.getNumLiteral (8L,1,0,false);
	static final NumericVar NUM_16415=
		Factory.getNumLiteral (16415L,5,0,false);
	static final NumericVar NUM_70=
		Factory.getNumLiteral (70L,2,0,false);
	static final NumericVar NUM_62=
		Factory.getNumLiteral (62L,2,0,false);
	static final NumericVar NUM_20=
		Factory.getNumLiteral (20L,2,0,false);
	static final NumericVar NUM_21=
		Factory.getNumLiteral (21L,2,0,false);
	static final NumericVar NUM_65=
		Factory.getNumLiteral (65L,2,0,false);
	public void finalize() {

	}
	public FRACTIONAL() {
		EVENT_STATUS_MEM = Factory.getMem(25);

		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null,
			null, "EVENT-STATUS", false, false);

		// EVENT_TYPE and EVENT_ACTION overlay the 25-byte EVENT_STATUS buffer at offsets 0 (4
		// bytes) and 24 (1 byte). A set on either writes into the same record the accept calls
		// pass to the runtime.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);

		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false,
			null, null, null, "SCREEN-CONTROL", false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);

		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null,
			null, null, "DEFAULT-FONT", false, 10, 0, false, false, false)
			.setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM = Factory.getMem(4);

		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null,
			"LM-ZOOM", false, 10, 0, false, false, false)
			.setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);

		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null,
			null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);

		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN",
			false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);

		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null,
			null, null, "CONTROL-FONT", false, 10, 0, false, false,
			false);
		CLOSE_WIN_MEM = Factory.getMem(1);
	
		// CLOSE_WIN starts at NUM_0 and is set to 1 only in WIN_EVT. MAIN's outer loop ends once
		// it reads 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0,
			null, null, "CLOSE-WIN", false, 1, 0, false, false,
			false);
		VAR_MEM = Factory.getMem(11);

		VAR = Factory.getVarDisplayAcu(VAR_MEM, 0, 11, false, null, null, null,
			"VAR", false, 11, 2, true, false, false);

		ScrFactory.getGUIEnviroment().setProgName ("FRACTIONAL");
		MASK_MEM = Factory.getMem(0);

		// MASK is the parent of the four controls declared below, so displaying or destroying MASK
		// acts on the whole screen.
		MASK = ScrFactory.getControl("MASK",
			null , null )
			.setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL",
			MASK)
			.setSizesInCell(true).setSizes(NUM_25.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setTitle(LABEL_TITLE).setPrompt(true).endDeclaration();
		// setUsing ties the entry field to VAR, so the value the user types is what
		// FRACTIONAL_ROUND later reads from VAR.
		EF_VAL1 = ScrFactory.getGUIEntryField("EF_VAL1",
			MASK)
			.setStyle("NUMERIC").setSizes(NUM_18.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_4.theValue.floatValue()).setPrompt(true)
			.setUsing(VAR,"NO_TABLE").endDeclaration();
		// This button reports exception value 11. MAIN's AcceptException handler compares
		// CRT_STATUS with 11 to run FRACTIONAL_ROUND.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",
			MASK)
			.setStyle("SELF-ACT").setSizes(NUM_18.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_6.theValue.floatValue())
			.setTitle(PUSH_BUTTON_TITLE).setPrompt(true)
			.setProp("EXCEPTION-VALUE",NUM_11)
			.endDeclaration();
		// Exit reports exception value 27, which ends MAIN's outer loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",
			MASK)
			.setSizesInCell(true).setSizes(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_62.theValue.floatValue())
			.setAtLine(NUM_20.theValue.floatValue())
			.setTitle(PB_EXIT_TITLE).setPrompt(true)
			.setProp("EXCEPTION-VALUE",NUM_27)
			.endDeclaration();

		RETURN_CODE_MEM = Factory.getMem(8);

		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null,
			null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
	
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2,
			false, null, null, null, "TRANSACTION-STATUS", false, false);
	}
	public Object call(Object[] argv) {
		Version.checkVersion (this);
		// Arguments are rebuilt only when none were stored yet, as when this program is called
		// rather than started by main. Null entries stay null in gArgs.
		if (gArgs==null && argv!=null) {
			gArgs = new String[argv.length];
			for(int _i=0; _i<argv.length; _i++)
				if (argv[_i] != null)
					gArgs[_i] = argv[_i].toString();
			Factory.get().gArgs = gArgs;
		}
		try {
			// perform runs paragraphs 1 to 3, but MAIN ends by throwing GobackException, so
			// control normally comes back through the catch below. Its return value is used only
			// when non-null; otherwise RETURN_CODE is returned.
			int paragraphN=1;
			int exitParagraph=3;
			try {
				perform(paragraphN, exitParagraph);
			} catch (GobackException e) {
				CobolVar returning;
				if ((returning=e.getReturnValue())!=null)
					return returning;
			}
		} finally {
		}

		return RETURN_CODE;
	}
	// runs the paragraphs in order from paragraphN, stopping after exitParagraph
	public void perform (int paragraphN,int exitParagraph) {
		boolean _again = true;
		while (_again) {
			try {
				// The cases fall through, so after a paragraph returns, the next one runs unless
				// it was exitParagraph, and the returned paragraph number is ignored. The while
				// loop repeats only after a GotoException restarts the switch at e.parNum. An
				// ExitSectionException ends it.
				switch(paragraphN) {
					case 1: paragraphN=MAIN(); if (exitParagraph==1) {_again=false;break;}
					case 2: paragraphN=FRACTIONAL_ROUND(); if (exitParagraph==2) {_again=false;break;}
					case 3: paragraphN=WIN_EVT(); if (exitParagraph==3) {_again=false;break;}
					default: _again=false;
				}
			} catch (GotoException e) {
				paragraphN=e.parNum;
			} catch (ExitSectionException e) {
				_again=false;
			}
		}
	}
	private final int MAIN() throws GotoException {
		try {
			// CUST_FONT receives CONTROL_FONT by reference so it can fill it in. If the call
			// raises CallOverflowException, the exception is kept in EXCEPTION_OBJECT and
			// DEFAULT_FONT is copied into CONTROL_FONT instead.
			RETURN_CODE.set((Object) Factory.call("CUST_FONT",null, new CobolVar[] { CONTROL_FONT.byRef() }));
		} catch (CallOverflowException cose2) {
			EXCEPTION_OBJECT=cose2;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// The window is built while holding the GUI environment's lock. setEventProc passes this
		// program with paragraph range 3 to 3, which is WIN_EVT, and EVENT_STATUS as the record to
		// fill. setHandle stores the window in HWIN for the destroy at the end.
		synchronized (ScrFactory.getGUIEnviroment()) {
ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true)
				.setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue())
				.setAtColumn(NUM_65.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue()).setTitle(WINDOW_TITLE)
				.setTitlePosition(2).setBackLow(true)
				.setEventProc(this,3,3, EVENT_STATUS)
				.setControlFont(CONTROL_FONT)
				.setResizable(true).setMinSize(NUM_70)
				.setMinLines(NUM_21).setLayoutManager(LM_ZOOM)
				.setHandle(HWIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Each pass accepts on MASK. A button press ends the pass through AcceptException with its
		// exception value in CRT_STATUS. For example, "Show fraction portion" gives 11: the
		// message box is shown and the loop goes on. Exit gives 27 and the loop stops, as it also
		// does when WIN_EVT has set CLOSE_WIN to 1.
		do {
			try {
				CobolRecordAccept CobolRecAccept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					CobolRecAccept = CobolGUIEnvironment.manageAccept(
						((CRT_STATUS)),
						(SCREEN_CONTROL),
						(EVENT_STATUS),
						null, ScrFactory.getGUIEnviroment(),
						ScrFactory.getGUIEnviroment().accept(
						(CRT_STATUS),
						(SCREEN_CONTROL),
						(EVENT_STATUS),
						null,
						null , MASK,true, null, CobolRecAccept,false),true, false);
					// When the event action read from EVENT_STATUS is 2, the response and the
					// exception handling are both skipped for that event. The termination check
					// below still runs.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, CobolRecAccept)!=2) {
						ScrFactory.getGUIEnviroment().responseAccept((CRT_STATUS),
							(SCREEN_CONTROL),
							(EVENT_STATUS),
							null,CobolRecAccept);
						ScrFactory.getGUIEnviroment().manageAcceptException((CRT_STATUS),
							(SCREEN_CONTROL),
							(EVENT_STATUS),
							null,CobolRecAccept,true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated((CRT_STATUS),
					(SCREEN_CONTROL),
					(EVENT_STATUS),
					null,CobolRecAccept,true));
			} catch (AcceptException ae2) {
				EXCEPTION_OBJECT=ae2;
				// FRACTIONAL_ROUND is called directly rather than through perform. Its return
				// brings control back into this loop instead of falling into the next paragraph.
				if (CRT_STATUS.theValue.lnUnscValue == NUM_11.theValue.lnUnscValue) {
					FRACTIONAL_ROUND();
				}

			}
		} while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue
			&& CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue);
		// The screen, the window handle and the control font are destroyed before the
		// GobackException returns control to call().
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}
	private final int FRACTIONAL_ROUND() throws GotoException {
		// Functions.fractionPart is applied to VAR's numeric value, and the result is concatenated
		// to an empty string to form the text. For example, 12.75 gives its fractional part, 0.75.
		// The box is modal with no timeout.
		ScrFactory.getGUIMessageBox().setText("" + Functions.fractionPart(VAR.num(),false)).setTitle(MESSAGE_TITLE).setAcceptTimeout(null).isCp(false).show(null);
		return 0;
	}
	private final int WIN_EVT() throws GotoException {
		// An event type of 1 only sets CLOSE_WIN. An event type of 16415 also writes 7 into
		// EVENT_ACTION, which is byte 24 of EVENT_STATUS. Any other type leaves both unchanged, so
		// MAIN keeps looping.
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
}
