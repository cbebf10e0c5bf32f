/*
 * Builds a window with four radio-button groups and two push buttons, then reads the user's
 * choices. The groups are numeric options, alphanumeric colours, left-text "optional" buttons and
 * bitmap buttons, and each group is bound to one of VAR, VAR_ALPHA, VAR1 and VAR2. main runs a
 * run-unit loop that calls call, which runs paragraphs 1 to 4 through perform. MAIN loads a bitmap
 * and a font, displays the screen and accepts input until CRT_STATUS is 27 or CLOSE_WIN is 1.
 * Accept exceptions 100 and 101 run CHECK_CHOICE or VIEW_OPTIONAL, and WIN_EVT runs as the
 * window's event procedure. All paragraphs share the instance fields, each of which is a view over
 * its own byte array.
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

/**
 * Implementing both interfaces lets the runtime both push this object as an active call and invoke
 * it; every instance allocates its own data items in the constructor, so two instances share only
 * the static literals.
 */
public class RADIO_BUTTON implements IscobolClass,IscobolCall {
	/**
	 * Stores the arguments both on this instance and on the shared Factory and returns null, so
	 * main passes a null argv to call; call then skips its own argument copy because gArgs is
	 * already set.
	 */
	public Object[]_setCommandLineArgs(String[]gArgs){
		Factory factory=Factory.get();
		this.gArgs=gArgs;
		factory.gArgs=gArgs;
		return null;
	}
	
	/**
	 * Entry point when the program runs on its own; it always ends the JVM through System.exit
	 * with the exit code worked out below.
	 */
	public static void main(String[]args){
		Object[]pushArgs=args;
		ScreenUtility.getGuiFactory();
		IscobolCall call = new RADIO_BUTTON();
		Object[]argv=((RADIO_BUTTON)call)._setCommandLineArgs(args);
		int exitCode=0;Logger logger=LoggerFactory.get(2);
		// The loop repeats only when a NewRunUnitException asks for another program to be started;
		// every other outcome reaches the break after one pass.
		while(true){
			try{call=Factory.activeCallsPush(call,pushArgs);if(logger!=null)logger.info("ENTER PROGRAM 'RADIO_BUTTON' {");
			// call returns either a GobackException value or RETURN_CODE, and toint turns it into
			// the process exit code.
			exitCode=((CobolVar)call.call(argv)).toint();
			}catch(NewRunUnitException nre){
			// The abandoned call is popped before the exception's call is pushed on the next pass,
			// so the active-call stack does not keep growing with each new run unit.
			Factory.activeCallsPop();
			call=nre.call;
			// Both names are replaced because pushArgs goes to activeCallsPush while argv goes to
			// call.
			argv=pushArgs=nre.argv;
			continue;
			}catch(StopRunException stopRE){
			// STOP RUN carries its own exit code and skips the error box.
			exitCode=stopRE.getExitCode();	
			}catch(Throwable e){
			// For any other failure the stack trace is written to the current log only if one
			// exists, and the error box and exit code 255 follow in every case.
			Logger currLog=LoggerFactory.getCurrLog();
			if(currLog!=null){
				StringWriter writer=new StringWriter();
				e.printStackTrace(new PrintWriter(writer));
				currLog.info(writer.toString());
			}
			ErrorBox.show(e);exitCode=255;
			}finally{
			// The finally also runs on the continue path, so each ENTER line in the log is matched
			// by an EXIT line, including for replaced run units.
			if(logger!=null)logger.info("EXIT PROGRAM 'RADIO_BUTTON' }");
			}
			break;
		}
		// The runtime is stopped before System.exit so it can finish its own shutdown with the
		// same code.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}
	
	/**
	 * Fixed numbers reported to the runtime; call passes this object to Version.checkVersion
	 * before doing anything else.
	 */
	public int iscobolVersion(){return 1131;}
	public int iscobolRequired(){return 1128;}

	/**
	 * Option list handed to Factory.checkCompileFlags when the class loads.
	 */
	public static final String[]$comp_flags$={"RADIO_BUTTON","-oe","-b","-sp=/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-suite/../sample-suite/src/cobol/copy:/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/sample-suite/../sample-suite/src/cobol/issamples","-jc","-cghv","-g","-jj"};
	static{
	// NoSuchMethodError is swallowed so the class still loads on a runtime without
	// checkCompileFlags.
	try{Factory.checkCompileFlags($comp_flags$);}catch(NoSuchMethodError error){}
	}
	@SuppressWarnings("all")
	private static byte[]CLASS_UID=new byte[]{115,121,115,117,115,118,115,112,115,112,115,112,115,113,115,118,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
    /**
     * Each *_MEM array is the raw storage behind the typed field that follows it; the typed field
     * reads and writes those bytes, so the pair must always be built together.
     */
    @SuppressWarnings("all")
    private byte[]RETURN_CODE_MEM;
    @SuppressWarnings("all")
    private NumericVar RETURN_CODE;	
    @SuppressWarnings("all")
    private byte[]TRANSACTION_STATUS_MEM;
    @SuppressWarnings("all")
    private PicX TRANSACTION_STATUS;	
    @SuppressWarnings("all")
    private Throwable EXCEPTION_OBJECT;	
    @SuppressWarnings("all")
    private byte[]DEFAULT_FONT_MEM;
    @SuppressWarnings("all")
    private NumericVar DEFAULT_FONT;	
    @SuppressWarnings("all")
    private byte[]EVENT_STATUS_MEM;
    /**
     * EVENT_TYPE (bytes 0 to 3) and EVENT_ACTION (byte 24) are views into these 25 bytes, so
     * writing either changes this record in place.
     */
    @SuppressWarnings("all")
    private PicX EVENT_STATUS;	
    @SuppressWarnings("all")
    private NumericVar EVENT_TYPE;	
    @SuppressWarnings("all")
    private NumericVar EVENT_ACTION;	
    @SuppressWarnings("all")
    private byte[]SCREEN_CONTROL_MEM;
    /**
     * ACCEPT_CONTROL is the first byte of this 10-byte area; MAIN sets it to 4 after every accept
     * pass.
     */
    @SuppressWarnings("all")
    private PicX SCREEN_CONTROL;	
    @SuppressWarnings("all")
    private NumericVar ACCEPT_CONTROL;	
    @SuppressWarnings("all")
    private byte[]LM_ZOOM_MEM;
    @SuppressWarnings("all")
    private NumericVar LM_ZOOM;	
    @SuppressWarnings("all")
    private byte[]CRT_STATUS_MEM;
    /**
     * Holds the exception value of the last accept: 27 from PB_EXIT ends MAIN's loop, and 100 or
     * 101 selects a paragraph.
     */
    @SuppressWarnings("all")
    private NumericVar CRT_STATUS;	
    @SuppressWarnings("all")
    private byte[]HWIN_MEM;
    @SuppressWarnings("all")
    private NumericVar HWIN;	
    @SuppressWarnings("all")
    private byte[]CLOSE_WIN_MEM;
    /**
     * Starts at 0 from its initial value; only WIN_EVT sets it to 1, which ends MAIN's accept
     * loop.
     */
    @SuppressWarnings("all")
    private NumericVar CLOSE_WIN;	
    @SuppressWarnings("all")
    private byte[]CONTROL_FONT_MEM;
    @SuppressWarnings("all")
    private NumericVar CONTROL_FONT;	
    @SuppressWarnings("all")
    private byte[]HBMPRB_MEM;
    /**
     * Bitmap handle filled by the first W$BITMAP call in MAIN; RBA and RBB both reference it, and
     * the second W$BITMAP call in MAIN uses it at the end.
     */
    @SuppressWarnings("all")
    private NumericVar HBMPRB;	
    @SuppressWarnings("all")
    private byte[]VAR_MEM;
    /**
     * Receives the GROUP-VALUE 1, 2 or 3 of whichever button in group 1 (RB1 to RB3) is selected.
     */
    @SuppressWarnings("all")
    private NumericVar VAR;	
    @SuppressWarnings("all")
    private byte[]VAR1_MEM;
    /**
     * Receives 1, 2 or 3 from group 3 (RBL1 to RBL3); VIEW_OPTIONAL and CHECK_CHOICE read it.
     */
    @SuppressWarnings("all")
    private NumericVar VAR1;	
    @SuppressWarnings("all")
    private byte[]VAR2_MEM;
    /**
     * Receives 1 from RBA or 2 from RBB in group 4; CHECK_CHOICE adds an extra line only for those
     * two values.
     */
    @SuppressWarnings("all")
    private NumericVar VAR2;	
    @SuppressWarnings("all")
    private byte[]VAR_ALPHA_MEM;
    /**
     * Ten-character target of group 2; RBA1 stores the lowercase literal "red" while its title
     * reads "Red", and RBA2 and RBA3 store their titles.
     */
    @SuppressWarnings("all")
    private PicX VAR_ALPHA;	
    @SuppressWarnings("all")
    private byte[]WRK_MESSAGE_MEM;
    /**
     * Built over zero bytes of memory because it has no fixed length; CHECK_CHOICE rebuilds it on
     * every confirm.
     */
    @SuppressWarnings("all")
    private PicX WRK_MESSAGE;	
    @SuppressWarnings("all")
    private byte[]MASK_MEM;
    /**
     * Parent screen of every control below; displaying or destroying it acts on all of them
     * together.
     */
    @SuppressWarnings("all")
    private BaseGUIControl MASK;	
    @SuppressWarnings("all")
    private BaseGUIControl FRAME;	
    @SuppressWarnings("all")
    private BaseGUIControl RB1;	
    @SuppressWarnings("all")
    private BaseGUIControl RB2;	
    @SuppressWarnings("all")
    private BaseGUIControl RB3;	
    @SuppressWarnings("all")
    private BaseGUIControl FRAME$1;	
    @SuppressWarnings("all")
    private BaseGUIControl RBA1;	
    @SuppressWarnings("all")
    private BaseGUIControl RBA2;	
    @SuppressWarnings("all")
    private BaseGUIControl RBA3;	
    @SuppressWarnings("all")
    private BaseGUIControl FRAME$2;	
    @SuppressWarnings("all")
    private BaseGUIControl RBL1;	
    @SuppressWarnings("all")
    private BaseGUIControl RBL2;	
    @SuppressWarnings("all")
    private BaseGUIControl RBL3;	
    /**
     * Declared without a title; VIEW_OPTIONAL sets its text to the chosen optional.
     */
    @SuppressWarnings("all")
    private BaseGUIControl LB_OPTIONAL;	
    @SuppressWarnings("all")
    private BaseGUIControl FRAME$3;	
    @SuppressWarnings("all")
    private BaseGUIControl RBA;	
    @SuppressWarnings("all")
    private BaseGUIControl RBB;	
    /**
     * EXCEPTION-VALUE 100 makes a press end the accept with CRT_STATUS 100, which runs
     * CHECK_CHOICE.
     */
    @SuppressWarnings("all")
    private BaseGUIControl PB1;	
    /**
     * EXCEPTION-VALUE 27 makes a press set CRT_STATUS to 27, the value that ends MAIN's loop.
     */
    @SuppressWarnings("all")
    private BaseGUIControl PB_EXIT;	
	final NumericLiteralAll FIGURATIVE_ZERO=Factory.getFigurativeZero(false);
	/**
	 * Stays null when the program is called rather than started by main, so call fills it from
	 * argv.
	 */
	String[]gArgs;
	/**
	 * Shared constant literals; the numeric ones double as screen lines, columns and sizes through
	 * theValue.floatValue().
	 */
	static final PicX STR_OPTION_1=Factory.getStrLiteral("option 1");
	static final NumericVar NUM_49=Factory.getNumLiteral(49L,2,0,false);
	static final PicX STR_OPTIONS=Factory.getStrLiteral("options");
	static final PicX STR_CHECKED_GRAPHICAL_TEXT=Factory.getStrLiteral("You've checked the graphical button with text");
	static final PicX STR_RADIO_BUTTON_CONTROL=Factory.getStrLiteral("RADIO-BUTTON Control");
	static final PicX STR_GRAPHICAL_OPTIONS=Factory.getStrLiteral("graphical options");
	static final PicX STR_ALPHANUMERIC_OPTIONS=Factory.getStrLiteral("Alphanumeric options");
	static final PicX STR_CHOSEN=Factory.getStrLiteral("You've chosen ");
	static final NumericVar NUM_52=Factory.getNumLiteral(52L,2,0,false);
	static final NumericVar NUM_11=Factory.getNumLiteral(11L,2,0,false);
	static final NumericVar NUM_14=Factory.getNumLiteral(14L,2,0,false);
	static final NumericVar NUM_15=Factory.getNumLiteral(15L,2,0,false);
	static final NumericVar NUM_16=Factory.getNumLiteral(16L,2,0,false);
	static final NumericVar NUM_18=Factory.getNumLiteral(18L,2,0,false);
	static final NumericVar NUM_19=Factory.getNumLiteral(19L,2,0,false);
	static final PicX STR_ROLL_GIF=Factory.getStrLiteral("files/roll.gif");
	static final NumericVar NUM_0=Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar NUM_1=Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar NUM_2=Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar NUM_3=Factory.getNumLiteral(3L,1,0,false);
	static final PicX STR_CHECKED_GRAPHICAL=Factory.getStrLiteral("You've checked the graphical button");
	static final NumericVar NUM_4=Factory.getNumLiteral(4L,1,0,false);
	static final NumericVar NUM_5=Factory.getNumLiteral(5L,1,0,false);
	static final PicX STR_OPTIONAL_3=Factory.getStrLiteral("Optional 3");
	static final NumericVar NUM_7=Factory.getNumLiteral(7L,1,0,false);
	static final NumericVar NUM_8=Factory.getNumLiteral(8L,1,0,false);
	static final NumericVar NUM_9=Factory.getNumLiteral(9L,1,0,false);
	static final NumericVar NUM_62=Factory.getNumLiteral(62L,2,0,false);
	static final NumericVar NUM_20=Factory.getNumLiteral(20L,2,0,false);
	static final NumericVar NUM_21=Factory.getNumLiteral(21L,2,0,false);
	static final NumericVar NUM_65=Factory.getNumLiteral(65L,2,0,false);
	static final NumericVar NUM_25=Factory.getNumLiteral(25L,2,0,false);
	static final NumericVar NUM_26=Factory.getNumLiteral(26L,2,0,false);
	static final NumericVar NUM_27=Factory.getNumLiteral(27L,2,0,false);
	static final PicX STR_OPTION_3=Factory.getStrLiteral("option 3");
	static final PicX STR_RED_LOWER=Factory.getStrLiteral("red");
	static final PicX STR_EXIT=Factory.getStrLiteral("Exit");
	/**
	 * Built from raw bytes and used only as the line separator between parts of WRK_MESSAGE.
	 */
	static final PicX STR_CRLF=Factory.getStrLiteral(new byte[]{13,10});
	static final PicX STR_OPTIONAL_2=Factory.getStrLiteral("Optional 2");
	/**
	 * Second event type tested by WIN_EVT; matching it also writes 7 into EVENT_ACTION.
	 */
	static final NumericVar NUM_16415=Factory.getNumLiteral(16415L,5,0,false);
	static final NumericVar NUM_70=Factory.getNumLiteral(70L,2,0,false);
	static final PicX STR_CHOSE_OPTION=Factory.getStrLiteral("You've chosen option ");
	static final PicX STR_BLUE=Factory.getStrLiteral("Blue");
	static final PicX STR_CHOSE_OPTIONAL=Factory.getStrLiteral("You've chosen optional ");
	static final PicX STR_OPTION_2=Factory.getStrLiteral("option 2");
	static final PicX STR_CONFIRM=Factory.getStrLiteral("&Confirm");
	static final PicX STR_GREEN=Factory.getStrLiteral("Green");
	static final PicX STR_BITMAP_ONLY=Factory.getStrLiteral("bitmap only");
	static final NumericVar NUM_100=Factory.getNumLiteral(100L,3,0,false);
	static final PicX STR_OPTIONAL=Factory.getStrLiteral("Optional");
	static final NumericVar NUM_101=Factory.getNumLiteral(101L,3,0,false);
	static final PicX STR_OPTIONAL_1=Factory.getStrLiteral("Optional 1");
	static final PicX STR_RED=Factory.getStrLiteral("Red");
	static final PicX STR_BITMAP_AND_TEXT=Factory.getStrLiteral("bitmap and text");

	/**
	 * Order matters here: EVENT_STATUS and SCREEN_CONTROL must exist before EVENT_TYPE,
	 * EVENT_ACTION and ACCEPT_CONTROL are laid over them. DEFAULT_FONT and LM_ZOOM get their ids
	 * from FontCmp and LayoutCmp, and CLOSE_WIN starts from NUM_0.
	 */
	public RADIO_BUTTON(){DEFAULT_FONT_MEM=Factory.getMem(4);DEFAULT_FONT=Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));EVENT_STATUS_MEM=Factory.getMem(25);EVENT_STATUS=Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);EVENT_TYPE=Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);EVENT_ACTION=Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);SCREEN_CONTROL_MEM=Factory.getMem(10);SCREEN_CONTROL=Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);ACCEPT_CONTROL=Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);LM_ZOOM_MEM=Factory.getMem(4);LM_ZOOM=Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));CRT_STATUS_MEM=Factory.getMem(5);CRT_STATUS=Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);HWIN_MEM=Factory.getMem(4);HWIN=Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);CLOSE_WIN_MEM=Factory.getMem(1);CLOSE_WIN=Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);CONTROL_FONT_MEM=Factory.getMem(4);CONTROL_FONT=Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);HBMPRB_MEM=Factory.getMem(4);HBMPRB=Factory.getVarBinary(HBMPRB_MEM,0,4,false,null,null,null,"HBMPRB",false,9,0,true,false,false,false);VAR_MEM=Factory.getMem(1);VAR=Factory.getVarDisplayAcu(VAR_MEM,0,1,false,null,null,null,"VAR",false,1,0,false,false,false);VAR1_MEM=Factory.getMem(1);VAR1=Factory.getVarDisplayAcu(VAR1_MEM,0,1,false,null,null,null,"VAR1",false,1,0,false,false,false);VAR2_MEM=Factory.getMem(1);VAR2=Factory.getVarDisplayAcu(VAR2_MEM,0,1,false,null,null,null,"VAR2",false,1,0,false,false,false);VAR_ALPHA_MEM=Factory.getMem(10);VAR_ALPHA=Factory.getVarAlphanumPrv(VAR_ALPHA_MEM,0,10,false,null,null,null,"VAR-ALPHA",false,false);WRK_MESSAGE_MEM=Factory.getMem(0);WRK_MESSAGE=Factory.getVarXAnyLength(WRK_MESSAGE_MEM,0,0,false,null,null,null,"WRK-MESSAGE",false,false);
	    ScrFactory.getGUIEnviroment().setProgName("RADIO_BUTTON");MASK_MEM=Factory.getMem(0);MASK=ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();FRAME=ScrFactory.getGUIFrame("FRAME",MASK).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_11.theValue.floatValue(),NUM_21.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_OPTIONS).setPrompt(true).endDeclaration();RB1=ScrFactory.getGUIRadioButton("RB1",MASK).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setTitle(STR_OPTION_1).setPrompt(true).setUsing(VAR,"NO_TABLE").setProp("GROUP",NUM_1).setProp("GROUP-VALUE",NUM_1).endDeclaration();RB2=ScrFactory.getGUIRadioButton("RB2",MASK).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle(STR_OPTION_2).setPrompt(true).setUsing(VAR,"NO_TABLE").setProp("GROUP",NUM_1).setProp("GROUP-VALUE",NUM_2).endDeclaration();RB3=ScrFactory.getGUIRadioButton("RB3",MASK).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setTitle(STR_OPTION_3).setPrompt(true).setUsing(VAR,"NO_TABLE").setProp("GROUP",NUM_1).setProp("GROUP-VALUE",NUM_3).endDeclaration();FRAME$1=ScrFactory.getGUIFrame("FRAME$1",MASK).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_11.theValue.floatValue(),NUM_21.theValue.floatValue()).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_ALPHANUMERIC_OPTIONS).setPrompt(true).endDeclaration();RBA1=ScrFactory.getGUIRadioButton("RBA1",MASK).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setTitle(STR_RED).setPrompt(true).setUsing(VAR_ALPHA,"NO_TABLE").setProp("GROUP",NUM_2).setProp("GROUP-VALUE",STR_RED_LOWER).endDeclaration();RBA2=ScrFactory.getGUIRadioButton("RBA2",MASK).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle(STR_BLUE).setPrompt(true).setUsing(VAR_ALPHA,"NO_TABLE").setProp("GROUP",NUM_2).setProp("GROUP-VALUE",STR_BLUE).endDeclaration();RBA3=ScrFactory.getGUIRadioButton("RBA3",MASK).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setTitle(STR_GREEN).setPrompt(true).setUsing(VAR_ALPHA,"NO_TABLE").setProp("GROUP",NUM_2).setProp("GROUP-VALUE",STR_GREEN).endDeclaration();FRAME$2=ScrFactory.getGUIFrame("FRAME$2",MASK).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_11.theValue.floatValue(),NUM_21.theValue.floatValue()).setAtColumn(NUM_49.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_OPTIONAL).setPrompt(true).endDeclaration();RBL1=ScrFactory.getGUIRadioButton("RBL1",MASK).setStyle("LEFT-TEXT").setAtColumn(NUM_52.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setTitle(STR_OPTIONAL_1).setPrompt(true).setUsing(VAR1,"NO_TABLE").setProp("GROUP",NUM_3).setProp("GROUP-VALUE",NUM_1).setProp("EXCEPTION-VALUE",NUM_101).endDeclaration();RBL2=ScrFactory.getGUIRadioButton("RBL2",MASK).setStyle("LEFT-TEXT").setAtColumn(NUM_52.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle(STR_OPTIONAL_2).setPrompt(true).setUsing(VAR1,"NO_TABLE").setProp("GROUP",NUM_3).setProp("GROUP-VALUE",NUM_2).setProp("EXCEPTION-VALUE",NUM_101).endDeclaration();RBL3=ScrFactory.getGUIRadioButton("RBL3",MASK).setStyle("LEFT-TEXT").setAtColumn(NUM_52.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setTitle(STR_OPTIONAL_3).setPrompt(true).setUsing(VAR1,"NO_TABLE").setProp("GROUP",NUM_3).setProp("GROUP-VALUE",NUM_3).setProp("EXCEPTION-VALUE",NUM_101).endDeclaration();LB_OPTIONAL=ScrFactory.getGUILabel("LB_OPTIONAL",MASK).setAtColumn(NUM_52.theValue.floatValue()).setAtLine(NUM_11.theValue.floatValue()).setPrompt(true).endDeclaration();FRAME$3=ScrFactory.getGUIFrame("FRAME$3",MASK).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_7.theValue.floatValue(),NUM_21.theValue.floatValue()).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setTitle(STR_GRAPHICAL_OPTIONS).setPrompt(true).endDeclaration();RBA=ScrFactory.getGUIRadioButton("RBA",MASK).setStyle("BITMAP").setSize(NUM_19.theValue.floatValue(),NUM_19.theValue.floatValue()).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle(STR_BITMAP_ONLY).setPrompt(true).setUsing(VAR2,"NO_TABLE").setProp("BITMAP-WIDTH",NUM_19).setProp("BITMAP-HANDLE",(CobValue)HBMPRB).setProp("BITMAP-NUMBER",NUM_1).setProp("BITMAP-PRESSED",NUM_2).setProp("BITMAP-ROLLOVER",NUM_3).setProp("BITMAP-ROLLOVER-SELECTED",NUM_4).setProp("BITMAP-SELECTED",NUM_5).setProp("BITMAP-SCALE",NUM_2).setProp("GROUP",NUM_4).setProp("GROUP-VALUE",NUM_1).endDeclaration();RBB=ScrFactory.getGUIRadioButton("RBB",MASK).setStyle("BITMAP").setStyle("FLAT").setStyle("TRANSPARENT").setLinesInCell(true).setSizesInCell(true).setSize(NUM_2.theValue.floatValue(),NUM_20.theValue.floatValue()).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_18.theValue.floatValue()).setTitle(STR_BITMAP_AND_TEXT).setPrompt(true).setUsing(VAR2,"NO_TABLE").setProp("BITMAP-WIDTH",NUM_19).setProp("BITMAP-HANDLE",(CobValue)HBMPRB).setProp("BITMAP-NUMBER",NUM_1).setProp("BITMAP-PRESSED",NUM_2).setProp("BITMAP-ROLLOVER",NUM_3).setProp("BITMAP-ROLLOVER-SELECTED",NUM_4).setProp("BITMAP-SELECTED",NUM_5).setProp("BITMAP-SCALE",NUM_2).setProp("TITLE-POSITION",NUM_2).setProp("GROUP",NUM_4).setProp("GROUP-VALUE",NUM_2).endDeclaration();PB1=ScrFactory.getGUIPushButton("PB1",MASK).setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setTitle(STR_CONFIRM).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_100).endDeclaration();PB_EXIT=ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();RETURN_CODE_MEM=Factory.getMem(8);RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);TRANSACTION_STATUS_MEM=Factory.getMem(2);TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);};

	public void finalize(){}

	/**
	 * The version check runs before argument handling, so a mismatch stops the call before any
	 * screen work starts.
	 */
	public Object call(Object[]argv){Version.checkVersion(this);
		// Converts only when called from another program; null entries stay null in gArgs, and the
		// result is also published on the shared Factory.
		if(gArgs==null&&argv!=null){gArgs=new String[argv.length];for(int i=0;i<argv.length;i++){if(argv[i] !=null)gArgs[i]=argv[i].toString();}Factory.get().gArgs=gArgs;}
		// MAIN always ends by throwing GobackException, so the later paragraphs run from here only
		// if MAIN were to return. A goback value is returned in place of RETURN_CODE, and any
		// other throwable is rethrown unchanged.
		try{try{perform(1,4);}catch(GobackException gbe){if(gbe.getReturnValue()!=null){CobolVar gbeRetVal=gbe.getReturnValue();return gbeRetVal;}}}catch(Throwable exc){throw exc;
		}
		return RETURN_CODE;
	}
	
	// Paragraphs fall through to the next one until the end paragraph has run.
	public void perform(int st,int end){boolean running=true;int next=st;
		// A GotoException restarts the switch at its paragraph number, and an ExitSectionException
		// ends perform at once. For example, the window's event procedure is registered as
		// paragraphs 4 to 4, so perform(4,4) enters at case 4, runs WIN_EVT alone and stops there.
		while(running){try{switch(next){
	case 1:next=MAIN();if(end==1){running=false;continue;}
	case 2:next=CHECK_CHOICE();if(end==2){running=false;continue;}
	case 3:next=VIEW_OPTIONAL();if(end==3){running=false;continue;}
	case 4:next=WIN_EVT();if(end==4){running=false;continue;}
			default:running=false;}
			}catch(GotoException gex){next=gex.parNum;continue;}catch(ExitSectionException esex){break;}}
	}
	
	private final int MAIN() throws GotoException{
	
		// Calls W$BITMAP with 3 and the gif path and moves the result into HBMPRB; an overflow is
		// rethrown wrapped, so the program stops if the bitmap call cannot be made.
		try{((CobolVar)Factory.call("W$BITMAP",null,new Object[]{NUM_3.byVal(),STR_ROLL_GIF.byVal()})).moveTo(HBMPRB);
		}catch(CallOverflowException coe){throw new WrapperException(coe);}
	
		try{
		// CUST_FONT fills CONTROL_FONT by reference and its result goes to RETURN_CODE; if the
		// call overflows, the exception is kept and DEFAULT_FONT is copied in instead, so
		// CONTROL_FONT holds a font on both paths.
		RETURN_CODE.set((Object)Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));}catch(CallOverflowException coe){
		EXCEPTION_OBJECT=coe;
		DEFAULT_FONT.moveTo(CONTROL_FONT);}
	
		//Display main screen.
		synchronized(ScrFactory.getGUIEnviroment()){ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_RADIO_BUTTON_CONTROL).setTitlePosition(2).setBackLow(true).setEventProc(this,4,4,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();}
		// Shows every MASK control inside the window that was just opened.
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
	
		while(!(CRT_STATUS.theValue.lnUnscValue==NUM_27.theValue.lnUnscValue||CLOSE_WIN.theValue.lnUnscValue==NUM_1.theValue.lnUnscValue)){try{CobolRecordAccept acceptRecord=null;ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			// Each pass accepts on MASK and feeds the result through manageAccept. Only when the
			// event action is not 2 does it answer the accept and run manageAcceptException, and
			// it repeats until isAcceptTerminated reports the accept done.
			do{acceptRecord=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,acceptRecord,false),true,false);if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,acceptRecord)!=2){ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptRecord);ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptRecord,true);}}while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptRecord,true));
			}catch(AcceptException ae){EXCEPTION_OBJECT=ae;switch(CRT_STATUS.toint()){
			case 100:CHECK_CHOICE();break;
			case 101:VIEW_OPTIONAL();break;
			}}	ACCEPT_CONTROL.set(4L);}
	
		// Cleanup runs only after the loop ends: first the controls, then the window held in HWIN,
		// then the font.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
	
		// Calls W$BITMAP with 2 and HBMPRB by reference; its result overwrites the CUST_FONT
		// result in RETURN_CODE, so call returns it unless the goback carries a value.
		try{RETURN_CODE.set((Object)Factory.call("W$BITMAP",null,new Object[]{NUM_2.byVal(),HBMPRB.byRef()}));}catch(CallOverflowException coe){throw new WrapperException(coe);}
	
		//Exit program.
		throw GobackException.go;}
	
	//
	//  Controlla la radio-list
	//
	
	private final int CHECK_CHOICE() throws GotoException{
	
		// Reset on every confirm so the message is always built from an initialized value.
		WRK_MESSAGE.defaultInitialize();
		// Joins eight parts with no delimiters; for example, with VAR 2, Blue in VAR_ALPHA and
		// VAR1 3, the three lines name option 2, Blue and optional 3.
		WRK_MESSAGE.stringByte(new CobolVar[]{STR_CHOSE_OPTION,VAR,STR_CRLF,STR_CHOSEN,VAR_ALPHA,STR_CRLF,STR_CHOSE_OPTIONAL,VAR1},new CobolVar[]{null,null,null,null,null,null,null,null},new boolean[]{false,false,false,false,false,false,false,false},null,false);
		// VAR2 is 0 until a bitmap button is chosen, and then neither case matches and the message
		// keeps three lines.
		switch(VAR2.toint()){
		case 1:
		// WRK_MESSAGE is both the first source and the target, so the current text is kept and one
		// more line is appended.
		WRK_MESSAGE.stringByte(new CobolVar[]{WRK_MESSAGE,STR_CRLF,STR_CHECKED_GRAPHICAL},new CobolVar[]{null,null,null},new boolean[]{false,false,false},null,false);break;
		case 2:
		WRK_MESSAGE.stringByte(new CobolVar[]{WRK_MESSAGE,STR_CRLF,STR_CHECKED_GRAPHICAL_TEXT},new CobolVar[]{null,null,null},new boolean[]{false,false,false},null,false);break;
		}
	
		// Adding the empty string turns WRK_MESSAGE into a String for the box; the box has no
		// timeout.
		ScrFactory.getGUIMessageBox().setText(WRK_MESSAGE+"").setAcceptTimeout(null).isCp(false).show(null);
		return 0;
	}
	
	//
	//  Show the chosen optional in the label.
	//
	
	private final int VIEW_OPTIONAL() throws GotoException{
	
		// Runs after any RBL button raises exception 101; a VAR1 value other than 1 to 3 leaves
		// the label unchanged.
		switch(VAR1.toint()){
		case 1:
		ScrFactory.getGUIEnviroment().modifyControl(LB_OPTIONAL).modifyTitle(STR_OPTIONAL_1).endModify();break;
		case 2:
		ScrFactory.getGUIEnviroment().modifyControl(LB_OPTIONAL).modifyTitle(STR_OPTIONAL_2).endModify();break;
		case 3:
		ScrFactory.getGUIEnviroment().modifyControl(LB_OPTIONAL).modifyTitle(STR_OPTIONAL_3).endModify();break;
		}
		return 0;
	}
	
	//
	//  Handle window procedure (close and exit requests).
	//
	
	private final int WIN_EVT() throws GotoException{
	
		// EVENT_TYPE is the first four bytes of EVENT_STATUS as filled for this event; type 1 only
		// flags the window for closing.
		if(EVENT_TYPE.num().compareTo(NUM_1.theValue)==0){
		CLOSE_WIN.set(1L);
		}else if(EVENT_TYPE.num().compareTo(NUM_16415.theValue)==0){
		// Writes 7 into byte 24 of EVENT_STATUS, the event record this procedure was registered
		// with, before flagging the close.
		EVENT_ACTION.set(7L);
		CLOSE_WIN.set(1L);
		}
		// CLOSE_WIN is read only by MAIN's loop condition, so the window closes after the current
		// accept pass ends.
		return 0;
	}

}
