/*
 * Runs a small GUI program with a window holding Open File, Close File and Exit buttons over a
 * line-sequential file whose path is not expected to exist. A failed open or close runs the
 * TMP-FILE declarative, which asks C$GETLASTFILEOP and C$GETLASTFILENAME for the last file
 * operation and file name and shows them with the file status in a message box. main builds the
 * object and drives call through the runtime's active-call stack, and call runs paragraphs 1 to 2
 * through perform. INI opens the window and loops on ACCEPT until CRT-STATUS equals ESCAPE_KEY or
 * CLOSE-WIN becomes 1, and WIN_EVT, the window's event procedure, sets CLOSE-WIN. The constructor
 * must run first, because it lays every data item over its byte buffers and declares the screen
 * controls INI displays.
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
import com.iscobol.types.LiteralAll;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * All working storage, the file and the screen controls live in instance fields, so repeated calls
 * on one instance share that state.
 */
public class CGETLASTFILE implements IscobolClass, IscobolCall {
    
        /**
         * Filled by _setCommandLineArgs or, while still null, rebuilt by call from its argv; both
         * paths also copy the array into the Factory.
         */
        String[] gArgs;

        /*
         *
         * Memorizza gli argomenti della riga di comando.
         *
         */
        public Object[] _setCommandLineArgs(String[] args) {
                // Stores args here and in the Factory, then always returns null, so main hands a
                // null argument array to call; because gArgs is already set, call does not rebuild
                // it.
                Factory f = Factory.get();
                gArgs = args;
                f.gArgs = args;
                Object[] ret = null;
                return ret;
        }
        
        /*
         * Punto di ingresso da riga di comando.
         *
         */
        public static void main(String[] args) {
                // argv and call are replaced when a NewRunUnitException asks for another program;
                // xargs starts as the null result of _setCommandLineArgs.
                Object[] argv = args;
                IscobolCall call = null;
                CGETLASTFILE copy;
                int exitCode = 0;
                // Requests the GUI factory before construction, because the constructor declares
                // screen controls through ScrFactory.
                ScreenUtility.getGuiFactory();
                call = copy = new CGETLASTFILE();
                Object[] xargs = copy._setCommandLineArgs(args);
                Logger logger = LoggerFactory.get(2);
                try {
                    // Each pass pushes the current program on the active-call stack and runs it; a
                    // normal return breaks out with the returned CobolVar as an int, so a
                    // RETURN-CODE of 0 gives exit code 0.
                    for(;;) {
                        try {
                           call = Factory.activeCallsPush(call, argv);
                           if (logger != null) logger.info("ENTER PROGRAM 'CGETLASTFILE' {");
                           exitCode = ((CobolVar)(call.call(xargs))).toint();
                           break;
                        } catch (NewRunUnitException e) {
                           // Another run unit was requested: this entry is popped and the loop
                           // repeats with the program and arguments carried by the exception,
                           // which become both argv and xargs.
                           Factory.activeCallsPop();
                           call = e.call;
                           argv = e.argv;
                           xargs = argv;
                           if (logger != null) logger.info("EXIT PROGRAM 'CGETLASTFILE' }");
                        } catch (StopRunException e) {
                           // Also reached when declaratives throws StopRunException carrying
                           // RETURN-CODE.
                           exitCode = e.getExitCode();
                           break;
                        } catch (Throwable e) {
                           // Any other failure, including a WrapperException from a routine that
                           // could not be called, is written as a stack trace to the current log
                           // if one exists, shown in an error box and mapped to exit code 255.
                           Logger clog = LoggerFactory.getCurrLog();
                           if (clog != null) {
                              StringWriter sw = new StringWriter();
                              e.printStackTrace(new PrintWriter(sw));
                              clog.info(sw.toString());
                           }
                           ErrorBox.show(e);
                           exitCode = 255;
                           break;
                        }
                     }
                  } finally {
                     // Runs on every way out of the loop, so the exit line is always logged.
                     if (logger != null) logger.info("EXIT PROGRAM 'CGETLASTFILE' }");
                  }
                  // Runs the runtime's stop-run handling with the final code before the JVM exits
                  // with that same code.
                  Factory.stopRun(exitCode);
                  System.exit(exitCode);
                }

        /**
         * Fixed value returned through IscobolClass; call begins by passing this object to
         * Version.checkVersion.
         */
        public int iscobolVersion() {
                return 1131;
        }
        
        /**
         * Fixed value returned through IscobolClass alongside iscobolVersion.
         */
        public int iscobolRequired() {
                return 1128;
        }

        /**
         * Program name followed by option strings; the static block hands this array to
         * Factory.checkCompileFlags when the class loads.
         */
        public static final String[] $comp_flags$ = {"CGETLASTFILE", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/veryant-samples/../veryant-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/veryant-samples/../veryant-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};

        static {
                // A runtime without checkCompileFlags raises NoSuchMethodError, which is swallowed
                // so the class still loads.
                try {
                        Factory.checkCompileFlags($comp_flags$);
                } catch (NoSuchMethodError e) {}
        }

        private static byte[] $classUID$ = {
                118, 113, 115, 116,
                118, 116, 118, 116,
                115, 112, 115, 114,
                115, 114, 115, 117,
                114, 124, 115, 121,
                115, 121, 115, 121,
                115, 121, 115, 113,
                115, 114, 115, 115,
                115, 113, 114, 124,
                115, 121, 115, 121,
                115, 121, 115, 121,
                115, 113, 115, 114,
                115, 115, 115, 113
        };
        
        /*
         *
         * Variabili del programma (instance fields).
         *
         */
        private byte[] RETURN_CODE_MEM;
        /**
         * Binary item with room for 18 digits and an initial value of ZERO; each CALL result is
         * stored here, and call returns it when GOBACK carries no return value.
         */
        private NumericVar RETURN_CODE;
        private byte[] TRANSACTION_STATUS_MEM;
        private PicX TRANSACTION_STATUS;
        private Throwable EXCEPTION_OBJECT;
        private byte[] PATH_FILE_MEM;
        private PicX PATH_FILE;
        /**
         * Allocated at declaration so the buffer exists before the constructor lays TMP-FILE over
         * it; TMP-REC views the same 60 bytes and is the record of TMP_FILE_FILE.
         */
        byte[] TMP_FILE_MEM = Factory.getMem(60);
        private PicX TMP_FILE;
        private PicX TMP_REC;
        private byte[] DEFAULT_FONT_MEM;
        private NumericVar DEFAULT_FONT;
        private byte[] EVENT_STATUS_MEM;
        private PicX EVENT_STATUS;
        /**
         * EVENT-TYPE covers bytes 0 to 3 and EVENT-ACTION covers byte 24 of the 25-byte
         * EVENT-STATUS buffer; WIN_EVT reads the first and writes the second.
         */
        private NumericVar EVENT_TYPE;
        private NumericVar EVENT_ACTION;
        private byte[] SCREEN_CONTROL_MEM;
        private PicX SCREEN_CONTROL;
        /**
         * First byte of SCREEN-CONTROL; INI sets it to 4 after each pass of the accept loop.
         */
        private NumericVar ACCEPT_CONTROL;
        private byte[] LM_ZOOM_MEM;
        private NumericVar LM_ZOOM;
        private byte[] CRT_STATUS_MEM;
        /**
         * Five-digit status filled by each ACCEPT; INI's loop stops when it equals ESCAPE_KEY, and
         * its switch tests it against 101 and 102.
         */
        private NumericVar CRT_STATUS;
        private byte[] HWIN_MEM;
        /**
         * Holds the window handle stored by setHandle, which INI later passes to destroy.
         */
        private NumericVar HWIN;
        private byte[] CONTROL_FONT_MEM;
        /**
         * Receives the font from CUST_FONT, or a copy of DEFAULT-FONT when that routine cannot be
         * called.
         */
        private NumericVar CONTROL_FONT;
        private byte[] CLOSE_WIN_MEM;
        /**
         * Starts at ZERO so the loop runs; once WIN_EVT sets it to 1, INI's loop ends at its next
         * condition check.
         */
        private NumericVar CLOSE_WIN;
        private byte[] TMP_FILE_STATUS_MEM;
        /**
         * Two-character status copied from the file after every open or close, whether it succeeds
         * or fails, and placed first in the declarative's message.
         */
        private PicX TMP_FILE_STATUS;
        private byte[] FILEOP_MEM;
        private PicX FILEOP;
        private byte[] FILENAME_MEM;
        /**
         * FILEOP and FILENAME are passed by reference to the two C$ routines and then placed in
         * the message.
         */
        private PicX FILENAME;
        private byte[] MSG_DECLARATIVE_MEM;
        private PicX MSG_DECLARATIVE;
        private byte[] MASK_MEM;
        /**
         * Screen that parents the three push buttons; displayed after the window and destroyed
         * first when the loop ends.
         */
        private BaseGUIControl MASK;
        private BaseGUIControl OPEN_FILE_BUTTON;
        private BaseGUIControl CLOSE_FILE_BUTTON;
        private BaseGUIControl PB_EXIT;
    
        /*
         *
         * Costanti allocate in this (instance fields).
         *
         */
        final LiteralAll ZERO_ALL = Factory.getAllLiteral(new byte[] { (byte) 0 });
        final NumericLiteralAll ZERO_FIG = Factory.getFigurativeZero(false);
    
        /*
         *
         * FD
         *
         */
        CobolFile TMP_FILE_FILE;
        /**
         * Costruttore.
         */
        public CGETLASTFILE() {
            
                // Order matters: each redefining item is built over the one before it (TMP-REC
                // over TMP-FILE, EVENT-TYPE and EVENT-ACTION over EVENT-STATUS, ACCEPT-CONTROL
                // over SCREEN-CONTROL), and the buttons need MASK to exist.
                TMP_FILE = Factory.getVarAlphanum(TMP_FILE_MEM, 0, 60, false, null, null, null, "TMP-FILE", false, false);
                TMP_REC = Factory.getVarAlphanum(TMP_FILE, 0, 60, false, null, null, null, "TMP-REC", false, false);
                DEFAULT_FONT_MEM = Factory.getMem(4);
                // Font id looked up under the name DEFAULT-FONT; INI falls back to it for the
                // controls.
                DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
                EVENT_STATUS_MEM = Factory.getMem(25);
                EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
                EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
                EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
                SCREEN_CONTROL_MEM = Factory.getMem(10);
                SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
                ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
                LM_ZOOM_MEM = Factory.getMem(4);
                // Layout id looked up under the name LM-ZOOM and given to the window as its layout
                // manager.
                LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
                CRT_STATUS_MEM = Factory.getMem(5);
                CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
                HWIN_MEM = Factory.getMem(4);
                HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
                CONTROL_FONT_MEM = Factory.getMem(4);
                CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
                CLOSE_WIN_MEM = Factory.getMem(1);
                CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
                TMP_FILE_STATUS_MEM = Factory.getMem(2);
                TMP_FILE_STATUS = Factory.getVarAlphanumPrv(TMP_FILE_STATUS_MEM, 0, 2, false, null, null, null, "TMP-FILE-STATUS", false, false);
                FILEOP_MEM = Factory.getMem(20);
                FILEOP = Factory.getVarAlphanum(FILEOP_MEM, 0, 20, false, null, null, null, "FILEOP", false, false);
                FILENAME_MEM = Factory.getMem(100);
                FILENAME = Factory.getVarAlphanum(FILENAME_MEM, 0, 100, false, null, null, null, "FILENAME", false, false);
                MSG_DECLARATIVE_MEM = Factory.getMem(150);
                MSG_DECLARATIVE = Factory.getVarAlphanumPrv(MSG_DECLARATIVE_MEM, 0, 150, false, null, null, null, "MSG-DECLARATIVE", false, false);
                // Program name is set on the GUI environment before any control of this program is
                // declared.
                ScrFactory.getGUIEnviroment().setProgName("CGETLASTFILE");
                MASK_MEM = Factory.getMem(0);
                MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
                OPEN_FILE_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true).setSizes(BUTTON_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(THREE.theValue.floatValue()).setTitle(OPEN_FILE_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", OPEN_FILE_EXCEPTION).endDeclaration();//"creo il controllo di tipo push-button (costruttore) "
                // Close button placed two lines below the open button; its exception value 102
                // matches the close case in INI.
                CLOSE_FILE_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setSizesInCell(true).setSizes(BUTTON_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FIVE.theValue.floatValue()).setTitle(CLOSE_FILE_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", CLOSE_FILE_EXCEPTION).endDeclaration();//"creo il controllo di tipo push-button (costruttore) "
                PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(EXIT_BUTTON_COL.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", ESCAPE_KEY).endDeclaration();//"creo il controllo di tipo push-button (costruttore) "
                // Line-sequential file with 60-byte records in TMP_REC, so it must be created
                // after TMP_REC.
                TMP_FILE_FILE = Factory.getFileLineSeq8bit("TMP-FILE", 60, TMP_REC, 0, false);
                RETURN_CODE_MEM = Factory.getMem(8);
                RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
                TRANSACTION_STATUS_MEM = Factory.getMem(2);
                TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
                PATH_FILE_MEM = Factory.getMem(256);
                // Opened by the open case in INI; filled by INI from NONEXISTENT_PATH before the
                // first accept.
                PATH_FILE = Factory.getVarAlphanumPrv(PATH_FILE_MEM, 0, 256, false, null, null, null, "PATH-FILE", false, false);
        }//fine constructor

        /*
         *
         * Rilascia il file utilizzato dal programma.
         *
         */
        @Override
        public void finalize() {
                // Lets the file object release its resources when this object is finalized.
                TMP_FILE_FILE.finalize();
        }//fine finalize

        /*
         *
         * Punto di ingresso del programma: registra gli
         * argomenti ed esegue la procedure division.
         *
         */
        @Override
        public Object call(Object[] argv) {
                // Checks versions, then builds gArgs from argv only if nothing has set it; null
                // entries of argv stay null in gArgs.
                Version.checkVersion(this);
                if (gArgs == null && argv != null) {
                   gArgs = new String[argv.length];
                   for (int i = 0; i < argv.length; i++) if (argv[i] != null) gArgs[i] = argv[i].toString();
                   Factory.get().gArgs = gArgs;
                }
                try {
            
                   /*
                    *
                    * Primo e ultimo paragrafo da eseguire.
                    *
                    */
                   int startPoint = 1;
                   // Range 1 to 2 starts with INI; since INI always leaves by throwing
                   // GobackException, WIN_EVT runs through the window's event procedure rather
                   // than from here.
                   int endPoint = 2;
               
                   /*
                    * 
                    * Esegue i paragrafi da startPoint a endPoint.
                    *
                    */
                   perform(startPoint, endPoint);
            
                }//end try
                catch (GobackException x) {
                   // When GOBACK carries a return value it is returned directly; otherwise control
                   // falls through to return RETURN-CODE.
                   CobolVar _xReturnValue = x.getReturnValue();
                   if (_xReturnValue != null)
                   return _xReturnValue;
                }//end catch
                catch (Throwable _xt) {
                   // Other throwables go up unchanged, so main's handlers choose the exit code.
                   throw _xt;		
                }
                Object ret;
                // Returned as an Object; main casts it to CobolVar to read the exit code.
                ret = RETURN_CODE;
                return ret;
        }

        /*
         * Ciclo di perform
         * 
         */
        public void perform(int startPoint, int endPoint) {
                // Paragraphs are numbered cases, and a case whose number isn't endPoint falls
                // through into the next, so perform(1,2) runs INI then WIN_EVT and perform(2,2)
                // runs WIN_EVT alone. A paragraph's return value lands in pbCall, but the loop
                // still ends after the switch unless a GotoException chooses a new start.
                int pbCall = startPoint;
                boolean exitPerform = false;
                while(!exitPerform) {
                        try {
                                switch(pbCall) {
            
                                        /*
                                        *
                                        * Inizializza l'ambiente e avvia la finestra principale.
                                        *
                                        */
                                        case 1:
                                           pbCall = INI();
                                           // With endPoint 1 only INI runs; continue goes back to
                                           // the while test, which is now false.
                                           if(endPoint == 1) {
                                                exitPerform = true;
                                                continue;
                                           }//endif

                                        /*
                                        *
                                        * Gestisce l'evento di chiusura della finestra.
                                        *
                                        */
                                        case 2:
                                           pbCall = WIN_EVT();
                                           if(endPoint == 2) {
                                                exitPerform = true;
                                                continue;
                                           }//endif
                                           break;

                                        // A paragraph number with no case does nothing, and the
                                        // loop ends right after.
                                        default:
                                           break;
                                }//end switch

                                /*
                                *
                                * Termina il ciclo di perform.
                                *
                                */
                                exitPerform = true;
                        }//end try
                        catch (GotoException x) {
                                // GO TO restarts the switch at the paragraph number carried by the
                                // exception.
                                pbCall = x.parNum;
                        }//end gotoException
                        catch (ExitSectionException x) {
                                /*
                                 *
                                 * Con questa eccezione si può chiudere 
                                 * il ciclo di perform.
                                 *
                                 */
                                exitPerform = true;
                        } //end exitSectionException
                }//end while
        }//end perform

        /*
         * Entry point per le sezioni dichiarative.
         * 
         */
        public void declaratives(final int startPoint, int endPoint) throws GotoException {	
                // Only section 1, TMP-FILE-ERR, exists. Unlike perform, leaving the switch without
                // having set exitPerform throws StopRunException with RETURN-CODE, so
                // declaratives(1,2) or an unknown start ends the run unit; INI calls
                // declaratives(1,1), which returns normally.
                int pbCall = startPoint;
                boolean exitPerform = false;
                while(!exitPerform) {
                        try {
                                switch(pbCall) {
                                case 1:
                                        pbCall = declarativeTmpFileErr();
                                        // endPoint 1 ends the loop through continue, so the
                                        // StopRunException below is skipped.
                                        if(endPoint == 1) {
                                                exitPerform = true;
                                                continue;
                                        }//endif
                                        break;
                                default:
                                        break;
                                }//end switch

                                /*
                                 * Se la sezione richiesta non chiude il ciclo,
                                 * termina l'unità di run con RETURN-CODE.
                                 * 
                                 */
                                throw new StopRunException(RETURN_CODE.toint());
                        }//end try
                        catch (ExitSectionException x) {
                                /*
                                 *
                                 * Con questa eccezione si può chiudere 
                                 * il ciclo di perform.
                                 *
                                 */
                                exitPerform = true; 
                        } //end exitSectionException
                }//end while
        }//end declaratives

        /**
         * Both routines write through byRef into FILEOP and FILENAME and leave their results in
         * RETURN-CODE; a CallOverflowException is wrapped in WrapperException, which passes
         * through perform and call to main.
         */
        private final int declarativeTmpFileErr() throws GotoException {
            try {
                RETURN_CODE.set((Object) Factory.call("C$GETLASTFILEOP", null, new CobolVar[]{FILEOP.byRef()}));
            }//fine get file operator 
                catch (CallOverflowException _ex) {
                        throw new WrapperException(_ex);
                }
                try {
                        RETURN_CODE.set((Object) Factory.call("C$GETLASTFILENAME", null, new CobolVar[]{FILENAME.byRef()}));
                }//fine get file name
                catch (CallOverflowException _ex) {
                        throw new WrapperException(_ex);
                }
                // Cleared first, because the STRING below writes only as far as the text it builds
                // and would leave the end of an earlier, longer message in place.
                MSG_DECLARATIVE.defaultInitialize();
                // Labels and separators are copied whole, while the file status, file name and
                // operation are each cut at their first space; a FILENAME holding a path plus
                // trailing padding contributes only the path, and a path containing a space is cut
                // at that space.
                MSG_DECLARATIVE.stringByte(new CobolVar[] {FILE_STATUS_MSG,TMP_FILE_STATUS,NEWLINE,FILENAME_MSG,FILENAME,NEWLINE,FILEOP_MSG,FILEOP,NULL_STR},new CobolVar[] {null,SPACE,null,null,SPACE,null,null,SPACE,null},new boolean[] {false,true,false,false,true,false,false,true,false},null,false);
                // Shows the built message with no accept timeout, so the declarative waits until
                // the user closes the box.
                ScrFactory.getGUIMessageBox().setText(""+MSG_DECLARATIVE).setAcceptTimeout(null).isCp(false).show(null);
    
                // The 0 goes into pbCall in declaratives and is not used, since endPoint 1 ends
                // that loop.
                return 0;
        }//end declarativeTmpFileErr

        /*
        * FLOW
        */
        private final int INI () throws GotoException {
            // RETURN-CODE takes CUST_FONT's result; when CUST_FONT cannot be called the exception
            // is kept in EXCEPTION-OBJECT and DEFAULT-FONT is moved into CONTROL-FONT instead.
            try {
                RETURN_CODE.set((Object) Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef()}));
            }
                catch (CallOverflowException _ex) {
                    EXCEPTION_OBJECT = _ex;
                    DEFAULT_FONT.moveTo(CONTROL_FONT);
            }
    
            // The window is declared while holding the GUI environment's lock. setEventProc ties
            // paragraphs 2 to 2 of this object, perform's WIN_EVT case, to window events written
            // into EVENT-STATUS, and setHandle stores the window's handle in HWIN.
            synchronized (ScrFactory.getGUIEnviroment()) {
                ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(), WIN_SIZE.theValue.floatValue()).setAtColumn(WIN_COL.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,2,2,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WIN_SIZE).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
            }
    
                // Copies NONEXISTENT_PATH into the 256-byte PATH-FILE, so the open case targets a
                // location meant to be missing and drives the declarative.
                Factory.cp(NONEXISTENT_PATH.getMemory(),PATH_FILE.getMemory(),0,256);// percorso inesistente
                // MASK is displayed only after the window exists, so its buttons appear inside it.
                ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
    
                // Either ESCAPE_KEY in CRT-STATUS, from the Exit button, or CLOSE-WIN set to 1 by
                // WIN_EVT ends the loop.
                while (CRT_STATUS.theValue.lnUnscValue != ESCAPE_KEY.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue)
                {
                        try
                        {
                                // Starts null and is passed back into each accept, so state
                                // carries from one pass of the do-while to the next.
                                CobolRecordAccept cobolRecordAccept = null;
                                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                                do
                                {
                                        // Accepts on MASK, filling CRT-STATUS, SCREEN-CONTROL and
                                        // EVENT-STATUS, and lets manageAccept process the result.
                                        cobolRecordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,cobolRecordAccept,false),true,false);	
                                         
                                                // EventAction == 2
                                        if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,cobolRecordAccept) == 2 )
                                                continue;
                                        else {
                                                // For any event action other than 2, the runtime
                                                // answers the accept and raises its exceptions;
                                                // action 2 skips both and goes straight to the
                                                // termination test.
                                                ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolRecordAccept); 
                                                ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolRecordAccept,true);
                                        }
                                } while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolRecordAccept,true));
                        }//fine accept
                        catch (AcceptException _ex)
                        {
                                // The exception is only recorded; the CRT-STATUS switch below
                                // still runs.
                                EXCEPTION_OBJECT = _ex;
                        }//fine exception accept
                        
                        // evaluate
                        switch(CRT_STATUS.toint())
                        {
                                // The status is copied after the open whether it succeeds or
                                // fails; on failure it is copied before TMP-FILE-ERR runs, so the
                                // message box shows the failing status.
                                case 101: //open file case
                                        try
                                        {
                                                // Opens the file at PATH-FILE with mode 2 and flag
                                                // 0x80.
                                                TMP_FILE_FILE.open(PATH_FILE, 2, 0x80);
                                                TMP_FILE_STATUS.set(TMP_FILE_FILE.getFileStatus());
                                        }                                 
                                        catch (CobolIOException _ex)
                                        {
                                                TMP_FILE_STATUS.set(TMP_FILE_FILE.getFileStatus());
                                                declaratives(1, 1);// esegue la sezione dichiarativa TMP-FILE-ERR
                                        }
                                break;
                                // Same pattern as the open case: status copied on both paths, and
                                // a CobolIOException runs TMP-FILE-ERR.
                                case 102: //close file case
                                        try
                                        {
                                                TMP_FILE_FILE.close();
                                                TMP_FILE_STATUS.set(TMP_FILE_FILE.getFileStatus());
                                        }				
                                        catch (CobolIOException _ex)
                                        {                                                        
                                                TMP_FILE_STATUS.set(TMP_FILE_FILE.getFileStatus());
                                                declaratives(1, 1);// esegue la sezione dichiarativa TMP-FILE-ERR
                                        }
                                        
                                break;
                        }//fine evaluate
                        // Set after every pass, including passes with no matching case, before the
                        // loop condition is tested again.
                        ACCEPT_CONTROL.set(4L);
                }
    
                // Teardown after the loop: MASK, then the window through HWIN, then the control
                // font.
                ScrFactory.getGUIEnviroment().destroy(MASK);
                ScrFactory.getGUIEnviroment().destroy(HWIN);
                ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
    
                // perform does not catch this, so it leaves the paragraph loop at once; call
                // catches it and ends the program.
                throw GobackException.go;
        }//fine flow


        /*
        * Procedura eventi della finestra
        */
        private final int WIN_EVT () throws GotoException {
                // imposta CLOSE-WIN per terminare il ciclo di accept
        		if(EVENT_TYPE.num().compareTo(ONE.theValue)==0)
                    CLOSE_WIN.set(1L);
                else if(EVENT_TYPE.num().compareTo(CLOSE_EVENT_TYPE.theValue) == 0) {
                        // EVENT-TYPE 1 or CLOSE_EVENT_TYPE (16415) sets CLOSE-WIN to 1; the latter
                        // also writes 7 into EVENT-ACTION, byte 24 of EVENT-STATUS. Any other
                        // event type leaves both unchanged.
                        EVENT_ACTION.set(7L);
                        CLOSE_WIN.set(1L);
                }//end if
    
                        // The 0 becomes pbCall in perform, and with endPoint 2 the paragraph loop
                        // ends right after.
                        return 0;
        }//end evt WIN_EVT 

        /**
         * Value 27, used both as the Exit button's exception value and as the CRT-STATUS that ends
         * INI's loop.
         */
        static final NumericVar ESCAPE_KEY = Factory.getNumLiteral(27L,2,0,false);
        static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");
        static final PicX NEWLINE = Factory.getStrLiteral(new byte[] { (byte) 13,(byte) 10 });
        static final PicX FILENAME_MSG = Factory.getStrLiteral("File name retrived by C$GETLASTFILENAME: ");
        static final PicX NULL_STR = Factory.getStrLiteral(new byte[] { (byte) 0 });
        static final PicX FILE_STATUS_MSG = Factory.getStrLiteral("File status: ");
        static final PicX OPEN_FILE_TITLE = Factory.getStrLiteral("Open File");
        /**
         * Event type compared against EVENT-TYPE in WIN_EVT.
         */
        static final NumericVar CLOSE_EVENT_TYPE = Factory.getNumLiteral(16415L,5,0,false);
        static final NumericVar WIN_SIZE = Factory.getNumLiteral(70L,2,0,false);
        static final NumericVar BUTTON_WIDTH = Factory.getNumLiteral(10L,2,0,false);
        /**
         * Copied into PATH-FILE by INI.
         */
        static final PicX NONEXISTENT_PATH = Factory.getStrLiteral("C:\\PATH-DONT-EXIST\\tmp-file");
        static final PicX CLOSE_FILE_TITLE = Factory.getStrLiteral("Close File");
        static final PicX WINDOW_TITLE = Factory.getStrLiteral("C$GETLASTFILEOP and C$GETLASTFILENAME Routines");
        static final PicX SPACE = Factory.getFigurativeSpace();
        static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
        static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
        static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
        /**
         * Must stay equal to the open case in INI's CRT-STATUS switch.
         */
        static final NumericVar OPEN_FILE_EXCEPTION = Factory.getNumLiteral(101L,3,0,false);
        static final NumericVar THREE = Factory.getNumLiteral(3L,1,0,false);
        /**
         * Must stay equal to the close case in INI's CRT-STATUS switch.
         */
        static final NumericVar CLOSE_FILE_EXCEPTION = Factory.getNumLiteral(102L,3,0,false);
        static final NumericVar FIVE = Factory.getNumLiteral(5L,1,0,false);
        static final NumericVar EIGHT = Factory.getNumLiteral(8L,1,0,false);
        static final NumericVar EXIT_BUTTON_COL = Factory.getNumLiteral(62L,2,0,false);
        static final PicX FILEOP_MSG = Factory.getStrLiteral("File operation retrived by C$GETLASTFILEOP: ");
        static final NumericVar TWENTY = Factory.getNumLiteral(20L,2,0,false);
        static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L,2,0,false);
        static final NumericVar WIN_COL = Factory.getNumLiteral(65L,2,0,false);
    
} //end CLASS
