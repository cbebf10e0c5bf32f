/*
 * Runs a small GUI program that shows a window with three run-mode radio buttons and two push
 * buttons, and reports the host name and address returned by the J$NETADDRESS routine. main builds
 * an instance and enters call, which runs paragraphs 1 to 4 through perform; MAIN sets up the
 * screen and loops on accept until Exit is pressed or the window is closed. After each accept,
 * EXCEPTION_HANDLING dispatches on CRT_STATUS to NET_ADDRESS or to run-mode selection. WIN_EVT is
 * registered as the window's event procedure and ends the loop through CLOSE_WIN. All of these
 * share the instance fields, mainly CRT_STATUS, RB_VALUE, EXECUTION_TYPE and CLOSE_WIN, and the
 * static block builds the literals before any instance exists.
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
 * Implements IscobolClass and IscobolCall so the runtime can start it from main or invoke it
 * through call; all working data lives in instance fields, so each instance has its own state.
 */
@SuppressWarnings("all") public class GET_HOST_INFO implements IscobolClass,IscobolCall{
   /**
    * Allocates one backing byte array per data item and then wraps it in a typed view; items
    * created with another item as their first argument share that item's memory. Creation order
    * matters: the radio buttons bind RB_VALUE, E_STANDALONE and E_REMOTE, and every control names
    * MASK as its parent, so those fields must exist first.
    */
   public GET_HOST_INFO() { 
      DEFAULT_FONT_MEM = Factory.getMem(4);
      DEFAULT_FONT = Factory.getVarObject( DEFAULT_FONT_MEM  , 0, 4, false,null,null,null,"DEFAULT-FONT",false, 10 ,0, false, false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
      EVENT_STATUS_MEM = Factory.getMem(25);
      EVENT_STATUS = Factory.getVarAlphanum( EVENT_STATUS_MEM  , 0, 25,  false,null,null,null,"EVENT-STATUS",false, false);
      // EVENT_TYPE views the first 4 bytes of the 25-byte EVENT_STATUS and EVENT_ACTION views its
      // last byte at offset 24; WIN_EVT reads the first and writes the second.
      EVENT_TYPE = Factory.getVarCompX( EVENT_STATUS, 0, 4, false,null,null,null,"EVENT-TYPE",false, 9 ,0, false, false,false);
      EVENT_ACTION = Factory.getVarCompX( EVENT_STATUS, 24, 1, false,null,null,null,"EVENT-ACTION",false, 2 ,0, false, false,false);
      SCREEN_CONTROL_MEM = Factory.getMem(10);
      SCREEN_CONTROL = Factory.getVarAlphanum( SCREEN_CONTROL_MEM  , 0, 10,  false,null,null,null,"SCREEN-CONTROL",false, false);
      // ACCEPT_CONTROL is the first byte of SCREEN_CONTROL, so setting it changes what the next
      // accept receives in SCREEN_CONTROL.
      ACCEPT_CONTROL = Factory.getVarDisplayAcu( SCREEN_CONTROL, 0, 1, false,null,null,null,"ACCEPT-CONTROL",false, 1 ,0, false, false,false);
      TERMINAL_ABILITIES_MEM = Factory.getMem(120);
      TERMINAL_ABILITIES = Factory.getVarAlphanum( TERMINAL_ABILITIES_MEM  , 0, 120,  false,null,null,null,"TERMINAL-ABILITIES",false, false);
      // One byte at offset 34 of the 120-byte terminal info block; MAIN compares it with "Y" to
      // choose between remote and stand-alone mode.
      TERMINAL_FILLER = Factory.getVarAlphanum( TERMINAL_ABILITIES, 34, 1, false,null,null,null,null,false, false);
      LM_ZOOM_MEM = Factory.getMem(4);
      LM_ZOOM = Factory.getVarObject( LM_ZOOM_MEM  , 0, 4, false,null,null,null,"LM-ZOOM",false, 10 ,0, false, false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
      CRT_STATUS_MEM = Factory.getMem(4);
      CRT_STATUS = Factory.getVarDisplayAcu( CRT_STATUS_MEM  , 0, 4, false,null,null,null,"CRT-STATUS",false, 4 ,0, false, false,false);
      HWIN_MEM = Factory.getMem(4);
      HWIN = Factory.getVarObject( HWIN_MEM  , 0, 4, false,null,null,null,"HWIN",false, 10 ,0, false, false,false);
      CONTROL_FONT_MEM = Factory.getMem(4);
      CONTROL_FONT = Factory.getVarObject( CONTROL_FONT_MEM  , 0, 4, false,null,null,null,"CONTROL-FONT",false, 10 ,0, false, false,false);
      CLOSE_WIN_MEM = Factory.getMem(1);
      // Starts at ZERO; the accept loop in MAIN ends once WIN_EVT sets it to 1.
      CLOSE_WIN = Factory.getVarDisplayAcu( CLOSE_WIN_MEM  , 0, 1, false,ZERO,null,null,"CLOSE-WIN",false, 1 ,0, false, false,false);
      RB_VALUE_MEM = Factory.getMem(1);
      RB_VALUE = Factory.getVarDisplayAcu( RB_VALUE_MEM  , 0, 1, false,null,null,null,"RB-VALUE",false, 1 ,0, false, false,false);
      EXECUTION_TYPE_MEM = Factory.getMem(1);
      EXECUTION_TYPE = Factory.getVarAlphanum( EXECUTION_TYPE_MEM  , 0, 1,  false,null,null,null,"EXECUTION-TYPE",false, false);
      E_REMOTE_MEM = Factory.getMem(1);
      E_REMOTE = Factory.getVarDisplayAcu( E_REMOTE_MEM  , 0, 1, false,null,null,null,"E-REMOTE",false, 1 ,0, false, false,false);
      E_STANDALONE_MEM = Factory.getMem(1);
      E_STANDALONE = Factory.getVarDisplayAcu( E_STANDALONE_MEM  , 0, 1, false,null,null,null,"E-STANDALONE",false, 1 ,0, false, false,false);
      W_NAME_MEM = Factory.getMem(32);
      W_NAME = Factory.getVarAlphanum( W_NAME_MEM  , 0, 32,  false,null,null,null,"W-NAME",false, false);
      W_ADDRESS_MEM = Factory.getMem(32);
      W_ADDRESS = Factory.getVarAlphanum( W_ADDRESS_MEM  , 0, 32,  false,null,null,null,"W-ADDRESS",false, false);
      MSG_TEXT_MEM = Factory.getMem(128);
      MSG_TEXT = Factory.getVarAlphanumPrv( MSG_TEXT_MEM  , 0, 128,  false,null,null,null,"MSG-TEXT",false, false);
      ScrFactory.getGUIEnviroment().setProgName("GET_HOST_INFO");
      MASK_MEM = Factory.getMem(0);
      // MASK is the screen that holds all five controls, and MAIN displays, accepts and destroys
      // it as one unit.
      MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
      // The three radio buttons share RB_VALUE and group 1 with group values 1, 2 and 3, so
      // picking "Run on Server" stores 3 in RB_VALUE. Each raises exception value 103, which
      // EXCEPTION_HANDLING turns into an EXECUTION_TYPE change. "Stand alone" is enabled by
      // E_STANDALONE, and the other two by E_REMOTE, so only one mode's buttons are usable at a
      // time.
      RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON",MASK).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(TEXT_STAND_ALONE).setPrompt(true).setEnabled(E_STANDALONE).setUsing(RB_VALUE,"NO_TABLE").setProp("GROUP",ONE).setProp("GROUP-VALUE",ONE).setProp("EXCEPTION-VALUE",NUM_103).endDeclaration();
      RADIO_BUTTON_CLIENT = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1",MASK).setAtColumn(NUM_17.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(TEXT_RUN_ON_CLIENT).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE,"NO_TABLE").setProp("GROUP",ONE).setProp("GROUP-VALUE",TWO).setProp("EXCEPTION-VALUE",NUM_103).endDeclaration();
      RADIO_BUTTON_SERVER = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2",MASK).setAtColumn(NUM_34.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(TEXT_RUN_ON_SERVER).setPrompt(true).setEnabled(E_REMOTE).setUsing(RB_VALUE,"NO_TABLE").setProp("GROUP",ONE).setProp("GROUP-VALUE",THREE).setProp("EXCEPTION-VALUE",NUM_103).endDeclaration();
      // Exception value 101 makes EXCEPTION_HANDLING call NET_ADDRESS; PB_EXIT raises 27, which is
      // the value that ends MAIN's accept loop.
      PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setSizesInCell(true).setSizes(NUM_12.theValue.floatValue()).setAtLineInCell(true).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle(TEXT_WHO_AM_I).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_101).endDeclaration();
      PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(TEXT_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
      RETURN_CODE_MEM = Factory.getMem(8);
      // An 8-byte binary field starting at zero; it receives the results of the CUST_FONT and
      // J$NETADDRESS calls, and call returns it when GOBACK carries no value.
      RETURN_CODE = Factory.getVarBinary( RETURN_CODE_MEM  , 0, 8, false,ZERO, null,null,"RETURN-CODE",false,18,0,true,false,false);
      TRANSACTION_STATUS_MEM = Factory.getMem(2);
      TRANSACTION_STATUS = Factory.getVarAlphanumPrv( TRANSACTION_STATUS_MEM  , 0, 2,  false,null,null,null,"TRANSACTION-STATUS",false, false);
   }

   /**
    * Stores the arguments both here and in the shared Factory, and returns null; because gArgs is
    * already set here, call later skips its own argument conversion.
    */
   public Object [] _setCommandLineArgs(String[] _args) {
    	Factory _factory = Factory.get();
        gArgs = _args;
        _factory.gArgs = _args;
        return null;
   }
   /**
    * Repeats only when a NewRunUnitException hands over a new program and arguments; every other
    * path ends in Factory.stopRun and System.exit, so the loop never makes a second normal pass.
    */
   public static void main(String args[]) {
      Object [] argv = args;
      int exit=0;
      ScreenUtility.getGuiFactory();
      Object [] gArgs = null;
	  IscobolCall ip = new GET_HOST_INFO();
	  gArgs = ((GET_HOST_INFO)ip)._setCommandLineArgs(args);
      Logger logger = LoggerFactory.get(2);
      while (true) {
         try {
            // Pushes the program onto the runtime's active call stack; the NewRunUnitException
            // branch pops it before switching to the next program.
            ip = Factory.activeCallsPush(ip,argv);
            if (logger != null)
              logger.info("ENTER PROGRAM 'GET_HOST_INFO' {");
            // The exit code is the integer value of whatever call returns, either RETURN_CODE or
            // the value carried by a GOBACK.
            exit = ((CobolVar)ip.call(gArgs)).toint();
         } catch (NewRunUnitException e) {
            Factory.activeCallsPop();
            ip = e.call;
            // The new run unit's arguments replace both the argument array and gArgs before the
            // loop starts it.
            argv = gArgs = e.argv;
            continue;
        } catch (StopRunException e) {
            exit = e.getExitCode();
         } catch (Throwable e) {
            Logger t_logger = LoggerFactory.getCurrLog();
            if (t_logger != null) {
                StringWriter sw = new StringWriter();
                e.printStackTrace(new PrintWriter(sw));
                t_logger.info(sw.toString());
            }
            ErrorBox.show(e);
            exit = 255;
         } finally {
            if (logger != null)
             logger.info("EXIT PROGRAM 'GET_HOST_INFO' }");
         }
         // Runs the runtime's stop-run handling before the JVM exits with the same code.
         Factory.stopRun(exit);
         System.exit(exit);
      }
   }
   
   public int iscobolVersion() { return 1131; }
   public int iscobolRequired() { return 1128; }
  
   public void finalize() {
   }

   /**
    * When another program calls in without going through main, gArgs is still null, so argv is
    * converted to strings here; null elements stay null. perform(1,4) runs from MAIN onward, and
    * MAIN leaves by throwing GobackException. A GOBACK that carries a value returns it, and one
    * without a value falls through to return RETURN_CODE.
    */
   public Object call(Object argv[]) {
      Version.checkVersion(this);
      if (gArgs == null && argv != null) {
        gArgs = new String[argv.length];
        for (int i=0;i<argv.length;i++) {
          if (argv[i] != null)
            gArgs[i] = argv[i].toString();
        }
        Factory.get().gArgs = gArgs;
      }
      try {
        perform(1,4);
      } catch (GobackException e) {
        if (e.getReturnValue() != null) {
          CobolVar ret = e.getReturnValue();
          return ret;
        }
      } catch (Throwable e) {
        // Every other throwable, including the WrapperException from NET_ADDRESS, reaches the
        // caller unchanged.
        throw e;
      }
      return RETURN_CODE;
  }
   /**
    * Runs paragraphs from _par_num through _cnt_par by switch fall-through. For example,
    * perform(4,4) runs only WIN_EVT, while perform(1,4) would run 1, 2, 3 and 4 in order. Each
    * paragraph's returned 0 is overwritten by the next case; a GotoException restarts the loop at
    * its paragraph, ExitSectionException stops it, and an out-of-range start such as 0 hits
    * default and stops at once.
    */
   public void perform(int _par_num,int _cnt_par) {
      boolean _exit=false;
      while (!_exit) {
          try { switch (_par_num) {
           case 1:
              _par_num = MAIN();
              if (_cnt_par == 1) { _exit=true; break; }
           case 2:
              _par_num = EXCEPTION_HANDLING();
              if (_cnt_par == 2) { _exit=true; break; }
           case 3:
              _par_num = NET_ADDRESS();
              if (_cnt_par == 3) { _exit=true; break; }
           case 4:
              _par_num = WIN_EVT();
              if (_cnt_par == 4) { _exit=true; break; }
              _exit=true; break;
           default: _exit=true;
          } 
          } catch (GotoException e) { _par_num = (int)e.parNum; 
          } catch (ExitSectionException e) { _exit=true; }
      }
   }

 /**
  * Chooses the start mode from the terminal info. With "Y" at offset 34 it enables the client and
  * server buttons, disables stand-alone, preselects 2 (Run on Client) and sets EXECUTION_TYPE to
  * "C". Otherwise it enables only stand-alone, preselects 1 and sets "A".
  */
 private final int MAIN() throws GotoException {
    ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
    if (TERMINAL_FILLER.compareTo( TEXT_Y ) == 0) {
      E_REMOTE.set(1L);
      E_STANDALONE.setAllZero();
      RB_VALUE.set(2L);
      // Copies the one-byte literal into EXECUTION_TYPE's memory at offset 0.
      Factory.cp(TEXT_C.getMemory(), EXECUTION_TYPE.getMemory(), 0);
    } else {
      E_REMOTE.setAllZero();
      E_STANDALONE.set(1L);
      RB_VALUE.set(1L);
      Factory.cp(TEXT_A.getMemory(), EXECUTION_TYPE.getMemory(), 0);
    }
    // CUST_FONT fills CONTROL_FONT by reference; if the program cannot be called, the
    // CallOverflowException branch copies DEFAULT_FONT into CONTROL_FONT instead, so the window
    // always gets a font.
    try {
    	//call to CUST_FONT
    	RETURN_CODE.set((Object)     
    	Factory.call( 
                "CUST_FONT",null,
    	new CobolVar[] { 
    	CONTROL_FONT.byRef() 
    }));
    } 
    catch (CallOverflowException e1) {
    		EXCEPTION_OBJECT = e1;
    		DEFAULT_FONT.moveTo( CONTROL_FONT);
    }
    // Creates the graphical window while holding the GUI environment's lock. It uses 21 and 70 as
    // both its size and its minimum, CONTROL_FONT and the LM-ZOOM layout, and registers this
    // object with perform range 4..4 (WIN_EVT) and EVENT_STATUS as its event procedure. The handle
    // goes to HWIN so it can be destroyed later.
    synchronized (ScrFactory.getGUIEnviroment()) {
      ScrFactory.getGUIDisplayWindow( 
      			"STANDARD").setGraphical(  
      		true).setSize(  
      		NUM_21.theValue.floatValue(),  
      		NUM_70.theValue.floatValue()).setAtColumn(  
      		NUM_65.theValue.floatValue()).setAtLine(  
      		TWO.theValue.floatValue()).setTitle(  
      		TEXT_NETADDRESS_ROUTINE).setTitlePosition(  
      		2).setBackLow(  
      		true).setEventProc(  
      		this,  
      		4,  
      		4,  
      		EVENT_STATUS).setControlFont(  
      		CONTROL_FONT).setResizable(  
      		true).setMinSize(  
      		NUM_70).setMinLines(  
      		NUM_21).setLayoutManager(  
      		LM_ZOOM).setHandle(  
      		HWIN).endDisplay();
    }
    // MASK must be displayed before the accept loop, which accepts on it.
    ScrFactory.getGUIEnviroment().display( 
        MASK).endDisplay();
    // Loops until CRT_STATUS equals 27 (PB_EXIT's exception value) or CLOSE_WIN equals 1 (set by
    // WIN_EVT); both are checked only between accepts.
    while( !((this.CRT_STATUS.theValue.lnUnscValue ==
    							    this.NUM_27.theValue.lnUnscValue) || (this.CLOSE_WIN.theValue.lnUnscValue ==
    							    																   this.ONE.theValue.lnUnscValue))){
      	try {
      		CobolRecordAccept ex = null;
      		// Clears any accept timeout, then repeats accept and manageAccept until
      		// isAcceptTerminated reports the accept finished. Unless the event action for
      		// EVENT_STATUS is 2, responseAccept and manageAcceptException handle each event along
      		// the way.
      		ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
      		do {
      			ex = CobolGUIEnvironment.manageAccept( 
      			CRT_STATUS,  
      			SCREEN_CONTROL,  
      			EVENT_STATUS,  
      				null,  
      			ScrFactory.getGUIEnviroment(), 
      				ScrFactory.getGUIEnviroment() 
      					.accept( 
      						CRT_STATUS,  
      						SCREEN_CONTROL,  
      						EVENT_STATUS,  
      					null,  
      				null,  
      						MASK,  
      					true,  
      				null,  
      					ex,  
      					false 
      				), 
      			true,  
      			false 
      		);
      		if ( ScrFactory.getGUIEnviroment().getEventActionOfEventStatus( 
      			EVENT_STATUS, ex )!=2){
      		ScrFactory.getGUIEnviroment().responseAccept( 
      			CRT_STATUS,  
      			SCREEN_CONTROL,  
      			EVENT_STATUS,  
      				null,  
      			ex);
      		ScrFactory.getGUIEnviroment().manageAcceptException( 
      			CRT_STATUS,  
      			SCREEN_CONTROL,  
      			EVENT_STATUS,  
      				null,  
      			ex,  
      			true 
      		);
      	}}while ( !ScrFactory
      		.getGUIEnviroment()
      		.isAcceptTerminated( 
      			CRT_STATUS,  
      			SCREEN_CONTROL,  
      			EVENT_STATUS,  
      				null,  
      			ex,  
      			true 
      		));}
      	catch (AcceptException e2) {
      		// An AcceptException is kept in EXCEPTION_OBJECT and processing goes on, so
      		// EXCEPTION_HANDLING still runs with the current CRT_STATUS.
      		EXCEPTION_OBJECT = e2;
      	}
      	// Runs after every accept, whatever ended it, and dispatches on CRT_STATUS.
      	EXCEPTION_HANDLING();
      	// Sets the first byte of SCREEN_CONTROL to 4 before the next accept starts.
      	ACCEPT_CONTROL.set(4L);
    }
    // Destroys the screen, the window and the font, in that order, once the loop ends; the GOBACK
    // below then leaves through perform to call.
    ScrFactory.getGUIEnviroment().destroy( 
         MASK);
    ScrFactory.getGUIEnviroment().destroy( 
         HWIN);
    ScrFactory.getGUIEnviroment().destroy( 
         CONTROL_FONT);
    {
      	//GOBACK
      	throw GobackException.go;
    }
}
 /**
  * Handles 101 (WHO AM I ?) by running NET_ADDRESS directly and 103 (radio button change) by
  * setting EXECUTION_TYPE. RB_VALUE 2 gives "C" and any other value gives "S", so choosing
  * stand-alone also yields "S". All other statuses, such as 27 or 0, do nothing.
  */
 private final int EXCEPTION_HANDLING() throws GotoException {
    switch (this.CRT_STATUS.toint()) {
     case 101:
       this.NET_ADDRESS();
       break;
     case 103:
       if (RB_VALUE.theValue.lnUnscValue ==
       			this.TWO.theValue.lnUnscValue) {
         Factory.cp(TEXT_C.getMemory(), EXECUTION_TYPE.getMemory(), 0);
       } else {
         Factory.cp(TEXT_S.getMemory(), EXECUTION_TYPE.getMemory(), 0);
       }
       break;
    }
    return 0;
}
 /**
  * Clears MSG_TEXT and then calls J$NETADDRESS for W_NAME and W_ADDRESS. With "C" it uses
  * Factory.clientCall and a "Hello client " greeting; with "A" or "S" it uses Factory.call and
  * "Hello ". Any other EXECUTION_TYPE skips both calls and shows an empty message.
  */
 private final int NET_ADDRESS() throws GotoException {
    MSG_TEXT.defaultInitialize();
    if ( 1 == (EXECUTION_TYPE.compareTo( TEXT_C ) == 0 ?1:0)) {
      try {
      	//call to J$NETADDRESS
      	RETURN_CODE.set((Object)     
        Factory.clientCall( 
                "J$NETADDRESS",
        new CobolVar[] { 
        	W_NAME.byRef(),
        	W_ADDRESS.byRef() 
        }));
      } 
      catch (CallOverflowException e3) {
      		// A failed call is wrapped and thrown, so it escapes perform and call instead of
      		// showing a message box.
      		throw new WrapperException(e3);
      }
      // Strings the pieces into MSG_TEXT with W_NAME and W_ADDRESS cut at their first space and
      // the literals taken whole. For example, a name "host1" followed by padding gives "Hello
      // client host1, your IP address is:", then CR LF, then the address. The result is limited to
      // MSG_TEXT's 128 bytes.
      MSG_TEXT.stringByte( new CobolVar[] {
      					TEXT_HELLO_CLIENT,
      					W_NAME,
      					TEXT_IP_ADDRESS_IS,
      					CRLF,
      					W_ADDRESS
      }, new CobolVar[] {
      				null,
      				SPACE,
      				null,
      				null,
      				SPACE
      }, new boolean[] {
      				false,
      				true,
      				false,
      				false,
      				true
      }, null, false);
    } else if ( 1 == (EXECUTION_TYPE.compareTo( TEXT_A ) == 0 ?1:0)
      	|| 1 == (EXECUTION_TYPE.compareTo( TEXT_S ) == 0 ?1:0)) {
      try {
      	//call to J$NETADDRESS
      	RETURN_CODE.set((Object)     
        Factory.call( 
                "J$NETADDRESS",null,
        new CobolVar[] { 
        	W_NAME.byRef(),
        	W_ADDRESS.byRef() 
        }));
      } 
      catch (CallOverflowException e4) {
      		throw new WrapperException(e4);
      }
      MSG_TEXT.stringByte( new CobolVar[] {
      					TEXT_HELLO,
      					W_NAME,
      					TEXT_IP_ADDRESS_IS,
      					CRLF,
      					W_ADDRESS
      }, new CobolVar[] {
      				null,
      				SPACE,
      				null,
      				null,
      				SPACE
      }, new boolean[] {
      				false,
      				true,
      				false,
      				false,
      				true
      }, null, false);
    }
    // Shows MSG_TEXT, converted to a Java string, in a message box titled "J$NETADDRESS Routine"
    // with no accept timeout.
    ScrFactory.getGUIMessageBox().setText( 
      	""+MSG_TEXT).setTitle(  
      		TEXT_NETADDRESS_ROUTINE).setAcceptTimeout(null)
      		.isCp(false).show(null);
    return 0;
}
 /**
  * Runs as the window's event procedure. Event type 1 sets CLOSE_WIN; type 16415 also sets
  * EVENT_ACTION to 7 in the last byte of EVENT_STATUS before setting CLOSE_WIN. MAIN's loop then
  * ends at its next condition check.
  */
 private final int WIN_EVT() throws GotoException {
    if (EVENT_TYPE.num().compareTo( ONE.theValue ) == 0) {
      CLOSE_WIN.set(1L);
    } else if (EVENT_TYPE.num().compareTo( NUM_16415.theValue ) == 0) {
      EVENT_ACTION.set(7L);
      CLOSE_WIN.set(1L);
    }
    return 0;
}
final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);

     /**
      * Literal constants built once in the static block and shared by all instances; the code uses
      * them only as read-only values for comparisons, layout positions and text.
      */
     static final NumericVar NUM_27;

     static final PicX TEXT_RUN_ON_SERVER;

     static final PicX TEXT_EXIT;

     static final PicX TEXT_Y;

     static final PicX CRLF;

     static final PicX TEXT_S;

     static final NumericVar NUM_16415;

     static final NumericVar NUM_70;

     static final NumericVar NUM_34;

     static final NumericVar NUM_12;

     static final PicX TEXT_C;

     static final PicX TEXT_IP_ADDRESS_IS;

     static final PicX TEXT_A;

     static final NumericVar NUM_17;

     static final PicX TEXT_RUN_ON_CLIENT;

     static final PicX SPACE;

     static final NumericVar ZERO;

     static final PicX TEXT_NETADDRESS_ROUTINE;

     static final NumericVar ONE;

     static final PicX TEXT_WHO_AM_I;

     static final NumericVar TWO;

     static final NumericVar NUM_101;

     static final NumericVar THREE;

     static final PicX TEXT_HELLO_CLIENT;

     static final NumericVar NUM_103;

     static final NumericVar FOUR;

     static final PicX TEXT_HELLO;

     static final PicX TEXT_STAND_ALONE;

     static final NumericVar NUM_8;

     static final NumericVar NUM_62;

     static final NumericVar NUM_20;

     static final NumericVar NUM_21;

     static final NumericVar NUM_65;

   /**
    * Passed to Factory.checkCompileFlags when the class loads.
    */
   public static final String[] $comp_flags$ = {
        "GET_HOST_INFO",
        "-oe",
        "-b",
        "-sp=/home/sampleco/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sampleco-samples/../sampleco-samples/src/cobol/copy:/home/sampleco/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sampleco-samples/../sampleco-samples/src/cobol/issamples",
        "-jc",
        "-cghv",
        "-g",
        "-jj"
  };

    static {
    // A NoSuchMethodError is ignored so the class still loads when the runtime lacks
    // checkCompileFlags.
    try { Factory.checkCompileFlags($comp_flags$); } catch (NoSuchMethodError no) {}
         NUM_27 = Factory.getNumLiteral(27L,2,0,false);
         TEXT_RUN_ON_SERVER = Factory.getStrLiteral("Run on Server");
         TEXT_EXIT = Factory.getStrLiteral("Exit");
         TEXT_Y = Factory.getStrLiteral("Y");
         // The carriage return and line feed bytes that split the greeting from the address in
         // NET_ADDRESS.
         CRLF = Factory.getStrLiteral(new byte[] { 13,10 });
         TEXT_S = Factory.getStrLiteral("S");
         NUM_16415 = Factory.getNumLiteral(16415L,5,0,false);
         NUM_70 = Factory.getNumLiteral(70L,2,0,false);
         NUM_34 = Factory.getNumLiteral(34L,2,0,false);
         NUM_12 = Factory.getNumLiteral(12L,2,0,false);
         TEXT_C = Factory.getStrLiteral("C");
         TEXT_IP_ADDRESS_IS = Factory.getStrLiteral(", your IP address is:");
         TEXT_A = Factory.getStrLiteral("A");
         NUM_17 = Factory.getNumLiteral(17L,2,0,false);
         TEXT_RUN_ON_CLIENT = Factory.getStrLiteral("Run on Client");
         // Used as the STRING delimiter for W_NAME and W_ADDRESS in NET_ADDRESS.
         SPACE = Factory.getFigurativeSpace();
         ZERO = Factory.getNumLiteral(0L,1,0,false);
         TEXT_NETADDRESS_ROUTINE = Factory.getStrLiteral("J$NETADDRESS Routine");
         ONE = Factory.getNumLiteral(1L,1,0,false);
         TEXT_WHO_AM_I = Factory.getStrLiteral("WHO AM I ?");
         TWO = Factory.getNumLiteral(2L,1,0,false);
         NUM_101 = Factory.getNumLiteral(101L,3,0,false);
         THREE = Factory.getNumLiteral(3L,1,0,false);
         TEXT_HELLO_CLIENT = Factory.getStrLiteral("Hello client ");
         NUM_103 = Factory.getNumLiteral(103L,3,0,false);
         FOUR = Factory.getNumLiteral(4L,1,0,false);
         TEXT_HELLO = Factory.getStrLiteral("Hello ");
         TEXT_STAND_ALONE = Factory.getStrLiteral("Stand alone");
         NUM_8 = Factory.getNumLiteral(8L,1,0,false);
         NUM_62 = Factory.getNumLiteral(62L,2,0,false);
         NUM_20 = Factory.getNumLiteral(20L,2,0,false);
         NUM_21 = Factory.getNumLiteral(21L,2,0,false);
         NUM_65 = Factory.getNumLiteral(65L,2,0,false);

    }

  private static byte[] CLASS_UID = {
    (byte)'s',(byte)'s',(byte)'s',(byte)'x',(byte)'s',(byte)'y',(byte)'s',(byte)'y',(byte)'s',
    (byte)'w',(byte)'s',(byte)'s',(byte)'s',(byte)'q',(byte)'v',(byte)'s',
    (byte)'r',(byte)'|',(byte)'s',(byte)'y',(byte)'s',(byte)'y',(byte)'s',
    (byte)'y',(byte)'s',(byte)'y',(byte)'s',(byte)'q',(byte)'s',(byte)'r',
    (byte)'s',(byte)'s',(byte)'s',(byte)'q',(byte)'r',(byte)'|',(byte)'s',
    (byte)'y',(byte)'s',(byte)'y',(byte)'s',(byte)'y',(byte)'s',(byte)'y',
    (byte)'s',(byte)'q',(byte)'s',(byte)'r',(byte)'s',(byte)'s',(byte)'s',
    (byte)'q'
   };

   private  byte[] RETURN_CODE_MEM;
    private  NumericVar  RETURN_CODE;

   private  byte[] TRANSACTION_STATUS_MEM;
    private  PicX  TRANSACTION_STATUS;

    /**
     * Receives the last CallOverflowException or AcceptException caught in MAIN.
     */
    private  Throwable EXCEPTION_OBJECT;

   private  byte[] DEFAULT_FONT_MEM;
    private  NumericVar  DEFAULT_FONT;

   private  byte[] EVENT_STATUS_MEM;
    private  PicX  EVENT_STATUS;

    private  NumericVar  EVENT_TYPE;

    private  NumericVar  EVENT_ACTION;

   private  byte[] SCREEN_CONTROL_MEM;
    private  PicX  SCREEN_CONTROL;

    private  NumericVar  ACCEPT_CONTROL;

   private  byte[] TERMINAL_ABILITIES_MEM;
    private  PicX  TERMINAL_ABILITIES;

    private PicX TERMINAL_FILLER;

   private  byte[] LM_ZOOM_MEM;
    private  NumericVar  LM_ZOOM;

   private  byte[] CRT_STATUS_MEM;
    private  NumericVar  CRT_STATUS;

   private  byte[] HWIN_MEM;
    private  NumericVar  HWIN;

   private  byte[] CONTROL_FONT_MEM;
    private  NumericVar  CONTROL_FONT;

   private  byte[] CLOSE_WIN_MEM;
    private  NumericVar  CLOSE_WIN;

   private  byte[] RB_VALUE_MEM;
    /**
     * Shared by all three radio buttons; holds 1, 2 or 3 for the selected button and is preset by
     * MAIN.
     */
    private  NumericVar  RB_VALUE;

   private  byte[] EXECUTION_TYPE_MEM;
    /**
     * One character: "A" for a stand-alone start, "C" for run on client, "S" for run on server;
     * NET_ADDRESS picks client or local call from it.
     */
    private  PicX  EXECUTION_TYPE;

   private  byte[] E_REMOTE_MEM;
    private  NumericVar  E_REMOTE;

   private  byte[] E_STANDALONE_MEM;
    private  NumericVar  E_STANDALONE;

   private  byte[] W_NAME_MEM;
    private  PicX  W_NAME;

   private  byte[] W_ADDRESS_MEM;
    private  PicX  W_ADDRESS;

   private  byte[] MSG_TEXT_MEM;
    private  PicX  MSG_TEXT;

   private  byte[] MASK_MEM;
    private  BaseGUIControl MASK;

    private  BaseGUIControl RADIO_BUTTON;

    private  BaseGUIControl RADIO_BUTTON_CLIENT;

    private  BaseGUIControl RADIO_BUTTON_SERVER;

    private  BaseGUIControl PUSH_BUTTON;

    private  BaseGUIControl PB_EXIT;


    /**
     * Command-line or caller arguments as strings; set by _setCommandLineArgs or on the first call
     * and also copied into the shared Factory.
     */
    String [] gArgs;
}
