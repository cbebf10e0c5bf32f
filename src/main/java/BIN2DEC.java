/*
 * Shows a window with a label, an entry field and two buttons, converts the binary digits typed
 * into the field to decimal, and shows the result in a message box. main pushes an instance onto
 * the runtime's active-call stack and invokes call, which runs perform(1, 4) starting at MAIN.
 * MAIN shows the window and mask, then loops on accept until the Exit button or a window event
 * ends it. The constructor builds every data item over its own byte buffer and declares the
 * controls, registering this object as event procedure for the window (3, 3, the WIN_EVT case of
 * perform) and the entry field (4, 4, the EV_EF_BIN_VAL case). The handlers reach MAIN only
 * through shared fields: EVENT_STATUS, CRT_STATUS, CLOSE_WIN and BIN_VAL.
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
import com.iscobol.rts.Functions;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.Version;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Converts a binary value entered by the user into a decimal value and shows it in a message box.
 */
public class BIN2DEC implements IscobolClass, IscobolCall
{
	public static final String COMP_FLAGS[] = { "BIN2DEC" , "-oe" , "-b" , "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/cobol/issamples" , "-jc" , "-cghv" , "-g" , "-jj" };

	/**
	 * Factory.checkCompileFlags checks COMP_FLAGS once at class load; a NoSuchMethodError is
	 * swallowed so the class still loads on a runtime whose Factory lacks that method.
	 */
	static
	{
		try
		{
			Factory.checkCompileFlags(COMP_FLAGS);
		}
		catch (NoSuchMethodError e)
		{
		}
	}

	final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
	/**
	 * Numeric literals carry value, digit count and scale; NUM_27 is both the Exit button's
	 * EXCEPTION-VALUE and the CRT_STATUS value that ends the accept loop in MAIN.
	 */
	static private final com.iscobol.types.NumericVar NUM_27
			= com.iscobol.rts.Factory.getNumLiteral(27L,2,0, false);
	static private final PicX TITLE_WINDOW
			= Factory.getStrLiteral("BIN2DEC Function");
	static private final PicX DEFAULT_BIN_VAL
			= Factory.getStrLiteral("1000010");
	static private final PicX TITLE_EXIT
			= Factory.getStrLiteral("Exit");
	static private final PicX ZERO_DIGIT
			= Factory.getStrLiteral("0");
	/**
	 * Event type compared in WIN_EVT; a match sets the event action to 7 and closes the window
	 * loop.
	 */
	static private final com.iscobol.types.NumericVar NUM_16415
			= com.iscobol.rts.Factory.getNumLiteral(16415L,5,0, false);
	static private final com.iscobol.types.NumericVar WIN_SIZE
			= com.iscobol.rts.Factory.getNumLiteral(70L,2,0, false);
	static private final PicX TITLE_MSG
			= Factory.getStrLiteral("Decimal value");
	/**
	 * The calculate button's EXCEPTION-VALUE; MAIN runs CALCULATION only when an AcceptException
	 * leaves 11 in CRT_STATUS.
	 */
	static private final com.iscobol.types.NumericVar EXCEPTION_VALUE_BUTTON
			= com.iscobol.rts.Factory.getNumLiteral(11L,2,0, false);
	/**
	 * Event type EV_EF_BIN_VAL reacts to; the entry field that carries that event proc is declared
	 * with the NOTIFY-CHANGE style.
	 */
	static private final com.iscobol.types.NumericVar EVENT_TYPE_CHANGE
			= com.iscobol.rts.Factory.getNumLiteral(4100L,4,0, false);
	static private final com.iscobol.types.NumericVar CONTROL_WIDTH
			= com.iscobol.rts.Factory.getNumLiteral(18L,2,0, false);
	static private final com.iscobol.types.PicX SPACE_LITERAL
			= Factory.getFigurativeSpace();
	static private final com.iscobol.types.NumericVar ZERO
			= com.iscobol.rts.Factory.getNumLiteral(0L,1,0, false);
	static private final com.iscobol.types.NumericVar ONE
			= com.iscobol.rts.Factory.getNumLiteral(1L,1,0, false);
	/**
	 * Used as line and column 2 in the layout and also moved into EVENT_ACTION by EV_EF_BIN_VAL,
	 * so changing it affects both.
	 */
	static private final com.iscobol.types.NumericVar TWO
			= com.iscobol.rts.Factory.getNumLiteral(2L,1,0, false);
	static private final PicX ONE_DIGIT
			= Factory.getStrLiteral("1");
	static private final com.iscobol.types.NumericVar FOUR
			= com.iscobol.rts.Factory.getNumLiteral(4L,1,0, false);
	static private final com.iscobol.types.NumericVar SIX
			= com.iscobol.rts.Factory.getNumLiteral(6L,1,0, false);
	static private final PicX LABEL_TEXT
			= Factory.getStrLiteral("Input a binary value:");
	static private final com.iscobol.types.NumericVar EIGHT
			= com.iscobol.rts.Factory.getNumLiteral(8L,1,0, false);
	static private final PicX PUSH_BUTTON_TITLE
			= Factory.getStrLiteral("Show &decimal value");
	static private final com.iscobol.types.NumericVar PB_EXIT_COLUMN
			= com.iscobol.rts.Factory.getNumLiteral(62L,2,0, false);
	static private final com.iscobol.types.NumericVar TWENTY
			= com.iscobol.rts.Factory.getNumLiteral(20L,2,0, false);
	/**
	 * WIN_LINES and WIN_SIZE are passed both as the window's initial size and as its minimum size.
	 */
	static private final com.iscobol.types.NumericVar WIN_LINES
			= com.iscobol.rts.Factory.getNumLiteral(21L,2,0, false);
	static private final com.iscobol.types.NumericVar WIN_COLUMN
			= com.iscobol.rts.Factory.getNumLiteral(65L,2,0, false);
	/**
	 * Each data item gets its own buffer from Factory.getMem; an item built over another item
	 * instead of a buffer overlays that item's storage, so writing one changes the other.
	 */
	public BIN2DEC()
	{
		RETURN_CODE_MEM = com.iscobol.rts.Factory.getMem(8);
		RETURN_CODE = com.iscobol.rts.Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = com.iscobol.rts.Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
		EVENT_STATUS_MEM = com.iscobol.rts.Factory.getMem(25);
		EVENT_STATUS = com.iscobol.rts.Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// EVENT_TYPE views bytes 0 to 3 and EVENT_ACTION byte 24 of the 25-byte EVENT_STATUS,
		// which the accept and event-proc calls receive; handlers read the type and write the
		// action through these views.
		EVENT_TYPE = com.iscobol.rts.Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = com.iscobol.rts.Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = com.iscobol.rts.Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// ACCEPT_CONTROL overlays the first byte of SCREEN_CONTROL; MAIN sets it to 4 after each
		// accept round.
		ACCEPT_CONTROL = com.iscobol.rts.Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		DEFAULT_FONT_MEM = com.iscobol.rts.Factory.getMem(4);
		// Font and layout handles are bound by name at construction; DEFAULT_FONT is the fallback
		// MAIN copies into CONTROL_FONT.
		DEFAULT_FONT = com.iscobol.rts.Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false ).setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM = com.iscobol.rts.Factory.getMem(4);
		LM_ZOOM = com.iscobol.rts.Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false ).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = com.iscobol.rts.Factory.getMem(5);
		CRT_STATUS = com.iscobol.rts.Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = com.iscobol.rts.Factory.getMem(4);
		HWIN = com.iscobol.rts.Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CONTROL_FONT_MEM = com.iscobol.rts.Factory.getMem(4);
		CONTROL_FONT = com.iscobol.rts.Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = com.iscobol.rts.Factory.getMem(1);
		// CLOSE_WIN starts at ZERO; WIN_EVT setting it to 1 is one of the two exits from MAIN's
		// loop.
		CLOSE_WIN = com.iscobol.rts.Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		BIN_VAL_MEM = com.iscobol.rts.Factory.getMem(32);
		// BIN_VAL is 32 characters initialised to DEFAULT_BIN_VAL and bound to EF_BIN_VAL below,
		// so the field opens with that value; EV_EF_BIN_VAL and CALCULATION both read it.
		BIN_VAL = Factory.getVarAlphanum(BIN_VAL_MEM, 0, 32, false, DEFAULT_BIN_VAL, null, null, "BIN-VAL", false, false);
		DEC_VAL_MEM = com.iscobol.rts.Factory.getMem(10);
		DEC_VAL = com.iscobol.rts.Factory.getVarDisplayAcu(DEC_VAL_MEM, 0, 10, false, null, null, null, "DEC-VAL", false, 10, 0, false, false, false);
		C_MEM = com.iscobol.rts.Factory.getMem(2);
		// C has two digits, enough for any position in the 32-character BIN_VAL.
		C = com.iscobol.rts.Factory.getVarDisplayAcu(C_MEM, 0, 2, false, null, null, null, "C", false, 2, 0, false, false, false);
		W_DIGIT_MEM = com.iscobol.rts.Factory.getMem(1);
		W_DIGIT = Factory.getVarAlphanum(W_DIGIT_MEM, 0, 1, false, null, null, null, "W-DIGIT", false, false);

		ScrFactory.getGUIEnviroment().setProgName("BIN2DEC");
		/* Data section of SCREEN SECTION */ 
		MASK_MEM = com.iscobol.rts.Factory.getMem(0);
		// All four controls are children of MASK; the two buttons' EXCEPTION-VALUE properties are
		// the values MAIN tests in CRT_STATUS.
		MASK = ScrFactory.getControl("MASK", null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(TWENTY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(LABEL_TEXT).setPrompt(true).endDeclaration();
		EF_BIN_VAL = ScrFactory.getGUIEntryField("EF_BIN_VAL", MASK).setStyle("NUMERIC").setStyle("NOTIFY-CHANGE").setSizes(CONTROL_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setPrompt(true).setUsing(BIN_VAL, "NO_TABLE").setEventProc(this,4,4,EVENT_STATUS).endDeclaration();
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setSizes(CONTROL_WIDTH.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(PUSH_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",EXCEPTION_VALUE_BUTTON).endDeclaration();
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(PB_EXIT_COLUMN.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(TITLE_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
	}

	@Override
	public void finalize()
	{
	}

	/**
	 * Arguments are copied into gArgs only when none were set yet; main sets them first through
	 * _setCommandLineArgs, which returns null as argv, so the branch is skipped there. MAIN's
	 * GobackException is caught here: its value is returned when present, otherwise RETURN_CODE,
	 * which MAIN sets from the CUST_FONT call.
	 */
	@Override
	public Object call(Object[] argv)
	{
		com.iscobol.rts.Version.checkVersion(this);
		if(gArgs == null && argv != null)
		{
			gArgs = new String[argv.length];
			for(int i = 0; i < argv.length; i++)
				if(argv[i] != null)
					gArgs[i] = argv[i].toString();
			Factory.get().gArgs = gArgs;
		}
		try
		{
			try
			{
				perform(1, 4);
			}
			catch(com.iscobol.rts.GobackException gbe)
			{
				if(gbe.getReturnValue() != null)
				{
					CobolVar retVal = gbe.getReturnValue();
					return retVal;
				}
			}
		}
		catch (java.lang.Throwable genEx)
		{
			throw genEx;
		}
		return RETURN_CODE;
	}

	/**
	 * Runs paragraphs procNum through endProcNum by entering the switch at procNum and falling
	 * through, stopping once a case number equals endProcNum. Example: perform(3, 3) runs WIN_EVT
	 * only; perform(1, 4) would chain all four, but MAIN ends by throwing GobackException, which
	 * passes straight out. A GotoException restarts the loop at its parNum; an
	 * ExitSectionException ends the perform.
	 */
	public void perform(int procNum, int endProcNum)
	{
		boolean withinPerform = true;
		while(withinPerform)
		{
			try
			{
				switch(procNum)
				{
					case 1:
					procNum = MAIN();
					if(endProcNum == 1)
					{
						withinPerform = false;
						break;
					}
					//$FALL-THROUGH$
					case 2:
					procNum = CALCULATION();
					if(endProcNum == 2)
					{
						withinPerform = false;
						break;
					}
					//$FALL-THROUGH$
					case 3:
					procNum = WIN_EVT();
					if(endProcNum == 3)
					{
						withinPerform = false;
						break;
					}
					//$FALL-THROUGH$
					case 4:
					procNum = EV_EF_BIN_VAL();
					if(endProcNum == 4)
					{
						withinPerform = false;
						break;
					}
					break;
				}
				withinPerform = false;
			}
			catch(GotoException gte)
			{
				procNum = gte.parNum;
			}
			catch(ExitSectionException ese)
			{
				withinPerform = false;
			}
		}
	}

	private final int MAIN() throws GotoException
	{
		// CUST_FONT is called with CONTROL_FONT by reference; if that call overflows, the
		// exception is kept and DEFAULT_FONT is copied into CONTROL_FONT before setControlFont
		// uses it.
		try
		{
			RETURN_CODE.set((Object) com.iscobol.rts.Factory.call("CUST_FONT", null, new CobolVar[] {CONTROL_FONT.byRef()}));
		}
		catch (CallOverflowException ex)
		{
			EXCEPTION_OBJECT = ex;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// The window is built while holding the GUI environment's lock; setHandle stores it in
		// HWIN, and setEventProc(this, 3, 3, ...) routes window events to WIN_EVT through
		// EVENT_STATUS.
		synchronized (ScrFactory.getGUIEnviroment())
		{
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(WIN_LINES.theValue.floatValue(), WIN_SIZE.theValue.floatValue()).setAtColumn(WIN_COLUMN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(TITLE_WINDOW).setTitlePosition(2).setBackLow(true).setEventProc(this,3,3,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(WIN_SIZE).setMinLines(WIN_LINES).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Loops until CRT_STATUS holds 27, the Exit button's value, or WIN_EVT has set CLOSE_WIN
		// to 1.
		while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue)
		{
			try
			{
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// Accept rounds repeat until the runtime reports the accept terminated; when the
				// event action reads 2, as EV_EF_BIN_VAL leaves it, responseAccept and
				// manageAcceptException are skipped for that round.
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, accept, false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2)
					{
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true) );
			}
			catch (AcceptException ex)
			{
				// A button press surfaces here as AcceptException; only value 11 triggers
				// CALCULATION, and any other value, such as 27, falls through to the loop test.
				EXCEPTION_OBJECT = ex;
				if (CRT_STATUS.theValue.lnUnscValue == EXCEPTION_VALUE_BUTTON.theValue.lnUnscValue) {
					CALCULATION();
				}
			}
			ACCEPT_CONTROL.set(4L);
		}
		// Releases the mask, then the window through HWIN, then the font handle; GobackException
		// then ends the program and is caught in call.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	private final int CALCULATION() throws GotoException
	{
		// The bits are read as base 2; the default "1000010" gives 64 + 2 = 66. DEC_VAL holds ten
		// digits, enough for all 32 bits of BIN_VAL.
		Functions.bin2Dec(BIN_VAL).moveTo(DEC_VAL);
		// The message box shows DEC_VAL's string form with no accept timeout; the 0 returned is
		// what perform stores in procNum.
		ScrFactory.getGUIMessageBox().setText(""+DEC_VAL).setTitle(TITLE_MSG).setAcceptTimeout(null).isCp(false).show(null);
		return 0;
	}

	/**
	 * Event type 1 only sets CLOSE_WIN; type 16415 also writes 7 into EVENT_ACTION. Any other type
	 * leaves both untouched, so the accept loop keeps running.
	 */
	private final int WIN_EVT() throws GotoException
	{
		if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0)
		{
			CLOSE_WIN.set(1L);
		}
		else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0)
		{
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}

	/**
	 * On each change event the field text is pulled into BIN_VAL and only the character at the end
	 * of the typed text is checked. Example: typing 2 after 101 gives "1012", C = 4, W_DIGIT "2";
	 * position 4 is blanked, the field is rewritten to "101" and its CURSOR is set to 4.
	 */
	private final int EV_EF_BIN_VAL() throws GotoException
	{
		if (EVENT_TYPE.tolong() == EVENT_TYPE_CHANGE.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().inquireControl(EF_BIN_VAL).getUsing(BIN_VAL,"NO_TABLE").endInquire();
			C.defaultInitialize();
			// count the characters before the first space, i.e. the position of the last typed digit
			BIN_VAL.inspectByte(new com.iscobol.types.NumericVar[] {C}, new int[] {4}, new com.iscobol.types.CobolVar[] {null}, new com.iscobol.types.CobolVar[] {SPACE_LITERAL}, new com.iscobol.types.CobolVar[] {null}, new boolean[] {true});
			// Copies the one character at 1-based position C of BIN_VAL into W_DIGIT.
			Factory.subMv(BIN_VAL,(int) C.theValue.lnUnscValue,1,false,W_DIGIT,1,0,true);
			// anything but 0 or 1 is blanked out again
			if (W_DIGIT.compareTo(ZERO_DIGIT) != 0 && W_DIGIT.compareTo(ONE_DIGIT) != 0)
			{
				Factory.subMv(Factory.SPACE,BIN_VAL,(int) C.theValue.lnUnscValue,1,false);
				ScrFactory.getGUIEnviroment().modifyControl(EF_BIN_VAL).modifyUsing(BIN_VAL,"NO_TABLE").modifyProp("CURSOR",C).endModify();
			}
			// Action 2 is written for every change event, valid or not, so MAIN skips
			// responseAccept for it.
			TWO.moveTo(EVENT_ACTION);
		}
		return 0;
	}

	/**
	 * Each *_MEM array is the storage passed to the Factory call that builds the item declared
	 * after it.
	 */
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Holds the last CallOverflowException or AcceptException caught in MAIN.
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
	private byte[] BIN_VAL_MEM;
	private PicX BIN_VAL;
	private byte[] DEC_VAL_MEM;
	private NumericVar DEC_VAL;
	private byte[] C_MEM;
	private NumericVar C;
	private byte[] W_DIGIT_MEM;
	private PicX W_DIGIT;
	private byte[] MASK_MEM;
	/**
	 * MASK is the TEMPORARY-style parent of LABEL, EF_BIN_VAL, PUSH_BUTTON and PB_EXIT.
	 */
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl EF_BIN_VAL;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PB_EXIT;

	/**
	 * Set by _setCommandLineArgs or by the first call that has arguments, and mirrored into the
	 * runtime Factory's gArgs.
	 */
	String gArgs[];
	public Object[] _setCommandLineArgs(String args[])
	{
		Factory tmp_factory = Factory.get();
		gArgs = args;
		tmp_factory.gArgs = args;
		return null;
	}


/**
 * Pushes the program onto the active-call stack and calls it; on NewRunUnitException the stack is
 * popped and the loop restarts with the new call object and arguments, the only path that repeats.
 * Every other outcome ends the process with the call's result, a StopRunException's exit code, or
 * 255 after any other throwable is logged with its stack trace and shown in an error box.
 */
public static void main(String[] args)
{
	java.lang.Object[] main_argv = args;
	// Obtains the GUI factory ahead of construction, which already declares screen controls.
	ScreenUtility.getGuiFactory();
	IscobolCall iscobolCall = new BIN2DEC();
	java.lang.Object[] argv = ((BIN2DEC)iscobolCall)._setCommandLineArgs(args);
	Logger logger = LoggerFactory.get(2);
	while (true)
	{
		int retVal;
		try
		{
			iscobolCall = com.iscobol.rts.Factory.activeCallsPush(iscobolCall, main_argv);
			if (logger != null)
			{
				logger.info("ENTER PROGRAM 'BIN2DEC' {");
			}
			retVal = ((CobolVar)iscobolCall.call(argv)).toint();
		}
		catch (NewRunUnitException e)
		{
			com.iscobol.rts.Factory.activeCallsPop();
			iscobolCall = e.call;
			argv = main_argv = e.argv;
			continue;
		}
		catch (StopRunException e)
		{
			retVal = e.getExitCode();
		}
		catch (java.lang.Throwable e)
		{
			Logger currLog = LoggerFactory.getCurrLog();
			if (currLog != null)
			{
				StringWriter sw = new StringWriter();
				PrintWriter printWriter = new PrintWriter(sw);
				e.printStackTrace(printWriter);
				currLog.info(sw.toString());
			}
			ErrorBox.show(e);
			retVal = 255;
		}
		finally
		{
			if (logger != null)
			{
				logger.info("EXIT PROGRAM 'BIN2DEC' }");
			}
		}
		// stopRun hands the exit code to the runtime before System.exit ends the JVM.
		com.iscobol.rts.Factory.stopRun(retVal);
		System.exit(retVal);
	}
}


	public int iscobolVersion() { return 1131; }
	public int iscobolRequired() { return 1128; }

	private static byte CLASS_UID[] = new byte[] {'s','r','s','t','s','t','v','v','v','v','s','w','v','t','s','w','r','|','s','y','s','y','s','y','s','y','s','q','s','r','s','s','s','q','r','|','s','y','s','y','s','y','s','y','s','q','s','r','s','s','s','q'};
}
