/*
 * Runs a graphical window with six labelled entry fields, an Exit button and a two-page ribbon
 * whose buttons cut, copy and paste text, change the font face and size of the current field, and
 * change its letter case and colors. The constructor lays out the working records over byte
 * buffers and declares every screen, and main starts the program through call, which performs the
 * paragraphs from MAIN onward. MAIN loads bitmaps and fonts, displays the window and then loops on
 * accept, dispatching on CRT_STATUS until the Exit value 27 arrives or CLOSE_WIN is set. During an
 * accept the runtime runs callbacks registered as perform numbers: window event 5, combo events 6
 * and 7, and entry-field before-procedure 10. These callbacks share HEF, EF_CUSTOM_DATA,
 * NEW_CUSTOM_DATA and the two status records with the main loop.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.BaseGUIWindow;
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
import com.iscobol.rts.Functions;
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

/**
 * Implements both the class and the call interfaces, so main and other programs can run it through
 * call. All working data lives in instance fields that the paragraphs share, so one instance holds
 * one copy of the screen's state.
 */
public class RIBBON implements IscobolClass, IscobolCall
{
	/**
	 * Builds every data item as a typed view over a byte buffer from Factory.getMem, with each
	 * child item given by offset and length inside its parent's buffer, and then declares all
	 * screens and controls. The control declarations pass these fields by reference (fonts, bitmap
	 * handles, custom data), so the fields must be assigned first; if a declaration moved above
	 * the field it names, it would receive null.
	 */
	public RIBBON() 
	{
		// EVENT_STATUS is a 25-byte record that every accept receives. EVENT_TYPE reads bytes 0 to
		// 3, EVENT_CONTROL_ID reads bytes 12 and 13, and EVENT_ACTION reads byte 24, so WIN_EVT,
		// the combo procedures and the main loop read the event through these views.
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, 
			false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, 
			false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_CONTROL_ID = Factory.getVarCompX(EVENT_STATUS, 12, 2, 
			false, null, null, null, "EVENT-CONTROL-ID", false, 4, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, 
			false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		// SCREEN_CONTROL is a 10-byte record passed to every accept. ACCEPT_CONTROL sits at byte
		// 0, CONTROL_HANDLE at bytes 4 to 7 and CONTROL_ID at bytes 8 and 9. CHANGE_CASE and
		// CHANGE_COLOR copy bytes 8 and 9 of this buffer directly, so moving CONTROL_ID would
		// break their save and restore.
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, 
			false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, 
			false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		CONTROL_HANDLE = Factory.getVarObject(SCREEN_CONTROL, 4, 4, 
			false, null, null, null, "CONTROL-HANDLE", false, 10, 0, false, false, false);
		CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL, 8, 2, 
			false, null, null, null, "CONTROL-ID", false, 4, 0, false, false, false);
		// WFONT_DATA is the 62-byte block that LOAD_FONT passes by reference to W$FONT. LOAD_FONT
		// sets only WFONT_DEVICE, WFONT_NAME and WFONT_SIZE; every other subfield keeps the value
		// that defaultInitialize gives it.
		WFONT_DATA_MEM = Factory.getMem(62);
		WFONT_DATA = Factory.getVarAlphanum(WFONT_DATA_MEM, 0, 62, 
			false, null, null, null, "WFONT-DATA", false, false);
		WFONT_FACE_DATA = Factory.getVarAlphanum(WFONT_DATA, 0, 45, 
			false, null, null, null, "WFONT-FACE-DATA", false, false);
		// FIGURATIVE_ZERO is an instance field initializer, and Java runs those before this
		// constructor body, so it is already set when passed here. The static literals such as
		// NUM_0 are set even earlier, when the class loads.
		WFONT_DEVICE = Factory.getVarObject(WFONT_FACE_DATA, 0, 4, 
			false, FIGURATIVE_ZERO, null, null, "WFONT-DEVICE", false, 10, 0, false, false, false);
		WFONT_NAME = Factory.getVarAlphanum(WFONT_FACE_DATA, 4, 33, 
			false, null, null, null, "WFONT-NAME", false, false);
		WFONT_CHAR_SET = Factory.getVarCompX(WFONT_FACE_DATA, 37, 1, 
			false, null, null, null, "WFONT-CHAR-SET", false, 2, 0, false, false, false);
		WFONT_SIZE = Factory.getVarCompX(WFONT_FACE_DATA, 38, 1, 
			false, null, null, null, "WFONT-SIZE", false, 2, 0, false, false, false);
		WFONT_BOLD_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 39, 1, 
			false, null, null, null, "WFONT-BOLD-STATE", false, 2, 0, false, false, false);
		WFONT_ITALIC_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 40, 1, 
			false, null, null, null, "WFONT-ITALIC-STATE", false, 2, 0, false, false, false);
		WFONT_UNDERLINE_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 41, 1, 
			false, null, null, null, "WFONT-UNDERLINE-STATE", false, 2, 0, false, false, false);
		WFONT_STRIKEOUT_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 42, 1, 
			false, null, null, null, "WFONT-STRIKEOUT-STATE", false, 2, 0, false, false, false);
		WFONT_PITCH_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 43, 1, 
			false, null, null, null, "WFONT-PITCH-STATE", false, 2, 0, false, false, false);
		WFONT_FAMILY = Factory.getVarCompX(WFONT_FACE_DATA, 44, 1, 
			false, null, null, null, "WFONT-FAMILY", false, 2, 0, false, false, false);
		WFONT_CHOOSE_DATA = Factory.getVarAlphanum(WFONT_DATA, 45, 7, 
			false, null, null, null, "WFONT-CHOOSE-DATA", false, false);
		WFONT_CHOOSE_FLAGS = Factory.getVarCompX(WFONT_CHOOSE_DATA, 45, 1, 
			false, null, null, null, "WFONT-CHOOSE-FLAGS", false, 2, 0, false, false, false);
		WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 46, 1, 
			false, null, null, null, "WFONT-CHOOSE-MIN-SIZE", false, 2, 0, false, false, false);
		WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 47, 1, 
			false, null, null, null, "WFONT-CHOOSE-MAX-SIZE", false, 2, 0, false, false, false);
		WFONT_CHOOSE_RED = Factory.getVarCompX(WFONT_CHOOSE_DATA, 48, 1, 
			false, null, null, null, "WFONT-CHOOSE-RED", false, 2, 0, false, false, false);
		WFONT_CHOOSE_GREEN = Factory.getVarCompX(WFONT_CHOOSE_DATA, 49, 1, 
			false, null, null, null, "WFONT-CHOOSE-GREEN", false, 2, 0, false, false, false);
		WFONT_CHOOSE_BLUE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 50, 1, 
			false, null, null, null, "WFONT-CHOOSE-BLUE", false, 2, 0, false, false, false);
		WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(WFONT_CHOOSE_DATA, 51, 1, 
			false, null, null, null, "WFONT-CHOOSE-COLOR-NUM", false, 2, 0, false, false, false);
		WFONT_ANGLE = Factory.getVarCompX(WFONT_DATA, 52, 2, 
			false, null, null, null, "WFONT-ANGLE", false, 4, 0, false, false, false);
		// Both scale fields take NUM_0 as their initial value, so every defaultInitialize in
		// LOAD_FONT resets them to zero.
		WFONT_SCALE_X = Factory.getVarFloat(WFONT_DATA, 54, 4, 
			false, NUM_0, null, null, "WFONT-SCALE-X", false, 13, 0, true, false, false);
		WFONT_SCALE_Y = Factory.getVarFloat(WFONT_DATA, 58, 4, 
			false, NUM_0, null, null, "WFONT-SCALE-Y", false, 13, 0, true, false, false);
		// DEFAULT_FONT is bound by setId to the runtime's font named DEFAULT-FONT. MAIN copies it
		// into CONTROL_FONT only when calling CUST_FONT fails.
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, 
			false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		// LM_ZOOM is bound to the runtime layout of that name; MAIN installs it as the main
		// window's layout manager.
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, 
			false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		// CRT_STATUS receives the exception value of each accept. Its five digits hold the Exit
		// value 27, the ribbon values 101 to 109 and the popup values 201 to 304; the main loop,
		// CHANGE_CASE and CHANGE_COLOR all switch on it.
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, 
			false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, 
			false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		// CLOSE_WIN starts at 0 and only WIN_EVT sets it to 1. The main loop tests it before each
		// accept.
		CLOSE_WIN_MEM = Factory.getMem(1);
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, 
			false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, 
			false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		HRIBBON_MEM = Factory.getMem(4);
		HRIBBON = Factory.getVarObject(HRIBBON_MEM, 0, 4, 
			false, null, null, null, "HRIBBON", false, 10, 0, false, false, false);
		// HBMPRB and HBMPPASTE receive bitmap handles from W$BITMAP in MAIN. The ribbon buttons
		// name them as BITMAP-HANDLE, and BITMAP-NUMBER chooses which image of the handle each
		// button shows.
		HBMPRB_MEM = Factory.getMem(4);
		HBMPRB = Factory.getVarBinary(HBMPRB_MEM, 0, 4, 
			false, null, null, null, "HBMPRB", false, 9, 0, true, false, false, false);
		HBMPPASTE_MEM = Factory.getMem(4);
		HBMPPASTE = Factory.getVarBinary(HBMPPASTE_MEM, 0, 4, 
			false, null, null, null, "HBMPPASTE", false, 9, 0, true, false, false, false);
		// HEF holds the handle of the entry field that cut, copy, paste, font, case and color
		// actions modify. It is refreshed from CONTROL_HANDLE after each main accept and again in
		// BEFORE_EF.
		HEF_MEM = Factory.getMem(4);
		HEF = Factory.getVarObject(HEF_MEM, 0, 4, 
			false, null, null, null, "HEF", false, 10, 0, false, false, false);
		// The six font handles are filled by LOAD_FONT, one for each face and size from 10 to 12.
		// CHANGE_FONT picks one of them from the two combo values.
		HFONTTIMES10_MEM = Factory.getMem(4);
		HFONTTIMES10 = Factory.getVarObject(HFONTTIMES10_MEM, 0, 4, 
			false, null, null, null, "HFONTTIMES10", false, 10, 0, false, false, false);
		HFONTTIMES11_MEM = Factory.getMem(4);
		HFONTTIMES11 = Factory.getVarObject(HFONTTIMES11_MEM, 0, 4, 
			false, null, null, null, "HFONTTIMES11", false, 10, 0, false, false, false);
		HFONTTIMES12_MEM = Factory.getMem(4);
		HFONTTIMES12 = Factory.getVarObject(HFONTTIMES12_MEM, 0, 4, 
			false, null, null, null, "HFONTTIMES12", false, 10, 0, false, false, false);
		HFONTCOURIER10_MEM = Factory.getMem(4);
		HFONTCOURIER10 = Factory.getVarObject(HFONTCOURIER10_MEM, 0, 4, 
			false, null, null, null, "HFONTCOURIER10", false, 10, 0, false, false, false);
		HFONTCOURIER11_MEM = Factory.getMem(4);
		HFONTCOURIER11 = Factory.getVarObject(HFONTCOURIER11_MEM, 0, 4, 
			false, null, null, null, "HFONTCOURIER11", false, 10, 0, false, false, false);
		HFONTCOURIER12_MEM = Factory.getMem(4);
		HFONTCOURIER12 = Factory.getVarObject(HFONTCOURIER12_MEM, 0, 4, 
			false, null, null, null, "HFONTCOURIER12", false, 10, 0, false, false, false);
		// EF_CUSTOM_DATA is 17 bytes: a 15-character font name followed by a 2-digit size. Each
		// entry field carries a copy of it as CUSTOM-DATA, so every field remembers its own font
		// choice.
		EF_CUSTOM_DATA_MEM = Factory.getMem(17);
		EF_CUSTOM_DATA = Factory.getVarAlphanum(EF_CUSTOM_DATA_MEM, 0, 17, 
			false, null, null, null, "EF-CUSTOM-DATA", false, false);
		EF_FONT_NAME = Factory.getVarAlphanum(EF_CUSTOM_DATA, 0, 15, 
			false, null, null, null, "EF-FONT-NAME", false, false);
		EF_FONT_SIZE = Factory.getVarDisplayAcu(EF_CUSTOM_DATA, 15, 2, 
			false, null, null, null, "EF-FONT-SIZE", false, 2, 0, false, false, false);
		// NEW_CUSTOM_DATA has exactly the layout of EF_CUSTOM_DATA. CHANGE_FONT and BEFORE_EF copy
		// 17 raw bytes between the two records, which is correct only while both layouts match.
		NEW_CUSTOM_DATA_MEM = Factory.getMem(17);
		NEW_CUSTOM_DATA = Factory.getVarAlphanum(NEW_CUSTOM_DATA_MEM, 0, 17, 
			false, null, null, null, "NEW-CUSTOM-DATA", false, false);
		NEW_FONT_NAME = Factory.getVarAlphanum(NEW_CUSTOM_DATA, 0, 15, 
			false, null, null, null, "NEW-FONT-NAME", false, false);
		NEW_FONT_SIZE = Factory.getVarDisplayAcu(NEW_CUSTOM_DATA, 15, 2, 
			false, null, null, null, "NEW-FONT-SIZE", false, 2, 0, false, false, false);
		// Any-length item on a zero-size buffer. w$createfont fills it by reference in LOAD_FONT;
		// after that it serves as a W$FONT face name, a combo item and the comparison value in
		// CHANGE_FONT.
		WRK_TIMES_NEW_ROMAN_MEM = Factory.getMem(0);
		WRK_TIMES_NEW_ROMAN = Factory.getVarXAnyLength(WRK_TIMES_NEW_ROMAN_MEM, 0, 0, 
			false, null, null, null, "WRK-TIMES-NEW-ROMAN", false, false);
		WRK_COURIER_NEW_MEM = Factory.getMem(0);
		WRK_COURIER_NEW = Factory.getVarXAnyLength(WRK_COURIER_NEW_MEM, 0, 0, 
			false, null, null, null, "WRK-COURIER-NEW", false, false);
		// H_WIN_RIBBON holds the handle of the floating popup window. CHANGE_CASE and CHANGE_COLOR
		// each create and destroy that window before returning.
		H_WIN_RIBBON_MEM = Factory.getMem(4);
		H_WIN_RIBBON = Factory.getVarObject(H_WIN_RIBBON_MEM, 0, 4, 
			false, null, null, null, "H-WIN-RIBBON", false, 10, 0, false, false, false);
		// FLOATING_COLUMN has six digits, three of them decimal, so the fractional offset added in
		// CHANGE_CASE and CHANGE_COLOR is kept when the popup's column is set.
		FLOATING_COLUMN_MEM = Factory.getMem(6);
		FLOATING_COLUMN = Factory.getVarDisplayAcu(FLOATING_COLUMN_MEM, 0, 6, 
			false, null, null, null, "FLOATING-COLUMN", false, 6, 3, false, false, false);
		// EF_VALUE receives the current field's text in CHANGE_CASE before it is written back in
		// lower or upper case.
		EF_VALUE_MEM = Factory.getMem(0);
		EF_VALUE = Factory.getVarXAnyLength(EF_VALUE_MEM, 0, 0, 
			false, null, null, null, "EF-VALUE", false, false);
		// SAVE_CONTROL_ID holds CONTROL_ID's two bytes while a popup accept overwrites
		// SCREEN_CONTROL.
		SAVE_CONTROL_ID_MEM = Factory.getMem(2);
		SAVE_CONTROL_ID = Factory.getVarCompX(SAVE_CONTROL_ID_MEM, 0, 2, 
			false, null, null, null, "SAVE-CONTROL-ID", false, 4, 0, false, false, false);
		// FILLER_FLAG holds one character, set to B or F by the main loop just before CHANGE_COLOR
		// runs; CHANGE_COLOR reads it to choose background or foreground.
		FILLER_FLAG_MEM = Factory.getMem(1);
		FILLER_FLAG = Factory.getVarAlphanum(FILLER_FLAG_MEM, 0, 1, 
			false, null, null, null, null, false, false);
		// The program name is set on the GUI environment before any screen is declared.
		ScrFactory.getGUIEnviroment().setProgName("RIBBON");
		MASK_MEM = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue())
			.setAtLine(NUM_2.theValue.floatValue()).setTitle(TEXT_TITLE).setPrompt(true).endDeclaration();
		// Each entry field EF1 to EF6 gets HFONTTIMES11 as its font, ids 1 to 6, perform number 10
		// (BEFORE_EF) as its before-procedure, and EF_CUSTOM_DATA as its CUSTOM-DATA, so each
		// field starts with the same font record.
		EF1 = ScrFactory.getGUIEntryField("EF1", MASK).setFont(HFONTTIMES11).setSizesInCell(true).setSizes(NUM_54.theValue.floatValue())
			.setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setId(1.0F).setPrompt(true)
			.setBeforeProc(this, 10, 10).setProp("CUSTOM-DATA", (CobValue) EF_CUSTOM_DATA).endDeclaration();
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(TEXT_LENGTH)
			.setPrompt(true).endDeclaration();
		EF2 = ScrFactory.getGUIEntryField("EF2", MASK).setFont(HFONTTIMES11).setSizesInCell(true)
			.setSizes(NUM_54.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue())
			.setId(2.0F).setPrompt(true).setBeforeProc(this, 10, 10).setProp("CUSTOM-DATA", (CobValue) EF_CUSTOM_DATA)
			.endDeclaration();
		LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(TEXT_ARTIST)
			.setPrompt(true).setProp("CUSTOM-DATA", (CobValue) EF_CUSTOM_DATA).endDeclaration();
		EF3 = ScrFactory.getGUIEntryField("EF3", MASK).setFont(HFONTTIMES11).setSizesInCell(true)
			.setSizes(NUM_54.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue())
			.setId(3.0F).setPrompt(true).setBeforeProc(this, 10, 10).setProp("CUSTOM-DATA", (CobValue) EF_CUSTOM_DATA)
			.endDeclaration();
		LABEL_3 = ScrFactory.getGUILabel("LABEL$3", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle(TEXT_GENRE)
			.setPrompt(true).endDeclaration();
		EF4 = ScrFactory.getGUIEntryField("EF4", MASK).setFont(HFONTTIMES11).setSizesInCell(true)
			.setSizes(NUM_54.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue())
			.setId(4.0F).setPrompt(true).setBeforeProc(this, 10, 10).setProp("CUSTOM-DATA", (CobValue) EF_CUSTOM_DATA)
			.endDeclaration();
		LABEL_4 = ScrFactory.getGUILabel("LABEL$4", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle(TEXT_LABEL)
			.setPrompt(true).endDeclaration();
		EF5 = ScrFactory.getGUIEntryField("EF5", MASK).setFont(HFONTTIMES11).setSizesInCell(true)
			.setSizes(NUM_54.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue())
			.setId(5.0F).setPrompt(true).setBeforeProc(this, 10, 10).setProp("CUSTOM-DATA", (CobValue) EF_CUSTOM_DATA)
			.endDeclaration();
		LABEL_5 = ScrFactory.getGUILabel("LABEL$5", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setTitle(TEXT_YEAR)
			.setPrompt(true).endDeclaration();
		EF6 = ScrFactory.getGUIEntryField("EF6", MASK).setFont(HFONTTIMES11).setSizesInCell(true)
			.setSizes(NUM_54.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue())
			.setId(6.0F).setPrompt(true).setBeforeProc(this, 10, 10).setProp("CUSTOM-DATA", (CobValue) EF_CUSTOM_DATA)
			.endDeclaration();
		// An Exit click returns 27 in CRT_STATUS, which is the value that ends the main loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_15.theValue.floatValue()).setTitle(TEXT_EXIT)
			.setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
		// RIBBON_PAGE_1 is displayed into the ribbon's first tab by MAIN. Its buttons raise
		// exception values 101 to 109, and the switch in MAIN maps each value to an action.
		RIBBON_PAGE_1_MEM = Factory.getMem(0);
		RIBBON_PAGE_1 = ScrFactory.getControl("RIBBON_PAGE_1", null, null).setStyle("TEMPORARY").setPrompt(true)
			.endDeclaration();
		// The Paste button raises 103, which runs PASTE_TEXT.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", RIBBON_PAGE_1).setStyle("ON-HEADER").setStyle("FLAT").setStyle("SELF-ACT")
			.setSize(NUM_38.theValue.floatValue(), NUM_36.theValue.floatValue()).setAtColumn(NUM_1.theValue.floatValue()).setAtLine(NUM_13_DEC.num().floatValue()).setId(6.0F)
			.setTitle(TEXT_PASTE).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue) HBMPPASTE).setProp("BITMAP-NUMBER", NUM_1)
			.setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
		// The Cut button raises 101 and runs CUT_TEXT. Its CRT_STATUS value does not clash with
		// CB_FONT_NAME's id 101, which the main loop compares against EVENT_CONTROL_ID only when
		// CRT_STATUS is 96.
		PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", RIBBON_PAGE_1).setStyle("ON-HEADER").setStyle("FLAT").setStyle("SELF-ACT")
			.setSize(NUM_16.theValue.floatValue(), NUM_50.theValue.floatValue()).setAtColumn(NUM_8.theValue.floatValue()).setAtLine(NUM_11_DEC.num().floatValue())
			.setTitle(TEXT_CUT).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue) HBMPRB).setProp("BITMAP-NUMBER", NUM_1)
			.setProp("BITMAP-WIDTH", NUM_16).setProp("TITLE-POSITION", NUM_2).setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
		// The Copy button raises 102, which runs COPY_TEXT.
		PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", RIBBON_PAGE_1).setStyle("ON-HEADER").setStyle("FLAT").setStyle("SELF-ACT")
			.setSize(NUM_16.theValue.floatValue(), NUM_48.theValue.floatValue()).setAtColumn(NUM_9.theValue.floatValue()).setAtLine(NUM_32_DEC.num().floatValue())
			.setTitle(TEXT_COPY).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue) HBMPRB).setProp("BITMAP-NUMBER", NUM_2)
			.setProp("BITMAP-WIDTH", NUM_16).setProp("TITLE-POSITION", NUM_2).setProp("EXCEPTION-VALUE", NUM_102).endDeclaration();
		BAR = ScrFactory.getGUIBar("BAR", RIBBON_PAGE_1).setLinesInCell(true).setLines(NUM_4.theValue.floatValue())
			.addColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_11_DEC.num().floatValue()).setColorBackground(NUM_NEG16777215.theValue.intValue()).setColorForeground(NUM_NEG13290186.theValue.intValue())
			.setPrompt(true).endDeclaration();
		// CB_FONT_NAME has id 101 and runs EVENT_CB_FONT_NAME (perform 6) on events. Its items are
		// the two face names that LOAD_FONT writes into WRK_COURIER_NEW and WRK_TIMES_NEW_ROMAN,
		// and CHANGE_FONT compares the selection against those same items.
		CB_FONT_NAME = ScrFactory.getGUIComboBox("CB_FONT_NAME", RIBBON_PAGE_1).setStyle("DROP-LIST").setStyle("NOTIFY-SELCHANGE").setLinesInCell(true).setSizesInCell(true)
			.setSize(NUM_3.theValue.floatValue(), NUM_18.theValue.floatValue()).setAtColumn(NUM_21.theValue.floatValue()).setAtLine(NUM_13_DEC.num().floatValue()).setId(101.0F)
			.setPrompt(true).setEventProc(this, 6, 6, EVENT_STATUS).setProp("ITEM-TO-ADD", (CobValue) WRK_COURIER_NEW)
			.setProp("ITEM-TO-ADD", (CobValue) WRK_TIMES_NEW_ROMAN).endDeclaration();
		// CB_FONT_SIZE has id 102 and uses perform 7 for events. Its items 10, 11 and 12 match the
		// three sizes built in LOAD_FONT and the range that PLUS_CRT and SUB_CRT enforce.
		CB_FONT_SIZE = ScrFactory.getGUIComboBox("CB_FONT_SIZE", RIBBON_PAGE_1).setStyle("DROP-LIST").setStyle("NOTIFY-SELCHANGE").setLinesInCell(true).setSizesInCell(true)
			.setSize(NUM_5.theValue.floatValue(), NUM_7.theValue.floatValue()).addColumn(NUM_1.theValue.floatValue()).setAtLine(NUM_13_DEC.num().floatValue()).setId(102.0F)
			.setPrompt(true).setEventProc(this, 7, 7, EVENT_STATUS).setProp("ITEM-TO-ADD", TEXT_10)
			.setProp("ITEM-TO-ADD", TEXT_11).setProp("ITEM-TO-ADD", TEXT_12).endDeclaration();
		// The enlarge button raises 105 (PLUS_CRT), and the button after it raises 106 (SUB_CRT).
		PUSH_BUTTON_3 = ScrFactory.getGUIPushButton("PUSH_BUTTON$3", RIBBON_PAGE_1).setStyle("FLAT").setStyle("SELF-ACT").setSize(NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue())
			.addColumn(NUM_15_DEC.num().floatValue()).setAtLine(NUM_13_DEC.num().floatValue()).setTitle(TEXT_ENLARGE_CHARACTER).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue) HBMPRB)
			.setProp("BITMAP-NUMBER", NUM_3).setProp("EXCEPTION-VALUE", NUM_105).endDeclaration();
		PUSH_BUTTON_4 = ScrFactory.getGUIPushButton("PUSH_BUTTON$4", RIBBON_PAGE_1).setStyle("FLAT").setStyle("SELF-ACT").setSize(NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue())
			.addColumn(NUM_1.theValue.floatValue()).setAtLine(NUM_13_DEC.num().floatValue()).setTitle(TEXT_REDUCE_CHARACTER).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue) HBMPRB)
			.setProp("BITMAP-NUMBER", NUM_4).setProp("EXCEPTION-VALUE", NUM_106).endDeclaration();
		BAR_1 = ScrFactory.getGUIBar("BAR$1", RIBBON_PAGE_1).setLinesInCell(true).setLines(NUM_4.theValue.floatValue())
			.addColumn(NUM_15_DEC.num().floatValue()).setAtLine(NUM_13_DEC.num().floatValue()).setColorBackground(NUM_NEG16777215.theValue.intValue()).setColorForeground(NUM_NEG13290186.theValue.intValue())
			.setPrompt(true).endDeclaration();
		// PB_CHANGE_CASE raises 107. CHANGE_CASE reads this button's column to place its popup,
		// and PUSH_BUTTON_5 next to it raises the same value 107.
		PB_CHANGE_CASE = ScrFactory.getGUIPushButton("PB_CHANGE_CASE", RIBBON_PAGE_1).setStyle("FLAT").setStyle("SELF-ACT").setSize(NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue())
			.setAtColumn(NUM_21.theValue.floatValue()).setAtLine(NUM_32_DEC.num().floatValue()).setTitle(TEXT_UPPER_LOWER_CASE).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue) HBMPRB)
			.setProp("BITMAP-NUMBER", NUM_5).setProp("EXCEPTION-VALUE", NUM_107).endDeclaration();
		PUSH_BUTTON_5 = ScrFactory.getGUIPushButton("PUSH_BUTTON$5", RIBBON_PAGE_1).setStyle("FLAT").setStyle("SELF-ACT").setSize(NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue())
			.addColumn(NUM_1.theValue.floatValue()).setAtLine(NUM_32_DEC.num().floatValue()).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue) HBMPRB)
			.setProp("BITMAP-NUMBER", NUM_9).setProp("EXCEPTION-VALUE", NUM_107).endDeclaration();
		BAR_2 = ScrFactory.getGUIBar("BAR$2", RIBBON_PAGE_1).setLinesInCell(true).setLines(NUM_21_DEC.num().floatValue())
			.addColumn(NUM_11_DEC.num().floatValue()).setAtLine(NUM_32_DEC.num().floatValue()).setColorBackground(NUM_NEG16777215.theValue.intValue()).setColorForeground(NUM_NEG13290186.theValue.intValue())
			.setPrompt(true).endDeclaration();
		// Despite its name, PB_FOREGROUND_COLOR is titled Background color and raises 108, which
		// the main loop turns into the B flag. PUSH_BUTTON_6 also raises 108, and CHANGE_COLOR
		// anchors its popup on this button's column for both flags.
		PB_FOREGROUND_COLOR = ScrFactory.getGUIPushButton("PB_FOREGROUND_COLOR", RIBBON_PAGE_1).setStyle("FLAT").setStyle("SELF-ACT").setSize(NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue())
			.addColumn(NUM_11_DEC.num().floatValue()).setAtLine(NUM_32_DEC.num().floatValue()).setTitle(TEXT_BACKGROUND_COLOR).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue) HBMPRB)
			.setProp("BITMAP-NUMBER", NUM_6).setProp("EXCEPTION-VALUE", NUM_108).endDeclaration();
		PUSH_BUTTON_6 = ScrFactory.getGUIPushButton("PUSH_BUTTON$6", RIBBON_PAGE_1).setStyle("FLAT").setStyle("SELF-ACT").setSize(NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue())
			.addColumn(NUM_9_DEC.num().floatValue()).setAtLine(NUM_32_DEC.num().floatValue()).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue) HBMPRB)
			.setProp("BITMAP-NUMBER", NUM_9).setProp("EXCEPTION-VALUE", NUM_108).endDeclaration();
		// PUSH_BUTTON_7, titled Foreground color, and PUSH_BUTTON_8 both raise 109, which the main
		// loop turns into the F flag.
		PUSH_BUTTON_7 = ScrFactory.getGUIPushButton("PUSH_BUTTON$7", RIBBON_PAGE_1).setStyle("FLAT").setStyle("SELF-ACT").setSize(NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue())
			.addColumn(NUM_1.theValue.floatValue()).setAtLine(NUM_32_DEC.num().floatValue()).setTitle(TEXT_FOREGROUND_COLOR).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue) HBMPRB)
			.setProp("BITMAP-NUMBER", NUM_7).setProp("EXCEPTION-VALUE", NUM_109).endDeclaration();
		PUSH_BUTTON_8 = ScrFactory.getGUIPushButton("PUSH_BUTTON$8", RIBBON_PAGE_1).setStyle("FLAT").setStyle("SELF-ACT").setSize(NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue())
			.addColumn(NUM_1.theValue.floatValue()).setAtLine(NUM_32_DEC.num().floatValue()).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue) HBMPRB)
			.setProp("BITMAP-NUMBER", NUM_9).setProp("EXCEPTION-VALUE", NUM_109).endDeclaration();
		// RIBBON_PAGE_2 is displayed into the second tab. Its only button raises 104, and the main
		// loop answers 104 with a message box.
		RIBBON_PAGE_2_MEM = Factory.getMem(0);
		RIBBON_PAGE_2 = ScrFactory.getControl("RIBBON_PAGE_2", null, null).setStyle("TEMPORARY").setPrompt(true)
			.endDeclaration();
		PUSH_BUTTON_9 = ScrFactory.getGUIPushButton("PUSH_BUTTON$9", RIBBON_PAGE_2).setStyle("BITMAP").setStyle("SELF-ACT").setSizesInCell(true).setSize(NUM_16.theValue.floatValue(), NUM_16.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_15_DEC.num().floatValue()).setTitle(TEXT_YOUR_FUNCTION).setPrompt(true).setProp("TITLE-POSITION", NUM_2)
			.setProp("HINT", TEXT_EXECUTE_YOUR_FUNCTION).setProp("BITMAP-HANDLE", (CobValue) HBMPRB).setProp("BITMAP-NUMBER", NUM_8).setProp("BITMAP-WIDTH", NUM_16)
			.setProp("EXCEPTION-VALUE", NUM_104).endDeclaration();
		// SCREEN_CHANGE_CASE is the popup shown by CHANGE_CASE. Its two buttons raise 201 (lower
		// case) and 202 (upper case).
		SCREEN_CHANGE_CASE_MEM = Factory.getMem(0);
		SCREEN_CHANGE_CASE = ScrFactory.getControl("SCREEN_CHANGE_CASE", null, null).setStyle("TEMPORARY").setPrompt(true)
			.endDeclaration();
		BAR_3 = ScrFactory.getGUIBar("BAR$3", SCREEN_CHANGE_CASE).setLinesInCell(true).setLines(NUM_5.theValue.floatValue())
			.setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_1.theValue.floatValue()).setColorBackground(NUM_NEG16777215.theValue.intValue()).setColorForeground(NUM_NEG13290186.theValue.intValue())
			.setPrompt(true).endDeclaration();
		PUSH_BUTTON_10 = ScrFactory.getGUIPushButton("PUSH_BUTTON$10", SCREEN_CHANGE_CASE).setStyle("FLAT").setStyle("SELF-ACT").setLinesInCell(true).setSizesInCell(true)
			.setSize(NUM_2.theValue.floatValue(), NUM_15.theValue.floatValue()).setAtColumn(NUM_4.theValue.floatValue()).setAtLine(NUM_1.theValue.floatValue()).setTitle(TEXT_LOWER_CASE)
			.setPrompt(true).setProp("EXCEPTION-VALUE", NUM_201).endDeclaration();
		PUSH_BUTTON_11 = ScrFactory.getGUIPushButton("PUSH_BUTTON$11", SCREEN_CHANGE_CASE).setStyle("FLAT").setStyle("SELF-ACT").setLinesInCell(true).setSizesInCell(true)
			.setSize(NUM_2.theValue.floatValue(), NUM_15.theValue.floatValue()).setAtColumn(NUM_4.theValue.floatValue()).setAtLine(NUM_3.theValue.floatValue()).setTitle(TEXT_UPPER_CASE)
			.setPrompt(true).setProp("EXCEPTION-VALUE", NUM_202).endDeclaration();
		SCREEN_CHANGE_COLOR_MEM = Factory.getMem(0);
		SCREEN_CHANGE_COLOR = ScrFactory.getControl("SCREEN_CHANGE_COLOR", null, null).setStyle("TEMPORARY").setPrompt(true)
			.endDeclaration();
		FRAME = ScrFactory.getGUIFrame("FRAME", SCREEN_CHANGE_COLOR).setStyle("FULL-HEIGHT").setSize(NUM_2.theValue.floatValue(), NUM_3.theValue.floatValue())
			.setAtColumn(NUM_11_DEC.num().floatValue()).setAtLine(NUM_1.theValue.floatValue()).setPrompt(true).setProp("FILL-COLOR", NUM_NEG16777088).endDeclaration();
		FRAME_1 = ScrFactory.getGUIFrame("FRAME$1", SCREEN_CHANGE_COLOR).setStyle("FULL-HEIGHT").setLinesInCell(true).setSizesInCell(true)
			.setSize(NUM_2.theValue.floatValue(), NUM_3.theValue.floatValue()).setAtColumn(NUM_11_DEC.num().floatValue()).setAtLine(NUM_3.theValue.floatValue()).setPrompt(true)
			.setProp("FILL-COLOR", NUM_NEG33023).endDeclaration();
		FRAME_2 = ScrFactory.getGUIFrame("FRAME$2", SCREEN_CHANGE_COLOR).setStyle("FULL-HEIGHT").setLinesInCell(true).setSizesInCell(true)
			.setSize(NUM_2.theValue.floatValue(), NUM_3.theValue.floatValue()).setAtColumn(NUM_11_DEC.num().floatValue()).setAtLine(NUM_5.theValue.floatValue()).setPrompt(true)
			.setProp("FILL-COLOR", NUM_NEG16711680).endDeclaration();
		FRAME_3 = ScrFactory.getGUIFrame("FRAME$3", SCREEN_CHANGE_COLOR).setStyle("FULL-HEIGHT").setLinesInCell(true).setSizesInCell(true)
			.setSize(NUM_2.theValue.floatValue(), NUM_3.theValue.floatValue()).setAtColumn(NUM_11_DEC.num().floatValue()).setAtLine(NUM_7.theValue.floatValue()).setPrompt(true)
			.setProp("FILL-COLOR", NUM_NEG8454016).endDeclaration();
		BAR_4 = ScrFactory.getGUIBar("BAR$4", SCREEN_CHANGE_COLOR).setLinesInCell(true).setLines(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_5.theValue.floatValue()).setAtLine(NUM_1.theValue.floatValue()).setColorBackground(NUM_NEG16777215.theValue.intValue()).setColorForeground(NUM_NEG13290186.theValue.intValue())
			.setPrompt(true).endDeclaration();
		PUSH_BUTTON_12 = ScrFactory.getGUIPushButton("PUSH_BUTTON$12", SCREEN_CHANGE_COLOR).setStyle("FLAT").setStyle("SELF-ACT").setLinesInCell(true).setSizesInCell(true)
			.setSize(NUM_2.theValue.floatValue(), NUM_15.theValue.floatValue()).setAtColumn(NUM_6.theValue.floatValue()).setAtLine(NUM_1.theValue.floatValue()).setTitle(TEXT_YELLOW)
			.setPrompt(true).setProp("EXCEPTION-VALUE", NUM_301).endDeclaration();
		PUSH_BUTTON_13 = ScrFactory.getGUIPushButton("PUSH_BUTTON$13", SCREEN_CHANGE_COLOR).setStyle("FLAT").setStyle("SELF-ACT").setLinesInCell(true).setSizesInCell(true)
			.setSize(NUM_2.theValue.floatValue(), NUM_15.theValue.floatValue()).setAtColumn(NUM_6.theValue.floatValue()).setAtLine(NUM_3.theValue.floatValue()).setTitle(TEXT_BLUE)
			.setPrompt(true).setProp("EXCEPTION-VALUE", NUM_302).endDeclaration();
		PUSH_BUTTON_14 = ScrFactory.getGUIPushButton("PUSH_BUTTON$14", SCREEN_CHANGE_COLOR).setStyle("FLAT").setStyle("SELF-ACT").setLinesInCell(true).setSizesInCell(true)
			.setSize(NUM_2.theValue.floatValue(), NUM_15.theValue.floatValue()).setAtColumn(NUM_6.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setTitle(TEXT_RED)
			.setPrompt(true).setProp("EXCEPTION-VALUE", NUM_303).endDeclaration();
		PUSH_BUTTON_15 = ScrFactory.getGUIPushButton("PUSH_BUTTON$15", SCREEN_CHANGE_COLOR).setStyle("FLAT").setStyle("SELF-ACT").setLinesInCell(true).setSizesInCell(true)
			.setSize(NUM_2.theValue.floatValue(), NUM_15.theValue.floatValue()).setAtColumn(NUM_6.theValue.floatValue()).setAtLine(NUM_7.theValue.floatValue()).setTitle(TEXT_GREEN)
			.setPrompt(true).setProp("EXCEPTION-VALUE", NUM_304).endDeclaration();
		// RETURN_CODE is an 8-byte binary item that starts at 0. It receives the result of each
		// external call, and call returns it when GOBACK carries no value.
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, 
			false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, 
			false, null, null, null, "TRANSACTION-STATUS", false, false);
		// A one-byte all-value item; LOAD_FONT moves it into WFONT_DEVICE before building the
		// fonts.
		ALL_ZERO_LITERAL = Factory.getAllLiteral(new byte[]{0});
	}

	/* set command line arguments */
	public Object[] _setCommandLineArgs(String[] args) {
		// Stores the arguments both here and in the shared Factory, and returns null. main passes
		// that null on to call as argv, so call keeps the arguments stored here.
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = args;
		return null;
	}

	/* main program */
	public static void main(String[] args) {
		// argv holds the arguments given to activeCallsPush. It is replaced only when a new run
		// unit takes over.
		Object[] argv = args;
		// The GUI factory is obtained before the constructor runs, and the constructor declares
		// all its controls through ScrFactory.
		ScreenUtility.getGuiFactory();
		IscobolCall pgm = new RIBBON();
		Object[] pgmArgs = ((RIBBON) pgm)._setCommandLineArgs(args);

		// The logger may be null, so each log call below checks it first.
		Logger log = LoggerFactory.get(2);
		int exitCode;
		// The loop repeats only when a NewRunUnitException hands over a new program; every other
		// outcome reaches the break after a single pass.
		for (;;) {
			try {
				pgm = Factory.activeCallsPush(pgm, argv);
				if (log != null) {
					log.info("ENTER PROGRAM 'RIBBON' {");
				}
				exitCode = ((CobolVar)pgm.call(pgmArgs)).toint();
			} catch (NewRunUnitException nru) {
				Factory.activeCallsPop();
				pgm = nru.call;
				pgmArgs = argv = nru.argv;
				continue;
			} catch (StopRunException sre) {
				// A stop-run ends the loop with the exit code it carries.
				exitCode = sre.getExitCode();
			} catch (Throwable _t) {
				// Any other failure, including a WrapperException around a failed external call,
				// has its stack trace written to the current log when one exists. An error box is
				// then shown, and the process exits with code 255.
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter sw = new StringWriter();
					_t.printStackTrace(new PrintWriter(sw));
					currLog.info(sw.toString());
				}
				ErrorBox.show(_t);
				exitCode = 255;
			} finally {
				if (log != null) {
					log.info("EXIT PROGRAM 'RIBBON' }");
				}
			}
			break;	
		}
		// Factory.stopRun is told the exit code before System.exit ends the JVM, so the return
		// below is never reached when exit succeeds.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
		return;
	}

	public int iscobolVersion() {
		return 1131;
	}

	public int iscobolRequired() {
		return 1128;
	}

	/**
	 * Empty override, so nothing is released at garbage collection; MAIN destroys the screens,
	 * fonts and bitmaps itself before it ends.
	 */
	@Override
	public void finalize() {
	}

	/* program entry point, runs all paragraphs from MAIN */
	@Override
	public Object call(Object[] argv) {
		// The version check runs first on every call, before any argument or paragraph work.
		Version.checkVersion(this);
		// When no arguments were stored, each non-null argv entry is turned into its string form.
		// Null entries stay null, and the array is also published to the Factory.
		if (gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for (int i = 0; i < argv.length; i++) {
				if (argv[i] != null) {
					gArgs[i] = argv[i].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			// Performs from MAIN through paragraph 14. MAIN always finishes by throwing
			// GobackException, so execution does not fall through into the later paragraphs on
			// this path.
			perform(1, 14);
		} catch (GobackException ge) {
			// A GOBACK value takes precedence; otherwise the result is RETURN_CODE, which by then
			// holds the result of the last W$BITMAP call in MAIN.
			if (ge.getReturnValue() != null) {
				return ge.getReturnValue();
			}
		}
		return RETURN_CODE;
	}

	/* perform method, executes the specified paragraphs */
	public void perform(int paraNum, int endParaNum) {
		// Runs paragraphs from paraNum through endParaNum in order, using switch fall-through. For
		// example, perform(6, 6) from the combo event runs only EVENT_CB_FONT_NAME, while
		// perform(1, 14) would run MAIN and then 2 to 14 if MAIN returned.
		boolean paraOut = true;
	while(paraOut) {
		try {
		// A paraNum outside 1 to 14 falls to default and runs nothing.
		switch(paraNum) {
			case 1 : 
				paraNum = MAIN();
				if (endParaNum == 1) {
					paraOut = false;
					continue;
				}
			case 2 : 
				paraNum = COPY_TEXT();
				if (endParaNum == 2) {
					paraOut = false;
					continue;
				}
			case 3 : 
				paraNum = CUT_TEXT();
				if (endParaNum == 3) {
					paraOut = false;
					continue;
				}
			case 4 : 
				paraNum = PASTE_TEXT();
				if (endParaNum == 4) {
					paraOut = false;
					continue;
				}
			case 5 : 
				paraNum = WIN_EVT();
				if (endParaNum == 5) {
					paraOut = false;
					continue;
				}
			case 6 : 
				paraNum = EVENT_CB_FONT_NAME();
				if (endParaNum == 6) {
					paraOut = false;
					continue;
				}
			case 7 : 
				paraNum = EVENT_CB_FONT_SIZE();
				if (endParaNum == 7) {
					paraOut = false;
					continue;
				}
			case 8 : 
				paraNum = CHANGE_FONT();
				if (endParaNum == 8) {
					paraOut = false;
					continue;
				}
			case 9 : 
				paraNum = LOAD_FONT();
				if (endParaNum == 9) {
					paraOut = false;
					continue;
				}
			case 10 : 
				paraNum = BEFORE_EF();
				if (endParaNum == 10) {
					paraOut = false;
					continue;
				}
			case 11 : 
				paraNum = PLUS_CRT();
				if (endParaNum == 11) {
					paraOut = false;
					continue;
				}
			case 12 : 
				paraNum = SUB_CRT();
				if (endParaNum == 12) {
					paraOut = false;
					continue;
				}
			case 13 : 
				paraNum = CHANGE_CASE();
				if (endParaNum == 13) {
					paraOut = false;
					continue;
				}
			case 14 : 
				paraNum = CHANGE_COLOR();
				if (endParaNum == 14) {
					paraOut = false;
					continue;
				}
				break;
			default :
				break;
			}
			// A pass that runs off the end of the switch ends the perform.
			paraOut = false;
	
		} catch(GotoException ge) { 
			// A GotoException restarts the switch at its target paragraph, still stopping at
			// endParaNum. An ExitSectionException ends the perform at once.
			paraNum = ge.parNum; }
		    catch(ExitSectionException ese) { paraOut = false; }
	}
	}

	/**
	 * Sets up the screen, runs the event loop and tears everything down; it never returns normally
	 * and ends by throwing GobackException.
	 */
	private final int MAIN() throws GotoException {

		// Loads the ribbon image file into HBMPRB. A CallOverflowException is wrapped and
		// rethrown, which escapes call and reaches main's general failure handler, exiting with
		// 255.
		try {
			((CobolVar)Factory.call("W$BITMAP", null, new Object[] {NUM_3.byVal(), TEXT_FILE_RIBBONTOOL_PNG.byVal()})).moveTo(HBMPRB);
		} catch (CallOverflowException callEx) {
			throw new WrapperException(callEx);
		}

		try {
			((CobolVar)Factory.call("W$BITMAP", null, new Object[] {NUM_3.byVal(), TEXT_FILE_RIBBONPASTE_PNG.byVal()})).moveTo(HBMPPASTE);
		} catch (CallOverflowException callEx) {
			throw new WrapperException(callEx);
		}

		// LOAD_FONT must run before the next line, because it is what fills WRK_TIMES_NEW_ROMAN
		// with the face name.
		LOAD_FONT();

		// The starting custom data is the Times face at size 11, which matches HFONTTIMES11, the
		// font every entry field is declared with.
		WRK_TIMES_NEW_ROMAN.moveTo(EF_FONT_NAME);

		EF_FONT_SIZE.set(11L);

		// fall back to the default font when CUST_FONT cannot be called
		try {
			// CUST_FONT receives CONTROL_FONT by reference and can fill it; its result goes into
			// RETURN_CODE.
			RETURN_CODE.set((Object)Factory.call("CUST_FONT", null, new CobolVar[] {CONTROL_FONT.byRef()}));
		} catch(CallOverflowException callex) { EXCEPTION_OBJECT=callex; {
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}}

		// The window declaration is made while holding the GUI environment's monitor.
		synchronized(ScrFactory.getGUIEnviroment()) {
			// The window is resizable, but its minimum width and height equal the 70 and 16 passed
			// to setSize, so it cannot shrink below its starting size. Window events run WIN_EVT
			// (perform 5), and the new window's handle is stored in HWIN.
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_16.theValue.floatValue(), NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(TEXT_RIBBON_CONTROL).setTitlePosition(2).setBackLow(true).setEventProc(this, 5, 5, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_16).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}

		// Mass update is switched on while the main screen, the ribbon, its tabs and its pages are
		// added, and switched off once all are in place.
		ScrFactory.getGUIEnviroment().modifyWindow(HWIN).modifyMassUpdate(NUM_1).endModify();

		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();

		// Creates a five-line ribbon in HWIN and stores its handle in HRIBBON. The tab and page
		// steps below address the ribbon through that handle.
		ScrFactory.getGUIEnviroment().display(HWIN, ScrFactory.getGUIRibbon("RIBBON", (BaseGUIControl)null).setOperationTime("DISPLAY").setLines(NUM_5.theValue.floatValue()).setProp("HEADER-ALIGN", NUM_1).setHandle(HRIBBON)).endDisplay();

		// Adds two tabs, Page 1 and Page 2, which the next two displays fill by position 1 and 2.
		ScrFactory.getGUIEnviroment().modifyControl(HRIBBON).modifyProp("TAB-TO-ADD", TEXT_PAGE_1).modifyProp("TAB-TO-ADD", TEXT_PAGE_2).endModify();

		// show each page inside its ribbon tab
		ScrFactory.getGUIEnviroment().display((BaseGUIWindow)null, ScrFactory.getGUIEnviroment().getControl(RIBBON_PAGE_1, ((BaseGUIControl)HRIBBON.getId()).atYX(1)), ((BaseGUIControl)HRIBBON.getId()).atYX(1)).endDisplay();

		// Tab 2 receives RIBBON_PAGE_2, whose only button raises 104.
		ScrFactory.getGUIEnviroment().display((BaseGUIWindow)null, ScrFactory.getGUIEnviroment().getControl(RIBBON_PAGE_2, ((BaseGUIControl)HRIBBON.getId()).atYX(2)), ((BaseGUIControl)HRIBBON.getId()).atYX(2)).endDisplay();

		ScrFactory.getGUIEnviroment().modifyWindow(HWIN).modifyMassUpdate(NUM_0).endModify();

		// run until Exit is pressed or the window is closed
		while (!(CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)) {

			// Accepts on MASK, repeating until the runtime reports the accept finished. While it
			// runs, the runtime can call the window, combo and before-procedures, and they read
			// and write the same CRT_STATUS, SCREEN_CONTROL and EVENT_STATUS records passed here.
			try {
				CobolRecordAccept cliCra = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					cliCra = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, cliCra, false), true, false);
				if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cliCra) != 2) {
					ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cliCra);
					ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cliCra, true);
				}} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cliCra, true));
			} catch (AcceptException acex) {
				// An AcceptException is recorded, and the loop goes on to dispatch with whatever
				// CRT_STATUS holds.
				EXCEPTION_OBJECT=acex;
			}

			// HEF takes the control handle that the accept reported, so the actions below target
			// that control.
			CONTROL_HANDLE.moveTo(HEF);

			switch(CRT_STATUS.toint()) {
			// CRT_STATUS 96 leads to CHANGE_FONT only when the reporting control is one of the
			// combos, ids 101 or 102; any other control id is ignored.
			case 96: {
				switch(EVENT_CONTROL_ID.toint()) {
				case 101:
				case 102: {
					CHANGE_FONT();
					break;
				}
				default:
					break;
				}
				break;
			}
			case 101: {
				CUT_TEXT();
				break;
			}
			case 102: {
				COPY_TEXT();
				break;
			}
			case 103: {
				PASTE_TEXT();
				break;
			}
			case 104: {
				// Button 104 only shows a message box; no field is changed.
				ScrFactory.getGUIMessageBox().setText("Your function").setAcceptTimeout(null).isCp(false).show(null);
				break;
			}
			case 105: {
				PLUS_CRT();
				break;
			}
			case 106: {
				SUB_CRT();
				break;
			}
			case 107: {
				CHANGE_CASE();
				break;
			}
			// Copies B into FILLER_FLAG so that CHANGE_COLOR recolors the background. Button 109
			// copies F instead, and CHANGE_COLOR then recolors the foreground.
			case 108: {
				Factory.cp(FLAG_BACKGROUND.getMemory(), FILLER_FLAG.getMemory(), 0);
				CHANGE_COLOR();
				break;
			}
			case 109: {
				Factory.cp(FLAG_FOREGROUND.getMemory(), FILLER_FLAG.getMemory(), 0);
				CHANGE_COLOR();
				break;
			}
			default:
				break;
			}
			ACCEPT_CONTROL.set(4L);

		}

		// Teardown destroys the screen, the ribbon and the window first, then the control font and
		// the six font handles, and finally the bitmaps the ribbon buttons displayed.
		ScrFactory.getGUIEnviroment().destroy(MASK);

		ScrFactory.getGUIEnviroment().destroy(HRIBBON);

		ScrFactory.getGUIEnviroment().destroy(HWIN);

		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);

		ScrFactory.getGUIEnviroment().destroy(HFONTCOURIER10);

		ScrFactory.getGUIEnviroment().destroy(HFONTCOURIER11);

		ScrFactory.getGUIEnviroment().destroy(HFONTCOURIER12);

		ScrFactory.getGUIEnviroment().destroy(HFONTTIMES10);

		ScrFactory.getGUIEnviroment().destroy(HFONTTIMES11);

		ScrFactory.getGUIEnviroment().destroy(HFONTTIMES12);

		try {
			// W$BITMAP is called with 2 and each bitmap handle. The result of the second call is
			// what RETURN_CODE holds when call returns it.
			RETURN_CODE.set((Object)Factory.call("W$BITMAP", null, new Object[] {NUM_2.byVal(), HBMPRB.byRef()}));
		} catch (CallOverflowException co) {
			throw new WrapperException(co);
		}

		try {
			RETURN_CODE.set((Object)Factory.call("W$BITMAP", null, new Object[] {NUM_2.byVal(), HBMPPASTE.byRef()}));
		} catch (CallOverflowException co) {
			throw new WrapperException(co);
		}

		// Ends the program; call catches this exception and returns RETURN_CODE.
		throw GobackException.go;
	}

	/**
	 * Sets the ACTION property of the field in HEF to 2. CUT_TEXT uses 1 and PASTE_TEXT uses 3;
	 * each one acts only on whatever control HEF last named.
	 */
	private final int COPY_TEXT() throws GotoException {

		ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyProp(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", NUM_2).endModify();

		return 0;
	}

	private final int CUT_TEXT() throws GotoException {

		ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyProp(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", NUM_1).endModify();

		return 0;
	}

	private final int PASTE_TEXT() throws GotoException {

		ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyProp(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", NUM_3).endModify();

		return 0;
	}

	/**
	 * Window event procedure, run as perform 5 during accepts. Event type 1 only sets CLOSE_WIN.
	 * Event type 16415 first writes 7 into EVENT_ACTION, byte 24 of the shared EVENT_STATUS, and
	 * then sets CLOSE_WIN. Any other event leaves both alone. The main loop sees CLOSE_WIN only
	 * after the current accept ends.
	 */
	private final int WIN_EVT() throws GotoException {

		if  (((EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0))) {

			CLOSE_WIN.set(1L);

		} else if  (((EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0))) {

			EVENT_ACTION.set(7L);

			CLOSE_WIN.set(1L);
		}

		return 0;
	}

	/**
	 * Event procedure for CB_FONT_NAME, run as perform 6. When EVENT_TYPE is 3, it runs an accept
	 * limited to the combo box, with the same status records the outer accept uses, so those
	 * records reflect this inner accept when it returns. The font itself changes later, when the
	 * main loop sees status 96 from control 101.
	 */
	private final int EVENT_CB_FONT_NAME() throws GotoException {

		if  (((EVENT_TYPE.num().compareTo(NUM_3.theValue) == 0))) {

			CobolRecordAccept cliCra = null;
			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			do {
				cliCra = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, CB_FONT_NAME, false, null, cliCra, false), false, false);
			if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cliCra) != 2) {
				ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cliCra);
				ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cliCra, false);
			}} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cliCra, false));

		}

		return 0;
	}

	/**
	 * Same pattern as EVENT_CB_FONT_NAME, for CB_FONT_SIZE, run as perform 7 with control id 102.
	 */
	private final int EVENT_CB_FONT_SIZE() throws GotoException {

		if  (((EVENT_TYPE.num().compareTo(NUM_3.theValue) == 0))) {

			CobolRecordAccept cliCra = null;
			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			do {
				cliCra = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, CB_FONT_SIZE, false, null, cliCra, false), false, false);
			if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cliCra) != 2) {
				ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cliCra);
				ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cliCra, false);
			}} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cliCra, false));

		}

		return 0;
	}

	/**
	 * Reads the two combo values into NEW_CUSTOM_DATA and gives the field in HEF one of the six
	 * prebuilt fonts. For example, the Courier name with size 11 selects HFONTCOURIER11. When the
	 * pair matches none of the six, the font is left as it was, but the custom data below is still
	 * updated.
	 */
	private final int CHANGE_FONT() throws GotoException {

		ScrFactory.getGUIEnviroment().inquireControl(CB_FONT_NAME).getUsing(NEW_FONT_NAME, "NO_TABLE").endInquire();

		ScrFactory.getGUIEnviroment().inquireControl(CB_FONT_SIZE).getUsing(NEW_FONT_SIZE, "NO_TABLE").endInquire();

		// The name comparison uses the same face names that LOAD_FONT produced and that the combo
		// lists as items, so a selected item compares equal to one of them.
		if  (((NEW_FONT_NAME.compareTo(WRK_COURIER_NEW) == 0) && (NEW_FONT_SIZE.num().compareTo(NUM_10.theValue) == 0))) {
	     ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyFont(HFONTCOURIER10).endModify();
		} else if  (((NEW_FONT_NAME.compareTo(WRK_COURIER_NEW) == 0) && (NEW_FONT_SIZE.num().compareTo(NUM_11.theValue) == 0))) {
	     ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyFont(HFONTCOURIER11).endModify();
		} else if  (((NEW_FONT_NAME.compareTo(WRK_COURIER_NEW) == 0) && (NEW_FONT_SIZE.num().compareTo(NUM_12.theValue) == 0))) {
	     ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyFont(HFONTCOURIER12).endModify();
		} else if  (((NEW_FONT_NAME.compareTo(WRK_TIMES_NEW_ROMAN) == 0) && (NEW_FONT_SIZE.num().compareTo(NUM_10.theValue) == 0))) {
	     ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyFont(HFONTTIMES10).endModify();
		} else if  (((NEW_FONT_NAME.compareTo(WRK_TIMES_NEW_ROMAN) == 0) && (NEW_FONT_SIZE.num().compareTo(NUM_11.theValue) == 0))) {
	     ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyFont(HFONTTIMES11).endModify();
		} else if  (((NEW_FONT_NAME.compareTo(WRK_TIMES_NEW_ROMAN) == 0) && (NEW_FONT_SIZE.num().compareTo(NUM_12.theValue) == 0))) {
	     ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyFont(HFONTTIMES12).endModify();
		}

		{
			// Copies the new name and size into EF_CUSTOM_DATA and stores it on the field, so
			// BEFORE_EF can bring this choice back into the combos the next time the field is
			// entered.
			System.arraycopy(NEW_CUSTOM_DATA.getMemory(), 0, EF_CUSTOM_DATA.getMemory(), 0, 17);
			ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyProp("CUSTOM-DATA", EF_CUSTOM_DATA).endModify();
		}

		return 0;
	}

	/**
	 * Registers the two font files with w$createfont. The second argument is passed by reference,
	 * and whatever is written there is then used as the face name for W$FONT and for the combos. A
	 * call overflow is wrapped and rethrown, as in MAIN.
	 */
	private final int LOAD_FONT() throws GotoException {

		try {
			RETURN_CODE.set((Object)Factory.call("w$createfont", null, new Object[] {TEXT_FILE_TIMES_TTF.byVal(), WRK_TIMES_NEW_ROMAN.byRef()}));
		} catch (CallOverflowException co) {
			throw new WrapperException(co);
		}

		try {
			RETURN_CODE.set((Object)Factory.call("w$createfont", null, new Object[] {TEXT_FILE_COUR_TTF.byVal(), WRK_COURIER_NEW.byRef()}));
		} catch (CallOverflowException co) {
			throw new WrapperException(co);
		}

		// Resets every subfield of WFONT_DATA to its declared initial value, so W$FONT sees zero
		// device and scale values and unset style flags rather than leftovers.
		WFONT_DEVICE.defaultInitialize();
		WFONT_NAME.defaultInitialize();
		WFONT_CHAR_SET.defaultInitialize();
		WFONT_SIZE.defaultInitialize();
		WFONT_BOLD_STATE.defaultInitialize();
		WFONT_ITALIC_STATE.defaultInitialize();
		WFONT_UNDERLINE_STATE.defaultInitialize();
		WFONT_STRIKEOUT_STATE.defaultInitialize();
		WFONT_PITCH_STATE.defaultInitialize();
		WFONT_FAMILY.defaultInitialize();
		WFONT_CHOOSE_FLAGS.defaultInitialize();
		WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
		WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
		WFONT_CHOOSE_RED.defaultInitialize();
		WFONT_CHOOSE_GREEN.defaultInitialize();
		WFONT_CHOOSE_BLUE.defaultInitialize();
		WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
		WFONT_ANGLE.defaultInitialize();
		WFONT_SCALE_X.defaultInitialize();
		WFONT_SCALE_Y.defaultInitialize();
		// build one font handle per face and size
		{
			// The device, name and size are the only subfields set. The name must be in place
			// before each group of three sizes, because every W$FONT call reads the whole
			// WFONT_DATA block as it stands at that moment.
			ALL_ZERO_LITERAL.moveTo(WFONT_DEVICE);
			WRK_TIMES_NEW_ROMAN.moveTo(WFONT_NAME);
			WFONT_SIZE.set(10L);
			try {
				// Each W$FONT call, with 101 and the block, fills one handle by reference. Only
				// WFONT_SIZE changes between calls in a group, producing sizes 10, 11 and 12 for
				// each face.
				RETURN_CODE.set((Object)Factory.call("W$FONT", null, new Object[] {NUM_101.byVal(), HFONTTIMES10.byRef(), WFONT_DATA.byRef()}));
			} catch (CallOverflowException co) {
				throw new WrapperException(co);
			}
			WFONT_SIZE.set(11L);
			try {
				RETURN_CODE.set((Object)Factory.call("W$FONT", null, new Object[] {NUM_101.byVal(), HFONTTIMES11.byRef(), WFONT_DATA.byRef()}));
			} catch (CallOverflowException co) {
				throw new WrapperException(co);
			}
			WFONT_SIZE.set(12L);
			try {
				RETURN_CODE.set((Object)Factory.call("W$FONT", null, new Object[] {NUM_101.byVal(), HFONTTIMES12.byRef(), WFONT_DATA.byRef()}));
			} catch (CallOverflowException co) {
				throw new WrapperException(co);
			}
			// Switches the face to Courier; the size is reset to 10 before the first Courier call.
			WRK_COURIER_NEW.moveTo(WFONT_NAME);
			WFONT_SIZE.set(10L);
			try {
				RETURN_CODE.set((Object)Factory.call("W$FONT", null, new Object[] {NUM_101.byVal(), HFONTCOURIER10.byRef(), WFONT_DATA.byRef()}));
			} catch (CallOverflowException co) {
				throw new WrapperException(co);
			}
			WFONT_SIZE.set(11L);
			try {
				RETURN_CODE.set((Object)Factory.call("W$FONT", null, new Object[] {NUM_101.byVal(), HFONTCOURIER11.byRef(), WFONT_DATA.byRef()}));
			} catch (CallOverflowException co) {
				throw new WrapperException(co);
			}
			WFONT_SIZE.set(12L);
			try {
				RETURN_CODE.set((Object)Factory.call("W$FONT", null, new Object[] {NUM_101.byVal(), HFONTCOURIER12.byRef(), WFONT_DATA.byRef()}));
			} catch (CallOverflowException co) {
				throw new WrapperException(co);
			}
		}

		return 0;
	}

	/**
	 * Before-procedure of EF1 to EF6, run as perform 10. It makes the field being entered the
	 * target in HEF and loads that field's CUSTOM-DATA into EF_CUSTOM_DATA. PLUS_CRT and SUB_CRT
	 * rely on EF_FONT_SIZE reflecting that field.
	 */
	private final int BEFORE_EF() throws GotoException {

		CONTROL_HANDLE.moveTo(HEF);

		ScrFactory.getGUIEnviroment().inquireControl(HEF).getProp("CUSTOM-DATA", EF_CUSTOM_DATA).endInquire();

		// show the focused field's font in the combo boxes
		{
			// The raw 17-byte copy sets NEW_FONT_NAME and NEW_FONT_SIZE, and the combos are then
			// set from those views.
			System.arraycopy(EF_CUSTOM_DATA.getMemory(), 0, NEW_CUSTOM_DATA.getMemory(), 0, 17);
			ScrFactory.getGUIEnviroment().modifyControl(CB_FONT_NAME).modifyUsing(NEW_FONT_NAME, "NO_TABLE").endModify();
			ScrFactory.getGUIEnviroment().modifyControl(CB_FONT_SIZE).modifyUsing(NEW_FONT_SIZE, "NO_TABLE").endModify();
		}
		return 0;
	}

	/**
	 * Raises the size by one, up to 12, the largest size LOAD_FONT builds. For example, 11 becomes
	 * 12: the field's CUSTOM-DATA is saved, the size combo is set to 12, and CHANGE_FONT then
	 * reads the combos and applies the 12-point handle of the current face. At 12, nothing
	 * happens.
	 */
	private final int PLUS_CRT() throws GotoException {

		if  (((EF_FONT_SIZE.tolong() < NUM_12.theValue.lnUnscValue))) {
			EF_FONT_SIZE.addToMe(1L);
			ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyProp("CUSTOM-DATA", EF_CUSTOM_DATA).endModify();
			// The combo must show the new size before CHANGE_FONT runs, because CHANGE_FONT takes
			// the size from the combo, not from EF_FONT_SIZE.
			ScrFactory.getGUIEnviroment().modifyControl(CB_FONT_SIZE).modifyUsing(EF_FONT_SIZE, "NO_TABLE").endModify();
			CHANGE_FONT();
		}

		return 0;
	}

	/**
	 * Mirrors PLUS_CRT downward, with 10 as the floor. For example, 11 becomes 10 and the 10-point
	 * handle is applied; at 10, nothing happens.
	 */
	private final int SUB_CRT() throws GotoException {

		if  (((EF_FONT_SIZE.tolong() > NUM_10.theValue.lnUnscValue))) {
			EF_FONT_SIZE.subFromMe(1L);
			ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyProp("CUSTOM-DATA", EF_CUSTOM_DATA).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(CB_FONT_SIZE).modifyUsing(EF_FONT_SIZE, "NO_TABLE").endModify();
			CHANGE_FONT();
		}

		return 0;
	}

	/**
	 * Opens a small non-modal popup beside the case button, waits for a choice and rewrites the
	 * text of the field in HEF in lower or upper case.
	 */
	private final int CHANGE_CASE() throws GotoException {

		// Saves bytes 8 and 9 of the SCREEN_CONTROL buffer, where CONTROL_ID lives, because the
		// popup's accept rewrites that record.
		System.arraycopy(CONTROL_ID.getMemory(), 8, SAVE_CONTROL_ID.getMemory(), 0, 2);

		// open the floating window next to the button
		ScrFactory.getGUIEnviroment().inquireControl(PB_CHANGE_CASE).getAtColumn(FLOATING_COLUMN).endInquire();

		// Adds 0.7 to the button's column. For example, column 21 gives 21.7, and the three
		// decimal places of FLOATING_COLUMN keep the fraction.
		FLOATING_COLUMN.set(NUM_7_DEC.num().add(FLOATING_COLUMN.num()), false, false);

		ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize(NUM_4.theValue.floatValue(), NUM_18.theValue.floatValue()).setAtColumn(FLOATING_COLUMN).setAtLine(NUM_81_DEC.num().floatValue()).setModal(false).setControlFont(CONTROL_FONT).setUserGray(true).setUserWhite(true).setHandle(H_WIN_RIBBON).endDisplay();

		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIEnviroment().getControl(SCREEN_CHANGE_CASE, H_WIN_RIBBON), H_WIN_RIBBON).endDisplay();

		try {
			CobolRecordAccept cliCra = null;
			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			do {
				cliCra = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCREEN_CHANGE_CASE, true, null, cliCra, false), true, false);
			if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cliCra) != 2) {
				ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cliCra);
				ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cliCra, true);
			}} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cliCra, true));
		} catch (AcceptException acex) {
			EXCEPTION_OBJECT=acex;
		}

		// The popup is destroyed before the text is touched, whatever the accept returned.
		ScrFactory.getGUIEnviroment().destroy(H_WIN_RIBBON);

		// 201 writes the text back in lower case and 202 in upper case. Any other status, such as
		// leaving the popup without pressing a button, leaves the text unchanged.
		switch(CRT_STATUS.toint()) {
		case 201: {
			ScrFactory.getGUIEnviroment().inquireControl(HEF).getUsing(EF_VALUE, "NO_TABLE").endInquire();
			ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyUsing(Functions.lowerCase(EF_VALUE), "NO_TABLE").endModify();
			break;
		}
		case 202: {
			ScrFactory.getGUIEnviroment().inquireControl(HEF).getUsing(EF_VALUE, "NO_TABLE").endInquire();
			ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyUsing(Functions.upperCase(EF_VALUE), "NO_TABLE").endModify();
			break;
		}
		default:
			break;
		}

		// Restores the main screen's control id and then zeroes CRT_STATUS, so the popup's 201 or
		// 202 does not remain in the record when the main loop runs its next accept.
		System.arraycopy(SAVE_CONTROL_ID.getMemory(), 0, CONTROL_ID.getMemory(), 8, 2);

		CRT_STATUS.setAllZero();

		return 0;
	}

	/**
	 * Works like CHANGE_CASE, but with the color popup, and applies the color chosen by 301 to 304
	 * to the background or foreground of the field in HEF, depending on FILLER_FLAG.
	 */
	private final int CHANGE_COLOR() throws GotoException {

		System.arraycopy(CONTROL_ID.getMemory(), 8, SAVE_CONTROL_ID.getMemory(), 0, 2);

		// open the floating window next to the button
		ScrFactory.getGUIEnviroment().inquireControl(PB_FOREGROUND_COLOR).getAtColumn(FLOATING_COLUMN).endInquire();

		// Same 0.7 column offset as CHANGE_CASE, measured from PB_FOREGROUND_COLOR for both the
		// background and the foreground flag.
		FLOATING_COLUMN.set(NUM_7_DEC.num().add(FLOATING_COLUMN.num()), false, false);

		ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setLinesInCell(true).setSizesInCell(true).setSize(NUM_81_DEC.num().floatValue(), NUM_20.theValue.floatValue()).setAtColumn(FLOATING_COLUMN).setAtLine(NUM_81_DEC.num().floatValue()).setModal(false).setControlFont(CONTROL_FONT).setUserGray(true).setUserWhite(true).setHandle(H_WIN_RIBBON).endDisplay();

		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIEnviroment().getControl(SCREEN_CHANGE_COLOR, H_WIN_RIBBON), H_WIN_RIBBON).endDisplay();

		try {
			CobolRecordAccept cliCra = null;
			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			do {
				cliCra = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCREEN_CHANGE_COLOR, true, null, cliCra, false), true, false);
			if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cliCra) != 2) {
				ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cliCra);
				ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cliCra, true);
			}} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cliCra, true));
		} catch (AcceptException acex) {
			EXCEPTION_OBJECT=acex;
		}

		ScrFactory.getGUIEnviroment().destroy(H_WIN_RIBBON);

		// FILLER_FLAG selects background ("B") or foreground ("F")
		if  (((FILLER_FLAG.compareTo(FLAG_BACKGROUND) == 0))) {
			switch(CRT_STATUS.toint()) {
			case 301: {
	     ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyColorBackground(NUM_NEG16777088.theValue.intValue()).endModify();
				break;
			}
			case 302: {
	     ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyColorBackground(NUM_NEG33023.theValue.intValue()).endModify();
				break;
			}
			case 303: {
	     ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyColorBackground(NUM_NEG16711680.theValue.intValue()).endModify();
		break;
			}
		case 304: {
	     ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyColorBackground(NUM_NEG8454016.theValue.intValue()).endModify();
		break;
		}
		default:
			break;
		}
		} else if  (((FILLER_FLAG.compareTo(FLAG_FOREGROUND) == 0))) {
			switch(CRT_STATUS.toint()) {
			case 301: {
	     ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyColorForeground(NUM_NEG16777088.theValue.intValue()).endModify();
				break;
			}
			case 302: {
	     ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyColorForeground(NUM_NEG33023.theValue.intValue()).endModify();
				break;
			}
			case 303: {
	     ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyColorForeground(NUM_NEG16711680.theValue.intValue()).endModify();
		break;
			}
		case 304: {
	     ScrFactory.getGUIEnviroment().modifyControl(HEF).modifyColorForeground(NUM_NEG8454016.theValue.intValue()).endModify();
		break;
		}
		default:
			break;
		}
		}

		// Restores CONTROL_ID and zeroes CRT_STATUS for the same reasons as in CHANGE_CASE.
		System.arraycopy(SAVE_CONTROL_ID.getMemory(), 0, CONTROL_ID.getMemory(), 8, 2);

		CRT_STATUS.setAllZero();

		return 0;
	}


	/* Literal definitions */
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	/**
	 * Assigned at the end of the constructor and used only in LOAD_FONT.
	 */
	final LiteralAll ALL_ZERO_LITERAL;
	static final NumericVar NUM_48;
	static final PicX TEXT_ENLARGE_CHARACTER;
	static final PicX TEXT_EXECUTE_YOUR_FUNCTION;
	static final PicX TEXT_LOWER_CASE;
	static final PicX TEXT_LENGTH;
	static final PicX TEXT_10;
	static final PicX TEXT_PASTE;
	static final NumericVar NUM_50;
	static final NumericVar NUM_NEG16711680;
	static final PicX TEXT_CUT;
	static final NumericVar NUM_NEG16777215;
	static final PicX TEXT_FILE_TIMES_TTF;
	static final NumericVar NUM_54;
	static final NumericVar NUM_10;
	static final NumericVar NUM_11;
	static final NumericVar NUM_12;
	static final PicX TEXT_BACKGROUND_COLOR;
	static final PicX TEXT_COPY;
	static final PicX TEXT_FOREGROUND_COLOR;
	static final NumericVar NUM_15;
	static final NumericVar NUM_16;
	static final PicX TEXT_RIBBON_CONTROL;
	static final NumericVar NUM_18;
	static final NumericVar NUM_NEG16777088;
	static final PicX TEXT_12;
	static final NumericVar NUM_0;
	static final PicX TEXT_11;
	static final NumericVar NUM_1;
	static final NumericVar NUM_2;
	static final NumericVar NUM_3;
	static final NumericVar NUM_201;
	static final NumericVar NUM_4;
	static final NumericVar NUM_11_DEC;
	static final NumericVar NUM_202;
	static final NumericVar NUM_NEG33023;
	static final NumericVar NUM_5;
	static final PicX TEXT_FILE_RIBBONTOOL_PNG;
	static final PicX TEXT_FILE_COUR_TTF;
	static final NumericVar NUM_6;
	static final PicX TEXT_GENRE;
	static final NumericVar NUM_13_DEC;
	static final NumericVar NUM_32_DEC;
	static final NumericVar NUM_7;
	static final NumericVar NUM_8;
	static final NumericVar NUM_15_DEC;
	static final NumericVar NUM_9;
	static final NumericVar NUM_62;
	static final NumericVar NUM_NEG8454016;
	static final PicX TEXT_UPPER_CASE;
	/**
	 * FLAG_FOREGROUND and FLAG_BACKGROUND are the one-character values that the main loop copies
	 * into FILLER_FLAG and that CHANGE_COLOR compares against.
	 */
	static final PicX FLAG_FOREGROUND;
	static final NumericVar NUM_20;
	static final NumericVar NUM_21;
	static final NumericVar NUM_65;
	static final PicX TEXT_UPPER_LOWER_CASE;
	static final PicX FLAG_BACKGROUND;
	/**
	 * The Exit button's exception value, which is also the value that ends the main loop.
	 */
	static final NumericVar NUM_27;
	static final PicX TEXT_LABEL;
	static final PicX TEXT_ARTIST;
	static final PicX TEXT_TITLE;
	static final PicX TEXT_EXIT;
	static final PicX TEXT_YEAR;
	/**
	 * The event type that makes WIN_EVT write 7 into EVENT_ACTION before it sets CLOSE_WIN.
	 */
	static final NumericVar NUM_16415;
	static final NumericVar NUM_70;
	static final PicX TEXT_YELLOW;
	static final NumericVar NUM_NEG13290186;
	static final PicX TEXT_BLUE;
	static final NumericVar NUM_36;
	static final NumericVar NUM_38;
	static final PicX TEXT_FILE_RIBBONPASTE_PNG;
	static final PicX TEXT_PAGE_2;
	static final PicX TEXT_YOUR_FUNCTION;
	static final PicX TEXT_REDUCE_CHARACTER;
	static final PicX TEXT_GREEN;
	static final NumericVar NUM_101;
	static final NumericVar NUM_102;
	static final NumericVar NUM_103;
	static final NumericVar NUM_301;
	static final NumericVar NUM_21_DEC;
	static final NumericVar NUM_104;
	static final NumericVar NUM_302;
	static final NumericVar NUM_105;
	static final PicX TEXT_RED;
	static final NumericVar NUM_303;
	static final NumericVar NUM_106;
	static final NumericVar NUM_304;
	static final NumericVar NUM_107;
	static final NumericVar NUM_108;
	static final NumericVar NUM_7_DEC;
	static final NumericVar NUM_109;
	static final PicX TEXT_PAGE_1;
	static final NumericVar NUM_9_DEC;
	static final NumericVar NUM_81_DEC;

	/* Program arguments */
	String[] gArgs;

	/* Compilation flags */
	public static final String[] $comp_flags$ = {
		"RIBBON","-oe","-b","-sp=/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builduser/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};

	private static byte[] classUid;

	static {
		// If the runtime has no checkCompileFlags method, the resulting error is ignored and the
		// class still loads.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {}
		classUid = new byte[]{115, 121, 115, 112, 115, 113, 115, 113, 115, 113, 115, 120, 118, 116, 115, 118, 114,
				124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121,
				115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
		// Numeric items are built from an unscaled value, a count of integer digits and a count of
		// decimal digits. For example, NUM_48 is 48 with two integer digits, and NUM_11_DEC is 11
		// with one decimal place, which is 1.1.
		NUM_48 = Factory.getNumLiteral(48L, 2, 0, false);
		TEXT_ENLARGE_CHARACTER = Factory.getStrLiteral("Enlarge character");
		TEXT_EXECUTE_YOUR_FUNCTION = Factory.getStrLiteral("Execute Your Function");
		TEXT_LOWER_CASE = Factory.getStrLiteral("Lower Case");
		TEXT_LENGTH = Factory.getStrLiteral("Length:");
		TEXT_10 = Factory.getStrLiteral("10");
		TEXT_PASTE = Factory.getStrLiteral("Paste");
		NUM_50 = Factory.getNumLiteral(50L, 2, 0, false);
		NUM_NEG16711680 = Factory.getNumLiteral(-16711680L, 8, 0, false);
		TEXT_CUT = Factory.getStrLiteral("Cut");
		NUM_NEG16777215 = Factory.getNumLiteral(-16777215L, 8, 0, false);
		TEXT_FILE_TIMES_TTF = Factory.getStrLiteral("files/times.ttf");
		NUM_54 = Factory.getNumLiteral(54L, 2, 0, false);
		NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
		NUM_11 = Factory.getNumLiteral(11L, 2, 0, false);
		NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
		TEXT_BACKGROUND_COLOR = Factory.getStrLiteral("Background color");
		TEXT_COPY = Factory.getStrLiteral("Copy");
		TEXT_FOREGROUND_COLOR = Factory.getStrLiteral("Foreground color");
		NUM_15 = Factory.getNumLiteral(15L, 2, 0, false);
		NUM_16 = Factory.getNumLiteral(16L, 2, 0, false);
		TEXT_RIBBON_CONTROL = Factory.getStrLiteral("RIBBON Control");
		NUM_18 = Factory.getNumLiteral(18L, 2, 0, false);
		NUM_NEG16777088 = Factory.getNumLiteral(-16777088L, 8, 0, false);
		TEXT_12 = Factory.getStrLiteral("12");
		NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
		TEXT_11 = Factory.getStrLiteral("11");
		NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
		NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
		NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
		NUM_201 = Factory.getNumLiteral(201L, 3, 0, false);
		NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
		// Ribbon positions use one-decimal values: NUM_11_DEC is 1.1, NUM_13_DEC is 1.3 and
		// NUM_32_DEC is 3.2.
		NUM_11_DEC = Factory.getNumLiteral(11L, 1, 1, false);
		NUM_202 = Factory.getNumLiteral(202L, 3, 0, false);
		NUM_NEG33023 = Factory.getNumLiteral(-33023L, 5, 0, false);
		NUM_5 = Factory.getNumLiteral(5L, 1, 0, false);
		TEXT_FILE_RIBBONTOOL_PNG = Factory.getStrLiteral("files/ribbontool.png");
		TEXT_FILE_COUR_TTF = Factory.getStrLiteral("files/cour.ttf");
		NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
		TEXT_GENRE = Factory.getStrLiteral("Genre:");
		NUM_13_DEC = Factory.getNumLiteral(13L, 1, 1, false);
		NUM_32_DEC = Factory.getNumLiteral(32L, 1, 1, false);
		NUM_7 = Factory.getNumLiteral(7L, 1, 0, false);
		NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
		NUM_15_DEC = Factory.getNumLiteral(15L, 1, 1, false);
		NUM_9 = Factory.getNumLiteral(9L, 1, 0, false);
		NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
		NUM_NEG8454016 = Factory.getNumLiteral(-8454016L, 7, 0, false);
		TEXT_UPPER_CASE = Factory.getStrLiteral("Upper Case");
		FLAG_FOREGROUND = Factory.getStrLiteral("F");
		NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
		NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
		NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
		TEXT_UPPER_LOWER_CASE = Factory.getStrLiteral("upper/lower case");
		FLAG_BACKGROUND = Factory.getStrLiteral("B");
		NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
		TEXT_LABEL = Factory.getStrLiteral("Label:");
		TEXT_ARTIST = Factory.getStrLiteral("Artist:");
		TEXT_TITLE = Factory.getStrLiteral("Title:");
		TEXT_EXIT = Factory.getStrLiteral("Exit");
		TEXT_YEAR = Factory.getStrLiteral("Year:");
		NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
		NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
		TEXT_YELLOW = Factory.getStrLiteral("Yellow");
		NUM_NEG13290186 = Factory.getNumLiteral(-13290186L, 8, 0, false);
		TEXT_BLUE = Factory.getStrLiteral("Blue");
		NUM_36 = Factory.getNumLiteral(36L, 2, 0, false);
		NUM_38 = Factory.getNumLiteral(38L, 2, 0, false);
		TEXT_FILE_RIBBONPASTE_PNG = Factory.getStrLiteral("files/ribbonpaste.png");
		TEXT_PAGE_2 = Factory.getStrLiteral("Page 2");
		TEXT_YOUR_FUNCTION = Factory.getStrLiteral("Your Function");
		TEXT_REDUCE_CHARACTER = Factory.getStrLiteral("Reduce character");
		TEXT_GREEN = Factory.getStrLiteral("Green");
		NUM_101 = Factory.getNumLiteral(101L, 3, 0, false);
		NUM_102 = Factory.getNumLiteral(102L, 3, 0, false);
		NUM_103 = Factory.getNumLiteral(103L, 3, 0, false);
		NUM_301 = Factory.getNumLiteral(301L, 3, 0, false);
		NUM_21_DEC = Factory.getNumLiteral(21L, 1, 1, false);
		NUM_104 = Factory.getNumLiteral(104L, 3, 0, false);
		NUM_302 = Factory.getNumLiteral(302L, 3, 0, false);
		NUM_105 = Factory.getNumLiteral(105L, 3, 0, false);
		TEXT_RED = Factory.getStrLiteral("Red");
		NUM_303 = Factory.getNumLiteral(303L, 3, 0, false);
		NUM_106 = Factory.getNumLiteral(106L, 3, 0, false);
		NUM_304 = Factory.getNumLiteral(304L, 3, 0, false);
		NUM_107 = Factory.getNumLiteral(107L, 3, 0, false);
		NUM_108 = Factory.getNumLiteral(108L, 3, 0, false);
		// NUM_7_DEC is 0.7, the offset added to a button's column to place a popup, and NUM_9_DEC
		// is 0.9.
		NUM_7_DEC = Factory.getNumLiteral(7L, 1, 1, false);
		NUM_109 = Factory.getNumLiteral(109L, 3, 0, false);
		TEXT_PAGE_1 = Factory.getStrLiteral("Page 1");
		NUM_9_DEC = Factory.getNumLiteral(9L, 1, 1, false);
		// NUM_81_DEC is 8.1, used as the popups' line and as the color popup's height.
		NUM_81_DEC = Factory.getNumLiteral(81L, 1, 1, false);
	}

	/* Section/program/class variables definitions */
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Receives the last AcceptException from an accept loop, or the CallOverflowException raised
	 * when CUST_FONT cannot be called.
	 */
	private Throwable EXCEPTION_OBJECT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_CONTROL_ID;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private NumericVar CONTROL_HANDLE;
	private NumericVar CONTROL_ID;
	private byte[] WFONT_DATA_MEM;
	private PicX WFONT_DATA;
	private PicX WFONT_FACE_DATA;
	private NumericVar WFONT_DEVICE;
	private PicX WFONT_NAME;
	private NumericVar WFONT_CHAR_SET;
	private NumericVar WFONT_SIZE;
	private NumericVar WFONT_BOLD_STATE;
	private NumericVar WFONT_ITALIC_STATE;
	private NumericVar WFONT_UNDERLINE_STATE;
	private NumericVar WFONT_STRIKEOUT_STATE;
	private NumericVar WFONT_PITCH_STATE;
	private NumericVar WFONT_FAMILY;
	private PicX WFONT_CHOOSE_DATA;
	private NumericVar WFONT_CHOOSE_FLAGS;
	private NumericVar WFONT_CHOOSE_MIN_SIZE;
	private NumericVar WFONT_CHOOSE_MAX_SIZE;
	private NumericVar WFONT_CHOOSE_RED;
	private NumericVar WFONT_CHOOSE_GREEN;
	private NumericVar WFONT_CHOOSE_BLUE;
	private NumericVar WFONT_CHOOSE_COLOR_NUM;
	private NumericVar WFONT_ANGLE;
	private NumericVar WFONT_SCALE_X;
	private NumericVar WFONT_SCALE_Y;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	private byte[] HWIN_MEM;
	/**
	 * HWIN is filled when MAIN declares the main window; MAIN then uses it for mass update, ribbon
	 * display and teardown.
	 */
	private NumericVar HWIN;
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] HRIBBON_MEM;
	/**
	 * HRIBBON is filled when MAIN displays the ribbon; tabs are added, pages placed and the ribbon
	 * destroyed through it.
	 */
	private NumericVar HRIBBON;
	private byte[] HBMPRB_MEM;
	private NumericVar HBMPRB;
	private byte[] HBMPPASTE_MEM;
	private NumericVar HBMPPASTE;
	private byte[] HEF_MEM;
	/**
	 * HEF is written by the main loop and by BEFORE_EF, and read by every action that changes a
	 * field's text, font or color.
	 */
	private NumericVar HEF;
	private byte[] HFONTTIMES10_MEM;
	private NumericVar HFONTTIMES10;
	private byte[] HFONTTIMES11_MEM;
	private NumericVar HFONTTIMES11;
	private byte[] HFONTTIMES12_MEM;
	private NumericVar HFONTTIMES12;
	private byte[] HFONTCOURIER10_MEM;
	private NumericVar HFONTCOURIER10;
	private byte[] HFONTCOURIER11_MEM;
	private NumericVar HFONTCOURIER11;
	private byte[] HFONTCOURIER12_MEM;
	private NumericVar HFONTCOURIER12;
	private byte[] EF_CUSTOM_DATA_MEM;
	private PicX EF_CUSTOM_DATA;
	private PicX EF_FONT_NAME;
	/**
	 * EF_FONT_SIZE is the size view that PLUS_CRT and SUB_CRT step within 10 to 12.
	 */
	private NumericVar EF_FONT_SIZE;
	private byte[] NEW_CUSTOM_DATA_MEM;
	private PicX NEW_CUSTOM_DATA;
	private PicX NEW_FONT_NAME;
	/**
	 * NEW_FONT_SIZE receives CB_FONT_SIZE's value in CHANGE_FONT, and the combo is set from it in
	 * BEFORE_EF.
	 */
	private NumericVar NEW_FONT_SIZE;
	private byte[] WRK_TIMES_NEW_ROMAN_MEM;
	private PicX WRK_TIMES_NEW_ROMAN;
	private byte[] WRK_COURIER_NEW_MEM;
	private PicX WRK_COURIER_NEW;
	private byte[] H_WIN_RIBBON_MEM;
	private NumericVar H_WIN_RIBBON;
	private byte[] FLOATING_COLUMN_MEM;
	private NumericVar FLOATING_COLUMN;
	private byte[] EF_VALUE_MEM;
	private PicX EF_VALUE;
	private byte[] SAVE_CONTROL_ID_MEM;
	private NumericVar SAVE_CONTROL_ID;
	private byte[] FILLER_FLAG_MEM;
	private PicX FILLER_FLAG;
	private byte[] MASK_MEM;
	/**
	 * MASK is displayed and accepted by MAIN and destroyed first during teardown.
	 */
	private BaseGUIControl MASK;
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
	private BaseGUIControl PB_EXIT;
	private byte[] RIBBON_PAGE_1_MEM;
	private BaseGUIControl RIBBON_PAGE_1;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PUSH_BUTTON_1;
	private BaseGUIControl PUSH_BUTTON_2;
	private BaseGUIControl BAR;
	/**
	 * CB_FONT_NAME and CB_FONT_SIZE are read by CHANGE_FONT and set by BEFORE_EF; CB_FONT_SIZE is
	 * also set by PLUS_CRT and SUB_CRT.
	 */
	private BaseGUIControl CB_FONT_NAME;
	private BaseGUIControl CB_FONT_SIZE;
	private BaseGUIControl PUSH_BUTTON_3;
	private BaseGUIControl PUSH_BUTTON_4;
	private BaseGUIControl BAR_1;
	private BaseGUIControl PB_CHANGE_CASE;
	private BaseGUIControl PUSH_BUTTON_5;
	private BaseGUIControl BAR_2;
	/**
	 * PB_FOREGROUND_COLOR is the control whose column CHANGE_COLOR reads to place its popup.
	 */
	private BaseGUIControl PB_FOREGROUND_COLOR;
	private BaseGUIControl PUSH_BUTTON_6;
	private BaseGUIControl PUSH_BUTTON_7;
	private BaseGUIControl PUSH_BUTTON_8;
	private byte[] RIBBON_PAGE_2_MEM;
	private BaseGUIControl RIBBON_PAGE_2;
	private BaseGUIControl PUSH_BUTTON_9;
	private byte[] SCREEN_CHANGE_CASE_MEM;
	/**
	 * SCREEN_CHANGE_CASE is displayed into H_WIN_RIBBON and accepted only inside CHANGE_CASE.
	 */
	private BaseGUIControl SCREEN_CHANGE_CASE;
	private BaseGUIControl BAR_3;
	private BaseGUIControl PUSH_BUTTON_10;
	private BaseGUIControl PUSH_BUTTON_11;
	private byte[] SCREEN_CHANGE_COLOR_MEM;
	/**
	 * SCREEN_CHANGE_COLOR is displayed into H_WIN_RIBBON and accepted only inside CHANGE_COLOR.
	 */
	private BaseGUIControl SCREEN_CHANGE_COLOR;
	private BaseGUIControl FRAME;
	private BaseGUIControl FRAME_1;
	private BaseGUIControl FRAME_2;
	private BaseGUIControl FRAME_3;
	private BaseGUIControl BAR_4;
	private BaseGUIControl PUSH_BUTTON_12;
	private BaseGUIControl PUSH_BUTTON_13;
	private BaseGUIControl PUSH_BUTTON_14;
	private BaseGUIControl PUSH_BUTTON_15;
}
