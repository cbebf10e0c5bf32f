/*
 * Runs a window that hosts a web-browser control and lets the user navigate it and switch between
 * browser implementations. main starts the program on the runtime call stack, and call runs the
 * paragraphs through perform. MAIN checks which browser classes can be loaded, builds the window
 * and the MASK screen, and then loops on accept until exit value 27 arrives or CLOSE_WIN becomes
 * 1. Button exception values reach EXCEPTION_HANDLING through CRT_STATUS, and it either sets
 * properties on the WB1 control or calls CHANGE_BROWSER to recreate that control. The window's
 * event procedure is WIN_EVT and the license field's is EVT_LICENSE; all paragraphs share state
 * through instance fields such as URL, BROWSER_TYPE, EVENT_STATUS and the availability flags.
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

public class WBROWSER implements IscobolClass,IscobolCall {

    /**
     * Allocates each data item over its own byte buffer and declares every screen control with
     * MASK as parent. Controls that use setEnabled or setUsing keep a reference to a variable, so
     * the flags MAIN sets later still take effect when the screen is first displayed.
     */
    public WBROWSER() {

        
        // DEFAULT_FONT gets its id from FontCmp under the name DEFAULT-FONT, so MAIN can copy it
        // into CONTROL_FONT when CUST_FONT cannot be called.
        DEFAULT_FONT_MEM = Factory.getMem(4);
        DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
        
        EVENT_STATUS_MEM = Factory.getMem(25);
        EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
        // EVENT_TYPE overlays bytes 0 to 3 and EVENT_ACTION overlays byte 24 of the 25-byte
        // EVENT_STATUS record. The runtime fills that record for each event, and WIN_EVT and
        // EVT_LICENSE read the type from it while WIN_EVT can write the action back.
        EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
        EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
        
        SCREEN_CONTROL_MEM = Factory.getMem(10);
        SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
        // ACCEPT_CONTROL is the first byte of SCREEN_CONTROL; the accept loop in MAIN sets it to 4
        // after every pass.
        ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
        
        LM_ZOOM_MEM = Factory.getMem(4);
        LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
        
        CRT_STATUS_MEM = Factory.getMem(5);
        CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
        
        HWIN_MEM = Factory.getMem(4);
        HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
        
        CONTROL_FONT_MEM = Factory.getMem(4);
        CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
        
        CLOSE_WIN_MEM = Factory.getMem(1);
        // CLOSE_WIN starts at 0, and WIN_EVT sets it to 1 to end the accept loop in MAIN.
        CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
        
        URL_MEM = Factory.getMem(256);
        // URL starts as DEFAULT_URL, is the using item of the CB_URL combo box, and is the value
        // NAVIGATE pushes into the browser control.
        URL = Factory.getVarAlphanumPrv(URL_MEM,0,256,false,DEFAULT_URL,null,null,"URL",false,false);
        
        WB1_MEM = Factory.getMem(4);
        WB1 = Factory.getVarObject(WB1_MEM,0,4,false,null,null,null,"WB1",false,10,0,false,false,false);
        
        DJWEBBROWSER_MEM = Factory.getMem(1);
        // DJWEBBROWSER and JFXWEBBROWSER have no initial value; MAIN sets both before MASK is
        // displayed, and they enable the first two radio buttons.
        DJWEBBROWSER = Factory.getVarDisplayAcu(DJWEBBROWSER_MEM,0,1,false,null,null,null,"DJWEBBROWSER",false,1,0,false,false,false);
        
        JFXWEBBROWSER_MEM = Factory.getMem(1);
        JFXWEBBROWSER = Factory.getVarDisplayAcu(JFXWEBBROWSER_MEM,0,1,false,null,null,null,"JFXWEBBROWSER",false,1,0,false,false,false);
        
        JXWEBBROWSER_MEM = Factory.getMem(1);
        // JXWEBBROWSER, set in MAIN from the class probe, enables the license entry field.
        // E_JXWEBBROWSER, which starts at 0, separately enables the RB_JX radio button, so that
        // button stays disabled until EVT_LICENSE sees a non-blank license.
        JXWEBBROWSER = Factory.getVarDisplayAcu(JXWEBBROWSER_MEM,0,1,false,NUM_0,null,null,"JXWEBBROWSER",false,1,0,false,false,false);
        
        BROWSER_TYPE_MEM = Factory.getMem(1);
        // BROWSER_TYPE is the shared using item of the radio group: group value 1 selects
        // DJWebBrowser, 2 selects JFXWebBrowser and 3 selects JXWebBrowser. It starts at 1, and
        // MAIN forces it to 2 when only the JavaFX browser is allowed.
        BROWSER_TYPE = Factory.getVarDisplayAcu(BROWSER_TYPE_MEM,0,1,false,NUM_1,null,null,"BROWSER-TYPE",false,1,0,false,false,false);
        
        JX_LICENSE_MEM = Factory.getMem(0);
        // JX_LICENSE and WRK_SET_ENV_BROWSER are any-length items created with zero bytes; they
        // take their length from what is moved or strung into them.
        JX_LICENSE = Factory.getVarXAnyLength(JX_LICENSE_MEM,0,0,false,null,null,null,"JX-LICENSE",false,false);
        
        WRK_SET_ENV_BROWSER_MEM = Factory.getMem(0);
        WRK_SET_ENV_BROWSER = Factory.getVarXAnyLength(WRK_SET_ENV_BROWSER_MEM,0,0,false,null,null,null,"WRK-SET-ENV-BROWSER",false,false);
        
        E_JXWEBBROWSER_MEM = Factory.getMem(1);
        E_JXWEBBROWSER = Factory.getVarDisplayAcu(E_JXWEBBROWSER_MEM,0,1,false,NUM_0,null,null,"E-JXWEBBROWSER",false,1,0,false,false,false);
        
        ENV_CODE_MEM = Factory.getMem(1);
        ENV_CODE = Factory.getVarDisplayAcu(ENV_CODE_MEM,0,1,false,null,null,null,"ENV-CODE",false,1,0,false,false,false);
        
        

        // The program name is registered with the GUI environment before any control below is
        // declared.
        ScrFactory.getGUIEnviroment().setProgName("WBROWSER");
    
        MASK_MEM = Factory.getMem(0);
        // MASK is a temporary screen that acts as parent for every control declared after it;
        // DISPLAY_BROWSER later adds the browser control to it as well.
        MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        LABEL = ScrFactory.getGUILabel("LABEL",MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_BROWSE_TO).setPrompt(true).endDeclaration();
        
        
        // The drop-list is bound to URL, and MAIN adds its two entries after the screen is
        // displayed.
        CB_URL = ScrFactory.getGUIComboBox("CB_URL",MASK).setStyle("DROP-LIST").setSizesInCell(true).setSizes(NUM_46.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setPrompt(true).setUsing(URL,"NO_TABLE").endDeclaration();
        // Pressing Navigate ends the accept with CRT_STATUS set to 13, and EXCEPTION_HANDLING then
        // calls NAVIGATE.
        PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setStyle("DEFAULT-BUTTON").setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_60.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_NAVIGATE).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_13).endDeclaration();
        
        
        // These self-acting buttons send exception values 1, 2, 5, 6 and 8, which
        // EXCEPTION_HANDLING turns into GO-BACK, GO-FORWARD, REFRESH, GO-HOME and PRINT on WB1.
        PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1",MASK).setStyle("DEFAULT-BUTTON").setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_BACK).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_1).endDeclaration();
        PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2",MASK).setStyle("DEFAULT-BUTTON").setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_23.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_FORWARD).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_2).endDeclaration();
        PUSH_BUTTON_3 = ScrFactory.getGUIPushButton("PUSH_BUTTON$3",MASK).setStyle("DEFAULT-BUTTON").setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_34.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_REFRESH).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_5).endDeclaration();
        PUSH_BUTTON_4 = ScrFactory.getGUIPushButton("PUSH_BUTTON$4",MASK).setStyle("DEFAULT-BUTTON").setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_45.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_HOME).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_6).endDeclaration();
        PUSH_BUTTON_5 = ScrFactory.getGUIPushButton("PUSH_BUTTON$5",MASK).setStyle("DEFAULT-BUTTON").setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_60.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(STR_PRINT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_8).endDeclaration();
        
        
        // All three radio buttons share GROUP 1 and BROWSER_TYPE. Their exception values 101, 102
        // and 103 choose which class CHANGE_BROWSER installs.
        RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON",MASK).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_18.theValue.floatValue()).setTitle(STR_DJWEBBROWSER).setPrompt(true).setEnabled(DJWEBBROWSER).setUsing(BROWSER_TYPE,"NO_TABLE").setProp("GROUP",NUM_1).setProp("GROUP-VALUE",NUM_1).setProp("EXCEPTION-VALUE",NUM_101).endDeclaration();
        
        RADIO_BUTTON_1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1",MASK).setAtColumn(NUM_29.theValue.floatValue()).setAtLine(NUM_18.theValue.floatValue()).setTitle(STR_JFX_WEBBROWSER).setPrompt(true).setEnabled(JFXWEBBROWSER).setUsing(BROWSER_TYPE,"NO_TABLE").setProp("GROUP",NUM_1).setProp("GROUP-VALUE",NUM_2).setProp("EXCEPTION-VALUE",NUM_102).endDeclaration();
        
        
        // RB_JX is enabled by E_JXWEBBROWSER, not by JXWEBBROWSER, so a loadable JX class alone
        // does not enable it.
        RB_JX = ScrFactory.getGUIRadioButton("RB_JX",MASK).setAtColumn(NUM_54.theValue.floatValue()).setAtLine(NUM_18.theValue.floatValue()).setTitle(STR_JXWEBBROWSER).setPrompt(true).setEnabled(E_JXWEBBROWSER).setUsing(BROWSER_TYPE,"NO_TABLE").setProp("GROUP",NUM_1).setProp("GROUP-VALUE",NUM_3).setProp("EXCEPTION-VALUE",NUM_103).endDeclaration();
        
        
        LABEL_1 = ScrFactory.getGUILabel("LABEL$1",MASK).setStyle("TRANSPARENT").setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_JX_LICENSE).setPrompt(true).endDeclaration();
        
        
        // NOTIFY-CHANGE makes edits in this field raise events that go to paragraph 8
        // (EVT_LICENSE) through EVENT_STATUS. The field is enabled only when the JX class loaded,
        // and it accepts at most 100 characters.
        EF_LICENSE = ScrFactory.getGUIEntryField("EF_LICENSE",MASK).setStyle("NOTIFY-CHANGE").setSizesInCell(true).setSizes(NUM_50.theValue.floatValue()).setAtColumn(NUM_11.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setPrompt(true).setEnabled(JXWEBBROWSER).setUsing(JX_LICENSE,"NO_TABLE").setEventProc(this,8,8,EVENT_STATUS).setProp("MAX-TEXT",NUM_100).endDeclaration();
        
        
        // Exit sends 27, which is one of the two conditions that end the accept loop in MAIN.
        PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
        
        
        
        
        RETURN_CODE_MEM = Factory.getMem(8);
        // RETURN_CODE is an 8-byte signed binary item that starts at 0. MAIN reuses it for each
        // C$FORNAME and CUST_FONT result, and call returns it when GOBACK carries no value.
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
        TRANSACTION_STATUS_MEM = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
         

    }
    
    

    /**
     * Stores the arguments both on this instance and in the shared Factory. It returns null, so
     * the first call from main receives null arguments and does not rebuild gArgs.
     */
    public Object[] _setCommandLineArgs(String[] gArgs) {
        Factory factory = Factory.get();
        this.gArgs = gArgs;
        factory.gArgs = gArgs;
        return null;
    }


    /**
     * Runs the program until it ends and exits with its status. A NewRunUnitException replaces the
     * program and its arguments and loops again, a StopRunException supplies the exit code, and
     * any other Throwable is logged with its stack trace, shown in an error box and turned into
     * status 255.
     */
    public static void main(String[] args) {
        ScreenUtility.getGuiFactory();
        int status = 0;
        Object[] callArgs = args;
        IscobolCall prog = new WBROWSER();
        Object[] initArgs = ((WBROWSER)prog)._setCommandLineArgs(args);
        Logger logger = LoggerFactory.get(2);
        for (;;) {
            try {
                // The active-calls stack may return a different object, so prog is reassigned
                // before it is called.
                prog = Factory.activeCallsPush(prog,callArgs);                
                if(logger != null) logger.info("ENTER PROGRAM 'WBROWSER' {");                
                status = ((CobolVar)prog.call(initArgs)).toint();
                break;
            } catch (NewRunUnitException nre) { 
                Factory.activeCallsPop(); 
                prog = nre.call; 
                initArgs = nre.argv;
                callArgs = nre.argv; 
            } catch (StopRunException sre) {
                status = sre.getExitCode();
                break;
            } catch (Throwable e) {
                Logger log = LoggerFactory.getCurrLog();
                if(log!=null){
                    StringWriter sw = new StringWriter();
                    e.printStackTrace(new PrintWriter(sw));
                    log.info(sw.toString());
                } 
                ErrorBox.show(e);
                status = 255;
                break;
            } finally {
                // This runs on every pass, so a new run unit logs an exit line for the replaced
                // program before the next enter line.
                if(logger != null) logger.info("EXIT PROGRAM 'WBROWSER' }");                
            }
        }
        // Runtime shutdown happens before the JVM exits with the same status.
        Factory.stopRun(status);
        System.exit(status);
    }

    public int iscobolVersion() { return 1131; }
public int iscobolRequired() { return 1128; }

public static final String[] $comp_flags$ = new String[]{"WBROWSER","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};

    static {
        // NoSuchMethodError is swallowed, so loading the class does not fail on a runtime without
        // checkCompileFlags.
        try {
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {}
    }

    private static byte[] $classUID$ = new byte[]{115,120,115,113,115,117,115,112,118,118,115,118,118,116,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
    String[] gArgs;
    private byte[] RETURN_CODE_MEM;
private NumericVar RETURN_CODE;
private byte[] TRANSACTION_STATUS_MEM;
private PicX TRANSACTION_STATUS;
/**
 * EXCEPTION_OBJECT holds the most recently caught CallOverflowException or AcceptException.
 */
private Throwable EXCEPTION_OBJECT;
private byte[] DEFAULT_FONT_MEM;
private NumericVar DEFAULT_FONT;
private byte[] EVENT_STATUS_MEM;
private PicX EVENT_STATUS;
private NumericVar EVENT_TYPE;
private NumericVar EVENT_ACTION;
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
private byte[] URL_MEM;
private PicX URL;
private byte[] WB1_MEM;
private NumericVar WB1;
private byte[] DJWEBBROWSER_MEM;
private NumericVar DJWEBBROWSER;
private byte[] JFXWEBBROWSER_MEM;
private NumericVar JFXWEBBROWSER;
private byte[] JXWEBBROWSER_MEM;
private NumericVar JXWEBBROWSER;
private byte[] BROWSER_TYPE_MEM;
private NumericVar BROWSER_TYPE;
private byte[] JX_LICENSE_MEM;
private PicX JX_LICENSE;
private byte[] WRK_SET_ENV_BROWSER_MEM;
private PicX WRK_SET_ENV_BROWSER;
private byte[] E_JXWEBBROWSER_MEM;
private NumericVar E_JXWEBBROWSER;
private byte[] ENV_CODE_MEM;
private NumericVar ENV_CODE;
private byte[] MASK_MEM;
private BaseGUIControl MASK;
private BaseGUIControl LABEL;
private BaseGUIControl CB_URL;
private BaseGUIControl PUSH_BUTTON;
private BaseGUIControl PUSH_BUTTON_1;
private BaseGUIControl PUSH_BUTTON_2;
private BaseGUIControl PUSH_BUTTON_3;
private BaseGUIControl PUSH_BUTTON_4;
private BaseGUIControl PUSH_BUTTON_5;
private BaseGUIControl RADIO_BUTTON;
private BaseGUIControl RADIO_BUTTON_1;
private BaseGUIControl RB_JX;
private BaseGUIControl LABEL_1;
private BaseGUIControl EF_LICENSE;
private BaseGUIControl PB_EXIT;
    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

    @Override
    public void finalize() {}

    @Override
    public Object call(Object[] args) {
        // gArgs is rebuilt only when it is still null, which happens when another program calls
        // this one instead of main. Null arguments stay null in the copy, and the result is also
        // published to the Factory.
        Version.checkVersion(this);if(gArgs==null && args!=null){
            gArgs = new String[args.length];
            for(int i=0;i<args.length;i++){
                if(args[i]!=null) gArgs[i]=args[i].toString();
            }
            Factory.get().gArgs=gArgs;
        }
        try {
            // MAIN never returns normally; it ends by throwing GobackException, so the usual
            // result is RETURN_CODE unless the GOBACK carries a value.
            perform(1,8);
        } catch (GobackException ge) {
            if (ge.getReturnValue()!=null){
                CobolVar ret = ge.getReturnValue();
                return ret;
            }
        } catch (Throwable th) { 
            throw th; 
        }
        return RETURN_CODE;
    }

    /**
     * Starts at startParagraph and relies on switch fall-through to run each following paragraph
     * until the one numbered endParagraph returns. For example, perform(7,7), used by the window
     * event procedure, runs only WIN_EVT. A GotoException restarts the loop at its paragraph
     * number, and an ExitSectionException stops the run.
     */
    public void perform(int startParagraph,int endParagraph) {
        int p = startParagraph;
        for(;;) {
            try {
                switch(p) {
                case 1: p = MAIN(); if(endParagraph == 1) return; 
                case 2: p = DISPLAY_BROWSER(); if(endParagraph == 2) return; 
                case 3: p = DESTROY_BROWSER(); if(endParagraph == 3) return; 
                case 4: p = EXCEPTION_HANDLING(); if(endParagraph == 4) return; 
                case 5: p = CHANGE_BROWSER(); if(endParagraph == 5) return; 
                case 6: p = NAVIGATE(); if(endParagraph == 6) return; 
                case 7: p = WIN_EVT(); if(endParagraph == 7) return; 
                case 8: p = EVT_LICENSE(); if(endParagraph == 8) return; 
                }
                break;
            } catch (GotoException ge) {
                p = ge.parNum;
            } catch (ExitSectionException esect) {
                break;
            }
        }
    }

    static final NumericVar NUM_45 = Factory.getNumLiteral(45L,2,0,false);
static final NumericVar NUM_46 = Factory.getNumLiteral(46L,2,0,false);
static final NumericVar NUM_10 = Factory.getNumLiteral(10L,2,0,false);
static final NumericVar NUM_13 = Factory.getNumLiteral(13L,2,0,false);
static final NumericVar NUM_4 = Factory.getNumLiteral(4L,1,0,false);
static final NumericVar NUM_12 = Factory.getNumLiteral(12L,2,0,false);
static final NumericVar NUM_6 = Factory.getNumLiteral(6L,1,0,false);
static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false);
static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false);
static final NumericVar NUM_50 = Factory.getNumLiteral(50L,2,0,false);
static final NumericVar NUM_54 = Factory.getNumLiteral(54L,2,0,false);
static final NumericVar NUM_11 = Factory.getNumLiteral(11L,2,0,false);
static final NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false);
/**
 * NUM_4100 is the event type EVT_LICENSE reacts to, and NUM_16415 is one of the two event types
 * WIN_EVT reacts to.
 */
static final NumericVar NUM_4100 = Factory.getNumLiteral(4100L,4,0,false);
static final NumericVar NUM_18 = Factory.getNumLiteral(18L,2,0,false);
static final NumericVar NUM_3 = Factory.getNumLiteral(3L,1,0,false);
static final NumericVar NUM_5 = Factory.getNumLiteral(5L,1,0,false);
static final NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0,false);
static final NumericVar NUM_60 = Factory.getNumLiteral(60L,2,0,false);
static final NumericVar NUM_62 = Factory.getNumLiteral(62L,2,0,false);
static final NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,false);
static final NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0,false);
static final NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0,false);
static final NumericVar NUM_23 = Factory.getNumLiteral(23L,2,0,false);
static final NumericVar NUM_68 = Factory.getNumLiteral(68L,2,0,false);
static final NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0,false);
static final NumericVar NUM_29 = Factory.getNumLiteral(29L,2,0,false);
static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L,5,0,false);
static final NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0,false);
static final NumericVar NUM_34 = Factory.getNumLiteral(34L,2,0,false);
static final NumericVar NUM_100 = Factory.getNumLiteral(100L,3,0,false);
static final NumericVar NUM_101 = Factory.getNumLiteral(101L,3,0,false);
static final NumericVar NUM_102 = Factory.getNumLiteral(102L,3,0,false);
static final NumericVar NUM_103 = Factory.getNumLiteral(103L,3,0,false);
/**
 * The DJ, FX and JX class names are written under the gui.webbrowser.class key through
 * Factory.setEnv before a browser control is created.
 */
static final PicX DJ_BROWSER_CLASS_NAME = Factory.getStrLiteral("com.iscobol.browser.dj.DJWebBrowser");
static final PicX DEFAULT_URL = Factory.getStrLiteral("www.google.com");
static final PicX GUI_WEBBROWSER_CLASS_KEY = Factory.getStrLiteral("gui.webbrowser.class");
static final PicX STR_BACK = Factory.getStrLiteral("&Back");
static final PicX JXBROWSER_CLASS_NAME = Factory.getStrLiteral("com.teamdev.jxbrowser.browser.Browser");
static final PicX STR_JX_LICENSE = Factory.getStrLiteral("JX license");
static final PicX STR_JFX_WEBBROWSER = Factory.getStrLiteral("JFXWebBrowser");
static final PicX JFXPANEL_CLASS_NAME = Factory.getStrLiteral("javafx.embed.swing.JFXPanel");
static final PicX SAMPLE_SITE_URL = Factory.getStrLiteral("www.vendor.example");
static final PicX STR_HOME = Factory.getStrLiteral("&Home");
static final PicX STR_WINDOW_TITLE = Factory.getStrLiteral("WEB-BROWSER Control");
static final PicX STR_EXIT = Factory.getStrLiteral("Exit");
/**
 * The JX value ends with a question mark because EXCEPTION_HANDLING appends licenseKey= and the
 * license text to it. A license typed as ABC produces the class name, then ?licenseKey=ABC.
 */
static final PicX JXWEBBROWSER_LICENSE_CLASS = Factory.getStrLiteral("com.iscobol.browser.jx.JXWebBrowser?");
static final PicX STR_JXWEBBROWSER = Factory.getStrLiteral("JXWebBrowser");
static final PicX FX_BROWSER_CLASS_NAME = Factory.getStrLiteral("com.iscobol.browser.fx.JFXWebBrowser");
static final PicX LICENSE_KEY_PREFIX = Factory.getStrLiteral("licenseKey=");
static final PicX STR_DJWEBBROWSER = Factory.getStrLiteral("DJWebBrowser");
static final PicX STR_REFRESH = Factory.getStrLiteral("&Refresh");
static final PicX STR_PRINT = Factory.getStrLiteral("&Print");
static final PicX STR_BROWSE_TO = Factory.getStrLiteral("Browse to:");
/**
 * SPACE is what EVT_LICENSE compares against to treat the license field as blank.
 */
static final PicX SPACE = Factory.getFigurativeSpace();
static final PicX STR_FORWARD = Factory.getStrLiteral("&Forward");
static final PicX STR_NAVIGATE = Factory.getStrLiteral("&Navigate");
    /**
     * Sets the availability flags, picks the browser class for the run environment, opens the
     * window and screen, shows the first page and then loops on accept. After the loop it destroys
     * the screen, window and font and ends with GOBACK.
     */
    private final int MAIN() throws GotoException {
        // probe which web browser implementations can be loaded
        try {
// The code below treats a zero C$FORNAME result as meaning the named class can be loaded.
RETURN_CODE.set((Object)Factory.clientCall("C$FORNAME",new Object[]{JFXPANEL_CLASS_NAME.byVal()}));
        } catch(CallOverflowException cexc) {
            throw new WrapperException(cexc);
        }

        // The JavaFX browser counts as available only when both the JFXPanel class and the JFX
        // browser class load. If the panel loads but the browser class returns non-zero,
        // JFXWEBBROWSER stays 0.
        if (RETURN_CODE.tolong() == NUM_0.theValue.lnUnscValue) {  try {
RETURN_CODE.set((Object)Factory.clientCall("C$FORNAME",new Object[]{FX_BROWSER_CLASS_NAME.byVal()}));
            } catch(CallOverflowException cexc) {
                throw new WrapperException(cexc);
            }

            if (RETURN_CODE.tolong() != NUM_0.theValue.lnUnscValue) {JFXWEBBROWSER.set(0L);
                        } else {JFXWEBBROWSER.set(1L);
                        }
                    } else {JFXWEBBROWSER.set(0L);
                    }  try {
RETURN_CODE.set((Object)Factory.clientCall("C$FORNAME",new Object[]{JXBROWSER_CLASS_NAME.byVal()}));
        } catch(CallOverflowException cexc) {
            throw new WrapperException(cexc);
        }

        // A zero result, meaning the class loaded, enables the license field through JXWEBBROWSER.
        if (RETURN_CODE.tolong() == NUM_0.theValue.lnUnscValue) {JXWEBBROWSER.set( 1L);
        } else {JXWEBBROWSER.set(0L);
        }  try {
((CobolVar)Factory.call("C$GETRUNENV",null,null)).moveTo(ENV_CODE);
        } catch(CallOverflowException cexc) {
            throw new WrapperException(cexc);
        }

        // in this run environment only the JavaFX browser can be used
        if (ENV_CODE.tolong() == NUM_5.theValue.lnUnscValue) { 
            // If the JavaFX browser is unavailable here, a message box is shown and the program
            // returns before any window is created. Otherwise the FX class is installed, the radio
            // group is set to 2 and the DJ button is disabled. In any other environment the DJ
            // button is enabled.
            if (JFXWEBBROWSER.tolong() != NUM_1.theValue.lnUnscValue) {ScrFactory.getGUIMessageBox().setText("The Web-Browser control is not available in this environment").setAcceptTimeout(null).isCp(false).show(null);throw GobackException.go;
                        } else {    Factory.setEnv(new String[]{GUI_WEBBROWSER_CLASS_KEY.toString()},new String[]{FX_BROWSER_CLASS_NAME.toString()});
                    BROWSER_TYPE.set(2L); 
                    DJWEBBROWSER.set(0L);
                    }
                    } else {DJWEBBROWSER.set(1L);
                    }
  try {
// If CUST_FONT raises CallOverflowException, the exception is kept and CONTROL_FONT falls back to
// DEFAULT_FONT, so the window always receives a font.
RETURN_CODE.set((Object)Factory.call("CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));
        } catch(CallOverflowException cexc) {EXCEPTION_OBJECT = cexc;DEFAULT_FONT.moveTo(CONTROL_FONT);
        }
synchronized(ScrFactory.getGUIEnviroment()) {
// Creates a resizable window of 21 lines by 70 columns that uses LM_ZOOM and has WIN_EVT
// (paragraph 7) as its event procedure. Its handle goes into HWIN, which is destroyed at the end.
ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_WINDOW_TITLE).setTitlePosition(0x02).setBackLow(true).setEventProc(this,7,7,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
}
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        // The combo box items can be added only after MASK has been displayed.
        ScrFactory.getGUIEnviroment().modifyControl(CB_URL).modifyProp("ITEM-TO-ADD",SAMPLE_SITE_URL).modifyProp("ITEM-TO-ADD",DEFAULT_URL).endModify();
        // These paragraphs are called directly rather than through perform. The browser must be
        // added to MASK before NAVIGATE can push URL into the WB1 handle.
        DISPLAY_BROWSER();
        NAVIGATE();
        // Each pass accepts once on MASK. The loop stops after a pass that leaves CRT_STATUS at 27
        // or after WIN_EVT sets CLOSE_WIN to 1.
        while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {try {
CobolRecordAccept accept = null;ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
CobolVar [] _acceptPar = new CobolVar[4];
// Repeats the accept until the runtime reports it terminated. When an AcceptException escapes, the
// catch below stores it and dispatches on CRT_STATUS through EXCEPTION_HANDLING.
do {
_acceptPar[0] = CRT_STATUS;_acceptPar[1] = SCREEN_CONTROL;_acceptPar[2] = EVENT_STATUS;_acceptPar[3] = null;
Object _acceptRet = null;_acceptRet = ScrFactory.getGUIEnviroment().accept(_acceptPar[0],_acceptPar[1],_acceptPar[2],_acceptPar[3],null,MASK,true,null,accept,false);
accept = CobolGUIEnvironment.manageAccept(_acceptPar[0],_acceptPar[1],_acceptPar[2],_acceptPar[3],ScrFactory.getGUIEnviroment(),_acceptRet,true,false);
// The response and exception steps are skipped when the event action reported for EVENT_STATUS is
// 2.
if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept)!=2){
ScrFactory.getGUIEnviroment().responseAccept(_acceptPar[0],_acceptPar[1],_acceptPar[2],_acceptPar[3],accept);ScrFactory.getGUIEnviroment().manageAcceptException(_acceptPar[0],_acceptPar[1],_acceptPar[2],_acceptPar[3],accept,true);
}
} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(_acceptPar[0],_acceptPar[1],_acceptPar[2],_acceptPar[3],accept,true));
} catch (AcceptException aexc) {EXCEPTION_OBJECT = aexc;EXCEPTION_HANDLING();
        }
ACCEPT_CONTROL.set(NUM_4.theValue.lnUnscValue);
        }
        // Destroys the screen first, then the window and the font it used, before returning to the
        // caller.
        ScrFactory.getGUIEnviroment().destroy(MASK);
        ScrFactory.getGUIEnviroment().destroy(HWIN);
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        throw GobackException.go;
    }

    private final int DISPLAY_BROWSER() throws GotoException {
        MASK = ScrFactory.getGUIEnviroment().addToScreen(MASK,ScrFactory.getGUIWebBrowser("WEB-BROWSER",(BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("NO-MSG-BEFORE-NAVIGATE").setLinesInCell(true).setSizesInCell(true).setSize(NUM_11.theValue.floatValue(),NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setHandle(WB1)).endDisplay();
        return 0;
    }

    private final int DESTROY_BROWSER() throws GotoException {
        // Destroys the control referenced by WB1; CHANGE_BROWSER calls this before creating the
        // replacement control.
        ScrFactory.getGUIEnviroment().destroy(WB1);
        return 0;
    }

    private final int EXCEPTION_HANDLING() throws GotoException {
        // Maps the exception value in CRT_STATUS to an action. Values 1, 2, 5, 6 and 8 set a
        // one-shot property on WB1, 13 navigates, and 101 to 103 switch the browser. Choices 102
        // and 103 are ignored unless their availability flag is 1, and any other value, such as
        // 27, does nothing here.
        switch (CRT_STATUS.toint()) {case 1:
ScrFactory.getGUIEnviroment().modifyControl(WB1).modifyProp("GO-BACK",NUM_1).endModify();break;
case 2:
ScrFactory.getGUIEnviroment().modifyControl(WB1).modifyProp("GO-FORWARD",NUM_1).endModify();break;
case 5:
ScrFactory.getGUIEnviroment().modifyControl(WB1).modifyProp("REFRESH",NUM_1).endModify();break;
case 6:
ScrFactory.getGUIEnviroment().modifyControl(WB1).modifyProp("GO-HOME",NUM_1).endModify();break;
case 8:
ScrFactory.getGUIEnviroment().modifyControl(WB1).modifyProp("PRINT",NUM_1).endModify();break;
case 13:
NAVIGATE();break;
case 101:
DJ_BROWSER_CLASS_NAME.moveTo(WRK_SET_ENV_BROWSER);
                        CHANGE_BROWSER();break;
case 102:
if (JFXWEBBROWSER.tolong() == NUM_1.theValue.lnUnscValue) {FX_BROWSER_CLASS_NAME.moveTo(WRK_SET_ENV_BROWSER);
                        CHANGE_BROWSER();}break;
case 103:
// Clears the work item and then strings the JX class name, the licenseKey= prefix and the typed
// license into it.
if (JXWEBBROWSER.tolong() == NUM_1.theValue.lnUnscValue) {WRK_SET_ENV_BROWSER.defaultInitialize();WRK_SET_ENV_BROWSER.stringByte(new CobolVar[]{JXWEBBROWSER_LICENSE_CLASS,LICENSE_KEY_PREFIX,JX_LICENSE },new CobolVar[]{null,null,null },new boolean[]{false,false,false },null,false);
                        CHANGE_BROWSER();}
        }
        return 0;
    }

    private final int CHANGE_BROWSER() throws GotoException {
        // The order matters: the old control is destroyed, the class setting is changed, and a new
        // control is created with the new setting. NAVIGATE runs last because WB1 now refers to
        // the new control.
        DESTROY_BROWSER();
        Factory.setEnv(new String[]{GUI_WEBBROWSER_CLASS_KEY.toString()},new String[]{WRK_SET_ENV_BROWSER.toString()});
        DISPLAY_BROWSER();
        NAVIGATE();
        return 0;
    }

    private final int NAVIGATE() throws GotoException {
        // Sends the current URL, which the combo box fills, to the browser control as its using
        // value.
        ScrFactory.getGUIEnviroment().modifyControl(WB1).modifyUsing(URL,"NO_TABLE").endModify();
        return 0;
    }

    private final int WIN_EVT() throws GotoException {
        // Event type 1 sets CLOSE_WIN. Type 16415 also sets EVENT_ACTION to 7 in the event record
        // before setting CLOSE_WIN, and every other type is ignored. The accept loop in MAIN
        // checks CLOSE_WIN after the current accept ends.
        if (EVENT_TYPE.num().compareTo(NUM_1.theValue)==0) {CLOSE_WIN.set(1L);
        } else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue)==0) {EVENT_ACTION.set(7L);
                    CLOSE_WIN.set(1L);
                    }
        return 0;
    }

    private final int EVT_LICENSE() throws GotoException {
        // On event type 4100 this reads the field text into JX_LICENSE. It enables RB_JX when the
        // text is non-blank and disables it when the text is all spaces, so the radio button
        // follows each edit.
        if (EVENT_TYPE.tolong() == NUM_4100.theValue.lnUnscValue) {ScrFactory.getGUIEnviroment().inquireControl(EF_LICENSE).getUsing(JX_LICENSE,"NO_TABLE").endInquire();
            if (JX_LICENSE .compareTo(SPACE)==0) {E_JXWEBBROWSER.setZero();
            } else {E_JXWEBBROWSER.set(1L);
                        }ScrFactory.getGUIEnviroment().modifyControl(RB_JX).modifyEnabled(E_JXWEBBROWSER).endModify();
                    }
        return 0;
    }

}
