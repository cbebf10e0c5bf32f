/*
 * Runs an interactive screen in a 24-line by 80-column sub-window that calls the
 * CBL_READ_SCR_CHARS, CBL_WRITE_SCR_CHARS, CBL_GET_SCR_SIZE, CBL_CLEAR_SCR and
 * CBL_WRITE_SCR_N_CHAR routines. main, or an outside caller through call, enters perform(1,8),
 * which runs MAIN. MAIN draws the layout with DRAW_MASK, then loops accepting NEW_STRING and
 * branching on CRT_STATUS to SHOW_RESULT, READ_SIZE or CLEAR_SCREEN until CRT_STATUS is 27 or
 * CLOSE_WIN is 1, and leaves by throwing GobackException. The paragraphs share the instance data
 * items: ROW_NUMBER and COLUMN_NUMBER are byte views over SCREEN_POSITION, and CHARACTER_BUFFER
 * and STRING_LENGTH carry data between READ_SCR and WRITE_SCR. WIN_EVT is registered as the
 * window's event procedure and is the only place that sets CLOSE_WIN.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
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
 * Sample program for the CBL screen character routines.
 */
public class CBLSCRCHARS implements IscobolClass, IscobolCall {

   // Program data items, built in the constructor
   private NumericVar FIXED_FONT;
   /**
    * Starts at 0 and is set to 1 only by WIN_EVT; MAIN's accept loop tests it and stops once it
    * reads 1.
    */
   private NumericVar CLOSE_WIN;
   /**
    * Two-byte position passed by reference to the read, write and fill routines; the constructor
    * overlays ROW_NUMBER on byte 0 and COLUMN_NUMBER on byte 1, so setting those two items before
    * a call is what places it.
    */
   private PicX SCREEN_POSITION;
   private NumericVar ROW_NUMBER;
   private NumericVar COLUMN_NUMBER;
   private NumericVar SCREEN_DEPTH;
   private NumericVar SCREEN_WIDTH;
   /**
    * 128-byte buffer shared by READ_SCR, which fills it from the screen, and WRITE_SCR, which
    * writes it back; SHOW_RESULT reloads it between the two writes.
    */
   private PicX CHARACTER_BUFFER;
   /**
    * Length argument set just before each routine call: 40 for the read, 50 for each write and
    * 1840 for the fill.
    */
   private NumericVar STRING_LENGTH;

   final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
   /**
    * Receives each routine's return value; any non-zero value makes the calling paragraph show an
    * error message box.
    */
   private NumericVar STATUS_CODE;
   private PicX NEW_STRING;

   /**
    * Twenty-five-byte event record filled by the accept; its first four bytes are also read as
    * EVENT_TYPE by WIN_EVT.
    */
   private PicX EVENT_STATUS;
   private NumericVar EVENT_TYPE;
   private PicX SCREEN_CONTROL;
   /**
    * Set by each accept in MAIN and CLEAR_SCREEN; MAIN branches on values 1, 2 and 3, and 27 ends
    * its loop.
    */
   private NumericVar CRT_STATUS;

   /**
    * Two-digit display copies of SCREEN_DEPTH and SCREEN_WIDTH, used because the one-byte binary
    * items cannot be shown on screen directly.
    */
   private NumericVar VROWS;
   private NumericVar VCOLS;
   private PicX TRANSACTION_STATUS;

   /**
    * Character and attribute bytes for CBL_CLEAR_SCR; CLEAR_SCREEN then reuses WCHARACTER as the
    * fill character for CBL_WRITE_SCR_N_CHAR.
    */
   private NumericVar WCHARACTER;
   private NumericVar WATTRIBUTE;

   /**
    * Receives the sub-window handle in MAIN and is passed to destroy when the loop ends.
    */
   private NumericVar HWIN;

   /**
    * Starts at 0; CLEAR_SCREEN stores the CBL_CLEAR_SCR result here, and call returns this item
    * when the goback carries no value of its own.
    */
   private NumericVar RETURN_CODE;

   public void finalize() {
   }

   
   public int iscobolVersion() {
      return 1131;
   }

   public int iscobolRequired() {
      return 1128;
   }

   /**
    * Option list checked against the runtime in the static block below.
    */
   public static final String[] $comp_flags$ = new String[] { "CBLSCRCHARS","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/issamples","-jc","-cghv","-g","-jj" };

   static {
      try {
         // A NoSuchMethodError is swallowed, so the class still loads on a runtime that lacks
         // checkCompileFlags.
         Factory.checkCompileFlags($comp_flags$);
      } catch (NoSuchMethodError e) {}
   }

   /**
    * Standalone entry point: runs the program as a run unit, swaps in a new program whenever a
    * NewRunUnitException asks for one, and ends the JVM with the resulting exit code.
    */
   public static void main(String argv[]) {
      Object[] args = argv;
      ScreenUtility.getGuiFactory();

      IscobolCall ciob = new CBLSCRCHARS();
      // _setCommandLineArgs publishes argv and returns null, so the first call receives null
      // parameters while args still holds the raw argv for activeCallsPush.
      Object[] p = ((CBLSCRCHARS)ciob)._setCommandLineArgs(argv);
      Logger log = LoggerFactory.get(2);
      int ec=0;
      for (;;) {
         try {
            ciob = Factory.activeCallsPush(ciob, args);

            if (log != null) {
               log.info("ENTER PROGRAM 'CBLSCRCHARS' {");
            }
            // Normal completion takes the exit code from the returned data item, which is
            // RETURN_CODE unless the goback supplied another value.
            CobolVar ret= (CobolVar)ciob.call(p);
            ec=ret.toint();
         }
         catch (NewRunUnitException ne) {
            // A new run unit replaces this one: the active call is popped and the loop retries
            // with ne.call, passing ne.argv both as push arguments and as call parameters.
            Factory.activeCallsPop();
            ciob = ne.call;
            args = ne.argv;
            p=args;
            continue;
         }
         catch (StopRunException ex) {
            ec=ex.getExitCode();
         }
         catch (Throwable ee) {
            // Any other failure is logged with its full stack trace when a current logger exists,
            // shown in an error box, and mapped to exit code 255.
            Logger currLog = LoggerFactory.getCurrLog();
            if (currLog!=null) {
               StringWriter sw = new StringWriter();
               ee.printStackTrace(new PrintWriter(sw));
               currLog.info(sw.toString());
            }
            ErrorBox.show(ee);
            ec=255;
         }
         finally {
            if (log != null) {
               log.info("EXIT PROGRAM 'CBLSCRCHARS' }");
            }
         }
         // Only the NewRunUnitException path continues the loop; every other outcome leaves it
         // after one pass.
         break;
      }
      // stopRun runs before System.exit so the runtime can close its run unit with the same exit
      // code.
      Factory.stopRun(ec);
      System.exit(ec);
   }

   /**
    * Stores argv both on this instance and on the shared Factory; the non-null gArgs then makes
    * call skip its own conversion of parameters.
    */
   public Object[] _setCommandLineArgs(String argv[]) {
      Factory f = null;
      f = Factory.get();
      gArgs = argv;
      f.gArgs = argv;
      return null;
   }

   String gArgs[];

   /**
    * Runs the whole program through perform(1,8) and returns either the value carried by the
    * GobackException that MAIN always throws on exit, or RETURN_CODE when that value is null.
    */
   public Object call(Object[] pars) {
      Version.checkVersion(this);
      // Only when no command line was recorded: each non-null parameter becomes its toString text
      // and null entries stay null; the array is then shared through Factory.
      if (gArgs==null && pars!=null) {
         gArgs = new String[pars.length];
         for (int i=0; i<pars.length; ++i) {
            if (pars[i] != null) {
               gArgs[i] = pars[i].toString();
            }
         }
         Factory.get().gArgs = gArgs;
      }
      try {
      try {
         perform(1,8);
      }
      catch (GobackException ge) {
         if (ge.getReturnValue()!=null) {
            CobolVar cvr = (CobolVar)ge.getReturnValue();
            return cvr;
         }
      }
      } catch (Throwable th) {
         throw th;
      }
      return RETURN_CODE;
   }

   // PERFORM engine: runs the paragraphs from p through e
   public void perform(int p, int e) {
      // pf stays true only across GotoException restarts.
      boolean pf = true;
      while (pf) {
         try {
            // Cases fall through, so starting at paragraph p the paragraphs run in order until the
            // one numbered e. The int each returns is stored in p but does not choose the next
            // case. Example: perform(8,8) runs WIN_EVT alone, matching the range that MAIN
            // registers with setEventProc; perform(1,8) enters MAIN, which throws GobackException,
            // so cases 2 to 8 are not reached from that call.
            switch(p) {
            case 1:
               p = MAIN();
               if (e==1) {pf=false; break;}
            case 2:
               p = DRAW_MASK();
               if (e==2) {pf=false; break;}
            case 3:
               p = SHOW_RESULT();
               if (e==3) {pf=false; break;}
            case 4:
               p = READ_SIZE();
               if (e==4) {pf=false; break;}
            case 5:
               p = READ_SCR();
               if (e==5) {pf=false; break;}
            case 6:
               p = WRITE_SCR();
               if (e==6) {pf=false; break;}
            case 7:
               p = CLEAR_SCREEN();
               if (e==7) {pf=false; break;}
            case 8:
               p = WIN_EVT();
               if (e==8) {pf=false; break;}
            default:
               pf=false; break;
            }
         }
         catch (GotoException gex) {
            // A GOTO restarts the switch at the target paragraph number while keeping the same end
            // paragraph e.
            p=gex.parNum;
         }
         catch (ExitSectionException eex) {
            // Leaving the section ends the perform at once, without running the remaining
            // paragraphs.
            pf=false; break;
         }
      }
   }


    private int MAIN() throws GotoException {
        ScrFactory.getGUISubWindow().setSize(
            NUM_24.theValue.floatValue(),
            NUM_80.theValue.floatValue()).setAtLine(
             NUM_2.theValue.floatValue()).check()
        .setFont(FIXED_FONT).setTitle(TEXT_ROUTINES)
        .setTitlePosition(2)
        .setEventProc(this, 8, 8, EVENT_STATUS)
        .setHandle(HWIN).endDisplay();
        // DRAW_MASK is called directly rather than through perform, so control returns here to
        // start the accept loop.
        DRAW_MASK();
        // Both exit conditions are checked before each accept: CRT_STATUS 27 comes from the accept
        // or from CLEAR_SCREEN, and CLOSE_WIN 1 from WIN_EVT.
        while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue
        && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
            {
                try {
                    CobolRecordAccept ra = null;
                    ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                    // The accept repeats until the runtime reports it terminated; whenever the
                    // event action is not 2, the response and any accept exception are handled
                    // before the next test. NEW_STRING is accepted with update on, so its current
                    // text, first "My new string", is shown for editing.
                    do {
                        ra = CobolGUIEnvironment.manageAccept(
                        		CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
                        		ScrFactory.getGUIEnviroment(),
                    ScrFactory.getGUIEnviroment().accept(CRT_STATUS , SCREEN_CONTROL, EVENT_STATUS, null, null,
                    ScrFactory.getGUITerminalAccept(NEW_STRING)
                    .setLocationAt("1104", false, true)
                    .setUpdate(true), true, null, ra, false), true, false);
                        if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, ra) != 2) {
                            ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ra);
                            ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ra, true);
                        }
                    } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ra, true));
                } catch (AcceptException e) {
                    // An AcceptException is stored instead of rethrown, so the loop goes on with
                    // whatever CRT_STATUS now holds.
                    EXCEPTION_OBJECT = e;
                }
            }
            // Any status other than 1, 2, 3 or 27 does nothing and the loop accepts again.
            switch (CRT_STATUS.toint()) {
            case 01:
                SHOW_RESULT();
            break;
            case 02:
                READ_SIZE();
            break;
            case 03: {
                CLEAR_SCREEN();
                // Forcing 27 ends the while loop after the clear-and-fill screen, so the program
                // exits once that screen's accept returns.
                CRT_STATUS.set(27L);
                break;
                }
            case 27:
            break;
            }
        }
        // The window is destroyed before goback so it does not outlive the program.
        ScrFactory.getGUIEnviroment().destroy(HWIN);
    throw GobackException.go;
    }

    private int DRAW_MASK() throws GotoException {
        // Write the labels and draw the boxes around them
        // Main box
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIFrame(
            "BOX", (BaseGUIControl) null)
        .setStyle("BOX")
        .setSize(
        NUM_7.theValue.floatValue(), 
        NUM_78.theValue.floatValue())
        .setAtColumn(
         NUM_2.theValue.floatValue())
        .setAtLine(
         NUM_1.theValue.floatValue())).endDisplay();
        // Box with the string to read
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(
        TEXT_STRING_TO_READ
        )
        .setAtColumn(
		 NUM_4.theValue.floatValue())
        .setAtLine(
		 NUM_1_ALT.theValue.floatValue()));
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(
        TEXT_THIS_LINE
        )
        .setAtColumn(
		 NUM_25.theValue.floatValue())
        .setAtLine(
		 NUM_4_ALT.theValue.floatValue()));
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIFrame(
            "BOX", (BaseGUIControl) null)
        .setStyle("BOX")
        .setSize(
        NUM_4.theValue.floatValue(), 
        NUM_78.theValue.floatValue())
        .setAtColumn(
         NUM_2.theValue.floatValue())
        .setAtLine(
         NUM_9.theValue.floatValue())).endDisplay();
        // New string box
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(
        TEXT_NEW_STRING
        )
        .setAtColumn(
		 NUM_4.theValue.floatValue())
        .setAtLine(
		 NUM_10.theValue.floatValue()));
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIFrame(
            "BOX", (BaseGUIControl) null)
        .setStyle("BOX")
        .setSize(
        NUM_5.theValue.floatValue(), 
        NUM_78.theValue.floatValue())
        .setAtColumn(
         NUM_2.theValue.floatValue())
        .setAtLine(
         NUM_14.theValue.floatValue())).endDisplay();
        // Written strings box
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(
        TEXT_WRITTEN_STRINGS
        )
        .setAtColumn(
		 NUM_4.theValue.floatValue())
        .setAtLine(
		 NUM_14.theValue.floatValue()));
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIFrame(
            "BOX", (BaseGUIControl) null)
        .setStyle("BOX")
        .setSize(
        NUM_6.theValue.floatValue(), 
        NUM_78.theValue.floatValue())
        .setAtColumn(
         NUM_2.theValue.floatValue())
        .setAtLine(
         NUM_20.theValue.floatValue())).endDisplay();
        // Function keys box
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(
        TEXT_F1_READ
        )
        .setAtColumn(
		 NUM_4.theValue.floatValue())
        .setAtLine(
		 NUM_21.theValue.floatValue()));
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(
        TEXT_F2_SIZE
        )
        .setAtColumn(
		 NUM_40.theValue.floatValue())
        .setAtLine(
		 NUM_21.theValue.floatValue()));
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(
        TEXT_F3_CLEAR
        )
        .setAtColumn(
		 NUM_4.theValue.floatValue())
        .setAtLine(
		 NUM_22.theValue.floatValue()));
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(
        TEXT_ESC_EXIT
        )
        .setAtColumn(
		 NUM_4.theValue.floatValue())
        .setAtLine(
		 NUM_23.theValue.floatValue()));
        return 0;
    }

    /**
     * Reads the sample line into CHARACTER_BUFFER, writes it at row 15, column 3, then writes
     * NEW_STRING at row 16 on the same column. The buffer, length and status are reset first so no
     * earlier result leaks into the read.
     */
    private int SHOW_RESULT() throws GotoException {
        // Initialize
        CHARACTER_BUFFER.defaultInitialize();
        STRING_LENGTH.defaultInitialize();
        STATUS_CODE.defaultInitialize();
        READ_SCR();
        // Write the string read from the screen in the box
        ROW_NUMBER.set(15L);
        COLUMN_NUMBER.set(3L);
        WRITE_SCR();
        // Write the new string in the box
        ROW_NUMBER.set(16L);
        // NEW_STRING's 30 bytes go into the start of the buffer and spaces fill the other 98,
        // covering all 128 bytes (30 + 98), so no read text is left behind for the 50-character
        // write.
        System.arraycopy(NEW_STRING.getMemory(), 0, CHARACTER_BUFFER.getMemory(), 0, 30);
        System.arraycopy(Factory.spaces, 0, CHARACTER_BUFFER.getMemory(), 30, 98);
        WRITE_SCR();
        return 0;
    }

    /**
     * CBL_GET_SCR_SIZE fills the one-byte SCREEN_DEPTH and SCREEN_WIDTH; a CallOverflowException
     * is wrapped in an unchecked WrapperException so the paragraph keeps its throws clause.
     */
    private int READ_SIZE() throws GotoException {
        try {
        ((CobolVar) Factory.call("CBL_GET_SCR_SIZE", null
            , new CobolVar[] {
            SCREEN_DEPTH.byRef()
            ,
            SCREEN_WIDTH.byRef()
        })).moveTo(STATUS_CODE);
        } catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        // Write the screen size in the lower box
        SCREEN_DEPTH.moveTo(VROWS);
        SCREEN_WIDTH.moveTo(VCOLS);
        // The label "Screen size    x" at column 40 puts its blanks on columns 51 to 54 and the x
        // on column 55, so the two-digit VROWS at column 52 fits in the gap and VCOLS at 57
        // follows the x.
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(
        TEXT_SCREEN_SIZE
        )
        .setAtColumn(
		 NUM_40.theValue.floatValue())
        .setAtLine(
		 NUM_23.theValue.floatValue()));
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(
        VROWS
        )
        .setAtColumn(
		 NUM_52.theValue.floatValue())
        .setAtLine(
		 NUM_23.theValue.floatValue()));
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(
        VCOLS
        )
        .setAtColumn(
		 NUM_57.theValue.floatValue())
        .setAtLine(
		 NUM_23.theValue.floatValue()));
        return 0;
    }

    /**
     * Reads 40 characters starting at row 3, column 24 into the first 40 bytes of
     * CHARACTER_BUFFER; on a non-zero status a message box is shown, but the paragraph still
     * returns normally and SHOW_RESULT goes on to write the buffer.
     */
    private int READ_SCR() throws GotoException {
        // Read the string in the box
        ROW_NUMBER.set(3L);
        COLUMN_NUMBER.set(24L);
        STRING_LENGTH.set(40L);
        try {
        ((CobolVar) Factory.call("CBL_READ_SCR_CHARS", null
            , new CobolVar[] {
            SCREEN_POSITION.byRef()
            ,
            CHARACTER_BUFFER.byRef()
            ,
            STRING_LENGTH.byRef()
        })).moveTo(STATUS_CODE);
        } catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        if (STATUS_CODE.theValue.lnUnscValue != NUM_0.theValue.lnUnscValue) {
        ScrFactory.getGUIMessageBox().setText("Unable to read from the screen").setAcceptTimeout(null).isCp(false).show(null);
        }
        return 0;
    }

    private int WRITE_SCR() throws GotoException {
        // Blank the line to erase the old string
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(
        FIGURATIVE_SPACE
        )
        .setSizes(
		 NUM_60.theValue.floatValue())
        .setAtColumn(
		 NUM_5.theValue.floatValue())
        .setAtLine(
		 ROW_NUMBER.num().add(NUM_1.theValue).floatValue()));
        STRING_LENGTH.set(50L);
        try {
        ((CobolVar) Factory.call("CBL_WRITE_SCR_CHARS", null
            , new CobolVar[] {
            SCREEN_POSITION.byRef()
            ,
            CHARACTER_BUFFER.byRef()
            ,
            STRING_LENGTH.byRef()
        })).moveTo(STATUS_CODE);
        } catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        if (STATUS_CODE.theValue.lnUnscValue != NUM_0.theValue.lnUnscValue) {
        ScrFactory.getGUIMessageBox().setText("Unable to write to the screen").setAcceptTimeout(null).isCp(false).show(null);
        }
        return 0;
    }

    private int CLEAR_SCREEN() throws GotoException {
        // Initialize
        WCHARACTER.setZero();
        try {
        // Unlike the other routine calls, the CBL_CLEAR_SCR result goes to RETURN_CODE and is not
        // checked.
        RETURN_CODE.set((Object) Factory.call("CBL_CLEAR_SCR", null
            , new CobolVar[] {
            WCHARACTER.byRef()
            ,
            WATTRIBUTE.byRef()
        }));
        } catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        // Fill the whole screen with '*'
        ROW_NUMBER.setZero();
        COLUMN_NUMBER.setZero();
        STRING_LENGTH.set(1840L);
        WCHARACTER.set(42L);
        try {
        ((CobolVar) Factory.call("CBL_WRITE_SCR_N_CHAR", null
            , new CobolVar[] {
            SCREEN_POSITION.byRef()
            ,
            WCHARACTER.byRef()
            ,
            STRING_LENGTH.byRef()
        })).moveTo(STATUS_CODE);
        } catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        if (STATUS_CODE.theValue.lnUnscValue != NUM_0.theValue.lnUnscValue) {
        ScrFactory.getGUIMessageBox().setText("Unable to fill the screen").setAcceptTimeout(null).isCp(false).show(null);
        }
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(
        TEXT_PRESS_ENTER
        )
        .setAtColumn(
		 NUM_4.theValue.floatValue())
        .setAtLine(
		 NUM_24.theValue.floatValue()));
        {
        CobolRecordAccept ra = null;
            ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
	        // Same accept loop as in MAIN but bound to no control, so it only waits for a
	        // terminating key or event; the status it leaves in CRT_STATUS is then overwritten
	        // with 27 by MAIN.
	        do {
	         ra = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(),
        ScrFactory.getGUIEnviroment().accept(CRT_STATUS , SCREEN_CONTROL, EVENT_STATUS, null, null,
       (BaseGUIControl)null, false, null, ra, false), false, false);
	         if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, ra) != 2) {
	            ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ra);
	            ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ra, false);
	         }
	    } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ra, false));
        }
        return 0;
    }

    /**
     * Runs as the window's event procedure through perform(8,8); when EVENT_TYPE equals 1 it sets
     * CLOSE_WIN, which stops MAIN's loop at its next test.
     */
    private int WIN_EVT() throws GotoException {
        if (EVENT_TYPE.tolong() == NUM_1.theValue.lnUnscValue) {
            CLOSE_WIN.set(1L);
        }
        return 0;
    }

   // Literals
   static final NumericVar NUM_22 = Factory.getNumLiteral(22L, 2, 0, false);
   /**
    * NUM_1_ALT and NUM_4_ALT hold the same values as NUM_1 and NUM_4, only with two digits instead
    * of one; both sets are used as screen positions.
    */
   static final NumericVar NUM_1_ALT = Factory.getNumLiteral(1L, 2, 0, false);
   static final NumericVar NUM_23 = Factory.getNumLiteral(23L, 2, 0, false);
   static final NumericVar NUM_24 = Factory.getNumLiteral(24L, 2, 0, false);
   static final NumericVar NUM_25 = Factory.getNumLiteral(25L, 2, 0, false);
   static final NumericVar NUM_4_ALT = Factory.getNumLiteral(4L, 2, 0, false);
   /**
    * The CRT_STATUS value that ends MAIN's loop; CLEAR_SCREEN's branch also sets it.
    */
   static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
   static final PicX TEXT_NEW_STRING = Factory.getStrLiteral("New String");
   static final PicX TEXT_STRING_TO_READ = Factory.getStrLiteral("String to read");
   static final PicX TEXT_ESC_EXIT = Factory.getStrLiteral("ESC - exit");
   static final PicX TEXT_SCREEN_SIZE = Factory.getStrLiteral("Screen size    x");
   static final PicX TEXT_THIS_LINE = Factory.getStrLiteral("This line is the string to be read");
   static final PicX TEXT_F1_READ = Factory.getStrLiteral("F1  - Read the strings");
   static final PicX TEXT_F2_SIZE = Factory.getStrLiteral("F2  - Read the size of the screen");
   static final NumericVar NUM_52 = Factory.getNumLiteral(52L, 2, 0, false);
   static final NumericVar NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
   static final NumericVar NUM_78 = Factory.getNumLiteral(78L, 2, 0, false);
   static final NumericVar NUM_57 = Factory.getNumLiteral(57L, 2, 0, false);
   static final NumericVar NUM_14 = Factory.getNumLiteral(14L, 2, 0, false);
   static final PicX TEXT_WRITTEN_STRINGS = Factory.getStrLiteral("Writen strings");
   static final PicX FIGURATIVE_SPACE = Factory.getFigurativeSpace();
   static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
   static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
   static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
   static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
   static final NumericVar NUM_5 = Factory.getNumLiteral(5L, 1, 0, false);
   static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
   static final NumericVar NUM_7 = Factory.getNumLiteral(7L, 1, 0, false);
   static final PicX TEXT_F3_CLEAR = Factory.getStrLiteral("F3  - Clear the screen and fill with *");
   static final NumericVar NUM_80 = Factory.getNumLiteral(80L, 2, 0, false);
   static final PicX TEXT_ROUTINES = Factory.getStrLiteral("CBL_CLEAR_SCR, CBL_GET_SCR_SIZE, CBL_READ_SCR_CHARS, CBL_WRITE_SCR_CHARS, CBL_WRITE_SCR_N_CHAR Routines");
   /**
    * Initial content of NEW_STRING, shown in the accept field until the user edits it.
    */
   static final PicX TEXT_MY_NEW_STRING = Factory.getStrLiteral("My new string");
   static final NumericVar NUM_9 = Factory.getNumLiteral(9L, 1, 0, false);
   static final NumericVar NUM_60 = Factory.getNumLiteral(60L, 2, 0, false);
   static final NumericVar NUM_40 = Factory.getNumLiteral(40L, 2, 0, false);
   static final PicX TEXT_PRESS_ENTER = Factory.getStrLiteral("Press enter to exit");
   static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
   static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);

   private static byte[] $classUID$ = {115, 112, 118, 116, 115, 113, 118, 116, 115, 115, 115, 119, 118, 115, 115, 120, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };

   /**
    * Each _MEMORY array is the backing storage that the constructor binds to the matching data
    * item, so its length fixes that item's width, for example 128 bytes for CHARACTER_BUFFER and 2
    * for SCREEN_POSITION.
    */
   private byte RETURN_CODE_MEMORY[] = Factory.getMem(8);
   private byte TRANSACTION_STATUS_MEMORY[] = Factory.getMem(2);
   private Throwable EXCEPTION_OBJECT;
   private byte EVENT_STATUS_MEMORY[] = Factory.getMem(25);
   private byte SCREEN_CONTROL_MEMORY[] = Factory.getMem(10);
   private byte CRT_STATUS_MEMORY[] = Factory.getMem(5);
   private byte HWIN_MEMORY[] = Factory.getMem(4);
   private byte FIXED_FONT_MEMORY[] = Factory.getMem(4);
   private byte CLOSE_WIN_MEMORY[] = Factory.getMem(1);
   private byte SCREEN_POSITION_MEMORY[] = Factory.getMem(2);
   private byte SCREEN_DEPTH_MEMORY[] = Factory.getMem(1);
   private byte SCREEN_WIDTH_MEMORY[] = Factory.getMem(1);
   private byte CHARACTER_BUFFER_MEMORY[] = Factory.getMem(128);
   private byte STRING_LENGTH_MEMORY[] = Factory.getMem(2);
   private byte STATUS_CODE_MEMORY[] = Factory.getMem(1);
   private byte NEW_STRING_MEMORY[] = Factory.getMem(30);
   private byte VROWS_MEMORY[] = Factory.getMem(2);
   private byte VCOLS_MEMORY[] = Factory.getMem(2);
   private byte WCHARACTER_MEMORY[] = Factory.getMem(1);
   private byte WATTRIBUTE_MEMORY[] = Factory.getMem(1);
   /**
    * Builds every data item over its memory array. Parent items must come first: EVENT_TYPE is a
    * four-byte view at offset 0 of EVENT_STATUS, and ROW_NUMBER and COLUMN_NUMBER are one-byte
    * views at offsets 0 and 1 of SCREEN_POSITION, so a change through either name is seen by the
    * other.
    */
   public CBLSCRCHARS() {
      EVENT_STATUS = Factory.getVarAlphanum(
         EVENT_STATUS_MEMORY, 0,  25, false, 
         null, null, null, "EVENT-STATUS", false, false);
      EVENT_TYPE = Factory.getVarCompX(
         EVENT_STATUS, 0,  4, false, 
         null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
      SCREEN_CONTROL = Factory.getVarAlphanum(
         SCREEN_CONTROL_MEMORY, 0,  10, false, 
         null, null, null, "SCREEN-CONTROL", false, false);
      CRT_STATUS = Factory.getVarDisplayAcu(
         CRT_STATUS_MEMORY, 0,  5, false, 
         null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
      HWIN = Factory.getVarObject(
         HWIN_MEMORY, 0,  4, false, 
         null, null, null, "HWIN", false, 10, 0, false, false, false);
      // The font handle is bound by name through FontCmp, so MAIN's setFont receives a real font
      // rather than an empty handle.
      FIXED_FONT = Factory.getVarObject(
         FIXED_FONT_MEMORY, 0,  4, false, 
         null, null, null, "FIXED-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("FIXED-FONT"));
      // Initial value NUM_0 keeps MAIN's loop running until WIN_EVT sets 1.
      CLOSE_WIN = Factory.getVarDisplayAcu(
         CLOSE_WIN_MEMORY, 0,  1, false, 
         NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
      SCREEN_POSITION = Factory.getVarAlphanum(
         SCREEN_POSITION_MEMORY, 0,  2, false, 
         null, null, null, "SCREEN-POSITION", false, false);
      ROW_NUMBER = Factory.getVarCompX(
         SCREEN_POSITION, 0,  1, false, 
         null, null, null, "ROW-NUMBER", false, 2, 0, false, false, false);
      COLUMN_NUMBER = Factory.getVarCompX(
         SCREEN_POSITION, 1,  1, false, 
         null, null, null, "COLUMN-NUMBER", false, 2, 0, false, false, false);
      SCREEN_DEPTH = Factory.getVarCompX(
         SCREEN_DEPTH_MEMORY, 0,  1, false, 
         null, null, null, "SCREEN-DEPTH", false, 2, 0, false, false, false);
      SCREEN_WIDTH = Factory.getVarCompX(
         SCREEN_WIDTH_MEMORY, 0,  1, false, 
         null, null, null, "SCREEN-WIDTH", false, 2, 0, false, false, false);
      CHARACTER_BUFFER = Factory.getVarAlphanum(
         CHARACTER_BUFFER_MEMORY, 0,  128, false, 
         null, null, null, "CHARACTER-BUFFER", false, false);
      STRING_LENGTH = Factory.getVarCompX(
         STRING_LENGTH_MEMORY, 0,  2, false, 
         null, null, null, "STRING-LENGTH", false, 4, 0, false, false, false);
      STATUS_CODE = Factory.getVarDisplayAcu(
         STATUS_CODE_MEMORY, 0,  1, false, 
         null, null, null, "STATUS-CODE", false, 1, 0, true, false, false);
      // Initial value "My new string" seeds the accept field in MAIN and the text SHOW_RESULT
      // copies into row 16.
      NEW_STRING = Factory.getVarAlphanumPrv(
         NEW_STRING_MEMORY, 0,  30, false, 
         TEXT_MY_NEW_STRING, null, null, "NEW-STRING", false, false);
      VROWS = Factory.getVarDisplayAcu(
         VROWS_MEMORY, 0,  2, false, 
         null, null, null, "VROWS", false, 2, 0, false, false, false);
      VCOLS = Factory.getVarDisplayAcu(
         VCOLS_MEMORY, 0,  2, false, 
         null, null, null, "VCOLS", false, 2, 0, false, false, false);
      WCHARACTER = Factory.getVarCompX(
         WCHARACTER_MEMORY, 0,  1, false, 
         null, null, null, "WCHARACTER", false, 2, 0, false, false, false);
      WATTRIBUTE = Factory.getVarCompX(
         WATTRIBUTE_MEMORY, 0,  1, false, 
         null, null, null, "WATTRIBUTE", false, 2, 0, false, false, false);
      // Registers the program name with the GUI environment before any window is opened in MAIN.
      ScrFactory.getGUIEnviroment().setProgName("CBLSCRCHARS");
      RETURN_CODE = Factory.getVarBinary(
         RETURN_CODE_MEMORY, 0,  8, false, 
         NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
      TRANSACTION_STATUS = Factory.getVarAlphanumPrv(
         TRANSACTION_STATUS_MEMORY, 0,  2, false, 
         null, null, null, "TRANSACTION-STATUS", false, false);
   }
}
