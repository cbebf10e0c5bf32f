/*
 * Keeps a member list (first name, name, age) in a dynamic repeating structure bound to an
 * XMLStream, shows it in a grid, and saves it to Members.xml in the user's home directory or
 * displays it as XML text. main pushes the program onto the runtime call stack and invokes call,
 * which runs perform starting at MAIN. MAIN makes sure the file exists, reads it, builds the
 * window and then loops on accept, acting on the button values 100, 103, 200 and 201 until
 * CRT_STATUS is 27 or CLOSE_WIN is 1. Grid and window events reach GRID_EVENT and WIN_EVT through
 * perform as event procedures 9 and 6. XML_RECORD_COUNT holds the number of occurrences, and IDX
 * is a shared row cursor that must be set before MOVE_FROM_GRID_TO_OCCURS runs. MAKE_SETTING
 * pushes the indentation, trim and omit options into environment properties before each XML
 * output.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.LayoutCmp;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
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
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;

import java.io.PrintWriter;
import java.io.StringWriter;

public class XML
  implements IscobolClass, IscobolCall
{
  /**
   * Command-line arguments for this run unit, also published on the shared Factory so that called
   * programs see the same values; call only fills it from argv while it is still null.
   */
  String[] gArgs;
  /**
   * Stores the arguments on both this instance and the runtime Factory. It returns null, so main's
   * first call to call receives null as argv and the argv copy in call is skipped.
   */
  public Object[] _setCommandLineArgs(String[] args) {
    Factory f = Factory.get();
    f.gArgs  = this.gArgs = args;
    return null;
  }
  
  public static void main(String[] args) {
            // Process exit code: the int value of call's result, a STOP RUN code, or 255 after an
            // unexpected failure.
            int gbackPar = 0;
    Object[] runArgs = args;
    ScreenUtility.getGuiFactory();
    IscobolCall  ciscoCall;
    ciscoCall = (IscobolCall)(new XML());    XML program = (XML)ciscoCall;
    Object[]     callArgs = program._setCommandLineArgs(args);
    Logger logger = LoggerFactory.get(2);
    while (true) {
      try {
        // Registers the program as the active call with the current arguments before it runs; the
        // NewRunUnitException handler pops it again before switching programs.
        ciscoCall = (ciscoCall = Factory.activeCallsPush(ciscoCall, runArgs));
        if (logger != null) {
          logger.info("ENTER PROGRAM 'XML' {");
        }
        // call returns either RETURN_CODE or the value carried by a GOBACK; both are CobolVar, and
        // toint gives the exit code.
        gbackPar=(int)(((CobolVar)ciscoCall.call(callArgs)).toint());
        break;
      } catch (NewRunUnitException newRunUnitException) {
        Factory.activeCallsPop();
        ciscoCall = newRunUnitException.call;
        callArgs  = runArgs = newRunUnitException.argv;
      } catch (StopRunException stopRunException) {
        gbackPar = stopRunException.getExitCode();
        break;
      } catch (Throwable throwable) {
        Logger spoolLogger = LoggerFactory.getCurrLog();
        if (spoolLogger != null) {
           StringWriter sw = new StringWriter();
           throwable.printStackTrace(new PrintWriter(sw));
           spoolLogger.info(sw.toString());
        }
        ErrorBox.show(throwable);
        gbackPar = 255;
        break;
      } finally {
        if (logger != null) {
          logger.info("EXIT PROGRAM 'XML' }");
        }
      }
     }
     // The runtime is stopped with the same code before the JVM exits, so runtime shutdown
     // finishes first.
     Factory.stopRun(gbackPar);
     System.exit(gbackPar);
  }
  
  /**
   * Fixed values exposed through IscobolClass; call passes this object to Version.checkVersion
   * before doing any work.
   */
  public int iscobolVersion() {
    return 1131;
  }
  
  public int iscobolRequired() {
    return 1128;
  }
  
  /**
   * Option list that the static initializer hands to Factory.checkCompileFlags when the class
   * loads.
   */
  public static final String $comp_flags$[] = {"XML", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src" + 
                                             "/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev" + 
                                             "/iscobol/branches/b1131_2024_R2/product-samples/../product-samples/src/co" + 
                                             "bol/issamples", "-jc", "-cghv", "-g", "-jj"};
  static {
    // NoSuchMethodError is swallowed, so the class still loads on a runtime that lacks
    // checkCompileFlags.
    try {
      Factory.checkCompileFlags($comp_flags$);
    } catch (NoSuchMethodError noSuchMethodError) {}
  }
  private static byte CLASS_UID[] = {115, 112, 115, 112, 115, 112, 115, 113, 115, 117, 115, 115, 118, 118, 115, 119, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
  
  private byte[] RETURN_CODE_MEM;
  private com.iscobol.types.NumericVar RETURN_CODE;
  private byte[] TRANSACTION_STATUS_MEM;
  private com.iscobol.types.PicX TRANSACTION_STATUS;
  /**
   * Holds the most recent CallOverflowException or AcceptException caught in MAIN.
   */
  private Throwable EXCEPTION_OBJECT;
  private byte[] DEFAULT_FONT_MEM;
  private com.iscobol.types.NumericVar DEFAULT_FONT;
  /**
   * 25-byte event area filled by the GUI runtime; EVENT_TYPE, EVENT_DATA_2 and EVENT_ACTION are
   * views at fixed offsets inside it.
   */
  private byte[] EVENT_STATUS_MEM;
  private com.iscobol.types.PicX EVENT_STATUS;
  private com.iscobol.types.NumericVar EVENT_TYPE;
  private com.iscobol.types.NumericVar EVENT_DATA_2;
  private com.iscobol.types.NumericVar EVENT_ACTION;
  private byte[] SCREEN_CONTROL_MEM;
  private com.iscobol.types.PicX SCREEN_CONTROL;
  /**
   * View over the first byte of SCREEN_CONTROL; MAIN sets it to 4 after every accept.
   */
  private com.iscobol.types.NumericVar ACCEPT_CONTROL;
  private byte[] LM_ZOOM_MEM;
  private com.iscobol.types.NumericVar LM_ZOOM;
  private byte[] CRT_STATUS_MEM;
  /**
   * Receives the key or button value of each accept; 27 ends MAIN's loop, and 100, 103, 200 and
   * 201 select an action.
   */
  private com.iscobol.types.NumericVar CRT_STATUS;
  private byte[] HWIN_MEM;
  private com.iscobol.types.NumericVar HWIN;
  private byte[] CLOSE_WIN_MEM;
  /**
   * Set to 1 by WIN_EVT; together with CRT_STATUS 27 it is the exit condition of MAIN's loop.
   */
  private com.iscobol.types.NumericVar CLOSE_WIN;
  private byte[] CONTROL_FONT_MEM;
  private com.iscobol.types.NumericVar CONTROL_FONT;
  private byte[] IDX_MEM;
  /**
   * Shared occurrence cursor: LOAD_GRID walks it from 1 to XML_RECORD_COUNT, and CREATE_XML and
   * GRID_EVENT set it before calling MOVE_FROM_GRID_TO_OCCURS.
   */
  private com.iscobol.types.NumericVar IDX;
  /**
   * MY_STREAM serves file reading and writing for the whole session; MY_STREAM2 exists only while
   * SHOW_XML runs.
   */
  private com.iscobol.rts.XMLStream MY_STREAM;
  private com.iscobol.rts.XMLStream MY_STREAM2;
  private StringBuffer BUFFER;
  private byte[] GD_RECORD_MEM;
  /**
   * 66-byte grid record: first name at offsets 0–31, name at 32–63, age at 64–65. The grid's
   * DATA-COLUMNS are taken from these positions.
   */
  private com.iscobol.types.PicX GD_RECORD;
  private com.iscobol.types.PicX GD_FIRST_NAME;
  private com.iscobol.types.PicX GD_NAME;
  private com.iscobol.types.PicX GD_AGE;
  private byte[] W_FIRST_NAME_MEM;
  /**
   * W_FIRST_NAME, W_NAME and W_AGE are the USING targets of the three entry fields, so the accept
   * fills them and ADD_XML_RECORD reads them.
   */
  private com.iscobol.types.PicX W_FIRST_NAME;
  private byte[] W_NAME_MEM;
  private com.iscobol.types.PicX W_NAME;
  private byte[] W_AGE_MEM;
  private com.iscobol.types.PicX W_AGE;
  private byte[] W_INDENTATION_LEVEL_MEM;
  /**
   * Indentation width bound to the spin field; it must be able to hold -1, which MAKE_SETTING
   * stores when indentation is off.
   */
  private com.iscobol.types.NumericVar W_INDENTATION_LEVEL;
  private byte[] E_INDENTATION_LEVEL_MEM;
  /**
   * Enabled flag of EF_INDENTATION_LEVEL: 0 disables the field and 1 enables it, kept in step with
   * the indentation check box.
   */
  private com.iscobol.types.NumericVar E_INDENTATION_LEVEL;
  private byte[] W_INDENTATION_MEM;
  private com.iscobol.types.NumericVar W_INDENTATION;
  private byte[] W_TRIM_MEM;
  private com.iscobol.types.NumericVar W_TRIM;
  private byte[] W_OMIT_ELEMENT_MEM;
  private com.iscobol.types.NumericVar W_OMIT_ELEMENT;
  private byte[] PATH_XML_MEM;
  /**
   * Variable-length full path of the XML file, built by VERIFY_EXIST_XML and used for both reading
   * and writing.
   */
  private com.iscobol.types.PicX PATH_XML;
  private byte[] FILE_INFO_MEM;
  private com.iscobol.types.PicX FILE_INFO;
  private byte[] WSTATUS_MEM;
  /**
   * Result of C$FILEINFO; the value 1 makes VERIFY_EXIST_XML create the file with sample records.
   */
  private com.iscobol.types.NumericVar WSTATUS;
  private byte[] XML_MEMBERLIST_MEM;
  /**
   * Root of the XML tree, whose element name is "memberlist"; every XMLStream in this program is
   * built over it.
   */
  private com.iscobol.types.PicX XML_MEMBERLIST;
  private byte[] XML_RECORD_COUNT_MEM;
  /**
   * Number of XML_RECORD occurrences in use; ADD_XML_RECORD increments it and LOAD_GRID uses it as
   * its upper bound.
   */
  private com.iscobol.types.NumericVar XML_RECORD_COUNT;
  /**
   * Repeating "record" element whose children first_name, name and age each hold variable-length
   * text in their *_DATA items.
   */
  private com.iscobol.types.PicX XML_RECORD;
  private com.iscobol.types.PicX XML_FIRST_NAME;
  private com.iscobol.types.PicX XML_FIRST_NAME_DATA;
  private com.iscobol.types.PicX XML_NAME;
  private com.iscobol.types.PicX XML_NAME_DATA;
  private com.iscobol.types.PicX XML_AGE;
  private com.iscobol.types.PicX XML_AGE_DATA;
  private byte[] MASK_MEM;
  /**
   * Temporary screen that owns every control declared in the constructor; MAIN displays it and
   * destroys it on exit.
   */
  private com.iscobol.gui.server.BaseGUIControl MASK;
  private com.iscobol.gui.server.BaseGUIControl LABEL;
  private com.iscobol.gui.server.BaseGUIControl GDCONTENT;
  private com.iscobol.gui.server.BaseGUIControl FRAME;
  private com.iscobol.gui.server.BaseGUIControl LABEL_1;
  private com.iscobol.gui.server.BaseGUIControl ENTRY_FIELD;
  private com.iscobol.gui.server.BaseGUIControl LABEL_2;
  private com.iscobol.gui.server.BaseGUIControl ENTRY_FIELD_1;
  private com.iscobol.gui.server.BaseGUIControl LABEL_3;
  private com.iscobol.gui.server.BaseGUIControl ENTRY_FIELD_2;
  private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON;
  private com.iscobol.gui.server.BaseGUIControl CB_INDENTATION;
  private com.iscobol.gui.server.BaseGUIControl LABEL_4;
  private com.iscobol.gui.server.BaseGUIControl EF_INDENTATION_LEVEL;
  private com.iscobol.gui.server.BaseGUIControl CB_TRIM;
  private com.iscobol.gui.server.BaseGUIControl CB_OMIT_ELEMENT;
  private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON_1;
  private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON_2;
  private com.iscobol.gui.server.BaseGUIControl PB_EXIT;
  
  /**
   * Allocates each data item over its own byte buffer (or as a view inside a parent item) and
   * declares the window's controls. Nothing is shown on screen until MAIN displays MASK.
   */
  public XML() {
    DEFAULT_FONT_MEM = Factory.getMem(4);
    // The font handle starts as the runtime's DEFAULT-FONT id; MAIN copies it into CONTROL_FONT
    // when CUST_FONT cannot be called.
    DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
    EVENT_STATUS_MEM = Factory.getMem(25);
    EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
    // Views into EVENT_STATUS: EVENT_TYPE covers bytes 0–3, EVENT_DATA_2 bytes 16–23 and
    // EVENT_ACTION byte 24, so writing EVENT_ACTION changes the shared event area.
    EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
    EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS, 16, 8, false, null, null, null, "EVENT-DATA-2", false, 18, 0, true, false, false);
    EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
    SCREEN_CONTROL_MEM = Factory.getMem(10);
    SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
    ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
    LM_ZOOM_MEM = Factory.getMem(4);
    LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
    CRT_STATUS_MEM = Factory.getMem(5);
    CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
    HWIN_MEM = Factory.getMem(4);
    HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
    CLOSE_WIN_MEM = Factory.getMem(1);
    // CLOSE_WIN is created with NUM_0 as its initial value, so the accept loop does not stop
    // before any close event.
    CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
    CONTROL_FONT_MEM = Factory.getMem(4);
    CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
    IDX_MEM = Factory.getMem(5);
    IDX = Factory.getVarDisplayAcu(IDX_MEM, 0, 5, false, null, null, null, "IDX", false, 5, 0, false, false, false);
    // GD_RECORD is one 66-byte buffer, and the three GD_ fields are views at offsets 0, 32 and 64.
    // Writing a field changes the record sent to or read from the grid.
    GD_RECORD_MEM = Factory.getMem(66);
    GD_RECORD = Factory.getVarAlphanum(GD_RECORD_MEM, 0, 66, false, null, null, null, "GD-RECORD", false, false);
    GD_FIRST_NAME = Factory.getVarAlphanum(GD_RECORD, 0, 32, false, null, null, null, "GD-FIRST-NAME", false, false);
    GD_NAME = Factory.getVarAlphanum(GD_RECORD, 32, 32, false, null, null, null, "GD-NAME", false, false);
    GD_AGE = Factory.getVarAlphanum(GD_RECORD, 64, 2, false, null, null, null, "GD-AGE", false, false);
    W_FIRST_NAME_MEM = Factory.getMem(32);
    W_FIRST_NAME = Factory.getVarAlphanumPrv(W_FIRST_NAME_MEM, 0, 32, false, null, null, null, "W-FIRST-NAME", false, false);
    W_NAME_MEM = Factory.getMem(32);
    W_NAME = Factory.getVarAlphanumPrv(W_NAME_MEM, 0, 32, false, null, null, null, "W-NAME", false, false);
    W_AGE_MEM = Factory.getMem(2);
    W_AGE = Factory.getVarAlphanumPrv(W_AGE_MEM, 0, 2, false, null, null, null, "W-AGE", false, false);
    W_INDENTATION_LEVEL_MEM = Factory.getMem(2);
    W_INDENTATION_LEVEL = Factory.getVarDisplayAcu(W_INDENTATION_LEVEL_MEM, 0, 2, false, null, null, null, "W-INDENTATION-LEVEL", false, 2, 0, true, false, false);
    E_INDENTATION_LEVEL_MEM = Factory.getMem(1);
    E_INDENTATION_LEVEL = Factory.getVarDisplayAcu(E_INDENTATION_LEVEL_MEM, 0, 1, false, null, null, null, "E-INDENTATION-LEVEL", false, 1, 0, false, false, false);
    W_INDENTATION_MEM = Factory.getMem(1);
    W_INDENTATION = Factory.getVarDisplayAcu(W_INDENTATION_MEM, 0, 1, false, null, null, null, "W-INDENTATION", false, 1, 0, false, false, false);
    W_TRIM_MEM = Factory.getMem(1);
    W_TRIM = Factory.getVarDisplayAcu(W_TRIM_MEM, 0, 1, false, null, null, null, "W-TRIM", false, 1, 0, false, false, false);
    W_OMIT_ELEMENT_MEM = Factory.getMem(1);
    W_OMIT_ELEMENT = Factory.getVarDisplayAcu(W_OMIT_ELEMENT_MEM, 0, 1, false, null, null, null, "W-OMIT-ELEMENT", false, 1, 0, false, false, false);
    // Zero-length, variable-length item; it grows when C$GETENV and the STRING step in
    // VERIFY_EXIST_XML fill it.
    PATH_XML_MEM = Factory.getMem(0);
    PATH_XML = Factory.getVarXAnyLength(PATH_XML_MEM, 0, 0, false, null, null, null, "PATH-XML", false, false);
    FILE_INFO_MEM = Factory.getMem(16);
    FILE_INFO = Factory.getVarAlphanum(FILE_INFO_MEM, 0, 16, false, null, null, null, "FILE-INFO", false, false);
    WSTATUS_MEM = Factory.getMem(1);
    WSTATUS = Factory.getVarDisplayAcu(WSTATUS_MEM, 0, 1, false, null, null, null, "WSTATUS", false, 1, 0, true, false, false);
    XML_MEMBERLIST_MEM = Factory.getMem(0);
    // The root has no storage of its own; setIdentifier gives the XML element name that XMLStream
    // uses when reading and writing.
    XML_MEMBERLIST = Factory.getVarAlphanum(XML_MEMBERLIST_MEM, 0, 0, false, null, null, null, "XML-MEMBERLIST", false, false);
    XML_MEMBERLIST.setIdentifier(STR_MEMBERLIST, false);
    XML_RECORD_COUNT_MEM = Factory.getMem(4);
    XML_RECORD_COUNT = Factory.getVarInt(XML_RECORD_COUNT_MEM, 0, 4, false, null, null, null, "XML-RECORD-COUNT", false, 9, 0, false, false, false);
    // Each child is created under its parent with one occurs level, so a child's at(n) addresses
    // the data of the nth record occurrence.
    XML_RECORD = Factory.getVarAlphanum(XML_MEMBERLIST, 0, 0, false, null, new int[] { 0 }, new int[] { 0 }, "XML-RECORD", false, false);
    XML_RECORD.setIdentifier(STR_RECORD_TAG, false);
    XML_FIRST_NAME = Factory.getVarAlphanum(XML_RECORD, 0, 0, false, null, new int[] { 0 }, new int[] { 0 }, "XML-FIRST-NAME", false, false);
    XML_FIRST_NAME.setIdentifier(STR_FIRST_NAME_TAG, false);
    XML_FIRST_NAME_DATA = Factory.getVarXAnyLength(XML_FIRST_NAME, 0, 0, false, null, new int[] { 0 }, new int[] { 0 }, "XML-FIRST-NAME-DATA", false, false);
    XML_FIRST_NAME_DATA.setInDynamic(null);
    XML_FIRST_NAME.setInDynamic(null);
    XML_NAME = Factory.getVarAlphanum(XML_RECORD, 0, 0, false, null, new int[] { 0 }, new int[] { 0 }, "XML-NAME", false, false);
    XML_NAME.setIdentifier(STR_NAME_TAG, false);
    XML_NAME_DATA = Factory.getVarXAnyLength(XML_NAME, 0, 0, false, null, new int[] { 0 }, new int[] { 0 }, "XML-NAME-DATA", false, false);
    XML_NAME_DATA.setInDynamic(null);
    XML_NAME.setInDynamic(null);
    XML_AGE = Factory.getVarAlphanum(XML_RECORD, 0, 0, false, null, new int[] { 0 }, new int[] { 0 }, "XML-AGE", false, false);
    XML_AGE.setIdentifier(STR_AGE_TAG, false);
    XML_AGE_DATA = Factory.getVarXAnyLength(XML_AGE, 0, 0, false, null, new int[] { 0 }, new int[] { 0 }, "XML-AGE-DATA", false, false);
    XML_AGE_DATA.setInDynamic(null);
    XML_AGE.setInDynamic(null);
    // Ties the number of XML_RECORD occurrences to XML_RECORD_COUNT, the same count LOAD_GRID
    // walks and ADD_XML_RECORD raises.
    XML_RECORD.setDynamic(XML_RECORD_COUNT, 0, false, null);
    ScrFactory.getGUIEnviroment().setProgName("XML");
    MASK_MEM = Factory.getMem(0);
    // The controls below name MASK as their parent; positions and sizes are given in cells (line
    // and column).
    MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    LABEL = ScrFactory.getGUILabel("LABEL", MASK).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_1.theValue.floatValue()).setTitle(STR_CONTENT_TITLE).setPrompt(true).endDeclaration();
    // Grid with three data columns taken from the GD_ field positions, display columns starting at
    // 1, 20 and 40, and a virtual width of 64. Its events run procedure 9, which is GRID_EVENT in
    // perform's numbering, with details placed in EVENT_STATUS.
    GDCONTENT = ScrFactory.getGUIGrid("GDCONTENT", MASK).setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("COLUMN-HEADINGS").setLinesInCell(true).setSizesInCell(true).setSize(NUM_7.theValue.floatValue(), NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_3.theValue.floatValue()).setPrompt(true).setEventProc(this, 9, 9, EVENT_STATUS).setProp("HEADING-COLOR", NUM_257).setProp("DISPLAY-COLUMNS", NUM_1).setProp("DISPLAY-COLUMNS", NUM_20).setProp("DISPLAY-COLUMNS", NUM_40).setProp("VIRTUAL-WIDTH", NUM_64).setProp("DATA-COLUMNS", (com.iscobol.rts.CobValue)(GD_FIRST_NAME.getRecordPosition())).setProp("DATA-COLUMNS", (com.iscobol.rts.CobValue)(GD_NAME.getRecordPosition())).setProp("DATA-COLUMNS", (com.iscobol.rts.CobValue)(GD_AGE.getRecordPosition())).setProp("CURSOR-FRAME-WIDTH", NUM_2).setProp("ROW-BACKGROUND-COLOR-PATTERN", NUM_0).setProp("ROW-BACKGROUND-COLOR-PATTERN", NUM_NEG_14675438).endDeclaration();
    FRAME = ScrFactory.getGUIFrame("FRAME", MASK).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_4.theValue.floatValue(), NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_11.theValue.floatValue()).setTitle(STR_INSERT_TITLE).setPrompt(true).endDeclaration();
    LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true).setSizes(NUM_11.theValue.floatValue()).setAtColumn(NUM_4.theValue.floatValue()).setAtLine(NUM_13.theValue.floatValue()).setTitle(STR_FIRST_NAME_COLON).setPrompt(true).endDeclaration();
    // MAX-TEXT limits input to the size of the bound field: 32 characters for both names and 2 for
    // the numeric age.
    ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_14.theValue.floatValue()).setAtLine(NUM_13.theValue.floatValue()).setPrompt(true).setUsing(W_FIRST_NAME, "NO_TABLE").setProp("MAX-TEXT", NUM_32).endDeclaration();
    LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK).setSizesInCell(true).setSizes(NUM_6.theValue.floatValue()).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_13.theValue.floatValue()).setTitle(STR_NAME_COLON).setPrompt(true).endDeclaration();
    ENTRY_FIELD_1 = ScrFactory.getGUIEntryField("ENTRY_FIELD$1", MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_32.theValue.floatValue()).setAtLine(NUM_13.theValue.floatValue()).setPrompt(true).setUsing(W_NAME, "NO_TABLE").setProp("MAX-TEXT", NUM_32).endDeclaration();
    LABEL_3 = ScrFactory.getGUILabel("LABEL$3", MASK).setSizesInCell(true).setSizes(NUM_4.theValue.floatValue()).setAtColumn(NUM_44.theValue.floatValue()).setAtLine(NUM_13.theValue.floatValue()).setTitle(STR_AGE_COLON).setPrompt(true).endDeclaration();
    ENTRY_FIELD_2 = ScrFactory.getGUIEntryField("ENTRY_FIELD$2", MASK).setStyle("NUMERIC").setSizesInCell(true).setSizes(NUM_3.theValue.floatValue()).setAtColumn(NUM_48.theValue.floatValue()).setAtLine(NUM_13.theValue.floatValue()).setPrompt(true).setUsing(W_AGE, "NO_TABLE").setProp("MAX-TEXT", NUM_2).endDeclaration();
    // SELF-ACT buttons end the accept with their EXCEPTION-VALUE in CRT_STATUS: 100 adds a record,
    // 200 shows the XML and 201 saves it.
    PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_54.theValue.floatValue()).setAtLine(NUM_13.theValue.floatValue()).setTitle(STR_ADD_RECORD_BUTTON).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_100).endDeclaration();
    // The check box ends the accept with 103 on every toggle, so MAIN can enable or disable the
    // indentation field at once.
    CB_INDENTATION = ScrFactory.getGUICheckBox("CB_INDENTATION", MASK).setSizesInCell(true).setSizes(NUM_33.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle(STR_INDENT_CHECKBOX_TEXT).setPrompt(true).setUsing(W_INDENTATION, "NO_TABLE").setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
    LABEL_4 = ScrFactory.getGUILabel("LABEL$4", MASK).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_40.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle(STR_INDENTATION_LABEL).setPrompt(true).endDeclaration();
    // Spin field for indentation width, limited to 0–99 and enabled only while E_INDENTATION_LEVEL
    // is 1.
    EF_INDENTATION_LEVEL = ScrFactory.getGUIEntryField("EF_INDENTATION_LEVEL", MASK).setStyle("NUMERIC").setStyle("AUTO-SPIN").setSizesInCell(true).setSizes(NUM_6.theValue.floatValue()).setAtColumn(NUM_51.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setPrompt(true).setEnabled(E_INDENTATION_LEVEL).setUsing(W_INDENTATION_LEVEL, "NO_TABLE").setProp("MIN-VAL", NUM_0).setProp("MAX-VAL", NUM_99).setProp("MAX-TEXT", NUM_2).endDeclaration();
    // These check boxes set no exception value, so toggling them does not end the accept; their W_
    // fields are read only when MAKE_SETTING runs.
    CB_TRIM = ScrFactory.getGUICheckBox("CB_TRIM", MASK).setSizesInCell(true).setSizes(NUM_33.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_18.theValue.floatValue()).setTitle(STR_LEFT_TRIM).setPrompt(true).setUsing(W_TRIM, "NO_TABLE").endDeclaration();
    CB_OMIT_ELEMENT = ScrFactory.getGUICheckBox("CB_OMIT_ELEMENT", MASK).setSizesInCell(true).setSizes(NUM_33.theValue.floatValue()).setAtColumn(NUM_40.theValue.floatValue()).setAtLine(NUM_18.theValue.floatValue()).setTitle(STR_OMIT_EMPTY_ELEMENTS).setPrompt(true).setUsing(W_OMIT_ELEMENT, "NO_TABLE").endDeclaration();
    PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setStyle("SELF-ACT").setStyle("MULTILINE").setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_GENERATE_MEMORY).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_200).endDeclaration();
    PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", MASK).setStyle("SELF-ACT").setStyle("MULTILINE").setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_32.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_GENERATE_XML).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_201).endDeclaration();
    // Exit ends the accept with 27, the same value that ends MAIN's loop.
    PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
    RETURN_CODE_MEM = Factory.getMem(8);
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
    TRANSACTION_STATUS_MEM = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
  }
  
  @Override
public void finalize() {}
  
  public Object call(Object[] argv) {
    // Runs the version check before the arguments are copied or any procedure runs.
    com.iscobol.rts.Version.checkVersion(this);
    // Copies argv only when no arguments were stored earlier; null elements stay null in gArgs.
    if (gArgs == null && argv != null) {
      gArgs = new String[argv.length];
      for (int i=0; i < argv.length; i++)
        if (argv[i] != null)
          gArgs[i] = argv[i].toString();
      Factory f = Factory.get();
      f.gArgs = gArgs;
    }
    try {
      try {
        // Starts at MAIN. MAIN ends by throwing GobackException, so the normal return below is
        // reached only if the procedures return without a GOBACK.
        perform(1, 11);
        return RETURN_CODE;
      } catch (GobackException goback) {
        // A GOBACK that carries a value returns that value in place of RETURN_CODE.
        if(goback.getReturnValue() != null) {
          CobolVar ret = goback.getReturnValue();
          return  ret;
        }
        return RETURN_CODE;
      }
    } catch (Throwable e) {
      // Every other throwable, including STOP RUN, passes to the caller unchanged.
      throw e;
    }
  }
  /**
   * Runs procedures by number: execution enters at nPar and falls through the later cases until
   * the procedure numbered lPar has finished. For example, perform(9, 9) runs only GRID_EVENT,
   * while perform(1, 11) enters at MAIN.
   */
  public void perform(int nPar, int lPar) {
    boolean executing = true;
    while(executing) {
      try {
        switch(nPar) {
          case 1: nPar = MAIN();
            if (lPar == 1) { executing = false; break; }
          case 2: nPar = LOAD_GRID();
            if (lPar == 2) { executing = false; break; }
          case 3: nPar = ADD_XML_RECORD();
            if (lPar == 3) { executing = false; break; }
          case 4: nPar = WRITE_XML_STREAM();
            if (lPar == 4) { executing = false; break; }
          case 5: nPar = SHOW_XML();
            if (lPar == 5) { executing = false; break; }
          case 6: nPar = WIN_EVT();
            if (lPar == 6) { executing = false; break; }
          case 7: nPar = VERIFY_EXIST_XML();
            if (lPar == 7) { executing = false; break; }
          case 8: nPar = CREATE_XML();
            if (lPar == 8) { executing = false; break; }
          case 9: nPar = GRID_EVENT();
            if (lPar == 9) { executing = false; break; }
          case 10: nPar = MAKE_SETTING();
            if (lPar == 10) { executing = false; break; }
          case 11: nPar = MOVE_FROM_GRID_TO_OCCURS();
            if (lPar == 11) { executing = false; break; }
            executing = false;
            break;
          default:
            break;
        }
        // A switch that completes normally ends the loop; only a GotoException sends control
        // around again.
        executing = false;
      } catch (GotoException gex) {
        // A GO TO restarts the switch at the target procedure number while keeping the same lPar
        // stop point.
        nPar = gex.parNum;
      } catch (ExitSectionException gex) { return; }
    }
  }
  
  // PROGRAM  PROCEDURE DIVISION
  // * SHOWS HOW TO USE THE XMLSTREAM
  // *   OBJECT
  private final int MAIN()
    throws GotoException {
    // Starting options: indentation off with level 0 and its field disabled, trim off, and
    // omission of empty elements on.
    E_INDENTATION_LEVEL.setAllZero()
    ;
    W_INDENTATION.setAllZero();
    W_INDENTATION_LEVEL.setAllZero();
    W_TRIM.setAllZero()
    ;
    W_OMIT_ELEMENT.set(1L);
    // Must run before the stream is read: it builds PATH_XML and writes a sample file when none
    // exists, so readFromFile always has a path.
    VERIFY_EXIST_XML();
    MY_STREAM = new com.iscobol.rts.XMLStream(XML_MEMBERLIST
      );
    // Loads the file into the XML_MEMBERLIST tree, filling the record occurrences that LOAD_GRID
    // shows later.
    MY_STREAM.readFromFile(PATH_XML.toString().trim()
      );
    // falls back to the default font when CUST_FONT cannot be called
    try {
      // CUST_FONT fills CONTROL_FONT by reference; if it cannot be called, the default font is
      // used.
      RETURN_CODE.set(Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT
        .byRef() }));
    } catch (com.iscobol.rts.CallOverflowException callOverflowException) {
      EXCEPTION_OBJECT = callOverflowException;
      DEFAULT_FONT.moveTo(CONTROL_FONT
        );
    }
    // Window creation runs while holding the GUI environment lock. The window is 21 lines by 70
    // columns, sends its events to procedure 6 (WIN_EVT), and stores its handle in HWIN for the
    // destroy step at the end.
    synchronized(ScrFactory.getGUIEnviroment()) {
      ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 6, 6, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
    }
    ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
    // The window must exist and MASK be displayed before the grid is filled from the occurrences
    // just read.
    LOAD_GRID();
    // Runs until a control returns 27 in CRT_STATUS or WIN_EVT sets CLOSE_WIN to 1.
    while(!(((((CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue)) || (((CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue))))))) {
      try {
        com.iscobol.gui.server.CobolRecordAccept currAccept = null;
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        // Inner accept cycle: when the event status reports action 2, the response steps are
        // skipped and the accept starts again. Otherwise the loop repeats until the runtime
        // reports that the accept has terminated.
        do {
          currAccept = com.iscobol.gui.server.CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(),
          ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, currAccept, false), true, false);
          if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, currAccept) == 2) {
            continue;
          }
          ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, currAccept);
          ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, currAccept, true);
        } while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, currAccept, true));
      } catch (com.iscobol.rts.AcceptException acceptException) {
        EXCEPTION_OBJECT = acceptException;
        switch(CRT_STATUS.toint()) {
          case 100: ADD_XML_RECORD();
            break;
          // Reads the check box again and reduces it to 0 or 1, mirrors that value into the enable
          // flag, and applies the flag to the indentation field at once.
          case 103: ScrFactory.getGUIEnviroment().inquireControl(CB_INDENTATION).getUsing(W_INDENTATION, "NO_TABLE").endInquire();
            if(W_INDENTATION.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
              W_INDENTATION.setAllZero();
              E_INDENTATION_LEVEL.setAllZero()
              ;
            } else {
              W_INDENTATION.set(1L);
              E_INDENTATION_LEVEL.set(1L)
              ;
            }
            ScrFactory.getGUIEnviroment().modifyControl(EF_INDENTATION_LEVEL).modifyEnabled(E_INDENTATION_LEVEL).endModify();
            break;
          // 200 shows the XML text without saving; 201 writes the file.
          case 200: SHOW_XML();
            break;
          case 201: WRITE_XML_STREAM();
            break;
          default:
            break;
        }
      }
      // Set before each new accept cycle.
      ACCEPT_CONTROL.set(4L);
    }
    //**** DESTROY THE WINDOW and controls
    ScrFactory.getGUIEnviroment().destroy(MASK);
    ScrFactory.getGUIEnviroment().destroy(HWIN);
    ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
    throw GobackException.go;
  }
  
  // LOAD-GRID-FROM-OCCURRENCE Procedure
  private final int LOAD_GRID()
    throws GotoException {
    //* RESET THE GRID AND WRITE THE HEADINGS
    ScrFactory.getGUIEnviroment().modifyControl(GDCONTENT).modifyProp("RESET-GRID", NUM_1).endModify()
      ;
    // Row 1 holds the column headings, and INSERTION-INDEX 2 makes the added records start on row
    // 2. As a result, occurrence n appears on grid row n+1, which GRID_EVENT relies on.
    ScrFactory.getGUIEnviroment().modifyControl(GDCONTENT.at(new int[] { 1, 1 })).modifyProp(
      "CELL-DATA", STR_FIRST_NAME).endModify()
      ;
    ScrFactory.getGUIEnviroment().modifyControl(GDCONTENT.at(new int[] { 1, 2 })).modifyProp(
      "CELL-DATA", STR_NAME).endModify()
      ;
    ScrFactory.getGUIEnviroment().modifyControl(GDCONTENT.at(new int[] { 1, 3 })).modifyProp(
      "CELL-DATA", STR_AGE).endModify()
      ;
    ScrFactory.getGUIEnviroment().modifyControl(GDCONTENT).modifyProp("INSERTION-INDEX", NUM_2
      ).endModify()
      ;
    // With XML_RECORD_COUNT at 0 the loop body never runs and the grid shows only headings; with
    // 3, rows 2 to 4 get occurrences 1 to 3.
    NUM_1.moveTo(IDX);
    while(!(IDX.theValue.lnUnscValue > XML_RECORD_COUNT.tolong())) {
      //* MOVE EXTERNAL TO INTERNAL
      XML_FIRST_NAME_DATA.at((int)IDX.theValue.lnUnscValue).moveTo(GD_FIRST_NAME
        )
        ;
      XML_NAME_DATA.at((int)IDX.theValue.lnUnscValue).moveTo(GD_NAME
        );
      XML_AGE_DATA.at((int)IDX.theValue.lnUnscValue).moveTo(GD_AGE
        )
        ;
      //* ADD INTERNAL RECORD
      ScrFactory.getGUIEnviroment().modifyControl(GDCONTENT).modifyProp("RECORD-TO-ADD", GD_RECORD).endModify();
      IDX.addToMe(1L);
    }
    // Returning 0 lets perform continue normally; no procedure in this class returns a jump
    // target.
    return 0;
  }
  
  // ADD-XML-RECORD Procedure
  private final int ADD_XML_RECORD()
    throws GotoException {
    //* ADD NEW XML ELEMENT
    XML_RECORD_COUNT.addToMe(1L);
    W_FIRST_NAME.moveTo(XML_FIRST_NAME_DATA.at((int)XML_RECORD_COUNT.tolong()));
    W_NAME.moveTo(XML_NAME_DATA.at((int)XML_RECORD_COUNT.tolong()));
    W_AGE.moveTo(XML_AGE_DATA.at((int)XML_RECORD_COUNT.tolong()))
      ;
    // Clears the inputs and redisplays MASK so the entry fields show blanks. The record stays in
    // memory only; it reaches the file when the user saves with button 201.
    W_FIRST_NAME.setSpace();
    W_NAME.setSpace();
    W_AGE.setSpace();
    ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
    //* RELOAD GRID
    LOAD_GRID();
    return 0;
  }
  
  // WRITE-XML-STREAM Procedure
  private final int WRITE_XML_STREAM()
    throws GotoException {
    // MAKE_SETTING must run before the write so that the indentation, trim and omit properties
    // apply to this output.
    MAKE_SETTING();
    MY_STREAM.setOutputProperty("encoding", "ISO-8859-1");
    // Writes the whole XML_MEMBERLIST tree through MY_STREAM, which MAIN or CREATE_XML must have
    // created already.
    MY_STREAM.writeToFile(PATH_XML.toString().trim()
      );
    return 0;
  }
  
  // SHOW-XML Procedure
  private final int SHOW_XML()
    throws GotoException {
    // Builds a separate stream over the same tree and renders it into a string buffer, so the file
    // is not touched; the references are cleared after the message box closes.
    MAKE_SETTING();
    MY_STREAM2 = new com.iscobol.rts.XMLStream(XML_MEMBERLIST
      );
    BUFFER = new StringBuffer();
    MY_STREAM2.writeToStringBuffer(BUFFER);
    ScrFactory.getGUIMessageBox().setText(""+BUFFER.toString()).setAcceptTimeout(null).isCp(false).show(null);
    BUFFER = null;
    MY_STREAM2 = null;
    return 0;
  }
  
  // WIN-EVT Procedure
  private final int WIN_EVT()
    throws GotoException {
    // Event type 1 only raises CLOSE_WIN; event type 16415 also sets EVENT_ACTION to 7 in the
    // shared event area before raising CLOSE_WIN.
    if(EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
      CLOSE_WIN.set(1L);
    } else if(EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
      EVENT_ACTION.set(7L);
      CLOSE_WIN.set(1L);
    }
    return 0;
  }
  
  // VERIFY-EXIST-XML Procedure
  //* BUILD PATH TO FILE
  private final int VERIFY_EXIST_XML()
    throws GotoException {
    try {
      // Puts the user.home property into PATH_XML; a failed call is rethrown wrapped in
      // WrapperException.
      RETURN_CODE.set(Factory.call("C$GETENV", null, new Object[] { STR_USER_HOME.byVal(), PATH_XML
        .byRef() }))
        ;
    } catch (CallOverflowException callOverflowException) {
      throw new WrapperException(callOverflowException);
    }
    // STRING takes PATH_XML up to its first space and appends "/Members.xml", so a home of /home/u
    // gives /home/u/Members.xml.
    PATH_XML.stringByte(new CobolVar[] { PATH_XML, STR_MEMBERS_XML_PATH }, new CobolVar[] { SPACE_LITERAL
      , null }, new boolean[] { true, false }, null, false);
    //* CHECK IF THE FILE EXISTS ALREADY
    try {
      ((CobolVar)(Factory.call("C$FILEINFO", null, new CobolVar[] { PATH_XML.byRef(), FILE_INFO
        .byRef() }))).moveTo(WSTATUS)
        ;
    } catch (CallOverflowException callOverflowException) {
      throw new WrapperException(callOverflowException);
    }
    switch(WSTATUS.toint()) {
      case 1: CREATE_XML();
        break;
      default:
        break;
    }
    return 0;
  }
  
  // CREATE-XML Procedure
  //* CREATE MEMBERS.XML IF IT DOES
  //* NOT EXIST WITH A FEW NAMES
  //* MOVE THE LIST TO EXTERNAL
  //* SAVE TO CREATE THE FILE
  private final int CREATE_XML()
    throws GotoException {
    // Each sample record is written into GD_RECORD's memory at the fixed field offsets (0, 32 and
    // 64) and then copied into occurrence IDX, which runs from 1 to 4.
    IDX.set(1L);
    Factory.cp(STR_JOHN.getMemory(), GD_FIRST_NAME.getMemory(), 0, 32)
      ;
    Factory.cp(STR_DO.getMemory(), GD_NAME.getMemory(), 32, 32);
    Factory.cp(STR_58.getMemory(), GD_AGE.getMemory(), 64, 2)
      ;
    MOVE_FROM_GRID_TO_OCCURS();
    IDX.addToMe(1L);
    Factory.cp(STR_JANE.getMemory(), GD_FIRST_NAME.getMemory(), 0, 32)
      ;
    Factory.cp(STR_SMITH.getMemory(), GD_NAME.getMemory(), 32, 32)
      ;
    Factory.cp(STR_24.getMemory(), GD_AGE.getMemory(), 64, 2);
    MOVE_FROM_GRID_TO_OCCURS();
    IDX.addToMe(1L);
    Factory.cp(STR_EDWIN.getMemory(), GD_FIRST_NAME.getMemory(), 0, 32)
      ;
    Factory.cp(STR_BROWN.getMemory(), GD_NAME.getMemory(), 32, 32)
      ;
    Factory.cp(STR_18.getMemory(), GD_AGE.getMemory(), 64, 2);
    MOVE_FROM_GRID_TO_OCCURS();
    IDX.addToMe(1L);
    Factory.cp(STR_JACK.getMemory(), GD_FIRST_NAME.getMemory(), 0, 32)
      ;
    Factory.cp(STR_FROST.getMemory(), GD_NAME.getMemory(), 32, 32)
      ;
    Factory.cp(STR_60.getMemory(), GD_AGE.getMemory(), 64, 2);
    MOVE_FROM_GRID_TO_OCCURS();
    // A fresh stream over the tree is needed because MAIN creates MY_STREAM only after this
    // procedure returns. The write uses the option values MAIN set before calling
    // VERIFY_EXIST_XML.
    MY_STREAM = new com.iscobol.rts.XMLStream(XML_MEMBERLIST
      );
    //*  CREATE THE FILE
    WRITE_XML_STREAM();
    return 0;
  }
  
  // GRID-EVENT Procedure
  private final int GRID_EVENT()
    throws GotoException {
    //* UPDATES OF DATA IN THE GRID
    //* ARE NOT AUTOMATIC MOVED TO EXTERNAL SO WE NEED A
    //* CELL-VALUE-CHANGED EVENT TO MODIFY THE RECORD
    //* THAT WAS CHANGED IN THE OCCURS
    if(EVENT_TYPE.tolong() == NUM_16393.theValue.lnUnscValue) {
      ScrFactory.getGUIEnviroment().inquireControl(GDCONTENT).getProp("RECORD-DATA", GD_RECORD).endInquire()
        ;
      // Grid row numbers are one ahead of occurrence numbers because of the heading row, so a
      // change on row 3 updates occurrence 2.
      IDX.set(EVENT_DATA_2.num().subtract(NUM_1.num()), false, false);
      MOVE_FROM_GRID_TO_OCCURS();
    }
    return 0;
  }
  
  // MAKE-SETTING Procedure
  private final int MAKE_SETTING()
    throws GotoException {
    // With indentation off, the width becomes -1 before it is passed to the indent property; that
    // -1 stays in W_INDENTATION_LEVEL afterwards.
    if(W_INDENTATION.theValue.lnUnscValue == ZERO_LITERAL.theValue.lnUnscValue) {
      W_INDENTATION_LEVEL.set(-1L);
    }
    //* USE XMLSTREAM ENVIRONMENT VAR
    Factory.setEnv(new String[] { STR_INDENT_NUMBER_PROP.toString() }, new String[] { W_INDENTATION_LEVEL
      .toString() })
      ;
    Factory.setEnv(new String[] { STR_RTRIM_PROP.toString() }, new String[] { W_TRIM.toString()
      })
      ;
    Factory.setEnv(new String[] { STR_OMIT_EMPTY_PROP.toString() }, new String[] { W_OMIT_ELEMENT
      .toString() })
      ;
    return 0;
  }
  
  // MOVE_FROM_GRID_TO_OCCURS Procedure
  private final int MOVE_FROM_GRID_TO_OCCURS()
    throws GotoException {
    // Copies GD_RECORD into occurrence IDX; the caller must set IDX first, and the three data
    // items take the fixed-length field text.
    GD_FIRST_NAME.moveTo(XML_FIRST_NAME_DATA.at((int)IDX.theValue.lnUnscValue));
    GD_NAME.moveTo(XML_NAME_DATA.at((int)IDX.theValue.lnUnscValue));
    GD_AGE.moveTo(XML_AGE_DATA.at((int)IDX.theValue.lnUnscValue));
    return 0;
  }
  
  
  /**
   * Literals shared by the procedures; NUM_ values give screen positions, sizes, exception values
   * and event types, and STR_ values give titles, tag names and sample data.
   */
  final com.iscobol.types.NumericLiteralAll ZERO_LITERAL = Factory.getFigurativeZero(false);
  static final com.iscobol.types.NumericVar NUM_44 = Factory.getNumLiteral(44L,2,0,false);
  static final com.iscobol.types.PicX STR_NAME_COLON = Factory.getStrLiteral("Name:");
  static final com.iscobol.types.NumericVar NUM_16393 = Factory.getNumLiteral(16393L,5,0,false);
  static final com.iscobol.types.NumericVar NUM_48 = Factory.getNumLiteral(48L,2,0,false);
  static final com.iscobol.types.NumericVar NUM_7 = Factory.getNumLiteral(7L,2,0,false);
  static final com.iscobol.types.PicX STR_NAME = Factory.getStrLiteral("Name");
  static final com.iscobol.types.PicX STR_OMIT_EMPTY_PROP = Factory.getStrLiteral("xmlstream.omit_empty_elements");
  static final com.iscobol.types.PicX STR_USER_HOME = Factory.getStrLiteral("user.home");
  static final com.iscobol.types.NumericVar NUM_51 = Factory.getNumLiteral(51L,2,0,false);
  static final com.iscobol.types.NumericVar NUM_10 = Factory.getNumLiteral(10L,2,0,false);
  static final com.iscobol.types.NumericVar NUM_54 = Factory.getNumLiteral(54L,2,0,false);
  static final com.iscobol.types.NumericVar NUM_11 = Factory.getNumLiteral(11L,2,0,false);
  static final com.iscobol.types.NumericVar NUM_99 = Factory.getNumLiteral(99L,2,0,false);
  static final com.iscobol.types.PicX STR_FROST = Factory.getStrLiteral("Frost");
  static final com.iscobol.types.NumericVar NUM_13 = Factory.getNumLiteral(13L,2,0,false);
  static final com.iscobol.types.PicX STR_FIRST_NAME = Factory.getStrLiteral("First Name");
  static final com.iscobol.types.NumericVar NUM_14 = Factory.getNumLiteral(14L,2,0,false);
  static final com.iscobol.types.PicX STR_ADD_RECORD_BUTTON = Factory.getStrLiteral("&Add new record");
  static final com.iscobol.types.NumericVar NUM_15 = Factory.getNumLiteral(15L,2,0,false);
  static final com.iscobol.types.NumericVar NUM_16 = Factory.getNumLiteral(16L,2,0,false);
  static final com.iscobol.types.PicX STR_OMIT_EMPTY_ELEMENTS = Factory.getStrLiteral("Omit empty elements");
  static final com.iscobol.types.PicX STR_SMITH = Factory.getStrLiteral("Smith");
  static final com.iscobol.types.NumericVar NUM_18 = Factory.getNumLiteral(18L,2,0,false);
  static final com.iscobol.types.PicX STR_AGE_TAG = Factory.getStrLiteral("age");
  static final com.iscobol.types.PicX STR_AGE_COLON = Factory.getStrLiteral("Age:");
  static final com.iscobol.types.PicX STR_EDWIN = Factory.getStrLiteral("Edwin");
  /**
   * Names of the environment properties that MAKE_SETTING sets for XMLStream.
   */
  static final com.iscobol.types.PicX STR_INDENT_NUMBER_PROP = Factory.getStrLiteral("xmlstream.indent_number");
  static final com.iscobol.types.PicX STR_24 = Factory.getStrLiteral("24");
  static final com.iscobol.types.NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false);
  static final com.iscobol.types.NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false);
  static final com.iscobol.types.NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false);
  static final com.iscobol.types.NumericVar NUM_200 = Factory.getNumLiteral(200L,3,0,false);
  static final com.iscobol.types.NumericVar NUM_3 = Factory.getNumLiteral(3L,1,0,false);
  static final com.iscobol.types.NumericVar NUM_201 = Factory.getNumLiteral(201L,3,0,false);
  static final com.iscobol.types.NumericVar NUM_4 = Factory.getNumLiteral(4L,1,0,false);
  static final com.iscobol.types.PicX STR_INDENT_CHECKBOX_TEXT = Factory.getStrLiteral("Generate elements on different lines");
  static final com.iscobol.types.NumericVar NUM_6 = Factory.getNumLiteral(6L,1,0,false);
  static final com.iscobol.types.NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0,false);
  static final com.iscobol.types.PicX STR_AGE = Factory.getStrLiteral("Age");
  static final com.iscobol.types.NumericVar NUM_62 = Factory.getNumLiteral(62L,2,0,false);
  static final com.iscobol.types.NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,false);
  static final com.iscobol.types.NumericVar NUM_64 = Factory.getNumLiteral(64L,2,0,false);
  static final com.iscobol.types.PicX STR_INDENTATION_LABEL = Factory.getStrLiteral("indentation:");
  static final com.iscobol.types.PicX STR_JOHN = Factory.getStrLiteral("John");
  static final com.iscobol.types.NumericVar NUM_NEG_14675438 = Factory.getNumLiteral(-14675438L,8,0,false);
  static final com.iscobol.types.NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0,false);
  static final com.iscobol.types.NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0,false);
  static final com.iscobol.types.PicX STR_BROWN = Factory.getStrLiteral("Brown");
  /**
   * Element name of the XML root set on XML_MEMBERLIST; the tag literals below name the record and
   * its three children.
   */
  static final com.iscobol.types.PicX STR_MEMBERLIST = Factory.getStrLiteral("memberlist");
  static final com.iscobol.types.PicX STR_RTRIM_PROP = Factory.getStrLiteral("xmlstream.rtrim");
  static final com.iscobol.types.NumericVar NUM_68 = Factory.getNumLiteral(68L,2,0,false);
  static final com.iscobol.types.PicX STR_LEFT_TRIM = Factory.getStrLiteral("Left trim");
  static final com.iscobol.types.NumericVar NUM_26 = Factory.getNumLiteral(26L,2,0,false);
  static final com.iscobol.types.NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0,false);
  static final com.iscobol.types.PicX STR_EXIT = Factory.getStrLiteral("Exit");
  static final com.iscobol.types.PicX STR_GENERATE_XML = Factory.getStrLiteral("Generate &XML");
  static final com.iscobol.types.NumericVar NUM_257 = Factory.getNumLiteral(257L,3,0,false);
  static final com.iscobol.types.PicX STR_NAME_TAG = Factory.getStrLiteral("name");
  static final com.iscobol.types.PicX STR_60 = Factory.getStrLiteral("60");
  static final com.iscobol.types.NumericVar NUM_16415 = Factory.getNumLiteral(16415L,5,0,false);
  static final com.iscobol.types.NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0,false);
  static final com.iscobol.types.NumericVar NUM_30 = Factory.getNumLiteral(30L,2,0,false);
  static final com.iscobol.types.NumericVar NUM_32 = Factory.getNumLiteral(32L,2,0,false);
  static final com.iscobol.types.PicX STR_RECORD_TAG = Factory.getStrLiteral("record");
  static final com.iscobol.types.NumericVar NUM_33 = Factory.getNumLiteral(33L,2,0,false);
  static final com.iscobol.types.PicX STR_FIRST_NAME_TAG = Factory.getStrLiteral("first_name");
  static final com.iscobol.types.PicX STR_JACK = Factory.getStrLiteral("Jack");
  static final com.iscobol.types.PicX STR_DO = Factory.getStrLiteral("Do");
  static final com.iscobol.types.PicX STR_FIRST_NAME_COLON = Factory.getStrLiteral("First Name:");
  static final com.iscobol.types.PicX STR_18 = Factory.getStrLiteral("18");
  static final com.iscobol.types.PicX STR_58 = Factory.getStrLiteral("58");
  static final com.iscobol.types.PicX SPACE_LITERAL = Factory.getFigurativeSpace();
  static final com.iscobol.types.NumericVar NUM_100 = Factory.getNumLiteral(100L,3,0,false);
  /**
   * Suffix that VERIFY_EXIST_XML joins to the home directory to form PATH_XML.
   */
  static final com.iscobol.types.PicX STR_MEMBERS_XML_PATH = Factory.getStrLiteral("/Members.xml");
  static final com.iscobol.types.PicX STR_CONTENT_TITLE = Factory.getStrLiteral("Content of Members.xml");
  static final com.iscobol.types.PicX STR_INSERT_TITLE = Factory.getStrLiteral("Insert new records");
  static final com.iscobol.types.NumericVar NUM_103 = Factory.getNumLiteral(103L,3,0,false);
  static final com.iscobol.types.PicX STR_JANE = Factory.getStrLiteral("Jane");
  static final com.iscobol.types.NumericVar NUM_40 = Factory.getNumLiteral(40L,2,0,false);
  static final com.iscobol.types.PicX STR_WINDOW_TITLE = Factory.getStrLiteral("XMLSTREAM Objects");
  static final com.iscobol.types.PicX STR_GENERATE_MEMORY = Factory.getStrLiteral("Generate XML stream in &memory");
}; // end class XML
