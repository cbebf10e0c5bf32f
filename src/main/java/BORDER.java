/*
 * Builds and runs a form under the isCOBOL runtime: a resizable graphical window with six labelled
 * entry fields, a multiline comments field, two push buttons and a bitmap toolbar, with border
 * settings put in the runtime environment. Either main or an outside caller reaches call, which
 * runs perform(1, 7) and so enters MAIN. MAIN sets up the environment, font, bitmap strip, window,
 * screen and toolbar, then loops on accept and dispatches the value in CRT_STATUS to HELP,
 * COPY_TEXT, CUT_TEXT, PASTE_TEXT or VIEW_SOURCE. WIN_EVT is registered as the window's event
 * procedure and ends the loop through CLOSE_WIN, as exception value 27 does through CRT_STATUS.
 * All paragraphs share the instance fields that the constructor lays over byte arrays, and MAIN
 * finishes by destroying what it displayed and throwing GobackException.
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

public class BORDER implements IscobolClass, IscobolCall
{
  /**
   * Allocates every data item over its own byte array and then declares both screens; nothing is
   * shown until MAIN displays them. The order matters: a group item must exist before the items
   * laid over it, and the MASK_TOOL buttons take HBMPTB and BMP_NUM_HELP as property values, so
   * those two must already be created when the toolbar screen is declared.
   */
  public BORDER()
  {
    this.EVENT_STATUS_STORAGE = Factory.getMem( 25 );
    // EVENT_STATUS is a 25-byte group; EVENT_TYPE is bytes 0 to 3 of it and EVENT_ACTION is byte
    // 24, so writing EVENT_ACTION in WIN_EVT changes the bytes of EVENT_STATUS itself.
    this.EVENT_STATUS = Factory.getVarAlphanum( this.EVENT_STATUS_STORAGE, 0, 25, false, null, null, null, "EVENT-STATUS", false, false );
    this.EVENT_TYPE = Factory.getVarCompX( this.EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false );
    this.EVENT_ACTION = Factory.getVarCompX( this.EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false );
    this.SCREEN_CONTROL_STORAGE = Factory.getMem( 10 );
    // SCREEN_CONTROL is shared the same way: ACCEPT_CONTROL is byte 0 and CONTROL_HANDLE bytes 4
    // to 7, which MAIN copies into HEF when an accept throws AcceptException.
    this.SCREEN_CONTROL = Factory.getVarAlphanum( this.SCREEN_CONTROL_STORAGE, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false );
    this.ACCEPT_CONTROL = Factory.getVarDisplayAcu( this.SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false );
    this.CONTROL_HANDLE = Factory.getVarObject( this.SCREEN_CONTROL, 4, 4, false, null, null, null, "CONTROL-HANDLE", false, 10, 0, false, false, false );
    this.DEFAULT_FONT_STORAGE = Factory.getMem( 4 );
    // DEFAULT_FONT and LM_ZOOM are bound to named runtime objects at construction; DEFAULT_FONT is
    // copied into CONTROL_FONT when the CUST_FONT call overflows, and LM_ZOOM becomes the window's
    // layout manager.
    this.DEFAULT_FONT = Factory.getVarObject( this.DEFAULT_FONT_STORAGE, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false ).setId( FontCmp.getFont( "DEFAULT-FONT" ) );
    this.LM_ZOOM_STORAGE = Factory.getMem( 4 );
    this.LM_ZOOM = Factory.getVarObject( this.LM_ZOOM_STORAGE, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false ).setId( LayoutCmp.getLayout( "LM-ZOOM" ) );
    this.CRT_STATUS_STORAGE = Factory.getMem( 5 );
    this.CRT_STATUS = Factory.getVarDisplayAcu( this.CRT_STATUS_STORAGE, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false );
    this.HWIN_STORAGE = Factory.getMem( 4 );
    this.HWIN = Factory.getVarObject( this.HWIN_STORAGE, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false );
    this.CLOSE_WIN_STORAGE = Factory.getMem( 1 );
    // CLOSE_WIN starts at 0 through its NUM_0 initial value; MAIN's accept loop keeps running
    // while it is not 1.
    this.CLOSE_WIN = Factory.getVarDisplayAcu( this.CLOSE_WIN_STORAGE, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false );
    this.CONTROL_FONT_STORAGE = Factory.getMem( 4 );
    this.CONTROL_FONT = Factory.getVarObject( this.CONTROL_FONT_STORAGE, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false );
    this.HTOOLBAR_STORAGE = Factory.getMem( 4 );
    this.HTOOLBAR = Factory.getVarObject( this.HTOOLBAR_STORAGE, 0, 4, false, null, null, null, "HTOOLBAR", false, 10, 0, false, false, false );
    this.HBMPTB_STORAGE = Factory.getMem( 4 );
    // HBMPTB is a 4-byte signed binary item; it receives the W$BITMAP result in MAIN and is passed
    // to each bitmap button as BITMAP-HANDLE.
    this.HBMPTB = Factory.getVarBinary( this.HBMPTB_STORAGE, 0, 4, false, null, null, null, "HBMPTB", false, 9, 0, true, false, false, false );
    this.HEF_STORAGE = Factory.getMem( 4 );
    this.HEF = Factory.getVarObject( this.HEF_STORAGE, 0, 4, false, null, null, null, "HEF", false, 10, 0, false, false, false );
    this.HELP_ENABLED_STORAGE = Factory.getMem( 1 );
    this.HELP_ENABLED = Factory.getVarDisplayAcu( this.HELP_ENABLED_STORAGE, 0, 1, false, null, null, null, "HELP-ENABLED", false, 1, 0, false, false, false );
    this.BMP_NUM_HELP_STORAGE = Factory.getMem( 2 );
    this.BMP_NUM_HELP = Factory.getVarDisplayAcu( this.BMP_NUM_HELP_STORAGE, 0, 2, false, null, null, null, "BMP-NUM-HELP", false, 2, 0, false, false, false );
    this.BASE_SORG_PATH_STORAGE = Factory.getMem( 100 );
    this.BASE_SORG_PATH = Factory.getVarAlphanumPrv( this.BASE_SORG_PATH_STORAGE, 0, 100, false, null, null, null, "BASE-SORG-PATH", false, false );
    this.COMMAND_STORAGE = Factory.getMem( 100 );
    this.COMMAND = Factory.getVarAlphanum( this.COMMAND_STORAGE, 0, 100, false, null, null, null, "COMMAND", false, false );
    ScrFactory.getGUIEnviroment().setProgName( "BORDER" );
    this.MASK_STORAGE = Factory.getMem( 0 );
    this.MASK = ScrFactory.getControl( "MASK", null, null ).setStyle( "TEMPORARY" ).setPrompt( true ).endDeclaration();
    {
      this.LABEL = ScrFactory.getGUILabel( "LABEL", this.MASK ).setStyle( "TRANSPARENT" ).setSizesInCell( true ).setSizes( NUM_8.theValue.floatValue() ).setAtColumn( NUM_2.theValue.floatValue() ).setAtLine( NUM_2.theValue.floatValue() ).setTitle( TEXT_TITLE ).setPrompt( true ).endDeclaration();
      // The entry fields carry help ids 1 to 7 in order down the form; BORDER-WIDTH is assigned
      // several times and the last assignment, 0, is the one left in the chain before
      // BORDER-COLOR-RGB.
      this.EF1 = ScrFactory.getGUIEntryField( "EF1", this.MASK ).setSizesInCell( true ).setSizes( NUM_58.theValue.floatValue() ).setAtColumn( NUM_12.theValue.floatValue() ).setAtLine( NUM_2.theValue.floatValue() ).setHelpId( 1.0f ).setPrompt( true ).setProp( "BORDER-WIDTH", NUM_0 ).setProp( "BORDER-WIDTH", NUM_0 ).setProp( "BORDER-WIDTH", NUM_2 ).setProp( "BORDER-WIDTH", NUM_0 ).setProp( "BORDER-COLOR-RGB", NUM_14344677 ).endDeclaration();
      this.LABEL_LENGTH = ScrFactory.getGUILabel( "LABEL$1", this.MASK ).setStyle( "TRANSPARENT" ).setSizesInCell( true ).setSizes( NUM_8.theValue.floatValue() ).setAtColumn( NUM_2.theValue.floatValue() ).setAtLine( NUM_4.theValue.floatValue() ).setTitle( TEXT_LENGTH ).setPrompt( true ).endDeclaration();
      this.EF2 = ScrFactory.getGUIEntryField( "EF2", this.MASK ).setSizesInCell( true ).setSizes( NUM_58.theValue.floatValue() ).setAtColumn( NUM_12.theValue.floatValue() ).setAtLine( NUM_4.theValue.floatValue() ).setHelpId( 2.0f ).setPrompt( true ).setProp( "BORDER-WIDTH", NUM_0 ).setProp( "BORDER-WIDTH", NUM_0 ).setProp( "BORDER-WIDTH", NUM_2 ).setProp( "BORDER-WIDTH", NUM_0 ).setProp( "BORDER-COLOR-RGB", NUM_14344677 ).endDeclaration();
      this.LABEL_ARTIST = ScrFactory.getGUILabel( "LABEL$2", this.MASK ).setStyle( "TRANSPARENT" ).setSizesInCell( true ).setSizes( NUM_8.theValue.floatValue() ).setAtColumn( NUM_2.theValue.floatValue() ).setAtLine( NUM_6.theValue.floatValue() ).setTitle( TEXT_ARTIST ).setPrompt( true ).endDeclaration();
      this.EF3 = ScrFactory.getGUIEntryField( "EF3", this.MASK ).setSizesInCell( true ).setSizes( NUM_58.theValue.floatValue() ).setAtColumn( NUM_12.theValue.floatValue() ).setAtLine( NUM_6.theValue.floatValue() ).setHelpId( 3.0f ).setPrompt( true ).setProp( "BORDER-WIDTH", NUM_0 ).setProp( "BORDER-WIDTH", NUM_0 ).setProp( "BORDER-WIDTH", NUM_2 ).setProp( "BORDER-WIDTH", NUM_0 ).setProp( "BORDER-COLOR-RGB", NUM_14344677 ).endDeclaration();
      this.LABEL_GENRE = ScrFactory.getGUILabel( "LABEL$3", this.MASK ).setStyle( "TRANSPARENT" ).setSizesInCell( true ).setSizes( NUM_8.theValue.floatValue() ).setAtColumn( NUM_2.theValue.floatValue() ).setAtLine( NUM_8.theValue.floatValue() ).setTitle( TEXT_GENRE ).setPrompt( true ).endDeclaration();
      this.EF4 = ScrFactory.getGUIEntryField( "EF4", this.MASK ).setSizesInCell( true ).setSizes( NUM_58.theValue.floatValue() ).setAtColumn( NUM_12.theValue.floatValue() ).setAtLine( NUM_8.theValue.floatValue() ).setHelpId( 4.0f ).setPrompt( true ).setProp( "BORDER-WIDTH", NUM_0 ).setProp( "BORDER-WIDTH", NUM_0 ).setProp( "BORDER-WIDTH", NUM_2 ).setProp( "BORDER-WIDTH", NUM_0 ).setProp( "BORDER-COLOR-RGB", NUM_14344677 ).endDeclaration();
      this.LABEL_RECORD_LABEL = ScrFactory.getGUILabel( "LABEL$4", this.MASK ).setStyle( "TRANSPARENT" ).setSizesInCell( true ).setSizes( NUM_8.theValue.floatValue() ).setAtColumn( NUM_2.theValue.floatValue() ).setAtLine( NUM_10.theValue.floatValue() ).setTitle( TEXT_LABEL ).setPrompt( true ).endDeclaration();
      this.EF5 = ScrFactory.getGUIEntryField( "EF5", this.MASK ).setSizesInCell( true ).setSizes( NUM_58.theValue.floatValue() ).setAtColumn( NUM_12.theValue.floatValue() ).setAtLine( NUM_10.theValue.floatValue() ).setHelpId( 5.0f ).setPrompt( true ).setProp( "BORDER-WIDTH", NUM_0 ).setProp( "BORDER-WIDTH", NUM_0 ).setProp( "BORDER-WIDTH", NUM_2 ).setProp( "BORDER-WIDTH", NUM_0 ).setProp( "BORDER-COLOR-RGB", NUM_14344677 ).endDeclaration();
      this.LABEL_YEAR = ScrFactory.getGUILabel( "LABEL$5", this.MASK ).setStyle( "TRANSPARENT" ).setSizesInCell( true ).setSizes( NUM_8.theValue.floatValue() ).setAtColumn( NUM_2.theValue.floatValue() ).setAtLine( NUM_12.theValue.floatValue() ).setTitle( TEXT_YEAR ).setPrompt( true ).endDeclaration();
      this.EF6 = ScrFactory.getGUIEntryField( "EF6", this.MASK ).setSizesInCell( true ).setSizes( NUM_58.theValue.floatValue() ).setAtColumn( NUM_12.theValue.floatValue() ).setAtLine( NUM_12.theValue.floatValue() ).setHelpId( 6.0f ).setPrompt( true ).setProp( "BORDER-WIDTH", NUM_0 ).setProp( "BORDER-WIDTH", NUM_0 ).setProp( "BORDER-WIDTH", NUM_2 ).setProp( "BORDER-WIDTH", NUM_0 ).setProp( "BORDER-COLOR-RGB", NUM_14344677 ).endDeclaration();
      this.LABEL_COMMENTS = ScrFactory.getGUILabel( "LABEL$6", this.MASK ).setStyle( "TRANSPARENT" ).setSizesInCell( true ).setSizes( NUM_9.theValue.floatValue() ).setAtColumn( NUM_2.theValue.floatValue() ).setAtLine( NUM_14.theValue.floatValue() ).setTitle( TEXT_COMMENTS ).setPrompt( true ).endDeclaration();
      // The comments field is the only MULTILINE control and the only entry field sized with
      // setSize, here 4 lines by 58 columns.
      this.EF_COMMENTS = ScrFactory.getGUIEntryField( "EF6$1", this.MASK ).setStyle( "MULTILINE" ).setSizesInCell( true ).setSize( NUM_4.theValue.floatValue(), NUM_58.theValue.floatValue() ).setAtColumn( NUM_12.theValue.floatValue() ).setAtLine( NUM_14.theValue.floatValue() ).setHelpId( 7.0f ).setPrompt( true ).setProp( "BORDER-WIDTH", NUM_0 ).setProp( "BORDER-WIDTH", NUM_0 ).setProp( "BORDER-WIDTH", NUM_2 ).setProp( "BORDER-WIDTH", NUM_0 ).setProp( "BORDER-COLOR-RGB", NUM_14344677 ).endDeclaration();
      // Both push buttons share width 20 and the line NUM_197_1, and differ in column, title and
      // EXCEPTION-VALUE: 110 here, 27 for PB_EXIT. Pressing one ends the accept with that value in
      // CRT_STATUS, which MAIN's switch or loop test then reads.
      this.PB_VIEW_SOURCE = ScrFactory.getGUIPushButton( "PUSH_BUTTON", this.MASK ).setStyle( "FLAT" ).setSizesInCell( true ).setSizes( NUM_20.theValue.floatValue() ).setAtColumn( NUM_2.theValue.floatValue() ).setAtLine( NUM_197_1.num().floatValue() ).setTitle( TEXT_VIEW_SOURCE ).setColorBackRGB( NUM_6849454.theValue.intValue() ).setColorForeRGB( NUM_16777215.theValue.intValue() ).setPrompt( true ).setProp( "EXCEPTION-VALUE", NUM_110 ).endDeclaration();
      this.PB_EXIT = ScrFactory.getGUIPushButton( "PB_EXIT", this.MASK ).setStyle( "FLAT" ).setSizesInCell( true ).setSizes( NUM_20.theValue.floatValue() ).setAtColumn( NUM_50.theValue.floatValue() ).setAtLine( NUM_197_1.num().floatValue() ).setTitle( TEXT_EXIT ).setColorBackRGB( NUM_6849454.theValue.intValue() ).setColorForeRGB( NUM_16777215.theValue.intValue() ).setPrompt( true ).setProp( "EXCEPTION-VALUE", NUM_27 ).endDeclaration();
    }
    this.MASK_TOOL_STORAGE = Factory.getMem( 0 );
    // MASK_TOOL is displayed inside the toolbar rather than the main window; after PB_EXIT_TOOL at
    // column 2, each later control uses addColumn(1), so it is placed relative to the one before
    // it.
    this.MASK_TOOL = ScrFactory.getControl( "MASK_TOOL", null, null ).setStyle( "TEMPORARY" ).setPrompt( true ).endDeclaration();
    {
      // BITMAP-NUMBER picks an image from the HBMPTB strip with BITMAP-WIDTH 16: exit takes 1, cut
      // 2, copy 3 and paste 4, while PB_HELP takes BMP_NUM_HELP. The exception values 27, 101,
      // 102, 103 and 104 are the ones MAIN tests.
      this.PB_EXIT_TOOL = ScrFactory.getGUIPushButton( "PUSH_BUTTON$1", this.MASK_TOOL ).setStyle( "BITMAP" ).setStyle( "SELF-ACT" ).setSizesInCell( true ).setSize( NUM_16.theValue.floatValue(), NUM_10.theValue.floatValue() ).setAtColumn( NUM_2.theValue.floatValue() ).setAtLine( NUM_2.theValue.floatValue() ).setTitle( TEXT_EXIT ).setPrompt( true ).setProp( "TITLE-POSITION", NUM_1 ).setProp( "HINT", TEXT_ESC ).setProp( "BITMAP-HANDLE", ( CobValue )HBMPTB ).setProp( "BITMAP-NUMBER", NUM_1 ).setProp( "BITMAP-WIDTH", NUM_16 ).setProp( "EXCEPTION-VALUE", NUM_27 ).endDeclaration();
      this.BAR_BEFORE_EDIT = ScrFactory.getGUIBar( "BAR", this.MASK_TOOL ).setLinesInCell( true ).setLines( NUM_2.theValue.floatValue() ).addColumn( NUM_1.theValue.floatValue() ).setColor( NUM_16.theValue.intValue() ).setPrompt( true ).setProp( "WIDTH", NUM_2 ).setProp( "SHADING", NUM_MINUS_1 ).setProp( "SHADING", NUM_1 ).endDeclaration();
      this.PB_CUT = ScrFactory.getGUIPushButton( "PUSH_BUTTON$2", this.MASK_TOOL ).setStyle( "BITMAP" ).setStyle( "SELF-ACT" ).setSize( NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue() ).addColumn( NUM_1.theValue.floatValue() ).setAtLine( NUM_2.theValue.floatValue() ).setTitle( TEXT_CUT ).setPrompt( true ).setProp( "BITMAP-HANDLE", ( CobValue )HBMPTB ).setProp( "BITMAP-NUMBER", NUM_2 ).setProp( "BITMAP-WIDTH", NUM_16 ).setProp( "EXCEPTION-VALUE", NUM_101 ).endDeclaration();
      this.PB_COPY = ScrFactory.getGUIPushButton( "PUSH_BUTTON$3", this.MASK_TOOL ).setStyle( "BITMAP" ).setStyle( "SELF-ACT" ).setSize( NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue() ).addColumn( NUM_1.theValue.floatValue() ).setAtLine( NUM_2.theValue.floatValue() ).setTitle( TEXT_COPY ).setPrompt( true ).setProp( "BITMAP-HANDLE", ( CobValue )HBMPTB ).setProp( "BITMAP-NUMBER", NUM_3 ).setProp( "BITMAP-WIDTH", NUM_16 ).setProp( "EXCEPTION-VALUE", NUM_102 ).endDeclaration();
      this.PB_PASTE = ScrFactory.getGUIPushButton( "PUSH_BUTTON$4", this.MASK_TOOL ).setStyle( "BITMAP" ).setStyle( "SELF-ACT" ).setSize( NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue() ).addColumn( NUM_1.theValue.floatValue() ).setAtLine( NUM_2.theValue.floatValue() ).setTitle( TEXT_PASTE ).setPrompt( true ).setProp( "BITMAP-HANDLE", ( CobValue )HBMPTB ).setProp( "BITMAP-NUMBER", NUM_4 ).setProp( "BITMAP-WIDTH", NUM_16 ).setProp( "EXCEPTION-VALUE", NUM_103 ).endDeclaration();
      this.BAR_BEFORE_HELP = ScrFactory.getGUIBar( "BAR$1", this.MASK_TOOL ).setLinesInCell( true ).setLines( NUM_2.theValue.floatValue() ).addColumn( NUM_1.theValue.floatValue() ).setColor( NUM_16.theValue.intValue() ).setPrompt( true ).setProp( "WIDTH", NUM_2 ).setProp( "SHADING", NUM_MINUS_1 ).setProp( "SHADING", NUM_1 ).endDeclaration();
      // HELP, run early in MAIN, sets BMP_NUM_HELP and pushes it to this control with
      // modifyControl, and does so again on each later toggle.
      this.PB_HELP = ScrFactory.getGUIPushButton( "PB_HELP", this.MASK_TOOL ).setStyle( "BITMAP" ).setStyle( "SELF-ACT" ).setSize( NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue() ).addColumn( NUM_1.theValue.floatValue() ).setAtLine( NUM_2.theValue.floatValue() ).setTitle( TEXT_HELP ).setPrompt( true ).setProp( "BITMAP-HANDLE", ( CobValue )HBMPTB ).setProp( "BITMAP-NUMBER", ( CobValue )this.BMP_NUM_HELP ).setProp( "BITMAP-WIDTH", NUM_16 ).setProp( "EXCEPTION-VALUE", NUM_104 ).endDeclaration();
    }
    this.RETURN_CODE_STORAGE = Factory.getMem( 8 );
    // RETURN_CODE is an 18-digit signed binary item that starts at 0; it receives the CUST_FONT,
    // TEXTVIEWER and final W$BITMAP results, and call returns it unless a GobackException carries
    // its own value.
    this.RETURN_CODE = Factory.getVarBinary( this.RETURN_CODE_STORAGE, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false );
    this.TRANSACTION_STATUS_STORAGE = Factory.getMem( 2 );
    this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv( this.TRANSACTION_STATUS_STORAGE, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false );
  }

  public void finalize()
  {
    ;
  }

  /**
   * Stores the arguments both in the shared Factory and on this instance; it returns null, so main
   * hands call a null array and call leaves gArgs as set here.
   */
  public Object[] _setCommandLineArgs( String[] args )
  {
    Factory factory = Factory.get();
    factory.gArgs = args;
    this.gArgs = args;
    return null;
  }

  /**
   * Entry point when BORDER runs as a main program. It builds the instance and runs it through the
   * runtime's active-call stack inside a loop that repeats only for NewRunUnitException. The exit
   * code is the program's result, the StopRunException code, or 255 for any other Throwable, and
   * that same code goes to Factory.stopRun and then System.exit.
   */
  public static void main( String[] argv )
  {
    int exitCode = 0;
    boolean recc = false;
    Object[] callArgv = argv;

    ScreenUtility.getGuiFactory();
    IscobolCall loadedClass = new BORDER();
    Object[] newArgv = ( ( BORDER )loadedClass )._setCommandLineArgs( argv );
    Logger log = LoggerFactory.get( 2 );
    recursion:
    do
    {
      recc = false;
      try
      {
        // activeCallsPush returns the IscobolCall to run, and that result replaces loadedClass
        // before call is invoked.
        loadedClass = Factory.activeCallsPush( loadedClass, callArgv );

        if ( log != null ) log.info( "ENTER PROGRAM 'BORDER' {" );

        // call returns RETURN_CODE or a GobackException value; the cast to CobolVar and toint turn
        // it into the exit code.
        CobolVar e = ( CobolVar )loadedClass.call( newArgv );

        exitCode = e.toint();
      }
      catch ( NewRunUnitException e )
      {
        // A new run unit replaces the current program: its stack entry is popped, the target and
        // its arguments come from the exception, and continue jumps to the while test, where recc
        // being true starts another pass. stopRun is skipped for the replaced program.
        Factory.activeCallsPop();
        loadedClass = e.call;
        newArgv = e.argv;
        recc = true;
        callArgv = newArgv;
        continue recursion;
      }
      catch ( StopRunException ex )
      {
        exitCode = ex.getExitCode();
      }
      catch ( Throwable e )
      {
        // Any other failure is logged with its full stack trace when a current logger exists,
        // shown in an error box, and mapped to exit code 255.
        Logger currLog = LoggerFactory.getCurrLog();

        if ( currLog != null )
        {
          StringWriter sw = new StringWriter();
          e.printStackTrace( new PrintWriter( sw ) );
          currLog.info( sw.toString() );
        }
        ErrorBox.show( e );
        exitCode = 255;
      }
      finally
      {
        if ( log != null ) log.info( "EXIT PROGRAM 'BORDER' }" );
      }
      // Reached after a normal return, a StopRunException or another Throwable; the break ends the
      // loop here, so only the NewRunUnitException path repeats.
      Factory.stopRun( exitCode );
      break recursion;
    }
    while ( recc == true );

    System.exit( exitCode );
  }

  /**
   * Runtime levels reported through IscobolClass; call runs Version.checkVersion(this) before
   * anything else.
   */
  public int iscobolVersion()
  {
    return 1131;
  }

  public int iscobolRequired()
  {
    return 1128;
  }

  /**
   * Runtime entry point: checks versions, builds gArgs from argv only when none were set, then
   * performs paragraphs 1 to 7. MAIN has no return statement and ends by throwing, so the result
   * is a non-null GobackException value or else RETURN_CODE. Example: called with {"x", null} and
   * no earlier arguments, gArgs becomes {"x", null} and is also stored in the Factory.
   */
  public Object call( Object[] argv )
  {
    Version.checkVersion( this );
    if ( gArgs == null && argv != null )
    {
      // Null entries stay null rather than being turned into strings.
      gArgs = new String[argv.length];
      for ( int idx = 0; idx < argv.length; idx++ )
      {
        if ( argv[idx] != null )
        {
          gArgs[idx] = ( argv[idx].toString() );
        }
      }
      Factory.get().gArgs = gArgs;
    }
    try
    {
      // Starting at 1 runs MAIN; the fall-through to HELP and the later paragraphs is never
      // reached on this path, because MAIN only leaves by throwing.
      this.perform( 1, 7 );
    }
    catch ( GobackException e )
    {
      if ( e.getReturnValue() != null )
      {
        return e.getReturnValue();
      }
    }
    return this.RETURN_CODE;
  }

  // Runs the paragraphs from 'from' on, falling through until paragraph 'nPar' is done
  public void perform( int from, int nPar )
  {
    // run is cleared at the start of each pass and set again only by a GotoException, whose parNum
    // restarts the switch at that paragraph; ExitSectionException leaves the loop. Example:
    // perform(7, 7) enters case 7, runs WIN_EVT and stops since nPar is 7, while perform(3, 5)
    // runs COPY_TEXT, CUT_TEXT and PASTE_TEXT before stopping.
    boolean run = true;
    while ( run )
    {
      try
      {
        run = false;
        switch ( from )
        {
          case 1:
            from = MAIN();if ( nPar == 1 ) break;
          case 2:
            from = HELP();if ( nPar == 2 ) break;
          case 3:
            from = COPY_TEXT();if ( nPar == 3 ) break;
          case 4:
            from = CUT_TEXT();if ( nPar == 4 ) break;
          case 5:
            from = PASTE_TEXT();if ( nPar == 5 ) break;
          case 6:
            from = VIEW_SOURCE();if ( nPar == 6 ) break;
          case 7:
            from = WIN_EVT();if ( nPar == 7 ) break;
        }
      }
      catch ( GotoException e )
      {
        from = e.parNum;
        run = true;
      }
      catch ( ExitSectionException e )
      {
        break;
      }
    }
  }

/**
 * Sets up the environment, font, bitmap strip and screens, runs the accept loop until an exit
 * value or a window close, then destroys the screens, toolbar, window and font and leaves by
 * GobackException. The setup order matters: HBMPTB is loaded before MASK_TOOL is displayed,
 * CONTROL_FONT is resolved before the window and toolbar use it, and the window is displayed
 * before MASK is shown in it.
 */
private final int MAIN() throws GotoException
{
  // BASE_SORG_PATH is 100 bytes, the size of COMMAND, so a longer home_source value is cut to fit.
  this.BASE_SORG_PATH.set( Factory.acceptFromEnv( KEY_HOME_SOURCE.toString(), false ) );
  // HELP toggles HELP_ENABLED, so zeroing it first makes this first call switch help on:
  // HELP_ENABLED becomes 1, the mouse-stop delay 300 and BMP_NUM_HELP 8.
  this.HELP_ENABLED.setZero();
  this.HELP( );
  // The current and rollover border settings share one colour value but get widths "1 1 1 1" and
  // "2 2 2 2"; all four are set before any control is displayed.
  Factory.setEnv( new String[] {KEY_CURR_BORDER_COLOR.toString()}, new String[] {VALUE_BORDER_COLOR.toString()} );
  Factory.setEnv( new String[] {KEY_CURR_BORDER_WIDTH.toString()}, new String[] {VALUE_BORDER_ONE.toString()} );
  Factory.setEnv( new String[] {KEY_ROLLOVER_BORDER_COLOR.toString()}, new String[] {VALUE_BORDER_COLOR.toString()} );
  Factory.setEnv( new String[] {KEY_ROLLOVER_BORDER_WIDTH.toString()}, new String[] {VALUE_BORDER_TWO.toString()} );
  Factory.putAction( NUM_1.toint(), "ITEM-HELP" );
  // HELP-PROGRAM is set to helpprg and key.^f1 to exception=104, the value PB_HELP also raises, so
  // that key and the toolbar button both reach the case 104 branch that runs HELP.
  Factory.setEnv( new String[] {KEY_HELP_PROGRAM.toString()}, new String[] {VALUE_HELPPRG.toString()} );
  Factory.setEnv( new String[] {KEY_HELP.toString()}, new String[] {VALUE_EXCEPTION_104.toString()} );
  // W$BITMAP with 3 and "files/tools.gif" returns a handle that is moved into HBMPTB; a call
  // overflow is wrapped and rethrown, which ends MAIN before any window exists.
  try {
    ( ( CobolVar )Factory.call( "W$BITMAP", null, new Object[] {NUM_3.byVal(), FILE_TOOLS_GIF.byVal()} ) ).moveTo( this.HBMPTB );
  }
  catch ( CallOverflowException e )
  {
    throw new WrapperException( e );
  }

    try {
      // CUST_FONT fills CONTROL_FONT by reference; on a call overflow the exception is kept in
      // EXCEPTION_OBJECT and DEFAULT_FONT is copied in instead, so that path still leaves a font
      // handle in CONTROL_FONT.
      this.RETURN_CODE.set( ( Object )Factory.call( "CUST_FONT", null, new CobolVar[] {this.CONTROL_FONT.byRef()} ) );
    }
    catch ( CallOverflowException e )
    {
      this.EXCEPTION_OBJECT = e;
      this.DEFAULT_FONT.moveTo( this.CONTROL_FONT );
    }
  {
    // setEventProc(this, 7, 7, EVENT_STATUS) registers this instance with paragraph range 7 to 7,
    // which in perform selects WIN_EVT alone, with event data in EVENT_STATUS. The window is 21
    // lines by 70 columns with the same minimums, so resizing can only enlarge it, and setHandle
    // keeps its handle in HWIN for the destroy at the end.
    synchronized ( ScrFactory.getGUIEnviroment() )
    {
      ScrFactory.getGUIDisplayWindow( "STANDARD" ).setGraphical( true ).setSize( NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue() ).setAtColumn( NUM_65.theValue.floatValue() ).setAtLine( NUM_2.theValue.floatValue() ).setTitle( TITLE_MAIN_WINDOW ).setTitlePosition( 2 ).setBackLow( true ).setEventProc( this, 7, 7, this.EVENT_STATUS ).setControlFont( this.CONTROL_FONT ).setResizable( true ).setWindowProperty( "GRADIENT-COLOR-1-RGB", NUM_16777215 ).setWindowProperty( "GRADIENT-COLOR-2-RGB", NUM_15922937 ).setMinSize( NUM_70 ).setMinLines( NUM_21 ).setLayoutManager( this.LM_ZOOM ).setHandle( this.HWIN ).endDisplay();
    }
  }
  // MASK goes into the window just created; the toolbar is displayed next, and MASK_TOOL is then
  // shown inside it, looked up through getControl with HTOOLBAR.
  ScrFactory.getGUIEnviroment().display( this.MASK ).endDisplay();
  ScrFactory.getGUIDisplayToolBar().setControlFont( this.CONTROL_FONT ).setHandle( this.HTOOLBAR ).endDisplay();
  ScrFactory.getGUIEnviroment().display( ScrFactory.getGUIEnviroment().getControl( this.MASK_TOOL, this.HTOOLBAR ), this.HTOOLBAR ).endDisplay();
  // Repeats until CRT_STATUS is 27, raised by either Exit button, or CLOSE_WIN is 1, set by
  // WIN_EVT.
  while ( this.CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && this.CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue )
  {
    try {
      CobolRecordAccept e = null;
      // A null timeout is set, so the accept is not cut short by a timer.
      ScrFactory.getGUIEnviroment().setAcceptTimeout( null );
      do
      {
        // The inner loop repeats the accept on MASK until the runtime reports it terminated,
        // passing the previous CobolRecordAccept into each new accept; a response is sent only
        // when the event action in EVENT_STATUS is not 2.
        e = CobolGUIEnvironment.manageAccept( this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept( this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, null, this.MASK, true, null, e, false ), true, false );
        if ( ScrFactory.getGUIEnviroment().getEventActionOfEventStatus( this.EVENT_STATUS, e ) != 2 )
        {
          ScrFactory.getGUIEnviroment().responseAccept( this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, e );
          ScrFactory.getGUIEnviroment().manageAcceptException( this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, e, true );
        }
      }
      while ( !ScrFactory.getGUIEnviroment().isAcceptTerminated( this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, e, true ) );
    }
    catch ( AcceptException e )
    {
      // The exception is kept, and the control handle from bytes 4 to 7 of SCREEN_CONTROL becomes
      // HEF, the control that COPY_TEXT, CUT_TEXT and PASTE_TEXT modify.
      this.EXCEPTION_OBJECT = e;
      this.CONTROL_HANDLE.moveTo( this.HEF );
    }
    // Dispatches on the value left in CRT_STATUS: 110 from PB_VIEW_SOURCE, 101 to 103 from the
    // edit buttons, 104 from PB_HELP or the help key. Any other value does nothing here, and 27
    // ends the loop at the next test.
    switch ( this.CRT_STATUS.toint() )
    {
      case 110:
        this.VIEW_SOURCE();
        break;
      case 103:
        this.PASTE_TEXT();
        break;
      case 101:
        this.CUT_TEXT();
        break;
      case 102:
        this.COPY_TEXT();
        break;
      case 104:
        this.HELP();
        break;
    }
    // ACCEPT_CONTROL is byte 0 of SCREEN_CONTROL, which the next accept receives.
    this.ACCEPT_CONTROL.set( 4l );
  }
  // Screens go before the toolbar and window that hold them, and the font after the window; HBMPTB
  // is then passed to W$BITMAP with 2.
  ScrFactory.getGUIEnviroment().destroy( this.MASK );
  ScrFactory.getGUIEnviroment().destroy( this.MASK_TOOL );
  ScrFactory.getGUIEnviroment().destroy( this.HTOOLBAR );
  ScrFactory.getGUIEnviroment().destroy( this.HWIN );
  ScrFactory.getGUIEnviroment().destroy( this.CONTROL_FONT );
  try {
    this.RETURN_CODE.set( ( Object )Factory.call( "W$BITMAP", null, new Object[] {NUM_2.byVal(), this.HBMPTB.byRef()} ) );
  }
  catch ( CallOverflowException e )
  {
    throw new WrapperException( e );
  }
  // call catches this; a return value carried by the exception takes the place of RETURN_CODE as
  // the result.
  throw GobackException.go;
}

/**
 * Toggles help mode: from 0 it sets HELP_ENABLED to 1, help_program_mouse_stop_delay to 300 and
 * the bitmap to 8; from any other value it sets 0, delay 0 and bitmap 7. PB_HELP's BITMAP-NUMBER
 * is then updated so its image follows the mode. MAIN calls this once before the accept loop and
 * again for each value 104.
 */
private final int HELP() throws GotoException
{
  if ( this.HELP_ENABLED.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue )
  {
    this.HELP_ENABLED.set( 1l );
    Factory.setEnv( new String[] {KEY_HELP_MOUSE_STOP_DELAY.toString()}, new String[] {NUM_300.toString()} );
    this.BMP_NUM_HELP.set( 8l );
  } else
  {
    this.HELP_ENABLED.setZero();
    Factory.setEnv( new String[] {KEY_HELP_MOUSE_STOP_DELAY.toString()}, new String[] {NUM_0.toString()} );
    this.BMP_NUM_HELP.set( 7l );
  }
  ScrFactory.getGUIEnviroment().modifyControl( this.PB_HELP ).modifyProp( "BITMAP-NUMBER", this.BMP_NUM_HELP ).endModify();
  return 0;
}

/**
 * Sends ACTION 2 to the control whose handle is in HEF; the cut and paste paragraphs send 1 and 3,
 * and all three act on whatever HEF held after the last AcceptException.
 */
private final int COPY_TEXT() throws GotoException
{
  ScrFactory.getGUIEnviroment().modifyControl( this.HEF ).modifyProp( this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, "ACTION", NUM_2 ).endModify();
  return 0;
}

/**
 * Differs from COPY_TEXT only in the ACTION value, 1.
 */
private final int CUT_TEXT() throws GotoException
{
  ScrFactory.getGUIEnviroment().modifyControl( this.HEF ).modifyProp( this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, "ACTION", NUM_1 ).endModify();
  return 0;
}

/**
 * Differs from COPY_TEXT only in the ACTION value, 3.
 */
private final int PASTE_TEXT() throws GotoException
{
  ScrFactory.getGUIEnviroment().modifyControl( this.HEF ).modifyProp( this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, "ACTION", NUM_3 ).endModify();
  return 0;
}

private final int VIEW_SOURCE() throws GotoException
{
  // COMMAND is reset first because STRING does not pad the rest of the target; without this, text
  // from an earlier, longer command would trail the new one.
  this.COMMAND.defaultInitialize();
  // STRING copies BASE_SORG_PATH up to its first space, then "s-news" up to a space, then
  // "/HELPPRG.cbl" whole, with no separator added. Example: home_source "/opt/demo/" gives
  // "/opt/demo/s-news/HELPPRG.cbl".
  this.COMMAND.stringByte( new CobolVar[] {this.BASE_SORG_PATH,VALUE_S_NEWS,FILE_HELPPRG}, new CobolVar[] {FIGURATIVE_SPACE,FIGURATIVE_SPACE,null}, new boolean[] {true,false,false}, null, false );
  try {
    // TEXTVIEWER is started with callRun and gets COMMAND by reference; its result goes to
    // RETURN_CODE, and a call overflow is wrapped and rethrown.
    Factory.callRun( "TEXTVIEWER", null, new CobolVar[] {this.COMMAND.byRef()}, this.RETURN_CODE );
  }
  catch ( CallOverflowException e )
  {
    throw new WrapperException( e );
  }
  return 0;
}

/**
 * Event procedure for the main window, reached through perform(7, 7): event type 1 sets CLOSE_WIN,
 * and event type 16415 also writes 7 into EVENT_ACTION, byte 24 of EVENT_STATUS, before setting
 * CLOSE_WIN. Other event types change nothing, and the accept loop sees CLOSE_WIN at its next
 * test.
 */
private final int WIN_EVT() throws GotoException
{
  if ( ( this.EVENT_TYPE.num().compareTo( NUM_1.theValue ) == 0 ) )
  {
    this.CLOSE_WIN.set( 1L );
  } else if ( ( this.EVENT_TYPE.num().compareTo( NUM_16415.theValue ) == 0 ) )
  {
    this.EVENT_ACTION.set( 7L );
    this.CLOSE_WIN.set( 1L );
  }
  return 0;
}

  /**
   * Argument strings for this instance, set by _setCommandLineArgs or built by call from its argv;
   * both paths also store them in Factory.get().gArgs.
   */
  String[] gArgs;

	public static final String[] $comp_flags$ = { "BORDER", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };

  /**
   * Runs once when the class is loaded, passing $comp_flags$ to Factory.checkCompileFlags before
   * any instance exists.
   */
  static
  {
    try
    {
      Factory.checkCompileFlags( $comp_flags$ );
    }
    catch ( NoSuchMethodError e )
    {
      // ignored when the runtime has no compile-flag check
    }
  }

  private static byte[] CLASS_UID = { 's', 'w', 's', 'u', 's', 'q', 'v', 'v', 's', 'v', 's', 'x', 's', 'r', 'v', 's', 'r', '|', 's', 'y', 's', 'y', 's', 'y', 's', 'y', 's', 'q', 's', 'r', 's', 's', 's', 'q', 'r', '|', 's', 'y', 's', 'y', 's', 'y', 's', 'y', 's', 'q', 's', 'r', 's', 's', 's', 'q' };


  // Attributes memory

  private byte[]  RETURN_CODE_STORAGE;
  private NumericVar  RETURN_CODE;

  private byte[]  TRANSACTION_STATUS_STORAGE;
  private PicX    TRANSACTION_STATUS;

  /**
   * Holds the last exception MAIN caught, from a CUST_FONT overflow or an AcceptException.
   */
  private Throwable EXCEPTION_OBJECT;

  private byte[]  EVENT_STATUS_STORAGE;
  private PicX    EVENT_STATUS;
  private NumericVar  EVENT_TYPE;
  private NumericVar  EVENT_ACTION;

  private byte[]  SCREEN_CONTROL_STORAGE;
  private PicX    SCREEN_CONTROL;
  private NumericVar  ACCEPT_CONTROL;
  private NumericVar  CONTROL_HANDLE;

  private byte[]  DEFAULT_FONT_STORAGE;
  private NumericVar  DEFAULT_FONT;

  private byte[]  LM_ZOOM_STORAGE;
  private NumericVar  LM_ZOOM;
  private byte[]  CRT_STATUS_STORAGE;
  /**
   * Five-digit status of the last accept, holding the exception value of the button or key that
   * ended it.
   */
  private NumericVar  CRT_STATUS;

  private byte[]  HWIN_STORAGE;
  private NumericVar  HWIN;

  private byte[]  CLOSE_WIN_STORAGE;
  private NumericVar  CLOSE_WIN;

  private byte[]  CONTROL_FONT_STORAGE;
  private NumericVar  CONTROL_FONT;

  private byte[]  HTOOLBAR_STORAGE;
  private NumericVar  HTOOLBAR;

  private byte[]  HBMPTB_STORAGE;
  private NumericVar  HBMPTB;

  private byte[]  HEF_STORAGE;
  /**
   * Handle of the control the edit paragraphs modify, set only in MAIN's AcceptException handler.
   */
  private NumericVar  HEF;

  private byte[]  HELP_ENABLED_STORAGE;
  /**
   * Holds 0 or 1 and is flipped by each HELP call.
   */
  private NumericVar  HELP_ENABLED;

  private byte[]  BMP_NUM_HELP_STORAGE;
  /**
   * Bitmap number for PB_HELP: 8 while help is on, 7 while it is off.
   */
  private NumericVar  BMP_NUM_HELP;

  private byte[]  BASE_SORG_PATH_STORAGE;
  private PicX    BASE_SORG_PATH;

  private byte[]  COMMAND_STORAGE;
  /**
   * 100-byte command built by VIEW_SOURCE and passed by reference to TEXTVIEWER.
   */
  private PicX    COMMAND;

  // Screen control definitions

  private byte[]  MASK_STORAGE;
  private BaseGUIControl  MASK;
  private BaseGUIControl  LABEL;
  private BaseGUIControl  EF1;
  private BaseGUIControl  LABEL_LENGTH;
  private BaseGUIControl  EF2;
  private BaseGUIControl  LABEL_ARTIST;
  private BaseGUIControl  EF3;
  private BaseGUIControl  LABEL_GENRE;
  private BaseGUIControl  EF4;
  private BaseGUIControl  LABEL_RECORD_LABEL;
  private BaseGUIControl  EF5;
  private BaseGUIControl  LABEL_YEAR;
  private BaseGUIControl  EF6;
  private BaseGUIControl  LABEL_COMMENTS;
  private BaseGUIControl  EF_COMMENTS;
  private BaseGUIControl  PB_VIEW_SOURCE;
  private BaseGUIControl  PB_EXIT;
  private byte[]  MASK_TOOL_STORAGE;
  private BaseGUIControl  MASK_TOOL;
  private BaseGUIControl  PB_EXIT_TOOL;
  private BaseGUIControl  BAR_BEFORE_EDIT;
  private BaseGUIControl  PB_CUT;
  private BaseGUIControl  PB_COPY;
  private BaseGUIControl  PB_PASTE;
  private BaseGUIControl  BAR_BEFORE_HELP;
  private BaseGUIControl  PB_HELP;

  //  Literals and figurative
  final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero( false );

  // Literal values

  static final PicX KEY_HOME_SOURCE				    = Factory.getStrLiteral("home_source");

  static final PicX TEXT_LENGTH					      = Factory.getStrLiteral("Length:");

  static final PicX TEXT_VIEW_SOURCE				  = Factory.getStrLiteral("Help program source");

  static final PicX KEY_CURR_BORDER_COLOR			= Factory.getStrLiteral("gui.curr_border_color");

  static final PicX TEXT_COMMENTS					    = Factory.getStrLiteral("Comments:");

  static final PicX KEY_HELP_MOUSE_STOP_DELAY	= Factory.getStrLiteral("help_program_mouse_stop_delay");

  static final PicX KEY_CURR_BORDER_WIDTH			= Factory.getStrLiteral("gui.curr_border_width");

  static final PicX TEXT_TITLE					      = Factory.getStrLiteral("Title:");

  static final PicX TEXT_EXIT						      = Factory.getStrLiteral("Exit");

  static final PicX TEXT_HELP						      = Factory.getStrLiteral("Help");

  static final PicX FILE_HELPPRG					    = Factory.getStrLiteral("/HELPPRG.cbl");

  static final PicX TEXT_CUT						      = Factory.getStrLiteral("Cut");

  static final PicX TEXT_COPY						      = Factory.getStrLiteral("Copy");

  static final PicX TEXT_PASTE					      = Factory.getStrLiteral("Paste");

  static final PicX TEXT_LABEL					      = Factory.getStrLiteral("Label:");

  static final PicX TEXT_ARTIST					      = Factory.getStrLiteral("Artist:");

  static final PicX KEY_ROLLOVER_BORDER_WIDTH	= Factory.getStrLiteral("gui.rollover_border_width");

  static final PicX VALUE_S_NEWS					    = Factory.getStrLiteral("s-news");

  static final PicX TEXT_GENRE					      = Factory.getStrLiteral("Genre:");

  static final PicX VALUE_HELPPRG					    = Factory.getStrLiteral("helpprg");

  static final PicX KEY_HELP						      = Factory.getStrLiteral("key.^f1");

  static final PicX VALUE_EXCEPTION_104			  = Factory.getStrLiteral("exception=104");

  static final PicX TEXT_YEAR						      = Factory.getStrLiteral("Year:");

  static final PicX KEY_ROLLOVER_BORDER_COLOR	= Factory.getStrLiteral("gui.rollover_border_color");

  /**
   * Colour value shared by the current and rollover border settings in MAIN.
   */
  static final PicX VALUE_BORDER_COLOR			  = Factory.getStrLiteral("-10079487");

  static final PicX VALUE_BORDER_ONE				  = Factory.getStrLiteral("1 1 1 1");

  static final PicX VALUE_BORDER_TWO				  = Factory.getStrLiteral("2 2 2 2");

  static final PicX TEXT_ESC						      = Factory.getStrLiteral("Esc");

  /**
   * Delimiter for the first two parts of the STRING in VIEW_SOURCE.
   */
  static final PicX FIGURATIVE_SPACE				= Factory.getFigurativeSpace();

  static final NumericVar NUM_0                = (NumericVar) Factory.getNumLiteral(0l, 1, 0, false);

  static final NumericVar NUM_1                = (NumericVar) Factory.getNumLiteral(1l, 1, 0, false);

  static final NumericVar NUM_2                = (NumericVar) Factory.getNumLiteral(2l, 1, 0, false);

  static final NumericVar NUM_3                = (NumericVar) Factory.getNumLiteral(3l, 1, 0, false);

  static final NumericVar NUM_4                = (NumericVar) Factory.getNumLiteral(4l, 1, 0, false);

  static final NumericVar NUM_6                = (NumericVar) Factory.getNumLiteral(6l, 1, 0, false);

  static final NumericVar NUM_8                = (NumericVar) Factory.getNumLiteral(8l, 1, 0, false);

  static final NumericVar NUM_9                = (NumericVar) Factory.getNumLiteral(9l, 1, 0, false);

  static final NumericVar NUM_10               = (NumericVar) Factory.getNumLiteral(10l, 2, 0, false);

  static final NumericVar NUM_12               = (NumericVar) Factory.getNumLiteral(12l, 2, 0, false);

  static final NumericVar NUM_14               = (NumericVar) Factory.getNumLiteral(14l, 2, 0, false);

  static final NumericVar NUM_16               = (NumericVar) Factory.getNumLiteral(16l, 2, 0, false);

  static final NumericVar NUM_20               = (NumericVar) Factory.getNumLiteral(20l, 2, 0, false);

  static final NumericVar NUM_21               = (NumericVar) Factory.getNumLiteral(21l, 2, 0, false);

  static final NumericVar NUM_27               = (NumericVar) Factory.getNumLiteral(27l, 2, 0, false);

  static final NumericVar NUM_50               = (NumericVar) Factory.getNumLiteral(50l, 2, 0, false);

  static final NumericVar NUM_58               = (NumericVar) Factory.getNumLiteral(58l, 2, 0, false);

  static final NumericVar NUM_65               = (NumericVar) Factory.getNumLiteral(65l, 2, 0, false);

  static final NumericVar NUM_70               = (NumericVar) Factory.getNumLiteral(70l, 2, 0, false);

  static final NumericVar NUM_101              = (NumericVar) Factory.getNumLiteral(101l, 3, 0, false);

  static final NumericVar NUM_102              = (NumericVar) Factory.getNumLiteral(102l, 3, 0, false);

  static final NumericVar NUM_103              = (NumericVar) Factory.getNumLiteral(103l, 3, 0, false);

  static final NumericVar NUM_104              = (NumericVar) Factory.getNumLiteral(104l, 3, 0, false);

  static final NumericVar NUM_110              = (NumericVar) Factory.getNumLiteral(110l, 3, 0, false);

  static final NumericVar NUM_300              = (NumericVar) Factory.getNumLiteral(300l, 3, 0, false);

  static final NumericVar NUM_16415            = (NumericVar) Factory.getNumLiteral(16415l, 5, 0, false);

  /**
   * Like NUM_6849454, NUM_14344677 and NUM_15922937, this is used only as an RGB colour, for
   * button text, window gradient, button background and entry borders.
   */
  static final NumericVar NUM_16777215         = (NumericVar) Factory.getNumLiteral(16777215l, 8, 0, false);

  static final NumericVar NUM_6849454          = (NumericVar) Factory.getNumLiteral(6849454l, 7, 0, false);

  static final NumericVar NUM_14344677         = (NumericVar) Factory.getNumLiteral(14344677l, 8, 0, false);

  static final NumericVar NUM_15922937         = (NumericVar) Factory.getNumLiteral(15922937l, 8, 0, false);

  /**
   * Literal 197 with one decimal place, used as the line of both MASK push buttons and read
   * through num() because of that decimal.
   */
  static final NumericVar NUM_197_1             = (NumericVar) Factory.getNumLiteral(197l, 2, 1, false);

  static final PicX FILE_TOOLS_GIF                = Factory.getStrLiteral("files/tools.gif");

  static final NumericVar NUM_MINUS_1           = (NumericVar) Factory.getNumLiteral(-1l, 1, 0, false);

  static final PicX TITLE_MAIN_WINDOW             = Factory.getStrLiteral("BORDERS and Mouseover HOOK");

  static final PicX KEY_HELP_PROGRAM              = Factory.getStrLiteral("HELP-PROGRAM");

}
