/*
 * Runs a small window that shows a fixed 12-character sample string and, on each button press,
 * shows that string and its length after one of three trim functions. The constructor allocates
 * the working storage and declares the screen controls. main or call then enters perform(1, 5),
 * whose MAIN paragraph shows the window and loops on accept. A button press ends the accept with
 * an exception, and its CRT_STATUS code selects TRIM, TRIML or TRIMR, each of which updates
 * STR_SIZE and LB_NSZ. WIN_EVT is registered as the window's event paragraph and sets CLOSE_WIN,
 * which ends the loop just as status 27 does.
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

public class TRIM implements IscobolClass, IscobolCall {
/**
 * Receives the last AcceptException caught in MAIN; it is only assigned, never read.
 */
private Throwable EXCEPTION_OBJECT;

/**
 * The 25-byte event record is passed both to accept and to the window's event procedure.
 * EVENT_TYPE and EVENT_ACTION are views over its bytes 0–3 and byte 24, so writing them changes
 * this record.
 */
private byte[] EVENT_STATUS_MEM; private PicX EVENT_STATUS;
private NumericVar EVENT_TYPE;
private NumericVar EVENT_ACTION;
/**
 * The 10-byte screen-control record; ACCEPT_CONTROL is a one-digit view of its first byte.
 */
private byte[] SCREEN_CONTROL_MEM; private PicX SCREEN_CONTROL;
private NumericVar ACCEPT_CONTROL;
private byte[] FIXED_FONT_MEM; private NumericVar FIXED_FONT;
/**
 * Each accept fills this four-digit status. MAIN stops on 27 and dispatches on 101, 102 and 103.
 */
private byte[] CRT_STATUS_MEM; private NumericVar CRT_STATUS;
private byte[] HWIN_MEM; private NumericVar HWIN;
private byte[] CONTROL_FONT_MEM; private NumericVar CONTROL_FONT;
/**
 * Starts at 0. WIN_EVT sets it to 1, and that alone ends MAIN's accept loop apart from status 27.
 */
private byte[] CLOSE_WIN_MEM; private NumericVar CLOSE_WIN;
/**
 * Twelve bytes, exactly the length of SAMPLE_STRING, so MAIN's copy fills it completely and LENGTH
 * of it is 12.
 */
private byte[] THE_STRING_MEM; private PicX THE_STRING;
/**
 * Each trim paragraph writes the trimmed length here and uses it both as LB_NSZ's title and as the
 * width of the result display.
 */
private byte[] STR_SIZE_MEM; private NumericVar STR_SIZE;
/**
 * Parent of every control declared below, so displaying MASK shows them all and destroying it
 * removes them together.
 */
private byte[] MASK_MEM; private BaseGUIControl MASK;
private BaseGUIControl LABEL;
private BaseGUIControl LABEL_1;
private BaseGUIControl LB_OSZ;
private BaseGUIControl PUSH_BUTTON;
private BaseGUIControl PUSH_BUTTON_1;
private BaseGUIControl PUSH_BUTTON_2;
private BaseGUIControl LABEL_2;
private BaseGUIControl LABEL_3;
private BaseGUIControl LB_NSZ;
private BaseGUIControl PB_EXIT;
/**
 * Eight-byte binary field initialised to 0, which call returns when a GOBACK brings no value of
 * its own.
 */
private byte[] RETURN_CODE_MEM; private NumericVar RETURN_CODE;
private byte[] TRANSACTION_STATUS_MEM; private PicX TRANSACTION_STATUS;
  final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
  static final NumericVar NUM_22 = Factory.getNumLiteral(22,2, 0, false);//22
  static final NumericVar NUM_26 = Factory.getNumLiteral(26,2, 0, false);//26
  static final PicX TITLE_TRIMR = Factory.getStrLiteral("TRIMR");//$NON-NLS-1$
  static final PicX TITLE_STRING_SIZE_AFTER_TRIM = Factory.getStrLiteral("String size after trim:");//$NON-NLS-1$
  static final NumericVar NUM_27 = Factory.getNumLiteral(27,2, 0, false);//27
  static final PicX TITLE_TRIML = Factory.getStrLiteral("TRIML");//$NON-NLS-1$
  static final PicX TITLE_EXIT = Factory.getStrLiteral("Exit");//$NON-NLS-1$
  static final PicX TITLE_TRIM = Factory.getStrLiteral("TRIM");//$NON-NLS-1$
  static final NumericVar NUM_16415 = Factory.getNumLiteral(16415,5, 0, false);//16415
  static final NumericVar NUM_70 = Factory.getNumLiteral(70,2, 0, false);//70
  static final PicX TITLE_STRING_AFTER_TRIM = Factory.getStrLiteral("String after trim:");//$NON-NLS-1$
  static final NumericVar NUM_10 = Factory.getNumLiteral(10,2, 0, false);//10
  static final NumericVar NUM_12 = Factory.getNumLiteral(12,2, 0, false);//12
  static final NumericVar NUM_15 = Factory.getNumLiteral(15,2, 0, false);//15
  static final PicX TITLE_ORIGINAL_STRING_SIZE = Factory.getStrLiteral("Original string size:");//$NON-NLS-1$
  static final PicX TITLE_ORIGINAL_STRING = Factory.getStrLiteral("Original string");//$NON-NLS-1$
  /**
   * Three spaces, six characters, three spaces: 12 bytes, the sample the trim paragraphs work on.
   */
  static final PicX SAMPLE_STRING = Factory.getStrLiteral("   abc123   ");//$NON-NLS-1$
  static final PicX SPACES = Factory.getFigurativeSpace();
  static final NumericVar NUM_0 = Factory.getNumLiteral(0,1, 0, false);//0
  static final NumericVar NUM_1 = Factory.getNumLiteral(1,1, 0, false);//1
  static final NumericVar NUM_2 = Factory.getNumLiteral(2,1, 0, false);//2
  static final NumericVar NUM_101 = Factory.getNumLiteral(101,3, 0, false);//101
  static final PicX TITLE_WINDOW = Factory.getStrLiteral("TRIM, TRIML & TRIMR Functions");//$NON-NLS-1$
  static final NumericVar NUM_102 = Factory.getNumLiteral(102,3, 0, false);//102
  static final NumericVar NUM_4 = Factory.getNumLiteral(4,1, 0, false);//4
  static final NumericVar NUM_103 = Factory.getNumLiteral(103,3, 0, false);//103
  static final NumericVar NUM_7 = Factory.getNumLiteral(7,1, 0, false);//7
  static final NumericVar NUM_8 = Factory.getNumLiteral(8,1, 0, false);//8
  static final NumericVar NUM_16777088 = Factory.getNumLiteral(16777088,8, 0, false);//16777088
  static final NumericVar NUM_62 = Factory.getNumLiteral(62,2, 0, false);//62
  static final NumericVar NUM_20 = Factory.getNumLiteral(20,2, 0, false);//20
  static final NumericVar NUM_21 = Factory.getNumLiteral(21,2, 0, false);//21
  static final NumericVar NUM_65 = Factory.getNumLiteral(65,2, 0, false);//65

public TRIM(){
  // Each record is allocated as raw bytes and then wrapped. Sub-fields take the parent variable
  // plus an offset, so they share its memory rather than owning a copy.
  EVENT_STATUS_MEM = Factory.getMem(25); EVENT_STATUS=Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false); EVENT_TYPE=Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false); EVENT_ACTION=Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
  SCREEN_CONTROL_MEM = Factory.getMem(10); SCREEN_CONTROL=Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false); ACCEPT_CONTROL=Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
  FIXED_FONT_MEM = Factory.getMem(4); FIXED_FONT=Factory.getVarObject(FIXED_FONT_MEM,0,4,false,null,null,null,"FIXED-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("FIXED-FONT"));
  CRT_STATUS_MEM = Factory.getMem(4); CRT_STATUS=Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,4,false,null,null,null,"CRT-STATUS",false,4,0,false,false,false);
  HWIN_MEM = Factory.getMem(4); HWIN=Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
  CONTROL_FONT_MEM = Factory.getMem(4); CONTROL_FONT=Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
  CLOSE_WIN_MEM = Factory.getMem(1); CLOSE_WIN=Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
  THE_STRING_MEM = Factory.getMem(12); THE_STRING=Factory.getVarAlphanumPrv(THE_STRING_MEM,0,12,false,null,null,null,"THE-STRING",false,false);
  STR_SIZE_MEM = Factory.getMem(9); STR_SIZE=Factory.getVarDisplayAcu(STR_SIZE_MEM,0,9,false,null,null,null,"STR-SIZE",false,9,0,false,false,false);
ScrFactory.getGUIEnviroment().setProgName("TRIM");//$NON-NLS-1$
  // MASK is declared before the labels and buttons because each of them names MASK as its parent.
  MASK_MEM = Factory.getMem(0); MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
  LABEL = ScrFactory.getGUILabel("LABEL",MASK).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TITLE_ORIGINAL_STRING).setPrompt(true).endDeclaration();
  LABEL_1 = ScrFactory.getGUILabel("LABEL$1",MASK).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(TITLE_ORIGINAL_STRING_SIZE).setPrompt(true).endDeclaration();
  LB_OSZ = ScrFactory.getGUILabel("LB_OSZ",MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).endDeclaration();
  // The three trim buttons are SELF-ACT and carry EXCEPTION-VALUE 101, 102 and 103. These are the
  // CRT_STATUS codes that MAIN's switch maps to TRIM, TRIML and TRIMR.
  PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle(TITLE_TRIM).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
  PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle(TITLE_TRIML).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_102).endDeclaration();
  PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2",MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_22.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle(TITLE_TRIMR).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
  LABEL_2 = ScrFactory.getGUILabel("LABEL$2",MASK).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle(TITLE_STRING_AFTER_TRIM).setPrompt(true).endDeclaration();
  LABEL_3 = ScrFactory.getGUILabel("LABEL$3",MASK).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setTitle(TITLE_STRING_SIZE_AFTER_TRIM).setPrompt(true).endDeclaration();
  LB_NSZ = ScrFactory.getGUILabel("LB_NSZ",MASK).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setPrompt(true).endDeclaration();
  // PB_EXIT's exception value 27 is the status that MAIN's loop condition stops on; no switch case
  // handles it.
  PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(TITLE_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
  RETURN_CODE_MEM = Factory.getMem(8); RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
  TRANSACTION_STATUS_MEM = Factory.getMem(2); TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
}
/**
 * Stores the arguments both on this object and on the shared Factory. It returns null, and main
 * passes that null to call, so call's own argument copy is skipped when started from main.
 */
public Object[] _setCommandLineArgs(String[] args) {
    final Factory factory = Factory.get();
    factory.gArgs = gArgs = args;
    return null;
}
String[] gArgs;

/**
 * Builds one instance, pushes it as the active call and runs it. Its CobolVar result becomes the
 * process exit code.
 */
public static void main(String[] _iscobol_args_) {
  Object[] argv = _iscobol_args_;
  ScreenUtility.getGuiFactory();
  IscobolCall procedureClass=new TRIM();
  Object[] __arg=((TRIM)procedureClass)._setCommandLineArgs(_iscobol_args_);
  Logger logger = LoggerFactory.get(2);
  // The loop repeats only when a NewRunUnitException hands over another program and its arguments.
  // Every other outcome reaches stopRun and then System.exit.
  for (;;) {
     int int_return_code;
     try {
        procedureClass = Factory.activeCallsPush(procedureClass,argv);
        if (logger!=null) logger.info("ENTER PROGRAM 'TRIM' {");//$NON-NLS-1$
        int_return_code = ((CobolVar)procedureClass.call(__arg)).toint();
     } catch (NewRunUnitException nru) {
        // restart with the program of the new run unit
        Factory.activeCallsPop();
        procedureClass = nru.call;
        __arg = argv = nru.argv;
        continue;
     } catch (StopRunException s) {
        int_return_code = s.getExitCode();
     } catch (Throwable e) {
        final Logger currLog=LoggerFactory.getCurrLog();
        if (currLog!=null) {
           final StringWriter s = new StringWriter();
           e.printStackTrace(new PrintWriter(s));
           currLog.info(s.toString());
        }
        ErrorBox.show(e);
        int_return_code=255;
     } finally {
        if (logger!=null) logger.info("EXIT PROGRAM 'TRIM' }");//$NON-NLS-1$
     }
     Factory.stopRun(int_return_code);
     java.lang.System.exit(int_return_code);
  }
}
/**
 * The version numbers this class reports. call passes this object to Version.checkVersion on every
 * entry.
 */
public int iscobolVersion()  { return 1131; }
public int iscobolRequired() { return 1128; }
public static final String[] $comp_flags$ = {
"TRIM",
"-oe",
"-b",
"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples",
"-jc",
"-cghv",
"-g",
"-jj",
};
private static byte[] CLASS_UID =  new byte[]{
   115,112,115,112,115,114,115,119,115,118,118,115,115,114,115,114,
   114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,
   115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,
   115,115,115,113};
static{
  // A NoSuchMethodError is swallowed, so a runtime without checkCompileFlags still loads the
  // class.
  try { 
    Factory.checkCompileFlags($comp_flags$);
  } catch (NoSuchMethodError _iscobole) {
    // ignored
  }
}
/**
 * PROGRAM-ID  TRIM
 */
public void finalize() {
}

public java.lang.Object call(java.lang.Object[] _iscobol_args_$) {
Version.checkVersion(this);

    // gArgs is filled here only when main has not already set it. Each non-null argument is stored
    // as its toString, and null entries stay null in the array.
    if (gArgs==null && _iscobol_args_$!=null) {
        gArgs = new String[ _iscobol_args_$.length ];
        for (int _iscobol_i = 0; _iscobol_i < _iscobol_args_$.length; _iscobol_i++) {
            if( _iscobol_args_$[_iscobol_i] != null) {
                gArgs[ _iscobol_i ] = _iscobol_args_$[_iscobol_i].toString();
            }
        }
        Factory.get().gArgs = gArgs;
    }

    try {
        try {
            perform(1, 5);
        }
        catch (GobackException _iscobol_return) {
            // A GOBACK that carries a value returns that value. One without a value falls through
            // to return RETURN_CODE.
            if (_iscobol_return.getReturnValue() != null) return _iscobol_return.getReturnValue();
        }
    }
    catch(Throwable _iscobol_throwable) {throw(_iscobol_throwable);}
    return RETURN_CODE;
}

/**
 * Runs paragraphs numbered 1 to 5 in order, from startp up to endp. A GotoException restarts the
 * switch at its paragraph number, and an ExitSectionException ends the perform quietly.
 */
public void perform(int _iscobol_startp,int _iscobol_endp) {
  boolean do_body_=true;
  while (do_body_) { try {
   do_body_=false;
   switch (_iscobol_startp) {
      // The cases fall through deliberately; break happens only at the paragraph equal to endp.
      // With the range 1 to 5, MAIN runs first and ends by throwing GobackException, so the later
      // paragraphs are reached only through other ranges, such as 2 to 2 for WIN_EVT.
      case  1: _iscobol_startp=MAIN(); if (_iscobol_endp==1) { break; }
      case  2: _iscobol_startp=WIN_EVT(); if (_iscobol_endp==2) { break; }
      case  3: _iscobol_startp=TRIM(); if (_iscobol_endp==3) { break; }
      case  4: _iscobol_startp=TRIML(); if (_iscobol_endp==4) { break; }
      case  5: _iscobol_startp=TRIMR(); if (_iscobol_endp==5) { break; }
   }
  }catch (GotoException _iscobol_goto_) {_iscobol_startp=_iscobol_goto_.parNum;do_body_=true;}
  catch (ExitSectionException _iscobol_exit_) {}
 } // while do_body_
}

private final int MAIN() throws GotoException 
 {
  // Copies all 12 bytes of the sample into THE_STRING before anything is displayed.
  Factory.cp(SAMPLE_STRING.getMemory() , THE_STRING.getMemory() ,0, 12); /*MOVE "   abc123   " TO THE-STRING.*/
synchronized(ScrFactory.getGUIEnviroment()){
// The window creation runs while holding the GUI environment's lock. Its event procedure is this
// object with paragraph range 2 to 2, which is WIN_EVT in perform's numbering, and its handle is
// stored in HWIN for the destroy at the end.
ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setFont(FIXED_FONT).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TITLE_WINDOW).setTitlePosition(2).setBackLow(true).setEventProc(this,2,2, EVENT_STATUS).setControlFont(FIXED_FONT).setHandle(HWIN).endDisplay();
}
  ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
  ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(THE_STRING).setSizes(NUM_12.theValue.floatValue()).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setColorBackRGB(NUM_16777088.theValue.intValue())); /*DISPLAY       THE-STRING AT 0226*/
  // LB_OSZ receives LENGTH(THE-STRING), which is 12 for the 12-byte field.
  ScrFactory.getGUIEnviroment().modifyControl(LB_OSZ).modifyTitle(Functions.length(THE_STRING)).endModify(); /*MODIFY LB-OSZ TITLE LENGTH(THE-STRING)*/
  // The loop tests before each pass, so it runs until the exit button yields 27 or WIN_EVT has set
  // CLOSE_WIN to 1.
  while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) /*UNTIL CRT-STATUS = 27 OR CLOSE-WIN = 1*/
   {
      try {
        CobolRecordAccept accRec0=null;
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        // A single accept may take several rounds. When the event action read from EVENT_STATUS is
        // 2, the response and exception handling are skipped for that round.
        do  {
        accRec0 = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS, null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS , null, null,MASK,true,null,accRec0,false),true,false);
        if ((ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS ,accRec0)!=2)) {
          ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS, null,accRec0);
          ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS, null,accRec0,true);
        }
      } while ((!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS , null,accRec0,true)));
     } catch (AcceptException aex) {
          EXCEPTION_OBJECT = aex;
          // Codes 101–103 run the matching trim paragraph directly, outside perform. Any other
          // code, including 27, leaves the switch and lets the while condition decide.
          switch(CRT_STATUS.toint()){
           case 101: 
              TRIM(); /*PERFORM TRIM*/
          break;
           case 102: 
              TRIML(); /*PERFORM TRIML*/
          break;
           case 103: 
              TRIMR(); /*PERFORM TRIMR*/
          break;
          }
      }
     // This runs after every pass, whether the accept ended normally or through an exception.
     ACCEPT_CONTROL.set((long)(4)); /*MOVE 4 TO ACCEPT-CONTROL.*/
   }
  // Destroys the mask, the window and the control font. MAIN then throws GobackException rather
  // than returning, which call catches.
  ScrFactory.getGUIEnviroment().destroy(MASK);
  ScrFactory.getGUIEnviroment().destroy(HWIN);
  ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
//Main end
throw GobackException.go; }

private final int WIN_EVT() throws GotoException 
 {
  // Both event types set CLOSE_WIN. For 16415, EVENT_ACTION in the shared event record is also set
  // to 7 before the event procedure returns.
  if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0 ) /*IF EVENT-TYPE = 1*/
   {
    CLOSE_WIN.set((long)(1)); /*MOVE 1 TO CLOSE-WIN*/
   } else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0 ) /*ELSE IF EVENT-TYPE = 16415*/
   {
    EVENT_ACTION.set((long)(7)); /*MOVE 7 TO EVENT-ACTION*/
    CLOSE_WIN.set((long)(1)); /*MOVE 1 TO CLOSE-WIN*/
   }
//win_evt end
return 0; }

private final int TRIM() throws GotoException 
 {
  // Example: "   abc123   " trims to "abc123", so STR_SIZE becomes 6 and LB_NSZ shows 6.
  Functions.length(Functions.trim(THE_STRING)).moveTo(STR_SIZE); /*MOVE LENGTH(TRIM(THE-STRING)) TO STR-SIZE*/
  ScrFactory.getGUIEnviroment().modifyControl(LB_NSZ).modifyTitle(STR_SIZE).endModify(); /*MODIFY LB-NSZ TITLE STR-SIZE*/
  // Blanking 15 columns first, more than the 12-character string, removes a longer earlier result.
  // Without it, a 6-character TRIM result shown after a 9-character TRIML result would leave three
  // old characters visible.
  ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(SPACES).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue())); /*DISPLAY       SPACES AT 1026 WITH SIZE 15*/
  // The width is STR_SIZE, so exactly the trimmed characters are drawn on the highlighted
  // background.
  ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(Functions.trim(THE_STRING)).setSizes(STR_SIZE).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setColorBackRGB(NUM_16777088.theValue.intValue())); /*DISPLAY       TRIM(THE-STRING) AT 1026 WITH SIZE STR-SIZE*/
//trim end
return 0; }

private final int TRIML() throws GotoException 
 {
  // Example: only the leading spaces go, so "abc123   " gives STR_SIZE 9.
  Functions.length(Functions.triml(THE_STRING)).moveTo(STR_SIZE); /*MOVE LENGTH(TRIML(THE-STRING)) TO STR-SIZE.*/
  ScrFactory.getGUIEnviroment().modifyControl(LB_NSZ).modifyTitle(STR_SIZE).endModify(); /*MODIFY LB-NSZ TITLE STR-SIZE*/
  // Same 15-column clear as in TRIM, for the same reason.
  ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(SPACES).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue())); /*DISPLAY       SPACES AT 1026 WITH SIZE 15*/
  ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(Functions.triml(THE_STRING)).setSizes(STR_SIZE).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setColorBackRGB(NUM_16777088.theValue.intValue())); /*DISPLAY       TRIML(THE-STRING) AT 1026 WITH SIZE STR-SIZE*/
//triml end
return 0; }

private final int TRIMR() throws GotoException 
 {
  // Example: only the trailing spaces go, so "   abc123" gives STR_SIZE 9, with the text still
  // starting three columns in.
  Functions.length(Functions.trimr(THE_STRING)).moveTo(STR_SIZE); /*MOVE LENGTH(TRIMR(THE-STRING)) TO STR-SIZE.*/
  ScrFactory.getGUIEnviroment().modifyControl(LB_NSZ).modifyTitle(STR_SIZE).endModify(); /*MODIFY LB-NSZ TITLE STR-SIZE*/
  // Same 15-column clear as in TRIM, so no earlier, longer result remains.
  ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(SPACES).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue())); /*DISPLAY       SPACES AT 1026 WITH SIZE 15*/
  ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(Functions.trimr(THE_STRING)).setSizes(STR_SIZE).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setColorBackRGB(NUM_16777088.theValue.intValue())); /*DISPLAY       TRIMR(THE-STRING) AT 1026 WITH SIZE STR-SIZE*/
//trimr end
return 0; }

}
