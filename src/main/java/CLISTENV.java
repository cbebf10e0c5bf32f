/*
 * Shows a resizable window with a tabbed form that lists environment entries in two grids and lets
 * the user set or unset them. Each C$SETENV, C$GETENV, C$UNSET and C$LIST-ENVIRONMENT call goes
 * either to the client through Factory.clientCall or runs locally through Factory.call, chosen by
 * the one-byte EXECUTION_TYPE flag. The constructor builds every data item over byte buffers and
 * declares all controls, and main or call then enters perform(1,10). INI opens the window, fills
 * both grids and loops on ACCEPT MASK until CRT_STATUS is 27 or CLOSE_WIN is 1, sending button and
 * radio exceptions to the other paragraphs. VARNAME and VARVALUE are the two halves of ENV_VAR, so
 * the set, get, list and unset paragraphs all pass data through that one shared record, which is
 * also added to a grid as a whole row. WIN_EVT runs as the window's event procedure and only sets
 * flags that the accept loop tests.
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
import java.util.Iterator;
import java.util.Set;

/** 
 *  CLISTENV represents the Program-ID "CLISTENV".
 */ 
public class CLISTENV implements IscobolClass, IscobolCall {
	/**
	 * Eight-byte buffer for RETURN_CODE, an 18-digit binary item that starts at 0. Most CALLs
	 * below overwrite it with their result, so it holds only the status of the last call made.
	 */
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	/**
	 * EVENT_STATUS is a 25-byte record shared with the window's event procedure. EVENT_TYPE
	 * overlays its first four bytes and EVENT_ACTION its byte at offset 24, so WIN_EVT reads and
	 * writes inside the same buffer that the accept routines receive.
	 */
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	/**
	 * SCREEN_CONTROL is passed to every accept call. ACCEPT_CONTROL overlays its first byte, so
	 * setting ACCEPT_CONTROL to 4 after each pass changes what the next accept receives.
	 */
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	/**
	 * Filled by ACCEPT FROM TERMINAL-INFO in INI. Only the byte at offset 34, exposed as FILLER,
	 * is read, and a "Y" there switches the program into remote mode.
	 */
	private byte[] TERMINAL_ABILITIES_MEM;
	private PicX TERMINAL_ABILITIES;
	private PicX FILLER;
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	/**
	 * 256-byte row buffer. VARNAME occupies bytes 0-127 and VARVALUE bytes 128-255, matching the
	 * two DATA-COLUMNS of both grids, so RECORD-TO-ADD = ENV_VAR fills the name cell and the value
	 * cell of one row in a single step.
	 */
	private byte[] ENV_VAR_MEM;
	private PicX ENV_VAR;
	private PicX VARNAME;
	private PicX VARVALUE;
	/**
	 * Receives the handle returned by C$LIST-ENVIRONMENT with operation 1. A value below 1 is
	 * treated as a failed listing.
	 */
	private byte[] HENV_MEM;
	private NumericVar HENV;
	/**
	 * Three-digit row number read from GD_COBOL's CURSOR-Y in REMOVE_VAR, so it can address rows
	 * up to 999.
	 */
	private byte[] IDX_MEM;
	private NumericVar IDX;
	/**
	 * Shared value of the three radio buttons, whose GROUP-VALUEs are 1 (stand alone), 2 (client)
	 * and 3 (server). Reading it after a click tells which button is selected.
	 */
	private byte[] RB_VALUE_MEM;
	private NumericVar RB_VALUE;
	/**
	 * Routing flag. "C" sends environment calls to the client through Factory.clientCall, and "A"
	 * or "S" runs them locally through Factory.call. With any other value the set, get and unset
	 * paragraphs make no call at all.
	 */
	private byte[] EXECUTION_TYPE_MEM;
	private PicX EXECUTION_TYPE;
	/**
	 * E_REMOTE enables the client and server radio buttons, and E_STANDALONE enables the
	 * stand-alone one. INI sets exactly one of them to 1, so only the buttons that fit the
	 * detected mode can be chosen.
	 */
	private byte[] E_REMOTE_MEM;
	private NumericVar E_REMOTE;
	private byte[] E_STANDALONE_MEM;
	private NumericVar E_STANDALONE;
	/**
	 * MASK is the top-level screen that holds the radio buttons, the tab control and the exit
	 * button. Its buffer has length 0.
	 */
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl RADIO_BUTTON;
	private BaseGUIControl RADIO_BUTTON$1;
	private BaseGUIControl RADIO_BUTTON$2;
	private BaseGUIControl TB1;
	/**
	 * Each tab page is a container tied to TB1 by TAB-GROUP, with TAB-GROUP-VALUE 1 for the COBOL
	 * page and 2 for the Java page. Every control placed on a page repeats the same pair.
	 */
	private byte[] TB1_PAGE1_MEM;
	private BaseGUIControl TB1_PAGE1;
	private BaseGUIControl LABEL;
	private BaseGUIControl EF_VAR;
	private BaseGUIControl EF_VAL;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PUSH_BUTTON$1;
	/**
	 * Lists environment variables for the side chosen by EXECUTION_TYPE. ENV_CONTENT refills it,
	 * and REMOVE_VAR reads the selected row back from it.
	 */
	private BaseGUIControl GD_COBOL;
	private byte[] TB1_PAGE2_MEM;
	private BaseGUIControl TB1_PAGE2;
	private BaseGUIControl LABEL$1;
	private BaseGUIControl EF_VAR_JAVA;
	private BaseGUIControl EF_VAL_JAVA;
	private BaseGUIControl PUSH_BUTTON$2;
	/**
	 * Lists the names of the local JVM's system properties, with values fetched through C$GETENV.
	 * JAVA_ENV_CONTENT refills it.
	 */
	private BaseGUIControl GD_JAVA;
	/**
	 * Its EXCEPTION-VALUE of 27 makes the accept return CRT_STATUS 27, which ends the loop in INI.
	 */
	private BaseGUIControl PB_EXIT;
	public static final String[] $comp_flags$=new String[]{
		"CLISTENV",
		"-oe",
		"-b",
		"-sp=/home/builduser/workspace/product/src/cobol/copy:/home/builduser/workspace/product/src/cobol/issamples",
		"-jc",
		"-cghv",
		"-g",
		"-jj"
	};
	private static byte[] $classUID$={115, 118, 115, 117, 115, 121, 115, 114, 118, 118, 115, 117, 118, 115, 118, 115, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
	static {
		// A runtime without checkCompileFlags raises NoSuchMethodError here. Swallowing that error
		// lets the class load anyway.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError nsm) {
		}
	}
	final NumericLiteralAll FIG_ZERO=Factory.getFigurativeZero(false);
	static final PicX STR_RUN_ON_CLIENT=Factory.getStrLiteral("Run on Client");
	static final PicX STR_RUN_ON_SERVER=Factory.getStrLiteral("Run on Server");
	static final PicX STR_STAND_ALONE=Factory.getStrLiteral("Stand alone");
	static final PicX STR_C=Factory.getStrLiteral("C");
	static final PicX STR_A=Factory.getStrLiteral("A");
	static final PicX STR_S=Factory.getStrLiteral("S");
	static final PicX STR_Y=Factory.getStrLiteral("Y");
	static final PicX STR_ENV_HANDLING_TITLE=Factory.getStrLiteral("Environment Handling Routines");
	static final PicX STR_JAVA_ENVIRONMENT=Factory.getStrLiteral("Java environment");
	static final PicX STR_COBOL_ENVIRONMENT=Factory.getStrLiteral("COBOL environment");
	private Set PROPS_SET;
	private Iterator I;
	static final PicX STR_SET_NAME=Factory.getStrLiteral("Name");
	static final PicX STR_VALUE=Factory.getStrLiteral("Value");
	static final PicX STR_X=Factory.getStrLiteral("X");
	static final PicX STR_SORT_DATA=Factory.getStrLiteral("000111000200");
	static final PicX STR_L=Factory.getStrLiteral("L");
	static final PicX STR_UNSET=Factory.getStrLiteral("Unset");
	static final PicX STR_SET=Factory.getStrLiteral("Set");
	static final PicX STR_EXIT=Factory.getStrLiteral("Exit");
	static final PicX STR_SET_ENV_VAR_LABEL=Factory.getStrLiteral("Set environment variable:");
	static final PicX STR_SET_JAVA_VAR_LABEL=Factory.getStrLiteral("Set java variable:");
	static final PicX STR_LISTENV_FAILED=Factory.getStrLiteral("<<listenv failed>>");
	static final PicX FIG_SPACE=Factory.getFigurativeSpace();
	/**
	 * In these literals the first argument is the value and the third the number of decimal
	 * places. NUM_15_5 therefore holds 155 scaled by one decimal, that is 15.5.
	 */
	static final NumericVar NUM_0=Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar NUM_1=Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar NUM_2=Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar NUM_3=Factory.getNumLiteral(3L,1,0,false);
	static final NumericVar NUM_4=Factory.getNumLiteral(4L,1,0,false);
	static final NumericVar NUM_6=Factory.getNumLiteral(6L,1,0,false);
	static final NumericVar NUM_8=Factory.getNumLiteral(8L,1,0,false);
	static final NumericVar NUM_48=Factory.getNumLiteral(48L,2,0,false);
	static final NumericVar NUM_20=Factory.getNumLiteral(20L,2,0,false);
	static final NumericVar NUM_25=Factory.getNumLiteral(25L,2,0,false);
	static final NumericVar NUM_30=Factory.getNumLiteral(30L,2,0,false);
	static final NumericVar NUM_10=Factory.getNumLiteral(10L,2,0,false);
	static final NumericVar NUM_36=Factory.getNumLiteral(36L,2,0,false);
	static final NumericVar NUM_11=Factory.getNumLiteral(11L,2,0,false);
	static final NumericVar NUM_40=Factory.getNumLiteral(40L,2,0,false);
	static final NumericVar NUM_18=Factory.getNumLiteral(18L,2,0,false);
	static final NumericVar NUM_68=Factory.getNumLiteral(68L,2,0,false);
	static final NumericVar NUM_70=Factory.getNumLiteral(70L,2,0,false);
	static final NumericVar NUM_42=Factory.getNumLiteral(42L,2,0,false);
	static final NumericVar NUM_62=Factory.getNumLiteral(62L,2,0,false);
	static final NumericVar NUM_34=Factory.getNumLiteral(34L,2,0,false);
	static final NumericVar NUM_59=Factory.getNumLiteral(59L,2,0,false);
	static final NumericVar NUM_66=Factory.getNumLiteral(66L,2,0,false);
	static final NumericVar NUM_65=Factory.getNumLiteral(65L,2,0,false);
	static final NumericVar NUM_21=Factory.getNumLiteral(21L,2,0,false);
	static final NumericVar NUM_200=Factory.getNumLiteral(200L,3,0,false);
	static final NumericVar NUM_257=Factory.getNumLiteral(257L,3,0,false);
	static final NumericVar NUM_11316396=Factory.getNumLiteral(11316396L,8,0,false);
	static final NumericVar NUM_17=Factory.getNumLiteral(17L,2,0,false);
	static final NumericVar NUM_16415=Factory.getNumLiteral(16415L,5,0,false);
	static final NumericVar NUM_100=Factory.getNumLiteral(100L,3,0,false);
	static final NumericVar NUM_102=Factory.getNumLiteral(102L,3,0,false);
	static final NumericVar NUM_101=Factory.getNumLiteral(101L,3,0,false);
	static final NumericVar NUM_103=Factory.getNumLiteral(103L,3,0,false);
	static final NumericVar NUM_27=Factory.getNumLiteral(27L,2,0,false);
	static final NumericVar NUM_NEG14675438=Factory.getNumLiteral(-14675438L,8,0,false);
	static final NumericVar NUM_15_5=Factory.getNumLiteral(155L,2,1,false);

	/**
	 * Overlay items are built from their parent items, for example EVENT_TYPE from EVENT_STATUS,
	 * so each parent must be created first. Controls likewise name their parent (MASK, TB1_PAGE1
	 * or TB1_PAGE2), so each parent control is declared before its children.
	 */
	public CLISTENV() {

		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// DEFAULT_FONT receives the runtime's default font id here. INI copies it into
		// CONTROL_FONT only when CUST_FONT cannot be called.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		TERMINAL_ABILITIES_MEM = Factory.getMem(120);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM, 0, 120, false, null, null, null, "TERMINAL-ABILITIES", false, false);
		FILLER = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		// LM_ZOOM is bound to the layout manager of the same name and handed to the window, which
		// INI declares resizable.
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at 0. WIN_EVT sets it to 1, and that value ends INI's accept loop.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		ENV_VAR_MEM = Factory.getMem(256);
		ENV_VAR = Factory.getVarAlphanum(ENV_VAR_MEM, 0, 256, false, null, null, null, "ENV-VAR", false, false);
		VARNAME = Factory.getVarAlphanum(ENV_VAR, 0, 128, false, null, null, null, "VARNAME", false, false);
		VARVALUE = Factory.getVarAlphanum(ENV_VAR, 128, 128, false, null, null, null, "VARVALUE", false, false);
		HENV_MEM = Factory.getMem(4);
		HENV = Factory.getVarObject(HENV_MEM, 0, 4, false, null, null, null, "HENV", false, 10, 0, false, false, false);
		IDX_MEM = Factory.getMem(3);
		IDX = Factory.getVarDisplayAcu(IDX_MEM, 0, 3, false, null, null, null, "IDX", false, 3, 0, false, false, false);
		RB_VALUE_MEM = Factory.getMem(1);
		RB_VALUE = Factory.getVarDisplayAcu(RB_VALUE_MEM, 0, 1, false, null, null, null, "RB-VALUE", false, 1, 0, false, false, false);
		EXECUTION_TYPE_MEM = Factory.getMem(1);
		EXECUTION_TYPE = Factory.getVarAlphanum(EXECUTION_TYPE_MEM, 0, 1, false, null, null, null, "EXECUTION-TYPE", false, false);
		E_REMOTE_MEM = Factory.getMem(1);
		E_REMOTE = Factory.getVarDisplayAcu(E_REMOTE_MEM, 0, 1, false, null, null, null, "E-REMOTE", false, 1, 0, false, false, false);
		E_STANDALONE_MEM = Factory.getMem(1);
		E_STANDALONE = Factory.getVarDisplayAcu(E_STANDALONE_MEM, 0, 1, false, null, null, null, "E-STANDALONE", false, 1, 0, false, false, false);
		// Sets the program name on the GUI environment before any control is declared.
		ScrFactory.getGUIEnviroment().setProgName("CLISTENV");
		MASK_MEM = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// All three radio buttons share RB_VALUE and GROUP 1, and each stores its own GROUP-VALUE
		// when chosen. They all use EXCEPTION-VALUE 103, so any click ends the accept with
		// CRT_STATUS 103 and INI reads RB_VALUE again.
		RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON", MASK).setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_STAND_ALONE).setPrompt(true).setEnabled(E_STANDALONE)
				.setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", NUM_1).setProp("GROUP-VALUE", NUM_1)
				.setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
		RADIO_BUTTON$1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", MASK).setAtColumn(NUM_17.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_RUN_ON_CLIENT).setPrompt(true).setEnabled(E_REMOTE)
				.setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", NUM_1).setProp("GROUP-VALUE", NUM_2)
				.setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
		RADIO_BUTTON$2 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2", MASK).setAtColumn(NUM_34.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_RUN_ON_SERVER).setPrompt(true).setEnabled(E_REMOTE)
				.setUsing(RB_VALUE, "NO_TABLE").setProp("GROUP", NUM_1).setProp("GROUP-VALUE", NUM_3)
				.setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
		TB1 = ScrFactory.getGUITab("TB1", MASK).setStyle("ALLOW-CONTAINER").setLinesInCell(true).setSizesInCell(true)
				.setSize(NUM_15_5.num().floatValue(), NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).endDeclaration();
		TB1_PAGE1_MEM = Factory.getMem(0);
		TB1_PAGE1 = ScrFactory.getControl("TB1_PAGE1", MASK, null).setStyle("TEMPORARY").setPrompt(true)
				.setProp("TAB-GROUP", TB1).setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", TB1_PAGE1).setSizesInCell(true).setSizes(NUM_30.theValue.floatValue())
				.setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_SET_ENV_VAR_LABEL)
				.setPrompt(true).setProp("TAB-GROUP", TB1).setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		// EF_VAR and EF_VAL have no USING item. SET_VAR reads their text on demand with INQUIRE
		// into VARNAME and VARVALUE.
		EF_VAR = ScrFactory.getGUIEntryField("EF_VAR", TB1_PAGE1).setSizesInCell(true)
				.setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_25.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue()).setPrompt(true).setProp("TAB-GROUP", TB1)
				.setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		EF_VAL = ScrFactory.getGUIEntryField("EF_VAL", TB1_PAGE1).setSizesInCell(true)
				.setSizes(NUM_11.theValue.floatValue()).setAtColumn(NUM_36.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue()).setPrompt(true).setProp("TAB-GROUP", TB1)
				.setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		// The Set and Unset buttons end the accept with CRT_STATUS 100 and 101. INI maps those
		// values to SET_VAR and REMOVE_VAR.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", TB1_PAGE1).setSizesInCell(true)
				.setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_48.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_SET).setPrompt(true).setProp("TAB-GROUP", TB1)
				.setProp("TAB-GROUP-VALUE", NUM_1).setProp("EXCEPTION-VALUE", NUM_100).endDeclaration();
		PUSH_BUTTON$1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", TB1_PAGE1).setSizesInCell(true)
				.setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_59.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_UNSET).setPrompt(true).setProp("TAB-GROUP", TB1)
				.setProp("TAB-GROUP-VALUE", NUM_1).setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
		// DATA-COLUMNS comes from the record positions of VARNAME and VARVALUE, so a 256-byte
		// ENV_VAR row splits into a name column at offset 0 and a value column at offset 128.
		// ALIGNMENT and DATA-TYPES are each given twice, once for each of the two columns.
		GD_COBOL = ScrFactory.getGUIGrid("GD_COBOL", TB1_PAGE1).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL")
				.setStyle("TILED-HEADINGS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS")
				.setStyle("REORDERING-COLUMNS").setStyle("HSCROLL").setStyle("BOXED").setSizesInCell(true)
				.setSize(NUM_6.theValue.floatValue(), NUM_66.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue())
				.setAtLine(NUM_8.theValue.floatValue()).setPrompt(true).setProp("TAB-GROUP", TB1)
				.setProp("TAB-GROUP-VALUE", NUM_1).setProp("DISPLAY-COLUMNS", NUM_1).setProp("DISPLAY-COLUMNS", NUM_20)
				.setProp("VIRTUAL-WIDTH", NUM_200).setProp("DATA-COLUMNS", (CobValue) VARNAME.getRecordPosition())
				.setProp("DATA-COLUMNS", (CobValue) VARVALUE.getRecordPosition()).setProp("ALIGNMENT", STR_L)
				.setProp("ALIGNMENT", STR_L).setProp("DATA-TYPES", STR_X).setProp("DATA-TYPES", STR_X)
				.setProp("PROTECTION", NUM_1).setProp("ROW-BACKGROUND-COLOR-PATTERN", NUM_0)
				.setProp("ROW-BACKGROUND-COLOR-PATTERN", NUM_NEG14675438).setProp("HEADING-MENU-POPUP", NUM_42)
				.setProp("HEADING-COLOR", NUM_257).setProp("BORDER-COLOR-RGB", NUM_11316396).endDeclaration();
		TB1_PAGE2_MEM = Factory.getMem(0);
		TB1_PAGE2 = ScrFactory.getControl("TB1_PAGE2", MASK, null).setStyle("TEMPORARY").setPrompt(true)
				.setProp("TAB-GROUP", TB1).setProp("TAB-GROUP-VALUE", NUM_2).endDeclaration();
		LABEL$1 = ScrFactory.getGUILabel("LABEL$1", TB1_PAGE2).setSizesInCell(true).setSizes(NUM_30.theValue.floatValue())
				.setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_SET_JAVA_VAR_LABEL)
				.setPrompt(true).setProp("TAB-GROUP", TB1).setProp("TAB-GROUP-VALUE", NUM_2).endDeclaration();
		EF_VAR_JAVA = ScrFactory.getGUIEntryField("EF_VAR_JAVA", TB1_PAGE2).setSizesInCell(true)
				.setSizes(NUM_18.theValue.floatValue()).setAtColumn(NUM_20.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue()).setPrompt(true).setProp("TAB-GROUP", TB1)
				.setProp("TAB-GROUP-VALUE", NUM_2).endDeclaration();
		EF_VAL_JAVA = ScrFactory.getGUIEntryField("EF_VAL_JAVA", TB1_PAGE2).setSizesInCell(true)
				.setSizes(NUM_18.theValue.floatValue()).setAtColumn(NUM_40.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue()).setPrompt(true).setProp("TAB-GROUP", TB1)
				.setProp("TAB-GROUP-VALUE", NUM_2).endDeclaration();
		// This Set button returns CRT_STATUS 102, which INI sends to SET_VAR_JAVA. The Java page
		// has no Unset button.
		PUSH_BUTTON$2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", TB1_PAGE2).setSizesInCell(true)
				.setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_59.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_SET).setPrompt(true).setProp("TAB-GROUP", TB1)
				.setProp("TAB-GROUP-VALUE", NUM_2).setProp("EXCEPTION-VALUE", NUM_102).endDeclaration();
		// Same size, position and column split as GD_COBOL, with SORTABLE-COLUMNS and SORT-DATA
		// added.
		GD_JAVA = ScrFactory.getGUIGrid("GD_JAVA", TB1_PAGE2).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL")
				.setStyle("TILED-HEADINGS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS")
				.setStyle("REORDERING-COLUMNS").setStyle("HSCROLL").setStyle("BOXED").setStyle("SORTABLE-COLUMNS")
				.setSizesInCell(true).setSize(NUM_6.theValue.floatValue(), NUM_66.theValue.floatValue())
				.setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setPrompt(true)
				.setProp("TAB-GROUP", TB1).setProp("TAB-GROUP-VALUE", NUM_2).setProp("DISPLAY-COLUMNS", NUM_1)
				.setProp("DISPLAY-COLUMNS", NUM_20).setProp("VIRTUAL-WIDTH", NUM_200)
				.setProp("DATA-COLUMNS", (CobValue) VARNAME.getRecordPosition())
				.setProp("DATA-COLUMNS", (CobValue) VARVALUE.getRecordPosition()).setProp("ALIGNMENT", STR_L)
				.setProp("ALIGNMENT", STR_L).setProp("DATA-TYPES", STR_X).setProp("DATA-TYPES", STR_X)
				.setProp("PROTECTION", NUM_1).setProp("ROW-BACKGROUND-COLOR-PATTERN", NUM_0)
				.setProp("ROW-BACKGROUND-COLOR-PATTERN", NUM_NEG14675438).setProp("HEADING-MENU-POPUP", NUM_42)
				.setProp("SORT-DATA", STR_SORT_DATA).setProp("HEADING-COLOR", NUM_257).setProp("BORDER-COLOR-RGB", NUM_11316396)
				.endDeclaration();
		// The exit button belongs to MASK rather than to a tab page, so it carries no
		// TAB-GROUP-VALUE.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue())
				.setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT)
				.setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
	}

	/**
	 * start program
	 */
	public static void main(String[] _argv) {
		// argv is kept apart from _argv because a new run unit replaces both the program and its
		// arguments.
		Object[] argv = _argv;
		// Starts the GUI factory before the program is constructed, because the constructor
		// already declares controls.
		ScreenUtility.getGuiFactory(); // start screen
		IscobolCall _program=new CLISTENV();
		// Stores the command line in the instance and in the shared Factory. It returns null, so
		// the first call receives null args and keeps the gArgs already stored.
		Object[] _args=((CLISTENV) _program)._setCommandLineArgs(_argv);
		// When _l is null, the enter and exit lines are simply not logged.
		Logger _l = LoggerFactory.get(2);
		do {
			int exitCode;
			try {
				// Pushes the program on the runtime's active-call stack. A NewRunUnitException
				// pops it again before switching programs.
				_program = Factory.activeCallsPush(_program, argv);
				if (_l != null) {
					_l.info("ENTER PROGRAM 'CLISTENV' {");
				}
				// The CobolVar that call returns (RETURN_CODE or a GOBACK value) becomes the
				// process exit code.
				exitCode = ((CobolVar) _program.call(_args)).toint();
			} catch (NewRunUnitException wr) {
				Factory.activeCallsPop();
				_program = wr.call;
				_args = argv = wr.argv;
				continue;
			} catch (StopRunException ste) {
				exitCode = ste.getExitCode();
			} catch (final Throwable t) {
				Logger lg = LoggerFactory.getCurrLog();
				if (lg != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					lg.info(sw.toString());
				}
				ErrorBox.show(t);
				exitCode = 255;
			} finally {
				if (_l != null) {
					_l.info("EXIT PROGRAM 'CLISTENV' }");
				}
			}
			// Runs the runtime's stop-run handling before the JVM exits with the same code.
			Factory.stopRun(exitCode);
			System.exit(exitCode);
		} while (true);
	}

	/**
	 * Version numbers this class reports and requires. call hands the object to
	 * Version.checkVersion on every entry.
	 */
	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	/**
	 * Copies the arguments into this instance and into the shared Factory, so later code can read
	 * them from either place. It always returns null.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory=Factory.get();
		this.gArgs=args;
		factory.gArgs=(args);
		return null;
	}

	/**
	 * Command-line arguments. They are set by _setCommandLineArgs or, when still null, built from
	 * the arguments passed to call.
	 */
	String[] gArgs;

	/**
	 * Empty override. The window, mask and font are destroyed at the end of INI, not here.
	 */
	@Override
	public void finalize() {
	}

	@Override
	public Object call(Object[] _args) {
		Version.checkVersion(this);
		// Fills gArgs only when no command line was stored, converting each argument with
		// toString. Null entries stay null in the new array.
		if (gArgs == null && _args != null) {
			gArgs = new String[_args.length];
			for (int i = 0; i < _args.length; i++) {
				if (_args[i] != null)
					gArgs[i] = _args[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			// Asks for paragraphs 1 through 10, but INI ends by throwing GobackException, so
			// control leaves perform when INI finishes.
			perform(1,10);
		} catch (GobackException gobe) {
			// A GOBACK that carries a value returns that value. Otherwise RETURN_CODE, holding the
			// last call's result, is returned.
			if (gobe.getReturnValue() != null) {
				CobolVar _r = gobe.getReturnValue();
				return _r;
			}
		}
		return RETURN_CODE;
	}

	/**
	 * Paragraph dispatcher. Starting at paragraphIdx, the cases fall through in order and stop
	 * after the paragraph whose index equals toParagraphIdx; for example, perform(2,4) runs
	 * SET_VAR, ENV_CONTENT and ENV_CONTENT_CLIENT. A GotoException restarts the dispatch at
	 * gte.parNum, and an ExitSectionException ends it.
	 */
	public void perform(int paragraphIdx, int toParagraphIdx) {
		boolean loop = true;
		while (loop) {
			try {
				switch (paragraphIdx) {
				case 1:
					paragraphIdx = INI();
					if (toParagraphIdx == 1) {
						loop = false;
						break;
					}
				case 2:
					paragraphIdx = SET_VAR();
					if (toParagraphIdx == 2) {
						loop = false;
						break;
					}
				case 3:
					paragraphIdx = ENV_CONTENT();
					if (toParagraphIdx == 3) {
						loop = false;
						break;
					}
				case 4:
					paragraphIdx = ENV_CONTENT_CLIENT();
					if (toParagraphIdx == 4) {
						loop = false;
						break;
					}
				case 5:
					paragraphIdx = ENV_CONTENT_SERVER();
					if (toParagraphIdx == 5) {
						loop = false;
						break;
					}
				case 6:
					paragraphIdx = SET_VAR_JAVA();
					if (toParagraphIdx == 6) {
						loop = false;
						break;
					}
				case 7:
					paragraphIdx = JAVA_ENV_CONTENT();
					if (toParagraphIdx == 7) {
						loop = false;
						break;
					}
				case 8:
					paragraphIdx = RETRIEVE_JAVA_VAR();
					if (toParagraphIdx == 8) {
						loop = false;
						break;
					}
				case 9:
					paragraphIdx = REMOVE_VAR();
					if (toParagraphIdx == 9) {
						loop = false;
						break;
					}
				case 10:
					paragraphIdx = WIN_EVT();
					if (toParagraphIdx == 10) {
						loop = false;
						break;
					}
					// WIN_EVT is the last paragraph, so the dispatch ends here whatever
					// toParagraphIdx is.
					loop = false;
					break;
				// Indexes outside 1-10 run nothing.
				default:
					loop = false;
				}
			} catch (GotoException gte) {
				paragraphIdx = gte.parNum;
			} catch (ExitSectionException esa) {
				loop = false;
			}
		}
	}

	/**
	 * Sets up the font, the mode, the window and both grids, then runs the accept loop until exit
	 * and finally destroys the mask, the window and the font. It never returns normally.
	 */
	private final int INI() throws GotoException {
		// CALL "CUST_FONT" USING CONTROL-FONT END-CALL
		try { 
			// CUST_FONT receives CONTROL_FONT by reference and may fill it. A
			// CallOverflowException, raised when that program cannot be called, leads to the
			// fallback below.
			RETURN_CODE.set((Object)
				Factory.call("CUST_FONT",null 
				,new CobolVar[] { CONTROL_FONT.byRef() }
				)
			);
		} catch (CallOverflowException coe) {
			EXCEPTION_OBJECT=coe;
			// Fallback that copies the default font id into CONTROL_FONT, so the window still gets
			// a font.
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// ACCEPT TERMINAL-ABILITIES FROM TERMINAL-INFO END-ACCEPT
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
		// IF FILLER = "Y"
		if (FILLER.compareTo(STR_Y) == 0) {
			// MOVE 1 TO E-REMOTE
			E_REMOTE.set(1L);
			// MOVE 0 TO E-STANDALONE
			E_STANDALONE.setAllZero();
			// MOVE 2 TO RB-VALUE
			RB_VALUE.set(2L);
			// MOVE "C" TO EXECUTION-TYPE
			Factory.cp(STR_C.getMemory(),EXECUTION_TYPE.getMemory(),0);
		} else {
			// MOVE 0 TO E-REMOTE
			E_REMOTE.setAllZero();
			// MOVE 1 TO E-STANDALONE
			E_STANDALONE.set(1L);
			// MOVE 1 TO RB-VALUE
			RB_VALUE.set(1L);
			// MOVE "A" TO EXECUTION-TYPE
			Factory.cp(STR_A.getMemory(),EXECUTION_TYPE.getMemory(),0);
		}
		// DISPLAY WINDOW GRAPHICAL STANDARD SIZE 70 LINES 21 AT COLUMN 65 AT LINE 2 TITLE "Environment Handling Routines" TITLE-POSITION 2 BACK-LOW EVENT PROCEDURE WIN-EVT CONTROL-FONT CONTROL-FONT RESIZABLE MIN-SIZE 70 MIN-LINES 21 LAYOUT-MANAGER LM-ZOOM HANDLE HWIN END-DISPLAY
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true)
			.setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue())
			.setAtColumn(NUM_65.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue())
			.setTitle(STR_ENV_HANDLING_TITLE)
			.setTitlePosition(2)
			.setBackLow(true)
			.setEventProc(this,10,10,EVENT_STATUS)
			.setControlFont(CONTROL_FONT)
			.setResizable(true)
			.setMinSize(NUM_70)
			.setMinLines(NUM_21)
			.setLayoutManager(LM_ZOOM)
			.setHandle(HWIN)
			.endDisplay();
		}
		// DISPLAY MASK END-DISPLAY
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// MODIFY TB1 TAB-TO-ADD = "COBOL environment" TAB-TO-ADD = "Java environment" END-MODIFY
		ScrFactory.getGUIEnviroment().modifyControl(TB1)
		 .modifyProp("TAB-TO-ADD", STR_COBOL_ENVIRONMENT)
		 .modifyProp("TAB-TO-ADD", STR_JAVA_ENVIRONMENT)
		 .endModify();
		// MODIFY GD-COBOL(1,1) CELL-DATA = "Name" END-MODIFY
		ScrFactory.getGUIEnviroment().modifyControl(GD_COBOL.at(new int[] { 1,1}))
		 .modifyProp("CELL-DATA", STR_SET_NAME)
		 .endModify();
		// MODIFY GD-COBOL(1,2) CELL-DATA = "Value" END-MODIFY
		ScrFactory.getGUIEnviroment().modifyControl(GD_COBOL.at(new int[] { 1,2}))
		 .modifyProp("CELL-DATA", STR_VALUE)
		 .endModify();
		// MODIFY GD-JAVA(1,1) CELL-DATA = "Name" END-MODIFY
		ScrFactory.getGUIEnviroment().modifyControl(GD_JAVA.at(new int[] { 1,1}))
		 .modifyProp("CELL-DATA", STR_SET_NAME)
		 .endModify();
		// MODIFY GD-JAVA(1,2) CELL-DATA = "Value" END-MODIFY
		ScrFactory.getGUIEnviroment().modifyControl(GD_JAVA.at(new int[] { 1,2}))
		 .modifyProp("CELL-DATA", STR_VALUE)
		 .endModify();
		// PERFORM ENV-CONTENT END-PERFORM
		ENV_CONTENT();
		// PERFORM JAVA-ENV-CONTENT END-PERFORM
		JAVA_ENV_CONTENT();
		// PERFORM UNTIL CRT-STATUS = 27 OR CLOSE-WIN = 1
		while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue
				&& CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
			// ACCEPT MASK ON EXCEPTION CONTINUE END-ACCEPT
			try {
				// accept is null on the first pass and is passed back into each accept call, so
				// the inner do loop continues the same accept across its iterations.
				CobolRecordAccept accept = null;
				// Clears any timeout, so the accept waits for user action.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
							ScrFactory.getGUIEnviroment(),
							ScrFactory.getGUIEnviroment()
							.accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, accept,
							false), true, false);
					// When the event action stored for this accept is anything other than 2, the
					// runtime responds to the accept and handles its exception state. The inner
					// loop repeats until isAcceptTerminated reports that the accept is finished.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment()
								.responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment()
								.manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment()
						.isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
			} catch (AcceptException ace) {
				// ON EXCEPTION CONTINUE: the exception is only stored, and control falls to the
				// CRT_STATUS dispatch below.
				EXCEPTION_OBJECT=ace;
			}
			// EVALUATE CRT-STATUS
			switch (CRT_STATUS.toint()) {
			// WHEN 100 PERFORM SET-VAR END-PERFORM
			case 100:
				// CRT_STATUS values 100, 101 and 102 come from the EXCEPTION-VALUEs of the Set,
				// Unset and Java Set buttons.
				SET_VAR();
				break;
			// WHEN 101 PERFORM REMOVE-VAR END-PERFORM
			case 101:
				REMOVE_VAR();
				break;
			// WHEN 102 PERFORM SET-VAR-JAVA END-PERFORM
			case 102:
				SET_VAR_JAVA();
				break;
			// WHEN 103 IF RB-VALUE = 2 MOVE "C" TO EXECUTION-TYPE ELSE MOVE "S" TO EXECUTION-TYPE END-IF PERFORM ENV-CONTENT END-PERFORM PERFORM JAVA-ENV-CONTENT END-PERFORM
			case 103:
				// IF RB-VALUE = 2
				if (RB_VALUE.theValue.lnUnscValue == NUM_2.theValue.lnUnscValue) {
					// MOVE "C" TO EXECUTION-TYPE
					Factory.cp(STR_C.getMemory(),EXECUTION_TYPE.getMemory(),0);
				} else {
					// MOVE "S" TO EXECUTION-TYPE
					Factory.cp(STR_S.getMemory(),EXECUTION_TYPE.getMemory(),0);
				}
				// Both grids are refilled after the routing change, so they show the side now
				// selected. In stand-alone mode only the first radio is enabled, so RB_VALUE stays
				// 1 and the type moves from "A" to "S", which is still local.
				ENV_CONTENT();
				JAVA_ENV_CONTENT();
				break;
			// Any other CRT_STATUS, including 27 from Exit, does nothing here. ACCEPT_CONTROL is
			// then set to 4 before the loop test.
			default:
				break;
			}
			// MOVE 4 TO ACCEPT-CONTROL
			ACCEPT_CONTROL.set(4L);
		}
		// DESTROY MASK END-DESTROY
		ScrFactory.getGUIEnviroment().destroy(MASK);
		// DESTROY HWIN END-DESTROY
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		// DESTROY CONTROL-FONT END-DESTROY
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		//GOBACK
		throw GobackException.go;
	}

	/**
	 * Reads the name and value typed on page 1 into VARNAME and VARVALUE, then sets the variable
	 * on the side named by EXECUTION_TYPE, and finally refills GD_COBOL through ENV_CONTENT.
	 */
	private final int SET_VAR() throws GotoException {
		// INQUIRE EF-VAR USING VARNAME END-INQUIRE
		ScrFactory.getGUIEnviroment().inquireControl(EF_VAR).getUsing(VARNAME, "NO_TABLE").endInquire();
		// INQUIRE EF-VAL USING VARVALUE END-INQUIRE
		ScrFactory.getGUIEnviroment().inquireControl(EF_VAL).getUsing(VARVALUE, "NO_TABLE").endInquire();
		// IF EXECUTION-TYPE = "C"
		if (1 == (EXECUTION_TYPE.compareTo(STR_C) == 0 ? 1 : 0)) {
			// CALL "C$SETENV" USING VARNAME VARVALUE END-CALL
			try { 
				// clientCall runs C$SETENV on the client, so the variable changes there rather
				// than in this process.
				RETURN_CODE.set((Object)
					Factory.clientCall("C$SETENV",new CobolVar[] { 
					VARNAME.byRef(),
					VARVALUE.byRef() })
				);
			} catch (CallOverflowException coe) {
				// A routine that cannot be called is rethrown wrapped, with no fallback as
				// CUST_FONT has. The error propagates out of INI and call, and main then shows an
				// error box and exits with 255.
				throw new WrapperException(coe);
			}
		} else {
			// IF EXECUTION-TYPE = "A" OR EXECUTION-TYPE = "S"
			if (1 == (EXECUTION_TYPE.compareTo(STR_A) == 0 ? 1 : 0)
					|| 1 == (EXECUTION_TYPE.compareTo(STR_S) == 0 ? 1 : 0)) {
				// CALL "C$SETENV" USING VARNAME VARVALUE END-CALL
				try { 
					RETURN_CODE.set((Object)
						Factory.call("C$SETENV",null 
						,new CobolVar[] { 
						VARNAME.byRef(),
						VARVALUE.byRef() })
					);
				} catch (CallOverflowException coe) {
					throw new WrapperException(coe);
				}
			}
		}
		// PERFORM ENV-CONTENT END-PERFORM
		ENV_CONTENT();
		return 0;
	}

	/**
	 * Resets GD_COBOL with RESET-GRID 2, then picks the client or server lister according to
	 * EXECUTION_TYPE. The whole refill sits between MASS-UPDATE 1 and MASS-UPDATE 0. With any
	 * other EXECUTION_TYPE the grid is only reset.
	 */
	private final int ENV_CONTENT() throws GotoException {
		// MODIFY GD-COBOL MASS-UPDATE = 1 END-MODIFY
		ScrFactory.getGUIEnviroment().modifyControl(GD_COBOL)
		 .modifyProp("MASS-UPDATE", NUM_1)
		 .endModify();
		// MODIFY GD-COBOL RESET-GRID = 2 END-MODIFY
		ScrFactory.getGUIEnviroment().modifyControl(GD_COBOL)
		 .modifyProp("RESET-GRID", NUM_2)
		 .endModify();
		// IF EXECUTION-TYPE = "C"
		if (1 == (EXECUTION_TYPE.compareTo(STR_C) == 0 ? 1 : 0)) {
			// PERFORM ENV-CONTENT-CLIENT END-PERFORM
			ENV_CONTENT_CLIENT();
		} else {
			// IF EXECUTION-TYPE = "A" OR EXECUTION-TYPE = "S"
			if (1 == (EXECUTION_TYPE.compareTo(STR_A) == 0 ? 1 : 0)
					|| 1 == (EXECUTION_TYPE.compareTo(STR_S) == 0 ? 1 : 0)) {
				// PERFORM ENV-CONTENT-SERVER END-PERFORM
				ENV_CONTENT_SERVER();
			}
		}
		// MODIFY GD-COBOL MASS-UPDATE = 0 END-MODIFY
		ScrFactory.getGUIEnviroment().modifyControl(GD_COBOL)
		 .modifyProp("MASS-UPDATE", NUM_0)
		 .endModify();
		// Reached after either lister returns, including their early return on a failed listing.
		// MASS-UPDATE is therefore switched back off unless a call failure was thrown.
		return 0;
	}

	/**
	 * Operation 1 puts a handle into HENV. Operation 2 with that handle writes the next name into
	 * VARNAME, C$GETENV fetches its value into VARVALUE, and ENV_VAR is added as a grid row. The
	 * test-after loop stops on the first all-space name, which is not added, and operation 3 with
	 * the handle is called last. Every call goes to the client.
	 */
	private final int ENV_CONTENT_CLIENT() throws GotoException {
		// CALL "C$LIST-ENVIRONMENT" USING 1 RETURNING HENV END-CALL
		try { 
			((CobolVar) Factory.clientCall("C$LIST-ENVIRONMENT",new Object[] { 
			NUM_1.byVal() }))
			.moveTo(HENV);
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		// IF HENV < 1
		if (HENV.tolong() < NUM_1.theValue.lnUnscValue) {
			// MODIFY GD-COBOL RECORD-TO-ADD = "<<listenv failed>>" END-MODIFY
			ScrFactory.getGUIEnviroment().modifyControl(GD_COBOL)
			 .modifyProp("RECORD-TO-ADD", STR_LISTENV_FAILED)
			 .endModify();
			// When HENV is below 1, a single "<<listenv failed>>" row is added and the paragraph
			// returns without the operation 2 and 3 calls.
			return 0;
		}
		// PERFORM WITH TEST AFTER UNTIL VARNAME = SPACES
		do {
			// CALL "C$LIST-ENVIRONMENT" USING 2 HENV VARNAME RETURNING RETURN-CODE END-CALL
			try { 
				RETURN_CODE.set((Object)
					Factory.clientCall("C$LIST-ENVIRONMENT",new Object[] { 
					NUM_2.byVal(),
					HENV.byRef(),
					VARNAME.byRef() })
				);
			} catch (CallOverflowException coe) {
				throw new WrapperException(coe);
			}
			// IF VARNAME <> SPACES
			if (Factory.cmp(VARNAME.getMemory(), 0, 128, FIG_SPACE.getMemory(), 0, FIG_SPACE.length()) != 0) {
				// CALL "C$GETENV" USING VARNAME VARVALUE END-CALL
				try { 
					RETURN_CODE.set((Object)
						Factory.clientCall("C$GETENV",new CobolVar[] { 
						VARNAME.byRef(),
						VARVALUE.byRef() })
					);
				} catch (CallOverflowException coe) {
					throw new WrapperException(coe);
				}
				// MODIFY GD-COBOL RECORD-TO-ADD = ENV-VAR END-MODIFY
				ScrFactory.getGUIEnviroment().modifyControl(GD_COBOL)
				 .modifyProp("RECORD-TO-ADD", ENV_VAR)
				 .endModify();
			}
		} while (Factory.cmp(VARNAME.getMemory(), 0, 128, FIG_SPACE.getMemory(), 0, FIG_SPACE.length()) != 0);
		// CALL "C$LIST-ENVIRONMENT" USING 3 HENV RETURNING RETURN-CODE END-CALL
		try { 
			// Called once after the loop with the same handle. Its result overwrites RETURN_CODE.
			RETURN_CODE.set((Object)
				Factory.clientCall("C$LIST-ENVIRONMENT",new Object[] { 
				NUM_3.byVal(),
				HENV.byRef() })
			);
			return 0;
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
	}

	/**
	 * Same sequence as ENV_CONTENT_CLIENT, but each call runs locally through Factory.call.
	 * ENV_CONTENT uses it for both "A" and "S".
	 */
	private final int ENV_CONTENT_SERVER() throws GotoException {
		// CALL "C$LIST-ENVIRONMENT" USING 1 RETURNING HENV END-CALL
		try { 
			((CobolVar) Factory.call("C$LIST-ENVIRONMENT",null 
			,new Object[] { 
			NUM_1.byVal() }))
			.moveTo(HENV);
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		// IF HENV < 1
		if (HENV.tolong() < NUM_1.theValue.lnUnscValue) {
			// MODIFY GD-COBOL RECORD-TO-ADD = "<<listenv failed>>" END-MODIFY
			ScrFactory.getGUIEnviroment().modifyControl(GD_COBOL)
			 .modifyProp("RECORD-TO-ADD", STR_LISTENV_FAILED)
			 .endModify();
			return 0;
		}
		// PERFORM WITH TEST AFTER UNTIL VARNAME = SPACES
		do {
			// CALL "C$LIST-ENVIRONMENT" USING 2 HENV VARNAME RETURNING RETURN-CODE END-CALL
			try { 
				RETURN_CODE.set((Object)
					Factory.call("C$LIST-ENVIRONMENT",null 
					,new Object[] { 
					NUM_2.byVal(),
					HENV.byRef(),
					VARNAME.byRef() })
				);
			} catch (CallOverflowException coe) {
				throw new WrapperException(coe);
			}
			// IF VARNAME <> SPACES
			if (Factory.cmp(VARNAME.getMemory(), 0, 128, FIG_SPACE.getMemory(), 0, FIG_SPACE.length()) != 0) {
				// CALL "C$GETENV" USING VARNAME VARVALUE END-CALL
				try { 
					RETURN_CODE.set((Object)
						Factory.call("C$GETENV",null 
						,new CobolVar[] { 
						VARNAME.byRef(),
						VARVALUE.byRef() })
					);
				} catch (CallOverflowException coe) {
					throw new WrapperException(coe);
				}
				// MODIFY GD-COBOL RECORD-TO-ADD = ENV-VAR END-MODIFY
				ScrFactory.getGUIEnviroment().modifyControl(GD_COBOL)
				 .modifyProp("RECORD-TO-ADD", ENV_VAR)
				 .endModify();
			}
		} while (Factory.cmp(VARNAME.getMemory(), 0, 128, FIG_SPACE.getMemory(), 0, FIG_SPACE.length()) != 0);
		// CALL "C$LIST-ENVIRONMENT" USING 3 HENV RETURNING RETURN-CODE END-CALL
		try { 
			RETURN_CODE.set((Object)
				Factory.call("C$LIST-ENVIRONMENT",null 
				,new Object[] { 
				NUM_3.byVal(),
				HENV.byRef() })
			);
			return 0;
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
	}

	/**
	 * Same flow as SET_VAR, but it reads page 2's fields, adds 1 by value as a third C$SETENV
	 * argument, and refreshes GD_JAVA instead of GD_COBOL.
	 */
	private final int SET_VAR_JAVA() throws GotoException {
		// INQUIRE EF-VAR-JAVA USING VARNAME END-INQUIRE
		ScrFactory.getGUIEnviroment().inquireControl(EF_VAR_JAVA).getUsing(VARNAME, "NO_TABLE").endInquire();
		// INQUIRE EF-VAL-JAVA USING VARVALUE END-INQUIRE
		ScrFactory.getGUIEnviroment().inquireControl(EF_VAL_JAVA).getUsing(VARVALUE, "NO_TABLE").endInquire();
		// IF EXECUTION-TYPE = "C"
		if (1 == (EXECUTION_TYPE.compareTo(STR_C) == 0 ? 1 : 0)) {
			// CALL "C$SETENV" USING VARNAME VARVALUE 1 END-CALL
			try { 
				RETURN_CODE.set((Object)
					Factory.clientCall("C$SETENV",new Object[] { 
					VARNAME.byRef(),
					VARVALUE.byRef(),
					NUM_1.byVal() })
				);
			} catch (CallOverflowException coe) {
				throw new WrapperException(coe);
			}
		} else {
			// IF EXECUTION-TYPE = "A" OR EXECUTION-TYPE = "S"
			if (1 == (EXECUTION_TYPE.compareTo(STR_A) == 0 ? 1 : 0)
					|| 1 == (EXECUTION_TYPE.compareTo(STR_S) == 0 ? 1 : 0)) {
				// CALL "C$SETENV" USING VARNAME VARVALUE 1 END-CALL
				try { 
					RETURN_CODE.set((Object)
						Factory.call("C$SETENV",null 
						,new Object[] { 
						VARNAME.byRef(),
						VARVALUE.byRef(),
						NUM_1.byVal() })
					);
				} catch (CallOverflowException coe) {
					throw new WrapperException(coe);
				}
			}
		}
		// PERFORM JAVA-ENV-CONTENT END-PERFORM
		JAVA_ENV_CONTENT();
		return 0;
	}

	/**
	 * Copies each name from this JVM's System properties into VARNAME and lets RETRIEVE_JAVA_VAR
	 * look up the value and add the row, all between MASS-UPDATE 1 and 0. The names always come
	 * from the local JVM, even when EXECUTION_TYPE sends the value lookup to the client.
	 * stringPropertyNames gives a Set with no defined iteration order, so the row order can vary
	 * between refreshes.
	 */
	private final int JAVA_ENV_CONTENT() throws GotoException {
		// MODIFY GD-JAVA MASS-UPDATE = 1 END-MODIFY
		ScrFactory.getGUIEnviroment().modifyControl(GD_JAVA)
		 .modifyProp("MASS-UPDATE", NUM_1)
		 .endModify();
		// MODIFY GD-JAVA RESET-GRID = 2 END-MODIFY
		ScrFactory.getGUIEnviroment().modifyControl(GD_JAVA)
		 .modifyProp("RESET-GRID", NUM_2)
		 .endModify();
		// INVOKE System "getProperties" / "stringPropertyNames" RETURNING PROPS-SET END-INVOKE
		PROPS_SET=System.getProperties().stringPropertyNames();
		// INVOKE PROPS-SET "iterator" RETURNING I END-INVOKE
		I=PROPS_SET.iterator();
		// PERFORM UNTIL NOT I::"hasNext" END-PERFORM
		while (I.hasNext()) {
			// INVOKE I "next" RETURNING VARNAME END-INVOKE
			VARNAME.set(I.next());
			// PERFORM RETRIEVE-JAVA-VAR END-PERFORM
			RETRIEVE_JAVA_VAR();
		}
		// MODIFY GD-JAVA MASS-UPDATE = 0 END-MODIFY
		ScrFactory.getGUIEnviroment().modifyControl(GD_JAVA)
		 .modifyProp("MASS-UPDATE", NUM_0)
		 .endModify();
		return 0;
	}

	/**
	 * Expects VARNAME to be set already by JAVA_ENV_CONTENT. It fetches the value into VARVALUE on
	 * the side chosen by EXECUTION_TYPE, then adds ENV_VAR to GD_JAVA as one row.
	 */
	private final int RETRIEVE_JAVA_VAR() throws GotoException {
		// IF EXECUTION-TYPE = "C"
		if (1 == (EXECUTION_TYPE.compareTo(STR_C) == 0 ? 1 : 0)) {
			// CALL "C$GETENV" USING VARNAME VARVALUE END-CALL
			try { 
				RETURN_CODE.set((Object)
					Factory.clientCall("C$GETENV",new CobolVar[] { 
					VARNAME.byRef(),
					VARVALUE.byRef() })
				);
			} catch (CallOverflowException coe) {
				throw new WrapperException(coe);
			}
		} else {
			// IF EXECUTION-TYPE = "A" OR EXECUTION-TYPE = "S"
			if (1 == (EXECUTION_TYPE.compareTo(STR_A) == 0 ? 1 : 0)
					|| 1 == (EXECUTION_TYPE.compareTo(STR_S) == 0 ? 1 : 0)) {
				// CALL "C$GETENV" USING VARNAME VARVALUE END-CALL
				try { 
					RETURN_CODE.set((Object)
						Factory.call("C$GETENV",null 
						,new CobolVar[] { 
						VARNAME.byRef(),
						VARVALUE.byRef() })
					);
				} catch (CallOverflowException coe) {
					throw new WrapperException(coe);
				}
			}
		}
		// MODIFY GD-JAVA RECORD-TO-ADD = ENV-VAR END-MODIFY
		ScrFactory.getGUIEnviroment().modifyControl(GD_JAVA)
		 .modifyProp("RECORD-TO-ADD", ENV_VAR)
		 .endModify();
		return 0;
	}

	/**
	 * Takes the row under GD_COBOL's cursor, reads that row's first column into VARNAME, unsets
	 * the variable on the selected side, and refills GD_COBOL. For example, with the cursor on row
	 * 3, IDX becomes 3 and cell (3,1) supplies the name.
	 */
	private final int REMOVE_VAR() throws GotoException {
		// INQUIRE GD-COBOL CURSOR-Y IN IDX END-INQUIRE
		ScrFactory.getGUIEnviroment().inquireControl(GD_COBOL).getProp("CURSOR-Y", IDX).endInquire();
		// INQUIRE GD-COBOL(IDX,1) CELL-DATA IN VARNAME END-INQUIRE
		ScrFactory.getGUIEnviroment().inquireControl(GD_COBOL.at(new int[] { (int) IDX.theValue.lnUnscValue, 1 }))
				.getProp("CELL-DATA", VARNAME).endInquire();
		// IF EXECUTION-TYPE = "C"
		if (1 == (EXECUTION_TYPE.compareTo(STR_C) == 0 ? 1 : 0)) {
			// CALL "C$UNSET" USING VARNAME END-CALL
			try { 
				RETURN_CODE.set((Object)
					Factory.clientCall("C$UNSET",new CobolVar[] { 
					VARNAME.byRef() })
				);
			} catch (CallOverflowException coe) {
				throw new WrapperException(coe);
			}
		} else {
			// IF EXECUTION-TYPE = "A" OR EXECUTION-TYPE = "S"
			if (1 == (EXECUTION_TYPE.compareTo(STR_A) == 0 ? 1 : 0)
					|| 1 == (EXECUTION_TYPE.compareTo(STR_S) == 0 ? 1 : 0)) {
				// CALL "C$UNSET" USING VARNAME END-CALL
				try { 
					RETURN_CODE.set((Object)
						Factory.call("C$UNSET",null 
						,new CobolVar[] { 
						VARNAME.byRef() })
					);
				} catch (CallOverflowException coe) {
					throw new WrapperException(coe);
				}
			}
		}
		// PERFORM ENV-CONTENT END-PERFORM
		ENV_CONTENT();
		return 0;
	}

	/**
	 * Event procedure bound in INI. Event type 1 sets CLOSE_WIN. Event type 16415 also writes 7
	 * into EVENT_ACTION, the last byte of EVENT_STATUS, before setting CLOSE_WIN. Other event
	 * types change nothing. INI's loop tests CLOSE_WIN, so the dialog ends once the current accept
	 * finishes.
	 */
	private final int WIN_EVT() throws GotoException {
		// IF EVENT-TYPE = 1
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
			// MOVE 1 TO CLOSE-WIN
			CLOSE_WIN.set(1L);
		} else {
			// IF EVENT-TYPE = 16415
			if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
				// MOVE 7 TO EVENT-ACTION
				EVENT_ACTION.set(7L);
				// MOVE 1 TO CLOSE-WIN
				CLOSE_WIN.set(1L);
			}
		}
		return 0;
	}
}
