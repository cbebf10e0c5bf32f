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
import com.iscobol.types.LiteralAll;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CONTROL_GRADIENT implements IscobolClass, IscobolCall {

    String[] gArgs;
    final LiteralAll ALL_ZERO_LITERAL = Factory.getAllLiteral(new byte[]{ '\u0000' });
    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
    public Object[] _setCommandLineArgs(final String args[]) {
        final Factory factory = Factory.get();
        this.gArgs = args;
        factory.gArgs = args;
        return null;
    }
    
    public static void main(String argv[]) {
        Object[] args = argv;
        ScreenUtility.getGuiFactory();
        IscobolCall call = new CONTROL_GRADIENT();
        Object[] callArgs = ((CONTROL_GRADIENT) call)._setCommandLineArgs(argv);
        Logger logger = LoggerFactory.get(2);
        while (true) {
            int exitCode;
            try {
                call = Factory.activeCallsPush(call, args);
                if (logger != null) {
                    logger.info("ENTER PROGRAM 'CONTROL_GRADIENT' {");
                }
                exitCode = ((CobolVar) call.call(callArgs)).toint();
            } catch (NewRunUnitException e) {
                Factory.activeCallsPop();
                call = e.call;
                callArgs = args = e.argv;
                continue;
            } catch (StopRunException e) {
                exitCode = e.getExitCode();
            } catch (Throwable e) {
                Logger currLog = LoggerFactory.getCurrLog();
                if (currLog != null) {
                    StringWriter writer = new StringWriter();
                    e.printStackTrace(new PrintWriter(writer));
                    currLog.info(writer.toString());
                }
                ErrorBox.show(e);
                exitCode = 255;
            } finally {
                if (logger != null) {
                    logger.info("EXIT PROGRAM 'CONTROL_GRADIENT' }");
                }
            }
            Factory.stopRun(exitCode);
            System.exit(exitCode);
        }
    }
    
    public CONTROL_GRADIENT() {
        this.EVENT_STATUS_MEM = Factory.getMem(25);
        this.EVENT_STATUS = Factory.getVarAlphanum(this.EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
        this.EVENT_TYPE = Factory.getVarCompX(this.EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, '\u0000', false, false, false);
        this.EVENT_ACTION = Factory.getVarCompX(this.EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, '\u0000', false, false, false);
        this.SCREEN_CONTROL_MEM = Factory.getMem(10);
        this.SCREEN_CONTROL = Factory.getVarAlphanum(this.SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
        this.ACCEPT_CONTROL = Factory.getVarDisplayAcu(this.SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, '\u0000', false, false, false);
        this.CONTROL_HANDLE = Factory.getVarObject(this.SCREEN_CONTROL, 4, 4, false, null, null, null, "CONTROL-HANDLE", false, 10, '\u0000', false, false, false);
        
    
        this.DEFAULT_FONT_MEM = Factory.getMem(4);
        this.DEFAULT_FONT = Factory.getVarObject(this.DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, '\u0000', false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
        this.LM_ZOOM_MEM = Factory.getMem(4);
        this.LM_ZOOM = Factory.getVarObject(this.LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, '\u0000', false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
        this.CRT_STATUS_MEM = Factory.getMem(5);
        this.CRT_STATUS = Factory.getVarDisplayAcu(this.CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, '\u0000', false, false, false);
        this.HWIN_MEM = Factory.getMem(4);
        this.HWIN = Factory.getVarObject(this.HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, '\u0000', false, false, false);
        this.CLOSE_WIN_MEM = Factory.getMem(1);
        this.CLOSE_WIN = Factory.getVarDisplayAcu(this.CLOSE_WIN_MEM, 0, 1, false, CONTROL_GRADIENT.NUM_0, null, null, "CLOSE-WIN", false, 1, '\u0000', false, false, false);
        this.CONTROL_FONT_MEM = Factory.getMem(4);
        this.CONTROL_FONT = Factory.getVarObject(this.CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, '\u0000', false, false, false);
        this.HTOOLBAR_MEM = Factory.getMem(4);
        this.HTOOLBAR = Factory.getVarObject(this.HTOOLBAR_MEM, 0, 4, false, null, null, null, "HTOOLBAR", false, 10, '\u0000', false, false, false);
        this.HBMPTB_MEM = Factory.getMem(4);
        this.HBMPTB = Factory.getVarBinary(this.HBMPTB_MEM, 0, 4, false, null, null, null, "HBMPTB", false, 9, '\u0000', true, false, false, false);
        this.HEF_MEM = Factory.getMem(4);
        this.HEF = Factory.getVarObject(this.HEF_MEM, 0, 4, false, null, null, null, "HEF", false, 10, '\u0000', false, false, false);
        this.W_GRADIENT_COLOR_1_MEM = Factory.getMem(8);
        this.W_GRADIENT_COLOR_1 = Factory.getVarDisplayAcu(this.W_GRADIENT_COLOR_1_MEM, 0, 8, false, CONTROL_GRADIENT.NUM_MINUS_16777215, null, null, "W-GRADIENT-COLOR-1", false, 8, '\u0000', true, false, false);
        this.W_GRADIENT_COLOR_2_MEM = Factory.getMem(8);
        this.W_GRADIENT_COLOR_2 = Factory.getVarDisplayAcu(this.W_GRADIENT_COLOR_2_MEM, 0, 8, false, CONTROL_GRADIENT.NUM_MINUS_7178966, null, null, "W-GRADIENT-COLOR-2", false, 8, '\u0000', true, false, false);
        this.W_GRADIENT_COLOR_3_MEM = Factory.getMem(8);
        this.W_GRADIENT_COLOR_3 = Factory.getVarDisplayAcu(this.W_GRADIENT_COLOR_3_MEM, 0, 8, false, CONTROL_GRADIENT.NUM_MINUS_13434624, null, null, "W-GRADIENT-COLOR-3", false, 8, '\u0000', true, false, false);
        this.TAB_ALBUM_MEM = Factory.getMem(1300);
        this.TAB_ALBUM = Factory.getVarAlphanum(this.TAB_ALBUM_MEM, 0, 1300, false, null, null, null, "TAB-ALBUM", false, false);
        this.ALBUM_PART_1 = Factory.getVarAlphanum(this.TAB_ALBUM, 0, 30, false, CONTROL_GRADIENT.STR_NEXT_TIME_YOU_SEE_HER, null, null, null, false, false);
        this.ALBUM_PART_2 = Factory.getVarAlphanum(this.TAB_ALBUM, 30, 20, false, CONTROL_GRADIENT.STR_ERIC_CLAPTON, null, null, null, false, false);
        this.ALBUM_PART_3 = Factory.getVarAlphanum(this.TAB_ALBUM, 50, 15, false, CONTROL_GRADIENT.STR_BLUES, null, null, null, false, false);
        this.ALBUM_PART_4 = Factory.getVarAlphanum(this.TAB_ALBUM, 65, 30, false, CONTROL_GRADIENT.STR_BAD_LOVE, null, null, null, false, false);
        this.ALBUM_PART_5 = Factory.getVarAlphanum(this.TAB_ALBUM, 95, 20, false, CONTROL_GRADIENT.STR_ERIC_CLAPTON, null, null, null, false, false);
        this.ALBUM_PART_6 = Factory.getVarAlphanum(this.TAB_ALBUM, 115, 15, false, CONTROL_GRADIENT.STR_BLUES_ROCK, null, null, null, false, false);
        this.ALBUM_PART_7 = Factory.getVarAlphanum(this.TAB_ALBUM, 130, 30, false, CONTROL_GRADIENT.STR_FOO_FOO, null, null, null, false, false);
        this.ALBUM_PART_8 = Factory.getVarAlphanum(this.TAB_ALBUM, 160, 20, false, CONTROL_GRADIENT.STR_SANTANA, null, null, null, false, false);
        this.ALBUM_PART_9 = Factory.getVarAlphanum(this.TAB_ALBUM, 180, 15, false, CONTROL_GRADIENT.STR_LATIN_ROCK, null, null, null, false, false);
        this.ALBUM_PART_10 = Factory.getVarAlphanum(this.TAB_ALBUM, 195, 30, false, CONTROL_GRADIENT.STR_LIGHTNING_IN_THE_SKY, null, null, null, false, false);
        this.ALBUM_PART_11 = Factory.getVarAlphanum(this.TAB_ALBUM, 225, 20, false, CONTROL_GRADIENT.STR_SANTANA, null, null, null, false, false);
        this.ALBUM_PART_12 = Factory.getVarAlphanum(this.TAB_ALBUM, 245, 15, false, CONTROL_GRADIENT.STR_LATIN_ROCK, null, null, null, false, false);
        this.ALBUM_PART_13 = Factory.getVarAlphanum(this.TAB_ALBUM, 260, 30, false, CONTROL_GRADIENT.STR_MARIA_MARIA, null, null, null, false, false);
        this.ALBUM_PART_14 = Factory.getVarAlphanum(this.TAB_ALBUM, 290, 20, false, CONTROL_GRADIENT.STR_SANTANA, null, null, null, false, false);
        this.ALBUM_PART_15 = Factory.getVarAlphanum(this.TAB_ALBUM, 310, 15, false, CONTROL_GRADIENT.STR_LATIN_ROCK, null, null, null, false, false);
        this.ALBUM_PART_16 = Factory.getVarAlphanum(this.TAB_ALBUM, 325, 30, false, CONTROL_GRADIENT.STR_OYE_COMO_VA, null, null, null, false, false);
        this.ALBUM_PART_17 = Factory.getVarAlphanum(this.TAB_ALBUM, 355, 20, false, CONTROL_GRADIENT.STR_SANTANA, null, null, null, false, false);
        this.ALBUM_PART_18 = Factory.getVarAlphanum(this.TAB_ALBUM, 375, 15, false, CONTROL_GRADIENT.STR_LATIN_ROCK, null, null, null, false, false);
        this.ALBUM_PART_19 = Factory.getVarAlphanum(this.TAB_ALBUM, 390, 30, false, CONTROL_GRADIENT.STR_HELP, null, null, null, false, false);
        this.ALBUM_PART_20 = Factory.getVarAlphanum(this.TAB_ALBUM, 420, 20, false, CONTROL_GRADIENT.STR_BEATLES, null, null, null, false, false);
        this.ALBUM_PART_21 = Factory.getVarAlphanum(this.TAB_ALBUM, 440, 15, false, CONTROL_GRADIENT.STR_POP, null, null, null, false, false);
        this.ALBUM_PART_22 = Factory.getVarAlphanum(this.TAB_ALBUM, 455, 30, false, CONTROL_GRADIENT.STR_LET_IT_BE, null, null, null, false, false);
        this.ALBUM_PART_23 = Factory.getVarAlphanum(this.TAB_ALBUM, 485, 20, false, CONTROL_GRADIENT.STR_BEATLES, null, null, null, false, false);
        this.ALBUM_PART_24 = Factory.getVarAlphanum(this.TAB_ALBUM, 505, 15, false, CONTROL_GRADIENT.STR_POP, null, null, null, false, false);
        this.ALBUM_PART_25 = Factory.getVarAlphanum(this.TAB_ALBUM, 520, 30, false, CONTROL_GRADIENT.STR_YELLOW_SUBMARINE, null, null, null, false, false);
        this.ALBUM_PART_26 = Factory.getVarAlphanum(this.TAB_ALBUM, 550, 20, false, CONTROL_GRADIENT.STR_BEATLES, null, null, null, false, false);
        this.ALBUM_PART_27 = Factory.getVarAlphanum(this.TAB_ALBUM, 570, 15, false, CONTROL_GRADIENT.STR_POP, null, null, null, false, false);
        this.ALBUM_PART_28 = Factory.getVarAlphanum(this.TAB_ALBUM, 585, 30, false, CONTROL_GRADIENT.STR_YESTERDAY, null, null, null, false, false);
        this.ALBUM_PART_29 = Factory.getVarAlphanum(this.TAB_ALBUM, 615, 20, false, CONTROL_GRADIENT.STR_BEATLES, null, null, null, false, false);
        this.ALBUM_PART_30 = Factory.getVarAlphanum(this.TAB_ALBUM, 635, 15, false, CONTROL_GRADIENT.STR_POP, null, null, null, false, false);
        this.ALBUM_PART_31 = Factory.getVarAlphanum(this.TAB_ALBUM, 650, 30, false, CONTROL_GRADIENT.STR_ANGIE, null, null, null, false, false);
        this.ALBUM_PART_32 = Factory.getVarAlphanum(this.TAB_ALBUM, 680, 20, false, CONTROL_GRADIENT.STR_THE_ROLLING_STONES, null, null, null, false, false);
        this.ALBUM_PART_33 = Factory.getVarAlphanum(this.TAB_ALBUM, 700, 15, false, CONTROL_GRADIENT.STR_ROCK, null, null, null, false, false);
        this.ALBUM_PART_34 = Factory.getVarAlphanum(this.TAB_ALBUM, 715, 30, false, CONTROL_GRADIENT.STR_RAIN_FALL_DOWN, null, null, null, false, false);
        this.ALBUM_PART_35 = Factory.getVarAlphanum(this.TAB_ALBUM, 745, 20, false, CONTROL_GRADIENT.STR_THE_ROLLING_STONES, null, null, null, false, false);
        this.ALBUM_PART_36 = Factory.getVarAlphanum(this.TAB_ALBUM, 765, 15, false, CONTROL_GRADIENT.STR_ROCK, null, null, null, false, false);
        this.ALBUM_PART_37 = Factory.getVarAlphanum(this.TAB_ALBUM, 780, 30, false, CONTROL_GRADIENT.STR_SATISFACTION, null, null, null, false, false);
        this.ALBUM_PART_38 = Factory.getVarAlphanum(this.TAB_ALBUM, 810, 20, false, CONTROL_GRADIENT.STR_THE_ROLLING_STONES, null, null, null, false, false);
        this.ALBUM_PART_39 = Factory.getVarAlphanum(this.TAB_ALBUM, 830, 15, false, CONTROL_GRADIENT.STR_ROCK, null, null, null, false, false);
        this.ALBUM_PART_40 = Factory.getVarAlphanum(this.TAB_ALBUM, 845, 30, false, CONTROL_GRADIENT.STR_START_ME_UP, null, null, null, false, false);
        this.ALBUM_PART_41 = Factory.getVarAlphanum(this.TAB_ALBUM, 875, 20, false, CONTROL_GRADIENT.STR_THE_ROLLING_STONES, null, null, null, false, false);
        this.ALBUM_PART_42 = Factory.getVarAlphanum(this.TAB_ALBUM, 895, 15, false, CONTROL_GRADIENT.STR_ROCK, null, null, null, false, false);
        this.ALBUM_PART_43 = Factory.getVarAlphanum(this.TAB_ALBUM, 910, 30, false, CONTROL_GRADIENT.STR_ALBACHIARA, null, null, null, false, false);
        this.ALBUM_PART_44 = Factory.getVarAlphanum(this.TAB_ALBUM, 940, 20, false, CONTROL_GRADIENT.STR_VASCO_ROSSI, null, null, null, false, false);
        this.ALBUM_PART_45 = Factory.getVarAlphanum(this.TAB_ALBUM, 960, 15, false, CONTROL_GRADIENT.STR_ROCK, null, null, null, false, false);
        this.ALBUM_PART_46 = Factory.getVarAlphanum(this.TAB_ALBUM, 975, 30, false, CONTROL_GRADIENT.STR_TANGO, null, null, null, false, false);
        this.ALBUM_PART_47 = Factory.getVarAlphanum(this.TAB_ALBUM, 1005, 20, false, CONTROL_GRADIENT.STR_VASCO_ROSSI, null, null, null, false, false);
        this.ALBUM_PART_48 = Factory.getVarAlphanum(this.TAB_ALBUM, 1025, 15, false, CONTROL_GRADIENT.STR_ROCK, null, null, null, false, false);
        this.ALBUM_PART_49 = Factory.getVarAlphanum(this.TAB_ALBUM, 1040, 30, false, CONTROL_GRADIENT.STR_CE_CHI_DICE_NO, null, null, null, false, false);
        this.ALBUM_PART_50 = Factory.getVarAlphanum(this.TAB_ALBUM, 1070, 20, false, CONTROL_GRADIENT.STR_VASCO_ROSSI, null, null, null, false, false);
        this.ALBUM_PART_51 = Factory.getVarAlphanum(this.TAB_ALBUM, 1090, 15, false, CONTROL_GRADIENT.STR_ROCK, null, null, null, false, false);
        this.ALBUM_PART_52 = Factory.getVarAlphanum(this.TAB_ALBUM, 1105, 30, false, CONTROL_GRADIENT.STR_BOLLICINE, null, null, null, false, false);
        this.ALBUM_PART_53 = Factory.getVarAlphanum(this.TAB_ALBUM, 1135, 20, false, CONTROL_GRADIENT.STR_VASCO_ROSSI, null, null, null, false, false);
        this.ALBUM_PART_54 = Factory.getVarAlphanum(this.TAB_ALBUM, 1155, 15, false, CONTROL_GRADIENT.STR_ROCK, null, null, null, false, false);
        this.ALBUM_PART_55 = Factory.getVarAlphanum(this.TAB_ALBUM, 1170, 30, false, CONTROL_GRADIENT.STR_AFTER_MIDNIGHT, null, null, null, false, false);
        this.ALBUM_PART_56 = Factory.getVarAlphanum(this.TAB_ALBUM, 1200, 20, false, CONTROL_GRADIENT.STR_ERIC_CLAPTON, null, null, null, false, false);
        this.ALBUM_PART_57 = Factory.getVarAlphanum(this.TAB_ALBUM, 1220, 15, false, CONTROL_GRADIENT.STR_ROCK_POP, null, null, null, false, false);
        this.ALBUM_PART_58 = Factory.getVarAlphanum(this.TAB_ALBUM, 1235, 30, false, CONTROL_GRADIENT.STR_MONEY_FOR_NOTHING, null, null, null, false, false);
        this.ALBUM_PART_59 = Factory.getVarAlphanum(this.TAB_ALBUM, 1265, 20, false, CONTROL_GRADIENT.STR_ERIC_CLAPTON, null, null, null, false, false);
        this.ALBUM_PART_60 = Factory.getVarAlphanum(this.TAB_ALBUM, 1285, 15, false, CONTROL_GRADIENT.STR_ROCK_POP, null, null, null, false, false);
        this.TAB_ALBUM_RED = Factory.getVarAlphanum(this.TAB_ALBUM, 0, 1300, false, null, null, null, "TAB-ALBUM-RED", false, false);
        this.TAB_ALBUM_RED.setAsRedefines();
        this.TA_ITEM = Factory.getVarAlphanum(this.TAB_ALBUM_RED, 0, 65, false, null, new int[]{ 65 }, new int[]{ 20 }, "TA-ITEM", false, false);
        this.TA_TITLE = Factory.getVarAlphanum(this.TA_ITEM, 0, 30, false, null, new int[]{ 65 }, new int[]{ 20 }, "TA-TITLE", false, false);
        this.TA_ARTIST = Factory.getVarAlphanum(this.TA_ITEM, 30, 20, false, null, new int[]{ 65 }, new int[]{ 20 }, "TA-ARTIST", false, false);
        this.TA_GENRE = Factory.getVarAlphanum(this.TA_ITEM, 50, 15, false, null, new int[]{ 65 }, new int[]{ 20 }, "TA-GENRE", false, false);
        this.OLD_TA_ARTIST_MEM = Factory.getMem(20);
        this.OLD_TA_ARTIST = Factory.getVarAlphanumPrv(this.OLD_TA_ARTIST_MEM, 0, 20, false, null, null, null, "OLD-TA-ARTIST", false, false);
        this.OLD_TA_GENRE_MEM = Factory.getMem(15);
        this.OLD_TA_GENRE = Factory.getVarAlphanumPrv(this.OLD_TA_GENRE_MEM, 0, 15, false, null, null, null, "OLD-TA-GENRE", false, false);
        this.CONT_MEM = Factory.getMem(2);
        this.CONT = Factory.getVarDisplayAcu(this.CONT_MEM, 0, 2, false, null, null, null, "CONT", false, 2, '\u0000', false, false, false);
        this.TV_ITEM_MEM = Factory.getMem(4);
        this.TV_ITEM = Factory.getVarCompN(this.TV_ITEM_MEM, 0, 4, false, null, null, null, "TV-ITEM", false, 10, (char) 0, false, false, false);
        this.TV_ITEM_PARENT_MEM = Factory.getMem(4);
        this.TV_ITEM_PARENT = Factory.getVarCompN(this.TV_ITEM_PARENT_MEM, 0, 4, false, null, null, null, "TV-ITEM-PARENT", false, 10, (char) 0, false, false, false);
        this.TV_ITEM_CHILD_MEM = Factory.getMem(4);
        this.TV_ITEM_CHILD = Factory.getVarCompN(this.TV_ITEM_CHILD_MEM, 0, 4, false, null, null, null, "TV-ITEM-CHILD", false, 10, (char) 0, false, false, false);
        ScrFactory.getGUIEnviroment().setProgName("CONTROL_GRADIENT");
        this.MASK_MEM = Factory.getMem(0);
        this.MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        this.TB1_CONTAINER = ScrFactory.getGUITab("TB1_CONTAINER", this.MASK)
            .setStyle("TAB-FLAT").setStyle("RELATIVE-OFFSET").setStyle("ALLOW-CONTAINER")
            .setLinesInCell(true).setSizesInCell(true)
            .setSize(CONTROL_GRADIENT.NUM_17.theValue.floatValue(), CONTROL_GRADIENT.NUM_68.theValue.floatValue())
            .setAtColumn(CONTROL_GRADIENT.NUM_2.theValue.floatValue())
            .setAtLine(CONTROL_GRADIENT.NUM_2.theValue.floatValue())
            .setPrompt(true)
            .setProp("ACTIVE-TAB-BORDER-WIDTH", CONTROL_GRADIENT.NUM_0)
            .setProp("ACTIVE-TAB-BORDER-WIDTH", CONTROL_GRADIENT.NUM_0)
            .setProp("ACTIVE-TAB-BORDER-WIDTH", CONTROL_GRADIENT.NUM_2)
            .setProp("ACTIVE-TAB-BORDER-WIDTH", CONTROL_GRADIENT.NUM_0)
            .setProp("TAB-BORDER-WIDTH", CONTROL_GRADIENT.NUM_0)
            .setProp("TAB-BORDER-WIDTH", CONTROL_GRADIENT.NUM_0)
            .setProp("TAB-BORDER-WIDTH", CONTROL_GRADIENT.NUM_1)
            .setProp("TAB-BORDER-WIDTH", CONTROL_GRADIENT.NUM_0)
            .setProp("TAB-FOREGROUND-COLOR-RGB", CONTROL_GRADIENT.NUM_11316396)
            .setProp("TAB-BORDER-COLOR-RGB", CONTROL_GRADIENT.NUM_11316396)
            .setProp("ACTIVE-TAB-BORDER-COLOR-RGB", CONTROL_GRADIENT.NUM_3758749)
            .setProp("ACTIVE-TAB-BACKGROUND-COLOR-RGB", CONTROL_GRADIENT.NUM_14344677)
            .setProp("ACTIVE-TAB-FOREGROUND-COLOR-RGB", CONTROL_GRADIENT.NUM_3492956)
            .setProp("GRADIENT-COLOR-1", (CobValue) this.W_GRADIENT_COLOR_2)
            .setProp("GRADIENT-COLOR-2", (CobValue) this.W_GRADIENT_COLOR_1)
            .setProp("GRADIENT-ORIENTATION", CONTROL_GRADIENT.NUM_1)
            .endDeclaration();
        this.TB1_CONTAINER_PAGE1_MEM = Factory.getMem(0);
        this.TB1_CONTAINER_PAGE1 = ScrFactory.getControl("TB1_CONTAINER_PAGE1", this.MASK, null).setStyle("TEMPORARY")
            .setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER).setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_1).endDeclaration();
        this.SCROLL_PANE_1 = ScrFactory.getGUIScrollPane("SCROLL_PANE_1", this.TB1_CONTAINER_PAGE1).setStyle("TRANSPARENT")
            .setSize(CONTROL_GRADIENT.NUM_11.theValue.floatValue(), CONTROL_GRADIENT.NUM_62.theValue.floatValue())
            .setAtColumn(CONTROL_GRADIENT.NUM_4.theValue.floatValue())
            .setAtLine(CONTROL_GRADIENT.NUM_3.theValue.floatValue())
            .setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER).setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_1)
            .setProp("BORDER-COLOR-RGB", CONTROL_GRADIENT.NUM_11316396)
            .setProp("GRADIENT-COLOR-1", (CobValue) this.W_GRADIENT_COLOR_1)
            .setProp("GRADIENT-COLOR-2", (CobValue) this.W_GRADIENT_COLOR_3).endDeclaration();
        this.SCROLL_PANE_PAGE_MEM = Factory.getMem(0);
        this.SCROLL_PANE_PAGE = ScrFactory.getControl("SCROLL_PANE_PAGE", this.TB1_CONTAINER_PAGE1, null).setStyle("TEMPORARY")
            .setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER).setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_1)
            .setProp("SCROLL-GROUP", this.SCROLL_PANE_1).endDeclaration();
        this.LABEL = ScrFactory.getGUILabel("LABEL", this.SCROLL_PANE_PAGE).setStyle("TRANSPARENT").setSizesInCell(true)
            .setSizes(CONTROL_GRADIENT.NUM_8.theValue.floatValue()).setAtColumn(CONTROL_GRADIENT.NUM_2.theValue.floatValue())
            .setAtLine(CONTROL_GRADIENT.NUM_2.theValue.floatValue()).setTitle(CONTROL_GRADIENT.STR_TITLE_CAPTION).setPrompt(true)
            .setProp("TAB-GROUP", this.TB1_CONTAINER).setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_1)
            .setProp("SCROLL-GROUP", this.SCROLL_PANE_1).endDeclaration();
        this.EF1 = ScrFactory.getGUIEntryField("EF1", this.SCROLL_PANE_PAGE).setSizesInCell(true)
            .setSizes(CONTROL_GRADIENT.NUM_54.theValue.floatValue()).setAtColumn(CONTROL_GRADIENT.NUM_12.theValue.floatValue())
            .setAtLine(CONTROL_GRADIENT.NUM_2.theValue.floatValue()).setId(1.0F).setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER)
            .setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_1).setProp("SCROLL-GROUP", this.SCROLL_PANE_1).endDeclaration();
        this.LABEL_1 = ScrFactory.getGUILabel("LABEL$1", this.SCROLL_PANE_PAGE).setStyle("TRANSPARENT").setSizesInCell(true)
            .setSizes(CONTROL_GRADIENT.NUM_8.theValue.floatValue()).setAtColumn(CONTROL_GRADIENT.NUM_2.theValue.floatValue())
            .setAtLine(CONTROL_GRADIENT.NUM_4.theValue.floatValue()).setTitle(CONTROL_GRADIENT.STR_LENGTH_CAPTION).setPrompt(true)
            .setProp("TAB-GROUP", this.TB1_CONTAINER).setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_1)
            .setProp("SCROLL-GROUP", this.SCROLL_PANE_1).endDeclaration();
        this.EF2 = ScrFactory.getGUIEntryField("EF2", this.SCROLL_PANE_PAGE).setSizesInCell(true)
            .setSizes(CONTROL_GRADIENT.NUM_54.theValue.floatValue()).setAtColumn(CONTROL_GRADIENT.NUM_12.theValue.floatValue())
            .setAtLine(CONTROL_GRADIENT.NUM_4.theValue.floatValue()).setId(2.0F).setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER)
            .setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_1).setProp("SCROLL-GROUP", this.SCROLL_PANE_1).endDeclaration();
        this.LABEL_2 = ScrFactory.getGUILabel("LABEL$2", this.SCROLL_PANE_PAGE).setStyle("TRANSPARENT").setSizesInCell(true)
            .setSizes(CONTROL_GRADIENT.NUM_8.theValue.floatValue()).setAtColumn(CONTROL_GRADIENT.NUM_2.theValue.floatValue())
            .setAtLine(CONTROL_GRADIENT.NUM_6.theValue.floatValue()).setTitle(CONTROL_GRADIENT.STR_ARTIST_CAPTION).setPrompt(true)
            .setProp("TAB-GROUP", this.TB1_CONTAINER).setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_1)
            .setProp("SCROLL-GROUP", this.SCROLL_PANE_1).endDeclaration();
        this.EF3 = ScrFactory.getGUIEntryField("EF3", this.SCROLL_PANE_PAGE).setSizesInCell(true)
            .setSizes(CONTROL_GRADIENT.NUM_54.theValue.floatValue()).setAtColumn(CONTROL_GRADIENT.NUM_12.theValue.floatValue())
            .setAtLine(CONTROL_GRADIENT.NUM_6.theValue.floatValue()).setId(3.0F).setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER)
            .setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_1).setProp("SCROLL-GROUP", this.SCROLL_PANE_1).endDeclaration();
        this.LABEL_3 = ScrFactory.getGUILabel("LABEL$3", this.SCROLL_PANE_PAGE).setStyle("TRANSPARENT").setSizesInCell(true)
            .setSizes(CONTROL_GRADIENT.NUM_8.theValue.floatValue()).setAtColumn(CONTROL_GRADIENT.NUM_2.theValue.floatValue())
            .setAtLine(CONTROL_GRADIENT.NUM_8.theValue.floatValue()).setTitle(CONTROL_GRADIENT.STR_GENRE_CAPTION).setPrompt(true)
            .setProp("TAB-GROUP", this.TB1_CONTAINER).setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_1)
            .setProp("SCROLL-GROUP", this.SCROLL_PANE_1).endDeclaration();
        this.EF4 = ScrFactory.getGUIEntryField("EF4", this.SCROLL_PANE_PAGE).setSizesInCell(true)
            .setSizes(CONTROL_GRADIENT.NUM_54.theValue.floatValue()).setAtColumn(CONTROL_GRADIENT.NUM_12.theValue.floatValue())
            .setAtLine(CONTROL_GRADIENT.NUM_8.theValue.floatValue()).setId(4.0F).setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER)
            .setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_1).setProp("SCROLL-GROUP", this.SCROLL_PANE_1).endDeclaration();
        this.LABEL_4 = ScrFactory.getGUILabel("LABEL$4", this.SCROLL_PANE_PAGE).setStyle("TRANSPARENT").setSizesInCell(true)
            .setSizes(CONTROL_GRADIENT.NUM_8.theValue.floatValue()).setAtColumn(CONTROL_GRADIENT.NUM_2.theValue.floatValue())
            .setAtLine(CONTROL_GRADIENT.NUM_10.theValue.floatValue()).setTitle(CONTROL_GRADIENT.STR_LABEL_CAPTION).setPrompt(true)
            .setProp("TAB-GROUP", this.TB1_CONTAINER).setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_1)
            .setProp("SCROLL-GROUP", this.SCROLL_PANE_1).endDeclaration();
        this.EF5 = ScrFactory.getGUIEntryField("EF5", this.SCROLL_PANE_PAGE).setSizesInCell(true)
            .setSizes(CONTROL_GRADIENT.NUM_54.theValue.floatValue()).setAtColumn(CONTROL_GRADIENT.NUM_12.theValue.floatValue())
            .setAtLine(CONTROL_GRADIENT.NUM_10.theValue.floatValue()).setId(5.0F).setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER)
            .setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_1).setProp("SCROLL-GROUP", this.SCROLL_PANE_1).endDeclaration();
        this.LABEL_5 = ScrFactory.getGUILabel("LABEL$5", this.SCROLL_PANE_PAGE).setStyle("TRANSPARENT").setSizesInCell(true)
            .setSizes(CONTROL_GRADIENT.NUM_8.theValue.floatValue()).setAtColumn(CONTROL_GRADIENT.NUM_2.theValue.floatValue())
            .setAtLine(CONTROL_GRADIENT.NUM_12.theValue.floatValue()).setTitle(CONTROL_GRADIENT.STR_YEAR_CAPTION).setPrompt(true)
            .setProp("TAB-GROUP", this.TB1_CONTAINER).setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_1)
            .setProp("SCROLL-GROUP", this.SCROLL_PANE_1).endDeclaration();
        this.EF6 = ScrFactory.getGUIEntryField("EF6", this.SCROLL_PANE_PAGE).setSizesInCell(true)
            .setSizes(CONTROL_GRADIENT.NUM_54.theValue.floatValue()).setAtColumn(CONTROL_GRADIENT.NUM_12.theValue.floatValue())
            .setAtLine(CONTROL_GRADIENT.NUM_12.theValue.floatValue()).setId(6.0F).setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER)
            .setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_1).setProp("SCROLL-GROUP", this.SCROLL_PANE_1).endDeclaration();
        this.TB1_CONTAINER_PAGE2_MEM = Factory.getMem(0);
        this.TB1_CONTAINER_PAGE2 = ScrFactory.getControl("TB1_CONTAINER_PAGE2", this.MASK, null).setStyle("TEMPORARY")
            .setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER).setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_2).endDeclaration();
        this.TB1_ACCORDION = ScrFactory.getGUITab("TB1_ACCORDION", this.TB1_CONTAINER_PAGE2).setStyle("TAB-FLAT")
            .setStyle("RELATIVE-OFFSET").setStyle("ACCORDION").setLinesInCell(true).setSizesInCell(true)
            .setSize(CONTROL_GRADIENT.NUM_11.theValue.floatValue(), CONTROL_GRADIENT.NUM_62.theValue.floatValue())
            .setAtColumn(CONTROL_GRADIENT.NUM_4.theValue.floatValue())
            .setAtLine(CONTROL_GRADIENT.NUM_3.theValue.floatValue())
            .setColorBackRGB(CONTROL_GRADIENT.NUM_14344677.theValue.intValue())
            .setColorForeRGB(CONTROL_GRADIENT.NUM_3492956.theValue.intValue())
            .setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER)
            .setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_2)
            .setProp("TAB-BACKGROUND-COLOR-RGB", CONTROL_GRADIENT.NUM_3492956)
            .setProp("TAB-FOREGROUND-COLOR-RGB", CONTROL_GRADIENT.NUM_16777215)
            .setProp("TAB-ROLLOVER-COLOR-RGB", CONTROL_GRADIENT.NUM_6985926)
            .setProp("TAB-DELAY", CONTROL_GRADIENT.NUM_700)
            .setProp("GRADIENT-COLOR-1", (CobValue) this.W_GRADIENT_COLOR_1)
            .setProp("GRADIENT-COLOR-2", (CobValue) this.W_GRADIENT_COLOR_3).endDeclaration();
        this.TB1_ACCORDION_PAGE1_MEM = Factory.getMem(0);
        this.TB1_ACCORDION_PAGE1 = ScrFactory.getControl("TB1_ACCORDION_PAGE1", this.TB1_CONTAINER_PAGE2, null)
            .setStyle("TEMPORARY").setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER)
            .setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_2).setProp("TAB-GROUP", this.TB1_ACCORDION)
            .setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_1).endDeclaration();
        this.LABEL_6 = ScrFactory.getGUILabel("LABEL$6", this.TB1_ACCORDION_PAGE1).setStyle("TRANSPARENT")
            .setAtColumn(CONTROL_GRADIENT.NUM_4.theValue.floatValue()).setAtLine(CONTROL_GRADIENT.NUM_4.theValue.floatValue())
            .setTitle(CONTROL_GRADIENT.STR_FIRST_PAGE_TEXT).setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER)
            .setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_2).setProp("TAB-GROUP", this.TB1_ACCORDION)
            .setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_1).endDeclaration();
        this.ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", this.TB1_ACCORDION_PAGE1)
            .setAtColumn(CONTROL_GRADIENT.NUM_4.theValue.floatValue()).setAtLine(CONTROL_GRADIENT.NUM_6.theValue.floatValue())
            .setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER).setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_2)
            .setProp("TAB-GROUP", this.TB1_ACCORDION).setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_1).endDeclaration();
        this.TB1_CONTAINER_PAGE2_1_MEM = Factory.getMem(0);
        this.TB1_CONTAINER_PAGE2_1 = ScrFactory.getControl("TB1_CONTAINER_PAGE2$1", this.TB1_CONTAINER_PAGE2, null)
            .setStyle("TEMPORARY").setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER)
            .setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_2).setProp("TAB-GROUP", this.TB1_ACCORDION)
            .setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_2).endDeclaration();
        this.LABEL_7 = ScrFactory.getGUILabel("LABEL$7", this.TB1_CONTAINER_PAGE2_1).setStyle("TRANSPARENT")
            .setAtColumn(CONTROL_GRADIENT.NUM_4.theValue.floatValue()).setAtLine(CONTROL_GRADIENT.NUM_4.theValue.floatValue())
            .setTitle(CONTROL_GRADIENT.STR_SECOND_PAGE_TEXT).setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER)
            .setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_2).setProp("TAB-GROUP", this.TB1_ACCORDION)
            .setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_2).endDeclaration();
        this.ENTRY_FIELD_1 = ScrFactory.getGUIEntryField("ENTRY_FIELD$1", this.TB1_CONTAINER_PAGE2_1)
            .setAtColumn(CONTROL_GRADIENT.NUM_4.theValue.floatValue()).setAtLine(CONTROL_GRADIENT.NUM_6.theValue.floatValue())
            .setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER).setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_2)
            .setProp("TAB-GROUP", this.TB1_ACCORDION).setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_2).endDeclaration();
        this.TB1_CONTAINER_PAGE3_MEM = Factory.getMem(0);
        this.TB1_CONTAINER_PAGE3 = ScrFactory.getControl("TB1_CONTAINER_PAGE3", this.MASK, null).setStyle("TEMPORARY")
            .setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER).setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_3).endDeclaration();
        this.FRAME = ScrFactory.getGUIFrame("FRAME", this.TB1_CONTAINER_PAGE3).setStyle("TRANSPARENT")
            .setSize(CONTROL_GRADIENT.NUM_11.theValue.floatValue(), CONTROL_GRADIENT.NUM_60.theValue.floatValue())
            .setAtColumn(CONTROL_GRADIENT.NUM_4.theValue.floatValue())
            .setAtLine(CONTROL_GRADIENT.NUM_3.theValue.floatValue()).setTitle(CONTROL_GRADIENT.STR_FRAME_GRADIENT).setPrompt(true)
            .setProp("TAB-GROUP", this.TB1_CONTAINER).setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_3)
            .setProp("GRADIENT-COLOR-1", (CobValue) this.W_GRADIENT_COLOR_1)
            .setProp("GRADIENT-COLOR-2", (CobValue) this.W_GRADIENT_COLOR_3).endDeclaration();
        this.ENTRY_FIELD_2 = ScrFactory.getGUIEntryField("ENTRY_FIELD$2", this.TB1_CONTAINER_PAGE3)
            .setAtColumn(CONTROL_GRADIENT.NUM_6.theValue.floatValue()).setAtLine(CONTROL_GRADIENT.NUM_6.theValue.floatValue())
            .setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER).setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_3).endDeclaration();
        this.TB1_CONTAINER_PAGE4_MEM = Factory.getMem(0);
        this.TB1_CONTAINER_PAGE4 = ScrFactory.getControl("TB1_CONTAINER_PAGE4", this.MASK, null).setStyle("TEMPORARY")
            .setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER).setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_4).endDeclaration();
        this.TV1 = ScrFactory.getGUITreeView(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, "TV1", this.TB1_CONTAINER_PAGE4)
            .setStyle("LINES-AT-ROOT").setStyle("SHOW-SEL-ALWAYS").setStyle("BUTTONS").setSizesInCell(true)
            .setSize(CONTROL_GRADIENT.NUM_13.theValue.floatValue(), CONTROL_GRADIENT.NUM_40.theValue.floatValue())
            .setAtColumn(CONTROL_GRADIENT.NUM_4.theValue.floatValue())
            .setAtLine(CONTROL_GRADIENT.NUM_2.theValue.floatValue()).setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER)
            .setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_4)
            .setProp("SELECTION-BACKGROUND-COLOR-RGB", CONTROL_GRADIENT.NUM_6849454)
            .setProp("SELECTION-FOREGROUND-COLOR-RGB", CONTROL_GRADIENT.NUM_16777215)
            .setProp("GRADIENT-COLOR-1", (CobValue) this.W_GRADIENT_COLOR_1)
            .setProp("GRADIENT-COLOR-2", (CobValue) this.W_GRADIENT_COLOR_3).endDeclaration();
        this.TB1_CONTAINER_PAGE5_MEM = Factory.getMem(0);
        this.TB1_CONTAINER_PAGE5 = ScrFactory.getControl("TB1_CONTAINER_PAGE5", this.MASK, null).setStyle("TEMPORARY")
            .setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER).setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_5).endDeclaration();
        this.LS = ScrFactory.getGUIListBox("LS", this.TB1_CONTAINER_PAGE5).setStyle("UNSORTED").setLinesInCell(true)
            .setSizesInCell(true).setSize(CONTROL_GRADIENT.NUM_13.theValue.floatValue(), CONTROL_GRADIENT.NUM_30.theValue.floatValue())
            .setAtColumn(CONTROL_GRADIENT.NUM_4.theValue.floatValue()).setAtLine(CONTROL_GRADIENT.NUM_2.theValue.floatValue())
            .setPrompt(true).setProp("TAB-GROUP", this.TB1_CONTAINER).setProp("TAB-GROUP-VALUE", CONTROL_GRADIENT.NUM_5)
            .setProp("GRADIENT-COLOR-1", (CobValue) this.W_GRADIENT_COLOR_1)
            .setProp("GRADIENT-COLOR-2", (CobValue) this.W_GRADIENT_COLOR_3).endDeclaration();
        this.PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", this.MASK).setSizesInCell(true)
            .setSizes(CONTROL_GRADIENT.NUM_8.theValue.floatValue())
            .setAtColumn(CONTROL_GRADIENT.NUM_62.theValue.floatValue()).setAtLine(CONTROL_GRADIENT.NUM_20.theValue.floatValue())
            .setTitle(CONTROL_GRADIENT.STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", CONTROL_GRADIENT.NUM_27).endDeclaration();
        this.MASK_TOOL_MEM = Factory.getMem(0);
        this.MASK_TOOL = ScrFactory.getControl("MASK_TOOL", null, null).setStyle("TEMPORARY").setPrompt(true)
            .endDeclaration();
        this.PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", this.MASK_TOOL).setStyle("BITMAP").setStyle("FLAT")
            .setStyle("TRANSPARENT").setStyle("SELF-ACT").setSizesInCell(true)
            .setSize(CONTROL_GRADIENT.NUM_16.theValue.floatValue(), CONTROL_GRADIENT.NUM_10.theValue.floatValue())
            .setAtColumn(CONTROL_GRADIENT.NUM_2.theValue.floatValue()).setAtLine(CONTROL_GRADIENT.NUM_2.theValue.floatValue())
            .setTitle(CONTROL_GRADIENT.STR_EXIT).setPrompt(true).setProp("TITLE-POSITION", CONTROL_GRADIENT.NUM_1)
            .setProp("HINT", CONTROL_GRADIENT.STR_ESC).setProp("BITMAP-HANDLE", (CobValue) this.HBMPTB)
            .setProp("BITMAP-NUMBER", CONTROL_GRADIENT.NUM_1).setProp("BITMAP-WIDTH", CONTROL_GRADIENT.NUM_16)
            .setProp("EXCEPTION-VALUE", CONTROL_GRADIENT.NUM_27).endDeclaration();
        this.BAR = ScrFactory.getGUIBar("BAR", this.MASK_TOOL).setLinesInCell(true).setLines(CONTROL_GRADIENT.NUM_2.theValue.floatValue())
            .addColumn(CONTROL_GRADIENT.NUM_1.theValue.floatValue()).setColor(CONTROL_GRADIENT.NUM_16.theValue.intValue()).setPrompt(true)
            .setProp("WIDTH", CONTROL_GRADIENT.NUM_2).setProp("SHADING", CONTROL_GRADIENT.NUM_MINUS_1)
            .setProp("SHADING", CONTROL_GRADIENT.NUM_1).endDeclaration();
        this.PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", this.MASK_TOOL).setStyle("BITMAP").setStyle("FLAT")
            .setStyle("TRANSPARENT").setStyle("SELF-ACT")
            .setSize(CONTROL_GRADIENT.NUM_16.theValue.floatValue(), CONTROL_GRADIENT.NUM_16.theValue.floatValue())
            .addColumn(CONTROL_GRADIENT.NUM_1.theValue.floatValue())
            .setAtLine(CONTROL_GRADIENT.NUM_2.theValue.floatValue()).setTitle(CONTROL_GRADIENT.STR_CUT).setPrompt(true)
            .setProp("BITMAP-HANDLE", (CobValue) this.HBMPTB).setProp("BITMAP-NUMBER", CONTROL_GRADIENT.NUM_2)
            .setProp("BITMAP-WIDTH", CONTROL_GRADIENT.NUM_16)
            .setProp("EXCEPTION-VALUE", CONTROL_GRADIENT.NUM_101).endDeclaration();
        this.PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", this.MASK_TOOL).setStyle("BITMAP").setStyle("FLAT")
            .setStyle("TRANSPARENT").setStyle("SELF-ACT")
            .setSize(CONTROL_GRADIENT.NUM_16.theValue.floatValue(), CONTROL_GRADIENT.NUM_16.theValue.floatValue())
            .addColumn(CONTROL_GRADIENT.NUM_1.theValue.floatValue())
            .setAtLine(CONTROL_GRADIENT.NUM_2.theValue.floatValue()).setTitle(CONTROL_GRADIENT.STR_COPY).setPrompt(true)
            .setProp("BITMAP-HANDLE", (CobValue) this.HBMPTB).setProp("BITMAP-NUMBER", CONTROL_GRADIENT.NUM_3)
            .setProp("BITMAP-WIDTH", CONTROL_GRADIENT.NUM_16)
            .setProp("EXCEPTION-VALUE", CONTROL_GRADIENT.NUM_102).endDeclaration();
        this.PUSH_BUTTON_3 = ScrFactory.getGUIPushButton("PUSH_BUTTON$3", this.MASK_TOOL).setStyle("BITMAP").setStyle("FLAT")
            .setStyle("TRANSPARENT").setStyle("SELF-ACT")
            .setSize(CONTROL_GRADIENT.NUM_16.theValue.floatValue(), CONTROL_GRADIENT.NUM_16.theValue.floatValue())
            .addColumn(CONTROL_GRADIENT.NUM_1.theValue.floatValue())
            .setAtLine(CONTROL_GRADIENT.NUM_2.theValue.floatValue()).setTitle(CONTROL_GRADIENT.STR_PASTE).setPrompt(true)
            .setProp("BITMAP-HANDLE", (CobValue) this.HBMPTB).setProp("BITMAP-NUMBER", CONTROL_GRADIENT.NUM_4)
            .setProp("BITMAP-WIDTH", CONTROL_GRADIENT.NUM_16)
            .setProp("EXCEPTION-VALUE", CONTROL_GRADIENT.NUM_103).endDeclaration();
        this.BAR_1 = ScrFactory.getGUIBar("BAR$1", this.MASK_TOOL).setLinesInCell(true).setLines(CONTROL_GRADIENT.NUM_2.theValue.floatValue())
            .addColumn(CONTROL_GRADIENT.NUM_1.theValue.floatValue()).setColor(CONTROL_GRADIENT.NUM_16.theValue.intValue()).setPrompt(true)
            .setProp("WIDTH", CONTROL_GRADIENT.NUM_2).setProp("SHADING", CONTROL_GRADIENT.NUM_MINUS_1)
            .setProp("SHADING", CONTROL_GRADIENT.NUM_1).endDeclaration();
        this.PUSH_BUTTON_4 = ScrFactory.getGUIPushButton("PUSH_BUTTON$4", this.MASK_TOOL).setStyle("BITMAP").setStyle("FLAT")
            .setStyle("TRANSPARENT").setStyle("SELF-ACT").setSizesInCell(true)
            .setSize(CONTROL_GRADIENT.NUM_16.theValue.floatValue(), CONTROL_GRADIENT.NUM_16.theValue.floatValue())
            .addColumn(CONTROL_GRADIENT.NUM_1.theValue.floatValue())
            .setAtLine(CONTROL_GRADIENT.NUM_2.theValue.floatValue()).setTitle(CONTROL_GRADIENT.STR_YOUR_FUNCTION).setPrompt(true)
            .setProp("TITLE-POSITION", CONTROL_GRADIENT.NUM_2)
            .setProp("HINT", CONTROL_GRADIENT.STR_EXECUTE_YOUR_FUNCTION).setProp("BITMAP-HANDLE", (CobValue) this.HBMPTB)
            .setProp("BITMAP-NUMBER", CONTROL_GRADIENT.NUM_5)
            .setProp("BITMAP-WIDTH", CONTROL_GRADIENT.NUM_16).setProp("EXCEPTION-VALUE", CONTROL_GRADIENT.NUM_104).endDeclaration();
        this.RETURN_CODE_MEM = Factory.getMem(8);
        this.RETURN_CODE = Factory.getVarBinary(this.RETURN_CODE_MEM, 0, 8, false, CONTROL_GRADIENT.NUM_0, null, null, "RETURN-CODE", false, 18, '\u0000', true, false, false);
        this.TRANSACTION_STATUS_MEM = Factory.getMem(2);
        this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(this.TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    } // END OF CONTROL_GRADIENT()
    public int iscobolVersion()
    {
        return 1131;
    }
    // Required run-time level of the application
    public int iscobolRequired()
    {
        return 1128;
    }
    // Compilation flags
    public static final String[] $comp_flags$ = {
        "CONTROL_GRADIENT",
        "-oe",
        "-b",
        "-sp=/home/builder/workspace/samples/src/cobol/copy:/home/builder/workspace/samples/src/cobol/issamples",
        "-jc",
        "-cghv",
        "-g",
        "-jj"};
    static {
        try {
            Factory.checkCompileFlags($comp_flags$);
        } catch(NoSuchMethodError err) {}
    }
    
    private static byte[] CLASS_UID = {
        's','p','s','q','s','q','v','v','s','s','v','r','v','v','s','r',
        'r','|','s','y','s','y','s','y','s','y','s','q','s','r','s','s',
        's','q','r','|','s','y','s','y','s','y','s','y','s','q','s','r',
        's','s','s','q'};
    
    
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    private java.lang.Throwable EXCEPTION_OBJECT;
    private byte[] EVENT_STATUS_MEM;
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_ACTION;
    private byte[] SCREEN_CONTROL_MEM;
    private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL;
    private NumericVar CONTROL_HANDLE;
    private byte[] DEFAULT_FONT_MEM;
    private NumericVar DEFAULT_FONT;
    private byte[] LM_ZOOM_MEM;
    private NumericVar LM_ZOOM;
    private byte[] CRT_STATUS_MEM;
    private NumericVar CRT_STATUS;
    private byte[] HWIN_MEM;
    private NumericVar HWIN;
    private byte[] CLOSE_WIN_MEM;
    private NumericVar CLOSE_WIN;
    private byte[] CONTROL_FONT_MEM;
    private NumericVar CONTROL_FONT;
    private byte[] HTOOLBAR_MEM;
    private NumericVar HTOOLBAR;
    private byte[] HBMPTB_MEM;
    private NumericVar HBMPTB;
    private byte[] HEF_MEM;
    private NumericVar HEF;
    private byte[] W_GRADIENT_COLOR_1_MEM;
    private NumericVar W_GRADIENT_COLOR_1;
    private byte[] W_GRADIENT_COLOR_2_MEM;
    private NumericVar W_GRADIENT_COLOR_2;
    private byte[] W_GRADIENT_COLOR_3_MEM;
    private NumericVar W_GRADIENT_COLOR_3;
    private byte[] TAB_ALBUM_MEM;
    private PicX TAB_ALBUM;
    private PicX ALBUM_PART_1;
    private PicX ALBUM_PART_2;
    private PicX ALBUM_PART_3;
    private PicX ALBUM_PART_4;
    private PicX ALBUM_PART_5;
    private PicX ALBUM_PART_6;
    private PicX ALBUM_PART_7;
    private PicX ALBUM_PART_8;
    private PicX ALBUM_PART_9;
    private PicX ALBUM_PART_10;
    private PicX ALBUM_PART_11;
    private PicX ALBUM_PART_12;
    private PicX ALBUM_PART_13;
    private PicX ALBUM_PART_14;
    private PicX ALBUM_PART_15;
    private PicX ALBUM_PART_16;
    private PicX ALBUM_PART_17;
    private PicX ALBUM_PART_18;
    private PicX ALBUM_PART_19;
    private PicX ALBUM_PART_20;
    private PicX ALBUM_PART_21;
    private PicX ALBUM_PART_22;
    private PicX ALBUM_PART_23;
    private PicX ALBUM_PART_24;
    private PicX ALBUM_PART_25;
    private PicX ALBUM_PART_26;
    private PicX ALBUM_PART_27;
    private PicX ALBUM_PART_28;
    private PicX ALBUM_PART_29;
    private PicX ALBUM_PART_30;
    private PicX ALBUM_PART_31;
    private PicX ALBUM_PART_32;
    private PicX ALBUM_PART_33;
    private PicX ALBUM_PART_34;
    private PicX ALBUM_PART_35;
    private PicX ALBUM_PART_36;
    private PicX ALBUM_PART_37;
    private PicX ALBUM_PART_38;
    private PicX ALBUM_PART_39;
    private PicX ALBUM_PART_40;
    private PicX ALBUM_PART_41;
    private PicX ALBUM_PART_42;
    private PicX ALBUM_PART_43;
    private PicX ALBUM_PART_44;
    private PicX ALBUM_PART_45;
    private PicX ALBUM_PART_46;
    private PicX ALBUM_PART_47;
    private PicX ALBUM_PART_48;
    private PicX ALBUM_PART_49;
    private PicX ALBUM_PART_50;
    private PicX ALBUM_PART_51;
    private PicX ALBUM_PART_52;
    private PicX ALBUM_PART_53;
    private PicX ALBUM_PART_54;
    private PicX ALBUM_PART_55;
    private PicX ALBUM_PART_56;
    private PicX ALBUM_PART_57;
    private PicX ALBUM_PART_58;
    private PicX ALBUM_PART_59;
    private PicX ALBUM_PART_60;
    private PicX TAB_ALBUM_RED;
    private PicX TA_ITEM;
    private PicX TA_TITLE;
    private PicX TA_ARTIST;
    private PicX TA_GENRE;
    private byte[] OLD_TA_ARTIST_MEM;
    private PicX OLD_TA_ARTIST;
    private byte[] OLD_TA_GENRE_MEM;
    private PicX OLD_TA_GENRE;
    private byte[] CONT_MEM;
    private NumericVar CONT;
    private byte[] TV_ITEM_MEM;
    private NumericVar TV_ITEM;
    private byte[] TV_ITEM_PARENT_MEM;
    private NumericVar TV_ITEM_PARENT;
    private byte[] TV_ITEM_CHILD_MEM;
    private NumericVar TV_ITEM_CHILD;
    private byte[] MASK_MEM;
    private BaseGUIControl MASK;
    private BaseGUIControl TB1_CONTAINER;
    private byte[] TB1_CONTAINER_PAGE1_MEM;
    private BaseGUIControl TB1_CONTAINER_PAGE1;
    private BaseGUIControl SCROLL_PANE_1;
    private byte[] SCROLL_PANE_PAGE_MEM;
    private BaseGUIControl SCROLL_PANE_PAGE;
    private BaseGUIControl LABEL;
    private BaseGUIControl EF1;
    private BaseGUIControl LABEL_1;
    private BaseGUIControl EF2;
    private BaseGUIControl LABEL_2;
    private BaseGUIControl EF3;
    private BaseGUIControl LABEL_3;
    private BaseGUIControl EF4;
    private BaseGUIControl LABEL_4;
    private BaseGUIControl EF5;
    private BaseGUIControl LABEL_5;
    private BaseGUIControl EF6;
    private byte[] TB1_CONTAINER_PAGE2_MEM;
    private BaseGUIControl TB1_CONTAINER_PAGE2;
    private BaseGUIControl TB1_ACCORDION;
    private byte[] TB1_ACCORDION_PAGE1_MEM;
    private BaseGUIControl TB1_ACCORDION_PAGE1;
    private BaseGUIControl LABEL_6;
    private BaseGUIControl ENTRY_FIELD;
    private byte[] TB1_CONTAINER_PAGE2_1_MEM;
    private BaseGUIControl TB1_CONTAINER_PAGE2_1;
    private BaseGUIControl LABEL_7;
    private BaseGUIControl ENTRY_FIELD_1;
    private byte[] TB1_CONTAINER_PAGE3_MEM;
    private BaseGUIControl TB1_CONTAINER_PAGE3;
    private BaseGUIControl FRAME;
    private BaseGUIControl ENTRY_FIELD_2;
    private byte[] TB1_CONTAINER_PAGE4_MEM;
    private BaseGUIControl TB1_CONTAINER_PAGE4;
    private BaseGUIControl TV1;
    private byte[] TB1_CONTAINER_PAGE5_MEM;
    private BaseGUIControl TB1_CONTAINER_PAGE5;
    private BaseGUIControl LS;
    private BaseGUIControl PB_EXIT;
    private byte[] MASK_TOOL_MEM;
    private BaseGUIControl MASK_TOOL;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl BAR;
    private BaseGUIControl PUSH_BUTTON_1;
    private BaseGUIControl PUSH_BUTTON_2;
    private BaseGUIControl PUSH_BUTTON_3;
    private BaseGUIControl BAR_1;
    private BaseGUIControl PUSH_BUTTON_4;
    static final NumericVar NUM_MINUS_7178966 = Factory.getNumLiteral(((long)-7178966), (byte) 7, '\u0000', false);
    static final NumericVar NUM_MINUS_16777215 = Factory.getNumLiteral(((long)-16777215), (byte) 8, '\u0000', false);
    static final NumericVar NUM_10 = Factory.getNumLiteral(((long)10), (byte) 2, '\u0000', false);
    static final NumericVar NUM_11 = Factory.getNumLiteral(((long)11), (byte) 2, '\u0000', false);
    static final NumericVar NUM_12 = Factory.getNumLiteral(((long)12), (byte) 2, '\u0000', false);
    static final NumericVar NUM_16777215 = Factory.getNumLiteral(((long)16777215), (byte) 8, '\u0000', false);
    static final NumericVar NUM_13 = Factory.getNumLiteral(((long)13), (byte) 2, '\u0000', false);
    static final NumericVar NUM_16 = Factory.getNumLiteral(((long)16), (byte) 2, '\u0000', false);
    static final NumericVar NUM_17 = Factory.getNumLiteral(((long)17), (byte) 2, '\u0000', false);
    static final NumericVar NUM_3758749 = Factory.getNumLiteral(((long)3758749), (byte) 7, '\u0000', false);
    static final NumericVar NUM_0 = Factory.getNumLiteral(((long)0), (byte) 1, '\u0000', false);
    static final NumericVar NUM_1 = Factory.getNumLiteral(((long)1), (byte) 1, '\u0000', false);
    static final NumericVar NUM_2 = Factory.getNumLiteral(((long)2), (byte) 1, '\u0000', false);
    static final NumericVar NUM_3 = Factory.getNumLiteral(((long)3), (byte) 1, '\u0000', false);
    static final NumericVar NUM_4 = Factory.getNumLiteral(((long)4), (byte) 1, '\u0000', false);
    static final NumericVar NUM_5 = Factory.getNumLiteral(((long)5), (byte) 1, '\u0000', false);
    static final NumericVar NUM_6 = Factory.getNumLiteral(((long)6), (byte) 1, '\u0000', false);
    static final NumericVar NUM_7 = Factory.getNumLiteral(((long)7), (byte) 1, '\u0000', false);
    static final NumericVar NUM_8 = Factory.getNumLiteral(((long)8), (byte) 1, '\u0000', false);
    static final NumericVar NUM_20 = Factory.getNumLiteral(((long)20), (byte) 2, '\u0000', false);
    static final NumericVar NUM_6985926 = Factory.getNumLiteral(((long)6985926), (byte) 7, '\u0000', false);
    static final NumericVar NUM_21 = Factory.getNumLiteral(((long)21), (byte) 2, '\u0000', false);
    static final NumericVar NUM_27 = Factory.getNumLiteral(((long)27), (byte) 2, '\u0000', false);
    static final NumericVar NUM_30 = Factory.getNumLiteral(((long)30), (byte) 2, '\u0000', false);
    static final NumericVar NUM_700 = Factory.getNumLiteral(((long)700), (byte) 3, '\u0000', false);
    static final NumericVar NUM_14344677 = Factory.getNumLiteral(((long)14344677), (byte) 8, '\u0000', false);
    static final NumericVar NUM_40 = Factory.getNumLiteral(((long)40), (byte) 2, '\u0000', false);
    static final NumericVar NUM_54 = Factory.getNumLiteral(((long)54), (byte) 2, '\u0000', false);
    static final NumericVar NUM_MINUS_1 = Factory.getNumLiteral(((long)-1), (byte) 1, '\u0000', false);
    static final NumericVar NUM_MINUS_13434624 = Factory.getNumLiteral(((long)-13434624), (byte) 8, '\u0000', false);
    static final NumericVar NUM_60 = Factory.getNumLiteral(((long)60), (byte) 2, '\u0000', false);
    static final NumericVar NUM_6849454 = Factory.getNumLiteral(((long)6849454), (byte) 7, '\u0000', false);
    static final NumericVar NUM_62 = Factory.getNumLiteral(((long)62), (byte) 2, '\u0000', false);
    static final NumericVar NUM_65 = Factory.getNumLiteral(((long)65), (byte) 2, '\u0000', false);
    static final NumericVar NUM_68 = Factory.getNumLiteral(((long)68), (byte) 2, '\u0000', false);
    static final NumericVar NUM_16415 = Factory.getNumLiteral(((long)16415), (byte) 5, '\u0000', false);
    static final NumericVar NUM_70 = Factory.getNumLiteral(((long)70), (byte) 2, '\u0000', false);
    static final NumericVar NUM_11316396 = Factory.getNumLiteral(((long)11316396), (byte) 8, '\u0000', false);
    static final NumericVar NUM_101 = Factory.getNumLiteral(((long)101), (byte) 3, '\u0000', false);
    static final NumericVar NUM_102 = Factory.getNumLiteral(((long)102), (byte) 3, '\u0000', false);
    static final NumericVar NUM_3492956 = Factory.getNumLiteral(((long)3492956), (byte) 7, '\u0000', false);
    static final NumericVar NUM_103 = Factory.getNumLiteral(((long)103), (byte) 3, '\u0000', false);
    static final NumericVar NUM_104 = Factory.getNumLiteral(((long)104), (byte) 3, '\u0000', false);
    
    static final PicX STR_BOLLICINE = Factory.getStrLiteral("Bollicine");
    static final PicX STR_PASTE = Factory.getStrLiteral("Paste");
    static final PicX STR_AFTER_MIDNIGHT = Factory.getStrLiteral("After Midnight");
    static final PicX STR_OYE_COMO_VA = Factory.getStrLiteral("Oye como va");
    static final PicX STR_SATISFACTION = Factory.getStrLiteral("Satisfaction");
    static final PicX STR_LET_IT_BE = Factory.getStrLiteral("Let It Be");
    static final PicX STR_POP = Factory.getStrLiteral("Pop");
    static final PicX STR_GENRE_CAPTION = Factory.getStrLiteral("Genre:");
    static final PicX STR_NEXT_TIME_YOU_SEE_HER = Factory.getStrLiteral("Next Time You See Her");
    static final PicX STR_PAGE1 = Factory.getStrLiteral("Page1");
    static final PicX STR_SANTANA = Factory.getStrLiteral("Santana");
    static final PicX STR_TAB_ACCORDION = Factory.getStrLiteral("Tab Accordion");
    static final PicX STR_ARTIST_CAPTION = Factory.getStrLiteral("Artist:");
    static final PicX STR_FOO_FOO = Factory.getStrLiteral("Foo Foo");
    static final PicX STR_SECOND_PAGE_TEXT = Factory.getStrLiteral("This is the second page");
    static final PicX STR_BEATLES = Factory.getStrLiteral("Beatles");
    static final PicX STR_BAD_LOVE = Factory.getStrLiteral("Bad Love");
    static final PicX STR_PAGE2 = Factory.getStrLiteral("Page2");
    static final PicX STR_FIRST_PAGE_TEXT = Factory.getStrLiteral("This is the first page");
    static final PicX STR_TREEVIEW = Factory.getStrLiteral("Treeview");
    static final PicX STR_YOUR_FUNCTION = Factory.getStrLiteral("Your Function");
    static final PicX STR_FRAME = Factory.getStrLiteral("Frame");
    static final PicX STR_THE_ROLLING_STONES = Factory.getStrLiteral("The Rolling Stones");
    static final PicX STR_RAIN_FALL_DOWN = Factory.getStrLiteral("Rain Fall Down");
    static final PicX STR_LATIN_ROCK = Factory.getStrLiteral("Latin Rock");
    static final PicX STR_FRAME_GRADIENT = Factory.getStrLiteral("frame gradient");
    static final PicX STR_BLUES_ROCK = Factory.getStrLiteral("Blues rock");
    static final PicX STR_ERIC_CLAPTON = Factory.getStrLiteral("Eric Clapton");
    static final PicX STR_EXECUTE_YOUR_FUNCTION = Factory.getStrLiteral("Execute Your Function");
    static final PicX STR_LENGTH_CAPTION = Factory.getStrLiteral("Length:");
    static final PicX STR_ESC = Factory.getStrLiteral("Esc");
    static final PicX STR_YESTERDAY = Factory.getStrLiteral("Yesterday");
    static final PicX STR_ANGIE = Factory.getStrLiteral("Angie");
    static final PicX STR_ALBACHIARA = Factory.getStrLiteral("Albachiara");
    static final PicX STR_CUT = Factory.getStrLiteral("Cut");
    static final PicX STR_COPY = Factory.getStrLiteral("Copy");
    static final PicX STR_TOOLS_GIF = Factory.getStrLiteral("files/tools.gif");
    static final PicX STR_MONEY_FOR_NOTHING = Factory.getStrLiteral("Money for Nothing");
    static final PicX STR_LIGHTNING_IN_THE_SKY = Factory.getStrLiteral("Lightning in the sky");
    static final PicX STR_GRADIENT_COLOR_CONTROL = Factory.getStrLiteral("Gradient color Control");
    static final PicX STR_LISTBOX = Factory.getStrLiteral("Listbox");
    static final PicX STR_VASCO_ROSSI = Factory.getStrLiteral("Vasco Rossi");
    static final PicX STR_LABEL_CAPTION = Factory.getStrLiteral("Label:");
    static final PicX STR_TITLE_CAPTION = Factory.getStrLiteral("Title:");
    static final PicX STR_EXIT = Factory.getStrLiteral("Exit");
    static final PicX STR_TANGO = Factory.getStrLiteral("Tango");
    static final PicX STR_YELLOW_SUBMARINE = Factory.getStrLiteral("Yellow Submarine");
    static final PicX STR_ROCK_POP = Factory.getStrLiteral("Rock/Pop");
    static final PicX STR_HELP = Factory.getStrLiteral("Help!");
    static final PicX STR_YEAR_CAPTION = Factory.getStrLiteral("Year:");
    static final PicX STR_CE_CHI_DICE_NO = Factory.getStrLiteral("C'e' chi dice no");
    static final PicX STR_START_ME_UP = Factory.getStrLiteral("Start Me Up");
    static final PicX STR_ROCK = Factory.getStrLiteral("Rock");
    static final PicX STR_SCROLL_PANE = Factory.getStrLiteral("Scroll-pane");
    static final PicX STR_MARIA_MARIA = Factory.getStrLiteral("Maria Maria");
    static final PicX STR_BLUES = Factory.getStrLiteral("Blues");
    static final PicX STR_L = Factory.getStrLiteral("L");
    
    public java.lang.Object call(final java.lang.Object argv[]) {
        Version.checkVersion(this);
        if(gArgs == null && argv != null) { 
            gArgs = new String[argv.length];
            for(int idx=0; idx< argv.length; idx++)
                if(argv[idx] != null)
                   gArgs[idx] = argv[idx].toString();
            Factory.get().gArgs = gArgs;
        }
        try { 
            perform(1,10);
        } catch(GobackException go) { 
            if(go.getReturnValue() != null) {
                CobolVar rv = go.getReturnValue();
                return rv;
            }
        }
        return RETURN_CODE;
    }
    
    // Runs the sections from startSection on, falling through in order until lastSection
    public void perform(int startSection, int lastSection) {
        boolean loop = true;
        while(loop) {
            try {
            switch(startSection) {
                case 1: 
                    startSection = MAIN();
                    if(lastSection == 1) {
                        loop = false;
                        continue;
                    }
                case 2: 
                    startSection = COPY_TEXT();
                    if(lastSection == 2) {
                        loop = false;
                        continue;
                    }
                case 3: 
                    startSection = CUT_TEXT();
                    if(lastSection == 3) {
                        loop = false;
                        continue;
                    }
                case 4: 
                    startSection = PASTE_TEXT();
                    if(lastSection == 4) {
                        loop = false;
                        continue;
                    }
                case 5: 
                    startSection = LOAD_TREE();
                    if(lastSection == 5) {
                        loop = false;
                        continue;
                    }
                case 6: 
                    startSection = ADD_TREE_PARENT();
                    if(lastSection == 6) {
                        loop = false;
                        continue;
                    }
                case 7: 
                    startSection = ADD_TREE_CHILD();
                    if(lastSection == 7) {
                        loop = false;
                        continue;
                    }
                case 8: 
                    startSection = ADD_TREE_CHILD_CHILD();
                    if(lastSection == 8) {
                        loop = false;
                        continue;
                    }
                case 9: 
                    startSection = LOAD_LIST();
                    if(lastSection == 9) {
                        loop = false;
                        continue;
                    }
                case 10: 
                    startSection = WIN_EVT();
                    if(lastSection == 10) {
                        loop = false;
                        continue;
                    }
                default:
                    loop = false;
            }
            } catch (GotoException g) {
                startSection = g.parNum ;
            } catch (ExitSectionException e) { 
                loop = false; 
            } 
        }
    }
    
    private int MAIN() throws GotoException {
        try {
            ((CobolVar)  Factory.call("W$BITMAP",null,new Object[] { NUM_3.byVal(), STR_TOOLS_GIF.byVal() })).moveTo(HBMPTB);
        } catch(com.iscobol.rts.CallOverflowException e) {
            throw new com.iscobol.rts.WrapperException(e);
        }
        try {
            RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[] { CONTROL_FONT.byRef() }));
        } catch(com.iscobol.rts.CallOverflowException e) {
            EXCEPTION_OBJECT = e;
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }
        
        synchronized(ScrFactory.getGUIEnviroment()) {
            ScrFactory.getGUIDisplayWindow("STANDARD")
                .setGraphical(true)
                .setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue())
                .setAtColumn(NUM_65.theValue.floatValue())
                .setAtLine(NUM_2.theValue.floatValue())
                .setTitle(STR_GRADIENT_COLOR_CONTROL)
                .setTitlePosition(2)
                .setBackLow(true)
                .setEventProc(this, 10, 10, EVENT_STATUS)
                .setControlFont(CONTROL_FONT)
                .setResizable(true)
                .setMinSize(NUM_70)
                .setMinLines(NUM_21)
                .setLayoutManager(LM_ZOOM)
                .setHandle(HWIN)
                .endDisplay();
        }
        ScrFactory.getGUIEnviroment().display(MASK)
            .endDisplay();
        ScrFactory.getGUIEnviroment().modifyControl(TB1_CONTAINER)
            .modifyProp("TAB-TO-ADD", STR_SCROLL_PANE)
            .modifyProp("TAB-TO-ADD", STR_TAB_ACCORDION)
            .modifyProp("TAB-TO-ADD", STR_FRAME)
            .modifyProp("TAB-TO-ADD", STR_TREEVIEW)
            .modifyProp("TAB-TO-ADD", STR_LISTBOX)
            .endModify();
        ScrFactory.getGUIEnviroment().modifyControl(TB1_ACCORDION)
            .modifyProp("TAB-TO-ADD", STR_PAGE1)
            .modifyProp("TAB-TO-ADD", STR_PAGE2)
            .modifyProp("TAB-ALIGNMENT", STR_L)
            .modifyProp("TAB-ALIGNMENT", STR_L)
            .endModify();
        ScrFactory.getGUIDisplayToolBar()
            .setControlFont(CONTROL_FONT)
            .setWindowProperty("GRADIENT-COLOR-2", W_GRADIENT_COLOR_2)
            .setWindowProperty("GRADIENT-COLOR-1", W_GRADIENT_COLOR_1)
            .setHandle(HTOOLBAR)
            .endDisplay();
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIEnviroment().getControl(MASK_TOOL, HTOOLBAR), HTOOLBAR)
            .endDisplay();
        LOAD_TREE();
        LOAD_LIST();
        
        while(CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue &&
            CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
            try {
                {
                    CobolRecordAccept accept = null;
                    ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                    while (true) {
                        accept = com.iscobol.gui.server.CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, accept, false), true, false);
                        if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
                            ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
                            ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
                        }
                        if(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true))
                            break;
                    }
                }
            } catch(AcceptException ex) {
                EXCEPTION_OBJECT = ex;       
                CONTROL_HANDLE.moveTo(HEF);
                switch(CRT_STATUS.toint()) {
                    case 101:
                        this.CUT_TEXT();
                        break;
                    case 102:
                        this.COPY_TEXT();
                        break;
                    case 103:
                        this.PASTE_TEXT();
                        break;
                    case 104:
                        ScrFactory.getGUIMessageBox()
                            .setText("Your function")
                            .setAcceptTimeout(null)
                            .isCp(false)
                            .show(null);
                        break;
                }
            }
            ACCEPT_CONTROL.set(4L);
        }
        
        ScrFactory.getGUIEnviroment().destroy(MASK);
        ScrFactory.getGUIEnviroment().destroy(MASK_TOOL);
        ScrFactory.getGUIEnviroment().destroy(HTOOLBAR);
        ScrFactory.getGUIEnviroment().destroy(HWIN);
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        
        
        try {
            RETURN_CODE.set((Object) Factory.call("W$BITMAP",null,new Object[] { NUM_2.byVal(), HBMPTB.byRef() }));
        } catch(com.iscobol.rts.CallOverflowException e) {
            throw new com.iscobol.rts.WrapperException(e);
        }
        throw GobackException.go;
    }
    
    
    private int COPY_TEXT() throws GotoException {
        ScrFactory.getGUIEnviroment().modifyControl(HEF)
            .modifyProp(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", NUM_2)
            .endModify();
        
        return  0;
    }
    
    private int CUT_TEXT() throws GotoException {
        ScrFactory.getGUIEnviroment().modifyControl(HEF)
            .modifyProp(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", NUM_1)
            .endModify();
        
        return  0;
    }
    
    private int PASTE_TEXT() throws GotoException {
        ScrFactory.getGUIEnviroment().modifyControl(HEF)
            .modifyProp(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", NUM_3)
            .endModify();
        
        return  0;
    }
    
    
    private int LOAD_TREE() throws GotoException {
        ScrFactory.getGUIEnviroment().modifyControl(TV1)
            .modifyProp("MASS-UPDATE", NUM_1)
            .endModify();
        
        Factory.lvl(OLD_TA_GENRE.getMemory(),OLD_TA_GENRE.getOffset(), 15);
        
        Factory.lvl(OLD_TA_ARTIST.getMemory(),OLD_TA_ARTIST.getOffset(), 20);
        
        NUM_1.moveTo(CONT);
        
        while(CONT.theValue.lnUnscValue <= NUM_20.theValue.lnUnscValue) {
            if(Factory.cmp(TA_GENRE.getMemory(),TA_GENRE.getOffset((int) CONT.theValue.lnUnscValue),OLD_TA_GENRE.getMemory(),0,15) != 0) {
                this.ADD_TREE_PARENT();
            } else if(Factory.cmp(TA_ARTIST.getMemory(),TA_ARTIST.getOffset((int) CONT.theValue.lnUnscValue),OLD_TA_ARTIST.getMemory(),0,20) != 0) {
                this.ADD_TREE_CHILD();
            } else {
                this.ADD_TREE_CHILD_CHILD();
            }
            CONT.addToMe(1L);
        }
        ScrFactory.getGUIEnviroment().modifyControl(TV1)
            .modifyProp("MASS-UPDATE", NUM_0)
            .endModify();
        
        return  0;
    }
    
    private int ADD_TREE_PARENT() throws GotoException {
        System.arraycopy(TA_GENRE.getMemory(),TA_GENRE.getOffset((int) CONT.theValue.lnUnscValue),OLD_TA_GENRE.getMemory(),0,15);
        ScrFactory.getGUIEnviroment().modifyControl(TV1)
            .modifyProp("PARENT", NUM_0)
            .modifyPropGiving("ITEM-TO-ADD", TV_ITEM_PARENT)
            .modifyProp("ITEM-TO-ADD", TA_GENRE.at((int) CONT.theValue.lnUnscValue))
            .modifyProp("HAS-CHILDREN", NUM_1)
            .modifyProp("ITEM-FOREGROUND-COLOR-RGB", NUM_6849454)
            .endModify();
        this.ADD_TREE_CHILD();
        
        return  0;
    }
    
    private int ADD_TREE_CHILD() throws GotoException {
        System.arraycopy(TA_ARTIST.getMemory(),TA_ARTIST.getOffset((int) CONT.theValue.lnUnscValue),OLD_TA_ARTIST.getMemory(),0,20);
        ScrFactory.getGUIEnviroment().modifyControl(TV1)
            .modifyProp("PARENT", TV_ITEM_PARENT)
            .modifyPropGiving("ITEM-TO-ADD", TV_ITEM_CHILD)
            .modifyProp("ITEM-TO-ADD", TA_ARTIST.at((int) CONT.theValue.lnUnscValue))
            .modifyProp("HAS-CHILDREN", NUM_1)
            .modifyProp("ITEM-FOREGROUND-COLOR-RGB", NUM_6985926)
            .endModify();
        this.ADD_TREE_CHILD_CHILD();
        
        return  0;
    }
    
    private int ADD_TREE_CHILD_CHILD() throws GotoException {
        ScrFactory.getGUIEnviroment().modifyControl(TV1)
            .modifyProp("PARENT", TV_ITEM_CHILD)
            .modifyPropGiving("ITEM-TO-ADD", TV_ITEM)
            .modifyProp("ITEM-TO-ADD", TA_TITLE.at((int) CONT.theValue.lnUnscValue))
            .modifyProp("HAS-CHILDREN", NUM_0)
            .modifyProp("ITEM-FOREGROUND-COLOR-RGB", NUM_3492956)
            .endModify();
        if(CONT.theValue.lnUnscValue < NUM_7.theValue.lnUnscValue)
            ScrFactory.getGUIEnviroment().modifyControl(TV1)
            .modifyProp("ENSURE-VISIBLE", TV_ITEM)
            .endModify();
        
        return  0;
    }
    
    
    private int LOAD_LIST() throws GotoException {
        ScrFactory.getGUIEnviroment().modifyControl(LS)
            .modifyProp("MASS-UPDATE", NUM_1)
            .endModify();
        
        ScrFactory.getGUIEnviroment().modifyControl(LS)
            .modifyProp("RESET-LIST", NUM_1)
            .endModify();
        
        //-- FOR
        NUM_1.moveTo(CONT);
        while(CONT.theValue.lnUnscValue <= NUM_20.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().modifyControl(LS)
            .modifyProp("ITEM-TO-ADD", TA_TITLE.at((int) CONT.theValue.lnUnscValue))
            .endModify();
            CONT.addToMe(1L);
        }
        ScrFactory.getGUIEnviroment().modifyControl(LS)
            .modifyProp("MASS-UPDATE", NUM_0)
            .endModify();
        
        return  0;
    }
    
    
    private int WIN_EVT() throws GotoException {
        if(EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0)
            CLOSE_WIN.set(1L);
        else 
            if(EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
                EVENT_ACTION.set(7L);
                CLOSE_WIN.set(1L);
            }
        
        return  0;
    }
    
    public void finalize() {
    }
    
}
