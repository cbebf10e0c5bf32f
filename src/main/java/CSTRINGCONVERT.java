/*
 * Runs a single-window GUI that converts a typed string from one character encoding to another
 * through the routine C$STRING_CONVERT, then shows the result both as text and as hex. main builds
 * the object and runs it, and call enters perform, which starts MAIN. MAIN opens the window, fills
 * both encoding combo boxes and loops on accepts of the MASK screen. The Convert button's
 * exception value 101 runs STRING_CONVERT, which chains into CONVERT_TO_HEX. The Exit button's
 * value 27, or a window event that WIN_EVT handles, ends the loop. Controls are bound to instance
 * fields through USING, so accept and modify calls move data between the window and those fields.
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
import java.nio.charset.Charset;

public class CSTRINGCONVERT implements IscobolClass,IscobolCall
{
	//Fields declarations
	private byte[] RETURN_CODE_MEM;
	/**
	 * Eight-byte binary field of 18 digits, starting at 0. Each external CALL overwrites it. call
	 * returns it when the GobackException carries no value of its own.
	 */
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Receives the caught CallOverflowException from the CUST_FONT call, or the AcceptException
	 * from the accept loop. Nothing in the shown code reads it back.
	 */
	private Throwable EXCEPTION_OBJECT;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	/**
	 * Built over EVENT_STATUS at offset 0 with length 4, so it reads the first four bytes of that
	 * buffer rather than memory of its own. WIN_EVT tests it.
	 */
	private NumericVar EVENT_TYPE;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	/**
	 * One-byte overlay on offset 0 of SCREEN_CONTROL. MAIN sets it to 4 after each accept round.
	 */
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
	/**
	 * One-digit flag that starts at 0. WIN_EVT sets it to 1, and MAIN's outer loop stops on that
	 * value.
	 */
	private NumericVar CLOSE_WIN;
	/**
	 * The five encoding and string fields are any-length alphanumerics created over zero-byte
	 * buffers. Their content comes from the screen, from MAIN or from the called routines.
	 */
	private byte[] THE_INPUT_STRING_MEM;
	private PicX THE_INPUT_STRING;
	private byte[] THE_OUTPUT_STRING_MEM;
	private PicX THE_OUTPUT_STRING;
	private byte[] THE_OUTPUT_HEX_STRING_MEM;
	private PicX THE_OUTPUT_HEX_STRING;
	/**
	 * Set in MAIN to the JVM default charset. Only its display name is used, to preselect the
	 * input encoding.
	 */
	private Charset WCHARSET;
	private byte[] INPUT_ENCODING_MEM;
	private PicX INPUT_ENCODING;
	private byte[] OUTPUT_ENCODING_MEM;
	private PicX OUTPUT_ENCODING;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl CB_INPUT_ENCODING;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl CB_OUTPUT_ENCODING;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl FRAME;
	private BaseGUIControl LABEL_3;
	private BaseGUIControl EF_OUTPUT_STRING;
	private BaseGUIControl LABEL_4;
	private BaseGUIControl EF_OUTPUT_HEX_STRING;
	private BaseGUIControl PB_EXIT;
	final NumericLiteralAll FIGURATIVE_ZERO=Factory.getFigurativeZero(false);
	//Constants declarations
	static final PicX CS_KOI8_R;
	static final PicX STR_ASCII_LABEL;
	static final PicX CS_ISO_8859_7;
	static final PicX CS_ISO_8859_13;
	static final PicX CS_CESU_8;
	static final PicX CS_X_UTF_32BE_BOM;
	static final PicX STR_INPUT_ENCODING_LABEL;
	static final PicX CS_IBM866;
	static final NumericVar NUM_50;
	static final PicX CS_X_UTF_32LE_BOM;
	static final PicX CS_WINDOWS_1251;
	static final NumericVar NUM_10;
	static final PicX CS_IBM00858;
	static final NumericVar NUM_12;
	static final NumericVar NUM_14;
	static final NumericVar NUM_15;
	static final PicX STR_NOT_AVAILABLE;
	static final NumericVar NUM_16;
	static final PicX STR_WINDOW_TITLE;
	static final PicX CS_IBM862;
	static final NumericVar NUM_18;
	static final PicX STR_SELECT_ENCODING;
	static final PicX CS_IBM850;
	static final PicX STR_HEX_LABEL;
	static final PicX STR_CONVERT;
	static final PicX CS_ISO_8859_4;
	static final PicX CS_US_ASCII;
	static final NumericVar NUM_0;
	/**
	 * Stores the command-line arguments both on this object and on the shared Factory, so the
	 * runtime sees them too. It returns null, and main passes that null to call, so call's copying
	 * branch is skipped when the program starts from main.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs){Factory f=Factory.get();
		this.gArgs=gArgs;f.gArgs=gArgs;return(null);}
	String[] gArgs;
	static final NumericVar NUM_1;
	static final NumericVar NUM_2;
	static final NumericVar NUM_3;
	static final NumericVar NUM_4;
	static final PicX CS_UTF_16BE;
	static final NumericVar NUM_6;
	static final NumericVar NUM_8;
	static final PicX CS_IBM855;
	static final PicX CS_UTF_16LE;
	static final NumericVar NUM_62;
	static final NumericVar NUM_20;
	static final NumericVar NUM_21;
	static final NumericVar NUM_65;
	static final PicX CS_WINDOWS_1252;
	static final NumericVar NUM_68;
	static final PicX CS_X_IBM874;
	static final PicX CS_X_IBM737;
	static final PicX STR_OUTPUT_ENCODING_LABEL;
	static final NumericVar NUM_27;
	static final PicX STR_EXIT;
	static final PicX CS_ISO_8859_9;
	static final PicX CS_ISO_8859_5;
	static final PicX CS_WINDOWS_1253;
	static final PicX CS_ISO_8859_1;
	static final PicX CS_WINDOWS_1257;
	static final PicX CS_UTF_16;
	static final NumericVar NUM_70;
	static final PicX CS_IBM852;
	static final PicX CS_UTF_32BE;
	static final PicX CS_IBM775;
	static final PicX CS_UTF_32;
	static final PicX CS_UTF_32LE;
	static final PicX CS_X_UTF_16LE_BOM;
	static final PicX STR_OUTPUT_STRING_LABEL;
	static final PicX STR_INPUT_STRING_LABEL;
	static final PicX CS_ISO_8859_2;
	static final PicX CS_KOI8_U;
	static final NumericVar NUM_100;
	static final PicX CS_ISO_8859_15;
	static final PicX CS_WINDOWS_1254;
	static final NumericVar NUM_101;
	static final PicX CS_UTF_8;
	static final PicX CS_IBM437;
	static final PicX CS_IBM857;
	static final PicX CS_WINDOWS_1250;


	public CSTRINGCONVERT()
	{
		DEFAULT_FONT_MEM=Factory.getMem(4);
		DEFAULT_FONT=Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
		EVENT_STATUS_MEM=Factory.getMem(25);
		EVENT_STATUS=Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		EVENT_TYPE=Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		SCREEN_CONTROL_MEM=Factory.getMem(10);
		SCREEN_CONTROL=Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		ACCEPT_CONTROL=Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		LM_ZOOM_MEM=Factory.getMem(4);
		LM_ZOOM=Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM=Factory.getMem(4);
		CRT_STATUS=Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,4,false,null,null,null,"CRT-STATUS",false,4,0,false,false,false);
		HWIN_MEM=Factory.getMem(4);
		HWIN=Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
		CONTROL_FONT_MEM=Factory.getMem(4);
		CONTROL_FONT=Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
		CLOSE_WIN_MEM=Factory.getMem(1);
		CLOSE_WIN=Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
		THE_INPUT_STRING_MEM=Factory.getMem(0);
		THE_INPUT_STRING=Factory.getVarXAnyLength(THE_INPUT_STRING_MEM,0,0,false,null,null,null,"THE-INPUT-STRING",false,false);
		THE_OUTPUT_STRING_MEM=Factory.getMem(0);
		THE_OUTPUT_STRING=Factory.getVarXAnyLength(THE_OUTPUT_STRING_MEM,0,0,false,null,null,null,"THE-OUTPUT-STRING",false,false);
		THE_OUTPUT_HEX_STRING_MEM=Factory.getMem(0);
		THE_OUTPUT_HEX_STRING=Factory.getVarXAnyLength(THE_OUTPUT_HEX_STRING_MEM,0,0,false,null,null,null,"THE-OUTPUT-HEX-STRING",false,false);
		INPUT_ENCODING_MEM=Factory.getMem(0);
		INPUT_ENCODING=Factory.getVarXAnyLength(INPUT_ENCODING_MEM,0,0,false,null,null,null,"INPUT-ENCODING",false,false);
		OUTPUT_ENCODING_MEM=Factory.getMem(0);
		OUTPUT_ENCODING=Factory.getVarXAnyLength(OUTPUT_ENCODING_MEM,0,0,false,null,null,null,"OUTPUT-ENCODING",false,false);
		// Setting the program name on the GUI environment comes before any control is declared.
		ScrFactory.getGUIEnviroment().setProgName("CSTRINGCONVERT");
		MASK_MEM=Factory.getMem(0);
		//<SCREEN> MASK
		MASK=ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL=ScrFactory.getGUILabel("LABEL",MASK).setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_INPUT_STRING_LABEL).setPrompt(true).endDeclaration();
		// USING binds the field to THE_INPUT_STRING, so the accept in MAIN copies the typed text
		// into that variable.
		ENTRY_FIELD=ScrFactory.getGUIEntryField("ENTRY_FIELD",MASK).setSizesInCell(true).setSizes(NUM_50.theValue.floatValue()).setAtColumn(NUM_18.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setPrompt(true).setUsing(THE_INPUT_STRING,"NO_TABLE").setProp("MAX-TEXT",NUM_100).endDeclaration();
		LABEL_1=ScrFactory.getGUILabel("LABEL$1",MASK).setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_INPUT_ENCODING_LABEL).setPrompt(true).endDeclaration();
		CB_INPUT_ENCODING=ScrFactory.getGUIComboBox("CB_INPUT_ENCODING",MASK).setSizesInCell(true).setSizes(NUM_50.theValue.floatValue()).setAtColumn(NUM_18.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).setUsing(INPUT_ENCODING,"NO_TABLE").setProp("MAX-TEXT",NUM_16).setProp("PLACEHOLDER",STR_SELECT_ENCODING).endDeclaration();
		LABEL_2=ScrFactory.getGUILabel("LABEL$2",MASK).setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(STR_OUTPUT_ENCODING_LABEL).setPrompt(true).endDeclaration();
		CB_OUTPUT_ENCODING=ScrFactory.getGUIComboBox("CB_OUTPUT_ENCODING",MASK).setSizesInCell(true).setSizes(NUM_50.theValue.floatValue()).setAtColumn(NUM_18.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setPrompt(true).setUsing(OUTPUT_ENCODING,"NO_TABLE").setProp("MAX-TEXT",NUM_16).setProp("PLACEHOLDER",STR_SELECT_ENCODING).endDeclaration();
		// A press of this button ends the accept with CRT_STATUS set to 101, which is the value
		// MAIN checks before converting.
		PUSH_BUTTON=ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setSizesInCell(true).setSizes(NUM_12.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle(STR_CONVERT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_101).endDeclaration();
		FRAME=ScrFactory.getGUIFrame("FRAME",MASK).setSizesInCell(true).setSize(NUM_6.theValue.floatValue(),NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle(STR_OUTPUT_STRING_LABEL).setPrompt(true).endDeclaration();
		LABEL_3=ScrFactory.getGUILabel("LABEL$3",MASK).setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setTitle(STR_ASCII_LABEL).setPrompt(true).endDeclaration();
		// Read-only and created without USING. STRING_CONVERT attaches THE_OUTPUT_STRING to it
		// only after a conversion succeeds.
		EF_OUTPUT_STRING=ScrFactory.getGUIEntryField("EF_OUTPUT_STRING",MASK).setStyle("READ-ONLY").setSizesInCell(true).setSizes(NUM_50.theValue.floatValue()).setAtColumn(NUM_18.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setPrompt(true).endDeclaration();
		LABEL_4=ScrFactory.getGUILabel("LABEL$4",MASK).setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setTitle(STR_HEX_LABEL).setPrompt(true).endDeclaration();
		EF_OUTPUT_HEX_STRING=ScrFactory.getGUIEntryField("EF_OUTPUT_HEX_STRING",MASK).setStyle("READ-ONLY").setSizesInCell(true).setSizes(NUM_50.theValue.floatValue()).setAtColumn(NUM_18.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setPrompt(true).endDeclaration();
		// A press ends the accept with CRT_STATUS set to 27, which is the exit condition of MAIN's
		// outer loop.
		PB_EXIT=ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
		RETURN_CODE_MEM=Factory.getMem(8);
		RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM=Factory.getMem(2);
		TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}

	/**
	 * Empty override, so nothing is released at collection. The window, its handle and the font
	 * are freed by the destroy calls at the end of MAIN.
	 */
	@Override
	public void finalize(){
	}

	/**
	 * Handed to Factory.checkCompileFlags in the static block before any literal is built.
	 */
	public static final String[] $comp_flags$={"CSTRINGCONVERT","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
	/**
	 * Creates the program and runs it until it returns, stops or fails, then ends the JVM with the
	 * resulting code.
	 */
	public static void main(String[] args){
		Object o=(Object)args;
		ScreenUtility.getGuiFactory();
		IscobolCall ic=new CSTRINGCONVERT();
		Object[] arg=((CSTRINGCONVERT)ic)._setCommandLineArgs(args);
		Logger tty = LoggerFactory.get(2);
		int r=0;
		// The loop repeats only on NewRunUnitException. Every other outcome breaks out with a code
		// in r.
		for(;;)try{
			// Pushes the program onto the runtime's active-call stack with the raw argument array.
			ic=Factory.activeCallsPush(ic,(Object[])o);
			if(tty!=null)tty.info("ENTER PROGRAM 'CSTRINGCONVERT' {");
			r=((CobolVar)ic.call(arg)).toint();
			break;
		}catch(NewRunUnitException e){
			// A new run unit replaces the current one. The current call is popped and the loop
			// restarts with the call and arguments carried by the exception.
			Factory.activeCallsPop();
			ic=e.call;o=arg=e.argv;
			continue;
		}catch(StopRunException e){
			// STOP RUN supplies its own exit code.
			r=e.getExitCode();
			break;
		}catch(Throwable t){
			// For any other failure, the stack trace goes to the current log if one exists, an
			// error box is shown, and the exit code is 255.
			Logger log4cb=LoggerFactory.getCurrLog();
			if(log4cb!=null){
			java.io.StringWriter sw=new java.io.StringWriter();
			t.printStackTrace(new java.io.PrintWriter(sw));
			log4cb.info(sw.toString());
			}
			ErrorBox.show(t);
			r=255;
			break;
		}finally{
			// Runs on every path, including each restart, so one ENTER line is matched by one EXIT
			// line per attempt.
			if(tty!=null)tty.info("EXIT PROGRAM 'CSTRINGCONVERT' }");
		}
		// The runtime's stopRun comes before System.exit, with the same code in both.
		Factory.stopRun(r);System.exit(r);
		return;
	}

	/**
	 * Fixed numbers reported to the runtime. call passes this object to Version.checkVersion
	 * before doing anything else.
	 */
	public int iscobolVersion(){return(1131);}

	public int iscobolRequired(){return(1128);}

	private static byte[] $classUID$={118,114,115,113,118,116,115,116,115,121,115,116,118,118,118,118,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};

	@Override
	public Object call(Object[] arg)
	{
		Version.checkVersion(this);
		// When the program is called rather than launched with command-line arguments, the call
		// arguments are turned into strings and become the program arguments. Null entries stay
		// null.
		if(gArgs==null&&arg!=null){gArgs=new String[arg.length];
		for(int i=0;i<arg.length;i++){if(arg[i]!=null)gArgs[i]=arg[i].toString();}
		Factory.get().gArgs=gArgs;}
		try
		{
			// Starts at section 1 and allows fall-through up to section 4. MAIN always ends by
			// throwing GobackException, so control normally leaves perform through the catch
			// below.
			perform(1,4);
		}
		catch(GobackException e)
			{
				// A return value carried by the GOBACK wins. Otherwise RETURN_CODE is returned as
				// it stands.
				if(e.getReturnValue()!=null)
				{
					CobolVar returnValue=(CobolVar)e.getReturnValue();
					return(returnValue);
				}
			}
		return(RETURN_CODE);
	}

	/**
	 * Section dispatcher: it runs sections from about until section to has run. Cases fall
	 * through, so perform(2,3) runs STRING_CONVERT and then CONVERT_TO_HEX. A GotoException
	 * restarts the switch at the target section. An ExitSectionException, or an about outside 1 to
	 * 4, leaves at once.
	 */
	public void perform(int about,int to)
	{
		goto_section:while(true)try
		{
			switch(about)
			{
				case 1:about=MAIN();if(to==1)break goto_section;
				case 2:about=STRING_CONVERT();if(to==2)break goto_section;
				case 3:about=CONVERT_TO_HEX();if(to==3)break goto_section;
				case 4:about=WIN_EVT();if(to==4)break goto_section;
			break;
			}
			break;}
		catch(GotoException ge){about=ge.parNum;}
		catch(ExitSectionException ese){break;}
		return;
	}

	//Paragraphs declarations
	private final int MAIN()
		throws GotoException
	{
		// The display name of the default charset goes into INPUT_ENCODING, which
		// CB_INPUT_ENCODING is bound to. OUTPUT_ENCODING stays empty until the user picks a value.
		WCHARSET=Charset.defaultCharset();
		INPUT_ENCODING.set(WCHARSET.displayName());
		try
		{
			// Passes CONTROL_FONT by reference to CUST_FONT and keeps that call's result in
			// RETURN_CODE. If the call cannot be made, DEFAULT_FONT is copied into CONTROL_FONT
			// instead, so the window always gets a font.
			RETURN_CODE.set((Object)Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));
		}
		catch(CallOverflowException ce){EXCEPTION_OBJECT=ce;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// The window is built while holding the GUI environment's lock. It is registered with this
		// object and section range 4 to 4 as its event procedure, which matches WIN_EVT's case in
		// perform. Its handle is stored in HWIN.
		synchronized(ScrFactory.getGUIEnviroment()){
		ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,4,4,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		// MASK must be displayed before the combo boxes are modified, because the item lists are
		// added to controls that already exist.
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		ScrFactory.getGUIEnviroment().modifyControl(CB_INPUT_ENCODING).modifyProp("ITEM-TO-ADD",CS_CESU_8).modifyProp("ITEM-TO-ADD",CS_IBM00858).modifyProp("ITEM-TO-ADD",CS_IBM437).modifyProp("ITEM-TO-ADD",CS_IBM775).modifyProp("ITEM-TO-ADD",CS_IBM850).modifyProp("ITEM-TO-ADD",CS_IBM852).modifyProp("ITEM-TO-ADD",CS_IBM855).modifyProp("ITEM-TO-ADD",CS_IBM857).modifyProp("ITEM-TO-ADD",CS_IBM862).modifyProp("ITEM-TO-ADD",CS_IBM866).modifyProp("ITEM-TO-ADD",CS_ISO_8859_1).modifyProp("ITEM-TO-ADD",CS_ISO_8859_2).modifyProp("ITEM-TO-ADD",CS_ISO_8859_4).modifyProp("ITEM-TO-ADD",CS_ISO_8859_5).modifyProp("ITEM-TO-ADD",CS_ISO_8859_7).modifyProp("ITEM-TO-ADD",CS_ISO_8859_9).modifyProp("ITEM-TO-ADD",CS_ISO_8859_13).modifyProp("ITEM-TO-ADD",CS_ISO_8859_15).modifyProp("ITEM-TO-ADD",CS_KOI8_R).modifyProp("ITEM-TO-ADD",CS_KOI8_U).modifyProp("ITEM-TO-ADD",CS_US_ASCII).modifyProp("ITEM-TO-ADD",CS_UTF_8).modifyProp("ITEM-TO-ADD",CS_UTF_16).modifyProp("ITEM-TO-ADD",CS_UTF_16BE).modifyProp("ITEM-TO-ADD",CS_UTF_16LE).modifyProp("ITEM-TO-ADD",CS_UTF_32).modifyProp("ITEM-TO-ADD",CS_UTF_32BE).modifyProp("ITEM-TO-ADD",CS_UTF_32LE).modifyProp("ITEM-TO-ADD",CS_X_UTF_32BE_BOM).modifyProp("ITEM-TO-ADD",CS_X_UTF_32LE_BOM).modifyProp("ITEM-TO-ADD",CS_WINDOWS_1250).modifyProp("ITEM-TO-ADD",CS_WINDOWS_1251).modifyProp("ITEM-TO-ADD",CS_WINDOWS_1252).modifyProp("ITEM-TO-ADD",CS_WINDOWS_1253).modifyProp("ITEM-TO-ADD",CS_WINDOWS_1254).modifyProp("ITEM-TO-ADD",CS_WINDOWS_1257).modifyProp("ITEM-TO-ADD",STR_NOT_AVAILABLE).modifyProp("ITEM-TO-ADD",CS_X_IBM737).modifyProp("ITEM-TO-ADD",CS_X_IBM874).modifyProp("ITEM-TO-ADD",CS_X_UTF_16LE_BOM).endModify();
		// Receives the same list, in the same order, as the input combo box. A change to one list
		// should be made in both.
		ScrFactory.getGUIEnviroment().modifyControl(CB_OUTPUT_ENCODING).modifyProp("ITEM-TO-ADD",CS_CESU_8).modifyProp("ITEM-TO-ADD",CS_IBM00858).modifyProp("ITEM-TO-ADD",CS_IBM437).modifyProp("ITEM-TO-ADD",CS_IBM775).modifyProp("ITEM-TO-ADD",CS_IBM850).modifyProp("ITEM-TO-ADD",CS_IBM852).modifyProp("ITEM-TO-ADD",CS_IBM855).modifyProp("ITEM-TO-ADD",CS_IBM857).modifyProp("ITEM-TO-ADD",CS_IBM862).modifyProp("ITEM-TO-ADD",CS_IBM866).modifyProp("ITEM-TO-ADD",CS_ISO_8859_1).modifyProp("ITEM-TO-ADD",CS_ISO_8859_2).modifyProp("ITEM-TO-ADD",CS_ISO_8859_4).modifyProp("ITEM-TO-ADD",CS_ISO_8859_5).modifyProp("ITEM-TO-ADD",CS_ISO_8859_7).modifyProp("ITEM-TO-ADD",CS_ISO_8859_9).modifyProp("ITEM-TO-ADD",CS_ISO_8859_13).modifyProp("ITEM-TO-ADD",CS_ISO_8859_15).modifyProp("ITEM-TO-ADD",CS_KOI8_R).modifyProp("ITEM-TO-ADD",CS_KOI8_U).modifyProp("ITEM-TO-ADD",CS_US_ASCII).modifyProp("ITEM-TO-ADD",CS_UTF_8).modifyProp("ITEM-TO-ADD",CS_UTF_16).modifyProp("ITEM-TO-ADD",CS_UTF_16BE).modifyProp("ITEM-TO-ADD",CS_UTF_16LE).modifyProp("ITEM-TO-ADD",CS_UTF_32).modifyProp("ITEM-TO-ADD",CS_UTF_32BE).modifyProp("ITEM-TO-ADD",CS_UTF_32LE).modifyProp("ITEM-TO-ADD",CS_X_UTF_32BE_BOM).modifyProp("ITEM-TO-ADD",CS_X_UTF_32LE_BOM).modifyProp("ITEM-TO-ADD",CS_WINDOWS_1250).modifyProp("ITEM-TO-ADD",CS_WINDOWS_1251).modifyProp("ITEM-TO-ADD",CS_WINDOWS_1252).modifyProp("ITEM-TO-ADD",CS_WINDOWS_1253).modifyProp("ITEM-TO-ADD",CS_WINDOWS_1254).modifyProp("ITEM-TO-ADD",CS_WINDOWS_1257).modifyProp("ITEM-TO-ADD",STR_NOT_AVAILABLE).modifyProp("ITEM-TO-ADD",CS_X_IBM737).modifyProp("ITEM-TO-ADD",CS_X_IBM874).modifyProp("ITEM-TO-ADD",CS_X_UTF_16LE_BOM).endModify();
		// Runs until CRT_STATUS is 27, from the Exit button, or CLOSE_WIN is 1, from WIN_EVT. For
		// example, Convert sets 101, which is neither value, so the conversion runs and the screen
		// is accepted again.
		while(!(CRT_STATUS.theValue.lnUnscValue==NUM_27.theValue.lnUnscValue)&&!(CLOSE_WIN.theValue.lnUnscValue==NUM_1.theValue.lnUnscValue))
		{
			try
			{
				CobolRecordAccept dsa = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do
				{
					// The inner loop accepts MASK repeatedly and lets the runtime handle event
					// status and exceptions for each round, until the runtime reports the accept
					// as terminated. CRT_STATUS then holds the exit key or the button's exception
					// value.
					dsa = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null, dsa,false),true,false);
					if ((ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, dsa)) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, dsa);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, dsa,true);
					}
				}
				while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, dsa,true));
			}
			catch(AcceptException ac){EXCEPTION_OBJECT=ac;
			}
			if(CRT_STATUS.theValue.lnUnscValue==NUM_101.theValue.lnUnscValue)
			{
				STRING_CONVERT();
			}
			// The control byte is reset to 4 before the next accept round.
			ACCEPT_CONTROL.set(4L);
		}
		// Cleanup runs in this order: screen, window handle, then the font. Only after that does
		// GOBACK end the program.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	/**
	 * Passes the input string, the output string and both encoding names by reference to
	 * C$STRING_CONVERT. It treats a result of 0 as success. A CallOverflowException becomes an
	 * unchecked WrapperException, which main reports with exit code 255.
	 */
	private final int STRING_CONVERT()
		throws GotoException
	{
		try
		{
			((CobolVar)Factory.call("C$STRING_CONVERT",null,new CobolVar[]{THE_INPUT_STRING.byRef(),THE_OUTPUT_STRING.byRef(),INPUT_ENCODING.byRef(),OUTPUT_ENCODING.byRef()})).moveTo(RETURN_CODE);
		}
		catch(CallOverflowException ce){throw new WrapperException(ce);}
		if(RETURN_CODE.tolong()==NUM_0.theValue.lnUnscValue)
		{
			// Binds the read-only field to THE_OUTPUT_STRING so that the converted text appears.
			ScrFactory.getGUIEnviroment().modifyControl(EF_OUTPUT_STRING).modifyUsing(THE_OUTPUT_STRING,"NO_TABLE").endModify();
			// The hex text must be produced before its field is rebound, so it is generated from
			// the just-converted output. This call also replaces RETURN_CODE with ASCII2HEX's
			// result.
			CONVERT_TO_HEX();
			ScrFactory.getGUIEnviroment().modifyControl(EF_OUTPUT_HEX_STRING).modifyUsing(THE_OUTPUT_HEX_STRING,"NO_TABLE").endModify();
		}
		else
		{
			// Any nonzero result shows this message, and both output fields keep whatever they
			// showed before.
			ScrFactory.getGUIMessageBox().setText("An error occurred!").setIcon(NUM_2).setAcceptTimeout(null).isCp(false).show(null);
		}
		return(0);
	}

	/**
	 * Passes THE_OUTPUT_STRING and THE_OUTPUT_HEX_STRING by reference to ASCII2HEX and keeps that
	 * call's result in RETURN_CODE. A call that cannot be made is wrapped as in STRING_CONVERT.
	 */
	private final int CONVERT_TO_HEX()
		throws GotoException
	{
		try
		{
			RETURN_CODE.set((Object)Factory.call("ASCII2HEX",null,new CobolVar[]{THE_OUTPUT_STRING.byRef(),THE_OUTPUT_HEX_STRING.byRef()}));
			return(0);
		}
		catch(CallOverflowException ce){throw new WrapperException(ce);}
	}

	/**
	 * Runs as the window's event procedure after the runtime fills EVENT_STATUS. If the event type
	 * in its first four bytes is 1, it raises CLOSE_WIN. MAIN sees that after the current accept
	 * round ends.
	 */
	private final int WIN_EVT()
		throws GotoException
	{
		if(EVENT_TYPE.tolong()==NUM_1.theValue.lnUnscValue)
		{
			CLOSE_WIN.set(1L);
		}
		return(0);
	}

	//Literal values initialization
	static
	{
		// Runs once per class. A runtime that lacks checkCompileFlags throws NoSuchMethodError,
		// which is ignored, so the check is simply skipped. The literals are created after this
		// check.
		try{Factory.checkCompileFlags($comp_flags$);}catch(NoSuchMethodError e){}
		CS_KOI8_R=Factory.getStrLiteral("KOI8-R");
		STR_ASCII_LABEL=Factory.getStrLiteral("Ascii:");
		CS_ISO_8859_7=Factory.getStrLiteral("ISO-8859-7");
		CS_ISO_8859_13=Factory.getStrLiteral("ISO-8859-13");
		CS_CESU_8=Factory.getStrLiteral("CESU-8");
		CS_X_UTF_32BE_BOM=Factory.getStrLiteral("x-UTF-32BE-BOM");
		STR_INPUT_ENCODING_LABEL=Factory.getStrLiteral("Input Encoding:");
		CS_IBM866=Factory.getStrLiteral("IBM866");
		// Numeric literals carry their digit count: 1 for values 0 to 8, 2 for 10 to 70, and 3 for
		// 100 and 101.
		NUM_50=Factory.getNumLiteral(50L,2,0,false);
		CS_X_UTF_32LE_BOM=Factory.getStrLiteral("x-UTF-32LE-BOM");
		CS_WINDOWS_1251=Factory.getStrLiteral("windows-1251");
		NUM_10=Factory.getNumLiteral(10L,2,0,false);
		CS_IBM00858=Factory.getStrLiteral("IBM00858");
		NUM_12=Factory.getNumLiteral(12L,2,0,false);
		NUM_14=Factory.getNumLiteral(14L,2,0,false);
		NUM_15=Factory.getNumLiteral(15L,2,0,false);
		STR_NOT_AVAILABLE=Factory.getStrLiteral("Not available");
		NUM_16=Factory.getNumLiteral(16L,2,0,false);
		STR_WINDOW_TITLE=Factory.getStrLiteral("C$STRING_CONVERT Routine");
		CS_IBM862=Factory.getStrLiteral("IBM862");
		NUM_18=Factory.getNumLiteral(18L,2,0,false);
		STR_SELECT_ENCODING=Factory.getStrLiteral("Select the encoding");
		CS_IBM850=Factory.getStrLiteral("IBM850");
		STR_HEX_LABEL=Factory.getStrLiteral("Hex:");
		STR_CONVERT=Factory.getStrLiteral("Convert");
		CS_ISO_8859_4=Factory.getStrLiteral("ISO-8859-4");
		CS_US_ASCII=Factory.getStrLiteral("US-ASCII");
		NUM_0=Factory.getNumLiteral(0L,1,0,false);
		NUM_1=Factory.getNumLiteral(1L,1,0,false);
		NUM_2=Factory.getNumLiteral(2L,1,0,false);
		NUM_3=Factory.getNumLiteral(3L,1,0,false);
		NUM_4=Factory.getNumLiteral(4L,1,0,false);
		CS_UTF_16BE=Factory.getStrLiteral("UTF-16BE");
		NUM_6=Factory.getNumLiteral(6L,1,0,false);
		NUM_8=Factory.getNumLiteral(8L,1,0,false);
		CS_IBM855=Factory.getStrLiteral("IBM855");
		CS_UTF_16LE=Factory.getStrLiteral("UTF-16LE");
		NUM_62=Factory.getNumLiteral(62L,2,0,false);
		NUM_20=Factory.getNumLiteral(20L,2,0,false);
		NUM_21=Factory.getNumLiteral(21L,2,0,false);
		NUM_65=Factory.getNumLiteral(65L,2,0,false);
		CS_WINDOWS_1252=Factory.getStrLiteral("windows-1252");
		NUM_68=Factory.getNumLiteral(68L,2,0,false);
		CS_X_IBM874=Factory.getStrLiteral("x-IBM874");
		CS_X_IBM737=Factory.getStrLiteral("x-IBM737");
		STR_OUTPUT_ENCODING_LABEL=Factory.getStrLiteral("Output Encoding:");
		NUM_27=Factory.getNumLiteral(27L,2,0,false);
		STR_EXIT=Factory.getStrLiteral("Exit");
		CS_ISO_8859_9=Factory.getStrLiteral("ISO-8859-9");
		CS_ISO_8859_5=Factory.getStrLiteral("ISO-8859-5");
		CS_WINDOWS_1253=Factory.getStrLiteral("windows-1253");
		CS_ISO_8859_1=Factory.getStrLiteral("ISO-8859-1");
		CS_WINDOWS_1257=Factory.getStrLiteral("windows-1257");
		CS_UTF_16=Factory.getStrLiteral("UTF-16");
		NUM_70=Factory.getNumLiteral(70L,2,0,false);
		CS_IBM852=Factory.getStrLiteral("IBM852");
		CS_UTF_32BE=Factory.getStrLiteral("UTF-32BE");
		CS_IBM775=Factory.getStrLiteral("IBM775");
		CS_UTF_32=Factory.getStrLiteral("UTF-32");
		CS_UTF_32LE=Factory.getStrLiteral("UTF-32LE");
		CS_X_UTF_16LE_BOM=Factory.getStrLiteral("x-UTF-16LE-BOM");
		STR_OUTPUT_STRING_LABEL=Factory.getStrLiteral("Output String:");
		STR_INPUT_STRING_LABEL=Factory.getStrLiteral("Input String:");
		CS_ISO_8859_2=Factory.getStrLiteral("ISO-8859-2");
		CS_KOI8_U=Factory.getStrLiteral("KOI8-U");
		NUM_100=Factory.getNumLiteral(100L,3,0,false);
		CS_ISO_8859_15=Factory.getStrLiteral("ISO-8859-15");
		CS_WINDOWS_1254=Factory.getStrLiteral("windows-1254");
		NUM_101=Factory.getNumLiteral(101L,3,0,false);
		CS_UTF_8=Factory.getStrLiteral("UTF-8");
		CS_IBM437=Factory.getStrLiteral("IBM437");
		CS_IBM857=Factory.getStrLiteral("IBM857");
		CS_WINDOWS_1250=Factory.getStrLiteral("windows-1250");
	}

}
