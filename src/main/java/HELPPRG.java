/*
 * Shows context help for one of 23 entry-field styles, picked by the number in the event record
 * the caller passes in. MAIN copies up to four lines of text into HELP_PART_1..4 and, when the
 * number matched a topic, performs SHOW_HELP_ROUTINE. That routine builds an HTML message, shows
 * it as a hint next to the mouse pointer through w$hint, and sends a second HTML text to
 * NOTIFPROG. Every data item is an instance field laid over a byte buffer by Factory, and the
 * instance initializers depend on running in source order. main runs the program as a run unit,
 * swaps in a new program on NewRunUnitException, and turns the outcome into a process exit code.
 */
import com.iscobol.debugger.Debugger;
import com.iscobol.debugger.IscobolDebugger;
import com.iscobol.debugger.IscobolDebuggerExtension;
import com.iscobol.debugger.Level88;
import com.iscobol.gui.ScreenUtility;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
import com.iscobol.rts.CallOverflowException;
import com.iscobol.rts.DebuggerHelper;
import com.iscobol.rts.ErrorBox;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IDebuggerHelper;
import com.iscobol.rts.IsInitial;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.Version;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolNum;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicN;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Each instance owns its own buffers, except H_NOTIFICON_MEM, which Factory.getSharedMem returns
 * under a fixed name. main builds one instance, but a NewRunUnitException can replace it with
 * whatever call object the exception carries. call links the caller's event record into EVENT_DATA
 * and then runs the numbered paragraphs through perform.
 */
public class HELPPRG implements IscobolClass, IscobolCall,IsInitial, IscobolDebugger, IscobolDebuggerExtension {
	
	/**
	 * Holds the command-line array last handed to _setCommandLineArgs. The same array object is
	 * also stored in the Factory's gArgs, so both references see any change to its elements.
	 */
	String[] gArgs;
	/**
	 * Stores the arguments in two places and always returns null. main uses that null as the first
	 * argument list for call, so the first run reaches call's zero-argument case and EVENT_DATA is
	 * not linked to anything.
	 */
	public Object[] _setCommandLineArgs(String[] argsFromCaller){
		Factory factory = Factory.get();
		this.gArgs = argsFromCaller;
		factory.gArgs = argsFromCaller;
		return null;
		
	}
	
	 /**
	  * Entry point for running this program on its own. Each loop pass pushes the current program,
	  * invokes it, and then either restarts with a new program and its arguments or passes the
	  * exit code to Factory.stopRun and the debugger's exit.
	  */
	 public static void main (String[] args) {
		// arguments is what activeCallsPush receives, and callArguments is what call(...)
		// receives. They start out different (the raw args versus the null from
		// _setCommandLineArgs) and only refer to the same array after a NewRunUnitException.
		Object[] arguments = args;
		int num = 0;
		// The result is discarded. The call happens once, before the first program instance is
		// created.
		ScreenUtility.getGuiFactory();
		IscobolCall call = new HELPPRG();
		Object[] callArguments = ((HELPPRG) call)._setCommandLineArgs(args);
		// LoggerFactory.get can return null, so each use below checks for it. When a logger
		// exists, the ENTER and EXIT lines bracket every pass of the loop, including passes that
		// end in an exception, because the EXIT line is in finally.
		Logger log = LoggerFactory.get(2);
		// a new run unit restarts the loop with the program and arguments it carries
		while (true) {
			// Assigned on every path that reaches stopRun: from the returned value, from a STOP
			// RUN exit code, or 255 after any other Throwable. The NewRunUnitException path leaves
			// it unset but skips ahead with continue.
			int returnCode;
			try {
				// The object activeCallsPush returns replaces call, so that returned object is the
				// one invoked. The activeCallsPop in the NewRunUnitException handler balances this
				// push before the next pass pushes the replacement.
				call = Factory.activeCallsPush(call, arguments);
				if (log != null) {
					log.info("ENTER PROGRAM 'HELPPRG' {");
				}
				// For this class, call returns either RETURN_CODE or a non-null goback value, and
				// toint turns it into the exit code. For example, a RETURN_CODE holding 0 after
				// NOTIFPROG returns gives an exit code of 0.
				returnCode = ((CobolVar) call.call(callArguments)).toint();
			} catch (NewRunUnitException nru) {
				Factory.activeCallsPop();
				// Both the program to run next and its argument list come from the exception, and
				// arguments and callArguments both take its argv.
				call = nru.call;
				callArguments = arguments = nru.argv;
				continue;
			} catch (StopRunException sre) {
				// A STOP RUN anywhere below ends the program with the exit code the exception
				// carries, instead of the value call would have returned.
				returnCode = sre.getExitCode();
			} catch (Throwable t) {
				// Any other failure is written to the current log as a full stack trace when a log
				// exists, reported to the debugger, shown in an error box, and then mapped to exit
				// code 255.
				Logger mainLog = LoggerFactory.getCurrLog();
				if (mainLog != null) {
					StringWriter s = new StringWriter();
					t.printStackTrace(new PrintWriter(s));
					mainLog.info(s.toString());
				}
				Debugger.unexpectedException(t);
				ErrorBox.show(t);
				returnCode = 255;
			} finally {
				if (log != null) {
					log.info("EXIT PROGRAM 'HELPPRG' }");
				}
			}
			
			// Reached after every outcome except NewRunUnitException, which continues the loop.
			// The run unit is stopped with the computed code before the debugger's exit receives
			// the same code.
			Factory.stopRun(returnCode);
			com.iscobol.debugger.Debugger.exit(returnCode);
		}
	
	}

	
	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	/**
	 * Lists the program name followed by option strings. The static block below hands the array to
	 * Factory.checkCompileFlags when the class is loaded.
	 */
	public static final String[] $comp_flags$ = new String[] {
		"HELPPRG", "-dx", "-di", "-oe", "-b", "-sp=/home/builder/workspace/samples/src/cobol/copy:/home/builder/workspace/samples/src/cobol/iscontrolset:/home/builder/workspace/samples/src/cobol/iscontrolset/copylib", "-jc", "-cghv", "-d", "-g", "-jj" 	};

	private static byte[] $classUID$ = new byte[] {
		115, 117, 118, 113, 118, 116, 115, 115, 115, 121, 118, 114, 118, 113, 115, 116, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121,
		115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 	};

	static {
		// A NoSuchMethodError is swallowed, so a runtime whose Factory has no checkCompileFlags
		// still loads the class. Any other error escapes and fails class initialization.
		try {
			Factory.checkCompileFlags( $comp_flags$ );
	        } catch (NoSuchMethodError error) {
	        }
	}

	/**
	 * Empty. call invokes it in its finally block after Debugger.exitProgram, so anything added
	 * here would run at the end of every call, including one that ends in a goback or an
	 * exception.
	 */
	@Override
	public void finalize() {
	}

	/**
	 * RETURN_CODE and TRANSACTION_STATUS are only declared here. They are built in the last
	 * instance block, after every other data item, and call reads RETURN_CODE after perform
	 * finishes.
	 */
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private NumericVar RETURN_UNSIGNED;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	/**
	 * Zero-byte root of a variable-size table. WBITMAP_LSF_ELEMENT is the 12-byte entry laid over
	 * it: a 4-byte font handle at offset 0, then an any-length character item and an 8-byte color,
	 * both placed at offset 4.
	 */
	private byte[] WBITMAP_LSF_DATA_MEM = Factory.getMem( 0 );
	private PicX WBITMAP_LSF_DATA = Factory.getVarAlphanum( WBITMAP_LSF_DATA_MEM, 0, 0,false, null, null, null, "WBITMAP-LSF-DATA", false, false );
	private PicX WBITMAP_LSF_ELEMENT = Factory.getVarAlphanum( WBITMAP_LSF_DATA, 0, 12, false, null, new int[]  {  0 }, new int[]  {  0 }, "WBITMAP-LSF-ELEMENT", false, false );
	/**
	 * Starts at 0. Like the other items in this table it is marked with setInDynamic in the block
	 * below, before the element itself is made dynamic.
	 */
	private NumericVar WBITMAP_LSF_FONT = Factory.getVarObject( WBITMAP_LSF_ELEMENT, 0, 4, false, Factory.getNumLiteral(0L,1,0,false), new int[]  {  0 }, new int[]  {  0 }, "WBITMAP-LSF-FONT", false, (byte)10, (byte)0, false, false, false );
	private PicN WBITMAP_LSF_CHARACTERS;
	private NumericVar WBITMAP_LSF_COLOR;
{
	 WBITMAP_LSF_FONT.setInDynamic( null );
	// The character item has any length with an empty-string default. The color that follows is
	// therefore also placed at offset 4 rather than after the characters.
	WBITMAP_LSF_CHARACTERS = Factory.getVarNAnyLength( WBITMAP_LSF_ELEMENT, 4, 0,false, Factory.getStrLiteral(""), new int[]  {  0 }, new int[]  {  0 }, "WBITMAP-LSF-CHARACTERS", false, false );
	 WBITMAP_LSF_CHARACTERS.setInDynamic( null );
	// Eight bytes from offset 4, which ends at byte 12, the length given to WBITMAP_LSF_ELEMENT.
	WBITMAP_LSF_COLOR = Factory.getVarBinary( WBITMAP_LSF_ELEMENT, 4, 8, false, Factory.getNumLiteral(0L,1,0,false), new int[]  {  0 }, new int[]  {  0 }, "WBITMAP-LSF-COLOR", false, (byte)18, (byte)0, true, false, false, false );
	 WBITMAP_LSF_COLOR.setInDynamic( null );
	 WBITMAP_LSF_ELEMENT.setDynamic( null, 0, false, null );
}
	/**
	 * A 35-byte record: shape 1 byte at 0, font 4 at 1, width 4 at 5, text color 8 at 9,
	 * background 8 at 17, the GRD-OR item 2 at 25, second background 8 at 27. Since 27 + 8 = 35,
	 * the items fill the buffer exactly with no gaps.
	 */
	private byte[] WBITMAP_TB_DATA_MEM = Factory.getMem( 35 );
	private PicX WBITMAP_TB_DATA = Factory.getVarAlphanum( WBITMAP_TB_DATA_MEM, 0, 35,false, null, null, null, "WBITMAP-TB-DATA", false, false );
	private NumericVar WBITMAP_TB_SHAPE;
	private Level88 WBITMAP_TB_CIRCLE;
	private Level88 WBITMAP_TB_SQUARE;
{
	// A single digit. Its two level-88s below make 0 the circle and 1 the square, so any other
	// digit satisfies neither condition.
	WBITMAP_TB_SHAPE = Factory.getVarDisplayAcu( WBITMAP_TB_DATA, 0, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "WBITMAP-TB-SHAPE", false, (byte)1, (byte)0, false, false, false );
	WBITMAP_TB_CIRCLE = new Level88( "WBITMAP-TB-CIRCLE", WBITMAP_TB_SHAPE).addInterval( Factory.getNumLiteral(0L,1,0,false), null);
	WBITMAP_TB_SQUARE = new Level88( "WBITMAP-TB-SQUARE", WBITMAP_TB_SHAPE).addInterval( Factory.getNumLiteral(1L,1,0,false), null);
}
	private NumericVar WBITMAP_TB_FONT;
	private NumericVar WBITMAP_TB_WIDTH;
	private NumericVar WBITMAP_TB_TEXT_COLOR;
	private NumericVar WBITMAP_TB_BG_COLOR;
	private NumericVar WBITMAP_TB_GRD_OR;
	private NumericVar WBITMAP_TB_BG_COLOR_2;
{
	WBITMAP_TB_FONT = Factory.getVarObject( WBITMAP_TB_DATA, 1, 4, false, Factory.getNumLiteral(0L,1,0,false), null, null, "WBITMAP-TB-FONT", false, (byte)10, (byte)0, false, false, false );
	WBITMAP_TB_WIDTH = Factory.getVarBinary( WBITMAP_TB_DATA, 5, 4, false, Factory.getNumLiteral(0L,1,0,false), null, null, "WBITMAP-TB-WIDTH", false, (byte)9, (byte)0, true, false, false, false );
	WBITMAP_TB_TEXT_COLOR = Factory.getVarBinary( WBITMAP_TB_DATA, 9, 8, false, Factory.getNumLiteral(0L,1,0,false), null, null, "WBITMAP-TB-TEXT-COLOR", false, (byte)18, (byte)0, true, false, false, false );
	WBITMAP_TB_BG_COLOR = Factory.getVarBinary( WBITMAP_TB_DATA, 17, 8, false, Factory.getNumLiteral(0L,1,0,false), null, null, "WBITMAP-TB-BG-COLOR", false, (byte)18, (byte)0, true, false, false, false );
	// The only item in this record whose default is -1 instead of 0. Any code that resets the
	// record to its defaults restores -1 here.
	WBITMAP_TB_GRD_OR = Factory.getVarBinary( WBITMAP_TB_DATA, 25, 2, false, Factory.getNumLiteral(-1L,1,0,false), null, null, "WBITMAP-TB-GRD-OR", false, (byte)1, (byte)0, true, false, false, false );
	WBITMAP_TB_BG_COLOR_2 = Factory.getVarBinary( WBITMAP_TB_DATA, 27, 8, false, Factory.getNumLiteral(0L,1,0,false), null, null, "WBITMAP-TB-BG-COLOR-2", false, (byte)18, (byte)0, true, false, false, false );
}

	/**
	 * MENU_HANDLE and SUB_HANDLE_1..4 each get their own 4-byte buffer holding a binary number
	 * that starts at 0, so writing one never touches another.
	 */
	private byte[] MENU_HANDLE_MEM = Factory.getMem( 4 );
	private NumericVar MENU_HANDLE = Factory.getVarBinary( MENU_HANDLE_MEM, 0, 4, false, Factory.getNumLiteral(0L,1,0,false), null, null, "MENU-HANDLE", false, (byte)9, (byte)0, true, false, false, false );

	private byte[] SUB_HANDLE_1_MEM = Factory.getMem( 4 );
	private NumericVar SUB_HANDLE_1 = Factory.getVarBinary( SUB_HANDLE_1_MEM, 0, 4, false, Factory.getNumLiteral(0L,1,0,false), null, null, "SUB-HANDLE-1", false, (byte)9, (byte)0, true, false, false, false );

	private byte[] SUB_HANDLE_2_MEM = Factory.getMem( 4 );
	private NumericVar SUB_HANDLE_2 = Factory.getVarBinary( SUB_HANDLE_2_MEM, 0, 4, false, Factory.getNumLiteral(0L,1,0,false), null, null, "SUB-HANDLE-2", false, (byte)9, (byte)0, true, false, false, false );

	private byte[] SUB_HANDLE_3_MEM = Factory.getMem( 4 );
	private NumericVar SUB_HANDLE_3 = Factory.getVarBinary( SUB_HANDLE_3_MEM, 0, 4, false, Factory.getNumLiteral(0L,1,0,false), null, null, "SUB-HANDLE-3", false, (byte)9, (byte)0, true, false, false, false );

	private byte[] SUB_HANDLE_4_MEM = Factory.getMem( 4 );
	private NumericVar SUB_HANDLE_4 = Factory.getVarBinary( SUB_HANDLE_4_MEM, 0, 4, false, Factory.getNumLiteral(0L,1,0,false), null, null, "SUB-HANDLE-4", false, (byte)9, (byte)0, true, false, false, false );

	/**
	 * A 27-byte record: font and window handles 4 bytes each at 0 and 4, three 4-byte binaries at
	 * 8, 12 and 16 for the X direction, three 2-byte binaries at 20, 22 and 24 for Y, and one flag
	 * byte at 26. The arithmetic 26 + 1 = 27 closes it.
	 */
	private byte[] TEXTSIZE_DATA_MEM = Factory.getMem( 27 );
	private PicX TEXTSIZE_DATA = Factory.getVarAlphanum( TEXTSIZE_DATA_MEM, 0, 27,false, null, null, null, "TEXTSIZE-DATA", false, false );
	private NumericVar TEXTSIZE_FONT;
	private NumericVar TEXTSIZE_WINDOW;
	private NumericVar TEXTSIZE_SIZE_X;
	private NumericVar TEXTSIZE_CELLS_X;
	private NumericVar TEXTSIZE_BASE_X;
	private NumericVar TEXTSIZE_SIZE_Y;
	private NumericVar TEXTSIZE_CELLS_Y;
	private NumericVar TEXTSIZE_BASE_Y;
	private NumericVar TEXTSIZE_FLAGS;
	private Level88 TEXTSIZE_STRIP_SPACES;
{
	// The two handle items start as figurative zero, while the numeric items that follow start
	// from a numeric literal 0.
	TEXTSIZE_FONT = Factory.getVarObject( TEXTSIZE_DATA, 0, 4, false, Factory.getFigurativeZero(false), null, null, "TEXTSIZE-FONT", false, (byte)10, (byte)0, false, false, false );
	TEXTSIZE_WINDOW = Factory.getVarObject( TEXTSIZE_DATA, 4, 4, false, Factory.getFigurativeZero(false), null, null, "TEXTSIZE-WINDOW", false, (byte)10, (byte)0, false, false, false );
	TEXTSIZE_SIZE_X = Factory.getVarBinary( TEXTSIZE_DATA, 8, 4, false, Factory.getNumLiteral(0L,1,0,false), null, null, "TEXTSIZE-SIZE-X", false, (byte)9, (byte)2, false, false, false, false );
	TEXTSIZE_CELLS_X = Factory.getVarBinary( TEXTSIZE_DATA, 12, 4, false, Factory.getNumLiteral(0L,1,0,false), null, null, "TEXTSIZE-CELLS-X", false, (byte)9, (byte)2, false, false, false, false );
	TEXTSIZE_BASE_X = Factory.getVarBinary( TEXTSIZE_DATA, 16, 4, false, Factory.getNumLiteral(0L,1,0,false), null, null, "TEXTSIZE-BASE-X", false, (byte)9, (byte)0, false, false, false, false );
	TEXTSIZE_SIZE_Y = Factory.getVarBinary( TEXTSIZE_DATA, 20, 2, false, Factory.getNumLiteral(0L,1,0,false), null, null, "TEXTSIZE-SIZE-Y", false, (byte)4, (byte)2, false, false, false, false );
	TEXTSIZE_CELLS_Y = Factory.getVarBinary( TEXTSIZE_DATA, 22, 2, false, Factory.getNumLiteral(0L,1,0,false), null, null, "TEXTSIZE-CELLS-Y", false, (byte)4, (byte)2, false, false, false, false );
	TEXTSIZE_BASE_Y = Factory.getVarBinary( TEXTSIZE_DATA, 24, 2, false, Factory.getNumLiteral(0L,1,0,false), null, null, "TEXTSIZE-BASE-Y", false, (byte)4, (byte)0, false, false, false, false );
	TEXTSIZE_FLAGS = Factory.getVarCompX( TEXTSIZE_DATA, 26, 1, false, Factory.getFigurativeZero(false), null, null, "TEXTSIZE-FLAGS", false, (byte)2, (byte)0, false, false, false );
	// TEXTSIZE_FLAGS holding 1 makes the condition true, and setting the condition false stores
	// figurative zero, through setFalseValue.
	TEXTSIZE_STRIP_SPACES = new Level88( "TEXTSIZE-STRIP-SPACES", TEXTSIZE_FLAGS).addInterval( Factory.getNumLiteral(1L,1,0,false), null).setFalseValue(Factory.getFigurativeZero(false));
}

	/**
	 * Twelve bytes whose initial value is figurative zero, while every child below has a null
	 * default. The group value therefore decides the start state: each flag begins at 0, which
	 * means forwards, wrap, ignore case, match any, visible rows, skip current, moves cursor and
	 * all columns.
	 */
	private byte[] GRID_SEARCH_OPTIONS_MEM = Factory.getMem( 12 );
	private PicX GRID_SEARCH_OPTIONS = Factory.getVarAlphanum( GRID_SEARCH_OPTIONS_MEM, 0, 12,false, Factory.getFigurativeZero(false), null, null, "GRID-SEARCH-OPTIONS", false, false );
	private NumericVar GRID_SEARCH_DIRECTION;
	private Level88 GRID_SEARCH_FORWARDS;
	private NumericVar GRID_SEARCH_WRAP_FLAG;
	private Level88 GRID_SEARCH_WRAP;
	private NumericVar GRID_SEARCH_CASE_FLAG;
	private Level88 GRID_SEARCH_IGNORE_CASE;
	private NumericVar GRID_SEARCH_MATCH_FLAG;
	private Level88 GRID_SEARCH_MATCH_ANY;
	private Level88 GRID_SEARCH_MATCH_LEADING;
	private Level88 GRID_SEARCH_MATCH_ALL;
	private NumericVar GRID_SEARCH_LOCATION_FLAG;
	private Level88 GRID_SEARCH_VISIBLE;
	private Level88 GRID_SEARCH_HIDDEN;
	private Level88 GRID_SEARCH_ALL_DATA;
	private NumericVar GRID_SEARCH_SKIP_FLAG;
	private Level88 GRID_SEARCH_SKIP_CURRENT;
	private NumericVar GRID_SEARCH_CURSOR_FLAG;
	private Level88 GRID_SEARCH_MOVES_CURSOR;
	private NumericVar GRID_SEARCH_COLUMN;
	private Level88 GRID_SEARCH_ALL_COLUMNS;
{
	GRID_SEARCH_DIRECTION = Factory.getVarDisplayAcu( GRID_SEARCH_OPTIONS, 0, 1, false, null, null, null, "GRID-SEARCH-DIRECTION", false, (byte)1, (byte)0, false, false, false );
	// Five of the flags (direction, wrap, case, skip, cursor) share one pattern: 0 makes the
	// condition true, and setFalseValue makes setting it false store 1.
	GRID_SEARCH_FORWARDS = new Level88( "GRID-SEARCH-FORWARDS", GRID_SEARCH_DIRECTION).addInterval( Factory.getFigurativeZero(false), null).setFalseValue(Factory.getNumLiteral(1L,1,0,false));
	GRID_SEARCH_WRAP_FLAG = Factory.getVarDisplayAcu( GRID_SEARCH_OPTIONS, 1, 1, false, null, null, null, "GRID-SEARCH-WRAP-FLAG", false, (byte)1, (byte)0, false, false, false );
	GRID_SEARCH_WRAP = new Level88( "GRID-SEARCH-WRAP", GRID_SEARCH_WRAP_FLAG).addInterval( Factory.getFigurativeZero(false), null).setFalseValue(Factory.getNumLiteral(1L,1,0,false));
	GRID_SEARCH_CASE_FLAG = Factory.getVarDisplayAcu( GRID_SEARCH_OPTIONS, 2, 1, false, null, null, null, "GRID-SEARCH-CASE-FLAG", false, (byte)1, (byte)0, false, false, false );
	GRID_SEARCH_IGNORE_CASE = new Level88( "GRID-SEARCH-IGNORE-CASE", GRID_SEARCH_CASE_FLAG).addInterval( Factory.getFigurativeZero(false), null).setFalseValue(Factory.getNumLiteral(1L,1,0,false));
	GRID_SEARCH_MATCH_FLAG = Factory.getVarDisplayAcu( GRID_SEARCH_OPTIONS, 3, 1, false, null, null, null, "GRID-SEARCH-MATCH-FLAG", false, (byte)1, (byte)0, false, false, false );
	// The match flag has three named values, 0 any, 1 leading and 2 all. There is no false value,
	// so only assigning the digit changes it.
	GRID_SEARCH_MATCH_ANY = new Level88( "GRID-SEARCH-MATCH-ANY", GRID_SEARCH_MATCH_FLAG).addInterval( Factory.getFigurativeZero(false), null);
	GRID_SEARCH_MATCH_LEADING = new Level88( "GRID-SEARCH-MATCH-LEADING", GRID_SEARCH_MATCH_FLAG).addInterval( Factory.getNumLiteral(1L,1,0,false), null);
	GRID_SEARCH_MATCH_ALL = new Level88( "GRID-SEARCH-MATCH-ALL", GRID_SEARCH_MATCH_FLAG).addInterval( Factory.getNumLiteral(2L,1,0,false), null);
	GRID_SEARCH_LOCATION_FLAG = Factory.getVarDisplayAcu( GRID_SEARCH_OPTIONS, 4, 1, false, null, null, null, "GRID-SEARCH-LOCATION-FLAG", false, (byte)1, (byte)0, false, false, false );
	GRID_SEARCH_VISIBLE = new Level88( "GRID-SEARCH-VISIBLE", GRID_SEARCH_LOCATION_FLAG).addInterval( Factory.getFigurativeZero(false), null);
	GRID_SEARCH_HIDDEN = new Level88( "GRID-SEARCH-HIDDEN", GRID_SEARCH_LOCATION_FLAG).addInterval( Factory.getNumLiteral(1L,1,0,false), null);
	GRID_SEARCH_ALL_DATA = new Level88( "GRID-SEARCH-ALL-DATA", GRID_SEARCH_LOCATION_FLAG).addInterval( Factory.getNumLiteral(2L,1,0,false), null);
	GRID_SEARCH_SKIP_FLAG = Factory.getVarDisplayAcu( GRID_SEARCH_OPTIONS, 5, 1, false, null, null, null, "GRID-SEARCH-SKIP-FLAG", false, (byte)1, (byte)0, false, false, false );
	GRID_SEARCH_SKIP_CURRENT = new Level88( "GRID-SEARCH-SKIP-CURRENT", GRID_SEARCH_SKIP_FLAG).addInterval( Factory.getFigurativeZero(false), null).setFalseValue(Factory.getNumLiteral(1L,1,0,false));
	GRID_SEARCH_CURSOR_FLAG = Factory.getVarDisplayAcu( GRID_SEARCH_OPTIONS, 6, 1, false, null, null, null, "GRID-SEARCH-CURSOR-FLAG", false, (byte)1, (byte)0, false, false, false );
	GRID_SEARCH_MOVES_CURSOR = new Level88( "GRID-SEARCH-MOVES-CURSOR", GRID_SEARCH_CURSOR_FLAG).addInterval( Factory.getFigurativeZero(false), null).setFalseValue(Factory.getNumLiteral(1L,1,0,false));
	// Five digits at bytes 7 to 11, ending exactly at the 12-byte group length. A value of 0 means
	// all columns, and any other value is a column number for the search.
	GRID_SEARCH_COLUMN = Factory.getVarDisplayAcu( GRID_SEARCH_OPTIONS, 7, 5, false, null, null, null, "GRID-SEARCH-COLUMN", false, (byte)5, (byte)0, false, false, false );
	GRID_SEARCH_ALL_COLUMNS = new Level88( "GRID-SEARCH-ALL-COLUMNS", GRID_SEARCH_COLUMN).addInterval( Factory.getFigurativeZero(false), null);
}

	/**
	 * A 23-byte record that W$MOUSE fills by reference: row and column 2 bytes each at 0 and 2,
	 * three 1-byte button states at 4, 5 and 6, then four 4-byte binaries at 7, 11, 15 and 19. The
	 * last of these ends at 19 + 4 = 23.
	 */
	private byte[] MOUSE_INFO_MEM = Factory.getMem( 23 );
	private PicX MOUSE_INFO = Factory.getVarAlphanum( MOUSE_INFO_MEM, 0, 23,false, null, null, null, "MOUSE-INFO", false, false );
	private NumericVar MOUSE_ROW;
	private Level88 MOUSE_OFF_SCREEN;
	private NumericVar MOUSE_COL;
	private NumericVar LBUTTON_STATUS;
	private Level88 LBUTTON_DOWN;
	private NumericVar MBUTTON_STATUS;
	private Level88 MBUTTON_DOWN;
	private NumericVar RBUTTON_STATUS;
	private Level88 RBUTTON_DOWN;
	private NumericVar MOUSE_ROW_EX;
	private NumericVar MOUSE_COL_EX;
	private NumericVar MOUSE_ROW_PIXEL;
	private NumericVar MOUSE_COL_PIXEL;
{
	// A row of 0 satisfies MOUSE_OFF_SCREEN.
	MOUSE_ROW = Factory.getVarCompX( MOUSE_INFO, 0, 2, false, Factory.getNumLiteral(0L,1,0,false), null, null, "MOUSE-ROW", false, (byte)4, (byte)0, false, false, false );
	MOUSE_OFF_SCREEN = new Level88( "MOUSE-OFF-SCREEN", MOUSE_ROW).addInterval( Factory.getFigurativeZero(false), null);
	MOUSE_COL = Factory.getVarCompX( MOUSE_INFO, 2, 2, false, Factory.getNumLiteral(0L,1,0,false), null, null, "MOUSE-COL", false, (byte)4, (byte)0, false, false, false );
	// Each button status uses 1 to mean down through its level-88. Any other value, including the
	// default 0, reads as not down.
	LBUTTON_STATUS = Factory.getVarDisplayAcu( MOUSE_INFO, 4, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LBUTTON-STATUS", false, (byte)1, (byte)0, false, false, false );
	LBUTTON_DOWN = new Level88( "LBUTTON-DOWN", LBUTTON_STATUS).addInterval( Factory.getNumLiteral(1L,1,0,false), null);
	MBUTTON_STATUS = Factory.getVarDisplayAcu( MOUSE_INFO, 5, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "MBUTTON-STATUS", false, (byte)1, (byte)0, false, false, false );
	MBUTTON_DOWN = new Level88( "MBUTTON-DOWN", MBUTTON_STATUS).addInterval( Factory.getNumLiteral(1L,1,0,false), null);
	RBUTTON_STATUS = Factory.getVarDisplayAcu( MOUSE_INFO, 6, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "RBUTTON-STATUS", false, (byte)1, (byte)0, false, false, false );
	RBUTTON_DOWN = new Level88( "RBUTTON-DOWN", RBUTTON_STATUS).addInterval( Factory.getNumLiteral(1L,1,0,false), null);
	// MOUSE_ROW_EX and MOUSE_COL_EX are the only members of this record that the paragraphs read.
	// CALCULATE_HELP_POSITION shifts them, and DISPLAY_HINT passes them to w$hint.
	MOUSE_ROW_EX = Factory.getVarBinary( MOUSE_INFO, 7, 4, false, Factory.getNumLiteral(0L,1,0,false), null, null, "MOUSE-ROW-EX", false, (byte)8, (byte)2, false, false, false, false );
	MOUSE_COL_EX = Factory.getVarBinary( MOUSE_INFO, 11, 4, false, Factory.getNumLiteral(0L,1,0,false), null, null, "MOUSE-COL-EX", false, (byte)8, (byte)2, false, false, false, false );
	MOUSE_ROW_PIXEL = Factory.getVarBinary( MOUSE_INFO, 15, 4, false, Factory.getNumLiteral(0L,1,0,false), null, null, "MOUSE-ROW-PIXEL", false, (byte)8, (byte)0, false, false, false, false );
	MOUSE_COL_PIXEL = Factory.getVarBinary( MOUSE_INFO, 19, 4, false, Factory.getNumLiteral(0L,1,0,false), null, null, "MOUSE-COL-PIXEL", false, (byte)8, (byte)0, false, false, false, false );
}

	/**
	 * A 120-byte record: a 10-byte terminal name, one-byte Y flags, two 3-digit line and column
	 * counts at 17 and 20, four 2-byte screen sizes from 26 to 33, a 64-byte client machine name
	 * at 35, a one-byte item at 99, and a 20-byte client user id at 100. Since 100 + 20 = 120, the
	 * record ends exactly.
	 */
	private byte[] TERMINAL_ABILITIES_MEM = Factory.getMem( 120 );
	private PicX TERMINAL_ABILITIES = Factory.getVarAlphanum( TERMINAL_ABILITIES_MEM, 0, 120,false, null, null, null, "TERMINAL-ABILITIES", false, false );
	private PicX TERMINAL_NAME;
	private PicX HAS_REVERSE_FIELD;
	private Level88 HAS_REVERSE;
	private PicX HAS_BLINK_FIELD;
	private Level88 HAS_BLINK;
	private PicX HAS_UNDERLINE_FIELD;
	private Level88 HAS_UNDERLINE;
	private PicX HAS_DUAL_INTENSITY_FIELD;
	private Level88 HAS_DUAL_INTENSITY;
	private PicX HAS_132_COLUMN_MODE_FIELD;
	private Level88 HAS_132_COLUMN_MODE;
	private PicX HAS_COLOR_FIELD;
	private Level88 HAS_COLOR;
	private PicX HAS_LINE_DRAWING_FIELD;
	private Level88 HAS_LINE_DRAWING;
	private NumericVar NUMBER_OF_SCREEN_LINES;
	private NumericVar NUMBER_OF_SCREEN_COLUMNS;
	private PicX HAS_LOCAL_PRINTER_FIELD;
	private Level88 HAS_LOCAL_PRINTER;
	private PicX HAS_VISIBLE_ATTRIBUTES_FIELD;
	private Level88 HAS_VISIBLE_ATTRIBUTES;
	private PicX HAS_GRAPHICAL_INTERFACE_FIELD;
	private Level88 HAS_GRAPHICAL_INTERFACE;
	private NumericVar USABLE_SCREEN_HEIGHT;
	private NumericVar USABLE_SCREEN_WIDTH;
	private NumericVar PHYSICAL_SCREEN_HEIGHT;
	private NumericVar PHYSICAL_SCREEN_WIDTH;
	private PicX IS_REMOTE_FIELD;
	private Level88 IS_REMOTE;
	private PicX CLIENT_MACHINE_NAME;
	private PicX CLIENT_USER_ID;
{
	TERMINAL_NAME = Factory.getVarAlphanum( TERMINAL_ABILITIES, 0, 10, false, null, null, null, "TERMINAL-NAME", false, false );
	// The one-byte flag items pass null as their name, so only the level-88 wrapping each one is
	// named. Each condition is true only when the byte holds Y.
	HAS_REVERSE_FIELD = Factory.getVarAlphanum( TERMINAL_ABILITIES, 10, 1, false, null, null, null, null, false, false );
	HAS_REVERSE = new Level88( "HAS-REVERSE", HAS_REVERSE_FIELD).addInterval( Factory.getStrLiteral("Y"), null);
	HAS_BLINK_FIELD = Factory.getVarAlphanum( TERMINAL_ABILITIES, 11, 1, false, null, null, null, null, false, false );
	HAS_BLINK = new Level88( "HAS-BLINK", HAS_BLINK_FIELD).addInterval( Factory.getStrLiteral("Y"), null);
	HAS_UNDERLINE_FIELD = Factory.getVarAlphanum( TERMINAL_ABILITIES, 12, 1, false, null, null, null, null, false, false );
	HAS_UNDERLINE = new Level88( "HAS-UNDERLINE", HAS_UNDERLINE_FIELD).addInterval( Factory.getStrLiteral("Y"), null);
	HAS_DUAL_INTENSITY_FIELD = Factory.getVarAlphanum( TERMINAL_ABILITIES, 13, 1, false, null, null, null, null, false, false );
	HAS_DUAL_INTENSITY = new Level88( "HAS-DUAL-INTENSITY", HAS_DUAL_INTENSITY_FIELD).addInterval( Factory.getStrLiteral("Y"), null);
	HAS_132_COLUMN_MODE_FIELD = Factory.getVarAlphanum( TERMINAL_ABILITIES, 14, 1, false, null, null, null, null, false, false );
	HAS_132_COLUMN_MODE = new Level88( "HAS-132-COLUMN-MODE", HAS_132_COLUMN_MODE_FIELD).addInterval( Factory.getStrLiteral("Y"), null);
	HAS_COLOR_FIELD = Factory.getVarAlphanum( TERMINAL_ABILITIES, 15, 1, false, null, null, null, null, false, false );
	HAS_COLOR = new Level88( "HAS-COLOR", HAS_COLOR_FIELD).addInterval( Factory.getStrLiteral("Y"), null);
	HAS_LINE_DRAWING_FIELD = Factory.getVarAlphanum( TERMINAL_ABILITIES, 16, 1, false, null, null, null, null, false, false );
	HAS_LINE_DRAWING = new Level88( "HAS-LINE-DRAWING", HAS_LINE_DRAWING_FIELD).addInterval( Factory.getStrLiteral("Y"), null);
	NUMBER_OF_SCREEN_LINES = Factory.getVarDisplayAcu( TERMINAL_ABILITIES, 17, 3, false, Factory.getNumLiteral(0L,1,0,false), null, null, "NUMBER-OF-SCREEN-LINES", false, (byte)3, (byte)0, false, false, false );
	NUMBER_OF_SCREEN_COLUMNS = Factory.getVarDisplayAcu( TERMINAL_ABILITIES, 20, 3, false, Factory.getNumLiteral(0L,1,0,false), null, null, "NUMBER-OF-SCREEN-COLUMNS", false, (byte)3, (byte)0, false, false, false );
	HAS_LOCAL_PRINTER_FIELD = Factory.getVarAlphanum( TERMINAL_ABILITIES, 23, 1, false, null, null, null, null, false, false );
	HAS_LOCAL_PRINTER = new Level88( "HAS-LOCAL-PRINTER", HAS_LOCAL_PRINTER_FIELD).addInterval( Factory.getStrLiteral("Y"), null);
	HAS_VISIBLE_ATTRIBUTES_FIELD = Factory.getVarAlphanum( TERMINAL_ABILITIES, 24, 1, false, null, null, null, null, false, false );
	HAS_VISIBLE_ATTRIBUTES = new Level88( "HAS-VISIBLE-ATTRIBUTES", HAS_VISIBLE_ATTRIBUTES_FIELD).addInterval( Factory.getStrLiteral("Y"), null);
	HAS_GRAPHICAL_INTERFACE_FIELD = Factory.getVarAlphanum( TERMINAL_ABILITIES, 25, 1, false, null, null, null, null, false, false );
	HAS_GRAPHICAL_INTERFACE = new Level88( "HAS-GRAPHICAL-INTERFACE", HAS_GRAPHICAL_INTERFACE_FIELD).addInterval( Factory.getStrLiteral("Y"), null);
	USABLE_SCREEN_HEIGHT = Factory.getVarCompX( TERMINAL_ABILITIES, 26, 2, false, Factory.getNumLiteral(0L,1,0,false), null, null, "USABLE-SCREEN-HEIGHT", false, (byte)4, (byte)0, false, false, false );
	USABLE_SCREEN_WIDTH = Factory.getVarCompX( TERMINAL_ABILITIES, 28, 2, false, Factory.getNumLiteral(0L,1,0,false), null, null, "USABLE-SCREEN-WIDTH", false, (byte)4, (byte)0, false, false, false );
	PHYSICAL_SCREEN_HEIGHT = Factory.getVarCompX( TERMINAL_ABILITIES, 30, 2, false, Factory.getNumLiteral(0L,1,0,false), null, null, "PHYSICAL-SCREEN-HEIGHT", false, (byte)4, (byte)0, false, false, false );
	PHYSICAL_SCREEN_WIDTH = Factory.getVarCompX( TERMINAL_ABILITIES, 32, 2, false, Factory.getNumLiteral(0L,1,0,false), null, null, "PHYSICAL-SCREEN-WIDTH", false, (byte)4, (byte)0, false, false, false );
	IS_REMOTE_FIELD = Factory.getVarAlphanum( TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false, false );
	IS_REMOTE = new Level88( "IS-REMOTE", IS_REMOTE_FIELD).addInterval( Factory.getStrLiteral("Y"), null);
	CLIENT_MACHINE_NAME = Factory.getVarAlphanum( TERMINAL_ABILITIES, 35, 64, false, null, null, null, "CLIENT-MACHINE-NAME", false, false );
	// The result is not stored in any field. It occupies byte 99, between CLIENT_MACHINE_NAME
	// (bytes 35 to 98) and CLIENT_USER_ID.
	Factory.getVarAlphanum( TERMINAL_ABILITIES, 99, 1, false, null, null, null, null, false, false );
	CLIENT_USER_ID = Factory.getVarAlphanum( TERMINAL_ABILITIES, 100, 20, false, null, null, null, "CLIENT-USER-ID", false, false );
}

	/**
	 * A 68-byte record: a 10-byte operating-system name, 12-byte user and station ids at 10 and
	 * 22, one-byte Y flags, a 6-byte runtime version at 38, a 20-byte serial number at 45, and
	 * more flags through byte 67.
	 */
	private byte[] SYSTEM_INFORMATION_MEM = Factory.getMem( 68 );
	private PicX SYSTEM_INFORMATION = Factory.getVarAlphanum( SYSTEM_INFORMATION_MEM, 0, 68,false, null, null, null, "SYSTEM-INFORMATION", false, false );
	private PicX OPERATING_SYSTEM;
	private Level88 OS_IS_MSDOS;
	private Level88 OS_IS_OS2;
	private Level88 OS_IS_VMS;
	private Level88 OS_IS_UNIX;
	private Level88 OS_IS_LINUX;
	private Level88 OS_IS_AOS;
	private Level88 OS_IS_WINDOWS;
	private Level88 OS_IS_WIN_NT;
	private Level88 OS_IS_WIN_FAMILY;
	private Level88 OS_IS_AMOS;
	private Level88 OS_IS_MPE;
	private Level88 OS_IS_MPEIX;
	private Level88 OS_IS_MAC;
{
	// Every value the level-88s below test for is at most ten characters, the width of this field.
	// Several entries, such as Windows 20, Windows Vi and Windows Se, are exactly ten characters
	// long.
	OPERATING_SYSTEM = Factory.getVarAlphanum( SYSTEM_INFORMATION, 0, 10, false, null, null, null, "OPERATING-SYSTEM", false, false );
	OS_IS_MSDOS = new Level88( "OS-IS-MSDOS", OPERATING_SYSTEM).addInterval( Factory.getStrLiteral("ms-dos"), null);
	OS_IS_OS2 = new Level88( "OS-IS-OS2", OPERATING_SYSTEM).addInterval( Factory.getStrLiteral("OS/2"), null);
	OS_IS_VMS = new Level88( "OS-IS-VMS", OPERATING_SYSTEM).addInterval( Factory.getStrLiteral("vms"), null)
		.addInterval( Factory.getStrLiteral("vax/vms"), null);
	// Linux appears here and again in OS_IS_LINUX, so for that value both conditions are true at
	// once.
	OS_IS_UNIX = new Level88( "OS-IS-UNIX", OPERATING_SYSTEM).addInterval( Factory.getStrLiteral("Linux"), null)
		.addInterval( Factory.getStrLiteral("AIX"), null)
		.addInterval( Factory.getStrLiteral("HP-UX"), null)
		.addInterval( Factory.getStrLiteral("SunOS"), null)
		.addInterval( Factory.getStrLiteral("Solaris"), null);
	OS_IS_LINUX = new Level88( "OS-IS-LINUX", OPERATING_SYSTEM).addInterval( Factory.getStrLiteral("Linux"), null);
	OS_IS_AOS = new Level88( "OS-IS-AOS", OPERATING_SYSTEM).addInterval( Factory.getStrLiteral("aos/vs"), null);
	OS_IS_WINDOWS = new Level88( "OS-IS-WINDOWS", OPERATING_SYSTEM).addInterval( Factory.getStrLiteral("Windows 95"), null)
		.addInterval( Factory.getStrLiteral("Windows 98"), null)
		.addInterval( Factory.getStrLiteral("Windows Me"), null);
	// Every value in OS_IS_WINDOWS and OS_IS_WIN_NT also appears in OS_IS_WIN_FAMILY, so whenever
	// either of the first two is true, the family test is true as well.
	OS_IS_WIN_NT = new Level88( "OS-IS-WIN-NT", OPERATING_SYSTEM).addInterval( Factory.getStrLiteral("Windows NT"), null)
		.addInterval( Factory.getStrLiteral("Windows 20"), null)
		.addInterval( Factory.getStrLiteral("Windows XP"), null)
		.addInterval( Factory.getStrLiteral("Windows Vi"), null)
		.addInterval( Factory.getStrLiteral("Windows 7"), null)
		.addInterval( Factory.getStrLiteral("WINDOWS"), null)
		.addInterval( Factory.getStrLiteral("Windows Se"), null)
		.addInterval( Factory.getStrLiteral("Windows 8"), null)
		.addInterval( Factory.getStrLiteral("Windows 8."), null)
		.addInterval( Factory.getStrLiteral("Windows 10"), null)
		.addInterval( Factory.getStrLiteral("Windows 11"), null);
	OS_IS_WIN_FAMILY = new Level88( "OS-IS-WIN-FAMILY", OPERATING_SYSTEM).addInterval( Factory.getStrLiteral("Windows NT"), null)
		.addInterval( Factory.getStrLiteral("Windows 95"), null)
		.addInterval( Factory.getStrLiteral("Windows 98"), null)
		.addInterval( Factory.getStrLiteral("Windows Me"), null)
		.addInterval( Factory.getStrLiteral("Windows 20"), null)
		.addInterval( Factory.getStrLiteral("Windows XP"), null)
		.addInterval( Factory.getStrLiteral("Windows Vi"), null)
		.addInterval( Factory.getStrLiteral("WINDOWS"), null)
		.addInterval( Factory.getStrLiteral("Windows 7"), null)
		.addInterval( Factory.getStrLiteral("Windows Se"), null)
		.addInterval( Factory.getStrLiteral("Windows 8"), null)
		.addInterval( Factory.getStrLiteral("Windows 8."), null)
		.addInterval( Factory.getStrLiteral("Windows 10"), null)
		.addInterval( Factory.getStrLiteral("Windows 11"), null);
	OS_IS_AMOS = new Level88( "OS-IS-AMOS", OPERATING_SYSTEM).addInterval( Factory.getStrLiteral("amos"), null);
	// OS_IS_MPE and OS_IS_MPEIX test the same single value, so the two conditions are always
	// equal.
	OS_IS_MPE = new Level88( "OS-IS-MPE", OPERATING_SYSTEM).addInterval( Factory.getStrLiteral("MPE/iX"), null);
	OS_IS_MPEIX = new Level88( "OS-IS-MPEIX", OPERATING_SYSTEM).addInterval( Factory.getStrLiteral("MPE/iX"), null);
	// These are the same two strings that DISPLAY_NOTIFICATION compares OPERATING_SYSTEM against
	// directly when choosing the notification corner.
	OS_IS_MAC = new Level88( "OS-IS-MAC", OPERATING_SYSTEM).addInterval( Factory.getStrLiteral("Mac OS"), null)
		.addInterval( Factory.getStrLiteral("Mac OS X"), null);
}
	private PicX USER_ID;
	private PicX STATION_ID;
	private PicX HAS_INDEXED_READ_PREVIOUS_FIELD;
	private Level88 HAS_INDEXED_READ_PREVIOUS;
	private PicX HAS_RELATIVE_READ_PREVIOUS_FIELD;
	private Level88 HAS_RELATIVE_READ_PREVIOUS;
	private PicX CAN_TEST_INPUT_STATUS_FIELD;
	private Level88 CAN_TEST_INPUT_STATUS;
	private PicX IS_MULTI_TASKING_FIELD;
	private Level88 IS_MULTI_TASKING;
	private PicX RUNTIME_VERSION;
	private NumericVar RUNTIME_MAJOR_VERSION;
	private NumericVar RUNTIME_MINOR_VERSION;
	private NumericVar RUNTIME_RELEASE;
	private PicX IS_PLUGIN_FIELD;
	private Level88 IS_PLUGIN;
	private PicX SERIAL_NUMBER;
	private PicX HAS_LARGE_FILE_SUPPORT_FIELD;
	private Level88 HAS_LARGE_FILE_SUPPORT;
	private PicX IS_64_BIT_FIELD;
	private Level88 IS_64_BIT;
{
	USER_ID = Factory.getVarAlphanum( SYSTEM_INFORMATION, 10, 12, false, null, null, null, "USER-ID", false, false );
	STATION_ID = Factory.getVarAlphanum( SYSTEM_INFORMATION, 22, 12, false, null, null, null, "STATION-ID", false, false );
	HAS_INDEXED_READ_PREVIOUS_FIELD = Factory.getVarAlphanum( SYSTEM_INFORMATION, 34, 1, false, null, null, null, null, false, false );
	HAS_INDEXED_READ_PREVIOUS = new Level88( "HAS-INDEXED-READ-PREVIOUS", HAS_INDEXED_READ_PREVIOUS_FIELD).addInterval( Factory.getStrLiteral("Y"), null);
	HAS_RELATIVE_READ_PREVIOUS_FIELD = Factory.getVarAlphanum( SYSTEM_INFORMATION, 35, 1, false, null, null, null, null, false, false );
	HAS_RELATIVE_READ_PREVIOUS = new Level88( "HAS-RELATIVE-READ-PREVIOUS", HAS_RELATIVE_READ_PREVIOUS_FIELD).addInterval( Factory.getStrLiteral("Y"), null);
	CAN_TEST_INPUT_STATUS_FIELD = Factory.getVarAlphanum( SYSTEM_INFORMATION, 36, 1, false, null, null, null, null, false, false );
	CAN_TEST_INPUT_STATUS = new Level88( "CAN-TEST-INPUT-STATUS", CAN_TEST_INPUT_STATUS_FIELD).addInterval( Factory.getStrLiteral("Y"), null);
	IS_MULTI_TASKING_FIELD = Factory.getVarAlphanum( SYSTEM_INFORMATION, 37, 1, false, null, null, null, null, false, false );
	IS_MULTI_TASKING = new Level88( "IS-MULTI-TASKING", IS_MULTI_TASKING_FIELD).addInterval( Factory.getStrLiteral("Y"), null);
	RUNTIME_VERSION = Factory.getVarAlphanum( SYSTEM_INFORMATION, 38, 6, false, null, null, null, "RUNTIME-VERSION", false, false );
	// The offsets 38, 40 and 42 line up with RUNTIME_VERSION's own start of 38 in
	// SYSTEM_INFORMATION. The three two-digit numbers therefore fill its six bytes: 38 to 39, 40
	// to 41 and 42 to 43.
	RUNTIME_MAJOR_VERSION = Factory.getVarDisplayAcu( RUNTIME_VERSION, 38, 2, false, Factory.getNumLiteral(0L,1,0,false), null, null, "RUNTIME-MAJOR-VERSION", false, (byte)2, (byte)0, false, false, false );
	RUNTIME_MINOR_VERSION = Factory.getVarDisplayAcu( RUNTIME_VERSION, 40, 2, false, Factory.getNumLiteral(0L,1,0,false), null, null, "RUNTIME-MINOR-VERSION", false, (byte)2, (byte)0, false, false, false );
	RUNTIME_RELEASE = Factory.getVarDisplayAcu( RUNTIME_VERSION, 42, 2, false, Factory.getNumLiteral(0L,1,0,false), null, null, "RUNTIME-RELEASE", false, (byte)2, (byte)0, false, false, false );
	IS_PLUGIN_FIELD = Factory.getVarAlphanum( SYSTEM_INFORMATION, 44, 1, false, null, null, null, null, false, false );
	IS_PLUGIN = new Level88( "IS-PLUGIN", IS_PLUGIN_FIELD).addInterval( Factory.getStrLiteral("Y"), null);
	SERIAL_NUMBER = Factory.getVarAlphanum( SYSTEM_INFORMATION, 45, 20, false, null, null, null, "SERIAL-NUMBER", false, false );
	HAS_LARGE_FILE_SUPPORT_FIELD = Factory.getVarAlphanum( SYSTEM_INFORMATION, 65, 1, false, null, null, null, null, false, false );
	HAS_LARGE_FILE_SUPPORT = new Level88( "HAS-LARGE-FILE-SUPPORT", HAS_LARGE_FILE_SUPPORT_FIELD).addInterval( Factory.getStrLiteral("Y"), null);
	// Like byte 99 of TERMINAL_ABILITIES, this is an unnamed one-byte item that is not kept. It
	// holds byte 66, between HAS_LARGE_FILE_SUPPORT at 65 and IS_64_BIT at 67.
	Factory.getVarAlphanum( SYSTEM_INFORMATION, 66, 1, false, null, null, null, null, false, false );
	IS_64_BIT_FIELD = Factory.getVarAlphanum( SYSTEM_INFORMATION, 67, 1, false, null, null, null, null, false, false );
	IS_64_BIT = new Level88( "IS-64-BIT", IS_64_BIT_FIELD).addInterval( Factory.getStrLiteral("Y"), null);
}

	/**
	 * A 33-byte record: a 1-byte type at 0, three 8-byte timestamps at 1, 9 and 17, and an 8-byte
	 * size at 25, so 25 + 8 = 33.
	 */
	private byte[] LISTDIR_FILE_INFORMATION_MEM = Factory.getMem( 33 );
	private PicX LISTDIR_FILE_INFORMATION = Factory.getVarAlphanum( LISTDIR_FILE_INFORMATION_MEM, 0, 33,false, null, null, null, "LISTDIR-FILE-INFORMATION", false, false );
	private PicX LISTDIR_FILE_TYPE;
	private Level88 LISTDIR_FILE_TYPE_DIRECTORY;
	private Level88 LISTDIR_FILE_TYPE_REGULAR_FILE;
	private Level88 LISTDIR_FILE_TYPE_UNKNOWN;
	private PicX LISTDIR_FILE_CREATION_TIME;
	private NumericVar LDFC_YEAR;
	private NumericVar LDFC_MONTH;
	private NumericVar LDFC_DAY;
	private NumericVar LDFC_HOUR;
	private NumericVar LDFC_MINUTE;
	private NumericVar LDFC_SECOND;
	private NumericVar LDFC_HUNDRETHS;
	private PicX LISTDIR_FILE_LAST_ACCESS_TIME;
	private NumericVar LDFLA_YEAR;
	private NumericVar LDFLA_MONTH;
	private NumericVar LDFLA_DAY;
	private NumericVar LDFLA_HOUR;
	private NumericVar LDFLA_MINUTE;
	private NumericVar LDFLA_SECOND;
	private NumericVar LDFLA_HUNDRETHS;
	private PicX LISTDIR_FILE_LAST_MODIFICATION_TIME;
	private NumericVar LDFLM_YEAR;
	private NumericVar LDFLM_MONTH;
	private NumericVar LDFLM_DAY;
	private NumericVar LDFLM_HOUR;
	private NumericVar LDFLM_MINUTE;
	private NumericVar LDFLM_SECOND;
	private NumericVar LDFLM_HUNDRETHS;
	private NumericVar LISTDIR_FILE_SIZE;
{
	// The type letter is D for a directory, F for a regular file and U for unknown. Any other byte
	// satisfies none of the three conditions.
	LISTDIR_FILE_TYPE = Factory.getVarAlphanum( LISTDIR_FILE_INFORMATION, 0, 1, false, null, null, null, "LISTDIR-FILE-TYPE", false, false );
	LISTDIR_FILE_TYPE_DIRECTORY = new Level88( "LISTDIR-FILE-TYPE-DIRECTORY", LISTDIR_FILE_TYPE).addInterval( Factory.getStrLiteral("D"), null);
	LISTDIR_FILE_TYPE_REGULAR_FILE = new Level88( "LISTDIR-FILE-TYPE-REGULAR-FILE", LISTDIR_FILE_TYPE).addInterval( Factory.getStrLiteral("F"), null);
	LISTDIR_FILE_TYPE_UNKNOWN = new Level88( "LISTDIR-FILE-TYPE-UNKNOWN", LISTDIR_FILE_TYPE).addInterval( Factory.getStrLiteral("U"), null);
	LISTDIR_FILE_CREATION_TIME = Factory.getVarAlphanum( LISTDIR_FILE_INFORMATION, 1, 8, false, null, null, null, "LISTDIR-FILE-CREATION-TIME", false, false );
	// The offset 1 equals the creation-time group's own start, so the stamp splits as a 2-byte
	// year at 1 to 2, then month, day, hour, minute, second and hundredths one byte each at 3 to
	// 8. The other two stamps follow the same pattern from 9 and from 17.
	LDFC_YEAR = Factory.getVarCompX( LISTDIR_FILE_CREATION_TIME, 1, 2, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LDFC-YEAR", false, (byte)4, (byte)0, false, false, false );
	LDFC_MONTH = Factory.getVarCompX( LISTDIR_FILE_CREATION_TIME, 3, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LDFC-MONTH", false, (byte)2, (byte)0, false, false, false );
	LDFC_DAY = Factory.getVarCompX( LISTDIR_FILE_CREATION_TIME, 4, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LDFC-DAY", false, (byte)2, (byte)0, false, false, false );
	LDFC_HOUR = Factory.getVarCompX( LISTDIR_FILE_CREATION_TIME, 5, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LDFC-HOUR", false, (byte)2, (byte)0, false, false, false );
	LDFC_MINUTE = Factory.getVarCompX( LISTDIR_FILE_CREATION_TIME, 6, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LDFC-MINUTE", false, (byte)2, (byte)0, false, false, false );
	LDFC_SECOND = Factory.getVarCompX( LISTDIR_FILE_CREATION_TIME, 7, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LDFC-SECOND", false, (byte)2, (byte)0, false, false, false );
	LDFC_HUNDRETHS = Factory.getVarCompX( LISTDIR_FILE_CREATION_TIME, 8, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LDFC-HUNDRETHS", false, (byte)2, (byte)0, false, false, false );
	LISTDIR_FILE_LAST_ACCESS_TIME = Factory.getVarAlphanum( LISTDIR_FILE_INFORMATION, 9, 8, false, null, null, null, "LISTDIR-FILE-LAST-ACCESS-TIME", false, false );
	LDFLA_YEAR = Factory.getVarCompX( LISTDIR_FILE_LAST_ACCESS_TIME, 9, 2, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LDFLA-YEAR", false, (byte)4, (byte)0, false, false, false );
	LDFLA_MONTH = Factory.getVarCompX( LISTDIR_FILE_LAST_ACCESS_TIME, 11, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LDFLA-MONTH", false, (byte)2, (byte)0, false, false, false );
	LDFLA_DAY = Factory.getVarCompX( LISTDIR_FILE_LAST_ACCESS_TIME, 12, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LDFLA-DAY", false, (byte)2, (byte)0, false, false, false );
	LDFLA_HOUR = Factory.getVarCompX( LISTDIR_FILE_LAST_ACCESS_TIME, 13, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LDFLA-HOUR", false, (byte)2, (byte)0, false, false, false );
	LDFLA_MINUTE = Factory.getVarCompX( LISTDIR_FILE_LAST_ACCESS_TIME, 14, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LDFLA-MINUTE", false, (byte)2, (byte)0, false, false, false );
	LDFLA_SECOND = Factory.getVarCompX( LISTDIR_FILE_LAST_ACCESS_TIME, 15, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LDFLA-SECOND", false, (byte)2, (byte)0, false, false, false );
	LDFLA_HUNDRETHS = Factory.getVarCompX( LISTDIR_FILE_LAST_ACCESS_TIME, 16, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LDFLA-HUNDRETHS", false, (byte)2, (byte)0, false, false, false );
	LISTDIR_FILE_LAST_MODIFICATION_TIME = Factory.getVarAlphanum( LISTDIR_FILE_INFORMATION, 17, 8, false, null, null, null, "LISTDIR-FILE-LAST-MODIFICATION-TIME", false, false );
	LDFLM_YEAR = Factory.getVarCompX( LISTDIR_FILE_LAST_MODIFICATION_TIME, 17, 2, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LDFLM-YEAR", false, (byte)4, (byte)0, false, false, false );
	LDFLM_MONTH = Factory.getVarCompX( LISTDIR_FILE_LAST_MODIFICATION_TIME, 19, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LDFLM-MONTH", false, (byte)2, (byte)0, false, false, false );
	LDFLM_DAY = Factory.getVarCompX( LISTDIR_FILE_LAST_MODIFICATION_TIME, 20, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LDFLM-DAY", false, (byte)2, (byte)0, false, false, false );
	LDFLM_HOUR = Factory.getVarCompX( LISTDIR_FILE_LAST_MODIFICATION_TIME, 21, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LDFLM-HOUR", false, (byte)2, (byte)0, false, false, false );
	LDFLM_MINUTE = Factory.getVarCompX( LISTDIR_FILE_LAST_MODIFICATION_TIME, 22, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LDFLM-MINUTE", false, (byte)2, (byte)0, false, false, false );
	LDFLM_SECOND = Factory.getVarCompX( LISTDIR_FILE_LAST_MODIFICATION_TIME, 23, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LDFLM-SECOND", false, (byte)2, (byte)0, false, false, false );
	LDFLM_HUNDRETHS = Factory.getVarCompX( LISTDIR_FILE_LAST_MODIFICATION_TIME, 24, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LDFLM-HUNDRETHS", false, (byte)2, (byte)0, false, false, false );
	// Eight binary bytes at 25 to 32, with the largest digit count in this record (19).
	LISTDIR_FILE_SIZE = Factory.getVarCompX( LISTDIR_FILE_INFORMATION, 25, 8, false, Factory.getNumLiteral(0L,1,0,false), null, null, "LISTDIR-FILE-SIZE", false, (byte)19, (byte)0, false, false, false );
}

	/**
	 * A 7-byte record: a format letter at 0, a 5-byte area at 1 to 5 that is read either as a
	 * quality number or as transparency settings, and a client-or-server letter at 6.
	 */
	private byte[] WSAVE_OPTIONS_MEM = Factory.getMem( 7 );
	private PicX WSAVE_OPTIONS = Factory.getVarAlphanum( WSAVE_OPTIONS_MEM, 0, 7,false, null, null, null, "WSAVE-OPTIONS", false, false );
	private PicX WSAVE_FORMAT;
	private Level88 WSAVE_PNG;
	private Level88 WSAVE_BMP;
	private Level88 WSAVE_GIF;
	private Level88 WSAVE_JPG;
	private PicX WSAVE_OTHER;
	private NumericVar WSAVE_QUALITY;
	private PicX WSAVE_TRANSPARENCY;
	private NumericVar NO_TRANSPARENCY_FIELD;
	private Level88 NO_TRANSPARENCY;
	private NumericVar WSAVE_TRANSPARENT_COLOR;
	private PicX WSAVE_CLIENT_SERVER;
	private Level88 WSAVE_SERVER;
	private Level88 WSAVE_CLIENT;
{
	WSAVE_FORMAT = Factory.getVarAlphanum( WSAVE_OPTIONS, 0, 1, false, null, null, null, "WSAVE-FORMAT", false, false );
	// Both P and a space satisfy WSAVE_PNG, so a blank format byte counts as PNG. WSAVE_SERVER
	// treats a blank byte the same way further down.
	WSAVE_PNG = new Level88( "WSAVE-PNG", WSAVE_FORMAT).addInterval( Factory.getStrLiteral("P"), null).addInterval( Factory.getStrLiteral(" "), null);
	WSAVE_BMP = new Level88( "WSAVE-BMP", WSAVE_FORMAT).addInterval( Factory.getStrLiteral("B"), null);
	WSAVE_GIF = new Level88( "WSAVE-GIF", WSAVE_FORMAT).addInterval( Factory.getStrLiteral("G"), null);
	WSAVE_JPG = new Level88( "WSAVE-JPG", WSAVE_FORMAT).addInterval( Factory.getStrLiteral("J"), null);
	WSAVE_OTHER = Factory.getVarAlphanum( WSAVE_OPTIONS, 1, 5, false, null, null, null, "WSAVE-OTHER", false, false );
	// Occupies all five bytes of WSAVE_OTHER, starting at the same offset 1.
	WSAVE_QUALITY = Factory.getVarCompX( WSAVE_OTHER, 1, 5, false, Factory.getNumLiteral(0L,1,0,false), null, null, "WSAVE-QUALITY", false, (byte)10, (byte)0, false, false, false );
	WSAVE_TRANSPARENCY = Factory.getVarAlphanum( WSAVE_QUALITY, 1, 5, false, null, null, null, "WSAVE-TRANSPARENCY", false, false );
	// WSAVE_TRANSPARENCY shares WSAVE_QUALITY's five bytes, so writing one view overwrites the
	// other. The flag byte at 1 plus the 4-byte color at 2 to 5 cover the same space as the
	// quality number.
	WSAVE_TRANSPARENCY.setAsRedefines();
	NO_TRANSPARENCY_FIELD = Factory.getVarCompX( WSAVE_TRANSPARENCY, 1, 1, false, null, null, null, null, false, (byte)1, (byte)0, false, false, false );
	// A flag byte of 0 means no transparency, and setting the condition false stores 1.
	NO_TRANSPARENCY = new Level88( "NO-TRANSPARENCY", NO_TRANSPARENCY_FIELD).addInterval( Factory.getNumLiteral(0L,1,0,false), null).setFalseValue(Factory.getNumLiteral(1L,1,0,false));
	WSAVE_TRANSPARENT_COLOR = Factory.getVarCompX( WSAVE_TRANSPARENCY, 2, 4, false, null, null, null, "WSAVE-TRANSPARENT-COLOR", false, (byte)9, (byte)0, false, false, false );
	WSAVE_CLIENT_SERVER = Factory.getVarAlphanum( WSAVE_OPTIONS, 6, 1, false, null, null, null, "WSAVE-CLIENT-SERVER", false, false );
	WSAVE_SERVER = new Level88( "WSAVE-SERVER", WSAVE_CLIENT_SERVER).addInterval( Factory.getStrLiteral("S"), null).addInterval( Factory.getStrLiteral(" "), null);
	WSAVE_CLIENT = new Level88( "WSAVE-CLIENT", WSAVE_CLIENT_SERVER).addInterval( Factory.getStrLiteral("C"), null);
}

	/**
	 * A 16-byte record: four 2-byte screen sizes at 0, 2, 4 and 6, then two 4-byte start positions
	 * at 8 and 12.
	 */
	private byte[] CMONITOR_DATA_MEM = Factory.getMem( 16 );
	private PicX CMONITOR_DATA = Factory.getVarAlphanum( CMONITOR_DATA_MEM, 0, 16,false, null, null, null, "CMONITOR-DATA", false, false );
	private NumericVar CMONITOR_USABLE_SCREEN_HEIGHT;
	private NumericVar CMONITOR_USABLE_SCREEN_WIDTH;
	private NumericVar CMONITOR_PHYSICAL_SCREEN_HEIGHT;
	private NumericVar CMONITOR_PHYSICAL_SCREEN_WIDTH;
	private NumericVar CMONITOR_START_Y;
	private NumericVar CMONITOR_START_X;
{
	CMONITOR_USABLE_SCREEN_HEIGHT = Factory.getVarCompX( CMONITOR_DATA, 0, 2, false, Factory.getNumLiteral(0L,1,0,false), null, null, "CMONITOR-USABLE-SCREEN-HEIGHT", false, (byte)4, (byte)0, false, false, false );
	CMONITOR_USABLE_SCREEN_WIDTH = Factory.getVarCompX( CMONITOR_DATA, 2, 2, false, Factory.getNumLiteral(0L,1,0,false), null, null, "CMONITOR-USABLE-SCREEN-WIDTH", false, (byte)4, (byte)0, false, false, false );
	CMONITOR_PHYSICAL_SCREEN_HEIGHT = Factory.getVarCompX( CMONITOR_DATA, 4, 2, false, Factory.getNumLiteral(0L,1,0,false), null, null, "CMONITOR-PHYSICAL-SCREEN-HEIGHT", false, (byte)4, (byte)0, false, false, false );
	CMONITOR_PHYSICAL_SCREEN_WIDTH = Factory.getVarCompX( CMONITOR_DATA, 6, 2, false, Factory.getNumLiteral(0L,1,0,false), null, null, "CMONITOR-PHYSICAL-SCREEN-WIDTH", false, (byte)4, (byte)0, false, false, false );
	CMONITOR_START_Y = Factory.getVarCompN( CMONITOR_DATA, 8, 4, false, Factory.getNumLiteral(0L,1,0,false), null, null, "CMONITOR-START-Y", false, (byte)10, (byte)0, true, false, false );
	CMONITOR_START_X = Factory.getVarCompN( CMONITOR_DATA, 12, 4, false, Factory.getNumLiteral(0L,1,0,false), null, null, "CMONITOR-START-X", false, (byte)10, (byte)0, true, false, false );
}

	/**
	 * Passed by reference to NOTIFPROG together with NOTIF_TEXT. It has 15 bytes: the position
	 * digit at 0, five-digit before-time and delay at 1 and 6, and a 4-byte bitmap handle at 11,
	 * ending at 11 + 4 = 15.
	 */
	private byte[] NOTIFPROG_LNK_MEM = Factory.getMem( 15 );
	private PicX NOTIFPROG_LNK = Factory.getVarAlphanum( NOTIFPROG_LNK_MEM, 0, 15,false, null, null, null, "NOTIFPROG-LNK", false, false );
	private NumericVar NOTIF_POSITION;
	private Level88 NOTIF_TOP_RIGHT;
	private Level88 NOTIF_BOTTOM_RIGHT;
	private Level88 NOTIF_TOP_LEFT;
	private Level88 NOTIF_BOTTOM_LEFT;
	private NumericVar NOTIF_BEFORE_TIME;
	private NumericVar NOTIF_DELAY;
	private NumericVar NOTIF_BMP_HANDLE;
{
	NOTIF_POSITION = Factory.getVarDisplayAcu( NOTIFPROG_LNK, 0, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, "NOTIF-POSITION", false, (byte)1, (byte)0, false, false, false );
	// The four corner conditions cover the values 1 to 4. DISPLAY_NOTIFICATION only ever stores 1
	// or 2.
	NOTIF_TOP_RIGHT = new Level88( "NOTIF-TOP-RIGHT", NOTIF_POSITION).addInterval( Factory.getNumLiteral(1L,1,0,false), null);
	NOTIF_BOTTOM_RIGHT = new Level88( "NOTIF-BOTTOM-RIGHT", NOTIF_POSITION).addInterval( Factory.getNumLiteral(2L,1,0,false), null);
	NOTIF_TOP_LEFT = new Level88( "NOTIF-TOP-LEFT", NOTIF_POSITION).addInterval( Factory.getNumLiteral(3L,1,0,false), null);
	NOTIF_BOTTOM_LEFT = new Level88( "NOTIF-BOTTOM-LEFT", NOTIF_POSITION).addInterval( Factory.getNumLiteral(4L,1,0,false), null);
	NOTIF_BEFORE_TIME = Factory.getVarDisplayAcu( NOTIFPROG_LNK, 1, 5, false, Factory.getNumLiteral(0L,1,0,false), null, null, "NOTIF-BEFORE-TIME", false, (byte)5, (byte)0, false, false, false );
	NOTIF_DELAY = Factory.getVarDisplayAcu( NOTIFPROG_LNK, 6, 5, false, Factory.getNumLiteral(0L,1,0,false), null, null, "NOTIF-DELAY", false, (byte)5, (byte)0, false, false, false );
	NOTIF_BMP_HANDLE = Factory.getVarBinary( NOTIFPROG_LNK, 11, 4, false, Factory.getNumLiteral(0L,1,0,false), null, null, "NOTIF-BMP-HANDLE", false, (byte)9, (byte)0, true, false, false, false );
}

	/**
	 * NOTIF_TEXT and the help strings below are any-length items that start from a zero-byte
	 * buffer. Their size comes from whatever is last moved or strung into them, not from a fixed
	 * layout.
	 */
	private byte[] NOTIF_TEXT_MEM = Factory.getMem( 0 );
	private PicX NOTIF_TEXT = Factory.getVarXAnyLength( NOTIF_TEXT_MEM, 0, 0,false, null, null, null, "NOTIF-TEXT", false, false );

	private byte[] HELP_MESSAGE_MEM = Factory.getMem( 0 );
	/**
	 * FORMAT_HTML writes this item and DISPLAY_HINT reads it, which is why SHOW_HELP_ROUTINE
	 * performs FORMAT_HTML first.
	 */
	private PicX HELP_MESSAGE = Factory.getVarXAnyLength( HELP_MESSAGE_MEM, 0, 0,false, null, null, null, "HELP-MESSAGE", false, false );

	private byte[] HELP_PART_1_MEM = Factory.getMem( 0 );
	/**
	 * HELP_PART_1..4 are written only by MAIN's topic branches. Each branch sets two, three or
	 * four of them, and the remaining parts are left as they were.
	 */
	private PicX HELP_PART_1 = Factory.getVarXAnyLength( HELP_PART_1_MEM, 0, 0,false, null, null, null, "HELP-PART-1", false, false );

	private byte[] HELP_PART_2_MEM = Factory.getMem( 0 );
	private PicX HELP_PART_2 = Factory.getVarXAnyLength( HELP_PART_2_MEM, 0, 0,false, null, null, null, "HELP-PART-2", false, false );

	private byte[] HELP_PART_3_MEM = Factory.getMem( 0 );
	private PicX HELP_PART_3 = Factory.getVarXAnyLength( HELP_PART_3_MEM, 0, 0,false, null, null, null, "HELP-PART-3", false, false );

	private byte[] HELP_PART_4_MEM = Factory.getMem( 0 );
	private PicX HELP_PART_4 = Factory.getVarXAnyLength( HELP_PART_4_MEM, 0, 0,false, null, null, null, "HELP-PART-4", false, false );

	/**
	 * Bound to named shared memory instead of a private buffer. This class only reads the handle,
	 * copying it into NOTIF_BMP_HANDLE.
	 */
	private byte[] H_NOTIFICON_MEM = Factory.getSharedMem( "H_NOTIFICON", 4 );
	private NumericVar H_NOTIFICON = Factory.getVarBinary( H_NOTIFICON_MEM, 0, 4, true, null, null, null, "H-NOTIFICON", false, (byte)9, (byte)0, true, false, false, false );

	private byte[] H_NOTIF_MEM = Factory.getMem( 4 );
	private NumericVar H_NOTIF = Factory.getVarObject( H_NOTIF_MEM, 0, 4, false, Factory.getNumLiteral(0L,1,0,false), null, null, "H-NOTIF", false, (byte)10, (byte)0, false, false, false );

	private byte[] SHOW_HELP_FIELD_MEM = Factory.getMem( 1 );
	/**
	 * A single digit that starts at 0. MAIN sets it to 1 before choosing a topic and back to 0
	 * when no topic matches. SHOW_HELP is true only at 1.
	 */
	private NumericVar SHOW_HELP_FIELD = Factory.getVarDisplayAcu( SHOW_HELP_FIELD_MEM, 0, 1, false, Factory.getNumLiteral(0L,1,0,false), null, null, null, false, (byte)1, (byte)0, false, false, false );
	private Level88 SHOW_HELP = new Level88( "SHOW-HELP", SHOW_HELP_FIELD).addInterval( Factory.getNumLiteral(1L,1,0,false), null).setFalseValue(Factory.getNumLiteral(0L,1,0,false));

	/**
	 * Starts with no memory of its own. call links EVENT_DATA to the caller's first argument, so
	 * all the EVENT_ items read the caller's bytes in place.
	 */
	public byte[] EVENT_DATA$0 = null;
	/**
	 * A 25-byte record: type 4 bytes at 0, window and control handles 4 each at 4 and 8, control
	 * id 2 at 12, EVENT_DATA_1 2 at 14, EVENT_DATA_2 8 at 16, and one action byte at 24.
	 */
	public PicX EVENT_DATA = Factory.getVarAlphanum( EVENT_DATA$0, 0, 25, false, null, null, null, "EVENT-DATA", false, false );
	public NumericVar EVENT_TYPE = Factory.getVarCompX( EVENT_DATA, 0, 4, false, null, null, null, "EVENT-TYPE", false, (byte)9, (byte)0, false, false, false );
	public NumericVar EVENT_WINDOW_HANDLE = Factory.getVarObject( EVENT_DATA, 4, 4, false, null, null, null, "EVENT-WINDOW-HANDLE", false, (byte)10, (byte)0, false, false, false );
	public NumericVar EVENT_CONTROL_HANDLE = Factory.getVarObject( EVENT_DATA, 8, 4, false, null, null, null, "EVENT-CONTROL-HANDLE", false, (byte)10, (byte)0, false, false, false );
	public NumericVar EVENT_CONTROL_ID = Factory.getVarCompX( EVENT_DATA, 12, 2, false, null, null, null, "EVENT-CONTROL-ID", false, (byte)4, (byte)0, false, false, false );
	public NumericVar EVENT_DATA_1 = Factory.getVarCompN( EVENT_DATA, 14, 2, false, null, null, null, "EVENT-DATA-1", false, (byte)5, (byte)0, true, false, false );
	/**
	 * MAIN reads only this item to decide which help topic to show.
	 */
	public NumericVar EVENT_DATA_2 = Factory.getVarCompN( EVENT_DATA, 16, 8, false, null, null, null, "EVENT-DATA-2", false, (byte)18, (byte)0, true, false, false );
	public NumericVar EVENT_ACTION = Factory.getVarCompX( EVENT_DATA, 24, 1, false, null, null, null, "EVENT-ACTION", false, (byte)2, (byte)0, false, false, false );

{
	// Runs last among the instance initializers. It builds RETURN_CODE as an 8-byte binary
	// starting at 0, with RETURN_UNSIGNED over the same bytes.
	RETURN_CODE_MEM = Factory.getMem( 8 );
	RETURN_CODE = Factory.getVarBinary( RETURN_CODE_MEM, 0, 8, false, Factory.getNumLiteral(0L,1,0,false), null, null, "RETURN-CODE", false, (byte)18, (byte)0, true, false, false );
	// setAsRedefines marks RETURN_UNSIGNED as a second view of RETURN_CODE's eight bytes, so both
	// always hold the same bits.
	RETURN_UNSIGNED = Factory.getVarBinary( RETURN_CODE, 0, 8, false, Factory.getNumLiteral(0L,1,0,false), null, null, "RETURN-UNSIGNED", false, (byte)18, (byte)0, false, false, false );
	RETURN_UNSIGNED.setAsRedefines();
	TRANSACTION_STATUS_MEM = Factory.getMem( 2 );
	TRANSACTION_STATUS = Factory.getVarAlphanumPrv( TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false );
}

	/**
	 * Program entry used by main and by other callers. It links the event record, runs the
	 * paragraphs from MAIN through FORMAT_HTML, and returns either a goback value or RETURN_CODE.
	 */
	@Override
	public Object call(Object[] arguments) {
		Version.checkVersion(this);
		// A null or empty argument array takes case 0 and links nothing. With any other count,
		// only the first argument is linked, and extra arguments are ignored.
		switch (arguments == null ? 0 : arguments.length) {
			case 0:
				break;
			default:
				{
					// The first argument must be a CobolVar; any other type fails here with a
					// ClassCastException before the debugger is notified.
					EVENT_DATA.link((CobolVar) arguments[0]);
					break;
				}
		}
		try {
			// Paired with Debugger.exitProgram in finally, so the exit is reported even when a
			// paragraph throws.
			Debugger.enterProgram("/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", this);
			// Requests paragraphs 1 to 6. Because MAIN ends by throwing GobackException, the
			// fall-through into paragraphs 2 to 6 does not happen. They run only through MAIN's
			// own perform(2, 2) when a topic matched.
			perform(1, 6);
		} catch (GobackException goback) {
			// A non-null goback value is returned instead of RETURN_CODE. A null value falls
			// through to the return after finally.
			if (goback.getReturnValue() != null) {
				return goback.getReturnValue();
			}
		} finally {
			Debugger.exitProgram();
			finalize();
		}
		// Returns the RETURN_CODE object itself. It holds the result of the last Factory.call a
		// paragraph made, or its initial 0 when no external call ran.
		return RETURN_CODE;
	}

	// runs the paragraphs from the first number on, falling through until the last one has run
	public void perform(int paragraph, int lastParagraph) {
		// A nonzero value keeps the loop going. The switch below and the two catch blocks are the
		// only places that clear it.
		int running = 1;
		while (running != 0) {
			try {
				// Cases fall through, so a start paragraph keeps running the following paragraphs
				// until the one equal to lastParagraph. For example, perform(2, 2) runs
				// SHOW_HELP_ROUTINE and stops, while perform(1, 6) would run all six. A
				// paragraph's return value overwrites paragraph but does not change which case
				// runs next.
				switch (paragraph) {
					case 1:
						paragraph = MAIN();
						if (lastParagraph == 1) {
							running = 0;
							continue;
						}
					case 2:
						paragraph = SHOW_HELP_ROUTINE();
						if (lastParagraph == 2) {
							running = 0;
							continue;
						}
					case 3:
						paragraph = DISPLAY_HINT();
						if (lastParagraph == 3) {
							running = 0;
							continue;
						}
					case 4:
						paragraph = DISPLAY_NOTIFICATION();
						if (lastParagraph == 4) {
							running = 0;
							continue;
						}
					case 5:
						paragraph = CALCULATE_HELP_POSITION();
						if (lastParagraph == 5) {
							running = 0;
							continue;
						}
					case 6:
						paragraph = FORMAT_HTML();
						if (lastParagraph == 6) {
							running = 0;
							continue;
						}
						// After paragraph 6 there is nothing left to fall into, so the switch ends
						// here. A start value outside 1 to 6 goes to default and runs nothing.
						break;
					default:
						break;
				}
				// Reached when lastParagraph is never matched on the way down, for example
				// perform(3, 2). The paragraphs from the start value to 6 run once, and then the
				// loop ends.
				running = 0;
			} catch (GotoException jump) {
				// A jump restarts the switch at the paragraph number the exception carries, with
				// lastParagraph unchanged.
				paragraph = jump.parNum;
			} catch (ExitSectionException exit) {
				// Leaving the section ends this perform only. Control returns to whoever called
				// perform.
				running = 0;
			}
		}
	}

	/**
	 * Picks help text from EVENT_DATA_2 and shows it when the value is a known topic. It then ends
	 * the program with a goback, so the return below is reached only if that statement is skipped.
	 */
	private final int MAIN() throws GotoException {
		// Every paragraph begins with enterParExt, passing its name and the same number perform
		// uses for it (1 here), and ends with exitPar.
		Debugger.enterParExt(34, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0, "MAIN", 1, HELPPRG.class, this, null, null, false);
		if (Debugger.statementExt(35, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
			// Setting the flag to 1 before the comparisons means only the final else branch has to
			// clear it. Every matched topic leaves it at 1.
			SHOW_HELP_FIELD.set(1L);
		}
		// Each statement runs only when Debugger.statementExt returns true for it. This guard
		// wraps every statement in the paragraphs below.
		if (Debugger.statementExt(36, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
			// Each branch compares EVENT_DATA_2's numeric value with one literal through
			// compareTo. The values are tried in order from 1 to 23, and the first match wins.
			if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(1L, 1, 0, false).theValue) == 0) {
				if (Debugger.statementExt(38, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("NUMERIC Style").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(39, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("With this style the entry-field accept ").moveTo(HELP_PART_2);
				}
				if (Debugger.statementExt(40, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("only digits and sign symbols").moveTo(HELP_PART_3);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(2L, 1, 0, false).theValue) == 0) {
				if (Debugger.statementExt(42, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("NO-BOX style").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(43, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("With this style the entry-field does not").moveTo(HELP_PART_2);
				}
				if (Debugger.statementExt(44, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("have borders").moveTo(HELP_PART_3);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(3L, 1, 0, false).theValue) == 0) {
				if (Debugger.statementExt(46, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("BOXED style").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(47, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("With this style the entry-field has").moveTo(HELP_PART_2);
				}
				if (Debugger.statementExt(48, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("a boxed border").moveTo(HELP_PART_3);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(4L, 1, 0, false).theValue) == 0) {
				if (Debugger.statementExt(50, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("3-D style").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(51, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("With this style the entry-field has").moveTo(HELP_PART_2);
				}
				if (Debugger.statementExt(52, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("a 3-D border").moveTo(HELP_PART_3);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(5L, 1, 0, false).theValue) == 0) {
				if (Debugger.statementExt(54, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("BORDER-COLOR style").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(55, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("With this style you can set a custom ").moveTo(HELP_PART_2);
				}
				if (Debugger.statementExt(56, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("color for the borders").moveTo(HELP_PART_3);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(6L, 1, 0, false).theValue) == 0) {
				if (Debugger.statementExt(58, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("BORDER-WIDTH style").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(59, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("With this style a custom size can be ").moveTo(HELP_PART_2);
				}
				if (Debugger.statementExt(60, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("set for the width of each border").moveTo(HELP_PART_3);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(7L, 1, 0, false).theValue) == 0) {
				if (Debugger.statementExt(62, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("MAX-TEXT style").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(63, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("With this style you can set the maximum").moveTo(HELP_PART_2);
				}
				if (Debugger.statementExt(64, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("number of characters you can type").moveTo(HELP_PART_3);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(8L, 1, 0, false).theValue) == 0) {
				if (Debugger.statementExt(66, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("AUTO style").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(67, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("With this style the focus moves ").moveTo(HELP_PART_2);
				}
				if (Debugger.statementExt(68, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					// Topics 8, 11, 14 and 15 are the only ones that write HELP_PART_4. Every
					// other topic leaves that part as it was.
					Factory.getStrLiteral("automatically to the next field when the maximun").moveTo(HELP_PART_3);
				}
				if (Debugger.statementExt(69, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("number of characters allowed is reached").moveTo(HELP_PART_4);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(9L, 1, 0, false).theValue) == 0) {
				if (Debugger.statementExt(71, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("LOWER style").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(72, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("With this style all characters are ").moveTo(HELP_PART_2);
				}
				if (Debugger.statementExt(73, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("converted into lower-case").moveTo(HELP_PART_3);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(10L, 2, 0, false).theValue) == 0) {
				if (Debugger.statementExt(75, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("UPPER style").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(76, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("With this style all characters are ").moveTo(HELP_PART_2);
				}
				if (Debugger.statementExt(77, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("converted into upper-case").moveTo(HELP_PART_3);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(11L, 2, 0, false).theValue) == 0) {
				if (Debugger.statementExt(79, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("NO-AUTOSEL style").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(80, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("With this style the content is not ").moveTo(HELP_PART_2);
				}
				if (Debugger.statementExt(81, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("automatically selected when the control ").moveTo(HELP_PART_3);
				}
				if (Debugger.statementExt(82, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("focuses using the keyboard").moveTo(HELP_PART_4);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(12L, 2, 0, false).theValue) == 0) {
				if (Debugger.statementExt(84, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("READ-ONLY style").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(85, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("With this style the content of the field ").moveTo(HELP_PART_2);
				}
				if (Debugger.statementExt(86, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("is read only").moveTo(HELP_PART_3);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(13L, 2, 0, false).theValue) == 0) {
				if (Debugger.statementExt(88, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("SECURE style").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(89, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("With this style asterisks are displayed ").moveTo(HELP_PART_2);
				}
				if (Debugger.statementExt(90, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("instead of the clear text").moveTo(HELP_PART_3);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(14L, 2, 0, false).theValue) == 0) {
				if (Debugger.statementExt(92, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("SPINNER style").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(93, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("With this style arrow buttons are added ").moveTo(HELP_PART_2);
				}
				if (Debugger.statementExt(94, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("on the right for easy number picking").moveTo(HELP_PART_3);
				}
				if (Debugger.statementExt(95, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("It works only on numeric fields").moveTo(HELP_PART_4);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(15L, 2, 0, false).theValue) == 0) {
				if (Debugger.statementExt(97, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("AUTO-DECIMAL style").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(98, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("With this style when the field loses ").moveTo(HELP_PART_2);
				}
				if (Debugger.statementExt(99, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("focus the decimal digits are automatically ").moveTo(HELP_PART_3);
				}
				if (Debugger.statementExt(100, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("added. It works only on numeric fields").moveTo(HELP_PART_4);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(16L, 2, 0, false).theValue) == 0) {
				if (Debugger.statementExt(102, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("BITMAP style").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(103, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("With this style you can add images ").moveTo(HELP_PART_2);
				}
				if (Debugger.statementExt(104, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("inside the entry-field").moveTo(HELP_PART_3);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(17L, 2, 0, false).theValue) == 0) {
				if (Debugger.statementExt(106, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("MULTILINE style").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(107, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("With this style the contents of the entry-field").moveTo(HELP_PART_2);
				}
				if (Debugger.statementExt(108, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("can span more than one row").moveTo(HELP_PART_3);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(18L, 2, 0, false).theValue) == 0) {
				// Topics 18 to 20 set only two parts, so HELP_PART_3 and HELP_PART_4 keep their
				// earlier contents.
				if (Debugger.statementExt(110, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("Alignment LEFT").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(111, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("The content is aligned to the left").moveTo(HELP_PART_2);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(19L, 2, 0, false).theValue) == 0) {
				if (Debugger.statementExt(113, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("Alignment CENTER").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(114, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("The content is aligned to the center").moveTo(HELP_PART_2);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(20L, 2, 0, false).theValue) == 0) {
				if (Debugger.statementExt(116, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("Alignment RIGHT").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(117, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("The content is aligned to the right").moveTo(HELP_PART_2);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(21L, 2, 0, false).theValue) == 0) {
				if (Debugger.statementExt(119, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("PROPOSAL style").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(120, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("With this style the content can be picked ").moveTo(HELP_PART_2);
				}
				if (Debugger.statementExt(121, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("from a filterable list of items").moveTo(HELP_PART_3);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(22L, 2, 0, false).theValue) == 0) {
				if (Debugger.statementExt(123, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("PLACEHOLDER style").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(124, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("With this style when the field is empty a hint").moveTo(HELP_PART_2);
				}
				if (Debugger.statementExt(125, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("string is displayed inside the control").moveTo(HELP_PART_3);
				}
			} else if (EVENT_DATA_2.num().compareTo(Factory.getNumLiteral(23L, 2, 0, false).theValue) == 0) {
				if (Debugger.statementExt(127, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("SPELL-CHECKING style").moveTo(HELP_PART_1);
				}
				if (Debugger.statementExt(128, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("With this style the spell-checking ").moveTo(HELP_PART_2);
				}
				if (Debugger.statementExt(129, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					Factory.getStrLiteral("feature is activated").moveTo(HELP_PART_3);
				}
			} else if (Debugger.statementExt(131, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
				SHOW_HELP_FIELD.set(0L);
			}
		}
		// The && chain short-circuits: the flag is tested only if statement 134 runs, and
		// outlinePerformExt is asked only when the flag holds 1. Only then does SHOW_HELP_ROUTINE
		// run.
		if (Debugger.statementExt(134, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)
				&& SHOW_HELP_FIELD.tolong() == Factory.getNumLiteral(1L, 1, 0, false).theValue.lnUnscValue
				&& Debugger.outlinePerformExt(135, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0, 2)) {
			perform(2, 2);
		}
		if (Debugger.statementExt(137, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
			// The goback ends the whole call here. call catches it, and because this goback
			// carries no value, call returns RETURN_CODE.
			throw GobackException.go;
		}
		Debugger.exitPar();
		return 0;
	}

	/**
	 * Runs the three display steps in a fixed order: FORMAT_HTML fills HELP_MESSAGE, DISPLAY_HINT
	 * shows it, and DISPLAY_NOTIFICATION builds and sends its own text. Swapping the first two
	 * would show the previous contents of HELP_MESSAGE.
	 */
	private final int SHOW_HELP_ROUTINE() throws GotoException {
		Debugger.enterParExt(139, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0, "SHOW-HELP-ROUTINE", 2, HELPPRG.class, this, null, null, false);
		if (Debugger.outlinePerformExt(140, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0, 6)) {
			perform(6, 6);
		}
		if (Debugger.outlinePerformExt(141, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0, 3)) {
			perform(3, 3);
		}
		if (Debugger.outlinePerformExt(142, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0, 4)) {
			perform(4, 4);
		}
		Debugger.exitPar();
		return 0;
	}

	/**
	 * Performs CALCULATE_HELP_POSITION first, so the mouse position is read and shifted just
	 * before it is handed to w$hint.
	 */
	private final int DISPLAY_HINT() throws GotoException {
		Debugger.enterParExt(144, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0, "DISPLAY-HINT", 3, HELPPRG.class, this, null, null, false);
		if (Debugger.outlinePerformExt(145, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0, 5)) {
			perform(5, 5);
		}
		if (Debugger.statementExt(146, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
			Debugger.isIscobolDebugger("W$HINT");
			try {
				// The arguments are the message, then the column, then the row, all by reference,
				// and the number 6000 by value. The returned value overwrites RETURN_CODE.
				RETURN_CODE.set(Factory.call("w$hint", null,
						new Object[]{HELP_MESSAGE.byRef(), MOUSE_COL_EX.byRef(), MOUSE_ROW_EX.byRef(),
						Factory.getNumLiteral(6000L, 4, 0, false).byVal()}));
			} catch (CallOverflowException overflow) {
				// A call overflow is rethrown wrapped in WrapperException. It passes unchanged
				// through perform and call, and main's catch-all turns it into exit code 255.
				throw new WrapperException(overflow);
			}
		}
		Debugger.exitPar();
		return 0;
	}

	/**
	 * Chooses a screen corner from the operating-system name, fills NOTIFPROG_LNK, builds
	 * NOTIF_TEXT as separate HTML blocks joined by line feeds, and calls NOTIFPROG with both
	 * items.
	 */
	private final int DISPLAY_NOTIFICATION() throws GotoException {
		Debugger.enterParExt(152, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0, "DISPLAY-NOTIFICATION", 4, HELPPRG.class, this, null, null, false);
		if (Debugger.statementExt(153, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
			// A name other than Mac OS and Mac OS X gives position 2 (NOTIF_BOTTOM_RIGHT). Either
			// of those two names gives position 1 (NOTIF_TOP_RIGHT).
			if (OPERATING_SYSTEM.compareTo(Factory.getStrLiteral("Mac OS")) != 0
					&& OPERATING_SYSTEM.compareTo(Factory.getStrLiteral("Mac OS X")) != 0) {
				if (Debugger.statementExt(156, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
					NOTIF_POSITION.set(2L);
				}
			} else if (Debugger.statementExt(154, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
				NOTIF_POSITION.set(1L);
			}
		}
		if (Debugger.statementExt(158, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
			// These two statements and the handle move below refill the linkage record on every
			// call, so NOTIFPROG never sees values left over from a previous call.
			NOTIF_BEFORE_TIME.set(300L);
		}
		if (Debugger.statementExt(159, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
			NOTIF_DELAY.setZero();
		}
		if (Debugger.statementExt(160, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
			// Copies the handle that sits in shared memory into the 4-byte handle slot at offset
			// 11 of the linkage record.
			H_NOTIFICON.moveTo(NOTIF_BMP_HANDLE);
		}
		if (Debugger.statementExt(162, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
			// The text is reset first because the appends below use NOTIF_TEXT as their own first
			// piece. Without the reset, text from an earlier call would remain.
			NOTIF_TEXT.defaultInitialize();
		}
		if (Debugger.statementExt(164, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
			// Joins the pieces in order. For topic 2 this gives "<HTML><b>NO-BOX
			// style</b></HTML>", a line feed (byte 10), then "<HTML><i>With this style the
			// entry-field does not</i></HTML>". All three arrays hold one entry per piece, so
			// adding a piece means extending each of them.
			NOTIF_TEXT.stringByte(new CobolVar[]{Factory.getStrLiteral("<HTML><b>"), HELP_PART_1,
					Factory.getStrLiteral("</b></HTML>"), Factory.getStrLiteral(new byte[]{10}),
					Factory.getStrLiteral("<HTML><i>"), HELP_PART_2, Factory.getStrLiteral("</i></HTML>")},
					new CobolVar[]{null, null, null, null, null, null, null},
					new boolean[]{false, false, false, false, false, false, false}, null, false);
		}
		// HELP_PART_3 is appended only when it is not all spaces. The current NOTIF_TEXT is the
		// first piece, so the STRING adds a line feed and the italic block to the end. For topic
		// 2, "have borders" becomes a third block.
		if (Debugger.statementExt(172, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)
				&& HELP_PART_3.compareTo(Factory.getFigurativeSpace()) != 0
				&& Debugger.statementExt(173, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
			NOTIF_TEXT.stringByte(new CobolVar[]{NOTIF_TEXT, Factory.getStrLiteral(new byte[]{10}),
					Factory.getStrLiteral("<HTML><i>"), HELP_PART_3, Factory.getStrLiteral("</i></HTML>")},
					new CobolVar[]{null, null, null, null, null}, new boolean[]{false, false, false, false, false},
					null, false);
		}
		// Same append for HELP_PART_4, done after part 3, so the blocks always keep the order 1,
		// 2, 3, 4.
		if (Debugger.statementExt(180, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)
				&& HELP_PART_4.compareTo(Factory.getFigurativeSpace()) != 0
				&& Debugger.statementExt(181, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
			NOTIF_TEXT.stringByte(new CobolVar[]{NOTIF_TEXT, Factory.getStrLiteral(new byte[]{10}),
					Factory.getStrLiteral("<HTML><i>"), HELP_PART_4, Factory.getStrLiteral("</i></HTML>")},
					new CobolVar[]{null, null, null, null, null}, new boolean[]{false, false, false, false, false},
					null, false);
		}
		if (Debugger.statementExt(189, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
			Debugger.isIscobolDebugger("NOTIFPROG");
			try {
				// Both items are passed by reference, so NOTIFPROG reads and can change the
				// caller's buffers directly. Its result is stored in RETURN_CODE.
				RETURN_CODE.set(Factory.call("NOTIFPROG", null,
						new CobolVar[]{NOTIFPROG_LNK.byRef(), NOTIF_TEXT.byRef()}));
			} catch (CallOverflowException overflow) {
				throw new WrapperException(overflow);
			}
		}
		Debugger.exitPar();
		return 0;
	}

	/**
	 * Asks W$MOUSE to fill MOUSE_INFO, then moves the extended column and row by one unit each, so
	 * w$hint receives the shifted position.
	 */
	private final int CALCULATE_HELP_POSITION() throws GotoException {
		Debugger.enterParExt(193, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0, "CALCULATE-HELP-POSITION", 5, HELPPRG.class, this, null, null, false);
		if (Debugger.statementExt(194, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
			Debugger.isIscobolDebugger("W$MOUSE");
			try {
				// The literal 1 is passed by value ahead of MOUSE_INFO, which is passed by
				// reference. The whole 23-byte record is overwritten.
				RETURN_CODE.set(Factory.call("W$MOUSE", null,
						new Object[]{Factory.getNumLiteral(1L, 1, 0, false).byVal(), MOUSE_INFO.byRef()}));
			} catch (CallOverflowException overflow) {
				throw new WrapperException(overflow);
			}
		}
		// the hint is placed one cell right and below the mouse pointer
		long offset = 1L;
		if (Debugger.statementExt(196, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
			// Each coordinate gets offset added to its own current value. For example, a column of
			// 12 and a row of 5 from W$MOUSE become 13 and 6.
			MOUSE_COL_EX.set(CobolNum.noo(offset, 0).add(MOUSE_COL_EX.num()), false, false);
			MOUSE_ROW_EX.set(CobolNum.noo(offset, 0).add(MOUSE_ROW_EX.num()), false, false);
		}
		Debugger.exitPar();
		return 0;
	}

	/**
	 * Builds HELP_MESSAGE as one HTML string, with part 1 in bold and parts 2 to 4 in italics,
	 * each on its own line through br tags.
	 */
	private final int FORMAT_HTML() throws GotoException {
		Debugger.enterParExt(199, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0, "FORMAT-HTML", 6, HELPPRG.class, this, null, null, false);
		if (Debugger.statementExt(200, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
			// HELP_MESSAGE is cleared first so that the STRING below writes it from the start
			// instead of mixing with an earlier message.
			HELP_MESSAGE.defaultInitialize();
		}
		if (Debugger.statementExt(201, "/home/builder/workspace/samples/src/cobol/iscontrolset/HELPPRG.cbl", 0)) {
			// All four parts are always included. Unlike DISPLAY_NOTIFICATION, nothing here tests
			// for spaces. Topic 2 gives "<HTML><b>NO-BOX style</b><br><i>With this style the
			// entry-field does not</i><br><i>have borders</i><br><i>", then HELP_PART_4's current
			// contents, then "</i></HTML>".
			HELP_MESSAGE.stringByte(new CobolVar[]{Factory.getStrLiteral("<HTML><b>"), HELP_PART_1,
					Factory.getStrLiteral("</b><br><i>"), HELP_PART_2, Factory.getStrLiteral("</i><br><i>"),
					HELP_PART_3, Factory.getStrLiteral("</i><br><i>"), HELP_PART_4,
					Factory.getStrLiteral("</i></HTML>")},
					new CobolVar[]{null, null, null, null, null, null, null, null, null},
					new boolean[]{false, false, false, false, false, false, false, false, false}, null, false);
		}
		Debugger.exitPar();
		return 0;
	}

	/**
	 * One helper instance is shared by the whole class, created at class load and returned by
	 * get$DebuggerHelper.
	 */
	static final IDebuggerHelper debuggerHelper = new DebuggerHelper();

	public static IDebuggerHelper get$DebuggerHelper() {
		return debuggerHelper;
	}

	static {
		// Runs once when the class is initialized, before main or any call executes.
		Debugger.activeRemoteDebugging();
	}

	/**
	 * Built once at class initialization by appending fixed chunks in order. Because the value is
	 * their concatenation, the order of the chunks is part of the value.
	 */
	public static final String $debugInfos$ = new StringBuilder()
	.append("eJzNW+uPXEdWv/E6znieHo9n/Mju8hQgoD3Tj5meWRBwu291943va++jeyYCothxEm+8drCTzUaAACGBECziIaEFIUCIjyC+wEc+gJCAP4L/hfOqOnW7x9lvKI6299zfr9516tQ5VTXBa4fBa98IguBD+N+PBvjvNfz5MRV/XMWfCNy/n1Txp1T8aRV/RsWfVfG+iocqHqnYU7Gv4kDFExWHKp6q+A0Vf07Fn1fxF1T8RRV/ScWRimMVIxWNilMVZyrGKj5QMVExVTFXsVDxmyqWKtYqNirOVTxX8ULFt1X8ZRV/RcVfVfEdFd9V8aGKj1R8T8X3VfxAxQ9V/JaKH6n4VMVnKj5X8ddUfKHiJyp+quJnKn5Xxc9V/HUVf0PF31Txt1T8bRV/R8XfVfH36JfWxe8r+geK/iGJV/Dnj1T8nop/rOKfkPgV/PlTFf9Mxe+TeBV//lLFv9KK/1rFv9EEf6vi36n49yr+g4r/qOI/aWH/oui/Kvpviv47ia/jz3+o+J8q/heJ1/Dnv1X8HxXx52oaxllgbRAP4G41yxedmUmKTpk3dZzhuuNR5VHbjOKqSMKLzizOcGnwKPKA3bJcltfxJB6HdZxjBTyQ3PTb4zAZN0lYG66lyKtYknGvuAMbk7xMw7ozq9PE9Qdb/b3DD59/+/Hhdx6/+PzdZ58cfuvxs4+ePHt5+NnzFx+9/PjdR48Pn7wc56M8ead31BuUvXdOBu8kT559+t3D9x5/B7hHzx8+f3r48MW7zx59+Pjl4cNut9+lpO+UPVto5+W73/74KbAvXzw65AyY8dknL54/ffn4k0Nsd1FO7z96CEvpSid4PR118gfBlX43uA7ihalgAOCzF2wS0xmH2dgkgPSDGy6BooNgB9DS1OWFgsfBPoDhKC9roeJplpcGqJPgDlCc0mbLM5irBtlhcI3roAZh26Qx110masmaLZ5asGZbQFVjUq+6Dczp14DtjcwkbJK6EwNDVSG4CMss")
	.append("zqYW7AVbAJqyzEsL9YOdxSiu07DoiLZwZgeaqi7zCx4+CyZ5GFHeAx/pxGk4NUlc1dTou0tFtGgYs1bWSZmnnXESG1Diq/1e/2iJry5SUKLOJBe+G7z5Kr5jzilJL7hhk9TmvO6Mcsa9HsOsT+IkoR7veWCULzLpYy/YXlSwRkwHOmHq8QywIyiZsdJU8dumc24HrY1S9iXwgsbtZhvM8szQtO8LHibQ3LqGMUnMpKbCb69QYxgsU1IlBytkGU9nNdXllZnGUQSSlDnwyxTKlXnslymkLfPEtR+4Oi9sgcPgVht3pZ3C8LYYW9RZsLsYgUJ2mqxqigLU30QywgTD9BhW2OBqL2LFRBwmKTVpDusD4Z5NDoauw9NIeB+1iIph6+VXgvzA1p7GVYXrJAJlQAKW3CI1WdPJzIJGf4s//dUgKcKIl8Imf45nYTblydy0eRJTGxrSDZvGjB/QOEqxTWahoc1lsnCUGBo6W3dcCXQWrDOEmwPodBfGa5uRqak7KBDatRXGWdHUBPUsNEpyqBChvrZCQbCBWqDCxxauWrDrSAl9DStD4FDBCej5TNb1fmskcXTCC5wOWtQHWqkQnUkSTmU9H2jdK2zftgxmDDaxoikIPrH9VWgIymJnzikL4Kij3hT61JmleC6V6kOHbtkJq5rSdOZxFeMsIde1s4JtqkswrYj2bGGIzsJ01JRTWCRI9S2FXQzruoxHTc1lDaAjVk9kiVxfdPSzi5+sNMyuL6zGRDJHUEBlirAMa1hN16BbxwDu1TARnTRvKtMpYJoMbEi8AEmVCK/qsG54/7rtoePSmEzJXnCzcqRzI3Bp3K2WM3k0aJpHz8KCl8ptf5bb5EmwM13JAdo2Dosap4AIXjmijw46CzZ5jASRtaMNQF+C0LNgKwSzg7oUixGD5TQKSw+A7XRc5lXlQWgHwrj2ELAD4ljFzrRuj5sKjbRioGFhU+e2FWEWJWCPeFcJkwTagTaWNiau2ANBr7Ga")
	.append("3Va6xloPgcWEUwGsDjstoimsci6lb1ibT6CGG0yR7eaSrqFJgUq2fQaKstp1s52DyroGDBoiKY17nOZzE6zhbEDOATZiEV5UHZ6CcVNWoLJraD/6A6juDmeFX6tQ4RjVqQrWsWvQj1MsxMxh/xEKtgbYAhJS7YMWAROQxllIJrob7Lc4z8vqLZXn/LF+sNsiJmHMXuRyUWnhNoI3V3K0mjHEtarA1f4Zr+/UVBX4UAQcB2/Agp+zw3TGy5v8GZNEFUFD2KaxB3NTVliNbKPAnGJhdZyavOHcZ8H1cRqBA5ZXPAxr+DnN65w6uMFkLLYGVBqBaJQQRj0iBPsz5y6cgJIDUocjNqcRdYuKpTWGqrltv7zVCOsuqydgqBLZSddgxo+oiRtI2NIQRm05YrhIwJye1w7uOhiM2tzB4I55qYtQykeq7yjM0aKgv0JN4rLSSo5dJUnowSfcBYArE5bgMVpiyOnZ6bNdwL2W0seLscwnKvGQVL0LIUs17VSjTj1r0pGn3mfCJB6DeY5snnmYxBHOhc1zRjEBMCMzjUEbMowulIQFieQkzuJqtsL2mZUgZ5mFHiCL+gI+H/hQSh0Hey1KploTgKJgAs9PUW7I5UKTxKtR6pR7abJomTkLblIv2Zu3Wsv8gDRmz+OdEmuCLieYmTBCn3C1hF5wy09wSRF9boP2OirBT1F+0K4C2WmrimMeFZ6qpcwn2vUlZhgcaC6/cC/NKTcec78ixRmEujjXEE8t4qieuTVnk+CeSf2r526h4m6lfJfVxeONx/Yca84L2OraefuspY5tVTyAWBjbRoZKYViJtBoK6DdsP0qcsAYRQTuWUkMeYlzpERsP5c58jiyI5Xq275qPbIXyXZ93tkT5HvePeTYoSvb9ismqKDfgeZmWcdQpwTGs86U+obu7t5LEG48enRXw4K5oLe7jpD6LEWgQREwQl4bzeKo2ZECu8B1JY0nd2Wwq9Ir3JZUNpVkpvSRdV5BLcklB")
	.append("PdekosynYDmrzpI6odd8V9KwL8rh/koyWXOQrI5rDHWXExzzugrPPTPMzIm/Gis8o1FO1lxJx3Tk5ywvl74dWDUHsO+21QoM12VpWmoJa5N76i+r1aJw17g82VJpveCrq9bCC5Y0ZZ/b9oVpBjx6b42WNjE0Brtk4cnR863pkLw9WS9Mt7SSeVkvzPOBgpKyXoQ8j2uPG3BGCG9WSkX1460F/KMYfKbIo6TCyFxGinWSbdLpApNS4zS6rMZjHgbJOYkTvyeoY2tUq7XF7AD0LJoXHirbCy0aNAImBTvp8YNg3XqdDZ8ebTgvtJCzPAEKsDHsxW4J4s4rBi5Xk0U5H2AIUBoCTiC6YAAUzYxr9Mg5FnMwOUAch4izixaPDJxEXzeEQGunOGzCrgtlic6yo3ouyyyODI8YH2Ts2E7BeohBJeQo49YSrEUdu6JwbSh+4npKa4aPM+yQsffDwb9NRorAAZTtO+xeFtSWgUcfp+D9yWGIg8NzhbsQTtlhhjCxNHL8cXcpMUbRdZFncnoCS4G3jbBGQwhV38LCQB2GtKedkrMJAapLBT7ApWlg4jmNSYv64tIkoMzTMqpgcunMbZKDilBstWVhC4HTaaFFGRaF4VPVdTDmpSznK0cR5oNvDSmOjoI1hvB8/AgCM5uhvOiMLng7CNPgymQS7E3LSdkZJWH2gPSZOsbHhTeIsqEUOhp8XrhLONlZa5H4wJDLkr0NR/uBuZCzwh2iTDUOC+NgcNQYxp44FFw0rjgcOQzCMcIwzvdiO2BOpZk46LBduxxnkoNw3CWJuYYdQy+EuGoWQ7xv62GuK93j6FkKZKonHWRqqcx+i6SDBCVhGXkkR/TKHmOHZymfy4I7jqrwJiHgRjZpVqGd4kw2ZuwGB8sJ2GMh/bhHHK+h1bwDVIcW77KeBnek2OJiOSMv7b0WLxl57XJWMNHRalY8Adlr8ZLVHoLAoFc0AmwM+XjrCFsKMB4v4yWCR3WDr/sUHQVB")
	.append("1NZK0wt+mNKkTVLHxatSDVAZIBXOjI+fSuU8xB7lBgJJXAQ+hQOxn1SvbLRPvarRlOYHNXq/nr+yEp96VSWU5gdVAktrPEs6s7yM386zWo6A9hidm7KOx5DHXbPcWiLsRUUPhxgZCKunmd5suAoYl3JIGRTlQuTYzSfq3B67tUrnOxzRua16XiTh2EiscIvdcPg9I+9qCIkg5LeJKGbAHjqEtqbLcvWD9XqexeCvxglb6pv0zTu0Pcimqw7CaSuk8y736aWCTYPgIsTdmryFLQbsZoz+wn4L8rIPpZIyz3kAd+o5Hu6j7iZhIcdSWwJyZEht221B4oHAXiiw2yd4SAizp8FdVwkYslEellyircSdGHaxawSN8oTTQFHL1o6QL7J2ywk8a7eDh0VoyeQWl5trQbkeBL/AIbA3zXlu7rUxOZfsjMNKDifpMBnwClYIHQrx8b7A+QSCfHDv+JprT9GqGTmiF2wrQXewdHeuWD0rTchHg15KGZtj1wbA8ES1zBNSBq8AuVFBPfAa3GQPMj7xPgvWYXpNghc+PDpb/J3kC1PKDcgmQ2UYV+JlwNrEGByv7MMozxK+p9206FtNWvCUR+F80rmAf2ka8QBtCCRAV9LMZmlaVbMZZdvwIL5rbZXjpR1IdoSRZm/ag3h1tNJ42YeSPYrSVLKfSnaGaIj2W2lcdnazr7u2in+9M0JtLDNwW0Ap8zK4QbHckP7rka1aqzK8Ws/GfN+EX6F8dplM8pzPctfxKwOHNC/E0B0sbMgexWGSw0qGSZBT9tvLnH+x+tVlEq9nLETDvJLim43xH2sMgjuXlZHEmRy/L7N48VXTiXhJE7Hadhs5DVc572Zhf5lL80hMyEqLyA+EGgO+wF8pVLhBcG+Vc2EEDv3XVnkLjMLSbjtjGOIHePU+Ai/BmlMHmiiu5UbLQinfY/Q9KC8Mb6rbDirKWKz9bbCzET7gwAGpZ7C3gV1qan4w8UNt0qCXbhMsTMV7775L")
	.append("ZHmhel5+ymJ5KkwS9b0WUCKXgJq8VAJmcglMKG9WtAWWF+pkuQeWd80h3VgHk+nrwxZ+6zECvzOJNYSL2C9h/6JNoAfCrl0bB99gRg16HQIe2VqujhK5o3p9itdhNBpXxxchz9ZX2EAeB2/gCxzwgSR/ybZ1GLy+mMU1KxOYifJBZ1qGbFI2RryNUQVsSDYF4prknYFgVCXH6OsClXL/DFuyILYRHJxfuzB4mSfhuC2cGyRvC0bjB9MSzAt3mP2lTQUbez/pEtqm4e2CS0hts776hkWxedfI8EE0bkHbQiTwZkRbUPKtZ4+OlxzMrbWXnrsW1qFE6hRfGGhBOqzXsEP4kGCJ5F4ge4xx2xIr3eGrzptLJPeKD8APljjt3IAuU7ctLxOB+OklzbGd5NvbLdozoCK8XfSvbtcnJeXCovTGdkPQGRTlrvTQKlEpTRaZkqzzGp0v4JhvMDUC2J5Rc18lD5i4Gtx8OpzD8UOP1ptXrH4doGP4r++rAbVgExWSmjyk9xjk6LQ7apP0ObYrm8xkczxYycCiW4dsS+DxLITQg5exQKVJczwctw6pxesZLGd56UbX9oIvzEjh42DdwlGPVqv9fsvIBbH97glgm5Lmo1iu/m+3qgz5rIMrOAsO/Ho9jhf5js3alKMcZFnnW2OwZZNYNkz2SS2EZzvkk4OvNq7w8t65Ctv07WyYbCGEyUYWsUdD2CyOImMDUS6qmuGtIq/yTUJk/3ELehMfFmKLZY/qKiJxC+isRew9d58TRXG5lA2RdjZElrI11XI2RNrZENFsBOGrKc2nkMu47SDNeVPeYY34peSEpxgitqIRHLbh3OLg+E7AeDDB7jSVcs9EoxifBcGUZXheK/9vo+69ZZ6VF/emqEevsiBwKjtkQDhatjg7FXhwJg7NvmUqcEPwHA1Cj0aeWCCF7V6m8OwUK4izCR6icBUeNDU8QDsKjRMT8rubfXAvCwp7YCgqk+EDozlXuEsUnWfVZZym")
	.append("EhzcJJjXvOKgmYtJ0lQz926NNFiwOJvFEKs4W78peCimE1EIYQSVB1idJtZXL0LJMyTHQDi1eDBqJvQqDf0OOTw9aKF0V5PxyyCcFeJoDCCanEzkCdI+43QIDL0AJz/iLAOYMKHwDabH4HNdYiDqcji/5+DXHPcuLdMq3DD4kVfzahlObf365lcKOAu23kJtSUIXYMKgO4gDFFociiWhhAO3xyl4WDVsCshhUM6f5ILdbZFWRuWhOjbGRYkvGuhtDKbfZoA6Yp9g7TIWZ34YAnrIsL225HegqGxTc15QdQlsj+z+71gYU9tVumXBNOSXxazGBLmna0INtAj7ypJCawtmTTot86bgc5YbXitsCUPSeELprsW+B0Lf495S8+QYQU4RQA0tz4/HYYx1xO60Odg4zgvemSnWarNyBgFBOj+TPQ2+enkCMVu876xWz51iF/I6zAOeWIjF2OBPWmcyzAToA1ow4Ay5V7aDYA32sbkrY52+tIid8Xma4NlWZdT47hFoJ4pIVtJbRKAC8FmaPWHD6bUMHZ/h6ZddmjuO8o/QHBiF4rffcZB7IQqz1mS1TPEKS6O853Bv7nHdbROB+xF3jPf/Xa+/EJnTxYnMhBLUBV7r4vRr9/CIz3VPbueIpPe5PFQ8e/cu6c/ogncSDgoOXAoayBZ7Aqt/hR3TYPGt3ZurNNajJaAGXp6E9yV+laajLp3yWtEjM3MJb9uBd3pfuyyB3xK84vv6KxPZtuA93w1tbw67lvxJxECUpbLKguCxzGSaR/HEb9CxDIwQOvRa0YnoBu49rMHyfNqhOr/ogt10uP90GZ+MaA5tMN6eslLy9tCiuqJJ8t66/RS6J/mEhF+Xr9+m/CLtAluU4N1bVcdb+buezuZjdB7qUhbUVQod9i5JQNRQqGqVOvUmSd5fEm7HomrhA7fiML3JxnnEwzqgzcdmaBE9r11eVHKVngdou5aogRTHo+BWNoZo+EdjX7a/5greCP7i/7FJ")
	.append("9+9/QSsfPf/4cyjwg0+f3H/v8fv0B3pfuuFaC77/JRsu+pABu/LlG7DrwT9/WQas1UocvadPHh4+e/7Jk/c/fvH8g87TJ88+uv/Zi4/4jztf+/ON6H9f+z8il8Rl")
	.toString();
}
