/*
 * Shows a window with a path entry field and three buttons, lets the user browse for a WAV or AIFF
 * file, and plays the chosen path through the WIN$PLAYSOUND routine. main builds the object,
 * stores the command-line arguments and runs call(), which runs perform starting at INI. INI opens
 * the window, shows the screen and repeats accepts, sending exception values 101 and 102 to
 * CHOOSE_SOUND and PLAY_SOUND. The loop ends on Escape or when the window event procedure WIN_EVT
 * sets CLOSE_WIN to 1. All paragraphs share the instance fields, each backed by its own byte
 * array, and INI ends by throwing a GobackException that call() turns into its result.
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
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Sample program that lets the user pick a sound file and plays it with WIN$PLAYSOUND.
 */
public class WINPLAYS
	implements IscobolClass, IscobolCall {

	/**
	 * Command-line arguments. They are set by _setCommandLineArgs, or built in call() from the
	 * call arguments when still null.
	 */
	String[] gArgs;
	
	public WINPLAYS() {
      // EVENT_STATUS is a 25-byte record. EVENT_TYPE is a view of its first 4 bytes and
      // EVENT_ACTION of its last byte at offset 24, so writing either one changes the record that
      // the runtime sees.
      EVENT_STATUS_MEM = Factory.getMem(25);
      EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25, false, null,null,null,"EVENT-STATUS",false,  false);
      EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4, false, null,null,null,"EVENT-TYPE",false,9,0, false , false,false);
      EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1, false, null,null,null,"EVENT-ACTION",false,2,0,  false,false,false);
      
      // ACCEPT_CONTROL is the first byte of the 10-byte SCREEN_CONTROL record that every accept in
      // INI reads and writes.
      SCREEN_CONTROL_MEM = Factory.getMem(10);
      SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10, false, null,null,null,"SCREEN-CONTROL",false,  false);
      ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1, false, null,null,null,"ACCEPT-CONTROL",false,1,0, false ,  false,false);
      
      DEFAULT_FONT_MEM = Factory.getMem(4);
      DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4, false, null,null,null,"DEFAULT-FONT",false,10,0, false ,  false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
      
      // The subfields lie end to end inside the 1120-byte block passed to C$OPENSAVEBOX:
      // 256+2+12+80+512+2+128+128 = 1120. For example, the filters begin at 0+256+2+12+80 = 350
      // and the base name ends exactly at 992+128 = 1120.
      OPENSAVE_DATA_MEM = Factory.getMem(1120);
      OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM,0,1120, false, null,null,null,"OPENSAVE-DATA",false,  false);
      OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA,0,256, false, null,null,null,"OPNSAV-FILENAME",false,  false);
      OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA,256,2, false, ZERO,null,null,"OPNSAV-FLAGS",false,4,0, false , false,false);
      OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA,258,12, false, null,null,null,"OPNSAV-DEFAULT-EXT",false,  false);
      OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA,270,80, false, null,null,null,"OPNSAV-TITLE",false,  false);
      OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA,350,512, false, null,null,null,"OPNSAV-FILTERS",false,  false);
      OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA,862,2, false, ZERO,null,null,"OPNSAV-DEFAULT-FILTER",false,4,0, false , false,false);
      OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA,864,128, false, null,null,null,"OPNSAV-DEFAULT-DIR",false,  false);
      OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA,992,128, false, null,null,null,"OPNSAV-BASENAME",false,  false);
      
      // TERMINAL_ABILITIES is filled by acceptFromTerminalInfo in INI. TERMINAL_FLAG is the single
      // byte at offset 34, compared with "Y" to choose V_LOCAL.
      TERMINAL_ABILITIES_MEM = Factory.getMem(120);
      TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM,0,120, false, null,null,null,"TERMINAL-ABILITIES",false,  false);
      TERMINAL_FLAG = Factory.getVarAlphanum(TERMINAL_ABILITIES,34,1, false, null,null,null,null,false,  false);
      
      LM_ZOOM_MEM = Factory.getMem(4);
      LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4, false, null,null,null,"LM-ZOOM",false,10,0, false ,  false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
      
      CRT_STATUS_MEM = Factory.getMem(4);
      CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,4, false, null,null,null,"CRT-STATUS",false,4,0, false ,  false,false);
      
      HWIN_MEM = Factory.getMem(4);
      HWIN = Factory.getVarObject(HWIN_MEM,0,4, false, null,null,null,"HWIN",false,10,0, false ,  false,false);
      
      CONTROL_FONT_MEM = Factory.getMem(4);
      CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4, false, null,null,null,"CONTROL-FONT",false,10,0, false ,  false,false);
      
      // CLOSE_WIN starts at zero. WIN_EVT sets it to 1, which ends INI's accept loop.
      CLOSE_WIN_MEM = Factory.getMem(1);
      CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1, false, ZERO,null,null,"CLOSE-WIN",false,1,0, false ,  false,false);
      
      V_LOCAL_MEM = Factory.getMem(1);
      V_LOCAL = Factory.getVarDisplayAcu(V_LOCAL_MEM,0,1, false, null,null,null,"V-LOCAL",false,1,0, false ,  false,false);
      
      // SOUND_PATH is the one 256-byte buffer shared by EF1 (through setUsing), the default path
      // set in INI, the file chosen in CHOOSE_SOUND and the reference argument to WIN$PLAYSOUND.
      SOUND_PATH_MEM = Factory.getMem(256);
      SOUND_PATH = Factory.getVarAlphanum(SOUND_PATH_MEM,0,256, false, null,null,null,"SOUND-PATH",false,  false);
      
      {
        // The program name is set on the GUI environment before any control of MASK is declared.
        ScrFactory.getGUIEnviroment().setProgName("WINPLAYS");
      }

      // screen MASK: entry field for the path, browse button, play button and exit button
      MASK_MEM = Factory.getMem(0);
      MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
      EF1 = ScrFactory.getGUIEntryField("EF1", MASK).setSizesInCell(true).setSizes(NUM_62.theValue.floatValue())
          .setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setPrompt(true)
          .setUsing(SOUND_PATH, "NO_TABLE").endDeclaration();
      // The "..." button's visibility is bound to V_LOCAL, which INI sets from the terminal flag.
      // Pressing it ends the accept with exception value 101, and INI routes that value to
      // CHOOSE_SOUND.
      PB1 = ScrFactory.getGUIPushButton("PB1", MASK).setStyle("SELF-ACT").setSizesInCell(true)
          .setSizes(FOUR.theValue.floatValue()).addColumn(TWO.theValue.floatValue())
          .setAtLine(TWO.theValue.floatValue()).setTitle(ELLIPSIS_TITLE).setPrompt(true).setVisible(V_LOCAL)
          .setProp("EXCEPTION-VALUE", EXCEPTION_VALUE_PB1).endDeclaration();
      // Pressing "Play Sound" ends the accept with exception value 102, and INI routes that value
      // to PLAY_SOUND.
      PB2 = ScrFactory.getGUIPushButton("PB2", MASK).setStyle("SELF-ACT").setSizesInCell(true)
          .setSizes(FIFTEEN.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue())
          .setAtLine(FOUR.theValue.floatValue()).setTitle(PLAY_SOUND_TITLE).setPrompt(true)
          .setProp("EXCEPTION-VALUE", EXCEPTION_VALUE_PB2).endDeclaration();
      // The Exit button uses 27, the same value as ESCAPE_KEY, so clicking it makes CRT_STATUS
      // meet the exit test of INI's loop.
      PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue())
          .setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(EXIT_TITLE)
          .setPrompt(true).setProp("EXCEPTION-VALUE", ESCAPE_KEY).endDeclaration();

      RETURN_CODE_MEM = Factory.getMem(8);
      // RETURN_CODE is an 8-byte binary that starts at zero. It receives the result of each
      // external call, and call() returns it when the goback carries no value.
      RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8, false, ZERO,null,null,"RETURN-CODE",false,18,0, true, false,false);
      TRANSACTION_STATUS_MEM = Factory.getMem(2);
      TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2, false, null,null,null,"TRANSACTION-STATUS",false,  false);
	}
	
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;

	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;

	/**
	 * Keeps the last caught CallOverflowException or AcceptException; the code only stores it.
	 */
	private Throwable EXCEPTION_OBJECT;

	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;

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
	private PicX TERMINAL_FLAG;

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

	private byte[] V_LOCAL_MEM;
	private NumericVar V_LOCAL;

	private byte[] SOUND_PATH_MEM;
	private PicX SOUND_PATH;

	final NumericLiteralAll FIGURATIVE_ZERO  = Factory.getFigurativeZero(false);
	private byte[] MASK_MEM;
	private  BaseGUIControl MASK;
	private  BaseGUIControl EF1;
	private  BaseGUIControl PB1;
	private  BaseGUIControl PB2;
	private  BaseGUIControl PB_EXIT;

	/**
	 * Stores the arguments both on this object and on the shared Factory. It returns null, so main
	 * passes null to call(), and call() then keeps the gArgs set here.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
      final Factory factory = Factory.get();
      this.gArgs = gArgs;
      factory.gArgs = gArgs;
      return null;
    }

	/**
	 * Entry point. The run unit starts with this program and can be replaced by another one
	 * through NewRunUnitException.
	 */
	public static void main(String[] args) {
      Object[] argv = args;
      ScreenUtility.getGuiFactory();
      IscobolCall call = new WINPLAYS();
      Object[] callArgs = ((WINPLAYS) call)._setCommandLineArgs(args);
      Logger logger = LoggerFactory.get(2);
      // The loop repeats only after a NewRunUnitException; every other path reaches System.exit
      // with an exit code.
      while (true) {
        int exitCode;
        try {
          call = Factory.activeCallsPush(call, argv);
          if (logger != null) {
            logger.info("ENTER PROGRAM 'WINPLAYS' {");
          }
          // The program's result must be a CobolVar, and its integer value becomes the exit code.
          exitCode = ((CobolVar) call.call(callArgs)).toint();
        } catch (NewRunUnitException nru) {
          // another program replaces this run unit: start it instead
          Factory.activeCallsPop();
          // The replacing program is started with the new arguments, which also become the call
          // arguments for the next pass.
          call = nru.call;
          callArgs = argv = nru.argv;
          continue;
        } catch (StopRunException stop) {
          exitCode = stop.getExitCode();
        } catch (Throwable t) {
          // Any other failure, including a wrapped call overflow from CHOOSE_SOUND or PLAY_SOUND,
          // is written to the current log when there is one, shown in an error box, and ends the
          // run with exit code 255.
          Logger currLog = LoggerFactory.getCurrLog();
          if (currLog != null) {
            StringWriter writer = new StringWriter();
            t.printStackTrace(new PrintWriter(writer));
            currLog.info(writer.toString());
          }
          ErrorBox.show(t);
          exitCode = 255;
        } finally {
          if (logger != null) {
            logger.info("EXIT PROGRAM 'WINPLAYS' }");
          }
        }
        // The runtime is stopped before the JVM exits with the same code.
        Factory.stopRun(exitCode);
        System.exit(exitCode);
      }
    }

	/**
	 * Returns a fixed number. call() passes this object to Version.checkVersion before running
	 * anything.
	 */
	public int iscobolVersion() {
      return 1131;
    }

	public int iscobolRequired() {
      return 1128;
    }
	
	final static NumericVar ESCAPE_KEY;
	final static PicX FILTER_SEPARATOR;
	final static PicX EXIT_TITLE;
	final static PicX YES;
	final static PicX WINDOW_TITLE;
	final static NumericVar NUM_16415;
	final static PicX PLAY_SOUND_TITLE;
	final static NumericVar NUM_70;
	final static PicX AIFF_FILTER;
	final static PicX ELLIPSIS_TITLE;
	final static NumericVar FIFTEEN;
	final static NumericVar MINUS_ONE;
	final static NumericVar ZERO;
	final static PicX WAV_FILTER;
	final static PicX DEFAULT_SOUND_PATH;
	final static NumericVar ONE;
	final static NumericVar TWO;
	final static NumericVar EXCEPTION_VALUE_PB1;
	final static NumericVar EXCEPTION_VALUE_PB2;
	final static NumericVar THREE;
	final static NumericVar FOUR;
	final static NumericVar EIGHT;
	final static NumericVar NUM_20;
	final static NumericVar NUM_21;
	final static NumericVar NUM_62;
	final static NumericVar NUM_65;
	private static byte[] $classUID$ = {118,117,118,115,118,116,115,114,115,112,115,121,115,118,115,115,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};

	public static final String[] $comp_flags$ = { "WINPLAYS" , "-oe" , "-b" , "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples" , "-jc" , "-cghv" , "-g" , "-jj" };

	static {
		try {
			// When the runtime has no checkCompileFlags method, the NoSuchMethodError is ignored
			// so that class loading still completes.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError nsm) {}
		// These literals are shared by all instances. 27 is the Escape and Exit value, 101 and 102
		// are the button exception values, and 16415 is an event type that WIN_EVT tests.
		ESCAPE_KEY = Factory.getNumLiteral(27L,2,0, false);
		FILTER_SEPARATOR = Factory.getStrLiteral("|");
		EXIT_TITLE = Factory.getStrLiteral("Exit");
		YES = Factory.getStrLiteral("Y");
		WINDOW_TITLE = Factory.getStrLiteral("WIN$PLAYSOUND Routine");
		NUM_16415 = Factory.getNumLiteral(16415L,5,0, false);
		PLAY_SOUND_TITLE = Factory.getStrLiteral("Play Sound");
		NUM_70 = Factory.getNumLiteral(70L,2,0, false);
		AIFF_FILTER = Factory.getStrLiteral("AIFF Files (*.aiff)|*.aiff");
		ELLIPSIS_TITLE = Factory.getStrLiteral("...");
		FIFTEEN = Factory.getNumLiteral(15L,2,0, false);
		MINUS_ONE = Factory.getNumLiteral(-1L,1,0, false);
		ZERO = Factory.getNumLiteral(0L,1,0, false);
		WAV_FILTER = Factory.getStrLiteral("WAV Files (*.wav)|*.wav");
		DEFAULT_SOUND_PATH = Factory.getStrLiteral("files/sound.wav");
		ONE = Factory.getNumLiteral(1L,1,0, false);
		TWO = Factory.getNumLiteral(2L,1,0, false);
		EXCEPTION_VALUE_PB1 = Factory.getNumLiteral(101L,3,0, false);
		EXCEPTION_VALUE_PB2 = Factory.getNumLiteral(102L,3,0, false);
		THREE = Factory.getNumLiteral(3L,1,0, false);
		FOUR = Factory.getNumLiteral(4L,1,0, false);
		EIGHT = Factory.getNumLiteral(8L,1,0, false);
		NUM_62 = Factory.getNumLiteral(62L,2,0, false);
		NUM_20 = Factory.getNumLiteral(20L,2,0, false);
		NUM_21 = Factory.getNumLiteral(21L,2,0, false);
		NUM_65 = Factory.getNumLiteral(65L,2,0, false);
	}

	public void finalize() {
	}

    /**
     * Runs the program once per call and returns the value that ends it.
     */
    public Object call(final Object[] argv) {
      Version.checkVersion(this);
      // Argument strings are rebuilt only when main has not already set them. Null entries stay
      // null in gArgs.
      if (gArgs == null && argv != null) {
        gArgs = new String[argv.length];
        for (int i = 0; i < argv.length; ++i)
          if (argv[i] != null)
            gArgs[i] = argv[i].toString();
        Factory.get().gArgs = gArgs;
      }
      
      try {
        
        try {
          // Starts at INI with 4 as the last paragraph. INI always ends by throwing a
          // GobackException, so the later cases are not reached through this call.
          perform(1 , 4);
        } catch (GobackException go) {
          // A goback that carries a value returns it; otherwise the method falls through to return
          // RETURN_CODE, which holds the last external call's result.
          if (go.getReturnValue() != null)
            return (CobolVar)go.getReturnValue();
        }
      } catch (final Throwable t) {
        throw t;
      }
      return RETURN_CODE;
    }
    
    
	/**
	 * Runs the paragraph numbered labelNr and falls through the following cases until the one
	 * numbered endLabel has run. A paragraph's returned number is stored in labelNr but only
	 * matters after a GotoException. The window registers 4 to 4 as its event procedure, which
	 * runs WIN_EVT alone.
	 */
	public void perform(int labelNr, final int endLabel) {
	    boolean repeat = true;
    while (repeat) try {
    
    // paragraphs fall through to the next one until endLabel has run
    switch (labelNr) {
	case 1: labelNr = INI();
		if (endLabel == 1) { repeat = false; break; }
	
	case 2: labelNr = CHOOSE_SOUND();
		if (endLabel == 2) { repeat = false; break; }
	
	case 3: labelNr = PLAY_SOUND();
		if (endLabel == 3) { repeat = false; break; }
	
	case 4: labelNr = WIN_EVT();
		if (endLabel == 4) { repeat = false; break; }
	
	default: repeat = false; break;
	}
	
	} catch(final GotoException gto) {
	    // A GotoException restarts the loop at the paragraph it names, and an ExitSectionException
	    // ends the perform.
	    labelNr = gto.parNum;
	} catch(final ExitSectionException exs) {
	    repeat = false;
	}
	}
	
	

//			   -------------------------------------------------------
//			   -------------------------------------------------------
//			   -- Paragraph: INI
//			   -------------------------------------------------------
//			   -------------------------------------------------------
//
	
	private final int INI()
		throws GotoException {
		// The terminal information must be read first, because the flag byte tested next lies
		// inside it.
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
		ifelse: {
			// When the terminal flag is "Y", V_LOCAL becomes zero; for any other value it becomes
			// 1. V_LOCAL is PB1's visibility setting.
			if (TERMINAL_FLAG.compareTo(YES) == 0) {
				//*%$- move zero to V-LOCAL
				V_LOCAL.setAllZero();
			} else {
				//*%$- move 1 to V-LOCAL
				V_LOCAL.set(1L);
			}
		}
		// CUST_FONT receives CONTROL_FONT by reference and may set it. When the routine cannot be
		// called, the CallOverflowException falls back to copying DEFAULT_FONT instead.
		try {
			//*%$- call "CUST_FONT" using
			//*%$-              by reference CONTROL-FONT
			//*%$-            on exception
			//*%$-            move DEFAULT-FONT to CONTROL-FONT
			//*%$- end-call
			RETURN_CODE.set((Object)Factory.call("CUST_FONT",
				null, new CobolVar[] { CONTROL_FONT.byRef() }));
		} catch (final CallOverflowException ovf) {
			// Stored only, so that a missing font routine does not stop the program.
			EXCEPTION_OBJECT = ovf;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		//*%$+ display standard window
		synchronized(ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD")
				.setGraphical(true)
				.setSize(NUM_21.theValue.floatValue(),
					NUM_70.theValue.floatValue())
				.setAtColumn(NUM_65.theValue.floatValue())
				.setAtLine(TWO.theValue.floatValue())
				.setTitle(WINDOW_TITLE)
				.setTitlePosition(2)
				.setBackLow(true)
				.setEventProc(this, 4,
					4, EVENT_STATUS)
				.setControlFont(CONTROL_FONT)
				.setResizable(true)
				.setMinSize(NUM_70)
				.setMinLines(NUM_21)
				.setLayoutManager(LM_ZOOM)
				.setHandle(HWIN)
				.endDisplay();
		}
		//*%$- move DEFAULT-SOUND-PATH to SOUND-PATH
		Factory.cp(DEFAULT_SOUND_PATH.getMemory(),SOUND_PATH.getMemory(),0, 256);
		//*%$+ display MASK
		ScrFactory.getGUIEnviroment().display(MASK)
			.endDisplay();
		//*%$+ perform until CRT-STATUS = ESCAPE-KEY
		//*%$-        or CLOSE-WIN = 1
		while (CRT_STATUS.theValue.lnUnscValue != ESCAPE_KEY.theValue.lnUnscValue
				&& CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {
			// One accept of MASK. The inner loop repeats until the runtime reports the accept as
			// finished, leaving CRT_STATUS and EVENT_STATUS set for the evaluate below.
			try {
				// CRA$ starts as null for each accept and is fed back into the next accept call,
				// so repeated passes of the do-while continue the same accept.
				CobolRecordAccept CRA$ = null;
				// No timeout, so the accept waits for user input or an event.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					CRA$ = CobolGUIEnvironment.manageAccept(CRT_STATUS,
						SCREEN_CONTROL, EVENT_STATUS, null,
						ScrFactory.getGUIEnviroment(),
						ScrFactory.getGUIEnviroment().accept(CRT_STATUS,
							SCREEN_CONTROL, EVENT_STATUS, null, null, MASK
							, true, null, CRA$,
							false), true, false);
					// When the event action reported for this accept is 2, the response and
					// exception handling calls are skipped for this pass.
					if (ScrFactory.getGUIEnviroment().
						getEventActionOfEventStatus(EVENT_STATUS, CRA$) != 2)
					{
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,
							SCREEN_CONTROL, EVENT_STATUS, null, CRA$);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,
							SCREEN_CONTROL, EVENT_STATUS, null, CRA$, true);
					}
				} while (!ScrFactory.getGUIEnviroment().
					isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, CRA$, true));
			} catch (final AcceptException aex1) {
				// A failed accept is stored and not thrown, so the evaluate still runs with
				// whatever CRT_STATUS holds.
				EXCEPTION_OBJECT = aex1;
			}
			//*%$+   evaluate CRT-STATUS
			switch(CRT_STATUS.toint()) {
				// Value 101 comes from PB1.
				case 101: {
					//*%$>    when 101
					//*%$-      perform CHOOSE-SOUND
					CHOOSE_SOUND();
					break;
				}
				// Value 102 comes from PB2.
				case 102: {
				//*%$>    when 102
				//*%$-      perform PLAY-SOUND
					PLAY_SOUND();
					break;
				}
				// Any other status, including 27 from Escape or Exit, does nothing here, and the
				// loop test then decides whether to stop.
				default: {
					break;
				}
			}
			//*%$-  move 4 to ACCEPT-CONTROL
			ACCEPT_CONTROL.set(4L);
		}
		//*%$+ destroy MASK
		ScrFactory.getGUIEnviroment().destroy(MASK);
		//*%$+ destroy HWIN
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		//*%$+ destroy CONTROL-FONT
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		//*%$+ GOBACK .
		throw GobackException.go;
	}

//			   -------------------------------------------------------
//			   -------------------------------------------------------
//			   -- Paragraph: CHOOSE-SOUND
//			   -------------------------------------------------------
//			   -------------------------------------------------------
//
	
	private final int CHOOSE_SOUND()
		throws GotoException {
		//*%$- initialize OPENSAVE-DATA fields
		OPNSAV_FILENAME.defaultInitialize();
		// Every subfield is reset before each dialog, so values that the previous call wrote back
		// into OPENSAVE_DATA do not carry over. The flags and the default filter start from zero.
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();
		//*%$- string
		//*%$-      WAV-FILTER
		//*%$-      FILTER-SEPARATOR
		//*%$-      AIFF-FILTER
		//*%$-      delimited by size
		//*%$-    into OPNSAV-FILTERS
		OPNSAV_FILTERS.stringByte(
			new CobolVar[] {WAV_FILTER,FILTER_SEPARATOR,AIFF_FILTER},
			new CobolVar[] {null,null,null},
			new boolean[] {false,false,false},null, false);
		// The filters now hold "WAV Files (*.wav)|*.wav|AIFF Files (*.aiff)|*.aiff", which is
		// 23+1+26 = 50 characters in the 512-byte field. The dialog gets 2 by value and the whole
		// block by reference. A CallOverflowException is wrapped and thrown, so it passes through
		// INI, perform and call() up to main's handler.
		try {
			RETURN_CODE.set((Object)Factory.call("C$OPENSAVEBOX",
			null, new Object[] {TWO.byVal(),OPENSAVE_DATA.byRef()}));
		} catch (final CallOverflowException ovf) {
			throw new WrapperException(ovf);
		}
		// Only a positive result copies the chosen file. OPNSAV-FILENAME and SOUND-PATH are
		// both 256 bytes, so the copy is exact. EF1 must then be modified because its display does
		// not pick up the new value by itself. On zero or a negative result the current path is kept.
		ifelse: {
			//*%$-   if RETURN-CODE > 0
			if ( RETURN_CODE.tolong() > ZERO.theValue.lnUnscValue ) {
				//*%$-      move OPNSAV-FILENAME to SOUND-PATH
				System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, SOUND_PATH.getMemory(), 0, 256);
				//*%$+      modify EF1 using SOUND-PATH
				ScrFactory.getGUIEnviroment().modifyControl(EF1)
					.modifyUsing(SOUND_PATH,"NO_TABLE")
					.endModify();
			}
		}
		// When perform runs this paragraph, a return of 0 reaches the default case and stops the
		// perform. INI ignores the value when it calls this paragraph directly.
		return 0;
	}

//			   -------------------------------------------------------
//			   -------------------------------------------------------
//			   -- Paragraph: PLAY-SOUND
//			   -------------------------------------------------------
//			   -------------------------------------------------------
//
	
	private final int PLAY_SOUND()
		throws GotoException {
		// Passes the 256-byte path by reference and 1 by value. As in CHOOSE_SOUND, a call
		// overflow is wrapped and ends the run through main.
		try {
			//*%$- call "WIN$PLAYSOUND" using by reference SOUND-PATH, by value 1
			//*%$-     returning RETURN-CODE
			RETURN_CODE.set((Object)Factory.call("WIN$PLAYSOUND",
				null, new Object[] {SOUND_PATH.byRef(),ONE.byVal()}));
		} catch (final CallOverflowException ovf) {
			throw new WrapperException(ovf);
		}
		// A result of -1 shows the "not supported" box and zero shows "Operation failed."; any
		// other result, such as 1, shows nothing.
		ifelse: {
			//*%$-   if RETURN-CODE = -1
			if ( RETURN_CODE.num().compareTo(MINUS_ONE.theValue ) == 0 )
			{
				//*%$> display message box
				ScrFactory.getGUIMessageBox()
					.setText("The WIN$PLAYSOUND library routine is not supported.")
					.setIcon(THREE)
					.setAcceptTimeout(null)
					.isCp(false)
					.show(null);
			} else {
				//*%$-    else
				//*%$-      if RETURN-CODE = zero
				if  (RETURN_CODE.num().compareTo(ZERO.theValue) == 0 )
				{
					//*%$>      display message box
					ScrFactory.getGUIMessageBox()
						.setText("Operation failed.").setIcon(THREE)
						.setAcceptTimeout(null)
						.isCp(false)
						.show(null);
				}
			//*%$+     end-if
			}
		//*%$+   end-if
		}
		// The return value matters only when this paragraph runs through perform, where 0 ends the
		// perform.
		return 0;
	}

//			   -------------------------------------------------------
//			   -------------------------------------------------------
//			   -- Paragraph: WIN-EVT
//			   -------------------------------------------------------
//			   -------------------------------------------------------
//
	
	private final int WIN_EVT()
		throws GotoException {
		// Runs as the window's event procedure through perform(4, 4). Event type 1 only sets
		// CLOSE_WIN. Type 16415 also writes 7 into EVENT_ACTION, the last byte of EVENT_STATUS,
		// before setting CLOSE_WIN. Any other type leaves both fields unchanged. INI tests
		// CLOSE_WIN only at the top of its loop, so the window closes after the current accept
		// returns.
		ifelse: {
			//*%$+   if EVENT-TYPE = 1
			if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0 ) {
			//*%$-      move 1 to CLOSE-WIN
				CLOSE_WIN.set(1L);
				//*%$-    else
				//*%$-      if EVENT-TYPE = 16415
			} else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue ) ==0 )
			{
				//*%$-      move 7 to EVENT-ACTION
				EVENT_ACTION.set(7L);
				//*%$-      move 1 to CLOSE-WIN
				CLOSE_WIN.set(1L);
				//*%$+   end-if
			}
				
		}
		// A return of 0 reaches the default case in perform, which ends the event procedure run.
		return 0;
	}

}
