/*
 * Builds a three-level tree of genre, artist and title from a fixed 20-entry in-memory table,
 * shows it in a window with a few controls, and reacts to user events on that screen. The
 * constructor allocates every data field and declares the controls. main or call() runs
 * perform(1,12), which enters MAIN: it opens the window, displays the screen, fills the tree
 * through LOAD_TREE and the ADD_ paragraphs, then loops on accept until exit value 27 or the
 * CLOSE_WIN flag stops it. Event paragraphs 6 to 10 change shared fields such as CB_SELECTION,
 * E_SELECTION and CBSELMODE_VALUE, which UPDATE_TREEVIEW_SELECTION turns into the tree's selection
 * mode.
 */
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.rts.ErrorBox;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;

/**
 * Each data item is a pair: a byte[] block from Factory.getMem and a typed view over it. Views
 * built on another view rather than on a block (EVENT_TYPE on EVENT_STATUS, the fillers on
 * TAB_ALBUM) share that parent's bytes, so writing either one changes the other. Offsets and
 * lengths passed to the factory are in bytes.
 */
public class TREE_VIEW_STD implements IscobolClass, IscobolCall
{
    /**
     * Program arguments as strings. _setCommandLineArgs sets them when launched through main;
     * otherwise call() builds them from its callArgs while they are still null. In both paths the
     * same array is also stored in the runtime Factory's gArgs.
     */
    String[] gArgs;
    final com.iscobol.types.LiteralAll LOW_VALUE_ALL = com.iscobol.rts.Factory.getAllLiteral(new byte[]{(byte)0x00});
    /**
     * Instance initializers run before the constructor body, so this figurative zero already
     * exists when the constructor passes it as the starting value of E_SELECTION and TV_SELECTION.
     */
    final com.iscobol.types.NumericLiteralAll FIGURATIVE_ZERO = com.iscobol.rts.Factory.getFigurativeZero(false);
    /**
     * Creates every data item and screen control in declaration order. A child view comes after
     * the view it overlays, and each control comes after the fields it is given (CRT_STATUS,
     * SCREEN_CONTROL, EVENT_STATUS, CB_SEARCH, E_SELECTION, CBSELMODE_VALUE), so those arguments
     * are already built when passed. Nothing appears on screen here; MAIN creates the window and
     * displays MASK.
     */
    public TREE_VIEW_STD()
    {
        // 4-byte object slot tied to the runtime font named DEFAULT-FONT. MAIN copies it into
        // CONTROL_FONT only when the CUST_FONT call raises CallOverflowException.
        DEFAULT_FONT_MEM = com.iscobol.rts.Factory.getMem(4);
        DEFAULT_FONT = com.iscobol.rts.Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,
                null,null, "DEFAULT-FONT",false,10,0,
                false,false, false).setId(
                com.iscobol.gui.server.FontCmp.getFont("DEFAULT-FONT"));

        // 25-byte event record. EVENT_TYPE takes bytes 0-3, EVENT_DATA_1 bytes 14-15, EVENT_DATA_2
        // bytes 16-23 and EVENT_ACTION byte 24; bytes 4-13 have no named field here. TV1, every
        // setEventProc and every accept call get this same record, so the event paragraphs read
        // the event that has just arrived from it.
        EVENT_STATUS_MEM = com.iscobol.rts.Factory.getMem(25);
        EVENT_STATUS =
                (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,
                        "EVENT-STATUS",false,false);
        EVENT_TYPE = com.iscobol.rts.Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,
                "EVENT-TYPE",false,9,0,false,false, false);
        EVENT_DATA_1 = com.iscobol.rts.Factory.getVarCompN(EVENT_STATUS,14,2,false,null,null,null,
                "EVENT-DATA-1",false,5,0,true,false, false);
        EVENT_DATA_2 = com.iscobol.rts.Factory.getVarCompN(EVENT_STATUS,16,8,false,null,null,null,
                "EVENT-DATA-2",false,18,0,true,false, false);
        EVENT_ACTION = com.iscobol.rts.Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,
                "EVENT-ACTION",false,2,0,false,false, false);

        // 10-byte screen-control record. ACCEPT_CONTROL overlays only its first byte; MAIN writes
        // 4 there after handling each accept round.
        SCREEN_CONTROL_MEM = com.iscobol.rts.Factory.getMem(10);
        SCREEN_CONTROL =
                (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,
                        "SCREEN-CONTROL",false,false);
        ACCEPT_CONTROL = com.iscobol.rts.Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,
                "ACCEPT-CONTROL",false,1, 0,false, false, false);

        // Layout manager slot tied to LM-ZOOM. MAIN hands it to the window together with
        // setResizable(true), so resizing goes through this layout.
        LM_ZOOM_MEM = com.iscobol.rts.Factory.getMem(4);
        LM_ZOOM = com.iscobol.rts.Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,
                null,null, "LM-ZOOM",false,10,0,
                false,false, false).setId(
                com.iscobol.gui.server.LayoutCmp.getLayout("LM-ZOOM"));

        // Five-digit status filled by accept with the exception value of whatever ended it. The
        // buttons declare 27 (PB_EXIT), 102 (PUSH_BUTTON) and 2 (PUSH_BUTTON_1). MAIN's loop stops
        // on 27, and its switch handles 102 and 2.
        CRT_STATUS_MEM = com.iscobol.rts.Factory.getMem(5);
        CRT_STATUS = com.iscobol.rts.Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,
                "CRT-STATUS",false,5, 0,false, false, false);

        // Window handle. setHandle fills it when MAIN displays the window, and MAIN destroys it
        // once the event loop ends.
        HWIN_MEM = com.iscobol.rts.Factory.getMem(4);
        HWIN = com.iscobol.rts.Factory.getVarObject(HWIN_MEM,0,4,false,null,
                null,null, "HWIN",false,10,0,
                false,false, false);

        // One-digit close flag, starting at zero. WIN_EVT sets it to 1, and MAIN's loop test stops
        // when it equals 1.
        CLOSE_WIN_MEM = com.iscobol.rts.Factory.getMem(1);
        CLOSE_WIN = com.iscobol.rts.Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,ZERO,null,null,
                "CLOSE-WIN",false,1, 0,false, false, false);

        // Font slot passed by reference to CUST_FONT, or else copied from DEFAULT_FONT. It is then
        // used as the window's control font and destroyed after the event loop.
        CONTROL_FONT_MEM = com.iscobol.rts.Factory.getMem(4);
        CONTROL_FONT = com.iscobol.rts.Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,
                null,null, "CONTROL-FONT",false,10,0,
                false,false, false);

        // Value of the home_source environment variable. The field is 100 bytes, the size of
        // COMMAND, so a longer value keeps only its first 100 characters.
        BASE_SORG_PATH_MEM = com.iscobol.rts.Factory.getMem(100);
        BASE_SORG_PATH =
                (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanumPrv(BASE_SORG_PATH_MEM,0,100,false,
                        null,null,null,"BASE-SORG-PATH",false,false);

        // Text handed by reference to TEXTVIEWER. VIEW_SORG reinitializes it before each build, so
        // nothing is left over from an earlier, longer path.
        COMMAND_MEM = com.iscobol.rts.Factory.getMem(100);
        COMMAND =
                (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(COMMAND_MEM,0,100,false,null,null,null,
                        "COMMAND",false,false);

        // Receives the ITEM-TEXT of the tree item named in an event. The longest text placed in
        // the tree is a 30-byte title, so 50 bytes hold any item in full.
        ITEM_NAME_MEM = com.iscobol.rts.Factory.getMem(50);
        ITEM_NAME =
                (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanumPrv(ITEM_NAME_MEM,0,50,false,null,null,
                        null,"ITEM-NAME",false,false);

        // Two-digit subscript into TA_ITEM that LOAD_TREE runs from 1 to 20. The three ADD_
        // paragraphs read it directly, so they are only meaningful while LOAD_TREE's loop holds a
        // valid entry number in it.
        CONT_MEM = com.iscobol.rts.Factory.getMem(2);
        CONT = com.iscobol.rts.Factory.getVarDisplayAcu(CONT_MEM,0,2,false,null,null,null,
                "CONT",false,2, 0,false, false, false);

        // Handle of the most recently added title node, given back by ITEM-TO-ADD in
        // ADD_TREE_CHILD_CHILD and then used for ENSURE-VISIBLE.
        TV_ITEM_MEM = com.iscobol.rts.Factory.getMem(4);
        TV_ITEM = com.iscobol.rts.Factory.getVarCompN(TV_ITEM_MEM,0,4,false,null,null,null,
                "TV-ITEM",false,10,0,false,false, false);

        // Handle of the current genre node. It stays set between loop iterations, so each artist
        // node added without a new genre is attached to the last genre created.
        TV_ITEM_PARENT_MEM = com.iscobol.rts.Factory.getMem(4);
        TV_ITEM_PARENT = com.iscobol.rts.Factory.getVarCompN(TV_ITEM_PARENT_MEM,0,4,false,null,null,
                null,"TV-ITEM-PARENT",false,10,0,false,false, false);

        // Handle of the current artist node. Like TV_ITEM_PARENT it persists, so consecutive
        // entries with the same genre and artist put their titles under one artist node.
        TV_ITEM_CHILD_MEM = com.iscobol.rts.Factory.getMem(4);
        TV_ITEM_CHILD =
                com.iscobol.rts.Factory.getVarCompN(TV_ITEM_CHILD_MEM,0,4,false,null,null,null,
                        "TV-ITEM-CHILD",false,10,0,false,false, false);

        // Bound to CB_SRC through setUsing and starting at zero. CHECK_SEARCH flips it and sends
        // it to TV1 as SEARCH-PANEL.
        CB_SEARCH_MEM = com.iscobol.rts.Factory.getMem(1);
        CB_SEARCH = com.iscobol.rts.Factory.getVarDisplayAcu(CB_SEARCH_MEM,0,1,false,ZERO,null,null,
                "CB-SEARCH",false,1, 0,false, false, false);

        // Selection check box value, starting at zero. While it is zero, UPDATE_TREEVIEW_SELECTION
        // sends selection mode 0 whatever the combo box holds.
        CB_SELECTION_MEM = com.iscobol.rts.Factory.getMem(1);
        CB_SELECTION =
                com.iscobol.rts.Factory.getVarDisplayAcu(CB_SELECTION_MEM,0,1,false,ZERO,null,null,
                        "CB-SELECTION",false,1, 0,false, false, false);

        // Enabled state of CBSELMODE, starting at zero, so the combo box begins disabled.
        // CHECK_SELECTION keeps it equal to CB_SELECTION: ticking Selection enables the combo,
        // unticking disables it.
        E_SELECTION_MEM = com.iscobol.rts.Factory.getMem(1);
        E_SELECTION =
                com.iscobol.rts.Factory.getVarDisplayAcu(E_SELECTION_MEM,0,1,false,FIGURATIVE_ZERO,null,null,"E-SELECTION",false,1,
                        0,false, false, false);

        // Combo box value, compared as text in UPDATE_TREEVIEW_SELECTION. The constructor starts
        // it at Multiple Intervals, but MAIN overwrites it with Single before the first accept, so
        // Single is what the combo shows when it is first enabled.
        CBSELMODE_VALUE_MEM = com.iscobol.rts.Factory.getMem(20);
        CBSELMODE_VALUE = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanumPrv(CBSELMODE_VALUE_MEM,0,20,false,MODE_MULTIPLE_INTERVALS,null,null,"CBSELMODE-VALUE",false,false);

        // Three-digit selection mode sent to TV1 as SELECTION-MODE. UPDATE_TREEVIEW_SELECTION sets
        // it to 0, 1, 2 or 4.
        TV_SELECTION_MEM = com.iscobol.rts.Factory.getMem(3);
        TV_SELECTION =
                com.iscobol.rts.Factory.getVarDisplayAcu(TV_SELECTION_MEM,0,3,false,FIGURATIVE_ZERO,null,null,"TV-SELECTION",false,3,
                        0,false, false, false);

        // Any-length field created with length zero. MAIN's case 102 fills it from TV1's
        // ITEMS-SELECTED and shows it in a message box.
        TV_SEL_MEM = com.iscobol.rts.Factory.getMem(0);
        TV_SEL = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarXAnyLength(TV_SEL_MEM,0,0,false,null,null,null,
                "TV-SEL",false,false);

        // 1300-byte album table holding 20 entries of 65 bytes: title 30, artist 20 and genre 15.
        // Each group of three fillers below writes one entry's starting values. Entries sharing a
        // genre, and within it an artist, sit next to each other, and LOAD_TREE's grouping depends
        // on that order.
        TAB_ALBUM_MEM = com.iscobol.rts.Factory.getMem(1300);
        TAB_ALBUM =
                (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM_MEM,0,1300,false,null,null,null,
                        "TAB-ALBUM",false,false);

        // Entry n starts at byte (n-1)*65. For example, entry 1 spans bytes 0-64 (title at 0,
        // artist at 30, genre at 50), and entry 2 starts at 65 with FILLER_4.
        FILLER_1 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,0,30,
                false,NEXT_TIME_YOU_SEE_HER,null,null,null,false,false);
        FILLER_2 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,30,20,
                false,ERIC_CLAPTON,null,null,null,false,false);
        FILLER_3 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,50,15,
                false,BLUES,null,null,null,false,false);

        FILLER_4 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,65,30,
                false,BAD_LOVE,null,null,null,false,false);
        FILLER_5 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,95,20,
                false,ERIC_CLAPTON,null,null,null,false,false);
        FILLER_6 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,115,15,
                false,BLUES_ROCK,null,null,null,false,false);

        FILLER_7 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,130,30,
                false,FOO_FOO,null,null,null,false,false);
        FILLER_8 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,160,20,
                false,SANTANA,null,null,null,false,false);
        FILLER_9 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,180,15,
                false,LATIN_ROCK,null,null,null,false,false);

        FILLER_10 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,195,30,
                false,LIGHTNING_IN_THE_SKY,null,null,null,false,false);
        FILLER_11 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,225,20,
                false,SANTANA,null,null,null,false,false);
        FILLER_12 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,245,15,
                false,LATIN_ROCK,null,null,null,false,false);

        FILLER_13 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,260,30,
                false,MARIA_MARIA,null,null,null,false,false);
        FILLER_14 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,290,20,
                false,SANTANA,null,null,null,false,false);
        FILLER_15 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,310,15,
                false,LATIN_ROCK,null,null,null,false,false);

        FILLER_16 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,325,30,
                false,OYE_COMO_VA,null,null,null,false,false);
        FILLER_17 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,355,20,
                false,SANTANA,null,null,null,false,false);
        FILLER_18 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,375,15,
                false,LATIN_ROCK,null,null,null,false,false);

        FILLER_19 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,390,30,
                false,HELP,null,null,null,false,false);
        FILLER_20 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,420,20,
                false,BEATLES,null,null,null,false,false);
        FILLER_21 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,440,15,
                false,POP,null,null,null,false,false);

        FILLER_22 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,455,30,
                false,LET_IT_BE,null,null,null,false,false);
        FILLER_23 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,485,20,
                false,BEATLES,null,null,null,false,false);
        FILLER_24 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,505,15,
                false,POP,null,null,null,false,false);

        FILLER_25 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,520,30,
                false,YELLOW_SUBMARINE,null,null,null,false,false);
        FILLER_26 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,550,20,
                false,BEATLES,null,null,null,false,false);
        FILLER_27 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,570,15,
                false,POP,null,null,null,false,false);

        FILLER_28 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,585,30,
                false,YESTERDAY,null,null,null,false,false);
        FILLER_29 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,615,20,
                false,BEATLES,null,null,null,false,false);
        FILLER_30 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,635,15,
                false,POP,null,null,null,false,false);

        FILLER_31 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,650,30,
                false,ANGIE,null,null,null,false,false);
        FILLER_32 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,680,20,
                false,THE_ROLLING_STONES,null,null,null,false,false);
        FILLER_33 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,700,15,
                false,ROCK,null,null,null,false,false);

        FILLER_34 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,715,30,
                false,RAIN_FALL_DOWN,null,null,null,false,false);
        FILLER_35 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,745,20,
                false,THE_ROLLING_STONES,null,null,null,false,false);
        FILLER_36 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,765,15,
                false,ROCK,null,null,null,false,false);

        FILLER_37 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,780,30,
                false,SATISFACTION,null,null,null,false,false);
        FILLER_38 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,810,20,
                false,THE_ROLLING_STONES,null,null,null,false,false);
        FILLER_39 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,830,15,
                false,ROCK,null,null,null,false,false);

        FILLER_40 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,845,30,
                false,START_ME_UP,null,null,null,false,false);
        FILLER_41 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,875,20,
                false,THE_ROLLING_STONES,null,null,null,false,false);
        FILLER_42 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,895,15,
                false,ROCK,null,null,null,false,false);

        FILLER_43 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,910,30,
                false,ALBACHIARA,null,null,null,false,false);
        FILLER_44 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,940,20,
                false,VASCO_ROSSI,null,null,null,false,false);
        FILLER_45 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,960,15,
                false,ROCK,null,null,null,false,false);

        FILLER_46 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,975,30,
                false,TANGO,null,null,null,false,false);
        FILLER_47 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,1005,20,
                false,VASCO_ROSSI,null,null,null,false,false);
        FILLER_48 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,1025,15,
                false,ROCK,null,null,null,false,false);

        FILLER_49 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,1040,30,
                false,CE_CHI_DICE_NO,null,null,null,false,false);
        FILLER_50 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,1070,20,
                false,VASCO_ROSSI,null,null,null,false,false);
        FILLER_51 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,1090,15,
                false,ROCK,null,null,null,false,false);

        FILLER_52 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,1105,30,
                false,BOLLICINE,null,null,null,false,false);
        FILLER_53 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,1135,20,
                false,VASCO_ROSSI,null,null,null,false,false);
        FILLER_54 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,1155,15,
                false,ROCK,null,null,null,false,false);

        FILLER_55 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,1170,30,
                false,AFTER_MIDNIGHT,null,null,null,false,false);
        FILLER_56 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,1200,20,
                false,ERIC_CLAPTON,null,null,null,false,false);
        FILLER_57 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,1220,15,
                false,ROCK_POP,null,null,null,false,false);

        FILLER_58 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,1235,30,
                false,MONEY_FOR_NOTHING,null,null,null,false,false);
        FILLER_59 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,1265,20,
                false,ERIC_CLAPTON,null,null,null,false,false);
        FILLER_60 = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,1285,15,
                false,ROCK_POP,null,null,null,false,false);

        // Second view over all 1300 bytes of TAB_ALBUM. setAsRedefines marks it as sharing that
        // storage rather than adding data, so the subscripted fields below read the values the
        // fillers wrote.
        TAB_ALBUM_RED = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM,0,1300,false,null,
                null,null, "TAB-ALBUM-RED",false,false);
        TAB_ALBUM_RED.setAsRedefines();

        // The arrays pair a 65-byte stride with 20 occurrences, matching 20 x 65 = 1300. TA_TITLE,
        // TA_ARTIST and TA_GENRE sit at 0, 30 and 50 inside each occurrence. For example, CONT = 3
        // gives TA_GENRE at 130 + 50 = 180, bytes 180-194, which is FILLER_9 holding Latin Rock.
        TA_ITEM = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TAB_ALBUM_RED,0,65,false,null,
                new int[] {65},new int[] {20}, "TA-ITEM",false,false);
        TA_TITLE = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TA_ITEM,0,30,false,null,
                new int[] {65},new int[] {20}, "TA-TITLE",false,false);
        TA_ARTIST = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TA_ITEM,30,20,false,null,
                new int[] {65},new int[] {20}, "TA-ARTIST",false,false);
        TA_GENRE = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanum(TA_ITEM,50,15,false,null,
                new int[] {65},new int[] {20}, "TA-GENRE",false,false);

        // Artist and genre of the last node added at those levels. Their widths, 20 and 15, equal
        // those of TA_ARTIST and TA_GENRE, so LOAD_TREE's byte comparisons cover each field in
        // full.
        OLD_TA_ARTIST_MEM = com.iscobol.rts.Factory.getMem(20);
        OLD_TA_ARTIST = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanumPrv(OLD_TA_ARTIST_MEM,0,20,false,
                null,null,null,"OLD-TA-ARTIST",false,false);
        OLD_TA_GENRE_MEM = com.iscobol.rts.Factory.getMem(15);
        OLD_TA_GENRE = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanumPrv(OLD_TA_GENRE_MEM,0,15,false,
                null,null,null,"OLD-TA-GENRE",false,false);
        // Names the program in the GUI environment before any control is declared below.
        ScrFactory.getGUIEnviroment().setProgName("TREE_VIEW_STD");

        MASK_MEM = com.iscobol.rts.Factory.getMem(0);
        // Container screen for every control below; each is declared with MASK as parent. MAIN
        // shows them all with display(MASK) and removes them with destroy(MASK).
        MASK =
                ScrFactory.getControl("MASK", null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();

        LABEL =
                ScrFactory.getGUILabel("LABEL",MASK).setSizesInCell(true). setSize(TWO.
                        theValue.floatValue(),SEVENTY.theValue.floatValue()).setAtColumn(TWO.
                        theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(
                        HELP_TEXT).setPrompt(true).endDeclaration();
        // Tree view tied to CRT_STATUS, SCREEN_CONTROL and EVENT_STATUS. The pair 6, 6 in
        // setEventProc names perform's case 6, TV_EVT, as its event paragraph. The 6849454 literal
        // serves both as the selection background here and as the genre nodes' text color in
        // ADD_TREE_PARENT.
        TV1 =
                ScrFactory.getGUITreeView(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS, "TV1",MASK).
                        setStyle("LINES-AT-ROOT").setStyle("FLAT").setStyle("SHOW-SEL-ALWAYS").setStyle("BUTTONS").
                        setSizesInCell(true). setSize(FIFTEEN.theValue.floatValue(),FORTY.
                        theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOUR.theValue.
                        floatValue()).setPrompt(true).
                        setEventProc(this, 6, 6,EVENT_STATUS).
                        setProp("SELECTION-BACKGROUND-COLOR-RGB",COLOR_6849454).setProp("SELECTION-FOREGROUND-COLOR-RGB",
                        COLOR_WHITE).setProp("HINT",SEARCH_PANEL_HINT).
                        endDeclaration();
        // Search-panel check box bound to CB_SEARCH. Its events go to paragraph 8, CHECK_SEARCH.
        CB_SRC =
                ScrFactory.getGUICheckBox("CB_SRC",MASK).setAtColumn(FORTY_FIVE.theValue.
                        floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle(
                        SHOW_SEARCH_PANEL_TITLE).setPrompt(true).setUsing(CB_SEARCH,"NO_TABLE"). setEventProc(this, 8, 8,
                        EVENT_STATUS).endDeclaration();
        FRAME =
                ScrFactory.getGUIFrame("FRAME",MASK).setStyle("ENGRAVED").setStyle("FULL-HEIGHT"). setSize(NINETY_FIVE_TENTHS.
                        num().floatValue(),TWENTY_SIX.theValue.floatValue()).setAtColumn(FORTY_FOUR.
                        theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setPrompt(true).
                        endDeclaration();
        // Selection check box bound to CB_SELECTION. Its events go to paragraph 9,
        // CHECK_SELECTION.
        CB_SEL =
                ScrFactory.getGUICheckBox("CB_SEL",MASK).setAtColumn(FORTY_FIVE.theValue.
                        floatValue()).setAtLine(SEVEN.theValue.floatValue()).setTitle(
                        SELECTION_TITLE).setPrompt(true).setUsing(CB_SELECTION,"NO_TABLE"). setEventProc(this, 9, 9,
                        EVENT_STATUS).endDeclaration();
        LABEL_1 =
                ScrFactory.getGUILabel("LABEL$1",MASK).setAtColumn(FORTY_FIVE.theValue.
                        floatValue()).setAtLine(NINE.theValue.floatValue()).setTitle(
                        MODE_LABEL).setPrompt(true).endDeclaration();
        // Selection-mode combo box, declared with no items; MAIN adds the three mode strings. It
        // is enabled through E_SELECTION, bound to CBSELMODE_VALUE, and sends its events to
        // paragraph 10, CBSELMODE_EV.
        CBSELMODE =
                ScrFactory.getGUIComboBox("CBSELMODE",MASK).setStyle("DROP-LIST").setStyle("NOTIFY-SELCHANGE").setStyle("UNSORTED").
                        setSize(FOUR.theValue.floatValue(),TWENTY.theValue.floatValue()).setAtColumn(FORTY_FIVE.
                        theValue.floatValue()).setAtLine(ELEVEN.theValue.floatValue()).setPrompt(true).
                        setEnabled(E_SELECTION).setUsing(CBSELMODE_VALUE,"NO_TABLE").
                        setEventProc(this, 10, 10,EVENT_STATUS).
                        endDeclaration();
        // Exception value 102 makes a press end accept with CRT_STATUS 102, which MAIN's switch
        // handles by showing TV1's selected items.
        PUSH_BUTTON =
                ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setSizes(TWENTY_TWO.theValue.
                        floatValue()).setAtColumn(FORTY_FIVE.theValue.floatValue()).setAtLine(
                        THIRTEEN.theValue.floatValue()).setTitle(INQUIRE_BUTTON_TITLE).setPrompt(true).
                        setProp("EXCEPTION-VALUE",VALUE_102).endDeclaration();
        LABEL_2 =
                ScrFactory.getGUILabel("LABEL$2",MASK).setSizesInCell(true).setSizes(FIFTEEN.
                        theValue.floatValue()).setAtColumn(FORTY_FIVE.theValue.floatValue()).setAtLine(
                        SIXTEEN.theValue.floatValue()).setTitle(
                        CHOSEN_PREFIX).setPrompt(true).endDeclaration();
        // Untitled label. TV_EVT writes the chosen item's text into it, and LB2 below receives
        // mouse or keyboard.
        LB1 =
                ScrFactory.getGUILabel("LB1",MASK).setSizesInCell(true).setSizes(TWENTY.
                        theValue.floatValue()).setAtColumn(FORTY_FIVE.theValue.floatValue()).setAtLine(
                        SEVENTEEN.theValue.floatValue()).setPrompt(true).endDeclaration();
        LABEL_3 =
                ScrFactory.getGUILabel("LABEL$3",MASK).setSizesInCell(true).setSizes(FIFTEEN.
                        theValue.floatValue()).setAtColumn(FORTY_FIVE.theValue.floatValue()).setAtLine(
                        EIGHTEEN.theValue.floatValue()).setTitle(
                        USING_PREFIX).setPrompt(true).endDeclaration();
        LB2 =
                ScrFactory.getGUILabel("LB2",MASK).setSizesInCell(true).setSizes(EIGHT.theValue.
                        floatValue()).setAtColumn(FIFTY_ONE.theValue.floatValue()).setAtLine(
                        EIGHTEEN.theValue.floatValue()).setPrompt(true).endDeclaration();
        // Exception value 2 sends this button to MAIN's case 2, which runs VIEW_SORG.
        PUSH_BUTTON_1 =
                ScrFactory.getGUIPushButton("PUSH_BUTTON$1",MASK).setSizesInCell(true). setSizes(TWENTY.
                        theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWENTY.
                        theValue.floatValue()).setTitle(
                        VIEW_SOURCE_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",TWO).endDeclaration();
        // Exception value 27 is the value MAIN's loop test stops on, so pressing Exit ends the
        // event loop.
        PB_EXIT =
                ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(EIGHT.
                        theValue.floatValue()).setAtColumn(VALUE_62.theValue.floatValue()).setAtLine(
                        TWENTY.theValue.floatValue()).setTitle(
                        EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",TWENTY_SEVEN).
                        endDeclaration();
        // 8-byte binary return code, starting at zero. The CUST_FONT call and the TEXTVIEWER run
        // both write it, and call() returns it when the GOBACK carries no value.
        RETURN_CODE_MEM = com.iscobol.rts.Factory.getMem(8);
        RETURN_CODE = com.iscobol.rts.Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,
                18,0,true,false, false);
        TRANSACTION_STATUS_MEM = com.iscobol.rts.Factory.getMem(2);
        TRANSACTION_STATUS = (com.iscobol.types.PicX)com.iscobol.rts.Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,
                2,false,null,null,null,"TRANSACTION-STATUS",false,false);
    }

    private byte[] RETURN_CODE_MEM;
    private com.iscobol.types.NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private com.iscobol.types.PicX TRANSACTION_STATUS;
    private java.lang.Throwable EXCEPTION_OBJECT;
    private byte[] DEFAULT_FONT_MEM;
    private com.iscobol.types.NumericVar DEFAULT_FONT;
    private byte[] EVENT_STATUS_MEM;
    private com.iscobol.types.PicX EVENT_STATUS;
    private com.iscobol.types.NumericVar EVENT_TYPE;
    private com.iscobol.types.NumericVar EVENT_DATA_1;
    private com.iscobol.types.NumericVar EVENT_DATA_2;
    private com.iscobol.types.NumericVar EVENT_ACTION;
    private byte[] SCREEN_CONTROL_MEM;
    private com.iscobol.types.PicX SCREEN_CONTROL;
    private com.iscobol.types.NumericVar ACCEPT_CONTROL;
    private byte[] LM_ZOOM_MEM;
    private com.iscobol.types.NumericVar LM_ZOOM;
    private byte[] CRT_STATUS_MEM;
    private com.iscobol.types.NumericVar CRT_STATUS;
    private byte[] HWIN_MEM;
    private com.iscobol.types.NumericVar HWIN;
    private byte[] CLOSE_WIN_MEM;
    private com.iscobol.types.NumericVar CLOSE_WIN;
    private byte[] CONTROL_FONT_MEM;
    private com.iscobol.types.NumericVar CONTROL_FONT;
    private byte[] BASE_SORG_PATH_MEM;
    private com.iscobol.types.PicX BASE_SORG_PATH;
    private byte[] COMMAND_MEM;
    private com.iscobol.types.PicX COMMAND;
    private byte[] ITEM_NAME_MEM;
    private com.iscobol.types.PicX ITEM_NAME;
    private byte[] CONT_MEM;
    private com.iscobol.types.NumericVar CONT;
    private byte[] TV_ITEM_MEM;
    private com.iscobol.types.NumericVar TV_ITEM;
    private byte[] TV_ITEM_PARENT_MEM;
    private com.iscobol.types.NumericVar TV_ITEM_PARENT;
    private byte[] TV_ITEM_CHILD_MEM;
    private com.iscobol.types.NumericVar TV_ITEM_CHILD;
    private byte[] CB_SEARCH_MEM;
    private com.iscobol.types.NumericVar CB_SEARCH;
    private byte[] CB_SELECTION_MEM;
    private com.iscobol.types.NumericVar CB_SELECTION;
    private byte[] E_SELECTION_MEM;
    private com.iscobol.types.NumericVar E_SELECTION;
    private byte[] CBSELMODE_VALUE_MEM;
    private com.iscobol.types.PicX CBSELMODE_VALUE;
    private byte[] TV_SELECTION_MEM;
    private com.iscobol.types.NumericVar TV_SELECTION;
    private byte[] TV_SEL_MEM;
    private com.iscobol.types.PicX TV_SEL;
    private byte[] TAB_ALBUM_MEM;
    private com.iscobol.types.PicX TAB_ALBUM;
    private com.iscobol.types.PicX FILLER_1;
    private com.iscobol.types.PicX FILLER_2;
    private com.iscobol.types.PicX FILLER_3;
    private com.iscobol.types.PicX FILLER_4;
    private com.iscobol.types.PicX FILLER_5;
    private com.iscobol.types.PicX FILLER_6;
    private com.iscobol.types.PicX FILLER_7;
    private com.iscobol.types.PicX FILLER_8;
    private com.iscobol.types.PicX FILLER_9;
    private com.iscobol.types.PicX FILLER_10;
    private com.iscobol.types.PicX FILLER_11;
    private com.iscobol.types.PicX FILLER_12;
    private com.iscobol.types.PicX FILLER_13;
    private com.iscobol.types.PicX FILLER_14;
    private com.iscobol.types.PicX FILLER_15;
    private com.iscobol.types.PicX FILLER_16;
    private com.iscobol.types.PicX FILLER_17;
    private com.iscobol.types.PicX FILLER_18;
    private com.iscobol.types.PicX FILLER_19;
    private com.iscobol.types.PicX FILLER_20;
    private com.iscobol.types.PicX FILLER_21;
    private com.iscobol.types.PicX FILLER_22;
    private com.iscobol.types.PicX FILLER_23;
    private com.iscobol.types.PicX FILLER_24;
    private com.iscobol.types.PicX FILLER_25;
    private com.iscobol.types.PicX FILLER_26;
    private com.iscobol.types.PicX FILLER_27;
    private com.iscobol.types.PicX FILLER_28;
    private com.iscobol.types.PicX FILLER_29;
    private com.iscobol.types.PicX FILLER_30;
    private com.iscobol.types.PicX FILLER_31;
    private com.iscobol.types.PicX FILLER_32;
    private com.iscobol.types.PicX FILLER_33;
    private com.iscobol.types.PicX FILLER_34;
    private com.iscobol.types.PicX FILLER_35;
    private com.iscobol.types.PicX FILLER_36;
    private com.iscobol.types.PicX FILLER_37;
    private com.iscobol.types.PicX FILLER_38;
    private com.iscobol.types.PicX FILLER_39;
    private com.iscobol.types.PicX FILLER_40;
    private com.iscobol.types.PicX FILLER_41;
    private com.iscobol.types.PicX FILLER_42;
    private com.iscobol.types.PicX FILLER_43;
    private com.iscobol.types.PicX FILLER_44;
    private com.iscobol.types.PicX FILLER_45;
    private com.iscobol.types.PicX FILLER_46;
    private com.iscobol.types.PicX FILLER_47;
    private com.iscobol.types.PicX FILLER_48;
    private com.iscobol.types.PicX FILLER_49;
    private com.iscobol.types.PicX FILLER_50;
    private com.iscobol.types.PicX FILLER_51;
    private com.iscobol.types.PicX FILLER_52;
    private com.iscobol.types.PicX FILLER_53;
    private com.iscobol.types.PicX FILLER_54;
    private com.iscobol.types.PicX FILLER_55;
    private com.iscobol.types.PicX FILLER_56;
    private com.iscobol.types.PicX FILLER_57;
    private com.iscobol.types.PicX FILLER_58;
    private com.iscobol.types.PicX FILLER_59;
    private com.iscobol.types.PicX FILLER_60;
    private com.iscobol.types.PicX TAB_ALBUM_RED;
    private com.iscobol.types.PicX TA_ITEM;
    private com.iscobol.types.PicX TA_TITLE;
    private com.iscobol.types.PicX TA_ARTIST;
    private com.iscobol.types.PicX TA_GENRE;
    private byte[] OLD_TA_ARTIST_MEM;
    private com.iscobol.types.PicX OLD_TA_ARTIST;
    private byte[] OLD_TA_GENRE_MEM;
    private com.iscobol.types.PicX OLD_TA_GENRE;
    private byte[] MASK_MEM;
    private com.iscobol.gui.server.BaseGUIControl MASK;
    private com.iscobol.gui.server.BaseGUIControl LABEL;
    private com.iscobol.gui.server.BaseGUIControl TV1;
    private com.iscobol.gui.server.BaseGUIControl CB_SRC;
    private com.iscobol.gui.server.BaseGUIControl FRAME;
    private com.iscobol.gui.server.BaseGUIControl CB_SEL;
    private com.iscobol.gui.server.BaseGUIControl LABEL_1;
    private com.iscobol.gui.server.BaseGUIControl CBSELMODE;
    private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON;
    private com.iscobol.gui.server.BaseGUIControl LABEL_2;
    private com.iscobol.gui.server.BaseGUIControl LB1;
    private com.iscobol.gui.server.BaseGUIControl LABEL_3;
    private com.iscobol.gui.server.BaseGUIControl LB2;
    private com.iscobol.gui.server.BaseGUIControl PUSH_BUTTON_1;
    private com.iscobol.gui.server.BaseGUIControl PB_EXIT;

    /**
     * Stores the arguments in gArgs and in the runtime Factory. It returns null, which main then
     * passes to call() as callArgs.
     */
    public java.lang.Object[] _setCommandLineArgs(String args[])
    {
        com.iscobol.rts.Factory factory = com.iscobol.rts.Factory.get();
        gArgs = args;
        factory.gArgs = gArgs;
        return null;
    }

    /**
     * Launches the program on its own. It creates an instance, records the arguments, and calls it
     * in a loop that only repeats when the runtime asks for a new run unit. The process ends with
     * System.exit using the program's value, a stop-run exit code, or 255 after an unexpected
     * error.
     */
    public static void main(String[] args)
    {
        com.iscobol.rts.IscobolCall program;
        Object argv[] = args;
        Object callArgs[] = null;
        int value = 0;
        com.iscobol.gui.ScreenUtility.getGuiFactory();
        program = new TREE_VIEW_STD();
        callArgs = ((TREE_VIEW_STD) program)._setCommandLineArgs(args);
        com.iscobol.logger.Logger logger = com.iscobol.logger.LoggerFactory.get(2);
        while (true)
        {
            try
            {
                // Pushes the current program onto the runtime's active-call stack before calling
                // it. On each pass this is either the first instance or the program carried by a
                // NewRunUnitException.
                program = com.iscobol.rts.Factory.activeCallsPush(program,argv);
                if (logger != null)
                {
                    logger.info("ENTER PROGRAM 'TREE_VIEW_STD' {");
                }
                value = ((CobolVar)program.call(callArgs)).toint();
                break;
            }
            catch (NewRunUnitException e)
            {
                // Pops the finished program and switches to the program and arguments carried by
                // the exception. The while loop then pushes and calls that one, passing its argv
                // also as callArgs.
                com.iscobol.rts.Factory.activeCallsPop();
                program = e.call;
                argv = e.argv;
                callArgs = e.argv;
            }
            catch (com.iscobol.rts.StopRunException e)
            {
                // A stop-run ends the loop with its own exit code instead of the value returned by
                // call().
                value = e.getExitCode();
                break;
            }
            catch (java.lang.Throwable e)
            {
                // Any other failure writes its stack trace to the current log when one exists,
                // shows it in an error box, and leaves with exit code 255.
                com.iscobol.logger.Logger currLog = com.iscobol.logger.LoggerFactory.getCurrLog();
                if (currLog != null)
                {
                    java.io.StringWriter st = new java.io.StringWriter();
                    e.printStackTrace(new java.io.PrintWriter(st));
                    currLog.info(st.toString());
                }
                ErrorBox.show(e);
                value = 255;
                break;
            }
            finally
            {
                // Runs after every attempt, including those ended by a new run unit, so each ENTER
                // line in the log has a matching EXIT line.
                if (logger != null)
                {
                    logger.info("EXIT PROGRAM 'TREE_VIEW_STD' }");
                }
            }
        }
        com.iscobol.rts.Factory.stopRun(value);
        System.exit(value);
    }

    public int iscobolVersion()
    {
        return 1131;
    }

    public int iscobolRequired()
    {
        return 1128;
    }

    public static final java.lang.String[] $comp_flags$ = new String[] {"TREE_VIEW_STD","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};

    /**
     * Hands the flag list to Factory.checkCompileFlags when the class loads. A NoSuchMethodError
     * is swallowed, so a runtime that lacks that method still loads the class.
     */
    static
    {
        try
        {
            com.iscobol.rts.Factory.checkCompileFlags($comp_flags$);
        }
        catch (NoSuchMethodError e)
        {
            // the runtime may not provide this check
        }
    }

        private static byte[] CLASS_UID = new byte[] {115,114,118,117,118,114,118,113,118,115,115,112,118,117,118,113,
                114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,
                114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
        /**
         * Literal constants shared by all instances and built once at class load, before any
         * constructor. Text literals supply control titles, the table's starting values and the
         * three mode strings the combo box is matched against. Numeric ones give positions, sizes,
         * colors and the event codes the event paragraphs compare with.
         */
        static final com.iscobol.types.PicX HELP_TEXT =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("User can press CTRL + F on the treeview to activate the automatic search feature");
        static final com.iscobol.types.NumericVar FORTY_FOUR =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(44,2,0,false);
        static final com.iscobol.types.NumericVar FORTY_FIVE =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(45,2,0,false);
        static final com.iscobol.types.PicX INQUIRE_BUTTON_TITLE =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Inquire Selected elements");
        static final com.iscobol.types.NumericVar EVENT_4099 =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(4099,4,0,false);
        static final com.iscobol.types.PicX ERIC_CLAPTON =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Eric Clapton");
        static final com.iscobol.types.PicX BOLLICINE =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Bollicine");
        static final com.iscobol.types.PicX MODE_LABEL =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Mode:");
        static final com.iscobol.types.PicX VIEW_SOURCE_TITLE =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("View &Source [F2]");
        static final com.iscobol.types.PicX YESTERDAY =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Yesterday");
        static final com.iscobol.types.PicX ANGIE =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Angie");
        static final com.iscobol.types.PicX ALBACHIARA =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Albachiara");
        static final com.iscobol.types.PicX AFTER_MIDNIGHT =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("After Midnight");
        static final com.iscobol.types.NumericVar FIFTY_ONE =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(51,2,0,false);
        static final com.iscobol.types.NumericVar ELEVEN =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(11,2,0,false);
        static final com.iscobol.types.PicX MODE_SINGLE =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Single");
        static final com.iscobol.types.PicX OYE_COMO_VA =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Oye como va");
        static final com.iscobol.types.PicX SATISFACTION =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Satisfaction");
        static final com.iscobol.types.NumericVar COLOR_WHITE =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(16777215,8,0,false);
        static final com.iscobol.types.NumericVar THIRTEEN =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(13,2,0,false);
        static final com.iscobol.types.NumericVar FIFTEEN =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(15,2,0,false);
        static final com.iscobol.types.NumericVar SIXTEEN =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(16,2,0,false);
        static final com.iscobol.types.PicX HOME_SOURCE_ENV_NAME =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("home_source");
        static final com.iscobol.types.NumericVar SEVENTEEN =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(17,2,0,false);
        static final com.iscobol.types.NumericVar EIGHTEEN =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(18,2,0,false);
        static final com.iscobol.types.NumericVar ZERO =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(0,1,0,false);
        static final com.iscobol.types.PicX KEYBOARD =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("keyboard");
        static final com.iscobol.types.PicX LET_IT_BE =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Let It Be");
        static final com.iscobol.types.NumericVar ONE =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(1,1,0,false);
        static final com.iscobol.types.PicX MONEY_FOR_NOTHING =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Money for Nothing");
        static final com.iscobol.types.NumericVar TWO =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(2,1,0,false);
        static final com.iscobol.types.PicX LIGHTNING_IN_THE_SKY =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Lightning in the sky");
        static final com.iscobol.types.NumericVar FOUR =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(4,1,0,false);
        static final com.iscobol.types.PicX POP =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Pop");
        static final com.iscobol.types.NumericVar SIX =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(6,1,0,false);
        static final com.iscobol.types.NumericVar SEVEN =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(7,1,0,false);
        static final com.iscobol.types.NumericVar EIGHT =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(8,1,0,false);
        static final com.iscobol.types.NumericVar NINE =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(9,1,0,false);
        static final com.iscobol.types.PicX NEXT_TIME_YOU_SEE_HER =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Next Time You See Her");
        static final com.iscobol.types.NumericVar COLOR_6849454 =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(6849454,7,0,false);
        static final com.iscobol.types.NumericVar VALUE_62 =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(62,2,0,false);
        static final com.iscobol.types.PicX SANTANA =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Santana");
        static final com.iscobol.types.PicX VASCO_ROSSI =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Vasco Rossi");
        static final com.iscobol.types.NumericVar TWENTY =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(20,2,0,false);
        static final com.iscobol.types.NumericVar TWENTY_ONE =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(21,2,0,false);
        static final com.iscobol.types.NumericVar SIXTY_FIVE =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(65,2,0,false);
        static final com.iscobol.types.NumericVar COLOR_6985926 =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(6985926,7,0,false);
        static final com.iscobol.types.PicX SOURCE_FILE_PATH =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("/TREE-VIEW-STD.cbl");
        static final com.iscobol.types.NumericVar NINETY_FIVE_TENTHS =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(95,1,1,false);
        static final com.iscobol.types.NumericVar TWENTY_TWO =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(22,2,0,false);
        static final com.iscobol.types.NumericVar TWENTY_SIX =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(26,2,0,false);
        static final com.iscobol.types.NumericVar TWENTY_SEVEN =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(27,2,0,false);
        static final com.iscobol.types.PicX CHOSEN_PREFIX =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("You've chosen: ");
        static final com.iscobol.types.PicX USING_PREFIX =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Using: ");
        static final com.iscobol.types.PicX EXIT_TITLE =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Exit");
        static final com.iscobol.types.PicX TANGO =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Tango");
        static final com.iscobol.types.PicX YELLOW_SUBMARINE =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Yellow Submarine");
        static final com.iscobol.types.PicX MODE_MULTIPLE_INTERVALS =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Multiple Intervals");
        static final com.iscobol.types.PicX FOO_FOO =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Foo Foo");
        static final com.iscobol.types.PicX ROCK_POP =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Rock/Pop");
        static final com.iscobol.types.PicX SEARCH_PANEL_HINT =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Press CTRL+F to activate the search panel");
        static final com.iscobol.types.PicX BEATLES =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Beatles");
        static final com.iscobol.types.PicX BAD_LOVE =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Bad Love");
        static final com.iscobol.types.PicX HELP =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Help!");
        static final com.iscobol.types.PicX MOUSE =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("mouse");
        static final com.iscobol.types.NumericVar EVENT_16415 =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(16415,5,0,false);
        static final com.iscobol.types.PicX CE_CHI_DICE_NO =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("C'e' chi dice no");
        static final com.iscobol.types.NumericVar SEVENTY =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(70,2,0,false);
        static final com.iscobol.types.NumericVar EVENT_16412 =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(16412,5,0,false);
        static final com.iscobol.types.PicX START_ME_UP =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Start Me Up");
        static final com.iscobol.types.PicX SELECTION_TITLE =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Selection");
        static final com.iscobol.types.PicX MODE_SINGLE_INTERVAL =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Single Interval");
        static final com.iscobol.types.PicX SHOW_SEARCH_PANEL_TITLE =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Show search panel");
        static final com.iscobol.types.PicX ROCK =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Rock");
        static final com.iscobol.types.PicX THE_ROLLING_STONES =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("The Rolling Stones");
        static final com.iscobol.types.PicX SPACES =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getFigurativeSpace();
        static final com.iscobol.types.PicX RAIN_FALL_DOWN =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Rain Fall Down");
        static final com.iscobol.types.PicX WINDOW_TITLE =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("TREE-VIEW Control");
        static final com.iscobol.types.PicX LATIN_ROCK =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Latin Rock");
        static final com.iscobol.types.NumericVar VALUE_102 =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(102,3,0,false);
        static final com.iscobol.types.NumericVar COLOR_3492956 =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(3492956,7,0,false);
        static final com.iscobol.types.PicX MARIA_MARIA =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Maria Maria");
        static final com.iscobol.types.PicX BLUES =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Blues");
        static final com.iscobol.types.PicX S_GUI_DIR =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("s-gui");
        static final com.iscobol.types.NumericVar FORTY =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(40,2,0,false);
        static final com.iscobol.types.PicX BLUES_ROCK =
            (com.iscobol.types.PicX) com.iscobol.rts.Factory.getStrLiteral("Blues rock");
        static final com.iscobol.types.NumericVar EVENT_16428 =
            (com.iscobol.types.NumericVar) com.iscobol.rts.Factory.getNumLiteral(16428,5,0,false);
    public void finalize()
    {
    }

    /**
     * Program entry for both main and other callers. It checks the runtime version, fills gArgs
     * from callArgs if nothing set them, and runs paragraphs 1 through 12 starting at MAIN. Its
     * result is the GOBACK's return value when that is not null, and RETURN_CODE otherwise.
     */
    public java.lang.Object call(java.lang.Object callArgs[])
    {
        com.iscobol.rts.Version.checkVersion(this);
        if (gArgs == null && callArgs != null)
        {
            // Each argument becomes its toString(); null entries stay null in the same position,
            // so gArgs keeps callArgs' length and order.
            gArgs = new String[callArgs.length];
            for (int i = 0; i < callArgs.length; i++)
            {
                if (callArgs[i] != null)
                {
                    gArgs[i] = callArgs[i].toString();
                }
            }
            com.iscobol.rts.Factory.get().gArgs = gArgs;
        }
        try
        {
            try
            {
                // MAIN ends by throwing GobackException, so in normal flow the fall-through to the
                // later paragraphs does not happen from here.
                perform(1,12);
            }
            catch (com.iscobol.rts.GobackException ex)
            {
                if (ex.getReturnValue() != null)
                {
                    return ex.getReturnValue();
                }
            }
        }
        catch(java.lang.Throwable exception)
        {
            throw exception;
        }
        return RETURN_CODE;
    }

    /**
     * Runs paragraphs by number from __paragraphNumber up to __toParagraph. Cases fall through on
     * purpose: each paragraph's return value is stored, but the switch keeps on to the next case
     * until the one equal to __toParagraph stops it. For example, perform(8,9) runs CHECK_SEARCH
     * then CHECK_SELECTION. A range that never reaches __toParagraph, such as perform(11,10), runs
     * 11 and 12 and then hits default.
     */
    public void perform(int __paragraphNumber, int __toParagraph)
    {
        boolean __again = true;
        while(__again)
        {
            try
            {
                switch(__paragraphNumber)
                {
                    case 1: __paragraphNumber = MAIN();
                        if (__toParagraph == 1)
                        {
                            __again = false;
                            break;
                        }
                    case 2: __paragraphNumber = LOAD_TREE();
                        if (__toParagraph == 2)
                        {
                            __again = false;
                            break;
                        }
                    case 3: __paragraphNumber = ADD_TREE_PARENT();
                        if (__toParagraph == 3)
                        {
                            __again = false;
                            break;
                        }
                    case 4: __paragraphNumber = ADD_TREE_CHILD();
                        if (__toParagraph == 4)
                        {
                            __again = false;
                            break;
                        }
                    case 5: __paragraphNumber = ADD_TREE_CHILD_CHILD();
                        if (__toParagraph == 5)
                        {
                            __again = false;
                            break;
                        }
                    case 6: __paragraphNumber = TV_EVT();
                        if (__toParagraph == 6)
                        {
                            __again = false;
                            break;
                        }
                    case 7: __paragraphNumber = WIN_EVT();
                        if (__toParagraph == 7)
                        {
                            __again = false;
                            break;
                        }
                    case 8: __paragraphNumber = CHECK_SEARCH();
                        if (__toParagraph == 8)
                        {
                            __again = false;
                            break;
                        }
                    case 9: __paragraphNumber = CHECK_SELECTION();
                        if (__toParagraph == 9)
                        {
                            __again = false;
                            break;
                        }
                    case 10: __paragraphNumber = CBSELMODE_EV();
                        if (__toParagraph == 10)
                        {
                            __again = false;
                            break;
                        }
                    case 11: __paragraphNumber = UPDATE_TREEVIEW_SELECTION();
                        if (__toParagraph == 11)
                        {
                            __again = false;
                            break;
                        }
                    case 12: __paragraphNumber = VIEW_SORG();
                        if (__toParagraph == 12)
                        {
                            __again = false;
                            break;
                        }
                    // Reached after paragraph 12 when __toParagraph was never met, or at once for
                    // a number outside 1-12; either way the loop ends.
                    default:
                        __again = false;
                }
            }
            catch(GotoException __e)
            {
                // A GotoException restarts the switch at the paragraph it carries, keeping the
                // same __toParagraph.
                __paragraphNumber = __e.parNum;
            }
            catch(ExitSectionException __esc)
            {
                __again = false;
            }
        }
    }

    // main entry point
    private final int MAIN() throws GotoException
    {
        // Reads home_source once at startup; VIEW_SORG later builds the source path from it.
        BASE_SORG_PATH.set(com.iscobol.rts.Factory.acceptFromEnv(HOME_SOURCE_ENV_NAME.toString(),false));

        // Custom font
        try
        {
            // Passes CONTROL_FONT by reference so CUST_FONT can fill it, and stores the call's
            // result in RETURN_CODE. If the call throws CallOverflowException, the catch below
            // keeps the exception and copies DEFAULT_FONT into CONTROL_FONT, so the window always
            // gets a font.
            RETURN_CODE.set((Object) com.iscobol.rts.Factory.call("CUST_FONT",null,new CobolVar[] {CONTROL_FONT.byRef()}));
        }
        catch (com.iscobol.rts.CallOverflowException exception)
        {
            EXCEPTION_OBJECT = exception;
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }
        // Windows
        synchronized(ScrFactory.getGUIEnviroment())
        {
            // Opens a resizable graphical window of 21 lines by 70 columns with CONTROL_FONT, the
            // LM_ZOOM layout and event paragraph 7 (WIN_EVT), and stores its handle in HWIN. The
            // minimum size is set to the same 70 columns and 21 lines, so the window cannot shrink
            // below where it starts.
            ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(),SEVENTY.theValue.floatValue()).setAtColumn(SIXTY_FIVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,7,7, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(SEVENTY).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
        }

        // *******************************************************************************
        // * Show first GUI Component
        // *******************************************************************************
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();

        // *******************************************************************************
        // * Modify CBSELMODE combo box
        // *******************************************************************************
        ScrFactory.getGUIEnviroment().modifyControl(CBSELMODE).modifyProp("ITEM-TO-ADD",MODE_SINGLE).modifyProp("ITEM-TO-ADD",MODE_SINGLE_INTERVAL).modifyProp("ITEM-TO-ADD",MODE_MULTIPLE_INTERVALS).endModify();
        // Copies 20 bytes of MODE_SINGLE into CBSELMODE_VALUE, replacing the starting value from
        // the constructor. The modifyUsing on the next line then pushes that value into the combo
        // box so what it shows matches the field.
        com.iscobol.rts.Factory.cp(MODE_SINGLE.getMemory(),CBSELMODE_VALUE.getMemory(),0,20);
        ScrFactory.getGUIEnviroment().modifyControl(CBSELMODE).modifyUsing(CBSELMODE_VALUE,"NO_TABLE").endModify();

        // *******************************************************************************
        // * Load the tree
        // *******************************************************************************
        LOAD_TREE();
        // *******************************************************************************
        // * Wait for events from the client
        // *******************************************************************************
        while (
                (CRT_STATUS.theValue.lnUnscValue != TWENTY_SEVEN.theValue.lnUnscValue) && 
                (CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue))
        {

            // Get a new event from the client
            try
            {
                // Waits for input until accept reports it has terminated. Events routed to
                // paragraphs 6-10 run while this loop is in progress. Only when
                // getEventActionOfEventStatus is not 2 does it send the accept response and handle
                // the accept exception.
                com.iscobol.gui.server.CobolRecordAccept tmpObj1 = null;
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do
                {
                    tmpObj1 = com.iscobol.gui.server.CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,tmpObj1,false),true,false);
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,tmpObj1) != 2)
                    {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,tmpObj1);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,tmpObj1,true);
                    }
                }
                while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,tmpObj1,true));
            }
            catch (com.iscobol.rts.AcceptException e)
            {
                // An AcceptException is kept and not rethrown, so the switch below still runs on
                // whatever CRT_STATUS holds.
                EXCEPTION_OBJECT = e;
            }

            // Handle exception values
            switch (CRT_STATUS.toint())
            {
                // Inquires TV1's ITEMS-SELECTED into TV_SEL and shows it after an Item selected
                // prefix in a message box that waits with no timeout.
                case 102:
                {
                    // TREE SELECTED
                    ScrFactory.getGUIEnviroment().inquireControl(TV1).getProp("ITEMS-SELECTED",TV_SEL).endInquire();
                    ScrFactory.getGUIMessageBox().setText("Item selected: "+TV_SEL).setAcceptTimeout(null).isCp(false).show(null);

                    break;
                }
                case 2:
                {
                    // VIEW SOURCE
                    VIEW_SORG();

                    break;
                }
            }

            // After each round the loop test checks again: CRT_STATUS 27 from PB_EXIT, or
            // CLOSE_WIN set to 1 by WIN_EVT, ends it; anything else loops back to accept.
            ACCEPT_CONTROL.set(4L);
        }

        // Destroy GUI Components
        ScrFactory.getGUIEnviroment().destroy(MASK);
        // The window and font are destroyed after MASK, the container that was shown in them.
        ScrFactory.getGUIEnviroment().destroy(HWIN);
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);

        // Leaves the program by exception rather than by return. call() catches it, and when it
        // carries no value RETURN_CODE becomes the result.
        throw GobackException.go;
    }

    /**
     * Makes one pass over the 20 table entries and adds nodes depending on how each entry differs
     * from the last one added. A new genre adds a genre, artist and title node; the same genre
     * with a new artist adds an artist and title node; otherwise only a title node is added. With
     * the table as set, this gives 6 genre nodes, 7 artist nodes (one artist appears under three
     * genres) and 20 titles.
     */
    private final int LOAD_TREE() throws GotoException
    {
        // Begin mass update of the tree
        ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("MASS-UPDATE",ONE).endModify();

        // Clear the last genre seen
        com.iscobol.rts.Factory.lvl(OLD_TA_GENRE.getMemory(), OLD_TA_GENRE.getOffset(),(int) 15);

        // Clear the last artist seen
        com.iscobol.rts.Factory.lvl(OLD_TA_ARTIST.getMemory(), OLD_TA_ARTIST.getOffset(),(int) 20);
        // CONT runs 1 to 20 inclusive, one step per entry; the loop stops once it passes TWENTY.
        for (ONE.moveTo(CONT); !(CONT.theValue.lnUnscValue > TWENTY.theValue.lnUnscValue);CONT.addToMe(1L))
        {
            // The genre is compared first. Entry 19 has genre Rock/Pop and entry 18 has Rock, so
            // entry 19 starts a new genre branch. Grouping only looks at the previous entry, so a
            // genre repeated later in the table, not next to its group, would get a second genre
            // node.
            if (com.iscobol.rts.Factory.cmp(TA_GENRE.getMemory(), TA_GENRE.getOffset((int) CONT.theValue.lnUnscValue),OLD_TA_GENRE.getMemory(),0,(int) 15) != 0)
            {
                ADD_TREE_PARENT();
            }
            else
            {
                // Reached only when the genre matches the previous entry. For example, entry 15
                // shares Rock with entry 14 but has a different artist, so it adds an artist node
                // under the same Rock node. Entries 4-6 repeat both the genre and artist of entry
                // 3, so they add titles only.
                if (com.iscobol.rts.Factory.cmp(TA_ARTIST.getMemory(), TA_ARTIST.getOffset((int) CONT.theValue.lnUnscValue),OLD_TA_ARTIST.getMemory(),0,(int) 20) != 0)
                {
                    ADD_TREE_CHILD();
                }
                else
                {
                    ADD_TREE_CHILD_CHILD();
                }
            }
        }

        // End mass update of the tree
        ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("MASS-UPDATE",ZERO).endModify();
        return 0;
    }

    /**
     * Adds a root node for the entry's genre and records both its text and its handle, then
     * continues straight into ADD_TREE_CHILD. So every new genre node gets its first artist and
     * title from the same entry.
     */
    private final int ADD_TREE_PARENT() throws GotoException
    {
        System.arraycopy(TA_GENRE.getMemory(),TA_GENRE.getOffset((int) CONT.theValue.lnUnscValue),OLD_TA_GENRE.getMemory(),0,(int) 15);
        // PARENT 0 places the node at root level. modifyPropGiving puts the new node's handle into
        // TV_ITEM_PARENT, where the following artist nodes find their parent, and HAS-CHILDREN 1
        // marks it as expandable.
        ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("PARENT",ZERO).modifyPropGiving("ITEM-TO-ADD",TV_ITEM_PARENT).modifyProp("ITEM-TO-ADD",TA_GENRE.at((int) CONT.theValue.lnUnscValue)).modifyProp("HAS-CHILDREN",ONE).modifyProp("ITEM-FOREGROUND-COLOR-RGB",COLOR_6849454).endModify();
        // Add TREE CHILD
        ADD_TREE_CHILD();
        return 0;
    }

    /**
     * Adds an artist node under the current genre handle and records the artist, then adds the
     * entry's title through ADD_TREE_CHILD_CHILD. Reached both from a new genre and from a new
     * artist within the same genre.
     */
    private final int ADD_TREE_CHILD() throws GotoException
    {
        System.arraycopy(TA_ARTIST.getMemory(),TA_ARTIST.getOffset((int) CONT.theValue.lnUnscValue),OLD_TA_ARTIST.getMemory(),0,(int) 20);
        // The new node's handle goes into TV_ITEM_CHILD, which is the parent of every title added
        // until the next artist node.
        ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("PARENT",TV_ITEM_PARENT).modifyPropGiving("ITEM-TO-ADD",TV_ITEM_CHILD).modifyProp("ITEM-TO-ADD",TA_ARTIST.at((int) CONT.theValue.lnUnscValue)).modifyProp("HAS-CHILDREN",ONE).modifyProp("ITEM-FOREGROUND-COLOR-RGB",COLOR_6985926).endModify();
        // Add TREE CHILD CHILD
        ADD_TREE_CHILD_CHILD();
        return 0;
    }

    private final int ADD_TREE_CHILD_CHILD() throws GotoException
    {
        // Adds the entry's title as a leaf (HAS-CHILDREN 0) under the current artist handle and
        // keeps its handle in TV_ITEM.
        ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("PARENT",TV_ITEM_CHILD).modifyPropGiving("ITEM-TO-ADD",TV_ITEM).modifyProp("ITEM-TO-ADD",TA_TITLE.at((int) CONT.theValue.lnUnscValue)).modifyProp("HAS-CHILDREN",ZERO).modifyProp("ITEM-FOREGROUND-COLOR-RGB",COLOR_3492956).endModify();
        // Only entries 1-6 make their title node visible, so those branches are opened in the
        // tree; the later branches stay as added.
        if (CONT.theValue.lnUnscValue < SEVEN.theValue.lnUnscValue)
        {
            ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("ENSURE-VISIBLE",TV_ITEM).endModify();
        }
        return 0;
    }

    /**
     * Event paragraph for TV1, reading the event from EVENT_STATUS. EVENT_DATA_2 holds the handle
     * of the item concerned, and TV1.at() with it addresses that item for the ITEM-TEXT inquiry.
     * Event type 16428 shows the item's text in a message box. Event type 16412 copies the text
     * into LB1 and names the input in LB2. Other event types change nothing here.
     */
    private final int TV_EVT() throws GotoException
    {
        if (EVENT_TYPE.num().compareTo(EVENT_16428.theValue) == 0)
        {
            ScrFactory.getGUIEnviroment().inquireControl(TV1.at((int) EVENT_DATA_2.tolong())).getProp("ITEM-TEXT",ITEM_NAME).endInquire();
            ScrFactory.getGUIMessageBox().setText(""+ITEM_NAME).setAcceptTimeout(null).isCp(false).show(null);
        }
        else
        {
            if (EVENT_TYPE.num().compareTo(EVENT_16412.theValue) == 0)
            {
                ScrFactory.getGUIEnviroment().inquireControl(TV1.at((int) EVENT_DATA_2.tolong())).getProp("ITEM-TEXT",ITEM_NAME).endInquire();
                ScrFactory.getGUIEnviroment().modifyControl(LB1).modifyTitle(ITEM_NAME).endModify();
                // EVENT_DATA_1 of 1 writes mouse and 2 writes keyboard into LB2; any other value
                // leaves LB2 showing its previous text.
                switch (EVENT_DATA_1.toint())
                {
                    case 1:
                    {
                        ScrFactory.getGUIEnviroment().modifyControl(LB2).modifyTitle(MOUSE).endModify();

                        break;
                    }
                    case 2:
                    {
                        ScrFactory.getGUIEnviroment().modifyControl(LB2).modifyTitle(KEYBOARD).endModify();

                        break;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Window event paragraph. Event type 1 or 16415 sets CLOSE_WIN, which makes MAIN's loop stop
     * after the current accept round. Other types are ignored.
     */
    private final int WIN_EVT() throws GotoException
    {
        if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0)
        {
            CLOSE_WIN.set(1L);
        }
        else
        {
            if (EVENT_TYPE.num().compareTo(EVENT_16415.theValue) == 0)
            {
                // For event type 16415 it also writes 7 into EVENT_ACTION, the last byte of the
                // shared event record, before setting the flag.
                EVENT_ACTION.set(7L);
                CLOSE_WIN.set(1L);
            }
        }
        return 0;
    }

    /**
     * On event type 4 from CB_SRC it flips CB_SEARCH between 0 and 1 itself, rather than reading
     * the box, and sends the new value to TV1 as SEARCH-PANEL. Other event types change nothing.
     */
    private final int CHECK_SEARCH() throws GotoException
    {
        if (EVENT_TYPE.num().compareTo(FOUR.theValue) == 0)
        {
            if (CB_SEARCH.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)
            {
                CB_SEARCH.set(1L);
            }
            else
            {
                CB_SEARCH.setZero();
            }
            ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("SEARCH-PANEL",CB_SEARCH).endModify();
        }
        return 0;
    }

    /**
     * On event type 4 from CB_SEL it flips CB_SELECTION and sets E_SELECTION to the same value. It
     * enables or disables the combo box to match and then recomputes the tree's selection mode.
     * For example, ticking the box while the combo holds Single makes both flags 1, enables the
     * combo and sends selection mode 1.
     */
    private final int CHECK_SELECTION() throws GotoException
    {
        if (EVENT_TYPE.num().compareTo(FOUR.theValue) == 0)
        {
            if (CB_SELECTION.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)
            {
                CB_SELECTION.set(1L);
                E_SELECTION.set(1L);
            }
            else
            {
                CB_SELECTION.setZero();
                E_SELECTION.setZero();
            }
            ScrFactory.getGUIEnviroment().modifyControl(CBSELMODE).modifyEnabled(E_SELECTION).endModify();
            UPDATE_TREEVIEW_SELECTION();
        }
        return 0;
    }

    /**
     * On event type 4099 from the combo box it reads the chosen text into CBSELMODE_VALUE, then
     * recomputes the selection mode. Because of this order, the comparison uses the new choice and
     * not the one before.
     */
    private final int CBSELMODE_EV() throws GotoException
    {
        if (EVENT_TYPE.num().compareTo(EVENT_4099.theValue) == 0)
        {
            ScrFactory.getGUIEnviroment().inquireControl(CBSELMODE).getUsing(CBSELMODE_VALUE,"NO_TABLE").endInquire();
            UPDATE_TREEVIEW_SELECTION();
        }
        return 0;
    }

    /**
     * Maps the Selection box and the combo text to a mode. Unticked gives 0. Ticked gives Single
     * 1, Single Interval 2, Multiple Intervals 4. A ticked box with text matching none of the
     * three keeps TV_SELECTION's previous value. The result is always sent to TV1, even when it
     * did not change.
     */
    private final int UPDATE_TREEVIEW_SELECTION() throws GotoException
    {
        if (CB_SELECTION.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
        {
            if (CBSELMODE_VALUE.compareTo(MODE_SINGLE) == 0)
            {
                TV_SELECTION.set(1L);
            }
            else
            {
                if (CBSELMODE_VALUE.compareTo(MODE_SINGLE_INTERVAL) == 0)
                {
                    TV_SELECTION.set(2L);
                }
                else
                {
                    if (CBSELMODE_VALUE.compareTo(MODE_MULTIPLE_INTERVALS) == 0)
                    {
                        TV_SELECTION.set(4L);
                    }
                }
            }
        }
        else
        {
            TV_SELECTION.setZero();
        }
        ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("SELECTION-MODE",TV_SELECTION).endModify();
        return 0;
    }

    /**
     * Builds the path of a source file and runs TEXTVIEWER on it, writing the result into
     * RETURN_CODE. A CallOverflowException from that run is wrapped and rethrown, so it reaches
     * MAIN's caller instead of being ignored.
     */
    private final int VIEW_SORG() throws GotoException
    {
        COMMAND.defaultInitialize();
        // Joins the home_source value up to its first space, then s-gui up to its first space,
        // then /TREE-VIEW-STD.cbl in full. No separator is added after the home_source value, so
        // for a value of /src/ the result is /src/s-gui/TREE-VIEW-STD.cbl.
        COMMAND.stringByte(new CobolVar[] {BASE_SORG_PATH,S_GUI_DIR,SOURCE_FILE_PATH},new CobolVar[] {SPACES,SPACES,null},new boolean[] {true,false,false},null,false);
        try
        {
            com.iscobol.rts.Factory.callRun("TEXTVIEWER",null,new CobolVar[] {COMMAND.byRef()},RETURN_CODE);
        }
        catch (com.iscobol.rts.CallOverflowException exception)
        {
            throw new WrapperException(exception);
        }
        return 0;
    }

}
