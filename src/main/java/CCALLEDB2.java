/*
 * Shows a small graphical window that reports which program called this one, and runs it as a
 * callable COBOL program on the com.iscobol runtime. main, or an outside caller, enters through
 * call, which runs paragraph 1 (INI) through perform. INI asks C$CALLEDBY for the caller's name
 * and builds the label text. It then opens an independent window showing the MASK screen and loops
 * on accept until the Exit button or a window event ends it. WIN_EVT is paragraph 2, registered as
 * the window's event procedure, and ends that loop by setting CLOSE_WIN, which is shared with INI.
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
import com.iscobol.rts.CobValue;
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

public class CCALLEDB2 implements IscobolClass, IscobolCall
{
  /**
   * Command-line arguments as strings; set by _setCommandLineArgs when started from main,
   * otherwise filled lazily by call from its own arguments.
   */
  String[] gArgs;

  /**
   * Publishes the arguments both on this instance and on the runtime Factory; returns null, which
   * main then passes as the argument array of the first call.
   */
  public Object[] _setCommandLineArgs( String[] pArgs )
  {
    Factory factory = Factory.get();

    gArgs = pArgs;
    factory.gArgs = pArgs;
    return null;
  }

  /**
   * Runs this program as a run unit and exits the JVM with its return code, which is the called
   * program's result, a StopRunException exit code, or 255 for any other failure.
   */
  public static void main( String[] pArgs )
  {
    Object[]     tArgs = pArgs;
  
    CCALLEDB2    tProgram     = null;
    Object[]     tArgsTmp = null;
    IscobolCall  tCall = null;
    int          tRetVal      = 0;
    ScreenUtility.getGuiFactory();
    tCall        = (IscobolCall) (tProgram = new CCALLEDB2());
    tArgsTmp = tProgram._setCommandLineArgs( pArgs );
    Logger logger = LoggerFactory.get( 2 );
  
    // Loops only when a NewRunUnitException hands over a different program and arguments; every
    // other outcome breaks out after one pass.
    while( true )
    {
      try
      {
        // The call is pushed onto the runtime's active-call stack before it runs, so the
        // new-run-unit handler below must pop it before switching.
        tCall = Factory.activeCallsPush( tCall, tArgs );
        if( logger != null )
        {
          logger.info( "ENTER PROGRAM 'CCALLEDB2' {" );
        }
        tRetVal = ((CobolVar)tCall.call( tArgsTmp )).toint();
      }
      catch( NewRunUnitException e )
      {
        Factory.activeCallsPop();
        tCall = e.call;
        tArgsTmp = tArgs = e.argv;
        // The finally block still runs before continue, so each run unit logs its own ENTER/EXIT
        // pair.
        continue;
      }
      catch( StopRunException ex )
      {
        tRetVal = ex.getExitCode();
      }
      catch( Throwable tEx )
      {
        Logger pLog = LoggerFactory.getCurrLog();
        if( pLog != null )
        {
          StringWriter tWriter = new StringWriter();
          tEx.printStackTrace( new PrintWriter( tWriter ) );
          pLog.info( tWriter.toString() );
        }
        // The stack trace goes to the current log when one exists, and the error is also shown to
        // the user before exiting with 255.
        ErrorBox.show(tEx);
        tRetVal = 255;
      }
      finally
      {
        if( logger != null )
        {
          logger.info( "EXIT PROGRAM 'CCALLEDB2' }" );
        }
      }
      break;
    }
  
    Factory.stopRun( tRetVal );
    System.exit( tRetVal );
  }

  /**
   * Allocates each data item's backing byte array and binds a typed view over it, then declares
   * the screen controls; the order matters because later items and controls refer to earlier ones.
   */
  public CCALLEDB2()
  {
    DEFAULT_FONT_MEM = Factory.getMem( 4 );
    DEFAULT_FONT = Factory.getVarObject ( DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
    EVENT_STATUS_MEM = Factory.getMem( 25 );
    EVENT_STATUS = Factory.getVarAlphanum ( EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
    // EVENT_TYPE is not separate storage: it reads the first 4 bytes of EVENT_STATUS, so every
    // accept that fills EVENT_STATUS also updates it.
    EVENT_TYPE = Factory.getVarCompX ( EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
    SCREEN_CONTROL_MEM = Factory.getMem( 10 );
    SCREEN_CONTROL = Factory.getVarAlphanum ( SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
    // ACCEPT_CONTROL likewise overlays the first byte of SCREEN_CONTROL.
    ACCEPT_CONTROL = Factory.getVarDisplayAcu ( SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
    LM_ZOOM_MEM = Factory.getMem( 4 );
    LM_ZOOM = Factory.getVarObject ( LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
    CRT_STATUS_MEM = Factory.getMem( 5 );
    CRT_STATUS = Factory.getVarDisplayAcu ( CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
    HWIN_MEM = Factory.getMem( 4 );
    HWIN = Factory.getVarObject ( HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
    CONTROL_FONT_MEM = Factory.getMem( 4 );
    CONTROL_FONT = Factory.getVarObject ( CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
    CLOSE_WIN_MEM = Factory.getMem( 1 );
    // CLOSE_WIN starts at ZERO; INI's accept loop runs until it becomes 1.
    CLOSE_WIN = Factory.getVarDisplayAcu ( CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
    CALLING_PRG_MEM = Factory.getMem( 256 );
    CALLING_PRG = Factory.getVarAlphanum ( CALLING_PRG_MEM, 0, 256, false, null, null, null, "CALLING-PRG", false, false);
    LABEL_CALLING_MEM = Factory.getMem( 256 );
    LABEL_CALLING = Factory.getVarAlphanumPrv ( LABEL_CALLING_MEM, 0, 256, false, SPACE, null, null, "LABEL-CALLING", false, false);
    ScrFactory.getGUIEnviroment().setProgName( "CCALLEDB2" );
    MASK_MEM = Factory.getMem( 0 );
    MASK = ScrFactory.getControl ( "MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    LABEL = ScrFactory.getGUILabel ( "LABEL", MASK).setSizesInCell(true).setSizes(THIRTY_FOUR.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WHO_CALLED_TEXT).setPrompt(true).endDeclaration();
    // This label's title is bound to LABEL_CALLING, so the text INI builds before displaying MASK
    // is what the second line shows.
    LABEL_CALLER = ScrFactory.getGUILabel ( "LABEL$1", MASK).setSizesInCell(true).setSizes(THIRTY_FOUR.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle((CobValue)LABEL_CALLING).setPrompt(true).endDeclaration();
    PB_EXIT = ScrFactory.getGUIPushButton ( "PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(SIXTY_TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TEXT).setPrompt(true).setProp( "EXCEPTION-VALUE", TWENTY_SEVEN ).endDeclaration();
    RETURN_CODE_MEM = Factory.getMem( 8 );
    RETURN_CODE = Factory.getVarBinary ( RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
    TRANSACTION_STATUS_MEM = Factory.getMem( 2 );
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv ( TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
  }

  public void finalize()
  {
  }

  /**
   * Runs paragraph 1 onward and returns either the value carried by a GobackException or, when
   * that is null, the RETURN_CODE item.
   */
  public Object call ( Object[] pArgs )
  {
    Version.checkVersion( this );
    // Only when no command line was recorded: each non-null argument is converted with toString,
    // and null entries stay null in gArgs.
    if (gArgs == null && pArgs != null) 
    {
      gArgs = new String[pArgs.length];
      for (int i = 0; i < pArgs.length; i++) 
      {
        if (pArgs[i] != null) 
        {
          gArgs[i] = pArgs[i].toString();
        }
      }
      Factory.get().gArgs = gArgs;
    }
    try
    {
      try
      {
        perform( 1, 2 );
      }
      catch( GobackException e )
      {
        if (e.getReturnValue() != null) 
        {
          return e.getReturnValue();
        }
      }
    }
    catch( Throwable pEx )
    {
      throw( pEx );
    }
    return RETURN_CODE;
  }

  /**
   * Runs paragraphs from argStart through argThru by falling through the switch cases in order.
   * For example, perform(1, 2) runs INI and then, unless INI leaves by exception, WIN_EVT;
   * perform(2, 2) runs only WIN_EVT.
   */
  public void perform( int argStart, int argThru )
  {
    int nextPar = argStart;
    boolean loop = true;
    while( loop )
    {
      try
      {
        switch( nextPar )
        {
          case 1: nextPar = INI();
				if( argThru == 1 )
				{
					loop = false;
					break;
				}
          case 2: nextPar = WIN_EVT();
				if( argThru == 2 )
				{
					loop = false;
					break;
				}
          break;
          default: loop = false;
          break;
        }
        // Ends the loop after a single pass; only a GotoException keeps it going, restarting at
        // the paragraph number it carries.
        loop = false;
      }
      catch (GotoException gex)
      {
        nextPar = gex.parNum;
      }
      catch (ExitSectionException eex)
      {
        loop = false;
      }
    }
  }

  final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero( false );
  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;
  private byte[] TRANSACTION_STATUS_MEM;
  private PicX TRANSACTION_STATUS;
  private Throwable EXCEPTION_OBJECT;
  private byte[] DEFAULT_FONT_MEM;
  private NumericVar DEFAULT_FONT;
  private byte[] EVENT_STATUS_MEM;
  private PicX EVENT_STATUS;
  private NumericVar EVENT_TYPE;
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
  private byte[] CALLING_PRG_MEM;
  private PicX CALLING_PRG;
  private byte[] LABEL_CALLING_MEM;
  private PicX LABEL_CALLING;
  private byte[] MASK_MEM;
  private BaseGUIControl MASK;
  private BaseGUIControl LABEL;
  private BaseGUIControl LABEL_CALLER;
  private BaseGUIControl PB_EXIT;

    public static final String[] $comp_flags$ = 
    {
        "CCALLEDB2",
        "-oe",
        "-b",
        "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-programs/../sample-programs/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-programs/../sample-programs/src/cobol/issamples",
        "-jc",
        "-cghv",
        "-g",
        "-jj"
    };
  /**
   * Kept as a fixed byte table of the class; nothing in this class reads it.
   */
  private static byte[] CLASS_UID = { 118,118,115,114,115,116,118,115,115,120,115,117,118,114,115,112,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113 };
    /**
     * A NoSuchMethodError from the flag check is ignored, so the class still loads on a runtime
     * that lacks checkCompileFlags.
     */
    static
    {
        try
        {
            Factory.checkCompileFlags($comp_flags$);
        }
        catch( NoSuchMethodError e )
        {
        }
    }

  /**
   * Shared constant literals used for control sizes, positions, status codes and label texts; the
   * trailing arguments give digit count and scale.
   */
  static final NumericVar THIRTY_FOUR=Factory.getNumLiteral( 34l, 2, 0, false );
  static final NumericVar TWENTY_SEVEN=Factory.getNumLiteral( 27l, 2, 0, false );
  static final PicX CALLED_BY_TITLE=Factory.getStrLiteral( "C$CALLEDBY Routine" );
  static final PicX EXIT_TEXT=Factory.getStrLiteral( "Exit" );
  static final PicX NOT_CALLED_TEXT=Factory.getStrLiteral( "I've not been called" );
  static final PicX SPACE=Factory.getFigurativeSpace();
  static final NumericVar ZERO=Factory.getNumLiteral( 0l, 1, 0, false );
  static final NumericVar ONE=Factory.getNumLiteral( 1l, 1, 0, false );
  static final NumericVar TWO=Factory.getNumLiteral( 2l, 1, 0, false );
  static final NumericVar FOUR=Factory.getNumLiteral( 4l, 1, 0, false );
  static final NumericVar EIGHT=Factory.getNumLiteral( 8l, 1, 0, false );
  static final NumericVar SEVENTY=Factory.getNumLiteral( 70l, 2, 0, false );
  static final PicX WHO_CALLED_TEXT=Factory.getStrLiteral( "Who called me?" );
  static final NumericVar SIXTY_TWO=Factory.getNumLiteral( 62l, 2, 0, false );
  static final PicX CALLED_BY_TEXT=Factory.getStrLiteral( "I've been called by: " );
  static final NumericVar TWENTY=Factory.getNumLiteral( 20l, 2, 0, false );
  static final NumericVar TWENTY_ONE=Factory.getNumLiteral( 21l, 2, 0, false );
  static final NumericVar SIXTY_FIVE=Factory.getNumLiteral( 65l, 2, 0, false );


  /**
   * Runs the whole program and always leaves by throwing GobackException.go, so its int return is
   * never produced.
   */
  private final int INI() throws GotoException
  {
    try
    {
      // C$CALLEDBY fills the 256-byte CALLING_PRG by reference; if the call overflows, the
      // exception is wrapped and propagated rather than handled.
      RETURN_CODE.set( (Object)Factory.call( "C$CALLEDBY", null, new CobolVar[] { 
        CALLING_PRG.byRef() 
		} ) );
    }
    catch( com.iscobol.rts.CallOverflowException e )
    {
      throw new WrapperException( e );
    }

    // A CALLING_PRG that compares equal to spaces over all 256 bytes means no caller name was
    // returned, so the fixed not-called text is used instead.
    if( Factory.cmp( CALLING_PRG.getMemory(),0,256,SPACE.getMemory(),0,SPACE.length() ) == 0 )
    {
      Factory.cp( NOT_CALLED_TEXT.getMemory(), LABEL_CALLING.getMemory(), 0, 256 );
    }
    else
    {
      LABEL_CALLING.stringByte( new CobolVar[] { 
          CALLED_BY_TEXT,
          CALLING_PRG 
        }, new CobolVar[] { 
          null,
          null 
        }, new boolean[] { 
          false,
          false 
        }, null,false );
    }
    try
    {
      // When CUST_FONT cannot be called, the overflow is kept in EXCEPTION_OBJECT and CONTROL_FONT
      // falls back to DEFAULT_FONT, so the window always gets a font.
      RETURN_CODE.set( (Object)Factory.call( "CUST_FONT", null, new CobolVar[] { 
        CONTROL_FONT.byRef() 
		} ) );
    }
    catch( com.iscobol.rts.CallOverflowException e )
    {
      EXCEPTION_OBJECT = e;
      DEFAULT_FONT.moveTo( CONTROL_FONT );
    }
    ScrFactory.getGUIDisplayWindow( "INDEPENDENT" ).setGraphical( true ).setSize( TWENTY_ONE.theValue.floatValue(), SEVENTY.theValue.floatValue() ).setAtColumn( SIXTY_FIVE.theValue.floatValue() ).setAtLine( TWO.theValue.floatValue() ).setTitle( CALLED_BY_TITLE ).setTitlePosition( 2 ).setBackLow( true ).setEventProc( this , 2,2, EVENT_STATUS ).setControlFont( CONTROL_FONT ).setResizable( true ).setMinSize( SEVENTY ).setMinLines( TWENTY_ONE )
.setLayoutManager( LM_ZOOM ).setHandle( HWIN ).endDisplay();
    ScrFactory.getGUIEnviroment().display( MASK ).endDisplay();
    // Continues until the Exit button sets CRT_STATUS to 27 or WIN_EVT sets CLOSE_WIN to 1; either
    // one alone stops it.
    while( (CRT_STATUS.theValue.lnUnscValue != TWENTY_SEVEN.theValue.lnUnscValue  && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue) )
    {
      try
      {
      CobolRecordAccept tAccept = null;  
      ScrFactory.getGUIEnviroment().setAcceptTimeout( null );
      // Accepts repeatedly on MASK with no timeout until the runtime reports the accept as
      // terminated. The response and exception handling steps are skipped when the event action
      // for EVENT_STATUS is 2.
      do {
          tAccept = CobolGUIEnvironment.manageAccept( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, tAccept ,false), true,false );
          if( ScrFactory.getGUIEnviroment().getEventActionOfEventStatus( EVENT_STATUS, tAccept ) != 2 )
          {
            ScrFactory.getGUIEnviroment().responseAccept( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, tAccept );
            ScrFactory.getGUIEnviroment().manageAcceptException( CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, tAccept, true );
          }
        } while( !ScrFactory.getGUIEnviroment().isAcceptTerminated( CRT_STATUS, SCREEN_CONTROL,EVENT_STATUS, null, tAccept, true ) );
      }
      catch (AcceptException acpex)
      {
        // An AcceptException is recorded rather than propagated, so the loop goes on to check its
        // exit conditions again.
        EXCEPTION_OBJECT = acpex;
      }
      ACCEPT_CONTROL.set( 4l );
    }
    // Releases the screen, the window handle and the control font before going back to the caller.
    ScrFactory.getGUIEnviroment().destroy( MASK );
    ScrFactory.getGUIEnviroment().destroy( HWIN );
    ScrFactory.getGUIEnviroment().destroy( CONTROL_FONT );
    throw GobackException.go;
  } // End of INI


  /**
   * Runs as the window's event procedure: an EVENT_TYPE of 1 sets CLOSE_WIN, which INI's loop
   * tests after the current accept returns. The 0 it returns is not used as a paragraph, because
   * perform stops after paragraph 2.
   */
  private final int WIN_EVT() throws GotoException
  {
    if( EVENT_TYPE.tolong() == ONE.theValue.lnUnscValue )
    {
      CLOSE_WIN.set( 1l );
    }
    return 0;
  } // End of WIN_EVT


    /**
     * Fixed runtime level values paired with iscobolRequired; call passes this object to
     * Version.checkVersion before doing any work.
     */
    public int iscobolVersion()
    {
        return 1131;
    }


    public int iscobolRequired()
    {
        return 1128;
    }

}
