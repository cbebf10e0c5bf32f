/*
 * A window program for the isCOBOL runtime that lets a user set, back up, restore and check the
 * environment variable ENV-VAR. The constructor sets up the byte-backed working-storage items and
 * declares a screen of one label, one entry field and five push buttons. main wraps an instance in
 * a run-unit loop, and call runs perform(1,2), which starts MAIN. MAIN sets ENV-VAR, opens the
 * window with WIN_EVT as its event procedure, then accepts the screen over and over and acts on
 * each button's value in CRT-STATUS. WIN_EVT shares EVENT-STATUS and CLOSE-WIN with MAIN, and
 * setting CLOSE-WIN is what ends MAIN's loop on a close event.
 */
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.LayoutCmp;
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
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

@SuppressWarnings("all")
public class ENVMAP implements IscobolClass, IscobolCall {
/**
 * Each top-level item gets its own buffer from Factory.getMem, and subordinate items are views at
 * offsets inside their parent, so a parent must be built before its children. For example,
 * EVENT_TYPE covers bytes 0 to 3 of the 25-byte EVENT_STATUS, and EVENT_ACTION is byte 24.
 */
public ENVMAP() {
	DEFAULT_FONT_MEM = Factory.getMem(4);
	/*01*/DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
	EVENT_STATUS_MEM = Factory.getMem(25);
	/*01*/EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
	/*ED*/EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
	/*ED*/EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
	SCREEN_CONTROL_MEM = Factory.getMem(10);
	/*01*/SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
	/*ED*/ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
	LM_ZOOM_MEM = Factory.getMem(4);
	/*01*/LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
	CRT_STATUS_MEM = Factory.getMem(5);
	/*01*/CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
	HWIN_MEM = Factory.getMem(4);
	/*01*/HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
	CONTROL_FONT_MEM = Factory.getMem(4);
	/*01*/CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
	CLOSE_WIN_MEM = Factory.getMem(1);
	/*ED*/CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,"CLOSE-WIN",false,1,0,false,false,false);
	ENV_VAL_MEM = Factory.getMem(10);
	/*01*/ENV_VAL = Factory.getVarAlphanumPrv(ENV_VAL_MEM,0,10,false,null,null,null,"ENV-VAL",false,false);
	NEW_VAL_MEM = Factory.getMem(10);
	/*01*/NEW_VAL = Factory.getVarAlphanumPrv(NEW_VAL_MEM,0,10,false,NEW_VAL_INIT,null,null,"NEW-VAL",false,false);

	com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setProgName("ENVMAP");
	MASK_MEM = Factory.getMem(0);
	/*SCREEN*/MASK=com.iscobol.gui.server.ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
	/*LABEL*/LABEL=com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL",MASK).setSizesInCell(true).setSizes(TEN.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(ENV_VAR_LABEL).setPrompt(true).endDeclaration();
	/*ENTRY*/ENTRY_FIELD=com.iscobol.gui.server.ScrFactory.getGUIEntryField("ENTRY_FIELD",MASK).setSizesInCell(true).setSizes(FIFTEEN.theValue.floatValue()).setAtColumn(THIRTEEN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setPrompt(true).setUsing(NEW_VAL,"NO_TABLE").setProp("MIN-VAL",ONE).setProp("MAX-VAL",TEN).setProp("MAX-TEXT",TEN).endDeclaration();
	/*PUSH*/PUSH_BUTTON=com.iscobol.gui.server.ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setSizesInCell(true).setSizes(FOUR.theValue.floatValue()).setAtColumn(THIRTY.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(SET_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",SET_EXCEPTION_VALUE).endDeclaration();
	/*PUSH*/BACKUP_BUTTON=com.iscobol.gui.server.ScrFactory.getGUIPushButton("PUSH_BUTTON$1",MASK).setSizesInCell(true).setSizes(TWENTY_FIVE.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle(BACKUP_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",BACKUP_EXCEPTION_VALUE).endDeclaration();
	/*PUSH*/RESTORE_BUTTON=com.iscobol.gui.server.ScrFactory.getGUIPushButton("PUSH_BUTTON$2",MASK).setSizesInCell(true).setSizes(TWENTY_FIVE.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(RESTORE_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",RESTORE_EXCEPTION_VALUE).endDeclaration();
	/*PUSH*/CHECK_BUTTON=com.iscobol.gui.server.ScrFactory.getGUIPushButton("PUSH_BUTTON$3",MASK).setSizesInCell(true).setSizes(TWENTY_FIVE.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(EIGHT.theValue.floatValue()).setTitle(CHECK_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",CHECK_EXCEPTION_VALUE).endDeclaration();
	/*PUSH*/PB_EXIT=com.iscobol.gui.server.ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(SIXTY_TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",TWENTY_SEVEN).endDeclaration();
	RETURN_CODE_MEM = Factory.getMem(8);
	/*77*/RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
	TRANSACTION_STATUS_MEM = Factory.getMem(2);
	/*01*/TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
}

public void finalize() {
	return;
}

String[] gArgs;

/**
 * Stores the arguments both here and on the shared Factory, and returns null, so main's first call
 * passes null and call does not rebuild gArgs.
 */
public Object[] _setCommandLineArgs(String[] args) {
	Factory s_f = Factory.get();
	gArgs = args;
	s_f.gArgs = args;
	return null;
}

public static void main(String[] i_args) {
	Object[] s_args = i_args;
	int s_res;
	// The GUI factory is obtained before the constructor runs, because the constructor already
	// creates screen controls.
	com.iscobol.gui.ScreenUtility.getGuiFactory();
	IscobolCall callThis = (IscobolCall)new ENVMAP();
	Object[] i_call_args = ((ENVMAP)callThis)._setCommandLineArgs(i_args);
	Logger s_logger2 = LoggerFactory.get(2);
	// The loop repeats only on NewRunUnitException, which pops the active call and switches to the
	// program and arguments carried by the exception. Every other outcome reaches the break with
	// s_res set.
	for(;;) {
		try {
			callThis = Factory.activeCallsPush(callThis,s_args);
			if (s_logger2 != null) {
				s_logger2.info("ENTER PROGRAM 'ENVMAP' {");
			}
			s_res = ((CobolVar)callThis.call(i_call_args)).toint();
		} catch (NewRunUnitException s_e) {
			Factory.activeCallsPop();
			callThis = s_e.call;
			s_args = s_e.argv;
			i_call_args = s_args;
			continue;
		} catch (StopRunException s_e) {
			// STOP RUN ends the program normally and supplies the exit code.
			s_res = s_e.getExitCode();
		} catch (Throwable s_e) {
			Logger logger = LoggerFactory.getCurrLog();
			if (logger != null) {
				StringWriter sw = new StringWriter();
				s_e.printStackTrace(new PrintWriter(sw));
				logger.info(sw.toString());
			}
			ErrorBox.show(s_e);
			// Any other failure is logged with its stack trace when a current logger exists, shown
			// to the user, and turned into exit code 255.
			s_res = 255;
		} finally {
			if (s_logger2 != null) {
				s_logger2.info("EXIT PROGRAM 'ENVMAP' }");
			}
		}
		break;
	}
	// Factory.stopRun is given the final code first, then the JVM exits with that same code.
	Factory.stopRun(s_res);
	System.exit(s_res);
}

/**
 * call passes this instance to Version.checkVersion, which can read this number and the one from
 * iscobolRequired.
 */
public int iscobolVersion() {
	return 1131;
}

public int iscobolRequired() {
	return 1128;
}

public static final String[] $comp_flags$ = new String[] {
"ENVMAP","-oe","-b","-sp=/home/buildhost/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-programs/../demo-programs/src/cobol/copy:/home/buildhost/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-programs/../demo-programs/src/cobol/issamples","-jc","-cghv","-g","-jj"
};
static {
	try {
		// A runtime without checkCompileFlags raises NoSuchMethodError, and that error is ignored
		// so the class still loads.
		Factory.checkCompileFlags($comp_flags$);
	} catch (NoSuchMethodError s_err) {
		// Ignore: the compile flags checking is not supported
	}
}
private static byte[] $classUID$ = new byte[] {
115,119,118,113,115,115,115,113,118,115,118,116,115,116,118,118,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
private byte[] RETURN_CODE_MEM;
private NumericVar /*77*/RETURN_CODE;
private byte[] TRANSACTION_STATUS_MEM;
private PicX /*01*/TRANSACTION_STATUS;
/**
 * Holds the last CallOverflowException or AcceptException that MAIN caught; the code only writes
 * it.
 */
private Throwable EXCEPTION_OBJECT;
private byte[] DEFAULT_FONT_MEM;
private NumericVar /*01*/DEFAULT_FONT;
private byte[] EVENT_STATUS_MEM;
private PicX /*01*/EVENT_STATUS;
private NumericVar /*ED*/EVENT_TYPE;
private NumericVar /*ED*/EVENT_ACTION;
private byte[] SCREEN_CONTROL_MEM;
private PicX /*01*/SCREEN_CONTROL;
private NumericVar /*ED*/ACCEPT_CONTROL;
private byte[] LM_ZOOM_MEM;
private NumericVar /*01*/LM_ZOOM;
private byte[] CRT_STATUS_MEM;
private NumericVar /*01*/CRT_STATUS;
private byte[] HWIN_MEM;
private NumericVar /*01*/HWIN;
private byte[] CONTROL_FONT_MEM;
private NumericVar /*01*/CONTROL_FONT;
private byte[] CLOSE_WIN_MEM;
private NumericVar /*ED*/CLOSE_WIN;
private byte[] ENV_VAL_MEM;
private PicX /*01*/ENV_VAL;
private byte[] NEW_VAL_MEM;
private PicX /*01*/NEW_VAL;
private byte[] MASK_MEM;
private BaseGUIControl /*SCREEN*/MASK;
private BaseGUIControl /*LABEL*/LABEL;
private BaseGUIControl /*ENTRY*/ENTRY_FIELD;
private BaseGUIControl /*PUSH*/PUSH_BUTTON;
private BaseGUIControl /*PUSH*/BACKUP_BUTTON;
private BaseGUIControl /*PUSH*/RESTORE_BUTTON;
private BaseGUIControl /*PUSH*/CHECK_BUTTON;
private BaseGUIControl /*PUSH*/PB_EXIT;
final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
static final NumericVar TWENTY_FIVE = Factory.getNumLiteral(25L,2,0,false);
static final com.iscobol.types.PicX SET_TITLE = Factory.getStrLiteral("Set");
static final NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27L,2,0,false);
static final com.iscobol.types.PicX ENV_VAR_LABEL = Factory.getStrLiteral("ENV-VAR:");
static final NumericVar SET_EXCEPTION_VALUE = Factory.getNumLiteral(1000L,4,0,false);
static final com.iscobol.types.PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
static final com.iscobol.types.PicX ENV_VAR_NAME = Factory.getStrLiteral("ENV-VAR");
/**
 * Event type that WIN_EVT compares with EVENT_TYPE as its second close case.
 */
static final NumericVar WINDOW_CLOSE_EVENT = Factory.getNumLiteral(16415L,5,0,false);
static final com.iscobol.types.PicX CHECK_TITLE = Factory.getStrLiteral("Check environment variable");
static final NumericVar SEVENTY = Factory.getNumLiteral(70L,2,0,false);
static final com.iscobol.types.PicX NEW_VAL_INIT = Factory.getStrLiteral("my value");
static final NumericVar THIRTY = Factory.getNumLiteral(30L,2,0,false);
static final NumericVar TEN = Factory.getNumLiteral(10L,2,0,false);
static final NumericVar THIRTEEN = Factory.getNumLiteral(13L,2,0,false);
static final NumericVar FIFTEEN = Factory.getNumLiteral(15L,2,0,false);
static final com.iscobol.types.PicX RESTORE_TITLE = Factory.getStrLiteral("Restore Environment");
static final com.iscobol.types.PicX WINDOW_TITLE = Factory.getStrLiteral("C$ENVMAP Routine");
static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
static final com.iscobol.types.PicX BACKUP_TITLE = Factory.getStrLiteral("Backup Environment");
static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
static final NumericVar FOUR = Factory.getNumLiteral(4L,1,0,false);
static final NumericVar CHECK_EXCEPTION_VALUE = Factory.getNumLiteral(1003L,4,0,false);
static final NumericVar SIX = Factory.getNumLiteral(6L,1,0,false);
static final NumericVar RESTORE_EXCEPTION_VALUE = Factory.getNumLiteral(1002L,4,0,false);
static final NumericVar BACKUP_EXCEPTION_VALUE = Factory.getNumLiteral(1001L,4,0,false);
static final NumericVar EIGHT = Factory.getNumLiteral(8L,1,0,false);
static final NumericVar SIXTY_TWO = Factory.getNumLiteral(62L,2,0,false);
static final NumericVar TWENTY = Factory.getNumLiteral(20L,2,0,false);
static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L,2,0,false);
static final NumericVar SIXTY_FIVE = Factory.getNumLiteral(65L,2,0,false);


/**
 * When the program is entered other than through main, gArgs is built from argv's toString values,
 * with null entries left null, and published to the Factory. Then paragraphs 1 through 2 run.
 */
public Object call(Object[] argv) {
	Version.checkVersion(this);
	if (gArgs == null && argv != null) {
		gArgs = new String[argv.length];
		for (int i = 0; i < argv.length; ++i) {
			if (argv[i] != null) {
				gArgs[i] = argv[i].toString();
			}
		}
		Factory.get().gArgs = gArgs;
	}
	try {
		try {
			perform(1,2);
		} catch (GobackException ge) {
			CobolVar ret = ge.getReturnValue();
			if (ret != null) {
				// A goback that carries a value returns that value; otherwise execution falls
				// through to return RETURN_CODE.
				return ret;
			}
		}
	} catch (RuntimeException e) {
		throw e;
	}
	return RETURN_CODE;
}

/**
 * Runs paragraphs from parNum up to lastParNum; the switch falls through from case 1 to case 2
 * unless lastParNum has been reached. For example, perform(2,2) runs only WIN_EVT, whose return of
 * 0 then hits default and stops. A GotoException restarts the switch at its paragraph, and an
 * ExitSectionException ends the loop.
 */
public void perform(int parNum, int lastParNum) {
	boolean s_goon = true;
	while (s_goon) {
		try {
			switch (parNum) {
			case 1: parNum = MAIN(); if (lastParNum == 1) {s_goon = false; break;}
			case 2: parNum = WIN_EVT(); if (lastParNum == 2) {s_goon = false; break;}
			default: s_goon = false;
			}
		} catch (GotoException ge) {
			parNum = ge.parNum;
		} catch (ExitSectionException ge) {
			break;
		}
	}
}

/**
 * MAIN never returns normally: it always ends by throwing GobackException, so perform(1,2) from
 * call never falls into WIN_EVT.
 */
private /*1*/final int MAIN() throws GotoException {
	{
	{
		
		// ENV-VAR is set from NEW_VAL's initial text before the window opens, so Check has a value
		// before Set is ever pressed.
		Factory.setEnv(new String[] {ENV_VAR_NAME.toString()},new String[]{NEW_VAL.toString()});
			try {
				// CUST_FONT fills CONTROL_FONT by reference; if the call overflows, DEFAULT_FONT
				// is moved into CONTROL_FONT so the window still gets a font.
				RETURN_CODE/*77*/.set((/*call*/Object)Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT/*01*/.byRef()}));
			} catch (CallOverflowException callovf__) {
				EXCEPTION_OBJECT/*1*/=callovf__;
				DEFAULT_FONT/*01*/.moveTo(CONTROL_FONT/*01*/);
			}
		
		{
			synchronized (com.iscobol.gui.server.ScrFactory.getGUIEnviroment()) {
				com.iscobol.gui.server.ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue()).setAtColumn(SIXTY_FIVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,2,2,EVENT_STATUS/*01*/).setControlFont(CONTROL_FONT/*01*/).setResizable(true).setMinSize(SEVENTY).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM/*01*/).setHandle(HWIN/*01*/).endDisplay();
			}
		}
		com.iscobol.gui.server.ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Stops when the exit button put 27 in CRT_STATUS or WIN_EVT set CLOSE_WIN to 1. The test
		// runs before each accept, so a close raised during an accept ends the loop after the
		// current dispatch.
		while (!((CRT_STATUS/*01*/.theValue.lnUnscValue == TWENTY_SEVEN.theValue.lnUnscValue || CLOSE_WIN/*ED*/.theValue.lnUnscValue == ONE.theValue.lnUnscValue))) {
				try {
					{
						CobolRecordAccept s_td_ = null;
							// A null timeout makes each accept wait with no time limit.
							com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
								do {
									// Accepts the screen until the runtime reports the accept as
									// finished. When the event action in EVENT_STATUS is not 2,
									// the response and exception handling run for that event.
									s_td_ = CobolGUIEnvironment.manageAccept(CRT_STATUS/*01*/,SCREEN_CONTROL/*01*/,EVENT_STATUS/*01*/,null,com.iscobol.gui.server.ScrFactory.getGUIEnviroment(),com.iscobol.gui.server.ScrFactory.getGUIEnviroment().accept(CRT_STATUS/*01*/,SCREEN_CONTROL/*01*/,EVENT_STATUS/*01*/,null,null,MASK,true,null,s_td_,false),true,false);
									if (com.iscobol.gui.server.ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS/*01*/,s_td_) != 2) {
										com.iscobol.gui.server.ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS/*01*/,SCREEN_CONTROL/*01*/,EVENT_STATUS/*01*/,null,s_td_);
										com.iscobol.gui.server.ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS/*01*/,SCREEN_CONTROL/*01*/,EVENT_STATUS/*01*/,null,s_td_,true);
									}
								} while (!com.iscobol.gui.server.ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS/*01*/,SCREEN_CONTROL/*01*/,EVENT_STATUS/*01*/,null,s_td_,true));
					}
				} catch (AcceptException AxpterNoRaise) {
					// An AcceptException is recorded and swallowed, so the switch below still runs
					// on whatever CRT_STATUS holds.
					EXCEPTION_OBJECT/*1*/=AxpterNoRaise;
				}
			switch (CRT_STATUS/*01*/.toint()) {
				case /*1*/1000:
						// The Set button applies the text now in the entry field, at most 10
						// characters, to ENV-VAR.
						Factory.setEnv(new String[] {ENV_VAR_NAME.toString()},new String[]{NEW_VAL.toString()});
					break;
				case /*1*/1001:
						try {
							// C$ENVMAP is called with 1 by value for Backup; unlike the CUST_FONT
							// call, an overflow here is wrapped and propagates out of MAIN instead
							// of falling back.
							RETURN_CODE/*77*/.set((/*call*/Object)Factory.call("C$ENVMAP",null,new Object[]{ONE.byVal()}));
						} catch (CallOverflowException callovf__) {
							throw new WrapperException(callovf__);
						}
					break;
				case /*1*/1002:
						try {
							// Restore makes the same call with 0 by value.
							RETURN_CODE/*77*/.set((/*call*/Object)Factory.call("C$ENVMAP",null,new Object[]{ZERO.byVal()}));
						} catch (CallOverflowException callovf__) {
							throw new WrapperException(callovf__);
						}
					break;
				case /*1*/1003:
						// ENV-VAR is read into the 10-byte ENV_VAL and shown in a message box with
						// no timeout.
						ENV_VAL/*01*/.set(Factory.acceptFromEnv(ENV_VAR_NAME.toString(),false));
							com.iscobol.gui.server.ScrFactory.getGUIMessageBox().setText("EVN-VAR = " + ENV_VAL/*01*/).setAcceptTimeout(null).isCp(false).show(null);
					break;
			}
			// ACCEPT-CONTROL is set to 4 after every dispatch, before the next accept reads
			// SCREEN-CONTROL.
			ACCEPT_CONTROL/*ED*/.set(4L);
		}
		{
		// Teardown runs in reverse order of creation: the MASK screen first, then the window
		// through its stored HWIN handle, then the control font.
		com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(MASK);
		}
		com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(HWIN/*01*/);
		com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT/*01*/);
		// call catches this goback and returns its value or RETURN_CODE.
		throw GobackException.go;
	}
	}
}

/**
 * Event procedure for the window; EVENT_STATUS is filled by the runtime before this runs. Event
 * type 1 only sets CLOSE_WIN. WINDOW_CLOSE_EVENT also sets EVENT_ACTION to 7 before setting
 * CLOSE_WIN, and other event types change nothing. The return of 0 makes perform stop.
 */
private /*2*/final int WIN_EVT() throws GotoException {
	{
	if (EVENT_TYPE/*ED*/.num().compareTo(ONE.theValue) == 0) {
		CLOSE_WIN/*ED*/.set(1L);
	} else if (EVENT_TYPE/*ED*/.num().compareTo(WINDOW_CLOSE_EVENT.theValue) == 0) {
		EVENT_ACTION/*ED*/.set(7L);
		CLOSE_WIN/*ED*/.set(1L);
	}
	}
	return 0;
}
}
