/*
 * Runs a small graphical program: it opens a window with a label, a numeric entry field and two
 * push buttons, and shows the natural and base-10 logarithms of the entered number in a message
 * box. main registers the program with the runtime, runs call(), and turns the result or a stop
 * exception into the process exit code. call() hands control to perform, which dispatches the
 * numbered sections MAIN, LOGS and WIN_EVT. MAIN builds the window and accepts input until
 * CRT_STATUS equals 27 or CLOSE_WIN equals 1. WIN_EVT is registered as the window's event
 * procedure and sets CLOSE_WIN, which MAIN's loop reads; all sections share the fields built in
 * the instance initializer.
 */
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

public class LOG
        implements IscobolClass, IscobolCall
    {

        /**
         * Once set by _setCommandLineArgs, call() leaves this array alone and does not rebuild it
         * from its own parameters.
         */
        String gArgs[];
        /**
         * Stores the arguments here and in the shared Factory environment, then returns null, so
         * main's first call passes a null argument array.
         */
        public Object[] _setCommandLineArgs(String args[])
        {
            Factory gEnv = Factory.get();
            gArgs = args;
            gEnv.gArgs = args;
            return null;
        }

        public static void main(String args[])
        {
            Object[] argsBackup = args;
            // Runs before the program object is created, whose instance initializer builds screen
            // controls through ScrFactory.
            com.iscobol.gui.ScreenUtility.getGuiFactory();
            IscobolCall  mainCall    = new LOG();
            Object  programCallArgs[] = ((LOG) mainCall)._setCommandLineArgs(args);
            // May be null; each logging use below checks it first.
            com.iscobol.logger.Logger logger  = com.iscobol.logger.LoggerFactory.get(2);
            // The loop repeats only through the NewRunUnitException branch; every other outcome
            // reaches stopRun and System.exit on the first pass.
            for(;;)
            {
                int  exitCode = 0;
                try
                {
                    // The object returned by activeCallsPush is the one actually called, so
                    // mainCall is replaced with it.
                    mainCall = com.iscobol.rts.Factory.activeCallsPush(mainCall, argsBackup);
                    if (logger != null) logger.info("ENTER PROGRAM 'LOG' {");
                    Object ret_object = mainCall.call(programCallArgs);
                    // The call result must be a CobolVar; for example, a RETURN-CODE of 3 becomes
                    // exit code 3.
                    exitCode = ((com.iscobol.types.CobolVar)ret_object).toint();
                }
                catch(NewRunUnitException nrue)
                {
                    // Removes the entry pushed at the top of this pass before switching to the new
                    // program and its arguments.
                    Factory.activeCallsPop();
                    mainCall = nrue.call;
                    argsBackup = nrue.argv;
                    programCallArgs = nrue.argv;
                    continue;
                }
                catch(StopRunException sre)
                {
                    // A STOP RUN supplies its own exit code instead of the call result.
                    exitCode = sre.getExitCode();
                }
                catch(Throwable x)
                {
                    // The stack trace is written only when a current log exists, but the error box
                    // is always shown and the exit code becomes 255.
                    com.iscobol.logger.Logger log = com.iscobol.logger.LoggerFactory.getCurrLog();
                    if (log != null)
                    {
                        java.io.StringWriter sw = new java.io.StringWriter();
                        x.printStackTrace(new java.io.PrintWriter(sw));
                        log.info(sw.toString());
                    }
                    com.iscobol.rts.ErrorBox.show(x);
                    exitCode = 255;
                }
                finally
                {
                    // Runs before the continue of a new run unit as well, so each pass logs its
                    // own exit line.
                    if (logger != null) logger.info("EXIT PROGRAM 'LOG' }");
                }
                com.iscobol.rts.Factory.stopRun(exitCode);
                System.exit(exitCode);
                return;
            }
        }

        /**
         * Fixed numbers reported to the runtime; call() passes this object to Version.checkVersion
         * before doing anything else.
         */
        public int iscobolVersion() {
            return 1131;
        }

        public int iscobolRequired() {
            return 1128;
        }


        
        /**
         * Option strings checked against the runtime by checkCompileFlags when the class loads.
         */
        public static final String[] $comp_flags$ = {"LOG",
                                "-oe",
                                "-b",
                                "-sp=/home/acme/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/acme-samples/../acme-samples/src/cobol/copy:/home/acme/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/acme-samples/../acme-samples/src/cobol/issamples",
                                "-jc",
                                "-cghv",
                                "-g",
                                "-jj",
                                };     
    

        
    static
    {
        
        try 
        {
            // NoSuchMethodError is swallowed, so the class still loads on a runtime that lacks
            // checkCompileFlags.
            com.iscobol.rts.Factory.checkCompileFlags($comp_flags$);
        }
        catch(NoSuchMethodError nsme) 
        {
        }
    }
		private static byte[] CLASS_UID = {
				115,  112,  115,  112, 115,
					112, 115, 113, 115,
				114,
				115,  119,  115,  114, 115,
					116, 114, 124, 115,
				121,
				115,  121,  115,  121, 115,
					121, 115, 113, 115,
				114,
				115,  115,  115,  113, 114,
					124, 115, 121, 115,
				121,
				115,  121,  115,  121, 115,
					113, 115, 114, 115,
				115,
				115,  113};	
		
@Override
public void finalize()
{
}

/**
 * Runs sections 1 through 3 through perform. A GOBACK that carries a non-null value returns that
 * value; otherwise RETURN_CODE is returned, so the caller always gets a CobolVar unless a
 * Throwable escapes.
 */
@Override
public Object call(Object[] args)
{
    com.iscobol.rts.Version.checkVersion(this);

    /* 
       Take the command line arguments from the call parameters
       unless _setCommandLineArgs() already set them
    */
    if (gArgs == null && args != null)
    {
        // Null elements stay null in gArgs; every other element is converted with toString.
        gArgs = new String[args.length];
        for (int i = 0; i < args.length; i++)
            if (args[i] != null)
            gArgs[i] = args[i].toString();
        com.iscobol.rts.Factory.get().gArgs = gArgs;
    }

	try
	{
		try
		{
			// MAIN always ends by throwing GobackException, so the normal path leaves through the
			// catch below rather than by running on into LOGS and WIN_EVT.
			perform(1, 3);
		}
		catch(GobackException ge)
		{
			// A GOBACK without a value falls through to return RETURN_CODE.
			if (ge.getReturnValue() != null)
				return ge.getReturnValue();
		}
	}
	catch (Throwable t)
	{
		throw t;
	}

	return RETURN_CODE;
}

/**
 * Runs sections from pStart through pEnd by switch fall-through. For example, perform(2, 2) enters
 * case 2, runs LOGS, sees pEnd == 2, and leaves; perform(1, 3) would run MAIN, LOGS and WIN_EVT in
 * turn. A GotoException restarts the dispatch at its parNum, and ExitSectionException ends the
 * perform at once.
 */
public void perform(int pStart, int pEnd)
{
	int  p = pStart;
	boolean  cont = true;
	while(cont)
	{
		try
		{
			// sections run one after another until pEnd is reached
			switch(p)
			{
			case 1: p = MAIN();
				if (pEnd == 1) break;
			case 2: p = LOGS();
				if (pEnd == 2) break;
			case 3: p = WIN_EVT();
				break;
			}
			// Only a GotoException makes the while loop run again; a completed pass always ends
			// it.
			break;
		}
		catch(GotoException ge)
		{
			p = ge.parNum;
		}
		catch(ExitSectionException ese)
		{
			break;
		}
	}
}


		
		/**
		 * Each _MEM array is the byte storage that its matching variable views, so writing through
		 * the variable changes those bytes.
		 */
		private byte[] RETURN_CODE_MEM;
		private NumericVar RETURN_CODE;
		private byte[] TRANSACTION_STATUS_MEM;
		private PicX TRANSACTION_STATUS;
		private java.lang.Throwable EXCEPTION_OBJECT;
		private byte[] EVENT_STATUS_MEM;
		private PicX EVENT_STATUS;
		private NumericVar EVENT_TYPE;
		private NumericVar EVENT_ACTION;
		private byte[] SCREEN_CONTROL_MEM;
		private PicX SCREEN_CONTROL;
		private NumericVar ACCEPT_CONTROL;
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
        final NumericLiteralAll   ZERO_FIGURATIVE = com.iscobol.rts.Factory.getFigurativeZero(false);
		{	//--------------Working variables and screen controls-----------------\\
			EVENT_STATUS_MEM = com.iscobol.rts.Factory.getMem(25);
			EVENT_STATUS = com.iscobol.rts.Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false); 
			// EVENT_TYPE views bytes 0 to 3 and EVENT_ACTION byte 24 of EVENT_STATUS, so WIN_EVT
			// reads and writes the same record that accept and the event procedure receive.
			EVENT_TYPE = com.iscobol.rts.Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false); 
			EVENT_ACTION = com.iscobol.rts.Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false); 
			SCREEN_CONTROL_MEM = com.iscobol.rts.Factory.getMem(10);
			SCREEN_CONTROL = com.iscobol.rts.Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false); 
			// ACCEPT_CONTROL is the first byte of SCREEN_CONTROL; MAIN sets it to 4 after each
			// accept.
			ACCEPT_CONTROL = com.iscobol.rts.Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false); 
			DEFAULT_FONT_MEM = com.iscobol.rts.Factory.getMem(4);
			// Holds the id of the font named DEFAULT-FONT; MAIN copies it into CONTROL_FONT when
			// the CUST_FONT call overflows.
			DEFAULT_FONT = 
                com.iscobol.rts.Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(com.iscobol.gui.server.FontCmp.getFont("DEFAULT-FONT"));
			LM_ZOOM_MEM = com.iscobol.rts.Factory.getMem(4);
			LM_ZOOM = 
                com.iscobol.rts.Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(com.iscobol.gui.server.LayoutCmp.getLayout("LM-ZOOM"));
			CRT_STATUS_MEM = com.iscobol.rts.Factory.getMem(5);
			CRT_STATUS = com.iscobol.rts.Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false); 
			HWIN_MEM = com.iscobol.rts.Factory.getMem(4);
			HWIN = com.iscobol.rts.Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false); 
			CONTROL_FONT_MEM = com.iscobol.rts.Factory.getMem(4);
			CONTROL_FONT = 
                com.iscobol.rts.Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
			CLOSE_WIN_MEM = com.iscobol.rts.Factory.getMem(1);
			// Starts at ZERO, so MAIN's accept loop runs at least once unless CRT_STATUS already
			// equals 27.
			CLOSE_WIN = com.iscobol.rts.Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false); 
			VAR_MEM = com.iscobol.rts.Factory.getMem(9);
			// Nine digits wide and bound to EF_VAL1 through setUsing, so the number typed in the
			// field is the value LOGS passes to log and log10.
			VAR = com.iscobol.rts.Factory.getVarDisplayAcu(VAR_MEM, 0, 9, false, null, null, null, "VAR", false, 9, 0, true, false, false); 

			// Program name for the GUI environment
			com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setProgName("LOG");
			MASK_MEM = com.iscobol.rts.Factory.getMem(0);
			// MASK must exist before the controls below, because each of them names it as its
			// parent.
			MASK = com.iscobol.gui.server.ScrFactory.getControl("MASK", null, null)
                            .setStyle("TEMPORARY")
                            .setPrompt(true)
                            .endDeclaration();
			LABEL = com.iscobol.gui.server.ScrFactory.getGUILabel("LABEL", MASK)
                                .setSizesInCell(true)
                                .setSizes(TWENTY.theValue.floatValue())
                                .setAtColumn(TWO.theValue.floatValue())
                                .setAtLine(TWO.theValue.floatValue())
                                .setTitle(LABEL_TEXT)
                                .setPrompt(true)
                                .endDeclaration();
			EF_VAL1 = com.iscobol.gui.server.ScrFactory.getGUIEntryField("EF_VAL1", MASK)
                                .setStyle("NUMERIC")
                                .setSizes(EIGHTEEN.theValue.floatValue())
                                .setAtColumn(TWO.theValue.floatValue())
                                .setAtLine(FOUR.theValue.floatValue())
                                .setPrompt(true)
                                .setUsing(VAR, "NO_TABLE")
                                .endDeclaration();
			// Exception value 11 matches the ELEVEN check in MAIN, which calls LOGS; PB_EXIT's
			// value 27 matches the loop's exit test.
			PUSH_BUTTON = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
                                .setSizes(EIGHTEEN.theValue.floatValue())
                                .setAtColumn(TWO.theValue.floatValue())
                                .setAtLine(SIX.theValue.floatValue())
                                .setTitle(PUSH_BUTTON_TEXT)
                                .setPrompt(true)
                                .setProp("EXCEPTION-VALUE", ELEVEN)
                                .endDeclaration();
			PB_EXIT = com.iscobol.gui.server.ScrFactory.getGUIPushButton("PB_EXIT", MASK)
                            .setSizesInCell(true)
                            .setSizes(EIGHT.theValue.floatValue())
                            .setAtColumn(PB_EXIT_COLUMN.theValue.floatValue())
                            .setAtLine(TWENTY.theValue.floatValue())
                            .setTitle(PB_EXIT_TEXT)
                            .setPrompt(true)
                            .setProp("EXCEPTION-VALUE", TWENTY_SEVEN)
                            .endDeclaration();
			// An eight-byte binary starting at ZERO; MAIN stores the CUST_FONT call result here,
			// and call() returns it.
			RETURN_CODE_MEM = com.iscobol.rts.Factory.getMem(8);
			RETURN_CODE = com.iscobol.rts.Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
			TRANSACTION_STATUS_MEM = com.iscobol.rts.Factory.getMem(2);
			TRANSACTION_STATUS = com.iscobol.rts.Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
		}

		static final NumericVar ELEVEN = com.iscobol.rts.Factory.getNumLiteral(11L, 2, 0, false);
		static final PicX PUSH_BUTTON_TEXT = com.iscobol.rts.Factory.getStrLiteral("Show logarithm");
		static final NumericVar TWENTY_SEVEN = com.iscobol.rts.Factory.getNumLiteral(27L, 2, 0, false);
		static final NumericVar EIGHTEEN = com.iscobol.rts.Factory.getNumLiteral(18L, 2, 0, false);
		static final PicX PB_EXIT_TEXT = com.iscobol.rts.Factory.getStrLiteral("Exit");
		/**
		 * The two-byte line break placed between the LOG and LOG10 lines of the message box.
		 */
		static final PicX NEWLINE = com.iscobol.rts.Factory.getStrLiteral(new byte[] {13, 10});
		static final PicX SPACE = com.iscobol.rts.Factory.getFigurativeSpace();
		static final NumericVar ZERO = com.iscobol.rts.Factory.getNumLiteral(0L, 1, 0, false);
		static final NumericVar ONE = com.iscobol.rts.Factory.getNumLiteral(1L, 1, 0, false);
		static final NumericVar TWO = com.iscobol.rts.Factory.getNumLiteral(2L, 1, 0, false);
		static final PicX LABEL_TEXT = com.iscobol.rts.Factory.getStrLiteral("Input a value:");
		static final NumericVar FOUR = com.iscobol.rts.Factory.getNumLiteral(4L, 1, 0, false);
		static final NumericVar SIX = com.iscobol.rts.Factory.getNumLiteral(6L, 1, 0, false);
		static final NumericVar EIGHT = com.iscobol.rts.Factory.getNumLiteral(8L, 1, 0, false);
		static final PicX WIN_TITLE = com.iscobol.rts.Factory.getStrLiteral("LOG/LOG10 Functions");
		/**
		 * Compared with EVENT_TYPE in WIN_EVT.
		 */
		static final NumericVar EVENT_CLOSE_WINDOW = com.iscobol.rts.Factory.getNumLiteral(16415L, 5, 0, false);
		static final NumericVar WIN_SIZE = com.iscobol.rts.Factory.getNumLiteral(70L, 2, 0, false);
		static final NumericVar PB_EXIT_COLUMN = com.iscobol.rts.Factory.getNumLiteral(62L, 2, 0, false);
		static final NumericVar TWENTY = com.iscobol.rts.Factory.getNumLiteral(20L, 2, 0, false);
		static final NumericVar WIN_LINES = com.iscobol.rts.Factory.getNumLiteral(21L, 2, 0, false);
		static final NumericVar WIN_COLUMN = com.iscobol.rts.Factory.getNumLiteral(65L, 2, 0, false);

		/**
		 * Sets the control font, displays the window and MASK, loops on accept, then destroys the
		 * screen objects and ends the program with a GOBACK. It never returns normally.
		 */
		private final int MAIN() throws GotoException
		{
			{
				try
				{
					// CONTROL_FONT is passed by reference, so the called program can fill it; the
					// call result goes to RETURN_CODE.
					RETURN_CODE.set((Object) com.iscobol.rts.Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT.byRef() 
							}
							));
				}
				catch (com.iscobol.rts.CallOverflowException loe)
				{
					// When the call raises CallOverflowException, the exception is kept and
					// DEFAULT_FONT is used instead.
					EXCEPTION_OBJECT = loe;
					DEFAULT_FONT.moveTo(CONTROL_FONT);
				}
				// The whole window display chain runs while holding the GUI environment's lock.
				synchronized(com.iscobol.gui.server.ScrFactory.getGUIEnviroment())
				{
					com.iscobol.gui.server.ScrFactory.getGUIDisplayWindow("STANDARD")
                                        .setGraphical(true)
                                        .setSize(WIN_LINES.theValue.floatValue(),WIN_SIZE.theValue.floatValue())
                                        .setAtColumn(WIN_COLUMN.theValue.floatValue())
                                        .setAtLine(TWO.theValue.floatValue())
                                        .setTitle(WIN_TITLE)
                                        .setTitlePosition(2)
                                        .setBackLow(true)
                                        .setEventProc(this, 3, 3, EVENT_STATUS)
                                        .setControlFont(CONTROL_FONT)
                                        .setResizable(true)
                                        .setMinSize(WIN_SIZE)
                                        .setMinLines(WIN_LINES)
                                        .setLayoutManager(LM_ZOOM)
                                        .setHandle(HWIN)
                                        .endDisplay();
				}
				com.iscobol.gui.server.ScrFactory.getGUIEnviroment().display(MASK)
                                .endDisplay();
				// Exits when CRT_STATUS equals 27, from PB_EXIT, or when CLOSE_WIN equals 1, set
				// by WIN_EVT.
				while (!(CRT_STATUS.theValue.lnUnscValue == TWENTY_SEVEN.theValue.lnUnscValue 
						|| CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue
						))
				{
					try
					{
						com.iscobol.gui.server.CobolRecordAccept       __recordAccept    = null;
						com.iscobol.gui.server.ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
						// Repeats until the environment reports the accept as terminated, carrying
						// __recordAccept from one pass to the next; responseAccept and
						// manageAcceptException run only when the event action is not 2.
						do {
							__recordAccept = com.iscobol.gui.server.CobolGUIEnvironment
								.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
								com.iscobol.gui.server.ScrFactory.getGUIEnviroment(),
								com.iscobol.gui.server.ScrFactory.getGUIEnviroment()
								.accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
										null, MASK, true, null, __recordAccept, false), true, false);
							if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, __recordAccept) != 2)
							{
								ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, __recordAccept);
								com.iscobol.gui.server.ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, __recordAccept, true);
							}
						} while (!com.iscobol.gui.server.ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, __recordAccept, true));
					}
					catch (com.iscobol.rts.AcceptException ae)
					{
						EXCEPTION_OBJECT = ae;
						// A CRT_STATUS of 11 comes from PUSH_BUTTON; LOGS shows the message and
						// the loop then accepts again.
						if (CRT_STATUS.theValue.lnUnscValue == ELEVEN.theValue.lnUnscValue)
							LOGS();
					}
					// Set after every accept, whether it ended normally or through
					// AcceptException, before the exit test runs again.
					ACCEPT_CONTROL.set(4L);
				}
				// MASK, the window handle and the control font are destroyed only after the loop
				// ends; the GOBACK that follows is caught in call().
				com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(MASK);
				com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(HWIN);
				com.iscobol.gui.server.ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
				throw com.iscobol.rts.GobackException.go;
			}
		}

		/**
		 * Builds the message text from VAR. For VAR 100, log10 gives 2 and log gives about 4.605,
		 * so the box shows one line per result, split by NEWLINE. It always returns 0, and MAIN
		 * ignores that value.
		 */
		private final int LOGS() throws GotoException
		{
			{
				com.iscobol.gui.server.ScrFactory.getGUIMessageBox()
                                        .setText("LOG: " + com.iscobol.rts.Functions.log(VAR.theValue, false) + NEWLINE + "LOG10: "
                                            + com.iscobol.rts.Functions.log10(VAR.theValue, false))
                                        .setTitle(SPACE)
                                        .setAcceptTimeout(null)
                                        .isCp(false)
                                        .show(null);
				return 0;
			}
		}

		/**
		 * EVENT_TYPE 1 sets CLOSE_WIN to 1; EVENT_CLOSE_WINDOW also sets EVENT_ACTION to 7 before
		 * setting CLOSE_WIN. Any other event type changes nothing, and MAIN's loop then keeps
		 * accepting.
		 */
		private final int WIN_EVT() throws GotoException
		{
			{
				if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0)
				{
					CLOSE_WIN.set(1L);
				}
				else
					if (EVENT_TYPE.num().compareTo(EVENT_CLOSE_WINDOW.theValue) == 0)
					{
						EVENT_ACTION.set(7L);
						CLOSE_WIN.set(1L);
					}
				return 0;
			}
		}
	}
